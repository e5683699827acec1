/*
 * Builds and runs one Swing form for a single Opec0233 record. criarTelaOpec0233 lays out one
 * labelled text field per record column. buscar copies the Opec0233 buffer onto the fields,
 * AtualizarTelaBuffer copies the fields back into the buffer, and LimparImagem empties both. The
 * toolbar buttons go through actionPerformed and the function keys through keyPressed; both call
 * the buffer's lookup, navigation, insert and update methods, then refresh the screen. The shared
 * state is the buffer plus the components, and many components are static, so every instance of
 * this class uses the same ones. Both handlers refuse deletion.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0233;
import geral.classe.Validacao;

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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

/**
 * One object takes every kind of input the form handles. It is the ActionListener for the seven
 * toolbar buttons, the KeyListener for the codigo field and the MouseListener for each text field.
 * Each handler uses the event source or key code to decide which branch runs.
 */
public class JOpec0233 implements ActionListener, KeyListener, MouseListener {
	/**
	 * The record buffer that every screen method reads or writes. Because the field has the same
	 * name as its class, Java resolves Opec0233.xxx() in the method bodies to this instance, not
	 * to static members of the class. Lookups, navigation, insert and update all act on this one
	 * object, so its contents between calls are the form's current record.
	 */
	Opec0233 Opec0233 = new Opec0233();

	/**
	 * The frame is built once per instance. criarTelaOpec0233 sets it to hide on close, so closing
	 * it hides the window and keeps the instance.
	 */
	private JFrame f = new JFrame();
	/**
	 * Content panel that holds every label, field and the toolbar at absolute positions. It is
	 * wrapped in a scroll pane because its height is far larger than the frame.
	 */
	private JPanel pl = new JPanel();
	/**
	 * Private and per instance, unlike many fields below. AtualizarTelaBuffer parses it as an int
	 * and buscar fills it with Integer.toString, so an emptied field is saved as 0 and shown again
	 * as "0".
	 */
	private JTextField Formemissora = new JTextField("");
	/**
	 * Static, so one component is shared by every instance of this class and can be reached from
	 * other classes in the package. Its text goes into the buffer unchanged.
	 */
	static JTextField Formautorizacao = new JTextField("");
	/**
	 * Money-style field. Its value is read with getValor and written with setValorObject instead
	 * of getText/setText. LimparImagem resets it by setting the text "0.00".
	 */
	static JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal(2);
	static JTextField Formtitulo = new JTextField("");
	static JTextField Formover_relacao = new JTextField("");
	static JTextField Formprograma = new JTextField("");
	static JTextField Formfalso_programa = new JTextField("");
	/**
	 * First of 31 per-day fields, dia_01 through dia_31. Each one holds an int in the buffer:
	 * empty text is stored as 0 and any other text goes through Integer.parseInt.
	 */
	private JTextField Formdia_01 = new JTextField("");
	private JTextField Formdia_02 = new JTextField("");
	private JTextField Formdia_03 = new JTextField("");
	private JTextField Formdia_04 = new JTextField("");
	private JTextField Formdia_05 = new JTextField("");
	private JTextField Formdia_06 = new JTextField("");
	private JTextField Formdia_07 = new JTextField("");
	private JTextField Formdia_08 = new JTextField("");
	private JTextField Formdia_09 = new JTextField("");
	private JTextField Formdia_10 = new JTextField("");
	private JTextField Formdia_11 = new JTextField("");
	private JTextField Formdia_12 = new JTextField("");
	private JTextField Formdia_13 = new JTextField("");
	private JTextField Formdia_14 = new JTextField("");
	private JTextField Formdia_15 = new JTextField("");
	private JTextField Formdia_16 = new JTextField("");
	private JTextField Formdia_17 = new JTextField("");
	private JTextField Formdia_18 = new JTextField("");
	private JTextField Formdia_19 = new JTextField("");
	private JTextField Formdia_20 = new JTextField("");
	private JTextField Formdia_21 = new JTextField("");
	private JTextField Formdia_22 = new JTextField("");
	private JTextField Formdia_23 = new JTextField("");
	private JTextField Formdia_24 = new JTextField("");
	private JTextField Formdia_25 = new JTextField("");
	private JTextField Formdia_26 = new JTextField("");
	private JTextField Formdia_27 = new JTextField("");
	private JTextField Formdia_28 = new JTextField("");
	private JTextField Formdia_29 = new JTextField("");
	private JTextField Formdia_30 = new JTextField("");
	private JTextField Formdia_31 = new JTextField("");
	/**
	 * dia_inicio and dia_fim are static and hold text. Unlike the numbered day fields, they are
	 * copied to and from the buffer as strings with no parsing.
	 */
	static JTextField Formdia_inicio = new JTextField("");
	static JTextField Formdia_fim = new JTextField("");
	static JTextField Formflag_operacao = new JTextField("");
	/**
	 * Private per-instance field. Its value is an int in the buffer, so it follows the same
	 * empty-means-zero rule as the day fields.
	 */
	private JTextField Formposicao_break = new JTextField("");
	static JTextField Formnao_utiliza2 = new JTextField("");
	private JTextField Formfita = new JTextField("");
	private JTextField Formtotal = new JTextField("");
	static JTextField Formtransferido = new JTextField("");
	private JTextField Formquant_dia = new JTextField("");
	static JTextField Formrestrito = new JTextField("");
	static JTextField Formloc_nac = new JTextField("");
	static JTextField Formbreak_especific = new JTextField("");
	/**
	 * Int-valued field. AtualizarTelaBuffer stores it as 0 when empty and parses it otherwise.
	 */
	private JTextField Formqual_break = new JTextField("");
	static JTextField Formcategoria = new JTextField("");
	static JTextField Forminter = new JTextField("");
	static JTextFieldMoedaReal Formunitario = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);
	static JTextField Formusuario = new JTextField("");
	static JTextField Formover_material = new JTextField("");
	static JTextField Formtipo = new JTextField("");
	/**
	 * Int-valued field. Its conversion is the same as the day fields.
	 */
	private JTextField Formjuntadia = new JTextField("");
	/**
	 * Right-aligned and parsed as an int, but it gets the same document settings as the
	 * one-character text fields.
	 */
	private JTextField Formnumero_midia = new JTextField("");
	static JTextField Formletra_rel = new JTextField("");
	static JTextField Formhorario_inicial = new JTextField("");
	static JTextField Formhorario_final = new JTextField("");
	static JTextFieldMoedaReal Formvalor_tabela = new JTextFieldMoedaReal(2);
	/**
	 * Record key field. It is the only component with the key listener, so Enter and the F-key
	 * shortcuts act only while it has focus. CampointeiroChave reads it before key-based lookups.
	 */
	private JTextField Formcodigo = new JTextField("");

	/**
	 * Toolbar with the seven buttons. actionPerformed finds the pressed button by comparing the
	 * event source with these fields.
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
	 * Builds the whole screen in one pass. It sets up the frame, adds the toolbar, then adds a
	 * label and a field for each record column at fixed coordinates. Next it sizes the panel to
	 * fit everything and shows it, then clears the form and buffer. It registers listeners each
	 * time it runs, so calling it twice on one instance would add duplicate listeners and
	 * components.
	 */
	public void criarTelaOpec0233() {
		// The frame is a fixed 700 by 500 and not resizable. The field column runs to about 1960
		// pixels, so most rows are reached through the scroll pane added at the end.
		f.setSize(700, 500);
		f.setTitle("JOpec0233 -  ");
		// HIDE_ON_CLOSE keeps the frame and its contents alive after the user closes it, so the
		// static fields keep their last text.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// Centres the frame on the primary screen. For a 1920 by 1080 screen, x = (1920 - 700) / 2
		// = 610 and y = (1080 - 500) / 2 = 290. The int cast truncates, so an odd difference loses
		// half a pixel.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// A null layout makes each component keep the rectangle given by setBounds. With a layout
		// manager those bounds would be overridden.
		pl.setLayout(null);
		pl.setVisible(true);
		// Icons are loaded from the classpath under /geral/imagem. If a file is missing,
		// getResource returns null and building the ImageIcon fails, which stops the screen from
		// being built.
		jButtonPrimeiro
				.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior
				.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo
				.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo
				.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva
				.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));

		jButtonExclui
				.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));

		jButtonLimpa
				.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		// The tooltips name the shortcut keys that keyPressed handles for each button: F3, F7, F8,
		// F9, F2, F6 and F5.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// All seven buttons share this object as listener. actionPerformed tells them apart by
		// reference, so replacing a button field after this point would leave its old listener
		// pointing at a button the handler no longer recognises.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		// Buttons are grouped by separators: navigation first, then clear, then save and delete.
		// The order here is only visual and does not affect the handlers.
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

		// The toolbar cannot be dragged out of the panel. Its bounds are fixed at the top-left,
		// matching the null layout of the panel.
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		// Every label below uses the same pattern: placed at x=10, 100 pixels wide, plain 12-point
		// Dialog font in the same blue. Each label sits on the same row as its field, and rows are
		// 30 pixels apart.
		JLabel lblcodigo = new JLabel("codigo");
		lblcodigo.setBounds(210, 10, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);

		// The key field sits beside the toolbar at the top rather than in the label column.
		Formcodigo.setBounds(210, 30, 100, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// The only addKeyListener call in the form. Keyboard shortcuts, including Enter for
		// lookup, fire only while this field has focus.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		// The mouse listener is added to every text field so that a right click on any of them
		// reaches mouseClicked.
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formcodigo);

		JLabel lblemissora = new JLabel("emissora");
		lblemissora.setBounds(10, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);

		// First field of the label column, 30 pixels below the codigo row. It is right-aligned
		// like the other int-valued fields.
		Formemissora.setBounds(71, 50, 100, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formemissora.setHorizontalAlignment(JTextField.RIGHT);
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

		JLabel lblautorizacao = new JLabel("autorizacao");
		lblautorizacao.setBounds(10, 80, 100, 20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26, 32, 183));
		pl.add(lblautorizacao);

		// Text field whose content is stored in the buffer as typed, including an empty string.
		Formautorizacao.setBounds(90, 80, 100, 20);
		Formautorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
		Formautorizacao.setVisible(true);
		Formautorizacao.addMouseListener(this);
		Formautorizacao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formautorizacao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formautorizacao);

		JLabel lbltempo_com = new JLabel("tempo_com");
		lbltempo_com.setBounds(10, 110, 100, 20);
		lbltempo_com.setVisible(true);
		lbltempo_com.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltempo_com.setForeground(new Color(26, 32, 183));
		pl.add(lbltempo_com);

		// Money field with no setDocument call; its own class governs what it accepts. It is read
		// back with getValor when saving.
		Formtempo_com.setBounds(71, 110, 100, 20);
		Formtempo_com.setVisible(true);
		Formtempo_com.addMouseListener(this);
		Formtempo_com.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formtempo_com.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formtempo_com);

		JLabel lbltitulo = new JLabel("titulo");
		lbltitulo.setBounds(10, 140, 100, 20);
		lbltitulo.setVisible(true);
		lbltitulo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltitulo.setForeground(new Color(26, 32, 183));
		pl.add(lbltitulo);

		// Wider field, 320 pixels, placed at x=90 like the other text-valued fields. The
		// int-valued ones start at x=71.
		Formtitulo.setBounds(90, 140, 320, 20);
		Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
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

		JLabel lblover_relacao = new JLabel("over_relacao");
		lblover_relacao.setBounds(10, 170, 100, 20);
		lblover_relacao.setVisible(true);
		lblover_relacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblover_relacao.setForeground(new Color(26, 32, 183));
		pl.add(lblover_relacao);

		// Text field 100 pixels wide. Its content is stored in the buffer as typed.
		Formover_relacao.setBounds(71, 170, 100, 20);
		Formover_relacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 66, 0));
		Formover_relacao.setVisible(true);
		Formover_relacao.addMouseListener(this);
		Formover_relacao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formover_relacao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formover_relacao);

		JLabel lblprograma = new JLabel("programa");
		lblprograma.setBounds(10, 200, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprograma.setForeground(new Color(26, 32, 183));
		pl.add(lblprograma);

		// Text field 70 pixels wide. Its content is copied to and from the buffer unchanged.
		Formprograma.setBounds(90, 200, 70, 20);
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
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

		JLabel lblfalso_programa = new JLabel("falso_programa");
		lblfalso_programa.setBounds(10, 230, 100, 20);
		lblfalso_programa.setVisible(true);
		lblfalso_programa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfalso_programa.setForeground(new Color(26, 32, 183));
		pl.add(lblfalso_programa);

		// Same size and document settings as programa, one row below it.
		Formfalso_programa.setBounds(90, 230, 70, 20);
		Formfalso_programa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
		Formfalso_programa.setVisible(true);
		Formfalso_programa.addMouseListener(this);
		Formfalso_programa.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formfalso_programa.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formfalso_programa);

		// The 31 day rows start here at y=260 and step 30 pixels each. dia_n sits at y = 260 + 30
		// * (n - 1), so dia_31 lands at 260 + 900 = 1160, as its setBounds shows.
		JLabel lbldia_01 = new JLabel("dia_01");
		lbldia_01.setBounds(10, 260, 100, 20);
		lbldia_01.setVisible(true);
		lbldia_01.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_01.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_01);

		// Each day field is right-aligned and uses the same document settings. Its text is parsed
		// as an int when saving.
		Formdia_01.setBounds(71, 260, 100, 20);
		Formdia_01.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_01.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_01.setVisible(true);
		Formdia_01.addMouseListener(this);
		Formdia_01.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_01.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_01);

		JLabel lbldia_02 = new JLabel("dia_02");
		lbldia_02.setBounds(10, 290, 100, 20);
		lbldia_02.setVisible(true);
		lbldia_02.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_02.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_02);

		Formdia_02.setBounds(71, 290, 100, 20);
		Formdia_02.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_02.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_02.setVisible(true);
		Formdia_02.addMouseListener(this);
		Formdia_02.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_02.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_02);

		JLabel lbldia_03 = new JLabel("dia_03");
		lbldia_03.setBounds(10, 320, 100, 20);
		lbldia_03.setVisible(true);
		lbldia_03.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_03.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_03);

		Formdia_03.setBounds(71, 320, 100, 20);
		Formdia_03.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_03.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_03.setVisible(true);
		Formdia_03.addMouseListener(this);
		Formdia_03.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_03.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_03);

		JLabel lbldia_04 = new JLabel("dia_04");
		lbldia_04.setBounds(10, 350, 100, 20);
		lbldia_04.setVisible(true);
		lbldia_04.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_04.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_04);

		Formdia_04.setBounds(71, 350, 100, 20);
		Formdia_04.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_04.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_04.setVisible(true);
		Formdia_04.addMouseListener(this);
		Formdia_04.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_04.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_04);

		JLabel lbldia_05 = new JLabel("dia_05");
		lbldia_05.setBounds(10, 380, 100, 20);
		lbldia_05.setVisible(true);
		lbldia_05.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_05.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_05);

		Formdia_05.setBounds(71, 380, 100, 20);
		Formdia_05.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_05.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_05.setVisible(true);
		Formdia_05.addMouseListener(this);
		Formdia_05.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_05.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_05);

		JLabel lbldia_06 = new JLabel("dia_06");
		lbldia_06.setBounds(10, 410, 100, 20);
		lbldia_06.setVisible(true);
		lbldia_06.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_06.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_06);

		Formdia_06.setBounds(71, 410, 100, 20);
		Formdia_06.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_06.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_06.setVisible(true);
		Formdia_06.addMouseListener(this);
		Formdia_06.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_06.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_06);

		JLabel lbldia_07 = new JLabel("dia_07");
		lbldia_07.setBounds(10, 440, 100, 20);
		lbldia_07.setVisible(true);
		lbldia_07.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_07.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_07);

		Formdia_07.setBounds(71, 440, 100, 20);
		Formdia_07.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_07.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_07.setVisible(true);
		Formdia_07.addMouseListener(this);
		Formdia_07.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_07.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_07);

		JLabel lbldia_08 = new JLabel("dia_08");
		lbldia_08.setBounds(10, 470, 100, 20);
		lbldia_08.setVisible(true);
		lbldia_08.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_08.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_08);

		Formdia_08.setBounds(71, 470, 100, 20);
		Formdia_08.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_08.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_08.setVisible(true);
		Formdia_08.addMouseListener(this);
		Formdia_08.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_08.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_08);

		JLabel lbldia_09 = new JLabel("dia_09");
		lbldia_09.setBounds(10, 500, 100, 20);
		lbldia_09.setVisible(true);
		lbldia_09.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_09.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_09);

		Formdia_09.setBounds(71, 500, 100, 20);
		Formdia_09.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_09.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_09.setVisible(true);
		Formdia_09.addMouseListener(this);
		Formdia_09.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_09.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_09);

		JLabel lbldia_10 = new JLabel("dia_10");
		lbldia_10.setBounds(10, 530, 100, 20);
		lbldia_10.setVisible(true);
		lbldia_10.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_10.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_10);

		Formdia_10.setBounds(71, 530, 100, 20);
		Formdia_10.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_10.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_10.setVisible(true);
		Formdia_10.addMouseListener(this);
		Formdia_10.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_10.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_10);

		JLabel lbldia_11 = new JLabel("dia_11");
		lbldia_11.setBounds(10, 560, 100, 20);
		lbldia_11.setVisible(true);
		lbldia_11.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_11.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_11);

		Formdia_11.setBounds(71, 560, 100, 20);
		Formdia_11.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_11.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_11.setVisible(true);
		Formdia_11.addMouseListener(this);
		Formdia_11.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_11.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_11);

		JLabel lbldia_12 = new JLabel("dia_12");
		lbldia_12.setBounds(10, 590, 100, 20);
		lbldia_12.setVisible(true);
		lbldia_12.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_12.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_12);

		Formdia_12.setBounds(71, 590, 100, 20);
		Formdia_12.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_12.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_12.setVisible(true);
		Formdia_12.addMouseListener(this);
		Formdia_12.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_12.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_12);

		JLabel lbldia_13 = new JLabel("dia_13");
		lbldia_13.setBounds(10, 620, 100, 20);
		lbldia_13.setVisible(true);
		lbldia_13.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_13.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_13);

		Formdia_13.setBounds(71, 620, 100, 20);
		Formdia_13.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_13.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_13.setVisible(true);
		Formdia_13.addMouseListener(this);
		Formdia_13.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_13.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_13);

		JLabel lbldia_14 = new JLabel("dia_14");
		lbldia_14.setBounds(10, 650, 100, 20);
		lbldia_14.setVisible(true);
		lbldia_14.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_14.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_14);

		Formdia_14.setBounds(71, 650, 100, 20);
		Formdia_14.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_14.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_14.setVisible(true);
		Formdia_14.addMouseListener(this);
		Formdia_14.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_14.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_14);

		JLabel lbldia_15 = new JLabel("dia_15");
		lbldia_15.setBounds(10, 680, 100, 20);
		lbldia_15.setVisible(true);
		lbldia_15.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_15.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_15);

		Formdia_15.setBounds(71, 680, 100, 20);
		Formdia_15.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_15.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_15.setVisible(true);
		Formdia_15.addMouseListener(this);
		Formdia_15.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_15.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_15);

		JLabel lbldia_16 = new JLabel("dia_16");
		lbldia_16.setBounds(10, 710, 100, 20);
		lbldia_16.setVisible(true);
		lbldia_16.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_16.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_16);

		Formdia_16.setBounds(71, 710, 100, 20);
		Formdia_16.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_16.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_16.setVisible(true);
		Formdia_16.addMouseListener(this);
		Formdia_16.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_16.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_16);

		JLabel lbldia_17 = new JLabel("dia_17");
		lbldia_17.setBounds(10, 740, 100, 20);
		lbldia_17.setVisible(true);
		lbldia_17.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_17.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_17);

		Formdia_17.setBounds(71, 740, 100, 20);
		Formdia_17.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_17.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_17.setVisible(true);
		Formdia_17.addMouseListener(this);
		Formdia_17.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_17.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_17);

		JLabel lbldia_18 = new JLabel("dia_18");
		lbldia_18.setBounds(10, 770, 100, 20);
		lbldia_18.setVisible(true);
		lbldia_18.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_18.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_18);

		Formdia_18.setBounds(71, 770, 100, 20);
		Formdia_18.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_18.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_18.setVisible(true);
		Formdia_18.addMouseListener(this);
		Formdia_18.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_18.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_18);

		JLabel lbldia_19 = new JLabel("dia_19");
		lbldia_19.setBounds(10, 800, 100, 20);
		lbldia_19.setVisible(true);
		lbldia_19.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_19.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_19);

		Formdia_19.setBounds(71, 800, 100, 20);
		Formdia_19.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_19.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_19.setVisible(true);
		Formdia_19.addMouseListener(this);
		Formdia_19.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_19.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_19);

		JLabel lbldia_20 = new JLabel("dia_20");
		lbldia_20.setBounds(10, 830, 100, 20);
		lbldia_20.setVisible(true);
		lbldia_20.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_20.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_20);

		Formdia_20.setBounds(71, 830, 100, 20);
		Formdia_20.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_20.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_20.setVisible(true);
		Formdia_20.addMouseListener(this);
		Formdia_20.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_20.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_20);

		JLabel lbldia_21 = new JLabel("dia_21");
		lbldia_21.setBounds(10, 860, 100, 20);
		lbldia_21.setVisible(true);
		lbldia_21.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_21.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_21);

		Formdia_21.setBounds(71, 860, 100, 20);
		Formdia_21.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_21.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_21.setVisible(true);
		Formdia_21.addMouseListener(this);
		Formdia_21.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_21.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_21);

		JLabel lbldia_22 = new JLabel("dia_22");
		lbldia_22.setBounds(10, 890, 100, 20);
		lbldia_22.setVisible(true);
		lbldia_22.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_22.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_22);

		Formdia_22.setBounds(71, 890, 100, 20);
		Formdia_22.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_22.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_22.setVisible(true);
		Formdia_22.addMouseListener(this);
		Formdia_22.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_22.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_22);

		JLabel lbldia_23 = new JLabel("dia_23");
		lbldia_23.setBounds(10, 920, 100, 20);
		lbldia_23.setVisible(true);
		lbldia_23.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_23.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_23);

		Formdia_23.setBounds(71, 920, 100, 20);
		Formdia_23.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_23.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_23.setVisible(true);
		Formdia_23.addMouseListener(this);
		Formdia_23.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_23.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_23);

		JLabel lbldia_24 = new JLabel("dia_24");
		lbldia_24.setBounds(10, 950, 100, 20);
		lbldia_24.setVisible(true);
		lbldia_24.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_24.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_24);

		Formdia_24.setBounds(71, 950, 100, 20);
		Formdia_24.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_24.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_24.setVisible(true);
		Formdia_24.addMouseListener(this);
		Formdia_24.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_24.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_24);

		JLabel lbldia_25 = new JLabel("dia_25");
		lbldia_25.setBounds(10, 980, 100, 20);
		lbldia_25.setVisible(true);
		lbldia_25.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_25.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_25);

		Formdia_25.setBounds(71, 980, 100, 20);
		Formdia_25.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_25.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_25.setVisible(true);
		Formdia_25.addMouseListener(this);
		Formdia_25.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_25.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_25);

		JLabel lbldia_26 = new JLabel("dia_26");
		lbldia_26.setBounds(10, 1010, 100, 20);
		lbldia_26.setVisible(true);
		lbldia_26.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_26.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_26);

		Formdia_26.setBounds(71, 1010, 100, 20);
		Formdia_26.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_26.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_26.setVisible(true);
		Formdia_26.addMouseListener(this);
		Formdia_26.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_26.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_26);

		JLabel lbldia_27 = new JLabel("dia_27");
		lbldia_27.setBounds(10, 1040, 100, 20);
		lbldia_27.setVisible(true);
		lbldia_27.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_27.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_27);

		Formdia_27.setBounds(71, 1040, 100, 20);
		Formdia_27.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_27.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_27.setVisible(true);
		Formdia_27.addMouseListener(this);
		Formdia_27.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_27.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_27);

		JLabel lbldia_28 = new JLabel("dia_28");
		lbldia_28.setBounds(10, 1070, 100, 20);
		lbldia_28.setVisible(true);
		lbldia_28.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_28.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_28);

		Formdia_28.setBounds(71, 1070, 100, 20);
		Formdia_28.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_28.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_28.setVisible(true);
		Formdia_28.addMouseListener(this);
		Formdia_28.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_28.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_28);

		JLabel lbldia_29 = new JLabel("dia_29");
		lbldia_29.setBounds(10, 1100, 100, 20);
		lbldia_29.setVisible(true);
		lbldia_29.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_29.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_29);

		Formdia_29.setBounds(71, 1100, 100, 20);
		Formdia_29.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_29.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_29.setVisible(true);
		Formdia_29.addMouseListener(this);
		Formdia_29.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_29.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_29);

		JLabel lbldia_30 = new JLabel("dia_30");
		lbldia_30.setBounds(10, 1130, 100, 20);
		lbldia_30.setVisible(true);
		lbldia_30.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_30.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_30);

		Formdia_30.setBounds(71, 1130, 100, 20);
		Formdia_30.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_30.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_30.setVisible(true);
		Formdia_30.addMouseListener(this);
		Formdia_30.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_30.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_30);

		JLabel lbldia_31 = new JLabel("dia_31");
		lbldia_31.setBounds(10, 1160, 100, 20);
		lbldia_31.setVisible(true);
		lbldia_31.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_31.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_31);

		Formdia_31.setBounds(71, 1160, 100, 20);
		Formdia_31.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formdia_31.setHorizontalAlignment(JTextField.RIGHT);
		Formdia_31.setVisible(true);
		Formdia_31.addMouseListener(this);
		Formdia_31.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_31.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_31);

		JLabel lbldia_inicio = new JLabel("dia_inicio");
		lbldia_inicio.setBounds(10, 1190, 100, 20);
		lbldia_inicio.setVisible(true);
		lbldia_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_inicio.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_inicio);

		// Narrow 40-pixel field stored as text. Two rows below dia_31, at 1190, matching the
		// 30-pixel step.
		Formdia_inicio.setBounds(90, 1190, 40, 20);
		Formdia_inicio.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 0));
		Formdia_inicio.setVisible(true);
		Formdia_inicio.addMouseListener(this);
		Formdia_inicio.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_inicio.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_inicio);

		JLabel lbldia_fim = new JLabel("dia_fim");
		lbldia_fim.setBounds(10, 1220, 100, 20);
		lbldia_fim.setVisible(true);
		lbldia_fim.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia_fim.setForeground(new Color(26, 32, 183));
		pl.add(lbldia_fim);

		Formdia_fim.setBounds(90, 1220, 40, 20);
		Formdia_fim.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 0));
		Formdia_fim.setVisible(true);
		Formdia_fim.addMouseListener(this);
		Formdia_fim.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdia_fim.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdia_fim);

		JLabel lblflag_operacao = new JLabel("flag_operacao");
		lblflag_operacao.setBounds(10, 1250, 100, 20);
		lblflag_operacao.setVisible(true);
		lblflag_operacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblflag_operacao.setForeground(new Color(26, 32, 183));
		pl.add(lblflag_operacao);

		// Ten-pixel-wide field for a single character. It is copied to the buffer as text.
		Formflag_operacao.setBounds(90, 1250, 10, 20);
		Formflag_operacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Formflag_operacao.setVisible(true);
		Formflag_operacao.addMouseListener(this);
		Formflag_operacao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formflag_operacao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formflag_operacao);

		JLabel lblposicao_break = new JLabel("posicao_break");
		lblposicao_break.setBounds(10, 1280, 100, 20);
		lblposicao_break.setVisible(true);
		lblposicao_break.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblposicao_break.setForeground(new Color(26, 32, 183));
		pl.add(lblposicao_break);

		// Right-aligned int field. It is stored as 0 when empty and parsed otherwise.
		Formposicao_break.setBounds(71, 1280, 100, 20);
		Formposicao_break.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formposicao_break.setHorizontalAlignment(JTextField.RIGHT);
		Formposicao_break.setVisible(true);
		Formposicao_break.addMouseListener(this);
		Formposicao_break.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formposicao_break.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formposicao_break);

		JLabel lblnao_utiliza2 = new JLabel("nao_utiliza2");
		lblnao_utiliza2.setBounds(10, 1310, 100, 20);
		lblnao_utiliza2.setVisible(true);
		lblnao_utiliza2.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnao_utiliza2.setForeground(new Color(26, 32, 183));
		pl.add(lblnao_utiliza2);

		// Wide text field with the same width and document settings as titulo. It is copied to and
		// from the buffer unchanged.
		Formnao_utiliza2.setBounds(90, 1310, 320, 20);
		Formnao_utiliza2.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formnao_utiliza2.setVisible(true);
		Formnao_utiliza2.addMouseListener(this);
		Formnao_utiliza2.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formnao_utiliza2.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formnao_utiliza2);

		JLabel lblfita = new JLabel("fita");
		lblfita.setBounds(10, 1340, 100, 20);
		lblfita.setVisible(true);
		lblfita.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfita.setForeground(new Color(26, 32, 183));
		pl.add(lblfita);

		// fita and total, below, are int fields with the same document settings and alignment as
		// posicao_break.
		Formfita.setBounds(71, 1340, 100, 20);
		Formfita.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formfita.setHorizontalAlignment(JTextField.RIGHT);
		Formfita.setVisible(true);
		Formfita.addMouseListener(this);
		Formfita.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formfita.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formfita);

		JLabel lbltotal = new JLabel("total");
		lbltotal.setBounds(10, 1370, 100, 20);
		lbltotal.setVisible(true);
		lbltotal.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltotal.setForeground(new Color(26, 32, 183));
		pl.add(lbltotal);

		Formtotal.setBounds(71, 1370, 100, 20);
		Formtotal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formtotal.setHorizontalAlignment(JTextField.RIGHT);
		Formtotal.setVisible(true);
		Formtotal.addMouseListener(this);
		Formtotal.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formtotal.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formtotal);

		JLabel lbltransferido = new JLabel("transferido");
		lbltransferido.setBounds(10, 1400, 100, 20);
		lbltransferido.setVisible(true);
		lbltransferido.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltransferido.setForeground(new Color(26, 32, 183));
		pl.add(lbltransferido);

		// One-character text field, copied as a string.
		Formtransferido.setBounds(90, 1400, 10, 20);
		Formtransferido.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Formtransferido.setVisible(true);
		Formtransferido.addMouseListener(this);
		Formtransferido.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formtransferido.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formtransferido);

		JLabel lblquant_dia = new JLabel("quant_dia");
		lblquant_dia.setBounds(10, 1430, 100, 20);
		lblquant_dia.setVisible(true);
		lblquant_dia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblquant_dia.setForeground(new Color(26, 32, 183));
		pl.add(lblquant_dia);

		// Int field with the same document settings as the day fields.
		Formquant_dia.setBounds(71, 1430, 100, 20);
		Formquant_dia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formquant_dia.setHorizontalAlignment(JTextField.RIGHT);
		Formquant_dia.setVisible(true);
		Formquant_dia.addMouseListener(this);
		Formquant_dia.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formquant_dia.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formquant_dia);

		JLabel lblrestrito = new JLabel("restrito");
		lblrestrito.setBounds(10, 1460, 100, 20);
		lblrestrito.setVisible(true);
		lblrestrito.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrestrito.setForeground(new Color(26, 32, 183));
		pl.add(lblrestrito);

		// restrito, loc_nac and break_especific are three one-character text fields on consecutive
		// rows, each copied as a string.
		Formrestrito.setBounds(90, 1460, 10, 20);
		Formrestrito.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Formrestrito.setVisible(true);
		Formrestrito.addMouseListener(this);
		Formrestrito.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formrestrito.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formrestrito);

		JLabel lblloc_nac = new JLabel("loc_nac");
		lblloc_nac.setBounds(10, 1490, 100, 20);
		lblloc_nac.setVisible(true);
		lblloc_nac.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblloc_nac.setForeground(new Color(26, 32, 183));
		pl.add(lblloc_nac);

		Formloc_nac.setBounds(90, 1490, 10, 20);
		Formloc_nac.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Formloc_nac.setVisible(true);
		Formloc_nac.addMouseListener(this);
		Formloc_nac.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formloc_nac.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formloc_nac);

		JLabel lblbreak_especific = new JLabel("break_especific");
		lblbreak_especific.setBounds(10, 1520, 100, 20);
		lblbreak_especific.setVisible(true);
		lblbreak_especific.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblbreak_especific.setForeground(new Color(26, 32, 183));
		pl.add(lblbreak_especific);

		Formbreak_especific.setBounds(90, 1520, 10, 20);
		Formbreak_especific.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Formbreak_especific.setVisible(true);
		Formbreak_especific.addMouseListener(this);
		Formbreak_especific.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formbreak_especific.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formbreak_especific);

		JLabel lblqual_break = new JLabel("qual_break");
		lblqual_break.setBounds(10, 1550, 100, 20);
		lblqual_break.setVisible(true);
		lblqual_break.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblqual_break.setForeground(new Color(26, 32, 183));
		pl.add(lblqual_break);

		// Int field, parsed when saving and shown with Integer.toString when loading.
		Formqual_break.setBounds(71, 1550, 100, 20);
		Formqual_break.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formqual_break.setHorizontalAlignment(JTextField.RIGHT);
		Formqual_break.setVisible(true);
		Formqual_break.addMouseListener(this);
		Formqual_break.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formqual_break.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formqual_break);

		JLabel lblcategoria = new JLabel("categoria");
		lblcategoria.setBounds(10, 1580, 100, 20);
		lblcategoria.setVisible(true);
		lblcategoria.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcategoria.setForeground(new Color(26, 32, 183));
		pl.add(lblcategoria);

		// Text field 70 pixels wide, copied unchanged.
		Formcategoria.setBounds(90, 1580, 70, 20);
		Formcategoria.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
		Formcategoria.setVisible(true);
		Formcategoria.addMouseListener(this);
		Formcategoria.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formcategoria.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formcategoria);

		JLabel lblinter = new JLabel("inter");
		lblinter.setBounds(10, 1610, 100, 20);
		lblinter.setVisible(true);
		lblinter.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblinter.setForeground(new Color(26, 32, 183));
		pl.add(lblinter);

		// One-character text field, copied as a string.
		Forminter.setBounds(90, 1610, 10, 20);
		Forminter.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Forminter.setVisible(true);
		Forminter.addMouseListener(this);
		Forminter.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Forminter.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Forminter);

		JLabel lblunitario = new JLabel("unitario");
		lblunitario.setBounds(10, 1640, 100, 20);
		lblunitario.setVisible(true);
		lblunitario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblunitario.setForeground(new Color(26, 32, 183));
		pl.add(lblunitario);

		// unitario and valor_total are money fields like tempo_com. They have no document set here
		// and are read with getValor, so whatever formatting their own class applies carries into
		// the buffer.
		Formunitario.setBounds(71, 1640, 100, 20);
		Formunitario.setVisible(true);
		Formunitario.addMouseListener(this);
		Formunitario.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formunitario.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formunitario);

		JLabel lblvalor_total = new JLabel("valor_total");
		lblvalor_total.setBounds(10, 1670, 100, 20);
		lblvalor_total.setVisible(true);
		lblvalor_total.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_total.setForeground(new Color(26, 32, 183));
		pl.add(lblvalor_total);

		Formvalor_total.setBounds(71, 1670, 100, 20);
		Formvalor_total.setVisible(true);
		Formvalor_total.addMouseListener(this);
		Formvalor_total.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_total.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formvalor_total);

		JLabel lblusuario = new JLabel("usuario");
		lblusuario.setBounds(10, 1700, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);

		// Text field 250 pixels wide, copied to the buffer as typed.
		Formusuario.setBounds(90, 1700, 250, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		Formusuario.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formusuario.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formusuario);

		JLabel lblover_material = new JLabel("over_material");
		lblover_material.setBounds(10, 1730, 100, 20);
		lblover_material.setVisible(true);
		lblover_material.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblover_material.setForeground(new Color(26, 32, 183));
		pl.add(lblover_material);

		// Text field 100 pixels wide, copied to the buffer unchanged.
		Formover_material.setBounds(71, 1730, 100, 20);
		Formover_material.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 52, 0));
		Formover_material.setVisible(true);
		Formover_material.addMouseListener(this);
		Formover_material.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formover_material.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formover_material);

		JLabel lbltipo = new JLabel("tipo");
		lbltipo.setBounds(10, 1760, 100, 20);
		lbltipo.setVisible(true);
		lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26, 32, 183));
		pl.add(lbltipo);

		// Text field copied to and from the buffer, like the other text-valued fields.
		Formtipo.setBounds(90, 1760, 70, 20);
		Formtipo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 0));
		Formtipo.setVisible(true);
		Formtipo.addMouseListener(this);
		Formtipo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formtipo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formtipo);

		JLabel lbljuntadia = new JLabel("juntadia");
		lbljuntadia.setBounds(10, 1790, 100, 20);
		lbljuntadia.setVisible(true);
		lbljuntadia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbljuntadia.setForeground(new Color(26, 32, 183));
		pl.add(lbljuntadia);

		// Int field, stored as 0 when empty.
		Formjuntadia.setBounds(71, 1790, 100, 20);
		Formjuntadia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formjuntadia.setHorizontalAlignment(JTextField.RIGHT);
		Formjuntadia.setVisible(true);
		Formjuntadia.addMouseListener(this);
		Formjuntadia.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formjuntadia.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formjuntadia);

		JLabel lblnumero_midia = new JLabel("numero_midia");
		lblnumero_midia.setBounds(10, 1820, 100, 20);
		lblnumero_midia.setVisible(true);
		lblnumero_midia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnumero_midia.setForeground(new Color(26, 32, 183));
		pl.add(lblnumero_midia);

		// Parsed as an int when saving, although its document settings match the one-character
		// text fields.
		Formnumero_midia.setBounds(71, 1820, 100, 20);
		Formnumero_midia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Formnumero_midia.setHorizontalAlignment(JTextField.RIGHT);
		Formnumero_midia.setVisible(true);
		Formnumero_midia.addMouseListener(this);
		Formnumero_midia.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formnumero_midia.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formnumero_midia);

		JLabel lblletra_rel = new JLabel("letra_rel");
		lblletra_rel.setBounds(10, 1850, 100, 20);
		lblletra_rel.setVisible(true);
		lblletra_rel.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblletra_rel.setForeground(new Color(26, 32, 183));
		pl.add(lblletra_rel);

		// One-character text field, copied as a string.
		Formletra_rel.setBounds(90, 1850, 10, 20);
		Formletra_rel.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Formletra_rel.setVisible(true);
		Formletra_rel.addMouseListener(this);
		Formletra_rel.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formletra_rel.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formletra_rel);

		JLabel lblhorario_inicial = new JLabel("horario_inicial");
		lblhorario_inicial.setBounds(10, 1880, 100, 20);
		lblhorario_inicial.setVisible(true);
		lblhorario_inicial.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblhorario_inicial.setForeground(new Color(26, 32, 183));
		pl.add(lblhorario_inicial);

		// horario_inicial and horario_final are 70-pixel text fields on consecutive rows, copied
		// without parsing.
		Formhorario_inicial.setBounds(90, 1880, 70, 20);
		Formhorario_inicial.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 0));
		Formhorario_inicial.setVisible(true);
		Formhorario_inicial.addMouseListener(this);
		Formhorario_inicial.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formhorario_inicial.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formhorario_inicial);

		JLabel lblhorario_final = new JLabel("horario_final");
		lblhorario_final.setBounds(10, 1910, 100, 20);
		lblhorario_final.setVisible(true);
		lblhorario_final.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblhorario_final.setForeground(new Color(26, 32, 183));
		pl.add(lblhorario_final);

		Formhorario_final.setBounds(90, 1910, 70, 20);
		Formhorario_final.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 0));
		Formhorario_final.setVisible(true);
		Formhorario_final.addMouseListener(this);
		Formhorario_final.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formhorario_final.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formhorario_final);

		JLabel lblvalor_tabela = new JLabel("valor_tabela");
		lblvalor_tabela.setBounds(10, 1940, 100, 20);
		lblvalor_tabela.setVisible(true);
		lblvalor_tabela.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_tabela.setForeground(new Color(26, 32, 183));
		pl.add(lblvalor_tabela);

		// Last row, at y=1940. Its bottom edge, 1940 + 20 = 1960, sets the panel height computed
		// below.
		Formvalor_tabela.setBounds(71, 1940, 100, 20);
		Formvalor_tabela.setVisible(true);
		Formvalor_tabela.addMouseListener(this);
		Formvalor_tabela.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_tabela.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formvalor_tabela);

		// Computes the smallest panel size that holds every component: the largest right edge and
		// the largest bottom edge. With the bounds above, the widest right edge is 90 + 320 = 410
		// (titulo and nao_utiliza2) and the lowest bottom edge is 1940 + 20 = 1960, so the panel
		// prefers 410 by 1960. This must run after every component is added.
		int largura = 0;
		int altura = 0;
		for (Component c : pl.getComponents()) {
			largura = Math.max(largura, c.getX() + c.getWidth());
			altura = Math.max(altura, c.getY() + c.getHeight());
		}
		// With a null layout the panel cannot work out its own preferred size. Without this call
		// the scroll pane would have nothing to scroll and the lower rows would be unreachable.
		pl.setPreferredSize(new Dimension(largura, altura));
		f.add(new JScrollPane(pl));
		// The frame is made visible before the form is cleared and focus is requested, because
		// requestFocus only succeeds on a component that is showing.
		f.setVisible(true);
		// Starts with an empty buffer and blank fields, so the first save looks up an empty record
		// rather than leftover values.
		LimparImagem();
		HabilitaFormOpec0233();
		// Focus starts on emissora, which has no key listener. The shortcut keys do nothing until
		// the user moves focus into the codigo field.
		Formemissora.requestFocus();
	}

	/**
	 * Copies every column of the buffer onto its screen field. Each navigation or key lookup calls
	 * it after the buffer has been filled. Int columns go through Integer.toString, text columns
	 * are set directly and money columns use setValorObject, so this is the inverse of
	 * AtualizarTelaBuffer.
	 */
	private void buscar() {
		String str = "";
		// An int column of 0 is shown as "0", not left blank. A field cleared by LimparImagem and
		// saved comes back from a lookup as "0".
		str = Integer.toString(Opec0233.getemissora());
		Formemissora.setText(str);
		Formautorizacao.setText(Opec0233.getautorizacao());
		// Money columns are handed over as objects and the field formats them itself.
		Formtempo_com.setValorObject(Opec0233.gettempo_com());
		Formtitulo.setText(Opec0233.gettitulo());
		Formover_relacao.setText(Opec0233.getover_relacao());
		Formprograma.setText(Opec0233.getprograma());
		Formfalso_programa.setText(Opec0233.getfalso_programa());
		str = Integer.toString(Opec0233.getdia_01());
		Formdia_01.setText(str);
		str = Integer.toString(Opec0233.getdia_02());
		Formdia_02.setText(str);
		str = Integer.toString(Opec0233.getdia_03());
		Formdia_03.setText(str);
		str = Integer.toString(Opec0233.getdia_04());
		Formdia_04.setText(str);
		str = Integer.toString(Opec0233.getdia_05());
		Formdia_05.setText(str);
		str = Integer.toString(Opec0233.getdia_06());
		Formdia_06.setText(str);
		str = Integer.toString(Opec0233.getdia_07());
		Formdia_07.setText(str);
		str = Integer.toString(Opec0233.getdia_08());
		Formdia_08.setText(str);
		str = Integer.toString(Opec0233.getdia_09());
		Formdia_09.setText(str);
		str = Integer.toString(Opec0233.getdia_10());
		Formdia_10.setText(str);
		str = Integer.toString(Opec0233.getdia_11());
		Formdia_11.setText(str);
		str = Integer.toString(Opec0233.getdia_12());
		Formdia_12.setText(str);
		str = Integer.toString(Opec0233.getdia_13());
		Formdia_13.setText(str);
		str = Integer.toString(Opec0233.getdia_14());
		Formdia_14.setText(str);
		str = Integer.toString(Opec0233.getdia_15());
		Formdia_15.setText(str);
		str = Integer.toString(Opec0233.getdia_16());
		Formdia_16.setText(str);
		str = Integer.toString(Opec0233.getdia_17());
		Formdia_17.setText(str);
		str = Integer.toString(Opec0233.getdia_18());
		Formdia_18.setText(str);
		str = Integer.toString(Opec0233.getdia_19());
		Formdia_19.setText(str);
		str = Integer.toString(Opec0233.getdia_20());
		Formdia_20.setText(str);
		str = Integer.toString(Opec0233.getdia_21());
		Formdia_21.setText(str);
		str = Integer.toString(Opec0233.getdia_22());
		Formdia_22.setText(str);
		str = Integer.toString(Opec0233.getdia_23());
		Formdia_23.setText(str);
		str = Integer.toString(Opec0233.getdia_24());
		Formdia_24.setText(str);
		str = Integer.toString(Opec0233.getdia_25());
		Formdia_25.setText(str);
		str = Integer.toString(Opec0233.getdia_26());
		Formdia_26.setText(str);
		str = Integer.toString(Opec0233.getdia_27());
		Formdia_27.setText(str);
		str = Integer.toString(Opec0233.getdia_28());
		Formdia_28.setText(str);
		str = Integer.toString(Opec0233.getdia_29());
		Formdia_29.setText(str);
		str = Integer.toString(Opec0233.getdia_30());
		Formdia_30.setText(str);
		str = Integer.toString(Opec0233.getdia_31());
		Formdia_31.setText(str);
		// Text columns are set directly, so the screen shows exactly the string the buffer holds.
		Formdia_inicio.setText(Opec0233.getdia_inicio());
		Formdia_fim.setText(Opec0233.getdia_fim());
		Formflag_operacao.setText(Opec0233.getflag_operacao());
		str = Integer.toString(Opec0233.getposicao_break());
		Formposicao_break.setText(str);
		Formnao_utiliza2.setText(Opec0233.getnao_utiliza2());
		str = Integer.toString(Opec0233.getfita());
		Formfita.setText(str);
		str = Integer.toString(Opec0233.gettotal());
		Formtotal.setText(str);
		Formtransferido.setText(Opec0233.gettransferido());
		str = Integer.toString(Opec0233.getquant_dia());
		Formquant_dia.setText(str);
		Formrestrito.setText(Opec0233.getrestrito());
		Formloc_nac.setText(Opec0233.getloc_nac());
		Formbreak_especific.setText(Opec0233.getbreak_especific());
		str = Integer.toString(Opec0233.getqual_break());
		Formqual_break.setText(str);
		Formcategoria.setText(Opec0233.getcategoria());
		Forminter.setText(Opec0233.getinter());
		Formunitario.setValorObject(Opec0233.getunitario());
		Formvalor_total.setValorObject(Opec0233.getvalor_total());
		Formusuario.setText(Opec0233.getusuario());
		Formover_material.setText(Opec0233.getover_material());
		Formtipo.setText(Opec0233.gettipo());
		str = Integer.toString(Opec0233.getjuntadia());
		Formjuntadia.setText(str);
		str = Integer.toString(Opec0233.getnumero_midia());
		Formnumero_midia.setText(str);
		Formletra_rel.setText(Opec0233.getletra_rel());
		Formhorario_inicial.setText(Opec0233.gethorario_inicial());
		Formhorario_final.setText(Opec0233.gethorario_final());
		Formvalor_tabela.setValorObject(Opec0233.getvalor_tabela());
		// The key is written last. After a previous or next lookup, the codigo field shows the key
		// of the record now loaded, and the next key-based lookup starts from it.
		str = Integer.toString(Opec0233.getcodigo());
		Formcodigo.setText(str);
	}

	/**
	 * Resets the form to a blank new record. It clears the buffer through LimpaVariavelOpec0233,
	 * then blanks every field and puts "0.00" in the money fields. Both the F5 key and the clear
	 * button call it, and it runs once when the screen is built.
	 */
	private void LimparImagem() {
		// The buffer is cleared before the fields, so clearing leaves both sides empty even if the
		// screen was not saved afterwards.
		Opec0233.LimpaVariavelOpec0233();
		Formemissora.setText("");
		Formautorizacao.setText("");
		// Money fields get "0.00" instead of an empty string, the same value used for unitario,
		// valor_total and valor_tabela below.
		Formtempo_com.setText("0.00");
		Formtitulo.setText("");
		Formover_relacao.setText("");
		Formprograma.setText("");
		Formfalso_programa.setText("");
		Formdia_01.setText("");
		Formdia_02.setText("");
		Formdia_03.setText("");
		Formdia_04.setText("");
		Formdia_05.setText("");
		Formdia_06.setText("");
		Formdia_07.setText("");
		Formdia_08.setText("");
		Formdia_09.setText("");
		Formdia_10.setText("");
		Formdia_11.setText("");
		Formdia_12.setText("");
		Formdia_13.setText("");
		Formdia_14.setText("");
		Formdia_15.setText("");
		Formdia_16.setText("");
		Formdia_17.setText("");
		Formdia_18.setText("");
		Formdia_19.setText("");
		Formdia_20.setText("");
		Formdia_21.setText("");
		Formdia_22.setText("");
		Formdia_23.setText("");
		Formdia_24.setText("");
		Formdia_25.setText("");
		Formdia_26.setText("");
		Formdia_27.setText("");
		Formdia_28.setText("");
		Formdia_29.setText("");
		Formdia_30.setText("");
		Formdia_31.setText("");
		Formdia_inicio.setText("");
		Formdia_fim.setText("");
		Formflag_operacao.setText("");
		Formposicao_break.setText("");
		Formnao_utiliza2.setText("");
		Formfita.setText("");
		Formtotal.setText("");
		Formtransferido.setText("");
		Formquant_dia.setText("");
		Formrestrito.setText("");
		Formloc_nac.setText("");
		Formbreak_especific.setText("");
		Formqual_break.setText("");
		Formcategoria.setText("");
		Forminter.setText("");
		Formunitario.setText("0.00");
		Formvalor_total.setText("0.00");
		Formusuario.setText("");
		Formover_material.setText("");
		Formtipo.setText("");
		Formjuntadia.setText("");
		Formnumero_midia.setText("");
		Formletra_rel.setText("");
		Formhorario_inicial.setText("");
		Formhorario_final.setText("");
		Formvalor_tabela.setText("0.00");
		Formcodigo.setText("");
		// Focus returns to emissora after clearing. As when the screen opens, shortcuts then need
		// focus in the codigo field.
		Formemissora.requestFocus();
	}

	/**
	 * Copies every field into the buffer, the inverse of buscar. Int columns store 0 for empty
	 * text and otherwise use Integer.parseInt. Text columns take getText as is, and money columns
	 * take getValor. Save calls it before the lookup and again after confirmation.
	 */
	private void AtualizarTelaBuffer() {
		// Reused scratch variable holding each int field's text before the empty check.
		String Formnulo = "";
		Formnulo = Formemissora.getText();
		// Empty text is stored as 0 and anything else is parsed. For example, "" becomes 0 and
		// "12" becomes 12. Text that is not a valid integer, such as "1a", makes Integer.parseInt
		// throw NumberFormatException, which nothing here catches, so the rest of the copy and the
		// save are skipped.
		if (Formnulo.length() == 0) {
			Opec0233.setemissora(0);
		} else {
			// The parse runs on a fresh getText call, not on Formnulo. The two hold the same text
			// because nothing changes the field in between.
			int i = Integer.parseInt(Formemissora.getText());
			Opec0233.setemissora(i);
		}
		// Text columns are copied unchanged, so an empty field is stored as an empty string, not
		// as null.
		Opec0233.setautorizacao(Formautorizacao.getText());
		// Money values come from getValor, in whatever form JTextFieldMoedaReal returns them.
		Opec0233.settempo_com(Formtempo_com.getValor());
		Opec0233.settitulo(Formtitulo.getText());
		Opec0233.setover_relacao(Formover_relacao.getText());
		Opec0233.setprograma(Formprograma.getText());
		Opec0233.setfalso_programa(Formfalso_programa.getText());
		// The 31 day blocks repeat the same empty-or-parse rule in order. A non-numeric entry in
		// any one of them stops the copy at that day, so later columns keep the buffer's old
		// values.
		Formnulo = Formdia_01.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_01(0);
		} else {
			int i = Integer.parseInt(Formdia_01.getText());
			Opec0233.setdia_01(i);
		}
		Formnulo = Formdia_02.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_02(0);
		} else {
			int i = Integer.parseInt(Formdia_02.getText());
			Opec0233.setdia_02(i);
		}
		Formnulo = Formdia_03.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_03(0);
		} else {
			int i = Integer.parseInt(Formdia_03.getText());
			Opec0233.setdia_03(i);
		}
		Formnulo = Formdia_04.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_04(0);
		} else {
			int i = Integer.parseInt(Formdia_04.getText());
			Opec0233.setdia_04(i);
		}
		Formnulo = Formdia_05.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_05(0);
		} else {
			int i = Integer.parseInt(Formdia_05.getText());
			Opec0233.setdia_05(i);
		}
		Formnulo = Formdia_06.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_06(0);
		} else {
			int i = Integer.parseInt(Formdia_06.getText());
			Opec0233.setdia_06(i);
		}
		Formnulo = Formdia_07.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_07(0);
		} else {
			int i = Integer.parseInt(Formdia_07.getText());
			Opec0233.setdia_07(i);
		}
		Formnulo = Formdia_08.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_08(0);
		} else {
			int i = Integer.parseInt(Formdia_08.getText());
			Opec0233.setdia_08(i);
		}
		Formnulo = Formdia_09.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_09(0);
		} else {
			int i = Integer.parseInt(Formdia_09.getText());
			Opec0233.setdia_09(i);
		}
		Formnulo = Formdia_10.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_10(0);
		} else {
			int i = Integer.parseInt(Formdia_10.getText());
			Opec0233.setdia_10(i);
		}
		Formnulo = Formdia_11.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_11(0);
		} else {
			int i = Integer.parseInt(Formdia_11.getText());
			Opec0233.setdia_11(i);
		}
		Formnulo = Formdia_12.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_12(0);
		} else {
			int i = Integer.parseInt(Formdia_12.getText());
			Opec0233.setdia_12(i);
		}
		Formnulo = Formdia_13.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_13(0);
		} else {
			int i = Integer.parseInt(Formdia_13.getText());
			Opec0233.setdia_13(i);
		}
		Formnulo = Formdia_14.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_14(0);
		} else {
			int i = Integer.parseInt(Formdia_14.getText());
			Opec0233.setdia_14(i);
		}
		Formnulo = Formdia_15.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_15(0);
		} else {
			int i = Integer.parseInt(Formdia_15.getText());
			Opec0233.setdia_15(i);
		}
		Formnulo = Formdia_16.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_16(0);
		} else {
			int i = Integer.parseInt(Formdia_16.getText());
			Opec0233.setdia_16(i);
		}
		Formnulo = Formdia_17.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_17(0);
		} else {
			int i = Integer.parseInt(Formdia_17.getText());
			Opec0233.setdia_17(i);
		}
		Formnulo = Formdia_18.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_18(0);
		} else {
			int i = Integer.parseInt(Formdia_18.getText());
			Opec0233.setdia_18(i);
		}
		Formnulo = Formdia_19.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_19(0);
		} else {
			int i = Integer.parseInt(Formdia_19.getText());
			Opec0233.setdia_19(i);
		}
		Formnulo = Formdia_20.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_20(0);
		} else {
			int i = Integer.parseInt(Formdia_20.getText());
			Opec0233.setdia_20(i);
		}
		Formnulo = Formdia_21.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_21(0);
		} else {
			int i = Integer.parseInt(Formdia_21.getText());
			Opec0233.setdia_21(i);
		}
		Formnulo = Formdia_22.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_22(0);
		} else {
			int i = Integer.parseInt(Formdia_22.getText());
			Opec0233.setdia_22(i);
		}
		Formnulo = Formdia_23.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_23(0);
		} else {
			int i = Integer.parseInt(Formdia_23.getText());
			Opec0233.setdia_23(i);
		}
		Formnulo = Formdia_24.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_24(0);
		} else {
			int i = Integer.parseInt(Formdia_24.getText());
			Opec0233.setdia_24(i);
		}
		Formnulo = Formdia_25.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_25(0);
		} else {
			int i = Integer.parseInt(Formdia_25.getText());
			Opec0233.setdia_25(i);
		}
		Formnulo = Formdia_26.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_26(0);
		} else {
			int i = Integer.parseInt(Formdia_26.getText());
			Opec0233.setdia_26(i);
		}
		Formnulo = Formdia_27.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_27(0);
		} else {
			int i = Integer.parseInt(Formdia_27.getText());
			Opec0233.setdia_27(i);
		}
		Formnulo = Formdia_28.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_28(0);
		} else {
			int i = Integer.parseInt(Formdia_28.getText());
			Opec0233.setdia_28(i);
		}
		Formnulo = Formdia_29.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_29(0);
		} else {
			int i = Integer.parseInt(Formdia_29.getText());
			Opec0233.setdia_29(i);
		}
		Formnulo = Formdia_30.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_30(0);
		} else {
			int i = Integer.parseInt(Formdia_30.getText());
			Opec0233.setdia_30(i);
		}
		Formnulo = Formdia_31.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setdia_31(0);
		} else {
			int i = Integer.parseInt(Formdia_31.getText());
			Opec0233.setdia_31(i);
		}
		// dia_inicio, dia_fim and flag_operacao are text columns and are copied without the empty
		// check.
		Opec0233.setdia_inicio(Formdia_inicio.getText());
		Opec0233.setdia_fim(Formdia_fim.getText());
		Opec0233.setflag_operacao(Formflag_operacao.getText());
		Formnulo = Formposicao_break.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setposicao_break(0);
		} else {
			int i = Integer.parseInt(Formposicao_break.getText());
			Opec0233.setposicao_break(i);
		}
		Opec0233.setnao_utiliza2(Formnao_utiliza2.getText());
		Formnulo = Formfita.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setfita(0);
		} else {
			int i = Integer.parseInt(Formfita.getText());
			Opec0233.setfita(i);
		}
		Formnulo = Formtotal.getText();
		if (Formnulo.length() == 0) {
			Opec0233.settotal(0);
		} else {
			int i = Integer.parseInt(Formtotal.getText());
			Opec0233.settotal(i);
		}
		Opec0233.settransferido(Formtransferido.getText());
		Formnulo = Formquant_dia.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setquant_dia(0);
		} else {
			int i = Integer.parseInt(Formquant_dia.getText());
			Opec0233.setquant_dia(i);
		}
		Opec0233.setrestrito(Formrestrito.getText());
		Opec0233.setloc_nac(Formloc_nac.getText());
		Opec0233.setbreak_especific(Formbreak_especific.getText());
		Formnulo = Formqual_break.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setqual_break(0);
		} else {
			int i = Integer.parseInt(Formqual_break.getText());
			Opec0233.setqual_break(i);
		}
		Opec0233.setcategoria(Formcategoria.getText());
		Opec0233.setinter(Forminter.getText());
		Opec0233.setunitario(Formunitario.getValor());
		Opec0233.setvalor_total(Formvalor_total.getValor());
		Opec0233.setusuario(Formusuario.getText());
		Opec0233.setover_material(Formover_material.getText());
		Opec0233.settipo(Formtipo.getText());
		Formnulo = Formjuntadia.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setjuntadia(0);
		} else {
			int i = Integer.parseInt(Formjuntadia.getText());
			Opec0233.setjuntadia(i);
		}
		Formnulo = Formnumero_midia.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setnumero_midia(0);
		} else {
			int i = Integer.parseInt(Formnumero_midia.getText());
			Opec0233.setnumero_midia(i);
		}
		Opec0233.setletra_rel(Formletra_rel.getText());
		Opec0233.sethorario_inicial(Formhorario_inicial.getText());
		Opec0233.sethorario_final(Formhorario_final.getText());
		Opec0233.setvalor_tabela(Formvalor_tabela.getValor());
		// The key column is copied last with the same rule. CampointeiroChave repeats this block
		// alone for lookups that need only the key.
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Opec0233.setcodigo(i);
		}
	}

	/**
	 * Turns on editing for the form's fields. It runs after the form is built and after each
	 * clear, so a new record can be typed in.
	 */
	private void HabilitaFormOpec0233() {
		Formemissora.setEditable(true);
		Formautorizacao.setEditable(true);
		Formtempo_com.setEditable(true);
		Formtitulo.setEditable(true);
		Formover_relacao.setEditable(true);
		Formprograma.setEditable(true);
		Formfalso_programa.setEditable(true);
		Formdia_01.setEditable(true);
		Formdia_02.setEditable(true);
		Formdia_03.setEditable(true);
		Formdia_04.setEditable(true);
		Formdia_05.setEditable(true);
		Formdia_06.setEditable(true);
		Formdia_07.setEditable(true);
		Formdia_08.setEditable(true);
		Formdia_09.setEditable(true);
		Formdia_10.setEditable(true);
		Formdia_11.setEditable(true);
		Formdia_12.setEditable(true);
		Formdia_13.setEditable(true);
		Formdia_14.setEditable(true);
		Formdia_15.setEditable(true);
		Formdia_16.setEditable(true);
		Formdia_17.setEditable(true);
		Formdia_18.setEditable(true);
		Formdia_19.setEditable(true);
		Formdia_20.setEditable(true);
		Formdia_21.setEditable(true);
		Formdia_22.setEditable(true);
		Formdia_23.setEditable(true);
		Formdia_24.setEditable(true);
		Formdia_25.setEditable(true);
		Formdia_26.setEditable(true);
		Formdia_27.setEditable(true);
		Formdia_28.setEditable(true);
		Formdia_29.setEditable(true);
		Formdia_30.setEditable(true);
		Formdia_31.setEditable(true);
		Formdia_inicio.setEditable(true);
		Formdia_fim.setEditable(true);
		Formflag_operacao.setEditable(true);
		Formposicao_break.setEditable(true);
		Formnao_utiliza2.setEditable(true);
		Formfita.setEditable(true);
		Formtotal.setEditable(true);
		Formtransferido.setEditable(true);
		Formquant_dia.setEditable(true);
		Formrestrito.setEditable(true);
		Formloc_nac.setEditable(true);
		Formbreak_especific.setEditable(true);
		Formqual_break.setEditable(true);
		Formcategoria.setEditable(true);
		Forminter.setEditable(true);
		Formunitario.setEditable(true);
		Formvalor_total.setEditable(true);
		Formusuario.setEditable(true);
		Formover_material.setEditable(true);
		Formjuntadia.setEditable(true);
		Formnumero_midia.setEditable(true);
		Formletra_rel.setEditable(true);
		Formhorario_inicial.setEditable(true);
		Formhorario_final.setEditable(true);
		Formvalor_tabela.setEditable(true);
		Formcodigo.setEditable(true);
	}

	/**
	 * Runs after each lookup that fills the form from the buffer: Enter, and the first, previous,
	 * next and last actions.
	 */
	private void DesativaFormOpec0233() {
		Formemissora.setEditable(true);
		Formautorizacao.setEditable(true);
		Formtempo_com.setEditable(true);
		Formtitulo.setEditable(true);
		Formover_relacao.setEditable(true);
		Formprograma.setEditable(true);
		Formfalso_programa.setEditable(true);
		Formdia_01.setEditable(true);
		Formdia_02.setEditable(true);
		Formdia_03.setEditable(true);
		Formdia_04.setEditable(true);
		Formdia_05.setEditable(true);
		Formdia_06.setEditable(true);
		Formdia_07.setEditable(true);
		Formdia_08.setEditable(true);
		Formdia_09.setEditable(true);
		Formdia_10.setEditable(true);
		Formdia_11.setEditable(true);
		Formdia_12.setEditable(true);
		Formdia_13.setEditable(true);
		Formdia_14.setEditable(true);
		Formdia_15.setEditable(true);
		Formdia_16.setEditable(true);
		Formdia_17.setEditable(true);
		Formdia_18.setEditable(true);
		Formdia_19.setEditable(true);
		Formdia_20.setEditable(true);
		Formdia_21.setEditable(true);
		Formdia_22.setEditable(true);
		Formdia_23.setEditable(true);
		Formdia_24.setEditable(true);
		Formdia_25.setEditable(true);
		Formdia_26.setEditable(true);
		Formdia_27.setEditable(true);
		Formdia_28.setEditable(true);
		Formdia_29.setEditable(true);
		Formdia_30.setEditable(true);
		Formdia_31.setEditable(true);
		Formdia_inicio.setEditable(true);
		Formdia_fim.setEditable(true);
		Formflag_operacao.setEditable(true);
		Formposicao_break.setEditable(true);
		Formnao_utiliza2.setEditable(true);
		Formfita.setEditable(true);
		Formtotal.setEditable(true);
		Formtransferido.setEditable(true);
		Formquant_dia.setEditable(true);
		Formrestrito.setEditable(true);
		Formloc_nac.setEditable(true);
		Formbreak_especific.setEditable(true);
		Formqual_break.setEditable(true);
		Formcategoria.setEditable(true);
		Forminter.setEditable(true);
		Formunitario.setEditable(true);
		Formvalor_total.setEditable(true);
		Formusuario.setEditable(true);
		Formover_material.setEditable(true);
		Formjuntadia.setEditable(true);
		Formnumero_midia.setEditable(true);
		Formletra_rel.setEditable(true);
		Formhorario_inicial.setEditable(true);
		Formhorario_final.setEditable(true);
		Formvalor_tabela.setEditable(true);
		Formcodigo.setEditable(true);
	}

	/**
	 * Check that the save path runs before any database call. It returns 0, and both save handlers
	 * go on only when the result is 0, so a non-zero result would end the save silently with no
	 * message.
	 */
	public int ValidarDD() {
		int retornoValidacao = 0;
		return retornoValidacao;
	}

	/**
	 * Loads only the key from the codigo field into the buffer, with the same empty-or-parse rule
	 * as AtualizarTelaBuffer. It runs before Enter, previous and next, which work from the key.
	 * Other buffer columns keep whatever they held.
	 */
	private void CampointeiroChave() {
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Opec0233.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Opec0233.setcodigo(i);
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Shortcut handler, reached only while the codigo field has focus. F2 saves, F5 clears, F6
	 * refuses deletion, F3, F7, F8 and F9 move to the first, previous, next and last record, and
	 * Enter looks up the typed key. Each key is checked in its own if, so one event runs at most
	 * one branch.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// Save. It copies the screen into the buffer, runs ValidarDD, then looks up the record. A
		// lookup result of 0 leads to an insert confirmation and any other result leads to an
		// update confirmation.
		if (tecla == KeyEvent.VK_F2) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				// The lookup uses the buffer just filled from the screen. The save path reads its
				// result through getRetornoBancoOpec0233, with 0 taken as not found.
				Opec0233.BuscarOpec0233();
				int i = Opec0233.getRetornoBancoOpec0233();
				if (i == 0) {
					Object[] options = { "Sim", "N\u00E3o" };
					int fecha = 0;
					// The options array replaces the Yes/No labels. showOptionDialog returns the
					// chosen index, so "Sim" at index 0 equals YES_OPTION (0). "Não" returns 1,
					// and closing the dialog returns CLOSED_OPTION (-1); both skip the insert.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclus\u00E3o ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						// Copies the screen into the buffer again right before the insert. The
						// record written is then what is on screen, whatever state the lookup left
						// in the buffer.
						AtualizarTelaBuffer();
						Opec0233.IncluirOpec0233();
					}
				} else {
					Object[] options = { "Sim", "N\u00E3o" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Altera\u00E7\u00E3o ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						// Same re-copy as the insert branch, so the update writes the on-screen
						// values.
						AtualizarTelaBuffer();
						Opec0233.AlterarOpec0233();
					}
				}
			}
		}
		// Clear, the same as the clear button: it resets buffer and fields, then makes the fields
		// editable.
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec0233();
		}
		// Deletion is refused with an error dialog. The return stops the handler, and the later
		// checks could not match F6 anyway.
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclus\u00E3o N\u00E3o Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Previous record. The typed key is loaded into the buffer first, then the buffer is
		// filled by BuscarMenorOpec0233 and shown with buscar.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0233.BuscarMenorOpec0233();
			buscar();
			DesativaFormOpec0233();
		}
		// Next record. Same sequence as previous, using BuscarMaiorOpec0233.
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0233.BuscarMaiorOpec0233();
			buscar();
			DesativaFormOpec0233();
		}
		// Last record. No key is loaded first, because the lookup does not start from the typed
		// key; the form then shows whatever the buffer holds.
		if (tecla == KeyEvent.VK_F9) {
			Opec0233.FimarquivoOpec0233();
			buscar();
			DesativaFormOpec0233();
		}
		// First record. Like F9, it skips CampointeiroChave and shows the buffer after
		// InicioarquivoOpec0233.
		if (tecla == KeyEvent.VK_F3) {
			Opec0233.InicioarquivoOpec0233();
			buscar();
			DesativaFormOpec0233();
		}
		// Key lookup. Only a result of exactly 1 updates the screen. Any other result leaves the
		// fields as typed, so the user can keep filling in a new record under that key.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0233.BuscarOpec0233();
			int i = Opec0233.getRetornoBancoOpec0233();
			if (i == 1) {
				buscar();
				DesativaFormOpec0233();
			}
		}
	}

	/**
	 * Button handler that mirrors keyPressed. Each button runs the same sequence as its shortcut
	 * key, so changes to one handler need the same change in the other.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o;
		o = e.getSource();
		// The source is compared by reference with the button fields, which is how one listener
		// serves all seven buttons.
		if (o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclus\u00E3o N\u00E3o Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Same save sequence as F2: copy, ValidarDD, lookup, then an insert or update confirmation
		// chosen by the lookup result, with a second copy before writing.
		if (o == jButtonSalva) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Opec0233.BuscarOpec0233();
				int i = Opec0233.getRetornoBancoOpec0233();
				if (i == 0) {
					Object[] options = { "Sim", "N\u00E3o" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclus\u00E3o ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Opec0233.IncluirOpec0233();
					}
				} else {
					Object[] options = { "Sim", "N\u00E3o" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Altera\u00E7\u00E3o ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Opec0233.AlterarOpec0233();
					}
				}
			}
		}
		// Clear button, the same as F5.
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormOpec0233();
		}
		// Previous and next load the typed key before the lookup, the same as F7 and F8.
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0233.BuscarMenorOpec0233();
			buscar();
			DesativaFormOpec0233();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0233.BuscarMaiorOpec0233();
			buscar();
			DesativaFormOpec0233();
		}
		// Last and first do not load the key, the same as F9 and F3.
		if (o == jButtonUltimo) {
			Opec0233.FimarquivoOpec0233();
			buscar();
			DesativaFormOpec0233();
		}
		if (o == jButtonPrimeiro) {
			Opec0233.InicioarquivoOpec0233();
			buscar();
			DesativaFormOpec0233();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Right-click handler for the text fields. A click with button 3 builds a Botao_Direito_Mouse
	 * for the clicked field at the click's coordinates. Other buttons are ignored.
	 */
	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {
			// The cast holds because this listener is added only to the form's text fields. Adding
			// it to any other component type would make this line throw ClassCastException on a
			// right click.
			JTextComponent vai = (JTextComponent) e.getComponent();
			// The new object is not stored; the field, the component and the click position are
			// passed to its constructor.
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
