/*
 * A Swing screen that renames a title within one authorization over a date range. The user first
 * loads an authorization by typing it, pressing Enter, using the navigation keys or buttons, or
 * using the lookup. buscar then fills the client name and, through Opec0042, the broadcaster kept
 * in EmissoraVeiculacao. The title lookup lists the authorization's titles between the two dates,
 * and exporting one fills the original title and time and loads that Opec0078 record. The run
 * button validates the dates, the broadcaster and the new title, asks for confirmation, and calls
 * AlteraTituloOpec0074. That method updates opec0074 and opec0204 and logs to opec0228 in a single
 * transaction. criarTelaOpec0278 must run first, because it lays out and wires the fields the
 * other methods read; several fields and Opec0073 are static and so are shared by every instance.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0073;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

import welledex.classe.Opec0042;

/**
 * Acts as its own ActionListener, KeyListener and MouseListener. Toolbar buttons, lookup buttons
 * and the run button all go to actionPerformed, while the function keys reach keyPressed only when
 * focus is in the authorization or client field, the only components given this key listener.
 */
public class JOpec0278 implements ActionListener, KeyListener, MouseListener {
	
	/**
	 * Because the field has the same name as its type, every Opec0078.xxx call in this class
	 * resolves to this instance, not to static members. It holds the title record chosen in the
	 * title lookup; its titulo and tempo_com become the "old" values when the rename runs.
	 */
	Opec0078 Opec0078 = new Opec0078();
	/**
	 * Looked up in buscar by the authorization's route value; its emissora result is what fills
	 * EmissoraVeiculacao.
	 */
	Opec0042 Opec0042 = new Opec0042();
	
	/**
	 * Holds the current authorization record. Navigation, Enter, focus-loss lookups and buscar all
	 * read and write it, and being static it is shared with every other instance of this screen.
	 */
	static Opec0073 Opec0073 = new Opec0073();
	/**
	 * Stays 0 until buscar copies a broadcaster from Opec0042; the run button refuses to proceed
	 * while it is 0. The value is also written into the opec0228 log row and passed to
	 * CriaVariosTitulos.
	 */
	private static int EmissoraVeiculacao = 0;
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * Filled with the broadcaster name (column 1) when a row is exported from the broadcaster
	 * lookup.
	 */
	static JTextField Formemissora = new JTextField("");
	/**
	 * Receives the broadcaster code (column 0) from the same lookup export.
	 */
	private JTextField Formcod_rede = new JTextField("");
	/**
	 * Start and end of the date range. LimparImagem resets both to the day after today, and both
	 * the title listing and the rename filter on them inclusively.
	 */
	static DateField Forminicial = new DateField();
	static DateField Formfinal = new DateField();
	
	/**
	 * Masked authorization input. Its focusLost handler strips the '-' and '.' mask literals to
	 * tell an untouched field from a typed one.
	 */
	static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	static JTextField Formrazao_cliente = new JTextField("");
	static JButton jButtonLookupAutorizacao = new JButton();
	
	/**
	 * Original title and time, filled by the title-lookup export and made read-only right after
	 * it.
	 */
	static JTextField Formtitulo = new JTextField(""); static JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal(2);
	
	/**
	 * Target title and time for the rename. The export copies the original time into
	 * Formnovo_tempo_com, so by default the time does not change.
	 */
	private JTextField Formnovo_titulo = new JTextField("");  static JTextFieldMoedaReal Formnovo_tempo_com = new JTextFieldMoedaReal(2);

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	/**
	 * Despite its field name, this button runs the title change through the long branch at the end
	 * of actionPerformed.
	 */
	private JButton jButtonRelatorio = new JButton("Executar Troca de Título");
	/**
	 * Enabled by DesativaFormOpec0278 once an authorization is loaded. It is disabled while the
	 * title list window is open, and is re-enabled only by closing that window without exporting.
	 */
	static JButton lookupTituloAutorizacao = new JButton();
	
	/**
	 * Title-lookup table state. It is rebuilt by criarTelaTituloAutorizacao and filled by
	 * MontagridPesquisaTituloAutorizacao, so the window must be created before the grid is filled.
	 */
	private JTable jTableTituloAutorizacao = null;
	private JScrollPane jScrollTituloAutorizacao = null;
	private Vector linhasTituloAutorizacao = null;
	private Vector colunasTituloAutorizacao = null;
	private DefaultTableModel TableModelTituloAutorizacao = null;
	
	/**
	 * Disabled while the broadcaster lookup is open and re-enabled either on export or on closing
	 * that window.
	 */
	private JButton jButtonLookupEmissora = new JButton();
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	/**
	 * Kept as a field so that closing the main window can dispose the broadcaster lookup if it was
	 * opened.
	 */
	private JFrame JFrameLookupEmissora = null;

///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public void criarTelaLookupEmissora() { // Tela de consulta de emissoras

		// A new window and model are created on every call. The field is overwritten, so only the
		// most recently opened lookup is reachable from the main window's close handler.
		JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);


		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();

		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		// MontagridPesquisaLookupEmissora adds rows to this model, so this method must run before
		// it, as actionPerformed does, or the model field is still null.
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);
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
		// Sorting is enabled. The export handler reads with JTable.getValueAt and getSelectedRow,
		// both in view coordinates, so a sorted view still returns the values of the clicked row.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmissora.add(jScrollLookupEmissora);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {

						// With no row selected getSelectedRow gives -1; the user gets an error and
						// the fields stay unchanged.
						int ver_linha = 0;
						ver_linha = jTableLookupEmissora.getSelectedRow();
						if (ver_linha < 0) {
							JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
									JOptionPane.ERROR_MESSAGE);
							return;
						}

						String retorna = "";
						Object obj = null;
						// Column 0 holds the cod_rede integer from the query; its string form
						// becomes the code field.
						obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
						retorna = obj.toString().trim();
						Formcod_rede.setText(retorna);

						retorna = "";
						obj = null;
						obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
						retorna = obj.toString().trim();
						Formemissora.setText(retorna);

						// Closing after a successful export must also re-enable the lookup button,
						// since the window listener only fires on a user close.
						JFrameLookupEmissora.dispose();
						jButtonLookupEmissora.setEnabled(true);

					}
				});

		telaLookupEmissora.add(ButtonExporta); // Adiciona o Botao na Tela

		// Formata Tamanho da Janela / titulo PRINCIPAL
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the window; the listener below re-enables the lookup button
		// when the user closes it.
		JFrameLookupEmissora.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);

		// Centers the window, for example a 1920x1080 screen and a 450x350 window give x = 735, y
		// = 365.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);

		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {

					// windowClosed() here is a no-argument helper of this anonymous class, not the
					// WindowAdapter callback, and is reached only through windowClosing.
					public void windowClosing(WindowEvent e) {
						windowClosed();
					}

					protected void windowClosed() {
						jButtonLookupEmissora.setEnabled(true);
					}
				});

	}
	
	/**
	 * Clears the grid, then reloads the broadcaster code and name from opec0071 in code order.
	 */
	public void MontagridPesquisaLookupEmissora() {

		TableModelLookupEmissora.setRowCount(0);
		final Connection con = Conexao.obterConexao();
		String q = "";

		q += " select cod_rede, emissora ";
		q += " from opec0071 ";

		// A user broadcaster of 99 leaves the query unfiltered and lists every broadcaster. Any
		// other value, say 5, appends "where cod_rede = 5" and yields at most that row set.
		if (Validacao.getEmissora() != 99) {
			q += " where cod_rede = " + Validacao.getEmissora() + "  ";
		}

		q += " order by cod_rede ; ";

		try {
			final Statement st = con.createStatement();
			final ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// A null name makes trim() throw; that lands in the generic Exception handler
				// below and shows "Erro 4".
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid1);

			}
			// Any exception before the close calls skips them, and the rows added so far stay in
			// the grid.
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JOpec0278 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec0278 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * g1 is a local variable, yet the anonymous export listener can still dispose it because it is
	 * effectively final.
	 */
	public void criarTelaTituloAutorizacao() { // Tela de consulta

		JFrame g1 = new JFrame();
		JPanel telaTituloAutorizacao = new JPanel();
		telaTituloAutorizacao.setLayout(null);
		telaTituloAutorizacao.setVisible(true);

		linhasTituloAutorizacao = new Vector();
		colunasTituloAutorizacao = new Vector();

		// The third column, headed "Endereço", actually holds opec0078.codigo from the query; the
		// export parses it back to an int.
		colunasTituloAutorizacao.add("Titulo");
		colunasTituloAutorizacao.add("Tempo ");
		colunasTituloAutorizacao.add("Endereço");

		TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao, colunasTituloAutorizacao);
		jTableTituloAutorizacao = new JTable(TableModelTituloAutorizacao);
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
		jTableTituloAutorizacao.setEnabled(true);
		jTableTituloAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableTituloAutorizacao.setAutoCreateRowSorter(true);
		jTableTituloAutorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(350);
		jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(70);
		jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(70);

		// Only the time column gets the two-decimal money renderer; its cells are the BigDecimal
		// tempo_com values.
		jTableTituloAutorizacao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));

		jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);
		jScrollTituloAutorizacao.setVisible(true);
		jScrollTituloAutorizacao.setBounds(20, 20, 510, 290);
		jScrollTituloAutorizacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaTituloAutorizacao.add(jScrollTituloAutorizacao);

		JButton botao1 = new JButton("Exportar Titulo");
		botao1.setVisible(true);
		botao1.setBounds(130, 330, 190, 17);
		botao1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		botao1.setForeground(new java.awt.Color(26, 32, 183));
		botao1.addActionListener(

				new ActionListener() {
					public void actionPerformed(ActionEvent e) {

						int ver_linha = 0;
						ver_linha = jTableTituloAutorizacao.getSelectedRow();
						// No selection means nothing is exported and the window stays open.
						if (ver_linha < 0) {
							JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
									JOptionPane.ERROR_MESSAGE);
							return;
						}

						String titulo = "";
						Object obj = null;
						obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 0);
						titulo = obj.toString().trim();
						Formtitulo.setText(titulo);
						
						// The time cell is the BigDecimal from the query, so its text (for example
						// "30.00") parses back exactly. The same text goes into both the original
						// and the new time field.
						BigDecimal tempo = new BigDecimal(0.00);
									String retorna = "";
						obj = null;
						obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 1);
						retorna = obj.toString().trim();
						tempo = new BigDecimal(retorna);
						Formtempo_com.setText(retorna);
						Formnovo_tempo_com.setText(retorna);
						// Focus goes to the new time, since the original time is about to become
						// read-only.
						Formnovo_tempo_com.requestFocus();
						
						String codigoFita = "";
						obj = null;
						obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 2);
						codigoFita = obj.toString().trim();

						// Parsing the code and calling BuscarOpec0078 loads the record whose
						// gettitulo and gettempo_com the run button later reads as the old title
						// and time. A non-numeric cell would throw NumberFormatException here.
						int codigo = Integer.parseInt(codigoFita);
						Opec0078.setcodigo(codigo);
						Opec0078.BuscarOpec0078();

						// The lookup stays disabled after a successful export, so choosing another
						// title means loading an authorization again, which re-enables it through
						// DesativaFormOpec0278.
						g1.dispose();
						lookupTituloAutorizacao.setEnabled(false);
						Formtitulo.setEditable(false);
						Formtempo_com.setEditable(false);

					}
				});

		telaTituloAutorizacao.add(botao1);

		g1.setSize(560, 390);
		// Unlike the other two windows, this one is placed at a fixed position rather than
		// centered.
		g1.setLocation(350, 190);
		g1.setTitle("Titulos Mídia");
		g1.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaTituloAutorizacao);
		g1.setVisible(true);

		g1.addWindowListener(new WindowAdapter() {

					// Re-enables the title lookup only when the user closes the window without
					// exporting.
					public void windowClosing(WindowEvent e) {
						windowClosed();

					}

					protected void windowClosed() {

						lookupTituloAutorizacao.setEnabled(true);
					}
				});
	}

	/**
	 * Builds and shows the main window. It must run before the other methods, because it attaches
	 * the listeners and ends by clearing the form and putting it in search mode.
	 */
	public void criarTelaOpec0278() {

		
		f.setSize(580, 430);
		f.setTitle("JOpec0278 - Alteração de Títulos");
		f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		f.setResizable(false);
	
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		final Dimension windowSize = f.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		 
		f.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				windowClosed();
			} 

			protected void windowClosed() {

				// The broadcaster lookup is a separate frame, so it is disposed explicitly when
				// the main window closes.
				if (JFrameLookupEmissora != null) {
					JFrameLookupEmissora.dispose();
				}
			}
		});

		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		// The function keys named in these tooltips are handled in keyPressed, and only while a
		// component with this key listener has focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// Every toolbar button shares this listener; actionPerformed tells them apart by comparing
		// the event source.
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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);
		
		JLabel lblautorizacao = new JLabel("Autorização");
		lblautorizacao.setBounds(10, 50, 100, 20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblautorizacao.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblautorizacao);
		
		Formautorizacao.setBounds(10, 70, 100, 20);
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);
		Formautorizacao.addMouseListener(this);
				Formautorizacao.setName("autorizacao_numero");
				Formautorizacao.addFocusListener(new FocusAdapter() {
							public void focusGained(FocusEvent e) {

							}
						});
						// Runs when the authorization field loses focus. Lookup code 88 is used
						// here, while Enter uses 1; on a return value of 1 the record is shown and
						// the form is locked.
						Formautorizacao.addFocusListener(new FocusAdapter() {
							public void focusLost(FocusEvent e) {
						String Formnulo = Formautorizacao.getText();
						// Removing the mask literals and trimming leaves an empty string when
						// nothing was typed, so tabbing out of an empty field does not start a
						// lookup.
						Formnulo = Formnulo.replaceAll("[-.]", "");
						Formnulo  = Formnulo .trim();
						if (Formnulo.length() !=0) {
						    Opec0073.setautorizacao(Formautorizacao.getText());
						    Opec0073.BuscarOpec0073(88);
							int i = Opec0073.getRetornoBancoOpec0073();
							if (i == 1) {
								buscar();
								DesativaFormOpec0278();
							}
						}
					}
				});
						pl.add(Formautorizacao);
						
						 
        // Routed to actionPerformed, which asks Opec0073 to open its authorization lookup, passing
        // this screen's name.
        jButtonLookupAutorizacao.setBounds(110, 70, 20, 20);
		jButtonLookupAutorizacao.setVisible(true);
		jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAutorizacao.addActionListener(this);
		jButtonLookupAutorizacao.setEnabled(true);
		jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupAutorizacao);
		
		
		
		JLabel lblclientes = new JLabel("Razão Social");
		lblclientes.setBounds(150, 50, 100, 20);
		lblclientes.setVisible(true);
		lblclientes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblclientes.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblclientes);
		
		Formrazao_cliente.setBounds(150, 70, 410, 20);
		Formrazao_cliente
				.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formrazao_cliente.setVisible(true);
		Formrazao_cliente.addMouseListener(this);
		Formrazao_cliente.addKeyListener(this);
		Formrazao_cliente.setName("razaosocialfornecedor");
		Formrazao_cliente.addFocusListener(new FocusAdapter() {
					public void focusGained(FocusEvent e) {

					}
				});
		Formrazao_cliente.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {

					}
				});
		pl.add(Formrazao_cliente);
		
		// An empty label with a titled border, used only as a frame around the original title and
		// time fields.
		JLabel lblcartorigem = new JLabel("");
		lblcartorigem.setBounds(10, 95, 550, 90);
		lblcartorigem.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		lblcartorigem.setBorder(BorderFactory.createTitledBorder("Título Original"));
		pl.add(lblcartorigem);
		
		lookupTituloAutorizacao.setBounds(33, 140, 20, 19);
		lookupTituloAutorizacao.setVisible(true);
		lookupTituloAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		lookupTituloAutorizacao.addActionListener(this);
		lookupTituloAutorizacao.setEnabled(true);
		lookupTituloAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(lookupTituloAutorizacao);
		
		JLabel lbltitulo = new JLabel("Título");
		lbltitulo.setBounds(55, 120, 100, 20);
		lbltitulo.setVisible(true);
		lbltitulo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltitulo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbltitulo);
		
		Formtitulo.setBounds(55, 140, 320, 20);
		Formtitulo
		.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formtitulo.setVisible(true);
        Formtitulo.addMouseListener(this);
        Formtitulo.addFocusListener(new FocusAdapter() {
         		public void focusGained(FocusEvent e) {
         	 	}
        });
        Formtitulo.addFocusListener(new FocusAdapter() {
         		public void focusLost(FocusEvent e) {
         	 	}
        });
        pl.add(Formtitulo); 
        
        JLabel lbltempo_com = new JLabel("Tempo");
    	lbltempo_com.setBounds(390, 120, 100, 20);
    	lbltempo_com.setVisible(true);
    	lbltempo_com.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    	lbltempo_com.setForeground(new java.awt.Color(26, 32, 183));
    	pl.add(lbltempo_com);
    	
    	// Built with 2 decimal places; the export writes the time text into it.
    	Formtempo_com.setBounds(390, 140, 60, 20);
    	Formtempo_com.setVisible(true);
    	Formtempo_com.addMouseListener(this);
    	pl.add(Formtempo_com);
    	
    	JLabel lblcart = new JLabel("");
		lblcart.setBounds(10, 195, 550, 80);
		lblcart.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		lblcart.setBorder(BorderFactory.createTitledBorder(" Alterar para "));
		pl.add(lblcart);
		
		JLabel lblnovo_titulo = new JLabel("Título");
		lblnovo_titulo.setBounds(55, 220, 100, 20);
		lblnovo_titulo.setVisible(true);
		lblnovo_titulo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblnovo_titulo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblnovo_titulo);
		
		Formnovo_titulo.setBounds(55, 240, 320, 20);
		Formnovo_titulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formnovo_titulo.setVisible(true);
        Formnovo_titulo.addMouseListener(this);
        Formnovo_titulo.addFocusListener(new FocusAdapter() {
         		public void focusGained(FocusEvent e) {  
         	 	}
        });
        Formnovo_titulo.addFocusListener(new FocusAdapter() {
         		public void focusLost(FocusEvent e) {	
         	 	}
        });
        pl.add(Formnovo_titulo); 
        
        JLabel lblnovo_tempo_com = new JLabel("Tempo");
    	lblnovo_tempo_com.setBounds(390, 220, 100, 20);
    	lblnovo_tempo_com.setVisible(true);
    	lblnovo_tempo_com.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    	lblnovo_tempo_com.setForeground(new java.awt.Color(26, 32, 183));
    	pl.add(lblnovo_tempo_com);
    	
    	// actionPerformed reads this field's getValor as the new time when the rename runs.
    	Formnovo_tempo_com.setBounds(390, 240, 60, 20);
    	Formnovo_tempo_com.setVisible(true);
    	Formnovo_tempo_com.addMouseListener(this);
    	pl.add(Formnovo_tempo_com);
    	
    	JLabel lblinicial = new JLabel("Data Inicial");
		lblinicial.setBounds(120,280, 100, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblinicial.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblinicial);
		
		Forminicial.setBounds(120, 300, 100, 20);
		Forminicial.setVisible(true);
	    pl.add(Forminicial);
		
		JLabel lblfinal = new JLabel("Data Final");
		lblfinal.setBounds(320,280, 100, 20);
		lblfinal.setVisible(true);
		lblfinal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblfinal.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblfinal);
		
		Formfinal.setBounds(320, 300, 100, 20);
		Formfinal.setVisible(true);
	    pl.add(Formfinal);
	
        // Blue is the text color that shows, because the second setForeground call overrides the
        // first.
        jButtonRelatorio.setBounds(150, 350, 200, 17);
		jButtonRelatorio.setToolTipText("Clique para Executar Rotina ");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setForeground(new Color(200, 133, 50));
		jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(jButtonRelatorio);
		
		
	        // The panel is added and the window shown before LimparImagem and
	        // HabilitaFormOpec0278, so the form opens empty, in search mode, with focus on the
	        // authorization.
	        f.add(pl);
		f.setVisible(true);
		LimparImagem();
		HabilitaFormOpec0278();
		Formautorizacao.requestFocus();
	}

	/**
	 * Copies the current Opec0073 authorization and client into the form. It then looks up
	 * Opec0042 by the authorization's route to get the broadcaster, which later guards and feeds
	 * the rename.
	 */
	public void buscar() {
		Formautorizacao.setText(Opec0073.getautorizacao());
		Formrazao_cliente.setText(Opec0073.getrazao_cliente());
		Opec0042.setcod_venda(Opec0073.getrota());
		Opec0042.BuscarOpec0042(); 
		EmissoraVeiculacao = Opec0042.getemissora();
	}

	/**
	 * Both dates default to the day after today, which passes the run button's "start after now"
	 * check without any edits.
	 */
	void LimparImagem() {
		
		Forminicial.setValue(Validacao.somaDias(new Date(),1));
		Formfinal.setValue(Validacao.somaDias(new Date(),1));
		
		// Clearing both helpers as well as the fields matters, because the run button reads the
		// old title from Opec0078 rather than from the screen.
		Opec0073.LimpaVariavelOpec0073();
		Opec0078.LimpaVariavelOpec0078();
		Formautorizacao.setText(""); Formtempo_com.setText(""); 
		Formnovo_tempo_com.setText(""); Formnovo_titulo.setText("");
		Formrazao_cliente.setText(""); Formtitulo.setText("");
		Formautorizacao.requestFocus();
    	
	}

	void AtualizarTelaBuffer() { 
		
		Opec0073.setautorizacao(Formautorizacao.getText());
		
	}

	/**
	 * Search mode: the authorization can be typed or looked up, and the title lookup stays
	 * disabled until an authorization is loaded.
	 */
	void HabilitaFormOpec0278() { 
	
		Formautorizacao.setEditable(true);Formrazao_cliente.setEditable(true );
		jButtonLookupAutorizacao.setEnabled(true);lookupTituloAutorizacao.setEnabled(false);
		Formtitulo.setEditable(true); Formtempo_com.setEditable(true);
		Formnovo_tempo_com.setEditable(false);
	}

	
	
	
	/**
	 * Called after each successful load. It freezes the authorization and client and enables the
	 * title lookup for that authorization.
	 */
	public void DesativaFormOpec0278() {
		
		Formautorizacao.setEditable(false); Formrazao_cliente.setEditable(false);
		jButtonLookupAutorizacao.setEnabled(false); lookupTituloAutorizacao.setEnabled(true);
		
	}

	public int ValidarDD() {
		 
		return 0;
	 }

	/**
	 * Puts the typed authorization into Opec0073 as the starting key for the next or previous
	 * search and for the Enter lookup.
	 */
	void CampointeiroChave() { 
		Opec0073.setautorizacao(Formautorizacao.getText());
	}

	public void keyTyped(KeyEvent e) {
		
	}
	
/**
 * Fills the title grid with one row per distinct title, time and opec0078 code combination,
 * through the group by. Each row must belong to the given authorization, match an opec0078 row for
 * the same client, title and time, and have a data_programa inside the range.
 */
public void MontagridPesquisaTituloAutorizacao(String autorizacao, Date DataInicial, Date DataFinal) { 
		
		TableModelTituloAutorizacao.setRowCount(0);
		final Connection con = Conexao.obterConexao();
		String q= "";
		
		q += " select opec0074.titulo , opec0074.tempo_com , opec0078.codigo";
	    q += " from opec0074  ";
	 	q += " INNER JOIN opec0073 ON    ( opec0073.autorizacao = opec0074.autorizacao  )  ";
		q += " INNER JOIN opec0078 ON    ( opec0073.clientes    = opec0078.cliente and    opec0078.titulo = opec0074.titulo  and opec0078.tempo_com  = opec0074.tempo_com) ";  
		q += " where opec0074.autorizacao = ? ";
		// The bounds are inclusive. With a start and end of the same day, only programs dated that
		// day are listed, as formatted by formato_postgres_data.
		q += " and   data_programa>='"+Validacao.formato_postgres_data.format(DataInicial)+"'";
		q += " and   data_programa<='"+Validacao.formato_postgres_data.format(DataFinal)+"'" ;
		q += " and opec0078.cliente =  opec0073.clientes ";
		
		q += " group by  opec0074.titulo , opec0074.tempo_com,opec0078.codigo";
		
		
		
	    try {
			final PreparedStatement st = con.prepareStatement(q);
			// The authorization is the only bound parameter; the dates are already inlined as text
			// above.
			st.setString(1, autorizacao);
			final ResultSet rs = st.executeQuery();

			while (rs.next()) {
								Vector linhagrid3 = new Vector();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getBigDecimal(2));
				linhagrid3.addElement(rs.getInt(3));
				TableModelTituloAutorizacao.addRow(linhagrid3);

			}
			// Because a failure shows a dialog and returns, the grid may be left partly filled.
			TableModelTituloAutorizacao.fireTableDataChanged();
			st.close(); 
			con.close();
			rs.close();

		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec0075 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
	 /**
	  * Renames the old title and time to the new title within the authorization and date range, in
	  * opec0074 and opec0204, and writes a log row. All three statements, plus any extra statement
	  * Opec0078 prepares, commit or roll back together.
	  */
	 void AlteraTituloOpec0074(String codigoAutorizacao,String TituloAnterior,BigDecimal TempoAnterior,Date DataInicial,String TituloNovo,BigDecimal TempoNovo,Date DataFinal) {
	     
	   	Opec0078.LimpaVariavelOpec0078();
	   	// Runs before the connection is opened. The statement it may leave in getqueryExtendida is
	   	// executed inside the same transaction further down.
	   	Opec0078.CriaVariosTitulos(EmissoraVeiculacao,TituloNovo,TempoNovo,codigoAutorizacao);
		int RetornoBancoFogera13 = 0;
	   	String q = "";
	   	
	   	// The subquery selects the codigo of each opec0074 row matching the authorization, old
	   	// title, old time and data_programa range, and each new title is the bound text cast to
	   	// text. Parameter order: new title, authorization, old title.
	   	q += " update opec0074 set titulo = a.novo_titulo ";
	   	q += "  from ( ";
	   	q += " select   codigo, titulo , tempo_com  , ";
	   	q += "? :: text as novo_titulo"; 
	   	q += " from opec0074 "; 
	   	q += " where opec0074.autorizacao=?";
	   	q += " and   opec0074.titulo=?";  
		q += " and   opec0074.tempo_com='"+TempoAnterior+"'";
		q += " and   data_programa>='"+Validacao.formato_postgres_data.format(DataInicial)+"'";
		q += " and   data_programa<='"+Validacao.formato_postgres_data.format(DataFinal)+"'" ;
		
	    q += " order by autorizacao, titulo, tempo_com  ";
	    q += " ) as a ";
		q += " where opec0074.codigo = a.codigo ";
			
		String q2 = "";
		// The same rename applied to opec0204, whose time column is tempo and whose date column is
		// data_inser; the three parameters are bound in the same order.
		q2 += " update opec0204 set titulo = a.novo_titulo  ";
	   	q2 += "  from (  ";
	   	q2 += " select   codigo, titulo , tempo   , ";
	   	q2 += "? :: text as novo_titulo"; 
	   	q2 += " from opec0204 "; 
	   	q2 += " where opec0204.autorizacao=?";
	   	q2 += " and   opec0204.titulo=?";  
		q2 += " and   opec0204.tempo='"+TempoAnterior+"'";
		q2 += " and   opec0204.data_inser>='"+Validacao.formato_postgres_data.format(DataInicial)+"'";
		q2 += " and   opec0204.data_inser<='"+Validacao.formato_postgres_data.format(DataFinal)+"'" ;
		
	    q2 += " order by autorizacao, titulo, tempo   ";
	    q2 += " ) as a ";
		q2 += " where opec0204.codigo = a.codigo ";
		
		
		// For example, old title "ABC", time 30.00 and a one-day range give "Alteração Título (ABC
		// - 30.00) Período de:" followed by the user-format start date, " a " and the end date.
		String descricao = "Alteração Título ("+TituloAnterior+" - "+TempoAnterior.toString()+") Período de:"+Validacao.formato_usuario_data.format(DataInicial)+" a ";
		descricao += "  "+Validacao.formato_usuario_data.format(DataFinal);
		 
		String q3 = "";
	    // The log row records the broadcaster, the authorization, today's date, the description,
	    // level 10, the user, the new title and the old time.
	    q3 += " insert into opec0228(emissora,autorizacao ,data_ocorrencia, descricao , nivel , usuario,titulo , tempo)  ";
	    q3 += "   values( '"+EmissoraVeiculacao+"',"+ "?";      
		q3 += " , current_date  , ";
		q3 += " ? ";
		q3 += "  ,'10' ,  ";  
		q3 += " ?, ";
		q3 += "?," +"'"+TempoAnterior+"'";
		q3 += " ) "; 
	
		final Connection con = Conexao.obterConexao();
		
		try {
			// Turning auto-commit off makes the following updates one unit. Any exception rolls
			// everything back and is rethrown to the outer handlers, which show the message.
			con.setAutoCommit(false);
			try {
				final PreparedStatement ps1 = con.prepareStatement(q);
				ps1.setString(1, TituloNovo);
				ps1.setString(2, codigoAutorizacao);
				ps1.setString(3, TituloAnterior);
				ps1.executeUpdate();
				ps1.close();

				final PreparedStatement ps2 = con.prepareStatement(q2);
				ps2.setString(1, TituloNovo);
				ps2.setString(2, codigoAutorizacao);
				ps2.setString(3, TituloAnterior);
				ps2.executeUpdate();
				ps2.close();

				final PreparedStatement ps3 = con.prepareStatement(q3);
				ps3.setString(1, codigoAutorizacao);
				ps3.setString(2, descricao);
				// The user id is stored in its string form.
				ps3.setString(3, String.valueOf(Validacao.getUsuario()));
				ps3.setString(4, TituloNovo);
				ps3.executeUpdate();
				ps3.close();

				final String queryExtendida = Opec0078.getqueryExtendida();
				// Run only when Opec0078 produced a non-blank statement; an empty or null one is
				// skipped.
				if (queryExtendida != null && queryExtendida.trim().length() > 0) {
					final Statement st = con.createStatement();
					st.executeUpdate(queryExtendida);
					st.close();
				}
				con.commit();
			} catch (Exception ex) {
				con.rollback();
				throw ex;
			}
			con.setAutoCommit(true);
			con.close(); 
			
		} catch (SQLException e3) {
			JOptionPane
					.showMessageDialog(null, "Alteração de Títulos" + "  - Erro 3 ! \n" + e3.getMessage(),
							"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane
					.showMessageDialog(null, "Alteração de Títulos" + " - Erro 4 ! \n" + e4.getMessage(),
							"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Each key is checked in turn, but a key event has one code, so at most one branch acts. F2
	 * and F6 only show a refusal.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec0278(); 
		}

		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		 
		// F7 and F8 step from the typed authorization to the previous or next one. buscar runs
		// without checking a return code, so the form shows whatever Opec0073 now holds.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave(); 
			Opec0073.BuscarMenorOpec0073(1);
			buscar();
			DesativaFormOpec0278();
		}  

		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave(); 
			Opec0073.BuscarMaiorOpec0073(1);
			buscar();
			DesativaFormOpec0278();
		}	

		// F9 and F3 jump to the last and first authorization, with no key needed.
		if (tecla == KeyEvent.VK_F9) {
			Opec0073.FimarquivoOpec0073(1);
			buscar();
			DesativaFormOpec0278();
		} 

		if (tecla == KeyEvent.VK_F3) {
			Opec0073.InicioarquivoOpec0073(1);
			buscar();
			DesativaFormOpec0278();
		}

		
		// Enter is an exact lookup; only a return of 1 shows the record and locks the form.
		if (tecla == KeyEvent.VK_ENTER) {      
			CampointeiroChave();
			Opec0073.BuscarOpec0073(1); 
			final int i = Opec0073.getRetornoBancoOpec0073();
			if (i == 1) {
				buscar();
				DesativaFormOpec0278();
			}
			 	 
		}
	
	}

	public void actionPerformed(ActionEvent e) {
		final Object o = e.getSource();

		if (o == jButtonLookupAutorizacao) {
					
					Opec0073.criarTelaLookupAutorizacao("JOpec0278"); 
		}
		
		
		// The window must be created before the grid is filled, because creating it builds the
		// table model.
		if (o == lookupTituloAutorizacao) {
			lookupTituloAutorizacao.setEnabled(false);
		 
			criarTelaTituloAutorizacao();
			
			Date data_inicial = null; data_inicial = (Date) Forminicial.getValue();
																String FormataDataInicial = ""; 
                  FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
            Date data_final = null; data_final =    (Date) Formfinal.getValue();
                                                    String FormataDataFinal = "";
                  FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
            
            // The authorization comes from Opec0073, which buscar keeps equal to the field once a
            // record is loaded.
            MontagridPesquisaTituloAutorizacao(Opec0073.getautorizacao(),data_inicial,data_final);
	    
		}
		
		if (o == jButtonLookupEmissora) {
							    
						   jButtonLookupEmissora.setEnabled(false); 
						   criarTelaLookupEmissora();
						   MontagridPesquisaLookupEmissora();
			             	
		}
		
				
		// The delete and save buttons only refuse; renaming goes through the run button alone.
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec0278();
		}

		// The same navigation as F7, F8, F9 and F3 in keyPressed, reached from the toolbar.
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0073.BuscarMenorOpec0073(1);
			buscar();
			DesativaFormOpec0278();
		}

		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0073.BuscarMaiorOpec0073(1);
			buscar();
			DesativaFormOpec0278();
		}

		if (o == jButtonUltimo) {
			Opec0073.FimarquivoOpec0073(1);
			buscar();
			DesativaFormOpec0278();
		} 

		if (o == jButtonPrimeiro) { 
			Opec0073.InicioarquivoOpec0073(1);  
			buscar();
			DesativaFormOpec0278();
		}
		
		// Validates in order: start date, end date, broadcaster, new title, a chosen old title,
		// and that the new title and time are not already found. It then asks for confirmation
		// before changing anything.
		if (o == jButtonRelatorio) {  
			
			Date Data_atual = null; Data_atual  = new Date();
			int ValidaData = 0;
		
			
			Date data_inicial = null; data_inicial = (Date) Forminicial.getValue();
																String FormataDataInicial = ""; 
         FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
         Date data_final = null; data_final =    (Date) Formfinal.getValue();
                                                    String FormataDataFinal = "";
               FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
               
               // The comparison uses the current instant, including time of day. A start date
               // equal to today is rejected when its time part is earlier than now, while the
               // tomorrow default passes.
               ValidaData = data_inicial.compareTo(Data_atual);
          		if (ValidaData < 0) { 
          			JOptionPane.showMessageDialog(null, "Data Inicial  tem que ser Maior Data de Hoje  ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE); 
          			Forminicial.setValue(Validacao.somaDias(new Date(),1));
                	Formfinal.setValue(Validacao.somaDias(new Date(),1));
          			Forminicial.grabFocus();return;
          		}
          		
          		// An end date equal to the start is allowed; only an earlier end fails. Both
          		// failures reset the dates to tomorrow.
          		ValidaData = data_final.compareTo(data_inicial);
          		if (ValidaData < 0) { 
	        			JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE); 
	        			Forminicial.setValue(Validacao.somaDias(new Date(),1));
	                	Formfinal.setValue(Validacao.somaDias(new Date(),1));
	        			Forminicial.grabFocus();return;
        		}
              if (EmissoraVeiculacao == 0 ) { 
       			JOptionPane.showMessageDialog(null, "Emissora Irregular ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE); 
       			return;
       		}
              
              // The new title is uppercased and trimmed, for example " novo spot " becomes "NOVO
              // SPOT", and an all-blank entry is rejected.
              String TituloNovo = Formnovo_titulo.getText().toUpperCase().trim();	    
			  if (TituloNovo.length() == 0) { 
			 			JOptionPane.showMessageDialog(null, "Informe novo título operador ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE); 
			 			return;
			 	}
			  BigDecimal Tempo_Novo  = new BigDecimal(0.00); Tempo_Novo = Formnovo_tempo_com.getValor();
			  
			  // The old title and time are read before Opec0078 is reused below, so the lookup
			  // that follows does not overwrite them.
			  String Titulo_Velho = Opec0078.gettitulo(); 
			  if (Titulo_Velho.length() ==0) { 
					JOptionPane.showMessageDialog(null, "selecione o título que deseja alterar", "operador ", JOptionPane.INFORMATION_MESSAGE); 
					return; 
			  } 
			  BigDecimal Tempo_Velho = Opec0078.gettempo_com();
		      Opec0078.setemissora_veic(EmissoraVeiculacao); 
		      Opec0078.settitulo(TituloNovo);
		      Opec0078.settempo_com(Tempo_Novo);
			  // Searches Opec0078 by broadcaster, new title and new time. A return of 1 stops the
			  // run, so the new combination must not already be found.
			  Opec0078.BuscarOpec0078Titulo();
			  int retornoOpec0078 = Opec0078.getRetornoBancoOpec0078();
			  if (retornoOpec0078 == 1) { 
				  JOptionPane.showMessageDialog(null, "selecione o título que deseja alterar", "operador ", JOptionPane.INFORMATION_MESSAGE); 
				  return;
			  }
		      
		      Object[] options = {"Sim", "Não"};
		      int fecha = 0;
		      // Only "Sim" (index 0) proceeds. "Não" returns 1, and closing the dialog returns -1;
		      // both cancel.
		      fecha = JOptionPane.showOptionDialog(null,
		    		 "Confirma Alteraçao ?" ,"Operador",
		    		    JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);    	
		      if (fecha != 0) {
					JOptionPane.showMessageDialog(null, "Movimento Cancelado", "operador ", JOptionPane.INFORMATION_MESSAGE); 
					return;
			  }
                 
                                                 
             // After the change the form is cleared, so another rename needs the authorization and
             // title to be chosen again.
             pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));      
             AlteraTituloOpec0074(Opec0073.getautorizacao(),Titulo_Velho,Tempo_Velho,data_inicial,TituloNovo,Tempo_Novo,data_final);
             LimparImagem();
             pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
 			 JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador", JOptionPane.INFORMATION_MESSAGE);	
 			 
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * A right click opens the Botao_Direito_Mouse menu at the click point. The cast assumes the
	 * source is a text component, and this listener is added only to the form's input fields.
	 */
	public void mouseClicked(MouseEvent e) {

		final int i = e.getButton();

		if (i == MouseEvent.BUTTON1) {
		}
		if (e.getButton() == MouseEvent.BUTTON3) {

			final JTextComponent vai = (JTextComponent) e.getComponent();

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

	
}
