package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * JOpec9005 is its own listener for the toolbar and action buttons (actionPerformed), for the
 * key-driven lookups on the code and sigla fields (keyPressed) and for right-click menus on text
 * fields (mouseClicked); criarTelaOpec9005 must run before any of these can fire, because it is
 * what registers them and lays out the components.
 */
public class JOpec9005 implements ActionListener , KeyListener , MouseListener {
	
	 /**
	  * Each record object holds the row last found by its Buscar or navigation calls, and the form
	  * reads that row back through getters; Opec0070 is static, so the loaded program record is
	  * shared by every instance of this screen.
	  */
	 Opec0071 Opec0071   = new Opec0071();
	 Opec0074 Opec0074   = new Opec0074();
	 static Opec0070 Opec0070   = new Opec0070();
	 Opec0215 Opec0215    = new Opec0215();
	 
	 private JFrame f = new JFrame();
	 private JPanel pl = new JPanel();;	 
	 /**
	  * The fields declared static are shared by all instances and can be reached from other
	  * classes in the package without an instance, while the private ones exist once per screen.
	  */
	 static JTextField Formemissora = new JTextField("");	 
	 private JTextField Formcod_rede = new JTextField("");
	 static DateField Forminicial = new DateField();
	 static DateField Formfinal = new DateField();
	 static JTextField Formsigla = new JTextField("");	 
	 static JTextField Formprograma = new JTextField("");
	 static JFormattedTextField Formhora_inicial = new JFormattedTextField(Mascara.HORA.getMascara());
	 static JFormattedTextField Formhora_final = new JFormattedTextField(Mascara.HORA.getMascara());
	 static JTextField Formduracao = new JTextField("");
	 /**
	  * The three 'nova' fields hold the target schedule; Formnovahora_final is filled from the
	  * other two and is kept non-editable by HabilitaFormOpec9005.
	  */
	 private JFormattedTextField Formnovahora_inicial = new JFormattedTextField(Mascara.HORA.getMascara());
	 private JFormattedTextField Formnovahora_final = new JFormattedTextField(Mascara.HORA.getMascara());
	 private JTextField Formnovaduracao = new JTextField("");
	 private JToolBar jBarraFerramentas = new JToolBar();
	 private JButton jButtonPrimeiro  = new JButton();
	 private JButton jButtonAnterior  = new JButton();
	 private JButton jButtonProximo   = new JButton();
	 private JButton jButtonUltimo    = new JButton();
	 private JButton jButtonSalvar    = new JButton();
	 private JButton jButtonExcluir   = new JButton();
	 private JButton jButtonLimpar   = new JButton();	 	 
	 /**
	  * A click on this button runs the schedule change, which is the last branch of
	  * actionPerformed.
	  */
	 private JButton jButtonRelatorio = new JButton("Executar Alteração");
	 private JButton jButtonLookupPrograma = new JButton();
	 private JButton jButtonLookupEmissora = new JButton();
	
	 /**
	  * Lookup window state stays null until criarTelaLookupEmissora runs;
	  * MontagridPesquisaLookupEmissora needs the model it creates, and the main window's close
	  * handler checks JFrameLookupEmissora for null before disposing it.
	  */
	 private JTable jTableLookupEmissora = null;
	 private JScrollPane jScrollLookupEmissora = null;
	 private Vector linhasLookupEmissora = null;
	 private Vector colunasLookupEmissora = null;
	 private DefaultTableModel TableModelLookupEmissora = null;
	 private JFrame JFrameLookupEmissora = null;
	
	 /**
	  * Creates a new lookup frame on each call, with an empty two-column model, and replaces the
	  * references held in the fields; the rows come afterwards from
	  * MontagridPesquisaLookupEmissora. The caller disables jButtonLookupEmissora first, and both
	  * the export button and the window-closing handler enable it again, so the button cannot open
	  * a second lookup while one is showing.
	  */
	 public void criarTelaLookupEmissora(){
		 JFrameLookupEmissora = new JFrame();
		 JPanel telaLookupEmissora = new JPanel();
		 telaLookupEmissora.setLayout(null);
		 telaLookupEmissora.setVisible(true);
				 
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
		
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
		jTableLookupEmissora     = new JTable(TableModelLookupEmissora);		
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
		// With a row sorter the view order can differ from the model order; the export handler
		// passes view indexes to JTable.getValueAt, which maps them, so sorting does not change
		// which row gets copied.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
	    jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
	    jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);		
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(	ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
		telaLookupEmissora.add(jScrollLookupEmissora);
		
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);		
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		// Copies column 0 of the selected row into Formcod_rede and column 1 into Formemissora;
		// for example, a row (12, "X") sets the code text to "12". Opec0071 is not reloaded here;
		// the execute branch resolves the emissora again on its own.
		ButtonExporta.addActionListener(new ActionListener() {
	 	    public void actionPerformed(ActionEvent e) {
	 	    	int ver_linha = 0;
	 	   	    ver_linha = jTableLookupEmissora.getSelectedRow();
	 	   	    // getSelectedRow returns -1 when nothing is selected, and getValueAt would then
	 	   	    // throw, so the handler returns early.
	 	   	    if (ver_linha < 0 ) {
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
					return;
	 	   	    }
	 	   	    String retorna = "";
	 	   	    Object obj = null;
	 	   	    obj =jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
 		        retorna = obj.toString().trim();
 		        Formcod_rede.setText(retorna);
 		        retorna = "";
 		        obj     = null;
 		        obj =jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
	 	    	retorna = obj.toString().trim();
	 	    	Formemissora.setText(retorna);
	 	    	JFrameLookupEmissora.dispose();
	 	    	jButtonLookupEmissora.setEnabled(true);
	 	    	
	 	    }
	 	 });		
		telaLookupEmissora.add(ButtonExporta);		
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add( telaLookupEmissora );		
		JFrameLookupEmissora.setVisible(true);
		
		// Centering uses the size set above; for example, a 1920x1080 screen places the 450x350
		// frame at (735, 365).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
		
		// Closing from the title bar hides the frame (HIDE_ON_CLOSE) and enables the lookup button
		// again; the next click builds a fresh frame rather than reusing this one.
		JFrameLookupEmissora.addWindowListener(
					new WindowAdapter() {
				          public void windowClosing(WindowEvent e) {
				            windowClosed();
				          }
				          protected void windowClosed() {
				        	 jButtonLookupEmissora.setEnabled(true);
				          }
				});
	   }

	   /**
	    * Refills the lookup model from opec0071, ordered by cod_rede; setRowCount(0) first drops
	    * any earlier rows. TableModelLookupEmissora must already exist, so criarTelaLookupEmissora
	    * has to run before this.
	    */
	   public void MontagridPesquisaLookupEmissora(){		 
		   TableModelLookupEmissora.setRowCount(0);		 
		   Connection con = Conexao.obterConexao();		 
		   String q = "";
		   q = q+" select cod_rede, emissora ";
		   q = q+" from opec0071 ";
           // When Validacao.getEmissora() returns 99, every row is listed; any other value
           // restricts the list to that single cod_rede (5 adds 'where cod_rede = 5'). The execute
           // branch uses the same 99 test to decide whether the code is read from the form.
           if (Validacao.getEmissora()!=99) 
		     {
		   	  q = q+" where cod_rede = "+Validacao.getEmissora()+"  ";   
		     }
		   q = q+" order by cod_rede ; ";		 
		    try {
		    	 Statement st = con.createStatement();	    						
		    	 ResultSet rs = st.executeQuery (q);		    	
		    	 while(rs.next()){				   				    	   
				    	 Vector linhagrid1 = new Vector();				    	    
				    	 // Column 0 holds an Integer and column 1 a trimmed String; a null
				    	 // emissora makes trim throw, and that lands in the generic catch and its
				    	 // dialog.
				    	 linhagrid1.addElement(rs.getInt(1)); 
				         linhagrid1.addElement(rs.getString(2).trim());				         
				         TableModelLookupEmissora.addRow(linhagrid1);				    	 
		    	  } 				    
		          TableModelLookupEmissora.fireTableDataChanged();																						     
		          st.close();
		          con.close();
		          rs.close();
		    } catch(SQLException e3) {
		          JOptionPane.showMessageDialog(null,"JOpec9005 - Erro 3 ! \n"+ e3.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
		    } catch (Exception e4) {
		    	  JOptionPane.showMessageDialog(null,"JOpec9005 - Erro 4 ! \n"+ e4.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
		    }		 
		 }	
		
		/**
		 * Builds and shows the main form on a null-layout panel with fixed positions: toolbar,
		 * emissora and program search fields, current schedule fields, the 'Alterar para' target
		 * fields, the date range and the execute button. It ends by clearing the form, making the
		 * search fields editable and focusing the code field.
		 */
		public void criarTelaOpec9005(){	
			f.setSize(550,430);   
			f.setTitle("JOpec9005 - Horário Programa");    
			f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			f.setResizable(false);
			/* Verifica tamanho do vídeo e centraliza Janela */
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension windowSize = f.getSize();
			int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
			int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
			f.setLocation(x, y);
			
			// Closing the main window hides it and disposes the lookup frame; the null check
			// covers the case where the lookup was never opened.
			f.addWindowListener(new WindowAdapter() {
		          public void windowClosing(WindowEvent e) {
		            windowClosed();
		          }
		          protected void windowClosed() {		        	  
		        	if (JFrameLookupEmissora!=null)
		        	  {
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
					
			// The tooltips name function keys, but keyPressed handles them only on the two fields
			// this class gives a key listener (Formcod_rede and Formsigla); the four navigation
			// buttons themselves always act on the emissora record.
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
		    jBarraFerramentas.setBounds(1,1,250,40);
		    pl.add(jBarraFerramentas ,null);
		    
		    JLabel lblcod_rede = new JLabel("Código Rede");
			lblcod_rede.setBounds(10,50,80,20);
			lblcod_rede.setVisible(true);
			lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblcod_rede.setForeground(new Color(26, 32, 183));			
			pl.add(lblcod_rede);
											
			Formcod_rede.setBounds(10,70,80,20);
			Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
			Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
			Formcod_rede.addKeyListener(this);
			Formcod_rede.setVisible(true);
			Formcod_rede.addMouseListener(this);
			Formcod_rede.setName("codigoemissora");
			Formcod_rede.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){
		        		        	                            
		        	
		        }
		    });
			
			// When a non-empty code field loses focus, the code is looked up through Opec0071;
			// only when the lookup reports 1 does the form show the record found and lock the code
			// field. An empty field triggers nothing, so clearing it does not reset the emissora.
			Formcod_rede.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
	            String Formnulo = Formcod_rede.getText();
	            if (Formnulo.length() != 0) {
	          	   CampointeiroChave();	          	   
	          	   Opec0071.BuscarOpec0071();	          	   
	          	   int i = Opec0071.getRetornoBancoOpec0071();
	          	   if (i == 1 ) {
	          		   buscar();           		          		  
	          		   DesativaFormOpec9005();
	          	    }             	    
	              }
		        	           
                }
		    });
			pl.add(Formcod_rede);
							    
		    JLabel lblemissora = new JLabel("Emissora");
			lblemissora.setBounds(120,50,100,20);
			lblemissora.setVisible(true);
			lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblemissora.setForeground(new Color(26, 32, 183));			
			pl.add(lblemissora);
			
			Formemissora.setBounds(120,70,350,20);
			Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
			Formemissora.setVisible(true);
			Formemissora.addMouseListener(this);
			Formemissora.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){
		        		        	                            	        				        				                         				
				}
		    });
			 
			Formemissora.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		        		        	                            
		        	          
		        }
		    });
			pl.add(Formemissora);
			
			jButtonLookupEmissora.setBounds(470, 70, 20, 20);
			jButtonLookupEmissora.setVisible(true);
			jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		    jButtonLookupEmissora.addActionListener(this);
		    jButtonLookupEmissora.setEnabled(true);
		    jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		    pl.add(jButtonLookupEmissora);
		    
		    JLabel lblsigla = new JLabel("Sigla");
			lblsigla.setBounds(10,100,100,20);
			lblsigla.setVisible(true);
			lblsigla.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblsigla.setForeground(new Color(26, 32, 183));			
			pl.add(lblsigla);
											
			Formsigla.setBounds(10,120,70,20);
		    Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,5,0));
		    Formsigla.addKeyListener(this);		    
			Formsigla.setVisible(true);
			Formsigla.addMouseListener(this);						
			Formsigla.setName("sigla");
			Formsigla.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){
		        		        	                            
		        	
		        }
		    });
			
			// When a non-empty sigla field loses focus, the program is loaded with
			// Opec0070.BuscarOpec0070(0); when that reports 1, the program name and its current
			// times are copied into the form and those fields are locked.
			Formsigla.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		        	
	            String Formnulo = Formsigla.getText();
	            if (Formnulo.length() != 0) {		       
	          	   Opec0070.setsigla(Formsigla.getText());
	          	   Opec0070.BuscarOpec0070(0);
	          	   int i = Opec0070.getRetornoBancoOpec0070();	          	   	          	  
	          	   if (i == 1 ) {
	          		   buscarOpec0070();            		          		  
	          		   DesativaFormOpec0070();
	          	    }             	    
	              }
                }
		    });
			pl.add(Formsigla);
			
			jButtonLookupPrograma.setBounds(80, 120, 20, 20);
			jButtonLookupPrograma.setVisible(true);
			jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
		    jButtonLookupPrograma.addActionListener(this);
		    jButtonLookupPrograma.setEnabled(true);
		    jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		    pl.add(jButtonLookupPrograma);
		    
		    JLabel lblprograma = new JLabel("Programa");
			lblprograma.setBounds(120,100,100,20);
			lblprograma.setVisible(true);
			lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblprograma.setForeground(new Color(26, 32, 183));			
			pl.add(lblprograma);
			
			Formprograma.setBounds(120,120,400,20);
			Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
			Formprograma.setVisible(true);
			Formprograma.addMouseListener(this);
			Formprograma.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){
		        		        	                            	        				        				                         				
				}
		    });
			 
			Formprograma.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		        		        	                            
		        	          
		        }
		    });
			pl.add(Formprograma);
			
			JLabel lblhorario_inicial = new JLabel("Horário Inicial");
			lblhorario_inicial.setBounds(20,150,100,20);
			lblhorario_inicial.setVisible(true);
			lblhorario_inicial.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblhorario_inicial.setForeground(new Color(26, 32, 183));			
			pl.add(lblhorario_inicial);
			
			Formhora_inicial.setBounds(20,170,70,20);
			Formhora_inicial.setVisible(true);			
			Formhora_inicial.addMouseListener(this);
			// COMMIT makes the field commit its text to its value on focus loss when the text fits
			// the mask; this class reads all these fields through getText, so what counts is the
			// text shown.
			Formhora_inicial.setFocusLostBehavior(JFormattedTextField.COMMIT);
			Formhora_inicial.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){
											        				                         			
			}
		    });
			 
			Formhora_inicial.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		        		        	
		        }
		    });
			pl.add(Formhora_inicial);
			
			JLabel lblduracao = new JLabel("Duração em minutos");
			lblduracao.setBounds(150,150,200,20);
			lblduracao.setVisible(true);
			lblduracao.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblduracao.setForeground(new Color(26, 32, 183));			
			pl.add(lblduracao);
			
			Formduracao.setBounds(150,170,50,20);
			Formduracao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
			Formduracao.setVisible(true);
			Formduracao.addMouseListener(this);
			Formduracao.setHorizontalAlignment(SwingConstants.RIGHT);
			Formduracao.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){
							        				                         			
				}
		    });
			 						
			Formduracao.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		        	                            
		        	
		        	         		        	          
		        }
		    });
			
			pl.add(Formduracao);
			
			JLabel lblhorario_final = new JLabel("Horário Final");
			lblhorario_final.setBounds(300,150,100,20);
			lblhorario_final.setVisible(true);
			lblhorario_final.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblhorario_final.setForeground(new Color(26, 32, 183));			
			pl.add(lblhorario_final);
			
			Formhora_final.setBounds(300, 170,70,20);
			Formhora_final.setVisible(true);			
			Formhora_final.addMouseListener(this);
			Formhora_final.setFocusLostBehavior(JFormattedTextField.COMMIT);
			Formhora_final.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){
		        				        				                         				
				}
		    });
			 
			Formhora_final.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		                		        	          
		        }
		    });
			pl.add(Formhora_final);
			
			// An empty label whose titled border frames the 'Alterar para' fields placed within
			// its bounds (y from 205 to 285).
			JLabel lblcart = new JLabel("");
			lblcart.setBounds(10,205,500,80);
			lblcart.setFont(new Font("Dialog", Font.PLAIN, 11));
			lblcart.setBorder(BorderFactory.createTitledBorder(" Alterar para "));			
			pl.add(lblcart);
			
			JLabel lblnovahorario_inicial = new JLabel("Horário Inicial");
			lblnovahorario_inicial.setBounds(20,230,100,20);
			lblnovahorario_inicial.setVisible(true);
			lblnovahorario_inicial.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblnovahorario_inicial.setForeground(new Color(26, 32, 183));			
			pl.add(lblnovahorario_inicial);
			
			Formnovahora_inicial.setBounds(20,250,70,20);
			Formnovahora_inicial.setVisible(true);			
			Formnovahora_inicial.addMouseListener(this);
			Formnovahora_inicial.setFocusLostBehavior(JFormattedTextField.COMMIT);
			Formnovahora_inicial.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){				        				                         				
				}
		    });			 
			// Checks the new start time when the field loses focus: colons and spaces are removed,
			// so '20:30' becomes '2030' before Validacao.Hora_Certa checks it. An error only shows
			// a dialog and focus still moves on; the duration field's focusGained repeats the
			// check and pulls focus back.
			Formnovahora_inicial.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		        	            	        	
		        	           	         		        	
		        	  String horario_inicial = Formnovahora_inicial.getText();		        		     						   
					   horario_inicial = horario_inicial.replaceAll("[: ]","");					      
					   horario_inicial = horario_inicial.trim();		     					       	         
					   String ValidaHorario = Validacao.Hora_Certa(horario_inicial);		     					       
					   if (ValidaHorario.equals("Hora Invalida")) 
					      {		     					    	          
							JOptionPane.showMessageDialog(null,"Hora Incorreta","Operador",JOptionPane.ERROR_MESSAGE);
		  		            return;		     					    	  
						  } 
					   if (ValidaHorario.equals("Minuto errado"))  
						   {									   
							JOptionPane.showMessageDialog(null,"Minutos Invalido","Operador",JOptionPane.ERROR_MESSAGE);
				    		return;
						   } 		        		 
		        }
		    });
			pl.add(Formnovahora_inicial);
			
			JLabel lblnovaduracao = new JLabel("Duração em minutos");
			lblnovaduracao.setBounds(150,230,200,20);
			lblnovaduracao.setVisible(true);
			lblnovaduracao.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblnovaduracao.setForeground(new Color(26, 32, 183));			
			pl.add(lblnovaduracao);
			
			Formnovaduracao.setBounds(150,250,50,20);
			Formnovaduracao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
			Formnovaduracao.setVisible(true);
			Formnovaduracao.addMouseListener(this);
			Formnovaduracao.setHorizontalAlignment(SwingConstants.RIGHT);
			// Entering the duration field runs the start-time check again and sends focus back to
			// the start field on error, so a duration is normally typed only after a start time
			// that Hora_Certa accepts.
			Formnovaduracao.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){				        				                         			
		        	  String horario_inicial = Formnovahora_inicial.getText();		        		     						   
					   horario_inicial = horario_inicial.replaceAll("[: ]","");					      
					   horario_inicial = horario_inicial.trim();		     					       	         
					   String ValidaHorario = Validacao.Hora_Certa(horario_inicial);		     					       
					   if (ValidaHorario.equals("Hora Invalida")) 
					      {		     					    	          
							JOptionPane.showMessageDialog(null,"Hora Incorreta","Operador",JOptionPane.ERROR_MESSAGE);
		  		            Formnovahora_inicial.requestFocus();
		  		            return;		     					    	  
						  } 
					   if (ValidaHorario.equals("Minuto errado"))  
						   {									   
							JOptionPane.showMessageDialog(null,"Minutos Invalido","Operador",JOptionPane.ERROR_MESSAGE);
			    			Formnovahora_inicial.requestFocus();
			                return;
						   } 		        		 
		        }
				
			});
			 						
			// When the duration field loses focus, the new end time is recomputed from the new
			// start and the duration through Validacao.Calculo_HorarioFinal and written to
			// Formnovahora_final. This is the only code in the class that gives that field a
			// non-empty value, and the execute branch refuses to run while it is empty.
			Formnovaduracao.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		        	                            	        				        				                         							        	          
		        	  String horario_inicial = Formnovahora_inicial.getText();		        		     						   
					   horario_inicial = horario_inicial.replaceAll("[: ]","");					      
					   horario_inicial = horario_inicial.trim();					   					 		      
					   String Formnulo = Formnovaduracao.getText();
					   if (Formnulo.length() == 0) {
						   JOptionPane.showMessageDialog(null,"Informe a Duração do Programa","Operador",JOptionPane.ERROR_MESSAGE);
						   return;
					   }
					   // Integer.parseInt throws NumberFormatException out of this listener if the
					   // text is not a plain int.
					   int duracaoprogramacao = Integer.parseInt(Formnovaduracao.getText());
					   String ValidaHorario = Validacao.Calculo_HorarioFinal(horario_inicial , duracaoprogramacao);					   
					   Formnovahora_final.setText(ValidaHorario);
		        }
		    });
			
			pl.add(Formnovaduracao);
									
			JLabel lblnovahorario_final = new JLabel("Horário Final");
			lblnovahorario_final.setBounds(300,230,100,20);
			lblnovahorario_final.setVisible(true);
			lblnovahorario_final.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblnovahorario_final.setForeground(new Color(26, 32, 183));			
			pl.add(lblnovahorario_final);
			
			Formnovahora_final.setBounds(300, 250,70,20);
			Formnovahora_final.setVisible(true);			
			Formnovahora_final.addMouseListener(this);
			Formnovahora_final.setFocusLostBehavior(JFormattedTextField.COMMIT);
			Formnovahora_final.addFocusListener(new FocusAdapter(){
		        public void focusGained(FocusEvent e){
		        				        				                         				
				}
		    });
			 
			Formnovahora_final.addFocusListener(new FocusAdapter(){
		        public void focusLost(FocusEvent e){
		                		        	          
		        }
		    });
			pl.add(Formnovahora_final);
			
			// Both dates start at the value LimparImagem assigns; the execute branch requires the
			// start to be later than the current moment and the end to be no earlier than the
			// start.
			JLabel lblinicial = new JLabel("Data Inicial");
			lblinicial.setBounds(130,300,100,20);
			lblinicial.setVisible(true);
			lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblinicial.setForeground(new Color(26, 32, 183));			
			pl.add(lblinicial);
			
			Forminicial.setBounds(130,320,100,20);
			Forminicial.setVisible(true);
			pl.add(Forminicial);
			
			JLabel lblfinal = new JLabel("Data Final");
			lblfinal.setBounds(280,300,100,20);
			lblfinal.setVisible(true);
			lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblfinal.setForeground(new Color(26, 32, 183));			
			pl.add(lblfinal);
			
			Formfinal.setBounds(280,320,100,20);
			Formfinal.setVisible(true);
			pl.add(Formfinal);						
						
			jButtonRelatorio.setBounds(150,360,200,17);
			jButtonRelatorio.setToolTipText("Clique para Executar Alteração Hórario");
			jButtonRelatorio.setVisible(true);		
			jButtonRelatorio.addActionListener(this);			
			jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
			jButtonRelatorio.setForeground(new Color(26, 32, 183));
			pl.add(jButtonRelatorio);
								
			// requestFocus on the last line only takes effect once the frame is showing, which the
			// setVisible call just before it ensures.
			f.add(pl);
			f.setVisible(true);				
			LimparImagem();
			HabilitaFormOpec9005();
		    Formcod_rede.requestFocus();		
		
        }
		
	    /**
	     * Copies the program record last loaded into Opec0070 into the program fields and turns
	     * the int duration into text (30 becomes '30'). Formsigla is overwritten too, so after a
	     * navigation key it shows the sigla actually found.
	     */
	    public void buscarOpec0070(){
	    	    String str = "";	    	   	    
	    	    Formprograma.setText(Opec0070.getprograma());
	    	    Formhora_inicial.setText(Opec0070.gethorario_inicial());	    	   		    	    
		    	Formhora_final.setText(Opec0070.gethorario_final());	    	    
		    	str = Integer.toString(Opec0070.getduracao());
		    	Formduracao.setText(str);	    	   
		    	Formsigla.setText(Opec0070.getsigla());		 	    
		}
		
		/**
		 * Copies the emissora name and code from the Opec0071 buffer into the form; the code is
		 * written back as text, so the field shows the code of the record found rather than the
		 * one typed.
		 */
		void buscar(){		    	
	    	    String str = "";	    	    
	    	    Formemissora.setText(Opec0071.getemissora());	    	           
	    	    str = Integer.toString(Opec0071.getcod_rede());	    	    
	    	    Formcod_rede.setText(str);	    	    
	    }
		
		/**
		 * Resets the screen: both dates go back to Validacao.somaDias(now, 1), the Opec0071 buffer
		 * is emptied and every text field is cleared. The Opec0070 buffer is left as it is, but
		 * the empty sigla field makes the execute branch ask for a program again.
		 */
		void LimparImagem(){			   
			   Forminicial.setValue(Validacao.somaDias(new java.util.Date(),1)); 
		       Formfinal.setValue(Validacao.somaDias(new java.util.Date(),1));   
			   Opec0071.LimpaVariavelOpec0071();
			   Formemissora.setText("");
			   Formcod_rede.setText("");
			   Formsigla.setText("");
			   Formprograma.setText("");
			   Formhora_inicial.setText("");
			   Formhora_final.setText("");
			   Formduracao.setText("");	
			   Formnovahora_inicial.setText("");
			   Formnovahora_final.setText("");
			   Formnovaduracao.setText("");
			   Formcod_rede.requestFocus();					 
	    }
		
		/**
		 * Copies the form into the Opec0071 buffer, the reverse of buscar: the key goes through
		 * CampointeiroChave and the emissora name through setemissora.
		 */
		void AtualizarTelaBuffer(){		
			 	
			 CampointeiroChave();  
		     Opec0071.setemissora(Formemissora.getText());	     						     		      			  	  		     								       
		}
		
		/**
		 * Makes the search and current-schedule fields typeable again; Formnovahora_final stays
		 * read-only because its text is computed when the duration field loses focus.
		 */
		void HabilitaFormOpec9005(){
				
			
			Formemissora.setEditable(true);
			Formcod_rede.setEditable(true);
			Formsigla.setEditable(true);
			Formprograma.setEditable(true);
			Formhora_inicial.setEditable(true);
			Formhora_final.setEditable(true);
			Formduracao.setEditable(true);
			Formnovahora_final.setEditable(false);
		}
	
	    /**
	     * Once an emissora is found, its code is locked while the name stays editable; within this
	     * class, HabilitaFormOpec9005 opens the code for typing again.
	     */
	    void DesativaFormOpec9005(){  
	    	 Formemissora.setEditable(true);				
		     Formcod_rede.setEditable(false);
	    }
	    
	    /**
	     * Locks the sigla, program and current-time fields after a program is loaded, since their
	     * values come from Opec0070 and not from typing.
	     */
	    void DesativaFormOpec0070(){  
	    	Formsigla.setEditable(false);				
		    Formprograma.setEditable(false);
		    Formhora_inicial.setEditable(false); 
		    Formhora_final.setEditable(false);
		    Formduracao.setEditable(false); 
	    }
        	
		public int ValidarDD() {		
	         
			
			return 0;
		}
		
		/**
		 * Moves the code field into Opec0071 as its search key: empty text becomes key 0, and any
		 * other text goes through Integer.parseInt, so '012' gives 12 and non-numeric text throws.
		 * Each exact lookup and previous/next move started from the form calls this first, so the
		 * buffer key matches the field; the execute branch sets the key itself.
		 */
		void CampointeiroChave(){
			
		     int i;
		     String Formnulo = "";
		     Formnulo = Formcod_rede.getText();
		     if (Formnulo.length() ==  0 ) {
		          Opec0071.setcod_rede(0);
		     }
		     else {
		    	 i = Integer.parseInt(Formcod_rede.getText());
		    	 Opec0071.setcod_rede(i);
		     }		     
		}
		/**
		 * These hold the two opec0077 UPDATE texts and their bind values built by
		 * Alterar_Horario_Opec0077; the 'NAO' call fills set 1 and any other flag fills set 2.
		 * Alterar_Horario_Opec0075 appends them to its own SQL, so both builder calls must come
		 * before it, which is the order the execute branch uses.
		 */
		private String querey_entendida1 = "";
		private String querey_entendida2 = "";
		private Vector<String> parametros_entendida1 = new Vector<String>();
		private Vector<String> parametros_entendida2 = new Vector<String>();
	    /**
	     * Builds one SQL text holding its UPDATE of opec0075, the log INSERT into opec0106 and the
	     * stored opec0077 UPDATEs. It binds all values from one list and runs everything in a
	     * single executeUpdate. The bind list grows in the same order as the '?' marks appear in
	     * the text, and that order is what keeps each value on its placeholder.
	     */
	    void Alterar_Horario_Opec0075(int Emissoraveic , String Sigla_Programa , java.util.Date Data_Inicio , java.util.Date Data_Final , String Horario_inicio, String Horario_final ,int duracao, String novo_horario , String turno_){
	    	
	    	Connection con = Conexao.obterConexao();
	    	// Inicializa Variavel
	    	  int RetornoBancoFogera13   = 0;	   	       	  
	    	  String q = "";	    	 
	    	  Vector<String> parametros = new Vector<String>();
	    	  // The UPDATE ... FROM form joins opec0075 with a subquery over the same rows (same
	    	  // emissora and program, data_prog inside the range) that carries the new values as
	    	  // constant columns, so every matching day gets the same start, end, duration, turno
	    	  // and novohorario.
	    	  q = q+" UPDATE opec0075 SET horario_prog = a.inicio1 , ";	    	 
	    	  q = q+" fim_programacao  = a.fimprog , ";
	    	  q = q+" duracao  = a.duracao1  , ";
	    	  q = q+" m_tarde  = a.turno_  , ";
	    	  q = q+" novohorario  = a.novohorario ";
	    	  q = q+" from ";
	    	  q = q+"(select  emissora ,programa , data_prog, ";	    	 
	    	  q = q+" ? :: text as inicio1,";	    	    
	    	  parametros.add(String.valueOf(Horario_inicio));
	    	  q = q+" ? :: text as fimprog,";
	    	  parametros.add(String.valueOf(Horario_final));
	    	  // duracao is an int and goes into the text as a literal cast to int, so it uses no
	    	  // bind slot; 45 becomes '45' ::int.
	    	  q = q+"'"+duracao+"' ::int  as duracao1,";
	    	  q = q+" ? :: text as novohorario, ";
	    	  parametros.add(String.valueOf(novo_horario));
	    	  q = q+" ? :: text as turno_ ";  // 0- Manha / tarde  /  1- madrugada	    	 	    	  
	    	  parametros.add(String.valueOf(turno_));
	    	  q = q+" from  opec0075";
	    	  // The emissora code and both dates are written into the SQL text rather than bound,
	    	  // so they take no slot in parametros.
	    	  q = q+" where emissora="+"'"+Emissoraveic+"'";
	    	  q = q+" and   programa= ? ";
	    	  parametros.add(String.valueOf(Sigla_Programa));
	    	  q = q+" and   data_prog>="+"'"+Data_Inicio+"'";
	    	  q = q+" and   data_prog<="+"'"+Data_Final+"') as a ";
	    	  q = q+"  WHERE opec0075.emissora =  a.emissora ";
	    	  q = q+"    and  opec0075.programa =  a.programa ";
	    	  q = q+"    and  opec0075.data_prog = a.data_prog ;";	  
	    	  // Inclusão na tabela opec0106 para controle
	    	  q = q+" insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
	    	  q = q+"   values( ? ";
	    	  parametros.add(String.valueOf(Sigla_Programa));
	    	  q = q+" , current_date  , ";
	    	  // The log description shows the period formatted with
	    	  // Validacao.formato_usuario_data, while the sigla and the user go in as bound
	    	  // values.
	    	  q = q+" 'Alteração Horário Programa período de "+Validacao.formato_usuario_data.format(Data_Inicio)+" a ";
	    	  q = q+"  "+Validacao.formato_usuario_data.format(Data_Final)+"'";
	    	  q = q+"  ,'10' , 'S', ";
	    	  q = q+" ? ";
	    	  parametros.add(String.valueOf(Validacao.getUsuario()));
	    	  q = q+" ); ";	    	
	    	  // The opec0077 texts go after the INSERT, and their values are added only when their
	    	  // text is present, which keeps the bind count equal to the number of '?' marks: 7
	    	  // from this method plus 2 for each non-empty opec0077 text, which makes 11 when
	    	  // called from the execute branch.
	    	  q = q + querey_entendida1 +querey_entendida2;
	    	  if (querey_entendida1.length() > 0) {
	    		  parametros.addAll(parametros_entendida1);
	    	  }
	    	  if (querey_entendida2.length() > 0) {
	    		  parametros.addAll(parametros_entendida2);
	    	  }
	    	  
	    	  try {
	    	  // Every value is bound with Types.OTHER; the ':: text' casts written next to most
	    	  // placeholders tell the server which type to use.
	    	  PreparedStatement st = con.prepareStatement(q);
	    	  for (int p = 0; p < parametros.size(); p++) {
	    		  st.setObject(p + 1, parametros.get(p), Types.OTHER);
	    	  }
	    	  st.executeUpdate();	    	  
	    	  st.close();
	    	  con.close();
	    	 
			 } catch(SQLException e3) {
	    	      // An SQLException from any of the statements is shown here and not rethrown, so
	    	      // control returns normally to the caller.
	    	      JOptionPane.showMessageDialog(null,"Alteração Horario Programaçao - Erro 3 ! \n"+ e3.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
	    	
	    	 } catch (Exception e4) {
	    		  JOptionPane.showMessageDialog(null,"Alteração Horario Programaçao - Erro 4 ! \n"+ e4.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
	    	
	    	 }
	    	  	    					
	   }
	   /**
	    * Builds, but does not run, an UPDATE of hora_pre in opec0077 for one emissora, program and
	    * date range, and stores the text and its two bind values in set 1 when Break8888 is 'NAO'
	    * or in set 2 otherwise. With 'NAO' it affects rows whose break77 is below '1000' and
	    * computes a time per row; otherwise it affects only rows whose break77 is '8888'.
	    */
	   void Alterar_Horario_Opec0077(int Emissoraveic , String Sigla_Programa , java.util.Date Data_Inicio , java.util.Date Data_Final , String novo_horario , String Break8888){	   
		  
		  String q = "";
		  Vector<String> parametros = new Vector<String>();
    	  q = q+" UPDATE opec0077 SET hora_pre = a.novohorario  ";
    	    	   	  
          q = q+" from  ";
          q = q+"(select   emissora ,programa , data_programa, break77, ";
           if (Break8888.equals("NAO")){
        	   // For ordinary breaks (break77 below '1000') break77 minutes are added to the new
        	   // start time as a clock time and stored as HHMM. Worked example: start "2058" and
        	   // break77 3 give "2101"; start "2359" and break77 3 give "0002".
        	   q = q+" (to_char  ( ( ? :: time + ";
        	   parametros.add(String.valueOf(novo_horario));
        	   q = q+" break77 * interval '1 minute' " ;
        	   q = q+")    , 'HH24MI' ) )   :: text   as novohorario ";        	     	  
           } else {             q = q+" ? :: text ";
        	   parametros.add(String.valueOf(novo_horario));
        	   q = q+" as novohorario ";
           }
          q = q+" from  opec0077";
          q = q+" where emissora="+"'"+Emissoraveic+"'";
          q = q+" and   programa= ? ";
          parametros.add(String.valueOf(Sigla_Programa));
          q = q+" and   data_programa>="+"'"+Data_Inicio+"'";
          q = q+" and   data_programa<="+"'"+Data_Final+"'";
          // This filter uses the same flag test as the select list above, so computed times only
          // reach rows below '1000' and the plain time only reaches rows with '8888'.
          if (Break8888.equals("NAO")){
        	  q = q+" and break77 < '1000' ";
          } else   {
        	  	
        	  q = q+" and break77 = '8888' ";        	     	  
          }
          q = q+"  ) as a ";
          q = q+" WHERE opec0077.emissora = a.emissora ";
          q = q+"   and opec0077.programa = a.programa ";
          q = q+"   and opec0077.data_programa = a.data_programa ";
          // The join also matches break77, so each opec0077 row pairs with its own subquery row
          // and receives the time computed for its own break77.
          q = q+"   and opec0077.break77 = a.break77 ;";          
          // The bind vector is stored by reference, and each call creates a new one, so the two
          // sets never share a list.
          if (Break8888.equals("NAO")){
         	 querey_entendida1 = q;     	  
         	 parametros_entendida1 = parametros;
           } else 
           {
        	 
        	 querey_entendida2 = q;    	  
        	 parametros_entendida2 = parametros;
           }
          
	   }
		
		/**
		 * Function keys and Enter are read in keyPressed; keyTyped only reports keys that produce
		 * characters, so it is left empty.
		 */
		@Override
		public void keyTyped(KeyEvent e) {
			
			
		}
		
		/**
		 * Handles keys on Formcod_rede and Formsigla and tells them apart by component name
		 * ('codigoemissora' or 'sigla'). F3, F7, F8 and F9 move the matching buffer to the first,
		 * previous, next or last record and copy it into the form. Enter looks up the typed key
		 * exactly and copies only when the lookup reports 1. F2 and F6 only show a refusal, and F5
		 * clears the form.
		 */
		@Override
		public void keyPressed(KeyEvent e) {
			 int tecla = e.getKeyCode();					
			 
			 if (tecla ==  KeyEvent.VK_F2) {
			     JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				 return;
		     }			
			 if (tecla == KeyEvent.VK_F5) {					    	
				 LimparImagem();					
				 HabilitaFormOpec9005();
				 
			 }		    	
		    if (tecla == KeyEvent.VK_F6) {  
		    	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);				
				return;					    	    
		     }			 			 
		    if (tecla == KeyEvent.VK_F7) {		    	
		    	// Both fields that carry this listener get names in criarTelaOpec9005, and the
		    	// equals calls below rely on that.
		    	Component c = (Component)e.getSource(); 		        
			    String nomeobjecto = c.getName();
			    if (nomeobjecto.equals("sigla")){
			    // F7 and F8 on the sigla field start from the sigla currently typed, so editing
			    // the field changes the record they move from.
			    Opec0070.setsigla(Formsigla.getText());							    	 
    		    Opec0070.BuscarMenorOpec0070(0,0);
    		    buscarOpec0070();						      		
      		    DesativaFormOpec0070();		
			    }
			    if (nomeobjecto.equals("codigoemissora")){			   
				CampointeiroChave();						       
      		    Opec0071.BuscarMenorOpec0071();
      		    buscar();
			    DesativaFormOpec9005();
			    }
		    }	 		 
		  if (tecla == KeyEvent.VK_F8) {			  
		    	 Component c = (Component)e.getSource(); 		        
				    String nomeobjecto = c.getName();
				    if (nomeobjecto.equals("sigla")){
				    Opec0070.setsigla(Formsigla.getText());;							    	 
	    		    Opec0070.BuscarMaiorOpec0070(0,0);
	    		    buscarOpec0070();						      		
	      		    DesativaFormOpec0070();		
				    }   
				    if (nomeobjecto.equals("codigoemissora")){ 
				    CampointeiroChave();
	      		    Opec0071.BuscarMaiorOpec0071();
	      		    buscar();
				    DesativaFormOpec9005();	
				    }  
		  }
    	  if (tecla == KeyEvent.VK_F9) {		    	
    		  Component c = (Component)e.getSource(); 		        
			  String nomeobjecto = c.getName();
		    if (nomeobjecto.equals("sigla")){  
		    	// Unlike F7 and F8, F9 and F3 on the sigla field call Opec0070 without first
		    	// setting the sigla from the field.
		    	Opec0070.FimarquivoOpec0070(0);
		    	buscarOpec0070(); 
	            DesativaFormOpec0070();
		    }	
		    if (nomeobjecto.equals("codigoemissora")){    
		    	Opec0071.FimarquivoOpec0071();
		    	buscar();
		    	DesativaFormOpec9005();
		    }
	    }		    	
		 if (tecla == KeyEvent.VK_F3) {	 
			 Component c = (Component)e.getSource(); 		        
			 String nomeobjecto = c.getName();
 		    if (nomeobjecto.equals("sigla")){
				Opec0070.InicioarquivoOpec0070(0); 
				buscarOpec0070();	 							       
			    DesativaFormOpec0070();
			}
		    if (nomeobjecto.equals("codigoemissora")){
		    Opec0071.InicioarquivoOpec0071();
		    buscar();
		    DesativaFormOpec9005();
		    } 
		}
		if (tecla == KeyEvent.VK_ENTER) {  	    			
            Component c = (Component)e.getSource(); 		        
		    String nomeobjecto = c.getName();		    
		    if (nomeobjecto.equals("sigla")){
		    Opec0070.setsigla(Formsigla.getText());
		    Opec0070.BuscarOpec0070(0); 
		    int i = Opec0070.getRetornoBancoOpec0070();            
		       		       
		    if (i == 1 ) {
			   buscarOpec0070();			
			   DesativaFormOpec0070();
		      }
		    }
		    if (nomeobjecto.equals("codigoemissora")){
		    CampointeiroChave();		    
		    Opec0071.BuscarOpec0071();		    
            int i = Opec0071.getRetornoBancoOpec0071();            
		    if (i == 1 ) {
			   buscar();			
			   DesativaFormOpec9005();
		      }
		    }
	   }		
	}
		
		/**
		 * Dispatches on the event source by identity. The lookup buttons open search windows,
		 * Salvar and Excluir only show a refusal, Limpar resets the form, the four navigation
		 * buttons move through the Opec0071 buffer and the execute button runs the schedule
		 * change. Each source matches a single branch, so the order of the tests has no effect.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			  Object o = e.getSource();		
			  // The button is disabled before the frame is built and filled, and the lookup window
			  // enables it again on export or close.
			  if (o == jButtonLookupEmissora){
				  jButtonLookupEmissora.setEnabled(false);
				  criarTelaLookupEmissora();
			      MontagridPesquisaLookupEmissora(); 		    	
			  }
			  if (o == jButtonLookupPrograma){
				  // The program lookup window is built by Opec0070, which receives this screen's
				  // name as a string.
				  Opec0070.criarTelaLookupPrograma("JOpec9005");				 
				  
			  }
			  if (o == jButtonExcluir) {
			       JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				   return;
			  }
			  if (o ==  jButtonSalvar) {
				  JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				  return;				
			  }
			  if (o == 	jButtonLimpar) {
			     LimparImagem();
			     HabilitaFormOpec9005();				
			  }	   
		      // Previous and next take the typed code as their starting key via CampointeiroChave;
		      // first and last are called without setting a key.
		      if (o == jButtonAnterior) {		    	 
		     		CampointeiroChave();						       
		     		Opec0071.BuscarMenorOpec0071();
		     		buscar(); 
				    DesativaFormOpec9005();
			  }	
			  if (o ==  jButtonProximo) {		    	 
			    	CampointeiroChave();						       										    			    			
			    	Opec0071.BuscarMaiorOpec0071();			    													     
			 		buscar(); 
				    DesativaFormOpec9005();
			  }			
			  if (o == jButtonUltimo) {		    
				  Opec0071.FimarquivoOpec0071();
			      buscar();
   	  		      DesativaFormOpec9005();		    	    
			  }		
		      if (o == jButtonPrimeiro) {
			      Opec0071.InicioarquivoOpec0071();			    
		    	  buscar();
			      DesativaFormOpec9005();
		      }		
		      // Runs the schedule change after a chain of checks, each of which shows a message
		      // and returns before any database write: start date later than now, end date not
		      // before start, a duration present, a computed new end time, an emissora, and a
		      // loaded program matching the sigla field.
		      if ( o == jButtonRelatorio) {
			    	 Date Data_atual = null;
			    	 Data_atual = new Date();
			    	 int ValidaData = 0;		    	 		    		
			    	 java.util.Date data_inicial = null;
			         data_inicial =	(java.util.Date)Forminicial.getValue();
			         String FormataDataInicial = "";		    	 
			         FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);	    	 	    	    
			    	 java.util.Date data_final = null;
			         data_final =	(java.util.Date)Formfinal.getValue();			         	    			
			   	     String FormataDataFinal = "";		    	 
			   	     FormataDataFinal = Validacao.formato_postgres_data.format(data_final);		    	 
			    	 // Date.compareTo includes the time of day, so a start value whose time is
			    	 // before the current moment fails, even when it falls on today's date.
			    	 ValidaData = data_inicial.compareTo(Data_atual);
			   		 if (ValidaData < 0) 
		    			{
			    		 JOptionPane.showMessageDialog(null,"Data Inicial  tem que ser Maior Data de Hoje  ","Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);
		                 // On either date error, both dates are put back to the default
		                 // LimparImagem uses and focus goes to the start date.
		                 Forminicial.setValue(Validacao.somaDias(new java.util.Date(),1)); 
		   		         Formfinal.setValue(Validacao.somaDias(new java.util.Date(),1));   
		   		         Forminicial.grabFocus();
		   		         return ;		    		 
		    			}
			   		 ValidaData = data_final.compareTo(data_inicial);
			   		 if (ValidaData < 0) 
			   		   {
		    			 JOptionPane.showMessageDialog(null,"Data Final tem que ser Maior Data Inicial  ","Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);
	   	                 Forminicial.setValue(Validacao.somaDias(new java.util.Date(),1)); 
		   		         Formfinal.setValue(Validacao.somaDias(new java.util.Date(),1)); 
			   		     Forminicial.grabFocus();
			   		     return;			    		 
			   		   }			   		 		    			   
			   		 // Colons are removed from the new times, so '20:30' becomes '2030'; these
			   		 // digit strings are what the two Alterar methods bind.
			   		 String NovoHorarioInicio = Formnovahora_inicial.getText();
			   		 NovoHorarioInicio = NovoHorarioInicio.replaceAll("[:]","").trim();
			   		 String NovoHorarioFinal = Formnovahora_final.getText(); 	
			   		 NovoHorarioFinal = NovoHorarioFinal.replaceAll("[:]","").trim();
			   		 String Formnulo = Formnovaduracao.getText();
					 if (Formnulo.length() == 0) {
						   JOptionPane.showMessageDialog(null,"Informe a Duração do Programa","Operador",JOptionPane.ERROR_MESSAGE);
						  return;
					 }
					 int duracao = Integer.parseInt(Formnovaduracao.getText());
					 
					 // An empty computed end means the duration field never lost focus while
					 // holding a value; the end cannot be typed because the field is read-only.
					 if (NovoHorarioFinal.length() == 0 )
					 {		  		            
  		             JOptionPane.showMessageDialog(null,"Informe a Duração do Programa / Horário Inicio","Operador",JOptionPane.ERROR_MESSAGE);
			         return;		  		     	  
				     } 
					 String turno = "";
					 Opec0215.LimpaVariavelOpec0215();										
					 Opec0215.setcodigo(1); 
					 Opec0215.BuscarOpec0215();			    		    								    
					 // Both the getfinal1 text of Opec0215 record 1 and the new start must parse
					 // with Integer.parseInt, or a NumberFormatException leaves the handler.
					 int horario_inicio_programacao = Integer.parseInt(Opec0215.getfinal1());
					 int TestaPrograma_Madrugada = Integer.parseInt(NovoHorarioInicio);
					 String HorarioPesquisa = "";
					 // Worked example: if getfinal1 gives '600' and the new start is '2030', then
					 // 2030 > 600, so HorarioPesquisa is '02030' and turno is '0'; a start of
					 // '0300' parses to 300, which is not greater, giving '10300' and turno '1'.
					 // Adding the char to a String builds text, so the prefix is a digit character
					 // and not an arithmetic sum.
					 if (TestaPrograma_Madrugada > horario_inicio_programacao)
					    {
								HorarioPesquisa = '0'+NovoHorarioInicio;
								turno = "0";
					    }  
					  else {																		
			    	 			HorarioPesquisa = '1'+NovoHorarioInicio;
			    	 			turno = "1";
						   }
					  HorarioPesquisa = HorarioPesquisa.replaceAll("[:]","").trim();
					  int codigo = 0;		    				   
					  String emissora = "";		    				   
					  codigo = Validacao.getEmissora();		    				    
					  // When Validacao.getEmissora() equals 99, the emissora comes from the code
					  // field, matching the lookup query's test; otherwise the value from
					  // Validacao is used and the field is ignored.
					  if (codigo ==  99 ) {
							emissora = Formcod_rede.getText();  
							if (emissora.equals(""))
							{
								JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador",JOptionPane.ERROR_MESSAGE);
								return;
							} 
							codigo = Integer.parseInt(emissora);		    					   
				      }			    	 
				     // The sigla field must be non-empty and equal, after trimming, to the sigla
				     // loaded in Opec0070, so a sigla that was typed but never looked up is
				     // refused; String.valueOf turns a null sigla into 'null' instead of throwing.
				     if (Formsigla.getText().trim().length() == 0 || !Formsigla.getText().trim().equals(String.valueOf(Opec0070.getsigla()).trim()))
				     {
				    	 JOptionPane.showMessageDialog(null,"Selecione o Programa","Operador",JOptionPane.ERROR_MESSAGE);
				    	 return;
				     }
				     // The wait cursor is set only on the panel, and it is reset after the three
				     // calls return.
				     pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				     
				     Opec0071.setcod_rede(codigo);
		    	     Opec0071.BuscarOpec0071();
		    	     // The program code comes from whatever Opec0070 last loaded, so it belongs to
		    	     // the last sigla that was looked up; it is checked against the sigla field above.
		    	     emissora = Opec0071.getemissora();		    
		    	     // Clearing the shared texts before the two builder calls means
		    	     // Alterar_Horario_Opec0075 only appends what this run produced.
		    	     querey_entendida1 = "";
		    		 querey_entendida2 = "";
		    	     // The 'NAO' call passes the new start, which is shifted per break, and the
		    	     // 'SIM' call passes the new end; both run before Alterar_Horario_Opec0075,
		    	     // which reads what they store. The emissora code passed is the one Opec0071
		    	     // holds after the lookup above.
		    	     Alterar_Horario_Opec0077(Opec0071.getcod_rede(),Opec0070.getsigla(),data_inicial,data_final,NovoHorarioInicio,"NAO");
		    	     Alterar_Horario_Opec0077(Opec0071.getcod_rede(),Opec0070.getsigla(),data_inicial,data_final,NovoHorarioFinal,"SIM");
		    	     Alterar_Horario_Opec0075(Opec0071.getcod_rede(),Opec0070.getsigla(), data_inicial , data_final , NovoHorarioInicio , NovoHorarioFinal , duracao , HorarioPesquisa , turno);
		    	     pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));  
		    	     // This message also appears after the update has shown its own error dialog,
		    	     // because Alterar_Horario_Opec0075 catches the exception and returns
		    	     // normally.
		    	     JOptionPane.showMessageDialog(null,"Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE);
			    }	
						
		}
				
		
		@Override
		public void keyReleased(KeyEvent arg0) {}
	
		 /**
		  * Every component that registers this listener in criarTelaOpec9005 is a JTextField or
		  * JFormattedTextField, which is what makes the cast to JTextComponent hold; a right click
		  * passes the field and the click position to Botao_Direito_Mouse.
		  */
		 @Override
		    public void mouseClicked(MouseEvent e) {		        
		       if (e.getButton() == MouseEvent.BUTTON3 ) {
				    JTextComponent		vai = (JTextComponent)e.getComponent();
				    new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
		       }	       			
		    }
		
		@Override
		public void mouseEntered(MouseEvent arg0) {}
		
		@Override
		public void mouseExited(MouseEvent arg0) {}
		
		@Override
		public void mousePressed(MouseEvent arg0) {}
		
		@Override
		public void mouseReleased(MouseEvent arg0) {}
		
	}
