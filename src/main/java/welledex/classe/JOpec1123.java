/*
 * Builds a Swing form that collects a station code, a client code, an optional broadcast medium, a
 * month and a year, then fills and shows a JasperReports report of the matching opec0073 rows.
 * Each of the station, client and medium fields can be filled in three ways. The user can type a
 * code and leave the field or press Enter, or step through records held in the Opec0071, Scecli
 * and Opec0072 instance fields with F3/F7/F8/F9 or the toolbar. The third way is a lookup window
 * whose grid is loaded from the database and whose Exportar Item button copies the chosen row back
 * into the form. Every lookup runs in the same order: actionPerformed disables its button,
 * criarTela... builds the window and an empty table model, and MontagridPesquisa... fills that
 * model. criarTelaOpec1123 must run first, because it builds the main window and loads the company
 * record in Conta000 that the report header reads.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Opec0071;
import geral.classe.Scecli;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Implements the three listener interfaces itself, so one instance handles keys, button and combo
 * actions, and right clicks for every component it registers on.
 */
public class JOpec1123 implements ActionListener, KeyListener, MouseListener
{
/**
 * These instance fields share the names of their classes. In expressions such as
 * Opec0071.BuscarOpec0071(), Java resolves the simple name to the field, so calls reach these
 * objects. The key set before a search and the values read after it by buscar71, buscar72 and
 * buscarScecli live in them.
 */
Opec0071 Opec0071 = new Opec0071();
Scecli Scecli = new Scecli();
Opec0072 Opec0072 = new Opec0072();
/**
 * Loaded once with code 1 by CampointeiroChaveEmpresa when the screen opens; the report handler
 * reads its company fields later, and LimparImagem leaves it untouched.
 */
Conta000 Conta000 = new Conta000();


private JFrame f = new JFrame();
private JPanel pl = new JPanel();
/**
 * Declared static, so every JOpec1123 instance shares this one text field.
 */
static JTextField Formemissora = new JTextField("");
private JTextField Formcod_rede = new JTextField("");
private JTextField Formano = new JTextField("");
/**
 * Items come from Validacao.meses; the selected text is translated through Validacao.TabelaDisplay
 * before it is used in the query.
 */
private JComboBox ComboMes = new JComboBox(Validacao.meses);
private JTextField Formcod_cliente = new JTextField("");
private JTextField Formcliente = new JTextField("");
private JTextField Formmidia = new JTextField("");



// Botoes da barra de ferramentas
private JToolBar jBarraFerramentas = new JToolBar();
/**
 * The navigation buttons always act on the station record in Opec0071, whichever field has focus;
 * the F-keys in keyPressed choose a record set by field name instead.
 */
private JButton jButtonPrimeiro = new JButton();
private JButton jButtonAnterior = new JButton();
private JButton jButtonProximo = new JButton();
private JButton jButtonUltimo = new JButton();
private JButton jButtonSalvar = new JButton();
private JButton jButtonExcluir = new JButton();
private JButton jButtonLimpar = new JButton();
private JButton jButtonRelatorio = new JButton("Visualizar");

/**
 * State of the station lookup window. The fields are replaced each time criarTelaLookupEmissora
 * runs. The button stays disabled while a window is open, so a second click cannot create another
 * one.
 */
private JButton jButtonLookupEmissora = new JButton();
private javax.swing.JTable jTableLookupEmissora = null;
private JScrollPane jScrollLookupEmissora = null;
private Vector linhasLookupEmissora = null;
private Vector colunasLookupEmissora = null;
private DefaultTableModel TableModelLookupEmissora = null;
private JFrame JFrameLookupEmissora = null;


/**
 * Builds a new, empty two-column lookup window and assigns TableModelLookupEmissora.
 * MontagridPesquisaLookupEmissora adds rows to that model afterwards, so it must not run before
 * this method.
 */
public void criarTelaLookupEmissora()
{
JFrameLookupEmissora = new JFrame();
JPanel telaLookupEmissora = new JPanel();
telaLookupEmissora.setLayout(null);
telaLookupEmissora.setVisible(true);
linhasLookupEmissora = new Vector();
colunasLookupEmissora = new Vector();
// as Strings adicionadas ao vector serão os títulos das colunas ...

colunasLookupEmissora.add("Código");
colunasLookupEmissora.add("Emissora");
// The model wraps both vectors: column titles come from colunasLookupEmissora, and the rows vector
// starts empty.
TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
jTableLookupEmissora = new javax.swing.JTable(TableModelLookupEmissora);
jTableLookupEmissora.setVisible(true);
jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
jTableLookupEmissora.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
jTableLookupEmissora.setForeground(java.awt.Color.black);
jTableLookupEmissora.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
jTableLookupEmissora.setSelectionBackground(Color.green);
jTableLookupEmissora.setGridColor(java.awt.Color.lightGray);
jTableLookupEmissora.setShowHorizontalLines(true);
jTableLookupEmissora.setShowVerticalLines(true);
jTableLookupEmissora.setEnabled(true);
jTableLookupEmissora.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
// Header clicks sort the view only. The export handler passes the view index from getSelectedRow
// to getValueAt, which also takes view coordinates, so the copied row is the one the user sees
// selected.
jTableLookupEmissora.setAutoCreateRowSorter(true);
jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

// Tamanho das colunas
jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);

jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
jScrollLookupEmissora.setVisible(true);
// The panel has a null layout, so each component needs explicit bounds or it will not appear.
jScrollLookupEmissora.setBounds(20, 20, 400, 260);
jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
telaLookupEmissora.add(jScrollLookupEmissora);

JButton ButtonExporta = new JButton("Exportar Item");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(150, 290, 140, 17);
ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
ButtonExporta.setForeground(new Color(26, 32, 183));
ButtonExporta.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e)
{
// getSelectedRow returns -1 when nothing is selected; the check turns that into a message and
// leaves the window open for another try.
int ver_linha = 0;
ver_linha = jTableLookupEmissora.getSelectedRow();
if(ver_linha < 0)
   {
    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE); 
    return;
   }
String retorna = "";
Object obj = null;
// Column 0 holds the Integer code from the query and column 1 the trimmed name. Both go in as
// text: the code into Formcod_rede and the name into Formemissora.
obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
retorna = obj.toString().trim();
Formcod_rede.setText(retorna);
retorna = "";
obj = null;
obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
retorna = obj.toString().trim();
Formemissora.setText(retorna);
// On this path the window is disposed directly and the window listener does not run, so the lookup
// button has to be re-enabled here.
JFrameLookupEmissora.dispose();
jButtonLookupEmissora.setEnabled(true);
}});
telaLookupEmissora.add(ButtonExporta);


JFrameLookupEmissora.setSize(450, 350);
JFrameLookupEmissora.setTitle("Consulta Emissoras");
// The close box only hides the frame. The listener added below re-enables the lookup button, and
// the main window's close handler later disposes whichever frame this field references.
JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
JFrameLookupEmissora.setResizable(false);
JFrameLookupEmissora.add(telaLookupEmissora);
JFrameLookupEmissora.setVisible(true);
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = JFrameLookupEmissora.getSize();
// Centers the window on screen. For a 1920×1080 screen and this 450×350 window, x = (1920-450)/2 =
// 735 and y = (1080-350)/2 = 365.
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
JFrameLookupEmissora.setLocation(x, y);
JFrameLookupEmissora.addWindowListener(new WindowAdapter(){
public void windowClosing(WindowEvent e)
{
windowClosed();
}

// This is a no-argument overload, not the WindowAdapter callback windowClosed(WindowEvent), so it
// runs only when windowClosing calls it.
protected void windowClosed()
{
jButtonLookupEmissora.setEnabled(true);
}
});
}


/**
 * Empties the model and reloads it from opec0071 with one query, so calling it again never
 * duplicates rows.
 */
public void MontagridPesquisaLookupEmissora()
{
TableModelLookupEmissora.setRowCount(0);
Connection con = Conexao.obterConexao();
String q = "";
q = q + " select cod_rede, emissora ";
q = q + " from opec0071 ";
// When Validacao.getEmissora() returns 99, every station is listed. Any other value, for example
// 5, appends where cod_rede = 5, so the grid shows only that station.
if(Validacao.getEmissora() != 99)
  {
   q = q + " where cod_rede = "+Validacao.getEmissora()+"  ";   
  }
q = q + " order by cod_rede ; ";
try
{
Statement st = con.createStatement();
ResultSet rs = st.executeQuery(q);
while(rs.next())
{
Vector linhagrid1 = new Vector();
linhagrid1.addElement(rs.getInt(1));
// A null emissora value makes trim throw NullPointerException, which the generic catch reports as
// Erro 2.
linhagrid1.addElement(rs.getString(2).trim());
TableModelLookupEmissora.addRow(linhagrid1);
}
TableModelLookupEmissora.fireTableDataChanged();
st.close();
con.close();
rs.close();
}
catch(SQLException e1)
{
// Errors are shown in a dialog, and the grid keeps whatever rows were added before the failure.
JOptionPane.showMessageDialog(null, "JOpec1123 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e2)
{
JOptionPane.showMessageDialog(null, "JOpec1123 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
}


private JButton jButtonLookupCliente = new JButton();
private javax.swing.JTable jTableLookupCliente = null;
private JScrollPane jScrollLookupCliente = null;
private Vector linhasLookupCliente = null;
private Vector colunasLookupCliente = null;
private DefaultTableModel TableModelLookupCliente = null;
private JFrame JFrameLookupCliente = null;


/**
 * Same construction as the station lookup, with code and company-name columns; exporting writes
 * into Formcod_cliente and Formcliente and re-enables jButtonLookupCliente.
 */
public void criarTelaLookupCliente()
{
JFrameLookupCliente = new JFrame();
JPanel telaLookupCliente = new JPanel();
telaLookupCliente.setLayout(null);
telaLookupCliente.setVisible(true);
linhasLookupCliente = new Vector();
colunasLookupCliente = new Vector();
// as Strings adicionadas ao vector serão os títulos das colunas ...

colunasLookupCliente.add("Código");
colunasLookupCliente.add("Razão");
TableModelLookupCliente = new DefaultTableModel(linhasLookupCliente, colunasLookupCliente);
jTableLookupCliente = new javax.swing.JTable(TableModelLookupCliente);
jTableLookupCliente.setVisible(true);
jTableLookupCliente.getTableHeader().setReorderingAllowed(false);
jTableLookupCliente.getTableHeader().setResizingAllowed(true);
jTableLookupCliente.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
jTableLookupCliente.setForeground(java.awt.Color.black);
jTableLookupCliente.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
jTableLookupCliente.setSelectionBackground(Color.green);
jTableLookupCliente.setGridColor(java.awt.Color.lightGray);
jTableLookupCliente.setShowHorizontalLines(true);
jTableLookupCliente.setShowVerticalLines(true);
jTableLookupCliente.setEnabled(true);
jTableLookupCliente.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
jTableLookupCliente.setAutoCreateRowSorter(true);
jTableLookupCliente.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

// Tamanho das colunas
jTableLookupCliente.getColumnModel().getColumn(0).setPreferredWidth(100);
jTableLookupCliente.getColumnModel().getColumn(1).setPreferredWidth(280);


jScrollLookupCliente = new JScrollPane(jTableLookupCliente);
jScrollLookupCliente.setVisible(true);
jScrollLookupCliente.setBounds(20, 20, 400, 260);
jScrollLookupCliente.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupCliente.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
telaLookupCliente.add(jScrollLookupCliente);

JButton ButtonExporta = new JButton("Exportar Item");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(150, 290, 140, 17);
ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
ButtonExporta.setForeground(new Color(26, 32, 183));
ButtonExporta.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e)
{
int ver_linha = 0;
ver_linha = jTableLookupCliente.getSelectedRow();
if(ver_linha < 0)
   {
    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE); 
    return;
   }
String retorna = "";
Object obj = null;
obj = jTableLookupCliente.getValueAt(jTableLookupCliente.getSelectedRow(),0);
retorna = obj.toString().trim();
Formcod_cliente.setText(retorna);
retorna = "";
obj = null;
obj = jTableLookupCliente.getValueAt(jTableLookupCliente.getSelectedRow(),1);
retorna = obj.toString().trim();
Formcliente.setText(retorna);
JFrameLookupCliente.dispose();
jButtonLookupCliente.setEnabled(true);
}});
telaLookupCliente.add(ButtonExporta);


JFrameLookupCliente.setSize(450, 350);
JFrameLookupCliente.setTitle("Consulta Clientes");
JFrameLookupCliente.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
JFrameLookupCliente.setResizable(false);
JFrameLookupCliente.add(telaLookupCliente);
JFrameLookupCliente.setVisible(true);
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = JFrameLookupCliente.getSize();
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
JFrameLookupCliente.setLocation(x, y);
JFrameLookupCliente.addWindowListener(new WindowAdapter(){
public void windowClosing(WindowEvent e)
{
windowClosed();
}

protected void windowClosed()
{
jButtonLookupCliente.setEnabled(true);
}
});
}


/**
 * Lists every client in scecli ordered by code; unlike the station lookup, it applies no filter.
 * Failures show Erro 3 or Erro 4.
 */
public void MontagridPesquisaLookupCliente()
{
TableModelLookupCliente.setRowCount(0);
Connection con = Conexao.obterConexao();
String q = "";
q = q + " select codigo, razao ";
q = q + " from scecli ";
q = q + " order by codigo ; ";
try
{
Statement st = con.createStatement();
ResultSet rs = st.executeQuery(q);
while(rs.next())
{
Vector linhagrid1 = new Vector();
linhagrid1.addElement(rs.getInt(1));
linhagrid1.addElement(rs.getString(2).trim());
TableModelLookupCliente.addRow(linhagrid1);
}
TableModelLookupCliente.fireTableDataChanged();
st.close();
con.close();
rs.close();
}
catch(SQLException e3)
{
JOptionPane.showMessageDialog(null, "JOpec1123 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e4)
{
JOptionPane.showMessageDialog(null, "JOpec1123 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
}



private JButton jButtonLookupMidia = new JButton();
private javax.swing.JTable jTableLookupMidia = null;
private JScrollPane jScrollLookupMidia = null;
private Vector linhasLookupMidia = null;
private Vector colunasLookupMidia = null;
private DefaultTableModel TableModelLookupMidia = null;
private JFrame JFrameLookupMidia = null;


/**
 * A single-column lookup of medium descriptions. Exporting copies only the description into
 * Formmidia, which matches the report query, where the medium is filtered by opec0072.descricao
 * text rather than by a code.
 */
public void criarTelaLookupMidia()
{
JFrameLookupMidia = new JFrame();
JPanel telaLookupMidia = new JPanel();
telaLookupMidia.setLayout(null);
telaLookupMidia.setVisible(true);
linhasLookupMidia = new Vector();
colunasLookupMidia = new Vector();
// as Strings adicionadas ao vector serão os títulos das colunas ...

colunasLookupMidia.add("Descrição");
TableModelLookupMidia = new DefaultTableModel(linhasLookupMidia, colunasLookupMidia);
jTableLookupMidia = new javax.swing.JTable(TableModelLookupMidia);
jTableLookupMidia.setVisible(true);
jTableLookupMidia.getTableHeader().setReorderingAllowed(false);
jTableLookupMidia.getTableHeader().setResizingAllowed(true);
jTableLookupMidia.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
jTableLookupMidia.setForeground(java.awt.Color.black);
jTableLookupMidia.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
jTableLookupMidia.setSelectionBackground(Color.green);
jTableLookupMidia.setGridColor(java.awt.Color.lightGray);
jTableLookupMidia.setShowHorizontalLines(true);
jTableLookupMidia.setShowVerticalLines(true);
jTableLookupMidia.setEnabled(true);
jTableLookupMidia.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
jTableLookupMidia.setAutoCreateRowSorter(true);
jTableLookupMidia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

// Tamanho da primeira coluna
jTableLookupMidia.getColumnModel().getColumn(0).setPreferredWidth(380);

jTableLookupMidia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());

jScrollLookupMidia = new JScrollPane(jTableLookupMidia);
jScrollLookupMidia.setVisible(true);
jScrollLookupMidia.setBounds(20, 20, 400, 260);
jScrollLookupMidia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupMidia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
telaLookupMidia.add(jScrollLookupMidia);

JButton ButtonExporta = new JButton("Exportar Item");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(150, 290, 140, 17);
ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
ButtonExporta.setForeground(new Color(26, 32, 183));
ButtonExporta.addActionListener(new ActionListener(){
public void actionPerformed(ActionEvent e)
{
int ver_linha = 0;
ver_linha = jTableLookupMidia.getSelectedRow();
if(ver_linha < 0)
   {
    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE); 
    return;
   }
String retorna = "";
Object obj = null;
obj = jTableLookupMidia.getValueAt(jTableLookupMidia.getSelectedRow(),0);
retorna = obj.toString().trim();
// Only column 0 exists in this table, so the description is the whole selection.
Formmidia.setText(retorna);

JFrameLookupMidia.dispose();
jButtonLookupMidia.setEnabled(true);
}});
telaLookupMidia.add(ButtonExporta);


JFrameLookupMidia.setSize(450, 350);
JFrameLookupMidia.setTitle("Consulta Mídias de Veiculação");
JFrameLookupMidia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
JFrameLookupMidia.setResizable(false);
JFrameLookupMidia.add(telaLookupMidia);
JFrameLookupMidia.setVisible(true);
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = JFrameLookupMidia.getSize();
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
JFrameLookupMidia.setLocation(x, y);
JFrameLookupMidia.addWindowListener(new WindowAdapter(){
public void windowClosing(WindowEvent e)
{
windowClosed();
}

protected void windowClosed()
{
jButtonLookupMidia.setEnabled(true);
}
});
}


/**
 * Loads every description from opec0072, sorted alphabetically; a null description fails on trim
 * and shows Erro 6.
 */
public void MontagridPesquisaLookupMidia()
{
TableModelLookupMidia.setRowCount(0);
Connection con = Conexao.obterConexao();
String q = "";
q = q + " select descricao ";
q = q + " from opec0072 ";
q = q + " order by descricao ; ";
try
{
Statement st = con.createStatement();
ResultSet rs = st.executeQuery(q);
while(rs.next())
{
Vector linhagrid1 = new Vector();
linhagrid1.addElement(rs.getString(1).trim());
TableModelLookupMidia.addRow(linhagrid1);
}
TableModelLookupMidia.fireTableDataChanged();
st.close();
con.close();
rs.close();
}
catch(SQLException e5)
{
JOptionPane.showMessageDialog(null, "JOpec1123 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e6)
{
JOptionPane.showMessageDialog(null, "JOpec1123 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
}
}


/**
 * Builds and shows the main window, then clears the form, makes the fields editable and loads the
 * company record before focusing the station code. The report depends on the Conta000 data loaded
 * at the end of this method.
 */
public void criarTelaOpec1123()
	{

f.setSize(600, 290);
f.setTitle("JOpec1123 - Relação de Clientes por Tipo de Veiculação");
// The main frame is only hidden on close; the listener below disposes any lookup windows so they
// do not outlive it.
f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
f.setResizable(false);
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = f.getSize();
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
f.setLocation(x, y);
f.addWindowListener(new WindowAdapter(){
public void windowClosing(WindowEvent e)
{
windowClosed();
}

protected void windowClosed()
{
// The null checks skip lookups that were never opened; disposing a frame already disposed by its
// export button has no further effect.
if(JFrameLookupEmissora != null)
  {
   JFrameLookupEmissora.dispose();
  }  
if(JFrameLookupCliente != null)
  {
   JFrameLookupCliente.dispose();
  }
if(JFrameLookupMidia != null)
  {
   JFrameLookupMidia.dispose();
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
// The tooltips name keys handled in keyPressed. Those keys only arrive while one of the fields
// registered with this key listener has focus: the station code, client code, client name or year.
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
// The toolbar sits inside the null-layout panel, so its 250-pixel width limits how many buttons
// show.
jBarraFerramentas.setBounds(1, 1, 250, 40);
pl.add(jBarraFerramentas, null);

JLabel lblcod_rede = new JLabel("Código Rede");
lblcod_rede.setBounds(10, 50, 80, 20);
lblcod_rede.setVisible(true);
lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblcod_rede.setForeground(new Color(26, 32, 183));
pl.add(lblcod_rede);

Formcod_rede.setBounds(10, 70, 80, 20);
Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
// The name "emissora" set below is what keyPressed matches to route navigation keys and Enter from
// this field to the station record.
Formcod_rede.addKeyListener(this);
Formcod_rede.setVisible(true);
Formcod_rede.setName("emissora");
Formcod_rede.addMouseListener(this);
Formcod_rede.addFocusListener(new FocusAdapter(){
public void focusGained(FocusEvent e){
 }
});
// Leaving the field with text in it runs the station search. Only when getRetornoBancoOpec0071
// returns 1 are the code and name fields rewritten from the record. Leaving the field empty skips
// the search entirely.
Formcod_rede.addFocusListener(new FocusAdapter(){
public void focusLost(FocusEvent e){
String Formnulo = Formcod_rede.getText();
if(Formnulo.length() != 0)
  {
	CampointeiroChave71();
  Opec0071.BuscarOpec0071();
  int i = Opec0071.getRetornoBancoOpec0071();
  if (i == 1)
  {
  buscar71();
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

// Has no key listener, so keys typed here never reach keyPressed; it is filled by buscar71 or by
// the station lookup.
Formemissora.setBounds(120, 70, 350, 20);
Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
Formemissora.setVisible(true);
Formemissora.setName("emissora");
Formemissora.addMouseListener(this);
Formemissora.addFocusListener(new FocusAdapter(){
public void focusGained(FocusEvent e){
 }
});
Formemissora.addFocusListener(new FocusAdapter(){
public void focusLost(FocusEvent e){
}
});
pl.add(Formemissora);

// Placed immediately right of the 350-pixel name field (120 + 350 = 470).
jButtonLookupEmissora.setBounds(470, 70, 20, 20);
jButtonLookupEmissora.setVisible(true);
jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupEmissora.addActionListener(this);
jButtonLookupEmissora.setEnabled(true);
jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
pl.add(jButtonLookupEmissora);

JLabel lblcod_cliente = new JLabel("Código Cliente");
lblcod_cliente.setBounds(10, 90, 100, 20);
lblcod_cliente.setVisible(true);
lblcod_cliente.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblcod_cliente.setForeground(new Color(26, 32, 183));
pl.add(lblcod_cliente);

Formcod_cliente.setBounds(10, 110, 80, 20);
Formcod_cliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formcod_cliente.setHorizontalAlignment(JTextField.RIGHT);
Formcod_cliente.addKeyListener(this);
Formcod_cliente.setVisible(true);
Formcod_cliente.setName("cliente");
Formcod_cliente.addMouseListener(this);
Formcod_cliente.addFocusListener(new FocusAdapter(){
public void focusGained(FocusEvent e){
}
});
// Leaving the client code runs BuscarScecliOrdemCodigo(1), whereas Enter in keyPressed runs
// BuscarScecli(1). Both fill the form only when getRetornoBancoScecli returns 1.
Formcod_cliente.addFocusListener(new FocusAdapter(){
public void focusLost(FocusEvent e){
String Formnulo = Formcod_cliente.getText();
if(Formnulo.length() != 0)
  {
	CampointeiroChaveScecli();
  Scecli.BuscarScecliOrdemCodigo(1);
  int i = Scecli.getRetornoBancoScecli();
  if (i == 1)
  {
  buscarScecli();
  }
  }
}
});
pl.add(Formcod_cliente);


JLabel lblcliente = new JLabel("Cliente");
lblcliente.setBounds(120, 90, 100, 20);
lblcliente.setVisible(true);
lblcliente.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblcliente.setForeground(new Color(26, 32, 183));
pl.add(lblcliente);

Formcliente.setBounds(120, 110, 350, 20);
Formcliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
Formcliente.addKeyListener(this);
Formcliente.setVisible(true);
// Named "nomecliente": navigation keys from this field call the Scecli methods with a second
// argument of 1 instead of 0. The key is still taken from Formcod_cliente.
Formcliente.setName("nomecliente");
Formcliente.addMouseListener(this);
Formcliente.addFocusListener(new FocusAdapter(){
public void focusGained(FocusEvent e){
 }
});
Formcliente.addFocusListener(new FocusAdapter(){
public void focusLost(FocusEvent e){
}
});
pl.add(Formcliente);

jButtonLookupCliente.setBounds(470, 110, 20, 20);
jButtonLookupCliente.setVisible(true);
jButtonLookupCliente.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupCliente.addActionListener(this);
jButtonLookupCliente.setEnabled(true);
jButtonLookupCliente.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
pl.add(jButtonLookupCliente);

JLabel lblmidia = new JLabel("Mídia de Veiculação");
lblmidia.setBounds(10, 130, 150, 20);
lblmidia.setVisible(true);
lblmidia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblmidia.setForeground(new Color(26, 32, 183));
pl.add(lblmidia);

// The report uses this field's trimmed text as an exact match on the medium description; leaving
// it empty removes that condition from the query.
Formmidia.setBounds(10, 150, 350, 20);
Formmidia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
Formmidia.setVisible(true);
Formmidia.setName("midia");
Formmidia.addMouseListener(this);
Formmidia.addFocusListener(new FocusAdapter(){
public void focusGained(FocusEvent e){
 }
});
Formmidia.addFocusListener(new FocusAdapter(){
public void focusLost(FocusEvent e){
}
});
pl.add(Formmidia);

jButtonLookupMidia.setBounds(360, 150, 20, 20);
jButtonLookupMidia.setVisible(true);
jButtonLookupMidia.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupMidia.addActionListener(this);
jButtonLookupMidia.setEnabled(true);
jButtonLookupMidia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
pl.add(jButtonLookupMidia);

JLabel lblmes = new JLabel("Mês de Veiculação");
lblmes.setBounds(10, 170, 120, 20);
lblmes.setVisible(true);
lblmes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblmes.setForeground(new Color(26, 32, 183));
pl.add(lblmes);

ComboMes.setBounds(10, 190, 100, 20);
ComboMes.setVisible(true);
// The combo also sends its action events to actionPerformed, where no branch compares against it,
// so changing the month triggers nothing until the report is requested.
ComboMes.addActionListener(this);
ComboMes.setMaximumRowCount(12);
pl.add(ComboMes);


JLabel lblano = new JLabel("Ano");
lblano.setBounds(150, 170, 80, 20);
lblano.setVisible(true);
lblano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblano.setForeground(new Color(26, 32, 183));
pl.add(lblano);

Formano.setBounds(150, 190, 80, 20);
// The year stays text; the report handler sends it quoted in the query and as the "ano" report
// parameter.
Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
Formano.setHorizontalAlignment(JTextField.RIGHT);
Formano.addKeyListener(this);
Formano.setVisible(true);
Formano.setName("ano");
Formano.addMouseListener(this);
Formano.addFocusListener(new FocusAdapter(){
public void focusGained(FocusEvent e){
}
});
Formano.addFocusListener(new FocusAdapter(){
public void focusLost(FocusEvent e){
}
});
pl.add(Formano);

jButtonRelatorio.setBounds(250, 190, 200, 17);
jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
jButtonRelatorio.setVisible(true);
jButtonRelatorio.addActionListener(this);
jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
jButtonRelatorio.setForeground(new Color(26, 32, 183));
pl.add(jButtonRelatorio);


f.add(pl);
f.setVisible(true);
// LimparImagem clears and HabilitaFormOpec1123 enables the fields before CampointeiroChaveEmpresa
// loads the company data.
LimparImagem();
HabilitaFormOpec1123();
CampointeiroChaveEmpresa();
Formcod_rede.requestFocus();
}


/**
 * Loads company 1 into Conta000. When getRetornoBancoConta000 returns 1, a message is shown, but
 * the return only ends this method; the screen stays open.
 */
private void CampointeiroChaveEmpresa()
{
// Chave para a tabela conta000
Conta000.setcodigo_contabil(1);
Conta000.BuscarConta000();
int i = Conta000.getRetornoBancoConta000();
if(i == 1)
  { 
   JOptionPane.showMessageDialog (null,"Empresa Principal não cadastrada","Operador",JOptionPane.ERROR_MESSAGE);
   return;
  }
}


/**
 * Copies the station record into the form. The code is rendered again from the integer, so text
 * such as "007" is shown as "7".
 */
void buscar71()
{
String str = "";
Formemissora.setText(Opec0071.getemissora());
str = Integer.toString(Opec0071.getcod_rede());
Formcod_rede.setText(str);
}


/**
 * Copies only the description; the medium record's key is not shown anywhere on the form.
 */
void buscar72()
{
Formmidia.setText(Opec0072.getdescricao());
}


/**
 * Same pattern as buscar71 for the client: the name goes into Formcliente and the integer code is
 * rendered back into Formcod_cliente.
 */
void buscarScecli()
{
String str = "";
Formcliente.setText(Scecli.getrazao());
str = Integer.toString(Scecli.getcodigo());
Formcod_cliente.setText(str);
}


/**
 * Resets the three record objects and every input; the month goes back to "Janeiro" and focus
 * returns to the station code. Conta000 is not cleared, so the report's company data survives.
 */
void LimparImagem()
{
Opec0071.LimpaVariavelOpec0071();
Opec0072.LimpaVariavelOpec0072();
Scecli.LimpaVariavelScecli();
Formemissora.setText("");
Formcod_rede.setText("");
ComboMes.setSelectedItem("Janeiro");
Formano.setText("");
Formcod_cliente.setText("");
Formcliente.setText("");
Formmidia.setText("");
Formcod_rede.requestFocus();
}


/**
 * Sets the five text fields editable; Formano is not touched here.
 */
void HabilitaFormOpec1123()
{
Formemissora.setEditable(true);
Formcod_rede.setEditable(true);
Formcod_cliente.setEditable(true);
Formcliente.setEditable(true);
Formmidia.setEditable(true);
}


/**
 * Called after every navigation step and successful Enter search; it sets the same five fields
 * editable, so the form remains editable afterwards.
 */
void DesativaFormOpec1123()
{
Formemissora.setEditable(true);
Formcod_rede.setEditable(true);
Formcod_cliente.setEditable(true);
Formcliente.setEditable(true);
Formmidia.setEditable(true);
}


/**
 * Returns 0 without inspecting any field.
 */
public int ValidarDD()
{
int ret_retorno = 0;
return ret_retorno;
}


/**
 * Turns the code field into the station search key. Empty text gives 0, and "12" gives 12.
 * Integer.parseInt throws NumberFormatException on text that is not a whole number.
 */
void CampointeiroChave71()
{
	String Formnulo = "";
	Formnulo = Formcod_rede.getText();
	if(Formnulo.length() == 0)
	  { Opec0071.setcod_rede(0);  }
	else
	  { 
	   int i = Integer.parseInt(Formcod_rede.getText());
	   Opec0071.setcod_rede(i);
	  }
}


/**
 * Same conversion for the client key: "" gives 0 and "345" gives 345, which is stored with
 * Scecli.setcodigo.
 */
void CampointeiroChaveScecli()
{
	String Formnulo = "";
	Formnulo = Formcod_cliente.getText();
	if(Formnulo.length() == 0)
	  { Scecli.setcodigo(0);  }
	else
	  { 
	   int i = Integer.parseInt(Formcod_cliente.getText());
	   Scecli.setcodigo(i);
	  }
}


public void keyTyped(KeyEvent e)
{
}

/**
 * Keys are tested with independent ifs, and only F2 and F6 return early. The source component's
 * name chooses which record set a navigation key or Enter acts on.
 */
public void keyPressed(KeyEvent e)
{
Component c;
String nomeobjecto;
int tecla = e.getKeyCode();

// F2 and F6 mirror the refused Salvar and Excluir buttons; neither reaches the database.
if(tecla == KeyEvent.VK_F2)
  {
   JOptionPane.showMessageDialog(null,"Alteração Inválida","Operador",JOptionPane.ERROR_MESSAGE); 
   return;
  }

// Same effect as the Limpar button: clear the form, then enable the fields.
if(tecla == KeyEvent.VK_F5)
  { 
   LimparImagem();
   HabilitaFormOpec1123();
  }

if(tecla == KeyEvent.VK_F6)
  {
   JOptionPane.showMessageDialog(null,"Exclusão Inválida","Operador",JOptionPane.ERROR_MESSAGE); 
   return;
  }


        // F7 moves to the previous record, as its tooltip says. The current field text becomes the
        // key, BuscarMenor... fetches the neighbouring record, and the buscar method shows it.
        if(tecla == KeyEvent.VK_F7)
	  {
       // Dispatch depends on each field's setName value; Formemissora also carries "emissora", so
       // it navigates stations like the code field. Formano is named "ano", which matches no
       // branch, so these keys do nothing there.
       c = (Component) e.getSource();
       nomeobjecto = c.getName();
       if(nomeobjecto.equals("emissora"))
	   {
		CampointeiroChave71();
		Opec0071.BuscarMenorOpec0071();
		buscar71();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("cliente"))
	   {
		CampointeiroChaveScecli();
		// From the code field, the second argument is 0; the "nomecliente" branch below passes 1
		// with the same key.
		Scecli.BuscarMenorScecli(1, 0);
		buscarScecli();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("nomecliente"))
	   {
		CampointeiroChaveScecli();
		Scecli.BuscarMenorScecli(1, 1);
		buscarScecli();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("midia"))
	   {
		Opec0072.BuscarMenorOpec0072();
		buscar72();
		DesativaFormOpec1123();
	   }
	  }  

        // F8 is the mirror of F7, using the BuscarMaior... methods to step forward from the key in
        // the field.
        if(tecla == KeyEvent.VK_F8)
	  {
       c = (Component) e.getSource();
       nomeobjecto = c.getName();
       if(nomeobjecto.equals("emissora"))
	   {
		CampointeiroChave71();
		Opec0071.BuscarMaiorOpec0071();
		buscar71();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("cliente"))
	   {
		CampointeiroChaveScecli();
		Scecli.BuscarMaiorScecli(1, 0);
		buscarScecli();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("nomecliente"))
	   {
		CampointeiroChaveScecli();
		Scecli.BuscarMaiorScecli(1, 1);
		buscarScecli();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("midia"))
	   {
		Opec0072.BuscarMaiorOpec0072();
		buscar72();
		DesativaFormOpec1123();
	   }
	  } 

        // F9 jumps to the last record without reading any field text first, so no key conversion
        // is needed.
        if(tecla == KeyEvent.VK_F9)
	  {
       c = (Component) e.getSource();
       nomeobjecto = c.getName();
       if(nomeobjecto.equals("emissora"))
	   {
		Opec0071.FimarquivoOpec0071();
		buscar71();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("cliente"))
	   {
		Scecli.FimarquivoScecli(1, 0);
		buscarScecli();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("nomecliente"))
	   {
		Scecli.FimarquivoScecli(1, 1);
		buscarScecli();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("midia"))
	   {
		Opec0072.FimarquivoOpec0072();
		buscar72();
		DesativaFormOpec1123();
	   }
	  } 
	  
        // F3 jumps to the first record, again without reading the field text.
        if(tecla == KeyEvent.VK_F3)
	  {
       c = (Component) e.getSource();
       nomeobjecto = c.getName();
       if(nomeobjecto.equals("emissora"))
	   {
		Opec0071.InicioarquivoOpec0071();
		buscar71();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("cliente"))
	   {
		Scecli.InicioarquivoScecli(1, 0);
		buscarScecli();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("nomecliente"))
	   {
		Scecli.InicioarquivoScecli(1, 1);
		buscarScecli();
		DesativaFormOpec1123();
	   }
       if(nomeobjecto.equals("midia"))
	   {
		Opec0072.InicioarquivoOpec0072();
		buscar72();
		DesativaFormOpec1123();
	   }
	  } 	  
	  
	  
// Enter runs an exact search, and the form is filled only when the return code is 1. The
// "nomecliente" and "ano" names have no Enter branch.
if(tecla == KeyEvent.VK_ENTER)
  {
   c = (Component) e.getSource();
   nomeobjecto = c.getName();
   if(nomeobjecto.equals("emissora"))
	{
	 CampointeiroChave71();
	 Opec0071.BuscarOpec0071();
	 int i = Opec0071.getRetornoBancoOpec0071();
	 if(i == 1)
   		{
         buscar71();
		 DesativaFormOpec1123();
   		} 
	}
   if(nomeobjecto.equals("cliente"))
	{
	 CampointeiroChaveScecli();
	 // The client code field searches with BuscarScecli(1) here, while focusLost on the same field
	 // uses BuscarScecliOrdemCodigo(1).
	 Scecli.BuscarScecli(1);
	 int i = Scecli.getRetornoBancoScecli();
	 if(i == 1)
   		{
         buscarScecli();
		 DesativaFormOpec1123();
   		} 
	}
   if(nomeobjecto.equals("midia"))
	{
	 Opec0072.BuscarOpec0072();
	 int i = Opec0072.getRetornoBancoOpec0072();
	 if(i == 1)
   		{
         buscar72();
		 DesativaFormOpec1123();
   		} 
	}
  }//tecla = enter	
}


/**
 * Every button and the month combo report to this method, and the source object selects the
 * branch. Only Excluir and Salvar return early; each other branch runs on its own.
 */
public void actionPerformed(ActionEvent e)
{
Object o = e.getSource();

if(o == jButtonLookupEmissora)
  {
   // The button is disabled before the window is built and is re-enabled only by the export button
   // or the window's close box. While a lookup is open, further clicks on the button have no
   // effect.
   jButtonLookupEmissora.setEnabled(false);
   criarTelaLookupEmissora();
   MontagridPesquisaLookupEmissora();
  }

if(o == jButtonLookupCliente)
  {
   jButtonLookupCliente.setEnabled(false);
   criarTelaLookupCliente();
   MontagridPesquisaLookupCliente();
  }

if(o == jButtonLookupMidia)
  {
   jButtonLookupMidia.setEnabled(false);
   criarTelaLookupMidia();
   MontagridPesquisaLookupMidia();
  }


if(o == jButtonExcluir)
  {
   JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE); 
   return;
  }  


if(o == jButtonSalvar)
  {
   JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE); 
   return;  
  }

if(o == jButtonLimpar)
  { 
   LimparImagem();
   HabilitaFormOpec1123();
  }


// The toolbar navigation uses Formcod_rede as the key for Anterior and Proximo, so it always moves
// through stations.
if(o == jButtonAnterior)
 {
  CampointeiroChave71();
  Opec0071.BuscarMenorOpec0071();
  buscar71();
  DesativaFormOpec1123();
 }


if(o == jButtonProximo)
 {
  CampointeiroChave71();
  Opec0071.BuscarMaiorOpec0071();
  buscar71();
  DesativaFormOpec1123();
 }
  

if(o == jButtonUltimo)
 {  
  Opec0071.FimarquivoOpec0071();
  buscar71();
  DesativaFormOpec1123();
 } 
  

if(o == jButtonPrimeiro)
 {
  Opec0071.InicioarquivoOpec0071();
  buscar71();
  DesativaFormOpec1123();
 }



if(o == jButtonRelatorio)
  {
   // Shows a wait cursor while the report is prepared; every early return below restores the
   // default cursor first.
   pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

   int emissora = 0;
   emissora = Validacao.getEmissora();
   // With the session value 99 the station comes from the form, so a field holding "12" gives
   // emissora = 12. Any other session value, such as 5, is used as is, and the field is ignored.
   if(emissora == 99)
     {
      String emi = "";
      emi = Formcod_rede.getText().trim();
      if(emi.equals(""))
        {
         JOptionPane.showMessageDialog(null,"Informe a emissora","Operador",JOptionPane.ERROR_MESSAGE); 
         pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         return;            
        }
     emissora = Integer.parseInt(emi);	                     
     }

   int cliente = 0;
   String age = "";
   age = Formcod_cliente.getText().trim();
   if(age.equals(""))
     {
      JOptionPane.showMessageDialog(null,"Informe o cliente","Operador",JOptionPane.ERROR_MESSAGE); 
      pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      return;            
     }
    // parseInt throws NumberFormatException on non-numeric text; the empty case has already
    // returned with a message.
    cliente = Integer.parseInt(age);	                     


   String ano = "";
   ano = Formano.getText().trim();
   if(ano.equals(""))
     {
      JOptionPane.showMessageDialog(null,"Informe o ano","Operador",JOptionPane.ERROR_MESSAGE); 
      pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      return;            
     }

   String pegar = (String) ComboMes.getSelectedItem();
   pegar = pegar.trim();
   String pega = null;
   // The combo text is converted through the "meses" table with mode 0 to get the value compared
   // with opec0073.mes. Further down, mode 1 maps that value back for the "mes" report parameter.
   pega = Validacao.TabelaDisplay(pegar, "meses", 0);
   String mes = "";
   mes = pega.trim();
   if(mes.equals(""))
     {
      JOptionPane.showMessageDialog(null,"Selecione o mês","Operador",JOptionPane.ERROR_MESSAGE); 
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
String usuario = "";

usuario = Validacao.getUsuario();
String cabecalho = "Opec1124 - Relação de Clientes por Tipo de Veiculação";

// These company values come from the Conta000 record loaded when the screen opened; a null field
// would make trim throw here, before any query runs.
cgc1 = Conta000.getcgc().trim();
razao1 = Conta000.getempresa().trim();
endereco1 = Conta000.getendereco().trim();
cidade1 = Conta000.getcidade().trim();
cep1 = Conta000.getcep().trim();
// Bairro is always sent as an empty string.
bairro1 = "";
uf1 = Conta000.getuf().trim();

String midia_veic = "";
midia_veic = Formmidia.getText().trim();

      String sql = "";
      String arquivo = "";                                              
      arquivo = "welledex/relatorio/Opec1124.jasper"; 

// Inner joins drop any opec0073 row without a matching station, client or opec0072 sale type.
sql = sql + " select opec0073.autorizacao , opec0073.mes , opec0073.ano , opec0073.valor_liquido , opec0071.emissora , scecli.razao as scecli_razao , opec0072.descricao ";
sql = sql + " from opec0073 ";
sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes ";
sql = sql + " inner join opec0072 on opec0072.cod_tip_venda = opec0073.venda_perm ";
// Without a medium, the filter covers station, client, year and month only; with one, it also
// requires an exact description match.
if(midia_veic.equals(""))
  {
   sql = sql + " where opec0073.emissora = "+emissora+" and opec0073.clientes = "+cliente+" and opec0073.ano = '"+ano+"' and opec0073.mes = '"+mes+"' ";
  }
else
  {
   // aspas simples duplicadas para o literal SQL
   sql = sql + " where opec0073.emissora = "+emissora+" and opec0073.clientes = "+cliente+" and opec0073.ano = '"+ano+"' and opec0073.mes = '"+mes+"' and opec0072.descricao = '"+midia_veic.replace("'", "''")+"' ";  
  }
// The sort order sets the sequence in which the report receives rows.
sql = sql + " order by opec0073.emissora , opec0073.clientes , opec0073.venda_perm , opec0073.autorizacao , opec0073.ano , opec0073.mes  ; ";

      // cria conjunto de resultados
ResultSet rsts = null;
// The result set is read row by row by JRResultSetDataSource during fillReport and closed in the
// finally block below.
rsts = Conexao.execSQL(sql);
      // cria um datasource para o resultado do SQL
JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

      // carrega o arquivo do relatório compilado (.jasper)
InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);

      // cria o parametro  
String mandar_mes = Validacao.TabelaDisplay(mes,"meses",1);      
// The keys must match parameter names declared in the compiled report; CABECALHO carries the fixed
// header text.
HashMap parametros = new HashMap();
parametros.put("ano",ano);
parametros.put("mes",mandar_mes);
parametros.put("CGC",cgc1);
parametros.put("RAZAO",razao1);
parametros.put("ENDERECO",endereco1);
parametros.put("CIDADE",cidade1);
parametros.put("CEP",cep1);
parametros.put("BAIRRO",bairro1);
parametros.put("UF",uf1);
parametros.put("CABECALHO",cabecalho);

      JasperPrint jasperPrint = null;

    // Any failure while filling shows Erro 7 or Erro 8 and leaves jasperPrint null, so the viewer
    // is skipped below.
    try {
        // cria o iReport
        jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
} catch (JRException e7) {
      JOptionPane.showMessageDialog(null, "JOpec1123 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e8) {
      JOptionPane.showMessageDialog(null, "JOpec1123 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
} finally { //fecha recursos que não usa mais
         // Runs whether or not filling succeeded; a close failure is only printed, and the user
         // sees no dialog for it.
         try {
            if (rsts != null) {
                rsts.close();
            }
        } catch (SQLException e9) {
            e9.printStackTrace();
        }
    }
    
pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
// Reached after a failed fill; the cursor has already been reset, so the form is usable again.
if(jasperPrint == null)
  {
   return;
  }


     // exibe o iReport (visualizador)
     	JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
     	// The false argument keeps the application running when the viewer window is closed.
     	jrviewer.setVisible(true);       
  }
  

}

public void keyReleased(KeyEvent e)
{
}


/**
 * A right click creates a Botao_Direito_Mouse with the clicked field and click position. The cast
 * to JTextComponent holds because this listener is added only to JTextFields.
 */
public void mouseClicked(MouseEvent e)
{
Component c;
if(e.getButton() == MouseEvent.BUTTON2){
}
if(e.getButton() == MouseEvent.BUTTON3){
JTextComponent vai = (JTextComponent) e.getComponent();
c =  e.getComponent();
Botao_Direito_Mouse fff = new Botao_Direito_Mouse(vai,c,e.getX(),e.getY());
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


}
