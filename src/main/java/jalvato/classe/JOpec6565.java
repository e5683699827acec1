/*
 * Lets the user pick a station and a day and exports that day's roteiro to a text file. The
 * station code is typed (Enter searches it through the Opec0071 object), reached with the
 * navigation keys and toolbar buttons that move Opec0071, or copied from a lookup window whose
 * table is filled from opec0071. GerarArquivo checks the inputs, counts the day's programmes with
 * ContaProgramasRoteiro, asks for a target file and only then calls GravaArquivoRoteiro, which
 * runs three nested queries on one connection and passes each value through Campo. The form
 * fields, the Opec0071 record and the lookup fields are shared by all listeners of one instance,
 * and criarTelaOpec6565 must run first because it builds the form and registers this object as
 * listener.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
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

import net.sf.nachocalendar.components.DateField;

/**
 * Writes one day's roteiro of a station to a text file: the programmes of opec0075, each followed
 * by its breaks (opec0077) and each break by its insertions (opec0074), in the order JOpec0075
 * shows them (programmes by m_tarde and horario_prog, breaks by break77, insertions by
 * posicao_break). Cancelled programmes (prog_cancelado other than 'N') are left out, as in
 * JOpec0075.
 *
 * One line per row, fields separated by ';' (values trimmed, any ';' inside a value replaced by a
 * blank), UTF-8:
 *   P;emissora;data dd/MM/yyyy;m_tarde;horario_prog;sigla;programa
 *   B;sigla;break77;hora_pre;tempo_break;tempo_nacional;tempo_break_dis;tempo_net_dis
 *   I;sigla;break74;posicao_break;local_nacional;autorizacao;titulo;tempo_com;tipo;codigo
 */
public class JOpec6565 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Current station record: buscar copies its cod_rede and emissora into the form, and
	 * CampointeiroChave writes the typed code into it before the previous and next searches.
	 */
	Opec0071 Opec0071 = new Opec0071();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * Station code; GerarArquivo and CampointeiroChave parse its text as an int, and GerarArquivo
	 * reads only this text, not Opec0071, to choose the station.
	 */
	private JTextField FormCod_rede = new JTextField("");
	/**
	 * Station name for display only; it is not editable and is filled by buscar or by the lookup
	 * export.
	 */
	private JTextField Formemissora = new JTextField("");
	/**
	 * Day of the roteiro; LimparImagem resets it to Validacao.data_hoje_usuario and GerarArquivo
	 * refuses a null value.
	 */
	private DateField Formdata_prog = new DateField();
	private JButton ButtonGerar = new JButton("Gerar Arquivo Roteiro");
	/**
	 * Created on first use in GerarArquivo and then kept, so the save dialog opens again in the
	 * directory the user last chose.
	 */
	private JFileChooser jFileChooserArquivo = null;
	/**
	 * Campo replaces this character inside values, so each line keeps a fixed field count: 7 for
	 * P, 8 for B and 10 for I.
	 */
	private static final String SEPARADOR = ";";

	/**
	 * Navigation buttons and Limpa act on Opec0071 and the form; Salva and Exclui only show a
	 * refusal message in actionPerformed.
	 */
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	/**
	 * Disabled while a lookup window exists, so a second click cannot open another one; it is
	 * enabled again when a row is exported or the window is closed.
	 */
	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * Lookup window parts; criarTelaLookupEmissora creates them anew on every opening, and
	 * MontagridPesquisaLookupEmissora needs TableModelLookupEmissora already created.
	 */
	private JTable JTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	/**
	 * Builds and shows the lookup window with an empty two-column model; actionPerformed fills it
	 * right after with MontagridPesquisaLookupEmissora.
	 */
	private void criarTelaLookupEmissora() {
		JFrameLookupEmissora = new JFrame();
		JPanel PainelTabela = new JPanel();
		PainelTabela.setLayout(null);
		PainelTabela.setVisible(true);

		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);

		JTableLookupEmissora = new JTable(TableModelLookupEmissora);
		JTableLookupEmissora.setVisible(true);
		JTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		JTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		JTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		JTableLookupEmissora.setForeground(Color.black);
		JTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JTableLookupEmissora.setSelectionBackground(Color.LIGHT_GRAY);
		JTableLookupEmissora.setGridColor(Color.lightGray);
		JTableLookupEmissora.setShowHorizontalLines(true);
		JTableLookupEmissora.setShowVerticalLines(true);
		JTableLookupEmissora.setEnabled(true);
		JTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// JTable.getValueAt takes view indices, as getSelectedRow returns them, so after the user
		// sorts a column the export still reads the row that is selected on screen.
		JTableLookupEmissora.setAutoCreateRowSorter(true);
		JTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
		JTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		JTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
		JTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		JTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane(JTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		PainelTabela.add(jScrollLookupEmissora);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// -1 when no row is selected.
				int ver_linha = JTableLookupEmissora.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Copies code and name only; Opec0071 is not searched here and keeps its previous
				// record, which is enough because GerarArquivo reads the code from the text field.
				FormCod_rede.setText(JTableLookupEmissora.getValueAt(ver_linha, 0).toString().trim());
				Formemissora.setText(JTableLookupEmissora.getValueAt(ver_linha, 1).toString().trim());
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);
			}
		});
		PainelTabela.add(ButtonExporta);

		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// Closing only hides the window; the listener below enables the lookup button again, and
		// the next click builds a new window.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(PainelTabela);
		JFrameLookupEmissora.setVisible(true);
		// Centring example: a 450x350 window on a 1920x1080 screen goes to x = (1920-450)/2 = 735
		// and y = (1080-350)/2 = 365.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// Takes no argument, so it is a helper of the adapter and not the WindowListener
			// callback of the same name; it runs only from windowClosing.
			protected void windowClosed() {
				jButtonLookupEmissora.setEnabled(true);
			}
		});
	}

	/**
	 * Lists the stations; a user bound to one station (emissora other than 99) sees only that one.
	 */
	private void MontagridPesquisaLookupEmissora() {
		// Removes rows from an earlier filling before the query runs.
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";
		// The filter and its parameter are added under the same test, so the placeholder is bound
		// exactly when it exists; when getEmissora returns 99 every station is listed.
		if (Validacao.getEmissora() != 99) {
			q = q + " where cod_rede = ? ";
		}
		q = q + " order by cod_rede ; ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			if (Validacao.getEmissora() != 99) {
				st.setInt(1, Validacao.getEmissora());
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid = new Vector();
				// Code kept as an Integer and name trimmed; the export button turns both back into
				// text with toString.
				linhagrid.addElement(rs.getInt(1));
				linhagrid.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid);
			}
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			// After an error the grid keeps the rows added before it.
			JOptionPane.showMessageDialog(null, "JOpec6565 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec6565 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds the main window; each call adds this object again as listener to the buttons and the
	 * code field, so it is meant to run once per instance.
	 */
	public void criarTelaOpec6565() {
		f.setSize(450, 200);
		f.setTitle("JOpec6565 - Gera Arquivo Roteiro de Programação");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// Closing the main window also disposes an open lookup window, so the lookup does not
		// outlive the form.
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

		// With no layout manager, every component below is placed by its setBounds values.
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
		// All toolbar buttons share actionPerformed, which tells them apart by comparing the event
		// source with each field.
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

		JLabel lblcod_rede = new JLabel("Emissora");
		lblcod_rede.setBounds(10, 50, 90, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);

		FormCod_rede.setBounds(10, 70, 60, 20);
		FormCod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		FormCod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		// Only the code field has the key listener, so the function keys and Enter of keyPressed
		// work only while it has focus.
		FormCod_rede.addKeyListener(this);
		FormCod_rede.setVisible(true);
		FormCod_rede.addMouseListener(this);
		pl.add(FormCod_rede);

		jButtonLookupEmissora.setBounds(70, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		Formemissora.setBounds(100, 70, 200, 20);
		Formemissora.setVisible(true);
		Formemissora.setEditable(false);
		pl.add(Formemissora);

		JLabel lbldata_prog = new JLabel("Data Programa");
		lbldata_prog.setBounds(320, 50, 100, 20);
		lbldata_prog.setVisible(true);
		lbldata_prog.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_prog.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_prog);

		Formdata_prog.setBounds(320, 70, 80, 20);
		Formdata_prog.setVisible(true);
		// mouseClicked acts only when the clicked component is a JTextComponent.
		Formdata_prog.addMouseListener(this);
		pl.add(Formdata_prog);

		ButtonGerar.setVisible(true);
		ButtonGerar.setBounds(110, 120, 220, 17);
		ButtonGerar.setToolTipText("Clique para gravar o roteiro do dia em um arquivo texto");
		ButtonGerar.addActionListener(this);
		ButtonGerar.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonGerar.setForeground(new Color(26, 32, 183));
		pl.add(ButtonGerar);

		f.add(pl);
		f.setVisible(true);
		// Runs after the window is visible: clears Opec0071 and the fields and sets today's date
		// before the user types.
		LimparImagem();
		HabilitaFormOpec6565();
		FormCod_rede.requestFocus();
	}

	/**
	 * Shows whatever Opec0071 holds now; callers run a search first, and Enter calls it only when
	 * that search returned 1.
	 */
	private void buscar() {
		FormCod_rede.setText(Integer.toString(Opec0071.getcod_rede()));
		Formemissora.setText(Opec0071.getemissora());
	}

	private void LimparImagem() {
		Opec0071.LimpaVariavelOpec0071();
		FormCod_rede.setText("");
		Formemissora.setText("");
		Formdata_prog.setValue(Validacao.data_hoje_usuario);
	}

	private void HabilitaFormOpec6565() {
		FormCod_rede.setEditable(true);
		jButtonLookupEmissora.setEnabled(true);
	}

	/**
	 * An empty field sets cod_rede to 0 before the relative search; text that is not an int makes
	 * parseInt throw NumberFormatException.
	 */
	private void CampointeiroChave() {
		String Formnulo = FormCod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
			Opec0071.setcod_rede(Integer.parseInt(Formnulo));
		}
	}

	/**
	 * Checks station and date, checks that the day has a roteiro, asks for the file and writes
	 * it.
	 */
	private void GerarArquivo() {
		// Trimmed first, so a field holding only blanks counts as empty.
		String Formnulo = FormCod_rede.getText().trim();
		if (Formnulo.length() == 0) {
			JOptionPane.showMessageDialog(null, "Selecione Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		int cod_emissora = Integer.parseInt(Formnulo);
		// Example: a user whose getEmissora is 5 and who typed 7 is refused; a user whose value is
		// 99 may use any code.
		if (Validacao.getEmissora() != 99 && cod_emissora != Validacao.getEmissora()) {
			JOptionPane.showMessageDialog(null, "Emissora não permitida para este usuário", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// DateField.getValue returns Object, and the cast expects a java.util.Date.
		Date data_movimento = (Date) Formdata_prog.getValue();
		if (data_movimento == null) {
			JOptionPane.showMessageDialog(null, "Informe a Data Programa", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Counting first means an empty day, or a failed count returning -1, stops before any
		// dialog or file is created; the count has no join with opec0070, so a day whose
		// programmes all lack an opec0070 row passes here and yields a file with 0 lines.
		if (ContaProgramasRoteiro(cod_emissora, data_movimento) <= 0) {
			JOptionPane.showMessageDialog(null, " Roteiro não Encontrado  ", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (jFileChooserArquivo == null) {
			jFileChooserArquivo = new JFileChooser();
			jFileChooserArquivo.setDialogTitle("Gravar Arquivo Roteiro de Programação");
		}
		// Name built from the station code padded by preencheZerosEsquerda with width 5 and the
		// date as formato_postgres_data prints it with every '-' removed.
		String nome = "roteiro_" + Validacao.preencheZerosEsquerda(Integer.toString(cod_emissora), 5) + "_"
				+ Validacao.formato_postgres_data.format(data_movimento).replace("-", "") + ".txt";
		// The proposed file goes in the chooser's current directory, which stays between calls
		// because the chooser is reused.
		jFileChooserArquivo.setSelectedFile(new File(jFileChooserArquivo.getCurrentDirectory(), nome));
		int escolha = jFileChooserArquivo.showSaveDialog(f);
		if (escolha != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File arquivo = jFileChooserArquivo.getSelectedFile();
		// Any answer other than Sim, closing the dialog included, cancels without touching the
		// file.
		if (arquivo.exists()) {
			Object[] options = { "Sim", "Não" };
			int fecha = JOptionPane.showOptionDialog(null, "Arquivo já existe. Substituir ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha != JOptionPane.YES_OPTION) {
				return;
			}
		}

		// Writing runs on the event thread, so the window does not repaint until
		// GravaArquivoRoteiro returns; the cursor is set only on the panel.
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		int linhas = GravaArquivoRoteiro(cod_emissora, data_movimento, arquivo);
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		// -1 means an error dialog was already shown, so no success message follows.
		if (linhas >= 0) {
			JOptionPane.showMessageDialog(null, "Arquivo Gerado com Sucesso ! \n" + arquivo.getPath() + "\n"
					+ linhas + " linhas", "Operador", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Number of programmes (not cancelled) of the station on that day; -1 after an error.
	 */
	private int ContaProgramasRoteiro(int cod_emissora, Date data_movimento) {
		// Starts at -1 so a failed query returns -1, which GerarArquivo treats like 0 programmes.
		int quantidade = -1;
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select count(*) from opec0075 ";
		q = q + " where emissora = ? ";
		q = q + " and data_prog = ? ";
		q = q + " and prog_cancelado = 'N' ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, cod_emissora);
			st.setDate(2, new java.sql.Date(data_movimento.getTime()));
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				quantidade = rs.getInt(1);
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JOpec6565 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec6565 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		return quantidade;
	}

	/**
	 * Writes the roteiro to the file and returns the number of lines written, or -1 after an
	 * error (shown in a dialog). The queries are those of JOpec0075 (MontagridPesquisaData_Programacao,
	 * MontagridOpec0077, MontagridOpec0074) with every value passed as a parameter.
	 */
	private int GravaArquivoRoteiro(int cod_emissora, Date data_movimento, File arquivo) {
		int linhas = 0;
		// One java.sql.Date is bound in all three statements.
		java.sql.Date data_sql = new java.sql.Date(data_movimento.getTime());
		// Date text written in every P line.
		String data_usuario = Validacao.formato_usuario_data.format(data_movimento);

		String q75 = "";
		// The INNER JOIN leaves out programmes with no opec0070 row; column 3 is the sigla used to
		// find breaks and insertions, column 4 the programme name from opec0070.
		q75 = q75 + " select opec0075.m_tarde, opec0075.horario_prog, opec0075.programa, opec0070.programa ";
		q75 = q75 + " from opec0075 ";
		q75 = q75 + " INNER JOIN opec0070 ON opec0070.sigla = opec0075.programa ";
		q75 = q75 + " where opec0075.emissora = ? ";
		q75 = q75 + " and data_prog = ? ";
		q75 = q75 + " and prog_cancelado = 'N' ";
		q75 = q75 + " order by opec0075.emissora, data_prog, opec0075.m_tarde, opec0075.horario_prog ; ";

		String q77 = "";
		q77 = q77 + " select break77, hora_pre, tempo_break, tempo_nacional, tempo_break_dis, tempo_net_dis ";
		q77 = q77 + " from opec0077 ";
		q77 = q77 + " where emissora = ? ";
		q77 = q77 + " and data_programa = ? ";
		q77 = q77 + " and programa = ? ";
		// Ordered by break77, so each programme's breaks come out in number order.
		q77 = q77 + " order by emissora, data_programa, break77 ; ";

		String q74 = "";
		q74 = q74 + " select posicao_break, local_nacional, autorizacao, titulo, tempo_com, tipo, codigo ";
		q74 = q74 + " from opec0074 ";
		q74 = q74 + " where emissora = ? ";
		q74 = q74 + " and programa = ? ";
		q74 = q74 + " and data_programa = ? ";
		q74 = q74 + " and break74 = ? ";
		// Ordered by posicao_break, so insertions follow their position in the break.
		q74 = q74 + " order by emissora, programa, data_programa, break74, posicao_break ; ";

		Connection con = Conexao.obterConexao();
		BufferedWriter saida = null;
		try {
			// Opened before any query, so an unwritable file fails as IOException (Erro 6) before
			// the database is read; an existing file is truncated.
			saida = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(arquivo), StandardCharsets.UTF_8));
			// Each statement is prepared once and rebound for every row, since the inner queries
			// run once per programme and once per break.
			PreparedStatement st75 = con.prepareStatement(q75);
			PreparedStatement st77 = con.prepareStatement(q77);
			PreparedStatement st74 = con.prepareStatement(q74);
			st75.setInt(1, cod_emissora);
			st75.setDate(2, data_sql);
			ResultSet rs75 = st75.executeQuery();
			while (rs75.next()) {
				// The trimmed sigla is both written and bound to the break and insertion queries.
				String sigla = Campo(rs75.getString(3));
				saida.write("P" + SEPARADOR + cod_emissora + SEPARADOR + data_usuario + SEPARADOR
						+ Campo(rs75.getString(1)) + SEPARADOR + Campo(rs75.getString(2)) + SEPARADOR
						+ sigla + SEPARADOR + Campo(rs75.getString(4)));
				saida.newLine();
				linhas++;

				st77.setInt(1, cod_emissora);
				st77.setDate(2, data_sql);
				st77.setString(3, sigla);
				ResultSet rs77 = st77.executeQuery();
				while (rs77.next()) {
					int break77 = rs77.getInt(1);
					saida.write("B" + SEPARADOR + sigla + SEPARADOR + break77 + SEPARADOR
							+ Campo(rs77.getString(2)) + SEPARADOR + Campo(rs77.getString(3)) + SEPARADOR
							+ Campo(rs77.getString(4)) + SEPARADOR + Campo(rs77.getString(5)) + SEPARADOR
							+ Campo(rs77.getString(6)));
					saida.newLine();
					linhas++;

					st74.setInt(1, cod_emissora);
					st74.setString(2, sigla);
					st74.setDate(3, data_sql);
					st74.setInt(4, break77);
					ResultSet rs74 = st74.executeQuery();
					while (rs74.next()) {
						saida.write("I" + SEPARADOR + sigla + SEPARADOR + break77 + SEPARADOR
								+ Campo(rs74.getString(1)) + SEPARADOR + Campo(rs74.getString(2)) + SEPARADOR
								+ Campo(rs74.getString(3)) + SEPARADOR + Campo(rs74.getString(4)) + SEPARADOR
								+ Campo(rs74.getString(5)) + SEPARADOR + Campo(rs74.getString(6)) + SEPARADOR
								+ Campo(rs74.getString(7)));
						saida.newLine();
						linhas++;
					}
					// Each inner result set is closed before the statement runs again for the next
					// break.
					rs74.close();
				}
				rs77.close();
			}
			rs75.close();
			st74.close();
			st77.close();
			st75.close();
			// Closing flushes the buffered text to disk; saida is then set to null so the finally
			// block does not close it again.
			saida.close();
			saida = null;
		} catch (SQLException e5) {
			// Any error sets the result to -1, and the lines written up to that point stay in the
			// file.
			linhas = -1;
			JOptionPane.showMessageDialog(null, "JOpec6565 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (IOException e6) {
			linhas = -1;
			JOptionPane.showMessageDialog(null, "JOpec6565 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e7) {
			linhas = -1;
			JOptionPane.showMessageDialog(null, "JOpec6565 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				// Closes the writer only when an error left it open.
				if (saida != null) saida.close();
			} catch (IOException e8) {
				// the error that stopped the writing was already shown
			}
			try {
				// The connection is closed on every path, success or error.
				con.close();
			} catch (Exception e9) {
				// connection already closed or never opened
			}
		}
		return linhas;
	}

	/**
	 * A column value as written to the file: trimmed, null as empty, and without the separator.
	 */
	private String Campo(String valor) {
		// Example: "  A;B  " becomes "A B"; a null column becomes an empty field, so the field
		// count stays the same.
		if (valor == null) return "";
		return valor.trim().replace(SEPARADOR, " ");
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * F3/F7/F8/F9 move through the stations, F5 clears, Enter looks the typed code up; F2 and F6
	 * are refused as in JOpec0175.
	 */
	public void keyPressed(KeyEvent e) {
		// Each key is tested in its own if; F2 and F6 return at once after their message.
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Não Disponivel nesse Módulo", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Same action as jButtonLimpa.
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec6565();
		}
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// F7 and F8 first copy the typed code into Opec0071 so the search starts from it; F3 and
		// F9 do not need a start code.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
		}
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
		}
		if (tecla == KeyEvent.VK_F9) {
			Opec0071.FimarquivoOpec0071();
			buscar();
		}
		if (tecla == KeyEvent.VK_F3) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
		}
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0071.BuscarOpec0071();
			// Any other return leaves the form as it is, so Formemissora keeps its previous name.
			if (Opec0071.getRetornoBancoOpec0071() == 1) {
				buscar();
			}
		}
	}

	/**
	 * Mirrors keyPressed for the buttons, plus Gerar and the lookup, which have no keys.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == ButtonGerar) {
			GerarArquivo();
		}
		if (o == jButtonLookupEmissora) {
			// Disabled before the window is built, so repeated clicks open only one lookup window.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		if (o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonSalva) {
			JOptionPane.showMessageDialog(null, "Não Disponivel nesse Módulo", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormOpec6565();
		}
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
		}
		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
		}
		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void mouseClicked(MouseEvent evt) {
		// A right click on a text component opens the Botao_Direito_Mouse menu at the click
		// position.
		if (evt.getButton() == MouseEvent.BUTTON3 && evt.getComponent() instanceof JTextComponent) {
			JTextComponent vai = (JTextComponent) evt.getComponent();
			new Botao_Direito_Mouse(vai, evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	public void mouseEntered(MouseEvent arg0) {
	}

	public void mouseExited(MouseEvent arg0) {
	}

	public void mousePressed(MouseEvent arg0) {
	}

	public void mouseReleased(MouseEvent arg0) {
	}
}
