/*
 * Swing maintenance screen for program records held in the static opec0070 buffer: a form with
 * five tabs, a toolbar and function keys to search, browse, save and delete, plus pickers for
 * genre and for stations listed against a program in opec0133. A save copies the form into the
 * buffer with AtualizarTelaBuffer, checks it with ValidarDD, then includes or alters; loading runs
 * buscar, which fills the form and rebuilds the four grids by the buffer's sigla. The buffer's
 * getRetornoBancoOpec0070 flag, 1 when a record is loaded or included, gates the break and station
 * buttons and picks include or alter. criarTelaOpec0070 must run first, since it creates the grid
 * models.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.CellRender_Texto_Mascara;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One instance handles every button, key, mouse click and checkbox change registered in
 * criarTelaOpec0070, telling the sources apart by object reference or, for function keys, by
 * component name.
 */
public class JOpec0070 implements ActionListener , KeyListener , MouseListener , ItemListener {

	/**
	 * Static record buffer shared by every instance and by the static combo helpers; searches,
	 * navigation, validation and every grid query read or write the current record through it, so
	 * its sigla must be set before any grid is rebuilt.
	 */
	static Opec0070 opec0070 = new Opec0070();
	/**
	 * Static station buffer: a code is set with setcod_rede, BuscarOpec0071 looks it up,
	 * getRetornoBancoOpec0071 returns 1 when it was found, and getemissora then gives the name
	 * shown beside the code.
	 */
	static Opec0071 Opec0071 = new Opec0071();
	/**
	 * Genre buffer used by the genre field's focus handler and by F7/F8 browsing on that field; a
	 * genre it finds locks the field.
	 */
	Opec0069 Opec0069 = new Opec0069();
	/**
	 * Configuration buffer, loaded once with code 1 at the end of criarTelaOpec0070;
	 * AtualizarTelaBuffer reads its getlimite2 time when it sets m_tarde.
	 */
	Opec0215 Opec0215 = new Opec0215();

    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

	/**
	 * Static counter guarding the break maintenance window: inserir_ManutencaoBreak opens the
	 * window only while the value is 0 and then adds 1, and no method of this class lowers it
	 * again.
	 */
	static int win_aberta_1002 = 0;

    private JButton jButtonManutencaoBreak = new JButton("Manutenção Break");

    static JTextField Formemissora = new JTextField("");
	static  JTextField Formnomeemissora = new JTextField("");
	static  JTextField Formprograma = new JTextField("");
	/**
	 * The combo lists come from the static buffer, so they exist before any screen is built;
	 * display texts and stored codes are converted in both directions with TabelaDisplay.
	 */
	static  JComboBox Combotipo_programa = new JComboBox(opec0070.combotipo_programa);
	private JTextField Formduracao_break = new JTextField("");
	private JTextField Formqdade_break = new JTextField("");
	static JCheckBox CheckExibSeg = new JCheckBox(" Exibe Segunda-Feira");
	static JCheckBox CheckExibTer = new JCheckBox(" Exibe Terça-Feira");
	static JCheckBox CheckExibQua = new JCheckBox(" Exibe Quarta-Feira");
	static JCheckBox CheckExibQui = new JCheckBox(" Exibe Quinta-Feira");
	static JCheckBox CheckExibSex = new JCheckBox(" Exibe Sexta-Feira");
	static JCheckBox CheckExibSab = new JCheckBox(" Exibe Sábado");
	static JCheckBox CheckExibDom = new JCheckBox(" Exibe Domingo");
	/**
	 * Day flags hold the stored day code while the matching box is checked and "9" while it is
	 * not: Monday "2" through Saturday "7", Sunday "1". itemStateChanged keeps them in step with
	 * the boxes and AtualizarTelaBuffer copies them into the buffer.
	 */
	private String exibe_seg = "9";
	private String exibe_ter = "9";
	private String exibe_qua = "9";
	private String exibe_qui = "9";
	private String exibe_sex = "9";
	private String exibe_sab = "9";
	private String exibe_dom = "9";
	/**
	 * Both time fields use the HORA mask; the end time is derived from the start time and the
	 * duration by the focus handlers on the start and duration fields.
	 */
	private JFormattedTextField Formhora_inicial = new JFormattedTextField(Mascara.HORA.getMascara());
	private JFormattedTextField Formhora_final = new JFormattedTextField(Mascara.HORA.getMascara());
    static DateField Formdata_ar_inicial = new DateField();
    static DateField Formdata_ar_final = new DateField();
	private JTextField Formduracao = new JTextField("");
	static JTextField Formm_tarde = new JTextField("");
	private JTextField Formpraca = new JTextField("");
	static JCheckBox CheckDeixa_Rotativo = new JCheckBox(" Deixa Rotativo");
	/**
	 * Flag fields for the three S/N boxes; LimparImagem restores the new-entry defaults S for
	 * rotation, N for reapplication and S for printing.
	 */
	private String deixa_rotativo = "S";
	static JComboBox Comboveiculo = new JComboBox(opec0070.comboveiculo);
	private JTextField Forminter = new JTextField("");
	static JTextField Formsigla = new JTextField("");
	static JCheckBox CheckReaplicacao = new JCheckBox(" Reaplicação");
	private String reaplicacao = "N";
	private JTextField Formqdade_cotas = new JTextField("");
	static JTextField Formusuario = new JTextField("");
	static JTextField Formgenero = new JTextField("");
	static JCheckBox CheckImprime = new JCheckBox(" Imprimir Lista de Disponibilidade");
	private String imprime = "S";
	static JComboBox Combopeso = new JComboBox(opec0070.combopeso);
	private JTextFieldMoedaReal FormMoedaValor30 = new JTextFieldMoedaReal(2);
	private JTextField Formtotal_break = new JTextField("");
	private JTextField Forminter_net = new JTextField("");
	static JComboBox Combostatus = new JComboBox(opec0070.combostatus);
	static JComboBox Combotipo_venda = new JComboBox(opec0070.combotipo_venda);

    /**
     * Each grid below has its own table, scroll pane, row and column vectors and model; the models
     * are static and are emptied with setRowCount(0) before each reload and whenever the screen is
     * cleared.
     */
    private JTable jTableBreak = null;
    private JScrollPane jScrollBreak = null;
    private Vector linhasBreak = null;
    private Vector colunasBreak = null;
    static DefaultTableModel TableModelBreak = null;

    private JTable jTableTabelaPreco = null;
    private JScrollPane jScrollTabelaPreco = null;
    private Vector linhasTabelaPreco = null;
    private Vector colunasTabelaPreco = null;
    static DefaultTableModel TableModelTabelaPreco = null;

    private JTable jTableOcorrencia = null;
    private JScrollPane jScrollOcorrencia = null;
    private Vector linhasOcorrencia = null;
    private Vector colunasOcorrencia = null;
    static DefaultTableModel TableModelOcorrencia = null;

    private JTable jTableExcetoRede = null;
    private JScrollPane jScrollExcetoRede = null;
    private Vector linhasExcetoRede = null;
    private Vector colunasExcetoRede = null;
    static DefaultTableModel TableModelExcetoRede = null;

    private JButton jButtonExcetoRede = new JButton("Inserir Emissora");
    private JButton jButtonExcetoRedeDel = new JButton("Excluir Emissora");

    private JButton jButtonLookupEmissora = new JButton();
    private JButton jButtonLookupPrograma = new JButton();
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    private JTabbedPane  jTabbedPane1 = null;
    /**
     * Builds a panel with one centered label in a 1x1 grid; the tab pages use it with an empty
     * text and then switch to a null layout so their children keep the bounds given to them.
     */
    protected JComponent makeTextPanel(String text) {
    JPanel panel = new JPanel(false);
    JLabel filler = new JLabel(text);
    filler.setHorizontalAlignment(JLabel.CENTER);
    panel.setLayout(new GridLayout(1, 1));
    panel.add(filler);
    return panel;
    }
    private JButton jButtonLookupGenero = new JButton();
    private JTable jTableLookupGenero = null;
    private JScrollPane jScrollLookupGenero = null;
    private Vector linhasLookupGenero = null;
    private Vector colunasLookupGenero = null;
    private DefaultTableModel TableModelLookupGenero = null;
    private JFrame JFrameLookupGenero = null;

	/**
	 * Opens a 450x350 genre picker whose table is filled separately by
	 * MontagridPesquisaLookupGenero, so callers must run both in that order; each call builds a
	 * new frame, table and model and replaces the references held by the fields.
	 */
	public void criarTelaLookupGenero(){

	JFrameLookupGenero = new JFrame();
	JPanel telaLookupGenero = new JPanel();
	telaLookupGenero.setLayout(null);
	telaLookupGenero.setVisible(true);

    linhasLookupGenero = new Vector();
    colunasLookupGenero = new Vector();
    colunasLookupGenero.add("Gênero");

    TableModelLookupGenero = new DefaultTableModel(linhasLookupGenero, colunasLookupGenero);
    jTableLookupGenero = new JTable(TableModelLookupGenero);
    jTableLookupGenero.setVisible(true);

        jTableLookupGenero.getTableHeader().setReorderingAllowed(false);
        jTableLookupGenero.getTableHeader().setResizingAllowed(true);
        jTableLookupGenero.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupGenero.setForeground(Color.black);
        jTableLookupGenero.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupGenero.setSelectionBackground(Color.green);
        jTableLookupGenero.setGridColor(Color.lightGray);
        jTableLookupGenero.setShowHorizontalLines(true);
        jTableLookupGenero.setShowVerticalLines(true);
        jTableLookupGenero.setEnabled(true);
        jTableLookupGenero.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With a row sorter a header click reorders only the view; getSelectedRow and getValueAt
        // both work in view indexes, so the export button still reads the row the user picked.
        jTableLookupGenero.setAutoCreateRowSorter(true);
        jTableLookupGenero.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupGenero.getColumnModel().getColumn(0).setPreferredWidth(380);

    jScrollLookupGenero = new JScrollPane(jTableLookupGenero);
    jScrollLookupGenero.setVisible(true);
    jScrollLookupGenero.setBounds(20, 20, 400, 260);
    jScrollLookupGenero.setVerticalScrollBarPolicy(jScrollLookupGenero.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollLookupGenero.setHorizontalScrollBarPolicy(jScrollLookupGenero.HORIZONTAL_SCROLLBAR_ALWAYS);
	telaLookupGenero.add(jScrollLookupGenero);

    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 17);
    ButtonExporta.setForeground(new Color(26, 32, 183));
    ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
    // Copies the chosen genre into the genre field, closes the picker and re-enables the lookup
    // button that actionPerformed disabled before opening it; with no row selected it only shows a
    // message and leaves the picker open.
    ButtonExporta.addActionListener(new ActionListener()
    {
    public void actionPerformed(ActionEvent e)
    { 

    int ver_linha = 0;
    ver_linha = jTableLookupGenero.getSelectedRow();
    if (ver_linha < 0){
    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    String retorna = "";
    Object obj = null;

    obj = jTableLookupGenero.getValueAt(jTableLookupGenero.getSelectedRow(),0);
    retorna = obj.toString().trim();

    Formgenero.setText(retorna);
    JFrameLookupGenero.dispose();
    jButtonLookupGenero.setEnabled(true);
    }
    }
    );
    telaLookupGenero.add(ButtonExporta);

    JFrameLookupGenero.setSize(450,350);
    JFrameLookupGenero.setTitle("Consulta Gênero de Programas");
    // HIDE_ON_CLOSE keeps the frame object alive, so the main window's close handler can still
    // dispose it later.
    JFrameLookupGenero.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameLookupGenero.setResizable(false);

    JFrameLookupGenero.add(telaLookupGenero);
    JFrameLookupGenero.setVisible(true);

	// Centers the frame on screen: for a 1366x768 screen and this 450x350 frame, x = (1366 - 450)
	// / 2 = 458 and y = (768 - 350) / 2 = 209.
	java.awt.Dimension screenSize = java.awt.Toolkit
	.getDefaultToolkit().getScreenSize();
	java.awt.Dimension windowSize = JFrameLookupGenero.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	JFrameLookupGenero.setLocation(x, y);

	// Closing the picker without exporting must also re-enable the lookup button, otherwise the
	// genre lookup would stay disabled for the rest of the session.
	JFrameLookupGenero.addWindowListener(new WindowAdapter() {
	public void windowClosing(WindowEvent e) {
	windowClosed();
	}

	protected void windowClosed() {
	jButtonLookupGenero.setEnabled(true);
	}
	});
	}

    /**
     * Reloads every genre from opec0069 in name order into the picker's model; that model must
     * already exist, so criarTelaLookupGenero has to run first. A null genre makes trim throw into
     * the generic catch, which shows message 2 and keeps the rows added so far.
     */
    public void MontagridPesquisaLookupGenero() {

	TableModelLookupGenero.setRowCount(0);
	Connection con = Conexao.obterConexao();

	String q = "";
	q += " select genero ";
	q += " from opec0069 ";
	q += " order by genero ; ";

	try {
	Statement st = con.createStatement();
	ResultSet rs = st.executeQuery(q);

	while (rs.next()) {
	Vector linhagrid1 = new Vector();

	linhagrid1.addElement(rs.getString(1).trim());
	TableModelLookupGenero.addRow(linhagrid1);
	}
	TableModelLookupGenero.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();
	} catch (SQLException e1) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e2) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
	}


	  /**
	   * Builds and shows the main 700x500 window: toolbar, key fields, combos, five tabs with
	   * their fields and grids, then resets the form and loads the configuration row. It must run
	   * before any method that touches the grids, because their models are created here and stay
	   * null until then.
	   */
	  public void criarTelaOpec0070(){

		f.setSize(700, 500);
		f.setTitle("JOpec0070 - Cadastro de Programas");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		java.awt.Dimension screenSize = java.awt.Toolkit
		.getDefaultToolkit().getScreenSize();
		java.awt.Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		    // When the main window closes, any genre picker or station picker it opened is
		    // disposed too; either field is still null if that picker was never opened, hence the
		    // checks.
		    f.addWindowListener(new WindowAdapter() {
		    public void windowClosing(WindowEvent e) {
		    windowClosed();
		        }
		    protected void windowClosed() {
		    if (JFrameLookupGenero != null){JFrameLookupGenero.dispose();}
		    if (JFrameInserirEmissora != null){JFrameInserirEmissora.dispose();}
		        }
		    });

		pl.setLayout(null);
		pl.setVisible(true);

        // Icons load from the classpath; getResource returns null for a missing image, and the
        // ImageIcon constructor then fails while the screen is being built.
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        // The tooltips name function keys, but keyPressed only receives keys typed in the sigla,
        // station, program and genre fields, the only components that register this listener.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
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
        jBarraFerramentas.add(jButtonLimpa);
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonSalva);
        jBarraFerramentas.add(jButtonExclui);
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);

    JLabel lblsigla = new JLabel("Sigla");
    lblsigla.setBounds(10, 50, 100, 20);
    lblsigla.setVisible(true);
    lblsigla.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblsigla.setForeground(new Color(26, 32, 183));
	pl.add(lblsigla);

	Formsigla.setBounds(10, 70, 70, 20);
	Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
	// The key listener plus the name "codigoprograma" let F7 and F8 in keyPressed browse by sigla
	// while this field has focus.
	Formsigla.addKeyListener(this);
	Formsigla.setVisible(true);
	Formsigla.addMouseListener(this);
	Formsigla.setName("codigoprograma");

    Formsigla.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    // Leaving a non-empty sigla runs an exact search with BuscarOpec0070(1); on a hit (flag 1) the
    // whole record is loaded and the key fields are locked. A miss leaves the typed sigla in place
    // so a new record can be entered under it.
    Formsigla.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {
	String Formnulo = Formsigla.getText();
    if (Formnulo.length() != 0){
    opec0070.setsigla(Formsigla.getText());
    opec0070.BuscarOpec0070(1);
    int i = opec0070.getRetornoBancoOpec0070();
        if (i == 1){
        buscar();
        DesativaFormOpec0070();

        }
      }
    }
    });
	pl.add(Formsigla);
 
    jButtonLookupPrograma.setBounds(80, 70, 20, 20);
    jButtonLookupPrograma.setVisible(true);
    jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupPrograma.addActionListener(this);
    jButtonLookupPrograma.setEnabled(true);
    jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupPrograma);

    JLabel lblemissora = new JLabel("Emissora");
    lblemissora.setBounds(120, 50, 100, 20);
    lblemissora.setVisible(true);
    lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblemissora.setForeground(new Color(26, 32, 183));
	pl.add(lblemissora);

	Formemissora.setBounds(120, 70, 70, 20);
	Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
	Formemissora.setVisible(true);
	Formemissora.addKeyListener(this);
	Formemissora.setName("codigoemissora");
	Formemissora.setHorizontalAlignment(JTextField.RIGHT);
	Formemissora.addMouseListener(this);

    // Leaving a non-empty station code looks it up; when it is found, the name is filled in and
    // code, name and station lookup are locked. Text that is not a whole number makes parseInt
    // throw inside CampointeiroChaveOpec0071.
    Formemissora.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formemissora.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {

	String Formnulo = Formemissora.getText();
    if (Formnulo.length() != 0){
    CampointeiroChaveOpec0071();
    Opec0071.BuscarOpec0071();
    int i = Opec0071.getRetornoBancoOpec0071();
    if (i == 1){
    buscarOpec0071();
    DesativaFormOpec0071();
        }
      }
    }
    });
	pl.add(Formemissora);

	Formnomeemissora.setBounds(210, 70, 200, 20);
	Formnomeemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
	Formnomeemissora.setVisible(true);
	Formnomeemissora.addMouseListener(this);
    Formnomeemissora.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formnomeemissora.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	pl.add(Formnomeemissora);

    jButtonLookupEmissora.setBounds(410, 70, 20, 20);
    jButtonLookupEmissora.setVisible(true);
    jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupEmissora.addActionListener(this);
    jButtonLookupEmissora.setEnabled(true);
    jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupEmissora);

    JLabel lblprograma = new JLabel("Programa");
    lblprograma.setBounds(10, 90, 100, 20);
    lblprograma.setVisible(true);
    lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblprograma.setForeground(new Color(26, 32, 183));
	pl.add(lblprograma);

	Formprograma.setBounds(10, 110, 400, 20);
	Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
	Formprograma.setVisible(true);
	Formprograma.addMouseListener(this);
	Formprograma.addKeyListener(this);
	Formprograma.setName("descricaoprograma");

    Formprograma.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formprograma.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) { }});
	pl.add(Formprograma);

    JLabel lblgenero = new JLabel("Gênero");
    lblgenero.setBounds(10, 130, 100, 20);
    lblgenero.setVisible(true);
    lblgenero.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblgenero.setForeground(new Color(26, 32, 183));
	pl.add(lblgenero);

	Formgenero.setBounds(10, 150, 400, 20);
	Formgenero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
	Formgenero.setVisible(true);
	Formgenero.addMouseListener(this);
	Formgenero.addKeyListener(this);
	Formgenero.setName("codigogenero");

    Formgenero.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formgenero.addFocusListener(new FocusAdapter() {
	// A genre that exists in opec0069 locks the field; an unknown genre leaves it editable, and
	// the save path later runs verificagenero before anything is written.
	public void focusLost(FocusEvent e) {

	String Formnulo = JOpec0070.Formgenero.getText();
    if (Formnulo.length() != 0){
    Opec0069.setgenero(Formgenero.getText());
    Opec0069.BuscarOpec0069();
    int i = Opec0069.getRetornoBancoOpec0069();
    if (i == 1){
    Formgenero.setEditable(false);
    }
    }
    }});

	pl.add(Formgenero);

    jButtonLookupGenero.setBounds(410, 150, 20, 20);
    jButtonLookupGenero.setVisible(true);
    jButtonLookupGenero.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupGenero.addActionListener(this);
    jButtonLookupGenero.setEnabled(true);
    jButtonLookupGenero.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupGenero);

    JLabel lbltipo_programa = new JLabel("Origem");
    lbltipo_programa.setBounds(500, 50, 100, 20);
    lbltipo_programa.setVisible(true);
    lbltipo_programa.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbltipo_programa.setForeground(new Color(26, 32, 183));
	pl.add(lbltipo_programa);

    Combotipo_programa.setBounds(500, 70, 150, 20);
    Combotipo_programa.setVisible(true);
    Combotipo_programa.setMaximumRowCount(3);
	pl.add(Combotipo_programa);

    JLabel lblstatus = new JLabel("Status");
    lblstatus.setBounds(500, 90, 100, 20);
    lblstatus.setVisible(true);
    lblstatus.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblstatus.setForeground(new Color(26, 32, 183));
	pl.add(lblstatus);

    Combostatus.setBounds(500, 110, 150, 20);
    // Status is drawn in red here and again in HabilitaFormOpec0070.
    Combostatus.setForeground(new Color(255, 0, 0));
    Combostatus.setVisible(true);
    Combostatus.setMaximumRowCount(3);
	pl.add(Combostatus);

    JLabel lbltipo_venda = new JLabel("Tipo Venda");
    lbltipo_venda.setBounds(500, 130, 100, 20);
    lbltipo_venda.setVisible(true);
    lbltipo_venda.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbltipo_venda.setForeground(new Color(26, 32, 183));
	pl.add(lbltipo_venda);
    Combotipo_venda.setBounds(500, 150, 150, 20);
    Combotipo_venda.setVisible(true);
    Combotipo_venda.setMaximumRowCount(2);
	pl.add(Combotipo_venda);
	
    // Tab indexes 0 to 4 are, in order, periodicity, break, price table, network exception and
    // occurrences; LimparImagem selects index 0, and the mnemonics map keys 1 to 5 onto the same
    // indexes.
    jTabbedPane1 = new JTabbedPane();
    jTabbedPane1.setVisible(true);
    jTabbedPane1.setTabLayoutPolicy(jTabbedPane1.WRAP_TAB_LAYOUT);
    jTabbedPane1.setBounds(10, 180, 650, 280);
    ImageIcon icon = null;
	pl.add( jTabbedPane1 );
	jTabbedPane1.setForeground(new Color(26, 32, 183));
    jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));

    JComponent tabpage0 = makeTextPanel("");
    jTabbedPane1.addTab("Periodicidade", icon, tabpage0, "Periodicidade");
    jTabbedPane1.setMnemonicAt( 0 , KeyEvent. VK_1 );
    // A null layout on every page makes the setBounds coordinates of its children absolute within
    // the tab.
    tabpage0.setLayout(null);

    JComponent tabpage1 = makeTextPanel("");
    jTabbedPane1.addTab("Característica Break", icon, tabpage1, "Característica Break");
    jTabbedPane1.setMnemonicAt( 1 , KeyEvent. VK_2 );
    tabpage1.setLayout(null);

    JComponent tabpage2 = makeTextPanel("");
    jTabbedPane1.addTab("Valor Tabela", icon, tabpage2, "Valor Tabela");
    jTabbedPane1.setMnemonicAt( 2 , KeyEvent. VK_3 );
    tabpage2.setLayout(null);

    JComponent tabpage3 = makeTextPanel("");
    jTabbedPane1.addTab("Exceção Rede", icon, tabpage3, "Exceção Rede");
    jTabbedPane1.setMnemonicAt( 3 , KeyEvent. VK_4 );
    tabpage3.setLayout(null);

    JComponent tabpage4 = makeTextPanel("");
    jTabbedPane1.addTab("Ocorrências Programa", icon, tabpage4, "Ocorrências Programa");
    jTabbedPane1.setMnemonicAt( 4 , KeyEvent. VK_5 );
    tabpage4.setLayout(null);

    JLabel lbldata_ar_inicial = new JLabel("Data Inicial");
    lbldata_ar_inicial.setBounds(20, 20, 100, 20);
    lbldata_ar_inicial.setVisible(true);
    lbldata_ar_inicial.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldata_ar_inicial.setForeground(new Color(26, 32, 183));
	tabpage0.add(lbldata_ar_inicial);

    Formdata_ar_inicial.setBounds(20, 40, 100, 20);
    Formdata_ar_inicial.setVisible(true);
    Formdata_ar_inicial.addMouseListener(this);

    Formdata_ar_inicial.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formdata_ar_inicial.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage0.add(Formdata_ar_inicial);

    JLabel lbldata_ar_final = new JLabel("Data Final");
    lbldata_ar_final.setBounds(20, 80, 100, 20);
    lbldata_ar_final.setVisible(true);
    lbldata_ar_final.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldata_ar_final.setForeground(new Color(26, 32, 183));
	tabpage0.add(lbldata_ar_final);

    Formdata_ar_final.setBounds(20, 100, 100, 20);
    Formdata_ar_final.setVisible(true);
    Formdata_ar_final.addMouseListener(this);

    Formdata_ar_final.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formdata_ar_final.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage0.add(Formdata_ar_final);

    JLabel lblhorario_inicial = new JLabel("Horário Inicial");
    lblhorario_inicial.setBounds(20, 170, 100, 20);
    lblhorario_inicial.setVisible(true);
    lblhorario_inicial.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhorario_inicial.setForeground(new Color(26, 32, 183));
	tabpage0.add(lblhorario_inicial);

	Formhora_inicial.setBounds(20, 190, 70, 20);
	Formhora_inicial.setVisible(true);
	Formhora_inicial.addMouseListener(this);
	// COMMIT keeps text the mask formatter cannot parse instead of reverting it, so the focus
	// handler below still sees what was typed and can report it.
	Formhora_inicial.setFocusLostBehavior(JFormattedTextField.COMMIT);

    Formhora_inicial.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formhora_inicial.addFocusListener(new FocusAdapter() {
	// Validates the start time and derives the end time. Colons and spaces are stripped first, so
	// "08:30" reaches Hora_Certa as "0830"; its answer is compared with two message texts for a
	// bad hour and bad minutes. An empty duration is passed as 0 minutes.
	public void focusLost(FocusEvent e) {

    String horario_inicial = Formhora_inicial.getText();
    horario_inicial = horario_inicial.replaceAll("[: ]","");
    horario_inicial = horario_inicial.trim();
    String ValidaHorario = Validacao.Hora_Certa(horario_inicial);

    if ( (  ValidaHorario.equals("Hora Invalida") ) )
    {
    JOptionPane.showMessageDialog(null, "Hora Incorreta", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    if ( (  ValidaHorario.equals("Minuto errado") ) )
    {
    JOptionPane.showMessageDialog(null, "Minutos Invalido", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    String Formnulo = Formduracao.getText();
    if (Formnulo.length() == 0){
    int duracaoprogramacao = Integer.parseInt("0");
    ValidaHorario = Validacao.Calculo_HorarioFinal(horario_inicial , duracaoprogramacao);
    Formhora_final.setText(ValidaHorario); }
    else{
    // parseInt throws on duration text that is not a whole number, which ends the handler before
    // the end time changes.
    int duracaoprogramacao = Integer.parseInt(Formduracao.getText());
    ValidaHorario = Validacao.Calculo_HorarioFinal(horario_inicial , duracaoprogramacao);
    Formhora_final.setText(ValidaHorario); }
    }});
	tabpage0.add(Formhora_inicial);

    JLabel lblduracao = new JLabel("Duração em minutos");
    lblduracao.setBounds(140, 170, 200, 20);
    lblduracao.setVisible(true);
    lblduracao.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblduracao.setForeground(new Color(26, 32, 183));
	tabpage0.add(lblduracao);

	Formduracao.setBounds(170, 190, 50, 20);
	Formduracao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
	Formduracao.setVisible(true);
	Formduracao.addMouseListener(this);
	Formduracao.setHorizontalAlignment(JTextField.RIGHT);

    Formduracao.addFocusListener(new FocusAdapter() {
    // Entering the duration re-validates the start time and sends focus back to it when it is
    // wrong, so a duration is only typed after a good start time.
    public void focusGained(FocusEvent e) {
    String horario_inicial = Formhora_inicial.getText();
    horario_inicial = horario_inicial.replaceAll("[: ]","");
    horario_inicial = horario_inicial.trim();
    String ValidaHorario = Validacao.Hora_Certa(horario_inicial);

    if ( (  ValidaHorario.equals("Hora Invalida") ) )
    {
    JOptionPane.showMessageDialog(null, "Hora Incorreta", "Operador", JOptionPane.ERROR_MESSAGE );
    Formhora_inicial.requestFocus();
    return;
    }

    if ( (  ValidaHorario.equals("Minuto errado") ) )
    {
    JOptionPane.showMessageDialog(null, "Minutos Invalido", "Operador", JOptionPane.ERROR_MESSAGE );
    Formhora_inicial.requestFocus();
    return;
    }
    }});
    Formduracao.addFocusListener(new FocusAdapter() {
	// Leaving the duration requires a value and recomputes the end time from the stripped start
	// time; for example start "08:30" with 90 minutes reaches Calculo_HorarioFinal as ("0830",
	// 90). The end field is read only, so these handlers, loading and clearing are what change it.
	public void focusLost(FocusEvent e) {

    String horario_inicial = Formhora_inicial.getText();
    horario_inicial = horario_inicial.replaceAll("[: ]","");
    horario_inicial = horario_inicial.trim();

    String Formnulo = Formduracao.getText();
    if (Formnulo.length() == 0){
    JOptionPane.showMessageDialog(null, "Informe a Duração do Programa", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    int duracaoprogramacao = Integer.parseInt(Formduracao.getText());
    String ValidaHorario = Validacao.Calculo_HorarioFinal(horario_inicial , duracaoprogramacao);
    Formhora_final.setText(ValidaHorario);
    }});
	tabpage0.add(Formduracao);
                        
    JLabel lblhorario_final = new JLabel("Horário Final");
    lblhorario_final.setBounds(300, 170, 100, 20);
    lblhorario_final.setVisible(true);
    lblhorario_final.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhorario_final.setForeground(new Color(26, 32, 183));
	tabpage0.add(lblhorario_final);

	Formhora_final.setBounds(300, 190, 70, 20);
	Formhora_final.setVisible(true);
	Formhora_final.addMouseListener(this);
	Formhora_final.setFocusLostBehavior(JFormattedTextField.COMMIT);

    Formhora_final.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formhora_final.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage0.add(Formhora_final);

    // Day boxes all start unchecked; their item events go to itemStateChanged, which turns each
    // state into the day code held in the matching exibe_ field.
    CheckExibSeg.setSelected(false);
    CheckExibSeg.setVisible(true);
    CheckExibSeg.setBounds(150, 20, 200, 20);
    CheckExibSeg.setForeground(new Color(26, 32, 183));
    CheckExibSeg.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckExibSeg.addItemListener(this);
	tabpage0.add(CheckExibSeg);

    CheckExibTer.setSelected(false);
    CheckExibTer.setVisible(true);
    CheckExibTer.setBounds(150, 40, 200, 20);
    CheckExibTer.setForeground(new Color(26, 32, 183));
    CheckExibTer.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckExibTer.addItemListener(this);
	tabpage0.add(CheckExibTer);

    CheckExibQua.setSelected(false);
    CheckExibQua.setVisible(true);
    CheckExibQua.setBounds(150, 60, 200, 20);
    CheckExibQua.setForeground(new Color(26, 32, 183));
    CheckExibQua.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckExibQua.addItemListener(this);
	tabpage0.add(CheckExibQua);

    CheckExibQui.setSelected(false);
    CheckExibQui.setVisible(true);
    CheckExibQui.setBounds(150, 80, 200, 20);
    CheckExibQui.setForeground(new Color(26, 32, 183));
    CheckExibQui.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckExibQui.addItemListener(this);
	tabpage0.add(CheckExibQui);

    CheckExibSex.setSelected(false);
    CheckExibSex.setVisible(true);
    CheckExibSex.setBounds(150, 100, 200, 20);
    CheckExibSex.setForeground(new Color(26, 32, 183));
    CheckExibSex.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckExibSex.addItemListener(this);
	tabpage0.add(CheckExibSex);

    CheckExibSab.setSelected(false);
    CheckExibSab.setVisible(true);
    CheckExibSab.setBounds(150, 120, 200, 20);
    CheckExibSab.setForeground(new Color(26, 32, 183));
    CheckExibSab.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckExibSab.addItemListener(this);
	tabpage0.add(CheckExibSab);

    CheckExibDom.setSelected(false);
    CheckExibDom.setVisible(true);
    CheckExibDom.setBounds(150, 140, 200, 20);
    CheckExibDom.setForeground(new Color(26, 32, 183));
    CheckExibDom.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckExibDom.addItemListener(this);
	tabpage0.add(CheckExibDom);

    // The three option boxes start unchecked here, but LimparImagem runs at the end of
    // construction and checks printing and rotation.
    CheckImprime.setSelected(false);
    CheckImprime.setVisible(true);
    CheckImprime.setBounds(350, 20, 300, 20);
    CheckImprime.setForeground(new Color(26, 32, 183));
    CheckImprime.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckImprime.addItemListener(this);
	tabpage0.add(CheckImprime);

    CheckReaplicacao.setSelected(false);
    CheckReaplicacao.setVisible(true);
    CheckReaplicacao.setBounds(350, 40, 300, 20);
    CheckReaplicacao.setForeground(new Color(26, 32, 183));
    CheckReaplicacao.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckReaplicacao.addItemListener(this);
	tabpage0.add(CheckReaplicacao);

    CheckDeixa_Rotativo.setSelected(false);
    CheckDeixa_Rotativo.setVisible(true);
    CheckDeixa_Rotativo.setBounds(350, 60, 300, 20);
    CheckDeixa_Rotativo.setForeground(new Color(26, 32, 183));
    CheckDeixa_Rotativo.setFont(new Font("Dialog", Font.PLAIN, 12));
    CheckDeixa_Rotativo.addItemListener(this);
	tabpage0.add(CheckDeixa_Rotativo);

    JLabel lblqdade_cotas = new JLabel("Cotas de Patrocínio");
    lblqdade_cotas.setBounds(420, 170, 200, 20);
    lblqdade_cotas.setVisible(true);
    lblqdade_cotas.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblqdade_cotas.setForeground(new Color(26, 32, 183));
	tabpage0.add(lblqdade_cotas);

	Formqdade_cotas.setBounds(420, 190, 50, 20);
	Formqdade_cotas.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
	Formqdade_cotas.setVisible(true);
	Formqdade_cotas.addMouseListener(this);
    Formqdade_cotas.setToolTipText("Informe a Quantidade de Cotas de Patrocinio");
    Formqdade_cotas.setHorizontalAlignment(JTextField.RIGHT);

    Formqdade_cotas.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formqdade_cotas.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage0.add(Formqdade_cotas);

    JLabel lblpeso = new JLabel("Peso");
    lblpeso.setBounds(570, 170, 100, 20);
    lblpeso.setVisible(true);
    lblpeso.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblpeso.setForeground(new Color(26, 32, 183));
	tabpage0.add(lblpeso);

    Combopeso.setBounds(570, 190, 50, 20);
    Combopeso.setVisible(true);
    Combopeso.setMaximumRowCount(5);
	tabpage0.add(Combopeso);

    JLabel lblduracao_break = new JLabel("Total");
    lblduracao_break.setBounds(20, 180, 100, 20);
    lblduracao_break.setVisible(true);
    lblduracao_break.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblduracao_break.setForeground(new Color(26, 32, 183));
	tabpage1.add(lblduracao_break);

	Formduracao_break.setBounds(20, 200, 50, 20);
	Formduracao_break.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
	Formduracao_break.setVisible(true);
	Formduracao_break.addMouseListener(this);
    Formduracao_break.setToolTipText("Informe a Somatoria do Tempo de break, não incluir tempo inter");
    Formduracao_break.setHorizontalAlignment(JTextField.RIGHT);

    Formduracao_break.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formduracao_break.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage1.add(Formduracao_break);

    JLabel lblqdade_break = new JLabel("Quantidade");
    lblqdade_break.setBounds(120, 180, 100, 20);
    lblqdade_break.setVisible(true);
    lblqdade_break.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblqdade_break.setForeground(new Color(26, 32, 183));
	tabpage1.add(lblqdade_break);

	Formqdade_break.setBounds(120, 200, 50, 20);
	Formqdade_break.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
	Formqdade_break.setVisible(true);
	Formqdade_break.addMouseListener(this);
    Formqdade_break.setToolTipText("Informe a Quantidade de Break nesse programa");
	Formqdade_break.setHorizontalAlignment(JTextField.RIGHT);

    Formqdade_break.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formqdade_break.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage1.add(Formqdade_break);

    JLabel lblpraca = new JLabel("Praça");
    lblpraca.setBounds(220, 180, 100, 20);
    lblpraca.setVisible(true);
    lblpraca.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblpraca.setForeground(new Color(26, 32, 183));
	tabpage1.add(lblpraca);

	Formpraca.setBounds(220, 200, 50, 20);
	Formpraca.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
	Formpraca.setVisible(true);
	Formpraca.addMouseListener(this);
	Formpraca.setHorizontalAlignment(JTextField.RIGHT);
    Formpraca.setToolTipText("Informe o Tempo Reservado para praça/praça");

    Formpraca.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formpraca.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage1.add(Formpraca);

    JLabel lblinter = new JLabel("Inter Local");
    lblinter.setBounds(320, 180, 100, 20);
    lblinter.setVisible(true);
    lblinter.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblinter.setForeground(new Color(26, 32, 183));
	tabpage1.add(lblinter);

	Forminter.setBounds(320, 200, 50, 20);
	Forminter.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
	Forminter.setVisible(true);
	Forminter.addMouseListener(this);
    Forminter.setHorizontalAlignment(JTextField.RIGHT);
    Forminter.setToolTipText("Informe o Tempo Local do inter programas ");

    Forminter.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Forminter.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage1.add(Forminter);

    JLabel lblinter_net = new JLabel("Inter Net");
    lblinter_net.setBounds(420, 180, 100, 20);
    lblinter_net.setVisible(true);
    lblinter_net.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblinter_net.setForeground(new Color(26, 32, 183));
	tabpage1.add(lblinter_net);

	Forminter_net.setBounds(420, 200, 50, 20);
	Forminter_net.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
	Forminter_net.setVisible(true);
	Forminter_net.addMouseListener(this);
    Forminter_net.setToolTipText("Informe o Tempo Net do inter programas ");
    Forminter_net.setHorizontalAlignment(JTextField.RIGHT);

    Forminter_net.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Forminter_net.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});

	tabpage1.add(Forminter_net);

    JLabel lblveiculo = new JLabel("Veículo");
    lblveiculo.setBounds(520, 180, 100, 20);
    lblveiculo.setVisible(true);
    lblveiculo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblveiculo.setForeground(new Color(26, 32, 183));
	tabpage1.add(lblveiculo);

    Comboveiculo.setBounds(520, 200, 100, 20);
    Comboveiculo.setVisible(true);
    Comboveiculo.setMaximumRowCount(2);
	tabpage1.add(Comboveiculo);

    // Opens the break maintenance window for the current sigla; actionPerformed allows it only
    // while a record is loaded.
    jButtonManutencaoBreak.setVisible(true);
    jButtonManutencaoBreak.setBounds(20, 230, 160, 15);
    jButtonManutencaoBreak.addActionListener(this);
    jButtonManutencaoBreak.setForeground(new Color(26, 32, 183));
    jButtonManutencaoBreak.setToolTipText("Clique inclui ou alterar os tempos de Break");
    jButtonManutencaoBreak.setFont(new Font("Dialog", Font.PLAIN, 11));
	tabpage1.add(jButtonManutencaoBreak);

    // Break grid columns: break number, total, local and net times as integers, and the break time
    // shown through the HORA mask; MontaGridBreak adds the values of each row in this order.
    linhasBreak = new Vector();
    colunasBreak = new Vector();
    colunasBreak.add("Break");
    colunasBreak.add("Total");
    colunasBreak.add("Local");
    colunasBreak.add("Net");
    colunasBreak.add("Horário Break");

    TableModelBreak = new DefaultTableModel(linhasBreak, colunasBreak);
    jTableBreak = new JTable(TableModelBreak);
    jTableBreak.setVisible(true);

        jTableBreak.getTableHeader().setReorderingAllowed(false);
        jTableBreak.getTableHeader().setResizingAllowed(true);
        jTableBreak.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableBreak.setForeground(Color.black);
        jTableBreak.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableBreak.setSelectionBackground(Color.green);
        jTableBreak.setGridColor(Color.lightGray);
        jTableBreak.setShowHorizontalLines(true);
        jTableBreak.setShowVerticalLines(true);
        jTableBreak.setEnabled(true);
        jTableBreak.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableBreak.setAutoCreateRowSorter(true);
        jTableBreak.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableBreak.getColumnModel().getColumn(0).setPreferredWidth(115);
        jTableBreak.getColumnModel().getColumn(1).setPreferredWidth(115);
        jTableBreak.getColumnModel().getColumn(2).setPreferredWidth(115);
        jTableBreak.getColumnModel().getColumn(3).setPreferredWidth(115);
        jTableBreak.getColumnModel().getColumn(4).setPreferredWidth(120);

        jTableBreak.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
        jTableBreak.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
        jTableBreak.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
        jTableBreak.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
        jTableBreak.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto_Mascara("HORA"));
        

    // With auto resize off the columns keep their preferred widths, 115 * 4 + 120 = 580 pixels
    // here, and the always-shown horizontal bar scrolls once widths exceed the 600-pixel pane.
    jScrollBreak = new JScrollPane(jTableBreak);
    jScrollBreak.setVisible(true);
    jScrollBreak.setBounds(20, 20, 600, 150);
    jScrollBreak.setVerticalScrollBarPolicy(jScrollBreak.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollBreak.setHorizontalScrollBarPolicy(jScrollBreak.HORIZONTAL_SCROLLBAR_ALWAYS);
	tabpage1.add(jScrollBreak);

    // Price grid columns match the four values MontaGridTabelaPreco adds per row; the value column
    // uses a two-decimal currency renderer.
    linhasTabelaPreco = new Vector();
    colunasTabelaPreco = new Vector();
    colunasTabelaPreco.add("Tabela");
    colunasTabelaPreco.add("Mês / Ano");
    colunasTabelaPreco.add("Valor 30 segundos");
    colunasTabelaPreco.add("Usuário");

    TableModelTabelaPreco = new DefaultTableModel(linhasTabelaPreco, colunasTabelaPreco);
    jTableTabelaPreco = new JTable(TableModelTabelaPreco);
    jTableTabelaPreco.setVisible(true);

        jTableTabelaPreco.getTableHeader().setReorderingAllowed(false);
        jTableTabelaPreco.getTableHeader().setResizingAllowed(true);
        jTableTabelaPreco.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableTabelaPreco.setForeground(Color.black);
        jTableTabelaPreco.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableTabelaPreco.setSelectionBackground(Color.green);
        jTableTabelaPreco.setGridColor(Color.lightGray);
        jTableTabelaPreco.setShowHorizontalLines(true);
        jTableTabelaPreco.setShowVerticalLines(true);
        jTableTabelaPreco.setEnabled(true);
        jTableTabelaPreco.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableTabelaPreco.setAutoCreateRowSorter(true);
        jTableTabelaPreco.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        // These widths add up to 300 + 80 + 130 + 150 = 660 pixels, wider than the 600-pixel pane,
        // so the horizontal bar scrolls from the start.
        jTableTabelaPreco.getColumnModel().getColumn(0).setPreferredWidth(300);
        jTableTabelaPreco.getColumnModel().getColumn(1).setPreferredWidth(80);
        jTableTabelaPreco.getColumnModel().getColumn(2).setPreferredWidth(130);
        jTableTabelaPreco.getColumnModel().getColumn(3).setPreferredWidth(150);

        jTableTabelaPreco.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableTabelaPreco.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jTableTabelaPreco.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda( 2 ));
        jTableTabelaPreco.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());
        

    jScrollTabelaPreco = new JScrollPane(jTableTabelaPreco);
    jScrollTabelaPreco.setVisible(true);
    jScrollTabelaPreco.setBounds(20, 20, 600, 150);
    jScrollTabelaPreco.setVerticalScrollBarPolicy(jScrollTabelaPreco.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollTabelaPreco.setHorizontalScrollBarPolicy(jScrollTabelaPreco.HORIZONTAL_SCROLLBAR_ALWAYS);
	tabpage2.add(jScrollTabelaPreco);

    JLabel lblvalor30 = new JLabel("Valor base de 30 segundos");
    lblvalor30.setBounds(20, 180, 200, 20);
    lblvalor30.setVisible(true);
    lblvalor30.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblvalor30.setForeground(new Color(26, 32, 183));
	tabpage2.add(lblvalor30);

	FormMoedaValor30.setBounds(20, 200, 100, 20);
	FormMoedaValor30.setVisible(true);
	FormMoedaValor30.addMouseListener(this);
	tabpage2.add(FormMoedaValor30);

    JLabel lblusuario = new JLabel("Usuário");
    lblusuario.setBounds(450, 180, 100, 20);
    lblusuario.setVisible(true);
    lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblusuario.setForeground(new Color(26, 32, 183));
	tabpage2.add(lblusuario);

	Formusuario.setBounds(450, 200, 150, 20);
	Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
	Formusuario.setVisible(true);
	Formusuario.addMouseListener(this);

    Formusuario.addFocusListener(new FocusAdapter() {
    public void focusGained(FocusEvent e) {}});
    Formusuario.addFocusListener(new FocusAdapter() {
	public void focusLost(FocusEvent e) {}});
	tabpage2.add(Formusuario);

    // Occurrence grid: date already formatted as text, description, numeric level, done flag and
    // user.
    linhasOcorrencia = new Vector();
    colunasOcorrencia = new Vector();
    colunasOcorrencia.add("Data");
    colunasOcorrencia.add("Descrição");
    colunasOcorrencia.add("Nível");
    colunasOcorrencia.add("Executado");
    colunasOcorrencia.add("Usuario");

    TableModelOcorrencia = new DefaultTableModel(linhasOcorrencia, colunasOcorrencia);
    jTableOcorrencia = new JTable(TableModelOcorrencia);
    jTableOcorrencia.setVisible(true);

        jTableOcorrencia.getTableHeader().setReorderingAllowed(false);
        jTableOcorrencia.getTableHeader().setResizingAllowed(true);
        jTableOcorrencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableOcorrencia.setForeground(Color.black);
        jTableOcorrencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableOcorrencia.setSelectionBackground(Color.green);
        jTableOcorrencia.setGridColor(Color.lightGray);
        jTableOcorrencia.setShowHorizontalLines(true);
        jTableOcorrencia.setShowVerticalLines(true);
        jTableOcorrencia.setEnabled(true);
        jTableOcorrencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableOcorrencia.setAutoCreateRowSorter(true);
        jTableOcorrencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableOcorrencia.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableOcorrencia.getColumnModel().getColumn(1).setPreferredWidth(400);
        jTableOcorrencia.getColumnModel().getColumn(2).setPreferredWidth(50);
        jTableOcorrencia.getColumnModel().getColumn(3).setPreferredWidth(100);
        jTableOcorrencia.getColumnModel().getColumn(4).setPreferredWidth(150);

        jTableOcorrencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableOcorrencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jTableOcorrencia.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
        jTableOcorrencia.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());
        jTableOcorrencia.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto());

    jScrollOcorrencia = new JScrollPane(jTableOcorrencia);
    jScrollOcorrencia.setVisible(true);
    jScrollOcorrencia.setBounds(20, 20, 600, 200);
    jScrollOcorrencia.setVerticalScrollBarPolicy(jScrollOcorrencia.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollOcorrencia.setHorizontalScrollBarPolicy(jScrollOcorrencia.HORIZONTAL_SCROLLBAR_ALWAYS);
	tabpage4.add(jScrollOcorrencia);

    // Network exception grid: the station codes stored in opec0133 for the current sigla, with the
    // name of each.
    linhasExcetoRede = new Vector();
    colunasExcetoRede = new Vector();
    colunasExcetoRede.add("Código");
    colunasExcetoRede.add("Emissora");

    TableModelExcetoRede = new DefaultTableModel(linhasExcetoRede, colunasExcetoRede);
    jTableExcetoRede = new JTable(TableModelExcetoRede);
    jTableExcetoRede.setVisible(true);

        jTableExcetoRede.getTableHeader().setReorderingAllowed(false);
        jTableExcetoRede.getTableHeader().setResizingAllowed(true);
        jTableExcetoRede.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableExcetoRede.setForeground(Color.black);
        jTableExcetoRede.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableExcetoRede.setSelectionBackground(Color.green);
        jTableExcetoRede.setGridColor(Color.lightGray);
        jTableExcetoRede.setShowHorizontalLines(true);
        jTableExcetoRede.setShowVerticalLines(true);
        jTableExcetoRede.setEnabled(true);
        jTableExcetoRede.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableExcetoRede.setAutoCreateRowSorter(true);
        jTableExcetoRede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableExcetoRede.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableExcetoRede.getColumnModel().getColumn(1).setPreferredWidth(480);

        jTableExcetoRede.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
        jTableExcetoRede.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

    jScrollExcetoRede = new JScrollPane(jTableExcetoRede);
    jScrollExcetoRede.setVisible(true);
    jScrollExcetoRede.setBounds(20, 20, 600, 150);
    jScrollExcetoRede.setVerticalScrollBarPolicy(jScrollExcetoRede.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollExcetoRede.setHorizontalScrollBarPolicy(jScrollExcetoRede.HORIZONTAL_SCROLLBAR_ALWAYS);
	tabpage3.add(jScrollExcetoRede);

    // Both buttons act on the sigla held in the buffer and refuse to run until a record is loaded.
    jButtonExcetoRede.setVisible(true);
    jButtonExcetoRede.setBounds(20, 200, 200, 20);
    jButtonExcetoRede.addActionListener(this);
    jButtonExcetoRede.setForeground(new Color(26, 32, 183));
    jButtonExcetoRede.setToolTipText("Clique não gerar progração , emissora");
    jButtonExcetoRede.setFont(new Font("Dialog", Font.PLAIN, 11));
	tabpage3.add(jButtonExcetoRede);

    jButtonExcetoRedeDel.setVisible(true);
    jButtonExcetoRedeDel.setBounds(420, 200, 200, 20);
    jButtonExcetoRedeDel.addActionListener(this);
    jButtonExcetoRedeDel.setForeground(new Color(26, 32, 183));
    jButtonExcetoRedeDel.setToolTipText("Clique Excluir Emissora");
    jButtonExcetoRedeDel.setFont(new Font("Dialog", Font.PLAIN, 11));
	tabpage3.add(jButtonExcetoRedeDel);

	f.add(pl);
	f.setVisible(true);

	// Final setup order: the form is reset (which also clears the buffer), edit rights are set for
	// a new entry, focus goes to the sigla, and the configuration row with code 1 is loaded so
	// AtualizarTelaBuffer has its limit time.
	LimparImagem();
	HabilitaFormOpec0070();
	Formsigla.requestFocus();
	Opec0215.setcodigo(1);
	Opec0215.BuscarOpec0215(); 



	}

	/**
	 * Shows a stored origin code in the combo. TabelaDisplay with direction 1 turns the code into
	 * its display text; the combo is made editable just for the selection because a non-editable
	 * JComboBox ignores setSelectedItem for a value outside its list, then locked again.
	 */
	public static void atualiza_combo_tipo_programa(String valor) {
	String pega = opec0070.TabelaDisplay(valor.trim() , "combotipo_programa" , 1);
	Combotipo_programa.setEditable(true);
	Combotipo_programa.setSelectedItem(pega);
	Combotipo_programa.setEditable(false);
    }

	/**
	 * Reverse of the method above: the selected display text goes through TabelaDisplay with
	 * direction 0 to give the code to store. A combo with no selection returns null and trim then
	 * throws.
	 */
	public static String inserir_banco_tipo_programa() {
	String pegar = (String) Combotipo_programa.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    pega = opec0070.TabelaDisplay(pegar , "combotipo_programa" , 0);
	return pega.trim();
    }

	/**
	 * Same mapping as the origin combo, applied to the status combo.
	 */
	public static void atualiza_combo_status(String valor) {
	String pega = opec0070.TabelaDisplay(valor.trim() , "combostatus" , 1);
	Combostatus.setEditable(true);
	Combostatus.setSelectedItem(pega);
	Combostatus.setEditable(false);
    }

	public static String inserir_banco_status() {
	String pegar = (String) Combostatus.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    pega = opec0070.TabelaDisplay(pegar , "combostatus" , 0);
	return pega.trim();
    }

	/**
	 * Same code-to-text mapping for the sale type combo; the method below returns the stored code
	 * for the selected text.
	 */
	public static void atualiza_combo_tipo_venda(String valor) {
	String pega = opec0070.TabelaDisplay(valor.trim() , "combotipo_venda" , 1);
	Combotipo_venda.setEditable(true);
	Combotipo_venda.setSelectedItem(pega);
	Combotipo_venda.setEditable(false);
    }

	public static String inserir_banco_tipo_venda() {
	String pegar = (String) Combotipo_venda.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    pega = opec0070.TabelaDisplay(pegar , "combotipo_venda" , 0);
	return pega.trim();
    }

	/**
	 * Vehicle combo uses the same pair of conversions as the other combos.
	 */
	public static void atualiza_combo_veiculo(String valor) {
	String pega = opec0070.TabelaDisplay(valor.trim() , "comboveiculo" , 1);
	Comboveiculo.setEditable(true);
	Comboveiculo.setSelectedItem(pega);
	Comboveiculo.setEditable(false);
    }

	public static String inserir_banco_veiculo() {
	String pegar = (String) Comboveiculo.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    pega = opec0070.TabelaDisplay(pegar , "comboveiculo" , 0);
	return pega.trim();
    }

    /**
     * Refills the break grid with opec0111 rows whose programa equals the buffer's sigla and whose
     * break number is below 8888, ordered by break number. It reads only static state, but the
     * static model must already exist. Errors show messages 3 or 4, and rows added before a
     * failure stay in the grid.
     */
    public static void MontaGridBreak() {

	TableModelBreak.setRowCount(0);
	Connection con = Conexao.obterConexao();

	String q = "";
	q += " select break111, tempo_total, tempo_local, net, horario_break ";;
    q += " from opec0111 ";;
    q += " where opec0111.programa = ? ";
    q += " and  break111 < 8888  ";
    q += " order by programa, break111 ; ";

	try {
	PreparedStatement st = con.prepareStatement(q);
	st.setString(1, opec0070.getsigla());
	ResultSet rs = st.executeQuery();

	while (rs.next()) {
	Vector linhagrid1 = new Vector();

	linhagrid1.addElement(rs.getInt(1));
	linhagrid1.addElement(rs.getInt(2));
	linhagrid1.addElement(rs.getInt(3));
	linhagrid1.addElement(rs.getInt(4));
	linhagrid1.addElement(rs.getString(5).trim());
	TableModelBreak.addRow(linhagrid1);
	}
	TableModelBreak.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();
	} catch (SQLException e3) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e4) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
	}

    /**
     * Refills the price grid from opec0016 for the sigla, joining opec0036 to show the table name
     * for each cod_sistema. Month and year are masked for display, and the value stays a
     * BigDecimal so the currency renderer can format it.
     */
    public void MontaGridTabelaPreco() {

	TableModelTabelaPreco.setRowCount(0);
	Connection con = Conexao.obterConexao();

	String q = "";
	q += " select opec0036.tabela, opec0016.mes_ano, opec0016.valor_30, opec0016.usuario ";
    q += " from   opec0016 ";
    q += " INNER JOIN opec0036 ON    ( opec0036.cod_tabela = opec0016.cod_sistema )";
    q += " where opec0016.sigla = ?";
    q += " order by  opec0016.sigla  , opec0016.mes_ano  desc   ";
    // offset 0 limit 100 keeps only the first 100 rows in descending mes_ano order.
    q += " offset 0 limit 100 ";

	try {
	PreparedStatement st = con.prepareStatement(q);
	st.setString(1, opec0070.getsigla());
	ResultSet rs = st.executeQuery();

	while (rs.next()) {
	Vector linhagrid2 = new Vector();

	linhagrid2.addElement(rs.getString(1).trim());
	linhagrid2.addElement(Mascara.MES_ANO.mascarar_mes_ano(rs.getString(2).trim()));
	linhagrid2.addElement(rs.getBigDecimal(3));
	linhagrid2.addElement(rs.getString(4).trim());
	TableModelTabelaPreco.addRow(linhagrid2);
	}
	TableModelTabelaPreco.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();
	} catch (SQLException e5) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e6) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
	}

    /**
     * Loads up to 100 occurrences for the sigla, latest date first; the date is formatted through
     * Validacao.formato_usuario_data before it enters the model, so the grid holds it as text.
     */
    public void MontaGridOcorrencia() {

	TableModelOcorrencia.setRowCount(0);
	Connection con = Conexao.obterConexao();

	String q = "";
	q += " select data_ocorrencia, descricao, nivel, realizada, usuario ";
    q += " from opec0106 ";
    q += " where sigla = ? ";
    q += " order by data_ocorrencia desc offset 0 limit 100 ; ";

	try {
	PreparedStatement st = con.prepareStatement(q);
	st.setString(1, opec0070.getsigla());
	ResultSet rs = st.executeQuery();

	while (rs.next()) {
	Vector linhagrid3 = new Vector();

	linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
	linhagrid3.addElement(rs.getString(2).trim());
	linhagrid3.addElement(rs.getInt(3));
	linhagrid3.addElement(rs.getString(4).trim());
	linhagrid3.addElement(rs.getString(5).trim());
	TableModelOcorrencia.addRow(linhagrid3);
	}
	TableModelOcorrencia.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();
	} catch (SQLException e7) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e8) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
	}

    /**
     * Lists the stations stored for the sigla. The join keeps only opec0133 codes with a matching
     * cod_rede in opec0071, so a stored code without a station row is not shown.
     */
    public void MontaGridExcetoRede() {

	TableModelExcetoRede.setRowCount(0);
	Connection con = Conexao.obterConexao();

	String q = "";
	q += " select opec0133.cod_emissora, opec0071.emissora ";
    q += " from opec0133, opec0071 ";
    q += " where opec0133.sigla = ? and opec0071.cod_rede = opec0133.cod_emissora ";
    q += " order by opec0133.cod_emissora ; ";

	try {
	PreparedStatement st = con.prepareStatement(q);
	st.setString(1, opec0070.getsigla());
	ResultSet rs = st.executeQuery();

	while (rs.next()) {
	Vector linhagrid4 = new Vector();

	linhagrid4.addElement(rs.getInt(1));
	linhagrid4.addElement(rs.getString(2).trim());
	TableModelExcetoRede.addRow(linhagrid4);
	}
	TableModelExcetoRede.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();
	} catch (SQLException e9) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e10) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
	}

    /**
     * State of the station picker opened from the network exception tab; like the genre picker,
     * each opening replaces these references.
     */
    private JButton jButtonInserirEmissora = new JButton();
    private JTable jTableInserirEmissora = null;
    private JScrollPane jScrollInserirEmissora = null;
    private Vector linhasInserirEmissora = null;
    private Vector colunasInserirEmissora = null;
    private DefaultTableModel TableModelInserirEmissora = null;
    private JFrame JFrameInserirEmissora = null;

	/**
	 * Builds the station picker; MontaGridPesquisaInserirEmissora must run after it to fill the
	 * table, which is the order inserir_emissora uses.
	 */
	public void criarTelaInserirEmissora(){

	JFrameInserirEmissora = new JFrame();
	JPanel telaInserirEmissora = new JPanel();
	telaInserirEmissora.setLayout(null);
	telaInserirEmissora.setVisible(true);

    linhasInserirEmissora = new Vector();
    colunasInserirEmissora = new Vector();
    colunasInserirEmissora.add("Código");
    colunasInserirEmissora.add("Emissora");

    TableModelInserirEmissora = new DefaultTableModel(linhasInserirEmissora, colunasInserirEmissora);
    jTableInserirEmissora = new JTable(TableModelInserirEmissora);
    jTableInserirEmissora.setVisible(true);

        jTableInserirEmissora.getTableHeader().setReorderingAllowed(false);
        jTableInserirEmissora.getTableHeader().setResizingAllowed(true);
        jTableInserirEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableInserirEmissora.setForeground(Color.black);
        jTableInserirEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableInserirEmissora.setSelectionBackground(Color.green);
        jTableInserirEmissora.setGridColor(Color.lightGray);
        jTableInserirEmissora.setShowHorizontalLines(true);
        jTableInserirEmissora.setShowVerticalLines(true);
        jTableInserirEmissora.setEnabled(true);
        jTableInserirEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableInserirEmissora.setAutoCreateRowSorter(true);
        jTableInserirEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableInserirEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableInserirEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);

    jScrollInserirEmissora = new JScrollPane(jTableInserirEmissora);
    jScrollInserirEmissora.setVisible(true);
    jScrollInserirEmissora.setBounds(20, 20, 400, 260);
    jScrollInserirEmissora.setVerticalScrollBarPolicy(jScrollInserirEmissora.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollInserirEmissora.setHorizontalScrollBarPolicy(jScrollInserirEmissora.HORIZONTAL_SCROLLBAR_ALWAYS);
	telaInserirEmissora.add(jScrollInserirEmissora);

    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 20);
    ButtonExporta.setForeground(new Color(200, 133, 50));
    ButtonExporta.addActionListener(new ActionListener()
    {
    // Adds the chosen station to the loaded program after three checks: it must differ from the
    // program's own station, must not be 0, and must not already be stored for the sigla. Each
    // failed check keeps the picker open; success inserts the row and closes it.
    public void actionPerformed(ActionEvent e)
    { 

    int ver_linha = 0;
    ver_linha = jTableInserirEmissora.getSelectedRow();
    if (ver_linha < 0){
    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    int retorna = 0;
    Object obj = null;

    obj = jTableInserirEmissora.getValueAt(jTableInserirEmissora.getSelectedRow(),0);
    // The code column holds the Integer values read by the query; toString and parseInt turn the
    // selected cell back into an int.
    retorna = Integer.parseInt(obj.toString().trim());

    if (opec0070.getemissora() == retorna){
    JOptionPane.showMessageDialog(null, "Emissora Inválida", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    if (retorna == 0){
    JOptionPane.showMessageDialog(null, "Emissora Inválida", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    int volta = 0;
    volta = verifica_existencia_emissora_banco(retorna);
    if (volta > 0){
    JOptionPane.showMessageDialog(null, "Emissora já cadastrada", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }
     
    // The insert also reloads the exception grid and reports success before the picker closes.
    insert_emissora_banco(retorna);

    JFrameInserirEmissora.dispose();
    }
    }
    );
    telaInserirEmissora.add(ButtonExporta);

    JFrameInserirEmissora.setSize(450,350);
    JFrameInserirEmissora.setTitle("Consulta Emissoras");
    JFrameInserirEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameInserirEmissora.setResizable(false);

    JFrameInserirEmissora.add(telaInserirEmissora);
    JFrameInserirEmissora.setVisible(true);

	java.awt.Dimension screenSize = java.awt.Toolkit
	.getDefaultToolkit().getScreenSize();
	java.awt.Dimension windowSize = JFrameInserirEmissora.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	JFrameInserirEmissora.setLocation(x, y);

	JFrameInserirEmissora.addWindowListener(new WindowAdapter() {
	public void windowClosing(WindowEvent e) {
	windowClosed();
	}

	protected void windowClosed() {
	jButtonInserirEmissora.setEnabled(true);
	}
	});
	}

    /**
     * Fills the picker with stations ordered by code. When Validacao.getEmissora() returns
     * anything but 99 the list is narrowed to that one code, so 12 yields only the row with
     * cod_rede 12.
     */
    public void MontaGridPesquisaInserirEmissora() {

	TableModelInserirEmissora.setRowCount(0);
	Connection con = Conexao.obterConexao();

	String q = "";
	q += " select cod_rede, emissora ";
	q += " from opec0071 ";
	if (Validacao.getEmissora() != 99){
    q += " where cod_rede = "+Validacao.getEmissora()+"  ";
	}
	q += " order by cod_rede ; ";

	try {
	Statement st = con.createStatement();
	ResultSet rs = st.executeQuery(q);

	while (rs.next()) {
	Vector linhagrid1 = new Vector();

	linhagrid1.addElement(rs.getInt(1));
	linhagrid1.addElement(rs.getString(2).trim());
	TableModelInserirEmissora.addRow(linhagrid1);
	}
	TableModelInserirEmissora.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();
	} catch (SQLException e11) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e12) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
	}

	/**
	 * Counts the opec0133 rows of the current sigla that carry the given code, reading every code
	 * of the sigla and comparing in Java. The caller treats any count above 0 as a duplicate; on a
	 * query error messages 13 or 14 appear and the count reached so far is returned.
	 */
	public int verifica_existencia_emissora_banco(int emi){
    int existe = 0;
    Connection con = Conexao.obterConexao();

	String q = "";
    q += " select cod_emissora ";
    q += " from opec0133 ";
	q += " where sigla = ? ";;

	try {
	PreparedStatement st = con.prepareStatement(q);
	st.setString(1, opec0070.getsigla());
	ResultSet rs = st.executeQuery();

	while (rs.next()) {

     if (rs.getInt(1) == emi){
     existe++;
     }

	}
	TableModelInserirEmissora.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();
	} catch (SQLException e13) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e14) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
    return existe;
    }

	/**
	 * Stores one row linking the current sigla to the given station code, then reloads the
	 * exception grid so the new code appears.
	 */
	public void insert_emissora_banco(int emi){
    Connection con = Conexao.obterConexao();

	String q = "";
    q += " insert into Opec0133 ( ";
    q += " sigla, cod_emissora ";
    q += " ) values ( ";
    q += " ? , ";
    q += " "+emi+" ";
    q += " ) ; ";

	try {
	PreparedStatement st = con.prepareStatement(q);
	st.setString(1, opec0070.getsigla());
	st.executeUpdate();
	st.close();
	con.close();
	} catch (SQLException e15) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e16) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}

	MontaGridExcetoRede();
    JOptionPane.showMessageDialog(null, "Emissora incluída com sucesso", "Operador", JOptionPane.INFORMATION_MESSAGE );
	}

    /**
     * Guard for the insert button: with no loaded record (flag 0) it warns, clears the form and
     * all four grids, and stops; otherwise it opens and fills the station picker.
     */
    public void inserir_emissora(){

    int i = opec0070.getRetornoBancoOpec0070();
    if (i == 0){
    JOptionPane.showMessageDialog(null, "Selecione um programa", "Operador", JOptionPane.ERROR_MESSAGE );
	LimparImagem();
	TableModelBreak.setRowCount(0);
	TableModelTabelaPreco.setRowCount(0);
	TableModelOcorrencia.setRowCount(0);
	TableModelExcetoRede.setRowCount(0);
    return;
    }

	criarTelaInserirEmissora();
    MontaGridPesquisaInserirEmissora();
    }
 
    /**
     * Removes the selected station row after confirmation. The same not-loaded guard clears the
     * screen; a missing selection only warns.
     */
    public void deletar_emissora(){

    int i = opec0070.getRetornoBancoOpec0070();
    if (i == 0){
    JOptionPane.showMessageDialog(null, "Selecione um programa", "Operador", JOptionPane.ERROR_MESSAGE );
	LimparImagem();
	TableModelBreak.setRowCount(0);
	TableModelTabelaPreco.setRowCount(0);
	TableModelOcorrencia.setRowCount(0);
	TableModelExcetoRede.setRowCount(0);
    return;
    }

    int ver_linha = 0;
    ver_linha = jTableExcetoRede.getSelectedRow();
    if (ver_linha < 0){
    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    int retorna = 0;
    Object obj = null;

    obj = jTableExcetoRede.getValueAt(jTableExcetoRede.getSelectedRow(),0);
    retorna = Integer.parseInt(obj.toString().trim());

    String junta = "";
    junta = "Confirma Exclusão da Emissora "+obj.toString().trim()+" ? ";
    junta.trim();
    Object[]
    options = {"Sim","Não"};
    int fecha = 0;

    // showOptionDialog returns the index of the chosen option, so "Sim" at index 0 equals
    // OK_OPTION, which is also 0; "Não" returns 1 and closing the dialog returns -1, and both skip
    // the delete.
    fecha = JOptionPane.showOptionDialog(null,junta,"Operador",JOptionPane.YES_NO_OPTION,
    JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

    if ((fecha == javax.swing.JOptionPane.OK_OPTION)){
    delete_emissora_banco(retorna); 
    }
    }

	/**
	 * Deletes the row for the current sigla and the given code, then reloads the grid.
	 */
	public void delete_emissora_banco(int emi){
    Connection con = Conexao.obterConexao();

	String q = "";
    q += " delete from opec0133 ";
	q += " where sigla = ? and cod_emissora = "+emi+" ; ";;

	try {
	PreparedStatement st = con.prepareStatement(q);
	st.setString(1, opec0070.getsigla());
	st.executeUpdate();
	st.close();
	con.close();
	} catch (SQLException e17) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 17 ! \n" + e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	} catch (Exception e18) {
	JOptionPane.showMessageDialog(null, "JOpec0070 - Erro 18 ! \n" + e18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}

	MontaGridExcetoRede();
    JOptionPane.showMessageDialog(null, "Emissora excluída com sucesso", "Operador", JOptionPane.INFORMATION_MESSAGE );
	}

    /**
     * Copies every field of the buffer record onto the screen, then rebuilds all four grids for
     * its sigla. Search, navigation and save paths call it after the buffer has been filled and
     * follow it with DesativaFormOpec0070.
     */
    public void buscar(){

	String str = "";

    str = Integer.toString(opec0070.getemissora());
    Formemissora.setText(str);
    // The station lookup runs for every record; code 0 is shown as "Nacional" instead of a
    // looked-up name.
    Opec0071.setcod_rede(opec0070.getemissora());
    Opec0071.BuscarOpec0071();

      if (opec0070.getemissora() > 0){
      Formnomeemissora.setText(Opec0071.getemissora()); }else{
      Formnomeemissora.setText("Nacional"); }
    Formprograma.setText(opec0070.getprograma());

    str = Integer.toString(opec0070.getduracao_break());
    Formduracao_break.setText(str);
    str = Integer.toString(opec0070.getqdade_break());
    Formqdade_break.setText(str);

    // Each day is checked only when the stored code equals that day's digit; any other value, "9"
    // included, unchecks it. For example getexib_qui "5" checks Thursday and sets exibe_qui to
    // "5".
    if (opec0070.getexib_seg().equals("2")){
    exibe_seg = "2" ;
    CheckExibSeg.setSelected(true);
    }else{
    exibe_seg = "9" ;
    CheckExibSeg.setSelected(false);
    }

    if (opec0070.getexib_ter().equals("3")){
    exibe_ter = "3" ;
    CheckExibTer.setSelected(true);
    }else{
    exibe_ter = "9" ;
    CheckExibTer.setSelected(false);
    }

    if (opec0070.getexib_qua().equals("4")){
    exibe_qua = "4" ;
    CheckExibQua.setSelected(true);
    }else{
    exibe_qua = "9" ;
    CheckExibQua.setSelected(false);
    }

    if (opec0070.getexib_qui().equals("5")){
    exibe_qui = "5" ;
    CheckExibQui.setSelected(true);
    }else{
    exibe_qui = "9" ;
    CheckExibQui.setSelected(false);
    }

    if (opec0070.getexib_sex().equals("6")){
    exibe_sex = "6" ;
    CheckExibSex.setSelected(true);
    }else{
    exibe_sex = "9" ;
    CheckExibSex.setSelected(false);
    }

    if (opec0070.getexib_sab().equals("7")){
    exibe_sab = "7" ;
    CheckExibSab.setSelected(true);
    }else{
    exibe_sab = "9" ;
    CheckExibSab.setSelected(false);
    }

    if (opec0070.getexib_dom().equals("1")){
    exibe_dom = "1" ;
    CheckExibDom.setSelected(true);
    }else{
    exibe_dom = "9" ;
    CheckExibDom.setSelected(false);
    }
	
	// Times go in as the stored text, which the HORA mask then formats; dates go in as the
	// buffer's values.
	Formhora_inicial.setText(opec0070.gethorario_inicial());
	Formhora_final.setText(opec0070.gethorario_final());
	Formdata_ar_inicial.setValue(opec0070.getdata_ar_inicial());
	Formdata_ar_final.setValue(opec0070.getdata_ar_final());
    str = Integer.toString(opec0070.getduracao());
    Formduracao.setText(str);
	Formm_tarde.setText(opec0070.getm_tarde());
    str = Integer.toString(opec0070.getpraca());
    Formpraca.setText(str);

    // The S/N flags follow the same rule: only "S" checks the box, anything else unchecks it and
    // stores "N".
    if (opec0070.getdeixa_rotativo().equals("S")){
    deixa_rotativo = "S" ;
    CheckDeixa_Rotativo.setSelected(true);
    }else{
    deixa_rotativo = "N" ;
    CheckDeixa_Rotativo.setSelected(false);
    }

    str = Integer.toString(opec0070.getinter());
    Forminter.setText(str);
	Formsigla.setText(opec0070.getsigla());

    if (opec0070.getreaplicacao().equals("S")){
    reaplicacao = "S" ;
    CheckReaplicacao.setSelected(true);
    }else{
    reaplicacao = "N" ;
    CheckReaplicacao.setSelected(false);
    }

    str = Integer.toString(opec0070.getqdade_cotas());
    Formqdade_cotas.setText(str);
	Formusuario.setText(opec0070.getusuario());
	Formgenero.setText(opec0070.getgenero());

    if (opec0070.getimprime().equals("S")){
    imprime = "S" ;
    CheckImprime.setSelected(true);
    }else{
    imprime = "N" ;
    CheckImprime.setSelected(false);
    }

	// setSelectedItem on the non-editable peso combo changes the selection only when the stored
	// value is one of its items.
	Combopeso.setSelectedItem(opec0070.getpeso());
	FormMoedaValor30.setValorObject(opec0070.getvalor30());
	str = Integer.toString(opec0070.gettotal_break());
	Formtotal_break.setText(str);
    str = Integer.toString(opec0070.getinter_net());
    Forminter_net.setText(str);

    // The grids query by the buffer's sigla, which has just been loaded, so they must come after
    // the buffer is read.
    MontaGridBreak();
    MontaGridTabelaPreco();
    MontaGridOcorrencia();
    MontaGridExcetoRede();
    }

    /**
     * Resets the buffer and every field to new-entry values: default combo texts, zero or empty
     * numbers, today's dates, rotation and printing checked, and the first tab selected. The grids
     * are not touched; callers that need them empty clear the four models themselves.
     */
    private void LimparImagem(){

     opec0070.LimpaVariavelOpec0070();
     Formemissora.setText("");
     Formnomeemissora.setText("");
     Formprograma.setText("");
     Combotipo_programa.setSelectedItem("Local");
     Comboveiculo.setSelectedItem("TV");
     Combostatus.setSelectedItem("Ativo");
     Combotipo_venda.setSelectedItem("Break");
     Combopeso.setSelectedItem("01");
     Formduracao_break.setText("0");
     Formqdade_break.setText("");

     CheckExibSeg.setSelected(false);
     CheckExibTer.setSelected(false);
     CheckExibQua.setSelected(false);
     CheckExibQui.setSelected(false);
     CheckExibSex.setSelected(false);
     CheckExibSab.setSelected(false);
     CheckExibDom.setSelected(false);
     exibe_seg = "9";
     exibe_ter = "9";
     exibe_qua = "9";
     exibe_qui = "9";
     exibe_sex = "9";
     exibe_sab = "9";
     exibe_dom = "9";
     Formhora_inicial.setText("");
     Formhora_final.setText("");
     // Both dates start at Validacao.data_hoje_usuario.
     Formdata_ar_inicial.setValue(Validacao.data_hoje_usuario);
     Formdata_ar_final.setValue(Validacao.data_hoje_usuario);
     Formduracao.setText("");
     Formm_tarde.setText("");
     Formpraca.setText("0");
     CheckDeixa_Rotativo.setSelected(true);
     deixa_rotativo = "S";
     Forminter.setText("0");
     Formsigla.setText("");
     CheckReaplicacao.setSelected(false);
     reaplicacao = "N";
     Formqdade_cotas.setText("");
     Formusuario.setText("");
     Formgenero.setText("");
     CheckImprime.setSelected(true);
     imprime = "S";
     FormMoedaValor30.setText("0.00");
     Formtotal_break.setText("");
     Forminter_net.setText("0");
	 // Focus returns to the sigla so the next step is a search or a new key.
	 Formsigla.requestFocus();
	 jTabbedPane1.getModel().setSelectedIndex(0);
    }

    /**
     * Copies the screen into the buffer before validation and saving. Empty numeric fields become
     * 0 and filled ones go through parseInt, so text that is not a whole number throws and stops
     * the whole save. Day and S/N flags are recomputed from the boxes as they stand.
     */
    private void AtualizarTelaBuffer(){

    String Formnulo = "";
    Formnulo = Formemissora.getText();

    if (Formnulo.length() == 0){ 
    opec0070.setemissora(0);
    }else{ 
    int i = Integer.parseInt(Formemissora.getText());
    opec0070.setemissora(i);
    }

    opec0070.setprograma(Formprograma.getText());

    Formnulo = Formduracao_break.getText();
    if (Formnulo.length() == 0){ 
    opec0070.setduracao_break(0);
    }else{ 
    int i = Integer.parseInt(Formduracao_break.getText());
    opec0070.setduracao_break(i);
    }

    Formnulo = Formqdade_break.getText();
    if (Formnulo.length() == 0){ 
    opec0070.setqdade_break(0);
    }else{ 
    int i = Integer.parseInt(Formqdade_break.getText());
    opec0070.setqdade_break(i);
    }

    // Day codes come from the boxes at save time; for example Saturday checked stores "7",
    // unchecked "9".
    if (CheckExibSeg.isSelected()){
    exibe_seg = "2" ;
    }else{
    exibe_seg = "9" ;
    }

    if (CheckExibTer.isSelected()){
    exibe_ter = "3" ;
    }else{
    exibe_ter = "9" ;
    }

    if (CheckExibQua.isSelected()){
    exibe_qua = "4" ;
    }else{
    exibe_qua = "9" ;
    }

    if (CheckExibQui.isSelected()){
    exibe_qui = "5" ;
    }else{
    exibe_qui = "9" ;
    }

    if (CheckExibSex.isSelected()){
    exibe_sex = "6" ;
    }else{
    exibe_sex = "9" ;
    }

    if (CheckExibSab.isSelected()){
    exibe_sab = "7" ;
    }else{
    exibe_sab = "9" ;
    }

    if (CheckExibDom.isSelected()){
    exibe_dom = "1" ;
    }else{
    exibe_dom = "9" ;
    }

    opec0070.setexib_seg(exibe_seg);
    opec0070.setexib_ter(exibe_ter);
    opec0070.setexib_qua(exibe_qua);
    opec0070.setexib_qui(exibe_qui);
    opec0070.setexib_sex(exibe_sex);
    opec0070.setexib_sab(exibe_sab);
    opec0070.setexib_dom(exibe_dom);

    opec0070.sethorario_inicial(Formhora_inicial.getText());
    opec0070.sethorario_final(Formhora_final.getText());
    opec0070.setdata_ar_inicial((Date)Formdata_ar_inicial.getValue(),0);
    opec0070.setdata_ar_final((Date)Formdata_ar_final.getValue(),0);


    Formnulo = Formduracao.getText();
    if (Formnulo.length() == 0){ 
    opec0070.setduracao(0);
    }else{ 
    int i = Integer.parseInt(Formduracao.getText());
    opec0070.setduracao(i);
    }

    opec0070.setm_tarde(Formm_tarde.getText());

    Formnulo = Formpraca.getText();
    if (Formnulo.length() == 0){ 
    opec0070.setpraca(0);
    }else{ 
    int i = Integer.parseInt(Formpraca.getText());
    opec0070.setpraca(i);
    }


    if (CheckDeixa_Rotativo.isSelected()){
    deixa_rotativo = "S";
    }else{
    deixa_rotativo = "N";
    }
    opec0070.setdeixa_rotativo(deixa_rotativo);


    Formnulo = Forminter.getText();
    if (Formnulo.length() == 0){ 
    opec0070.setinter(0);
    }else{ 
    int i = Integer.parseInt(Forminter.getText());
    opec0070.setinter(i);
    }

    opec0070.setsigla(Formsigla.getText());

    if (CheckReaplicacao.isSelected()){
    reaplicacao = "S";
    }else{
    reaplicacao = "N";
    }
    opec0070.setreaplicacao(reaplicacao);

    Formnulo = Formqdade_cotas.getText();
    if (Formnulo.length() == 0){ 
    opec0070.setqdade_cotas(0);
    }else{ 
    int i = Integer.parseInt(Formqdade_cotas.getText());
    opec0070.setqdade_cotas(i);
    }

    opec0070.setusuario(Formusuario.getText());
    opec0070.setgenero(Formgenero.getText());

    if (CheckImprime.isSelected()){
    imprime = "S";
    }else{
    imprime = "N";
    }
    opec0070.setimprime(imprime);


    opec0070.setvalor30(FormMoedaValor30.getValor());

    Formnulo = Formtotal_break.getText();
    if (Formnulo.length() == 0){ 
    opec0070.settotal_break(0);
    }else{ 
    int i = Integer.parseInt(Formtotal_break.getText());
    opec0070.settotal_break(i);
    }

    Formnulo = Forminter_net.getText();
    if (Formnulo.length() == 0){ 
    opec0070.setinter_net(0);
    }else{ 
    int i = Integer.parseInt(Forminter_net.getText());
    opec0070.setinter_net(i);
    }

	// toString needs a selection in the peso combo; LimparImagem selects "01" for a new entry.
	opec0070.setpeso(Combopeso.getSelectedItem().toString());

    // m_tarde is "1" when the program starts before the limit time configured in Opec0215
    String t215 = Opec0215.getlimite2();
    t215 = t215.replaceAll("[:]","").trim();

    // Both values are parsed as whole numbers once the colons are stripped, so a start of "0530"
    // against a limit of "0600" compares 530 < 600 and sets m_tarde to "1". An empty start time
    // skips this step, after every other field has already been copied into opec0070, and
    // ValidarDD then stops the save.
    String hi = opec0070.gethorario_inicial().replaceAll("[: ]","").trim();
    if (hi.length() == 0){ return; }
    int horarioinicial = Integer.parseInt(hi);
    // A limit time that strips to empty or non-numeric text makes this parseInt throw.
    int horariomadrugada = Integer.parseInt(t215);

    if (horarioinicial < horariomadrugada){ opec0070.setm_tarde("1");}else{ opec0070.setm_tarde("0");}

    }

    /**
     * Sets the edit state for a new entry: key fields open, while calculated or fixed fields (end
     * time, inter times, user) stay read only.
     */
    private void HabilitaFormOpec0070(){

     Formemissora.setEditable(true);
     Formprograma.setEditable(true);
     Formnomeemissora.setEditable(true);
     // Combos stay non-editable so only listed values can be picked; origin is enabled here, while
     // DesativaFormOpec0070 disables it for a loaded record.
     Combotipo_programa.setEditable(false);
     Combotipo_programa.setEnabled(true);
     Formduracao_break.setEditable(true);
     Formqdade_break.setEditable(true);
     CheckExibSeg.setEnabled(true);
     CheckExibTer.setEnabled(true);
     CheckExibQua.setEnabled(true);
     CheckExibQui.setEnabled(true);
     CheckExibSex.setEnabled(true);
     CheckExibSab.setEnabled(true);
     CheckExibDom.setEnabled(true);
     Formhora_inicial.setEditable(true);
     Formhora_final.setEditable(false);
     Formduracao.setEditable(true);
     Formm_tarde.setEditable(true);
     Formpraca.setEditable(true);
     CheckDeixa_Rotativo.setEnabled(true);
     Comboveiculo.setEditable(false);
     Forminter.setEditable(false);
     Formsigla.setEditable(true);
     CheckReaplicacao.setEnabled(true);
     Formqdade_cotas.setEditable(true);
     Formusuario.setEditable(false);
     Formgenero.setEditable(true);
     CheckImprime.setEnabled(true);
     Combopeso.setEditable(false);
     FormMoedaValor30.setEditable(true);
     Formtotal_break.setEditable(true);
     Forminter_net.setEditable(false);
     Combostatus.setForeground(new Color(255, 0, 0));
     Combostatus.setEditable(false);
     Combotipo_venda.setEditable(false);
     jButtonLookupEmissora.setEnabled(true);
     jButtonLookupGenero.setEnabled(true);


    }

    /**
     * Shows the genre held in the genre buffer after F7/F8 browsing.
     */
    private void buscarGenero(){

	Formgenero.setText(Opec0069.getgenero());
	}

	/**
	 * Locks the genre field once a genre has been reached by browsing.
	 */
	public void DesativaFormOpec0069(){

	Formgenero.setEditable(false);
	}


	/**
	 * Locks code, name and the station lookup once a station has been found or browsed.
	 */
	public void DesativaFormOpec0071(){

	Formemissora.setEditable(false);
	Formnomeemissora.setEditable(false);
	jButtonLookupEmissora.setEnabled(false);
	}



	/**
	 * Edit state for a loaded record: sigla, station, name, genre and origin are fixed and both
	 * lookups are off, while descriptive and schedule fields stay open. HabilitaFormOpec0070
	 * reverses it when the screen is cleared.
	 */
	public void DesativaFormOpec0070(){

	Formemissora.setEditable(false);
	Formprograma.setEditable(true);
	Formnomeemissora.setEditable(false);
	Combotipo_programa.setEditable(false);
	Combotipo_programa.setEnabled(false);
	Formduracao_break.setEditable(true);
	Formqdade_break.setEditable(true);
	CheckExibSeg.setEnabled(true);
	CheckExibTer.setEnabled(true);
	CheckExibQua.setEnabled(true);
	CheckExibQui.setEnabled(true);
	CheckExibSex.setEnabled(true);
	CheckExibSab.setEnabled(true);
	CheckExibDom.setEnabled(true);
	Formhora_inicial.setEditable(true);
	Formhora_final.setEditable(false);
	Formduracao.setEditable(true);
	Formm_tarde.setEditable(true);
	Formpraca.setEditable(true);
	CheckDeixa_Rotativo.setEnabled(true);
	Comboveiculo.setEditable(false);
	Forminter.setEditable(false);
	Formsigla.setEditable(false);
	CheckReaplicacao.setEnabled(true);
	Formqdade_cotas.setEditable(true);
	Formusuario.setEditable(false);
	Formgenero.setEditable(false);
	CheckImprime.setEnabled(true);
	Combopeso.setEditable(false);
	FormMoedaValor30.setEditable(true);
	Formtotal_break.setEditable(true);
	Forminter_net.setEditable(false);
	Combostatus.setEditable(false);
	Combotipo_venda.setEditable(false);
	jButtonLookupEmissora.setEnabled(false);
	jButtonLookupGenero.setEnabled(false);


	}

	/**
	 * Scratch value for ValidarDD: it first holds the selected origin text and then the stored
	 * code returned by combo_tipoProtocolo.
	 */
	private static String valida_tipo_pragrama = "";

	/**
	 * Converts the text in valida_tipo_pragrama to its stored origin code through TabelaDisplay
	 * direction 0; it reads the static field, so that field must be set first.
	 */
	public static String combo_tipoProtocolo() {
	String pegar = valida_tipo_pragrama;
	String pega = opec0070.TabelaDisplay(pegar.trim(), "combotipo_programa" , 0);
	return pega;

	}

	/**
	 * Returns 0 when the buffer may be saved and 1 at the first problem. Order: start time
	 * present, then verificasigla and verificagenero on the buffer, then the origin rules: "1"
	 * needs a station found in opec0071, "2" sets the station to 0 on screen and in the buffer,
	 * "3" is refused. It reads the buffer, so AtualizarTelaBuffer must run first.
	 */
	public int ValidarDD(){

	String Formnulo = "";
	int retornoValidacao = 0;
	retornoValidacao = 0 ;

    retornoValidacao = 0;
    Formnulo = opec0070.gethorario_inicial().replaceAll("[: ]","").trim();
    if (Formnulo.length() == 0){
    JOptionPane.showMessageDialog(null, "Informe o Horário Inicial", "Operador", JOptionPane.ERROR_MESSAGE );
    retornoValidacao = 1;
    return retornoValidacao;
    }

    // A result of 1 from either buffer check ends validation with 1.
    retornoValidacao = opec0070.verificasigla(0);

    if (retornoValidacao == 1) {
	return retornoValidacao;
	}

    retornoValidacao = 0;
    retornoValidacao = opec0070.verificagenero(0);

    if (retornoValidacao == 1) {
	return retornoValidacao;
	}


	// The selected text is stored first because combo_tipoProtocolo reads the static field; the
	// field is then overwritten with the code.
	valida_tipo_pragrama = (String) Combotipo_programa.getSelectedItem();
	valida_tipo_pragrama = combo_tipoProtocolo();

    if (valida_tipo_pragrama.equals("1")){

    Formnulo = Formemissora.getText();
    if (Formnulo.length() == 0){
    JOptionPane.showMessageDialog(null, "Informe Emissora ", "Operador", JOptionPane.ERROR_MESSAGE );
    retornoValidacao = 1;
    return retornoValidacao;
    }else{
    int i = Integer.parseInt(Formemissora.getText());
    Opec0071.setcod_rede(i);
    Opec0071.BuscarOpec0071();
    // A station code not found in opec0071 blocks the save for origin "1".
    int iz = Opec0071.getRetornoBancoOpec0071();
    if (iz == 0){
    JOptionPane.showMessageDialog(null, "Emissora irregular, não Cadastrada ", "Operador", JOptionPane.ERROR_MESSAGE );
    retornoValidacao = 1;
    return retornoValidacao;
    }
    }
    }

	// For origin "2" the station is stored as 0 whatever was typed.
	if (valida_tipo_pragrama.equals("2")){ 
	Formemissora.setText("");
    opec0070.setemissora(0);
    }
	if (valida_tipo_pragrama.equals("3")){
	JOptionPane.showMessageDialog(null, "Manutenção Programa sem Autonomia.", "Operador", JOptionPane.ERROR_MESSAGE );
    retornoValidacao = 1;
    return retornoValidacao;
    }

	return retornoValidacao;
	}

	private void CampointeiroChave (){

	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Sets the station buffer's code from the station field, 0 when the field is empty, so the
	 * following search or browse starts from it.
	 */
	public void CampointeiroChaveOpec0071(){
    String Formnulo = "";
    Formnulo = Formemissora.getText();
    if (Formnulo.length() == 0){ 
    Opec0071.setcod_rede(0);
    }else{ 
    int i = Integer.parseInt(Formemissora.getText());
    Opec0071.setcod_rede(i);
    }
	}

	/**
	 * Writes the found station back to the screen, code included, so the field shows the code as
	 * the buffer holds it.
	 */
	public void buscarOpec0071(){

	String str = "";

	Formnomeemissora.setText(Opec0071.getemissora());
	str = Integer.toString(Opec0071.getcod_rede());
	Formemissora.setText(str);
	}

    /**
     * Same copy as buscarOpec0071, used after F7/F8 browsing on the station field.
     */
    public void buscar_emissora(){

	String str = "";

	str = Integer.toString(Opec0071.getcod_rede());
	Formemissora.setText(str);
	Formnomeemissora.setText(Opec0071.getemissora());

    }


    /**
     * Opens the break maintenance window for the current sigla once; while win_aberta_1002 is
     * nonzero a second request only shows an error.
     */
    public void inserir_ManutencaoBreak(){

    if (win_aberta_1002 == 0){
    JOpec0111 jOpec0111 = new JOpec0111();
    jOpec0111.criarTelaOpec0111(opec0070.getsigla());
    win_aberta_1002 = win_aberta_1002 + 1;
    }else{
    JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", JOptionPane.ERROR_MESSAGE );
    }
    }


	/**
	 * Function keys typed in the four named fields: F2 save, F3 first, F5 clear, F6 delete, F7
	 * previous, F8 next, F9 last, Enter exact search by sigla.
	 */
	public void keyPressed(KeyEvent e) {

	int tecla = e.getKeyCode();

	// F2 copies and validates the form, then a fresh BuscarOpec0070(0) sets the flag that chooses
	// the dialog: 0 asks to include, any other value asks to alter.
	if (tecla == KeyEvent.VK_F2){
	AtualizarTelaBuffer();
	int Keysave = 0;
	Keysave = ValidarDD();

    if (Keysave == 0){

    opec0070.BuscarOpec0070(0);

    int i = opec0070.getRetornoBancoOpec0070();

    if (i == 0 ){

    Object[]
    options = {"Sim","Não"};
    int fecha = 0;

    fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,
    JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

    if ((fecha == javax.swing.JOptionPane.OK_OPTION)){
    // The form is copied into the buffer once more right before IncluirOpec0070, so what is
    // written matches the screen as it stands after validation.
    AtualizarTelaBuffer();
    opec0070.IncluirOpec0070(1);

    int z = opec0070.getRetornoBancoOpec0070();
    // After a successful include (flag 1) the record is read back, shown, and the key fields
    // locked.
    if (z == 1 ){
	opec0070.BuscarOpec0070(1);
    buscar();
    DesativaFormOpec0070();
    }

    }
    }else{
	Object[]
    options = {"Sim","Não"};
    int fecha = 0;

    fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,
    JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

    if ((fecha == javax.swing.JOptionPane.OK_OPTION)){
    AtualizarTelaBuffer();
    // Alter writes the buffer without reloading the screen, which already shows the saved values.
    opec0070.AlterarOpec0070(1);
	}
	}
    }
    }

	// F5 is the keyboard form of the clear button: form, buffer and all four grids are emptied and
	// new-entry edit rights restored.
	if (tecla == KeyEvent.VK_F5){
	LimparImagem();
	TableModelBreak.setRowCount(0);
	TableModelTabelaPreco.setRowCount(0);
	TableModelOcorrencia.setRowCount(0);
	TableModelExcetoRede.setRowCount(0);
	HabilitaFormOpec0070();
	}

	// F6 mirrors the delete button: origin "3" cannot be deleted, then podeExcluirOpec0070 runs
	// and only a flag still at 0 allows the delete; any other value is reported as existing
	// records.
	if (tecla == KeyEvent.VK_F6){

    Object[]
    options = {"Sim","Não"};
    int fecha = 0;

    fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir ?","Operador",JOptionPane.YES_NO_OPTION,
    JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

    if ((fecha == javax.swing.JOptionPane.OK_OPTION)){
    // gettipo_programa reads the buffer, so this check applies to the record last loaded, not to
    // the combo on screen.
    if (opec0070.gettipo_programa().equals("3")){
    JOptionPane.showMessageDialog(null, "Esse proprama não pode ser excluido", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    // Resetting the flag first matters: it may still hold 1 from the last search, and
    // podeExcluirOpec0070's answer is read from the same flag.
    opec0070.setRetornoBancoOpec0070(0);
    opec0070.podeExcluirOpec0070();

    int retorno = opec0070.getRetornoBancoOpec0070();

    if (retorno == 0){

    opec0070.deleteOpec0070();
    opec0070.LimpaVariavelOpec0070();
    LimparImagem();
    HabilitaFormOpec0070();
    return;

    }else{
    JOptionPane.showMessageDialog(null, "Existe Registros para esse Programa", "Operador", JOptionPane.ERROR_MESSAGE );
    }
    }
	}

	// F7 and F8 browse relative to the focused field: the name picks sigla order (second argument
	// 0), program name order (second argument 1), genre or station. Every component that registers
	// this listener has one of these four names, so getName is never null here.
	if (tecla == KeyEvent.VK_F7){
	Component c = (Component)e.getSource();
	String nomeobjecto = c.getName();

	if (nomeobjecto.equals("codigoprograma")){
	opec0070.setsigla(Formsigla.getText());
	opec0070.BuscarMenorOpec0070(1,0);
	buscar();
	DesativaFormOpec0070();
	}
	if (nomeobjecto.equals("descricaoprograma")){
	opec0070.setprograma(Formprograma.getText());
	opec0070.BuscarMenorOpec0070(1,1);
	buscar();
	DesativaFormOpec0070();
	}
	if (nomeobjecto.equals("codigogenero")){
	Opec0069.setgenero(Formgenero.getText());
	Opec0069.BuscarMenorOpec0069();
	buscarGenero();
	DesativaFormOpec0069();
	}
	if (nomeobjecto.equals("codigoemissora")){
	CampointeiroChaveOpec0071();
	Opec0071.BuscarMenorOpec0071();
	buscar_emissora();
	DesativaFormOpec0071();
	}

	}

	if (tecla == KeyEvent.VK_F8){
	Component c = (Component)e.getSource();
	String nomeobjecto = c.getName();

	if (nomeobjecto.equals("codigoprograma")){
	opec0070.setsigla(Formsigla.getText());
	opec0070.BuscarMaiorOpec0070(1,0);
	buscar();
	DesativaFormOpec0070();
	}

	if (nomeobjecto.equals("descricaoprograma")){
	opec0070.setprograma(Formprograma.getText());
	opec0070.BuscarMaiorOpec0070(1,1);
	buscar();
	DesativaFormOpec0070();
	}

	if (nomeobjecto.equals("codigogenero")){
	Opec0069.setgenero(Formgenero.getText());
	Opec0069.BuscarMaiorOpec0069();
	buscarGenero();
	DesativaFormOpec0069();
	}

	if (nomeobjecto.equals("codigoemissora")){
	CampointeiroChaveOpec0071();
	Opec0071.BuscarMaiorOpec0071();
	buscar_emissora();
	DesativaFormOpec0071();
	}

	}

	// F9 and F3 jump to the last and first record and load it.
	if (tecla == KeyEvent.VK_F9){
	opec0070.FimarquivoOpec0070(1);
	buscar();
	DesativaFormOpec0070();
	}

	if (tecla == KeyEvent.VK_F3){
	opec0070.InicioarquivoOpec0070(1);
	buscar();
	DesativaFormOpec0070();
	}

    // Enter repeats the sigla field's focus-lost search; a miss changes nothing on screen.
    if (tecla == KeyEvent.VK_ENTER)
    {
    opec0070.setsigla(Formsigla.getText());

    opec0070.BuscarOpec0070(1);

    int i = opec0070.getRetornoBancoOpec0070();

    if (i == 1){

    buscar();
    DesativaFormOpec0070();
    }
    }

    }
 
    /**
     * Dispatches each toolbar, lookup and tab button by reference; the checks are separate ifs,
     * and only one source matches a given event.
     */
    public void actionPerformed(ActionEvent e) {

	Object o = e.getSource();
    // Break maintenance needs a loaded program, shown by flag 1.
    if (o == jButtonManutencaoBreak){   
    int ii = 0;
    ii = opec0070.getRetornoBancoOpec0070();
    if (ii == 1){
    inserir_ManutencaoBreak();
    }else{
	JOptionPane.showMessageDialog(null, "Selectione Programa ", "Operador", JOptionPane.ERROR_MESSAGE );
    }
    }

	// The genre lookup button stays disabled while its picker is open; the picker's export or
	// close re-enables it.
	if (o == jButtonLookupGenero) {      
    jButtonLookupGenero.setEnabled(false);
    criarTelaLookupGenero();
    MontagridPesquisaLookupGenero();
    }

	if (o == jButtonLookupEmissora) {      
    Opec0071.criarTelaLookupEmissora("JOpec0070");
    }

	if (o == jButtonLookupPrograma) {      
    opec0070.criarTelaLookupPrograma("JOpec0070");
    }

    // Same delete rules as F6, including the reset of the flag before podeExcluirOpec0070.
    if (o == jButtonExclui){
    Object[]
    options = {"Sim","Não"};
    int fecha = 0;

    fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir ?","Operador",JOptionPane.YES_NO_OPTION,
    JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

    if ((fecha == javax.swing.JOptionPane.OK_OPTION)){
    if (opec0070.gettipo_programa().equals("3")){
    JOptionPane.showMessageDialog(null, "Esse proprama não pode ser excluido", "Operador", JOptionPane.ERROR_MESSAGE );
    return;
    }

    opec0070.setRetornoBancoOpec0070(0);
    opec0070.podeExcluirOpec0070();

    int retorno = opec0070.getRetornoBancoOpec0070();

    if (retorno == 0){

    opec0070.deleteOpec0070();
    opec0070.LimpaVariavelOpec0070();
    LimparImagem();
    HabilitaFormOpec0070();
    return;

    }else{
    JOptionPane.showMessageDialog(null, "Existe Registros para esse Programa", "Operador", JOptionPane.ERROR_MESSAGE );
    }
    }
    }

    // Same flow as F2 but without the BuscarOpec0070(0) lookup, so include or alter is chosen by
    // the flag left by the last search, navigation or include.
    if (o == jButtonSalva){
    AtualizarTelaBuffer();
    int Keysave = 0;
    Keysave = ValidarDD();

    if (Keysave == 0){

    int i = opec0070.getRetornoBancoOpec0070();

    if (i == 0 ){

    Object[]
    options = {"Sim","Não"};
    int fecha = 0;

    fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,
    JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

    if ((fecha == javax.swing.JOptionPane.OK_OPTION)){
    AtualizarTelaBuffer();
    opec0070.IncluirOpec0070(1);

    int z = opec0070.getRetornoBancoOpec0070();
    if (z == 1 ){
	opec0070.BuscarOpec0070(1);
    buscar();
    DesativaFormOpec0070();
    }

    }
    }else{
	Object[]
    options = {"Sim","Não"};
    int fecha = 0;

    fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,
    JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

    if ((fecha == javax.swing.JOptionPane.OK_OPTION)){
    AtualizarTelaBuffer();
    opec0070.AlterarOpec0070(1);
	}
	}
    }
    }

    // Clear resets form, buffer and grids, then reopens the key fields for a new entry.
    if (o == jButtonLimpa){
	LimparImagem();
	TableModelBreak.setRowCount(0);
	TableModelTabelaPreco.setRowCount(0);
	TableModelOcorrencia.setRowCount(0);
	TableModelExcetoRede.setRowCount(0);
	HabilitaFormOpec0070();
    }

    // Previous and next step by sigla from the text in the sigla field, load the record reached
    // and lock the keys.
    if (o == jButtonAnterior){
	opec0070.setsigla(Formsigla.getText());
	opec0070.BuscarMenorOpec0070(1,0);
	buscar();
	DesativaFormOpec0070();
    }

    if (o == jButtonProximo){
	opec0070.setsigla(Formsigla.getText());
	opec0070.BuscarMaiorOpec0070(1,0);
	buscar();
	DesativaFormOpec0070();
    }

    if (o == jButtonUltimo){
	opec0070.FimarquivoOpec0070(1);
	buscar();
	DesativaFormOpec0070();
    }

    if (o == jButtonPrimeiro){
	opec0070.InicioarquivoOpec0070(1);
	buscar();
	DesativaFormOpec0070();
    }

	if (o == jButtonExcetoRede){   	
	inserir_emissora();
	}

	if (o == jButtonExcetoRedeDel){   	
	deletar_emissora();
	}

    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * A right click on a registered field opens the Botao_Direito_Mouse menu at the click point;
     * the cast requires the clicked component to be a text component.
     */
    public void mouseClicked(MouseEvent e) {
	   int vir = e.getButton();
       if (vir != 1)
       vir = MouseEvent.BUTTON3;

	   if (e.getButton() == MouseEvent.BUTTON3) {
       JTextComponent vai = (JTextComponent) e.getComponent();
       //Cria objeto
       Botao_Direito_Mouse BD_Mouse = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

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

  /**
   * Keeps each flag field in step with its box: day boxes map to their day digit or "9", the S/N
   * boxes to "S" or "N". The DESELECTED block below computes the same values from isSelected, so
   * both passes agree.
   */
  public void itemStateChanged(ItemEvent e) {

  Object source = e.getItemSelectable();

  if (source == CheckExibSeg){
    if (CheckExibSeg.isSelected()){
    exibe_seg = "2" ;
    }else{
    exibe_seg = "9" ;
    }
    }
  else

   if (source == CheckExibTer){
    if (CheckExibTer.isSelected()){
    exibe_ter = "3" ;
    }else{
    exibe_ter = "9" ;
    }
    }
 else

   if (source == CheckExibQua){
    if (CheckExibQua.isSelected()){
    exibe_qua = "4" ;
    }else{
    exibe_qua = "9" ;
    }
    }
 else

   if (source == CheckExibQui){
    if (CheckExibQui.isSelected()){
    exibe_qui = "5" ;
    }else{
    exibe_qui = "9" ;
    }
    }
 else

   if (source == CheckExibSex){
    if (CheckExibSex.isSelected()){
    exibe_sex = "6" ;
    }else{
    exibe_sex = "9" ;
    }
    }
 else

   if (source == CheckExibSab){
    if (CheckExibSab.isSelected()){
    exibe_sab = "7" ;
    }else{
    exibe_sab = "9" ;
    }
    }
 else

   if (source == CheckExibDom){
    if (CheckExibDom.isSelected()){
    exibe_dom = "1" ;
    }else{
    exibe_dom = "9" ;
    }
    }
 else

if(source == CheckDeixa_Rotativo){
if (CheckDeixa_Rotativo.isSelected()){
deixa_rotativo = "S";
}else{
deixa_rotativo = "N";
}
}
else

if(source == CheckReaplicacao){
if (CheckReaplicacao.isSelected()){
reaplicacao = "S";
}else{
reaplicacao = "N";
}
}
else

if(source == CheckImprime){
if (CheckImprime.isSelected()){
imprime = "S";
}else{
imprime = "N";
}
}

  if (e.getStateChange() == ItemEvent.DESELECTED) {

      if (source == CheckExibSeg){
    if (CheckExibSeg.isSelected()){
    exibe_seg = "2" ;
    }else{
    exibe_seg = "9" ;
    }
    }
      else
  
      if (source == CheckExibTer){
    if (CheckExibTer.isSelected()){
    exibe_ter = "3" ;
    }else{
    exibe_ter = "9" ;
    }
    }
      else
  
      if (source == CheckExibQua){
    if (CheckExibQua.isSelected()){
    exibe_qua = "4" ;
    }else{
    exibe_qua = "9" ;
    }
    }
      else
  
      if (source == CheckExibQui){
    if (CheckExibQui.isSelected()){
    exibe_qui = "5" ;
    }else{
    exibe_qui = "9" ;
    }
    }
      else
  
      if (source == CheckExibSex){
    if (CheckExibSex.isSelected()){
    exibe_sex = "6" ;
    }else{
    exibe_sex = "9" ;
    }
    }
      else
  
      if (source == CheckExibSab){
    if (CheckExibSab.isSelected()){
    exibe_sab = "7" ;
    }else{
    exibe_sab = "9" ;
    }
    }
      else
  
      if (source == CheckExibDom){
    if (CheckExibDom.isSelected()){
    exibe_dom = "1" ;
    }else{
    exibe_dom = "9" ;
    }
    }
      else
  
      if(source == CheckDeixa_Rotativo){
      if (CheckDeixa_Rotativo.isSelected()){
      deixa_rotativo = "S";
      }else{
      deixa_rotativo = "N";
      }
      }
      else
  
      if(source == CheckReaplicacao){
      if (CheckReaplicacao.isSelected()){
      reaplicacao = "S";
      }else{
      reaplicacao = "N";
      }
      }
      else
  
      if(source == CheckImprime){
      if (CheckImprime.isSelected()){
      imprime = "S";
      }else{
      imprime = "N";
      }
      }
  }
  }
   }
