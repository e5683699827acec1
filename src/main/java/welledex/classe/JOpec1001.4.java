package welledex.classe;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0073;
import geral.classe.Opec0233;
import geral.classe.Opec0234;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.math.BigDecimal;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import jalvato.classe.Opec0070;

/**
 * Swing form for entering an insertion schedule against an authorization. Most input fields and
 * the context values (nr_auto, clientes, tempo, mes, ano, qual_tabela) are static, so every
 * instance of this screen shares them, and the last screen opened overwrites what an earlier one
 * set.
 */
public class JOpec1001 implements ActionListener, MouseListener, KeyListener {

	Opec0073 Opec0073 = new Opec0073();
	Opec0042 Opec0042 = new Opec0042();
	Opec0234 Opec0234 = new Opec0234();
	Opec0070 Opec0070 = new Opec0070();

	private JFrame f1001 = new JFrame();
	private JPanel pl1001 = new JPanel();
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	static JTextFieldMoedaReal FormTempo = new JTextFieldMoedaReal(2);
	static JTextField FormAutorizacao = new JTextField("");
	static JTextField FormTitulo = new JTextField("");

	private JFormattedTextField FormHorario_inicio = new JFormattedTextField(
			Mascara.HORA.getMascara());
	private JFormattedTextField FormHorario_final = new JFormattedTextField(
			Mascara.HORA.getMascara());
	static JTextField FormSigla = new JTextField("");
	static JTextField FormPrograma = new JTextField("");
	private JFormattedTextField FormTipo = new JFormattedTextField(
			Mascara.TIPOINSERCAO.getMascara());
	static JTextField FormDescricao = new JTextField("");
	static JTextField FormQuantidade = new JTextField("");
	static JComboBox ComboDiaInicio = new JComboBox(Validacao.dia_mes);
	static JComboBox ComboDiaFinal = new JComboBox(Validacao.dia_mes);
	static JTextFieldMoedaReal FormValorUnitario = new JTextFieldMoedaReal(2);
	static JTextField FormQualBreak = new JTextField("");
	static JTextField FormPosicaoBreak = new JTextField("");
	static JComboBox ComboBreakEspecifico = new JComboBox(Validacao.sim_nao);
	static JComboBox ComboRestrito = new JComboBox(Validacao.sim_nao);
	static JComboBox ComboEspaco = new JComboBox(Opec0233.espaco);
	private JButton jButtonInserirProgramacao = new JButton(
			"Inserir Programação");

	private JButton jButtonMontaGradeProgramacao = new JButton("Grade Programação");
	private JFrame JFrameMontaGradeProgramacao = null;

	private JButton jButtonLookupTempo = new JButton();
	private JFrame JFrameLookupTempo = null;

	private JButton jButtonLookupTitulo = new JButton();
	private JFrame JFrameLookupTitulo = null;

	private JButton jButtonLookupPrograma = new JButton();
	private JFrame JFrameLookupPrograma = null;

	private JButton jButtonLookupTipoInsercao = new JButton();
	private JFrame JFrameLookupTipoInsercao = null;

	static String nr_auto = "";
	static int nume_midia = 0;
	static int clientes = 0;
	static int emi_veic = 0;
	static BigDecimal tempo = new BigDecimal("0.00");
	static String Titulo = "";
	static String mes = "";
	static String ano = "";
	static int qual_tabela = 0;

	/**
	 * Builds and shows the window for one authorization. It loads the month, year and price table
	 * for the authorization first and validates the context before any component is configured. If
	 * any check fails, the window is closed and nothing is built.
	 */
	public void criarTelaOpec1001(String autorizar, int cliente, int rota,
			int emissora, BigDecimal TempoVT, String titulo, int nr_midia) {

		// The authorization is trimmed before lookup and before it is shown in FormAutorizacao. A
		// padded value would not match, and the shown text would differ from the key that was
		// used. A null argument throws here, before any check runs.
		nr_auto = autorizar.trim();

		Opec0073.setautorizacao(nr_auto);
		// mes, ano and qual_tabela are read right after this lookup. An empty month or year, or a
		// table of 0, means the authorization has no usable data, and the checks below reject it.
		Opec0073.BuscarOpec0073(0);

		mes = Opec0073.getmes();
		ano = Opec0073.getano();
		qual_tabela = Opec0073.gettabela();

		clientes = cliente;

		// Only the emissora resolved into Opec0042 is checked below, not the raw argument. This
		// call must come before getemissora() is read.
		this.EmisoraVeiculacaoCerta(emissora);

		emi_veic = Opec0042.getemissora();

		nume_midia = nr_midia;

		// The checks run in a fixed order: month, year, price table, client, emissora, then media
		// number. Only the first failure is reported. nr_midia must be 1 or more, so 0 and
		// negative values both fail.
		if (mes.equals("")) {
			JOptionPane.showMessageDialog(null,
					"Informe mês veiculação", "Operador", 0);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (ano.equals("")) {
			JOptionPane.showMessageDialog(null,
					"Informe ano veiculação", "Operador", 0);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (qual_tabela == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe tabela de preço", "Operador", 0);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (cliente == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe cliente", "Operador", 0);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (emi_veic == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe emissora veiculação", "Operador", 0);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (nume_midia < 1) {
			JOptionPane.showMessageDialog(null,
					"Número Mídia Inválido", "Operador", 0);
			this.fechaTelaOpec1001();
			return;
		}

		// The window is given its size before it is centred, because the centring reads getSize().
		// For example, a 1920x1080 screen gives x = (1920-500)/2 = 710 and y = (1080-430)/2 = 325.
		f1001.setSize(500, 430);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f1001.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		f1001.setLocation(x, y);

		f1001.setTitle("JOpec1001 - Inserção de Programação");

		// The close button only hides the frame. The listener below disposes any lookup or grade
		// windows that are still open and then runs the normal close routine.
		f1001.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		f1001.setResizable(false);

		// This listener is added on every call to criarTelaOpec1001 on the same instance. Repeated
		// calls stack listeners on f1001, and closing the window then runs the cleanup once per
		// listener.
		f1001.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				if (JFrameLookupTempo != null) {
					JFrameLookupTempo.dispose();
				}
				if (JFrameLookupTitulo != null) {
					JFrameLookupTitulo.dispose();
				}
				if (JFrameLookupPrograma != null) {
					JFrameLookupPrograma.dispose();
				}
				if (JFrameLookupTipoInsercao != null) {
					JFrameLookupTipoInsercao.dispose();
				}
				if (JFrameMontaGradeProgramacao != null) {
					JFrameMontaGradeProgramacao.dispose();
				}
				fechaTelaOpec1001();
			}
		});

		// A null layout means every component relies on its setBounds call. Moving one field means
		// adjusting the coordinates of its label and lookup button by hand.
		pl1001.setLayout(null);
		pl1001.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// Save and delete start disabled, and no action listener is registered on them here.
		// Navigation and clear are registered and handled in actionPerformed.
		jButtonSalva.setEnabled(false);
		jButtonExclui.setEnabled(false);
		jButtonPrimeiro.setEnabled(true);
		jButtonAnterior.setEnabled(true);
		jButtonProximo.setEnabled(true);
		jButtonUltimo.setEnabled(true);
		jButtonLimpa.setEnabled(true);

		jButtonSalva.setVisible(true);
		jButtonExclui.setVisible(true);
		jButtonPrimeiro.setVisible(true);
		jButtonAnterior.setVisible(true);
		jButtonProximo.setVisible(true);
		jButtonUltimo.setVisible(true);
		jButtonLimpa.setVisible(true);

		jButtonPrimeiro.addActionListener(JOpec1001.this);
		jButtonAnterior.addActionListener(JOpec1001.this);
		jButtonProximo.addActionListener(JOpec1001.this);
		jButtonUltimo.addActionListener(JOpec1001.this);
		jButtonLimpa.addActionListener(JOpec1001.this);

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
		pl1001.add(jBarraFerramentas, null);

		JLabel lblAutorizacao = new JLabel("Autorização");
		lblAutorizacao.setBounds(10, 50, 100, 20);
		lblAutorizacao.setVisible(true);
		lblAutorizacao.setForeground(new Color(26, 32, 183));
		lblAutorizacao.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblAutorizacao);

		FormAutorizacao.setBounds(10, 70, 100, 20);
		// The autorização field accepts at most 40 characters. The text is set after the document,
		// because setDocument replaces the contents.
		FormAutorizacao.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 40, 0));
		FormAutorizacao.setVisible(true);
		FormAutorizacao.addMouseListener(JOpec1001.this);
		FormAutorizacao.setText(nr_auto);
		FormAutorizacao.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormAutorizacao.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormAutorizacao);

		JLabel lbltempo = new JLabel("Tempo");
		lbltempo.setBounds(250, 50, 100, 20);
		lbltempo.setVisible(true);
		lbltempo.setFont(new java.awt.Font("Dialog", 0, 12));
		lbltempo.setForeground(new Color(26, 32, 183));
		pl1001.add(lbltempo);

		FormTempo.setBounds(250, 70, 100, 20);
		FormTempo.setVisible(true);
		FormTempo.addMouseListener(JOpec1001.this);
		FormTempo.addKeyListener(JOpec1001.this);
		FormTempo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormTempo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormTempo);

		jButtonLookupTempo.setBounds(350, 70, 20, 20);
		jButtonLookupTempo.setVisible(true);
		jButtonLookupTempo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTempo.addActionListener(JOpec1001.this);
		jButtonLookupTempo.setEnabled(true);
		jButtonLookupTempo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl1001.add(jButtonLookupTempo);

		JLabel lbltitulo = new JLabel("Título");
		lbltitulo.setBounds(10, 90, 100, 20);
		lbltitulo.setVisible(true);
		lbltitulo.setFont(new java.awt.Font("Dialog", 0, 12));
		lbltitulo.setForeground(new Color(26, 32, 183));
		pl1001.add(lbltitulo);

		FormTitulo.setBounds(10, 110, 340, 20);
		FormTitulo.setVisible(true);
		FormTitulo.addMouseListener(JOpec1001.this);
		FormTitulo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormTitulo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormTitulo);

		jButtonLookupTitulo.setBounds(350, 110, 20, 20);
		jButtonLookupTitulo.setVisible(true);
		jButtonLookupTitulo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTitulo.addActionListener(JOpec1001.this);
		jButtonLookupTitulo.setEnabled(true);
		jButtonLookupTitulo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl1001.add(jButtonLookupTitulo);

		JLabel lbltipo = new JLabel("Tipo de Inserção");
		lbltipo.setBounds(10, 130, 160, 20);
		lbltipo.setVisible(true);
		lbltipo.setFont(new java.awt.Font("Dialog", 0, 12));
		lbltipo.setForeground(new Color(26, 32, 183));
		pl1001.add(lbltipo);

		FormTipo.setBounds(10, 150, 70, 20);
		// setDocument replaces the document that the HORA-style TIPOINSERCAO mask installed. The
		// 4-character limit is what is actually enforced on input.
		FormTipo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 0));
		FormTipo.setVisible(true);
		// COMMIT keeps whatever was typed when focus leaves, even if it does not parse against the
		// mask. The focusLost handler below therefore strips separators itself rather than relying
		// on the formatter value.
		FormTipo.setFocusLostBehavior(JFormattedTextField.COMMIT);
		pl1001.add(FormTipo);
		FormTipo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormTipo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				// Separators are stripped before comparing, so "02-01" and "0201" are treated the
				// same. Types 0201, 0301 and 0701 force sigla ROT / programa ROTATIVO and lock
				// those fields. Any other type clears them and unlocks them. The same rule is
				// repeated when Descricao loses focus.
				String tipoinsert = FormTipo.getText().trim().replaceAll("[-:._]", "");

				if (tipoinsert.equals("0201") || tipoinsert.equals("0301")
						|| tipoinsert.equals("0701")) {
					FormSigla.setText("ROT");
					FormPrograma.setText("ROTATIVO");
					FormSigla.setEditable(false);
					FormPrograma.setEditable(false);
					jButtonLookupPrograma.setEnabled(false);
				} 
				else {
					// Leaving a non-rotating type clears any sigla or programa already typed,
					// including values chosen through the lookup.
					FormSigla.setText("");
					FormPrograma.setText("");
					FormSigla.setEditable(true);
					FormPrograma.setEditable(true);
					jButtonLookupPrograma.setEnabled(true);
				}

				String Formnulo = FormTipo.getText();
				Formnulo = FormTipo.getText().trim().replaceAll("[-:._]", "");

				// The lookup is skipped when only separators or spaces were entered. Note that
				// settipo receives the raw text with separators, not the stripped value.
				if (Formnulo.length() != 0) {
					Opec0234.settipo(FormTipo.getText());
					Opec0234.BuscarOpec0234(1);

					int i = Opec0234.getRetornoBancoOpec0234();
					// A return code of 1 is treated as found. The form is then filled from
					// Opec0234 and its fields are locked. Any other code leaves the form as it is,
					// and no message is shown.
					if (i == 1) {
						buscarOpec0234();
						DesativaFormOpec0234();
					}
				}
			}
		});

		jButtonLookupTipoInsercao.setBounds(80, 150, 20, 20);
		jButtonLookupTipoInsercao.setVisible(true);
		jButtonLookupTipoInsercao
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTipoInsercao.addActionListener(JOpec1001.this);
		jButtonLookupTipoInsercao.setEnabled(true);
		jButtonLookupTipoInsercao.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl1001.add(jButtonLookupTipoInsercao);

		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(120, 130, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new java.awt.Font("Dialog", 0, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		pl1001.add(lbldescricao);

		FormDescricao.setBounds(120, 150, 350, 20);
		FormDescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
				50, 0));
		FormDescricao.setVisible(true);
		FormDescricao.addMouseListener(JOpec1001.this);
		pl1001.add(FormDescricao);
		FormDescricao.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormDescricao.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				// This repeats the type rule from FormTipo. Tabbing out of Descricao re-applies
				// it, so a sigla the user edited for a non-rotating type is cleared again here.
				String tipoinsert = FormTipo.getText().trim().replaceAll("[-:._]", "");

				if (tipoinsert.equals("0201") || tipoinsert.equals("0301")
						|| tipoinsert.equals("0701")) {
					FormSigla.setText("ROT");
					FormPrograma.setText("ROTATIVO");
					FormSigla.setEditable(false);
					FormPrograma.setEditable(false);
					jButtonLookupPrograma.setEnabled(false);
				} else {
					FormSigla.setText("");
					FormPrograma.setText("");
					FormSigla.setEditable(true);
					FormPrograma.setEditable(true);
					jButtonLookupPrograma.setEnabled(true);
				}
			}

		});

		JLabel lblsigla = new JLabel("Sigla");
		lblsigla.setBounds(10, 170, 100, 20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new java.awt.Font("Dialog", 0, 12));
		lblsigla.setForeground(new Color(26, 32, 183));
		pl1001.add(lblsigla);

		FormSigla.setBounds(10, 190, 70, 20);
		FormSigla.setVisible(true);
		FormSigla.addMouseListener(JOpec1001.this);
		FormSigla.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormSigla.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				// The sigla is looked up only when it is non-empty. Surrounding spaces count,
				// because this check does not trim.
				String Formnulo = FormSigla.getText();

				if (Formnulo.length() != 0) {
					Opec0070.setsigla(FormSigla.getText());
					// 1001 is passed as the lookup argument. A return code of 1 fills the form
					// from the program record and locks its fields.
					Opec0070.BuscarOpec0070(1001);

					int i = Opec0070.getRetornoBancoOpec0070();
					if (i == 1) {
						buscarOpec0070();
						DesativaFormOpec0070();
					}
				}

			}

		});

		pl1001.add(FormSigla);

		jButtonLookupPrograma.setBounds(80, 190, 20, 20);
		jButtonLookupPrograma.setVisible(true);
		jButtonLookupPrograma
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupPrograma.addActionListener(JOpec1001.this);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl1001.add(jButtonLookupPrograma);

		JLabel lblprograma = new JLabel("Programa");
		lblprograma.setBounds(120, 170, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new java.awt.Font("Dialog", 0, 12));
		lblprograma.setForeground(new Color(26, 32, 183));
		pl1001.add(lblprograma);

		FormPrograma.setBounds(120, 190, 350, 20);
		FormPrograma.setVisible(true);
		FormPrograma.addMouseListener(JOpec1001.this);
		FormPrograma.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormPrograma.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				// When the Programa field loses focus, the unit value is refreshed from the price
				// table for the current sigla. This overwrites any value typed into
				// FormValorUnitario. An empty sigla leaves the value untouched.
				String Formnulo = FormSigla.getText();

				if (Formnulo.length() != 0) {

					// The initial BigDecimal is replaced straight away by the lookup result.
					BigDecimal Valor_Tabela1 = new BigDecimal(0.00);

					// busca o valor da sigla na tabela de preço
					Valor_Tabela1 = TabeladePreco_opec0016(FormSigla.getText());

					FormValorUnitario.setValorObject(Valor_Tabela1);

				}

			}

		});

		pl1001.add(FormPrograma);

		JLabel lblQuantidade = new JLabel("Quantidade");
		lblQuantidade.setBounds(10, 210, 100, 20);
		lblQuantidade.setVisible(true);
		lblQuantidade.setForeground(new Color(26, 32, 183));
		lblQuantidade.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblQuantidade);

		FormQuantidade.setBounds(10, 230, 40, 20);
		// Quantity is limited to 3 characters. The last argument of getDocumento is 1 here, as it
		// is for Qual Break and Posição Break, and 0 for the text fields.
		FormQuantidade.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 3, 1));
		FormQuantidade.setVisible(true);
		FormQuantidade.addMouseListener(JOpec1001.this);
		FormQuantidade.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		FormQuantidade.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormQuantidade.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormQuantidade);

		JLabel lblDiaInicio = new JLabel("Dia Início");
		lblDiaInicio.setBounds(110, 210, 100, 20);
		lblDiaInicio.setVisible(true);
		lblDiaInicio.setForeground(new Color(26, 32, 183));
		lblDiaInicio.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblDiaInicio);

		ComboDiaInicio.setBounds(110, 230, 50, 20);
		ComboDiaInicio.setVisible(true);
		ComboDiaInicio.setMaximumRowCount(10);
		pl1001.add(ComboDiaInicio);

		JLabel lblDiaFinal = new JLabel("Dia Término");
		lblDiaFinal.setBounds(210, 210, 100, 20);
		lblDiaFinal.setVisible(true);
		lblDiaFinal.setForeground(new Color(26, 32, 183));
		lblDiaFinal.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblDiaFinal);

		ComboDiaFinal.setBounds(210, 230, 50, 20);
		ComboDiaFinal.setVisible(true);
		ComboDiaFinal.setMaximumRowCount(10);
		pl1001.add(ComboDiaFinal);

		jButtonMontaGradeProgramacao.setBounds(300, 230, 170, 20);
		jButtonMontaGradeProgramacao.setVisible(true);
		jButtonMontaGradeProgramacao.addActionListener(JOpec1001.this);
		jButtonMontaGradeProgramacao.setEnabled(true);
		// The second setForeground call wins, so the button text is drawn in blue.
		jButtonMontaGradeProgramacao.setForeground(new Color(200, 133, 50));
		jButtonMontaGradeProgramacao.setFont(new java.awt.Font("Dialog", 0, 11));
		jButtonMontaGradeProgramacao.setForeground(new Color(26, 32, 183));
		jButtonMontaGradeProgramacao
				.setToolTipText("Verificar / Alterar Dias programação");
		pl1001.add(jButtonMontaGradeProgramacao);

		JLabel lblBreakEspecifico = new JLabel("Break Específico");
		lblBreakEspecifico.setBounds(10, 250, 100, 20);
		lblBreakEspecifico.setVisible(true);
		lblBreakEspecifico.setForeground(new Color(26, 32, 183));
		lblBreakEspecifico.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblBreakEspecifico);

		ComboBreakEspecifico.setBounds(10, 270, 60, 20);
		ComboBreakEspecifico.setVisible(true);
		ComboBreakEspecifico.setMaximumRowCount(2);
		pl1001.add(ComboBreakEspecifico);

		JLabel lblQualBreak = new JLabel("Qual Break");
		lblQualBreak.setBounds(110, 250, 100, 20);
		lblQualBreak.setVisible(true);
		lblQualBreak.setForeground(new Color(26, 32, 183));
		lblQualBreak.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblQualBreak);

		FormQualBreak.setBounds(110, 270, 40, 20);
		FormQualBreak.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 2, 1));
		FormQualBreak.setVisible(true);
		FormQualBreak.addMouseListener(JOpec1001.this);
		FormQualBreak.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		FormQualBreak.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormQualBreak.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormQualBreak);

		JLabel lblPosicaoBreak = new JLabel("Posição Break");
		lblPosicaoBreak.setBounds(210, 250, 100, 20);
		lblPosicaoBreak.setVisible(true);
		lblPosicaoBreak.setForeground(new Color(26, 32, 183));
		lblPosicaoBreak.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblPosicaoBreak);

		FormPosicaoBreak.setBounds(210, 270, 40, 20);
		FormPosicaoBreak.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 2, 1));
		FormPosicaoBreak.setVisible(true);
		FormPosicaoBreak.addMouseListener(JOpec1001.this);
		FormPosicaoBreak.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		FormPosicaoBreak.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormPosicaoBreak.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormPosicaoBreak);

		JLabel lblRestrito = new JLabel("Restrito");
		lblRestrito.setBounds(310, 250, 100, 20);
		lblRestrito.setVisible(true);
		lblRestrito.setForeground(new Color(26, 32, 183));
		lblRestrito.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblRestrito);

		ComboRestrito.setBounds(310, 270, 60, 20);
		ComboRestrito.setVisible(true);
		ComboRestrito.setMaximumRowCount(2);
		pl1001.add(ComboRestrito);

		JLabel lblEspaco = new JLabel("Espaço");
		lblEspaco.setBounds(10, 290, 100, 20);
		lblEspaco.setVisible(true);
		lblEspaco.setForeground(new Color(26, 32, 183));
		lblEspaco.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblEspaco);

		ComboEspaco.setBounds(10, 310, 130, 20);
		ComboEspaco.setVisible(true);
		ComboEspaco.setMaximumRowCount(3);
		pl1001.add(ComboEspaco);

		JLabel lblValorUnitario = new JLabel("Valor Líquido");
		lblValorUnitario.setBounds(180, 290, 100, 20);
		lblValorUnitario.setVisible(true);
		lblValorUnitario.setForeground(new Color(26, 32, 183));
		lblValorUnitario.setFont(new java.awt.Font("Dialog", 0, 12));
		pl1001.add(lblValorUnitario);

		FormValorUnitario.setBounds(180, 310, 100, 20);
		FormValorUnitario.setVisible(true);
		pl1001.add(FormValorUnitario);

		JLabel lbldhorario_inicio = new JLabel("Horário Inicial");
		lbldhorario_inicio.setBounds(10, 330, 100, 20);
		lbldhorario_inicio.setVisible(true);
		lbldhorario_inicio.setFont(new java.awt.Font("Dialog", 0, 12));
		lbldhorario_inicio.setForeground(new Color(26, 32, 183));
		pl1001.add(lbldhorario_inicio);

		FormHorario_inicio.setBounds(10, 350, 50, 20);
		FormHorario_inicio.setVisible(true);
		FormHorario_inicio.addMouseListener(JOpec1001.this);
		pl1001.add(FormHorario_inicio);

		JLabel lbldhorario_final = new JLabel("Horário Final");
		lbldhorario_final.setBounds(100, 330, 100, 20);
		lbldhorario_final.setVisible(true);
		lbldhorario_final.setFont(new java.awt.Font("Dialog", 0, 12));
		lbldhorario_final.setForeground(new Color(26, 32, 183));
		pl1001.add(lbldhorario_final);

		FormHorario_final.setBounds(100, 350, 50, 20);
		FormHorario_final.setVisible(true);
		FormHorario_final.addMouseListener(JOpec1001.this);
		pl1001.add(FormHorario_final);
		FormHorario_final.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormHorario_final.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				String tipoinsert = FormTipo.getText().trim().replaceAll("[-:._]", "");

				// Horários are validated only for the rotating types, and only when Horário Final
				// loses focus. Colons are removed first, so "08:00" is passed as "0800". Any
				// result other than "certo" shows a message but keeps the values and the focus as
				// they are.
				if (tipoinsert.equals("0201") || tipoinsert.equals("0301")
						|| tipoinsert.equals("0701")) {

					String HorarioInicial = FormHorario_inicio.getText();

					String HorarioFinal = FormHorario_final.getText();

					HorarioInicial = HorarioInicial.replaceAll(":", "");
					HorarioFinal = HorarioFinal.replaceAll(":", "");

					String valida_Horario = Validacao.HorarioValido(HorarioInicial,
							HorarioFinal);

					if (!valida_Horario.equals("certo")) {

						JOptionPane.showMessageDialog(null,
								"Informe Horário Válido !", "Operador", 0);

					}
				}

			}
		});

		jButtonInserirProgramacao.setVisible(true);
		jButtonInserirProgramacao.setBounds(150, 380, 200, 20);
		jButtonInserirProgramacao.addActionListener(JOpec1001.this);
		jButtonInserirProgramacao.setFont(new java.awt.Font("Dialog", 0, 11));
		jButtonInserirProgramacao.setForeground(new Color(26, 32, 183));
		jButtonInserirProgramacao.setToolTipText("Gravar Inserção");
		pl1001.add(jButtonInserirProgramacao);

		// The frame is made visible before tempo and Titulo are stored and before LimparImagem and
		// HabilitaFormOpec1001 run. Code that reads those statics during the first paint or first
		// focus event still sees values from any previous call.
		f1001.add(pl1001);
		f1001.setVisible(true);
		f1001.validate();

		// TempoVT and titulo are stored only after all the validations pass, so a rejected call
		// leaves the previous values in place.
		tempo = TempoVT;
		Titulo = titulo;

		LimparImagem();
		HabilitaFormOpec1001();

		// Focus starts on Tipo de Inserção. Its focusLost handler then decides whether sigla and
		// programa are locked before the user reaches them.
		FormTipo.requestFocus();

	}

}
