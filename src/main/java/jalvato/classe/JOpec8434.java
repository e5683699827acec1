/*
 * Moves opec0074 rows from an origin program to a destination program for one station on a chosen
 * date, inside a Swing screen that also offers lookup and record navigation. criarTelaOpec8434
 * builds the main window, which takes a station code, an origin sigla, a destination sigla and a
 * date range. Focus-lost, Enter and F-key handlers load station records into the Opec0071 object
 * and program records into the shared static Opec0070, then copy them back into the fields. The
 * "Executar Alteração" button checks the dates and the station, then runs the Local, Local_inter
 * and NET transfer routines in that order. Each routine keeps selecting the longest origin row
 * that fits a destination break, rewrites it through Opec0074, shifts its time with Controle_Tempo
 * and recurses until no row is left.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Controle_Tempo;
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
import java.sql.PreparedStatement;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as the action, key and mouse listener for its own buttons and text fields. actionPerformed
 * therefore tells events apart by comparing the event source, and keyPressed by reading the field
 * name.
 */
public class JOpec8434 implements ActionListener , KeyListener ,MouseListener{
	 
	 /**
	  * Holds the station record the screen is on. CampointeiroChave writes the key into it, the
	  * Buscar and navigation calls load a row into it, and buscar reads that row back into the
	  * fields.
	  */
	 Opec0071 Opec0071 = new Opec0071();
	 Opec0074 Opec0074 = new Opec0074();
	 /**
	  * Static, so every instance of this screen shares one program record. Origin and destination
	  * searches both load into it, so after any search it holds whichever sigla was looked up
	  * last. buscarOpec0070 or buscarOpec0070Destino must therefore run right after the search it
	  * belongs to.
	  */
	 static Opec0070 Opec0070 = new Opec0070();
	 Opec0215 Opec0215 = new Opec0215();
	 /**
	  * Receives the debit and credit calls that each transfer pass makes for the destination and
	  * origin programs.
	  */
	 Controle_Tempo Controle_Tempo = new Controle_Tempo();  
	 
	 private JFrame f = new JFrame();
	 
	 private JPanel pl = new JPanel();
	 
	 /**
	  * This field and the static date and sigla fields below belong to the class, not to an
	  * instance. Every instance of the screen shares them, and code can reach them without holding
	  * an instance.
	  */
	 static JTextField Formemissora = new JTextField(""); 
	 
	 /**
	  * Station code field. Its name "codigoemissora" is what keyPressed matches to send F-keys and
	  * Enter to station searches.
	  */
	 private JTextField Formcod_rede =new JTextField("");
	
	 /**
	  * LimparImagem sets both dates from Validacao.somaDias(new Date(), 1). Only the initial date
	  * is handed to the transfer routines.
	  */
	 static DateField Forminicial = new DateField();   
	 static DateField Formfinal = new DateField();
	 
	 static JTextField Formsigla = new JTextField("");
	 static JTextField Formprograma = new JTextField(""); 
	 
	 static JTextField FormsiglaDestino = new JTextField("");
	 static JTextField FormprogramaDestino = new JTextField(""); 
	
	 private JToolBar jBarraFerramentas = new JToolBar();
	
	 private JButton jButtonPrimeiro = new JButton();
	 private JButton jButtonAnterior = new JButton();    
	 private JButton jButtonProximo = new JButton();
	 private JButton jButtonUltimo = new JButton();
	 private JButton jButtonSalvar = new JButton();   
	 private JButton jButtonExcluir = new JButton();
	 private JButton jButtonLimpar = new JButton();
	 /**
	  * Despite its label, this button starts the transfer run in actionPerformed.
	  */
	 private JButton jButtonRelatorio = new JButton("Executar Alteração");   
	 private JButton jButtonLookupPrograma = new JButton();   
	 private JButton jButtonLookupProgramaDestino = new JButton();   
	 /**
	  * Disabled while a station lookup window is open. That window's export button or its close
	  * re-enables it, so clicking it cannot open a second lookup.
	  */
	 private JButton jButtonLookupEmissora = new JButton();
	 
	 /**
	  * Lookup window state, rebuilt from scratch by every criarTelaLookupEmissora call.
	  * TableModelLookupEmissora stays null until the first call, so
	  * MontagridPesquisaLookupEmissora must run after it.
	  */
	 private JTable jTableLookupEmissora = null;
	 private JScrollPane jScrollLookupEmissora = null;
	 private Vector linhasLookupEmissora = null;
	 private Vector colunasLookupEmissora = null;
	 private DefaultTableModel TableModelLookupEmissora = null;  
	 private JFrame JFrameLookupEmissora = null;   
	           
 
    /**
     * Builds and shows a fresh station lookup window holding an empty two-column table, which the
     * caller fills afterwards with MontagridPesquisaLookupEmissora. Selecting a row and pressing
     * "Exportar Item" copies the code and name into the main form.
     */
    public void criarTelaLookupEmissora(){
       
    	    JFrameLookupEmissora = new JFrame();
	        final JPanel telaLookupEmissora = new JPanel();
	 
	 	       // With a null layout, each component is placed only by its own setBounds call.
	 	       telaLookupEmissora.setLayout(null);
	 	       telaLookupEmissora.setVisible(true);      
	       
	 // ################################# CONFIGURACOES DA TABELA E SEUS MODELOS ###########################################//
	        linhasLookupEmissora = new Vector();
	        colunasLookupEmissora = new Vector();
		    colunasLookupEmissora.add("Código");
		    colunasLookupEmissora.add("Emissora");                                                                                                                                                                                                                        
		 	        
	        // The model starts from the two empty vectors: no rows, and the two column titles.
	        TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
		    jTableLookupEmissora = new JTable(TableModelLookupEmissora);
           
	       jTableLookupEmissora.setVisible(true);
	       jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
	 	   jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
	       jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
           jTableLookupEmissora.setForeground(java.awt.Color.black);
           jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
           jTableLookupEmissora.setSelectionBackground(java.awt.Color.green);
           jTableLookupEmissora.setGridColor(java.awt.Color.lightGray);
           jTableLookupEmissora.setShowHorizontalLines(true);
	       jTableLookupEmissora.setShowVerticalLines(true);
           jTableLookupEmissora.setEnabled(true);
	       // Columns keep their preferred widths (80 + 300 = 380 pixels inside a 400-pixel scroll
	       // pane) instead of stretching, and clicking a header sorts the rows.
	       jTableLookupEmissora.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
	       jTableLookupEmissora.setAutoCreateRowSorter(true);
           jTableLookupEmissora.setFont(new Font("Dialog",Font.PLAIN,11));
           jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);   
           jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
           jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
           jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());             
           jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
           jScrollLookupEmissora.setVisible(true);
	       jScrollLookupEmissora.setBounds(20,20,400,260);
	       jScrollLookupEmissora.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
 	       jScrollLookupEmissora.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);	
           telaLookupEmissora.add(jScrollLookupEmissora);
           
           // Export button. It is the only way the lookup writes back into the main form.
           final JButton ButtonExporta = new JButton("Exportar Item");
           ButtonExporta.setVisible(true);
		   ButtonExporta.setBounds(150,290,140,17);
		   ButtonExporta.setFont(new Font("Dialog",Font.PLAIN,11));
		   ButtonExporta.setForeground(new java.awt.Color(26,32,183));
		   // Copies the selected row into the main form, closes the lookup and re-enables the
		   // button that opened it.
		   ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
        		int ver_linha = 0;
        		ver_linha = jTableLookupEmissora.getSelectedRow();
        		
        		// getSelectedRow returns -1 when nothing is selected, so the export stops with a
        		// message instead of reading row -1.
        		if (ver_linha < 0){
        			JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);   
        			return;
        		}
	 
				String retorna = "";
				Object obj = null;

				// getSelectedRow and JTable.getValueAt both use view indices, so the values match
				// the highlighted row even after the user has sorted a column.
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
				// Column 0 holds the Integer from the query, so toString turns 12 into "12" for
				// the code field.
				retorna = obj.toString().trim();
				Formcod_rede.setText(retorna);
				
				retorna = "";
				obj = null;

				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formemissora.setText(retorna);
				
				// dispose releases this window. The next lookup click builds a new one.
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);
			}
		   });	
		   
		 telaLookupEmissora.add(ButtonExporta); 
		
		 JFrameLookupEmissora.setSize(450,350);
		 JFrameLookupEmissora.setTitle("Consulta Emissoras");  
         // Closing only hides the window. The listener added below re-enables the lookup button in
         // that case, and the hidden frame stays referenced by JFrameLookupEmissora until the main
         // window's close disposes it.
         JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);  
	     JFrameLookupEmissora.setResizable(false);
	     JFrameLookupEmissora.add(telaLookupEmissora);
	     JFrameLookupEmissora.setVisible(true);
	     Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize(); 
	     Dimension windowSize = JFrameLookupEmissora.getSize(); 
	     // Centers the frame on screen. On a 1920x1080 screen the 450x350 frame lands at x = (1920
	     // - 450) / 2 = 735 and y = (1080 - 350) / 2 = 365.
	     int x=(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2); 
	     int y=(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2); 
         JFrameLookupEmissora.setLocation(x, y);
         
 	     JFrameLookupEmissora.addWindowListener(new WindowAdapter(){
 	       public void windowClosing(WindowEvent e){
 	    	  windowClosed();
 	       }
       protected void windowClosed(){
    	  jButtonLookupEmissora.setEnabled(true);
 	       }
 	     });	
	     
	  }  
    
  /**
   * Reloads the lookup table from opec0071, ordered by code. Each row holds the station's integer
   * code and its trimmed name.
   */
  public void MontagridPesquisaLookupEmissora(){  
  	
	  // Empties the table first, so repeated loads do not add to earlier rows.
	  TableModelLookupEmissora.setRowCount(0);
	  Connection con = Conexao.obterConexao();	 
      ResultSet rs = null;
	  String q="";
			   q=q+" select cod_rede, emissora ";
			   q=q+" from opec0071 ";
			   // When Validacao.getEmissora() returns anything other than 99, the list is limited
			   // to the single code it returns, appended as an integer. With 99 every row is
			   // listed.
			   if	(Validacao.getEmissora() != 99)
			    q=q+" where cod_rede = "+Validacao.getEmissora()+"  ";
		       q=q+" order by cod_rede ; ";
	
	   try {      
	
	      Statement st = con.createStatement();
	      rs = st.executeQuery(q);   	
	      while (rs.next()){	    	
			   Vector linhagrid1 = new Vector();
			          linhagrid1.addElement(rs.getInt(1));
			          // A null name throws here. The generic Exception handler then ends the load,
			          // keeping the rows added so far.
			          linhagrid1.addElement(rs.getString(2).trim());
			   TableModelLookupEmissora.addRow(linhagrid1);  
	      }
	    
	      TableModelLookupEmissora.fireTableDataChanged(); 
	      st.close();
	      con.close();
	      rs.close();
	
	   }
	   catch (SQLException e3) { JOptionPane.showMessageDialog(null,"JOpec8434 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
		catch (Exception e4) { JOptionPane.showMessageDialog(null,"JOpec8434 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
	  
  }        
	    
	/**
	 * Builds and shows the main window and wires every field and button to this object's
	 * listeners. It then resets the form through LimparImagem and HabilitaFormOpec8434 and puts
	 * the focus on the station code.
	 */
	public void  criarTelaOpec8434(){
			 
	   f.setSize(550,320);
	   f.setTitle("JOpec8434 - Descarrega na Faixa");  
	   // On close the window is hidden, not disposed. The listener below also disposes any lookup
	   // window opened from it.
	   f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);  
	   f.setResizable(false); 
	   Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize(); 
	   Dimension windowSize = f.getSize(); 
	   // Centering example: on a 1920x1080 screen the 550x320 frame gets x = (1920 - 550) / 2 =
	   // 685 and y = (1080 - 320) / 2 = 380.
	   int x=(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2); 
	   int y=(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2); 
	   f.setLocation(x, y);
	   
	    f.addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
     	  windowClosed();  
        }
        protected void windowClosed(){
        	
        // JFrameLookupEmissora stays null until the lookup button has been pressed once, hence the
        // check.
        if (JFrameLookupEmissora != null){ 
        	JFrameLookupEmissora.dispose(); 
                   }          
           
        }
      });	
	   
	
	  // #################################### CONFIGURACOES DO PAINEL  ################################################# //
	
	      pl.setLayout(null);                    
	      // The null layout means every component below is placed by its own setBounds call.
	      pl.setVisible(true);
 	  
	// ##################################   Montagem  Inicio JPanel  ################################################### //
	
		
			 jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));  // primeiro
		     jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));    // anterior
		     jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));      // proximo
		     jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));        // ultimo
		     
		     jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));        // salvar
		     jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));      // excluir
		     jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));   // limpar
	         
		    // descricao das imagens //			
		          jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		          jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		          jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		          jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		          jButtonSalvar.setToolTipText(" Salvar (F2) ");
		          jButtonExcluir.setToolTipText(" Excluir (F6) ");
		          jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");        
		          
		          // Every toolbar button reports to actionPerformed, which tells them apart by the
		          // event source.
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
	        // The toolbar occupies the top-left strip, and the fields start below it.
	        jBarraFerramentas.setBounds(1,1,250,40);
	        pl.add(jBarraFerramentas,null);
         
	    JLabel lblcod_rede = new JLabel("Código Rede");
	           lblcod_rede.setBounds(10,50,80,20);
	           lblcod_rede.setVisible(true);
			   lblcod_rede.setFont(new Font("Dialog",Font.PLAIN,12));
			   lblcod_rede.setForeground(new java.awt.Color(26,32,183));
	           pl.add(lblcod_rede);
	           
	               
      		Formcod_rede.setBounds(10,70,80,20);
      	    // The field's document comes from Validacao.getDocumento with the arguments shown.
      	    // Whatever input rules it applies are what CampointeiroChave depends on when it parses
      	    // this text as an integer.
      	    Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
        	Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
			// Key events from this field reach keyPressed, which recognizes the field by the name
			// set below.
			Formcod_rede.addKeyListener(this);
			Formcod_rede.setVisible(true);
			Formcod_rede.addMouseListener(this);
			Formcod_rede.setName("codigoemissora");
			Formcod_rede.addFocusListener(new FocusAdapter(){
     		public void  focusGained(FocusEvent e){
  			  }
       });
        // Leaving a non-empty code field searches for the station by that code. When the search
        // reports 1, the code and name are shown and the code field is locked.
        Formcod_rede.addFocusListener(new FocusAdapter(){
     		public void  focusLost(FocusEvent e){ 
        	String Formnulo="";
            Formnulo = Formcod_rede.getText();
		 		      
		         // An empty field skips the search entirely, leaving Opec0071 as it was.
		         if (Formnulo.length() == 0 )
   				  return;
		         
             // CampointeiroChave must run before BuscarOpec0071, so the search uses the code just
             // typed rather than the previously loaded one.
             CampointeiroChave();                 
	         Opec0071.BuscarOpec0071(); 
		     int i = Opec0071.getRetornoBancoOpec0071();
                // Any return value other than 1 leaves the fields as typed and the code field
                // editable.
                if (i == 1){
		           
  	       buscar();
		       DesativaFormOpec8434(); 
                }
              }
       } );      
            pl.add(Formcod_rede);
            
  
          JLabel lblemissora = new JLabel("Emissora");
	            lblemissora.setBounds(120,50,100,20);
			    lblemissora.setVisible(true);
			    lblemissora.setFont(new Font("Dialog",Font.PLAIN,12));
			    lblemissora.setForeground(new java.awt.Color(26,32,183));
	            pl.add(lblemissora);
	      
			// The name field has no key listener, so F-keys and Enter do nothing here. It is
			// filled by buscar and by the lookup export.
			Formemissora.setBounds(120,70,350,20);
			Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
			Formemissora.setVisible(true);
			Formemissora.addMouseListener(this);
			Formemissora.addFocusListener(new FocusAdapter(){
     		public void  focusGained(FocusEvent e){
  			  }
        });
        Formemissora.addFocusListener(new FocusAdapter(){
     		public void  focusLost(FocusEvent e){ 
            }
        });
        pl.add(Formemissora);
        	
   
         // Opens the station lookup through actionPerformed.
         jButtonLookupEmissora.setBounds(470,70,20,20);
         jButtonLookupEmissora.setVisible(true);
         jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
         jButtonLookupEmissora.addActionListener(this);
         jButtonLookupEmissora.setEnabled(true);
         jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));	
         pl.add(jButtonLookupEmissora);
         
          JLabel lblsigla = new JLabel("Sigla");
	           lblsigla.setBounds(10,100,100,20);
			   lblsigla.setVisible(true);
			   lblsigla.setFont(new Font("Dialog",Font.PLAIN,12));
			   lblsigla.setForeground(new java.awt.Color(26,32,183));
	         pl.add(lblsigla);
	         
	    Formsigla.setBounds(10,120,70,20);
	    Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,5,0));
	    Formsigla.addKeyListener(this);
	    Formsigla.setVisible(true);
		Formsigla.addMouseListener(this);
	    // The name "sigla" sends F-keys and Enter in keyPressed to origin-program searches.
	    Formsigla.setName("sigla");
	    Formsigla.addFocusListener(new FocusAdapter(){
         public void  focusGained(FocusEvent e){
        	}
        });
        // Follows the same flow as the station code. A non-empty sigla is searched through the
        // shared Opec0070, and on return value 1 the origin sigla and program are shown and both
        // fields are locked.
        Formsigla.addFocusListener(new FocusAdapter(){
     		public void  focusLost(FocusEvent e){ 
     		String Formnulo="";
  	
        	Formnulo = Formsigla.getText();
		       
		    if (Formnulo.length() == 0 )
				  return;
		    
     	    // Overwrites the sigla in the shared Opec0070, dropping any destination record loaded
     	    // before.
     	    Opec0070.setsigla(Formsigla.getText());
	        Opec0070.BuscarOpec0070(0);
		    int i = Opec0070.getRetornoBancoOpec0070();
              if (i == 1){
              buscarOpec0070(); 
	          DesativaFormOpec0070();
              }
           }
        });
        pl.add(Formsigla);
        
    	// Opens the program lookup by passing "JOpec8434" to Opec0070.criarTelaLookupPrograma. The
    	// destination button passes "JOpec8434Destino" instead.
    	jButtonLookupPrograma.setBounds(80,120,20,20);
    	jButtonLookupPrograma.setVisible(true);
    	jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
    	jButtonLookupPrograma.addActionListener(this);
   	    jButtonLookupPrograma.setEnabled(true);
	    jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	    pl.add(jButtonLookupPrograma);
	         
	         JLabel lblprograma = new JLabel("Programa");
	                lblprograma.setBounds(120,100,100,20);
			        lblprograma.setVisible(true);
			        lblprograma.setFont(new Font("Dialog",Font.PLAIN,12));
			        lblprograma.setForeground(new java.awt.Color(26,32,183));
	                pl.add(lblprograma);
	                
               // buscarOpec0070 fills this field from Opec0070.getprograma(). It has no key
               // listener of its own.
               Formprograma.setBounds(120,120,400,20);
    	       Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
	           Formprograma.setVisible(true);
		       Formprograma.addMouseListener(this);
		       Formprograma.addFocusListener(new FocusAdapter(){
            public void  focusGained(FocusEvent e){
        	     }
               });
            Formprograma.addFocusListener(new FocusAdapter(){
     		public void  focusLost(FocusEvent e){
            }
         });
         pl.add(Formprograma);
         
         
         JLabel lblsiglaDestino = new JLabel("Sigla Destino");
	           lblsiglaDestino.setBounds(10,150,100,20);
			   lblsiglaDestino.setVisible(true);
			   lblsiglaDestino.setFont(new Font("Dialog",Font.PLAIN,12));
			   lblsiglaDestino.setForeground(new java.awt.Color(26,32,183));
	         pl.add(lblsiglaDestino);    
	    
	         
	    // Destination sigla. Each transfer query binds it as the first parameter, to choose the
	    // breaks that rows are moved into.
	    FormsiglaDestino.setBounds(10,170,70,20);
	    FormsiglaDestino.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,5,0));
	    FormsiglaDestino.addKeyListener(this);
	    FormsiglaDestino.setVisible(true);
		FormsiglaDestino.addMouseListener(this);
	    FormsiglaDestino.setName("siglaDestino");
	    FormsiglaDestino.addFocusListener(new FocusAdapter(){
         public void  focusGained(FocusEvent e){
        	}
        });
        // Mirrors the origin sigla handler, but writes the result into the destination fields
        // through buscarOpec0070Destino.
        FormsiglaDestino.addFocusListener(new FocusAdapter(){
     		public void  focusLost(FocusEvent e){ 
     		String Formnulo="";
           Formnulo = FormsiglaDestino.getText();
            
           if (Formnulo.length() == 0 )
			 return;
           
     	  // Reuses the static Opec0070, replacing any origin record loaded before.
     	  Opec0070.setsigla(FormsiglaDestino.getText());
	      Opec0070.BuscarOpec0070(0);
		  int i = Opec0070.getRetornoBancoOpec0070();
            if (i == 1){
             buscarOpec0070Destino(); 
	         DesativaFormOpec0070Destino();
               }
           }
        });
        pl.add(FormsiglaDestino);
        
    	// Opens the program lookup with the "JOpec8434Destino" tag.
    	jButtonLookupProgramaDestino.setBounds(80,170,20,20);
    	jButtonLookupProgramaDestino.setVisible(true);
    	jButtonLookupProgramaDestino.setToolTipText("Clique aqui para buscar um registro");
    	jButtonLookupProgramaDestino.addActionListener(this);
   	    jButtonLookupProgramaDestino.setEnabled(true);
	    jButtonLookupProgramaDestino.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	    pl.add(jButtonLookupProgramaDestino);
	         
	         JLabel lblprogramaDestino = new JLabel("Programa Destino");
	                lblprogramaDestino.setBounds(120,150,130,20);
			        lblprogramaDestino.setVisible(true);
			        lblprogramaDestino.setFont(new Font("Dialog",Font.PLAIN,12));
			        lblprogramaDestino.setForeground(new java.awt.Color(26,32,183));
	                pl.add(lblprogramaDestino);
	                
           // buscarOpec0070Destino fills this field. It has no key listener.
           FormprogramaDestino.setBounds(120,170,400,20);
    	   FormprogramaDestino.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
	       FormprogramaDestino.setVisible(true);
		   FormprogramaDestino.addMouseListener(this);
		   FormprogramaDestino.addFocusListener(new FocusAdapter(){
            public void  focusGained(FocusEvent e){
        	     }
               });
           FormprogramaDestino.addFocusListener(new FocusAdapter(){
     		public void  focusLost(FocusEvent e){
            }
         });
         pl.add(FormprogramaDestino);
          
         			  		 
          JLabel lblinicial = new JLabel("Data Inicial");
                 lblinicial.setBounds(130,190,100,20);
		         lblinicial.setVisible(true);
	             lblinicial.setFont(new Font("Dialog",Font.PLAIN,12));
	             lblinicial.setForeground(new java.awt.Color(26,32,183));
	         pl.add(lblinicial);
	         
	    // The date chosen here is the only date passed to the transfer routines.
	    Forminicial.setToolTipText(" Informe Data Maior ou igual que dejesa Descarregar");    
	    Forminicial.setBounds(130,210,100,20);
        Forminicial.setVisible(true);
        pl.add(Forminicial);
	            
	      JLabel lblfinal = new JLabel("Data Final");
	                lblfinal.setBounds(280,190,100,20);
			        lblfinal.setVisible(true);
                    lblfinal.setFont(new Font("Dialog",Font.PLAIN,12));
                    lblfinal.setForeground(new java.awt.Color(26,32,183));
	            pl.add(lblfinal);
	   
	   // The final date takes part only in the order check in actionPerformed.
	   Formfinal.setToolTipText(" Informe Data Menor ou igual que dejesa Descarregar");
	   Formfinal.setBounds(280,210,100,20);
       Formfinal.setVisible(true);
       pl.add(Formfinal); 
	         
	  // Triggers the transfer run in actionPerformed.
	  jButtonRelatorio.setBounds(150,250,200,17);
	  jButtonRelatorio.setToolTipText("Clique para Executar Cancelamento Programa ");
	  jButtonRelatorio.setVisible(true);
	  jButtonRelatorio.addActionListener(this);
	  jButtonRelatorio.setFont(new Font("Dialog",Font.PLAIN,11));
	  jButtonRelatorio.setForeground(new java.awt.Color(26,32,183));
      pl.add(jButtonRelatorio);   
	 	
     // The panel is added before setVisible, so the window appears with all its components.
     f.add(pl);       
     f.setVisible(true);   
     
	  // Resets the dates and fields and unlocks every field before the user starts typing.
	  LimparImagem();
      HabilitaFormOpec8434();
      Formcod_rede.requestFocus();
	
   }	   
 
		/**
		 * Copies the program and sigla currently held by the shared Opec0070 into the origin
		 * fields. It shows whatever record the last Opec0070 search loaded.
		 */
		public void buscarOpec0070(){ 
	     	
			    String str="";
			    
				Formprograma.setText(Opec0070.getprograma()); 
				Formsigla.setText(Opec0070.getsigla());                           
				     
			}              
			
		/**
		 * Same as buscarOpec0070, but for the destination fields.
		 */
		public void buscarOpec0070Destino(){ 
	     	
		        String str="";
		    
		        FormprogramaDestino.setText(Opec0070.getprograma()); 
		        FormsiglaDestino.setText(Opec0070.getsigla());                           
			     
		}              

		/**
		 * Copies the name and code of the station currently held by Opec0071 into the form.
		 */
		void buscar(){
			  
		String str="";
		   
		Formemissora.setText(Opec0071.getemissora());             	
	    // A code of 0 in Opec0071 is shown as "0", not as an empty field.
	    str = Integer.toString(Opec0071.getcod_rede());
	    Formcod_rede.setText(str);
	    
	   } 
	
       /**
        * Resets the form: both dates get Validacao.somaDias(new Date(), 1), the station record in
        * Opec0071 is cleared and all six text fields are emptied. It does not unlock fields, so
        * callers pair it with HabilitaFormOpec8434.
        */
       void LimparImagem()
     {
    	   
    	Forminicial.setValue(Validacao.somaDias(new Date(),1));
        Formfinal.setValue(Validacao.somaDias(new Date(),1));
    	   
      // Only the station record is cleared. The shared Opec0070 keeps the last program it loaded.
      Opec0071.LimpaVariavelOpec0071(); 
      Formemissora.setText("");
      Formcod_rede.setText("");
      Formsigla.setText("");
      Formprograma.setText(""); 
      FormsiglaDestino.setText("");
      FormprogramaDestino.setText(""); 
      Formcod_rede.requestFocus();     
		
     }	

     /**
      * Pushes the typed code (through CampointeiroChave) and the typed name into Opec0071.
      */
     void AtualizarTelaBuffer(){
            
	        CampointeiroChave();
   	        Opec0071.setemissora(Formemissora.getText());  
   	       
      }
        /**
         * Makes all six text fields editable again, undoing the three Desativa methods.
         */
        void HabilitaFormOpec8434(){
		
	           Formemissora.setEditable(true);
	           Formcod_rede.setEditable(true);
		    	Formsigla.setEditable(true);
		    	Formprograma.setEditable(true);  
		    	FormsiglaDestino.setEditable(true);
		    	FormprogramaDestino.setEditable(true);  
			
			}
        void DesativaFormOpec8434(){
    		
	          // After a station is loaded, only the code is locked and the name stays editable.
	          Formemissora.setEditable(true);
	          Formcod_rede.setEditable(false);
		 	
		 	}
        /**
         * Locks the origin sigla and program once an origin record has been shown.
         */
        void DesativaFormOpec0070(){
        	
		   	    Formsigla.setEditable(false);
		    	Formprograma.setEditable(false);  
		    
		    	}
        /**
         * Locks the destination sigla and program once a destination record has been shown.
         */
        void DesativaFormOpec0070Destino(){
        	
		        FormsiglaDestino.setEditable(false);
		    	FormprogramaDestino.setEditable(false);  
		    
		    	}
        
        
           /**
            * Returns 0 on every call.
            */
           public int ValidarDD(){
		
        	    int ValidarDD = 0;
	            return ValidarDD;

	      } 
        
        
        /**
         * Writes the code field into Opec0071 as its key. An empty field becomes 0; otherwise the
         * text is parsed, so "0012" becomes 12. Text that is not an integer makes parseInt throw
         * NumberFormatException.
         */
        void CampointeiroChave(){
        
        String Formnulo ="";
         int i;
         
        Formnulo = Formcod_rede.getText();
		       
    	 // The empty case is checked before parsing, because parseInt throws on an empty string.
    	 if (Formnulo.length() == 0 )
		    Opec0071.setcod_rede(0);
    	 else{
         i = Integer.parseInt(Formcod_rede.getText());
	             Opec0071.setcod_rede(i);
              }
         
        }

        /**
         * Starts or continues a Local pass. DescarregaFaixa_Tempo_Local calls back into this
         * wrapper after each row it moves, so the two methods recurse once per moved row.
         */
        public void  LoopDescarregaFaixa_Tempo_Local(int emissora, Date dataprograma_inicio
   			,String ProgramaOrigem, String ProgramaDestino){
                   	   	                  	           
                	   DescarregaFaixa_Tempo_Local(emissora, dataprograma_inicio, ProgramaOrigem ,ProgramaDestino);   

        }       	   

        /**
         * Same back-and-forth recursion as the Local wrapper, for the Local_inter pass.
         */
        public void  LoopDescarregaFaixa_Tempo_Local_inter(int emissora, Date dataprograma_inicio
      			,String ProgramaOrigem, String ProgramaDestino){
                   	   	                  	           
                   	   DescarregaFaixa_Tempo_Local_inter(emissora, dataprograma_inicio, ProgramaOrigem ,ProgramaDestino);   

        }       	   

        /**
         * Same recursion pattern, for the NET pass.
         */
        public void  LoopDescarregaFaixa_Tempo_NET(int emissora, Date dataprograma_inicio
    			,String ProgramaOrigem, String ProgramaDestino){
                     	   	                  	           
                    	   DescarregaFaixa_Tempo_NET(emissora, dataprograma_inicio, ProgramaOrigem ,ProgramaDestino);   

        }       	   

        /**
         * Same recursion pattern, for the NET_inter pass.
         */
        public void  LoopDescarregaFaixa_Tempo_NET_inter(int emissora, Date dataprograma_inicio
      			,String ProgramaOrigem, String ProgramaDestino){
                     	   	                  	           
                    	   DescarregaFaixa_Tempo_NET_inter(emissora, dataprograma_inicio, ProgramaOrigem ,ProgramaDestino);   

        }       	   
        
        
        /**
         * Moves origin rows marked 'LOC' on the given date into the destination program, one row
         * per pass. Each pass picks the origin row with the largest tempo_com that fits a
         * destination break whose break77 is above '0'. It points that row at the destination
         * program and break, debits the destination's time, credits the origin's, closes its
         * resources and recurses. The chain stops when the query finds nothing.
         */
        public void DescarregaFaixa_Tempo_Local(int emissora, Date dataprograma_inicio
        			,String ProgramaOrigem, String ProgramaDestino)                 
        {
        	
        	Connection con = Conexao.obterConexao();	 
            ResultSet rs = null;
            PreparedStatement st = null;
            String q="";
                   // Result columns by index: 1 emissora, 2 programa, 3 data_programa, 4 break74,
                   // 5 codigo, 6 local_nacional, 7 tempo_com, 8 posicao_break, 9 patroc (the
                   // destination break77), 10 valor. The loop reads columns 1, 3, 4, 5, 7, 8 and
                   // 9.
                   q=q+"  select opec0074.emissora, opec0074.programa,";
                   q=q+"  opec0074.data_programa, opec0074.break74,";
                   q=q+"  opec0074.codigo, opec0074.local_nacional ,";
                   q=q+"  opec0074.tempo_com,  opec0074.posicao_break , opec0074.patroc, opec0074.valor ";
                   q=q+"  from ( ";
                   q=q+"  select   rsh.emissora, rsh.programa, ";
                   q=q+"  rsh.data_programa, rsh.break74, ";
                   q=q+"  rsh.codigo, rsh.local_nacional , ";
                   q=q+"  rsh.tempo_com  ," ;
                   // The stored position is one past registro_break, so a destination break with
                   // registro_break 3 gives posicao_break 4.
                   q=q+"  (opec0077.registro_break+1)   as posicao_break," ;
                   q=q+"   opec0077.break77    as patroc,";
                   q=q+"  opec0077.tempo_break_dis as valor"; 
                   q=q+" FROM  opec0074 rsh, opec0077";
                   // The station code, and further down the date, are written into the SQL text.
                   // Only the two program siglas are bound as parameters.
                   q=q+" where opec0077.emissora='"+emissora+"'" ;                   
                   // The first parameter, bound to ProgramaDestino, selects the destination
                   // program's breaks.
                   q=q+" and   opec0077.programa = ?";               
                   q=q+" and   opec0077.data_programa= rsh.data_programa";  
                   // A row fits a break only when the break's available time is at least the row's
                   // tempo_com. A break with tempo_break_dis 30 accepts rows of 30 or less.
                   q=q+" and   opec0077.tempo_break_dis >= rsh.tempo_com";                                  
                   q=q+" and   opec0077.break77 > '0'"; 
                   q=q+"   ) as opec0074";
                   q=q+" where emissora='"+emissora+"'" ;  
                   // The second parameter, bound to ProgramaOrigem, picks the rows to be moved.
                   q=q+" and    programa = ?"; 
                   q=q+" and   data_programa='"+dataprograma_inicio+"'";
                   // Origin rows whose break74 is '9999' are never moved by this pass.
                   q=q+" and  break74 != '9999' ";
                   q=q+" and local_nacional = 'LOC' ";
                   // The subquery pairs each origin row with every break that fits it, and sorting
                   // by tempo_com descending then keeping one row takes the longest fitting row
                   // first. Example: origin rows of 30 and 15 and destination breaks with 20 and
                   // 45 free give pairs (30,45), (15,20) and (15,45), so this pass moves the 30
                   // row into the 45 break. Breaks that fit the same row are not ranked, so the
                   // database decides which one comes back.
                   q=q+" order by data_programa , opec0074.tempo_com desc";
                   q=q+" offset 0 limit 1 ";
                   
             try {      
        	
        	  // Binding order matters: the first ? belongs to the inner destination filter and the
        	  // second to the outer origin filter.
        	  st = con.prepareStatement(q);
        	  st.setString(1, ProgramaDestino);
        	  st.setString(2, ProgramaOrigem);
        	  rs = st.executeQuery();   	
        	  while (rs.next()){
        		            		            		            		            
         	  // Loads the opec0074 record by its codigo, so the setters below apply to that record
         	  // before AlterarOpec0074(1) writes it.
         	  Opec0074.setcodigo(rs.getInt(5));
           	  Opec0074.BuscarOpec0074(1);
              Opec0074.setprograma(ProgramaDestino); 
              // The row's new break is the destination break's break77 (column 9), and its new
              // position comes from column 8.
              Opec0074.setbreak74(rs.getInt(9));
              Opec0074.setposicao_break(rs.getInt(8));
              Opec0074.AlterarOpec0074(1);
              
      	      // The debit uses the new break (column 9) and the credit uses the row's old break74
      	      // (column 4). Both use the row's tempo_com (column 7) on its data_programa.
      	      Controle_Tempo.Diminui_Tempo_Local_Break_Normal(rs.getInt(1), 
         	  ProgramaDestino, rs.getDate(3),rs.getInt(9), rs.getBigDecimal(7)); //debita 
            
              Controle_Tempo.Aumenta_Tempo_Local_Break_Normal(rs.getInt(1), 
         	  ProgramaOrigem,  rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));  // credita
              
              // This pass's resources are released before the next pass re-runs the query from
              // scratch. Because of the limit 1, there is no further row here.
              fecharRecursos(rs, st, con);
              // Each recursive call reruns the query, so the chain ends only when no origin row
              // still fits a destination break. Every moved row adds one level of call depth, and
              // that level opens its connection only after this one is closed.
              LoopDescarregaFaixa_Tempo_Local(emissora, dataprograma_inicio, ProgramaOrigem, ProgramaDestino);
              break;
                                   
              
        	 }
        	 // Reached only when the query returned no row; after a move the loop is left by break
        	 // instead. The finally block runs fecharRecursos in both cases.
        	 st.close();
	         con.close();
     	     rs.close();
	          
           }
              catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 5 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
			catch (Exception e4) { JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 6 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
			finally { fecharRecursos(rs, st, con); }

            }

        
        /**
         * Same flow as DescarregaFaixa_Tempo_Local, but for rows marked 'INT'. The origin row must
         * have break74 '0' and the destination break must have break77 '0'. Fit is measured
         * against tempo_break_dis, and the time moves through the Local InTer methods of
         * Controle_Tempo.
         */
        public void DescarregaFaixa_Tempo_Local_inter(int emissora, Date dataprograma_inicio
    			,String ProgramaOrigem, String ProgramaDestino)                 
    {
    	
        	Connection con = Conexao.obterConexao();	 
            ResultSet rs = null;
            PreparedStatement st = null;
            String q="";
                   q=q+"  select opec0074.emissora, opec0074.programa,";
                   q=q+"  opec0074.data_programa, opec0074.break74,";
                   q=q+"  opec0074.codigo, opec0074.local_nacional ,";
                   q=q+"  opec0074.tempo_com,  opec0074.posicao_break , opec0074.patroc, opec0074.valor ";
                   q=q+"  from ( ";
                   q=q+"  select   rsh.emissora, rsh.programa, ";
                   q=q+"  rsh.data_programa, rsh.break74, ";
                   q=q+"  rsh.codigo, rsh.local_nacional , ";
                   q=q+"  rsh.tempo_com  ," ;
                   q=q+"  (opec0077.registro_break+1)   as posicao_break," ;
                   q=q+"   opec0077.break77    as patroc,";
                   q=q+"  opec0077.tempo_break_dis as valor"; 
                   q=q+" FROM  opec0074 rsh, opec0077";
                   q=q+" where opec0077.emissora='"+emissora+"'" ;                   
                   q=q+" and   opec0077.programa = ?";               
                   q=q+" and   opec0077.data_programa= rsh.data_programa";  
                   q=q+" and   opec0077.tempo_break_dis >= rsh.tempo_com";                                  
                   // Only destination breaks with break77 equal to '0' are candidates here, the
                   // complement of the '> 0' condition in the Local pass.
                   q=q+" and   opec0077.break77 = '0'"; 
                   q=q+"   ) as opec0074";
                   q=q+" where emissora='"+emissora+"'" ;  
                   q=q+" and    programa = ?"; 
                   q=q+" and   data_programa='"+dataprograma_inicio+"'";
                   q=q+" and  break74 = '0' ";
                   // Together with break74 '0', this limits the pass to 'INT' rows.
                   q=q+" and local_nacional = 'INT' ";
                   q=q+" order by data_programa , opec0074.tempo_com desc";
                   q=q+" offset 0 limit 1 ";
                   
             try {      
        	
        	  st = con.prepareStatement(q);
        	  st.setString(1, ProgramaDestino);
        	  st.setString(2, ProgramaOrigem);
        	  rs = st.executeQuery();   	
        	  while (rs.next()){
        		            		            		            		            
         	  Opec0074.setcodigo(rs.getInt(5));
           	  Opec0074.BuscarOpec0074(1);
              Opec0074.setprograma(ProgramaDestino); 
              Opec0074.setbreak74(rs.getInt(9));
              Opec0074.setposicao_break(rs.getInt(8));
              Opec0074.AlterarOpec0074(1);
              
      	      // Debits the destination and credits the origin, with the same column choices as the
      	      // Local pass.
      	      Controle_Tempo.Diminui_Tempo_Local_Break_InTer(rs.getInt(1), 
         	  ProgramaDestino, rs.getDate(3),rs.getInt(9), rs.getBigDecimal(7)); //debita 
            
              Controle_Tempo.Aumenta_Tempo_Local_Break_InTer(rs.getInt(1), 
         	  ProgramaOrigem,  rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));  // credita
                            
              // Resources are closed before recursing, so only one connection from this chain is
              // open at a time.
              fecharRecursos(rs, st, con);
              LoopDescarregaFaixa_Tempo_Local_inter(emissora, dataprograma_inicio, ProgramaOrigem, ProgramaDestino);              
              break;
              
        	 }
        	 st.close();
	         con.close();
     	     rs.close();
	          
           }
              catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 5 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
			catch (Exception e4) { JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 6 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
			finally { fecharRecursos(rs, st, con); }

            }

        
        
        /**
         * Variant for rows marked 'INN', with break74 '0' and destination break77 '0'. Fit is
         * measured against tempo_net_dis and time moves through the NET InTer methods. It neither
         * closes its resources before recursing nor leaves the loop afterwards, and it has no
         * finally block. Each level therefore keeps its own connection and result set open until
         * its recursive call returns.
         */
        public void DescarregaFaixa_Tempo_NET_inter(int emissora, Date dataprograma_inicio
    			,String ProgramaOrigem, String ProgramaDestino)                 
    {
    	
        	Connection con = Conexao.obterConexao();	 
            ResultSet rs = null;
            String q="";
            
                   q=q+"  select opec0074.emissora, opec0074.programa,";
                   q=q+"  opec0074.data_programa, opec0074.break74,";
                   q=q+"  opec0074.codigo, opec0074.local_nacional ,";
                   q=q+"  opec0074.tempo_com,  opec0074.posicao_break , opec0074.patroc, opec0074.valor ";
                   q=q+"  from ( ";
                   q=q+"  select   rsh.emissora, rsh.programa, ";
                   q=q+"  rsh.data_programa, rsh.break74, ";
                   q=q+"  rsh.codigo, rsh.local_nacional , ";
                   q=q+"  rsh.tempo_com  ," ;
                   q=q+"  (opec0077.registro_break+1)   as posicao_break," ;
                   q=q+"   opec0077.break77    as patroc,";
                   q=q+"  opec0077.tempo_break_dis as valor"; 
                   q=q+" FROM  opec0074 rsh, opec0077";
                   q=q+" where opec0077.emissora='"+emissora+"'" ;                   
                   q=q+" and   opec0077.programa = ?";               
                   q=q+" and   opec0077.data_programa= rsh.data_programa";                     
                   // Fit uses the NET time of the break, while valor (column 10, not read by the
                   // loop) comes from tempo_break_dis.
                   q=q+" and   opec0077.tempo_net_dis >= rsh.tempo_com";                                  
                   q=q+" and   opec0077.break77 = '0'"; 
                   q=q+"   ) as opec0074";
                   q=q+" where emissora='"+emissora+"'" ;  
                   q=q+" and    programa = ?"; 
                   q=q+" and   data_programa='"+dataprograma_inicio+"'";
                   q=q+" and  break74 = '0' ";
                   // Only rows marked 'INN' are moved by this pass.
                   q=q+" and local_nacional = 'INN' ";
                   q=q+" order by data_programa , opec0074.tempo_com desc";
                   q=q+" offset 0 limit 1 ";
                                      
             try {      
        	
        	  // The statement is local to the try, so the close calls after the loop are its only
        	  // release.
        	  PreparedStatement st = con.prepareStatement(q);
        	  st.setString(1, ProgramaDestino);
        	  st.setString(2, ProgramaOrigem);
        	  rs = st.executeQuery();   	
        	  while (rs.next()){
        		            		            		            		            
         	  Opec0074.setcodigo(rs.getInt(5));
           	  Opec0074.BuscarOpec0074(1);
              Opec0074.setprograma(ProgramaDestino); 
              Opec0074.setbreak74(rs.getInt(9));
              Opec0074.setposicao_break(rs.getInt(8));
              Opec0074.AlterarOpec0074(1);
              
      	      Controle_Tempo.Diminui_Tempo_NET_Break_InTer(rs.getInt(1), 
         	  ProgramaDestino, rs.getDate(3),rs.getInt(9), rs.getBigDecimal(7)); //debita 
            
              Controle_Tempo.Aumenta_Tempo_NET_Break_InTer(rs.getInt(1), 
            		  ProgramaOrigem,  rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));  // credita
              
              // After the recursive call returns, this loop calls rs.next() on its own result set.
              // With limit 1 that returns false, and the method goes on to close its resources.
              LoopDescarregaFaixa_Tempo_NET_inter(emissora, dataprograma_inicio, ProgramaOrigem, ProgramaDestino);
                            
              
        	 }
        	 st.close();
	         con.close();
     	     rs.close();
	          
           }
              catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 5 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
			catch (Exception e4) { JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 6 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }

            }

        
        
        
 
        /**
         * Like DescarregaFaixa_Tempo_Local, but for rows marked 'NET'. break74 must not be '9999',
         * the destination break77 must be above '0', fit and valor both use tempo_net_dis, and the
         * NET Break_Normal methods of Controle_Tempo move the time.
         */
        public void DescarregaFaixa_Tempo_NET(int emissora, Date dataprograma_inicio
    			,String ProgramaOrigem, String ProgramaDestino)                 
        {
        	
        	Connection con = Conexao.obterConexao();	 
            ResultSet rs = null;
            PreparedStatement st = null;
            String q="";            
                   q=q+"  select opec0074.emissora, opec0074.programa,";
                   q=q+"  opec0074.data_programa, opec0074.break74,";
                   q=q+"  opec0074.codigo, opec0074.local_nacional ,";
                   q=q+"  opec0074.tempo_com,  opec0074.posicao_break , opec0074.patroc, opec0074.valor ";
                   q=q+"  from ( ";
                   q=q+"  select   rsh.emissora, rsh.programa, ";
                   q=q+"  rsh.data_programa, rsh.break74, ";
                   q=q+"  rsh.codigo, rsh.local_nacional , ";
                   q=q+"  rsh.tempo_com  ," ;
                   q=q+"  (opec0077.registro_break+1)   as posicao_break," ;
                   q=q+"   opec0077.break77    as patroc,";
                   q=q+"  opec0077.tempo_net_dis as valor"; 
                   q=q+" FROM  opec0074 rsh, opec0077";
                   q=q+" where opec0077.emissora='"+emissora+"'" ;                   
                   q=q+" and   opec0077.programa = ?";               
                   q=q+" and   opec0077.data_programa= rsh.data_programa";  
                   // A row fits only if the break's tempo_net_dis is at least its tempo_com.
                   q=q+" and   opec0077.tempo_net_dis >= rsh.tempo_com";                                  
                   q=q+" and   opec0077.break77 > '0'"; 
                   q=q+"   ) as opec0074";
                   q=q+" where emissora='"+emissora+"'" ;  
                   q=q+" and    programa = ?"; 
                   q=q+" and   data_programa='"+dataprograma_inicio+"'";
                   q=q+" and  break74 != '9999' ";
                   q=q+" and local_nacional = 'NET' ";
                   q=q+" order by data_programa , opec0074.tempo_com desc";
                   q=q+" offset 0 limit 1 ";
                               
             try {      
        	
        	  st = con.prepareStatement(q);
        	  st.setString(1, ProgramaDestino);
        	  st.setString(2, ProgramaOrigem);
        	  rs = st.executeQuery();   	
        	  while (rs.next()){
        		            		            		            		            
         	  Opec0074.setcodigo(rs.getInt(5));
           	  Opec0074.BuscarOpec0074(1);
              Opec0074.setprograma(ProgramaDestino); 
              Opec0074.setbreak74(rs.getInt(9));
              Opec0074.setposicao_break(rs.getInt(8));
              Opec0074.AlterarOpec0074(1);
              
      	      // The same debit and credit pairing as the other passes, using the NET counters.
      	      Controle_Tempo.Diminui_Tempo_NET_Break_Normal(rs.getInt(1), 
         	  ProgramaDestino, rs.getDate(3),rs.getInt(9), rs.getBigDecimal(7)); //debita 
            
              Controle_Tempo.Aumenta_Tempo_NET_Break_Normal(rs.getInt(1), 
            		  ProgramaOrigem,  rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));  // credita
            
              fecharRecursos(rs, st, con);
              LoopDescarregaFaixa_Tempo_NET(emissora, dataprograma_inicio, ProgramaOrigem, ProgramaDestino);
              break;
                                   
              
        	 }
        	 st.close();
	         con.close();
     	     rs.close();
	          
           }
              catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 5 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
			catch (Exception e4) { JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 6 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
			finally { fecharRecursos(rs, st, con); }

            }

	   
       /**
        * Closes the result set, statement and connection in that order. Each close is guarded
        * against null and sits in its own try, so a failure on one does not stop the others being
        * attempted. Repeating it after the objects are already closed does nothing, since JDBC
        * close on a closed object is a no-op.
        */
       private void fecharRecursos(ResultSet rs, Statement st, Connection con) {
           try { if (rs != null) rs.close(); } catch (SQLException e) { }
           try { if (st != null) st.close(); } catch (SQLException e) { }
           try { if (con != null) con.close(); } catch (SQLException e) { }
       }

       public void keyTyped(KeyEvent e) {

             }

       /**
        * Handles shortcut keys for the code, origin sigla and destination sigla fields. F2 and F6
        * are refused and F5 resets the form. F3, F7, F8 and F9 go to the first, previous, next and
        * last record, and Enter searches the typed key. Each key applies to the station, origin
        * program or destination program, according to the source field's name.
        */
       public void keyPressed(KeyEvent e) {
		
           int tecla = e.getKeyCode();
  
           // Save and delete are refused with a message, as on the toolbar buttons.
           if (tecla == KeyEvent.VK_F2){      		         

         	   JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE); 
              
                return; 
                
                }   

                // F5 matches the Limpar button: reset, then unlock all fields.
                if (tecla == KeyEvent.VK_F5){   

             	LimparImagem();
                HabilitaFormOpec8434();
                 
                }
    
               if (tecla == KeyEvent.VK_F6){   

            	   JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE); 
            	   
                   return; 
                    
               }
	             
               if (tecla == KeyEvent.VK_F7){
            	   
            	// Only the fields named "sigla", "siglaDestino" and "codigoemissora" register this
            	// listener, so getName is never null here and exactly one branch below matches.
            	Component c = (Component)e.getSource();
	            String nomeobjecto = c.getName();
	             
	             if (nomeobjecto.equals("sigla")) {
		         Opec0070.setsigla(Formsigla.getText());   
	         	 // The current sigla is stored first, so the previous-record search starts from
	         	 // it.
	         	 Opec0070.BuscarMenorOpec0070(0, 0);
  		         buscarOpec0070();
	    	     DesativaFormOpec0070();
	         	 }
		        
		         if (nomeobjecto.equals("siglaDestino")) {
		         Opec0070.setsigla(FormsiglaDestino.getText());   
		    	 Opec0070.BuscarMenorOpec0070(0, 0);
		    	 buscarOpec0070Destino();
			      DesativaFormOpec0070Destino();
		        	 }
		       
	     
	            if (nomeobjecto.equals("codigoemissora")) {
	  	        // The typed code becomes the starting key for the previous-station search, and an
	  	        // empty field starts from 0.
	  	        CampointeiroChave();                  
		        Opec0071.BuscarMenorOpec0071();
		       	buscar();
		        DesativaFormOpec8434();
		         }
	           
	       
	              }
          
               // F8 mirrors F7, but steps to the next record from the typed key.
               if (tecla == KeyEvent.VK_F8){
	
	            Component c = (Component)e.getSource();
	            String nomeobjecto = c.getName();
	             
	             if (nomeobjecto.equals("sigla")) {
		         Opec0070.setsigla(Formsigla.getText());   
	         	 Opec0070.BuscarMaiorOpec0070(0, 0);
  		         buscarOpec0070();
	    	     DesativaFormOpec0070();
	         	 }
		        
		         if (nomeobjecto.equals("siglaDestino")) {
		         Opec0070.setsigla(FormsiglaDestino.getText());   
		    	 Opec0070.BuscarMaiorOpec0070(0, 0);
		    	 buscarOpec0070Destino();
			      DesativaFormOpec0070Destino();
		        	 }
		       
		               
	            if (nomeobjecto.equals("codigoemissora")) {
	  	     	 CampointeiroChave();                 
   	             Opec0071.BuscarMaiorOpec0071();
	       		 buscar();
	             DesativaFormOpec8434();
	               }
	           
	       }  
          
	             // F9 loads the last record of the matching table.
	             if (tecla == KeyEvent.VK_F9){
		      
		          Component c = (Component)e.getSource();
		          String nomeobjecto = c.getName();
	         
		          if (nomeobjecto.equals("sigla")) {
	               // First-record and last-record searches ignore the typed sigla, so no setsigla
	               // precedes them.
	               Opec0070.FimarquivoOpec0070(0);
		           buscarOpec0070();
		           DesativaFormOpec0070();
		           }
		        
		           if (nomeobjecto.equals("siglaDestino")) {
		           Opec0070.FimarquivoOpec0070(0);
		           buscarOpec0070Destino();
				   DesativaFormOpec0070Destino();
		           }
		                   
	               if (nomeobjecto.equals("codigoemissora")) {
		           Opec0071.FimarquivoOpec0071();
		           buscar();
			       DesativaFormOpec8434(); 
		            }
	           
	       }     
	 
             // F3 loads the first record of the matching table.
             if (tecla == KeyEvent.VK_F3){
	
	          Component c = (Component)e.getSource();
	          String nomeobjecto = c.getName();
	           
	        if (nomeobjecto.equals("sigla")) {
		         Opec0070.InicioarquivoOpec0070(0);
		         buscarOpec0070();
		         DesativaFormOpec0070();
		         }
		             
		         if (nomeobjecto.equals("siglaDestino")) {
		         Opec0070.InicioarquivoOpec0070(0);
		         buscarOpec0070Destino();
		         DesativaFormOpec0070Destino();
		         }
		                   
	              if (nomeobjecto.equals("codigoemissora")) {
	              Opec0071.InicioarquivoOpec0071();
	              buscar();
		          DesativaFormOpec8434(); 
	                  }
	           
	       }  
	
	
            // Enter runs the same exact search as leaving the field. The fields are filled and
            // locked only when the search reports 1.
            if (tecla == KeyEvent.VK_ENTER){ 	 	
	
	         Component c = (Component)e.getSource();
	         String nomeobjecto = c.getName();
	       
	          if (nomeobjecto.equals("sigla")) {
		         Opec0070.setsigla(Formsigla.getText());
	             Opec0070.BuscarOpec0070(0);
    		     int i = Opec0070.getRetornoBancoOpec0070();
                     if (i == 1){ 
	                 buscarOpec0070();
	                 DesativaFormOpec0070();
                     }
    	         }
	         
                 if (nomeobjecto.equals("siglaDestino")) {
		         Opec0070.setsigla(FormsiglaDestino.getText());
	             Opec0070.BuscarOpec0070(0);
 		         int i = Opec0070.getRetornoBancoOpec0070();
                   if (i == 1){ 
	            	 buscarOpec0070Destino();
	                 DesativaFormOpec0070Destino();
                      }
    	         }
                   
	            if (nomeobjecto.equals("codigoemissora")) {
	  	        CampointeiroChave();                 
		        Opec0071.BuscarOpec0071();
		        int i = Opec0071.getRetornoBancoOpec0071();
                if (i == 1){ 
		         buscar();
		         DesativaFormOpec8434();
                }
		         }
           
	            }
   
         }

       /**
        * Dispatches button clicks by comparing the event source with each button. The navigation
        * buttons act on the station record only, save and delete return early with a refusal, and
        * the transfer button checks the input and runs the transfer passes.
        */
       public void actionPerformed(ActionEvent e) {
    	   
    	  Object o = e.getSource();
		     
        if(o == jButtonLookupEmissora){
       	   // The button is disabled before the window is built, so a second click cannot open
       	   // another lookup while this one is open.
       	   jButtonLookupEmissora.setEnabled(false);
           criarTelaLookupEmissora();
	       // Must follow criarTelaLookupEmissora, which creates the table model this method fills.
	       MontagridPesquisaLookupEmissora();
  	   }
                       
         // Each program lookup gets its own tag, so origin and destination can be told apart by
         // Opec0070.
         if(o == jButtonLookupPrograma)
        	      Opec0070.criarTelaLookupPrograma("JOpec8434");

         if(o == jButtonLookupProgramaDestino)
    	      Opec0070.criarTelaLookupPrograma("JOpec8434Destino");
         
	     // Returns right after the refusal, so no later branch runs for this click.
	     if(o == jButtonExcluir){
	   
	       JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE); 
	   
           return;
	       } 
	 
         if(o == jButtonSalvar){
	   
	       JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE); 
           return;
	       } 

        // Same reset as F5.
        if(o == jButtonLimpar){   

           	LimparImagem();
            HabilitaFormOpec8434();
            
            }	  
                
      // Toolbar navigation always works on stations. Program navigation exists only through the
      // F-keys on the sigla fields.
      if(o == jButtonAnterior)
       {      
            CampointeiroChave();                  
            Opec0071.BuscarMenorOpec0071();
           	buscar();
            DesativaFormOpec8434();
                
          }       
            
      // Searches for the next station after the typed code, or after 0 when the field is empty.
      if(o == jButtonProximo)
         {
             
             CampointeiroChave();                  
             Opec0071.BuscarMaiorOpec0071();             
    	     buscar();
            
    	     DesativaFormOpec8434();
             
      }
            
      // The last and first buttons do not read the code field first.
      if(o == jButtonUltimo)
         {
            Opec0071.FimarquivoOpec0071();
            buscar();
            DesativaFormOpec8434();
                
      }
            
      if(o == jButtonPrimeiro)
         {
       	  Opec0071.InicioarquivoOpec0071();
          buscar();
          DesativaFormOpec8434();   
                
  	  }   
         // Runs the transfer. It checks the dates, resolves the station, loads its record, then
         // runs the Local, Local_inter and NET passes for the initial date with a wait cursor
         // showing.
         if(o == jButtonRelatorio)
      
        {
        	
   	     int codigo = 0;
        	    
    		 Date Data_atual = null;
             Data_atual = new Date(); 
                
             int ValidaData = 0;
             
             Date data_inicial = null;
	         // The DateField values are cast to java.util.Date for comparison and formatting.
	         data_inicial = (Date)Forminicial.getValue();
             String FormataDataInicial="";
              FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
              
             
              Date data_final = null;
         	  data_final = (Date)Formfinal.getValue();
              String FormataDataFinal="";
              FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
              
             // The initial date is compared with the current instant, time of day included, so it
             // must be at or after now. An earlier date is rejected, and both dates return to
             // their default.
             ValidaData = data_inicial.compareTo(Data_atual);
             if (ValidaData < 0) {
     	         JOptionPane.showMessageDialog(null,"Data Inicial  tem que ser Maior Data de Hoje  ","Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);
     	         Forminicial.setValue(Validacao.somaDias(new Date(),1));
                 Formfinal.setValue(Validacao.somaDias(new Date(),1)); 
                 return;
             }
             
             // An equal final and initial date passes. Only a final date earlier than the initial
             // one is refused.
             ValidaData = data_final.compareTo(data_inicial);
             if (ValidaData < 0) {
     	         JOptionPane.showMessageDialog(null,"Data Final tem que ser Maior Data Inicial  ","Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);
     	         Forminicial.setValue(Validacao.somaDias(new Date(),1));
                 Formfinal.setValue(Validacao.somaDias(new Date(),1));
                 
                 Forminicial.grabFocus();
		         
		         return;
    	         
             }     
                           
             String emissora = "";

             // When Validacao.getEmissora() returns anything other than 99, that value is the
             // station used and the code field is ignored. With 99 the typed code is required and
             // parsed.
             codigo = Validacao.getEmissora();
              
             // Example: with 99 and the field holding "12", the station becomes 12. With the field
             // empty, the run stops with a message.
             if (codigo == 99){
            	    emissora = Formcod_rede.getText();
            	    if (emissora.equals("")) {
      		        	 JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador",JOptionPane.ERROR_MESSAGE);
		        		   return;
   			          }else{	
   		                  codigo =  Integer.parseInt(emissora);  
   			               }                   	   
            	}
              
       	 // The wait cursor is set on the panel before the passes run and restored after them.
       	 pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  	        	   
            
            // Loading the station by code here lets the passes take the code from
            // Opec0071.getcod_rede().
            Opec0071.setcod_rede(codigo); 
            Opec0071.BuscarOpec0071();
                    	   
            emissora = Opec0071.getemissora();            
            
            // The siglas are taken as typed, whether or not a program search has confirmed them.
            String Programa_origem = Formsigla.getText();            
            String Programa_Destino = FormsiglaDestino.getText();
            
            // Passes run in this order, and each finishes its whole recursive chain before the
            // next one starts.
            LoopDescarregaFaixa_Tempo_Local(Opec0071.getcod_rede(), data_inicial, Programa_origem ,Programa_Destino);
            LoopDescarregaFaixa_Tempo_Local_inter(Opec0071.getcod_rede(), data_inicial, Programa_origem ,Programa_Destino);
            LoopDescarregaFaixa_Tempo_NET(Opec0071.getcod_rede(), data_inicial, Programa_origem ,Programa_Destino);
                       
     	 pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
              
     	 // The message appears once the three passes return, including when one of them reported
     	 // an error in its own dialog.
     	 JOptionPane.showMessageDialog(null,"Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE);
      
        }            
	}

       public void keyReleased(KeyEvent e) {
		

	
                }

       /**
        * A right click on any of the text fields hands that field and the click position to
        * Botao_Direito_Mouse.
        */
       public void mouseClicked(MouseEvent e) {
			
			if(e.getButton()==MouseEvent.BUTTON3){
				// The cast holds because this listener is registered only on JTextField instances.
				JTextComponent vai11= (JTextComponent) e.getComponent(); 
				new Botao_Direito_Mouse(vai11,e.getComponent(),e.getX(),e.getY());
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
