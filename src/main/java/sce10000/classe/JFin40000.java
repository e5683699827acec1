/*
 * Runs a company record screen: a fixed-layout form whose fields mirror one shared Sceemp buffer,
 * and that buffer does the lookups, navigation, inserts and updates. Data moves from screen to
 * buffer through AtualizarTelaBuffer, or only the key through CampointeiroChave. A Sceemp call
 * then acts on the buffer, and buscar copies the buffer back to the form. The form fields and the
 * buffer are static, so every instance works on the same components, and criarTela40000 must run
 * before LimparImagem because LimparImagem uses the tab pane that criarTela40000 creates. Key
 * presses on the code field and toolbar buttons reach the same save, clear and navigation steps,
 * while the static atualiza_combo_* and inserir_banco_* pairs convert the four tax combo boxes to
 * and from stored values.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Valida_cgc;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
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
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own action, key and mouse listener; each handler branches on the event source or key
 * code rather than using separate listener objects.
 */
public class JFin40000 implements ActionListener,KeyListener, MouseListener 
{
    /**
     * Holds the current company record and makes every database call of this screen; being static,
     * it is shared by all instances and by the static combo helpers. Inside this class the name
     * Sceemp in an expression resolves to this field, since a variable hides a type of the same
     * name.
     */
    static Sceemp Sceemp = new Sceemp();
    /**
     * The frame and panel belong to each instance, while the input fields below are static, so a
     * new screen reuses the same components and adds them to its own panel.
     */
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    /**
     * Holds the numeric company key. Its text goes through Integer.parseInt whenever it reaches
     * the buffer, and it is the only component given this class as key listener, so the function
     * keys work only while it has focus.
     */
    static JTextField Formcodigo_empresa = new JTextField("");
    static JTextField Formrazao = new JTextField("");
    static JTextField Formendereco = new JTextField("");
    static JTextField Formcontato = new JTextField("");
    static JTextField Formcidade = new JTextField("");
    /**
     * LimparImagem preselects PR, and that selection takes effect only if PR is one of the items
     * in Validacao.estados.
     */
    static JComboBox Formuf = new JComboBox(Validacao.estados);
    static JFormattedTextField Formcep = new JFormattedTextField(Mascara.CEP.getMascara());
    static JFormattedTextField Formfone1 = new JFormattedTextField(Mascara.FONE.getMascara());
    static JFormattedTextField Formfax = new JFormattedTextField(Mascara.FONE.getMascara());
    static JTextField Formemail = new JTextField("");
    static JFormattedTextField Formcgc = new JFormattedTextField(Mascara.CNPJ.getMascara());
    static JTextField Forminscricao = new JTextField("");
    static JTextField Formnome_contador = new JTextField("");
    static JTextField Formcrc = new JTextField("");
    /**
     * The four tax combo boxes show display texts; the atualiza_combo_* and inserir_banco_*
     * methods convert between those texts and stored values through Sceemp.TabelaDisplay.
     */
    static JComboBox Formsimples_federal = new JComboBox(Sceemp.combo_optante_simples);
    static JComboBox Formincentivador_cut = new JComboBox(Sceemp.combo_incentivador);
    static JComboBox Formregime_trib = new JComboBox(Sceemp.combo_regime_tributacao);
    static JComboBox Formnaturezaoperacao = new JComboBox(Sceemp.combo_natureza_operacao);
    static JTextField Formmunicipal = new JTextField("");
    /**
     * Never added to any panel; it only carries the registration date: the user's current date on
     * clear, and copied to and from the buffer.
     */
    static DateField Formdata_reg = new DateField();
    static JTextField FormstatusSceemp = new JTextField("");
    static JTextField Formendereco_email = new JTextField("");
    static JTextField Formusuario_email = new JTextField("");
    /**
     * Read through getPassword and copied into a String for the buffer; it gets no mouse listener,
     * so the right-click handler never sees it.
     */
    static JPasswordField Formsenha_email = new JPasswordField("");
    static JTextField Formsmtp_email = new JTextField("");
    static JTextField Formpop_email = new JTextField("");
    static JTextFieldMoedaReal Formpercentual_iss = new JTextFieldMoedaReal(2);
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    private JButton jButtonLookupEmpresa = new JButton();
    /**
     * Stays null until criarTela40000 builds it, so LimparImagem, which selects its first tab,
     * needs that method to have run first.
     */
    private JTabbedPane jTabbedPane = null;
    /**
     * Last screen built by criarTela40000; static so the next call can close it and strip its
     * listeners from the shared fields.
     */
    private static JFin40000 telaAberta = null;
    
    /**
     * Wraps a centered label in a one-cell GridLayout panel created without double buffering. The
     * callers pass an empty text and then switch the panel to a null layout, so their fields are
     * placed by absolute bounds.
     */
    protected JComponent makeTextPanel(String text)
    {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }
    
    /**
     * Walks the component tree depth first, asking Validacao.removeOuvintes to drop listeners tied
     * to this class from each component before descending into its children. Each child is cast to
     * Container, which every Swing component is.
     */
    private static void removerOuvintes(Container c)
    {
        for (Component k : c.getComponents())
        {
            Validacao.removeOuvintes(k, JFin40000.class);
            removerOuvintes((Container) k);
        }
    }
    
    /**
     * Builds the window, wires the listeners, shows it, and leaves the form blank in new-record
     * mode with focus on the code field. Calling it on any instance replaces whatever screen was
     * built before.
     */
    public void criarTela40000 () 
    {
        // The screen opened before closes and takes its listeners off the shared fields, so one
        // key press or focus change runs the handlers of this screen only.
        if (telaAberta != null)
        {
            telaAberta.f.dispose();
            removerOuvintes(telaAberta.pl);
        }
        // Recorded before the listeners are attached, so the next call finds this screen and can
        // clean it up.
        telaAberta = this;
        f.setSize(700, 480);
        //************código para centralizar no monitor************//
        Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 700 by 480 window: on a 1920 by 1080 screen, x is (1920-700)/2 = 610 and y
        // is (1080-480)/2 = 300.
        Dimension janela = f.getSize();
        int x = (int) ((tela.getWidth() - janela.getWidth()) / 2);
        int y = (int) ((tela.getHeight() - janela.getHeight()) / 2);
        f.setLocation(x, y); //************código para centralizar no monitor************//
        f.setTitle("JFin40000 - Cadastro Empresa");
        // Closing only hides the frame; the static fields keep their contents until LimparImagem
        // or a new screen resets them.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        f.addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent e)
                {
                    windowClosed();
                }
                protected void windowClosed()
                {
                }
            });
        // With a null layout every component below is placed by setBounds, so moving or resizing
        // anything means changing those numbers by hand.
        pl.setLayout(null);
        pl.setVisible(true);
        // Icons are loaded from the classpath under /geral/imagem; if a file is absent,
        // getResource returns null and building the ImageIcon from it fails.
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        // The keys named in these tooltips are handled in keyPressed, which listens only on the
        // code field.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) "); //tooltip
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9 ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
        // Every toolbar button reports to actionPerformed, which tells them apart by source.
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
        jBarraFerramentas.setBounds(1,1,250,40);
        pl.add(jBarraFerramentas, null);
        JLabel lblcodigo_empresa = new JLabel("Código");
        lblcodigo_empresa.setBounds(20,50,90,20);
        pl.add(lblcodigo_empresa);
        Formcodigo_empresa.setBounds(110,50,90,20);
        pl.add(Formcodigo_empresa);
        lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcodigo_empresa.setForeground(new Color(26,32,183));
        // setDocument replaces the field's model, so the filtering of typed text for this field
        // comes from the Document that Validacao.getDocumento returns.
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
        Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
        Formcodigo_empresa.addKeyListener(this);
        Formcodigo_empresa.setVisible(true);
        Formcodigo_empresa.addMouseListener(this);
        Formcodigo_empresa.addFocusListener(new FocusAdapter() 
            {
                @Override
                public void focusGained(FocusEvent e) 
                {
                }
            });
        // Leaving the code field with text in it loads that key: the key goes into the buffer,
        // BuscarSceemp(1) looks it up, and only a return code of 1 fills the form and locks the
        // key. With any other code the form stays as typed.
        Formcodigo_empresa.addFocusListener(new FocusAdapter()
            {
                @Override
                public void focusLost(FocusEvent e) 
                {
                    String Formnulo = Formcodigo_empresa.getText();
                    // An empty field skips the lookup, so tabbing through a blank form makes no
                    // query.
                    if (Formnulo.length() != 0 )
                    {
                        CampointeiroChave();
                        Sceemp.BuscarSceemp(1);
                        int i = Sceemp.getRetornoBancoSceemp();
                        if ( i == 1)
                        {
                            buscar();
                            DesativaFormSceemp();
                        }
                    }
                }
            });
        // Sits just right of the code field and opens the lookup screen through actionPerformed.
        jButtonLookupEmpresa.setBounds(200, 50, 20, 20);
        jButtonLookupEmpresa.setVisible(true);
        jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmpresa.addActionListener(this);
        jButtonLookupEmpresa.setEnabled(true);
        jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmpresa);
        JLabel lblrazao = new JLabel("Razão Social");
        lblrazao.setBounds(20,80,90,20);
        pl.add(lblrazao);
        Formrazao.setBounds(110,80,370,20);
        pl.add(Formrazao);
        lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblrazao.setForeground(new Color(26,32,183));
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
        Formrazao.setVisible(true);
        Formrazao.addMouseListener(this);
        JLabel lblcgc = new JLabel("CNPJ");
        lblcgc.setBounds(20,110,90,20);
        pl.add(lblcgc);
        Formcgc.setBounds(110,110,130,20);
        pl.add(Formcgc);
        lblcgc.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcgc.setForeground(new Color(26,32,183));
        Formcgc.setVisible(true);
        // With COMMIT, losing focus commits the masked text when the formatter accepts it and
        // otherwise leaves the text as typed; the listener below checks the raw text, not the
        // committed value.
        Formcgc.setFocusLostBehavior(JFormattedTextField.COMMIT);
        Formcgc.addMouseListener(this);
        Formcgc.addFocusListener(new FocusAdapter() 
            {
                @Override
                public void focusGained(FocusEvent e) 
                {
                }
            });
        Formcgc.addFocusListener(new FocusAdapter()
            {
                @Override
                public void focusLost(FocusEvent e) 
                {
                    // Removes dots, underscores, slashes and hyphens and trims the rest, so
                    // 11.222.333/4444-55 becomes the 14 characters 11222333444455. An untouched
                    // mask whose placeholders are among those characters shrinks to an empty
                    // string.
                    String cnpj = Formcgc.getText().replaceAll("[._/-]","").trim();
                    // Each failing branch only shows a dialog and returns: the text stays, focus
                    // moves on, and nothing in this listener stops a later save.
                    if (cnpj.equals("")) {
                         JOptionPane.showMessageDialog(null,"CNPJ digitado inválido","Operador",JOptionPane.ERROR_MESSAGE);
                         return;
                     }
                     String retor = "";
                     int conta_cnpj = cnpj.length();
                    // Only exactly 14 characters go to Valida_cgc, whose string result 0 counts as
                    // invalid; any other result passes without a message. A partly filled mask,
                    // say 12 characters, goes straight to the error.
                    if (conta_cnpj == 14) {
                         Valida_cgc validacao = new Valida_cgc(cnpj);
                         retor = validacao.returnString();
                         if ("0".equals(retor)) {
                               JOptionPane.showMessageDialog(null,"CNPJ digitado inválido","Operador",JOptionPane.ERROR_MESSAGE);
                               return;
                         }
                     }
                     else {
                         JOptionPane.showMessageDialog(null,"CNPJ digitado inválido","Operador",JOptionPane.ERROR_MESSAGE);
                         return;
                     }
                }
            });
        JLabel lblinscricao = new JLabel("Inscrição Estadual");
        lblinscricao.setBounds(250,110,190,20);
        pl.add(lblinscricao);
        Forminscricao.setBounds(360,110,110,20);
        pl.add(Forminscricao);
        lblinscricao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblinscricao.setForeground(new Color(26,32,183));
        Forminscricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,16,0));
        Forminscricao.setVisible(true);
        Forminscricao.addMouseListener(this);
        JLabel lblcei = new JLabel("Municipal");
        lblcei.setBounds(490,110,90,20);
        lblcei.setForeground(new Color(26,32,183));
        pl.add(lblcei);
        Formmunicipal.setBounds(550,110,120,20);
        pl.add(Formmunicipal);
        lblcei.setFont(new Font("Dialog", Font.PLAIN, 12));
        Formmunicipal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,15,0));
        Formmunicipal.setVisible(true);
        Formmunicipal.addMouseListener(this);
        JLabel lblendereco = new JLabel("Endereço");
        lblendereco.setBounds(20,140,90,20);
        pl.add(lblendereco);
        Formendereco.setBounds(110,140,320,20);
        pl.add(Formendereco);
        lblendereco.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblendereco.setForeground(new Color(26,32,183));
        Formendereco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
        Formendereco.setVisible(true);
        Formendereco.addMouseListener(this);
        JLabel lblcidade = new JLabel("Cidade");
        lblcidade.setBounds(20,170,90,20);
        pl.add(lblcidade);
        Formcidade.setBounds(110,170,250,20);
        pl.add(Formcidade);
        lblcidade.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcidade.setForeground(new Color(26,32,183));
        Formcidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,25,0));
        Formcidade.setVisible(true);
        Formcidade.addMouseListener(this);
        JLabel lbluf = new JLabel("UF");
        lbluf.setBounds(390,170,90,20);
        pl.add(lbluf);
        Formuf.setBounds(420,170,50,20);
        pl.add(Formuf);
        lbluf.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbluf.setForeground(new Color(26,32,183));
        Formuf.setVisible(true);
        Formuf.addMouseListener(this);
        JLabel lblcep = new JLabel("CEP");
        lblcep.setBounds(500,170,90,20);
        pl.add(lblcep);
        Formcep.setBounds(530,170,80,20);
        pl.add(Formcep);
        lblcep.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcep.setForeground(new Color(26,32,183));
        Formcep.setVisible(true);
        Formcep.addMouseListener(this);
        // Page 0 holds the communication and tax fields, page 1 the e-mail and ISS fields; the 670
        // by 210 bounds place the pane below the address rows.
        jTabbedPane = new JTabbedPane(); 
        jTabbedPane.setVisible(true);
        jTabbedPane.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
        jTabbedPane.setBounds(10,210,670,210);
        jTabbedPane.setForeground(new Color(26,32,183));
        jTabbedPane.setFont(new Font("Dialog", Font.PLAIN, 12));
        ImageIcon icon = null;
        pl.add(jTabbedPane);
        JComponent tabpage0 = makeTextPanel("");
        jTabbedPane.addTab("Comunicação", icon, tabpage0, "Comunicação");
        // Binds the key 1 as mnemonic for this first tab; the second tab gets 2 below, matching
        // the order of addTab.
        jTabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
        // Replaces the GridLayout from makeTextPanel so the fields on this page can be placed by
        // absolute bounds.
        tabpage0.setLayout(null);
        JLabel lblfone1 = new JLabel("Telefone");
        lblfone1.setBounds(10,20,90,20);
        tabpage0.add(lblfone1);
        Formfone1.setBounds(10,40,100,20);
        tabpage0.add(Formfone1);
        lblfone1.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblfone1.setForeground(new Color(26,32,183));
        Formfone1.setVisible(true);
        Formfone1.addMouseListener(this);
        JLabel lblfax = new JLabel("Fax");
        lblfax.setBounds(170,20,90,20);
        tabpage0.add(lblfax);
        Formfax.setBounds(170,40,100,20);
        tabpage0.add(Formfax);
        lblfax.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblfax.setForeground(new Color(26,32,183));
        Formfax.setVisible(true);
        Formfax.addMouseListener(this);
        JLabel lblemail = new JLabel("E-mail");
        lblemail.setBounds(310,20,90,20);
        tabpage0.add(lblemail);
        Formemail.setBounds(310,40,250,20);
        tabpage0.add(Formemail);
        lblemail.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblemail.setForeground(new Color(26,32,183));
        Formemail.setDocument(Validacao.getDocumento(Validacao.TipoTexto.LOWER,50,0));
        Formemail.setVisible(true);
        Formemail.addMouseListener(this);
        JLabel lblcontato = new JLabel("Contato");
        lblcontato.setBounds(10,70,90,20);
        tabpage0.add(lblcontato);
        Formcontato.setBounds(10,90,250,20);
        tabpage0.add(Formcontato);
        lblcontato.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcontato.setForeground(new Color(26,32,183));
        Formcontato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
        Formcontato.setVisible(true);
        Formcontato.addMouseListener(this);
        JLabel lblnome_contador = new JLabel("Contador");
        lblnome_contador.setBounds(270,70,90,20);
        tabpage0.add(lblnome_contador);
        Formnome_contador.setBounds(270,90,250,20);
        tabpage0.add(Formnome_contador);
        lblnome_contador.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblnome_contador.setForeground(new Color(26,32,183));
        Formnome_contador.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
        Formnome_contador.setVisible(true);
        Formnome_contador.addMouseListener(this);
        JLabel lblcrc = new JLabel("CRC");
        lblcrc.setBounds(540,70,90,20);
        tabpage0.add(lblcrc);
        Formcrc.setBounds(540,90,100,20);
        tabpage0.add(Formcrc);
        lblcrc.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcrc.setForeground(new Color(26,32,183));
        Formcrc.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,13,0));
        Formcrc.setVisible(true);
        Formcrc.addMouseListener(this);
        JLabel lblincentivador_cut = new JLabel("Incentivador Cultural");
        lblincentivador_cut.setBounds(10,130,190,20);
        lblincentivador_cut.setForeground(new Color(26,32,183));
        Formincentivador_cut.setBounds(10,150,80,20);
        lblincentivador_cut.setFont(new Font("Dialog", Font.PLAIN, 12));
        tabpage0.add(lblincentivador_cut);
        Formincentivador_cut.setVisible(true);
        Formincentivador_cut.addMouseListener(this);
        tabpage0.add(Formincentivador_cut);
        JLabel lblsimples_federal = new JLabel("Optante Simples");
        lblsimples_federal.setBounds(130,130,120,20);
        lblsimples_federal.setForeground(new Color(26,32,183));
        tabpage0.add(lblsimples_federal);
        Formsimples_federal.setBounds(130,150,80,20);
        tabpage0.add(Formsimples_federal);
        lblsimples_federal.setFont(new Font("Dialog", Font.PLAIN, 12));
        Formsimples_federal.setVisible(true);
        Formsimples_federal.addMouseListener(this);
        JLabel lblregime_trib = new JLabel("Regime Tributação");
        lblregime_trib.setBounds(230,130,120,20);
        lblregime_trib.setForeground(new Color(26,32,183));
        tabpage0.add(lblregime_trib);
        Formregime_trib.setBounds(230,150,170,20);
        tabpage0.add(Formregime_trib);
        lblregime_trib.setFont(new Font("Dialog", Font.PLAIN, 12));
        Formregime_trib.setVisible(true);
        Formregime_trib.addMouseListener(this);
        JLabel lblnaturezaoperacao = new JLabel("Natureza Operação");
        lblnaturezaoperacao.setBounds(410,130,120,20);
        lblnaturezaoperacao.setForeground(new Color(26,32,183));
        tabpage0.add(lblnaturezaoperacao);
        Formnaturezaoperacao.setBounds(410,150,250,20);
        tabpage0.add(Formnaturezaoperacao);
        lblnaturezaoperacao.setFont(new Font("Dialog", Font.PLAIN, 12));
        Formnaturezaoperacao.setVisible(true);
        Formnaturezaoperacao.addMouseListener(this);
        JComponent tabpage1 = makeTextPanel("");
        jTabbedPane.addTab("Nota Fiscal Eletrônica", icon, tabpage1,"Nota Fiscal Eletrônica");
        // Tab index 1 exists only after this second addTab, so the mnemonic must follow it.
        jTabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
        tabpage1.setLayout(null);
        JLabel lblendereco_email = new JLabel("E-mail");
        lblendereco_email.setBounds(20,20,90,20);
        lblendereco_email.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblendereco_email.setForeground(new Color(26,32,183));
        lblendereco_email.setVisible(true);
        tabpage1.add(lblendereco_email);
        Formendereco_email.setBounds(20,40,250,20);
        Formendereco_email.setDocument(Validacao.getDocumento(Validacao.TipoTexto.LOWER,50,0));
        Formendereco_email.setVisible(true);
        Formendereco_email.addMouseListener(this);
        tabpage1.add(Formendereco_email);
        JLabel lblusuario_email = new JLabel("Usuário");
        lblusuario_email.setBounds(20,70,90,20);
        lblusuario_email.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblusuario_email.setForeground(new Color(26,32,183));
        lblusuario_email.setVisible(true);
        tabpage1.add(lblusuario_email);
        Formusuario_email.setBounds(20,90,250,20);
        Formusuario_email.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
        Formusuario_email.setVisible(true);
        Formusuario_email.addMouseListener(this);
        tabpage1.add(Formusuario_email);
        JLabel lblsenha_email = new JLabel("Senha");
        lblsenha_email.setBounds(300,70,90,20);
        lblsenha_email.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblsenha_email.setForeground(new Color(26,32,183));
        lblsenha_email.setVisible(true);
        tabpage1.add(lblsenha_email);
        Formsenha_email.setBounds(300,90,100,20);
        Formsenha_email.setVisible(true);
        tabpage1.add(Formsenha_email);
        JLabel lblpop_email = new JLabel("Servidor POP (Entrada)");
        lblpop_email.setBounds(20,120,150,20);
        lblpop_email.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblpop_email.setForeground(new Color(26,32,183));
        lblpop_email.setVisible(true);
        tabpage1.add(lblpop_email);
        Formpop_email.setBounds(20,140,200,20);
        Formpop_email.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
        Formpop_email.setVisible(true);
        Formpop_email.addMouseListener(this);
        tabpage1.add(Formpop_email);
        JLabel lblsmtp_email = new JLabel("Servidor SMTP (Saída)");
        lblsmtp_email.setBounds(250,120,150,20);
        lblsmtp_email.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblsmtp_email.setForeground(new Color(26,32,183));
        lblsmtp_email.setVisible(true);
        tabpage1.add(lblsmtp_email);
        Formsmtp_email.setBounds(250,140,200,20);
        Formsmtp_email.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
        Formsmtp_email.setVisible(true);
        Formsmtp_email.addMouseListener(this);
        tabpage1.add(Formsmtp_email);
        JLabel lblpercentual_iss = new JLabel("Percentual ISS");
        lblpercentual_iss.setBounds(500,20,100,20);
        lblpercentual_iss.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblpercentual_iss.setForeground(new Color(26,32,183));
        lblpercentual_iss.setVisible(true);
        tabpage1.add(lblpercentual_iss);
        Formpercentual_iss.setBounds(500,40,100,20);
        Formpercentual_iss.setVisible(true);
        Formpercentual_iss.addMouseListener(this);
        tabpage1.add(Formpercentual_iss);
        // The window is shown first, then cleared, put in new-record mode and focused;
        // LimparImagem has to come after jTabbedPane is built above.
        f.add(pl);
        f.setVisible(true);
        LimparImagem();
        HabilitaFormSceemp();
        Formcodigo_empresa.requestFocus();
    }
    /**
     * Copies each text field and the date from the buffer into the form, turning the key into text
     * with Integer.toString. The four tax combo boxes are not set here. It shows whatever the
     * buffer last held, so it belongs after a lookup or navigation has filled the buffer.
     */
    public void buscar()
    {
        String str = "";
        str = Integer.toString(Sceemp.getcodigo_empresa());
        Formcodigo_empresa.setText(str);
        Formrazao.setText(Sceemp.getrazao());
        Formendereco.setText(Sceemp.getendereco());
        Formcontato.setText(Sceemp.getcontato());
        Formcidade.setText(Sceemp.getcidade());
        Formuf.setSelectedItem(Sceemp.getuf());
        Formcep.setText(Sceemp.getcep());
        Formfone1.setText(Sceemp.getfone1());
        Formfax.setText(Sceemp.getfax());
        Formemail.setText(Sceemp.getemail());
        Formcgc.setText(Sceemp.getcgc());
        Forminscricao.setText(Sceemp.getinscricao());
        Formnome_contador.setText(Sceemp.getnome_contador());
        Formcrc.setText(Sceemp.getcrc());
        Formdata_reg.setValue(Sceemp.getdata_reg());
        Formmunicipal.setText(Sceemp.getinscri_municipal());
        Formendereco_email.setText(Sceemp.getendereco_email());
        Formusuario_email.setText(Sceemp.getusuario_email());
        Formsenha_email.setText(Sceemp.getsenha_email());
        Formsmtp_email.setText(Sceemp.getsmtp_email());
        Formpop_email.setText(Sceemp.getpop_email());
        Formpercentual_iss.setValorObject(Sceemp.getpercentual_iss());
    }   
    /**
     * Resets the form to a blank new record: empty texts, PR as state, the user's current date,
     * 0.00 for ISS, fixed default choices on the combo boxes, first tab selected and focus on the
     * code field. The buffer is left as it was.
     */
    public void LimparImagem()
    {
        Formcodigo_empresa.setText("");
        Formrazao.setText("");
        Formendereco.setText("");
        Formcontato.setText("");
        Formcidade.setText("");
        Formuf.setSelectedItem("PR");
        Formcep.setText("");
        Formfone1.setText("");
        Formfax.setText("");
        Formemail.setText("");
        Formcgc.setText("");
        Forminscricao.setText("");
        Formnome_contador.setText("");
        Formcrc.setText("");
        Formdata_reg.setValue(Validacao.data_hoje_usuario);
        Formmunicipal.setText("");
        Formendereco_email.setText("");
        Formusuario_email.setText("");
        Formsenha_email.setText("");
        Formsmtp_email.setText("");
        Formpop_email.setText("");
        Formpercentual_iss.setText("0.00");
        // These texts must match combo items exactly; for a non-editable JComboBox,
        // setSelectedItem with an item not in the list leaves the selection unchanged.
        Formsimples_federal.setSelectedItem("Sim");
        Formregime_trib.setSelectedItem("Microempresa Municipal");
        Formincentivador_cut.setSelectedItem("Sim");
        Formnaturezaoperacao.setSelectedItem("Tributação no Municipio");
        jTabbedPane.getModel().setSelectedIndex(0);
        Formcodigo_empresa.requestFocus();
    }
    /**
     * Shows a stored value in its combo box: TabelaDisplay with last argument 1 maps the trimmed
     * value to a display text. The combo is made editable for the call, because a non-editable
     * JComboBox ignores items outside its list, and is locked again afterwards. The other
     * atualiza_combo_* methods do the same with their own table names.
     */
    public static void atualiza_combo_incentivador(String valor) {
        String pega = Sceemp.TabelaDisplay(valor.trim(), "combo_incentivador", 1);
        Formincentivador_cut.setEditable(true);
        Formincentivador_cut.setSelectedItem(pega);
        Formincentivador_cut.setEditable(false);
    }
    /**
     * Maps the selected display text back to the value to store, using TabelaDisplay with last
     * argument 0 and trimming both the input and the result. The selection is cast to String, and
     * a selection must exist for the trim.
     */
    public static String inserir_banco_incentivador() {
        String pegar = (String) Formincentivador_cut.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Sceemp.TabelaDisplay(pegar, "combo_incentivador", 0);
        return pega.trim();
    }
    /**
     * Same steps as atualiza_combo_incentivador, looked up in the tax regime table.
     */
    public static void atualiza_combo_regime_trib(String valor) {
        String pega = Sceemp.TabelaDisplay(valor.trim(), "combo_regime_tributacao", 1);
        Formregime_trib.setEditable(true);
        Formregime_trib.setSelectedItem(pega);
        Formregime_trib.setEditable(false);
    }
    /**
     * Same conversion as inserir_banco_incentivador, looked up in the tax regime table.
     */
    public static String inserir_banco_regime_trib() {
        String pegar = (String) Formregime_trib.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Sceemp.TabelaDisplay(pegar, "combo_regime_tributacao", 0);
        return pega.trim();
    }
    /**
     * Same steps as atualiza_combo_incentivador, looked up in the Simples option table.
     */
    public static void atualiza_combo_simples_federal(String valor) {
        String pega = Sceemp.TabelaDisplay(valor.trim(), "combo_optante_simples", 1);
        Formsimples_federal.setEditable(true);
        Formsimples_federal.setSelectedItem(pega);
        Formsimples_federal.setEditable(false);
    }
    public static String inserir_banco_simples_federal() {
        String pegar = (String) Formsimples_federal.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Sceemp.TabelaDisplay(pegar, "combo_optante_simples", 0);
        return pega.trim();
    }
    /**
     * Same steps as atualiza_combo_incentivador, looked up in the operation nature table.
     */
    public static void atualiza_combo_natureza_operacao(String valor) {
        String pega = Sceemp.TabelaDisplay(valor.trim(), "combo_natureza_operacao", 1);
        Formnaturezaoperacao.setEditable(true);
        Formnaturezaoperacao.setSelectedItem(pega);
        Formnaturezaoperacao.setEditable(false);
    }
    public static String inserir_banco_natureza_operacao() {
        String pegar = (String) Formnaturezaoperacao.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Sceemp.TabelaDisplay(pegar, "combo_natureza_operacao", 0);
        return pega.trim();
    }
    /**
     * Copies the form into the buffer ahead of validation and saving. An empty key becomes 0, and
     * any other text goes through Integer.parseInt: 000012 gives 12, and text that is not a valid
     * int throws NumberFormatException. The tax combo boxes are not copied here.
     */
    public void AtualizarTelaBuffer()
    {
        String Formnulo = "";
        Formnulo = Formcodigo_empresa.getText();
        if (Formnulo.length() == 0 )
        {
        Sceemp.setcodigo_empresa(0);
        }
        else
        {
        int i = Integer.parseInt(Formcodigo_empresa.getText());
        Sceemp.setcodigo_empresa(i);
        }
        Sceemp.setrazao(Formrazao.getText());
        Sceemp.setendereco(Formendereco.getText());
        Sceemp.setcontato(Formcontato.getText());
        Sceemp.setcidade(Formcidade.getText());
        // UF is read through getSelectedItem().toString(), so a selection must exist.
        Sceemp.setuf(Formuf.getSelectedItem().toString());
        Sceemp.setcep(Formcep.getText());
        Sceemp.setfone1(Formfone1.getText());
        Sceemp.setfax(Formfax.getText());
        Sceemp.setemail(Formemail.getText());
        Sceemp.setcgc(Formcgc.getText());
        Sceemp.setinscricao(Forminscricao.getText());
        Sceemp.setnome_contador(Formnome_contador.getText());
        Sceemp.setcrc(Formcrc.getText());
        Sceemp.setinscri_municipal(Formmunicipal.getText());
        Sceemp.setendereco_email(Formendereco_email.getText());
        Sceemp.setusuario_email(Formusuario_email.getText());
        // getPassword returns a char array, which is turned into a String for the buffer.
        Sceemp.setsenha_email(new String(Formsenha_email.getPassword()));
        Sceemp.setsmtp_email(Formsmtp_email.getText());
        Sceemp.setpop_email(Formpop_email.getText());
        // The ISS value comes from getValor, not from the field text, so the buffer gets the
        // field's parsed amount.
        Sceemp.setpercentual_iss(Formpercentual_iss.getValor());
        // The date is read from getValue, cast to Date, and passed with a second argument of 0.
        Sceemp.setdata_reg((Date) Formdata_reg.getValue(), 0);
    }
    /**
     * New-record mode: the key is editable so a new code can be typed, and the other text fields
     * are editable too. UF and the four tax combo boxes are set non-editable, which only blocks
     * typing free text into them; picking from the list still works.
     */
    public void HabilitaFormSceemp() 
    {
       Formcodigo_empresa.setEditable(true);
       Formrazao.setEditable(true);
       Formendereco.setEditable(true);
       Formcontato.setEditable(true);
       Formcidade.setEditable(true);
       Formuf.setEditable(false);
       Formcep.setEditable(true);
       Formfone1.setEditable(true);
       Formfax.setEditable(true);
       Formemail.setEditable(true);
       Formcgc.setEditable(true);
       Forminscricao.setEditable(true);
       Formnome_contador.setEditable(true);
       Formcrc.setEditable(true);
       Formmunicipal.setEditable(true);
       Formincentivador_cut.setEditable(false);
       Formsimples_federal.setEditable(false);
       Formregime_trib.setEditable(false);
       Formnaturezaoperacao.setEditable(false);
       Formendereco_email.setEditable(true);
       Formusuario_email.setEditable(true);
       Formsenha_email.setEditable(true);
       Formsmtp_email.setEditable(true);
       Formpop_email.setEditable(true);
    }
    /**
     * Loaded-record mode: the key is locked so an update cannot switch the record it targets,
     * while the other fields stay editable. Unlike HabilitaFormSceemp, it does not touch UF or
     * Formmunicipal, so those keep their previous state.
     */
    public void DesativaFormSceemp() 
    {
       Formcodigo_empresa.setEditable(false);
       Formrazao.setEditable(true);
       Formendereco.setEditable(true);
       Formcontato.setEditable(true);
       Formcidade.setEditable(true);
       Formcep.setEditable(true);
       Formfone1.setEditable(true);
       Formfax.setEditable(true);
       Formemail.setEditable(true);
       Formcgc.setEditable(true);
       Forminscricao.setEditable(true);
       Formnome_contador.setEditable(true);
       Formcrc.setEditable(true);
       Formincentivador_cut.setEditable(false);
       Formsimples_federal.setEditable(false);
       Formregime_trib.setEditable(false);
       Formnaturezaoperacao.setEditable(false);
       Formendereco_email.setEditable(true);
       Formusuario_email.setEditable(true);
       Formsenha_email.setEditable(true);
       Formsmtp_email.setEditable(true);
       Formpop_email.setEditable(true);
    }
    /**
     * Runs the buffer's checks in order, key first and then company name, and stops at the first
     * check that returns 1; otherwise it returns the name check's result. Callers save only on 0,
     * so AtualizarTelaBuffer must fill the buffer first.
     */
    public int ValidarDD() 
    {
        int retornoValidacao = 0;
        //CAMPO 01 = codigo_empresa
        retornoValidacao = 0;
       retornoValidacao = Sceemp.verificacodigo_empresa(0);
        if (retornoValidacao == 1 ) 
        {
          return retornoValidacao;
        }
        //CAMPO 02 = razao
        retornoValidacao = 0;
       retornoValidacao = Sceemp.verificarazao(0);
        if (retornoValidacao == 1 ) 
        {
          return retornoValidacao;
        }
        return retornoValidacao;
    }     
    /**
     * Moves only the key into the buffer, with the same rules as AtualizarTelaBuffer: empty gives
     * 0, anything else goes through Integer.parseInt. The lookup and navigation calls work from
     * this key.
     */
    public void CampointeiroChave()
    {
        String Formnulo = "";
        Formnulo = Formcodigo_empresa.getText();
        if (Formnulo.length() == 0 )
        {
        Sceemp.setcodigo_empresa(0);
        }
        else
        {
        int i = Integer.parseInt(Formcodigo_empresa.getText());
        Sceemp.setcodigo_empresa(i);
        }
    }
    @SuppressWarnings("empty-statement")
    @Override
    public void keyTyped(KeyEvent e){;} 
    @Override
    public void keyPressed(KeyEvent e)
    {
        ;
        int tecla = e.getKeyCode(); 
        if (tecla == KeyEvent.VK_F2) 
        {
            AtualizarTelaBuffer();
            // Nothing is written unless the buffer checks return 0.
            int Keysave = ValidarDD(); 
            if (Keysave == 0) 
            {
                // The typed code is looked up again, and the return value tells insert from
                // update: 0 means no record is loaded (insert), anything else means a record was
                // found (update).
                Sceemp.BuscarSceemp(0);
                int i = Sceemp.getRetornoBancoSceemp();
                if ( i == 0)
                    {
              Object[] options = {"Sim", "Não"};
              int fecha = 0;
              // With an options array the dialog returns the chosen index: Sim gives 0, which
              // equals OK_OPTION, Não gives 1, and closing the dialog gives -1, so only Sim
              // writes.
              fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
              if (fecha == JOptionPane.OK_OPTION)
                        {
                            // The buffer is refilled from the form just before writing, so the
                            // record written carries what is on screen rather than anything the
                            // lookup placed in the buffer.
                            AtualizarTelaBuffer();
                            Sceemp.IncluirSceemp(1);
                        }  
                    }
                else
                    {
              Object[] options = {"Sim", "Não"};
              int fecha = 0;
              fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
              if (fecha == JOptionPane.OK_OPTION)
                        {
                            AtualizarTelaBuffer();
                            Sceemp.AlterarSceemp(1);
                        }  
                    }
            }
        }
        // Clearing resets the form and unlocks the key, so the next save with a new code goes down
        // the insert path.
        if (tecla == KeyEvent.VK_F5) 
        {
            LimparImagem();
            HabilitaFormSceemp();
        }
        if (tecla == KeyEvent.VK_F6) 
        {
            // Deletion is refused on this screen; the F6 key and the delete button both only show
            // this message.
            JOptionPane.showMessageDialog(null,"Exclusão Inválida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (tecla == KeyEvent.VK_F7) 
        {
            // Each navigation key sends the current key to the buffer, lets Sceemp move to the
            // neighbouring record, shows the buffer and locks the key. No return code is checked,
            // so the form shows whatever the buffer holds afterwards.
            CampointeiroChave();
            Sceemp.BuscarMenorSceemp(1);
            buscar();
            DesativaFormSceemp();
        }
        if (tecla == KeyEvent.VK_F8) 
        {
            CampointeiroChave();
            Sceemp.BuscarMaiorSceemp(1);
            buscar();
            DesativaFormSceemp();
        }
        if (tecla == KeyEvent.VK_F9) 
        {
            CampointeiroChave();
            Sceemp.FimarquivoSceemp(1);
            buscar();
            DesativaFormSceemp();
        }
        if (tecla == KeyEvent.VK_F3) 
        {
            CampointeiroChave();
            Sceemp.InicioarquivoSceemp(1);
            buscar();
            DesativaFormSceemp();
        }
        // Repeats the focus-lost lookup: only a return code of 1 loads the record and locks the
        // key. Unlike focus loss, an empty field is not skipped and searches for key 0.
        if (tecla == KeyEvent.VK_ENTER ) 
        {
            CampointeiroChave();
            Sceemp.BuscarSceemp(1);
            int i = Sceemp.getRetornoBancoSceemp();
            if ( i == 1)
            {
                buscar();
                DesativaFormSceemp();
            }
        }
    }   
    @SuppressWarnings("empty-statement")
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Each branch compares the source by identity with one button, so one event matches at
        // most one branch.
        Object o = e.getSource();

    if (o == jButtonLookupEmpresa) 
            {
                ;
                // Passes this screen's class name as text to the lookup screen that Sceemp opens.
                Sceemp.criarTelaLookupEmpresa("JFin40000");
            } 
    if (o == jButtonExclui) 
        {
            JOptionPane.showMessageDialog(null,"Exclusão Inválida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
        }
    if (o == jButtonSalva) 
            {
                // Follows the F2 path except for the lookup: there is no fresh BuscarSceemp(0), so
                // insert or update is chosen by the return code left in the buffer by the last
                // lookup or navigation.
                AtualizarTelaBuffer();
                int Keysave = ValidarDD(); 
                if (Keysave == 0) 
                {
                    int i = Sceemp.getRetornoBancoSceemp();
                    if ( i == 0)
                  {
                  Object[] options = {"Sim", "Não"};
                  int fecha = 0;
                  fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                  if (fecha == JOptionPane.OK_OPTION)
                            {
                                AtualizarTelaBuffer();
                                Sceemp.IncluirSceemp(1);
                            }  
                  }
                else
                  {
                  Object[] options = {"Sim", "Não"};
                  int fecha = 0;
                  fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                  if (fecha == JOptionPane.OK_OPTION)
                            {
                                AtualizarTelaBuffer();
                                Sceemp.AlterarSceemp(1);
                            }  
                  }
                }
            } 
    // Mirrors F5: clears the form and returns to new-record mode.
    if (o == jButtonLimpa) 
        {
            LimparImagem();
            HabilitaFormSceemp();
        } 
    // Previous, next, last and first buttons repeat the F7, F8, F9 and F3 steps exactly.
    if (o == jButtonAnterior) 
        {
            CampointeiroChave();
            Sceemp.BuscarMenorSceemp(1);
            buscar();
            DesativaFormSceemp();
        } 
    if (o == jButtonProximo) 
        {
            CampointeiroChave();
            Sceemp.BuscarMaiorSceemp(1);
            buscar();
            DesativaFormSceemp();
        } 
    if (o == jButtonUltimo) 
        {
            CampointeiroChave();
            Sceemp.FimarquivoSceemp(1);
            buscar();
            DesativaFormSceemp();
        } 
    if (o == jButtonPrimeiro) 
        {
            CampointeiroChave();
            Sceemp.InicioarquivoSceemp(1);
            buscar();
            DesativaFormSceemp();
        } 
    }
    @Override
    public void keyReleased(KeyEvent e){;}  
    @SuppressWarnings("empty-statement")
    @Override
    public void mouseClicked(MouseEvent e)
    {
        ;
        // the right-click popup only applies to text fields, not to the combo boxes
        if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) 
        {
          // The click coordinates are relative to the clicked component, and both go to
          // Botao_Direito_Mouse together with the text component.
          JTextComponent vai = (JTextComponent) e.getComponent();
          new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());
        } 
    }    
    /**
     * The remaining MouseListener methods are required by the interface and do nothing here.
     */
    @SuppressWarnings("empty-statement")
    @Override
    public void mouseEntered(MouseEvent e){;}
    @SuppressWarnings("empty-statement")
    @Override
    public void mouseExited(MouseEvent e){;}
    @SuppressWarnings("empty-statement")
    @Override
    public void mousePressed(MouseEvent e){;}
    @SuppressWarnings("empty-statement")
    @Override
    public void mouseReleased(MouseEvent e){;}
}
