/*
 * Builds a window that runs daily "encaixe" of rotating inserts for one emissora, date and
 * codigo_tipo, and a lookup window that fills the emissora fields. Record browsing (first,
 * previous, next, last, Enter) goes through the Opec0071 instance, and buscar copies its current
 * values into the form. The Executar button runs five period chains in a fixed order: noite,
 * tarde, manha, madrugada and quinto. Each chain has three methods. QuantidadeInsercao lists
 * opec0204 rows whose requested and attended counts differ, and calls the period's Insercao method
 * for each row. Insercao picks at most one opec0077 slot and hands it to Opec0074.
 * VerificaMovimento reads the flag held by Opec0074 and starts another pass when it is 1.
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
import java.sql.Statement;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One instance acts as action, key and mouse listener for its own components, so actionPerformed
 * tells buttons apart by comparing the event source with each field.
 */
public class JOpec8773 implements ActionListener, KeyListener, MouseListener
{

    // instanciar classes
    Opec0071 Opec0071 = new Opec0071();
    /**
     * The field has the same name as its type, and Java resolves a variable before a type, so
     * every Opec0074.x call in this class goes to this instance. Its RetornoBancoOpec0074 flag is
     * the state passed between the QuantidadeInsercao and VerificaMovimento methods.
     */
    Opec0074 Opec0074 = new Opec0074();
    // Inicio Formulario
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    /**
     * Static, so every instance of the class shares this one text field and whatever text was last
     * set in it.
     */
    static JTextField Formemissora = new JTextField("");
    private JTextField Formcod_rede = new JTextField("");
    /**
     * Static like Formemissora, so all instances share this one date picker. actionPerformed reads
     * its value as the movement date for every query.
     */
    static DateField Forminicial = new DateField();
    /**
     * Only the first four characters of the chosen item reach the database. actionPerformed cuts
     * them out and binds them as opec0204.codigo_tipo, so "0701 - Chamada" becomes "0701".
     */
    private String tipo[] =
    {
        "0201 - Rotativo", "0301 - Calhau", "0701 - Chamada"
    };
    /**
     * LimparImagem resets the selection to the first item. setMaximumRowCount(3) lets the popup
     * show all three items without scrolling.
     */
    private JComboBox ComboTipo = new JComboBox(tipo);
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    /**
     * Starts the five period chains through actionPerformed. The caption is set here, while the
     * toolbar buttons only get icons.
     */
    private JButton jButtonRelatorio = new JButton("Executar Encaixe ");
    /**
     * Opens the lookup window. actionPerformed disables it while that window is open so that only
     * one copy exists. Export or closing the window enables it again.
     */
    private JButton jButtonLookupEmissora = new JButton();
    // Incio Grid Pesquisa
    private JTable jTableLookupEmissora = null;
    private JScrollPane jScrollLookupEmissora = null;
    private Vector linhasLookupEmissora = null;
    private Vector colunasLookupEmissora = null;
    private DefaultTableModel TableModelLookupEmissora = null;
    private JFrame JFrameLookupEmissora = null;

    // Fim Formulario
    public void criarTelaLookupEmissora()
    {
        // Each call makes a new frame and table and replaces the previous references, so the grid
        // always starts empty.
        JFrameLookupEmissora = new JFrame();
        JPanel telaLookupEmissora = new JPanel();
        telaLookupEmissora.setLayout(null);
        telaLookupEmissora.setVisible(true);
        linhasLookupEmissora = new Vector();
        colunasLookupEmissora = new Vector();
        colunasLookupEmissora.add("Código");
        colunasLookupEmissora.add("Emissora");
        // The model wraps the empty row vector. MontagridPesquisaLookupEmissora adds rows through
        // addRow afterwards.
        TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
        jTableLookupEmissora = new JTable(TableModelLookupEmissora);
        jTableLookupEmissora.setVisible(true);
        jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
        jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
        jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupEmissora.setForeground(Color.black);
        jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupEmissora.setSelectionBackground(Color.LIGHT_GRAY);
        jTableLookupEmissora.setGridColor(Color.lightGray);
        jTableLookupEmissora.setShowHorizontalLines(true);
        jTableLookupEmissora.setShowVerticalLines(true);
        jTableLookupEmissora.setEnabled(true);
        // With auto resize off, the 80 and 300 widths set below are kept even though together they
        // pass the 400-pixel scroll pane. The horizontal scrollbar then covers the overflow.
        jTableLookupEmissora.setAutoResizeMode(jTableLookupEmissora.AUTO_RESIZE_OFF);
        // Clicking a header sorts the rows in the view only. The export handler reads values by
        // view index, so a sorted grid still exports the row the user sees selected.
        jTableLookupEmissora.setAutoCreateRowSorter(true);
        jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
        // Both columns use the project's text renderer, so the integer code in column 0 is shown
        // the same way as the name.
        jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
        jScrollLookupEmissora.setVisible(true);
        // The panel has a null layout, so every component needs explicit bounds. Without them it
        // would have zero size and not appear.
        jScrollLookupEmissora.setBounds(20, 20, 400, 260);
        jScrollLookupEmissora.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupEmissora.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupEmissora.add(jScrollLookupEmissora);
        // Botao Exporta
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 17);
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        // Copies the chosen row into the form. Column 0 goes to Formcod_rede and column 1 to
        // Formemissora, then the window closes.
        ButtonExporta.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                int ver_linha = 0;
                // getSelectedRow returns -1 when nothing is selected. The handler then shows an
                // error and keeps the window open.
                ver_linha = jTableLookupEmissora.getSelectedRow();
                if (ver_linha < 0)
                {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                } // Fim If
                String retorna = "";
                Object obj = null;
                // JTable.getValueAt takes view coordinates, the same as getSelectedRow, so the
                // pair stays consistent after sorting. Column 0 holds the Integer added by
                // MontagridPesquisaLookupEmissora, and toString turns it back into digits for the
                // text field.
                obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                Formcod_rede.setText(retorna);
                retorna = "";
                obj = null;
                obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
                retorna = "";
                retorna = obj.toString().trim();
                Formemissora.setText(retorna);
                // Disposing releases the frame, and re-enabling the main lookup button lets the
                // user open a fresh lookup later.
                JFrameLookupEmissora.dispose();
                jButtonLookupEmissora.setEnabled(true);

            }
        });
        telaLookupEmissora.add(ButtonExporta);
        // Fim Botao Exporta
        JFrameLookupEmissora.setSize(450, 350);
        JFrameLookupEmissora.setTitle("Consulta Emissoras");
        // The close box only hides the frame. The window listener below is what enables the lookup
        // button again in that path.
        JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupEmissora.setResizable(false);
        JFrameLookupEmissora.add(telaLookupEmissora);
        JFrameLookupEmissora.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupEmissora.getSize();
        // Centres the frame. For a 1920x1080 screen and this 450x350 frame, x = (1920 - 450) / 2 =
        // 735 and y = (1080 - 350) / 2 = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupEmissora.setLocation(x, y);
        JFrameLookupEmissora.addWindowListener(new WindowAdapter()
        {

            public void windowClosing(WindowEvent e)
            {
                windowClosed();
            }

            // This no-argument helper is called from windowClosing. It is not the adapter's
            // windowClosed(WindowEvent) callback, so it runs when the user closes the window, not
            // when dispose is called.
            protected void windowClosed()
            {
                jButtonLookupEmissora.setEnabled(true);

            }

        });
    }

    /**
     * Fills the lookup grid from opec0071. It must follow criarTelaLookupEmissora, and
     * actionPerformed calls the two in that order.
     */
    public void MontagridPesquisaLookupEmissora()
    {

        // Clearing first keeps a refill from appending to rows already shown.
        TableModelLookupEmissora.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q = q + " select cod_rede, emissora ";
        q = q + " from opec0071 ";
        // Validacao.getEmissora() decides the filter. When it returns 99 the query lists every
        // opec0071 row. Any other value lists only the row whose cod_rede equals it. The value is
        // an int, so it enters the SQL text as digits.
        if (Validacao.getEmissora() != 99)
        {
            q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";
        }

        q = q + " order by cod_rede ; ";
        try
        {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            // Each result row becomes a two-element vector, the integer code and the trimmed name,
            // in the column order declared for the model.
            while (rs.next())
            {
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(rs.getInt(1));
                // A null emissora makes trim throw. The general catch below then reports it, and
                // the rows added before it stay in the grid.
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupEmissora.addRow(linhagrid1);
            }//fim While
            // addRow already notifies the table. This final call repaints the whole model once
            // more after the loop.
            TableModelLookupEmissora.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();

        } catch (SQLException e3)
        {
            // Errors are shown to the user and not passed on, so actionPerformed goes on as if the
            // grid had loaded.
            JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4)
        {
            JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
    }

    //  Criação da Tela---------------------------------------------------------
    public void criarTelaOpec8773()
    {
        // Propriedades do Formulario
        f.setSize(530, 220);
        // Builds and shows the main form. Its last steps clear the fields, make them editable and
        // put the focus on the code field, so the window opens ready for a new code.
        f.setTitle("JOpec8773 - Encaixe Indeterminados Diários");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        // Centraliza a janela na tela
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the 530x220 window. On a 1366x768 screen, x = (1366 - 530) / 2 = 418 and y =
        // (768 - 220) / 2 = 274.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        // The close box hides this window, and the listener also disposes any lookup frame so it
        // does not stay open on its own.
        f.addWindowListener(new WindowAdapter()
        {

            public void windowClosing(WindowEvent e)
            {
                windowClosed();
            }

            protected void windowClosed()
            {
                // JFrameLookupEmissora stays null until the lookup has been opened once, so
                // closing the form before that needs this check.
                if (JFrameLookupEmissora != null)
                {
                    JFrameLookupEmissora.dispose();
                }
            }
        });
        // Layout da Janela
        pl.setLayout(null);
        // The panel uses absolute positioning like the lookup panel, so each component below sets
        // its own bounds.
        pl.setVisible(true);
        // Função ToolTipText e Icones
        jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalvar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExcluir.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
        // The function keys named in these tooltips are handled in keyPressed. That listener is
        // only added to Formcod_rede, so the keys work only while that field has focus.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalvar.setToolTipText(" Salvar (F2) ");
        jButtonExcluir.setToolTipText(" Excluir (F6) ");
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
        // Mapear os botoes
        jButtonPrimeiro.addActionListener(this);
        // All toolbar buttons share actionPerformed, which compares the event source with each
        // button field to choose the action.
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalvar.addActionListener(this);
        jButtonExcluir.addActionListener(this);
        jButtonLimpar.addActionListener(this);
        // Adicionar a Barra e Botos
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
        // The null constraint adds the toolbar with no layout hint, and its setBounds call places
        // it at the top left of the panel.
        pl.add(jBarraFerramentas, null);
        // Label Codigo Rede
        JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds(10, 50, 80, 20);
        lblcod_rede.setVisible(true);
        lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcod_rede.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_rede);
        // Campo Codigo Rede
        Formcod_rede.setBounds(10, 70, 80, 20);
        // The document from Validacao replaces the field's default model. Its arguments control
        // what text the field accepts, and CampointeiroChave then parses that text as an int.
        Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
        // The only component with a key listener, so Enter lookups and F2 to F9 all come through
        // this field.
        Formcod_rede.addKeyListener(this);
        Formcod_rede.setVisible(true);
        // Right clicks here open the Botao_Direito_Mouse popup. mouseClicked casts the source to
        // JTextComponent, which holds because only the two text fields register this listener.
        Formcod_rede.addMouseListener(this);
        Formcod_rede.addFocusListener(new FocusAdapter()
        {

            public void focusGained(FocusEvent e)
            {
            }
        });
        Formcod_rede.addFocusListener(new FocusAdapter()
        {

            // Leaving a non-empty code field loads that record, the same as pressing Enter. An
            // empty field is skipped, so the user can tab past it without a lookup.
            public void focusLost(FocusEvent e)
            {
                String Formnulo = "";
                Formnulo = Formcod_rede.getText();
                if (Formnulo.length() != 0)
                {
                    // Parses the field into the Opec0071 key before the search, so BuscarOpec0071
                    // looks up the typed code.
                    CampointeiroChave();
                    Opec0071.BuscarOpec0071();
                    int i = 0;
                    i = Opec0071.getRetornoBancoOpec0071();
                    // Only a return flag of 1 copies the record to the form and locks the code
                    // field. Any other value leaves the typed text as it is.
                    if (i == 1)
                    {
                        buscar();
                        DesativaFormOpec7773();
                    }
                }
            }
        });
        pl.add(Formcod_rede);
        // Label Emissora
        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(120, 50, 100, 20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblemissora.setForeground(new Color(26, 32, 183));
        pl.add(lblemissora);
        // Campo Emissora
        Formemissora.setBounds(120, 70, 350, 20);
        // The emissora field stays editable after a load, because DesativaFormOpec7773 only locks
        // the code field.
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formemissora.setVisible(true);
        // Shares the right-click popup handling with the code field.
        Formemissora.addMouseListener(this);
        Formemissora.addFocusListener(new FocusAdapter()
        {

            public void focusGained(FocusEvent e)
            {

            }
        });
        Formemissora.addFocusListener(new FocusAdapter()
        {

            public void focusLost(FocusEvent e)
            {
            }
        });
        pl.add(Formemissora);
        // Botao Pesquisa Emissora
        jButtonLookupEmissora.setBounds(470, 70, 20, 20);
        jButtonLookupEmissora.setVisible(true);
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        // Clicks reach actionPerformed, which disables this button, builds the lookup window and
        // then fills its grid.
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);
        jButtonLookupEmissora.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmissora);
        // Label Data Inicial
        JLabel lblinicial = new JLabel("Data Programação");
        lblinicial.setBounds(10, 100, 120, 20);
        lblinicial.setVisible(true);
        lblinicial.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblinicial.setForeground(new Color(26, 32, 183));
        pl.add(lblinicial);
        // Campo Data Inicial
        Forminicial.setBounds(10, 120, 100, 20);
        // The date picker has no listener. Its value is read only when Executar runs.
        Forminicial.setVisible(true);
        pl.add(Forminicial);
        // Label Tipo
        JLabel lbltipo = new JLabel("Tipo");
        lbltipo.setBounds(140, 100, 100, 20);
        lbltipo.setVisible(true);
        lbltipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbltipo.setForeground(new Color(26, 32, 183));
        pl.add(lbltipo);
        // Combo Tipo
        ComboTipo.setBounds(140, 120, 150, 20);
        ComboTipo.setForeground(new Color(255, 0, 00));
        ComboTipo.setVisible(true);
        // Selection changes reach actionPerformed but match none of its sources, so nothing
        // happens until Executar is pressed.
        ComboTipo.addActionListener(this);
        ComboTipo.setMaximumRowCount(3);
        pl.add(ComboTipo);
        // Botao Executar
        jButtonRelatorio.setBounds(310, 120, 200, 17);
        jButtonRelatorio.setToolTipText("Clique para Executar Encaixe Solicitado");
        jButtonRelatorio.setVisible(true);
        // This button is not on the toolbar, and F2 to F9 do not trigger it. A click is the only
        // way to start the encaixe.
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButtonRelatorio.setForeground(new Color(26, 32, 183));
        pl.add(jButtonRelatorio);
        // Adicionar Painel
        f.add(pl);
        // The window is shown before the fields are cleared, so LimparImagem's requestFocus works
        // on a displayed component.
        f.setVisible(true);
        // Sets the date to Validacao.data_hoje_usuario and selects the first combo item, so a
        // fresh form defaults to that date and to "0201".
        LimparImagem();
        HabilitaFormOpec7773();
        Formcod_rede.requestFocus();
    }

    // Fim tela Principal -----------------------------------------------------
    // Metodo Enxaixe Rotativo Noite
    public void InsercaoRotativoNoite(String codigoAutorizacao, java.util.Date DataMovimento, String tipoEnxaixe, int QuantidadeSolicitada, int codigoEmissora, String QualEspacoUsar)
    {
        // Finds one free noite slot for one authorisation and passes it to Opec0074. The slot must
        // be on the same date and emissora, have enough free time, sit within the authorisation's
        // hour range and the opec0215 period four limits, and belong to a program with
        // deixa_rotativo 'S'.
        Connection con = Conexao.obterConexao();
        // The caller already trims tipo_tempo. Trimming again keeps the equals checks below exact
        // if this method is called with padded text.
        QualEspacoUsar = QualEspacoUsar.trim();
        String q = "";
        // DISTINCT ON together with limit 1 means at most one row comes back. Each call places at
        // most one insert, so the caller needs repeated passes to fill larger requests.
        q = q + "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
        q = q + "  titulo, tempo  , tipo_tempo ,opec0077.programa, ";
        q = q + "  break77, opec0204.codigo ";
        q = q + "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
        q = q + "  where opec0204.autorizacao= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        // Always joins the single opec0215 row with codigo '1'. The limite and final columns of
        // that row give the hour window for each period.
        q = q + "  and  opec0215.codigo = '1' ";
        q = q + "  and  opec0077.data_programa =  opec0204.data_inser ";
        q = q + "  and  opec0077.emissora =  opec0204.emissora ";
        q = q + "  and  opec0077.programa =  opec0070.sigla  ";
        // "L" compares the authorisation's tempo with tempo_break_dis. Every other value,
        // including "I" and "T", compares it with tempo_net_dis.
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  ((tempo_break_dis >=  opec0204.tempo) )";
        } else
        {
            q = q + "  and  ((tempo_net_dis >=  opec0204.tempo) )";
        }
        q = q + "  and  opec0204.autorizacao = opec0073.autorizacao  ";
        // Skips the authorisation once its noite attended count equals the requested count. This
        // is how repeated passes stop choosing it.
        q = q + "  and  noite_solic != noite_atendido ";
        // A slot qualifies only if its horario lies inside both the authorisation's own range and
        // the opec0215 limite4 to final4 window. Both bounds are inclusive.
        q = q + "  and  ((opec0077.horario >= opec0204.horario_inicio) and (opec0077.horario <= opec0204.horario_fim)) ";
        q = q + "  and  ((opec0077.horario >= opec0215.limite4) and (opec0077.horario <= opec0215.final4)) ";
        q = q + "  and  opec0070.deixa_rotativo = 'S' ";
        q = q + "  and opec0204.codigo_tipo= ? ";
        // "L" needs a break77 value above '0'. Every other value needs break77 = '0', so "I" and
        // "T" choose from the same slots and differ only in the Opec0074 call below.
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  break77 > '0' ";
        } else
        {
            q = q + "  and  break77 = '0' ";
        }

        q = q + "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";
        q = q + "  offset 0 limit 1 ";

        System.out.println(q);

        try
        {
            // The three placeholders are bound in order: the authorisation code, the date cut to
            // java.sql.Date from getTime, and the codigo_tipo string.
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigoAutorizacao);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            // With limit 1 this body runs once or not at all. When no slot matches, nothing is
            // passed to Opec0074 by this call.
            while (rs.next())
            {

                // Picks the Opec0074 call from tipo_tempo. "L" goes to Local with breakNormal, "I"
                // to Local with breakInter, "T" to Net with breakNormal, and any other value to
                // Net with breakInter.
                if ((QualEspacoUsar.equals("L")) || (QualEspacoUsar.equals("I")))
                {
                    if (QualEspacoUsar.equals("L"))
                    {
                        // The arguments are taken from the result columns: 7 is opec0204.codigo, 5
                        // is the program, 6 is break77 and 3 is tempo as BigDecimal. Between them
                        // come the emissora, the date, the break kind and the period label.
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "noite", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "noite", rs.getBigDecimal(3));
                    }
                } else
                {
                    if (QualEspacoUsar.equals("T"))
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "noite", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "noite", rs.getBigDecimal(3));
                    }

                }

            }//Fim while
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            // SQL and other errors show a dialog and return normally. The calling pass then reads
            // whatever flag Opec0074 holds at that point.
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    // Metodo Enxaixe Rotativo Tarde
    public void InsercaoRotativoTarde(String codigoAutorizacao, java.util.Date DataMovimento, String tipoEnxaixe, int QuantidadeSolicitada, int codigoEmissora, String QualEspacoUsar)
    {
        // Same selection as InsercaoRotativoNoite, but it checks the tarde counters and the
        // opec0215 limite3 to final3 window, and sends the label "tarde".
        QualEspacoUsar = QualEspacoUsar.trim();
        Connection con = Conexao.obterConexao();
        int RetornoBancoOpec0074 = 0;
        String q = "";
        q = q + "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
        q = q + "  titulo,tempo  , tipo_tempo ,opec0077.programa, ";
        q = q + "  break77, opec0204.codigo ";
        q = q + "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
        q = q + "  where opec0204.autorizacao= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        q = q + "  and  opec0215.codigo = '1' ";
        q = q + "  and  opec0077.data_programa =  opec0204.data_inser ";
        q = q + "  and  opec0077.emissora =  opec0204.emissora ";
        q = q + "  and  opec0077.programa =  opec0070.sigla  ";
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  ((tempo_break_dis >=  opec0204.tempo) )";
        } else
        {
            q = q + "  and  ((tempo_net_dis >=  opec0204.tempo) )";
        }
        q = q + "  and  opec0204.autorizacao = opec0073.autorizacao  ";
        // Authorisations whose tarde attended count already equals the requested count are left
        // out.
        q = q + "  and  tarde_solic != tarde_atendido ";
        q = q + "  and  ((opec0077.horario >= opec0204.horario_inicio) and (opec0077.horario <= opec0204.horario_fim)) ";
        // Tarde uses the third opec0215 window, inclusive at both ends.
        q = q + "  and  ((opec0077.horario >= opec0215.limite3) and (opec0077.horario <= opec0215.final3)) ";
        q = q + "  and  opec0070.deixa_rotativo = 'S' ";
        q = q + "  and opec0204.codigo_tipo= ? ";
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  break77 > '0' ";
        } else
        {
            q = q + "  and  break77 = '0' ";
        }

        q = q + "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";
        q = q + "  offset 0 limit 1 ";


        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigoAutorizacao);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            while (rs.next())
            {

                if ((QualEspacoUsar.equals("L")) || (QualEspacoUsar.equals("I")))
                {
                    if (QualEspacoUsar.equals("L"))
                    {
                        // Same mapping from tipo_tempo to calls as the noite version: "L" is Local
                        // breakNormal, "I" is Local breakInter, "T" is Net breakNormal and
                        // anything else is Net breakInter.
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "tarde", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "tarde", rs.getBigDecimal(3));
                    }
                } else
                {
                    if (QualEspacoUsar.equals("T"))
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "tarde", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "tarde", rs.getBigDecimal(3));
                    }

                }


                // This sets only a local variable. The flag that VerificaMovimentoTarde reads is
                // the one held by Opec0074.
                RetornoBancoOpec0074 = 1;
            }//Fim while
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    // Metodo Enxaixe Rotativo Manha
    public void InsercaoRotativoManha(String codigoAutorizacao, java.util.Date DataMovimento, String tipoEnxaixe, int QuantidadeSolicitada, int codigoEmissora, String QualEspacoUsar)
    {
        // Same selection as InsercaoRotativoNoite, but it checks the manha counters and the
        // opec0215 limite2 to final2 window, and sends the label "manha".
        QualEspacoUsar = QualEspacoUsar.trim();
        Connection con = Conexao.obterConexao();
        int RetornoBancoOpec0074 = 0;
        String q = "";
        q = q + "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
        q = q + "  titulo,tempo  , tipo_tempo ,opec0077.programa, ";
        q = q + "  break77, opec0204.codigo ";
        q = q + "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
        q = q + "  where opec0204.autorizacao= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        q = q + "  and  opec0215.codigo = '1' ";
        q = q + "  and  opec0077.data_programa =  opec0204.data_inser ";
        q = q + "  and  opec0077.emissora =  opec0204.emissora ";
        q = q + "  and  opec0077.programa =  opec0070.sigla  ";
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  ((tempo_break_dis >=  opec0204.tempo) )";
        } else
        {
            q = q + "  and  ((tempo_net_dis >=  opec0204.tempo) )";
        }
        q = q + "  and  opec0204.autorizacao = opec0073.autorizacao  ";
        // Leaves out authorisations whose manha requests are already fully attended.
        q = q + "  and  manha_solic != manha_atendido ";
        q = q + "  and  ((opec0077.horario >= opec0204.horario_inicio) and (opec0077.horario <= opec0204.horario_fim)) ";
        // Manha uses the second opec0215 window, inclusive at both ends.
        q = q + "  and  ((opec0077.horario >= opec0215.limite2) and (opec0077.horario <= opec0215.final2)) ";
        q = q + "  and  opec0070.deixa_rotativo = 'S' ";
        q = q + "  and opec0204.codigo_tipo= ? ";
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  break77 > '0' ";
        } else
        {
            q = q + "  and  break77 = '0' ";
        }

        q = q + "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";
        q = q + "  offset 0 limit 1 ";


        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigoAutorizacao);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            while (rs.next())
            {

                if ((QualEspacoUsar.equals("L")) || (QualEspacoUsar.equals("I")))
                {
                    if (QualEspacoUsar.equals("L"))
                    {
                        // For manha, "L" and "I" go to IncluirOpec0074RotativoLocal, and "T" and
                        // any other value go to IncluirOpec0074RotativoNet.
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "manha", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "manha", rs.getBigDecimal(3));
                    }
                } else
                {
                    if (QualEspacoUsar.equals("T"))
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "manha", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "manha", rs.getBigDecimal(3));
                    }

                }


                RetornoBancoOpec0074 = 1;
            }//Fim while
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    // Metodo Enxaixe Rotativo Madrugada
    public void InsercaoRotativoMadrugada(String codigoAutorizacao, java.util.Date DataMovimento, String tipoEnxaixe, int QuantidadeSolicitada, int codigoEmissora, String QualEspacoUsar)
    {
        // Same selection as InsercaoRotativoNoite, but it checks the madrugada counters and the
        // opec0215 limite1 to final1 window, and sends the label "madrugada".
        QualEspacoUsar = QualEspacoUsar.trim();
        Connection con = Conexao.obterConexao();
        int RetornoBancoOpec0074 = 0;
        String q = "";
        q = q + "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
        q = q + "  titulo,tempo  , tipo_tempo ,opec0077.programa, ";
        q = q + "  break77, opec0204.codigo ";
        q = q + "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
        q = q + "  where opec0204.autorizacao= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        q = q + "  and  opec0215.codigo = '1' ";
        q = q + "  and  opec0077.data_programa =  opec0204.data_inser ";
        q = q + "  and  opec0077.emissora =  opec0204.emissora ";
        q = q + "  and  opec0077.programa =  opec0070.sigla  ";
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  ((tempo_break_dis >=  opec0204.tempo) )";
        } else
        {
            q = q + "  and  ((tempo_net_dis >=  opec0204.tempo) )";
        }
        q = q + "  and  opec0204.autorizacao = opec0073.autorizacao  ";
        // Leaves out authorisations whose madrugada requests are already fully attended.
        q = q + "  and  madrug_solic != madrug_atendido ";
        q = q + "  and  ((opec0077.horario >= opec0204.horario_inicio) and (opec0077.horario <= opec0204.horario_fim)) ";
        // Madrugada uses the first opec0215 window, inclusive at both ends.
        q = q + "  and  ((opec0077.horario >= opec0215.limite1) and (opec0077.horario <= opec0215.final1)) ";
        q = q + "  and  opec0070.deixa_rotativo = 'S' ";
        q = q + "  and opec0204.codigo_tipo= ? ";
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  break77 > '0' ";
        } else
        {
            q = q + "  and  break77 = '0' ";
        }

        q = q + "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";
        q = q + "  offset 0 limit 1 ";


        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigoAutorizacao);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            while (rs.next())
            {

                if ((QualEspacoUsar.equals("L")) || (QualEspacoUsar.equals("I")))
                {
                    if (QualEspacoUsar.equals("L"))
                    {
                        // For madrugada, "L" and "I" go to the Local call, and "T" and any other
                        // value go to the Net call.
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "madrugada", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "madrugada", rs.getBigDecimal(3));
                    }
                } else
                {
                    if (QualEspacoUsar.equals("T"))
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "madrugada", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "madrugada", rs.getBigDecimal(3));
                    }

                }


                RetornoBancoOpec0074 = 1;
            }//Fim while
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    // Metodo Enxaixe Rotativo Quinto
    public void InsercaoRotativoQuinto(String codigoAutorizacao, java.util.Date DataMovimento, String tipoEnxaixe, int QuantidadeSolicitada, int codigoEmissora, String QualEspacoUsar)
    {
        // This version does not trim QualEspacoUsar. QuantidadeInsercaoRotativoQuinto trims
        // tipo_tempo before passing it, so the equals checks still match there.
        Connection con = Conexao.obterConexao();
        int RetornoBancoOpec0074 = 0;
        String q = "";
        q = q + "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
        q = q + "  titulo,tempo  , tipo_tempo ,opec0077.programa, ";
        q = q + "  break77, opec0204.codigo ";
        q = q + "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
        q = q + "  where opec0204.autorizacao= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        q = q + "  and  opec0215.codigo = '1' ";
        q = q + "  and  opec0077.data_programa =  opec0204.data_inser ";
        q = q + "  and  opec0077.emissora =  opec0204.emissora ";
        q = q + "  and  opec0077.programa =  opec0070.sigla  ";
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  ((tempo_break_dis >=  opec0204.tempo) )";
        } else
        {
            q = q + "  and  ((tempo_net_dis >=  opec0204.tempo) )";
        }
        q = q + "  and  opec0204.autorizacao = opec0073.autorizacao  ";
        // Compares quinto_elem_sol with quinto_ele_at, so an authorisation stays eligible until
        // those two counts are equal.
        q = q + "  and quinto_elem_sol != quinto_ele_at";
        q = q + "  and  ((opec0077.horario >= opec0204.horario_inicio) and (opec0077.horario <= opec0204.horario_fim)) ";
        // Quinto spans from opec0215.limite2 to final4, from the start of the manha window to the
        // end of the noite window, so a slot in either range can qualify.
        q = q + "  and  ((opec0077.horario >= opec0215.limite2) and (opec0077.horario <= opec0215.final4)) ";
        q = q + "  and  opec0070.deixa_rotativo = 'S' ";
        q = q + "  and opec0204.codigo_tipo= ? ";
        if (QualEspacoUsar.equals("L"))
        {
            q = q + "  and  break77 > '0' ";
        } else
        {
            q = q + "  and  break77 = '0' ";
        }

        q = q + "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";
        q = q + "  offset 0 limit 1 ";


        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigoAutorizacao);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            while (rs.next())
            {

                if ((QualEspacoUsar.equals("L")) || (QualEspacoUsar.equals("I")))
                {
                    if (QualEspacoUsar.equals("L"))
                    {
                        // Sends the label "quinto" with the same mapping from tipo_tempo to calls
                        // as the other periods.
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "quinto", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "quinto", rs.getBigDecimal(3));
                    }
                } else
                {
                    if (QualEspacoUsar.equals("T"))
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakNormal", "quinto", rs.getBigDecimal(3));
                    } else
                    {
                        Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora, DataMovimento, "breakInter", "quinto", rs.getBigDecimal(3));
                    }

                }


                RetornoBancoOpec0074 = 1;
            }//Fim while
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    // Retorno De Insercao Noite
    public void QuantidadeInsercaoRotativoNoite(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe, String order_)
    {
        // Runs one noite pass for an emissora, date and codigo_tipo. Each pending authorisation
        // gets one placement attempt, and then VerificaMovimentoNoite decides whether another pass
        // follows.
        Connection con = Conexao.obterConexao();
        String q = "";
        // The second column is the number still to place, for example 5 requested and 3 attended
        // gives 2. It reaches InsercaoRotativoNoite as QuantidadeSolicitada.
        q = q + " select autorizacao ,(noite_solic -noite_atendido), tipo_tempo   from opec0204 ";
        q = q + "  where opec0204.emissora= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        q = q + "  and  noite_solic != noite_atendido";
        q = q + "  and opec0204.codigo_tipo= ? ";
        // order_ sets which authorisation tries first in this pass. "UM" sorts by tempo
        // descending, "DOIS" by authorisation and "TREIS" by tempo ascending. Any other value adds
        // no ORDER BY.
        if (order_.equals("UM"))
        {
            q = q + " order by tempo desc ";
        }
        if (order_.equals("DOIS"))
        {
            q = q + " order by autorizacao ";
        }
        if (order_.equals("TREIS"))
        {
            q = q + " order by tempo asc  ";
        }


        System.out.println(q);
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            // This query binds the emissora as an int, while the Insercao queries bind the
            // authorisation as a string.
            st.setInt(1, codigoEmissora);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            int RetornoBancoOpec0074 = 0;
            while (rs.next())
            {
                // The flag is cleared before every insertion call, and any call that inserts marks
                // the pass, so the value checked after the loop is 1 when any row of this pass got
                // a slot. When the query returns no rows, the flag ends 0 and the chain stops.
                Opec0074.setRetornoBancoOpec0074(0);
                // tipo_tempo is trimmed here before InsercaoRotativoNoite compares it with "L",
                // "I" and "T".
                InsercaoRotativoNoite(rs.getString(1).trim(), DataMovimento, tipoEnxaixe, rs.getInt(2), codigoEmissora, rs.getString(3).trim());
                if (Opec0074.getRetornoBancoOpec0074() == 1) RetornoBancoOpec0074 = 1;
            }//Fim while
            // The combined result of the pass replaces the flag left by the last row, so
            // VerificaMovimentoNoite sees 1 when any row in this pass placed an insert.
            Opec0074.setRetornoBancoOpec0074(RetornoBancoOpec0074);
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

        // Runs after the try block, including after an error. A failed query then leaves the flag
        // as it was before and decides the next step from that value.
        VerificaMovimentoNoite(codigoEmissora,DataMovimento, tipoEnxaixe,order_);

    }

    // Verifica se quantidade atenderdida é a mesma do solicitada
    public void VerificaMovimentoNoite(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe,String ordem)
    {
        // Reads the flag set by the pass that just finished.
        int loop = Opec0074.getRetornoBancoOpec0074();
        if (loop == 1)
        {
            // QuantidadeInsercaoRotativoNoite leaves this flag at 1 when any row of its pass got
            // a slot. A 1 means another pass runs; any other value ends the chain of calls.
            Opec0074.setRetornoBancoOpec0074(0);

                 // Each new pass turns the order: "UM" leads to "DOIS", "DOIS" to "TREIS" and
                 // "TREIS" back to "UM". Each pass is a nested call, so the stack grows by one
                 // pass and one check for every pass that placed an insert.
                 if (ordem.equals("UM")) QuantidadeInsercaoRotativoNoite(codigoEmissora, DataMovimento, tipoEnxaixe,"DOIS");
                 if (ordem.equals("DOIS")) QuantidadeInsercaoRotativoNoite(codigoEmissora, DataMovimento, tipoEnxaixe,"TREIS");
                 if (ordem.equals("TREIS")) QuantidadeInsercaoRotativoNoite(codigoEmissora, DataMovimento, tipoEnxaixe,"UM");


        } else
        {
            // Reached when the last pass placed nothing. Control then goes back up the nested
            // calls to actionPerformed, which starts the tarde chain.
            System.out.println("Saida loop");
        }


    }

    // Verifica se quantidade atenderdida é a mesma do solicitada
    public void VerificaMovimentoTarde(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe)
    {
        // Same check as VerificaMovimentoNoite without the order rotation. A flag of 1 starts
        // another tarde pass with the same arguments.
        int loop = Opec0074.getRetornoBancoOpec0074();
        if (loop == 1)
        {
            System.out.println("esta em loop");
            // Clearing the flag before the next pass means that pass alone decides whether the
            // chain continues.
            Opec0074.setRetornoBancoOpec0074(0);
            QuantidadeInsercaoRotativoTarde(codigoEmissora, DataMovimento, tipoEnxaixe);

        } else
        {
            System.out.println("Saida loop");
        }


    }

    // Verifica se quantidade atenderdida é a mesma do solicitada
    public void VerificaMovimentoManha(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe)
    {
        // A flag of 1 starts another manha pass. Any other value ends the manha chain.
        int loop = Opec0074.getRetornoBancoOpec0074();
        if (loop == 1)
        {
            System.out.println("esta em loop");
            Opec0074.setRetornoBancoOpec0074(0);
            QuantidadeInsercaoRotativoManha(codigoEmissora, DataMovimento, tipoEnxaixe);

        } else
        {
            System.out.println("Saida loop");
        }


    }

    // Verifica se quantidade atenderdida é a mesma do solicitada
    public void VerificaMovimentoMadrugada(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe)
    {
        // A flag of 1 starts another madrugada pass. Any other value ends the madrugada chain.
        int loop = Opec0074.getRetornoBancoOpec0074();
        if (loop == 1)
        {
            System.out.println("esta em loop");
            Opec0074.setRetornoBancoOpec0074(0);
            QuantidadeInsercaoRotativoMadrugada(codigoEmissora, DataMovimento, tipoEnxaixe);

        } else
        {
            System.out.println("Saida loop");
        }


    }

    // Verifica se quantidade atenderdida é a mesma do solicitada
    public void VerificaMovimentoQuinto(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe)
    {
        // A flag of 1 starts another quinto pass. Any other value ends the quinto chain and the
        // encaixe run.
        int loop = Opec0074.getRetornoBancoOpec0074();
        if (loop == 1)
        {
            System.out.println("esta em loop");
            Opec0074.setRetornoBancoOpec0074(0);
            QuantidadeInsercaoRotativoQuinto(codigoEmissora, DataMovimento, tipoEnxaixe);

        } else
        {
            System.out.println("Saida loop");
        }


    }

    // Retorno De Insercao Tarde
    public void QuantidadeInsercaoRotativoTarde(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe)
    {
        // Runs one tarde pass with no ORDER BY, so authorisations are tried in whatever order the
        // database returns them. VerificaMovimentoTarde then decides whether to repeat.
        Connection con = Conexao.obterConexao();
        String q = "";
        // The second column is the tarde count still open, for example 4 requested and 1 attended
        // gives 3.
        q = q + " select autorizacao ,(tarde_solic - tarde_atendido) ,tipo_tempo  from opec0204 ";
        q = q + " where opec0204.emissora= ? ";
        q = q + " and opec0204.data_inser= ? ";
        q = q + " and  tarde_solic != tarde_atendido";
        q = q + " and opec0204.codigo_tipo= ? ";
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, codigoEmissora);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            // Collects whether any row in this pass placed an insert, because the Opec0074 flag is
            // cleared before each row.
            int RetornoBancoOpec0074 = 0;
            while (rs.next())
            {
                Opec0074.setRetornoBancoOpec0074(0);
                InsercaoRotativoTarde(rs.getString(1).trim(), DataMovimento, tipoEnxaixe, rs.getInt(2), codigoEmissora, rs.getString(3).trim());
                if (Opec0074.getRetornoBancoOpec0074() == 1) RetornoBancoOpec0074 = 1;
            }//Fim while
            // Saves the combined result so VerificaMovimentoTarde sees 1 when any row placed an
            // insert.
            Opec0074.setRetornoBancoOpec0074(RetornoBancoOpec0074);
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

        // Called after the try block as well, so an error in this pass still leads to the flag
        // check.
        VerificaMovimentoTarde( codigoEmissora,  DataMovimento,  tipoEnxaixe);

    }

    // Retorno De Insercao Manha
    public void QuantidadeInsercaoRotativoManha(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe)
    {
        // Runs one manha pass over authorisations whose manha counts differ, then hands over to
        // VerificaMovimentoManha.
        Connection con = Conexao.obterConexao();
        String q = "";
        // The second column is manha_solic minus manha_atendido, for example 6 minus 6 would be 0,
        // but such rows are already left out by the != filter.
        q = q + " select autorizacao ,(manha_solic - manha_atendido) ,tipo_tempo  from opec0204 ";
        q = q + "  where opec0204.emissora= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        q = q + "  and  manha_solic != manha_atendido";
        q = q + "  and opec0204.codigo_tipo= ? ";
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, codigoEmissora);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            int RetornoBancoOpec0074 = 0;
            while (rs.next())
            {
                Opec0074.setRetornoBancoOpec0074(0);
                InsercaoRotativoManha(rs.getString(1).trim(), DataMovimento, tipoEnxaixe, rs.getInt(2), codigoEmissora, rs.getString(3).trim());
                if (Opec0074.getRetornoBancoOpec0074() == 1) RetornoBancoOpec0074 = 1;
            }//Fim while
            // The combined result replaces the flag left by the last row before
            // VerificaMovimentoManha reads it.
            Opec0074.setRetornoBancoOpec0074(RetornoBancoOpec0074);
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

        VerificaMovimentoManha( codigoEmissora,  DataMovimento,  tipoEnxaixe);

    }

    // Retorno De Insercao Madrugada
    public void QuantidadeInsercaoRotativoMadrugada(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe)
    {
        // Runs one madrugada pass, then hands over to VerificaMovimentoMadrugada.
        Connection con = Conexao.obterConexao();
        // Declared before the try block, unlike in the other periods. It still starts at 0 for
        // each pass, so a pass with no rows leaves 0 in the flag.
        int RetornoBancoOpec0074 = 0;
        String q = "";
        // The second column is the madrugada count still open for each authorisation.
        q = q + " select autorizacao ,(madrug_solic - madrug_atendido) ,tipo_tempo  from opec0204 ";
        q = q + "  where opec0204.emissora= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        q = q + "  and  madrug_solic != madrug_atendido";
        q = q + "  and opec0204.codigo_tipo= ? ";
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, codigoEmissora);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            while (rs.next())
            {
                Opec0074.setRetornoBancoOpec0074(0);
                InsercaoRotativoMadrugada(rs.getString(1).trim(), DataMovimento, tipoEnxaixe, rs.getInt(2), codigoEmissora, rs.getString(3).trim());
                if (Opec0074.getRetornoBancoOpec0074() == 1) RetornoBancoOpec0074 = 1;
            }//Fim while
            Opec0074.setRetornoBancoOpec0074(RetornoBancoOpec0074);
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

        VerificaMovimentoMadrugada( codigoEmissora,  DataMovimento,  tipoEnxaixe);

    }

    // Retorno De Insercao Quinto
    public void QuantidadeInsercaoRotativoQuinto(int codigoEmissora, java.util.Date DataMovimento, String tipoEnxaixe)
    {
        // Runs one quinto pass over authorisations whose quinto counts differ, then hands over to
        // VerificaMovimentoQuinto. It is the last chain started by actionPerformed.
        Connection con = Conexao.obterConexao();
        String q = "";
        // The second column is quinto_elem_sol minus quinto_ele_at, the quinto count still open.
        q = q + " select autorizacao ,(quinto_elem_sol  - quinto_ele_at) ,tipo_tempo  from opec0204 ";
        q = q + "  where opec0204.emissora= ? ";
        q = q + "  and opec0204.data_inser= ? ";
        q = q + "  and quinto_elem_sol != quinto_ele_at";
        q = q + "  and opec0204.codigo_tipo= ? ";
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, codigoEmissora);
            st.setDate(2, new java.sql.Date(DataMovimento.getTime()));
            st.setString(3, tipoEnxaixe);
            ResultSet rs = st.executeQuery();
            int RetornoBancoOpec0074 = 0;
            while (rs.next())
            {
                Opec0074.setRetornoBancoOpec0074(0);
                InsercaoRotativoQuinto(rs.getString(1).trim(), DataMovimento, tipoEnxaixe, rs.getInt(2), codigoEmissora, rs.getString(3).trim());
                if (Opec0074.getRetornoBancoOpec0074() == 1) RetornoBancoOpec0074 = 1;
            }//Fim while
            Opec0074.setRetornoBancoOpec0074(RetornoBancoOpec0074);
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

        VerificaMovimentoQuinto( codigoEmissora,  DataMovimento,  tipoEnxaixe);

    }

    // Fim Retorno Insercoes
    // Rotina buscar ------------------------------------------------------
    void buscar()
    {
        String str = "";
        // Copies the Opec0071 instance's current values into the form. Its cod_rede int becomes
        // text, so 12 shows as "12".
        Formemissora.setText(Opec0071.getemissora());
        str = Integer.toString(Opec0071.getcod_rede());
        Formcod_rede.setText(str);
    }

    // Fim Rotina Buscar -----------------------------------------------------
    // Rotina limpar ------------------------------------------------------
    void LimparImagem()
    {
        // Resets the date to Validacao.data_hoje_usuario and clears the Opec0071 buffer, so
        // browsing and later searches start from an empty key.
        Forminicial.setValue(Validacao.data_hoje_usuario);
        Opec0071.LimpaVariavelOpec0071();
        Formemissora.setText("");
        Formcod_rede.setText("");
        // Selects by the exact item text. A string that matches no item would leave the current
        // selection unchanged.
        ComboTipo.setSelectedItem("0201 - Rotativo");
        Formcod_rede.requestFocus();
    }

    // Fim Rotina Limpar -----------------------------------------------------
    // Rotina AtualizarTelaBuffer ---------------------------------------------
    void AtualizarTelaBuffer()
    {
        // Puts the form's code and emissora text into the Opec0071 buffer. The code goes through
        // CampointeiroChave, so an empty field becomes 0.
        CampointeiroChave();
        Opec0071.setemissora(Formemissora.getText());
    }

    // Fim Rotina AtualizarTelaBuffer ----------------------------------------
    // Rotina HabilitaFormOpec7773 --------------------------------------------
    void HabilitaFormOpec7773()
    {
        // Makes both fields editable, which is the state after startup and after clearing.
        Formemissora.setEditable(true);
        Formcod_rede.setEditable(true);
    }

    // Fim Rotina HabilitaFormOpec7773 ---------------------------------------
    // Rotina DesativaFormOpec7773 --------------------------------------------
    void DesativaFormOpec7773()
    {
        // Locks only the code field after a record loads, so the loaded key cannot be edited. The
        // emissora field stays editable.
        Formemissora.setEditable(true);
        Formcod_rede.setEditable(false);
    }

    // Fim Rotina DesativaFormOpec7773 ---------------------------------------
    // Funcçao ValidarDD -----------------------------------------------------
    public int ValidarDD()
    {
        // Returns 0 on every call and checks nothing.
        int situacao = 0;
        return situacao;
    } // Fim de Funcão de Validação

    // Fin Funcçao ValidarDD ------------------------------------------------
    // Rotina CampointeiroChave -----------------------------------------------
    void CampointeiroChave()
    {
        String Formnulo = "";
        Formnulo = Formcod_rede.getText();
        // An empty field becomes key 0. Any other text goes to Integer.parseInt, and text that
        // parseInt rejects throws NumberFormatException out of this method, because nothing here
        // catches it.
        if (Formnulo.length() == 0)
        {
            Opec0071.setcod_rede(0);
        } else
        {
            int i = Integer.parseInt(Formcod_rede.getText());
            Opec0071.setcod_rede(i);
        }
    }
    // Fim Rotina CampointeiroChave -------------------------------------------
    // Inicio Metodo teclado
    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * The key checks are separate ifs, not else-ifs, but one event has one key code, so at most
     * one branch runs.
     */
    public void keyPressed(KeyEvent e)
    {
        int tecla = e.getKeyCode();
        // F2 Salvar
        if (tecla == KeyEvent.VK_F2)
        {
            // F2 never saves. It only shows this message and returns.
            JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // F5 Limpar Tela
        if (tecla == KeyEvent.VK_F5)
        {
            // F5 clears the form and unlocks the code field, the same as the toolbar's clear
            // button.
            LimparImagem();
            HabilitaFormOpec7773();
        }
        // f6
        if (tecla == KeyEvent.VK_F6)
        {
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // F7 Anterior
        if (tecla == KeyEvent.VK_F7)
        {
            // The current code is used as the search key, so previous and next move from the shown
            // record. buscar then copies whatever Opec0071 holds without checking a return flag.
            CampointeiroChave();
            Opec0071.BuscarMenorOpec0071();
            buscar();
            DesativaFormOpec7773();
        }
        // F8 Proximo
        if (tecla == KeyEvent.VK_F8)
        {
            CampointeiroChave();
            Opec0071.BuscarMaiorOpec0071();
            buscar();
            DesativaFormOpec7773();
        }
        // F9 Ultimo
        if (tecla == KeyEvent.VK_F9)
        {
            // Last and first need no key, so CampointeiroChave is not called before them.
            Opec0071.FimarquivoOpec0071();
            buscar();
            DesativaFormOpec7773();
        }
        // F3 Primeiro Registro
        if (tecla == KeyEvent.VK_F3)
        {
            Opec0071.InicioarquivoOpec0071();
            buscar();
            DesativaFormOpec7773();
        }
        // Enter Buscar Registro
        if (tecla == KeyEvent.VK_ENTER)
        {
            // Enter loads the record for the typed code, the same as leaving the field. The form
            // changes only when the return flag is 1.
            CampointeiroChave();
            Opec0071.BuscarOpec0071();
            int i = 0;
            i = Opec0071.getRetornoBancoOpec0071();
            if (i == 1)
            {
                buscar();
                DesativaFormOpec7773();
            }
        }
    }

    // Fim Metodo Teclado
    // Inicio Metodo Action
    public void actionPerformed(ActionEvent e)
    {
        // Compares the source with each component by reference. The Executar button and all
        // toolbar buttons use this one handler.
        Object o = e.getSource();
        if (o == jButtonLookupEmissora)
        {
            // Disabling the button first stops a second click from building another lookup window
            // while this one is open.
            jButtonLookupEmissora.setEnabled(false);
            criarTelaLookupEmissora();
            MontagridPesquisaLookupEmissora();
        }
        // Delete and save only show a message and return, so nothing is written from this window.
        if (o == jButtonExcluir)
        {
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Incio metodo salvar
        if (o == jButtonSalvar)
        {
            JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Incio metodo jButtonLimpar
        if (o == jButtonLimpar)
        {
            // Clearing also unlocks the code field so a new code can be typed.
            LimparImagem();
            HabilitaFormOpec7773();
        }
        // Incio metodo Anterior
        if (o == jButtonAnterior)
        {
            // Same previous and next logic as F7 and F8, with the current code as the starting
            // key.
            CampointeiroChave();
            Opec0071.BuscarMenorOpec0071();
            buscar();
            DesativaFormOpec7773();
        }

        // Evento Proximo
        if (o == jButtonProximo)
        {
            CampointeiroChave();
            Opec0071.BuscarMaiorOpec0071();
            buscar();
            DesativaFormOpec7773();
        }

        // Evento Ultimo
        if (o == jButtonUltimo)
        {
            // Same last and first logic as F9 and F3.
            Opec0071.FimarquivoOpec0071();
            buscar();
            DesativaFormOpec7773();
        }

        // Evento Primeiro

        if (o == jButtonPrimeiro)
        {
            Opec0071.InicioarquivoOpec0071();
            buscar();
            DesativaFormOpec7773();
        }

        // Evento Rotina Para Executar
        if (o == jButtonRelatorio)
        {
            // The wait cursor stays on until every period chain has returned. Each early return
            // below resets it first.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            java.util.Date data_inicial = null;
            // The picker's value is used as the movement date bound in every opec0204 query of
            // this run.
            data_inicial = (java.util.Date) Forminicial.getValue();
            String FormataDataInicial = "";
            FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
            int codigo = 0;
            String emissora = "";
            // When Validacao.getEmissora() returns 99, the code comes from Formcod_rede and an
            // empty field stops the run. Any other value is used as the code directly, and the
            // form field is ignored.
            codigo = Validacao.getEmissora();
            if (codigo == 99)
            {
                emissora = Formcod_rede.getText();
                if (emissora.equals(""))
                {
                    JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                } else
                {
                    // The field text goes through Integer.parseInt without a catch here, so text
                    // parseInt rejects throws out of the handler.
                    codigo = Integer.parseInt(emissora);
                }
            }

            String tipo = "";
            tipo = (String) ComboTipo.getSelectedItem();
            int tamanho = 0;
            tamanho = tipo.trim().length();

            // Keeps the four-character prefix as codigo_tipo. For example "0201 - Rotativo"
            // becomes "0201". All three items have such a prefix.
            tipo = tipo.trim().substring(0, 4);
            if (tipo.equals(""))
            {
                JOptionPane.showMessageDialog(null, "Selecione o tipo", "Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }

            // Loads the emissora record before the chains run. The chains get the code from
            // Opec0071.getcod_rede() afterwards.
            Opec0071.setcod_rede(codigo);
            Opec0071.BuscarOpec0071();
            emissora = Opec0071.getemissora();
            // The chains run one after another and each runs to its end before the next starts:
            // noite first, starting with order "UM", then tarde, manha, madrugada and quinto.
            // Earlier periods take free slots before later ones.
            QuantidadeInsercaoRotativoNoite(Opec0071.getcod_rede(), data_inicial, tipo,"UM");
            QuantidadeInsercaoRotativoTarde(Opec0071.getcod_rede(), data_inicial, tipo);
            QuantidadeInsercaoRotativoManha(Opec0071.getcod_rede(), data_inicial, tipo);
            QuantidadeInsercaoRotativoMadrugada(Opec0071.getcod_rede(), data_inicial, tipo);
            QuantidadeInsercaoRotativoQuinto(Opec0071.getcod_rede(), data_inicial, tipo);
            // Each chain reports its own errors in dialogs, so this success message appears even
            // when a pass failed.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador", JOptionPane.INFORMATION_MESSAGE);

        }
    } // Fim ActionPerfomed

    /**
     * The key handling all happens in keyPressed, so key release needs no action.
     */
    public void keyReleased(KeyEvent e)
    {
    }

    // Fim Metodo Action
    // Metodos do Mouse
    public void mouseClicked(MouseEvent e)
    {
        // Only the right button is handled. A left click has an empty branch.
        if (e.getButton() == e.BUTTON1)
        {
        }
        if (e.getButton() == e.BUTTON3)
        {
            // The cast holds because this listener is only added to the two JTextField fields. The
            // popup opens at the click point within that component.
            JTextComponent vai = (JTextComponent) e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(),
                    e.getY());
        }
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }
// Fim Metodos do Mouse
}
