/*
 * Provides a Swing form that records a commercial break for one network's programme across a date
 * range, then writes it to a PostgreSQL database through JDBC. The operator picks a network by its
 * typed code, by first, previous, next and last navigation, or from a lookup grid filled from
 * opec0071. The programme is picked by its sigla through the shared Opec0070 buffer. The create
 * button checks the dates and the time fields, then looks in opec0077 for the same break in the
 * range; if none exists, one batch updates opec0075, inserts the break rows into opec0077 and logs
 * the change in opec0106. The listeners share state through the form fields, the Opec0071 and
 * Opec0070 buffers and the RetornoBancoOpec0077ExisteBreak flag, and criarTelaOpec7703 has to run
 * first because it builds the form and wires its listeners.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JOpec7703 implements ActionListener, KeyListener, MouseListener {

	// inicializar classes necessarias
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074 = new Opec0074();
	/**
	 * Being static, one Opec0070 buffer serves every instance of this screen. The sigla typed into
	 * Formsigla is set into it before each search or move, and buscarOpec0070 reads the loaded
	 * record back out of it.
	 */
	static Opec0070 Opec0070 = new Opec0070();
	Opec0215 Opec0215 = new Opec0215();

	/**
	 * This is the main window and its panel. Once criarTelaOpec7703 gives the panel a null layout,
	 * every control placed on it needs explicit bounds.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	// private global para campos de telas
	// EMISSORA
	static JTextField Formemissora = new JTextField("");
	/**
	 * This field holds the network code typed by the operator. CampointeiroChave turns it into the
	 * Opec0071 key, and an empty field counts as 0.
	 */
	private JTextField Formcod_rede = new JTextField("");

	/**
	 * These fields, like Formemissora, Formsigla and Formprograma, are static, so all instances of
	 * the class share the same components. A Swing component has one parent, so adding them to the
	 * panel of a second instance moves them out of the first.
	 */
	static DateField Forminicial = new DateField();
	static DateField Formfinal = new DateField();

	static JTextField Formsigla = new JTextField("");
	static JTextField Formprograma = new JTextField("");

	/**
	 * These fields hold the break number and its total, local and net times. The create action
	 * requires total = local + net, and the focus handlers on Formlocal and Formnet derive and
	 * check that sum.
	 */
	private JTextField Formbreak = new JTextField("");
	private JTextField Formtempo_total = new JTextField("");
	private JTextField Formlocal = new JTextField("");
	private JTextField Formnet = new JTextField("");
	/**
	 * This field takes the break hour through the HORA mask. The create action strips the colons
	 * and stores the result in both hora_pre and horario.
	 */
	private JFormattedTextField Formhorario_break = new JFormattedTextField(Mascara.HORA.getMascara());
	// botoes tool bar
	private JToolBar jBarraFerramentas = new JToolBar();

	/**
	 * The navigation buttons move only through Opec0071 network records; sigla navigation is
	 * available only through the function keys. Salvar and Excluir are wired too, but
	 * actionPerformed answers them with a refusal message.
	 */
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	/**
	 * Despite the field name, this button starts the break creation branch of actionPerformed. Its
	 * caption and tooltip say the same.
	 */
	private JButton jButtonRelatorio = new JButton("Criar Break Programação");
	// JButton relativos a Programa

	private JButton jButtonLookupPrograma = new JButton();

	// JButton relativos a Emissora
	private JButton jButtonLookupEmissora = new JButton();

	// JGrid Table Lookup EMissoras

	private JTable jTableLookupEmissora = null;
	/**
	 * criarTelaLookupEmissora creates these fields anew for each lookup, and they stay null until
	 * the first lookup is opened. The main window's close handler tests JFrameLookupEmissora for
	 * null for this reason.
	 */
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	// ***************************************************************
	// tela lookup de Emissora
	// ***************************************************************

	public void criarTelaLookupEmissora() {
		// Each call builds a fresh lookup window with a two-column grid (code, network name) in
		// single-selection mode. The grid is backed by TableModelLookupEmissora and starts empty,
		// since linhasLookupEmissora is a new empty Vector. MontagridPesquisaLookupEmissora fills
		// it afterwards.
		JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);

		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);
		jTableLookupEmissora.setVisible(true);

		// Column reordering is off so that view columns 0 and 1 stay code and name, which the
		// export button reads by index. JTable.getValueAt takes view column positions, so a
		// dragged column would swap them.
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		jTableLookupEmissora.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmissora.setSelectionBackground(Color.green);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true);
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The row sorter lets the operator sort by clicking a header. JTable.getValueAt takes view
		// row indices, so after sorting the export still reads the row the operator highlighted.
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

		// para criar o botao exporta item
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
		// The export handler copies the selected code into Formcod_rede and the name into
		// Formemissora, disposes the lookup and re-enables its button. With nothing selected it
		// shows an error and leaves the window open. It does not load the Opec0071 buffer; the
		// create action looks the code up again anyway.
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// nao selecionou registros
				int ver_linha = 0;
				ver_linha = jTableLookupEmissora.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
				} else {

					String retorna = "";
					Object obj = null;
					obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
					retorna = obj.toString().trim();
					Formcod_rede.setText(retorna);

					retorna = "";
					obj = null;
					obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
					retorna = obj.toString().trim();
					Formemissora.setText(retorna);

					JFrameLookupEmissora.dispose();
					jButtonLookupEmissora.setEnabled(true);
				}
				return;
			}
		});
		telaLookupEmissora.add(ButtonExporta);
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame. The window listener below re-enables the lookup
		// button that actionPerformed disabled when it opened this window.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		// centraliza a janela na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// This centres the window. For example, on a 1920x1080 screen the 450x350 frame lands at x
		// = (1920 - 450) / 2 = 735 and y = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
		// controle na saida
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
			// windowClosing hands off to the no-argument helper below. That helper is not the
			// WindowAdapter callback of the same name, because the callback takes an event.
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupEmissora.setEnabled(true);
			}
		});

	}

	/**
	 * Reloads the lookup grid from opec0071, ordered by cod_rede. It writes into
	 * TableModelLookupEmissora, so criarTelaLookupEmissora must have run before it, or the model
	 * is still null.
	 */
	public void MontagridPesquisaLookupEmissora() {
		// The model is emptied first so that a repeated call replaces the rows instead of adding
		// duplicates.
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";
		// When Validacao.getEmissora() returns 99 the query lists every network. Any other value
		// limits it to that code; for example 12 adds "where cod_rede = 12".
		if (Validacao.getEmissora() != 99) {
			q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";
		}
		q = q + " order by cod_rede ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// Each row holds the integer code and the trimmed name, in the two column
				// positions the export button reads.
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid1);
			}
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (java.sql.SQLException e3) {
			// On failure a dialog shows the driver message, and the grid keeps whatever rows were
			// added before the error.
			JOptionPane.showMessageDialog(null, "JOpec7703 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec7703 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	// ***************************************************************************************************
	// MONTAR TELA principal
	// ***************************************************************************************************

	public void criarTelaOpec7703() {
		// Builds the main form. It sizes and centres the frame, lays out the toolbar and fields
		// with absolute bounds, and registers this object as key, mouse and action listener. It
		// then clears the form, makes the fields editable and moves focus to the network code.
		// Each call adds the listeners to the same fields again, so one call per instance keeps
		// each event handled once.
		f.setSize(550, 400);
		f.setTitle("JOpec7703 - Incluir Break Programação");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		// centraliza a janela na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();

		// With a 1920x1080 screen the 550x400 frame is placed at x = 685 and y = 340.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		f.setLocation(x, y);
		// controle na saida
		f.addWindowListener(new WindowAdapter() {
			// Closing the main window also disposes any open lookup window, which otherwise would
			// stay on screen after the form is hidden.
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				if (JFrameLookupEmissora != null) {
					JFrameLookupEmissora.dispose();
				}
			}
		});

		// With a null layout, each component's position comes from its own setBounds call.
		pl.setLayout(null);
		pl.setVisible(true);
		// inicia botoes
		// tool bar
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		// keyPressed handles the listed function keys only while the focus is in a field that
		// registered this object as key listener: the network code, the sigla or the break number.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalvar.addActionListener(this);
		jButtonExcluir.addActionListener(this);
		jButtonLimpar.addActionListener(this);
		// add tool Bar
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

		// *********************************
		// valores iniciais emissora
		// *********************************
		// codigo da Emissora
		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcod_rede.setForeground(new java.awt.Color(26, 32, 183));

		pl.add(lblcod_rede);
		Formcod_rede.setBounds(10, 70, 70, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		// keyPressed uses this name to send F3, F7, F8, F9 and Enter to Opec0071 navigation.
		// Changing it here without changing the checks there would leave those keys without effect
		// in this field.
		Formcod_rede.setName("codigoemissora");

		// logo apos recebe foco
		Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// logo apos perde foco
		Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
			// Leaving the code field with text in it searches Opec0071 the same way Enter does.
			// CampointeiroChave runs first because it puts the typed code into the buffer's key. A
			// result of 1 fills code and name and locks the code field; any other result leaves
			// the typed text as it is.
			public void focusLost(FocusEvent e) {
				// direto na busca
				String Formnulo = Formcod_rede.getText();
				if (0 != Formnulo.length()) {
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1) {
						buscar();
						DesativaFormOpec7703();
					}
				}

			}
		});
		pl.add(Formcod_rede);

		// nome da Emissora

		pl.add(Formemissora);

		// botao browser peaquisa emissora
		jButtonLookupEmissora.setBounds(80, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		// This button opens the network lookup through actionPerformed.
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblemissora.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblemissora);

		Formemissora.setBounds(120, 70, 400, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
		Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		// ************************************************
		// inicia local de gravação SIGLA e Programa
		// ************************************************

		JLabel lblsigla = new JLabel("Sigla");
		lblsigla.setBounds(10, 100, 100, 20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblsigla.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblsigla);

		Formsigla.setBounds(10, 120, 70, 20);
		Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
		Formsigla.addKeyListener(this);
		Formsigla.setVisible(true);
		Formsigla.addMouseListener(this);
		// keyPressed uses this name to send the navigation keys and Enter to Opec0070.
		Formsigla.setName("sigla");

		// logo apos recebe foco
		Formsigla.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// logo apos perde foco
		Formsigla.addFocusListener(new java.awt.event.FocusAdapter() {
			// Leaving the sigla field with text in it sets that text as the Opec0070 key and
			// searches. A result of 1 fills sigla and programme and locks both fields.
			public void focusLost(FocusEvent e) {
				// direto na busca
				String Formnulo = Formsigla.getText();
				if (0 != Formnulo.length()) {
					Opec0070.setsigla(Formsigla.getText());
					Opec0070.BuscarOpec0070(0);
					int i = Opec0070.getRetornoBancoOpec0070();
					if (i == 1) {
						buscarOpec0070();
						DesativaFormOpec0070();
					}
				}

			}
		});
		pl.add(Formsigla);

		// botao browser peaquisa programa

		jButtonLookupPrograma.setBounds(80, 120, 20, 20);
		jButtonLookupPrograma.setVisible(true);
		jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
		// actionPerformed answers this button by opening Opec0070's programme lookup and passes it
		// this class's name as a string.
		jButtonLookupPrograma.addActionListener(this);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupPrograma);

		JLabel lblprograma = new JLabel("Programa");
		lblprograma.setBounds(120, 100, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblprograma.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblprograma);

		Formprograma.setBounds(120, 120, 400, 20);
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formprograma.setVisible(true);
		Formprograma.addMouseListener(this);
		// logo apos recebe foco
		Formprograma.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// logo apos perde foco
		Formprograma.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formprograma);

		// ******************************************
		// inicia lado do quadro
		// ******************************************

		JLabel lblcart = new JLabel("");
		// An empty label with a titled border draws the frame that encloses the break, time and
		// hour fields inside its bounds.
		lblcart.setBounds(10, 160, 500, 100);
		lblcart.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		lblcart.setBorder(BorderFactory.createTitledBorder(""));
		pl.add(lblcart);

		// primeiro bloco esquerda

		JLabel lblbreak = new JLabel("Break");
		lblbreak.setBounds(20, 190, 80, 20);
		lblbreak.setVisible(true);
		lblbreak.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblbreak.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblbreak);

		Formbreak.setBounds(20, 210, 80, 20);
		Formbreak.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formbreak.setHorizontalAlignment(SwingConstants.RIGHT);
		Formbreak.addKeyListener(this);
		Formbreak.setVisible(true);
		Formbreak.addMouseListener(this);
		// logo apos recebe foco
		Formbreak.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// logo apos perde foco
		Formbreak.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formbreak);

		JLabel lbltempo_total = new JLabel("Tempo Total");
		lbltempo_total.setBounds(130, 190, 80, 20);
		lbltempo_total.setVisible(true);
		lbltempo_total.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltempo_total.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbltempo_total);

		Formtempo_total.setBounds(130, 210, 80, 20);
		Formtempo_total.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formtempo_total.setHorizontalAlignment(SwingConstants.RIGHT);
		Formtempo_total.setVisible(true);
		Formtempo_total.addMouseListener(this);
		// logo apos recebe foco
		Formtempo_total.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// logo apos perde foco
		Formtempo_total.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formtempo_total);

		JLabel lbllocal = new JLabel("Local");
		lbllocal.setBounds(230, 190, 100, 20);
		lbllocal.setVisible(true);
		lbllocal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbllocal.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbllocal);

		Formlocal.setBounds(230, 210, 80, 20);
		Formlocal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formlocal.setHorizontalAlignment(SwingConstants.RIGHT);
		Formlocal.setVisible(true);
		Formlocal.addMouseListener(this);
		// logo apos recebe foco
		Formlocal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// logo apos perde foco: vazio vira zero e recalcula o net
		Formlocal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formlocal.getText();
				if (0 == Formnulo.length()) {
					Formlocal.setText("0");
				}
				// With total 30 and local 10, ValorNet writes 20 into Formnet. This step expects
				// Formtempo_total to hold digits already.
				ValorNet();
			}

		});
		pl.add(Formlocal);

		JLabel lblnet = new JLabel("Net");
		lblnet.setBounds(330, 190, 100, 20);
		lblnet.setVisible(true);
		lblnet.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblnet.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblnet);

		Formnet.setBounds(330, 210, 80, 20);
		Formnet.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formnet.setHorizontalAlignment(SwingConstants.RIGHT);
		Formnet.setVisible(true);
		Formnet.addMouseListener(this);
		// logo apos recebe foco
		Formnet.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// logo apos perde foco: vazio vira zero e valida a soma
		Formnet.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formnet.getText();
				if (0 == Formnulo.length()) {
					Formnet.setText("0");
				}
				// A net typed by hand can break the sum. For example, total 30, local 10 and net
				// 15 gives 25 and shows the error dialog. The value stays in the field, and the
				// create action checks the same sum again before writing.
				ValidaSomatoriaBreak();
			}
		});
		pl.add(Formnet);

		JLabel lblhorario_break = new JLabel("Horário Break");
		lblhorario_break.setBounds(420, 190, 100, 20);
		lblhorario_break.setVisible(true);
		lblhorario_break.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblhorario_break.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblhorario_break);

		// tam do formato
		Formhorario_break.setBounds(420, 210, 70, 20);
		Formhorario_break.setVisible(true);
		Formhorario_break.addMouseListener(this);
		// logo apos recebe foco
		Formhorario_break.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formhorario_break.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formhorario_break);

		// data_inicial e final

		JLabel lblinicial = new JLabel("Data Inicial");
		lblinicial.setBounds(130, 270, 100, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblinicial.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblinicial);

		// LimparImagem sets both date fields to one day after the current date when the form opens
		// or is cleared.
		Forminicial.setBounds(130, 290, 100, 20);
		Forminicial.setVisible(true);
		pl.add(Forminicial);

		JLabel lblfinal = new JLabel("Data Final");
		lblfinal.setBounds(280, 270, 100, 20);
		lblfinal.setVisible(true);
		lblfinal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblfinal.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblfinal);

		Formfinal.setBounds(280, 290, 100, 20);
		Formfinal.setVisible(true);
		pl.add(Formfinal);

		jButtonRelatorio.setBounds(150, 330, 200, 17);
		jButtonRelatorio.setToolTipText("Clique para Executar Criar Break Programação");
		jButtonRelatorio.setVisible(true);
		// The button goes to actionPerformed, where the whole validate, check and write sequence
		// runs.
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(jButtonRelatorio);

		f.add(pl);
		// LimparImagem and HabilitaFormOpec7703 run after the frame is shown, so each time the
		// form opens the dates start at tomorrow and every key field is editable.
		f.setVisible(true);
		// limpa tela
		LimparImagem();
		// habilita campos
		HabilitaFormOpec7703();
		Formcod_rede.requestFocus();
	}

	// *****************************************************************
	// preenche sigla e programa a partir de Opec0070
	// *****************************************************************
	public void buscarOpec0070() {
		// Copies programme name and sigla from the Opec0070 buffer into the form. Callers run it
		// after a search or move has loaded the buffer.
		String texto = "";
		Formprograma.setText(Opec0070.getprograma());
		Formsigla.setText(Opec0070.getsigla());
	}

	// *******************************************************************
	// preenche emissora e codigo a partir de Opec0071
	// *******************************************************************
	void buscar() {
		// Copies the name and the integer code from the Opec0071 buffer into the form, converting
		// the code to text; a buffer code of 0 shows as "0".
		String codigoRede = "";
		Formemissora.setText(Opec0071.getemissora());
		codigoRede = (Integer.toString(Opec0071.getcod_rede()));
		Formcod_rede.setText(codigoRede);

	}

	// *******************************************************************
	// limpa a tela
	// *******************************************************************
	void LimparImagem() {
		// Resets both dates through Validacao.somaDias to one day after now. It then empties the
		// Opec0071 buffer and the network and programme fields. Break number, times and hour are
		// not touched, so they carry over into the next entry.
		Forminicial.setValue(Validacao.somaDias(new java.util.Date(), 1));
		Formfinal.setValue(Validacao.somaDias(new java.util.Date(), 1));

		Opec0071.LimpaVariavelOpec0071();
		Formemissora.setText("");
		Formcod_rede.setText("");
		Formsigla.setText("");
		Formprograma.setText("");

		Formcod_rede.requestFocus();

	}

	// *******************************************************************
	// atualiza o buffer de Opec0071 com os dados da tela
	// *******************************************************************
	void AtualizarTelaBuffer() {
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());

	}

	// *******************************************************************
	// habilita campos
	// *******************************************************************

	void HabilitaFormOpec7703() {
		// Undoes the locks set by DesativaFormOpec7703 and DesativaFormOpec0070, so that after F5
		// or Limpar the operator can type new keys.
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
		Formsigla.setEditable(true);
		Formprograma.setEditable(true);
	}

	// *******************************************************************
	// desativa campos
	// *******************************************************************

	void DesativaFormOpec7703() {
		// Once a network is loaded, this locks only the code field; the name field stays editable.
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
	}

	/**
	 * Locks sigla and programme once a programme record is loaded. HabilitaFormOpec7703 unlocks
	 * them.
	 */
	void DesativaFormOpec0070() {
		Formsigla.setEditable(false);
		Formprograma.setEditable(false);
	}

	// *******************************************************************
	// VALIDA SOMATORIA DO BREAK .. GERA MSG SE ERRADO
	// *******************************************************************

	private void ValidaSomatoriaBreak() {

		// DEFINO 3 VARIAVEIS

		int Tempo_Total = 0;
		// Parses the three time fields and shows an error when the total differs from net plus
		// local. It changes no field and does not hold the focus. Each field must hold digits; the
		// focus handlers on local and net turn an empty value into 0 before this runs.
		int Tempo_Local = 0;
		int Tempo_Net = 0;

		Tempo_Total = Integer.parseInt(Formtempo_total.getText());
		Tempo_Local = Integer.parseInt(Formlocal.getText());
		Tempo_Net = Integer.parseInt(Formnet.getText());

		if (Tempo_Total != (Tempo_Net + Tempo_Local)) {

			JOptionPane.showMessageDialog(null, "Tempo Net   ou   Tempo Local  Irregular ", "Digitação Irregular",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// *******************************************************************
	// CALCULA NET
	// *******************************************************************

	private void ValorNet() {

		// DEFINO 3 VARIAVEIS

		int Tempo_Total = 0;
		// Sets net to total minus local and writes it into Formnet; for example total 45 and local
		// 15 give 30. A local larger than the total gives a negative net, such as 10 - 15 = -5,
		// and the sum check in the create action still passes.
		int Tempo_Local = 0;
		int Tempo_Net = 0;

		Tempo_Total = Integer.parseInt(Formtempo_total.getText());
		Tempo_Local = Integer.parseInt(Formlocal.getText());
		Tempo_Net = Tempo_Total - Tempo_Local;
		String texto = Integer.toString(Tempo_Net);
		Formnet.setText(texto);

	}

	// *******************************************************************
	// Campo DD: sempre retorna 0
	// *******************************************************************
	public int ValidarDD() {
		return (0);
	}

	// *******************************************************************
	// Campo ponteiro de chaves Opec0071
	// *******************************************************************

	void CampointeiroChave() {
		// Puts the typed network code into the Opec0071 buffer as its search key, with an empty
		// field becoming 0. Each network search and each previous or next move runs this first, so
		// the move starts from the code currently typed.
		String Formnulo = "";
		// codigo da Emissora

		Formnulo = Formcod_rede.getText();
		if (0 == Formnulo.length()) {
			Opec0071.setcod_rede(0);
		} else {
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}
	}

	private String querey_entendida1 = "";
	private String querey_entendida2 = "";
	/**
	 * VerificaExisteBreak sets this flag to 1 when opec0077 already holds the break within the
	 * range, and to 0 otherwise. actionPerformed reads it right after the call.
	 */
	private int RetornoBancoOpec0077ExisteBreak = 0;

	/**
	 * Looks in opec0077 for rows with the same network, programme sigla and break number whose
	 * date falls in the range, both ends included. The sigla is sent as a bound parameter; the
	 * other values are written into the query text.
	 */
	public void VerificaExisteBreak(int Emissoraveic, String Sigla_Programa, java.util.Date Data_Inicio,
			java.util.Date Data_Final, int break77, int tempo_aumentar, int tempo_local, int tempo_net) {

		Connection con = Conexao.obterConexao();
		String q = "";

		// The flag is reset before the query so that a hit from an earlier run cannot block a new
		// one. If the query fails, the flag keeps this 0.
		RetornoBancoOpec0077ExisteBreak = 0;

		q = q + " select emissora , programa, break77 , data_programa  ";
		q = q + " from opec0077 ";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   break77='" + break77 + "'";
		q = q + " and   data_programa>='" + Data_Inicio + "'";
		q = q + " and   data_programa<='" + Data_Final + "'";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, Sigla_Programa);
			ResultSet rs = st.executeQuery();

			// One matching row is enough; each further row sets the same value again.
			while (rs.next()) {
				RetornoBancoOpec0077ExisteBreak = 1;
			}
			st.close();
			con.close();
			rs.close();

		} catch (java.sql.SQLException e5) {
			JOptionPane.showMessageDialog(null, "Verifica Existe break - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Verifica Existe break- Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	// soma o break em opec0075, inclui o break em opec0077 e registra a ocorrencia em opec0106
	void Aumenta_TempoBreakLocal(int Emissoraveic, String Sigla_Programa, java.util.Date Data_Inicio,
			java.util.Date Data_Final, int break77, int tempo_aumentar, int tempo_local, int tempo_net,
			String horabreak) {

		// Sends three statements in one string through a single executeUpdate. First, each
		// opec0075 programme day of this network and sigla within the range gets tempo_local added
		// to livre_break, tempo_net added to tempo_net, and 1 added to qdade_break. Then one
		// opec0077 row is inserted for each such day, and finally one opec0106 log row. The ::int
		// casts are PostgreSQL syntax.
		int RetornoBancoFogera13 = 0;
		String q = "";
		q = q + " UPDATE opec0075 SET  ";
		q = q + " livre_break = livre_break  +  a.tempo_local ,";
		q = q + " tempo_net =  tempo_net + a.tempo_net_novo , ";
		q = q + " qdade_break = qdade_break + 1 ";
		// UPDATE ... FROM joins the table to a derived table on emissora, programa and data_prog.
		// The subquery lists the days in the range with the new times as constant columns. For
		// example, a day with livre_break 60 and tempo_local 20 ends at 80.
		q = q + " from ";
		q = q + "(";
		q = q + "select  emissora ,programa , data_prog, ";
		q = q + "'" + tempo_aumentar + "' ::int  as tempo_aumentar ," + "'" + tempo_local + "' ::int as tempo_local,"
				+ "'" + tempo_net + "' ::int as tempo_net_novo";
		q = q + " from  opec0075";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   data_prog>='" + Data_Inicio + "'";
		q = q + " and   data_prog<='" + Data_Final + "'";
		q = q + ") as a ";

		q = q + "  WHERE opec0075.emissora =  a.emissora ";
		q = q + "    and  opec0075.programa =  a.programa ";
		q = q + "    and  opec0075.data_prog = a.data_prog ;";

		// Columns pair up by position. tempo_break gets the total, tempo_break_dis the local time,
		// tempo_nacional the net and tempo_net_dis 0. break_mostra gets an empty string, and
		// hora_pre and horario both get the colon-free hour. rota, emissora, date, programa and
		// manha_tarde are copied from the opec0075 row.
		q = q + " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra , ";
		q = q + " manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )";
		q = q + "  select opec0075.rota , opec0075.emissora, opec0075.data_prog,programa, ";
		q = q + "'" + break77 + "' ::int as break77,";
		q = q + " '', opec0075.m_tarde,";
		q = q + "'" + tempo_aumentar + "' ::int  as tempo_aumentar ," + "'" + tempo_local + "' ::int as tempo_local,"
				+ "'" + tempo_net + "' ::int as tempo_net_novo,";
		q = q + "'0' ::int as tempo_dips_net,";
		q = q + "? as hora_break1," + "? as hora_break1";

		q = q + " from opec0075 ";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   data_prog>='" + Data_Inicio + "'";
		q = q + " and   data_prog<='" + Data_Final + "';";

		// The log row holds the sigla, the database's current_date, a description naming the break
		// number and the range formatted with Validacao.formato_usuario_data, level '10',
		// realizada 'S' and the session user.
		q = q + " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
		q = q + "   values( ?";
		q = q + " , current_date  , ";
		q = q + " 'Inclusão Break ( " + break77 + " ),período de " + Validacao.formato_usuario_data.format(Data_Inicio)
				+ " a ";
		q = q + "  " + Validacao.formato_usuario_data.format(Data_Final) + "'";
		q = q + "  ,'10' , 'S', ";
		q = q + " ? ";
		q = q + " ); ";
		Connection con = Conexao.obterConexao();

		try {
			// Parameter indexes follow the ? marks in the text. 1 is the sigla in the UPDATE
			// subquery, 2 and 3 the hour, 4 the sigla in the insert filter, 5 the sigla in the log
			// and 6 the user. A ? added earlier in the text shifts every later index.
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, Sigla_Programa);
			st.setString(2, horabreak);
			st.setString(3, horabreak);
			st.setString(4, Sigla_Programa);
			st.setString(5, Sigla_Programa);
			st.setString(6, Validacao.getUsuario());
			st.executeUpdate();
			st.close();
			con.close();

		} catch (java.sql.SQLException e3) {
			JOptionPane.showMessageDialog(null, "Alteracao Tempo Break - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Alteracao Tempo Break - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// altera o tempo do break especifico em opec0075, inclui em opec0077 e registra em opec0106
	void Alterar_TempoBreakNacional(int Emissoraveic, String Sigla_Programa, java.util.Date Data_Inicio,
			java.util.Date Data_Final, int break77, int tempo_aumentar, int tempo_local, int tempo_net,
			String horabreak) {

		// actionPerformed calls this for networks whose modality is CB. Its statements and
		// parameter order are the same as in Aumenta_TempoBreakLocal; only the opec0106
		// description differs. A change to the update or the insert therefore has to be made in
		// both methods.
		int RetornoBancoFogera13 = 0;
		String q = "";

		q = q + " UPDATE opec0075 SET ";
		q = q + "  livre_break = livre_break  +  a.tempo_local , ";
		q = q + "  tempo_net =  tempo_net + a.tempo_net_novo, ";
		q = q + " qdade_break = qdade_break + 1 ";
		q = q + " from ";
		q = q + "(";
		q = q + "select  emissora ,programa , data_prog, ";
		q = q + "'" + tempo_aumentar + "' ::int  as tempo_aumentar ," + "'" + tempo_local + "' ::int as tempo_local,"
				+ "'" + tempo_net + "' ::int as tempo_net_novo";
		q = q + " from  opec0075";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   data_prog>='" + Data_Inicio + "'";
		q = q + " and   data_prog<='" + Data_Final + "'";
		q = q + ") as a ";

		q = q + "  WHERE opec0075.emissora =  a.emissora ";
		q = q + "    and  opec0075.programa =  a.programa ";
		q = q + "    and  opec0075.data_prog = a.data_prog ;";

		q = q + " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra , ";
		q = q + " manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )";
		q = q + "  select opec0075.rota , opec0075.emissora, opec0075.data_prog,programa, ";
		q = q + "'" + break77 + "' ::int as break77,";
		q = q + " '', opec0075.m_tarde,";
		q = q + "'" + tempo_aumentar + "' ::int  as tempo_aumentar ," + "'" + tempo_local + "' ::int as tempo_local,"
				+ "'" + tempo_net + "' ::int as tempo_net_novo,";
		q = q + "'0' ::int as tempo_dips_net,";
		q = q + "? as hora_break1," + "? as hora_break1";
		q = q + " from opec0075 ";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   data_prog>='" + Data_Inicio + "'";
		q = q + " and   data_prog<='" + Data_Final + "';";

		q = q + " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
		q = q + "   values( ?";
		q = q + " , current_date  , ";
		// The log description marks this as a change to a specific break's time, whereas the other
		// method logs an inclusion.
		q = q + " 'Alteração Tempo Break ( " + break77 + " ) especifico ,período de "
				+ Validacao.formato_usuario_data.format(Data_Inicio) + " a ";
		q = q + "  " + Validacao.formato_usuario_data.format(Data_Final) + "'";
		q = q + "  ,'10' , 'S', ";
		q = q + " ? ";
		q = q + " ); ";

		Connection con = Conexao.obterConexao();

		try {
			// The bindings follow the same six ? positions as in Aumenta_TempoBreakLocal: sigla,
			// hour, hour, sigla, sigla, user.
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, Sigla_Programa);
			st.setString(2, horabreak);
			st.setString(3, horabreak);
			st.setString(4, Sigla_Programa);
			st.setString(5, Sigla_Programa);
			st.setString(6, Validacao.getUsuario());
			st.executeUpdate();
			st.close();
			con.close();

		} catch (java.sql.SQLException e3) {
			JOptionPane.showMessageDialog(null, "Alteracao Tempo Break - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Alteracao Tempo Break - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// *************************************************************************************
	// INICIA EVENTOS TECLAS
	// *************************************************************************************

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Reacts only to keys pressed in the fields that registered this listener: network code, sigla
	 * and break. F2 and F6 show a refusal and return, and F5 clears and unlocks the form. F7, F8,
	 * F9, F3 and Enter are routed by the component name: "sigla" goes to Opec0070 and
	 * "codigoemissora" to Opec0071. The break field has no name, so it matches neither.
	 */
	public void keyPressed(KeyEvent e) {

		int tecla = e.getKeyCode();
		// altera -- impedir
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// limpa
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec7703();
		}
		// exclui -- impedir
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// registro anterior
		if (tecla == KeyEvent.VK_F7) {

			// For the previous record, the text in the field becomes the search key, so the move
			// starts from what is typed and not from the last record shown.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("sigla".equals(nomeobjecto)) {
				Opec0070.setsigla(Formsigla.getText());
				// Unlike Enter, this does not check the result code, so the fields are refilled
				// from the buffer whatever the search returned, and then locked.
				Opec0070.BuscarMenorOpec0070(0, 0);
				// limpa e depois enche os campos
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if ("codigoemissora".equals(nomeobjecto)) {
				CampointeiroChave();
				Opec0071.BuscarMenorOpec0071();
				buscar();
				DesativaFormOpec7703();
			}
		}
		// proximo registro
		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("sigla".equals(nomeobjecto)) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarMaiorOpec0070(0, 0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if ("codigoemissora".equals(nomeobjecto)) {
				CampointeiroChave();
				Opec0071.BuscarMaiorOpec0071();
				buscar();
				DesativaFormOpec7703();
			}
		}
		// ultimo registro
		if (tecla == KeyEvent.VK_F9) {
			// Last and first do not read the typed key; they jump straight to the end or start of
			// the records.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("sigla".equals(nomeobjecto)) {
				Opec0070.FimarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if ("codigoemissora".equals(nomeobjecto)) {
				Opec0071.FimarquivoOpec0071();
				buscar();
				DesativaFormOpec7703();
			}
		}
		// primeiro registro
		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("sigla".equals(nomeobjecto)) {
				Opec0070.InicioarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if ("codigoemissora".equals(nomeobjecto)) {
				Opec0071.InicioarquivoOpec0071();
				buscar();
				DesativaFormOpec7703();
			}
		}
		// verifica situação da chave RETURN
		if (tecla == KeyEvent.VK_ENTER) {
			// Enter repeats the focus-lost searches. Only a result of 1 fills the fields and locks
			// them.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("sigla".equals(nomeobjecto)) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarOpec0070(0);
				int i = Opec0070.getRetornoBancoOpec0070();
				if (i == 1) {
					buscarOpec0070();
					DesativaFormOpec0070();
				}
			}
			if ("codigoemissora".equals(nomeobjecto)) {
				CampointeiroChave();
				Opec0071.BuscarOpec0071();
				int i = Opec0071.getRetornoBancoOpec0071();
				if (i == 1) {
					buscar();
					DesativaFormOpec7703();
				}
			}
		}

	}

	/**
	 * Dispatches on the event source through a chain of separate if tests. Lookups, clearing and
	 * navigation act on the form and the Opec0071 buffer. The create button validates the input,
	 * checks for an existing break, and then writes.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupEmissora) {
			// The button stays disabled until the lookup's export or window close enables it
			// again, so one lookup window is open at a time. The window has to be built before the
			// grid is filled, because the table model is created in criarTelaLookupEmissora.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}

		if (o == jButtonLookupPrograma) {

			// This button is not disabled while the programme lookup is open.
			Opec0070.criarTelaLookupPrograma("JOpec7703");
		}
		// exclui -- impedir
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// salvar -- impedir
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// limpa -- OK
		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec7703();

		}
		// volta registro
		if (o == jButtonAnterior) {
			// The toolbar moves through networks only. Previous and next start from the typed
			// code; first and last ignore it.
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec7703();
		}
		// avanca registro
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec7703();
		}
		// ultimo registro
		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec7703();
		}
		// primeiro registro
		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec7703();
		}

		// cria o break na programacao
		if (o == jButtonRelatorio) {

			Date Data_atual = null;
			Data_atual = new java.util.Date();
			int ValidaData = 0;

			Date data_inicial = null;
			// The DateField values are cast to java.util.Date, and these Date objects are what the
			// existence check and the writes receive.
			data_inicial = (Date) Forminicial.getValue();
			String FormataDataInicial = "";
			FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);

			Date data_final = null;
			data_final = (Date) Formfinal.getValue();
			String FormataDataFinal = "";
			FormataDataFinal = Validacao.formato_postgres_data.format(data_final);

			// The start date is compared with the current moment. A start earlier than now resets
			// both fields to tomorrow, moves the focus to the start field and stops.
			ValidaData = data_inicial.compareTo(Data_atual);
			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(null, "Data Inicial  tem que ser Maior Data de Hoje  ",
						"Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao.somaDias(new java.util.Date(), 1));
				Formfinal.setValue(Validacao.somaDias(new java.util.Date(), 1));

				Forminicial.grabFocus();
				return;
			}
			// verifica data 2
			ValidaData = data_final.compareTo(data_inicial);
			// A final date earlier than the start also resets both to tomorrow. Equal dates pass
			// and give a one-day range.
			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  ",
						"Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao.somaDias(new java.util.Date(), 1));
				Formfinal.setValue(Validacao.somaDias(new java.util.Date(), 1));

				Forminicial.grabFocus();
				return;
			}

			// break/tempototal/local/net
			int qual_break = 0;
			int tempo_break = 0;
			int tempo_local = 0;
			int tempo_net = 0;

			String Formnulo = "";

			// break
			Formnulo = Formbreak.getText();
			if (0 == Formnulo.length()) {
				JOptionPane.showMessageDialog(null, "Informe o Break ", "Informe Break", JOptionPane.INFORMATION_MESSAGE);
				return;
			} else {
				qual_break = Integer.parseInt(Formbreak.getText());

			}
			// tempo total
			Formnulo = Formtempo_total.getText();
			if (0 == Formnulo.length()) {
				JOptionPane.showMessageDialog(null, "Informe o Tempo total a ser adicionanado", "Informe Break",
						JOptionPane.INFORMATION_MESSAGE);
				return;
			} else {
				// Local and net are parsed without an emptiness test; the focus handlers put 0
				// into an empty local or net field. The sum is checked again here: total 30 with
				// local 10 and net 20 passes, while 30 against 10 + 15 stops before anything is
				// written.
				tempo_break = Integer.parseInt(Formtempo_total.getText());
				tempo_local = Integer.parseInt(Formlocal.getText());
				tempo_net = Integer.parseInt(Formnet.getText());
				if (tempo_break != (tempo_local + tempo_net)) {

					JOptionPane.showMessageDialog(null, "Tempo Net   ou   Tempo Local  Irregular ",
							"Digitação Irregular", JOptionPane.ERROR_MESSAGE);
					return;
				}

			}
			// tempo horario break
			String horarioBreak = "";
			horarioBreak = Formhorario_break.getText();
			// An unfilled HORA mask reads as blanks around the colon, so the blanks are trimmed
			// before the emptiness test. The value without colons is what gets stored.
			horarioBreak = horarioBreak.replaceAll("[:]", "").trim();
			// For example, a break hour of 21:15 reaches the database as 2115.
			if (0 == horarioBreak.length()) {
				JOptionPane.showMessageDialog(null, "Informe o Horário Break", "", JOptionPane.INFORMATION_MESSAGE);
				return;
			}

			// codigo da Emissora
			int codigo = 0;
			String emissora = "";
			// When the session value from Validacao.getEmissora() is 99, the typed code is used
			// and must not be empty. For any other value, the session code is used and the typed
			// field is ignored. In both cases the record is reloaded from Opec0071, so the
			// modality matches the network actually written.
			codigo = Validacao.getEmissora();
			if (codigo == 99) {
				emissora = Formcod_rede.getText();
				if (emissora.equals("")) {
					JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				codigo = Integer.parseInt(emissora);
			}
			Opec0071.setcod_rede(codigo);
			Opec0071.BuscarOpec0071();
			emissora = Opec0071.getemissora();

			// The modality is trimmed, so a padded "CB" still matches the test below.
			String modalidade = Opec0071.getmodalidade().trim();

			// verifica se existe break

			Opec0070.setsigla(Formsigla.getText());
			// The sigla comes from the typed text, set into Opec0070 and read back out, so the
			// programme name field plays no part in the key.
			VerificaExisteBreak(Opec0071.getcod_rede(), Opec0070.getsigla(), data_inicial, data_final, qual_break,
					tempo_break, tempo_local, tempo_net);
			// A break already present in the range stops the action before the wait cursor is set
			// or any write is made.
			if (RetornoBancoOpec0077ExisteBreak > 0) {

				JOptionPane.showMessageDialog(null, "Já Existe Break \n Periodo informado",
						"Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}

			// The wait cursor is shown on the panel while the batch runs and is set back to
			// default after it.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// limpa variaveis
			querey_entendida1 = "";
			querey_entendida2 = "";

			// Modality CB selects Alterar_TempoBreakNacional; any other modality selects
			// Aumenta_TempoBreakLocal.
			if (modalidade.equals("CB")) {
				Alterar_TempoBreakNacional(Opec0071.getcod_rede(), Opec0070.getsigla(), data_inicial, data_final,
						qual_break, tempo_break, tempo_local, tempo_net, horarioBreak);

			} else {
				Aumenta_TempoBreakLocal(Opec0071.getcod_rede(), Opec0070.getsigla(), data_inicial, data_final,
						qual_break, tempo_break, tempo_local, tempo_net, horarioBreak);

			}

			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// This message is shown once the chosen write method returns, including after it has
			// shown its own error dialog.
			JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador", JOptionPane.INFORMATION_MESSAGE);

		}

	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// botao direito abre o menu de contexto do campo
		if (e.getButton() == MouseEvent.BUTTON3) {

			// The cast holds because this listener is added only to text fields: code, name,
			// sigla, programme, break, the three time fields and the hour. The date fields never
			// register it.
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse m = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

		}

	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
	}

	@Override
	public void mouseExited(MouseEvent arg0) {

	}

	@Override
	public void mousePressed(MouseEvent arg0) {
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
	}
}
