/*
 * Builds a Swing screen where the user picks a network code and a program sigla, enters a break
 * number, total, local and net times and a date range, then applies a break-time change through
 * DiminuiTempoBreak. Typed keys flow into the Opec0071 and Opec0070 objects, whose search and
 * navigation calls load a record; buscar and buscarOpec0070 copy it back into the fields, and the
 * DesativaForm methods then lock the key fields. criarTelaOpec7701 must run first, since it builds
 * and wires the main window's components and resets them through LimparImagem and
 * HabilitaFormOpec7701. Several fields and the Opec0070 object are static, so every instance
 * shares them.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Validacao;
import geral.classe.Validacao.TipoTexto;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as the single listener for buttons (actionPerformed), for function keys on the code, sigla
 * and break fields (keyPressed), and for right clicks on the text fields (mouseClicked). The
 * event's source component decides which branch runs.
 */
public class JOpec7701   implements ActionListener , java.awt.event.KeyListener , java.awt.event.MouseListener {
	 
	  
	 /**
	  * Holds the network record that the searches load and buscar reads. CampointeiroChave writes
	  * the typed code into it before each search, and the execute button reloads it with the
	  * chosen code.
	  */
	 Opec0071  Opec0071 = new Opec0071();
	 Opec0074  Opec0074 = new Opec0074();
	 /**
	  * Static, like the emissora, sigla, programa and date fields, so every instance of this
	  * screen shares one program-record object and one set of those components. The sigla last set
	  * on this object is the one passed to every DiminuiTempoBreak call.
	  */
	 static
	 Opec0070  Opec0070 = new Opec0070();
 
	 /**
	  * Cleared and loaded with codigo 1 at the start of each execution, before the network is
	  * resolved.
	  */
	 Opec0215  Opec0215 = new Opec0215();
	 
	 /**
	  * One instance is reused across executions. After each check call the screen reads
	  * getPodeDimininuiOpec0077_item_1 from it, so its calls must run in the order actionPerformed
	  * uses.
	  */
	 DiminuiTempoBreak  DiminuiTempoBreak = new DiminuiTempoBreak();
	 
	 /**
	  * Main window built by criarTelaOpec7701; its panel pl also carries the wait cursor during an
	  * execution.
	  */
	 private JFrame f = new JFrame();
	 
	 private JPanel pl = new JPanel();
	 
	 static
	 JTextField Formemissora = new JTextField("");
	 
	 
	 /**
	  * Typed network code. Its focus-lost and Enter handlers parse it through CampointeiroChave,
	  * and it is locked once a record is found.
	  */
	 private JTextField Formcod_rede = new JTextField("");
	 
	 static
	 DateField Forminicial = new DateField();  
	 static
	 DateField Formfinal = new DateField();
	 
	 static
	 JTextField Formsigla = new JTextField("");
	 
	 static
	 JTextField Formprograma = new JTextField("");
	 
	 
	 /**
	  * Break number: 0 selects the breakInter path of the execution, and any other number selects
	  * the breakNormal path.
	  */
	 private JTextField Formbreak = new JTextField("");
	 /**
	  * Total time that local plus net must equal. ValorNet and ValidaSomatoriaBreak parse it, so
	  * it must hold digits when they run.
	  */
	 private JTextField Formtempo_total = new JTextField(""); 
	 private JTextField Formlocal = new JTextField("");
	 /**
	  * Kept read-only by HabilitaFormOpec7701. It is filled only by ValorNet (total minus local),
	  * by its own focus-lost handler (empty becomes 0) or by LimparImagem (reset to 0).
	  */
	 private JTextField Formnet = new JTextField("");
	
	
	 // Objetos de controle de Botoes Superiores
	 private JToolBar jBarraFerramentas = new JToolBar();
	 private JButton jButtonPrimeiro = new JButton();
	 private JButton jButtonAnterior = new JButton();
	 private JButton jButtonProximo = new JButton();
	 private JButton jButtonUltimo = new JButton();
	 private JButton jButtonSalvar = new JButton();
	 private JButton jButtonExcluir = new JButton();
	 private JButton jButtonLimpar = new JButton();
	 
	 /**
	  * Starts the validation and break-time change branch in actionPerformed.
	  */
	 private JButton jButtonRelatorio = new JButton("Executar Alteração");
	 
	 //Botoes de Apoio
	  
	  private JButton jButtonLookupPrograma = new JButton();
	  /**
	   * Disabled while the lookup window is open; the export button or closing that window enables
	   * it again.
	   */
	  private JButton jButtonLookupEmissora = new JButton();
	 
	  /**
	     * JTable variables
	     * 
	     */
	    private JTable jTableLookupEmissora = null;
	    private JScrollPane jScrollLookupEmissora = null;   
	    /**
	     * Row and column vectors behind the lookup table model; they are rebuilt every time the
	     * lookup window is created.
	     */
	    private Vector linhasLookupEmissora  = null;
	    private Vector colunasLookupEmissora = null;
	    private DefaultTableModel TableModelLookupEmissora = null;
	    
	    /**
	     * Lookup window. It stays null until the first lookup, which is why the main window's
	     * close handler checks it before disposing.
	     */
	    private JFrame JFrameLookupEmissora = null; 
	    
	    /**
	     * Builds and shows the network lookup window with an empty two-column table.
	     * MontagridPesquisaLookupEmissora must run afterwards to fill it, because it uses the
	     * model created here. Each call makes a new frame and model and replaces the previous
	     * references.
	     */
	    public void criarTelaLookupEmissora() {   	
	    	
	    	JFrameLookupEmissora = new JFrame();    
		    
		    JPanel telaLookupEmissora = new  JPanel();
		    
		    telaLookupEmissora.setLayout(null);
		    telaLookupEmissora.setVisible(true);   
		  
		    	 		    		 
		    linhasLookupEmissora  = new Vector();
			colunasLookupEmissora = new Vector();

			colunasLookupEmissora.add("Código");	
			colunasLookupEmissora.add("Emissora");
			
			
			TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);   
			jTableLookupEmissora = new JTable(TableModelLookupEmissora);
			jTableLookupEmissora.setVisible(true);
			
			jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
			jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
			jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY );
			jTableLookupEmissora.setForeground( Color.black );
			jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableLookupEmissora.setSelectionBackground( Color.green );
			jTableLookupEmissora.setGridColor(Color.lightGray);
			jTableLookupEmissora.setShowHorizontalLines(true);
			jTableLookupEmissora.setShowVerticalLines(true);
			jTableLookupEmissora.setEnabled(true);
		 	jTableLookupEmissora.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
			// Single selection plus a row sorter. getSelectedRow returns a view index, and the
			// export handler passes it to the JTable's own getValueAt, which also takes view
			// indices, so a sorted table still yields the clicked row.
			jTableLookupEmissora.setAutoCreateRowSorter(true);
			jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
			
			jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
			jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);

			jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
			jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
			
			jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
			jScrollLookupEmissora.setVisible(true);
			jScrollLookupEmissora.setBounds(20, 20, 400, 260);
			jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		    telaLookupEmissora.add(jScrollLookupEmissora);
		    
		    //********************************************************************
			// Inclusao do Botao Exportar 
		    //*********************************************************************
		    JButton ButtonExporta = new JButton("Exportar Item");
		    ButtonExporta.setVisible(true);
		    ButtonExporta.setBounds(150, 290, 140, 17);
		    ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		    ButtonExporta.setForeground(new Color(26, 32, 183));
		    // Copies the selected row's code into the code field and its name into the emissora
		    // field. It then disposes the lookup and enables the lookup button again, which
		    // actionPerformed had disabled. With no selection it only shows an error and leaves
		    // the window open.
		    ButtonExporta.addActionListener( new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
							
						int ver_linha = 0;
						ver_linha = jTableLookupEmissora.getSelectedRow();
						if (ver_linha < 0) {
							JOptionPane.showMessageDialog(null,"Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						String retorna = "";
						Object obj = null;
						obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
						// Column 0 holds the Integer from rs.getInt, so toString gives its decimal
						// text; for example, 12 becomes "12".
						retorna = obj.toString().trim();
						Formcod_rede.setText(retorna);
						
						retorna = "";
						obj = null;
						obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
						retorna = obj.toString().trim();
						Formemissora.setText(retorna);
						
						  JFrameLookupEmissora.dispose();
						  jButtonLookupEmissora.setEnabled(true);
					}
			    });
		    
		    
		    telaLookupEmissora.add(ButtonExporta);
			//********************************************************************
			// Inclusao do Botao Exportar Fim
			//********************************************************************	
			
			JFrameLookupEmissora.setSize(450, 350);
			JFrameLookupEmissora.setTitle("Consulta Emissoras");
			// Closing only hides the window. The window listener below restores the lookup button,
			// and disposal happens only through the export button or the main window closing.
			JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			JFrameLookupEmissora.setResizable(false);
			JFrameLookupEmissora.add(telaLookupEmissora);
			JFrameLookupEmissora.setVisible(true);	
			
			//********************************************************************
			// centraliza o formulario na tela
			//********************************************************************
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	        Dimension windowSize = JFrameLookupEmissora.getSize();
	        
	        // Centers the window. With a 1920x1080 screen and this 450x350 frame, x = (1920-450)/2
	        // = 735 and y = (1080-350)/2 = 365. The frame is already visible here, so it moves
	        // after it appears.
	        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);	        
	        JFrameLookupEmissora.setLocation(x, y);
	        //********************************************************************
	        // fim centraliza o formulario na tela
	        //********************************************************************
	        
	        //********************************************************************
	        // Eventos da Janela - No ato de fechar coloca o botao enabled 
	        //********************************************************************	 
	        JFrameLookupEmissora.addWindowListener(
    	           new WindowAdapter() {
    	              // Closing the lookup by its title bar enables the lookup button again, so
    	              // another lookup can be opened.
    	              public void windowClosing(WindowEvent e) {
    	                 windowClosed();
    	              }
    	                 protected void windowClosed() {
    	              	   jButtonLookupEmissora.setEnabled(true);
    	                 }
    	           } 
    	           ); 
	        
	         
	        
	    
	     }
	 
	 
	 /**
	  * Fills the lookup table from opec0071, ordered by code. Rows are cleared first, so repeated
	  * calls do not duplicate entries. Any error shows a message: Erro 3 for SQL errors, and Erro
	  * 4 for others, such as a null name where trim throws.
	  */
	 public void MontagridPesquisaLookupEmissora() {
	    	TableModelLookupEmissora.setRowCount(0);	   
			Connection con = Conexao.obterConexao();

			String q = "";
		    q += " select cod_rede, emissora ";
		    q += " from opec0071 ";
		    // A Validacao.getEmissora() of 99 lists every network. Any other value restricts the
		    // query to that code; for example, 5 appends where cod_rede = 5.
		    if (Validacao.getEmissora() != 99) {
		    	q += " where cod_rede = "+Validacao.getEmissora()+"  ";
		    }
		    q += " order by cod_rede ; ";

			try {

				Statement st = con.createStatement();
                
				ResultSet rs = st.executeQuery(q);

				while (rs.next()) {

					Vector linhagrid1 = new Vector();
					linhagrid1.addElement(rs.getInt(1));
					// The name is trimmed so that padded database text shows without trailing
					// spaces.
					linhagrid1.addElement(rs.getString(2).trim());					
					TableModelLookupEmissora.addRow(linhagrid1);
					 
				}

				TableModelLookupEmissora.fireTableDataChanged();

				st.close();
				con.close();
				rs.close();
			} catch( SQLException e3){
				JOptionPane.showMessageDialog(null,"JOpec7701 - Erro 3 ! \n"+e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			}catch (Exception e4) {
				JOptionPane.showMessageDialog(null,"JOpec7701 - Erro 4 ! \n"+e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			}
	    }
	 

	    /**
	     * Builds the main window: sizes and centers it, wires the close handler, toolbar, fields
	     * and listeners on an absolutely positioned panel, and shows it. It then clears and
	     * unlocks the fields. The member components are created once with the object, so each call
	     * adds and wires the same ones again.
	     */
	    public void criarTelaOpec7701(){
	     f.setSize(550, 400);
  	
	     f.setTitle("JOpec7701 - Aumenta Tempo de Break");
		 f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		 f.setResizable(false);	
		 
		 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	     Dimension windowSize = f.getSize();
	        
	     // On a 1366x768 screen this 550x400 frame lands at x = (1366-550)/2 = 408, y =
	     // (768-400)/2 = 184. Unlike the lookup window, this one is placed before it is shown.
	     int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	     int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	        
	     f.setLocation(x, y);     
	     
	     
		 
		 
		 //********************************************************************
	        // Eventos da Janela - No ato de fechar descarta a tela de consulta 
	        //********************************************************************	 
	        f.addWindowListener(
    	           new WindowAdapter() {
    	              // Closing the main window also disposes the lookup window if one was ever
    	              // opened; the null check covers the case where no lookup ran.
    	              public void windowClosing(WindowEvent e) {
    	                 windowClosed();
    	              }
    	                 protected void windowClosed() {
    	              	   if (JFrameLookupEmissora != null) {
    	              		JFrameLookupEmissora.dispose();	
    	              	   }	              	   
    	                 }
    	           } 
    	           ); 
	        
		        
		 // Null layout: every component below is placed by setBounds, so moving one means editing
		 // its coordinates by hand.
		 pl.setLayout(null);
		 pl.setVisible(true);
		 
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
		 	
		 // All seven toolbar buttons route to actionPerformed. Save and delete only show a
		 // refusal; the others clear the form or navigate network records.
		 jButtonPrimeiro.addActionListener (this);
		 jButtonAnterior.addActionListener (this);
		 jButtonProximo.addActionListener (this);
		 jButtonUltimo.addActionListener (this);
		 jButtonSalvar.addActionListener (this);
		 jButtonExcluir.addActionListener (this);
		 jButtonLimpar.addActionListener (this);
		
		 jBarraFerramentas.addSeparator ();
		 jBarraFerramentas.add (jButtonPrimeiro);
		 jBarraFerramentas.add (jButtonAnterior);
		 jBarraFerramentas.add (jButtonProximo);
		 jBarraFerramentas.add (jButtonUltimo);
		 jBarraFerramentas.addSeparator ();
		 jBarraFerramentas.add (jButtonLimpar);
		 jBarraFerramentas.addSeparator ();
		 jBarraFerramentas.add (jButtonSalvar);
		 jBarraFerramentas.add (jButtonExcluir);
		    		
		 jBarraFerramentas.setFloatable(false);
	  
		 jBarraFerramentas.setVisible(true);
		 jBarraFerramentas.setBounds(1, 1, 250, 40);
			      
		 pl.add(jBarraFerramentas,null);
		    
		    
		 JLabel lblcod_rede = new JLabel("Código Rede");
		 lblcod_rede.setBounds (10, 50, 80, 20);
		 lblcod_rede.setVisible(true);
		 lblcod_rede.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		 lblcod_rede.setForeground(new Color(26, 32, 183));
		 pl.add(lblcod_rede); 
		 
		
		 Formcod_rede.setBounds(10, 70, 70, 20);	        
		 Formcod_rede.setDocument (Validacao.getDocumento(TipoTexto.NONE, 6, 1));
		 Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		 Formcod_rede.addKeyListener(this);
		 Formcod_rede.setVisible(true);	        
		 Formcod_rede.addMouseListener(this);
		 // keyPressed matches this name to decide which record F3, F7, F8, F9 and Enter act on.
		 Formcod_rede.setName("codigoemissora");
		 
		 Formcod_rede.addFocusListener( new FocusAdapter () {
			 public void focusGained(FocusEvent e) {
				 
			 }
		} );
		 
		 // On leaving a non-empty code field, searches that network; only a return of 1 copies the
		 // record into the fields and locks the code. An empty field skips the search and clears
		 // nothing. The text passes through Integer.parseInt in CampointeiroChave, so it must be
		 // digits.
		 Formcod_rede.addFocusListener( new FocusAdapter () {
			 public void focusLost(FocusEvent e) {
				 
				 String Formnulo = Formcod_rede.getText();
				 if(Formnulo.length() !=0) {
				 CampointeiroChave();
		         Opec0071.BuscarOpec0071();
		                
	                int retornoBanco = Opec0071.getRetornoBancoOpec0071();
	                if (retornoBanco == 1) {
	                    buscar();
	                    DesativaFormOpec7701();
	                }
	             }
			 }
		 } );
					        
		 pl.add(Formcod_rede);	    
							    
		 pl.add(Formemissora);
		    
		 jButtonLookupEmissora.setBounds(80, 70, 20, 20);
		 jButtonLookupEmissora.setVisible(true);
		 jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		 jButtonLookupEmissora.addActionListener(this);
		 jButtonLookupEmissora.setEnabled(true);
		 jButtonLookupEmissora.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		 
		 pl.add(jButtonLookupEmissora);
		    
				 
		 JLabel lblemissora = new JLabel("Emissora");
		 lblemissora.setBounds (120, 50, 100, 20);
		 lblemissora.setVisible(true);
		 lblemissora.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		 lblemissora.setForeground(new Color(26, 32, 183));
		 pl.add(lblemissora);
		
		 Formemissora.setBounds (120, 70, 400, 20);
		 Formemissora.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));
		 Formemissora.setVisible(true);
		 Formemissora.addMouseListener(this);
		 Formemissora.addFocusListener( new FocusAdapter () {
			 public void focusGained(FocusEvent e) {
				 
			 }
		} );
		 Formemissora.addFocusListener( new FocusAdapter () {
			 public void focusLost(FocusEvent e) {
				 
			 }
		} );
	
						    
		 JLabel lblsigla = new JLabel("Sigla");
		 lblsigla.setBounds(10, 100, 100, 20);
		 lblsigla.setVisible(true);
		 lblsigla.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		 lblsigla.setForeground(new Color(26, 32, 183));
		 pl.add(lblsigla);
		
		 Formsigla.setBounds (10, 120, 70, 20);	        
		 Formsigla.setDocument(Validacao.getDocumento(TipoTexto.NONE, 5, 0));
		 Formsigla.addKeyListener(this);
		 Formsigla.setVisible(true);
		 Formsigla.addMouseListener(this);
		 Formsigla.setName("sigla");
		 Formsigla.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {}
						});
		 // Same pattern for the program: a non-empty sigla is searched with BuscarOpec0070(0). On
		 // a return of 1, the sigla and program are filled and locked.
		 Formsigla.addFocusListener(new FocusAdapter() {
								public void focusLost(FocusEvent e) {
										 
									 String Formnulo = Formsigla.getText();
									if (Formnulo.length() !=0) {
										Opec0070.setsigla(Formsigla.getText());
										Opec0070.BuscarOpec0070(0);
						                
						                int retornoBanco = Opec0070.getRetornoBancoOpec0070();
						                if (retornoBanco == 1) {
						                    buscarOpec0070();
						                    DesativaFormOpec0070();
						                }
					                } 
					    		}                                    
							} );	        						    
						    pl.add(Formsigla);
						    
						    jButtonLookupPrograma.setBounds(80, 120, 20, 20);
						    jButtonLookupPrograma.setVisible(true);
						    jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
						    // Clicking runs Opec0070.criarTelaLookupPrograma with this screen's
						    // name.
						    jButtonLookupPrograma.addActionListener(this);
						    jButtonLookupPrograma.setEnabled(true);
						    jButtonLookupPrograma.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
						    
						    pl.add(jButtonLookupPrograma);
						    
						    
						    JLabel lblprograma = new JLabel("Programa");
						    lblprograma.setBounds (120, 100, 100, 20);
						    lblprograma.setVisible(true);
						    lblprograma.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						    lblprograma.setForeground(new Color(26, 32, 183));
						    pl.add(lblprograma);
						
						    Formprograma.setBounds (120, 120, 400, 20);
						    Formprograma.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));
						    Formprograma.setVisible(true);
						    Formprograma.addMouseListener(this);
						    Formprograma.addFocusListener(new FocusAdapter() {
						    public void focusGained(FocusEvent e) {
						    	
						 			 }
							} );
						    Formprograma.addFocusListener(new FocusAdapter() {
						    public void focusLost(FocusEvent e) {
						    				
							}
							} );					     				     
						    pl.add(Formprograma);
						    
						    
						    // Empty label used only for its titled border. It frames the break,
						    // total, local and net fields, which sit inside its 500x100 area.
						    JLabel lblcart = new JLabel("");
						    lblcart.setBounds (10, 160, 500, 100);
						    lblcart.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
						    lblcart.setBorder(BorderFactory.createTitledBorder("Diminuir o Tempo Break em"));
						    pl.add(lblcart);
						    
						    
						    JLabel lblbreak = new JLabel("Break");
						    lblbreak.setBounds (20, 190, 80, 20);
						    lblbreak.setVisible(true);
						    lblbreak.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						    lblbreak.setForeground(new Color(26, 32, 183));
						    pl.add(lblbreak);
						
						    Formbreak.setBounds (20, 210, 80, 20);	        
						    Formbreak.setDocument (Validacao.getDocumento(TipoTexto.NONE, 2, 1));
						    Formbreak.setHorizontalAlignment (SwingConstants.RIGHT);
						    Formbreak.addKeyListener(this);
						    Formbreak.setVisible(true);	        
						    Formbreak.addMouseListener(this);
						    Formbreak.setToolTipText("Informe a Quantidade de tempo que quer diminuir to Tempo atual");
						    // The name keeps getName non-null in keyPressed. No F3, F7, F8, F9 or
						    // Enter branch matches "break", so those keys do nothing here.
						    Formbreak.setName("break");
						    Formbreak.addFocusListener(new FocusAdapter() {
						    public void focusGained(FocusEvent e) {
						 			 }
							} );
						    Formbreak.addFocusListener(new FocusAdapter() {
						    public void focusLost(FocusEvent e) {
						    				
							}
							} );					     				     
						    pl.add(Formbreak);
						    
						    
						    JLabel lbltempo_total = new JLabel("Tempo Total");
						    lbltempo_total.setBounds (130, 190, 80, 20);
						    lbltempo_total.setVisible(true);
						    lbltempo_total.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						    lbltempo_total.setForeground(new Color(26, 32, 183));
						    pl.add(lbltempo_total);
						       
						    Formtempo_total.setBounds (130, 210, 80, 20);	        
						    Formtempo_total.setDocument (Validacao.getDocumento(TipoTexto.NONE, 4, 1));
						    Formtempo_total.setHorizontalAlignment (SwingConstants.RIGHT);
						    Formtempo_total.setVisible(true);
						    Formtempo_total.addMouseListener(this);
						    Formtempo_total.addFocusListener(new FocusAdapter() {
						    public void focusGained(FocusEvent e) {
						 			 }
							} );
						    Formtempo_total.addFocusListener(new FocusAdapter() {
						    public void focusLost(FocusEvent e) {
						    				
							}
							} );					     				     
						    pl.add(Formtempo_total);
						    
						    
						    JLabel lbllocal = new JLabel("Local");
						    lbllocal.setBounds (230, 190, 100, 20);
						    lbllocal.setVisible(true);
						    lbllocal.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						    lbllocal.setForeground(new Color(26, 32, 183));
						    pl.add(lbllocal);
						       
						    Formlocal.setBounds (230, 210, 80, 20);	        
						    Formlocal.setDocument (Validacao.getDocumento(TipoTexto.NONE, 4, 1));
						    Formlocal.setHorizontalAlignment (SwingConstants.RIGHT);
						    Formlocal.setVisible(true);
						    Formlocal.addMouseListener(this);
						    Formlocal.addFocusListener(new FocusAdapter() {
						    public void focusGained(FocusEvent e) {
						 			 }
							} );
						    // Leaving the local field turns empty text into 0 and recomputes net
						    // as total minus local. For a total of 120 and a local of 30, net
						    // becomes 90. The total field must already hold a number, or
						    // Integer.parseInt throws NumberFormatException.
						    Formlocal.addFocusListener(new FocusAdapter() {
						    public void focusLost(FocusEvent e) {
						    	 String Formnulo = Formlocal.getText();
								 if (Formnulo.length() ==0) {
								 	Formlocal.setText("0");
								 }
								 ValorNet();
						    				
							}
							} );					     				     
						    pl.add(Formlocal);
						    
						    JLabel lblnet = new JLabel("Net");
						    lblnet.setBounds (350, 190, 100, 20);
						    lblnet.setVisible(true);
						    lblnet.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						    lblnet.setForeground(new Color(26, 32, 183));
						    pl.add(lblnet);
						       
						    Formnet.setBounds (350, 210, 80, 20);	        
						    Formnet.setDocument(Validacao.getDocumento(TipoTexto.NONE, 4, 1));
						    Formnet.setHorizontalAlignment(SwingConstants.RIGHT);
						    Formnet.setVisible(true);
						    Formnet.addMouseListener(this);
						    Formnet.addFocusListener(new FocusAdapter() {
						    public void focusGained(FocusEvent e) {
						 			 }
							} );
						    // Net is read-only but can still gain and lose focus. On losing it,
						    // empty text becomes 0 and the three times are checked. A warning
						    // shows when they do not add up, and no value is changed.
						    Formnet.addFocusListener(new FocusAdapter() {
						    public void focusLost(FocusEvent e) {
						    	 String Formnulo = Formnet.getText();
								 if (Formnulo.length() ==0) {
								 	Formnet.setText("0");
								 }
								 ValidaSomatoriaBreak();
						    				
							}
							} );					     				     
						    pl.add(Formnet);
						    
						   
						    
							    
						    
						    JLabel lblinicial = new JLabel("Data Inicial");
						    lblinicial.setBounds (130, 270, 100, 20);
						    lblinicial.setVisible(true);
						    lblinicial.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						    lblinicial.setForeground(new Color(26, 32, 183));
						    pl.add(lblinicial);
						       
						    // Both dates start at the value LimparImagem sets (Validacao.somaDias
						    // on the current date with 1). They are validated only when the
						    // execute button is pressed.
						    Forminicial.setBounds (130, 290, 100, 20);
						    Forminicial.setVisible(true);
						    pl.add(Forminicial);
		
						    
						    JLabel lblfinal = new JLabel("Data Final");
						    lblfinal.setBounds (280, 270, 100, 20);
						    lblfinal.setVisible(true);
						    lblfinal.setFont(new  java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						    lblfinal.setForeground(new Color(26, 32, 183));
						    pl.add(lblfinal);
						       
						    Formfinal.setBounds (280, 290, 100, 20);	   
						    Formfinal.setVisible(true);  
						    pl.add(Formfinal);
						    
						    
						    jButtonRelatorio.setBounds(150, 330, 200, 17);
						    jButtonRelatorio.setToolTipText("Clique para Executar Alteração Break");
						    jButtonRelatorio.setVisible(true);
						    jButtonRelatorio.addActionListener(this);
						    jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
						    jButtonRelatorio.setForeground(new Color(26, 32, 183));
						    pl.add(jButtonRelatorio);
			    
						    
						
						 
						    
						    // The frame is shown before LimparImagem runs, so the fields are reset
						    // while visible, and the code field then requests focus.
						    f.add(pl);
						    f.setVisible(true);
				    
						    LimparImagem();
						    HabilitaFormOpec7701();
						    Formcod_rede.requestFocus();
		    }
     
   
		 /**
		  * Copies the program name and sigla last loaded into Opec0070 onto the form.
		  */
		 public void buscarOpec0070() {
			 String textoVazio = "";
		        
			 	
			                    Formprograma.setText(Opec0070.getprograma());
		                    Formsigla.setText(Opec0070.getsigla());
		                 	
			             }  
		 
		 /**
		  * Copies the loaded network into the form; the int code becomes text, so 12 shows as
		  * "12".
		  */
		 void buscar() {
			 String codigoRede = "";
		     Formemissora.setText(Opec0071.getemissora());
		     codigoRede = Integer.toString(Opec0071.getcod_rede());
		    Formcod_rede.setText(codigoRede);
		 }
		

		 /**
		  * Resets the form. Both dates return to the somaDias(today, 1) value, and Opec0071 is
		  * cleared. The sigla in Opec0070 is emptied, net is set to 0, and the other time fields
		  * are emptied. Focus then goes to the code field.
		  */
		 void LimparImagem() {
			 Forminicial.setValue(Validacao.somaDias(new Date(), 1));
			 Formfinal.setValue(Validacao.somaDias(new Date(), 1));
	
			 String textoVazio = "";
			 Opec0071.LimpaVariavelOpec0071();
			 Formemissora.setText(textoVazio);
			
			 Formcod_rede.setText(textoVazio);
			 Formsigla.setText(textoVazio);
			 Opec0070.setsigla(textoVazio);
			 Formprograma.setText(textoVazio);
			
			
			 Formnet.setText("0");
			
			 Formtempo_total.setText(textoVazio);
			
			 Formlocal.setText(textoVazio);
			
			 Formbreak.setText(textoVazio);
			
			 Formcod_rede.requestFocus();
			 		}

		 /**
		  * Pushes the typed code (via CampointeiroChave) and the typed name into Opec0071.
		  */
		 void AtualizarTelaBuffer(){
			 CampointeiroChave();
			 Opec0071.setemissora(Formemissora.getText());
			
		}
		 
		/**
		 * Unlocks the key and name fields after a clear, while keeping net read-only because
		 * ValorNet derives it.
		 */
		void HabilitaFormOpec7701(){
			Formemissora.setEditable(true);
			Formcod_rede.setEditable(true);
			Formsigla.setEditable(true);
			Formprograma.setEditable(true);
			Formnet.setEditable(false);
		}
		/**
		 * Locks only the code once a network is shown; the name stays editable.
		 */
		void DesativaFormOpec7701(){
			Formemissora.setEditable(true);
			Formcod_rede.setEditable(false);	
			
		}
		

		/**
		 * Locks sigla and program once a program record is shown; only HabilitaFormOpec7701
		 * unlocks them again.
		 */
		void DesativaFormOpec0070(){
			Formsigla.setEditable(false);
			Formprograma.setEditable(false);
		}
		
		/**
		 * Compares total with net plus local and only warns. For total 60, local 20 and net 30 the
		 * sum is 50, so the message shows. All three fields must hold integers, or parseInt throws
		 * NumberFormatException.
		 */
		private void ValidaSomatoriaBreak() {
			int Tempo_Total,Tempo_Local,Tempo_Net;
			
			Tempo_Total = Integer.parseInt(Formtempo_total.getText());
			Tempo_Local = Integer.parseInt(Formlocal.getText());
			Tempo_Net = Integer.parseInt(Formnet.getText());
			if (Tempo_Total != (Tempo_Net + Tempo_Local)) {
				JOptionPane.showMessageDialog(null, "Tempo Net   ou   Tempo Local  Irregular ","Digitação Irregular", JOptionPane.ERROR_MESSAGE);
			}
		}
		
		/**
		 * Derives net as total minus local. A local above the total gives a negative net; for
		 * example, total 30 with local 45 gives -15.
		 */
		private void ValorNet() {
			int Tempo_Total,Tempo_Local,Tempo_Net;
			Tempo_Total = Integer.parseInt(Formtempo_total.getText());
			Tempo_Local = Integer.parseInt(Formlocal.getText());
			Tempo_Net = 0;
			Tempo_Net =  Tempo_Total - Tempo_Local;
			
			String textoNet = Integer.toString(Tempo_Net);
			Formnet.setText(textoNet);
		}
	 
		/**
		 * Returns 0 unconditionally.
		 */
		public int ValidarDD() {
			 
			 return 0;
		 }
		
		/**
		 * Moves the typed code into Opec0071 before a search. Empty text becomes 0; otherwise the
		 * text is parsed, so "007" becomes 7.
		 */
		void CampointeiroChave() {
			String Formnulo;
			Formnulo  =  "";
			Formnulo = Formcod_rede.getText();
			if (Formnulo.length() == 0){
				Opec0071.setcod_rede(0);
			}else{	
				int i = Integer.parseInt(Formcod_rede.getText());
				Opec0071.setcod_rede(i);
			}
		 }
		
			/**
			 * Both are reset to empty at the start of every execution in actionPerformed.
			 */
			private String querey_entendida1 = "";
			private String querey_entendida2 = "";
			
			//************************************************************
		    // Implementacao dos eventos do Teclado e do Mouse
		    //************************************************************
			
			
			@Override
		    public void keyTyped(final KeyEvent e) {}       
				
	        @Override
	        public void keyPressed(final KeyEvent e) {
	        	// F2 and F6 show a refusal and end the handler. F5 clears and unlocks the form,
	        	// like the Limpar button.
	        	int tecla = e.getKeyCode();
	        	if (tecla ==  KeyEvent.VK_F2) {
	        		JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
	        		return;
	        	}
	        	if (tecla == KeyEvent.VK_F5 ){
	        	 LimparImagem();
	        	 HabilitaFormOpec7701();
	        	} 
	        	if (tecla ==  KeyEvent.VK_F6) {
	        		JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
		    		return;
	        	}
	        	// F7/F8/F3/F9 act on the field that has focus, chosen by its setName value; the
	        	// code, sigla and break fields have this listener and all are named, so getName is
	        	// not null here.
	        	if (tecla == KeyEvent.VK_F7){
	        	Component c = (Component)e.getSource();
	        	String nomeobjecto = c.getName();
	        	   // F7 moves to the previous record relative to the typed key. The sigla goes to
	        	   // Opec0070 before BuscarMenorOpec0070(0,0); the code goes through
	        	   // CampointeiroChave before BuscarMenorOpec0071. Unlike Enter, the result is
	        	   // copied and locked without checking a return code.
	        	   if(nomeobjecto.equals("sigla")){
				       Opec0070.setsigla(Formsigla.getText());
				       Opec0070.BuscarMenorOpec0070(0,0);
					   buscarOpec0070();
					   DesativaFormOpec0070();
				   }
				   if(nomeobjecto.equals("codigoemissora")){
					   CampointeiroChave();
					   Opec0071.BuscarMenorOpec0071(); 
				       buscar();
				       DesativaFormOpec7701();	

				   }
	        }
	        	// F8 mirrors F7, using the Maior searches to move to the next record.
	        	if (tecla == KeyEvent.VK_F8){
	        	Component c = (Component)e.getSource();
	        	String nomeobjecto = c.getName();
	        	if(nomeobjecto.equals("sigla")){
	        	Opec0070.setsigla(Formsigla.getText());
	        	Opec0070.BuscarMaiorOpec0070(0,0);
				buscarOpec0070();
				DesativaFormOpec0070();
				}
	        	if(nomeobjecto.equals("codigoemissora")){	
	        		CampointeiroChave();
	        		Opec0071.BuscarMaiorOpec0071(); 
	        		buscar();
	        		DesativaFormOpec7701();	
				}
	        }
	        	// F9 and F3 jump to the last and first record without reading the typed key, so
	        	// neither CampointeiroChave nor setsigla runs first.
	        	if (tecla ==  KeyEvent.VK_F9){
	        	Component c = (Component)e.getSource();
	        	String nomeobjecto = c.getName();
	           if(nomeobjecto.equals("sigla")){
			       Opec0070.FimarquivoOpec0070(0);
				   buscarOpec0070();
				   DesativaFormOpec0070();
			   }
	           if(nomeobjecto.equals("codigoemissora")){	
	        	   Opec0071.FimarquivoOpec0071(); 
	        	   buscar();
	        	   DesativaFormOpec7701();	

			   }
	           }
	        	if (tecla == KeyEvent.VK_F3){
	        	Component c = (Component)e.getSource();
	        	String nomeobjecto = c.getName();
	           if(nomeobjecto.equals("sigla")){
			       Opec0070.InicioarquivoOpec0070(0);
				   buscarOpec0070();
				   DesativaFormOpec0070();
			   }
	           if(nomeobjecto.equals("codigoemissora")){	
	        	   Opec0071.InicioarquivoOpec0071(); 
	        	   buscar();
	        	   DesativaFormOpec7701();	

			   }
	        }
	        	// Enter repeats the focus-lost search for the sigla or code field. It copies and
	        	// locks the record only when the search returns 1.
	        	if (tecla == KeyEvent.VK_ENTER){
		        Component c = (Component)e.getSource();
		        String nomeobjecto = c.getName();
		        if(nomeobjecto.equals("sigla")){
		        	Opec0070.setsigla(Formsigla.getText());
					Opec0070.BuscarOpec0070(0);
	                int retornoBanco = Opec0070.getRetornoBancoOpec0070();
	                if (retornoBanco == 1) {
	                    buscarOpec0070();
	                    DesativaFormOpec0070();
	                }
	             }
	            if(nomeobjecto.equals("codigoemissora")){
	            	CampointeiroChave();
	            	Opec0071.BuscarOpec0071();
	            	int retornoBanco = Opec0071.getRetornoBancoOpec0071();
	                if (retornoBanco == 1) {
	                	buscar();
	                	DesativaFormOpec7701();
	                }
	            }
			   }  
		        
	        	} 
	       
			  /**
			   * Dispatches by source. Each branch compares against one specific button, and save
			   * and delete end the method after their message.
			   */
			  public void actionPerformed(ActionEvent e) {
		        Object o = e.getSource();
		        
		    	// The lookup button is disabled before the window opens, so a second click cannot
		    	// open another. The grid is filled after criarTelaLookupEmissora, because that
		    	// method creates the table model.
		    	if(o== jButtonLookupEmissora ){
		    		jButtonLookupEmissora.setEnabled(false);    		
		    		criarTelaLookupEmissora();	    			    	
			    	MontagridPesquisaLookupEmissora();	    	
		    	}
				
				if(o == jButtonLookupPrograma ){ 	
			     Opec0070.criarTelaLookupPrograma("JOpec7701");
				}
				
		        if(o== jButtonExcluir){
		        	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
		        	return;
		        	}
		        
		        if(o== jButtonSalvar){	        	
		        	JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
		        	return;	        	
		        }
		        
		        if(o==jButtonLimpar)
		        	{LimparImagem();
		        	HabilitaFormOpec7701();
		       } 
		        // Previous and next navigate from the typed code, so CampointeiroChave runs first;
		        // first and last do not read it.
		        if(o== jButtonAnterior) {       	
		        	CampointeiroChave();        	
		        	Opec0071.BuscarMenorOpec0071();
		        	buscar();
		        	DesativaFormOpec7701();	 	 
		        	}
                  
				if (o == jButtonProximo) {              	
				  CampointeiroChave();        	
				  Opec0071.BuscarMaiorOpec0071();
					buscar();
					DesativaFormOpec7701();	 	
		         }
				if (o == jButtonUltimo) {    	
		        	 Opec0071.FimarquivoOpec0071();
		        	 buscar();
		        	 DesativaFormOpec7701();   	
		        }
		        
				if (o == jButtonPrimeiro){ 
				
					 Opec0071.InicioarquivoOpec0071();
					 buscar();
					 DesativaFormOpec7701();	 
		        	}
			
		          // Execution order: validate the dates, break and time fields, resolve the
		          // network, then run the DiminuiTempoBreak check, the repeated local check and
		          // the availability change for the chosen break type. Each failed check shows a
		          // message and returns before the DiminuiTempoBreak steps that follow it.
		          if (o == jButtonRelatorio) {
		        	  
		        	  Date Data_atual = null;
						
						Data_atual = new Date( );
						int ValidaData = 0;
						Date data_inicial = null;						
						data_inicial = (Date) Forminicial.getValue();
						
						String FormataDataInicial = "";  
						FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
						
						Date data_final = null;						
						data_final = (Date) Formfinal.getValue();
						
						String FormataDataFinal = "";  
						FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
						
						
						
						
						// Date.compareTo compares full timestamps, so the initial date is rejected
						// when it falls before the current moment. On rejection both dates are
						// reset and focus returns to the initial date.
						ValidaData = data_inicial.compareTo(Data_atual);
						if (ValidaData < 0) {
							JOptionPane.showMessageDialog(null,"Data Inicial  tem que ser Maior Data de Hoje  ","Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);						
							Forminicial.setValue(Validacao.somaDias(new Date(), 1));
							Formfinal.setValue(Validacao.somaDias(new Date(), 1));
							Forminicial.grabFocus();
							return;
						}
						// Equal dates pass; only a final date earlier than the initial one is
						// rejected.
						ValidaData = data_final.compareTo(data_inicial);	
						if (ValidaData < 0 ) {
							JOptionPane.showMessageDialog(null,"Data Final tem que ser Maior Data Inicial  ","Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);						
							Forminicial.setValue(Validacao.somaDias(new Date(), 1));
							Formfinal.setValue(Validacao.somaDias(new Date(), 1));
							Forminicial.grabFocus();
							return;
						}
						int qual_break,tempo_break,tempo_local,tempo_net; 
						qual_break = 0;  tempo_break = 0; tempo_local = 0; tempo_net = 0;
						  
						String Formnulo = "";
			        	
						Formnulo = Formbreak.getText();
						if (Formnulo.length() ==0){
							JOptionPane.showMessageDialog(null,"Informe o Break ","Informe Break",JOptionPane.INFORMATION_MESSAGE);
						    return;
						}    
						// Break and total are required and parsed as integers; a break of 0 later
						// selects breakInter.
						qual_break  = Integer.parseInt(Formbreak.getText());
			        	
						Formnulo = Formtempo_total.getText();
						if (Formnulo.length() ==0){
							JOptionPane.showMessageDialog(null,"Informe o Tempo total a ser adicionanado","Informe Break",JOptionPane.INFORMATION_MESSAGE);
						    return;
						} 
						
						tempo_break  = Integer.parseInt(Formtempo_total.getText());
						// An empty local field counts as 0 here, as its focus-lost handler does;
						// net gets "0" from its focus-lost handler and LimparImagem.
						tempo_local = Formlocal.getText().length() == 0 ? 0 : Integer.parseInt(Formlocal.getText());
						tempo_net = Integer.parseInt(Formnet.getText());
						
						// The times must balance exactly. Total 90 with local 30 and net 60
						// passes; total 90 with local 30 and net 50 stops here.
						if (tempo_break != (tempo_local + tempo_net)) {
							JOptionPane.showMessageDialog(null, "Tempo Net   ou   Tempo Local  Irregular ","Digitação Irregular", JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						Opec0215.LimpaVariavelOpec0215();
						Opec0215.setcodigo(1);
						Opec0215.BuscarOpec0215();
						
						int codigo = 0;
						String emissora = "";
						// When getEmissora() is 99, the network comes from the code field and is
						// required. Any other value is used directly, and the field is ignored.
						codigo = Validacao.getEmissora();
						if (codigo == 99) {
							emissora = Formcod_rede.getText();
							if (emissora.equals("")) {
								JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador", JOptionPane.ERROR_MESSAGE);
								return;
							}
							codigo = Integer.parseInt(emissora);
						}
						Opec0071.setcod_rede(codigo);
						// The network is reloaded so that emissora and modalidade match the chosen
						// code; modalidade must be non-null for trim.
						Opec0071.BuscarOpec0071();
						emissora = Opec0071.getemissora();
						String modalidade = Opec0071.getmodalidade().trim();
						
						
						querey_entendida1 = "";
						querey_entendida2 = "";
						// A network whose modalidade is CB skips every DiminuiTempoBreak call, and
						// the method still reaches the final Rotina Executada message.
						if (!modalidade.equals("CB")) {
							if (qual_break == 0) {
								// First check over the whole period. A result of 1 aborts with the
								// date from getdata_excluir, before the wait cursor is set.
								DiminuiTempoBreak.VerificaSepodeExecutarTempoTotal(Opec0071.getcod_rede(),Opec0070.getsigla(),data_inicial,data_final,qual_break,tempo_break,tempo_local,tempo_net,"breakInter");
								
								int valida = DiminuiTempoBreak.getPodeDimininuiOpec0077_item_1();
								if (valida == 1) {
									String mensagem1 = "Verifique data Movimento "+Validacao.formato_usuario_data.format(DiminuiTempoBreak.getdata_excluir());
									JOptionPane.showMessageDialog(null,mensagem1,"Tempo total Break Irregular",JOptionPane.ERROR_MESSAGE);
									
									return;
								}
								
								// Starts at 1 so the do-while body runs at least once.
								// VerificaTempoBreakLocal is called repeatedly, and the loop ends
								// only when getPodeDimininuiOpec0077_item_1 returns 0 or less.
								int quantidade_loop = 1;
								do {
									pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
									DiminuiTempoBreak.VerificaTempoBreakLocal(Opec0071.getcod_rede(),Opec0070.getsigla(),data_inicial,data_final,qual_break,tempo_break,tempo_local,tempo_net,"breakInter");
									quantidade_loop = DiminuiTempoBreak.getPodeDimininuiOpec0077_item_1();
								}while (quantidade_loop > 0);
								
								// Applies the change with the same arguments plus 0 and the
								// breakInter tag, once the loop has finished.
								DiminuiTempoBreak.AlterarDisponibilidade(Opec0071.getcod_rede(),Opec0070.getsigla(),data_inicial,data_final,qual_break,tempo_break,tempo_local,tempo_net,0,"breakInter");
	
							} else {
	
								// Same sequence as the breakInter branch, tagged breakNormal, for
								// any break number other than 0.
								DiminuiTempoBreak.VerificaSepodeExecutarTempoTotal(Opec0071.getcod_rede(),Opec0070.getsigla(),data_inicial,data_final,qual_break,tempo_break,tempo_local,tempo_net,"breakNormal");
								
								int valida = DiminuiTempoBreak.getPodeDimininuiOpec0077_item_1();
								if (valida == 1) {
									String mensagem1 = "Verifique data Movimento "+Validacao.formato_usuario_data.format(DiminuiTempoBreak.getdata_excluir());
									JOptionPane.showMessageDialog(null,mensagem1,"Tempo total Break Irregular",JOptionPane.ERROR_MESSAGE);									
									return;
								}
								
								int quantidade_loop = 1;						
									
								do {
									pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));							
									DiminuiTempoBreak.VerificaTempoBreakLocal(Opec0071.getcod_rede(),Opec0070.getsigla(),data_inicial,data_final,qual_break,tempo_break,tempo_local,tempo_net,"breakNormal");
									quantidade_loop = DiminuiTempoBreak.getPodeDimininuiOpec0077_item_1();								
								}while (quantidade_loop > 0);
								
								DiminuiTempoBreak.AlterarDisponibilidade(Opec0071.getcod_rede(),Opec0070.getsigla(),data_inicial,data_final,qual_break,tempo_break,tempo_local,tempo_net,0,"breakNormal");						
							}
						}
						// Restores the default cursor set inside the loops; the early returns
						// above all happen before the wait cursor is set.
						pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		          
		     
						JOptionPane.showMessageDialog(null,"Rotina Executada ","Operador", JOptionPane.INFORMATION_MESSAGE);
		         
		          
		}
	   }  
	        
		  
	    
	   
        @Override
        public void keyReleased(final KeyEvent e) {}
  
        @Override
        public void mouseClicked(MouseEvent e) {			
    		
    		// Right button only. Every component registered with this mouse listener is a
    		// JTextField, so the cast to JTextComponent holds, and Botao_Direito_Mouse receives
    		// the field and the click position.
    		if(e.getButton()==MouseEvent.BUTTON3){

                JTextComponent vai = (JTextComponent)e.getComponent();

                new Botao_Direito_Mouse(vai, e.getComponent(),e.getX(),e.getY());
            }
  
            }
 
        @Override
        public void mouseEntered(final MouseEvent e) {}

        @Override
        public void mouseExited(final MouseEvent e) {}

        @Override
        public void mousePressed(final MouseEvent e) {}

        @Override
        public void mouseReleased(final MouseEvent e) {}
       
            
	    
	  }
