/*
 * Implements a read-only Swing screen for browsing a network record and listing the rows of
 * opec0205 for a chosen code. The static Opec0071 instance holds the cod_rede and emissora values
 * that this screen exchanges with it. CampointeiroChave and AtualizarTelaBuffer copy the fields
 * into that instance, and buscar copies them back. The toolbar, function keys and focus listener
 * step through records through that instance, while a secondary lookup window fills Formcodigo and
 * Formdescricao. Atualizar then queries opec0205 by the buffered cod_rede and that code and fills
 * the lower grid. Save and delete only show refusal messages.
 */
package dalnodex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.util.Vector;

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

/**
 * Acts as the single ActionListener, KeyListener and MouseListener for its own buttons and text
 * fields, and tells the sources apart by reference comparison with getSource.
 */
public class JOpec0079 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Shared record buffer: setcod_rede and setemissora store values from the form, the Buscar and
	 * arquivo methods are called on it, and the getters feed buscar and the opec0205 query; being
	 * static, every instance of this screen shares it.
	 */
	static Opec0071 Opec0071 = new Opec0071();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * These form fields are static, so every instance shares them; the lookup window's export
	 * listener writes straight into Formcodigo and Formdescricao through these same references.
	 */
	static JTextField Formcod_rede = new JTextField("");
	static JTextField Formemissora = new JTextField("");

	static JTextField Formcodigo = new JTextField("");
	static JTextField Formdescricao = new JTextField("");

	/**
	 * Model, vectors and table for the lower result grid; they stay null until criarTelaOpec0079
	 * runs, so LimparImagem and MontagridPesquisaOpec0205 need that method to have been called
	 * first.
	 */
	private JTable jTableOpec0205 = null;
	private JScrollPane jScrollOpec0205 = null;
	private Vector linhasOpec0205 = null;
	private Vector colunasOpec0205 = null;
	private DefaultTableModel TableModelOpec0205 = null;

	private JButton jButtonLookupEmissora = new JButton();

	private JButton jButtonAtualiza = new JButton("Atualizar");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();

	private JButton jButtonLimpar = new JButton();
	private JButton jButtonLookupTipoFita = new JButton();

	/**
	 * State of the secondary lookup window; it is rebuilt from scratch on each
	 * criarTelaLookupTipoFita call, and the main window's close handler checks
	 * JFrameLookupTipoFita for null before disposing it.
	 */
	private JTable jTableLookupTipoFita = null;
	private JScrollPane jScrollLookupTipoFita = null;
	private Vector linhasLookupTipoFita = null;
	private Vector colunasLookupTipoFita = null;
	private DefaultTableModel TableModelLookupTipoFita = null;
	private JFrame JFrameLookupTipoFita = null;

	/* =============================================================== */
	/* inicio screen pesquisa de ITEM das faixas */
	/* =============================================================== */

	public void criarTelaLookupTipoFita() {
		// Builds a fresh frame, table and model on every call; actionPerformed disables
		// jButtonLookupTipoFita before calling this, so only one such window is opened at a time
		// until Export or closing enables the button again.
		JFrameLookupTipoFita = new JFrame();
		JPanel telaLookupTipoFita = new JPanel();

		telaLookupTipoFita.setLayout(null);
		telaLookupTipoFita.setVisible(true);

		linhasLookupTipoFita = new Vector();
		colunasLookupTipoFita = new Vector();

		colunasLookupTipoFita.add("Código");
		colunasLookupTipoFita.add("Descrição");
		colunasLookupTipoFita.add("Emissora");

		// The column vector fixes three columns (code, description, emissora);
		// MontagridPesquisaLookupTipoFita adds rows with exactly three elements in that order.
		TableModelLookupTipoFita = new DefaultTableModel(linhasLookupTipoFita, colunasLookupTipoFita);
		jTableLookupTipoFita = new JTable(TableModelLookupTipoFita);

		jTableLookupTipoFita.setVisible(true);

		jTableLookupTipoFita.getTableHeader().setReorderingAllowed(false);
		jTableLookupTipoFita.getTableHeader().setResizingAllowed(true);

		jTableLookupTipoFita.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupTipoFita.setForeground(Color.black);
		jTableLookupTipoFita.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupTipoFita.setSelectionBackground(Color.green);
		jTableLookupTipoFita.setGridColor(Color.lightGray);
		jTableLookupTipoFita.setShowHorizontalLines(true);
		jTableLookupTipoFita.setShowVerticalLines(true);
		jTableLookupTipoFita.setEnabled(true);

		jTableLookupTipoFita.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With a row sorter active, getSelectedRow and JTable.getValueAt both work in view
		// coordinates, so the export listener below reads the row the user sees selected even
		// after sorting.
		jTableLookupTipoFita.setAutoCreateRowSorter(true);
		jTableLookupTipoFita.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		jTableLookupTipoFita.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupTipoFita.getColumnModel().getColumn(1).setPreferredWidth(200);
		jTableLookupTipoFita.getColumnModel().getColumn(2).setPreferredWidth(200);

		jTableLookupTipoFita.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupTipoFita.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jTableLookupTipoFita.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());

		jScrollLookupTipoFita = new JScrollPane(jTableLookupTipoFita);
		jScrollLookupTipoFita.setVisible(true);
		jScrollLookupTipoFita.setBounds(20, 20, 400, 260);
		jScrollLookupTipoFita.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupTipoFita.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupTipoFita.add(jScrollLookupTipoFita);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A negative selected row means nothing is selected; in that case the listener
				// stops before reading any cell, so the form fields stay unchanged.
				int ver_linha = 0;
				ver_linha = jTableLookupTipoFita.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				// Column 0 of the lookup (opec0079.codigo) goes to Formcodigo and column 1 (the
				// opec0080 description) to Formdescricao; the emissora column is not copied.
				obj = jTableLookupTipoFita.getValueAt(jTableLookupTipoFita.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				Formcodigo.setText(retorna);

				retorna = "";
				obj = null;
				obj = jTableLookupTipoFita.getValueAt(jTableLookupTipoFita.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formdescricao.setText(retorna);

				// Disposing the frame does not fire windowClosing, so the button is re-enabled
				// here explicitly as well as in the window listener below.
				JFrameLookupTipoFita.dispose();
				jButtonLookupTipoFita.setEnabled(true);
			}
		});

		telaLookupTipoFita.add(ButtonExporta);

		JFrameLookupTipoFita.setSize(450, 350);
		JFrameLookupTipoFita.setTitle("Consulta Arquivo Local");
		JFrameLookupTipoFita.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupTipoFita.setResizable(false);
		JFrameLookupTipoFita.add(telaLookupTipoFita);
		JFrameLookupTipoFita.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupTipoFita.getSize();
		// Centres the frame: for a 1920x1080 screen and a 450x350 window, x = (1920-450)/2 = 735
		// and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupTipoFita.setLocation(x, y);

		JFrameLookupTipoFita.addWindowListener(new WindowAdapter() {
			// Closing through the title bar only hides the frame (HIDE_ON_CLOSE); this handler
			// re-enables the lookup button so another window can be opened.
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupTipoFita.setEnabled(true);
			}
		});

	}

	/**
	 * Fills the lookup grid with every opec0079 row that has matching rows in opec0080 and
	 * opec0071, sorted by emissora and then code; the table must already exist, so
	 * criarTelaLookupTipoFita has to run first.
	 */
	public void MontagridPesquisaLookupTipoFita() {
		// Clears rows from any earlier load so repeated calls do not append duplicates.
		TableModelLookupTipoFita.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String sql = "";

		sql += " select opec0079.codigo, opec0080.descricao, opec0071.emissora ";
		sql += " from opec0079 ";
		// Inner joins drop any opec0079 row without a match in either table, so such rows never
		// appear in the lookup.
		sql += " inner join opec0080 on opec0079.tipo_fita = opec0080.descricao ";
		sql += " inner join opec0071 on opec0079.emissora = opec0071.cod_rede ";
		sql += " order by opec0071.emissora, opec0079.codigo ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(sql);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement((rs.getString(1).trim()));
				linhagrid1.addElement((rs.getString(2).trim()));
				linhagrid1.addElement((rs.getString(3).trim()));
				TableModelLookupTipoFita.addRow(linhagrid1);
			}
			TableModelLookupTipoFita.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e1) {
			// SQL failures and any other exception, for example a null column value hitting trim,
			// are reported in a dialog; the grid keeps whatever rows were added before the
			// failure.
			JOptionPane.showMessageDialog(null, "JOpec0079 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0079 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/* ============================= */
	/* Screen Cadastro ARquivo Local */
	/* ============================= */

	public void criarTelaOpec0079() {

		// Centres the 650x500 main frame: on a 1920x1080 screen x = (1920-650)/2 = 635 and y =
		// (1080-500)/2 = 290.
		f.setSize(650, 500);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.setTitle("JOpec0079 - Cadastro de Arquivo Local");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		f.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				windowClosed();
			}

			// Closing the main screen also disposes the lookup window if one was ever created, so
			// it does not stay open on its own.
			protected void windowClosed() {
				if (JFrameLookupTipoFita != null)
					JFrameLookupTipoFita.dispose();
			}
		});

		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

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

		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(20, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcod_rede);

		Formcod_rede.setBounds(20, 70, 80, 20);
		// Formcod_rede is right-aligned and typed into by the user; its text is later parsed as an
		// int by CampointeiroChave.
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		// Only Formcod_rede gets the key listener, which ties the function-key shortcuts in
		// keyPressed to this field having focus.
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);

		Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
			}
		});

		// Leaving the field with text in it runs the same lookup as Enter: the text is buffered as
		// cod_rede, BuscarOpec0071 is called, and only a return code of 1 fills the form and locks
		// the key field; an empty field skips the lookup entirely.
		Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				String Formnulo = Formcod_rede.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1) {
						buscar();
						DesativaFormOpec0079();
					}
				}
			}
		});

		pl.add(Formcod_rede);

		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(150, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblemissora);

		Formemissora.setBounds(150, 70, 350, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);

		Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
			}
		});

		Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {

			}
		});

		pl.add(Formemissora);

		jButtonLookupEmissora.setBounds(500, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(20, 100, 80, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcodigo);

		Formcodigo.setBounds(20, 120, 80, 20);
		// Code and description are never typed: they are filled only by the lookup window's export
		// and cleared by LimparImagem.
		Formcodigo.setEditable(false);
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		Formcodigo.setVisible(true);
		pl.add(Formcodigo);

		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(150, 100, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbldescricao);

		Formdescricao.setBounds(150, 120, 350, 20);
		Formdescricao.setVisible(true);
		Formdescricao.setEditable(false);
		pl.add(Formdescricao);

		jButtonLookupTipoFita.setBounds(500, 120, 20, 20);
		jButtonLookupTipoFita.setVisible(true);
		jButtonLookupTipoFita.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTipoFita.addActionListener(this);
		jButtonLookupTipoFita.setEnabled(true);
		jButtonLookupTipoFita.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupTipoFita);

		jButtonAtualiza.setBounds(200, 160, 200, 25);
		jButtonAtualiza.setVisible(true);
		jButtonAtualiza.addActionListener(this);
		jButtonAtualiza.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonAtualiza.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(jButtonAtualiza);

		linhasOpec0205 = new Vector();
		colunasOpec0205 = new Vector();

		// Six columns, matched position by position by the six elements each row gets in
		// MontagridPesquisaOpec0205.
		colunasOpec0205.add("Posição");
		colunasOpec0205.add("T.C.");
		colunasOpec0205.add("Gravação");
		colunasOpec0205.add("Tempo");
		colunasOpec0205.add("Título");
		colunasOpec0205.add("Cliente");

		TableModelOpec0205 = new DefaultTableModel(linhasOpec0205, colunasOpec0205);
		jTableOpec0205 = new JTable(TableModelOpec0205);

		jTableOpec0205.setVisible(true);

		jTableOpec0205.getTableHeader().setReorderingAllowed(false);
		jTableOpec0205.getTableHeader().setResizingAllowed(true);

		jTableOpec0205.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableOpec0205.setForeground(Color.black);
		jTableOpec0205.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableOpec0205.setSelectionBackground(Color.green);
		jTableOpec0205.setGridColor(Color.lightGray);
		jTableOpec0205.setShowHorizontalLines(true);
		jTableOpec0205.setShowVerticalLines(true);
		jTableOpec0205.setEnabled(true);

		jTableOpec0205.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableOpec0205.setAutoCreateRowSorter(true);
		jTableOpec0205.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		jTableOpec0205.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableOpec0205.getColumnModel().getColumn(1).setPreferredWidth(80);
		jTableOpec0205.getColumnModel().getColumn(2).setPreferredWidth(80);
		jTableOpec0205.getColumnModel().getColumn(3).setPreferredWidth(80);
		jTableOpec0205.getColumnModel().getColumn(4).setPreferredWidth(250);
		jTableOpec0205.getColumnModel().getColumn(5).setPreferredWidth(250);

		// Position and time columns hold Integer values, so they get the numeric renderer; the
		// formatted timecode and date stay text.
		jTableOpec0205.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
		jTableOpec0205.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jTableOpec0205.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
		jTableOpec0205.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
		jTableOpec0205.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto());
		jTableOpec0205.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Texto());

		jScrollOpec0205 = new JScrollPane(jTableOpec0205);
		jScrollOpec0205.setVisible(true);
		jScrollOpec0205.setBounds(20, 200, 600, 250);
		jScrollOpec0205.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollOpec0205.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollOpec0205);

		f.add(pl);
		f.setVisible(true);

		// LimparImagem needs TableModelOpec0205, so it can only run after the grid model above has
		// been created.
		LimparImagem();
		HabilitaFormOpec0079();

		Formcod_rede.requestFocus();

	}

	/**
	 * Runs for the Atualizar button: it buffers the form into Opec0071, then lists the opec0205
	 * rows for that cod_rede and code, ordered by position.
	 */
	public void MontagridPesquisaOpec0205() {
		int emissora = 0;
		String codigo = "";

		// Must come before getcod_rede so the query uses what is currently typed in Formcod_rede;
		// an empty field is buffered as 0.
		AtualizarTelaBuffer();
		emissora = Opec0071.getcod_rede();
		codigo = Formcodigo.getText().trim();

		// An empty code stops here, before the grid is cleared, so earlier results stay visible.
		if (codigo.equals("")) {
			JOptionPane.showMessageDialog(null, "Informe código", "Operador", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		TableModelOpec0205.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String sql = "";

		sql += " select posicao, timecode, data_gravacao, tempo, titulo, cliente ";
		sql += " from opec0205 ";
		sql += " where emissora = ? and codigo = ? ";
		sql += " order by emissora, codigo, posicao ; ";

		try {
			PreparedStatement st = con.prepareStatement(sql);
			// Parameters bind in placeholder order: 1 is the emissora value (taken from cod_rede),
			// 2 is the code string.
			st.setInt(1, emissora);
			st.setString(2, codigo);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement((rs.getInt(1)));
				// The timecode is trimmed and passed through the hour-second mask, and the
				// recording date is formatted with the user date pattern, so both cells hold
				// strings, not raw database values.
				linhagrid1.addElement((Mascara.HORA_SEGUNDO.mascarar_hora_segundo(rs.getString(2).trim())));
				linhagrid1.addElement((Validacao.formato_usuario_data.format(rs.getDate(3))));
				linhagrid1.addElement((rs.getInt(4)));
				linhagrid1.addElement((rs.getString(5).trim()));
				linhagrid1.addElement((rs.getString(6).trim()));
				TableModelOpec0205.addRow(linhagrid1);
			}
			TableModelOpec0205.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JOpec0079 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec0079 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		JOptionPane.showMessageDialog(null, "Tabela Atualizada", "Operador",
				JOptionPane.INFORMATION_MESSAGE);

	}

	/**
	 * Copies the buffer back into the form; cod_rede is shown as a decimal string, so a buffered 0
	 * appears as "0", not as an empty field.
	 */
	public void buscar() {
		String str = "";

		Formemissora.setText(Opec0071.getemissora());
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);

	}

	/**
	 * Resets the buffer, all four form fields and the result grid, then returns focus to the key
	 * field; the lookup window, if open, is left alone.
	 */
	public void LimparImagem() {

		Opec0071.LimpaVariavelOpec0071();

		Formcod_rede.setText("");
		Formemissora.setText("");
		Formcodigo.setText("");
		Formdescricao.setText("");

		TableModelOpec0205.setRowCount(0);

		Formcod_rede.requestFocus();

	}

	/**
	 * Pushes both form values into Opec0071: cod_rede through CampointeiroChave and the emissora
	 * text unchanged.
	 */
	public void AtualizarTelaBuffer() {

		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
	}

	/**
	 * Initial and after-clear state: the key field is editable so a new cod_rede can be typed.
	 */
	private void HabilitaFormOpec0079() {

		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
		Formcodigo.setEditable(false);
		Formdescricao.setEditable(false);
		jButtonLookupTipoFita.setEnabled(true);

	}

	/**
	 * State after a record is loaded: the key field is locked, so the user must clear the form (F5
	 * or the clear button) to type another cod_rede.
	 */
	public void DesativaFormOpec0079() {

		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
		Formcodigo.setEditable(false);
		Formdescricao.setEditable(false);

		jButtonLookupTipoFita.setEnabled(true);

	}

	public int ValidarDD() {

		int retornoValidacao = 0;

		return retornoValidacao;
	}

	/**
	 * Empty text is buffered as 0; otherwise the text is parsed as a decimal int, e.g. "42" gives
	 * 42. Text that is not a valid int makes Integer.parseInt throw NumberFormatException, and
	 * nothing here catches it.
	 */
	public void CampointeiroChave() {
		String Formnulo = "";

		Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}
	}

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Key codes are the standard KeyEvent virtual keys, matching the tooltips: F2 (save),
	 * F5 (clear), F6 (delete), F7 (previous), F8 (next), F9 (last),
	 * F3 (first), Enter (search). Only Formcod_rede registers this listener, so these
	 * shortcuts work only while that field has focus.
	 */
	public void keyPressed(KeyEvent e) {

		int tecla = e.getKeyCode();

		// F2 and F6 return right after their message; the other keys are tested in turn, but a
		// single key code can match at most one branch.
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec0079();
		}

		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Previous and next buffer the typed cod_rede first, because BuscarMenorOpec0071 and
		// BuscarMaiorOpec0071 are called after that key is stored; last and first need no typed
		// key.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec0079();
		}

		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec0079();
		}

		if (tecla == KeyEvent.VK_F9) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec0079();
		}

		if (tecla == KeyEvent.VK_F3) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec0079();
		}

		// Same sequence as the focus-lost handler: only a return code of 1 from
		// getRetornoBancoOpec0071 loads the record and locks the key field.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0071.BuscarOpec0071();
			int i = 0;
			i = Opec0071.getRetornoBancoOpec0071();
			if (i == 1) {
				buscar();
				DesativaFormOpec0079();
			}
		}

	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		if (o == jButtonAtualiza) {
			MontagridPesquisaOpec0205();
		}

		if (o == jButtonLookupEmissora) {
			Opec0071.criarTelaLookupEmissora("JOpec0079");
		}

		// The button is disabled before the window opens and re-enabled by the export button or
		// the window close handler, which prevents stacking lookup windows.
		if (o == jButtonLookupTipoFita) {
			jButtonLookupTipoFita.setEnabled(false);
			criarTelaLookupTipoFita();
			MontagridPesquisaLookupTipoFita();
		}

		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec0079();
		}

		// Toolbar navigation mirrors the F7, F8, F9 and F3 branches of keyPressed; unlike the
		// Enter path, buscar runs without checking the Opec0071 return code.
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec0079();
		}

		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec0079();
		}

		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec0079();
		}

		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec0079();
		}

	}

	public void keyReleased(KeyEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseClicked(MouseEvent e) {

		// Only right clicks react. The cast holds because the mouse listener is registered only on
		// Formcod_rede and Formemissora, both text components; Botao_Direito_Mouse receives the
		// field and the click coordinates.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}

	}

}
