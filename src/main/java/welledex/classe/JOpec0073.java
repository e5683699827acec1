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

public class JOpec0073 implements ActionListener,KeyListener,MouseListener,ItemListener,ChangeListener {

	/**
	 * Helpers and child screens are static and created once when the class loads, so every
	 * instance of this screen shares them and their state.
	 */
	static Opec0073 Opec0073_2 = new Opec0073();
	static Opec0071 Opec0071 = new Opec0071();

	static Scecli Scecli = new Scecli();
	static Scefor Scefor = new Scefor();
	static Scevend Scevend = new Scevend();
	static JWelledex JWelledex = new JWelledex();
	static JOpec1001 JOpec1001 = new JOpec1001();
	static JOpec1002 JOpec1002 = new JOpec1002();
	static JOpec0223 JOpec0223 = new JOpec0223();
	static Opec0233 Opec0233_2 = new Opec0233();
	static Opec0183 Opec0183 = new Opec0183();
	static Opec0124 Opec0124 = new Opec0124();	
	static Opec0077 Opec0077 = new Opec0077();
	static Opec0074 Opec0074_2 = new Opec0074();
	static Opec0215 Opec0215 = new Opec0215();
	static Opec0204 Opec0204 = new Opec0204();
	static Opec0230 Opec0230 = new Opec0230();

	static Opec0072 Opec0072 = new Opec0072();
	static Opec0032 Opec0032 = new Opec0032();
	static Opec0036 Opec0036 = new Opec0036();
	static Opec0041 Opec0041 = new Opec0041();
	static Opec0042 Opec0042 = new Opec0042();
		
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();      // painel 1
			
    private JButton jButtonRelatorio = new JButton("Visualizar M\u00eddia");
    
	/**
	 * Priority choices 1 to 9, kept as strings so the combo box shows and returns them as text.
	 */
	public static String prioridade [] = {"1","2","3","4","5","6","7","8","9"};	

	/**
	 * The same array feeds both the billing-location and the bill-against combo boxes, so their
	 * items always match.
	 */
	public static String local_cobranca [] = {"Cliente","Agência"};	

	public static String status_apuracao [] = {"Faturar","Não Faturar"};	

	/**
	 * Static open-window counters, one per child screen, shared by every instance of this screen.
	 */
	static int win_aberta_1000 = 0;
	static int win_aberta_1001 = 0;
	static int win_aberta_1002 = 0;
	static int win_aberta_0223 = 0;

	/**
	 * Most form fields are static, so opening a second instance of this screen shares and
	 * overwrites the same fields as the first.
	 */
	static JTextField Formcliente = new JTextField("");
	static JTextField Formemissora = new JTextField("");
	static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	static DateField Formdata_venda = new DateField();
	static JTextField Formcod_tipo_fat = new JTextField("");
	static JTextField Formcod_agencia = new JTextField("");
	private JTextField Formcod_cobranca = new JTextField("");
	static JTextField Formcod_contato = new JTextField("");
	private JTextField Formatividade = new JTextField("");
	static JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal(2);
	private JTextField Formveiculadas = new JTextField("");
	static JTextField Formano = new JTextField("");
	static JTextField Formmes = new JTextField("");
	static JTextField Formvenda_perm = new JTextField("");
	static DateField Formdata_vencimento = new DateField();
	static JTextField Formproduto = new JTextField("");
	private JTextField Formemissora_agen = new JTextField("");
	static JTextField Formrepresentantes = new JTextField("");
	static JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formvalor_liquido = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formvalor_liquido2 = new JTextFieldMoedaReal(2);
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
	/**
	 * Checkbox state is kept as "S" or "N" text, matching how the flags are stored; calculo_perc
	 * starts as "S", so percentage calculation is on by default.
	 */
	private String conc_desconto = "N";
	static JComboBox Combolocal_cobranca = new JComboBox(local_cobranca);
	static JComboBox Combofatura_contra = new JComboBox(local_cobranca);
	static JTextArea Formobservacao = null;
	private JScrollPane jScrollPaneobs = null;
	static JComboBox Combostatus_apuracao = new JComboBox(status_apuracao);
	static JCheckBox Checktransf_fatut = new JCheckBox(" Transferido Faturamento");
	private String transf_fatut = "N";
	static DateField Formdata_transf = new DateField();
	static JTextFieldMoedaReal Formvalor_informado = new JTextFieldMoedaReal(2);
	static JTextField Formpreco_ano = new JTextField("");
	static JTextField Formpreco_mes = new JTextField("");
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
	static JTextFieldMoedaReal Formja_faturado = new JTextFieldMoedaReal(2);
	static DateField Formdata_emissao = new DateField();
	static JTextFieldMoedaReal Formvl_tot_tabela = new JTextFieldMoedaReal(2);
	private JTextField Formdia_inicio = new JTextField("");
	private JTextField Formdia_fim = new JTextField("");
	static DateField Formdata_001 = new DateField();
	static DateField Formdata_002 = new DateField();
	static JTextField Formnota_fiscal = new JTextField("");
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
	
	/**
	 * Shared across all instances because it is static; built from the double 0.0, which is
	 * exactly zero, so its scale is 0.
	 */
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

	private JTable  jTableFaturamento  = null;
	private JScrollPane jScrollFaturamento  = null;
	private Vector linhasFaturamento = null;
	private Vector colunasFaturamento = null;
	static DefaultTableModel TableModelFaturamento = null;
	
	private JButton jButtonInserirParcelaFaturamento = new JButton("Inserir Parcela");
	private JButton jButtonExcluirParcelaFaturamento = new JButton("Excluir Parcela");
	
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	
	static JTabbedPane jTabbedPane1 = null;
	
	/**
	 * Returns a panel holding only a centered label; GridLayout(1, 1) stretches the label to fill
	 * the whole panel, for example as a placeholder tab.
	 */
	protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }
	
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
	
	private JTable  jTableLookupFaturamento  = null;
	private JScrollPane jScrollLookupFaturamento  = null;
	private Vector linhasLookupFaturamento = null;
	private Vector colunasLookupFaturamento = null;
	private DefaultTableModel TableModelLookupFaturamento = null;
	private JFrame JFrameLookupFaturamento  = null;
	
	/**
	 * Builds and shows the billing-type lookup window: a two-column grid of code and description
	 * plus an export button that copies the chosen row back into the main form. The grid starts
	 * empty; MontagridPesquisaLookupFaturamento fills it and must run after this method, because
	 * it uses the model created here.
	 */
	public void criarTelaLookupFaturamento() {		

		JFrameLookupFaturamento  = new JFrame();
		JPanel telaLookupFaturamento   = new JPanel();

		// Null layout means every child is placed by setBounds; anything added without bounds
		// stays invisible at size zero.
		telaLookupFaturamento.setLayout(null);
		telaLookupFaturamento.setVisible(true);

		linhasLookupFaturamento = new Vector();

		colunasLookupFaturamento = new Vector();
		colunasLookupFaturamento.add("Código");
		colunasLookupFaturamento.add("Tipo Faturamento");

		TableModelLookupFaturamento = new DefaultTableModel(linhasLookupFaturamento, colunasLookupFaturamento);

		jTableLookupFaturamento = new JTable(TableModelLookupFaturamento);
		jTableLookupFaturamento.setVisible(true);
		jTableLookupFaturamento.getTableHeader().setReorderingAllowed(false);
		jTableLookupFaturamento.getTableHeader().setResizingAllowed(true);
		jTableLookupFaturamento.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupFaturamento.setForeground(Color.black); 
		// Mode 0 is ListSelectionModel.SINGLE_SELECTION, so Exportar Item always copies exactly
		// one row.
		jTableLookupFaturamento.setSelectionMode(0);
		jTableLookupFaturamento.setSelectionBackground(Color.green);
		jTableLookupFaturamento.setGridColor(Color.lightGray);
		jTableLookupFaturamento.setShowHorizontalLines(true);
		jTableLookupFaturamento.setShowVerticalLines(true);
		jTableLookupFaturamento.setEnabled(true);
		// With automatic resizing off, the widths set below apply as given (100 + 280 inside a
		// 400-wide scroll pane), and a horizontal scroll bar appears only if a user widens a
		// column.
		jTableLookupFaturamento.setAutoResizeMode(jTableLookupFaturamento.AUTO_RESIZE_OFF);  
		// Clicking a header re-sorts only the view; the model keeps the order set by the query,
		// which sorts by codigo_fat.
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

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,17);
		ButtonExporta.setFont(new Font("Dialog",Font.PLAIN,11));  
		ButtonExporta.setForeground(new java.awt.Color(26,32,183)); 

		ButtonExporta.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				int ver_linha = 0;

				ver_linha = jTableLookupFaturamento.getSelectedRow();

				// getSelectedRow returns -1 when nothing is chosen; stopping here keeps getValueAt
				// from being called with a negative row.
				if (ver_linha < 0) {
					javax.swing.JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);				
					return;
				}

				String retorna = "";
				Object obj = null;

				// Row indexes come from the view; with the row sorter turned on the view order can
				// differ from the model order, so this reads through the table, not through the
				// model.
				obj = jTableLookupFaturamento.getValueAt(jTableLookupFaturamento.getSelectedRow(),0);
				// Column 0 holds the boxed code read from codigo_fat, and toString() turns it back
				// into plain digits before it lands in the billing-type code field.
				retorna = obj.toString().trim();
        		Formcod_tipo_fat.setText(retorna);
        		
        		retorna = ""; obj = null;
				
        		// Column 1 is the billing-type description and fills the read-only name field next
        		// to the code, so both fields always come from the same selected row.
        		obj = jTableLookupFaturamento.getValueAt(jTableLookupFaturamento.getSelectedRow(),1);
				retorna = obj.toString().trim();
        		Formrazao_faturamento.setText(retorna);
        		
				// The frame is disposed rather than hidden, so each lookup builds a fresh window
				// through criarTelaLookupFaturamento and starts with an empty model.
				JFrameLookupFaturamento.dispose();
				
				// The lookup button is re-enabled here and in windowClosing, the two ways this
				// window can end, so the caller may disable it while the window is open to stop a
				// second copy.
				jButtonLookupFaturamento.setEnabled(true);
				
				return;
			}
		});

		telaLookupFaturamento.add(ButtonExporta);

		JFrameLookupFaturamento.setSize(450, 350);
		JFrameLookupFaturamento.setTitle("Consulta Tipos Faturamento");
		// HIDE_ON_CLOSE only hides the frame; the listener added below still runs on close and
		// re-enables the lookup button.
		JFrameLookupFaturamento.setDefaultCloseOperation(JFrameLookupFaturamento.HIDE_ON_CLOSE);
		JFrameLookupFaturamento.setResizable(false);
		JFrameLookupFaturamento.add(telaLookupFaturamento);
		// The frame is shown before it is centered, so it may appear briefly at the top-left
		// corner before moving.
		JFrameLookupFaturamento.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupFaturamento.getSize();
		// Centers the window on the primary screen, e.g. a 1366x768 screen and a 450x350 frame
		// give x = 458, y = 209.
		int x = (int) ((screenSize.getWidth()  - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupFaturamento.setLocation(x, y);

		// windowClosing fires when the title-bar close is used; the inner windowClosed is a local
		// helper, not the WindowAdapter callback of the same name.
		JFrameLookupFaturamento.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();			
			}
			protected void windowClosed() {
				jButtonLookupFaturamento.setEnabled(true);
			}
		});
	}

	/**
	 * Reloads the billing-type lookup grid from table opec0230, ordered by codigo_fat. It clears
	 * the model first, so calling it again replaces the rows instead of adding duplicates. Any
	 * database error is shown in a dialog and the grid is left with whatever rows were loaded
	 * before the failure.
	 */
	public void MontagridPesquisaLookupFaturamento() {

		// The model is cleared even if the query later fails, so an error leaves an empty or
		// partly filled grid, never the previous contents.
		TableModelLookupFaturamento.setRowCount(0);

		Statement st = null;
		ResultSet rs = null;
		Connection con = null;
		String q = "";

		// Each reload opens its own connection from Conexao and closes it after reading all rows.
		con = Conexao.obterConexao();

		q = q + " select codigo_fat, tipo_fat ";	
		q = q + " from opec0230 ";

		q = q + " order by codigo_fat ; ";

		try {	

			//Conexão do Banco de Dados
			st = con.createStatement();
			rs = st.executeQuery(q);
			while (rs.next()) {

				Vector<Object> linhagrid1 = new Vector<Object>();		    		
				// Codes are stored as Integer, so with the row sorter the first column sorts
				// numerically, e.g. 2 before 10.
				linhagrid1.addElement(rs.getInt(1));
				// Descriptions are trimmed because fixed-width character columns come back padded
				// with trailing spaces.
				linhagrid1.addElement(rs.getString(2).trim());
        		TableModelLookupFaturamento.addRow(linhagrid1);    			
			}

			// addRow already notifies the table for each row; this final event makes the whole
			// view refresh once after loading.
			TableModelLookupFaturamento.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {
			// SQL errors and all other errors get different message numbers, so a reported message
			// tells which kind of failure happened.
			javax.swing.JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 1 ! \n" + e.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);		
		} catch (Exception e) {
			javax.swing.JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 2 ! \n" +  e.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);		
		}
	}
/////////////////////////////////////////////////////////////////////////////////////////////////////////
////////Janela Lookup Venda Perm
	/////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////

	private JButton jButtonLookupVendaPerm = new JButton();
	
	private JTable  jTableLookupVendaPerm  = null;
	private JScrollPane jScrollLookupVendaPerm  = null;
	private Vector linhasLookupVendaPerm = null;
	private Vector colunasLookupVendaPerm = null;
	private DefaultTableModel TableModelLookupVendaPerm = null;
	private JFrame JFrameLookupVendaPerm  = null;

}
