/*
 * Swing screen for entering, browsing and editing sales authorizations held in opec0073, working
 * through shared static buffer objects such as Opec0073_2 that search, insert and update records.
 * Leaving a code field, pressing Enter or using F7/F8 searches the matching buffer; on success a
 * buscar method fills the form and a DesativaForm method locks those fields. buscar copies a whole
 * authorization into the form and refills the tab grids, and AtualizarTelaBuffer copies the form
 * back before validation and saving. Other actions open lookup windows and child screens, transfer
 * titles and insertions, or show a JasperReports report.
 */
package welledex.classe;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0073;
import geral.classe.Opec0230;
import geral.classe.Opec0233;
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
import geral.classe.Botao_Direito_Mouse_Opec0073;
import geral.classe.Botao_Direito_Mouse_Opec0073_titulos;
import geral.classe.Botao_Direito_Mouse_StatusRemanejamento_Opec0073;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.ImageIcon;
import java.sql.Types;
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
import javax.swing.event.ChangeEvent;

/**
 * The class registers itself as action, key, mouse, item and change listener on many components.
 * Each callback therefore tells sources apart either by object identity or by the names given with
 * setName in criarTelaOpec0073.
 */
@SuppressWarnings({"unchecked"})
public class JOpec0073 implements ActionListener,KeyListener,MouseListener,ItemListener,ChangeListener {

	/**
	 * Helpers and child screens are static and created once when the class loads, so every
	 * instance of this screen shares them and their state.
	 */
	// Shared static instances. The buscar methods copy their current values into the form. Whoever
	// sets them must do so before calling buscar.
 //DECLARACAO DE BUFFERS
  /*inicializadores*/
	static Opec0073 Opec0073_2 = new Opec0073();
	// Emissora buffer. The emissora field's search fills it, and its cod_rede, prefixo_auto and
	// numero_auto then feed CriaNumeroAutorizacao and Monta_Incluir_Opec0073, so a new
	// authorization is numbered from whichever emissora was searched last.
	static Opec0071 Opec0071 = new Opec0071();

	// Cliente and agency buffers. The CampointeiroChave methods write the typed code into them
	// before a search, and buscarFornecedorArquivo and buscarAgencia read the found code and razão
	// back into the form.
	static Scecli Scecli = new Scecli();
	static Scefor Scefor = new Scefor();
	// Contact buffer behind Formcod_contato; it is searched by cod_contato and its name is read
	// back by buscarScevend.
	static Scevend Scevend = new Scevend();
	// Child screens are held statically so the main frame's close handler can call their fechaTela
	// methods; the inserir methods open their windows through separate local instances.
	static JWelledex JWelledex = new JWelledex();
	static JOpec1001 JOpec1001 = new JOpec1001();
	static JOpec1002 JOpec1002 = new JOpec1002();
	static JOpec0223 JOpec0223 = new JOpec0223();
	// Row buffer for the transfer. BuscarArquivosnaoTransferidos loads one opec0233 row into it at
	// a time, and RotinaDiacomMovimento, RotinaInclusao_Opec0204, RotinaInclusaoOpec0183 and
	// GravaRegistroOpec0074 all read that current row.
	static Opec0233 Opec0233_2 = new Opec0233();
	// Buffers used by the transfer routines: Opec0183 and Opec0074_2 receive one record per
	// insertion, Opec0077 searches free break time, Opec0215 splits a day's quantity across
	// turnos, and Opec0204 receives the per-turno requests.
	static Opec0183 Opec0183 = new Opec0183();
	// Product buffer, keyed by product text rather than by a number; the Produto field's
	// focus-lost handler and the F7, F8 and Enter branches set produtos directly from the field.
	static Opec0124 Opec0124 = new Opec0124();	
	static Opec0077 Opec0077 = new Opec0077();
	static Opec0074 Opec0074_2 = new Opec0074();
	static Opec0215 Opec0215 = new Opec0215();
	static Opec0204 Opec0204 = new Opec0204();
	static Opec0230 Opec0230 = new Opec0230();

	// Buffers behind the tipo de venda, representante, tabela and praça code fields. Opec0042 is
	// read only in the transfer methods, to turn the authorization's rota into the veiculação
	// emissora.
	static Opec0072 Opec0072 = new Opec0072();
	static Opec0032 Opec0032 = new Opec0032();
	static Opec0036 Opec0036 = new Opec0036();
	static Opec0041 Opec0041 = new Opec0041();
	static Opec0042 Opec0042 = new Opec0042();
		
	//Frames
	private JFrame f = new JFrame();
	//Panels
	private JPanel pl = new JPanel();		
			
    //Buttons
    private JButton jButtonRelatorio = new JButton("Visualizar M\u00eddia");
    
	// Values for Comboprioridade. buscar selects the stored prioridade string directly, so a
	// stored value outside "1" to "9" leaves the previous selection on screen.
	public static String prioridade [] = {"1","2","3","4","5","6","7","8","9"};	

	// Labels shared by Combolocal_cobranca and Combofatura_contra. AtualizarTelaBuffer stores the
	// selected label as text and LimparImagem selects "Cliente" by name, so changing a label also
	// changes what is saved and what the reset finds.
	public static String local_cobranca [] = {"Cliente","Agência"};	

	// Labels for Combostatus_apuracao; LimparImagem selects "Faturar" by name, so the two must
	// stay in step.
	public static String status_apuracao [] = {"Faturar","Não Faturar"};	

  // Open-window counters for the child screens started by the inserir methods; any value above 0
  // makes the button answer "Janela Já Iniciada". Only inserir_programacao sets its counter back
  // to 0, and only when there is no title to program.
  static int win_aberta_1000 = 0;  // iniciada 1
	static int win_aberta_1001 = 0;
	static int win_aberta_1002 = 0;
	static int win_aberta_0223 = 0;

	/**
	 * Most form fields are static, so opening a second instance of this screen shares and
	 * overwrites the same fields as the first.
	 */
	//Text
 //FIM DA DECLARACAO DE BUFFERS
 //DECLARACAO DO COMPONENTES DA TELA
	static JTextField Formcliente = new JTextField("");
	static JTextField Formemissora = new JTextField("");
	// Masked by Mascara.AUTORIZACAO, so an untouched field can still hold mask characters; the
	// handlers strip '-' and '.' and trim before testing whether anything was typed.
	static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	static DateField Formdata_venda = new DateField();
	static JTextField Formcod_tipo_fat = new JTextField("");
	static JTextField Formcod_agencia = new JTextField("");
	// Formcod_cobranca is never placed on a panel. Like Formatividade, Formveiculadas,
	// Formemissora_agen, Formnumero_midia, Formparcela, Formdia_inicio and Formdia_fim, it only
	// holds the loaded value between buscar and AtualizarTelaBuffer, so an update writes the value
	// back unchanged.
	private JTextField Formcod_cobranca = new JTextField("");
	//------------------------------------------------------------------------------------------
	// Campos do cadastro	
	//------------------------------------------------------------------------------------------	
	static JTextField Formcod_contato = new JTextField("");
	private JTextField Formatividade = new JTextField("");
	// Computed by ValoresFaturar from Valor Tabela and Valor Bruto; both HabilitaFormOpec0073 and
	// DesativaFormOpec0073 keep it read-only.
	static JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal(2);
	private JTextField Formveiculadas = new JTextField("");
	static JTextField Formano = new JTextField("");
	static JTextField Formmes = new JTextField("");
	// OPEC0072 - Cadastro de Tipo de Venda
	// OPEC0124 - Cadastro de Produtos
	static JTextField Formvenda_perm = new JTextField("");
	// Not placed on any tab; it only carries data_vencimento from buscar through to
	// AtualizarTelaBuffer.
	static DateField Formdata_vencimento = new DateField();
	static JTextField Formproduto = new JTextField("");
	private JTextField Formemissora_agen = new JTextField("");
	static JTextField Formrepresentantes = new JTextField("");
	// Labelled "Valor Tabela" on screen. It is read-only here and is the base of the discount
	// percentage in ValoresFaturar.
	static JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);
	// The money field the user types to drive the calculations: leaving it runs ValoresFaturar and
	// then ValorAgencia.
	static JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal(2);
	// Valor Bruto minus the agency value, written by ValorAgencia.
	static JTextFieldMoedaReal Formvalor_liquido = new JTextFieldMoedaReal(2);
	// Shown as "Valor a Faturar" on the Faturamento tab. ValorAgencia sets it to the bruto, the
	// líquido or zero, chosen by the Faturamento code.
	static JTextFieldMoedaReal Formvalor_liquido2 = new JTextFieldMoedaReal(2);
	// Computed from Comissão Agência (%) while Calcula % is checked and typed by hand otherwise;
	// buscar and itemStateChanged switch its editability to match the box.
	static JTextFieldMoedaReal Formvalor_agencia = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formdesc_concedido = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formperc_agencia = new JTextFieldMoedaReal(2);
	static JTextField Formrota = new JTextField("");
	static JTextField Formtabela = new JTextField("");
	static JTextField Formusuario = new JTextField("");
	static JTextField Formaut_agencia = new JTextField("");
	static JTextField Formaut_permuta = new JTextField("");
	static JComboBox Comboprioridade = new JComboBox(prioridade);
	static JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
	// "S"/"N" mirror of Checkconc_desconto kept by itemStateChanged and buscar.
	// AtualizarTelaBuffer recomputes it from the box before storing, so the box state is what gets
	// saved.
	private String conc_desconto = "N";
	static JComboBox Combolocal_cobranca = new JComboBox(local_cobranca);
	static JComboBox Combofatura_contra = new JComboBox(local_cobranca);
	// Created in criarTelaOpec0073. buscar, LimparImagem and the navigation handlers write to it,
	// so the screen has to be built before any of them runs.
	static JTextArea Formobservacao = null;
	private JScrollPane jScrollPaneobs = null;
	static JComboBox Combostatus_apuracao = new JComboBox(status_apuracao);
	static JCheckBox Checktransf_fatut = new JCheckBox(" Transferido Faturamento");
	private String transf_fatut = "N";
	static DateField Formdata_transf = new DateField();
	// Not placed on any tab; it carries valor_informado from the loaded record back into the
	// buffer on save.
	static JTextFieldMoedaReal Formvalor_informado = new JTextFieldMoedaReal(2);
	static JTextField Formpreco_ano = new JTextField("");
	static JTextField Formpreco_mes = new JTextField("");
	//Text 2
	static JTextField Formrazao_cliente = new JTextField("");
	static JTextField Formrazao_rota = new JTextField("");
	static JTextField Formrazao_tabela = new JTextField("");
	static JTextField Formrazao_representantes = new JTextField("");
	static JTextField Formrazao_emissora = new JTextField("");
	static JTextField Formnome_contato = new JTextField("");
	static JTextField Formrazao_agencia = new JTextField("");
	private JTextField Formnumero_midia = new JTextField("");
	static JTextField Formrazao_faturamento = new JTextField("");
	static JTextField Formrazao_vendaperm = new JTextField("");
	private JTextField Formparcela = new JTextField("");
	// Read-only amount already billed. excluir_parcela_faturamento subtracts the deleted parcel
	// from the value shown here and then reloads the figure from the database.
	static JTextFieldMoedaReal Formja_faturado = new JTextFieldMoedaReal(2);
	// inserir_parcela_faturamento refuses to open the billing window while this date is earlier
	// than 01/01/2001.
	static DateField Formdata_emissao = new DateField();
	static JTextFieldMoedaReal Formvl_tot_tabela = new JTextFieldMoedaReal(2);
	private JTextField Formdia_inicio = new JTextField("");
	private JTextField Formdia_fim = new JTextField("");
	static DateField Formdata_001 = new DateField();
	static DateField Formdata_002 = new DateField();
	static JTextField Formnota_fiscal = new JTextField("");
	// Controls whether ValorAgencia computes the agency value from the percentage; its "S"/"N"
	// mirror calculo_perc is passed to IncluirOpec0073 and AlterarOpec0073.
	static JCheckBox Checkcalculo_perc = new JCheckBox(" Calcula %");
	private String calculo_perc = "S";
	static JTextField Formcampanha = new JTextField("");
	private JTextField Formos_numero = new JTextField("");
	static JTextFieldMoedaReal Formvalor_ecad = new JTextFieldMoedaReal(2);
	
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	/////Grid H Ocorrência
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

    //Grid Ocorrencia
	private JTable  jTableOcorrencia  = null;
	private JScrollPane jScrollOcorrencia  = null;
	private Vector linhasOcorrencia = null;
	private Vector colunasOcorrencia = null;
	static DefaultTableModel TableModelOcorrencia = null;
	
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	/////Grid H Programacao_Inserções
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

  /*grid Programacao*/
	static JTable  jTableProgramacaoI  = null;
	private JScrollPane jScrollProgramacaoI  = null;
	private Vector linhasProgramacaoI = null;
	private Vector colunasProgramacaoI= null;
	static DefaultTableModel TableModelProgramacaoI = null;

	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	/////Grid H Programacao remanejamentos de Midias
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

	static JTable  jTableProgramacaoII  = null;
	private JScrollPane jScrollProgramacaoII  = null;
	private Vector linhasProgramacaoII = null;
	private Vector colunasProgramacaoII = null;
	static DefaultTableModel TableModelProgramacaoII = null;

	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	/////Grid H Titulo/Autorização - Remanejamentos de Midias
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

	static JTable  jTableTituloAutorizacaoRemanejamento  = null;
	private JScrollPane jScrollTituloAutorizacaoRemanejamento  = null;
	private Vector linhasTituloAutorizacaoRemanejamento = null;
	private Vector colunasTituloAutorizacaoRemanejamento = null;
	static DefaultTableModel TableModelTituloAutorizacaoRemanejamento = null;

	private JButton jButtonComissao = new JButton("Inserir Comissionado");
	private JButton jButtonProgramacao = new JButton("Inserir Programa");
	private JButton jButtonTransfereOpec = new JButton("Transferir OPEC");
	private JButton jButtonTransfereTitulo = new JButton("Transferir Título");
	private JButton jButtonGerenciaMidia = new JButton("Gerenciar Mídia");
	private JButton jButtonTitulo = new JButton("Inserir Título");
	
	// Tempo and título of the title row last selected; together with the authorization they key
	// MontaGridProgramacaoII. LimparImagem resets both.
	static BigDecimal tempo_com = new BigDecimal(0.0);

	static String titulo = "";

	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	/////Grid H Comissionados
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

	private JTable  jTableComissionado  = null;
	private JScrollPane jScrollComissionado  = null;
	private Vector linhasComissionado = null;
	private Vector colunasComissionado = null;
	static DefaultTableModel TableModelComissionado = null;

	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	/////Grid H Faturamento
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

  /*grid Faturamento*/
	private JTable  jTableFaturamento  = null;
	private JScrollPane jScrollFaturamento  = null;
	private Vector linhasFaturamento = null;
	private Vector colunasFaturamento = null;
	static DefaultTableModel TableModelFaturamento = null;
	
	// Both buttons act only after valida_autorizacao reports a loaded authorization not yet
	// transferred to billing.
	private JButton jButtonInserirParcelaFaturamento = new JButton("Inserir Parcela");
	private JButton jButtonExcluirParcelaFaturamento = new JButton("Excluir Parcela");
	
	// Navigation, clear, save and delete buttons, wired to actionPerformed in criarTelaOpec0073
	// and mirroring the F-keys handled in keyPressed.
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	
	// Tab indices matter: focus handlers jump to 1 (Valor Venda) and 2 (Autorização de
	// Veiculação), and LimparImagem selects whatever index it is given.
	static JTabbedPane jTabbedPane1 = null;
	
	// Builds a tab page as a panel with a centred label in a one-cell grid; every tab here passes
	// an empty string and then switches the page to absolute positioning.
	protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }
	
	// The autorização, emissora, cliente, agência and tabela lookups open windows owned by the
	// buffer classes, which receive the "JOpec0073" tag in actionPerformed.
	private JButton jButtonLookupAutorizacao = new JButton();
	private JButton jButtonLookupEmissora = new JButton();
	private JButton jButtonLookupCliente = new JButton();
	private JButton jButtonLookupAgencia = new JButton();
	private JButton jButtonLookupTabelaPreco = new JButton();
	
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////
	/////Janela Lookup Faturamento
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

	private JButton jButtonLookupFaturamento = new JButton();
	
	// State of the Faturamento lookup window; all of it is replaced each time
	// criarTelaLookupFaturamento runs.
	private JTable  jTableLookupFaturamento  = null;
	private JScrollPane jScrollLookupFaturamento  = null;
	private Vector linhasLookupFaturamento = null;
	private Vector colunasLookupFaturamento = null;
	private DefaultTableModel TableModelLookupFaturamento = null;
	private JFrame JFrameLookupFaturamento  = null;
	
	// Builds a new lookup window with an empty table. actionPerformed disables the lookup button
	// first and calls MontagridPesquisaLookupFaturamento afterwards, because that method fills the
	// model created here.
	public void criarTelaLookupFaturamento() {		

		JFrameLookupFaturamento  = new JFrame();
		JPanel telaLookupFaturamento   = new JPanel();

		// Null layout, so every child below needs explicit bounds.
		telaLookupFaturamento.setLayout(null);
		telaLookupFaturamento.setVisible(true);

		linhasLookupFaturamento = new Vector();

		colunasLookupFaturamento = new Vector();
		colunasLookupFaturamento.add("Código");
		colunasLookupFaturamento.add("Tipo Faturamento");

		// The model is built on the Vectors created just above, so rows added later go straight
		// into linhasLookupFaturamento.
		TableModelLookupFaturamento = new DefaultTableModel(linhasLookupFaturamento, colunasLookupFaturamento);

		jTableLookupFaturamento = new JTable(TableModelLookupFaturamento);
		jTableLookupFaturamento.setVisible(true);
		jTableLookupFaturamento.getTableHeader().setReorderingAllowed(false);
		jTableLookupFaturamento.getTableHeader().setResizingAllowed(true);
		jTableLookupFaturamento.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupFaturamento.setForeground(Color.black); 
		// Single selection, so Exportar Item always copies exactly
		// one row.
		jTableLookupFaturamento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupFaturamento.setSelectionBackground(Color.green);
		jTableLookupFaturamento.setGridColor(Color.lightGray);
		jTableLookupFaturamento.setShowHorizontalLines(true);
		jTableLookupFaturamento.setShowVerticalLines(true);
		jTableLookupFaturamento.setEnabled(true);
		// Columns keep their preferred widths of 100 and 280 instead of stretching to the
		// viewport, and the horizontal scroll bar appears when they overflow.
		jTableLookupFaturamento.setAutoResizeMode(jTableLookupFaturamento.AUTO_RESIZE_OFF);  
		// Header clicks sort only the view. JTable.getValueAt takes view indexes, as
		// getSelectedRow returns them, so the export below still reads the row the user sees
		// selected.
		jTableLookupFaturamento.setAutoCreateRowSorter(true);  
		jTableLookupFaturamento.setFont(new Font("Dialog",Font.PLAIN,11));  

		jTableLookupFaturamento.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupFaturamento.getColumnModel().getColumn(1).setPreferredWidth(280);
		
		jScrollLookupFaturamento = new JScrollPane(jTableLookupFaturamento);
		jScrollLookupFaturamento.setVisible(true);
		jScrollLookupFaturamento.setBounds(20,20,400,260); 
		jScrollLookupFaturamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); 
		jScrollLookupFaturamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); 

		telaLookupFaturamento.add(jScrollLookupFaturamento);

		// Copies the selected row into the main form's Faturamento pair and closes the window.
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,17);
		ButtonExporta.setFont(new Font("Dialog",Font.PLAIN,11));  
		ButtonExporta.setForeground(new java.awt.Color(26,32,183)); 

		ButtonExporta.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				int ver_linha = 0;

				ver_linha = jTableLookupFaturamento.getSelectedRow();

				// With no selection getSelectedRow returns -1; the handler stops with a message
				// and leaves the window open for another try.
				if (ver_linha < 0) {
					javax.swing.JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);				
					return;
				}

				String retorna = "";
				Object obj = null;

				// Column 0 holds the Integer codigo_fat; it goes into Formcod_tipo_fat as text,
				// and ValorAgencia later parses that text as the forma de faturamento.
				obj = jTableLookupFaturamento.getValueAt(jTableLookupFaturamento.getSelectedRow(),0);
				retorna = obj.toString().trim();
        		Formcod_tipo_fat.setText(retorna);
        		
        		retorna = ""; obj = null;
				
        		obj = jTableLookupFaturamento.getValueAt(jTableLookupFaturamento.getSelectedRow(),1);
				retorna = obj.toString().trim();
        		Formrazao_faturamento.setText(retorna);
        		
				// The frame is disposed rather than hidden, since the next click builds a new one;
				// re-enabling the button undoes the disable done in actionPerformed.
				JFrameLookupFaturamento.dispose();
				
				jButtonLookupFaturamento.setEnabled(true);
				
				return;
			}
		});

		telaLookupFaturamento.add(ButtonExporta);

		JFrameLookupFaturamento.setSize(450, 350);
		JFrameLookupFaturamento.setTitle("Consulta Tipos Faturamento");
		JFrameLookupFaturamento.setDefaultCloseOperation(JFrameLookupFaturamento.HIDE_ON_CLOSE);
		JFrameLookupFaturamento.setResizable(false);
		JFrameLookupFaturamento.add(telaLookupFaturamento);
		// The frame becomes visible before it is moved, so it can show briefly at its default
		// position before the centring below.
		JFrameLookupFaturamento.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupFaturamento.getSize();
		// Centres the frame: on a 1366x768 screen a 450x350 window lands at x = (1366 - 450) / 2 =
		// 458 and y = (768 - 350) / 2 = 209.
		int x = (int) ((screenSize.getWidth()  - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupFaturamento.setLocation(x, y);

		// HIDE_ON_CLOSE hides the frame without disposing it; this listener only re-enables the
		// lookup button so another window can be opened.
		JFrameLookupFaturamento.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();			
			}
			// This no-argument windowClosed is a plain helper, not the WindowAdapter callback, so
			// it runs only when windowClosing calls it.
			protected void windowClosed() {
				jButtonLookupFaturamento.setEnabled(true);
			}
		});
	}

	// Empties the model, then adds one row per opec0230 record ordered by codigo_fat. Any failure
	// shows a numbered message and leaves the rows read so far in the grid.
	public void MontagridPesquisaLookupFaturamento() {

		TableModelLookupFaturamento.setRowCount(0);

		Statement st = null;
		ResultSet rs = null;
		Connection con = null;
		String q = "";

		con = Conexao.obterConexao();

		// The query is a fixed string with no user input, so a plain Statement is used here,
		// unlike the filtered lookups further down.
		q = q + " select codigo_fat, tipo_fat ";	
		q = q + " from opec0230 ";

		q = q + " order by codigo_fat ; ";

		try {	

			//Conexão do Banco de Dados
			st = con.createStatement();
			rs = st.executeQuery(q);
			while (rs.next()) {

				Vector<Object> linhagrid1 = new Vector<Object>();		    		
				linhagrid1.addElement(rs.getInt(1));
				// tipo_fat is trimmed; a null there makes trim throw, which the generic catch
				// reports as Erro 2.
				linhagrid1.addElement(rs.getString(2).trim());
        		TableModelLookupFaturamento.addRow(linhagrid1);    			
			}

			// addRow already notifies listeners row by row; this extra event makes the table
			// refresh once after the whole load.
			TableModelLookupFaturamento.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {
			// Error numbers differ per catch across the class, so a message shows which query
			// failed.
			javax.swing.JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 1 ! \n" + e.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);		
		} catch (Exception e) {
			javax.swing.JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 2 ! \n" +  e.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);		
		}
	}
/////////////////////////////////////////////////////////////////////////////////////////////////////////
////////Janela Lookup Venda Perm
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

	// Faz a pesquisa de Tipo de Venda
	private JButton jButtonLookupVendaPerm = new JButton();
	
	@SuppressWarnings("rawtypes")
	private JTable			    jTableLookupVendaPerm  	= null;
	private JScrollPane jScrollLookupVendaPerm  = null;
	@SuppressWarnings("rawtypes")
	private Vector			    linhasLookupVendaPerm       	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    colunasLookupVendaPerm    	= null;	
	private DefaultTableModel TableModelLookupVendaPerm = null;
	private JFrame JFrameLookupVendaPerm  = null;

	// Same create-and-export pattern as the Faturamento lookup, for opec0072 rows. Export writes
	// the code into Formvenda_perm and the description into Formrazao_vendaperm, and the window
	// title matches that field's on-screen label.
	@SuppressWarnings("unchecked")
	public void criarTelaLookupVendaPerm(){
		// tela 
		JFrameLookupVendaPerm = new JFrame();
		JPanel  telaLookupVendaPerm  = new JPanel();
		telaLookupVendaPerm.setLayout(null);
		telaLookupVendaPerm.setVisible(true);
		// grid
		linhasLookupVendaPerm = new Vector<>();
		colunasLookupVendaPerm = new Vector<>();
		colunasLookupVendaPerm.add("Código");
		colunasLookupVendaPerm.add("Descrição");
		TableModelLookupVendaPerm = new DefaultTableModel(linhasLookupVendaPerm,colunasLookupVendaPerm );
		jTableLookupVendaPerm = new JTable(TableModelLookupVendaPerm);
		jTableLookupVendaPerm.setVisible(true);
		jTableLookupVendaPerm.getTableHeader().setReorderingAllowed(false);
		jTableLookupVendaPerm.getTableHeader().setResizingAllowed(true);
		jTableLookupVendaPerm.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupVendaPerm.setForeground(Color.black);
		jTableLookupVendaPerm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupVendaPerm.setSelectionBackground(Color.green);
		jTableLookupVendaPerm.setGridColor(Color.lightGray);
		jTableLookupVendaPerm.setShowHorizontalLines(true);
		jTableLookupVendaPerm.setShowVerticalLines(true);
		jTableLookupVendaPerm.setEnabled(true);
		jTableLookupVendaPerm.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTableLookupVendaPerm.setAutoCreateRowSorter(true);
	    jTableLookupVendaPerm.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	    jTableLookupVendaPerm.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupVendaPerm.getColumnModel().getColumn(1).setPreferredWidth(280);

		jScrollLookupVendaPerm = new JScrollPane(jTableLookupVendaPerm);
		jScrollLookupVendaPerm.setVisible(true);
		jScrollLookupVendaPerm.setBounds(20,20,400,260);
    	jScrollLookupVendaPerm.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    	// Unlike the Faturamento lookup, this grid always shows the horizontal scroll bar.
    	jScrollLookupVendaPerm.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupVendaPerm.add(jScrollLookupVendaPerm);
		
		// botão para confirmar a exportação
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,20);
    	ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    	ButtonExporta.setForeground(new Color(26,32,183));
    	ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					int ver_linha = 0;
					ver_linha = jTableLookupVendaPerm.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna = "";		
        			Object obj = null;
        			obj  = jTableLookupVendaPerm.getValueAt(jTableLookupVendaPerm.getSelectedRow(),0);
        			retorna = obj.toString().trim();
        			// The code goes back as text so the Formvenda_perm handlers can parse it with
        			// Integer.parseInt, as they do for a typed code.
        			Formvenda_perm.setText(retorna);
        			retorna = "";		
        			obj = null;
        			obj  = jTableLookupVendaPerm.getValueAt(jTableLookupVendaPerm.getSelectedRow(),1);
        			retorna = obj.toString().trim();
        			Formrazao_vendaperm.setText(retorna);
					// fecha a janela
        			JFrameLookupVendaPerm.dispose();
        			// Closing re-enables jButtonLookupVendaPerm, pairing with the disable in
        			// actionPerformed, so only one such window is open at a time.
        			jButtonLookupVendaPerm.setEnabled(true);	
			}
		});
		telaLookupVendaPerm.add(ButtonExporta);

		JFrameLookupVendaPerm.setSize(450,350);
		JFrameLookupVendaPerm.setTitle("Consulta Mídias de Veiculação");
		JFrameLookupVendaPerm.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupVendaPerm.setResizable(false);
		JFrameLookupVendaPerm.add(telaLookupVendaPerm);
		JFrameLookupVendaPerm.setVisible(true);
		
		// centraliza a tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupVendaPerm.getSize();
	  	int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2);
	  	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	  	// Same centring arithmetic as the Faturamento lookup: half of the difference between
	  	// screen and window size on each axis.
	  	JFrameLookupVendaPerm.setLocation(x, y);
	  	
	  	
	  	JFrameLookupVendaPerm.addWindowListener(new WindowAdapter() 
	  	{ public void windowClosing(WindowEvent e) { windowClosed();}
	    protected void windowClosed()
	    {
	    	jButtonLookupVendaPerm.setEnabled(true);
	    }
	      });
}

// Clears the model and lists every opec0072 record ordered by cod_tip_venda; failures show as Erro
// 3 for SQL errors and Erro 4 for anything else.
@SuppressWarnings("unchecked")
public void MontagridPesquisaLookupVendaPerm(){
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
				linhagrid1.addElement(rs.getInt(1));
				// Code as Integer and trimmed description, in the same column order as the model
				// built in criarTelaLookupVendaPerm.
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupVendaPerm.addRow(linhagrid1);
		}
		TableModelLookupVendaPerm.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();
	}catch(SQLException e3){
		JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	catch(Exception e4){
		JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}	
}

	// Faz a pesquisa de Produtos
    private JButton jButtonLookupProduto = new JButton();
	@SuppressWarnings("rawtypes")
	private JTable			    jTableLookupProduto  	= null;
	private JScrollPane 		jScrollLookupProduto 	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    linhasLookupProduto       	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    colunasLookupProduto    	= null;	
	private DefaultTableModel 	TableModelLookupProduto 	= null;
	private JFrame				JFrameLookupProduto 		= null;
	// Search box for the product lookup. It is created once per screen object and re-added to each
	// new window, so its last text is still there when the window is reopened.
	private JTextField      	JFormEmissoraLookupProduto	= new JTextField("");
	// Filter read by MontagridPesquisaLookupProduto. It keeps its value between openings, so a
	// reopened window is filled using the last search.
	private String          	EmissoraLookupProduto		= "";
	// Product lookup: a one-column grid of product names plus a search box. Atualizar copies the
	// box into EmissoraLookupProduto and reloads, and Exportar Item writes the chosen name into
	// Formproduto.
	@SuppressWarnings("unchecked")
	public void criarTelaLookupProduto(){
		// tela 
		JFrameLookupProduto = new JFrame();
		JPanel  telaLookupProduto  = new JPanel();
		telaLookupProduto.setLayout(null);
		telaLookupProduto.setVisible(true);
		// grid
		linhasLookupProduto = new Vector<>();
		colunasLookupProduto = new Vector<>();
		colunasLookupProduto.add("Descrição");
		TableModelLookupProduto = new DefaultTableModel(linhasLookupProduto,colunasLookupProduto );
		jTableLookupProduto = new JTable(TableModelLookupProduto);
		jTableLookupProduto.setVisible(true);
		jTableLookupProduto.getTableHeader().setReorderingAllowed(false);
		jTableLookupProduto.getTableHeader().setResizingAllowed(true);
		jTableLookupProduto.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupProduto.setForeground(Color.black);
		jTableLookupProduto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupProduto.setSelectionBackground(Color.green);
		jTableLookupProduto.setGridColor(Color.lightGray);
		jTableLookupProduto.setShowHorizontalLines(true);
		jTableLookupProduto.setShowVerticalLines(true);
		jTableLookupProduto.setEnabled(true);
		jTableLookupProduto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTableLookupProduto.setAutoCreateRowSorter(true);
	    jTableLookupProduto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	    jTableLookupProduto.getColumnModel().getColumn(0).setPreferredWidth(380);

		jScrollLookupProduto = new JScrollPane(jTableLookupProduto);
		jScrollLookupProduto.setVisible(true);
		jScrollLookupProduto.setBounds(20,20,400,220);
    	jScrollLookupProduto.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    	jScrollLookupProduto.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupProduto.add(jScrollLookupProduto);

		// botão para confirmar a exportação
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(20,300,140,17);
    	ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    	ButtonExporta.setForeground(new Color(26,32,183));
    	ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					int ver_linha = 0;
					ver_linha = jTableLookupProduto.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna = "";		
        			Object obj = null;
        			obj  = jTableLookupProduto.getValueAt(jTableLookupProduto.getSelectedRow(),0);
        			// Column 0 is the product name itself; there is no code column, and opec0124
        			// is later matched by this text.
        			retorna = obj.toString().trim();
        			Formproduto.setText(retorna);
					// fecha a janela
        			JFrameLookupProduto.dispose();
        			jButtonLookupProduto.setEnabled(true);	
			}
		});
		telaLookupProduto.add(ButtonExporta);
		
		JLabel lblProduto = new JLabel("Buscar Produto");
		lblProduto.setBounds(20, 250, 100, 20);
		lblProduto.setVisible(true);
		lblProduto.setFont(new Font("Dialog", Font.PLAIN, 12));
    	lblProduto.setForeground(new Color(26,32,183));
		telaLookupProduto.add(lblProduto);
		
		JFormEmissoraLookupProduto.setBounds(20, 270, 300, 20);
		// Validacao document in upper case with a 40-character limit; the trimmed text is placed
		// into the LIKE pattern as typed.
		JFormEmissoraLookupProduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormEmissoraLookupProduto.setVisible(true);
		telaLookupProduto.add(JFormEmissoraLookupProduto);
		
		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(290,300,130,17);
		ButtonAtualizar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonAtualizar.setForeground(new Color(26,32,183));
		// Atualizar first stores the trimmed text in EmissoraLookupProduto, because
		// MontagridPesquisaLookupProduto reads that field rather than the text box.
		ButtonAtualizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					EmissoraLookupProduto = JFormEmissoraLookupProduto.getText().trim();
					MontagridPesquisaLookupProduto();	
			}
		});
		telaLookupProduto.add(ButtonAtualizar);
		
		JFrameLookupProduto.setSize(450,360);
		JFrameLookupProduto.setTitle("Consulta Produtos");
		JFrameLookupProduto.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupProduto.setResizable(false);
		JFrameLookupProduto.add(telaLookupProduto);
		JFrameLookupProduto.setVisible(true);
		
		// centraliza a tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupProduto.getSize();
	  	int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2);
	  	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	  	JFrameLookupProduto.setLocation(x, y);
	  	
	  	
	  	JFrameLookupProduto.addWindowListener(new WindowAdapter() 
	  	{ public void windowClosing(WindowEvent e) { windowClosed();}
	    protected void windowClosed()
	    {
	    	jButtonLookupProduto.setEnabled(true);
	    }
	      });
}

// Reloads opec0124 product names, filtered when EmissoraLookupProduto is not empty. The WHERE
// clause and its setString sit under the same test, so the placeholder count always matches the
// bound values.
@SuppressWarnings("unchecked")
public void MontagridPesquisaLookupProduto(){
	TableModelLookupProduto.setRowCount(0);
	Connection con = Conexao.obterConexao();
	String q = "";
	q = q + " select produtos ";
	q = q + " from opec0124 ";
	
	if (!EmissoraLookupProduto.equals("")){
		q = q + " where produtos like ? ";
	}

	q = q + " order by produtos ; ";

	try{
		PreparedStatement st = con.prepareStatement(q);
		if (!EmissoraLookupProduto.equals("")){
			// The search text is wrapped in % on both sides to match anywhere: typing CAFE binds
			// "%CAFE%". Being bound as a parameter, quotes in the text need no escaping.
			st.setString(1, "%"+EmissoraLookupProduto+"%");
		}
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
	}catch(SQLException e5){
		JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	catch(Exception e6){
		JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}	
}

	// Faz a pesquisa de Representantes
    private JButton jButtonLookupRepresentantes = new JButton();
	@SuppressWarnings("rawtypes")
	private JTable			    jTableLookupRepresentantes  	= null;
	private JScrollPane 		jScrollLookupRepresentantes 	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    linhasLookupRepresentantes       	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    colunasLookupRepresentantes    	= null;	
	//------------------------------------------------------------------------------------------
	// Lookup REPRESENTANTE
	//------------------------------------------------------------------------------------------			
	private DefaultTableModel 	TableModelLookupRepresentantes 	= null;
	private JFrame				JFrameLookupRepresentantes 		= null;
	// Representante lookup over opec0032: code and name go to Formrepresentantes and
	// Formrazao_representantes. The window title reads Consulta Tipos de Venda, the same wording
	// as the label above Formrepresentantes.
	@SuppressWarnings("unchecked")
	public void criarTelaLookupRepresentantes(){
		// tela 
		JFrameLookupRepresentantes = new JFrame();
		JPanel  telaLookupRepresentantes  = new JPanel();
		telaLookupRepresentantes.setLayout(null);
		telaLookupRepresentantes.setVisible(true);
		// grid
		linhasLookupRepresentantes = new Vector<>();
		colunasLookupRepresentantes = new Vector<>();
		colunasLookupRepresentantes.add("Código");
		colunasLookupRepresentantes.add("Descrição");
		TableModelLookupRepresentantes = new DefaultTableModel(linhasLookupRepresentantes,colunasLookupRepresentantes );
		jTableLookupRepresentantes = new JTable(TableModelLookupRepresentantes);
		jTableLookupRepresentantes.setVisible(true);
		jTableLookupRepresentantes.getTableHeader().setReorderingAllowed(false);
		jTableLookupRepresentantes.getTableHeader().setResizingAllowed(true);
		jTableLookupRepresentantes.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupRepresentantes.setForeground(Color.black);
		jTableLookupRepresentantes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupRepresentantes.setSelectionBackground(Color.green);
		jTableLookupRepresentantes.setGridColor(Color.lightGray);
		jTableLookupRepresentantes.setShowHorizontalLines(true);
		jTableLookupRepresentantes.setShowVerticalLines(true);
		jTableLookupRepresentantes.setEnabled(true);
		jTableLookupRepresentantes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTableLookupRepresentantes.setAutoCreateRowSorter(true);
	    jTableLookupRepresentantes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	    jTableLookupRepresentantes.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupRepresentantes.getColumnModel().getColumn(1).setPreferredWidth(280);

		jScrollLookupRepresentantes = new JScrollPane(jTableLookupRepresentantes);
		jScrollLookupRepresentantes.setVisible(true);
		jScrollLookupRepresentantes.setBounds(20,20,400,260);
    	jScrollLookupRepresentantes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    	jScrollLookupRepresentantes.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupRepresentantes.add(jScrollLookupRepresentantes);
		
		// botão para confirmar a exportação
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,20);
    	ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    	ButtonExporta.setForeground(new Color(26,32,183));
    	ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					int ver_linha = 0;
					ver_linha = jTableLookupRepresentantes.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna = "";		
        			Object obj = null;
        			obj  = jTableLookupRepresentantes.getValueAt(jTableLookupRepresentantes.getSelectedRow(),0);
        			retorna = obj.toString().trim();
        			// Written as text, the same form a typed code takes, so the F7, F8, Enter and
        			// focus-lost paths can parse it.
        			Formrepresentantes.setText(retorna);
        			retorna = "";		
        			obj = null;
        			obj  = jTableLookupRepresentantes.getValueAt(jTableLookupRepresentantes.getSelectedRow(),1);
        			retorna = obj.toString().trim();
        			Formrazao_representantes.setText(retorna);
					// fecha a janela
        			JFrameLookupRepresentantes.dispose();
        			jButtonLookupRepresentantes.setEnabled(true);	
			}
		});
		telaLookupRepresentantes.add(ButtonExporta);

		JFrameLookupRepresentantes.setSize(450,350);
		JFrameLookupRepresentantes.setTitle("Consulta Tipos de Venda");
		JFrameLookupRepresentantes.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupRepresentantes.setResizable(false);
		JFrameLookupRepresentantes.add(telaLookupRepresentantes);
		JFrameLookupRepresentantes.setVisible(true);
		
		// centraliza a tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupRepresentantes.getSize();
	  	int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2);
	  	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	  	JFrameLookupRepresentantes.setLocation(x, y);
	  	
	  	JFrameLookupRepresentantes.addWindowListener(new WindowAdapter() 
	  	{ public void windowClosing(WindowEvent e) { windowClosed();}
	    protected void windowClosed()
	    {
	    	jButtonLookupRepresentantes.setEnabled(true);
	    }
	      });

}
	
	// Lists every representante ordered by cod_repres; there is no filter, so the whole table
	// loads on each opening.
	public void MontagridPesquisaLookupRepresentantes() {

		TableModelLookupRepresentantes.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select cod_repres, representante ";
		q += " from opec0032 ";		// Representantes
		q += " order by cod_repres ; ";

		try {

			Statement st = con.createStatement(); 
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {

				Vector<Object> linhagrid1 = new Vector<Object>();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupRepresentantes.addRow(linhagrid1);
			}

			TableModelLookupRepresentantes.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 7 ! \n"+e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 8 ! \n"+e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	//------------------------------------------------------------------------------------------
	// Lookup ROTA
	//------------------------------------------------------------------------------------------			
	
    private JButton jButtonLookupRota = new JButton();
	private JTable       jTableLookupRota       = null;
	private JScrollPane  jScrollLookupRota      = null;
	private Vector       linhasLookupRota       = null;
	private Vector       colunasLookupRota      = null;
	private DefaultTableModel TableModelLookupRota = null;
	private JFrame       JFrameLookupRota       = null;
	
	// Praça lookup over opec0041, exporting cod_venda to Formrota and emissora_venda to
	// Formrazao_rota; it follows the same create, fill, export and re-enable cycle as the other
	// lookups.
	public void  criarTelaLookupRota() {
		
		JFrameLookupRota = new JFrame();	
		JPanel telaLookupRota = new JPanel();
		telaLookupRota.setLayout(null);
		telaLookupRota.setVisible(true);
					
		linhasLookupRota  = new Vector();		
		colunasLookupRota = new Vector();	
		colunasLookupRota.add("Código");
		colunasLookupRota.add("Descrição");	
		TableModelLookupRota = new DefaultTableModel(linhasLookupRota, colunasLookupRota);
				
		jTableLookupRota	   = new JTable(TableModelLookupRota);	
		jTableLookupRota.setVisible(true);	
        jTableLookupRota.getTableHeader().setReorderingAllowed(false);						
        jTableLookupRota.getTableHeader().setResizingAllowed(true);							
        jTableLookupRota.getTableHeader().setBackground(Color.LIGHT_GRAY); 	
		jTableLookupRota.setForeground(Color.black); 
		jTableLookupRota.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);  		
		jTableLookupRota.setSelectionBackground(Color.green);
		jTableLookupRota.setGridColor(Color.lightGray);	
		jTableLookupRota.setShowHorizontalLines(true);	
		jTableLookupRota.setShowVerticalLines(true);		
		jTableLookupRota.setEnabled(true);		
        jTableLookupRota.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);						
		jTableLookupRota.setAutoCreateRowSorter(true);							
        jTableLookupRota.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));			
		jTableLookupRota.getColumnModel().getColumn(0).setPreferredWidth(100);		
		jTableLookupRota.getColumnModel().getColumn(1).setPreferredWidth(280);	

		jScrollLookupRota            = new JScrollPane(jTableLookupRota);			
		jScrollLookupRota.setVisible(true);		
		jScrollLookupRota.setBounds(20,20,400,260);						
		jScrollLookupRota.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);		
		jScrollLookupRota.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);		
		telaLookupRota.add(jScrollLookupRota);			

		//------------------------------------------------------------------------------------------
		// Exportar Item
		//------------------------------------------------------------------------------------------			
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,20);	
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));		
		ButtonExporta.setForeground(new Color(26,32,183));
		ButtonExporta.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					int ver_linha = 0;
					ver_linha    = jTableLookupRota.getSelectedRow();

					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador" , JOptionPane.ERROR_MESSAGE);
						return;
					}

					String retorna = ""; 
					Object obj=null;

					obj=jTableLookupRota.getValueAt(jTableLookupRota.getSelectedRow(), 0);                  
					retorna = obj.toString().trim();
					Formrota.setText(retorna);

					retorna = "";
					obj=null;
					obj=jTableLookupRota.getValueAt(jTableLookupRota.getSelectedRow(), 1);                  
					retorna = obj.toString().trim();
					Formrazao_rota.setText(retorna);

					JFrameLookupRota.dispose();
					jButtonLookupRota.setEnabled(true);

				}
			}
		);			
		telaLookupRota.add(ButtonExporta);
								
		JFrameLookupRota.setSize(450,350);		
		JFrameLookupRota.setTitle("Consulta Praças de Veiculação");
		JFrameLookupRota.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupRota.setResizable(false);
		JFrameLookupRota.add(telaLookupRota);
		JFrameLookupRota.setVisible(true);		
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupRota.getSize();
		int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2.0);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);				
		JFrameLookupRota.setLocation(x, y);		
		
		JFrameLookupRota.addWindowListener(		
				
			new WindowAdapter()	{				
					
				public void windowClosing(WindowEvent e) {
					windowClosed();	
				};

				protected void windowClosed(){
					jButtonLookupRota.setEnabled(true);
				}
					
			}			
		);	
		
	}	

	// Lists opec0041 ordered by cod_venda. The rota stored from Formrota is later used by
	// transfere_opec and transfere_titulo to find the veiculação emissora through Opec0042.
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
			while (rs.next()) {

				Vector<Object> linhagrid1 = new Vector<Object>();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupRota.addRow(linhagrid1);
			}

			// The grid only refreshes here; the window's rows stay until the next opening rebuilds
			// the model.
			TableModelLookupRota.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 11 ! \n"+e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 12 ! \n"+e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	//------------------------------------------------------------------------------------------
	// Lookup CONTATO
	//------------------------------------------------------------------------------------------			
	
    private JButton jButtonLookupContato = new JButton();
	private JTable       jTableLookupContato       = null;
	private JScrollPane  jScrollLookupContato      = null;
	private Vector       linhasLookupContato       = null;
	private Vector       colunasLookupContato      = null;		
	private DefaultTableModel TableModelLookupContato = null;
	private JFrame JFrameLookupContato = null;	
	// Search box for the contact lookup; the static EmissoraLookupContato below takes its trimmed
	// text when Atualizar is pressed, and being static that filter is shared by every instance of
	// this screen.
	private JTextField JFormEmissoraLookupContato = new JTextField("");	
	
	//------------------------------------------------------------------------------------------
	// Variavel de picture
	//------------------------------------------------------------------------------------------
	static String EmissoraLookupContato = "";
	
	// Contact lookup over scevend with a name filter. Atualizar sets EmissoraLookupContato and
	// reloads; Exportar Item writes cod_contato and nome into the Contato pair.
	public void  criarTelaLookupContato() {
		
		JFrameLookupContato = new JFrame();	
		JPanel telaLookupContato = new JPanel();
		telaLookupContato.setLayout(null);
		telaLookupContato.setVisible(true);
					
		linhasLookupContato  = new Vector();		
		colunasLookupContato = new Vector();	
		colunasLookupContato.add("Código");
		colunasLookupContato.add("Nome");		
		TableModelLookupContato = new DefaultTableModel(linhasLookupContato, colunasLookupContato);
				
		jTableLookupContato	   = new JTable(TableModelLookupContato);	
		jTableLookupContato.setVisible(true);	
        jTableLookupContato.getTableHeader().setReorderingAllowed(false);						
        jTableLookupContato.getTableHeader().setResizingAllowed(true);							
        jTableLookupContato.getTableHeader().setBackground(Color.LIGHT_GRAY); 	
		jTableLookupContato.setForeground(Color.black); 
		jTableLookupContato.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);  		
		jTableLookupContato.setSelectionBackground(Color.green);
		jTableLookupContato.setGridColor(Color.lightGray);	
		jTableLookupContato.setShowHorizontalLines(true);	
		jTableLookupContato.setShowVerticalLines(true);		
		jTableLookupContato.setEnabled(true);		
        jTableLookupContato.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);						
		jTableLookupContato.setAutoCreateRowSorter(true);							
        jTableLookupContato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));			
		jTableLookupContato.getColumnModel().getColumn(0).setPreferredWidth(100);		
		jTableLookupContato.getColumnModel().getColumn(1).setPreferredWidth(280);				

		jScrollLookupContato            = new JScrollPane(jTableLookupContato);			
		jScrollLookupContato.setVisible(true);		
		jScrollLookupContato.setBounds(20,20,400,220);						
		jScrollLookupContato.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);		
		jScrollLookupContato.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);		
		telaLookupContato.add(jScrollLookupContato);		

		//----------------------------------------------------------------------------------------------
		// Campo Pesquisa Picture
		//----------------------------------------------------------------------------------------------
		JLabel lblContato = new JLabel("Buscar Nome");
		lblContato.setBounds(20,250,100,20);	
		lblContato.setVisible(true);
		lblContato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));		
		lblContato.setForeground(new Color(26,32,183));  
		telaLookupContato.add(lblContato);	
			
		JFormEmissoraLookupContato.setBounds(20,270,300,20);	
		// Upper case with a 40-character limit, the same document as the product search.
		JFormEmissoraLookupContato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));		
		JFormEmissoraLookupContato.setVisible(true);
		telaLookupContato.add(JFormEmissoraLookupContato);		

		//------------------------------------------------------------------------------------------
		// Atualizar
		//------------------------------------------------------------------------------------------
		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(20,300,130,17);	
		ButtonAtualizar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));		
		ButtonAtualizar.setForeground(new Color(26,32,183));
		ButtonAtualizar.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// Pegando valor do Picture
					EmissoraLookupContato = JFormEmissoraLookupContato.getText().trim();
					MontagridPesquisaLookupContato();
				}
			}
		);	
		telaLookupContato.add(ButtonAtualizar);	

		//------------------------------------------------------------------------------------------
		// Exportar Item
		//------------------------------------------------------------------------------------------			
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(250,300,140,20);	
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));		
		ButtonExporta.setForeground(new Color(26,32,183));
		ButtonExporta.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					int ver_linha = 0;
					ver_linha    = jTableLookupContato.getSelectedRow();

					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador" , JOptionPane.ERROR_MESSAGE);
						return;
					}

					String retorna = ""; 
					Object obj=null;

					obj=jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(), 0);                  
					retorna = obj.toString().trim();
					Formcod_contato.setText(retorna);

					retorna = "";
					obj=null;
					obj=jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(), 1);                  
					retorna = obj.toString().trim();
					Formnome_contato.setText(retorna);

					JFrameLookupContato.dispose();
					jButtonLookupContato.setEnabled(true);

				}
			}
		);			
		telaLookupContato.add(ButtonExporta);
		
		JFrameLookupContato.setSize(450,360);		
		JFrameLookupContato.setTitle("Consulta Contatos");
		JFrameLookupContato.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupContato.setResizable(false);
		JFrameLookupContato.add(telaLookupContato);
		JFrameLookupContato.setVisible(true);		
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupContato.getSize();
		int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2.0);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);				
		JFrameLookupContato.setLocation(x, y);		
		
		JFrameLookupContato.addWindowListener(		
				
			new WindowAdapter()	{				
					
				public void windowClosing(WindowEvent e) {
					windowClosed();	
				};

				protected void windowClosed(){
					jButtonLookupContato.setEnabled(true);
				}
					
			}			
		);	
		
	}
	
	//------------------------------------------------------------------------------------------
	// Exibindo Lookup CONTATO
	//------------------------------------------------------------------------------------------
	public void MontagridPesquisaLookupContato() {

		// Lists scevend contacts ordered by code, optionally filtered with nome LIKE "%text%"; the
		// clause and its parameter are added under the same condition.
		TableModelLookupContato.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select cod_contato, nome ";
		q += " from scevend ";
		if (!EmissoraLookupContato.equals("")) {
			q += " where nome like ? ";
		}
		q += " order by cod_contato ; ";
	
		try {

			PreparedStatement st = con.prepareStatement(q); 
			if (!EmissoraLookupContato.equals("")) {
				st.setString(1, "%"+EmissoraLookupContato+"%");
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {

				Vector<Object> linhagrid1 = new Vector<Object>();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupContato.addRow(linhagrid1);
			}

			TableModelLookupContato.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 13 ! \n"+e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 14 ! \n"+e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}	


	
	// Builds the main frame: toolbar, header fields, nine tabs and the report button, then clears
	// the form and focuses the authorization field. Field listeners are attached here, so calling
	// it twice on one instance would register each of them twice.
	public void criarTelaOpec0073() {

		// Configurar o Frame ------------------------------------------------------------------------------------------------	    
		f.setSize(700, 600);
		//Aparecer no Centro da Tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = f.getSize();
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x, y);
		f.setTitle("JOpec0073 - Autorização de Venda");
		// HIDE_ON_CLOSE keeps this object and the static fields alive after the window closes, so
		// reopening shows the same components.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// Ao fechar, fecha também as telas auxiliares
		f.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// A no-argument helper reached only through windowClosing; it closes the child screens
			// through their static instances.
			protected void windowClosed() {
				JWelledex.fechaTelaWelledex();
				JOpec1001.fechaTelaOpec1001();
				JOpec1002.fechaTelaOpec1002();
				JOpec0223.fechaTelaOpec0223();
			}
		});

		pl.setLayout(null);
		pl.setVisible(true);

		// TOOLBAR----------------------------------------------------------------------------------------------------------------
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		// Icons load from /geral/imagem on the classpath; a missing resource gives a null URL,
		// which makes the ImageIcon constructor throw.
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		// The tooltips name F-keys handled in keyPressed. That listener is registered only on the
		// authorization, emissora and lookup code fields, so the keys act while one of those has
		// focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// All toolbar buttons share actionPerformed, which tells them apart by identity.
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
		// The toolbar occupies the top 40 pixels of the null-layout panel, which is why the first
		// label starts at y = 50.
		jBarraFerramentas.setBounds(1,1,250,40);
		pl.add(jBarraFerramentas,null);

		// Monta Campos----------------------------------------------------------------------------------------------------------------
		//Autorização

		JLabel lblautorizacao = new JLabel("Autorização");
		lblautorizacao.setBounds(10,50,100,20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26,32,183));
		pl.add(lblautorizacao);

		Formautorizacao.setBounds(10,70,100,20);
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);
		// COMMIT commits a valid value when focus leaves and otherwise leaves the typed text in
		// place, so the handler below always has text to test.
		Formautorizacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
		Formautorizacao.addMouseListener(this);
		// These component names are what keyPressed matches on for F7, F8 and Enter.
		Formautorizacao.setName("autorizacao_numero");
		Formautorizacao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formautorizacao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Leaving the field with a number loads that record: BuscarOpec0073(1) sets the
				// return flag, and only when it is 1 does buscar fill the form and
				// DesativaFormOpec0073 lock the key fields.
				String Formnulo = Formautorizacao.getText();
				Formnulo = Formnulo.replaceAll("[-.]", "");
				Formnulo = Formnulo.trim();
				if (Formnulo.length() !=0){
					Opec0073_2.setautorizacao(Formautorizacao.getText());
					Opec0073_2.BuscarOpec0073(1);
					int i = Opec0073_2.getRetornoBancoOpec0073();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscar();
						DesativaFormOpec0073();
					}
				}
			}
		});

		pl.add(Formautorizacao);
		jButtonLookupAutorizacao.setBounds(110,70,20,20);
		jButtonLookupAutorizacao.setVisible(true);
		jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAutorizacao.addActionListener(this);
		jButtonLookupAutorizacao.setEnabled(true);
		jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupAutorizacao);

		//emissora
		JLabel lblemissora = new JLabel("Emissora de Venda");
		lblemissora.setBounds(200,50,150,20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26,32,183));
		pl.add(lblemissora);


		Formemissora.setBounds(200,70,50,20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formemissora.setHorizontalAlignment(JTextField.RIGHT);
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);	 
		Formemissora.addKeyListener(this);
		Formemissora.setName("codigoemissora");
		Formemissora.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formemissora.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Leaving the emissora field searches opec0071 by the typed code and, on a hit,
				// fills and locks the emissora pair.
				String Formnulo = Formemissora .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0071();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0071();
						DesativaFormOpec0071();
					}
				}
				//Sem número de autorização informado, cria um conforme a rede da emissora
				String Formnulo1 = Formautorizacao.getText();
				Formnulo1 = Formnulo1.replaceAll("[-.]", "");
				Formnulo1 = Formnulo1.trim();
				if (Formnulo1.length() ==0){
				// CriaNumeroAutorizacao reads the prefix and counter from the Opec0071 buffer as
				// it stands, whether or not the search above ran or found a record.
				CriaNumeroAutorizacao(Opec0071.getcod_rede());
			    }
			}
		});
		
		pl.add(Formemissora);
		Formrazao_emissora.setBounds(260,70,300,20);
		Formrazao_emissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_emissora.setVisible(true);
		Formrazao_emissora.addMouseListener(this);	  
		Formrazao_emissora.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_emissora.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formrazao_emissora);
		jButtonLookupEmissora.setBounds(560,70,20,20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		//cliente
		JLabel lblcliente = new JLabel("Cliente");
		lblcliente.setBounds(10,90,90,20);
		pl.add(lblcliente);
		Formcliente.setBounds(10,110,70,20);
		pl.add(Formcliente);
		lblcliente.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcliente.setForeground(new Color(26,32,183));
		Formcliente.setVisible(true);
		Formcliente.addMouseListener(this);	 
		Formcliente.addKeyListener(this);
		Formcliente.setHorizontalAlignment(JTextField.RIGHT);	
		// The name "codigofornecedor" is what the F7, F8 and Enter branches use to search Scecli
		// by code from this field.
		Formcliente.setName("codigofornecedor");
		Formcliente.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcliente.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Searches Scecli by code in mode 1 and, when found, fills code and razão and
				// locks both with DesativaFormScecli.
				String Formnulo = Formcliente.getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveCliente();
					Scecli.BuscarScecliOrdemCodigo(1);
					int i = Scecli.getRetornoBancoScecli();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarFornecedorArquivo();
						DesativaFormScecli();
					}
				}
			}
		});

		
		//cliente Razao
		JLabel lblclientes = new JLabel("Razão Social");
		lblclientes.setBounds(100,90,100,20);
		lblclientes.setVisible(true);
		lblclientes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblclientes.setForeground(new Color(26,32,183));
		pl.add(lblclientes);

		Formrazao_cliente.setBounds(100,110,450,20);
		Formrazao_cliente.setVisible(true);
		Formrazao_cliente.addMouseListener(this);	  
		Formrazao_cliente.addKeyListener(this);
		// Named for keyPressed: F7 and F8 on this field step through clients by razão instead of
		// by code.
		Formrazao_cliente.setName("razaosocialfornecedor2");
		pl.add(Formrazao_cliente);

		jButtonLookupCliente.setBounds(550,110,20,20);
		jButtonLookupCliente.setVisible(true);
		jButtonLookupCliente.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCliente.addActionListener(this);
		jButtonLookupCliente.setEnabled(true);
		jButtonLookupCliente.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupCliente);

		//Data
		JLabel lbldata_venda = new JLabel("Data da Venda");
		lbldata_venda.setBounds(500,130,100,20);
		lbldata_venda.setVisible(true);
		lbldata_venda.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_venda.setForeground(new Color(26,32,183));
		pl.add(lbldata_venda);

		Formdata_venda.setBounds(500,150,100,20);
		Formdata_venda.setVisible(true);
		Formdata_venda.addMouseListener(this);	  
		Formdata_venda.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_venda.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		pl.add(Formdata_venda);
		
		//Codigo Faturamento
		JLabel lblcod_tipo_fat = new JLabel("Faturamento");
		lblcod_tipo_fat.setBounds(10,130,100,20);
		lblcod_tipo_fat.setVisible(true);
		lblcod_tipo_fat.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_tipo_fat.setForeground(new Color(26,32,183));
		pl.add(lblcod_tipo_fat);

		// Faturamento code; ValorAgencia parses this text to choose the Valor a Faturar rule, so
		// it must hold digits when Valor Bruto is left.
		Formcod_tipo_fat.setBounds(10,150,50,20);
		Formcod_tipo_fat.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_tipo_fat.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_tipo_fat.setVisible(true);
		Formcod_tipo_fat.addMouseListener(this);	 
		Formcod_tipo_fat.addKeyListener(this);
		Formcod_tipo_fat.setName("codigofaturamento");
		Formcod_tipo_fat.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcod_tipo_fat.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Searches opec0230 by the typed code; on a hit buscarOpec0230 writes code and
				// tipo_fat and DesativaFormOpec0230 locks them.
				String Formnulo = Formcod_tipo_fat .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0230();
					Opec0230.BuscarOpec0230();
					int i = Opec0230.getRetornoBancoOpec0230();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0230();
						DesativaFormOpec0230();
					}
				}
			}
		});

		pl.add(Formcod_tipo_fat);

	
		//Faturamento Nome
		Formrazao_faturamento.setBounds(70,150,350,20);
		Formrazao_faturamento.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_faturamento.setVisible(true);
		Formrazao_faturamento.addMouseListener(this);	  
		Formrazao_faturamento.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_faturamento.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formrazao_faturamento);
		jButtonLookupFaturamento.setBounds(420,150,20,20);
		jButtonLookupFaturamento.setVisible(true);
		jButtonLookupFaturamento.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupFaturamento.addActionListener(this);
		jButtonLookupFaturamento.setEnabled(true);
		jButtonLookupFaturamento.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupFaturamento);


		//Venda Permuta
		JLabel lblvenda_perm = new JLabel("Mídia de Veiculação");
		lblvenda_perm.setBounds(10,170,150,20);
		lblvenda_perm.setVisible(true);
		lblvenda_perm.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvenda_perm.setForeground(new Color(26,32,183));
		pl.add(lblvenda_perm);

		Formvenda_perm.setBounds(10,190,50,20);
		Formvenda_perm.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formvenda_perm.setHorizontalAlignment(JTextField.RIGHT);
		Formvenda_perm.setVisible(true);
		Formvenda_perm.addMouseListener(this);	 
		Formvenda_perm.addKeyListener(this);
		Formvenda_perm.setName("codigovendapermuta");
		Formvenda_perm.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvenda_perm.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Searches opec0072 by cod_tip_venda; on a hit the description fills
				// Formrazao_vendaperm and both fields lock.
				String Formnulo = Formvenda_perm .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0072();
					Opec0072.BuscarOpec0072();
					int i = Opec0072.getRetornoBancoOpec0072();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0072();
						DesativaFormOpec0072();
					}
				}
			}
		});
		pl.add(Formvenda_perm);
		Formrazao_vendaperm.setBounds(70,190,350,20);
		Formrazao_vendaperm.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_vendaperm.setVisible(true);
		Formrazao_vendaperm.addMouseListener(this);	  
		Formrazao_vendaperm.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_vendaperm.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formrazao_vendaperm);
		jButtonLookupVendaPerm.setBounds(420,190,20,20);
		jButtonLookupVendaPerm.setVisible(true);
		jButtonLookupVendaPerm.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupVendaPerm.addActionListener(this);
		jButtonLookupVendaPerm.setEnabled(true);
		jButtonLookupVendaPerm.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupVendaPerm);

		

		//Abas
		jTabbedPane1 = new JTabbedPane();
		// Tabs wrap onto extra rows when they do not fit; the change listener registered here is
		// stateChanged, which does nothing on a tab switch.
		jTabbedPane1.setVisible (true);
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		jTabbedPane1.setBounds(10,220,650,300);			
		jTabbedPane1.addChangeListener (this);
		ImageIcon icon = null;
		pl.add(jTabbedPane1);
		jTabbedPane1.setForeground(new Color(26,32,183));
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
		
		//Aba 1
		JComponent tabpage0 = makeTextPanel ("");
		jTabbedPane1.addTab("Representante", icon, tabpage0, "Representante");
		jTabbedPane1.setMnemonicAt (0, KeyEvent.VK_1);
		tabpage0.setLayout(null);
		
		//Produto
		JLabel lblproduto = new JLabel("Produto");
		lblproduto.setBounds(10,10,100,20);
		lblproduto.setVisible(true);
		lblproduto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblproduto.setForeground(new Color(26,32,183));
		tabpage0.add(lblproduto);
		
		Formproduto.setBounds(10,30,410,20);
		Formproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formproduto.setVisible(true);
		Formproduto.addMouseListener(this);
		Formproduto.addKeyListener(this);
		Formproduto.setName("codigoproduto");
		Formproduto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formproduto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Products match by text: the whole field goes into Opec0124.setprodutos, and a
				// hit only locks the field, since there is no separate description to fill.
				String Formnulo = Formproduto.getText();
				if (Formnulo.length() !=0){
					Opec0124.setprodutos(Formproduto.getText());
					Opec0124.BuscarOpec0124();
					int i = Opec0124.getRetornoBancoOpec0124();
					//Se retorno for igual 1, desativa o formulário do produto
					if (i == 1){
						DesativaFormOpec0124();
					}
			}
		
			}
		});
		tabpage0.add(Formproduto);
		jButtonLookupProduto.setBounds(420,30,20,20);
		jButtonLookupProduto.setVisible(true);
		jButtonLookupProduto.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupProduto.addActionListener(this);
		jButtonLookupProduto.setEnabled(true);
		jButtonLookupProduto.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage0.add(jButtonLookupProduto);

        JLabel lblrepresentantes = new JLabel ("Tipo de Venda");
		lblrepresentantes.setBounds(10,50,100,20);
		lblrepresentantes.setVisible(true);
		lblrepresentantes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrepresentantes.setForeground(new Color(26,32,183));
		tabpage0.add(lblrepresentantes);
		
		// Labelled "Tipo de Venda" on screen but keyed to opec0032 through Opec0032 and stored as
		// representantes.
		Formrepresentantes.setBounds(10,70,50,20);
		Formrepresentantes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formrepresentantes.setHorizontalAlignment(JTextField.RIGHT);
		Formrepresentantes.setVisible(true);
		Formrepresentantes.addMouseListener(this);
		Formrepresentantes.addKeyListener(this);
		Formrepresentantes.setName("codigorepresentante");
		Formrepresentantes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrepresentantes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Searches opec0032 by cod_repres; on a hit code and name are filled and the pair
				// locks.
				String Formnulo = Formrepresentantes .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0032();
					Opec0032.BuscarOpec0032();
					int i = Opec0032.getRetornoBancoOpec0032();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0032();
						DesativaFormOpec0032();
					}
				}
			}
		});
		tabpage0.add(Formrepresentantes);

		//descrição representantes
		Formrazao_representantes.setBounds(70,70,350,20);
		Formrazao_representantes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_representantes.setVisible(true);
		Formrazao_representantes.addMouseListener(this);	  
		Formrazao_representantes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_representantes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage0.add(Formrazao_representantes);
		jButtonLookupRepresentantes.setBounds(420,70,20,20);
		jButtonLookupRepresentantes.setVisible(true);
		jButtonLookupRepresentantes.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupRepresentantes.addActionListener(this);
		jButtonLookupRepresentantes.setEnabled(true);
		jButtonLookupRepresentantes.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage0.add(jButtonLookupRepresentantes);
		
		//Agencia
		JLabel lblcod_agencia = new JLabel("Agência");
		lblcod_agencia.setBounds(10,90,100,20);
		lblcod_agencia.setVisible(true);
		lblcod_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_agencia.setForeground(new Color(26,32,183));
		tabpage0.add(lblcod_agencia);

		Formcod_agencia.setBounds(10,110,50,20);
		Formcod_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_agencia.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_agencia.setVisible(true);
		Formcod_agencia.addMouseListener(this);	 
		Formcod_agencia.addKeyListener(this);
		Formcod_agencia.setName("codigoagencia");
		Formcod_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcod_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Searches Scefor by agency code; a hit fills code and razão and locks the pair.
				String Formnulo = Formcod_agencia .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveAgencia();
					Scefor.BuscarScefor();
					int i = Scefor.getRetornoBancoScefor();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarAgencia();
						DesativaFormScefor();
					}
				}
			}
		});
		tabpage0.add(Formcod_agencia);

		//Nome Agencia
		Formrazao_agencia.setBounds(70,110,350,20);
		Formrazao_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_agencia.setVisible(true);
		Formrazao_agencia.addMouseListener(this);	  
		Formrazao_agencia.addKeyListener(this);
		Formrazao_agencia.setName("razaosocialagencia");
		Formrazao_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage0.add(Formrazao_agencia);
		jButtonLookupAgencia.setBounds(420,110,20,20);
		jButtonLookupAgencia.setVisible(true);
		jButtonLookupAgencia.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAgencia.addActionListener(this);
		jButtonLookupAgencia.setEnabled(true);
		jButtonLookupAgencia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage0.add(jButtonLookupAgencia);

		//Contato AGENCIA
		JLabel lblcod_contato = new JLabel("Contato");
		lblcod_contato.setBounds(10,130,100,20);
		lblcod_contato.setVisible(true);
		lblcod_contato.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_contato.setForeground(new Color(26,32,183));
		tabpage0.add(lblcod_contato);

		Formcod_contato.setBounds(10,150,50,20);
		Formcod_contato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_contato.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_contato.setVisible(true);
		Formcod_contato.addMouseListener(this);	 
		Formcod_contato.addKeyListener(this);
		Formcod_contato.setName("codigocontato");
		Formcod_contato.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcod_contato.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Searches scevend by cod_contato; on a hit the name fills and the contact pair
				// locks.
				String Formnulo = Formcod_contato .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveScevend();
					Scevend.BuscarScevend();
					int i = Scevend.getRetornoBancoScevend();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarScevend();
						DesativaFormScevend();
					}
				}
			}
		});
		tabpage0.add(Formcod_contato);

		Formnome_contato.setBounds(70,150,350,20);
		Formnome_contato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formnome_contato.setVisible(true);
		Formnome_contato.addMouseListener(this);	  
		Formnome_contato.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formnome_contato.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage0.add(Formnome_contato);
		jButtonLookupContato.setBounds(420,150,20,20);
		jButtonLookupContato.setVisible(true);
		jButtonLookupContato.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupContato.addActionListener(this);
		jButtonLookupContato.setEnabled(true);
		jButtonLookupContato.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage0.add(jButtonLookupContato);

		JLabel lblperc_agencia = new JLabel("Comissão Agência (%) ");
		lblperc_agencia.setBounds(10,170,150,20);
		lblperc_agencia.setVisible(true);
		lblperc_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblperc_agencia.setForeground(new Color(26,32,183));
		tabpage0.add(lblperc_agencia);

		// Percentage used by ValorAgencia while Calcula % is checked; for example 20.00 on a bruto
		// of 1000.00 gives an agency value of 200.00.
		Formperc_agencia.setBounds(10,190,100,20);
		Formperc_agencia.setVisible(true);
		Formperc_agencia.addMouseListener(this);	  
		Formperc_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formperc_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage0.add(Formperc_agencia);

		Checkcalculo_perc.setSelected(false);
		Checkcalculo_perc.setVisible(true);
		Checkcalculo_perc.setBounds(10,210,100,20);
		Checkcalculo_perc.setForeground(new Color(26,32,183));
		Checkcalculo_perc.setFont(new Font("Dialog", Font.PLAIN, 12));
		Checkcalculo_perc.addItemListener(this);
		Checkcalculo_perc.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// Leaving Calcula % selects the Valor Venda tab and focuses Valor Bruto, chaining keyboard
		// entry from one tab to the next.
		Checkcalculo_perc.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				//próxima aba - Valor Venda
				jTabbedPane1.getModel().setSelectedIndex(1);
				Formvalor_bruto.requestFocus();
				
			}
		});
		tabpage0.add(Checkcalculo_perc);
		//Campanha
		JLabel lblcampanha = new JLabel("Campanha");
		lblcampanha.setBounds(200,170,100,20);
		lblcampanha.setVisible(true);
		lblcampanha.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcampanha.setForeground(new Color(26,32,183));
		tabpage0.add(lblcampanha);

		Formcampanha.setBounds(200,190,350,20);
		Formcampanha.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formcampanha.setVisible(true);
		Formcampanha.addMouseListener(this);
		Formcampanha.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcampanha.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage0.add(Formcampanha);
		
		//Aba 2
		JComponent tabpage1 = makeTextPanel ("");
		jTabbedPane1.addTab("Valor Venda", icon, tabpage1, "Valor Venda");
		jTabbedPane1.setMnemonicAt(1,KeyEvent.VK_2);
		tabpage1.setLayout(null);

		//Tabela de Preço.
		JLabel lbltabela = new JLabel("Tabela");
		lbltabela.setBounds(400,20,100,20);
		lbltabela.setVisible(true);
		lbltabela.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltabela.setForeground(new Color(26,32,183));
		tabpage1.add(lbltabela);

		Formtabela.setBounds(400,40,50,20);
		Formtabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formtabela.setHorizontalAlignment(JTextField.RIGHT);
		Formtabela.setVisible(true);
		Formtabela.addMouseListener(this);	 
		Formtabela.addKeyListener(this);
		Formtabela.setName("codigotabela");
		Formtabela.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formtabela.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Searches opec0036 by cod_tabela; on a hit the table name fills and both fields
				// lock, while its lookup button stays enabled.
				String Formnulo = Formtabela .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0036();
					Opec0036.BuscarOpec0036();
					int i = Opec0036.getRetornoBancoOpec0036();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0036();
						DesativaFormOpec0036();
					}
				}
			}
		});

		tabpage1.add(Formtabela);

		jButtonLookupTabelaPreco.setBounds(450,40,20,20);
		jButtonLookupTabelaPreco.setVisible(true);
		jButtonLookupTabelaPreco.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTabelaPreco.addActionListener(this);
		jButtonLookupTabelaPreco.setEnabled(true);
		jButtonLookupTabelaPreco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage1.add(jButtonLookupTabelaPreco);

		Formrazao_tabela.setBounds(400,65,200,20);
		Formrazao_tabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
		Formrazao_tabela.setVisible(true);
		Formrazao_tabela.addMouseListener(this); 
		Formrazao_tabela.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_tabela.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});

		tabpage1.add(Formrazao_tabela);

	    JLabel lblvalor_total = new JLabel("Valor Tabela");
		lblvalor_total.setBounds(20,20,100,20);
		lblvalor_total.setVisible(true);
		lblvalor_total.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_total.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_total);

		Formvalor_total.setBounds(20,40,100,20);
		Formvalor_total.setVisible(true);
		Formvalor_total.addMouseListener(this);	 
		Formvalor_total.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_total.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formvalor_total);

	    JLabel lblperc_desconto = new JLabel("Desconto (%)");
		lblperc_desconto.setBounds(20,60,100,20);
		lblperc_desconto.setVisible(true);
		lblperc_desconto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblperc_desconto.setForeground(new Color(26,32,183));
		tabpage1.add(lblperc_desconto);

		Formperc_desconto.setBounds(20,80,100,20);
		Formperc_desconto.setVisible(true);
		Formperc_desconto.addMouseListener(this);	 
		Formperc_desconto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formperc_desconto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formperc_desconto);

		JLabel lbldesc_concedido = new JLabel("Desconto Concedido");
		lbldesc_concedido.setBounds(20,100,150,20);
		lbldesc_concedido.setVisible(true);
		lbldesc_concedido.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldesc_concedido.setForeground(new Color(26,32,183));
		tabpage1.add(lbldesc_concedido);

		Formdesc_concedido.setBounds(20,120,100,20);
		Formdesc_concedido.setVisible(true);
		Formdesc_concedido.addMouseListener(this);	 
		Formdesc_concedido.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdesc_concedido.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formdesc_concedido);

		JLabel lblvalor_bruto = new JLabel("Valor Bruto");
		lblvalor_bruto.setBounds(200,20,100,20);
		lblvalor_bruto.setVisible(true);
		lblvalor_bruto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_bruto.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_bruto);
		

		Formvalor_bruto.setBounds(200,40,100,20);
		Formvalor_bruto.setVisible(true);
		Formvalor_bruto.addMouseListener(this);	  
		Formvalor_bruto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_bruto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				 // An empty Valor Bruto pulls focus back and skips the calculations. Otherwise
				 // ValoresFaturar runs before ValorAgencia, so the discount is updated before the
				 // agency and líquido values.
				 String pega= Formvalor_bruto.getText().trim();
				 if(pega.length()==0){
					 Formvalor_bruto.requestFocus();
					 return;
				 }
				 ValoresFaturar();
				 ValorAgencia();
			}
		});
		tabpage1.add(Formvalor_bruto);

		JLabel lblvalor_agencia = new JLabel("Valor Agência");
		lblvalor_agencia.setBounds(200,60,100,20);
		lblvalor_agencia.setVisible(true);
		lblvalor_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_agencia.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_agencia);
		
		Formvalor_agencia.setBounds(200,80,100,20);
		Formvalor_agencia.setVisible(true);
		Formvalor_agencia.addMouseListener(this);	 
		Formvalor_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formvalor_agencia);

		JLabel lblvalor_liquido = new JLabel("Valor Líquido");
		lblvalor_liquido.setBounds(200,100,100,20);
		lblvalor_liquido.setVisible(true);
		lblvalor_liquido.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_liquido.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_liquido);

		Formvalor_liquido.setBounds(200,120,100,20);
		Formvalor_liquido.setVisible(true);
		Formvalor_liquido.addMouseListener(this);	 
		Formvalor_liquido.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_liquido.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formvalor_liquido);
        JLabel lblvalor_ecad = new JLabel("Valor ECAD");
		lblvalor_ecad.setBounds(20,150,150,20);
		lblvalor_ecad.setVisible(true);
		lblvalor_ecad.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_ecad.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_ecad);

		Formvalor_ecad.setBounds(20,170,100,20);
		Formvalor_ecad.setVisible(true);
		Formvalor_ecad.addMouseListener(this);	 
		Formvalor_ecad.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_ecad.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formvalor_ecad);

		Checkconc_desconto.setSelected(false);
		Checkconc_desconto.setVisible(true);
		Checkconc_desconto.setBounds(400,95,200,20);
		Checkconc_desconto.setForeground(new Color(26,32,183));
		Checkconc_desconto.setFont(new Font("Dialog", Font.PLAIN, 12));
		Checkconc_desconto.addItemListener(this);
		tabpage1.add(Checkconc_desconto);
		

		JLabel lblmes_ano = new JLabel("Mês/Ano Tabela de Preço");
		lblmes_ano.setBounds(400,130,250,20);
		lblmes_ano.setVisible(true);
		lblmes_ano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes_ano.setForeground(new Color(26,32,183));
		tabpage1.add(lblmes_ano);
		
		JLabel lblpreco_mes = new JLabel("Mês");
		lblpreco_mes.setBounds(400,150,100,20);
		lblpreco_mes.setVisible(true);
		lblpreco_mes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblpreco_mes.setForeground(new Color(26,32,183));
		tabpage1.add(lblpreco_mes);

		Formpreco_mes.setBounds(400,170,40,20);
		Formpreco_mes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
		Formpreco_mes.setVisible(true);
		Formpreco_mes.addMouseListener(this);	 
		Formpreco_mes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formpreco_mes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {			
              }
		});
		tabpage1.add(Formpreco_mes);
		
		JLabel lblpreco_ano = new JLabel("Ano");
		lblpreco_ano.setBounds(450,150,100,20);
		lblpreco_ano.setVisible(true);
		lblpreco_ano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblpreco_ano.setForeground(new Color(26,32,183));
		tabpage1.add(lblpreco_ano);

		Formpreco_ano.setBounds(450,170,60,20);
		Formpreco_ano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,0));
		Formpreco_ano.setVisible(true);
		Formpreco_ano.addMouseListener(this);	 
		Formpreco_ano.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formpreco_ano.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				//Posiciona na aba 3
				jTabbedPane1.getModel().setSelectedIndex(2);
				// Selecting the tab first makes Formrota showing, so this focus request can
				// succeed and entry continues on the next tab.
				Formrota.requestFocus();
			}
		});
		tabpage1.add(Formpreco_ano);

		//Aba 3
		JComponent tabpage2 = makeTextPanel ("");
		jTabbedPane1.addTab("Autorização de Veiculação", icon, tabpage2, "Autorização de Veiculação");
		jTabbedPane1.setMnemonicAt (2,KeyEvent.VK_3);
		tabpage2.setLayout(null);
		
		// Rota/Praça
		JLabel lblrota = new JLabel("Praça de Veiculação");
		lblrota.setBounds(10,10,150,20);
		lblrota.setVisible(true);
		lblrota.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrota.setForeground(new Color(26,32,183));
		tabpage2.add(lblrota);

		// Praça code stored as rota; transfere_opec and transfere_titulo pass it to Opec0042 to
		// find the veiculação emissora.
		Formrota.setBounds(10,30,50,20);
		Formrota.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formrota.setHorizontalAlignment(JTextField.RIGHT);
		Formrota.setVisible(true);
		Formrota.addMouseListener(this);	 
		Formrota.addKeyListener(this);
		Formrota.setName("codigorota");
		Formrota.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrota.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Searches opec0041 by cod_venda; on a hit the praça name fills and both fields
				// lock.
				String Formnulo = Formrota.getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0041();
					Opec0041.BuscarOpec0041();
					int i = Opec0041.getRetornoBancoOpec0041();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0041();
						DesativaFormOpec0041();
					}
				}
			}
		});
		tabpage2.add(Formrota);
		Formrazao_rota.setBounds(70,30,350,20);
		Formrazao_rota.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_rota.setVisible(true);
		Formrazao_rota.addMouseListener(this);	 
		Formrazao_rota.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_rota.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage2.add(Formrazao_rota);
		jButtonLookupRota.setBounds(420,30,20,20);
		jButtonLookupRota.setVisible(true);
		jButtonLookupRota.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupRota.addActionListener(this);
		jButtonLookupRota.setEnabled(true);
		jButtonLookupRota.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage2.add(jButtonLookupRota);

		JLabel lblaut_agencia = new JLabel("Autorização Agência");
		lblaut_agencia.setBounds(10,70,150,20);
		lblaut_agencia.setVisible(true);
		lblaut_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblaut_agencia.setForeground(new Color(26,32,183));
		tabpage2.add(lblaut_agencia);

		Formaut_agencia.setBounds(10,90,130,20);
		Formaut_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0));
		Formaut_agencia.setVisible(true);
		Formaut_agencia.addMouseListener(this);	 
		Formaut_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formaut_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formaut_agencia);
		
		JLabel lblaut_permuta = new JLabel("Autorização Permuta");
		lblaut_permuta.setBounds(10,110,150,20);
		lblaut_permuta.setVisible(true);
		lblaut_permuta.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblaut_permuta.setForeground(new Color(26,32,183));
		tabpage2.add(lblaut_permuta);

		Formaut_permuta.setBounds(10,130,130,20);
		Formaut_permuta.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,10,0));
		Formaut_permuta.setVisible(true);
		Formaut_permuta.addMouseListener(this);	  
		Formaut_permuta.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formaut_permuta.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formaut_permuta);

		JLabel lbldata_transf = new JLabel("Data Transferência");
		lbldata_transf.setBounds(10,190,150,20);
		lbldata_transf.setVisible(true);
		lbldata_transf.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_transf.setForeground(new Color(26,32,183));
		tabpage2.add(lbldata_transf);

		// Disabled by both HabilitaFormOpec0073 and DesativaFormOpec0073, so it only shows the
		// loaded date or today's.
		Formdata_transf.setBounds(10,210,100,20);
		Formdata_transf.setVisible(true);
		Formdata_transf.addMouseListener(this);	 
		Formdata_transf.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_transf.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formdata_transf);
		
		
		JLabel lblmes_ano_veic = new JLabel("Mês/Ano Veiculação");
		lblmes_ano_veic.setBounds(200,70,150,20);
		lblmes_ano_veic.setVisible(true);
		lblmes_ano_veic.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes_ano_veic.setForeground(new Color(26,32,183));
		tabpage2.add(lblmes_ano_veic);
		
		JLabel lblmes = new JLabel("Mês");
		lblmes.setBounds(200,90,100,20);
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes.setForeground(new Color(26,32,183));
		tabpage2.add(lblmes);

		// Month of veiculação. buscar builds the remanejamento date range from it, and the
		// transfer routines build each insertion date as day/mes/ano from the stored value.
		Formmes.setBounds(200,110,40,20);
		Formmes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
		Formmes.setVisible(true);
		Formmes.addMouseListener(this);	 
		Formmes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formmes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {			

              }
		});
		tabpage2.add(Formmes);
		
		JLabel lblano = new JLabel("Ano");
		lblano.setBounds(250,90,100,20);
		lblano.setVisible(true);
		lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblano.setForeground(new Color(26,32,183));
		tabpage2.add(lblano);

		// Year of veiculação, used with the month for the remanejamento range and for every
		// insertion date the transfer builds.
		Formano.setBounds(250,110,60,20);
		Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,0));
		Formano.setVisible(true);
		Formano.addMouseListener(this);	 
		Formano.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formano.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage2.add(Formano);

		JLabel lbldata_001 = new JLabel("Data Inicial");
		lbldata_001.setBounds(200,130,100,20);
		lbldata_001.setVisible(true);
		lbldata_001.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_001.setForeground(new Color(26,32,183));
		tabpage2.add(lbldata_001);

		Formdata_001.setBounds(200,150,100,20);
		Formdata_001.setVisible(true);
		Formdata_001.addMouseListener(this);	 
		Formdata_001.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_001.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formdata_001);

		JLabel lbldata_002 = new JLabel("Data Final");
		lbldata_002.setBounds(200,170,100,20);
		lbldata_002.setVisible(true);
		lbldata_002.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_002.setForeground(new Color(26,32,183));
		tabpage2.add(lbldata_002);

		Formdata_002.setBounds(200,190,100,20);
		Formdata_002.setVisible(true);
		Formdata_002.addMouseListener(this);	 
		Formdata_002.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_002.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formdata_002);

		// Disabled in both form states, so it only reflects the stored transf_fatut;
		// valida_autorizacao blocks the grid actions when that value is "S".
		Checktransf_fatut.setSelected(false);
		Checktransf_fatut.setVisible(true);
		Checktransf_fatut.setBounds(200,220,200,20);
		Checktransf_fatut.setForeground(new Color(26,32,183));
		Checktransf_fatut.setFont(new Font("Dialog", Font.PLAIN, 12));
		Checktransf_fatut.addItemListener(this);
		tabpage2.add(Checktransf_fatut);

		JLabel lblprioridade = new JLabel("Prioridade");
		lblprioridade.setBounds(400,70,100,20);
		lblprioridade.setVisible(true);
		lblprioridade.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprioridade.setForeground(new Color(26,32,183));
		tabpage2.add(lblprioridade);

		Comboprioridade.setBounds(400,90,100,20);
		Comboprioridade.setVisible(true);
		// Only five rows show in the drop-down; the remaining priorities scroll.
		Comboprioridade.setMaximumRowCount(5);
		tabpage2.add(Comboprioridade);

		JLabel lbllocal_cobranca = new JLabel("Local Cobrança");
		lbllocal_cobranca.setBounds(400,110,100,20);
		lbllocal_cobranca.setVisible(true);
		lbllocal_cobranca.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbllocal_cobranca.setForeground(new Color(26,32,183));
		tabpage2.add(lbllocal_cobranca);

		Combolocal_cobranca.setBounds(400,130,100,20);
		Combolocal_cobranca.setVisible(true);
		Combolocal_cobranca.setMaximumRowCount(2);
		tabpage2.add(Combolocal_cobranca);


		JLabel lblstatus_apuracao = new JLabel("Liberado Faturamento");
		lblstatus_apuracao.setBounds(400,150,150,20);
		lblstatus_apuracao.setVisible(true);
		lblstatus_apuracao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblstatus_apuracao.setForeground(new Color(26,32,183));
		tabpage2.add(lblstatus_apuracao);

		Combostatus_apuracao.setBounds(400,170,100,20);
		Combostatus_apuracao.setVisible(true);
		Combostatus_apuracao.setMaximumRowCount(2);
		tabpage2.add(Combostatus_apuracao);

		JLabel lblfatura_contra = new JLabel("Faturar Contra");
		lblfatura_contra.setBounds(400,190,100,20);
		lblfatura_contra.setVisible(true);
		lblfatura_contra.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfatura_contra.setForeground(new Color(26,32,183));
		tabpage2.add(lblfatura_contra);

		Combofatura_contra.setBounds(400,210,100,20);
		Combofatura_contra.setVisible(true);
		Combofatura_contra.setMaximumRowCount(2);
		tabpage2.add(Combofatura_contra);
		
		Combofatura_contra.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Combofatura_contra.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
	
		// Adding a component already in tabpage1 removes and re-adds it there, so Formpreco_ano
		// stays on the Valor Venda tab.
		tabpage1.add(Formpreco_ano);

		
		//Aba 4
		JComponent tabpage3 = makeTextPanel ("");
		jTabbedPane1.addTab("Determinação de Programação", icon, tabpage3, "Determinação de Programação");
		jTabbedPane1.setMnemonicAt (3,KeyEvent.VK_4);
		tabpage3.setLayout(null);
		
		//JTable-------------------------------------------------------------------------------
		//Lista Titulos
		linhasProgramacaoI = new Vector<>();
		// Titles grid: four columns filled by MontaGridProgramacaoI in the order tempo, título,
		// material, número de mídia.
		colunasProgramacaoI = new Vector<>();
		//Colunas

		colunasProgramacaoI.add("Tempo");
		colunasProgramacaoI.add("Título");
		colunasProgramacaoI.add("Material");
		colunasProgramacaoI.add("Nº Mídia");
		
		TableModelProgramacaoI = new DefaultTableModel(linhasProgramacaoI,colunasProgramacaoI);
		jTableProgramacaoI = new JTable (TableModelProgramacaoI);
		jTableProgramacaoI.setVisible(true);
		jTableProgramacaoI.getTableHeader().setReorderingAllowed(false);
		jTableProgramacaoI.getTableHeader().setResizingAllowed(true);
		jTableProgramacaoI.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableProgramacaoI.setForeground(Color.black);
		jTableProgramacaoI.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableProgramacaoI.setSelectionBackground(Color.LIGHT_GRAY);
		jTableProgramacaoI.setGridColor(Color.lightGray);
		jTableProgramacaoI.setShowHorizontalLines (true);
		jTableProgramacaoI.setShowVerticalLines (true);
		jTableProgramacaoI.setEnabled (true);
		jTableProgramacaoI.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableProgramacaoI.setAutoCreateRowSorter(true);
		jTableProgramacaoI.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableProgramacaoI.getColumnModel().getColumn(0).setPreferredWidth(70);//Tempo
		jTableProgramacaoI.getColumnModel().getColumn(1).setPreferredWidth(370);//Titulo
		jTableProgramacaoI.getColumnModel().getColumn(2).setPreferredWidth(70);//Material
		jTableProgramacaoI.getColumnModel().getColumn(3).setPreferredWidth(70);//Nº Midia
		
		
		jTableProgramacaoI.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());//Titulo
		jTableProgramacaoI.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());//Material
		jTableProgramacaoI.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());//Nº Midia
		
		
		
		//KeyListener
	    jTableProgramacaoI.addKeyListener(new java.awt.event.KeyListener() {    
            @Override
            public void keyTyped(KeyEvent e) {    
            }    
            @Override
            public void keyPressed(KeyEvent e) {    
                // keyPressed reaches this listener before the table moves its selection, so the
                // handler works out the new row itself and loads that title's programs at once.
                int tecla = e.getKeyCode();
                //Seta para cima
                if (tecla == KeyEvent.VK_UP){
                	//Pego linha Selecionada
                	int linha = jTableProgramacaoI.getSelectedRow();
                	// Moving up stays on row 0 at the top: from row 0 it reads row 0, from row 3
                	// it reads row 2.
                	if (linha != 0){ linha = linha -1;}
                	//pego as informações do grid
                    Object objct = jTableProgramacaoI.getValueAt(linha, 0);
                    // Column 0 holds the BigDecimal tempo; rebuilding it from its text gives an
                    // equal value for the query.
                    BigDecimal valor = new BigDecimal(objct.toString());
                    tempo_com=valor;
                    //titulo
                    objct = null;
                    objct = jTableProgramacaoI.getValueAt(linha, 1);
                    String valor_table = objct.toString().trim();
                    titulo=valor_table;
                    MontaGridProgramacaoII(Opec0073_2.getautorizacao(), tempo_com, titulo);
                }
                //Seta para baixo
                if (tecla == KeyEvent.VK_DOWN){
                	int totallinha = jTableProgramacaoI.getRowCount();
                	totallinha = totallinha -1;
                	//Pego linha Selecionada
                	int linha = jTableProgramacaoI.getSelectedRow();
                	// Moving down is clamped to the last row: with 3 rows and row 2 selected,
                	// linha becomes 3 and is cut back to 2.
                	linha = linha + 1;
                	if (linha > totallinha){linha = totallinha;}
                	//pego as informações do grid
                    Object objct = jTableProgramacaoI.getValueAt(linha, 0);
                    BigDecimal valor = new BigDecimal(objct.toString());
                    tempo_com=valor;
                    //titulo
                    objct = null;
                    objct = jTableProgramacaoI.getValueAt(linha, 1);
                    String valor_table = objct.toString().trim();
                    titulo=valor_table;
                    MontaGridProgramacaoII(Opec0073_2.getautorizacao(), tempo_com, titulo);
               }
                
             }
            @Override
             public void keyReleased(KeyEvent e) {    
            } 
        });   
	    // Mouse handling for the titles: press warns when nothing is selected, release reloads the
	    // programs, and right-click opens the title menu.
	    jTableProgramacaoI.addMouseListener(new java.awt.event.MouseListener() {    
            @Override
            public void mouseEntered(MouseEvent e){}    
            @Override
            public void mouseExited(MouseEvent e){}    
            @Override
            public void mousePressed(MouseEvent e){ 
      		   // Pressing with no row selected only shows a message; the reload happens on
      		   // release, once the click has set the selection.
      		   int pegalinha = 0;
      		   pegalinha = jTableProgramacaoI.getSelectedRow();
      		   if (pegalinha <0){
      		    	JOptionPane.showMessageDialog(null, "Selecione um Título/ Tempo", "Operador", JOptionPane.ERROR_MESSAGE);
      				return;
      		    	
      		    }
            }    
            @Override
            public void mouseReleased(MouseEvent e){  
               //Atualizar Grid com Commerciais
               Object objct = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 0);
               // Reads the selection after the click and reloads the programs of that title
               // through the static tempo_com and titulo.
               BigDecimal valor = new BigDecimal(objct.toString());
               tempo_com=valor;
               //titulo
               objct = null;
               objct = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 1);
               String valor_table = objct.toString().trim();
               titulo=valor_table;

               MontaGridProgramacaoII(Opec0073_2.getautorizacao(), tempo_com, titulo);
            }    
            //Direito do mouse
            @Override
            public void mouseClicked(MouseEvent e){
        		if (e.getButton()==MouseEvent.BUTTON2){}

        		// Right-click opens the title menu for the selected row, passing emissora,
        		// authorization, título and tempo from Opec0073_2 and the row.
        		if (e.getButton()==MouseEvent.BUTTON3){

        			int ver_linha = 0;
        			ver_linha = jTableProgramacaoI.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione um Título", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }

        			ver_linha = 0;
        			ver_linha = jTableProgramacaoI.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione um  Título", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;		    	
        		    }
        			//Botão direito .. chamar função
        			int idSistema=0;
        	    	Object obj_posicao = null;
        	    	Object objct = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 0);
                    BigDecimal valor = new BigDecimal(objct.toString());
                    tempo_com=valor;
                    //titulo
                    objct = null;
                    objct = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 1);
                    String valor_table = objct.toString().trim();
                    titulo=valor_table;
                	new Botao_Direito_Mouse_Opec0073_titulos(e.getComponent(), e.getX(), e.getY(),Opec0073_2.getemissora(),Opec0073_2.getautorizacao(),titulo,tempo_com);
        		}

        	   }
            
        });	
		//Cria campo do GRID
	    jScrollProgramacaoI = new JScrollPane(jTableProgramacaoI);
		jScrollProgramacaoI.setVisible(true);
		jScrollProgramacaoI.setBounds(20,10,600,100);
		jScrollProgramacaoI.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollProgramacaoI.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage3.add(jScrollProgramacaoI);
		
		linhasProgramacaoII = new Vector<>();
		colunasProgramacaoII = new Vector<>();
		//Colunas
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
		colunasProgramacaoII.add("Id-");

		// Program grid of 19 columns, filled by MontaGridProgramacaoII in the same order as its
		// SELECT list.
		TableModelProgramacaoII = new DefaultTableModel(linhasProgramacaoII,colunasProgramacaoII);
		jTableProgramacaoII = new JTable (TableModelProgramacaoII);
		jTableProgramacaoII.setVisible(true);
		jTableProgramacaoII.getTableHeader().setReorderingAllowed(false);
		jTableProgramacaoII.getTableHeader().setResizingAllowed(true);
		jTableProgramacaoII.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableProgramacaoII.setForeground(Color.black);
		jTableProgramacaoII.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableProgramacaoII.setSelectionBackground(Color.LIGHT_GRAY);
		jTableProgramacaoII.setGridColor(Color.lightGray);
		jTableProgramacaoII.setShowHorizontalLines (true);
		jTableProgramacaoII.setShowVerticalLines (true);
		jTableProgramacaoII.setEnabled (true);
		jTableProgramacaoII.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableProgramacaoII.setAutoCreateRowSorter(true);
		jTableProgramacaoII.setFont(new Font("Dialog", Font.PLAIN, 11));

	    
	    jTableProgramacaoII.addKeyListener(new java.awt.event.KeyListener() {    
            @Override
            public void keyTyped(KeyEvent e) {    
            }    
            @Override
            public void keyPressed(KeyEvent e) {    
             }
            @Override
             public void keyReleased(KeyEvent e) {    
            } 
        });   
        jTableProgramacaoII.addMouseListener(new java.awt.event.MouseListener() {    
            @Override
            public void mouseEntered(MouseEvent e){}    
            @Override
            public void mouseExited(MouseEvent e){}    

            @Override
        	public void mousePressed(MouseEvent e){ 
        		   int pegalinha = 0;
        		   pegalinha = jTableProgramacaoII.getSelectedRow();
        		   if (pegalinha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione uma inserção", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }
        		}    
 
            @Override
        	public void mouseReleased(MouseEvent e){ }    

            @Override
        	public void mouseClicked(MouseEvent e){
        		if (e.getButton()==MouseEvent.BUTTON2){}

        		if (e.getButton()==MouseEvent.BUTTON3){

        			int ver_linha = 0;
        			ver_linha = jTableProgramacaoII.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione uma Inserção", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }

        			ver_linha = 0;
        			ver_linha = jTableProgramacaoII.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione uma  Inserção", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;		    	
        		    }
        			//Botão direito .. chamar função
        			int idSistema=0;
        	    	Object obj_posicao = null;

        	    	// Column 18 holds the opec0233 codigo as an Integer; it passes through
        	    	// toString and parseInt before reaching the right-click menu.
        	    	obj_posicao = jTableProgramacaoII.getValueAt(jTableProgramacaoII.getSelectedRow(), 18);
        			idSistema = Integer.parseInt(obj_posicao.toString().trim());
        			   
        	    	new Botao_Direito_Mouse_Opec0073(e.getComponent(), e.getX(), e.getY(),idSistema);

        		}

        	   }    


		});	
        
        
        	//Colunas
        	jTableProgramacaoII.getColumnModel().getColumn(0).setPreferredWidth(60);//Sigla
        	jTableProgramacaoII.getColumnModel().getColumn(1).setPreferredWidth(350);//Programa
        	jTableProgramacaoII.getColumnModel().getColumn(2).setPreferredWidth(60);//Tipo
        	jTableProgramacaoII.getColumnModel().getColumn(3).setPreferredWidth(300);//Descrição Tipo
        	jTableProgramacaoII.getColumnModel().getColumn(4).setPreferredWidth(100);//Quantidade

        	jTableProgramacaoII.getColumnModel().getColumn(5).setPreferredWidth(100);//Dia Inicial
        	jTableProgramacaoII.getColumnModel().getColumn(6).setPreferredWidth(100);//Dia Final
        	
        	jTableProgramacaoII.getColumnModel().getColumn(7).setPreferredWidth(70);//Espaço
        	jTableProgramacaoII.getColumnModel().getColumn(8).setPreferredWidth(300);//Descrição Espaço

        	
        	jTableProgramacaoII.getColumnModel().getColumn(9).setPreferredWidth(100);//Valor Unitário
            jTableProgramacaoII.getColumnModel().getColumn(10).setPreferredWidth(100);//Valor Total
            jTableProgramacaoII.getColumnModel().getColumn(11).setPreferredWidth(100);//Valor Tabela

            jTableProgramacaoII.getColumnModel().getColumn(12).setPreferredWidth(120);//Break Específico
        	jTableProgramacaoII.getColumnModel().getColumn(13).setPreferredWidth(100);//Qual Break
        	jTableProgramacaoII.getColumnModel().getColumn(14).setPreferredWidth(100);//Posição Break 
        	jTableProgramacaoII.getColumnModel().getColumn(15).setPreferredWidth(100);//restrito
        	jTableProgramacaoII.getColumnModel().getColumn(16).setPreferredWidth(100);//Hora Inicial
            jTableProgramacaoII.getColumnModel().getColumn(17).setPreferredWidth(100);//Hora Final
            
        	jTableProgramacaoII.getColumnModel().getColumn(18).setPreferredWidth(80);//Id

        	// Renderers follow content: text, whole numbers, and two-decimal money for the three
        	// value columns.
        	jTableProgramacaoII.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());//Sigla
        	jTableProgramacaoII.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());//Programa
        	jTableProgramacaoII.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());//Tipo
        	jTableProgramacaoII.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());//Descrição Tipo
        	jTableProgramacaoII.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());//Quantidade

        	jTableProgramacaoII.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Numero());//Dia Inicial
        	jTableProgramacaoII.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Numero());//Dia Final
        	
        	jTableProgramacaoII.getColumnModel().getColumn(7).setCellRenderer(new CellRender_Texto());//Espaço
        	jTableProgramacaoII.getColumnModel().getColumn(8).setCellRenderer(new CellRender_Texto());//Descrição Espaço

        	
        	jTableProgramacaoII.getColumnModel().getColumn(9).setCellRenderer(new CellRender_Moeda(2));//Valor Unitário
            jTableProgramacaoII.getColumnModel().getColumn(10).setCellRenderer(new CellRender_Moeda(2));//Valor Total
            jTableProgramacaoII.getColumnModel().getColumn(11).setCellRenderer(new CellRender_Moeda(2));//Valor Tabela

            jTableProgramacaoII.getColumnModel().getColumn(12).setCellRenderer(new CellRender_Texto());//Break Específico
        	jTableProgramacaoII.getColumnModel().getColumn(13).setCellRenderer(new CellRender_Numero());//Qual Break
        	jTableProgramacaoII.getColumnModel().getColumn(14).setCellRenderer(new CellRender_Numero());//Posição Break 
        	jTableProgramacaoII.getColumnModel().getColumn(15).setCellRenderer(new CellRender_Texto());//restrito
        	jTableProgramacaoII.getColumnModel().getColumn(16).setCellRenderer(new CellRender_Texto());//Hora Inicial
            jTableProgramacaoII.getColumnModel().getColumn(17).setCellRenderer(new CellRender_Texto());//Hora Final
            
        	jTableProgramacaoII.getColumnModel().getColumn(18).setCellRenderer(new CellRender_Texto());//Id

		//Cria campo do GRID
		jScrollProgramacaoII = new JScrollPane(jTableProgramacaoII);
		jScrollProgramacaoII.setVisible(true);
		jScrollProgramacaoII.setBounds(20,120,600,100);
		jScrollProgramacaoII.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollProgramacaoII.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage3.add(jScrollProgramacaoII);

		//Botoes

		jButtonTitulo.setVisible(true);
		jButtonTitulo.setBounds(10,225,150,15);
		jButtonTitulo.addActionListener(this);
		jButtonTitulo.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTitulo.setForeground(new Color(26,32,183));
		tabpage3.add(jButtonTitulo);
		
		jButtonProgramacao.setVisible(true);
		jButtonProgramacao.setBounds(170,225,150,15);
		jButtonProgramacao.addActionListener(this);
		jButtonProgramacao.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonProgramacao.setForeground(new Color(26,32,183));
		tabpage3.add(jButtonProgramacao);
		
		jButtonTransfereOpec.setVisible(true);
		jButtonTransfereOpec.setBounds(330,225,150,15);
		jButtonTransfereOpec.addActionListener(this);
		jButtonTransfereOpec.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTransfereOpec.setForeground(new Color(26,32,183));
		tabpage3.add(jButtonTransfereOpec);
		
		jButtonTransfereTitulo.setVisible(true);
		jButtonTransfereTitulo.setBounds(490,225,150,15);
		jButtonTransfereTitulo.addActionListener(this);			
		// The second setForeground replaces the first, so this button shows the same blue as the
		// others.
		jButtonTransfereTitulo.setForeground(new Color(200, 133, 50));
		jButtonTransfereTitulo.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTransfereTitulo.setForeground(new Color(26,32,183));
		tabpage3.add(jButtonTransfereTitulo);

		//Aba 5
		JComponent tabpage4 = makeTextPanel ("");
		jTabbedPane1.addTab("Ocorrências Mídia", icon, tabpage4, "Ocorrências Mídia");
		jTabbedPane1.setMnemonicAt (4,KeyEvent.VK_5);
		tabpage4.setLayout(null);

        //JTable
		//Ocorrencia
		linhasOcorrencia = new Vector<>();
		colunasOcorrencia = new Vector<>();
		//Colunas
		colunasOcorrencia.add("Data");
		colunasOcorrencia.add("Descrição");
		colunasOcorrencia.add("Tempo");
		colunasOcorrencia.add("Título");

		// Ocorrências grid, filled by MontaGridOcorrencia for the loaded authorization.
		TableModelOcorrencia = new DefaultTableModel(linhasOcorrencia,colunasOcorrencia);
		jTableOcorrencia = new JTable (TableModelOcorrencia);
		jTableOcorrencia.setVisible(true);
		jTableOcorrencia.getTableHeader().setReorderingAllowed(false);
		jTableOcorrencia.getTableHeader().setResizingAllowed(true);
		jTableOcorrencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableOcorrencia.setForeground(Color.black);
		jTableOcorrencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableOcorrencia.setSelectionBackground(Color.green);
		jTableOcorrencia.setGridColor(Color.lightGray);
		jTableOcorrencia.setShowHorizontalLines (true);
		jTableOcorrencia.setShowVerticalLines (true);
		jTableOcorrencia.setEnabled (true);
		jTableOcorrencia.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableOcorrencia.setAutoCreateRowSorter(true);
		jTableOcorrencia.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableOcorrencia.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableOcorrencia.getColumnModel().getColumn(1).setPreferredWidth(400);
		jTableOcorrencia.getColumnModel().getColumn(2).setPreferredWidth(100);
		jTableOcorrencia.getColumnModel().getColumn(3).setPreferredWidth(400);

		jTableOcorrencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());//Data
		jTableOcorrencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());//Descrição
		jTableOcorrencia.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());//Tempo
		jTableOcorrencia.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());//Titulo

	    //Cria campo do GRID
	    jScrollOcorrencia= new JScrollPane(jTableOcorrencia);
		jScrollOcorrencia.setVisible(true);
		jScrollOcorrencia.setBounds(20,20,600,210);
		jScrollOcorrencia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollOcorrencia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage4.add(jScrollOcorrencia);
		
		//Aba 6
		JComponent tabpage5 = makeTextPanel ("");
		jTabbedPane1.addTab("Faturamento", icon, tabpage5, "Faturamento");
		jTabbedPane1.setMnemonicAt (5,KeyEvent.VK_6);
		tabpage5.setLayout(null);

		JLabel lblos_numero = new JLabel("OS Número");
		lblos_numero.setBounds(10,10,80,20);
		lblos_numero.setVisible(true);
		lblos_numero.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblos_numero.setForeground(new Color(26,32,183));
		tabpage5.add(lblos_numero);

		Formos_numero.setBounds(10,30,70,20);
		// Document width 12; both form states keep the field read-only, and buscar shows the
		// stored os_numero.
		Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
		Formos_numero.setHorizontalAlignment(JTextField.RIGHT);
		Formos_numero.setVisible(true);
		Formos_numero.addMouseListener(this);	  
		Formos_numero.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formos_numero.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage5.add(Formos_numero);

		JLabel lbldata_emissao = new JLabel("Data de Emissão");
		lbldata_emissao.setBounds(10,50,100,20);
		lbldata_emissao.setVisible(true);
		lbldata_emissao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_emissao.setForeground(new Color(26,32,183));
		tabpage5.add(lbldata_emissao);

		Formdata_emissao.setBounds(10,70,100,20);
		Formdata_emissao.setVisible(true);
		Formdata_emissao.addMouseListener(this);	 
		Formdata_emissao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_emissao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage5.add(Formdata_emissao);

        JLabel lblvalor_liquido2 = new JLabel("Valor a Faturar");
		lblvalor_liquido2.setBounds(10,90,100,20);
		lblvalor_liquido2.setVisible(true);
		lblvalor_liquido2.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_liquido2.setForeground(new Color(26,32,183));
		tabpage5.add(lblvalor_liquido2);

		Formvalor_liquido2.setBounds(10,110,100,20);
		Formvalor_liquido2.setVisible(true);
		Formvalor_liquido2.addMouseListener(this);	  
		Formvalor_liquido2.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_liquido2.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage5.add(Formvalor_liquido2);

		JLabel lblja_faturado = new JLabel("Já faturado");
		lblja_faturado.setBounds(10,130,100,20);
		lblja_faturado.setVisible(true);
		lblja_faturado.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblja_faturado.setForeground(new Color(26,32,183));
		tabpage5.add(lblja_faturado);

		Formja_faturado.setBounds(10,150,100,20);
		Formja_faturado.setVisible(true);
		Formja_faturado.addMouseListener(this);	   
		Formja_faturado.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formja_faturado.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage5.add(Formja_faturado);
		
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10,200,100,20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26,32,183));
		tabpage5.add(lblusuario);

		Formusuario.setBounds(10,220,150,20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);	  
		Formusuario.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formusuario.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage5.add(Formusuario);
        
		//Grid-Faturamento---------------------------------------------------------------
		linhasFaturamento = new Vector<>();
		// Faturamento parcels grid; MontaGridFaturamento fills parcela, dias, vencimento as text,
		// value, masked ano/mês and description.
		colunasFaturamento = new Vector<>();
		//Colunas
		colunasFaturamento.add("Parcela");
		colunasFaturamento.add("Dias");
		colunasFaturamento.add("Date Vencimento");
		colunasFaturamento.add("Valor");
		colunasFaturamento.add("Ano/Mês");
		colunasFaturamento.add("Descrição");

		
		TableModelFaturamento = new DefaultTableModel(linhasFaturamento,colunasFaturamento);
		jTableFaturamento = new JTable (TableModelFaturamento);
		jTableFaturamento.setVisible(true);
		jTableFaturamento.getTableHeader().setReorderingAllowed(false);
		jTableFaturamento.getTableHeader().setResizingAllowed(true);
		jTableFaturamento.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableFaturamento.setForeground(Color.black);
		jTableFaturamento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableFaturamento.setSelectionBackground(Color.green);
		jTableFaturamento.setGridColor(Color.lightGray);
		jTableFaturamento.setShowHorizontalLines (true);
		jTableFaturamento.setShowVerticalLines (true);
		jTableFaturamento.setEnabled (true);
		jTableFaturamento.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableFaturamento.setAutoCreateRowSorter(true);
		jTableFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		//Colunas
		jTableFaturamento.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableFaturamento.getColumnModel().getColumn(1).setPreferredWidth(80);
		jTableFaturamento.getColumnModel().getColumn(2).setPreferredWidth(120);
		jTableFaturamento.getColumnModel().getColumn(3).setPreferredWidth(100);
		jTableFaturamento.getColumnModel().getColumn(4).setPreferredWidth(80);

		jTableFaturamento.getColumnModel().getColumn(5).setPreferredWidth(300);

		//Render
		jTableFaturamento.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());//Parcela
		jTableFaturamento.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());//Dias
        jTableFaturamento.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());//data
        // Column 3 holds a BigDecimal, which excluir_parcela_faturamento casts back directly.
        jTableFaturamento.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());//Valor
		jTableFaturamento.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto());//Ano/Mes
        jTableFaturamento.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Texto());//Descrição

	    //Cria campo do GRID
	    jScrollFaturamento= new JScrollPane(jTableFaturamento);
		jScrollFaturamento.setVisible(true);
		jScrollFaturamento.setBounds(150,20,450,150);
		jScrollFaturamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollFaturamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage5.add(jScrollFaturamento);

		//Botoes
		jButtonInserirParcelaFaturamento.setVisible(true);
		jButtonInserirParcelaFaturamento.setBounds(150,190,200,17);
		jButtonInserirParcelaFaturamento.addActionListener(this);
		jButtonInserirParcelaFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonInserirParcelaFaturamento.setForeground(new Color(26,32,183));
		tabpage5.add(jButtonInserirParcelaFaturamento);

		jButtonExcluirParcelaFaturamento.setVisible(true);
		jButtonExcluirParcelaFaturamento.setBounds(400,190,200,18);
		jButtonExcluirParcelaFaturamento.addActionListener(this);
		jButtonExcluirParcelaFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonExcluirParcelaFaturamento.setForeground(new Color(26,32,183));
		tabpage5.add(jButtonExcluirParcelaFaturamento);

		//Aba 7
		JComponent tabpage6 = makeTextPanel ("");
		jTabbedPane1.addTab("Comissionados", icon, tabpage6, "Comissionados");
		jTabbedPane1.setMnemonicAt (6,KeyEvent.VK_7);
		tabpage6.setLayout(null);


		linhasComissionado = new Vector<>();
		colunasComissionado = new Vector<>();
		//Colunas
		colunasComissionado.add("Comissionado");
		colunasComissionado.add("Percentual");
		colunasComissionado.add("Valor Total");
        
		// Comissionados grid; its three columns are filled from opec0030 and opec0028.
		TableModelComissionado = new DefaultTableModel(linhasComissionado,colunasComissionado);
		jTableComissionado = new JTable (TableModelComissionado);
		jTableComissionado.setVisible(true);
		jTableComissionado.getTableHeader().setReorderingAllowed(false);
		jTableComissionado.getTableHeader().setResizingAllowed(true);
		jTableComissionado.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableComissionado.setForeground(Color.black);
		jTableComissionado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableComissionado.setSelectionBackground(Color.green);
		jTableComissionado.setGridColor(Color.lightGray);
		jTableComissionado.setShowHorizontalLines (true);
		jTableComissionado.setShowVerticalLines (true);
		jTableComissionado.setEnabled (true);
		jTableComissionado.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableComissionado.setAutoCreateRowSorter(true);
		jTableComissionado.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableComissionado.getColumnModel().getColumn(0).setPreferredWidth(380);//cod_comissionado
		jTableComissionado.getColumnModel().getColumn(1).setPreferredWidth(100);//perc_comissao
		jTableComissionado.getColumnModel().getColumn(2).setPreferredWidth(100);//valor_comissao


		jTableComissionado.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());//Comissionado
		jTableComissionado.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));//Percentual
        jTableComissionado.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));//Valor Total
		

	    //Cria campo do GRID
	    jScrollComissionado = new JScrollPane(jTableComissionado);
		jScrollComissionado.setVisible(true);
		jScrollComissionado.setBounds(20,20,600,190);
		jScrollComissionado.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollComissionado.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage6.add(jScrollComissionado);
		//Botoes
		jButtonComissao.setVisible(true);
		jButtonComissao.setBounds(225,225,160,17);
		jButtonComissao.addActionListener(this);
		jButtonComissao.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonComissao.setForeground(new Color(26,32,183));
		tabpage6.add(jButtonComissao);

        //Aba 8
		JComponent tabpage7 = makeTextPanel ("");
		jTabbedPane1.addTab("Observação", icon, tabpage7, "Observação");
		jTabbedPane1.setMnemonicAt (7,KeyEvent.VK_7);
		tabpage7.setLayout(null);

		// Observação
		Formobservacao = new JTextArea(0,0);
		// Wraps at word boundaries; buscar writes the stored text only when it is not empty.
		Formobservacao.setVisible (true);
		Formobservacao.addMouseListener(this);	   
		Formobservacao.setLineWrap(true);
	    Formobservacao.setWrapStyleWord(true);
	    jScrollPaneobs= new JScrollPane(Formobservacao);
	    jScrollPaneobs.setBounds(20,20,600,210);
	    jScrollPaneobs.setVisible (true);
		jScrollPaneobs.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    tabpage7.add(jScrollPaneobs);
	
		//Aba Inserções Remanejamento
		JComponent tabpage8 = makeTextPanel ("");
		jTabbedPane1.addTab("Inserções em Remanejamento", icon, tabpage8, "Inserções em Remanejamento");
		jTabbedPane1.setMnemonicAt (8,KeyEvent.VK_8);
		tabpage8.setLayout(null);

        new JPanel();
		
		
		//Grid
		linhasTituloAutorizacaoRemanejamento = new Vector<>();
		// Remanejamento grid: date, program, motivo, status, título, tempo and the zero-padded
		// codigo used by the status menu.
		colunasTituloAutorizacaoRemanejamento = new Vector<>();
		//Colunas
		colunasTituloAutorizacaoRemanejamento.add("Data");
		colunasTituloAutorizacaoRemanejamento.add("Programa");
		colunasTituloAutorizacaoRemanejamento.add("Motivo");
		colunasTituloAutorizacaoRemanejamento.add("Status");

		colunasTituloAutorizacaoRemanejamento.add("Título");

		colunasTituloAutorizacaoRemanejamento.add("Tempo ");
		colunasTituloAutorizacaoRemanejamento.add("Id");

		
		TableModelTituloAutorizacaoRemanejamento = new DefaultTableModel(linhasTituloAutorizacaoRemanejamento,colunasTituloAutorizacaoRemanejamento);
		jTableTituloAutorizacaoRemanejamento = new JTable (TableModelTituloAutorizacaoRemanejamento);
		jTableTituloAutorizacaoRemanejamento.setVisible(true);
		jTableTituloAutorizacaoRemanejamento.getTableHeader().setReorderingAllowed(false);
		jTableTituloAutorizacaoRemanejamento.getTableHeader().setResizingAllowed(true);
		jTableTituloAutorizacaoRemanejamento.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTituloAutorizacaoRemanejamento.setForeground(Color.black);
		jTableTituloAutorizacaoRemanejamento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTituloAutorizacaoRemanejamento.setSelectionBackground(Color.LIGHT_GRAY);
		jTableTituloAutorizacaoRemanejamento.setGridColor(Color.LIGHT_GRAY);
		jTableTituloAutorizacaoRemanejamento.setShowHorizontalLines (true);
		jTableTituloAutorizacaoRemanejamento.setShowVerticalLines (true);
		jTableTituloAutorizacaoRemanejamento.setEnabled (true);
		jTableTituloAutorizacaoRemanejamento.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableTituloAutorizacaoRemanejamento.setAutoCreateRowSorter(true);
		jTableTituloAutorizacaoRemanejamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableTituloAutorizacaoRemanejamento.setToolTipText("Selecione a inserção e Click com botão direito do mouse para alterar status");

        jTableTituloAutorizacaoRemanejamento.addKeyListener(new java.awt.event.KeyListener() {    
            @Override
            public void keyTyped(KeyEvent e) {    
            }    
            @Override
            public void keyPressed(KeyEvent e) {    
             }
            @Override
             public void keyReleased(KeyEvent e) {    
            } 
        });   
        jTableTituloAutorizacaoRemanejamento.addMouseListener(new java.awt.event.MouseListener() {    
            @Override
            public void mouseEntered(MouseEvent e){}    
            @Override
            public void mouseExited(MouseEvent e){}    

            @Override
        	public void mousePressed(MouseEvent e){ 
        		   int pegalinha = 0;
        		   pegalinha = jTableTituloAutorizacaoRemanejamento.getSelectedRow();
        		   if (pegalinha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione uma posição", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }
                    //data da inserção selecionada
                    Object obj_posicao1 = null;
                    obj_posicao1 = jTableTituloAutorizacaoRemanejamento.getValueAt(jTableTituloAutorizacaoRemanejamento.getSelectedRow(), 0);
        		}    
 
            @Override
        	public void mouseReleased(MouseEvent e){ }    

        	//Direito do mouse
            @Override
        	public void mouseClicked(MouseEvent e){
        		if (e.getButton()==MouseEvent.BUTTON2){}

        		if (e.getButton()==MouseEvent.BUTTON3){

        			int ver_linha = 0;
        			ver_linha = jTableTituloAutorizacaoRemanejamento.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }
        			//Botão direito .. chamar função
        			int idSistema = 0;
        	    	Object obj_posicao = null;
        	    	// Column 6 holds the eight-digit codigo string; parseInt drops the padding, so
        	    	// "00001234" becomes 1234 for the status menu.
        	    	obj_posicao = jTableTituloAutorizacaoRemanejamento.getValueAt(jTableTituloAutorizacaoRemanejamento.getSelectedRow(), 6);
        			idSistema = Integer.parseInt(obj_posicao.toString().trim());
        			//Status de Inserção
        			new Botao_Direito_Mouse_StatusRemanejamento_Opec0073(e.getComponent(), e.getX(), e.getY(),idSistema);
        		}

        	   }    
        });   
        
        
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(0).setPreferredWidth(70);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(1).setPreferredWidth(70);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(2).setPreferredWidth(200);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(3).setPreferredWidth(120);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(4).setPreferredWidth(290);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(5).setPreferredWidth(70);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(6).setPreferredWidth(70);
		
		jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Numero());//Id
		// Tempo is rendered as a two-decimal value.
		jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Moeda(2));//Tempo

	    //Cria campo do GRID
		jScrollTituloAutorizacaoRemanejamento = new JScrollPane(jTableTituloAutorizacaoRemanejamento);
		jScrollTituloAutorizacaoRemanejamento.setVisible(true);
		jScrollTituloAutorizacaoRemanejamento.setBounds(10,10,620,230);
		jScrollTituloAutorizacaoRemanejamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTituloAutorizacaoRemanejamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage8.add(jScrollTituloAutorizacaoRemanejamento);
	
		//Botao
		jButtonRelatorio.setBounds(20,540,200,17);
		// Placed on the main panel below the tabs, so the report is reachable from any tab.
		jButtonRelatorio.setToolTipText("Clique para Visualizar Mídia");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26,32,183));
		pl.add(jButtonRelatorio);
		
		// Adiciona Formulario em Tela-------------------------------------------------------------------------------------

		f.add(pl);
		f.setVisible(true);

		//Passo Inicial
		LimparImagem(1,0);
		// Start-up clears the form and the Opec0073_2 buffer (arquivo 1), selects the first tab,
		// then opens every identification field for a new entry.
		HabilitaFormOpec0073();
		Formautorizacao.requestFocus();
		
	
	}
    
    // Translates a stored local_cobranca code into its label with Opec0073.TabelaDisplay in
    // direction 1. The combo is made editable for the call because a non-editable JComboBox
    // ignores setSelectedItem for a value not in its list; it is locked again afterwards.
    public static void atualiza_combo_local_cobranca(String valor)
    {
    	String pega = Opec0073.TabelaDisplay(valor.trim(), "local_cobranca", 1);
    	Combolocal_cobranca.setEditable(true);
    	Combolocal_cobranca.setSelectedItem(pega);
    	Combolocal_cobranca.setEditable(false);
    }

    // Reverse of atualiza_combo_local_cobranca: takes the selected label and asks TabelaDisplay in
    // direction 0 for the code to store.
    public static String inserir_banco_local_cobranca()
    {
    	String pegar = (String) Combolocal_cobranca.getSelectedItem();
    	pegar = pegar.trim();
    	String pega=null;
    	pega = Opec0073.TabelaDisplay(pegar,"local_cobranca",0);
    	return pega.trim();   	
    }

    // Same label translation for status_apuracao, with the same temporary editability.
    public static void atualiza_combo_status_apuracao(String valor)
    {
    	String pega = Opec0073.TabelaDisplay(valor.trim(), "status_apuracao", 1);
    	Combostatus_apuracao.setEditable(true);
    	Combostatus_apuracao.setSelectedItem(pega);
    	Combostatus_apuracao.setEditable(false);
    }

    // Reverse translation for status_apuracao, from the selected label to the stored code.
    public static String inserir_banco_status_apuracao()
    {
    	String pegar = (String) Combostatus_apuracao.getSelectedItem();
    	pegar = pegar.trim();
    	String pega=null;
    	pega = Opec0073.TabelaDisplay(pegar,"status_apuracao",0);
    	return pega.trim();   	
    }

    // Fatura contra uses the local_cobranca table in TabelaDisplay, because both combos share the
    // same labels.
    public static void atualiza_combo_fatura_contra(String valor)
    {
    	String pega = Opec0073.TabelaDisplay(valor.trim(), "local_cobranca", 1);
    	Combofatura_contra.setEditable(true);
    	Combofatura_contra.setSelectedItem(pega);
    	Combofatura_contra.setEditable(false);
    }

    // Reverse translation for fatura contra, again through the local_cobranca table.
    public static String inserir_banco_fatura_contra()
    {
    	String pegar = (String) Combofatura_contra.getSelectedItem();
    	pegar = pegar.trim();
    	String pega=null;
    	pega = Opec0073.TabelaDisplay(pegar,"local_cobranca",0);
    	return pega.trim();   	
    }
    
    
    
	// Reloads the Ocorrências grid for the authorization in Opec0073_2, newest first and capped at
	// 500 rows. Dates are formatted to text with Validacao.formato_usuario_data, so sorting that
	// column compares text.
	public void MontaGridOcorrencia()
	{
		TableModelOcorrencia.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select data_ocorrencia, descricao, tempo, titulo ";		
		q+=" from opec0228 ";
		q+=" where autorizacao = ? ";
		q+=" order by data_ocorrencia desc "; 
		q+=" offset 0 limit 500 ; "; //por paginacao  
		
		try{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, Opec0073_2.getautorizacao());
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
		     linhagrid3.addElement(rs.getString(2).trim());
		     linhagrid3.addElement(rs.getBigDecimal(3));
		     linhagrid3.addElement(rs.getString(4).trim());
		    
		     TableModelOcorrencia.addRow(linhagrid3);	     
	       }
		
		 TableModelOcorrencia.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e15){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 15 ! \n" + e15.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e16){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 16 ! \n" + e16.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	 // Scratch value for MontagridPesquisaTituloAutorizacaoRemanejamento: it holds the raw
	 // status_remanej code until combo_tipoProtocolo replaces it with the label.
	 private String tipo_protocolo="";
	 
		// Turns tipo_protocolo into its label through Opec0074.TabelaDisplay in direction 1, using
		// the remanejamento_executado table.
		public String combo_tipoProtocolo()
		{
			String pegar = tipo_protocolo;
			String pega=null;
			pega = Opec0074.TabelaDisplay(pegar.trim(),"remanejamento_executado",1);
			return pega;
		}	
	
	// Fills the remanejamento tab with opec0074 rows of one authorization whose break74 is '9999'
	// and whose data_programa lies in the given range, joined to opec0045 for the reason text.
	// buscar passes the first and last day of the authorization's month.
	public void MontagridPesquisaTituloAutorizacaoRemanejamento(String autorizacao,String dataprograma_inicio, String dataprograma_final)
	{
		TableModelTituloAutorizacaoRemanejamento.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select opec0074.programa ,data_programa,opec0045.descricao,opec0074.titulo , opec0074.tempo_com ,opec0074.codigo    ";	
		q+=" , status_remanej  ";	
		q+=" from opec0074  , opec0045 ";
		q+=" where autorizacao=?";
		q+=" and   data_programa>=?";
		q+=" and   data_programa<=?";
		// '9999' is the break value GravaRegistroOpec0074 writes when no free space was found, so
		// this grid lists the insertions still waiting for a place.
		q+=" and break74 = '9999'";
		q+=" and opec0074.erro = opec0045.codigo";
		q+=" order by data_programa , programa";
		
		try{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, autorizacao);
	      // The dates arrive as strings such as "2024-03-01" and are bound with Types.OTHER,
	      // leaving the database to convert them for the comparison.
	      st.setObject(2, dataprograma_inicio, Types.OTHER);
	      st.setObject(3, dataprograma_final, Types.OTHER);
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     String str = Integer.toString(rs.getInt(6));
		     // The codigo is padded to eight digits for display: 1234 becomes "00001234".
		     str = Validacao.preencheZerosEsquerda(str, 8);
		     
		     tipo_protocolo = rs.getString(7).trim();
		     // The raw code goes through the tipo_protocolo field because combo_tipoProtocolo
		     // takes no argument; the label it returns is what the cell shows.
		     tipo_protocolo = combo_tipoProtocolo();
		     
		     linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
		     linhagrid3.addElement(rs.getString(1).trim());
		     linhagrid3.addElement(rs.getString(3).trim());
		     linhagrid3.addElement(tipo_protocolo);
		     linhagrid3.addElement(rs.getString(4).trim());
		     linhagrid3.addElement(rs.getBigDecimal(5));
		     linhagrid3.addElement(str);
		    
		     TableModelTituloAutorizacaoRemanejamento.addRow(linhagrid3);	     
	       }
		
		 TableModelTituloAutorizacaoRemanejamento.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e3){JOptionPane.showMessageDialog(null, "Autoriza\u00e7\u00e3o Remanejamento - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e4){JOptionPane.showMessageDialog(null, "Autoriza\u00e7\u00e3o Remanejamento  - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	
	// Lists the commission holders of the loaded authorization with percentage and value, joining
	// opec0028 to opec0030 for the name; at most 100 rows.
	public void MontaGridComissionado()
	{
		TableModelComissionado.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select opec0030.comissionado, opec0028.percentual, opec0028.valor_total ";		
		q+=" from opec0030, opec0028 ";
		q+=" where opec0028.autorizacao = ? and opec0030.cod_comissionad = opec0028.codigo ";
		q+=" order by opec0028.autorizacao, opec0028.codigo"; 
		q+=" offset 0 limit 100 ; "; //por paginacao  
		
		try{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, Opec0073_2.getautorizacao());
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(rs.getString(1).trim());
		     linhagrid3.addElement(rs.getBigDecimal(2));
		     linhagrid3.addElement(rs.getBigDecimal(3));
		    
		     TableModelComissionado.addRow(linhagrid3);	     
	       }
		
		 TableModelComissionado.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e17){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 17 ! \n" + e17.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e18){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 18 ! \n" + e18.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	// Lists billing parcels of the loaded authorization from opec0198 with the opec0195
	// description, ordered by parcela and capped at 100 rows.
	public void MontaGridFaturamento()
	{
		TableModelFaturamento.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select parcela, dias, data_vencimento, valor, ano_mes, opec0195.descricao ";		
		q+=" from opec0198, opec0195 ";
		q+=" where autorizacao = ? and opec0195.codigo = opec0198.codigo_fat ";
		q+=" order by autorizacao, parcela";
		q+=" offset 0 limit 100 ; "; //por paginacao  
		
		try{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, Opec0073_2.getautorizacao());
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(rs.getInt(1));
		     linhagrid3.addElement(rs.getInt(2));
		     linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
		     linhagrid3.addElement(rs.getBigDecimal(4));
		     // ano_mes goes through Mascara.ANO_MES for display only; the stored value is
		     // unchanged.
		     linhagrid3.addElement(Mascara.ANO_MES.mascarar_ano_mes(rs.getString(5).trim()));
		     linhagrid3.addElement(rs.getString(6).trim());
		    
		     TableModelFaturamento.addRow(linhagrid3);	     
	       }
		
		 TableModelFaturamento.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e19){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 19 ! \n" + e19.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e20){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 20 ! \n" + e20.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	// Static so it can run without an instance. It lists the titles of the given authorization
	// from opec0223 ordered by numero_midia and then selects the first row.
	public static void MontaGridProgramacaoI(String autorizacao)
	{
		TableModelProgramacaoI.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select tempo_com, titulo, material, numero_midia ";		
		q+=" from opec0223 ";
		q+=" where autorizacao = ? ";
		q+=" order by  autorizacao, numero_midia ; "; 
		
		try
		{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, autorizacao);
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(rs.getBigDecimal(1));
		     linhagrid3.addElement(rs.getString(2).trim());
		     linhagrid3.addElement(rs.getString(3).trim());
		     linhagrid3.addElement(rs.getInt(4));
		    
		     TableModelProgramacaoI.addRow(linhagrid3);	     
	       }
		
		 TableModelProgramacaoI.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e21){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 21 ! \n" + e21.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e22){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 22 ! \n" + e22.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		
		// Selecting row 0 gives inserir_programacao and atualiza_grid a title to work with right
		// after a load.
		if(jTableProgramacaoI.getRowCount() > 0) {jTableProgramacaoI.setRowSelectionInterval(0,0);}
	}
	
	// Loads the programs of one title from opec0233, keyed by authorization, tempo and título and
	// joined with opec0070 for the program name and opec0234 for the type description. The tempo
	// is bound as BigDecimal, so it has to equal the stored value.
	public static void MontaGridProgramacaoII(String autorizacao, BigDecimal tempo_comt, String titulot)
	{
		TableModelProgramacaoII.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select opec0233.programa, opec0070.programa, opec0233.tipo, opec0234.descricao, opec0233.quant_dia, opec0233.dia_inicio, opec0233.dia_fim, opec0233.loc_nac, opec0233.unitario, opec0233.valor_total, opec0233.valor_tabela, opec0233.break_especific, opec0233.qual_break, opec0233.posicao_break, opec0233.restrito, opec0233.horario_inicial, opec0233.horario_final , opec0233.codigo";					
		q+=" from opec0233 , opec0070 , opec0234 ";
		q+=" where opec0233.autorizacao = ?";
		q+=" and opec0233.tempo_com = ?";
		q+=" and opec0233.titulo = ?";
		q+=" and opec0070.sigla = opec0233.programa  ";		
		q+=" and opec0234.tipo = opec0233.tipo ";
				                    		
		q+=" order by opec0233.autorizacao, opec0233.tempo_com, opec0233.titulo ; ";
		
		try
		{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, autorizacao);
	      st.setBigDecimal(2, tempo_comt);
	      st.setString(3, titulot);
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(rs.getString(1).trim());
		     linhagrid3.addElement(rs.getString(2).trim());
		     // Tipo, espaço and the two times pass through display helpers: Mascara for tipo and
		     // hora, and Opec0233.TabelaDisplay for the espaço description placed next to its raw
		     // code.
		     linhagrid3.addElement(Mascara.TIPO.mascarar_tipo(rs.getString(3).trim()));
		     linhagrid3.addElement(rs.getString(4).trim());
		     linhagrid3.addElement(rs.getInt(5));
		     linhagrid3.addElement(rs.getInt(6));
		     linhagrid3.addElement(rs.getInt(7));
		     linhagrid3.addElement(rs.getString(8).trim());
		     linhagrid3.addElement(Opec0233.TabelaDisplay(rs.getString(8).trim(),"espaco",1));
		     linhagrid3.addElement(rs.getBigDecimal(9));
		     linhagrid3.addElement(rs.getBigDecimal(10));
		     linhagrid3.addElement(rs.getBigDecimal(11));
		     linhagrid3.addElement(rs.getString(12).trim());
		     linhagrid3.addElement(rs.getInt(13));
		     linhagrid3.addElement(rs.getInt(14));
		     linhagrid3.addElement(rs.getString(15).trim());
		     linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(16).trim()));
		     linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(17).trim()));
		     linhagrid3.addElement(rs.getInt(18));
		    
		     TableModelProgramacaoII.addRow(linhagrid3);	     
	       }
		
		 TableModelProgramacaoII.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e23){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 23 ! \n" + e23.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e24){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 24 ! \n" + e24.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	
	// Fills the cliente pair from the Scecli buffer; same result as buscarFornecedorArquivo, with
	// the razão written first.
	public void buscar_cliente()
	{ 
		Formrazao_cliente.setText(Scecli.getrazao());
		String str="";
		str = Integer.toString(Scecli.getcodigo());
		Formcliente.setText(str.toString());
    }
	
	// Fills the emissora pair from the Opec0071 buffer, as buscarOpec0071 does.
	public void buscar_emissora()
	{  
		 String str ="";
		 str = Integer.toString(Opec0071.getcod_rede());
		 Formemissora.setText(str.toString());			
		 Formrazao_emissora.setText(Opec0071.getemissora());
	}
	
	// Called after a successful Scecli search; writes the found code and razão into the form.
	public void buscarFornecedorArquivo()
    {  
		String str ="";
		str = Integer.toString(Scecli.getcodigo());
		Formcliente.setText(str.toString());
		Formrazao_cliente.setText(Scecli.getrazao());
	}
	
	// Writes the agency found in Scefor into its code and razão fields.
	public void buscarAgencia()
    {  
		Formrazao_agencia.setText(Scefor.getrazao());		
		String str="";		
		str = Integer.toString(Scefor.getcodigo());
		Formcod_agencia.setText(str.toString());
	}
	
	public void buscarScevend()
    {  
		// Writes the contact found in Scevend into the Contato pair.
		Formnome_contato.setText(Scevend.getnome());
		String str="";
		str = Integer.toString(Scevend.getcod_contato());
		Formcod_contato.setText(str.toString());
	}
	
	public void buscarOpec0041()
    {  
		// Writes the praça found in Opec0041 into Formrota and Formrazao_rota.
		String str="";
		str = Integer.toString(Opec0041.getcod_venda());
		Formrota.setText(str.toString());
		Formrazao_rota.setText(Opec0041.getemissora_venda());
	}
	
	public void buscarOpec0071()
    {  
		String str="";
		// Writes the emissora found in Opec0071 into its pair.
		Formrazao_emissora.setText(Opec0071.getemissora());		
		str = Integer.toString(Opec0071.getcod_rede());
		Formemissora.setText(str.toString());
	}
	
	public void buscarOpec0036()
    {  
		// Writes the price table found in Opec0036 into Formtabela and Formrazao_tabela.
		String str="";
		Formrazao_tabela.setText(Opec0036.gettabela());
		str = Integer.toString(Opec0036.getcod_tabela());
		Formtabela.setText(str.toString());
	}
	
	public void buscarOpec0032()
    {  
		// Writes the representante found in Opec0032 into its pair.
		String str="";
		str = Integer.toString(Opec0032.getcod_repres());
		Formrepresentantes.setText(str.toString());
		Formrazao_representantes.setText(Opec0032.getrepresentante());
	}
	
	public void buscarOpec0072()
    {  
		// Writes the record found in Opec0072 into Formvenda_perm and Formrazao_vendaperm.
		Formrazao_vendaperm.setText(Opec0072.getdescricao());
		String str="";		
		str = Integer.toString(Opec0072.getcod_tip_venda());
		Formvenda_perm.setText(str.toString());
	}
	
	public void buscarOpec0230()
    {  
		// Writes the billing type found in Opec0230 into the Faturamento pair.
		Formrazao_faturamento.setText(Opec0230.gettipo_fat());
		String str="";
		str = Integer.toString(Opec0230.getcodigo_fat());
		Formcod_tipo_fat.setText(str.toString());
	}

    
    //FIM DA DECLARACAO DO COMPONENTES DA TELA

 public void buscar()
  {String str = "";
  
  
      // Copies every field of Opec0073_2 into the form, then reloads all grids for that
      // authorization. Integer fields become text, so a stored 0 shows as "0" rather than empty.
      str = Integer.toString(Opec0073_2.getemissora());
            Formemissora.setText(str);   
            Formautorizacao.setText(Opec0073_2.getautorizacao());
            Formdata_venda.setValue(Opec0073_2.getdata_venda());
      str = Integer.toString(Opec0073_2.getcod_tipo_fat());
            Formcod_tipo_fat.setText(str);   
      str = Integer.toString(Opec0073_2.getcod_agencia());
            Formcod_agencia.setText(str);   
      str = Integer.toString(Opec0073_2.getcod_cobranca());
            Formcod_cobranca.setText(str);   
      str = Integer.toString(Opec0073_2.getcod_contato());
            Formcod_contato.setText(str);   
      str = Integer.toString(Opec0073_2.getatividade());
            Formatividade.setText(str);   
            Formperc_desconto.setValorObject(Opec0073_2.getperc_desconto());
      str = Integer.toString(Opec0073_2.getveiculadas());
            Formveiculadas.setText(str);   
            Formano.setText(Opec0073_2.getano());
            Formmes.setText(Opec0073_2.getmes());
      str = Integer.toString(Opec0073_2.getvenda_perm());
            Formvenda_perm.setText(str);   
            Formdata_vencimento.setValue(Opec0073_2.getdata_vencimento());
            Formproduto.setText(Opec0073_2.getproduto());
      str = Integer.toString(Opec0073_2.getemissora_agen());
            Formemissora_agen.setText(str);   
      str = Integer.toString(Opec0073_2.getrepresentantes());
            Formrepresentantes.setText(str);   
            Formvalor_total.setValorObject(Opec0073_2.getvalor_total());
            Formvalor_bruto.setValorObject(Opec0073_2.getvalor_bruto());
            Formvalor_liquido.setValorObject(Opec0073_2.getvalor_liquido());
            Formvalor_liquido2.setValorObject(Opec0073_2.getvalor_afaturar());
            Formvalor_agencia.setValorObject(Opec0073_2.getvalor_agencia());
            Formdesc_concedido.setValorObject(Opec0073_2.getdesc_concedido());
            Formperc_agencia.setValorObject(Opec0073_2.getperc_agencia());
      str = Integer.toString(Opec0073_2.getrota());
            Formrota.setText(str);   
      str = Integer.toString(Opec0073_2.gettabela());
            Formtabela.setText(str);   
            Formusuario.setText(Opec0073_2.getusuario());
            Formaut_agencia.setText(Opec0073_2.getaut_agencia());
            Formaut_permuta.setText(Opec0073_2.getaut_permuta());
            Comboprioridade.setSelectedItem(Opec0073_2.getprioridade());
         if(Opec0073_2.getconc_desconto().equals("S"))
         {
            // The box and its "S"/"N" mirror are set together, so the flag is right whether or not
            // setSelected fires an item event.
            conc_desconto = "S";
            Checkconc_desconto.setSelected(true);

         }
         else
         {
            conc_desconto = "N";
            Checkconc_desconto.setSelected(false);

         }
            // AtualizarTelaBuffer saves the selected label itself, so the stored value is selected
            // back directly; a value outside the list leaves the combo on its previous choice.
            Combolocal_cobranca.setSelectedItem(Opec0073_2.getlocal_cobranca());
            Combofatura_contra.setSelectedItem(Opec0073_2.getfatura_contra());
         if(!Opec0073_2.getobservacao().equals(""))
         {
            // An empty stored observação leaves the text area as it was; the navigation handlers
            // clear it before calling buscar so text from the previous record does not carry over.
            Formobservacao.setText(Opec0073_2.getobservacao());
         }
            Combostatus_apuracao.setSelectedItem(Opec0073_2.getstatus_apuracao());
         if(Opec0073_2.gettransf_fatut().equals("S"))
         {
            transf_fatut = "S";
            Checktransf_fatut.setSelected(true);

         }
         else
         {
            transf_fatut = "N";
            Checktransf_fatut.setSelected(false);

         }
            Formvalor_ecad.setValorObject(Opec0073_2.getvalor_ecad());
            Formdata_transf.setValue(Opec0073_2.getdata_transf());
            Formvalor_informado.setValorObject(Opec0073_2.getvalor_informado());
            Formpreco_ano.setText(Opec0073_2.getpreco_ano());
            Formpreco_mes.setText(Opec0073_2.getpreco_mes());
            Formrazao_cliente.setText(Opec0073_2.getrazao_cliente());
            Formrazao_rota.setText(Opec0073_2.getrazao_rota());
            Formrazao_tabela.setText(Opec0073_2.getrazao_tabela());
            Formrazao_representantes.setText(Opec0073_2.getrazao_representantes());
            Formrazao_vendaperm.setText(Opec0073_2.getrazao_vendaperm());
            Formrazao_faturamento.setText(Opec0073_2.getrazao_faturamento());
            Formrazao_emissora.setText(Opec0073_2.getrazao_emissora());
            Formnome_contato.setText(Opec0073_2.getnome_contato());
            Formrazao_agencia.setText(Opec0073_2.getrazao_agencia());
      str = Integer.toString(Opec0073_2.getnumero_midia());
            Formnumero_midia.setText(str);   
      str = Integer.toString(Opec0073_2.getparcela());
            Formparcela.setText(str);   
            Formja_faturado.setValorObject(Opec0073_2.getja_faturado());
            Formdata_emissao.setValue(Opec0073_2.getdata_emissao());
            Formvl_tot_tabela.setValorObject(Opec0073_2.getvl_tot_tabela());
      str = Integer.toString(Opec0073_2.getdia_inicio());
            Formdia_inicio.setText(str);   
      str = Integer.toString(Opec0073_2.getdia_fim());
            Formdia_fim.setText(str);   
            Formdata_001.setValue(Opec0073_2.getdata_001());
            Formdata_002.setValue(Opec0073_2.getdata_002());
            Formnota_fiscal.setText(Opec0073_2.getnota_fiscal());
         if(Opec0073_2.getcalculo_perc().equals("S"))
         {
            // Calcula % also decides whether the agency value may be typed: locked when computed,
            // editable otherwise.
            calculo_perc = "S";
            Checkcalculo_perc.setSelected(true);
            Formvalor_agencia.setEditable(false);
            

         }
         else
         {
            calculo_perc = "N";
            Checkcalculo_perc.setSelected(false);
            Formvalor_agencia.setEditable(true);           

         }
            Formcampanha.setText(Opec0073_2.getcampanha());
      str = Integer.toString(Opec0073_2.getos_numero());
            Formos_numero.setText(str);  
      str = Integer.toString(Opec0073_2.getclientes());
            Formcliente.setText(str);  
            
            // The grids load after the fields so they use the authorization just copied from the
            // buffer.
            MontaGridOcorrencia();
           MontaGridComissionado();
           MontaGridFaturamento();
           
           //montando gride de pesquisa de TITULO
    String dia_inicial_mes = "";     
    // Builds the month range for the remanejamento grid: ano "2024" and mes "02" give "2024-02-01"
    // to "2024-02-29". An empty or non-numeric ano or mes makes parseInt throw here, before the
    // programming grids are filled.
    dia_inicial_mes = Opec0073_2.getano().trim()+"-"+Opec0073_2.getmes().trim()+"-01";
    int dia_finalMes = Validacao.getUltimoDiaMes(Integer.parseInt(Opec0073_2.getano()),Integer.parseInt(Opec0073_2.getmes()));
    String dia_final_mes = "";
    dia_final_mes = Opec0073_2.getano().trim()+"-"+Opec0073_2.getmes().trim()+"-"+dia_finalMes;
    MontagridPesquisaTituloAutorizacaoRemanejamento(Opec0073_2.getautorizacao(),dia_inicial_mes,dia_final_mes);
           
           //montando gride de programacao
    MontaGridProgramacaoI(Opec0073_2.getautorizacao());
    
            // Repeats MontaGridProgramacaoI's selection of row 0 and loads that first title's
            // programs, setting tempo_com and titulo for later clicks and buttons.
            int quantidadeRowProgramacaoI = jTableProgramacaoI.getRowCount();
            if(quantidadeRowProgramacaoI > 0)
            {
                jTableProgramacaoI.setRowSelectionInterval(0, 0);
                Object obj = null;
                obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 0);
                tempo_com = new BigDecimal(obj.toString().trim());
                obj = null;
                obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 1);
                titulo = obj.toString().trim();
                
                TableModelProgramacaoII.setRowCount(0);         
                MontaGridProgramacaoII(Opec0073_2.getautorizacao(),tempo_com,titulo);
                int quantidadeRowProgramacaoII = jTableProgramacaoII.getRowCount();
                if(quantidadeRowProgramacaoII > 0)
                {
                   jTableProgramacaoII.setRowSelectionInterval(0, 0);
                }
            }
            else
            {
                // With no titles both programming grids are emptied, so programs of a previous
                // record do not remain.
                TableModelProgramacaoI.setRowCount(0);
                TableModelProgramacaoII.setRowCount(0);
            }
  }//END METODO BUSCAR()

 // Copies the form back into Opec0073_2. Each numeric text field stores 0 when empty and goes
 // through Integer.parseInt otherwise, so non-numeric text throws and stops the copy part way. The
 // recalculation at the end changes only the screen; the save handlers call this method again
 // after confirmation, and that second pass copies the recalculated values.
 public void AtualizarTelaBuffer()
  
  {

   String Formnulo = "";
   
    Formnulo = Formemissora.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setemissora(0);
       }
    else
       {
         int i = Integer.parseInt(Formemissora.getText());
         Opec0073_2.setemissora(i);
       }                
    // Stored with the mask characters as typed; excluir_parcela_faturamento strips them for its
    // own keys.
    Opec0073_2.setautorizacao(Formautorizacao.getText());
          // The DateField value is cast to Date and stored with flag 0, the flag every date setter
          // here receives.
          Opec0073_2.setdata_venda((Date) Formdata_venda.getValue(),0);   
    Formnulo = Formcod_tipo_fat.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setcod_tipo_fat(0);
       }
    else
       {
         int i = Integer.parseInt(Formcod_tipo_fat.getText());
         Opec0073_2.setcod_tipo_fat(i);
       }                
    Formnulo = Formcod_agencia.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setcod_agencia(0);
       }
    else
       {
         int i = Integer.parseInt(Formcod_agencia.getText());
         Opec0073_2.setcod_agencia(i);
       }                
    Formnulo = Formcliente.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setclientes(0);
       }
    else
       {
         int i = Integer.parseInt(Formcliente.getText());
         Opec0073_2.setclientes(i);
       }                
    Formnulo = Formcod_cobranca.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setcod_cobranca(0);
       }
    else
       {
         int i = Integer.parseInt(Formcod_cobranca.getText());
         Opec0073_2.setcod_cobranca(i);
       }                
    Formnulo = Formcod_contato.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setcod_contato(0);
       }
    else
       {
         int i = Integer.parseInt(Formcod_contato.getText());
         Opec0073_2.setcod_contato(i);
       }                
    Formnulo = Formatividade.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setatividade(0);
       }
    else
       {
         int i = Integer.parseInt(Formatividade.getText());
         Opec0073_2.setatividade(i);
       }                
    // Money fields hand over their BigDecimal through getValor, with no text parsing.
    Opec0073_2.setperc_desconto(Formperc_desconto.getValor());
    Formnulo = Formveiculadas.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setveiculadas(0);
       }
    else
       {
         int i = Integer.parseInt(Formveiculadas.getText());
         Opec0073_2.setveiculadas(i);
       }                
    Opec0073_2.setano(Formano.getText());
    Opec0073_2.setmes(Formmes.getText());
    Formnulo = Formvenda_perm.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setvenda_perm(0);
       }
    else
       {
         int i = Integer.parseInt(Formvenda_perm.getText());
         Opec0073_2.setvenda_perm(i);
       }                
          Opec0073_2.setdata_vencimento((Date) Formdata_vencimento.getValue(),0);   
    Opec0073_2.setproduto(Formproduto.getText());
    Formnulo = Formemissora_agen.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setemissora_agen(0);
       }
    else
       {
         int i = Integer.parseInt(Formemissora_agen.getText());
         Opec0073_2.setemissora_agen(i);
       }                
    Formnulo = Formrepresentantes.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setrepresentantes(0);
       }
    else
       {
         int i = Integer.parseInt(Formrepresentantes.getText());
         Opec0073_2.setrepresentantes(i);
       }                
    Opec0073_2.setvalor_total(Formvalor_total.getValor()); 
    Opec0073_2.setvalor_bruto(Formvalor_bruto.getValor());     
    Opec0073_2.setvalor_liquido(Formvalor_liquido.getValor());
    Opec0073_2.setvalor_afaturar((Formvalor_liquido2.getValor()));
    Opec0073_2.setdesc_concedido(Formdesc_concedido.getValor());
    Opec0073_2.setperc_agencia(Formperc_agencia.getValor());
    Formnulo = Formrota.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setrota(0);
       }
    else
       {
         int i = Integer.parseInt(Formrota.getText());
         Opec0073_2.setrota(i);
       }                
    Formnulo = Formtabela.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.settabela(0);
       }
    else
       {
         int i = Integer.parseInt(Formtabela.getText());
         Opec0073_2.settabela(i);
       }                
    Opec0073_2.setusuario(Formusuario.getText());
    Opec0073_2.setaut_agencia(Formaut_agencia.getText());
    Opec0073_2.setaut_permuta(Formaut_permuta.getText());
    // Combo choices are saved as their display labels through toString.
    Opec0073_2.setprioridade(Comboprioridade.getSelectedItem().toString());
        if(Checkconc_desconto.isSelected() == true)
         {
            conc_desconto = "S";
         }
         else
         {
            conc_desconto = "N";

         }
    // The flag is derived from the box at save time, overriding whatever the item listener last
    // set.
    Opec0073_2.setconc_desconto(conc_desconto);
    Opec0073_2.setlocal_cobranca(Combolocal_cobranca.getSelectedItem().toString());
    Opec0073_2.setfatura_contra(Combofatura_contra.getSelectedItem().toString());
    Opec0073_2.setobservacao(Formobservacao.getText());
    Opec0073_2.setstatus_apuracao(Combostatus_apuracao.getSelectedItem().toString());
        if(Checktransf_fatut.isSelected() == true)
         {
            transf_fatut = "S";
         }
         else
         {
            transf_fatut = "N";

         }
    Opec0073_2.settransf_fatut(transf_fatut);
          Opec0073_2.setdata_transf((Date) Formdata_transf.getValue(),0);   
    Opec0073_2.setvalor_informado(Formvalor_informado.getValor());  
    Opec0073_2.setpreco_ano(Formpreco_ano.getText());  
    Opec0073_2.setpreco_mes(Formpreco_mes.getText());
    Opec0073_2.setrazao_cliente(Formrazao_cliente.getText());
    Opec0073_2.setrazao_rota(Formrazao_rota.getText());
    Opec0073_2.setrazao_tabela(Formrazao_tabela.getText());
    Opec0073_2.setrazao_representantes(Formrazao_representantes.getText());
    Opec0073_2.setrazao_vendaperm(Formrazao_vendaperm.getText());
    Opec0073_2.setrazao_faturamento(Formrazao_faturamento.getText());
    Opec0073_2.setrazao_emissora(Formrazao_emissora.getText());
    Opec0073_2.setnome_contato(Formnome_contato.getText());
    Opec0073_2.setrazao_agencia(Formrazao_agencia.getText());
    Formnulo = Formnumero_midia.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setnumero_midia(0);
       }
    else
       {
         int i = Integer.parseInt(Formnumero_midia.getText());
         Opec0073_2.setnumero_midia(i);
       }                
    Formnulo = Formparcela.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setparcela(0);
       }
    else
       {
         int i = Integer.parseInt(Formparcela.getText());
         Opec0073_2.setparcela(i);
       }                
    Opec0073_2.setvalor_ecad(Formvalor_ecad.getValor());
    Opec0073_2.setja_faturado(Formja_faturado.getValor());
          Opec0073_2.setdata_emissao((Date) Formdata_emissao.getValue(),0);   
    Opec0073_2.setvl_tot_tabela(Formvl_tot_tabela.getValor());
    Formnulo = Formdia_inicio.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setdia_inicio(0);
       }
    else
       {
         int i = Integer.parseInt(Formdia_inicio.getText());
         Opec0073_2.setdia_inicio(i);
       }                
    Formnulo = Formdia_fim.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setdia_fim(0);
       }
    else
       {
         int i = Integer.parseInt(Formdia_fim.getText());
         Opec0073_2.setdia_fim(i);
       }                
          Opec0073_2.setdata_001((Date) Formdata_001.getValue(),0);   
          Opec0073_2.setdata_002((Date) Formdata_002.getValue(),0);   
    Opec0073_2.setnota_fiscal(Formnota_fiscal.getText());
    Opec0073_2.setvalor_agencia(Formvalor_agencia.getValor()); 
      if(Checkcalculo_perc.isSelected() == true)
         {
            calculo_perc = "S";
         }
         else
         {
            calculo_perc = "N";

         }
    Opec0073_2.setcalculo_perc(calculo_perc);
    Opec0073_2.setcampanha(Formcampanha.getText());
    Formnulo = Formos_numero.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setos_numero(0);
       }
    else
       {
         int i = Integer.parseInt(Formos_numero.getText());
         Opec0073_2.setos_numero(i);
       }                
   // Recalculates discount, agency value, líquido and a faturar on screen from the current inputs.
   ValoresFaturar();
   ValorAgencia();
   
   
  }//FIM DO METODO ATUALIZATELABUFFER


    // After a cliente is found, makes code and razão read-only, disables their lookup button and
    // removes this object's mouse and key listeners, so clicks and F-keys on them stop acting.
    public void DesativaFormScecli() {
        Formcliente.setEditable(false);
        Formrazao_cliente.setEditable(false);
        this.jButtonLookupCliente.setEnabled(false);
        Formcliente.removeMouseListener(this);
        Formcliente.removeKeyListener(this);
        Formrazao_cliente.removeMouseListener(this);
        Formrazao_cliente.removeKeyListener(this);
    }

    // Same lock for the agency pair after a successful Scefor search.
    public void DesativaFormScefor() {
        Formcod_agencia.setEditable(false);
        Formrazao_agencia.setEditable(false);
        this.jButtonLookupAgencia.setEnabled(false);
        Formcod_agencia.removeMouseListener(this);
        Formcod_agencia.removeKeyListener(this);
        Formrazao_agencia.removeMouseListener(this);
        Formrazao_agencia.removeKeyListener(this);
    }

    // Same lock for the contact pair after a successful Scevend search.
    public void DesativaFormScevend() {
        Formnome_contato.setEditable(false);
        Formcod_contato.setEditable(false);
        this.jButtonLookupContato.setEnabled(false);
        Formnome_contato.removeMouseListener(this);
        Formcod_contato.removeKeyListener(this);
        Formcod_contato.removeMouseListener(this);
        Formnome_contato.removeKeyListener(this);
    }

    // Same lock for the emissora pair; dropping the key listener also stops Enter, F7 and F8 on
    // these fields.
    public void DesativaFormOpec0071() {
        Formemissora.setEditable(false);
        Formrazao_emissora.setEditable(false);
        this.jButtonLookupEmissora.setEnabled(false);
        Formemissora.removeMouseListener(this);
        Formemissora.removeKeyListener(this);
        Formrazao_emissora.removeKeyListener(this);
        Formrazao_emissora.removeMouseListener(this);
    }

    // Same lock for the Faturamento pair after a successful Opec0230 search.
    public void DesativaFormOpec0230() {
        Formrazao_faturamento.setEditable(false);
        Formcod_tipo_fat.setEditable(false);
        this.jButtonLookupFaturamento.setEnabled(false);
        Formrazao_faturamento.removeMouseListener(this);
        Formrazao_faturamento.removeKeyListener(this);
        Formcod_tipo_fat.removeKeyListener(this);
        Formcod_tipo_fat.removeMouseListener(this);
    }

    // Same lock for the representante pair after a successful Opec0032 search.
    public void DesativaFormOpec0032() {
        Formrepresentantes.setEditable(false);
        Formrazao_representantes.setEditable(false);
        this.jButtonLookupRepresentantes.setEnabled(false);
        Formrazao_representantes.removeMouseListener(this);
        Formrazao_representantes.removeKeyListener(this);
        Formrepresentantes.removeKeyListener(this);
        Formrepresentantes.removeMouseListener(this);
    }

    // Same lock for the praça pair after a successful Opec0041 search.
    public void DesativaFormOpec0041() {
        Formrota.setEditable(false);
        Formrazao_rota.setEditable(false);
        this.jButtonLookupRota.setEnabled(false);
        Formrazao_rota.removeMouseListener(this);
        Formrazao_rota.removeKeyListener(this);
        Formrota.removeKeyListener(this);
        Formrota.removeMouseListener(this);
    }

    // Produto has no description field, so only the product field and its lookup button are
    // locked.
    public void DesativaFormOpec0124() {
        Formproduto.setEditable(false);
        this.jButtonLookupProduto.setEnabled(false);
        Formproduto.removeMouseListener(this);
        Formproduto.removeKeyListener(this);
    }

    // Locks the tabela pair and removes its listeners; jButtonLookupTabelaPreco keeps its enabled
    // state here, unlike the lookup buttons of the other pairs.
    public void DesativaFormOpec0036() {
        Formtabela.setEditable(false);
        Formrazao_tabela.setEditable(false);
        Formrazao_tabela.removeMouseListener(this);
        Formrazao_tabela.removeKeyListener(this);
        Formtabela.removeKeyListener(this);
        Formtabela.removeMouseListener(this);
    }

    // Same lock for the Formvenda_perm pair after a successful Opec0072 search.
    public void DesativaFormOpec0072() {
        Formrazao_vendaperm.setEditable(false);
        Formvenda_perm.setEditable(false);
        this.jButtonLookupVendaPerm.setEnabled(false);
        Formrazao_vendaperm.removeMouseListener(this);
        Formrazao_vendaperm.removeKeyListener(this);
        Formvenda_perm.removeKeyListener(this);
        Formvenda_perm.removeMouseListener(this);
    }

    //Limpa os campos do formulário e seleciona a aba indicada
    public void LimparImagem(int arquivo, int aba) {

        // Resets every field: empty text, 0.00 for money, today's date for date fields, and the
        // combos to their first labels.
        Formemissora.setText("");
        Formautorizacao.setText("");
        Formdata_venda.setValue(Validacao.data_hoje_usuario);
        Formcod_tipo_fat.setText("");
        Formcod_agencia.setText("");
        Formcod_cobranca.setText("");
        Formcod_contato.setText("");
        Formatividade.setText("");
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
        Checkcalculo_perc.setSelected(true);
        calculo_perc = "N";
        Formcampanha.setText("");
        Formos_numero.setText("");

        Formcliente.setText("");
        tempo_com = new BigDecimal(0.00);
        titulo = "";
        // With arquivo 1 the Opec0073_2 buffer is cleared as well, so the form and the buffer
        // start empty together.
        if (arquivo == 1) {
            Opec0073_2.LimpaVariavelOpec0073();
        }

        Formautorizacao.requestFocus();
        this.jTabbedPane1.getModel().setSelectedIndex(aba);

        // Key listeners are removed from the code fields here. The start-up, F5 and Limpar paths
        // run HabilitaFormOpec0073 right after, which adds one back to each; the transfer and
        // validation paths leave them off.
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

    //Habilita os campos e botões de pesquisa para edição
    public void HabilitaFormOpec0073() {
        // Opens identification and code fields and every lookup button for a new entry, while
        // computed money fields, usuário, OS número and the transfer controls stay locked.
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
        this.Formcampanha.setEditable(true);
        Formos_numero.setEditable(false);
        Formdata_transf.setEnabled(false);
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

        // Each addKeyListener pairs with a removal in LimparImagem or DesativaFormOpec0073;
        // without that pairing a field would hold this listener twice and each F-key would act
        // twice.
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

    //Desativa os campos de identificação e os botões de pesquisa
    public void DesativaFormOpec0073() {
        // After a record loads, removes the key listeners, locks every identifying code and
        // description field and disables all lookup buttons, while editable values such as Valor
        // Bruto, the agency percentage and the combos stay open.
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
        Formano.setEditable(false);
        Formmes.setEditable(false);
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
        this.Formcampanha.setEditable(true);
        Formos_numero.setEditable(false);
        Formdata_transf.setEnabled(false);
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

    //Calcula o valor da agência e os valores líquidos conforme a forma de faturamento
    public void ValorAgencia() {

        // Computes agency value, líquido and the amount to bill. With Calcula % checked and
        // two-decimal inputs, bruto 1000.00 and 20.00% give 20000, divided by 100 to 200, rounded
        // to 200.00; líquido is then 800.00. Unchecked, the typed agency value is used instead.
        BigDecimal jresultado = new BigDecimal(0.00);
        BigDecimal divide100 = new BigDecimal(100);
        BigDecimal zero = new BigDecimal(100);
        BigDecimal PerCentualAgencia = new BigDecimal(0.00);
        BigDecimal ValorBruto = new BigDecimal(0.00);

        PerCentualAgencia = Formperc_agencia.getValor();
        ValorBruto = Formvalor_bruto.getValor();

        if (Checkcalculo_perc.isSelected()) {
        jresultado = ValorBruto.multiply(PerCentualAgencia);
        // The second argument of divide is a rounding-mode constant (4, half up), not a scale; the
        // quotient keeps the dividend's scale and setScale then rounds to cents.
        jresultado = jresultado.divide(divide100, 4);
        jresultado = jresultado.setScale(2, RoundingMode.HALF_UP);

        Formvalor_agencia.setValorObject(jresultado);
        } else {
            jresultado = Formvalor_agencia.getValor();
        }

        jresultado = ValorBruto.subtract(jresultado);

        Formvalor_liquido.setValorObject(jresultado);

        // The Faturamento code picks the amount to bill: 1 gives the bruto (1000.00 above), 2 the
        // líquido (800.00), anything else 0. An empty field makes parseInt throw after the agency
        // and líquido are already shown.
        int FormaFaturamento = Integer.parseInt(Formcod_tipo_fat.getText());

        if (FormaFaturamento == 1) {
            Formvalor_liquido2.setValorObject(ValorBruto);
        } else if (FormaFaturamento == 2) {
            Formvalor_liquido2.setValorObject(jresultado);
        } else {
            Formvalor_liquido2.setValorObject(new BigDecimal(0.00));
        }
    }

// Form-field handling, key lookups from the form, the authorization number
// generator, and the insert, delete and transfer actions for the billing screen.



  public void ValoresFaturar() {
    // Derives the discount from Valor Tabela and Valor Bruto. With two-decimal values, tabela
    // 1200.00 and bruto 1000.00 give 200.00 discount, and 200.00 x 100 / 1200.00 = 16.666...,
    // rounded half up to 16.67%.
    BigDecimal jresultado = new BigDecimal(0.00);
    BigDecimal divide100 = new BigDecimal(100);
    BigDecimal base100 = new BigDecimal(100);
    BigDecimal zero = new BigDecimal(0.00);
    BigDecimal ValorBruto = new BigDecimal(0.00);
    BigDecimal ValorVenda = new BigDecimal(0.00);
    BigDecimal zeros = new BigDecimal(0.00);

    ValorVenda = Formvalor_total.getValor();
    ValorBruto = Formvalor_bruto.getValor();

    jresultado = ValorVenda.subtract(ValorBruto);
    Formdesc_concedido.setValorObject(jresultado);
    // The percentage is computed only for a positive tabela value, avoiding a division by zero;
    // otherwise the previous percentage stays while the discount amount is still updated.
    if (ValorVenda.compareTo(zeros) > 0) {
      jresultado = jresultado.multiply(divide100);
      jresultado = jresultado.divide(ValorVenda, 4);
      jresultado = jresultado.setScale(2, RoundingMode.HALF_UP);
      Formperc_desconto.setValorObject(jresultado);

    }

  }

  // Runs the Opec0073_2 checks in the order emissora, autorização, cliente, faturamento, agência,
  // contato, venda, produto, representante, rota and tabela, returning 1 at the first that reports
  // 1 and 0 only when all pass. The save handlers go on only with 0.
  public int ValidarDD() {
    int retornoValidacao = 0;
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificaemissora(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificaautorizacao(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificaclientes(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificacod_tipo_fat(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificacod_agencia(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificacod_contato(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificavenda_perm(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificaproduto(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificarepresentantes(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificarota(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificatabela(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    return retornoValidacao;
  }

  // Copies the emissora code into Opec0071 as the search key: empty text becomes 0, other text is
  // parsed, and non-numeric text throws NumberFormatException to the caller.
  public void CampointeiroChaveOpec0071() {
    String Formnulo = "";
    Formnulo = Formemissora.getText();
    if (Formnulo.length() == 0) {
      Opec0071.setcod_rede(0);

    }
    else {
      int i = Integer.parseInt(Formemissora.getText());
      Opec0071.setcod_rede(i);
    }
  }

  // Same key copy for Opec0032 from Formrepresentantes.
  public void CampointeiroChaveOpec0032() {
    String Formnulo = "";
    Formnulo = Formrepresentantes.getText();
    if (Formnulo.length() == 0) {
      Opec0032.setcod_repres(0);

    }
    else {
      int i = Integer.parseInt(Formrepresentantes.getText());
      Opec0032.setcod_repres(i);
    }
  }

  // Same key copy for Scecli from Formcliente.
  public void CampointeiroChaveCliente() {
    String Formnulo = "";
    Formnulo = Formcliente.getText();
    if (Formnulo.length() == 0) {
      Scecli.setcodigo(0);

    }
    else {
      int i = Integer.parseInt(Formcliente.getText());
      Scecli.setcodigo(i);
    }
  }

  // Same key copy for Scevend from Formcod_contato.
  public void CampointeiroChaveScevend() {
    String Formnulo = "";
    Formnulo = Formcod_contato.getText();
    if (Formnulo.length() == 0) {
      Scevend.setcod_contato(0);
    }
    else {
      int i = Integer.parseInt(Formcod_contato.getText());
      Scevend.setcod_contato(i);
    }
  }

  // Same key copy for Opec0230 from Formcod_tipo_fat.
  public void CampointeiroChaveOpec0230() {
    String Formnulo = "";
    Formnulo = Formcod_tipo_fat.getText();
    if (Formnulo.length() == 0) {
      Opec0230.setcodigo_fat(0);
    }
    else {
      int i = Integer.parseInt(Formcod_tipo_fat.getText());
      Opec0230.setcodigo_fat(i);
    }
  }

  // Same key copy for Opec0072 from Formvenda_perm.
  public void CampointeiroChaveOpec0072() {
    String Formnulo = "";
    Formnulo = Formvenda_perm.getText();
    if (Formnulo.length() == 0) {
      Opec0072.setcod_tip_venda(0);
    }
    else {
      int i = Integer.parseInt(Formvenda_perm.getText());
      Opec0072.setcod_tip_venda(i);
    }
  }

  // Same key copy for Opec0036 from Formtabela.
  public void CampointeiroChaveOpec0036() {
    String Formnulo = "";
    Formnulo = Formtabela.getText();
    if (Formnulo.length() == 0) {
      Opec0036.setcod_tabela(0);
    }
    else {
      int i = Integer.parseInt(Formtabela.getText());
      Opec0036.setcod_tabela(i);
    }
  }

  // Same key copy for Opec0041 from Formrota.
  public void CampointeiroChaveOpec0041() {
    String Formnulo = "";
    Formnulo = Formrota.getText();
    if (Formnulo.length() == 0) {
      Opec0041.setcod_venda(0);
    }
    else {
      int i = Integer.parseInt(Formrota.getText());
      Opec0041.setcod_venda(i);
    }
  }

  // Same key copy for Scefor from Formcod_agencia.
  public void CampointeiroChaveAgencia() {
    String Formnulo = "";
    Formnulo = Formcod_agencia.getText();
    if (Formnulo.length() == 0) {
      Scefor.setcodigo(0);
    }
    else {
      int i = Integer.parseInt(Formcod_agencia.getText());
      Scefor.setcodigo(i);
    }
  }

  // Builds the next authorization number from the emissora's prefixo_auto, the two-digit year and
  // numero_auto plus one padded to six digits. With prefix "SP", numero_auto 41 and a date in 2024
  // the result is "SP24000042". The stored counter is not changed here.
  public void CriaNumeroAutorizacao(int emissora) {

    String mes = "";
    String mesfuturo = "";
    int AnoFuturo = 0;
    String ano = "";
    String forma = "";
    Date Data_incioarquisitivo = new Date();
    Format formato = new SimpleDateFormat("dd/MM/yyyy");
    forma = formato.format(Data_incioarquisitivo);

    mes = forma.substring(3, 5);

    // The year comes from characters 8 and 9 of dd/MM/yyyy and passes through parseInt, which
    // drops a leading zero: a year ending in 05 contributes "5".
    ano = forma.substring(8, 10);
    AnoFuturo = Integer.parseInt(ano);
    int Numero_base = Opec0071.getnumero_auto();
    Numero_base = Numero_base + 1;
    String AutorizacaoAutomatico = Opec0071.getprefixo_auto().trim();

    AutorizacaoAutomatico = AutorizacaoAutomatico + Integer.toString(AnoFuturo);
    AutorizacaoAutomatico = AutorizacaoAutomatico +
        Validacao.preencheZerosEsquerda(Integer.toString(Numero_base), 6);

    Formautorizacao.setText(AutorizacaoAutomatico); //Numeracao automatica
    // The generated number is locked in the field and also pushed into Opec0073_2, so the insert
    // uses it even before the form is copied back.
    Formautorizacao.setEditable(false);
    Opec0073_2.setautorizacao(AutorizacaoAutomatico);

  }


  /**
   * The number is generated after Opec0071 is reloaded for this emissora, so it is based on the
   * counter as currently stored.
   */
  public void Monta_Incluir_Opec0073(int emissora) {
    String query = "";

    // Reloads the emissora so the number and the counter update both start from the value
    // currently stored for it.
    Opec0071.setcod_rede(emissora);
    Opec0071.BuscarOpec0071();
    // Regenerates the number here, replacing whatever the field held, so the saved number follows
    // the counter just read.
    CriaNumeroAutorizacao(emissora);
    int Numero_autorizacao = Opec0071.getnumero_auto();
    Numero_autorizacao = Numero_autorizacao + 1;
    // The increment is done in SQL as numero_auto + 1 and handed to Opec0073_2 with
    // setQueryNumeroAutorizacao just before IncluirOpec0073 is called; the emissora is written
    // into the text as a quoted literal.
    query = query + " update opec0071  ";
    query = query + " set  numero_auto =  numero_auto + 1 ";
    query = query + " where cod_rede='" + emissora + "';";

    Opec0073_2.setQueryNumeroAutorizacao(query);

    // calculo_perc travels with the insert as its own argument.
    Opec0073_2.IncluirOpec0073(1, calculo_perc);

  }

  public void CampointeiroChave() {

  }

  @Override
  public void keyTyped(KeyEvent e) {
  }

  // Reloads the programs grid for the title selected in jTableProgramacaoI; mouseClicked calls it
  // on every left click on a component registered with this listener, and it does nothing while no
  // title is selected.
  public void atualiza_grid() {
    int ver_linha = 0;

    ver_linha = jTableProgramacaoI.getSelectedRow();

    if (ver_linha < 0) {
      return;
    }

    Object obj = null;

    obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
                                        0);
    tempo_com = new java.math.BigDecimal(obj.toString().trim());

    obj = null;

    obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
                                        1);
    titulo = obj.toString().trim();

    MontaGridProgramacaoII(Opec0073_2.getautorizacao(), tempo_com, titulo);

  }

  // Deletes the selected billing parcel, then subtracts its value from ja_faturado and reloads the
  // buffer and the grid.
  public void excluir_parcela_faturamento() {
    int ver_linha = 0;

    ver_linha = jTableFaturamento.getSelectedRow();

    if (ver_linha < 0) {
      JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }

    int retornar = 0;
    Object obj = null;

    obj = jTableFaturamento.getValueAt(jTableFaturamento.getSelectedRow(), 0);
    // Column 0 holds the Integer parcela number.
    retornar = Integer.parseInt(obj.toString().trim());

    obj = null;

    obj = jTableFaturamento.getValueAt(jTableFaturamento.getSelectedRow(), 3);

    BigDecimal desconto = new BigDecimal("0.00");
    BigDecimal total = new BigDecimal("0.00");
    total = Formja_faturado.getValor();
    desconto = (BigDecimal) obj;
    String autoriz = "";
    autoriz = Formautorizacao.getText().replaceAll("[-.]", "").trim();
    int ultima_parc = 0;
    JWelledex JWelledex = new JWelledex();
    // Asks JWelledex for the last parcela of the authorization; a fresh local instance is used,
    // not the static one.
    ultima_parc = JWelledex.ultima_parcela_opec0198(autoriz);

    // The pre-decrement compares against one less than the returned value: if
    // ultima_parcela_opec0198 returns 4 the test is retornar < 3, so parcels 3 and higher go on
    // and lower ones are refused.
    if (retornar < --ultima_parc) {
      JOptionPane.showMessageDialog(null,
                                    "Parcela selecionada não é a última cadastrada",
                                    "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Each statement opens its own connection. If the delete fails, the error is shown and the
    // ja_faturado update below is skipped.
    Connection con = Conexao.obterConexao();
    String q = "";

    // The emissora comes from the form text; an empty field makes parseInt throw before anything
    // is deleted.
    int emissora_parc = Integer.parseInt(Formemissora.getText().trim());
    q = q + " delete from opec0198 ";
    q = q + " where emissora = ? and autorizacao = ? and parcela = ? ; ";
    try {
      PreparedStatement st = con.prepareStatement(q);
      st.setInt(1, emissora_parc);
      st.setString(2, autoriz);
      st.setInt(3, retornar);
      st.executeUpdate();
      st.close();
      con.close();
    }
    catch (SQLException e25) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 25 ! \n" + e25.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }
    catch (Exception e26) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 26 ! \n" + e26.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }

    con = Conexao.obterConexao();
    q = "";

    // The new billed total is the screen value minus the parcel: 3000.00 already billed and a
    // 1000.00 parcel give 2000.00.
    BigDecimal novo_faturado = total.subtract(desconto);
    q = " update opec0073 set ja_faturado = ? where autorizacao = ? ; ";

    try {
      PreparedStatement st = con.prepareStatement(q);
      st.setBigDecimal(1, novo_faturado);
      st.setString(2, autoriz);
      st.executeUpdate();
      st.close();
      con.close();
    }
    catch (SQLException e27) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 27 ! \n" + e27.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e28) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 28 ! \n" + e28.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }
    // Reloads the authorization by the stripped number, so ja_faturado on screen matches the
    // database after the update.
    Opec0073_2.setautorizacao(autoriz);
    Opec0073_2.BuscarOpec0073(0);
    Formja_faturado.setValorObject(Opec0073_2.getja_faturado());

    MontaGridFaturamento();
    JOptionPane.showMessageDialog(null, "Rotina encerrada com sucesso",
                                  "Operador", JOptionPane.INFORMATION_MESSAGE);

  }

  // Opens the billing-parcel window for the loaded authorization, provided the emission date is
  // not before 01/01/2001 and no such window is already counted as open.
  public void inserir_parcela_faturamento() {


    String datar = "01/01/2001";
    String formato = "dd/MM/yyyy";

    Date reti = null;
    Date vali_data = null;

    vali_data = (Date) Formdata_emissao.getValue();
    try {
      // The lower bound is parsed from a fixed string on each call; the catches only matter if
      // that parse fails.
      reti = new SimpleDateFormat(formato).parse(datar);
    }
    catch (ParseException e29) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 29 ! \n" + e29.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e30) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 30 ! \n" + e30.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }

    // java.util.Date.compareTo returns -1 for an earlier date, so dates from 01/01/2001 onward
    // pass.
    if (vali_data.compareTo(reti) == -1) {
        JOptionPane.showMessageDialog(null, "Data de Emissão Inválida",
                                    "Operador", JOptionPane.ERROR_MESSAGE);
        return;
    }


    // win_aberta_1000 counts this window; it rises after opening, so a second click shows "Janela
    // Já Iniciada".
    if (win_aberta_1000 == 0) {

      JWelledex JWelledex = new JWelledex();
      JWelledex.criarTelaWelledex(Opec0073_2.getautorizacao());
      win_aberta_1000++;
    }
    else {
      JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
    }

  }

  // Opens the commission screen JOpec1002 for the loaded authorization, guarded by
  // win_aberta_1002.
  public void inserir_comissao() {
    if (win_aberta_1002 == 0) {

      JOpec1002 JOpec1002 = new JOpec1002();
      JOpec1002.criarTelaOpec1002(Opec0073_2.getautorizacao());
      win_aberta_1002++;
    }
    else {
      JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
    }

  }

  // Opens the program-entry screen JOpec1001 for the title selected in jTableProgramacaoI, passing
  // tempo, título and número de mídia from columns 0, 1 and 3; Opec0073_2.getrota() fills two
  // parameters and "opec0073" is passed last.
  public void inserir_programacao() {
    if (win_aberta_1001 == 0) {
      // The counter is incremented before the empty-grid check. When the grid has no rows, it
      // is reset to 0 so later calls are not blocked.
      win_aberta_1001 = win_aberta_1001 + 1; //Trava chamada de mais de uma Tela
      java.math.BigDecimal TempoVt = new java.math.BigDecimal("0.0");
      int ii = jTableProgramacaoI.getRowCount();
      String retorna = "";
      Object obj1 = null;
      String tituloVt = "";
      Object obj2 = null;
      int nr_midia = 0;
      Object obj3 = null;
      if (ii > 0) {

        // getSelectedRow is used directly; MontaGridProgramacaoI and buscar select row 0 whenever
        // titles exist, which keeps it from being -1 after a load.
        obj1 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
            0);
        TempoVt = new java.math.BigDecimal(obj1.toString().trim());

        obj2 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
                                             1);
        tituloVt = obj2.toString().trim();

        obj3 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
                                             3);

        nr_midia = Integer.parseInt(obj3.toString());


        JOpec1001 inst = new JOpec1001();

        inst.criarTelaOpec1001(Opec0073_2.getautorizacao(),
                               Opec0073_2.getclientes(),
                               Opec0073_2.getrota(), Opec0073_2.getrota(), TempoVt, tituloVt, nr_midia, "opec0073");

      }
      else {
        win_aberta_1001 = 0;
        JOptionPane.showMessageDialog(null, "Insira o título antes", "Operador",
                                      JOptionPane.ERROR_MESSAGE);
      }

    }
    else {
      JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
    }

  }

  // Opens the title screen JOpec0223 for the loaded authorization and emissora, guarded by
  // win_aberta_0223.
  public void inserir_titulo() {
    if (win_aberta_0223 == 0) {

      JOpec0223 JOpec0223 = new JOpec0223();
      JOpec0223.criarTelaOpec0223(Opec0073_2.getautorizacao(),
                                  Opec0073_2.getemissora());
      win_aberta_0223++;
    }
    else {
      JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }
  // Runs the full transfer: maps rota to the veiculação emissora through Opec0042, copies missing
  // titles into opec0078, expands every untransferred opec0233 row into insertions, and finally
  // marks the rows transferred. Marking comes last because the expansion selects rows with
  // transferido 'N'.
  public void transfere_opec() {
    int i = Opec0073_2.getRetornoBancoOpec0073();
    // A return flag of 0 means no authorization is loaded; the form is cleared and nothing runs.
    // actionPerformed calls valida_autorizacao first, which makes the same test.
    if (i==0){
      JOptionPane.showMessageDialog(null, "Selecione uma autorização", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
      LimparImagem(1,0);
      return;
    }

    Opec0042.setcod_venda(Opec0073_2.getrota());
    Opec0042.BuscarOpec0042();

    int EmissoraVeiculacao=Opec0042.getemissora();

    Incluir_Titulos_Opec0078(Opec0073_2.getautorizacao(),EmissoraVeiculacao);

    BuscarArquivosnaoTransferidos(Opec0073_2.getautorizacao());

    MarcaOpec0233Trasnsferido(Opec0073_2.getautorizacao());

    JOptionPane.showMessageDialog(null, "Rotina Executada",
                                  "Operador", JOptionPane.ERROR_MESSAGE);

  }

	
	// Inserts into opec0078 one row per distinct título and tempo of the authorization's opec0223
	// titles, taking rota, produto and clientes from opec0073. The NOT EXISTS test skips titles
	// already present for the same veiculação emissora, so running the transfer again adds no
	// duplicates.
	public void Incluir_Titulos_Opec0078(String nrautorizacao, int EmissoraVeiculacao)
	{
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		String q = "";
		q += " insert into Opec0078 (emissora_veic , titulo, tempo_com,emissora, autorizacao,";
		q += "  produto, cliente , tempo_vt , tipo_fita, gravado, ativo ) ";
		q += " ( select  ";
		
		// EmissoraVeiculacao is an int written into the SQL as a quoted literal; the authorization
		// is the only bound parameter.
		q += " '"+ EmissoraVeiculacao + "',";//Emissora 
		
		q += " \ttitulo ,tempo_com , opec0073.rota , opec0223.autorizacao, produto, clientes , ";//Tbem Emissora
		// Fixed values for the new titles: tempo_vt 0.00, fita 'DIGITAL', gravado 'N' and ativo
		// 'S'.
		q += "  '0.00' , 'DIGITAL' , 'N' , 'S' "; //Tempo_vt,tipo fita, gravado, ativo
		q += "  from  opec0223 ";
		q += " INNER JOIN opec0073 ON  opec0073.autorizacao = opec0223.autorizacao ";
		q += "  where opec0223.autorizacao=?";
		q += "  and not exists (select * from opec0078  ";
		q += "          where opec0078.emissora_veic = '"+ EmissoraVeiculacao +"'";
		q += "\t\t    and opec0078.titulo =  opec0223.titulo ";
		q += "\t\t    and opec0078.tempo_com = opec0223.tempo_com ";
		q += "\t\t    and opec0078.autorizacao = opec0223.autorizacao ) ";
		
		// Grouping collapses several opec0223 rows with the same título and tempo into a single
		// insert.
		q += "\t group by opec0073.rota ,titulo ,tempo_com ,opec0073.rota , opec0223.autorizacao,produto  , clientes ";
		q += "\t order by opec0073.rota ,titulo, tempo_com  ) ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			st.executeUpdate();
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	
	}//IncluirOpec0078
	// Same insert as Incluir_Titulos_Opec0078, used by transfere_titulo to copy titles without
	// expanding any insertions.
	public void TranfereSoTitulos_Opec0078(String nrautorizacao,int EmissoraVeiculacao)
	{
		int RetornoBancoFogera13 = 0;
		String q = "";
		q += " insert into Opec0078 (emissora_veic , titulo, tempo_com,emissora, autorizacao,";
		q += "  produto, cliente , tempo_vt , tipo_fita, gravado, ativo ) ";
		q += " ( select  ";
		
		q += " '"+ EmissoraVeiculacao + "',";//Emissora 
		
		q += " \ttitulo ,tempo_com , opec0073.rota , opec0223.autorizacao, produto, clientes , ";//Tbem Emissora
		q += "  '0.00' , 'DIGITAL' , 'N' , 'S' "; //Tempo_vt,tipo fita, gravado, ativo
		q += "  from  opec0223 ";
		q += " INNER JOIN opec0073 ON  opec0073.autorizacao = opec0223.autorizacao ";
		q += "  where opec0223.autorizacao=?";
		q += "  and not exists (select * from opec0078  ";
		q += "          where opec0078.emissora_veic = '"+ EmissoraVeiculacao +"'";
		q += "\t\t    and opec0078.titulo =  opec0223.titulo ";
		q += "\t\t    and opec0078.tempo_com = opec0223.tempo_com ";
		q += "\t\t    and opec0078.autorizacao = opec0223.autorizacao ) ";
		
		q += "\t group by opec0073.rota ,titulo ,tempo_com ,opec0073.rota , opec0223.autorizacao,produto  , clientes ";
		q += "\t order by opec0073.rota ,titulo, tempo_com  ) ";
		
		Connection con = Conexao.obterConexao();
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			st.executeUpdate();
			st.close();
			con.close();
			
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
	}
	// Reads every opec0233 row of the authorization with transferido 'N', loads each one column by
	// column into Opec0233_2 and calls RotinaDiacomMovimento for it. The buffer's return flag is 0
	// before the loop and 1 once any row has been read.
	public void BuscarArquivosnaoTransferidos(String nrautorizacao)
	{
		Connection con = Conexao.obterConexao();
		
		this.Opec0233_2.setRetornoBancoOpec0233(0);

		String q =""; 
		q += " Select  ";
		q += "emissora,";//1 
		q += "autorizacao,";//2
		q += "tempo_com,";//3
		q += "titulo,";//4
		q += "over_relacao,";//5
		q += "programa,";//6
		q += "falso_programa,";//7
		q += "dia_01,";//8
		q += "dia_02,";//9
		q += "dia_03,";//10
		q += "dia_04,";//11
		q += "dia_05,";//12
		q += "dia_06,";//13
		q += "dia_07,";//14
		q += "dia_08,";//15
		q += "dia_09,";//16
		q += "dia_10,";//17
		q += "dia_11,";//18
		q += "dia_12,";//19
		q += "dia_13,";//20
		q += "dia_14,";//21
		q += "dia_15,";//22
		q += "dia_16,";//23
		q += "dia_17,";//24
		q += "dia_18,";//25
		q += "dia_19,";//26
		q += "dia_20,";//27
		q += "dia_21,";//28
		q += "dia_22,";//29
		q += "dia_23,";//30
		q += "dia_24,";//31
		q += "dia_25,";//32
		q += "dia_26,";//33
		q += "dia_27,";//34
		q += "dia_28,";//35
		q += "dia_29,";//36
		q += "dia_30,";//37
		q += "dia_31,";//38
		q += "dia_inicio,";//39
		q += "dia_fim,";//40
		q += "flag_operacao,";//41
		q += "posicao_break,";//42
		q += "nao_utiliza2,";//43
		q += "fita,";//44
		q += "total,";//45
		q += "transferido,";//46
		q += "quant_dia,";//47
		q += "restrito,";//48
		q += "loc_nac,";//49
		q += "break_especific,";//50
		q += "qual_break,";//51
		q += "categoria,";//52
		q += "inter,";//53
		q += "unitario,";//54
		q += "valor_total,";//55
		q += "usuario,";//56
		q += "over_material,";//57
		q += "tipo,";//58
		q += "juntadia,";//59
		q += "numero_midia,";//60
		q += "letra_rel,";//61
		q += "horario_inicial,";//62
		q += "horario_final,";//63
		q += "valor_tabela,";//64
		q += "emissora_veic,";//65 
		q += "codigo,";//66
		q += "falsa_data";//67
			
		// Rows are ordered only by autorizacao, so within one authorization they arrive in the
		// database's own order.
		q += " from  Opec0233  ";
		q += " where autorizacao=?";
		q += " and  transferido= 'N' ";
		q += " order by autorizacao ";
				

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			ResultSet rs = st.executeQuery();

			while (rs.next()) {
				
				this.Opec0233_2.setemissora(rs.getInt(1));
				this.Opec0233_2.setautorizacao(rs.getString(2));
				this.Opec0233_2.settempo_com(rs.getBigDecimal(3));
				this.Opec0233_2.settitulo(rs.getString(4));
				this.Opec0233_2.setover_relacao(rs.getString(5));
				this.Opec0233_2.setprograma(rs.getString(6));
				this.Opec0233_2.setfalso_programa(rs.getString(7));
				this.Opec0233_2.setdia_01(rs.getInt(8));
				this.Opec0233_2.setdia_02(rs.getInt(9));
				this.Opec0233_2.setdia_03(rs.getInt(10));
				this.Opec0233_2.setdia_04(rs.getInt(11));
				this.Opec0233_2.setdia_05(rs.getInt(12));
				this.Opec0233_2.setdia_06(rs.getInt(13));
				this.Opec0233_2.setdia_07(rs.getInt(14));
				this.Opec0233_2.setdia_08(rs.getInt(15));
				this.Opec0233_2.setdia_09(rs.getInt(16));
				this.Opec0233_2.setdia_10(rs.getInt(17));

				this.Opec0233_2.setdia_11(rs.getInt(18));
				this.Opec0233_2.setdia_12(rs.getInt(19));
				this.Opec0233_2.setdia_13(rs.getInt(20));
				this.Opec0233_2.setdia_14(rs.getInt(21));
				this.Opec0233_2.setdia_15(rs.getInt(22));
				this.Opec0233_2.setdia_16(rs.getInt(23));
				this.Opec0233_2.setdia_17(rs.getInt(24));
				this.Opec0233_2.setdia_18(rs.getInt(25));
				this.Opec0233_2.setdia_19(rs.getInt(26));
				this.Opec0233_2.setdia_20(rs.getInt(27));

				this.Opec0233_2.setdia_21(rs.getInt(28));  
				this.Opec0233_2.setdia_22(rs.getInt(29));
				this.Opec0233_2.setdia_23(rs.getInt(30));
				this.Opec0233_2.setdia_24(rs.getInt(31));
				this.Opec0233_2.setdia_25(rs.getInt(32));
				this.Opec0233_2.setdia_26(rs.getInt(33));
				this.Opec0233_2.setdia_27(rs.getInt(34));
				this.Opec0233_2.setdia_28(rs.getInt(35));
				this.Opec0233_2.setdia_29(rs.getInt(36));
				this.Opec0233_2.setdia_30(rs.getInt(37));

				this.Opec0233_2.setdia_31(rs.getInt(38));
				this.Opec0233_2.setdia_inicio(rs.getString(39)); 
				this.Opec0233_2.setdia_fim(rs.getString(40)); 
				this.Opec0233_2.setflag_operacao(rs.getString(41)); 
				this.Opec0233_2.setposicao_break(rs.getInt(42)); 
				this.Opec0233_2.setnao_utiliza2(rs.getString(43)); 
				this.Opec0233_2.setfita(rs.getInt(44));
				this.Opec0233_2.settotal(rs.getInt(45));
				this.Opec0233_2.settransferido(rs.getString(46)); 


				this.Opec0233_2.setquant_dia(rs.getInt(47)); 
				this.Opec0233_2.setrestrito(rs.getString(48)); 
				this.Opec0233_2.setloc_nac(rs.getString(49)); 
				this.Opec0233_2.setbreak_especific(rs.getString(50)); 
				this.Opec0233_2.setqual_break(rs.getInt(51));

				this.Opec0233_2.setcategoria(rs.getString(52));  
				this.Opec0233_2.setinter(rs.getString(53)); 
				this.Opec0233_2.setunitario(rs.getBigDecimal(54));
				this.Opec0233_2.setvalor_total(rs.getBigDecimal(55)); 
				this.Opec0233_2.setusuario(rs.getString(56));
				
				this.Opec0233_2.setover_material(rs.getString(57));  
				this.Opec0233_2.settipo(rs.getString(58)); 
				this.Opec0233_2.setjuntadia(rs.getInt(59));
				this.Opec0233_2.setnumero_midia(rs.getInt(60)); 
				this.Opec0233_2.setletra_rel(rs.getString(61)); 

				this.Opec0233_2.sethorario_inicial(rs.getString(62)); 
				this.Opec0233_2.sethorario_final(rs.getString(63)); 
				this.Opec0233_2.setvalor_tabela(rs.getBigDecimal(64));
				this.Opec0233_2.setemissora_veic(rs.getInt(65));
				
				this.Opec0233_2.setcodigo(rs.getInt(66));
				
				// falsa_data is read with getDate and stored with flag 0, like the other dates.
				this.Opec0233_2.setfalsa_data(rs.getDate(67),0);
				this.Opec0233_2.setRetornoBancoOpec0233(1);
				
				
				// Each row has its own try, so an exception while expanding one row shows Erro 34
				// and the loop goes on with the next row.
				try {
					RotinaDiacomMovimento();
				} catch (Exception e34r) {
					JOptionPane.showMessageDialog(null, "Granvando Rotativos - Erro 34 ! \n" + e34r.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}
				
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e33) {
			JOptionPane.showMessageDialog(null, "Granvando Rotativos - Erro 33 ! \n" + e33.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e34) {
			JOptionPane.showMessageDialog(null, "Granvando Rotativos - Erro 34 ! \n" + e34.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	// Sets transferido to 'S' on every opec0233 row of the authorization. There is no condition on
	// the previous step; the 'S' keeps BuscarArquivosnaoTransferidos from reading these rows on a
	// later transfer.
	public void MarcaOpec0233Trasnsferido(String nrautorizacao) {
		Connection con = Conexao.obterConexao();
		new Validacao();
		int RetornoBancoOpec0223 = 0;

		String q = "";
		
		q+= " update opec0233 ";
		q+= " set  transferido =  'S' ";
		q+= " where autorizacao=?;";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			st.executeUpdate();
			RetornoBancoOpec0223 = 1;
			
			st.close();
			con.close();
		} catch (SQLException e35) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 35 ! \n" + e35.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e36) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 36 ! \n" + e36.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	//------------------------------------------------------------------
	public void RotinaDiacomMovimento() {
		
		// Expands the current Opec0233_2 row day by day: for each of dia_01 to dia_31 with a
		// non-zero quantity it calls one routine with that quantity and the day number. Tipos
		// "0201", "0301" and "0701" go to RotinaInclusao_Opec0204; every other tipo goes to
		// RotinaInclusaoOpec0183.
		String tipo_insert = Opec0233_2.gettipo();
		
		if (tipo_insert.equals("0201") || tipo_insert.equals("0301") || tipo_insert.equals("0701")){
			
		   // Day 1: a dia_01 of 3 calls the routine once with quantity 3 and day 1; a 0 skips the
		   // day.
		   if(Opec0233_2.getdia_01() != 0)
	          {
				int diacon = 1;
				int quandidade = Opec0233_2.getdia_01();
				RotinaInclusao_Opec0204(quandidade,diacon);							   		      
	          }
		   	  if(Opec0233_2.getdia_02() != 0)
		   	  {
		   		  int diacon = 2;
		   		  int quandidade = Opec0233_2.getdia_02();
		   		  RotinaInclusao_Opec0204(quandidade,diacon);		   		        
		   	  }	
			  if(Opec0233_2.getdia_03() != 0)
			  {
	           	 int diacon = 3;
	           	 int quandidade = Opec0233_2.getdia_03();
	           	 RotinaInclusao_Opec0204(quandidade,diacon);			  
			  }
		      if(Opec0233_2.getdia_04() != 0)
		      {
		           	 int diacon = 4;
		           	 int quandidade = Opec0233_2.getdia_04();
		           	 RotinaInclusao_Opec0204(quandidade,diacon);		    	  
		      }
		   	  if(Opec0233_2.getdia_05() != 0)
		   	  {
		   		  int diacon = 5;
		   		  int quandidade = Opec0233_2.getdia_05();
		   		  RotinaInclusao_Opec0204(quandidade,diacon);
		   	  }			  
			  if(Opec0233_2.getdia_06() != 0)
			  {
				   int diacon = 6;
		           int quandidade = Opec0233_2.getdia_06();
		           RotinaInclusao_Opec0204(quandidade,diacon);			    		  
			  }
		   	  if(Opec0233_2.getdia_07() != 0)
		   	  {
		   		  int diacon = 7;
		          int quandidade = Opec0233_2.getdia_07();
		          RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
		   	  }
			  if(Opec0233_2.getdia_08() != 0)
			  {
			       int diacon = 8;
			       int quandidade = Opec0233_2.getdia_08();
			       RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  			    		  
			  }
		   	  if(Opec0233_2.getdia_09() != 0)
		   	  {
		   		 int diacon = 9;
	   		     int quandidade = Opec0233_2.getdia_09();
	   		     RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    		  
		   	  }
			  if(Opec0233_2.getdia_10() != 0)
			  {
				  int diacon = 10;
			      int quandidade = Opec0233_2.getdia_10();
			      RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    		  
			  }
		   	  if(Opec0233_2.getdia_11() != 0)
		   	  {
		   		  int diacon = 11;
			      int quandidade = Opec0233_2.getdia_11();
			      RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_12() != 0)
			  {
				  int diacon = 12;
		    	  int quandidade = Opec0233_2.getdia_12();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_13() != 0)
		   	  {
		   		  int diacon = 13;
			      int quandidade = Opec0233_2.getdia_13();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_14() != 0)
			  {
				  int diacon = 14;
		    	  int quandidade = Opec0233_2.getdia_14();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	        
			  }
		   	  if(Opec0233_2.getdia_15() != 0)
		   	  {
		   		  int diacon = 15;
			      int quandidade = Opec0233_2.getdia_15();
			      RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_16() != 0)
			  {
				  int diacon = 16;
		    	  int quandidade = Opec0233_2.getdia_16();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_17() != 0)
		   	  {
		   		  int diacon = 17;
			      int quandidade = Opec0233_2.getdia_17();
			      RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_18() != 0)
			  {
				  int diacon = 18;
		    	  int quandidade = Opec0233_2.getdia_18();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_19() != 0)
		   	  {
		   		  int diacon = 19;
			      int quandidade = Opec0233_2.getdia_19();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    		  
		   	  }		   		
			  if(Opec0233_2.getdia_20() != 0)
			  {
				  int diacon = 20;
		    	  int quandidade = Opec0233_2.getdia_20();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_21() != 0)
		   	  {
		   		  int diacon = 21;
			      int quandidade = Opec0233_2.getdia_21();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    		  
		   	  }		   		
			  if(Opec0233_2.getdia_22() != 0)
			  {
				  int diacon = 22;
		    	  int quandidade = Opec0233_2.getdia_22();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_23() != 0)
		   	  {
		   		  int diacon = 23;
			      int quandidade = Opec0233_2.getdia_23();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_24() != 0)
			  {
				  int diacon = 24;
		    	  int quandidade = Opec0233_2.getdia_24();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_25() != 0)
		   	  {
		   		  int diacon = 25;
			      int quandidade = Opec0233_2.getdia_25();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
		   	  }
			  if(Opec0233_2.getdia_26() != 0)
			  {
				  int diacon = 26;
		    	  int quandidade = Opec0233_2.getdia_26();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_27() != 0)
		   	  {
		   		  int diacon = 27;
			      int quandidade = Opec0233_2.getdia_27();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_28() != 0)
			  {
				  int diacon = 28;
		    	  int quandidade = Opec0233_2.getdia_28();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_29() != 0)
		   	  {
		   		  int diacon = 29;
			      int quandidade = Opec0233_2.getdia_29();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
		   	  }
			  if(Opec0233_2.getdia_30() != 0)
			  {
				  int diacon = 30;
		    	  int quandidade = Opec0233_2.getdia_30();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_31() != 0)
		   	  {
		   		  int diacon = 31;
			      int quandidade = Opec0233_2.getdia_31();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    		  
		   	  }
		} 
		else
		{
			
			// Other tipos take the per-insertion route, where each unit of quantity gets its own
			// break search and records.
			if(Opec0233_2.getdia_01() != 0)
	          {
				int diacon = 1;
				int quandidade = Opec0233_2.getdia_01();
				RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    			   		      
	          }
		   	  if(Opec0233_2.getdia_02() != 0)
		   	  {
		   		  int diacon = 2;
		   		  int quandidade = Opec0233_2.getdia_02();
		   		  RotinaInclusaoOpec0183(quandidade,diacon);		    		  				   		        
		   	  }	
			  if(Opec0233_2.getdia_03() != 0)
			  {
	           	 int diacon = 3;
	           	 int quandidade = Opec0233_2.getdia_03();
	           	 RotinaInclusaoOpec0183(quandidade,diacon);		    		  				  
			  }
		      if(Opec0233_2.getdia_04() != 0)
		      {
		           	 int diacon = 4;
		           	 int quandidade = Opec0233_2.getdia_04();
		           	 RotinaInclusaoOpec0183(quandidade,diacon);		    		  					    	  
		      }
		   	  if(Opec0233_2.getdia_05() != 0)
		   	  {
		   		  int diacon = 5;
		   		  int quandidade = Opec0233_2.getdia_05();
		   		  RotinaInclusaoOpec0183(quandidade,diacon);		    		  				   		  
		   	  }			  
			  if(Opec0233_2.getdia_06() != 0)
			  {
				   int diacon = 6;
		           int quandidade = Opec0233_2.getdia_06();
		           RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
			  }
		   	  if(Opec0233_2.getdia_07() != 0)
		   	  {
		   		  int diacon = 7;
		          int quandidade = Opec0233_2.getdia_07();
		          RotinaInclusaoOpec0183(quandidade,diacon);			    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_08() != 0)
			  {
			       int diacon = 8;
			       int quandidade = Opec0233_2.getdia_08();
			       RotinaInclusaoOpec0183(quandidade,diacon);			    		  			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_09() != 0)
		   	  {
		   		 int diacon = 9;
	   		     int quandidade = Opec0233_2.getdia_09();
	   		     RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
		   	  }
			  if(Opec0233_2.getdia_10() != 0)
			  {
				  int diacon = 10;
			      int quandidade = Opec0233_2.getdia_10();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
			  }
		   	  if(Opec0233_2.getdia_11() != 0)
		   	  {
		   		  int diacon = 11;
			      int quandidade = Opec0233_2.getdia_11();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_12() != 0)
			  {
				  int diacon = 12;
		    	  int quandidade = Opec0233_2.getdia_12();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_13() != 0)
		   	  {
		   		  int diacon = 13;
			      int quandidade = Opec0233_2.getdia_13();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    	  
		   	  }
			  if(Opec0233_2.getdia_14() != 0)
			  {
				  int diacon = 14;
		    	  int quandidade = Opec0233_2.getdia_14();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    	        
			  }
		   	  if(Opec0233_2.getdia_15() != 0)
		   	  {
		   		  int diacon = 15;
			      int quandidade = Opec0233_2.getdia_15();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_16() != 0)
			  {
				  int diacon = 16;
		    	  int quandidade = Opec0233_2.getdia_16();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_17() != 0)
		   	  {
		   		  int diacon = 17;
			      int quandidade = Opec0233_2.getdia_17();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    	  
		   	  }
			  if(Opec0233_2.getdia_18() != 0)
			  {
				  int diacon = 18;
		    	  int quandidade = Opec0233_2.getdia_18();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);				    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_19() != 0)
		   	  {
		   		  int diacon = 19;
			      int quandidade = Opec0233_2.getdia_19();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  					    		  
		   	  }		   		
			  if(Opec0233_2.getdia_20() != 0)
			  {
				  int diacon = 20;
		    	  int quandidade = Opec0233_2.getdia_20();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);			    		  				    	  
			  }
		   	  if(Opec0233_2.getdia_21() != 0)
		   	  {
		   		  int diacon = 21;
			      int quandidade = Opec0233_2.getdia_21();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
		   	  }		   		
			  if(Opec0233_2.getdia_22() != 0)
			  {
				  int diacon = 22;
		    	  int quandidade = Opec0233_2.getdia_22();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);				    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_23() != 0)
		   	  {
		   		  int diacon = 23;
			      int quandidade = Opec0233_2.getdia_23();
			      RotinaInclusaoOpec0183(quandidade,diacon);				    		  				    	  
		   	  }
			  if(Opec0233_2.getdia_24() != 0)
			  {
				  int diacon = 24;
		    	  int quandidade = Opec0233_2.getdia_24();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_25() != 0)
		   	  {
		   		  int diacon = 25;
			      int quandidade = Opec0233_2.getdia_25();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
		   	  }
			  if(Opec0233_2.getdia_26() != 0)
			  {
				  int diacon = 26;
		    	  int quandidade = Opec0233_2.getdia_26();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_27() != 0)
		   	  {
		   		  int diacon = 27;
			      int quandidade = Opec0233_2.getdia_27();
			      RotinaInclusaoOpec0183(quandidade,diacon);				    		  				    	  
		   	  }
			  if(Opec0233_2.getdia_28() != 0)
			  {
				  int diacon = 28;
		    	  int quandidade = Opec0233_2.getdia_28();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);	    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_29() != 0)
		   	  {
		   		  int diacon = 29;
			      int quandidade = Opec0233_2.getdia_29();
			      RotinaInclusaoOpec0183(quandidade,diacon);	    		  				    		  
		   	  }
			  if(Opec0233_2.getdia_30() != 0)
			  {
				  int diacon = 30;
		    	  int quandidade = Opec0233_2.getdia_30();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);					    		  		    	  
			  }
	      	  if(Opec0233_2.getdia_31() != 0)
		   	  {
		   		  int diacon = 31;
			      int quandidade = Opec0233_2.getdia_31();
			      RotinaInclusaoOpec0183(quandidade,diacon);					    		  			   		  
		   	  }
		}	
		
	}
	//------------------------------------------------------------------
	public void RotinaInclusao_Opec0204(int quan_dia,int qual_dia) {
		
		// Records one day's request in Opec0204, spread over the turnos the program's time range
		// covers. Opec0215 record 1 is loaded and qualTurno marks which turnos the range touches.
		BigDecimal diarioSoma = new BigDecimal(0.0);
		BigDecimal diaria = new BigDecimal(0.0);
		
		String montar = "";
		String montar_dataFinal = "";
		Date data_veiculacao = null;
		
		Opec0215.LimpaVariavelOpec0215();
		Opec0215.setcodigo(1);
		Opec0215.BuscarOpec0215();
		Opec0215.MontaTurno();
		Opec0215.qualTurno(Opec0233_2.gethorario_inicial(), Opec0233_2.gethorario_final());
		
		
		int turnos = Opec0215.getquantidade_de_turnos();
		// Integer division spreads the quantity: 10 insertions over 3 turnos give 3 per marked
		// turno and a remainder of 1, which goes to quinto_elem_sol. A range covering no turno
		// gives 0 here and the division throws, which the per-row catch in
		// BuscarArquivosnaoTransferidos reports.
		int insercoes_turno_final = quan_dia/turnos;
		int insercoes_quinto_final = quan_dia-(insercoes_turno_final*turnos);
		
		diaria = new BigDecimal(turnos);
		diarioSoma = new BigDecimal(quan_dia);
				
		Opec0204.LimpaVariavelOpec0204();
		Opec0204.setautorizacao(Opec0233_2.getautorizacao());
		Opec0204.setcodigo_tipo(Opec0233_2.gettipo());
		Opec0204.sethorario_inicio(Opec0233_2.gethorario_inicial());
		Opec0204.sethorario_fim(Opec0233_2.gethorario_final());
		Opec0204.setemissora(Opec0233_2.getemissora());
		Opec0204.settempo(Opec0233_2.gettempo_com());
		Opec0204.settitulo(Opec0233_2.gettitulo());
		Opec0204.settipo_tempo(Opec0233_2.getloc_nac());
		Opec0204.setquant_solic(quan_dia);
		// Only turnos flagged "S" by Opec0215 get the per-turno count; the others keep what
		// LimpaVariavelOpec0204 left.
		if (Opec0215.getTurnoMadrugada().equals("S")){
			Opec0204.setmadrug_solic(insercoes_turno_final);						
		}
		if (Opec0215.getTurnoManha().equals("S")){
			Opec0204.setmanha_solic(insercoes_turno_final);			
		}
		if (Opec0215.getTurnoTarde().equals("S")){
			Opec0204.settarde_solic(insercoes_turno_final);
		}
		if (Opec0215.getTurnoNoite().equals("S")){
			Opec0204.setnoite_solic(insercoes_turno_final);						
		}
		if (insercoes_quinto_final!=0){
			Opec0204.setquinto_elem_sol(insercoes_quinto_final);	
		}
		
		// The day is padded to two digits and joined with the authorization's mes and ano: day 7,
		// mes "03" and ano "2024" give "07/03/2024".
		montar = Validacao.preencheZerosEsquerda(Integer.toString(qual_dia),2);
		data_veiculacao = Validacao.montaDatapartirString(montar+"/"+Opec0073_2.getmes()+"/"+Opec0073_2.getano());
		Opec0204.setdata_inser(data_veiculacao,0);
		
		Opec0204.IncluirOpec0204();
	}
	//------------------------------------------------------------------
	public void RotinaInclusaoOpec0183(int quandidade_dia, int qual_dia) {
		
		// Creates one opec0183 record per insertion for the given day. For quandidade_dia 3 the
		// loop runs three times, each with quantidade 1 and its own search for free break time.
		int quantidade_insercao = 0;
		
		while(quantidade_insercao!=quandidade_dia){
			
			quantidade_insercao++;
			String montar = "";
			String montar_dataFinal = "";
			Date data_veiculacao = null;
			
			
			montar = Validacao.preencheZerosEsquerda(Integer.toString(qual_dia),2);
			data_veiculacao = Validacao.montaDatapartirString(montar+"/"+Opec0073_2.getmes()+"/"+Opec0073_2.getano());
			
			// Both buffers are cleared on each pass, so values from one insertion do not leak into
			// the next.
			Opec0183.LimpaVariavelOpec0183();
			Opec0077.LimpaVariavelOpec0077();
				
			Opec0183.setrota(1);
			Opec0183.setemissora(Opec0233_2.getemissora());
			Opec0183.setprograma(Opec0233_2.getprograma());
			Opec0183.setdata_programa(data_veiculacao,0);
			Opec0183.setautorizacao(Opec0233_2.getautorizacao());
			Opec0183.settitulo(Opec0233_2.gettitulo());
			Opec0183.settempo(Opec0233_2.gettempo_com());
			Opec0183.setquantidade(1);
			Opec0183.setusuario(Opec0233_2.getusuario());
			Opec0183.setespecifico("N");
			Opec0183.setqual_break("X");
			Opec0183.settipo(Opec0233_2.gettipo());
			Opec0183.setid_arq233(Opec0233_2.getcodigo());
			
			Opec0077.setemissora(Opec0233_2.getemissora());
			Opec0077.setdata_programa(data_veiculacao,0);
			Opec0077.setprograma(Opec0233_2.getprograma());			
			
			String local_nacional = Opec0233_2.getloc_nac();
			Opec0074_2.LimpaVariavelOpec0074();
			
			if (local_nacional.equals("L")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Local(Opec0233_2.gettempo_com());
			}
			if (local_nacional.equals("I")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Local_Inter(Opec0233_2.gettempo_com());
			}
			if (local_nacional.equals("T")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Net(Opec0233_2.gettempo_com());
			}	
			if (local_nacional.equals("Y")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Net_Inter(Opec0233_2.gettempo_com());
			}				
			
			int resultado = Opec0077.getRetornoBancoOpec0077();
			
			// A hit records the insertion in the found break; a miss records it with break 9999,
			// the value the remanejamento grid filters on.
			if (resultado==1){
				GravaRegistroOpec0074("NAO");				
				Opec0183.setbreak183(Opec0077.getbreak77());
			}
			else{
				GravaRegistroOpec0074("SIM");
				Opec0183.setbreak183(9999);
			}
			   // The opec0183 insert runs in both cases, after its break has been set.
			   Opec0183.IncluirOpec0183ABC();				
		}
		
	}
	//------------------------------------------------------------------
	public void GravaRegistroOpec0074(String Faltou_espaco) {
		
		
		String local_nacional = Opec0233_2.getloc_nac();
		Opec0074_2.LimpaVariavelOpec0074();
		
		if (local_nacional.equals("L"))
			Opec0074_2.setlocal_nacional("LOC");
		if (local_nacional.equals("I"))
			Opec0074_2.setlocal_nacional("INT");
		if (local_nacional.equals("N"))
			Opec0074_2.setlocal_nacional("NAC");
		if (local_nacional.equals("T"))
			Opec0074_2.setlocal_nacional("NET");
		if (local_nacional.equals("Y"))
			Opec0074_2.setlocal_nacional("INN");		
		
		int posicao_break = 0;			
		
		Opec0074_2.setemissora(Opec0077.getemissora());
		Opec0074_2.setprograma(Opec0077.getprograma());
		Opec0074_2.setdata_programa(Opec0077.getdata_programa(),0);
		Opec0074_2.setbreak74(Opec0077.getbreak77());						
		Opec0074_2.setautorizacao(Opec0073_2.getautorizacao());
		Opec0074_2.sethorario_exec(Opec0077.gethora_pre());
		Opec0074_2.sethorario_prog(Opec0077.gethora_pre());
		Opec0074_2.setfoi_ao_ar("S");
		Opec0074_2.setqual_break(Opec0077.getbreak77());
		Opec0074_2.setposicao_break(Opec0077.getregistro_break());
		Opec0074_2.settipo_venda(Opec0073_2.getcod_tipo_fat());
		Opec0074_2.settitulo(Opec0233_2.gettitulo());
		Opec0074_2.settempo_com(Opec0233_2.gettempo_com());
		Opec0074_2.setproduto(Opec0073_2.getproduto());
		Opec0074_2.setmaterial("S");
		Opec0074_2.setemitido_remanej("N");
		Opec0074_2.settipo(Opec0233_2.gettipo());
		Opec0074_2.setusuario(Opec0073_2.getusuario());
		
		if (Faltou_espaco.equals("NAO")){
			int verifica_break = Opec0077.getbreak77();
			if (local_nacional.equals("L") || local_nacional.equals("I")){			
				if (verifica_break==0){
					Opec0074_2.IncluirOpec0074RoteiroLocal(1,Opec0077.getemissora(),Opec0077.getprograma(),Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakInter");
				}
				else{
					Opec0074_2.IncluirOpec0074RoteiroLocal(1,Opec0077.getemissora(),Opec0077.getprograma(),Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakNormal");					
				}
			}				
			else{
				if (verifica_break==0){
					Opec0074_2.IncluirOpec0074RoteiroNet(1,Opec0077.getemissora(),Opec0077.getprograma(),Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakInter");
				}
				else{
					Opec0074_2.IncluirOpec0074RoteiroNet(1,Opec0077.getemissora(),Opec0077.getprograma(),Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakNormal");					
				}
			}
		} 
		else
		{
			// Without a slot the record goes through IncluirOpec0074RoteiroLocal with break 9999
			// and mode "falha", whatever the loc_nac.
			Opec0074_2.setbreak74(9999);
			Opec0074_2.IncluirOpec0074RoteiroLocal(1,Opec0077.getemissora(),Opec0077.getprograma(),9999,Opec0077.getdata_programa(),"falha");
		}				
		
	}
	//------------------------------------------------------------------
	public void transfere_titulo(){
		
		// Copies the authorization's titles into opec0078 for the veiculação emissora, without
		// expanding insertions or marking opec0233 rows.
		int i = Opec0073_2.getRetornoBancoOpec0073();
    	if (i==0){
    		JOptionPane.showMessageDialog(null, "Selecione uma autoriza\u00e7\u00e3o", "Operador",JOptionPane.ERROR_MESSAGE);
    		LimparImagem(1,0);
    		return;
    	}
		
    	Opec0042.setcod_venda(Opec0073_2.getrota());
    	Opec0042.BuscarOpec0042();
    	int EmissoraVeiculacao = Opec0042.getemissora();
    	TranfereSoTitulos_Opec0078(Opec0073_2.getautorizacao(),EmissoraVeiculacao);    	
    	
    	JOptionPane.showMessageDialog(null, "Rotina executada", "Operador",JOptionPane.INFORMATION_MESSAGE);
    		    	
	}
	//------------------------------------------------------------------
	public void gerencia_midia(){
		
		// Shows a fixed message and does nothing else.
		JOptionPane.showMessageDialog(null, "Rotina em fase de teste", "Operador",JOptionPane.ERROR_MESSAGE);
		
	}
	//------------------------------------------------------------------
	public int valida_autorizacao(){
		
		// Returns how many checks failed, 0 to 2: no loaded authorization (which also clears the
		// form and all grids) and an authorization already marked transferred to billing. Callers
		// in actionPerformed go on only with 0.
		int reto = 0;
		int i = Opec0073_2.getRetornoBancoOpec0073();
    	if (i==0){
    		JOptionPane.showMessageDialog(null, "Selecione uma autoriza\u00e7\u00e3o", "Operador",JOptionPane.ERROR_MESSAGE);
    		LimparImagem(1,0);
    		TableModelOcorrencia.setRowCount(0);
    		TableModelProgramacaoI.setRowCount(0);
    		TableModelProgramacaoII.setRowCount(0);
    		TableModelComissionado.setRowCount(0);
    		TableModelFaturamento.setRowCount(0);
    		reto++;
    	}  	
    	
    	if (Opec0073_2.gettransf_fatut().equals("S")){
    		JOptionPane.showMessageDialog(null, "Autoriza\u00e7\u00e3o j\u00e1 faturada", "Operador",JOptionPane.ERROR_MESSAGE);
    		reto++;
    	}
    	
    	return reto;
		
		
	}
	//------------------------------------------------------------------


  // F2 saves, F5 clears, F6 refuses deletion, F7/F8 step back/forward, F3/F9 go to first/last, Enter looks up
  @Override
  public void keyPressed(KeyEvent e) {
    // The key code picks the action; F7, F8 and Enter further dispatch on the source component's
    // name from setName in criarTelaOpec0073. Every field registering this listener has a name, so
    // getName does not return null here.
    int tecla = e.getKeyCode();

    if (tecla == KeyEvent.VK_F2)
    {
      // The form is copied into the buffer before validation because ValidarDD checks Opec0073_2,
      // not the fields.
      AtualizarTelaBuffer();

      int Keysave = ValidarDD();

      if (Keysave == 0) {
        int i = Opec0073_2.getRetornoBancoOpec0073();

        // A return flag of 0 means no record is loaded, so the save inserts; otherwise it updates
        // the loaded one.
        if (i == 0) {
          Object[] options = {"Sim", "Não"};

          int fecha = 0;

          // Answer 0 is the first button,
          // "Sim". Closing the dialog returns -1 and saves nothing.
          fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

          if (fecha == 0) {
            AtualizarTelaBuffer();

            // The new record is numbered from the emissora in Opec0071 as last searched, not
            // re-read from the field.
            Monta_Incluir_Opec0073(Opec0071.getcod_rede());

            // After saving, buscar reloads the form and grids from the buffer and the key fields
            // lock again.
            buscar();

            DesativaFormOpec0073();
          }
        } else {

          Object[] options = {"Sim", "Não"};

          int fecha = 0;

          fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

          if (fecha == 0) {
            AtualizarTelaBuffer();

            Opec0073_2.AlterarOpec0073(1, this.calculo_perc);

            buscar();

            DesativaFormOpec0073();
          }
        }
      }
    }


    // Clearing also empties the five grids, which LimparImagem does not touch, and reopens the
    // form for a new entry.
    if (tecla == KeyEvent.VK_F5) {

      LimparImagem(1, 0);

      TableModelOcorrencia.setRowCount(0);

      TableModelProgramacaoI.setRowCount(0);

      TableModelProgramacaoII.setRowCount(0);

      TableModelComissionado.setRowCount(0);

      TableModelFaturamento.setRowCount(0);

      HabilitaFormOpec0073();

      return;
    }

    if (tecla == KeyEvent.VK_F6) {
      // Deletion is refused outright; the error message type shows an error icon.
      JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);

      return;
    }
    // F7 moves to the previous record of the table behind the focused field, chosen by its name,
    // and fills that pair. Formobservacao is cleared first so buscar cannot keep the previous
    // authorization's text.
    if (tecla == KeyEvent.VK_F7) {
      Formobservacao.setText("");

      Component c = (Component)e.getSource();

      String nomeobjecto = c.getName();

      // Clients step by code (mode 1, 0) from the code field and by razão (mode 1, 1) from the
      // razão field, with the razão copied into the buffer first.
      if (nomeobjecto.equals("codigofornecedor")) {
        CampointeiroChaveCliente();
        Scecli.BuscarMenorScecli(1, 0);
        buscarFornecedorArquivo();
        return;
      }
      if (nomeobjecto.equals("razaosocialfornecedor2")) {
        Scecli.setrazao(Formrazao_cliente.getText());
        Scecli.BuscarMenorScecli(1, 1);
        buscarFornecedorArquivo();
        return;
      }
      // Agencies step by code with mode 0 and by razão with mode 1, as clients do.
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
      // Products step by name, the text in Formproduto being the key.
      if (nomeobjecto.equals("codigoproduto")) {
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
      // On the authorization field F7 loads the previous authorization and locks the form, as the
      // Anterior button does.
      if (nomeobjecto.equals("autorizacao_numero")) {
        Opec0073_2.setautorizacao(Formautorizacao.getText());
        Opec0073_2.BuscarMenorOpec0073(1);
        buscar();
        DesativaFormOpec0073();
        return;
      }
    }
    // F8 mirrors F7 towards the next record. Most branches do not return, which does not matter
    // because component names are distinct, so at most one branch matches.
    if (tecla == KeyEvent.VK_F8) {
      Formobservacao.setText("");

      Component c = (Component)e.getSource();

      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigofornecedor")) {
        CampointeiroChaveCliente();
        Scecli.BuscarMaiorScecli(1, 0);
        buscarFornecedorArquivo();
      }
      if (nomeobjecto.equals("codigoagencia")) {
        CampointeiroChaveAgencia();
        Scefor.BuscarMaiorScefor(0);
        buscarAgencia();
      }
      if (nomeobjecto.equals("razaosocialfornecedor2")) {

        Scecli.setrazao(Formrazao_cliente.getText());
        Scecli.BuscarMaiorScecli(1, 1);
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
        Opec0073_2.setautorizacao(Formautorizacao.getText());
        Opec0073_2.BuscarMaiorOpec0073(1);
        buscar();
        DesativaFormOpec0073();
      }
    }
    // F9 and F3 jump to the last and first authorization whatever field has focus, then load and
    // lock the form.
    if (tecla == KeyEvent.VK_F9) {
      Formobservacao.setText("");
      Opec0073_2.FimarquivoOpec0073(1);
      buscar();
      DesativaFormOpec0073();
    }
    if (tecla == KeyEvent.VK_F3) {
      Formobservacao.setText("");
      Opec0073_2.InicioarquivoOpec0073(1);
      buscar();
      DesativaFormOpec0073();
    }
    // Enter runs the same exact-code searches as the focus-lost handlers, locking each pair on a
    // hit.
    if (tecla == KeyEvent.VK_ENTER) {
      Formobservacao.setText("");

      Component c = (Component)e.getSource();

      String nomeobjecto = c.getName();

      // Here a found cliente is only filled, not locked; the focus-lost handler for the same field
      // also calls DesativaFormScecli.
      if (nomeobjecto.equals("codigofornecedor")) {

        CampointeiroChaveCliente();

        Scecli.BuscarScecliOrdemCodigo(1);

        int i = Scecli.getRetornoBancoScecli();

        if (i == 1) {
          buscarFornecedorArquivo();

        }
      }
      if (nomeobjecto.equals("codigoagencia")) {
        CampointeiroChaveAgencia();
        Scefor.BuscarScefor();
        int i = Scefor.getRetornoBancoScefor();
        if (i == 1) {
          buscarAgencia();
          DesativaFormScefor();
        }
      }
      if (nomeobjecto.equals("codigoemissora")) {
        CampointeiroChaveOpec0071();
        Opec0071.BuscarOpec0071();
        int i = Opec0071.getRetornoBancoOpec0071();
        if (i == 1) {
          buscarOpec0071();
          DesativaFormOpec0071();
        }
      }
      if (nomeobjecto.equals("codigovendapermuta")) {
        CampointeiroChaveOpec0072();
        Opec0072.BuscarOpec0072();
        int i = Opec0072.getRetornoBancoOpec0072();
        if (i == 1) {
          buscarOpec0072();
          DesativaFormOpec0072();
        }
      }
      if (nomeobjecto.equals("codigorepresentante")) {
        CampointeiroChaveOpec0032();
        Opec0032.BuscarOpec0032();
        int i = Opec0032.getRetornoBancoOpec0032();
        if (i == 1) {
          buscarOpec0032();
          DesativaFormOpec0032();
        }
      }
      if (nomeobjecto.equals("codigocontato")) {
        CampointeiroChaveScevend();
        Scevend.BuscarScevend();
        int i = Scevend.getRetornoBancoScevend();
        if (i == 1) {
          buscarScevend();
          DesativaFormScevend();
        }
      }
      if (nomeobjecto.equals("codigoproduto")) {

        Opec0124.setprodutos(Formproduto.getText());

        Opec0124.BuscarOpec0124();

        int i = Opec0124.getRetornoBancoOpec0124();

        if (i == 1) {
          DesativaFormOpec0124();

        }
      }
      if (nomeobjecto.equals("codigotabela")) {
        CampointeiroChaveOpec0036();
        Opec0036.BuscarOpec0036();
        int i = Opec0036.getRetornoBancoOpec0036();
        if (i == 1) {
          buscarOpec0036();
          DesativaFormOpec0036();
        }
      }
      if (nomeobjecto.equals("codigorota")) {
        CampointeiroChaveOpec0041();
        Opec0041.BuscarOpec0041();
        int i = Opec0041.getRetornoBancoOpec0041();
        if (i == 1) {
          buscarOpec0041();
          DesativaFormOpec0041();
        }
      }
      // On the authorization field Enter loads the typed number and locks the form only when the
      // search returns 1.
      if (nomeobjecto.equals("autorizacao_numero")) {
        Opec0073_2.setautorizacao(Formautorizacao.getText());
        Opec0073_2.BuscarOpec0073(1);
        int i = Opec0073_2.getRetornoBancoOpec0073();
        if (i == 1) {
          buscar();
          DesativaFormOpec0073();
        }
      }
    }
  }


   @SuppressWarnings("static-access")
   public void actionPerformed(ActionEvent e) {

      // Dispatches on the event source by identity. Lookups owned by other classes get the
      // "JOpec0073" tag; lookups built here disable their button, create the window and then fill
      // it, in that order because the fill uses the model the window just created.
      Object o = e.getSource();

      /** Botao Lookup */
      if (o == jButtonLookupAutorizacao) {
         Opec0073_2.criarTelaLookupAutorizacao("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupEmissora) {
         Opec0071.criarTelaLookupEmissora("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupCliente) {
         Scecli.criarTelaLookupCliente("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupFaturamento) {
         jButtonLookupFaturamento.setEnabled(false);
         criarTelaLookupFaturamento();
         MontagridPesquisaLookupFaturamento();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupVendaPerm) {
         jButtonLookupVendaPerm.setEnabled(false);
         criarTelaLookupVendaPerm();
         MontagridPesquisaLookupVendaPerm();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupProduto) {
         jButtonLookupProduto.setEnabled(false);
         criarTelaLookupProduto();
         MontagridPesquisaLookupProduto();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupRepresentantes) {
         jButtonLookupRepresentantes.setEnabled(false);
         criarTelaLookupRepresentantes();
         MontagridPesquisaLookupRepresentantes();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupTabelaPreco) {
         Opec0036.criarTelaLookupTabelaPreco("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupAgencia) {
         Scefor.criarTelaLookupAgencia("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupContato) {
         jButtonLookupContato.setEnabled(false);
         criarTelaLookupContato();
         MontagridPesquisaLookupContato();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupRota) {
         jButtonLookupRota.setEnabled(false);
         criarTelaLookupRota();
         MontagridPesquisaLookupRota();
         return;
      }
      // inserir uma parcela
      if (o == jButtonInserirParcelaFaturamento) {
         int ii = 0;
         // Each grid action first calls valida_autorizacao and runs only when it returns 0.
         ii = valida_autorizacao();
         if (ii == 0) {
            inserir_parcela_faturamento();
         }
         return;
      }
      // excluir uma parcela
      if (o == jButtonExcluirParcelaFaturamento) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            excluir_parcela_faturamento();
         }
         return;
      }
      // ' inserir programacao
      if (o == jButtonProgramacao) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            inserir_programacao();
         }
         return;
      }
      // ' inserir comissao
      if (o == jButtonComissao) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            inserir_comissao();
         }
         return;
      }
      // ' inserir titulo
      if (o == jButtonTitulo) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            inserir_titulo();
         }
         return;
      }
      // ' gerenciar midia
      if (o == jButtonGerenciaMidia) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            gerencia_midia();
         }
         return;
      }
      // ' transferir um opec
      if (o == jButtonTransfereOpec) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            transfere_opec();
         }
         return;
      }
      // ' transferir titulo
      if (o == jButtonTransfereTitulo) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            transfere_titulo();
         }
         return;
      }
      // The fourth argument is YES_NO_OPTION, whose value 0 equals ERROR_MESSAGE, so the dialog
      // shows as an error.
      if (o == jButtonExclui) {
         JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
               "Operador", JOptionPane.YES_NO_OPTION);
         return;
      }
      // Same save flow as F2: copy, validate, confirm, copy again, insert or update, reload and
      // lock.
      if (o == jButtonSalva) {
         AtualizarTelaBuffer();
         int Keysave = ValidarDD();
         if (Keysave == 0) {
            // incluir
            int i = 0;
            i = Opec0073_2.getRetornoBancoOpec0073();
            if (i == 0) {
               Object[] options = { "Sim", "Não" };
               int fecha = 0;
               fecha = JOptionPane.showOptionDialog(null,
                     "Confirma Inclusão ?", "Operador",
                     JOptionPane.YES_NO_OPTION,
                     JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
               if (fecha == JOptionPane.YES_OPTION) {
                  AtualizarTelaBuffer();
                  Monta_Incluir_Opec0073(Opec0071.getcod_rede());
                  buscar();
                  DesativaFormOpec0073();
               }
            } else {
               // alterar
               Object[] options = { "Sim", "Não" };
               int fecha = 0;
               fecha = JOptionPane.showOptionDialog(null,
                     "Confirma Alteração ?", "Operador",
                     JOptionPane.YES_NO_OPTION,
                     JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
               if (fecha == JOptionPane.YES_OPTION) {
                  AtualizarTelaBuffer();
                  Opec0073_2.AlterarOpec0073(1, calculo_perc);
                  buscar();
                  DesativaFormOpec0073();
               }
            }
         }
         return;
      }
      // Same as F5: clears the form and buffer, empties all grids and reopens the form.
      if (o == jButtonLimpa) {
         LimparImagem(1, 0);
         TableModelOcorrencia.setRowCount(0);
         TableModelProgramacaoI.setRowCount(0);
         TableModelProgramacaoII.setRowCount(0);
         TableModelComissionado.setRowCount(0);
         TableModelFaturamento.setRowCount(0);
         HabilitaFormOpec0073();
         return;
      }
      // Previous authorization relative to the number in the field; observação is cleared first
      // because buscar keeps the old text when the loaded one is empty.
      if (o == jButtonAnterior) {
         Formobservacao.setText("");
         Opec0073_2.setautorizacao(Formautorizacao.getText());
         Opec0073_2.BuscarMenorOpec0073(1);
         buscar();
         DesativaFormOpec0073();
         return;
      }
      // Next authorization, with the same clearing of observação before buscar.
      if (o == jButtonProximo) {
         Formobservacao.setText("");
         Opec0073_2.setautorizacao(Formautorizacao.getText());
         Opec0073_2.BuscarMaiorOpec0073(1);
         buscar();
         DesativaFormOpec0073();
         return;
      }
      // Last authorization, ignoring the field's content.
      if (o == jButtonUltimo) {
         Formobservacao.setText("");
         Opec0073_2.FimarquivoOpec0073(1);
         buscar();
         DesativaFormOpec0073();
         return;
      }
      // First authorization, ignoring the field's content.
      if (o == jButtonPrimeiro) {
         Formobservacao.setText("");
         Opec0073_2.InicioarquivoOpec0073(1);
         buscar();
         DesativaFormOpec0073();
         return;
      }
      // button de visualizar midia
      if (o == jButtonRelatorio) {
         // Fills and shows the Opecd002 report for the loaded authorization. The wait cursor set
         // here is restored on every early return and after the fill.
         pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         String autoriza = "";
         autoriza = Opec0073_2.getautorizacao();
         if (autoriza.equals("")) {
            JOptionPane.showMessageDialog(null, "Selecione Autorização",
                  "Operador", JOptionPane.YES_NO_OPTION);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
         }
         int emissora = 0;
         emissora = Validacao.getEmissora();
         // emissora 99 enxerga as autorizacoes de todas as emissoras
         Connection con = null;
         PreparedStatement stm = null;
         ResultSet rst = null;
         String mes = "";
         String ano = "";
         con = Conexao.obterConexao();
         try {
            if (emissora == 99) {
               stm = con
                     .prepareStatement(" select ano , mes from opec0073 where opec0073.autorizacao = ? ; ");
               stm.setString(1, autoriza);
            } else {
               stm = con
                     .prepareStatement(" select ano , mes from opec0073 where opec0073.autorizacao = ? and emissora = ? ; ");
               stm.setString(1, autoriza);
               stm.setInt(2, emissora);
            }
            // ano and mes stay empty when no row matches the authorization under the emissora
            // filter.
            rst = stm.executeQuery();
            if (rst.next()) {
               ano = rst.getString(1).trim();
               mes = rst.getString(2).trim();
            }
            stm.close();
            rst.close();
         } catch (SQLException e37) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 37 ! \n"
                  + e37.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e38) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 38 ! \n"
                  + e38.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         // An empty ano means no row matched, which with the emissora filter is reported as
         // belonging to another emissora.
         if (ano.equals("")) {
            JOptionPane.showMessageDialog(null,
                  "Autorização selecionada não pertence a sua emissora",
                  "Operador", JOptionPane.YES_NO_OPTION);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
         }
         if (mes.equals("")) {
            JOptionPane.showMessageDialog(null, "Autorização Inválida",
                  "Operador", JOptionPane.YES_NO_OPTION);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
         }
         // Weekday names for each day of the month are passed to the report as parameters dia1 to
         // dia31.
         String datar = "";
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
         // Day 29 is filled for February only in leap years (29 from getMaxDiasFevereiro); day 30
         // for every month except February; day 31 only for January, March, May, July, August,
         // October and December. For example, mes "04" leaves vai31 empty.
         String vai29 = "";
         if (mes.equals("02")) {
            int dia = 0;
            dia = Validacao.getMaxDiasFevereiro(Integer.parseInt(ano));
            if (dia == 29) {
               datar = ano + "-" + mes + "-29";
               vai29 = Validacao.get_dia_semana(datar);
            } else {
               vai29 = "";
            }
         } else {
            datar = ano + "-" + mes + "-29";
            vai29 = Validacao.get_dia_semana(datar);
         }
         String vai30 = "";
         if (!mes.equals("02")) {
            datar = ano + "-" + mes + "-30";
            vai30 = Validacao.get_dia_semana(datar);
         }
         String vai31 = "";
         if (mes.equals("01") || mes.equals("03") || mes.equals("05")
               || mes.equals("07") || mes.equals("08") || mes.equals("10")
               || mes.equals("12")) {
            datar = ano + "-" + mes + "-31";
            vai31 = Validacao.get_dia_semana(datar);
         }
         // Total insertions of the authorization; SUM yields NULL when there are no rows, and
         // getLong reads that as 0.
         long soma_total = 0;
         String qq = " select SUM(opec0233.total) as soma_total from opec0233 where opec0233.autorizacao = ? ; ";
         try {
            PreparedStatement stq = con.prepareStatement(qq);
            stq.setString(1, autoriza);
            ResultSet rsq = stq.executeQuery();
            while (rsq.next()) {
               soma_total = rsq.getLong(1);
            }
            stq.close();
            rsq.close();
         } catch (SQLException e39) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 39 ! \n"
                  + e39.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e40) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 40 ! \n"
                  + e40.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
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
         java.util.Date data_venda = null;
         // Header values for the report come from eight inner joins; if any linked record is
         // missing the query returns no row and every header value stays "".
         String sql_busca = "";
         sql_busca = sql_busca + " select opec0071.emissora , ";
         sql_busca = sql_busca + " opec0124.produtos ,  ";
         sql_busca = sql_busca + " scecli.razao as scecli_razao , scecli.fantasia , ";
         sql_busca = sql_busca + " opec0041.emissora_venda ,  ";
         sql_busca = sql_busca + " scevend.nome ,  ";
         sql_busca = sql_busca + " scefor.razao as scefor_razao , ";
         sql_busca = sql_busca + " opec0072.descricao ,  ";
         sql_busca = sql_busca + " opec0032.representante , ";
         sql_busca = sql_busca + " opec0073.data_venda ";
         sql_busca = sql_busca + " from opec0073 ";
         sql_busca = sql_busca
               + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
         sql_busca = sql_busca
               + " inner join opec0124 on opec0124.produtos = opec0073.produto ";
         sql_busca = sql_busca
               + " inner join scecli on scecli.codigo = opec0073.clientes ";
         sql_busca = sql_busca
               + " inner join opec0041 on opec0041.cod_venda = opec0073.rota ";
         sql_busca = sql_busca
               + " inner join scevend on scevend.cod_contato = opec0073.cod_contato ";
         sql_busca = sql_busca
               + " inner join scefor on scefor.codigo = opec0073.cod_agencia  ";
         sql_busca = sql_busca
               + " inner join opec0072 on opec0072.cod_tip_venda = opec0073.venda_perm ";
         sql_busca = sql_busca
               + " inner join opec0032 on opec0032.cod_repres = opec0073.representantes ";
         sql_busca = sql_busca + " where opec0073.autorizacao = ? ";
         try {
            PreparedStatement stqt = con.prepareStatement(sql_busca);
            stqt.setString(1, autoriza);
            ResultSet rsqt = stqt.executeQuery();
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
         } catch (SQLException e41) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 41 ! \n"
                  + e41.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e42) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 42 ! \n"
                  + e42.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         // This result set is the report's main data source. It stays open during the fill because
         // REPORT_CONNECTION shares the same connection with the subreports.
         String sql = " select perc_desconto , desc_concedido , valor_bruto , valor_agencia , valor_liquido , valor_informado from opec0073 where autorizacao = ? ";
         ResultSet rsts = null;
         try {
            PreparedStatement stsql = con.prepareStatement(sql);
            stsql.setString(1, autoriza);
            rsts = stsql.executeQuery();
         } catch (SQLException e45) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 45 ! \n"
                  + e45.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
         // The compiled report is read from the classpath as a stream, and the two subreport
         // locations are passed as URL strings in SUBREPORT_DIR1 and SUBREPORT_DIR2.
         String arquivo = "welledex/relatorio/Opecd002.jasper";
         InputStream is = getClass().getClassLoader().getResourceAsStream(
               arquivo);
         URL chama_sub1 = getClass().getResource(
               "/welledex/relatorio/Opecd002_sub1.jasper");
         URL chama_sub2 = getClass().getResource(
               "/welledex/relatorio/Opecd002_sub2.jasper");
         HashMap parametros = new HashMap();
         parametros.put("dia1", vai1);
         parametros.put("dia2", vai2);
         parametros.put("dia3", vai3);
         parametros.put("dia4", vai4);
         parametros.put("dia5", vai5);
         parametros.put("dia6", vai6);
         parametros.put("dia7", vai7);
         parametros.put("dia8", vai8);
         parametros.put("dia9", vai9);
         parametros.put("dia10", vai10);
         parametros.put("dia11", vai11);
         parametros.put("dia12", vai12);
         parametros.put("dia13", vai13);
         parametros.put("dia14", vai14);
         parametros.put("dia15", vai15);
         parametros.put("dia16", vai16);
         parametros.put("dia17", vai17);
         parametros.put("dia18", vai18);
         parametros.put("dia19", vai19);
         parametros.put("dia20", vai20);
         parametros.put("dia21", vai21);
         parametros.put("dia22", vai22);
         parametros.put("dia23", vai23);
         parametros.put("dia24", vai24);
         parametros.put("dia25", vai25);
         parametros.put("dia26", vai26);
         parametros.put("dia27", vai27);
         parametros.put("dia28", vai28);
         parametros.put("dia29", vai29);
         parametros.put("dia30", vai30);
         parametros.put("dia31", vai31);
         parametros.put("autorizacao", autoriza);
         parametros.put("soma_total", soma_total);
         parametros.put("emissora", nome_emissora);
         parametros.put("produtos", produtos);
         parametros.put("scecli_razao", scecli_razao);
         // as colunas 4 e 5 vem em ordem trocada na consulta
         parametros.put("emissora_venda", fantasia);
         parametros.put("fantasia", emissora_venda);
         parametros.put("nome", nome);
         parametros.put("scefor_razao", scefor_razao);
         parametros.put("descricao", descricao);
         parametros.put("representante", representante);
         parametros.put("mes", mes);
         parametros.put("ano", ano);
         parametros.put("data_venda", data_venda);
         parametros.put("REPORT_CONNECTION", con);
         parametros.put("SUBREPORT_DIR1", chama_sub1.toString());
         parametros.put("SUBREPORT_DIR2", chama_sub2.toString());
         JasperPrint jasperPrint = null;
         try {
            jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
         } catch (JRException e43) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 43 ! \n"
                  + e43.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e44) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 44 ! \n"
                  + e44.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } finally {
            // The connection is closed only after the fill, since the subreports query through
            // REPORT_CONNECTION.
            try {
               if (rsts != null) {
                  con.close();
               }
               rsts.close();
            } catch (SQLException e11) {
               e11.printStackTrace();
            }
         }
         pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         // A failed fill leaves jasperPrint null with the error already shown, so no viewer opens.
         if (jasperPrint == null) return;
         // The false argument keeps the application running when the viewer window is closed.
         JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
         jrviewer.setVisible(true);
         return;
      }

   }

	@Override
	public void keyReleased(java.awt.event.KeyEvent e) {
	}

	// Left click on any component registered with this listener reloads the programs grid for the
	// selected title; right click opens the text popup for that component.
	@Override
	public void mouseClicked(java.awt.event.MouseEvent e) {

		if (e.getButton() == java.awt.event.MouseEvent.BUTTON1) {

			atualiza_grid();

		}

		if (e.getButton() == java.awt.event.MouseEvent.BUTTON3) {

			// The clicked component is cast to JTextComponent, and the popup receives it together
			// with the click position.
			javax.swing.text.JTextComponent vai = (javax.swing.text.JTextComponent) e.getComponent();

			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

		}

	}

	@Override
	public void mouseEntered(java.awt.event.MouseEvent e) {
	}

	@Override
	public void mouseExited(java.awt.event.MouseEvent e) {
	}

	@Override
	public void mousePressed(java.awt.event.MouseEvent e) {
	}

	@Override
	public void mouseReleased(java.awt.event.MouseEvent e) {
	}

	@Override
	public void itemStateChanged(ItemEvent e) {

		// Get the affected item
		Object source = e.getItemSelectable();

		// Keeps the "S"/"N" mirrors in step with the three check boxes and, for Calcula %, also
		// switches whether Valor Agência may be typed.
		if (source == Checkcalculo_perc) {

			if (Checkcalculo_perc.isSelected()) {

				calculo_perc = "S";

				// Calling setSelected with the box's current state fires no new item event, so the
				// listener does not call itself.
				Checkcalculo_perc.setSelected(true);

				Formvalor_agencia.setEditable(false);

			} else {

				calculo_perc = "N";

				Checkcalculo_perc.setSelected(false);

				Formvalor_agencia.setEditable(true);

			}

		} else if (source == Checkconc_desconto) {

			if (Checkconc_desconto.isSelected()) {

				conc_desconto = "S";

			} else {

				conc_desconto = "N";

			}

		} else if (source == Checktransf_fatut) {

			if (Checktransf_fatut.isSelected()) {

				transf_fatut = "S";

			} else {

				transf_fatut = "N";

			}

		}

		// The deselect block sets the same values as the block above for the same box.
		if (e.getStateChange() == ItemEvent.DESELECTED) {

			if (source == Checkcalculo_perc) {

				if (Checkcalculo_perc.isSelected()) {

					calculo_perc = "S";

					Checkcalculo_perc.setSelected(true);

					Formvalor_agencia.setEditable(false);

				} else {

					calculo_perc = "N";

					Checkcalculo_perc.setSelected(false);

					Formvalor_agencia.setEditable(true);

				}

			} else if (source == Checkconc_desconto) {

				if (Checkconc_desconto.isSelected()) {

					conc_desconto = "S";

				} else {

					conc_desconto = "N";

				}

			} else if (source == Checktransf_fatut) {

				if (Checktransf_fatut.isSelected()) {

					transf_fatut = "S";

				} else {

					transf_fatut = "N";

				}

			}

		}

	}

	// Registered on jTabbedPane1; tab changes trigger nothing here.
	@Override
	public void stateChanged(ChangeEvent e) {
	}

}
