/*
 * Builds and runs a Swing maintenance screen for fiscal operation codes, with the record held in
 * the shared Scecodfi_2 object. User actions come from toolbar buttons, function keys, Enter, or
 * leaving the code field. Each one copies form values into Scecodfi_2 through AtualizarTelaBuffer
 * or CampointeiroChave, calls a Scecodfi_2 lookup, include or alter method, and copies the text
 * fields back with buscar. Six combo boxes translate between their displayed entries and
 * Scecodfi.TabelaDisplay results through static atualiza_combo_* and inserir_banco_* pairs. The
 * form components and Scecodfi_2 are static, so every instance and the static helpers share one
 * form state. The key field stays locked once a record is loaded until the form is cleared.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Validacao;

import java.awt.Color;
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

/**
 * Acts as its own action, key and mouse listener, so one instance receives every toolbar button
 * click, every key pressed in the two text fields given this key listener, and mouse clicks on the
 * form fields.
 */
public class JFin10130 implements ActionListener, KeyListener, MouseListener {

    // INSTANCIA SCECODFI
    static Scecodfi Scecodfi_2 = new Scecodfi();
    /**
     * On close the frame is only hidden (HIDE_ON_CLOSE below), so it and its panel stay alive with
     * this instance instead of being disposed.
     */
    private JFrame f = new JFrame();
    /**
     * The panel uses a null layout, so each child is placed by the absolute setBounds calls in
     * criarTela10130 and nothing moves with the frame, which is also made non-resizable.
     */
    private JPanel pl = new JPanel();

    /**
     * The form fields are static: every JFin10130 instance and the static combo helpers share
     * these same components. Each call to criarTela10130 adds another set of listeners to them.
     */
    static JTextField Formcodigo_fiscal = new JTextField("");
    static JTextField Formnatureza1 = new JTextField("");
    static JTextArea Formdescricao = new JTextArea();
    /**
     * The scroll pane wraps Formdescricao, and the panel adds the scroll pane rather than the text
     * area itself.
     */
    static JScrollPane jScrollPane1 = new JScrollPane(Formdescricao);

    /**
     * Each combo model is built once from a static array of Scecodfi. The atualiza_combo_* and
     * inserir_banco_* pairs map between these display entries and the values given by
     * TabelaDisplay.
     */
    static JComboBox Formmov_estoque = new JComboBox(Scecodfi.movimentaestoque);

    static JComboBox Formcb_icms = new JComboBox(Scecodfi.creditadebitaicms);

    static JComboBox Formnatureza = new JComboBox(Scecodfi.naturezamovimento);

    static JComboBox Formpadrao_mov = new JComboBox(Scecodfi.padraomovimento);

    static JComboBox Formtipo_movimento = new JComboBox(Scecodfi.tipomovimento);

    static JComboBox Formorigem = new JComboBox(Scecodfi.origemmovimento);

    static JTextField FormstatusScecodfi = new JTextField("");
    // LOOKUP CODIGO FISCAL
    private JButton jButtonLookupCodigofiscal = new JButton();
    // BOTOES TOOL BAR
    private JToolBar jBarraFerramentas = new JToolBar();
    // BOTOES DE NAVEGAÇÃO E PERSONALIZADOS
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    /**
     * Save, delete and clear, like the four navigation buttons, are told apart in actionPerformed
     * by comparing the event source with these references.
     */
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();

    public void criarTela10130() {

        f.setSize(600, 400);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centers the 600x400 frame on screen. On a 1920x1080 screen, x = (1920 - 600) / 2 = 660
        // and y = (1080 - 400) / 2 = 340, and the int casts drop any half pixel.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.setTitle("JFin10130 - Operações Fiscais");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        pl.setLayout(null);
        pl.setVisible(true);

        // getResource resolves these icon paths from the classpath root, and the URL is handed
        // straight to ImageIcon, so each image must be present there.
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

        // The tooltips name keys that keyPressed handles. Those keys act only while focus is in
        // the code field or the Natureza text field, the only components given this key listener.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

        // Every toolbar button reports to this instance's actionPerformed, which picks the action
        // by event source.
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalva.addActionListener(this);
        jButtonExclui.addActionListener(this);
        jButtonLimpa.addActionListener(this);

        // Separators split the toolbar into a navigation group, the clear button, and a save and
        // delete group.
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
        // A non-floatable toolbar cannot be dragged out, so it stays at the absolute bounds set
        // for it on the panel.
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);
        JLabel lblcodigo_fiscal = new JLabel("Código Fiscal");
        lblcodigo_fiscal.setBounds(30, 50, 90, 20);
        pl.add(lblcodigo_fiscal);
        Formcodigo_fiscal.setBounds(30, 70, 90, 20);
        pl.add(Formcodigo_fiscal);
        lblcodigo_fiscal.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcodigo_fiscal.setForeground(new Color(26, 32, 183));
        // Validacao supplies the document that controls what the code field accepts. Whatever it
        // admits, a non-empty value must still parse as an int in CampointeiroChave and
        // AtualizarTelaBuffer.
        Formcodigo_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_fiscal.setHorizontalAlignment(JTextField.RIGHT);
        Formcodigo_fiscal.addKeyListener(this);
        Formcodigo_fiscal.setVisible(true);
        Formcodigo_fiscal.addMouseListener(this);
        Formcodigo_fiscal.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        // Leaving a non-empty code field runs the same lookup as Enter. The text becomes the key,
        // BuscarScecodfi runs, and only a return code of 1 fills the form and locks the key field.
        // An empty field skips the lookup.
        Formcodigo_fiscal.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(FocusEvent e) {
                String Formnulo = Formcodigo_fiscal.getText();
                if ((Formnulo.length() != 0)) {
                    CampointeiroChave();
                    // The lookup reads only the key just set by CampointeiroChave, so the other
                    // buffer fields keep whatever they held before.
                    Scecodfi_2.BuscarScecodfi(0);
                    int i = Scecodfi_2.getRetornoBancoScecodfi();
                    if (i == 1) {
                        buscar();
                        DesativaFormScecodfi();
                    }
                }
            }
        });
        // The lookup button sits just right of the code field. actionPerformed opens the Scecodfi
        // lookup screen for it and passes this screen's name.
        jButtonLookupCodigofiscal.setBounds(120, 70, 20, 20);
        jButtonLookupCodigofiscal.setVisible(true);
        jButtonLookupCodigofiscal.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupCodigofiscal.addActionListener(this);
        jButtonLookupCodigofiscal.setEnabled(true);
        jButtonLookupCodigofiscal.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupCodigofiscal);
        JLabel lblnatureza1 = new JLabel("Natureza");
        lblnatureza1.setBounds(180, 50, 90, 20);
        pl.add(lblnatureza1);
        Formnatureza1.setBounds(180, 70, 350, 20);
        pl.add(Formnatureza1);
        lblnatureza1.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblnatureza1.setForeground(new Color(26, 32, 183));
        Formnatureza1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formnatureza1.setVisible(true);
        Formnatureza1.addMouseListener(this);
        // Formnatureza1 also receives this key listener, so the function keys and Enter work from
        // it as well. Enter there still looks up by the code field's text, not by this field.
        Formnatureza1.addKeyListener(this);
        // COMBOBOX Formorigem
        JLabel lblorigem = new JLabel("Característica");
        lblorigem.setBounds(160, 100, 90, 20);
        pl.add(lblorigem);
        Formorigem.setBounds(250, 100, 280, 20);
        pl.add(Formorigem);
        lblorigem.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblorigem.setForeground(new Color(26, 32, 183));
        Formorigem.setVisible(true);
        // The combos get the mouse listener too, but mouseClicked acts only on text components, so
        // clicks on combos do nothing here.
        Formorigem.addMouseListener(this);
        JLabel lbldescricao = new JLabel("Descrição");
        lbldescricao.setBounds(180, 130, 90, 20);
        pl.add(lbldescricao);
        lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldescricao.setForeground(new Color(26, 32, 183));
        Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 128, 0));
        Formdescricao.setVisible(true);
        Formdescricao.setEditable(true);
        Formdescricao.addMouseListener(this);
        jScrollPane1.setVisible(true);
        jScrollPane1.setBounds(180, 150, 350, 100);
        // JTextArea does not wrap lines by default, so long description lines are reached through
        // the horizontal scroll bar, which is always shown.
        jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        pl.add(jScrollPane1);
        // COMBOBOX Formnatureza
        JLabel lblnatureza = new JLabel("Natureza");
        lblnatureza.setBounds(30, 210, 90, 20);
        pl.add(lblnatureza);
        Formnatureza.setBounds(30, 230, 100, 20);
        pl.add(Formnatureza);
        lblnatureza.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblnatureza.setForeground(new Color(26, 32, 183));
        Formnatureza.setVisible(true);
        Formnatureza.addMouseListener(this);
        // COMBOBOX Formpadrao_mov
        JLabel lblpadrao_mov = new JLabel("Padrão Movimento");
        lblpadrao_mov.setBounds(180, 270, 190, 20);
        pl.add(lblpadrao_mov);
        Formpadrao_mov.setBounds(300, 270, 230, 20);
        pl.add(Formpadrao_mov);
        lblpadrao_mov.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblpadrao_mov.setForeground(new Color(26, 32, 183));
        Formpadrao_mov.setVisible(true);
        Formpadrao_mov.addMouseListener(this);
        // COMBOBOX Formtipo_movimento
        JLabel lbltipo_movimento = new JLabel("Tipo Movimento");
        lbltipo_movimento.setBounds(20, 310, 190, 20);
        pl.add(lbltipo_movimento);
        Formtipo_movimento.setBounds(20, 330, 190, 20);
        pl.add(Formtipo_movimento);
        lbltipo_movimento.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbltipo_movimento.setForeground(new Color(26, 32, 183));
        Formtipo_movimento.setVisible(true);
        Formtipo_movimento.addMouseListener(this);
        // COMBOBOX Formcb_icms
        JLabel lblcb_icms = new JLabel("Credita/Debita ICMS");
        lblcb_icms.setBounds(240, 310, 190, 20);
        pl.add(lblcb_icms);
        Formcb_icms.setBounds(240, 330, 150, 20);
        pl.add(Formcb_icms);
        lblcb_icms.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcb_icms.setForeground(new Color(26, 32, 183));
        Formcb_icms.setVisible(true);
        Formcb_icms.addMouseListener(this);
        // COMBOBOX Formmov_estoque
        JLabel lblmov_estoque = new JLabel("Movimenta Estoque");
        lblmov_estoque.setBounds(420, 310, 190, 20);
        pl.add(lblmov_estoque);
        Formmov_estoque.setBounds(420, 330, 150, 20);
        pl.add(Formmov_estoque);
        lblmov_estoque.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblmov_estoque.setForeground(new Color(26, 32, 183));
        Formmov_estoque.setVisible(true);
        Formmov_estoque.addMouseListener(this);
        // All components are added before the frame is shown. LimparImagem then sets the combo
        // defaults and empty fields, and HabilitaFormScecodfi unlocks the key field, so the screen
        // opens ready for a new record.
        f.add(pl);

        f.setVisible(true);
        LimparImagem();
        // HABILITA OS CAMPOS PARA EDIÇÃO
        HabilitaFormScecodfi();
        // Focus is requested after setVisible, because requestFocus only takes effect on a
        // displayable component.
        Formcodigo_fiscal.requestFocus();
    }

    // ****************ATUALIZA CAMPOS MOV ESTOQUE COM ID DO DISPLAY**************************
    public static void atualiza_combo_mov_estoque(String valor) {
        String pega = "";
        // The trimmed input is passed to TabelaDisplay with mode 1 for the movimentaestoque table,
        // and the returned string is what the combo is asked to show.
        pega = Scecodfi.TabelaDisplay(valor.trim(), "movimentaestoque", 1);
        // A non-editable JComboBox ignores setSelectedItem for a value not in its model. Editing
        // is switched on just for the selection so any returned string can be shown, then switched
        // off so the user can only pick listed entries.
        Formmov_estoque.setEditable(true);
        Formmov_estoque.setSelectedItem(pega);
        Formmov_estoque.setEditable(false);
    }
    // ****************FIM ATUALIZA CAMPOS MOV ESTOQUE COM ID DO DISPLAY**********************
    // *********************************************************************************************************

    // ****************CARREGA CAMPOS MOV ESTOQUE**************************
    public static String inserir_banco_mov_estoque() {

        // This is the reverse of atualiza_combo_mov_estoque. The selected entry goes to
        // TabelaDisplay with mode 0, and the trimmed result is returned. The combo must have a
        // selection and TabelaDisplay must return non-null, since both are trimmed directly.
        String pegar = (String) Formmov_estoque.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Scecodfi.TabelaDisplay(pegar, "movimentaestoque", 0);
        pega = pega.trim();

        return pega;
    }
    // ****************FIM MOV ESTOQUE**************************
    // *********************************************************************************************************

    // ****************ATUALIZA CAMPOS CB ICMS COM ID DO DISPLAY**************************
    public static void atualiza_combo_creditadebitaicms(String valor) {
        String pega = "";
        // Follows the same pattern as atualiza_combo_mov_estoque, applied to Formcb_icms and the
        // creditadebitaicms table.
        pega = Scecodfi.TabelaDisplay(valor.trim(), "creditadebitaicms", 1);
        Formcb_icms.setEditable(true);
        Formcb_icms.setSelectedItem(pega);
        Formcb_icms.setEditable(false);
    }
    // ****************FIM ATUALIZA CAMPOS CB ICMS COM ID DO DISPLAY**********************
    // *********************************************************************************************************

    // ****************CARREGA CAMPOS CB ICMS**************************
    public static String inserir_banco_creditadebitaicms() {

        // Mode 0 maps the ICMS entry currently selected back through TabelaDisplay, with the same
        // non-null requirements as inserir_banco_mov_estoque.
        String pegar = (String) Formcb_icms.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Scecodfi.TabelaDisplay(pegar, "creditadebitaicms", 0);
        pega = pega.trim();
        return pega;
    }
    // ****************FIM CB ICMS**************************
    // *********************************************************************************************************

    // ****************ATUALIZA CAMPOS NATUREZA COM ID DO DISPLAY**************************
    public static void atualiza_combo_natureza(String valor) {
        String pega = "";
        // Follows the same mode 1 lookup and temporary editable selection, here for Formnatureza
        // and the naturezamovimento table.
        pega = Scecodfi.TabelaDisplay(valor.trim(), "naturezamovimento", 1);
        Formnatureza.setEditable(true);
        Formnatureza.setSelectedItem(pega);
        Formnatureza.setEditable(false);
    }
    // ****************FIM ATUALIZA CAMPOS NATUREZA COM ID DO DISPLAY**********************
    // *********************************************************************************************************

    // ****************CARREGA CAMPOS NATUREZA**************************
    public static String inserir_banco_natureza() {

        // Mode 0 maps the selected Formnatureza entry back through the naturezamovimento table.
        String pegar = (String) Formnatureza.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Scecodfi.TabelaDisplay(pegar, "naturezamovimento", 0);
        pega = pega.trim();

        return pega;
    }
    // ****************FIM NATUREZA**************************
    // *********************************************************************************************************

    // ****************ATUALIZA CAMPOS PADRAO MOV COM ID DO DISPLAY**************************
    public static void atualiza_combo_padraomov(String valor) {
        String pega = "";
        // Follows the same mode 1 lookup and temporary editable selection for Formpadrao_mov and
        // the padraomovimento table.
        pega = Scecodfi.TabelaDisplay(valor.trim(), "padraomovimento", 1);
        Formpadrao_mov.setEditable(true);
        Formpadrao_mov.setSelectedItem(pega);
        Formpadrao_mov.setEditable(false);
    }
    // ****************FIM ATUALIZA CAMPOS PADRAO MOV COM ID DO DISPLAY**********************
    // *********************************************************************************************************

    // ****************CARREGA CAMPOS PADRAO MOV**************************
    public static String inserir_banco_padraomov() {

        // Mode 0 maps the selected Formpadrao_mov entry back through the padraomovimento table.
        String pegar = (String) Formpadrao_mov.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Scecodfi.TabelaDisplay(pegar, "padraomovimento", 0);
        pega = pega.trim();

        return pega;
    }
    // ****************FIM PADRAO MOV**************************
    // *********************************************************************************************************

    // ****************ATUALIZA CAMPOS TIPO MOV COM ID DO DISPLAY**************************
    public static void atualiza_combo_tipomovimento(String valor) {
        String pega = "";
        // Follows the same mode 1 lookup and temporary editable selection for Formtipo_movimento
        // and the tipomovimento table.
        pega = Scecodfi.TabelaDisplay(valor.trim(), "tipomovimento", 1);
        Formtipo_movimento.setEditable(true);
        Formtipo_movimento.setSelectedItem(pega);
        Formtipo_movimento.setEditable(false);
    }
    // ****************FIM ATUALIZA CAMPOS TIPO MOV COM ID DO DISPLAY**********************
    // *********************************************************************************************************

    // ****************CARREGA CAMPOS TIPO MOV**************************
    public static String inserir_banco_tipomovimento() {

        // Mode 0 maps the selected Formtipo_movimento entry back through the tipomovimento table.
        String pegar = (String) Formtipo_movimento.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Scecodfi.TabelaDisplay(pegar, "tipomovimento", 0);
        pega = pega.trim();

        return pega;
    }
    // ****************FIM TIPO MOV**************************
    // *********************************************************************************************************

    // ****************ATUALIZA CAMPOS ORIGEM COM ID DO DISPLAY**************************
    public static void atualiza_combo_origem(String valor) {
        String pega = "";
        // Follows the same mode 1 lookup and temporary editable selection for Formorigem and the
        // origemmovimento table.
        pega = Scecodfi.TabelaDisplay(valor.trim(), "origemmovimento", 1);
        Formorigem.setEditable(true);
        Formorigem.setSelectedItem(pega);
        Formorigem.setEditable(false);
    }
    // ****************FIM ATUALIZA CAMPOS ORIGEM COM ID DO DISPLAY**********************
    // *********************************************************************************************************

    // ****************CARREGA CAMPOS ORIGEM**************************
    public static String inserir_banco_origem() {

        // Mode 0 maps the selected Formorigem entry back through the origemmovimento table.
        String pegar = (String) Formorigem.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Scecodfi.TabelaDisplay(pegar, "origemmovimento", 0);
        pega = pega.trim();

        return pega;
    }
    // ****************FIM ORIGEM**************************
    // *********************************************************************************************************

    public void buscar() {
        String codigo = "";
        // Copies the Scecodfi_2 buffer back to the text fields. The int key is shown as decimal
        // text, so a buffer key of 0 appears as "0" rather than an empty field. Combo selections
        // are not refreshed here.
        codigo = Integer.toString(Scecodfi_2.getcodigo_fiscal());
        Formcodigo_fiscal.setText(codigo);
        Formnatureza1.setText(Scecodfi_2.getnatureza1());
        Formdescricao.setText(Scecodfi_2.getdescricao());
    }

    public void LimparImagem() {

        // The combos are non-editable at this point, so each default is selected only if it
        // matches an entry of that combo's model exactly. Otherwise the previous selection stays.
        Formmov_estoque.setSelectedItem("99 - Não Informado");
        Formcb_icms.setSelectedItem("99 - Não Informado");
        Formnatureza.setSelectedItem("01 - Entrada");
        Formpadrao_mov.setSelectedItem("02 - Lançamento Desdobrado");
        Formtipo_movimento.setSelectedItem("99 - Não Informado");
        Formorigem.setSelectedItem("2 - Simples Receitas / Despesas");

        Formcodigo_fiscal.setText("");
        Formnatureza1.setText("");
        Formdescricao.setText("");
        // Clearing the screen also clears the shared Scecodfi_2 buffer, so the form and the buffer
        // start the next action in step.
        Scecodfi_2.LimparVariavelScecodfi();
        Formcodigo_fiscal.requestFocus();
    }

    public void AtualizarTelaBuffer() {
        String Formnulo = "";
        int i = 0;
        // Copies the form into the buffer. An empty code becomes key 0; otherwise the text is
        // parsed, so "0105" becomes 105. Only code, natureza1 and descricao are copied, and the
        // combo values are not touched here.
        Formnulo = Formcodigo_fiscal.getText();
        if ((Formnulo.length() == 0)) {
            Scecodfi_2.setcodigo_fiscal(0);
        } else {
            i = Integer.parseInt(Formcodigo_fiscal.getText());
            Scecodfi_2.setcodigo_fiscal(i);
        }
        Scecodfi_2.setnatureza1(Formnatureza1.getText());
        Scecodfi_2.setdescricao(Formdescricao.getText());
    }

    public void HabilitaFormScecodfi() {
        // Sets the new-record state: the key and the two free-text fields are editable, while
        // every combo stays non-editable so only listed entries can be picked.
        Formtipo_movimento.setEditable(false);
        Formcodigo_fiscal.setEditable(true);
        Formnatureza1.setEditable(true);
        Formorigem.setEditable(false);
        Formdescricao.setEditable(true);
        Formmov_estoque.setEditable(false);
        Formcb_icms.setEditable(false);
        Formpadrao_mov.setEditable(false);
    }

    public void DesativaFormScecodfi() {
        // After a record is loaded only the key field is locked, so the loaded key cannot be
        // retyped while natureza1 and descricao stay editable. The key is unlocked again only by
        // F5 or the clear button.
        Formcodigo_fiscal.setEditable(false);
        Formnatureza1.setEditable(true);
        Formorigem.setEditable(false);
        Formdescricao.setEditable(true);
    }

    public int ValidarDD() {
        // Runs the three Scecodfi_2 checks in order and stops at the first that returns 1. If none
        // does, the description check's result is returned as is; callers save only on 0, so any
        // other non-zero value also blocks the save.
        int retornoValidacao = 0;
        retornoValidacao = 0;
        retornoValidacao = Scecodfi_2.verificacodigo_fiscal(0);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        }
        retornoValidacao = 0;
        retornoValidacao = Scecodfi_2.verificanatureza1(0);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        }
        retornoValidacao = 0;
        retornoValidacao = Scecodfi_2.verificadescricao(0);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        }
        return retornoValidacao;
    }

    public void CampointeiroChave() {
        // Sets only the key in Scecodfi_2 from the code field and leaves the other buffer fields
        // untouched. It runs before every lookup and navigation call. Empty text gives 0;
        // otherwise the text must parse as an int, for example "42" gives 42.
        String Formnulo = "";
        int i = 0;
        Formnulo = Formcodigo_fiscal.getText();
        if ((Formnulo.length() == 0)) {
            Scecodfi_2.setcodigo_fiscal(0);
        } else {
            i = Integer.parseInt(Formcodigo_fiscal.getText());
            Scecodfi_2.setcodigo_fiscal(i);
        }
    }

    // KEY LISTENER
    public void keyTyped(KeyEvent e) {

    }

    public void keyPressed(KeyEvent e) {
        // Only keyPressed acts, since keyTyped and keyReleased are empty. A press carries a single
        // key code, so at most one branch below runs.
        int tecla = e.getKeyCode();
        // This mirrors actionPerformed so the toolbar and the function keys must be changed
        // together.
        if (tecla == KeyEvent.VK_F2) {
            // F2 SALVA
            AtualizarTelaBuffer();
            // The form is copied and validated before any dialog appears. On success, the last
            // database return code in Scecodfi_2 picks the question: 0 asks to include, and any
            // other value asks to alter.
            int Keysave = ValidarDD();
            if (Keysave == 0) {
                int i = Scecodfi_2.getRetornoBancoScecodfi();
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        // The buffer is copied again right before the write, so the stored values
                        // are the form contents at the moment of confirmation.
                        AtualizarTelaBuffer();
                        Scecodfi_2.IncluirScecodfi(0);
                    }
                } else {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBuffer();
                        Scecodfi_2.AlterarScecodfi(0);
                    }
                }
            }
        }
        // F5 puts the screen back in the new-record state, the same as the clear button.
        if (tecla == KeyEvent.VK_F5) {
            // F5 LIMPA
            LimparImagem();
            HabilitaFormScecodfi();
        }
        // F6, like the delete button, only shows an error dialog, and nothing is deleted from this
        // screen. The remaining keys sit in the else branch, which changes nothing because F6
        // cannot share a press with them.
        if (tecla == KeyEvent.VK_F6) {
            // F6 EXCLUI
            JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
        } else {
            if (tecla == KeyEvent.VK_F7) {
                // F7 REGISTRO ANTERIOR
                CampointeiroChave();
                Scecodfi_2.BuscarMenorScecodfi(0, "C", 0);
                buscar();
                DesativaFormScecodfi();
            }
            if (tecla == KeyEvent.VK_F8) {
                // F8 REGISTRO PRÓXIMO
                CampointeiroChave();
                Scecodfi_2.BuscarMaiorScecodfi(0, "C", 0);
                buscar();
                DesativaFormScecodfi();
            }
            if (tecla == KeyEvent.VK_F9) {
                // F9 REGISTRO ÚLTIMO
                CampointeiroChave();
                // F9 and F3 still set the typed key first, even though they move to the last and
                // first records.
                Scecodfi_2.FimarquivoScecodfi(0, "C", 0);
                buscar();
                DesativaFormScecodfi();
            }
            if (tecla == KeyEvent.VK_F3) {
                // F3 REGISTRO PRIMEIRO
                CampointeiroChave();
                Scecodfi_2.InicioarquivoScecodfi(0, "C", 0);
                buscar();
                DesativaFormScecodfi();
            }
            // Enter looks up the exact key. Unlike navigation, it fills the form and locks the key
            // only when the return code is 1; otherwise the typed fields are left as they are.
            if (tecla == KeyEvent.VK_ENTER) {
                // ENTER
                CampointeiroChave();
                Scecodfi_2.BuscarScecodfi(0);
                int i = Scecodfi_2.getRetornoBancoScecodfi();
                if (i == 1) {
                    buscar();
                    DesativaFormScecodfi();
                }
            }
        }
    }

    // ACTION LISTENER
    public void actionPerformed(ActionEvent e) {

        Object o = e.getSource();
        // The lookup button is tested on its own. Its source matches none of the later branches,
        // so it passes through the else chain without further effect.
        if (o == jButtonLookupCodigofiscal) {
            Scecodfi_2.criarTelaLookupCodigofiscal("JFin10130");
        }
        if (o == jButtonExclui) {
            JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
        } else {
            // Save follows the same sequence as F2: copy, validate, choose include or alter by the
            // return code, confirm, copy again, and write.
            if (o == jButtonSalva) {
                AtualizarTelaBuffer();
                // VALIDAÇÃO
                int Keysave = ValidarDD();
                if (Keysave == 0) {
                    int i = Scecodfi_2.getRetornoBancoScecodfi();
                    if (i == 0) {
                        Object[] options = {"Sim", "Não"};
                        int fecha = 0;
                        fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador",
                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if (fecha == JOptionPane.YES_OPTION) {
                            AtualizarTelaBuffer();
                            Scecodfi_2.IncluirScecodfi(0);
                        }
                    } else {
                        Object[] options = {"Sim", "Não"};
                        int fecha = 0;
                        fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if (fecha == JOptionPane.YES_OPTION) {
                            AtualizarTelaBuffer();
                            Scecodfi_2.AlterarScecodfi(0);
                        }
                    }
                }
            } else {
                // The clear button does what F5 does: reset the combos, fields and buffer, and
                // unlock the key field.
                if (o == jButtonLimpa) {
                    LimparImagem();
                    HabilitaFormScecodfi();
                } else {
                    // BOTÃO REGISTRO ANTERIOR
                    if (o == jButtonAnterior) {
                        // Each navigation button repeats its function key's steps: set the key
                        // from the field, move, copy to the screen, and lock the key field.
                        CampointeiroChave();
                        Scecodfi_2.BuscarMenorScecodfi(0, "C", 0);
                        buscar();
                        DesativaFormScecodfi();
                    } else {
                        // BOTÃO PRÓXIMO REGISTRO
                        if (o == jButtonProximo) {
                            CampointeiroChave();
                            Scecodfi_2.BuscarMaiorScecodfi(0, "C", 0);
                            buscar();
                            DesativaFormScecodfi();
                        } else {
                            // BOTÃO REGISTRO ÚLTIMO
                            if (o == jButtonUltimo) {
                                CampointeiroChave();
                                Scecodfi_2.FimarquivoScecodfi(0, "C", 0);
                                buscar();
                                DesativaFormScecodfi();
                            } else {
                                // BOTÃO REGISTRO PRIMEIRO
                                if (o == jButtonPrimeiro) {
                                    CampointeiroChave();
                                    Scecodfi_2.InicioarquivoScecodfi(0, "C", 0);
                                    buscar();
                                    DesativaFormScecodfi();
                                }
                            }
                        }

                    }
                }
            }
        }

    }

    public void keyReleased(KeyEvent e) {

    }

    public void mouseClicked(java.awt.event.MouseEvent e) {

        // Only the right button (3) over a text component opens the context menu; other components
        // and buttons are ignored.
        // VERIFICA SE É BOTÃO DIREITO DO MOUSE EM UM CAMPO DE TEXTO
        if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
            // A Botao_Direito_Mouse is built for the clicked text component with the click point,
            // which getX and getY give relative to that component. The new object is not stored.
            JTextComponent vai = (JTextComponent) e.getComponent();
            Botao_Direito_Mouse event = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

        }
    }

    public void mouseEntered(java.awt.event.MouseEvent e) {

    }

    public void mouseExited(java.awt.event.MouseEvent e) {

    }

    public void mousePressed(java.awt.event.MouseEvent e) {

    }

    public void mouseReleased(java.awt.event.MouseEvent e) {

    }

}
