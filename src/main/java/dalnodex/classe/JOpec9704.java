/*
 * Shows a Swing form that cancels one break in a program's schedule and records a reason code from
 * the opec0045 table. The break is identified by a network code, a program acronym, a break number
 * and a date. criarTelaOpec9704 stores those four values in fields, builds the window and shows
 * them read-only. The user types a reason code or picks one in a lookup window filled from
 * opec0045, and the description is copied in when the code field loses focus or a row is exported.
 * The execute button validates the form and runs one multi-statement PostgreSQL batch:
 * Exluir_BreakLocalInter for break 0, Exluir_BreakLocal for any other break. The save and delete
 * keys and buttons only show refusal messages.
 */
package dalnodex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Opec0071;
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
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

import jalvato.classe.Opec0045;
import jalvato.classe.Opec0070;
import jalvato.classe.Opec0074;

/**
 * Acts as its own action, key and mouse listener. The toolbar, lookup and execute buttons and the
 * text fields register this object, and each handler tells sources apart by comparing the event
 * source with the field references.
 */
public class JOpec9704  implements ActionListener,  KeyListener, MouseListener  {
	/**
	 * Record helpers used by the form. Before each lookup the form copies the typed key into the
	 * helper with a setter, then calls the helper's search method and reads the result back
	 * through its getters.
	 */
	Opec0071 Opec0071           = new Opec0071();    
    Opec0074 Opec0074 = new Opec0074();
    /**
     * Static, so one Opec0070 instance is shared by every JOpec9704 object. Here it is used only
     * to open the program lookup.
     */
    static Opec0070 Opec0070 = new Opec0070();  
    /**
     * Holds the reason record. The form sets the code with setcodigo and calls BuscarOpec0045. It
     * treats getRetornoBancoOpec0045 == 1 as a hit to display and 0 as a reason to refuse
     * execution.
     */
    Opec0045 Opec0045 = new Opec0045();  
	/**
	 * f is the main window. pl is its content panel with a null layout, so every component below
	 * is placed by an explicit setBounds call.
	 */
	private JFrame			f              		 = new JFrame();
	private JPanel			pl             		 = new JPanel();
	/**
	 * Formcodigo and Formdescricao hold the reason code and its text. Formcod_rede, Forminicial,
	 * Formsigla and Formbreak echo the values given to criarTelaOpec9704 and are locked by
	 * HabilitaFormOpec9704.
	 */
	private JTextField      Formcodigo	         = new JTextField("");      
	JTextField       Formdescricao   	     = new JTextField("");  
	private JTextField      Formcod_rede	         = new JTextField("");      
	DateField        Forminicial                 = new DateField();
	JTextField       Formsigla   	         = new JTextField("");
	private JTextField      Formbreak   	         = new JTextField("");
	private JToolBar		jBarraFerramentas 		 = new JToolBar();	
	private JButton 		jButtonPrimeiro   		 = new JButton();
	private JButton 		jButtonAnterior   		 = new JButton();
	private JButton 		jButtonProximo    		 = new JButton();
	private JButton 		jButtonUltimo     		 = new JButton();
	private JButton			jButtonSalvar     		 = new JButton();
	private JButton			jButtonExcluir    		 = new JButton();
	private JButton			jButtonLimpar     		 = new JButton();
	/**
	 * The only control here that starts the update batch, through the jButtonRelatorio branch of
	 * actionPerformed.
	 */
	private JButton			jButtonRelatorio         = new JButton("Executar Exclusão Break");
	private JButton			jButtonLookupPrograma    = new JButton();
	private JButton			jButtonLookupErro        = new JButton();
	
	//******************************************************
	//Lookup Erro
    private JTable             jTableLookupErro  = null;
    private JScrollPane        jScrollLookupErro = null;
    private Vector             linhasLookupErro  = null;	
    private Vector             colunasLookupErro = null;
    private DefaultTableModel  TableModelLookupErro = null;  
    private JFrame             JFrameLookupErro = null ;
    //*************************************************************************
    // LookupErro
    public void criarTelaLookupErro() {
        
        // A new frame is built on each call. actionPerformed disables jButtonLookupErro before
        // calling this, so the button cannot open a second window while one is showing.
        JFrameLookupErro = new JFrame();   		   		
        final JPanel telaLookupErro = new JPanel();
        telaLookupErro.setLayout (null);      
        telaLookupErro.setVisible (true);           
		
        //***********************************************************************************************
        	       
        linhasLookupErro = new Vector();
        
		colunasLookupErro = new Vector();		
		colunasLookupErro.add( "Código" );
		colunasLookupErro.add( "Descrição" );
        colunasLookupErro.add( "Origem" );		
		
		// The model starts with no rows. actionPerformed calls MontagridPesquisaLookupErro right
		// after this method, and that call only works once this model exists.
		TableModelLookupErro = new DefaultTableModel( linhasLookupErro , colunasLookupErro );

		jTableLookupErro = new JTable( TableModelLookupErro ); 
		jTableLookupErro.setVisible( true ); 
		// Column reordering is off so that view column 0 stays "Código", which the Exportar
		// handler reads by index.
		jTableLookupErro.getTableHeader().setReorderingAllowed( false );
		jTableLookupErro.getTableHeader().setResizingAllowed( true );
		jTableLookupErro.getTableHeader().setBackground( Color.LIGHT_GRAY );
		jTableLookupErro.setForeground(Color.black);
		jTableLookupErro.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		jTableLookupErro.setSelectionBackground(Color.LIGHT_GRAY);
		jTableLookupErro.setGridColor(Color.lightGray);
		jTableLookupErro.setShowHorizontalLines( true );
		jTableLookupErro.setShowVerticalLines( true );
		jTableLookupErro.setEnabled( true );
		jTableLookupErro.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		// With sorting on, getSelectedRow and getValueAt both work in view indexes, so after a
		// sort the code read still belongs to the row the user clicked.
		jTableLookupErro.setAutoCreateRowSorter(true);		
		jTableLookupErro.setFont(new Font( "Dialog", Font.PLAIN, 11 ) );

		// Preferred widths 50 + 200 + 200 = 450 fit inside the 470-pixel scroll pane. Because
		// AUTO_RESIZE_OFF is set, wider content scrolls sideways instead of shrinking.
		jTableLookupErro.getColumnModel().getColumn(0).setPreferredWidth( 50 );
		jTableLookupErro.getColumnModel().getColumn(1).setPreferredWidth( 200 );
		jTableLookupErro.getColumnModel().getColumn(2).setPreferredWidth( 200 );
		
		
						
		jScrollLookupErro = new JScrollPane(jTableLookupErro);
		jScrollLookupErro.setVisible( true );		

		jScrollLookupErro.setBounds ( 20, 20 , 470, 260 );
		jScrollLookupErro.setVerticalScrollBarPolicy ( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS ); 
		jScrollLookupErro.setHorizontalScrollBarPolicy ( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
		
		telaLookupErro.add( jScrollLookupErro );

		//******************************************************************************************
		// Exportar		
	    final JButton ButtonExporta = new JButton( "Exportar Item" ); 
	    ButtonExporta.setVisible( true ); 		
	    ButtonExporta.setBounds ( 150, 290 , 140, 17 );
	    
	    ButtonExporta.setFont(new Font( "Dialog",Font.PLAIN, 11 ) );
	    ButtonExporta.setForeground(new Color( 26, 32, 183 ) );
	    ButtonExporta.addActionListener( new ActionListener() { 
             public void actionPerformed(ActionEvent e) 

             {         	        
                  int retorna=0;
                  int ver_linha=0;
                  // getSelectedRow returns -1 when nothing is selected, which this guard rejects
                  // with a message before any value is read.
                  ver_linha = jTableLookupErro.getSelectedRow();                                    
                  if (ver_linha<0)
                  {
                      JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);	
                      return; 
                  }                                            
                         
                  retorna=0;
                  Object obj = null;				  
                  obj = jTableLookupErro.getValueAt(jTableLookupErro.getSelectedRow(),0);				  	
                  // Column 0 holds the Integer added by rs.getInt, so the round trip through text
                  // returns the same number, for example 7 becomes "7" and then 7.
                  retorna= Integer.parseInt(obj.toString().trim());	
                  
                  // Loads the chosen reason into Opec0045, copies code and description to the form
                  // and locks the code field. Only then does it close the window and re-enable the
                  // lookup button.
                  Opec0045.setcodigo(retorna);
                  Opec0045.BuscarOpec0045();
                  buscarOpec0045();
                  DesativaFormOpec0045();                                        
         
                  JFrameLookupErro.dispose();
                  jButtonLookupErro.setEnabled(true);

             }
       }); 
		telaLookupErro.add( ButtonExporta );
		//************************************************************************
   			
		JFrameLookupErro.setSize(510, 350);
		JFrameLookupErro.setTitle("Consulta Tabela de Erros");  
		JFrameLookupErro.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		JFrameLookupErro.setResizable(false);
		
		JFrameLookupErro.add(telaLookupErro);
		JFrameLookupErro.setVisible(true);
		
 	    //****************************************************************************************
		//Centralizar.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();	
		Dimension windowSize= JFrameLookupErro.getSize();
		// Centers the frame on screen. For example, a 1920x1080 screen gives x = (1920 - 510) / 2
		// = 705 and y = (1080 - 350) / 2 = 365.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupErro.setLocation(x, y);
		//**********************************************************
		// Evento para Fechar a Janela.
		JFrameLookupErro.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {windowClosed();}			
            protected void windowClosed() 
			{
                jButtonLookupErro.setEnabled(true);
			}			
		});
		
	}   
	
	/**
	 * Fills the lookup grid with every opec0045 row, ordered by code.
	 */
	public void MontagridPesquisaLookupErro() { 
	    
		// Clears existing rows first, so calling this again does not append duplicates.
		TableModelLookupErro.setRowCount( 0 );		
		// Opens its own connection and closes it after the rows have been read.
		Connection con = Conexao.obterConexao();
		String q="";
				
		q= q +" select codigo, descricao, origem ";
        q= q +" from opec0045 ";
        q= q +" order by codigo ; ";		 
		try {
            	   Statement st = con.createStatement();
                   ResultSet  rs = st.executeQuery( q );
                   while(rs.next()) {
                   Vector linhagrid1 = new Vector();				
				   linhagrid1.addElement( rs.getInt(1) );				
				   // A NULL descricao or origem makes trim throw. The Exception handler then
				   // reports "Erro 4", and no further rows are added.
				   linhagrid1.addElement( rs.getString(2).trim() );
                   linhagrid1.addElement( rs.getString(3).trim() );				   
				   TableModelLookupErro.addRow( linhagrid1 );				
				}
			TableModelLookupErro.fireTableDataChanged();
          	st.close();
        	con.close();
            rs.close(); 
          }	
		catch ( SQLException e3)
		     {
		      JOptionPane.showMessageDialog(null,"JOpec0045 - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		    catch (Exception e4) {
		      JOptionPane.showMessageDialog(null,"JOpec0045 - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }	 		   
		//************************************************
	} 
		
	/**
	 * Values captured by criarTelaOpec9704. LimparImagem copies them back into the form, and the
	 * execute action passes cod_rede and Sigla straight to the delete methods.
	 */
	int cod_rede=0;
	String Sigla="";
	int cod_break=0;
	Date  dat_movimento=null;
    /**
     * Opens the delete-break screen for the given station, program acronym, break and date; each
     * screen keeps these values in its own fields.
     */
    public void criarTelaOpec9704(int emissora, String programa, int break77, Date Data01) {
    	cod_rede     = emissora;
    	Sigla        = programa;
    	cod_break    = break77;
    	dat_movimento= Data01;
		// The frame is 550x290. It is centered with the same arithmetic as the lookup window, for
		// example (1920 - 550) / 2 = 685 across.
		f.setSize(550, 290);
		f.setTitle("JOpec9704 - Excluir Break Programação");
		f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
	    //****************************************************************************************
		//Centralizar.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();	
		Dimension windowSize= f.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		//**********************************************************
		// Evento para Fechar a Janela.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {windowClosed();}			
            protected void windowClosed() 
			{
			}			
		});	
		//************************************************************************
        pl.setLayout (null); 		
        pl.setVisible(true);
	    //************************************************************************
        jButtonPrimeiro.setIcon (new ImageIcon (getClass ( ).getResource ("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon (new ImageIcon (getClass ( ).getResource ("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon  (new ImageIcon (getClass ( ).getResource ("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon   (new ImageIcon (getClass ( ).getResource ("/geral/imagem/ultimo.png")));
        jButtonSalvar.setIcon   (new ImageIcon (getClass ( ).getResource ("/geral/imagem/salvar.png")));
        jButtonExcluir.setIcon  (new ImageIcon (getClass ( ).getResource ("/geral/imagem/excluir.png")));
        jButtonLimpar.setIcon   (new ImageIcon (getClass ( ).getResource ("/geral/imagem/limpar_tudo.png")));      
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText (" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText  (" Ir para o último registro (F9) ");
        jButtonSalvar.setToolTipText  (" Salvar (F2) ");
        jButtonExcluir.setToolTipText (" Excluir (F6) ");
        jButtonLimpar.setToolTipText  (" Limpar Tudo (F5) ");
        // All seven toolbar buttons share this object as listener. actionPerformed decides what
        // each one does by comparing the source.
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
        jBarraFerramentas.setBounds (1,1, 250, 40);
        pl.add(jBarraFerramentas, null);
        //
        JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds ( 10, 50 , 80, 20 );
        lblcod_rede.setVisible( true );
        lblcod_rede.setFont(new Font( "Dialog",Font.PLAIN, 12 ) );
        lblcod_rede.setForeground(new Color( 26, 32, 183 ) );
        pl.add( lblcod_rede );
       
        //*************************************************************	
        Formcod_rede.setBounds     ( 10, 70, 70, 20);
    	// Each field gets an input-limiting document from Validacao.getDocumento; the arguments
    	// vary per field.
    	Formcod_rede.setDocument   (Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));    	        
        Formcod_rede.setHorizontalAlignment( JTextField.RIGHT );		
		Formcod_rede.addKeyListener(this);
        Formcod_rede.setVisible( true );
        Formcod_rede.addMouseListener(this);
        Formcod_rede.setName("codigoemissora");
		Formcod_rede.addFocusListener(new FocusAdapter() { 			 
			public void focusGained(FocusEvent e) { 
			} 
		}); 
		Formcod_rede.addFocusListener(new FocusAdapter() { 			 
			public void focusLost(FocusEvent e) {
			} 
		});		         
        pl.add( Formcod_rede );
        //***************************************************************
        // Sigla
        JLabel lblsigla = new JLabel("Sigla");
        lblsigla.setBounds ( 110, 50 , 100, 20 );
        lblsigla.setVisible( true );
        lblsigla.setFont(new Font( "Dialog",Font.PLAIN, 12 ) );
        lblsigla.setForeground(new Color( 26, 32, 183 ) );
        pl.add( lblsigla );
       
        //*************************************************************	
        Formsigla.setBounds     (110, 70, 70, 20);
        Formsigla.setDocument   (Validacao.getDocumento(Validacao.TipoTexto.NONE,5,0));		
        Formsigla.addKeyListener(this);
        Formsigla.setVisible( true );  
        Formsigla.addMouseListener(this);
        Formsigla.setName("sigla");
		Formsigla.addFocusListener(new FocusAdapter() { 			 
			public void focusGained(FocusEvent e) {
			} 
		}); 
		Formsigla.addFocusListener(new FocusAdapter() { 			 
			public void focusLost(FocusEvent e) {
			} 
		});		         
        pl.add( Formsigla);	           
        //***************************************************************
        // Data Programação.
        JLabel lblinicial = new JLabel("Data Movimento");
        lblinicial.setBounds ( 190, 50 , 100, 20 );
        lblinicial.setVisible( true );
        lblinicial.setFont(new Font( "Dialog",Font.PLAIN, 12 ) );
        lblinicial.setForeground(new Color( 26, 32, 183 ) );
        pl.add( lblinicial );
       
        //*************************************************************	
	    Forminicial.setBounds(190, 70, 100, 20 );
	    Forminicial.setVisible(true);
	    pl.add(Forminicial);
	    //*******************************************************
	    // Break.
        JLabel lblbreak = new JLabel("Break");
        lblbreak.setBounds ( 310, 50 , 70, 20 );
        lblbreak.setVisible( true );
        lblbreak.setFont(new Font( "Dialog",Font.PLAIN, 12 ) );
        lblbreak.setForeground(new Color( 26, 32, 183 ) );
        pl.add( lblbreak );
       
        //*************************************************************	
        Formbreak.setBounds     (310, 70, 70, 20);
        Formbreak.setDocument   (Validacao.getDocumento(Validacao.TipoTexto.NONE,2,1));    	        
        Formbreak.setHorizontalAlignment( JTextField.RIGHT );		
        Formbreak.addKeyListener(this);
        Formbreak.setVisible( true );
        Formbreak.addMouseListener(this);
		Formbreak.addFocusListener(new FocusAdapter() { 			 
			public void focusGained(FocusEvent e) { 
			} 
		}); 
		Formbreak.addFocusListener(new FocusAdapter() { 			 
			public void focusLost(FocusEvent e) {
			} 
		});		         
        pl.add( Formbreak );
        
        //*************************************************************	
        JLabel lblcart = new JLabel("");
        // An empty label with a titled border. It spans y 100 to 200 and visually frames the
        // reason code and description placed at y 130 to 170.
        lblcart.setBounds ( 10,100 , 500, 100);
        lblcart.setFont(new Font( "Dialog", Font.PLAIN, 11 ) );	
        lblcart.setBorder (BorderFactory.createTitledBorder(" "));
        pl.add( lblcart );	      
	    //************************************************************************ 			  				   
        //*************************************************************	
        // Dados Exclusão.
        JLabel lblcodigo = new JLabel("Código");
        lblcodigo.setBounds ( 20, 130 , 100, 20 );
        lblcodigo.setVisible( true );
        lblcodigo.setFont(new Font( "Dialog",Font.PLAIN, 12 ) );
        lblcodigo.setForeground(new Color( 26, 32, 183 ) );
        pl.add( lblcodigo );
                
        //*************************************************************	
        Formcodigo.setBounds     (20, 150, 50, 20);
        Formcodigo.setDocument   (Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));    	        
        Formcodigo.setHorizontalAlignment( JTextField.RIGHT );		
		Formcodigo.addKeyListener(this);
        Formcodigo.setVisible( true );
        Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() { 			 
			public void focusGained(FocusEvent e) {} 
		}); 
		Formcodigo.addFocusListener(new FocusAdapter() { 			 
			// When the code field loses focus with text in it, the code is looked up in opec0045.
			// On a hit (return 1), the description is shown and the code field is locked. On a
			// miss, the typed text stays and the field remains editable.
			public void focusLost(FocusEvent e) {
                String Formnulo="";
                Formnulo = Formcodigo.getText();
                if (Formnulo.length()!=0) {
			        CampointeiroChaveOpec0045();
	 		        Opec0045.BuscarOpec0045();
			        //************************************************************************************************************************************************
			        // Retorno do Banco. 
			        //************************************************************************************************************************************************
			        int i=0;
			        i = Opec0045.getRetornoBancoOpec0045();
			        if  (i==1) {    
				        buscarOpec0045();
				        DesativaFormOpec0045();
					}
			    }
			} 
		});		         
        pl.add( Formcodigo);		
        //************************************************************************************
        // Botao Lookup.  
		jButtonLookupErro.setBounds ( 70, 150, 20, 20 );
		jButtonLookupErro.setVisible( true ); 
		jButtonLookupErro.setToolTipText( "Clique aqui para buscar um registro" );     
		jButtonLookupErro.addActionListener( this );
		jButtonLookupErro.setEnabled(true);		 
		jButtonLookupErro.setIcon (new ImageIcon (getClass ( ).getResource ("/geral/imagem/seta.png")));
		pl.add( jButtonLookupErro );		
		//*************************************************************************************		
        JLabel lbldescricao = new JLabel("Motivo Cancelamento");
        lbldescricao.setBounds ( 100, 130 , 130, 20);
        lbldescricao.setVisible( true );
        lbldescricao.setFont(new Font( "Dialog",Font.PLAIN, 12 ) );
        lbldescricao.setForeground(new Color( 26, 32, 183 ) );
        pl.add( lbldescricao );
        
        //***************************************************************
        Formdescricao.setBounds   (100, 150, 350, 20);
        Formdescricao.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
        Formdescricao.setVisible(true);
        Formdescricao.addMouseListener(this);
		Formdescricao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) { 
			} 
		}); 
		Formdescricao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e){
				} 
		});
		        
        pl.add( Formdescricao);
        //***************************************************************
        // Botao Relatorio.
		jButtonRelatorio.setBounds ( 150, 230, 200, 17);
		jButtonRelatorio.setToolTipText( "Clique para Executar Exclusão Break" );
		jButtonRelatorio.setVisible( true ); 
		jButtonRelatorio.addActionListener( this );			                    
	    jButtonRelatorio.setFont(new Font( "Dialog",Font.PLAIN, 11 ) );
	    jButtonRelatorio.setForeground(new Color( 26, 32, 183 ) );
        pl.add( jButtonRelatorio);				
        //************************************************************************
	    //************************************************************************
        // Final
		f.add(pl);
		f.setVisible(true);	
        
        //************************************************************************
        LimparImagem();
        HabilitaFormOpec9704(); 
        
	    Formcod_rede.requestFocus();     
	    
	}
	
	
    public void buscarOpec0070() {
    }


    void buscar() {
	}


	/**
	 * Copies the code and description held in Opec0045 into the form. The code goes through
	 * Integer.toString, so 0 is shown as "0".
	 */
	private void buscarOpec0045() {
		String texto="";
		texto=Integer.toString(Opec0045.getcodigo());						  
	    Formcodigo.setText(texto);
	    Formdescricao.setText(Opec0045.getdescricao());	    
	}

	
	/**
	 * Restores the form to the caller's values and clears the reason. The second
	 * Forminicial.setValue overrides the first, so the date field ends up holding dat_movimento.
	 */
	void LimparImagem() {
		
        Forminicial.setValue(Validacao.somaDias(new Date(),1));
		Opec0071.LimpaVariavelOpec0071();	
		String texto="";		
		texto=Integer.toString(cod_rede);						  
		Formcod_rede.setText(texto);
		
		texto=Integer.toString(cod_break);						  
		Formbreak.setText(texto);	
		Formsigla.setText(Sigla);
		Forminicial.setValue(dat_movimento);
        
		Formcodigo.setText("");
		Formdescricao.setText("");
		// Callers follow this with HabilitaFormOpec9704, which re-enables the code field that
		// DesativaFormOpec0045 may have locked.
		Formcodigo.requestFocus();
	}
	

	void AtualizarTelaBuffer() {	
	}
    //*****************************************************************

	//************************************************************************************
	void HabilitaFormOpec9704(){
		// The break identity fields (network, acronym, break, date) are locked. Only the reason
		// code and description stay editable.
		Formcod_rede.setEditable(false);
		Formsigla.setEditable(false);
		Formbreak.setEditable(false);
		Forminicial.setEnabled(false);
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);
	}
	
	void DesativaFormOpec9704(){	
		Formcod_rede.setEditable(false);			    
	}
	
	
	//*****************************************************
	// Form OPEC0045
	private void HabilitaFormOpec0045(){	   
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);		    
	} 
	
	/**
	 * Locks the code once a reason has been found, so it cannot be changed away from the displayed
	 * description. The description stays editable.
	 */
	private void DesativaFormOpec0045(){
		Formcodigo.setEditable(false);
		Formdescricao.setEditable(true);
		    
	}									
	//*****************************************************	
	
	//************************************************************************************
	
	public int ValidarDD() {			
	    return 0;		
	}
	
	//**********************************************************************
	// Opec0045.
	private void CampointeiroChaveOpec0045() {
		String Formnulo="";
        Formnulo = Formcodigo.getText();
        if (Formnulo.length()==0) {
    	   Opec0045.setcodigo (0);
        }
        else {   
          int i= Integer.parseInt(Formcodigo.getText());
          Opec0045.setcodigo(i);
        }
    					        
	}
	
	// Opec0071.
	void CampointeiroChave() {
		String Formnulo="";
         Formnulo = Formcod_rede.getText();
        if (Formnulo.length()==0) {
    	   Opec0071.setcod_rede(0);
        }
        else {   
          int i= Integer.parseInt(Formcod_rede.getText());
          Opec0071.setcod_rede(i);
        }
    					        
	}

	
	
	private String querey_entendida1="";
	private String querey_entendida2="";
		
	/**
	 * Runs four statements as one PostgreSQL batch, in this order. First, the break's opec0074
	 * rows are marked. Next, opec0075 totals are reduced by the break's own values. Then the
	 * opec0077 break row is deleted. Last, a log line is written to opec0106.
	 */
	void Exluir_BreakLocal(int Emissoraveic, String Sigla_Programa, Date Data_Inicio, int break77, int codigoErro ){
		 int RetornoBancoFogera13=0;
		 String q="";
		    // Marks every opec0074 row of this network, program, break and date by setting break74
		    // to '9999' and storing the reason code in erro.
		    q=q+"  update opec0074 ";	
		 	q=q+"  set break74 = '9999' , ";
			// The reason code is put in as a quoted literal and cast, so codigoErro 12 becomes
			// erro = '12'::int.
			q=q+"  erro =  '"+codigoErro+"' ::int ";		
		    q=q+"  from";
		    q=q+" (select codigo from opec0074 ";
		    q=q+" where emissora='"+Emissoraveic+"'";
		    // Parameter 1 is the program acronym.
		    q=q+" and   programa=?";
		    q=q+" and   break74='"+break77+"'";
		    // The date is compared in formato_postgres_data form, while the log text goes through
		    // formato_usuario_data.
		    q=q+" and   data_programa ='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		    q=q+" \t)  as a ";	
		    q=q+" where opec0074.codigo = a.codigo ; ";
			//**************
			q=q+" UPDATE opec0075 SET ";										
			 
			 // Reduces livre_break by the break's tempo_break_dis, tempo_net by tempo_nacional and
			 // qdade_break by one. The values come from the opec0077 subquery, so this statement
			 // must run before the delete below removes that row.
			 q=q+"  livre_break = livre_break  -  a.tempo_break_dis , ";
			 q=q+"  tempo_net =  tempo_net - tempo_nacional  , ";
			 q=q+"  qdade_break = qdade_break -1 ";
					
			 //**************************
			 // From
		 	  q=q+" from   ";
		 	  q=q+" (select emissora , programa , tempo_break , tempo_break_dis , inter , tempo_nacional ";
			  q=q+"  from opec0077   ";
  		  	  q=q+" where emissora='"+Emissoraveic+"'";
			  // Parameter 2 is the program acronym for the opec0077 subquery.
			  q=q+" and   programa=?";
			  q=q+" and   break77='"+break77+"'";
  			  q=q+" and   data_programa ='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
  			  
  			  q=q+"  ) as a ";					    			  	  
			//***********************************
		   //*************************************************************************************
			  
			  // Where
			  q=q+" where  opec0075.emissora  = a.emissora ";
			  q=q+" and    opec0075.programa = a.programa  ";
			  q=q+" and   opec0075.data_prog ='"+Validacao.formato_postgres_data.format(Data_Inicio)+"';";
			  
			  //************************
		      q=q+" delete from opec0077 ";
			  q=q+" where emissora='"+Emissoraveic+"'";
			  // Parameter 3 is the program acronym.
			  q=q+" and   programa=?";
			  q=q+" and   break77='"+break77+"'";
			  q=q+" and   data_programa='"+Validacao.formato_postgres_data.format(Data_Inicio)+"';";					 
				
			//*******************************************************
			//   Registro.
			 q=q+" insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
 	 		 q=q+"   values( ?";
			 q=q+" , current_date  , ";
			 q=q+" 'Exclusão Break ( "+break77+" ), data "+Validacao.formato_usuario_data.format(Data_Inicio)+"' ";
			 q=q+"  ,'10' , 'S', ";
			 q=q+" ? ";
			 q=q+" ); ";			
		
		Connection con = Conexao.obterConexao();
		try {
        	      // Binds the five placeholders in the order they appear in the text. Four of them
        	      // carry the acronym, and the last carries the user.
        	      PreparedStatement st = con.prepareStatement( q );
                  st.setString(1, Sigla_Programa);
                  st.setString(2, Sigla_Programa);
                  st.setString(3, Sigla_Programa);
                  st.setString(4, Sigla_Programa);
                  st.setString(5, Validacao.getUsuario());
                  st.executeUpdate ();
                  st.close();
        	      con.close();
             }	
           catch ( SQLException e3)
              {
              JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
              catch (Exception e4) {
              JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		   
	    
	     	 //**************************************************************************************************
			   
		}   
		
	//*************************************************************
	// Exluir_Programacao  - Break Inter.
	
	void Exluir_BreakLocalInter(int Emissoraveic, String Sigla_Programa, Date Data_Inicio, int break77, int codigoErro ){
		 int RetornoBancoFogera13=0;
		 String q="";
		    q=q+"  update opec0074 ";	
		 	q=q+"  set break74 = '9999' , ";
			q=q+"  erro =  '"+codigoErro+"' ::int ";		
		    q=q+"  from";
		    q=q+" (select codigo from opec0074 ";
		    q=q+" where emissora='"+Emissoraveic+"'";
		    q=q+" and   programa=?";
		    q=q+" and   break74='"+break77+"'";
		    q=q+" and   data_programa ='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		    q=q+" \t)  as a ";	
		    q=q+" where opec0074.codigo = a.codigo ; ";
			//**************
			q=q+" UPDATE opec0075 SET ";										
			 
			 // Sets livre_inter and inter to 0 on the matching opec0075 rows instead of
			 // subtracting. The subquery only decides which rows match.
			 q=q+" livre_inter = 0 , ";
			 q=q+" inter = 0 ";

			 //**************************
			 // From
		 	  q=q+" from   ";
		 	  q=q+" (select emissora , programa , tempo_break , tempo_break_dis , inter , tempo_nacional ";
			  q=q+"  from opec0077   ";
  		  	  q=q+" where emissora='"+Emissoraveic+"'";
			  q=q+" and   programa=?";
			  q=q+" and   break77='"+break77+"'";
  			  q=q+" and   data_programa ='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
  			  
  			  q=q+"  ) as a ";					    			  	  
			//***********************************
		   //*************************************************************************************
			  
			  // Where
			  q=q+" where  opec0075.emissora  = a.emissora ";
			  q=q+" and    opec0075.programa = a.programa  ";
			  q=q+" and   opec0075.data_prog='"+Validacao.formato_postgres_data.format(Data_Inicio)+"';";
			  
			  
			  //************************ 
		     
			  // Atualizando Opec0077. 
			  //**************
			  	q=q+" UPDATE opec0077 SET ";										
				 
  				 // Zeroes tempo_break, tempo_break_dis and tempo_nacional on the matching opec0077
  				 // row, so the row stays in place for the day's schedule.
  				 q=q+"   tempo_break    = 0,";
  				 q=q+"  tempo_break_dis = 0,";
  				 q=q+"  tempo_nacional =  0 ";

			  // From
			  //********
			  q=q+" from  ";
			  q=q+"(select emissora ,programa , data_programa, break77 ";
			  q=q+" from  opec0077";
			  q=q+" where emissora='"+Emissoraveic+"'";
			  q=q+" and   programa=?";
			  q=q+" and   break77='"+break77+"'";
			  q=q+" and   data_programa='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
			  q=q+"  ) as a ";
			     
			//where
			//******
			q=q+" WHERE opec0077.emissora = a.emissora ";
			q=q+"   and opec0077.programa = a.programa ";
			q=q+"   and opec0077.data_programa = a.data_programa ";
			q=q+"   and opec0077.break77 = a.break77 ;"; 
			
			//*******************************************************
			//   Registro.
			 q=q+" insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
 	 		 q=q+"   values( ?";
			 q=q+" , current_date  , ";
			 q=q+" 'Exclusão Break ( "+break77+" ), data  "+Validacao.formato_usuario_data.format(Data_Inicio)+"'";
			 q=q+"  ,'10' , 'S', ";
			 q=q+" ? ";
			 q=q+" ); ";			
		
		Connection con = Conexao.obterConexao();
		try {
        	      PreparedStatement st = con.prepareStatement( q );
                  // Placeholder order here is opec0074, opec0075 subquery, opec0077 subquery, log
                  // sigla, then user. As in Exluir_BreakLocal, four parameters carry the acronym
                  // and the last carries the user.
                  st.setString(1, Sigla_Programa);
                  st.setString(2, Sigla_Programa);
                  st.setString(3, Sigla_Programa);
                  st.setString(4, Sigla_Programa);
                  st.setString(5, Validacao.getUsuario());
                  st.executeUpdate ();
                  st.close();
        	      con.close();
             }	
           catch ( SQLException e3)
              {
              JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
              }
              catch (Exception e4) {
              JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		   
	    
	     	 //*****************************************************************
			   
		}   	

	//******************************************************************************************************************
	//******************************************************************************************************************
	//******************************************************************************************************************	
	//******************************************************************************************************************
	//******************************************************************************************************************
	// Eventos.
	 
	@Override
		public void keyTyped(java.awt.event.KeyEvent e) {
	}
	
	//****************************************************************************
	// KeyPressed	
	
	@Override
		public void keyPressed(java.awt.event.KeyEvent e) {
		       
		// Only F2, F5 and F6 lead to an action in this handler.
		int tecla = e.getKeyCode();
	//*****************************************************
	    // F2 - Gravar.
		if (tecla ==KeyEvent.VK_F2) {	
		   // F2 (save) and F6 (delete) show refusal messages and return, so this screen never
		   // saves or deletes records through them.
		   JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
		   return;    
		}				 
	//*****************************************************            
	// F5 - Limpar.
	    if (tecla ==KeyEvent.VK_F5) {
	      // F5 resets the form to the caller's values and re-applies the locks, the same as the
	      // Limpar button.
	      LimparImagem(); 			     
	      HabilitaFormOpec9704();	      
	    }				 
	//*****************************************************            
	//* F6 - Excluir.
		if (tecla ==KeyEvent.VK_F6) {	
		   JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		   return;
		}				 
	//*****************************************************	       
	// F7 - Registro Menor.
		if (tecla ==KeyEvent.VK_F7) {	    	
		}  
		
		// F8
		if (tecla ==KeyEvent.VK_F8) {
           
		}  
	//*****************************************************            
	// F9 Ultimo Registro.
		if (tecla ==KeyEvent.VK_F9) {	
		}           
    }
	
	
	//********************************************************************************
	//********************************************************************************
	// keyReleased
	@Override
		public void keyReleased(java.awt.event.KeyEvent e) {
		
		        

	}
		 
	public void actionPerformed(ActionEvent e) {		
		
		Object o = e.getSource();		
	    
		 //**************************************************************************		
		 //**************************************************************************
		 // Lookup Erro
		 
		 if (o==jButtonLookupErro) {	
			
			// The button is disabled first so a second click cannot open another window. Exportar
			// or closing the window enables it again. The grid is filled after the window exists
			// because the model is created there.
			jButtonLookupErro.setEnabled(false);
			criarTelaLookupErro();
			MontagridPesquisaLookupErro();
    	 }	  	 
		 
		 //**************************************************************************
		 // Prorgama
		 if (o==jButtonLookupPrograma) {	
				
			// Opens the program lookup through the shared Opec0070, passing this screen's class
			// name.
			Opec0070.criarTelaLookupPrograma("JOpec9704");
           
    	 }
		 
		 
		 
		 
		 

		 //******************
		 // Botao Excluir.
		 if (o==jButtonExcluir) {			
		   JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		   return;




		 }
 		 //******************
		 // Botao Gravar.
		 if (o==jButtonSalvar) {			
		   JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		   return;

		 }
		 
		 //******************
		 // Botao Limpar.
		 if (o==jButtonLimpar) {			
		   LimparImagem(); 			     
   	       HabilitaFormOpec9704();	   
		 };			
		 
		 //******************
		 // Botao Anterior. 
		 if (o==jButtonAnterior) {
			// Copies the network code into Opec0071 before asking it for the previous record, then
			// keeps the network field read-only.
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();		
			buscar();
			DesativaFormOpec9704(); 			     
		 };	

			//******************************************************************************************
		 //******************************************************************************************
		 //******************************************************************************************
		 
		 
		 //****************************************************
		 //  Relatorio. 
		 
		 if (o==jButtonRelatorio) {
	
			Date Data_atual=null;				
			Date Dat01 = new Date();  
		    Data_atual = Dat01;
		
						 
			// Validacao.
		    int ValidaData=0;
			//*******************************************
		    
			Date data_inicial = null;
			// Forminicial is disabled and was set to dat_movimento by LimparImagem, so this is the
			// caller's date.
			data_inicial = (Date)Forminicial.getValue();
		    
			  String FormataDataInicial="";
			  FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
			//*******************************************
			//******************************************* 
			  
			  int qual_break=0;
			  String Formnulo="";
			  Formnulo = Formbreak.getText();
			  // An empty break field stops execution with a prompt. Otherwise the text is parsed.
			  // It comes from cod_break and the field is read-only, so it normally holds that
			  // number.
			  if (Formnulo.length()==0) {
		          JOptionPane.showMessageDialog(null,"Informe o Break ","Informe Break", JOptionPane.INFORMATION_MESSAGE);
			      return;  				    
			  }
			  qual_break=Integer.parseInt(Formbreak.getText());
			//******************************************* 
			  int codigo=0;
			  int codigoMotivo=0;
			  String emissora="";
			  // When Validacao.getEmissora() returns 99, the network field must be non-empty and
			  // is parsed as an integer before going on.
			  codigo=Validacao.getEmissora();
		 		    if (codigo==99) {		  
		  	            emissora = Formcod_rede.getText();
		                if ( emissora.equals("") ) {
		                   JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador",JOptionPane.ERROR_MESSAGE);
		                   return;
			            } 
		    		codigo=Integer.parseInt(emissora);
			    };
			    
				// Motivo 
			    String Motivo="";
			    Motivo = Formcodigo.getText();
		        // A reason code is required and must parse as an integer. That value is the
		        // codigoErro written into opec0074.
		        if ( Motivo.equals("") ) {
		             JOptionPane.showMessageDialog(null,"Selecione Motivo Exclusão","Operador",JOptionPane.ERROR_MESSAGE);
		             return;
			    }  
			    codigoMotivo = Integer.parseInt(Formcodigo.getText());

			    
			    
			//************************************************
			// codido motivo.
			    Formnulo="";
		        Formnulo = Formcodigo.getText();
		        if (Formnulo.length()!=0) {
			       // The code is looked up again here so that one typed without leaving the field
			       // is still checked. A return of 0 stops execution before any update runs.
			       CampointeiroChaveOpec0045();
			       Opec0045.BuscarOpec0045();
			       //************************************************************************************************************************************************
			       // Retorno do Banco. 
			       //************************************************************************************************************************************************
			       int i=0;
			       i = Opec0045.getRetornoBancoOpec0045();
			   
			       if (i==0) {	
			    	   JOptionPane.showMessageDialog(null,"Selecione Motivo Exclusão Break","Operador",JOptionPane.ERROR_MESSAGE);				    	            
			   	       return;			   
			       }
			    }	
		        //******************************************
			  // Processando.

				pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));	
				querey_entendida1 ="";
				querey_entendida2 ="";
				
				// Break 0 is zeroed instead of deleted.
				if (qual_break==0) {				
					   // The network and acronym come from the values captured at open, while the
					   // break and date come from the form. A break of 0 selects the variant that
					   // zeroes instead of deleting.
					   Exluir_BreakLocalInter(cod_rede, Sigla, data_inicial, qual_break, codigoMotivo);
					}
					else {
					   Exluir_BreakLocal(cod_rede, Sigla, data_inicial, qual_break, codigoMotivo);
					}
										
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				// Shown once either delete method returns. Those methods report SQL or other
				// failures through their own dialogs and return nothing to this caller.
				JOptionPane.showMessageDialog(null,"Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE);								 
	     }	
		 
	}
	//***********************************************************************************************
	//***********************************************************************************************

	
	@Override
	public void mouseClicked(MouseEvent e) {
		
		// BUTTON3 is the right mouse button. The cast holds because this listener is registered
		// only on the five JTextField inputs.
		if (e.getButton() == e.BUTTON3) {			  
		    JTextComponent vai = (JTextComponent) e.getComponent();				
		    new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(), e.getY());				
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
