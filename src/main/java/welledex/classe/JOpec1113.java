/*
 * Builds a Swing window where the user picks an emissora from opec0071, a month, a year and a
 * minimum value, and then views a JasperReports ranking of clients. The toolbar buttons and the
 * F-keys in the code and year fields move an Opec0071 buffer through records, and buscar copies
 * each loaded record into the form. A lookup window fills its table from opec0071 and exports the
 * chosen row back into the code and name fields. The report path validates input, then calls
 * atualiza_valor_ranking to rewrite scecli.valor_ranking and opec0051.valor_reais from summed
 * sales, then queries, fills and shows the report. criarTelaOpec1113 must run first, because it
 * builds the widgets and loads the Conta000 company record whose fields fill the report header.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0071;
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
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Acts as its own listener for the toolbar, lookup and report buttons, the month combo, keys typed
 * in the code and year fields, and mouse clicks on the three text fields; actionPerformed and
 * keyPressed decide what to do by comparing the event source or key code.
 */
public class JOpec1113 implements ActionListener , KeyListener , MouseListener {
    /**
     * Buffer for the current emissora record. CampointeiroChave writes the typed code into it, its
     * Buscar, Inicio and Fim methods load a record, and buscar reads the name and cod_rede back
     * out.
     */
    Opec0071 Opec0071 = new Opec0071();
    /**
     * Loaded once with codigo_contabil 1 by CampointeiroChaveEmpresa; its getters supply the CGC,
     * name, address, city, CEP and UF passed to the report.
     */
    Conta000 Conta000 = new Conta000();
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    /**
     * Static, so every instance of this class shares this one field; both buscar and the lookup
     * export write to it.
     */
    static JTextField Formemissora = new JTextField("");   
    private JTextField Formcod_rede = new JTextField(""); 
    private JTextField Formano = new JTextField("");
    /**
     * Items come from Validacao.meses; the selected text is translated through
     * Validacao.TabelaDisplay before it is used in SQL.
     */
    private JComboBox ComboMes = new JComboBox(Validacao.meses); 
    /**
     * Two-decimal minimum value; LimparImagem resets it to "0.00", and the report lists only
     * clients whose valor_ranking is strictly greater than it.
     */
    private JTextFieldMoedaReal Formranking = new JTextFieldMoedaReal(2);
    

    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    private JButton jButtonRelatorio = new JButton("Visualizar");
    private JButton jButtonLookupEmissora = new JButton();

    // Variaveis de LookupEmissora
    private JTable jTableLookupEmissora = null;
    private JScrollPane jScrollLookupEmissora = null;
    private Vector linhasLookupEmissora = null;
    private Vector colunasLookupEmissora = null;
    private DefaultTableModel TableModelLookupEmissora = null;
    private JFrame JFrameLookupEmissora = null;
    // Fim Variaveis de LookupEmissora

    public void criarTelaLookupEmissora() {
        JFrameLookupEmissora = new JFrame();
        JPanel telaLookupEmissora = new JPanel();
        // A null layout means every child is placed only by its setBounds call.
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
        // AUTO_RESIZE_OFF keeps the preferred widths of 80 and 300 and relies on the horizontal
        // scroll bar; the row sorter lets the user sort by clicking a header.
        jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupEmissora.setAutoCreateRowSorter(true);
        jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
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
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int ver_linha = 0;
                // getSelectedRow returns -1 when no row is selected, which stops the export with a
                // message.
                ver_linha = jTableLookupEmissora.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                String retorna = "";
                Object obj = null;

                // The selected index and getValueAt both use view coordinates, so after sorting
                // the values read still match the row the user sees. Column 0 holds the Integer
                // code, and its toString gives the digits copied into the code field.
                obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
                retorna = obj.toString().trim();

                Formcod_rede.setText(retorna);
                
                retorna = "";
                obj = null;

                obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
                retorna = obj.toString().trim();

                Formemissora.setText(retorna);
                
                
                // Closes the lookup and re-enables the arrow button, which actionPerformed
                // disabled while the lookup was open.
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
        // Centers the window after sizing it: for a 1920x1080 screen and a 450x350 window, x =
        // (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupEmissora.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupEmissora.setLocation(x, y);
        // Closing from the title bar only hides the frame (HIDE_ON_CLOSE), and this listener
        // re-enables the arrow button so a new lookup can be opened.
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
     * Clears the lookup model with setRowCount(0), then adds one row per opec0071 record, ordered
     * by cod_rede, with the code as an int and the trimmed name.
     */
    public void MontagridPesquisaLookupEmissora() {
        TableModelLookupEmissora.setRowCount(0);
        Connection con = null;
        con = Conexao.obterConexao();

        String q = "";
        q += " select cod_rede, emissora ";
        q += " from opec0071 ";
        // When Validacao.getEmissora() returns 99, every row is listed; any other value limits the
        // list to the row whose cod_rede equals it.
        if (Validacao.getEmissora() != 99) {
            q += " where cod_rede = " + Validacao.getEmissora() + "  ";
        }
        q += " order by cod_rede ; ";
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(rs.getInt(1));
                linhagrid1.addElement((rs.getString(2)).trim());
                TableModelLookupEmissora.addRow(linhagrid1);
            }
            TableModelLookupEmissora.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (java.sql.SQLException e1) {
            JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Meant to run once per instance, because every call adds components and listeners to the same
     * instance fields again.
     */
    public void criarTelaOpec1113() {
        f.setSize(550, 220);
        f.setTitle("JOpec1113 - Relação de Vendas Cliente");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            // Closing the main window also disposes the lookup window if one was ever created.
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

        // All toolbar buttons share this object as listener, and actionPerformed tells them apart
        // by e.getSource().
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

        JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds(10, 50, 80, 20);
        lblcod_rede.setVisible(true);
        lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcod_rede.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_rede);
        Formcod_rede.setBounds(10, 70, 80, 20);
        // The code field's document comes from Validacao with a limit of 6 characters, and its
        // text is right-aligned.
        Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
        Formcod_rede.addKeyListener(this);
        Formcod_rede.setVisible(true);
        Formcod_rede.addMouseListener(this);
        Formcod_rede.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formcod_rede.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                // Leaving the code field does nothing when it is empty. Otherwise it runs the same
                // exact-code lookup as Enter in keyPressed.
                String Formnulo = Formcod_rede.getText();
                if (Formnulo.length() == 0) {
                } else {
                    CampointeiroChave();
                    Opec0071.BuscarOpec0071();
                    int i = Opec0071.getRetornoBancoOpec0071();
                    // A return value of 1 means the record was found, as the "registro ja
                    // cadastrado" comment in keyPressed says. Only then is the form filled and the
                    // code field locked.
                    if (i == 1) {
                        buscar();
                        DesativaFormOpec1113();
                    }
                }
            }
        });
        pl.add(Formcod_rede);
        
        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(120, 50, 100, 20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblemissora.setForeground(new Color(26, 32, 183));
        pl.add(lblemissora);
        Formemissora.setBounds(120, 70, 350, 20);
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formemissora.setVisible(true);
        Formemissora.addMouseListener(this);
        Formemissora.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formemissora.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        pl.add(Formemissora);
        // The arrow button sits at the right edge of the name field and opens the lookup through
        // actionPerformed.
        jButtonLookupEmissora.setBounds(470, 70, 20, 20);
        jButtonLookupEmissora.setVisible(true);
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);
        jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmissora);
        
         
        JLabel lblmes = new JLabel("Mês de Veiculação");
        lblmes.setBounds(10, 90, 120, 20);
        lblmes.setVisible(true);
        lblmes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblmes.setForeground(new Color(26, 32, 183));
        pl.add(lblmes);
        ComboMes.setBounds(10, 110, 100, 20);
        ComboMes.setVisible(true);
        // The combo is routed to actionPerformed, but no branch there matches its source, so
        // choosing a month only changes the selection.
        ComboMes.addActionListener(this);
        ComboMes.setMaximumRowCount(12);
        pl.add(ComboMes);


        JLabel lblano = new JLabel("Ano");
        lblano.setBounds(150, 90, 80, 20);
        lblano.setVisible(true);
        lblano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblano.setForeground(new Color(26, 32, 183));
        pl.add(lblano);
        Formano.setBounds(150, 110, 80, 20);
        // The year field is limited to 4 characters; its text is checked only for being empty
        // before it is parsed in atualiza_valor_ranking.
        Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
        Formano.setHorizontalAlignment(JTextField.RIGHT);
        Formano.addKeyListener(this);
        Formano.setVisible(true);
        Formano.addMouseListener(this);
        Formano.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formano.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        pl.add(Formano);
        
        JLabel lblvalor = new JLabel("Valor Mínimo");
        lblvalor.setBounds(280, 90, 100, 20);
        lblvalor.setVisible(true);
        lblvalor.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblvalor.setForeground(new Color(26, 32, 183));
        pl.add(lblvalor);
        // Formranking gets no key listener, so the F-keys and Enter have no effect while it has
        // focus.
        Formranking.setBounds(280, 110, 80, 20);
        Formranking.setVisible(true);
        pl.add(Formranking);
      
        
        jButtonRelatorio.setBounds(150, 150, 200, 17);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButtonRelatorio.setForeground(new Color(26, 32, 183));
        pl.add(jButtonRelatorio);

        f.add(pl);
        f.setVisible(true);
        // Clears the buffer and fields, makes them editable, loads the company record, and then
        // puts focus on the code field.
        LimparImagem();
        HabilitaFormOpec1113();
        CampointeiroChaveEmpresa();
        Formcod_rede.requestFocus();
    }

    // CAMPO PONTEIROEMPRESA
    private void CampointeiroChaveEmpresa() {
        // The company record is always fetched with code 1.
        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
        int i = Conta000.getRetornoBancoConta000();
        if (i == 1) { //registro ja cadastrado

        } else {
            // A missing company only shows this message; the window stays open, and the report
            // later reads whatever Conta000 holds.
            JOptionPane.showMessageDialog(null, "Empresa Principal não cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
    }

    /**
     * Copies the current Opec0071 record into the form, with the int cod_rede written as decimal
     * text.
     */
    void buscar() {
        String str = "";        
        Formemissora.setText(Opec0071.getemissora());
        str = Integer.toString(Opec0071.getcod_rede());
        Formcod_rede.setText(str);

    }

    /**
     * Resets the Opec0071 buffer and every input: month back to "Janeiro", empty code, name and
     * year, and a minimum of "0.00".
     */
    void LimparImagem() {
        Opec0071.LimpaVariavelOpec0071();
        Formemissora.setText("");
        Formcod_rede.setText("");
        ComboMes.setSelectedItem("Janeiro");
        Formano.setText("");
        Formranking.setText("0.00");
        Formcod_rede.requestFocus();
    }

    /**
     * Copies the code and the emissora name from the form into the Opec0071 buffer.
     */
    void AtualizarTelaBuffer() {
        CampointeiroChave();
        Opec0071.setemissora(Formemissora.getText());
    }

    void HabilitaFormOpec1113() {
        Formemissora.setEditable(true);
        Formcod_rede.setEditable(true);
    }

    /**
     * After a record is loaded, the code field becomes read-only; F5 or the Limpar button make it
     * editable again through HabilitaFormOpec1113.
     */
    void DesativaFormOpec1113() {
        Formemissora.setEditable(true);
        Formcod_rede.setEditable(false);
   }

    public int ValidarDD() {
        return 0;
    }

    /**
     * An empty code maps to 0; otherwise the text is parsed with Integer.parseInt, so "12" becomes
     * 12, and non-numeric text throws NumberFormatException out of this method.
     */
    void CampointeiroChave() {
        String Formnulo = "";
        Formnulo = Formcod_rede.getText();
        if (Formnulo.length() == 0) {
            Opec0071.setcod_rede(0);
        } else {
            int i = Integer.parseInt(Formcod_rede.getText());
            Opec0071.setcod_rede(i);
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Keys mirror the toolbar: F2 (Salvar) and F6 (Excluir) are refused, F5 clears, F7 and F8 step
     * back and forward, F9 and F3 jump to the last and first record, and Enter loads the exact
     * code. This listener is attached only to the code and year fields.
     */
    public void keyPressed(KeyEvent e) {

        int tecla = e.getKeyCode();
        if (tecla == KeyEvent.VK_F2) {
            JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormOpec1113();
        }
        if (tecla == KeyEvent.VK_F6) {
             JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Previous and next are found relative to the typed code, so CampointeiroChave must load
        // it into the buffer first; F9 and F3 do not depend on it.
        if (tecla == KeyEvent.VK_F7) {
            CampointeiroChave();
            Opec0071.BuscarMenorOpec0071();
            buscar();
            DesativaFormOpec1113();
        }
        if (tecla == KeyEvent.VK_F8) {
            CampointeiroChave();
            Opec0071.BuscarMaiorOpec0071();
            buscar();
            DesativaFormOpec1113();
        }
        if (tecla == KeyEvent.VK_F9) {
            Opec0071.FimarquivoOpec0071();
            buscar();
            DesativaFormOpec1113();
        }
        if (tecla == KeyEvent.VK_F3) {
            Opec0071.InicioarquivoOpec0071();
            buscar();
            DesativaFormOpec1113();
        }
        // Enter in the year field also looks up the code field's contents, because both fields
        // share this listener.
        if (tecla == KeyEvent.VK_ENTER) {
            CampointeiroChave();
            Opec0071.BuscarOpec0071();
            int i = Opec0071.getRetornoBancoOpec0071();
            if (i == 1) { //registro ja cadastrado
                buscar();
                DesativaFormOpec1113();
            }

        }
    }
    
    
    /**
     * Recomputes the ranking values for one emissora, year and month in two passes: it first
     * zeroes the stored totals, then writes the summed sales of each client.
     */
    private void atualiza_valor_ranking(int emissora, String ano, String mes) {
	Connection con = null;
        // The year is parsed to an int for the opec0051 updates, while the select below compares
        // ano as quoted text.
        int year = Integer.parseInt(ano);
	con = Conexao.obterConexao();     	
	// A BigDecimal built from the double 0.00 prints as "0" when concatenated into the SQL.
	BigDecimal zero = new BigDecimal(0.00);		

	String sql = "";
	// The first statement zeroes valor_ranking on every scecli row, not only on this emissora's
	// clients, so no earlier value survives. The second zeroes opec0051.valor_reais for this
	// emissora and period, and both go in one executeUpdate separated by semicolons.
	sql = " update scecli set valor_ranking = " + zero + " ; ";
        sql += " update opec0051 set valor_reais = " + zero + " where emissora= " + emissora + " and ano = " + year + " and mes = '" + mes + "' ; ";

	try {

	   Statement stm = con.createStatement();
	   stm.executeUpdate(sql);
	   stm.close();

	} catch (java.sql.SQLException e3) {
	   JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e4) {
	   JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);    			 
	}
		
	int cliente = 0;
        BigDecimal valor = new BigDecimal(0.00);				

        		
	// Sums valor_liquido per client from opec0073 joined to opec0072 on cod_tip_venda =
	// venda_perm, counting only faturamento 'S'. For example, client 15 with sales of 100.00 and
	// 250.50 yields one row: 15, 350.50.
	sql = " select clientes , sum(valor_liquido) from opec0073 , opec0072 where emissora= " + emissora + " and ano = '" + ano + "' and mes = '" + mes + "'";
        sql += " and opec0072.cod_tip_venda = opec0073.venda_perm and opec0072.faturamento = 'S' group by clientes order by clientes ; ";

        try {
            Statement st = con.createStatement();	
            ResultSet rs = st.executeQuery(sql);
            while (rs.next()) {  
		cliente = rs.getInt(1);
		valor = rs.getBigDecimal(2);				


		/* rotina para atualizar o valor ranking do cliente */
		try {
		   // Uses a separate Statement because executing on st would close the ResultSet rs that
		   // the loop is still reading.
		   Statement stmt = con.createStatement();
		   // Writes the client's sum both to opec0051 for that client and period and to
		   // scecli.valor_ranking where codigo equals the client.
		   stmt.executeUpdate(" update opec0051 set valor_reais = " + valor + " where emissora= " + emissora + " and ano = " + year + " and mes = '" + mes + "' and cliente = " + cliente + "  ;  update scecli set valor_ranking = " + valor + " where codigo = " + cliente + " ; ");
		   stmt.close();

		} catch (java.sql.SQLException e7) {
		   // A failed update for one client shows a dialog, and the loop goes on with the next
		   // client.
		   JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
		   JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);    			 
		}
	 
		
            }
            st.close();
            rs.close();
            con.close();	
	    		
        } catch (java.sql.SQLException e5) {
            JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
		
	
    }	
	
   /**
    * Handles all buttons by comparing the source. Excluir and Salvar are always refused; the other
    * branches clear the form, navigate records, open the lookup or build the report.
    */
   public void actionPerformed(ActionEvent e) {

	Object o = e.getSource();

	// Disables the arrow button before opening the lookup, so only one lookup window exists at a
	// time. The window must be created before the grid is filled.
	if (o == jButtonLookupEmissora) {
	  jButtonLookupEmissora.setEnabled(false);
	  criarTelaLookupEmissora();
	  MontagridPesquisaLookupEmissora();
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
	    HabilitaFormOpec1113();
	}
	if (o == jButtonAnterior) {
	    CampointeiroChave();
	    Opec0071.BuscarMenorOpec0071();
	    buscar();
	    DesativaFormOpec1113();
	}
	if (o == jButtonProximo) {
	    CampointeiroChave();
	    Opec0071.BuscarMaiorOpec0071();
	    buscar();
	    DesativaFormOpec1113();
	}
	if (o == jButtonUltimo) {
	    Opec0071.FimarquivoOpec0071();
	    buscar();
	    DesativaFormOpec1113();
	}
      	if (o == jButtonPrimeiro) {
	    Opec0071.InicioarquivoOpec0071();
	    buscar();
	    DesativaFormOpec1113();
	}
	if (o == jButtonRelatorio) {
           // Shows a wait cursor while the report runs; every early return resets it to the
           // default.
           pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    int emissora = 0;		
	    // Any value other than 99 from Validacao.getEmissora() is used as the emissora, and the
	    // code field is ignored. With 99, the code typed in the field is required and parsed.
	    emissora = Validacao.getEmissora();	   	

            if (emissora == 99) {

                String emi = "";
                emi = Formcod_rede.getText().trim();
                if (emi.equals("")) {
                    JOptionPane.showMessageDialog(null, "Informe a emissora", "Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
				                
                emissora = Integer.parseInt(emi);

            }		  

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
            // Translates the displayed month name with column 0 of the "meses" table; an empty
            // result stops the report.
            pega = Validacao.TabelaDisplay(pegar, "meses", 0);
            String mes = "";
            mes = pega.trim();

            if (mes.equals("")) {
                JOptionPane.showMessageDialog(null, "Selecione o mês", "Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));		
                return;
            }
		
	    BigDecimal valor_ranking = new BigDecimal(0.00);

	    // Reads the minimum value before the recompute; it filters the report query and is also
	    // passed as a parameter.
	    valor_ranking = Formranking.getValor();
	    // Runs before the report query so that scecli.valor_ranking holds this period's totals.
	    // The database is changed even if filling the report fails later.
	    atualiza_valor_ranking(emissora, ano, mes);

            String cgc1 = "";
            String razao1 = "";
            String endereco1 = "";
            String cidade1 = "";
            String cep1 = "";
            String bairro1 = "";
            String uf1 = "";
   	    String cabecalho = "Opec1111 - Ranking de Vendas por Cliente"; 
		
            cgc1 = Conta000.getcgc().trim();
            razao1 = Conta000.getempresa().trim();
            endereco1 = Conta000.getendereco().trim();
            cidade1 = Conta000.getcidade().trim();
            cep1 = Conta000.getcep().trim();
            // Bairro is always passed as an empty string.
            bairro1 = "";
            uf1 = Conta000.getuf().trim();	    				
		
            String sql = "";			
            String arquivo = "";
				
            // The compiled report is read from the classpath through getResourceAsStream.
            arquivo = "welledex/relatorio/Opec1111.jasper";
			 			
            sql += " select scecli.razao , scecli.valor_ranking , opec0071.emissora ";
            sql += " from scecli , opec0071 ";
            // Pairs every qualifying scecli row with the opec0071 row for this code, so each line
            // carries the emissora name. The test is strict: with a minimum of 300.00, a client at
            // 350.50 is listed, but with a minimum of 350.50 it is not. Rows are ordered by value,
            // highest first, then by razao.
            sql += " where opec0071.cod_rede = " + emissora + " and scecli.valor_ranking > " + valor_ranking + " ";
	    sql += " order by scecli.valor_ranking desc , scecli.razao ; ";
                     
            ResultSet rsts = Conexao.execSQL(sql);
            JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
            InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);

	    String mandar_mes = "";
            // Converts the month code back to its display form (column 1) for the report's mes
            // parameter.
            mandar_mes = Validacao.TabelaDisplay(mes, "meses", 1);
				
            // These keys must match the parameter names declared in the compiled report.
            HashMap parametros = new HashMap();
            parametros.put("ano",ano);
            parametros.put("mes", mandar_mes);
	    parametros.put("valor_ranking",valor_ranking);						
            parametros.put("CGC", cgc1);
            parametros.put("RAZAO", razao1);
            parametros.put("ENDERECO", endereco1);
            parametros.put("CIDADE", cidade1);
            parametros.put("CEP", cep1);		
            parametros.put("BAIRRO", bairro1);
            parametros.put("UF", uf1);

	    parametros.put("CABECALHO", cabecalho);
            JasperPrint jasperPrint = null;
            try {
		// If filling throws, a dialog is shown and jasperPrint stays null.
		jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
            } catch (JRException e3) {
		JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e4) {
		JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);    			 
            }finally{
                // Closes the query's ResultSet whether filling succeeded or failed.
                if (rsts != null) {
                 try {
                        rsts.close();
                    } catch (SQLException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));						
            // Returns without a viewer when filling failed; the cursor has already been reset.
            if (jasperPrint == null) return;
            // Passing false means closing the viewer does not exit the application.
            JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
            jrviewer.setVisible(true);

	}

    }  

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Acts only on the right button (BUTTON3). The cast holds because this listener is added only
     * to the code, emissora and year text fields, and it passes that field and the click
     * coordinates to Botao_Direito_Mouse.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            Botao_Direito_Mouse cc = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
