/*
 * A Swing window that takes a date range, a praça (national or local), a filter mode and an
 * authorization, then fills and shows a Jasper report of the exhibition entries for that
 * authorization. criarTelaOpecT007 builds the main frame. Its focus, key and button handlers look
 * up authorization records through the shared static Opec0073 and program records through
 * Opec0070, then copy the values into the form fields. Two pop-up lookups fill grids with direct
 * SQL and push the chosen row back into the form fields: the authorization's titles, and the
 * programs whose airing period overlaps the chosen dates. The report action builds one SQL query
 * and runs it twice: once as the report's data source, and once to count planned and aired
 * entries. Those counts go to the report as parameters, together with company data that Conta000
 * loads when the window opens.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0073;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JOpecT007 implements ActionListener , KeyListener , MouseListener {

	/**
	 * Static, so all instances share it. It holds the current authorization record across lookups,
	 * navigation and buscarAutorizacao. The field has the same name as its type, so in this class
	 * every `Opec0073.x` expression resolves to this field, not to the class.
	 */
	static Opec0073 Opec0073 = new Opec0073();
 	/**
 	 * Shared static buffer for program lookups. buscarPrograma copies its sigla and programa into
 	 * the form, and AtualizarTelaBuffer writes the form text back into it.
 	 */
 	static Opec0070 Opec0070 = new Opec0070();
	/**
	 * CampointeiroChaveEmpresa loads this with company code 1 when the window opens. The report
	 * action later reads CGC, name, address, city, CEP and UF from it.
	 */
	Conta000 Conta000 = new Conta000();

	/**
	 * Main frame. Its panel `pl` uses a null layout, so every component added to it is placed only
	 * by setBounds.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();	
	
    // Período do relatório
    static DateField Forminicial = new DateField();  
    /**
     * Both date fields are static and are reset to today by LimparImagem. Their values are cast to
     * Date by the program lookup and by the report action.
     */
    static DateField Formfinal   = new DateField();
    
	/**
	 * Masked authorization field. The name "autorizacao", set in criarTelaOpecT007, is what
	 * keyPressed checks to route F7, F8 and Enter to the Opec0073 lookups.
	 */
	static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	static JTextField Formsigla = new JTextField("");
	static JTextField Formprograma = new JTextField("");
	static JTextField Formtitulo = new JTextField("");
	/**
	 * Shows the time of the title picked in the title lookup, and LimparImagem resets it to
	 * "0.00". The report query does not read it.
	 */
	static JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal(2);

	private JLabel lblautorizacao = new JLabel("Autorização");
	private JLabel lblsigla = new JLabel("Sigla");
	private JLabel lblprograma = new JLabel("Programa");
	private JLabel lbltitulo = new JLabel("Título");
	private JLabel lbltempo_com = new JLabel("Tempo");
	
	private JButton jButtonRelatorio = new JButton("Visualizar");
	
	// grid títulos da autorização
	private JTable          jTableTituloAutorizacao = null;
	/**
	 * These grid fields start as null. Each call to criarTelaTituloAutorizacao rebuilds them, so
	 * MontagridPesquisaTituloAutorizacao must run after it, or TableModelTituloAutorizacao is
	 * still null.
	 */
	private JScrollPane     jScrollTituloAutorizacao = null;
	private Vector          linhasTituloAutorizacao = null;
	private Vector          colunasTituloAutorizacao = null;
	private DefaultTableModel TableModelTituloAutorizacao  = null;
	/**
	 * Disabled while the title pop-up is open. The pop-up's export button or its window closing
	 * enables it again.
	 */
	private JButton lookupTituloAutorizacao = new JButton();

	// grid tabela Programa
	private JTable          jTablePrograma = null;
	/**
	 * Rebuilt by each criarTelaPrograma call, the same way as the title grid, and read by
	 * MontagridPesquisaPrograma afterwards.
	 */
	private JScrollPane     jScrollPrograma = null;
	private Vector          linhasPrograma = null;
	private Vector          colunasPrograma = null;
	private DefaultTableModel TableModelPrograma  = null;
	/**
	 * Hidden until filter "03" is chosen. It is disabled while the program pop-up is open.
	 */
	private JButton lookupPrograma = new JButton();
	
    /**
     * Created inside criarTelaOpecT007. LimparImagem clears it, so LimparImagem can only run after
     * that method has built it.
     */
    private JTextArea jTextAreaObs = null;
	private JScrollPane jScrollPaneObs = null;
	
	/**
	 * Each item starts with a two-character code. The report action keeps only that code ("01" or
	 * "02") to choose the praça filter.
	 */
	private String[] praca = {"01 - Nacional","02 - Local"};
	private JComboBox ComboPraca = new JComboBox(praca);
	
	/**
	 * The two-character prefix of the selected item ("01", "02" or "03") picks which fields are
	 * shown, and which extra condition the report query adds.
	 */
	private String[] selecionar = {"01 - Autorização","02 - Autorização e Título","03 - Autorização e Programa"};
	private JComboBox ComboSelecionar = new JComboBox(selecionar);
	
	// Barra de Ferramentas
	private JToolBar  jBarraFerramentas = new JToolBar();
	/**
	 * Toolbar buttons. All of them route to actionPerformed, which tells them apart by comparing
	 * the event source.
	 */
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonLookupAutorizacao = new JButton();
	
// grid Titulo da tabela de Autorização	
 public void criarTelaTituloAutorizacao() {

	 // Each call creates a new pop-up frame and a new, empty table model, replacing the previous
	 // grid fields. Rows are added afterwards by MontagridPesquisaTituloAutorizacao.
	 JFrame g1 = new JFrame();

	 JPanel telaTituloAutorizacao = new JPanel();
	 telaTituloAutorizacao.setLayout(null);
	 telaTituloAutorizacao.setVisible(true);

  	linhasTituloAutorizacao = new  Vector();
	colunasTituloAutorizacao = new  Vector();
 	colunasTituloAutorizacao.add("Título");
 	colunasTituloAutorizacao.add("Tempo");
 	// The model starts over empty vectors with the two column headers. Column 0 later holds
 	// trimmed title strings and column 1 holds BigDecimal time values.
 	TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao , colunasTituloAutorizacao);
 	jTableTituloAutorizacao = new JTable(TableModelTituloAutorizacao);//Inserindo o model na tabela
 	jTableTituloAutorizacao.setVisible(true);
 	jTableTituloAutorizacao.getTableHeader().setReorderingAllowed(false);
 	jTableTituloAutorizacao.getTableHeader().setResizingAllowed(true);
 	jTableTituloAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
 	jTableTituloAutorizacao.setForeground(Color.black);
 	jTableTituloAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
 	jTableTituloAutorizacao.setSelectionBackground(Color.green);
 	jTableTituloAutorizacao.setGridColor(Color.lightGray);
 	jTableTituloAutorizacao.setShowHorizontalLines(true);
 	jTableTituloAutorizacao.setShowVerticalLines(true);
 	jTableTituloAutorizacao.setEnabled(true);//Liberar a mexidas nas células da tabela
 	jTableTituloAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
 	// With sorting on, getSelectedRow returns a view index. The export handler passes it to
 	// JTable.getValueAt, which also takes view indices, so the values read are those of the row
 	// the user sees.
 	jTableTituloAutorizacao.setAutoCreateRowSorter(true);
 	jTableTituloAutorizacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
 	// Widths of 350 + 100 = 450 pixels, with auto-resize off, exceed the 420-pixel scroll pane. So
 	// the always-on horizontal bar is needed to reach the Tempo column.
 	jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(350);
 	jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(100);
 	jTableTituloAutorizacao.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
 	jTableTituloAutorizacao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
 	 
 	jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);//Colocando a tabela no scrollpane
 	jScrollTituloAutorizacao.setVisible(true);
 	jScrollTituloAutorizacao.setBounds(20,20,420,290);
 	jScrollTituloAutorizacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
 	jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
 	telaTituloAutorizacao.add(jScrollTituloAutorizacao);

    JButton botao1 = new JButton("Exportar Título");
    botao1.setVisible(true);
    botao1.setBounds(130,330,190, 20);
    botao1.setForeground(new Color(200,133,50));
    // Export copies the selected row into Formtitulo and Formtempo_com, closes the pop-up and
    // enables the lookup button again.
    botao1.addActionListener( new ActionListener() {
     public void actionPerformed(ActionEvent e) {

  		int ver_linha = 0;
  		
  		ver_linha = jTableTituloAutorizacao.getSelectedRow();
  		// getSelectedRow returns -1 when no row is selected. The handler stops with a message and
  		// leaves the pop-up open.
  		if ( ver_linha < 0 ) {
  			JOptionPane.showMessageDialog(null,"Selecione um registro" ,"Operador",JOptionPane.ERROR_MESSAGE);			
  			return;
  		}
  		
  		String titulo = "";
		Object obj = null;
		        obj = jTableTituloAutorizacao.getValueAt( jTableTituloAutorizacao.getSelectedRow() , 0);	
	      titulo = obj.toString().trim();	
	      
	     Formtitulo.setText(titulo); 

		// Column 1 holds the BigDecimal read from tempo_com, so its string form (for example
		// 30.00) parses back. The same text is what gets written into Formtempo_com.
		BigDecimal tempo = new BigDecimal(0.00);
		String retorna = "";
		obj = null;
		        obj = jTableTituloAutorizacao.getValueAt( jTableTituloAutorizacao.getSelectedRow() , 1 );	
	      retorna = obj.toString().trim();	
	      tempo = new BigDecimal(retorna);
	 
	     Formtempo_com.setText(retorna);
 
     	// The frame is disposed before the button is enabled again, so only one title pop-up is
     	// open per lookup.
     	g1.dispose();

     	lookupTituloAutorizacao.setEnabled(true);
	   }
    });

    telaTituloAutorizacao.add(botao1);
 	
 	g1.setSize(470,400);
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = g1.getSize();
    // Centres the pop-up. For example, on a 1366x768 screen a 470x400 window is placed at x =
    // (1366-470)/2 = 448 and y = (768-400)/2 = 184.
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    g1.setLocation(x, y);
    g1.setTitle("Consulta de Títulos");
	// HIDE_ON_CLOSE hides the frame. The listener below is what enables the lookup button again
	// when the user closes it without exporting.
	g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	g1.setResizable(false);
	g1.add(telaTituloAutorizacao);
	g1.setVisible(true);
 	 
 	// windowClosing calls the no-argument helper windowClosed declared in this anonymous class.
 	// That helper is separate from WindowListener.windowClosed(WindowEvent), which is left
 	// unoverridden.
 	g1.addWindowListener(new WindowAdapter(){
	public void windowClosing(WindowEvent e)
	   {
		windowClosed();
	   }

	protected void windowClosed() {
		 lookupTituloAutorizacao.setEnabled(true);
	   }
	});

 }

 // grid Titulo da tabela de Autorização
 public void MontagridPesquisaTituloAutorizacao(String autorizacao) {

		// Clears earlier rows so that repeated lookups do not pile up. It needs the model created
		// by criarTelaTituloAutorizacao.
		TableModelTituloAutorizacao.setRowCount(0);
		
	    // Opens its own connection for this query and closes it after reading the rows.
	    Connection con = Conexao.obterConexao();
		String q = "";

		q = q + " select opec0078.titulo , opec0078.tempo_com " ;
		q = q + " from opec0078 ";
        // The caller passes the authorization with its mask characters removed. Single quotes are
        // doubled so a quote stays inside the SQL literal, for example A'B becomes A''B.
        q = q + " where autorizacao = '"+autorizacao.replace("'", "''")+"' ";
		q = q + " order by autorizacao , titulo ; " ;
		
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			
			while ( rs.next() ) {
				Vector linhagrid3 = new Vector();
				
				// Titles are trimmed before display, so the export handler copies the title
				// without padding.
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getBigDecimal(2)); 
				TableModelTituloAutorizacao.addRow(linhagrid3);
				
			 }
			TableModelTituloAutorizacao.fireTableDataChanged();			

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e1) {

			// Error 1 marks an SQL failure and error 2 any other failure. Either way the grid
			// keeps whatever rows were added before the failure.
			JOptionPane.showMessageDialog(null,"JOpecT007 - Erro 1 ! \n" + e1.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e2) {

			JOptionPane.showMessageDialog(null,"JOpecT007 - Erro 2 ! \n" + e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);

		}

		return;	
	}
 
// grid da tabela de Programa	
 public void criarTelaPrograma() {

	 // Builds the program pop-up in the same way as the title pop-up, with a new frame and model
	 // on each call. MontagridPesquisaPrograma fills it afterwards.
	 JFrame g1 = new JFrame();

	 JPanel telaPrograma = new JPanel();
	 telaPrograma.setLayout(null);
	 telaPrograma.setVisible(true);

  	linhasPrograma = new  Vector();
	colunasPrograma = new  Vector();
 	colunasPrograma.add("Sigla");
 	colunasPrograma.add("Programa");
 	colunasPrograma.add("Data Inicial");
 	colunasPrograma.add("Data Final");
 	TableModelPrograma = new DefaultTableModel(linhasPrograma , colunasPrograma);
 	jTablePrograma = new JTable(TableModelPrograma);//Inserindo o model na tabela
 	jTablePrograma.setVisible(true);
 	jTablePrograma.getTableHeader().setReorderingAllowed(false);
 	jTablePrograma.getTableHeader().setResizingAllowed(true);
 	jTablePrograma.getTableHeader().setBackground(Color.LIGHT_GRAY);
 	jTablePrograma.setForeground(Color.black);
 	jTablePrograma.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
 	jTablePrograma.setSelectionBackground(Color.green);
 	jTablePrograma.setGridColor(Color.lightGray);
 	jTablePrograma.setShowHorizontalLines(true);
 	jTablePrograma.setShowVerticalLines(true);
 	jTablePrograma.setEnabled(true);//Liberar a mexidas nas células da tabela
 	jTablePrograma.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
 	jTablePrograma.setAutoCreateRowSorter(true);
 	jTablePrograma.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
 	// The four widths add up to 655 pixels against a 420-pixel scroll pane, so the horizontal bar
 	// is needed to see the date columns.
 	jTablePrograma.getColumnModel().getColumn(0).setPreferredWidth(100);
 	jTablePrograma.getColumnModel().getColumn(1).setPreferredWidth(355);
 	jTablePrograma.getColumnModel().getColumn(2).setPreferredWidth(100);
 	jTablePrograma.getColumnModel().getColumn(3).setPreferredWidth(100);
 	jTablePrograma.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
 	jTablePrograma.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
 	jTablePrograma.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
 	jTablePrograma.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());
    
 	jScrollPrograma = new JScrollPane(jTablePrograma);//Colocando a tabela no scrollpane
 	jScrollPrograma.setVisible(true);
 	jScrollPrograma.setBounds(20,20,420,290);
 	jScrollPrograma.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
 	jScrollPrograma.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
 	telaPrograma.add(jScrollPrograma);

    JButton botao1 = new JButton("Exportar Programa");
    botao1.setVisible(true);
    botao1.setBounds(130,330,190, 20);
    botao1.setForeground(new Color(200,133,50));
    botao1.addActionListener( new ActionListener() {
     public void actionPerformed(ActionEvent e) {

  		int ver_linha = 0;
  		
  		ver_linha = jTablePrograma.getSelectedRow();
  		if ( ver_linha < 0 ) {
  			JOptionPane.showMessageDialog(null,"Selecione um registro" ,"Operador",JOptionPane.ERROR_MESSAGE);			
  			return;
  		}
  		
  		String sigla = "";
		Object obj = null;
		        // Only columns 0 and 1, sigla and programa, are copied back into the form. The two
		        // date columns are shown for reference only.
		        obj = jTablePrograma.getValueAt( jTablePrograma.getSelectedRow() , 0);	
	      sigla = obj.toString().trim();	
	      
	     Formsigla.setText(sigla);

		String programa = "";
		obj = null;
		        obj = jTablePrograma.getValueAt( jTablePrograma.getSelectedRow() , 1);	
	      programa = obj.toString().trim();	

	      Formprograma.setText(programa);
 
     	g1.dispose();

     	lookupPrograma.setEnabled(true);
	   }
    });

    telaPrograma.add(botao1);
 	
 	g1.setSize(470,400);
	// Centred with the same arithmetic as the title pop-up, using the same 470x400 size.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = g1.getSize();
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    g1.setLocation(x, y);
    g1.setTitle("Consulta de Programas");
	g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	g1.setResizable(false);
	g1.add(telaPrograma);
	g1.setVisible(true);
 	 
 	// Enables lookupPrograma again when the pop-up is closed without exporting, in the same way as
 	// the title pop-up.
 	g1.addWindowListener(new WindowAdapter(){
	public void windowClosing(WindowEvent e)
	   {
		windowClosed();
	   }

	protected void windowClosed() {
		 lookupPrograma.setEnabled(true);
	   }
	});
 }
 
 /**
  * Reloads the program grid from opec0070 for the period the caller read from the two date fields.
  * It must run after criarTelaPrograma has created TableModelPrograma. For example, with a chosen
  * period from day 10 to day 20, a program airing from day 1 to day 15 is listed, while one airing
  * from day 21 to day 30 is not, because 21 > 20.
  */
 public void MontagridPesquisaPrograma(Date dtinicial,Date dtfinal) {

		// Clears earlier rows before the reload.
		TableModelPrograma.setRowCount(0);
		
	    Connection con = Conexao.obterConexao();
		String q = "";

		q = q + " select sigla, programa , data_ar_inicial , data_ar_final ";
		q = q + " from opec0070 ";
        // A program is listed when its airing period overlaps the chosen period: it starts on or
        // before the chosen end and ends on or after the chosen start. Both Date values are
        // formatted with the Postgres date pattern.
        q = q + " where data_ar_inicial <= '"+Validacao.formato_postgres_data.format(dtfinal)+"' and data_ar_final >= '"+Validacao.formato_postgres_data.format(dtinicial)+"' ";
		// Rows come sorted by sigla. The row sorter can reorder them afterwards in the view.
		q = q + " order by sigla ; " ;
		
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			
			while ( rs.next() ) {
				Vector linhagrid3 = new Vector();
				
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getString(2).trim());
				// The dates are stored as strings in the user display format, so clicking these
				// columns sorts them as text, not as dates.
				linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
				linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(4)));
				TableModelPrograma.addRow(linhagrid3);
				
			 }
			TableModelPrograma.fireTableDataChanged();			

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e3) {

			// Error 3 marks an SQL failure and error 4 any other failure. The grid keeps the rows
			// read before the failure.
			JOptionPane.showMessageDialog(null,"JOpecT007 - Erro 3 ! \n" + e3.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e4) {

			JOptionPane.showMessageDialog(null,"JOpecT007 - Erro 4 ! \n" + e4.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);

		}

		return;	
	}
 
	/**
	 * Builds and shows the main window. The calls at the end rely on the components created above:
	 * LimparImagem needs jTextAreaObs, and CampointeiroChaveEmpresa fills the Conta000 that the
	 * report action reads.
	 */
	public void criarTelaOpecT007() {

		f.setSize(650, 400);
		f.setTitle("JOpecT007 - Comprovante de Exibição");
		// Closing only hides the frame. The window listener's helper below has an empty body.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent e)
		   {
			windowClosed();
		   }

		protected void windowClosed() {
		   }
		});

		// Null layout, so every component below is placed only by its setBounds call.
		pl.setLayout(null);
		pl.setVisible(true);

		// Barra Ferramentas
		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));		
		jButtonSalvar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		// The F-key hints apply only while a component that has this class as key listener has
		// focus. Only Formautorizacao and Formsigla register it.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// Every toolbar button shares actionPerformed, which checks the event source to pick the
		// action.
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
		pl.add(jBarraFerramentas, null);
				
		JLabel lblinicial = new JLabel("Data Inicial");
	    lblinicial.setBounds( 20 , 50 , 100, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblinicial.setForeground(new Color(26,32,183));
		pl.add(lblinicial);
        
		Forminicial.setBounds( 20 , 70 , 100 , 20);
		Forminicial.setVisible(true);		
		pl.add(Forminicial);

		JLabel lblfinal = new JLabel("Data Final");
	    lblfinal.setBounds( 500 , 50 , 100, 20);
		lblfinal.setVisible(true);
		lblfinal.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblfinal.setForeground(new Color(26,32,183));
		pl.add(lblfinal);

		Formfinal.setBounds( 500 , 70 , 100 , 20);
		Formfinal.setVisible(true);		
		pl.add(Formfinal);

		JLabel lblpraca = new JLabel("Praça");
	    lblpraca.setBounds( 20 , 100 , 100, 20);
		lblpraca.setVisible(true);
		lblpraca.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblpraca.setForeground(new Color(26,32,183));
		pl.add(lblpraca);

		ComboPraca.setBounds( 20 , 120 , 130, 20);
		ComboPraca.setVisible(true);
		// This class is registered as action listener here, but actionPerformed has no branch for
		// ComboPraca. The praça is read only when the report runs.
		ComboPraca.addActionListener(this);
		ComboPraca.setMaximumRowCount(2);
		pl.add(ComboPraca);
		
		lblautorizacao.setBounds( 20 , 150 , 100, 20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26,32,183));
		pl.add(lblautorizacao);
        
		Formautorizacao.setBounds( 20 , 170 , 100 , 20);
		Formautorizacao.addKeyListener(this);
		// COMMIT copies the text into the field's value on focus loss when it is valid for the
		// mask. The focusLost handler below reads getText either way.
		Formautorizacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
	    Formautorizacao.setVisible(true);
	    Formautorizacao.setName("autorizacao");
	    Formautorizacao.addMouseListener(this);
	    // Empty focusGained handler.
	    Formautorizacao.addFocusListener(new FocusAdapter() {
	  			public void focusGained(FocusEvent e) {


	  			}});
	    // On focus loss, "-" and "." are removed and the rest is trimmed. A mask holding only
	    // separators and blanks leaves an empty string, so no lookup runs. Otherwise the raw
	    // masked text is looked up with mode 1. Only a return code of 1 copies the record back
	    // into the field.
	    Formautorizacao.addFocusListener(new FocusAdapter() {
	        public void focusLost(FocusEvent e) {
	      	 
	      	   String Formnulo = "";
	       	   Formnulo = Formautorizacao.getText();
       		   Formnulo = Formnulo.replaceAll("[-.]", "");
	    	   Formnulo = Formnulo.trim();
	 		   if ( Formnulo.length() != 0 ) {

	 			   Opec0073.setautorizacao(Formautorizacao.getText());
	 			   Opec0073.BuscarOpec0073( 1 );
	 			   int i = 0;
			       i = Opec0073.getRetornoBancoOpec0073();	
		 		   if (  i == 1 ) {
  	  	 	       buscarAutorizacao();
  	  	 	       DesativaFormOpecT007();
	 			   }
	 		   }
	      }});
		pl.add(Formautorizacao);

		// Placed at x = 120, right after the 100-pixel authorization field that starts at x = 20.
		// It opens the Opec0073 lookup window through actionPerformed.
		jButtonLookupAutorizacao.setBounds(120,170,20,20);
		jButtonLookupAutorizacao.setVisible(true);
		jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAutorizacao.addActionListener ( this );
		jButtonLookupAutorizacao.setEnabled(true);
		jButtonLookupAutorizacao.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupAutorizacao);
		
		lblsigla.setBounds( 180 , 150 , 100, 20);
		lblsigla.setVisible(false);
		lblsigla.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblsigla.setForeground(new Color(26,32,183));
		pl.add(lblsigla);
		
		Formsigla.setBounds( 180 , 170 , 60 , 20);
		Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,10,0));
		Formsigla.setVisible(false);
		Formsigla.addKeyListener(this);
	    // This is the sigla field, named "programa". keyPressed matches that name to send F7, F8
	    // and Enter to the Opec0070 lookups.
	    Formsigla.setName("programa");
	    Formsigla.addMouseListener(this);
	    Formsigla.addFocusListener(new FocusAdapter() {
  			public void focusGained(FocusEvent e) {
  				

  			}});
  	  // On focus loss, a non-blank sigla is passed to setprograma and looked up with mode 0. A
  	  // return code of 1 fills both the sigla and program fields from Opec0070.
  	  Formsigla.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
        	
        	String programa = Formsigla.getText().trim();
      		if (!programa.equals("")) { 
    		   Opec0070.setprograma(programa);
    		   Opec0070.BuscarOpec0070( 0 );
    		   int i = 0;
    		       i = Opec0070.getRetornoBancoOpec0070();	
	    	   if (  i == 1 ) {
		       buscarPrograma();
		       DesativaFormOpecT007();
    	      }
      		}
	   }});
		pl.add(Formsigla);

		// Sits at x = 240, right after the 60-pixel sigla field. It is shown only for filter "03".
		lookupPrograma.setBounds(240,170,20,20);
		lookupPrograma.setVisible(false);
		lookupPrograma.setToolTipText("Clique aqui para buscar um registro");
		lookupPrograma.addActionListener ( this );
		lookupPrograma.setEnabled(true);
		lookupPrograma.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(lookupPrograma);
		
		lblprograma.setBounds( 300 , 150 , 200, 20);
		lblprograma.setVisible(false);
		lblprograma.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblprograma.setForeground(new Color(26,32,183));
		pl.add(lblprograma);
		
		Formprograma.setBounds( 300 , 170 , 300 , 20);
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
	    Formprograma.setVisible(false);
	    Formprograma.addMouseListener(this);
		pl.add(Formprograma);

		// Uses the same label spot as lblsigla, and Formtitulo spans the space used by the sigla
		// and program fields. The filter's visibility switching keeps only one group shown at a
		// time.
		lbltitulo.setBounds( 180 , 150 , 100, 20);
		lbltitulo.setVisible(false);
		lbltitulo.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltitulo.setForeground(new Color(26,32,183));
		pl.add(lbltitulo);
		
		Formtitulo.setBounds( 180 , 170 , 320 , 20);
		Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
	    Formtitulo.setVisible(false);
	    Formtitulo.addMouseListener(this);
	    Formtitulo.addFocusListener(new FocusAdapter() {
  			public void focusGained(FocusEvent e) {
  

  			}});
	  // Empty focusLost handler. Typing a title runs no lookup; the title lookup button is the
	  // path that fills it from the database.
	  Formtitulo.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
      
	   }});
		pl.add(Formtitulo);

		// Placed at x = 500, right after Formtitulo (180 + 320). actionPerformed requires an
		// authorization before it opens the title pop-up.
		lookupTituloAutorizacao.setBounds(500,170,20,19);
		lookupTituloAutorizacao.setVisible(false);
		lookupTituloAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		lookupTituloAutorizacao.addActionListener ( this );
		lookupTituloAutorizacao.setEnabled(true);
		lookupTituloAutorizacao.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(lookupTituloAutorizacao);
        
		lbltempo_com.setBounds( 550 , 150 , 100, 20);
		lbltempo_com.setVisible(false);
		lbltempo_com.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltempo_com.setForeground(new Color(26,32,183));
		pl.add(lbltempo_com);
		
		Formtempo_com.setBounds( 550 , 170 , 60 , 20);
		Formtempo_com.setVisible(false);
		Formtempo_com.addMouseListener(this);
		pl.add(Formtempo_com);
				
		JLabel lblselecionar = new JLabel("Selecione Filtro");
	    lblselecionar.setBounds( 400 , 100 , 200, 20);
		lblselecionar.setVisible(true);
		lblselecionar.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblselecionar.setForeground(new Color(26,32,183));
		pl.add(lblselecionar);

		ComboSelecionar.setBounds( 400 , 120 , 220, 20);
		ComboSelecionar.setVisible(true);
		ComboSelecionar.addActionListener(this);
		ComboSelecionar.setMaximumRowCount(4);
		pl.add(ComboSelecionar);
		ComboSelecionar.addFocusListener(new FocusAdapter() {
  			public void focusGained(FocusEvent e) {
  					
  			}});
  	    // Field visibility changes here, when the combo loses focus, and not when an item is
  	    // picked. The combo's action events reach actionPerformed, which has no branch for it.
  	    ComboSelecionar.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
           String selecionar = "";
        		  selecionar = (String) ComboSelecionar.getSelectedItem();
		          // Keeps the two-character code, for example "02 - Autorização e Título" gives
		          // "02".
		          selecionar = selecionar.trim().substring(0,2);
		      if ( selecionar.equals("") ) {
				   JOptionPane.showMessageDialog(null,"Selecione filtro" ,"Operador",JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
		      }
		      // Filter 01 shows only the authorization field and its lookup, hides the title and
		      // program groups, and returns focus to the authorization.
		      if (selecionar.equals("01"))
		      {
		    	Formautorizacao.setVisible(true);
				jButtonLookupAutorizacao.setVisible(true);
				lblautorizacao.setVisible(true);
				Formsigla.setVisible(false);
				Formprograma.setVisible(false);
				lookupPrograma.setVisible(false);
				lblsigla.setVisible(false);
				lblprograma.setVisible(false);
			    Formtitulo.setVisible(false);
			    Formtempo_com.setVisible(false);
				lookupTituloAutorizacao.setVisible(false);
				lbltitulo.setVisible(false);
				lbltempo_com.setVisible(false);
				Formautorizacao.requestFocus();
		      }
		      // Filter 02 adds the title, time and title-lookup controls to the authorization
		      // field and keeps the program controls hidden.
		      if (selecionar.equals("02"))
		      {
			    Formautorizacao.setVisible(true);
				jButtonLookupAutorizacao.setVisible(true);
				lblautorizacao.setVisible(true);
				Formtitulo.setVisible(true);
				Formtempo_com.setVisible(true);
			    lookupTituloAutorizacao.setVisible(true);
				lbltitulo.setVisible(true);
				lbltempo_com.setVisible(true);
				Formprograma.setVisible(false);
				lookupPrograma.setVisible(false);
				lblsigla.setVisible(false);
				lblprograma.setVisible(false);
				Formsigla.setVisible(false);
				Formautorizacao.requestFocus();
		      }
		      // Filter 03 adds the sigla, program and program-lookup controls to the authorization
		      // field and keeps the title controls hidden.
		      if (selecionar.equals("03"))
		      {
				Formautorizacao.setVisible(true);
				jButtonLookupAutorizacao.setVisible(true);
				lblautorizacao.setVisible(true);
				Formtitulo.setVisible(false);
				Formtempo_com.setVisible(false);
			    lookupTituloAutorizacao.setVisible(false);
				lbltitulo.setVisible(false);
				lbltempo_com.setVisible(false);
				Formprograma.setVisible(true);
				lookupPrograma.setVisible(true);
				lblsigla.setVisible(true);
				lblprograma.setVisible(true);
				Formsigla.setVisible(true);
				Formautorizacao.requestFocus();
		      }
	   }});
	
		JLabel lblobs = new JLabel("Observação");
		lblobs.setVisible(true);
	    lblobs.setBounds( 20 , 200 , 100, 20);
		lblobs.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblobs.setForeground(new Color(26,32,183));
		pl.add(lblobs);
        
	    // Free-text note. Its trimmed text is passed to the report as the "obs" parameter.
	    jTextAreaObs = new JTextArea(0, 0);
		jTextAreaObs.setVisible(true);
		jTextAreaObs.setToolTipText("Observação");		
		jTextAreaObs.addMouseListener(this);
		jTextAreaObs.setFont (new java.awt.Font("Dialog", Font.PLAIN, 12));
		jTextAreaObs.setLineWrap(true);
		jTextAreaObs.setWrapStyleWord(true);
		jTextAreaObs.setForeground(new Color(26,32,183));

		jScrollPaneObs = new JScrollPane(jTextAreaObs);
		jScrollPaneObs.setBounds(20,220,600,100);
		jScrollPaneObs.setVisible(true);
		jScrollPaneObs.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPaneObs);

		// Runs the report branch of actionPerformed.
		jButtonRelatorio.setBounds(230,330,200, 17);
		jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener ( this );
		jButtonRelatorio.setFont (new java.awt.Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26,32,183));
		pl.add(jButtonRelatorio);		
		
		f.add(pl);
        f.setVisible(true);
        
        // Runs after the frame is shown. It resets the form to filter 01 and today's dates, makes
        // the fields editable, loads the company record and puts focus on the start date.
        LimparImagem();
        HabilitaFormOpecT007();
		CampointeiroChaveEmpresa();
	    Forminicial.requestFocus();
	   
	  }
	
	  /**
	   * Loads the company with code 1 into Conta000 for the report's header parameters. When the
	   * return code is 1, only an error dialog is shown and the window stays open.
	   */
	  private void CampointeiroChaveEmpresa() {		 
		 Conta000.setcodigo_contabil(1);
		 Conta000.BuscarConta000();			 
		 int i = 0;
		     i = Conta000.getRetornoBancoConta000();	
 		     if ( i == 1 ) {
			 JOptionPane.showMessageDialog(null,"Empresa Principal não cadastrada" ,"Operador",JOptionPane.ERROR_MESSAGE);			
 		     return;
			}  
	  }

	  /**
	   * Copies the authorization held in the shared Opec0073 into the masked field. Every lookup
	   * and navigation step that succeeds calls it.
	   */
	  public void buscarAutorizacao() {

  		Formautorizacao.setText( Opec0073.getautorizacao() );
  		
  	  }
	  
	  /**
	   * Copies sigla and programa from the shared Opec0070 into their two fields, after a program
	   * lookup or navigation step.
	   */
	  public void buscarPrograma() {

  		Formsigla.setText( Opec0070.getsigla() );
  		Formprograma.setText( Opec0070.getprograma() );
	  		
  	  }

	  /**
	   * Restores the starting state: today's dates, an empty Opec0073 buffer, blank fields, praça
	   * "Nacional" and filter 01. Only the Opec0073 buffer is cleared here. The visibility
	   * settings repeat the filter 01 branch in ComboSelecionar's focusLost, so a change to one
	   * should be mirrored in the other.
	   */
	  public void LimparImagem() {
	
		Forminicial.setValue ( Validacao.data_hoje_usuario );
		Formfinal.setValue ( Validacao.data_hoje_usuario );
		Opec0073.LimpaVariavelOpec0073();
		
		Formautorizacao.setText("");
        Formsigla.setText("");
        Formprograma.setText("");
        Formtitulo.setText("");
        // The time field is reset to "0.00", not to an empty string.
        Formtempo_com.setText("0.00");
        jTextAreaObs.setText("");
        
        // setSelectedItem selects only when the string equals an item of the array exactly, so
        // these literals must match `praca` and `selecionar`.
        ComboPraca.setSelectedItem("01 - Nacional");
        ComboSelecionar.setSelectedItem("01 - Autorização");
        Formautorizacao.setVisible(true);
		jButtonLookupAutorizacao.setVisible(true);
		lblautorizacao.setVisible(true);
		Formsigla.setVisible(false);
		Formprograma.setVisible(false);
		lookupPrograma.setVisible(false);
		lblsigla.setVisible(false);
		lblprograma.setVisible(false);
	    Formtitulo.setVisible(false);
	    Formtempo_com.setVisible(false);
		lookupTituloAutorizacao.setVisible(false);
		lbltitulo.setVisible(false);
		lbltempo_com.setVisible(false);
     	Forminicial.requestFocus();
		  
	  }

	 /**
	  * Writes the current field text into the Opec0073 and Opec0070 buffers. It runs before each
	  * F7, F8 and Enter lookup and before the previous and next buttons, so those calls see what
	  * the field shows.
	  */
	 public void AtualizarTelaBuffer() {
		 Opec0073.setautorizacao (Formautorizacao.getText() );
	     Opec0070.setsigla (Formsigla.getText() );
	     Opec0070.setprograma (Formprograma.getText() );
	 }
	 
	 /**
	  * Sets all five fields editable.
	  */
	 public void HabilitaFormOpecT007() {

			Formautorizacao.setEditable(true);		
	        Formsigla.setEditable(true);
	        Formprograma.setEditable(true);
	        Formtitulo.setEditable(true);
	    	Formtempo_com.setEditable(true);
	 }

	 /**
	  * Also sets all five fields editable, like HabilitaFormOpecT007, so the fields stay editable
	  * after every lookup that calls it.
	  */
	 public void DesativaFormOpecT007() {

			Formautorizacao.setEditable(true);		
	        Formsigla.setEditable(true);
	        Formprograma.setEditable(true);
	        Formtitulo.setEditable(true);
	    	Formtempo_com.setEditable(true);
	 }

	@Override
	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Receives keys only from Formautorizacao and Formsigla, the two components this class is
	 * registered on. Both have names set, so the getName calls below return a value. F2 and F6
	 * only show refusal messages. F7, F8 and Enter pick Opec0073 or Opec0070 by component name. F3
	 * and F9 always move through authorizations.
	 */
	@Override
	public void keyPressed(KeyEvent e) {

	    int tecla = e.getKeyCode();
		if ( tecla == KeyEvent.VK_F2 ) {

			JOptionPane.showMessageDialog(null,"Alteração Não Permitida" ,"Operador",JOptionPane.ERROR_MESSAGE);
            return;
		}		
	    if ( tecla == KeyEvent.VK_F5 ) {
	    	
       	 LimparImagem();
	     HabilitaFormOpecT007();
	    }
		if ( tecla == KeyEvent.VK_F6 ) {

			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida" ,"Operador",JOptionPane.ERROR_MESSAGE);
            return;
		}		
		if ( tecla == KeyEvent.VK_F7 ) {
			Component c = ( Component ) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao"))  {
			AtualizarTelaBuffer();
			// F7 is the key the tooltips name for the previous record. Here it asks Opec0073 for
			// it and copies the result into the field.
			Opec0073.BuscarMenorOpec0073(0);
	 		buscarAutorizacao();
	        DesativaFormOpecT007();
			}
			if (nomeobjecto.equals("programa"))  {
			AtualizarTelaBuffer();
			// The same F7 step applied to programs through Opec0070, filling the sigla and program
			// fields.
			Opec0070.BuscarMenorOpec0070(0,0);
	 		buscarPrograma();
	        DesativaFormOpecT007();
			}			
		} 
			
		if ( tecla == KeyEvent.VK_F8 ) {
			Component c = ( Component ) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao"))  {
			AtualizarTelaBuffer();
			Opec0073.BuscarMaiorOpec0073(0);
	 		buscarAutorizacao();
	        DesativaFormOpecT007();
			}
			if (nomeobjecto.equals("programa"))  {
			AtualizarTelaBuffer();
			Opec0070.BuscarMaiorOpec0070(0,0);
	 		buscarPrograma();
	        DesativaFormOpecT007();
			}		
		} 
			
		if ( tecla == KeyEvent.VK_F9 ) {

		// F9, last record, always acts on Opec0073, even when the sigla field has focus.
		Opec0073.FimarquivoOpec0073(0);
 		buscarAutorizacao();
        DesativaFormOpecT007();
		} 
		
		if ( tecla == KeyEvent.VK_F3 ) {

		// F3, first record, also always acts on Opec0073.
		Opec0073.InicioarquivoOpec0073(0);
 		buscarAutorizacao();
        DesativaFormOpecT007();
		} 
		if ( tecla == java.awt.event.KeyEvent.VK_ENTER ) {
 			Component c = ( Component ) e.getSource();
			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("autorizacao"))  {

			AtualizarTelaBuffer();
			// Enter looks up with mode 0, while the authorization's focusLost uses mode 1. In both
			// cases only a return code of 1 copies the record back.
			Opec0073.BuscarOpec0073(0);	
			int i = 0;
			     i = Opec0073.getRetornoBancoOpec0073();	
	    	    if (  i == 1 ) {
	 		      buscarAutorizacao();
    	 	      DesativaFormOpecT007();
				}
			}				
			if (nomeobjecto.equals("programa"))  {
			AtualizarTelaBuffer();
			Opec0070.BuscarOpec0070(0);	
			int i = 0;
			     i = Opec0070.getRetornoBancoOpec0070();	
	    	 if (  i == 1 ) {
	 		  buscarPrograma();
    	 	  DesativaFormOpecT007();
				}
	    	}
			}					
		
	}

	/**
	 * Each branch compares the event source with one component. The sources are distinct, so at
	 * most one branch runs per event.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();
			
		if (o == jButtonLookupAutorizacao ) {
			// Opens the authorization lookup window that Opec0073 provides, passing this screen's
			// name.
			Opec0073.criarTelaLookupAutorizacao("JOpecT007");
		}
			
		if (o == lookupPrograma ) {			
			
			// The period used to list programs is the one in the date fields at the moment the
			// button is clicked.
			Date data_inicial = null;
    	      data_inicial =  (Date) Forminicial.getValue();
			
		    Date data_final = null;
		       data_final =  (Date) Formfinal.getValue();
	 
		    // The button is disabled before the pop-up is built, and the pop-up must exist before
		    // the grid query fills its model.
		    lookupPrograma.setEnabled(false);
			criarTelaPrograma();
			MontagridPesquisaPrograma(data_inicial,data_final);
	    }
		
		if (o == lookupTituloAutorizacao ) {
			
		  String autorizacao = "";
		  // Mask characters "-", ".", "_", "(", ")" and "/" are removed, so for example "12.345-6"
		  // becomes "123456". That bare form is what goes into the SQL.
		  autorizacao = Formautorizacao.getText().replaceAll("[-._()/]", "").trim();
			
		  if ( autorizacao.equals("") ) {
			   JOptionPane.showMessageDialog(null,"Selecione uma autorização" ,"Operador",JOptionPane.ERROR_MESSAGE);
			   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		       return;
		   }
		   // Same order as the program lookup: disable the button, build the pop-up, then fill its
		   // grid.
		   lookupTituloAutorizacao.setEnabled(false);
		   criarTelaTituloAutorizacao();
		   MontagridPesquisaTituloAutorizacao(autorizacao);
	  }
		
	  // Delete and save are refused on this screen. Each only shows a message.
	  if (o == jButtonExcluir ) {

		JOptionPane.showMessageDialog(null,"Exclusão Não Permitida" ,"Operador",JOptionPane.ERROR_MESSAGE);
		return;
		  
       }
	  if (o == jButtonSalvar ) {

		JOptionPane.showMessageDialog(null,"Alteração Não Permitida" ,"Operador",JOptionPane.ERROR_MESSAGE);
		return;
		  
       }
	   
	   // Same reset as the F5 key.
	   if (o == jButtonLimpar ) {
			
        LimparImagem();
	    HabilitaFormOpecT007();
			
	   }	 

	   // The previous, next, last and first buttons all navigate authorizations only, whatever
	   // filter is selected.
	   if (o == jButtonAnterior ) {
			
			AtualizarTelaBuffer();
			Opec0073.BuscarMenorOpec0073(0);
	 		buscarAutorizacao();
	        DesativaFormOpecT007();
			
		}
	   if (o == jButtonProximo ) {
			
			   AtualizarTelaBuffer();
			   Opec0073.BuscarMaiorOpec0073(0);
	 		   buscarAutorizacao();
	           DesativaFormOpecT007();
			
		}	
		    
	   if (o == jButtonUltimo ) {
			
			   Opec0073.FimarquivoOpec0073(0);
	 		   buscarAutorizacao();
	           DesativaFormOpecT007();
		
	   }
	   
	   if (o == jButtonPrimeiro ) {
			
		       Opec0073.InicioarquivoOpec0073(0);
	 		   buscarAutorizacao();
	           DesativaFormOpecT007();
		
       }
	   
	   if (o == jButtonRelatorio ) {
			
		   	// Wait cursor for the whole report run. Every early return below sets the default
		   	// cursor back.
		   	pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			Date data_inicial = null;
		      data_inicial =  (Date) Forminicial.getValue ();
			String FormataDataInicial = "";
	 		    // The postgres-formatted strings are used only inside the SQL. The Date objects
	 		    // themselves are passed to the report as parameters.
	 		    FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial); 
	 		    
			Date data_final = null;
			  data_final =  (Date) Formfinal.getValue ();
			String FormataDataFinal = "";
			    FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
			    
		    String autorizacao = "";
		    autorizacao = Formautorizacao.getText().replaceAll("[-._()/]", "").trim();
			    
		    if ( autorizacao.equals("") ) {
	     	   JOptionPane.showMessageDialog(null,"Selecione uma autorização" ,"Operador",JOptionPane.ERROR_MESSAGE);
			   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		       return;
		   }
		   
	        String praca = "";
		    	  praca = (String) ComboPraca.getSelectedItem();
				// Keeps the code "01" (Nacional) or "02" (Local), which picks the local_nacional
				// condition further down.
				praca = praca.trim().substring(0,2);
		    if ( praca.equals("") ) {
				JOptionPane.showMessageDialog(null,"Selecione a praça" ,"Operador",JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
				}
		    
		    String selecionar = "";
		    String sigla = "";
		    String titulo = "";
		    
		    selecionar = (String) ComboSelecionar.getSelectedItem();
		    selecionar = selecionar.trim().substring(0,2);
		    if ( selecionar.equals("") ) {
		       JOptionPane.showMessageDialog(null,"Selecione filtro" ,"Operador",JOptionPane.ERROR_MESSAGE);
			   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			   return;
		     }
		     // Filter 01 adds no condition beyond the authorization and the date range.
		     if (selecionar.equals("01"))
		     {
		      sigla = "";
		      titulo = "";
		     }
		     // Filter 02 requires a title, usually filled from the title pop-up, and narrows the
		     // entries to that title.
		     if (selecionar.equals("02"))
		     {
		    	sigla = ""; 
			    titulo = Formtitulo.getText().trim();
			    if ( titulo.equals("") ) {
					JOptionPane.showMessageDialog(null,"Selecione um título" ,"Operador",JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
			 }
		     // Filter 03 requires a sigla and narrows the entries to that program sigla.
		     if (selecionar.equals("03"))
		     {
		    	 titulo = "";
			     sigla = Formsigla.getText().trim();
			    if ( sigla.equals("") ) {
					JOptionPane.showMessageDialog(null,"Selecione um programa" ,"Operador",JOptionPane.ERROR_MESSAGE);
				    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				    return;
				}
		     }
			
	     	String obs = "";
	     	obs = jTextAreaObs.getText().trim();
		    
	     	String cgc1 = "";
	     	String razao1 = "";
	     	String endereco1 = "";
	     	String cidade1 = "";
	       	String cep1 = "";
	       	String bairro1 = "";
	    	String  uf1 = "";
	     
	     	// These values come from the company record loaded when the window opened. The
	     	// neighbourhood is always sent empty.
	     	cgc1 = Conta000.getcgc().trim();
	     	razao1 = Conta000.getempresa().trim();
	     	endereco1 = Conta000.getendereco().trim();
	     	cidade1 = Conta000.getcidade().trim();
	     	cep1 = Conta000.getcep().trim();
	     	bairro1 = "";
	     	uf1 = Conta000.getuf().trim();
  
	     	//RESGATA REGISTROS PARA ENVIAR AO RELATÓRIO ( JASPER )
		    String sql = "";
			sql = sql + " select opec0041.emissora_venda , " ;
			sql = sql + " 		scecli.razao as scecli_razao , " ;
			sql = sql + " 		scefor.razao as scefor_razao , " ;
			sql = sql + " 		opec0070.programa as opec0070_programa , " ;
			sql = sql + " 		opec0074.titulo , opec0074.tempo_com , opec0074.data_programa , opec0074.horario_exec , opec0074.foi_ao_ar , " ;
			sql = sql + " 		opec0073.produto , opec0073.campanha , opec0073.aut_agencia , " ;
			sql = sql + " 		opec0234.descricao " ;
			sql = sql + " from opec0073 " ;
			// All joins are inner joins. An exhibition entry with no matching sale, client,
			// agency, program or type row is left out of both the report and the counts.
			sql = sql + " inner join opec0041 on opec0041.cod_venda = opec0073.rota " ;
			sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes " ;
			sql = sql + " inner join scefor on scefor.codigo = opec0073.cod_agencia " ;
			sql = sql + " inner join opec0074 on opec0074.autorizacao = opec0073.autorizacao " ;
			sql = sql + " inner join opec0070 on opec0070.sigla = opec0074.programa " ;
			sql = sql + " inner join opec0234 on opec0234.tipo = opec0074.tipo " ;
			sql = sql + " where opec0073.autorizacao = '"+autorizacao.replace("'", "''")+"' " ;
			// Both date bounds are inclusive, so entries on the start and end days are included.
			sql = sql + " 		and opec0074.data_programa >= '"+FormataDataInicial+"' and opec0074.data_programa <= '"+FormataDataFinal+"' " ;
			if (selecionar.equals("02"))	{
			sql = sql + " and opec0074.titulo = '"+titulo.replace("'", "''")+"' " ;
			}
			if (selecionar.equals("03"))	{
			sql = sql + " and opec0074.programa = '"+sigla.replace("'", "''")+"' " ;
			}	
		    // Praça "01" keeps entries coded NAC, INN or NET. Any other code keeps LOC or INT.
		    if (praca.equals("01"))  {
		    sql = sql + " and (( opec0074.local_nacional = 'NAC' ) OR ( opec0074.local_nacional = 'INN' ) OR ( opec0074.local_nacional = 'NET' )) " ;
		    }
		    else	{
		    sql = sql + " and (( opec0074.local_nacional = 'LOC' ) OR ( opec0074.local_nacional = 'INT' )) " ;
		    }
			sql = sql + " order by opec0074.autorizacao , opec0074.programa , opec0074.titulo , opec0074.tempo_com , opec0074.data_programa , opec0074.horario_exec ; " ;
			
			// This result set becomes the report's data source. The finally block after filling
			// closes it.
			ResultSet rsts = Conexao.execSQL(sql);
			JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
			String arquivo = "jalvato/relatorio/OpecT007.jasper";  
			// The compiled report file is loaded from the classpath.
			InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
		    
		    // The same SQL runs a second time on its own connection, only to count entries for the
		    // parameters.
		    int previstas = 0;
		    int realizadas = 0; 
	   	    Connection con = Conexao.obterConexao(); 
		      try {
			    Statement st = con.createStatement();	 
 	     	    ResultSet rs = st.executeQuery(sql);	 	     	    
 	     	    while (rs.next()){
 	     	      // Column 8 is horario_exec and column 9 is foi_ao_ar. Every row counts as
 	     	      // planned, but only rows with a non-blank time and "S" count as aired. For
 	     	      // example, 10 rows of which 7 have a time and "S" give previstas 10 and
 	     	      // realizadas 7.
 	     	      if ((!rs.getString(8).trim().equals("")) && (rs.getString(9).trim().equals("S"))) {
 	     	    	realizadas++; 
    	      }
    	    	previstas++; 
      }			  
			      st.close();
			      con.close();
			      rs.close();
		      } catch (SQLException e5) {
			  // If counting fails, a message is shown and the counts keep whatever they had
			  // reached. The report is still filled and shown.
			  JOptionPane.showMessageDialog(null,"JOpecT007 - Erro 5 ! \n" + e5.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
		      } catch (Exception e6) {
			  JOptionPane.showMessageDialog(null,"JOpecT007 - Erro 6 ! \n" + e6.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);   
		    }
		      
		    // The counts are autoboxed to Integer. Parameter names must match those declared in
		    // the compiled report.
		    HashMap parametros = new HashMap();
		    
			parametros.put("data_inicial",data_inicial);// alimenta o relatório com data inicial
			parametros.put("data_final",data_final);// alimenta o relatório com data final
			parametros.put("autorizacao",autorizacao);// alimenta o relatório com a autorização da agência
			parametros.put("obs",obs);// alimenta o relatório com observação
			parametros.put("praca",praca);// alimenta o relatório com o código da praça
			parametros.put("previstas",previstas);// alimenta o relatório com quantidade de programações previstas
			parametros.put("realizadas",realizadas);// alimenta o relatório com quantidade de programações realizadas
			parametros.put("CGC",cgc1);
			parametros.put("RAZAO",razao1);
			parametros.put("ENDERECO",endereco1);
			parametros.put("CIDADE",cidade1);
			parametros.put("CEP",cep1);
			parametros.put("BAIRRO",bairro1);
			parametros.put("UF",uf1);
			
			JasperPrint jasperPrint = null;
			
			try {
				// If filling fails, jasperPrint stays null and the error is shown.
				jasperPrint = JasperFillManager.fillReport(is, parametros , jrRS);
			} catch (JRException e7) {
				JOptionPane.showMessageDialog(null,"JOpecT007 - Erro 7 ! \n" + e7.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception e8) {
				JOptionPane.showMessageDialog(null,"JOpecT007 - Erro 8 ! \n" + e8.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
	     	} finally { try{ if(rsts!=null) rsts.close();}catch(SQLException e11){e11.printStackTrace();}}
  		    
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// The second argument false keeps the application running when the viewer window is
			// closed.
			if (jasperPrint == null) return;
			JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
			
             jrviewer.setVisible(true);
		  }
	 }

	@Override
	public void keyReleased(KeyEvent e) { 
	}

	/**
	 * Opens the right-click menu through Botao_Direito_Mouse on the component that was clicked.
	 * This listener is registered on the text fields and the observation area.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		
        
         // Only the right button (BUTTON3) acts. The source is cast to JTextComponent for the
         // menu.
         if (e.getButton ()== MouseEvent.BUTTON3) {

             JTextComponent vai = (JTextComponent) e.getComponent ();
           	 new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
             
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
