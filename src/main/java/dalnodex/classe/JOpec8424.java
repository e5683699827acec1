/*
 * A read-only Swing screen that lists opec0078 rows for one network code and a date range. The
 * user types a code in Formcod_rede; Enter or leaving the field parses it with CampointeiroChave
 * into the shared Opec0071 buffer and the emissora field, looks the code up, and buscar copies the
 * found name and code back into the form. The toolbar buttons and F-keys step through Opec0071
 * records in the same way. Atualizar copies the form into the buffer with AtualizarTelaBuffer,
 * then MontagridPesquisaOpec0078 queries, fills the table and shows the row count. Save and delete
 * only show a refusal message. criarTelaOpec8424 must run first, because it creates the table
 * model that the other methods use.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JOpec8424 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Static, so every instance of this screen shares one buffer. It holds the current cod_rede
	 * and emissora name, and it runs the lookup and record-navigation calls.
	 */
	static Opec0071 Opec0071 = new Opec0071();

	private JFrame f = new JFrame();

	private JPanel pl = new JPanel();
	private JButton jButtonAtualizar = new JButton("Atualizar");
	private JButton jButtonLookupEmissora = new JButton();

	/**
	 * Built only in criarTelaOpec8424. LimparImagem and the grid query call setRowCount on
	 * TableModelOpec0078, so calling them before the window is built throws NullPointerException.
	 */
	private JTable jTableOpec0078 = null;
	private JScrollPane jScrollOpec0078 = null;
	
	private Vector linhasOpec0078 = null;
	private Vector colunasOpec0078 = null;
	
	private DefaultTableModel TableModelOpec0078 = null;
	
	private JTextField Formtotal = new JTextField("");

	/**
	 * These form fields are static, so every instance of the class shares the same components and
	 * their contents.
	 */
	static JTextField Formcod_rede = new JTextField("");

	static JTextField Formemissora = new JTextField("");
	static DateField Formdata_inicial = new DateField();
	static DateField Formdata_final = new DateField();
	
	/**
	 * Holds the last code parsed by CampointeiroChave and is used as the emissora filter in the
	 * query. An empty code field leaves it unchanged, and only LimparImagem resets it to 0.
	 */
	private int emissora = 0;
	
	/**
	 * Filled from the date pickers by AtualizarTelaBuffer and formatted into the query text.
	 */
	private Date data_inicial = null;
	private Date data_final = null;

	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();

	/**
	 * Builds the fixed-size window, wires the listeners, then clears and enables the form before
	 * giving focus to the code field.
	 */
	public void criarTelaOpec8424() {

		f.setSize(650, 470);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window. On a 1366x768 screen, x = (1366-650)/2 = 358 and y = (768-470)/2 =
		// 149.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.setTitle("JOpec8424 - Materiais Não Presentes");

		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// With a null layout, each component appears only where its setBounds call puts it.
		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior
				.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo
				.setToolTipText(" Ir para o próximo registro (F8) ");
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
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);
		Formcod_rede.setBounds(20, 70, 80, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
				6,
				1));
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// An empty field is skipped, so leaving the field blank runs no lookup. A return of 1 from
		// the lookup means a record was found: its data is shown and the code field is locked.
		// Text that is not an integer makes CampointeiroChave throw NumberFormatException here.
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_rede.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1) {
						buscar();
						DesativaFormOpec8424();
					}
				}
			}
		});
		pl.add(Formcod_rede);
		
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(150, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);
		Formemissora.setBounds(150, 70, 450, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40,
				0));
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
		// Sits at x = 600, just after the emissora field, which spans 150 + 450.
		jButtonLookupEmissora.setBounds(600, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource(
		"/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);
		
		JLabel lbldata_inicial = new JLabel("Data Inicial");
		lbldata_inicial.setBounds(20, 100, 90, 20);
		lbldata_inicial.setVisible(true);
		lbldata_inicial.setForeground(new Color(26, 32, 183));
		lbldata_inicial.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lbldata_inicial);
		Formdata_inicial.setBounds(20, 120, 90, 20);
		Formdata_inicial.setVisible(true);
		pl.add(Formdata_inicial);
		
		JLabel lbldata_final = new JLabel("Data Final");
		lbldata_final.setBounds(150, 100, 90, 20);
		lbldata_final.setVisible(true);
		lbldata_final.setForeground(new Color(26, 32, 183));
		lbldata_final.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lbldata_final);
		Formdata_final.setBounds(150, 120, 90, 20);
		Formdata_final.setVisible(true);
		pl.add(Formdata_final);
		
		jButtonAtualizar.setBounds(420, 110, 200, 17);
		jButtonAtualizar.setVisible(true);
		jButtonAtualizar.addActionListener(this);
		jButtonAtualizar.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonAtualizar.setForeground(new Color(26, 32, 183));
		pl.add(jButtonAtualizar);
		
		linhasOpec0078 = new Vector();
		
		colunasOpec0078 = new Vector();
				
		// The column order must match the order in which MontagridPesquisaOpec0078 adds values to
		// each row.
		colunasOpec0078.add("Código");
		colunasOpec0078.add("Autorização");
		colunasOpec0078.add("Título");
		colunasOpec0078.add("Tempo");
	
		TableModelOpec0078 = new DefaultTableModel(linhasOpec0078,colunasOpec0078);
		
		jTableOpec0078 = new JTable(TableModelOpec0078);
		jTableOpec0078.setVisible(true);
		
		jTableOpec0078.getTableHeader().setReorderingAllowed(false);
		jTableOpec0078.getTableHeader().setResizingAllowed(true); 
		jTableOpec0078.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableOpec0078.setForeground(Color.black);
		jTableOpec0078.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableOpec0078.setSelectionBackground(Color.green);
		jTableOpec0078.setGridColor(Color.lightGray);
		jTableOpec0078.setShowHorizontalLines(true);
		jTableOpec0078.setShowVerticalLines(true);
		jTableOpec0078.setEnabled(true);
		jTableOpec0078.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clicking a header sorts the view, so view row indexes can differ from model row indexes.
		jTableOpec0078.setAutoCreateRowSorter(true);
		jTableOpec0078.setFont(new Font("Dialog", Font.PLAIN, 11));
		
		jTableOpec0078.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableOpec0078.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTableOpec0078.getColumnModel().getColumn(2).setPreferredWidth(320);
		jTableOpec0078.getColumnModel().getColumn(3).setPreferredWidth(80);
				
		// Columns 0 and 3 receive Integer values from the query, so they get the numeric renderer.
		// The other two hold strings.
		jTableOpec0078.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
		jTableOpec0078.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jTableOpec0078.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
		jTableOpec0078.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
		
		jScrollOpec0078 = new JScrollPane(jTableOpec0078);
		jScrollOpec0078.setVisible(true);
			
		jScrollOpec0078.setBounds(20, 160, 600, 250);

		jScrollOpec0078.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollOpec0078.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);		

		pl.add(jScrollOpec0078);
		
		JLabel lbltotal = new JLabel("Total de registros");
		lbltotal.setBounds(20, 420, 100, 20);
		lbltotal.setVisible(true);
		lbltotal.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltotal.setForeground(new Color(26, 32, 183));
		pl.add(lbltotal);
		Formtotal.setBounds(140, 420, 60, 20);
		Formtotal
				.setHorizontalAlignment(JTextField.RIGHT);
		Formtotal.setVisible(true);
		Formtotal.setEditable(false);
		pl.add(Formtotal);
		// The panel is added and the window shown before LimparImagem resets the fields and sets
		// the dates, so the form opens in its cleared state.
		f.add(pl);
		f.setVisible(true);
		LimparImagem();
		HabilitaFormOpec8424();
		Formcod_rede.requestFocus();
	}

	/**
	 * Copies the current Opec0071 record into the form. The code goes through Integer.toString, so
	 * a buffer code of 0 shows as "0", not an empty field.
	 */
	public void buscar() {
		String str = "";
		Formemissora.setText(Opec0071.getemissora());
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);
	}

	/**
	 * Resets the buffer, the emissora filter, the form fields and the total, sets both date
	 * pickers to Validacao.data_hoje_usuario and empties the grid. It is used both at startup and
	 * by Limpar/F5.
	 */
	public void LimparImagem() {
		Opec0071.LimpaVariavelOpec0071();
		emissora = 0;	
		data_inicial = new Date();
		data_inicial = new Date();
		Formcod_rede.setText("");
		Formemissora.setText("");
		Formtotal.setText("0");
		Formdata_inicial.setValue(Validacao.data_hoje_usuario);
		Formdata_final.setValue(Validacao.data_hoje_usuario);
		TableModelOpec0078.setRowCount(0);
		Formcod_rede.requestFocus();
	}

	/**
	 * Must run before MontagridPesquisaOpec0078, because the query reads emissora, data_inicial
	 * and data_final. Without it, those fields keep whatever values they last had.
	 */
	public void AtualizarTelaBuffer() {
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
		data_inicial = (Date) Formdata_inicial.getValue();
		data_final = (Date) Formdata_final.getValue();
		
	}

	/**
	 * Unlocks the code field so a new code can be typed. The total stays read-only because it is
	 * only written by the query.
	 */
	private void HabilitaFormOpec8424() {	
		Formemissora.setEditable(true);		
		Formcod_rede.setEditable(true);		
		Formtotal.setEditable(false);
	}

	/**
	 * Called after a record is loaded. It locks the code so the shown record stays tied to it, and
	 * only Limpar/F5 unlocks it again. The emissora name stays editable.
	 */
	public void DesativaFormOpec8424() {
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
		Formtotal.setEditable(false);		
	}

	public int ValidarDD() {
		int retornoValidacao = 0;
		return retornoValidacao;
	}

	/**
	 * Example: "123" sets cod_rede to 123 and emissora to 123. "" sets cod_rede to 0 and leaves
	 * emissora unchanged. Non-numeric text throws NumberFormatException to the caller.
	 */
	public void CampointeiroChave() {
		int i;
		String Formnulo = "";
		Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
			i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
			emissora = i;
		}
	}

	/**
	 * Rebuilds the grid from opec0078. It keeps rows of the selected emissora whose data_inicio is
	 * on or after the start date and whose validade_aut is on or before the end date, then writes
	 * the count to Formtotal.
	 */
	public void MontagridPesquisaOpec0078() {
		int total = 0;
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String ini = Validacao.formato_postgres_data.format(data_inicial);
		String fim = Validacao.formato_postgres_data.format(data_final);
		TableModelOpec0078.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String sql = "";
		sql += " select codigo, autorizacao, titulo, tempo_com ";
		sql += " from opec0078 ";
		// The int code and the two formatted date strings are placed directly into the SQL text.
		sql += " where emissora = "+emissora+" and data_inicio >= '"+ini+"' and validade_aut <= '"+fim+"' ";
		sql += " order by emissora, titulo, tempo_com ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(sql);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// The autorizacao is trimmed and then formatted by Mascara before display.
				// tempo_com is read as BigDecimal, and intValue drops any fraction: 29.9 becomes
				// 29.
				linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim()));
				linhagrid1.addElement(rs.getString(3).trim());
				linhagrid1.addElement(rs.getBigDecimal(4).intValue());
				TableModelOpec0078.addRow(linhagrid1);
				total++;
			}
			TableModelOpec0078.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec8424 - Erro 1 ! \n"
					+ e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec8424 - Erro 2 ! \n"
					+ e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		// The cursor is restored after both the success path and the error path, because this runs
		// after the try block.
		Formtotal.setText(Integer.toString(total));
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		JOptionPane.showMessageDialog(null,
				"Tabela Atualizada", "Operador",
				JOptionPane.INFORMATION_MESSAGE);
	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyPressed(KeyEvent e) {

		// Registered only on Formcod_rede, so these keys act only while the code field has focus.
		// The checks are separate ifs, and only the refusal branches return early.
		int tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null,
					"Alteração Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec8424();
		}

		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// F7 and F8 parse the typed code first, so the previous/next search starts from it. F3 and
		// F9 jump to the ends and don't need the code.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec8424();
		}

		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec8424();
		}

		if (tecla == KeyEvent.VK_F9) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec8424();
		}

		if (tecla == KeyEvent.VK_F3) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec8424();
		}
		// Unlike the focus-lost handler, this has no empty check. A blank field sends cod_rede 0
		// to the lookup.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0071.BuscarOpec0071();
			int i = Opec0071.getRetornoBancoOpec0071();
			if (i == 1) {
				buscar();
				DesativaFormOpec8424();
			}
		}

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Each branch compares the event source by identity. Only the refusal branches return
		// early, and the rest fall through harmlessly because a source matches one button.
		Object o = e.getSource();

		if (o == jButtonAtualizar) {
			AtualizarTelaBuffer();
			MontagridPesquisaOpec0078();
		}
		
		if (o == jButtonLookupEmissora) {
			// Passes the screen name to the emissora lookup window as the caller's identifier.
			Opec0071.criarTelaLookupEmissora("JOpec8424");
		}

		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null,
					"Alteração Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec8424();
		}

		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec8424();
		}

		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec8424();
		}

		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec8424();
		}

		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec8424();
		}

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void mouseClicked(MouseEvent e) {

		if (e.getButton() == MouseEvent.BUTTON1) {

		} else if (e.getButton() == MouseEvent.BUTTON2) {

		}

		// The cast holds because this listener is added only to Formcod_rede and Formemissora,
		// which are both JTextFields. It builds a Botao_Direito_Mouse with the text component and
		// the click coordinates.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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

}
