/*
 * Runs the sales-proposal screen: a main window with header fields and eight tab pages that mirror
 * the proposal held in Opec7773_2, plus small lookup windows that copy a code and a name from a
 * reference table into the form. buscar moves a loaded record and its five grids onto the screen,
 * and AtualizarTelaBuffer moves the form back into the record; that copy must happen before
 * ValidarDD and before any insert or update. Searches run on Enter or focus loss, F7/F8 and the
 * toolbar step to neighbouring records, and a found record locks its key fields through the
 * Desativa methods until LimparImagem and HabilitaFormOpec7773 reopen the form. The transfer
 * button turns the authorization's untransferred programming rows into per-day insertion records
 * and then flags them, and the report button fills a JasperReports view for the loaded
 * authorization.
 */
package welledex.classe;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0230;
import geral.classe.Opec7233;
import geral.classe.Opec7773;
import geral.classe.Scecli;
import geral.classe.Scefor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import net.sf.nachocalendar.components.DateField;

import jalvato.classe.Opec0074;
import jalvato.classe.Opec0077;
import jalvato.classe.Opec0183;
import jalvato.classe.Opec0204;
import jalvato.classe.Opec0215;
import geral.classe.Validacao;
import java.sql.PreparedStatement;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import java.util.Date;
import java.math.RoundingMode;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.awt.Component;
import java.awt.Cursor;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import geral.classe.Botao_Direito_Mouse;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.event.ChangeEvent;
import javax.swing.text.JTextComponent;

/**
 * Acts as its own listener for most widgets. actionPerformed dispatches every button registered
 * with this. keyPressed handles F2, F3, F5 to F9 and Enter according to the name of the component
 * that has focus. mouseClicked reloads the second programming grid on a left click.
 * itemStateChanged keeps the S/N strings in step with the three check boxes. keyTyped,
 * keyReleased, stateChanged and the remaining mouse methods do nothing.
 */
public class JOpec7773 implements ActionListener, KeyListener,
		MouseListener, ItemListener, ChangeListener {
	
    /**
     * Record holder for the proposal. It is static, so every instance of this screen shares the
     * same buffer and search state.
     */
	// Parâmetros
 /**
  * These components are static, so every JOpec7773 instance shares the same widgets and the same
  * Opec7773_2. A change made through one instance is seen by all of them. Listeners are registered
  * as this, meaning the instance that registered them.
  */
// Conexão da classe componente.
    static Opec7773 Opec7773_2 = new Opec7773();
    /**
     * Reference records, one per lookup table. The usual cycle in this class is: a
     * CampointeiroChave method writes the typed code into one of them, a Buscar, BuscarMenor or
     * BuscarMaior call loads a row, the code treats a getRetornoBanco value of 1 as a hit, and a
     * buscar method copies the row's code and name back into the form.
     */
    static Opec0071 Opec0071 = new Opec0071();
    static Scecli Scecli = new Scecli();
    static Scefor Scefor = new Scefor();
    static Scevend Scevend = new Scevend();
	/**
	 * Static instances of the other screens. In this class they are used only by the main window's
	 * close handler, which calls their fechaTela methods. The windows opened from the insert
	 * buttons are separate instances, created inside inserir_parcela_faturamento,
	 * inserir_programacao, inserir_comissao and inserir_titulo.
	 */
	static JWelledex JWelledex = new JWelledex();
	static JOpec1001 JOpec1001 = new JOpec1001();
	static JOpec1002 JOpec1002 = new JOpec1002();
	static JOpec7223 JOpec7223 = new JOpec7223();
	/**
	 * Holds one programming row at a time during a transfer. BuscarArquivosnaoTransferidos loads
	 * each untransferred row into it, and RotinaDiacomMovimento, RotinaInclusao_Opec0204,
	 * RotinaInclusaoOpec0183 and GravaRegistroOpec0074 read that row before the loop overwrites it
	 * with the next one.
	 */
	static Opec7233 Opec7233_2 = new Opec7233();
	/**
	 * Records written once per insertion during a transfer. Opec0183, Opec0077 and Opec0074 serve
	 * the per-break path in RotinaInclusaoOpec0183 and GravaRegistroOpec0074. Opec0215 and
	 * Opec0204 serve the per-turn path in RotinaInclusao_Opec0204.
	 */
	static jalvato.classe.Opec0183 Opec0183 = new jalvato.classe.Opec0183();
    /**
     * Product record. Unlike the other lookups, its key is the product text itself, passed with
     * setprodutos rather than through a CampointeiroChave method.
     */
    static Opec0124 Opec0124 = new Opec0124();
	static jalvato.classe.Opec0077 Opec0077 = new jalvato.classe.Opec0077();
	static jalvato.classe.Opec0074 Opec0074 = new jalvato.classe.Opec0074();
	static jalvato.classe.Opec0215 Opec0215 = new jalvato.classe.Opec0215();
	static jalvato.classe.Opec0204 Opec0204 = new jalvato.classe.Opec0204();
    static Opec0230 Opec0230 = new Opec0230();
    static Opec0072 Opec0072 = new Opec0072();
    static Opec0032 Opec0032 = new Opec0032();
    static Opec0036 Opec0036 = new Opec0036();
    static Opec0041 Opec0041 = new Opec0041();
	/**
	 * Queried in transfere_opec with the proposal's rota code; its getemissora result is the
	 * station code passed on when the titles are created.
	 */
	static welledex.classe.Opec0042 Opec0042 = new welledex.classe.Opec0042();

	/**
	 * Main window of this screen. criarTelaOpec7773 sizes, centres and fills it, and the close
	 * button only hides it.
	 */
	private javax.swing.JFrame f = new javax.swing.JFrame();
    /**
     * Panel with no layout manager, so every child is placed by an explicit setBounds. It holds
     * the toolbar, the header fields, the tab pane and the report button.
     */
    private JPanel pl = new JPanel();
	/**
	 * Opens the media report for the loaded authorization; its handler is the last block of
	 * actionPerformed.
	 */
	private javax.swing.JButton jButtonRelatorio	=  new javax.swing.JButton("Visualizar Mídia");

	/**
	 * Display values of Comboprioridade. buscar selects the stored priority by this text and
	 * AtualizarTelaBuffer stores the selected text back, so the stored value and the label are the
	 * same string.
	 */
	public static String[] prioridade = { "1", "2", "3", "4", "5", "6", "7",
			"8", "9" };
	/**
	 * One list serves both Combolocal_cobranca and Combofatura_contra, which is why the
	 * fatura_contra helpers below translate through the local_cobranca table of TabelaDisplay.
	 */
	public static String[] local_cobranca = { "Cliente", "Agência" };
	/**
	 * Labels for Combostatus_apuracao; LimparImagem selects the first one for a new proposal.
	 */
	public static String[] status_apuracao = { "Faturar", "Não Faturar" };

	/**
	 * Open-window guards for the JWelledex, JOpec1001, JOpec1002 and JOpec7223 windows. Each
	 * insert method opens its window only while the matching counter is 0 and then adds 1. Nothing
	 * in this class lowers a counter again, so a second request from this class shows 'Janela Já
	 * Iniciada'.
	 */
	static int win_aberta_1000 = 0;
	static int win_aberta_1001 = 0;
	static int win_aberta_1002 = 0;
	static int win_aberta_7223 = 0;
	
    /**
     * Client code. Its component name 'codigofornecedor' is what keyPressed matches to route F7,
     * F8 and Enter to the client searches; each field given a name with setName depends on that
     * name staying as keyPressed expects.
     */
    static JTextField Formcliente = new JTextField("");
    static JTextField Formemissora = new JTextField("");
    /**
     * Authorization number typed under a mask. Because the mask's own '-' and '.' characters
     * remain in an empty field, the focus handler strips them and trims before deciding whether a
     * number was entered.
     */
    static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
    /**
     * Date pickers hold java.util.Date values. LimparImagem resets each one to today's date,
     * buscar sets them from the record, and AtualizarTelaBuffer casts getValue back to Date.
     */
    static DateField Formdata_venda = new DateField();
    static JTextField Formcod_tipo_fat = new JTextField("");
    static JTextField Formcod_agencia = new JTextField("");
	/**
	 * Not placed on any panel. This and other private fields such as Formatividade,
	 * Formveiculadas, Formparcela, Formnumero_midia or Formdia_inicio only carry a value from
	 * buscar to AtualizarTelaBuffer, so saving writes back what was loaded, or the blank that
	 * LimparImagem left.
	 */
	private javax.swing.JTextField Formcod_cobranca = new javax.swing.JTextField(
			"");
	// --------------------------------------------------
	// ---- CAMPOS DO FORMULARIO
	// --------------------------------------------------
	static JTextField Formcod_contato = new JTextField(""); 
	private javax.swing.JTextField Formatividade = new javax.swing.JTextField(
			"");
    /**
     * Discount percentage derived by ValoresFaturar. Both HabilitaFormOpec7773 and
     * DesativaFormOpec7773 keep it read-only.
     */
    static JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal(2);
	private javax.swing.JTextField Formveiculadas = new javax.swing.JTextField(
			"");
    static JTextField Formano = new JTextField("");
    static JTextField Formmes = new JTextField("");
  /* Declaracao das variaveis do formulario principal */
    static JTextField Formvenda_perm = new JTextField("");
    static DateField Formdata_vencimento = new DateField();
    static JTextField Formproduto = new JTextField("");
	private javax.swing.JTextField Formemissora_agen = new javax.swing.JTextField(
			"");
    static JTextField Formrepresentantes = new JTextField("");
    /**
     * Sale total, read-only on the form. ValoresFaturar takes it as the base: the discount is this
     * total minus Formvalor_bruto, and a zero total stops the calculation before the percentage.
     */
    static JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);
    /**
     * Gross value typed by the user. Leaving the field runs ValoresFaturar, which refreshes the
     * discount amount and percentage, the agency amount and the net value from it.
     */
    static JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal(2);
    /**
     * Net value, read-only: ValorAgencia writes gross minus agency commission here.
     */
    static JTextFieldMoedaReal Formvalor_liquido = new JTextFieldMoedaReal(2);
    /**
     * Second view of the net value, on the Faturamento tab. buscar fills both net fields from the
     * same getter, while AtualizarTelaBuffer reads only Formvalor_liquido.
     */
    static JTextFieldMoedaReal Formvalor_liquido2 = new JTextFieldMoedaReal(2);
//  *************************************************************************************
//  Componentes especificos para este formulario que apresentam no FrontEnd...
//  *************************************************************************************    
    static JTextFieldMoedaReal Formvalor_agencia = new JTextFieldMoedaReal(2);
    /**
     * Discount amount: total minus gross, computed by ValoresFaturar.
     */
    static JTextFieldMoedaReal Formdesc_concedido = new JTextFieldMoedaReal(2);
    /**
     * Commission percentage applied to the gross value by ValorAgencia; it stays editable in both
     * form states.
     */
    static JTextFieldMoedaReal Formperc_agencia = new JTextFieldMoedaReal(2);
	static JTextField Formrota = new JTextField(""); 
    static JTextField Formtabela = new JTextField("");
    static JTextField Formusuario = new JTextField("");
    static JTextField Formaut_agencia = new JTextField("");
    static JTextField Formaut_permuta = new JTextField("");
	static javax.swing.JComboBox Comboprioridade = new javax.swing.JComboBox(
			prioridade);
    /**
     * Whether a discount was granted; its state is mirrored into conc_desconto.
     */
    static JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
	/**
	 * Text mirror of Checkconc_desconto, 'S' or 'N'. buscar sets both from the record,
	 * itemStateChanged follows the box, and AtualizarTelaBuffer recomputes it from the box before
	 * storing it.
	 */
	private String conc_desconto = "N";
	static javax.swing.JComboBox Combolocal_cobranca = new javax.swing.JComboBox(
			local_cobranca);
	static javax.swing.JComboBox Combofatura_contra = new javax.swing.JComboBox(
			local_cobranca);
    /**
     * Created inside criarTelaOpec7773, so buscar, LimparImagem, AtualizarTelaBuffer and the
     * navigation handlers, which all touch it, need the screen to have been built first.
     */
    static JTextArea Formobservacao = null;
	private javax.swing.JScrollPane jScrollPaneobs = null;
    /**
     * Billing-release combo; buscar selects the stored value by its text.
     */
    static JComboBox Combostatus_apuracao = new JComboBox(JOpec7773.status_apuracao);
    /**
     * Shown but disabled by both HabilitaFormOpec7773 and DesativaFormOpec7773, so its state comes
     * only from the loaded record. valida_autorizacao refuses the tab actions once the record's
     * flag is 'S'.
     */
    static JCheckBox Checktransf_fatut = new JCheckBox(" Transferido Faturamento");
	/**
	 * Text mirror of Checktransf_fatut, 'S' or 'N'.
	 */
	private String transf_fatut = "N";
    static DateField Formdata_transf = new DateField();
	static geral.classe.JTextFieldMoedaReal Formvalor_informado = new geral.classe.JTextFieldMoedaReal(
			2);
    static JTextField Formpreco_ano = new JTextField("");
    static JTextField Formpreco_mes = new JTextField("");
    static JTextField Formrazao_cliente = new JTextField("");
	static JTextField Formrazao_rota = new JTextField(""); 
    static JTextField Formrazao_tabela = new JTextField("");
  static JTextField Formrazao_representantes = new JTextField("");
    static JTextField Formrazao_emissora = new JTextField("");
	static JTextField Formnome_contato = new JTextField(""); 
    static JTextField Formrazao_agencia = new JTextField("");
	private javax.swing.JTextField Formnumero_midia = new javax.swing.JTextField(
			"");
    static JTextField Formrazao_faturamento = new JTextField("");
    static JTextField Formrazao_vendaperm = new JTextField("");
    private JTextField Formparcela = new JTextField("");
    /**
     * Amount already billed, read-only. excluir_parcela_faturamento lowers it in the database by
     * the value of a deleted parcel and then reloads it here.
     */
    static JTextFieldMoedaReal Formja_faturado = new JTextFieldMoedaReal(2);
    /**
     * Emission date. inserir_parcela_faturamento refuses any date before 01/01/2001.
     */
    static DateField Formdata_emissao = new DateField();
	static geral.classe.JTextFieldMoedaReal Formvl_tot_tabela = new geral.classe.JTextFieldMoedaReal(
			2);
	private javax.swing.JTextField Formdia_inicio = new javax.swing.JTextField(
			"");
    private JTextField Formdia_fim = new JTextField("");
    static DateField Formdata_001 = new DateField();
    static DateField Formdata_002 = new DateField();
	static javax.swing.JTextField Formnota_fiscal = new javax.swing.JTextField(
			"");
    /**
     * When ticked, the agency amount is derived from the percentage and locked; unticked, it is
     * typed by hand.
     */
    static JCheckBox Checkcalculo_perc = new JCheckBox(" Calcula %");
	/**
	 * Text mirror of Checkcalculo_perc. Besides being stored in the record, it is passed as the
	 * second argument of IncluirOpec7773 and AlterarOpec7773.
	 */
	private String calculo_perc = "S";
    static JTextField Formcampanha = new JTextField("");
	private javax.swing.JTextField Formos_numero = new javax.swing.JTextField(
			"");
	static geral.classe.JTextFieldMoedaReal Formvalor_ecad = new geral.classe.JTextFieldMoedaReal(
			2);

	/**
	 * Occurrence grid on tab 4, filled by MontaGridOcorrencia with at most 100 rows for the
	 * current authorization.
	 */
	private javax.swing.JTable jTableOcorrencia = null;
	private javax.swing.JScrollPane jScrollOcorrencia = null;
	private java.util.Vector linhasOcorrencia = null;
	private java.util.Vector colunasOcorrencia = null;
	// Grids
	static DefaultTableModel TableModelOcorrencia = null;

    /**
     * First programming grid, one row per title and duration. Static because the static
     * MontaGridProgramacaoI fills it and selects its first row.
     */
    static JTable jTableProgramacaoI = null;
	private javax.swing.JScrollPane jScrollProgramacaoI = null;
	private java.util.Vector linhasProgramacaoI = null;
	private java.util.Vector colunasProgramacaoI = null;
    static DefaultTableModel TableModelProgramacaoI = null;

	/**
	 * Second programming grid: the programme lines of the title selected in the first grid, filled
	 * by the static MontaGridProgramacaoII.
	 */
	static javax.swing.JTable jTableProgramacaoII = null;
	private javax.swing.JScrollPane jScrollProgramacaoII = null;
	private java.util.Vector linhasProgramacaoII = null;
	private java.util.Vector colunasProgramacaoII = null;
    static DefaultTableModel TableModelProgramacaoII = null;

	/**
	 * Action buttons of the programming, billing and commission tabs. actionPerformed runs
	 * valida_autorizacao before acting on any of them.
	 */
	private javax.swing.JButton jButtonComissao = new javax.swing.JButton(
			"Inserir Comissionado");
	private javax.swing.JButton jButtonProgramacao = new javax.swing.JButton(
			"Inserir Programa");
	private javax.swing.JButton jButtonTransfereOpec = new javax.swing.JButton(
			"Transferir OPEC");
	private javax.swing.JButton jButtonTransfereTitulo = new javax.swing.JButton(
			"Transferir Título");
	private javax.swing.JButton jButtonGerenciaMidia = new javax.swing.JButton(
			"Gerenciar Mídia");
	private javax.swing.JButton jButtonTitulo = new javax.swing.JButton(
			"Inserir Título");
	/**
	 * Key of the title selected in the first programming grid. buscar, atualiza_grid and the
	 * arrow-key handler set both values from columns 0 and 1 of a row of that grid and pass them
	 * to MontaGridProgramacaoII.
	 */
	static BigDecimal tempo_com = new BigDecimal(0);
	static String titulo = "";

	/**
	 * Commission grid on tab 6, filled by MontaGridComissionado.
	 */
	private javax.swing.JTable jTableComissionado = null;
	private javax.swing.JScrollPane jScrollComissionado = null;
	private java.util.Vector linhasComissionado = null;
	private java.util.Vector colunasComissionado = null;
	static DefaultTableModel TableModelComissionado = null;

	/**
	 * Billing-parcel grid on tab 5; excluir_parcela_faturamento reads the parcel number and value
	 * from its selected row.
	 */
	private javax.swing.JTable jTableFaturamento = null;
	private javax.swing.JScrollPane jScrollFaturamento = null;
	private java.util.Vector linhasFaturamento = null;
	private java.util.Vector colunasFaturamento = null;
	static DefaultTableModel TableModelFaturamento = null;

	private javax.swing.JButton jButtonInserirParcelaFaturamento = new javax.swing.JButton(
			"Inserir Parcela");
	private javax.swing.JButton jButtonExcluirParcelaFaturamento = new javax.swing.JButton(
			"Excluir Parcela");

	/**
	 * Navigation and editing toolbar. Its buttons feed actionPerformed, which repeats the actions
	 * keyPressed gives to the F-keys.
	 */
	private javax.swing.JToolBar jBarraFerramentas = new javax.swing.JToolBar();
	private javax.swing.JButton jButtonPrimeiro = new javax.swing.JButton();
	private javax.swing.JButton jButtonAnterior = new javax.swing.JButton();
	private javax.swing.JButton jButtonProximo = new javax.swing.JButton();
	private javax.swing.JButton jButtonUltimo = new javax.swing.JButton();
	private javax.swing.JButton jButtonSalva = new javax.swing.JButton();
	private javax.swing.JButton jButtonExclui = new javax.swing.JButton();
	private javax.swing.JButton jButtonLimpa = new javax.swing.JButton();


	/**
	 * Static so the focus handlers can switch pages. Page indices follow the addTab order in
	 * criarTelaOpec7773: 0 Representante, 1 Valor Venda, 2 Autorização de Veiculação, 3
	 * programming, 4 occurrences, 5 billing, 6 commissions, 7 observation.
	 */
	static javax.swing.JTabbedPane jTabbedPane1 = null;

	/**
	 * Builds an empty tab page: a panel holding a centred label in a one-cell grid. Every caller
	 * passes an empty text and then switches the page to absolute layout to place its own fields.
	 */
	protected javax.swing.JComponent makeTextPanel(String text) {
		javax.swing.JPanel panel = new javax.swing.JPanel(false);
		javax.swing.JLabel filler = new javax.swing.JLabel(text);
		filler.setHorizontalAlignment(javax.swing.JLabel.CENTER);
		panel.setLayout(new java.awt.GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	/**
	 * Lookup buttons. The authorization, station, client, agency and price-table lookups open
	 * windows owned by their record classes, passing 'JOpec7773' as the caller; the billing-type,
	 * media, product, sales-type, square and contact lookups open the windows built in this class.
	 */
	private javax.swing.JButton jButtonLookupAutorizacao = new javax.swing.JButton();
private JButton jButtonLookupEmissora = new JButton();

private JButton jButtonLookupCliente = new JButton();
private JButton jButtonLookupAgencia = new JButton();

	private javax.swing.JButton jButtonLookupTabelaPreco = new javax.swing.JButton();

/**
 * State of the billing-type lookup window. Each opening recreates the frame, table and model, so
 * these fields refer to the most recent window.
 */
private JButton jButtonLookupFaturamento = new JButton();
	private javax.swing.JTable jTableLookupFaturamento = null;
	private javax.swing.JScrollPane jScrollLookupFaturamento = null;
	private java.util.Vector linhasLookupFaturamento = null;
	private java.util.Vector colunasLookupFaturamento = null;
	private javax.swing.table.DefaultTableModel TableModelLookupFaturamento = null;
	private javax.swing.JFrame JFrameLookupFaturamento = null;

	/**
	 * Builds and shows the billing-type lookup window. actionPerformed disables the lookup button
	 * before calling this and calls MontagridPesquisaLookupFaturamento right after, which needs
	 * the model created here. Exporting a row or closing the window enables the button again.
	 */
	public void criarTelaLookupFaturamento() {
		JFrameLookupFaturamento = new javax.swing.JFrame();
		javax.swing.JPanel telaLookupFaturamento = new javax.swing.JPanel();
		telaLookupFaturamento.setLayout(null);
		telaLookupFaturamento.setVisible(true);
		// Fresh row and column vectors on every call, so a new window never shows rows from an
		// earlier one.
		linhasLookupFaturamento = new java.util.Vector<>();
		colunasLookupFaturamento = new java.util.Vector<String>();

		// Define cabecalho
		colunasLookupFaturamento.add("Código");
		colunasLookupFaturamento.add("Tipo Faturamento");
		TableModelLookupFaturamento = new javax.swing.table.DefaultTableModel(
				linhasLookupFaturamento, colunasLookupFaturamento);
		jTableLookupFaturamento = new javax.swing.JTable(
				TableModelLookupFaturamento);
		jTableLookupFaturamento.setVisible(true);
		jTableLookupFaturamento.getTableHeader().setReorderingAllowed(false);
		jTableLookupFaturamento.getTableHeader().setResizingAllowed(true);
		jTableLookupFaturamento.getTableHeader().setBackground(
				java.awt.Color.LIGHT_GRAY);
		jTableLookupFaturamento.setForeground(java.awt.Color.black);
		jTableLookupFaturamento
				.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupFaturamento.setSelectionBackground(java.awt.Color.green);
		jTableLookupFaturamento.setGridColor(java.awt.Color.lightGray);
		jTableLookupFaturamento.setShowHorizontalLines(true);
		jTableLookupFaturamento.setShowVerticalLines(true);
		jTableLookupFaturamento.setEnabled(true);
		jTableLookupFaturamento
				.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		// Clicking a header sorts the view. getSelectedRow and getValueAt both work in view order,
		// so the export below reads the row the user sees even after sorting.
		jTableLookupFaturamento.setAutoCreateRowSorter(true);
		jTableLookupFaturamento.setFont(new java.awt.Font("Dialog",
				java.awt.Font.PLAIN, 11));
		// Column widths are set only here, after the table has built its columns from the model;
		// with AUTO_RESIZE_OFF they keep these widths.
		jTableLookupFaturamento.getColumnModel().getColumn(0)
				.setPreferredWidth(100);
		jTableLookupFaturamento.getColumnModel().getColumn(1)
				.setPreferredWidth(280);

		jScrollLookupFaturamento = new javax.swing.JScrollPane(
				jTableLookupFaturamento);
		jScrollLookupFaturamento.setVisible(true);
		// Absolute bounds inside a panel with no layout manager; without them the scroll pane
		// would have zero size.
		jScrollLookupFaturamento.setBounds(20, 20, 400, 260);
		jScrollLookupFaturamento
				.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		jScrollLookupFaturamento
				.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		telaLookupFaturamento.add(jScrollLookupFaturamento);

		javax.swing.JButton ButtonExporta = new javax.swing.JButton(
				"Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,
				11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
		ButtonExporta
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						int ver_linha = 0;
						// getSelectedRow returns -1 when nothing is selected, which the check
						// below turns into a message instead of an index error.
						ver_linha = jTableLookupFaturamento.getSelectedRow();
						if (ver_linha < 0) {
							javax.swing.JOptionPane.showMessageDialog(null,
									"Selecione um registro", "Operador",
									javax.swing.JOptionPane.ERROR_MESSAGE);
							return;
						}

						String retorna = "";
						Object obj = null;
						// Column 0 holds the code, which goes to the billing-type field; column 1
						// holds the description for the name field. Both writes go straight to the
						// shared static fields of the main form.
						obj = jTableLookupFaturamento.getValueAt(
								jTableLookupFaturamento.getSelectedRow(), 0);
						retorna = obj.toString().trim();
						Formcod_tipo_fat.setText(retorna);

						retorna = "";
						obj = null;
						obj = jTableLookupFaturamento.getValueAt(
								jTableLookupFaturamento.getSelectedRow(), 1);
						retorna = obj.toString().trim();
						Formrazao_faturamento.setText(retorna);

						// dispose does not raise windowClosing, so the lookup button is enabled
						// again explicitly here.
						JFrameLookupFaturamento.dispose();
						jButtonLookupFaturamento.setEnabled(true); // Habilita
					}
				});
		telaLookupFaturamento.add(ButtonExporta);

		// Sized before it is shown; the centring below uses this size.
		JFrameLookupFaturamento.setSize(450, 350);
		JFrameLookupFaturamento.setTitle("Consulta Tipos Faturamento");
		JFrameLookupFaturamento
				.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		JFrameLookupFaturamento.setResizable(false);
		JFrameLookupFaturamento.add(telaLookupFaturamento);
		JFrameLookupFaturamento.setVisible(true);

		// Centralizar a tela \\
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
				.getScreenSize();
		// Centring example: on a 1366 × 768 screen the 450 × 350 frame lands at x = (1366 − 450) /
		// 2 = 458 and y = (768 − 350) / 2 = 209.
		java.awt.Dimension windowSize = JFrameLookupFaturamento.getSize();
		// Position in the center
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupFaturamento.setLocation(x, y);

		// Closing with the title-bar button only hides the frame; this listener enables the lookup
		// button so another window can be opened.
		JFrameLookupFaturamento
				.addWindowListener(new java.awt.event.WindowAdapter() {
					public void windowClosing(java.awt.event.WindowEvent e) {
						// Calls the no-argument windowClosed declared just below, not the
						// WindowAdapter method of the same name, which takes an event.
						this.windowClosed();
					}

					protected void windowClosed() {
						jButtonLookupFaturamento.setEnabled(true);
					}
				});
	}

	/**
	 * Fills the billing-type lookup grid with every row of opec0230, ordered by code. It must run
	 * after criarTelaLookupFaturamento, which creates the model this writes to.
	 */
	public void MontagridPesquisaLookupFaturamento() {

		// Limpa linhas
		TableModelLookupFaturamento.setRowCount(0);
		// A new connection is taken for each fill and closed after the loop.
		java.sql.Connection con = geral.classe.Conexao.obterConexao();
		// String que recebera o sql
		String getsql = "";
		// select da consulta
		getsql = getsql + " select codigo_fat, tipo_fat " + "";
		getsql = getsql + " from opec0230 " + "";
		getsql = getsql + " order by codigo_fat ; " + "";
		String q = getsql;
		java.sql.ResultSet rs;
		java.sql.Statement st;
		try {
			st = con.createStatement();
			rs = st.executeQuery(q); // execute the query, and get a java
			// resultset

			// percorrendo o rs e colocando no vetor
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// Code as an int in column 0, trimmed description in column 1. A null description
				// makes trim throw; the general catch reports it as Erro 2, leaving the rows read
				// so far in the grid.
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupFaturamento.addRow(linhagrid1); // seta o vetor
				// na tabela
			}
			TableModelLookupFaturamento.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e1) {
			// SQL errors are shown as Erro 1 and other errors as Erro 2; the method then returns
			// with the grid partly filled or empty.
			javax.swing.JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 1 ! \n"
					+ e1.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e1) {
			javax.swing.JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 2 ! \n"
					+ e1.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			
		}
	}

   /* Criacao do botao Pesquisa VendaPerm */
  private JButton jButtonLookupVendaPerm = new JButton();
	private javax.swing.JTable jTableLookupVendaPerm = null;
	private javax.swing.JScrollPane jScrollLookupVendaPerm = null;
	private java.util.Vector linhasLookupVendaPerm = null;
	private java.util.Vector colunasLookupVendaPerm = null;
	private javax.swing.table.DefaultTableModel TableModelLookupVendaPerm = null;
	private javax.swing.JFrame JFrameLookupVendaPerm = null;

  /**
   * Builds the lookup window for the veiculation-media field, filled from opec0072 by
   * MontagridPesquisaLookupVendaPerm. Unlike the billing-type lookup, both scroll bars are always
   * shown.
   */
  public void criarTelaLookupVendaPerm() {

     
	JFrameLookupVendaPerm = new JFrame();

	JPanel telaLookupVendaPerm = new JPanel();
	    
        telaLookupVendaPerm.setLayout(null);

	telaLookupVendaPerm.setVisible(true);

	( linhasLookupVendaPerm = new Vector() ).clear();
	( colunasLookupVendaPerm = new Vector() ).clear();

   	// Two columns, code and description, matching the two values the export copies to the main
   	// form.
   	colunasLookupVendaPerm.add("Código");         
	colunasLookupVendaPerm.add("Descrição");         

	TableModelLookupVendaPerm = new DefaultTableModel( linhasLookupVendaPerm, colunasLookupVendaPerm);

	jTableLookupVendaPerm = new JTable(TableModelLookupVendaPerm);

	jTableLookupVendaPerm.setVisible(true);
        jTableLookupVendaPerm.getTableHeader().setReorderingAllowed(false);
        jTableLookupVendaPerm.getTableHeader().setResizingAllowed(true);
        jTableLookupVendaPerm.getTableHeader().setBackground( Color.LIGHT_GRAY );
        jTableLookupVendaPerm.setForeground( Color.black );
        jTableLookupVendaPerm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupVendaPerm.setSelectionBackground( Color.green );
        jTableLookupVendaPerm.setGridColor(Color.lightGray);
        jTableLookupVendaPerm.setShowHorizontalLines(true);
        jTableLookupVendaPerm.setShowVerticalLines(true);
        jTableLookupVendaPerm.setEnabled(true);
        jTableLookupVendaPerm.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupVendaPerm.setAutoCreateRowSorter(true);

	jTableLookupVendaPerm.setFont(new java.awt.Font("Dialog",
        	java.awt.Font.PLAIN, 11));

	jTableLookupVendaPerm.getColumnModel().getColumn(0).setPreferredWidth(100);
	jTableLookupVendaPerm.getColumnModel().getColumn(1).setPreferredWidth(280);
  

        jScrollLookupVendaPerm = new JScrollPane(jTableLookupVendaPerm);
        jScrollLookupVendaPerm.setVisible(true);
        jScrollLookupVendaPerm.setBounds(20, 20, 400, 260);
        jScrollLookupVendaPerm.setVerticalScrollBarPolicy(
	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupVendaPerm.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupVendaPerm.add(jScrollLookupVendaPerm);
      
      
    JButton ButtonExporta = new JButton("Exportar Item");

    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 20 ); 
    ButtonExporta.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));         
    ButtonExporta.setForeground( new Color(26,32,183) );      
    ButtonExporta.addActionListener( 
	new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int ver_linha=0;

		// Export reads code and description from the selected view row, writes them to
		// Formvenda_perm and Formrazao_vendaperm, disposes the window and enables the lookup
		// button again.
		ver_linha = jTableLookupVendaPerm.getSelectedRow();

		if ( ver_linha < 0 ) {  
	           JOptionPane.showMessageDialog(  null,
	           "Selecione um registro", 
		   "Operador", 
		   JOptionPane.ERROR_MESSAGE); 
		   return;
		}

		String retorna="";
		Object obj=null;


	        obj = jTableLookupVendaPerm.getValueAt(
	                jTableLookupVendaPerm.getSelectedRow(),0);
		retorna = obj.toString().trim();
		Formvenda_perm.setText(retorna);

	        retorna="";
		obj = null; 

	        obj = jTableLookupVendaPerm.getValueAt(
	                jTableLookupVendaPerm.getSelectedRow(),1);
		retorna = obj.toString().trim();
		Formrazao_vendaperm.setText(retorna);
            
		JFrameLookupVendaPerm.dispose();
		jButtonLookupVendaPerm.setEnabled(true);
 		   
            }});
      
    telaLookupVendaPerm.add(ButtonExporta);

    JFrameLookupVendaPerm.setSize(450,350);
    JFrameLookupVendaPerm.setTitle("Consulta Mídias de Veiculação");
    // Hidden rather than disposed when closed with the title bar; the listener below then enables
    // the lookup button.
    JFrameLookupVendaPerm.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
    JFrameLookupVendaPerm.setResizable(false);
    JFrameLookupVendaPerm.add(telaLookupVendaPerm);
    JFrameLookupVendaPerm.setVisible(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupVendaPerm.getSize();
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    JFrameLookupVendaPerm.setLocation(x, y);


    JFrameLookupVendaPerm.addWindowListener(
      new WindowAdapter() {
         public void windowClosing( WindowEvent e ) {
	    windowClosed(); 
            return; 
         } 
      
         protected void windowClosed() { 
          jButtonLookupVendaPerm.setEnabled(true);
         }
      }
    );
  
  
  }

  /**
   * Lists every row of opec0072 ordered by cod_tip_venda. SQL errors appear as Erro 3, anything
   * else as Erro 4, and the grid is left as far as it got.
   */
  public void MontagridPesquisaLookupVendaPerm() {

     TableModelLookupVendaPerm.setRowCount(0);

     Connection con = Conexao.obterConexao();              
     String q = ""; 
     q = q + " select cod_tip_venda, descricao ";
     q = q + " from opec0072 ";
     q = q + " order by cod_tip_venda ; ";
     
     try{
       Statement st = con.createStatement();
       ResultSet rs = st.executeQuery(q); 

       while (rs.next()) {
         Vector linhagrid1 = new Vector();
         // The code is read with getInt, so the grid holds Integer values that the export turns
         // back into text with toString.
         linhagrid1.addElement(rs.getInt(1));
         linhagrid1.addElement(rs.getString(2).trim());
         TableModelLookupVendaPerm.addRow(linhagrid1);
       }
       TableModelLookupVendaPerm.fireTableDataChanged();

       st.close();
       con.close();
       rs.close();                      

	  
    } catch (SQLException e) {

  	       JOptionPane.showMessageDialog(null,
	       "JOpec7773 - Erro 3 ! \n"+
						 e.getMessage(),
					  "Operador",
					  JOptionPane.ERROR_MESSAGE);

    } catch (Exception e) {

  	       JOptionPane.showMessageDialog(null,
	       "JOpec7773 - Erro 4 ! \n"+
						 e.getMessage(),
					  "Operador",
					  JOptionPane.ERROR_MESSAGE);

    }  


  }


   /* Criacao do botao Pesquisa Produto */

  private JButton jButtonLookupProduto = new JButton();
  private JTable jTableLookupProduto = null;
  private JScrollPane jScrollLookupProduto = null;
  private Vector linhasLookupProduto = null;
  private Vector colunasLookupProduto = null;
  private DefaultTableModel TableModelLookupProduto = null;    
  private JFrame JFrameLookupProduto = null;
  private JTextField JFormEmissoraLookupProduto = new JTextField(""); 
  private String EmissoraLookupProduto = "";
   

  /**
   * Builds the product lookup window. It differs from the other lookups in having a single column,
   * a search box and an Atualizar button that stores the filter and refills the grid.
   */
  public void criarTelaLookupProduto() {

     
	JFrameLookupProduto = new JFrame();

	JPanel telaLookupProduto = new JPanel();
	    
        telaLookupProduto.setLayout(null);

	telaLookupProduto.setVisible(true);

	( linhasLookupProduto = new Vector() ).clear();
	( colunasLookupProduto = new Vector() ).clear();

   	// Products are keyed by their description, so one column is enough and the export copies it to
   	// Formproduto alone.
   	colunasLookupProduto.add("Descrição");         

	TableModelLookupProduto = new DefaultTableModel( linhasLookupProduto, colunasLookupProduto);

	jTableLookupProduto = new JTable(TableModelLookupProduto);

	jTableLookupProduto.setVisible(true);
        jTableLookupProduto.getTableHeader().setReorderingAllowed(false);
        jTableLookupProduto.getTableHeader().setResizingAllowed(true);
        jTableLookupProduto.getTableHeader().setBackground( Color.LIGHT_GRAY );
        jTableLookupProduto.setForeground( Color.black );
        jTableLookupProduto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupProduto.setSelectionBackground( Color.green );
        jTableLookupProduto.setGridColor(Color.lightGray);
        jTableLookupProduto.setShowHorizontalLines(true);
        jTableLookupProduto.setShowVerticalLines(true);
        jTableLookupProduto.setEnabled(true);
        jTableLookupProduto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupProduto.setAutoCreateRowSorter(true);

	jTableLookupProduto.setFont(new java.awt.Font("Dialog",
        	java.awt.Font.PLAIN, 11));

	jTableLookupProduto.getColumnModel().getColumn(0).setPreferredWidth(380);

        jScrollLookupProduto = new JScrollPane(jTableLookupProduto);
        jScrollLookupProduto.setVisible(true);
        jScrollLookupProduto.setBounds(20, 20, 400, 220);
        jScrollLookupProduto.setVerticalScrollBarPolicy(
	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupProduto.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupProduto.add(jScrollLookupProduto);
      
      
    JButton ButtonExporta = new JButton("Exportar Item");

    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(20, 300, 140, 17 ); 
    ButtonExporta.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));         
    ButtonExporta.setForeground( new Color(26,32,183) );      
    ButtonExporta.addActionListener( 
	new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int ver_linha=0;

		ver_linha = jTableLookupProduto.getSelectedRow();

		if ( ver_linha < 0 ) {  
	           JOptionPane.showMessageDialog(  null,
	           "Selecione um registro", 
		   "Operador", 
		   JOptionPane.ERROR_MESSAGE); 
		   return;
		}

		String retorna="";
		Object obj=null;


	        obj = jTableLookupProduto.getValueAt(
	                jTableLookupProduto.getSelectedRow(),0);
		retorna = obj.toString().trim();

		// There is no product name field; the text itself is the key that the focus handler and
		// the Enter search use.
		Formproduto.setText(retorna);
            
		JFrameLookupProduto.dispose();

		jButtonLookupProduto.setEnabled(true);
 		   
            }});
      
    telaLookupProduto.add(ButtonExporta);

    JLabel lblProduto = new JLabel("Buscar Produto");
         
    lblProduto.setBounds(20, 250, 100, 20 );
    lblProduto.setVisible(true);
    lblProduto.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));      
    lblProduto.setForeground( new Color(26,32,183) );
    telaLookupProduto.add(lblProduto);

    // Search box below the grid. The filter used by the query changes only when Atualizar is
    // pressed, so the first fill after the window opens applies whatever filter the last Atualizar
    // left in EmissoraLookupProduto.
    JFormEmissoraLookupProduto.setBounds(20, 270, 300, 20 );
    JFormEmissoraLookupProduto.setDocument(
    Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0)
    );
    JFormEmissoraLookupProduto.setVisible(true);
    telaLookupProduto.add(JFormEmissoraLookupProduto);

    JButton ButtonAtualizar = new JButton("Atualizar");

    ButtonAtualizar.setVisible(true);
    ButtonAtualizar.setBounds(290, 300, 130, 17 ); 
    ButtonAtualizar.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));         
    ButtonAtualizar.setForeground( new Color(26,32,183) );      
    ButtonAtualizar.addActionListener( 
	new ActionListener() {
	    public void actionPerformed(ActionEvent e) {

                // Trimmed so surrounding blanks do not become part of the LIKE pattern.
                EmissoraLookupProduto = JFormEmissoraLookupProduto.getText().trim();
                MontagridPesquisaLookupProduto();
 
            }});
      
    telaLookupProduto.add(ButtonAtualizar);

    JFrameLookupProduto.setSize(450,360);
    JFrameLookupProduto.setTitle("Consulta Produtos");
    JFrameLookupProduto.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
    JFrameLookupProduto.setResizable(false);
    JFrameLookupProduto.add(telaLookupProduto);
    JFrameLookupProduto.setVisible(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupProduto.getSize();
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    JFrameLookupProduto.setLocation(x, y);


    JFrameLookupProduto.addWindowListener(
      new WindowAdapter() {
         public void windowClosing( WindowEvent e ) {
	    windowClosed(); 
            return; 
         } 
      
         protected void windowClosed() { 
          jButtonLookupProduto.setEnabled(true);
         }
      }
    );
  
  
  }

  /**
   * Lists products from opec0124 ordered by name, limited to names containing
   * EmissoraLookupProduto when that filter is not empty.
   */
  public void MontagridPesquisaLookupProduto() {

     TableModelLookupProduto.setRowCount(0);

     Connection con = Conexao.obterConexao();              
     String q = ""; 
     q = q + " select produtos ";
     q = q + " from opec0124 ";

     // An empty filter leaves out the WHERE clause; otherwise the pattern wraps the text in %, so
     // 'CAF' matches any product containing CAF anywhere.
     if ( !EmissoraLookupProduto.equals("") )
        q = q + " where produtos like ? ";

     q = q + " order by produtos ; ";
     
     try{
       PreparedStatement st = con.prepareStatement(q);
       // Same test as when the SQL was built, so a value is bound exactly when a placeholder was
       // written into the query.
       if ( !EmissoraLookupProduto.equals("") )
          st.setString(1, "%" + EmissoraLookupProduto + "%");
       ResultSet rs = st.executeQuery(); 

       while (rs.next()) {
         Vector linhagrid1 = new Vector();
         linhagrid1.addElement(rs.getString(1).trim());
         TableModelLookupProduto.addRow(linhagrid1);
       }
       TableModelLookupProduto.fireTableDataChanged();

       st.close();
       con.close();
       rs.close();                      

	  
    } catch (SQLException e) {

  	       JOptionPane.showMessageDialog(null,
	       "JOpec7773 - Erro 5 ! \n"+
						 e.getMessage(),
					  "Operador",
					  JOptionPane.ERROR_MESSAGE);

    } catch (Exception e) {

  	       JOptionPane.showMessageDialog(null,
	       "JOpec7773 - Erro 6 ! \n"+
		     				 e.getMessage(),
					  "Operador",
					  JOptionPane.ERROR_MESSAGE);

    }  


  }

   /* Criacao do botao Pesquisa Representantes */

  private JButton jButtonLookupRepresentantes = new JButton();
  private JTable jTableLookupRepresentantes = null;
  private JScrollPane jScrollLookupRepresentantes = null;
  private Vector linhasLookupRepresentantes = null;
  private Vector colunasLookupRepresentantes = null;
	// --------------------------------------------------
	// ------- LOOKUP REPRESENTANTES --------
	// --------------------------------------		
  private DefaultTableModel TableModelLookupRepresentantes = null;    
  private JFrame JFrameLookupRepresentantes = null;

  /**
   * Builds the lookup window for the sales-type field Formrepresentantes, filled from opec0032 by
   * MontagridPesquisaLookupRepresentantes.
   */
  public void criarTelaLookupRepresentantes() {

     
	JFrameLookupRepresentantes = new JFrame();

	JPanel telaLookupRepresentantes = new JPanel();
	    
        telaLookupRepresentantes.setLayout(null);

	telaLookupRepresentantes.setVisible(true);

	( linhasLookupRepresentantes = new Vector() ).clear();
	( colunasLookupRepresentantes = new Vector() ).clear();

   	colunasLookupRepresentantes.add("Código");         
	colunasLookupRepresentantes.add("Descrição");         

	TableModelLookupRepresentantes = new DefaultTableModel( linhasLookupRepresentantes, colunasLookupRepresentantes);

	jTableLookupRepresentantes = new JTable(TableModelLookupRepresentantes);

	jTableLookupRepresentantes.setVisible(true);
        jTableLookupRepresentantes.getTableHeader().setReorderingAllowed(false);
        jTableLookupRepresentantes.getTableHeader().setResizingAllowed(true);
        jTableLookupRepresentantes.getTableHeader().setBackground( Color.LIGHT_GRAY );
        jTableLookupRepresentantes.setForeground( Color.black );
        jTableLookupRepresentantes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupRepresentantes.setSelectionBackground( Color.green );
        jTableLookupRepresentantes.setGridColor(Color.lightGray);
        jTableLookupRepresentantes.setShowHorizontalLines(true);
        jTableLookupRepresentantes.setShowVerticalLines(true);
        jTableLookupRepresentantes.setEnabled(true);
        jTableLookupRepresentantes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupRepresentantes.setAutoCreateRowSorter(true);

	jTableLookupRepresentantes.setFont(new java.awt.Font("Dialog",
        	java.awt.Font.PLAIN, 11));

	jTableLookupRepresentantes.getColumnModel().getColumn(0).setPreferredWidth(100);
	jTableLookupRepresentantes.getColumnModel().getColumn(1).setPreferredWidth(280);
  

        jScrollLookupRepresentantes = new JScrollPane(jTableLookupRepresentantes);
        jScrollLookupRepresentantes.setVisible(true);
        jScrollLookupRepresentantes.setBounds(20, 20, 400, 260);
        jScrollLookupRepresentantes.setVerticalScrollBarPolicy(
	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupRepresentantes.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupRepresentantes.add(jScrollLookupRepresentantes);
      
      
    JButton ButtonExporta = new JButton("Exportar Item");

    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 20 ); 
    ButtonExporta.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));         
    ButtonExporta.setForeground( new Color(26,32,183) );      
    ButtonExporta.addActionListener( 
	new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int ver_linha=0;

		ver_linha = jTableLookupRepresentantes.getSelectedRow();

		if ( ver_linha < 0 ) {  
	           JOptionPane.showMessageDialog(  null,
	           "Selecione um registro", 
		   "Operador", 
		   JOptionPane.ERROR_MESSAGE); 
		   return;
		}

		String retorna="";
		Object obj=null;


	        obj = jTableLookupRepresentantes.getValueAt(
	                jTableLookupRepresentantes.getSelectedRow(),0);
		retorna = obj.toString().trim();
		// Code goes to Formrepresentantes and description to Formrazao_representantes.
		Formrepresentantes.setText(retorna);

	        retorna="";
		obj = null; 

	        obj = jTableLookupRepresentantes.getValueAt(
	                jTableLookupRepresentantes.getSelectedRow(),1);
		retorna = obj.toString().trim();

		Formrazao_representantes.setText(retorna);
            
		JFrameLookupRepresentantes.dispose();
		jButtonLookupRepresentantes.setEnabled(true);
 		   
            }});
      
    telaLookupRepresentantes.add(ButtonExporta);

    JFrameLookupRepresentantes.setSize(450,350);
    JFrameLookupRepresentantes.setTitle("Consulta Tipos de Venda");
    JFrameLookupRepresentantes.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
    JFrameLookupRepresentantes.setResizable(false);
    JFrameLookupRepresentantes.add(telaLookupRepresentantes);
    JFrameLookupRepresentantes.setVisible(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupRepresentantes.getSize();
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    JFrameLookupRepresentantes.setLocation(x, y);


    JFrameLookupRepresentantes.addWindowListener(
      new WindowAdapter() {
         public void windowClosing( WindowEvent e ) {
	    windowClosed(); 
            return; 
         } 
      
         protected void windowClosed() { 
          jButtonLookupRepresentantes.setEnabled(true);
         }
      }
    );
  
  
  }
    	
    	
    /**
     * Lists cod_repres and representante from opec0032 ordered by code; SQL errors show as Erro 7,
     * others as Erro 8.
     */
    public void MontagridPesquisaLookupRepresentantes() {
    	TableModelLookupRepresentantes.setRowCount(0);
    	
    	Connection con = Conexao.obterConexao();
		
		String q = "";
	   	   	      	
    	q += " select cod_repres, representante ";
    	q += " from opec0032 ";
    	q += " order by cod_repres ; ";
        
    	try {
			Statement st = con.createStatement();
	    	ResultSet rs = st.executeQuery(q);
	    	
			while (rs.next())
			{							
				final Vector linhagrid1 =
					new Vector();
					
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupRepresentantes.addRow(linhagrid1);
			}
			TableModelLookupRepresentantes.fireTableDataChanged();
			
			st.close();
			con.close();			
			rs.close();

    	} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
    }

	// ------------ JANELA LOOKUP ROTA ---------------
	// -----------------------------------------------		
		
    private JButton jButtonLookupRota = new JButton();
	private JTable jTableLookupRota = null;
	private JScrollPane jScrollLookupRota = null;
	private Vector linhasLookupRota = null;
	private Vector colunasLookupRota = null;
	private DefaultTableModel TableModelLookupRota = null;
 	
	private JFrame JFrameLookupRota = null;

    /**
     * Builds the lookup window for the veiculation-square field Formrota, filled from opec0041 by
     * MontagridPesquisaLookupRota.
     */
    public void criarTelaLookupRota() {
    	JFrameLookupRota = new JFrame();  				

    	final JPanel telaLookupRota = new JPanel(); 
      	telaLookupRota.setLayout(null);
		telaLookupRota.setVisible(true);
				
		// -------Montar a grid do pesquisa---------------
		// -----------------------------------------------
		
		
		linhasLookupRota = new Vector();
		colunasLookupRota = new Vector();
		// Header texts are written with Unicode escapes for the accented characters.
		colunasLookupRota.add("C\u00f3digo");
		colunasLookupRota.add("Descri\u00e7\u00e3o");
		TableModelLookupRota = new DefaultTableModel(linhasLookupRota, colunasLookupRota);
		jTableLookupRota = new JTable(TableModelLookupRota);
		jTableLookupRota.setVisible(true);
				
	    // --- Monta as propriedades da grid ---
	    // -------------------------------------	    
		jTableLookupRota.getTableHeader().setReorderingAllowed(false);
	    jTableLookupRota.getTableHeader().setResizingAllowed(true);
        	                                             			
		jTableLookupRota.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupRota.setForeground(Color.black);
		jTableLookupRota.setSelectionMode(
			ListSelectionModel.SINGLE_SELECTION);
		jTableLookupRota.setSelectionBackground(Color.green);
		jTableLookupRota.setGridColor(Color.lightGray);
		jTableLookupRota.setShowHorizontalLines(true);
		jTableLookupRota.setShowVerticalLines(true);
		jTableLookupRota.setEnabled(true);
		jTableLookupRota.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupRota.setAutoCreateRowSorter(true);
        jTableLookupRota.setFont(new Font("Dialog", Font.PLAIN, 11));

        
	    jTableLookupRota.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupRota.getColumnModel().getColumn(1).setPreferredWidth(280);
		
	    jScrollLookupRota = new JScrollPane(jTableLookupRota);
        jScrollLookupRota.setVisible(true);
        jScrollLookupRota.setBounds(20, 20, 400, 260);
	    jScrollLookupRota.setVerticalScrollBarPolicy(
	    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollLookupRota.setHorizontalScrollBarPolicy(
	    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	    telaLookupRota.add(jScrollLookupRota);				
    			
		// ---------- Botão Exporta Item ----------
		// -----------------------------------------		
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new Font("Dialog",Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(
			new java.awt.event.ActionListener(){	  
		        public void actionPerformed(java.awt.event.ActionEvent e){
                	int ver_linha = 0;
                	ver_linha = jTableLookupRota.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                		return;
					}
	                String retorna = "";
					Object obj = null;

					obj = jTableLookupRota.getValueAt(jTableLookupRota.getSelectedRow(),0);
					retorna = obj.toString().trim();
					// Code goes to Formrota and name to Formrazao_rota. The stored rota code later
					// selects the station in transfere_opec and is passed to the programming
					// window.
					Formrota.setText(retorna);

					retorna = ""; obj = null;
					obj = jTableLookupRota.getValueAt(jTableLookupRota.getSelectedRow(),1);
					retorna = obj.toString().trim();
					Formrazao_rota.setText(retorna);
                                                            		
               		JFrameLookupRota.dispose();
               		jButtonLookupRota.setEnabled(true);
            	}
	    	});
		telaLookupRota.add(ButtonExporta);
    	
    	JFrameLookupRota.setSize(450, 350);
    	JFrameLookupRota.setTitle("Consulta Pra\u00e7as de Veicula\u00e7\u00e3o");
    	JFrameLookupRota.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupRota.setResizable(false);
        JFrameLookupRota.add(telaLookupRota);
        
        JFrameLookupRota.setVisible(true);
		
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension windowSize = JFrameLookupRota.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        JFrameLookupRota.setLocation(x, y);
		
		JFrameLookupRota.addWindowListener(
		new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			
			protected void windowClosed() {
				jButtonLookupRota.setEnabled(true);
			}
		});	
	}
	
    /**
     * Lists cod_venda and emissora_venda from opec0041 ordered by code; SQL errors show as Erro
     * 11, others as Erro 12.
     */
    public void MontagridPesquisaLookupRota() {
    	TableModelLookupRota.setRowCount(0);
    	
    	Connection con = Conexao.obterConexao();
		
		String q = "";
      	   	      	
    	q += " select cod_venda, emissora_venda ";
    	q += " from opec0041 ";
    	q += " order by cod_venda ; ";
    	  
    	try {
			Statement st = con.createStatement();
	    	ResultSet rs = st.executeQuery(q);
	    	
			while (rs.next())
			{							
				final Vector linhagrid1 =
					new Vector();
					
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupRota.addRow(linhagrid1);
			}
			TableModelLookupRota.fireTableDataChanged();
			
			st.close();
			con.close();			
			rs.close();

    	} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
    }

	// ------------ JANELA LOOKUP CONTATO ---------------
	// -----------------------------------------------		
		
    private JButton jButtonLookupContato = new JButton();
	private JTable jTableLookupContato = null;
	private JScrollPane jScrollLookupContato = null;
	private Vector linhasLookupContato = null;
	private Vector colunasLookupContato = null;
	private DefaultTableModel TableModelLookupContato = null;
 	
	private JFrame JFrameLookupContato = null;
	private JTextField JFormEmissoraLookupContato = new JTextField("");
	/**
	 * Static name filter for the contact lookup, shared by every instance of this class and kept
	 * between openings of the window.
	 */
	static String EmissoraLookupContato = "";

    /**
     * Builds the contact lookup window with a name search box; Atualizar stores the trimmed text
     * in EmissoraLookupContato and refills the grid.
     */
    public void criarTelaLookupContato() {
    	JFrameLookupContato = new JFrame();  				

    	final JPanel telaLookupContato = new JPanel(); 
      	telaLookupContato.setLayout(null);
		telaLookupContato.setVisible(true);
				
		// -------Montar a grid do pesquisa---------------
		// -----------------------------------------------
		
		
		linhasLookupContato = new Vector();
		colunasLookupContato = new Vector();
		colunasLookupContato.add("C\u00f3digo");
		colunasLookupContato.add("Nome");
		TableModelLookupContato = new DefaultTableModel(linhasLookupContato, colunasLookupContato);
		jTableLookupContato = new JTable(TableModelLookupContato);
		jTableLookupContato.setVisible(true);
				
	    // --- Monta as propriedades da grid ---
	    // -------------------------------------	    
		jTableLookupContato.getTableHeader().setReorderingAllowed(false);
	    jTableLookupContato.getTableHeader().setResizingAllowed(true);
        	                                             			
		jTableLookupContato.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupContato.setForeground(Color.black);
		jTableLookupContato.setSelectionMode(
			ListSelectionModel.SINGLE_SELECTION);
		jTableLookupContato.setSelectionBackground(Color.green);
		jTableLookupContato.setGridColor(Color.lightGray);
		jTableLookupContato.setShowHorizontalLines(true);
		jTableLookupContato.setShowVerticalLines(true);
		jTableLookupContato.setEnabled(true);
		jTableLookupContato.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupContato.setAutoCreateRowSorter(true);
        jTableLookupContato.setFont(new Font("Dialog", Font.PLAIN, 11));

        
	    jTableLookupContato.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupContato.getColumnModel().getColumn(1).setPreferredWidth(280);
		
	    jScrollLookupContato = new JScrollPane(jTableLookupContato);
        jScrollLookupContato.setVisible(true);
        jScrollLookupContato.setBounds(20, 20, 400, 220);
	    jScrollLookupContato.setVerticalScrollBarPolicy(
	    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollLookupContato.setHorizontalScrollBarPolicy(
	    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	    telaLookupContato.add(jScrollLookupContato);				

        JLabel lblContato = new JLabel("Buscar Nome");
        lblContato.setBounds(20, 250, 100, 20);
        lblContato.setVisible(true);
        lblContato.setFont(new Font("Dialog",Font.PLAIN, 12));
        lblContato.setForeground(new Color(26, 32, 183));
        telaLookupContato.add(lblContato);

		JFormEmissoraLookupContato.setBounds(20, 270, 300, 20);
		JFormEmissoraLookupContato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,40,0));
		JFormEmissoraLookupContato.setVisible(true);
		telaLookupContato.add(JFormEmissoraLookupContato);

		// ---------- Botão Atualizar -------------
		// -----------------------------------------		
        JButton ButtonAtualizar = new JButton("Atualizar");
        ButtonAtualizar.setVisible(true);
        ButtonAtualizar.setBounds(20, 300, 130, 17);
        ButtonAtualizar.setFont(new Font("Dialog",Font.PLAIN, 11));
        ButtonAtualizar.setForeground(new Color(26, 32, 183));
		ButtonAtualizar.addActionListener(
			new java.awt.event.ActionListener(){	  
		        public void actionPerformed(java.awt.event.ActionEvent e){
					// The filter is read only here, so the grid first shown when the window opens
					// uses whatever filter was stored before.
					EmissoraLookupContato = JFormEmissoraLookupContato.getText().trim();
		   		  	MontagridPesquisaLookupContato();
		    }
	    });
		telaLookupContato.add(ButtonAtualizar);
    			
		// ---------- Botão Exporta Item ----------
		// -----------------------------------------		
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(250, 300, 140, 20);
        ButtonExporta.setFont(new Font("Dialog",Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(
			new java.awt.event.ActionListener(){	  
		        public void actionPerformed(java.awt.event.ActionEvent e){
                	int ver_linha = 0;
                	ver_linha = jTableLookupContato.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                		return;
					}
	                String retorna = "";
					Object obj = null;
					
					obj = jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(),0);
					retorna = obj.toString().trim();
					// Code goes to Formcod_contato and name to Formnome_contato.
					Formcod_contato.setText(retorna);

					retorna = ""; obj = null;
					obj = jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(),1);
					retorna = obj.toString().trim();
					Formnome_contato.setText(retorna);
                                                            		
               		JFrameLookupContato.dispose();
               		jButtonLookupContato.setEnabled(true);
            	}
	    	});
		telaLookupContato.add(ButtonExporta);
    	
    	JFrameLookupContato.setSize(450, 360);
    	JFrameLookupContato.setTitle("Consulta Contatos");
    	JFrameLookupContato.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupContato.setResizable(false);
        JFrameLookupContato.add(telaLookupContato);
        
        JFrameLookupContato.setVisible(true);
		
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension windowSize = JFrameLookupContato.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        JFrameLookupContato.setLocation(x, y);
		
		JFrameLookupContato.addWindowListener(
		new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			
			protected void windowClosed() {
				jButtonLookupContato.setEnabled(true);
			}
		});	
	}
	
    /**
     * Lists contacts from scevend ordered by code, limited to names containing
     * EmissoraLookupContato when that filter is not empty.
     */
    public void MontagridPesquisaLookupContato() {
    	TableModelLookupContato.setRowCount(0);
    	
    	Connection con = Conexao.obterConexao();
		
		String q = "";
		
    	q += " select cod_contato, nome ";
    	q += " from scevend ";
	    // The LIKE clause is added only with a filter, and the bind below uses the same test, so
	    // the placeholder count always matches the values bound.
	    if (!EmissoraLookupContato.equals("")) q += " where nome like ? ";
    	q += " order by cod_contato ; ";
    	  
    	try {
			PreparedStatement st = con.prepareStatement(q);
			if (!EmissoraLookupContato.equals("")) st.setString(1, "%" + EmissoraLookupContato + "%");
	    	ResultSet rs = st.executeQuery();
	    	
			while (rs.next())
			{							
				final Vector linhagrid1 =
					new Vector();
					
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupContato.addRow(linhagrid1);
			}
			TableModelLookupContato.fireTableDataChanged();
			
			st.close();
			con.close();			
			rs.close();

    	} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
    }


    /**
     * Builds and shows the main window. It lays out the header fields and the eight tab pages with
     * their grids and buttons, registers this object as listener on them, and ends by clearing the
     * form, enabling it for a new entry and focusing the authorization field. Formobservacao and
     * jTabbedPane1 are created here, so the form methods that touch them must run after this.
     */
    public void criarTelaOpec7773() {
        // Sized first so the centring uses the final size: on a 1366 × 768 screen the 700 × 600
        // frame goes to x = 333, y = 84.
        f.setSize(700, 600);
        Dimension tamTela = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension tamJanela = f.getSize();
        int x = (int) ((tamTela.getWidth() - tamJanela.getWidth()) / 2);
        int y = (int) ((tamTela.getHeight() - tamJanela.getHeight()) / 2);
        f.setLocation(x, y);

        f.setTitle("JOpec7773 - Proposta  de Venda");
        f.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        f.setResizable(false);

        // Closing hides this window and asks the four related screens to close through their
        // static instances.
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                JWelledex.fechaTelaWelledex();
                JOpec1001.fechaTelaOpec1001();
                JOpec1002.fechaTelaOpec1002();
                JOpec7223.fechaTelaOpec7223();
            }
        });
        pl.setLayout(null);
        pl.setVisible(true);

        // Icons are loaded from the classpath under /geral/imagem; the toolbar buttons show only
        // these icons and a tooltip.
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

        // The tooltips name the F-keys that keyPressed handles; those keys work only while focus
        // is on a component that has this object as key listener.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
        // Navigation and edit buttons report to actionPerformed, which identifies them by
        // reference.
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

        // Fixed toolbar at the top-left corner of the panel.
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1, 1, 250, 40);

        pl.add(jBarraFerramentas, null);
        JLabel lblautorizacao = new JLabel("Autorização");
        lblautorizacao.setBounds(10, 50, 100, 20);
        lblautorizacao.setVisible(true);
        lblautorizacao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblautorizacao.setForeground(new Color(26, 32, 183));
        pl.add(lblautorizacao);

        Formautorizacao.setBounds(10, 70, 100, 20);
        // Key listener this enables F7, F8 and Enter from the authorization field. Neither
        // LimparImagem nor DesativaFormOpec7773 removes it from this field, unlike from the other
        // key fields.
        Formautorizacao.addKeyListener(this);
        Formautorizacao.setVisible(true);
        // COMMIT commits the text to the field's value on focus loss when it is valid under the
        // mask and otherwise leaves text and value as they were.
        Formautorizacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
        Formautorizacao.addMouseListener(this);
        // The name keyPressed matches to run the authorization searches.
        Formautorizacao.setName("autorizacao_numero");
        Formautorizacao.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Leaving the field searches the authorization with argument 1. On a hit buscar loads the
        // whole record and its grids, and DesativaFormOpec7773 switches the form to edit mode with
        // the key fields locked.
        Formautorizacao.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formautorizacao.getText();
                // Removing '-' and '.' and trimming turns an untouched masked field into an empty
                // string, so no search is made for it.
                Formnulo = Formnulo.replaceAll("[-.]", "");
                Formnulo = Formnulo.trim();
                if (Formnulo.length() != 0) {
                    Opec7773_2.setautorizacao(Formautorizacao.getText());
                    Opec7773_2.BuscarOpec7773(1);
                    i = Opec7773_2.getRetornoBancoOpec7773();
                    if (i == 1) {
                        buscar();
                        DesativaFormOpec7773();
                    }
                }
            }
        });
        pl.add(Formautorizacao);

        jButtonLookupAutorizacao.setBounds(110, 70, 20, 20);
        jButtonLookupAutorizacao.setVisible(true);
        jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupAutorizacao.addActionListener(this);
        jButtonLookupAutorizacao.setEnabled(true);
        jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupAutorizacao);

        JLabel lblemissora = new JLabel("Emissora de Venda");
        lblemissora.setBounds(200, 50, 150, 20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblemissora.setForeground(new Color(26, 32, 183));
        pl.add(lblemissora);

        Formemissora.setBounds(200, 70, 50, 20);
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formemissora.setHorizontalAlignment(Formemissora.RIGHT);
        Formemissora.setVisible(true);
        Formemissora.addMouseListener(this);
        Formemissora.addKeyListener(this);
        Formemissora.setName("codigoemissora");
        Formemissora.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // On leaving the station field a non-empty code is searched; a hit fills code and name and
        // locks both.
        Formemissora.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formemissora.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveOpec0071();
                    Opec0071.BuscarOpec0071();
                    i = Opec0071.getRetornoBancoOpec0071();
                    if (i == 1) {
                        buscarOpec0071();
                        DesativaFormOpec0071();
                    }
                }
                // Without an authorization number yet, one is generated for the station's network
                Formnulo = Formautorizacao.getText().replaceAll("[-.]", "").trim();
                if (Formnulo.length() == 0) {
                    // Runs whether or not the station search above succeeded, using the prefix and
                    // counter that Opec0071 holds at this moment.
                    CriaNumeroAutorizacao(Opec0071.getcod_rede());
                }
            }
        });
        pl.add(Formemissora);

        Formrazao_emissora.setBounds(260, 70, 300, 20);
        Formrazao_emissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formrazao_emissora.setVisible(true);
        Formrazao_emissora.addMouseListener(this);
        Formrazao_emissora.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formrazao_emissora.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        pl.add(Formrazao_emissora);

        jButtonLookupEmissora.setBounds(560, 70, 20, 20);
        jButtonLookupEmissora.setVisible(true);
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);
        jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmissora);

        JLabel lblcliente = new JLabel("Cliente");
        lblcliente.setBounds(10, 90, 90, 20);
        pl.add(lblcliente);
        // Client code field. It gets no input document, so any characters can be typed, and
        // non-empty text reaches Integer.parseInt in CampointeiroChaveCliente, which throws
        // NumberFormatException on letters.
        Formcliente.setBounds(10, 110, 70, 20);

        pl.add(Formcliente);

        lblcliente.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcliente.setForeground(new Color(26, 32, 183));

        Formcliente.setVisible(true);
        Formcliente.addMouseListener(this);
        Formcliente.addKeyListener(this);
        Formcliente.setHorizontalAlignment(Formcliente.RIGHT);
        Formcliente.setName("codigofornecedor");
        Formcliente.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Searches the client in code order with argument 1. A hit copies code and razão social
        // into the form and locks both client fields.
        Formcliente.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formcliente.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveCliente();
                    Scecli.BuscarScecliOrdemCodigo(1);
                    i = Scecli.getRetornoBancoScecli();
                    if (i == 1) {
                        buscarFornecedorArquivo();
                        DesativaFormScecli();
                    }
                }
            }
        });

        JLabel lblclientes = new JLabel("Razão Social");
        lblclientes.setBounds(100, 90, 100, 20);
        lblclientes.setVisible(true);
        lblclientes.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblclientes.setForeground(new Color(26, 32, 183));
        pl.add(lblclientes);

        // Named 'razaosocialfornecedor2' so F7 and F8 here step through clients by razão social
        // instead of by code.
        Formrazao_cliente.setBounds(100, 110, 450, 20);
        Formrazao_cliente.setVisible(true);
        Formrazao_cliente.addMouseListener(this);
        Formrazao_cliente.addKeyListener(this);
        Formrazao_cliente.setName("razaosocialfornecedor2");
        pl.add(Formrazao_cliente);

        jButtonLookupCliente.setBounds(550, 110, 20, 20);
        jButtonLookupCliente.setVisible(true);
        jButtonLookupCliente.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupCliente.addActionListener(this);
        jButtonLookupCliente.setEnabled(true);
        jButtonLookupCliente.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupCliente);

        JLabel lbldata_venda = new JLabel("Data da Venda");
        lbldata_venda.setBounds(500, 130, 100, 20);
        lbldata_venda.setVisible(true);
        lbldata_venda.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldata_venda.setForeground(new Color(26, 32, 183));
        pl.add(lbldata_venda);

        // Sale date, today's date after LimparImagem.
        Formdata_venda.setBounds(500, 150, 100, 20);
        Formdata_venda.setVisible(true);
        Formdata_venda.addMouseListener(this);
        Formdata_venda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formdata_venda.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        pl.add(Formdata_venda);

        JLabel lblcod_tipo_fat = new JLabel("Faturamento");
        lblcod_tipo_fat.setBounds(10, 130, 100, 20);
        lblcod_tipo_fat.setVisible(true);
        lblcod_tipo_fat.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcod_tipo_fat.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_tipo_fat);

        Formcod_tipo_fat.setBounds(10, 150, 50, 20);
        Formcod_tipo_fat.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_tipo_fat.setHorizontalAlignment(Formcod_tipo_fat.RIGHT);
        Formcod_tipo_fat.setVisible(true);
        Formcod_tipo_fat.addMouseListener(this);
        Formcod_tipo_fat.addKeyListener(this);
        Formcod_tipo_fat.setName("codigofaturamento");
        Formcod_tipo_fat.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Searches opec0230 through Opec0230 on focus loss; a hit fills the billing-type name and
        // locks the pair.
        Formcod_tipo_fat.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formcod_tipo_fat.getText();
                if (Formnulo.length() != 0) {

                    CampointeiroChaveOpec0230();
                    Opec0230.BuscarOpec0230();
                    i = Opec0230.getRetornoBancoOpec0230();
                    if (i == 1) {
                        buscarOpec0230();
                        DesativaFormOpec0230();
                    }
                }
            }
        });

        pl.add(Formcod_tipo_fat);

        // Name fields beside the codes are filled by the lookups and become read-only once a code
        // has been found.
        Formrazao_faturamento.setBounds(70, 150, 350, 20);
        Formrazao_faturamento.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formrazao_faturamento.setVisible(true);
        Formrazao_faturamento.addMouseListener(this);
        Formrazao_faturamento.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formrazao_faturamento.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        pl.add(Formrazao_faturamento);

        jButtonLookupFaturamento.setBounds(420, 150, 20, 20);
        jButtonLookupFaturamento.setVisible(true);
        jButtonLookupFaturamento.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupFaturamento.addActionListener(this);
        jButtonLookupFaturamento.setEnabled(true);
        jButtonLookupFaturamento.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupFaturamento);

        JLabel lblvenda_perm = new JLabel("Mídia de Veiculação");
        lblvenda_perm.setBounds(10, 170, 150, 20);
        lblvenda_perm.setVisible(true);
        lblvenda_perm.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblvenda_perm.setForeground(new Color(26, 32, 183));
        pl.add(lblvenda_perm);

        Formvenda_perm.setBounds(10, 190, 50, 20);
        Formvenda_perm.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formvenda_perm.setHorizontalAlignment(Formvenda_perm.RIGHT);
        Formvenda_perm.setVisible(true);
        Formvenda_perm.addMouseListener(this);
        Formvenda_perm.addKeyListener(this);
        Formvenda_perm.setName("codigovendapermuta");
        Formvenda_perm.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formvenda_perm.addFocusListener(new FocusAdapter() {
            // Media code search through Opec0072 on focus loss; a hit fills the description and
            // locks both fields.
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formvenda_perm.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveOpec0072();
                    Opec0072.BuscarOpec0072();
                    i = Opec0072.getRetornoBancoOpec0072();
                    if (i == 1) {
                        buscarOpec0072();
                        DesativaFormOpec0072();
                    }
                }
            }
        });

        pl.add(Formvenda_perm);

        Formrazao_vendaperm.setBounds(70, 190, 350, 20);
        Formrazao_vendaperm.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formrazao_vendaperm.setVisible(true);
        Formrazao_vendaperm.addMouseListener(this);
        Formrazao_vendaperm.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formrazao_vendaperm.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        pl.add(Formrazao_vendaperm);

        jButtonLookupVendaPerm.setBounds(420, 190, 20, 20);
        jButtonLookupVendaPerm.setVisible(true);
        jButtonLookupVendaPerm.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupVendaPerm.addActionListener(this);
        jButtonLookupVendaPerm.setEnabled(true);
        jButtonLookupVendaPerm.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupVendaPerm);


        // Tab pane holding the eight pages. Its change listener is this object, whose stateChanged
        // does nothing.
        jTabbedPane1 = new JTabbedPane();
        jTabbedPane1.setVisible(true);
        jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
        jTabbedPane1.setBounds(10, 220, 650, 300);
        jTabbedPane1.addChangeListener(this);
        String title;
        ImageIcon icon = null;
        pl.add(jTabbedPane1);
        jTabbedPane1.setForeground(new Color(26, 32, 183));
        jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));


        title = "Representante";
        JComponent tabpage0 = makeTextPanel("");
        // Page 0 groups product, sales type, agency, contact, commission percentage, the calc box
        // and campaign.
        jTabbedPane1.addTab(title, icon, tabpage0, "Representante");
        // Alt+1 selects this page; the following pages take the next digits.
        jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);

        tabpage0.setLayout(null);
        JLabel lblproduto = new JLabel("Produto");
        lblproduto.setBounds(10, 10, 100, 20);
        lblproduto.setVisible(true);
        lblproduto.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblproduto.setForeground(new Color(26, 32, 183));
        tabpage0.add(lblproduto);

        Formproduto.setBounds(10, 30, 410, 20);
        Formproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formproduto.setVisible(true);
        Formproduto.addMouseListener(this);
        Formproduto.addKeyListener(this);
        Formproduto.setName("codigoproduto");
        Formproduto.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Products have no code, so a hit only locks the field and the text typed stays as the
        // stored key.
        Formproduto.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formproduto.getText();
                if (Formnulo.length() != 0) {
                    Opec0124.setprodutos(Formproduto.getText());
                    Opec0124.BuscarOpec0124();
                    i = Opec0124.getRetornoBancoOpec0124();
                    if (i == 1) {
                        DesativaFormOpec0124();
                    }
                }
            }
        });

        tabpage0.add(Formproduto);

        jButtonLookupProduto.setBounds(420, 30, 20, 20);
        jButtonLookupProduto.setVisible(true);
        jButtonLookupProduto.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupProduto.addActionListener(this);
        jButtonLookupProduto.setEnabled(true);
        jButtonLookupProduto.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        tabpage0.add(jButtonLookupProduto);

        JLabel lblrepresentantes = new JLabel("Tipo de Venda");
        lblrepresentantes.setBounds(10, 50, 100, 20);
        lblrepresentantes.setVisible(true);
        lblrepresentantes.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblrepresentantes.setForeground(new Color(26, 32, 183));
        tabpage0.add(lblrepresentantes);

        Formrepresentantes.setBounds(10, 70, 50, 20);
        Formrepresentantes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formrepresentantes.setHorizontalAlignment(Formrepresentantes.RIGHT);
        Formrepresentantes.setVisible(true);
        Formrepresentantes.addMouseListener(this);
        Formrepresentantes.addKeyListener(this);
        Formrepresentantes.setName("codigorepresentante");
        Formrepresentantes.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Looks up the sales-type code through Opec0032; a hit fills and locks code and name.
        Formrepresentantes.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formrepresentantes.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveOpec0032();
                    Opec0032.BuscarOpec0032();
                    i = Opec0032.getRetornoBancoOpec0032();
                    if (i == 1) {
                        buscarOpec0032();
                        DesativaFormOpec0032();
                    }
                }
            }
        });

        tabpage0.add(Formrepresentantes);

        Formrazao_representantes.setBounds(70, 70, 350, 20);
        Formrazao_representantes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formrazao_representantes.setVisible(true);
        Formrazao_representantes.addMouseListener(this);
        Formrazao_representantes.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formrazao_representantes.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage0.add(Formrazao_representantes);

        jButtonLookupRepresentantes.setBounds(420, 70, 20, 20);
        jButtonLookupRepresentantes.setVisible(true);
        jButtonLookupRepresentantes.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupRepresentantes.addActionListener(this);
        jButtonLookupRepresentantes.setEnabled(true);
        jButtonLookupRepresentantes.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        tabpage0.add(jButtonLookupRepresentantes);

        JLabel lblcod_agencia = new JLabel("Agência");
        lblcod_agencia.setBounds(10, 90, 100, 20);
        lblcod_agencia.setVisible(true);
        lblcod_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcod_agencia.setForeground(new Color(26, 32, 183));
        tabpage0.add(lblcod_agencia);

        Formcod_agencia.setBounds(10, 110, 50, 20);
        Formcod_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_agencia.setHorizontalAlignment(Formcod_agencia.RIGHT);
        Formcod_agencia.setVisible(true);
        Formcod_agencia.addMouseListener(this);
        Formcod_agencia.addKeyListener(this);
        Formcod_agencia.setName("codigoagencia");
        Formcod_agencia.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Agency lookup through Scefor; a hit fills code and razão social and locks both.
        Formcod_agencia.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formcod_agencia.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveAgencia();
                    Scefor.BuscarScefor();
                    i = Scefor.getRetornoBancoScefor();
                    if (i == 1) {
                        buscarAgencia();
                        DesativaFormScefor();
                    }
                }
            }
        });

        tabpage0.add(Formcod_agencia);

        Formrazao_agencia.setBounds(70, 110, 350, 20);
        Formrazao_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formrazao_agencia.setVisible(true);
        Formrazao_agencia.addMouseListener(this);
        Formrazao_agencia.addKeyListener(this);
        Formrazao_agencia.setName("razaosocialagencia");
        Formrazao_agencia.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formrazao_agencia.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage0.add(Formrazao_agencia);

        jButtonLookupAgencia.setBounds(420, 110, 20, 20);
        jButtonLookupAgencia.setVisible(true);
        jButtonLookupAgencia.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupAgencia.addActionListener(this);
        jButtonLookupAgencia.setEnabled(true);
        jButtonLookupAgencia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        tabpage0.add(jButtonLookupAgencia);

        JLabel lblcod_contato = new JLabel("Contato");
        lblcod_contato.setBounds(10, 130, 100, 20);
        lblcod_contato.setVisible(true);
        lblcod_contato.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcod_contato.setForeground(new Color(26, 32, 183));
        tabpage0.add(lblcod_contato);

        Formcod_contato.setBounds(10, 150, 50, 20);
        Formcod_contato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_contato.setHorizontalAlignment(Formcod_contato.RIGHT);
        Formcod_contato.setVisible(true);
        Formcod_contato.addMouseListener(this);
        Formcod_contato.addKeyListener(this);
        Formcod_contato.setName("codigocontato");
        Formcod_contato.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Contact lookup through Scevend; a hit fills code and name and locks both.
        Formcod_contato.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formcod_contato.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveScevend();
                    Scevend.BuscarScevend();
                    i = Scevend.getRetornoBancoScevend();
                    if (i == 1) {
                        buscarScevend();
                        DesativaFormScevend();
                    }
                }
            }
        });

        tabpage0.add(Formcod_contato);

        Formnome_contato.setBounds(70, 150, 350, 20);
        Formnome_contato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formnome_contato.setVisible(true);
        Formnome_contato.addMouseListener(this);
        Formnome_contato.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formnome_contato.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage0.add(Formnome_contato);

        jButtonLookupContato.setBounds(420, 150, 20, 20);
        jButtonLookupContato.setVisible(true);
        jButtonLookupContato.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupContato.addActionListener(this);
        jButtonLookupContato.setEnabled(true);
        jButtonLookupContato.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        tabpage0.add(jButtonLookupContato);

        JLabel lblperc_agencia = new JLabel("Comissão Agência (%) ");
        lblperc_agencia.setBounds(10, 170, 150, 20);
        lblperc_agencia.setVisible(true);
        lblperc_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblperc_agencia.setForeground(new Color(26, 32, 183));
        tabpage0.add(lblperc_agencia);

        // Percentage used by ValorAgencia. Its own focus handlers do nothing, so a new percentage
        // takes effect the next time the gross value field is left.
        Formperc_agencia.setBounds(10, 190, 100, 20);
        Formperc_agencia.setVisible(true);
        Formperc_agencia.addMouseListener(this);
        Formperc_agencia.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formperc_agencia.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage0.add(Formperc_agencia);

        // Starts unticked when the screen is built, although LimparImagem, which runs at the end
        // of this method, ticks it.
        Checkcalculo_perc.setSelected(false);
        Checkcalculo_perc.setVisible(true);
        Checkcalculo_perc.setBounds(10, 210, 100, 20);
        Checkcalculo_perc.setForeground(new Color(26, 32, 183));
        Checkcalculo_perc.setFont(new Font("Dialog", Font.PLAIN, 12));
        Checkcalculo_perc.addItemListener(this);
        Checkcalculo_perc.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Leaving the box moves to page 1 and focuses the gross value, so data entry flows from
        // page 0 into the values page.
        Checkcalculo_perc.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                jTabbedPane1.getModel().setSelectedIndex(1);
                Formvalor_bruto.requestFocus();
            }
        });
        tabpage0.add(Checkcalculo_perc);

        JLabel lblcampanha = new JLabel("Campanha");
        lblcampanha.setBounds(200, 170, 100, 20);
        lblcampanha.setVisible(true);
        lblcampanha.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcampanha.setForeground(new Color(26, 32, 183));
        tabpage0.add(lblcampanha);

        Formcampanha.setBounds(200, 190, 350, 20);
        Formcampanha.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formcampanha.setVisible(true);
        Formcampanha.addMouseListener(this);
        Formcampanha.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formcampanha.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage0.add(Formcampanha);

        title = "Valor Venda";
        JComponent tabpage1 = makeTextPanel("");
        jTabbedPane1.addTab(title, icon, tabpage1, "Valor Venda");
        jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
        tabpage1.setLayout(null);
        JLabel lbltabela = new JLabel("Tabela");
        lbltabela.setBounds(400, 20, 100, 20);
        lbltabela.setVisible(true);
        lbltabela.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbltabela.setForeground(new Color(26, 32, 183));
        tabpage1.add(lbltabela);

        // Price-table code, searched through Opec0036 on focus loss.
        Formtabela.setBounds(400, 40, 50, 20);
        Formtabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formtabela.setHorizontalAlignment(Formtabela.RIGHT);
        Formtabela.setVisible(true);
        Formtabela.addMouseListener(this);
        Formtabela.addKeyListener(this);
        Formtabela.setName("codigotabela");
        Formtabela.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // A hit fills the table name and locks code and name; DesativaFormOpec0036 leaves the
        // price-table lookup button enabled.
        Formtabela.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formtabela.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveOpec0036();
                    Opec0036.BuscarOpec0036();
                    i = Opec0036.getRetornoBancoOpec0036();
                    if (i == 1) {
                        buscarOpec0036();
                        DesativaFormOpec0036();
                    }
                }
            }
        });

        tabpage1.add(Formtabela);

        jButtonLookupTabelaPreco.setBounds(450, 40, 20, 20);
        jButtonLookupTabelaPreco.setVisible(true);
        jButtonLookupTabelaPreco.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupTabelaPreco.addActionListener(this);
        jButtonLookupTabelaPreco.setEnabled(true);
        jButtonLookupTabelaPreco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        tabpage1.add(jButtonLookupTabelaPreco);

        Formrazao_tabela.setBounds(400, 65, 200, 20);
        Formrazao_tabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
        Formrazao_tabela.setVisible(true);
        Formrazao_tabela.addMouseListener(this);
        Formrazao_tabela.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formrazao_tabela.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage1.add(Formrazao_tabela);

        JLabel lblvalor_total = new JLabel("Valor Total");
        lblvalor_total.setBounds(20, 20, 100, 20);
        lblvalor_total.setVisible(true);
        lblvalor_total.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblvalor_total.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblvalor_total);

        // Read-only total; its focus handlers do nothing.
        Formvalor_total.setBounds(20, 40, 100, 20);
        Formvalor_total.setVisible(true);
        Formvalor_total.addMouseListener(this);
        Formvalor_total.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formvalor_total.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage1.add(Formvalor_total);

        JLabel lblperc_desconto = new JLabel("Desconto (%)");
        lblperc_desconto.setBounds(20, 60, 100, 20);
        lblperc_desconto.setVisible(true);
        lblperc_desconto.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblperc_desconto.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblperc_desconto);

        Formperc_desconto.setBounds(20, 80, 100, 20);
        Formperc_desconto.setVisible(true);
        Formperc_desconto.addMouseListener(this);
        Formperc_desconto.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formperc_desconto.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage1.add(Formperc_desconto);

        JLabel lbldesc_concedido = new JLabel("Desconto Concedido");
        lbldesc_concedido.setBounds(20, 100, 150, 20);
        lbldesc_concedido.setVisible(true);
        lbldesc_concedido.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldesc_concedido.setForeground(new Color(26, 32, 183));
        tabpage1.add(lbldesc_concedido);

        Formdesc_concedido.setBounds(20, 120, 100, 20);
        Formdesc_concedido.setVisible(true);
        Formdesc_concedido.addMouseListener(this);
        Formdesc_concedido.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formdesc_concedido.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage1.add(Formdesc_concedido);

        JLabel lblvalor_bruto = new JLabel("Valor Bruto");
        lblvalor_bruto.setBounds(200, 20, 100, 20);
        lblvalor_bruto.setVisible(true);
        lblvalor_bruto.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblvalor_bruto.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblvalor_bruto);

        Formvalor_bruto.setBounds(200, 40, 100, 20);
        Formvalor_bruto.setVisible(true);
        Formvalor_bruto.addMouseListener(this);
        Formvalor_bruto.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // An empty gross value pulls focus back to the field; otherwise ValoresFaturar recomputes
        // discount, discount percentage, agency amount and net value.
        Formvalor_bruto.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                String pega = Formvalor_bruto.getText().trim();
                if (pega.length() == 0) {
                    Formvalor_bruto.requestFocus();
                } else {
                    ValoresFaturar();
                }
            }
        });
        tabpage1.add(Formvalor_bruto);

        JLabel lblvalor_agencia = new JLabel("Valor Agência");

        lblvalor_agencia.setBounds(200, 60, 100, 20);
        lblvalor_agencia.setVisible(true);
        lblvalor_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblvalor_agencia.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblvalor_agencia);

        Formvalor_agencia.setBounds(200, 80, 100, 20);
        Formvalor_agencia.setVisible(true);
        Formvalor_agencia.addMouseListener(this);
        Formvalor_agencia.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formvalor_agencia.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage1.add(Formvalor_agencia);

        JLabel lblvalor_liquido = new JLabel("Valor Líquido");

        lblvalor_liquido.setBounds(200, 100, 100, 20);
        lblvalor_liquido.setVisible(true);
        lblvalor_liquido.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblvalor_liquido.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblvalor_liquido);

        Formvalor_liquido.setBounds(200, 120, 100, 20);
        Formvalor_liquido.setVisible(true);
        Formvalor_liquido.addMouseListener(this);
        Formvalor_liquido.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formvalor_liquido.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage1.add(Formvalor_liquido);

        JLabel lblvalor_ecad = new JLabel("Valor ECAD");
        lblvalor_ecad.setBounds(20, 150, 150, 20);
        lblvalor_ecad.setVisible(true);
        lblvalor_ecad.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblvalor_ecad.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblvalor_ecad);

        Formvalor_ecad.setBounds(20, 170, 100, 20);
        Formvalor_ecad.setVisible(true);
        Formvalor_ecad.addMouseListener(this);
        Formvalor_ecad.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formvalor_ecad.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage1.add(Formvalor_ecad);

        // Granted-discount flag on page 1, mirrored into conc_desconto by itemStateChanged.
        Checkconc_desconto.setSelected(false);
        Checkconc_desconto.setVisible(true);
        Checkconc_desconto.setBounds(400, 95, 200, 20);
        Checkconc_desconto.setForeground(new Color(26, 32, 183));
        Checkconc_desconto.setFont(new Font("Dialog", Font.PLAIN, 12));
        Checkconc_desconto.addItemListener(this);
        tabpage1.add(Checkconc_desconto);

        JLabel lblmes_ano = new JLabel("Mês/Ano Tabela de Preço");

        lblmes_ano.setBounds(400, 130, 250, 20);
        lblmes_ano.setVisible(true);
        lblmes_ano.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblmes_ano.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblmes_ano);

        JLabel lblpreco_mes = new JLabel("Mês");
        lblpreco_mes.setBounds(400, 150, 100, 20);
        lblpreco_mes.setVisible(true);
        lblpreco_mes.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblpreco_mes.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblpreco_mes);

        // Month and year of the price table, plain text stored as typed.
        Formpreco_mes.setBounds(400, 170, 40, 20);
        Formpreco_mes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 0));
        Formpreco_mes.setVisible(true);
        Formpreco_mes.addMouseListener(this);
        Formpreco_mes.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formpreco_mes.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage1.add(Formpreco_mes);

        JLabel lblpreco_ano = new JLabel("Ano");
        lblpreco_ano.setBounds(450, 150, 100, 20);
        lblpreco_ano.setVisible(true);
        lblpreco_ano.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblpreco_ano.setForeground(new Color(26, 32, 183));
        tabpage1.add(lblpreco_ano);

        Formpreco_ano.setBounds(450, 170, 60, 20);
        Formpreco_ano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 0));
        Formpreco_ano.setVisible(true);
        Formpreco_ano.addMouseListener(this);
        Formpreco_ano.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Leaving the year moves to page 2 and focuses Formrota, continuing the entry order.
        Formpreco_ano.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                jTabbedPane1.getModel().setSelectedIndex(2);
                Formrota.requestFocus();
            }
        });
        tabpage1.add(Formpreco_ano);


        // Page 2 holds the veiculation data: square, agency and barter authorizations, month and
        // year, date range, transfer flag and the four combos.
        title = "Autorização de Veiculação";
        JComponent tabpage2 = makeTextPanel("");
        jTabbedPane1.addTab(title, icon, tabpage2, "Autorização de Veiculação");
        jTabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);
        tabpage2.setLayout(null);
        JLabel lblrota = new JLabel("Praça de Veiculação");
        lblrota.setBounds(10, 10, 150, 20);
        lblrota.setVisible(true);
        lblrota.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblrota.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblrota);

        Formrota.setBounds(10, 30, 50, 20);
        Formrota.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formrota.setHorizontalAlignment(Formrota.RIGHT);
        Formrota.setVisible(true);
        Formrota.addMouseListener(this);
        Formrota.addKeyListener(this);
        Formrota.setName("codigorota");
        Formrota.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Square lookup through Opec0041 on focus loss; a hit fills and locks code and name.
        Formrota.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formrota.getText();
                if (Formnulo.length() != 0) {

                    CampointeiroChaveOpec0041();
                    Opec0041.BuscarOpec0041();
                    i = Opec0041.getRetornoBancoOpec0041();
                    if (i == 1) {
                        buscarOpec0041();
                        DesativaFormOpec0041();
                    }
                }
            }
        });

        tabpage2.add(Formrota);

        Formrazao_rota.setBounds(70, 30, 350, 20);
        Formrazao_rota.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formrazao_rota.setVisible(true);
        Formrazao_rota.addMouseListener(this);
        Formrazao_rota.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formrazao_rota.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage2.add(Formrazao_rota);

        jButtonLookupRota.setBounds(420, 30, 20, 20);
        jButtonLookupRota.setVisible(true);
        jButtonLookupRota.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupRota.addActionListener(this);
        jButtonLookupRota.setEnabled(true);
        jButtonLookupRota.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        tabpage2.add(jButtonLookupRota);

        JLabel lblaut_agencia = new JLabel("Autorização Agência");
        lblaut_agencia.setBounds(10, 70, 150, 20);
        lblaut_agencia.setVisible(true);
        lblaut_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblaut_agencia.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblaut_agencia);

        // Free-text agency and barter authorization numbers; no lookup is attached to them.
        Formaut_agencia.setBounds(10, 90, 130, 20);
        Formaut_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
        Formaut_agencia.setVisible(true);
        Formaut_agencia.addMouseListener(this);
        Formaut_agencia.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formaut_agencia.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage2.add(Formaut_agencia);

        JLabel lblaut_permuta = new JLabel("Autorização Permuta");
        lblaut_permuta.setBounds(10, 110, 150, 20);
        lblaut_permuta.setVisible(true);
        lblaut_permuta.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblaut_permuta.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblaut_permuta);

        Formaut_permuta.setBounds(10, 130, 130, 20);
        Formaut_permuta.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
        Formaut_permuta.setVisible(true);
        Formaut_permuta.addMouseListener(this);
        Formaut_permuta.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formaut_permuta.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage2.add(Formaut_permuta);

        JLabel lbldata_transf = new JLabel("Data Transferência");
        lbldata_transf.setBounds(10, 190, 150, 20);
        lbldata_transf.setVisible(true);
        lbldata_transf.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldata_transf.setForeground(new Color(26, 32, 183));
        tabpage2.add(lbldata_transf);

        // Transfer date, reset to today by LimparImagem.
        Formdata_transf.setBounds(10, 210, 100, 20);
        Formdata_transf.setVisible(true);
        Formdata_transf.addMouseListener(this);
        Formdata_transf.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formdata_transf.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage2.add(Formdata_transf);

        JLabel lblmes_ano_veic = new JLabel("Mês/Ano Veiculação");
        lblmes_ano_veic.setBounds(200, 70, 150, 20);
        lblmes_ano_veic.setVisible(true);
        lblmes_ano_veic.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblmes_ano_veic.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblmes_ano_veic);

        JLabel lblmes = new JLabel("Mês");
        lblmes.setBounds(200, 90, 100, 20);
        lblmes.setVisible(true);
        lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblmes.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblmes);

        // Month and year of veiculation. The transfer builds each insertion date as day/mes/ano
        // from the stored record's month and year, so these must be saved before transferring.
        Formmes.setBounds(200, 110, 40, 20);
        Formmes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 0));
        Formmes.setVisible(true);
        Formmes.addMouseListener(this);
        Formmes.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formmes.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage2.add(Formmes);

        JLabel lblano = new JLabel("Ano");
        lblano.setBounds(250, 90, 100, 20);
        lblano.setVisible(true);
        lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblano.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblano);

        Formano.setBounds(250, 110, 60, 20);
        Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 0));
        Formano.setVisible(true);
        Formano.addMouseListener(this);
        Formano.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formano.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage2.add(Formano);

        JLabel lbldata_001 = new JLabel("Data Inicial");
        lbldata_001.setBounds(200, 130, 100, 20);
        lbldata_001.setVisible(true);
        lbldata_001.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldata_001.setForeground(new Color(26, 32, 183));
        tabpage2.add(lbldata_001);

        // Start and end dates of the period, today's date after LimparImagem.
        Formdata_001.setBounds(200, 150, 100, 20);
        Formdata_001.setVisible(true);
        Formdata_001.addMouseListener(this);
        Formdata_001.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formdata_001.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage2.add(Formdata_001);

        JLabel lbldata_002 = new JLabel("Data Final");
        lbldata_002.setBounds(200, 170, 100, 20);
        lbldata_002.setVisible(true);
        lbldata_002.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldata_002.setForeground(new Color(26, 32, 183));

        tabpage2.add(lbldata_002);

        Formdata_002.setBounds(200, 190, 100, 20);
        Formdata_002.setVisible(true);
        Formdata_002.addMouseListener(this);
        Formdata_002.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formdata_002.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage2.add(Formdata_002);

        // Transfer-to-billing flag; HabilitaFormOpec7773 and DesativaFormOpec7773 both keep it
        // disabled.
        Checktransf_fatut.setSelected(false);
        Checktransf_fatut.setVisible(true);
        Checktransf_fatut.setBounds(200, 220, 200, 20);
        Checktransf_fatut.setForeground(new Color(26, 32, 183));
        Checktransf_fatut.setFont(new Font("Dialog", Font.PLAIN, 12));
        Checktransf_fatut.addItemListener(this);
        tabpage2.add(Checktransf_fatut);

        JLabel lblprioridade = new JLabel("Prioridade");
        lblprioridade.setBounds(400, 70, 100, 20);
        lblprioridade.setVisible(true);
        lblprioridade.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblprioridade.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblprioridade);

        // Priority 1 to 9; the drop-down shows five entries at a time.
        Comboprioridade.setBounds(400, 90, 100, 20);
        Comboprioridade.setVisible(true);
        Comboprioridade.setMaximumRowCount(5);
        tabpage2.add(Comboprioridade);

        JLabel lbllocal_cobranca = new JLabel("Local Cobrança");
        lbllocal_cobranca.setBounds(400, 110, 100, 20);
        lbllocal_cobranca.setVisible(true);
        lbllocal_cobranca.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbllocal_cobranca.setForeground(new Color(26, 32, 183));
        tabpage2.add(lbllocal_cobranca);

        // Billing location, Cliente or Agência.
        Combolocal_cobranca.setBounds(400, 130, 100, 20);
        Combolocal_cobranca.setVisible(true);
        Combolocal_cobranca.setMaximumRowCount(2);
        tabpage2.add(Combolocal_cobranca);

        JLabel lblstatus_apuracao = new JLabel("Liberado Faturamento");
        lblstatus_apuracao.setBounds(400, 150, 150, 20);
        lblstatus_apuracao.setVisible(true);
        lblstatus_apuracao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblstatus_apuracao.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblstatus_apuracao);

        // Faturar or Não Faturar.
        Combostatus_apuracao.setBounds(400, 170, 100, 20);
        Combostatus_apuracao.setVisible(true);
        Combostatus_apuracao.setMaximumRowCount(2);
        tabpage2.add(Combostatus_apuracao);


        JLabel lblfatura_contra = new JLabel("Faturar Contra");
        lblfatura_contra.setBounds(400, 190, 100, 20);
        lblfatura_contra.setVisible(true);
        lblfatura_contra.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblfatura_contra.setForeground(new Color(26, 32, 183));
        tabpage2.add(lblfatura_contra);

        // Who is billed, chosen from the same two labels as the billing location.
        Combofatura_contra.setBounds(400, 210, 100, 20);
        Combofatura_contra.setVisible(true);
        Combofatura_contra.setMaximumRowCount(2);
        tabpage2.add(Combofatura_contra);
        Combofatura_contra.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        // Leaving the last field of the form saves the proposal (insert or update)
        Combofatura_contra.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // Page 3 is selected and focus returns to the authorization field before the save
                // runs, leaving the screen ready for the next entry.
                jTabbedPane1.getModel().setSelectedIndex(3);
                Formautorizacao.requestFocus();
                // The buffer must be filled before ValidarDD, whose checks run on Opec7773_2.
                AtualizarTelaBuffer();

                int Keysave = ValidarDD();
                if (Keysave == 0) {
                    int i = 0;
                    // Searches the buffer's authorization with argument 0: no match means insert,
                    // a match means update. F2 and the save button instead decide from the result
                    // of the last search made.
                    Opec7773_2.BuscarOpec7773(0);
                    i = Opec7773_2.getRetornoBancoOpec7773();
                    if (i == 0) {
                        Object[] options = {"Sim", "Não"};
                        int fecha = 0;
                        fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                null, options, options[0]);

                        // Index 0 of the options is 'Sim'.
                        if (fecha == 0) {
                            // Filled again from the form just before writing.
                            AtualizarTelaBuffer();
                            // Inserts with the station code that Opec0071 currently holds; buscar
                            // then reloads the saved record and DesativaFormOpec7773 locks its key
                            // fields.
                            Monta_Incluir_Opec7773(Opec0071.getcod_rede());
                            buscar();
                            DesativaFormOpec7773();
                        }
                    } else {
                        Object[] options = {"Sim", "Não"};
                        int fecha = 0;
                        fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                null, options, options[0]);

                        if (fecha == 0) {
                            AtualizarTelaBuffer();
                            // Updates the loaded record, passing the calc-percentage flag along.
                            Opec7773_2.AlterarOpec7773(1, calculo_perc);
                            buscar();
                            DesativaFormOpec7773();
                        }

                    }
                }
            }
        });
        tabpage1.add(Formpreco_ano);


        // Page 3 shows the titles of the authorization and, below them, the programme lines of the
        // selected title.
        title = "Determinação de Programação";
        JComponent tabpage3 = makeTextPanel("");
        jTabbedPane1.addTab(title, icon, tabpage3, "Determinação de Programação");
        jTabbedPane1.setMnemonicAt(3, KeyEvent.VK_4);
        tabpage3.setLayout(null);

        // Four columns: duration, title, material and media number, the last one read by
        // inserir_programacao.
        linhasProgramacaoI = new Vector();
        colunasProgramacaoI = new Vector();

        colunasProgramacaoI.add("Tempo");
        colunasProgramacaoI.add("Título");
        colunasProgramacaoI.add("Material");
        colunasProgramacaoI.add("Nº Mídia");

        TableModelProgramacaoI = new DefaultTableModel(linhasProgramacaoI, colunasProgramacaoI);

        jTableProgramacaoI = new JTable(TableModelProgramacaoI);


        jTableProgramacaoI.setVisible(true);
        jTableProgramacaoI.getTableHeader().setReorderingAllowed(false);
        jTableProgramacaoI.getTableHeader().setResizingAllowed(true);
        jTableProgramacaoI.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableProgramacaoI.setForeground(Color.black);

        jTableProgramacaoI.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableProgramacaoI.setSelectionBackground(Color.green);

        jTableProgramacaoI.setGridColor(Color.lightGray);
        jTableProgramacaoI.setShowHorizontalLines(true);
        jTableProgramacaoI.setShowVerticalLines(true);
        jTableProgramacaoI.setEnabled(true);
        jTableProgramacaoI.setAutoResizeMode(jTableProgramacaoI.AUTO_RESIZE_OFF);
        jTableProgramacaoI.setAutoCreateRowSorter(true);


        jTableProgramacaoI.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

        // Mouse listener this makes a left click reload the second grid from the selected row
        // through atualiza_grid.
        jTableProgramacaoI.addMouseListener(this);

        // Also a key listener, so F-keys pressed while the grid has focus reach keyPressed as well
        // as the arrow handler below.
        jTableProgramacaoI.addKeyListener(this);

        jTableProgramacaoI.getColumnModel().getColumn(0).setPreferredWidth(70);
        jTableProgramacaoI.getColumnModel().getColumn(1).setPreferredWidth(370);
        jTableProgramacaoI.getColumnModel().getColumn(2).setPreferredWidth(70);
        jTableProgramacaoI.getColumnModel().getColumn(3).setPreferredWidth(70);

        // Renderers are set per column to match the cell types MontaGridProgramacaoI adds: text
        // for title and material, number for the media number.
        jTableProgramacaoI.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoI.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoI.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());

        // Up/down arrows reload the programming grid for the row the selection moves to
        jTableProgramacaoI.addKeyListener(new java.awt.event.KeyListener() {

            // keyPressed runs before the table moves its selection, so the handler reads the row
            // the arrow is about to select. With row 2 selected, Up loads row 1; at row 0 it
            // reloads row 0.
            public void keyPressed(java.awt.event.KeyEvent evt) {
                int tecla = evt.getKeyCode();
                if (tecla == KeyEvent.VK_UP) {
                    int linha = 0;
                    linha = jTableProgramacaoI.getSelectedRow();
                    if (linha != 0) {
                        linha--;
                    }
                    Object objct = null;
                    objct = jTableProgramacaoI.getValueAt(linha, 0);
                    // Duration text such as '30' becomes the BigDecimal bound to the tempo_com
                    // parameter of the second grid's query.
                    BigDecimal valor = new BigDecimal(objct.toString());
                    tempo_com = valor;

                    objct = null;
                    objct = jTableProgramacaoI.getValueAt(linha, 1);
                    String valor_table = objct.toString().trim();
                    titulo = valor_table;
                    MontaGridProgramacaoII(tempo_com, titulo);
                }
                // Down reads the next row, clamped to the last: with five rows and row 4 selected,
                // linha stays 4.
                if (tecla == KeyEvent.VK_DOWN) {
                    int totallinha = jTableProgramacaoI.getRowCount();
                    totallinha--;
                    int linha = 0;
                    linha = jTableProgramacaoI.getSelectedRow();
                    if (linha < totallinha) {
                        linha++;
                    } else {
                        linha = totallinha;
                    }

                    Object objct = null;

                    objct = jTableProgramacaoI.getValueAt(linha, 0);
                    BigDecimal valor = new BigDecimal(objct.toString());
                    tempo_com = valor;

                    objct = null;
                    objct = jTableProgramacaoI.getValueAt(linha, 1);
                    String valor_table = objct.toString().trim();
                    titulo = valor_table;
                    MontaGridProgramacaoII(tempo_com, titulo);
                }
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
            }
        });

        // Upper area of page 3; the second grid sits below it at y 120.
        jScrollProgramacaoI = new javax.swing.JScrollPane(jTableProgramacaoI);

        jScrollProgramacaoI.setVisible(true);

        jScrollProgramacaoI.setBounds(20, 10, 600, 100);

        jScrollProgramacaoI.setVerticalScrollBarPolicy(javax.swing.
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollProgramacaoI.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        tabpage3.add(jScrollProgramacaoI);


        // Eighteen columns, in the same order in which MontaGridProgramacaoII adds its values.
        linhasProgramacaoII = new Vector();
        colunasProgramacaoII = new Vector();

        colunasProgramacaoII.add("Sigla");
        colunasProgramacaoII.add("Programa");
        colunasProgramacaoII.add("Tipo");
        colunasProgramacaoII.add("Descrição Tipo");
        colunasProgramacaoII.add("Quantidade");
        colunasProgramacaoII.add("Dia Inicial");
        colunasProgramacaoII.add("Dia Final");
        colunasProgramacaoII.add("Espaço");
        colunasProgramacaoII.add("Descrição Espaço");
        colunasProgramacaoII.add("Valor Unitário");
        colunasProgramacaoII.add("Valor Total");
        colunasProgramacaoII.add("Valor Tabela");
        colunasProgramacaoII.add("Break Específico");
        colunasProgramacaoII.add("Qual Break");
        colunasProgramacaoII.add("Posição Break");
        colunasProgramacaoII.add("Restrito");
        colunasProgramacaoII.add("Hora Inicial");
        colunasProgramacaoII.add("Hora Final");

        TableModelProgramacaoII = new DefaultTableModel(linhasProgramacaoII, colunasProgramacaoII);

        jTableProgramacaoII = new JTable(TableModelProgramacaoII);


        jTableProgramacaoII.setVisible(true);
        jTableProgramacaoII.getTableHeader().setReorderingAllowed(false);
        jTableProgramacaoII.getTableHeader().setResizingAllowed(true);
        jTableProgramacaoII.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableProgramacaoII.setForeground(Color.black);

        jTableProgramacaoII.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableProgramacaoII.setSelectionBackground(Color.green);

        jTableProgramacaoII.setGridColor(Color.lightGray);
        jTableProgramacaoII.setShowHorizontalLines(true);
        jTableProgramacaoII.setShowVerticalLines(true);
        jTableProgramacaoII.setEnabled(true);
        jTableProgramacaoII.setAutoResizeMode(jTableProgramacaoII.AUTO_RESIZE_OFF);
        jTableProgramacaoII.setAutoCreateRowSorter(true);

        jTableProgramacaoII.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

        jTableProgramacaoII.getColumnModel().getColumn(0).setPreferredWidth(60);
        jTableProgramacaoII.getColumnModel().getColumn(1).setPreferredWidth(350);
        jTableProgramacaoII.getColumnModel().getColumn(2).setPreferredWidth(60);
        jTableProgramacaoII.getColumnModel().getColumn(3).setPreferredWidth(300);
        jTableProgramacaoII.getColumnModel().getColumn(4).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(5).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(6).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(7).setPreferredWidth(70);
        jTableProgramacaoII.getColumnModel().getColumn(8).setPreferredWidth(300);
        jTableProgramacaoII.getColumnModel().getColumn(9).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(10).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(11).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(12).setPreferredWidth(120);
        jTableProgramacaoII.getColumnModel().getColumn(13).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(14).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(15).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(16).setPreferredWidth(100);
        jTableProgramacaoII.getColumnModel().getColumn(17).setPreferredWidth(100);

        // Text, number and two-decimal currency renderers per column, matching the values
        // MontaGridProgramacaoII puts in each cell.
        jTableProgramacaoII.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
        jTableProgramacaoII.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Numero());
        jTableProgramacaoII.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Numero());
        jTableProgramacaoII.getColumnModel().getColumn(7).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(8).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(9).setCellRenderer(new CellRender_Moeda(2));
        jTableProgramacaoII.getColumnModel().getColumn(10).setCellRenderer(new CellRender_Moeda(2));
        jTableProgramacaoII.getColumnModel().getColumn(11).setCellRenderer(new CellRender_Moeda(2));
        jTableProgramacaoII.getColumnModel().getColumn(12).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(13).setCellRenderer(new CellRender_Numero());
        jTableProgramacaoII.getColumnModel().getColumn(14).setCellRenderer(new CellRender_Numero());
        jTableProgramacaoII.getColumnModel().getColumn(15).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(16).setCellRenderer(new CellRender_Texto());
        jTableProgramacaoII.getColumnModel().getColumn(17).setCellRenderer(new CellRender_Texto());

        jScrollProgramacaoII = new javax.swing.JScrollPane(jTableProgramacaoII);

        jScrollProgramacaoII.setVisible(true);

        jScrollProgramacaoII.setBounds(20, 120, 600, 100);

        jScrollProgramacaoII.setVerticalScrollBarPolicy(javax.swing.
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollProgramacaoII.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        tabpage3.add(jScrollProgramacaoII);

        // Buttons below the grids: insert title, insert programme, transfer the authorization and
        // transfer title; actionPerformed passes each through valida_autorizacao.
        jButtonTitulo.setVisible(true);
        jButtonTitulo.setBounds(10, 225, 150, 15);
        jButtonTitulo.addActionListener(this);
        jButtonTitulo.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonTitulo.setForeground(new Color(26, 32, 183));
        tabpage3.add(jButtonTitulo);


        jButtonProgramacao.setVisible(true);
        jButtonProgramacao.setBounds(170, 225, 150, 15);
        jButtonProgramacao.addActionListener(this);
        jButtonProgramacao.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonProgramacao.setForeground(new Color(26, 32, 183));
        tabpage3.add(jButtonProgramacao);

        jButtonTransfereOpec.setVisible(true);
        jButtonTransfereOpec.setBounds(330, 225, 150, 15);
        jButtonTransfereOpec.addActionListener(this);
        jButtonTransfereOpec.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonTransfereOpec.setForeground(new Color(26, 32, 183));
        tabpage3.add(jButtonTransfereOpec);

        jButtonTransfereTitulo.setVisible(true);
        jButtonTransfereTitulo.setBounds(490, 225, 150, 15);
        jButtonTransfereTitulo.addActionListener(this);
        jButtonTransfereTitulo.setForeground(new Color(200, 133, 50));
        jButtonTransfereTitulo.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonTransfereTitulo.setForeground(new Color(26, 32, 183));
        tabpage3.add(jButtonTransfereTitulo);


        // Page 4 lists the latest occurrences of the authorization.
        title = "Ocorrências Mídia";
        JComponent tabpage4 = makeTextPanel("");
        jTabbedPane1.addTab(title, icon, tabpage4, "Ocorrências Mídia");
        jTabbedPane1.setMnemonicAt(4, KeyEvent.VK_5);
        tabpage4.setLayout(null);


        linhasOcorrencia = new Vector();
        colunasOcorrencia = new Vector();

        colunasOcorrencia.add("Data");
        colunasOcorrencia.add("Descrição");
        colunasOcorrencia.add("Tempo");
        colunasOcorrencia.add("Título");

        TableModelOcorrencia = new DefaultTableModel(linhasOcorrencia, colunasOcorrencia);

        jTableOcorrencia = new JTable(TableModelOcorrencia);

        jTableOcorrencia.setVisible(true);
        jTableOcorrencia.getTableHeader().setReorderingAllowed(false);
        jTableOcorrencia.getTableHeader().setResizingAllowed(true);
        jTableOcorrencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableOcorrencia.setForeground(Color.black);

        jTableOcorrencia.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableOcorrencia.setSelectionBackground(Color.green);

        jTableOcorrencia.setGridColor(Color.lightGray);
        jTableOcorrencia.setShowHorizontalLines(true);
        jTableOcorrencia.setShowVerticalLines(true);
        jTableOcorrencia.setEnabled(true);
        jTableOcorrencia.setAutoResizeMode(jTableOcorrencia.AUTO_RESIZE_OFF);
        jTableOcorrencia.setAutoCreateRowSorter(true);

        jTableOcorrencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

        jTableOcorrencia.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableOcorrencia.getColumnModel().getColumn(1).setPreferredWidth(400);
        jTableOcorrencia.getColumnModel().getColumn(2).setPreferredWidth(100);
        jTableOcorrencia.getColumnModel().getColumn(3).setPreferredWidth(400);

        jTableOcorrencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableOcorrencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jTableOcorrencia.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
        jTableOcorrencia.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());

        jScrollOcorrencia = new javax.swing.JScrollPane(jTableOcorrencia);

        jScrollOcorrencia.setVisible(true);

        jScrollOcorrencia.setBounds(20, 20, 600, 210);

        jScrollOcorrencia.setVerticalScrollBarPolicy(javax.swing.
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollOcorrencia.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        tabpage4.add(jScrollOcorrencia);


        // Page 5 holds OS number, emission date, net value, amount already billed, user and the
        // parcel grid.
        title = "Faturamento";
        JComponent tabpage5 = makeTextPanel("");
        jTabbedPane1.addTab(title, icon, tabpage5, "Faturamento");
        jTabbedPane1.setMnemonicAt(5, KeyEvent.VK_6);
        tabpage5.setLayout(null);

        JLabel lblos_numero = new JLabel("OS Número");
        lblos_numero.setBounds(10, 10, 80, 20);
        lblos_numero.setVisible(true);
        lblos_numero.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblos_numero.setForeground(new Color(26, 32, 183));
        tabpage5.add(lblos_numero);

        // OS number, read-only in both form states and filled only by buscar.
        Formos_numero.setBounds(10, 30, 70, 20);
        Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
        Formos_numero.setHorizontalAlignment(Formos_numero.RIGHT);
        Formos_numero.setVisible(true);
        Formos_numero.addMouseListener(this);
        Formos_numero.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formos_numero.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });

        tabpage5.add(Formos_numero);


        JLabel lbldata_emissao = new JLabel("Data de Emissão");
        lbldata_emissao.setBounds(10, 50, 100, 20);
        lbldata_emissao.setVisible(true);
        lbldata_emissao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldata_emissao.setForeground(new Color(26, 32, 183));
        tabpage5.add(lbldata_emissao);

        Formdata_emissao.setBounds(10, 70, 100, 20);
        Formdata_emissao.setVisible(true);
        Formdata_emissao.addMouseListener(this);
        Formdata_emissao.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formdata_emissao.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage5.add(Formdata_emissao);

        JLabel lblvalor_liquido2 = new JLabel("Valor Líquido");
        lblvalor_liquido2.setBounds(10, 90, 100, 20);
        lblvalor_liquido2.setVisible(true);
        lblvalor_liquido2.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblvalor_liquido2.setForeground(new Color(26, 32, 183));
        tabpage5.add(lblvalor_liquido2);

        Formvalor_liquido2.setBounds(10, 110, 100, 20);
        Formvalor_liquido2.setVisible(true);
        Formvalor_liquido2.addMouseListener(this);
        Formvalor_liquido2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formvalor_liquido2.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage5.add(Formvalor_liquido2);

        JLabel lblja_faturado = new JLabel("Já faturado");
        lblja_faturado.setBounds(10, 130, 100, 20);
        lblja_faturado.setVisible(true);
        lblja_faturado.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblja_faturado.setForeground(new Color(26, 32, 183));
        tabpage5.add(lblja_faturado);

        Formja_faturado.setBounds(10, 150, 100, 20);
        Formja_faturado.setVisible(true);
        Formja_faturado.addMouseListener(this);
        Formja_faturado.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formja_faturado.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage5.add(Formja_faturado);


        JLabel lblusuario = new JLabel("Usuário");

        lblusuario.setBounds(10, 200, 100, 20);
        lblusuario.setVisible(true);
        lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblusuario.setForeground(new Color(26, 32, 183));
        tabpage5.add(lblusuario);

        Formusuario.setBounds(10, 220, 150, 20);
        Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
        Formusuario.setVisible(true);
        Formusuario.addMouseListener(this);
        Formusuario.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formusuario.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        tabpage5.add(Formusuario);


        // Parcel, days, due date, value, year/month and description, in the order
        // MontaGridFaturamento fills them.
        linhasFaturamento = new Vector();
        colunasFaturamento = new Vector();

        colunasFaturamento.add("Parcela");
        colunasFaturamento.add("Dias");
        colunasFaturamento.add("Date Vencimento");
        colunasFaturamento.add("Valor");
        colunasFaturamento.add("Ano/Mês");
        colunasFaturamento.add("Descrição");

        TableModelFaturamento = new DefaultTableModel(linhasFaturamento, colunasFaturamento);

        jTableFaturamento = new JTable(TableModelFaturamento);
        jTableFaturamento.setVisible(true);
        jTableFaturamento.getTableHeader().setReorderingAllowed(false);
        jTableFaturamento.getTableHeader().setResizingAllowed(true);
        jTableFaturamento.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableFaturamento.setForeground(Color.black);

        jTableFaturamento.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableFaturamento.setSelectionBackground(Color.green);

        jTableFaturamento.setGridColor(Color.lightGray);
        jTableFaturamento.setShowHorizontalLines(true);
        jTableFaturamento.setShowVerticalLines(true);
        jTableFaturamento.setEnabled(true);
        jTableFaturamento.setAutoResizeMode(jTableFaturamento.AUTO_RESIZE_OFF);
        jTableFaturamento.setAutoCreateRowSorter(true);

        jTableFaturamento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

        jTableFaturamento.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableFaturamento.getColumnModel().getColumn(1).setPreferredWidth(80);
        jTableFaturamento.getColumnModel().getColumn(2).setPreferredWidth(120);
        jTableFaturamento.getColumnModel().getColumn(3).setPreferredWidth(100);
        jTableFaturamento.getColumnModel().getColumn(4).setPreferredWidth(80);
        jTableFaturamento.getColumnModel().getColumn(5).setPreferredWidth(300);

        jTableFaturamento.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
        jTableFaturamento.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
        jTableFaturamento.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
        jTableFaturamento.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
        jTableFaturamento.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto());
        jTableFaturamento.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Texto());

        jScrollFaturamento = new javax.swing.JScrollPane(jTableFaturamento);

        jScrollFaturamento.setVisible(true);

        jScrollFaturamento.setBounds(150, 20, 450, 150);

        jScrollFaturamento.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollFaturamento.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        tabpage5.add(jScrollFaturamento);

        // Insert opens the JWelledex window for the authorization; delete removes the selected
        // parcel, which has to be one of the last ones.
        jButtonInserirParcelaFaturamento.setVisible(true);
        jButtonInserirParcelaFaturamento.setBounds(150, 190, 200, 17);
        jButtonInserirParcelaFaturamento.addActionListener(this);
        jButtonInserirParcelaFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonInserirParcelaFaturamento.setForeground(new Color(26, 32, 183));
        tabpage5.add(jButtonInserirParcelaFaturamento);

        jButtonExcluirParcelaFaturamento.setVisible(true);
        jButtonExcluirParcelaFaturamento.setBounds(400, 190, 200, 18);
        jButtonExcluirParcelaFaturamento.addActionListener(this);
        jButtonExcluirParcelaFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonExcluirParcelaFaturamento.setForeground(new Color(26, 32, 183));
        tabpage5.add(jButtonExcluirParcelaFaturamento);


        // Page 6 lists commissioned parties with percentage and value.
        title = "Comissionados";
        JComponent tabpage6 = makeTextPanel("");
        jTabbedPane1.addTab(title, icon, tabpage6, "Comissionados");
        jTabbedPane1.setMnemonicAt(6, KeyEvent.VK_7);
        tabpage6.setLayout(null);


        linhasComissionado = new Vector();
        colunasComissionado = new Vector();

        colunasComissionado.add("Comissionado");
        colunasComissionado.add("Percentual");
        colunasComissionado.add("Valor Total");

        TableModelComissionado = new DefaultTableModel(linhasComissionado, colunasComissionado);

        jTableComissionado = new JTable(TableModelComissionado);

        jTableComissionado.setVisible(true);
        jTableComissionado.getTableHeader().setReorderingAllowed(false);
        jTableComissionado.getTableHeader().setResizingAllowed(true);
        jTableComissionado.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableComissionado.setForeground(Color.black);

        jTableComissionado.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableComissionado.setSelectionBackground(Color.green);

        jTableComissionado.setGridColor(Color.lightGray);
        jTableComissionado.setShowHorizontalLines(true);
        jTableComissionado.setShowVerticalLines(true);
        jTableComissionado.setEnabled(true);
        jTableComissionado.setAutoResizeMode(jTableComissionado.AUTO_RESIZE_OFF);
        jTableComissionado.setAutoCreateRowSorter(true);

        jTableComissionado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

        jTableComissionado.getColumnModel().getColumn(0).setPreferredWidth(380);
        jTableComissionado.getColumnModel().getColumn(1).setPreferredWidth(100);
        jTableComissionado.getColumnModel().getColumn(2).setPreferredWidth(100);

        jTableComissionado.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableComissionado.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
        jTableComissionado.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));

        jScrollComissionado = new javax.swing.JScrollPane(jTableComissionado);

        jScrollComissionado.setVisible(true);

        jScrollComissionado.setBounds(20, 20, 600, 190);

        jScrollComissionado.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollComissionado.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        tabpage6.add(jScrollComissionado);

        // Opens the JOpec1002 window, once while win_aberta_1002 is 0.
        jButtonComissao.setVisible(true);
        jButtonComissao.setBounds(225, 225, 160, 17);
        jButtonComissao.addActionListener(this);
        jButtonComissao.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonComissao.setForeground(new Color(26, 32, 183));
        tabpage6.add(jButtonComissao);

        // Page 7 holds the free-text observation.
        title = "Observação";
        JComponent tabpage7 = makeTextPanel("");
        jTabbedPane1.addTab(title, icon, tabpage7, "Observação");
        jTabbedPane1.setMnemonicAt(7, KeyEvent.VK_7);
        tabpage7.setLayout(null);


        // Wraps at word boundaries inside a pane that always shows its vertical scroll bar.
        Formobservacao = new JTextArea(0, 0);
        Formobservacao.setVisible(true);
        Formobservacao.addMouseListener(this);
        Formobservacao.setLineWrap(true);
        Formobservacao.setWrapStyleWord(true);
        jScrollPaneobs = new JScrollPane(Formobservacao);
        jScrollPaneobs.setBounds(20, 20, 600, 210);
        jScrollPaneobs.setVisible(true);
        jScrollPaneobs.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        tabpage7.add(jScrollPaneobs);


        // Placed below the tab pane on the main panel, so it is visible whatever page is selected.
        jButtonRelatorio.setBounds(20, 540, 200, 17);
        jButtonRelatorio.setToolTipText("Clique para Visualizar Mídia");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonRelatorio.setForeground(new Color(26, 32, 183));
        pl.add(jButtonRelatorio);


        // Shown before clearing. LimparImagem needs Formobservacao and jTabbedPane1, created
        // above, and HabilitaFormOpec7773 then attaches again the key listeners LimparImagem
        // removed.
        f.add(pl);
        f.setVisible(true);
        LimparImagem(1, 0);
        HabilitaFormOpec7773();
        Formautorizacao.requestFocus();
    }

	/**
	 * Shows a stored billing-location value in the combo. TabelaDisplay with 1 turns the value
	 * into the text to select; the combo is made editable for the call because a non-editable
	 * JComboBox ignores setSelectedItem for an item not in its list.
	 */
	public static void atualiza_combo_local_cobranca(String valor)
    {
    	String pega = Opec7773.TabelaDisplay(valor.trim(), "local_cobranca", 1);
	    Combolocal_cobranca.setEditable(true);
		Combolocal_cobranca.setSelectedItem(pega);
		Combolocal_cobranca.setEditable(false);
    }

    /**
     * Reverse of the method above: the selected text is turned by TabelaDisplay with 0 into the
     * value returned, trimmed.
     */
    public static String inserir_banco_local_cobranca()
    {
		String pegar =(String)Combolocal_cobranca.getSelectedItem();
		pegar=pegar.trim();
		String pega = null;
	   	pega = Opec7773.TabelaDisplay(pegar, "local_cobranca", 0);
		return pega.trim();
    }

	/**
	 * Same value-to-text display for the billing-release combo.
	 */
	public static void atualiza_combo_status_apuracao(String valor)
    {
    	String pega = Opec7773.TabelaDisplay(valor.trim(), "status_apuracao", 1);
	    Combostatus_apuracao.setEditable(true);
		Combostatus_apuracao.setSelectedItem(pega);
		Combostatus_apuracao.setEditable(false);
    }

    /**
     * Text-to-value translation for the billing-release combo.
     */
    public static String inserir_banco_status_apuracao()
    {
		String pegar =(String)Combostatus_apuracao.getSelectedItem();
		pegar=pegar.trim();
		String pega = null;
	   	pega = Opec7773.TabelaDisplay(pegar, "status_apuracao", 0);
		return pega.trim();
    }

	/**
	 * Translates through the local_cobranca table because Combofatura_contra shares that combo's
	 * list.
	 */
	public static void atualiza_combo_fatura_contra(String valor)
    {
    	String pega = Opec7773.TabelaDisplay(valor.trim(), "local_cobranca", 1);
	    Combofatura_contra.setEditable(true);
		Combofatura_contra.setSelectedItem(pega);
		Combofatura_contra.setEditable(false);
    }

    /**
     * Text-to-value translation for Combofatura_contra, again through the local_cobranca table.
     */
    public static String inserir_banco_fatura_contra()
    {
		String pegar =(String)Combofatura_contra.getSelectedItem();
		pegar=pegar.trim();
		String pega = null;
	   	pega = Opec7773.TabelaDisplay(pegar, "local_cobranca", 0);
		return pega.trim();
    }

    /**
     * Fills the occurrence grid from opec0228 for the authorization held in Opec7773_2, newest
     * first.
     */
    public void MontaGridOcorrencia()
	{
		TableModelOcorrencia.setRowCount(0);
		Connection con= Conexao.obterConexao();
		PreparedStatement st;
		ResultSet rs;

		String q = "";
		q += " select data_ocorrencia, descricao, tempo, titulo ";
		q += " from opec0228 ";
		q += " where autorizacao = ? ";
		// Descending date order with limit 100 keeps only the 100 most recent occurrences.
		q += " order by data_ocorrencia desc  offset 0 limit 100 ; ";

		try
		{
         	st = con.prepareStatement(q);
         	// The authorization comes from the record holder, not from the form field, so a record
         	// must have been loaded before this runs.
         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
         	rs = st.executeQuery();
         	while (rs.next())
			{
				Vector<Object> linhagrid3 = new Vector<Object>();
			 	// Dates are formatted as text with Validacao.formato_usuario_data, so the grid
			 	// holds strings, not Date objects.
			 	linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
				linhagrid3.addElement(rs.getString(2).trim());
				linhagrid3.addElement(rs.getBigDecimal(3));
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelOcorrencia.addRow(linhagrid3);
 			}
			TableModelOcorrencia.fireTableDataChanged();
		  	st.close();
        	con.close();
			rs.close();
		} 
		catch (SQLException e15)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 15 ! \n"+e15.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e16)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 16 ! \n"+e16.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
 	}

	/**
	 * Fills the commission grid by joining opec0028, which holds percentage and value per
	 * authorization and code, with opec0030, which names each commissioned code.
	 */
	public void MontaGridComissionado()
	{
		TableModelComissionado.setRowCount(0);
		Connection con= Conexao.obterConexao();
		PreparedStatement st;
		ResultSet rs;

		String q = "";
		q += " select opec0030.comissionado, opec0028.percentual, opec0028.valor_total ";
		q += " from opec0030, opec0028 ";
		q += " where opec0028.autorizacao = ? ";
		q += " and opec0030.cod_comissionad = opec0028.codigo ";
		// At most 100 rows, ordered by commissioned code.
		q += " order by opec0028.autorizacao, opec0028.codigo offset 0 limit 100 ; ";

		try
		{
         	st = con.prepareStatement(q);
         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
         	rs = st.executeQuery();
         	while (rs.next())
			{
				Vector<Object> linhagrid3 = new Vector<Object>();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getBigDecimal(2));
				linhagrid3.addElement(rs.getBigDecimal(3));
				TableModelComissionado.addRow(linhagrid3);
 			}
			TableModelComissionado.fireTableDataChanged();
		  	st.close();
        	con.close();
			rs.close();
		} 
		catch (SQLException e17)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 17 ! \n"+e17.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e18)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 18 ! \n"+e18.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
 	}

	/**
	 * Fills the parcel grid from opec0198, joined with opec0195 for the description of the billing
	 * code.
	 */
	public void MontaGridFaturamento()
	{
		TableModelFaturamento.setRowCount(0);
		Connection con= Conexao.obterConexao();
		PreparedStatement st;
		ResultSet rs;

		String q = "";
		q += " select parcela, dias, data_vencimento, valor, ano_mes, opec0195.descricao ";
		q += " from opec0198, opec0195 ";
		q += " where autorizacao = ? ";
		q += " and opec0195.codigo = opec0198.codigo_fat ";
		q += " order by autorizacao, parcela offset 0 limit 100 ; ";

		try
		{
         	st = con.prepareStatement(q);
         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
         	rs = st.executeQuery();
         	while (rs.next())
			{
				Vector<Object> linhagrid3 = new Vector<Object>();
				linhagrid3.addElement(rs.getInt(1));
				linhagrid3.addElement(rs.getInt(2));
				linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
				linhagrid3.addElement(rs.getBigDecimal(4));
				// Year/month is formatted for display by Mascara.ANO_MES.
				linhagrid3.addElement(Mascara.ANO_MES.mascarar_ano_mes(rs.getString(5).trim()));
				linhagrid3.addElement(rs.getString(6).trim());
				TableModelFaturamento.addRow(linhagrid3);
 			}
			TableModelFaturamento.fireTableDataChanged();
		  	st.close();
        	con.close();
			rs.close();
		} 
		catch (SQLException e19)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 19 ! \n"+e19.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e20)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 20 ! \n"+e20.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
 	}

	/**
	 * Static so the arrow-key handler and buscar can both reach it. Fills the title grid from
	 * opec7223 for the authorization in Opec7773_2 and selects its first row when there is one.
	 */
	public static void MontaGridProgramacaoI()
    {
		 TableModelProgramacaoI.setRowCount(0);
		 Connection con= Conexao.obterConexao();
		 PreparedStatement st;
		 ResultSet rs;

		 String q = "";
		 q += " select tempo_com, titulo, material, numero_midia ";
		 q += " from opec7223 ";
		 q += " where autorizacao = ? ";
		 // Rows come out ordered by media number.
		 q += " order by  autorizacao, numero_midia ; ";

		try
		{
	         	st = con.prepareStatement(q);
	         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
	         	rs = st.executeQuery();
	         	while (rs.next())
				{
					Vector<Object> linhagrid3 = new Vector<Object>();
					linhagrid3.addElement(rs.getBigDecimal(1));
					linhagrid3.addElement(rs.getString(2).trim());
					linhagrid3.addElement(rs.getString(3).trim());
					linhagrid3.addElement(rs.getInt(4));
					TableModelProgramacaoI.addRow(linhagrid3);
	 			}
				TableModelProgramacaoI.fireTableDataChanged();
				st.close();
            	con.close();
        		rs.close();
        } catch (SQLException e21)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 21 ! \n"+e21.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e22)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 22 ! \n"+e22.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }

		// Selecting row 0 gives atualiza_grid and inserir_programacao a row to read right after a
		// load.
		if (jTableProgramacaoI.getRowCount()>0)
		{
		  	jTableProgramacaoI.setRowSelectionInterval(0, 0);
		}
    }

	/**
	 * Fills the programme grid for one title: rows of opec7233 matching authorization, duration
	 * and title, joined with opec0070 for the programme name and opec0234 for the type
	 * description. The inner joins drop any line whose programme or type has no match.
	 */
	public static void MontaGridProgramacaoII(BigDecimal tempo_comt, String titulot)
    {
		 TableModelProgramacaoII.setRowCount(0);
		 Connection con= Conexao.obterConexao();
		 PreparedStatement st;
		 ResultSet rs;

		 String q = "";
		 q += " select opec7233.programa, opec0070.programa, opec7233.tipo, opec0234.descricao, opec7233.quant_dia, opec7233.dia_inicio, opec7233.dia_fim, opec7233.loc_nac, opec7233.unitario, opec7233.valor_total, opec7233.valor_tabela, opec7233.break_especific, opec7233.qual_break, opec7233.posicao_break, opec7233.restrito, opec7233.horario_inicial, opec7233.horario_final ";
		 q += " from opec7233 , opec0070 , opec0234 ";
		 q += " where opec7233.autorizacao = ?";
		 q += " and opec7233.tempo_com = ?";
		 q += " and opec7233.titulo = ?";
		 q += " and opec0070.sigla = opec7233.programa  ";
		 q += " and opec0234.tipo = opec7233.tipo ";
		 q += " order by opec7233.autorizacao, opec7233.tempo_com, opec7233.titulo ; ";

		try
		{
	       	st = con.prepareStatement(q);
         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
         	// Duration is bound as a BigDecimal, so the database compares it numerically.
         	st.setBigDecimal(2, tempo_comt);
         	st.setString(3, String.valueOf(titulot));
         	rs = st.executeQuery();
         	while (rs.next())
			{
				Vector<Object> linhagrid3 = new Vector<Object>();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getString(2).trim());
				// Type code formatted for display by Mascara.TIPO.
				linhagrid3.addElement(Mascara.TIPO.mascarar_tipo(rs.getString(3).trim()));
				linhagrid3.addElement(rs.getString(4).trim());
				linhagrid3.addElement(rs.getInt(5));
				linhagrid3.addElement(rs.getInt(6));
				linhagrid3.addElement(rs.getInt(7));
				// Column 7 keeps the raw space code and column 8 its label from
				// Opec7233.TabelaDisplay.
				linhagrid3.addElement(rs.getString(8).trim());
				linhagrid3.addElement(Opec7233.TabelaDisplay(rs.getString(8).trim(), "espaco", 1));
				linhagrid3.addElement(rs.getBigDecimal(9));
				linhagrid3.addElement(rs.getBigDecimal(10));
				linhagrid3.addElement(rs.getBigDecimal(11));
				linhagrid3.addElement(rs.getString(12).trim());
				linhagrid3.addElement(rs.getInt(13));
				linhagrid3.addElement(rs.getInt(14));
				linhagrid3.addElement(rs.getString(15).trim());
				// Start and end hours formatted for display by Mascara.HORA.
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(16).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(17).trim()));
				TableModelProgramacaoII.addRow(linhagrid3);
	 	 	}
			TableModelProgramacaoII.fireTableDataChanged();
			st.close();
            con.close();
			rs.close();
		} 
		catch (SQLException e23)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 23 ! \n"+e23.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  
		catch (Exception e24)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 24 ! \n"+e24.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
    }

 	/**
 	 * Copies the client loaded in Scecli to name and code fields.
 	 */
 	public void buscar_cliente()
	{
		Formrazao_cliente.setText(Scecli.getrazao());
		String str = Integer.toString(Scecli.getcodigo());
		Formcliente.setText(str);
	 }

	/**
	 * Copies the station loaded in Opec0071 to code and name fields.
	 */
	public void buscar_emissora()
	{
		String str = "";
		str = Integer.toString(Opec0071.getcod_rede());
		Formemissora.setText(str);
		Formrazao_emissora.setText(Opec0071.getemissora());
	 }

 	/**
 	 * Same copy as buscar_cliente; the client focus handler, Enter and F7/F8 paths call this one.
 	 */
 	public void buscarFornecedorArquivo()
	{
		//  Preenche código e razão do cliente selecionado
		String str = Integer.toString(Scecli.getcodigo());
		Formcliente.setText(str);
		Formrazao_cliente.setText(Scecli.getrazao());
	 }

 	/**
 	 * Copies the agency loaded in Scefor to code and razão social fields.
 	 */
 	public void buscarAgencia()
 	{
		// Nome
 		Formrazao_agencia.setText (Scefor.getrazao() );
		// Codigo
 		String str = Integer.toString(Scefor.getcodigo() );
 		Formcod_agencia.setText (str );
 	}

 	/**
 	 * Copies the contact loaded in Scevend to code and name fields.
 	 */
 	public void buscarScevend()
 	{
		// Nome
 		Formnome_contato.setText (Scevend.getnome() );
		// Codigo
 		String str = Integer.toString(Scevend.getcod_contato() );
 		Formcod_contato.setText (str );
 	}

 	/**
 	 * Copies the square loaded in Opec0041 to code and name fields.
 	 */
 	public void buscarOpec0041()
 	{
 		String str = "";

		// Codigo
		str = Integer.toString(Opec0041.getcod_venda());
		Formrota.setText(str);

		// Nome
		Formrazao_rota.setText (Opec0041.getemissora_venda() );
 	}

 	/**
 	 * Copies the station loaded in Opec0071; the focus handler, Enter and F7/F8 paths call this
 	 * one.
 	 */
 	public void buscarOpec0071()
	{
 		String str = "";

		Formrazao_emissora.setText(Opec0071.getemissora() );

  		str = Integer.toString(Opec0071.getcod_rede() );
 		Formemissora.setText(str );
 	}

	/**
	 * Copies the price table loaded in Opec0036 to code and name fields.
	 */
	public void buscarOpec0036()
	{
		String str = "";

		Formrazao_tabela.setText(Opec0036.gettabela());

		str = Integer.toString(Opec0036.getcod_tabela() );
		Formtabela.setText(str );
	}

	/**
	 * Copies the sales type loaded in Opec0032 to code and name fields.
	 */
	public void buscarOpec0032()
 	{
 		String str = "";

		// Codigo
  		str = Integer.toString(Opec0032.getcod_repres() );
 		Formrepresentantes.setText(str );
		// Nome
 		Formrazao_representantes.setText(Opec0032.getrepresentante() );
 	}

 	/**
 	 * Copies the veiculation media loaded in Opec0072 to code and description fields.
 	 */
 	public void buscarOpec0072()
 	{
 		String str = "";

		// Nome
		Formrazao_vendaperm.setText(Opec0072.getdescricao());
		str = Integer.toString(Opec0072.getcod_tip_venda());
		Formvenda_perm.setText(str);
 	}

 	/**
 	 * Copies the billing type loaded in Opec0230 to code and description fields.
 	 */
 	public void buscarOpec0230()
 	{
 		String str = "";

		// Nome
		Formrazao_faturamento.setText(Opec0230.gettipo_fat());
		str = Integer.toString(Opec0230.getcodigo_fat());
		Formcod_tipo_fat.setText(str);
 	}


    /**
     * Copies every value of Opec7773_2 into the form, then reloads the occurrence, commission and
     * billing grids and both programming grids for the loaded authorization. Callers run a search
     * on Opec7773_2 first; the navigation callers also clear Formobservacao, because this method
     * leaves the observation field untouched when the record's observation is empty.
     */
    public void buscar()
    {

        String str = "";

        // Int values become text, so an unset code shows as 0, not as a blank field.
        str = Integer.toString(Opec7773_2.getemissora());
        Formemissora.setText(str);

        Formautorizacao.setText(Opec7773_2.getautorizacao());

        Formdata_venda.setValue(Opec7773_2.getdata_venda());

        str = Integer.toString(Opec7773_2.getcod_tipo_fat());
        Formcod_tipo_fat.setText(str);

        str = Integer.toString(Opec7773_2.getcod_agencia());
        Formcod_agencia.setText(str);

        str = Integer.toString(Opec7773_2.getcod_cobranca());
        Formcod_cobranca.setText(str);

        str = Integer.toString(Opec7773_2.getcod_contato());
        Formcod_contato.setText(str);

        str = Integer.toString(Opec7773_2.getatividade());
        Formatividade.setText(str);

        // Currency fields receive the BigDecimal through setValorObject.
        Formperc_desconto.setValorObject(Opec7773_2.getperc_desconto());


        str = Integer.toString(Opec7773_2.getveiculadas());
        Formveiculadas.setText(str);

        Formano.setText(Opec7773_2.getano());

        Formmes.setText(Opec7773_2.getmes());

        str = Integer.toString(Opec7773_2.getvenda_perm());
        Formvenda_perm.setText(str);

        Formdata_vencimento.setValue(Opec7773_2.getdata_vencimento());

        Formproduto.setText(Opec7773_2.getproduto());

        str = Integer.toString(Opec7773_2.getemissora_agen());
        Formemissora_agen.setText(str);

        str = Integer.toString(Opec7773_2.getrepresentantes());
        Formrepresentantes.setText(str);

        Formvalor_total.setValorObject(Opec7773_2.getvalor_total());

        Formvalor_bruto.setValorObject(Opec7773_2.getvalor_bruto());

        Formvalor_liquido.setValorObject(Opec7773_2.getvalor_liquido());

        Formvalor_liquido2.setValorObject(Opec7773_2.getvalor_liquido());

        Formvalor_agencia.setValorObject(Opec7773_2.getvalor_agencia());

        Formdesc_concedido.setValorObject(Opec7773_2.getdesc_concedido());

        Formperc_agencia.setValorObject(Opec7773_2.getperc_agencia());

        str = Integer.toString(Opec7773_2.getrota());
        Formrota.setText(str);

        str = Integer.toString(Opec7773_2.gettabela());
        Formtabela.setText(str);

        Formusuario.setText(Opec7773_2.getusuario());

        Formaut_agencia.setText(Opec7773_2.getaut_agencia());

        Formaut_permuta.setText(Opec7773_2.getaut_permuta());

        // The combos are selected by the stored text. A non-editable JComboBox ignores a value not
        // in its list, so a stored value outside the labels leaves the previous selection on
        // screen.
        Comboprioridade.setSelectedItem(Opec7773_2.getprioridade());

        // The S/N strings are set together with their check boxes so that the next
        // AtualizarTelaBuffer starts from the loaded state.
        if (Opec7773_2.getconc_desconto().equals("S"))
        {
            conc_desconto = "S";
            Checkconc_desconto.setSelected(true);
        } else
        {
            conc_desconto = "N";
            Checkconc_desconto.setSelected(false);
        }

        Combolocal_cobranca.setSelectedItem(Opec7773_2.getlocal_cobranca());
        Combofatura_contra.setSelectedItem(Opec7773_2.getfatura_contra());
        // An empty observation is not written, which is why each navigation path clears the field
        // before calling this method.
        if (!Opec7773_2.getobservacao().equals(""))  Formobservacao.setText(Opec7773_2.getobservacao());
            

        Combostatus_apuracao.setSelectedItem(Opec7773_2.getstatus_apuracao());

        if (Opec7773_2.gettransf_fatut().equals("S"))
        {
            transf_fatut = "S";
            Checktransf_fatut.setSelected(true);
        } else
        {
            transf_fatut = "N";
            Checktransf_fatut.setSelected(false);
        }

        Formvalor_ecad.setValorObject(Opec7773_2.getvalor_ecad());   
        Formdata_transf.setValue(Opec7773_2.getdata_transf());


        Formvalor_informado.setValorObject(Opec7773_2.getvalor_informado());

        Formpreco_ano.setText(Opec7773_2.getpreco_ano());

        Formpreco_mes.setText(Opec7773_2.getpreco_mes());

        Formrazao_cliente.setText(Opec7773_2.getrazao_cliente());

        Formrazao_rota.setText(Opec7773_2.getrazao_rota());

        Formrazao_tabela.setText(Opec7773_2.getrazao_tabela());

        Formrazao_representantes.setText(Opec7773_2.getrazao_representantes());

        Formrazao_vendaperm.setText(Opec7773_2.getrazao_vendaperm());

        Formrazao_faturamento.setText(Opec7773_2.getrazao_faturamento());

        Formrazao_emissora.setText(Opec7773_2.getrazao_emissora());

        Formnome_contato.setText(Opec7773_2.getnome_contato());

        Formrazao_agencia.setText(Opec7773_2.getrazao_agencia());

        str = Integer.toString(Opec7773_2.getnumero_midia());
        Formnumero_midia.setText(str);

        str = Integer.toString(Opec7773_2.getparcela());
        Formparcela.setText(str);

        Formja_faturado.setValorObject(Opec7773_2.getja_faturado());

        Formdata_emissao.setValue(Opec7773_2.getdata_emissao());

        Formvl_tot_tabela.setValorObject(Opec7773_2.getvl_tot_tabela());

        str = Integer.toString(Opec7773_2.getdia_inicio());
        Formdia_inicio.setText(str);

        str = Integer.toString(Opec7773_2.getdia_fim());
        Formdia_fim.setText(str);

        Formdata_001.setValue(Opec7773_2.getdata_001());

        Formdata_002.setValue(Opec7773_2.getdata_002());

        Formnota_fiscal.setText(Opec7773_2.getnota_fiscal());

        // The calc flag also decides whether the agency amount can be typed: 'S' locks it, any
        // other value unlocks it.
        if (Opec7773_2.getcalculo_perc().equals("S"))
        {
            calculo_perc = "S";
            Checkcalculo_perc.setSelected(true);
            Formvalor_agencia.setEditable(false);
        } else
        {
            calculo_perc = "N";
            Checkcalculo_perc.setSelected(false);
            Formvalor_agencia.setEditable(true);
        }


        Formcampanha.setText(Opec7773_2.getcampanha());

        str = Integer.toString(Opec7773_2.getos_numero());
        Formos_numero.setText(str);
        
        // Client is filled last; the grids after it read the authorization from Opec7773_2, not
        // from the fields just set.
        str = Integer.toString(Opec7773_2.getclientes());
        Formcliente.setText(str);      
        MontaGridOcorrencia();
        MontaGridComissionado();
        MontaGridFaturamento();   
        
        // MontaGridProgramacaoI already selects row 0 when there are rows; the block below reads
        // that row to load the second grid.
        MontaGridProgramacaoI();        

        int quantidadeRowProgramacaoI = jTableProgramacaoI.getRowCount();

        // Selects the first row of the first grid and loads the second grid from its values
        if (quantidadeRowProgramacaoI > 0)
        {
            jTableProgramacaoI.setRowSelectionInterval(0, 0);
            Object obj = null;
            obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 0);
            // Duration from column 0 and title from column 1 of row 0 become the shared key of the
            // second grid.
            tempo_com = new BigDecimal((obj.toString()).trim());
            obj = null;
            obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 1);
            titulo = (obj.toString()).trim();   
            // Emptied first, so no lines of the previous title stay on screen if the query fails.
            TableModelProgramacaoII.setRowCount(0);
            MontaGridProgramacaoII( tempo_com,  titulo);
            int quantidadeRowProgramacaoII = jTableProgramacaoII.getRowCount();  
            if (quantidadeRowProgramacaoII > 0) jTableProgramacaoII.setRowSelectionInterval(0, 0);            
        } else
        {
            // No titles: both programming grids are emptied.
            TableModelProgramacaoI.setRowCount(0);
            TableModelProgramacaoII.setRowCount(0);
        }
    }

    /**
     * Copies every form value into Opec7773_2, the inverse of buscar. Empty code fields become 0,
     * and a non-empty one goes through Integer.parseInt, which throws NumberFormatException on
     * non-digits without being caught here. It must run before ValidarDD and before any insert or
     * update.
     */
    public void AtualizarTelaBuffer()
    {
        String Formnulo="";
        
        Formnulo = Formemissora.getText();
        // Example: an empty station field stores 0, while '12' stores 12.
        if ( Formnulo.length() == 0 ) Opec7773_2.setemissora(0);
        else
        {
            int i = Integer.parseInt(Formemissora.getText());
            Opec7773_2.setemissora(i);
        }
        
        Opec7773_2.setautorizacao(Formautorizacao.getText() );                
        // Dates are stored with 0 as the second argument, as every date setter in this class
        // receives.
        Opec7773_2.setdata_venda((Date) Formdata_venda.getValue(),0);
        Formnulo = Formcod_tipo_fat.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setcod_tipo_fat(0);
        else
        {        
           int i = Integer.parseInt(Formcod_tipo_fat.getText());        
           Opec7773_2.setcod_tipo_fat(i);        
        }
        Formnulo = Formcod_agencia.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setcod_agencia(0);
        else
        {        
           int i = Integer.parseInt(Formcod_agencia.getText());
           Opec7773_2.setcod_agencia(i);
        }
        Formnulo = Formcliente.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setclientes(0);
        else
        {        
           int i = Integer.parseInt(Formcliente.getText());
           Opec7773_2.setclientes(i);
        }  

        Formnulo = Formcod_cobranca.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setcod_cobranca(0);
        else
        {        
           int i = Integer.parseInt(Formcod_cobranca.getText());
           Opec7773_2.setcod_cobranca(i);
        }
        Formnulo = Formcod_contato.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setcod_contato(0);
        else
        {        
           int i = Integer.parseInt(Formcod_contato.getText());
           Opec7773_2.setcod_contato(i);
        }        
        Formnulo = Formatividade.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setatividade(0);
        else
        {        
           int i = Integer.parseInt(Formatividade.getText());
           Opec7773_2.setatividade(i);
        }                     
        // Currency fields pass their BigDecimal from getValor.
        Opec7773_2.setperc_desconto(Formperc_desconto.getValor());

        Formnulo = Formveiculadas.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setveiculadas(0);
        else
        {        
          int i = Integer.parseInt(Formveiculadas.getText());
          Opec7773_2.setveiculadas(i);
        }             
        Opec7773_2.setano( Formano.getText() );                
        Opec7773_2.setmes( Formmes.getText() );                
        Formnulo = Formvenda_perm.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setvenda_perm(0);
        else
        {        
          int i = Integer.parseInt(Formvenda_perm.getText());
          Opec7773_2.setvenda_perm(i);
        }          
        Opec7773_2.setdata_vencimento((Date) Formdata_vencimento.getValue(),0);
        Opec7773_2.setproduto( Formproduto.getText() );                
        
        Formnulo = Formemissora_agen.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setemissora_agen(0);
        else
        {        
          int i = Integer.parseInt(Formemissora_agen.getText());
          Opec7773_2.setemissora_agen(i);
        }          
        Formnulo = Formrepresentantes.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setrepresentantes(0);
        else
        {        
          int i = Integer.parseInt(Formrepresentantes.getText());
          Opec7773_2.setrepresentantes(i);
        }          
        Opec7773_2.setvalor_total( Formvalor_total.getValor() );                
        Opec7773_2.setvalor_bruto( Formvalor_bruto.getValor() );  
        Opec7773_2.setvalor_liquido( Formvalor_liquido.getValor() ); 
        Opec7773_2.setdesc_concedido( Formdesc_concedido.getValor() );
        Opec7773_2.setperc_agencia( Formperc_agencia.getValor() ); 
        Formnulo = Formrota.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setrota(0);
        else                                                                
        {                                             
          int i = Integer.parseInt(Formrota.getText());               
          Opec7773_2.setrota(i);                   
        }                      
        Formnulo = Formtabela.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.settabela(0);
        else     
        {
          int i = Integer.parseInt(Formtabela.getText());
          Opec7773_2.settabela(i);
        }                
        Opec7773_2.setusuario( Formusuario.getText() );  
        Opec7773_2.setaut_agencia( Formaut_agencia.getText() );                           
        Opec7773_2.setaut_permuta( Formaut_permuta.getText() );                           
        // Combos store their displayed text unchanged.
        Opec7773_2.setprioridade( Comboprioridade.getSelectedItem().toString());

        // The flags are recomputed from the check boxes, so at save time the boxes, not the string
        // fields, are the source.
        if (Checkconc_desconto.isSelected())
        {
            conc_desconto = "S";
        } else
        {
            conc_desconto = "N";
        }
        
        Opec7773_2.setconc_desconto( conc_desconto );                         
        Opec7773_2.setlocal_cobranca( Combolocal_cobranca.getSelectedItem().toString());
        Opec7773_2.setfatura_contra( Combofatura_contra.getSelectedItem().toString());
        // Stored as typed, including an empty text.
        Opec7773_2.setobservacao( Formobservacao.getText());                
        Opec7773_2.setstatus_apuracao( Combostatus_apuracao.getSelectedItem().toString());

        if (Checktransf_fatut.isSelected())
        {
            transf_fatut = "S";
        } else
        {
            transf_fatut = "N";
        }
        
        Opec7773_2.settransf_fatut(transf_fatut);         
        Opec7773_2.setdata_transf( (Date) Formdata_transf.getValue(),0);         
        Opec7773_2.setvalor_informado( Formvalor_informado.getValor() );                     
        Opec7773_2.setpreco_ano(Formpreco_ano.getText());          
        Opec7773_2.setpreco_mes(Formpreco_mes.getText());                        
        Opec7773_2.setrazao_cliente( Formrazao_cliente.getText());           
        Opec7773_2.setrazao_rota( Formrazao_rota.getText());                     
        Opec7773_2.setrazao_tabela( Formrazao_tabela.getText());           
        Opec7773_2.setrazao_representantes( Formrazao_representantes.getText());    
        Opec7773_2.setrazao_vendaperm( Formrazao_vendaperm.getText());             
        Opec7773_2.setrazao_faturamento( Formrazao_faturamento.getText());          
        Opec7773_2.setrazao_emissora( Formrazao_emissora.getText());          
        Opec7773_2.setnome_contato( Formnome_contato.getText());                               
        Opec7773_2.setrazao_agencia( Formrazao_agencia.getText());                  
        Formnulo = Formnumero_midia.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setnumero_midia(0);
        else      
        {
           int i = Integer.parseInt(Formnumero_midia.getText());
           Opec7773_2.setnumero_midia(i);
        }                 
        Formnulo = Formparcela.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setparcela(0);
        else  
        {        
            int i = Integer.parseInt(Formparcela.getText());
            Opec7773_2.setparcela (i);
        }          
        Opec7773_2.setvalor_ecad( Formvalor_ecad.getValor() ); 
        Opec7773_2.setja_faturado( Formja_faturado.getValor() );                                    
        Opec7773_2.setdata_emissao( (Date) Formdata_emissao.getValue() ,0);       
        Opec7773_2.setvl_tot_tabela( Formvl_tot_tabela.getValor() );                         
        Formnulo = Formdia_inicio.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setdia_inicio(0);
        else                        
        {        
            int i = Integer.parseInt(Formdia_inicio.getText());
            Opec7773_2.setdia_inicio(i);
        }          
        Formnulo = Formdia_fim.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setdia_fim(0);
        else                        
        {        
            int i = Integer.parseInt(Formdia_fim.getText());
            Opec7773_2.setdia_fim(i);
        }   
        Opec7773_2.setdata_001( (Date) Formdata_001.getValue() ,0);          
        Opec7773_2.setdata_002( (Date) Formdata_002.getValue() ,0);                 
        Opec7773_2.setnota_fiscal( Formnota_fiscal.getText());       
        // The agency amount is stored whether it was computed or typed.
        Opec7773_2.setvalor_agencia( Formvalor_agencia.getValor() );

        if (Checkcalculo_perc.isSelected())
        {
            calculo_perc = "S";
        } else
        {
            calculo_perc = "N";
        }
        
        Opec7773_2.setcalculo_perc(calculo_perc);         
        Opec7773_2.setcampanha( Formcampanha.getText() );
        Formnulo = Formos_numero.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setos_numero(0);
        else   
        {
            int i = Integer.parseInt(Formos_numero.getText());
            Opec7773_2.setos_numero(i);
        }          
    }

/**
 * Locks the client code and name once a client was found, disables the client lookup button and
 * detaches this as mouse and key listener, so F7, F8, Enter and clicks no longer act on those two
 * fields.
 */
public void DesativaFormScecli() {
 Formcliente.setEditable(false);
 Formrazao_cliente.setEditable(false);
 jButtonLookupCliente.setEnabled(false);
 Formcliente.removeMouseListener(this);
 Formcliente.removeKeyListener(this);
 Formrazao_cliente.removeMouseListener(this);
 Formrazao_cliente.removeKeyListener(this);
 }
/**
 * Same lock for the agency code and razão social.
 */
public void DesativaFormScefor() {
 Formcod_agencia.setEditable(false);
 Formrazao_agencia.setEditable(false);
 jButtonLookupAgencia.setEnabled(false);
 Formcod_agencia.removeMouseListener(this);
 Formcod_agencia.removeKeyListener(this);
 Formrazao_agencia.removeMouseListener(this);
 Formrazao_agencia.removeKeyListener(this);
 }
/**
 * Same lock for the contact code and name.
 */
public void DesativaFormScevend() {
 Formnome_contato.setEditable(false);
 Formcod_contato.setEditable(false);
 jButtonLookupContato.setEnabled(false);
 Formnome_contato.removeMouseListener(this);
 Formcod_contato.removeKeyListener(this);
 Formcod_contato.removeMouseListener(this);
 Formnome_contato.removeKeyListener(this);
 }
/**
 * Same lock for the station code and name.
 */
public void DesativaFormOpec0071() {
 Formemissora.setEditable(false);
 Formrazao_emissora.setEditable(false);
 jButtonLookupEmissora.setEnabled(false);
 Formemissora.removeMouseListener(this);
 Formemissora.removeKeyListener(this);
 Formrazao_emissora.removeKeyListener(this);
 Formrazao_emissora.removeMouseListener(this);
 }
/**
 * Same lock for the billing-type code and description.
 */
public void DesativaFormOpec0230() {
 Formrazao_faturamento.setEditable(false);
 Formcod_tipo_fat.setEditable(false);
 jButtonLookupFaturamento.setEnabled(false);
 Formrazao_faturamento.removeMouseListener(this);
 Formrazao_faturamento.removeKeyListener(this);
 Formcod_tipo_fat.removeKeyListener(this);
 Formcod_tipo_fat.removeMouseListener(this);
 }
/**
 * Same lock for the sales-type code and description.
 */
public void DesativaFormOpec0032() {
 Formrepresentantes.setEditable(false);
 Formrazao_representantes.setEditable(false);
 jButtonLookupRepresentantes.setEnabled(false);
 Formrazao_representantes.removeMouseListener(this);
 Formrazao_representantes.removeKeyListener(this);
 Formrepresentantes.removeKeyListener(this);
 Formrepresentantes.removeMouseListener(this);
 }
/**
 * Same lock for the square code and name.
 */
public void DesativaFormOpec0041() {
 Formrota.setEditable(false);
 Formrazao_rota.setEditable(false);
 jButtonLookupRota.setEnabled(false);
 Formrazao_rota.removeMouseListener(this);
 Formrazao_rota.removeKeyListener(this);
 Formrota.removeKeyListener(this);
 Formrota.removeMouseListener(this);
 }
/**
 * Product has no name field, so only the text and its lookup button are locked.
 */
public void DesativaFormOpec0124() {
 Formproduto.setEditable(false);
 jButtonLookupProduto.setEnabled(false);
 Formproduto.removeMouseListener(this);
 Formproduto.removeKeyListener(this);
 }
/**
 * Locks the price-table pair; unlike the other locks it leaves jButtonLookupTabelaPreco enabled.
 */
public void DesativaFormOpec0036() {
 Formtabela.setEditable(false);
 Formrazao_tabela.setEditable(false);
 Formrazao_tabela.removeMouseListener(this);
 Formrazao_tabela.removeKeyListener(this);
 Formtabela.removeKeyListener(this);
 Formtabela.removeMouseListener(this);
 }
/**
 * Same lock for the veiculation-media code and description.
 */
public void DesativaFormOpec0072() {
 Formrazao_vendaperm.setEditable(false);
 Formvenda_perm.setEditable(false);
 jButtonLookupVendaPerm.setEnabled(false);
 Formrazao_vendaperm.removeMouseListener(this);
 Formrazao_vendaperm.removeKeyListener(this);
 Formvenda_perm.removeKeyListener(this);
 Formvenda_perm.removeMouseListener(this);
 }
/**
 * Resets every field to its empty default: blank codes, '0.00' amounts, today's date, first combo
 * label, unticked flags. arquivo 1 also resets the record holder through LimpaVariavelOpec7773,
 * and aba chooses the page to show. It detaches this as key listener from the lookup fields, so
 * the new-entry paths follow it with HabilitaFormOpec7773.
 */
public void LimparImagem(int arquivo,int aba) {
 Formemissora.setText("");
 Formautorizacao.setText("");
 // Today's date as Validacao supplies it.
 Formdata_venda.setValue(Validacao.data_hoje_usuario);
 Formcod_tipo_fat.setText("");
 Formcod_agencia.setText("");
 Formcod_cobranca.setText("");
 Formcod_contato.setText("");
 Formatividade.setText("");
 // Currency fields are reset through their text, not through setValorObject.
 Formperc_desconto.setText("0.00");
 Formveiculadas.setText("");
 Formano.setText("");
 Formmes.setText("");
 Formvenda_perm.setText("");
 Formdata_vencimento.setValue(Validacao.data_hoje_usuario);
 Formproduto.setText("");
 Formemissora_agen.setText("");
 Formrepresentantes.setText("");
 Formvalor_total.setText("0.00");
 Formvalor_bruto.setText("0.00");
 Formvalor_liquido.setText("0.00");
 Formvalor_liquido2.setText("0.00");
 Formvalor_agencia.setText("0.00");
 Formdesc_concedido.setText("0.00");
 Formperc_agencia.setText("0.00");
 Formrota.setText("");
 Formtabela.setText("");
 Formusuario.setText("");
 Formaut_agencia.setText("");
 Formaut_permuta.setText("");
 // Each combo goes back to its first label.
 Comboprioridade.setSelectedItem("1");
 Checkconc_desconto.setSelected(false);
 conc_desconto = "N";
 Combolocal_cobranca.setSelectedItem("Cliente");
 Combofatura_contra.setSelectedItem("Cliente");
 Formobservacao.setText("");
 Combostatus_apuracao.setSelectedItem("Faturar");
 Checktransf_fatut.setSelected(false);
 transf_fatut = "N";
 Formdata_transf.setValue(Validacao.data_hoje_usuario);
 Formvalor_informado.setText("0.00");
 Formvalor_ecad.setText("0.00");
 Formpreco_ano.setText("");
 Formpreco_mes.setText("");
 Formrazao_cliente.setText("");
 Formrazao_rota.setText("");
 Formrazao_tabela.setText("");
 Formrazao_representantes.setText("");
 Formrazao_vendaperm.setText("");
 Formrazao_faturamento.setText("");
 Formrazao_emissora.setText("");
 Formnome_contato.setText("");
 Formrazao_agencia.setText("");
 Formnumero_midia.setText("");
 Formparcela.setText("");
 Formja_faturado.setText("0.00");
 Formdata_emissao.setValue(Validacao.data_hoje_usuario);
 Formvl_tot_tabela.setText("0.00");
 Formdia_inicio.setText("");
 Formdia_fim.setText("");
 Formdata_001.setValue(Validacao.data_hoje_usuario);
 Formdata_002.setValue(Validacao.data_hoje_usuario);
 Formnota_fiscal.setText("");
 // Ticking fires itemStateChanged only when the box was unticked; either way the next line leaves
 // the string at 'N' until AtualizarTelaBuffer recomputes it from the box.
 Checkcalculo_perc.setSelected(true);
 calculo_perc = "N";
 Formcampanha.setText("");
 Formos_numero.setText("");
 Formcliente.setText("");
 // Clears the selected-title key used by the second programming grid.
 tempo_com =   new BigDecimal(0.00);
 titulo = "";
 // Only arquivo 1 clears the record holder; any other value keeps the loaded record in Opec7773_2.
 if ( arquivo == 1 ) Opec7773_2.LimpaVariavelOpec7773();
 Formautorizacao.requestFocus();
 // aba is the page index to show, 0 for the first page.
 jTabbedPane1.getModel().setSelectedIndex(aba);
 // Detaches this from the lookup fields; HabilitaFormOpec7773 attaches it again.
 Formcliente.removeKeyListener(this);
 Formrazao_cliente.removeKeyListener(this);
 Formrazao_agencia.removeKeyListener(this);
 Formcod_agencia.removeKeyListener(this);
 Formcod_tipo_fat.removeKeyListener(this);
 Formvenda_perm.removeKeyListener(this);
 Formproduto.removeKeyListener(this);
 Formrepresentantes.removeKeyListener(this);
 Formcod_contato.removeKeyListener(this);
 Formtabela.removeKeyListener(this);
 Formrota.removeKeyListener(this);
 Formautorizacao.requestFocus();
 }
/**
 * Sets the form up for a new proposal: key and name fields editable, computed values such as
 * total, discount, net, already billed, user and OS number read-only, every lookup button enabled,
 * and this attached as key listener to the lookup fields.
 */
public void HabilitaFormOpec7773() {
 Formcliente.setEditable(true);
 Formemissora.setEditable(true);
 Formautorizacao.setEditable(true);
 Formcod_tipo_fat.setEditable(true);
 Formcod_agencia.setEditable(true);
 Formcod_cobranca.setEditable(true);
 Formcod_contato.setEditable(true);
 Formatividade.setEditable(true);
 Formperc_desconto.setEditable(false);
 Formveiculadas.setEditable(true);
 Formano.setEditable(true);
 Formmes.setEditable(true);
 Formvenda_perm.setEditable(true);
 Formproduto.setEditable(true);
 Formemissora_agen.setEditable(true);
 Formrepresentantes.setEditable(true);
 Formvalor_total.setEditable(false);
 Formvalor_bruto.setEditable(true);
 Formvalor_liquido.setEditable(false);
 Formvalor_liquido2.setEditable(false);
 Formdesc_concedido.setEditable(false);
 Formperc_agencia.setEditable(true);
 Formrota.setEditable(true);
 Formtabela.setEditable(true);
 Formusuario.setEditable(false);
 Formaut_agencia.setEditable(true);
 Formaut_permuta.setEditable(true);
 Comboprioridade.setEditable(false);
 Comboprioridade.setEnabled(true);
 Checkconc_desconto.setEnabled(true);
 Combolocal_cobranca.setEditable(false);
 Combolocal_cobranca.setEnabled(true);
 Combofatura_contra.setEditable(false);
 Combofatura_contra.setEnabled(true);
 Combostatus_apuracao.setEditable(false);
 Combostatus_apuracao.setEnabled(true);
 Checktransf_fatut.setEnabled(false);
 Formvalor_informado.setEditable(true);
 Formpreco_ano.setEditable(true);
 Formpreco_mes.setEditable(true);
 Formrazao_cliente.setEditable(true);
 Formrazao_rota.setEditable(true);
 Formrazao_tabela.setEditable(true);
 Formrazao_representantes.setEditable(true);
 Formrazao_vendaperm.setEditable(true);
 Formrazao_faturamento.setEditable(true);
 Formrazao_emissora.setEditable(true);
 Formnome_contato.setEditable(true);
 Formrazao_agencia.setEditable(true);
 Formnumero_midia.setEditable(true);
 Formparcela.setEditable(true);
 Formja_faturado.setEditable(false);
 Formvl_tot_tabela.setEditable(true);
 Formdia_inicio.setEditable(true);
 Formdia_fim.setEditable(true);
 Formnota_fiscal.setEditable(true);
 Checkcalculo_perc.setEnabled(true);
 Formcampanha.setEditable(true);
 Formos_numero.setEditable(false);
 Formdata_transf.setEnabled(true);
 jButtonLookupEmissora.setEnabled(true);
 jButtonLookupCliente.setEnabled(true);
 jButtonLookupFaturamento.setEnabled(true);
 jButtonLookupVendaPerm.setEnabled(true);
 jButtonLookupProduto.setEnabled(true);
 jButtonLookupRepresentantes.setEnabled(true);
 jButtonLookupRota.setEnabled(true);
 jButtonLookupAgencia.setEnabled(true);
 jButtonLookupContato.setEnabled(true);
 jButtonLookupTabelaPreco.setEnabled(true);
 // Pairs with the removal in LimparImagem. AWT keeps duplicate listeners, so calling this twice
 // without that removal in between would attach the listener twice.
 Formcliente.addKeyListener(this);
 Formrazao_cliente.addKeyListener(this);
 Formrazao_agencia.addKeyListener(this);
 Formcod_agencia.addKeyListener(this);
 Formcod_tipo_fat.addKeyListener(this);
 Formvenda_perm.addKeyListener(this);
 Formproduto.addKeyListener(this);
 Formrepresentantes.addKeyListener(this);
 Formcod_contato.addKeyListener(this);
 Formtabela.addKeyListener(this);
 Formrota.addKeyListener(this);
 }
 /**
  * Edit mode for a loaded record: detaches this from the lookup fields, locks the authorization,
  * the key codes and their names, leaves values, dates and free texts editable, and disables every
  * lookup button, so the record's identity stays as loaded until the next save.
  */
 public void DesativaFormOpec7773() {
 Formrazao_cliente.removeKeyListener(this);
 Formcliente.removeKeyListener(this);
 Formrazao_agencia.removeKeyListener(this);
 Formcod_agencia.removeKeyListener(this);
 Formcod_tipo_fat.removeKeyListener(this);
 Formvenda_perm.removeKeyListener(this);
 Formproduto.removeKeyListener(this);
 Formrepresentantes.removeKeyListener(this);
 Formcod_contato.removeKeyListener(this);
 Formtabela.removeKeyListener(this);
 Formrota.removeKeyListener(this);
 Formcliente.setEditable(false);
 Formemissora.setEditable(false);
 Formautorizacao.setEditable(false);
 Formcod_tipo_fat.setEditable(false);
 Formcod_agencia.setEditable(false);
 Formcod_cobranca.setEditable(true);
 Formcod_contato.setEditable(false);
 Formatividade.setEditable(true);
 Formperc_desconto.setEditable(false);
 Formveiculadas.setEditable(true);
 Formano.setEditable(true);
 Formmes.setEditable(true);
 Formvenda_perm.setEditable(false);
 Formproduto.setEditable(false);
 Formemissora_agen.setEditable(true);
 Formrepresentantes.setEditable(false);
 Formvalor_total.setEditable(false);
 Formvalor_bruto.setEditable(true);
 Formvalor_liquido.setEditable(false);
 Formvalor_liquido2.setEditable(false);
 Formdesc_concedido.setEditable(false);
 Formperc_agencia.setEditable(true);
 Formrota.setEditable(false);
 Formtabela.setEditable(false);
 Formusuario.setEditable(false);
 Formaut_agencia.setEditable(true);
 Formaut_permuta.setEditable(true);
 Comboprioridade.setEditable(false);
 Comboprioridade.setEnabled(true);
 Checkconc_desconto.setEnabled(true);
 Combolocal_cobranca.setEditable(false);
 Combolocal_cobranca.setEnabled(true);
 Combofatura_contra.setEditable(false);
 Combofatura_contra.setEnabled(true);
 Combostatus_apuracao.setEditable(false);
 Combostatus_apuracao.setEnabled(true);
 Checktransf_fatut.setEnabled(false);
 Formvalor_informado.setEditable(true);
 Formpreco_ano.setEditable(true);
 Formpreco_mes.setEditable(true);
 Formrazao_cliente.setEditable(false);
 Formrazao_rota.setEditable(false);
 Formrazao_tabela.setEditable(false);
 Formrazao_representantes.setEditable(false);
 Formrazao_vendaperm.setEditable(false);
 Formrazao_faturamento.setEditable(false);
 Formrazao_emissora.setEditable(false);
 Formnome_contato.setEditable(false);
 Formrazao_agencia.setEditable(false);
 Formnumero_midia.setEditable(true);
 Formparcela.setEditable(true);
 Formja_faturado.setEditable(false);
 Formvl_tot_tabela.setEditable(true);
 Formdia_inicio.setEditable(true);
 Formdia_fim.setEditable(true);
 Formnota_fiscal.setEditable(true);
 Checkcalculo_perc.setEnabled(true);
 Formcampanha.setEditable(true);
 Formos_numero.setEditable(false);
 Formdata_transf.setEnabled(true);
 jButtonLookupEmissora.setEnabled(false);
 jButtonLookupCliente.setEnabled(false);
 jButtonLookupFaturamento.setEnabled(false);
 jButtonLookupVendaPerm.setEnabled(false);
 jButtonLookupProduto.setEnabled(false);
 jButtonLookupRepresentantes.setEnabled(false);
 jButtonLookupRota.setEnabled(false);
 jButtonLookupAgencia.setEnabled(false);
 jButtonLookupContato.setEnabled(false);
 jButtonLookupTabelaPreco.setEnabled(false);
 }

// Classe de Tela

public void ValorAgencia() {

// Computes the agency commission and the net value from gross and percentage. Example: gross
// 1000.00 at 20.00% gives 1000.00 × 20.00 = 20000.0000, divided by 100 = 200.0000, rounded to
// 200.00; net becomes 1000.00 − 200.00 = 800.00.
BigDecimal jresultado = new BigDecimal(0.0);
BigDecimal divide100 = new BigDecimal(100.0);
BigDecimal sub100 = new BigDecimal(100.0);
BigDecimal PerCentualAgencia = new BigDecimal(0.0);
BigDecimal ValorBruto = new BigDecimal(0.0);

      PerCentualAgencia = Formperc_agencia.getValor();
      ValorBruto = Formvalor_bruto.getValor();


jresultado = ValorBruto.multiply(PerCentualAgencia);
// The second argument of divide is a rounding mode, not a scale: 4 is BigDecimal.ROUND_HALF_UP,
// and the quotient keeps the scale of the dividend.
jresultado = jresultado.divide(divide100,4);
// Rounded half up to cents before it is shown and subtracted.
jresultado = jresultado.setScale(2,RoundingMode.HALF_UP);



Formvalor_agencia.setValorObject(jresultado);


// Net is gross minus the rounded commission, so commission plus net equals gross exactly.
jresultado = ValorBruto.subtract(jresultado);

Formvalor_liquido.setValorObject(jresultado);


}

/**
 * Derives discount amount, discount percentage, agency amount and net value from the total and
 * gross fields; the gross field's focus handler calls it.
 */
public void ValoresFaturar() {

BigDecimal jresultado = new BigDecimal(0.0);
BigDecimal divide100 = new BigDecimal(100.0);
BigDecimal sub100 = new BigDecimal(100.0);
BigDecimal zero = new BigDecimal(0.0);
BigDecimal ValorBruto = new BigDecimal(0.0);
BigDecimal ValorVenda = new BigDecimal(0.0);


       ValorVenda = Formvalor_total.getValor();
       ValorBruto = Formvalor_bruto.getValor();

// Discount amount is total minus gross; it is written even when the total turns out to be zero.
jresultado = ValorVenda.subtract(ValorBruto);



Formdesc_concedido.setValorObject(jresultado);

// A zero total would make the percentage a division by zero, so the method stops after the
// message, leaving percentage, agency amount and net as they were.
if (ValorVenda.compareTo(zero)==0) {
    JOptionPane.showMessageDialog(null, "Valor Total Zerado !", "Operador", JOptionPane.ERROR_MESSAGE);
    return;
}


// Example: total 1250.00 and gross 1000.00 give discount 250.00, times 100 = 25000.00, divided by
// 1250.00 at the dividend's scale = 20.00%. With total 300.00 and gross 200.00 the result is
// 33.33.
jresultado = jresultado.multiply(divide100);
jresultado = jresultado.divide(ValorVenda,4);
jresultado = jresultado.setScale(2,RoundingMode.HALF_UP);

Formperc_desconto.setValorObject(jresultado);


// Agency amount and net are recomputed from the gross after the discount.
ValorAgencia();

}


/**
 * Runs the buffer checks in a fixed order and returns 1 at the first one that returns 1, or 0 when
 * none does. Each verifica call receives 0. Callers save only on 0, and since the checks run on
 * Opec7773_2, AtualizarTelaBuffer must run first.
 */
public int ValidarDD() {
int retornoValidacao = 0;



retornoValidacao = 0;
	// Order of the checks: station, authorization, client, billing type, agency, contact, media,
	// product, sales type, square, price table.
	retornoValidacao = Opec7773_2.verificaemissora(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificaautorizacao(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificaclientes(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

        retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificacod_tipo_fat(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

        retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificacod_agencia(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificacod_contato(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificavenda_perm(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

        retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificaproduto(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}



retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificarepresentantes(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificarota(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


        retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificatabela(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


	return retornoValidacao;

}


/**
 * Puts the station code into Opec0071 as an int: empty text gives 0, otherwise Integer.parseInt,
 * which throws on non-digits. The CampointeiroChave methods below apply the same rule to their own
 * field and record.
 */
public void CampointeiroChaveOpec0071() {

String Formnulo = "";
Formnulo = Formemissora.getText();

	if (Formnulo.length()==0) {
		Opec0071.setcod_rede(0);
	} else
	{
	     int i = Integer.parseInt(Formemissora.getText());
		  Opec0071.setcod_rede(i);
	}

}

/**
 * Sales-type code into Opec0032.
 */
public void CampointeiroChaveOpec0032() {

String Formnulo = "";
Formnulo = Formrepresentantes.getText();

	if (Formnulo.length()==0) {
		Opec0032.setcod_repres(0);
	} else
	{
	     int i = Integer.parseInt(Formrepresentantes.getText());
		  Opec0032.setcod_repres(i);
	}

}

/**
 * Client code into Scecli.
 */
public void CampointeiroChaveCliente() {

String Formnulo = "";
Formnulo = Formcliente.getText();

	if (Formnulo.length()==0) {
		Scecli.setcodigo(0);
	} else
	{
	     int i = Integer.parseInt(Formcliente.getText());
		  Scecli.setcodigo(i);
	}

}

/**
 * Contact code into Scevend.
 */
public void CampointeiroChaveScevend() {

String Formnulo = "";
Formnulo = Formcod_contato.getText();

	if (Formnulo.length()==0) {
		Scevend.setcod_contato(0);
	} else
	{
	     int i = Integer.parseInt(Formcod_contato.getText());
		  Scevend.setcod_contato(i);
	}

}


/**
 * Billing-type code into Opec0230.
 */
public void CampointeiroChaveOpec0230() {

String Formnulo = "";
Formnulo = Formcod_tipo_fat.getText();

	if (Formnulo.length()==0) {
		Opec0230.setcodigo_fat(0);
	} else
	{
	     int i = Integer.parseInt(Formcod_tipo_fat.getText());
		  Opec0230.setcodigo_fat(i);
	}

}

/**
 * Media code into Opec0072.
 */
public void CampointeiroChaveOpec0072() {

String Formnulo = "";
Formnulo = Formvenda_perm.getText();

	if (Formnulo.length()==0) {
		Opec0072.setcod_tip_venda(0);
	} else
	{
	     int i = Integer.parseInt(Formvenda_perm.getText());
		  Opec0072.setcod_tip_venda(i);
	}

}

/**
 * Price-table code into Opec0036.
 */
public void CampointeiroChaveOpec0036() {
String Formnulo = "";

Formnulo = Formtabela.getText();
	if (Formnulo.length()==0) {
        Opec0036.setcod_tabela(0);
	} else
	{
	     int i = Integer.parseInt(Formtabela.getText());
		  Opec0036.setcod_tabela(i);
	}
}

/**
 * Square code into Opec0041.
 */
public void CampointeiroChaveOpec0041() {
String Formnulo = "";

Formnulo = Formrota.getText();
	if (Formnulo.length()==0) {
        Opec0041.setcod_venda(0);
	} else
	{
	     int i = Integer.parseInt(Formrota.getText());
		  Opec0041.setcod_venda(i);
	}
}

/**
 * Agency code into Scefor.
 */
public void CampointeiroChaveAgencia() {

String Formnulo = "";
Formnulo = Formcod_agencia.getText();

	if (Formnulo.length()==0) {
		Scefor.setcodigo(0);
	} else
	{
	     int i = Integer.parseInt(Formcod_agencia.getText());
		  Scefor.setcodigo(i);
	}

}

// Monta o número da autorização: prefixo da rede + ano (2 dígitos) + sequência com 6 dígitos
public void CriaNumeroAutorizacao(int emissora) {

// Builds a new authorization number from the station record Opec0071 currently holds, shows it,
// stores it in the buffer and locks the field. Example: prefix 'P', today 14/03/2024 and stored
// counter 41 give year '24' and sequence 42 padded to '000042', so 'P24000042'.
String mes = "";
String mesfuturo = "";
int AnoFuturo = 0;
String ano = "";
String forma = "";
Date Data_incioarquisitivo = new Date();
Format formato = new SimpleDateFormat("dd/MM/yyyy");

forma = formato.format(Data_incioarquisitivo);
// In 'dd/MM/yyyy' text, characters 8 and 9 are the last two digits of the year.
mes = forma.substring(3, 5);
ano = forma.substring(8, 10);
// parseInt drops a leading zero, so for a year such as 2009 the year part is the single digit '9'.
AnoFuturo = Integer.parseInt(ano);

// The new number is the stored counter plus one. It is only used for the text here; the counter
// itself is raised by the SQL built in Monta_Incluir_Opec7773.
int Numero_base = Opec0071.getnumero_auto();
Numero_base++;

String AutorizacaoAutomatico = Opec0071.getprefixo_auto().trim();
AutorizacaoAutomatico = AutorizacaoAutomatico + Integer.toString(AnoFuturo);
AutorizacaoAutomatico = AutorizacaoAutomatico + Validacao.preencheZerosEsquerda(Integer.toString(Numero_base), 6);

Formautorizacao.setText(AutorizacaoAutomatico);
// Locked so the generated number cannot be edited before saving.
Formautorizacao.setEditable(false);
Opec7773_2.setautorizacao(AutorizacaoAutomatico);

}

/**
 * Inserts a new proposal: generates the authorization number, reloads the station record, builds
 * the SQL that raises that station's counter and hands it to Opec7773_2, then calls its insert
 * with the calc flag.
 */
public void Monta_Incluir_Opec7773(int emissora) {

// Numbered from what Opec0071 holds at this moment, before the reload below.
CriaNumeroAutorizacao(emissora);

String query = "";

Opec0071.setcod_rede(emissora);
Opec0071.BuscarOpec0071();
int Numero_autorizacao = Opec0071.getnumero_auto();
Numero_autorizacao++;

query = query + " update opec0071  ";
query = query + " set  numero_auto =  numero_auto + 1 ";
// The station code is written into the SQL text as a quoted literal.
query = query + " where cod_rede='" + emissora + "';";

// The record class receives the counter update as text before the insert call.
Opec7773_2.setQueryNumeroAutorizacao(query);
Opec7773_2.IncluirOpec7773(1, calculo_perc);

}

public void CampointeiroChave() {

}



public void keyTyped(KeyEvent e)
{
}



/**
 * Reloads the second programming grid from the selected row of the first and does nothing when no
 * row is selected. mouseClicked calls this on every left click on any component that has this
 * object as mouse listener.
 */
public void atualiza_grid() {

int ver_linha = 0;

ver_linha = jTableProgramacaoI.getSelectedRow();
if (ver_linha<0) {
return;
} 


Object obj = null;
obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),0);
tempo_com = new BigDecimal(obj.toString().trim());

obj = null;
obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),1);
titulo =  obj.toString().trim();

MontaGridProgramacaoII(tempo_com,titulo);



}






/**
 * Deletes the selected billing parcel, lowers the amount already billed by its value, then reloads
 * that amount and the parcel grid.
 */
public void excluir_parcela_faturamento() {

int ver_linha = 0;

ver_linha = jTableFaturamento.getSelectedRow();

if (ver_linha<0) {
JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
	return;
}

int retornar = 0;

Object obj = null;
obj = jTableFaturamento.getValueAt(jTableFaturamento.getSelectedRow(),0);
// Parcel number from column 0; column 3 holds the parcel value as the BigDecimal
// MontaGridFaturamento stored.
retornar = Integer.parseInt(obj.toString().trim());

BigDecimal desconto = new BigDecimal ("0.00");
BigDecimal total = new BigDecimal ("0.00");

obj = null;
obj = jTableFaturamento.getValueAt(jTableFaturamento.getSelectedRow(),3);

// Current amount already billed, as shown in the form.
total = Formja_faturado.getValor();

desconto = (BigDecimal)obj;

String autoriz = "";
autoriz = Formautorizacao.getText().trim();



// VALIDA SE PARCELA SELECIONADA E A ÚLTIMA DA LISTA
int ultima_parc = 0;

JWelledex JWelledex1 = new  JWelledex();
ultima_parc = JWelledex1.ultima_parcela_opec0198(autoriz);
// Only a parcel at least one below the value returned by ultima_parcela_opec0198 is accepted: if
// it returns 4, parcels 3 and above pass and parcel 2 is refused.
ultima_parc--;
if (retornar<ultima_parc) {
    JOptionPane.showMessageDialog(null, "Parcela selecionada não é a última cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
    return;
}

// Each statement opens its own connection and closes it only on success. A failed delete stops
// the routine before the update below.
Connection con = Conexao.obterConexao();
String q = "";

q = q + " delete from opec0198 ";
// Formemissora must hold a number: it is parsed outside the try and written into the SQL text,
// while the authorization is bound as parameter.
q = 			 q + " where emissora = " + Integer.parseInt(Formemissora.getText().trim()) + " and autorizacao = ? and parcela = " + retornar + " ";


try
			{
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, autoriz);
				st.executeUpdate();
				st.close();
				con.close();
			}
			catch (SQLException e25)
			{
				JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 25 ! \n" + e25.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			catch (Exception e26)
			{
				JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 26 ! \n" + e26.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}

con = Conexao.obterConexao();
q = "";
// Example: already billed 3000.00 and a deleted parcel of 1000.00 store 2000.00; the amount enters
// the SQL text through BigDecimal.toString.
q = " update opec7773 set ja_faturado = " + total.subtract(desconto) + " where autorizacao = ? ";

try
			{
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, autoriz);
				st.executeUpdate();
				st.close();
				con.close();
			}
			catch (SQLException e27)
			{
				JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 27 ! \n" + e27.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e28)
			{
				JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 28 ! \n" + e28.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
			}

 // Reloads the record so the form shows the stored amount, then refills the parcel grid.
 Opec7773_2.setautorizacao(autoriz);
 Opec7773_2.BuscarOpec7773(0);
 Formja_faturado.setValorObject(Opec7773_2.getja_faturado());
 MontaGridFaturamento();


JOptionPane.showMessageDialog(null, "Rotina encerrada com sucesso", "Operador", JOptionPane.INFORMATION_MESSAGE);




}



/**
 * Opens the JWelledex window to add a parcel, after checking the emission date. The date must not
 * be before 01/01/2001, and the window opens only while win_aberta_1000 is 0.
 */
public void inserir_parcela_faturamento() {

String datar ="01/01/2001";
String formato = "dd/MM/yyyy";
Date reti = null;
Date vali_data = null;

vali_data = (Date)Formdata_emissao.getValue();

try {
 reti = new SimpleDateFormat(formato).parse(datar);
     } catch (ParseException e29)
        {
          JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 29 ! \n" + e29.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e30)
        {
           JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 30 ! \n" + e30.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }

        // Date.compareTo returns -1 for an earlier date, so 31/12/2000 is refused and 01/01/2001
        // passes.
        if (vali_data.compareTo(reti)==-1) {
            JOptionPane.showMessageDialog(null, "Data de Emissão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

if (win_aberta_1000 == 0) {
         JWelledex JWelledex1 = new  JWelledex();
	  JWelledex1.criarTelaWelledex(Opec7773_2.getautorizacao());
               win_aberta_1000 = win_aberta_1000 + 1;
}
else {
	JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", JOptionPane.ERROR_MESSAGE);
	}

}


/**
 * Opens the commission window JOpec1002 for the authorization, once while win_aberta_1002 is 0.
 */
public void inserir_comissao() {

   if (win_aberta_1002 == 0) {
         JOpec1002 JOpec10021 = new  JOpec1002();
	  JOpec10021.criarTelaOpec1002(Opec7773_2.getautorizacao());
               win_aberta_1002 = win_aberta_1002 + 1;
}
else {
	JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", JOptionPane.ERROR_MESSAGE);
	}

}

/**
 * Opens JOpec1001 for the title selected in the first programming grid, passing authorization,
 * client, square, duration, title, media number and 'opec7773' as caller. At least one title row
 * is required.
 */
public void inserir_programacao() {
// OPEC1001


if (win_aberta_1001 == 0) {

            BigDecimal TempoVt = new BigDecimal("0.0");

            int ii = jTableProgramacaoI.getRowCount();
            String retorna = "";
            Object obj1 = null;
            String tituloVt = "";
            Object obj2 = null;
             int nr_midia = 0;
            Object obj3 = null;


            if (ii > 0) {
             // The guard is raised before the window is built.
             win_aberta_1001 = win_aberta_1001 + 1;
             obj1 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),0);
             TempoVt =  new BigDecimal(obj1.toString().trim());
             obj2 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),1);
             tituloVt = obj2.toString().trim();
             // Column 3 holds the media number, parsed back from its text.
             obj3 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),3);
             nr_midia = Integer.parseInt(obj3.toString());
             JOpec1001 JOpec10011 = new  JOpec1001();
            JOpec10011.criarTelaOpec1001(Opec7773_2.getautorizacao(),Opec7773_2.getclientes(),Opec7773_2.getrota(),Opec7773_2.getrota(),TempoVt,tituloVt,nr_midia,"opec7773");

            } else {
                 JOptionPane.showMessageDialog(null, "Insira o título antes", "Operador", JOptionPane.ERROR_MESSAGE);
            }


}
else {
	JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", JOptionPane.ERROR_MESSAGE);
	}

}



/**
 * Opens JOpec7223 for the authorization and its station, once while win_aberta_7223 is 0.
 */
public void inserir_titulo() {
// OPEC7223

if (win_aberta_7223 == 0) {
         JOpec7223 JOpec72231 = new  JOpec7223();
	  JOpec72231.criarTelaOpec7223(Opec7773_2.getautorizacao(),Opec7773_2.getemissora());
               win_aberta_7223 = win_aberta_7223 + 1;
}
else {
	JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", JOptionPane.ERROR_MESSAGE);
	}

}



/**
 * Transfers the loaded authorization: creates the titles for the square's station, converts each
 * untransferred programming row into per-day insertions, then marks the rows transferred. Marking
 * is skipped when reading the rows failed.
 */
public void transfere_opec() {

 // 0 means the last search found no record.
 int i = Opec7773_2.getRetornoBancoOpec7773();

      if (i == 0) {
          JOptionPane.showMessageDialog(null, "Selecione uma autorização", "Operador", JOptionPane.ERROR_MESSAGE);
          LimparImagem(1,0);
          return;
	}

    // The square code selects the Opec0042 row whose station is passed to the title creation.
    Opec0042.setcod_venda(Opec7773_2.getrota());
    Opec0042.BuscarOpec0042();
    int EmissoraVeiculacao = Opec0042.getemissora();

    Incluir_Titulos_Opec0078(Opec7773_2.getautorizacao(),EmissoraVeiculacao);
    // Each untransferred row is processed inside this call, through RotinaDiacomMovimento.
    BuscarArquivosnaoTransferidos(Opec7773_2.getautorizacao());
    // Set by the call above; skipping the mark leaves the rows at 'N', so they are read again on
    // the next transfer.
    if (falhaArquivosnaoTransferidos) {
        return;
    }
    // Marks all programming rows of the authorization as transferred.
    MarcaOpec7233Trasnsferido(Opec7773_2.getautorizacao());

 JOptionPane.showMessageDialog(null, "Rotina Executada", "Operador", JOptionPane.ERROR_MESSAGE);

}

	/**
	 * Asks the database function cria_opec0078 to create one title per distinct combination of
	 * square, title, duration, authorization, product and client among the authorization's
	 * programming rows. The rows the select returns are read and not used further.
	 */
	public void Incluir_Titulos_Opec0078(String nrautorizacao,
			int EmissoraVeiculacao) {

		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;

		// Variables used in queries
		String q = "";

		q = q + " select cria_opec0078 (";

		// Broadcaster 3 is registered as broadcaster 1
		if (EmissoraVeiculacao == 3) {
			q = q + "'1'" + ",";
		} else {
			q = q + "'" + EmissoraVeiculacao + "'" + ",";
		}

		// The last four arguments of the function are fixed literals.
		q = q + "\ttitulo " + ",tempo_com " + ", opec7773.rota "
				+ ", opec7233.autorizacao"
				+ ", produto, clientes ," + " '0.00' , 'DIGITAL' , 'N' , 'S')";

		q = q + " from  opec7233";
		q = q + " INNER JOIN opec7773 ON "
				+ " opec7773.autorizacao = opec7233.autorizacao";
		// The authorization is bound as parameter; the station code above is part of the SQL text.
		q = q + " where opec7233.autorizacao=?";
		q = q
				+ " group by opec7773.rota ,titulo ,tempo_com ,opec7773.rota , opec7233.autorizacao,produto  , clientes";
		q = q + " order by opec7773.rota ,titulo, tempo_com ;";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				RetornoBancoFogera13 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException sqlEx31) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 31 ! \n"
					+ sqlEx31.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception ex32) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 32 ! \n"
					+ ex32.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
	}// fim

	/**
	 * Set true by BuscarArquivosnaoTransferidos on any error and read by transfere_opec to stop
	 * before marking rows transferred.
	 */
	private boolean falhaArquivosnaoTransferidos = false;

	/**
	 * Reads the authorization's programming rows still flagged 'N', copies each into Opec7233_2
	 * and calls RotinaDiacomMovimento for it before moving to the next row. On error it sets
	 * falhaArquivosnaoTransferidos and stops, so rows after the failing one are not processed.
	 */
	public void BuscarArquivosnaoTransferidos(String nrautorizacao) {

		Connection con = Conexao.obterConexao();
		// Reset before reading so the flags reflect only this run.
		Opec7233_2.setRetornoBancoOpec7233(0);
		falhaArquivosnaoTransferidos = false;

		String q = "";
		q = q + " Select  ";
		q = q + "emissora,";
		q = q + "autorizacao,";
		q = q + "tempo_com,";
		q = q + "titulo,";
		q = q + "over_relacao,";
		q = q + "programa,";
		q = q + "falso_programa,";
		q = q + "dia_01,";
		q = q + "dia_02,";
		q = q + "dia_03,";
		q = q + "dia_04,";
		q = q + "dia_05,";
		q = q + "dia_06,";
		q = q + "dia_07,";
		q = q + "dia_08,";
		q = q + "dia_09,";
		q = q + "dia_10,";
		q = q + "dia_11,";
		q = q + "dia_12,";
		q = q + "dia_13,";
		q = q + "dia_14,";
		q = q + "dia_15,";
		q = q + "dia_16,";
		q = q + "dia_17,";
		q = q + "dia_18,";
		q = q + "dia_19,";
		q = q + "dia_20,";
		q = q + "dia_21,";
		q = q + "dia_22,";
		q = q + "dia_23,";
		q = q + "dia_24,";
		q = q + "dia_25,";
		q = q + "dia_26,";
		q = q + "dia_27,";
		q = q + "dia_28,";
		q = q + "dia_29,";
		q = q + "dia_30,";
		q = q + "dia_31,";
		q = q + "dia_inicio,";
		q = q + "dia_fim,";
		q = q + "flag_operacao,";
		q = q + "posicao_break,";
		q = q + "nao_utiliza2,";
		q = q + "fita,";
		q = q + "total,";
		q = q + "transferido,";
		q = q + "quant_dia,";
		q = q + "restrito,";
		q = q + "loc_nac,";
		q = q + "break_especific,";
		q = q + "qual_break,";
		q = q + "categoria,";
		q = q + "inter,";
		q = q + "unitario,";
		q = q + "valor_total,";
		q = q + "usuario,";
		q = q + "over_material,";
		q = q + "tipo,";
		q = q + "juntadia,";
		q = q + "numero_midia,";
		q = q + "letra_rel,";
		q = q + "horario_inicial,";
		q = q + "horario_final,";
		q = q + "valor_tabela,";
		q = q + "emissora_veic,";
		q = q + "codigo,";
		q = q + "falsa_data";
		q = q + " from  Opec7233  ";
		q = q + " where autorizacao=?";
		q = q + " and  transferido= 'N' ";
		q = q + " order by autorizacao ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			ResultSet rs = st.executeQuery();
			// Column positions below follow the SELECT list, from 1 for emissora to 67 for
			// falsa_data.
			while (rs.next()) {

				Opec7233_2.setemissora(rs.getInt(1));
				Opec7233_2.setautorizacao(rs.getString(2));
				Opec7233_2.settempo_com(rs.getBigDecimal(3));
				Opec7233_2.settitulo(rs.getString(4));
				Opec7233_2.setover_relacao(rs.getString(5));
				Opec7233_2.setprograma(rs.getString(6));
				Opec7233_2.setfalso_programa(rs.getString(7));
				Opec7233_2.setdia_01(rs.getInt(8));
				Opec7233_2.setdia_02(rs.getInt(9));
				Opec7233_2.setdia_03(rs.getInt(10));
				Opec7233_2.setdia_04(rs.getInt(11));
				Opec7233_2.setdia_05(rs.getInt(12));
				Opec7233_2.setdia_06(rs.getInt(13));
				Opec7233_2.setdia_07(rs.getInt(14));
				Opec7233_2.setdia_08(rs.getInt(15));
				Opec7233_2.setdia_09(rs.getInt(16));
				Opec7233_2.setdia_10(rs.getInt(17));
				Opec7233_2.setdia_11(rs.getInt(18));
				Opec7233_2.setdia_12(rs.getInt(19));
				Opec7233_2.setdia_13(rs.getInt(20));
				Opec7233_2.setdia_14(rs.getInt(21));
				Opec7233_2.setdia_15(rs.getInt(22));
				Opec7233_2.setdia_16(rs.getInt(23));
				Opec7233_2.setdia_17(rs.getInt(24));
				Opec7233_2.setdia_18(rs.getInt(25));
				Opec7233_2.setdia_19(rs.getInt(26));
				Opec7233_2.setdia_20(rs.getInt(27));
				Opec7233_2.setdia_21(rs.getInt(28));
				Opec7233_2.setdia_22(rs.getInt(29));
				Opec7233_2.setdia_23(rs.getInt(30));
				Opec7233_2.setdia_24(rs.getInt(31));
				Opec7233_2.setdia_25(rs.getInt(32));
				Opec7233_2.setdia_26(rs.getInt(33));
				Opec7233_2.setdia_27(rs.getInt(34));
				Opec7233_2.setdia_28(rs.getInt(35));
				Opec7233_2.setdia_29(rs.getInt(36));
				Opec7233_2.setdia_30(rs.getInt(37));
				Opec7233_2.setdia_31(rs.getInt(38));
				Opec7233_2.setdia_inicio(rs.getString(39));
				Opec7233_2.setdia_fim(rs.getString(40));
				Opec7233_2.setflag_operacao(rs.getString(41));
				Opec7233_2.setposicao_break(rs.getInt(42));
				Opec7233_2.setnao_utiliza2(rs.getString(43));
				Opec7233_2.setfita(rs.getInt(44));
				Opec7233_2.settotal(rs.getInt(45));
				Opec7233_2.settransferido(rs.getString(46));
				Opec7233_2.setquant_dia(rs.getInt(47));
				Opec7233_2.setrestrito(rs.getString(48));
				Opec7233_2.setloc_nac(rs.getString(49));
				Opec7233_2.setbreak_especific(rs.getString(50));
				Opec7233_2.setqual_break(rs.getInt(51));
				Opec7233_2.setcategoria(rs.getString(52));
				Opec7233_2.setinter(rs.getString(53));
				Opec7233_2.setunitario(rs.getBigDecimal(54));
				Opec7233_2.setvalor_total(rs.getBigDecimal(55));
				Opec7233_2.setusuario(rs.getString(56));
				Opec7233_2.setover_material(rs.getString(57));
				Opec7233_2.settipo(rs.getString(58));
				Opec7233_2.setjuntadia(rs.getInt(59));
				Opec7233_2.setnumero_midia(rs.getInt(60));
				Opec7233_2.setletra_rel(rs.getString(61));
				Opec7233_2.sethorario_inicial(rs.getString(62));
				Opec7233_2.sethorario_final(rs.getString(63));
				Opec7233_2.setvalor_tabela(rs.getBigDecimal(64));
				Opec7233_2.setemissora_veic(rs.getInt(65));
				Opec7233_2.setcodigo(rs.getInt(66));
				// Date setter called with 0 as second argument.
				Opec7233_2.setfalsa_data(rs.getDate(67), 0);
				Opec7233_2.setRetornoBancoOpec7233(1);
				// Processes this row before the loop overwrites Opec7233_2 with the next one.
				RotinaDiacomMovimento();
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException sqlEx33) {
			// Any failure, including one raised inside the insertion routines called from the
			// loop, stops the loop and sets the flag.
			falhaArquivosnaoTransferidos = true;
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 33 ! \n"
					+ sqlEx33.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception ex34) {
			falhaArquivosnaoTransferidos = true;
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 34 ! \n"
					+ ex34.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

	}// fim

	/**
	 * Sets transferido to 'S' on every programming row of the authorization, not only on the rows
	 * read above.
	 */
	public void MarcaOpec7233Trasnsferido(String nrautorizacao) {

		Connection con = Conexao.obterConexao();
		Validacao Validacao2 = new Validacao();
		// Variables used in queries
		int RetornoBancoOpec7223 = 0;
		String q = "";
		q = q + " update opec7233 ";
		q = q + " set  transferido =  'S' ";
		q = q + " where autorizacao=?;";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			st.executeUpdate();
			RetornoBancoOpec7223 = 1;
			st.close();
			con.close();
		} catch (SQLException sqlEx35) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 35 ! \n"
					+ sqlEx35.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception ex36) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 36 ! \n"
					+ ex36.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
	}// fim
	
	/**
	 * Turns one programming row into insertions day by day: for each day 1 to 31 with a non-zero
	 * count it calls the turn routine for the three listed types and the break routine for all
	 * others, passing the count and the day number.
	 */
	public void RotinaDiacomMovimento(){

		int quand_dia = 0;
		// The type code selects the path; any type other than the three listed takes the else
		// branch.
		String tipo_insert = Opec7233_2.gettipo();

		// tipos 0201, 0301 e 0701 vao para o Opec0204; os demais para o Opec0183
		if(tipo_insert.equals("0201") || tipo_insert.equals("0301") || tipo_insert.equals("0701")){
			
			/***************************
			 ****** Dia 01
			 ***************************/
			if(Opec7233_2.getdia_01() != 0){
				
				// Day 1: the count stored for the day and the day number are passed on; each later
				// block does the same for its own day.
				quand_dia = Opec7233_2.getdia_01();
				RotinaInclusao_Opec0204(quand_dia, 1);
			}
			
			/***************************
			 ****** Dia 02
			 ***************************/
			if(Opec7233_2.getdia_02() != 0){
				
				quand_dia = Opec7233_2.getdia_02();
				RotinaInclusao_Opec0204(quand_dia, 2);
			}
			
			/***************************
			 ****** Dia 03
			 ***************************/
			if(Opec7233_2.getdia_03() != 0){
				
				quand_dia = Opec7233_2.getdia_03();
				RotinaInclusao_Opec0204(quand_dia, 3);
			}
			
			/***************************
			 ****** Dia 04
			 ***************************/
			if(Opec7233_2.getdia_04() != 0){
				
				quand_dia = Opec7233_2.getdia_04();
				RotinaInclusao_Opec0204(quand_dia, 4);
			}
			
			/***************************
			 ****** Dia 05
			 ***************************/
			if(Opec7233_2.getdia_05() != 0){
				
				quand_dia = Opec7233_2.getdia_05();
				RotinaInclusao_Opec0204(quand_dia, 5);
			}
			
			/***************************
			 ****** Dia 06
			 ***************************/
			if(Opec7233_2.getdia_06() != 0){
				
				quand_dia = Opec7233_2.getdia_06();
				RotinaInclusao_Opec0204(quand_dia, 6);
			}
			
			/***************************
			 ****** Dia 07
			 ***************************/
			if(Opec7233_2.getdia_07() != 0){
				
				quand_dia = Opec7233_2.getdia_07();
				RotinaInclusao_Opec0204(quand_dia, 7);
			}
			
			/***************************
			 ****** Dia 08
			 ***************************/
			if(Opec7233_2.getdia_08() != 0){
				
				quand_dia = Opec7233_2.getdia_08();
				RotinaInclusao_Opec0204(quand_dia, 8);
			}
			
			/***************************
			 ****** Dia 09
			 ***************************/
			if(Opec7233_2.getdia_09() != 0){
				
				quand_dia = Opec7233_2.getdia_09();
				RotinaInclusao_Opec0204(quand_dia, 9);
			}
			
			/***************************
			 ****** Dia 10
			 ***************************/
			if(Opec7233_2.getdia_10() != 0){
				
				quand_dia = Opec7233_2.getdia_10();
				RotinaInclusao_Opec0204(quand_dia, 10);
			}
			
			/***************************
			 ****** Dia 11
			 ***************************/
			if(Opec7233_2.getdia_11() != 0){
				
				quand_dia = Opec7233_2.getdia_11();
				RotinaInclusao_Opec0204(quand_dia, 11);
			}
			
			/***************************
			 ****** Dia 12
			 ***************************/
			if(Opec7233_2.getdia_12() != 0){
				
				quand_dia = Opec7233_2.getdia_12();
				RotinaInclusao_Opec0204(quand_dia, 12);
			}
			
			/***************************
			 ****** Dia 13
			 ***************************/
			if(Opec7233_2.getdia_13() != 0){
				
				quand_dia = Opec7233_2.getdia_13();
				RotinaInclusao_Opec0204(quand_dia, 13);
			}
			
			/***************************
			 ****** Dia 14
			 ***************************/
			if(Opec7233_2.getdia_14() != 0){
				
				quand_dia = Opec7233_2.getdia_14();
				RotinaInclusao_Opec0204(quand_dia, 14);
			}
			
			/***************************
			 ****** Dia 15
			 ***************************/
			if(Opec7233_2.getdia_15() != 0){
				
				quand_dia = Opec7233_2.getdia_15();
				RotinaInclusao_Opec0204(quand_dia, 15);
			}
			
			/***************************
			 ****** Dia 16
			 ***************************/
			if(Opec7233_2.getdia_16() != 0){
				
				quand_dia = Opec7233_2.getdia_16();
				RotinaInclusao_Opec0204(quand_dia, 16);
			}
			
			/***************************
			 ****** Dia 17
			 ***************************/
			if(Opec7233_2.getdia_17() != 0){
				
				quand_dia = Opec7233_2.getdia_17();
				RotinaInclusao_Opec0204(quand_dia, 17);
			}
			
			/***************************
			 ****** Dia 18
			 ***************************/
			if(Opec7233_2.getdia_18() != 0){
				
				quand_dia = Opec7233_2.getdia_18();
				RotinaInclusao_Opec0204(quand_dia, 18);
			}
			
			/***************************
			 ****** Dia 19
			 ***************************/
			if(Opec7233_2.getdia_19() != 0){
				
				quand_dia = Opec7233_2.getdia_19();
				RotinaInclusao_Opec0204(quand_dia, 19);
			}
			
			/***************************
			 ****** Dia 20
			 ***************************/
			if(Opec7233_2.getdia_20() != 0){
				
				quand_dia = Opec7233_2.getdia_20();
				RotinaInclusao_Opec0204(quand_dia, 20);
			}
			
			/***************************
			 ****** Dia 21
			 ***************************/
			if(Opec7233_2.getdia_21() != 0){
				
				quand_dia = Opec7233_2.getdia_21();
				RotinaInclusao_Opec0204(quand_dia, 21);
			}
			
			/***************************
			 ****** Dia 22
			 ***************************/
			if(Opec7233_2.getdia_22() != 0){
				
				quand_dia = Opec7233_2.getdia_22();
				RotinaInclusao_Opec0204(quand_dia, 22);
			}
			
			/***************************
			 ****** Dia 23
			 ***************************/
			if(Opec7233_2.getdia_23() != 0){
				
				quand_dia = Opec7233_2.getdia_23();
				RotinaInclusao_Opec0204(quand_dia, 23);
			}
			
			/***************************
			 ****** Dia 24
			 ***************************/
			if(Opec7233_2.getdia_24() != 0){
				
				quand_dia = Opec7233_2.getdia_24();
				RotinaInclusao_Opec0204(quand_dia, 24);
			}
			
			/***************************
			 ****** Dia 25
			 ***************************/
			if(Opec7233_2.getdia_25() != 0){
				
				quand_dia = Opec7233_2.getdia_25();
				RotinaInclusao_Opec0204(quand_dia, 25);
			}
			
			/***************************
			 ****** Dia 26
			 ***************************/
			if(Opec7233_2.getdia_26() != 0){
				
				quand_dia = Opec7233_2.getdia_26();
				RotinaInclusao_Opec0204(quand_dia, 26);
			}
			
			/***************************
			 ****** Dia 27
			 ***************************/
			if(Opec7233_2.getdia_27() != 0){
				
				quand_dia = Opec7233_2.getdia_27();
				RotinaInclusao_Opec0204(quand_dia, 27);
			}
			
			/***************************
			 ****** Dia 28
			 ***************************/
			if(Opec7233_2.getdia_28() != 0){
				
				quand_dia = Opec7233_2.getdia_28();
				RotinaInclusao_Opec0204(quand_dia, 28);
			}
			
			/***************************
			 ****** Dia 29
			 ***************************/
			if(Opec7233_2.getdia_29() != 0){
				
				quand_dia = Opec7233_2.getdia_29();
				RotinaInclusao_Opec0204(quand_dia, 29);
			}
			
			/***************************
			 ****** Dia 30
			 ***************************/
			if(Opec7233_2.getdia_30() != 0){
				
				quand_dia = Opec7233_2.getdia_30();
				RotinaInclusao_Opec0204(quand_dia, 30);
			}
			
			/***************************
			 ****** Dia 31
			 ***************************/
			if(Opec7233_2.getdia_31() != 0){
				
				quand_dia = Opec7233_2.getdia_31();
				// Day 31 is handled only when the row has a count for it; the date itself is built
				// later from the record's month and year.
				RotinaInclusao_Opec0204(quand_dia, 31);
			}
			
		}else{
			
			/***************************
			 ****** Dia 01
			 ***************************/
			if(Opec7233_2.getdia_01() != 0){
				
				// Break path: the same day-by-day scan, each non-zero day handled by
				// RotinaInclusaoOpec0183.
				quand_dia = Opec7233_2.getdia_01();
				RotinaInclusaoOpec0183(quand_dia, 1);
			}
			
			/***************************
			 ****** Dia 02
			 ***************************/
			if(Opec7233_2.getdia_02() != 0){
				
				quand_dia = Opec7233_2.getdia_02();
				RotinaInclusaoOpec0183(quand_dia, 2);
			}
			
			/***************************
			 ****** Dia 03
			 ***************************/
			if(Opec7233_2.getdia_03() != 0){
				
				quand_dia = Opec7233_2.getdia_03();
				RotinaInclusaoOpec0183(quand_dia, 3);
			}
			
			/***************************
			 ****** Dia 04
			 ***************************/
			if(Opec7233_2.getdia_04() != 0){
				
				quand_dia = Opec7233_2.getdia_04();
				RotinaInclusaoOpec0183(quand_dia, 4);
			}
			
			/***************************
			 ****** Dia 05
			 ***************************/
			if(Opec7233_2.getdia_05() != 0){
				
				quand_dia = Opec7233_2.getdia_05();
				RotinaInclusaoOpec0183(quand_dia, 5);
			}
			
			/***************************
			 ****** Dia 06
			 ***************************/
			if(Opec7233_2.getdia_06() != 0){
				
				quand_dia = Opec7233_2.getdia_06();
				RotinaInclusaoOpec0183(quand_dia, 6);
			}
			
			/***************************
			 ****** Dia 07
			 ***************************/
			if(Opec7233_2.getdia_07() != 0){
				
				quand_dia = Opec7233_2.getdia_07();
				RotinaInclusaoOpec0183(quand_dia, 7);
			}
			
			/***************************
			 ****** Dia 08
			 ***************************/
			if(Opec7233_2.getdia_08() != 0){
				
				quand_dia = Opec7233_2.getdia_08();
				RotinaInclusaoOpec0183(quand_dia, 8);
			}
			
			/***************************
			 ****** Dia 09
			 ***************************/
			if(Opec7233_2.getdia_09() != 0){
				
				quand_dia = Opec7233_2.getdia_09();
				RotinaInclusaoOpec0183(quand_dia, 9);
			}
			
			/***************************
			 ****** Dia 10
			 ***************************/
			if(Opec7233_2.getdia_10() != 0){
				
				quand_dia = Opec7233_2.getdia_10();
				RotinaInclusaoOpec0183(quand_dia, 10);
			}
			
			/***************************
			 ****** Dia 11
			 ***************************/
			if(Opec7233_2.getdia_11() != 0){
				
				quand_dia = Opec7233_2.getdia_11();
				RotinaInclusaoOpec0183(quand_dia, 11);
			}
			
			/***************************
			 ****** Dia 12
			 ***************************/
			if(Opec7233_2.getdia_12() != 0){
				
				quand_dia = Opec7233_2.getdia_12();
				RotinaInclusaoOpec0183(quand_dia, 12);
			}
			
			/***************************
			 ****** Dia 13
			 ***************************/
			if(Opec7233_2.getdia_13() != 0){
				
				quand_dia = Opec7233_2.getdia_13();
				RotinaInclusaoOpec0183(quand_dia, 13);
			}
			
			/***************************
			 ****** Dia 14
			 ***************************/
			if(Opec7233_2.getdia_14() != 0){
				
				quand_dia = Opec7233_2.getdia_14();
				RotinaInclusaoOpec0183(quand_dia, 14);
			}
			
			/***************************
			 ****** Dia 15
			 ***************************/
			if(Opec7233_2.getdia_15() != 0){
				
				quand_dia = Opec7233_2.getdia_15();
				RotinaInclusaoOpec0183(quand_dia, 15);
			}
			
			/***************************
			 ****** Dia 16
			 ***************************/
			if(Opec7233_2.getdia_16() != 0){
				
				quand_dia = Opec7233_2.getdia_16();
				RotinaInclusaoOpec0183(quand_dia, 16);
			}
			
			/***************************
			 ****** Dia 17
			 ***************************/
			if(Opec7233_2.getdia_17() != 0){
				
				quand_dia = Opec7233_2.getdia_17();
				RotinaInclusaoOpec0183(quand_dia, 17);
			}
			
			/***************************
			 ****** Dia 18
			 ***************************/
			if(Opec7233_2.getdia_18() != 0){
				
				quand_dia = Opec7233_2.getdia_18();
				RotinaInclusaoOpec0183(quand_dia, 18);
			}
			
			/***************************
			 ****** Dia 19
			 ***************************/
			if(Opec7233_2.getdia_19() != 0){
				
				quand_dia = Opec7233_2.getdia_19();
				RotinaInclusaoOpec0183(quand_dia, 19);
			}
			
			/***************************
			 ****** Dia 20
			 ***************************/
			if(Opec7233_2.getdia_20() != 0){
				
				quand_dia = Opec7233_2.getdia_20();
				RotinaInclusaoOpec0183(quand_dia, 20);
			}
			
			/***************************
			 ****** Dia 21
			 ***************************/
			if(Opec7233_2.getdia_21() != 0){
				
				quand_dia = Opec7233_2.getdia_21();
				RotinaInclusaoOpec0183(quand_dia, 21);
			}
			
			/***************************
			 ****** Dia 22
			 ***************************/
			if(Opec7233_2.getdia_22() != 0){
				
				quand_dia = Opec7233_2.getdia_22();
				RotinaInclusaoOpec0183(quand_dia, 22);
			}
			
			/***************************
			 ****** Dia 23
			 ***************************/
			if(Opec7233_2.getdia_23() != 0){
				
				quand_dia = Opec7233_2.getdia_23();
				RotinaInclusaoOpec0183(quand_dia, 23);
			}
			
			/***************************
			 ****** Dia 24
			 ***************************/
			if(Opec7233_2.getdia_24() != 0){
				
				quand_dia = Opec7233_2.getdia_24();
				RotinaInclusaoOpec0183(quand_dia, 24);
			}
			
			/***************************
			 ****** Dia 25
			 ***************************/
			if(Opec7233_2.getdia_25() != 0){
				
				quand_dia = Opec7233_2.getdia_25();
				RotinaInclusaoOpec0183(quand_dia, 25);
			}
			
			/***************************
			 ****** Dia 26
			 ***************************/
			if(Opec7233_2.getdia_26() != 0){
				
				quand_dia = Opec7233_2.getdia_26();
				RotinaInclusaoOpec0183(quand_dia, 26);
			}
			
			/***************************
			 ****** Dia 27
			 ***************************/
			if(Opec7233_2.getdia_27() != 0){
				
				quand_dia = Opec7233_2.getdia_27();
				RotinaInclusaoOpec0183(quand_dia, 27);
			}
			
			/***************************
			 ****** Dia 28
			 ***************************/
			if(Opec7233_2.getdia_28() != 0){
				
				quand_dia = Opec7233_2.getdia_28();
				RotinaInclusaoOpec0183(quand_dia, 28);
			}
			
			/***************************
			 ****** Dia 29
			 ***************************/
			if(Opec7233_2.getdia_29() != 0){
				
				quand_dia = Opec7233_2.getdia_29();
				RotinaInclusaoOpec0183(quand_dia, 29);
			}
			
			/***************************
			 ****** Dia 30
			 ***************************/
			if(Opec7233_2.getdia_30() != 0){
				
				quand_dia = Opec7233_2.getdia_30();
				RotinaInclusaoOpec0183(quand_dia, 30);
			}
			
			/***************************
			 ****** Dia 31
			 ***************************/
			if(Opec7233_2.getdia_31() != 0){
				
				quand_dia = Opec7233_2.getdia_31();
				RotinaInclusaoOpec0183(quand_dia, 31);
			}
			
		}

	}

	/**
	 * Writes one Opec0204 record for one day of a turn-based type: the day's count is split evenly
	 * over the turns the row's time range covers, and the remainder goes to the fifth element.
	 */
	public void RotinaInclusao_Opec0204(int quan_dia, int qual_dia){

		BigDecimal custo_insercao = new BigDecimal(0.0);
		BigDecimal valor_faturado = new BigDecimal(0.0);
		String montar = "";
		String montar_dataFinal = "";
		Date data_veiculacao = null;

		int insercoes_turno_final = 0;
		int insercoes_quinto_final = 0;

		// Loads turn definition 1, builds its turns and classifies the row's start and end times;
		// these calls run in this order because the turn count read next comes from the
		// classification.
		Opec0215.LimpaVariavelOpec0215();
		Opec0215.setcodigo(1);
		Opec0215.BuscarOpec0215();
		Opec0215.MontaTurno();
		Opec0215.qualTurno(Opec7233_2.gethorario_inicial(), Opec7233_2.gethorario_final());
		int turnos = Opec0215.getquantidade_de_turnos();

		/******************************
		 **** Divide as inserçoes pela quantidades de turnos
		 **** Ex.: 5 insercoes / 3 turnos = 1 insercao + 2 insercoes(5 inser - 3 turnos)
		 **** Obs.: 2 insercoes iram para o "quinto elemento"
		 ********************************/

		insercoes_turno_final = (quan_dia / turnos);
		// Example: 7 insertions over 2 turns give 3 per turn and 7 − 3 × 2 = 1 for the fifth
		// element.
		insercoes_quinto_final = quan_dia - (insercoes_turno_final * turnos);
		BigDecimal TurnosBD = new BigDecimal(turnos);
		BigDecimal quant = new BigDecimal(quan_dia);
		// Cleared before filling so nothing from the previous day's record remains.
		Opec0204.LimpaVariavelOpec0204();
		Opec0204.setautorizacao(Opec7233_2.getautorizacao());
		Opec0204.setcodigo_tipo(Opec7233_2.gettipo());
		Opec0204.sethorario_inicio(Opec7233_2.gethorario_inicial());
		Opec0204.sethorario_fim(Opec7233_2.gethorario_final());
		Opec0204.setemissora(Opec7233_2.getemissora());
		Opec0204.settempo(Opec7233_2.gettempo_com());
		Opec0204.settitulo(Opec7233_2.gettitulo());
		Opec0204.settipo_tempo(Opec7233_2.getloc_nac());
		// The full day count is stored as the requested quantity.
		Opec0204.setquant_solic(quan_dia);

		// Each turn flagged 'S' receives the same per-turn quota; turns not flagged get no quota
		// here.
		if (Opec0215.getTurnoMadrugada().equals("S")) {

			Opec0204.setmadrug_solic(insercoes_turno_final);
		}

		if (Opec0215.getTurnoManha().equals("S")) {

			Opec0204.setmanha_solic(insercoes_turno_final);
		}

		if (Opec0215.getTurnoTarde().equals("S")) {

			Opec0204.settarde_solic(insercoes_turno_final);
		}

		if (Opec0215.getTurnoNoite().equals("S")) {

			Opec0204.setnoite_solic(insercoes_turno_final);
		}

		// A zero remainder leaves the fifth element unset.
		if (insercoes_quinto_final != 0) {

			Opec0204.setquinto_elem_sol(insercoes_quinto_final);
		}

		// Date text in dd/mm/yyyy form: the day is padded to two digits, so day 5 with month '03'
		// and year '2024' gives 05/03/2024.
		montar = Validacao.preencheZerosEsquerda(Integer.toString(qual_dia), 2);
		data_veiculacao = Validacao.montaDatapartirString(montar + "/" + Opec7773_2.getmes() + "/" + Opec7773_2.getano());

		Opec0204.setdata_inser(data_veiculacao, 0);
		// One insert per day.
		Opec0204.IncluirOpec0204();

	}

	/**
	 * Writes one Opec0183 insertion per unit of the day's count, each after looking up a break
	 * with free time for the row's station, programme, date and duration.
	 */
	public void RotinaInclusaoOpec0183(int quandidade_dia, int qual_dia){

		int quantidade_insercao = 0;

		// Counts up to the day's count; the caller passes only non-zero counts.
		while(quantidade_insercao != quandidade_dia){

			quantidade_insercao ++;

			String montar = "";
			String montar_dataFinal = "";
			Date data_veiculacao = null;

			montar = Validacao.preencheZerosEsquerda(Integer.toString(qual_dia), 2);
			data_veiculacao = Validacao.montaDatapartirString(montar + "/" + Opec7773_2.getmes() + "/" + Opec7773_2.getano());

			// Both records are cleared per insertion so each lookup starts from a clean state.
			Opec0183.LimpaVariavelOpec0183();
			Opec0077.LimpaVariavelOpec0077();
			// Fixed values for every insertion: rota 1, quantity 1, specific 'N' and break letter
			// 'X'.
			Opec0183.setrota(1);
			Opec0183.setemissora(Opec7233_2.getemissora());
			Opec0183.setprograma(Opec7233_2.getprograma());
			Opec0183.setdata_programa(data_veiculacao, 0);
			Opec0183.setautorizacao(Opec7233_2.getautorizacao());
			Opec0183.settitulo(Opec7233_2.gettitulo());
			Opec0183.settempo(Opec7233_2.gettempo_com());
			Opec0183.setquantidade(1);
			Opec0183.setusuario(Opec7233_2.getusuario());
			Opec0183.setespecifico("N");
			Opec0183.setqual_break("X");
			Opec0183.settipo(Opec7233_2.gettipo());
			// Links the insertion to the programming row's code.
			Opec0183.setid_arq233(Opec7233_2.getcodigo());


			//verifica a quantidade de break na emissora/programa/data
			Opec0077.setemissora(Opec7233_2.getemissora());
			Opec0077.setdata_programa(data_veiculacao, 0);
			Opec0077.setprograma(Opec7233_2.getprograma());

			// The local/national code chooses the free-time search; codes other than L, I, T and Y
			// run no search here.
			String local_nacional = Opec7233_2.getloc_nac();

			Opec0074.LimpaVariavelOpec0074();
			
			if(local_nacional.equals("L")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Local(Opec7233_2.gettempo_com());
			}
			if(local_nacional.equals("I")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Local_Inter(Opec7233_2.gettempo_com());
			}
			if(local_nacional.equals("T")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Net(Opec7233_2.gettempo_com());
			}
			if(local_nacional.equals("Y")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Net_Inter(Opec7233_2.gettempo_com());
			}

			int resultado = Opec0077.getRetornoBancoOpec0077();
			
			// 1 is treated as a break with free time found: the run record is written normally and
			// its break number used. Otherwise the run is written as a failure and the insertion
			// gets break 9999.
			if(resultado == 1){
				
				GravaRegistroOpec0074("NAO");
				Opec0183.setbreak183(Opec0077.getbreak77());
			}else{
				
				GravaRegistroOpec0074("SIM");
				Opec0183.setbreak183(9999);
			}
			// Inserted in both cases.
			Opec0183.IncluirOpec0183ABC();
		}
	}
	
	/**
	 * Writes the Opec0074 run record for one insertion from the break found in Opec0077, the
	 * programming row and the proposal. 'NAO' is passed when space was found; any other value
	 * writes a failure run with break 9999.
	 */
	public void GravaRegistroOpec0074(String Faltou_espaco){
		
		String local_nacional = Opec7233_2.getloc_nac();
		Opec0074.LimpaVariavelOpec0074();
		
		// Maps the one-letter code to three letters: L LOC, I INT, N NAC, T NET, Y INN; any other
		// code sets none.
		if(local_nacional.equals("L"))  Opec0074.setlocal_nacional("LOC");
		if(local_nacional.equals("I"))  Opec0074.setlocal_nacional("INT");
		if(local_nacional.equals("N"))  Opec0074.setlocal_nacional("NAC");
		if(local_nacional.equals("T"))  Opec0074.setlocal_nacional("NET");
		if(local_nacional.equals("Y"))  Opec0074.setlocal_nacional("INN");
	
		int posicao_break = 0;
		// Station, programme, date, break, times and break position come from the Opec0077 lookup.
		Opec0074.setemissora(Opec0077.getemissora());
		Opec0074.setprograma(Opec0077.getprograma());
		Opec0074.setdata_programa(Opec0077.getdata_programa(), 0);
		Opec0074.setbreak74(Opec0077.getbreak77());
		Opec0074.setautorizacao(Opec7773_2.getautorizacao());
		Opec0074.sethorario_exec(Opec0077.gethora_pre());
		Opec0074.sethorario_prog(Opec0077.gethora_pre());
		Opec0074.setfoi_ao_ar("S");

		Opec0074.setqual_break(Opec0077.getbreak77());
		Opec0074.setposicao_break(Opec0077.getregistro_break());
		

		// Sales type is the proposal's billing-type code.
		Opec0074.settipo_venda(Opec7773_2.getcod_tipo_fat());

		Opec0074.settitulo(Opec7233_2.gettitulo());
		Opec0074.settempo_com(Opec7233_2.gettempo_com());
		Opec0074.setproduto(Opec7773_2.getproduto());
		Opec0074.setmaterial("S");
		Opec0074.setemitido_remanej("N");
		Opec0074.settipo(Opec7233_2.gettipo());
		Opec0074.setusuario(Opec7773_2.getusuario());
		
		if(Faltou_espaco.equals("NAO")){
			//Inclusão do OPEC0074
			int verifica_break = Opec0077.getbreak77();

			if(local_nacional.equals("L") || local_nacional.equals("I"))//local
			{
				// Break 0 goes through the 'breakInter' variant, any other break through
				// 'breakNormal'.
				if(verifica_break == 0){
					Opec0074.IncluirOpec0074RoteiroLocal(1,
							Opec0077.getemissora(),
							Opec0077.getprograma(),
							Opec0077.getbreak77(),
							Opec0077.getdata_programa(),
							"breakInter");
				}else{
					Opec0074.IncluirOpec0074RoteiroLocal(1,
							Opec0077.getemissora(),
							Opec0077.getprograma(),
							Opec0077.getbreak77(),
							Opec0077.getdata_programa(),
							"breakNormal");
				}

			}
			else
			{
				if(verifica_break == 0){
					Opec0074.IncluirOpec0074RoteiroNet(	1,
							Opec0077.getemissora(),
							Opec0077.getprograma(),
							Opec0077.getbreak77(),
							Opec0077.getdata_programa(),
							"breakInter");
				}
				else
				{
					Opec0074.IncluirOpec0074RoteiroNet(1,
							Opec0077.getemissora(),
							Opec0077.getprograma(),
							Opec0077.getbreak77(),
							Opec0077.getdata_programa(),
							"breakNormal");
				}
			}
		}
		else{
			
			// Without space the break is 9999 and the local routine runs with 'falha', whatever
			// the code.
			Opec0074.setbreak74(9999);
			Opec0074.IncluirOpec0074RoteiroLocal(1,
					Opec0077.getemissora(),
					Opec0077.getprograma(),
					9999,
					Opec0077.getdata_programa(),
					"falha");
		}

	}
	
	/**
	 * Only shows a notice; nothing is transferred.
	 */
	public void transfere_titulo(){
		
		JOptionPane.showMessageDialog(null, "Rotina em fase de teste", "Operador",JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Only shows a notice.
	 */
	public void gerencia_midia(){
		
		JOptionPane.showMessageDialog(null, "Rotina em fase de teste", "Operador",JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Returns how many reasons there are to refuse a tab action: 1 when the last search found no
	 * record, which also clears form and grids, plus 1 when the record's transfer flag is 'S'.
	 * actionPerformed proceeds only on 0.
	 */
	public int valida_autorizacao(){
		
		int reto = 0;
		
		int i = Opec7773_2.getRetornoBancoOpec7773();
		if(i == 0){
			JOptionPane.showMessageDialog(null, "Selecione uma autorização", "Operador",JOptionPane.ERROR_MESSAGE);
			LimparImagem(1,0);
			TableModelOcorrencia.setRowCount(0);
			TableModelProgramacaoI.setRowCount(0);
			TableModelProgramacaoII.setRowCount(0);
			TableModelComissionado.setRowCount(0);
			TableModelFaturamento.setRowCount(0);
			reto ++;
		}
		// Checked even after the first test failed, so both messages can appear and the result can
		// be 2.
		if(Opec7773_2.gettransf_fatut().equals("S")){
			JOptionPane.showMessageDialog(null, "Autorização já faturada", "Operador",JOptionPane.ERROR_MESSAGE);
			reto ++;
		}
		return reto;
	}

	
	/**
	 * Handles F-keys and Enter for every component with this as key listener. F2 saves, F5 clears
	 * for a new entry, F6 refuses deletion, F3 and F9 go to the first and last proposal, and F7,
	 * F8 and Enter act on the focused field by its component name: previous record, next record or
	 * exact search.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// Salvar
		if (tecla == KeyEvent.VK_F2) {
			// Same save flow as the save button: fill the buffer, validate, then insert when the
			// last search found nothing and update otherwise.
			AtualizarTelaBuffer();
			int Keysave = 0;
			Keysave = ValidarDD();
			if (Keysave == 0) {
				// The last search result decides, so a proposal typed after an unsuccessful search
				// is inserted.
				int i = Opec7773_2.getRetornoBancoOpec7773();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Monta_Incluir_Opec7773(Opec0071.getcod_rede());
						buscar();
						DesativaFormOpec7773();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Opec7773_2.AlterarOpec7773(1, calculo_perc);
						buscar();
						DesativaFormOpec7773();
					}
				}
			}
		}
		// Novo
		if (tecla == KeyEvent.VK_F5) {
			// Clears form, record holder and all five grids, and enables the form for a new
			// proposal.
			LimparImagem(1, 0);
			// limpar tabela
			TableModelOcorrencia.setRowCount(0);
			TableModelProgramacaoI.setRowCount(0);
			TableModelProgramacaoII.setRowCount(0);
			TableModelComissionado.setRowCount(0);
			TableModelFaturamento.setRowCount(0);
			HabilitaFormOpec7773();
			return;

		}
		// Excluir
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Menorf7
		if (tecla == KeyEvent.VK_F7) {
			// Cleared because buscar leaves the field alone when the next record's observation is
			// empty.
			Formobservacao.setText("");
			// The focused component's name chooses the record to step through and its order: code
			// fields step by code, name fields by razão social.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChaveCliente();
				// Second argument 0 is used from the code field and 1 from the razão social field,
				// after setrazao.
				Scecli.BuscarMenorScecli(1,0);
				buscarFornecedorArquivo();
				return;
			}
			if (nomeobjecto.equals("razaosocialfornecedor2")) {
				Scecli.setrazao(Formrazao_cliente.getText());
				Scecli.BuscarMenorScecli(1,1);
				buscarFornecedorArquivo();
				return;
			}
			if (nomeobjecto.equals("codigoagencia")) {
				CampointeiroChaveAgencia();
				Scefor.BuscarMenorScefor(0);
				buscarAgencia();
				return;
			}
			if (nomeobjecto.equals("razaosocialagencia")) {
				Scefor.setrazao(Formrazao_agencia.getText());
				Scefor.BuscarMenorScefor(1);
				buscarAgencia();
				return;
			}
			if (nomeobjecto.equals("codigofaturamento")) {
				CampointeiroChaveOpec0230();
				Opec0230.BuscarMenorOpec0230();
				buscarOpec0230();
				return;
			}
			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChaveOpec0071();
				Opec0071.BuscarMenorOpec0071();
				buscarOpec0071();
				return;
			}
			if (nomeobjecto.equals("codigovendapermuta")) {
				CampointeiroChaveOpec0072();
				Opec0072.BuscarMenorOpec0072();
				buscarOpec0072();
				return;
			}
			if (nomeobjecto.equals("codigorepresentante")) {
				CampointeiroChaveOpec0032();
				Opec0032.BuscarMenorOpec0032();
				buscarOpec0032();
				return;
			}
			if (nomeobjecto.equals("codigocontato")) {
				CampointeiroChaveScevend();
				Scevend.BuscarMenorScevend(0);
				buscarScevend();
				return;
			}

			if (nomeobjecto.equals("codigoproduto")) {
				// Products step by their text.
				Opec0124.setprodutos(Formproduto.getText());
				Opec0124.BuscarMenorOpec0124();
				Formproduto.setText(Opec0124.getprodutos());
				return;
			}
			if (nomeobjecto.equals("codigotabela")) {
				CampointeiroChaveOpec0036();
				Opec0036.BuscarMenorOpec0036();
				buscarOpec0036();
				return;
			}
			if (nomeobjecto.equals("codigorota")) {
				CampointeiroChaveOpec0041();
				Opec0041.BuscarMenorOpec0041();
				buscarOpec0041();
				return;
			}

			// Previous proposal by authorization; buscar loads it and the form switches to edit
			// mode.
			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec7773_2.setautorizacao(Formautorizacao.getText());
				Opec7773_2.BuscarMenorOpec7773(1);
				buscar();
				DesativaFormOpec7773();
				return;
			}
		}

		// Maiorf8
		if (tecla == KeyEvent.VK_F8) {
			// Next record, the same way as F7. Here most branches do not return, but each name
			// matches at most one branch.
			Formobservacao.setText("");
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChaveCliente();
				Scecli.BuscarMaiorScecli(1,0);
				buscarFornecedorArquivo();
			}
			if (nomeobjecto.equals("codigoagencia")) {
				CampointeiroChaveAgencia();
				Scefor.BuscarMaiorScefor(0);
				buscarAgencia();
			}
			if (nomeobjecto.equals("razaosocialfornecedor2")) {
				Scecli.setrazao(Formrazao_cliente.getText());
				Scecli.BuscarMaiorScecli(1,1);
				buscarFornecedorArquivo();
			}
			if (nomeobjecto.equals("razaosocialagencia")) {
				Scefor.setrazao(Formrazao_agencia.getText());
				Scefor.BuscarMaiorScefor(1);
				buscarAgencia();
			}

			if (nomeobjecto.equals("codigofaturamento")) {
				CampointeiroChaveOpec0230();
				Opec0230.BuscarMaiorOpec0230();
				buscarOpec0230();
			}

			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChaveOpec0071();
				Opec0071.BuscarMaiorOpec0071();
				buscarOpec0071();
			}

			if (nomeobjecto.equals("codigovendapermuta")) {
				CampointeiroChaveOpec0072();
				Opec0072.BuscarMaiorOpec0072();
				buscarOpec0072();
			}
			if (nomeobjecto.equals("codigorepresentante")) {
				CampointeiroChaveOpec0032();
				Opec0032.BuscarMaiorOpec0032();
				buscarOpec0032();
				return;
			}
			if (nomeobjecto.equals("codigocontato")) {
				CampointeiroChaveScevend();
				Scevend.BuscarMaiorScevend(0);
				buscarScevend();
			}
			if (nomeobjecto.equals("codigoproduto")) {
				Opec0124.setprodutos(Formproduto.getText());
				Opec0124.BuscarMaiorOpec0124();
				Formproduto.setText(Opec0124.getprodutos());
			}
			if (nomeobjecto.equals("codigotabela")) {
				CampointeiroChaveOpec0036();
				Opec0036.BuscarMaiorOpec0036();
				buscarOpec0036();
			}
			if (nomeobjecto.equals("codigorota")) {
				CampointeiroChaveOpec0041();
				Opec0041.BuscarMaiorOpec0041();
				buscarOpec0041();
			}

			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec7773_2.setautorizacao(Formautorizacao.getText());
				Opec7773_2.BuscarMaiorOpec7773(1);
				buscar();
				DesativaFormOpec7773();
			}
		}
		// fimarquivo f9
		if (tecla == KeyEvent.VK_F9) {
			// Last proposal.
			Formobservacao.setText("");
			Opec7773_2.FimarquivoOpec7773(1);
			buscar();
			DesativaFormOpec7773();
		}
		// inicioarquivo f3
		if (tecla == KeyEvent.VK_F3) {
			// First proposal.
			Formobservacao.setText("");
			Opec7773_2.InicioarquivoOpec7773(1);
			buscar();
			DesativaFormOpec7773();
		}
		// key 10
		if (tecla == KeyEvent.VK_ENTER) {
			// Enter runs the exact search for the focused field; on a hit it fills the pair and,
			// except for the client, locks it.
			Formobservacao.setText("");
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// Client hits are filled but not locked here, unlike in the client focus handler.
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChaveCliente();
				Scecli.BuscarScecliOrdemCodigo(1);
				int i = 0;
				i = Scecli.getRetornoBancoScecli();
				if (i == 1) {
					buscarFornecedorArquivo();
				
				}
			}
			if (nomeobjecto.equals("codigoagencia")) {
				CampointeiroChaveAgencia();
				Scefor.BuscarScefor();
				int i = 0;
				i = Scefor.getRetornoBancoScefor();
				if (i == 1) {
					buscarAgencia();
					DesativaFormScefor();
				}
			}
			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChaveOpec0071();
				Opec0071.BuscarOpec0071();
				int i = 0;
				i = Opec0071.getRetornoBancoOpec0071();
				if (i == 1) {
					buscarOpec0071();
					DesativaFormOpec0071();
				}

			}

			if (nomeobjecto.equals("codigovendapermuta")) {
				CampointeiroChaveOpec0072();
				Opec0072.BuscarOpec0072();
				int i = 0;
				i = Opec0072.getRetornoBancoOpec0072();
				if (i == 1) {
					buscarOpec0072();
					DesativaFormOpec0072();
				}
			}

			if (nomeobjecto.equals("codigorepresentante")) {
				CampointeiroChaveOpec0032();
				Opec0032.BuscarOpec0032();
				int i = 0;
				i = Opec0032.getRetornoBancoOpec0032();
				if (i == 1) {
					buscarOpec0032();
					DesativaFormOpec0032();
				}
			}

			if (nomeobjecto.equals("codigocontato")) {
				CampointeiroChaveScevend();
				Scevend.BuscarScevend();
				int i = 0;
				i = Scevend.getRetornoBancoScevend();
				if (i == 1) {
					buscarScevend();
					DesativaFormScevend();
				}
			}

			if (nomeobjecto.equals("codigoproduto")) {
				Opec0124.setprodutos(Formproduto.getText());
				Opec0124.BuscarOpec0124();
				int i = 0;
				i = Opec0124.getRetornoBancoOpec0124();
				if (i == 1) {
					DesativaFormOpec0124();
				}
			}

			if (nomeobjecto.equals("codigotabela")) {
				CampointeiroChaveOpec0036();
				Opec0036.BuscarOpec0036();
				int i = 0;
				i = Opec0036.getRetornoBancoOpec0036();
				if (i == 1) {
					buscarOpec0036();
					DesativaFormOpec0036();
				}
			}

			if (nomeobjecto.equals("codigorota")) {
				CampointeiroChaveOpec0041();
				Opec0041.BuscarOpec0041();
				int i = 0;
				i = Opec0041.getRetornoBancoOpec0041();
				if (i == 1) {
					buscarOpec0041();
					DesativaFormOpec0041();
				}
			}

			// Exact search on the authorization with argument 1; on a hit the whole record is
			// loaded and the form switches to edit mode.
			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec7773_2.setautorizacao(Formautorizacao.getText());
				Opec7773_2.BuscarOpec7773(1);
				int i = 0;
				i = Opec7773_2.getRetornoBancoOpec7773();
				if (i == 1) {
					buscar();
					DesativaFormOpec7773();
				}
			}

		}

	}

/**
 * Dispatches each button by reference and returns after handling it. Lookups open their windows,
 * tab actions run only when valida_autorizacao returns 0, the toolbar saves, clears or navigates,
 * and the report button builds the media report.
 */
@Override
public void actionPerformed(ActionEvent e) {
    Object o = e.getSource();

     //Campo de pesquisa Autorizacao
    if ( o == jButtonLookupAutorizacao ) {

          // The authorization lookup window belongs to Opec7773; the caller name tells it which
          // screen to fill.
          Opec7773_2.criarTelaLookupAutorizacao("JOpec7773");

           return;
    }


     //Campo de pesquisa Emissora
    if ( o == jButtonLookupEmissora ) {

           Opec0071.criarTelaLookupEmissora("JOpec7773");

           return;
    }


     //Campo de pesquisa Cliente
    if ( o == jButtonLookupCliente ) {

           Scecli.criarTelaLookupCliente("JOpec7773");

           return;
    }

     //Campo de pesquisa Faturamento
   if ( o == jButtonLookupFaturamento ) {

          // Disabled while the window is open; the window's export and close handlers enable it
          // again.
          jButtonLookupFaturamento.setEnabled(false);

          criarTelaLookupFaturamento();

          //Monta grid e trata tabela
          MontagridPesquisaLookupFaturamento();

          return;
   }

    //Campo de pesquisa VendaPerm
      if ( o == jButtonLookupVendaPerm ) {

             jButtonLookupVendaPerm.setEnabled(false);

           criarTelaLookupVendaPerm();

             //Monta grid e trata tabela
             MontagridPesquisaLookupVendaPerm();

             return;
      }

      //Campo de pesquisa Produto
     if ( o == jButtonLookupProduto ) {

             jButtonLookupProduto.setEnabled(false);

          criarTelaLookupProduto();

            //Monta grid e trata tabela
            MontagridPesquisaLookupProduto();

            return;
     }

     //Campo de pesquisa Representantes
    if ( o == jButtonLookupRepresentantes ) {

         jButtonLookupRepresentantes.setEnabled(false);

       criarTelaLookupRepresentantes();

         //Monta grid e trata tabela
         MontagridPesquisaLookupRepresentantes();

         return;
    }

     //Campo de pesquisa Tabela de Preco
    if ( o == jButtonLookupTabelaPreco ) {

          Opec0036.criarTelaLookupTabelaPreco("JOpec7773");

          return;
    }

     //Campo de pesquisa Agencia
    if ( o == jButtonLookupAgencia ) {

           Scefor.criarTelaLookupAgencia("JOpec7773");

           return;
    }

       //Campo de pesquisa Contato
      if ( o == jButtonLookupContato ) {

             jButtonLookupContato.setEnabled(false);

           criarTelaLookupContato();

           //Monta grid e trata tabela
           MontagridPesquisaLookupContato();

             return;
      }

       //Campo de pesquisa Rota
      if ( o == jButtonLookupRota ) {

         jButtonLookupRota.setEnabled(false);

         criarTelaLookupRota();

        //Monta grid e trata tabela
        MontagridPesquisaLookupRota();

        return;
      }

    //Inserir Parcela de Faturamento
     if ( o == jButtonInserirParcelaFaturamento ) {
        // Tab actions require a loaded record whose transfer flag is not 'S'.
        int ii = 0;
        ii = valida_autorizacao();

        if ( ii == 0 ) {
           inserir_parcela_faturamento();
        }

        return;
     }

    //Excluir Parcela de Faturamento
    if ( o == jButtonExcluirParcelaFaturamento ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
         excluir_parcela_faturamento();
      }

      return;
    }


     //Inserir Programa
    if ( o == jButtonProgramacao ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       inserir_programacao();
      }

       return;
    }

    //Inserir Comissionado
    if ( o == jButtonComissao ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       inserir_comissao();
      }

       return;
    }

     //Inserir Título
    if ( o == jButtonTitulo ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       inserir_titulo();
      }

       return;
    }

    //Gerencia Mídia
   if ( o == jButtonGerenciaMidia ) {
     int ii = 0;
     ii = valida_autorizacao();

     if ( ii == 0 ) {
      gerencia_midia();
     }

      return;
   }

    //Transferir Opec
    if ( o == jButtonTransfereOpec ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       transfere_opec();
      }

       return;
    }

     //Transferir Título
    if ( o == jButtonTransfereTitulo ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       transfere_titulo();
      }

       return;
    }

     //Botão Excluir
    if ( o == jButtonExclui ) {
        // Deletion is refused from this screen in every case.
        JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
                   JOptionPane.ERROR_MESSAGE);

        return;
    }

    //Botão Salvar
     if ( o == jButtonSalva ) {

        // Buffer first, because ValidarDD checks it.
        AtualizarTelaBuffer();

        int Keysave = 0;
        Keysave = ValidarDD();

        if ( Keysave == 0 ) {

               int i = 0;
               i = Opec7773_2.getRetornoBancoOpec7773();

               if ( i == 0 ) {

                //Inclusão de Registro
                        Object[] options = {"Sim", "Não"};
                        int fecha=0;
                        fecha=JOptionPane.showOptionDialog(null,
                                 "Confirma Inclusão ?",
                                "Operador",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null,
                                options,
                                options[0]);
                      // YES_OPTION is 0, the index of 'Sim'.
                      if (fecha==JOptionPane.YES_OPTION) {

                          AtualizarTelaBuffer();
                          Monta_Incluir_Opec7773 (Opec0071.getcod_rede());
                          buscar();
                          DesativaFormOpec7773();//Desativar form buffer
                          return;
                       }

               }else{

             //alteração de Registro
                        Object[] options = {"Sim", "Não"};
                        int fecha=0;
                        fecha=JOptionPane.showOptionDialog(null,
                                 "Confirma Alteração ?",
                                "Operador",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null,
                                options,
                                options[0]);
                      if (fecha==JOptionPane.YES_OPTION) {

                          AtualizarTelaBuffer();
                          Opec7773_2.AlterarOpec7773(1,calculo_perc);
                          buscar();
                          DesativaFormOpec7773();   //Desativar form buffer
                          return;
                       }

               }
        }

    }

     //Botão Limpar
    if ( o == jButtonLimpa ) {
        // Clears everything and enables the form, like F5.
        LimparImagem(1,0);
        TableModelOcorrencia.setRowCount(0);
        TableModelProgramacaoI.setRowCount(0);
        TableModelProgramacaoII.setRowCount(0);
        TableModelComissionado.setRowCount(0);
        TableModelFaturamento.setRowCount(0);

        HabilitaFormOpec7773();//Ativar form buffer
        return;
    }

     //Botão Anterior
    if ( o == jButtonAnterior ) {

       // Navigation clears the observation first, because buscar keeps the old text when the next
       // observation is empty.
       Formobservacao.setText("");

       // Steps from the authorization typed in the field.
       Opec7773_2.setautorizacao(Formautorizacao.getText());
       Opec7773_2.BuscarMenorOpec7773(1);

       buscar();
       DesativaFormOpec7773();//Desativar form buffer
       return;
    }

     //Botão Próximo
     if ( o == jButtonProximo ) {

        Formobservacao.setText("");

        Opec7773_2.setautorizacao(Formautorizacao.getText());
        Opec7773_2.BuscarMaiorOpec7773(1);

        buscar();
        DesativaFormOpec7773();
        return;
    }

   //Botão Último
   if ( o == jButtonUltimo ) {

      Formobservacao.setText("");

      Opec7773_2.FimarquivoOpec7773(1);

      buscar();
      DesativaFormOpec7773();//Desativar form buffer
      return;
   }

       //Botão Primeiro
     if ( o == jButtonPrimeiro ) {

          Formobservacao.setText("");

        Opec7773_2.InicioarquivoOpec7773(1);

       buscar();
       DesativaFormOpec7773();
       return;
     }

    //Visualizar mídia
    if ( o == jButtonRelatorio ) {

       // Wait cursor until the report is shown or a check fails; each return below restores the
       // default cursor first.
       pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

       String autoriza = "";

       // The report uses the authorization in the record holder, not the text field.
       autoriza = Opec7773_2.getautorizacao();

       if ( autoriza.equals("") ) {
          JOptionPane.showMessageDialog(null, "Selecione Autorização", "Operador",
               JOptionPane.ERROR_MESSAGE);

          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          return;
       }

       int emissora = 0;
       // Station code supplied by Validacao.getEmissora.
       emissora = Validacao.getEmissora();

       Connection con  = null;
       PreparedStatement    stm   = null;
       ResultSet   rst   = null;

       String mes = "";
       String ano = "";

       con = Conexao.obterConexao();

       try {
             // With station 99 any authorization is read; otherwise the query also requires the
             // authorization to belong to that station.
             if ( emissora == 99 ) {
                stm = con.prepareStatement(" select ano , mes from opec7773 where opec7773.autorizacao = ? ; ");
             }else {
                stm = con.prepareStatement(" select ano , mes from opec7773 where opec7773.autorizacao = ? and emissora = "+ emissora +" ; ");
             }
             stm.setString(1, autoriza);
             rst = stm.executeQuery();

             // Only the first matching row is read.
             if (rst.next()) {
                 ano = rst.getString(1).trim();
                 mes = rst.getString(2).trim();
             }

           stm.close();
           rst.close();
       }
       catch (SQLException exc37) {
             JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 37 ! \n" + exc37.getMessage(), "Operador",
             JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception exc38) {
             JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 38 ! \n" + exc38.getMessage(), "Operador",
             JOptionPane.ERROR_MESSAGE);
       }

       // No row found leaves the year empty, which is reported as an authorization from another
       // station.
       if ( ano.equals("") ) {
          JOptionPane.showMessageDialog(null, "Autorização selecionada não pertence a sua emissora", "Operador",
               JOptionPane.ERROR_MESSAGE);

          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          return;
       }

       // A row with an empty month is reported as an invalid authorization.
       if ( mes.equals("") ) {
          JOptionPane.showMessageDialog(null, "Autorização Inválida", "Operador",
               JOptionPane.ERROR_MESSAGE);

          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          return;
       }

      String datar = "";

      // Weekday names for each day of the month, built from 'yyyy-MM-dd' text; ano '2024' and mes
      // '04' give '2024-04-01' for day 1.
      datar = ano + "-" + mes + "-01";
      String vai1 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-02";
     String vai2 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-03";
     String vai3 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-04";
     String vai4 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-05";
     String vai5 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-06";
     String vai6 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-07";
     String vai7 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-08";
     String vai8 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-09";
     String vai9 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-10";
     String vai10 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-11";
     String vai11 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-12";
     String vai12 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-13";
     String vai13 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-14";
     String vai14 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-15";
     String vai15 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-16";
     String vai16 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-17";
     String vai17 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-18";
     String vai18 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-19";
     String vai19 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-20";
     String vai20 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-21";
     String vai21 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-22";
     String vai22 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-23";
     String vai23 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-24";
     String vai24 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-25";
     String vai25 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-26";
     String vai26 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-27";
     String vai27 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-28";
     String vai28 = Validacao.get_dia_semana(datar);

     String vai29 = "";

     // Day 29 in February only when getMaxDiasFevereiro returns 29 for the year; in the other
     // months day 29 is always filled.
     if ( mes.equals("02") ) {
        int dia = 0;
        dia = Validacao.getMaxDiasFevereiro(Integer.parseInt(ano));

        if ( dia == 29 ) {
           datar = ano + "-" + mes + "-29";

           vai29 = Validacao.get_dia_semana(datar);
        }else {
           vai29 = "";
        }
     }else {
         datar = ano + "-" + mes + "-29";
         vai29 = Validacao.get_dia_semana(datar);
     }

     String vai30 = "";

     // Day 30 is filled for every month except February.
     if ( !mes.equals("02") ) {
           datar = ano + "-" + mes + "-30";
           vai30 = Validacao.get_dia_semana(datar);
     }else {
           vai30 = "";
     }

     String vai31 = "";

     // Day 31 only for the seven 31-day months. All month checks compare two-digit text, so a
     // month stored as '4' would match none of them.
     if ( mes.equals("01") || mes.equals("03") ||
          mes.equals("05") || mes.equals("07") ||
          mes.equals("08") || mes.equals("10") ||
          mes.equals("12") ) {
         datar = ano + "-" + mes + "-31";

         vai31 = Validacao.get_dia_semana(datar);
     }else {
         vai31 = "";
     }

    // SUM over no rows is NULL, and getLong then gives 0.
    long soma_total = 0;

     String qq = " select SUM(opec7233.total) as soma_total from opec7233 where opec7233.autorizacao = ? ; ";

     try {
           PreparedStatement stq = con.prepareStatement(qq);
           stq.setString(1, autoriza);
           ResultSet rsq = stq.executeQuery();

           // The aggregate returns one row, so the last value read is the total.
           while ( rsq.next()) {
               soma_total = rsq.getLong(1);
           }

           stq.close();
           rsq.close();

     }catch (SQLException exc39) {
           JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 39 ! \n" + exc39.getMessage(), "Operador",
           JOptionPane.ERROR_MESSAGE);
     }
     catch (Exception exc40) {
           JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 40 ! \n" + exc40.getMessage(), "Operador",
           JOptionPane.ERROR_MESSAGE);
     }

      String nome_emissora = "";
      String produtos = "";
      String scecli_razao = "";
      String emissora_venda = "";
      String fantasia = "";
      String nome = "";
      String scefor_razao = "";
      String descricao = "";
      String representante = "";

      Date data_venda = null;

     String sql_busca = "";

     // Header data: names from the reference tables the proposal points to. With inner joins, a
     // missing reference in any of them yields no row and all these fields stay empty.
     sql_busca = sql_busca + " select opec0071.emissora , ";
     sql_busca = sql_busca + " opec0124.produtos ,  ";
     sql_busca = sql_busca + " scecli.razao as scecli_razao , scecli.fantasia , ";
     sql_busca = sql_busca + " opec0041.emissora_venda ,  ";
     sql_busca = sql_busca + " scevend.nome ,  ";
     sql_busca = sql_busca + " scefor.razao as scefor_razao , ";
     sql_busca = sql_busca + " opec0072.descricao ,  ";
     sql_busca = sql_busca + " opec0032.representante , ";
     sql_busca = sql_busca + " opec7773.data_venda ";
     sql_busca = sql_busca + " from opec7773 ";
     sql_busca = sql_busca + " inner join opec0071 on opec0071.cod_rede = opec7773.emissora ";
     sql_busca = sql_busca + " inner join opec0124 on opec0124.produtos = opec7773.produto ";
     sql_busca = sql_busca + " inner join scecli on scecli.codigo = opec7773.clientes ";
     sql_busca = sql_busca + " inner join opec0041 on opec0041.cod_venda = opec7773.rota ";
     sql_busca = sql_busca + " inner join scevend on scevend.cod_contato = opec7773.cod_contato ";
     sql_busca = sql_busca + " inner join scefor on scefor.codigo = opec7773.cod_agencia  ";
     sql_busca = sql_busca + " inner join opec0072 on opec0072.cod_tip_venda = opec7773.venda_perm ";
     sql_busca = sql_busca + " inner join opec0032 on opec0032.cod_repres = opec7773.representantes ";
     sql_busca = sql_busca + " where opec7773.autorizacao = ? ";

   try {

             PreparedStatement stqt = con.prepareStatement(sql_busca);
             stqt.setString(1, autoriza);
             ResultSet rsqt = stqt.executeQuery();

             // Only the first row is read; the authorization filter leaves at most one proposal.
             if (rsqt.next()) {

                 nome_emissora = rsqt.getString(1);
                 produtos = rsqt.getString(2);
                 scecli_razao = rsqt.getString(3);
                 emissora_venda = rsqt.getString(4);
                 fantasia = rsqt.getString(5);
                 nome = rsqt.getString(6);
                 scefor_razao = rsqt.getString(7);
                 descricao = rsqt.getString(8);
                 representante = rsqt.getString(9);
                 data_venda = rsqt.getDate(10);
             }

             stqt.close();
             rsqt.close();

    }catch (SQLException exc301) {
     JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 41 ! \n" + exc301.getMessage(), "Operador",
                 JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception exc302) {
           JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 42 ! \n" + exc302.getMessage(), "Operador",
                 JOptionPane.ERROR_MESSAGE);
    }

     String sql = "";

     // This result set is the report's main data source and stays open until the report is filled.
     sql = " select perc_desconto , desc_concedido , valor_bruto , valor_agencia , valor_liquido , valor_informado from opec7773 where autorizacao = ? ";

       ResultSet rsts = null;
       try {
             PreparedStatement stsql = con.prepareStatement(sql);
             stsql.setString(1, autoriza);
             rsts = stsql.executeQuery();
       }
       catch (Exception excsql) {
             JOptionPane.showMessageDialog(null, "JOpec7773 - Erro ! \n" + excsql.getMessage(), "Operador",
             JOptionPane.ERROR_MESSAGE);
       }
       // Wraps the result set as the data source of the compiled report.
       JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

        String arquivo = "welledex/relatorio/Opecd002.jasper";

        // The compiled report is read from the classpath, while the two subreports are passed as
        // URL strings.
        InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);

       URL chama_sub1 = getClass().getResource("/welledex/relatorio/Opecd002_sub1.jasper");
       URL chama_sub2 = getClass().getResource("/welledex/relatorio/Opecd002_sub2.jasper");

       // Parameters: a weekday name for each day 1 to 31, blank for days the month lacks, plus
       // header fields, the total and the subreport locations.
       HashMap parametros = new HashMap();

       parametros.put("dia1",vai1);
       parametros.put("dia2",vai2);
       parametros.put("dia3",vai3);
       parametros.put("dia4",vai4);
       parametros.put("dia5",vai5);
       parametros.put("dia6",vai6);
       parametros.put("dia7",vai7);
       parametros.put("dia8",vai8);
       parametros.put("dia9",vai9);
       parametros.put("dia10",vai10);
       parametros.put("dia11",vai11);
       parametros.put("dia12",vai12);
       parametros.put("dia13",vai13);
       parametros.put("dia14",vai14);
       parametros.put("dia15",vai15);
       parametros.put("dia16",vai16);
       parametros.put("dia17",vai17);
       parametros.put("dia18",vai18);
       parametros.put("dia19",vai19);
       parametros.put("dia20",vai20);
       parametros.put("dia21",vai21);
       parametros.put("dia22",vai22);
       parametros.put("dia23",vai23);
       parametros.put("dia24",vai24);
       parametros.put("dia25",vai25);
       parametros.put("dia26",vai26);
       parametros.put("dia27",vai27);
       parametros.put("dia28",vai28);
       parametros.put("dia29",vai29);
       parametros.put("dia30",vai30);
       parametros.put("dia31",vai31);

       // Header values and the total go in as named parameters alongside the weekday names.
       parametros.put("autorizacao",autoriza);
       parametros.put("soma_total",soma_total);
       parametros.put("emissora",nome_emissora);
       parametros.put("produtos",produtos);
       parametros.put("scecli_razao",scecli_razao);
       parametros.put("emissora_venda",fantasia);
       parametros.put("fantasia",emissora_venda);
       parametros.put("nome",nome);
       parametros.put("scefor_razao",scefor_razao);
       parametros.put("descricao",descricao);
       parametros.put("representante",representante);
       parametros.put("mes",mes);
       parametros.put("ano",ano);
       parametros.put("data_venda",data_venda);
       // REPORT_CONNECTION gives the subreports this same open connection, so it is closed only
       // after filling.
       parametros.put("REPORT_CONNECTION", con);
       parametros.put("SUBREPORT_DIR1",chama_sub1.toString());
       parametros.put("SUBREPORT_DIR2",chama_sub2.toString());

       JasperPrint jasperPrint = null;

       try{
        // Fill errors are shown and leave jasperPrint null, which skips the viewer below.
        jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
        }catch(JRException exp){
        JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 43 ! \n" + exp.getMessage(), "Operador",
           JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception erro){
        JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 44 ! \n" + erro.getMessage(), "Operador",
       JOptionPane.ERROR_MESSAGE);
       }

       // Closes the main statement and the shared connection; errors while closing are ignored.
       try {
          if (rsts != null) rsts.getStatement().close();
          if (con != null) con.close();
       } catch (SQLException excfim) {
       }

       pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

       if (jasperPrint == null) return;
       // false keeps the application running when the viewer window is closed.
       JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
       jrviewer.setVisible(true);
    }
}


//  *************************************************************************************
//  *************************************************************************************
//

    @Override
    public void keyReleased(KeyEvent tecla) {
    }

    /**
     * Left click reloads the second programming grid; right click opens the context menu for the
     * clicked text component.
     */
    @Override
    public void mouseClicked(MouseEvent e) {

        if (e.getButton() == e.BUTTON1) {  // Ao pressionar o Botao Esquerdo do Mouse...
 
            atualiza_grid();

        }

        if (e.getButton() == e.BUTTON3) {  // Ao pressionar o Botao Direito do Mouse...

            // Casts the source to a text component, so the menu is built for text fields and
            // areas.
            JTextComponent vai = (JTextComponent) e.getComponent();

            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

        }

    }

    @Override
    public void mouseEntered(MouseEvent e) { // Ao colocar o mouse sobre o componente localizador...
    }

    @Override
    public void mouseExited(MouseEvent e) { // Ao deixar o mouse fora do componente localizador...
    }

    @Override
    public void mousePressed(MouseEvent e) { // Ao pressionar o botao esquerdo/direto do mouse...
    }

    @Override
    public void mouseReleased(MouseEvent e) { // Ao liberar o botao esquerdo do mouse...
    }

    /**
     * Keeps the S/N strings in step with the three check boxes; for the calc box it also decides
     * whether the agency amount can be typed.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {

        Object origem = e.getItemSelectable();

        // Atualiza a situacao conforme o JCheckBox de origem...
        if (origem == Checkcalculo_perc) {

            // Ticked gives flag 'S' and locks the agency amount; unticked gives 'N' and makes it
            // editable. Setting the box to the state it already has fires no further event.
            if (Checkcalculo_perc.isSelected()) {
                calculo_perc = "S";
                Checkcalculo_perc.setSelected(true);
                Formvalor_agencia.setEditable(false);
            } else {
                calculo_perc = "N";
                Checkcalculo_perc.setSelected(false);
                Formvalor_agencia.setEditable(true);
            }

        } else if (origem == Checkconc_desconto) {

            if (Checkconc_desconto.isSelected()) {
                conc_desconto = "S";
            } else {
                conc_desconto = "N";
            }

        } else if (origem == Checktransf_fatut) {

            if (Checktransf_fatut.isSelected()) {
                transf_fatut = "S";
            } else {
                transf_fatut = "N";
            }

        }

        // On deselection the same mapping is applied a second time, with the same result.
        if (e.getStateChange() == e.DESELECTED) { // Situacao em que o JCheckBox foi DESSELECIONADO...

            if (origem == Checkcalculo_perc) {

                if (Checkcalculo_perc.isSelected()) {
                    calculo_perc = "S";
                    Checkcalculo_perc.setSelected(true);
                    Formvalor_agencia.setEditable(false);
                } else {
                    calculo_perc = "N";
                    Checkcalculo_perc.setSelected(false);
                    Formvalor_agencia.setEditable(true);
                }

            } else if (origem == Checkconc_desconto) {

                if (Checkconc_desconto.isSelected()) {
                    conc_desconto = "S";
                } else {
                    conc_desconto = "N";
                }

            } else if (origem == Checktransf_fatut) {

                if (Checktransf_fatut.isSelected()) {
                    transf_fatut = "S";
                } else {
                    transf_fatut = "N";
                }

            }

        }

    }

    /**
     * Page changes need no action.
     */
    @Override
    public void stateChanged(ChangeEvent tecla) {
    }
	
}
