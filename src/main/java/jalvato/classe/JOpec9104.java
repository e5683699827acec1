/*
 * Swing screen that deletes the opec0074 rows of one authorization and program over a date range
 * and then runs a second cancellation step through Opec0228. The user loads an authorization into
 * the Opec0073 object by Enter, focus loss, the lookup window, the F3/F7/F8/F9 keys or the toolbar
 * arrows, and loads a program into Opec0070 by its sigla. Each authorization load runs buscar,
 * which fetches the matching Opec0042 record and keeps its emissora value. The execute button
 * checks the dates, asks for confirmation, runs RotinaCancelamento and, only if that reported no
 * error, passes the authorization, dates, emissora and program to Opec0228. Opec0073, Opec0070 and
 * most form fields are static, so every instance of the screen shares their state, while save and
 * delete are always refused with a message.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Controle_Tempo;
import geral.classe.Mascara;
import geral.classe.Opec0073;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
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
 * Implements the three listener interfaces itself, so one instance handles button clicks, function
 * keys in the named text fields and right-clicks on the text fields. criarTelaOpec9104 must run
 * first, because it builds the window and registers this object on each control.
 */
public class JOpec9104 implements ActionListener, KeyListener ,MouseListener
{
	Opec0078    Opec0078   = new Opec0078();
	/**
	 * Loaded in buscar with the authorization's rota as cod_venda; only its emissora value is read
	 * back, into EmissoraVeiculacao.
	 */
	Opec0042    Opec0042   = new Opec0042();
	/**
	 * Static, so every JOpec9104 instance shares one program record; the sigla lookups, navigation
	 * keys and LimparImagem all act on this single object, and the cancellation reads both its
	 * sigla and its programa.
	 */
	static Opec0070    Opec0070   = new Opec0070();
    /**
     * Reused for every delete in RotinaCancelamento: its codigo is overwritten before each
     * deleteOpec0074 call.
     */
    Opec0074 Opec0074 = new Opec0074();
    
	/**
	 * Called once for each opec0074 row whose break74 is under 1000, before that row is deleted.
	 */
	Controle_Tempo Controle_Tempo = new Controle_Tempo();
	/**
	 * Runs the second cancellation step, reached only after RotinaCancelamento finished without
	 * setting falhaCancelamento.
	 */
	Opec0228 Opec0228 = new Opec0228();
	
	
	/**
	 * Static like Opec0070: holds the currently loaded authorization, which the navigation
	 * searches start from and whose getautorizacao value both cancellation steps use.
	 */
	static Opec0073 Opec0073 = new Opec0073();
	
    /**
     * Set only by buscar from Opec0042 and reset to 0 by LimparImagem; passed to Opec0228 as the
     * emissora of the cancelled authorization.
     */
    private int EmissoraVeiculacao = 0;
    /**
     * Cleared just before RotinaCancelamento runs and set to true by either of its catch blocks,
     * so actionPerformed can stop before the Opec0228 step.
     */
    private boolean falhaCancelamento = false;


	private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    /**
     * Static text and date fields are shared by all instances; this one and Formcod_rede are
     * filled by the export button of the emissora lookup window.
     */
    static  JTextField Formemissora = new JTextField("");
    private JTextField Formcod_rede = new JTextField("");
    /**
     * Start and end of the cancellation range; LimparImagem and every rejected range reset both to
     * the same default value.
     */
    static DateField  Forminicial = new DateField();
    static DateField  Formfinal = new DateField();
    static JTextField Formsigla = new JTextField("");
    static JLabel lblsigla = new JLabel("Sigla");
    static JLabel lblprograma = new JLabel("Programa");
    static JTextField Formprograma = new JTextField("");
    /**
     * Uses the AUTORIZACAO input mask; its component name 'autorizacao_numero' is what keyPressed
     * dispatches on.
     */
    static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
    static JTextField Formrazao_cliente = new JTextField("");
    static JButton jButtonLookupAutorizacao = new JButton();
    private JButton jButtonLookupPrograma = new JButton();
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton(); 
    private JButton jButtonAnterior = new JButton(); 
    private JButton jButtonProximo = new JButton(); 
    private JButton jButtonUltimo = new JButton(); 
    private JButton jButtonSalvar = new JButton(); 
    private JButton jButtonExcluir = new JButton(); 
    private JButton jButtonLimpar = new JButton(); 
    /**
     * Starts the whole cancellation in actionPerformed, after the date checks and a confirmation
     * dialog.
     */
    private JButton jButtonRelatorio = new JButton("Executar Cancelamento Autorização"); 
	static  JButton lookupTituloAutorizacao = new JButton();
	private JButton jButtonLookupEmissora = new JButton();
	
    //==============================================================
    private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
    private Vector linhasLookupEmissora = null;
    private Vector colunasLookupEmissora = null;
    /**
     * Lookup window state, replaced on each criarTelaLookupEmissora call; the model stays null
     * until that method runs, so MontagridPesquisaLookupEmissora must be called after it.
     */
    private DefaultTableModel TableModelLookupEmissora = null;
    private JFrame JFrameLookupEmissora = null ;
    //===================================================================================================================
    public void criarTelaLookupEmissora() 
    {
    	// Builds a new lookup frame on each call with an empty two-column table of code and name;
    	// MontagridPesquisaLookupEmissora adds the rows afterwards. The row sorter lets the user
    	// reorder rows by clicking a header.
    	JFrameLookupEmissora = new JFrame();
       
    	JPanel telaLookupEmissora = new JPanel();
    	telaLookupEmissora.setLayout(null);
    	telaLookupEmissora.setVisible(true);
     	
    	// The model is built on these two vectors, so it starts with no rows and the two column
    	// titles.
    	linhasLookupEmissora = new Vector();
   	    colunasLookupEmissora = new Vector();
    	colunasLookupEmissora.add("Código");
    	colunasLookupEmissora.add("Emissora");
    	
    	TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
    	jTableLookupEmissora =new JTable( TableModelLookupEmissora ); 
    	//=======================================================================================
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
   	    jTableLookupEmissora.setAutoCreateRowSorter(true);
   	    jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
  	    // Auto-resize is off, so these preferred pixel widths are kept and wider content scrolls
  	    // horizontally instead of being squeezed.
  	    jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
  	    jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
  	    jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto()); 
  	    jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto()); 
   	    //=======================================================================================
  	    jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
  	    jScrollLookupEmissora.setVisible(true);
  	    jScrollLookupEmissora.setBounds(20, 20,400, 260);
  	    jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
  		jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
  	    telaLookupEmissora.add(jScrollLookupEmissora);
  	    //=======================================================================================
  	    JButton ButtonExporta = new JButton("Exportar Item");  	    
  	    ButtonExporta.setVisible(true);  
  	    ButtonExporta.setBounds(150, 290 ,140, 20);
  	    ButtonExporta.setForeground(new java.awt.Color(200, 133, 50));
  	    ButtonExporta.addActionListener(new  ActionListener()
  		{
  			public void actionPerformed(ActionEvent e) 
  			{ 
  				  // getSelectedRow is -1 when nothing is selected, so the export stops with a
  				  // message instead of reading a row that isn't there.
  				  int ver_linha = 0 ;
          		  ver_linha = jTableLookupEmissora.getSelectedRow();
          		  if ( ver_linha < 0 )
          		  {
          		      JOptionPane.showMessageDialog(null, "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE ); 
          		      return;
          		  }
          		String retorna ="";
          		Object  obj = null;
          		// JTable.getValueAt converts the view row to the model row, so after the user
          		// sorts, the values still come from the row shown as selected. Column 0 holds the
          		// Integer read by getInt and is turned to text here.
          		obj          = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0 );
          		retorna      =obj.toString().trim();
          		Formcod_rede.setText(retorna);
          		//-------------------------------------------------------------------
          	    retorna ="";
          		obj = null;
          		obj          = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1 );
          		retorna      =obj.toString().trim();
          		Formemissora.setText(retorna);
          		//-------------------------------------------------------------------
          		JFrameLookupEmissora.dispose();
  	    	    jButtonLookupEmissora.setEnabled(true);
  			};
  		});
	   //=======================================================================================
  	    telaLookupEmissora.add(ButtonExporta);
  	    //-------------------------------------------------------------------------------- 	    
  	    JFrameLookupEmissora.setSize(450,350);
        JFrameLookupEmissora.setTitle("Consulta Emissoras");
        // HIDE_ON_CLOSE only hides the frame; the window listener below enables the lookup button
        // again when the user closes it.
        JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupEmissora.setResizable(false);
        JFrameLookupEmissora.add(telaLookupEmissora);
        JFrameLookupEmissora.setVisible(true);
        Dimension	screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
        Dimension 	windowSize = JFrameLookupEmissora.getSize();
        // Centers the window: on a 1366x768 screen the 450x350 frame goes to x = (1366-450)/2 =
        // 458 and y = (768-350)/2 = 209.
        int	x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int	y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupEmissora.setLocation(x, y);
        JFrameLookupEmissora.addWindowListener(new java.awt.event.WindowAdapter()
     		{ public void windowClosing(WindowEvent e) {
     			windowClosed();
     		};
     		
             protected  void windowClosed() {
            	 jButtonLookupEmissora.setEnabled(true);
            	 
             }
     		});
 }
 //===================================================================================================================
 public void MontagridPesquisaLookupEmissora()
 {
   	// Clears old rows first so repeated searches don't stack results; depends on
   	// criarTelaLookupEmissora having created the model.
   	TableModelLookupEmissora.setRowCount(0);
   	Connection con = Conexao.obterConexao();
	String q ="";
	q  = q + " select cod_rede, emissora ";
	q  = q + " from opec0071 ";
	
	// When Validacao.getEmissora() is 99 every row of opec0071 is listed; any other value
	// restricts the list to that one cod_rede, for example 5 appends 'where cod_rede = 5'.
	if ( Validacao.getEmissora() !=99)
  	{    
	    q  = q + " where cod_rede = "+   Validacao.getEmissora() + "  " ;
     }
	q  = q + " order by cod_rede ; ";
    try 
	{
    	Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q); 
		while ( rs.next() ) 
		 {
		    Vector linhagrid1 = new Vector();
		    // Column 0 gets the code as an Integer, column 1 the trimmed name; a null name makes
		    // trim throw, which goes to the generic catch with the rows read so far left in the
		    // table.
		    linhagrid1.addElement(rs.getInt(1));
  		    linhagrid1.addElement(rs.getString(2).trim());
  		    
  		    TableModelLookupEmissora.addRow(linhagrid1);
		 }
		TableModelLookupEmissora.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();
			
      }
       catch (SQLException e3)
       {
         // Errors are only reported by dialog and not rethrown, so the caller carries on with
         // whatever rows were loaded.
         JOptionPane.showMessageDialog(null,"JOpec9104 - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE ); 
       } catch (Exception e4) 
         {
        
      	   JOptionPane.showMessageDialog(null,"JOpec9104 - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE ); 
         } 
	}	
   //===================================================================================================================
	
	public void criarTelaOpec9104() 
	{

        // Builds and shows the main window, then clears the state and unlocks the fields; no other
        // handler works until this has run, since it attaches this object as listener to every
        // control.
        f.setSize(600,340);
        f.setTitle("JOpec9104 - Cancelamento Autorização/Programa");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension	screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
        Dimension 	windowSize = f.getSize();
        // Same centering as the lookup: the 600x340 window on a 1366x768 screen lands at x = 383,
        // y = 214.
        int	x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int	y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.addWindowListener(new java.awt.event.WindowAdapter()
     		{ public void windowClosing(WindowEvent e) {
     			windowClosed();
     		};
     		
             protected  void windowClosed() {
            	
               // Closing the main window also disposes the emissora lookup frame; the null check
               // covers the case where that frame was never created.
               if (JFrameLookupEmissora  !=null)
               {
                  JFrameLookupEmissora.dispose();
               }
            	 
         		
             }
     		});
        
        // Null layout: every component is placed only by its own setBounds call.
        pl.setLayout(null);
        pl.setVisible(true);
        
      	// getResource returns null for an image missing from the classpath, and ImageIcon then
      	// throws, so these images must be packaged with the application.
      	jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
    	jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
    	jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
    	jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
    	jButtonSalvar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
    	jButtonExcluir.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
    	jButtonLimpar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
        //============================================================================================================
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
    	jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
    	jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
    	jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
    	jButtonSalvar.setToolTipText(" Salvar (F2) ");
    	jButtonExcluir.setToolTipText(" Excluir (F6) "); 
    	jButtonLimpar.setToolTipText(" Limpar Tudo (F5) "); 
     	//=============================================================================================================
    	jButtonPrimeiro.addActionListener(this);
    	jButtonAnterior.addActionListener(this);
    	jButtonProximo.addActionListener(this);
    	jButtonUltimo.addActionListener(this);
    	jButtonSalvar.addActionListener(this);
    	jButtonExcluir.addActionListener(this);
    	jButtonLimpar.addActionListener(this);
 	    //=====================================================================================================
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
 	   //=====================================================================================================
 	    jBarraFerramentas.setFloatable(false);
 	    jBarraFerramentas.setVisible(true);
 	    jBarraFerramentas.setBounds(1,1,250, 40);
 	    pl.add(jBarraFerramentas,null);
 	    //=====================================================================================================
        JLabel lblautorizacao = new JLabel("Autorização");
 	    lblautorizacao.setBounds(10, 50, 100, 20);
 	    lblautorizacao.setVisible(true);
 	    lblautorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
 	    lblautorizacao.setForeground(new java.awt.Color(26, 32, 183));
  	    pl.add(lblautorizacao);
  	   //=====================================================================================================
         Formautorizacao.setBounds(10, 70,100, 20);
         Formautorizacao.addKeyListener(this);
         Formautorizacao.setVisible(true);
	     Formautorizacao.addMouseListener(this);
         Formautorizacao.setName("autorizacao_numero");
         Formautorizacao.addFocusListener(new FocusAdapter() 
			{
				public void focusGained(FocusEvent e) {};
			});
    	 // Runs the same lookup as Enter but passes 0 to BuscarOpec0073 where Enter passes 1.
    	 // Stripping '-' and '.' and trimming means a field holding only those characters or
    	 // blanks counts as empty and starts no search.
    	 Formautorizacao.addFocusListener(new FocusAdapter() 
    		{
    			public void focusLost(FocusEvent e) {
   				String Formnulo = Formautorizacao.getText();
   			    Formnulo = Formnulo.replaceAll("[-.]", "");
   			    Formnulo= Formnulo.trim();
		    	if( Formnulo.length() != 0)
		    	{
   			       Opec0073.setautorizacao( Formautorizacao.getText());
   			       Opec0073.BuscarOpec0073(0);
   			       int i = Opec0073.getRetornoBancoOpec0073();
		  	       // Only a return code of 1 shows the record and locks the authorization fields;
		  	       // any other code leaves the form as it was.
		  	       if (i == 1)
		  	       {
		  	         buscar();
		  	         DesativaFormOpec9104();
    			   }
		    	}
                }
    		   });
        pl.add(Formautorizacao);
  	    // Opens the Opec0073 authorization lookup through actionPerformed, passing this screen's
  	    // name.
  	    jButtonLookupAutorizacao.setBounds(110,70,20,20);
  	    jButtonLookupAutorizacao.setVisible(true);
  	    jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
  	    jButtonLookupAutorizacao.addActionListener(this);
  	    jButtonLookupAutorizacao.setEnabled(true);
  	    jButtonLookupAutorizacao.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupAutorizacao);  
        // ============================================================================================
	    JLabel lblclientes = new JLabel("Razão Social");
 	    lblclientes.setBounds(150,50, 100, 20);
 	    lblclientes.setVisible(true);
 	    lblclientes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
 	    lblclientes.setForeground(new java.awt.Color(26, 32, 183));
  	    pl.add(lblclientes);
  	   //=====================================================================================================
        Formrazao_cliente.setBounds(150, 70, 410, 20);
        Formrazao_cliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formrazao_cliente.setVisible(true);
	    Formrazao_cliente.addMouseListener(this);
        Formrazao_cliente.addKeyListener(this);
        // This name matches neither branch in keyPressed, so the navigation keys and Enter do
        // nothing in this field.
        Formrazao_cliente.setName("razaosocialfornecedor");
        pl.add(Formrazao_cliente); 
        //=============================================================================================================
        JLabel lblinicial = new JLabel("Data Inicial");
 	    lblinicial.setBounds(120,100, 100, 20);
 	    lblinicial.setVisible(true);
 	    lblinicial.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
 	    lblinicial.setForeground(new java.awt.Color(26, 32, 183));
  	    pl.add(lblinicial);
  	   //=====================================================================================================
  	    Forminicial.setBounds(120,120, 100, 20);
  	    Forminicial.setVisible(true);
  	    pl.add(Forminicial);
  	  //============================================================================================================
        JLabel lblfinal = new JLabel("Data Final");
 	    lblfinal.setBounds(240, 100, 100, 20);
 	    lblfinal.setVisible(true);
 	    lblfinal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
 	    lblfinal.setForeground(new java.awt.Color(26, 32, 183));
  	    pl.add(lblfinal);
     	//=====================================================================================================
  	    Formfinal.setBounds(240, 120, 100, 20);
  	    Formfinal.setVisible(true);
  	    pl.add(Formfinal);
  	    
        //============================================================================================================
  	    JLabel lblsigla = new JLabel("Sigla");
 	    lblsigla.setBounds(10, 150,100, 20);
 	    lblsigla.setVisible(true);
 	    lblsigla.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
 	    lblsigla.setForeground(new java.awt.Color(26, 32, 183));
  	    pl.add(lblsigla);
  	   //=====================================================================================================
 	    Formsigla.setBounds(10, 170,70, 20);
 	    Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
 	    Formsigla.addKeyListener(this);
 	    Formsigla.setVisible(true);
	    Formsigla.addMouseListener(this);
 	    Formsigla.setName("sigla");
		Formsigla.addFocusListener(new FocusAdapter() 
		{
			public void focusGained(FocusEvent e) {};
		});
		  // Unlike the authorization field, only the raw length is checked, so a sigla made of
		  // blanks still starts a search.
		  Formsigla.addFocusListener(new FocusAdapter() 
			{
				public void focusLost(FocusEvent e) {
				String Formnulo = Formsigla.getText();
	    	    if( Formnulo.length() != 0)
	    	    {
			       Opec0070.setsigla( Formsigla.getText());
			       Opec0070.BuscarOpec0070(0);
			       int i = Opec0070.getRetornoBancoOpec0070();
			  	   // On a return code of 1 the program is shown and the sigla and program fields
			  	   // are locked.
			  	   if (i == 1)
			  	   {
			  	    buscarOpec0070();
	                DesativaFormOpec0070();
	    		   }
	    	    }
                }
			});
 	    pl.add(Formsigla);
  	    // Opens Opec0070's program lookup through actionPerformed, passing this screen's name.
  	    jButtonLookupPrograma.setBounds(80,170,20,20);
  	    jButtonLookupPrograma.setVisible(true);
  	    jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
  	    jButtonLookupPrograma.addActionListener(this);
  	    jButtonLookupPrograma.setEnabled(true);
  	    jButtonLookupPrograma.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupPrograma);  
        //============================================================================================================
 	    lblprograma.setBounds(120, 150,100, 20);
 	    lblprograma.setVisible(true);
 	    lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
 	    lblprograma.setForeground(new java.awt.Color(26, 32, 183));
  	    pl.add(lblprograma);
  	   //=====================================================================================================
  	   Formprograma.setBounds(120,170,400, 20);
  	   Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
       Formprograma.setVisible(true);
 	   Formprograma.addMouseListener(this);
       Formprograma.addFocusListener(new FocusAdapter() 
			{
			public void focusGained(FocusEvent e) {};
		     });
       Formprograma.addFocusListener(new FocusAdapter() 
		{
			public void focusLost(FocusEvent e) {
			};
		});
  	    pl.add(Formprograma);
  	    
  	 //=====================================================================================================
 	    jButtonRelatorio.setBounds(150,240, 290,17);
 	    jButtonRelatorio.setToolTipText("Clique para Executar Rotina Cancelamento Mídia ");
 	    jButtonRelatorio.setVisible(true);
 	    jButtonRelatorio.addActionListener(this);
 	    jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
 	    jButtonRelatorio.setForeground(new java.awt.Color(26, 32, 183));
  	    pl.add(jButtonRelatorio);
  	    
  	 
        //=============================================================================================================
        f.add(pl);
        f.setVisible(true);
        // Clears state after the window is shown, so a reopened screen starts empty even though
        // the static Opec0073 and Opec0070 kept their last record.
        LimparImagem();
        HabilitaFormOpec9104();
        Formautorizacao.requestFocus();
     }
	 /**
	  * Copies the loaded program record into the sigla and program fields; it does no lookup
	  * itself, so Opec0070 must already hold the record.
	  */
	 public void buscarOpec0070() 
		{
		     String str = "";
		     Formprograma.setText(Opec0070.getprograma());
		     Formsigla.setText(Opec0070.getsigla());
		} 
	 /**
	  * Shows the loaded authorization, then fetches its Opec0042 record by the rota value and
	  * keeps that record's emissora for the Opec0228 step. Called after every successful
	  * authorization load or navigation.
	  */
	 public void buscar() 
	 {
		     Formautorizacao.setText(Opec0073.getautorizacao());
		     Formrazao_cliente.setText(Opec0073.getrazao_cliente());
		     Opec0042.setcod_venda(Opec0073.getrota());
		     Opec0042.BuscarOpec0042();
		     EmissoraVeiculacao = Opec0042.getemissora();
		     
	 } 
	 /**
	  * Both date fields get the same default value, so the range starts as a single day; the focus
	  * request puts the cursor back on the authorization key.
	  */
	 void LimparImagem()
	 {
		    Forminicial.setValue(Validacao.somaDias(new Date(),1));
		    Formfinal.setValue(Validacao.somaDias(new Date(),1));
		    Opec0073.LimpaVariavelOpec0073();
		    Opec0070.LimpaVariavelOpec0070();
		    EmissoraVeiculacao = 0;
		    Formautorizacao.setText("");
		    Formrazao_cliente.setText("");
		    Formprograma.setText("");
		    Formsigla.setText("");
		    Formautorizacao.requestFocus();
	 }
     //===============================================================================================
	 void AtualizarTelaBuffer()
	 {
		// Same effect as CampointeiroChave: copies the field text into Opec0073 as its
		// authorization.
		Opec0073.setautorizacao(Formautorizacao.getText());	
	 }
	//================================================================================================
	 void HabilitaFormOpec9104()
	 {
		   // Undoes the locks set by DesativaFormOpec9104 and DesativaFormOpec0070; runs at
		   // startup and after each clear by F5 or the clear button.
		   Formautorizacao.setEditable(true);
		   Formrazao_cliente.setEditable(true);
		   jButtonLookupAutorizacao.setEnabled(true);
		   lookupTituloAutorizacao.setEnabled(false);
		   Formsigla.setEditable(true);
		   Formprograma.setEditable(true);
		   Formautorizacao.requestFocus();
	 }
	 public void DesativaFormOpec9104()
	 {
		 	// Locks the authorization fields and their lookup button after a record is loaded;
		 	// only the startup and clear paths unlock them again through HabilitaFormOpec9104.
		 	Formautorizacao.setEditable(false);
		    Formrazao_cliente.setEditable(false);
		    jButtonLookupAutorizacao.setEnabled(false);
		    lookupTituloAutorizacao.setEnabled(true);
	 }
	 void DesativaFormOpec0070()
	 {
		  // Locks the program fields after a program is loaded; the program lookup button stays
		  // enabled.
		  Formsigla.setEditable(false);
		  Formprograma.setEditable(false);
	
      } 
      //===============================================================================================
	  public int ValidarDD()
	  {
	        return 0;
	  }
     //===============================================================================================
	  void CampointeiroChave()
	  {
		   // Stores the typed authorization in Opec0073 before Enter and the previous and next
		   // searches, so those start from what is on screen rather than from the last loaded
		   // record.
		   Opec0073.setautorizacao(Formautorizacao.getText());
	   }
		//===============================================================================================
	    // tratamento de eventos do teclados
		public void keyTyped(KeyEvent e) 
		{     	}
		//===============================================================================================
	    public void RotinaCancelamento(String autorizacao,String dataprograma_inicio,String dataprograma_final, String Programa)
	    {
	       	 // Reads every opec0074 row of the authorization and program within the date range,
	       	 // inclusive at both ends, then deletes each one. The dates arrive already formatted
	       	 // by Validacao.formato_postgres_data and are placed in the SQL text, while
	       	 // authorization and program are bound parameters.
	       	 Connection con = Conexao.obterConexao();
	       	 String q ="";
	       	 q  = q + " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
	       	 q  = q + " from opec0074  ";
	       	 q  = q + " where  autorizacao= ? ";
	       	 q  = q + " and    programa = ? ";
	       	 q  = q + " and    data_programa>='" +dataprograma_inicio + "'";
	       	 q  = q + " and    data_programa<='" +dataprograma_final + "'";
	       	  try 
	      	 {
	      	   PreparedStatement st = con.prepareStatement(q);
	      	   st.setString(1, autorizacao);
	      	   // The caller passes Opec0070's sigla here, so the programa column is compared with
	      	   // the sigla, not with the program name.
	      	   st.setString(2, Programa);
	      	   ResultSet rs = st.executeQuery(); 
	      	   while ( rs.next() ) 
	      	   {
	      		 // Rows with break74 below 1000 first go to Controle_Tempo with local_nacional,
	      		 // emissora, programa, data_programa, break74 and tempo_com; for example break74
	      		 // 250 is passed on and then deleted, while 1000 is only deleted.
	      		 int qualbreak = rs.getInt(4);
	        	   if (qualbreak < 1000) 				{Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6), rs.getInt(1), rs.getString(2), rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));}
		              // Each row is deleted by its codigo through the shared Opec0074 object; an
		              // exception stops the loop at the row where it happened.
		              Opec0074.setcodigo(rs.getInt(5));
		              Opec0074.deleteOpec0074(); 
	          }
	          st.close();
	          con.close();
	          rs.close();
	          
	          return;
	      	      
	         }catch (SQLException e3) {
	           // Both failures show a dialog and set falhaCancelamento, so actionPerformed skips
	           // the Opec0228 step.
	           JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 5 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE ); 
	           falhaCancelamento = true;
	         } catch (Exception e4) { 
	           JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 6 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE ); 
	           falhaCancelamento = true;
	         } 
       }
        
	// tratamento de eventos do teclados
	public void keyPressed(KeyEvent e) 
	{
		// Handles the three text fields that register this listener; the F7, F8, F9, F3 and Enter
		// branches act on the component's name, 'sigla' for Opec0070 and 'autorizacao_numero' for
		// Opec0073. All three fields are named, so getName does not return null here.
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2)
		  {
			   // F2 and F6 return at once, refusing save and delete just as the toolbar buttons do
			   // in actionPerformed.
			   JOptionPane.showMessageDialog(null, "Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);  
               return;
		  }
		if (tecla == KeyEvent.VK_F5)
		{
	    	// F5 goes on to the later checks, but none match it, so it only clears and unlocks.
	    	LimparImagem();
		    HabilitaFormOpec9104();
		}
		
		if (tecla == KeyEvent.VK_F6)
		{
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
		}
		
    	if (tecla == KeyEvent.VK_F7)
		  {
    		    // Previous record: the typed value becomes the starting key, and the result is
    		    // shown without checking a return code, unlike Enter.
    		    java.awt.Component c = (java.awt.Component) e.getSource();
		        String nomeobjecto = c.getName();
		        //=============================================================
            	if (nomeobjecto.equals("sigla")) {
            	 Opec0070.setsigla( Formsigla.getText());
            	 Opec0070.BuscarMenorOpec0070(0,0);
                 buscarOpec0070();
                 DesativaFormOpec0070();
            	} 
		        //=============================================================
            	if (nomeobjecto.equals("autorizacao_numero")) {
            		CampointeiroChave();
                    Opec0073.BuscarMenorOpec0073(1);
                    buscar();
                    DesativaFormOpec9104();
            	} 
           
		  }
    	    if (tecla == KeyEvent.VK_F8)
    	    {
    	    	// Next record: same pattern as F7, using the Maior searches instead of the Menor
    	    	// ones.
    	    	java.awt.Component c = (java.awt.Component) e.getSource();
		        String nomeobjecto = c.getName();
		      //=============================================================
		        
             	if (nomeobjecto.equals("sigla")) {
             	 Opec0070.setsigla( Formsigla.getText());
            	 Opec0070.BuscarMaiorOpec0070(0,0);
                 buscarOpec0070();
                 DesativaFormOpec0070();
             	}
		       //=============================================================
            	if (nomeobjecto.equals("autorizacao_numero")) {
            		CampointeiroChave();
            		Opec0073.BuscarMaiorOpec0073(1);
                    buscar();
                    DesativaFormOpec9104();
            	} 
    	    }
    	     if (tecla == KeyEvent.VK_F9)
    	      {
				// F9 and F3 jump to the last or first record and need no starting key, so the
				// field text is not copied first.
				java.awt.Component c = (java.awt.Component) e.getSource();
		        String nomeobjecto = c.getName();
		        //=============================================================
             	if (nomeobjecto.equals("sigla")) {
        		 Opec0070.FimarquivoOpec0070(0);
        		 buscarOpec0070();
                 DesativaFormOpec0070();
             	}
		        //=============================================================
            	if (nomeobjecto.equals("autorizacao_numero")) {
                    Opec0073.FimarquivoOpec0073(1);
                    buscar();
                    DesativaFormOpec9104();
            	}
    	    }  
    	     if (tecla == KeyEvent.VK_F3)
    	     {
    	    	java.awt.Component c = (java.awt.Component) e.getSource();
		        String nomeobjecto = c.getName();
		         //=============================================================
            	if (nomeobjecto.equals("sigla")) {
           		 Opec0070.InicioarquivoOpec0070(0);
           		 buscarOpec0070();
                 DesativaFormOpec0070();
            	}
		        //=============================================================
            	if (nomeobjecto.equals("autorizacao_numero")) {
            		Opec0073.InicioarquivoOpec0073(1);
            		buscar();
                    DesativaFormOpec9104();
            	}
   	    }  
    	     if (tecla == KeyEvent.VK_ENTER)
    	     {
    	    	 // Enter passes 1 to BuscarOpec0073, while the authorization focus-lost handler
    	    	 // passes 0; for sigla both paths pass 0.
    	    	 java.awt.Component c = (java.awt.Component) e.getSource();
		         String nomeobjecto = c.getName();
	        	 //=============================================================
            	if (nomeobjecto.equals("sigla")) {
           	       Opec0070.setsigla( Formsigla.getText());
           		   Opec0070.BuscarOpec0070(0);
  	               int i = Opec0070.getRetornoBancoOpec0070();
  	               if (i == 1)
  	               {
           		    buscarOpec0070();
           		    DesativaFormOpec0070();
                  }
         	    }	
		            //=============================================================
            	if (nomeobjecto.equals("autorizacao_numero")) {
            	   CampointeiroChave();
            	   Opec0073.BuscarOpec0073(1);
  	               int i = Opec0073.getRetornoBancoOpec0073();
	  	           if (i == 1)
	  	           {
	                buscar();
	                DesativaFormOpec9104();
                  }
	                 
         	   }
    	     }	 
	}
	
	/**
	 * Handles every button of this screen; the checks run in sequence against the event source and
	 * at most one matches. Data_atual is taken at the click and is the moment the start date is
	 * compared with.
	 */
	public void actionPerformed(ActionEvent e) {
		
		java.util.Date Data_atual = null;
		Data_atual = new java.util.Date();
	
		Object o = e.getSource();

	if (o == jButtonLookupAutorizacao) 
	{
		Opec0073.criarTelaLookupAutorizacao("JOpec9104");
			
	} 
	
		if (o == jButtonLookupPrograma) 
	{
		Opec0070.criarTelaLookupPrograma("JOpec9104");
			
	} 
		if (o == jButtonLookupEmissora) 
		{
			// Disabled while the lookup window is open so a second one isn't created; the window's
			// export button and its close event enable it again. The frame must exist before the
			// grid is filled.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
	        MontagridPesquisaLookupEmissora();
		} 
		if (o == jButtonExcluir) 
		{
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
		} 
		if (o == jButtonSalvar) 
		{
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
		} 
		if (o == jButtonLimpar) 
		{
			LimparImagem();
		    HabilitaFormOpec9104();
            
		} 
		// Previous and next start from the typed authorization; last and first below do not need a
		// starting key.
		if (o == jButtonAnterior) 
		{
    	    CampointeiroChave();
            Opec0073.BuscarMenorOpec0073(1);
            buscar();
            DesativaFormOpec9104();
    	    
		} 
		if (o == jButtonProximo) 
		{
    	    CampointeiroChave();
            Opec0073.BuscarMaiorOpec0073(1);
            buscar();
            DesativaFormOpec9104();
    	    
		} 
		if (o == jButtonUltimo) 
		{
    	    Opec0073.FimarquivoOpec0073(1);
            buscar();
            DesativaFormOpec9104();
    	    
		} 
		
		
		if (o == jButtonPrimeiro) 
	      {
		        Opec0073.InicioarquivoOpec0073(1);
         	    buscar();
                DesativaFormOpec9104();
	   }
		if (o == jButtonRelatorio) 
		{
		 
		     java.util.Date data_inicial;
	 	     data_inicial = null;
		     int ValidaData = 0;
		     
		     // Casts the DateField values to java.util.Date; the formatted strings go to the SQL
		     // in RotinaCancelamento and the Date objects to Opec0228.
		     data_inicial = (java.util.Date) Forminicial.getValue();
		     String FormataDataInicial = "";
		     FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
	    	
	    	
	    	java.util.Date data_final;
	    	data_final        = null;
		     String FormataDataFinal = "";
		     data_final = (java.util.Date) Formfinal.getValue();
		    FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
		    
	
		    
		     // compareTo uses full millisecond times: a start value of 00:00 today compared with a
		     // click at 09:30 today is negative and rejected, so the start must not be earlier
		     // than the moment of the click.
		     ValidaData = data_inicial.compareTo(Data_atual);
   	        if ( ValidaData < 0)
   	        {
   	        	 // Both fields are reset to the default and focus moves to the start date so the
   	        	 // user can enter the range again.
   	        	 JOptionPane.showMessageDialog(null, "Data Inicial  tem que ser Maior Data de Hoje  ", "Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);
      	    	 Forminicial.setValue(Validacao.somaDias(new Date(),1));
      	    	 Formfinal.setValue(Validacao.somaDias(new Date(),1));
      	    	 Forminicial.grabFocus();
      	    	 return;
   	        }
   	     //=======================================================================================
   	     ValidaData = data_final.compareTo(data_inicial);
         if ( ValidaData < 0)
         {
   	    	 JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  ","Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);
        	    	 Forminicial.setValue(Validacao.somaDias(new Date(),1));
       	    	 Formfinal.setValue(Validacao.somaDias(new Date(),1));
       	    	 Forminicial.grabFocus();
       	    	 return;
   	        }
   	      //=======================================================================================
		     Object[] options = {"Sim", "Não" };
	    	 int fecha = 0;
	    	 // Sim and Não map to return indexes 0 and 1, and 0 equals YES_OPTION; closing the
	    	 // dialog returns -1 and goes to the else branch.
	    	 fecha = JOptionPane.showOptionDialog(null, "Confirma Cancelamento desta Autorizaçao / Programa ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	    	  if (fecha == JOptionPane.YES_OPTION)
	    	  {
		 	     // Wait cursor on the panel; both exits below set it back to the default cursor.
		 	     pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		 	     // Both cancellation steps read the authorization from Opec0073 and the program
		 	     // key from Opec0070's current state, not from the text fields. Load both records
		 	     // first, by lookup, Enter, focus loss or navigation; after Limpar both objects are
		 	     // empty until then.
		 	     falhaCancelamento = false;
		 	     RotinaCancelamento(Opec0073.getautorizacao(),FormataDataInicial, FormataDataFinal,  Opec0070.getsigla());
		 	     // This step is skipped when RotinaCancelamento showed an error dialog. EmissoraVeiculacao is
		 	     // only set by buscar() and back to 0 by Limpar, so it is 0 until an authorization has been loaded.
		 	     if (falhaCancelamento)
		 	     {
		 	        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		 	        return;
		 	     }
		 	     // Gets the Date objects, the emissora kept by buscar and the program name,
		 	     // whereas RotinaCancelamento got formatted strings and the sigla.
		 	     Opec0228.CancelamentoAutorizacaopec0228(Opec0073.getautorizacao(),data_inicial, data_final,EmissoraVeiculacao,Opec0070.getprograma());
		 	     
		 	     pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		 	     JOptionPane.showMessageDialog(null, "Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE );
		      }
		     else
		     {
		    	 // Reached for Não and for a closed dialog; nothing has been read or deleted at
		    	 // this point.
		    	 JOptionPane.showMessageDialog(null, "Operação Cancela","Operador",JOptionPane.INFORMATION_MESSAGE );
		     }
		 
		} 
		
		
	}
	// tratamento de eventos do teclados
	public void keyReleased(KeyEvent e) 
	{
	}
	//===============================================================================================
	public void mouseClicked(MouseEvent e){
		// Right-click only; this listener is registered only on the four text fields, so the cast
		// to JTextComponent holds.
		int valorBotao = e.getButton();
		switch (valorBotao) {
		case MouseEvent.BUTTON3:
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse menu = new Botao_Direito_Mouse(vai, e.getComponent(),e.getX(),e.getY()); // mostra na tela o JPoPup menu
		}

	}

	/**
	 * Empty bodies required by the MouseListener interface; only mouseClicked does any work.
	 */
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}
	//===============================================================================================
}
