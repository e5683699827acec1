/*
 * Shows a window that prints the "Mídias a Faturar" report for one network, month and year, with a
 * browse toolbar over the network table and a lookup list of networks. criarTelaOpec1605 builds
 * the form, clears it and loads the main company record into the shared Conta000 object, whose
 * fields later fill the report header. Typing a code, pressing Enter, the arrow buttons and
 * F3/F7/F8/F9 all go through the shared Opec0071 object, and buscar copies the result back into
 * the form. The lookup button opens a second window filled by MontagridPesquisaLookupEmissora,
 * whose export button writes the chosen row back into the form. Save and delete are always
 * refused, and the report button checks the inputs, runs a parameterized query and opens a
 * JasperReports viewer.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Opec0071;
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
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Acts as its own listener for the toolbar and report buttons, the month combo, key presses in the
 * code and year fields, and mouse clicks on the three text fields. actionPerformed and keyPressed
 * test the event source or key code against each case in turn.
 */
public class JOpec1605 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Shared buffer for the network record: CampointeiroChave sets its key, the
	 * Buscar/Inicio/Fimarquivo calls fill it, and buscar reads it back into the form.
	 */
	Opec0071 Opec0071 = new Opec0071();
	/**
	 * Holds the company record loaded once by CampointeiroChaveEmpresa when the form opens; the
	 * report later reads its CGC, name, address, city, CEP and UF without reloading it.
	 */
	Conta000 Conta000 = new Conta000();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * Static, so every instance of this class shares this one network-name field.
	 */
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");
	private JTextField Formano = new JTextField("");

	/**
	 * Month names come from Validacao.meses; the report turns the chosen name into the stored
	 * month value through Validacao.TabelaDisplay.
	 */
	private JComboBox ComboMes = new JComboBox(Validacao.meses);

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio = new JButton("Visualizar");
	private JButton jButtonLookupEmissora = new JButton();

	/**
	 * Lookup window state: these fields stay null until criarTelaLookupEmissora runs, which is why
	 * the main window's close handler checks the frame for null.
	 */
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	/**
	 * Tela Lookup de pesquisa de emissoras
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
		// The table starts empty; MontagridPesquisaLookupEmissora adds the rows afterwards through
		// this model.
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
		// Sorting is on, so the visible row order can differ from the model order; the export
		// handler reads through JTable.getValueAt, which takes the row as shown on screen.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmissora.add(jScrollLookupEmissora);
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				ver_linha = jTableLookupEmissora.getSelectedRow();
				// getSelectedRow returns -1 when no row is selected, so export stops here with a
				// message and the lookup stays open.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";
				Object obj = null;

				// Column 0 holds the code, stored as an Integer by the grid loader and turned into
				// text for the code field; column 1 holds the name for the name field.
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				Formcod_rede.setText(retorna);

				retorna = "";
				obj = null;
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formemissora.setText(retorna);

				// dispose does not fire windowClosing, so the lookup button is re-enabled here as
				// well as in the window listener below.
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);
			}
		});
		telaLookupEmissora.add(ButtonExporta);
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame; each click on the lookup button builds a new frame
		// anyway.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);

		// Centres the window: for example, a 1920x1080 screen and a 450x350 window give x =
		// (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);

		/* Reabilita o botão de lookup ao fechar a tela */
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			// This no-argument method is a helper called from windowClosing, not an override of
			// WindowAdapter.windowClosed(WindowEvent).
			protected void windowClosed() {
				jButtonLookupEmissora.setEnabled(true);
			}
		});
	}

	/**
	 * Reloads the lookup grid from opec0071 in cod_rede order. It needs the table model made by
	 * criarTelaLookupEmissora, which actionPerformed ensures by calling that method first.
	 */
	public void MontagridPesquisaLookupEmissora() {
		// Drops any rows left from an earlier fill before the new query runs.
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";
		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";
		// emissora 99: usuario sem restricao de emissora
		if (Validacao.getEmissora() != 99) {
			q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";
		}
		q = q + " order by cod_rede ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// A null name would make trim throw; the generic catch below then shows it as Erro
				// 2, and only the rows added before it stay in the grid.
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupEmissora.addRow(linhagrid1);
			}

			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "JOpec1605 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "JOpec1605 - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds and shows the 550x200 main form, wires every control to this object, then clears the
	 * fields, unlocks them, loads the company record and puts focus on the code field.
	 */
	public void criarTelaOpec1605() {
		f.setSize(550, 200);
		f.setTitle("JOpec1605 - Mídias a Faturar");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// Closing the main window also disposes the lookup window if one was ever created.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				if (JFrameLookupEmissora != null)
					JFrameLookupEmissora.dispose();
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

		// The tooltips name function keys, but keyPressed only receives them while the code or
		// year field has focus.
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
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);
		Formcod_rede.setBounds(10, 70, 80, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// When a non-empty code field loses focus, the code is looked up. A return of 1 from
		// getRetornoBancoOpec0071 counts as found, so the record is shown and the code field is
		// locked. An empty field skips the lookup.
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_rede.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1) {
						buscar();
						DesativaFormOpec1605();
					}
				}
			}
		});
		pl.add(Formcod_rede);
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);
		Formemissora.setBounds(120, 70, 350, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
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
		pl.add(Formemissora);
		jButtonLookupEmissora.setBounds(470, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		// The arrow button opens the lookup window; actionPerformed disables it until the lookup
		// is closed or a row is exported.
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);
		JLabel lblmes = new JLabel("Mês de Veiculação");
		lblmes.setBounds(10, 90, 120, 20);
		lblmes.setVisible(true);
		lblmes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblmes.setForeground(new Color(26, 32, 183));
		pl.add(lblmes);
		ComboMes.setBounds(10, 110, 100, 20);
		ComboMes.setVisible(true);
		// The combo is also sent to actionPerformed, but no branch there matches it, so picking a
		// month only matters when the report runs.
		ComboMes.addActionListener(this);
		ComboMes.setMaximumRowCount(12); // 12 linhas
		pl.add(ComboMes);
		JLabel lblano = new JLabel("Ano");
		lblano.setBounds(150, 90, 80, 20);
		lblano.setVisible(true);
		lblano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblano.setForeground(new Color(26, 32, 183));
		pl.add(lblano);
		Formano.setBounds(150, 110, 80, 20);
		Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formano.setHorizontalAlignment(SwingConstants.RIGHT);
		Formano.addKeyListener(this);
		Formano.setVisible(true);
		Formano.addMouseListener(this);
		Formano.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formano.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formano);
		jButtonRelatorio.setBounds(250, 110, 200, 17);
		jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26, 32, 183));
		pl.add(jButtonRelatorio);
		f.add(pl);
		f.setVisible(true);
		// Clearing resets the shared record buffer, empties the inputs and selects Janeiro before
		// the fields are made editable.
		LimparImagem();
		HabilitaFormOpec1605();

		// Loads company 1 into Conta000 now, because the report header reads its getters directly.
		CampointeiroChaveEmpresa();
		Formcod_rede.requestFocus();

	}

	/**
	 * Sets key 1 and loads that company. A return of 1 shows the not-registered error, and the
	 * form stays open in either case.
	 */
	private void CampointeiroChaveEmpresa() {
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();

		int i = Conta000.getRetornoBancoConta000();

		if (i == 1) {
			JOptionPane.showMessageDialog(null, "Empresa Principal não cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

	}

	/**
	 * Copies the shared buffer into the form, so the form shows whatever the last Opec0071 call
	 * left there; the code is written as plain integer text.
	 */
	void buscar() {
		String str = "";

		Formemissora.setText(Opec0071.getemissora());

		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);

	}

	/**
	 * setSelectedItem leaves the current month selected if "Janeiro" is not one of the combo's
	 * items.
	 */
	void LimparImagem() {
		Opec0071.LimpaVariavelOpec0071();

		Formemissora.setText("");
		Formcod_rede.setText("");
		ComboMes.setSelectedItem("Janeiro");
		Formano.setText("");
		Formcod_rede.requestFocus();

	}

	/**
	 * Pushes the typed code and name into the shared buffer.
	 */
	void AtualizarTelaBuffer() {

		CampointeiroChave();

		Opec0071.setemissora(Formemissora.getText());

	}

	void HabilitaFormOpec1605() {
		// Ativa o formulário
		Formemissora.setEditable(true);

		Formcod_rede.setEditable(true);

	}

	/**
	 * Once a record is shown, the key field is locked so the displayed code can't be edited; the
	 * name stays editable. F5 or the clear button unlocks the key again.
	 */
	void DesativaFormOpec1605() {
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);

	}

	public int ValidarDD() {
		int errovalidar = 0;

		return errovalidar;
	}

	/**
	 * Turns the code field into the buffer key: '' gives 0 and '15' gives 15. Text that is not a
	 * whole number makes parseInt throw NumberFormatException.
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

	// EventosTeclados-------------------------------------------------------------------------------------------------------------------------------
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Each key code is tested in turn. F2 and F6 refuse and return; each other key matches at most
	 * one branch.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) // tecla F2 - salvar
		{
			JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) // tecla F5 - limpar
		{
			LimparImagem();
			HabilitaFormOpec1605();
		}

		if (tecla == KeyEvent.VK_F6) // tecla F6 - excluir
		{
			JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla == KeyEvent.VK_F7) // tecla F7 - Anterior
		{
			// Previous and next start from the typed code, so CampointeiroChave must run first;
			// first and last (F3, F9) ignore the key.
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec1605();

		}
		if (tecla == KeyEvent.VK_F8) // tecla F8 - posterior
		{
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec1605();

		}

		if (tecla == KeyEvent.VK_F9) // tecla F9 - ultimo arquivo
		{
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec1605();
		}

		if (tecla == KeyEvent.VK_F3) // tecla F3 - Inicio do arquivo
		{
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec1605();
		}

		// Enter repeats the lookup done when the code field loses focus, with the same "1 means
		// found" rule.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0071.BuscarOpec0071();

			int i = Opec0071.getRetornoBancoOpec0071();

			if (i == 1) {
				buscar();
				DesativaFormOpec1605();
			}
		}

	}

	/**
	 * Only one source can match, so the if chain works like a switch; Excluir and Salvar refuse
	 * and return early.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		if (o == jButtonLookupEmissora) {
			// Disabled so a second lookup window can't be opened at once. The frame and model are
			// built before the grid is filled, because the fill writes into that model.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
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
			HabilitaFormOpec1605();
		}

		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec1605();

		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec1605();

		}

		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec1605();
		}

		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec1605();
		}

		if (o == jButtonRelatorio) {

			// The wait cursor is set first; each early return below resets it to the default
			// cursor, as does the normal path after filling.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// emissora 99: a emissora deve ser informada na tela
			int emissora = 0;
			emissora = Validacao.getEmissora();

			// For emissora 99 the typed code becomes the report key: a 99 user who types '12' gets
			// network 12. Any other user always gets their own code, and the field is ignored.
			if (emissora == 99) {
				String emi = "";
				emi = Formcod_rede.getText().trim();
				if (emi.equals("")) {
					JOptionPane.showMessageDialog(null, "Informe a emissora", "Operador", JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
				emissora = Integer.parseInt(emi);
			}

			String ano = "";
			ano = Formano.getText().trim();
			if (ano.equals("")) {
				JOptionPane.showMessageDialog(null, "Informe o ano", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			String pegar = "";
			pegar = (String) ComboMes.getSelectedItem();
			pegar = pegar.trim();

			String pega = null;
			// The month name is looked up in the "meses" table with index 0; the result is bound
			// as opec0073.mes, and a blank result stops the report.
			pega = Validacao.TabelaDisplay(pegar, "meses", 0);

			String mes = "";
			mes = pega.trim();
			if (mes.equals("")) {
				JOptionPane.showMessageDialog(null, "Selecione o mês", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			String cgc1 = "";
			String razao1 = "";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 = "";
			String bairro1 = "";
			String uf1 = "";

			String usuarioimpressao = "";
			usuarioimpressao = Validacao.getUsuario();

			String cabecalho = "Opecr605 - Relação de Mídias a Faturar";

			// These getters are trimmed directly, so the values loaded into Conta000 when the form
			// opened must not be null.
			cgc1 = Conta000.getcgc().trim();
			razao1 = Conta000.getempresa().trim();
			endereco1 = Conta000.getendereco().trim();
			cidade1 = Conta000.getcidade().trim();
			cep1 = Conta000.getcep().trim();
			// Neighbourhood is always sent as an empty string.
			bairro1 = "";
			uf1 = Conta000.getuf().trim();

			String sql = "";
			String arquivo = "";

			arquivo = "welledex/relatorio/Opecr605.jasper";

			// Lists the chosen network's sales for the given year and month whose status_apuracao
			// is 'R', with the network name, representative and client name. Because the joins are
			// inner, a sale with no matching network, representative or client row is left out.
			sql = sql + " select opec0073.autorizacao , opec0073.data_venda , opec0073.valor_bruto , opec0073.valor_agencia , opec0073.valor_liquido , opec0071.emissora , opec0032.representante , scecli.razao ";
			sql = sql + " from opec0073 ";
			sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
			sql = sql + " inner join opec0032 on opec0032.cod_repres = opec0073.representantes ";
			sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes ";
			sql = sql + " where opec0073.emissora = ? and opec0073.ano = ? and opec0073.mes = ? and opec0073.status_apuracao = 'R' ";
			sql = sql + " order by opec0073.emissora , opec0073.representantes , opec0073.autorizacao ; ";

			Connection conRel = Conexao.obterConexao();
			PreparedStatement pst = null;
			ResultSet rsts = null;
			try {
				// The three values are bound as parameters: the network as an int, the year and
				// month as strings.
				pst = conRel.prepareStatement(sql);
				pst.setInt(1, emissora);
				pst.setString(2, ano);
				pst.setString(3, mes);
				rsts = pst.executeQuery();
			} catch (SQLException e1) {
				JOptionPane.showMessageDialog(null, "JOpec1605 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				try {
					if (pst != null) {
						pst.close();
					}
					if (conRel != null) {
						conRel.close();
					}
				} catch (SQLException e2) {
					e2.printStackTrace();
				}
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			// The result set must stay open while JasperFillManager reads it; it is closed in the
			// finally block only after filling ends.
			JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

			// getResourceAsStream returns null when the template is not on the classpath.
			InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);

			// The same "meses" table is read with index 1 to get the value passed as the report's
			// "mes" parameter.
			String mandar_mes = Validacao.TabelaDisplay(mes, "meses", 1);

			// JasperReports matches these keys to the template's parameters by name.
			HashMap parametros = new HashMap();
			parametros.put("ano", ano);
			parametros.put("mes", mandar_mes);
			parametros.put("CGC", cgc1);
			parametros.put("RAZAO", razao1);
			parametros.put("ENDERECO", endereco1);
			parametros.put("CIDADE", cidade1);
			parametros.put("CEP", cep1);
			parametros.put("BAIRRO", bairro1);
			parametros.put("UF", uf1);
			parametros.put("CABECALHO", cabecalho);

			JasperPrint jasperPrint = null;
			try {
				jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
			} catch (JRException e3) {
				JOptionPane.showMessageDialog(null, "JOpec1605 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e4) {
				JOptionPane.showMessageDialog(null, "JOpec1605 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} finally {
				try {
					if (rsts != null) {
						rsts.close();
					}
					if (pst != null) {
						pst.close();
					}
					if (conRel != null) {
						conRel.close();
					}
				} catch (SQLException e5) {
					e5.printStackTrace();
				}
			}

			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			// When fillReport fails, an error dialog has already been shown and jasperPrint is
			// still null, so no viewer opens.
			if (jasperPrint == null) return;
			// Passing false keeps the application running when the user closes the viewer window.
			JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
			jrviewer.setVisible(true);

		}

	}

	public void keyReleased(KeyEvent e) {
	}

	// EventosMouse-------------------------------------------------------------------------------------------------------------------------------
	public void mouseClicked(MouseEvent e) {

		// The right button (BUTTON3) opens the Botao_Direito_Mouse menu. The cast to
		// JTextComponent holds because this listener is only added to the three text fields.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai;
			vai = (JTextComponent) e.getComponent();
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
