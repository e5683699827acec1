/*
 * Provides a Swing maintenance screen for activity records: a code field, a description field, a
 * read-only user field, a navigation and save toolbar, and a popup lookup grid that lists every
 * row of the Sceativ table. Every record operation goes through one shared Sceativ buffer object.
 * AtualizarTelaBuffer copies the screen fields into it before saves, and buscar copies it back
 * onto the screen after each fetch, lookup or navigation step. Toolbar buttons in actionPerformed
 * and function keys in keyPressed run the same sequences. criarTela10791 builds and shows the main
 * window and must run first. The lookup button then calls criarTelaLookupAtividade before
 * MontagridPesquisaLookupAtividade, because the grid fill writes into the table model that the
 * first call creates.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Mascara;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Acts as the action, key and mouse listener for its own widgets, so each handler tells the
 * widgets apart by comparing the event source with the fields (actionPerformed) or by reading the
 * key code (keyPressed).
 */
public class JFin10791 implements ActionListener, KeyListener, MouseListener {

    /**
     * Record buffer shared by every handler: setters load a key or values into it, the Buscar and
     * Incluir/Alterar calls act on it, and getRetornoBancoSceativ reports the outcome that the
     * handlers branch on.
     */
    Sceativ Sceativ = new Sceativ();

    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    // Variaveis do formulario - inicio
    private JFormattedTextField Formcod_atividade = new JFormattedTextField(Mascara.ATIVIDADE.getMascara());
    /**
     * Static, so every instance of this class shares these two text fields; opening a second
     * screen would reuse and re-lay out the same components.
     */
    static JTextField Formatividade = new JTextField("");
    static JTextField Formusuario = new JTextField("");

    // Variaveis do formulario - fim
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();

    // pesquisa dados para o Lookup de pesquisa
    private JButton jButtonLookupAtividade = new JButton();
    /**
     * The lookup widgets stay null until criarTelaLookupAtividade runs, and each call replaces
     * them with new instances.
     */
    private JTable jTableLookupAtividade = null;
    private JScrollPane jScrollLookupAtividade = null;
    private Vector linhasLookupAtividade = null;
    private Vector colunasLookupAtividade = null;
    private DefaultTableModel TableModelLookupAtividade = null;

    // Lookup
    private JFrame JFrameLookupAtividade = null; // Para lookup

    /**
     * Builds nothing; the window is created only when criarTela10791 is called.
     */
    public JFin10791() {
    }

    /**
     * Opens a new lookup frame with an empty two-column grid (code, description); rows are added
     * afterwards by MontagridPesquisaLookupAtividade, which uses the model assigned here.
     */
    public void criarTelaLookupAtividade() {

        JFrameLookupAtividade = new JFrame();
        JPanel telaLookupAtividade = new JPanel();
        // Null layout, so each child is placed only by its setBounds call.
        telaLookupAtividade.setLayout(null);
        telaLookupAtividade.setVisible(true);
        linhasLookupAtividade = new Vector();
        colunasLookupAtividade = new Vector();
        colunasLookupAtividade.add("Código");
        colunasLookupAtividade.add("Descrição");

        // Starts the model from empty row and column vectors; the model keeps these vectors, so
        // later addRow calls grow linhasLookupAtividade.
        TableModelLookupAtividade = new DefaultTableModel(linhasLookupAtividade, colunasLookupAtividade);

        jTableLookupAtividade = new JTable(TableModelLookupAtividade);
        jTableLookupAtividade.setVisible(true);
        jTableLookupAtividade.getTableHeader().setReorderingAllowed(false);
        jTableLookupAtividade.getTableHeader().setResizingAllowed(false);
        jTableLookupAtividade.getTableHeader().setBackground(Color.LIGHT_GRAY);

        jTableLookupAtividade.setForeground(Color.black);

        jTableLookupAtividade.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        jTableLookupAtividade.setSelectionBackground(Color.green);
        jTableLookupAtividade.setGridColor(Color.lightGray);
        jTableLookupAtividade.setShowHorizontalLines(true);
        jTableLookupAtividade.setShowVerticalLines(true);
        jTableLookupAtividade.setEnabled(true);
        jTableLookupAtividade.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Clicking a header sorts the view; getSelectedRow and JTable.getValueAt both work in view
        // coordinates, so the export handler still reads the row the user sees as selected.
        jTableLookupAtividade.setAutoCreateRowSorter(true);
        jTableLookupAtividade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

        // With auto-resize off, the widths stay fixed at 80 + 300 = 380 pixels inside the
        // 400-pixel scroll pane, which always shows its horizontal scrollbar.
        jTableLookupAtividade.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupAtividade.getColumnModel().getColumn(1).setPreferredWidth(300);

        jScrollLookupAtividade = new JScrollPane(jTableLookupAtividade);
        jScrollLookupAtividade.setVisible(true);
        jScrollLookupAtividade.setBounds(20, 20, 400, 260);
        jScrollLookupAtividade.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupAtividade.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupAtividade.add(jScrollLookupAtividade);

        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 17);
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        // Exports the selected code to the main form: it loads that record into the buffer, copies
        // the buffer onto the screen, locks the code field and closes the popup.
        ButtonExporta.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int ver_linha = 0;
                ver_linha = jTableLookupAtividade.getSelectedRow();
                // getSelectedRow returns -1 when nothing is selected, so the handler stops here
                // and shows an error message.
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
                            JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object obj = null;

                // Column 0 holds the trimmed code that MontagridPesquisaLookupAtividade put in the
                // grid.
                obj = jTableLookupAtividade.getValueAt(jTableLookupAtividade.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                // Carrega o registro selecionado no formulario
                Sceativ.setcod_atividade(retorna);
                // The result code is not read on this path; buscar shows whatever the fetch left
                // in the buffer.
                Sceativ.BuscarSceativ();
                buscar();
                DesativaFormSceativ();
                // libera rotinas no formulario principal

                JFrameLookupAtividade.dispose();
                // Re-enables the lookup button that actionPerformed disabled before it opened this
                // popup.
                jButtonLookupAtividade.setEnabled(true);
            }
        });
        telaLookupAtividade.add(ButtonExporta);
        JFrameLookupAtividade.setSize(450, 350);
        JFrameLookupAtividade.setTitle("Consulta Atividade Clientes");
        // Closing only hides the frame; the window listener below re-enables the lookup button so
        // that a new popup can be opened.
        JFrameLookupAtividade.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupAtividade.setResizable(false);
        JFrameLookupAtividade.add(telaLookupAtividade);
        JFrameLookupAtividade.setVisible(true);
        // Centers the popup. Example: on a 1920x1080 screen the 450x350 frame goes to x =
        // (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupAtividade.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        JFrameLookupAtividade.setLocation(x, y);

        JFrameLookupAtividade.addWindowListener(new WindowAdapter() {

            // Fecha a janela quando clicada no X
            @Override
            public void windowClosing(WindowEvent e) {
                // Delegates to the helper below, which takes no event argument, so it is an
                // overload and not WindowAdapter.windowClosed(WindowEvent); Swing never calls it
                // on its own.
                windowClosed();
            }

            // Libera a opção para a nova janela ao fechar
            protected void windowClosed() {
                jButtonLookupAtividade.setEnabled(true);
            }
        });
    }

    /**
     * Clears the grid, then fills it with every code and description from Sceativ sorted by
     * description, trimming both values; SQL or other errors appear in a message dialog.
     */
    public void MontagridPesquisaLookupAtividade() {
        // Resets the row count to zero so that repeated lookups do not append duplicate rows to
        // the previous result.
        TableModelLookupAtividade.setRowCount(0);
        Connection con = Conexao.obterConexao();
        Vector linhagrid1;

        String q = "";
        q = q + " select cod_atividade, atividade ";
        q = q + " from Sceativ";
        q = q + " order by  atividade ; ";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);

            while (rs.next()) {
                linhagrid1 = new Vector();

                // A SQL NULL in either column makes getString return null, and the trim then
                // throws a NullPointerException, which the generic catch reports as error 2.
                linhagrid1.addElement(rs.getString(1).trim());
                linhagrid1.addElement(rs.getString(2).trim());


                TableModelLookupAtividade.addRow(linhagrid1);
            }

            // addRow already notifies the table; this call fires one more full refresh after the
            // loop.
            TableModelLookupAtividade.fireTableDataChanged();

            st.close();
            con.close();
            rs.close();

        } catch (SQLException e1) {

            // The message prefixes the class name and "Erro 1" for SQLException, while every other
            // exception gets "Erro 2" below, so the user can tell the two failures apart.
            JOptionPane.showMessageDialog(null, "JFin10791 - Erro 1 ! " + '\n' + e1.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);

        } catch (Exception e2) {

            JOptionPane.showMessageDialog(null, "JFin10791 - Erro 2 ! " + '\n' + e2.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Builds and shows the main 500x200 window, wires every listener to this object, then clears
     * the buffer and the fields and unlocks the code field for a new entry.
     */
    public void criarTela10791() {

        // Tamanho e posicionamento da tela
        f.setSize(500, 200);
        f.setTitle("JFin10791 - Atividade Clientes");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        // Configuração da janela
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();

        // Centers the window; on a 1920x1080 screen this gives x = (1920-500)/2 = 710 and y =
        // (1080-200)/2 = 440.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        f.setLocation(x, y);

        f.addWindowListener(new WindowAdapter() {

            // Fecha a janela quando clicada no X
            @Override
            public void windowClosing(WindowEvent e) {
                // Calls the no-argument helper below, which disposes any open lookup popup
                // together with the main window.
                windowClosed();
            }

            // Fecha o lookup aberto ao fechar
            protected void windowClosed() {

                // The popup reference is still null if the lookup was never opened.
                if (JFrameLookupAtividade != null) {
                    JFrameLookupAtividade.dispose();
                }

            }
        });

        pl.setLayout(null);
        pl.setVisible(true);

        // *********coloca figuras nos botoes
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

        // //*********indicacao quando passar o mouse sobre o botao
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

        // //*********coloca um action listner no botao
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalva.addActionListener(this);
        jButtonExclui.addActionListener(this);
        jButtonLimpa.addActionListener(this);

        // // *********coloca os botoes na barra de ferramenta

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

        // *********campo cod_atividade *************************

        JLabel lblcod_atividade = new JLabel("Código");
        lblcod_atividade.setBounds(30, 50, 100, 20);
        lblcod_atividade.setVisible(true);
        lblcod_atividade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcod_atividade.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_atividade);

        Formcod_atividade.setBounds(30, 70, 70, 20);

        Formcod_atividade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 0));

        // This is the only component that gets the key listener, so F2 to F9 and Enter work only
        // while the code field has focus.
        Formcod_atividade.addKeyListener(this);
        Formcod_atividade.setVisible(true);
        Formcod_atividade.addMouseListener(this);

        // On focus loss the field commits an edit that the formatter accepts; otherwise it leaves
        // the value as it was.
        Formcod_atividade.setFocusLostBehavior(JFormattedTextField.COMMIT);
        Formcod_atividade.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
        });

        // Ao sair do campo, carrega o registro se o codigo existir
        Formcod_atividade.addFocusListener(new java.awt.event.FocusAdapter() {
            // Leaving a non-empty code field loads the record when getRetornoBancoSceativ reports
            // 1, then locks the code; an empty field or any other return code leaves the screen
            // unchanged.
            public void focusLost(java.awt.event.FocusEvent evt) {

                int i = 0;
                String Formnulo = Formcod_atividade.getText();
                if (Formnulo.length() == 0) { // Campo esta vazio
                } else {
                    Sceativ.setcod_atividade(Formcod_atividade.getText());
                    Sceativ.BuscarSceativ();
                    i = Sceativ.getRetornoBancoSceativ();
                    if (i == 1) {
                        buscar();
                        DesativaFormSceativ();
                    }
                }
            }

        });
        pl.add(Formcod_atividade);

        // botão de pesquisa
        jButtonLookupAtividade.setBounds(100, 70, 20, 20);
        jButtonLookupAtividade.setVisible(true);
        jButtonLookupAtividade.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupAtividade.addActionListener(this);
        jButtonLookupAtividade.setEnabled(true);
        jButtonLookupAtividade.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupAtividade);

        // *****Fim do campo cod_atividade

        // *********campo atividade *************************
        JLabel lblatividade = new JLabel("Atividade");
        lblatividade.setBounds(150, 50, 100, 20);
        lblatividade.setVisible(true);
        lblatividade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblatividade.setForeground(new Color(26, 32, 183));
        pl.add(lblatividade);

        Formatividade.setBounds(150, 70, 320, 20);

        Formatividade
                .setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));

        Formatividade.setVisible(true);
        Formatividade.addMouseListener(this);
        pl.add(Formatividade);

        // *****Fim do campo atividade

        // *********campo usuario *************************
        JLabel lblusuario = new JLabel("Usuário");
        lblusuario.setBounds(30, 100, 100, 20);
        lblusuario.setVisible(true);
        lblusuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblusuario.setForeground(new Color(26, 32, 183));
        pl.add(lblusuario);

        Formusuario.setBounds(30, 120, 150, 20);

        // Editable is false in both HabilitaFormSceativ and DesativaFormSceativ, so this field
        // only shows what buscar copies from the buffer.
        Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));

        Formusuario.setVisible(true);
        Formusuario.addMouseListener(this);
        pl.add(Formusuario);

        // *****Fim do campo usuario


        f.add(pl);
        f.setVisible(true);

        // Order matters: clear the buffer and fields, unlock the code field, then put the cursor
        // in it for a new code.
        LimparImagem();
        HabilitaFormSceativ();
        Formcod_atividade.requestFocus();

    }

    /**
     * Copies the buffer onto all three fields; every fetch, navigation and export step calls it
     * right after the Sceativ call.
     */
    private void buscar() {
        Formcod_atividade.setText(Sceativ.getcod_atividade());
        Formatividade.setText(Sceativ.getatividade());
        Formusuario.setText(Sceativ.getusuario());
    }

    /**
     * Empties the buffer as well as the screen, so a later save or delete does not act on the
     * previously shown record.
     */
    private void LimparImagem() {
        Sceativ.LimpaVariavelSceativ();

        Formcod_atividade.setText("");
        Formatividade.setText("");
        Formusuario.setText("");
        Formcod_atividade.requestFocus();
    }

    /**
     * Copies all three fields into the buffer, including the read-only user field; the save paths
     * call it before validating and again before writing.
     */
    private void AtualizarTelaBuffer() {
        Sceativ.setcod_atividade(Formcod_atividade.getText());
        Sceativ.setatividade(Formatividade.getText());
        Sceativ.setusuario(Formusuario.getText());
    }

    /**
     * New-entry state: the code can be typed, while the user field stays read-only.
     */
    private void HabilitaFormSceativ() {

        Formcod_atividade.setEditable(true);
        Formatividade.setEditable(true);
        Formusuario.setEditable(false);
        jButtonLookupAtividade.setEnabled(true);
    }

    /**
     * Loaded-record state: the code is locked so that a save keeps the same key, and the
     * description stays editable; F5 or the clear button unlocks the code again.
     */
    private void DesativaFormSceativ() {

        Formcod_atividade.setEditable(false);
        Formatividade.setEditable(true);
        Formusuario.setEditable(false);
        jButtonLookupAtividade.setEnabled(true);
    }

    /**
     * Runs the code check and then the description check on the buffer, each seeded with 0. The
     * first 1 is returned at once; otherwise the description check's result is returned. Callers
     * save only on 0. Example: a code check result of 1 returns 1 without running the description
     * check.
     */
    public int ValidarDD() {

        int retornoValidacao = 0;
        retornoValidacao = 0;

        retornoValidacao = Sceativ.verificacod_atividade(retornoValidacao);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        }
        retornoValidacao = 0;

        retornoValidacao = Sceativ.verificaatividade(retornoValidacao);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        }

        return retornoValidacao;
    }

    private void CampointeiroChave() {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Plain if statements, not else-if, but each key code matches at most one branch.
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_F2) { // F2
            AtualizarTelaBuffer();
            // Any non-zero result from validation ends F2 without a dialog from this method.
            int Keysave = ValidarDD();
            if (Keysave == 0) {
                // Fetches by the code in the buffer: return code 0 leads to the insert
                // confirmation, and any other value leads to the update confirmation.
                Sceativ.BuscarSceativ();
                int i = Sceativ.getRetornoBancoSceativ();
                if (i == 0) {
                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        // Refills the buffer from the screen after the fetch so that the values
                        // written are those on screen and not whatever the fetch left in the
                        // buffer.
                        AtualizarTelaBuffer();
                        Sceativ.IncluirSceativ();
                    }
                } else {

                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBuffer();
                        Sceativ.AlterarSceativ();
                    }
                }
            }
        }// fecha if tecla = 113

        // Same as the clear button: blank form with the code field unlocked.
        if (tecla == KeyEvent.VK_F5) { // F5
            LimparImagem();
            HabilitaFormSceativ();
        }// fecha if tecla=116

        // After confirmation, deletes only when podeExcluirSceativ leaves return code 0; otherwise
        // it reports that other records use this activity.
        if (tecla == KeyEvent.VK_F6) { // F6

            Object[] options2 = { "Sim", "Não" };
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, options2, options2[0]);
            if (fecha == JOptionPane.YES_OPTION) {

                // The return code is reset to 0 first so that a value left by an earlier fetch
                // cannot decide whether deletion is allowed.
                Sceativ.setRetornoBancoSceativ(0);
                Sceativ.podeExcluirSceativ();
                int retorno = Sceativ.getRetornoBancoSceativ();

                if (retorno == 0) { // Analisar se pode excluir !
                    Sceativ.deleteSceativ();
                    // The buffer is emptied here, and LimparImagem empties it again along with the
                    // fields before the form returns to new-entry state.
                    Sceativ.LimpaVariavelSceativ();
                    LimparImagem();
                    HabilitaFormSceativ();
                } else {
                    JOptionPane.showMessageDialog(null, "Existe Registros para essa Atividade", "Operador",
                            JOptionPane.ERROR_MESSAGE);
                }
            }

        }// Fecha o if = 117

        if (tecla == KeyEvent.VK_F7) { // F7
            // The search starts from the code currently typed, so F7 and F8 move relative to the
            // screen even when the buffer holds another key.
            Sceativ.setcod_atividade(Formcod_atividade.getText());
            Sceativ.BuscarMenorSceativ();
            buscar();
            DesativaFormSceativ();
        }

        if (tecla == KeyEvent.VK_F8) { // F8
            Sceativ.setcod_atividade(Formcod_atividade.getText());
            Sceativ.BuscarMaiorSceativ();
            buscar();
            DesativaFormSceativ();
        }// Fecha F8

        // F9 and F3 jump to the last and first record and ignore the typed code.
        if (tecla == KeyEvent.VK_F9) { // F9
            Sceativ.FimarquivoSceativ();
            buscar();
            DesativaFormSceativ();

        }// Fecha F9

        if (tecla == KeyEvent.VK_F3) { // F3
            Sceativ.InicioarquivoSceativ();
            buscar();
            DesativaFormSceativ();

        }// Fecha F3

        // Enter works like leaving the field but does not skip an empty code; the screen changes
        // only when the fetch reports 1.
        if (tecla == KeyEvent.VK_ENTER) { // Enter
            Sceativ.setcod_atividade(Formcod_atividade.getText());
            Sceativ.BuscarSceativ();
            int i = Sceativ.getRetornoBancoSceativ();
            if (i == 1) {
                buscar();
                DesativaFormSceativ();
            }
        }

    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Each if below compares identity with one widget, so exactly one branch runs for a given
        // source.
        Object o = e.getSource(); // Pega o objeto de origem

        if (o == jButtonLookupAtividade) {
            // Disabling the button before the popup opens stops a second popup from being opened;
            // the export handler and the popup's close listener re-enable it.
            jButtonLookupAtividade.setEnabled(false);
            criarTelaLookupAtividade();
            // Must follow criarTelaLookupAtividade, which creates the TableModelLookupAtividade
            // that this method clears and fills.
            MontagridPesquisaLookupAtividade();
        }

        // Same confirmation and podeExcluirSceativ check as F6 in keyPressed.
        if (o == jButtonExclui) {

            Object[] options2 = { "Sim", "Não" };
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, options2, options2[0]);
            if (fecha == JOptionPane.YES_OPTION) {

                Sceativ.setRetornoBancoSceativ(0);
                Sceativ.podeExcluirSceativ();
                int retorno = Sceativ.getRetornoBancoSceativ();

                if (retorno == 0) { // Analisar se pode excluir !
                    Sceativ.deleteSceativ();
                    Sceativ.LimpaVariavelSceativ();
                    LimparImagem();
                    HabilitaFormSceativ();
                } else {
                    JOptionPane.showMessageDialog(null, "Existe Registros para essa Atividade", "Operador",
                            JOptionPane.ERROR_MESSAGE);
                }
            }

        }// Fecha o if  = jButtonExclui

        // Same validate, fetch, confirm and insert-or-update sequence as F2 in keyPressed.
        if (o == jButtonSalva) {
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            if (Keysave == 0) {
                Sceativ.BuscarSceativ();
                int i = Sceativ.getRetornoBancoSceativ();
                if (i == 0) {
                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBuffer();
                        Sceativ.IncluirSceativ();
                    }
                } else {

                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBuffer();
                        Sceativ.AlterarSceativ();
                    }
                }
            }
        }// Fecha o if  = jButtonSalva

        if (o == jButtonLimpa) {
            LimparImagem();
            HabilitaFormSceativ();
        }// Fecha o if = jButtonLimpa

        // Same as F7: sets the typed code in the buffer, then steps to the previous record with
        // BuscarMenorSceativ.
        if (o == jButtonAnterior) {
            Sceativ.setcod_atividade(Formcod_atividade.getText());
            Sceativ.BuscarMenorSceativ();
            buscar();
            DesativaFormSceativ();
        } // jButtonAnterior

        // Same as F8: steps from the typed code with BuscarMaiorSceativ.
        if (o == jButtonProximo) {
            Sceativ.setcod_atividade(Formcod_atividade.getText());
            Sceativ.BuscarMaiorSceativ();
            buscar();
            DesativaFormSceativ();
        } // jButtonProximo

        // Same as F9: jumps to the end without reading the code field.
        if (o == jButtonUltimo) {
            Sceativ.FimarquivoSceativ();
            buscar();
            DesativaFormSceativ();
        } // jButtonUltimo

        // Same as F3: jumps to the first record.
        if (o == jButtonPrimeiro) {
            Sceativ.InicioarquivoSceativ();
            buscar();
            DesativaFormSceativ();

        } // jButtonPrimeiro

    }

    // **Acoes que desejo tomar caso alguma tecla seja solta
    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {

        int intBotao = e.getButton();
        intBotao = e.getButton();
        // A right click (BUTTON3) opens the Botao_Direito_Mouse popup at the click point; the cast
        // to JTextComponent holds because this listener is added only to the three text fields.
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            Botao_Direito_Mouse vai1 = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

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

}// final do programa
