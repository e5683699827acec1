/*
 * Builds and shows a Swing screen that produces a commission report for one contact, month and
 * year. The main window lets the user choose a contact in several ways: by typing its code, by
 * toolbar or function-key navigation through the Scevend record buffer, or through a lookup window
 * filled from table scevend. The year comes from a text field and the month from a combo. Pressing
 * Visualizar deletes the contact's comissoes rows for that year-month, totals its opec0198 values,
 * and writes one comissoes row per representative, using the percentage tier that CalculoBalancete
 * reads from opec0032; it then fills the Opecr328 Jasper report from a join that includes those
 * rows. The Scevend and Conta000 fields are shared state: Scevend holds the contact shown on
 * screen and Conta000 the company data printed in the report header.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Serves as the listener for its own buttons, the month combo, key presses in the code and year
 * fields and mouse clicks in the three text fields, so actionPerformed and keyPressed tell events
 * apart by source or by key code.
 */
public class JOpec0198 implements ActionListener, KeyListener, MouseListener {
    
    /**
     * Record buffer for the current contact: CampointeiroChave writes its key, the Buscar, Inicio
     * and Fim calls load a record into it, and buscar copies the loaded code and name into the
     * form.
     */
    Scevend Scevend = new Scevend();
    /**
     * Company record loaded by CampointeiroChaveEmpresa when the screen opens; its getters supply
     * the CGC, name, address, city, CEP and UF parameters of the report.
     */
    Conta000 Conta000 = new Conta000();

    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    /**
     * Contact code; besides the user, the lookup window's export button and buscar write into it,
     * and Visualizar reads it as the contato key.
     */
    private JTextField Formcod_contato = new JTextField("");
    private JTextField Formnome = new JTextField("");
    private JTextField Formano = new JTextField("");
    /**
     * Month names from Validacao.meses; Visualizar converts the selected name to a month code with
     * Validacao.TabelaDisplay before building ano_mes.
     */
    private JComboBox ComboMes = new JComboBox(Validacao.meses);

    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();

    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();

    /**
     * The only button that starts the commission calculation and the report; the toolbar save and
     * delete buttons only show refusal messages.
     */
    private JButton jButtonRelatorio = new JButton("Visualizar");
    /**
     * Disabled while a lookup window is open and re-enabled when that window is exported from or
     * closed, so this button opens one lookup window at a time.
     */
    private JButton jButtonLookupContato = new JButton();

    /**
     * The lookup fields stay null until criarTelaLookupContato runs and are replaced with new
     * objects each time the lookup button is pressed.
     */
    private JTable jTableLookupContato = null;
    private JScrollPane jScrollLookupContato = null;
    private Vector linhasLookupContato = null;
    private Vector colunasLookupContato = null;
    private DefaultTableModel TableModelLookupContato = null;
    private JFrame JFrameLookupContato = null;

    /**
     * Builds and shows a new lookup window holding an empty two-column table (code, name);
     * MontagridPesquisaLookupContato fills it afterwards, so this method must run first to create
     * the table model. Selecting a row and pressing Exportar Item copies the code and name into
     * the main form and disposes the window.
     */
    public void criarTelaLookupContato() {
        this.JFrameLookupContato = new JFrame();

        JPanel telaLookupContato = new JPanel();
        telaLookupContato.setLayout(null);
        telaLookupContato.setVisible(true);

        this.linhasLookupContato = new Vector();
        this.colunasLookupContato = new Vector();

        this.colunasLookupContato.add("C\u00f3digo");
        this.colunasLookupContato.add("Nome");

        // The model takes the two vectors as its data and column identifiers, so both columns
        // exist before the column model is configured below.
        this.TableModelLookupContato = new DefaultTableModel(this.linhasLookupContato,this.colunasLookupContato);

        this.jTableLookupContato = new JTable(this.TableModelLookupContato);
        this.jTableLookupContato.setVisible(true);
        this.jTableLookupContato.getTableHeader().setReorderingAllowed(false);
        this.jTableLookupContato.getTableHeader().setResizingAllowed(true);
        this.jTableLookupContato.getTableHeader().setBackground(Color.LIGHT_GRAY);
        this.jTableLookupContato.setForeground(Color.black);
        this.jTableLookupContato.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        this.jTableLookupContato.setSelectionBackground(Color.green);
        this.jTableLookupContato.setGridColor(Color.lightGray);
        this.jTableLookupContato.setShowHorizontalLines(true);
        this.jTableLookupContato.setShowVerticalLines(true);
        this.jTableLookupContato.setEnabled(true);
        this.jTableLookupContato.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Row sorting lets the user reorder by clicking a header; the export handler reads through
        // JTable.getValueAt with the selected view row, so the copied values match the row the
        // user sees selected even after sorting.
        this.jTableLookupContato.setAutoCreateRowSorter(true);
        this.jTableLookupContato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        this.jTableLookupContato.getColumnModel().getColumn(0).setPreferredWidth(80);
        this.jTableLookupContato.getColumnModel().getColumn(1).setPreferredWidth(300);

        this.jTableLookupContato.getColumnModel().getColumn(0)
                .setCellRenderer(new CellRender_Texto());
        this.jTableLookupContato.getColumnModel().getColumn(1)
                .setCellRenderer(new CellRender_Texto());

        this.jScrollLookupContato = new JScrollPane(this.jTableLookupContato);
        this.jScrollLookupContato.setVisible(true);
        this.jScrollLookupContato.setBounds(20, 20, 400, 260);
        this.jScrollLookupContato.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        this.jScrollLookupContato.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        telaLookupContato.add(this.jScrollLookupContato);

        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int ver_linha = 0;
                // getSelectedRow returns -1 when nothing is selected, which stops the export with
                // a message and leaves the window open.
                ver_linha = jTableLookupContato.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object obj = null;
                obj = jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                Formcod_contato.setText(retorna);
                retorna = "";
                obj = null;
                obj = jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(), 1);
                retorna = obj.toString().trim();
                Formnome.setText(retorna);
                
                // Disposing the window and re-enabling the lookup button go together; without the
                // re-enable the button would stay disabled for the rest of the session.
                JFrameLookupContato.dispose();
                jButtonLookupContato.setEnabled(true);

            }
        });
        telaLookupContato.add(ButtonExporta);


        this.JFrameLookupContato.setSize(450, 350);
        this.JFrameLookupContato.setTitle("Consulta Contatos");
        // Hiding alone would keep the lookup button disabled, so the window listener below
        // re-enables it when the user closes the window instead of exporting.
        this.JFrameLookupContato.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
        this.JFrameLookupContato.setResizable(false);
        this.JFrameLookupContato.add(telaLookupContato);
        this.JFrameLookupContato.setVisible(true);
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        java.awt.Dimension windowSize = this.JFrameLookupContato.getSize();
        // Centres the window: on a 1920-pixel-wide screen the 450-pixel window gets x = (1920 -
        // 450) / 2 = 735.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        this.JFrameLookupContato.setLocation(x, y);
        this.JFrameLookupContato.addWindowListener(new java.awt.event.WindowAdapter() {

            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupContato.setEnabled(true);

            }
        });
    }

    /**
     * Clears the lookup table and reloads every scevend row ordered by cod_contato, storing the
     * code as an int value and the name trimmed. Depends on criarTelaLookupContato having created
     * TableModelLookupContato; database errors are shown as Erro 1 or Erro 2 and leave whatever
     * rows were added before the failure.
     */
    public void MontagridPesquisaLookupContato() {
        this.TableModelLookupContato.setRowCount(0);
        Connection con = Conexao.obterConexao();

        String q = "";
        q = q + " select cod_contato , nome ";
        q = q + " from scevend ";

        q = q + " order by cod_contato ; ";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(rs.getInt(1));
                linhagrid1.addElement(rs.getString(2).trim());
                // Adiciona linhagrid1 ao DefaultTableModel.
                this.TableModelLookupContato.addRow(linhagrid1);
            }

            this.TableModelLookupContato.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();

            //fim try do SQLCONSULTA
        } catch (java.sql.SQLException e1) {

            if (e1 instanceof SQLException) {
                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }

        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Builds the main window with absolute positioning: toolbar, contact code and name fields with
     * the lookup button, month combo, year field and Visualizar button. After showing it, it
     * clears the form, loads the company record and enables editing, in that order, then focuses
     * the code field.
     */
    public void criarTelaOpec0198() {
        f.setSize(530, 210);
        f.setTitle("JOpec0198 - Relat\u00f3rio de Comiss\u00f5es");
        // Closing hides the frame rather than disposing it, and the listener below also disposes
        // any lookup window still open.
        f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        java.awt.Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.addWindowListener(new java.awt.event.WindowAdapter() {

            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                // JFrameLookupContato is null until the lookup button has been used once.
                if (JFrameLookupContato != null) {
                    JFrameLookupContato.dispose();
                }
            }
        });
        pl.setLayout(null);
        pl.setVisible(true);

        jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));

        jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");

        jButtonSalvar.setToolTipText(" Salvar (F2) ");
        jButtonExcluir.setToolTipText(" Excluir (F6) ");
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

        // All seven toolbar buttons share actionPerformed, which dispatches on the event source.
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

        JLabel lblcod_contato = new JLabel("C\u00f3digo");
        lblcod_contato.setBounds(10, 50, 80, 20);
        lblcod_contato.setVisible(true);
        lblcod_contato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcod_contato.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_contato);

        Formcod_contato.setBounds(10, 70, 80, 20);
        Formcod_contato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));

        Formcod_contato.setHorizontalAlignment(SwingConstants.RIGHT);
        Formcod_contato.addKeyListener(this);


        Formcod_contato.setVisible(true);


        Formcod_contato.addMouseListener(this);
        Formcod_contato.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent e) {
            }
        });

        // Leaving the code field with any text looks that code up: CampointeiroChave copies it
        // into Scevend, and when BuscarScevend reports 1 the form is refilled and the code field
        // locked. An empty field skips the lookup, so tabbing out of a cleared form does nothing.
        Formcod_contato.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusLost(java.awt.event.FocusEvent e) {
                String Formnulo = Formcod_contato.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChave();
                    Scevend.BuscarScevend();
                    int i = Scevend.getRetornoBancoScevend();
                    if (i == 1) {
                        buscar();
                        DesativaFormOpec0198();
                    }

                }
            }
        });

        pl.add(Formcod_contato);

        JLabel lblnome = new JLabel("Contato");
        lblnome.setBounds(120, 50, 100, 20);
        lblnome.setVisible(true);
        lblnome.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblnome.setForeground(new Color(26, 32, 183));
        pl.add(lblnome);

        Formnome.setBounds(120, 70, 350, 20);
        // The name field only displays the chosen contact; in this class only AtualizarTelaBuffer
        // reads it back.
        Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));

        Formnome.setVisible(true);

        Formnome.addMouseListener(this);
        Formnome.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent e) {
            }
        });

        Formnome.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusLost(java.awt.event.FocusEvent e) {
            }
        });

        pl.add(Formnome);

        //setLookup button
        jButtonLookupContato.setBounds(470, 70, 20, 20);
        jButtonLookupContato.setVisible(true);
        jButtonLookupContato.setToolTipText("Clique aqui para buscar um registro");
        // Pressing the lookup button runs the actionPerformed branch that disables it, opens the
        // lookup window and fills its table.
        jButtonLookupContato.addActionListener(this);
        jButtonLookupContato.setEnabled(true);
        jButtonLookupContato.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupContato);

        JLabel lblmes = new JLabel("M\u00eas de Veicula\u00e7\u00e3o");
        lblmes.setBounds(10, 90, 120, 20);
        lblmes.setVisible(true);
        lblmes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblmes.setForeground(new Color(26, 32, 183));
        pl.add(lblmes);

        ComboMes.setBounds(10, 110, 100, 20);
        ComboMes.setVisible(true);
        ComboMes.addActionListener(this);
        ComboMes.setMaximumRowCount(12);
        pl.add(ComboMes);

        JLabel lblano = new JLabel("Ano");
        lblano.setBounds(150, 90, 50, 20);
        lblano.setVisible(true);
        lblano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblano.setForeground(new Color(26, 32, 183));
        pl.add(lblano);

        Formano.setBounds(150, 110, 50, 20);
        Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));

        Formano.setHorizontalAlignment(SwingConstants.RIGHT);
        // Key presses in the year field reach the same keyPressed handler, so the function keys
        // navigate contacts from there as well.
        Formano.addKeyListener(this);


        Formano.setVisible(true);


        Formano.addMouseListener(this);
        Formano.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent e) {
            }
        });

        Formano.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusLost(java.awt.event.FocusEvent e) {
            }
        });

        pl.add(Formano);

        // Visualizar reads the code, year and month at click time; nothing checks these fields
        // when they change.
        jButtonRelatorio.setBounds(250, 110, 200, 17);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relat\u00f3rio");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButtonRelatorio.setForeground(new Color(26, 32, 183));
        pl.add(jButtonRelatorio);

        // mostrar tela pronta
        f.add(pl);
        f.setVisible(true);
        // LimparImagem runs first so the form starts empty with Janeiro selected; the company
        // record must be loaded before any report is built because the report header reads
        // Conta000.
        LimparImagem();
        CampointeiroChaveEmpresa();
        HabilitaFormOpec0198();
        Formcod_contato.requestFocus();

    }

    //Fim criarTelaOpec0198()
    private void CampointeiroChaveEmpresa() {
        // Loads the company record with codigo_contabil 1 into Conta000; when the lookup result is
        // 1 an error message is shown and the method returns, and the report later reads whatever
        // Conta000 holds.
        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
        int i = Conta000.getRetornoBancoConta000();
        if (i == 1) {
            JOptionPane.showMessageDialog(null, "Empresa Principal n\u00e3o cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

    }

    /**
     * Copies the name and code currently held in Scevend into the form, so it shows whatever the
     * last Buscar, Inicio or Fim call left in the buffer.
     */
    void buscar() {


        Formnome.setText(Scevend.getnome());
        String str = "";

        // The code is written back as a plain decimal string, e.g. 42 becomes "42".
        str = Integer.toString(Scevend.getcod_contato());
        Formcod_contato.setText(str);

    }
    //fim buscar   

    void LimparImagem() {

        // Resets the Scevend buffer as well as the fields, so navigation after a clear starts from
        // the key CampointeiroChave reads from the now empty field, which is 0.
        Scevend.LimpaVariavelScevend();
        Formnome.setText("");
        Formcod_contato.setText("");
        ComboMes.setSelectedItem("Janeiro");
        Formano.setText("");
        Formcod_contato.requestFocus();
    }
    //fim LimparImagem

    void AtualizarTelaBuffer() {

        // Copies the form's code and name into Scevend.
        CampointeiroChave();
        Scevend.setnome(Formnome.getText());
    }
    //fim AtualizarTelaBuffer

    void HabilitaFormOpec0198() {
        // Both fields are editable; used after clearing so a new code can be typed.
        Formnome.setEditable(true);
        Formcod_contato.setEditable(true);
    }

    /**
     * Locks the code once a contact is loaded while the name field stays editable; clearing with
     * F5 or the Limpar button unlocks it.
     */
    void DesativaFormOpec0198() {
        Formnome.setEditable(true);
        Formcod_contato.setEditable(false);

    }

    public int ValidarDD() {

        return 0;
    }
    //fim ValidarDD

    void CampointeiroChave() {
        // Sets Scevend's key from the code field: an empty field gives 0, otherwise the text is
        // parsed as an int, e.g. "000123" gives 123.
        String Formnulo = "";

        Formnulo = Formcod_contato.getText();
        if (Formnulo.length() == 0) {
            Scevend.setcod_contato(0);
        } else {
            int i = Integer.parseInt(Formcod_contato.getText());
            Scevend.setcod_contato(i);
        }
    }

    @Override
    public void keyTyped(java.awt.event.KeyEvent e) {
    }

    @Override
    public void keyPressed(java.awt.event.KeyEvent e) {
        // Each key is tested separately; F2 and F6 return after their messages, and the other keys
        // pass through the remaining tests, none of which can match again.
        int tecla = e.getKeyCode();

        if (tecla == java.awt.event.KeyEvent.VK_F2) {
            JOptionPane.showMessageDialog(null, "Altera\u00e7\u00e3o Inv\u00e1lida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;

        }
        // F5 mirrors the Limpar button: clear everything and make the code field editable.
        if (tecla == java.awt.event.KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormOpec0198();
        }
        if (tecla == java.awt.event.KeyEvent.VK_F6) {
            JOptionPane.showMessageDialog(null, "Exclus\u00e3o Inv\u00e1lida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;

        }
        // F7 and F8 move to the previous or next contact relative to the code in the field, so
        // CampointeiroChave must run first to put that code into Scevend.
        if (tecla == java.awt.event.KeyEvent.VK_F7) {
            CampointeiroChave();
            Scevend.BuscarMenorScevend(0);
            buscar();
            DesativaFormOpec0198();
        }
        if (tecla == java.awt.event.KeyEvent.VK_F8) {
            CampointeiroChave();
            Scevend.BuscarMaiorScevend(0);
            buscar();
            DesativaFormOpec0198();
        }
        // F9 and F3 jump to the last and first contact without reading the field, so no
        // CampointeiroChave call precedes them.
        if (tecla == java.awt.event.KeyEvent.VK_F9) {
            Scevend.FimarquivoScevend(0);
            buscar();
            DesativaFormOpec0198();
        }
        if (tecla == java.awt.event.KeyEvent.VK_F3) {
            Scevend.InicioarquivoScevend(0);
            buscar();
            DesativaFormOpec0198();
        }
        // Enter behaves like leaving the code field: look up the typed code and, when the lookup
        // reports 1, show that contact and lock the code field.
        if (tecla == java.awt.event.KeyEvent.VK_ENTER) {
            CampointeiroChave();
            Scevend.BuscarScevend();
            int i = Scevend.getRetornoBancoScevend();
            if (i == 1) {
                buscar();
                DesativaFormOpec0198();
            }
        }
    }

    //fim keyPressed
    //COMEÇO FUNCAO CALCULO TABELA COMISSAO
    public String CalculoBalancete(BigDecimal jteto1, int conta32, BigDecimal jteto2, int qualconta) {

        // Reads the opec0032 row of representative conta32 and chooses a percentage by comparing
        // jteto1 with the thresholds tabela_02 to tabela_08. It applies that percentage to jteto2
        // and returns the percentage followed by the commission as one string of digits without
        // decimal points. Returns an empty string when no opec0032 row matches.
        BigDecimal tabela_02 = new BigDecimal(0);
        BigDecimal tabela_04 = new BigDecimal(0);
        BigDecimal tabela_06 = new BigDecimal(0);
        BigDecimal tabela_08 = new BigDecimal(0);
        BigDecimal perc_01 = new BigDecimal(0);
        BigDecimal perc_02 = new BigDecimal(0);
        BigDecimal perc_03 = new BigDecimal(0);
        BigDecimal perc_04 = new BigDecimal(0);
        // Percent values are divided by 100 before multiplying; division by 100 always terminates,
        // so BigDecimal.divide without a scale cannot throw here.
        BigDecimal cem = new BigDecimal(100);
        BigDecimal valor_comissao = new BigDecimal(0);
        BigDecimal valor = new BigDecimal(0);
        String hsdoc1 = "";
        String hsdoc2 = "";
        String RetornoTabela = "";
        // The connection is closed at the end of the try, so each call opens its own; Visualizar
        // calls this once per representative row.
        Connection con = Conexao.obterConexao();

        String q = "";
        q = q + " select opec0032.tabela_02 , opec0032.tabela_04 , opec0032.tabela_06 , opec0032.tabela_08 , opec0032.perc_01 , opec0032.perc_02 , opec0032.perc_03 , opec0032.perc_04 ";
        q = q + " from opec0032 ";
        q = q + " where opec0032.cod_repres = " + conta32 + " ";
        q = q + " order by opec0032.cod_repres ; ";
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            // When several rows share cod_repres, each one recomputes the result and the last row
            // decides the returned string.
            while (rs.next()) {
                tabela_02 = rs.getBigDecimal(1);
                tabela_04 = rs.getBigDecimal(2);
                tabela_06 = rs.getBigDecimal(3);
                tabela_08 = rs.getBigDecimal(4);
                perc_01 = rs.getBigDecimal(5);
                perc_02 = rs.getBigDecimal(6);
                perc_03 = rs.getBigDecimal(7);
                perc_04 = rs.getBigDecimal(8);

                // The four tests are independent and each later match overwrites the earlier one,
                // so the last threshold that jteto1 does not exceed wins. With thresholds 1000,
                // 5000, 10000 and 50000 and jteto1 = 3000, tests two to four hold and perc_04 is
                // applied; with jteto1 = 60000 none holds and valor and valor_comissao keep their
                // zero start values.
                if (jteto1.compareTo(tabela_02) <= 0) {
                    // Example: jteto2 = 1000.00 and perc_01 = 2.5 gives 1000.00 × 0.025 =
                    // 25.00000, set to scale 2 as 25.00; HALF_DOWN rounds an exact half downward,
                    // so 0.125 becomes 0.12.
                    valor_comissao = jteto2.multiply(perc_01.divide(cem)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    valor = perc_01;
                }
                if (jteto1.compareTo(tabela_04) <= 0) {
                    valor_comissao = jteto2.multiply(perc_02.divide(cem)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    valor = perc_02;
                }
                if (jteto1.compareTo(tabela_06) <= 0) {
                    valor_comissao = jteto2.multiply(perc_03.divide(cem)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    valor = perc_03;
                }
                if (jteto1.compareTo(tabela_08) <= 0) {
                    valor_comissao = jteto2.multiply(perc_04.divide(cem)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    valor = perc_04;
                }

                // Dots are stripped before padding, so the caller reinserts the decimal point at
                // fixed positions; a matched tier always gives valor_comissao scale 2, which
                // supplies the two decimal digits the caller splits off.
                hsdoc1 = (Validacao.preencheZerosEsquerda(valor.toString().replaceAll("\\.", ""), 8));
                hsdoc2 = (Validacao.preencheZerosEsquerda(valor_comissao.toString().replaceAll("\\.", ""), 10));
                RetornoTabela = hsdoc1.trim() + hsdoc2.trim();
            }

            st.close();
            con.close();
            rs.close();

            //fim try do SQLCONSULTA
        } catch (java.sql.SQLException e3) {

            if (e3 instanceof SQLException) {
                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

        return RetornoTabela.trim();
    }

    /**
     * Dispatches every button and combo event by its source. The Visualizar branch checks the
     * input, rewrites the comissoes rows for the contact and year-month, then builds and shows the
     * report; each database step reports its errors with a numbered message and the following
     * steps still run.
     */
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();

        if (o == jButtonLookupContato) {
            // The button stays disabled until the lookup window is exported from or closed.
            this.jButtonLookupContato.setEnabled(false);
            criarTelaLookupContato();
            MontagridPesquisaLookupContato();
        }

        // Save and delete are refused here and by F2 and F6, so nothing in this screen writes
        // scevend records.
        if (o == jButtonExcluir) {
            JOptionPane.showMessageDialog(null, "Exclus\u00e3o N\u00e3o Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;

        }

        if (o == jButtonSalvar) {
            JOptionPane.showMessageDialog(null, "Altera\u00e7\u00e3o N\u00e3o Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;

        }
        if (o == jButtonLimpar) {
            LimparImagem();
            HabilitaFormOpec0198();
        }
        if (o == jButtonAnterior) {
            CampointeiroChave();
            Scevend.BuscarMenorScevend(0);
            buscar();
            DesativaFormOpec0198();
        }
        if (o == jButtonProximo) {
            CampointeiroChave();
            Scevend.BuscarMaiorScevend(0);
            buscar();
            DesativaFormOpec0198();
        }
        if (o == jButtonUltimo) {
            Scevend.FimarquivoScevend(0);
            buscar();
            DesativaFormOpec0198();
        }
        if (o == jButtonPrimeiro) {
            Scevend.InicioarquivoScevend(0);
            buscar();
            DesativaFormOpec0198();
        }

        if (o == jButtonRelatorio) {
            // The wait cursor is reset to the default before each early return and again after the
            // report is filled.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            int contato = 0;
            String cod_con = "";
            cod_con = Formcod_contato.getText().trim();
            // Checks run in the order contact, year, month; the first failure shows its message
            // and stops.
            if (cod_con.equals("")) {
                JOptionPane.showMessageDialog(null, "Informe o contato", "Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            contato = Integer.parseInt(cod_con);

            String ano = "";
            ano = Formano.getText().trim();
            if (ano.equals("")) {
                JOptionPane.showMessageDialog(null, "Informe o ano", "Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            String pegar = (String) ComboMes.getSelectedItem();
            pegar = pegar.trim();

            String pega = null;
            // Converts the month name picked in the combo into the code used in ano_mes; an empty
            // result is treated as no month selected.
            pega = Validacao.TabelaDisplay(pegar, "meses", 0);
            String mes = "";
            mes = pega.trim();

            if (mes.equals("")) {
                JOptionPane.showMessageDialog(null, "Selecione o m\u00eas", "Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;

            }

            String ano_mes = "";
            // ano_mes is the year text followed by the month code; the opec0198 queries and the
            // comissoes rows both key on it.
            ano_mes = ano.trim() + mes.trim();

            int conta = ano_mes.length();
            // Only a 6-character ano_mes passes, e.g. a four-digit year plus a two-character month
            // code; a three-digit year gives 5 characters and is rejected.
            if (conta != 6) {
                JOptionPane.showMessageDialog(null, "Ano ou m\u00eas inv\u00e1lidos", "Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }

            // The same connection is reused by the delete, the detail query and the totals query;
            // the totals block closes it.
            Connection con = Conexao.obterConexao();

//=========delete do comissoes para poder criar novo na tabela========//

            String del_sql = " delete from comissoes where cod_contato = ? and ano_mes = ? ; ";
            // Deleting first makes the calculation repeatable: running the report twice for the
            // same contact and ano_mes replaces that contact's comissoes rows instead of adding a
            // second set.
            try {
                PreparedStatement stm = con.prepareStatement(del_sql);
                stm.setInt(1, contato);
                stm.setString(2, ano_mes);
                stm.executeUpdate();

            } catch (java.sql.SQLException e5) {

                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            } catch (Exception e6) {
                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            }

            String q = "";
            q = q + " select opec0198.valor , opec0073.perc_agencia , opec0073.cod_tipo_fat ";
            q = q + " from opec0198 , opec0073 , opec0032 ";
            q = q + " where opec0198.cod_contato = ? and opec0198.ano_mes = ? and opec0073.autorizacao = opec0198.autorizacao and opec0032.cod_repres = opec0073.representantes ";

            q = q + " order by opec0198.cod_contato , opec0198.cod_repres , opec0198.ano_mes , opec0073.autorizacao ; ";

            int modulocalculo = 0;
            int cod_repres = 0;
            int cod_tipo_fat = 0;
            BigDecimal valor = new BigDecimal(0);
            BigDecimal perce = new BigDecimal(0);
            BigDecimal cem = new BigDecimal(100);
            BigDecimal valorcomissao = new BigDecimal(0);
            BigDecimal total_venda = new BigDecimal(0);
            BigDecimal jteto11 = new BigDecimal(0);
            BigDecimal total_comissao = new BigDecimal(0);
            BigDecimal valortr = new BigDecimal(0);
            // Starts as 18 zeros, the width the totals loop splits into percentage and commission.
            String retornafuncao = "000000000000000000";

            try {
                PreparedStatement st = con.prepareStatement(q);
                st.setInt(1, contato);
                st.setString(2, ano_mes);
                ResultSet rs = st.executeQuery();
                // First pass over the contact's opec0198 entries: it only accumulates the month's
                // total into total_venda and jteto11, which always hold the same sum; jteto11 is
                // the amount later compared with each representative's thresholds.
                while (rs.next()) {
                    valor = rs.getBigDecimal(1);
                    perce = rs.getBigDecimal(2);
                    cod_tipo_fat = rs.getInt(3);

                    // For billing type 1 the agency percentage is taken off first, e.g. valor 1000
                    // with perc_agencia 20 adds 1000 − 1000 × 0.20 = 800. intValue truncates, so a
                    // value such as 0.50 counts as 0 and is added in full through the else branch.
                    if (cod_tipo_fat == 1 && valor.intValue() > 0) {
                        valorcomissao = valor.subtract((valor.multiply((perce.divide(cem)))));

                        total_venda = valorcomissao.add(total_venda);
                        jteto11 = valorcomissao.add(jteto11);
                    } else {
                        total_venda = valor.add(total_venda);
                        jteto11 = valor.add(jteto11);
                    }
                }
                

                st.close();
                rs.close();

            } catch (java.sql.SQLException e7) {

                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            } catch (Exception e8) {
                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            }

            // percentual and valor_comissao are rebuilt from retornafuncao for each representative
            // row.
            BigDecimal percentual = new BigDecimal(0);
            BigDecimal valor_comissao = new BigDecimal(0);

            String sql_tot = "";
            // Second pass: one row per representative, holding the sum of that representative's
            // opec0198 values and its integra_com flag.
            sql_tot = sql_tot + " select sum(opec0198.valor) as valor , opec0032.integra_com , opec0032.cod_repres ";
            sql_tot = sql_tot + " from opec0198 , opec0073 , opec0032 ";
            sql_tot = sql_tot + " where opec0198.cod_contato = ? and opec0198.ano_mes = ? and opec0073.autorizacao = opec0198.autorizacao and opec0032.cod_repres = opec0073.representantes ";

            sql_tot = sql_tot + " group by opec0198.cod_repres , opec0032.integra_com , opec0032.cod_repres ";

            sql_tot = sql_tot + " order by opec0198.cod_repres ";

            try {
                PreparedStatement st = con.prepareStatement(sql_tot);
                st.setInt(1, contato);
                st.setString(2, ano_mes);
                ResultSet rs = st.executeQuery();
                while (rs.next()) {

                    valortr = rs.getBigDecimal(1);
                    // integra_com "S" sets modulocalculo to 1 and any other value sets 0; the flag
                    // is passed to CalculoBalancete as its last argument.
                    if (rs.getString(2).trim().equals("S")) {
                        modulocalculo = 1;

                    } else {
                        modulocalculo = 0;
                    }
                    cod_repres = rs.getInt(3);

                    // The tier is chosen with jteto11, the contact's total across all
                    // representatives, while the percentage is applied to valortr, this
                    // representative's own sum.
                    retornafuncao = CalculoBalancete(jteto11, cod_repres, valortr, modulocalculo);

                    // Splits the 18-digit result at fixed positions, e.g. "000012500000012345"
                    // gives percentual 000012.50 = 12.50 and valor_comissao 00000123.45 = 123.45.
                    percentual = new BigDecimal(retornafuncao.substring(0, 6) + "." + retornafuncao.substring(6, 8));

                    valor_comissao = new BigDecimal(retornafuncao.substring(8, 16) + "." + retornafuncao.substring(16, 18));
                    // total_comissao is a running sum, so each inserted row carries the commission
                    // total of the representatives processed so far, not the final total.
                    total_comissao = total_comissao.add(valor_comissao);
                    String insert_sql = "";
                    // Column mapping: total_venda receives this representative's valortr,
                    // total_comissao the running sum and total_geral the contact's overall total
                    // from the first pass.
                    insert_sql = " insert into comissoes ( cod_contato, ano_mes, cod_repres, percentual, valor_comissao, total_venda , total_comissao , total_geral ) values ( ? , ? , ? , ? , ? , ? , ? , ? ) ; ";

                    try {
                        PreparedStatement stIns = con.prepareStatement(insert_sql);
                        stIns.setInt(1, contato);
                        stIns.setString(2, ano_mes);
                        stIns.setInt(3, cod_repres);
                        stIns.setBigDecimal(4, percentual);
                        stIns.setBigDecimal(5, valor_comissao);
                        stIns.setBigDecimal(6, valortr);
                        stIns.setBigDecimal(7, total_comissao);
                        stIns.setBigDecimal(8, total_venda);
                        stIns.executeUpdate();
                        stIns.close();
                    } catch (java.sql.SQLException e9) {

                        JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                    } catch (Exception e10) {
                        JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

                    }

                }
                st.close();
                con.close();
                rs.close();

            } catch (java.sql.SQLException e11) {

                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            } catch (Exception e12) {
                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            }

            /* fim do processamento gravar tabela comissoes ---------------------- */
            /* inicio da visualizacao do relatorio--------------------------- */

            String cgc1 = "";
            String razao1 = "";
            String endereco1 = "";
            String cidade1 = "";
            String cep1 = "";
            String bairro1 = "";
            String uf1 = "";


            // Title passed to the report as the CABECALHO parameter.
            String cabecalho = "Opecr328 - Rela\u00e7\u00e3o de Comiss\u00f5es";

            cgc1 = Conta000.getcgc().trim();
            razao1 = Conta000.getempresa().trim();
            endereco1 = Conta000.getendereco().trim();
            cidade1 = Conta000.getcidade().trim();
            cep1 = Conta000.getcep().trim();
            // bairro1 is always empty, so the BAIRRO parameter is sent blank.
            bairro1 = "";
            uf1 = Conta000.getuf().trim();

            String sql = "";
            String arquivo = "";



            // Compiled report read from the class path; getResourceAsStream on the class loader
            // takes the path without a leading slash.
            arquivo = "welledex/relatorio/Opecr328.jasper";


            sql = sql + " select opec0198.valor , opec0198.data_vencimento , scecli.razao , scevend.nome , opec0032.representante , opec0073.autorizacao , opec0073.perc_agencia , opec0073.cod_tipo_fat , comissoes.percentual , comissoes.valor_comissao , comissoes.total_venda , comissoes.total_comissao , comissoes.total_geral ";
            sql = sql + " from opec0198 , scecli, scevend , opec0032 , opec0073 , comissoes   ";


            // Joins opec0198 with the comissoes rows just written on contact, ano_mes and
            // cod_repres, so entries of a representative that has no comissoes row do not appear
            // in the report.
            sql = sql + " where opec0198.ano_mes = ? and opec0198.cod_contato = ? and opec0073.autorizacao = opec0198.autorizacao and scecli.codigo = opec0073.clientes and opec0032.cod_repres = opec0198.cod_repres and scevend.cod_contato = opec0198.cod_contato and comissoes.cod_contato = opec0198.cod_contato and comissoes.ano_mes = opec0198.ano_mes and comissoes.cod_repres = opec0198.cod_repres ";
            sql = sql + " order by opec0198.cod_contato , opec0198.cod_repres , opec0198.ano_mes , opec0073.autorizacao , comissoes.cod_repres ";


            ResultSet rsts = null;
            PreparedStatement psRel = null;
            try {
                // The report query runs on a connection of its own, closed in the finally block
                // through psRel.getConnection().
                psRel = Conexao.obterConexao().prepareStatement(sql);
                // Placeholder order here is ano_mes then contact, the reverse of the earlier
                // queries.
                psRel.setString(1, ano_mes);
                psRel.setInt(2, contato);
                rsts = psRel.executeQuery();
            } catch (SQLException e13) {
                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            // The data source reads the open result set while the report fills, so the result set
            // and its connection must stay open until fillReport returns; the finally block closes
            // them afterwards.
            JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
            InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);

            // Converts the month code back into a display form for the mes parameter, using the
            // same meses table with index 1.
            String mandar_mes = Validacao.TabelaDisplay(mes, "meses", 1);

            JasperPrint jasperPrint = null;

            // Keys must match the parameter names declared in the report file; the values are the
            // year text, the month, the company data from Conta000 and the title.
            HashMap parametros = new HashMap();
            parametros.put("ano", ano);
            parametros.put("mes", mandar_mes);
            parametros.put("CGC", cgc1);
            parametros.put("RAZAO", razao1);
            parametros.put("ENDERECO", endereco1);
            parametros.put("CIDADE", cidade1);
            parametros.put("CEP", cep1);
            parametros.put("BAIRRO", bairro1);
            parametros.put("UF", uf1);
            parametros.put("CABECALHO", cabecalho);


            try {
                jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);

            } catch (JRException e15) {
                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            } catch (Exception e16) {
                JOptionPane.showMessageDialog(null, "JOpec0198 - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

            } finally {
                // Runs whether filling succeeded or failed; an error while closing is only
                // printed.
                try {
                    if (rsts != null) {
                        rsts.close();
                    }
                    if (psRel != null) {
                        Connection conRel = psRel.getConnection();
                        psRel.close();
                        conRel.close();
                    }
                } catch (SQLException ex) {
                   
                    ex.printStackTrace();
                }
            }

            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // jasperPrint is null if filling failed, and the viewer is then not opened. false
            // keeps the application running when the viewer window is closed.
            if (jasperPrint == null) return;
            JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
            jrviewer.setVisible(true);

        }
    }

    //fim actionPerformed
    @Override
    public void keyReleased(java.awt.event.KeyEvent e) {
    }

    @Override
    public void mouseClicked(java.awt.event.MouseEvent e) {
        // Right-click on any of the three text fields; they are the only components registered
        // with this listener, so the cast to JTextComponent holds.
        if (e.getButton() == java.awt.event.MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();

            // Passes the text component and the click position to Botao_Direito_Mouse.
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

        }
    }

    @Override
    public void mouseEntered(java.awt.event.MouseEvent e) {
    }

    @Override
    public void mouseExited(java.awt.event.MouseEvent e) {
    }

    @Override
    public void mousePressed(java.awt.event.MouseEvent e) {
    }

    @Override
    public void mouseReleased(java.awt.event.MouseEvent e) {
    }
}//fim geral
