/*
 * Builds a Swing window that adds one installment to the billing of the authorization passed to
 * criarTelaWelledex, and a second window for picking a billing code. criarTelaWelledex lays out
 * the form. It then calls buscar, which loads the header values through Opec0073 and reads the
 * next installment number from opec0198. The insert button runs inserir_parcela_faturamento: it
 * validates the form, checks the database for a duplicate and for the total passing the net value,
 * inserts into opec0198 and rewrites opec0073.ja_faturado. The form fields and the authorization
 * are static, so all instances share them. Closing the window refreshes the JOpec0073 grid and its
 * already-billed field before disposing.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0073;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Registers itself as the ActionListener of the insert, date and lookup buttons and as the
 * MouseListener of the text fields, so actionPerformed and mouseClicked dispatch on the event
 * source instead of using separate listener objects.
 */
public class JWelledex implements ActionListener, MouseListener {

	/**
	 * Main window, static so every instance and the close listener reach the same frame; it stays
	 * null until criarTelaWelledex runs, which is why fechaTelaWelledex tests it before disposing.
	 */
	static JFrame f = null;
	private JPanel pl = null;
	/**
	 * Holder for the authorization header loaded by buscar. Because the field has the same name as
	 * its type, each Opec0073.method() call in this class resolves to this instance, not to a
	 * static member.
	 */
	Opec0073 Opec0073 = new Opec0073();
	/**
	 * The form components are static and built once when the class loads, so every instance and
	 * every reopening of the window shows the same objects; each criarTelaWelledex call registers
	 * its listeners on them again.
	 */
	static JTextField		FormEmissora	= new JTextField("");
	static JTextField		FormAutorizacao	= new JTextField("");
	static JTextField		FormParcela	= new JTextField("");
	static JTextField		FormDias	= new JTextField("");
	static JTextField		FormCodFat	= new JTextField("");
	static JTextField		Formcod_contato	= new JTextField("");
	static JTextField		Formcod_representante	= new JTextField("");
	/**
	 * Date pickers whose getValue() the code casts to java.util.Date; FormData_Emis is filled by
	 * buscar and FormData_Venci is reset by LimparImagem.
	 */
	static DateField		FormData_Venci	= new DateField();
	static DateField		FormData_Emis	= new DateField();
	/**
	 * Currency fields; getValor() supplies the BigDecimal amounts that inserir_parcela_faturamento
	 * compares, and setValorObject receives the values buscar loads.
	 */
	static JTextFieldMoedaReal		FormValor	= new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal		FormValor_Liq	= new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal		FormValor_Fatu	= new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal		FormAPagar	= new JTextFieldMoedaReal(2);

	// Botões
	private JButton	jButtonInserirParcelaFaturamento		= new JButton("Inserir Parcela");
	/**
	 * Fills Dias from the two dates, or the due date from Dias, depending on whether Dias is
	 * empty; see actionPerformed.
	 */
	private JButton	jButtonAtualizaData		= new JButton("Data");

	// Definicao Variavel de Pesquisa
	private int		emissora			= 0;
	/**
	 * Working copies of the form taken by inserir_parcela_faturamento; buscar_opec0198,
	 * buscar_valor_opec0198 and incluir_opec0198 read these fields rather than the form, so they
	 * must be set before those calls.
	 */
	private int		parcela			= 0;
	private BigDecimal		valor		= new BigDecimal("0.00");
    /**
     * Due date; incluir_opec0198 calls getTime() on it, so it has to be non-null by the time the
     * insert runs.
     */
    private java.util.Date dt_vencimento = null;
	private int		dias			= 0;
	private int		codigo_fat			= 0;
	/**
	 * Set to 0 at the start of buscar_opec0198 and to 1 when that query returns at least one row.
	 */
	private int retorna_busca			= 0;
	/**
	 * Sum of installment values; buscar_valor_opec0198 restarts it from 0.00, and incluir_opec0198
	 * writes it as the new ja_faturado after recomputing it.
	 */
	private BigDecimal		retorna_valor	= new BigDecimal("0.00");

	/**
	 * inserir_parcela_faturamento sets both codes to 0 before every insert, so the form never
	 * supplies them.
	 */
	private int		cod_contato			= 0;
	private int		cod_representante			= 0;
	/**
	 * Year-month text produced by Validacao.retorna_ano_mes_data from the due date and written
	 * between quotes in the insert.
	 */
	private String ano_mes			= "";


	// Proxima parcela
	private int		ultimo	= 0;


	// Botao LookUp
	private JButton						jButtonLookupCodigo_Fat		= new JButton();

	//JTABLE INICIO ======================================================================================================================================================================================
	//JTABLE INICIO ======================================================================================================================================================================================
	//JTABLE INICIO ======================================================================================================================================================================================


	// Tabela LookupCodigo_Fat
	private JTable						jTableLookupCodigo_Fat	= null;

	/**
	 * All the lookup table pieces are recreated by criarTelaLookupCodigo_Fat.
	 * MontagridPesquisaLookupCodigo_Fat fills TableModelLookupCodigo_Fat, so it can only run after
	 * that method has built the model.
	 */
	private JScrollPane					jScrollLookupCodigo_Fat	= null;
	/**
	 * Row vector handed to the DefaultTableModel constructor, which then holds it as its data.
	 */
	private Vector						linhasLookupCodigo_Fat	= null;
	private Vector						colunasLookupCodigo_Fat	= null;
	private DefaultTableModel			TableModelLookupCodigo_Fat	= null;

	//JFRAME INICIO ======================================================================================================================================================================================
	//JFRAME INICIO ======================================================================================================================================================================================
	//JFRAME INICIO ======================================================================================================================================================================================

	private JFrame JFrameLookupCodigo_Fat = null;


	//JFRAME CRIAR TELA INICIO ======================================================================================================================================================================================
	//JFRAME CRIAR TELA INICIO ======================================================================================================================================================================================
	//JFRAME CRIAR TELA INICIO ======================================================================================================================================================================================

	//----------
	//Criar a Tela JFrame LookupCodigo_Fat
	//----------

	public void criarTelaLookupCodigo_Fat() {
		// Definicao JFrame
		JFrameLookupCodigo_Fat = new JFrame();
		// Definicao JPanel
		JPanel telaLookupCodigo_Fat = new JPanel();
		// Definicao telaLookupCodigo_Fat
		telaLookupCodigo_Fat.setLayout(null);
		// Builds the billing-code lookup window: a two-column sortable table inside a scroll pane,
		// and an export button that copies the selected code into FormCodFat. The table starts
		// empty; the caller fills it afterwards with MontagridPesquisaLookupCodigo_Fat.
		telaLookupCodigo_Fat.setVisible(true);

		// Atribuicao Ao Vector
		linhasLookupCodigo_Fat = new Vector();
		// The column order fixes the row layout: MontagridPesquisaLookupCodigo_Fat adds the code
		// and then the description, and the export button reads column 0 as the code.
		colunasLookupCodigo_Fat = new Vector();
		colunasLookupCodigo_Fat.add("Código");
		colunasLookupCodigo_Fat.add("Descrição");
		// Definicao DefaultTableModel
		TableModelLookupCodigo_Fat = new DefaultTableModel(linhasLookupCodigo_Fat, colunasLookupCodigo_Fat);
		// Definicao JTABLE
		jTableLookupCodigo_Fat = new JTable(TableModelLookupCodigo_Fat);
		// Configuracao de cores e Dimensao da Grade
		jTableLookupCodigo_Fat.setVisible(true);
		// Nao permitir que as colunas sejam Movidas
		jTableLookupCodigo_Fat.getTableHeader().setReorderingAllowed(false);
		// Permitir que as colunas seja Dimensionadas
		jTableLookupCodigo_Fat.getTableHeader().setResizingAllowed(true);
		jTableLookupCodigo_Fat.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupCodigo_Fat.setForeground(Color.black);
		// Tabela e Uma Unica Seleção Nao Permitindo Selecionar Duas Linhas Juntas
		jTableLookupCodigo_Fat.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Configura Cor das Linhas Selecionadas
		jTableLookupCodigo_Fat.setSelectionBackground(Color.LIGHT_GRAY);
		// Configura Cor da Grade
		jTableLookupCodigo_Fat.setGridColor(Color.lightGray);
		// Configura Linha Horizontal
		jTableLookupCodigo_Fat.setShowHorizontalLines(true);
		// Configura Linha Vertical
		jTableLookupCodigo_Fat.setShowVerticalLines(true);
		// Habilita o Grid
		jTableLookupCodigo_Fat.setEnabled(true);
		// Configura Ajusta Tamanho
		jTableLookupCodigo_Fat.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Configura Auto Ordena
		jTableLookupCodigo_Fat.setAutoCreateRowSorter(true);
		// Configura Fonte
		jTableLookupCodigo_Fat.setFont(new Font("Dialog", Font.PLAIN, 11));
		// Tamanho da primeira coluna
		jTableLookupCodigo_Fat.getColumnModel().getColumn(0).setPreferredWidth(100);
		// Tamanho da segunda coluna
		jTableLookupCodigo_Fat.getColumnModel().getColumn(1).setPreferredWidth(280);
		// Definicao ScrollPane
		jScrollLookupCodigo_Fat = new JScrollPane(jTableLookupCodigo_Fat);
		// Configuracao do jScrollLookupCodigo_Fat
		jScrollLookupCodigo_Fat.setVisible(true);
		// The panel has a null layout, so each component is placed with explicit bounds; the
		// 400x260 pane fits inside the 450x350 frame, above the button at y=290.
		jScrollLookupCodigo_Fat.setBounds(20, 20, 400, 260);
		jScrollLookupCodigo_Fat.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupCodigo_Fat.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		// Adiciona Ao Painel
		telaLookupCodigo_Fat.add(jScrollLookupCodigo_Fat);






		// Botao Exportar Item
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		// Tamanho / Posicao Botao
		ButtonExporta.setBounds(150, 290, 140, 20);
		// Configura Fonte
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		// Configura Cor
		ButtonExporta.setForeground(new Color(26, 32, 183));
		// Adiciona Acao
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e)
				{
				// Nao selecionou uma linha
				int ver_linha = 0;
				// getSelectedRow() is -1 when nothing is selected, which the check below turns
				// into an error message without closing the window.
				ver_linha = jTableLookupCodigo_Fat.getSelectedRow();
				if (ver_linha < 0){
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Variavel para Receber Valor Selecionado
				String retorna = "";
				Object obj = null;
				// Pega o codigo da linha selecionada
				obj = jTableLookupCodigo_Fat.getValueAt(jTableLookupCodigo_Fat.getSelectedRow(), 0);
				// getValueAt takes a view index, the same kind that getSelectedRow returns, so the
				// code read is the one on the clicked row even after the user sorts the table. The
				// cell holds the Integer added by the grid loader, so toString gives its digits.
				retorna = obj.toString().trim();
				// Preenche o Codigo Faturamento
				FormCodFat.setText(retorna);
				// Fecha Tela
				JFrameLookupCodigo_Fat.dispose();
				// Reabilita o botao de pesquisa
				jButtonLookupCodigo_Fat.setEnabled(true);
				}});
		// Adiciona o Botao
		telaLookupCodigo_Fat.add(ButtonExporta);









		// Configuracao da Tela
		JFrameLookupCodigo_Fat.setSize(450, 350);
		JFrameLookupCodigo_Fat.setTitle("Consulta Faturamentos");
		// Closing from the title bar only hides the window; the listener below re-enables the
		// lookup button in that case, while the export button does so itself after dispose.
		JFrameLookupCodigo_Fat.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupCodigo_Fat.setResizable(false);
		// Adiciona Painel
		JFrameLookupCodigo_Fat.add(telaLookupCodigo_Fat);

		JFrameLookupCodigo_Fat.setVisible(true);
		//Rotina para centralizar tela
		Dimension screenSize =Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension windowSize = JFrameLookupCodigo_Fat.getSize ();
		// Centering arithmetic: on a 1366x768 screen, x = (1366-450)/2 = 458 and y = (768-350)/2 =
		// 209.
		int x = (int) ((screenSize.getWidth ()-windowSize.getWidth ())/2d);
		int y = (int) ((screenSize.getHeight ()-windowSize.getHeight ())/2d);
		JFrameLookupCodigo_Fat.setLocation (x, y);

		// Comandos Finais
		JFrameLookupCodigo_Fat.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// A no-argument helper of the anonymous adapter, not the
			// WindowAdapter.windowClosed(WindowEvent) callback; it runs only because windowClosing
			// calls it.
			protected void windowClosed(){
				// Reabilita o botao de pesquisa
				jButtonLookupCodigo_Fat.setEnabled(true);
			}
		});
	}

	/**
	 * Reloads the lookup grid with every row of opec0195 ordered by code, each row as an Integer
	 * code and a trimmed description. Requires TableModelLookupCodigo_Fat to exist already.
	 */
	public void MontagridPesquisaLookupCodigo_Fat() {
		// Emptying the model first keeps a second call from appending a duplicate listing.
		TableModelLookupCodigo_Fat.setRowCount(0);
		// Chama Conexao Banco
		Connection con = geral.classe.Conexao.obterConexao();
		String q = "";
		q = q + " select codigo, descricao ";
		q = q + " from opec0195 ";
		q = q + " order by codigo ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// A NULL descricao makes getString return null and trim() throw, which ends the
				// loop and shows the 'Erro 2' dialog with the rows added so far.
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupCodigo_Fat.addRow(linhagrid1);
			}
			TableModelLookupCodigo_Fat.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 1 ! "+'\n'+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 2 ! "+'\n'+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	//JFRAME CRIAR TELA FIM ======================================================================================================================================================================================
	//JFRAME CRIAR TELA FIM ======================================================================================================================================================================================
	//JFRAME CRIAR TELA FIM ======================================================================================================================================================================================





	public void fechaTelaWelledex() {
		// Acts only when the main frame exists: it resets the static flag
		// JOpec0073.win_aberta_1000 to 0 and then disposes the frame.
		if (f != null) {
			JOpec0073.win_aberta_1000 = 0;
			f.dispose();
		}
	}
/**
 * Static authorization shared by buscar, the SQL helpers and the close listener. It is set from
 * the argument of the latest criarTelaWelledex call and overwritten from FormAutorizacao by
 * inserir_parcela_faturamento.
 */
static	String autorizacao = "";
	/**
	 * Opens the installment window for the given authorization. It lays out the fields on a
	 * null-layout panel and shows the frame. It then resets the entry fields, sets the read-only
	 * flags and finally calls buscar to load the header values and the next installment number.
	 */
	public void criarTelaWelledex(String auto) {

		autorizacao = auto;

		//Definicao JFrame
		f = new JFrame();
		f.setSize(450, 310);
		//Rotina para centralizar tela
		Dimension screenSize =Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension windowSize = f.getSize ();
		int x = (int) ((screenSize.getWidth ()-windowSize.getWidth ())/2d);
		int y = (int) ((screenSize.getHeight ()-windowSize.getHeight ())/2d);
		f.setLocation (x, y);
		f.setTitle("JWelledex - Inserção de Parcelas no Faturamento");
		// Hides on close, but the listener below calls fechaTelaWelledex, which disposes the frame
		// after the caller's data is refreshed.
		f.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		f.setResizable(false);

		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// Runs on a title-bar close. It rebuilds the JOpec0073 billing grid and reloads this
			// authorization's header into a new Opec0073 to show its ja_faturado. It then disposes
			// the lookup window if one was opened, and finally this frame. The refresh is needed
			// because incluir_opec0198 changes ja_faturado in the database.
			protected void windowClosed(){
				//Atualiza Opec0073MontaGridFaturamento
				JOpec0073 JOpec0073 = new JOpec0073(); 
				JOpec0073.MontaGridFaturamento ();
				//Atualiza Total Ja_Faturado
				Opec0073 Opec0073 = new Opec0073();
				Opec0073.setautorizacao (autorizacao);
				Opec0073.BuscarOpec0073(0);
				JOpec0073.Formja_faturado.setValorObject(Opec0073.getja_faturado());
				// Fecha a tela de pesquisa
				if (JFrameLookupCodigo_Fat != null){
					// The lookup window is disposed together with the main window, so no lookup
					// window outlives the form it fills.
					JFrameLookupCodigo_Fat.dispose();
				}
				// Fecha Tela
				fechaTelaWelledex();
			}
		});
		// Definicao JPanel 
		pl = new JPanel();
		// Null layout: every label and field below gets fixed bounds in pixels.
		pl.setLayout(null);
		pl.setVisible(true);

		//Definicao Label Emissora
		JLabel lblEmissora = new JLabel("Emissora");
		lblEmissora.setBounds(10, 10, 100, 20);
		lblEmissora.setVisible(true);
		lblEmissora.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblEmissora.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblEmissora);

		// Configuracao do Campo FormEmissora
		FormEmissora.setBounds(10, 30, 40, 20);
		FormEmissora.setVisible(true);
		// Right clicks on the field reach mouseClicked, which opens the Botao_Direito_Mouse helper
		// for it.
		FormEmissora.addMouseListener(this);
		// Replacing the document controls what the field accepts; it is set before any text is
		// placed, so the text goes into the new document.
		FormEmissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		FormEmissora.setHorizontalAlignment(JTextField.RIGHT);
		FormEmissora.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e) {}});
		FormEmissora.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e) {}});
		// Adiciona campo
		pl.add(FormEmissora);

		//Definicao Label Autorizacao
		JLabel lblAutorizacao = new JLabel("Autorização");
		lblAutorizacao.setBounds(100, 10, 100, 20);
		lblAutorizacao.setVisible(true);
		lblAutorizacao.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblAutorizacao.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblAutorizacao);

		// Configuracao do Campo Autorizacao
		FormAutorizacao.setBounds(100, 30, 100, 20);
		FormAutorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		FormAutorizacao.setVisible(true);
		FormAutorizacao.addMouseListener(this);
		// setText follows setDocument so the authorization is written into the document the field
		// keeps; setting the document afterwards would replace the one holding the text.
		FormAutorizacao.setText (auto);
		FormAutorizacao.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e) {}});
		FormAutorizacao.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e) {}});
		// Adiciona ao jpanel
		pl.add(FormAutorizacao);

		//Definicao Label Parcela
		JLabel lblParcela = new JLabel("Parcela");
		lblParcela.setBounds(250, 10, 100, 20);
		lblParcela.setVisible(true);
		lblParcela.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblParcela.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblParcela);

		// Configuracao do Campo FormParcela
		FormParcela.setBounds(250, 30, 40, 20);
		FormParcela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		FormParcela.setVisible(true);
		FormParcela.addMouseListener(this);
		FormParcela.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e) {}});
		FormParcela.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e) {}});
		// Adiciona campo
		pl.add(FormParcela);

		//Definicao Label Valor_Liq
		JLabel lblValor_Liq = new JLabel("Valor Líquido");
		lblValor_Liq.setBounds(10, 50, 100, 20);
		lblValor_Liq.setVisible(true);
		lblValor_Liq.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblValor_Liq.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblValor_Liq);

		// Configuracao do Campo FormValor_Liq
		FormValor_Liq.setBounds(10, 70, 100, 20);
		FormValor_Liq.setVisible(true);
		// Adiciona campo
		pl.add(FormValor_Liq);

		//Definicao Label Valor_Fatu
		JLabel lblValor_Fatu = new JLabel("Valor Já Faturado");
		lblValor_Fatu.setBounds(150, 50, 100, 20);
		lblValor_Fatu.setVisible(true);
		lblValor_Fatu.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblValor_Fatu.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblValor_Fatu);

		// Configuracao do Campo FormValor_Fatu
		FormValor_Fatu.setBounds(150, 70, 100, 20);
		FormValor_Fatu.setVisible(true);
		// Adiciona campo
		pl.add(FormValor_Fatu);

		//Definicao Label APagar
		JLabel lblAPagar = new JLabel("Saldo Restante");
		lblAPagar.setBounds(300, 50, 100, 20);
		lblAPagar.setVisible(true);
		lblAPagar.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblAPagar.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblAPagar);

		// Configuracao do Campo FormAPagar
		FormAPagar.setBounds(300, 70, 100, 20);
		FormAPagar.setVisible(true);
		// Adiciona campo
		pl.add(FormAPagar);

		//Definicao Label Data_Emis
		JLabel lblData_Emis = new JLabel("Data Emissão");
		lblData_Emis.setBounds(10, 90, 150, 20);
		lblData_Emis.setVisible(true);
		lblData_Emis.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblData_Emis.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblData_Emis);

		// Configuracao do Campo FormData_Emis
		FormData_Emis.setBounds(10, 110, 100, 20);
		FormData_Emis.setVisible(true);
		// Adiciona campo
		pl.add(FormData_Emis);

		//Definicao Label Dias
		JLabel lblDias = new JLabel("Dias");
		lblDias.setBounds(150, 90, 100, 20);
		lblDias.setVisible(true);
		lblDias.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblDias.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblDias);

		// Configuracao do Campo FormDias
		FormDias.setBounds(150, 110, 40, 20);
		FormDias.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		FormDias.setVisible(true);
		FormDias.addMouseListener(this);
		FormDias.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e) {}});
		FormDias.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e) {}});
		// Adiciona campo
		pl.add(FormDias);

		//Definicao Label Data_Venci
		JLabel lblData_Venci = new JLabel("Data Vencimento");
		lblData_Venci.setBounds(220, 90, 150, 20);
		lblData_Venci.setVisible(true);
		lblData_Venci.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblData_Venci.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblData_Venci);

		// Configuracao do Campo FormData_Venci
		FormData_Venci.setBounds(220, 110, 100, 20);
		FormData_Venci.setVisible(true);
		// Adiciona campo
		pl.add(FormData_Venci);

		// Configuracao do Botao Atualiza Data
		jButtonAtualizaData.setVisible (true);
		jButtonAtualizaData.setBounds (330, 110, 80, 17);
		jButtonAtualizaData.addActionListener(this);
		jButtonAtualizaData.setFont(new Font("Dialog", Font.PLAIN, 11));	// Configura Fonte
		jButtonAtualizaData.setForeground(new Color(26, 32, 183));	// Configura Cor
		pl.add(jButtonAtualizaData);

		//Definicao Label CodFat
		JLabel lblCodFat = new JLabel("Código Faturamento");
		lblCodFat.setBounds(10, 130, 150, 20);
		lblCodFat.setVisible(true);
		lblCodFat.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblCodFat.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblCodFat);

		// Configuracao do Campo FormCodFat
		FormCodFat.setBounds(10, 150, 50, 20);
		FormCodFat.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		FormCodFat.setVisible(true);
		FormCodFat.addMouseListener(this);
		FormCodFat.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e) {}});
		FormCodFat.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e) {}});
		// Adiciona campo
		pl.add(FormCodFat);

		// configuracao do jButtonLookupCodigo_Fat
		jButtonLookupCodigo_Fat.setBounds(60, 150, 20, 20);
		jButtonLookupCodigo_Fat.setVisible(true);
		jButtonLookupCodigo_Fat.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCodigo_Fat.addActionListener(this);
		jButtonLookupCodigo_Fat.setEnabled(true);
		// getResource returns null if the image is missing from the classpath, and the ImageIcon
		// constructor then throws, stopping the window setup at this point.
		jButtonLookupCodigo_Fat.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupCodigo_Fat);

		//Definicao Label Valor
		JLabel lblValor = new JLabel("Valor");
		lblValor.setBounds(150, 130, 100, 20);
		lblValor.setVisible(true);
		lblValor.setForeground(new Color(26, 32, 183));	// Configura Cor
		lblValor.setFont(new Font("Dialog", Font.PLAIN, 12));	// Configura Fonte
		pl.add(lblValor);

		// Configuracao do Campo FormValor
		FormValor.setBounds(150, 150, 100, 20);
		FormValor.setVisible(true);
		// Adiciona campo
		pl.add(FormValor);


		// Configuracao do Botao jButtonInserirParcelaFaturamento
		jButtonInserirParcelaFaturamento.setVisible (true);
		jButtonInserirParcelaFaturamento.setBounds (100, 250, 200, 20);
		jButtonInserirParcelaFaturamento.addActionListener(this);
		// This color is overwritten two lines below; the last setForeground call is the one shown.
		jButtonInserirParcelaFaturamento.setForeground(new Color (200, 133, 50));
		jButtonInserirParcelaFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));	// Configura Fonte
		jButtonInserirParcelaFaturamento.setForeground(new Color(26, 32, 183));	// Configura Cor
		pl.add(jButtonInserirParcelaFaturamento);



		// Adiciona JPanel ao JFrame
		f.add(pl);

		// Torna a tela Visivel
		f.setVisible(true);
		// Limpa e habilita os campos
		LimparImagem();
		// Read-only flags are applied after LimparImagem resets the entry fields; neither call
		// changes whether FormCodFat or FormValor can be edited.
		HabilitaFormWelledex();
		//Campo de Foco
		FormAutorizacao.requestFocus ();
		// buscar fills the header fields last, after the window is visible, and also puts the next
		// installment number into FormParcela.
		buscar ();
	}
	//Fim CriarTela ======================================================================================================================================
	//Fim CriarTela ======================================================================================================================================
	//Fim CriarTela ======================================================================================================================================
	//Fim CriarTela ======================================================================================================================================
	//Fim CriarTela ======================================================================================================================================





	private void buscar (){
		// The holder is cleared, given the authorization and searched, in that order; its getters
		// then feed the read-only fields.
		Opec0073.LimpaVariavelOpec0073 ();
		Opec0073.setautorizacao (autorizacao);
		Opec0073.BuscarOpec0073(0);
		FormEmissora.setText (Integer.toString (Opec0073.getemissora ()));
		FormValor_Liq.setValorObject(Opec0073.getvalor_afaturar ());
		FormData_Emis.setValue (Opec0073.getdata_emissao ());
		FormValor_Fatu.setValorObject(Opec0073.getja_faturado());
		// Saldo Restante is computed here, not loaded: valor_afaturar 1000.00 minus ja_faturado
		// 400.00 shows 600.00.
		FormAPagar.setValorObject(Opec0073.getvalor_afaturar ().subtract(Opec0073.getja_faturado()));
		// ultima_parcela_opec0198 leaves the next number in ultimo, which is why its return value
		// is not used here.
		ultima_parcela_opec0198(autorizacao);
		FormParcela.setText (Integer.toString (ultimo));
	}


	/**
	 * Resets the user-entered fields. The code and days are blanked, the due date goes to
	 * Validacao.data_hoje_usuario and the value to 0.00, which inserir_parcela_faturamento rejects
	 * until the user changes it.
	 */
	private void LimparImagem(){
		FormCodFat.setText ("");
		FormDias.setText ("");
		FormData_Venci.setValue (Validacao.data_hoje_usuario);
		FormValor.setText ("0.00");
	}

	private void AtualizarTelaBuffer(){

	}

	/**
	 * Header values (emissora, authorization, installment, the three amounts and the emission
	 * date) are locked. Dias and the due date stay editable so the Data button can derive one from
	 * the other.
	 */
	private void HabilitaFormWelledex() {
		FormEmissora.setEditable (false);
		FormAutorizacao.setEditable (false);
		FormParcela.setEditable (false);
		FormData_Venci.setEnabled(true);
		FormData_Emis.setEnabled(false);
		FormDias.setEditable (true);
		FormValor_Liq.setEditable (false);
		FormValor_Fatu.setEditable (false);
		FormAPagar.setEditable (false);
	}


	private void DesativaFormWelledex() {
		FormEmissora.setEditable (false);
		FormAutorizacao.setEditable (false);
		FormParcela.setEditable (false);
		FormData_Venci.setEnabled(true);
		FormData_Emis.setEnabled(false);
		FormDias.setEditable (true);
		FormValor_Liq.setEditable (false);
		FormValor_Fatu.setEditable (false);
		FormAPagar.setEditable (false);
	}

	public int ValidarDD() {
		int retornoValidacao = 0;
		return retornoValidacao;
	}

	private void CampointeiroChave(){
	}

	//última sequência
	public int ultima_parcela_opec0198 (String autori){
		// Reads only the first row of the descending list, the highest installment for the
		// authorization, into ultimo and returns it plus one: with installments 1, 2 and 3 stored
		// it returns 4. With no rows ultimo keeps its previous value, so a new instance gets 1.
		// The increment also runs after a failed query.
		Connection con = geral.classe.Conexao.obterConexao();
		String q = "";
		q = q + " select parcela ";
		q = q + " from opec0198 ";
		q = q + " where autorizacao = ? ";
		q = q + " order by parcela desc ; ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autori);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				ultimo = (rs.getInt(1));
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 3 ! "+'\n'+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 4 ! "+'\n'+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		ultimo = ultimo + 1;
		return ultimo;
	}

	/**
	 * Sets retorna_busca to 1 when opec0198 already has this emissora, authorization and
	 * installment. Matched values are added onto retorna_valor without a reset. The total used for
	 * the limit check therefore comes from buscar_valor_opec0198, which starts from 0.00 and must
	 * run after this method.
	 */
	private int buscar_opec0198(){
		//Zerar variavel
		retorna_busca = 0;
		Connection con = geral.classe.Conexao.obterConexao();
		String q = "";
		q = q + " select emissora, autorizacao, parcela, valor ";
		q = q + " from opec0198 ";
		// emissora and parcela are ints written into the query text; only the authorization is a
		// bound parameter.
		q = q + " where emissora = " + emissora + " and autorizacao = ? and parcela = " + parcela + " ; ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				retorna_busca = 1;
				//Acumulador
				retorna_valor = (rs.getBigDecimal(4).add(retorna_valor));
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 5 ! "+'\n'+ e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 6 ! "+'\n'+ e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		return retorna_busca;
	}

	/**
	 * Sums the valor of every opec0198 row for the current emissora and authorization into
	 * retorna_valor: rows of 300.00 and 200.00 give 500.00, and no rows give 0.00. A NULL valor
	 * makes add throw and ends in the 'Erro 8' dialog with a partial sum.
	 */
	private void buscar_valor_opec0198(){
		//Zerar variavel
		retorna_valor = new BigDecimal("0.00");
		Connection con = geral.classe.Conexao.obterConexao();
		String q = "";
		q = q + " select valor ";
		q = q + " from opec0198 ";
		q = q + " where emissora = " + emissora + " and autorizacao = ? ; ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				//Acumulador
				retorna_valor = (rs.getBigDecimal(1).add(retorna_valor));
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 7 ! "+'\n'+ e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 8 ! "+'\n'+ e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts the installment built from the working fields, then recomputes the authorization's
	 * total and writes it to opec0073.ja_faturado. The update runs even when the insert reported
	 * an error, and in that case it writes the total without the new row.
	 */
	private void incluir_opec0198(){
		Connection con = geral.classe.Conexao.obterConexao();
		String q = "";
		q = q + " insert into opec0198 ( emissora, autorizacao, parcela, data_vencimento, valor, dias, usuario, codigo_fat, cod_contato, cod_repres, ano_mes ";
		q = q + " ) values ( ";
		// ano_mes is concatenated as a quoted literal. autorizacao, dt_vencimento and the user
		// are bound as parameters.
		q = q + " " + emissora + " , ? , " + parcela + " , ? , " + valor + " , " + dias + " , ? , " + codigo_fat + " , " + cod_contato + " , " + cod_representante + " , '" + ano_mes + "' ";
		q = q + " ) ; ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			// The due date is bound as a java.sql.Date built from its millisecond value; a null
			// dt_vencimento throws here and ends in the 'Erro 10' dialog.
			st.setDate(2, new java.sql.Date(dt_vencimento.getTime()));
			// Validacao.getUsuario() is converted with String.valueOf, so it is bound as text
			// whatever its type.
			st.setString(3, String.valueOf(Validacao.getUsuario ()));
			st.executeUpdate();
			st.close();
			con.close();
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 9 ! "+'\n'+ e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 10 ! "+'\n'+ e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		//Recalcula o total ja faturado
		buscar_valor_opec0198();
		//Abre nova conexao
		con = geral.classe.Conexao.obterConexao();
		q = "";
		// The sum now includes the new row: a previous 500.00 plus a 250.00 installment writes
		// 750.00. The value enters the statement through BigDecimal.toString.
		q = " update opec0073 set ja_faturado = " + retorna_valor + " where autorizacao = ? ; ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			st.executeUpdate();
			st.close();
			con.close();
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 11 ! "+'\n'+ e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 12 ! "+'\n'+ e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	//INSERIR ======================================================================================================================================
	//INSERIR ======================================================================================================================================
	//INSERIR ======================================================================================================================================
	//INSERIR ======================================================================================================================================
	//INSERIR ======================================================================================================================================
	private void inserir_parcela_faturamento(){
		// Validates the form in a fixed order, showing one message and returning at the first
		// failure. It then asks for confirmation, checks the database for a duplicate installment
		// and for the total exceeding the net value, inserts, and reloads the header. parseInt
		// throws NumberFormatException on an empty or non-numeric field, and this method does not
		// catch it.
		emissora = Integer.parseInt (FormEmissora.getText ().trim ());
		autorizacao = FormAutorizacao.getText ().trim ();
		parcela = Integer.parseInt (FormParcela.getText ());
		valor = FormValor.getValor ();
		// The cast assumes the date field holds a java.util.Date; a null value passes the cast and
		// fails later at dt_vencimento.before.
		dt_vencimento = (java.util.Date) FormData_Venci.getValue ();
		//-- demais variaveis de validacao
		String dia ="";
		dia = FormDias.getText().trim();
		String cod_fat ="";
		cod_fat= FormCodFat.getText ().trim();
		//-- Validando o format ( Regras )
		if (emissora < 0) {
			JOptionPane.showMessageDialog (null,"Emissora Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (autorizacao.equals("")){
			JOptionPane.showMessageDialog (null,"Autorização Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (parcela <= 0){
			JOptionPane.showMessageDialog (null,"Parcela Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		BigDecimal zero = new BigDecimal("0.00");
		// compareTo ignores scale, so 0, 0.0 and 0.00 are all rejected.
		if (valor.compareTo(zero) == 0 ){
			JOptionPane.showMessageDialog (null,"Valor Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		//Valor Liquido
		BigDecimal vlr_liq = new BigDecimal("0.00");
		// The net-value limit comes from the JOpec0073 window's Formvalor_liquido2, not from this
		// window's FormValor_Liq.
		vlr_liq = JOpec0073.Formvalor_liquido2.getValor ();
		// BigDecimal.compareTo returns -1, 0 or 1, so == 1 means strictly greater: 1200.00 against
		// 1000.00 is rejected, while exactly 1000.00 is allowed.
		if (valor.compareTo(vlr_liq) == 1 ){
			JOptionPane.showMessageDialog (null,"Valor Informado é Maior do que Valor Líquido", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		int validar_valor = 0;
		// intValue() drops the fraction toward zero, so -2.75 becomes -2 and is caught, while
		// -0.50 becomes 0 and goes on.
		validar_valor = valor.intValue();
		// Valor de 0 Negativo
		if (validar_valor < 0){
			JOptionPane.showMessageDialog (null,"Valor Informado é Menor do que Zero", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		//Valor Já Faturado >= Valor Líquido
		if (FormValor_Fatu.getValor().compareTo(FormValor_Liq.getValor ()) >= 0 ){
			// Reached when ja_faturado is at least the net value shown here, for example 1000.00
			// billed out of 1000.00.
			JOptionPane.showMessageDialog (null,"Autorização Já Faturada", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		//Codigo Faturamento
		if (cod_fat.equals("")){
			JOptionPane.showMessageDialog (null,"Código Faturamento Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// parseInt throws NumberFormatException if the code cannot be read as an int, and nothing
		// here catches it.
		codigo_fat = Integer.parseInt(cod_fat);
		//Dias
		if (dia.equals("")){
			JOptionPane.showMessageDialog (null,"Dias Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		//Dias
		dias = Integer.parseInt(dia);
		//Codigo Contato
		cod_contato =0;
		//Codigo_repres
		cod_representante =0;
		//Hoje
		java.util.Date hoje = new  java.util.Date();
		java.util.Date reti = null;

		// Fixed lower bound for the due date, parsed as midnight of that day in the default time
		// zone.
		String texto = "01/01/2000";
		String formato = "dd/MM/yyyy";
		try {
			reti = new SimpleDateFormat(formato).parse(texto);
		} catch (ParseException e13) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 13 ! "+'\n'+ e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null,"JWelledex - Erro 14 ! "+'\n'+ e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		//Data de vencimento em 2000
		if (dt_vencimento.before(reti)){
			JOptionPane.showMessageDialog (null,"Data de Vencimento menor que 01/01/2000 ", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// hoje is the current instant including the time of day, so the comparison is against now
		// rather than against the start of today.
		if (dt_vencimento.before(hoje)){
			JOptionPane.showMessageDialog (null,"Data de Vencimento Deve ser maior que a data atual", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		String dia_semana = "";
		// The weekday name is compared exactly as Validacao.RetornarDiaSemana returns it, so both
		// checks below depend on its spelling and accents.
		dia_semana = Validacao.RetornarDiaSemana(dt_vencimento);
		//Data em sabado
		if (dia_semana.equals("Sábado")){
			JOptionPane.showMessageDialog (null,"Data de Vencimento Inválida - Sábado", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		//Data em Domingo
		if (dia_semana.equals("Domingo")){
			JOptionPane.showMessageDialog (null,"Data de Vencimento Inválida - Domingo", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		//-- retorna ano mes para BD
		ano_mes = Validacao.retorna_ano_mes_data(dt_vencimento);
		// These labels replace Yes/No, and the index the dialog returns follows this array.
		Object[] options = {"Sim", "Não"};
		int fecha = 0;
		fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?" , "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		// 0 is the index of Sim; Não gives 1 and closing the dialog gives -1 (CLOSED_OPTION), and
		// both leave the database untouched.
		if (fecha == 0) {
			// Verifica se a parcela ja existe
			buscar_opec0198();
			// The duplicate check runs only after confirmation, against the row with the same
			// emissora, authorization and installment.
			if (retorna_busca == 1){
				JOptionPane.showMessageDialog (null,"Parcela já cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Resets and recomputes retorna_valor, replacing anything buscar_opec0198 added to it.
			buscar_valor_opec0198();

			// The stored total plus the new value must not pass the net value: 700.00 already
			// billed plus 400.00 is 1100.00 against 1000.00 and is rejected.
			if (retorna_valor.add(valor).compareTo(vlr_liq) == 1 ){
				JOptionPane.showMessageDialog (null,"Valor Informado é Superior Ao Valor Líquido", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			//Executa insert
			incluir_opec0198();
			// After this message buscar reloads the header and the next installment number; the
			// code, days, due date and value fields keep what the user typed.
			JOptionPane.showMessageDialog (null,"Rotina Encerrada com Sucesso", "Operador", JOptionPane.INFORMATION_MESSAGE);
			//Atualiza a tela

			buscar ();
		}
	}

	//FIM INSERIR ======================================================================================================================================
	//FIM INSERIR ======================================================================================================================================
	//FIM INSERIR ======================================================================================================================================

	//INICIO ACTION ======================================================================================================================================
	//INICIO ACTION ======================================================================================================================================
	//INICIO ACTION ======================================================================================================================================
	//INICIO ACTION ======================================================================================================================================
	//INICIO ACTION ======================================================================================================================================
	public void actionPerformed(ActionEvent e) {

		// Each branch compares the source with one button, so this single listener serves all
		// three buttons.
		Object o = e.getSource ();


		/** Botao Inserir */
		if (o == jButtonInserirParcelaFaturamento) {
			inserir_parcela_faturamento ();
		}

		/** Botao jButtonLookupCodigo_Fat */
		if (o == jButtonLookupCodigo_Fat) {
			//Desabilita o botao apos acionamento
			jButtonLookupCodigo_Fat.setEnabled(false);
			// The lookup button is disabled before the window opens, so only one lookup window
			// exists at a time. The export button and the lookup window's close listener enable it
			// again. The grid is loaded after creation because the model is built by
			// criarTelaLookupCodigo_Fat.
			criarTelaLookupCodigo_Fat();
			// Montagem da Pesquisa
			MontagridPesquisaLookupCodigo_Fat();
		}

		/** Botao jButtonAtualizaData */
		if (o == jButtonAtualizaData) {
			// Empty Dias: the number of days is derived from the two dates. Otherwise the due date
			// is derived by adding Dias to the emission date.
			if (FormDias.getText ().trim ().equals("")){
				// JFormataData
				String formatado_emissao = new SimpleDateFormat("dd/MM/yyyy").format((java.util.Date) FormData_Emis.getValue());
				// Formatting to dd/MM/yyyy and parsing back drops the time of day, so both dates
				// are compared from midnight.
				String formatado_vencimento = new SimpleDateFormat("dd/MM/yyyy").format((java.util.Date) FormData_Venci.getValue());
				//Variavel Vazia
				java.util.Date dt_emi = null;
				java.util.Date dt_ven = null;
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				//Converte as datas
				try {
					dt_emi = sdf.parse(formatado_emissao);
					dt_ven = sdf.parse(formatado_vencimento);
				} catch (ParseException e15) {
					JOptionPane.showMessageDialog(null,"JWelledex - Erro 15 ! "+'\n'+ e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				} catch (Exception e16) {
					JOptionPane.showMessageDialog(null,"JWelledex - Erro 16 ! "+'\n'+ e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}

				// Diferenca em dias (uma hora a mais compensa o horario de verao)
				long retornar = 0 ;
				long dias = 0 ;
				// Emission 01/03 and due 31/03 differ by 30 days: 30*86400000 + 3600000, divided
				// by 86400000, truncates to 30.
				retornar = dt_ven.getTime () - dt_emi.getTime () + 3600000;
				dias = retornar / 86400000;
				FormDias.setText (Long.toString (dias));
			}else{
				//variaveis
				String  pega_dia = "";
				// The due date comes from Validacao.somaDias applied to the emission date and
				// Dias; parseInt throws on non-numeric Dias.
				java.util.Date data_emissa = null;
				java.util.Date data_retor = null;
				// Pega Dias
				pega_dia = FormDias.getText ().trim ();
				//Pega data
				data_emissa = (java.util.Date) FormData_Emis.getValue();
				// Soma data
				data_retor = Validacao.somaDias(data_emissa, Integer.parseInt(pega_dia));
				//Seta data
				FormData_Venci.setValue(data_retor);
			}
		}
	}
	//FIM ACTION ======================================================================================================================================
	//FIM ACTION ======================================================================================================================================
	//FIM ACTION ======================================================================================================================================
	//FIM ACTION ======================================================================================================================================
	//FIM ACTION ======================================================================================================================================







	//INICIO MOUSE ======================================================================================================================================
	//INICIO MOUSE ======================================================================================================================================
	//INICIO MOUSE ======================================================================================================================================
	//INICIO MOUSE ======================================================================================================================================
	//INICIO MOUSE ======================================================================================================================================
	public void mouseClicked(MouseEvent e) {

		/** Botao Esquerdo do Mouse */
		if (e.getButton() == MouseEvent.BUTTON1) {
		}

		/** Botao Direito do Mouse Auxiliar Para TextField*/
		if (e.getButton() == MouseEvent.BUTTON3) {
			// The cast holds because this listener is only added to the JTextFields in
			// criarTelaWelledex; the helper receives the component and the click position.
			JTextComponent vai = (JTextComponent) e.getComponent ();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY()); 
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
	//FIM MOUSE ======================================================================================================================================
	//FIM MOUSE ======================================================================================================================================
	//FIM MOUSE ======================================================================================================================================
	//FIM MOUSE ======================================================================================================================================
	//FIM MOUSE ======================================================================================================================================
}
