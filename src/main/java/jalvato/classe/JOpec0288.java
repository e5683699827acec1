/*
 * Runs a Swing screen that splits one title and duration booked under an authorization into two to
 * five new titles whose durations add up to the original. A record is loaded into the shared
 * Opec0073 buffer by typing, by the toolbar or function keys, or by its lookup. buscar then fills
 * the client name and sets EmissoraVeiculacao through Opec0042. The title lookup window lists
 * matching titles, and exporting one loads the Opec0078 buffer, which execution later reads as the
 * old title and duration. Executing the exchange checks quantity, dates and the duration sum, then
 * writes through Opec0204, Opec0078, Opec0074 and Opec0228 in that order.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0073;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

import welledex.classe.Opec0042;

/**
 * Acts as the listener for its own toolbar and execute buttons, for key presses in the
 * authorization and client name fields, and for mouse clicks on the text fields, so every event
 * comes back to actionPerformed, keyPressed or mouseClicked.
 */
public class JOpec0288 implements 
                       ActionListener,
                       KeyListener,
                       MouseListener                
{	
	 //chama as classes
	 static Opec0078 Opec0078 = new Opec0078(); //titulos
	 /**
	  * Per-instance helpers, unlike the static Opec0078, Opec0073 and Opec0071 above and below,
	  * which are shared by every instance of this screen and by the anonymous listeners.
	  */
	 Opec0042 Opec0042 = new Opec0042();
	 Opec0074 Opec0074 = new Opec0074();
	 Opec0204 Opec0204 = new Opec0204();
	 Opec0228 Opec0228 = new Opec0228();
     /**
      * Holds the currently loaded authorization record; buscar, navigation and the execute step
      * all read it, so whatever was last loaded here is what the exchange acts on.
      */
     static Opec0073 Opec0073 = new Opec0073();
     static Opec0071 Opec0071 = new Opec0071();
     
     
     /**
      * Set by buscar from Opec0042 and set again from a direct query during execution; the last
      * value is passed both to title creation and to the occurrence record.
      */
     private static int EmissoraVeiculacao = 0;
	 
	
	private JFrame f = new JFrame();//frame principal(janela)
	private JPanel pl = new JPanel();//formulario
	
	
	//campos textos
	static DateField Forminicial = new DateField();
	/**
	 * Together with Forminicial, bounds both the title lookup query and the exchange; LimparImagem
	 * sets both from Validacao.somaDias on the current date.
	 */
	static DateField Formfinal = new DateField();
	
	/**
	 * Filled by buscar from the loaded record and locked by DesativaFormOpec0288.
	 */
	static  JTextField Formrazao_cliente = new JTextField("");
	
	/**
	 * On focus loss its text, with '-' and '.' removed, decides whether a lookup runs; the raw
	 * masked text is what goes into the buffer.
	 */
	static  JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());	   

	private JButton jButtonLookupAutorizacao = new JButton();
	
	/**
	 * Receives the title exported from the lookup grid and is then made read-only so the origin
	 * cannot be edited by hand.
	 */
	static  JTextField Formtitulo = new JTextField("");
	
	/**
	 * Two-decimal duration of the origin title, filled together with Formtitulo on export.
	 */
	static JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal(2);
	
	/**
	 * Number of new titles; its focus handler accepts 1 to 5, while execution requires at least 2.
	 */
	private JTextField FormQuantidadeTroca = new JTextField("");
	
	/**
	 * New title names, one per row; only the first N rows become editable once a quantity N is
	 * entered.
	 */
	private JTextField Formquebra1 = new JTextField("");
	private JTextField Formquebra2 = new JTextField("");
	private JTextField Formquebra3 = new JTextField("");
	private JTextField Formquebra4 = new JTextField("");
	private JTextField Formquebra5 = new JTextField("");
	
	
	/**
	 * New durations paired row by row with Formquebra1..5; all five are summed at execution and
	 * must equal the origin duration.
	 */
	private JTextFieldMoedaReal Formtempoquebra1 = new JTextFieldMoedaReal(2);
	private JTextFieldMoedaReal Formtempoquebra2 = new JTextFieldMoedaReal(2);
	private JTextFieldMoedaReal Formtempoquebra3 = new JTextFieldMoedaReal(2);
	private JTextFieldMoedaReal Formtempoquebra4 = new JTextFieldMoedaReal(2);
	private JTextFieldMoedaReal Formtempoquebra5 = new JTextFieldMoedaReal(2);
	
	
	//declaração botões
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	
	/**
	 * Triggers the whole exchange in actionPerformed; this is the only path that writes data.
	 */
	private JButton jButtonExecutarTroca = new JButton("Executar Troca de Título");
	
	/**
	 * Static so the lookup window's listeners can re-enable it; it is disabled while a lookup is
	 * open.
	 */
	static JButton jButtonLookupTituloMidia = new JButton();
	
	/**
	 * Grid, model and window of the title lookup; all are rebuilt each time
	 * criarTelaLookupTituloMidia runs, replacing the earlier instances.
	 */
	private JTable jTableLookupTituloMidia = null; 
	private JScrollPane jScrollLookupTituloMidia = null;	
	private Vector linhasLookupTituloMidia = null;
	private Vector colunasLookupTituloMidia = null;
	private DefaultTableModel TableModelLookupTituloMidia = null;	
	private JFrame JFrameLookupTituloMidia = null;	
	/**
	 * Builds and shows the title lookup window with an empty grid;
	 * MontagridPesquisaLookupTituloMidia must run after it because it writes into the model
	 * created here.
	 */
	public void criarTelaLookupTituloMidia() 
	{  				
		JFrameLookupTituloMidia = new JFrame();
		final JPanel telaLookupTituloMidia = new JPanel();
		telaLookupTituloMidia.setLayout(null);
		telaLookupTituloMidia.setVisible(true);
		//GERANDO O GRID    
		linhasLookupTituloMidia	= new Vector();        		
		// Column order is fixed: the export handler reads title from index 0, duration from 1 and
		// the numeric code from 2.
		colunasLookupTituloMidia = new Vector();
		
		colunasLookupTituloMidia.add("Título");	
		colunasLookupTituloMidia.add("Tempo");		

		colunasLookupTituloMidia.add("Endereço");	
		
		
		
		
		// Starts with the empty row vector; rows arrive later through addRow.
		TableModelLookupTituloMidia = new DefaultTableModel(linhasLookupTituloMidia,colunasLookupTituloMidia); 
		jTableLookupTituloMidia = new JTable(TableModelLookupTituloMidia);
		jTableLookupTituloMidia.setVisible(true);
		jTableLookupTituloMidia.getTableHeader().setReorderingAllowed(false);
		jTableLookupTituloMidia.getTableHeader().setResizingAllowed(true);
		jTableLookupTituloMidia.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupTituloMidia.setForeground(Color.black);
		jTableLookupTituloMidia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupTituloMidia.setSelectionBackground(Color.green);
		jTableLookupTituloMidia.setGridColor(Color.lightGray);
		jTableLookupTituloMidia.setShowHorizontalLines(true);
		jTableLookupTituloMidia.setShowVerticalLines(true);
		jTableLookupTituloMidia.setEnabled(true);
		// With auto resize off, the preferred widths of 350 + 100 + 100 = 550 px exceed the 400 px
		// scroll pane, so the horizontal scroll bar is what exposes the last columns.
		jTableLookupTituloMidia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting is on, so rows may be reordered; getSelectedRow and JTable.getValueAt both use
		// view indices, which keeps the export reading the row the user sees selected.
		jTableLookupTituloMidia.setAutoCreateRowSorter(true);
		jTableLookupTituloMidia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		
		jTableLookupTituloMidia.getColumnModel().getColumn(0).setPreferredWidth(350);
		jTableLookupTituloMidia.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTableLookupTituloMidia.getColumnModel().getColumn(2).setPreferredWidth(100);

		jScrollLookupTituloMidia = new JScrollPane(jTableLookupTituloMidia);
		jScrollLookupTituloMidia.setVisible(true);
		jScrollLookupTituloMidia.setBounds(20,20,400,260);
		jScrollLookupTituloMidia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupTituloMidia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupTituloMidia.add(jScrollLookupTituloMidia);
		
	
		
		// Copies the selected row back into the main screen and loads the chosen title into the
		// Opec0078 buffer.
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));			
		ButtonExporta.addActionListener(
	           new ActionListener()
	           {
	               public void actionPerformed(ActionEvent e)
	               {            	 
	            	   int ver_linha=0;
	            	   
	            	   // getSelectedRow returns -1 when nothing is selected, which is caught by
	            	   // the check below.
	            	   ver_linha=jTableLookupTituloMidia.getSelectedRow();
	            	   
	            	   if(ver_linha<0)
	            	   {
	                       JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);            	   
	                       return;
	            	   }
	            	   
	            	   String titulo = "";
	            	   Object obj=null;
	            	   obj =  jTableLookupTituloMidia.getValueAt(jTableLookupTituloMidia.getSelectedRow(),0);
	            	   // Column 0 holds the trimmed title string put there by the grid query.
	            	   titulo = obj.toString().trim(); 	   
	            	   Formtitulo.setText(titulo);
	            	   
	            	   
	            	   
	            	   
	            	   BigDecimal tempo = new BigDecimal(0);
	            	   String retorna = "";
	            	   obj = null;
	            	   obj =  jTableLookupTituloMidia.getValueAt(jTableLookupTituloMidia.getSelectedRow(),1);
	            	   // The duration cell holds a BigDecimal; its string form is parsed again and
	            	   // written to Formtempo_com as text.
	            	   retorna = obj.toString().trim(); 
	            	   tempo = new BigDecimal(retorna);
	            	   Formtempo_com.setText(retorna);
	            	   
	            	   
	            		  String codigoFita = "";
		            	   obj = null;
		            	   obj =  jTableLookupTituloMidia.getValueAt(jTableLookupTituloMidia.getSelectedRow(),2);
		            	   codigoFita = obj.toString().trim(); 
		            	   
			            	   						
							   // Column 2 holds the Integer code from the query, so its string
							   // form parses back to the same number.
							   int codigo = Integer.parseInt(codigoFita);
				                         
				               // Loads the origin title record by code; execution reads gettitulo
				               // and gettempo_com from this buffer as the old title and duration.
				               Opec0078.setcodigo(codigo);	
				               Opec0078.BuscarOpec0078();
														   
				               
				               // dispose does not raise windowClosing, so the listener that
				               // re-enables the lookup button does not run here and the button
				               // stays disabled until DesativaFormOpec0288 enables it after a
				               // record load.
				               JFrameLookupTituloMidia.dispose();
							   jButtonLookupTituloMidia.setEnabled(false);
							   // Locking both fields keeps the origin matching what was loaded
							   // into Opec0078.
							   Formtitulo.setEditable(false);
							   Formtempo_com.setEditable(false);
	               }          
								   					  
	           }               
		);		
		telaLookupTituloMidia.add(ButtonExporta);
		
		 JFrameLookupTituloMidia.setSize (450,350);	 
		 JFrameLookupTituloMidia.setTitle("Consulta Títulos Mídia"); 	
		 // Closing with the window button only hides it, but still raises windowClosing, which
		 // re-enables the lookup button.
		 JFrameLookupTituloMidia.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
		 JFrameLookupTituloMidia.setResizable (false);	 
		 JFrameLookupTituloMidia.add(telaLookupTituloMidia);
		 JFrameLookupTituloMidia.setVisible (true);
		 
		 
		 // Centers the window: on a 1366x768 screen a 450x350 frame lands at x = (1366-450)/2 =
		 // 458 and y = (768-350)/2 = 209.
		 Dimension ScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
	     Dimension WindowSize = JFrameLookupTituloMidia.getSize();
	     int x = (int) ((ScreenSize.getWidth() - WindowSize.getWidth()) / 2);
	     int y = (int) ((ScreenSize.getHeight() - WindowSize.getHeight()) / 2);
	     JFrameLookupTituloMidia.setLocation(x, y);
		
		 // Only handles closing through the window button; closing through export uses dispose and
		 // skips this.
		 JFrameLookupTituloMidia.addWindowListener(
					new WindowAdapter() {
						public void windowClosing(WindowEvent e) {
							windowClosed();
						}

						// This takes no arguments, so it is a separate helper and not
						// WindowAdapter's windowClosed(WindowEvent); it runs only from
						// windowClosing above.
						protected void windowClosed() {							
							
							jButtonLookupTituloMidia.setEnabled(true);
							
						}
					});
	}
	//monta grid pesquisa
	public void MontagridPesquisaLookupTituloMidia(String autorizacao,java.util.Date inicio, java.util.Date termino){
		 // Clears any earlier results first, so repeated searches do not stack rows.
		 TableModelLookupTituloMidia.setRowCount(0);
	     Connection con=Conexao.obterConexao();	   
	   	 String q="";
	   	  
	   	// Lists titles and durations booked under the authorization in the date range, keeping
	   	// only those with a matching Opec0078 row for the same client, title and duration, and
	   	// returns that row's code.
	   	q += " select opec0074.titulo , opec0074.tempo_com , opec0078.codigo";
	   	q += " from opec0074  " ;
	   	q += " INNER JOIN opec0073 ON    ( opec0073.autorizacao = opec0074.autorizacao  )  ";
	   	q += " INNER JOIN opec0078 ON    ( opec0073.clientes    = opec0078.cliente and    opec0078.titulo = opec0074.titulo  and opec0078.tempo_com  = opec0074.tempo_com) ";	   	
	   	// Only the authorization is a bound parameter; the two dates are formatted with
	   	// Validacao.formato_postgres_data and placed in the text.
	   	q += " where opec0074.autorizacao = ? " ;
	   	q += " and   data_programa>='"+ Validacao.formato_postgres_data.format(inicio)+"'" ;
	   	q += " and   data_programa<='"+ Validacao.formato_postgres_data.format(termino)+"'" ; 
	   	q += " and opec0078.cliente =  opec0073.clientes "; 
	   	// Grouping on all three selected columns leaves one row per distinct title, duration and
	   	// code even when the title appears on many program dates.
	   	q += " group by  opec0074.titulo , opec0074.tempo_com,opec0078.codigo" ;
	    	   
	   	
	   	
	   
	    try {  
	        PreparedStatement st = con.prepareStatement(q);  
	        st.setString(1, autorizacao);
	         ResultSet rs = st.executeQuery();    
	         while (rs.next()) 
	         {  	
	        	            	  
	        	 Vector linhagrid3 = new Vector();	        	
	        	 // Values are added in the column order set in criarTelaLookupTituloMidia: trimmed
	        	 // title, BigDecimal duration, int code.
	        	 linhagrid3.addElement(rs.getString(1).trim());		       	
	        	 linhagrid3.addElement(rs.getBigDecimal(2));	                		                		                	 
	        	 linhagrid3.addElement(rs.getInt(3));	                		                		                	 
	        	 TableModelLookupTituloMidia.addRow(linhagrid3);  			        	
	         }  			     
	         	// Notifies the table so the rows appear.
	         	TableModelLookupTituloMidia.fireTableDataChanged();
	         st.close();
	         con.close();
	         rs.close(); 	  
	               
	    } 	 	          	
	    catch ( SQLException err ) {
	    	// SQL failures show "Erro 1" and any other exception "Erro 2"; the grid keeps whatever
	    	// rows were added before the failure.
	    	JOptionPane.showMessageDialog( null, "JOpec0288 - Erro 1 ! \n"+err.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );
	    } 
	    catch ( Exception err) {
	    	JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 2 ! \n"+err.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );
	    } 
		
	}
	
	//cria a tela com os componentes
	public void criarTelaOpec0288()
	{	
			 // Fixed 600x450 frame; all children use absolute bounds, so resizing is disabled.
			 f.setSize (600,450); 
			 f.setTitle("JOpec0288 - Alteração Títulos/Tempo"); 	
			 f.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
			 f.setResizable (false);		 
				 
				
			 // Same centering arithmetic as the lookup window, with a 600x450 frame.
			 Dimension ScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
		     Dimension WindowSize = f.getSize();
		     int x = (int) ((ScreenSize.getWidth()  - WindowSize.getWidth() ) / 2);
		     int y = (int) ((ScreenSize.getHeight() - WindowSize.getHeight()) / 2);
		     f.setLocation(x, y);
			 
			 // When the main window closes, any open title lookup window is disposed as well so it
			 // does not outlive the screen.
			 f.addWindowListener(
						new WindowAdapter() {
							public void windowClosing(WindowEvent e) {
								windowClosed();
							}

							// A no-argument helper, called only from windowClosing above.
							protected void windowClosed() {
								
								
								if(JFrameLookupTituloMidia!=null)
								{	
									JFrameLookupTituloMidia.dispose();
			 					}																										
								
							}
						});
			 

			 
			// Null layout: every component below is placed by its setBounds call, and nothing
			// moves if a size changes.
			pl.setLayout(null);
			pl.setVisible  (true);
			 
			  //coloco os icones nos botões
			     jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
			     // Icons are loaded from the classpath under /geral/imagem.
			     jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
			     jButtonProximo .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
			     jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
			     jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
			     jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
			     jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
			     
			     

			     //digo a mensagem que vai aparecer quando o cursor passar em cima dos botões
			     jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
			     // The function keys named here reach keyPressed only from the components that
			     // register this class as KeyListener, which are the authorization and client name
			     // fields.
			     jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
			     jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
			     jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
			     jButtonSalvar.setToolTipText(" Salvar (F2) ");
			     jButtonExcluir.setToolTipText(" Excluir (F6) ");
			     jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
						
			     //crio o evento para clicar no botão.
			     jButtonPrimeiro       .addActionListener(this);
			     // Every toolbar button shares actionPerformed, which tells them apart by source.
			     jButtonAnterior       .addActionListener(this);
			     jButtonProximo        .addActionListener(this);
			     jButtonUltimo         .addActionListener(this);
			     jButtonSalvar         .addActionListener(this);
			     jButtonExcluir        .addActionListener(this);
			     jButtonLimpar         .addActionListener(this);			      
			   
			    //insiro os botões dentro da barra de ferramentas
			     jBarraFerramentas.addSeparator();
			     // Toolbar order: navigation, then clear, then save and delete.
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
			     jBarraFerramentas.setVisible  (true);
			     jBarraFerramentas.setBounds   (1,1,250,40);	 	

		         pl.add(jBarraFerramentas, null);

		          	         
		         //INICIO DESENHO DA TELA
		         
		         //IDENTIFICAÇÃO
			     JLabel lblautorizacao = new JLabel("Autorização");
			     // Labels use absolute positions matching the fields beneath them.
			     lblautorizacao.setBounds(10,50,100,20);
			     lblautorizacao.setVisible(true);
			     lblautorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			     lblautorizacao.setForeground(new java.awt.Color(26, 32, 183));			   
			     pl.add(lblautorizacao);
			      
			     Formautorizacao.setBounds(10,70,100,20);	      
			     Formautorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));	 	
			     // Registers key handling here so F-keys and Enter act while typing the
			     // authorization.
			     Formautorizacao.addKeyListener(this);	      
			     Formautorizacao.setVisible(true);	
			     Formautorizacao.addMouseListener(this);	
			     Formautorizacao.setName("autorizacao_numero");	
				 // Empty focus-gained handler kept alongside the focus-lost one.
				 Formautorizacao.addFocusListener(new FocusAdapter() {
					     //evento ao clicar dentro
						 public void focusGained(FocusEvent e) {
						 }
						});					
				 
				 // On leaving the field, a non-empty authorization is searched with
				 // BuscarOpec0073(0); a return value of 1 loads the record into the screen and
				 // locks the key fields.
				 Formautorizacao.addFocusListener(new FocusAdapter() {
					 
					 //evento ao sair do campo
					 public void focusLost(FocusEvent e) {					 	
					 		String Formnulo = Formautorizacao.getText();
					 		Formnulo = Formnulo.replaceAll("[-.]", "");
					 		Formnulo = Formnulo.trim();					 
					 		if(Formnulo.length()!=0)
					 		{
					 			
					 			Opec0073.setautorizacao(Formautorizacao.getText());
					 			Opec0073.BuscarOpec0073(0);
								int i=Opec0073.getRetornoBancoOpec0073();
								if(i==1){
									buscar();
									DesativaFormOpec0288();							
								}
					 		}
					 		
					 }
				   });
				
					pl.add(Formautorizacao);
			            
		        // Opens the authorization lookup owned by Opec0073, passing this screen's name.
		        jButtonLookupAutorizacao.setBounds(110,70,20,20);
		        jButtonLookupAutorizacao.setVisible(true);
		        jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		        jButtonLookupAutorizacao.addActionListener(this);
		        jButtonLookupAutorizacao.setEnabled(true);        
		        jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));			
		       
			    pl.add(jButtonLookupAutorizacao);
			
		         JLabel lblclientes = new JLabel ("Razão Social");
		         lblclientes.setBounds(150,50,100,20);
		         lblclientes.setVisible(true);
		         lblclientes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		         lblclientes.setForeground(new java.awt.Color(26, 32, 183));			
		         pl.add(lblclientes);
		         
		         // Read-only after a record loads; also carries the key listener for function
		         // keys.
		         Formrazao_cliente.setBounds (150,70,410,20);
			     Formrazao_cliente.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
			     Formrazao_cliente.setVisible (true);
			     Formrazao_cliente.addMouseListener(this);
			     Formrazao_cliente.addKeyListener (this);
			     Formrazao_cliente.setName("razaosocialfornecedor");	
		         
				 // Both focus handlers of this field are empty.
				 Formrazao_cliente.addFocusListener(new FocusAdapter() {
					     //evento ao clicar dentro
						 public void focusGained(FocusEvent e) {									
						 }
				   });					
				 Formrazao_cliente.addFocusListener(new FocusAdapter() {		 
					 //evento ao sair do campo
					 public void focusLost(FocusEvent e) {		
		    	            
					 }
				   });
			     
			     pl.add(Formrazao_cliente);
			     
			     
			     JLabel lblinicial = new JLabel("Data Inicial");
			     lblinicial.setBounds(10,95,100,20);
			     lblinicial.setVisible(true);
			     lblinicial.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			     lblinicial.setForeground(new java.awt.Color(26, 32, 183));			 
			     pl.add(lblinicial);
			     
			     
			     // Date fields start from the values LimparImagem sets.
			     Forminicial.setBounds(10,115,100,20);
			     Forminicial.setVisible(true);
			     pl.add(Forminicial);			     
			     
			     JLabel lblfinal  = new JLabel("Data Final");
			     lblfinal .setBounds(150,95,100,20);
			     lblfinal .setVisible(true);
			     lblfinal .setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			     lblfinal .setForeground(new java.awt.Color(26, 32, 183));			 
			     pl.add(lblfinal );
			     
			     
			     Formfinal.setBounds(150,115,100,20);
			     Formfinal.setVisible(true);
			     pl.add(Formfinal);	
			     
			     
			     
			     
			     // An empty label used only to draw the titled frame around the origin title,
			     // duration and quantity row.
			     JLabel lblcartorigem  = new JLabel("");
			     lblcartorigem .setBounds(10,150,550,90);		    
			     lblcartorigem.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
			     lblcartorigem.setBorder(BorderFactory.createTitledBorder("Título Original"));
		         pl.add(lblcartorigem);
		         
		         
		         
		         JLabel lbltitulo = new JLabel("Título");
			     lbltitulo.setBounds(20,180,100,20);
			     lbltitulo.setVisible(true);
			     lbltitulo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			     lbltitulo.setForeground(new java.awt.Color(26, 32, 183));			   
			     pl.add(lbltitulo);
			      
			     // Origin title field; the lookup button beside it fills it.
			     Formtitulo.setBounds(20,200,320,20);	      
			     Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));	 	
			     Formtitulo.setVisible(true);	
			     Formtitulo.addMouseListener(this);	
				 Formtitulo.addFocusListener(new FocusAdapter() {
					     //evento ao clicar dentro
						 public void focusGained(FocusEvent e) {
						 }
						});					
				 
				 Formtitulo.addFocusListener(new FocusAdapter() {
					 
					 //evento ao sair do campo
					 public void focusLost(FocusEvent e) {					 	
							
					 }
				   });
				
					pl.add(Formtitulo);
			            
					// Enabled only after a record loads, since the lookup query needs the loaded
					// authorization.
					jButtonLookupTituloMidia.setBounds(340,200,20,20);
					jButtonLookupTituloMidia.setVisible(true);
					jButtonLookupTituloMidia.setToolTipText("Clique aqui para buscar um registro");
					jButtonLookupTituloMidia.addActionListener(this);
					jButtonLookupTituloMidia.setEnabled(true);        
					jButtonLookupTituloMidia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		    		pl.add(jButtonLookupTituloMidia);
		    		
		    		
		    		  JLabel lbltempo_com = new JLabel("Tempo");
					     lbltempo_com.setBounds(400,180,100,20);
					     lbltempo_com.setVisible(true);
					     lbltempo_com.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
					     lbltempo_com.setForeground(new java.awt.Color(26, 32, 183));			   
					     pl.add(lbltempo_com);
					      
					     // Origin duration, filled and locked by export.
					     Formtempo_com.setBounds(400,200,60,20);	      					     	      
					     Formtempo_com.setVisible(true);	
					     Formtempo_com.addMouseListener(this);	
												
					  pl.add(Formtempo_com);  		    		
		    		
					  
					   JLabel lblQuantidadeTroca = new JLabel("Quantidade");
						 lblQuantidadeTroca.setBounds(480,180,100,20);
						 lblQuantidadeTroca.setVisible(true);
						 lblQuantidadeTroca.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						 lblQuantidadeTroca.setForeground(new java.awt.Color(26, 32, 183));			   
						 pl.add(lblQuantidadeTroca);
						      
						 // Right-aligned quantity field; its focus handler below decides which
						 // new-title rows open.
						 FormQuantidadeTroca.setBounds(480,200,50,20);	      
						 FormQuantidadeTroca.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
						 FormQuantidadeTroca.setVisible(true);	
						 FormQuantidadeTroca.addMouseListener(this);		      
						 FormQuantidadeTroca.setHorizontalAlignment(JTextField.RIGHT); 
												      							 							 					
						 FormQuantidadeTroca.addFocusListener(new FocusAdapter() {
						     //evento ao clicar dentro
							 public void focusGained(FocusEvent e) {
							 }
							});					
					 
						 // On leaving the field, an empty entry or a value outside 1 to 5 locks
						 // all five rows, resets them and shows an error; a non-numeric entry
						 // makes parseInt throw and the handler stops there.
						 FormQuantidadeTroca.addFocusListener(new FocusAdapter() {
						 
						 //evento ao sair do campo
						 public void focusLost(FocusEvent e) {	
							 // LimparImagem leaves "0" here, so leaving the field untouched falls
							 // into the out-of-range branch and shows "Quantidade Inválida".
							 String Formnulo = FormQuantidadeTroca.getText();
							   if(Formnulo.length()==0)
							   {
				    			     Formquebra1.setEditable(false);
				    			     Formquebra2.setEditable(false);
				    			     Formquebra3.setEditable(false);
				    			     Formquebra4.setEditable(false);
				    			     Formquebra5.setEditable(false);
				    			     

				    			     
						    			 Formtempoquebra1.setEnabled(false);
						    			 Formtempoquebra2.setEnabled(false);
						    			 Formtempoquebra3.setEnabled(false);
						    			 Formtempoquebra4.setEnabled(false);
						    			 Formtempoquebra5.setEnabled(false);
						    			 

						    			 
						    			 
						    			
						    			 Formtempoquebra1.setText("0.00");
						    			 Formtempoquebra2.setText("0.00");
						    			 Formtempoquebra3.setText("0.00");
						    			 Formtempoquebra4.setText("0.00");
						    			 Formtempoquebra5.setText("0.00");						    			 
						    			 						    			 						    			 
						    			 Formquebra1.setText("");
						    			 Formquebra2.setText("");
						    			 Formquebra3.setText("");
						    			 Formquebra4.setText("");
						    			 Formquebra5.setText("");
							    			 
				    			 JOptionPane.showMessageDialog(null,"Informe a Quantidade","Operador",JOptionPane.ERROR_MESSAGE);
				    			 return;
							   }
				    			int QuantidadeLinhas=0;
				    			QuantidadeLinhas = Integer.parseInt(FormQuantidadeTroca.getText());
				    			
				    			
				    			
				    			 // Rejects 0 and anything above 5 the same way as an empty entry.
				    			 if((QuantidadeLinhas>5)||(QuantidadeLinhas<1))
				    			 {
				    			     Formquebra1.setEditable(false);
				    			     Formquebra2.setEditable(false);
				    			     Formquebra3.setEditable(false);
				    			     Formquebra4.setEditable(false);
				    			     Formquebra5.setEditable(false);
				    			     
				    			     

				    			     
						    			 Formtempoquebra1.setEnabled(false);
						    			 Formtempoquebra2.setEnabled(false);
						    			 Formtempoquebra3.setEnabled(false);
						    			 Formtempoquebra4.setEnabled(false);
						    			 Formtempoquebra5.setEnabled(false);
						    			 


						    			 Formtempoquebra1.setText("0.00");
						    			 Formtempoquebra2.setText("0.00");
						    			 Formtempoquebra3.setText("0.00");
						    			 Formtempoquebra4.setText("0.00");
						    			 Formtempoquebra5.setText("0.00");	 
						    			 						    			 
						    			 Formquebra1.setText("");
						    			 Formquebra2.setText("");
						    			 Formquebra3.setText("");
						    			 Formquebra4.setText("");
						    			 Formquebra5.setText("");
						    			 
						    
				    			 JOptionPane.showMessageDialog(null,"Quantidade Inválida","Operador",JOptionPane.ERROR_MESSAGE);
				    			 return;
				    			 }
				 
				    			 
				    			 // Each valid quantity opens exactly that many rows and resets
				    			 // every row's text, so leaving this field again wipes values
				    			 // typed below; for example 3 opens rows 1 to 3 and keeps rows 4
				    			 // and 5 locked at "0.00".
				    			 if(QuantidadeLinhas==1)
				    			 {
				    			     Formquebra1.setEditable(true);
				    			     Formquebra2.setEditable(false);
				    			     Formquebra3.setEditable(false);
				    			     Formquebra4.setEditable(false);
				    			     Formquebra5.setEditable(false);
				    			     
				    			     

				    			     
						    			 Formtempoquebra1.setEnabled(true);
						    			 Formtempoquebra2.setEnabled(false);
						    			 Formtempoquebra3.setEnabled(false);
						    			 Formtempoquebra4.setEnabled(false);
						    			 Formtempoquebra5.setEnabled(false);
						    			 

						    			 
						    			
						    			 Formtempoquebra1.setText("0.00");
						    			 Formtempoquebra2.setText("0.00");
						    			 Formtempoquebra3.setText("0.00");
						    			 Formtempoquebra4.setText("0.00");
						    			 Formtempoquebra5.setText("0.00");						    			 
						    			 						    			 						    			 
						    			 Formquebra1.setText("");
						    			 Formquebra2.setText("");
						    			 Formquebra3.setText("");
						    			 Formquebra4.setText("");
						    			 Formquebra5.setText("");	    			 
						    			 
						    			 
						    			 // Moves focus to the first new duration so entry can
						    			 // continue.
						    			 Formtempoquebra1.requestFocus();
				    			 }
				    			 
				    			 
				    			 // Two rows open, three locked.
				    			 if(QuantidadeLinhas==2)
				    			 {
				    			     Formquebra1.setEditable(true);
				    			     Formquebra2.setEditable(true);
				    			     Formquebra3.setEditable(false);
				    			     Formquebra4.setEditable(false);
				    			     Formquebra5.setEditable(false);
				    			     
				    			     

				    			     
						    			 Formtempoquebra1.setEnabled(true);
						    			 Formtempoquebra2.setEnabled(true);
						    			 Formtempoquebra3.setEnabled(false);
						    			 Formtempoquebra4.setEnabled(false);
						    			 Formtempoquebra5.setEnabled(false);
						    			 

						    			 
						    			
						    			 Formtempoquebra1.setText("0.00");
						    			 Formtempoquebra2.setText("0.00");
						    			 Formtempoquebra3.setText("0.00");
						    			 Formtempoquebra4.setText("0.00");
						    			 Formtempoquebra5.setText("0.00");						    			 
						    			 						    			 						    			 
						    			 Formquebra1.setText("");
						    			 Formquebra2.setText("");
						    			 Formquebra3.setText("");
						    			 Formquebra4.setText("");
						    			 Formquebra5.setText("");	    			 
						    			 
						    			 
						    			 Formtempoquebra1.requestFocus();			    			 
				    			 }
				    			 
				    			 // Three rows open, two locked.
				    			 if(QuantidadeLinhas==3)
				    			 {
				    			     Formquebra1.setEditable(true);
				    			     Formquebra2.setEditable(true);
				    			     Formquebra3.setEditable(true);
				    			     Formquebra4.setEditable(false);
				    			     Formquebra5.setEditable(false);
				    			     
				    			     

				    			     
						    			 Formtempoquebra1.setEnabled(true);
						    			 Formtempoquebra2.setEnabled(true);
						    			 Formtempoquebra3.setEnabled(true);
						    			 Formtempoquebra4.setEnabled(false);
						    			 Formtempoquebra5.setEnabled(false);
						    			 

						    			 
						    			
						    			 Formtempoquebra1.setText("0.00");
						    			 Formtempoquebra2.setText("0.00");
						    			 Formtempoquebra3.setText("0.00");
						    			 Formtempoquebra4.setText("0.00");
						    			 Formtempoquebra5.setText("0.00");						    			 
						    			 						    			 						    			 
						    			 Formquebra1.setText("");
						    			 Formquebra2.setText("");
						    			 Formquebra3.setText("");
						    			 Formquebra4.setText("");
						    			 Formquebra5.setText("");	    			 
						    			 
						    			 
						    			 Formtempoquebra1.requestFocus();			    			 
				    			 }
				    			 
				    			 
				    			 // Four rows open, one locked.
				    			 if(QuantidadeLinhas==4)
				    			 {
				    			     Formquebra1.setEditable(true);
				    			     Formquebra2.setEditable(true);
				    			     Formquebra3.setEditable(true);
				    			     Formquebra4.setEditable(true);
				    			     Formquebra5.setEditable(false);
				    			     
				    			     

				    			     
						    			 Formtempoquebra1.setEnabled(true);
						    			 Formtempoquebra2.setEnabled(true);
						    			 Formtempoquebra3.setEnabled(true);
						    			 Formtempoquebra4.setEnabled(true);
						    			 Formtempoquebra5.setEnabled(false);
						    			 

						    			 
						    			
						    			 Formtempoquebra1.setText("0.00");
						    			 Formtempoquebra2.setText("0.00");
						    			 Formtempoquebra3.setText("0.00");
						    			 Formtempoquebra4.setText("0.00");
						    			 Formtempoquebra5.setText("0.00");						    			 
						    			 						    			 						    			 
						    			 Formquebra1.setText("");
						    			 Formquebra2.setText("");
						    			 Formquebra3.setText("");
						    			 Formquebra4.setText("");
						    			 Formquebra5.setText("");	    			 
						    			 
						    			 
						    			 Formtempoquebra1.requestFocus();			    			 
				    			 }
				    			 
				    			 
				    			 // All five rows open.
				    			 if(QuantidadeLinhas==5)
				    			 {
				    			     Formquebra1.setEditable(true);
				    			     Formquebra2.setEditable(true);
				    			     Formquebra3.setEditable(true);
				    			     Formquebra4.setEditable(true);
				    			     Formquebra5.setEditable(true);
				    			     
				    			     

				    			     
						    			 Formtempoquebra1.setEnabled(true);
						    			 Formtempoquebra2.setEnabled(true);
						    			 Formtempoquebra3.setEnabled(true);
						    			 Formtempoquebra4.setEnabled(true);
						    			 Formtempoquebra5.setEnabled(true);
						    			 

						    			 
						    			
						    			 Formtempoquebra1.setText("0.00");
						    			 Formtempoquebra2.setText("0.00");
						    			 Formtempoquebra3.setText("0.00");
						    			 Formtempoquebra4.setText("0.00");
						    			 Formtempoquebra5.setText("0.00");						    			 
						    			 						    			 						    			 
						    			 Formquebra1.setText("");
						    			 Formquebra2.setText("");
						    			 Formquebra3.setText("");
						    			 Formquebra4.setText("");
						    			 Formquebra5.setText("");	    			 
						    			 
						    			 
						    			 Formtempoquebra1.requestFocus();						    			
				    			 }
				    			           					
						   }
					   });						 
						 
					 
					 pl.add(FormQuantidadeTroca);		    		
			          
			         // Column headers for the new-title rows.
			         JLabel lblnovo = new JLabel("NOVO");
				     lblnovo.setBounds(20,250,60,20);
				     lblnovo.setVisible(true);
				     lblnovo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
				     lblnovo.setForeground(new java.awt.Color(26, 32, 183));
				     pl.add(lblnovo);
				     
				     JLabel lblnovo_tempo = new JLabel("Tempo");
				     lblnovo_tempo.setBounds(70,250,60,20);
				     lblnovo_tempo.setVisible(true);
				     lblnovo_tempo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
				     lblnovo_tempo.setForeground(new java.awt.Color(26, 32, 183));
				     pl.add(lblnovo_tempo);
				     
				     JLabel lblnovo_titulo = new JLabel("Título");
				     lblnovo_titulo.setBounds(150,250,60,20);
				     lblnovo_titulo.setVisible(true);
				     lblnovo_titulo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
				     lblnovo_titulo.setForeground(new java.awt.Color(26, 32, 183));				    
				     pl.add(lblnovo_titulo);
				     
				     // Rows are stacked 20 px apart, from y = 270 for row 1 to y = 350 for row 5.
				     Formtempoquebra1.setBounds(70,270,80,20);	      					     	      
					 Formtempoquebra1.setVisible(true);	
				     pl.add(Formtempoquebra1);
				     
				     Formquebra1.setBounds(150,270,350,20);	      
				     // New title fields use an UPPER document type from Validacao, unlike the
				     // origin title field.
				     Formquebra1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));	 	
				     Formquebra1.setVisible(true);	
				     Formquebra1.addMouseListener(this);	
					 Formquebra1.addFocusListener(new FocusAdapter() {
						     //evento ao clicar dentro
							 public void focusGained(FocusEvent e) {
							 }
							});					
					 
					 Formquebra1.addFocusListener(new FocusAdapter() {
						 
						 //evento ao sair do campo
						 public void focusLost(FocusEvent e) {					 	
								
						 }
					   });
					
						pl.add(Formquebra1);
			
					    // Row 2 of the new titles.
					    Formtempoquebra2.setBounds(70,290,80,20);	      					     	      
						Formtempoquebra2.setVisible(true);	
					    pl.add(Formtempoquebra2);
					     
					    Formquebra2.setBounds(150,290,350,20);	      
					    Formquebra2.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));	 	
					    Formquebra2.setVisible(true);	
					    Formquebra2.addMouseListener(this);	
						Formquebra2.addFocusListener(new FocusAdapter() {
							     //evento ao clicar dentro
								 public void focusGained(FocusEvent e) {
								 }
								});					
						 
						Formquebra2.addFocusListener(new FocusAdapter() {
							 
							 //evento ao sair do campo
							 public void focusLost(FocusEvent e) {					 	
									
							 }
						   });
							
							pl.add(Formquebra2);
					
						    // Row 3 of the new titles.
						    Formtempoquebra3.setBounds(70,310,80,20);	      					     	      
							Formtempoquebra3.setVisible(true);	
						    pl.add(Formtempoquebra3);
						     
						    Formquebra3.setBounds(150,310,350,20);	      
						    Formquebra3.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));	 	
						    Formquebra3.setVisible(true);	
						    Formquebra3.addMouseListener(this);	
							Formquebra3.addFocusListener(new FocusAdapter() {
								     //evento ao clicar dentro
									 public void focusGained(FocusEvent e) {
									 }
									});					
							 
							Formquebra3.addFocusListener(new FocusAdapter() {
								 
								 //evento ao sair do campo
								 public void focusLost(FocusEvent e) {					 	
										
								 }
							   });
								
								pl.add(Formquebra3);				
					
							    // Row 4 of the new titles.
							    Formtempoquebra4.setBounds(70,330,80,20);	      					     	      
								Formtempoquebra4.setVisible(true);	
							    pl.add(Formtempoquebra4);
							     
							    Formquebra4.setBounds(150,330,350,20);	      
							    Formquebra4.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));	 	
							    Formquebra4.setVisible(true);	
							    Formquebra4.addMouseListener(this);	
								Formquebra4.addFocusListener(new FocusAdapter() {
									     //evento ao clicar dentro
										 public void focusGained(FocusEvent e) {
										 }
										});					
								 
								Formquebra4.addFocusListener(new FocusAdapter() {
									 
									 //evento ao sair do campo
									 public void focusLost(FocusEvent e) {					 	
											
									 }
								   });
									
									pl.add(Formquebra4);				
								
								    // Row 5 of the new titles.
								    Formtempoquebra5.setBounds(70,350,80,20);	      					     	      
									Formtempoquebra5.setVisible(true);	
								    pl.add(Formtempoquebra5);
								     
								    Formquebra5.setBounds(150,350,350,20);	      
								    Formquebra5.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));	 	
								    Formquebra5.setVisible(true);	
								    Formquebra5.addMouseListener(this);	
									Formquebra5.addFocusListener(new FocusAdapter() {
										     //evento ao clicar dentro
											 public void focusGained(FocusEvent e) {
											 }
											});					
									 
									Formquebra5.addFocusListener(new FocusAdapter() {
										 
										 //evento ao sair do campo
										 public void focusLost(FocusEvent e) {					 	
												
										 }
									   });
										
										pl.add(Formquebra5);							     	     
					    		
				          //crio o evento para clicar no botão.
				          jButtonExecutarTroca.setBounds(150,390,200,17);
				          jButtonExecutarTroca.setToolTipText("Clique para executar");
				          jButtonExecutarTroca.setVisible(true);
				          jButtonExecutarTroca.addActionListener(this);
						  jButtonExecutarTroca.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
						  jButtonExecutarTroca.setForeground(new java.awt.Color(26, 32, 183));			 			         
				          pl.add(jButtonExecutarTroca);					      													
							
			  // The panel is added and shown before the reset below, so the reset works on visible
			  // components.
			  f.add(pl);
			  f.setVisible  (true);
			  
			  //métodos abaixo são chamados ao abrir a tela
			  LimparImagem();
			  // Clears every buffer and field, then unlocks the authorization and locks the title
			  // lookup and all new-title rows.
			  HabilitaFormOpec0288();
			  // Puts the cursor in the authorization field, the only place a search can start
			  // from.
			  Formautorizacao .requestFocus(); //passa o cursor para tal objeto
  	  
	}	
	/**
	 * Copies the record now in the Opec0073 buffer to the screen and looks up its Opec0042 data
	 * through the rota value to set EmissoraVeiculacao.
	 */
	public void buscar()
	{			
	  // Compared before the field is overwritten below: if the buffer holds a different
	  // authorization than the field shows, as after F8 moves to the next record, the origin title
	  // and duration from the earlier record are cleared.
	  if (!Opec0073.getautorizacao().equals(Formautorizacao.getText().replaceAll("[-.]", "").trim())) {
	  Opec0078.LimpaVariavelOpec0078();
	  Formtitulo.setText("");
	  Formtempo_com.setText("0.00");
	  }
	  // Shows the authorization as the buffer holds it.
	  Formautorizacao.setText(Opec0073.getautorizacao());
	  Formrazao_cliente.setText(Opec0073.getrazao_cliente());
	  
	  Opec0042.setcod_venda(Opec0073.getrota());
	  Opec0042.BuscarOpec0042();
	  
	  // Later used as the emissora value when the exchange creates titles.
	  EmissoraVeiculacao = Opec0042.getemissora();
	 
	  
	}
	/**
	 * Resets the Opec0073 and Opec0078 buffers and every field, so no origin title remains
	 * selected.
	 */
	public void  LimparImagem()
	{ 
			  Opec0073.LimpaVariavelOpec0073();	
			  Opec0078.LimpaVariavelOpec0078();
			  Formautorizacao.setText("");
			  Formtempo_com.setText("0.00");
			  Formrazao_cliente.setText("");
			  Formtitulo.setText("");
			  // Quantity starts at "0", which the quantity focus handler treats as invalid.
			  FormQuantidadeTroca.setText("0");
			  
				// Both dates come from Validacao.somaDias on the current date with 1, and
				// execution rejects either date if it falls before the moment of execution.
				Forminicial.setValue (Validacao.somaDias(new Date(),1));
				Formfinal.setValue (Validacao.somaDias(new Date(),1));
			    
				
				Formquebra1.setText("");
    			 Formquebra2.setText("");
    			 Formquebra3.setText("");
    			 Formquebra4.setText("");
    			 Formquebra5.setText("");
    			 
    			
				// Durations reset to "0.00" so the sum at execution only counts values the user
				// enters.
				Formtempoquebra1.setText("0.00");
   			    Formtempoquebra2.setText("0.00");
   			    Formtempoquebra3.setText("0.00");
   			    Formtempoquebra4.setText("0.00");
   			    Formtempoquebra5.setText("0.00");
			  
			  
			  Formautorizacao.requestFocus();
	}
	
	 /**
	  * Copies the raw authorization text into the Opec0073 buffer.
	  */
	 public void AtualizarTelaBuffer(){
		 Opec0073.setautorizacao(Formautorizacao.getText());
	 
	}
	 	
	 //metodos que habilita ou desabilita alguns componentes
	 public void  HabilitaFormOpec0288(){
		  
		  // Authorization is editable again, while the title lookup stays disabled until a record
		  // is loaded.
		  Formautorizacao.setEditable(true);	
		  Formrazao_cliente.setEditable(true);
		  jButtonLookupAutorizacao.setEnabled(true);
		  jButtonLookupTituloMidia.setEnabled(false);
		  Formtitulo.setEditable(true);	
		  Formtempo_com.setEditable(true);	
	
		  
		     Formquebra1.setEditable(false);
		     Formquebra2.setEditable(false);
		     Formquebra3.setEditable(false);
		     Formquebra4.setEditable(false);
		     Formquebra5.setEditable(false);
		     
		     

		     
				 Formtempoquebra1.setEnabled(false);
				 Formtempoquebra2.setEnabled(false);
				 Formtempoquebra3.setEnabled(false);
				 Formtempoquebra4.setEnabled(false);
				 Formtempoquebra5.setEnabled(false);
				 

	}
	/**
	 * Called after every successful load: the key fields lock, and both lookups become available.
	 */
	public void  DesativaFormOpec0288(){
		  Formautorizacao.setEditable(false);
		  Formrazao_cliente.setEditable(false);
		  jButtonLookupAutorizacao.setEnabled(true);
		  jButtonLookupTituloMidia.setEnabled(true);
		  
		
	}	


	/**
	 * Parses the quantity only so a non-numeric entry throws NumberFormatException; the parsed
	 * value is not kept.
	 */
	public  void ValidarQuantidade()
 	{		  
		String Formnulo = FormQuantidadeTroca.getText();
    	if (Formnulo.length()!=0)
    	{
    		Integer.parseInt(FormQuantidadeTroca.getText());
    	}		

 	}
	
	/**
	 * Returns 0 without checking anything.
	 */
	public int ValidarDD()
 	{	
	
		int i=0;
		return i;
 			
 	}
	/**
	 * Puts the raw authorization text into the buffer as the starting key for previous and next
	 * navigation.
	 */
	public void CampointeiroChave(){
		Opec0073.setautorizacao(Formautorizacao.getText());
	 }
	 	

		
	/**
	 * Typing itself needs no handling; only keyPressed acts.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
	}
	@Override
	public void keyPressed(KeyEvent e) {
		// Each key is checked by its own if, mirroring the toolbar: F2 and F6 refuse, F5 clears,
		// F3/F7/F8/F9 navigate and Enter searches the typed authorization.
		int tecla = e.getKeyCode();
			
		if(tecla==KeyEvent.VK_F2)
		{
		 JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		 return;
		}
		if(tecla==KeyEvent.VK_F5)
		{
		 LimparImagem();
		 HabilitaFormOpec0288();
		}
		if(tecla==KeyEvent.VK_F6)
		{
		 JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		 return;
		}
		if(tecla==KeyEvent.VK_F7)
		{
		 CampointeiroChave();
		 // Previous record relative to the key set just above; buscar and the lock follow just as
		 // after a typed search.
		 Opec0073.BuscarMenorOpec0073(1);
		 buscar();
		 DesativaFormOpec0288();
		}
		if(tecla==KeyEvent.VK_F8)
		{
		 CampointeiroChave();
		 // Next record relative to the key set just above.
		 Opec0073.BuscarMaiorOpec0073(1);
		 buscar();
		 DesativaFormOpec0288();
		}
		if(tecla==KeyEvent.VK_F9)
		{
		 // Last record; no key is needed, so CampointeiroChave is not called.
		 Opec0073.FimarquivoOpec0073(1);
		 buscar();
		 DesativaFormOpec0288();
		}
		if(tecla==KeyEvent.VK_F3)
		{
		 // First record; no key is needed either.
		 Opec0073.InicioarquivoOpec0073(1);
		 buscar();
		 DesativaFormOpec0288();
		}
		
		 // Enter searches with BuscarOpec0073(1), while the focus-lost handler uses
		 // BuscarOpec0073(0); both load the screen only when the return value is 1.
		 if(tecla==KeyEvent.VK_ENTER)
		 {	 
			    CampointeiroChave();
			    Opec0073.BuscarOpec0073(1);
				int i=Opec0073.getRetornoBancoOpec0073();
				if(i==1){
					buscar();
					DesativaFormOpec0288();
				}
		 }
		
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		// Sources are compared by identity; only one branch matches each click.
		Object o = e.getSource();			
		
		
		if(o==jButtonLookupAutorizacao)
		{
		  // The authorization lookup is built by Opec0073 and receives this screen's name.
		  Opec0073.criarTelaLookupAutorizacao("JOpec0288");
		}
		//acao do botão de consultar	
		if(o==jButtonLookupTituloMidia)
		{
		  	// Disabled first so a second lookup window cannot be opened; closing the lookup with
		  	// the window button enables it again.
		  	jButtonLookupTituloMidia.setEnabled(false);
		  	
	    	java.util.Date dtini = null;                
		    // The date fields return Object, cast to Date for the query.
		    dtini = (java.util.Date) Forminicial.getValue();                       
		       	
	    	java.util.Date dtfim = null;                
		    dtfim = (java.util.Date) Formfinal.getValue();  
	    	
	    	
		  	// The window must be created before the grid is filled, because the fill writes into
		  	// the model made there; the authorization comes from the buffer, not the field.
		  	criarTelaLookupTituloMidia();
		  	MontagridPesquisaLookupTituloMidia(Opec0073.getautorizacao(),dtini,dtfim);
		  
		}
		if(o==jButtonExcluir)
		{
		 JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		 return;
		}
		if(o==jButtonSalvar)
		{
		 JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		 return;
		}
		if(o==jButtonLimpar)
		{
		 LimparImagem();
		 HabilitaFormOpec0288();
		}
		if(o==jButtonAnterior)
		{
		 CampointeiroChave();
		 Opec0073.BuscarMenorOpec0073(1);
		 buscar();
		 DesativaFormOpec0288();
		}
		if(o==jButtonProximo)
		{
		 CampointeiroChave();
		 Opec0073.BuscarMaiorOpec0073(1);
		 buscar();
		 DesativaFormOpec0288();
		}
		if(o==jButtonUltimo)
		{
		 Opec0073.FimarquivoOpec0073(1);
		 buscar();
		 DesativaFormOpec0288();
		}
		if(o==jButtonPrimeiro)
		{
		 Opec0073.InicioarquivoOpec0073(1);
		 buscar();
		 DesativaFormOpec0288();
		}
		if(o==jButtonExecutarTroca)
		{		
			
			// Wait cursor for the whole exchange; every early return below restores the default
			// cursor before showing its message.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));							
		 	
		 	java.util.Date data_inicial = null;                      
	 	 	data_inicial = (java.util.Date)Forminicial.getValue();	
	     	
	 	 	String FormataDataInicial = "";
	     	// Dates are formatted with Validacao.formato_postgres_data before being handed to the
	     	// insertion helpers.
	     	FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
	    		     	 
	 	 		    	
		 	java.util.Date data_final = null;                      
	 	 	data_final = (java.util.Date)Formfinal.getValue();	
	     	
	 	 	String FormataDataFinal = "";
	     	FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
			
			//QUANTIDADE		    	
			String pega_quant = "";
			pega_quant = FormQuantidadeTroca.getText().trim();									
			
			// Empty quantity is refused here as well as in the field's focus handler.
			if(pega_quant.equals(""))
	    	{
	    		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	    		
	    		JOptionPane.showMessageDialog(null,"Quantidade Inválida","Operador",JOptionPane.ERROR_MESSAGE);
	    		return;
	    	}							
			
			int quant = 0;		
		    	
		    quant = Integer.parseInt(pega_quant);
			
			
			// Rejects 0 and 1: an exchange needs at least two new titles, even though the field's
			// focus handler opens a single row for 1.
			if(quant<2)
		    {
		    	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	
		    	JOptionPane.showMessageDialog(null,"Quantidade Inválida","Operador",JOptionPane.ERROR_MESSAGE);
		    	return;
		    }
		    
		    
		    // before compares full timestamps, so a date whose time part is earlier than now
		    // counts as past even when its day is today.
		    java.util.Date data_hoje = new java.util.Date();
		    if(data_inicial.before(data_hoje))
	    		{
	    			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	 
	    			JOptionPane.showMessageDialog(null,"Data Inicial Inválida","Operador",JOptionPane.ERROR_MESSAGE);	
	    			return;
	    		}
	    		
	    		if(data_final.before(data_hoje))
	    		{
	    			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	 
	    			JOptionPane.showMessageDialog(null,"Data Final Inválida","Operador",JOptionPane.ERROR_MESSAGE);	    		
	    			return;
	    		}
	    		
	    		// Final date earlier than the initial date is refused.
	    		if(data_final.before(data_inicial))
	    		{
	    			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	 
	    			JOptionPane.showMessageDialog(null,"Datas Inválidas","Operador",JOptionPane.ERROR_MESSAGE);	    		
	    			return;
	    		}
	    	
	    		
	    		BigDecimal Tempo_Novo1 = new BigDecimal(0);
	    		BigDecimal Tempo_Novo2 = new BigDecimal(0);
		        BigDecimal Tempo_Novo3 = new BigDecimal(0);
		        BigDecimal Tempo_Novo4 = new BigDecimal(0);
		        BigDecimal Tempo_Novo5 = new BigDecimal(0);
	    		String Titulo_Novo1 = "";
	    		String Titulo_Novo2 = "";
		        String Titulo_Novo3 = "";
		        String Titulo_Novo4 = "";
		        String Titulo_Novo5 = "";
	    		
	    		// All five durations are read, including locked rows, which hold the "0.00" set by
	    		// the quantity handler.
	    		Tempo_Novo1 = Formtempoquebra1.getValor();
	    		Tempo_Novo2 = Formtempoquebra2.getValor();
		        Tempo_Novo3 = Formtempoquebra3.getValor();
		        Tempo_Novo4 = Formtempoquebra4.getValor();
		        Tempo_Novo5 = Formtempoquebra5.getValor();
		        
		        // Titles are trimmed before use.
		        Titulo_Novo1 = Formquebra1.getText().trim();
		        Titulo_Novo2 = Formquebra2.getText().trim();
		        Titulo_Novo3 = Formquebra3.getText().trim();
		        Titulo_Novo4 = Formquebra4.getText().trim();
		        Titulo_Novo5 = Formquebra5.getText().trim();
		        
		        String Titulo_Velho = "";
		        BigDecimal Tempo_Velho = new BigDecimal(0);
		        
		        // Old title and duration come from the Opec0078 buffer loaded by the lookup
		        // export; they are captured here before that buffer is cleared below.
		        Tempo_Velho = Opec0078.gettempo_com();
		        Titulo_Velho = Opec0078.gettitulo();
		        BigDecimal SomaTempo = new BigDecimal(0);
		        
		        // compareTo ignores scale, so 15.00 + 15.00 matches an origin of 30 even if
		        // written with another scale; 20 + 15 against 30 is refused.
		        SomaTempo = Tempo_Novo1.add(Tempo_Novo2).add(Tempo_Novo3).add(Tempo_Novo4).add(Tempo_Novo5);
		        						
		        if(SomaTempo.compareTo(Tempo_Velho)!=0)
		        {
		    		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	
		    		JOptionPane.showMessageDialog(null,"Tempo Informado Inválido","Operador",JOptionPane.ERROR_MESSAGE);
		    		return;
		        }
		        
		        // An empty old title means no origin was exported from the lookup.
		        if(Titulo_Velho.equals(""))
		        {
		    		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	
		    		JOptionPane.showMessageDialog(null,"Selecione Título Origem","Operador",JOptionPane.ERROR_MESSAGE);
		    		return;
		        }
		        
		        
		
				
		        // Fills the Opec0074 buffer with the authorization and the old title and duration
		        // before new insertions are created.
		        Opec0074.LimpaVariavelOpec0074();
	        	Opec0074.setautorizacao(Opec0073.getautorizacao());
	        	Opec0074.settempo_com(Opec0078.gettempo_com());
	        	Opec0074.settitulo(Opec0078.gettitulo());
	        	
	        	// Prepares the Opec0204 history buffer and creates its insertions for all five
	        	// pairs and the date range before any database work below.
	        	Opec0204.LimpaVariavelOpec0204();
	        	Opec0204.setautorizacao(Opec0073.getautorizacao());
	        	Opec0204.settitulo(Opec0078.gettitulo());
	        	Opec0204.settempo(Opec0078.gettempo_com());
	        	Opec0204.CriarVariasInsercoesLoop(quant,Titulo_Novo1,Tempo_Novo1,Titulo_Novo2,Tempo_Novo2,Titulo_Novo3,Tempo_Novo3,Titulo_Novo4,Tempo_Novo4,Titulo_Novo5,Tempo_Novo5,FormataDataInicial,FormataDataFinal);
	        	
	        	
	        	// Reads the emissora for the loaded record's rota; the branch below runs once for
	        	// each row returned.
	        	Connection con=Conexao.obterConexao();
	     	    String sql = "";
	     	   sql += " select emissora from opec0042 where cod_venda = "+Opec0073.getrota() +" ; "; 
	     	    
	     	   
	     	    try
	     	    {
	     	      Statement st = con.createStatement();
	     	      ResultSet rs = st.executeQuery(sql); 
	     	      while (rs.next()) 
		          {	        		        	     
	     	    		// Overwrites the value set by buscar with the one just read.
	     	    		EmissoraVeiculacao = rs.getInt(1);	        		          	
	     	    	
	     	     //inclui 2 titulos	        
	     	   if(quant==2)
	     	    {	     	       	     		
	     	    		
	     	    	
	     	    		// Clearing the Opec0078 buffer is fine here because the old title and
	     	    		// duration were already copied into local variables.
	     	    		Opec0078.LimpaVariavelOpec0078();	
	     	    		// Each call queues one new title under the emissora and authorization;
	     	    		// IncluirVariosTitulosOpec0078 then writes the queued titles.
	     	    		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo1,Tempo_Novo1,Opec0073.getautorizacao());
	     	    		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo2,Tempo_Novo2,Opec0073.getautorizacao());
	     	    		Opec0078.IncluirVariosTitulosOpec0078();	 			        			     	    		
	        		  
	     	    		
	     	    		// Receives all five pairs and the quantity, plus the formatted date range.
	     	    		Opec0074.CriaVariasInsercoes(quant,Titulo_Novo1,Tempo_Novo1,Titulo_Novo2,Tempo_Novo2,Titulo_Novo3,Tempo_Novo3,Titulo_Novo4,Tempo_Novo4,Titulo_Novo5,Tempo_Novo5,FormataDataInicial,FormataDataFinal);
	             	    		          			     	    		
	        		  
	         }	        		          	
	     //inclui 3 titulos	        
	     if(quant==3)
	     {	     	       	     		
	     		// Three titles queued, then written.
	     		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo1,Tempo_Novo1,Opec0073.getautorizacao());
	     		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo2,Tempo_Novo2,Opec0073.getautorizacao());
	     		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo3,Tempo_Novo3,Opec0073.getautorizacao());
	     		Opec0078.IncluirVariosTitulosOpec0078();	 			        			     	    		
			
	     		
	     		Opec0074.CriaVariasInsercoes(quant,Titulo_Novo1,Tempo_Novo1,Titulo_Novo2,Tempo_Novo2,Titulo_Novo3,Tempo_Novo3,Titulo_Novo4,Tempo_Novo4,Titulo_Novo5,Tempo_Novo5,FormataDataInicial,FormataDataFinal);
          	     		          			     	    		          			     		
	        		  
	        		          	
	         }	
	     //inclui 4 titulos	        
	     if(quant==4)
	     {	   
	     		// Four titles queued, then written.
	     		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo1,Tempo_Novo1,Opec0073.getautorizacao());
	     		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo2,Tempo_Novo2,Opec0073.getautorizacao());
	     		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo3,Tempo_Novo3,Opec0073.getautorizacao());
	     		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo4,Tempo_Novo4,Opec0073.getautorizacao());
	     		Opec0078.IncluirVariosTitulosOpec0078();	 			        			     	    		
			     
	     		
	     		Opec0074.CriaVariasInsercoes(quant,Titulo_Novo1,Tempo_Novo1,Titulo_Novo2,Tempo_Novo2,Titulo_Novo3,Tempo_Novo3,Titulo_Novo4,Tempo_Novo4,Titulo_Novo5,Tempo_Novo5,FormataDataInicial,FormataDataFinal);
          	     		          	        		          	
	        		  
	        	 }	        	
	         //inclui 5 titulos	        
	         if(quant==5)
	         {	   
	        		// Five titles queued, then written.
	        		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo1,Tempo_Novo1,Opec0073.getautorizacao());
	        		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo2,Tempo_Novo2,Opec0073.getautorizacao());
	        		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo3,Tempo_Novo3,Opec0073.getautorizacao());
	        		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo4,Tempo_Novo4,Opec0073.getautorizacao());
	        		Opec0078.CriaVariosTitulos(EmissoraVeiculacao,Titulo_Novo5,Tempo_Novo5,Opec0073.getautorizacao());
	        		Opec0078.IncluirVariosTitulosOpec0078();	 			        			     	    		
			        
	        		
	        		Opec0074.CriaVariasInsercoes(quant,Titulo_Novo1,Tempo_Novo1,Titulo_Novo2,Tempo_Novo2,Titulo_Novo3,Tempo_Novo3,Titulo_Novo4,Tempo_Novo4,Titulo_Novo5,Tempo_Novo5,FormataDataInicial,FormataDataFinal);
             	     		          			     	    		          			     		
		        		  
	        }	
		          }
	     	   // Closes the statement, connection and result set after the loop.
	     	   st.close();
		        con.close();
		        rs.close();    	     			     	    			        		       
		    } 	 	          	
		        catch ( SQLException err )
		        {
		        	// Errors 7 and 8 restore the cursor and return, so neither the history nor the
		        	// occurrence below is recorded.
		        	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		        	JOptionPane.showMessageDialog( null, "JOpec0288 - Erro 7 ! \n"+err.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );
		        	return;
		        } 
			    catch ( Exception err)
			    {
			    	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			    	JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 8 ! \n"+err.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );
			    	return;
			    } 
	     	  
	        
	        //grava o histórico da troca
	        SomaTempo = new BigDecimal(0);
	        // This runs only if the insert block above did not fail with error 7 or 8.
	        Opec0204.IncluirOpec0204DiversosTitulos();			        
	        // Records the occurrence with the old title and duration, the date range, an empty
	        // string, the sum reset to zero just above, and the emissora.
	        Opec0228.OcorrenciaOpec0228(Opec0073.getautorizacao(),Titulo_Velho,Tempo_Velho,data_inicial,"",SomaTempo,data_final,EmissoraVeiculacao);
		        		        
		        
     		// Restores the cursor before the success message.
     		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	     	
			JOptionPane.showMessageDialog(null,"Troca de título executado com sucesso","Operador",JOptionPane.INFORMATION_MESSAGE);
				          	
		}
	}
	/**
	 * Key release needs no handling.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
	}
	@Override
	public void mouseClicked(MouseEvent e) {
		{

	        // Left clicks do nothing.
	        if (e.getButton()         == MouseEvent.BUTTON1 ) 
	        {
	        }
	        
	    	
	        // Right clicks cast the source to JTextComponent and open Botao_Direito_Mouse at the
	        // click position.
	        if (e.getButton()         == MouseEvent.BUTTON3 ) 
	        {
	        	JTextComponent vai = (JTextComponent)e.getComponent();
	    		new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
	          
	        }



		}		
	}
	/**
	 * The remaining mouse events are left empty; only clicks are handled.
	 */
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
