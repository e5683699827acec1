/*
 * Query screen that takes a station code (cod_rede) and a date and fills a seven-column grid with
 * rows read from opec0074 joined to opec0073 and opec0078. The code field is checked against
 * opec0071 through the Opec0071 buffer: a key is pushed in with setcod_rede, a Buscar call loads
 * the record, and buscar copies it back into the form and locks the fields. A second window lists
 * opec0071 rows and copies the chosen code and name into the main form. criarTelaOpec8627 must run
 * first, because it creates TableModelPosicao, which LimparImagem and MontagridOpec0074 use. The
 * static fields are shared by every instance of this class.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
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
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JOpec8627 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Record buffer for opec0071 that this screen moves through: navigation and lookups set its
	 * key, call one of its Buscar methods, then read emissora and cod_rede back through buscar.
	 */
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074_2 = new Opec0074(); 
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * Static, so every instance of this screen writes to the same text field; the lookup window
	 * and buscar both write the station name here.
	 */
	static javax.swing.JTextField Formemissora = new javax.swing.JTextField("");

	private javax.swing.JTextField Formcod_rede = new javax.swing.JTextField("");
	/**
	 * Static date picker read by the search button as the programming date; LimparImagem resets it
	 * to Validacao.data_hoje_usuario.
	 */
	static DateField Forminicial = new DateField();
	 
	private javax.swing.JToolBar jBarraFerramentas = new javax.swing.JToolBar();

	private javax.swing.JButton jButtonPrimeiro = new javax.swing.JButton();
	private javax.swing.JButton jButtonAnterior = new javax.swing.JButton();
	private javax.swing.JButton jButtonProximo = new javax.swing.JButton();
	private javax.swing.JButton jButtonUltimo = new javax.swing.JButton();
	private javax.swing.JButton jButtonSalvar = new javax.swing.JButton();
	private javax.swing.JButton jButtonExcluir = new javax.swing.JButton();
	private javax.swing.JButton jButtonLimpar = new javax.swing.JButton();
	private javax.swing.JButton jButtonRelatorio = new javax.swing.JButton("Executa Pesquisa");
	private JTable jTablePosicao = null;

	private JScrollPane jScrollPanePosicao = null;

	private Vector linhasPosicao = null;
	private Vector colunasPosicao = null;
	/**
	 * Static and null until criarTelaOpec8627 builds it, so any method that clears or fills the
	 * main grid must run after that.
	 */
	static javax.swing.table.DefaultTableModel TableModelPosicao = null;
 
	private JButton jButtonLookupEmissora = new JButton();
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;

	/**
	 * A new frame is built on each lookup; the field only keeps the latest one, so the main
	 * window's close handler can dispose it.
	 */
	private JFrame JFrameLookupEmissora = null;

	/**
	 * Builds the lookup window with an empty two-column grid and an export button; actionPerformed
	 * calls it with jButtonLookupEmissora already disabled, then fills the grid through
	 * MontagridPesquisaLookupEmissora. The button is enabled again when a row is exported or the
	 * window is closed.
	 */
	public void criarTelaLookupEmissora() { 
		JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);
		//GRID DE PESQUISA
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");

		// The model starts empty; the rows come only from MontagridPesquisaLookupEmissora, which
		// must be called after this method because it uses this model.
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);

		jTableLookupEmissora.setVisible(true);	

		// Não permite mudar a ordem das colunas do grid
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
 
		// Permite redimensionar a largura da coluna, maior e menor tamanho
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);

		// Permite cor de fundo ou branco para o título da coluna.
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground( Color.black); 

		// define se o usúario pode selecionar varias ou somente uma linha 
		jTableLookupEmissora.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);

		// pinta a linha quando selecionada
		jTableLookupEmissora.setSelectionBackground(Color.green);

		// define cor da linha de separaçao de itens
		jTableLookupEmissora.setGridColor(Color.lightGray);
	
		//mostra linha e cor horizontal
		jTableLookupEmissora.setShowHorizontalLines(true);

		//mostra linha e cor vertical
		jTableLookupEmissora.setShowVerticalLines(true); 

		// define se a tabela estará habilitada ou não
		jTableLookupEmissora.setEnabled(true); 

		// Desabilita o redimensionamento automático da tabela, ajustando o tamanho de todas a colunas
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 

		// permite classificar na ordem crescente e decrescente.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11)); 
		 
		//Tamanho da coluna
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);

		// Cell Renderer
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora); 	
		jScrollLookupEmissora.setVisible(true);
		// Define posição e barras de rolagem do grid
		jScrollLookupEmissora.setBounds(20, 20,400, 260); // esquerda, cima, largura, altura
		jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupEmissora.add(jScrollLookupEmissora);
		 
		// BOTAO DE EXPORTAR
		JButton ButtonExporta = new JButton("Exportar Item");   		   
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17); 
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground( new Color( 26,32,183 ));
		ButtonExporta.addActionListener(new ActionListener() {   
			public void actionPerformed(ActionEvent e) { 
				int ver_linha = 0;  
				ver_linha = jTableLookupEmissora.getSelectedRow();
		
				// getSelectedRow returns -1 when no row is selected, so the user gets a message
				// and the window stays open.
				if (ver_linha<0) { 
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				//   pega a linha selecionada e coloca nos campos codigo e emissora
				String retorna = "";
				Object obj = null;
				// JTable.getValueAt and getSelectedRow both use view indexes, so the value still
				// comes from the clicked row after the user has sorted the grid.
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
				retorna = obj.toString().trim();  
				Formcod_rede.setText(retorna);
				retorna = "";
						
				obj = null;
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formemissora.setText(retorna);

				// The window is disposed and the lookup button enabled again so a new lookup can
				// be opened.
				JFrameLookupEmissora.dispose(); 
			
				jButtonLookupEmissora.setEnabled(true); 
			}
		});  
		telaLookupEmissora.add(ButtonExporta);
		//FIM DO EXPORTAR

		JFrameLookupEmissora.setSize(450,350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// Closing only hides the frame; the windowClosing listener below enables the lookup button
		// again, which the export path does on its own.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		//Criar a janela no meio da tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centres the window, e.g. a 1366x768 screen and a 450x350 window give x = (1366-450)/2 =
		// 458 and y = (768-350)/2 = 209.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);  
		JFrameLookupEmissora.setLocation(x, y);
		JFrameLookupEmissora.addWindowListener (new WindowAdapter() {
			public void windowClosing(WindowEvent e) { windowClosed(); }
			protected void windowClosed () { 
				jButtonLookupEmissora.setEnabled(true);
			}  
		});
	}
	
	/**
	 * Clears the lookup grid, then loads cod_rede and emissora from opec0071 ordered by code. When
	 * Validacao.getEmissora() returns something other than 99 the query gets a where clause for
	 * that one code, e.g. 5 gives "where cod_rede = 5", so the list has at most that one row; with
	 * 99 every row is listed.
	 */
	public void MontagridPesquisaLookupEmissora () {
		// Resetting the row count first keeps repeated lookups from adding rows to the earlier
		// ones.
		TableModelLookupEmissora.setRowCount(0);	
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q+" select cod_rede, emissora ";
		q = q+" from opec0071 ";  
		if (Validacao.getEmissora()!=99) {
			q = q+" where cod_rede = "+Validacao.getEmissora()+"  ";
		} 
		q = q+" order by cod_rede ; ";
		 
		try {
			Statement st =  con.createStatement();
			ResultSet rs = st.executeQuery(q);
			Vector linhagrid1 ;
			while (rs.next())
			{
				linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// A null name makes trim throw, which is caught by the second handler and shown as
				// "Erro 4"; rows added before that stay in the grid.
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid1);
			}
			TableModelLookupEmissora.fireTableDataChanged(); 
			st.close();
			con.close();
			rs.close();
		} catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,"JOpec8627 - Erro 3 ! \n"+sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception exception) {
			JOptionPane.showMessageDialog(null,"JOpec8627 - Erro 4 ! \n"+exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}	
	} 

	/**
	 * Builds and shows the main window: toolbar, code field with lookup button, date picker, name
	 * field, search button and the result grid. It ends by clearing the form and giving focus to
	 * the code field.
	 */
	public void criarTelaOpec8627()
	{
		// configuraçao do Form  
		f.setSize(770,500);
		f.setTitle("JOpec8627 - Localização Mídias");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		//Criar a janela no meio da tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);  
		f.setLocation(x, y);
		// Closing the main window also disposes the lookup window, if one was ever opened.
		f.addWindowListener (new WindowAdapter() {
			public void windowClosing(WindowEvent e) { windowClosed(); }
			protected void windowClosed () {   
				if (JFrameLookupEmissora!=null) {
					JFrameLookupEmissora.dispose();
				} 
			} 
		});
	
		pl.setLayout(null);
		pl.setVisible(true);
		
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		 
		// The function keys in these tooltips are handled in keyPressed, which is registered only
		// on Formcod_rede, so they work only while that field has focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) "); 
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");   
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		  
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalvar.addActionListener(this);
		jButtonExcluir.addActionListener(this);
		jButtonLimpar.addActionListener(this);
		
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior); 
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo); 
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpar);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalvar);
		jBarraFerramentas.add(jButtonExcluir);
		
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null); 

		/* Codigo Emissora */
		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10,50,80,20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground( new Color( 26,32,183 ));
		pl.add(lblcod_rede); 
		Formcod_rede.setBounds( 10, 70, 80, 20 );
		Formcod_rede.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1) );
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		// keyPressed compares the source component's name with this string to decide whether F3,
		// F7, F8, F9 and Enter act, so renaming it turns those keys off.
		Formcod_rede.setName("codigoemissora"); 
		Formcod_rede.addFocusListener(new FocusAdapter() { public void focusGained(FocusEvent e) { 
						 
		}});
		// When focus leaves a non-empty code field, the code is looked up in opec0071; only when
		// getRetornoBancoOpec0071 returns 1 is the record copied into the form and the fields
		// locked. An empty field does nothing.
		Formcod_rede.addFocusListener(new FocusAdapter() { public void focusLost(FocusEvent e) { 
			String Formnulo = ""; 
			Formnulo = Formcod_rede.getText(); 
			if (Formnulo.length()==0) {
			}
			else {
				CampointeiroChave(); 
				Opec0071.BuscarOpec0071();
				int i = Opec0071.getRetornoBancoOpec0071(); 
				if ( i==1) {
					buscar();  
					DesativaFormOpec8627();
				}
			} 	 					 
		}});  
		pl.add(Formcod_rede);
		
		//Lookup codigo rede
		jButtonLookupEmissora.setBounds(90,70,20,20); 
		jButtonLookupEmissora.setVisible(true);  
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro"); 
		// Handled in actionPerformed, which opens the lookup window and fills it.
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true); 
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);
		
		/* Data Inicial */
		JLabel lblinicial = new JLabel("Data Inicial");
		lblinicial.setBounds(120,50,100,20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblinicial.setForeground( new Color( 26,32,183 ));
		pl.add(lblinicial); 	
		// Its value is the date sent to MontagridOpec0074 when the search button is pressed.
		Forminicial.setToolTipText(" Informe Data Maior e igual que dejesa  Confirmar Programação");  
		Forminicial.setBounds(120, 70, 100, 20);
		Forminicial.setVisible(true);
		pl.add(Forminicial); 

		/* EMISSORA */
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds( 230, 50, 100, 20 );
		lblemissora.setVisible( true );
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground( new Color( 26,32,183 ));
		pl.add(lblemissora);

		Formemissora.setBounds( 230, 70, 350, 20 );
		Formemissora.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0) );
		Formemissora.setVisible( true );
		Formemissora.addMouseListener(this);
		Formemissora.addFocusListener(new FocusAdapter() { public void focusGained(FocusEvent e) {  		 
		}});
		Formemissora.addFocusListener(new FocusAdapter() { public void focusLost(FocusEvent e) {  	 
		}});
		   
		pl.add(Formemissora);

		/*botao relatorio*/
		jButtonRelatorio.setBounds(320,30,250,17);  
		jButtonRelatorio.setToolTipText("Clique para Executar Programação Diária"); 
		jButtonRelatorio.setVisible(true);
		// Routed to actionPerformed, where the search reads the station code and the date and
		// fills the grid.
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground( new Color( 26,32,183 ));
		pl.add(jButtonRelatorio);

		/* INICIO DO GRID POSICAO COMERCIAL*/
		linhasPosicao = new Vector();
		colunasPosicao = new Vector();
		colunasPosicao.add("Programa");
		colunasPosicao.add("Espaço");
		colunasPosicao.add("Autorização");
		colunasPosicao.add("Título");
		colunasPosicao.add("Tempo");
		colunasPosicao.add("Break");
		colunasPosicao.add("Endereço"); 

		TableModelPosicao = new DefaultTableModel(linhasPosicao,colunasPosicao);
		jTablePosicao = new JTable(TableModelPosicao);

		jTablePosicao.setVisible(true);	

		// Não permite mudar a ordem das colunas do grid
		jTablePosicao.getTableHeader().setReorderingAllowed(false);

		// Permite redimensionar a largura da coluna, maior e menor tamanho
		jTablePosicao.getTableHeader().setResizingAllowed(true);

		// Permite cor de fundo ou branco para o título da coluna.
		jTablePosicao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTablePosicao.setForeground( Color.black);

		// define se o usúario pode selecionar varias ou somente uma linha 
		jTablePosicao.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);

		// pinta a linha quando selecionada
		jTablePosicao.setSelectionBackground(Color.green);

		// define cor da linha de separaçao de itens
		jTablePosicao.setGridColor(Color.lightGray);

		//mostra linha e cor horizontal
		jTablePosicao.setShowHorizontalLines(true);

		//mostra linha e cor vertical
		jTablePosicao.setShowVerticalLines(true); 

		// define se a tabela estará habilitada ou não
		jTablePosicao.setEnabled(true); 

		// Desabilita o redimensionamento automático da tabela, ajustando o tamanho de todas a colunas
		jTablePosicao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 

		// permite classificar na ordem crescente e decrescente.
		jTablePosicao.setAutoCreateRowSorter(true);
		jTablePosicao.setFont(new Font("Dialog", Font.PLAIN, 11)); 

		jTablePosicao.addKeyListener(new java.awt.event.KeyListener() {
			public void keyPressed(java.awt.event.KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {;  
			}  
			public void keyTyped(java.awt.event.KeyEvent e) { 
			}
		});  

		jTablePosicao.addMouseListener(new java.awt.event.MouseListener() { public void mouseClicked(java.awt.event.MouseEvent e) {

		}
 		public void mouseEntered(java.awt.event.MouseEvent e) {  
		}
		public void mouseExited(java.awt.event.MouseEvent e) {
		}
		public void mousePressed(java.awt.event.MouseEvent e) { 
	    }
		
		public void mouseReleased(java.awt.event.MouseEvent e) { 
    	}	
		});
		 
		//Tamanho da coluna
		jTablePosicao.getColumnModel().getColumn(0).setPreferredWidth(65);
		jTablePosicao.getColumnModel().getColumn(1).setPreferredWidth(65);
		jTablePosicao.getColumnModel().getColumn(2).setPreferredWidth(90);
		jTablePosicao.getColumnModel().getColumn(3).setPreferredWidth(300);
		jTablePosicao.getColumnModel().getColumn(4).setPreferredWidth(70);  
		jTablePosicao.getColumnModel().getColumn(5).setPreferredWidth(60);
		jTablePosicao.getColumnModel().getColumn(6).setPreferredWidth(60);
 
		// Cell Renderer
		jTablePosicao.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
		jTablePosicao.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Numero());
		jTablePosicao.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Numero());
 
		jScrollPanePosicao = new JScrollPane(jTablePosicao); 	
		jScrollPanePosicao.setVisible(true); 
		// Define posição e barras de rolagem do grid
		jScrollPanePosicao.setBounds(10, 100 ,730, 350); // esquerda, cima, largura, altura
		jScrollPanePosicao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPanePosicao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		pl.add(jScrollPanePosicao);
		
		f.add(pl);
		f.setVisible(true);
		 
		// Must come after TableModelPosicao is created above, because LimparImagem resets its row
		// count.
		LimparImagem();
		HabilitaFormOpec8627();
		Formcod_rede.requestFocus(); 
	}
	
	/**
	 * Copies the name and code held by Opec0071 into the form. The code goes through an int, so
	 * leading zeros typed by the user do not come back, e.g. "007" is shown as "7".
	 */
	void buscar()
	{
		String codigo;
		Formemissora.setText(Opec0071.getemissora());
		codigo = Integer.toString(Opec0071.getcod_rede());
	    Formcod_rede.setText(codigo); 
	}
	/**
	 * Resets the date to today's value from Validacao, empties the Opec0071 buffer, both text
	 * fields and the result grid, and puts focus back on the code field.
	 */
	void LimparImagem()
	{	
		Forminicial.setValue(Validacao.data_hoje_usuario);
		Opec0071.LimpaVariavelOpec0071();
		Formemissora.setText("");
		Formcod_rede.setText("");	
		TableModelPosicao.setRowCount(0);
		Formcod_rede.requestFocus();
	} 
	/**
	 * Pushes the typed code and name into the Opec0071 buffer, the reverse direction of buscar.
	 */
	void AtualizarTelaBuffer()
	{
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
	} 
	/**
	 * Unlocks both fields; the clear button and F5 call this right after LimparImagem.
	 */
	void HabilitaFormOpec8627()
	{
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
	} 
	/**
	 * Locks both fields after a record is loaded, so the shown record can't be edited until the
	 * form is cleared.
	 */
	void DesativaFormOpec8627()
	{
		Formemissora.setEditable(false);
		Formcod_rede.setEditable(false); 
	}

	public int ValidarDD(){
		int Retorna = 0; 
		return Retorna;
	}
	
	/**
	 * Sets the Opec0071 key from the code field: an empty field gives 0, otherwise the text is
	 * parsed with Integer.parseInt, which throws NumberFormatException on text that isn't a
	 * number.
	 */
	void CampointeiroChave() 
	{		int i;String Formnulo = "";
			Formnulo = Formcod_rede.getText(); 
			if (Formnulo.length()==0)  
		    	Opec0071.setcod_rede(0);
			else
			{ 
			 i=Integer.parseInt(Formcod_rede.getText());
		     Opec0071.setcod_rede(i);
		    }  
	}
	
    /**
     * Scratch value reused for each row in MontagridOpec0074: it first holds the raw
     * local_nacional value and is then replaced by the description.
     */
    private String tipo_protocolo = "";
	/**
	 * Passes the trimmed tipo_protocolo to Opec0074.TabelaDisplay with "local_insercao" and 1, and
	 * returns whatever that call returns; it reads the field, not an argument, so the caller has
	 * to set the field first.
	 */
	public String combo_tipoProtocolo() {  
		String pegar = tipo_protocolo;
		String pega = Opec0074.TabelaDisplay(pegar.trim(), "local_insercao",1);
		return pega;
	}
	
	/**
	 * Clears the result grid and loads the rows for one station and one programming date, leaving
	 * out rows whose break74 is '9999' and ordering by station, program, date, break and position
	 * in the break. Each row shows program, the place description, the masked authorization,
	 * title, time, break and the opec0078 code padded to six characters.
	 */
	public void MontagridOpec0074(int EmissoraVeiculacao, java.util.Date Data_programacao) { 
		TableModelPosicao.setRowCount(0);	
		Connection con = Conexao.obterConexao();  
		String q = "";
		q = q+" select programa, local_nacional, opec0074.autorizacao, opec0074.titulo, opec0074.tempo_com, break74, opec0078.codigo  ";
		q = q+" from opec0074    ";
		q = q+" INNER JOIN opec0073 ON    ( opec0073.autorizacao = opec0074.autorizacao  ) ";
		q = q+" INNER JOIN opec0078 ON    ( opec0078.titulo = opec0074.titulo  and opec0078.tempo_com  = opec0074.tempo_com)   ";
		// The station number goes into both filters, e.g. station 5 gives emissora = '5' and
		// emissora_veic = '5'; station 3 is the one case that uses emissora_veic = '1' instead.
		q = q+" where opec0074.emissora  = '"+EmissoraVeiculacao+"' ";
		q = q+" and  data_programa = '"+Validacao.formato_postgres_data.format(Data_programacao)+"' ";
		q = q+" and break74 != '9999' "; 
	  	if (EmissoraVeiculacao==3) {
		q = q+" and opec0078.emissora_veic = '1' ";
		}
		else {
		q = q+" and opec0078.emissora_veic   = '"+EmissoraVeiculacao+"' ";
		}
	 	q = q+" order by opec0074.emissora,programa,data_programa, break74, posicao_break ; ";    
		 
		try {
			Statement st =  con.createStatement();
			ResultSet rs = st.executeQuery(q);
			Vector linhagrid3 ;
			while (rs.next())
			{ 
				//PEGA DESCRIÇÃO DO LOCAL DE INSERÇÃO
				tipo_protocolo = rs.getString(2).trim();
				tipo_protocolo = combo_tipoProtocolo() ;
					
				// Validacao.preencheZerosEsquerda gets the opec0078 code and a width of 6 before
				// the value goes into the Endereço column.
				String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getString(7),6);	
				 
				linhagrid3 = new Vector();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(tipo_protocolo);
				linhagrid3.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(3).trim()));
				linhagrid3.addElement(rs.getString(4).trim());
				linhagrid3.addElement(rs.getBigDecimal(5));
				linhagrid3.addElement(rs.getInt(6));
				linhagrid3.addElement(codigoFormatado);
 				TableModelPosicao.addRow(linhagrid3);
			}
			// Errors from the query or from reading a row are shown in a dialog; rows added before
			// the error stay in the grid.
			TableModelPosicao.fireTableDataChanged(); 
			st.close();
			con.close();
			rs.close();
		} catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 9 ! \n"+sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception exception) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 10 ! \n"+exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}	
	} 
	
/* ************************** listener do FORM ************************************* */
	public void keyTyped( KeyEvent e ) { } 
	/**
	 * Handles keys typed in the code field. F2 and F6 only show a refusal, F5 clears and unlocks
	 * the form, F7 and F8 move to the record before or after the typed code, F3 and F9 jump to the
	 * first and last records, and Enter looks up the typed code. Every move or lookup ends in
	 * buscar and then locks the fields.
	 */
	public void keyPressed( KeyEvent e ) { 
		int i; int tecla = e.getKeyCode(); 
		if ( tecla == KeyEvent.VK_F2 ) { 
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);return;  
		}
		if ( tecla == KeyEvent.VK_F5)
		{  
			LimparImagem();
			HabilitaFormOpec8627();
		}
		if ( tecla == KeyEvent.VK_F6 ) {  
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);return; 
		}
		if ( tecla == KeyEvent.VK_F7 ) {   
			// getName on the source decides the action; for any other named component these keys
			// do nothing.
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();  
			
			if (nomeobjecto.equals("codigoemissora")) {  
				CampointeiroChave();
		        Opec0071.BuscarMenorOpec0071();
		        buscar();
		        DesativaFormOpec8627();
			}  
		}
		if ( tecla == KeyEvent.VK_F8 ) {  
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();  
			
			if (nomeobjecto.equals("codigoemissora")) {  
				CampointeiroChave();
			    Opec0071.BuscarMaiorOpec0071();
			    buscar();
			    DesativaFormOpec8627();
			}
		}	
		if ( tecla == KeyEvent.VK_F9 ) {  
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();  
			
			if (nomeobjecto.equals("codigoemissora")) { 
				// No key is set here, unlike F7 and F8, which push the typed code in first because
				// they move relative to it.
				Opec0071.FimarquivoOpec0071();
			    buscar();
			    DesativaFormOpec8627();
			}
		}
		if ( tecla == KeyEvent.VK_F3)
		{  
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();  
			if (nomeobjecto.equals("codigoemissora")) { 
			   Opec0071.InicioarquivoOpec0071();
			   buscar();
			   DesativaFormOpec8627();
			}
		}

		// Same lookup as the focusLost handler; the record is shown only when
		// getRetornoBancoOpec0071 returns 1, and leaving the field afterwards runs the lookup
		// again.
		if ( tecla == KeyEvent.VK_ENTER ) {  
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();  
			
			if (nomeobjecto.equals("codigoemissora")) {      
				CampointeiroChave(); 
				Opec0071.BuscarOpec0071();
				i = Opec0071.getRetornoBancoOpec0071();
				if ( i==1)
				{  
					buscar();
				    DesativaFormOpec8627();
				}
			}  
		} 
	}
	/**
	 * Dispatches by comparing the event source with each button. The checks are separate ifs;
	 * Excluir and Salvar return after their refusal message, while the others fall through the
	 * remaining checks without matching.
	 */
	public void actionPerformed( ActionEvent evt ) { 
		Object o = evt.getSource();
		if (o==jButtonLookupEmissora) {
			// Disabling the button first keeps a second lookup window from opening; the export
			// button or closing that window enables it again.
			jButtonLookupEmissora.setEnabled(false); 
			
			criarTelaLookupEmissora();
			// Must follow criarTelaLookupEmissora, which creates the model this fills.
			MontagridPesquisaLookupEmissora() ;
		}
		if (o==jButtonExcluir)    {
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);return; 
		}
		if (o==jButtonSalvar)    {
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);return; 
		}   
		if (o==jButtonLimpar)    {
			LimparImagem();
			HabilitaFormOpec8627();
		}
		if (o==jButtonAnterior)    {
			CampointeiroChave();
	        Opec0071.BuscarMenorOpec0071();
	        buscar();
	        DesativaFormOpec8627();
		}
		if (o==jButtonProximo)    {
			CampointeiroChave();
	        Opec0071.BuscarMaiorOpec0071();
	        buscar();
	        DesativaFormOpec8627();
		}
		if (o==jButtonUltimo)    {
			Opec0071.FimarquivoOpec0071();
	        buscar();
	        DesativaFormOpec8627();
		}
		if (o==jButtonPrimeiro)    {
			Opec0071.InicioarquivoOpec0071();
	        buscar();
	        DesativaFormOpec8627();
		} 
		
/* botao relatorio */
		if (o==jButtonRelatorio)    {
			
			Date Data_atual = null;
			Data_atual = new Date();
			java.text.Format formato = new java.text.SimpleDateFormat("dd/MM/yyyy"); 
			formato.format(Data_atual);  
		
			int ValidaData = 0;
		
			Date  data_inicial = null;
			data_inicial = (java.util.Date)Forminicial.getValue();  
			
			String FormataDataInicial = "";	
			FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial); 

			int codigo = 0;
			String emissora = "";
 
			// When Validacao.getEmissora() returns 99, the code comes from the code field and an
			// empty field stops the search with a message; any other value is used as the code and
			// the field is ignored.
			codigo = Validacao.getEmissora();
			// Pega codigo da Emissora
			if (codigo==99) {
				emissora = Formcod_rede.getText();
				if (emissora.equals("")) {  
					JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Text that isn't a number makes parseInt throw here, before the wait cursor is
				// set.
				codigo = Integer.parseInt(emissora);
			}   
			// The query runs on the event thread, so the wait cursor stays up until the grid is
			// filled; MontagridOpec0074 catches its own errors, so the cursor reset below is still
			// reached.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	
	        Opec0071.setcod_rede(codigo);
	        Opec0071.BuscarOpec0071();
	        emissora = Opec0071.getemissora();
	        
	        // The value read back from Opec0071 after BuscarOpec0071 is used, not the local
	        // codigo.
	        MontagridOpec0074(Opec0071.getcod_rede(), data_inicial); 
	        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	 
	public void keyReleased( KeyEvent e ) {;}   
	// menu botao do mouse
	public void mouseClicked( MouseEvent me ) {
		  int t;
    	  t = me.getButton();	
    	  if (t==MouseEvent.BUTTON3) {// botao direito
    	     JTextComponent vai = (JTextComponent)me.getComponent();
    	     new Botao_Direito_Mouse( vai, me.getComponent(), me.getX(),me.getY() );
    	     return;	  
    	  }    	  
    } 
	public void mouseEntered( MouseEvent e ) {;}
	public void mouseExited( MouseEvent e ) {;}
	public void mousePressed( MouseEvent e ) {}
	public void mouseReleased( MouseEvent e ) {}  
	
	
}
