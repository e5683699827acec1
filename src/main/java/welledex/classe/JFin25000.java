/*
 * Drives a Swing customer form that loads, browses and saves one customer record and prints an
 * envelope report for it. criarTela25000 builds the window and registers this object as the
 * action, key, mouse and item listener, so every button, F-key, right click and checkbox change
 * comes back through one of its handlers. Data moves through the Scecli_2 buffer: buscar copies
 * the buffer into the widgets and refills the media and email grids, while AtualizarTelaBuffer
 * copies the widgets back before ValidarDD and the include or alter call. Three lookup windows
 * (market, contact, activity) each pair a window builder with a grid filler, and their export
 * buttons write the chosen code back into the form. The form widgets and Scecli_2 are static, so
 * all instances share one screen state.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.Conexao;
import geral.classe.JFin10810;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Scecli;
import geral.classe.Valida_cgc;
import geral.classe.Valida_cpf;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own listener for everything it wires. actionPerformed tells buttons apart by
 * comparing the event source with fields. keyPressed tells fields apart by the string each was
 * given with setName. Renaming a field's tag therefore breaks its F-key navigation unless the
 * matching string in keyPressed changes too.
 */
public class JFin25000 implements ActionListener,  KeyListener, MouseListener, ItemListener
{
  /**
   * Static, so the static combo helpers and every instance work on the same customer buffer. Its
   * getRetornoBancoScecli result steers the save path: 0 sends a save to IncluirScecli and any
   * other value to AlterarScecli. The envelope report and the contacts window also stop with an
   * error when it is 0.
   */
  static Scecli        Scecli_2  =  new Scecli();
  /**
   * Per-instance holders for the activity, contact and market records. The focus-lost handlers,
   * the F7/F8/F9/F3 keys and the lookup export buttons fill them. buscarAtividade, buscarScevend
   * and buscarOpec0244 then copy them into the form.
   */
  Sceativ              Sceativ   =  new Sceativ();
  Scevend              Scevend   =  new Scevend();
  Opec0244             Opec0244  =  new Opec0244();

  /**
   * Main window. It is sized, centred and shown by criarTela25000.
   */
  private JFrame f = new JFrame();
  /**
   * Uses a null layout (set in criarTela25000), so every child must be placed with setBounds or it
   * will not appear.
   */
  private JPanel pl = new JPanel();  

  /**
   * The selected text is compared literally with "Jurídica" and "Física". That comparison decides
   * which of Formcgc and Formcpf is visible, which one validates, and which one
   * AtualizarTelaBuffer copies into cgc_cpf.
   */
  static JComboBox          Formfis_jur   = new JComboBox(Scecli.FisicaJuridica);
  /**
   * Formcgc and Formcpf sit at the same bounds (270,50), and the code toggles their visibility as
   * a pair. buscar picks one by the stored cgc_cpf length, the combo's focus-lost picks one by
   * type, and LimparImagem resets to the CNPJ field.
   */
  static JFormattedTextField Formcgc      = new JFormattedTextField(Mascara.CNPJ.getMascara());
  static JFormattedTextField Formcpf      = new JFormattedTextField(Mascara.CPF.getMascara());

  /**
   * The checkbox is the on-screen value. The string field below mirrors it as "S" or "N", the form
   * written to the buffer.
   */
  static JCheckBox           CheckAprovado = new JCheckBox(" Aprovado");
  /**
   * Kept in step with CheckAprovado by buscar, LimparImagem, AtualizarTelaBuffer and
   * itemStateChanged. AtualizarTelaBuffer recomputes it from the checkbox before saving, so the
   * checkbox state is what is stored.
   */
  private String aprovado = "N";
  static JCheckBox           CheckAtivo    = new JCheckBox(" Ativo");
  private String ativo    = "N";

  static JTextField         Formrazao    = new JTextField("");
  static JTextField         Formfantasia = new JTextField("");
  static JTextField         Formcontato  = new JTextField("");
  static JTextField         Formnomecontato = new JTextField("");
  static JTextField         Formendereco = new JTextField("");
  static JTextField         Formcidade   = new JTextField("");
  static JTextField         Formatividade      = new JTextField("");
  static JTextField         Formdescatividade      = new JTextField("");
  static JTextField         Formbenner           =  new JTextField("");
  static JTextField         Formmercado          =  new JTextField("");
  static JTextField         Formnomemercado      =  new JTextField("");
  static JComboBox          Formuf       = new JComboBox(Validacao.estados);
  static JFormattedTextField Formcep      = new JFormattedTextField(Mascara.CEP.getMascara());
  static JTextField         Formbairro   = new JTextField("");
  static JFormattedTextField Formfone      = new JFormattedTextField(Mascara.FONE.getMascara());
  static JFormattedTextField Formfone_02   = new JFormattedTextField(Mascara.FONE.getMascara());
  static JTextField         Formemail    = new JTextField("");
  static JTextField         Formrepresentante  = new JTextField("");
  static JTextField         Formend_cobranca   = new JTextField("");
  static JTextField         Formcid_cobranca   = new JTextField("");
  static JFormattedTextField Formcep_cobranca = new JFormattedTextField(Mascara.CEP.getMascara());
  static JComboBox          Formuf_cobranca   = new JComboBox(Validacao.estados);
  static JTextField         Formbairro_cobranca = new JTextField("");
  /**
   * Both money fields are filled through setValorObject and read through getValor.
   * HabilitaFormScecli and DesativaFormScecli both set them non-editable, so the user can only
   * view them.
   */
  static JTextFieldMoedaReal Formlimite_credito = new JTextFieldMoedaReal(2);
  static JTextFieldMoedaReal Formmaior_compra   = new JTextFieldMoedaReal(2);
  /**
   * LimparImagem seeds this with Validacao.data_hoje_usuario. AtualizarTelaBuffer casts its value
   * to java.util.Date, so the value must stay a Date or null.
   */
  static DateField          Formultima_compra   = new DateField();
  static JTextField         Forminscricao       = new JTextField("");
  static JTextField         Formusuario         = new JTextField("");
  /**
   * Only jScrollPaneobs is added to the Observação tab; the text area is shown through it.
   */
  static JTextArea          Formobservacao      = new JTextArea();
  static JScrollPane        jScrollPaneobs      = new JScrollPane(Formobservacao);
  static JTextField         Formcomplemento1    = new JTextField("");
  static JTextField         Formcomplemento2    = new JTextField("");
  static JTextField         Formcob_complemento1 = new JTextField("");
  static JTextField         Formcob_complemento2 = new JTextField("");
  /**
   * Comboendereco picks the column set for the envelope query ("Cliente" or "Cobrança").
   * Comboenvelope picks the report file ("Pequeno" or "Médio"). Any other selection leaves the
   * query or the file name empty in actionPerformed.
   */
  static JComboBox          Comboendereco        = new JComboBox(Validacao.selecao_endereco);
  static JComboBox          Comboenvelope        = new JComboBox(Validacao.selecao_envelope);
  private JButton           jButtonRelatorioEnvelope = new JButton("Correspondência");

  private JToolBar jBarraFerramentas = new JToolBar();

  /**
   * Toolbar navigation and edit buttons route to actionPerformed. The F-keys named in their
   * tooltips are handled separately in keyPressed. That handler only fires for fields that
   * registered this listener.
   */
  private JButton jButtonPrimeiro = new JButton();
  private JButton jButtonAnterior = new JButton();
  private JButton jButtonProximo  = new JButton();
  private JButton jButtonUltimo   = new JButton();
  private JButton jButtonSalvar   = new JButton();
  private JButton jButtonExcluir  = new JButton();
  private JButton jButtonLimpar   = new JButton();
  
  /**
   * The media grid on the "Midia" tab. TableModelMidia is static and is refilled by
   * MontagridMidias whenever buscar loads a customer.
   */
  private JTable          jTableMidia         = null;
  private JScrollPane     jScrollPaneMidia    = null;
  private Vector          linhasMidia         = null;
  private Vector          colunasMidia        = null;
  /**
   * It stays null until criarTela25000 runs. LimparImagem and MontagridMidias call setRowCount on
   * it, so both need the screen built first.
   */
  static  DefaultTableModel TableModelMidia   = null;
  
  /**
   * Opens the JFin10810 window for the loaded customer through criarTelaTramitacaoCoren084.
   */
  private JButton         jButtonMenuTramitacao = new JButton("Manutenção Contatos");  
  /**
   * The contact grid shown on the "Email" tab, filled by MontagridEmail with name, day, month, job
   * title and e-mail.
   */
  static  JTable          jTableTramitacao    = null;
  private JScrollPane     jScrollTramitacao   = null;
  private Vector          linhasTramitacao    = null;
  private Vector          colunasTramitacao   = null;
  static  DefaultTableModel TableModelTramitacao = null;

  /**
   * Created in criarTela25000. LimparImagem resets it to tab 0, which is another reason
   * LimparImagem can only run after the screen is built.
   */
  private JTabbedPane jTabbedPane1 = null;

  /**
   * Returns a panel with a one-cell GridLayout holding a centred label. criarTela25000 passes an
   * empty text and then replaces the layout with null, so tab contents can be placed with
   * setBounds.
   */
  protected JComponent makeTextPanel(String text)
  {
     // The false argument turns off double buffering for this panel.
     JPanel panel = new JPanel(false);
     JLabel filler = new JLabel(text);
     filler.setHorizontalAlignment(SwingConstants.CENTER);
     panel.setLayout(new GridLayout(1, 1));
     panel.add(filler);
     return panel;
  }
  
  /**
   * Fields for the market lookup window. The window, its table and its model are rebuilt on each
   * open, so these always point to the latest window.
   */
  private JButton jButtonLookupMercadoCliente = new JButton();
  private JTable          jTableLookupMercadoCliente           = null;
  private JScrollPane     jScrollLookupMercadoCliente          = null;
  private Vector          linhasLookupMercadoCliente           = null;
  private Vector          colunasLookupMercadoCliente          = null;
  private DefaultTableModel TableModelLookupMercadoCliente     = null;
  /**
   * Disposed by the export button and hidden by the close box. It is replaced by a new frame the
   * next time the lookup button is pressed.
   */
  private JFrame          JFrameLookupMercadoCliente           = null;
  private JButton jButtonLookupCliente = new JButton();
  
  /**
   * Builds a fresh, centred 450x350 window with a code/description table and an "Exportar Item"
   * button. The table starts empty, and MontagridPesquisaLookupMercadoCliente must be called after
   * this method to fill it, as actionPerformed does. The caller disables
   * jButtonLookupMercadoCliente before opening. Either the export or closing the window enables it
   * again.
   */
  public void criarTelaLookupMercadoCliente()
  {
    JFrameLookupMercadoCliente = new JFrame();
    JPanel telaLookupMercadoCliente = new JPanel();
    // Null layout, so the scroll pane and the button are placed only by their setBounds calls
    // below.
    telaLookupMercadoCliente.setLayout(null);
    telaLookupMercadoCliente.setVisible(true);  
    linhasLookupMercadoCliente   = new Vector();
    colunasLookupMercadoCliente  = new Vector();
    colunasLookupMercadoCliente.add("Código");
    colunasLookupMercadoCliente.add("Descrição"); 
    // The model is built on the two vectors just created, so each open starts with no rows and the
    // two headers.
    TableModelLookupMercadoCliente = new DefaultTableModel(linhasLookupMercadoCliente, colunasLookupMercadoCliente);
    jTableLookupMercadoCliente = new JTable(TableModelLookupMercadoCliente);
    jTableLookupMercadoCliente.setVisible(true);
    jTableLookupMercadoCliente.getTableHeader().setReorderingAllowed(false);
    jTableLookupMercadoCliente.getTableHeader().setResizingAllowed(true);
    jTableLookupMercadoCliente.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTableLookupMercadoCliente.setForeground(Color.black);
    jTableLookupMercadoCliente.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableLookupMercadoCliente.setSelectionBackground(Color.green);
    jTableLookupMercadoCliente.setGridColor(Color.lightGray);
    jTableLookupMercadoCliente.setShowHorizontalLines (true);
    jTableLookupMercadoCliente.setShowVerticalLines (true);
    jTableLookupMercadoCliente.setEnabled (true);
    // With auto-resize off, the preferred widths 80 and 300 are kept as set. The 400-pixel scroll
    // pane then shows a horizontal bar only when the columns are widened past it.
    jTableLookupMercadoCliente.setAutoResizeMode(jTableLookupMercadoCliente.AUTO_RESIZE_OFF);
    // Sorting by header click is allowed. The export handler reads with JTable.getValueAt using
    // the selected view row, so it returns the code the user sees in the sorted order.
    jTableLookupMercadoCliente.setAutoCreateRowSorter(true);
    jTableLookupMercadoCliente.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jTableLookupMercadoCliente.getColumnModel().getColumn(0).setPreferredWidth(80);
    jTableLookupMercadoCliente.getColumnModel().getColumn(1).setPreferredWidth(300); 
    jScrollLookupMercadoCliente  = new JScrollPane(jTableLookupMercadoCliente);
    jScrollLookupMercadoCliente.setVisible(true);
    // The scroll pane takes 20..420 horizontally and 20..280 vertically. The export button sits
    // below it at y 290.
    jScrollLookupMercadoCliente.setBounds(20, 20, 400, 260);
    jScrollLookupMercadoCliente.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS); 
    jScrollLookupMercadoCliente.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    telaLookupMercadoCliente.add(jScrollLookupMercadoCliente);  
    // Botão Exportar
    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 17);
    ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26, 32, 183));
    ButtonExporta.addActionListener
    (
	  new java.awt.event.ActionListener() 
      {
  
		public void actionPerformed(ActionEvent e)
        {

          // With no row selected, getSelectedRow returns -1. The handler then shows an error and
          // returns, leaving the window open.
          int ver_linha = 0;
          ver_linha = jTableLookupMercadoCliente.getSelectedRow();
          if (ver_linha < 0)
          {
            JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador", JOptionPane.ERROR_MESSAGE );
            return;
          }
          String retorna = "";
          Object obj = null;
          // Column 0 is the market code, read as text and trimmed before it becomes the key.
          obj = jTableLookupMercadoCliente.getValueAt(jTableLookupMercadoCliente.getSelectedRow(), 0 );
          retorna = obj.toString().trim();

          // Sets the key, fetches the record, copies code and description into the form, and then
          // locks those two fields. The lookup button stays usable so another market can still be
          // chosen.
          Opec0244.setmercado(retorna);
          Opec0244.BuscarOpec0244();
          buscarOpec0244();
          DesativaFormOpec0244();
          
		  // Dispose does not run the windowClosing listener, so the lookup button is enabled here
		  // explicitly.
		  JFrameLookupMercadoCliente.dispose();
          jButtonLookupMercadoCliente.setEnabled(true);
          
        }
      
      } 
    );
    
    telaLookupMercadoCliente.add(ButtonExporta);

    JFrameLookupMercadoCliente.setSize(450, 350);
    JFrameLookupMercadoCliente.setTitle("Consulta Mercado Clientes" );
    // Closing hides the frame and fires windowClosing, which enables the lookup button again. The
    // hidden frame is not reused, because the next press builds a new one.
    JFrameLookupMercadoCliente.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameLookupMercadoCliente.setResizable (false);
    JFrameLookupMercadoCliente.add(telaLookupMercadoCliente);
    JFrameLookupMercadoCliente.setVisible(true);
    // Vou centralizar no meio da tela
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = JFrameLookupMercadoCliente.getSize();
	// Centres the window. For example, on a 1366x768 screen a 450x350 window gets x = (1366-450)/2
	// = 458 and y = (768-350)/2 = 209.
	int x = (int) ( (screenSize.getWidth()  - windowSize.getWidth() ) / 2);
	int y = (int) ( (screenSize.getHeight() - windowSize.getHeight()) / 2);
	JFrameLookupMercadoCliente.setLocation(x,y);
    // Enables the lookup button again when the user closes the window without exporting.
    JFrameLookupMercadoCliente.addWindowListener(new java.awt.event.WindowAdapter()
    { 
	  public void windowClosing(WindowEvent e) 
      {
        windowClosed(); 
      }  
      // A no-argument helper, not the WindowAdapter windowClosed(WindowEvent) callback. It runs
      // only when windowClosing calls it.
      protected void windowClosed()
      {
	    jButtonLookupMercadoCliente.setEnabled(true);  				
      }
	});
  }
  
  /**
   * Fills the market lookup table from opec0244, ordered by mercado. It trims each value into a
   * two-cell row. The model must already exist, so criarTelaLookupMercadoCliente has to run first.
   */
  public void MontagridPesquisaLookupMercadoCliente()
  {
	// Clearing first keeps rows from piling up if the method is called again on the same model.
	TableModelLookupMercadoCliente.setRowCount(0);
    // Each fill opens its own connection from Conexao and closes it after the loop.
    java.sql.Connection con = Conexao.obterConexao();
    String q = "";
	// Selects only code and description, matching the two columns created in the window builder.
	q += " select mercado, descricao ";
    q += " from opec0244 ";
    q += " order by mercado ; ";
    try 
    {
	  Statement st = con.createStatement();
      ResultSet  rs = st.executeQuery(q);
      while (rs.next() )
      {
		Vector linhagrid = new Vector(2);
		// Both values are trimmed. A NULL column makes trim throw, and that lands in the generic
		// Exception branch as "Erro 2".
		linhagrid.addElement(rs.getString(1).trim());
		linhagrid.addElement(rs.getString(2).trim());
		TableModelLookupMercadoCliente.addRow(linhagrid);
      }
      TableModelLookupMercadoCliente.fireTableDataChanged();
      st.close();
      con.close();
      rs.close();
    } 
    catch ( SQLException e1 ) 
    {
      // The error numbers identify which method and catch branch failed. Here 1 is an SQL error
      // and 2 any other exception in the market lookup.
      JOptionPane.showMessageDialog(null, "JFin25000 - Erro 1 ! \n" + e1.getMessage() ,"Operador", JOptionPane.ERROR_MESSAGE );
    } 
    catch ( Exception e2 )
    {
	  JOptionPane.showMessageDialog(null, "JFin25000 - Erro 2 ! \n" + e2.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
    }
  }
  
  private JButton jButtonLookupContato = new JButton();
  private JTable          jTableLookupContato           = null;
  private JScrollPane     jScrollLookupContato          = null;
  private Vector          linhasLookupContato           = null;
  private Vector          colunasLookupContato          = null;
  private DefaultTableModel TableModelLookupContato     = null;
  private JFrame          JFrameLookupContato           = null;
  
  /**
   * Same window shape as the market lookup, but header resizing is off and selection keeps the
   * default colour. Its export writes the chosen code into Formcontato and loads the contact
   * through Scevend.
   */
  public void criarTelaLookupContato()
  {
    JFrameLookupContato = new JFrame();
    JPanel telaLookupContato = new JPanel();
    telaLookupContato.setLayout(null);
    telaLookupContato.setVisible(true);  
    linhasLookupContato   = new Vector();
    colunasLookupContato  = new Vector();
    colunasLookupContato.add("Código");
    colunasLookupContato.add("Descrição"); 
    TableModelLookupContato = new DefaultTableModel(linhasLookupContato, colunasLookupContato);
    jTableLookupContato = new JTable(TableModelLookupContato);
    jTableLookupContato.setVisible(true);
    jTableLookupContato.getTableHeader().setReorderingAllowed(false);
    // Unlike the market lookup, columns here cannot be resized by dragging the header.
    jTableLookupContato.getTableHeader().setResizingAllowed(false);
    jTableLookupContato.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTableLookupContato.setForeground(Color.black);
    jTableLookupContato.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableLookupContato.setGridColor(Color.lightGray);
    jTableLookupContato.setShowHorizontalLines (true);
    jTableLookupContato.setShowVerticalLines (true);
    jTableLookupContato.setEnabled (true);
    jTableLookupContato.setAutoResizeMode(jTableLookupContato.AUTO_RESIZE_OFF);
    jTableLookupContato.setAutoCreateRowSorter(true);
    jTableLookupContato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jTableLookupContato.getColumnModel().getColumn(0).setPreferredWidth(70);
    jTableLookupContato.getColumnModel().getColumn(1).setPreferredWidth(310); 
    jScrollLookupContato = new JScrollPane(jTableLookupContato);
    jScrollLookupContato.setVisible(true);
    jScrollLookupContato.setBounds(20, 20, 400, 260);
    jScrollLookupContato.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS); 
    jScrollLookupContato.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    telaLookupContato.add(jScrollLookupContato);  
    // Botão Exportar
    JButton ButtonExporta = new JButton("Exportar Contato");
    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 17);
    ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26, 32, 183));
    ButtonExporta.addActionListener
    (
	  new java.awt.event.ActionListener() 
      {
  
		public void actionPerformed(ActionEvent e)
        {

          int ver_linha = 0;
          ver_linha = jTableLookupContato.getSelectedRow();
          if (ver_linha < 0)
          {
            JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador", JOptionPane.ERROR_MESSAGE );
            return;
          }
          String retorna = "";
          Object obj = null;
          obj = jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(), 0 );
          retorna = obj.toString().trim();

          // The code goes into Formcontato first, because CampointeiroChaveScevend reads the key
          // from that field and not from the table.
          Formcontato.setText(retorna);
          // Parses Formcontato into an int key for Scevend. Empty text gives 0.
          CampointeiroChaveScevend();
          Scevend.BuscarScevend();
          buscarScevend();
          DesativaFormScevend();
          
		  // Dispose does not fire windowClosing, so the contact lookup button is enabled here
		  // explicitly.
		  JFrameLookupContato.dispose();
          jButtonLookupContato.setEnabled(true);
          
        }
      
      } 
    );
    
    telaLookupContato.add(ButtonExporta);

    JFrameLookupContato.setSize(450, 350);
    JFrameLookupContato.setTitle("Consulta Contato" );
    JFrameLookupContato.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameLookupContato.setResizable (false);
    JFrameLookupContato.add(telaLookupContato);
    JFrameLookupContato.setVisible(true);
    // Vou centralizar no meio da tela
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = JFrameLookupContato.getSize();
	int x = (int) ( (screenSize.getWidth()  - windowSize.getWidth() ) / 2);
	int y = (int) ( (screenSize.getHeight() - windowSize.getHeight()) / 2);
	JFrameLookupContato.setLocation(x,y);
    JFrameLookupContato.addWindowListener(new java.awt.event.WindowAdapter()
    { 
	  public void windowClosing(WindowEvent e) 
      {
        windowClosed(); 
      }  
      protected void windowClosed()
      {
	    jButtonLookupContato.setEnabled(true);  				
      }
	});
  }
  
  /**
   * Fills the contact lookup table from Scevend, ordered by name, not code. The code column holds
   * the int from getInt, while the name is trimmed text.
   */
  public void MontagridPesquisaLookupContato()
  {
	TableModelLookupContato.setRowCount(0);
    java.sql.Connection con = Conexao.obterConexao();
    String q = "";
	// cod_contato is read as an int, so the first column holds numbers rather than strings.
	q += " select cod_contato, nome ";
    q += " from Scevend";
    q += " order by nome ; ";
    try 
    {
	  Statement st = con.createStatement();
      ResultSet  rs = st.executeQuery(q);
      while (rs.next() )
      {
		Vector linhagrid = new Vector(2);
		// JDBC getInt returns 0 for a NULL code, so such a row shows 0 instead of failing.
		linhagrid.addElement(rs.getInt(1));
		linhagrid.addElement(rs.getString(2).trim());
		TableModelLookupContato.addRow(linhagrid);
      }
      TableModelLookupContato.fireTableDataChanged();
      st.close();
      con.close();
      rs.close();
    } 
    catch ( SQLException e3 ) 
    {
      JOptionPane.showMessageDialog(null, "JFin25000 - Erro 3 ! \n" + e3.getMessage() ,"Operador", JOptionPane.ERROR_MESSAGE );
    } 
    catch ( Exception  e4 )
    {
	  JOptionPane.showMessageDialog(null, "JFin25000 - Erro 4 ! \n" + e4.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
    }
  }
  
  private JButton jButtonLookupAtividade = new JButton();
  private JTable          jTableLookupAtividade           = null;
  private JScrollPane     jScrollLookupAtividade          = null;
  private Vector          linhasLookupAtividade           = null;
  private Vector          colunasLookupAtividade          = null;
  private DefaultTableModel TableModelLookupAtividade     = null;
  private JFrame          JFrameLookupAtividade           = null;
  
  /**
   * Same window shape as the market lookup, with a green selection. Its export loads an activity
   * through Sceativ, copies code and description into the form and locks them.
   */
  public void criarTelaLookupAtividade()
  {
    JFrameLookupAtividade = new JFrame();
    JPanel telaLookupAtividade = new JPanel();
    telaLookupAtividade.setLayout(null);
    telaLookupAtividade.setVisible(true);  
    linhasLookupAtividade   = new Vector();
    colunasLookupAtividade  = new Vector();
    colunasLookupAtividade.add("Código");
    colunasLookupAtividade.add("Descrição"); 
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
    jTableLookupAtividade.setShowHorizontalLines (true);
    jTableLookupAtividade.setShowVerticalLines (true);
    jTableLookupAtividade.setEnabled (true);
    jTableLookupAtividade.setAutoResizeMode(jTableLookupAtividade.AUTO_RESIZE_OFF);
    jTableLookupAtividade.setAutoCreateRowSorter(true);
    jTableLookupAtividade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jTableLookupAtividade.getColumnModel().getColumn(0).setPreferredWidth(80);
    jTableLookupAtividade.getColumnModel().getColumn(1).setPreferredWidth(300); 
    jScrollLookupAtividade  = new JScrollPane(jTableLookupAtividade);
    jScrollLookupAtividade.setVisible(true);
    jScrollLookupAtividade.setBounds(20, 20, 400, 260);
    jScrollLookupAtividade.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS); 
    jScrollLookupAtividade.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    telaLookupAtividade.add(jScrollLookupAtividade);  
    // Botão Exportar
    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 17);
    ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26, 32, 183));
    ButtonExporta.addActionListener
    (
	  new java.awt.event.ActionListener() 
      {
  
		public void actionPerformed(ActionEvent e)
        {

          int ver_linha = 0;
          ver_linha = jTableLookupAtividade.getSelectedRow();
          if (ver_linha < 0)
          {
            JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador", JOptionPane.ERROR_MESSAGE );
            return;
          }
          String retorna = "";
          Object obj = null;
          obj = jTableLookupAtividade.getValueAt(jTableLookupAtividade.getSelectedRow(), 0 );
          retorna = obj.toString().trim();

          // The selected code becomes the Sceativ key before the fetch. buscarAtividade then reads
          // the fetched values back out.
          Sceativ.setcod_atividade(retorna);
          Sceativ.BuscarSceativ();
          // Copies the fetched code and description into Formatividade and Formdescatividade.
          buscarAtividade();
          DesativaFormSceativ();
          
		  JFrameLookupAtividade.dispose();
          jButtonLookupAtividade.setEnabled(true);
          
        }
      
      } 
    );
    telaLookupAtividade.add(ButtonExporta);
    JFrameLookupAtividade.setSize(450, 350);
    JFrameLookupAtividade.setTitle("Consulta Atividade Clientes" );
    JFrameLookupAtividade.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameLookupAtividade.setResizable (false);
    JFrameLookupAtividade.add(telaLookupAtividade);
    JFrameLookupAtividade.setVisible(true);
    // Vou centralizar no meio da tela
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = JFrameLookupAtividade.getSize();
	int x = (int) ( (screenSize.getWidth()  - windowSize.getWidth() ) / 2);
	int y = (int) ( (screenSize.getHeight() - windowSize.getHeight()) / 2);
	JFrameLookupAtividade.setLocation(x,y);
    JFrameLookupAtividade.addWindowListener(new java.awt.event.WindowAdapter()
    { 
	  public void windowClosing(WindowEvent e) 
      {
        windowClosed(); 
      }  
      protected void windowClosed()
      {
	    jButtonLookupAtividade.setEnabled(true);  				
      }
	});
	
  }
  /**
   * Fills the activity lookup table from Sceativ, sorted by the description text (atividade), not
   * by code.
   */
  public void MontagridPesquisaLookupAtividade()
  {
	TableModelLookupAtividade.setRowCount(0);
    java.sql.Connection con = Conexao.obterConexao();
    String q = "";
	// Selects code and description in that order, matching columns 0 and 1 of the table.
	q += " select cod_atividade, atividade ";
    q += " from Sceativ";
    q += " order by  atividade ; ";
    try 
    {
	  Statement st = con.createStatement();
      ResultSet  rs = st.executeQuery(q);
      while (rs.next() )
      {
		Vector linhagrid = new Vector(2);
		linhagrid.addElement(rs.getString(1).trim());
		linhagrid.addElement(rs.getString(2).trim());
		TableModelLookupAtividade.addRow(linhagrid);
      }
      TableModelLookupAtividade.fireTableDataChanged();
      st.close();
      con.close();
      rs.close();
    } 
    catch ( SQLException e5 ) 
    {
      JOptionPane.showMessageDialog(null, "JFin25000 - Erro 5 ! \n" + e5.getMessage() ,"Operador", JOptionPane.ERROR_MESSAGE );
    } 
    catch ( Exception  e6 )
    {
	  JOptionPane.showMessageDialog(null, "JFin25000 - Erro 6 ! \n" + e6.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
    }
  }
  
  // Abre a tela de manutenção dos contatos do cliente atual
  public void criarTelaTramitacaoCoren084()
  {
    // A result of 0 means no customer is loaded, and an error is shown. With 1 the contacts window
    // opens for the loaded customer's code. Any other value does nothing.
    int i = Scecli_2.getRetornoBancoScecli();
    if (i == 0)
    {
      JOptionPane.showMessageDialog(null, "Não Existe cliente Ativo" , "Operador", JOptionPane.ERROR_MESSAGE );
      return;
    }
    else 
    if (i == 1)
    {
      // A new JFin10810 is created on each press, with the current customer code passed in.
      JFin10810 JFin108101 = new JFin10810();
      JFin108101.criarTelaJFin10810(Scecli_2.getcodigo());
    }
  }
  
  //===================================================================================================
  //============================================> criarTela25000  <=====================================
  //===================================================================================================
  public void criarTela25000() 
  {    
    // Builds the whole form. The order is window geometry, toolbar, header fields, tabs with their
    // fields and grids, and envelope controls. Only then does it show the frame and call
    // LimparImagem and HabilitaFormScecli. LimparImagem touches the tab pane and both table
    // models, so it must stay after they are created.
    f.setSize(700, 500);
    // Centred the same way as the lookups. For example, 700x500 on a 1920x1080 screen gives x =
    // 610 and y = 290.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = f.getSize();
	int x = (int) ( (screenSize.getWidth()  - windowSize.getWidth() ) / 2);
	int y = (int) ( (screenSize.getHeight() - windowSize.getHeight()) / 2);
	f.setLocation(x,y);
    f.setTitle("JFin25000 - Cadastro de Clientes");
    // Closing only hides the main window, and the static widgets keep their contents.
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    f.setResizable (false);
    // Null layout: every field on the main panel is placed with setBounds below.
    pl.setLayout(null);
    pl.setVisible(true);
    // Icons are loaded from the classpath under /geral/imagem. If getResource returns null, the
    // ImageIcon constructor throws, so these files must be packaged with the code.
    jButtonPrimeiro.setIcon ( new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
    jButtonAnterior.setIcon ( new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
    jButtonProximo.setIcon  ( new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
    jButtonUltimo.setIcon   ( new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
    jButtonSalvar.setIcon   ( new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
    jButtonExcluir.setIcon  ( new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
    jButtonLimpar.setIcon   ( new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
    // The tooltips name F-keys, but those keys only work in fields that registered this object as
    // key listener, through keyPressed.
    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
    jButtonSalvar.setToolTipText(" Salvar (F2) ");
    jButtonExcluir.setToolTipText(" Excluir (F6) ");
    jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
    // All seven toolbar buttons report to actionPerformed, which tells them apart by reference.
    jButtonPrimeiro.addActionListener(this); 
    jButtonAnterior.addActionListener(this);
    jButtonProximo.addActionListener(this);
    jButtonUltimo.addActionListener(this);
    jButtonSalvar.addActionListener(this);
    jButtonExcluir.addActionListener(this);
    jButtonLimpar.addActionListener(this);
    // Separators split the toolbar into three groups: navigation, clear, and save/delete.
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
    // The toolbar gets a fixed 250x40 area at the top-left of the null-layout panel.
    jBarraFerramentas.setBounds(1, 1, 250, 40);
    pl.add(jBarraFerramentas, null);
    // ----------------------------------
    JLabel lblfis_jur = new JLabel("Empresa");
    lblfis_jur.setBounds(20, 50, 90, 20);
    pl.add(lblfis_jur);
    Formfis_jur.setBounds(80, 50, 100, 20);
    pl.add(Formfis_jur);
    lblfis_jur.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    lblfis_jur.setForeground(new java.awt.Color(26, 32, 183));
    Formfis_jur.setVisible(true);
    Formfis_jur.addMouseListener(this);
    Formfis_jur.addFocusListener
    (
	  new java.awt.event.FocusAdapter() 
      {
		public void focusGained(FocusEvent e)
        {
        }
      }
	);
    // When the type combo loses focus, the matching document field is shown and focused. For
    // example, choosing "Física" shows Formcpf and hides Formcgc. Any value other than "Jurídica"
    // leads to the CPF field.
    Formfis_jur.addFocusListener
    (
	  new java.awt.event.FocusAdapter() 
      {
		public void focusLost(FocusEvent e)
        {
          // Compares the combo's display text, so the list strings must stay exactly "Jurídica"
          // and "Física".
          String  fisica_juridica = (String) Formfis_jur.getSelectedItem();
          if (fisica_juridica.equals("Jurídica")) 
          {
            Formcgc.setVisible(true);
            Formcpf.setVisible(false);
            Formcgc.requestFocus();
          }
          else
          {
            Formcpf.setVisible(true);
            Formcgc.setVisible(false);
            Formcpf.requestFocus();
          }
        }
      } 
    );
    JLabel lblcgc_cpf = new JLabel("CNPJ/CPF");
    lblcgc_cpf.setBounds(195, 50, 90, 20);
    pl.add(lblcgc_cpf);
    Formcgc.setBounds(270, 50, 140, 20);
    pl.add(Formcgc);
    lblcgc_cpf.setForeground(new java.awt.Color(26, 32, 183));
    lblcgc_cpf.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    // Hidden at creation. The LimparImagem call at the end of criarTela25000 makes it visible as
    // the default.
    Formcgc.setVisible (false);
    Formcgc.addKeyListener(this);
    // COMMIT on focus loss commits the edit if the mask formatter accepts it. Otherwise the value
    // stays unchanged and the typed text remains.
    Formcgc.setFocusLostBehavior(JFormattedTextField.COMMIT );
    // keyPressed routes F7/F8/F9/F3 and Enter by this tag, so it must match the string compared
    // there.
    Formcgc.setName("cnpjcliente");
    Formcgc.addMouseListener(this);
    Formcgc.addFocusListener
    (
	  new java.awt.event.FocusAdapter() 
      {
		public void focusGained(FocusEvent e)
        {
        }
      }
	);
    Formcgc.addFocusListener
    (
	  new java.awt.event.FocusAdapter() 
      {
		public void focusLost(FocusEvent e)
        {
		  // Strips dots, underscores, slashes and hyphens to see whether any character beyond the
		  // mask remains. If nothing remains, the whole handler does nothing.
		  String Formnulo = Formcgc.getText();
		  // The character class [._/-] removes '.', '_', '/' and '-'. For example,
		  // "12.345.678/0001-95" becomes the 14 characters "12345678000195".
		  Formnulo = Formnulo.replaceAll("[._/-]",""); 
		  Formnulo = Formnulo.trim(); 
		  if (Formnulo.length() != 0) 
          {
		    String  fisica_juridica = (String) Formfis_jur.getSelectedItem();
		    String  cnpj = "";
		    String  retor = "";
			cnpj = Formcgc.getText();
            cnpj = cnpj.replaceAll("[._/-]", "");
			int conta_cnpj = cnpj.trim().length();
			// Validation runs only when the type combo says "Jurídica". A CNPJ field left on
			// screen with the other type skips straight to the lookup.
			if (fisica_juridica.equals("Jurídica")) 
            {
			  // Fewer or more than 14 stripped characters is rejected at once, without calling the
			  // validator, and the field is cleared.
			  if (conta_cnpj == 14)
              {
			    // Valida_cgc gets the stripped characters. A returnString of "0" is treated as a
			    // rejected number, which shows the error and clears the field.
			    Valida_cgc validacao = new Valida_cgc(cnpj);
			    retor = validacao.returnString();
				if (retor == "0")
                {
				  JOptionPane.showMessageDialog(null, "CNPJ digitado inválido" , "Operador", JOptionPane.ERROR_MESSAGE );
			      Formcgc.setValue("");
			    }
	          }
	        else
            {
		      JOptionPane.showMessageDialog(null, "CNPJ digitado inválido" , "Operador", JOptionPane.ERROR_MESSAGE );
			  Formcgc.setValue("");
		    }
	      }
            
			// CampointeiroChave has an empty body. The lookup key comes only from the setcgc_cpf
			// call below.
			CampointeiroChave();
	        // Passes the field text as displayed, with its mask punctuation, not the stripped
	        // digits used for validation.
	        Scecli_2.setcgc_cpf(Formcgc.getText()); 
	        Scecli_2.BuscarScecli(0); 
            // Only a found record (1) is copied into the form and locks the key fields. Otherwise
            // the typed number stays for a new record.
            int i = Scecli_2.getRetornoBancoScecli();
            if (i == 1)
            {  
              buscar();                    
              DesativaFormScecli();
            } 
          }
        }
      }
	);
    // Shares Formcgc's bounds, so the two fields overlap and only their visibility decides which
    // one the user sees.
    Formcpf.setBounds(270, 50, 140, 20);
    pl.add(Formcpf);
    Formcpf.setVisible (false);
    Formcpf.addKeyListener(this);
    Formcpf.addMouseListener(this);
    // The tag spelling "cnpfcliente" is the one keyPressed compares against. Both places must
    // change together.
    Formcpf.setName("cnpfcliente");
    Formcpf.setFocusLostBehavior(JFormattedTextField.COMMIT );
    Formcpf.addFocusListener
    (
	  new java.awt.event.FocusAdapter() 
      {
		public void focusGained(FocusEvent e)
        {
        }
      }
	);
    Formcpf.addFocusListener
    (
	  new java.awt.event.FocusAdapter() 
      {
		public void focusLost(FocusEvent e)
        {
          // When the type is "Física", the CPF must strip to exactly 11 characters and pass
          // Valida_cpf before any lookup. For example, "123.456.789-09" strips to 11 characters
          // and is sent on to the validator.
          String  fisica_juridica = (String) Formfis_jur.getSelectedItem();
		  String  cpf = "";
		  cpf = Formcpf.getText();
          cpf = cpf.replaceAll("[._/-]", "");
		  int conta_cpf = cpf.trim().length();
		  // With any other type, no CPF validation runs and the code goes straight to the lookup
		  // below.
		  if (fisica_juridica.equals("Física")) 
          {
		    // Unlike the CNPJ handler, there is no empty check first. Leaving an empty CPF field
		    // while the type is Física shows the error and clears the field.
		    if (conta_cpf != 11)
            {
		  	  JOptionPane.showMessageDialog(null, "CPF digitado inválido" , "Operador", JOptionPane.ERROR_MESSAGE );
			  Formcpf.setValue("");  
			  return;       
		    }
		    else 
            {				
			  // The validator answers with a boolean. False clears the field and returns before
			  // any database lookup.
			  boolean validar = false;
		      Valida_cpf validacao = new Valida_cpf(cpf);
			  validar = validacao.returnboolean();
		      if (validar == false)
              {
			    JOptionPane.showMessageDialog(null, "CPF digitado inválido" , "Operador", JOptionPane.ERROR_MESSAGE );
			    Formcpf.setValue("");  
			    return;       
			  }
           }                  
	      }
		  // This emptiness test uses the unstripped text, mask characters included.
		  String Formnulo = Formcpf.getText(); 
		  if (Formnulo.length() != 0) 
          {
			// Sets the CPF text as the buffer key and looks the customer up. A hit (1) fills the
			// form and locks the key fields, the same as the CNPJ path.
			CampointeiroChave();
	        Scecli_2.setcgc_cpf(Formcpf.getText());
	        Scecli_2.BuscarScecli(0);
            int i = Scecli_2.getRetornoBancoScecli();
            if (i == 1)
            {
	          buscar();                    
	          DesativaFormScecli();
            } 
          }
        }
      } 
    );
    // ----------------------------------
    JLabel lblrazao = new JLabel("Razão Social");
    lblrazao.setBounds(20, 80, 90, 20);
    lblrazao.setForeground(new java.awt.Color(26, 32, 183));
    pl.add(lblrazao);
    Formrazao.setBounds(110, 80, 370, 20);
    pl.add(Formrazao);
    lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    // The document installed by Validacao.getDocumento controls what the field accepts. Later text
    // fields get their own documents the same way.
    Formrazao.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 50, 0)); 
    Formrazao.setVisible(true);
    Formrazao.addMouseListener(this);
    Formrazao.addKeyListener(this);
    Formrazao.setName("razaosocialfornecedor");
    //---------------- Botão seta -----------------------------------------------------
    jButtonLookupCliente.setBounds(480, 80, 20, 20);
    jButtonLookupCliente.setVisible(true);
    jButtonLookupCliente.setToolTipText("Clique aqui para buscar um registro");
    // Opens Scecli_2's own customer lookup, passing this screen's name as the caller.
    jButtonLookupCliente.addActionListener( this );
    jButtonLookupCliente.setEnabled(true);
    jButtonLookupCliente.setIcon ( new ImageIcon(getClass().getResource("/geral/imagem/seta.png") ) ); 
    pl.add(jButtonLookupCliente);
    // ----------------------------------------------------------------------------------
    JLabel lblbenner = new JLabel("Benner");
    lblbenner.setBounds(520, 80, 90, 20);
    pl.add(lblbenner);
    Formbenner.setBounds(570, 80, 100, 20);
    pl.add(Formbenner);
    lblbenner.setForeground(new java.awt.Color(26, 32, 183));
    lblbenner.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formbenner.setVisible(true);
    Formbenner.addKeyListener(this);
    Formbenner.addMouseListener(this);
    Formbenner.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 14, 1)); 
    // ----------------------------------------------------------------------------------
    JLabel lblfantasia = new JLabel("Fantasia");
    lblfantasia.setBounds(20, 110, 90, 20);
    pl.add(lblfantasia);
    Formfantasia.setBounds(110, 110, 350, 20);
    pl.add(Formfantasia);
    lblfantasia.setForeground(new java.awt.Color(26, 32, 183));
    lblfantasia.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formfantasia.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 40, 0)); 
    Formfantasia.setVisible(true);
    Formfantasia.addMouseListener(this);
    // ----------------------------------------------------------------------------------
    JLabel lblmercado = new JLabel("Mercado");
    lblmercado.setBounds(500, 110, 90, 20);
    pl.add(lblmercado);
    Formmercado.setBounds(560, 110, 70, 20);
    pl.add(Formmercado);
    lblmercado.setForeground(new java.awt.Color(26, 32, 183));
    lblmercado.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formmercado.setVisible(true);
    Formmercado.addKeyListener(this);
    Formmercado.addMouseListener(this);
    // Tag for F7/F8/F9/F3 navigation through markets in keyPressed.
    Formmercado.setName("codigomercado");
    Formmercado.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 6, 1));
    // -------------- Botão seta --------------------------------------------------
    jButtonLookupMercadoCliente.setBounds(630, 110, 20, 20);
    jButtonLookupMercadoCliente.setVisible(true);
    jButtonLookupMercadoCliente.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupMercadoCliente.addActionListener( this );
    jButtonLookupMercadoCliente.setEnabled(true);
    jButtonLookupMercadoCliente.setIcon ( new ImageIcon(getClass().getResource("/geral/imagem/seta.png") ) ); 
    pl.add(jButtonLookupMercadoCliente);
    // ---------------------------------------------------------------------------
    JLabel lblcontato = new JLabel("Contato");
    lblcontato.setBounds(20, 140, 90, 20);
    pl.add(lblcontato);
    Formcontato.setBounds(110, 140, 70, 20);
    pl.add(Formcontato);
    lblcontato.setForeground(new java.awt.Color(26, 32, 183));
    lblcontato.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formcontato.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 6, 1)); 
    Formcontato.setVisible(true);
    Formcontato.addMouseListener(this);
    // Contact codes are numeric, so they are right-aligned.
    Formcontato.setHorizontalAlignment(Formcontato.RIGHT);
    Formcontato.addKeyListener(this);
    Formcontato.setName("codigocontato");
    // On leaving a non-empty contact code, the code is parsed and fetched. A hit copies the name
    // in and locks both contact fields.
    Formcontato.addFocusListener
    (
	  new java.awt.event.FocusAdapter() 
      {
	    public void focusLost(FocusEvent e)
        {
          // An empty field skips the lookup, so clearing the code leaves the old name in
          // Formnomecontato.
          String Formnulo = Formcontato.getText(); 
          if (Formnulo.length() != 0)
          {
		    // Integer.parseInt inside this helper throws NumberFormatException for text that is
		    // not an integer.
		    CampointeiroChaveScevend();  
            Scevend.BuscarScevend();
            int i = Scevend.getRetornoBancoScevend();
            if (i == 1)
            {
	          buscarScevend();                    
	          DesativaFormScevend();
            } 
          }
   		}
	  }
	);
    //---------------- Botão seta ---------------------------------------------------------------------
    jButtonLookupContato.setBounds(180, 140, 20, 20);
    jButtonLookupContato.setVisible(true);
    jButtonLookupContato.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupContato.addActionListener( this );
    jButtonLookupContato.setEnabled(true);
    jButtonLookupContato.setIcon ( new ImageIcon(getClass().getResource("/geral/imagem/seta.png") ) ); 
    pl.add(jButtonLookupContato);
    // --------------------------------------------------------------------------------------------------
    Formnomecontato.setBounds(210, 140, 270, 20);
    // The contact name field carries the tag "nomecontato". keyPressed uses it to step through
    // contacts by name with F7/F8.
    pl.add(Formnomecontato);
    Formnomecontato.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 30, 0));
    Formnomecontato.setVisible(true);
    Formnomecontato.addMouseListener(this);
    Formnomecontato.addKeyListener(this);
    Formnomecontato.setName("nomecontato");
    // ----------------------------------------------------------------------------------
    Formnomemercado.setBounds(500, 140, 190, 20);
    // The market description field has no name tag, so the navigation keys in keyPressed have no
    // branch for it.
    Formnomemercado.setVisible(true);
    Formnomemercado.addKeyListener(this);
    Formnomemercado.addMouseListener(this);
    pl.add(Formnomemercado);
    // -----------------------------------------------------------------------------------------------------------------------
    // Painel de abas
    jTabbedPane1 = new javax.swing.JTabbedPane();
    // Tabs are added in order, and index 0 ("Endereço") is what LimparImagem returns to.
    jTabbedPane1.setVisible( true );
    // WRAP_TAB_LAYOUT wraps the tab headers onto extra rows when they do not fit in the 650-pixel
    // width.
    jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
    jTabbedPane1.setBounds( 20,180, 650, 240);
    jTabbedPane1.setForeground(new java.awt.Color(26, 32, 183));
    jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
 	// Null icon: tabs show text only.
 	ImageIcon icon = null;    
    pl.add(jTabbedPane1);
    // Each tab page comes from makeTextPanel and then gets a null layout, so its fields are placed
    // with setBounds.
    JComponent tabpage0 = makeTextPanel("");
    jTabbedPane1.addTab("Endereço", icon, tabpage0,"Endereço");
    // Alt+1 through Alt+4 select the first four tabs by mnemonic.
    jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
    tabpage0.setLayout(null);
    JComponent tabpage1 = makeTextPanel("");
    jTabbedPane1.addTab("Cobrança", icon, tabpage1,"Cobrança");
    jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
    tabpage1.setLayout(null);
    JComponent tabpage2 = makeTextPanel("");
    jTabbedPane1.addTab("Financeiro", icon, tabpage2, "Financeiro");
    jTabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);
    tabpage2.setLayout(null);
    JComponent tabpage3 = makeTextPanel("");
    jTabbedPane1.addTab("Observação", icon, tabpage3, "Observações Gerais do Cliente ");
    jTabbedPane1.setMnemonicAt(3, KeyEvent.VK_4);
    tabpage3.setLayout(null);
    JComponent tabpage4 = makeTextPanel("");
    jTabbedPane1.addTab("Midia", icon, tabpage4, "Midia");
    jTabbedPane1.setMnemonicAt(4, KeyEvent.VK_5);
    tabpage4.setLayout(null);
    JComponent tabpage5 = makeTextPanel("");
    jTabbedPane1.addTab("Email", icon, tabpage5, "Email");
    jTabbedPane1.setMnemonicAt(5, KeyEvent.VK_5);
    tabpage5.setLayout(null);
    //------------------ tabpage0 Endereço ---------------------------------------
  	JLabel lblendereco = new JLabel("Endereço");
    // Address tab. The fields below have no name tags, so they take no part in F-key navigation.
    lblendereco.setBounds(20, 20, 90, 20);
    tabpage0.add(lblendereco);
    Formendereco.setBounds(100, 20, 320, 20);
    tabpage0.add(Formendereco);
    lblendereco.setForeground(new java.awt.Color(26, 32, 183));
    lblendereco.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formendereco.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 70, 0)); 
    Formendereco.setVisible(true);
    Formendereco.addMouseListener(this);
    // -----------------------------------------------------------------------------
    JLabel lblcidade = new JLabel("Cidade");
    lblcidade.setBounds(20, 50, 90, 20);
    tabpage0.add(lblcidade);
    Formcidade.setBounds(100, 50, 290, 20);
    tabpage0.add(Formcidade);
    lblcidade.setForeground(new java.awt.Color(26, 32, 183));
    lblcidade.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formcidade.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 25, 0)); 
    Formcidade.setVisible(true);
    Formcidade.addMouseListener(this);
    // -----------------------------------------------------------------------------
    JLabel lbluf = new JLabel("UF");
    lbluf.setBounds(410, 50, 90, 20);
    tabpage0.add(lbluf);
    Formuf.setBounds(440, 50, 50, 20);
    tabpage0.add(Formuf);
    lbluf.setForeground(new java.awt.Color(26, 32, 183));
    lbluf.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formuf.setVisible(true);
    Formuf.addMouseListener(this);    
    // ------------------------------------------------------------------------------ 
    JLabel lblcep = new JLabel("CEP");
    lblcep.setBounds(500, 50, 90, 20);
    tabpage0.add(lblcep);
    Formcep.setBounds(530, 50, 100, 20);
    tabpage0.add(Formcep);
    lblcep.setForeground(new java.awt.Color(26, 32, 183));
    lblcep.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formcep.setVisible(true);
    Formcep.addMouseListener(this);    
    // ------------------------------------------------------------------------------  
    JLabel lblbairro = new JLabel("Bairro");
    lblbairro.setBounds(20, 80, 90, 20);
    tabpage0.add(lblbairro);
    Formbairro.setBounds(100, 80, 250, 20);
    tabpage0.add(Formbairro);
    lblbairro.setForeground(new java.awt.Color(26, 32, 183));
    lblbairro.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formbairro.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 25, 0)); 
    Formbairro.setVisible(true);
    Formbairro.addMouseListener(this);
    // ------------------------------------------------------------------------------ 
    JLabel lblrepresentante = new JLabel("Contato");
    lblrepresentante.setBounds(360, 105, 90, 20);
    tabpage0.add(lblrepresentante);
    Formrepresentante.setBounds(420, 105, 200, 20);
    tabpage0.add(Formrepresentante);
    lblrepresentante.setForeground(new java.awt.Color(26, 32, 183));
    lblrepresentante.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formrepresentante.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 30, 0)); 
    Formrepresentante.setVisible(true);
    Formrepresentante.addMouseListener(this);    
    // ------------------------------------------------------------------------------    
    JLabel lblfone = new JLabel("Fone");
    lblfone.setBounds(20, 110, 90, 20);
    tabpage0.add(lblfone);
    Formfone.setBounds(20, 130, 90, 20);
    tabpage0.add(Formfone);
    lblfone.setForeground(new java.awt.Color(26, 32, 183));
    lblfone.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formfone.setVisible(true);
    Formfone.addMouseListener(this); 
    // ------------------------------------------------------------------------------    
    JLabel lblfone_02 = new JLabel("Fax");
    lblfone_02.setBounds(130, 110, 90, 20);
    tabpage0.add(lblfone_02);
    Formfone_02.setBounds(130, 130, 90, 20);
    tabpage0.add(Formfone_02);
    lblfone_02.setForeground(new java.awt.Color(26, 32, 183));
    lblfone_02.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
    Formfone_02.setVisible(true);
    Formfone_02.addMouseListener(this); 
    // ------------------------------------------------------------------------------    
    JLabel lblemail = new JLabel("E-mail");
    lblemail.setBounds(230, 110, 90, 20);
    tabpage0.add(lblemail);
    Formemail.setBounds(230, 130, 320, 20);
    tabpage0.add(Formemail);
    lblemail.setForeground(new java.awt.Color(26, 32, 183));
    lblemail.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formemail.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 50, 0));
    Formemail.setVisible(true);
    Formemail.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblcomplemento1 = new JLabel("Complemento");
    lblcomplemento1.setBounds(20, 160, 90, 20);
    tabpage0.add(lblcomplemento1);
    Formcomplemento1.setBounds(110, 160, 350, 20);
    tabpage0.add(Formcomplemento1);
    lblcomplemento1.setForeground(new java.awt.Color(26, 32, 183));
    lblcomplemento1.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formcomplemento1.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 50, 0));
    Formcomplemento1.setVisible(true);
    Formcomplemento1.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblcomplemento2 = new JLabel("Complemento");
    lblcomplemento2.setBounds(20, 190, 90, 20);
    tabpage0.add(lblcomplemento2);
    Formcomplemento2.setBounds(110, 190, 350, 20);
    tabpage0.add(Formcomplemento2);
    lblcomplemento2.setForeground(new java.awt.Color(26, 32, 183));
    lblcomplemento2.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formcomplemento2.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 30, 0));
    Formcomplemento2.setVisible(true);
    Formcomplemento2.addMouseListener(this);    
    //-----------------------------------------------------------------------------
    //   tabpage1 Cobrança
    // ------------------------------------------------------------------
    JLabel lblend_cobranca = new JLabel("Endereço");
    lblend_cobranca.setBounds(20, 20, 90, 20);
    tabpage1.add(lblend_cobranca);
    Formend_cobranca.setBounds(100, 20, 320, 20);
    tabpage1.add(Formend_cobranca);
    lblend_cobranca.setForeground(new java.awt.Color(26, 32, 183));
    lblend_cobranca.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formend_cobranca.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 70, 0));
    Formend_cobranca.setVisible(true);
    Formend_cobranca.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblcid_cobranca = new JLabel("Cidade");
    lblcid_cobranca.setBounds(20, 50, 90, 20);
    tabpage1.add(lblcid_cobranca);
    Formcid_cobranca.setBounds(100, 50, 250, 20);
    tabpage1.add(Formcid_cobranca);
    lblcid_cobranca.setForeground(new java.awt.Color(26, 32, 183));
    lblcid_cobranca.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formcid_cobranca.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 25, 0));
    Formcid_cobranca.setVisible(true);
    Formcid_cobranca.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lbluf_cobranca = new JLabel("UF");
    lbluf_cobranca.setBounds(410, 50, 90, 20);
    tabpage1.add(lbluf_cobranca);
    Formuf_cobranca.setBounds(440, 50, 50, 20);
    tabpage1.add(Formuf_cobranca);
    lbluf_cobranca.setForeground(new java.awt.Color(26, 32, 183));
    lbluf_cobranca.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formuf_cobranca.setVisible(true);
    Formuf_cobranca.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblcep_cobranca = new JLabel("CEP");
    lblcep_cobranca.setBounds(500, 50, 90, 20);
    tabpage1.add(lblcep_cobranca);
    Formcep_cobranca.setBounds(530, 50, 100, 20);
    tabpage1.add(Formcep_cobranca);
    lblcep_cobranca.setForeground(new java.awt.Color(26, 32, 183));
    lblcep_cobranca.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formcep_cobranca.setVisible(true);
    Formcep_cobranca.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblbairro_cobranca = new JLabel("Bairro");
    lblbairro_cobranca.setBounds(20, 80, 90, 20);
    tabpage1.add(lblbairro_cobranca);
    Formbairro_cobranca.setBounds(100, 80, 250, 20);
    tabpage1.add(Formbairro_cobranca);
    lblbairro_cobranca.setForeground(new java.awt.Color(26, 32, 183));
    lblbairro_cobranca.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formbairro_cobranca.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 25, 0));
    Formbairro_cobranca.setVisible(true); 
    Formbairro_cobranca.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblatividade = new JLabel("Atividade:");
    lblatividade.setBounds(20, 110, 120, 20);
    tabpage1.add(lblatividade);
    Formatividade.setBounds(20, 130, 80, 20);
    tabpage1.add(Formatividade);
    lblatividade.setForeground(new java.awt.Color(26, 32, 183));
    lblatividade.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formatividade.setVisible(true);
    Formatividade.addKeyListener(this);
    Formatividade.addMouseListener(this);
    Formatividade.setName("codigoatividade");
    Formatividade.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 6, 1));
    // On leaving a non-empty activity code, Sceativ is fetched by that code. A hit (1) copies the
    // description and locks both activity fields.
    Formatividade.addFocusListener
    (
	  new java.awt.event.FocusAdapter() 
      {
	    public void focusLost(FocusEvent e)
        {
          // An empty code skips the fetch and leaves any old description in place.
          String Formnulo = Formatividade.getText(); 
          if (Formnulo.length() != 0)
          {
		    Sceativ.setcod_atividade(Formatividade.getText());  
            Sceativ.BuscarSceativ();
            int i = Sceativ.getRetornoBancoSceativ();
            if (i == 1)
            {
	          buscarAtividade();                    
	          DesativaFormSceativ();
            } 
          }
   		}
	  }
	);
    //----------------------------- Botão seta -----------------------------------------------------
    jButtonLookupAtividade.setBounds(100, 130, 20, 20);
    jButtonLookupAtividade.setVisible(true);
    jButtonLookupAtividade.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupAtividade.addActionListener( this );
    jButtonLookupAtividade.setEnabled(true);
    jButtonLookupAtividade.setIcon ( new ImageIcon(getClass().getResource("/geral/imagem/seta.png") ) ); 
    tabpage1.add(jButtonLookupAtividade);
    // ----------------------------------------------------------------------------------------------
    JLabel lbldescatividade = new JLabel("Descrição:");
    lbldescatividade.setBounds(130, 110, 120, 20);
    tabpage1.add(lbldescatividade);
    Formdescatividade.setBounds(130, 130, 300, 20);
    tabpage1.add(Formdescatividade);
    lbldescatividade.setForeground(new java.awt.Color(26, 32, 183));
    lbldescatividade.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formdescatividade.setVisible(true);
    Formdescatividade.addKeyListener(this);
    Formdescatividade.addMouseListener(this);
    // ------------------------------------------------------------------
    JLabel lblcob_complemento1 = new JLabel("Complemento");
    lblcob_complemento1.setBounds(20, 160, 90, 20);
    tabpage1.add(lblcob_complemento1);
    Formcob_complemento1.setBounds(110, 160, 350, 20);
    tabpage1.add(Formcob_complemento1);
    lblcob_complemento1.setForeground(new java.awt.Color(26, 32, 183));
    lblcob_complemento1.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formcob_complemento1.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 50, 0));
    Formcob_complemento1.setVisible(true);
    Formcob_complemento1.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblcob_complemento2 = new JLabel("Complemento");
    lblcob_complemento2.setBounds(20, 190, 90, 20);
    tabpage1.add(lblcob_complemento2);
    Formcob_complemento2.setBounds(110, 190, 350, 20);
    tabpage1.add(Formcob_complemento2);
    lblcob_complemento2.setForeground(new java.awt.Color(26, 32, 183));
    lblcob_complemento2.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formcob_complemento2.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 30, 0));
    Formcob_complemento2.setVisible(true);
    Formcob_complemento2.addMouseListener(this);    
    //-----------------------------------------------------------------------------
    //   tabpage2 Financeiro
    // ------------------------------------------------------------------
    JLabel lbllimite_credito = new JLabel("Limite Crédito");
    lbllimite_credito.setBounds(20, 20, 90, 20);
    tabpage2.add(lbllimite_credito);
    Formlimite_credito.setBounds(120, 20, 90, 20);
    tabpage2.add(Formlimite_credito);
    lbllimite_credito.setForeground(new java.awt.Color(26, 32, 183));
    lbllimite_credito.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formlimite_credito.setVisible(true); 
    Formlimite_credito.addMouseListener(this);    
    // -----------------------------------------------------------------------------------
    CheckAtivo.setSelected(false);
    CheckAtivo.setVisible(true);
    CheckAtivo.setBounds(300, 20, 100, 20);
    CheckAtivo.setForeground(new java.awt.Color(26, 32, 183));
    CheckAtivo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    CheckAtivo.addItemListener(this);
    tabpage2.add(CheckAtivo);
    // ------------------------------------------------------------------
    CheckAprovado.setSelected(false);
    CheckAprovado.setVisible(true);
    CheckAprovado.setBounds(400, 20, 200, 20);
    CheckAprovado.setForeground(new java.awt.Color(26, 32, 183));
    CheckAprovado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    CheckAprovado.addItemListener(this);
    tabpage2.add(CheckAprovado);
    // ------------------------------------------------------------------
    JLabel lblmaior_compra = new JLabel("Maior Compra");
    lblmaior_compra.setBounds(20, 53, 90, 20);
    tabpage2.add(lblmaior_compra);
    Formmaior_compra.setBounds(120, 50, 90, 20);
    tabpage2.add(Formmaior_compra);
    lblmaior_compra.setForeground(new java.awt.Color(26, 32, 183));
    lblmaior_compra.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formmaior_compra.setVisible(true);    
    Formmaior_compra.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblultima_compra = new JLabel("Ultima Compra");
    lblultima_compra.setBounds(20, 80, 90, 20);
    tabpage2.add(lblultima_compra);
    Formultima_compra.setBounds(120, 80, 90, 20);
    tabpage2.add(Formultima_compra);
    lblultima_compra.setForeground(new java.awt.Color(26, 32, 183));
    lblultima_compra.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formultima_compra.setVisible(true);    
    Formultima_compra.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblinscricao = new JLabel("Inscrição Estadual");
    lblinscricao.setBounds(320, 60, 110, 20);
    tabpage2.add(lblinscricao);
    Forminscricao.setBounds(320, 80, 140, 20);
    tabpage2.add(Forminscricao);
    lblinscricao.setForeground(new java.awt.Color(26, 32, 183));
    lblinscricao.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Forminscricao.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 16, 0));
    Forminscricao.setVisible(true);
    Forminscricao.addMouseListener(this);    
    // ------------------------------------------------------------------
    JLabel lblusuario = new JLabel("Usuário");
    lblusuario.setBounds(20, 110, 90, 20);
    tabpage2.add(lblusuario);
    Formusuario.setBounds(100, 110, 250, 20);
    tabpage2.add(Formusuario);
    lblusuario.setForeground(new java.awt.Color(26, 32, 183));
    lblusuario.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));    
    Formusuario.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 30, 0));
    Formusuario.setVisible(true);
    Formusuario.addMouseListener(this);    
    //-----------------------------------------------------------------------------
    //   tabpage3 Observação
    // ------------------------------------------------------------------
    Formobservacao.setVisible(true);
    // The observation area is editable in both HabilitaFormScecli and DesativaFormScecli, so its
    // text can change on any loaded customer.
    Formobservacao.setEditable(true);
    Formobservacao.addMouseListener(this);
    jScrollPaneobs.setVisible(true);
    jScrollPaneobs.setBounds(20, 20, 630, 140);
    jScrollPaneobs.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS); 
    jScrollPaneobs.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    tabpage3.add(jScrollPaneobs);
    //****************** grid midia   ******************************************************************************************************************
    // monta o grid
    linhasMidia          = new Vector();
    // Five columns. MontagridMidias fills them in the same order: station, authorization, sale
    // date, gross, net.
    colunasMidia         = new Vector();   	
    colunasMidia.add("Emissora");
    colunasMidia.add("Autorização");
    colunasMidia.add("Data Venda");
    colunasMidia.add("Bruto");
    colunasMidia.add("Líquido");
    // Static model, so LimparImagem and MontagridMidias can clear it by name.
    TableModelMidia = new DefaultTableModel(linhasMidia, colunasMidia);
    jTableMidia = new JTable(TableModelMidia);
    jTableMidia.setVisible(true);
    jTableMidia.getTableHeader().setReorderingAllowed(false);
    jTableMidia.getTableHeader().setResizingAllowed(false);
    jTableMidia.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTableMidia.setForeground(Color.black);
    jTableMidia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableMidia.setGridColor(Color.lightGray);
    jTableMidia.setShowHorizontalLines (true);
    jTableMidia.setShowVerticalLines (true);
    jTableMidia.setEnabled (true);
    // With auto-resize off, the fixed widths add up to 600, inside the 620-pixel scroll pane.
    jTableMidia.setAutoResizeMode(jTableMidia.AUTO_RESIZE_OFF);
    jTableMidia.getColumnModel().getColumn(0).setPreferredWidth(250);
    jTableMidia.getColumnModel().getColumn(1).setPreferredWidth(100); 
    jTableMidia.getColumnModel().getColumn(2).setPreferredWidth(70); 
    jTableMidia.getColumnModel().getColumn(3).setPreferredWidth(90); 
    jTableMidia.getColumnModel().getColumn(4).setPreferredWidth(90); 
    // Gross and net cells hold the BigDecimal values from the query, and CellRender_Moeda draws
    // them as money.
    jTableMidia.getColumnModel().getColumn(3).setCellRenderer( new CellRender_Moeda(2) ); 
    jTableMidia.getColumnModel().getColumn(4).setCellRenderer( new CellRender_Moeda(2) ); 
    jScrollPaneMidia  = new JScrollPane(jTableMidia);
    jScrollPaneMidia.setVisible(true);
    jScrollPaneMidia.setBounds(10, 10, 620, 180);
    jScrollPaneMidia.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS); 
    jScrollPaneMidia.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    tabpage4.add(jScrollPaneMidia);
    //****************************************************************************************************************************************************** 
    //****************** grid tramitacao   ******************************************************************************************************************
    // monta o grid
    linhasTramitacao          = new Vector();
    // Headers for the contact grid. MontagridEmail fills name, day, month, job title and e-mail in
    // this order.
    colunasTramitacao         = new Vector();   	
    colunasTramitacao.add("Nome");
    colunasTramitacao.add("Dia");
    colunasTramitacao.add("Mês");
    colunasTramitacao.add("Cargo");
    colunasTramitacao.add("E-mail");
    // Static model, cleared by LimparImagem and refilled by MontagridEmail each time buscar runs.
    TableModelTramitacao = new DefaultTableModel(linhasTramitacao, colunasTramitacao);
    jTableTramitacao = new JTable(TableModelTramitacao);
    jTableTramitacao.setVisible(true);
    jTableTramitacao.getTableHeader().setReorderingAllowed(false);
    jTableTramitacao.getTableHeader().setResizingAllowed(false);
    jTableTramitacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTableTramitacao.setForeground(Color.black);
    jTableTramitacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableTramitacao.setGridColor(Color.lightGray);
    jTableTramitacao.setShowHorizontalLines (true);
    jTableTramitacao.setShowVerticalLines (true);
    jTableTramitacao.setEnabled (true);
    jTableTramitacao.setAutoResizeMode(jTableTramitacao.AUTO_RESIZE_OFF);
    jTableTramitacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jTableTramitacao.getColumnModel().getColumn(0).setPreferredWidth(320);
    jTableTramitacao.getColumnModel().getColumn(1).setPreferredWidth(60);
    jTableTramitacao.getColumnModel().getColumn(2).setPreferredWidth(60);
    jTableTramitacao.getColumnModel().getColumn(3).setPreferredWidth(180);
    jTableTramitacao.getColumnModel().getColumn(4).setPreferredWidth(230); 
    jScrollTramitacao  = new JScrollPane(jTableTramitacao);
    jScrollTramitacao.setVisible(true);
    jScrollTramitacao.setBounds(10, 10, 620, 160);
    jScrollTramitacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS); 
    jScrollTramitacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    tabpage5.add(jScrollTramitacao);
    //****************************************************************************************************************************************************** 
    // jButton menu tramitacao
	jButtonMenuTramitacao.setBounds(10, 180, 160, 16);
    // The button sits under the contact grid on the Email tab and opens the contacts window for
    // the loaded customer.
    jButtonMenuTramitacao.setText("Manutenção Contatos");
    jButtonMenuTramitacao.setToolTipText("Clique para inserir novo contato agência");
    jButtonMenuTramitacao.setVisible(true);
    jButtonMenuTramitacao.addActionListener(this);
    jButtonMenuTramitacao.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 11));
    jButtonMenuTramitacao.setForeground(new Color(0, 0, 250));
    tabpage5.add(jButtonMenuTramitacao);
    // ------------------------------------------------------------------------------
    // Envelope
    JLabel lblcomboendereco = new JLabel("Selecione o Endereço");
    // Envelope controls sit below the tab pane on the main panel, not inside a tab.
    lblcomboendereco.setBounds(20, 420, 150, 20);
    lblcomboendereco.setVisible(true);
    lblcomboendereco.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcomboendereco.setForeground(new java.awt.Color(26, 32, 183));
    pl.add(lblcomboendereco);
    Comboendereco.setBounds(20, 440, 150, 20);
    Comboendereco.setVisible(true);
    Comboendereco.setEditable(false);
    // The popup lists at most two rows before it needs scrolling.
    Comboendereco.setMaximumRowCount(2);
    pl.add(Comboendereco);
    // ------------------------------------------------------------------------------
    JLabel lblcomboenvelope = new JLabel("Selecione o Envelope");
    lblcomboenvelope.setBounds(200, 420, 150, 20);
    lblcomboenvelope.setVisible(true);
    lblcomboenvelope.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcomboenvelope.setForeground(new java.awt.Color(26, 32, 183));
    pl.add(lblcomboenvelope);
    Comboenvelope.setBounds(200, 440, 150, 20);
    Comboenvelope.setVisible(true);
    Comboenvelope.setEditable(false);
    Comboenvelope.setMaximumRowCount(2);
    pl.add(Comboenvelope);
    // jButton correspondência
    jButtonRelatorioEnvelope.setBounds(400, 440, 250, 20);
    // Builds and shows the envelope report for the loaded customer through the
    // jButtonRelatorioEnvelope branch of actionPerformed.
    jButtonRelatorioEnvelope.setToolTipText("Clique para Visualizar o Relatório");
    jButtonRelatorioEnvelope.setVisible(true);  
    jButtonRelatorioEnvelope.addActionListener(this);   
    jButtonRelatorioEnvelope.setForeground(new Color(0, 0, 250));
    jButtonRelatorioEnvelope.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 11));
    pl.add(jButtonRelatorioEnvelope);
    // -------------------------------------------------------------------------
    f.add(pl);
    // The frame is shown before LimparImagem runs, so the defaults are applied to a visible form.
    f.setVisible(true);  
    // Sets defaults and empties the grids. It needs jTabbedPane1 and both table models, which were
    // created above.
    LimparImagem();
    HabilitaFormScecli();
    Formfis_jur.requestFocus();
  }
  
  //---------------------------------------------------------------------------------------------------
  //-------------------   Pega valor do banco e insere na combo  --------------------------------------
  //---------------------------------------------------------------------------------------------------
  public static void atualiza_combo_fisicajuridica(String valor)
  {
    // Turns a stored value into the combo's display text with Scecli.TabelaDisplay and direction
    // 1. The value is trimmed first.
    String pega = Scecli.TabelaDisplay(valor.trim(),"FisicaJuridica",1);	
    // A non-editable JComboBox ignores setSelectedItem for an object not in its list. Editing is
    // switched on for the call so the translated text is always taken, then switched off again.
    Formfis_jur.setEditable(true);        
    Formfis_jur.setSelectedItem(pega);
    Formfis_jur.setEditable(false);
  }
  
  //---------------------------------------------------------------------------------------------------------
  //----------------- Pega o valor da combo e insere no banco ---------------------------------------------
  //---------------------------------------------------------------------------------------------------------
  public static String inserir_banco_fisicajuridica()
  {
    // Reverse of atualiza_combo_fisicajuridica. The selected display text is trimmed, translated
    // with direction 0 and trimmed again before it is returned for storage.
    String pegar = (String)Formfis_jur.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    // TabelaDisplay is called with the table name "FisicaJuridica", the same name used when
    // loading.
    pega = Scecli.TabelaDisplay(pegar,"FisicaJuridica",0);
    pega = pega.trim();
    return pega;
  }

  public void buscarTranspotadoraArquivo()
  {
  }
  
  public void CampointeiroChaveTranportadora()
  {
  }

  /**
   * Copies every field of the Scecli_2 buffer into the form. It sets the two S/N flags, shows the
   * CNPJ or CPF field by the stored document length, and then reloads the media and contact grids
   * for the loaded code. Each call opens two database connections through those grid methods.
   */
  public void buscar()
  {
    String str = "";
    Formrazao.setText(Scecli_2.getrazao());
    Formfantasia.setText(Scecli_2.getfantasia());
    Formendereco.setText(Scecli_2.getendereco());
    // The contact code is an int in the buffer, so a customer without a contact shows "0", not an
    // empty field.
    str = Integer.toString(Scecli_2.getcontato());
    Formcontato.setText(str);
    Formcidade.setText(Scecli_2.getcidade());
    Formuf.setSelectedItem(Scecli_2.getuf());
    Formcep.setText(Scecli_2.getcep());
    Formcomplemento1.setText(Scecli_2.getcomplemento1());
    Formcomplemento2.setText(Scecli_2.getcomplemento2());
    Formcob_complemento1.setText(Scecli_2.getcompl_cobr1());
    Formcob_complemento2.setText(Scecli_2.getcompl_cobr2());
    Forminscricao.setText(Scecli_2.getinscricao());
    Formend_cobranca.setText(Scecli_2.getend_cobranca());
    Formcid_cobranca.setText(Scecli_2.getcid_cobranca());
    Formcep_cobranca.setText(Scecli_2.getcep_cobranca());
    Formbairro.setText(Scecli_2.getbairro());
    // Money values go in through setValorObject, the counterpart of getValor used in
    // AtualizarTelaBuffer.
    Formlimite_credito.setValorObject(Scecli_2.getlimite_credito());
    Formmaior_compra.setValorObject(Scecli_2.getmaior_compra());
    Formultima_compra.setValue(Scecli_2.getultima_compra());
    Formobservacao.setText(Scecli_2.getobservacao());
    // Only the exact string "S" ticks the box. Any other stored value, "N" included, unticks it.
    if (Scecli_2.getaprovado().equals("S"))
    {
      aprovado = "S";  
      // setSelected can fire itemStateChanged, which sets aprovado to the same value, so the two
      // stay consistent.
      CheckAprovado.setSelected(true);
    }
    else
    {
      aprovado = "N";	
      CheckAprovado.setSelected(false);
    }
    if (Scecli_2.getativo().equals("S"))
    {
      ativo = "S";  
      CheckAtivo.setSelected(true);
    }
    else
    {
      ativo = "N";	
      CheckAtivo.setSelected(false);
    }
    Formfone.setText(Scecli_2.getfone());
    Formfone_02.setText(Scecli_2.getfone_02());
    Formemail.setText(Scecli_2.getemail());
    Formuf_cobranca.setSelectedItem(Scecli_2.getuf_cobranca());
    Formrepresentante.setText(Scecli_2.getrepresentante());
    Formusuario.setText(Scecli_2.getusuario());
    Formbairro_cobranca.setText(Scecli_2.getbairro_cobranca());
    Formmercado.setText(Scecli_2.getmercado());
    Formnomemercado.setText(Scecli_2.getopec0244descricao());
    Formatividade.setText(Scecli_2.getatividade());
    Formdescatividade.setText(Scecli_2.getsceativatividade());
	Formnomecontato.setText(Scecli_2.getscevendnome());
    Formbenner.setText(Scecli_2.getcod_benner());
	// The stored document alone picks the field: exactly 14 characters shows Formcgc, any other
	// length shows Formcpf. The type combo is not changed here.
	String  fisica_juridica = Scecli_2.getcgc_cpf();
    if (fisica_juridica.length() == 14) 
    {
      Formcgc.setVisible(true);
      Formcpf.setVisible(false);
      Formcgc.setText(Scecli_2.getcgc_cpf());
    }
    else
    {
      Formcpf.setVisible(true);
      Formcgc.setVisible(false);
      Formcpf.setText(Scecli_2.getcgc_cpf());
    }
    
    // Both grids are refilled from the loaded code, so navigating to another customer also
    // replaces the media and contact rows.
    MontagridMidias(Scecli_2.getcodigo());   
    MontagridEmail(Scecli_2.getcodigo()); 
  }
  
  /**
   * Copies the Sceativ holder's code and description into the activity fields.
   */
  private void buscarAtividade()
  {
    Formatividade.setText(Sceativ.getcod_atividade());
    Formdescatividade.setText(Sceativ.getatividade());
  }
  /**
   * Copies the Scevend code (as text) and name into the two contact fields.
   */
  private void buscarScevend()
  {
    String str = "";
    str = Integer.toString(Scevend.getcod_contato());
    Formcontato.setText(str);
    Formnomecontato.setText(Scevend.getnome());
  }
  /**
   * Copies the Opec0244 holder's code and description into the market fields.
   */
  private void buscarOpec0244()
  {
    Formmercado.setText(Opec0244.getmercado());
    Formnomemercado.setText(Opec0244.getdescricao());
  }

  /**
   * Resets the form for a new record. Type becomes "Jurídica" with the CNPJ field shown, both UFs
   * become "PR", money fields "0.00", last purchase today, user the current login, and both
   * checkboxes unticked. It also clears the Scecli_2 buffer and both grids, focuses the type combo
   * and selects the first tab.
   */
  public void LimparImagem()
  {
    // The CNPJ field is the one shown because the type combo is set to "Jurídica" a few lines
    // below.
    Formcgc.setVisible(true);
    Formcpf.setVisible(false);
    Formcgc.setText("");
    Formcpf.setText("");
    // setSelectedItem only changes a non-editable combo if "PR" is one of the Validacao.estados
    // entries.
    Formuf.setSelectedItem("PR"); 
    Formuf_cobranca.setSelectedItem("PR");
    Formfis_jur.setSelectedItem("Jurídica");
    Comboendereco.setSelectedItem("Endereço");
    Comboenvelope.setSelectedItem("Pequeno");
    Formrazao.setText("");
    Formfantasia.setText("");
    Formendereco.setText("");
    Formcontato.setText("");
    Formcidade.setText("");
    Formcep.setText("");
    Formcomplemento1.setText("");
    Formcomplemento2.setText("");
    Formcob_complemento1.setText("");
    Formcob_complemento2.setText("");
    Forminscricao.setText("");
    Formend_cobranca.setText("");
    Formcid_cobranca.setText("");
    Formcep_cobranca.setText("");
    Formbairro.setText("");
    // Money fields are cleared by text rather than through setValorObject.
    Formlimite_credito.setText("0.00");
    Formmaior_compra.setText("0.00");
    // A cleared form starts with the last purchase date set to today's date from Validacao.
    Formultima_compra.setValue(Validacao.data_hoje_usuario);
    Formobservacao.setText("");
    CheckAprovado.setSelected(false);
    aprovado = "N";
    CheckAtivo.setSelected(false);
    ativo = "N";
    Formfone.setText("");
    Formfone_02.setText("");
    Formemail.setText("");
    Formrepresentante.setText("");
    // The user field is filled from the current login and stays read-only (see
    // HabilitaFormScecli).
    Formusuario.setText(Validacao.getUsuario());
    Formatividade.setText("");
    Formdescatividade.setText("");
    Formbenner.setText("");
    Formmercado.setText("");
    Formnomecontato.setText("");
    Formnomemercado.setText("");
    Formbairro_cobranca.setText("");
	// Clears the shared buffer as well as the widgets, so the next save starts from the cleared
	// buffer state.
	Scecli_2.LimpaVariavelScecli();
    // Clearing rows here needs the models from criarTela25000; calling LimparImagem before it
    // would hit null models.
    TableModelMidia.setRowCount(0);
    TableModelTramitacao.setRowCount(0);
    Formfis_jur.requestFocus();
    // Returns to the Endereço tab after a clear.
    jTabbedPane1.getModel().setSelectedIndex(0);
  }
   
  /**
   * Copies every widget into the Scecli_2 buffer, the reverse of buscar. It must run before
   * ValidarDD, because the checks read the buffer. It also runs before each include or alter and
   * before the envelope report.
   */
  public void AtualizarTelaBuffer()
  {
    String Formnulo = "";
    Scecli_2.setrazao(Formrazao.getText());
    Scecli_2.setfantasia(Formfantasia.getText());
    Scecli_2.setendereco(Formendereco.getText());
    // An empty contact code is stored as 0. Otherwise the text is parsed as an int, so letters in
    // the field throw NumberFormatException out of this method.
    Formnulo = Formcontato.getText();
    if (Formnulo.length() == 0)
      Scecli_2.setcontato(0);
    else 
    {
      int i = Integer.parseInt(Formcontato.getText());
      Scecli_2.setcontato(i);
    }
    Scecli_2.setcidade(Formcidade.getText());
    Scecli_2.setuf(Formuf.getSelectedItem().toString());
    Scecli_2.setcep(Formcep.getText());
    Scecli_2.setcomplemento1(Formcomplemento1.getText());
    Scecli_2.setcomplemento2(Formcomplemento2.getText());
    Scecli_2.setcompl_cobr1(Formcob_complemento1.getText());
    Scecli_2.setcompl_cobr2(Formcob_complemento2.getText());
    Scecli_2.setinscricao(Forminscricao.getText());
    Scecli_2.setend_cobranca(Formend_cobranca.getText());
    Scecli_2.setcid_cobranca(Formcid_cobranca.getText());
    Scecli_2.setcep_cobranca(Formcep_cobranca.getText());
    Scecli_2.setbairro(Formbairro.getText());
    // Money values are read through getValor and stored as returned.
    Scecli_2.setlimite_credito(Formlimite_credito.getValor());
    Scecli_2.setmaior_compra(Formmaior_compra.getValor());
    // The date field's value is cast to Date. The second argument 0 is passed through as is.
    Scecli_2.setultima_compra((Date)Formultima_compra.getValue(),0);
    Scecli_2.setobservacao(Formobservacao.getText());
    // Flags are recomputed from the checkboxes here, so a save always stores the checkbox state
    // even if itemStateChanged did not run.
    if (CheckAprovado.isSelected())
      aprovado = "S";
    else
      aprovado = "N";
    Scecli_2.setaprovado(aprovado);
    if (CheckAtivo.isSelected())
      ativo = "S";
    else
      ativo = "N";
    Scecli_2.setativo(ativo);
    Scecli_2.setfone(Formfone.getText());
    Scecli_2.setfone_02(Formfone_02.getText());
    Scecli_2.setemail(Formemail.getText());
    Scecli_2.setuf_cobranca(Formuf_cobranca.getSelectedItem().toString());
    Scecli_2.setrepresentante(Formrepresentante.getText());
    Scecli_2.setusuario(Formusuario.getText());
    Scecli_2.setmercado(Formmercado.getText());
    Scecli_2.setcod_benner(Formbenner.getText());
    Scecli_2.setinscricao(Forminscricao.getText());
    Scecli_2.setatividade(Formatividade.getText());
    Scecli_2.setbairro_cobranca(Formbairro_cobranca.getText());
    // The document is taken from the field that matches the type combo, as typed with its mask:
    // Formcgc for "Jurídica", Formcpf otherwise.
    String  fisica_juridica = (String) Formfis_jur.getSelectedItem();
    if (fisica_juridica.equals("Jurídica")) 
      Scecli_2.setcgc_cpf(Formcgc.getText());
    else
      Scecli_2.setcgc_cpf(Formcpf.getText());
  }       
  
  //===================================================================================================
  //============================================> HabilitaFormScecli  <=================================
  //===================================================================================================
  public void HabilitaFormScecli()
  {
	// Unlocks the form for a new record. The key fields (document, contact, market, activity)
	// become editable and the type combo is enabled. Both UF combos and the type combo stay
	// non-editable, so only list values can be picked. The money fields and Formusuario stay
	// read-only.
	Formrazao.setEditable(true);
	Formfantasia.setEditable(true);
    Formendereco.setEditable(true);
	Formcidade.setEditable(true);
    // setEditable(false) on a combo means no free text, though the list can still be used.
    Formuf.setEditable(false);
	Formcep.setEditable(true);
    Forminscricao.setEditable(true);
	Formend_cobranca.setEditable(true);
	Formcid_cobranca.setEditable(true);
	Formcep_cobranca.setEditable(true);
	Formbairro.setEditable(true);    
    Formcomplemento1.setEditable(true);
	Formcomplemento2.setEditable(true);
	Formcob_complemento1.setEditable(true);
	Formcob_complemento2.setEditable(true);
    // Credit limit and largest purchase are never editable in this form; they only show buffer
    // values.
    Formlimite_credito.setEditable(false);
	Formmaior_compra.setEditable(false);
    Formobservacao.setEditable(true);
    CheckAprovado.setEnabled(true);
    CheckAtivo.setEnabled(true);
    Formfone.setEditable(true);
	Formfone_02.setEditable(true);
	Formemail.setEditable(true);
    Formuf_cobranca.setEditable(false);
	Formrepresentante.setEditable(true);
	// The user field shows the login set by LimparImagem and cannot be typed over.
	Formusuario.setEditable(false);
	Formbairro_cobranca.setEditable(true);  
    Formcontato.setEditable(true);
	Formnomecontato.setEditable(true);
    Formcgc.setEditable(true);
	Formcpf.setEditable(true);
    Formfis_jur.setEditable(false);
    Formfis_jur.setEnabled(true);
    Formmercado.setEditable(true);
    Formnomemercado.setEditable(true);
    jButtonLookupMercadoCliente.setEnabled(true);
    Formatividade.setEditable(true);
    Formdescatividade.setEditable(true);
    jButtonLookupAtividade.setEnabled(true);
  }
  
  /**
   * Locks the market code and description after a market is loaded. The lookup button stays
   * enabled so another market can be chosen.
   */
  public void DesativaFormOpec0244()
  {
    Formmercado.setEditable(false);
    Formnomemercado.setEditable(false);
    // Leaving the button enabled is what lets the lookup window replace a market that was already
    // locked.
    jButtonLookupMercadoCliente.setEnabled(true);
  }
  
  /**
   * Locks the activity code and description after an activity is loaded; the lookup button stays
   * usable.
   */
  public void DesativaFormSceativ()
  {
    Formatividade.setEditable(false);
    Formdescatividade.setEditable(false);
    jButtonLookupAtividade.setEnabled(true);
  }
  
  /**
   * Locks the contact code and name after a contact is loaded; the lookup button stays usable.
   */
  private void DesativaFormScevend()
  {
    Formcontato.setEditable(false);
	Formnomecontato.setEditable(false);
    jButtonLookupContato.setEnabled(true);
  }
  
  //===================================================================================================
  //============================================> DesativaFormScecli  <=================================
  //===================================================================================================
  public void DesativaFormScecli()
  {
    // After a customer is loaded, the keys and linked-record fields are locked while descriptive
    // fields stay editable. The type combo is disabled, so the document type cannot change while a
    // loaded record is edited.
    Formcgc.setEditable(false);
	Formcpf.setEditable(false);
    Formatividade.setEditable(false);
    Formdescatividade.setEditable(false);
    Formmercado.setEditable(false);
    Formnomemercado.setEditable(false);
    // Complement, name, address and contact-detail fields stay editable, so a loaded record can be
    // changed and saved with F2 or the save button.
    Formcomplemento1.setEditable(true);
	Formcomplemento2.setEditable(true);
	Formcob_complemento1.setEditable(true);
	Formcob_complemento2.setEditable(true);
    Formrazao.setEditable(true);
    Formfantasia.setEditable(true);
    Formendereco.setEditable(true);
    // The contact fields are locked here even if they were filled by hand before the customer was
    // loaded.
    Formcontato.setEditable(false);
	Formnomecontato.setEditable(false);
	Formcidade.setEditable(true);
	Formcep.setEditable(true);
    Forminscricao.setEditable(true);
	Formend_cobranca.setEditable(true);
	Formcid_cobranca.setEditable(true);
	Formcep_cobranca.setEditable(true);
	Formbairro.setEditable(true);
    Formlimite_credito.setEditable(false);
	Formmaior_compra.setEditable(false);
    Formobservacao.setEditable(true);
    CheckAprovado.setEnabled(true);
    CheckAtivo.setEnabled(true);
    Formfone.setEditable(true);
	Formfone_02.setEditable(true);
	Formemail.setEditable(true);
	Formrepresentante.setEditable(true);
	Formbairro_cobranca.setEditable(true);
    // Editable is switched on, but setEnabled(false) below wins: a disabled combo takes no mouse
    // or keyboard input.
    Formfis_jur.setEditable(true);
    Formfis_jur.setLightWeightPopupEnabled(true);
    Formfis_jur.setOpaque(true);
    Formfis_jur.setFocusable(true);
    // This disable is what stops the type from changing on a loaded record. HabilitaFormScecli
    // enables it again.
    Formfis_jur.setEnabled(false);
    Formfis_jur.setRequestFocusEnabled(true);
  }
  
  //===================================================================================================
  //============================================> ValidarDD <==========================================
  //===================================================================================================
    
  public int ValidarDD() 
  {
    // Runs three buffer checks in order (razão, fantasia, document) and stops at the first that
    // returns 1. If none does, it returns whatever the document check returned, and callers save
    // only on 0.
    int retornoValidacao = 0;
    retornoValidacao = 0;
    retornoValidacao = Scecli_2.verificarazao(0);
    if (retornoValidacao == 1)
    {
      return (retornoValidacao);
    } 
    retornoValidacao = 0;
    retornoValidacao = Scecli_2.verificafantasia(0);
    if (retornoValidacao == 1)
    {
      return (retornoValidacao);  
    }
    retornoValidacao = 0;
    // The document check runs last, so its result is the method's result whenever the first two
    // checks do not return 1.
    retornoValidacao = Scecli_2.verificacgc_cpf(0);  
    if (retornoValidacao == 1)
    {
      return (retornoValidacao);    	
    } 
    // For example, razão 0 and fantasia 0 with document 0 returns 0 and the save goes on. A 1 from
    // fantasia returns 1 and the document is never checked.
    return (retornoValidacao);
  }
  
  public void CampointeiroChave()
  {
  }
  
  /**
   * Moves Formcontato into the Scevend key: an empty field becomes 0 and anything else goes
   * through Integer.parseInt.
   */
  private void CampointeiroChaveScevend()
  {
    String Formnulo = "";
    // Only length is tested, so a field of spaces counts as non-empty and reaches parseInt.
    Formnulo = Formcontato.getText();
    if (Formnulo.length() == 0)
      Scevend.setcod_contato(0);
    else 
    {
      // Integer.parseInt throws NumberFormatException on non-numeric text, and none of the callers
      // catch it.
      int i = Integer.parseInt(Formcontato.getText());
      Scevend.setcod_contato(i);
    }
  }

  
  //=================================================================================
  //              Preenche o grid de mídias do cliente
  //=================================================================================
  public void MontagridMidias(int codigocliente)
  {
    // Fills the media grid with at most 50 sales for one customer, newest sale date first. It
    // joins the station name and formats the authorization and date for display, while the two
    // amounts stay BigDecimal for the money renderer.
    TableModelMidia.setRowCount(0);
    // Opens its own connection for this query and closes it after the loop.
    java.sql.Connection con = Conexao.obterConexao();
    String q = "";
    // opec0071.emissora is the joined station name, matched through cod_rede to opec0073.emissora.
    q += " select opec0071.emissora, autorizacao, data_venda , valor_bruto, valor_Liquido ";
    q += " from opec0073 ";
    q += " INNER JOIN opec0071 ON  opec0071.cod_rede = opec0073.emissora  ";
    q += " INNER JOIN scecli   ON  scecli.codigo     = opec0073.clientes ";
    // codigocliente is an int, so it is inserted into the text as digits only.
    q += " where clientes = " + codigocliente + " ";
    // Sorting by data_venda descending with limit 50 keeps the 50 most recent sales.
    q += " order by clientes , data_venda desc ";
    q += " offset 0 limit 50 ";
    try 
    {
      Statement st = con.createStatement();
      ResultSet  rs = st.executeQuery(q);
      while (rs.next() )
      {
        Vector linhagrid1 = new Vector(5);
        linhagrid1.addElement(rs.getString(1).trim());
        // The raw authorization is trimmed and passed through Mascara.AUTORIZACAO before display.
        linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim()));  
        // A NULL sale date reaches the formatter and throws, which lands in the Exception branch
        // as "Erro 10".
        linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(3))); 	    
        // Amounts stay BigDecimal; the CellRender_Moeda set on columns 3 and 4 draws them.
        linhagrid1.addElement(rs.getBigDecimal(4)); 	    
        linhagrid1.addElement(rs.getBigDecimal(5)); 	    
        TableModelMidia.addRow(linhagrid1);
      }
      TableModelMidia.fireTableDataChanged();
      st.close();
      con.close();
      rs.close();
    } 
    catch ( SQLException e9 ) 
    {
      JOptionPane.showMessageDialog(null, "JFin25000 - Erro 9 ! \n" + e9.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
    } 
    catch ( Exception e10 )
    {
      JOptionPane.showMessageDialog(null, "JFin25000 - Erro 10 ! \n" + e10.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
    }
  }  
    
  public void MontagridEmail(int codigo_cliente)
  {
    // Clears the contact grid before reloading, so rows from the previous customer never stay.
    TableModelTramitacao.setRowCount(0);
    java.sql.Connection con = Conexao.obterConexao();
    String q = "";
    // Selects name, day, month, job title from scecargo and e-mail, in the same order as the grid
    // columns.
    q += " select  nome, dia ,mes, scecargo.cargo, email  ";
    q += " from  scefun01  ";
    q += " INNER JOIN scecargo ON scecargo.codigo = Scefun01.cargo   ";
    // The customer code is compared with scefun01.empresa as a quoted string.
    q += " where scefun01.empresa ='"+ codigo_cliente +"'";
    // Names come in descending order, Z before A.
    q += "  order by  nome desc";
    try 
    {
      Statement st = con.createStatement();
      ResultSet  rs = st.executeQuery(q);
      while (rs.next() )
      {
        // Only five columns are filled. The query reads dia then mes, so column 2 holds dia
        // under the "Dia" header and column 3 holds mes under "Mês".
        Vector linhagrid3 = new Vector(10);
        linhagrid3.addElement(rs.getString(1).trim());
        linhagrid3.addElement(rs.getString(2).trim());
        linhagrid3.addElement(rs.getString(3).trim());
        linhagrid3.addElement(rs.getString(4).trim());
        linhagrid3.addElement(rs.getString(5).trim());
        TableModelTramitacao.addRow(linhagrid3);
      }
      TableModelTramitacao.fireTableDataChanged();
      st.close();
      con.close();
      rs.close();
    } 
    catch ( SQLException e1 ) 
    {
      JOptionPane.showMessageDialog(null, "JFin10190 - Erro 11 ! \n" + e1.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
    } 
    catch ( Exception e2 )
    {
      JOptionPane.showMessageDialog(null, "JFin10190  - Erro 12 ! \n" + e2.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
    }
  }
    
//*******************************************************************************************************************************************************            
    
  public void keyTyped(KeyEvent e) 
  {
  }
    
  /**
   * Handles the F-keys for fields that registered this listener. F2 saves, F5 clears, F6 refuses
   * deletion, F7/F8 step back and forward, F9 and F3 jump to last and first, and Enter looks up by
   * document. Navigation keys choose the record type by the source field's name tag.
   */
  public void keyPressed(KeyEvent e)
  {
    // Each key has its own if block, so only the matched block runs even though they are not
    // chained with else.
    int tecla = e.getKeyCode();
    if (tecla == KeyEvent.VK_F2) 
    {
      // The form is copied to the buffer first, because ValidarDD reads the buffer, not the
      // widgets.
      AtualizarTelaBuffer();
      // Only 0 continues to the confirmation; any other result leaves the record unsaved without a
      // message from this method.
      int Keysave = ValidarDD();
	
      if (Keysave == 0)
      {
	    // 0 means the buffer holds no loaded record, so the save is an insert. Any other value
	    // means an update of the loaded record.
	    int i = Scecli_2.getRetornoBancoScecli();		
		if  (i == 0)
	    {
		  Object[] options = {"Sim", "Não" };
          int fecha = 0;  					
          // "Sim" is option 0, which equals YES_OPTION. Choosing "Não" (1) or closing the dialog
          // (-1) saves nothing.
          fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION)
          {	 
            // The form is copied to the buffer again right after confirmation, just before the
            // write.
            AtualizarTelaBuffer();
            Scecli_2.IncluirScecli(0);
          }    
		}
		else
        {
		  Object[] options = {"Sim", "Não" };
          int fecha = 0;  					
          fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION)
          {	 
            AtualizarTelaBuffer();
            Scecli_2.AlterarScecli(0);
          }    
        } 
      }  
    }
    // F5 does the same as the clear button: reset the form and unlock it for a new record.
    if (tecla == KeyEvent.VK_F5) 
    {
      LimparImagem();
      HabilitaFormScecli();
    }
		
    if (tecla == KeyEvent.VK_F6) 
    {
	  // Deletion is not offered: F6 only shows an error, as the delete button does.
	  JOptionPane.showMessageDialog(null, "Exclusão Inválida" , "Operador", JOptionPane.ERROR_MESSAGE );
      return;	
    }
		
    if (tecla == KeyEvent.VK_F7) 
    {
      // The name tag of the field that had focus decides which record set F7 steps through.
      Component c = (Component)e.getSource();
      String  nomeobjecto = c.getName();
      // The market, contact and activity tests are separate ifs. The customer tests below return
      // after the first match.
      if (nomeobjecto.equals("codigomercado"))
      {
        Opec0244.setmercado(Formmercado.getText());
        Opec0244.BuscarMenorOpec0244();
        buscarOpec0244();
        DesativaFormOpec0244();
      }
      if (nomeobjecto.equals("codigocontato"))
      {
        CampointeiroChaveScevend();
        // Contact navigation by code passes 0 and by name passes 1, each after setting the
        // matching key.
        Scevend.BuscarMenorScevend(0);
        buscarScevend();
        DesativaFormScevend();
      }
      if (nomeobjecto.equals("codigoatividade"))
      {
        Sceativ.setcod_atividade(Formatividade.getText());
        Sceativ.BuscarMenorSceativ();
        buscarAtividade();
        DesativaFormSceativ();
      }
      if (nomeobjecto.equals("nomecontato"))
      {
        Scevend.setnome(Formnomecontato.getText());
        // Steps back through contacts ordered by the name typed in Formnomecontato.
        Scevend.BuscarMenorScevend(1);
        buscarScevend();
        DesativaFormScevend();
      }
      // Customer navigation passes 1 as the second argument after setting razão, and 2 after
      // setting the document. The loaded record is then shown and its keys locked.
      if (nomeobjecto.equals("razaosocialfornecedor"))
      {
        Scecli_2.setrazao(Formrazao.getText());
        // Steps to the previous customer by razão social, starting from the text currently in
        // Formrazao.
        Scecli_2.BuscarMenorScecli(0,1);
        buscar();
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpjcliente"))
      {
        Scecli_2.setcgc_cpf(Formcgc.getText());
        // CNPJ and CPF fields both step by document with mode 2, using the text of the field that
        // had focus.
        Scecli_2.BuscarMenorScecli(0,2);
        buscar();
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpfcliente"))
      {
        Scecli_2.setcgc_cpf(Formcpf.getText());
        Scecli_2.BuscarMenorScecli(0,2);
        buscar();
        DesativaFormScecli();
        return;
      }
    }
    // F8 mirrors F7 with the BuscarMaior calls, stepping forward from the current key.
    if (tecla == KeyEvent.VK_F8) 
    {
      Component c = (Component)e.getSource();
      String  nomeobjecto = c.getName();
      // Steps forward through markets from the code currently typed.
      if (nomeobjecto.equals("codigomercado"))
      {
        Opec0244.setmercado(Formmercado.getText());
        Opec0244.BuscarMaiorOpec0244();
        buscarOpec0244();
        DesativaFormOpec0244();
      }
      if (nomeobjecto.equals("nomecontato"))
      {
        Scevend.setnome(Formnomecontato.getText());
        Scevend.BuscarMaiorScevend(1);
        buscarScevend();
        DesativaFormScevend();
      }
      if (nomeobjecto.equals("codigocontato"))
      {
        CampointeiroChaveScevend();
        Scevend.BuscarMaiorScevend(0);
        buscarScevend();
        DesativaFormScevend();
      }
      if (nomeobjecto.equals("codigoatividade"))
      {
        Sceativ.setcod_atividade(Formatividade.getText());
        Sceativ.BuscarMaiorSceativ();
        buscarAtividade();
        DesativaFormSceativ();
      }
      if (nomeobjecto.equals("razaosocialfornecedor"))
      {
        Scecli_2.setrazao(Formrazao.getText());
        Scecli_2.BuscarMaiorScecli(0,1);
        buscar();
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpjcliente"))
      {
        Scecli_2.setcgc_cpf(Formcgc.getText());
        Scecli_2.BuscarMaiorScecli(0,2);
        buscar();
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpfcliente"))
      {
        Scecli_2.setcgc_cpf(Formcpf.getText());
        Scecli_2.BuscarMaiorScecli(0,2);
        buscar();
        DesativaFormScecli();
        return;
      }
    }
    // F9 jumps to the last record. Only the market and the three customer tags have a branch here;
    // contact and activity fields ignore it.
    if (tecla == KeyEvent.VK_F9) 
    {
      Component c = (Component)e.getSource();
      String  nomeobjecto = c.getName();
      // Moves to the last market and locks the market fields.
      if (nomeobjecto.equals("codigomercado"))
      {
        Opec0244.FimarquivoOpec0244();
        buscarOpec0244();
        DesativaFormOpec0244();
      }
      if (nomeobjecto.equals("razaosocialfornecedor"))
      {
        Scecli_2.FimarquivoScecli(0,1);
        buscar();
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpjcliente"))
      {
        Scecli_2.FimarquivoScecli(0,2);
        buscar();
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpfcliente"))
      {
        Scecli_2.FimarquivoScecli(0,2);
        buscar();
        DesativaFormScecli();
        return;
      }
    }
    
    // F3 jumps to the first record, with the same tag coverage as F9.
    if (tecla == KeyEvent.VK_F3) 
    {
      Component c = (Component)e.getSource();
      String  nomeobjecto = c.getName();
      if (nomeobjecto.equals("codigomercado"))
      {
        Opec0244.InicioarquivoOpec0244();
        buscarOpec0244();
        DesativaFormOpec0244();
      }
      if (nomeobjecto.equals("razaosocialfornecedor"))
      {
        Scecli_2.InicioarquivoScecli(0,1);
        buscar();
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpjcliente"))
      {
        Scecli_2.InicioarquivoScecli(0,2);
        buscar();
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpfcliente"))
      {
        Scecli_2.InicioarquivoScecli(0,2);
        buscar();
        DesativaFormScecli();
        return;
      }
    }

	// Enter in a document field looks the customer up by the typed text. Unlike the focus-lost
	// handlers, it does not validate and copies the buffer into the form without checking
	// getRetornoBancoScecli.
	if (tecla == KeyEvent.VK_ENTER)
    {
      Component c = (Component)e.getSource();
      String  nomeobjecto = c.getName();
      if (nomeobjecto.equals("cnpfcliente"))
      {
        Scecli_2.setcgc_cpf(Formcpf.getText());
	    // Looks up by the CPF text as typed, mask included.
	    Scecli_2.BuscarScecli(0);
        buscar();                    
        DesativaFormScecli();
        return;
      }
      else 
      if (nomeobjecto.equals("cnpjcliente"))
      {
        Scecli_2.setcgc_cpf(Formcgc.getText());
	    Scecli_2.BuscarScecli(0);
	    buscar();                    
	    DesativaFormScecli();
        return;
      }
    }
  }
  
  /**
   * Dispatches button clicks by comparing the source with each button. The checks are separate
   * ifs, and only the delete and envelope branches return early.
   */
  public void actionPerformed(ActionEvent e) 
  {
    Object o = e.getSource();

    // Opens the contacts window for the loaded customer, or shows an error if none is loaded.
    if (o == jButtonMenuTramitacao )
    {
	  criarTelaTramitacaoCoren084();
	}

    // Hands the search to Scecli_2's own lookup window, passing this screen's name.
    if (o == jButtonLookupCliente )
    {
	  // Para fazer a busca pelo cliente
	  Scecli_2.criarTelaLookupCliente("JFin25000");
	}

    // The button is disabled before the window is built so a second click cannot open another one.
    // Export or closing enables it again.
    if ( o == jButtonLookupMercadoCliente )
    {
      // Disabled until the lookup window exports a market or is closed.
      jButtonLookupMercadoCliente.setEnabled(false);
	  criarTelaLookupMercadoCliente();
      // The fill must follow the window builder, which creates the model this method writes to.
      MontagridPesquisaLookupMercadoCliente();
    }
    
    if ( o == jButtonLookupAtividade )
    {
      jButtonLookupAtividade.setEnabled(false);
	  criarTelaLookupAtividade();
      MontagridPesquisaLookupAtividade();
    }
    
    if ( o == jButtonLookupContato )
    {
      jButtonLookupContato.setEnabled(false);
	  criarTelaLookupContato();
      MontagridPesquisaLookupContato();
    }
    
    // The delete button only reports that deletion is not allowed.
    if ( o == jButtonExcluir )
    {
	  JOptionPane.showMessageDialog(null, "Exclusão Inválida" , "Operador", JOptionPane.ERROR_MESSAGE );
      return;
    }
    
    // Same save flow as F2: copy the form, validate, then confirm an insert when
    // getRetornoBancoScecli is 0 or an update otherwise.
    if (o == jButtonSalvar) 
    {
      int i = 0;	
      // The buffer must hold the form values before ValidarDD reads them.
      AtualizarTelaBuffer();
      int Keysave = ValidarDD();	
      if (Keysave == 0)
      {
	    // 0 means no loaded record, so the save is offered as an insert. Any other value offers an
	    // update.
	    i = Scecli_2.getRetornoBancoScecli();
	    if  (i == 0)
	    {
		  Object[] options = {"Sim", "Não" };
          int fecha = 0;  	
          fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION)
          {	 
            AtualizarTelaBuffer();
            Scecli_2.IncluirScecli(0);
          }   
		}
		else
        {
		  Object[] options = {"Sim", "Não" };
          int fecha = 0;  					
          fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION)
          {	 
            AtualizarTelaBuffer();
            Scecli_2.AlterarScecli(0);
          }      
        }
      }
    }
	
    // Clears the form and unlocks it for a new record, the same as F5.
    if (o == jButtonLimpar) 
    {
      LimparImagem();
      HabilitaFormScecli();
    }

    // The toolbar always navigates by razão social (mode 1). CampointeiroChave does nothing, so
    // the step starts from the key already in the Scecli_2 buffer.
    if (o == jButtonAnterior) 
    {
      CampointeiroChave();
      // Moves to the previous customer, shows it and locks its key fields.
      Scecli_2.BuscarMenorScecli(0,1);
      buscar();                    
      DesativaFormScecli();
    }
    
    if (o == jButtonProximo) 
    {
      CampointeiroChave();
      Scecli_2.BuscarMaiorScecli(0,1);
      buscar();                    
      DesativaFormScecli();
    }
    
    if (o == jButtonUltimo) 
    {
      CampointeiroChave();
      Scecli_2.FimarquivoScecli(0,1);
      buscar();                    
      DesativaFormScecli();
    }
    
    if (o == jButtonPrimeiro) 
    {
      CampointeiroChave();
      Scecli_2.InicioarquivoScecli(0,1);
      buscar();                    
      DesativaFormScecli();
    }
    
	
   // Seleciona os campos para montar o SQL  
   
   if (o == jButtonRelatorioEnvelope) 
   {
	 // Wait cursor while the report is built. It is reset on each exit below: both "Selecione
	 // cliente" returns and after the fill.
	 pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  
	 int cod_cli = 0;
	 // The form is copied to the buffer and the customer is fetched again with BuscarScecli(0)
	 // before its code is used in the report query.
	 AtualizarTelaBuffer();
	 Scecli_2.BuscarScecli(0);
     // No record found (0), or a found record with code 0, stops with "Selecione cliente" before
     // any report work.
     int in = Scecli_2.getRetornoBancoScecli();
     if (in == 0)
     {
	   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));      
       cod_cli = 0;
	   JOptionPane.showMessageDialog(null, "Selecione cliente" , "Operador", JOptionPane.ERROR_MESSAGE );
	   return;
	 }
	 else 
	 {
	   // The customer code goes straight into the report's WHERE clause.
	   cod_cli = Scecli_2.getcodigo();	 
	   if (cod_cli == 0)
       {
   	     pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));      
	     cod_cli = 0;
		 JOptionPane.showMessageDialog(null, "Selecione cliente" , "Operador", JOptionPane.ERROR_MESSAGE );
		 return;
	   }
	 }
	 // Both combo values are compared literally below, so their list strings must match
	 // "Cliente"/"Cobrança" and "Pequeno"/"Médio".
	 String pegarendereco = (String)Comboendereco.getSelectedItem();
	 String pegarenvelope = (String)Comboenvelope.getSelectedItem();
	 String sql = "";
	 String arquivo = "";
	 // "Cliente" takes the main address columns. The envelope size then picks report 1 ("Pequeno")
	 // or 2 ("Médio").
	 if (pegarendereco.equals("Cliente"))
	 {
       sql += " select razao, endereco, cidade, uf, cep, complemento1, complemento2 from scecli where codigo = "+ cod_cli +" ; ";
       if (pegarenvelope.equals("Pequeno"))
         arquivo =  "welledex/relatorio/Opec2525_1.jasper";
       if (pegarenvelope.equals("Médio"))
         arquivo =  "welledex/relatorio/Opec2525_2.jasper";
	 }
	 // "Cobrança" takes the billing columns in the same order as the main address columns. For
	 // example, "Cobrança" with "Médio" selects Opec2525_4.jasper.
	 if (pegarendereco.equals("Cobrança"))
	 {	 
       sql += " select razao, end_cobranca, cid_cobranca, uf_cobranca, cep_cobranca, compl_cobr1, compl_cobr2 from scecli where codigo = "+ cod_cli +" ; ";
       if (pegarenvelope.equals("Pequeno"))
        arquivo =  "welledex/relatorio/Opec2525_3.jasper";
       if (pegarenvelope.equals("Médio"))
        arquivo =  "welledex/relatorio/Opec2525_4.jasper";
	 }
     // Conexao.execSQL runs the chosen query, and JRResultSetDataSource feeds its rows to the
     // report.
     ResultSet rsts = Conexao.execSQL(sql);
     // The report reads its data from this result set, so the selected columns must match the
     // fields the .jasper file expects.
     JRResultSetDataSource jrRS = new JRResultSetDataSource( rsts );  
     // The report is loaded from the classpath, so the .jasper files must be packaged under
     // welledex/relatorio.
     InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
     // No report parameters are passed; all data comes from the result set.
     HashMap parameters = new HashMap();
     JasperPrint jasperPrint = null;
     try 
     {
       // A fill failure shows "Erro 11" (JasperReports) or "Erro 12" (anything else) and leaves
       // jasperPrint null.
       jasperPrint = JasperFillManager.fillReport(is, parameters,jrRS);
     } 
     catch ( JRException e11 )
     {
       JOptionPane.showMessageDialog(null, "JFin25000 - Erro 11 ! \n" + e11.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
     }
     catch ( Exception e12 )
     {
       JOptionPane.showMessageDialog(null, "JFin25000 - Erro 12 ! \n" + e12.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
     }
	 // The cursor is reset whether the fill worked or not.
	 pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));   
     // The viewer is opened with false so closing it does not exit the application.
     if (jasperPrint == null) return;
     JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
     jrviewer.setVisible(true);
   }
    
  }
	
  public void keyReleased(KeyEvent e) 
  {
  }
    
  /**
   * A right click (BUTTON3) creates a Botao_Direito_Mouse for the clicked text component at the
   * click position. The new object is not kept in a field.
   */
  public void mouseClicked(MouseEvent e) 
  {
    // Left and middle clicks do nothing here.
    if (e.getButton() == MouseEvent.BUTTON3) 
    {
      // The clicked component is cast to JTextComponent before it is handed to
      // Botao_Direito_Mouse.
      JTextComponent vai = (JTextComponent)e.getComponent();
      Botao_Direito_Mouse mouse = new Botao_Direito_Mouse(vai, e.getComponent(),e.getX(),e.getY());
    }
  }
	
  public void mouseEntered(MouseEvent e) 
  {
  }
	
  public void mouseExited(MouseEvent e) 
  {
  }
	
  public void mousePressed(MouseEvent e) 
  {
  }
	
  public void mouseReleased(MouseEvent e) 
  {
  }
    
  /**
   * Keeps aprovado and ativo in step with their checkboxes on every state change, setting "S" when
   * ticked and "N" otherwise.
   */
  public void itemStateChanged(ItemEvent e) 
  {
    Object source = e.getItemSelectable();
    // The first test handles any change of CheckAprovado by reading isSelected, so both ticking
    // and unticking update aprovado.
    if (source == CheckAprovado)
    {
	  if (CheckAprovado.isSelected())
        aprovado = "S";  
      else
        aprovado = "N";
	}
    // A deselect of CheckAprovado has already been handled by the block above. This repeat sets
    // the same "N" again.
    if (e.getStateChange() == ItemEvent.DESELECTED && source == CheckAprovado)
    {
	  if (CheckAprovado.isSelected())
        aprovado = "S";
      else
        aprovado = "N";
	}
    if (source == CheckAtivo)
    {
	  if (CheckAtivo.isSelected())
        ativo = "S";  
      else
        ativo = "N";
	}
    if (e.getStateChange() == ItemEvent.DESELECTED && source == CheckAtivo)
    {
	  if (CheckAtivo.isSelected())
        ativo = "S";
      else
        ativo = "N";
	}
  }

}
