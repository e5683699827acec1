/*
 * Lists a company's open receivables for a due-date period and hands the chosen one to the receipt
 * screen. Typing a company code, leaving the field, pressing Enter, toolbar navigation or the
 * lookup all load the shared Sceemp record. buscar copies that record to the screen,
 * SelecaoRegistros checks the period, and MontagridContasaPagar queries and fills the static grid
 * and totals. ReceberDuplicata reads the selected row and passes it, with the last searched
 * company and period kept in static fields, to JFin11234.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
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
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * JFin10234 - Previsão de Recebimento: grid of the duplicatas not yet settled (liquidado = 'N') of
 * one company whose due date falls in the chosen period, with their total. Choosing a row (double
 * click or the "Receber Duplicata" button) opens JFin11234, which settles it and, on closing, calls
 * MontagridContasaPagar on a new instance to refresh this grid; that is why the grid model, the
 * fields and the last search are static.
 *
 * The duplicatas listed are of type "50", the only type JFin11234 loads and saves
 * (Scedupli.settipo("50")); a row of another type would open an empty payment screen there. The
 * client shown is the one of the type "30" note with the same company and number, the invoice
 * JFin34600 writes for both kinds of duplicata.
 */
public class JFin10234 implements ActionListener, KeyListener, MouseListener {

    // Tipo das duplicatas que JFin11234 recebe
    static final String TIPO_DUPLICATA = "50";

    // Declara as rotinas que executaran as funcoes de leitura no arquivo sceemp
    static Sceemp Sceemp = new Sceemp();

    // Criando os objetos f e pl para serem utilizados em toda a classe
    private JFrame f = new JFrame();
    /**
     * The panel uses absolute positioning (null layout), so every component below is placed with
     * setBounds.
     */
    private JPanel pl = new JPanel();

    //Declarando os campos da tela
    static JTextField Formcodigo_empresa = new JTextField("");
    static JTextField Formrazao = new JTextField("");
    /**
     * Both date fields stay null until criarTela10234 creates them. Each new screen replaces the
     * static references.
     */
    static DateField data_inicio = null;
    static DateField data_final = null;
    static JTextField Formquantidade = new JTextField("");
    static JTextFieldMoedaReal Formtotalareceber = new JTextFieldMoedaReal(2);

    // Declaracao dos objetos relacionados ao projeto
    private JButton jButtonLookupEmpresa = new JButton();
    private JButton jButtonReceber = new JButton("Receber Duplicata");
    private JToolBar jToolBarBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonLimpar = new JButton();
    /**
     * jTableContas and TableModelContas stay null until a screen is built, which is why
     * ReceberDuplicata and MontagridContasaPagar test for null before using them.
     */
    static JTable jTableContas = null;
    private JScrollPane jScrollPaneContas = null;
    static DefaultTableModel TableModelContas = null;

    // Ultima pesquisa feita no grid: JFin11234 recebe e devolve estes valores
    static int cod_empresa = 0;
    static Date datainicio = null;
    static Date datafinal = null;

    // Verdadeiro enquanto a consulta de empresas aberta por esta tela nao devolveu o registro
    private boolean lookupEmpresa = false;

    // Monta e exibe a tela
    public void criarTela10234() {

        // The window is centred on the screen. Example: on a 1920x1080 screen, x = (1920 - 830) /
        // 2 = 545 and y = (1080 - 520) / 2 = 280.
        f.setSize(830, 520);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
        f.setLocation(x, y);
        f.setTitle("JFin10234 - Previsão de Recebimento");
        // Closing only hides the frame. The static fields and grid model stay in place for later
        // refresh calls.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        // A consulta de empresas so carrega o Sceemp desta tela; ao voltar o foco, a tela le o
        // registro escolhido
        f.addWindowFocusListener(new WindowAdapter() {
            public void windowGainedFocus(WindowEvent e) {
                // Focus returns for many reasons, so the flag limits the reload to a return from
                // this screen's lookup. A return value of 1 is treated as a successful read, as in
                // every other check of getRetornoBancoSceemp in this class.
                if (lookupEmpresa && Sceemp.getRetornoBancoSceemp() == 1) {
                    lookupEmpresa = false;
                    buscar();
                    SelecaoRegistros();
                }
            }
        });

        pl.setLayout(null);
        pl.setVisible(true);

        // ######################################################################
        // INICIO DA BARRA DE FERRAMENTAS
        // ######################################################################
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

        // The F-key shortcuts named here are handled in keyPressed. This class is registered as a
        // key listener only on the company code field, so they work only while that field has
        // focus.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonLimpar.addActionListener(this);

        jToolBarBarraFerramentas.addSeparator();
        jToolBarBarraFerramentas.add(jButtonPrimeiro);
        jToolBarBarraFerramentas.add(jButtonAnterior);
        jToolBarBarraFerramentas.add(jButtonProximo);
        jToolBarBarraFerramentas.add(jButtonUltimo);
        jToolBarBarraFerramentas.addSeparator();
        jToolBarBarraFerramentas.add(jButtonLimpar);
        jToolBarBarraFerramentas.setFloatable(false);
        jToolBarBarraFerramentas.setVisible(true);
        jToolBarBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jToolBarBarraFerramentas, null);

        // ######################################################################
        // INICIO DO PROJETO !!!
        // ######################################################################
        JLabel lblcodigo_empresa = new JLabel("Empresa");
        lblcodigo_empresa.setBounds(20, 50, 90, 20);
        lblcodigo_empresa.setForeground(new Color(26, 32, 183));
        lblcodigo_empresa.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(lblcodigo_empresa);
        Formcodigo_empresa.setBounds(20, 70, 70, 20);
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
        // The field is static and shared by every instance. Without removing earlier JFin10234
        // listeners, each opened screen would add another one, and a single key press would be
        // handled once per screen ever created.
        for (KeyListener k : Formcodigo_empresa.getKeyListeners()) if (k instanceof JFin10234) Formcodigo_empresa.removeKeyListener(k);
        Formcodigo_empresa.addKeyListener(this);
        Formcodigo_empresa.addMouseListener(this);
        Formcodigo_empresa.setVisible(true);
        pl.add(Formcodigo_empresa);

        // Ao sair do codigo da empresa, busca a empresa e monta o grid do periodo
        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // An empty code is ignored. Otherwise the code is parsed into Sceemp, the company
                // is read, and only a successful read fills the name and rebuilds the grid.
                if (Formcodigo_empresa.getText().length() != 0) {
                    CampointeiroChave();
                    Sceemp.BuscarSceemp(0);
                    if (Sceemp.getRetornoBancoSceemp() == 1) {
                        buscar();
                        SelecaoRegistros();
                    }
                }
            }
        });

        jButtonLookupEmpresa.setBounds(90, 70, 20, 20);
        jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        jButtonLookupEmpresa.addActionListener(this);
        jButtonLookupEmpresa.setVisible(true);
        pl.add(jButtonLookupEmpresa);

        JLabel jLabelDataInicio = new JLabel("Vencimento de");
        jLabelDataInicio.setBounds(130, 50, 120, 20);
        jLabelDataInicio.setForeground(new Color(26, 32, 183));
        jLabelDataInicio.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(jLabelDataInicio);
        data_inicio = new DateField();
        data_inicio.setBounds(130, 70, 100, 20);
        data_inicio.setVisible(true);
        pl.add(data_inicio);

        JLabel jLabelDataFinal = new JLabel("Até");
        jLabelDataFinal.setBounds(250, 50, 120, 20);
        jLabelDataFinal.setForeground(new Color(26, 32, 183));
        jLabelDataFinal.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(jLabelDataFinal);
        data_final = new DateField();
        data_final.setBounds(250, 70, 100, 20);
        data_final.setVisible(true);
        pl.add(data_final);

        JLabel lblrazao = new JLabel("Razão Social");
        lblrazao.setBounds(380, 50, 90, 20);
        lblrazao.setForeground(new Color(26, 32, 183));
        lblrazao.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(lblrazao);
        Formrazao.setBounds(380, 70, 400, 20);
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formrazao.addMouseListener(this);
        Formrazao.setVisible(true);
        pl.add(Formrazao);

        // Ao entrar na razao (depois de trocar o periodo), o grid e montado de novo
        Formrazao.addFocusListener(new FocusAdapter() {
            // Only a permanent focus move from a component inside this frame triggers the search.
            // A temporary focus change, focus with no previous owner, or focus arriving from
            // another window returns early.
            public void focusGained(FocusEvent e) {
                // Foco vindo de outra janela (dialogo, consulta) nao refaz a pesquisa
                if (e.isTemporary() || e.getOppositeComponent() == null
                        || SwingUtilities.getWindowAncestor(e.getOppositeComponent()) != f) {
                    return;
                }
                if (Formcodigo_empresa.getText().length() != 0) {
                    CampointeiroChave();
                    Sceemp.BuscarSceemp(0);
                    if (Sceemp.getRetornoBancoSceemp() == 1) {
                        buscar();
                        SelecaoRegistros();
                    }
                }
            }
        });

        JLabel lblquantidade = new JLabel("Duplicatas");
        lblquantidade.setBounds(450, 440, 90, 20);
        lblquantidade.setForeground(new Color(26, 32, 183));
        lblquantidade.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(lblquantidade);
        Formquantidade.setBounds(450, 460, 90, 20);
        Formquantidade.setHorizontalAlignment(JTextField.RIGHT);
        Formquantidade.addMouseListener(this);
        Formquantidade.setVisible(true);
        pl.add(Formquantidade);

        JLabel lbltotalareceber = new JLabel("Total à Receber");
        lbltotalareceber.setBounds(560, 440, 110, 20);
        lbltotalareceber.setForeground(new Color(26, 32, 183));
        lbltotalareceber.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(lbltotalareceber);
        Formtotalareceber.setBounds(560, 460, 110, 20);
        Formtotalareceber.addMouseListener(this);
        Formtotalareceber.setVisible(true);
        pl.add(Formtotalareceber);

        jButtonReceber.setBounds(20, 460, 180, 20);
        jButtonReceber.setToolTipText("Abre a duplicata selecionada para recebimento");
        jButtonReceber.setForeground(new Color(0, 0, 250));
        jButtonReceber.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonReceber.addActionListener(this);
        jButtonReceber.setVisible(true);
        pl.add(jButtonReceber);

        // Grid das duplicatas a receber
        Vector colunasContas = new Vector();
        colunasContas.add("Nosso Nr.");
        colunasContas.add("Duplicata");
        colunasContas.add("Cliente");
        colunasContas.add("Vencimento");
        colunasContas.add("Título");
        colunasContas.add("Banco");
        // Cells are read-only, so a double click reaches mouseClicked and opens the receipt
        // instead of starting a cell edit.
        TableModelContas = new DefaultTableModel(new Vector(), colunasContas) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        jTableContas = new JTable(TableModelContas);
        jTableContas.getTableHeader().setReorderingAllowed(false);
        jTableContas.getTableHeader().setResizingAllowed(true);
        jTableContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableContas.setForeground(Color.black);
        // Only one row can be selected, matching ReceberDuplicata, which opens a single duplicata.
        jTableContas.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableContas.setSelectionBackground(Color.green);
        jTableContas.setGridColor(Color.lightGray);
        jTableContas.setShowHorizontalLines(true);
        jTableContas.setShowVerticalLines(true);
        // With auto-resize off, the preferred widths below total 930 pixels against a 780-pixel
        // scroll pane, so a horizontal scroll bar appears instead of the columns shrinking.
        jTableContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Sorting reorders the view without touching the model, so view row numbers must be
        // converted before reading the model, as ReceberDuplicata does.
        jTableContas.setAutoCreateRowSorter(true);
        jTableContas.setFont(new Font("Dialog", Font.PLAIN, 11));
        jTableContas.addMouseListener(this);

        jTableContas.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableContas.getColumnModel().getColumn(1).setPreferredWidth(80);
        jTableContas.getColumnModel().getColumn(2).setPreferredWidth(300);
        jTableContas.getColumnModel().getColumn(3).setPreferredWidth(100);
        jTableContas.getColumnModel().getColumn(4).setPreferredWidth(100);
        jTableContas.getColumnModel().getColumn(5).setPreferredWidth(250);

        // The renderers follow the column order of the row vector built in MontagridContasaPagar:
        // OS number, duplicata number, client, formatted due date, BigDecimal amount and bank
        // description.
        jTableContas.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
        jTableContas.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
        jTableContas.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
        jTableContas.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());
        jTableContas.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));
        jTableContas.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Texto());

        jScrollPaneContas = new JScrollPane(jTableContas);
        jScrollPaneContas.setBounds(20, 100, 780, 320);
        jScrollPaneContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPaneContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPaneContas.setVisible(true);
        pl.add(jScrollPaneContas);

        // ######################################################################
        // COLOCA O PAINEL NA TELA DO SISTEMA JANELA
        // ######################################################################
        f.getContentPane().add(pl);
        // The frame is made visible before the focus request below, because a component that is
        // not yet displayable cannot take focus.
        f.setVisible(true);

        // Clearing first removes values left in the static fields by a previous screen and resets
        // Sceemp. The period then starts as a single day, with both ends set to
        // Validacao.data_hoje_usuario.
        LimparImagem();
        data_inicio.setValue(Validacao.data_hoje_usuario);
        data_final.setValue(Validacao.data_hoje_usuario);
        HabilitaFormSceemp();
        Formcodigo_empresa.requestFocus();

    } // Fim do criarTela10234

    // Le empresa e periodo da tela e monta o grid
    public void SelecaoRegistros() {
        // DateField returns Object, so the values are cast to Date. An empty field gives null,
        // which is reported here instead of reaching the query.
        Date inicio = (Date) data_inicio.getValue();
        Date fim = (Date) data_final.getValue();
        if (inicio == null || fim == null) {
            JOptionPane.showMessageDialog(null, "Informe o período de vencimento", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Equal dates pass because only a start strictly after the end is refused, so a one-day
        // period is valid.
        if (inicio.after(fim)) {
            JOptionPane.showMessageDialog(null, "Data inicial maior que data final", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The company comes from the Sceemp record last read, not from the text field. The grid
        // therefore follows the company that was actually found.
        MontagridContasaPagar(Sceemp.getcodigo_empresa(), inicio, fim);
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    } // Fim do SelecaoRegistros

    // Montagem do GRID com as duplicatas nao liquidadas da empresa com vencimento no periodo
    // (limites inclusive). Sem tela aberta nao ha grid a atualizar.
    public void MontagridContasaPagar(int cod_empresa, Date inicio, Date fim) {

        // Without a built screen there is no model to fill, so calls from JFin11234 after this
        // class was never displayed do nothing. A missing date also stops the method before the
        // static search values are overwritten.
        if (TableModelContas == null || inicio == null || fim == null) {
            return;
        }
        // The search is stored before the query runs, so JFin11234 receives this company and
        // period even when the query fails.
        JFin10234.cod_empresa = cod_empresa;
        JFin10234.datainicio = inicio;
        JFin10234.datafinal = fim;

        TableModelContas.setRowCount(0);
        BigDecimal total = new BigDecimal(0);
        int quantidade = 0;

        String q = "";
        q += " select scedupli.os_numero , scedupli.nr_dupli , scecli.razao , scedupli.data_vencimento , ";
        q += " scedupli.valor_titulo , scebanco.descricao ";
        q += " from scedupli ";
        // The left joins keep a duplicata listed when it has no type '30' note, client or bank.
        // The missing name or description then shows as an empty string.
        q += " left join scenota on scenota.cod_empresa = scedupli.cod_empresa and scenota.os_numero = scedupli.os_numero and scenota.tipo = '30' ";
        q += " left join scecli on scecli.codigo = scenota.codigo ";
        q += " left join scebanco on scebanco.codigo_contabil = scedupli.forma ";
        q += " where scedupli.cod_empresa = ? and scedupli.tipo = ? and scedupli.liquidado = 'N' ";
        // Both limits are inclusive. A duplicata due on the start date or on the end date is
        // listed.
        q += " and scedupli.data_vencimento >= ? and scedupli.data_vencimento <= ? ";
        q += " order by scedupli.data_vencimento , scedupli.os_numero , scedupli.nr_dupli ";

        try (Connection con = Conexao.obterConexao();
             PreparedStatement pst = con.prepareStatement(q)) {
            pst.setInt(1, cod_empresa);
            pst.setString(2, TIPO_DUPLICATA);
            pst.setDate(3, new java.sql.Date(inicio.getTime()));
            pst.setDate(4, new java.sql.Date(fim.getTime()));
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    // A null amount counts as zero, so the total can still be summed and the grid
                    // shows 0.
                    BigDecimal valor_titulo = rs.getBigDecimal(5);
                    if (valor_titulo == null) {
                        valor_titulo = new BigDecimal(0);
                    }
                    Date data_vencimento = rs.getDate(4);

                    Vector linhagrid1 = new Vector();
                    // The numbers are stored as Integer objects. ReceberDuplicata reads them back
                    // through toString and parseInt.
                    linhagrid1.addElement(rs.getInt(1));
                    linhagrid1.addElement(rs.getInt(2));
                    linhagrid1.addElement(rs.getString(3) == null ? "" : rs.getString(3).trim());
                    linhagrid1.addElement(data_vencimento == null ? "" : Validacao.formato_usuario_data.format(data_vencimento));
                    linhagrid1.addElement(valor_titulo);
                    linhagrid1.addElement(rs.getString(6) == null ? "" : rs.getString(6).trim());
                    TableModelContas.addRow(linhagrid1);

                    // The total and count grow row by row. Two rows of 150.00 and 249.90 give a
                    // quantity of 2 and a total of 399.90.
                    total = total.add(valor_titulo);
                    quantidade++;
                }
            }
        } catch (SQLException e1) {
            // After an error the rows already added remain, and the quantity and total below still
            // describe exactly those rows.
            JOptionPane.showMessageDialog(null, "JFin10234 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JFin10234 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

        TableModelContas.fireTableDataChanged();
        Formquantidade.setText(Integer.toString(quantidade));
        Formtotalareceber.setValorObject(total);
    } // fim do MontagridContasaPagar

    // Abre a duplicata selecionada no grid para recebimento (JFin11234)
    public void ReceberDuplicata() {
        // getSelectedRow returns a view index, or -1 when nothing is selected. The -1 case is
        // refused here.
        if (jTableContas == null || jTableContas.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // After sorting, view row 0 may be, for example, model row 3. Reading the model without
        // this conversion would open the wrong duplicata.
        int linha = jTableContas.convertRowIndexToModel(jTableContas.getSelectedRow());
        int os_numero = Integer.parseInt(TableModelContas.getValueAt(linha, 0).toString());
        int nr_dupli = Integer.parseInt(TableModelContas.getValueAt(linha, 1).toString());

        // The static company and period from the last completed search are passed, not the current
        // date fields. Dates changed without searching again do not reach JFin11234.
        new JFin11234().criarTela11234(cod_empresa, os_numero, nr_dupli, datainicio, datafinal);
    }

    // Este metodo atualiza a tela de acordo com o Sceemp
    public void buscar() {
        // The code field is rewritten from Sceemp, so after navigation it shows the code of the
        // record actually held.
        Formcodigo_empresa.setText(Integer.toString(Sceemp.getcodigo_empresa()));
        Formrazao.setText(Sceemp.getrazao());
    }

    // Este metodo limpa a tela
    public void LimparImagem() {
        // The grid model is tested for null because LimparImagem can run before a screen has built
        // it.
        Formcodigo_empresa.setText("");
        Formrazao.setText("");
        Formquantidade.setText("0");
        Formtotalareceber.setText("0.00");
        if (TableModelContas != null) {
            TableModelContas.setRowCount(0);
        }
        Sceemp.LimparVariavelSceemp();
        Formcodigo_empresa.requestFocus();
    }

    //Este metodo habilita a chave e bloqueia os demais campos do form
    public void HabilitaFormSceemp() {
        // Only the company code can be typed. The name, quantity and total are filled by the code
        // and are read-only.
        Formcodigo_empresa.setEditable(true);
        Formrazao.setEditable(false);
        Formquantidade.setEditable(false);
        Formtotalareceber.setEditable(false);
    }

    //Este metodo mantem a chave editavel e bloqueia a razao
    public void DesativaFormSceemp() {
        // Unlike HabilitaFormSceemp, this leaves the editable state of the quantity and total
        // fields unchanged.
        Formcodigo_empresa.setEditable(true);
        Formrazao.setEditable(false);
    }

    //Este metodo atualiza o campo chave com os valores da tela
    public void CampointeiroChave() {
        // An empty field becomes code 0. Text that is not an integer makes parseInt throw
        // NumberFormatException to the caller.
        if (Formcodigo_empresa.getText().length() == 0) {
            Sceemp.setcodigo_empresa(0);
        } else {
            Sceemp.setcodigo_empresa(Integer.parseInt(Formcodigo_empresa.getText()));
        }
    }

    // Navegacao entre empresas: 3 primeiro, 7 anterior, 8 proximo, 9 ultimo
    private void Navegar(int qual) {
        // The typed code is copied into Sceemp before moving, so the move starts from what the
        // user typed. The numbers match the F3, F7, F8 and F9 keys.
        CampointeiroChave();
        if (qual == 3) { Sceemp.InicioarquivoSceemp(0); }
        if (qual == 7) { Sceemp.BuscarMenorSceemp(0); }
        if (qual == 8) { Sceemp.BuscarMaiorSceemp(0); }
        if (qual == 9) { Sceemp.FimarquivoSceemp(0); }
        // The fields are refreshed even when the move fails, but the grid is rebuilt only when the
        // read returned 1.
        buscar();
        DesativaFormSceemp();
        if (Sceemp.getRetornoBancoSceemp() == 1) {
            SelecaoRegistros();
        }
    }

    // metodos para atender os KEYLISTENER
    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Each key is tested separately. F5 clears the screen and unlocks the code field, and the
        // navigation keys share Navegar with the toolbar buttons.
        int tecla = e.getKeyCode();
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormSceemp();
        }
        if (tecla == KeyEvent.VK_F3) { Navegar(3); }
        if (tecla == KeyEvent.VK_F7) { Navegar(7); }
        if (tecla == KeyEvent.VK_F8) { Navegar(8); }
        if (tecla == KeyEvent.VK_F9) { Navegar(9); }
        // Enter does the same as leaving the code field, and also sets the field state through
        // DesativaFormSceemp.
        if (tecla == KeyEvent.VK_ENTER) {
            CampointeiroChave();
            Sceemp.BuscarSceemp(0);
            if (Sceemp.getRetornoBancoSceemp() == 1) {
                buscar();
                DesativaFormSceemp();
                SelecaoRegistros();
            }
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    // metodos para atender os ActionListener
    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        // The flag is set before the lookup opens, so that windowGainedFocus reloads the chosen
        // company when this frame is focused again.
        if (o == jButtonLookupEmpresa) {
            lookupEmpresa = true;
            Sceemp.criarTelaLookupEmpresa("JFin10234");
        }
        if (o == jButtonReceber) {
            ReceberDuplicata();
        }
        if (o == jButtonLimpar) {
            LimparImagem();
            HabilitaFormSceemp();
        }
        if (o == jButtonPrimeiro) { Navegar(3); }
        if (o == jButtonAnterior) { Navegar(7); }
        if (o == jButtonProximo) { Navegar(8); }
        if (o == jButtonUltimo) { Navegar(9); }
    }

    // Duplo clique no grid abre a duplicata; o botao direito abre o menu de contexto dos campos
    @Override
    public void mouseClicked(MouseEvent e) {
        // Clicks on the grid return here. A JTable is not a JTextComponent, so letting a right
        // click fall through to the cast below would throw ClassCastException.
        if (e.getSource() == jTableContas) {
            if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1) {
                ReceberDuplicata();
            }
            return;
        }
        // The only other components sending mouse events are the four text fields registered in
        // criarTela10234. A right click on them opens the context menu at the click point.
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * The empty handlers exist only to satisfy the MouseListener interface.
     */
    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

} // Fim da classe JFin10234
