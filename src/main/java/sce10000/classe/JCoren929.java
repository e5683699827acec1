/*
 * Shows a fixed-size Swing window in which a "nosso número" is typed, looked up or stepped through
 * record by record via the shared Sceretor object, listed from the sceretor table into a grid, and
 * passed to the title liquidation cancellation routine. criarTelaCoren929 must run first, because
 * it builds the table model, toolbar and listeners that every other method uses. Toolbar clicks
 * and the two action buttons come through actionPerformed, and function keys pressed in the text
 * field come through keyPressed. Both drive Sceretor, then copy its current nosso_nr back into the
 * field with buscar. Closing the window resets MenuContasReceber.telaJCoren929 to 0 and detaches
 * this instance from the static text field.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance serves as action listener for all its buttons and as key and mouse listener for the
 * nosso número field, so each handler tells events apart by source or key code.
 */
public class JCoren929 implements ActionListener , KeyListener ,MouseListener  {
	/**
	 * Holds the current record and performs lookups, navigation and the cancellation, and buscar
	 * reads its nosso_nr after every move.
	 */
	Sceretor Sceretor = new Sceretor();
	private JFrame f = new JFrame();
	private JPanel pl= new JPanel();
	
	/**
	 * Static, so every instance of this screen shares the same field object, and its listeners and
	 * text outlive a closed window.
	 */
	static JTextField Formnosso_nr = new JTextField ("");
	private JButton jButtonPesquisaTitulo = new JButton("");
	private JButton jButtonExecutaRotina = new JButton("");
	
	private JTable jTable1 = null;
	private JScrollPane jScrollPane1 = null;
	private Vector linhas = null;
	private Vector colunas = null;
	private DefaultTableModel TableModel1 = null;
	//
	//Botoes da barra de ferramentas
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior =new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();

	public void criarTelaCoren929(){
		//configuro o JFrame
		f.setSize(600,350);
		f.setTitle("JCoren929 - Título Liquidado Irregular ");
		// The window is only hidden by default, and the windowClosing handler below does the
		// actual dispose and cleanup.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		//centraliza a tela do JFrame 
		Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window, for example on a 1920x1080 screen x = (1920-600)/2 = 660 and y =
		// (1080-350)/2 = 365.
		int x = (int)((screenSize.getWidth()-windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight()-windowSize.getHeight())/2);
		f.setLocation(x,y);
		//monitora o fechamento da tela pelo clique no 'x'
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				windowClosed();
				}
			protected void windowClosed(){
				MenuContasReceber.telaJCoren929=0;
				// Because the field is static, the next window adds a new listener to it, and
				// without this removal a closed instance would keep reacting to keys typed in the
				// reopened screen.
				Formnosso_nr.removeKeyListener(JCoren929.this);
				f.dispose();
				}
			});
		// desabilita o LayoutManager
		pl.setLayout(null);
		pl.setVisible(true);
		// cria as imagens para os botoes
	    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral//imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        // muda o texto que ira aparecer ao passara o mouse por cima dos botoes
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
        //acrescenta as açoes aos botoes da barra de ferramentas
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalva.addActionListener(this);
        jButtonExclui.addActionListener(this);
        jButtonLimpa.addActionListener(this);
        // acrescenta os botoes a barra de ferramentas
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonPrimeiro);
        jBarraFerramentas.add(jButtonAnterior);
        jBarraFerramentas.add(jButtonProximo);
        jBarraFerramentas.add(jButtonUltimo);
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonLimpa);
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonSalva);
        jBarraFerramentas.add(jButtonExclui);
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1, 1, 250,  40);
        pl.add(jBarraFerramentas,null);

		//  define os campos da tela de acordo com a tabela SCERETOR
		//
		// Inicio label e TextField Nosso Numero
				JLabel lblnosso_nr = new JLabel("Nosso Número");
				lblnosso_nr.setBounds(20,50,100,20);
				lblnosso_nr.setVisible(true);
				lblnosso_nr.setFont(new Font("Dialog", Font.PLAIN, 12));
				lblnosso_nr.setForeground(new Color(26,32,183));
				pl.add(lblnosso_nr);

				Formnosso_nr.setBounds(20,70,180,20);
				Formnosso_nr.setDocument(Validacao.getDocumento (Validacao.TipoTexto.NONE,17,0));
				Formnosso_nr.setVisible(true);
				Formnosso_nr.addMouseListener(this);
				Formnosso_nr.addKeyListener(this);
				Formnosso_nr.addFocusListener(new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}
				});
				Formnosso_nr.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
					}
				});
				pl.add( Formnosso_nr);
				//
		        // Inicio  Botão Pesquisar Titulos

		        jButtonPesquisaTitulo.setBounds(240,70,160,18);
				jButtonPesquisaTitulo.setText("Pesquisar Títulos");
				jButtonPesquisaTitulo.setToolTipText("Pesquisar Títulos");
				jButtonPesquisaTitulo.setVisible(true);
				jButtonPesquisaTitulo.addActionListener(this);
				jButtonPesquisaTitulo.setForeground(new Color(0,0,250));
				pl.add(jButtonPesquisaTitulo);
				//
		        // Inicio  Botão Executar Rotina

		        jButtonExecutaRotina.setBounds(40,290,360,18);
				jButtonExecutaRotina.setText("Executar Cancelamento de Liquidação Títulos");
				jButtonExecutaRotina.setToolTipText("Executa Cancelamento Liquidação Títulos");
				jButtonExecutaRotina.setVisible(true);
				jButtonExecutaRotina.addActionListener(this);
				jButtonExecutaRotina.setForeground(new Color(0,0,250));
				pl.add(jButtonExecutaRotina);
				//

				// Grid servicos
				linhas = new Vector<String>();
				colunas = new Vector<String>();
				colunas.add("Sistema");
				colunas.add("Nosso Número");
				colunas.add("Data Liquidação");
				colunas.add("Valor");
						
				TableModel1 = new DefaultTableModel(linhas, colunas);
				jTable1 = new JTable(TableModel1);
				jTable1.setVisible(true);
				//desabilita o reordenamento e o resize de colunas pelo usuario
				jTable1.getTableHeader().setReorderingAllowed(false);
				jTable1.getTableHeader().setResizingAllowed(false);
				//configura a cor de fundo do cabecalho do grid
				jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
				//configura a cor da fonte
				jTable1.setForeground(Color.black);
				//modo de selecao do grid
				jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				//cor da gridColor
				jTable1.setGridColor(Color.lightGray); 
				// show horizontal	        
				jTable1.setShowHorizontalLines(true);
				//show vertical	        
				jTable1.setShowVerticalLines(true);
				jTable1.setEnabled(true);
				
				// Auto-resize is off so the preferred widths below stay as set, and the
				// always-visible horizontal bar in the scroll pane scrolls any overflow.
				jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				jTable1.getColumnModel().getColumn(0).setPreferredWidth(100);
				jTable1.getColumnModel().getColumn(1).setPreferredWidth(120);
				jTable1.getColumnModel().getColumn(2).setPreferredWidth(100);
				jTable1.getColumnModel().getColumn(3).setPreferredWidth(110);
				//adiciona o jtable a um scrollpane
				jScrollPane1 = new JScrollPane(jTable1);
				jScrollPane1.setVisible(true);
				jScrollPane1.setBounds(20,110,450,150);
				jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
				
				pl.add(jScrollPane1);
				// chamo o painel no JFrame
				f.add(pl);
				//deixo o JFrame visivel
				f.setVisible(true);
			    // Runs after the window is shown so the initial clear and requestFocus act on a
			    // displayed field, leaving the grid empty, the field editable and the navigation,
			    // save and delete buttons disabled.
			    LimparImagem();
			    HabilitaFormSceretor();
			    Formnosso_nr.requestFocus();
	}
	
	/**
	 * Copies whatever nosso_nr Sceretor currently holds into the field, so it must run after the
	 * Sceretor call that moved or loaded the record.
	 */
	private void buscar() {
		String texto ="";
		
		Formnosso_nr.setText(Sceretor.getnosso_nr());
	}

	/**
	 * Clears the grid and fills it with every sceretor row whose nosso_nr equals the given text,
	 * one Vector per row in column order, so zero matches leave the grid empty.
	 */
	public void MontagridServicos(String numero_protocolo){
        	TableModel1.setRowCount(0);
        	Connection con  = Conexao.obterConexao();  
        	String sql="";
        	sql+=" select codigo , nosso_nr, data_liquida ,valor_liquido ";
        	sql+=" from sceretor";
        	sql+=" where nosso_nr=?";
        	Vector linhagrid1=null;
    		ResultSet rs=null;
    		try {
    				PreparedStatement st = con.prepareStatement(sql);
    				// The text is bound as a parameter, not concatenated, and an empty field only
    				// matches rows whose nosso_nr is empty.
    				st.setString(1, numero_protocolo);
    				rs = st.executeQuery();
    				while (rs.next()){
    					linhagrid1 = new Vector();
    					linhagrid1.addElement(rs.getInt(1));
    				        // A null nosso_nr would throw on trim and land in the generic handler
    				        // below as "Erro 5".
    				        linhagrid1.addElement(rs.getString(2).trim());
    					linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
    					linhagrid1.addElement(rs.getBigDecimal(4));
    					TableModel1.addRow(linhagrid1);
    				}
    			TableModel1.fireTableDataChanged();
    			st.close();
    			con.close();
    			rs.close();
    			} catch (SQLException erroSql) { 
    			JOptionPane.showMessageDialog(null,"Coren167 grid - Erro 4 ! \n"+erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    			} 
    			catch (Exception erro) { 
    			JOptionPane.showMessageDialog(null,"Coren167 grid - Erro 5 ! \n"+erro.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
    			}

     }
          
	/**
	 * Resets Sceretor's buffered values, empties the grid and field, and returns focus to the
	 * field, but leaves button and edit state to the caller.
	 */
	private void LimparImagem() {
		Sceretor.LimpaVariavelSceretor();
		TableModel1.setRowCount(0);
		Formnosso_nr.setText("");
		Formnosso_nr.requestFocus();
	 }
	private void AtualizarTelaBuffer() {
	 }
	/**
	 * Turns off navigation, save and delete buttons and unlocks the field for typing a new number,
	 * but the function-key shortcuts in keyPressed still work.
	 */
	private void HabilitaFormSceretor() {
		jButtonPrimeiro.setEnabled(false);
		jButtonAnterior.setEnabled(false);
		jButtonProximo.setEnabled(false);
		jButtonUltimo.setEnabled(false);
		jButtonSalva.setEnabled(false);
		jButtonExclui.setEnabled(false);
		Formnosso_nr.setEditable(true);
 	}
	/**
	 * Locks the field after a record was loaded so the shown number stays the one Sceretor holds,
	 * and F5 or Limpar unlocks it again.
	 */
	private void DesativaFormSceretor() {
		Formnosso_nr.setEditable(false);
	}
	/**
	 * Asks Sceretor to check nosso_nr starting from 0 and returns its result unchanged whichever
	 * value it is.
	 */
	public int ValidarDD() {
	    int retornoValidacao = 0;
	    retornoValidacao = 0 ;
	    retornoValidacao = Sceretor.verificanosso_nr(retornoValidacao);
	    if (retornoValidacao == 1) {
	    	return retornoValidacao;
	    }
	    else
	        return retornoValidacao;
	}

	private void CampointeiroChave() {
	}

	public void keyTyped(KeyEvent e) {
	}
	// F5 limpa, F6 exclui, F7/F8 anterior/proximo, F9 ultimo, F3 primeiro, Enter busca
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
			if ( tecla == KeyEvent.VK_F5){
				LimparImagem();
				HabilitaFormSceretor();
			}
			if ( tecla == KeyEvent.VK_F6){
				JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			if ( tecla == KeyEvent.VK_F7){
				CampointeiroChave();
				Sceretor.BuscarMenorSceretor();
	    	    buscar();
	    	    DesativaFormSceretor();
			}
			if ( tecla == KeyEvent.VK_F8){
				CampointeiroChave();
				Sceretor.BuscarMaiorSceretor();
	    	    buscar();
	    	    DesativaFormSceretor();
 			}
			if ( tecla == KeyEvent.VK_F9){
				Sceretor.FimarquivoSceretor();
 	    	    buscar();
	    	    DesativaFormSceretor();
 			}
			if ( tecla == KeyEvent.VK_F3){
				Sceretor.InicioarquivoSceretor();
 	    	    buscar();
	    	    DesativaFormSceretor();
 			}
			// The field is refilled and locked only when Sceretor reports 1 after the lookup, and
			// any other value keeps the typed text editable.
			if ( tecla == KeyEvent.VK_ENTER){
				int retornoBanco = 0;
				CampointeiroChave();
				Sceretor.BuscarSceretor();
				retornoBanco = Sceretor.getRetornoBancoSceretor();
				if (retornoBanco == 1){
		    	    buscar();
		    	    DesativaFormSceretor();
				}	
 			}
	}
   /**
    * Each branch compares the event source with one button, and only the first three return early,
    * the rest simply match no later branch.
    */
   public void actionPerformed(ActionEvent e) {
  		Object origem = e.getSource();
  		if (origem == jButtonPesquisaTitulo){
  			MontagridServicos(Formnosso_nr.getText().trim());
  			return;
  		}
  		if (origem == jButtonExecutaRotina){
 			// The trimmed field text is pushed into Sceretor before the cancellation runs, and the
 			// screen is then cleared so the number must be typed again.
 			Sceretor.setnosso_nr(Formnosso_nr.getText().trim());
  			Sceretor.CancelamentoTituloLiquidado();
  			LimparImagem();
  			JOptionPane.showMessageDialog(null,"RotinaExecutada","Operador",JOptionPane.ERROR_MESSAGE);
  		    return;
  		}
  		if (origem == jButtonExclui){
  			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
 			return;
 		}
 		// Restores the editable state that navigation removed, the same as F5.
 		if (origem == jButtonLimpa){
				LimparImagem();
	    		HabilitaFormSceretor();
		}
 		if (origem == jButtonAnterior){
			CampointeiroChave();
			Sceretor.BuscarMenorSceretor();
    	    buscar();
    	    DesativaFormSceretor();
 		}
 		if (origem == jButtonProximo){
			CampointeiroChave();
			Sceretor.BuscarMaiorSceretor();
    	    buscar();
    	    DesativaFormSceretor();
			}
 		if (origem == jButtonUltimo){
			Sceretor.FimarquivoSceretor();
    	    buscar();
    	    DesativaFormSceretor();
 		}
 		if (origem == jButtonPrimeiro){
			Sceretor.InicioarquivoSceretor();
	   	    buscar();
	   	    DesativaFormSceretor();
 		}
    	}
 	
	public void keyReleased(KeyEvent e) {
    }
	public void mouseClicked(MouseEvent e) {
			// Only the nosso número field registers this mouse listener, so the source is always
			// that JTextComponent and the cast holds for right-clicks.
			if(e.getButton()==MouseEvent.BUTTON3) {
				 JTextComponent vai =	(JTextComponent)e.getComponent();
				 new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());	
			}
		}
	public void mouseEntered(MouseEvent e) {
		}
	public void mouseExited(MouseEvent e) {
		}
	public void mousePressed(MouseEvent e) {
		}
	public void mouseReleased(MouseEvent e) {
	}
}
