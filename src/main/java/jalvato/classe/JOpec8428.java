/*
 * Builds a Swing screen that lists, for one network code and one roteiro date, the opec0074 rows
 * whose break74 is '9999', joined to their opec0045 description. It can also print the same data
 * as a JasperReports report. The code is chosen by typing it, by toolbar buttons or F-keys that
 * move the shared Opec0071 record buffer, or through a lookup window listing opec0071. buscar
 * copies that buffer back into the fields. criarTelaOpec8428 must run first, because it creates
 * the table model that LimparImagem and the grid query write to. When Validacao.getEmissora()
 * returns anything other than 99, that value replaces the typed code for search and report and
 * limits the lookup list to that one code.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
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
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as the ActionListener for the toolbar and screen buttons, and as the KeyListener and
 * MouseListener for the text fields. Every event therefore comes back into the three dispatch
 * methods below, which tell sources apart by reference or by component name.
 */
public class JOpec8428 implements ActionListener,KeyListener,MouseListener{

	/**
	 * Record buffer shared by lookup, navigation, search and report. CampointeiroChave and the
	 * setters write the key into it, its Buscar and navigation calls load a record, and buscar
	 * reads the result back into the fields.
	 */
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074 = new Opec0074();
	/**
	 * Used only to load the company header data that RelatorioOcorreciaDiaria passes to the report
	 * as parameters.
	 */
	Conta000 Conta000 = new Conta000();
	 private   JFrame f=new JFrame();
	 private    JPanel pl= new JPanel();
	
	/**
	 * Declared static, so every instance of this class shares this field, the date field and the
	 * quantity field, and a second screen would reuse them.
	 */
	static JTextField Formemissora= new JTextField("");
	private JTextField Formcod_rede= new JTextField("");
	static DateField Forminicial=new DateField();
	static JTextField Formquantidade= new JTextField("");

	
	
	private   JToolBar jBarraFerramentas= new JToolBar();
	private   JButton jButtonPrimeiro=  new JButton();
	private   JButton jButtonAnterior= new JButton();
	private   JButton jButtonProximo= new JButton();
	private   JButton jButtonUltimo= new JButton();
	private   JButton jButtonSalvar= new JButton();
	private   JButton jButtonExcluir= new JButton();
	private   JButton jButtonLimpar= new JButton();
	private   JButton jButtonPesquisa= new JButton("Pesquisa Ocorrência");
	private   JButton jButtonRelatorio= new JButton("Imprimir Ocorrência");
	/**
	 * Main grid components, built once in criarTelaOpec8428 and refilled by
	 * MontagridPesquisaTituloAutorizacao. They stay null until the screen is created.
	 */
	private JTable jTableTituloAutorizacao=null;
	private JScrollPane jScrollTituloAutorizacao=null;
	private Vector linhasTituloAutorizacao=null;
	private Vector colunasTituloAutorizacao=null;
	private DefaultTableModel TableModelTituloAutorizacao=null;
	private JButton jButtonLookupEmissora= new JButton();
	/**
	 * Lookup window components, rebuilt each time criarTelaLookupEmissora runs.
	 * JFrameLookupEmissora stays null until the lookup is first opened, which the main window's
	 * close handler checks for.
	 */
	private JTable jTableLookupEmissora=null;
	private JScrollPane jScrollLookupEmissora=null;
	private Vector linhasLookupEmissora=null;
	private Vector colunasLookupEmissora=null;
	private DefaultTableModel TableModelLookupEmissora=null;
	private JFrame JFrameLookupEmissora=null;
	
	
	
	
	/**
	 * Creates a new lookup window on each call, with a two-column table (code, name) whose model
	 * starts empty. MontagridPesquisaLookupEmissora must be called afterwards to fill it, because
	 * it writes into the model created here.
	 */
	public   void criarTelaLookupEmissora(){
		 JFrameLookupEmissora= new JFrame();
		 JPanel  telaLookupEmissora= new JPanel();
		 //tela das emissoras
		  telaLookupEmissora.setLayout(null);
		  telaLookupEmissora.setVisible(true);
		  //------------------------------------------------------//
		  linhasLookupEmissora= new Vector();
		  colunasLookupEmissora= new Vector();
		  
		  colunasLookupEmissora.add("Código");
		  colunasLookupEmissora.add("Emissora");
		  
		    TableModelLookupEmissora= new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora); 
		      jTableLookupEmissora= new JTable(TableModelLookupEmissora);  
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
		 // Sorting is allowed, and JTable.getValueAt takes view coordinates. The export handler
		 // therefore reads the row the user actually sees selected, even after sorting by a
		 // column.
		 jTableLookupEmissora.setAutoCreateRowSorter(true);
		 jTableLookupEmissora.setFont(new Font("Dialog",Font.PLAIN,11));
		  jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		  jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
		  jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
	       jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		 jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		 jScrollLookupEmissora.setVisible(true);
		 jScrollLookupEmissora.setBounds(20,20,400,260);
		 jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		 jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		 telaLookupEmissora.add(jScrollLookupEmissora);
		  JButton ButtonExporta= new JButton("Exportar Item");
		     ButtonExporta.setVisible(true);
		     ButtonExporta.setBounds(150,290,140,20);
		     ButtonExporta.setForeground(new  Color(200,133,50));
		      // Copies column 0 (the code) into Formcod_rede and column 1 (the name) into
		      // Formemissora, trimming both. It then disposes the window and re-enables the lookup
		      // button that actionPerformed disabled. With no selection, getSelectedRow returns -1
		      // and the handler stops with a message.
		      ButtonExporta.addActionListener( new ActionListener () {public void actionPerformed (ActionEvent e)  {
		    	  int ver_linha=0;
		    	  ver_linha=jTableLookupEmissora.getSelectedRow();
		    	  if (ver_linha <0) {
		    		  JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);  
		    		  return;
		    	  }
		    	  String retorna ="";
		    	  Object obj= null;
		    	  obj= jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
		    	  retorna=obj.toString().trim();
		   		   Formcod_rede.setText(retorna);
		   		   retorna ="";
		   		   obj=null;
		   		   obj= jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
		    	  retorna=obj.toString().trim();
		    	  Formemissora.setText(retorna);
		  		   JFrameLookupEmissora.dispose();
		           jButtonLookupEmissora.setEnabled(true);
		      }});  
		  telaLookupEmissora.add(ButtonExporta);
		  JFrameLookupEmissora.setSize(450,350);	
	      JFrameLookupEmissora.setTitle("Consulta Emissoras");
	      // HIDE_ON_CLOSE only hides the frame. The window listener below is what re-enables the
	      // lookup button when the user closes the window instead of exporting.
	      JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	      JFrameLookupEmissora.setResizable(false);
	      JFrameLookupEmissora.add(telaLookupEmissora);
	      JFrameLookupEmissora.setVisible(true);
		// Centres the window on the screen. For example, on a 1366x768 screen the 450x350 window
		// gets x = (1366-450)/2 = 458 and y = (768-350)/2 = 209.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth()  - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation ( x, y );
		JFrameLookupEmissora.addWindowListener(new WindowAdapter(){
           public void windowClosing(WindowEvent e) { windowClosed(); }
           protected void windowClosed() { 
        	   jButtonLookupEmissora.setEnabled(true);
           }});
		  }
	
	
		/**
		 * Fills the lookup table from opec0071, ordered by cod_rede. Any SQLException or other
		 * exception is shown in a dialog and leaves whatever rows were already added.
		 */
		public   void MontagridPesquisaLookupEmissora(){
			
			                          
 			// Clears the rows left from earlier calls before adding the new result.
 			TableModelLookupEmissora.setRowCount(0);                                   
			Connection con= Conexao.obterConexao();                
			String q= "";                                               
		    q= q+ " select cod_rede, emissora ";                                
	 		q= q+ " from opec0071 ";  
	 		// A code of 99 lists every network. Any other value restricts the list to that single
	 		// cod_rede, so the user can only pick the code already assigned.
	 		if (Validacao.getEmissora() !=99) 
    		q= q+ " where cod_rede = " +Validacao.getEmissora()  + "  ";
			q= q+ " order by cod_rede ; ";                                    
				                                                                   
		    try{                                                                                   
		       Statement st= con.createStatement();   
			   ResultSet rs= st.executeQuery(q);                                                
			   while(rs.next()){                                                                
			      Vector linhagrid1 =new Vector(); 
			      linhagrid1.addElement(rs.getInt(1));                                
				  // The name is trimmed so that the value exported into Formemissora carries no
				  // padding.
				  linhagrid1.addElement(rs.getString(2).trim());  
			      TableModelLookupEmissora.addRow(linhagrid1);                                    
			  	}                                                                
		        TableModelLookupEmissora.fireTableDataChanged();                             
			     st.close();                                                      
				 con.close();                                                 
				 rs.close();    
	          }	catch(SQLException e3  ){	                               
					JOptionPane.showMessageDialog(null,"JOpec8428 - Erro 3 ! \n"+e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);                                       
	         }	catch(Exception e4  ){	                               
				   JOptionPane.showMessageDialog(null,"JOpec8428 - Erro 4 ! \n"+e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);                                       
	                           		
				  }  
	}
	
	
	
	//classe principal	
	public void criarTelaOpec8428(){
				  
				    //configurando jframe
				    f.setSize(780,490);	
				    // criarTelaOpec8428 builds the whole main window on a fixed null layout:
				    // toolbar, the code, name, date and quantity fields, the result grid, and the
				    // search and print buttons. It then clears and re-enables the form.
				    f.setTitle("JOpec8428 - Ocorrência Programação Técnica");
				    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
					f.setResizable(false);
					//centralizar o jframe
					Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
					Dimension windowSize = f.getSize();
					int x = (int) ((screenSize.getWidth()  - windowSize.getWidth()) / 2);
					int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
					f.setLocation ( x, y );
					//ao fechar a janela fecha também a consulta de emissoras
					f.addWindowListener(new WindowAdapter(){
                    public void windowClosing(WindowEvent e) { windowClosed(); }
                    protected void windowClosed() { 
                    	// The lookup frame is only created once the lookup button is used, so the
                    	// null check prevents disposing a window that was never built.
                    	if (  JFrameLookupEmissora != null ) {
                    	  JFrameLookupEmissora.dispose();
                    	}	  
                    }});
			        //----------------------------------------//             
					//Criar painel                             
			        pl.setLayout(null);                        
				    pl.setVisible(true);                       
                    //------------------------------------------------------//
				    //----------------------------------------//             
					//minha barra de ferramentas             //
				   jButtonPrimeiro.setIcon(         new ImageIcon (getClass().getResource(  "/geral/imagem/primeiro.png")));            
		    		jButtonAnterior.setIcon(         new ImageIcon (getClass().getResource(  "/geral/imagem/anterior.png")) );
		    		jButtonProximo.setIcon(          new ImageIcon (getClass().getResource(  "/geral/imagem/proximo.png")) );
			        jButtonUltimo.setIcon(           new ImageIcon (getClass().getResource(  "/geral/imagem/ultimo.png")));
			        jButtonSalvar.setIcon(           new ImageIcon (getClass().getResource(  "/geral/imagem/salvar.png")));
			        jButtonExcluir.setIcon(          new ImageIcon (getClass().getResource(  "/geral/imagem/excluir.png")) );
					jButtonLimpar.setIcon(           new ImageIcon (getClass().getResource(  "/geral/imagem/limpar_tudo.png")));
					//
					jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
					jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
					jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
					jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
					jButtonSalvar.setToolTipText(" Salvar (F2) ");
					jButtonExcluir.setToolTipText(" Excluir (F6) ");
					jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
					//
					jButtonPrimeiro.addActionListener(this);
					jButtonAnterior.addActionListener(this);
					jButtonProximo.addActionListener(this);
					jButtonUltimo.addActionListener(this);
					jButtonSalvar.addActionListener(this);
					jButtonExcluir.addActionListener(this);
					jButtonLimpar.addActionListener(this);
					//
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
					pl.add(jBarraFerramentas,null);
					//fim da minha barra de ferramentas    //
					//----------------------------------------//
					//---------------------------------------------//
					//Instanciando jfield codigorede 
					JLabel lblcod_rede = new JLabel("Código Rede");
					lblcod_rede.setBounds(10,50,80,20);
			  		lblcod_rede.setVisible(true);
			  		lblcod_rede.setFont(new Font("Dialog",Font.PLAIN,12));
			  		lblcod_rede.setForeground(new  Color(26,32,183));
			  		pl.add(lblcod_rede);
					//
					Formcod_rede.setBounds(10,70,80,20);
					// Formcod_rede gets the key listener, the mouse listener and the focus-lost
					// lookup. It is the only field whose name keyPressed recognises for
					// navigation.
					Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
					Formcod_rede.setHorizontalAlignment(JTextField.RIGHT );
					Formcod_rede.addKeyListener(this);
					Formcod_rede.setVisible(true);
					Formcod_rede.addMouseListener(this);
					// keyPressed compares against this exact name to decide whether F3, F7, F8, F9
					// and Enter should move the record buffer. Renaming it here disables those
					// keys.
					Formcod_rede.setName("codigoemissora"); 
					Formcod_rede.addFocusListener( new FocusAdapter () {public void focusGained(FocusEvent  e) {  } } );  
					// Leaving a non-empty code field runs the same lookup as Enter. Only a return
					// code of 1 from getRetornoBancoOpec0071 fills the form and locks the code and
					// name. An empty field returns at once without touching the buffer.
					Formcod_rede.addFocusListener( new FocusAdapter () {public void focusLost(FocusEvent  e) {                           
				    	String Formnulo="";
				    	Formnulo=Formcod_rede.getText();
				    	if (Formnulo.length() ==0 ) return;
				    	CampointeiroChave();
				    	Opec0071.BuscarOpec0071();      
	               	    int i= Opec0071.getRetornoBancoOpec0071();  
				        if (  i == 1) {	                                
					     buscar();  
					     DesativaFormOpec8428();                                                                                         
				        }                                                                   
				 	 }  } );                                       
					//----------------------------                      //
					pl.add(Formcod_rede);
					// botão de consulta das emissoras
					jButtonLookupEmissora.setBounds(90,70,20,20);
					jButtonLookupEmissora.setVisible(true);
					jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
					jButtonLookupEmissora.addActionListener(this);
					jButtonLookupEmissora.setEnabled(true); 
					jButtonLookupEmissora.setIcon(    new ImageIcon (getClass().getResource(   "/geral/imagem/seta.png"))  );
					pl.add(jButtonLookupEmissora);  
					
					
					//-----------------------------------------------------------//
					//
					JLabel lblemissora = new JLabel("Emissora");
					lblemissora.setBounds(120,50,100,20);
			  		lblemissora.setVisible(true);
			  		lblemissora.setFont(new Font("Dialog",Font.PLAIN,12));
			  		lblemissora.setForeground(new  Color(26,32,183));
			  		pl.add(lblemissora);
			  		//
					Formemissora.setBounds(120,70,350,20);
					Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
					Formemissora.setVisible(true);
					Formemissora.addMouseListener(this);
					Formemissora.addFocusListener( new FocusAdapter () {public void focusGained(FocusEvent  e) {  } } );  
					Formemissora.addFocusListener( new FocusAdapter () {public void focusLost(FocusEvent  e) {                           
				    	   
				    	 
				 	 }  } );                                       
					//----------------------------                      //
					pl.add(Formemissora);//
			        //
			        //
					JLabel lblinicial = new JLabel("Data Roteiro");
					lblinicial.setBounds(480,50,100,20);
			  		lblinicial.setVisible(true);
			  		lblinicial.setFont(new Font("Dialog",Font.PLAIN,12));
			  		lblinicial.setForeground(new  Color(26,32,183));
			  		pl.add(lblinicial);
			  		//
					Forminicial.setToolTipText(" Informe Data do Roteiro");
					Forminicial.setBounds(480,70,100,20);
			  		Forminicial.setVisible(true);
					pl.add(Forminicial);
					//
					//                                           /
					//------------------------------------------------/
	                //                        /
					//----------------------------                      //
					//
					JLabel lblquantidade = new JLabel("Quantidade Inserções");
					lblquantidade.setBounds(590,50,170,20);
			  		lblquantidade.setVisible(true);
			  		lblquantidade.setFont(new Font("Dialog",Font.PLAIN,12));
			  		lblquantidade.setForeground(new  Color(26,32,183));
			  		pl.add(lblquantidade);
			  		//
					Formquantidade.setBounds(610,70,80,20);
					// The quantity field is named "quantidade". F3, F7, F8, F9 and Enter typed
					// there match no branch in keyPressed, so they do nothing. F2, F5 and F6 still
					// apply.
					Formquantidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
					Formquantidade.setHorizontalAlignment(JTextField.RIGHT );
					Formquantidade.addKeyListener(this);
					Formquantidade.setVisible(true);
					Formquantidade.addMouseListener(this);
					Formquantidade.setName("quantidade"); 
					//----------------------------                      //
					pl.add(Formquantidade);
					JPanel jOpTable = new JPanel();
				     linhasTituloAutorizacao= new Vector();
					  colunasTituloAutorizacao= new Vector();
					  
					  colunasTituloAutorizacao.add("Data");
					  colunasTituloAutorizacao.add("Programa");
					  colunasTituloAutorizacao.add("Autorização");
					  colunasTituloAutorizacao.add("Título");
					  colunasTituloAutorizacao.add("Tempo ");
					  colunasTituloAutorizacao.add("Motivo");
					  // The six columns must match the order in which
					  // MontagridPesquisaTituloAutorizacao adds values to each row: date,
					  // programa, autorização, título, tempo, motivo.
					  TableModelTituloAutorizacao= new DefaultTableModel(linhasTituloAutorizacao,colunasTituloAutorizacao); 
					      jTableTituloAutorizacao= new JTable(TableModelTituloAutorizacao);  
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
						   jTableTituloAutorizacao.setAutoCreateRowSorter(true);
						   jTableTituloAutorizacao.setFont(new Font("Dialog",Font.PLAIN,11));
						   jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(70);
						   jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(70);
						   jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(90);
						   jTableTituloAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(310);
						   jTableTituloAutorizacao.getColumnModel().getColumn(4).setPreferredWidth(50);
						   jTableTituloAutorizacao.getColumnModel().getColumn(5).setPreferredWidth(150);
						   // Only the Tempo column, which holds a BigDecimal, gets the currency
						   // renderer with 2 decimals. The other columns use the default renderer.
						   jTableTituloAutorizacao.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2)); //COLUNA TEMPO
						  jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);
						  jScrollTituloAutorizacao.setVisible(true);
						  jScrollTituloAutorizacao.setBounds(10,110,760,310);
						  jScrollTituloAutorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
						  jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
						  pl.add(jScrollTituloAutorizacao);
						  //BOTAO DE PESQUISA 
						  jButtonPesquisa.setBounds(20,430,250,17);
						  jButtonPesquisa.setToolTipText("Clique para Pesquisar Ocorrência Programação Diária");
						  jButtonPesquisa.setVisible(true);
						  jButtonPesquisa.addActionListener(this);
						  jButtonPesquisa.setFont(new Font("Dialog",Font.PLAIN,11));
						  jButtonPesquisa.setForeground(new  Color(26,32,183));
						  pl.add(jButtonPesquisa);
						  // 
						  //BOTAO DE RELATORIO 
						  jButtonRelatorio.setBounds(470,430,250,17);
						  jButtonRelatorio.setToolTipText("Clique para Imprimir Ocorrência Programação Diária");
						  jButtonRelatorio.setVisible(true);
						  jButtonRelatorio.addActionListener(this);
						  jButtonRelatorio.setFont(new Font("Dialog",Font.PLAIN,11));
						  jButtonRelatorio.setForeground(new  Color(26,32,183));
                          pl.add(jButtonRelatorio);
                            //
				    f.add(pl);
					f.setVisible(true); 
					//*********************************************************************************************************
					//INICIA TUDO DE NOVO !!!!!!!!!!!!!!!!!!!!!!!!
					LimparImagem();
					HabilitaFormOpec8428();
					Formcod_rede.requestFocus();
					
		  }
/**
 * Copies the name and code currently held in Opec0071 into the form. For example, a cod_rede of 12
 * becomes the text "12".
 */
void buscar(){
	String str="";
	Formemissora.setText(Opec0071.getemissora()); 
	str=  Integer.toString(Opec0071.getcod_rede());
	Formcod_rede.setText(str); 
	
}
/**
 * Resets the form: the date field gets Validacao.somaDias(new Date(),1), the Opec0071 buffer is
 * cleared, the three text fields are emptied and all grid rows are removed.
 */
void LimparImagem(){
	Forminicial.setValue(Validacao.somaDias(new Date(),1));
	//limpa variável pessoalOpec0071
	Opec0071.LimpaVariavelOpec0071();
	//vai limpar a imagem no programa
	Formemissora.setText("");
	Formcod_rede.setText("");
	Formquantidade.setText("");
	TableModelTituloAutorizacao.setRowCount(0); 
	Formcod_rede.requestFocus();
	
}

/**
 * Does the reverse of buscar. It writes the typed code (through CampointeiroChave) and the typed
 * name into the Opec0071 buffer.
 */
void AtualizarTelaBuffer(){
	CampointeiroChave();
	Opec0071.setemissora(Formemissora.getText());
	
}

/**
 * The quantity field stays read-only in both states, because its value only comes from the row
 * count of the last search.
 */
void HabilitaFormOpec8428(){
	Formemissora.setEditable(true);
	Formcod_rede.setEditable(true);
	Formquantidade.setEditable(false);
	
}
/**
 * Locks code and name after a record is loaded. To type another code, the user must clear the form
 * with F5 or the clear button.
 */
void DesativaFormOpec8428(){
	Formemissora.setEditable(false);
	Formcod_rede.setEditable(false);
	
}

/**
 * Fills the grid for one network code and one date string, which the caller formats with
 * Validacao.formato_postgres_data. It also writes the number of rows into Formquantidade. Errors
 * are shown in a dialog.
 */
public   void MontagridPesquisaTituloAutorizacao(int emissora,String dataprograma_inicio){                          
										
			TableModelTituloAutorizacao.setRowCount(0);                                   
			Connection con= Conexao.obterConexao();                
			int quantidade=0;
			String q= "";                                               
		    q= q+ " select opec0074.programa ,data_programa,autorizacao ,opec0074.titulo , opec0074.tempo_com,opec0045.descricao  ";                                
	 		q= q+ " from opec0074 , opec0045 ";                               
	 		q= q+ " where emissora='"+emissora+"'";       
			q= q+ " and   data_programa='"+dataprograma_inicio+"'";                  
	 		// Only opec0074 rows with break74 equal to '9999' are listed. The join on erro =
	 		// codigo drops rows with no matching opec0045 entry.
	 		q= q+ " and break74 = '9999'";                  
	 		q= q+ " and opec0074.erro = opec0045.codigo";                  
	 		q= q+ " order by data_programa , programa";                  
				                                                                   
		    try{                                                                                   
		       Statement st= con.createStatement();                               
			   ResultSet rs= st.executeQuery(q);                                                
			   while(rs.next()){                                                                
			      Vector linhagrid3 =new Vector();                                                
				  // The grid order differs from the SELECT order. Result column 2 (data_programa)
				  // goes first, formatted with Validacao.formato_usuario_data, followed by column
				  // 1 (programa).
				  linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));                                                    
				  linhagrid3.addElement(rs.getString(1).trim());                                                    
				  linhagrid3.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao( rs.getString(3).trim())); 
				  linhagrid3.addElement(rs.getString(4).trim() );
				  linhagrid3.addElement(rs.getBigDecimal(5));                                                   
				  linhagrid3.addElement(rs.getString(6).trim());
				  // The counter follows the rows added. For example, three matching rows leave "3"
				  // in Formquantidade, and no rows leave "0".
				  quantidade++;
			      TableModelTituloAutorizacao.addRow(linhagrid3);                                    
			  	}    
			  
			   
			   String str=  Integer.toString(quantidade);
			   Formquantidade.setText(str);              
		        TableModelTituloAutorizacao.fireTableDataChanged();                             
			     st.close();                                                      
				 con.close();                                                 
				 rs.close();    
	          }	catch(SQLException e3  ){	                               
					JOptionPane.showMessageDialog(null,"Cancela Mídia  - Erro 3 ! \n"+e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);                                       
	         }	catch(Exception e4  ){	                               
				   JOptionPane.showMessageDialog(null,"Cancela Mídia  - Erro 4 ! \n"+e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);                                       
	                           		
				  }  
}   
       /**
        * Loads the Conta000 record with codigo_contabil 1. A return code of 1 shows the message
        * and returns early. RelatorioOcorreciaDiaria reads the Conta000 getters after this call
        * either way.
        */
       private void  CampointeiroChaveEmpresa(){
  	            
  	   
  	     Conta000.setcodigo_contabil(1);
  	     Conta000.BuscarConta000();
  	     int i= Conta000.getRetornoBancoConta000();  
  	    if (  i == 1) {                                    
  		  JOptionPane.showMessageDialog(null, "Empresa Principal não cadastrada", "Operador",JOptionPane.ERROR_MESSAGE);  
  		  return;
  	  }		
  }

/**
 * Builds the report from the company data in Conta000, a header with the roteiro date written out
 * in words, and a joined query. It then fills the compiled report from the classpath and opens it
 * in a viewer.
 */
public   void RelatorioOcorreciaDiaria(int emissora,String dataprograma_inicio){

   //recebo o valor da data do roteiro
   Date data_inicial=null;
   data_inicial=(Date)Forminicial.getValue();
   String FormataDataInicial="";
   FormataDataInicial= Validacao.data_extenso(data_inicial);
   String cgc1="";
   String razao1="";
   String endereco1="";
   String cidade1="";
   String cep1="";
   String bairro1="";
   String uf1="";
   String cabecalho="";
   //faz um campo chave na classe Conta000 para buscar o cnpj da empresa(Ela é obrigatória)
   CampointeiroChaveEmpresa();
   cgc1=Conta000.getcgc().trim();
   razao1=Conta000.getempresa().trim();
   endereco1=Conta000.getendereco().trim();
   cidade1=Conta000.getcidade().trim();
   cep1=Conta000.getcep().trim();
   bairro1="";
   uf1=Conta000.getuf().trim();
   String arquivo="";
   // The path is resolved by the class loader relative to the classpath root, so the compiled file
   // must be packaged at exactly this location.
   arquivo="jalvato/relatorio/Opecr8428.jasper";
   cabecalho="Opecr8428 - Ocorrência Programação do dia : "+FormataDataInicial;
   String q="";
   q=q+" select opec0074.programa ,data_programa,opec0074.autorizacao ,opec0074.titulo , opec0074.tempo_com,opec0045.descricao , scecli.razao ";
   q=q+"  ,opec0071.emissora as desc_emissora";
   q=q+" from opec0074";
   q=q+" INNER JOIN opec0045   ON  opec0074.erro = opec0045.codigo ";
   q=q+" INNER JOIN opec0073   ON  opec0074.autorizacao =  opec0073.autorizacao ";
   q=q+" INNER JOIN scecli   ON  scecli.codigo = opec0073.clientes  ";
   // All the joins here are inner joins. A row needs a matching opec0045 error, an opec0073
   // authorization with a scecli client, and an opec0071 network to appear in the report. The
   // report can therefore list fewer rows than the grid, which joins only opec0045.
   q=q+" INNER JOIN opec0071   ON  opec0074.emissora = opec0071.cod_rede ";
   q=q+" where opec0074.emissora='"+emissora+"'";       
   q=q+" and   data_programa='"+dataprograma_inicio+"'";                  
   q=q+" and break74 = '9999'";                  
   q=q+" order by descricao, autorizacao";
	// The result set is handed straight to the JRResultSetDataSource. The finally block below
	// closes it once the fill ends, whether or not the fill succeeded.
	ResultSet rsts= Conexao.execSQL(q);    
	JRResultSetDataSource jrRS = new  JRResultSetDataSource (rsts);     
	// The .jasper file is loaded from the classpath, so it must be packaged under
	// jalvato/relatorio.
	InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
	//coloque aqui os parâmetros necessários para a emissão do seu relatório                   
	HashMap parametros = new HashMap();
	 parametros.put("CGC",cgc1);
     parametros.put("RAZAO",razao1);
	 parametros.put("ENDERECO",endereco1);
	 parametros.put("CIDADE",cidade1);
	 parametros.put("CEP",cep1);
	 parametros.put("BAIRRO",bairro1);
	 parametros.put("UF",uf1);
     parametros.put("CABECALHO",cabecalho);
	JasperPrint jasperPrint= null;
	try {                                                                                                                       
		   // The column names in the SELECT, including the desc_emissora alias, and the parameter
		   // keys above must match the fields and parameters defined in the compiled report.
		   jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);                                                
	   }catch (JRException e3) {
	      JOptionPane.showMessageDialog(null,"JOpec8428 - Erro 3 ! \n"+e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);                                                  
	  }catch(Exception e4  ){
	      JOptionPane.showMessageDialog(null,"JOpec8428 - Erro 4 ! \n"+e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
	      } finally {
              try {
                  if (rsts != null) {
                      rsts.close();
                  }
              } catch (SQLException e) {
                  e.printStackTrace();
            }
               }
   pl.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));
   // A failed fill leaves jasperPrint null. The method then returns after the error dialog,
   // without opening a viewer.
   if (jasperPrint == null) {
       return;
   }
   // The false argument keeps the JVM running when the viewer window is closed.
   JasperViewer jrviewer= new JasperViewer(jasperPrint,false);
   jrviewer.setVisible(true);
}
/**
 * Returns 0 on every call.
 */
public int ValidarDD(){
	
	
	return 0;
}


/**
 * Writes the typed code into Opec0071 as an int. An empty field becomes 0, and for example "15"
 * becomes 15. Navigation calls it first so that the previous or next record is sought relative to
 * the typed code.
 */
void CampointeiroChave(){
	String Formnulo="";
	 Formnulo=Formcod_rede.getText();
	 if (Formnulo.length() ==0 ) { 
		 Opec0071.setcod_rede(0);  
	 } else {
    int i =Integer.parseInt(Formcod_rede.getText());
    Opec0071.setcod_rede(i);  
	 	 
      }
   
}
	public void keyTyped(KeyEvent e) {}
    
	/**
	 * F2 and F6 always show a refusal message. F5 always clears the form. The navigation keys and
	 * Enter only act when the event comes from the field named "codigoemissora".
	 */
	public void keyPressed(KeyEvent e) {
		int tecla=e.getKeyCode();
		
		if (tecla == KeyEvent.VK_F2) {
	    	   JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);  
	    	   return;
		       }	
		//limpa e habilita o formulário
		if (tecla == KeyEvent.VK_F5) {
			 // F5 does the same as the clear toolbar button: it empties the form and makes code
			 // and name editable again.
			 LimparImagem();
			 HabilitaFormOpec8428();
		}	
		
		if (tecla == KeyEvent.VK_F6) {
			   JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);  
			   return;
		}	
		// menor
		if (tecla == KeyEvent.VK_F7) {
    		// F7 and F8 set the key from the field before moving backward or forward. F9 and F3
    		// jump to the end or start without reading the field.
    		Component c = (Component) e.getSource();
    		String nomeobjecto = c.getName();
    		if (nomeobjecto.equals("codigoemissora")) {
    	    CampointeiroChave();
          	Opec0071.BuscarMenorOpec0071();
          	buscar();
          	DesativaFormOpec8428(); 
    		}
		}	
		// maior
		if (tecla == KeyEvent.VK_F8) {
		//usa o nome do componente para identificar o campo onde o usuário pressionou a tecla
		Component c = (Component) e.getSource();
		String nomeobjecto = c.getName();
		if (nomeobjecto.equals("codigoemissora")) {
    	  CampointeiroChave();
          Opec0071.BuscarMaiorOpec0071();
          buscar();
          DesativaFormOpec8428(); 
		}
		}
		if (tecla == KeyEvent.VK_F9) {
			//usa o nome do componente para identificar o campo onde o usuário pressionou a tecla
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoemissora")) {
	        Opec0071.FimarquivoOpec0071();
	        buscar();
	        DesativaFormOpec8428(); 
			}
			}	
		if (tecla == KeyEvent.VK_F3) {
			//usa o nome do componente para identificar o campo onde o usuário pressionou a tecla
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoemissora")) {
	        Opec0071.InicioarquivoOpec0071();
	        buscar();
	        DesativaFormOpec8428(); 
			}
		}	
			
	
		
		//pesquisa e desabilita o formulário
		if (tecla ==	KeyEvent.VK_ENTER)	{	
			//usa o nome do componente para identificar o campo onde o usuário pressionou a tecla
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoemissora")) {
	        CampointeiroChave();
	        Opec0071.BuscarOpec0071();
	        int i=Opec0071.getRetornoBancoOpec0071();
	        if (i == 1) {
	        	buscar();
	        	DesativaFormOpec8428();  
	        }
			}	
		}
		
	
	}

	/**
	 * Each branch compares the event source by reference with one button. The delete and save
	 * branches return at once with a refusal message.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o= e.getSource();
		// The button is disabled first, and the window must exist before the grid is filled,
		// because MontagridPesquisaLookupEmissora writes into the model that
		// criarTelaLookupEmissora creates.
		if (o == jButtonLookupEmissora ) {
			jButtonLookupEmissora.setEnabled(false);
		    criarTelaLookupEmissora(); 
		    MontagridPesquisaLookupEmissora();
		}
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);  
			return;
		}
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);  
			return;
		}
		if (o == jButtonLimpar) {
			 LimparImagem();
			 HabilitaFormOpec8428();
		}
		// The previous and next buttons set the key from the field before moving. The last and
		// first buttons call the buffer directly.
		if (o == jButtonAnterior) {
            CampointeiroChave();
        	Opec0071.BuscarMenorOpec0071();
        	buscar();
        	DesativaFormOpec8428();  
        		
		}
		if (o == jButtonProximo) {
        CampointeiroChave();
        Opec0071.BuscarMaiorOpec0071();
        buscar();
        DesativaFormOpec8428();  
		}
		if (o == jButtonUltimo) {
        Opec0071.FimarquivoOpec0071();
        buscar();
        DesativaFormOpec8428();  	
		}
		if (o == jButtonPrimeiro) {
        Opec0071.InicioarquivoOpec0071();
        buscar();
        DesativaFormOpec8428();    
		}
		
		// Search reads the roteiro date, formats it for the query, then works out the network
		// code. A code of 99 requires a typed code, and an empty field stops with a message. The
		// code is loaded into Opec0071 before the grid is filled from the buffer's cod_rede.
		if (o == jButtonPesquisa) {
		Date Data_atual= null ;
		Data_atual= new Date() ;                                                     
		Format formato = new SimpleDateFormat("dd/MM/yyyy");    
		formato.format(Data_atual);
		
        
		Date data_inicial=null;
		data_inicial=(Date)Forminicial.getValue();
		String FormataDataInicial="";
		FormataDataInicial= Validacao.formato_postgres_data.format(data_inicial);
		
		
		
		
		int codigo=0;
		String emissora="";
		codigo=Validacao.getEmissora();
        // For example, when getEmissora returns 5, that 5 is used and the typed field is ignored.
        // When it returns 99, the text "12" in the field is parsed to 12.
        if (codigo==99) {
        	   
        	emissora=Formcod_rede.getText();  
    		if (emissora.equals("")) {
      		   JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador",JOptionPane.ERROR_MESSAGE);      
      		   return;
      		}
        	 codigo =Integer.parseInt(emissora);  	
		}
		Opec0071.setcod_rede(codigo);  
        Opec0071.BuscarOpec0071(); 
        emissora=Opec0071.getemissora();
        // The wait cursor is set on the panel for the synchronous query, then restored once the
        // grid is filled.
        pl.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR )); //curso de espera (relogio)
        MontagridPesquisaTituloAutorizacao(Opec0071.getcod_rede(),FormataDataInicial);
        pl.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));
		 } 
		
		// Printing works out the date and the network code the same way as search, then calls
		// RelatorioOcorreciaDiaria. That method also restores the default cursor before it shows
		// the viewer.
		if (o == jButtonRelatorio) {
				Date Data_atual= null ;
				Data_atual= new Date() ;                                                     
				Format formato = new SimpleDateFormat("dd/MM/yyyy");    
				formato.format(Data_atual);
				
				int ValidaData=0;
				
				Date data_inicial=null;
				data_inicial=(Date)Forminicial.getValue();
				String FormataDataInicial="";
				FormataDataInicial= Validacao.formato_postgres_data.format(data_inicial);
				
				
				
				int codigo=0;
				String emissora="";
				codigo=Validacao.getEmissora();
		        if (codigo==99) {
		        	   
		        	emissora=Formcod_rede.getText();  
            		if (emissora.equals("")) {
              		   JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador",JOptionPane.ERROR_MESSAGE);      
              		   return;
              		}
		        	 codigo =Integer.parseInt(emissora);  	
				}
				Opec0071.setcod_rede(codigo);  
		        Opec0071.BuscarOpec0071(); 
		        emissora=Opec0071.getemissora();
		        pl.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR )); //curso de espera (relogio)
		        RelatorioOcorreciaDiaria(Opec0071.getcod_rede(),FormataDataInicial);
		        pl.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));
		       
		        
		        
				 }  //fim opção Impressão
		}
	public void keyReleased(KeyEvent e) {}
	
	/**
	 * The mouse listener is only added to the three text fields, so the cast to JTextComponent
	 * holds for every event this method receives. Only the right button (BUTTON3) reacts.
	 */
	public void mouseClicked(MouseEvent e) {
		//clique direito do mouse chama menu de copiar e colar
		if (e.getButton() == MouseEvent.BUTTON3)          
		       {                                          
		  //verifica aonde esta selecionado              
		  JTextComponent vai= (JTextComponent)e.getComponent();                       
		  // The menu gets the text component and the click coordinates, so it opens at the point
		  // where the user clicked.
		  Botao_Direito_Mouse vai1= new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());                                                                                                       
		                                                
		        }
	}
	public void mouseEntered(MouseEvent e) {}
	
	public void mouseExited(MouseEvent e) {}
	
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	}
