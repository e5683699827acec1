package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Validacao;
import geral.classe.Validacao.TipoTexto;

import java.awt.Color;
import java.awt.Component;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Shows the grade of one programme on one day: the opec0075 row of the station, programme and
 * date, and its breaks from opec0077 (in break order, as JOpec0075 shows them). Read only; the
 * changes themselves are made by JOpec7701-7705.
 *
 * Opec0070 and the programme fields are static because the programme lookup of Opec0070
 * (chamada "JOpec7000") loads the chosen programme into the same Opec0070 object and then calls
 * buscarOpec0070() and DesativaFormOpec0070() on a new JOpec7000 instance.
 */
public class JOpec7000 implements ActionListener, KeyListener, MouseListener {

	Opec0071 Opec0071 = new Opec0071();
	static Opec0070 Opec0070 = new Opec0070();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	private JTextField Formcod_rede = new JTextField("");
	private JTextField Formemissora = new JTextField("");
	static JTextField Formsigla = new JTextField("");
	static JTextField Formprograma = new JTextField("");
	private DateField Formdata_prog = new DateField();

	private JTextField Formhorario_prog = new JTextField("");
	private JTextField Formfim_programacao = new JTextField("");
	private JTextField Formqdade_break = new JTextField("");
	private JTextField Formtempo_break = new JTextField("");
	private JTextField Formlivre_break = new JTextField("");
	private JTextField Formtempo_net = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonConsultar = new JButton("Consultar Grade");
	private JButton jButtonLookupPrograma = new JButton();
	private JButton jButtonLookupEmissora = new JButton();

	private JTable jTableGrade = null;
	private JScrollPane jScrollGrade = null;
	private Vector linhasGrade = null;
	private Vector colunasGrade = null;
	private DefaultTableModel TableModelGrade = null;

	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	private void criarTelaLookupEmissora() {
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
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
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
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = jTableLookupEmissora.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				Formcod_rede.setText(jTableLookupEmissora.getValueAt(ver_linha, 0).toString().trim());
				Formemissora.setText(jTableLookupEmissora.getValueAt(ver_linha, 1).toString().trim());
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);
			}
		});
		telaLookupEmissora.add(ButtonExporta);

		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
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
	 * Lists the stations; a user bound to one station (emissora other than 99) sees only that one.
	 */
	private void MontagridPesquisaLookupEmissora() {
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select cod_rede, emissora ";
		q += " from opec0071 ";
		if (Validacao.getEmissora() != 99) {
			q += " where cod_rede = ? ";
		}
		q += " order by cod_rede ; ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			if (Validacao.getEmissora() != 99) {
				st.setInt(1, Validacao.getEmissora());
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid1);
			}
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec7000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec7000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void criarTelaOpec7000() {
		// Fresh programme fields for each opened screen, so listeners do not pile up on the shared
		// static fields; the lookup callback fills the most recently opened screen.
		Formsigla = new JTextField("");
		Formprograma = new JTextField("");

		f.setSize(650, 480);
		f.setTitle("JOpec7000 - Alteração Grade Programação");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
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

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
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

		// ------------------------------- Emissora -------------------------------------------
		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);

		Formcod_rede.setBounds(10, 70, 70, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
		Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.setName("codigoemissora");
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (Formcod_rede.getText().length() != 0) {
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					if (Opec0071.getRetornoBancoOpec0071() == 1) {
						buscar();
						DesativaFormOpec7000();
					}
				}
			}
		});
		pl.add(Formcod_rede);

		jButtonLookupEmissora.setBounds(80, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);

		Formemissora.setBounds(120, 70, 360, 20);
		Formemissora.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));
		Formemissora.setVisible(true);
		Formemissora.setEditable(false);
		Formemissora.addMouseListener(this);
		pl.add(Formemissora);

		JLabel lbldata_prog = new JLabel("Data Programa");
		lbldata_prog.setBounds(500, 50, 100, 20);
		lbldata_prog.setVisible(true);
		lbldata_prog.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_prog.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_prog);

		Formdata_prog.setBounds(500, 70, 100, 20);
		Formdata_prog.setVisible(true);
		Formdata_prog.addMouseListener(this);
		pl.add(Formdata_prog);

		// ------------------------------- Programa -------------------------------------------
		JLabel lblsigla = new JLabel("Sigla");
		lblsigla.setBounds(10, 100, 100, 20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsigla.setForeground(new Color(26, 32, 183));
		pl.add(lblsigla);

		Formsigla.setBounds(10, 120, 70, 20);
		Formsigla.setDocument(Validacao.getDocumento(TipoTexto.UPPER, 5, 0));
		Formsigla.addKeyListener(this);
		Formsigla.setVisible(true);
		Formsigla.addMouseListener(this);
		Formsigla.setName("sigla");
		Formsigla.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (Formsigla.getText().length() != 0) {
					Opec0070.setsigla(Formsigla.getText());
					Opec0070.BuscarOpec0070(0);
					if (Opec0070.getRetornoBancoOpec0070() == 1) {
						buscarOpec0070();
						DesativaFormOpec0070();
					}
				}
			}
		});
		pl.add(Formsigla);

		jButtonLookupPrograma.setBounds(80, 120, 20, 20);
		jButtonLookupPrograma.setVisible(true);
		jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupPrograma.addActionListener(this);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupPrograma);

		JLabel lblprograma = new JLabel("Programa");
		lblprograma.setBounds(120, 100, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprograma.setForeground(new Color(26, 32, 183));
		pl.add(lblprograma);

		Formprograma.setBounds(120, 120, 360, 20);
		Formprograma.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));
		Formprograma.setVisible(true);
		Formprograma.setEditable(false);
		Formprograma.addMouseListener(this);
		pl.add(Formprograma);

		jButtonConsultar.setBounds(500, 120, 130, 17);
		jButtonConsultar.setToolTipText("Clique para ver a grade do programa na data");
		jButtonConsultar.setVisible(true);
		jButtonConsultar.addActionListener(this);
		jButtonConsultar.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonConsultar.setForeground(new Color(26, 32, 183));
		pl.add(jButtonConsultar);

		// ------------------------------- opec0075 --------------------------------------------
		CampoGrade(Formhorario_prog, "Horário", 10);
		CampoGrade(Formfim_programacao, "Fim Programa", 110);
		CampoGrade(Formqdade_break, "Qtde Break", 210);
		CampoGrade(Formtempo_break, "Tempo Break", 310);
		CampoGrade(Formlivre_break, "Livre Break", 410);
		CampoGrade(Formtempo_net, "Tempo Net", 510);

		// ------------------------------- opec0077 --------------------------------------------
		linhasGrade = new Vector();
		colunasGrade = new Vector();
		colunasGrade.add("Break");
		colunasGrade.add("Horário");
		colunasGrade.add("Tempo Break");
		colunasGrade.add("Tempo Nacional");
		colunasGrade.add("Disponível Local");
		colunasGrade.add("Disponível Net");
		TableModelGrade = new DefaultTableModel(linhasGrade, colunasGrade) {
			public boolean isCellEditable(int linha, int coluna) {
				return false;
			}
		};
		jTableGrade = new JTable(TableModelGrade);
		jTableGrade.setVisible(true);
		jTableGrade.getTableHeader().setReorderingAllowed(false);
		jTableGrade.getTableHeader().setResizingAllowed(true);
		jTableGrade.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableGrade.setForeground(Color.black);
		jTableGrade.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableGrade.setSelectionBackground(Color.green);
		jTableGrade.setGridColor(Color.lightGray);
		jTableGrade.setShowHorizontalLines(true);
		jTableGrade.setShowVerticalLines(true);
		jTableGrade.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableGrade.setFont(new Font("Dialog", Font.PLAIN, 11));
		for (int i = 0; i < colunasGrade.size(); i++) {
			jTableGrade.getColumnModel().getColumn(i).setPreferredWidth(100);
			jTableGrade.getColumnModel().getColumn(i).setCellRenderer(new CellRender_Texto());
		}
		jScrollGrade = new JScrollPane(jTableGrade);
		jScrollGrade.setVisible(true);
		jScrollGrade.setBounds(10, 200, 620, 230);
		jScrollGrade.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollGrade.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollGrade);

		f.add(pl);
		f.setVisible(true);
		LimparImagem();
		HabilitaFormOpec7000();
		Formcod_rede.requestFocus();
	}

	/**
	 * Places one read-only field of the opec0075 line with its label above it.
	 */
	private void CampoGrade(JTextField campo, String titulo, int x) {
		JLabel lbl = new JLabel(titulo);
		lbl.setBounds(x, 150, 100, 20);
		lbl.setVisible(true);
		lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbl.setForeground(new Color(26, 32, 183));
		pl.add(lbl);
		campo.setBounds(x, 170, 90, 20);
		campo.setHorizontalAlignment(SwingConstants.RIGHT);
		campo.setEditable(false);
		campo.setVisible(true);
		pl.add(campo);
	}

	/**
	 * Copies the programme loaded in Opec0070 into the form. Called by the Opec0070 lookup.
	 */
	public void buscarOpec0070() {
		Formsigla.setText(Opec0070.getsigla());
		Formprograma.setText(Opec0070.getprograma());
	}

	/**
	 * Locks the programme once it is loaded. Called by the Opec0070 lookup.
	 */
	public void DesativaFormOpec0070() {
		Formsigla.setEditable(false);
		Formprograma.setEditable(false);
	}

	private void buscar() {
		Formemissora.setText(Opec0071.getemissora());
		Formcod_rede.setText(Integer.toString(Opec0071.getcod_rede()));
	}

	private void LimparImagem() {
		Opec0071.LimpaVariavelOpec0071();
		Opec0070.LimpaVariavelOpec0070();
		Formcod_rede.setText("");
		Formemissora.setText("");
		Formsigla.setText("");
		Formprograma.setText("");
		Formdata_prog.setValue(Validacao.data_hoje_usuario);
		LimparGrade();
		Formcod_rede.requestFocus();
	}

	private void LimparGrade() {
		Formhorario_prog.setText("");
		Formfim_programacao.setText("");
		Formqdade_break.setText("");
		Formtempo_break.setText("");
		Formlivre_break.setText("");
		Formtempo_net.setText("");
		TableModelGrade.setRowCount(0);
	}

	private void HabilitaFormOpec7000() {
		Formcod_rede.setEditable(true);
		Formsigla.setEditable(true);
		Formprograma.setEditable(false);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupPrograma.setEnabled(true);
	}

	private void DesativaFormOpec7000() {
		Formcod_rede.setEditable(false);
	}

	private void CampointeiroChave() {
		String Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
			Opec0071.setcod_rede(Integer.parseInt(Formnulo));
		}
	}

	/**
	 * Checks station, programme and date, then fills the opec0075 fields and the opec0077 grid.
	 */
	private void ConsultarGrade() {
		LimparGrade();
		String Formnulo = Formcod_rede.getText().trim();
		if (Formnulo.length() == 0) {
			JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		int cod_emissora = Integer.parseInt(Formnulo);
		String sigla = Formsigla.getText().trim();
		if (sigla.length() == 0) {
			JOptionPane.showMessageDialog(null, "Selecione o Programa", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		Date data_programa = (Date) Formdata_prog.getValue();
		if (data_programa == null) {
			JOptionPane.showMessageDialog(null, "Informe a Data Programa", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		java.sql.Date data_sql = new java.sql.Date(data_programa.getTime());

		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select horario_prog, fim_programacao, qdade_break, tempo_break, livre_break, tempo_net ";
		q += " from opec0075 ";
		q += " where emissora = ? ";
		q += " and programa = ? ";
		q += " and data_prog = ? ";
		String q77 = "";
		q77 += " select break77, hora_pre, tempo_break, tempo_nacional, tempo_break_dis, tempo_net_dis ";
		q77 += " from opec0077 ";
		q77 += " where emissora = ? ";
		q77 += " and data_programa = ? ";
		q77 += " and programa = ? ";
		q77 += " order by emissora, data_programa, break77 ; ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, cod_emissora);
			st.setString(2, sigla);
			st.setDate(3, data_sql);
			ResultSet rs = st.executeQuery();
			boolean achou = false;
			if (rs.next()) {
				achou = true;
				Formhorario_prog.setText(Texto(rs.getString(1)));
				Formfim_programacao.setText(Texto(rs.getString(2)));
				Formqdade_break.setText(Texto(rs.getString(3)));
				Formtempo_break.setText(Texto(rs.getString(4)));
				Formlivre_break.setText(Texto(rs.getString(5)));
				Formtempo_net.setText(Texto(rs.getString(6)));
			}
			rs.close();
			st.close();
			if (!achou) {
				con.close();
				JOptionPane.showMessageDialog(null, " Roteiro não Encontrado  ", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}

			PreparedStatement st77 = con.prepareStatement(q77);
			st77.setInt(1, cod_emissora);
			st77.setDate(2, data_sql);
			st77.setString(3, sigla);
			ResultSet rs77 = st77.executeQuery();
			while (rs77.next()) {
				Vector linhagrid = new Vector();
				linhagrid.addElement(DescricaoBreak(rs77.getInt(1)));
				linhagrid.addElement(Texto(rs77.getString(2)));
				linhagrid.addElement(Texto(rs77.getString(3)));
				linhagrid.addElement(Texto(rs77.getString(4)));
				linhagrid.addElement(Texto(rs77.getString(5)));
				linhagrid.addElement(Texto(rs77.getString(6)));
				TableModelGrade.addRow(linhagrid);
			}
			TableModelGrade.fireTableDataChanged();
			rs77.close();
			st77.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JOpec7000 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec7000 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Break labels as JOpec0075 shows them: 0 "Inter - Entrada", 8888 "Inter - Saida",
	 * 9999 "Remanejamento", any other number zero-padded to four digits.
	 */
	private String DescricaoBreak(int break77) {
		if (break77 == 9999) return "Remanejamento";
		if (break77 == 8888) return "Inter - Saida";
		if (break77 == 0) return "Inter - Entrada";
		return Validacao.preencheZerosEsquerda(Integer.toString(break77), 4);
	}

	private String Texto(String valor) {
		return valor == null ? "" : valor.trim();
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * F3/F7/F8/F9 and Enter act on the field that has focus (station code or sigla), as in
	 * JOpec7701; F2 and F6 are refused.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec7000();
			return;
		}
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		String nomeobjecto = ((Component) e.getSource()).getName();
		if (nomeobjecto == null) return;
		boolean sigla = nomeobjecto.equals("sigla");
		if (tecla == KeyEvent.VK_F7) {
			if (sigla) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarMenorOpec0070(0, 0);
				buscarOpec0070();
				DesativaFormOpec0070();
			} else {
				CampointeiroChave();
				Opec0071.BuscarMenorOpec0071();
				buscar();
				DesativaFormOpec7000();
			}
		}
		if (tecla == KeyEvent.VK_F8) {
			if (sigla) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarMaiorOpec0070(0, 0);
				buscarOpec0070();
				DesativaFormOpec0070();
			} else {
				CampointeiroChave();
				Opec0071.BuscarMaiorOpec0071();
				buscar();
				DesativaFormOpec7000();
			}
		}
		if (tecla == KeyEvent.VK_F9) {
			if (sigla) {
				Opec0070.FimarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			} else {
				Opec0071.FimarquivoOpec0071();
				buscar();
				DesativaFormOpec7000();
			}
		}
		if (tecla == KeyEvent.VK_F3) {
			if (sigla) {
				Opec0070.InicioarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			} else {
				Opec0071.InicioarquivoOpec0071();
				buscar();
				DesativaFormOpec7000();
			}
		}
		if (tecla == KeyEvent.VK_ENTER) {
			if (sigla) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarOpec0070(0);
				if (Opec0070.getRetornoBancoOpec0070() == 1) {
					buscarOpec0070();
					DesativaFormOpec0070();
				}
			} else {
				CampointeiroChave();
				Opec0071.BuscarOpec0071();
				if (Opec0071.getRetornoBancoOpec0071() == 1) {
					buscar();
					DesativaFormOpec7000();
				}
			}
		}
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupEmissora) {
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		if (o == jButtonLookupPrograma) {
			Opec0070.criarTelaLookupPrograma("JOpec7000");
		}
		if (o == jButtonConsultar) {
			ConsultarGrade();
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
			HabilitaFormOpec7000();
		}
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec7000();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec7000();
		}
		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec7000();
		}
		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec7000();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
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
