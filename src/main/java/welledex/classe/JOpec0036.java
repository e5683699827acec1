/*
 * Builds and runs a fixed-size Swing screen for one price table record. The screen has the table
 * code, description and emissora fields, plus a month/year grid of per-sigla values read from
 * opec0016. Record lookup, navigation, include and change all go through the shared static
 * Opec0036 instance. The screen copies field text into that instance with AtualizarTelaBuffer or
 * CampointeiroChave, calls one of its search or write methods, and copies the result back with
 * buscar. The grid buttons use the code, year and month. They either list the opec0016 rows or
 * create them from active opec0070 rows, add a 'ROT' row averaging them, and reload the grid.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
 * One instance listens to its own toolbar buttons, grid buttons and combo, to key presses in the
 * code and year fields, and to mouse clicks in the four text fields. actionPerformed, keyPressed
 * and mouseClicked tell the sources apart by reference.
 */
public class JOpec0036 implements ActionListener, KeyListener, MouseListener {
    // Nome da Classe Principal
	static Opec0036 Opec0036 = new Opec0036();
	// ***************************************************** 
	private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    // ***************************************************** 
	static JTextField Formcod_tabela = new JTextField("");   
    /**
     * Formtabela and Formsigla, like the code field declared just above, are static. Every
     * instance of this screen therefore shares the same three text fields and their contents.
     */
    static JTextField Formtabela = new JTextField("");
    static JTextField Formsigla = new JTextField("");
    /**
     * The year field holds only the year. The month comes from ComboMes, and both are read only
     * when a grid button is pressed.
     */
    private JTextField Formano = new JTextField("");
    /**
     * The combo is filled from Validacao.meses. Its selected label is later mapped through
     * Validacao.TabelaDisplay before it is used in SQL.
     */
    private JComboBox ComboMes = new JComboBox(Validacao.meses);
    private JButton jButtonAtualizaTabela = new JButton("Pesquisa Tabela ");   
    private JButton jButtonCriaTabela = new JButton("Cria Tabela");
    /**
     * This button starts hidden and has a listener, but actionPerformed has no branch for it.
     */
    private JButton jButtonAtualizarValorTabela = new JButton("Atualiza Valor Tabela");
    private JButton jButtonLookupTabelaPreco = new JButton();
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
	/**
	 * The grid fields stay null until criarTelaOpec0036 builds them. LimparImagem and
	 * MontagridPesquisaTabela use TableModelTabelaPreco, so they need the screen to have been
	 * built first.
	 */
	private JTable jTableTabelaPreco = null;
	private JScrollPane jScrollTabelaPreco = null;
	private Vector linhasTabelaPreco = null;  
	private Vector colunasTabelaPreco = null;  
	private DefaultTableModel TableModelTabelaPreco = null;  
	/**
	 * Lays out every component at fixed bounds, wires the listeners, shows the frame, then clears
	 * the buffer and grid and unlocks the fields. The clearing comes after the model exists,
	 * because LimparImagem resets its rows.
	 */
	public void criarTelaOpec0036() { 
    f.setSize(550,480);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    // Centres the frame on the screen. For example, a 1366-pixel-wide screen gives x = (1366 -
    // 550) / 2 = 408.
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    f.setLocation(x, y);
    // *****************************************************************   
    f.setTitle("JOpec0036 - Tabela de Preço");
    // Closing only hides the frame, so this object, its static fields and the Opec0036 buffer keep
    // their contents until they are cleared.
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    f.setResizable(false);
    f.addWindowListener(new WindowAdapter() {
    	public void windowClosing(WindowEvent e) {
    		windowClosed();
        }
        protected void windowClosed() {
        }
    });
    // With no layout manager, every component below is placed only by its setBounds call, and the
    // frame is not resizable.
    pl.setLayout(null);
    pl.setVisible(true);
    	// *****************************************************
    	    // ******** Barra De Ferramentas ***************
    	    // *********************************************
    	    // ***************Ícones Jtoolbar ************************
    	    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));      
    	    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));      
    	    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));      
    	    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));      
    	    jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
    	    jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
    	    jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
    	    // ***************Toots Tips Jtoolbar *********************************
    	    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");      
    	    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");      
    	    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");      
    	    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");      
    	    jButtonSalva.setToolTipText(" Salvar (F2) ");
    	    jButtonExclui.setToolTipText(" Excluir (F6) ");
    	    jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
    	    // *******Ações dos Botões **********************************************
    	    jButtonPrimeiro.addActionListener(this);
    	    jButtonAnterior.addActionListener(this);
    	    jButtonProximo.addActionListener(this);
    	    jButtonUltimo.addActionListener(this);
    	    jButtonSalva.addActionListener(this);
    	    jButtonExclui.addActionListener(this);
    	    jButtonLimpa.addActionListener(this);
    	    // *******************************************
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
    	    // *************************************************************************
    	    jBarraFerramentas.setFloatable(false);                                                               
    	    jBarraFerramentas.setVisible(true);
    	    jBarraFerramentas.setBounds(1,1,250,40);
    	    pl.add(jBarraFerramentas,null); 
    // **************************************************************************************     
    JLabel lblcod_tabela = new JLabel("Tabela");      
    lblcod_tabela.setBounds(20,50,100,20);   
    lblcod_tabela.setVisible(true);
    lblcod_tabela.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcod_tabela.setForeground(new Color(26, 32, 183));
    pl.add(lblcod_tabela);             
    Formcod_tabela.setBounds(20,70,60,20);
    Formcod_tabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcod_tabela.setHorizontalAlignment(JTextField.RIGHT);
    // The shortcut keys only work while focus is in a field that has this key listener: this code
    // field and the year field.
    Formcod_tabela.addKeyListener(this);
    Formcod_tabela.setVisible(true);
    Formcod_tabela.addMouseListener(this);
    	Formcod_tabela.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent e){
    		}
    	});
        // *****************************************************
    	Formcod_tabela.addFocusListener(new FocusAdapter() {
        	// When focus leaves a non-empty code field, the code is copied to the buffer and
        	// looked up. A return of 1 means a record was found: the screen shows it and the code
        	// is locked. An empty field skips the lookup entirely.
        	public void focusLost(FocusEvent e){
        		String Formnulo = Formcod_tabela.getText();      		
        		if(Formnulo.length() != 0){
        			CampointeiroChave();
        			Opec0036.BuscarOpec0036();
        			int i = Opec0036.getRetornoBancoOpec0036();
        			if (i == 1) {
        				buscar();
        				DesativaFormOpec0036();
        			}
        		}
        	}
    	});
    	// ************************************************  
        pl.add(Formcod_tabela); 
        // *******Botão Lookup **********************************************
        jButtonLookupTabelaPreco.setBounds(80, 70, 20, 20);
        jButtonLookupTabelaPreco.setVisible(true);
        jButtonLookupTabelaPreco.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupTabelaPreco.addActionListener(this);
        jButtonLookupTabelaPreco.setEnabled(true);
        jButtonLookupTabelaPreco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png"))); 
        pl.add(jButtonLookupTabelaPreco);
        // ************************************************************
        JLabel lbltabela = new JLabel("Descrição");      
        lbltabela.setBounds(130,50,100,20);   
        lbltabela.setVisible(true);
        lbltabela.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbltabela.setForeground(new Color(26, 32, 183));
        pl.add(lbltabela);             
        Formtabela.setBounds(130,70,250,20);
        Formtabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
        Formtabela.setVisible(true);
        Formtabela.addMouseListener(this);
        	Formtabela.addFocusListener(new FocusAdapter() {
        		public void focusGained(FocusEvent e){
        		}
        	});
            // *****************************************************
        	Formtabela.addFocusListener(new FocusAdapter() {
        		public void focusLost(FocusEvent e){
        		}
        	});
        	// ************************************************  
            pl.add(Formtabela);
            // **************************************************************************************     
            JLabel lblsigla = new JLabel("Emissora");      
            lblsigla.setBounds(420,50,100,20);   
            lblsigla.setVisible(true);
            lblsigla.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblsigla.setForeground(new Color(26, 32, 183));
            pl.add(lblsigla);             
            Formsigla.setBounds(420,70,40,20);
            Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
            Formsigla.setVisible(true);
            Formsigla.addMouseListener(this);
            	Formsigla.addFocusListener(new FocusAdapter() {
            		public void focusGained(FocusEvent e){
            		}
            	});
                // *****************************************************
            	Formsigla.addFocusListener(new FocusAdapter() {
            		public void focusLost(FocusEvent e){
            		}
            	});
            	// ************************************************  
                pl.add(Formsigla); 
	              // **************************************************************************************    
                JLabel lblmes = new JLabel("Mês");      
                lblmes.setBounds(320,120,80,20);   
                lblmes.setVisible(true);
                lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
                lblmes.setForeground(new Color(26, 32, 183));
                pl.add(lblmes);       
                ComboMes.setBounds(320, 140, 100, 20); 
                ComboMes.setVisible(true);
                // Selecting a month fires actionPerformed, but no branch matches the combo, so a
                // selection alone has no effect.
                ComboMes.addActionListener(this);
                ComboMes.setMaximumRowCount(12);
                pl.add(ComboMes); 
                // **************************************************************************************       
                JLabel lblano = new JLabel("Ano");      
                lblano.setBounds(460,120,50,20);   
                lblano.setVisible(true);
                lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
                lblano.setForeground(new Color(26, 32, 183));
                pl.add(lblano);       
                Formano.setBounds(460,140,60,20);
                Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
                Formano.setHorizontalAlignment(JTextField.RIGHT);
                // Registering the key listener here means F2, F3 and the other keys, and ENTER,
                // also act from the year field. ENTER still searches by the code in
                // Formcod_tabela.
                Formano.addKeyListener(this);
                Formano.setVisible(true);
                Formano.addMouseListener(this);
                	Formano.addFocusListener(new FocusAdapter() {
                		public void focusGained(FocusEvent e){
                		}
                	});
                    // *****************************************************
                	Formano.addFocusListener(new FocusAdapter() {
                		public void focusLost(FocusEvent e){
                 		}
                	});
                	// ************************************************  
                    pl.add(Formano);  
                    // **************************************************************************************       
                    jButtonAtualizaTabela.setBounds(320, 200, 200, 18);
                    jButtonAtualizaTabela.setToolTipText("Clique para Atualizar Tabela Preços");
                    jButtonAtualizaTabela.setVisible(true);
                    	jButtonAtualizaTabela.addActionListener(this);
                    	jButtonAtualizaTabela.setFont(new Font("Dialog", Font.PLAIN, 11));
                        jButtonAtualizaTabela.setForeground(new Color(26, 32, 183));
                        pl.add(jButtonAtualizaTabela);
                        // **************************************************************************************     
                    jButtonCriaTabela.setBounds(320, 230, 200, 18);
                    jButtonCriaTabela.setToolTipText("Clique Criar Tabela Preços");
                    jButtonCriaTabela.setVisible(true);
                    	jButtonCriaTabela.addActionListener(this);
                    	jButtonCriaTabela.setFont(new Font("Dialog", Font.PLAIN, 11));
                        jButtonCriaTabela.setForeground(new Color(26, 32, 183));
                        pl.add(jButtonCriaTabela);
                        // **************************************************************************************     
                    jButtonAtualizarValorTabela.setBounds(320, 260, 200, 20);
                    jButtonAtualizarValorTabela.setToolTipText("Clique Atualizar Valor Tabela Preços");
                    jButtonAtualizarValorTabela.setVisible(false);
                    	jButtonAtualizarValorTabela.addActionListener(this);
                    	jButtonAtualizarValorTabela.setFont(new Font("Dialog", Font.PLAIN, 11));
                        jButtonAtualizarValorTabela.setForeground(new Color(26, 32, 183));
                        pl.add(jButtonAtualizarValorTabela);
                        // **************************************************************************************   
//                      ****** Inicio do Grid com Tableresultados ***************** 
      	    		linhasTabelaPreco = new Vector();   
      	    		colunasTabelaPreco = new Vector();   
      	    		colunasTabelaPreco.add("Programa");   
      	    		colunasTabelaPreco.add("Mês/Ano");   
      	    		colunasTabelaPreco.add("Valor 30");   
      	    		// The model is built on the two vectors, so its rows and column names start
      	    		// from them. It has three columns: Programa, Mês/Ano and Valor 30.
      	    		TableModelTabelaPreco  = new DefaultTableModel (linhasTabelaPreco, colunasTabelaPreco);      
      	    		jTableTabelaPreco = new JTable (TableModelTabelaPreco);      
      	    		jTableTabelaPreco.setVisible(true);
      	          	jTableTabelaPreco.getTableHeader().setReorderingAllowed(false);
      	          	jTableTabelaPreco.getTableHeader().setResizingAllowed(true);
      	          	jTableTabelaPreco.getTableHeader().setBackground (Color.LIGHT_GRAY);
      	          	jTableTabelaPreco.setForeground (Color.black);
      	          	jTableTabelaPreco.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                    jTableTabelaPreco.setSelectionBackground(Color.orange);                            
                    jTableTabelaPreco.setGridColor (Color.lightGray);
                    jTableTabelaPreco.setShowHorizontalLines(true);
                    jTableTabelaPreco.setShowVerticalLines(true);
                    // Disabling the table makes the grid display-only: cells cannot be edited or
                    // selected. The row sorter still lets header clicks reorder the view.
                    jTableTabelaPreco.setEnabled(false);
                    // DESLIGA A AUTO REDIMENSÃO DE TABELA.
                    jTableTabelaPreco.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                    // LIGA A AUTO ORDENAÇÃO DA TABELA.
                    jTableTabelaPreco.setAutoCreateRowSorter(true); 
      	    		jTableTabelaPreco.setFont(new Font("Dialog", Font.PLAIN, 11)); 
                    // With auto-resize off, these preferred widths are kept as set (90 + 80 + 90 =
                    // 260 pixels inside a 280-pixel scroll pane). Wider columns show the
                    // horizontal scrollbar instead of being squeezed.
                    jTableTabelaPreco.getColumnModel().getColumn(0).setPreferredWidth(90);
                    jTableTabelaPreco.getColumnModel().getColumn(1).setPreferredWidth(80);
                    jTableTabelaPreco.getColumnModel().getColumn(2).setPreferredWidth(90);
                    jTableTabelaPreco.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
                    jTableTabelaPreco.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
                    // The third column holds the BigDecimal read from valor_30 and uses the money
                    // renderer. The two text columns use the text renderer.
                    jTableTabelaPreco.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
                    // *******************************************************************************************
      	    		jScrollTabelaPreco = new JScrollPane(jTableTabelaPreco);
      	    		jScrollTabelaPreco.setVisible(true);
      	    		jScrollTabelaPreco.setBounds(20, 120,280, 320);
                    // Both scrollbars are always shown, so the viewport size stays fixed whether
                    // or not the rows or columns overflow.
                    jScrollTabelaPreco.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
                    jScrollTabelaPreco.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
      	    		pl.add(jScrollTabelaPreco);
               // **************************************************************************************               
	                     f.add(pl);
	                     
	                     
                    
    // ******************************************************************
    f.setVisible(true);
    // ********************************************    
    LimparImagem();
    // The fields are unlocked last, so the screen opens ready to type a new code.
    HabilitaFormOpec0036();
    Formcod_tabela.requestFocus();
	}
	/**
	 * Copies the buffer into the three record fields. It is called after each search, navigation
	 * and successful lookup. The integer code is converted with Integer.toString, so a code of 0
	 * in the buffer shows as "0" rather than an empty field.
	 */
	public void buscar(){
		String str ="";      
	    str = Integer.toString( Opec0036.getcod_tabela() );
	    Formcod_tabela.setText(str);
	    Formtabela.setText(Opec0036.gettabela());
	    Formsigla.setText(Opec0036.getsigla());
	}
	// **** Rotina para Limpar Formuláios ***********************               
	public void LimparImagem(){
		// Clears the buffer, the three record fields and all grid rows. The year field and the
		// month selection are left as they are, so a new code can be paired with the same period.
		Opec0036.LimpaVariavelOpec0036();
		Formcod_tabela.setText("");     
	    Formtabela.setText("");     
        Formsigla.setText("");
		// setRowCount(0) drops every row. It is the same reset MontagridPesquisaTabela does before
		// each query.
		TableModelTabelaPreco.setRowCount(0);
		// *************************************
		Formcod_tabela.requestFocus(); 	
	}

	/**
	 * Copies the code, description and emissora into the buffer before validation or a write. An
	 * empty code becomes 0 rather than an error. A non-numeric code would make Integer.parseInt
	 * throw NumberFormatException.
	 */
	public void AtualizarTelaBuffer(){
    	String Formnulo  ="";
    	Formnulo  = Formcod_tabela.getText();  
    	if (Formnulo.length() == 0){ 
    		Opec0036.setcod_tabela(0); 
    	}else{ 
    		// The text is read again here rather than reusing Formnulo. The value is the same,
    		// because nothing changes the field in between.
    		int i = Integer.parseInt(Formcod_tabela.getText());
 		    Opec0036.setcod_tabela(i);
    	}
	    Opec0036.settabela(Formtabela.getText());
	    Opec0036.setsigla(Formsigla.getText());
 
	}
	// **** Rotina Habilitar Formuláios ***********************               
	public void HabilitaFormOpec0036(){
		// Makes all three record fields editable. It is paired with LimparImagem on clear, F5, and
		// when the screen is built.
		Formcod_tabela.setEditable(true);
		Formtabela.setEditable(true);
	    Formsigla.setEditable(true);
  	}
    // **** Rotina Desabilitar Formuláios *********************** 
	public void DesativaFormOpec0036(){
	    // After a record is shown, the code field is made read-only so the displayed key cannot be
	    // edited. The description and emissora stay editable for a change.
	    Formcod_tabela.setEditable(false);
	    Formtabela.setEditable(true);
	    Formsigla.setEditable(true);
	}
	// *******Verifica Campo Vazios *************************************************
	public int ValidarDD() {
		// Returns 0 when both checks pass and 1 at the first one that fails. The code is checked
		// before the description. The variable is reset to 0 before each check, so each verifica
		// method starts from a clean value.
		int retornoValidacao = 0;   
		// ***** Verifica Campos Formulário ***********************************
		retornoValidacao = 0; 
		// Each verifica method receives the current result and returns the new one. Only the value
		// 1 is treated as a failure here.
		retornoValidacao = Opec0036.verificacod_tabela(retornoValidacao);
		if(retornoValidacao == 1) { 
			return retornoValidacao;
		}
		retornoValidacao = 0; 
		retornoValidacao = Opec0036.verificatabela(retornoValidacao);
		if(retornoValidacao == 1) { 
			return retornoValidacao;
		}
		return retornoValidacao;
	}
	// **** Rotina para Ponteiro com Chave *************************
	public void CampointeiroChave(){
    	// Sets only the code in the buffer, which is all that key searches and navigation need. An
    	// empty field sends 0 as the starting key.
    	String Formnulo  ="";
    	Formnulo  = Formcod_tabela.getText();  
    	if (Formnulo.length() == 0){ 
    		Opec0036.setcod_tabela(0); 
    	}else{ 
    		int i = Integer.parseInt(Formcod_tabela.getText());
 		    Opec0036.setcod_tabela(i);
    	}
	}
	// **** Rotina Tabela de Preço ************************************* 
	public void MontagridPesquisaTabela(int Tabela, String ano , String mes){
//		******************* Incio da Rotina na Função **********************
		TableModelTabelaPreco.setRowCount(0);   
	    // Each call opens its own connection and closes it after the rows are read.
	    Connection con = Conexao.obterConexao();     
	    String q = "";
	    // Lists, in sigla order, the opec0016 rows for one cod_sistema, year and month. The year
	    // and month are compared as strings, exactly as typed and mapped on screen.
	    q = q + " select sigla , ano , mes , valor_30 ";
	    q = q + " from opec0016 ";
	    q = q + " where cod_sistema = ? ";
	    q = q + " and ano = ? ";
	    q = q + " and mes = ? ";
	    q = q + " order by sigla ";
	    try {      
	    	PreparedStatement st = con.prepareStatement(q);
	    	// The table code is bound as an int, while the year and month are bound as text. The
	    	// parameter order must match the three ? marks in the query.
	    	st.setInt(1, Tabela);
	    	st.setString(2, ano);
	    	st.setString(3, mes);
	    	ResultSet rs = st.executeQuery();      
	    	// Each result row becomes one grid row with the sigla, the ano value (under the
	    	// Mês/Ano heading) and valor_30. Column 3 (mes) is not placed in the grid. trim()
	    	// removes padding from the text columns.
	    	while (rs.next()) {        
	    		Vector linhagrid3 = new Vector();
	    		linhagrid3.addElement(rs.getString(1).trim());
	    		linhagrid3.addElement(rs.getString(2).trim());
	    		// Index 4 is valor_30, the fourth selected column. It is kept as a BigDecimal so
	    		// the money renderer in column 2 formats it.
	    		linhagrid3.addElement(rs.getBigDecimal(4));
	    	    TableModelTabelaPreco.addRow(linhagrid3);    		
	    	}
	    	// addRow already notifies the table for each row. This final call repaints the whole
	    	// grid once all rows are in.
	    	TableModelTabelaPreco.fireTableDataChanged();      
	    	st.close();      
	    	con.close();      
	    	rs.close();
	    } catch (SQLException e1) {      
	    	JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);      
	    } catch (Exception e2) {      
	    	JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);      
	    }
	}
	// **** Cria Tabela Preço ***********************************    
	public void Criar_TabelaOpec0016(int Tabela, String ano, String mes){    
		// Runs the database function cria_opec0016 once for each selected opec0070 row. Then, only
		// if that step raised no exception, it adds the 'ROT' row through
		// Criar_ValorRotativoOpec0016. Errors are shown in a dialog and the method returns
		// normally.
		Connection con = Conexao.obterConexao();  
		// The cutoff text is year/month/01. For example, a four-digit year and a two-character
		// month give "yyyy/mm/01". Only opec0070 rows with data_ar_final on or after it are used.
		String data_final = ano+"/"+mes+"/01";
		String q = "";
	    // cria_opec0016 takes seven arguments. Two come from each opec0070 row (sigla and
	    // valor30), and five are bound below: table, period, user, year and month.
	    q = q + " select cria_opec0016 ( ";
	    q = q + " ? , ";
	    q = q + " opec0070.sigla , ";
	    q = q + " ? , ";
	    q = q + " opec0070.valor30 , ";
	    q = q + " ? , ";
	    q = q + " ? , ";
	    q = q + " ? ) ";
	    q = q + " from opec0070";
	    q = q + " where opec0070.status = 'A' ";
	    q = q + " and data_ar_final >= ?  ";
	    try{
	    	PreparedStatement st = con.prepareStatement(q);
	    	// The table code and the user are bound as strings here, while the listing query binds
	    	// the code as an int.
	    	st.setString(1, String.valueOf(Tabela));
	    	// The period argument is month followed by year. For example, "mm" + "yyyy" gives
	    	// "mmyyyy", the reverse of the year-then-month text checked in actionPerformed.
	    	st.setString(2, mes + ano);
	    	st.setString(3, String.valueOf(Validacao.getUsuario()));
	    	st.setString(4, ano);
	    	st.setString(5, mes);
	    	st.setString(6, data_final);
	    	ResultSet rs = st.executeQuery();        
	    	// The function only runs as rows are fetched. This empty loop reads every row so the
	    	// function is applied to each matching opec0070 row.
	    	while (rs.next()) { }       	
	    	st.close();     
	    	con.close();   
	    	rs.close();
	    	// The 'ROT' average is built only after the per-sigla rows exist, because it averages
	    	// those rows.
	    	Criar_ValorRotativoOpec0016(Tabela, ano, mes );
	    }  catch (SQLException e3) {    	
	    	JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    } catch (Exception e4) { 
	    	JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }    
	    return;  
	}
	
	// Cria a linha do valor rotativo ('ROT') com a média dos valores de opec0016 da tabela, ano e mês criados
	public void Criar_ValorRotativoOpec0016(int Tabela, String ano, String mes){    
		// Adds one row with sigla 'ROT' for the table, year and month. Its value comes from the
		// rows already created for that period.
		Connection con = Conexao.obterConexao();  
		String data_final = ano+"/"+mes+"/01";
		String q = "";     
		q = q + " select cria_opec0016 ( ";
		// These arguments are placed into the SQL text as quoted literals. Only the three WHERE
		// values are bound parameters.
		q = q + " '"+Tabela+"' , ";
		q = q + " 'ROT' , ";
		q = q + "'"+mes+""+ano+"' , ";
		// sum/count over the filtered rows is their plain mean. For example, values 100, 200 and 0
		// leave 100 and 200 after the valor_30 > 0 filter, giving 300 / 2 = 150.
		q = q + "  (sum(valor_30)/count(*) )  , ";
		q = q + " '"+Validacao.getUsuario()+"' , ";
		q = q + " '"+ano+"' , ";
		q = q + " '"+mes+"' ) ";
		q = q + " from opec0016";
		q = q + " where valor_30 > 0 ";        
		// Existing 'ROT' rows are left out, so an earlier average never counts toward the new one.
		q = q + " and cod_sistema = ? and ano = ? and mes = ? and sigla <> 'ROT' ";
	    try{
	    	PreparedStatement st = con.prepareStatement(q);
	    	// An aggregate with no GROUP BY returns a single row, so cria_opec0016 is called once
	    	// for the period.
	    	st.setInt(1, Tabela);
	    	st.setString(2, ano);
	    	st.setString(3, mes);
	    	ResultSet rs = st.executeQuery();
	    	// Fetching the one result row is what makes the function run. The row's value is not
	    	// read.
	    	while (rs.next()) { }
	    	st.close();
	    	con.close();
	    	rs.close();
	    }  catch (SQLException e5) {
	    	JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    } catch (Exception e6) {
	    	JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	}
	// **************************************************************************************       
	// **** Teclas de Atalho ***********************************
	@Override
	public void keyTyped(KeyEvent e) {
	}
	/**
	 * Handles the shortcut keys, using the same steps as the matching toolbar buttons in
	 * actionPerformed. Each key is tested in its own if, and at most one matches a given press.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// F2 saves the record. It copies the screen to the buffer, validates it, then looks up the
		// code. Return 0 (not found) asks to confirm an inclusion; any other return asks to
		// confirm a change.
		if (tecla == KeyEvent.VK_F2){      
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0){
        		// The lookup decides between include and change. It runs only after validation, so
        		// an invalid record never reaches the database.
        		Opec0036.BuscarOpec0036();
        		int i = Opec0036.getRetornoBancoOpec0036();
        		if (i == 0) {
        			Object[] options ={ "Sim", "Não" };
                    int fecha = 0;
                    // showOptionDialog returns the index of the chosen option, so 0 means "Sim".
                    // Closing the dialog returns -1, which cancels the save.
                    fecha = JOptionPane.showOptionDialog (null, "Confirma Inclusão ?",
                            "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                            options, options[0]);
                    if (fecha == 0) {
                    	// The fields are copied again just before the write, so the written values
                    	// come from the screen and not from anything set in the buffer since the
                    	// first copy.
                    	AtualizarTelaBuffer();
                        Opec0036.IncluirOpec0036();
                    }
        		}else{
        			Object[] options ={ "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 
                    		JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    		null, options, options[0]);
                    if (fecha == 0) {
                    	AtualizarTelaBuffer();
                    	Opec0036.AlterarOpec0036();
                    }
        		}
			}	
		}
		// F5 clears the screen and unlocks the fields, the same as the Limpa button.
		if (tecla == KeyEvent.VK_F5){      
			LimparImagem();
			HabilitaFormOpec0036();
		}
		// F6 always refuses deletion. The return stops any later checks for this key press.
		if (tecla == KeyEvent.VK_F6){      
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); 
			return;
		}
		// F7 and F8 step to the previous or next record relative to the key now on screen. An
		// empty code starts from 0. The result is shown and the code field is locked.
		if (tecla == KeyEvent.VK_F7){      
			CampointeiroChave();
			Opec0036.BuscarMenorOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		if (tecla == KeyEvent.VK_F8){      
			CampointeiroChave();
			Opec0036.BuscarMaiorOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		// F9 and F3 jump to the last or first record. They do not read the current code.
		if (tecla == KeyEvent.VK_F9){      
			Opec0036.FimarquivoOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		if (tecla == KeyEvent.VK_F3){      
			Opec0036.InicioarquivoOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		// ENTER looks up the typed code, like leaving the code field does. It also runs when the
		// field is empty, in which case code 0 is searched.
		if (tecla == KeyEvent.VK_ENTER){   
			// ********************************
				CampointeiroChave();
				Opec0036.BuscarOpec0036();
				// ********************************
				int i = Opec0036.getRetornoBancoOpec0036();
				if (i == 1) {
					buscar();
					DesativaFormOpec0036();
				}
			}
	}
	// **** Ações dos Botões ***********************************
	@Override
	public void actionPerformed(ActionEvent e){
        // The source is compared by reference against each component. Every branch is a separate
        // if, and each source matches at most one of them.
        Object o = e.getSource();  
        // The caller's name is passed so the lookup screen knows which screen to fill.
        if (o == jButtonLookupTabelaPreco){
        	Opec0036.criarTelaLookupTabelaPreco("JOpec0036");
		}
        // The toolbar delete button is refused in the same way as F6.
        if (o == jButtonExclui){
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); 
			return;
		}
        // Lists the grid for the typed code, year and selected month. Each missing input stops the
        // action with a message, except an empty mapped month, which returns without one.
        if (o == jButtonAtualizaTabela){
        	int contato  = 0;
        	String cod_con = "";
        	cod_con = Formcod_tabela.getText().trim();
        	if (cod_con.equals("")){
        		JOptionPane.showMessageDialog(null, "Informe Código Tabela" , "Operador", JOptionPane.ERROR_MESSAGE);     	
        		return; 
        	}else{
        		// The code is trimmed before parsing. Text that is not a number would make
        		// Integer.parseInt throw.
        		contato = Integer.parseInt(cod_con);
        	}
        	// *****************  
        	String ano = "";
        	ano = Formano.getText().trim();
        	if (ano.equals("")){
        		JOptionPane.showMessageDialog(null, "Informe o ano" , "Operador", JOptionPane.ERROR_MESSAGE);     	
        		return; 
        	}
        	// The combo label is trimmed and mapped through Validacao.TabelaDisplay with the
        	// "meses" table. The trimmed result is the month value used in SQL.
        	String pegar =(String) ComboMes.getSelectedItem();  
        	pegar = pegar.trim();
        	String pega  = null;
            pega=Validacao.TabelaDisplay(pegar,"meses",0);	
            String mes = "";
        	mes = pega.trim();	
        	if (mes.equals("")){
        		return; 
        	}
        	String  ano_mes  = "";  
        	// Year and month together must be exactly six characters, for example a four-digit
        	// year plus a two-character month. A three-digit year gives 5 and is rejected.
        	ano_mes = ano.trim() + mes.trim();
        	int conta   = ano_mes.length();
		       if (conta != 6){
		         	  JOptionPane.showMessageDialog(null, "Ano ou mês inválidos", "Operador", JOptionPane.ERROR_MESSAGE);  
                      pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		              return;
		            }
		  MontagridPesquisaTabela(contato, ano, mes);  
		}
        // Creates the period's rows with the same input checks as the search button. It then
        // reloads the grid so the new rows, including 'ROT', are shown.
        if (o == jButtonCriaTabela){
        	int contato  = 0;
        	String cod_con = "";
        	cod_con = Formcod_tabela.getText().trim();
        	if (cod_con.equals("")){
        		JOptionPane.showMessageDialog(null, "Informe Código Tabela" , "Operador", JOptionPane.ERROR_MESSAGE);     	
        		return; 
        	}else{
        		contato = Integer.parseInt(cod_con);
        	}
        	// *****************  
        	String ano = "";
        	ano = Formano.getText().trim();
        	if (ano.equals("")){
        		JOptionPane.showMessageDialog(null, "Informe o ano" , "Operador", JOptionPane.ERROR_MESSAGE);     	
        		return; 
        	}
        	String pegar =(String) ComboMes.getSelectedItem();  
        	pegar = pegar.trim();
        	String pega  = null;
            pega=Validacao.TabelaDisplay(pegar,"meses",0);	
            String mes = "";
        	mes = pega.trim();	
        	if (mes.equals("")){
        		JOptionPane.showMessageDialog(null, "Selecione o mês" , "Operador", JOptionPane.ERROR_MESSAGE);     	
        		return; 
        	}
        	String  ano_mes  = "";  
        	ano_mes = ano.trim() + mes.trim();
        	int conta   = ano_mes.length();
		       if (conta != 6){
		         	  JOptionPane.showMessageDialog(null, "Ano ou mês inválidos", "Operador", JOptionPane.ERROR_MESSAGE);  
		         	   return;
		            }
		       // The wait cursor covers only the creation step. It is set back before the grid
		       // reload and the final message.
		       pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		       Criar_TabelaOpec0016(contato, ano, mes);
		       pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		       // Criar_TabelaOpec0016 handles its own errors with dialogs and returns normally.
		       // The grid reload and the "Rotina Executada" message therefore run in either case.
		       MontagridPesquisaTabela(contato, ano, mes); 
		       JOptionPane.showMessageDialog(null, "Rotina Executada " , "Operador", JOptionPane.INFORMATION_MESSAGE);    
		       
		     }
        // The Salva button runs the same validate, look up, confirm, then include-or-change
        // sequence as F2.
        if (o == jButtonSalva){
        	AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0){
        		Opec0036.BuscarOpec0036();
        		int i = Opec0036.getRetornoBancoOpec0036();
        		if (i == 0) {
        			Object[] options ={ "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog (null, "Confirma Inclusão ?",
                            "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                            options, options[0]);
                    if (fecha == 0) {
                    	AtualizarTelaBuffer();
                        Opec0036.IncluirOpec0036();
                    }
        		}else{
        			Object[] options ={ "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 
                    		JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    		null, options, options[0]);
                    if (fecha == 0) {
                    	AtualizarTelaBuffer();
                    	Opec0036.AlterarOpec0036();
                    }
        		}
			}	
		}
        // The Limpa button clears and unlocks the fields, like F5.
        if (o == jButtonLimpa){
			LimparImagem();
			HabilitaFormOpec0036();
		}
        // Anterior, Proximo, Ultimo and Primeiro mirror F7, F8, F9 and F3: they set the key when
        // needed, move, show the record and lock the code.
        if (o == jButtonAnterior){
			CampointeiroChave();
			Opec0036.BuscarMenorOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
        if (o == jButtonProximo){
			CampointeiroChave();
			Opec0036.BuscarMaiorOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
        if (o == jButtonUltimo){
			Opec0036.FimarquivoOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
        if (o == jButtonPrimeiro){
			Opec0036.InicioarquivoOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
	}
	@Override
	public void keyReleased(KeyEvent e) {
	}	
	// **** Botão Direito do Mouse ***********************************
	@Override	
	public void mouseClicked(MouseEvent e) {	
		// Only a right click (BUTTON3) opens the copy menu, at the click position inside the
		// field.
		if(e.getButton() == MouseEvent.BUTTON3) { 
			// The cast holds because this mouse listener is added only to the four JTextField
			// fields.
			JTextComponent vai = (JTextComponent)e.getComponent();
			Botao_Direito_Mouse copiar = new Botao_Direito_Mouse(vai, e.getComponent(),e.getX(),e.getY());	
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
