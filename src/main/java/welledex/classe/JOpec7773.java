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

/**
 * Swing form for one OPEC record. Most form fields and all lookup helpers are static, so every
 * instance of this window shares the same field contents; opening a second window shows and edits
 * the same values.
 */
public class JOpec7773 implements ActionListener, KeyListener,
		MouseListener, ItemListener, ChangeListener {
	
	/**
	 * Helper objects are created once when the class loads and are shared by every instance; any
	 * state they hold survives between windows.
	 */
	static geral.classe.Opec7773 Opec7773_2 = new geral.classe.Opec7773();
	static geral.classe.Opec0071 Opec0071 = new geral.classe.Opec0071();
	static geral.classe.Scecli Scecli = new geral.classe.Scecli();
	static geral.classe.Scefor Scefor = new geral.classe.Scefor();
	static welledex.classe.Scevend Scevend = new welledex.classe.Scevend();
	static JWelledex JWelledex = new JWelledex();
	static JOpec1001 JOpec1001 = new JOpec1001();
	static JOpec1002 JOpec1002 = new JOpec1002();
	static JOpec7223 JOpec7223 = new JOpec7223();
	static geral.classe.Opec7233 Opec7233_2 = new geral.classe.Opec7233();
	static jalvato.classe.Opec0183 Opec0183 = new jalvato.classe.Opec0183();
	static welledex.classe.Opec0124 Opec0124 = new welledex.classe.Opec0124();
	static jalvato.classe.Opec0077 Opec0077 = new jalvato.classe.Opec0077();
	static jalvato.classe.Opec0074 Opec0074 = new jalvato.classe.Opec0074();
	static jalvato.classe.Opec0215 Opec0215 = new jalvato.classe.Opec0215();
	static jalvato.classe.Opec0204 Opec0204 = new jalvato.classe.Opec0204();
	static geral.classe.Opec0230 Opec0230 = new geral.classe.Opec0230();
	static welledex.classe.Opec0072 Opec0072 = new welledex.classe.Opec0072();
	static welledex.classe.Opec0032 Opec0032 = new welledex.classe.Opec0032();
	static welledex.classe.Opec0036 Opec0036 = new welledex.classe.Opec0036();
	static welledex.classe.Opec0041 Opec0041 = new welledex.classe.Opec0041();
	static welledex.classe.Opec0042 Opec0042 = new welledex.classe.Opec0042();

	private javax.swing.JFrame f = new javax.swing.JFrame();
	private javax.swing.JPanel pl = new javax.swing.JPanel();
	private javax.swing.JButton jButtonRelatorio	=  new javax.swing.JButton("Visualizar Mídia");

	public static String[] prioridade = { "1", "2", "3", "4", "5", "6", "7",
			"8", "9" };
	public static String[] local_cobranca = { "Cliente", "Agência" };
	public static String[] status_apuracao = { "Faturar", "Não Faturar" };

	/**
	 * Open-window counters for the child screens. They are static, so they count across all
	 * instances of this form.
	 */
	static int win_aberta_1000 = 0;
	static int win_aberta_1001 = 0;
	static int win_aberta_1002 = 0;
	static int win_aberta_7223 = 0;
	
	static javax.swing.JTextField Formcliente = new javax.swing.JTextField("");
	static javax.swing.JTextField Formemissora = new javax.swing.JTextField("");
	static javax.swing.JFormattedTextField Formautorizacao = new javax.swing.JFormattedTextField(
			geral.classe.Mascara.AUTORIZACAO.getMascara());
	static net.sf.nachocalendar.components.DateField Formdata_venda = new net.sf.nachocalendar.components.DateField();
	static javax.swing.JTextField Formcod_tipo_fat = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formcod_agencia = new javax.swing.JTextField(
			"");
	private javax.swing.JTextField Formcod_cobranca = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formcod_contato = new javax.swing.JTextField(
			"");
	private javax.swing.JTextField Formatividade = new javax.swing.JTextField(
			"");
	static geral.classe.JTextFieldMoedaReal Formperc_desconto = new geral.classe.JTextFieldMoedaReal(
			2);
	private javax.swing.JTextField Formveiculadas = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formano = new javax.swing.JTextField("");
	static javax.swing.JTextField Formmes = new javax.swing.JTextField("");
	static javax.swing.JTextField Formvenda_perm = new javax.swing.JTextField(
			"");
	static net.sf.nachocalendar.components.DateField Formdata_vencimento = new net.sf.nachocalendar.components.DateField();
	static javax.swing.JTextField Formproduto = new javax.swing.JTextField("");
	private javax.swing.JTextField Formemissora_agen = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrepresentantes = new javax.swing.JTextField(
			"");
	static geral.classe.JTextFieldMoedaReal Formvalor_total = new geral.classe.JTextFieldMoedaReal(
			2);
	static geral.classe.JTextFieldMoedaReal Formvalor_bruto = new geral.classe.JTextFieldMoedaReal(
			2);
	static geral.classe.JTextFieldMoedaReal Formvalor_liquido = new geral.classe.JTextFieldMoedaReal(
			2);
	static geral.classe.JTextFieldMoedaReal Formvalor_liquido2 = new geral.classe.JTextFieldMoedaReal(
			2);
	static geral.classe.JTextFieldMoedaReal Formvalor_agencia = new geral.classe.JTextFieldMoedaReal(
			2);
	static geral.classe.JTextFieldMoedaReal Formdesc_concedido = new geral.classe.JTextFieldMoedaReal(
			2);
	static geral.classe.JTextFieldMoedaReal Formperc_agencia = new geral.classe.JTextFieldMoedaReal(
			2);
	static javax.swing.JTextField Formrota = new javax.swing.JTextField("");
	static javax.swing.JTextField Formtabela = new javax.swing.JTextField("");
	static javax.swing.JTextField Formusuario = new javax.swing.JTextField("");
	static javax.swing.JTextField Formaut_agencia = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formaut_permuta = new javax.swing.JTextField(
			"");
	static javax.swing.JComboBox Comboprioridade = new javax.swing.JComboBox(
			prioridade);
	static javax.swing.JCheckBox Checkconc_desconto = new javax.swing.JCheckBox(
			" Concedido Desconto");
	/**
	 * Flag mirrored from Checkconc_desconto, held as "S"/"N" text rather than a boolean. It starts
	 * as "N" while the box starts unchecked.
	 */
	private String conc_desconto = "N";
	static javax.swing.JComboBox Combolocal_cobranca = new javax.swing.JComboBox(
			local_cobranca);
	static javax.swing.JComboBox Combofatura_contra = new javax.swing.JComboBox(
			local_cobranca);
	/**
	 * Created later, not here. Code that reads this field before the screen is built gets null.
	 */
	static javax.swing.JTextArea Formobservacao = null;
	private javax.swing.JScrollPane jScrollPaneobs = null;
	static javax.swing.JComboBox Combostatus_apuracao = new javax.swing.JComboBox(
			status_apuracao);
	static javax.swing.JCheckBox Checktransf_fatut = new javax.swing.JCheckBox(
			" Transferido Faturamento");
	/**
	 * Flag mirrored from Checktransf_fatut in the same "S"/"N" form. It starts as "N" while the
	 * box starts unchecked.
	 */
	private String transf_fatut = "N";
	static net.sf.nachocalendar.components.DateField Formdata_transf = new net.sf.nachocalendar.components.DateField();
	static geral.classe.JTextFieldMoedaReal Formvalor_informado = new geral.classe.JTextFieldMoedaReal(
			2);
	static javax.swing.JTextField Formpreco_ano = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formpreco_mes = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrazao_cliente = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrazao_rota = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrazao_tabela = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrazao_representantes = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrazao_emissora = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formnome_contato = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrazao_agencia = new javax.swing.JTextField(
			"");
	private javax.swing.JTextField Formnumero_midia = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrazao_faturamento = new javax.swing.JTextField(
			"");
	static javax.swing.JTextField Formrazao_vendaperm = new javax.swing.JTextField(
			"");
	private javax.swing.JTextField Formparcela = new javax.swing.JTextField("");
	static geral.classe.JTextFieldMoedaReal Formja_faturado = new geral.classe.JTextFieldMoedaReal(
			2);
	static net.sf.nachocalendar.components.DateField Formdata_emissao = new net.sf.nachocalendar.components.DateField();
	static geral.classe.JTextFieldMoedaReal Formvl_tot_tabela = new geral.classe.JTextFieldMoedaReal(
			2);
	private javax.swing.JTextField Formdia_inicio = new javax.swing.JTextField(
			"");
	private javax.swing.JTextField Formdia_fim = new javax.swing.JTextField("");
	static net.sf.nachocalendar.components.DateField Formdata_001 = new net.sf.nachocalendar.components.DateField();
	static net.sf.nachocalendar.components.DateField Formdata_002 = new net.sf.nachocalendar.components.DateField();
	static javax.swing.JTextField Formnota_fiscal = new javax.swing.JTextField(
			"");
	static javax.swing.JCheckBox Checkcalculo_perc = new javax.swing.JCheckBox(
			" Calcula %");
	/**
	 * Starts as "S" although Checkcalculo_perc is created unchecked. Keep the flag and the box in
	 * step when changing either default.
	 */
	private String calculo_perc = "S";
	static javax.swing.JTextField Formcampanha = new javax.swing.JTextField("");
	private javax.swing.JTextField Formos_numero = new javax.swing.JTextField(
			"");
	static geral.classe.JTextFieldMoedaReal Formvalor_ecad = new geral.classe.JTextFieldMoedaReal(
			2);

	/**
	 * Table components are null until the screen builder creates them. A static TableModel is
	 * shared by all instances, so loading rows in one window replaces them in every other.
	 */
	private javax.swing.JTable jTableOcorrencia = null;
	private javax.swing.JScrollPane jScrollOcorrencia = null;
	private java.util.Vector linhasOcorrencia = null;
	private java.util.Vector colunasOcorrencia = null;
	static javax.swing.table.DefaultTableModel TableModelOcorrencia = null;

	static javax.swing.JTable jTableProgramacaoI = null;
	private javax.swing.JScrollPane jScrollProgramacaoI = null;
	private java.util.Vector linhasProgramacaoI = null;
	private java.util.Vector colunasProgramacaoI = null;
	static javax.swing.table.DefaultTableModel TableModelProgramacaoI = null;

	static javax.swing.JTable jTableProgramacaoII = null;
	private javax.swing.JScrollPane jScrollProgramacaoII = null;
	private java.util.Vector linhasProgramacaoII = null;
	private java.util.Vector colunasProgramacaoII = null;
	static javax.swing.table.DefaultTableModel TableModelProgramacaoII = null;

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
	 * Shared across instances; a value left by one window is still there when the next one opens.
	 */
	static BigDecimal tempo_com = new BigDecimal(0);
	static String titulo = "";

	private javax.swing.JTable jTableComissionado = null;
	private javax.swing.JScrollPane jScrollComissionado = null;
	private java.util.Vector linhasComissionado = null;
	private java.util.Vector colunasComissionado = null;
	static javax.swing.table.DefaultTableModel TableModelComissionado = null;

	private javax.swing.JTable jTableFaturamento = null;
	private javax.swing.JScrollPane jScrollFaturamento = null;
	private java.util.Vector linhasFaturamento = null;
	private java.util.Vector colunasFaturamento = null;
	static javax.swing.table.DefaultTableModel TableModelFaturamento = null;

	private javax.swing.JButton jButtonInserirParcelaFaturamento = new javax.swing.JButton(
			"Inserir Parcela");
	private javax.swing.JButton jButtonExcluirParcelaFaturamento = new javax.swing.JButton(
			"Excluir Parcela");

	private javax.swing.JToolBar jBarraFerramentas = new javax.swing.JToolBar();
	private javax.swing.JButton jButtonPrimeiro = new javax.swing.JButton();
	private javax.swing.JButton jButtonAnterior = new javax.swing.JButton();
	private javax.swing.JButton jButtonProximo = new javax.swing.JButton();
	private javax.swing.JButton jButtonUltimo = new javax.swing.JButton();
	private javax.swing.JButton jButtonSalva = new javax.swing.JButton();
	private javax.swing.JButton jButtonExclui = new javax.swing.JButton();
	private javax.swing.JButton jButtonLimpa = new javax.swing.JButton();


	static javax.swing.JTabbedPane jTabbedPane1 = null;

	/**
	 * Builds a placeholder panel that holds only a centred label. The one-cell GridLayout
	 * stretches the label to fill the panel, for example to fill a tab.
	 */
	protected javax.swing.JComponent makeTextPanel(String text) {
		javax.swing.JPanel panel = new javax.swing.JPanel(false);
		javax.swing.JLabel filler = new javax.swing.JLabel(text);
		filler.setHorizontalAlignment(javax.swing.JLabel.CENTER);
		panel.setLayout(new java.awt.GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	private javax.swing.JButton jButtonLookupAutorizacao = new javax.swing.JButton();
	private javax.swing.JButton jButtonLookupEmissora = new javax.swing.JButton();

	private javax.swing.JButton jButtonLookupCliente = new javax.swing.JButton();
	private javax.swing.JButton jButtonLookupAgencia = new javax.swing.JButton();

	private javax.swing.JButton jButtonLookupTabelaPreco = new javax.swing.JButton();

	private javax.swing.JButton jButtonLookupFaturamento = new javax.swing.JButton();
	private javax.swing.JTable jTableLookupFaturamento = null;
	private javax.swing.JScrollPane jScrollLookupFaturamento = null;
	private java.util.Vector linhasLookupFaturamento = null;
	private java.util.Vector colunasLookupFaturamento = null;
	private javax.swing.table.DefaultTableModel TableModelLookupFaturamento = null;
	private javax.swing.JFrame JFrameLookupFaturamento = null;

	/**
	 * Builds and shows the pop-up that lists billing types. It does not load any rows;
	 * MontagridPesquisaLookupFaturamento must run after this, because that method writes into the
	 * model created here. Calling it again replaces the frame reference, and the old frame is left
	 * open.
	 */
	public void criarTelaLookupFaturamento() {
		JFrameLookupFaturamento = new javax.swing.JFrame();
		javax.swing.JPanel telaLookupFaturamento = new javax.swing.JPanel();
		// Absolute positioning, so every child below needs explicit setBounds. The 450x350 frame
		// size is chosen so that the 400x260 grid at (20,20) and the button at y=290 fit inside
		// it.
		telaLookupFaturamento.setLayout(null);
		telaLookupFaturamento.setVisible(true);
		linhasLookupFaturamento = new java.util.Vector<>();
		colunasLookupFaturamento = new java.util.Vector<String>();

		// Define cabecalho
		colunasLookupFaturamento.add("Código");
		colunasLookupFaturamento.add("Tipo Faturamento");
		// The model keeps these Vectors as its storage. Rows added through the model end up in
		// linhasLookupFaturamento.
		TableModelLookupFaturamento = new javax.swing.table.DefaultTableModel(
				linhasLookupFaturamento, colunasLookupFaturamento);
		jTableLookupFaturamento = new javax.swing.JTable(
				TableModelLookupFaturamento);
		jTableLookupFaturamento.setVisible(true);
		// Column reordering is disabled because the export handler reads cells by view column
		// index 0 and 1. If the user moved columns, code and name could be swapped.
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
		// Sorting is allowed, but getSelectedRow and getValueAt both work in view coordinates, so
		// the exported row is the one the user sees selected even after sorting.
		jTableLookupFaturamento.setAutoCreateRowSorter(true);
		jTableLookupFaturamento.setFont(new java.awt.Font("Dialog",
				java.awt.Font.PLAIN, 11));
		// Columns exist only after the model has its header Vector. Index 0 must be the code and
		// index 1 the description, matching the export handler.
		jTableLookupFaturamento.getColumnModel().getColumn(0)
				.setPreferredWidth(100);
		jTableLookupFaturamento.getColumnModel().getColumn(1)
				.setPreferredWidth(280);

		jScrollLookupFaturamento = new javax.swing.JScrollPane(
				jTableLookupFaturamento);
		jScrollLookupFaturamento.setVisible(true);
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
						// getSelectedRow returns -1 when no row is chosen. Without this check,
						// getValueAt would be called with -1 and throw.
						int ver_linha = 0;
						ver_linha = jTableLookupFaturamento.getSelectedRow();
						if (ver_linha < 0) {
							javax.swing.JOptionPane.showMessageDialog(null,
									"Selecione um registro", "Operador",
									javax.swing.JOptionPane.ERROR_MESSAGE);
							return;
						}

						String retorna = "";
						Object obj = null;
						obj = jTableLookupFaturamento.getValueAt(
								jTableLookupFaturamento.getSelectedRow(), 0);
						// Column 0 holds an Integer from rs.getInt, so toString gives the decimal
						// code. A null cell here would throw a NullPointerException.
						retorna = obj.toString().trim();
						Formcod_tipo_fat.setText(retorna);

						retorna = "";
						obj = null;
						obj = jTableLookupFaturamento.getValueAt(
								jTableLookupFaturamento.getSelectedRow(), 1);
						retorna = obj.toString().trim();
						Formrazao_faturamento.setText(retorna);

						// Both the dispose here and the window listener below re-enable the lookup
						// button. The caller is expected to disable it while the pop-up is open,
						// so only one lookup can be open at a time.
						JFrameLookupFaturamento.dispose();
						jButtonLookupFaturamento.setEnabled(true); // Habilita
					}
				});
		telaLookupFaturamento.add(ButtonExporta);

		JFrameLookupFaturamento.setSize(450, 350);
		JFrameLookupFaturamento.setTitle("Consulta Tipos Faturamento");
		// HIDE_ON_CLOSE only hides the frame; it is not disposed. The listener below exists so
		// that closing the pop-up still re-enables the lookup button.
		JFrameLookupFaturamento
				.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		JFrameLookupFaturamento.setResizable(false);
		JFrameLookupFaturamento.add(telaLookupFaturamento);
		JFrameLookupFaturamento.setVisible(true);

		// Centralizar a tela \\
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
				.getScreenSize();
		java.awt.Dimension windowSize = JFrameLookupFaturamento.getSize();
		// Position in the center
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupFaturamento.setLocation(x, y);

		JFrameLookupFaturamento
				.addWindowListener(new java.awt.event.WindowAdapter() {
					public void windowClosing(java.awt.event.WindowEvent e) {
						// This calls the adapter's own no-argument helper, not the
						// windowClosed(WindowEvent) callback. The button is re-enabled at the
						// moment the window is closing.
						this.windowClosed();
					}

					protected void windowClosed() {
						jButtonLookupFaturamento.setEnabled(true);
					}
				});
	}

	/**
	 * Refills the billing-type pop-up from table opec0230, ordered by code. It requires
	 * criarTelaLookupFaturamento to have run first; otherwise TableModelLookupFaturamento is null,
	 * and the resulting NullPointerException is thrown before the try block.
	 */
	public void MontagridPesquisaLookupFaturamento() {

		// Limpa linhas
		TableModelLookupFaturamento.setRowCount(0);
		// A new connection is opened on every refresh and is closed only on the success path. If
		// the query fails, execution jumps to a catch block and none of st, rs or con is closed.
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
				linhagrid1.addElement(rs.getInt(1));
				// A null tipo_fat would throw a NullPointerException at trim. That is reported
				// through the "Erro 2" dialog, and any rows already added stay in the grid.
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupFaturamento.addRow(linhagrid1); // seta o vetor
				// na tabela
			}
			// addRow already notifies listeners for each row. This extra call makes the table
			// refresh as a whole once loading is done.
			TableModelLookupFaturamento.fireTableDataChanged();
			st.close();
			// The connection is closed before the result set. Because all rows have already been
			// read, the order does not affect the data shown.
			con.close();
			rs.close();

		} catch (SQLException e1) {
			// The "Erro 1" and "Erro 2" tags let a user report whether the failure came from SQL
			// or from something else, such as a null value.
			javax.swing.JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 1 ! \n"
					+ e1.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e1) {
			javax.swing.JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 2 ! \n"
					+ e1.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			
		}
	}

	private javax.swing.JButton jButtonLookupVendaPerm = new javax.swing.JButton();
	private javax.swing.JTable jTableLookupVendaPerm = null;
	private javax.swing.JScrollPane jScrollLookupVendaPerm = null;
	private java.util.Vector linhasLookupVendaPerm = null;
	private java.util.Vector colunasLookupVendaPerm = null;
	private javax.swing.table.DefaultTableModel TableModelLookupVendaPerm = null;
	private javax.swing.JFrame JFrameLookupVendaPerm = null;
	
}
