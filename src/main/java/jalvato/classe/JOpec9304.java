/*
 * Provides a Swing screen that loads an authorization through the shared Opec0073 object and lists
 * its opec0074 rows inside a date range, grouped by program, title and time. On confirmation it
 * deletes the matching rows and then calls Opec0228. criarTelaOpec9304 must run first, because it
 * creates the title grid model that LimparImagem, buscar and the search methods write to. Typing,
 * Enter, focus loss or navigation fills the form through buscar and records EmissoraVeiculacao.
 * jButtonTitulo fills the grid and enables jButtonRelatorio. jButtonRelatorio checks the dates and
 * the selected row, then runs RotinaCancelamento, and calls Opec0228 only if falhaCancelamento
 * stayed false.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Controle_Tempo;
import geral.classe.Mascara;
import geral.classe.Opec0073;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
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

import net.sf.nachocalendar.components.DateField;

import welledex.classe.Opec0042;

/**
 * One instance listens to the toolbar and screen buttons, to key presses in both text fields and
 * to mouse clicks on them, and dispatches on the event source inside each callback.
 */
public class JOpec9304 implements ActionListener, KeyListener, MouseListener{
	
	Opec0078 Opec0078 = new Opec0078();
	Opec0042 Opec0042 = new Opec0042();
	Opec0070 Opec0070 = new Opec0070();
	Opec0074 Opec0074 = new Opec0074();
	Controle_Tempo Controle_Tempo= new Controle_Tempo();
	Opec0228 Opec0228= new Opec0228();
	/**
	 * Static, so every JOpec9304 shares one Opec0073 buffer; it holds the current authorization
	 * used by navigation, the grid search and the cancellation.
	 */
	static Opec0073 Opec0073= new Opec0073();
    /**
     * Set by buscar from Opec0042 and passed to Opec0228 when a cancellation succeeds; it stays 0
     * until buscar runs.
     */
    private int EmissoraVeiculacao =0;
    /**
     * Cleared at the start of RotinaCancelamento and set by either catch there, so actionPerformed
     * can skip the Opec0228 step after a failed delete pass.
     */
    private boolean falhaCancelamento = false;
	
   // Formulario
    private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * Formemissora and Formcod_rede are written only by the export button of the emissora lookup
	 * window.
	 */
	static  	JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");
	/**
	 * Both date fields are reset to tomorrow by LimparImagem, and they bound the grid search and
	 * the cancellation.
	 */
	static  	DateField Forminicial = new DateField() ;
	static  	DateField Formfinal = new DateField() ;
	static  	JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	static JTextField Formrazao_cliente = new JTextField("");

	static JButton jButtonLookupAutorizacao = new JButton();
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro  = new JButton();
	private JButton jButtonAnterior  = new JButton();
	private JButton jButtonProximo   = new JButton();
	private JButton jButtonUltimo    = new JButton();
	private JButton jButtonSalvar   = new JButton();
	private JButton jButtonExcluir   = new JButton();
	private JButton jButtonLimpar   = new JButton();
	/**
	 * Starts the cancellation; HabilitaFormOpec9304 disables it and Monta_Selecao_Titulo enables
	 * it only when the grid has rows.
	 */
	private JButton jButtonRelatorio = new JButton("Executar Cancelamento Autorização");
	private JButton jButtonTitulo = new JButton("Pesquisa Título Autorização");
	
	static JButton lookupTituloAutorizacao = new JButton();
	
	// Grid Titulo autorização
	private JTable jTableTituloAutorizacao = null;
	private JScrollPane jScrollTituloAutorizacao = null;
	private Vector linhasTituloAutorizacao = null;
	private Vector colunasTituloAutorizacao = null;
	private DefaultTableModel TableModelTituloAutorizacao = null;
	
	
	// Grid Emissora 
	private JButton       jButtonLookupEmissora = new JButton();
	/**
	 * Null until criarTelaLookupEmissora runs; each call replaces them with a new window, table
	 * and model.
	 */
	private JTable        jTableLookupEmissora         = null;        
	private JScrollPane   jScrollLookupEmissora        = null;
	private Vector        linhasLookupEmissora         = null;
	private Vector        colunasLookupEmissora        = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;
	
	/**
	 * Builds a fresh emissora lookup window with a two-column table that starts empty;
	 * MontagridPesquisaLookupEmissora must be called after it to fill the model created here. Its
	 * export button copies the selected code and name into Formcod_rede and Formemissora.
	 */
	public void criarTelaLookupEmissora() {

		JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);

		// monta Table Emissoras
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();

		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		
		// The model wraps the two vectors, so rows are added through
		// TableModelLookupEmissora.addRow rather than by editing linhasLookupEmissora.
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);
		jTableLookupEmissora.setVisible(true);
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmissora.setSelectionBackground(Color.green);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true);
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, getSelectedRow and JTable.getValueAt both use view indexes, so the
		// export reads the row the user sees selected even after a header click.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
	 	jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
	
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
	
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		telaLookupEmissora.add(jScrollLookupEmissora);

		// Butao Exporta Item localiza
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener(){
							public void actionPerformed(ActionEvent e) {
				
							int ver_linha = 0;
							ver_linha = jTableLookupEmissora.getSelectedRow();
                               // getSelectedRow returns -1 when nothing is selected, so the export
                               // stops here and leaves the window open.
                               if (ver_linha <0 ){
                               JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE); return;
                               }
							
							String retorna = "";
							Object obj = null;
							obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
							retorna = obj.toString().trim();
							Formcod_rede.setText(retorna);

							retorna = "";
							obj  = null;
							obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
							retorna = obj.toString().trim();
							Formemissora.setText(retorna);
							
							// Disposing the window and re-enabling the lookup button undoes the
							// disable done in actionPerformed, so only one lookup window is open
							// at a time.
							JFrameLookupEmissora.dispose();
							jButtonLookupEmissora.setEnabled(true);
						
						}
		});
        
        telaLookupEmissora.add(ButtonExporta);

		// Formulario
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame; the window listener below re-enables the lookup
		// button when the user closes it.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centers the frame; for example a 1920x1080 screen and the 450x350 frame give x = (1920 -
		// 450) / 2 = 735 and y = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
		
			JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
    	    	public void windowClosing(WindowEvent e) {
    	    		windowClosed();
    	    	}
    	    	// This no-argument helper does not override
    	    	// WindowAdapter.windowClosed(WindowEvent); it runs only because windowClosing
    	    	// calls it.
    	    	protected void windowClosed() {
                  jButtonLookupEmissora.setEnabled(true);
    	    	}
             });
		

	}
	/**
	 * Empties the lookup grid and reloads it from opec0071 in code order, one row per code and
	 * name.
	 */
	public void MontagridPesquisaLookupEmissora() {
		
		TableModelLookupEmissora.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";
		
		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";
		
		// When Validacao.getEmissora() returns 99 no filter is added and every code is listed; any
		// other value, for example 5, adds "where cod_rede = 5" and lists only that code.
		if(Validacao.getEmissora()!=99){
		q = q + " where cod_rede = "+Validacao.getEmissora()+"  ";
		}
		
		q = q + " order by cod_rede ; ";
		
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				
				TableModelLookupEmissora.addRow(linhagrid1);

			}
			// Tells the table to repaint after all the addRow calls in the loop.
			TableModelLookupEmissora.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,
			"JOpec9304 - Erro 3 ! \n"+ e3.getMessage(), "Operador",
			JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
			"JOpec9304 - Erro 4 ! \n"+ e4.getMessage(), "Operador",
			JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	
	/**
	 * Builds the main window, lays out every control at fixed coordinates on a null layout,
	 * creates the title grid, and ends by clearing the form and enabling the key fields.
	 */
	public void criarTelaOpec9304() {
		 // Formulario
		f.setSize(690, 450);
		f.setTitle("JOpec9304 - Cancelamento Autorização Programa/Título");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		
		// Closing the main window also disposes the emissora lookup frame, if one was ever opened.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
	    	protected void windowClosed() {
				if (JFrameLookupEmissora != null) {
				JFrameLookupEmissora.dispose();
    	        }
	    	}
		});

		pl.setLayout(null);
		pl.setVisible(true);

		 // Botoes
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png"))); 
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
			jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
	

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		

		// All toolbar buttons report to this object's actionPerformed, which tells them apart by
		// source identity.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalvar.addActionListener(this);
        jButtonExcluir.addActionListener(this);
		jButtonLimpar.addActionListener(this);
		
		
		// Barra de Ferramentas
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
		
		// Autorizacao
		JLabel lblautorizacao = new JLabel("Autorização");
        lblautorizacao.setBounds(10, 50, 100, 20);
        lblautorizacao.setVisible(true);
        lblautorizacao.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblautorizacao.setForeground(new Color(26, 32, 183));	
	    pl.add(lblautorizacao);
	    
		Formautorizacao.setBounds(10, 70, 100, 20);
		// The key listener handles F2 to F9 and Enter; the name "autorizacao_numero" is how
		// keyPressed recognizes this field.
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);
		Formautorizacao.addMouseListener(this);
		Formautorizacao.setName("autorizacao_numero");
	
		Formautorizacao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e){
		    }
			
			});
	
		// When the field holds only mask separators and blanks, the stripped text is empty and no
		// lookup runs. Otherwise the text goes into Opec0073 and BuscarOpec0073(0) runs. The form
		// is filled and locked only when getRetornoBancoOpec0073 returns 1.
		Formautorizacao.addFocusListener(new FocusAdapter() {				
			public void focusLost(FocusEvent e) {
				  String Formnulo ;
				  Formnulo = Formautorizacao.getText();
				  Formnulo = Formnulo.replaceAll("[-.]","");
       			  Formnulo = Formnulo.trim();
       			  
		       if (Formnulo.length() == 0 ){
			   return;  	   				   }
			  Opec0073.setautorizacao(Formautorizacao.getText());
              Opec0073.BuscarOpec0073( 0 );
   				int i = Opec0073.getRetornoBancoOpec0073();
				if (i==1) {
				buscar();
				DesativaFormOpec9304();  	   				   }
			
			}
         });	
		 	
	    
	    pl.add(Formautorizacao);
		
		  // Lookup Autorizacao
		jButtonLookupAutorizacao.setBounds(110, 70, 20, 20);
		jButtonLookupAutorizacao.setVisible(true);
		jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAutorizacao.addActionListener(this);
		jButtonLookupAutorizacao.setEnabled(true);
		jButtonLookupAutorizacao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupAutorizacao);
		
		
		// Razão Social
		JLabel lblclientes = new JLabel("Razão Social");
        lblclientes.setBounds(150, 50, 100, 20);
        lblclientes.setVisible(true);
        lblclientes.setFont(new Font("Dialog", Font.PLAIN, 12));
      	lblclientes.setForeground(new Color(26, 32, 183));	
      	pl.add(lblclientes);
		
      	Formrazao_cliente.setBounds(150, 70, 410, 20);
      	Formrazao_cliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
      	Formrazao_cliente.setVisible(true);
      	Formrazao_cliente.addMouseListener(this);
      	Formrazao_cliente.addKeyListener(this);
      	// Named differently from the authorization field, so the F3, F7, F8, F9 and Enter branches
      	// of keyPressed do nothing here.
      	Formrazao_cliente.setName("razaosocialfornecedor");
      	pl.add(Formrazao_cliente);
	       
		
      	// Data Inicial
		JLabel lblinicial = new JLabel("Data Inicial");
	    lblinicial.setBounds(120, 100, 100, 20);
	    lblinicial.setVisible(true);
	    lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblinicial.setForeground(new Color(26, 32, 183));	
	    pl.add(lblinicial);
	        
	    Forminicial.setBounds(120, 120, 100, 20);
	    Forminicial.setVisible(true);
        pl.add(Forminicial);   
		
        // Data Final
		JLabel lblfinal = new JLabel("Data Final");
	    lblfinal.setBounds(240, 100, 100, 20);
	    lblfinal.setVisible(true);
	    lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblfinal.setForeground(new Color(26, 32, 183));	
	    pl.add(lblfinal);
	        
	    Formfinal.setBounds(240, 120, 100, 20);
	    Formfinal.setVisible(true);
        pl.add(Formfinal);   
		
		
        // jButtonTitulo
        jButtonTitulo.setBounds(350, 120, 200, 17);
        jButtonTitulo.setToolTipText("Clique para Executar Pesquisa Títulos");
        jButtonTitulo.setVisible(true);
        jButtonTitulo.addActionListener(this);
        jButtonTitulo.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonTitulo.setForeground(new Color(26, 32, 183));	
        // Executa Relatorio
        jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonRelatorio.setForeground(new Color(26, 32, 183));	
        
        
        pl.add(jButtonTitulo);
 
        // Grid Titulo autorização
		JPanel telaTituloAutorizacao = new JPanel();
        
		// monta Table Titulos
		linhasTituloAutorizacao = new Vector();
		colunasTituloAutorizacao = new Vector();

		// Column order matters: actionPerformed reads program from 0, title from 1 and time from 2
		// to build the cancellation key.
		colunasTituloAutorizacao.add("Programa");
		colunasTituloAutorizacao.add("Titulo");
		colunasTituloAutorizacao.add("Tempo ");
		colunasTituloAutorizacao.add("Quantidade");
	
		TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao, colunasTituloAutorizacao);
		jTableTituloAutorizacao = new JTable(TableModelTituloAutorizacao);
		jTableTituloAutorizacao.setVisible(true);
		jTableTituloAutorizacao.getTableHeader().setReorderingAllowed(false);
		jTableTituloAutorizacao.getTableHeader().setResizingAllowed(true);
		jTableTituloAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTituloAutorizacao.setForeground(Color.black);
		jTableTituloAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTituloAutorizacao.setSelectionBackground(Color.orange);
		jTableTituloAutorizacao.setGridColor(Color.lightGray);
		jTableTituloAutorizacao.setShowHorizontalLines(true);
		jTableTituloAutorizacao.setShowVerticalLines(true);
		jTableTituloAutorizacao.setEnabled(true);
		jTableTituloAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting is on, so the selected row and the values read from it during cancellation are
		// both in view coordinates.
		jTableTituloAutorizacao.setAutoCreateRowSorter(true);
		jTableTituloAutorizacao.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(100);
	 	jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(350);
	 	jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(80);
	 	jTableTituloAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(90);
		
	 	// Column 2 holds the tempo_com BigDecimal and is shown with two decimals; column 3 holds
	 	// the row count.
	 	jTableTituloAutorizacao.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
	 	jTableTituloAutorizacao.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
		
		
		

		jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);
		jScrollTituloAutorizacao.setVisible(true);
		jScrollTituloAutorizacao.setBounds(20, 150, 640, 190);
		jScrollTituloAutorizacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		pl.add(jScrollTituloAutorizacao);

	  
		// Botão Executar Cancelamento
		 jButtonRelatorio.setBounds(150, 370, 290, 17);
		 jButtonRelatorio.setToolTipText("Clique para Executar Rotina Cancelamento Mídia ");
		 jButtonRelatorio.setVisible(true);
		 jButtonRelatorio.addActionListener(this);
		 jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
	     jButtonRelatorio.setForeground(new Color(26, 32, 183));		
		 pl.add(jButtonRelatorio);

	
		 // Formulario
	    f.add(pl);
	    f.setVisible(true);
		
		// Must follow the grid construction above, since LimparImagem clears
		// TableModelTituloAutorizacao.
		LimparImagem();
		HabilitaFormOpec9304();
	    Formautorizacao.requestFocus();

	}


	/**
	 * Copies the current Opec0073 record into the form. It compares the authorization text before
	 * and after, so the grid and the cancel button reset only when the record changed. For
	 * example, pressing F8 from one authorization to the next clears the grid, while refetching
	 * the same one keeps it. It then loads Opec0042 by the record's rota to get the emissora used
	 * later by Opec0228.
	 */
	public void buscar() {
		String autorizacaoAnterior = Formautorizacao.getText();
		Formautorizacao.setText(Opec0073.getautorizacao()); 
		if (!Formautorizacao.getText().equals(autorizacaoAnterior)) {
			TableModelTituloAutorizacao.setRowCount(0);
			jButtonRelatorio.setEnabled(false);
		}
		Formrazao_cliente.setText(Opec0073.getrazao_cliente()); 
		Opec0042.setcod_venda(Opec0073.getrota());
		Opec0042.BuscarOpec0042();
		EmissoraVeiculacao = Opec0042.getemissora();
	}

	/**
	 * Resets both dates to today plus one day, clears the Opec0073 buffer, both text fields and
	 * the grid; it leaves button states alone, so callers follow it with HabilitaFormOpec9304.
	 */
	void LimparImagem() {
		Forminicial.setValue(Validacao.somaDias(new java.util.Date(),1));
	    Formfinal.setValue(Validacao.somaDias(new java.util.Date(),1)); 
		Opec0073.LimpaVariavelOpec0073();
		

		Formautorizacao.setText("");
	    Formrazao_cliente.setText("");
       
		Formautorizacao.requestFocus();
		
		TableModelTituloAutorizacao.setRowCount(0);
  		
	}

	/**
	 * Writes the typed authorization into the shared Opec0073 buffer.
	 */
	void AtualizarTelaBuffer() {

				
			Opec0073.setautorizacao(Formautorizacao.getText());
			
			
			
		}

	/**
	 * Unlocks the key fields and date pickers for a new search and disables the cancel button
	 * until a new grid search finds rows.
	 */
	void HabilitaFormOpec9304() {
		Formautorizacao.setEditable(true);
        Formrazao_cliente.setEditable(true);
		jButtonLookupAutorizacao.setEnabled(true);
		lookupTituloAutorizacao.setEnabled(false);
		jButtonRelatorio.setEnabled(false);
		Forminicial.setEnabled(true);
		Formfinal.setEnabled(true);
	}

	
	/**
	 * Locks the authorization and name fields once a record is loaded; the toolbar navigation
	 * still works, and clearing with F5 or the clear button unlocks them again.
	 */
	public void DesativaFormOpec9304() {
		
		Formautorizacao.setEditable(false);
        Formrazao_cliente.setEditable(false);
		jButtonLookupAutorizacao.setEnabled(false);
		lookupTituloAutorizacao.setEnabled(true);
	     
	}


	public int ValidarDD() {

		return 0;
	}

	/**
	 * Puts the typed authorization into Opec0073 before a relative move, so BuscarMenorOpec0073
	 * and BuscarMaiorOpec0073 start from what the user typed.
	 */
	void CampointeiroChave() {
		
			Opec0073.setautorizacao(Formautorizacao.getText());
	    	
			
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Formats both picker dates with Validacao.formato_postgres_data and reloads the grid. When at
	 * least one row comes back, it locks the dates so the cancellation uses the same range that
	 * produced the grid, and enables the cancel button. With zero rows nothing is enabled.
	 */
	private void Monta_Selecao_Titulo() {
		
        
		java.util.Date Data_atual = null;
		Data_atual = new java.util.Date(); 
		// Data Inicial
		java.util.Date data_inicial = null;
		data_inicial = (java.util.Date) Forminicial.getValue();
		String FormataDataInicial = "";
		FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial); 
		// Data Final
		java.util.Date data_final = null;
		data_final = (java.util.Date) Formfinal.getValue();
		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(data_final); 
		
		TableModelTituloAutorizacao.setRowCount(0);
		
		// Uses the authorization held in Opec0073, not the field text, so a record must have been
		// loaded through buscar first.
		MontagridPesquisaTituloAutorizacao(Opec0073.getautorizacao(),FormataDataInicial,FormataDataFinal);
		int quantidadegrid;
		quantidadegrid = TableModelTituloAutorizacao.getRowCount();
	    if (quantidadegrid > 0) {
	    	Forminicial.setEnabled(false);
	    	Formfinal.setEnabled(false);
	    	jButtonRelatorio.setEnabled(true);
	    }
		
	}

	/**
	 * Selects the opec0074 rows matching authorization, program, title, tempo_com and the
	 * inclusive date range. For each one it may credit time back through Controle_Tempo, then
	 * deletes it through Opec0074 by its codigo. The first exception ends the loop, sets
	 * falhaCancelamento and shows a dialog.
	 */
	public void RotinaCancelamento(String autorizacao,String dataprograma_inicio,String dataprograma_final , String TituloCancelar ,BigDecimal TempoCancelar, String Programa  ) {
		// Reset here so that a failure from an earlier run does not block a later successful one.
		falhaCancelamento = false;

		Connection con = Conexao.obterConexao();
		String q = "";

		q = q + " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
		q = q + " from opec0074  ";
		q = q + " where autorizacao= ? ";
		q = q + " and    programa = ? ";
		// The dates go into the SQL as quoted text, while the other four values bind to the
		// placeholders in order: 1 authorization, 2 program, 3 title, 4 tempo_com.
		q = q + " and   data_programa>='" +dataprograma_inicio+"'";
	    q = q + " and   data_programa<='" +dataprograma_final+"'";
		q = q + " and   titulo= ? ";
		q = q + " and   tempo_com= ? ";
		
			try {
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, autorizacao);
				st.setString(2, Programa);
				st.setString(3, TituloCancelar);
				st.setBigDecimal(4, TempoCancelar);
				ResultSet rs = st.executeQuery();

				while (rs.next()) {
					int qualbreak = rs.getInt(4);
					// Only rows whose break74 is below 1000 call Controle_Tempo, for example
					// break74 12 calls it and break74 1000 does not; every row is deleted either
					// way.
					if (qualbreak< 1000) {
					// Aumenta Valor tabela Controle de Tempo
						Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6) ,rs.getInt(1),rs.getString(2),rs.getDate(3),rs.getInt(4),rs.getBigDecimal(7));
					 }
				// Deleta Registro

					Opec0074.setcodigo(rs.getInt(5)) ; 
					Opec0074.deleteOpec0074();
							
				}

			st.close();
			con.close();
			rs.close();
	} catch (SQLException e3) {
		falhaCancelamento = true;
		JOptionPane.showMessageDialog(null,
				"Cancelamento Mídia - Erro 5 ! \n" + e3.getMessage(),
				"Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e4) {
		falhaCancelamento = true;
		JOptionPane.showMessageDialog(null,
				"Cancelamento Mídia - Erro 6 ! \n" + e4.getMessage(),
				"Operador", JOptionPane.ERROR_MESSAGE);
	}
 }

	
	/**
	 * Empties the title grid and fills it with one row per program, title and tempo_com group of
	 * the authorization's rows inside the inclusive date range, plus the group's count. For
	 * example, three rows with the same program, title and time 30 and one row with time 15 give
	 * two grid rows with counts 3 and 1. Each grid row is the exact key RotinaCancelamento filters
	 * on.
	 */
	public void MontagridPesquisaTituloAutorizacao(String autorizacao,String dataprograma_inicio,String dataprograma_final ) {
		
		TableModelTituloAutorizacao.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";
		
		q = q + " select opec0074.programa ,opec0074.titulo , opec0074.tempo_com ,   count (*)";
		q = q + " from opec0074  ";
		q = q + " where autorizacao= ? ";
		q = q + " and   data_programa>='" +dataprograma_inicio+"'";
		q = q + " and   data_programa<='" +dataprograma_final+"'";
		q = q + " group  by opec0074.programa , titulo, tempo_com";
		
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getString(2).trim());
				// Kept as BigDecimal so actionPerformed can rebuild the same value from its string
				// form for the tempo_com match.
				linhagrid3.addElement(rs.getBigDecimal(3));
				linhagrid3.addElement(rs.getInt(4));
			
				TableModelTituloAutorizacao.addRow(linhagrid3);

			}
			TableModelTituloAutorizacao.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,
			"Cancela Mídia  - Erro 3 ! \n"+ e3.getMessage(), "Operador",
			JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
			"Cancela Mídia  - Erro 4 ! \n"+ e4.getMessage(), "Operador",
			JOptionPane.ERROR_MESSAGE);
		}
	}


		

	
	@Override
	public void keyPressed(KeyEvent e) {

		// F2 and F6 are refused outright and F5 clears the form. F3, F7, F8, F9 and Enter act only
		// when the key comes from the authorization field; matching the tooltips, they move to the
		// first, previous, next and last record and run an exact search.
		int tecla = e.getKeyCode();
		
        
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",
			JOptionPane.ERROR_MESSAGE); return;	
		}

	    if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec9304();
		
		}
	    
	    if (tecla == KeyEvent.VK_F6) {
	    	JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
	    			JOptionPane.ERROR_MESSAGE); return;	
		}
	    
		if (tecla == KeyEvent.VK_F7) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// F7 and F8 first push the typed key into Opec0073, because the relative search starts
			// from it; F3 and F9 jump to the ends and need no starting key.
			if (nomeobjecto.equals("autorizacao_numero")) {
				CampointeiroChave();
				Opec0073.BuscarMenorOpec0073(1);
				buscar();
				DesativaFormOpec9304();
			}
		}

		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao_numero")) {
				CampointeiroChave();
				Opec0073.BuscarMaiorOpec0073(1);
				buscar();
				DesativaFormOpec9304(); 
	

			}
		}
		
		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec0073.FimarquivoOpec0073(1);
				buscar();
				DesativaFormOpec9304(); 
	

			}
		}

		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec0073.InicioarquivoOpec0073(1);
				buscar();
				DesativaFormOpec9304(); 
	

			}
		}

		if (tecla == KeyEvent.VK_ENTER) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// Enter runs BuscarOpec0073(1) and fills and locks the form only when the return code
			// is 1; other codes leave the form as typed.
			if (nomeobjecto.equals("autorizacao_numero")) {
				CampointeiroChave();
				Opec0073.BuscarOpec0073(1);
				int i = Opec0073.getRetornoBancoOpec0073();
				if (i==1) {
				buscar();
				DesativaFormOpec9304();
				}
		    }
		}
		

	}

	
	@Override
	public void actionPerformed(ActionEvent e) {

		// The branches are separate ifs compared by reference, and each event source matches at
		// most one of them.
		Object o = e.getSource();

		if (o == jButtonLookupAutorizacao) {
			Opec0073.criarTelaLookupAutorizacao("JOpec9304");
		}
		// Executar Monta Lista Título/ Programa Para Cancelar
		if (o == jButtonTitulo) {
			Monta_Selecao_Titulo();
		}
		// Localiza Emissora
		if (o == jButtonLookupEmissora) {
			// Disabled before the window opens so repeated clicks cannot open several lookups; the
			// export button or closing the window enables it again.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
			JOptionPane.ERROR_MESSAGE); return;	
		}

		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",
			JOptionPane.ERROR_MESSAGE); return;	
		
		}
		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec9304();
		}

		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0073.BuscarMenorOpec0073(1);
			buscar();
			DesativaFormOpec9304();
			
		}

		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0073.BuscarMaiorOpec0073(1);
			buscar();
			DesativaFormOpec9304();
			

		}
		
		if (o == jButtonUltimo) {
			Opec0073.FimarquivoOpec0073(1);
			buscar();
			DesativaFormOpec9304();
			

		}
		
		if (o == jButtonPrimeiro) {
			Opec0073.InicioarquivoOpec0073(1);
			buscar();
			DesativaFormOpec9304();
			

		}
		
		// EFETUA EXECUÇÃO DE CANCELAMENTO
		if (o == jButtonRelatorio) {
		
            // The cancellation branch checks the dates, then the selected row, then asks for
            // confirmation; any failed check returns before anything is deleted.
            int ValidaData = 0;
            java.util.Date Data_atual = null;
            Data_atual = new java.util.Date();
			// Data Inicial
			java.util.Date data_inicial = null;
			data_inicial = (java.util.Date) Forminicial.getValue();
			String FormataDataInicial = "";
			FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial); 
			// Data Final
			java.util.Date data_final = null;
			data_final = (java.util.Date) Formfinal.getValue();
			String FormataDataFinal = "";
			FormataDataFinal = Validacao.formato_postgres_data.format(data_final); 
	    	
			
			// The start date is compared with the current date and time, so it must fall after the
			// present moment; the default of tomorrow passes.
			ValidaData = data_inicial.compareTo(Data_atual);
			
            if(ValidaData  < 0 ){
				
				JOptionPane.showMessageDialog(null, "Data Inicial  tem que ser Maior Data de Hoje  " , "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
		        Forminicial.setValue(Validacao.somaDias(new java.util.Date(),1));
			    Formfinal.setValue(Validacao.somaDias(new java.util.Date(),1)); 
		        Forminicial.grabFocus();
		        return; }
			
			// Equal dates give compareTo 0 and pass, so a range of one day such as tomorrow to
			// tomorrow is accepted.
			ValidaData = data_final.compareTo(data_inicial);
			
            if(ValidaData  < 0 ){
				
				JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  " , "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
		        // After either date error both pickers go back to tomorrow and focus returns to
		        // the start date.
		        Forminicial.setValue(Validacao.somaDias(new java.util.Date(),1));
			    Formfinal.setValue(Validacao.somaDias(new java.util.Date(),1)); 
		        Forminicial.grabFocus();
		        return; }
	    
		
			// Pega Título a Cancelar
			int ver_linha = 0;
			ver_linha = jTableTituloAutorizacao.getSelectedRow();
                // With no selection the first row is selected for the user and the click does
                // nothing else, so a second click cancels that row unless another is chosen.
                if (ver_linha <0 ){
                JOptionPane.showMessageDialog(null, "Selecione Título à Excluir", "Operador", JOptionPane.ERROR_MESSAGE); 
                jTableTituloAutorizacao.setRowSelectionInterval(0,0);
                return;
                }
        
                String ProgramaCancelar = "";
				Object obj = null;
				obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 0);
				ProgramaCancelar= obj.toString().trim();
                
				String TituloCancelar = "";
				obj = null;
				obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 1);
				TituloCancelar= obj.toString().trim();
			
				String retorna = "";
				obj = null;
				obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 2);
				retorna = obj.toString().trim();
				// The grid holds a BigDecimal, so its toString form rebuilds the same number, for
				// example 30.00 gives back 30.00 for the tempo_com parameter.
				BigDecimal Tempo_alterar = new BigDecimal(retorna);
				
			
				
            Object[] options = { "Sim", "Não" };
            int fecha = 0;
			
            fecha = JOptionPane.showOptionDialog(null, "Confirma Cancelamento desta Autorizaçao / Título /Programa ?", "Operador", JOptionPane.YES_NO_OPTION,
				                                         JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			
			// Option 0 is "Sim"; "Não" returns 1 and closing the dialog returns -1, and both take
			// the else branch.
			if (fecha == 0) {
			// Chama Rotina cancelamento
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		 RotinaCancelamento(Opec0073.getautorizacao(),FormataDataInicial,FormataDataFinal,TituloCancelar,Tempo_alterar,ProgramaCancelar);
				// If the delete pass failed, Opec0228 is not called and no success message
				// appears; the dialog from RotinaCancelamento is the only feedback.
				if (falhaCancelamento) {
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
             // Receives the Date objects rather than the formatted strings, plus
             // EmissoraVeiculacao taken from Opec0042 in buscar. The grid keeps its rows
             // afterwards until the title search button is pressed again.
             Opec0228.CancelamentoTituloOpec0228(Opec0073.getautorizacao(),data_inicial,data_final,EmissoraVeiculacao,TituloCancelar,Tempo_alterar,ProgramaCancelar);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
             JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador",
             JOptionPane.INFORMATION_MESSAGE);
			} else {
			JOptionPane.showMessageDialog(null, "Operação Cancela", "Operador",
			JOptionPane.INFORMATION_MESSAGE); 
	        } 
    }
    } // Fim do listener
	
	@Override
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * A right click opens Botao_Direito_Mouse on the clicked field. The cast holds because only
	 * the two text fields register this listener.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {

		JTextComponent vai;
		if (e.getButton() == MouseEvent.BUTTON3) {
			vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}

	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

}
