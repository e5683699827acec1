/*
 * Marks a program's rows in opec0075 as cancelled (prog_cancelado = 'S') for one station over a
 * date range, and logs the action in opec0106. The user picks a station code by typing it, by
 * stepping with the toolbar or function keys, or in a lookup window filled from opec0071. The
 * program sigla is typed or chosen through Opec0070's lookup, and then two dates are set. When the
 * run button is pressed, the dates are checked and the station is resolved.
 * Remanejamento_ProgramaCancelado_Opec0074 then stores an opec0074 update in querey_entendida1,
 * and Cancela_Programa_Opec0075 sends one batch that updates opec0075, inserts the log row and
 * appends that stored update. The Opec0071 and Opec0070 objects hold the current records that
 * buscar and buscarOpec0070 copy into the fields, and Opec0070 and most form fields are static, so
 * all instances share them.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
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
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

 /**
  * One instance handles every button, key and mouse event it registers for, telling them apart by
  * event source or by component name.
  */
 public class JOpec8100 implements ActionListener, KeyListener, MouseListener 
{

//	Declaração do Objeto
	Opec0071 Opec0071 = new Opec0071() ;
	/**
	 * Static, so it is shared by every instance of this screen; the sigla it holds, not the text
	 * in Formsigla, is what the cancel routine filters on.
	 */
	static Opec0070 Opec0070 = new Opec0070() ;
    /**
     * Before each run it is reset and loaded with code 1, the same code the opec0074 subquery
     * joins on.
     */
    Opec0215 Opec0215 = new Opec0215();
    
  
    /**
     * Main window of the screen; closing it only hides it.
     */
    private JFrame f = new JFrame();
    
    /**
     * Panel with a null layout, so every child below is placed with explicit setBounds.
     */
    private JPanel pl = new JPanel();
   
//	Definição do Objeto Input de Formulário
 	static JTextField Formemissora  		 = new JTextField("");
    /**
     * Not static, unlike the other inputs; its name "codigoemissora" is what keyPressed checks to
     * route navigation keys to the station record.
     */
    private JTextField Formcod_rede          = new JTextField("");
    /**
     * Both date pickers get their default value from LimparImagem and are read as java.util.Date
     * when the run button is pressed.
     */
    static DateField Forminicial             = new DateField() ; 
    static DateField Formfinal               = new DateField() ; 
    static JTextField Formsigla              = new JTextField("");
    static JTextField Formprograma           = new JTextField("");

//	Componentes principais das telas
    private JToolBar jBarraFerramentas  = new JToolBar();   
    
    private JButton jButtonPrimeiro    = new JButton();
    private JButton jButtonAnterior    = new JButton();
    private JButton jButtonProximo     = new JButton();
    private JButton jButtonUltimo      = new JButton();
   
    private JButton jButtonSalvar      = new JButton();
    private JButton jButtonExcluir     = new JButton();
    private JButton jButtonLimpar      = new JButton();
    private JButton jButtonRelatorio   = new JButton("Executar Alteração");
    private JButton jButtonLookupPrograma    = new JButton();
    
//  Dados variaveis tela Lookup Emiossora
    private JButton jButtonLookupEmissora    = new JButton();   
    /**
     * The lookup fields stay null until criarTelaLookupEmissora runs, and it replaces them with
     * new objects on each call.
     */
    private JTable jTableLookupEmissora       = null;
    private JScrollPane jScrollLookupEmissora = null;
    private Vector linhasLookupEmissora = null;
    private Vector colunasLookupEmissora = null;
    private DefaultTableModel TableModelLookupEmissora = null;
    private JFrame JFrameLookupEmissora = null;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////        
//                                  Criada Tela Lookup Emissora
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

                      
    public void criarTelaLookupEmissora()
    {
    	// A new window is built on each call; the caller disables the lookup button first, and the
    	// button is enabled again only by exporting a row or by closing this window.
    	JFrameLookupEmissora = new JFrame();
    	
        JPanel telaLookupEmissora        = new JPanel();
        telaLookupEmissora.setLayout(null) ;
        telaLookupEmissora.setVisible(true);
                
        
        linhasLookupEmissora    = new Vector();
        colunasLookupEmissora   = new Vector(); 
    
     
     	colunasLookupEmissora.add(  "Código");
 		colunasLookupEmissora.add("Emissora");
     
        // The model starts from the empty row vector, and MontagridPesquisaLookupEmissora adds the
        // rows after the window is shown.
        TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);    
        jTableLookupEmissora      = new JTable(TableModelLookupEmissora);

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
        // With auto-resize off, the 80 and 300 pixel widths set below are kept and the horizontal
        // scroll bar can come into play; the row sorter lets the user sort by clicking a header.
        jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupEmissora.setAutoCreateRowSorter(true);
        jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11 ));

        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);// tamanho do campo
        jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);// tamanho do campo
  
        
 
        jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());   
        jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());   
        
 
 
  		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
 		jScrollLookupEmissora.setVisible(true);
 		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
 		jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	    telaLookupEmissora.add(jScrollLookupEmissora);

	    JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11 ));
        ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
		   
			    int ver_linha = 0;
		    	// getSelectedRow returns -1 when nothing is selected. It otherwise returns a view
		    	// index, and JTable.getValueAt also takes view coordinates, so the right row is
		    	// read even after sorting.
		    	ver_linha = jTableLookupEmissora.getSelectedRow();
	    	    if (ver_linha < 0){
		    	    JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
 		    		return;
 		    	}
		 
		    	String retorna = "";
 	    		Object obj = null;
 	    		// codigo
 	    		obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
	    		// Only the text of the code field is filled here; no Opec0071 lookup runs, so the
	    		// record object keeps whatever it held before.
	    		retorna = obj.toString().trim();
	    		Formcod_rede.setText(retorna);

	    	// emissora
 	    		retorna = "";
 	    		obj = null;
    			obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
	    		retorna = obj.toString().trim();
	    		Formemissora.setText(retorna);


			   	// The window is discarded after one export, so each lookup starts a new window and
			   	// a new query.
			   	JFrameLookupEmissora.dispose();
 	 			jButtonLookupEmissora.setEnabled(true);
			   	}
		  });
	    telaLookupEmissora.add(ButtonExporta);

		JFrameLookupEmissora.setSize(450,350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame, so the window listener below is what re-enables the
		// lookup button when the user closes it instead of exporting.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
        
		JFrameLookupEmissora.add(telaLookupEmissora);        
		JFrameLookupEmissora.setVisible(true);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centers the window, for example on a 1920x1080 screen: x = (1920 - 450) / 2 = 735 and y
		// = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth()-windowSize.getWidth())/2);
	    int y = (int) ((screenSize.getHeight()-windowSize.getHeight())/2);
	    JFrameLookupEmissora.setLocation(x,y);


// windowClosing calls the no-argument helper below; despite its name, the helper is a local method
// and not the WindowAdapter windowClosed(WindowEvent) callback.
JFrameLookupEmissora.addWindowListener(new WindowAdapter(){
           	public void windowClosing(WindowEvent e){
        		windowClosed();
        	}
	        protected void windowClosed() {
 	        	jButtonLookupEmissora.setEnabled(true);
			}
		});
		
    } // Fim tela Lookup Emissora     
            
 	/**
 	 * Runs the station query and loads each row into the lookup table as an Integer code and a
 	 * trimmed name.
 	 */
 	public void MontagridPesquisaLookupEmissora()
	{
		// TableModelLookupEmissora is null until criarTelaLookupEmissora runs, so that method must
		// be called first, as actionPerformed does. Clearing the rows keeps repeated calls from
		// piling up duplicate rows.
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();
     	String q = "" ;
         
     	q += " select cod_rede, emissora "  ;
 	    q += " from opec0071 " ;
 	    // A value of 99 from Validacao.getEmissora lists every station. Any other value restricts
 	    // the list to that code; for example, 7 adds " where cod_rede = 7".
 	    if (geral.classe.Validacao.getEmissora()!=99){
     	   q += " where cod_rede = " + geral.classe.Validacao.getEmissora()+"  " ;

  	    } 
	    // Rows come back in code order, which is the table's order until the user sorts by a
	    // header.
	    q += " order by cod_rede ; "  ;
	 
	    try
	    {
		    Statement st =con.createStatement();
	    	ResultSet rs =st.executeQuery(q);
			while(rs.next())
			{
				Vector linhagrid1 = new Vector();
				// codigo
				linhagrid1.addElement(Integer.valueOf(rs.getInt(1))); 
				// emissora
				linhagrid1.addElement(rs.getString(2).trim());
				// The row vector holds the code as an Integer, so the CellRender_Texto renderer
				// receives a number in column 0.
				TableModelLookupEmissora.addRow(linhagrid1);
	        } 

			// Notifies the table of the new rows before the statement and connection are closed.
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
 		    con.close();
	  	    rs.close();
	    }
	    catch (SQLException e3 )
	    {
	        // Errors are only shown in a dialog; the table stays empty or partly filled and
	        // nothing is rethrown.
	        JOptionPane.showMessageDialog(null,"JOpec8100 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE   );
	    }
	    catch (Exception e4 )
	    {
	        JOptionPane.showMessageDialog(null,"JOpec8100 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE   );
	    }

	}// final da montagem tela

	
	    //  Cria Tela Programa
  	public void criarTelaOpec8100()
    {
        // Builds the main 550x290 window, centers it on screen, lays out every control on pl and
        // finally resets and focuses the form.
        f.setSize(550,290);
        f.setTitle("JOpec8100 - Cancela Execução Programa");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
           
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth()-windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight()-windowSize.getHeight())/2);
		f.setLocation(x,y);

	  // Closing the main window also disposes the station lookup window if one was ever created.
	  f.addWindowListener(new WindowAdapter(){
           	public void windowClosing(WindowEvent e){
        		windowClosed();
        	}
	        protected void windowClosed() {
                if(JFrameLookupEmissora != null) JFrameLookupEmissora.dispose();
			}
		});

		// Prepara a tela 
		pl.setLayout(null) ;
		pl.setVisible(true);
		
	   // ******************** Organiza a Barra de Ferramentas ***************************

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
        
 		// Every toolbar button sends its click to actionPerformed, which compares the event source
 		// against these fields.
 		jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);        
        jButtonSalvar.addActionListener(this);
        jButtonExcluir.addActionListener(this);
        jButtonLimpar.addActionListener(this);        
       

		jBarraFerramentas.addSeparator();

                
        // Primeiro botão
        jBarraFerramentas.add(jButtonPrimeiro);
    
        // Segundo botão
        jBarraFerramentas.add(jButtonAnterior);

        // Terceiro botão
        jBarraFerramentas.add(jButtonProximo);
    
        // Quarto Botão
        jBarraFerramentas.add(jButtonUltimo);
        // Separador
        jBarraFerramentas.addSeparator();
   
	    // Botão Limpar

   		jBarraFerramentas.add(jButtonLimpar);
           
        // Separador
        jBarraFerramentas.addSeparator();          
        // Botão Salvar
        jBarraFerramentas.add(jButtonSalvar);        
       
        
        // Botão Excluir
        jBarraFerramentas.add(jButtonExcluir);
        
		jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        // The toolbar sits at the top-left corner, above the form rows that start 50 pixels down.
        jBarraFerramentas.setBounds(1,1,250,40);
        pl.add(jBarraFerramentas,null);

  //	Inicio do Fomulario
  //	*************************** Inicio da Linha 1 ********************************
 
        JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds(10, 50, 80, 20);                            
        lblcod_rede.setVisible(true);
        lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12 ));
        lblcod_rede.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_rede);

        Formcod_rede.setBounds(10, 70, 80, 20);                            
        Formcod_rede.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,6,1));
        Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_rede.addKeyListener(this);
        Formcod_rede.setVisible(true);
        Formcod_rede.addMouseListener(this);  
        // The name is the routing key that keyPressed and its navigation branches use for this
        // field.
        Formcod_rede.setName("codigoemissora");
 		Formcod_rede.addFocusListener(new FocusAdapter()
		{
		   public void focusGained(FocusEvent e)
  		   {
		   
		    }
		});   

 		// When the field loses focus with text in it, the typed code is looked up, and only a
 		// return code of 1 fills the name and locks the code field.
 		Formcod_rede.addFocusListener(new FocusAdapter()
		{
// informe que  saiu do controle
			public void focusLost(FocusEvent e){
				String Formnulo = "";
 				Formnulo =	Formcod_rede.getText();
				if ( Formnulo.length() == 0){
				}
				else{
		 			// CampointeiroChave must run before BuscarOpec0071 so that the lookup uses the
		 			// code just typed instead of the previous key.
		 			CampointeiroChave();
 	 				Opec0071.BuscarOpec0071() ;
	 				int i = Opec0071.getRetornoBancoOpec0071();
					// With any other return code the typed text stays and the field remains
					// editable.
					if ( i == 1){
		                buscar();
		     			DesativaFormOpec8100();
	    			}
	 			
	                }
			}
		
		});
		

		pl.add(Formcod_rede) ;

        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(120, 50, 100, 20);                            
        lblemissora.setVisible(true);
        lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12 ));
        lblemissora.setForeground(new Color(26, 32, 183));
     	pl.add(lblemissora);

        Formemissora.setBounds(120, 70, 350, 20);                            
        Formemissora.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,40,0));
	    Formemissora.setVisible(true);
	  	Formemissora.addMouseListener(this);  
        Formemissora.addFocusListener(new FocusAdapter()
 		{
		   public void focusGained(FocusEvent e)
  		   {
		   
		    }
		});   

        Formemissora.addFocusListener(new FocusAdapter()
 		{
   // informe que  saiu do controle
			public void focusLost(FocusEvent e)
	 		{
			}
		
		});

 		pl.add(Formemissora) ;

         // Botão Informar Emissora
        jButtonLookupEmissora.setBounds(470, 70, 20, 20);                            
        jButtonLookupEmissora.setVisible(true);
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        // Clicks open the lookup window through actionPerformed, which also disables this button
        // until the window is closed or used.
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);
        jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	    pl.add(jButtonLookupEmissora);
	    
	    
        JLabel lblsigla = new JLabel("Sigla");
        lblsigla.setBounds(10, 100, 100, 20);                            
        lblsigla.setVisible(true);
        lblsigla.setFont(new Font("Dialog", Font.PLAIN, 12 ));
        lblsigla.setForeground(new Color(26, 32, 183));
     	pl.add(lblsigla);

        Formsigla.setBounds(10, 120, 70, 20);                            
        Formsigla.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,5,0));
		Formsigla.addKeyListener(this);
		Formsigla.setVisible(true);
	  	Formsigla.addMouseListener(this);  
	  	// The name "sigla" routes function keys typed in this field to the Opec0070 program
	  	// record.
	  	Formsigla.setName("sigla");
 	 	Formsigla.addFocusListener(new FocusAdapter()
		{
 		   public void focusGained(FocusEvent e)
  		   {
		   
		    }
		});   

 		Formsigla.addFocusListener(new FocusAdapter()
		{

// informe que  saiu do controle
			public void focusLost(FocusEvent e){

				String Formnulo = "";
 				Formnulo =	Formsigla.getText();
				if ( Formnulo.length() == 0){
 				}
				else{
					// The typed sigla is stored on the shared Opec0070 first, so both the lookup
					// and the later cancel run use it. When the return code is 1, sigla and
					// programa are filled and locked.
					Opec0070.setsigla(Formsigla.getText());
					Opec0070.BuscarOpec0070(0);
	  				int i = Opec0070.getRetornoBancoOpec0070();
					if ( i == 1){
                        buscarOpec0070();
				 		DesativaFormOpec0070();
					}
				}
			}
		
		});
	
  		pl.add(Formsigla) ;
 
		
         // Botão Informar Programa
        jButtonLookupPrograma.setBounds(80, 120, 20, 20);                            
        jButtonLookupPrograma.setVisible(true);
        jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
        // The program lookup is opened by Opec0070 itself, with this screen's name passed as a
        // string.
        jButtonLookupPrograma.addActionListener(this);
        jButtonLookupPrograma.setEnabled(true);
        jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	    pl.add(jButtonLookupPrograma);
	            
       
        
        JLabel lblprograma = new JLabel("Programa");
        lblprograma.setBounds(120, 100, 100, 20);                            
        lblprograma.setVisible(true);
        lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12 ));
        lblprograma.setForeground(new Color(26, 32, 183));
     	pl.add(lblprograma);

        Formprograma.setBounds(120, 120, 400, 20);                            
        Formprograma.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,40,0));
	    Formprograma.setVisible(true);
	  	Formprograma.addMouseListener(this);  
        Formprograma.addFocusListener(new FocusAdapter()
 		{
		   public void focusGained(FocusEvent e)
  		   {
		   
		    }
		});   

        Formprograma.addFocusListener(new FocusAdapter()
 		{
   // informe que  saiu do controle
			public void focusLost(FocusEvent e)
	 		{
  	 		}
		
		});

 		pl.add(Formprograma) ;
        
        // ***************************** Linha 4 *************
        
	
		JLabel lblinicial = new JLabel("Data Inicial");
		lblinicial.setBounds(130, 160, 100, 20);       
		lblinicial.setVisible(true);
		lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12 ));
		lblinicial.setForeground(new Color(26, 32, 183));
		pl.add(lblinicial);
  		// Both ends of the period are inclusive, because the update uses >= on the start date and
  		// <= on the end date.
  		Forminicial.setToolTipText(" Informe Data Maior e igual que dejesa Excluir");
		Forminicial.setBounds(130, 180, 100, 20);                           
		Forminicial.setVisible(true);
 		pl.add(Forminicial) ;

		JLabel lblfinal = new JLabel("Data Final");
		lblfinal.setBounds(280, 160, 100, 20);     
		lblfinal.setVisible(true);
		lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12 ));
		lblfinal.setForeground(new Color(26, 32, 183));
		pl.add(lblfinal);
  		Formfinal.setToolTipText(" Informe Data Menor e igual que dejesa Excluir");
 		Formfinal.setBounds(280, 180, 100, 20);                           
		Formfinal.setVisible(true);
 		pl.add(Formfinal) ;
 
        // This button, not the toolbar's Salvar, runs the cancellation in actionPerformed.
        jButtonRelatorio.setBounds(150, 220, 200, 17);
        jButtonRelatorio.setToolTipText("Clique para Executar Cancelamento Programa ");                            
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setForeground(new Color(200, 133, 50));
        jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11 ));
        // This second setForeground replaces the color set just above, so the button shows the
        // blue used by the labels.
        jButtonRelatorio.setForeground(new Color(26, 32, 183));
  		pl.add(jButtonRelatorio);
  
        f.add(pl) ;

		
        // The window is shown first, and then the form is reset, so the date pickers receive their
        // default values and the code field gets focus.
        f.setVisible(true);
		LimparImagem();
		HabilitaFormOpec8100();
 		Formcod_rede.requestFocus();
     
	}  // Final Cria tela
	
	/**
	 * Copies the program name and sigla held by Opec0070 into the two fields.
	 */
	public void buscarOpec0070() {
		String str = "";

		Formprograma.setText(Opec0070.getprograma());
		Formsigla.setText(Opec0070.getsigla());
 
	}

 
	/**
	 * Copies the station name and its integer code, converted to text, from Opec0071 into the
	 * form.
	 */
	void buscar() {
		String str = "";

		Formemissora.setText(Opec0071.getemissora());
		str = Integer.toString(Opec0071.getcod_rede());

		Formcod_rede.setText( str);
	 	
	 }

	/**
	 * Both dates go back to Validacao.somaDias(new Date(), 1), the same value the run button
	 * restores after a date error. Both record objects are also cleared, so no earlier station or
	 * sigla carries over into the next run.
	 */
	void LimparImagem()
		{
		Forminicial.setValue(geral.classe.Validacao.somaDias(new Date(), 1));
  		Formfinal.setValue(geral.classe.Validacao.somaDias(new Date(), 1));
	    Opec0071.LimpaVariavelOpec0071();
	    Opec0070.LimpaVariavelOpec0070();
		Formemissora.setText("");
		Formcod_rede.setText("");
		Formsigla.setText("");
		Formprograma.setText("");
		Formcod_rede.requestFocus();
	 
		}
		
	/**
	 * Pushes the typed code and name into Opec0071 without running any lookup.
	 */
	void AtualizarTelaBuffer(){
 		CampointeiroChave() ;
	    Opec0071.setemissora(Formemissora.getText() );
		}
	
	/**
	 * Unlocks all four text fields, undoing both DesativaFormOpec8100 and DesativaFormOpec0070.
	 */
	void HabilitaFormOpec8100(){
	    Formemissora.setEditable(true);	
  	    Formcod_rede.setEditable(true);	
	    Formsigla.setEditable(true);
	    Formprograma.setEditable(true);
	
	}

	/**
	 * Locks only the code after a station is found; the name field stays editable.
	 */
	void DesativaFormOpec8100(){
	    Formemissora.setEditable(true);	
  	    Formcod_rede.setEditable(false);	
  		
		}
		
	/**
	 * Locks both program fields after a sigla is found; F5 or Limpar unlocks them again.
	 */
	void DesativaFormOpec0070(){
	    Formsigla.setEditable(false);
	    Formprograma.setEditable(false);
			
	}
		
	/**
	 * Returns 0 whatever the form holds.
	 */
	public int ValidarDD(){
	return (0 ) ;
	}
				
    /**
     * Callers run this before each Opec0071 lookup or step that starts from the typed code.
     * Integer.parseInt expects digits only; for example, "12" sets the code to 12.
     */
    void CampointeiroChave(){
    // Passa o código da rede digitado para o objeto (0 quando vazio)
    String Formnulo = "";
	Formnulo =	Formcod_rede.getText();
	if ( Formnulo.length() == 0){
 		Opec0071.setcod_rede(0);
	}
	else{
	  	int i = (Integer.parseInt(Formcod_rede.getText()));
  		Opec0071.setcod_rede(i);
		}
}

    // Duplica as aspas simples para uso do texto dentro de um literal SQL
    private static String escapaAspas(String texto){
    	// A null argument is passed through as null. Otherwise each quote is doubled so the text
    	// can sit inside a '...' literal; for example, A'B becomes A''B.
    	if (texto == null){
    		return null;
    	}
    	return texto.replace("'", "''");
    }

/**
 * Holds the opec0074 update that Remanejamento_ProgramaCancelado_Opec0074 builds and
 * Cancela_Programa_Opec0075 appends to its batch. actionPerformed clears it first and then calls
 * the two methods in that order.
 */
private String querey_entendida1 = "" ;
     /**
      * Builds one SQL string holding the opec0075 update, the opec0106 log insert and the stored
      * opec0074 statement, then runs the whole string with a single executeUpdate.
      */
     void Cancela_Programa_Opec0075( int Emissoraveic ,  String Sigla_Programa , java.util.Date Data_Inicio , java.util.Date Data_Final)
     {
 		Connection con = Conexao.obterConexao();
   
	    int RetornoBancoFogera13 = 0;
        String q = "" ;
 	
        // Uses PostgreSQL's UPDATE ... FROM form: the subquery picks the (emissora, programa,
        // data_prog) keys in the period, and the outer WHERE matches opec0075 rows on all three.
        // Those rows get the cancel flag, and the four livre columns are set to '0'.
        q += "  UPDATE opec0075 SET prog_cancelado = 'S' , "  ;
 	    q += "   livre_break = '0' ,  "  ;
	    q += "   livre_inter = '0' , "  ;
        q += "   livre_praca = '0' , "  ;
        q += "   livre_net   = '0'  "  ;
	     
     	q += "  from  (" ;
     	q += " select  emissora ,programa , data_prog  " ;
        q += " from  opec0075" ;
        // The station code is written as a quoted literal; for example, 12 gives emissora='12'.
        q += " where emissora='" + Emissoraveic + "'" ;
     	q += " and   programa='" + escapaAspas(Sigla_Programa) + "'" ;
     	// Dates are concatenated through formato_postgres_data, so the literal holds a plain date.
     	q += " and   data_prog>='" + Validacao.formato_postgres_data.format(Data_Inicio)  + "'";
     	q += " and   data_prog<='" +  Validacao.formato_postgres_data.format(Data_Final) +  "'" ;
     	q += " ) as  a " ;
     	q += " WHERE opec0075.emissora  = a.emissora  " ;
     	q += " and   opec0075.programa  = a.programa   " ;
     	q += " and   opec0075.data_prog = a.data_prog ;" ;
     	// One log row is written per run, regardless of how many opec0075 rows matched. It records
     	// the sigla, the current date, a text naming the period, level '10', realizada 'S' and the
     	// current user.
     	q += " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  " ;
     	q += "   values( '" + escapaAspas(Sigla_Programa) + "'" ;
     	q += " , current_date  , " ;
     	// The period shown in the log text uses the user date format, while the WHERE clauses use
     	// the postgres date format.
     	q += " ' Programa Cancelado período de "+  Validacao.formato_usuario_data.format(Data_Inicio) + 
     	                           " a " ;
       	q += "  " +  Validacao.formato_usuario_data.format(Data_Final) +  "'";
        q += "  ,'10' , 'S', " ;
       	q += " '" + escapaAspas(Validacao.getUsuario()) + "' " ;
  	    q += " ); " ;
 	    // This is an empty string if Remanejamento_ProgramaCancelado_Opec0074 was not called after
 	    // querey_entendida1 was last cleared.
 	    q += querey_entendida1;
    	try{
	       	Statement st =con.createStatement();
	       	RetornoBancoFogera13 = st.executeUpdate(q);
	        st.close();
	    	con.close();
  	    } // fim do Bloco try
  	    catch (SQLException e3 )
  	    {
  	        // Failures are shown in a dialog and not rethrown, so the caller carries on to its
  	        // next step.
  	        JOptionPane.showMessageDialog( null,"Opec0078 - Erro 3 ! \n" + e3.getMessage(),
  		     "Operador", JOptionPane.ERROR_MESSAGE   );
  	    }
 	   	catch (Exception e4 )
    	{
            JOptionPane.showMessageDialog( null,"Opec0078 - Erro 4 ! \n" + e4.getMessage(),
              "Operador", JOptionPane.ERROR_MESSAGE   );
        }
 
 
  }

        
     /**
      * Only builds the opec0074 statement and stores it in querey_entendida1; nothing runs against
      * the database here.
      */
     void Remanejamento_ProgramaCancelado_Opec0074( int Emissoraveic ,  String Sigla_Programa , java.util.Date Data_Inicio , java.util.Date Data_Final)
   {
      	String q0074 = "" ;
    	
 		q0074 = "" ;
		// Matching rows get break74 set to '9999', and erro takes the prog_cancelado value
		// returned by the subquery.
		q0074 +=  " UPDATE opec0074 SET break74 = '9999' ," ;
		q0074 +=  "      erro  =  a.prog_cancelado  " ;
		q0074 +=  " from  (" ;
        q0074 +=  " select  opec0074.codigo , prog_cancelado  " ;
        q0074 +=  " from  opec0074 , opec0215" ;
        q0074 +=  " where emissora='" + Emissoraveic + "'" ;
        q0074 +=  " and   programa='" + escapaAspas(Sigla_Programa) + "'" ;
        q0074 +=  " and   data_programa>='" + Validacao.formato_postgres_data.format(Data_Inicio)  + "'";
        q0074 +=  " and   data_programa<='" + Validacao.formato_postgres_data.format(Data_Final) +  "'" ;
        // Rows already at '9999' are left out, so running the same period again does not touch
        // them.
        q0074 +=  " and break74 != '9999' " ;
        // opec0215 is joined only through its codigo = '1' filter. With one such row, each
        // matching opec0074 row appears once; with none, the subquery is empty and nothing is
        // updated.
        q0074 +=  " and opec0215.codigo = '1' ) as a " ;
        q0074 +=  " WHERE opec0074.codigo = a.codigo ; " ;
        querey_entendida1 = q0074 ;
     
		
  }

  
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Teclas de função tratadas em keyPressed ()
	// F2 Salvar (não permitido)
	// F3 Primeiro registro
	// F5 Limpar
	// F6 Excluir (não permitido)
	// F7 Registro anterior
	// F8 Próximo registro
	// F9 Último registro
	// Enter Busca o registro informado
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
     public void keyTyped(KeyEvent e)
     {
     }
     
     /**
      * Handles keys for the two fields that register this listener: F2 and F6 are refused, F5
      * resets the form, and F3, F7, F8, F9 and Enter step through or look up the record that
      * matches the field's name.
      */
     public void keyPressed(KeyEvent e)
     {
        int tecla = e.getKeyCode();
        if(tecla == KeyEvent.VK_F2)
        {
            // Returning here means no other key branch is checked for this event.
            JOptionPane.showMessageDialog (null,"Alteração Não Permitida" , "Operador", JOptionPane.ERROR_MESSAGE   );
            return;
         }
         
        // There is no return after the reset, but no later branch matches F5, so nothing else
        // runs.
        if(tecla == KeyEvent.VK_F5)
        {
		    LimparImagem();
	        HabilitaFormOpec8100();
  	     }
 
        if(tecla == KeyEvent.VK_F6)
          	{
         	JOptionPane.showMessageDialog (null,"Exclusão Não Permitida" , "Operador", JOptionPane.ERROR_MESSAGE   );
             return;
          }

     	if(tecla == KeyEvent.VK_F7) 
		{
		     // Only Formcod_rede and Formsigla add this key listener, and both have names set, so
		     // getName has a value to compare here.
		     Component c = (Component)e.getSource();
		     String nomeobjecto = c.getName();
 		      // F7 steps the program record back from the typed sigla and locks the program
 		      // fields; the station branch below does the same with the typed code.
 		      if ( nomeobjecto.equals("sigla") ){
  	 		         Opec0070.setsigla(Formsigla.getText());
  	 	     	     Opec0070.BuscarMenorOpec0070(0,0);
			         buscarOpec0070() ;
			         DesativaFormOpec0070();
	          }
		      if ( nomeobjecto.equals("codigoemissora") ){
		           // The typed code is stored as the key first, so "previous" is taken relative to
		           // it.
		           CampointeiroChave();
		    	   Opec0071.BuscarMenorOpec0071() ;
		    	   buscar();
 		    	   DesativaFormOpec8100();
		            }
         }
         
     	if(tecla == KeyEvent.VK_F8) 
		{
		     Component c = (Component)e.getSource();
		     String nomeobjecto = c.getName();
 		      if ( nomeobjecto.equals("sigla") ){
  	 		         Opec0070.setsigla(Formsigla.getText());
  	 	     	     Opec0070.BuscarMaiorOpec0070(0,0);
			         buscarOpec0070() ;
			         DesativaFormOpec0070();
	          }
		      if ( nomeobjecto.equals("codigoemissora") ){
		           CampointeiroChave();
		    	   Opec0071.BuscarMaiorOpec0071() ;
		    	   buscar();
 		    	   DesativaFormOpec8100();
		            }
         } 		 
		if(tecla == KeyEvent.VK_F9) 
			{
		     Component c = (Component)e.getSource();
		     String nomeobjecto = c.getName();
 		      if ( nomeobjecto.equals("sigla") ){
			         // F9 jumps to the last record and needs no key, so nothing is copied from the
			         // field first.
			         Opec0070.FimarquivoOpec0070(0) ;
			         buscarOpec0070() ;
			         DesativaFormOpec0070();
		
			}
			      if ( nomeobjecto.equals("codigoemissora") ){
	 			        Opec0071.FimarquivoOpec0071() ;
		 			    buscar();
 		    			DesativaFormOpec8100();
		            }

           }
           
     	if(tecla == KeyEvent.VK_F3) 
			{
		     Component c = (Component)e.getSource();
		     String nomeobjecto = c.getName();
 		      if ( nomeobjecto.equals("sigla") ){
			         // F3 jumps to the first record, again without reading the field.
			         Opec0070.InicioarquivoOpec0070(0) ;
			         buscarOpec0070() ;
			         DesativaFormOpec0070();
			}
			    if ( nomeobjecto.equals("codigoemissora") ){
			         Opec0071.InicioarquivoOpec0071() ;
 			         buscar();
  		    		 DesativaFormOpec8100();
	            }
         }
      	// Enter repeats the focus-lost lookup, filling and locking the fields only when the return
      	// code is 1.
      	if(tecla == KeyEvent.VK_ENTER) 
   		{
		     Component c = (Component)e.getSource();
		     String nomeobjecto = c.getName();
 		      if ( nomeobjecto.equals("sigla") ){
			         Opec0070.setsigla(Formsigla.getText());
			         Opec0070.BuscarOpec0070(0);
	  	             int i = Opec0070.getRetornoBancoOpec0070();
		    	     if ( i == 1){
			           buscarOpec0070();
			           DesativaFormOpec0070();
			        }
			}
			    if ( nomeobjecto.equals("codigoemissora") ){
 			         CampointeiroChave();
	  		    	 Opec0071.BuscarOpec0071() ;
	  	             int i = Opec0071.getRetornoBancoOpec0071();
		    	     if ( i == 1){
			           buscar();
			     	   DesativaFormOpec8100();
		    		}
	            }
          }
     }

     
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Ações dos Botoes
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public void actionPerformed(ActionEvent e)
	{
    
		// Each branch compares the event source by reference, and at most one of these buttons can
		// be the source of any click.
		Object o = e.getSource();

 		if ( o == jButtonLookupEmissora)
		{
		 	// The button stays disabled while a lookup window exists. The window must be built
		 	// before the grid is filled, because building it creates the table model.
		 	jButtonLookupEmissora.setEnabled(false);
   		 	criarTelaLookupEmissora();
  	 		MontagridPesquisaLookupEmissora(); 
   		}

		if ( o == jButtonLookupPrograma)
		{
 	   		Opec0070.criarTelaLookupPrograma("JOpec8100");
   		}

        // Excluir and Salvar are refused with a message and never change data.
        if (o == jButtonExcluir)
        {
              JOptionPane.showMessageDialog (null,"Exclusão Não Permitida" , "Operador", JOptionPane.ERROR_MESSAGE   );
  	 		return;
        }

        if (o == jButtonSalvar)
        {
             JOptionPane.showMessageDialog (null,"Alteração Não Permitida" , "Operador", JOptionPane.ERROR_MESSAGE   );
 	 		return;
        }

		if ( o == jButtonLimpar){ 
            LimparImagem();
            HabilitaFormOpec8100();
	    }

		// Anterior and Proximo first store the typed code as the key, while Ultimo and Primeiro
		// move to the ends of the table without reading it.
		if ( o == jButtonAnterior){
			CampointeiroChave();
		    Opec0071.BuscarMenorOpec0071() ;
	    	buscar();
		    DesativaFormOpec8100();
	    } 

		if ( o == jButtonProximo){
			CampointeiroChave();
		    Opec0071.BuscarMaiorOpec0071() ;
		    buscar();
		    DesativaFormOpec8100();
		} 

		if ( o == jButtonUltimo){
		    Opec0071.FimarquivoOpec0071() ;
		    buscar();
		    DesativaFormOpec8100();
		} 
		
		if ( o == jButtonPrimeiro){
	  	    Opec0071.InicioarquivoOpec0071() ;
 		    buscar();
		    DesativaFormOpec8100();
		} 
		
		// Checks the dates, resolves the station and sigla, then builds and runs the cancellation
		// batch.
		if ( o == jButtonRelatorio){
 	    
            java.util.Date Data_atual = null;
            Data_atual = new java.util.Date();
            int ValidaData = 0;       
            java.util.Date data_inicial = null;
            // The DateField value is cast directly to java.util.Date.
            data_inicial = (java.util.Date)Forminicial.getValue();
            String FormataDataInicial = "";
            FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
        // Valida data
           java.util.Date data_final = null;
           data_final = (java.util.Date)Formfinal.getValue();
           String FormataDataFinal = "";
           FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
         
           // compareTo compares full timestamps, so the start must not be earlier than the current
           // moment. On failure both pickers go back to the default, and focus returns to the
           // start date.
           ValidaData = data_inicial.compareTo(Data_atual);
           if (ValidaData < 0 ){
               JOptionPane.showMessageDialog (null,"Data Inicial  tem que ser Maior Data de Hoje  ", "Informe Data Correta " 	,   JOptionPane.INFORMATION_MESSAGE);
		       Forminicial.setValue(geral.classe.Validacao.somaDias(new Date(), 1));
      		   Formfinal.setValue(geral.classe.Validacao.somaDias(new Date(), 1));
		       Forminicial.grabFocus();
  	           return;
           }
 
           // An end equal to the start is accepted, because compareTo returns 0 and 0 is not below
           // 0. For example, the 10th to the 10th passes, but the 10th to the 9th is rejected.
           ValidaData = data_final.compareTo(data_inicial);
           if (ValidaData < 0 ){
               JOptionPane.showMessageDialog (null,"Data Final tem que ser Maior Data Inicial  ", "Informe Data Correta " 	,   JOptionPane.INFORMATION_MESSAGE);
		       Forminicial.setValue(geral.classe.Validacao.somaDias(new Date(), 1));
      		   Formfinal.setValue(geral.classe.Validacao.somaDias(new Date(), 1));
		       Forminicial.grabFocus();
  	           return;
           }
        
           // Loads Opec0215 record 1, matching the opec0215.codigo = '1' filter used in the
           // opec0074 update.
           Opec0215.LimpaVariavelOpec0215();
 	       Opec0215.setcodigo(1);
 	       Opec0215.BuscarOpec0215();

       
        int codigo = 0;
        String emissora = "";
        codigo = geral.classe.Validacao.getEmissora();
        
	    // A logged-in station of 99 must choose a station in the form. Any other value overrides
	    // the form; for example, getEmissora() = 7 runs for station 7 whatever the code field
	    // says.
	    if ( codigo == 99 ){
	        emissora = Formcod_rede.getText();
	        if ( emissora.equals("")){
	            JOptionPane.showMessageDialog (null,"Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE   );
	            return;
	        }
	        codigo = (Integer.parseInt(emissora));
	    }

        // The wait cursor is set on the panel and put back only after both database methods
        // return.
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
 
        // The station is looked up again, and the code held by Opec0071 afterwards is the one
        // passed to both methods.
        Opec0071.setcod_rede(codigo);
  	    Opec0071.BuscarOpec0071();
        emissora = Opec0071.getemissora(); 
   
   
        // Cleared first so that a statement left over from an earlier run is not appended to this
        // batch.
        querey_entendida1 = ""	;
        // This call must come before Cancela_Programa_Opec0075, which reads the statement stored
        // here; the sigla comes from the shared Opec0070, not from the text field.
        Remanejamento_ProgramaCancelado_Opec0074(Opec0071.getcod_rede()
                                                 , Opec0070.getsigla(),
                                          data_inicial , data_final);	
      	Cancela_Programa_Opec0075(Opec0071.getcod_rede()
                                                 ,Opec0070.getsigla(),
                                          data_inicial , data_final); 

     	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		// This message appears once both calls return, because their errors are shown inside them
		// and not passed up.
		JOptionPane.showMessageDialog (null,"Rotina Executada " , "Operador", JOptionPane.INFORMATION_MESSAGE   );
     	return;

		}
		
		
	}  //	fim das ações dos botões


    public void keyReleased (KeyEvent e) {
     	// quando e liberada a alguma tecla
     	}
                     
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// Abaixo os eventos do mouse
	public void mouseClicked(MouseEvent e){
		// BUTTON3 is the right mouse button. Only text fields register this listener, so the cast
		// to JTextComponent holds.
		if(e.getButton() == java.awt.event.MouseEvent.BUTTON3){
   
   
			 JTextComponent vai =  (JTextComponent)  e.getComponent();
   
			 // The helper is given the clicked field and the click position within it.
			 Botao_Direito_Mouse cr = new Botao_Direito_Mouse(  vai,
	  				e.getComponent(), e.getX(), e.getY()) ;
 			}
  	 }


	public void mousePressed(MouseEvent e) {
		
		} 

	public void mouseReleased(MouseEvent e) {
	 }
    public void mouseEntered(MouseEvent e) {
	 	}
    
    public void mouseExited(MouseEvent e) {
 		}


}
