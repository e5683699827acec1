/*
 * Builds a Swing window that picks a company and an issue-date range and then shows a
 * JasperReports report of the notes for that company in that range. The static Sceemp object is
 * the shared buffer between the form and the company table: CampointeiroChave or
 * AtualizarTelaBuffer copy the typed code into it, one of its search calls loads a record, and
 * Buscar copies the loaded code and name back into the text fields. The toolbar buttons and
 * function keys run the same navigation steps, while save and delete only show an error message.
 * The report button runs an SQL join over scenota, scecli and scecodfi, fills a compiled report
 * from the classpath and opens it in a JasperViewer.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Cursor;
import java.awt.Dimension;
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
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JFin34740 implements ActionListener, KeyListener, MouseListener {

    /**
     * Static, so every instance of this screen and every call below reads and writes the same
     * company buffer and search result.
     */
    static Sceemp Sceemp = new Sceemp();

    // Declarando os objetos
    private JFrame f = new JFrame();
    /**
     * The panel uses a null layout, so each component is placed by the absolute bounds set in
     * criarTelaJFin34740.
     */
    private JPanel pl = new JPanel();

    /** Formulario - Programação Visual */

    static javax.swing.JTextField Formcodempresa = new javax.swing.JTextField("");
    /**
     * The form fields are static, so all instances of this screen share one set of components and
     * their current values.
     */
    static javax.swing.JTextField Formempresa = new javax.swing.JTextField("");
    private JButton jButtonLookupEmpresa = new JButton();
    static DateField Forminicial = new DateField();
    static DateField Formfinal = new DateField();

    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    private JButton jButtonRelatorio = new JButton("Visualizar");

    /**
     * Builds and shows the frame, then clears the form and puts focus on the company code field;
     * components must be added before setVisible so that they appear on the first paint.
     */
    public void criarTelaJFin34740() {
        f.setSize(530, 250);

        // pegar a resolucao do monitor
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // calcular o centro da tela
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        f.setLocation(x, y);
        f.setTitle("JFin34740 - Registro de Notas Fiscais");
        // Closing only hides the frame; it is not disposed, so its components and state stay in
        // memory.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
            }
        });

        pl.setLayout(null);
        pl.setVisible(true);

        /** Formulario - Programação Objetos Swing */

        // Icone dos Botoes
        jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/geral/imagem/ultimo.png")));
        jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/geral/imagem/salvar.png")));
        jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/geral/imagem/excluir.png")));
        jButtonLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/geral/imagem/limpar_tudo.png")));

        // Tool Tip Text dos Botoes
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalvar.setToolTipText(" Salvar (F2) ");
        jButtonExcluir.setToolTipText(" Excluir (F6) ");
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

        // Adiciona Listener dos Botoes
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalvar.addActionListener(this);
        jButtonExcluir.addActionListener(this);
        jButtonLimpar.addActionListener(this);

        // adiciona os botões ao toolBar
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

        // Codigo da Empresa
        JLabel lblcodempresa = new JLabel("Empresa");
        lblcodempresa.setBounds(20, 50, 90, 20);
        lblcodempresa.setVisible(true);
        lblcodempresa.setFont(new java.awt.Font("Dialog", 0, 12));
        lblcodempresa.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblcodempresa);

        Formcodempresa.setBounds(20, 70, 60, 20);
        // Lookup on leaving the field only runs when the text is not empty; a non-numeric value
        // would make Integer.parseInt in CampointeiroChave throw NumberFormatException.
        Formcodempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodempresa.setHorizontalAlignment(SwingConstants.RIGHT);
        // Listeners are removed before this screen adds its own, so that any that Validacao
        // attached do not run alongside the ones below.
        Validacao.removeOuvintes(Formcodempresa, JFin34740.class);
        Formcodempresa.addKeyListener(this);
        Formcodempresa.setVisible(true);
        // The mouse listener gives the field the right-click menu from mouseClicked; it is only
        // registered on text components, which keeps the cast there valid.
        Formcodempresa.addMouseListener(this);
        Formcodempresa.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });

        // Buscar Empresa
        Formcodempresa.addFocusListener(new FocusAdapter() {
            // Unlike the report button, this path fills the form only when the search return is
            // exactly 1, so any other value leaves the typed code as it is.
            public void focusLost(FocusEvent e) {
                String Formnulo = "";
                Formnulo = Formcodempresa.getText();
                // teste campo vazio
                if (Formnulo.length() != 0) {
                    CampointeiroChave();
                    Sceemp.BuscarSceemp(0);
                    int retorno;
                    retorno = Sceemp.getRetornoBancoSceemp();
                    if (retorno == 1) {
                        Buscar();
                        DesativaFormJFin34740();
                    }
                }
            }
        });
        pl.add(Formcodempresa);

        // Nome Empresa
        Formempresa.setBounds(100, 70, 350, 20);
        // Upper-case text document for the company name; the name is overwritten by Buscar
        // whenever a search succeeds.
        Formempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
        Validacao.removeOuvintes(Formempresa, JFin34740.class);
        Formempresa.addKeyListener(this);
        Formempresa.setVisible(true);
        Formempresa.addMouseListener(this);
        pl.add(Formempresa);

        // Botao Lookup Empresa
        jButtonLookupEmpresa.setBounds(450, 70, 20, 20);
        jButtonLookupEmpresa.setVisible(true);
        jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmpresa.addActionListener(this);
        jButtonLookupEmpresa.setEnabled(true);
        jButtonLookupEmpresa.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmpresa);

        // Data Emissao Inicial
        JLabel lblinicial = new JLabel("Data Emissão Inicial");
        lblinicial.setBounds(20, 100, 150, 20);
        lblinicial.setVisible(true);
        lblinicial.setFont(new java.awt.Font("Dialog", 0, 12));
        lblinicial.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblinicial);
        Forminicial.setBounds(20, 120, 100, 20);
        Forminicial.setVisible(true);
        pl.add(Forminicial);

        // Data Emissao Final
        JLabel lblfinal = new JLabel("Data Emissão Final");
        lblfinal.setBounds(350, 100, 150, 20);
        lblfinal.setVisible(true);
        lblfinal.setFont(new java.awt.Font("Dialog", 0, 12));
        lblfinal.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblfinal);
        Formfinal.setBounds(350, 120, 100, 20);
        Formfinal.setVisible(true);
        pl.add(Formfinal);

        // Botao de Relatorio
        jButtonRelatorio.setBounds(150, 170, 200, 17);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setFont(new java.awt.Font("Dialog", 0, 11));
        jButtonRelatorio.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(jButtonRelatorio);

        f.add(pl);
        f.setVisible(true);

        // Resetting after setVisible clears the shared static fields and buffer left over from an
        // earlier use of this screen and sets both dates to today.
        LimparImagem();
        HabilitaFormJFin34740();
        Formcodempresa.requestFocus();
    }

    // Metodos

    public void Buscar() {

        String codigoTexto = "";
        codigoTexto = Integer.toString(Sceemp.getcodigo_empresa());
        Formcodempresa.setText(codigoTexto);
        Formempresa.setText(Sceemp.getrazao());

    }

    /**
     * Clears the company buffer and both text fields and sets the start and end dates to
     * Validacao.data_hoje_usuario, so a fresh form reports on a single day.
     */
    public void LimparImagem() {
        Sceemp.LimparVariavelSceemp();
        Formcodempresa.setText("");
        Formempresa.setText("");
        Forminicial.setValue(Validacao.data_hoje_usuario);
        Formfinal.setValue(Validacao.data_hoje_usuario);
        Formcodempresa.requestFocus();
    }

    /**
     * Copies the whole form into the buffer: an empty code becomes 0 and the typed name overwrites
     * the buffer name; the report path calls it before BuscarSceemp.
     */
    public void AtualizarTelaBuffer() {
        String Formnulo = "";
        Formnulo = Formcodempresa.getText();
        if (Formnulo.length() == 0) {
            Sceemp.setcodigo_empresa(0);
        } else {
            int codigo;
            codigo = Integer.parseInt(Formcodempresa.getText());
            Sceemp.setcodigo_empresa(codigo);
        }
        Sceemp.setrazao(Formempresa.getText());
    }

    /**
     * Makes both company fields editable; called after clearing the form.
     */
    public void HabilitaFormJFin34740() {
        Formcodempresa.setEditable(true);
        Formempresa.setEditable(true);
    }

    /**
     * Called after every navigation step; it sets the same two fields editable, exactly as
     * HabilitaFormJFin34740 does.
     */
    public void DesativaFormJFin34740() {
        Formcodempresa.setEditable(true);
        Formempresa.setEditable(true);
    }

    /**
     * Returns 0 on every call; nothing in this class calls it.
     */
    public int ValidarDD() {
        int aceitar = 0;

        return aceitar;
    }

    /**
     * Sets only the buffer key from the code field, with empty text giving 0; navigation and
     * lookup call it before each Sceemp search so the search starts from the shown code.
     */
    public void CampointeiroChave() {
        String Formnulo = "";
        Formnulo = Formcodempresa.getText();
        if (Formnulo.length() == 0) {
            Sceemp.setcodigo_empresa(0);
        } else {
            int codigo;
            codigo = Integer.parseInt(Formcodempresa.getText());
            Sceemp.setcodigo_empresa(codigo);
        }
    }


    // KeyListener

    public void keyTyped(KeyEvent e) {
    }

    /**
     * The key code matches at most one branch, so a single key press runs at most one action; F2
     * and F6 return right after their error message.
     */
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_F2) /* F2 */{
            JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (tecla == KeyEvent.VK_F5) /* F5 */{
            LimparImagem();
            HabilitaFormJFin34740();
        }

        if (tecla == KeyEvent.VK_F6) /* F6 */{
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        // F7, F8, F9 and F3 mirror the previous, next, last and first toolbar buttons: set the
        // key, search, then show the buffer.
        if (tecla == KeyEvent.VK_F7) /* F7 */{
            CampointeiroChave();
            Sceemp.BuscarMenorSceemp(0);
            Buscar();
            DesativaFormJFin34740();
        }

        if (tecla == KeyEvent.VK_F8) /* F8 */{
            CampointeiroChave();
            Sceemp.BuscarMaiorSceemp(0);
            Buscar();
            DesativaFormJFin34740();
        }

        if (tecla == KeyEvent.VK_F9) /* F9 */{
            CampointeiroChave();
            Sceemp.FimarquivoSceemp(0);
            Buscar();
            DesativaFormJFin34740();
        }

        if (tecla == KeyEvent.VK_F3) /* F3 */{
            CampointeiroChave();
            Sceemp.InicioarquivoSceemp(0);
            Buscar();
            DesativaFormJFin34740();
        }

        // ENTER repeats the focus-lost lookup and fills the form only when the search return is 1.
        if (tecla == KeyEvent.VK_ENTER) /* ENTER = 10 */{
            CampointeiroChave();
            Sceemp.BuscarSceemp(0);
            int retorno;
            retorno = Sceemp.getRetornoBancoSceemp();
            if (retorno == 1) {
                Buscar();
                DesativaFormJFin34740();
            }
        }
    }

    // ActionListener

    public void actionPerformed(ActionEvent e) {

        // Each button is matched by reference against the event source, so only the button that
        // fired runs its branch.
        Object o = e.getSource();

        if (o == jButtonLookupEmpresa) {
            // Opens the company lookup window and passes this screen's name as a string argument.
            Sceemp.criarTelaLookupEmpresa("JFin34740");
        }

        if (o == jButtonExcluir) {
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (o == jButtonSalvar) {
            JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (o == jButtonLimpar) {
            LimparImagem();
            HabilitaFormJFin34740();
        }

        if (o == jButtonAnterior) {
            CampointeiroChave();
            Sceemp.BuscarMenorSceemp(0);
            Buscar();
            DesativaFormJFin34740();
        }

        if (o == jButtonProximo) {
            CampointeiroChave();
            Sceemp.BuscarMaiorSceemp(0);
            Buscar();
            DesativaFormJFin34740();
        }

        if (o == jButtonUltimo) {
            CampointeiroChave();
            Sceemp.FimarquivoSceemp(0);
            Buscar();
            DesativaFormJFin34740();
        }

        if (o == jButtonPrimeiro) {
            CampointeiroChave();
            Sceemp.InicioarquivoSceemp(0);
            Buscar();
            DesativaFormJFin34740();
        }

        if (o == jButtonRelatorio) {

            // The wait cursor is set before the database work and reset on every way out below,
            // the early return included.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Buscar empresa
            int codempresa = 0;
            String nomeempresa = "";

            // AtualizarTelaBuffer, not CampointeiroChave, is used here, so the typed name also
            // reaches the buffer before the search.
            AtualizarTelaBuffer();
            Sceemp.BuscarSceemp(0);
            int in;
            in = Sceemp.getRetornoBancoSceemp();
            // Only a return of 0 counts as not found; any other value, not just 1, lets the report
            // go on with the buffer's code and name.
            if (in == 0) {
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                JOptionPane.showMessageDialog(null, "Selecione empresa", "Operador",
                        JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                codempresa = Sceemp.getcodigo_empresa();
                nomeempresa = Sceemp.getrazao();
            }

            // Obter data
            Date data_inicial = null;
            // The DateField values are cast straight to Date; the later getTime calls need both
            // fields to hold a date.
            data_inicial = (Date) Forminicial.getValue(); // obter data inicial
            Date data_final = null;
            data_final = (Date) Formfinal.getValue(); // obter data final

            // Montar sql
            String sql = "";
            // The alias fatu for scenota.faturamento and the other column names must match the
            // fields of the compiled report.
            sql = sql + " select os_numero, data_emissao, codigo_fiscal, natureza1, razao, cgc_cpf, valor_bruto, liquido_faturar, cancelada, scenota.faturamento as fatu ";
            sql = sql + " from scenota ";
            sql = sql + " inner join scecli on scecli.codigo = scenota.codigo ";
            sql = sql + " inner join scecodfi on scecodfi.codigo_fiscal = scenota.operacao_fiscal ";

            // aqui pega selecao
            sql = sql + " where cod_empresa = " + codempresa + " and tipo = '30' and data_emissao >= '"
                    + new java.sql.Date(data_inicial.getTime()) + "' and data_emissao <= '"
                    + new java.sql.Date(data_final.getTime()) + "' ";
            // The ordering sets the order in which the report receives its rows.
            sql = sql + " order by cod_empresa, tipo, os_numero ; ";

            ResultSet rsts = Conexao.execSQL(sql);
            // The result set is wrapped directly, so the report reads rows in query order while it
            // is being filled.
            JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

            String arquivo = "sce10000/relatorio/Scerel04.jasper";
            // Loads the compiled report from the classpath by a path relative to the classpath
            // root, not to this package.
            InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
            HashMap parameters = new HashMap();
            // These keys are the parameter names the report reads; the user name comes from
            // Validacao and the company name from the buffer.
            parameters.put("usuario", Validacao.getUsuario());
            parameters.put("data_inicial", data_inicial);
            parameters.put("data_final", data_final);
            parameters.put("empresa", nomeempresa);
            JasperPrint jasperPrint = null;
            try {
                // A JRException or any other exception shows its message, with Erro 1 or Erro 2 in
                // the title text, and leaves jasperPrint null.
                jasperPrint = JasperFillManager.fillReport(is, parameters, jrRS);
            } catch (JRException e1) {
                JOptionPane.showMessageDialog(null, "JFin34740 - Erro 1 ! \n" + e1.getMessage(), "Operador",
                        JOptionPane.ERROR_MESSAGE);
            } catch (Exception e2) {
                JOptionPane.showMessageDialog(null, "JFin34740 - Erro 2 ! \n" + e2.getMessage(), "Operador",
                        JOptionPane.ERROR_MESSAGE);
            }
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // When filling failed, no viewer opens; the error dialog above has already been shown.
            if (jasperPrint == null) return;
            // Passing false to the viewer means closing the report window does not exit the
            // application.
            JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
            jrviewer.setVisible(true);
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    // MouseListener
    public void mouseClicked(MouseEvent e) {

        // BUTTON3 is the right mouse button; the clicked component is passed as a text component
        // to Botao_Direito_Mouse together with the click position.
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
