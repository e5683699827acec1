/*
 * Runs a Swing maintenance screen for rows of the opec0078 table, joined to scecli for the client
 * name, with a toolbar, function-key shortcuts and a separate search window. Every read and write
 * goes through the one Opec0078 object. AtualizarTelaBuffer copies the form into it before a save,
 * and buscar copies it back onto the form after any lookup or navigation. The search window fills
 * its grid with its own SQL query, and exporting a row loads that code into the main form.
 * criarTelaOpec0078 has to run first, because it builds the form and attaches this object as the
 * listener for the buttons, the code field and the checkboxes.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as the single listener for the toolbar buttons, the lookup button, key presses in the code
 * field, right clicks on the inputs and changes to both checkboxes. Each handler tells the sources
 * apart by comparing the event source with the component fields.
 */
public class JOpec0078 implements ActionListener, KeyListener, MouseListener, ItemListener {

	/**
	 * The field has the same name as its type, so every call such as Opec0078.BuscarOpec0078()
	 * goes to this instance. Its values belong to whichever record was last read or last copied
	 * from the screen, and each lookup, navigation step and save reads or overwrites them.
	 */
	Opec0078 Opec0078 = new Opec0078();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * These are the combo items. buscar and LimparImagem select an item by this exact text, so
	 * renaming an entry here also means changing the "DIGITAL" literals they pass.
	 */
	public static String tipo_alocacao[] = { "DIGITAL", "FITA" };
	private JTextField Formemissora_veic = new JTextField("");
	/**
	 * This and the other static components belong to the class, not to one screen instance. Any
	 * second JOpec0078 would therefore add and change the same widgets.
	 */
	static JTextField Formtitulo = new JTextField("");
	static JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal(2);
	private JTextField Formcodigo = new JTextField("");
	static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	static JComboBox Combotipo_fita = new JComboBox(tipo_alocacao);
	static DateField Formvalidade_aut = new DateField();
	static JTextField Formproduto = new JTextField("");
	static JTextField Formlocalizacao = new JTextField("");
	static JTextField Formarquivo = new JTextField("");
	static DateField Formdata_inicio = new DateField();
	static JTextField Formquem_gravou = new JTextField("");
	static JCheckBox Checkgravado = new JCheckBox(" Executado");
	/**
	 * Holds "S" or "N" to mirror Checkgravado. It is set in buscar, LimparImagem and
	 * itemStateChanged, but a save always reads the checkbox again.
	 */
	private String gravado = "N";
	static JCheckBox CheckAtivo = new JCheckBox("Título Ativo");
	private String ativo = "N";
	static DateField Formdata_gravacao = new DateField();
	private JTextField Formcliente = new JTextField("");
	static JTextField Formrazaoemissora = new JTextField("");
	static JTextField Formrazaocliente = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();

	/**
	 * Disabled while a search window is open. Closing that window or exporting a row from it
	 * enables the button again, which stops a second search window from being opened on top of the
	 * first.
	 */
	private JButton JButtonLookupEnderecoDigital = new JButton();
	private JTable jTableLookupEnderecoDigital = null;
	private JScrollPane jScrollLookupEnderecoDigital = null;

	private Vector linhasLookupEnderecoDigital = null;
	private Vector colunasLookupEnderecoDigital = null;

	private DefaultTableModel TableModelLookupEnderecoDigital = null;

	private JFrame JFrameLookupEnderecoDigital = null;
	private JTextField JFormEnderecoDigitalLookupEnderecoDigital = new JTextField("");
	/**
	 * These three filter values are copied from the search inputs only when Atualizar is pressed.
	 * They start empty, so the first grid fill, run straight from actionPerformed, applies no
	 * filter beyond codigo > 0.
	 */
	private String EnderecoDigitalLookupEnderecoDigital = "";
	private JTextField JFormClienteLookupEnderecoDigital = new JTextField("");
	private String ClienteLookupEnderecoDigital = "";
	private JTextField JFormEmissoraLookupEnderecoDigital = new JTextField("");
	private String EmissoraLookupEnderecoDigital = "";

	/**
	 * Builds a new search window each time the lookup button is pressed: a six-column grid, three
	 * filter inputs, an Atualizar button that runs the query again, and an Exportar Item button.
	 * The caller must run MontagridPesquisaLookupEnderecoDigital afterwards, because this method
	 * leaves the grid empty and the table model only exists once this method has run.
	 */
	public void criarTelaLookupEnderecoDigital() {

		JFrameLookupEnderecoDigital = new JFrame();

		JPanel telaLookupEnderecoDigital = new JPanel();
		telaLookupEnderecoDigital.setLayout(null);
		telaLookupEnderecoDigital.setVisible(true);

		/* LINHAS E COLUNAS DO GRID DE CONSULTA */
		linhasLookupEnderecoDigital = new Vector();

		colunasLookupEnderecoDigital = new Vector();
		colunasLookupEnderecoDigital.add("Data Início");
		colunasLookupEnderecoDigital.add("Código");
		colunasLookupEnderecoDigital.add("Emissora");
		colunasLookupEnderecoDigital.add("Cliente");
		colunasLookupEnderecoDigital.add("Endereço Digital");
		colunasLookupEnderecoDigital.add("Tempo");
		// The model is built from the empty row Vector and the column names above.
		// MontagridPesquisaLookupEnderecoDigital adds rows to it later through addRow.
		TableModelLookupEnderecoDigital = new DefaultTableModel(linhasLookupEnderecoDigital,
				colunasLookupEnderecoDigital);
		jTableLookupEnderecoDigital = new JTable(TableModelLookupEnderecoDigital);
		jTableLookupEnderecoDigital.setVisible(true);
		jTableLookupEnderecoDigital.getTableHeader().setReorderingAllowed(false);
		jTableLookupEnderecoDigital.getTableHeader().setResizingAllowed(true);
		jTableLookupEnderecoDigital.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEnderecoDigital.setForeground(Color.black);
		jTableLookupEnderecoDigital.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEnderecoDigital.setSelectionBackground(Color.GREEN);
		jTableLookupEnderecoDigital.setGridColor(Color.LIGHT_GRAY);
		jTableLookupEnderecoDigital.setShowHorizontalLines(true);
		jTableLookupEnderecoDigital.setShowVerticalLines(true);
		jTableLookupEnderecoDigital.setEnabled(true);
		jTableLookupEnderecoDigital.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clicking a header sorts the view. JTable.getSelectedRow and JTable.getValueAt both work
		// in view coordinates, so the export still reads the code from the row the user sees
		// selected.
		jTableLookupEnderecoDigital.setAutoCreateRowSorter(true);
		jTableLookupEnderecoDigital.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));

		// The preferred widths add up to 70+70+80+300+300+60 = 880 pixels. With AUTO_RESIZE_OFF
		// and an 800-pixel scroll pane, the always-shown horizontal scrollbar is needed to reach
		// the last columns.
		jTableLookupEnderecoDigital.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupEnderecoDigital.getColumnModel().getColumn(1).setPreferredWidth(70);
		jTableLookupEnderecoDigital.getColumnModel().getColumn(2).setPreferredWidth(80);
		jTableLookupEnderecoDigital.getColumnModel().getColumn(3).setPreferredWidth(300);
		jTableLookupEnderecoDigital.getColumnModel().getColumn(4).setPreferredWidth(300);
		jTableLookupEnderecoDigital.getColumnModel().getColumn(5).setPreferredWidth(60);

		jScrollLookupEnderecoDigital = new JScrollPane(jTableLookupEnderecoDigital);
		jScrollLookupEnderecoDigital.setVisible(true);
		jScrollLookupEnderecoDigital.setBounds(20, 20, 800, 300);
		jScrollLookupEnderecoDigital.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEnderecoDigital.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEnderecoDigital.add(jScrollLookupEnderecoDigital);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(630, 400, 190, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				ver_linha = jTableLookupEnderecoDigital.getSelectedRow();

				// getSelectedRow returns -1 when no row is selected. The handler stops here,
				// before getValueAt would be called with that index.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";
				Object obj = null;
				obj = jTableLookupEnderecoDigital.getValueAt(jTableLookupEnderecoDigital.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				// Column 1 holds the code as padded text. Integer.parseInt accepts leading zeros,
				// so a cell such as "0000042" loads record 42.
				Opec0078.setcodigo(Integer.parseInt(retorna));
				Opec0078.BuscarOpec0078();
				// The code is set, the record is read, the form is filled and locked, and only
				// then is the window disposed and the lookup button enabled again. buscar fills
				// the form here without checking getRetornoBancoOpec0078.
				buscar();
				DesativaFormOpec0078();
				JFrameLookupEnderecoDigital.dispose();
				JButtonLookupEnderecoDigital.setEnabled(true);
			}
		});
		telaLookupEnderecoDigital.add(ButtonExporta);

		JLabel lblEmissora = new JLabel("Buscar Emissora");
		lblEmissora.setBounds(20, 350, 100, 20);
		lblEmissora.setVisible(true);
		lblEmissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblEmissora.setForeground(new java.awt.Color(26, 32, 183));
		telaLookupEnderecoDigital.add(lblEmissora);

		JFormEmissoraLookupEnderecoDigital.setBounds(20, 370, 50, 20);
		// The rede filter takes at most 5 characters, one more than the 4 allowed in the main
		// form's Rede field.
		JFormEmissoraLookupEnderecoDigital
				.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 1));
		JFormEmissoraLookupEnderecoDigital.setVisible(true);
		JFormEmissoraLookupEnderecoDigital.setHorizontalAlignment(JTextField.RIGHT);
		telaLookupEnderecoDigital.add(JFormEmissoraLookupEnderecoDigital);

		JLabel lblEnderecoDigital = new JLabel("Buscar Endereço Digital");
		lblEnderecoDigital.setBounds(150, 350, 150, 20);
		lblEnderecoDigital.setVisible(true);
		lblEnderecoDigital.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblEnderecoDigital.setForeground(new java.awt.Color(26, 32, 183));
		telaLookupEnderecoDigital.add(lblEnderecoDigital);

		JFormEnderecoDigitalLookupEnderecoDigital.setBounds(150, 370, 250, 20);
		JFormEnderecoDigitalLookupEnderecoDigital
				.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormEnderecoDigitalLookupEnderecoDigital.setVisible(true);
		telaLookupEnderecoDigital.add(JFormEnderecoDigitalLookupEnderecoDigital);

		JLabel lblCliente = new JLabel("Buscar Cliente");
		lblCliente.setBounds(450, 350, 150, 20);
		lblCliente.setVisible(true);
		lblCliente.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblCliente.setForeground(new java.awt.Color(26, 32, 183));
		telaLookupEnderecoDigital.add(lblCliente);

		JFormClienteLookupEnderecoDigital.setBounds(450, 370, 250, 20);
		JFormClienteLookupEnderecoDigital
				.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormClienteLookupEnderecoDigital.setVisible(true);
		telaLookupEnderecoDigital.add(JFormClienteLookupEnderecoDigital);

		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(20, 400, 190, 20);
		ButtonAtualizar.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		ButtonAtualizar.setForeground(new java.awt.Color(26, 32, 183));
		ButtonAtualizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Each filter is trimmed before it is stored. An input holding only spaces
				// therefore becomes "" and turns that filter off in the query.
				EnderecoDigitalLookupEnderecoDigital = JFormEnderecoDigitalLookupEnderecoDigital.getText().trim();
				ClienteLookupEnderecoDigital = JFormClienteLookupEnderecoDigital.getText().trim();
				EmissoraLookupEnderecoDigital = JFormEmissoraLookupEnderecoDigital.getText().trim();
				MontagridPesquisaLookupEnderecoDigital();

			}
		});
		telaLookupEnderecoDigital.add(ButtonAtualizar);

		JFrameLookupEnderecoDigital.setSize(850, 460);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEnderecoDigital.getSize();
		// Centres the window on the screen. For example, on a 1366x768 screen the 850x460 window
		// lands at x = (1366-850)/2 = 258 and y = (768-460)/2 = 154.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEnderecoDigital.setLocation(x, y);
		JFrameLookupEnderecoDigital.setTitle("Consulta Endereço Digital");
		// HIDE_ON_CLOSE only hides this frame. Each later click on the lookup button builds a
		// fresh frame and assigns it to the same field.
		JFrameLookupEnderecoDigital.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEnderecoDigital.setResizable(false);
		JFrameLookupEnderecoDigital.add(telaLookupEnderecoDigital);
		JFrameLookupEnderecoDigital.setVisible(true);

		JFrameLookupEnderecoDigital.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			// A helper with no arguments. It does not override
			// WindowListener.windowClosed(WindowEvent) and runs only because windowClosing calls
			// it. It enables the lookup button again when the user closes the window.
			protected void windowClosed() {
				JButtonLookupEnderecoDigital.setEnabled(true);
			}

		});

	}

	/**
	 * Empties the grid and fills it again with at most 100 joined rows that match the active
	 * filters. Title and client name are matched with LIKE '%text%', and the rede filter is
	 * matched by equality. Any failure, whether SQL, number parsing or a null column, ends in an
	 * error dialog and leaves the grid with whatever rows were added before the failure.
	 */
	public void MontagridPesquisaLookupEnderecoDigital() {
		TableModelLookupEnderecoDigital.setRowCount(0);
		Connection con = null;
		con = Conexao.obterConexao();
		String q = "";

		q = q + " select data_inicio, opec0078.codigo , emissora_veic , scecli.razao , titulo , tempo_com ";
		q = q + " from opec0078  ";
		q = q + " INNER JOIN scecli on scecli.codigo = opec0078.cliente ";
		// The condition codigo > 0 is always present. Because of it, every optional filter below
		// can start with "and", whichever of them are active.
		q = q + " where opec0078.codigo > 0 ";
		if (!EnderecoDigitalLookupEnderecoDigital.equals("")) {
			q = q + " and titulo like ? ";
		}
		if (!ClienteLookupEnderecoDigital.equals("")) {
			q = q + " and scecli.razao like ? ";
		}
		if (!EmissoraLookupEnderecoDigital.equals("")) {
			// The rede value is parsed to an int before it is joined into the SQL, so only digits
			// reach the query text. Input that is not numeric throws NumberFormatException, which
			// the generic catch reports as "Erro 2".
			q = q + " and opec0078.emissora_veic = " + Integer.parseInt(EmissoraLookupEnderecoDigital) + " ";
		}

		q = q + " order by data_inicio desc, codigo, emissora_veic ";
		// The query returns the newest data_inicio first and stops at 100 rows. Older matches do
		// not show until the filters are narrowed.
		q = q + " offset 0 limit 100 ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			// The counter binds the placeholders in the same order their "like ?" clauses were
			// appended. With only the client filter active, that value binds to index 1.
			int parametro = 1;
			if (!EnderecoDigitalLookupEnderecoDigital.equals("")) {
				st.setString(parametro++, "%" + EnderecoDigitalLookupEnderecoDigital + "%");
			}
			if (!ClienteLookupEnderecoDigital.equals("")) {
				st.setString(parametro++, "%" + ClienteLookupEnderecoDigital + "%");
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid1 = new Vector();

				String codigoFormatado = Integer.toString(rs.getInt(2));
				// The code is shown as zero-padded text of width 7. The export handler turns it
				// back into an int.
				codigoFormatado = Validacao.preencheZerosEsquerda(codigoFormatado, 7);

				linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
				linhagrid1.addElement(codigoFormatado);
				linhagrid1.addElement(rs.getInt(3));
				// trim() is called on the client name and the title. A NULL in either column
				// throws, and the generic catch reports it.
				linhagrid1.addElement(rs.getString(4).trim());
				linhagrid1.addElement(rs.getString(5).trim());
				linhagrid1.addElement(rs.getBigDecimal(6));

				TableModelLookupEnderecoDigital.addRow(linhagrid1);

			}
			TableModelLookupEnderecoDigital.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erroSql) {
			JOptionPane.showMessageDialog(null, "JOpec0078 - Erro 1 ! \n" + erroSql.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception erroGeral) {
			JOptionPane.showMessageDialog(null, "JOpec0078 - Erro 2 ! \n" + erroGeral.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds the main form, centres it, attaches the toolbar buttons and the lookup button to this
	 * listener, and lays out every field at fixed coordinates on a null layout. It then shows the
	 * window, clears it into entry mode and focuses the code field.
	 */
	public void criarTelaOpec0078() {
		f.setSize(600, 400);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.setTitle("JOpec0078 - Endereço Digital");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		f.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			// A no-argument helper, not the windowClosed(WindowEvent) callback. When the main form
			// is closed it disposes any search window that was opened, which is null until the
			// first lookup.
			protected void windowClosed() {
				if (JFrameLookupEnderecoDigital != null) {
					JFrameLookupEnderecoDigital.dispose();
				}

			}

		});

		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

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

		/****** Código ******/
		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(10, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcodigo);

		Formcodigo.setBounds(10, 70, 70, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// The key listener is attached only to the code field. F2, F3 and F5 to F9 and Enter
		// therefore work only while Formcodigo has focus.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(FocusEvent e) {

			}
		});

		// Leaving a non-empty code field runs a lookup. When the record exists, which the return
		// value 1 signals, the form is filled and locked. Otherwise the typed code stays on an
		// unlocked form, ready for a new record.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					Opec0078.BuscarOpec0078();
					int i = Opec0078.getRetornoBancoOpec0078();
					if (i == 1) {
						buscar();
						DesativaFormOpec0078();
					}
				}

			}
		});
		pl.add(Formcodigo);

		/****** Lupa Código ******/
		JButtonLookupEnderecoDigital.setBounds(80, 70, 20, 19);
		JButtonLookupEnderecoDigital.setVisible(true);
		JButtonLookupEnderecoDigital.setToolTipText("Clique aqui para buscar um registro");
		JButtonLookupEnderecoDigital.addActionListener(this);
		JButtonLookupEnderecoDigital.setEnabled(true);
		JButtonLookupEnderecoDigital.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(JButtonLookupEnderecoDigital);

		/****** Rede ******/
		JLabel lblemissora_veic = new JLabel("Rede");
		lblemissora_veic.setBounds(130, 50, 100, 20);
		lblemissora_veic.setVisible(true);
		lblemissora_veic.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblemissora_veic.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblemissora_veic);

		// The Rede input takes at most 4 characters. AtualizarTelaBuffer parses it with
		// Integer.parseInt when it is not empty.
		Formemissora_veic.setBounds(130, 70, 60, 20);
		Formemissora_veic.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formemissora_veic.setHorizontalAlignment(JTextField.RIGHT);
		Formemissora_veic.setVisible(true);
		Formemissora_veic.addMouseListener(this);
		pl.add(Formemissora_veic);

		/****** Emissora ******/
		JLabel lblrazaoemissora = new JLabel("Emissora");
		lblrazaoemissora.setBounds(210, 50, 100, 20);
		lblrazaoemissora.setVisible(true);
		lblrazaoemissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblrazaoemissora.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblrazaoemissora);

		Formrazaoemissora.setBounds(210, 70, 300, 20);
		Formrazaoemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formrazaoemissora.setVisible(true);
		Formrazaoemissora.addMouseListener(this);
		pl.add(Formrazaoemissora);

		/****** Data Inicial ******/
		JLabel lbldata_inicio = new JLabel("Data Inicial");
		lbldata_inicio.setBounds(10, 90, 100, 20);
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbldata_inicio.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbldata_inicio);

		Formdata_inicio.setBounds(10, 110, 80, 20);
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this);
		pl.add(Formdata_inicio);

		/****** Data Final ******/
		JLabel lblvalidade_aut = new JLabel("Data Final");
		lblvalidade_aut.setBounds(120, 90, 100, 20);
		lblvalidade_aut.setVisible(true);
		lblvalidade_aut.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblvalidade_aut.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblvalidade_aut);

		Formvalidade_aut.setBounds(120, 110, 80, 20);
		Formvalidade_aut.setVisible(true);
		Formvalidade_aut.addMouseListener(this);
		pl.add(Formvalidade_aut);

		/****** Autorização ******/
		JLabel lblautorizacao = new JLabel("Autorização ");
		lblautorizacao.setBounds(310, 90, 100, 20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblautorizacao.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblautorizacao);

		Formautorizacao.setBounds(310, 110, 100, 20);
		Formautorizacao.setVisible(true);
		pl.add(Formautorizacao);

		/****** Cliente ******/
		JLabel lblrazaocliente = new JLabel("Cliente");
		lblrazaocliente.setBounds(10, 130, 100, 20);
		lblrazaocliente.setVisible(true);
		lblrazaocliente.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblrazaocliente.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblrazaocliente);

		Formrazaocliente.setBounds(10, 150, 400, 20);
		Formrazaocliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formrazaocliente.setVisible(true);
		Formrazaocliente.addMouseListener(this);
		pl.add(Formrazaocliente);

		/****** Produto ******/
		JLabel lblproduto = new JLabel("Produto");
		lblproduto.setBounds(10, 170, 100, 20);
		lblproduto.setVisible(true);
		lblproduto.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblproduto.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblproduto);

		Formproduto.setBounds(10, 190, 300, 20);
		Formproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formproduto.setVisible(true);
		Formproduto.addMouseListener(this);
		pl.add(Formproduto);

		/****** Título ******/
		JLabel lbltitulo = new JLabel("Título");
		lbltitulo.setBounds(10, 210, 100, 20);
		lbltitulo.setVisible(true);
		lbltitulo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltitulo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbltitulo);

		Formtitulo.setBounds(10, 230, 320, 20);
		Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formtitulo.setVisible(true);
		Formtitulo.addMouseListener(this);
		pl.add(Formtitulo);

		/****** Tempo ******/
		JLabel lbltempo_com = new JLabel("Tempo");
		lbltempo_com.setBounds(350, 210, 100, 20);
		lbltempo_com.setVisible(true);
		lbltempo_com.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltempo_com.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbltempo_com);

		Formtempo_com.setBounds(350, 230, 70, 20);
		Formtempo_com.setVisible(true);
		Formtempo_com.addMouseListener(this);
		pl.add(Formtempo_com);

		/****** Tipo ******/
		JLabel lbltipo_fita = new JLabel("Armazenamento");
		lbltipo_fita.setBounds(10, 250, 100, 20);
		lbltipo_fita.setVisible(true);
		lbltipo_fita.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltipo_fita.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbltipo_fita);

		Combotipo_fita.setBounds(10, 270, 150, 20);
		Combotipo_fita.setVisible(true);
		Combotipo_fita.addMouseListener(this);
		pl.add(Combotipo_fita);

		/****** Checkbox Gravado ******/
		Checkgravado.setSelected(false);
		Checkgravado.setVisible(true);
		Checkgravado.setBounds(200, 270, 100, 20);
		Checkgravado.setForeground(new java.awt.Color(26, 32, 183));
		Checkgravado.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		// The item listener keeps gravado and ativo in step when the user clicks a box. Calls to
		// setSelected in buscar and LimparImagem also fire it.
		Checkgravado.addItemListener(this);
		pl.add(Checkgravado);

		/****** Checkbox Ativo ******/
		CheckAtivo.setSelected(false);
		CheckAtivo.setVisible(true);
		CheckAtivo.setBounds(300, 270, 100, 20);
		CheckAtivo.setForeground(new java.awt.Color(26, 32, 183));
		CheckAtivo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		CheckAtivo.addItemListener(this);
		pl.add(CheckAtivo);

		/****** Localização ******/
		JLabel lbllocalizacao = new JLabel("Localização");
		lbllocalizacao.setBounds(10, 290, 100, 20);
		lbllocalizacao.setVisible(true);
		lbllocalizacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbllocalizacao.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbllocalizacao);

		Formlocalizacao.setBounds(10, 310, 100, 20);
		Formlocalizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
		Formlocalizacao.setVisible(true);
		Formlocalizacao.addMouseListener(this);
		pl.add(Formlocalizacao);

		/****** Arquivo ******/
		JLabel lblarquivo = new JLabel("Arquivo");
		lblarquivo.setBounds(120, 290, 100, 20);
		lblarquivo.setVisible(true);
		lblarquivo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblarquivo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblarquivo);

		Formarquivo.setBounds(120, 310, 100, 20);
		Formarquivo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
		Formarquivo.setVisible(true);
		Formarquivo.addMouseListener(this);
		pl.add(Formarquivo);

		/****** Responsável Gravação ******/
		JLabel lblquem_gravou = new JLabel("Responsável Gravação");
		lblquem_gravou.setBounds(250, 290, 190, 20);
		lblquem_gravou.setVisible(true);
		lblquem_gravou.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblquem_gravou.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblquem_gravou);

		Formquem_gravou.setBounds(250, 310, 150, 20);
		Formquem_gravou.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formquem_gravou.setVisible(true);
		Formquem_gravou.addMouseListener(this);
		pl.add(Formquem_gravou);

		/****** Data Gravação ******/
		JLabel lbldata_gravacao = new JLabel("Data Gravação");
		lbldata_gravacao.setBounds(430, 290, 100, 20);
		lbldata_gravacao.setVisible(true);
		lbldata_gravacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbldata_gravacao.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbldata_gravacao);

		Formdata_gravacao.setBounds(430, 310, 100, 20);
		Formdata_gravacao.setVisible(true);
		Formdata_gravacao.addMouseListener(this);
		pl.add(Formdata_gravacao);

		/****** Cliente ******/
		JLabel lblcliente = new JLabel("Cliente");
		lblcliente.setBounds(430, 130, 100, 20);
		lblcliente.setVisible(true);
		lblcliente.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblcliente.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcliente);

		Formcliente.setBounds(430, 150, 100, 20);
		Formcliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcliente.setHorizontalAlignment(JTextField.RIGHT);
		Formcliente.setVisible(true);
		Formcliente.addMouseListener(this);
		pl.add(Formcliente);

		f.add(pl);
		// The window is made visible before requestFocus is called, because a component that is
		// not showing cannot take focus.
		f.setVisible(true);
		LimparImagem();
		HabilitaFormOpec0078();
		Formcodigo.requestFocus();

	}

	/* PASSA PARA A TELA O QUE FOI BUSCADO */
	private void buscar() {
		String texto = "";

		texto = Integer.toString(Opec0078.getemissora_veic());
		Formemissora_veic.setText(texto);
		Formtitulo.setText(Opec0078.gettitulo());
		Formtempo_com.setValorObject(Opec0078.gettempo_com());
		texto = Integer.toString(Opec0078.getcodigo());
		Formcodigo.setText(texto);
		Formautorizacao.setText(Opec0078.getautorizacao());
		// A record without a storage type shows DIGITAL, as LimparImagem does.
		Combotipo_fita.setSelectedItem("DIGITAL");
		Combotipo_fita.setSelectedItem(Opec0078.gettipo_fita());
		Formvalidade_aut.setValue(Opec0078.getvalidade_aut());
		Formproduto.setText(Opec0078.getproduto());
		Formlocalizacao.setText(Opec0078.getlocalizacao());
		Formarquivo.setText(Opec0078.getarquivo());
		Formdata_inicio.setValue(Opec0078.getdata_inicio());

		/* CHECKBOX GRAVADO */
		if (Opec0078.getgravado().equals("S")) {
			gravado = "S";
			Checkgravado.setSelected(true);
		} else {
			gravado = "N";
			Checkgravado.setSelected(false);
		}

		/* CHECKBOX ATIVO */
		if (Opec0078.getativo().equals("S")) {
			ativo = "S";
			CheckAtivo.setSelected(true);
		} else {
			ativo = "N";
			CheckAtivo.setSelected(false);
		}

		Formquem_gravou.setText(Opec0078.getquem_gravou());
		Formdata_gravacao.setValue(Opec0078.getdata_gravacao());
		texto = Integer.toString(Opec0078.getcliente());
		Formcliente.setText(texto);
		Formrazaocliente.setText(Opec0078.getrazaocliente());
		Formrazaoemissora.setText(Opec0078.getrazaoemissora());
	}

	/* LIMPA O QUE ESTA NA TELA */
	private void LimparImagem() {
		Opec0078.LimpaVariavelOpec0078();

		Formemissora_veic.setText("");
		Formtitulo.setText("");
		Formtempo_com.setText("0.00");
		Formcodigo.setText("");
		Formautorizacao.setText("");
		Combotipo_fita.setSelectedItem("DIGITAL");
		Formvalidade_aut.setValue(Validacao.data_hoje_usuario);
		Formproduto.setText("");
		Formlocalizacao.setText("");
		Formarquivo.setText("");
		Formdata_inicio.setValue(Validacao.data_hoje_usuario);
		Formrazaoemissora.setText("");
		Formrazaocliente.setText("");
		Checkgravado.setSelected(false);
		gravado = "N";
		// New records start as active, while buscar shows a loaded record as active only if its
		// stored value is "S".
		CheckAtivo.setSelected(true);
		ativo = "S";
		Formquem_gravou.setText("");
		Formdata_gravacao.setValue(Validacao.data_hoje_usuario);
		Formcliente.setText("");

		Formcodigo.requestFocus();
	}

	/* PUXA A TELA PARA A MEMORIA */
	private void AtualizarTelaBuffer() {
		String Formnulo = "";
		int i = 0;

		/****** Emissora ******/
		Formnulo = Formemissora_veic.getText();
		if (Formnulo.length() == 0) {
			Opec0078.setemissora_veic(0);
			// The same Rede number is stored through both setemissora_veic and setemissora.
			Opec0078.setemissora(0);
		} else {
			i = Integer.parseInt(Formemissora_veic.getText());
			Opec0078.setemissora_veic(i);
			Opec0078.setemissora(i);
		}
		/****** Título ******/
		Opec0078.settitulo(Formtitulo.getText());

		/****** Tempo ******/
		Opec0078.settempo_com(Formtempo_com.getValor());

		/****** Código ******/
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Opec0078.setcodigo(0);
		} else {
			i = Integer.parseInt(Formcodigo.getText());
			Opec0078.setcodigo(i);
		}

		/****** Autorização ******/
		Opec0078.setautorizacao(Formautorizacao.getText());

		/****** Armazenamento ******/
		Opec0078.settipo_fita((String) Combotipo_fita.getSelectedItem());

		/****** Data Final ******/
		Opec0078.setvalidade_aut((java.util.Date) Formvalidade_aut.getValue(), 0);

		/****** Produto ******/
		Opec0078.setproduto(Formproduto.getText());

		/****** Localização ******/
		Opec0078.setlocalizacao(Formlocalizacao.getText());

		/****** Arquivo ******/
		Opec0078.setarquivo(Formarquivo.getText());

		/****** Data Inicial ******/
		Opec0078.setdata_inicio((java.util.Date) Formdata_inicio.getValue(), 0);

		/****** Checkbox Gravado ******/
		if (Checkgravado.isSelected()) {
			gravado = "S";
		} else {
			gravado = "N";
		}
		Opec0078.setgravado(gravado);

		/****** Checkbox Ativo ******/
		if (CheckAtivo.isSelected()) {
			ativo = "S";
		} else {
			ativo = "N";
		}
		Opec0078.setativo(ativo);

		/****** Responsável Gravação ******/
		Opec0078.setquem_gravou(Formquem_gravou.getText());

		/****** Data Gravação ******/
		Opec0078.setdata_gravacao((java.util.Date) Formdata_gravacao.getValue(), 0);

		/****** Cliente ******/
		Formnulo = Formcliente.getText();
		if (Formnulo.length() == 0) {
			Opec0078.setcliente(0);
		} else {
			i = Integer.parseInt(Formcliente.getText());
			Opec0078.setcliente(i);
		}

	}

	/* LIBERA A TELA */
	private void HabilitaFormOpec0078() {
		Formemissora_veic.setEditable(true);
		Formtitulo.setEditable(true);
		Formtempo_com.setEditable(true);
		Formcodigo.setEditable(true);
		Formautorizacao.setEditable(true);
		// The combo accepts only its listed items, never free text. It is enabled here and
		// disabled when a record is locked.
		Combotipo_fita.setEditable(false);
		Combotipo_fita.setEnabled(true);
		Formproduto.setEditable(true);
		Formlocalizacao.setEditable(true);
		Formarquivo.setEditable(true);
		Checkgravado.setEnabled(true);
		CheckAtivo.setEnabled(true);
		Formquem_gravou.setEditable(false);
		Formcliente.setEditable(true);
		Formrazaocliente.setEditable(true);
		Formrazaoemissora.setEditable(true);
		Formdata_gravacao.setEnabled(true);
		Formvalidade_aut.setEnabled(true);
		Formdata_inicio.setEnabled(true);
	}

	/* BLOQUEIA A TELA */
	private void DesativaFormOpec0078() {
		Formemissora_veic.setEditable(false);
		Formtitulo.setEditable(false);
		Formtempo_com.setEditable(false);
		Formcodigo.setEditable(false);
		Formautorizacao.setEditable(false);
		Combotipo_fita.setEditable(false);
		Combotipo_fita.setEnabled(false);
		Formproduto.setEditable(false);
		Formlocalizacao.setEditable(true);
		Formarquivo.setEditable(false);
		Checkgravado.setEnabled(false);
		CheckAtivo.setEnabled(true);
		Formquem_gravou.setEditable(false);
		Formcliente.setEditable(false);
		Formrazaocliente.setEditable(false);
		Formrazaoemissora.setEditable(false);
		Formdata_gravacao.setEnabled(false);
		Formvalidade_aut.setEnabled(false);
		Formdata_inicio.setEnabled(false);
	}

	/* VALIDA OS CAMPOS ANTES DE SALVAR */
	public int ValidarDD() {
		int retornoValidacao;
		retornoValidacao = 0;

		retornoValidacao = Opec0078.verificatitulo(0);
		if (retornoValidacao == 1)
			return retornoValidacao;

		retornoValidacao = 0;
		retornoValidacao = Opec0078.verificatempo_com(0);
		if (retornoValidacao == 1)
			return retornoValidacao;

		retornoValidacao = 0;
		retornoValidacao = Opec0078.verificacodigo(0);
		if (retornoValidacao == 1)
			return retornoValidacao;

		retornoValidacao = 0;
		retornoValidacao = Opec0078.verificaproduto(0);
		if (retornoValidacao == 1)
			return retornoValidacao;

		return retornoValidacao;
	}

	/* LÊ A CHAVE PARA BUSCAR */
	private void CampointeiroChave() {
		String Formnulo = "";
		int i = 0;

		/****** Código ******/
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Opec0078.setcodigo(0);
		} else {
			i = Integer.parseInt(Formcodigo.getText());
			Opec0078.setcodigo(i);
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2) {
			// The form has to be copied into the object before ValidarDD, because the checks run
			// on the object's values and not on the widgets.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Opec0078.BuscarOpec0078();
				int i = Opec0078.getRetornoBancoOpec0078();
				// A return of 0 from the lookup means no record has that code, so the user is
				// asked to confirm an insert. Any other value leads to an update prompt.
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					// showOptionDialog returns 0 only for "Sim". "Não" returns 1 and closing the
					// dialog returns -1, and both write nothing.
					if (fecha == 0) {
						// The form is copied again right before writing. What is stored is then
						// what the screen shows, whatever the lookup in between left in the
						// object.
						AtualizarTelaBuffer();
						Opec0078.IncluirOpec0078();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer();
						Opec0078.AlterarOpec0078();
					}
				}

			}
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec0078();
		}
		// F6 only shows a refusal. Neither the key nor the Excluir button leads to any deletion.
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// F7 and F8 move from the code on screen to the previous or next record, then fill and
		// lock the form. An empty code field starts from 0.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0078.BuscarMenorOpec0078();
			buscar();
			DesativaFormOpec0078();
		}
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0078.BuscarMaiorOpec0078();
			buscar();
			DesativaFormOpec0078();
		}
		if (tecla == KeyEvent.VK_F9) {
			Opec0078.FimarquivoOpec0078();
			buscar();
		}
		if (tecla == KeyEvent.VK_F3) {
			Opec0078.InicioarquivoOpec0078();
			buscar();
			DesativaFormOpec0078();
		}
		// Enter works like leaving the code field. The form is filled and locked only when the
		// lookup returns 1.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0078.BuscarOpec0078();
			int i = Opec0078.getRetornoBancoOpec0078();
			if (i == 1) {
				buscar();
				DesativaFormOpec0078();
			}
		}

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();

		if (origem == JButtonLookupEnderecoDigital) {
			// The button is disabled before the search window is built, so a quick second click
			// cannot open a second window.
			JButtonLookupEnderecoDigital.setEnabled(false);
			criarTelaLookupEnderecoDigital();
			// Creating the window first is required, because the grid fill writes into the table
			// model that criarTelaLookupEnderecoDigital creates.
			MontagridPesquisaLookupEnderecoDigital();
		}

		if (origem == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (origem == jButtonSalva) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Opec0078.BuscarOpec0078();
				int i = Opec0078.getRetornoBancoOpec0078();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer();
						Opec0078.IncluirOpec0078();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer();
						Opec0078.AlterarOpec0078();
					}
				}

			}
		}
		if (origem == jButtonLimpa) {
			LimparImagem();
			HabilitaFormOpec0078();
		}

		// Anterior, Próximo, Último and Primeiro all fill the form from the object and lock it.
		// Anterior and Próximo first load the on-screen code as the starting key.
		if (origem == jButtonAnterior) {
			CampointeiroChave();
			Opec0078.BuscarMenorOpec0078();
			buscar();
			DesativaFormOpec0078();
		}

		if (origem == jButtonProximo) {
			CampointeiroChave();
			Opec0078.BuscarMaiorOpec0078();
			buscar();
			DesativaFormOpec0078();
		}

		if (origem == jButtonUltimo) {
			Opec0078.FimarquivoOpec0078();
			buscar();
			DesativaFormOpec0078();
		}

		if (origem == jButtonPrimeiro) {
			Opec0078.InicioarquivoOpec0078();
			buscar();
			DesativaFormOpec0078();
		}

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	/**
	 * Only a right click does anything. The clicked component is cast to JTextComponent and passed
	 * with the click coordinates to Botao_Direito_Mouse.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {

		// Botão direito do mouse abre o menu de contexto
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();

			// The object is created only for what its constructor does. The variable is never
			// read, which is why the unused warning is suppressed.
			@SuppressWarnings("unused")
			Botao_Direito_Mouse menuBD = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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

	@Override
	public void itemStateChanged(ItemEvent e) {

		Object source = e.getItemSelectable();

		if (source == Checkgravado) {
			if (Checkgravado.isSelected()) {
				gravado = "S";
			} else {
				gravado = "N";
			}
		}

		if (source == CheckAtivo) {
			if (CheckAtivo.isSelected()) {
				ativo = "S";
			} else {
				ativo = "N";
			}
		}

		if (e.getStateChange() == ItemEvent.DESELECTED) {

			if (source == Checkgravado) {
				if (Checkgravado.isSelected()) {
					gravado = "S";
				} else {
					gravado = "N";
				}

			}

			if (source == CheckAtivo) {
				if (CheckAtivo.isSelected()) {
					ativo = "S";
				} else {
					ativo = "N";
				}

			}
		}
	}
}
