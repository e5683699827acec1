/*
 * Builds a Swing screen that picks one opec0071 record and a date range, queries opec0204 for that
 * record's code, and shows the rows in a Jasper report viewer. The record is chosen by typing a
 * code, by the lookup window, or by the first/previous/next/last buttons and F-keys, which all
 * load the shared Opec0071 buffer and copy it into the fields through buscar. Conta000 is loaded
 * once with company code 1 at the end of criarTelaOpec2548 and later supplies the report header
 * parameters, so that method must run before the report button is used. Save and delete requests
 * only show a refusal dialog.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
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
import net.sf.nachocalendar.components.DateField;

/**
 * One instance serves as the action listener for the toolbar, lookup, report and combo controls,
 * the key listener for the code field, and the mouse listener for both text fields, so each
 * handler dispatches on the event source or key code.
 */
public class JOpec2548 implements ActionListener, KeyListener,MouseListener {
  
  /**
   * The field has the same name as its type, and Java resolves the simple name to the field first,
   * so calls like Opec0071.BuscarOpec0071() act on this instance. Those search and navigation
   * calls change its values, and buscar reads them back into the form.
   */
  Opec0071 Opec0071 = new Opec0071();
  /**
   * Filled for company code 1 by CampointeiroChaveEmpresa; the report reads its getters for the
   * CGC, RAZAO, ENDERECO, CIDADE, CEP and UF parameters.
   */
  Conta000 Conta000 = new Conta000();
  
  private JFrame f = new JFrame();

  private JPanel pl = new JPanel();
  
  /**
   * Static, so this field and the two DateFields below are shared by every instance of the class
   * rather than owned by one screen.
   */
  static JTextField Formemissora = new JTextField("");

  private JTextField Formcod_rede = new JTextField("");

  static DateField Forminicial = new DateField();
  
  static DateField Formfinal = new DateField();

  
  /**
   * Each entry must keep the shape "CCCC - Label": the report code takes the first four characters
   * as opec0204.codigo_tipo and the text from index 7 as the report title. For example, "0301 -
   * Calhau" gives "0301" and "Calhau".
   */
  private String[] tipo = { "0201 - Rotativo",
      "0301 - Calhau",
      "0701 - Chamada"
                          };

  private JComboBox ComboTipo = new JComboBox<>(tipo);
  
  /**
   * Only the first character is used: "T" lists every row in the range, and "N" adds the filter on
   * quant_solic against quant_atendido.
   */
  private String[] listar = { "Todos",
      "Não Encaixados"
                           };

  private JComboBox ComboListar = new JComboBox<>(listar);
  
  private JToolBar jBarraFerramentas = new JToolBar();

  private JButton jButtonPrimeiro = new JButton();

  private JButton jButtonAnterior = new JButton();

  private JButton jButtonProximo = new JButton();

  private JButton jButtonUltimo = new JButton();

  private JButton jButtonSalvar = new JButton();

  private JButton jButtonExcluir = new JButton();

  private JButton jButtonLimpar = new JButton();
  
  private JButton jButtonRelatorio = new JButton("Visualizar");

  //**********************************************************************
  // Variaveis para menu de Lookup Emissora
  //**********************************************************************
  
  private JButton jButtonLookupEmissora = new JButton();

  private JTable jTableLookupEmissora = null;

  private JScrollPane jScrollLookupEmissora = null;

  private Vector linhasLookupEmissora = null;

  private Vector colunasLookupEmissora = null;

  private DefaultTableModel TableModelLookupEmissora = null;

  private JFrame JFrameLookupEmissora = null;

  /**
   * Builds a separate window with a code/name table. The grid is empty until
   * MontagridPesquisaLookupEmissora fills it, and that method relies on the model created here.
   * The caller disables jButtonLookupEmissora first, and both the export button and window closing
   * enable it again, so only one lookup window is open at a time.
   */
  public void criarTelaLookupEmissora() {

    JFrameLookupEmissora = new JFrame();

    JPanel telaLookupEmissora = new JPanel();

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

    jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    // With a row sorter the table can be re-sorted by header clicks. getSelectedRow and
    // JTable.getValueAt both work in view coordinates, so the export reads the row the user
    // actually sees selected.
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

    ButtonExporta.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {

        // Nothing selected gives -1, which stops the export before getValueAt could be called with
        // an invalid row.
        int ver_linha = 0;

        ver_linha = jTableLookupEmissora.getSelectedRow();

        if (ver_linha < 0) {

          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);

          return;

        }

        String retorna = "";

        Object obj = null;

        obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);

        // Column 0 holds the Integer added by the grid query; toString turns it into the digits
        // placed in Formcod_rede.
        retorna = obj.toString().trim();

        Formcod_rede.setText(retorna);

        retorna = "";

        obj = null;

        obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);

        retorna = obj.toString().trim();

        Formemissora.setText(retorna);
        
        // Copying the values does not search opec0071; the buffer is only filled later, for
        // example when the code field loses focus or the report runs.
        JFrameLookupEmissora.dispose();

        jButtonLookupEmissora.setEnabled(true);

      }
    }
    );

    telaLookupEmissora.add(ButtonExporta);

    JFrameLookupEmissora.setSize(450, 350);

    JFrameLookupEmissora.setTitle("Consulta Emissoras");

    // Closing only hides the frame, so the windowClosing listener below is what enables the lookup
    // button again.
    JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

    JFrameLookupEmissora.setResizable(false);

    JFrameLookupEmissora.add(telaLookupEmissora);

    JFrameLookupEmissora.setVisible(true);

    java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    java.awt.Dimension windowSize = JFrameLookupEmissora.getSize();

    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

    JFrameLookupEmissora.setLocation(x, y);

    JFrameLookupEmissora.addWindowListener(new java.awt.event.WindowAdapter() {

      public void windowClosing(java.awt.event.WindowEvent e) {

        windowClosed();

      }

      protected void windowClosed() {

        jButtonLookupEmissora.setEnabled(true);

      }
    }
    );

  }

  /**
   * Clears the lookup grid, then reloads it from opec0071 ordered by cod_rede. When
   * Validacao.getEmissora() returns 99 every row is listed; any other value restricts the list to
   * that single cod_rede. For example, 5 gives "where cod_rede = 5".
   */
  public void MontagridPesquisaLookupEmissora() {

    TableModelLookupEmissora.setRowCount(0);

    Connection con = Conexao.obterConexao();

    String q = "";

    q += " select cod_rede, emissora ";

    q += " from opec0071 ";

    if (Validacao.getEmissora() != 99) {

      q += " where cod_rede = " + Validacao.getEmissora() + "  ";

    }

    q += " order by cod_rede ; ";

    try {

      Statement st = con.createStatement();

      ResultSet rs = st.executeQuery(q);

      while (rs.next()) {

        Vector linhagrid1 = new Vector();

        // The code is stored as an Integer and the name trimmed, matching the two columns created
        // in criarTelaLookupEmissora.
        linhagrid1.addElement(rs.getInt(1));

        linhagrid1.addElement(rs.getString(2).trim());

        TableModelLookupEmissora.addRow(linhagrid1);

      }

      // addRow already notifies the table per row; this final call redraws it once more after the
      // loop.
      TableModelLookupEmissora.fireTableDataChanged();

      st.close();

      con.close();

      rs.close();

    } catch (SQLException e3) {

      JOptionPane.showMessageDialog(null, "JOpec2548 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

    } catch (Exception e4) {

      JOptionPane.showMessageDialog(null, "JOpec2548 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

    }

  }
  
  
  /**
   * Creates the main frame and all its controls, then resets the form, unlocks the code field and
   * loads the company record. Because CampointeiroChaveEmpresa runs here, the Conta000 header data
   * is ready before any report is requested.
   */
  public void criarTelaOpec2548() {
    
    f.setSize(530, 290);
    
    f.setTitle("JOpec2548 - Indeterminados Diários");
    
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    
    f.setResizable(false);
    
    java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    
    java.awt.Dimension windowSize = f.getSize();
    
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

    f.setLocation(x, y);
    
    // The main frame is only hidden on close, so an open lookup window is disposed here to avoid
    // leaving it behind.
    f.addWindowListener(new java.awt.event.WindowAdapter() {

      public void windowClosing(java.awt.event.WindowEvent e) {

        windowClosed();

      }
      
      protected void windowClosed() {

        if (JFrameLookupEmissora != null) {
          JFrameLookupEmissora.dispose();
        }
        
      }
    }
    );
    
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

    Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));

    Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);

    // The key listener is added only to this field, so the F-key shortcuts and Enter work only
    // while the code field has focus.
    Formcod_rede.addKeyListener(this);

    Formcod_rede.setVisible(true);
    
    Formcod_rede.addMouseListener(this);

    Formcod_rede.addFocusListener(new FocusAdapter() {

      public void focusGained(FocusEvent e) {
      }

    }
    );

    // Leaving a non-empty code field searches opec0071 for that code. When the buffer's return
    // code is 1, the stored name and code are copied into the form and the code field is locked.
    // An empty field triggers no search.
    Formcod_rede.addFocusListener(new FocusAdapter() {

      public void focusLost(FocusEvent e) {

        String Formnulo = Formcod_rede.getText();

        if (Formnulo.length() != 0) {

          CampointeiroChave();

          Opec0071.BuscarOpec0071();

          int i = Opec0071.getRetornoBancoOpec0071();

          if (i == 1) {

            buscar();

            DesativaFormOpec2548();

          }

        }
      }
    }
    );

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

      public void focusGained(FocusEvent e) {
      }

    }
    );

    Formemissora.addFocusListener(new FocusAdapter() {

      public void focusLost(FocusEvent e) {
      }

    }
    );
    
    pl.add(Formemissora);

    jButtonLookupEmissora.setBounds(470, 70, 20, 20);

    jButtonLookupEmissora.setVisible(true);

    jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");

    jButtonLookupEmissora.addActionListener(this);

    jButtonLookupEmissora.setEnabled(true);

    jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));

    pl.add(jButtonLookupEmissora);
    
    JLabel lblinicial = new JLabel("Data Inicial");

    lblinicial.setBounds(10, 100, 100, 20);

    lblinicial.setVisible(true);

    lblinicial.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));

    lblinicial.setForeground(new Color(26, 32, 183));

    pl.add(lblinicial);
    
    Forminicial.setBounds(10, 120, 100, 20);

    Forminicial.setVisible(true);

    pl.add(Forminicial);
    
    JLabel lblfinal = new JLabel("Data Final");

    lblfinal.setBounds(200, 100, 100, 20);

    lblfinal.setVisible(true);

    lblfinal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));

    lblfinal.setForeground(new Color(26, 32, 183));

    pl.add(lblfinal);
    
    Formfinal.setBounds(200, 120, 100, 20);

    Formfinal.setVisible(true);

    pl.add(Formfinal);
    
    JLabel lbltipo = new JLabel("Tipo");

    lbltipo.setBounds(10, 140, 100, 20);

    lbltipo.setVisible(true);

    lbltipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));

    lbltipo.setForeground(new Color(26, 32, 183));

    pl.add(lbltipo);
    
    ComboTipo.setBounds(10, 160, 150, 20);

    ComboTipo.setVisible(true);

    ComboTipo.addActionListener(this);

    // The maximum row count matches the three tipo entries, so the popup shows them all without
    // scrolling.
    ComboTipo.setMaximumRowCount(3);
    
    pl.add(ComboTipo);
    
    JLabel lbllistar = new JLabel("Listar");

    lbllistar.setBounds(250, 140, 100, 20);

    lbllistar.setVisible(true);

    lbllistar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));

    lbllistar.setForeground(new Color(26, 32, 183));

    pl.add(lbllistar);
    
    ComboListar.setBounds(250, 160, 150, 20);

    ComboListar.setVisible(true);

    ComboListar.addActionListener(this);

    ComboListar.setMaximumRowCount(2);
    
    pl.add(ComboListar);
    
    jButtonRelatorio.setBounds(150, 220, 200, 17);

    jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");

    jButtonRelatorio.setVisible(true);

    jButtonRelatorio.addActionListener(this);

    jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

    jButtonRelatorio.setForeground(new Color(26, 32, 183));

    pl.add(jButtonRelatorio);
    
    f.add(pl);
    
    f.setVisible(true);
    
    // Runs after setVisible, so the date fields and combos are reset on a frame that is already
    // showing.
    LimparImagem();
    
    HabilitaFormOpec2548();

    CampointeiroChaveEmpresa();
    
    Formcod_rede.requestFocus();
    
  }
  
  /**
   * Sets company code 1 and searches Conta000. A return code of 1 only produces a dialog; the
   * report still reads whatever values Conta000 holds.
   */
  private void CampointeiroChaveEmpresa() {

    Conta000.setcodigo_contabil(1);

    Conta000.BuscarConta000();

    int i = Conta000.getRetornoBancoConta000();

    if (i == 1) {
      JOptionPane.showMessageDialog(null, "Empresa Principal não cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }

  }
  
  /**
   * Copies the buffer into the form. The code goes through Integer.toString, so a buffer holding 0
   * shows "0" rather than an empty field.
   */
  void buscar() {
    String str = "";
    Formemissora.setText(Opec0071.getemissora());
    str = Integer.toString(Opec0071.getcod_rede());
    Formcod_rede.setText(str);
  }
  
  /**
   * Resets both dates to Validacao.data_hoje_usuario, clears the Opec0071 buffer and both text
   * fields, and puts each combo back on its first entry.
   */
  void LimparImagem() {
    
    Forminicial.setValue(Validacao.data_hoje_usuario);
    
    Formfinal.setValue(Validacao.data_hoje_usuario);
    
    Opec0071.LimpaVariavelOpec0071();
    
    Formemissora.setText("");
    
    Formcod_rede.setText("");
    
    ComboTipo.setSelectedItem("0201 - Rotativo");
    
    ComboListar.setSelectedItem("Todos");
    
    Formcod_rede.requestFocus();
    
  }

  /**
   * Moves the typed code (through CampointeiroChave) and the typed name into the Opec0071 buffer,
   * the reverse direction of buscar.
   */
  void AtualizarTelaBuffer() {
    
    CampointeiroChave();
    
    Opec0071.setemissora(Formemissora.getText());
    
  }

  void HabilitaFormOpec2548() {
    
    Formemissora.setEditable(true);
    
    Formcod_rede.setEditable(true);
    
  }

  /**
   * Only the code field is locked after a record is loaded; the name stays editable. Clearing with
   * F5 or the clear button unlocks the code again.
   */
  void DesativaFormOpec2548() {
    
    Formemissora.setEditable(true);
    
    Formcod_rede.setEditable(false);
    
  }

  public int ValidarDD() {
        
    return 0;
  }
  
  /**
   * Moves the typed code into the buffer; an empty field becomes 0. Integer.parseInt throws
   * NumberFormatException for text it cannot parse, and this method does not catch it.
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
   * The keys mirror the toolbar: F2 and F6 refuse, F5 clears, F3 and F9 go to the first and last
   * records, and F7 and F8 move from the current code. F7, F8 and Enter first call
   * CampointeiroChave so the buffer holds the typed code as the starting point; F3 and F9 do not
   * need it.
   */
  public void keyPressed(KeyEvent e) {
    
    int tecla = e.getKeyCode();

    if (tecla == KeyEvent.VK_F2) {
      JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }

    if (tecla == KeyEvent.VK_F5) {

      LimparImagem();

      HabilitaFormOpec2548();

    }

    if (tecla == KeyEvent.VK_F6) {
      JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }

    if (tecla == KeyEvent.VK_F7) {

      CampointeiroChave();

      Opec0071.BuscarMenorOpec0071();

      buscar();

      DesativaFormOpec2548();

    }

    if (tecla == KeyEvent.VK_F8) {

      CampointeiroChave();

      Opec0071.BuscarMaiorOpec0071();

      buscar();

      DesativaFormOpec2548();

    }

    if (tecla == KeyEvent.VK_F9) {

      Opec0071.FimarquivoOpec0071();

      buscar();

      DesativaFormOpec2548();

    }

    if (tecla == KeyEvent.VK_F3) {

      Opec0071.InicioarquivoOpec0071();

      buscar();

      DesativaFormOpec2548();

    }

    // Enter searches the exact code, like the focus-lost handler, and only fills and locks the
    // form when the return code is 1.
    if (tecla == KeyEvent.VK_ENTER) {

      CampointeiroChave();

      Opec0071.BuscarOpec0071();

      int i = Opec0071.getRetornoBancoOpec0071();

      if (i == 1) {

        buscar();

        DesativaFormOpec2548();

      }

    }
  }
  
  /**
   * Each branch compares the event source by identity. ComboTipo and ComboListar also send events
   * here, but no branch matches them, so changing a combo only takes effect when the report is
   * built.
   */
  public void actionPerformed(ActionEvent e) {
    
    Object o = e.getSource();
    
    // The button is disabled before the window is built; criarTelaLookupEmissora must run before
    // MontagridPesquisaLookupEmissora because the table model is created there.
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
      
      HabilitaFormOpec2548();

    }
    
    // Previous and next use the code currently in the field as their anchor, so a cleared field
    // starts from 0.
    if (o == jButtonAnterior) {
      
      CampointeiroChave();
      
      Opec0071.BuscarMenorOpec0071();
      
      buscar();
      
      DesativaFormOpec2548();
      
    }
    
    if (o == jButtonProximo) {
      
      CampointeiroChave();
      
      Opec0071.BuscarMaiorOpec0071();
      
      buscar();
      
      DesativaFormOpec2548();
      
    }
    
    if (o == jButtonUltimo) {
      
      Opec0071.FimarquivoOpec0071();
      
      buscar();
      
      DesativaFormOpec2548();
      
    }
    
    if (o == jButtonPrimeiro) {
      
      Opec0071.InicioarquivoOpec0071();
      
      buscar();
      
      DesativaFormOpec2548();
      
    }
    
    // Builds and shows the report. The wait cursor is set first, and every early return and the
    // end of the fill reset it to the default.
    if (o == jButtonRelatorio) {
      
      
      pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
     
      Date data_inicial = null;
      
      data_inicial = (Date) Forminicial.getValue();
      
      String FormataDataInicial = "";
      
      // Dates are formatted with the database pattern for the SQL here, then reformatted with the
      // user pattern at the parameter step for display in the report.
      FormataDataInicial =  Validacao.formato_postgres_data.format(data_inicial);
      
      Date data_final = null;
      
      data_final = (Date) Formfinal.getValue();
      
      String FormataDataFinal = "";
      
      FormataDataFinal =  Validacao.formato_postgres_data.format(data_final);
      
      int codigo = 0;
      
      String emissora = "";
      
      // When getEmissora returns 99 the code typed in the form is used and must not be empty. Any
      // other value is used as the code directly, and the form field is ignored.
      codigo = Validacao.getEmissora();
            
      if (codigo == 99) {
        
        emissora = Formcod_rede.getText();
        
        if (emissora.equals("")) {
          
          JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          return;
          
        }
        
        codigo = Integer.parseInt(emissora);
        
      }
          
      String nome_relatorio = "";
      
      String tipo = "";
      
      tipo = (String) ComboTipo.getSelectedItem();
      
      // cnt is the trimmed length, so substring(7, cnt) keeps the label. For example, "0201 -
      // Rotativo" has length 15, giving "Rotativo" and the title "Opec2543 - Rotativo Diário".
      int cnt = tipo.trim().length();
      
      nome_relatorio = "Opec2543 - " + tipo.substring(7, cnt) + " Diário";
      
      tipo = tipo.trim().substring(0, 4);
      
      if (tipo.equals("")) {
        
        JOptionPane.showMessageDialog(null, "Selecione o tipo", "Operador", JOptionPane.ERROR_MESSAGE);
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        return;
        
      }
      
      String listar = "";
      
      listar = (String) ComboListar.getSelectedItem();
      
      listar = listar.trim().substring(0, 1);
      
      if (listar.equals("")) {
        
        JOptionPane.showMessageDialog(null, "Selecione o que deseja listar", "Operador", JOptionPane.ERROR_MESSAGE);
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        return;
        
      }
      
      String cgc1 = "";
      String razao1 = "";
      String endereco1 = "";
      String cidade1 = "";
      String cep1 = "";
      String bairro1 = "";
      String uf1 = "";

      // These values come from the Conta000 search made when the screen was created. BAIRRO is
      // always passed as an empty string.
      cgc1 = Conta000.getcgc().trim();

      razao1 = Conta000.getempresa().trim();

      endereco1 = Conta000.getendereco().trim();

      cidade1 = Conta000.getcidade().trim();

      cep1 = Conta000.getcep().trim();

      bairro1 = "";

      uf1 = Conta000.getuf().trim();
      
     
      // Reloads the buffer with the chosen code only to get the name for the report header. This
      // replaces whatever record the form had loaded into Opec0071.
      Opec0071.setcod_rede(codigo);

      Opec0071.BuscarOpec0071();

      emissora = Opec0071.getemissora();
      
      String sql = "";
      
      sql += " select opec0204.tipo_tempo , opec0204.data_inser , opec0204.autorizacao , opec0204.tempo , opec0204.titulo , opec0204.horario_inicio , opec0204.horario_fim , opec0204.manha_solic , opec0204.tarde_solic , opec0204.noite_solic , opec0204.madrug_solic , opec0204.quinto_elem_sol , opec0204.manha_atendido , opec0204.tarde_atendido , opec0204.noite_atendido , opec0204.madrug_atendido , opec0204.quinto_ele_at ";
      
      sql += " from opec0204 ";
      
      // Both date bounds are inclusive. For example, a start and end of the same day select only
      // rows whose data_inser equals that day, of the chosen type and code.
      sql += " where opec0204.codigo_tipo = '" + tipo + "' and opec0204.emissora = " + codigo + " and opec0204.data_inser <= '" + FormataDataFinal + "' and opec0204.data_inser >= '"+FormataDataInicial+"' ";
     
      // "N" keeps only rows where the requested and attended quantities differ.
      if (listar.equals("N")) {
        
        sql += " and opec0204.quant_solic != opec0204.quant_atendido ";
        
      }
      
      sql += " order by opec0204.rota , opec0204.emissora , opec0204.data_inser , opec0204.autorizacao ";
      
      // The result set from Conexao.execSQL is wrapped directly as the report data source, so the
      // report fields must match the selected column names.
      ResultSet rsts = Conexao.execSQL(sql);
      
      JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

      // The compiled report is read from the classpath; the keys put in parametros below must
      // match the parameter names declared in that report.
      String arquivo = "jalvato/relatorio/Opec2543.jasper";
     
      InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
     
      FormataDataInicial =  Validacao.formato_usuario_data.format(data_inicial);
      
      FormataDataFinal =  Validacao.formato_usuario_data.format(data_final);
      
      HashMap parametros = new HashMap();
            
      parametros.put("emissora", emissora);
      
      parametros.put("data_inicial", FormataDataInicial);
      
      parametros.put("data_final", FormataDataFinal);
      
      parametros.put("nome_relatorio", nome_relatorio);
            
      parametros.put("CGC", cgc1);

      parametros.put("RAZAO", razao1);

      parametros.put("ENDERECO", endereco1);

      parametros.put("CIDADE", cidade1);

      parametros.put("CEP", cep1);

      parametros.put("BAIRRO", bairro1);

      parametros.put("UF", uf1);
      
      JasperPrint jasperPrint = null;

      // A fill failure shows a dialog and leaves jasperPrint null, which the null check below
      // turns into a silent return after the cursor is reset.
      try {

        jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);

      } catch (JRException e1) {

        JOptionPane.showMessageDialog(null, "JOpec2548 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

      } catch (Exception e2) {

        JOptionPane.showMessageDialog(null, "JOpec2548 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

      }
      
      pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      
      if (jasperPrint == null) {
        return;
      }
      // The false argument makes closing the viewer dispose only that window instead of exiting
      // the application.
      JasperViewer jrviewer = new JasperViewer(jasperPrint, false);

      jrviewer.setVisible(true);
      
    }
    
   }
  
  public void keyReleased(KeyEvent e) {
  }
  
  /**
   * This listener is only added to Formcod_rede and Formemissora, so the cast to JTextComponent
   * matches the components that reach it. A right click opens Botao_Direito_Mouse at the click
   * position.
   */
  public void mouseClicked(MouseEvent e) {

    if (e.getButton() == MouseEvent.BUTTON3) {

      JTextComponent vai = (JTextComponent) e.getComponent();

      new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

    }
  }
  
  public void mouseEntered(MouseEvent arg0) {
  }
  
  public void mouseExited(MouseEvent arg0) {
  }
  
  public void mousePressed(MouseEvent arg0) {
  }
  
  public void mouseReleased(MouseEvent arg0) {
  }
  
}
