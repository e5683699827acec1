/*
 * Shows a Swing form for picking a code from opec0071, a code from opec0032, a month and a year,
 * and turns those four values into a JasperReports listing of opec0073 rows. criarTelaOpec2235
 * builds and shows the main frame, clears the form and loads company record 1 into Conta000, whose
 * getters later fill the report header. The code fields look up their names on Enter or when they
 * lose focus. The function keys and toolbar step through records with the Opec0071 and Opec0032
 * helpers, and the arrow buttons open lookup windows whose chosen row is written back into the
 * form. The "Visualizar" button checks the inputs, runs a parameterised query and opens the filled
 * report in a viewer.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * The class is its own ActionListener, KeyListener and MouseListener. Every button, code field and
 * the month combo send their events to the methods below. actionPerformed tells sources apart by
 * object reference, and keyPressed tells them apart by component name.
 */
public class JOpec2235 implements ActionListener, KeyListener,  MouseListener
{

  /**
   * These fields are named after their types. Inside this class the simple name Opec0071 resolves
   * to the field, not the class, because Java prefers a variable over a type of the same name, so
   * Opec0071.BuscarOpec0071() calls this instance. The objects keep the current key and record
   * between calls: the Campointeiro methods set the key, the Buscar methods load a record, and
   * buscar71/buscar32 copy it out.
   */
  Opec0071 Opec0071 = new Opec0071();
  Opec0032 Opec0032 = new Opec0032();
  Conta000 Conta000 = new Conta000();
  private JFrame f = new JFrame();
  private JPanel pl = new JPanel();

  /**
   * This field is static, so every JOpec2235 instance shares this one text field. The other form
   * fields belong to each instance.
   */
  static JTextField Formemissora = new JTextField("");
  private JTextField Formcod_rede = new JTextField("");
  private JTextField Formano = new JTextField("");
  /**
   * The items come from Validacao.meses. When the report runs, the selected display text is
   * converted to the stored month value through Validacao.TabelaDisplay.
   */
  private JComboBox ComboMes  = new JComboBox ( Validacao.meses );

  private JTextField Formcodigo = new JTextField("");
  private JTextField Formrepres = new JTextField("");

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
   * This is the state of the opec0071 lookup window. The fields stay null until
   * criarTelaLookupEmissora runs, and each click on the arrow button replaces them with a new
   * frame, table and model.
   */
  private JButton jButtonLookupEmissora = new JButton();
  private JTable jTableLookupEmissora= null;
  private JScrollPane jScrollLookupEmissora = null;
  private Vector linhasLookupEmissora = null;
  private Vector colunasLookupEmissora= null;
  private DefaultTableModel TableModelLookupEmissora = null;
  private JFrame JFrameLookupEmissora = null;

  /**
   * Builds and shows a new lookup frame with an empty two-column table. Rows are loaded afterwards
   * by MontagridPesquisaLookupEmissora, which needs the TableModelLookupEmissora created here.
   */
  public void criarTelaLookupEmissora()
  {
    JFrameLookupEmissora = new JFrame();
    JPanel telaLookupEmissora = new JPanel();

    telaLookupEmissora.setLayout(null);
    telaLookupEmissora.setVisible(true);

    linhasLookupEmissora = new Vector();
    colunasLookupEmissora = new Vector();
    colunasLookupEmissora.add("Código");
    colunasLookupEmissora.add("Emissora");
    TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);
    jTableLookupEmissora = new JTable(TableModelLookupEmissora);
    jTableLookupEmissora.setVisible(true);
    jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
    jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
    jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTableLookupEmissora.setForeground(Color.BLACK);
    jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableLookupEmissora.setSelectionBackground(Color.GREEN);
    jTableLookupEmissora.setGridColor(Color.lightGray);
    jTableLookupEmissora.setShowHorizontalLines(true);
    jTableLookupEmissora.setShowVerticalLines(true);
    jTableLookupEmissora.setEnabled(true);
    jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // With a row sorter on, getSelectedRow and JTable.getValueAt both use view coordinates. The
    // export handler therefore reads the row the user sees, even after the user sorts by a column
    // header.
    jTableLookupEmissora.setAutoCreateRowSorter(true);
    jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
    jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
    jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
    jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer( new CellRender_Texto() );
    jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer( new CellRender_Texto() );
    jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
    jScrollLookupEmissora.setVisible(true);
    jScrollLookupEmissora.setBounds(20,20,400,260);
    jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    telaLookupEmissora.add(jScrollLookupEmissora);

    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible (true);
    ButtonExporta.setBounds(150,290,140,17);
    ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26 , 32 , 183));
    ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        int ver_linha = 0;
        // A negative index means no row is selected. The handler then stops with a message and
        // leaves both the form and the lookup window as they were.
        ver_linha = jTableLookupEmissora.getSelectedRow();
        if ( ver_linha < 0 )
        {
          JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
          return;
        }

        String retorna = "";
        Object obj = null;
        // Column 0 holds the Integer code added by the grid query, so toString gives its decimal
        // text (12 becomes "12"), which goes into Formcod_rede. Column 1 holds the name, which
        // goes into Formemissora.
        obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
        retorna = obj.toString().trim();
        Formcod_rede.setText(retorna);

        retorna = "";
        obj = null;
        obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
        retorna = obj.toString().trim();
        Formemissora.setText(retorna);
        // Disposes this lookup frame and re-enables the arrow button, which actionPerformed
        // disabled when the window was opened.
        JFrameLookupEmissora.dispose();
        jButtonLookupEmissora.setEnabled(true);

      }
    });
    telaLookupEmissora.add(ButtonExporta);

    JFrameLookupEmissora.setSize(450,350);
    JFrameLookupEmissora.setTitle("Consulta Emissoras");
    // HIDE_ON_CLOSE only hides the frame. The next arrow click builds a fresh frame instead of
    // reusing this one.
    JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameLookupEmissora.setResizable(false);
    JFrameLookupEmissora.add(telaLookupEmissora);
    JFrameLookupEmissora.setVisible(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupEmissora.getSize();

    // Centers the frame on screen. With a 1920x1080 screen and this 450x350 frame, x =
    // (1920-450)/2 = 735 and y = (1080-350)/2 = 365. The int cast drops any half pixel.
    int x = (int) (( screenSize.getWidth() - windowSize.getWidth() ) / 2);
    int y = (int) (( screenSize.getHeight() - windowSize.getHeight() ) / 2);

    JFrameLookupEmissora.setLocation(x, y);

    JFrameLookupEmissora.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent e) {
        windowClosed();
      }
    
      // This is a no-argument helper called from windowClosing, not an override of
      // WindowAdapter.windowClosed(WindowEvent). It runs only when the user closes the window; the
      // export path re-enables the button itself.
      protected void windowClosed() {
        //Reabilita o botao de consulta ao fechar a tela
        jButtonLookupEmissora.setEnabled(true);
      }
    });    
    
  } // Fim JFrameLookupEmissora

  /**
   * Clears the grid and refills it from opec0071, ordered by cod_rede. It must run after
   * criarTelaLookupEmissora, because the model field is null before then.
   */
  public void MontagridPesquisaLookupEmissora()
  {
    // Removing the old rows first means that refilling an existing model never doubles its
    // contents.
    TableModelLookupEmissora.setRowCount(0);
    Connection con = Conexao.obterConexao();
    String q = "";

    q = q + " select cod_rede, emissora ";
    q = q + " from opec0071 ";

    // When Validacao.getEmissora() returns 99, no WHERE clause is added and every row is listed.
    // Any other value restricts the list to the row whose cod_rede equals it; for example, 5
    // appends " where cod_rede = 5".
    if (Validacao.getEmissora() != 99) {
    q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";
    }

    q = q + " order by cod_rede ; ";
    try
    {
      Statement st = con.createStatement();
      ResultSet rs = st.executeQuery(q);
      while(rs.next())
      {
        Vector linhagrid1 = new Vector();
        // Each grid row is [Integer code, trimmed name]. A null name makes trim() throw a
        // NullPointerException. The second catch reports that as Erro 2, no further rows are
        // added, and the rows already added stay in the grid.
        linhagrid1.addElement(rs.getInt(1));
        linhagrid1.addElement(rs.getString(2).trim());
        TableModelLookupEmissora.addRow(linhagrid1);              
      }
      TableModelLookupEmissora.fireTableDataChanged();
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e1)
    {
      // On either error a message is shown, and whatever rows were loaded before the failure
      // remain visible in the lookup table.
      JOptionPane.showMessageDialog(null,"JOpec2235 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e2)
    {
      JOptionPane.showMessageDialog(null,"JOpec2235 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    } 
    
  } // Fim MontagridPesquisaLookupEmissora

  
  /**
   * This is the state of the opec0032 lookup window, with the same life cycle as the opec0071
   * lookup fields above. Its chosen row fills Formcodigo and Formrepres.
   */
  private JButton jButtonLookupRepresentante = new JButton();
  private JTable jTableLookupRepresentante= null;
  private JScrollPane jScrollLookupRepresentante = null;
  private Vector linhasLookupRepresentante = null;
  private Vector colunasLookupRepresentante= null;
  private DefaultTableModel TableModelLookupRepresentante = null;
  private JFrame JFrameLookupRepresentante = null;

  /**
   * Builds the opec0032 lookup frame. It works like criarTelaLookupEmissora, except that the
   * exported row goes into Formcodigo and Formrepres and the columns keep the default cell
   * renderer.
   */
  public void criarTelaLookupRepresentante()
  {
    JFrameLookupRepresentante = new JFrame();
    JPanel telaLookupRepresentante = new JPanel();

    telaLookupRepresentante.setLayout(null);
    telaLookupRepresentante.setVisible(true);

    linhasLookupRepresentante = new Vector();
    colunasLookupRepresentante = new Vector();
    colunasLookupRepresentante.add("Código");
    colunasLookupRepresentante.add("Descrição");
    TableModelLookupRepresentante = new DefaultTableModel(linhasLookupRepresentante,colunasLookupRepresentante);
    jTableLookupRepresentante = new JTable(TableModelLookupRepresentante);
    jTableLookupRepresentante.setVisible(true);
    jTableLookupRepresentante.getTableHeader().setReorderingAllowed(false);
    jTableLookupRepresentante.getTableHeader().setResizingAllowed(true);
    jTableLookupRepresentante.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTableLookupRepresentante.setForeground(Color.BLACK);
    jTableLookupRepresentante.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableLookupRepresentante.setSelectionBackground(Color.GREEN);
    jTableLookupRepresentante.setGridColor(Color.lightGray);
    jTableLookupRepresentante.setShowHorizontalLines(true);
    jTableLookupRepresentante.setShowVerticalLines(true);
    jTableLookupRepresentante.setEnabled(true);
    jTableLookupRepresentante.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jTableLookupRepresentante.setAutoCreateRowSorter(true);
    jTableLookupRepresentante.setFont(new Font("Dialog", Font.PLAIN, 11));
    jTableLookupRepresentante.getColumnModel().getColumn(0).setPreferredWidth(100);
    jTableLookupRepresentante.getColumnModel().getColumn(1).setPreferredWidth(280);
    jScrollLookupRepresentante = new JScrollPane(jTableLookupRepresentante);
    jScrollLookupRepresentante.setVisible(true);
    jScrollLookupRepresentante.setBounds(20,20,400,260);
    jScrollLookupRepresentante.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollLookupRepresentante.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    telaLookupRepresentante.add(jScrollLookupRepresentante);

    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible (true);
    ButtonExporta.setBounds(150,290,140,17);
    ButtonExporta.setForeground(new Color(200 , 133 , 50));
    ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26 , 32 , 183));
    ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        int ver_linha = 0;
        ver_linha = jTableLookupRepresentante.getSelectedRow();
        if ( ver_linha < 0 )
        {
          JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
          return;
        }

        String retorna = "";
        Object obj = null;
        // Column 0 (the Integer cod_repres) goes to Formcodigo and column 1 to Formrepres. Both
        // are read at the selected view row, so the choice is correct after sorting.
        obj = jTableLookupRepresentante.getValueAt(jTableLookupRepresentante.getSelectedRow(),0);
        retorna = obj.toString().trim();
        Formcodigo.setText(retorna);

        retorna = "";
        obj = null;
        obj = jTableLookupRepresentante.getValueAt(jTableLookupRepresentante.getSelectedRow(),1);
        retorna = obj.toString().trim();
        Formrepres.setText(retorna);
        JFrameLookupRepresentante.dispose();
        jButtonLookupRepresentante.setEnabled(true);

      }
    });
    telaLookupRepresentante.add(ButtonExporta);

    JFrameLookupRepresentante.setSize(450,350);
    JFrameLookupRepresentante.setTitle("Consulta Tipo de Venda");
    JFrameLookupRepresentante.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameLookupRepresentante.setResizable(false);
    JFrameLookupRepresentante.add(telaLookupRepresentante);
    JFrameLookupRepresentante.setVisible(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupRepresentante.getSize();

    int x = (int) (( screenSize.getWidth() - windowSize.getWidth() ) / 2);
    int y = (int) (( screenSize.getHeight() - windowSize.getHeight() ) / 2);

    JFrameLookupRepresentante.setLocation(x, y);

    JFrameLookupRepresentante.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent e) {
        windowClosed();
      }
    
      protected void windowClosed() {
        //Reabilita o botao de consulta ao fechar a tela
        jButtonLookupRepresentante.setEnabled(true);
      }
    });    

  } // Fim JFrameLookupRepresentante

  /**
   * Refills the opec0032 grid with every row, ordered by cod_repres. Unlike the opec0071 lookup,
   * no value from Validacao restricts it. It must run after criarTelaLookupRepresentante has
   * created the model.
   */
  public void MontagridPesquisaLookupRepresentante()
  {
    TableModelLookupRepresentante.setRowCount(0);
    Connection con = Conexao.obterConexao();
    String q = "";

    q = q + " select cod_repres , representante ";
    q = q + " from opec0032 ";

    q = q + " order by cod_repres ; ";

    try
    {
      Statement st = con.createStatement();
      ResultSet rs = st.executeQuery(q);
      while(rs.next())
      {
        Vector linhagrid1 = new Vector();
        linhagrid1.addElement(rs.getInt(1));
        linhagrid1.addElement(rs.getString(2).trim());
        TableModelLookupRepresentante.addRow(linhagrid1);              
      }
      TableModelLookupRepresentante.fireTableDataChanged();
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e3)
    {
      JOptionPane.showMessageDialog(null,"JOpec2235 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e4)
    {
      JOptionPane.showMessageDialog(null,"JOpec2235 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    } 
    
  } // Fim MontagridPesquisaLookupRepresentante

  /**
   * Builds and shows the main frame. Each call adds another set of listeners to the same instance
   * components, so it is meant to be called once per JOpec2235 object.
   */
  public void criarTelaOpec2235()
  {
    f.setSize( 550 , 250 );
    f.setTitle("JOpec2235 - Vendas - Tipo Venda");
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    f.setResizable(false);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    // With a 1920x1080 screen, the 550x250 frame is placed at ((1920-550)/2, (1080-250)/2) = (685,
    // 415).
    int x = (int) (( screenSize.getWidth() - windowSize.getWidth() ) / 2);
    int y = (int) (( screenSize.getHeight() - windowSize.getHeight() ) / 2);

    f.setLocation(x, y);

    f.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent e) 
      {
        windowClosed();
      }

      // Called from windowClosing. It disposes any lookup frame that was opened, so the frame does
      // not stay on screen after the main frame hides. A field is null when its window was never
      // opened, which is why each one is checked.
      protected void windowClosed() 
      {
        //Destroi as telas de consulta no fechamento da tela
        if ( JFrameLookupEmissora != null )
        {
          JFrameLookupEmissora.dispose();
        }

        if ( JFrameLookupRepresentante != null )
        {
          JFrameLookupRepresentante.dispose();
        }

      }
    });

    pl.setLayout(null);
    pl.setVisible ( true );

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

    // All seven toolbar buttons share actionPerformed, which identifies each button by comparing
    // the event source with the field.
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
    jBarraFerramentas.setVisible ( true );
    jBarraFerramentas.setBounds( 1 , 1, 250 , 40 );
    pl.add( jBarraFerramentas, null );

    JLabel lblcod_rede = new JLabel("Código Rede");
    lblcod_rede.setBounds(10,50,80,20);
    lblcod_rede.setVisible (true);
    lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcod_rede.setForeground(new Color(26 , 32 , 183));
    pl.add(lblcod_rede);
    Formcod_rede.setBounds(10,70,80,20);
    Formcod_rede.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE, 6 , 1 ) );
    Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
    Formcod_rede.addKeyListener(this);
    Formcod_rede.setVisible (true);
    // Formemissora also has the name "emissora", but only the code field registers this class as
    // KeyListener. Function keys therefore route to opec0071 only from Formcod_rede.
    Formcod_rede.setName("emissora");
    Formcod_rede.addMouseListener(this);
    Formcod_rede.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
      }
    });
    Formcod_rede.addFocusListener(new FocusAdapter()
    {
      // When focus leaves a non-empty code field, the code is loaded into Opec0071 and searched.
      // If getRetornoBancoOpec0071 returns 1, both code and name are rewritten from the loaded
      // record. An empty field triggers no lookup and leaves the name text as it was.
      public void focusLost(FocusEvent e)
      {
        int i = 0;
        String Formnulo = Formcod_rede.getText();
        if ( Formnulo.length() != 0 )
        {
          CampointeiroChave71();
          Opec0071.BuscarOpec0071();
          i = Opec0071.getRetornoBancoOpec0071();
          if ( i == 1 )
          {
            buscar71();
          }
        }
      }
    });
    pl.add(Formcod_rede);
    JLabel lblemissora = new JLabel("Emissora");
    lblemissora.setBounds(120,50,100,20);
    lblemissora.setVisible (true);
    lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblemissora.setForeground(new Color(26 , 32 , 183));
    pl.add(lblemissora);
    Formemissora.setBounds(120,70,350,20);
    Formemissora.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE, 40, 0 ) );
    Formemissora.setVisible (true);
    Formemissora.setName("emissora");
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
    jButtonLookupEmissora.setBounds(470,70,20,20);
    jButtonLookupEmissora.setVisible (true);
    jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
    // Opens the lookup window through actionPerformed, which disables this button until that
    // window is closed or a row is exported.
    jButtonLookupEmissora.addActionListener(this);
    jButtonLookupEmissora.setEnabled (true);
    jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupEmissora);
      
    JLabel lblcodigo = new JLabel("Código");
    lblcodigo.setBounds(10,90,80,20);
    lblcodigo.setVisible (true);
    lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcodigo.setForeground(new Color(26 , 32 , 183));
    pl.add(lblcodigo);
    Formcodigo.setBounds(10,110,80,20);
    Formcodigo.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE, 6 , 1 ) );
    Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
    Formcodigo.addKeyListener(this);
    Formcodigo.setVisible (true);
    // The name "repres" routes F3, F7, F8, F9 and Enter on this field to opec0032 through the
    // Opec0032 helper.
    Formcodigo.setName("repres");
    Formcodigo.addMouseListener(this);
    Formcodigo.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
      }
    });
    Formcodigo.addFocusListener(new FocusAdapter()
    {
      // Does the same as the opec0071 focus handler, but against Opec0032. A non-empty code is
      // searched, and when the return code is 1, Formcodigo and Formrepres are rewritten.
      public void focusLost(FocusEvent e)
      {
        int i = 0;
        String Formnulo = Formcodigo.getText();
        if ( Formnulo.length() != 0 )
        {
          CampointeiroChave32();
          Opec0032.BuscarOpec0032();
          i = Opec0032.getRetornoBancoOpec0032();
          if ( i == 1 )
          {
            buscar32();
          }
        }
      }
    });
    pl.add(Formcodigo);
    JLabel lblrepres = new JLabel("Tipo de Venda");
    lblrepres.setBounds(120,90,100,20);
    lblrepres.setVisible (true);
    lblrepres.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblrepres.setForeground(new Color(26 , 32 , 183));
    pl.add(lblrepres);
    Formrepres.setBounds(120,110,350,20);
    Formrepres.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE, 40, 0 ) );
    Formrepres.setVisible (true);
    Formrepres.setName("repres");
    Formrepres.addMouseListener(this);
    Formrepres.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
      }
    });
    Formrepres.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
      }
    });
    pl.add(Formrepres);
    jButtonLookupRepresentante.setBounds(470,110,20,20);
    jButtonLookupRepresentante.setVisible (true);
    jButtonLookupRepresentante.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupRepresentante.addActionListener(this);
    jButtonLookupRepresentante.setEnabled (true);
    jButtonLookupRepresentante.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupRepresentante);

// mes

    JLabel lblmes = new JLabel("Mês de Veiculação");
    lblmes.setBounds(10 , 130 , 120 , 20);
    lblmes.setVisible( true );
    lblmes.setFont(new Font( "Dialog",Font.PLAIN,12));
    lblmes.setForeground(new Color(26 , 32 , 183));
    pl.add(lblmes);
    ComboMes.setBounds( 10 , 150 , 100 , 20 );
    ComboMes.setVisible( true );
    // Combo selection events reach actionPerformed but match none of its sources, so they do
    // nothing. The month is read only when the report is requested.
    ComboMes.addActionListener(this);
    ComboMes.setMaximumRowCount(12);
    pl.add( ComboMes );

    JLabel lblano = new JLabel("Ano");
    lblano.setBounds(150,130,80,20);
    lblano.setVisible (true);
    lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblano.setForeground(new Color(26 , 32 , 183));
    pl.add(lblano);
    Formano.setBounds(150,150,80,20);
    Formano.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE, 4 , 1 ) );
    Formano.setHorizontalAlignment(JTextField.RIGHT);
    Formano.addKeyListener(this);
    // The name "ano" matches no routing branch in keyPressed. On this field only F2, F5 and F6
    // have an effect, because those branches do not look at the name.
    Formano.setName("ano");
    Formano.setVisible (true);
    Formano.addMouseListener(this);
    Formano.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
      }
    });
    Formano.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
      }
    });
    pl.add(Formano);

    jButtonRelatorio.setBounds(280,150,200,17);
    jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
    jButtonRelatorio.setVisible (true);
    jButtonRelatorio.addActionListener(this);
    jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
    jButtonRelatorio.setForeground(new Color(26 , 32 , 183));
    pl.add(jButtonRelatorio);

    f.add( pl );
    f.setVisible( true );

    // After the frame is shown, the form is cleared and made editable, and then company record 1
    // is loaded into Conta000. The report later reads that record's getters, so this load has to
    // happen before "Visualizar" is used.
    LimparImagem();
    HabilitaFormOpec2235();
    CampointeiroChaveEmpresa();
    Formcod_rede.requestFocus();

  } //Fim JFrameOpec2235

  /**
   * Loads the company record whose codigo_contabil is 1 into Conta000. When
   * getRetornoBancoConta000 returns 1, it only shows an error message; in every case Conta000 is
   * left as the search left it.
   */
  private void CampointeiroChaveEmpresa()
  {
    Conta000.setcodigo_contabil( 1 );
    Conta000.BuscarConta000();
    int i = Conta000.getRetornoBancoConta000();
    if ( i == 1 )
    {
      JOptionPane.showMessageDialog(null,"Empresa Principal não cadastrada" ,"Operador",JOptionPane.ERROR_MESSAGE);
      return;
    }
  }
	
	/*-----------------------------------------------------------------------
	 * Metodo para buscar dados lookup
	 *----------------------------------------------------------------------*/
	void buscar71()
	{
	  String str = "";
	  // Copies the record held in Opec0071 back into the form. The code is rewritten from the
	  // record itself, so after navigation the field shows that record's code; for example, 7
	  // becomes "7".
	  Formemissora.setText( Opec0071.getemissora() );
	  str = Integer.toString( Opec0071.getcod_rede() );
	  Formcod_rede.setText( str );
	}

	void buscar32()
	{
	  String str = "";
	  // Copies the record held in Opec0032 into Formrepres and Formcodigo, turning the int
	  // cod_repres into its decimal text.
	  Formrepres.setText( Opec0032.getrepresentante() );
	  str = Integer.toString( Opec0032.getcod_repres() );
	  Formcodigo.setText( str );
	}

  /*-----------------------------------------------------------------------
   * Metodo para limpar formulario
   *----------------------------------------------------------------------*/
  void LimparImagem()
  {
    // Resets only Opec0071's stored values. Opec0032 keeps its last key until the next
    // CampointeiroChave32 call overwrites it.
    Opec0071.LimpaVariavelOpec0071();
    Formemissora.setText ("");
    Formcod_rede.setText ("");
    // On a non-editable JComboBox, setSelectedItem changes the selection only when the list holds
    // an equal item. This line therefore relies on Validacao.meses containing "Janeiro".
    ComboMes.setSelectedItem("Janeiro");
    Formano.setText ("");
    Formcodigo.setText ("");
    Formrepres.setText ("");
    Formcod_rede.requestFocus();
  }

  /*-----------------------------------------------------------------------
   * Metodo para HabilitaFormOpec2235 os componentes
   *----------------------------------------------------------------------*/
  void HabilitaFormOpec2235()
  {
    // Makes the four code and name fields editable; the year field and the combo are not touched
    // here.
    Formemissora.setEditable(true);
    Formcod_rede.setEditable(true);
    Formcodigo.setEditable(true);
    Formrepres.setEditable(true);
  }

  /*-----------------------------------------------------------------------
   * Metodo para DesativaFormOpec2235Registro
   *----------------------------------------------------------------------*/
  void DesativaFormOpec2235()
  {
    // Called after each navigation step and after a successful Enter lookup. It sets the same four
    // fields editable.
    Formemissora.setEditable(true);
    Formcod_rede.setEditable(true);
    Formcodigo.setEditable(true);
    Formrepres.setEditable(true);
  }

  /*-----------------------------------------------------------------------
   * Metodo para validacao
   *----------------------------------------------------------------------*/
  public int ValidarDD()
  {
    // Returns 0 without checking any field.
    int i = 0;
    i = 0;
    return i;
  }

  /*-----------------------------------------------------------------------
   * Metodo para movimentar campos
   *----------------------------------------------------------------------*/
  void CampointeiroChave71()
  {
    // Moves the code text into Opec0071 as the search key. Empty text becomes 0; otherwise
    // Integer.parseInt is applied, so "12" gives 12. Text that is not an integer throws
    // NumberFormatException to the caller.
    String Formnulo = "";

    Formnulo = Formcod_rede.getText();
    if ( Formnulo.length() == 0 )
    {
      Opec0071.setcod_rede( 0 );
    }
    else
    {
      int i = Integer.parseInt( Formcod_rede.getText() );
      Opec0071.setcod_rede( i );
    }
  } // Fim void CampointeiroChave71

	/**
	 * Performs the same conversion for Formcodigo into Opec0032's cod_repres: empty text becomes
	 * 0, and other text must parse as an int.
	 */
	void CampointeiroChave32()
  {
    String Formnulo = "";

    Formnulo = Formcodigo.getText();
    if ( Formnulo.length() == 0 )
    {
      Opec0032.setcod_repres( 0 );
    }
    else
    {
      int i = Integer.parseInt( Formcodigo.getText() );
      Opec0032.setcod_repres( i );
    }
  } // Fim void CampointeiroChave32

  /*-----------------------------------------------------------------------
   * Metodos para leitura de tecla
   *----------------------------------------------------------------------*/
  public void keyTyped(KeyEvent e) {

  }

  /**
   * Handles keys for the three fields that register this listener. F2 and F6 only show a refusal,
   * and F5 clears the form. F3, F7, F8, F9 and Enter act on opec0071 or opec0032 depending on the
   * name of the source field. Each branch tests a different key code, so at most one runs per
   * event.
   */
  public void keyPressed(KeyEvent e) {
    int tecla = e.getKeyCode();

    //Atalho F2
    if( tecla == KeyEvent.VK_F2)
    {
      // Returns at once, so F2 only shows this message and never saves anything.
      JOptionPane.showMessageDialog(null,"Alteração Inválida","Operador",JOptionPane.ERROR_MESSAGE);
      return;
    }
    //Atalho F5
    if( tecla == KeyEvent.VK_F5)
    {
      LimparImagem();
      HabilitaFormOpec2235();
    }
    //Atalho F6
    if( tecla == KeyEvent.VK_F6)
    {
      JOptionPane.showMessageDialog(null,"Exclusão Inválida","Operador",JOptionPane.ERROR_MESSAGE);
      return;
    }
    //Atalho F7
    if( tecla == KeyEvent.VK_F7)
    {
      // Navigation keys act on the table chosen by the focused field's name. "emissora" moves
      // through opec0071 and "repres" through opec0032. Any other name, such as Formano's "ano",
      // matches neither.
      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();
			if ( nomeobjecto.equals("emissora"))
			{
      CampointeiroChave71();
      // buscar71 runs right after the search without reading getRetornoBancoOpec0071. The form
      // therefore shows whatever Opec0071 holds once BuscarMenorOpec0071 finishes.
      Opec0071.BuscarMenorOpec0071();
      buscar71();
      DesativaFormOpec2235();
			}
			if ( nomeobjecto.equals("repres"))
			{
      CampointeiroChave32();
      Opec0032.BuscarMenorOpec0032();
      buscar32();
      DesativaFormOpec2235();
			}
    }
    //Atalho F8
    if( tecla == KeyEvent.VK_F8)
    {
      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();
			if ( nomeobjecto.equals("emissora"))
			{
      CampointeiroChave71();
      Opec0071.BuscarMaiorOpec0071();
      buscar71();
      DesativaFormOpec2235();
			}
			if ( nomeobjecto.equals("repres"))
			{
      CampointeiroChave32();
      Opec0032.BuscarMaiorOpec0032();
      buscar32();
      DesativaFormOpec2235();
			}
    }
    //Atalho F9
    if( tecla == KeyEvent.VK_F9)
    {
      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();
			if ( nomeobjecto.equals("emissora"))
			{
      // F9 and F3 do not copy the typed code into the helper first; they jump straight to the last
      // or first record.
      Opec0071.FimarquivoOpec0071();
      buscar71();
      DesativaFormOpec2235();
			}
			if ( nomeobjecto.equals("repres"))
			{
      Opec0032.FimarquivoOpec0032();
      buscar32();
      DesativaFormOpec2235();
			}
    }
    //Atalho F3
    if( tecla == KeyEvent.VK_F3)
    {
      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();
			if ( nomeobjecto.equals("emissora"))
			{
      Opec0071.InicioarquivoOpec0071();
      buscar71();
      DesativaFormOpec2235();
			}
			if ( nomeobjecto.equals("repres"))
			{
      Opec0032.InicioarquivoOpec0032();
      buscar32();
      DesativaFormOpec2235();
			}
    }
    //Atalho Enter
    if( tecla == KeyEvent.VK_ENTER)
    {
      Component c = (Component) e.getSource();
      String nomeobjecto = c.getName();
			if ( nomeobjecto.equals("emissora"))
			{
      // Enter looks up the exact code typed. The form is refreshed only when the return code is 1;
      // otherwise the fields keep their current text.
      CampointeiroChave71();
      Opec0071.BuscarOpec0071();
      int i = Opec0071.getRetornoBancoOpec0071();
      if ( i == 1 )
      {
        buscar71();
        DesativaFormOpec2235();
      }
			}
			if ( nomeobjecto.equals("repres"))
			{
      CampointeiroChave32();
      Opec0032.BuscarOpec0032();
      int i = Opec0032.getRetornoBancoOpec0032();
      if ( i == 1 )
      {
        buscar32();
        DesativaFormOpec2235();
      }
			}
    }
  }

  /**
   * Dispatches events by comparing the source reference with each component. Each button matches
   * at most one branch, and ComboMes events match none.
   */
  public void actionPerformed(ActionEvent e) {
    Object o;
    o = e.getSource();

    if (o == jButtonLookupEmissora )
    {
      // Disables the button first, so no second lookup window can be opened while one is showing.
      // The frame, which creates the table model, is built before the grid query, because the
      // query fills that model.
      jButtonLookupEmissora.setEnabled(false);
      criarTelaLookupEmissora();
      MontagridPesquisaLookupEmissora();
    }

    if (o == jButtonLookupRepresentante )
    {
      jButtonLookupRepresentante.setEnabled(false);
      criarTelaLookupRepresentante();
      MontagridPesquisaLookupRepresentante();
    }

    if (o == jButtonExcluir)
    {
      // Returns at once; delete requests from the toolbar only show this message.
      JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
      return;
    }

    if (o == jButtonSalvar)
    {
      JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
      return;
    }

    if (o == jButtonLimpar)
    {
      LimparImagem();
      HabilitaFormOpec2235();
    }

    // Toolbar navigation always works on opec0071, whichever field has focus. The F-keys are
    // different: they choose the table by the focused field's name.
    if (o == jButtonAnterior)
    {
      CampointeiroChave71();
      Opec0071.BuscarMenorOpec0071();
      buscar71();
      DesativaFormOpec2235();
    }

    if (o == jButtonProximo)
    {
      CampointeiroChave71();
      Opec0071.BuscarMaiorOpec0071();
      buscar71();
      DesativaFormOpec2235();
     }

    if (o == jButtonUltimo)
    {
      // Last and first ignore the typed code and move straight to the end or start of opec0071.
      Opec0071.FimarquivoOpec0071();
      buscar71();
      DesativaFormOpec2235();
     }

     if (o == jButtonPrimeiro)
     {
       Opec0071.InicioarquivoOpec0071();
       buscar71();
       DesativaFormOpec2235();
     }

    if (o == jButtonRelatorio )
    {

    // Sets a wait cursor on the panel. Every exit below, including each failed input check, sets
    // it back to the default cursor.
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    int emissora = 0;
    // When Validacao.getEmissora() returns 99, the code typed in Formcod_rede is required and
    // used. Any other return value is itself the filter, and the field is ignored; for example, a
    // return of 3 queries emissora 3 even when the field reads 8.
    emissora = Validacao.getEmissora();

    if ( emissora == 99 ) {
    String emi = "";
    emi = Formcod_rede.getText().trim();
    if ( emi.equals("") )
    {
    JOptionPane.showMessageDialog(null,"Informe a emissora"  ,"Operador",JOptionPane.ERROR_MESSAGE);
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return;
    }
    emissora = Integer.parseInt( emi );
    }

    String ano = "";
    // The year is only trimmed. It is bound to the query as a string and also sent as the report's
    // "ano" parameter.
    ano = Formano.getText().trim();
    if ( ano.equals("") )
    {
    JOptionPane.showMessageDialog(null,"Informe o ano"  ,"Operador",JOptionPane.ERROR_MESSAGE);
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return;
    }

    String pegar = (String) ComboMes.getSelectedItem();
    pegar = pegar.trim();

    String pega = null;
    // Maps the combo's display text through the "meses" table at index 0 to the stored month
    // value. A blank result stops with "Selecione o mês". The stored value is later mapped back at
    // index 1 for the report's "mes" parameter.
    pega = Validacao.TabelaDisplay( pegar , "meses", 0 );

    String mes = "";
    mes = pega.trim();
    if ( mes.equals("") )
    {
    JOptionPane.showMessageDialog(null,"Selecione o mês"  ,"Operador",JOptionPane.ERROR_MESSAGE);
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return;
    }

    String tipo = "";
    // The opec0032 code, typed or exported from its lookup, is required. It is parsed with
    // Integer.parseInt and bound as the fourth query parameter.
    tipo = Formcodigo.getText();
    if ( tipo.equals("") )
    {
    JOptionPane.showMessageDialog(null,"Selecione o tipo"  ,"Operador",JOptionPane.ERROR_MESSAGE);
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return;
    }

    int cod_rep = 0;
    cod_rep = Integer.parseInt( tipo );

    String cgc1 = "";
    String razao1 = "";
    String endereco1 = "";
    String cidade1 = "";
    String cep1 = "";
    String bairro1 = "";
    String uf1 = "";
    String cabecalho = "Opecr325_3 - Relação de Vendas da Emissora";

    // These header values come from the Conta000 record loaded at startup by
    // CampointeiroChaveEmpresa. BAIRRO is always sent as an empty string.
    cgc1 = Conta000.getcgc().trim();
    razao1 = Conta000.getempresa().trim();
    endereco1 = Conta000.getendereco().trim();
    cidade1 = Conta000.getcidade().trim();
    cep1 = Conta000.getcep().trim();
    bairro1 = "";
    uf1 = Conta000.getuf().trim();

    String sql = "";
    String arquivo = "";

      // The file is loaded through the class loader, so the path has no leading slash and is
      // resolved from the classpath root.
      arquivo = "welledex/relatorio/Opecr325_3.jasper";

      // The inner joins keep only opec0073 rows whose emissora, venda_perm, representantes and
      // clientes all have matches in opec0071, opec0072, opec0032 and scecli. The four ?
      // placeholders are bound in the order emissora, ano, mes, representantes.
      sql = sql + " select opec0073.autorizacao , opec0073.data_venda , opec0073.os_numero , opec0073.valor_bruto , opec0073.valor_agencia , opec0073.valor_liquido , opec0073.valor_bruto , opec0073.perc_desconto , opec0073.desc_concedido , opec0073.valor_informado , opec0071.emissora , opec0032.representante , scecli.razao , opec0072.descricao ";
      sql = sql + " from opec0073 ";
      sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
      sql = sql + " inner join opec0072 on opec0072.cod_tip_venda = opec0073.venda_perm ";
      sql = sql + " inner join opec0032 on opec0032.cod_repres = opec0073.representantes ";
      sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes ";
      sql = sql + " where opec0073.emissora = ? and opec0073.ano = ? and opec0073.mes = ? and opec0073.representantes = ? ";
      sql = sql + " order by opec0073.representantes , opec0073.emissora , opec0073.venda_perm , opec0073.data_venda , opec0073.autorizacao ; ";

    Connection conRel = null;
    PreparedStatement pstRel = null;
    ResultSet rsts = null;
    try
    {
      conRel = Conexao.obterConexao();
      pstRel = conRel.prepareStatement( sql );
      // The codes are bound as int and the year and month as strings, in placeholder order.
      pstRel.setInt( 1, emissora );
      pstRel.setString( 2, ano );
      pstRel.setString( 3, mes );
      pstRel.setInt( 4, cod_rep );
      rsts = pstRel.executeQuery();
    }
    catch (SQLException e8)
    {
      // On a query error, the statement and connection are closed, the cursor is restored and no
      // report is built.
      JOptionPane.showMessageDialog(null,"JOpec2235 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      try {
          if (pstRel != null) pstRel.close();
          if (conRel != null) conRel.close();
      } catch (SQLException e9) {
          e9.printStackTrace();
      }
      pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      return;
    }

        // The result set stays open while JasperFillManager reads it. It, the statement and the
        // connection are closed in the finally block, after filling succeeds or fails.
        JRResultSetDataSource jrRS = new JRResultSetDataSource( rsts );
        InputStream is = this.getClass().getClassLoader().getResourceAsStream( arquivo );

        // Converts the stored month back through index 1 of the "meses" table for display in the
        // report.
        String mandar_mes = Validacao.TabelaDisplay( mes , "meses", 1 );
        HashMap parametros = new HashMap();

        // Jasper matches these keys by name against the parameters declared in the compiled
        // report, so renaming a key here changes what the report receives.
        parametros.put("ano", ano );
        parametros.put("mes", mandar_mes );
        parametros.put("CGC", cgc1 );
        parametros.put("RAZAO", razao1 );
        parametros.put("ENDERECO", endereco1 );
        parametros.put("CIDADE", cidade1 );
        parametros.put("CEP", cep1 );
        parametros.put("BAIRRO" , bairro1 );
        parametros.put("UF", uf1 );
        parametros.put("CABECALHO", cabecalho );

        JasperPrint jasperPrint = null;
        try
        {
          // If filling fails, jasperPrint stays null and the viewer below is not opened.
          jasperPrint = JasperFillManager.fillReport( is, parametros , jrRS ) ;
        }
        catch (JRException e5)
        {
          JOptionPane.showMessageDialog(null,"JOpec2235 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e6)
        {
          JOptionPane.showMessageDialog(null,"JOpec2235 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        finally
        {  
          // Feche o ResultSet se ele ainda estiver aberto
          try {
              if (rsts != null) rsts.close();
              if (pstRel != null) pstRel.close();
              if (conRel != null) conRel.close();
          } catch (SQLException e7) {
              e7.printStackTrace();
          }
        }  

        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if (jasperPrint == null) return;
        // The false argument keeps the application running when the viewer window is closed.
        JasperViewer jrviewer = new JasperViewer( jasperPrint, false );
        jrviewer.setVisible(true);

     } // Fim jButtonRelatorio

  }

  public void keyReleased(KeyEvent e) {

  }

  public void mouseClicked(MouseEvent e) {
    // BUTTON3 is normally the right mouse button. The cast needs the source to be a
    // JTextComponent, which holds here because every component that registers this listener is a
    // JTextField.
    if (e.getButton() == MouseEvent.BUTTON3)
    {
      JTextComponent vai;
      vai = (JTextComponent) e.getComponent();
      // Passes the field, its component and the click position to Botao_Direito_Mouse; the created
      // object is not kept in any field.
      Botao_Direito_Mouse troca = new Botao_Direito_Mouse( vai , e.getComponent() , e.getX() , e.getY() );
    }
  }

  public void mousePressed(MouseEvent e) {

  }

  public void mouseReleased(MouseEvent e) {

  }

  public void mouseEntered(MouseEvent e) {

  }

  public void mouseExited(MouseEvent e) {

  }



}
