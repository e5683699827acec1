/*
 * Swing screen for choosing a broadcaster by code and a start date, then running a routine that
 * checks both before reporting success. The shared Opec0071 object is the record buffer for
 * broadcasters: CampointeiroChave writes the typed code into it, its search methods load a row,
 * and buscar copies that row back into the form fields. The toolbar buttons, F-keys and the code
 * field's focus-lost handler all follow that same write, search, copy and lock path.
 * criarTelaOpec9002 builds the main window; the lookup window is created by
 * criarTelaLookupEmissora and must exist before MontagridPesquisaLookupEmissora fills its grid.
 * Two further methods run database functions over opec0075 and opec0074 rows for a broadcaster,
 * programme and date range.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JOpec9002 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Broadcaster record buffer used by every navigation path and by the execute button; cod_rede
	 * must be set in it before BuscarOpec0071 or the Menor/Maior searches run.
	 */
	Opec0071 Opec0071 = new Opec0071();

	jalvato.classe.Opec0074 Opec0074 = new Opec0074();

	/**
	 * Record buffer for the programme side; the "sigla" key branches and buscarOpec0070 read and
	 * write it.
	 */
	jalvato.classe.Opec0070 Opec0070 = new Opec0070();

	private JFrame f = new JFrame();

	private JPanel pl = new JPanel();

	/**
	 * Static, so every instance of this screen shares the same text field; the same holds for
	 * Forminicial and Formprograma.
	 */
	static JTextField Formemissora = new JTextField("");

	private JTextField Formcod_rede = new JTextField("");

	/**
	 * Start date, read back as a java.util.Date by the execute button and reset through
	 * Validacao.somaDias by LimparImagem.
	 */
	static DateField Forminicial = new net.sf.nachocalendar.components.DateField();

	private JTextField Formsigla = new JTextField("");

	static JTextField Formprograma = new JTextField("");

	private JToolBar jBarraFerramentas = new javax.swing.JToolBar();

	private JButton jButtonPrimeiro = new JButton();

	private JButton jButtonAnterior = new JButton();

	private JButton jButtonProximo = new JButton();

	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalvar = new JButton();

	private JButton jButtonExcluir = new JButton();

	private JButton jButtonLimpar = new JButton();

	private JButton jButtonRelatorio = new JButton("Executar Alteração");

	private JButton jButtonLookupPrograma = new JButton();

	private JButton jButtonLookupEmissora = new JButton();

	private JTable jTableLookupEmissora = null;

	private JScrollPane jScrollLookupEmissora = null;

	/**
	 * The lookup fields stay null until criarTelaLookupEmissora runs, which is why actionPerformed
	 * builds the window before filling the grid.
	 */
	private Vector linhasLookupEmissora = null;

	private Vector colunasLookupEmissora = null;

	private DefaultTableModel TableModelLookupEmissora = null;

	private JFrame JFrameLookupEmissora = null;

	/**
	 * Builds a separate 450x350 window holding a two-column grid (code, name) and an export
	 * button. The grid starts empty; MontagridPesquisaLookupEmissora must be called afterwards to
	 * load rows. Each call makes a new frame and table and replaces the fields, so the export
	 * handler always reads the newest table.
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

		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,
				colunasLookupEmissora);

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

		// With sorting on, getSelectedRow and JTable.getValueAt both use view indexes, so the
		// export handler reads the row the user actually sees selected.
		jTableLookupEmissora.setAutoCreateRowSorter(true);

		jTableLookupEmissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));

		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);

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
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		jScrollLookupEmissora
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupEmissora.add(jScrollLookupEmissora);

		JButton ButtonExporta = new JButton("Exportar Item");

		ButtonExporta.setVisible(true);

		ButtonExporta.setBounds(150, 290, 140, 20);

		ButtonExporta.setForeground(new Color(200, 133, 50));

		ButtonExporta.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Copies the selected row's code and name into the main form, then closes this
				// window.
				int ver_linha = 0;

				ver_linha = jTableLookupEmissora.getSelectedRow();

				// getSelectedRow returns -1 when no row is selected, so the export stops with a
				// message and the window stays open.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";

				Object obj = null;

				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora
						.getSelectedRow(), 0);

				// Column 0 holds the Integer stored by the grid loader, so toString gives plain
				// digits for the numeric code field, for example 12 becomes "12".
				retorna = obj.toString().trim();

				Formcod_rede.setText(retorna);

				retorna = "";

				obj = null;

				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora
						.getSelectedRow(), 1);

				retorna = obj.toString().trim();

				Formemissora.setText(retorna);

				// Closing here and re-enabling the lookup button undoes the disable done in
				// actionPerformed, allowing a new lookup to be opened.
				JFrameLookupEmissora.dispose();

				jButtonLookupEmissora.setEnabled(true);
			}
		});
		telaLookupEmissora.add(ButtonExporta);

		JFrameLookupEmissora.setSize(450, 350);

		JFrameLookupEmissora.setTitle("Consulta Emissoras");

		// The frame is only hidden on close; the window listener below re-enables the lookup
		// button for that path.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		JFrameLookupEmissora.setResizable(false);

		JFrameLookupEmissora.add(telaLookupEmissora);

		JFrameLookupEmissora.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		Dimension windowSize = JFrameLookupEmissora.getSize();

		// Centres the window: on a 1920x1080 screen, x = (1920 - 450) / 2 = 735 and y = (1080 -
		// 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		JFrameLookupEmissora.setLocation(x, y);

		// The no-argument windowClosed is a new helper, not an override of
		// WindowAdapter.windowClosed(WindowEvent), so it runs only through windowClosing.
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
	 * Empties the grid, then loads code and name from opec0071, sorted by code. When
	 * Validacao.getEmissora() returns 99 there is no filter and every row is listed; any other
	 * value limits the grid to that single code.
	 */
	public void MontagridPesquisaLookupEmissora() {

		this.TableModelLookupEmissora.setRowCount(0);

		Connection con = Conexao.obterConexao();

		Statement st = null;

		ResultSet rs = null;

		String q = "";

		q += " select cod_rede, emissora ";

		q += " from opec0071 ";

		if (Validacao.getEmissora() != 99) {
			// The code is appended as an int literal, so the filter compares numbers.
			q += " where cod_rede = " + Validacao.getEmissora() + "  ";
		}

		q += " order by cod_rede ; ";

		try {

			st = con.createStatement();

			rs = st.executeQuery(q);

			while (rs.next()) {

				Vector linhagrid1 = new Vector();

				linhagrid1.addElement(rs.getInt(1));

				// A null name column would make trim throw; the generic catch below then shows
				// error 4, and the rows already added stay in the grid.
				linhagrid1.addElement(rs.getString(2).trim());

				this.TableModelLookupEmissora.addRow(linhagrid1);
			}

			// Notifies the table once after all rows are added.
			TableModelLookupEmissora.fireTableDataChanged();

			st.close();

			con.close();

			rs.close();

		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JOpec9002 - Erro 3 ! \n"
					+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec9002 - Erro 4 ! \n"
					+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds the main 550x340 window on an absolute (null) layout, then resets and enables the
	 * form so it opens blank with a fresh start date and focus on the code field.
	 */
	public void criarTelaOpec9002() {

		f.setSize(550, 340);

		f.setTitle("JOpec9002 - Execução Programação Especifico");

		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		f.setResizable(false);

		Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
				.getScreenSize();

		Dimension windowSize = f.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		f.setLocation(x, y);

		// Closing the main window also disposes any open lookup window; the null check covers the
		// case where no lookup was ever opened.
		f.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				if (JFrameLookupEmissora != null) {
					JFrameLookupEmissora.dispose();
				}
			}
		});

		pl.setLayout(null);

		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/geral/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");

		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");

		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");

		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");

		jButtonSalvar.setToolTipText(" Salvar (F2) ");

		jButtonExcluir.setToolTipText(" Excluir (F6) ");

		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// Every toolbar button shares actionPerformed, which tells them apart by comparing the
		// event source by identity.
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
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);
		this.Formcod_rede.setBounds(10, 70, 80, 20);
		this.Formcod_rede.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 6, 1));
		this.Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		// This field is the only component given the key listener, so the F-key shortcuts work
		// only while it has focus.
		this.Formcod_rede.addKeyListener(this);
		this.Formcod_rede.setVisible(true);
		this.Formcod_rede.addMouseListener(this);
		// keyPressed selects its branch by this component name.
		this.Formcod_rede.setName("codigoemissora");
		this.Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
			}
		});
		// When the field loses focus with text in it, the code is pushed into Opec0071 and looked
		// up; only a return of 1 from getRetornoBancoOpec0071 fills the form and locks the code
		// field.
		this.Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {

				String Formnulo = Formcod_rede.getText();

				if (Formnulo.length() != 0) {

					CampointeiroChave();

					Opec0071.BuscarOpec0071();

					int i = Opec0071.getRetornoBancoOpec0071();

					if (i == 1) {

						buscar();

						DesativaFormOpec9002();
					}
				}
			}
		});
		pl.add(this.Formcod_rede);

		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);
		this.Formemissora.setBounds(120, 70, 350, 20);
		this.Formemissora.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 40, 0));
		this.Formemissora.setVisible(true);
		this.Formemissora.addMouseListener(this);
		this.Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
			}
		});
		this.Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {

			}
		});
		pl.add(this.Formemissora);

		this.jButtonLookupEmissora.setBounds(470, 70, 20, 20);
		this.jButtonLookupEmissora.setVisible(true);
		this.jButtonLookupEmissora
				.setToolTipText("Clique aqui para buscar um registro");
		// Handled in actionPerformed, which disables this button while the lookup window is open.
		this.jButtonLookupEmissora.addActionListener(this);
		this.jButtonLookupEmissora.setEnabled(true);
		this.jButtonLookupEmissora.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/geral/imagem/seta.png")));
		pl.add(this.jButtonLookupEmissora);

		JLabel lblinicial = new JLabel("Data Inicial");
		lblinicial.setBounds(130, 170, 100, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblinicial.setForeground(new Color(26, 32, 183));
		pl.add(lblinicial);
		Forminicial
				.setToolTipText(" Informe Data Maior e igual que dejesa Excluir");
		Forminicial.setBounds(130, 190, 100, 20);
		Forminicial.setVisible(true);
		pl.add(Forminicial);

		// Its action validates the date and broadcaster and then reports the routine as executed.
		jButtonRelatorio.setBounds(150, 230, 200, 25);
		jButtonRelatorio
				.setToolTipText("Clique para Executar Cancelamento Programa ");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setForeground(new Color(200, 133, 50));
		pl.add(jButtonRelatorio);

		f.add(pl);

		f.setVisible(true);

		// LimparImagem and HabilitaFormOpec9002 are called in this order, so the fields are
		// cleared first and then made editable.
		LimparImagem();

		HabilitaFormOpec9002();

		Formcod_rede.requestFocus();
	}

	/**
	 * Copies programme and sigla from the Opec0070 buffer into their fields; the search itself
	 * must already have run.
	 */
	public void buscarOpec0070() {

		String str = "";

		Formprograma.setText(Opec0070.getprograma());

		Formsigla.setText(Opec0070.getsigla());
	}

	/**
	 * Copies the current Opec0071 record into the form, converting the int code to text, for
	 * example 15 becomes "15".
	 */
	void buscar() {

		String str = "";

		Formemissora.setText(Opec0071.getemissora());

		str = Integer.toString(Opec0071.getcod_rede());

		Formcod_rede.setText(str);
	}

	/**
	 * Resets the start date, clears the Opec0071 buffer and all text fields, and returns focus to
	 * the code field.
	 */
	void LimparImagem() {

		Forminicial.setValue(Validacao.somaDias(new java.util.Date(), 1));

		Opec0071.LimpaVariavelOpec0071();

		Formemissora.setText("");

		Formcod_rede.setText("");

		Formsigla.setText("");

		Formprograma.setText("");

		Formcod_rede.requestFocus();
	}

	/**
	 * Pushes the form's code and name into the Opec0071 buffer, using the same empty-to-zero rule
	 * as CampointeiroChave.
	 */
	void AtualizarTelaBuffer() {

		CampointeiroChave();

		Opec0071.setemissora(Formemissora.getText());
	}

	/**
	 * Makes every field editable again, including the code key that DesativaFormOpec9002 locks.
	 */
	void HabilitaFormOpec9002() {

		Formemissora.setEditable(true);

		Formcod_rede.setEditable(true);

		Formsigla.setEditable(true);

		JOpec9002.Formprograma.setEditable(true);
	}

	/**
	 * After a record is loaded, the key (code) is locked while the name stays editable.
	 */
	void DesativaFormOpec9002() {

		Formemissora.setEditable(true);

		Formcod_rede.setEditable(false);
	}

	void DesativaFormOpec0070() {

		Formsigla.setEditable(false);

		Formprograma.setEditable(false);
	}

	public int ValidarDD() {
		return 0;
	}

	/**
	 * Converts the code field into Opec0071.cod_rede: empty text becomes 0 and "15" becomes 15.
	 * Text that is not a whole number makes Integer.parseInt throw NumberFormatException, which
	 * this method does not catch.
	 */
	void CampointeiroChave() {

		int i;

		String Formnulo = "";

		Formnulo = Formcod_rede.getText();

		if (Formnulo.length() == 0) {

			Opec0071.setcod_rede(0);

		} else {

			i = Integer.parseInt(Formcod_rede.getText());

			Opec0071.setcod_rede(i);
		}
	}

	/**
	 * Runs a select that calls the database function cancela_programa_opec0075 for each opec0075
	 * row of the given broadcaster and programme whose data_prog lies in the inclusive range. The
	 * programme is a bound parameter, while the broadcaster and dates are spliced in as text, the
	 * dates through Date.toString.
	 */
	void Cancela_Programa_Opec0075(int Emissoraveic, String Sigla_Programa,
			Date Data_Inicio, Date Data_Final) {

		Connection con = Conexao.obterConexao();

		PreparedStatement st = null;

		ResultSet rs = null;

		int RetornoBancoFogera13 = 0;

		String q = "";

		q += " select cancela_programa_opec0075(emissora ,programa , data_prog) ";
		q += " from  opec0075";
		q += " where emissora='" + Emissoraveic + "'";
		q += " and   programa=?";
		q += " and   data_prog>='" + Data_Inicio + "'";
		q += " and   data_prog<='" + Data_Final + "'";

		try {

			st = con.prepareStatement(q);

			st.setString(1, Sigla_Programa);

			rs = st.executeQuery();

			// Reading the rows only sets a local flag; the work happens inside the database
			// function as the select is evaluated.
			while (rs.next()) {

				RetornoBancoFogera13 = 1;
			}

			st.close();

			con.close();

			rs.close();

		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Cancela Programa 5, falha na conexão ! \n"
							+ e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Cancela Programa 6, falha na conexão ! \n"
							+ e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/*
	 * Chama a função do banco cancelamento_programa_opec0074 para os
	 * registros do programa da emissora no período informado.
	 */

	void Remanejamento_ProgramaCancelado_Opec0074(int Emissoraveic,
			String Sigla_Programa, Date Data_Inicio, Date Data_Final) {

		Connection con = Conexao.obterConexao();

		PreparedStatement st = null;

		ResultSet rs = null;

		int RetornoBancoFogera13 = 0;

		String q = "";

		q += " select cancelamento_programa_opec0074 (opec0074.codigo , prog_cancelado) ";

		q += " from  opec0074 , opec0215";

		q += " where emissora='" + Emissoraveic + "'";

		q += " and   programa=?";

		q += " and   data_programa>='" + Data_Inicio + "'";

		q += " and   data_programa<='" + Data_Final + "'";

		// Rows whose break74 is '9999' are left out of the call.
		q += " and break74 != '9999' ";

		// The join with opec0215 is narrowed to codigo '1'; if several opec0215 rows had that
		// code, each opec0074 row would be passed to the function once per match.
		q += " and opec0215.codigo = '1'";

		try {

			st = con.prepareStatement(q);

			st.setString(1, Sigla_Programa);

			rs = st.executeQuery();

			while (rs.next()) {

				RetornoBancoFogera13 = 1;
			}

			st.close();

			con.close();

			rs.close();

		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Cancela Programa 7, falha na conexão ! \n"
							+ e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Cancela Programa 8, falha na conexão ! \n"
							+ e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/*
	 * 
	 * Teclas de Atalhos Utilizado pela Classe KeyListener.
	 * 
	 * Função : Ativa funções conforme comando do teclado
	 */

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * F2 and F6 refuse to save or delete; F5 clears the form; F3, F7, F8 and F9 move to the first,
	 * previous, next and last record; Enter does an exact search. These match the toolbar
	 * tooltips.
	 */
	public void keyPressed(KeyEvent e) {

		int tecla = e.getKeyCode();

		// Returning here stops the checks below from running for this key.
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec9002();
		}

		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// The component name chooses which buffer to move through: "sigla" uses Opec0070 and
		// "codigoemissora" uses Opec0071.
		if (tecla == KeyEvent.VK_F7) {

			Component c = (Component) e.getSource();

			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("sigla")) {

				Opec0070.setsigla(Formsigla.getText());

				Opec0070.BuscarMenorOpec0070(0, 0);

				buscarOpec0070();

				DesativaFormOpec0070();
			}

			if (nomeobjecto.equals("codigoemissora")) {

				// The current code must be in the buffer first, because BuscarMenorOpec0071
				// searches relative to it.
				CampointeiroChave();

				Opec0071.BuscarMenorOpec0071();

				buscar();

				DesativaFormOpec9002();
			}
		}

		if (tecla == KeyEvent.VK_F8) {

			Component c = (Component) e.getSource();

			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("sigla")) {

				Opec0070.setsigla(Formsigla.getText());

				Opec0070.BuscarMaiorOpec0070(0, 0);

				buscarOpec0070();

				DesativaFormOpec0070();
			}

			if (nomeobjecto.equals("codigoemissora")) {

				CampointeiroChave();

				Opec0071.BuscarMaiorOpec0071();

				buscar();

				DesativaFormOpec9002();
			}
		}

		if (tecla == KeyEvent.VK_F9) {

			Component c = (Component) e.getSource();

			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("sigla")) {

				Opec0070.FimarquivoOpec0070(0);

				buscarOpec0070();

				DesativaFormOpec0070();
			}

			if (nomeobjecto.equals("codigoemissora")) {

				// First/last jumps ignore the typed code, so CampointeiroChave is not called
				// before them.
				Opec0071.FimarquivoOpec0071();

				buscar();

				DesativaFormOpec9002();
			}
		}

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

				DesativaFormOpec9002();
			}
		}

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

				// As in the focus-lost handler, the form changes only when the search returns 1.
				if (i == 1) {

					buscar();

					DesativaFormOpec9002();
				}
			}
		}
	}

	/**
	 * Checks the event source against each button in turn; the Excluir and Salvar branches return
	 * early with a refusal message.
	 */
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();

		if (o == this.jButtonLookupEmissora) {

			// Disabled so only one lookup window is open at a time; the export button and the
			// window-closing handler turn it back on.
			jButtonLookupEmissora.setEnabled(false);

			criarTelaLookupEmissora();

			MontagridPesquisaLookupEmissora();

		}
		if (o == jButtonExcluir) {

			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonSalvar) {

			JOptionPane
					.showMessageDialog(null, "Alteração Não Permitida",
							"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec9002();
		}

		if (o == jButtonAnterior) {

			CampointeiroChave();

			Opec0071.BuscarMenorOpec0071();

			buscar();

			DesativaFormOpec9002();
		}

		if (o == jButtonProximo) {

			CampointeiroChave();

			Opec0071.BuscarMaiorOpec0071();

			buscar();

			DesativaFormOpec9002();
		}

		if (o == jButtonUltimo) {

			Opec0071.FimarquivoOpec0071();

			buscar();

			DesativaFormOpec9002();
		}

		if (o == jButtonPrimeiro) {

			Opec0071.InicioarquivoOpec0071();

			buscar();

			DesativaFormOpec9002();
		}

		if (o == jButtonRelatorio) {

			java.util.Date Data_atual = null;

			Data_atual = new java.util.Date();

			int ValidaData = 0;

			java.util.Date data_inicial = null;

			data_inicial = (java.util.Date) this.Forminicial.getValue();

			String FormataDataInicial = "";

			FormataDataInicial = Validacao.formato_postgres_data
					.format(data_inicial);

			// compareTo uses the full timestamp, so any start date earlier than the current
			// instant is rejected, and the date is reset and focused again.
			ValidaData = data_inicial.compareTo(Data_atual);

			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(null,
						"Data Inicial  tem que ser Maior Data de Hoje  ",
						"Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao
						.somaDias(new java.util.Date(), 1));
				Forminicial.grabFocus();
				return;
			}

			int codigo = 0;

			String emissora = "";

			// When Validacao.getEmissora() is 99 the broadcaster comes from the form; otherwise
			// that fixed code is used and the field is ignored. For example, a return of 5 gives
			// codigo 5 whatever was typed.
			codigo = Validacao.getEmissora();

			if (codigo == 99) {

				emissora = Formcod_rede.getText();

				// An empty code with the 99 setting stops here before any lookup.
				if (emissora.equals("")) {

					JOptionPane.showMessageDialog(null,
							"Selecione a Emissora", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				codigo = Integer.parseInt(emissora);
			}

			// The wait cursor surrounds only the broadcaster lookup.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			Opec0071.setcod_rede(codigo);

			Opec0071.BuscarOpec0071();

			emissora = Opec0071.getemissora();

			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			// This message appears after the lookup whether or not BuscarOpec0071 found the
			// record.
			JOptionPane.showMessageDialog(null, "Rotina Executada ",
					"Operador", JOptionPane.INFORMATION_MESSAGE);

		}
	}

	public void keyReleased(KeyEvent e) {

	}

	/*
	 * Evento de menu. Utilizado pela Classe MouseListener.
	 * 
	 * mouseClicked > trata o clique do mouse, assim esta habilitado o menu de
	 * escolhas.
	 */

	public void mouseClicked(MouseEvent e) {

		// A right click opens the Botao_Direito_Mouse menu at the click point; the cast works
		// because this listener is only attached to the two text fields.
		if (e.getButton() == MouseEvent.BUTTON3) {

			JTextComponent vai = (JTextComponent) e.getComponent();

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
