/*
 * Builds a Swing window for one station and date that lists the uncancelled programmes, the breaks
 * of the chosen programme and the insertions placed in each break. Lookup windows fill in the
 * authorization, title and insertion type. criarTelaOpec9275 must run first: it creates the four
 * main grid models and stores the station, date, year, month and Net-view flag in static fields
 * that every handler reads. Choosing a programme runs CampointeiroChave, Opec0075.BuscarOpec0075
 * and buscar, which refills the grids; choosing a break runs BuscarOpec0077 and the
 * MontagridOpec0074 queries. Writing goes GravaRegistroOpec0183, MontaRegistroOpec0233,
 * GravaRegistroOpec0074, then IncluirOpec0233eOpec0183.
 */
package dalnodex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Botao_Direito_Tecnica_Break;
import geral.classe.Botao_Direito_Tecnica_Opec0074;
import geral.classe.Botao_Direito_Tecnica_Programa;
import geral.classe.CellRender_Numero;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0073;
import geral.classe.Opec0075;
import geral.classe.Opec0233;
import geral.classe.Opec0234;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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

import jalvato.classe.Opec0074;
import jalvato.classe.Opec0077;
import jalvato.classe.Opec0078;
import jalvato.classe.Opec0183;

/**
 * Acts as its own action, key, mouse and item listener; each callback finds the component that
 * fired it and branches on it. Inner anonymous listeners handle the grids instead, so the
 * class-level callbacks only see the buttons and form fields that registered "this".
 */
public class JOpec9275 implements java.awt.event.ActionListener , java.awt.event.KeyListener , java.awt.event.MouseListener , java.awt.event.ItemListener {
	/**
	 * Each helper field has the same name as its class. Java resolves a simple name to the
	 * variable before the type, so a call such as Opec0075.BuscarOpec0075() in this class goes to
	 * the instance held here, whose state later getters read back.
	 */
	Opec0075 Opec0075 = new Opec0075();
	Opec0073 Opec0073 = new Opec0073();
	Opec0077 Opec0077 = new Opec0077();
	/**
	 * Static because the static field initializer of Formlocal_nacional reads
	 * Opec0074.local_insercao, and the static methods atualiza_combo_caracteristica and
	 * inserir_banco_caracteristica call TabelaDisplay on it; an instance field could not be
	 * reached from either.
	 */
	static Opec0074 Opec0074 = new Opec0074();
	Opec0078 Opec0078 = new Opec0078();
	Opec0183 Opec0183 = new Opec0183();
	Opec0233 Opec0233 = new Opec0233();
	Opec0234 Opec0234 = new Opec0234();
	
	/**
	 * An instance of Validacao kept for the screen; the calls in this class go through the static
	 * members Validacao.getDocumento, getUsuario, preencheZerosEsquerda and the date formats.
	 */
	Validacao validacao = new Validacao();
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	
	/**
	 * Scratch holders reused by several grid listeners to carry the cell value just read; nothing
	 * depends on a value surviving from one event to the next.
	 */
	Object obj1 = null;
	Object obj2 = null;
		 
	/**
	 * Many form fields are static, so every JOpec9275 instance and the static helper methods share
	 * one component each; opening a second screen moves these same components into the new window.
	 */
	static JTextField Formemissora = new JTextField("");
	static DateField     Formdata_prog = new DateField();
	static JTextField	Formprograma = new JTextField("");    
	/**
	 * Both time fields use the HORA mask, so their text is whatever the mask allows and is passed
	 * as it stands to Opec0075.setnovohorario by the F7/F8 and Anterior/Próximo handlers.
	 */
	private JFormattedTextField Formhorario_prog = new JFormattedTextField(Mascara.HORA.getMascara());
	private JFormattedTextField Formfim_programacao = new JFormattedTextField(Mascara.HORA.getMascara());
	static 	JTextFieldMoedaReal Formlivre_break = new JTextFieldMoedaReal(2);
	static 	JTextFieldMoedaReal  Formlivre_praca = new JTextFieldMoedaReal(2);
	private JTextField Formpraca = new JTextField("");
	static 	JTextFieldMoedaReal Formlivre_net = new JTextFieldMoedaReal(2);
	static 	JTextFieldMoedaReal  Formlivre_inter = new JTextFieldMoedaReal(2);
	private JTextField Forminter = new JTextField("");
	private JTextField Formtempo_net = new JTextField("");
	static JTextField	    Formusuario = new JTextField("");
	static JCheckBox  CheckCancelado = new JCheckBox("");    
	/**
	 * Mirrors CheckCancelado as "S" when checked and "N" otherwise; buscar, LimparImagem and
	 * itemStateChanged keep the two in step.
	 */
	private String escolha = "N";
	static JTextField  Formautorizacao = new JTextField("");
	static JTextField  Formtitulo = new JTextField("");
	static 	JTextFieldMoedaReal  Formtempo_com = new JTextFieldMoedaReal(2);
	/**
	 * Starts with the items of Opec0074.local_insercao, but the break-grid handlers remove items
	 * or replace the whole list depending on the selected break and the station, so its contents
	 * change while the screen is in use.
	 */
	static JComboBox Formlocal_nacional = new JComboBox(Opec0074.local_insercao);
	static	JTextField  Formtipo = new JTextField("");
	
	private JToolBar jBarraFerramentas = new JToolBar();
	
	private JButton jButtonPrimeiro   = new JButton();
    private JButton jButtonAnterior   = new JButton();
    private JButton jButtonProximo    = new JButton();
    private JButton jButtonUltimo     = new JButton();     
    private JButton jButtonSalva      = new JButton();     
    private JButton jButtonExclui     = new JButton();
    private JButton jButtonLimpa      = new JButton();
    private JButton lookupData_Programacao = new JButton();
    private JButton lookupAutorizacao = new JButton();
    private JButton lookupTituloAutorizacao = new JButton();
    private JButton lookupTipoInsercao = new JButton();
    
    /**
     * All grid and lookup tables below stay null until the matching criarTela method builds them;
     * the Montagrid methods write into these models and throw NullPointerException if called
     * before that.
     */
    private JTable jTableHorario = null;
	private JScrollPane jScrollPaneHorario = null;
	
	private Vector linhasHorario = null;
	private Vector colunasHorario = null;	
	/**
	 * Static, so code outside an instance can reach the break and position models; both are
	 * rebuilt in criarTelaOpec9275, which replaces the shared reference for every instance.
	 */
	static DefaultTableModel TableModelHorario = null;
	
	private JTable jTablePosicao = null;
	private JScrollPane jScrollPanePosicao = null;
	
	private Vector linhasPosicao = null;
	private Vector colunasPosicao = null;	
	static DefaultTableModel TableModelPosicao = null;
		
	private JTable jTableResumo = null;
	private JScrollPane jScrollPaneResumo = null;
		
	private Vector linhasResumo = null;
    private Vector colunasResumo = null;	
	private DefaultTableModel TableModelResumo = null;
	
	private JTable jTableCapa = null;
	private JScrollPane jScrollPaneCapa = null;
	
	private Vector linhasCapa = null;
	private Vector colunasCapa = null;	
	private DefaultTableModel TableModelCapa = null;
	
	private JTable jTableData_Programacao = null;
	private JScrollPane jScrollData_Programacao = null;
		
	private Vector linhasData_Programacao = null;
    private Vector colunasData_Programacao = null;	
	private DefaultTableModel TableModelData_Programacao = null;
	
	private JTable jTableAutorizacao = null;
	private JScrollPane jScrollAutorizacao = null;
	
	private Vector linhasAutorizacao = null;
    private Vector colunasAutorizacao = null;	
	private DefaultTableModel TableModelAutorizacao = null;
	
	private JTable jTableTituloAutorizacao = null;
	private JScrollPane jScrollTituloAutorizacao = null;
	
	private Vector linhasTituloAutorizacao = null;
	private Vector colunasTituloAutorizacao = null;	
	private DefaultTableModel TableModelTituloAutorizacao = null;
	
	private JTable jTableTipoInsercao = null;
	private JScrollPane jScrollTipoInsercao = null;
	
	private Vector linhasTipoInsercao = null;
	private Vector colunasTipoInsercao = null;	
	private DefaultTableModel TableModelTipoInsercao = null;
	
	/**
	 * Opens the programme lookup window with an empty model. actionPerformed fills it afterwards
	 * through MontagridPesquisaData_Programacao, so the model must exist before that call. The
	 * export button copies the chosen row into the form and loads the programme.
	 */
	public void criarTelaData_Programacao(){
    	 
    	 JFrame g1 = new JFrame();
		 JPanel telaData_Programacao = new JPanel();
		 telaData_Programacao.setLayout(null);
		 telaData_Programacao.setVisible(true);
		 
		 // Column order here must match the row vectors that MontagridPesquisaData_Programacao
		 // adds: emissora, date, time, programme name and the opec0075 programme code.
		 linhasData_Programacao = new Vector();
		 colunasData_Programacao = new Vector();
		 colunasData_Programacao.add("Emissora");
		 colunasData_Programacao.add("Data");
		 colunasData_Programacao.add("Horário");
		 colunasData_Programacao.add("Programa");
		 colunasData_Programacao.add("Sigla");
		    
		        
		 TableModelData_Programacao = new DefaultTableModel(linhasData_Programacao, colunasData_Programacao);
		 jTableData_Programacao = new JTable(TableModelData_Programacao);
		 jTableData_Programacao.setVisible(true);	    	    
		
		 jTableData_Programacao.getTableHeader().setReorderingAllowed(false);
		 jTableData_Programacao.getTableHeader().setResizingAllowed(true);		
		 jTableData_Programacao.getTableHeader().setBackground(Color.LIGHT_GRAY );
		 jTableData_Programacao.getTableHeader().setForeground(Color.LIGHT_GRAY );		 
		 jTableData_Programacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);						 	    	     
		 jTableData_Programacao.setSelectionBackground(  Color.lightGray);
		 jTableData_Programacao.setGridColor(  Color.lightGray);
		 jTableData_Programacao.setShowHorizontalLines( true);
		 jTableData_Programacao.setShowVerticalLines( true);
		 jTableData_Programacao.setEnabled( true);
		 jTableData_Programacao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		 // With a row sorter, getSelectedRow returns a view index and getValueAt also takes view
		 // indices, so the export reads the row the user sees even after a header click re-sorts
		 // the grid.
		 jTableData_Programacao.setAutoCreateRowSorter( true);
		 jTableData_Programacao.setFont( new Font("Dialog",Font.PLAIN,11));
		 jTableData_Programacao.getColumnModel().getColumn(0).setPreferredWidth(70);
		 jTableData_Programacao.getColumnModel().getColumn(1).setPreferredWidth(70);
		 jTableData_Programacao.getColumnModel().getColumn(2).setPreferredWidth(70);
		 jTableData_Programacao.getColumnModel().getColumn(3).setPreferredWidth(300);	 
		 jTableData_Programacao.getColumnModel().getColumn(4).setPreferredWidth(60);
		
		 jScrollData_Programacao = new JScrollPane(jTableData_Programacao);
		 jScrollData_Programacao.setVisible(true);
		 // The panel has a null layout, so every component needs explicit bounds or it is not
		 // shown.
		 jScrollData_Programacao.setBounds(20,20,590,300);
		 jScrollData_Programacao.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		 jScrollData_Programacao.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		 
		 telaData_Programacao.add(jScrollData_Programacao);

	     JButton botao1	 = new JButton("Exportar Programa");	 
	     botao1.setVisible(true);
	     botao1.setBounds(200, 330, 190, 17);
	     botao1.setFont(new Font("Dialog",Font.PLAIN,11));
	     botao1.setForeground(  new Color(26,32,183));	
		 botao1.addActionListener(new java.awt.event.ActionListener() { 
		 public void actionPerformed(java.awt.event.ActionEvent e) {	
			 
			 // getSelectedRow returns -1 with nothing selected; the dialog and return stop the
			 // export before getValueAt would throw on row -1.
			 int ver_linha = 0;
			 ver_linha = jTableData_Programacao.getSelectedRow();
			 if( ver_linha < 0)
			    {
			      JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);	
			      return;
			    }
				 
			 String retorna = "";
			 Object obj  = null;
			 // Column 0 holds the station text zero-filled by MontagridPesquisaData_Programacao;
			 // it is shown in Formemissora, though CampointeiroChave keys the search on
			 // EmissoraVeiculacao rather than on this text.
			 obj  =  jTableData_Programacao.getValueAt( jTableData_Programacao.getSelectedRow(), 0); 
			 retorna = obj.toString().trim();
			 Formemissora.setText(retorna);
				 
			
			 retorna = "";
			 obj  = null;
			 obj  =  jTableData_Programacao.getValueAt( jTableData_Programacao.getSelectedRow(), 1); 
			 retorna = obj.toString().trim();
			 Formdata_prog.setValue(Data_programacao);
			  	
			
			 
			 retorna = "";
			 Object obj2  = null;
			 // Column 2 holds the HORA-masked start time from the query and is copied into the
			 // time field.
			 obj2  =  jTableData_Programacao.getValueAt( jTableData_Programacao.getSelectedRow(), 2); 
			 retorna = obj2.toString().trim();
			 Formhorario_prog.setText(retorna);
				 				
			 
			 retorna = "";
			 Object obj1  = null;
			 // Column 4 is opec0075.programa, not the column 3 name from opec0070.
			 // CampointeiroChave keys Opec0075 on Formprograma's text, so the code column is the
			 // one that has to be copied here.
			 obj1  =  jTableData_Programacao.getValueAt( jTableData_Programacao.getSelectedRow(), 4); 
			 retorna = obj1.toString().trim();
			 Formprograma.setText(retorna);
				 				 	
			 // The order is fixed: CampointeiroChave sets station, date and programme on Opec0075,
			 // BuscarOpec0075 searches with that key, buscar copies the result into the form and
			 // grids, and DesativaFormOpec0075 locks the fields again.
			 CampointeiroChave();
		     Opec0075.BuscarOpec0075(); 
		     buscar();
		     DesativaFormOpec0075();

			// The window is disposed and the lookup button re-enabled together, since
			// actionPerformed disabled the button when it opened this window.
			g1.dispose();	
			lookupData_Programacao.setEnabled(true);
		   }
		});
	     telaData_Programacao.add(botao1);
						 
		g1.setSize(620,400);
		g1.setLocation(320, 230);
		g1.setTitle("Capa de Programação");
		// Closing by the title bar only hides the frame; the window listener added below
		// re-enables the lookup button so the user can open a fresh window.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    g1.setResizable(false);

		g1.add(telaData_Programacao);
		g1.setVisible(true);
	   
		// The no-argument windowClosed is a private helper overload, not the WindowAdapter
		// callback; it runs only because windowClosing calls it, which is when the user asks to
		// close.
		g1.addWindowListener(new java.awt.event.WindowAdapter() {
         public void windowClosing(java.awt.event.WindowEvent e) {  windowClosed();}
         protected void windowClosed() {
        	 lookupData_Programacao.setEnabled(true);
         }
   		});
   
        
   }
	
	 /**
	  * Opens the authorization lookup for the current month. MontagridPesquisaAutorizacao fills
	  * the model after this returns, and the export button loads the chosen authorization into
	  * Opec0073.
	  */
	 public void criarTelaAutorizacao(){
	    	 
	    	 JFrame g1 = new JFrame();
			 JPanel telaAutorizacao = new JPanel();
			 telaAutorizacao.setLayout(null);
			 telaAutorizacao.setVisible(true);
			 
			 linhasAutorizacao = new Vector();
			 colunasAutorizacao = new Vector();
			 colunasAutorizacao.add("Venda");
			 colunasAutorizacao.add("Autorização");
			 colunasAutorizacao.add("Cliente");
			    
			        
			 TableModelAutorizacao = new DefaultTableModel(linhasAutorizacao, colunasAutorizacao);
			 jTableAutorizacao = new JTable(TableModelAutorizacao);
			 jTableAutorizacao.setVisible(true);	    	    
			
			 jTableAutorizacao.getTableHeader().setReorderingAllowed(false);
			 jTableAutorizacao.getTableHeader().setResizingAllowed(true);		
			 jTableAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY );
			 jTableAutorizacao.setForeground(Color.black);		 
			 jTableAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);						 	    	     
			 jTableAutorizacao.setSelectionBackground(  Color.lightGray);
			 jTableAutorizacao.setGridColor(  Color.lightGray);
			 jTableAutorizacao.setShowHorizontalLines( true);
			 jTableAutorizacao.setShowVerticalLines( true);
			 jTableAutorizacao.setEnabled( true);
			 jTableAutorizacao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
			 jTableAutorizacao.setAutoCreateRowSorter( true);
			 jTableAutorizacao.setFont( new Font("Dialog",Font.PLAIN,11));
			 jTableAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(80);			 
			 jTableAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(80);
			 jTableAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(390);
			 			 
			
			 jScrollAutorizacao = new JScrollPane(jTableAutorizacao);
			 jScrollAutorizacao.setVisible(true);
			 jScrollAutorizacao.setBounds(20,20,570,300);
			 jScrollAutorizacao.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
			 jScrollAutorizacao.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			 
			 telaAutorizacao.add(jScrollAutorizacao);

		     JButton botao1	 = new JButton("Exportar Autorização");	 
		     botao1.setVisible(true);
		     botao1.setBounds(200, 330, 190, 17);
		     botao1.setFont(new Font("Dialog",Font.PLAIN,11));
		     botao1.setForeground(  new Color(26,32,183));	
			 botao1.addActionListener(new java.awt.event.ActionListener() { 
			 public void actionPerformed(java.awt.event.ActionEvent e) {	
				 
				 int ver_linha = 0;
				 ver_linha = jTableAutorizacao.getSelectedRow();
				 if( ver_linha < 0)
				    {
				      JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);	
				      return;
				    }
					 
				 String retorna = "";
				 Object obj  = null;
				 // Column 1 holds the text produced by Mascara.AUTORIZACAO.mascarar_autorizacao,
				 // and that shown text is what goes to the field and to Opec0073.setautorizacao.
				 obj  =  jTableAutorizacao.getValueAt( jTableAutorizacao.getSelectedRow(), 1); 
				 retorna = obj.toString().trim(); 
				 Formautorizacao.setText(retorna);
				 // Opec0073 keeps this authorization after the search; the title lookup later
				 // queries with Opec0073.getautorizacao(), so titles can only be listed after an
				 // authorization has been exported here.
				 Opec0073.setautorizacao(retorna);
				 Opec0073.BuscarOpec0073(0);
					
				g1.dispose();	
				lookupAutorizacao.setEnabled(true);
			   }
			});
		     telaAutorizacao.add(botao1);
							 
			g1.setSize(620,400);
			g1.setLocation(320, 330);
			g1.setTitle("Autorizações Mês ");
			g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		    g1.setResizable(false);

			g1.add(telaAutorizacao);
			g1.setVisible(true);
		   
			g1.addWindowListener(new java.awt.event.WindowAdapter() {
	         public void windowClosing(java.awt.event.WindowEvent e) {  windowClosed();}
	         protected void windowClosed() {
	        	 lookupAutorizacao.setEnabled(true);
	         }
	   		});
	   
	        
	   }
	 
	 /**
	  * Opens the title lookup for the authorization held in Opec0073. The export button copies the
	  * title and time into the form and loads the matching opec0078 record by its code.
	  */
	 public void criarTelaTituloAutorizacao(){
	    	 
	    	 JFrame g1 = new JFrame();
			 JPanel telaTituloAutorizacao = new JPanel();
			 telaTituloAutorizacao.setLayout(null);
			 telaTituloAutorizacao.setVisible(true);
			 
			 linhasTituloAutorizacao = new Vector();
			 colunasTituloAutorizacao = new Vector();
			 colunasTituloAutorizacao.add("Titulo");
			 colunasTituloAutorizacao.add("Tempo ");
			 colunasTituloAutorizacao.add("Inicio");
			 colunasTituloAutorizacao.add("Endereço");
			    			        
			 TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao, colunasTituloAutorizacao);
			 jTableTituloAutorizacao = new JTable(TableModelTituloAutorizacao);
			 jTableTituloAutorizacao.setVisible(true);	    	    
			
			 jTableTituloAutorizacao.getTableHeader().setReorderingAllowed(false);
			 jTableTituloAutorizacao.getTableHeader().setResizingAllowed(true);		
			 jTableTituloAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY );
			 jTableTituloAutorizacao.setForeground(Color.black);		 
			 jTableTituloAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);						 	    	     
			 jTableTituloAutorizacao.setSelectionBackground(  Color.lightGray);
			 jTableTituloAutorizacao.setGridColor(  Color.lightGray);
			 jTableTituloAutorizacao.setShowHorizontalLines( true);
			 jTableTituloAutorizacao.setShowVerticalLines( true);
			 jTableTituloAutorizacao.setEnabled( true);
			 jTableTituloAutorizacao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
			 jTableTituloAutorizacao.setAutoCreateRowSorter( true);
			 jTableTituloAutorizacao.setFont( new Font("Dialog",Font.PLAIN,11));
			 jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(270);			 
			 jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(70);
			 jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(70);
			 jTableTituloAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(70);
			 
			 // Only the time column gets the numeric renderer; the other three columns hold plain
			 // text or an Integer.
			 jTableTituloAutorizacao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
			 			 
			
			 jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);
			 jScrollTituloAutorizacao.setVisible(true);
			 jScrollTituloAutorizacao.setBounds(20,20,420,290);
			 jScrollTituloAutorizacao.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
			 jScrollTituloAutorizacao.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			 
			 telaTituloAutorizacao.add(jScrollTituloAutorizacao);

		     JButton botao1	 = new JButton("Exportar Titulo");	 
		     botao1.setVisible(true);
		     botao1.setBounds(130, 330, 190, 17);
		     botao1.setFont(new Font("Dialog",Font.PLAIN,11));
		     botao1.setForeground(  new Color(26,32,183));	
			 botao1.addActionListener(new java.awt.event.ActionListener() { 
			 public void actionPerformed(java.awt.event.ActionEvent e) {	
				 
				 int ver_linha = 0;
				 ver_linha = jTableTituloAutorizacao.getSelectedRow();
				 if( ver_linha < 0)
				    {
				      JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);	
				      return;
				    }
					 
				 String titulo = "";
				 Object obj  = null;
				 obj  =  jTableTituloAutorizacao.getValueAt( jTableTituloAutorizacao.getSelectedRow(), 0); 
				 titulo = obj.toString().trim(); 
				 Formtitulo.setText(titulo);
				 
				 BigDecimal tempo = new BigDecimal(0.0);
				 String retorna = "";
				 obj  =  null;
				 obj  =  jTableTituloAutorizacao.getValueAt( jTableTituloAutorizacao.getSelectedRow(), 1);  
				 retorna = obj.toString().trim(); 
				 // The cell holds the BigDecimal from the query, so its toString text parses back;
				 // text that is not a number would throw NumberFormatException here and end the
				 // handler before the window closes.
				 tempo = new BigDecimal(retorna);
				 Formtempo_com.setText(retorna);
				 
				 String codigoFita = "";
				 obj  = null;
				 // Column 3 holds opec0078.codigo from MontagridPesquisaTituloAutorizacao despite
				 // its header; Integer.parseInt turns it back into the key passed to
				 // Opec0078.setcodigo.
				 obj  =  jTableTituloAutorizacao.getValueAt( jTableTituloAutorizacao.getSelectedRow(), 3);  
				 codigoFita = obj.toString().trim(); 
				 int codigo = Integer.parseInt(codigoFita);
				 
				 Opec0078.setcodigo(codigo);
				 // Opec0078 keeps the found record; MontaRegistroOpec0233, GravaRegistroOpec0183
				 // and GravaRegistroOpec0074 later read titulo, tempo_com and produto from it.
				 Opec0078.BuscarOpec0078();
				 				 					
				g1.dispose();	
				lookupTituloAutorizacao.setEnabled(true);
			   }
			});
		     telaTituloAutorizacao.add(botao1);
							 
			g1.setSize(470,400);
			g1.setLocation(480, 180);
			g1.setTitle("Títulos Mídia");
			g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		    g1.setResizable(false);

			g1.add(telaTituloAutorizacao);
			g1.setVisible(true);
		   
			g1.addWindowListener(new java.awt.event.WindowAdapter() {
	         public void windowClosing(java.awt.event.WindowEvent e) {  windowClosed();}
	         protected void windowClosed() {
	        	 lookupTituloAutorizacao.setEnabled(true);
	         }
	   		});
	   
	        
	   }
	 
	 /**
	  * Opens the insertion-type lookup. MontagridPesquisaTipoInsercao lists every opec0234 row,
	  * and the export button loads the chosen type into Opec0234.
	  */
	 public void criarTelaTipoInsercao(){
	    	 
	    	 JFrame g1 = new JFrame();
			 JPanel telaTipoInsercao = new JPanel();
			 telaTipoInsercao.setLayout(null);
			 telaTipoInsercao.setVisible(true);
			 
			 linhasTipoInsercao = new Vector();
			 colunasTipoInsercao = new Vector();
			 colunasTipoInsercao.add("Tipo Inserção");
			 colunasTipoInsercao.add("Descrição");
			 			    
			        
			 TableModelTipoInsercao = new DefaultTableModel(linhasTipoInsercao, colunasTipoInsercao);
			 jTableTipoInsercao = new JTable(TableModelTipoInsercao);
			 jTableTipoInsercao.setVisible(true);	    	    
			
			 jTableTipoInsercao.getTableHeader().setReorderingAllowed(false);
			 jTableTipoInsercao.getTableHeader().setResizingAllowed(true);		
			 jTableTipoInsercao.getTableHeader().setBackground(Color.LIGHT_GRAY );
			 jTableTipoInsercao.setForeground(Color.black);		 
			 jTableTipoInsercao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);						 	    	     
			 jTableTipoInsercao.setSelectionBackground(  Color.lightGray);
			 jTableTipoInsercao.setGridColor(  Color.lightGray);
			 jTableTipoInsercao.setShowHorizontalLines( true);
			 jTableTipoInsercao.setShowVerticalLines( true);
			 jTableTipoInsercao.setEnabled( true);
			 jTableTipoInsercao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
			 jTableTipoInsercao.setAutoCreateRowSorter( true);
			 jTableTipoInsercao.setFont( new Font("Dialog",Font.PLAIN,11));
			 jTableTipoInsercao.getColumnModel().getColumn(0).setPreferredWidth(90);			 
			 jTableTipoInsercao.getColumnModel().getColumn(1).setPreferredWidth(310);
					 			 			 			 			 
			
			 jScrollTipoInsercao = new JScrollPane(jTableTipoInsercao);
			 jScrollTipoInsercao.setVisible(true);
			 jScrollTipoInsercao.setBounds(20,20,420,260);
			 jScrollTipoInsercao.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
			 jScrollTipoInsercao.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			 
			 telaTipoInsercao.add(jScrollTipoInsercao);
			

		     JButton botao1	 = new JButton("Exportar Iten");	 
		     botao1.setVisible(true);
		     botao1.setBounds(170, 290, 140, 17);
		     botao1.setFont(new Font("Dialog",Font.PLAIN,11));
		     botao1.setForeground(  new Color(26,32,183));	
			 botao1.addActionListener(new java.awt.event.ActionListener() { 
			 public void actionPerformed(java.awt.event.ActionEvent e) {	
				 
				 int ver_linha = 0;
				 ver_linha = jTableTipoInsercao.getSelectedRow();
				 if( ver_linha < 0)
				    {
				      JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);	
				      return;
				    }					 
				 
				 String retorna = "";
				 Object obj  = null;
				 // Column 0 holds the text from Mascara.TIPOINSERCAO.mascarar_tipoinsercao, and
				 // that shown text is passed to Opec0234.settipo before the search.
				 obj  =  jTableTipoInsercao.getValueAt( jTableTipoInsercao.getSelectedRow(), 0); 
				 retorna = obj.toString().trim();
				 Formtipo.setText(retorna);
				 Opec0234.settipo(retorna);
				 // Opec0234.gettipo() is read when the opec0233, opec0183 and opec0074 records are
				 // built, so this search must run before saving.
				 Opec0234.BuscarOpec0234(0);
				 					
				g1.dispose();	
				lookupTipoInsercao.setEnabled(true);
			   }
			});
		     telaTipoInsercao.add(botao1);			      
							 
			g1.setSize(450,350);
			g1.setLocation(410, 320);
			g1.setTitle("Consulta Tipo Inserção");
			g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		    g1.setResizable(false);

			g1.add(telaTipoInsercao);
			g1.setVisible(true);
		   
			g1.addWindowListener(new java.awt.event.WindowAdapter() {
	         public void windowClosing(java.awt.event.WindowEvent e) {  windowClosed();}
	         protected void windowClosed() {
	        	 lookupTipoInsercao.setEnabled(true);
	         }
	   		});
	   
	        
	   }
	 
	 
	/**
	 * Static screen state shared by all instances: station, break, date and programme of the
	 * current selection, plus the year and month used by the authorization lookup.
	 */
	private static int EmissoraVeiculacao = 0;
	private static int BreakVeiculacao = 0;
	private static java.util.Date  Data_programacao = null;
	private static String programaDia = "";
	private static String ano_veiculacao = "";
	private static String mes_veiculacao = "";
	private static String autorizacao = "";
	
	/**
	 * Holds the Net-view flag given to criarTelaOpec9275; "N" hides the network rows in the
	 * position grid and any other value shows them above the station's own rows.
	 */
	private static String VisualizarNet = "";
	
	/**
	 * Public static, so any class can read or set these as JOpec9275.field without holding an
	 * instance.
	 */
	public static int insercao_marcadaUno = 0;    
    public static String  TempoVt_marcadaUno = "";
    public static String  espaco_marcadaUno = "";
    public static String  programa_marcadaUno = "";        
    public static int posicao_marcadaUno = 0;
    public static int break_marcadaUno = 0;
    public int insercao_marcadaDue = 0;
	 	
	/**
	 * Builds and shows the main window, then records the station, date, year, month and Net flag
	 * in the static fields, and finally calls LimparImagem to load the programme list for that
	 * station and date.
	 */
	public void criarTelaOpec9275(int emissora,java.util.Date data_movimento,String ano, String mes,String DesejaVisualiarNet ){    
		f.setSize(880,510);
		f.setTitle("JOpec9275 - Roteiro Programação Técnica");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
	    // Centres the 880 by 510 frame: on a 1920 by 1080 screen x = (1920 - 880) / 2 = 520 and y
	    // = (1080 - 510) / 2 = 285.
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = f.getSize();		 
	    int     x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int     y = (int) ((screenSize.getHeight() -  windowSize.getHeight()) / 2);
	    f.setLocation(x, y);
	    
	    // The helper overload is called on close but does nothing; with HIDE_ON_CLOSE the frame is
	    // only hidden.
	    f.addWindowListener(new java.awt.event.WindowAdapter() {
	         public void windowClosing(java.awt.event.WindowEvent e) {  windowClosed();}
	         protected void windowClosed() {        	
	       	  
	         }
	  		});
		
		pl.setLayout(null);
		pl.setVisible(true);		
		
		// getResource returns null when an image is not on the classpath, and ImageIcon(URL) then
		// throws NullPointerException, so a missing icon stops the whole screen from being built.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));                
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));                
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));                
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));                                
		
		jButtonSalva.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));                        
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));        
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));     				
			
		// The F-keys named in the tooltips are handled by keyPressed, which is registered only on
		// the time and end-time fields, so they work only while one of those fields has focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");                
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");                
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");                
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");                                       
		jButtonSalva.setToolTipText(" Salvar (F2) ");                        
		jButtonExclui.setToolTipText(" Excluir (F6) ");        
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");     
		
		// All toolbar buttons share actionPerformed, which tells them apart by event source.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);		
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);		
		jButtonLimpa.addActionListener(this);
		
		jBarraFerramentas.addSeparator();		                        		 
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
	    jBarraFerramentas.add(jButtonProximo);        
	    jBarraFerramentas.add(jButtonUltimo);                        
	    jBarraFerramentas.addSeparator();            
	    	    
		jBarraFerramentas.add( jButtonLimpa );		
		jBarraFerramentas.addSeparator();
		    
		jBarraFerramentas.add( jButtonSalva );	                        
		jBarraFerramentas.add( jButtonExclui );
				    
		jBarraFerramentas.setFloatable(false);                 
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1,10,250,40); 
		
		pl.add(jBarraFerramentas, null);
		
		JLabel lblemissora = new JLabel("Emissora");                
		lblemissora.setBounds(270, 5, 90, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog",Font.PLAIN,12));
		lblemissora.setForeground(  new Color(26,32,183));		                
		pl.add(lblemissora);
		        
		Formemissora.setBounds(270, 25, 60, 20);                        
		// Validacao.getDocumento replaces the field's document, so input limits come from that
		// document rather than from the JTextField.
		Formemissora.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1)); 
		Formemissora.setHorizontalAlignment(JTextField.RIGHT);
		Formemissora.setVisible( true);
		// Right-click on a field registered with this listener opens the Botao_Direito_Mouse menu
		// through mouseClicked.
		Formemissora.addMouseListener( this); 
		pl.add(Formemissora);
		JLabel lbldata_prog = new JLabel("Data Programa");                
		lbldata_prog.setBounds(340, 5, 100, 20);
		lbldata_prog.setVisible(true);
		lbldata_prog.setFont(new Font("Dialog",Font.PLAIN,12));
		lbldata_prog.setForeground(  new Color(26,32,183));		                
		pl.add(lbldata_prog);
		        
		Formdata_prog.setBounds(340, 25, 80, 20);                        
		Formdata_prog.setVisible( true);		
		Formdata_prog.addMouseListener( this); 
		pl.add(Formdata_prog);
		JLabel lblhorario_prog = new JLabel("Horário");                
		lblhorario_prog.setBounds(440, 5, 100, 20);
		lblhorario_prog.setVisible(true);
		lblhorario_prog.setFont(new Font("Dialog",Font.PLAIN,12));
		lblhorario_prog.setForeground(  new Color(26,32,183));		                
		pl.add(lblhorario_prog);
		        
		Formhorario_prog.setBounds(440, 25, 50, 20);                        
		Formhorario_prog.setVisible( true);		
		Formhorario_prog.addMouseListener( this);
		// Registers keyPressed here so the F-key navigation and Enter search act while the cursor
		// is in the time field, which gets focus when the screen opens.
		Formhorario_prog.addKeyListener( this);
		Formhorario_prog.addFocusListener( new java.awt.event.FocusAdapter() {  
			public void focusGained(java.awt.event.FocusEvent e) {                          	  
	        }
	    });    
		Formhorario_prog.addFocusListener( new java.awt.event.FocusAdapter() {  
	    	public void focusLost(java.awt.event.FocusEvent e) {                          	
	    		
	        }
	    });   
	    pl.add(Formhorario_prog);
	
	    // Opens the programme lookup; actionPerformed disables it until that window is closed or
	    // exported.
	    lookupData_Programacao.setBounds(490,25,20,19);
		lookupData_Programacao.setVisible( true);		
		lookupData_Programacao.setToolTipText("Clique aqui para buscar um registro"); 	
		lookupData_Programacao.addActionListener(this); 
		lookupData_Programacao.setEnabled(true);
		lookupData_Programacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));            
		pl.add(lookupData_Programacao);
		JLabel lblfim_programacao = new JLabel("Término");                
		lblfim_programacao.setBounds(530, 5, 100, 20);
		lblfim_programacao.setVisible(true);
		lblfim_programacao.setFont(new Font("Dialog",Font.PLAIN,12));
		lblfim_programacao.setForeground(  new Color(26,32,183));		                
		pl.add(lblfim_programacao);
		        
		Formfim_programacao.setBounds(530, 25, 50, 20);                        
		Formfim_programacao.setVisible( true);		
		Formfim_programacao.addMouseListener( this); 
		Formfim_programacao.addKeyListener( this); 
				
		pl.add(Formfim_programacao);
		JLabel lblprograma = new JLabel("Programa");                
		lblprograma.setBounds(610, 5, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new Font("Dialog",Font.PLAIN,12));
		lblprograma.setForeground(  new Color(26,32,183));		                
		pl.add(lblprograma);
		        
		Formprograma.setBounds(610, 25, 70, 20);                        
		Formprograma.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0)); 
		Formprograma.setVisible( true);
		Formprograma.addMouseListener( this); 				
		pl.add(Formprograma);
        JLabel lblCheckCancelado = new JLabel("Cancelado");                
        lblCheckCancelado.setBounds(690, 5, 100, 20);
        lblCheckCancelado.setVisible(true);
        lblCheckCancelado.setFont(new Font("Dialog",Font.PLAIN,12));
        lblCheckCancelado.setForeground(  new Color(26,32,183));		                
        pl.add(lblCheckCancelado);
		        
		// itemStateChanged keeps escolha in step with this box; DesativaFormOpec0075 disables it
		// after each programme load.
		CheckCancelado.setSelected( false);
		CheckCancelado.setVisible( true);
		CheckCancelado.setBounds(710,25,100,20);
		CheckCancelado.setForeground(  new Color(26,32,183));
		CheckCancelado.setFont( new Font("Dialog",Font.PLAIN,12));
		CheckCancelado.addItemListener( this);     
		pl.add(CheckCancelado);	
		
		
		JLabel lbllocal_nacional = new JLabel("Espaço ");                
		lbllocal_nacional.setBounds(110, 420, 100, 20);
		lbllocal_nacional.setVisible(true);
		lbllocal_nacional.setFont(new Font("Dialog",Font.PLAIN,12));
		lbllocal_nacional.setForeground(  new Color(26,32,183));		                
		pl.add(lbllocal_nacional);
		
		Formlocal_nacional.setBounds(110, 440, 90, 20);                        
		Formlocal_nacional.setVisible( true);		
		Formlocal_nacional.addMouseListener( this); 				
		pl.add(Formlocal_nacional);
		// When the combo gains focus, stations other than 3 lose the Nacional, Net and Inter/Net
		// items, so only local spaces remain for them.
		Formlocal_nacional.addFocusListener( new java.awt.event.FocusAdapter() {  
			public void focusGained(java.awt.event.FocusEvent e) {
				if(EmissoraVeiculacao!=3)
				{
					Formlocal_nacional.removeItem("Nacional");
					Formlocal_nacional.removeItem("Net");
					Formlocal_nacional.removeItem("Inter/Net");
				}
				
				// Choosing a space needs a break. With none selected the handler warns and selects
				// row 0 of the break grid; setRowSelectionInterval throws IllegalArgumentException
				// if that grid has no rows.
				int ver_linha = 0;
				ver_linha = jTableHorario.getSelectedRow();
				if( ver_linha < 0)
				{
					JOptionPane.showMessageDialog(null, "Selecione um Break", "Operador", JOptionPane.ERROR_MESSAGE);	
					jTableHorario.setRowSelectionInterval( 0, 0);
					return;				      
				}				
				
	        }
	    });    
		Formlocal_nacional.addFocusListener( new java.awt.event.FocusAdapter() {  
	    	public void focusLost(java.awt.event.FocusEvent e) {                          	
	        }
	    });   
		
		JLabel lblautorizacao = new JLabel("Autorização");                
		lblautorizacao.setBounds(210, 420, 90, 20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog",Font.PLAIN,12));
		lblautorizacao.setForeground(  new Color(26,32,183));		                
		pl.add(lblautorizacao);
		        
		Formautorizacao.setBounds(210, 440, 100, 20);                        
		Formautorizacao.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0)); 
		Formautorizacao.setVisible( true);		
		Formautorizacao.addMouseListener( this); 	
			
		pl.add(Formautorizacao);
	
		// Disabled by LimparImagem and enabled again by a key press or mouse release in the break
		// grid.
		lookupAutorizacao.setBounds(310,440,20,19);
		lookupAutorizacao.setVisible( true);		
		lookupAutorizacao.setToolTipText("Clique aqui para buscar um registro"); 	
		lookupAutorizacao.addActionListener(this); 
		lookupAutorizacao.setEnabled(true);
		lookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));            
		pl.add(lookupAutorizacao);
		/////////////////////////////  Formtitulo ////////////////////////
		JLabel lbltitulo = new JLabel("Título");                
		lbltitulo.setBounds(340, 420, 100, 20);
		lbltitulo.setVisible(true);
		lbltitulo.setFont(new Font("Dialog",Font.PLAIN,12));
		lbltitulo.setForeground(  new Color(26,32,183));		                
		pl.add(lbltitulo);
		        
		Formtitulo.setBounds(340, 440, 320, 20);                        
		Formtitulo.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0)); 
		Formtitulo.setVisible( true);		
		Formtitulo.addMouseListener( this); 
		
		Formtitulo.addFocusListener( new java.awt.event.FocusAdapter() {  
			public void focusGained(java.awt.event.FocusEvent e) {
				
	        }
	    });    
		Formtitulo.addFocusListener( new java.awt.event.FocusAdapter() {  
	    	public void focusLost(java.awt.event.FocusEvent e) {                          	
	        }
	    });   
		
		pl.add(Formtitulo);
	
		// Lists the titles of the authorization held in Opec0073, so it gives rows only after an
		// authorization export.
		lookupTituloAutorizacao.setBounds(660,440,20,19);
		lookupTituloAutorizacao.setVisible( true);		
		lookupTituloAutorizacao.setToolTipText("Clique aqui para buscar um registro"); 	
		lookupTituloAutorizacao.addActionListener(this); 
		lookupTituloAutorizacao.setEnabled(true);
		lookupTituloAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));            
		pl.add(lookupTituloAutorizacao);
		///////////////////////////////// tempo ///////////////////////////
		JLabel lbltempo_com = new JLabel("Tempo");                
		lbltempo_com.setBounds(690, 420, 100, 20);
		lbltempo_com.setVisible(true);
		lbltempo_com.setFont(new Font("Dialog",Font.PLAIN,12));
		lbltempo_com.setForeground(  new Color(26,32,183));		                
		pl.add(lbltempo_com);
		        
		Formtempo_com.setBounds(690, 440, 60, 20);                        
		Formtempo_com.setVisible( true);		
		Formtempo_com.addMouseListener( this); 	
			
		pl.add(Formtempo_com);
		///////////////////////////// tipo Inserção ///////////////////////
		JLabel lbltipo = new JLabel("Inserção");                
		lbltipo.setBounds(770, 420, 100, 20);
		lbltipo.setVisible(true);
		lbltipo.setFont(new Font("Dialog",Font.PLAIN,12));
		lbltipo.setForeground(  new Color(26,32,183));		                
		pl.add(lbltipo);
		        
		Formtipo.setBounds(770, 440, 60, 20);                        
		Formtipo.setVisible( true);		
		Formtipo.addMouseListener( this); 	
			
		pl.add(Formtipo);
		
		Formtipo.addFocusListener( new java.awt.event.FocusAdapter() {  
			public void focusGained(java.awt.event.FocusEvent e) {
					        }
	    });    
		Formtipo.addFocusListener( new java.awt.event.FocusAdapter() {  
	    	public void focusLost(java.awt.event.FocusEvent e) {                          	
	        }
	    });   
						
		// Lists every insertion type; the chosen one is loaded into Opec0234 and shown in
		// Formtipo.
		lookupTipoInsercao.setBounds(830,440,20,19);
		lookupTipoInsercao.setVisible( true);		
		lookupTipoInsercao.setToolTipText("Clique aqui para buscar um registro"); 	
		lookupTipoInsercao.addActionListener(this); 
		lookupTipoInsercao.setEnabled(true);
		lookupTipoInsercao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));            
		pl.add(lookupTipoInsercao);
		
		JLabel lblusuario = new JLabel("Usuário");                
		// y = 1010 lies below the 510-pixel frame, so the label and field are off-screen; buscar
		// and LimparImagem still write the user name into the field.
		lblusuario.setBounds(10, 1010, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog",Font.PLAIN,12));
		lblusuario.setForeground(  new Color(26,32,183));		                
		pl.add(lblusuario);
		        
		Formusuario.setBounds(90, 1010, 250, 20);                        
		Formusuario.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0)); 
		Formusuario.setVisible( true);		
		Formusuario.addMouseListener( this); 	
			
		pl.add(Formusuario);
		
		
		
		 
		 // Columns match the row vectors from MontagridOpec0077: break label, break time, Net
		 // time, local free time, Net free time and the masked time.
		 linhasHorario = new Vector();
		 colunasHorario = new Vector();
	     colunasHorario.add("Break");
		 colunasHorario.add("Tempo Break");
		 colunasHorario.add("Tempo Net");
		 colunasHorario.add("Disp. Local");
		 colunasHorario.add("Disp. Net");
		 colunasHorario.add("Horário");
		
		 TableModelHorario = new DefaultTableModel(linhasHorario, colunasHorario);
		 jTableHorario = new JTable(TableModelHorario);
		 jTableHorario.setVisible(true);
		 
		 jTableHorario.getTableHeader().setReorderingAllowed(false);
		 jTableHorario.getTableHeader().setResizingAllowed(true);		
		 jTableHorario.getTableHeader().setBackground(Color.LIGHT_GRAY );
		 jTableHorario.setForeground(Color.black);		 
		 jTableHorario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);						 	    	     
		 jTableHorario.setSelectionBackground(  Color.LIGHT_GRAY);
		 jTableHorario.setGridColor(  Color.lightGray);
		 jTableHorario.setShowHorizontalLines( true);
		 jTableHorario.setShowVerticalLines( true);
		 jTableHorario.setEnabled( true);
		 jTableHorario.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		 // No sorter here, so rows stay in the query's break77 order, which the arrow-key handler
		 // relies on when it works out the neighbouring break number.
		 jTableHorario.setAutoCreateRowSorter( false);
		 jTableHorario.setFont( new Font("Dialog",Font.PLAIN,11));
		 
		 // keyPressed runs before the table's own arrow binding moves the selection. The handler
		 // therefore reads the row still selected and works out the break of the row the cursor is
		 // moving to.
		 jTableHorario.addKeyListener(new java.awt.event.KeyListener() {
			 public void keyPressed(java.awt.event.KeyEvent e) {
         	    	
				 int tecla = e.getKeyCode();
                 // Any key pressed in the break grid enables the authorization lookup, which
                 // LimparImagem keeps disabled until a break is chosen.
                 lookupAutorizacao.setEnabled(true);
             	// Moving up: for a numeric row the target is the current break minus one; Inter -
             	// Entrada stays at 0, Inter - Saida takes the break count from
             	// Opec0075.getqdade_break() and Remanejamento uses 8888.
             	if (tecla == java.awt.event.KeyEvent.VK_UP) {
            		
            		int quantidade_break = Opec0075.getqdade_break();
            		int qual_break = 0;
            					                	
                	// getSelectedRow is -1 when nothing is selected, and getValueAt then throws,
                	// ending the handler without a search.
                	obj1  =  jTableHorario.getValueAt( jTableHorario.getSelectedRow(), 0);
					String retorna = obj1.toString().trim();
					// These three labels come from MontagridOpec0077 for breaks 0, 8888 and 9999.
					// The text is trimmed first, so the "Remanejamento " label with its trailing
					// space matches.
					if( (retorna.equals("Inter - Entrada") ) || (retorna.equals("Inter - Saida") )  || (retorna.equals("Remanejamento") ))
					{
						if (retorna.equals("Inter - Entrada")  )
						{
							qual_break = 0; 
							// For stations other than 3 the Local item is removed when leaving the
							// entry row, leaving the spaces that suit it.
							if(EmissoraVeiculacao!=3)
								Formlocal_nacional.removeItem("Local");   	
						}
						else if (retorna.equals("Inter - Saida") )
						{
							qual_break = quantidade_break; 
						}	
						else
						{
							qual_break = 8888; 
						}
					}
					else
					{
						// parseInt accepts the zero-filled label: with "0003" selected, qual_break
						// becomes 3, then 2 for the row above.
						qual_break = Integer.parseInt( retorna);   
						--qual_break;	                   
					
						if(EmissoraVeiculacao!=3)
							Formlocal_nacional.removeItem("Inter/Local"); 
					}
					
					// Stored in the static field as well as passed on, so other code can see which
					// break was last loaded.
					BreakVeiculacao = qual_break;
            	    // BuscarOpec0077 loads the break into Opec0077 for saving. The network query
            	    // runs before the station query because it clears the position grid, and
            	    // MontagridOpec0074 then appends the station's rows when the Net view is on.
            	    BuscarOpec0077(EmissoraVeiculacao,Data_programacao, programaDia,qual_break);
                	
                	if(EmissoraVeiculacao!=3)
    					MontagridOpec0074Rede(3,Data_programacao, programaDia,qual_break);                	    
            	    
            	    MontagridOpec0074(EmissoraVeiculacao,Data_programacao, programaDia,qual_break);                	    
                	
                }
                // Moving down: a numeric row goes to the current break plus one and Inter -
                // Entrada to 1. Both Inter - Saida and Remanejamento end at 9999, because the
                // second test overrides the 8888 set for Remanejamento.
                if (tecla == java.awt.event.KeyEvent.VK_DOWN) { 
                 	
                	int quantidade_break = Opec0075.getqdade_break();                	
                	int qual_break = 0;
                	 
                	obj1  =  jTableHorario.getValueAt( jTableHorario.getSelectedRow(), 0); 
					String retorna = obj1.toString().trim();
					if( (retorna.equals("Inter - Entrada") ) || (retorna.equals("Inter - Saida")  ) || (retorna.equals("Remanejamento") ))
					{
						if (retorna.equals("Inter - Entrada")  )
						{
							qual_break = 0;
							++qual_break;	                   
						}
						else 
						{
							if (retorna.equals("Inter - Saida") )
							{
								qual_break = 9999; 
							}	
							else
							{
								qual_break = 8888; 
							}
							if (retorna.equals("Remanejamento") )
							{
								qual_break = 9999; 
							}
						}
					}
					else
					{
						// With "0003" selected, parseInt gives 3 and the row below is taken as
						// break 4.
						qual_break = Integer.parseInt( retorna);   
						++qual_break;	                   
					}	
					
					BreakVeiculacao = qual_break;
		            BuscarOpec0077(EmissoraVeiculacao,Data_programacao, programaDia,qual_break);
                   	
		            if(EmissoraVeiculacao!=3)
    					MontagridOpec0074Rede(3,Data_programacao, programaDia,qual_break); 
	                	
             	    MontagridOpec0074(EmissoraVeiculacao,Data_programacao, programaDia,qual_break);                	    
                	
                 }           	
        	 }
		 	        	
		    public void keyReleased(java.awt.event.KeyEvent e) {
         	    	
		    }
		    public void keyTyped(KeyEvent e) {}
		 });
		 
		 // Right-click opens the break menu; mouse release, which comes after the table has moved
		 // the selection, loads the clicked break and rebuilds the space combo.
		 jTableHorario.addMouseListener(new java.awt.event.MouseListener() {
        	   public void mouseClicked(java.awt.event.MouseEvent e) {
        		   	       		   
                   if (e.getButton() == e.BUTTON3) {
                          	
                	      int ver_linha = 0;
        			 	  ver_linha = jTableHorario.getSelectedRow();
        			 	  if( ver_linha < 0)
        			 	  {
        			 		  JOptionPane.showMessageDialog(null, "Selecione um break", "Operador", JOptionPane.ERROR_MESSAGE); 
        			 		 return; 
        			 	  }
        			 	  
        			 	  
        			 	  String breake = "";
        			 	  Object  obj_breake = null;
        			 	  obj_breake  =  jTableHorario.getValueAt( jTableHorario.getSelectedRow(), 0); 
					 	  breake = obj_breake.toString().trim(); 					 	  
					 	  
					 	  int breake_int = 0;
					 	  // Maps the label back to its stored number: Inter - Entrada to 0, Inter
					 	  // - Saida to 8888, Remanejamento to 9999, anything else through
					 	  // parseInt.
					 	  if( (breake.equals("Inter - Entrada") ) )
						  {
							 breake_int = 0; 
						  }	
					 	  else if (breake.equals("Inter - Saida") )
						  {
							  breake_int = 8888; 
						  }	
					 	  else if (breake.equals("Remanejamento") )
						  {
							  breake_int = 9999; 
						  }
						  else
						  {
							  breake_int = Integer.parseInt(breake); 	
						  }
					 	  // Any break above 1000, that is 8888 or 9999 from the mapping above,
					 	  // gets no menu; the handler returns before building it.
					 	  if( breake_int > 1000)
						  {
							  return; 	
						  }
					 	  new Botao_Direito_Tecnica_Break(e.getComponent(),e.getX(),e.getY(), EmissoraVeiculacao, Data_programacao, programaDia, breake_int);
                   }
      	    
      	    }
        	   
        	public void mouseEntered(java.awt.event.MouseEvent e) {}
      	    public void mouseExited(java.awt.event.MouseEvent e) {}
      	    public void mousePressed(java.awt.event.MouseEvent e)   {}
      	    // On release the selection already points at the clicked row, so the break number is
      	    // read directly with no plus or minus one.
      	    public void mouseReleased(java.awt.event.MouseEvent e) {
      	    	      	    	
      	    	lookupAutorizacao.setEnabled(true);
      	    	int qual_break = 0;
       		 
         	 	obj1  =  jTableHorario.getValueAt( jTableHorario.getSelectedRow(), 0); 
				String retorna = obj1.toString().trim();
				    		
				if( (retorna.equals("Inter - Entrada") ) || (retorna.equals("Inter - Saida") ) || (retorna.equals("Remanejamento") ))
				{
					// Inter - Entrada rebuilds the combo: station 3 gets Inter/Net and Inter/Local
					// with Inter/Net selected, other stations get only Inter/Local.
					if (retorna.equals("Inter - Entrada")  )
					{
						qual_break = 0; 
						if(EmissoraVeiculacao!=3)
						{
							Formlocal_nacional.removeAllItems();
							Formlocal_nacional.addItem("Inter/Local");
							Formlocal_nacional.setSelectedItem("Inter/Local");
							Formlocal_nacional.addNotify();
						}
						else
						{
							Formlocal_nacional.removeAllItems();
							Formlocal_nacional.addItem("Inter/Net");
							Formlocal_nacional.addItem("Inter/Local");
							Formlocal_nacional.setSelectedItem("Inter/Net");
							Formlocal_nacional.addNotify();
						}				
					}	
					else if (retorna.equals("Inter - Saida") )
					{
						// Inter - Saida and Remanejamento leave the combo as it was and only set
						// the break number.
						qual_break = 8888; 
					}
					else
					{
						qual_break = 9999; 
					}	
				 }
				 else
				 {
					// A numeric break rebuilds the combo: station 3 gets Net and Local with Net
					// selected, other stations get only Local.
					qual_break = Integer.parseInt( retorna);   
					if(EmissoraVeiculacao!=3)
					{
						Formlocal_nacional.removeAllItems();
						Formlocal_nacional.addItem("Local");					
						Formlocal_nacional.setSelectedItem("Local");  
						Formlocal_nacional.addNotify();
					}
					else
					{
						Formlocal_nacional.removeAllItems();
						Formlocal_nacional.addItem("Net");	
						Formlocal_nacional.addItem("Local");
						Formlocal_nacional.setSelectedItem("Net");
						Formlocal_nacional.addNotify();
					}
				 }					
				
				// Same refresh order as the arrow handler: load the break, clear and fill network
				// rows for stations other than 3, then add the station's rows.
				BreakVeiculacao = qual_break;
    		    BuscarOpec0077(EmissoraVeiculacao,Data_programacao, programaDia,qual_break);
    		    
    		    if(EmissoraVeiculacao!=3)
					MontagridOpec0074Rede(3,Data_programacao, programaDia,qual_break); 
    		    
        	    MontagridOpec0074(EmissoraVeiculacao,Data_programacao, programaDia,qual_break);		    
      	    }
      	});
		 
		 jTableHorario.getColumnModel().getColumn(0).setPreferredWidth(100);			 
		 jTableHorario.getColumnModel().getColumn(1).setPreferredWidth(100);
		 jTableHorario.getColumnModel().getColumn(2).setPreferredWidth(70);
		 jTableHorario.getColumnModel().getColumn(3).setPreferredWidth(70);
		 jTableHorario.getColumnModel().getColumn(4).setPreferredWidth(70);
		 jTableHorario.getColumnModel().getColumn(5).setPreferredWidth(80);
		 
		 // Columns 1 to 4 hold the Integer values from MontagridOpec0077 and use the numeric
		 // renderer; column 0 holds text labels.
		 jTableHorario.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
         jTableHorario.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
         jTableHorario.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
         jTableHorario.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
          
		
		 jScrollPaneHorario = new JScrollPane(jTableHorario);
		 jScrollPaneHorario.setVisible(true);	 
		 jScrollPaneHorario.setBounds(130,55,510,150);		 
		 jScrollPaneHorario.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		 jScrollPaneHorario.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		 
		 pl.add(jScrollPaneHorario);
			 
		 // The Id_ column holds opec0074.codigo zero-filled to eight characters; the right-click
		 // handler parses it back to an int.
		 linhasPosicao = new Vector();
		 colunasPosicao = new Vector();
		 colunasPosicao.add("Posição");
		 colunasPosicao.add("Espaço");
		 colunasPosicao.add("Autorização");
		 colunasPosicao.add("Título");
		 colunasPosicao.add("Tempo");
		 colunasPosicao.add("Tipo");
		 colunasPosicao.add("Id_");
		    
		        
		 TableModelPosicao = new DefaultTableModel(linhasPosicao, colunasPosicao);
		 jTablePosicao = new JTable(TableModelPosicao);
		 jTablePosicao.setVisible(true);	    	    
		
		 jTablePosicao.getTableHeader().setReorderingAllowed(false);
		 jTablePosicao.getTableHeader().setResizingAllowed(true);		
		 jTablePosicao.getTableHeader().setBackground(Color.LIGHT_GRAY );
		 jTablePosicao.setForeground(Color.black);		 
		 jTablePosicao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);						 	    	     
		 jTablePosicao.setSelectionBackground(  Color.lightGray);
		 jTablePosicao.setGridColor(  Color.lightGray);
		 jTablePosicao.setShowHorizontalLines( true);
		 jTablePosicao.setShowVerticalLines( true);
		 jTablePosicao.setEnabled( true);
		 jTablePosicao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		 jTablePosicao.setAutoCreateRowSorter( true);
		 jTablePosicao.setFont( new Font("Dialog",Font.PLAIN,11));
		 
		 
		 jTablePosicao.addKeyListener(new java.awt.event.KeyListener() {
       	    public void keyPressed(java.awt.event.KeyEvent e) {
       	    	
      	     }     
		     public void keyReleased(java.awt.event.KeyEvent e) {}
		     public void keyTyped(KeyEvent e) {}
		 });
		 // Right-click needs a break and a position selected, then opens
		 // Botao_Direito_Tecnica_Opec0074 for that insertion; mouse press stores the selected
		 // position cell in obj2.
		 jTablePosicao.addMouseListener(new java.awt.event.MouseListener() {
	       	
			 public void mouseClicked(java.awt.event.MouseEvent e) {
                 
				 if (e.getButton() == e.BUTTON3) {
                          	
             	      // Both grids are checked because the menu acts on a position within a break
             	      // and receives data from both rows.
             	      int ver_linha = 0;
            	      ver_linha = jTableHorario.getSelectedRow();
            	      if( ver_linha < 0)
            	      {
            		      JOptionPane.showMessageDialog(null, "Selecione um break", "Operador", JOptionPane.ERROR_MESSAGE); 
            		 	  return; 
            	      }
     			 	  ver_linha = 0;
      			 	  ver_linha = jTablePosicao.getSelectedRow();
      			 	  if( ver_linha < 0)
      			 	  {
      			 		  JOptionPane.showMessageDialog(null, "Selecione uma posição", "Operador", JOptionPane.ERROR_MESSAGE); 
      			 		 return; 
      			 	  }
      			 	  
      			 	  String breake = "";
      			 	  Object  obj_breake = null;
      			 	  obj_breake  =  jTableHorario.getValueAt( jTableHorario.getSelectedRow(), 0); 
				 	  breake = obj_breake.toString().trim(); 					 	  
				 	  
				 	 
					 	  
					 	  // Uses the same label-to-number mapping as the break menu, but with no
					 	  // cut-off above 1000, so special breaks still open this menu.
					 	  int breake_int = 0;
					 	  if( (breake.equals("Inter - Entrada") ) )
						  {
							 breake_int = 0; 
						  }	
					 	  else if (breake.equals("Inter - Saida") )
						  {
							  breake_int = 8888; 
						  }	
					 	  else if (breake.equals("Remanejamento") )
						  {
							  breake_int = 9999; 
						  }
						  else
						  {
							  breake_int = Integer.parseInt(breake); 	
						  }
					 	 					 	 
				 	  int posicao = 0;
			   		  int idSistema = 0;  
				      String tempo_vt = "";
					  String espaco_vt = "";
					  
				 	  Object obj_posicao = null;
        			  // Columns read back: 0 posicao_break, 6 the zero-filled codigo, 4 the
        			  // BigDecimal time and 1 the space text from combo_tipoProtocolo; parseInt
        			  // accepts the leading zeros of the code.
        			  obj_posicao = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(),0);
        			  posicao = Integer.parseInt(obj_posicao.toString().trim());
        			  
        			  obj_posicao = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(),6);
        			  idSistema = Integer.parseInt(obj_posicao.toString().trim());
        			  
        			  obj_posicao = jTablePosicao.getValueAt( jTablePosicao.getSelectedRow(), 4);
        			  tempo_vt = obj_posicao.toString().trim(); 
        			  
        			  obj_posicao = jTablePosicao.getValueAt( jTablePosicao.getSelectedRow(), 1);
        			  espaco_vt = obj_posicao.toString().trim(); 
        			 
        			  // Passes both the break number and its label text, with the station, date
        			  // and programme from the static fields.
        			  new Botao_Direito_Tecnica_Opec0074(e.getComponent(),
					 			  e.getX(), e.getY(), breake_int ,posicao,EmissoraVeiculacao, Data_programacao,
					 			  programaDia,idSistema,breake, tempo_vt, espaco_vt);
                         }
           }
        	   
        	public void mouseEntered(java.awt.event.MouseEvent e) {}
      	    public void mouseExited(java.awt.event.MouseEvent e) {}
      	    public void mousePressed(java.awt.event.MouseEvent e)   {  
      	    	
      	    	int pegalinha = 0;
      	    	
      	    	pegalinha = jTablePosicao.getSelectedRow();
      	    			      	    	
      	    	   	
      	    	// A press with nothing selected shows the dialog before the table applies the new
      	    	// selection, so the first click on a fresh grid can warn even though the row then
      	    	// becomes selected.
      	    	if( pegalinha < 0 )
	 		    {
	 		      JOptionPane.showMessageDialog(null, "Selecione uma posição", "Operador", JOptionPane.ERROR_MESSAGE);	
	 		      return;
	 		    }
      	    	  	    	        	    	
      	    	obj2  =  jTablePosicao.getValueAt( jTablePosicao.getSelectedRow(), 0);
      	    			
      	    }
      	    public void mouseReleased(java.awt.event.MouseEvent e) {             
      	    	   	    	
      	    }
      	});
		 
		 jTablePosicao.getColumnModel().getColumn(0).setPreferredWidth(60);			 
		 jTablePosicao.getColumnModel().getColumn(1).setPreferredWidth(70);
		 jTablePosicao.getColumnModel().getColumn(2).setPreferredWidth(80);
		 jTablePosicao.getColumnModel().getColumn(3).setPreferredWidth(330);
		 jTablePosicao.getColumnModel().getColumn(4).setPreferredWidth(50);
		 jTablePosicao.getColumnModel().getColumn(5).setPreferredWidth(60);
		 jTablePosicao.getColumnModel().getColumn(6).setPreferredWidth(60);
		 
		 jTablePosicao.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
		 
		 jScrollPanePosicao = new JScrollPane(jTablePosicao);
		 jScrollPanePosicao.setVisible(true);
		 jScrollPanePosicao.setBounds(130,215,730,200);
		 jScrollPanePosicao.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		 jScrollPanePosicao.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		 
		 pl.add(jScrollPanePosicao);
		 
		 // Two-column summary that ResumoOpec0075 refills with seven fixed labels and their values
		 // from Opec0075.
		 linhasResumo = new Vector();
		 colunasResumo = new Vector();
		 colunasResumo.add("Resumo");
		 colunasResumo.add("Tempo");
		    
		        
		 TableModelResumo = new DefaultTableModel(linhasResumo, colunasResumo);
		 jTableResumo = new JTable(TableModelResumo);
		 jTableResumo.setVisible(true);	    	    
		
		 jTableResumo.getTableHeader().setReorderingAllowed(false);
		 jTableResumo.getTableHeader().setResizingAllowed(true);		
		 jTableResumo.getTableHeader().setBackground(Color.LIGHT_GRAY );
		 jTableResumo.setForeground(Color.black);		 
		 jTableResumo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);						 	    	     
		 jTableResumo.setSelectionBackground(  Color.lightGray);
		 jTableResumo.setGridColor(  Color.lightGray);
		 jTableResumo.setShowHorizontalLines( true);
		 jTableResumo.setShowVerticalLines( true);
		 jTableResumo.setEnabled( true);
		 jTableResumo.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		 jTableResumo.setAutoCreateRowSorter( true);
		 jTableResumo.setFont( new Font("Dialog",Font.PLAIN,11));
		 jTableResumo.getColumnModel().getColumn(0).setPreferredWidth(100);
		 jTableResumo.getColumnModel().getColumn(1).setPreferredWidth(90);
		 
		 jTableResumo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
		 		
		 jScrollPaneResumo = new JScrollPane(jTableResumo);
		 jScrollPaneResumo.setVisible(true);
		 jScrollPaneResumo.setBounds(650,55,210,150);
		 jScrollPaneResumo.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		 jScrollPaneResumo.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		 
		 pl.add(jScrollPaneResumo);
		 
		 // Programme list: column 0 holds the masked start time and column 1 the programme code
		 // from MontagridCapa; the handlers read column 1.
		 linhasCapa = new Vector();
		 colunasCapa = new Vector();
		 colunasCapa.add("");
		 colunasCapa.add(""); 
		    
		 TableModelCapa = new DefaultTableModel(linhasCapa, colunasCapa);
		 jTableCapa = new JTable(TableModelCapa);
		 jTableCapa.setVisible(true);	    	    
		
		 
		 jTableCapa.getTableHeader().setReorderingAllowed(false);
		 jTableCapa.getTableHeader().setResizingAllowed(true);		
		 jTableCapa.getTableHeader().setBackground(Color.LIGHT_GRAY );
		 jTableCapa.setForeground(Color.black);		 
		 jTableCapa.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);						 	    	     
		 jTableCapa.setSelectionBackground(  Color.lightGray);
		 jTableCapa.setGridColor(  Color.LIGHT_GRAY);
		 jTableCapa.setShowHorizontalLines( false);
		 jTableCapa.setShowVerticalLines( false);
		 jTableCapa.setEnabled( true);
		 // Unlike the other grids, columns resize to fill the 120-pixel-wide scroll pane.
		 jTableCapa.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS);
		 jTableCapa.setAutoCreateRowSorter( false);
		 jTableCapa.setFont( new Font("Dialog",Font.PLAIN,11));
		 
		 jTableCapa.getColumnModel().getColumn(0).setPreferredWidth(35);
		 jTableCapa.getColumnModel().getColumn(0).setPreferredWidth(35);
		 		 
		 jTableCapa.addFocusListener( new java.awt.event.FocusAdapter() {    
				    public void focusGained(java.awt.event.FocusEvent e) {                          	
				    	  			       				        
						        // Focus loads the selected row of the programme grid, if there is one.
						        int linha = jTableCapa.getSelectedRow();
						        if( linha < 0)
						        	return;
						        // Column 1 holds the programme code, which becomes the key through
						        // Formprograma and CampointeiroChave.
						        obj1  =  jTableCapa.getValueAt(linha, 1); 
								String retorna = obj1.toString().trim();
								Formprograma.setText(retorna);
								CampointeiroChave();
							    Opec0075.BuscarOpec0075(); 
							    buscar();
							    DesativaFormOpec0075();
				    }
				    
	      });
		 
		 // Arrow keys load the programme the cursor is moving to, since keyPressed runs before the
		 // table moves its selection.
		 jTableCapa.addKeyListener(new java.awt.event.KeyListener() {
       	    public void keyPressed(java.awt.event.KeyEvent e) {
       	    	
       	    	 int tecla = e.getKeyCode();
               	
           	     if (tecla == java.awt.event.KeyEvent.VK_UP) {
             	   	 
 	          	   	 int quantidadegrid =  jTableCapa.getRowCount();
 	           	 		           	 		           	 	 
 	          	   	 // With row 0 selected, up gives -1, which is clamped to 0, so the first
 	          	   	 // programme is loaded again.
 	          	   	 int i = jTableCapa.getSelectedRow();
    	      	    	
 	          	   	  	--i; 	          	   	 	
 	          	   	if ( i < 0 )
 	          		  	i = 0;           	   	 	      	   	 
 		                         	   	   
 	          	    obj1  =  jTableCapa.getValueAt( i, 1);
 	          	    	                        
 	          	    String retorna = obj1.toString().trim();
 	           
		 	        Formprograma.setText(retorna);
		            
		            CampointeiroChave();
				    Opec0075.BuscarOpec0075(); 
				    buscar();
				    DesativaFormOpec0075();  
			        
			        // After the reload the break grid gets row 0 selected; if buscar left that
			        // grid empty the call throws IllegalArgumentException.
			        jTableHorario.setRowSelectionInterval( 0, 0);
            	    
            	  }       		 
       	    	 
       	    	 if (tecla == java.awt.event.KeyEvent.VK_DOWN) {
        	   	     
        	   		 
            	 	// With five rows the last index is 4; from row 4, down gives 5, which is
            	 	// clamped back to 4.
            	 	int quantidadegrid =  jTableCapa.getRowCount();
            	 	     		 	
            	 	--quantidadegrid;

            	 	int i = jTableCapa.getSelectedRow();
            	 	        	 	
            	 	++i;            	 	
            	 	if ( i > quantidadegrid )
    	           	   i = quantidadegrid;
    	                         	   	                    
                   
	          	    obj1  =  jTableCapa.getValueAt( i, 1);
	          	    	                        
	          	    String retorna = obj1.toString().trim();
	           
			 	    Formprograma.setText(retorna);
		            
		            CampointeiroChave();
				    Opec0075.BuscarOpec0075(); 
				    buscar();
				    DesativaFormOpec0075();			        
			        
				    jTableHorario.setRowSelectionInterval( 0, 0);
			        
	            }
     	    	 
      	    }        		 
		    public void keyReleased(java.awt.event.KeyEvent e) {}
		    public void keyTyped(KeyEvent e) {}
		 });
		 
		 
		 // Right-click opens the programme menu for the selected row; mouse release loads that
		 // programme into the form and grids.
		 jTableCapa.addMouseListener(new java.awt.event.MouseListener() {
				     		  
			 public void mouseClicked(java.awt.event.MouseEvent e) {
         	    
				 if (e.getButton() == e.BUTTON3)
				 {
		          	
     	      	      int ver_linha = 0;
     			 	  ver_linha = jTableCapa.getSelectedRow();
     			 	  if( ver_linha < 0)
     			 	  {
     			 		  JOptionPane.showMessageDialog(null, "Selecione um Programa", "Operador", JOptionPane.ERROR_MESSAGE); 
     			 		 return; 
     			 	  }
     			 	  
     			 	 ver_linha = 0;
     			 	 ver_linha = jTableCapa.getSelectedRow();
     			 	  if( ver_linha < 0)
     			 	  {
     			 		  JOptionPane.showMessageDialog(null, "Selecione um Programa", "Operador", JOptionPane.ERROR_MESSAGE); 
     			 		 return; 
     			 	  }
     			 	 
     			 	  String programa_ = "";
     			 	  Object  obj_posicao = null;
     			 	  obj_posicao = jTableCapa.getValueAt( jTableCapa.getSelectedRow(), 1); 
     			 	  programa_ = obj_posicao.toString().trim();
     			 	          	  
     			      // The menu receives the station and date from the static fields and the
     			      // programme code from column 1.
     			      new Botao_Direito_Tecnica_Programa(e.getComponent(),
         				 		  e.getX(), e.getY(), EmissoraVeiculacao,Data_programacao, programa_);
         		}
     	    }
			   	        	   
			public void mouseEntered(java.awt.event.MouseEvent e) {}
      	    public void mouseExited(java.awt.event.MouseEvent e) {}
      	    public void mousePressed(java.awt.event.MouseEvent e)   {}
      	    public void mouseReleased(java.awt.event.MouseEvent e) {
    	      	 
      	    	    System.out.println("66666666666666666");
    	      	    // Reads column 1 of the row the release left selected and loads that programme
    	      	    // with the same four calls as the key handler.
    	      	    obj1  =  jTableCapa.getValueAt( jTableCapa.getSelectedRow(),1);    		 
    			 	String retorna = obj1.toString().trim();
    			 	      	 	
    			 	obj1  =  jTableCapa.getValueAt( jTableCapa.getSelectedRow(),1);    		 
        			retorna = obj1.toString().trim();        	 	
        			Formprograma.setText(retorna);     			 	
        			
	       		    CampointeiroChave();
	       		    Opec0075.BuscarOpec0075(); 
	       		    buscar();
	       		    DesativaFormOpec0075();
        	        
	       		    jTableHorario.setRowSelectionInterval( 0, 0);
	             
	             System.out.println("7777777777777777" );
	             obj1  =  jTableCapa.getValueAt( jTableCapa.getSelectedRow(),1);    		 
    			 retorna = obj1.toString().trim();
    			 System.out.println( retorna);
      	    }
		});
		
		 
		 jScrollPaneCapa = new JScrollPane(jTableCapa);
		 jScrollPaneCapa.setVisible(true);
		 jScrollPaneCapa.setBounds(5,55,120,360);
		 jScrollPaneCapa.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		 jScrollPaneCapa.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		 
		 pl.add(jScrollPaneCapa);	 
			
		// Shown before the station and date fields are set; LimparImagem at the end uses them, so
		// it has to stay after those assignments.
		f.add(pl);
		f.setVisible(true);	
		// Despite its name, this makes the form fields read-only; see HabilitaFormOpec0075.
		HabilitaFormOpec0075();
		Formhorario_prog.requestFocus();		
 
		// These static fields feed every later query and must be set before LimparImagem runs.
		EmissoraVeiculacao = emissora;
		Data_programacao = data_movimento;
		VisualizarNet = DesejaVisualiarNet; 
		ano_veiculacao = ano;
		mes_veiculacao  = mes;
		// LimparImagem selects row 0 of the programme grid when the station has an uncancelled
		// programme on that date.
		LimparImagem();	
		
	}
	
	
	/**
	 * Copies the record held in Opec0075 into the form, then rebuilds the break, position and
	 * summary grids. Callers must run Opec0075's search first, since every value here comes from
	 * its getters.
	 */
	private void buscar(){
		// The station shown comes from EmissoraVeiculacao, not from Opec0075.
		String texto = Integer.toString( EmissoraVeiculacao);
		Formemissora.setText( texto);
		Formprograma.setText( Opec0075.getprograma());
		Formdata_prog.setValue( Opec0075.getdata_prog());
		// programaDia must be set before MontaRelacionamentoGrid below, which passes it to every
		// grid query.
		programaDia = Opec0075.getprograma();
		Formhorario_prog.setText( Opec0075.gethorario_prog());
		Formfim_programacao.setText( Opec0075.getfim_programacao());
		Formlivre_break.setValorObject(Opec0075.getlivre_break());
		texto = Integer.toString( Opec0075.getinter());		 
		Forminter.setText(texto);
		Formlivre_inter.setValorObject(Opec0075.getlivre_inter());		 
		texto = Integer.toString( Opec0075.getpraca());		 
		Formpraca.setText(texto);
		Formlivre_praca.setValorObject(Opec0075.getlivre_praca());		
		// The cancelled flag is compared with "S" only; any other value, "N" included, leaves the
		// box clear.
		if( Opec0075.getprog_cancelado().equals("S"))
		{
			escolha = "S";
			CheckCancelado.setSelected( true);
		}
		else
		{
			escolha = "N";
			CheckCancelado.setSelected( false);
		}		 
		Formusuario.setText( Opec0075.getusuario());
		
		texto = Integer.toString( Opec0075.gettempo_net());
		Formtempo_net.setText(texto);
		Formlivre_net.setValorObject(Opec0075.getlivre_net());
		
		// Runs after the form is filled so the grids use the programaDia just set.
		MontaRelacionamentoGrid();
		
		ResumoOpec0075();
	}
	/**
	 * Clears the summary and adds seven rows in fixed order: local, inter, Net and praça free
	 * time, inter time, Net time and free inter-Net time, each as returned by Opec0075.
	 */
	private void ResumoOpec0075()
	{
	  TableModelResumo.setRowCount(0);
      Vector linhagrid1 = new Vector();         
  	    		 
  	  linhagrid1.addElement("Livre - Local");
  	  linhagrid1.addElement(Opec0075.getlivre_break());
  	    		 
  	  TableModelResumo.addRow(linhagrid1);
  		    	    	
  	  Vector linhagrid2 = new Vector();         
    	    		 
  	  linhagrid2.addElement("Livre - Inter");
  	  linhagrid2.addElement(Opec0075.getlivre_inter());    		 
    	    		 
  	  TableModelResumo.addRow(linhagrid2);
  	   
  	    
  	    	
  	   Vector linhagrid3 = new Vector();         
   	    		 
  	   linhagrid3.addElement("Livre - Net");
  	   linhagrid3.addElement(Opec0075.getlivre_net());    		 
   	    		 
  	   TableModelResumo.addRow(linhagrid3);
  	   
  	   Vector linhagrid4 = new Vector();         
 	    		 
 	   linhagrid4.addElement("Livre - Praça");
 	   linhagrid4.addElement(Opec0075.getlivre_praca());    		 
 	    		 
 	   TableModelResumo.addRow(linhagrid4);
 	   
 	   Vector linhagrid5 = new Vector();         
  	    		 
  	   linhagrid5.addElement("Tempo Inter");
  	   linhagrid5.addElement(Opec0075.getinter());    		 
  	    		 
  	   TableModelResumo.addRow(linhagrid5);
  	   
  	   Vector linhagrid6 = new Vector();         
   	    		 
   	   linhagrid6.addElement("Tempo Net");
   	   linhagrid6.addElement(Opec0075.gettempo_net());    		 
   	    		 
   	   TableModelResumo.addRow(linhagrid6);
   	   
   	   Vector linhagrid7 = new Vector();         
    	    		 
    	   linhagrid7.addElement("Livre Inter Net");
    	   linhagrid7.addElement(Opec0075.getlivre_inter_net());    		 
    	    		 
    	   TableModelResumo.addRow(linhagrid7);
   	    
		
	}
	
	private void BuscarOpec0073(){
		
		
	}
	
	private void BuscarOpec0016(){
				
	
	}
	
	/**
	 * The parameters hide the static fields of the same name, so the values passed in are used,
	 * not the current screen state. Opec0077 keeps the found break, and GravaRegistroOpec0074
	 * later reads its number, time and position from it.
	 */
	private void BuscarOpec0077(int EmissoraVeiculacao, java.util.Date Data_programacao, String programaDia ,int break77)
	{
		Opec0077.setemissora( EmissoraVeiculacao);
		
		Opec0077.setdata_programa( Data_programacao, 1);    		    		
		
		Opec0077.setprograma( programaDia);
		
		Opec0077.setbreak( break77);
		
		Opec0077.BuscarOpec0077();	
		
		
	}
	/**
	 * Resets the screen for the stored station and date: clears Opec0075, lists the day's
	 * programmes in the programme grid, clears every form field and the break, position and
	 * summary grids, then focuses the programme grid.
	 */
	private void LimparImagem(){
		lookupAutorizacao.setEnabled(false);
		
		Opec0075.LimpaVariavelOpec0075();
		
		String emissoraTexto = Integer.toString(EmissoraVeiculacao);
		
		Formemissora.setText( emissoraTexto);		
		Formdata_prog.setValue( Data_programacao );
		
		// Fills the programme grid with the uncancelled programmes of this station and date;
		// everything else on the screen is cleared afterwards.
		MontagridCapa(EmissoraVeiculacao, Data_programacao );
		
		// Row 0 is selected only when the programme grid has rows.
		if( jTableCapa.getRowCount() > 0)
			jTableCapa.setRowSelectionInterval( 0, 0);
		
		Formemissora.setText( Integer.toString(EmissoraVeiculacao));		
		Formdata_prog.setValue( Data_programacao );
		Formprograma.setText( "");
		Formhorario_prog.setText( "");
		Formfim_programacao.setText( "" );
		Formlivre_break.setText( "0.00");
		Forminter.setText( "");
		Formlivre_inter.setText("0.00");
		Formpraca.setText( "");
		Formlivre_praca.setText( "0.00");
		CheckCancelado.setSelected( false);
		escolha = "N";
		Formusuario.setText( "");		
		Formtempo_net.setText( ""); 
		Formlivre_net.setText( "0.00");
		Formautorizacao.setText( "");	
		Formtitulo.setText( "");
		Formtempo_com.setText( "0.00");
		// A non-editable JComboBox ignores setSelectedItem for a value not in its list, so this
		// leaves the selection alone if an earlier break removed Local.
		Formlocal_nacional.setSelectedItem( "Local"); 	
		
		TableModelHorario.setRowCount(0);
		TableModelPosicao.setRowCount(0);		
		TableModelResumo.setRowCount(0);
		// Empty until a programme is loaded, so a break query run before that matches programa =
		// ''.
		programaDia ="";
		
		jTableCapa.requestFocus();
		if( jTableCapa.getRowCount() > 0)
			jTableCapa.setRowSelectionInterval( 0, 0);
	
	}
	
	private String Dia_Veiculacao = "";
	/**
	 * Takes the two-digit day from the date formatted as dd/MM/yyyy: a date shown as 07/03/2024
	 * gives "07".
	 */
	private void SetDiaVeiculacao(java.util.Date DataOpec0233)
	{
		String dia = "";		
		String forma = "";	    
  	    
		java.text.Format formato = new java.text.SimpleDateFormat("dd/MM/yyyy");		
		forma = formato.format(DataOpec0233);				
		dia = forma.substring(0,2);
					
		Dia_Veiculacao = dia;
	}    
			
	/**
	 * Sets the one opec0233 day flag matching the text. The text must be the two-digit form from
	 * SetDiaVeiculacao; "7" or "32" match no test and set no flag.
	 */
	public void QualDiaVeiculacao(String dia)
	{   
		
			if(dia.equals("01"))
			{
    	    	 Opec0233.setdia_01( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("02"))
    	     {
    	    	 Opec0233.setdia_02( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("03"))
    	     {
    	    	 Opec0233.setdia_03( 1);
    	    	
    	     }
    	     if(dia.equals("04"))
    	     {
    	    	 Opec0233.setdia_04( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("05"))
    	     {
    	    	 Opec0233.setdia_05( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("06"))
    	     {
    	    	 Opec0233.setdia_06( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("07"))
    	     {
    	    	 Opec0233.setdia_07( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("08"))
    	     {
    	    	 Opec0233.setdia_08( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("09"))
    	     {
    	    	 Opec0233.setdia_09( 1);
    	    	
    	     }
    	     if(dia.equals("10"))
    	     {
    	    	 Opec0233.setdia_10( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("11"))
    	     {
    	    	 Opec0233.setdia_11( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("12"))
    	     {
    	    	 Opec0233.setdia_12( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("13"))
    	     {	 
    	    	 Opec0233.setdia_13( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("14"))
    	     {
    	    	 Opec0233.setdia_14( 1);
    	    	
    	     }
    	     if(dia.equals("15"))
    	     {
    	    	 Opec0233.setdia_15( 1);
    	     }
    	     if(dia.equals("16"))
    	     {
    	    	Opec0233.setdia_16( 1);
    	    	
    	     }
    	     if(dia.equals("17"))
    	     {
    	    	 Opec0233.setdia_17( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("18"))
    	     {
    	    	 Opec0233.setdia_18( 1);
    	     }
    	    
    	     if(dia.equals("19"))
    	     {
    	    	 Opec0233.setdia_19( 1);
    	     }
    	     
    	     if(dia.equals("20"))
    	     {
    	    	 Opec0233.setdia_20( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("21"))
    	     {
    	    	 Opec0233.setdia_21( 1);
    	    	
    	     }
    	     if(dia.equals("22"))
    	     {
    	    	 Opec0233.setdia_22( 1);
    	    	 
    	     }
    	     
    	     if(dia.equals("23"))
    	     {
    	    	 Opec0233.setdia_23( 1);
    	    	 
    	     }
    	     
    	     if(dia.equals("24"))
    	     {
    	    	 Opec0233.setdia_24( 1);
    	    	
    	     }
    	     
    	     if(dia.equals("25"))
    	     {
    	    	 Opec0233.setdia_25( 1);
    	    	 
    	     }
    	     if(dia.equals("26"))
    	     {
    	    	 Opec0233.setdia_26( 1);
    	    	 
    	     }
    
    	     if(dia.equals("27"))
    	     {
    	    	 Opec0233.setdia_27( 1);
    	    	 
    	     }
    	     if(dia.equals("28"))
    	    {
    	    	 Opec0233.setdia_28( 1);
    	    	 
    	     }
    	    
    	
    	     if(dia.equals("29"))
    	     {
    	    	Opec0233.setdia_29( 1);
    	     }
    
    	     if(dia.equals("30"))
    	     {
    	    	Opec0233.setdia_30( 1);
    	     }
    	     
    	     if(dia.equals("31"))
    	     {
    	    	Opec0233.setdia_31( 1);
    	     }
    	    
	}
	 
	/**
	 * Fills Opec0233 from the loaded authorization, title, programme and break. Only loc_nac,
	 * qual_break, tipo and the day fields vary with the screen; the rest are fixed values.
	 */
	private void MontaRegistroOpec0233()
	   {
		   // local/nacional [opec0074]
		  
		   String converteLocal_nacional = inserir_banco_caracteristica();
			 
		   // Keeps the first letter of the code returned by inserir_banco_caracteristica; "LOC"
		   // becomes "L". An empty code would make substring throw.
		   String local_nacional = converteLocal_nacional.substring( 0, 1);
		   	   		      		     
		   // Cleared first so that no value from the previous record remains in fields this method
		   // does not set.
		   Opec0233.LimpaVariavelOpec0233();
	   
			      		     
		   Opec0233.setemissora( Opec0073.getemissora() );
		   
		   Opec0233.setautorizacao( Opec0073.getautorizacao() ); 
		   
		   Opec0233.settempo_com( Opec0078.gettempo_com() ); 
		   
		   Opec0233.settitulo( Opec0078.gettitulo() );
		   		     
		   Opec0233.setprograma( Opec0075.getprograma() );	
		   
		   // SetDiaVeiculacao must run before the next three calls, which read Dia_Veiculacao;
		   // start and end day are the same, so the record covers a single day.
		   SetDiaVeiculacao(Opec0075.getdata_prog());   
			  				     
		   Opec0233.setdia_inicio(Dia_Veiculacao); 
			  	
		   Opec0233.setdia_fim(Dia_Veiculacao); 
			  				  
	       QualDiaVeiculacao( Dia_Veiculacao );
		   
		   Opec0233.setflag_operacao("3");
		   
		   Opec0233.setposicao_break( 0);
		   
		   Opec0233.setfita( 0);
		   
		   Opec0233.settotal( 1);
		   
		   Opec0233.setquant_dia( 0);
		   
		   Opec0233.setrestrito("N");
		   
		   Opec0233.setbreak_especific("S");
		   
		   Opec0233.setloc_nac( local_nacional);
		   
		   // Break number taken from Opec0077, so BuscarOpec0077 for the chosen break must have
		   // run.
		   Opec0233.setqual_break( Opec0077.getbreak77());
		   
		   Opec0233.setcategoria( "");
		   
		   Opec0233.setinter( ""); 
		   
		   Opec0233.settipo( Opec0234.gettipo() ); 
		   
		   Opec0233.setjuntadia( 1);
		   
		   Opec0233.settransferido("S");
		   
		   Opec0233.setusuario( Validacao.getUsuario() ); 
		   
		   Opec0233.setfalsa_data(Opec0075.getdata_prog(),0);
	   
	  }
	/**
	 * Fills Opec0183 for the chosen break, then builds the opec0233 record and inserts the
	 * opec0074 row. The two records built here are written only if that insert returns 1.
	 */
	private void GravaRegistroOpec0183(int ordem233, String breakespecifico, String qual_breakEspecifico,int quantidade )
	{		
		Opec0183.LimpaVariavelOpec0183();
		
		 Opec0183.setrota( 1);
    	 Opec0183.setemissora( Opec0075.getemissora());
    	 Opec0183.setprograma( Opec0075.getprograma());
    	 Opec0183.setdata_programa( Opec0075.getdata_prog(),0);
    	 Opec0183.setbreak183( Opec0077.getbreak77() );
    	   		     
	     Opec0183.setautorizacao( Opec0073.getautorizacao());
	     Opec0183.settitulo(Opec0078.gettitulo() );
	     Opec0183.settempo( Opec0078.gettempo_com() );
	   	   	   
	     Opec0183.setespecifico( breakespecifico);
		   
	     // breakespecifico "N" stores "X" as the break; any other value stores the Opec0077 break
	     // number as text, so break 3 becomes "3".
	     if( breakespecifico.equals("N") )
	     {
		    Opec0183.setqual_break("X");
	     }
	     else
	     {
	    	 Opec0183.setqual_break( Integer.toString( Opec0077.getbreak77() ));
	     }   	   
	     Opec0183.settipo( Opec0234.gettipo());	     
	     Opec0183.setquantidade( quantidade);	     		       	   	   	     	   		   	     	    	     	   
	     Opec0183.setusuario( Validacao.getUsuario());	    	 	   	  
	    	 		     
	     // Order matters: both Opec0183 and Opec0233 must be filled before GravaRegistroOpec0074,
	     // which writes them once the opec0074 insert has succeeded.
	     MontaRegistroOpec0233();	      
	     GravaRegistroOpec0074();
		
	}
	
 	/**
 	 * Builds an opec0074 row from the loaded programme, break, authorization, title and insertion
 	 * type, inserts it by the local or network route, writes the opec0233/opec0183 pair on
 	 * success, then reloads the programme and grids.
 	 */
 	private void GravaRegistroOpec0074(){	
 		
 		// The space code for the selected combo item; it is compared below with LOC and INT.
 		String local_nacional = inserir_banco_caracteristica();
 		
 		int posicao_break = 0;
 		
 		Opec0074.LimpaVariavelOpec0074();
 		
 		Opec0074.setemissora( Opec0075.getemissora());
 		
 		Opec0074.setprograma( Opec0075.getprograma());
 		
 		Opec0074.setdata_programa( Opec0075.getdata_prog(),0);
 		
 		Opec0074.setbreak74( Opec0077.getbreak77() );
 		
 		Opec0074.setautorizacao( Opec0073.getautorizacao());
 		
 	    // The executed time comes from the break's hora_pre in Opec0077, the scheduled time from
 	    // the programme in Opec0075.
 	    Opec0074.sethorario_exec( Opec0077.gethora_pre());
 	    
 		Opec0074.sethorario_prog( Opec0075.gethorario_prog());
 		
 		Opec0074.setfoi_ao_ar("S");
 		
 		Opec0074.setqual_break( Opec0077.getbreak77() );
 		
 		// Position taken as it stands from Opec0077.getregistro_break().
 		Opec0074.setposicao_break( Opec0077.getregistro_break());
 		
 		Opec0074.settipo_venda( Opec0073.getcod_tipo_fat());
 		
 		Opec0074.settitulo( Opec0078.gettitulo());
 		
 		Opec0074.settempo_com( Opec0078.gettempo_com());
 		
 		Opec0074.setproduto( Opec0078.getproduto());
 		
 		Opec0074.setmaterial("S");
 		
 		Opec0074.setlocal_nacional( local_nacional);
 		
 		Opec0074.setemitido_remanej("N");
 		  		
 		Opec0074.settipo( Opec0234.gettipo() );
 		
 		Opec0074.setusuario( Validacao.getUsuario());
 		
 		int verifica_break = Opec0077.getbreak77();
 		// LOC or INT goes through IncluirOpec0074RoteiroLocal, any other code through
 		// IncluirOpec0074RoteiroNet. In each case break 0 passes "breakInter" and any other break
 		// "breakNormal".
 		if( (local_nacional.equals("LOC")) || (local_nacional.equals("INT") ))
 		{
 			if( verifica_break == 0 )
 	 		{
 				Opec0074.IncluirOpec0074RoteiroLocal(1,Opec0077.getemissora(),Opec0077.getprograma(), Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakInter");
 	 		}
 			else
 			{
 				Opec0074.IncluirOpec0074RoteiroLocal(1,Opec0077.getemissora(),Opec0077.getprograma(), Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakNormal");
 			}	
 			
 		}
 		else
 		{
 			if( verifica_break == 0 )
 	 		{
 				Opec0074.IncluirOpec0074RoteiroNet(1,Opec0077.getemissora(),Opec0077.getprograma(), Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakInter");
 	 		}
 			else
 			{
 				Opec0074.IncluirOpec0074RoteiroNet(1,Opec0077.getemissora(),Opec0077.getprograma(), Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakNormal");
 			}	
 			
 		}
 		
 		// Only a return of 1 writes the opec0233 and opec0183 pair; any other value shows the
 		// no-time-available message and skips that insert.
 		int gravou = Opec0074.getRetornoBancoOpec0074();
 		if( gravou == 1)
 		{	
 			if (IncluirOpec0233eOpec0183() == 1)
 				JOptionPane.showMessageDialog(null, "Rotina Executada","Operador",JOptionPane.INFORMATION_MESSAGE);
 		}
 		else
 		{
 			JOptionPane.showMessageDialog(null, "Não existe tempo Disponível","Operador",JOptionPane.ERROR_MESSAGE);					
 		}
 		
 		// The selected break row is read before the reload, since buscar rebuilds the break grid
 		// and the selection index is used afterwards.
 		int qualRow = jTableHorario.getSelectedRow();
 		  	  	
 		// Reloads the same programme so the free times and positions include the new insertion.
 		CampointeiroChave();
	    Opec0075.BuscarOpec0075();
	    buscar();
	    
	    if(EmissoraVeiculacao!=3)
			MontagridOpec0074Rede(3,Data_programacao, programaDia,qualRow);	 	
	    
	    MontagridOpec0074( EmissoraVeiculacao, Data_programacao, programaDia, qualRow );
	    
	    // In SINGLE_SELECTION mode setRowSelectionInterval keeps only its second index, so row
	    // qualRow ends up selected.
	    jTableHorario.setRowSelectionInterval( 0, qualRow);
	    jTableHorario.validate();
 	}
 	
  /**
   * Runs the two generated inserts as one SQL string through a single Statement. Errors are shown
   * in a dialog and 0 is returned; 1 means both rows were written.
   */
  public int IncluirOpec0233eOpec0183()
  {
		int RetornoBancoOpec0183 = 0;
		
	    String q = "";	
	    	
	  	  // Each Inclui call is expected to prepare the SQL text fetched next; the two texts are
	  	  // joined so one executeUpdate sends both inserts.
	  	  Opec0233.IncluirOpec0233viaOpec0074();  	  	  	  
	  	  Opec0183.IncluirOpec0183viaOpec0074();
	  	  	
	  	  q = q + Opec0233.getqueryUnificada233();
	  	  q = q + Opec0183.getqueryUnificada();
	  	  	  	    	 	  	 
	  	  Statement st;
	  	  Connection con = Conexao.obterConexao();
	  	        
	  	  Validacao validacao = new Validacao();
	  	        
	  	  try{
	  		
					st = con.createStatement();        		 
					st.executeUpdate(q);		        
					// Set only after executeUpdate returns without an exception; any SQLException
					// or other exception leaves 0 and shows a dialog.
					RetornoBancoOpec0183 = 1; 
				 
				   	st.close();
				   	con.close();
		        		       	        
	  	        }catch(SQLException e3) {        
	  	        	JOptionPane.showMessageDialog(null, "Opec0183 / opec0233 - Erro 3 ! \n" +e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  	        } catch (Exception e4) {
	  	    	  	JOptionPane.showMessageDialog(null, "Opec0183 / opec0233- Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	  	        }
	  	  return RetornoBancoOpec0183;
  }
  	
	/**
	 * Moves Opec0077's position counter on by one and copies the current programme, break and
	 * authorization into Opec0074 with that new position; a break at position 4 gives position 5.
	 */
	private void AtualizarTelaBuffer(){
						
    	int	registro_break = Opec0077.getregistro_break();
		++registro_break;
		
		Opec0077.setregistro_break(registro_break);
		
		Opec0074.setemissora( Opec0075.getemissora());
		Opec0074.setprograma( Opec0075.getprograma()); 
		Opec0074.setdata_programa( Opec0075.getdata_prog(),0);
		Opec0074.setbreak74( Opec0077.getbreak77() );                   
		Opec0074.setautorizacao( Opec0073.getautorizacao());           
		Opec0074.settipo_venda( Opec0073.getcod_tipo_fat());           
		Opec0074.sethorario_prog( Opec0075.gethorario_prog());
		Opec0074.setqual_break( Opec0077.getbreak77());
		Opec0074.setposicao_break( registro_break);
	
	}
	
	/**
	 * Despite its name, it makes the form fields read-only and disables the date field.
	 */
	private void HabilitaFormOpec0075()
	{   
		Formemissora.setEditable( false);
		Formprograma.setEditable( false);
		Formfim_programacao.setEditable( false);
		Formlivre_break.setEditable( false);
		Forminter.setEditable( false);
		Formlivre_inter.setEditable( false);
		Formpraca.setEditable( false);
		Formlivre_praca.setEditable( false);
		Formtempo_net.setEditable( false);
		Formlivre_net.setEditable( false);
		Formtempo_com.setEditable( false);
		Formautorizacao.setEditable( false);
		Formtitulo.setEditable( false);
		Formtipo.setEditable( false);
		// DateField is disabled rather than set non-editable, so its calendar cannot be opened
		// either.
		Formdata_prog.setEnabled(false);
		Formhorario_prog.setEditable( false);
		Formusuario.setEditable( false);
		// Formtipo is set non-editable above and editable here; the later call wins, so the type
		// field stays editable.
		Formtipo.setEditable(true);
		Formlocal_nacional.setEditable( false);
	}
	
	/**
	 * Passes the raw space code from the position queries to combo_tipoProtocolo, which turns it
	 * into display text in the same loop.
	 */
	private String tipo_protocolo = ""; 
	
	/**
	 * Translates the stored space code in tipo_protocolo through Opec0074.TabelaDisplay with index
	 * 1, the direction used on stored values before they are shown.
	 */
	public String combo_tipoProtocolo(){
		
		String pega = "";                
                
		String pegar = tipo_protocolo;
		            
	    pega = Opec0074.TabelaDisplay(  pegar.trim(), "local_insercao", 1);
	        
	    return pega;
		 
	  		
	}
	
	/**
	 * The combo is made editable for a moment because an editable JComboBox accepts
	 * setSelectedItem even for text not in its list; it is made read-only again right after.
	 */
	public static void atualiza_combo_caracteristica(String valor) {   
        String pega = Opec0074.TabelaDisplay(  valor.trim(), "local_insercao", 1);        
        Formlocal_nacional.setEditable(true);            
        Formlocal_nacional.setSelectedItem(pega) ;
        Formlocal_nacional.setEditable(false);            
    }  
    
    /**
     * Reads the selected combo text and maps it with TabelaDisplay index 0 to the stored code that
     * GravaRegistroOpec0074 compares with LOC and INT. With the combo empty getSelectedItem
     * returns null and trim throws NullPointerException.
     */
    public static String inserir_banco_caracteristica() {
    	   	
    	//local_nacional
    	
        String pega = null;            
        String pegar = (String)Formlocal_nacional.getSelectedItem(); // pega nome 
        pegar = pegar.trim();
        
    	pega = Opec0074.TabelaDisplay( pegar,"local_insercao", 0);            
        pega= pega.trim();
        return pega;
                
    }                    

	/**
	 * Run after each programme load: the time and local free-time fields become read-only and the
	 * cancelled box is disabled.
	 */
	private void DesativaFormOpec0075()
	{   		
		Formhorario_prog.setEditable( false);		
		Formlivre_break.setEditable( false);
		CheckCancelado.setEnabled( false);
	}
	
	/**
	 * Lists the authorizations of the given year and month whose sale includes this station,
	 * joined to the client name; rows go into the authorization lookup model, so
	 * criarTelaAutorizacao must have run.
	 */
	public void MontagridPesquisaAutorizacao( int EmissoraVeiculacao, String ano, String mes )
	{
	  TableModelAutorizacao.setRowCount(0);
	  Connection con = Conexao.obterConexao();
	  String q = "";		
	  q = q + " select opec0073.emissora , autorizacao ,scecli.razao";				     		   	       	      		                           
	  q = q + " from opec0073    ";
	  q = q + " INNER JOIN scecli   ON  scecli.codigo = opec0073.clientes   ";
	  q = q + " INNER JOIN opec0041 ON  opec0041.cod_venda = opec0073.rota  ";
	  q = q + " INNER JOIN opec0042 ON  opec0042.cod_venda = opec0041.cod_venda  ";	    	  		          
	  // replace doubles each single quote so the value stays inside its SQL literal; ab'c is sent
	  // as 'ab''c'.
	  q = q + " where ano  = '"+ String.valueOf(ano).replace("'", "''") + "' ";
	  q = q + " and  mes   = '"+ String.valueOf(mes).replace("'", "''") + "' ";
	  q = q + " and opec0042.emissora  = '"+ EmissoraVeiculacao + "' ";
	  q = q + " order by ano, mes , opec0073.emissora , autorizacao ; ";
	  try {         
          	
      	   // cria o Statement
      	   Statement st = con.createStatement();
      	   
      	   // executa um comando SQL qualquer e obtém um ResultSet
      	   ResultSet rs = st.executeQuery(q);
      	   
      	   // Each row gives the station number, the masked authorization and the trimmed client
      	   // name. A null text column makes trim throw; the generic catch shows the Erro 2 dialog
      	   // and rows added so far stay.
      	   while(rs.next())
      	   {
      		 Vector linhagrid1 = new Vector();         
     	    		 
       	  	 linhagrid1.addElement(rs.getInt(1));
       	  	 linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim())); 
       	  	 linhagrid1.addElement(rs.getString(3).trim()); 
       	  	     	  	 
       	     TableModelAutorizacao.addRow(linhagrid1);	     		
      	    }
      	    	
      	    // addRow already notifies the table; this call repaints once more after the loop.
      	    TableModelAutorizacao.fireTableDataChanged();	
     		
      	    //fecha as conexoes...
      	   	st.close();
      	   	con.close();
      	   	rs.close();
      	   	
       } catch (SQLException e1) {
	    	   	        	
           JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 1 ! \n" +e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	   	        
    	} catch (Exception e2) {
	    	  	
          JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	   	}
	}
	
	/**
	 * Lists the titles of one authorization with time, start date and code, newest start date
	 * first within the same title and time.
	 */
	public void MontagridPesquisaTituloAutorizacao(String autorizacao)
	{
	  TableModelTituloAutorizacao.setRowCount(0);
	  Connection con = Conexao.obterConexao();
	  String q = "";		
	  q = q + " select opec0078.titulo , opec0078.tempo_com , data_inicio ,codigo";				     		   	       	      		                           
	  q = q + " from opec0078  ";	    	  		          
	  q = q + " where autorizacao = '"+ String.valueOf(autorizacao).replace("'", "''") + "' ";	  
	  q = q + " order by autorizacao , titulo, tempo_com ,data_inicio desc; ";
	  try {
      	
      	   // cria o Statement
      	   Statement st = con.createStatement();
      	   
      	   // executa um comando SQL qualquer e obtém um ResultSet
      	   ResultSet rs = st.executeQuery(q);
      	    
      	   while(rs.next())
      	   {
      		 Vector linhagrid3 = new Vector();         
     	    		 
       	  	 linhagrid3.addElement(rs.getString(1).trim());
       	  	 linhagrid3.addElement(rs.getBigDecimal(2));
       	  	 // The start date is shown through Validacao.formato_usuario_data; a null date would
       	  	 // make format throw and end the loop in the generic catch.
       	  	 linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
       	  	 linhagrid3.addElement(rs.getInt(4));
       	  	     	  	 
       	  	 TableModelTituloAutorizacao.addRow(linhagrid3);	     		
      	    }
      	    	
      	    TableModelTituloAutorizacao.fireTableDataChanged();	
     		
      	    //fecha as conexoes...
      	   	st.close();
      	   	con.close();
      	   	rs.close();
      	   	
       } catch (SQLException e3) {
    	   	        	
          	JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 3 ! \n" +e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          	
	   	} catch (Exception e4) {
	   		
         	JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	   	} 
	}
	
	/**
	 * Lists the uncancelled programmes of the station on one date, ordered by m_tarde and then
	 * horario_prog.
	 */
	public void MontagridPesquisaData_Programacao(int EmissoraVeiculacao,java.util.Date Data_programacao)
	{
	  TableModelData_Programacao.setRowCount(0);
	  Connection con = Conexao.obterConexao();	  
	  java.util.Date data_retorno = null;
	  String q = "";		
	  q = q + " select opec0075.emissora , data_prog ,horario_prog, opec0070.programa ,opec0075.programa ";				     		   	       	      		                           
	  q = q + " from opec0075    ";
	  q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0075.programa   ";
	    	  		          
	  q = q + " where opec0075.emissora  = '"+ EmissoraVeiculacao + "' ";
	  // The date is formatted with Validacao.formato_postgres_data before it is placed in the SQL
	  // text.
	  q = q + " and  data_prog  = '"+  Validacao.formato_postgres_data.format(Data_programacao) + "' ";
	  q = q + " and prog_cancelado = 'N' ";
	  q = q + " order by opec0075.emissora, data_prog, opec0075.m_tarde , opec0075.horario_prog ; ";
	  try {
	    	
	    	   // cria o Statement
	    	   Statement st = con.createStatement();
	    	   
	    	   // executa um comando SQL qualquer e obtém um ResultSet
	    	   ResultSet rs = st.executeQuery(q);
	    	   
	    	   while(rs.next())
	    	   {
	    		 Vector linhagrid1 = new Vector();         
	    		 
	    		 String texto = Integer.toString(rs.getInt(1));
	    	     // The station number goes through preencheZerosEsquerda with width 5 for display.
	    	     texto = Validacao.preencheZerosEsquerda(texto,5);
	    	     linhagrid1.addElement(texto);
	    	    			 
	    		 linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(2))); 
	 	    		 
	    		 linhagrid1.addElement(Mascara.HORA.mascarar_hora(rs.getString(3).trim()));
	    		 
	    		 linhagrid1.addElement(rs.getString(4).trim());
		    	 linhagrid1.addElement(rs.getString(5).trim());
		    		  	    	  	 
	    	     TableModelData_Programacao.addRow(linhagrid1);	     		
	    	    }
	    	    	
	    	    TableModelData_Programacao.fireTableDataChanged();	
	   		
	    	    //fecha as conexoes...
	    	   	st.close();
	    	   	con.close();
	    	   	rs.close();
	    	   	
	     } catch (SQLException e5) {
		   	        	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 5 ! \n" +e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		   	   
	 	} catch (Exception e6) {
			  	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	}
	
	/**
	 * Fills the programme grid with the same filter as the programme lookup, uncancelled
	 * programmes of the station and date, but with time first and programme code second.
	 */
	public void MontagridCapa(int EmissoraVeiculacao,java.util.Date Data_programacao )
	{
	  TableModelCapa.setRowCount(0);
	  Connection con = Conexao.obterConexao();
	  java.util.Date data_retorno = null;
	   
	  String Programa = "";
	  String HorarioPrograma = "";
	  
	  String q = "";		
	  q = q + " select opec0075.programa ,horario_prog ";				     		   	       	      		                           
	  q = q + " from opec0075    ";
	  q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0075.programa   ";
	    	  		          
	  q = q + " where opec0075.emissora  = '"+ EmissoraVeiculacao + "' ";
	  q = q + " and  data_prog  = '"+  Validacao.formato_postgres_data.format(Data_programacao) + "' ";
	  q = q + " and prog_cancelado = 'N' ";
	  q = q + " order by opec0075.emissora, data_prog, opec0075.m_tarde , opec0075.horario_prog ; ";
	  try {
	    	
	    	   // cria o Statement
	    	   Statement st = con.createStatement();
	    	   
	    	   // executa um comando SQL qualquer e obtém um ResultSet
	    	   ResultSet rs = st.executeQuery(q);
	    	   
	    	   while(rs.next())
	    	   {
	    		 Vector linhagrid1 = new Vector();         
	    		 
	    		 // The grid stores the time in column 0 and the code in column 1, the reverse of
	    		 // the query's column order.
	    		 HorarioPrograma = (Mascara.HORA.mascarar_hora(rs.getString(2).trim()));
				 Programa = rs.getString(1).trim();
		            	 	 
				 linhagrid1.addElement(HorarioPrograma);
				 linhagrid1.addElement( Programa );
			 				 	    		 				 	 
	    		 TableModelCapa.addRow(linhagrid1);	     		
	    	    }
	    	    	
	    	    TableModelCapa.fireTableDataChanged();	
	   		
	    	    //fecha as conexoes...
	    	   	st.close();
	    	   	con.close();
	    	   	rs.close();
	    	   	
	     } catch (SQLException e5) {
		   	        	
	        JOptionPane.showMessageDialog(null, "JOpec0075  Capa - Erro 15 ! \n" +e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		   	   
	 	} catch (Exception e6) {
			  	
	        JOptionPane.showMessageDialog(null, "JOpec0075 Capa - Erro 16 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	}
	
	/**
	 * Clears the break and position grids, lists the programme's breaks, then shows the positions
	 * of break 0 using the same network-then-station order as the break handlers.
	 */
	void MontaRelacionamentoGrid()	
	{
		
		TableModelHorario.setRowCount(0);
		TableModelPosicao.setRowCount(0); 
		MontagridOpec0077(EmissoraVeiculacao, Data_programacao, programaDia);
		if(EmissoraVeiculacao!=3)
			MontagridOpec0074Rede(3,Data_programacao, programaDia, 0);
		MontagridOpec0074(EmissoraVeiculacao, Data_programacao, programaDia, 0);
		
	}
	
	/**
	 * Lists every break of the programme in break77 order and turns the stored number into the
	 * label shown in column 0.
	 */
	public void MontagridOpec0077(int EmissoraVeiculacao,java.util.Date Data_programacao, String programa)
	{
	  TableModelHorario.setRowCount(0);
	  Connection con = Conexao.obterConexao();
	  
	  int definicaobreak = 0; 
	  String DescricaoBreak = "";
	  String q = "";		
	  q = q + " select break77, tempo_break, tempo_nacional, tempo_break_dis,  tempo_net_dis, hora_pre  ";				     		   	          
	  q = q + " from opec0077    ";	    	 	    	  		          
	  q = q + " where emissora  = '"+ EmissoraVeiculacao + "' ";
	  q = q + " and   data_programa = '"+ Data_programacao + "' ";
	  q = q + " and  programa  = '"+ String.valueOf(programa).replace("'", "''") + "' ";
	  q = q + " order by emissora, data_programa, break77 ; ";
	  try {
	    	 
	    	   // cria o Statement
	    	   Statement st = con.createStatement();
	    	   
	    	   // executa um comando SQL qualquer e obtém um ResultSet
	    	   ResultSet rs = st.executeQuery(q);
	    	   
	    	   while(rs.next())
	    	   {
	    		 Vector linhagrid2 = new Vector();         
	    		 
	    		 definicaobreak = rs.getInt(1); 
				 // 9999 becomes "Remanejamento " with a trailing space, 8888 "Inter - Saida" and 0
				 // "Inter - Entrada". The break handlers trim the text before comparing, so the
				 // space does not matter.
				 if(  definicaobreak == 9999)
				 {
					DescricaoBreak = "Remanejamento ";
				 }
	    		 else if(  definicaobreak == 8888)
	    		 {
	    			 DescricaoBreak = "Inter - Saida";
		    	 }
		         else if( definicaobreak == 0)
		         {
			       	 DescricaoBreak = "Inter - Entrada";
	    		 }
			     else
			     {
			       	 // Any other number is padded by preencheZerosEsquerda to width 4; break 12 is
			       	 // shown as "0012" and parseInt reads it back as 12.
			       	 DescricaoBreak = Integer.toString(rs.getInt(1));
			       	 DescricaoBreak = Validacao.preencheZerosEsquerda(DescricaoBreak,4);
			     } 
	    		        		 
				 linhagrid2.addElement( DescricaoBreak );
				 linhagrid2.addElement( rs.getInt(2) );
				 linhagrid2.addElement( rs.getInt(3) );
				 linhagrid2.addElement( rs.getInt(4) );
				 linhagrid2.addElement( rs.getInt(5) );				 				 				 
				 linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(6).trim()));
	    	     
	    	     TableModelHorario.addRow(linhagrid2);	     		
	    	    }
	    	    	
	    	    TableModelHorario.fireTableDataChanged();	
	   		
	    	    //fecha as conexoes...
	    	   	st.close();
	    	   	con.close();
	    	   	rs.close();
	    	   	
	     } catch (SQLException e7) {
		   	        	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 7 ! \n" +e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		   	   
	 	} catch (Exception e8) {
			  	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
			
	}	
	
	/**
	 * Adds the station's insertions for one break. The grid is cleared first for station 3, or
	 * when the Net view is "N"; otherwise it is kept so these rows follow the network rows from
	 * MontagridOpec0074Rede.
	 */
	public void MontagridOpec0074(int EmissoraVeiculacao, java.util.Date Data_programacao, String programa, int break74)
	{
		if(EmissoraVeiculacao==3)
		  TableModelPosicao.setRowCount(0);
		else
		{
			if(VisualizarNet.equals("N"))
				TableModelPosicao.setRowCount(0);
		}
		Connection con = Conexao.obterConexao();
		String q = "";		
		q = q + " select posicao_break, local_nacional, opec0074.autorizacao, ";				     		   	       	      		                           
		// lpad gives the title column a seven-digit code prefix: code 42 with title X is shown as
		// 0000042 - X.
		q = q + " (   (lpad(opec0078.codigo ::text , 7  ,  '0'     ) ) || ' - '|| opec0074.titulo ) , ";
		q = q + " opec0074.tempo_com, tipo, opec0074.codigo   ";
	    q = q + " from opec0074    ";	  
	    // Inner join: an insertion with no opec0078 row matching authorization, title and time is
	    // not listed.
	    q = q + " INNER JOIN opec0078 ON    (opec0074.autorizacao= opec0078.autorizacao and opec0078.titulo = opec0074.titulo  and opec0078.tempo_com  = opec0074.tempo_com)   ";
	    q = q + " where opec0074.emissora  = '"+ EmissoraVeiculacao + "' ";
	    q = q + " and  programa  = '"+ String.valueOf(programa).replace("'", "''") + "' ";	    
	    q = q + " and  data_programa = '"+ Data_programacao + "' ";
	    q = q + " and  break74  = '"+ break74 + "' ";	    	    
	    q = q + " order by opec0074.emissora,opec0074.programa,data_programa, break74, posicao_break ; ";	    
	    try {
	    	 
	    	   // cria o Statement
	    	   Statement st = con.createStatement();
	    	   
	    	   // executa um comando SQL qualquer e obtém um ResultSet
	    	   ResultSet rs = st.executeQuery(q);
	    	   
	    	   while(rs.next())
	    	   {
	    		 // Each row's stored space code goes through tipo_protocolo and
	    		 // combo_tipoProtocolo to become display text.
	    		 tipo_protocolo = rs.getString(2).trim();
	    		 tipo_protocolo = combo_tipoProtocolo();
	    		 
	    		 // The row's code is zero-filled to eight characters for the Id_ column.
	    		 String codigoTexto = Validacao.preencheZerosEsquerda(rs.getString(7),8);
	    		 
	    		 Vector linhagrid3 = new Vector();         
	    		 
	    		 linhagrid3.addElement(rs.getInt(1));
	    		 linhagrid3.addElement(tipo_protocolo );
	    		 linhagrid3.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(3).trim()));
	    		 linhagrid3.addElement(rs.getString(4).trim());	    		 
	    		 linhagrid3.addElement(rs.getBigDecimal(5) );
	    		 linhagrid3.addElement(Mascara.TIPOINSERCAO.mascarar_tipoinsercao(rs.getString(6).trim()) );
	    		 linhagrid3.addElement(codigoTexto);
	    		 
	    		 TableModelPosicao.addRow(linhagrid3);	     		
	    	    }
	    	    	
	    	    TableModelPosicao.fireTableDataChanged();	
	   		
	    	    //fecha as conexoes...
	    	   	st.close();
	    	   	con.close();
	    	   	rs.close();
	    	   	
	     } catch (SQLException e9) {
		   	        	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 9 ! \n" +e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		   	   
	 	} catch (Exception e10) {
			  	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	}
	
	/**
	 * Shows the network insertions of a break from the station number passed in, which the callers
	 * give as 3. It does nothing when the Net view is "N".
	 */
	public void MontagridOpec0074Rede(int EmissoraVeiculacao, java.util.Date Data_programacao, String programa, int break74)
	{
		if(VisualizarNet.equals("N"))
			return;
		
		// Clears the grid before filling, so the call to MontagridOpec0074 that follows appends
		// the station's own rows under these.
		TableModelPosicao.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";		
		q = q + " select posicao_break, local_nacional, autorizacao, titulo, tempo_com, tipo , codigo   ";				     		   	       	      		                           		
	    q = q + " from opec0074    ";	  	    	    	  		          
	    q = q + " where emissora  = '"+ EmissoraVeiculacao + "' ";
	    q = q + " and  programa  = '"+ String.valueOf(programa).replace("'", "''") + "' ";	    
	    q = q + " and  data_programa = '"+ Data_programacao + "' ";
	    q = q + " and  break74  = '"+ break74 + "' ";
	    // Only NET and INN rows are listed. There is no opec0078 join here, so the title column
	    // shows the raw titulo with no code prefix.
	    q = q + " and ((local_nacional =  'NET') or (local_nacional =  'INN'))";
	    q = q + " order by emissora,programa,data_programa, break74, posicao_break ; ";	    
	    try {
	    	 
	    	   // cria o Statement
	    	   Statement st = con.createStatement();
	    	   
	    	   // executa um comando SQL qualquer e obtém um ResultSet
	    	   ResultSet rs = st.executeQuery(q);
	    	   
	    	   while(rs.next())
	    	   {
	    		 tipo_protocolo = rs.getString(2).trim();
	    		 tipo_protocolo = combo_tipoProtocolo();
	    		 
	    		 String codigoTexto = Validacao.preencheZerosEsquerda(rs.getString(7),8);
	    		 
	    		 Vector linhagrid3 = new Vector();         
	    		 
	    		 linhagrid3.addElement(rs.getInt(1));
	    		 linhagrid3.addElement(tipo_protocolo );
	    		 linhagrid3.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(3).trim()));
	    		 linhagrid3.addElement(rs.getString(4).trim());	    		 
	    		 linhagrid3.addElement(rs.getBigDecimal(5) );
	    		 linhagrid3.addElement(Mascara.TIPOINSERCAO.mascarar_tipoinsercao(rs.getString(6).trim()) );	    		 
	    		 linhagrid3.addElement(codigoTexto );
	    		 
	    		 TableModelPosicao.addRow(linhagrid3);	     		
	    	    }
	    	    	
	    	    TableModelPosicao.fireTableDataChanged();	
	   		
	    	    //fecha as conexoes...
	    	   	st.close();
	    	   	con.close();
	    	   	rs.close();
	    	   	
	     } catch (SQLException e9) {
		   	        	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 9 ! \n" +e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		   	   
	 	} catch (Exception e10) {
			  	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	}
	
	/**
	 * Lists every opec0234 type with its description, ordered by type; the model comes from
	 * criarTelaTipoInsercao.
	 */
	public void MontagridPesquisaTipoInsercao()
	{
	  TableModelTipoInsercao.setRowCount(0);
	  Connection con = Conexao.obterConexao();
	  String q = "";		
	   
	  q = " select tipo , descricao  from opec0234 order by tipo  ; ";
	  try {
	    	
	    	   // cria o Statement
	    	   Statement st = con.createStatement();
	    	   
	    	   // executa um comando SQL qualquer e obtém um ResultSet
	    	   ResultSet rs = st.executeQuery(q);
	    	   
	    	   while(rs.next())
	    	   {
	    		 Vector linhagrid1 = new Vector();         
	    		     		 
	     	  	 linhagrid1.addElement(Mascara.TIPOINSERCAO.mascarar_tipoinsercao(rs.getString(1).trim()));
	     	  	 linhagrid1.addElement(rs.getString(2).trim());
	     	  	     	  	 
	     	     TableModelTipoInsercao.addRow(linhagrid1);	     		
	    	    }
	    	    	
	    	    TableModelTipoInsercao.fireTableDataChanged();	
	   		
	    	    //fecha as conexoes...
	    	   	st.close();
	    	   	con.close();
	    	   	rs.close();
	    	   	
	     } catch (SQLException e11) {
		   	        	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 11 ! \n" +e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		   	   
	 	} catch (Exception e12) {
			  	
	        JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	}
	
	/**
	 * Checks Opec0075, Opec0077 and Opec0073 in that order and returns 0 at the first that reports
	 * 0; if none does, it returns Opec0073's value.
	 */
	public int ValidarDD() {
		// no modelo de Validacao de base de dados

		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Opec0075.getRetornoBancoOpec0075();
		if (retornoValidacao == 0) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = Opec0077.getRetornoBancoOpec0077();
		if (retornoValidacao == 0) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = Opec0073.getRetornoBancoOpec0073();
		if (retornoValidacao == 0) {
			return retornoValidacao;
		}

		return retornoValidacao;
	}
	
	/**
	 * Sets the Opec0075 key from the stored station and date and from Formprograma's text; callers
	 * change Formprograma first when they want another programme.
	 */
	private void CampointeiroChave()
	{
		// para faixas Emissoras e data	
		Opec0075.setemissora(EmissoraVeiculacao );
		    
		Opec0075.setdata_prog(Data_programacao, 1);
		    
		Opec0075.setprograma( Formprograma.getText());
		
	}
	
	public void keyTyped(KeyEvent e) {}
    /**
     * Registered on the time and end-time fields. F3 and F9 go to the first and last record, F7
     * and F8 to the previous and next, F5 clears the screen, F6 refuses deletion and Enter
     * searches by the programme in the form.
     */
    public void keyPressed(java.awt.event.KeyEvent e) {    	
    	
    	int tecla = e.getKeyCode();
    	     	        	    	   
		// tecla F5  Limpar Imagem
	    if (tecla == java.awt.event.KeyEvent.VK_F5){
	          
	    	LimparImagem();
	        HabilitaFormOpec0075();
	    }
	        
	    // tecla F6  Excluir
	    if (tecla == java.awt.event.KeyEvent.VK_F6){
	    	JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);			
		    return;
	    }
	                            
	    // F7: registro anterior
	    if (tecla == java.awt.event.KeyEvent.VK_F7){
	    	
	       	CampointeiroChave();
			// The current time text and Opec0075's m_tarde value give the starting point for
			// BuscarMenorOpec0075; F8 does the same with BuscarMaiorOpec0075.
			Opec0075.setnovohorario(Formhorario_prog.getText(),Opec0075.getm_tarde());
		    Opec0075.BuscarMenorOpec0075(); 
		    
		    buscar();
		    DesativaFormOpec0075();
	    	
	        	  
	    }
	        
	    // F8: próximo registro
	    if (tecla == java.awt.event.KeyEvent.VK_F8){
		   	 
	    	CampointeiroChave();
			Opec0075.setnovohorario(Formhorario_prog.getText(),Opec0075.getm_tarde());
		    Opec0075.BuscarMaiorOpec0075(); 
		   
		    buscar();
		    DesativaFormOpec0075();
		    
	    }
	        
	    // Final do arquivo
	    if (tecla == java.awt.event.KeyEvent.VK_F9){
	    	CampointeiroChave();
	        	  		       
	        Opec0075.FimarquivoOpec0075();
	      	buscar();
	        DesativaFormOpec0075();
	     }
	       
          // Início do arquivo
	    if (tecla == java.awt.event.KeyEvent.VK_F3){
	    	CampointeiroChave();
	        	  	       		 	   	             
	        Opec0075.InicioarquivoOpec0075();
	        buscar();
	        DesativaFormOpec0075();
	     }
	    
	    // Enter
	    if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
	    	   	  	
	    	CampointeiroChave();
	    	Opec0075.setprograma( Formprograma.getText());
	    	 		   
	    	Opec0075.BuscarOpec0075();
		         
		    // The form is refreshed only when the search returns 1; any other value leaves the
		    // screen as it was.
		    int i = Opec0075.getRetornoBancoOpec0075();
		    if( i == 1)
		    {
		    	 buscar();
		    	 DesativaFormOpec0075();
		    }
		         
		    return;
	     }
	}
    
    /**
     * Independent if blocks on the event source; each source matches one block, and the delete
     * block returns early.
     */
    public void actionPerformed(java.awt.event.ActionEvent e)  {
    	    	
    	Object o = e.getSource();
    	    	
    	if ( o == lookupData_Programacao)
    	{
    		// The button stays disabled while its lookup window is open, so repeated clicks cannot
    		// open several windows; the window re-enables it on export or close.
    		lookupData_Programacao.setEnabled(false);
    		// The window must be built first, because the Montagrid call writes into the model
    		// that criarTelaData_Programacao creates.
    		criarTelaData_Programacao();
		    MontagridPesquisaData_Programacao(EmissoraVeiculacao,Data_programacao);
    	}
    	
    	if ( o == lookupAutorizacao)
    	{
    		lookupAutorizacao.setEnabled(false);
    		criarTelaAutorizacao();
		    MontagridPesquisaAutorizacao(EmissoraVeiculacao,ano_veiculacao,mes_veiculacao);
		    
    	}
    	
    	if ( o == lookupTituloAutorizacao)
    	{
    		lookupTituloAutorizacao.setEnabled(false);
    		criarTelaTituloAutorizacao();
		    // Uses the authorization held in Opec0073, so this lists titles only after the
		    // authorization lookup has loaded one.
		    MontagridPesquisaTituloAutorizacao( Opec0073.getautorizacao());
    	}
    	
    	if ( o == lookupTipoInsercao)
    	{
    		lookupTipoInsercao.setEnabled(false);
    		criarTelaTipoInsercao();
		    MontagridPesquisaTipoInsercao();
    	}
    		    		    		    
  		    
  		// Excluir
  		if (o == jButtonExclui){
  		      
  	    	JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
  		    return;
  		}
	      
        //Limpar Tudo
  		if (o == jButtonLimpa){
  		    
  			LimparImagem();
            HabilitaFormOpec0075();
  		}
  		
  		//IrAnterior
  		if (o == jButtonAnterior){
	    	
  			// Same steps as the F7 key: key from the form, start from the current time and
  			// m_tarde, then BuscarMenorOpec0075.
  			CampointeiroChave();
			Opec0075.setnovohorario(Formhorario_prog.getText(),Opec0075.getm_tarde());
		    Opec0075.BuscarMenorOpec0075(); 
		    
		    buscar();
		    DesativaFormOpec0075();
	        	  
  		}
	        	
  		//IrProximo
  		if (o == jButtonProximo){
  			
  			CampointeiroChave();
			Opec0075.setnovohorario(Formhorario_prog.getText(),Opec0075.getm_tarde());
		    Opec0075.BuscarMaiorOpec0075(); 
		   
		    buscar();
		    DesativaFormOpec0075();
	        	 
  		}
  		   
  		//IrUltimo	 
  		if (o == jButtonUltimo){
  			CampointeiroChave();
  		    Opec0075.FimarquivoOpec0075();
  		    buscar();
  		    DesativaFormOpec0075();
  		}
	        	
  		//IrPrimeiro
        if (o == jButtonPrimeiro){
        	CampointeiroChave();
  		    Opec0075.InicioarquivoOpec0075();
  		    buscar();
  		    DesativaFormOpec0075();
  		}
    }
    
    public void keyReleased(java.awt.event.KeyEvent e) {}
	  
    /**
     * Right-click on a field registered with this listener casts it to JTextComponent and opens
     * Botao_Direito_Mouse; a component of another type would make the cast throw
     * ClassCastException.
     */
    public void mouseClicked(java.awt.event.MouseEvent e) { 
		
	     if ( e.getButton() == e.BUTTON3 ) {
	          	
			   // menu do botão direito sobre o campo de texto clicado
			   JTextComponent vai = (JTextComponent) e.getComponent();
			   new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
	     }    
	}
 
    public void mouseEntered(java.awt.event.MouseEvent e) {}
 
    public void mouseExited(java.awt.event.MouseEvent e) {}
 
    public void mousePressed(java.awt.event.MouseEvent e) {}
 
    public void mouseReleased(java.awt.event.MouseEvent e) {}
    
    /**
     * Both blocks set escolha from the checkbox's current state, "S" when checked and "N"
     * otherwise, so the result is the same whichever block runs last.
     */
    public void itemStateChanged(ItemEvent e) {
    	
    	 // Seleção de registro
		    Object source = e.getItemSelectable(); 			         				
		            
		    if (source == CheckCancelado) {           		      
		      	              		  
		      	if ( CheckCancelado.isSelected())
		      	{
					 escolha = "S";
				}
				else
				{
					 escolha = "N"; 
				}      			  
		     }
		     if (e.getStateChange() == ItemEvent.DESELECTED) {
		              
		        if (source == CheckCancelado) {           		      
		      		              		  
		      		if ( CheckCancelado.isSelected())
		      		{
						 escolha = "S";
					}
					else
					{
						 escolha = "N"; 
					}      			  
		        }     
		      }			         					    	        	    	
    	
    }
}
