/*
 * Runs the daily programme execution confirmation for one broadcaster code. The user picks that
 * code by typing it, by stepping through records with the toolbar or F-keys, or by choosing it in
 * a lookup window. The user also picks a date range that must end before today. The confirm button
 * then runs two SQL updates. The first marks the matching opec0077 rows as executed, and the
 * second marks the matching opec0074 rows as aired, copying hora_pre into horario_exec in both.
 * The Opec0071 instance is the shared buffer between the screen fields and the database lookups:
 * the code is written into it, a lookup method is called, and buscar copies the result back to the
 * fields. criarTelaOpec9003 must run before any listener fires, and criarTelaLookupEmissora must
 * run before MontagridPesquisaLookupEmissora.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Vector;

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
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One object serves as the action listener for every toolbar and form button, and as the key and
 * mouse listener for the text fields. Each event method therefore dispatches on the event source.
 */
public class JOpec9003 implements ActionListener, KeyListener, MouseListener {

  /**
   * The field has the same name as its type, so calls such as Opec0071.BuscarOpec0071() go to this
   * instance, not to a static method. Every lookup, navigation step and confirmation reads and
   * writes the current cod_rede and emissora through it.
   */
  Opec0071 Opec0071 = new Opec0071();
  Opec0074 Opec0074 = new Opec0074();
   private JFrame f = new JFrame();
  private JPanel pl = new JPanel();
  /**
   * Formemissora is static, so every instance of this class shares this one text field, while
   * Formcod_rede belongs to each instance.
   */
  static JTextField Formemissora = new JTextField(""); 
  private JTextField Formcod_rede = new JTextField(""); 
  /**
   * Both date fields are static and shared by all instances. The confirm button reads them as
   * java.util.Date values.
   */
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
   /**
    * Despite its label, this button starts the database update in actionPerformed; it produces no
    * report.
    */
   private JButton jButtonRelatorio = new JButton("Confirma Execução Programação");
   /**
    * This button is disabled while the lookup window is open. Exporting a row or closing that
    * window enables it again, so only one lookup window is open at a time.
    */
   private JButton jButtonLookupEmissora = new JButton();
   
     //Table
  private JTable jTableLookupEmissora = null;
  private JScrollPane jScrollLookupEmissora = null;
  private Vector linhasLookupEmissora = null;
  private Vector colunasLookupEmissora = null;
  private DefaultTableModel TableModelLookupEmissora = null;
  private JFrame JFrameLookupEmissora = null;
  
  
 
   /**
    * Builds a new lookup window each time it is called and leaves the table empty. The caller then
    * fills it with MontagridPesquisaLookupEmissora, which uses the TableModelLookupEmissora
    * created here.
    */
   public void criarTelaLookupEmissora() {

    JFrameLookupEmissora = new JFrame();
    JPanel telaLookupEmissora = new JPanel();
    telaLookupEmissora.setLayout(null);
    telaLookupEmissora.setVisible(true);

      // The columns are code at index 0 and name at index 1. The export handler and the grid query
      // both depend on this order.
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
    // With sorting on, getSelectedRow returns a view index. JTable.getValueAt also takes view
    // coordinates, so the export still reads the row the user sees as selected.
    jTableLookupEmissora.setAutoCreateRowSorter(true);
    jTableLookupEmissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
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
    ButtonExporta.setFont(new Font("Dialog",Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26, 32, 183));
    ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        // getSelectedRow returns -1 when nothing is selected, which the check below rejects before
        // any cell is read.
        int ver_linha = 0;
        ver_linha = jTableLookupEmissora.getSelectedRow();
        if (ver_linha < 0) {
          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
        }
        String retorna = "";
        Object obj = null;
        // Column 0 holds the Integer added by the grid query, so toString gives the plain code
        // digits that are written into Formcod_rede.
        obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
        retorna = obj.toString().trim();
        Formcod_rede.setText(retorna);
        retorna = "";
        obj = null;
        obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
        retorna = obj.toString().trim();
        Formemissora.setText(retorna);
        // Disposing the window and re-enabling the lookup button lets a new lookup be opened. The
        // copied code is not looked up here, and the form stays editable.
        JFrameLookupEmissora.dispose();
        jButtonLookupEmissora.setEnabled(true);
       }
    });
    telaLookupEmissora.add(ButtonExporta);
    JFrameLookupEmissora.setSize(450, 350);
    JFrameLookupEmissora.setTitle("Consulta Emissoras");
    // HIDE_ON_CLOSE only hides the window. The listener below re-enables the button, and the frame
    // is disposed when the main window closes.
    JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameLookupEmissora.setResizable(false);
    JFrameLookupEmissora.add(telaLookupEmissora);
    JFrameLookupEmissora.setVisible(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupEmissora.getSize();
    // Centers the window. For a 1366x768 screen and a 450x350 window, x = (1366-450)/2 = 458 and y
    // = (768-350)/2 = 209.
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    JFrameLookupEmissora.setLocation(x, y);

    // windowClosing calls the local helper, which re-enables the lookup button so another search
    // can be started.
    JFrameLookupEmissora.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent e) { windowClosed(); }
     protected void windowClosed() { jButtonLookupEmissora.setEnabled(true);}});
   
    }

  /**
   * Empties the grid, then loads cod_rede and emissora rows from opec0071 in code order, using a
   * new connection for each call.
   */
  public void MontagridPesquisaLookupEmissora() {
    TableModelLookupEmissora.setRowCount(0);
    Connection con = Conexao.obterConexao();
    Statement st;
    String q = "";

    q += " select cod_rede, emissora ";
    q += " from opec0071 ";
     // When Validacao.getEmissora() returns 99 the list is not filtered. Any other value limits
     // the list to that single cod_rede.
     if (Validacao.getEmissora()!= 99 ) 
     q += " where cod_rede = "+Validacao.getEmissora()+"  "; 
    q += " order by cod_rede ; ";

    try {
      st = con.createStatement();
      ResultSet rs = st.executeQuery(q);
      while (rs.next()) {
        Vector linhagrid1 = new Vector();
        linhagrid1.addElement(rs.getInt(1));
        // A null emissora column makes trim throw NullPointerException. The second catch reports
        // it, and rows already added stay in the grid.
        linhagrid1.addElement(rs.getString(2).trim());
        TableModelLookupEmissora.addRow(linhagrid1);
      }
      TableModelLookupEmissora.fireTableDataChanged();
      st.close();
      con.close();
      rs.close();
    } catch (SQLException e3) {
      JOptionPane.showMessageDialog(null, "JOpec9003 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e4) {
      JOptionPane.showMessageDialog(null, "JOpec9003 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  public JOpec9003() {
  }

  /**
   * Builds and shows the main window. The closing calls reset the date fields and the buffer, make
   * both fields editable, and focus the code field.
   */
  public void criarTelaOpec9003() {
    f.setSize(510, 260);
    f.setTitle("JOpec9003 - Execução Programação Diária  ");
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    f.setResizable(false);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    // This uses the same centering math as the lookup window: 510x260 on 1366x768 gives x = 428
    // and y = 254.
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    f.setLocation(x, y);
    // Se Fechar a Janela
    f.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        windowClosed();
      }

      // Closing the main form also disposes a lookup window, if one was ever built, because its
      // frame was only hidden.
      protected void windowClosed() {
         if (JFrameLookupEmissora != null) JFrameLookupEmissora.dispose();      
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

    // Eventos
    jButtonPrimeiro.addActionListener(this);
    jButtonAnterior.addActionListener(this);
    jButtonProximo.addActionListener(this);
    jButtonUltimo.addActionListener(this);
    jButtonSalvar.addActionListener(this);
    jButtonExcluir.addActionListener(this);
    jButtonLimpar.addActionListener(this);
     // Incluir os Jbutton na barra de ferramentas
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

    //******************************************************************************************************** 

    JLabel lblcod_rede = new JLabel("Código Rede");
    lblcod_rede.setBounds(10, 50, 80, 20);
    lblcod_rede.setVisible(true);
    lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcod_rede.setForeground(new Color(26, 32, 183));
    pl.add(lblcod_rede);
    Formcod_rede.setBounds(10, 70, 80, 20);
    Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
    Formcod_rede.addKeyListener(this);
    Formcod_rede.setVisible(true);
    Formcod_rede.addMouseListener(this);
    // keyPressed checks this component name before running any F3, F7, F8, F9 or Enter navigation.
    // Only this field has both the name and the key listener.
    Formcod_rede.setName("codigoemissora");
    Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
      public void focusGained(java.awt.event.FocusEvent evt) {}});
    Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
      // An empty field leaves everything unchanged. Otherwise the text is parsed into the buffer
      // and looked up. Only a result of 1 fills both fields and locks them. Text that is not an
      // integer makes CampointeiroChave throw NumberFormatException from this handler.
      public void focusLost(java.awt.event.FocusEvent evt) {
        String Formnulo = Formcod_rede.getText();
        if (Formnulo.length() == 0){}
        else {
           CampointeiroChave();
          // Buscar codigo no banco de dados
          Opec0071.BuscarOpec0071();
          int i = Opec0071.getRetornoBancoOpec0071();
          if (i == 1){
          buscar(); 
          DesativaFormOpec9003();
           } }}});
    pl.add(Formcod_rede);
    jButtonLookupEmissora.setBounds(90, 70, 20, 20);
    jButtonLookupEmissora.setVisible(true);
    jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupEmissora.addActionListener(this);
    jButtonLookupEmissora.setEnabled(true);
    jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupEmissora);

    //******************************************************************************************************* 

    JLabel lblemissora = new JLabel("Emissora");
    lblemissora.setBounds(120, 50, 100, 20);
    lblemissora.setVisible(true);
    lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblemissora.setForeground(new Color(26, 32, 183));
    pl.add(lblemissora);
    Formemissora.setBounds(120, 70, 350, 20);
    Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
    Formemissora.setVisible(true);
    Formemissora.addMouseListener(this);
    Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
    public void focusGained(java.awt.event.FocusEvent evt) {}});
    Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
      public void focusLost(java.awt.event.FocusEvent evt) { }});
    pl.add(Formemissora);

    //******************************************************************************************************* 
        
     JLabel lblinicial = new JLabel("Data Inicial");
    lblinicial.setBounds(130, 110, 100, 20);
    lblinicial.setVisible(true);
    lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblinicial.setForeground(new Color(26, 32, 183));
    pl.add(lblinicial);
    Forminicial.setToolTipText(" Informe Data Maior e igual que dejesa  Confirmar Programação");
    Forminicial.setBounds(130, 130, 100, 20);
    Forminicial.setVisible(true);
    pl.add(Forminicial);

    JLabel lblfinal = new JLabel("Data Final");
    lblfinal.setBounds(280, 110, 100, 20);
    lblfinal.setVisible(true);
    lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblfinal.setForeground(new Color(26, 32, 183));
    pl.add(lblfinal);
    Formfinal.setToolTipText(" Informe Data Menor e igual que dejesa Confirmar Programação");
    Formfinal.setBounds(280, 130, 100, 20);
    Formfinal.setVisible(true);
    pl.add(Formfinal);

   //******************************************************************************************************* 
     
    jButtonRelatorio.setBounds(150, 180, 250, 17);
    jButtonRelatorio.setToolTipText("Clique para Executar Programação Diária");
    jButtonRelatorio.setVisible(true);
    jButtonRelatorio.addActionListener(this);
    jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButtonRelatorio.setForeground(new Color(26, 32, 183));
    pl.add(jButtonRelatorio);


    //******************************************************************************************************* 

    f.add(pl);
    f.setVisible(true);

    // These calls run after setVisible, so the window first appears with its default values and is
    // then reset.
    LimparImagem();
    HabilitaFormOpec9003();
    Formcod_rede.requestFocus();
     }

  /**
   * Copies the buffer back into the form. The code goes through Integer.toString, so a buffer code
   * of 0 appears as "0", not as an empty field.
   */
  void buscar() {

    String str = "";

    Formemissora.setText(Opec0071.getemissora());
    str = Integer.toString(Opec0071.getcod_rede());
    Formcod_rede.setText(str);

  }

  // Limpar Formulário
  void LimparImagem() {
    // Both dates get the value that Validacao.somaDias returns for the current date and -1. The
    // confirm button restores the same default after it rejects a range.
    Forminicial.setValue(Validacao.somaDias(new java.util.Date(), -1));
    Formfinal.setValue(Validacao.somaDias(new java.util.Date(), -1));
    // The buffer is cleared as well as the fields, so a later navigation starts from the
    // empty-field case of CampointeiroChave.
    Opec0071.LimpaVariavelOpec0071();
    Formemissora.setText("");
    Formcod_rede.setText("");
    Formcod_rede.requestFocus();
   
   
  }

  // Atualizar o Buffer com os dados da Tela
  void AtualizarTelaBuffer() {
    CampointeiroChave();

    Opec0071.setemissora(Formemissora.getText());

  }

  // Habilitar Formulário
  void HabilitaFormOpec9003() {

    Formemissora.setEditable(true);
    Formcod_rede.setEditable(true);

  }

  // Desativar Formulário
  void DesativaFormOpec9003() {

    Formemissora.setEditable(false);
    Formcod_rede.setEditable(false);

   }

  /**
   * Returns 0 regardless of the form state.
   */
  public int ValidarDD() {

      return (0);
  }

  /**
   * An empty field stores code 0 in the buffer. Otherwise the text is parsed, so "15" stores 15
   * and "abc" throws NumberFormatException to the caller.
   */
  void CampointeiroChave() {
    // Verificar Codigo
    String Formnulo = "";

    Formnulo = Formcod_rede.getText();
    if (Formnulo.length() == 0) {
      Opec0071.setcod_rede(0);
    } else {
      int i = (Integer.parseInt(Formcod_rede.getText()));
      Opec0071.setcod_rede(i);
    }

  }

  /**
   * Builds two UPDATE ... FROM statements in PostgreSQL syntax, joined into one string and sent
   * with a single executeUpdate. Both select programmes of the given broadcaster whose data_prog
   * falls inside the inclusive range, that are not cancelled, and whose break is not '9999'. The
   * first statement sets executado on opec0077. The second also joins opec0074 on broadcaster,
   * programme, date and break, and sets foi_ao_ar. Both take horario_exec from opec0077.hora_pre.
   */
  void Canfirma_Programacao_Opec0075(int Emissoraveic,java.util.Date Data_Inicio,java.util.Date Data_Final) {
   Connection con = Conexao.obterConexao();
   Statement st = null;
  String q = "";
  int RetornoBancoFogera13 = 0;

  q = ""; 
  q  += "  update opec0077  set executado = 'S' ,";
  q  += "  horario_exec = opec0077.hora_pre";
  q  += " from opec0075 ";
  // The broadcaster number is concatenated inside quotes, so it is sent as a text literal for the
  // emissora comparison.
  q  += " where opec0075.emissora='" + Emissoraveic+ "'";
  // Dates are turned into SQL literals with Validacao.formato_postgres_data. Both bounds use >=
  // and <=, so rows on the first and last day are included.
  q  += " and   opec0075.data_prog >='" + Validacao.formato_postgres_data.format(Data_Inicio) + "'";
  q  += " and   opec0075.data_prog <='" + Validacao.formato_postgres_data.format(Data_Final) + "'";
  q  += " and   opec0075.prog_cancelado != 'S'";
  q  += " and   opec0075.emissora      = opec0077.emissora ";
  q  += " and   opec0075.programa      = opec0077.programa  ";
  q  += " and   opec0075.data_prog     = opec0077.data_programa ";
  q  += " and   opec0077.break77 != '9999'; ";
  
  q  += "   update opec0074 set foi_ao_ar = 'S' ,";
  q  += "   horario_exec = opec0077.hora_pre";
  q  += " from opec0075,opec0077";
  q  += " where opec0075.emissora='" + Emissoraveic+ "'";
  q  += " and   opec0075.data_prog>='" + Validacao.formato_postgres_data.format(Data_Inicio) + "'";
  q  += " and   opec0075.data_prog<='" + Validacao.formato_postgres_data.format(Data_Final) + "'";  
  q  += " and   opec0075.prog_cancelado != 'S'";
  q  += " and   opec0075.emissora      = opec0077.emissora ";
  q  += " and   opec0075.programa      = opec0077.programa  ";
  q  += " and   opec0075.data_prog     = opec0077.data_programa ";
  q  += " and   opec0077.break77 != '9999'";
  q  += " and   opec0077.emissora      = opec0074.emissora ";
  q  += " and   opec0077.programa      = opec0074.programa ";
  q  += " and   opec0077.data_programa = opec0074.data_programa ";
  q  += " and   opec0077.break77       = opec0074.break74  ; ";

    
  // Errors are only shown in a dialog. The method returns normally either way, so actionPerformed
  // goes on to its completion message.
  try {
        st = con.createStatement();
        st.executeUpdate(q);
        RetornoBancoFogera13 = 1;
        st.close();
        con.close();

  } catch (SQLException e1) {
        JOptionPane.showMessageDialog(null, "Scenota - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  } catch (Exception e2) {
        JOptionPane.showMessageDialog(null, "Scenota - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  }
  }

  public void keyTyped(KeyEvent e) {
    // Se Digitar
  }

  /**
   * Only Formcod_rede registers this listener in the shown code. F2 and F6 are refused with a
   * message, F5 resets the form, and the remaining keys navigate only when the source is named
   * "codigoemissora".
   */
  public void keyPressed(KeyEvent e) {
    // Se Digitar Teclas
    int tecla = e.getKeyCode();
    // Ret=116 Limpar

    if (tecla == KeyEvent.VK_F2) {
      
      JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }

    if (tecla == KeyEvent.VK_F5) {
      LimparImagem();
      HabilitaFormOpec9003();
    }

    if (tecla == KeyEvent.VK_F6) {
      
      JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }

    // F7: Registro Anterior
    if (tecla == KeyEvent.VK_F7) {

      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();

      // The name check comes before any lookup, so these keys do nothing in a component with a
      // different name.
      if (nomeobjecto.equals("codigoemissora")) {
        // Buscar Menor Codigo
        CampointeiroChave();
        // Buscar codigo no banco de dados
        Opec0071.BuscarMenorOpec0071();
        buscar();
        DesativaFormOpec9003();
      }

    }

    // F8: Proximo Registro
    if (tecla == KeyEvent.VK_F8) {

      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigoemissora")) {
        // Buscar Maior Codigo
        CampointeiroChave();

        // Buscar codigo no banco de dados
        Opec0071.BuscarMaiorOpec0071();
        buscar();
        DesativaFormOpec9003();

        
      }

    }

    // F9: Fim do Arquivo
    if (tecla == KeyEvent.VK_F9) {

      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigoemissora")) {
        // Buscar fim do Arquivo
        Opec0071.FimarquivoOpec0071();
        buscar();
        DesativaFormOpec9003();
       }

    }

    // F3: Inicio do Arquivo
    if (tecla == KeyEvent.VK_F3) {

      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigoemissora")) {
        // Buscar inicio do Arquivo
        Opec0071.InicioarquivoOpec0071();
        buscar();
        DesativaFormOpec9003();
        }

    }

    // Ret=10:Pesquisar Registro
    if (tecla == KeyEvent.VK_ENTER) {

      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();

      // This follows the same path as losing focus: parse, look up, and fill and lock only when
      // getRetornoBancoOpec0071 returns 1.
      if (nomeobjecto.equals("codigoemissora")) {
        // Buscar Codigo
        CampointeiroChave();

        // Buscar codigo no banco de dados
        Opec0071.BuscarOpec0071();
        int i = Opec0071.getRetornoBancoOpec0071();
        if (i == 1) {
          buscar();
         DesativaFormOpec9003();
        }
      }
    }

  }

  /**
   * Each branch compares the source by identity. The Salvar and Excluir branches return after
   * their refusal message, and every other branch falls through the later ifs without matching.
   */
  public void actionPerformed(ActionEvent e) {
    // Se Clicar em um Botao

    Object o = e.getSource();

    // The window must be built before the grid query, because MontagridPesquisaLookupEmissora
    // writes into the table model that criarTelaLookupEmissora creates.
    if (o == jButtonLookupEmissora) {
      // desabilitar botao de consulta
       jButtonLookupEmissora.setEnabled(false);
      // Montar Formulario
      criarTelaLookupEmissora();
      // Montar Grid Inicial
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
      // Limpar Tela
      LimparImagem();
      HabilitaFormOpec9003();
    }

    // Toolbar navigation repeats the F7, F8, F9 and F3 paths without the component-name check.
    if (o == jButtonAnterior) {
      // Buscar Menor Codigo
      CampointeiroChave();

      // Buscar codigo no banco de dados
      Opec0071.BuscarMenorOpec0071();
      buscar();
      DesativaFormOpec9003();

     }

    if (o == jButtonProximo) {
      // Buscar Maior Codigo
      CampointeiroChave();

      // Buscar codigo no banco de dados
      Opec0071.BuscarMaiorOpec0071();
      buscar();
      DesativaFormOpec9003();

      
    }

    if (o == jButtonUltimo) {
      // Buscar fim do Arquivo
      Opec0071.FimarquivoOpec0071();
      buscar();
      DesativaFormOpec9003();

      
    }

    if (o == jButtonPrimeiro) {
      // Buscar inicio do Arquivo
      Opec0071.InicioarquivoOpec0071();
      buscar();
      DesativaFormOpec9003();
    
     }
    if (o == jButtonRelatorio) {

      java.util.Date Data_atual = null;
      Data_atual = new java.util.Date();
      // ano, mes, dia: a comparacao de textos segue a ordem das datas
      Format formato = new SimpleDateFormat("yyyyMMdd");
      String Data_Hoje = formato.format(Data_atual);


       // Data Entrada
      int ValidaData = 0;
      java.util.Date data_inicial = null;
      data_inicial = (java.util.Date) Forminicial.getValue();
      
      String FormataDataInicial = "";
      FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);

 
      java.util.Date data_final = null;
      data_final = (java.util.Date) Formfinal.getValue();
      String FormataDataFinal = formato.format(data_final);
               
     // Verificar se a data é Menor que a Data Atual
      ValidaData = (FormataDataFinal.compareTo(Data_Hoje));
      if (ValidaData  >= 0) {
        JOptionPane.showMessageDialog(null, "Data Final tem que ser Menor que Data de Atual  ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
        // After either rejection both dates go back to the default, and focus moves to the initial
        // date.
        Forminicial.setValue(Validacao.somaDias(new java.util.Date(), -1));
        Formfinal.setValue(Validacao.somaDias(new java.util.Date(), -1));
        Forminicial.grabFocus();
        return;
       
      }
          
            // Verifica se a data final é maior ou igual a data Inicial.
        ValidaData = (data_final.compareTo(data_inicial));
           if (ValidaData < 0) {
        JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
        Forminicial.setValue(Validacao.somaDias(new java.util.Date(), -1));
        Formfinal.setValue(Validacao.somaDias(new java.util.Date(), -1));
        Forminicial.grabFocus();
        return;
       
      }
        
        // Variaveis da rotina....
        int codigo = 0;
        String emissora = "";

        // carregar variaveis
          codigo = Validacao.getEmissora();
        if (codigo == 99) {
          // ler dados tela
          emissora = Formcod_rede.getText();
          if (emissora.equals("")) {
            JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
          }
          codigo = Integer.parseInt(emissora);
        }
        // montar Cursor cursor aguarde
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The code is loaded into the buffer and looked up. The update then receives
        // getcod_rede(), which is the code that was set unless BuscarOpec0071 changed it.
        Opec0071.setcod_rede(codigo);
        Opec0071.BuscarOpec0071();
        emissora = Opec0071.getemissora();
        // chamar rotina
        this.Canfirma_Programacao_Opec0075(Opec0071.getcod_rede(),data_inicial,data_final);
        // voltar cursor normal
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        // This message appears after every call that reaches this point, including one where the
        // update showed an error dialog.
        JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador", JOptionPane.INFORMATION_MESSAGE);
    
     }

  }

  public void keyReleased(KeyEvent e) {
    // Se Soltar Teclas
  }

  /**
   * Only the two JTextFields register this listener, so the cast to JTextComponent matches every
   * component it receives. The right-button check decides when the edit menu opens.
   */
  public void mouseClicked(MouseEvent e) {
    // Botao Direito: menu de edicao
    if (e.getButton() == MouseEvent.BUTTON3) 
    {
       JTextComponent vai = (JTextComponent) e.getComponent();
       new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
    }
  }

  public void mouseEntered(MouseEvent e) {
    // Se Passar o Mouse em cima

  }

  public void mouseExited(MouseEvent e) {
    // Se Tirar o Mouse de cima
  }

  public void mousePressed(MouseEvent e) {
    // Se Pressionar um Botao do Mouse
  }

  public void mouseReleased(MouseEvent e) {
    // Se Soltar um Botao do Mouse
  }
 
 
  
 }
