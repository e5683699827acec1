/*
 * Builds a Swing screen where the operator picks a station code, a program sigla, a reason code
 * and a date range, then runs one batch of SQL that marks the program's breaks in that range,
 * zeroes the related timing columns, deletes numbered break rows and writes a log row. Two lookup
 * windows, one for stations and one for reason codes, are built on demand and copy a chosen row
 * back into the main form. The program lookup is handed to Opec0070. The helper objects Opec0071,
 * Opec0070 and Opec0045 act as record buffers: the code puts a key into one, calls a Buscar or
 * navigation method on it, checks its retorno value where it needs to, and then copies its getters
 * into the text fields. Focus loss, Enter, function keys and the toolbar all drive those same
 * buffer calls, and the execute button reads the buffers again before it builds the SQL.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One instance is the action listener for every toolbar and lookup button and for the execute
 * button. It is also the key listener for the three key fields and the mouse listener for the six
 * text fields, so each handler tells the source apart by object identity or by component name.
 */
public class JOpec7705 implements ActionListener, KeyListener, MouseListener {
	/**
	 * The field has the same name as its type, and Java resolves a simple name to the variable
	 * first, so every Opec0071.x call below goes to this instance. It holds the current station
	 * record: CampointeiroChave writes the key into it, the search and navigation calls load it,
	 * and buscar copies it to the form.
	 */
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074 = new Opec0074();
	/**
	 * Static, so one buffer is shared by all instances of this screen. The sigla focus listener
	 * reaches it through the class name as JOpec7705.Opec0070.
	 */
	static Opec0070 Opec0070 = new Opec0070();
	/**
	 * Buffer for the reason-code record. The code is set through setcodigo, the record is loaded
	 * with BuscarOpec0045 and then read back by buscarOpec0045.
	 */
	Opec0045 Opec0045 = new Opec0045();
	// Ponteiro frame da tela Opec7705
	private JFrame f = new JFrame();
	// Aqui o Panel da tela Opec7705
	private JPanel pl = new JPanel();
	// Aqui os atributos do frmulario Opec7705
	private JTextField Formcodigo = new JTextField("");
	/**
	 * These static fields exist once for the whole class rather than once per screen, and other
	 * classes can reach them as JOpec7705.Formdescricao and the like.
	 */
	static JTextField Formdescricao = new JTextField("");
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");
	// Menu Calendar Pesquisa
	static DateField Forminicial = new DateField();
	static DateField Formfinal = new DateField();
	static JTextField Formsigla = new JTextField("");
	static JTextField Formprograma = new JTextField("");
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	/**
	 * The button that starts the exclusion. Its click reaches the jButtonRelatorio branch of
	 * actionPerformed, which checks the inputs and then calls Exluir_BreakLocal.
	 */
	private JButton jButtonRelatorio = new JButton(
			"Executar Exclusão Break");
	private JButton jButtonLookupPrograma = new JButton();

	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * These stay null until criarTelaLookupEmissora runs, and each call replaces them.
	 * MontagridPesquisaLookupEmissora uses the model directly, so it must be called only after the
	 * window has been built.
	 */
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	/**
	 * Builds a new station lookup window on each call, with an empty two-column table. The caller
	 * disables jButtonLookupEmissora first, and the button is enabled again either by the export
	 * action or by closing the window.
	 */
	public void criarTelaLookupEmissora() {
		JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		// The model is built on the two vectors. The column vector fixes the indexes: 0 is the
		// code and 1 is the name, and the width, renderer and export code below rely on that
		// order.
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,
				colunasLookupEmissora);
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);
		jTableLookupEmissora.setVisible(true);
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY); // cor
																				// cacelario
																				// cinza
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmissora.setSelectionBackground(Color.green);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true);
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting turned on, view rows can differ from model rows. The export reads through
		// JTable.getValueAt with getSelectedRow, and both use view indexes, so the row the user
		// sees is the row that gets copied.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		// AUTO_RESIZE_OFF keeps these widths as set: 80 + 300 = 380 pixels, which fits inside the
		// 400-pixel scroll pane.
		jTableLookupEmissora.getColumnModel().getColumn(0)
				.setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1)
				.setPreferredWidth(300);
		jTableLookupEmissora.getColumnModel().getColumn(0)
				.setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1)
				.setCellRenderer(new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmissora.add(jScrollLookupEmissora);
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));

		// getSelectedRow returns -1 when nothing is selected, which shows the error dialog.
		// Otherwise the code cell and the name cell of the selected row go into Formcod_rede and
		// Formemissora. Only the text is copied here; Opec0071 is not searched at this point.
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupEmissora.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				} else {
					String retorna = "";
					Object obj = null;
					obj = jTableLookupEmissora.getValueAt(
							jTableLookupEmissora.getSelectedRow(), 0);
					// The code cell holds the Integer added by rs.getInt, so a code of 12 becomes
					// the text "12".
					retorna = obj.toString().trim();
					Formcod_rede.setText(retorna);
					//
					retorna = "";
					obj = null;
					obj = jTableLookupEmissora.getValueAt(
							jTableLookupEmissora.getSelectedRow(), 1);
					retorna = obj.toString().trim();
					Formemissora.setText(retorna);
					// dispose does not fire windowClosing, so the listener below never runs on
					// this path. That is why the button is enabled again explicitly on the next
					// line.
					JFrameLookupEmissora.dispose();
					jButtonLookupEmissora.setEnabled(true);
				}
			}
		});
		telaLookupEmissora.add(ButtonExporta);
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE hides the window rather than disposing it. The listener below enables
		// the lookup button again.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centres the window. For example, on a 1920x1080 screen a 450x350 window gets x = (1920 -
		// 450) / 2 = 735 and y = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
		// Insere o Listerner
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupEmissora.setEnabled(true);
			}
		});
	}

	/**
	 * Clears the table and fills it with station code and name, ordered by code. When
	 * Validacao.getEmissora() returns 99 every row is listed. Any other value adds a filter, so a
	 * value of 5 gives "where cod_rede = 5" and at most the rows for that code.
	 */
	public void MontagridPesquisaLookupEmissora() {
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";
		if (Validacao.getEmissora() != 99)
			q = q + " where cod_rede = "
					+ Validacao.getEmissora() + "  ";
		q = q + " order by cod_rede ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// A null name makes trim throw a NullPointerException. The Exception catch below
				// reports it as Erro 4, and the rows added before it stay in the table.
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid1);
			}
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"JOpec7705 - Erro 3 ! \n" + sqlException.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"JOpec7705 - Erro 4 ! \n" + exception.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	// Aqui o Lookup para a Tabela de ERROS
	private JButton jButtonLookupErro = new JButton();
	private JTable jTableLookupErro = null;
	private JScrollPane jScrollLookupErro = null;
	private Vector linhasLookupErro = null;
	private Vector colunasLookupErro = null;
	private DefaultTableModel TableModelLookupErro = null;
	private JFrame JFrameLookupErro = null;

	/**
	 * Builds the reason-code lookup window: three columns (code, description, origin) and an
	 * export button. Unlike the station export, this export loads the chosen record through
	 * Opec0045 instead of copying the cell text directly.
	 */
	public void criarTelaLookupErro() {
		JFrameLookupErro = new JFrame();
		JPanel telaLookupErro = new JPanel();
		telaLookupErro.setLayout(null);
		telaLookupErro.setVisible(true);
		linhasLookupErro = new Vector();
		colunasLookupErro = new Vector();
		colunasLookupErro.add("Código");
		colunasLookupErro.add("Descrição");
		colunasLookupErro.add("Origem");
		TableModelLookupErro = new DefaultTableModel(linhasLookupErro,
				colunasLookupErro);
		jTableLookupErro = new JTable(TableModelLookupErro);
		jTableLookupErro.setVisible(true);
		jTableLookupErro.getTableHeader().setReorderingAllowed(false);
		jTableLookupErro.getTableHeader().setResizingAllowed(true);
		jTableLookupErro.getTableHeader().setBackground(Color.LIGHT_GRAY); // cor
																			// cacelario
																			// cinza
		jTableLookupErro.setForeground(Color.black);
		jTableLookupErro.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupErro.setSelectionBackground(Color.LIGHT_GRAY); // cor cinza
		jTableLookupErro.setGridColor(Color.lightGray);
		jTableLookupErro.setShowHorizontalLines(true);
		jTableLookupErro.setShowVerticalLines(true);
		jTableLookupErro.setEnabled(true);
		jTableLookupErro.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupErro.setAutoCreateRowSorter(true);
		jTableLookupErro.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		jTableLookupErro.getColumnModel().getColumn(0).setPreferredWidth(50);
		jTableLookupErro.getColumnModel().getColumn(1).setPreferredWidth(200);
		jTableLookupErro.getColumnModel().getColumn(2).setPreferredWidth(200);

		jScrollLookupErro = new JScrollPane(jTableLookupErro);
		jScrollLookupErro.setVisible(true);
		jScrollLookupErro.setBounds(20, 20, 470, 260);
		jScrollLookupErro
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupErro
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupErro.add(jScrollLookupErro);
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));

		ButtonExporta.addActionListener(new ActionListener() {
			// When a row is selected, the code cell is turned into an int, for example Integer 7
			// becomes "7" and then 7. The order is: set the key, search, copy the loaded record
			// into the form, then lock the code field. No retorno check is made on this path, so
			// buscarOpec0045 shows whatever the search left in the buffer.
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupErro.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				} else {
					int retorna = 0;
					Object obj = null;
					obj = jTableLookupErro.getValueAt(
							jTableLookupErro.getSelectedRow(), 0);
					retorna = Integer.parseInt(obj.toString().trim());
					Opec0045.setcodigo(retorna);
					Opec0045.BuscarOpec0045();
					buscarOpec0045();
					DesativaFormOpec0045();
					JFrameLookupErro.dispose();
					jButtonLookupErro.setEnabled(true);
				}
			}
		});
		telaLookupErro.add(ButtonExporta);
		JFrameLookupErro.setSize(510, 350);
		JFrameLookupErro.setTitle("Consulta Tabela de Erros");
		JFrameLookupErro.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupErro.setResizable(false);
		JFrameLookupErro.add(telaLookupErro);
		JFrameLookupErro.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupErro.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupErro.setLocation(x, y);
		// Insere o Listerner
		JFrameLookupErro.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupErro.setEnabled(true);
			}
		});
	}

	/**
	 * Loads every row of the reason table ordered by code, with no station filter. The model must
	 * already exist, so criarTelaLookupErro has to run first.
	 */
	public void MontagridPesquisaLookupErro() {
		TableModelLookupErro.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select codigo, descricao, origem ";
		q = q + " from opec0045 ";
		q = q + " order by codigo ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(rs.getString(3).trim());
				TableModelLookupErro.addRow(linhagrid1);
			}
			TableModelLookupErro.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException sqlException) {
			JOptionPane
					.showMessageDialog(null,
							"JOpec0045 - Erro 3 ! \n"
									+ sqlException.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"JOpec0045 - Erro 4 ! \n" + exception.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Entry point of the screen. It must run before anything else here, because it wires every
	 * listener, places every component by pixel and makes the frame visible. It ends by clearing
	 * the form, unlocking every field and putting focus on the station code.
	 */
	public void criarTelaOpec7705() {
		f.setSize(550, 400);
		f.setTitle("JOpec7705 - Excluir Todos Break's Programa ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		// cria um calculo para colocar a janela no centro da tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// Listerner
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				// fecha a janela de consulta de emissoras, se aberta
				if (JFrameLookupEmissora != null)
					JFrameLookupEmissora.dispose();
			}
		});
		// With a null layout nothing is sized automatically, so every component added to pl needs
		// its own setBounds.
		pl.setLayout(null);
		pl.setVisible(true);
		// Icones das imagens de Pesquisa e Manutenao
		jButtonPrimeiro
				.setIcon(new ImageIcon(
						getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior
				.setIcon(new ImageIcon(
						getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo
				.setIcon(new ImageIcon(
						getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo
				.setIcon(new ImageIcon(
						getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/excluir.png")));
		jButtonLimpar
				.setIcon(new ImageIcon(
						getClass().getResource("/geral/imagem/limpar_tudo.png")));
		// Tootip dos Botoes
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// Adiciona as barras de ferramentas e separadores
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

		// adiciona o Objeto jBarraFerramentas
		pl.add(jBarraFerramentas, null);
		// Dados das Emissoras
		JLabel lblcod_rede = new JLabel("Código Rede");// Código da Rede
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcod_rede.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcod_rede);
		// Aqui o campo Codigo Rede
		Formcod_rede.setBounds(10, 70, 70, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 6, 1));
		Formcod_rede.setHorizontalAlignment(Formcod_rede.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		// keyPressed reads this name to decide which record the function keys and Enter move
		// through. "codigoemissora" selects the station buffer.
		Formcod_rede.setName("codigoemissora");
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// When the field is left with text in it, the text is written into Opec0071 as the key and
		// searched. Only a retorno of 1 fills the form and locks the code field; any other result
		// leaves the fields as typed.
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_rede.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();

					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1) {
						buscar();
						DesativaFormOpec7705();
					}
				}
			}
		});
		pl.add(Formcod_rede);
		// Aqui a Emissora
		pl.add(Formemissora);
		// Lookup da emissora
		jButtonLookupEmissora.setBounds(80, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);
		// Nome da Emissora
		JLabel lblemissora = new JLabel("Emissora");// Descrição da Emissora
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblemissora.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblemissora);
		// Aqui a Emissora - Nome Emissora
		Formemissora.setBounds(120, 70, 400, 20);
		Formemissora.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 40, 0));
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		// Dados dos Programas
		JLabel lblsigla = new JLabel("Sigla");// Código do Programa
		lblsigla.setBounds(10, 100, 100, 20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblsigla.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblsigla);
		// Aqui a Sigla
		Formsigla.setBounds(10, 120, 70, 20);
		Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
				5, 0));
		Formsigla.addKeyListener(this);
		Formsigla.setVisible(true);
		Formsigla.addMouseListener(this);
		Formsigla.setName("sigla");
		Formsigla.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// When the sigla field is left non-empty, the text is stored in the shared Opec0070 and
		// searched with argument 0. A retorno of 1 copies sigla and program name back and locks
		// both fields.
		Formsigla.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formsigla.getText();
				if (Formnulo.length() != 0) {
					JOpec7705.Opec0070.setsigla(JOpec7705.Formsigla
							.getText());
					JOpec7705.Opec0070.BuscarOpec0070(0);
					int i = JOpec7705.Opec0070
							.getRetornoBancoOpec0070();
					if (i == 1) {
						buscarOpec0070();
						DesativaFormOpec0070();
					}
				}
			}
		});
		pl.add(Formsigla);
		// Lookup do Programa das Sigla do Programa
		jButtonLookupPrograma.setBounds(80, 120, 20, 20);
		jButtonLookupPrograma.setVisible(true);
		jButtonLookupPrograma
				.setToolTipText("Clique aqui para buscar um registro");
		// The click reaches actionPerformed, which passes the string "JOpec7705" to
		// Opec0070.criarTelaLookupPrograma. The window that method opens is not built in this
		// class.
		jButtonLookupPrograma.addActionListener(this);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl.add(jButtonLookupPrograma);
		// Nome do Programa
		JLabel lblprograma = new JLabel("Programa");// Descrição do Programa
		lblprograma.setBounds(120, 100, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblprograma.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblprograma);
		// Aqui a Descrição dos Programas
		Formprograma.setBounds(120, 120, 400, 20);
		Formprograma.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 40, 0));
		Formprograma.setVisible(true);
		Formprograma.addMouseListener(this);
		Formprograma.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formprograma.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formprograma);
		// Labels dos itens para Exclusão
		JLabel lblcart = new JLabel("");// Painel
		// An empty label used only for its titled border. Its bounds, x 10 to 540 and y 160 to
		// 260, enclose the reason code and description fields placed at y 190 to 230.
		lblcart.setBounds(10, 160, 530, 100);
		lblcart.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		lblcart.setBorder(BorderFactory.createTitledBorder(" "));
		pl.add(lblcart);
		// Dados das Erro's Excluir
		JLabel lblcodigo = new JLabel("Código");// Código Erro
		lblcodigo.setBounds(20, 190, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcodigo);
		// Aqui o Codigo do Motivo
		Formcodigo.setBounds(20, 210, 50, 20);
		Formcodigo.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(Formcodigo.RIGHT);
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.setName("codigomotivo");
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// Same pattern as the station field, using the reason buffer. After a hit only the code is
		// locked, because DesativaFormOpec0045 leaves the description editable.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChaveOpec0045();
					Opec0045.BuscarOpec0045();
					int i = Opec0045.getRetornoBancoOpec0045();
					if (i == 1) {
						buscarOpec0045();
						DesativaFormOpec0045();
					}
				}
			}
		});
		pl.add(Formcodigo);
		// adiciona o botao lookup do Erro
		jButtonLookupErro.setBounds(70, 210, 20, 20);
		jButtonLookupErro.setVisible(true);
		jButtonLookupErro
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupErro.addActionListener(this);
		jButtonLookupErro.setEnabled(true);
		jButtonLookupErro.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl.add(jButtonLookupErro);
		// Descrição do Motivo
		JLabel lbldescricao = new JLabel("Descrição Motivo");// Descrição Erro
		lbldescricao.setBounds(100, 190, 150, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldescricao.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbldescricao);
		// Aqui a Descrição dos Erros
		Formdescricao.setBounds(100, 210, 350, 20);
		Formdescricao.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		Formdescricao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdescricao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

			}
		});
		// adicona a descrição
		pl.add(Formdescricao);
		// Dados da Data Inicial e Final
		// Labels das Datas Inicial e Final do Break
		JLabel lblinicial = new JLabel("Data Inicial");// Data Inicial
		lblinicial.setBounds(130, 270, 100, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblinicial.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblinicial);
		// DataInicial Pesquisa
		Forminicial.setBounds(130, 290, 100, 20);
		Forminicial.setVisible(true);
		pl.add(Forminicial);
		// Data final Pesquisa
		JLabel lblfinal = new JLabel("Data Final");// Data Final
		lblfinal.setBounds(280, 270, 100, 20);
		lblfinal.setVisible(true);
		lblfinal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblfinal.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblfinal);
		Formfinal.setBounds(280, 290, 100, 20);
		Formfinal.setVisible(true);
		pl.add(Formfinal);
		// Botao que executa a exclusao dos Break's
		jButtonRelatorio.setBounds(150, 330, 200, 17);
		jButtonRelatorio.setToolTipText("Clique para Executar Exclusão Break's");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(jButtonRelatorio);
		f.add(pl);
		f.setVisible(true);
		// Clears before unlocking, so the form opens with empty, editable fields and both dates
		// set to their reset value.
		LimparImagem();
		HabilitaFormOpec7705();
		Formcod_rede.requestFocus();

	}

	/**
	 * Copies the program name and sigla from the shared Opec0070 buffer into the form. Called
	 * after each successful program search or navigation.
	 */
	public void buscarOpec0070() {

		String str = "";
		Formprograma.setText(Opec0070.getprograma());
		Formsigla.setText(Opec0070.getsigla());
	}

	/**
	 * Copies the loaded station into the form. The int code is turned into text, so cod_rede 12
	 * shows as "12".
	 */
	void buscar() {
		String str = "";
		Formemissora.setText(Opec0071.getemissora());
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);
	}

	// Preenche os campos do Motivo com os dados da Opec0045
	private void buscarOpec0045() {
		String str = "";
		// The field shows the decimal form of the code held in Opec0045 after the search, for
		// example 7 shows as "7".
		str = Integer.toString(Opec0045.getcodigo());
		Formcodigo.setText(str);
		Formdescricao.setText(Opec0045.getdescricao());
	}

	// Limpa os outros campos

	void LimparImagem() {
		Forminicial.setValue(Validacao.somaDias(new Date(), 1));
		Formfinal.setValue(Validacao.somaDias(new Date(), 1));
		Opec0071.LimpaVariavelOpec0071();
		// Dados das emissoras
		Formemissora.setText("");
		Formcod_rede.setText("");
		// Dados Sigla Programa
		Formsigla.setText("");
		Formprograma.setText("");
		// Dados Motivo da Erro
		Formcodigo.setText("");
		Formdescricao.setText("");
		// Foco no Código da Rede
		Formcod_rede.requestFocus();
	}

	// Função que Atualiza a Variavelbuffer

	void AtualizarTelaBuffer() {
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
	}

	// Habilita todos os campos do formulario
	void HabilitaFormOpec7705() {
		// Dados das Emissoras
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
		// Dados Sigla Programa
		Formsigla.setEditable(true);
		Formprograma.setEditable(true);
		// Dados Motivo da Erro
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);
	}

	/**
	 * Runs after every station load. Only the code field is locked, so a different station can be
	 * chosen only after a clear, while the name stays editable.
	 */
	void DesativaFormOpec7705() { 
		Formemissora.setEditable(true);
		// Desativa o Codigo da Rede
		Formcod_rede.setEditable(false);
	}

	/**
	 * Runs after every program load and locks both the sigla and the program name.
	 */
	void DesativaFormOpec0070() {
		// Dados Sigla Programa
		Formsigla.setEditable(false);
		Formprograma.setEditable(false);
	}

	private void HabilitaFormOpec0045() {
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);
	}

	/**
	 * Only the code is locked; the description stays editable.
	 */
	private void DesativaFormOpec0045() {
		Formcodigo.setEditable(false);
		Formdescricao.setEditable(true);
	}

	public int ValidarDD() {
		return 0;
	}

	// Chave para Buscar o Motivo da Opec0045
	private void CampointeiroChaveOpec0045() {
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Opec0045.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Opec0045.setcodigo(i);
		}
	}

	/**
	 * Same rule for the station code: "" gives 0 and "12" gives 12. It is called before each keyed
	 * station search and before the previous and next moves, so Opec0071 holds the code that is in
	 * the field at that moment.
	 */
	void CampointeiroChave() {
		String Formnulo = "";
		Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}
	}

	private String querey_entendida1 = "";
	private String querey_entendida2 = "";

	// Exclui todos os Break's do programa no periodo informado
	void Exluir_BreakLocal(int Emissoraveic, String Sigla_Programa,
			Date Data_Inicio, Date Data_Final, int codigoErro) {
		int RetornoBancoFogera13 = 0;
		String q = "";
		// -- Atualiza o Local ( Banco ) ...............................................
		q = q + "  update opec0074 ";
		q = q + "  set break74 = '9999' , ";
		// The reason code is put inside quotes and cast with PostgreSQL's ::int, so codigoErro 3
		// becomes "erro = '3' ::int".
		q = q + "  erro =  '"+ codigoErro +"' ::int ";
		q = q + "  from";
		q = q + " (select codigo from opec0074 ";
		// The station code is compared as a quoted literal, so 5 becomes emissora='5'.
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and  break74 < '1000'  ";
		// The Date objects are formatted with formato_postgres_data. The formatted strings built
		// in actionPerformed are never passed in here.
		q = q + " and   data_programa>='" + Validacao.formato_postgres_data.format(Data_Inicio) + "'";
		q = q + " and   data_programa<='" + Validacao.formato_postgres_data.format(Data_Final) + "'";
		q = q + " \t)  as a ";
		// The update joins opec0074 to the selected codes, so only rows for this station, program
		// and date range with break74 below '1000' get break74 '9999' and the reason code.
		q = q + " where opec0074.codigo = a.codigo ; ";
		q = q + " UPDATE opec0075 SET ";
		q = q + "  livre_break = 0 , ";
		q = q + "  tempo_net  =  0 , ";
		q = q + "  livre_inter = 0 , ";
		q = q + "  inter = 0 ,";
		q = q + "  qdade_break = 0 ";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   opec0075.data_prog>='" + Validacao.formato_postgres_data.format(Data_Inicio) + "'";
		q = q + " and   opec0075.data_prog<='" + Validacao.formato_postgres_data.format(Data_Final) + "';";
		// -- Atualiza o Local ( Banco )
		q = q + " UPDATE opec0077 SET ";
		q = q + "   tempo_break    = 0,";
		q = q + "  tempo_break_dis = 0,";
		q = q + "  tempo_nacional =  0 ";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		// Rows with break77 = 0 keep their place and have their times zeroed, while the next
		// statement deletes only rows with break77 from 1 to 999, so the two statements never
		// touch the same row.
		q = q + " and    break77 = 0 ";
		q = q + " and   data_programa>='" + Validacao.formato_postgres_data.format(Data_Inicio) + "'";
		q = q + " and   data_programa<='" + Validacao.formato_postgres_data.format(Data_Final) + "';";
		// -- Exclui da Origem ( Tabela 77 )
		q = q + " delete from opec0077 ";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and  break77 > 0 and break77 < 1000  ";
		q = q + " and   data_programa>='" + Validacao.formato_postgres_data.format(Data_Inicio) + "'";
		q = q + " and   data_programa<='" + Validacao.formato_postgres_data.format(Data_Final) + "';";
		// insere o LOG
		q = q
				+ " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
		q = q + "   values( ?";
		q = q + " , current_date  , ";
		// The log text uses the user date format, while the filters above use the database
		// format. The log line and the filter can therefore show the dates in different forms.
		q = q
				+ " 'Exclusão Break  geral  ,período de "
				+ Validacao.formato_usuario_data.format(Data_Inicio) + " a ";
		q = q + "  " + Validacao.formato_usuario_data.format(Data_Final)
				+ "'";
		q = q + "  ,'10' , 'S', ";
		q = q + " ? ";
		q = q + " ); ";
		Connection con = Conexao.obterConexao();
		try {
			PreparedStatement st = con.prepareStatement(q);
			// Parameters 1 to 5 all receive the sigla, covering the four programa filters and the
			// log sigla in the order they appear in the string. Parameter 6 is the user.
			for (int p = 1; p <= 5; p++)
				st.setString(p, Sigla_Programa);
			// String.valueOf turns whatever Validacao.getUsuario returns into text for the usuario
			// column.
			st.setString(6, String.valueOf(Validacao.getUsuario()));
			st.executeUpdate();
			st.close();
			con.close();
		} catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null, "Alteracao Tempo Break - Erro 3 ! \n"
					+ sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception exception) {
			JOptionPane.showMessageDialog(null, "Alteracao Tempo Break - Erro 4 ! \n"
					+ exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// Exclui um Break especifico do programa no periodo informado
	void Exluir_BreakLocalInter(int Emissoraveic, String Sigla_Programa,
			Date Data_Inicio, Date Data_Final, int break77, int codigoErro) {
		int RetornoBancoFogera13 = 0;
		String q = "";
		// -- Atualiza o Local ( Banco )
		q = q + "  update opec0074 ";
		q = q + "  set break74 = '9999' , ";
		q = q + "  erro =  '"+ codigoErro +"' ::int ";
		q = q + "  from";
		q = q + " (select codigo from opec0074 ";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   break74='" + break77 + "'";
		q = q + " and   data_programa>='" + Data_Inicio + "'";
		q = q + " and   data_programa<='" + Data_Final + "'";
		q = q + " \t)  as a ";
		q = q + " where opec0074.codigo = a.codigo ; ";
		// atualiza somente o opec0075
		q = q + " UPDATE opec0075 SET ";
		q = q + " livre_inter = 0 , ";
		q = q + " inter = 0 ";
		// opec0075 is joined to the subquery only on station and program. The date window on
		// opec0075 itself limits which days are zeroed.
		q = q + " from   ";
		q = q
				+ " (select emissora , programa , tempo_break , tempo_break_dis , inter , tempo_nacional ";
		q = q + "  from opec0077   ";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   break77='" + break77 + "'";
		q = q + " and   data_programa>='" + Data_Inicio + "'";
		q = q + " and   data_programa<='" + Data_Final + "'";
		q = q + "  ) as a ";
		q = q + " where  opec0075.emissora  = a.emissora ";
		q = q + " and    opec0075.programa = a.programa  ";
		q = q + " and   opec0075.data_prog>='" + Data_Inicio + "'";
		q = q + " and   opec0075.data_prog<='" + Data_Final + "';";
		// -- Atualiza o Local ( Banco )
		q = q + " UPDATE opec0077 SET ";
		q = q + "   tempo_break    = 0,";
		q = q + "  tempo_break_dis = 0,";
		q = q + "  tempo_nacional =  0 ";
		q = q + " from  ";
		q = q + "(select emissora ,programa , data_programa, break77 ";
		q = q + " from  opec0077";
		q = q + " where emissora='" + Emissoraveic + "'";
		q = q + " and   programa=?";
		q = q + " and   break77='" + break77 + "'";
		q = q + " and   data_programa>='" + Data_Inicio + "'";
		q = q + " and   data_programa<='" + Data_Final + "'";
		q = q + "  ) as a ";
		q = q + " WHERE opec0077.emissora = a.emissora ";
		q = q + "   and opec0077.programa = a.programa ";
		q = q + "   and opec0077.data_programa = a.data_programa ";
		q = q + "   and opec0077.break77 = a.break77 ;";
		// insere o LOG
		q = q
				+ " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
		q = q + "   values( ?";
		q = q + " , current_date  , ";
		// The break number goes into the log text, so break77 3 gives "Exclusão Break ( 3
		// ),período de" followed by the two dates.
		q = q + " 'Exclusão Break ( " + break77 + " ),período de "
				+ Validacao.formato_usuario_data.format(Data_Inicio)
				+ " a ";
		q = q + "  " + Validacao.formato_usuario_data.format(Data_Final)
				+ "'";
		q = q + "  ,'10' , 'S', ";
		q = q + " ? ";
		q = q + " ); ";
		Connection con = Conexao.obterConexao();
		try {
			PreparedStatement st = con.prepareStatement(q);
			// This batch has four programa or sigla placeholders (opec0074, the opec0075 subquery,
			// the opec0077 subquery, and the log), and the user is number 5.
			for (int p = 1; p <= 4; p++)
				st.setString(p, Sigla_Programa);
			st.setString(5, String.valueOf(Validacao.getUsuario()));
			st.executeUpdate();
			st.close();
			con.close();
		} catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null, "Alteracao Tempo Break - Erro 3 ! \n"
					+ sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception exception) {
			JOptionPane.showMessageDialog(null, "Alteracao Tempo Break - Erro 4 ! \n"
					+ exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// Objetos para o Keylistener, KeyPressed , KeyTyped ......
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Registered on the station code, sigla and reason code fields. F2 and F6 only show a refusal
	 * dialog, and F5 clears and unlocks the form. F3, F7, F8, F9 and Enter act on the station or
	 * program buffer according to the source field's name. The separate ifs never clash, because
	 * each key code matches only one of them.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// Regravacao dos dados nao permitida
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec7705();
		}
		// Exclusao nao permitida
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Codigo Caso Seja o Registro Anterior
		if (tecla == KeyEvent.VK_F7) {
			// The source is identified by setName. Only the fields named "sigla" and
			// "codigoemissora" react to F3, F7, F8 and F9. Others also have this listener and
			// carry their own name, so they are ignored.
			Component c = (Component) e.getSource();
			// For F7 and F8, the key is loaded from the field first (setsigla or
			// CampointeiroChave), so the previous or next move starts from the record on screen.
			// F3 and F9 go to the first or last record and do not need a key.
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("sigla")) {
				Opec0070.setsigla(Formsigla.getText());
				// busca o menor CODIGO
				Opec0070.BuscarMenorOpec0070(0,0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChave();
				// busca o menor CODIGO
				Opec0071.BuscarMenorOpec0071();
				buscar();
				DesativaFormOpec7705();
			}
		}
		// Codigo Caso Seja o Proximo Registro
		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("sigla")) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarMaiorOpec0070(0,0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChave();
				Opec0071.BuscarMaiorOpec0071();
				buscar();
				DesativaFormOpec7705();
			}
		}
		// Codigo Busca o Ultimo registro no ARQUIVO
		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("sigla")) {
				Opec0070.FimarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if (nomeobjecto.equals("codigoemissora")) {
				Opec0071.FimarquivoOpec0071();
				buscar();
				DesativaFormOpec7705();
			}
		}
		// Codigo Busca o Primeiro registro no ARQUIVO
		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("sigla")) {
				Opec0070.InicioarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if (nomeobjecto.equals("codigoemissora")) {
				Opec0071.InicioarquivoOpec0071();
				buscar();
				DesativaFormOpec7705();
			}
		}
		// Codigo caso a Enter Seja Pressionado
		if (tecla == KeyEvent.VK_ENTER) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("sigla")) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarOpec0070(0);
				int i = Opec0070.getRetornoBancoOpec0070();
				if (i == 1) {
					buscarOpec0070();
					DesativaFormOpec0070();

				}
			}
			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChave();
				Opec0071.BuscarOpec0071();
				int i = Opec0071.getRetornoBancoOpec0071();
				if (i == 1) {
					buscar();
					// Desativa o Form
					DesativaFormOpec7705();
				}
			}
		}
	}

	// Objetos do Actionlistener para Salvar, Excluir, Limpar..........
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// janela de emissoras
		if (o == jButtonLookupEmissora) {
			// The button is disabled before the window is built so that a second click cannot open
			// another one. criarTelaLookupEmissora must come before the grid fill, because the
			// fill uses the model that method creates.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		// janela de motivos de correcoes
		if (o == jButtonLookupErro) {
			jButtonLookupErro.setEnabled(false);
			criarTelaLookupErro();
			MontagridPesquisaLookupErro();
		}
		// busca o programa
		if (o == jButtonLookupPrograma) {
			Opec0070.criarTelaLookupPrograma("JOpec7705");
		}
		// Opcao para excluir o formualrio
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Opcao para Salvar o Formulario
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec7705();
		}
		// Opcao para voltar um registro Anterior
		if (o == jButtonAnterior) {
			CampointeiroChave();
			// busca o menor CODIGO
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec7705();

		}
		// Opcao para Avancar um Registro
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec7705();
		}
		// Opcao para Ultimo Registro
		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec7705();
		}
		// Opcao para Primeiro Registro da Tabela
		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec7705();
		}
		// Executa a Exclusao dos Break's do Programa no periodo
		if (o == jButtonRelatorio) {
			//
			Date Data_atual = null;
			Data_atual = new Date();
			int ValidaData = 0;
			Date data_inicial = null;
			data_inicial = (Date) Forminicial.getValue();
			String FormataDataInicial = "";
			FormataDataInicial = Validacao.formato_postgres_data
					.format(data_inicial);
			Date data_final = null;
			data_final = (Date) Formfinal.getValue();
			String FormataDataFinal = "";
			FormataDataFinal = Validacao.formato_postgres_data
					.format(data_final);
			// Compara com a Data do Sistema
			ValidaData = data_inicial.compareTo(Data_atual);
			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(null,"Data Inicial  tem que ser Maior Data de Hoje  ",
						"Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao.somaDias(new Date(), 1));
				Formfinal.setValue(Validacao.somaDias(new Date(), 1));
				Forminicial.grabFocus();
				return;
			}
			// compara data final com data inicial
			ValidaData = data_final.compareTo(data_inicial);
			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  ",
						"Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao.somaDias(new Date(), 1));
				Formfinal.setValue(Validacao.somaDias(new Date(), 1));
				Forminicial.grabFocus();
				return;
			}
			//
			int codigo = 0; // codido da emissora que esta excluindo
			int codigoMotivo = 0; // Motivo para Excluir
			String emissora = "";
			// The station comes from Validacao.getEmissora. Only when that returns 99 is the code
			// field read instead, and an empty field stops the run. For example, a value of 5 is
			// used even if the field shows "12".
			codigo = Validacao.getEmissora();// pega pela variavel global
			if (codigo == 99) {
				emissora = Formcod_rede.getText();
				if (emissora.equals("")) {
					JOptionPane.showMessageDialog(null,"Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				codigo = Integer.parseInt(emissora);
			}
			String Motivo = Formcodigo.getText();
			if (Motivo.equals("")) {
				JOptionPane.showMessageDialog(null, "Selecione Motivo Exclusão",
						"Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			codigoMotivo = Integer.parseInt(Motivo);
			// Verifica se o Motivo existe na Opec0045
			String Formnulo = Formcodigo.getText();
			// The reason is looked up again from the field. Only a retorno of 0 stops the run; any
			// other value goes on.
			if (Formnulo.length() != 0) {
				CampointeiroChaveOpec0045();
				Opec0045.BuscarOpec0045();
				int i = Opec0045.getRetornoBancoOpec0045();
				if (i == 0) {
					JOptionPane.showMessageDialog(null,"Selecione Motivo Exclusão Break", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			// Verifica se o Programa foi informado
			String siglaPrograma = Formsigla.getText();
			if (siglaPrograma.equals("")) {
				JOptionPane.showMessageDialog(null, "Selecione o Programa",
						"Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			Opec0070.setsigla(siglaPrograma);
			// coloca o Cursor em estado de Espera
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Reloading Opec0071 by the chosen code means getcod_rede, passed below, holds the
			// value after the search.
			Opec0071.setcod_rede(codigo);
			Opec0071.BuscarOpec0071();
			emissora = Opec0071.getemissora();
			String modalidade;
			modalidade = Opec0071.getmodalidade().trim();
			//
			querey_entendida1 = "";
			querey_entendida2 = "";
			// The sigla passed here comes from the shared static Opec0070, set above from the
			// text now in Formsigla. The emissora code
			// comes from Opec0071 after the search above, so it is the resolved rede, not raw
			// field text.
			Exluir_BreakLocal(Opec0071.getcod_rede(), Opec0070.getsigla(),
					data_inicial, data_final, codigoMotivo);
			// The cursor is restored and "Rotina Executada" is shown whether or not the batch
			// raised an SQL error, since Exluir_BreakLocal reports its own errors and returns
			// normally.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	// Objetos do MouseListerner
	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse rightClickMenu = new Botao_Direito_Mouse(vai,
					e.getComponent(), e.getX(), e.getY());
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
