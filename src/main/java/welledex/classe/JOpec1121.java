/*
 * Builds a Swing screen that collects a station, an agency, an optional broadcast medium, a month
 * and a year, then fills and shows a JasperReports report of matching opec0073 rows joined to
 * opec0071, scecli, scefor and opec0072. Typed codes are resolved through the record holders
 * Opec0071, Scefor and Opec0072 on focus loss, Enter and the F3/F7/F8/F9 keys, and buscar71,
 * buscar72 and buscarScefor copy the results back into the form. Three lookup windows are each
 * built by a criarTela method and then filled by the matching Montagrid method, and they export a
 * picked row into the fields. criarTelaOpec1121 must run first: it lays out the form, clears it
 * and loads company 1 from Conta000, whose values later head the report. Save and delete are
 * refused with a message.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Opec0071;
import geral.classe.Scefor;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * One instance is its own listener for the toolbar, lookup and report buttons, for the key presses
 * in the code and name fields, and for right clicks in every text field. Each handler works out
 * which widget fired by comparing the event source by identity or by reading the component name.
 */
public class JOpec1121  implements ActionListener, KeyListener, MouseListener{

    /**
     * Record holders shared by every handler. The lookups set a key on a holder, call its Buscar
     * method and read its getters. The buscar methods copy those getters into the form, and
     * LimparImagem resets all three holders.
     */
    Opec0071  	      Opec0071   = new Opec0071();
    Scefor  	      Scefor     = new Scefor();
    Opec0072  	      Opec0072   = new Opec0072();
    /**
     * Loaded once with company code 1 when the screen opens. The report button reads its getters
     * for the header parameters and does not query it again.
     */
    Conta000          Conta000   = new Conta000();
    
    private JFrame  f  		    = new JFrame();
    private JPanel pl           = new JPanel();

    /**
     * Declared static, so every instance of this class shares this one text field, while all the
     * other form fields belong to a single instance.
     */
    static JTextField Formemissora            = new JTextField("");    
    private JTextField Formcod_rede           = new JTextField("");
    private JTextField Formano                = new JTextField("");
    /**
     * The month list comes from Validacao.meses. The report turns the selected text into a query
     * value through Validacao.TabelaDisplay.
     */
    private JComboBox  ComboMes               = new JComboBox(Validacao.meses);
    
    private JTextField Formcod_agencia        = new JTextField("");
    private JTextField Formagencia            = new JTextField("");
    private JTextField Formmidia              = new JTextField("");
    
    private JToolBar   jBarraFerramentas      = new JToolBar();
    private JButton 	jButtonPrimeiro       = new JButton();
    private JButton 	jButtonAnterior       = new JButton();
    private JButton 	jButtonProximo        = new JButton();
    private JButton 	jButtonUltimo         = new JButton();
    private JButton         jButtonSalvar         = new JButton();
    private JButton         jButtonExcluir        = new JButton();
    private JButton         jButtonLimpar         = new JButton();
    /**
     * The only button that produces output. Its branch in actionPerformed checks the inputs, runs
     * the query and opens the report viewer.
     */
    private JButton   	  	jButtonRelatorio      = new JButton("Visualizar");
    
    /**
     * The lookup widgets stay null until criarTelaLookupEmissora first runs, which is why the main
     * window's close handler checks the frame for null before disposing it.
     */
    private JButton         jButtonLookupEmissora  = new JButton();
    private JTable          jTableLookupEmissora   = null;
    private JScrollPane     jScrollLookupEmissora  = null;
    private java.util.Vector    linhasLookupEmissora   = null;
    private java.util.Vector    colunasLookupEmissora = null;
    private DefaultTableModel TableModelLookupEmissora = null;
    private JFrame             JFrameLookupEmissora = null;

    
/**
 * Builds a new station picker window on every call and stores it in the fields above, replacing
 * any earlier one. The table starts empty, and MontagridPesquisaLookupEmissora must be called
 * afterwards to load rows into TableModelLookupEmissora.
 */
public void criarTelaLookupEmissora(){
	
        JFrameLookupEmissora = new JFrame();
        JPanel telaLookupEmissora = new JPanel();
        telaLookupEmissora.setLayout(null);
        telaLookupEmissora.setVisible(true);
        
        linhasLookupEmissora                      = new java.util.Vector();
        colunasLookupEmissora                     = new java.util.Vector();
        
        colunasLookupEmissora.add("Código");
        colunasLookupEmissora.add("Emissora");
	               
        // DefaultTableModel is built from these two vectors, so the column names come from
        // colunasLookupEmissora. Rows are added later through the model itself.
        TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
        jTableLookupEmissora  = new JTable(TableModelLookupEmissora);
	
        jTableLookupEmissora.setVisible(true);
	    
        // Columns cannot be dragged into a new order, so view column 0 is always the code and view
        // column 1 the name. The export button reads the cells by those positions.
        jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
        jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
        jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupEmissora.setForeground(Color.black);
        jTableLookupEmissora.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLookupEmissora.setSelectionBackground(Color.green);
        jTableLookupEmissora.setGridColor(Color.lightGray);
        jTableLookupEmissora.setShowHorizontalLines(true);
        jTableLookupEmissora.setShowVerticalLines(true);
        jTableLookupEmissora.setEnabled(true);
    
        jTableLookupEmissora.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);                
        // With the row sorter the user can sort by clicking a header. getSelectedRow and
        // JTable.getValueAt both work in view coordinates, so the exported cells still come from
        // the row the user clicked.
        jTableLookupEmissora.setAutoCreateRowSorter(true);
        jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        // AUTO_RESIZE_OFF keeps these preferred widths: 80 plus 300 is 380 pixels, which fits
        // inside the 400-pixel scroll pane set below.
        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

        jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
        jScrollLookupEmissora.setVisible(true);
        jScrollLookupEmissora.setBounds(20, 20, 400, 260);
        jScrollLookupEmissora.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupEmissora.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupEmissora.add(jScrollLookupEmissora);
        
        JButton  ButtonExporta  = new JButton("Exportar Item");   
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150,290,140,17);
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new ActionListener(){
	public void actionPerformed(ActionEvent e) {
	// getSelectedRow returns -1 when nothing is selected, and that case stops here with a message
	// before any cell is read.
	int ver_linha = 0;
	ver_linha = jTableLookupEmissora.getSelectedRow();
	    if (ver_linha < 0){
                    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                    return;
	    }
	    String retorna = "";
	    Object obj = null;
            obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
            retorna = obj.toString().trim();
            
            // Only the field text is set here. Opec0071 is not queried, so no lookup runs until
            // the focus-lost or Enter handler of the code field fires.
            Formcod_rede.setText(retorna);
            
	    retorna = "";
	    obj     = null;
            obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
            retorna = obj.toString().trim();
		
            Formemissora.setText(retorna);
            
            // The picker closes itself after an export and re-enables the arrow button that
            // actionPerformed disabled when the picker opened.
            JFrameLookupEmissora.dispose();
            jButtonLookupEmissora.setEnabled(true);
	    }//actionPerformed
	} );//addActionListener
        telaLookupEmissora.add(ButtonExporta);

        JFrameLookupEmissora.setSize(450, 350);
	JFrameLookupEmissora.setTitle("Consulta Emissoras");
        // Closing with the title bar only hides the frame. The window listener added below
        // re-enables the arrow button in that case.
        JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); 
        JFrameLookupEmissora.setResizable(false);
        JFrameLookupEmissora.add(telaLookupEmissora);
        JFrameLookupEmissora.setVisible(true);

         // Centres the window on the screen. For example, on a 1920x1080 screen a 450x350 frame
         // gets x = (1920 - 450) / 2 = 735 and y = (1080 - 350) / 2 = 365.
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	 Dimension windowSize = JFrameLookupEmissora.getSize();
	 int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	 int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	 JFrameLookupEmissora.setLocation(x, y);
	 
         JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
	 // windowClosing delegates to the helper below. Closing the picker without exporting still
	 // re-enables the arrow button.
	 public void windowClosing(WindowEvent e) { 
	 windowClosed(); 
	 }
	 // This is a plain no-argument helper inside the adapter, not the WindowListener callback that
	 // takes a WindowEvent, so it runs only when windowClosing calls it.
	 protected void windowClosed() {
	 jButtonLookupEmissora.setEnabled(true);
    	 }
	 });				        
}
    
/**
 * Fills the station picker. It needs TableModelLookupEmissora, which only criarTelaLookupEmissora
 * creates, so the two must run in that order, as actionPerformed does.
 */
public void MontagridPesquisaLookupEmissora(){
	                                          
// Empties the model before refilling it, so reloading never stacks duplicate rows.
TableModelLookupEmissora.setRowCount(0);

// The annotation silences the static-access warning on the connection declared below. That
// connection is closed at the end of the try block once all rows are read.
@SuppressWarnings("static-access")
Connection con = Conexao.obterConexao();  

String q = "";

q = q + " select cod_rede, emissora ";
q = q + " from opec0071 "; 
// The global station value decides the filter. At 99, which the inline note reads as all stations,
// every opec0071 row is listed. At any other value, for example 5, the query becomes where
// cod_rede = 5 and lists at most that one station.
if(Validacao.getEmissora() != 99)
q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";//variavel global 99-todas emissoras
q = q + " order by cod_rede ; ";

try{

java.sql.Statement st = (java.sql.Statement) con.createStatement();
java.sql.ResultSet rs = st.executeQuery (q);

while (rs.next()){

Vector linhagrid1 = new Vector();
	
// The code is stored as an Integer, so the export's toString gives plain digits, for example 12.
// The name is trimmed so padded database text does not reach the form.
linhagrid1.addElement(rs.getInt (1));
linhagrid1.addElement(rs.getString (2).trim());
  
TableModelLookupEmissora.addRow(linhagrid1);
}
TableModelLookupEmissora.fireTableDataChanged(); 
st.close();
con.close();
rs.close();
}//try
catch(SQLException e1){
        // A database failure shows its message with the error number 1. The picker window stays
        // open with whatever rows were loaded before the failure.
        JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }//catch(SQLException e1)
catch (Exception e2) {
        JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }//catch (Exception e2)                                                                              
}
        
    
    private JButton         jButtonLookupAgencia  = new JButton();
    private JTable          jTableLookupAgencia   = null;
    private JScrollPane     jScrollLookupAgencia  = null;
    private java.util.Vector    linhasLookupAgencia   = null;
    private java.util.Vector    colunasLookupAgencia  = null;
    private DefaultTableModel TableModelLookupAgencia = null;
    private JFrame             JFrameLookupAgencia = null;

    
/**
 * Builds the agency picker the same way as the station picker. Its export fills Formcod_agencia
 * and Formagencia, and it is filled by MontagridPesquisaLookupAgencia.
 */
public void criarTelaLookupAgencia(){
	
        JFrameLookupAgencia = new JFrame();
        JPanel telaLookupAgencia = new JPanel();
        telaLookupAgencia.setLayout(null);
        telaLookupAgencia.setVisible(true);
        
        linhasLookupAgencia                      = new java.util.Vector();
        colunasLookupAgencia                     = new java.util.Vector();
        
        colunasLookupAgencia.add("Código");
        colunasLookupAgencia.add("Razão");
	               
        // Two columns, code and company name, read back by position 0 and 1 in the export handler
        // below.
        TableModelLookupAgencia = new DefaultTableModel(linhasLookupAgencia, colunasLookupAgencia);
        jTableLookupAgencia  = new JTable(TableModelLookupAgencia);
	
        jTableLookupAgencia.setVisible(true);
	    
        jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
        jTableLookupAgencia.getTableHeader().setResizingAllowed(true);
        jTableLookupAgencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupAgencia.setForeground(Color.black);
        jTableLookupAgencia.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLookupAgencia.setSelectionBackground(Color.green);
        jTableLookupAgencia.setGridColor(Color.lightGray);
        jTableLookupAgencia.setShowHorizontalLines(true);
        jTableLookupAgencia.setShowVerticalLines(true);
        jTableLookupAgencia.setEnabled(true);
    
        jTableLookupAgencia.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);                
        jTableLookupAgencia.setAutoCreateRowSorter(true);
        jTableLookupAgencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        // 100 plus 280 pixels gives the same 380-pixel total as the station picker, inside the
        // 400-pixel scroll pane.
        jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(280);

        jScrollLookupAgencia = new JScrollPane(jTableLookupAgencia);
        jScrollLookupAgencia.setVisible(true);
        jScrollLookupAgencia.setBounds(20, 20, 400, 260);
        jScrollLookupAgencia.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupAgencia.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupAgencia.add(jScrollLookupAgencia);
        
        JButton  ButtonExporta  = new JButton("Exportar Item");   
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150,290,140,17);
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new ActionListener(){
	public void actionPerformed(ActionEvent e) {
	int ver_linha = 0;
	ver_linha = jTableLookupAgencia.getSelectedRow();
	    if (ver_linha < 0){
                    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                    return;
	    }
	    String retorna = "";
	    Object obj = null;
            obj = jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 0);
            retorna = obj.toString().trim();
            
            // As with the station picker, only the text is set here. Scefor is queried only when
            // the agency code field later fires its focus-lost or Enter handler.
            Formcod_agencia.setText(retorna);
            
	    retorna = "";
	    obj     = null;
            obj = jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 1);
            retorna = obj.toString().trim();
		
            Formagencia.setText(retorna);
            
            // Closes the picker and re-enables jButtonLookupAgencia, which actionPerformed
            // disabled when the picker opened.
            JFrameLookupAgencia.dispose();
            jButtonLookupAgencia.setEnabled(true);
	    }//actionPerformed
	} );//addActionListener
        telaLookupAgencia.add(ButtonExporta);

        JFrameLookupAgencia.setSize(450, 350);
	JFrameLookupAgencia.setTitle("Consulta Agências");
        JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); 
        JFrameLookupAgencia.setResizable(false);
        JFrameLookupAgencia.add(telaLookupAgencia);
        JFrameLookupAgencia.setVisible(true);

         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	 Dimension windowSize = JFrameLookupAgencia.getSize();
	 int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	 int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	 JFrameLookupAgencia.setLocation(x, y);
	 
         JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
	 // Closing the agency picker from the title bar re-enables its arrow button through the helper
	 // below.
	 public void windowClosing(WindowEvent e) { 
	 windowClosed(); 
	 }
	 protected void windowClosed() {
	 jButtonLookupAgencia.setEnabled(true);
    	 }
	 });				        
}
    
/**
 * Fills the agency picker. It must follow criarTelaLookupAgencia, which creates
 * TableModelLookupAgencia.
 */
public void MontagridPesquisaLookupAgencia(){
	                                          
TableModelLookupAgencia.setRowCount(0);

@SuppressWarnings("static-access")
Connection con = Conexao.obterConexao();  

String q = "";

// Unlike the station list, this query ignores the global station value and lists every scefor row
// in code order.
q = q + " select codigo, razao ";
q = q + " from scefor "; 
q = q + " order by codigo ; ";

try{

java.sql.Statement st = (java.sql.Statement) con.createStatement();
java.sql.ResultSet rs = st.executeQuery (q);

while (rs.next()){

Vector linhagrid1 = new Vector();
	
linhagrid1.addElement(rs.getInt (1));
linhagrid1.addElement(rs.getString (2).trim());
  
TableModelLookupAgencia.addRow(linhagrid1);
}
TableModelLookupAgencia.fireTableDataChanged(); 
st.close();
con.close();
rs.close();
}//try
catch(SQLException e3){
        // SQL errors here are numbered 3 and any other error 4, so a message can be traced to the
        // agency list.
        JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }//catch(SQLException e3)
catch (Exception e4) {
        JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }//catch (Exception e4)                                                                              
}
          
    
    private JButton         jButtonLookupMidia   = new JButton();
    private JTable          jTableLookupMidia    = null;
    private JScrollPane     jScrollLookupMidia   = null;
    private java.util.Vector    linhasLookupMidia    = null;
    private java.util.Vector    colunasLookupMidia   = null;
    private DefaultTableModel TableModelLookupMidia  = null;
    private JFrame             JFrameLookupMidia   = null;

    
/**
 * Builds the medium picker, which has a single description column. Its export fills only
 * Formmidia, and it is filled by MontagridPesquisaLookupMidia.
 */
public void criarTelaLookupMidia(){
	
        JFrameLookupMidia = new JFrame();
        JPanel telaLookupMidia = new JPanel();
        telaLookupMidia.setLayout(null);
        telaLookupMidia.setVisible(true);
        
        linhasLookupMidia                      = new java.util.Vector();
        colunasLookupMidia                     = new java.util.Vector();
        
        // One column only, so the export reads view column 0 and no code is carried back to the
        // form.
        colunasLookupMidia.add("Descrição");
	               
        TableModelLookupMidia = new DefaultTableModel(linhasLookupMidia, colunasLookupMidia);
        jTableLookupMidia  = new JTable(TableModelLookupMidia);
	
        jTableLookupMidia.setVisible(true);
	    
        jTableLookupMidia.getTableHeader().setReorderingAllowed(false);
        jTableLookupMidia.getTableHeader().setResizingAllowed(true);
        jTableLookupMidia.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupMidia.setForeground(Color.black);
        jTableLookupMidia.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLookupMidia.setSelectionBackground(Color.green);
        jTableLookupMidia.setGridColor(Color.lightGray);
        jTableLookupMidia.setShowHorizontalLines(true);
        jTableLookupMidia.setShowVerticalLines(true);
        jTableLookupMidia.setEnabled(true);
    
        jTableLookupMidia.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);                
        jTableLookupMidia.setAutoCreateRowSorter(true);
        jTableLookupMidia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        // The single column takes 380 of the 400 pixels of the scroll pane.
        jTableLookupMidia.getColumnModel().getColumn(0).setPreferredWidth(380);
        jTableLookupMidia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        

        jScrollLookupMidia = new JScrollPane(jTableLookupMidia);
        jScrollLookupMidia.setVisible(true);
        jScrollLookupMidia.setBounds(20, 20, 400, 260);
        jScrollLookupMidia.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupMidia.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupMidia.add(jScrollLookupMidia);
        
        JButton  ButtonExporta  = new JButton("Exportar Item");   
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150,290,140,17);
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new ActionListener(){
	public void actionPerformed(ActionEvent e) {
	int ver_linha = 0;
	ver_linha = jTableLookupMidia.getSelectedRow();
	    if (ver_linha < 0){
                    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                    return;
	    }
	    String retorna = "";
	    Object obj = null;
            obj = jTableLookupMidia.getValueAt(jTableLookupMidia.getSelectedRow(), 0);
            retorna = obj.toString().trim();
            
            // The description itself is what the report later compares against opec0072.descricao,
            // so the exported text must match the stored value after trimming.
            Formmidia.setText(retorna);
            
            // Closes the picker and re-enables the medium arrow button.
            JFrameLookupMidia.dispose();
            jButtonLookupMidia.setEnabled(true);
	    }//actionPerformed
	} );//addActionListener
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
	 
         JFrameLookupMidia.addWindowListener(new WindowAdapter() {
	 public void windowClosing(WindowEvent e) { 
	 windowClosed(); 
	 }
	 protected void windowClosed() {
	 jButtonLookupMidia.setEnabled(true);
    	 }
	 });				        
}
    
/**
 * Fills the medium picker. It must follow criarTelaLookupMidia, which creates
 * TableModelLookupMidia.
 */
public void MontagridPesquisaLookupMidia(){
	                                          
TableModelLookupMidia.setRowCount(0);

@SuppressWarnings("static-access")
Connection con = Conexao.obterConexao();  

String q = "";

// Rows are sorted by description, not by a code, because only the description is shown and
// exported.
q = q + " select descricao ";
q = q + " from opec0072 "; 
q = q + " order by descricao ; ";

try{

java.sql.Statement st = (java.sql.Statement) con.createStatement();
java.sql.ResultSet rs = st.executeQuery (q);

while (rs.next()){

Vector linhagrid1 = new Vector();
	
// Each description is trimmed before display, and the report's medium filter binds the field text,
// trimmed again, as a string.
linhagrid1.addElement(rs.getString (1).trim());
  
TableModelLookupMidia.addRow(linhagrid1);
}
TableModelLookupMidia.fireTableDataChanged(); 
st.close();
con.close();
rs.close();
}//try
catch(SQLException e5){
        JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }//catch(SQLException e5)
catch (Exception e6) {
        JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }//catch (Exception e6)                                                                              
}
                        
/**
 * Entry point that builds and shows the report form. Call it once per instance: it adds listeners
 * to the instance's fields and buttons each time it runs, so a second call would register them
 * again.
 */
public void criarTelaOpec1121(){

        // Centred like the pickers. On a 1920x1080 screen this 600x290 frame lands at x = 660 and
        // y = 395.
        f.setSize(600,290);
        f.setTitle("JOpec1121 - Relação de Agências por Tipo de Veiculação");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); 
        f.setResizable(false);
        
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	 Dimension windowSize = f.getSize();
	 int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	 int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	 f.setLocation(x, y);
	 
         // The main window only hides on close. This listener also disposes any picker windows
         // that were opened and are still around.
         f.addWindowListener(new WindowAdapter() {
	 public void windowClosing(WindowEvent e) { 
	 windowClosed(); 
	 }

	protected void windowClosed() {
	// Each picker frame stays null until its arrow button is first clicked, so the null checks
	// stop a close before any lookup from failing.
	if (JFrameLookupEmissora != null){
	    JFrameLookupEmissora.dispose();
	}
	if (JFrameLookupAgencia != null){
	    JFrameLookupAgencia.dispose();
	}
	if (JFrameLookupMidia != null){
	    JFrameLookupMidia.dispose();
	}
        }//void windowClosed
        }) ;//f.addWindowListener	

        // With no layout manager, every component below is placed by its own setBounds call.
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

        // Every toolbar button reports to actionPerformed, which tells the buttons apart by
        // comparing the event source with each field.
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
        jBarraFerramentas.setBounds(1, 1, 250,40);
        pl.add(jBarraFerramentas, null);
        
        //--------------------------------------------------------------------------------------------------------------------------------------
        JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds(10,50,80,20);
	lblcod_rede.setVisible(true);     
        lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcod_rede.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_rede);

        Formcod_rede.setBounds(10,70,80,20);
        Formcod_rede.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,6, 1));
        Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
        // Key presses here reach keyPressed, and the component name set below selects the station
        // branch for Enter and the F3/F7/F8/F9 keys.
        Formcod_rede.addKeyListener(this);
        Formcod_rede.setVisible(true);     
        Formcod_rede.setName("emissora");
        Formcod_rede.addMouseListener(this);
        Formcod_rede.addFocusListener(new FocusAdapter(){
        public void focusGained(FocusEvent e) {
        }
        }); 
	// Leaving a non-empty code field looks up the station. Only when the lookup return code is 1
	// does buscar71 overwrite both station fields with the record. An empty field skips the lookup
	// entirely.
	Formcod_rede.addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
        
        String Formnulo = Formcod_rede.getText();
        	if(Formnulo.length() != 0){
	        CampointeiroChave71();
	        Opec0071.BuscarOpec0071();
	        int i = Opec0071.getRetornoBancoOpec0071();
                    if(i == 1){
                    buscar71();
                    DesativaFormOpec1121();
                    }
                }
                }
        });           
        pl.add(Formcod_rede);
        //--------------------------------------------------------------------------------------------------------------------------------------
        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(120, 50, 100, 20);
	lblemissora.setVisible(true);        
        lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblemissora.setForeground(new Color(26, 32, 183));
        pl.add(lblemissora);

        // This field carries the name emissora too but gets no key listener, so keyPressed never
        // receives events from it. Only the mouse listener is attached.
        Formemissora.setBounds(120,70,350,20);
        Formemissora.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,40, 0));
        Formemissora.setVisible(true);     
        Formemissora.setName("emissora");
        Formemissora.addMouseListener(this);
        Formemissora.addFocusListener(new FocusAdapter(){
        public void focusGained(FocusEvent e) {
        }
        }); 
	Formemissora.addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
        
        }
        });  
        pl.add(Formemissora);  
	          
        // Placed at x 470, directly after the name field that runs from 120 across 350 pixels, so
        // the arrow sits at its right edge.
        jButtonLookupEmissora.setBounds(470,70, 20, 20);
        jButtonLookupEmissora.setVisible(true);     
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);
        jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmissora);
        //--------------------------------------------------------------------------------------------------------------------------------------
        JLabel lblcod_agencia = new JLabel("Código Agência");
        lblcod_agencia.setBounds(10,90,100,20);
	lblcod_agencia.setVisible(true);        
        lblcod_agencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcod_agencia.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_agencia);

        Formcod_agencia.setBounds(10,110,80,20);
        Formcod_agencia.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,6, 1));
        Formcod_agencia.setHorizontalAlignment(SwingConstants.RIGHT);
        // The name codigoagencia set below routes Enter and the F3/F7/F8/F9 keys to the Scefor
        // branches that use the numeric key.
        Formcod_agencia.addKeyListener(this);
        Formcod_agencia.setVisible(true);     
        Formcod_agencia.setName("codigoagencia");
        Formcod_agencia.addMouseListener(this);
        Formcod_agencia.addFocusListener(new FocusAdapter(){
        public void focusGained(FocusEvent e) {
        }
        }); 
	// Leaving a non-empty agency code looks up Scefor, and on return code 1 buscarScefor fills the
	// code and name fields.
	Formcod_agencia.addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
        
        String Formnulo = Formcod_agencia.getText();
        	if(Formnulo.length() != 0){
	        CampointeiroChaveScefor();
	        Scefor.BuscarScefor();
	        int i = Scefor.getRetornoBancoScefor();
                    if(i == 1){
                    buscarScefor();
                    }
                }
                }
        });           
        pl.add(Formcod_agencia);
        //--------------------------------------------------------------------------------------------------------------------------------------
        JLabel lblagencia = new JLabel("Agência");
        lblagencia.setBounds(120, 90, 100, 20);
	lblagencia.setVisible(true);        
        lblagencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblagencia.setForeground(new Color(26, 32, 183));
        pl.add(lblagencia);

        Formagencia.setBounds(120,110,350,20);
        Formagencia.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,40, 0));
        Formagencia.setVisible(true);
        // The name nomeagencia routes F3/F7/F8/F9 to the Scefor branches that pass 1. For F7 and
        // F8 those branches first set the key from this field's text through setrazao. Enter has
        // no branch for this name.
        Formagencia.addKeyListener(this);
        Formagencia.setName("nomeagencia");
        Formagencia.addMouseListener(this);
        Formagencia.addFocusListener(new FocusAdapter(){
        public void focusGained(FocusEvent e) {
        }
        }); 
	Formagencia.addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
        
        }
        });  
        pl.add(Formagencia);  

        jButtonLookupAgencia.setBounds(470,110, 20, 20);
        jButtonLookupAgencia.setVisible(true);     
        jButtonLookupAgencia.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupAgencia.addActionListener(this);
        jButtonLookupAgencia.setEnabled(true);
        jButtonLookupAgencia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupAgencia);
        //--------------------------------------------------------------------------------------------------------------------------------------
        JLabel lblmidia = new JLabel("Mídia de Veiculação");
        lblmidia.setBounds(10,130,150,20);
	lblmidia.setVisible(true);        
        lblmidia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblmidia.setForeground(new Color(26, 32, 183));
        pl.add(lblmidia);

        Formmidia.setBounds(10,150,350,20);
        Formmidia.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,40, 0));
        Formmidia.setVisible(true);
        Formmidia.setName("midia");
        Formmidia.addMouseListener(this);
        Formmidia.addFocusListener(new FocusAdapter(){
        public void focusGained(FocusEvent e) {
        }
        }); 
	Formmidia.addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
        
        }
        });  
        pl.add(Formmidia);  

        // x 360 is 10 plus the 350-pixel width of the medium field, which places the arrow at its
        // right edge.
        jButtonLookupMidia.setBounds(360,150, 20, 20);
        jButtonLookupMidia.setVisible(true);     
        jButtonLookupMidia.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupMidia.addActionListener(this);
        jButtonLookupMidia.setEnabled(true);
        jButtonLookupMidia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupMidia);
        //--------------------------------------------------------------------------------------------------------------------------------------
        JLabel lblmes = new JLabel("Mês de Veiculação");
        lblmes.setBounds(10,170,120,20);
	lblmes.setVisible(true);        
        lblmes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblmes.setForeground(new Color(26, 32, 183));
        pl.add(lblmes);

        ComboMes.setBounds(10,190,100,20);
        ComboMes.setVisible(true);
        // Selecting a month fires actionPerformed, but no branch there matches the combo, so a
        // change of month has no effect until the report is run.
        ComboMes.addActionListener(this);
        ComboMes.setMaximumRowCount (12);
        pl.add(ComboMes);    
        //--------------------------------------------------------------------------------------------------------------------------------------
        JLabel lblano = new JLabel("Ano");
        lblano.setBounds(150, 170, 80, 20);
	lblano.setVisible(true);        
        lblano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblano.setForeground(new Color(26, 32, 183));
        pl.add(lblano);

        Formano.setBounds(150,190,80,20);
        Formano.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE,4, 1));
        Formano.setHorizontalAlignment(SwingConstants.RIGHT);
        // The name ano matches no branch in keyPressed, so only F2, F5 and F6 act in this field.
        Formano.addKeyListener(this);
        Formano.setVisible(true);     
        Formano.setName("ano");
        Formano.addMouseListener(this);
        Formano.addFocusListener(new FocusAdapter(){
        public void focusGained(FocusEvent e) {
        }
        }); 
	Formano.addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
        
        }
        });           
        pl.add(Formano);
        
        jButtonRelatorio.setBounds(250,190,200,17);        
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);        
        jButtonRelatorio.addActionListener(this);        
        jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jButtonRelatorio.setForeground(new Color(26, 32, 183));
        pl.add(jButtonRelatorio);
        //--------------------------------------------------------------------------------------------------------------------------------------
        
        f.add(pl);                				                                                
	// The frame is shown before the reset below, so the clearing and the company lookup happen on
	// a visible window.
	f.setVisible(true);
        
        // Clears the record holders and the fields, then makes the fields editable, leaving a
        // fresh empty form.
        LimparImagem();
        HabilitaFormOpec1121();
        
        // The header company is read only here. The report button later uses whatever values this
        // call left in Conta000.
        CampointeiroChaveEmpresa();                
        Formcod_rede.requestFocus();
                        
    }
    
    /**
     * Loads company 1 for the report header. The message shows when the return code is 1, which
     * BuscarConta000 leaves when company 1 is not found. The return does nothing, so the screen
     * stays open either way.
     */
    private void CampointeiroChaveEmpresa() {
        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
        int i = Conta000.getRetornoBancoConta000();
            if(i == 1){
            JOptionPane.showMessageDialog(null,"Empresa Principal não cadastrada","Operador",JOptionPane.ERROR_MESSAGE);
            return;
            }
    }
         
    /**
     * Copies the station record into the form. The code passes through Integer.toString, so a
     * typed 007 comes back as 7.
     */
    void buscar71(){
	String str = "";
        
        Formemissora.setText(Opec0071.getemissora());
        str=Integer.toString(Opec0071.getcod_rede());
        Formcod_rede.setText(str);

        }

    /**
     * Copies only the medium description. No code field exists for the medium.
     */
    void buscar72(){
            
        Formmidia.setText(Opec0072.getdescricao());
    
    }
    
    /**
     * Copies the agency record into both fields, normalising the code the same way, so 0042
     * becomes 42.
     */
    void buscarScefor(){
	String str = "";
        
        Formagencia.setText(Scefor.getrazao());
        str=Integer.toString(Scefor.getcodigo());
        Formcod_agencia.setText(str);

        }                                 
        
    //============================================================================================================================
    //Fim da Tela
    //============================================================================================================================ 
    
    
                
void LimparImagem(){

     //ponteiros
     Opec0071.LimpaVariavelOpec0071();
     // Resetting each record holder together with its fields lets the next lookup start from the
     // same empty state on screen and in the holders.
     Opec0072.LimpaVariavelOpec0072();
     Scefor.LimpaVariavelScefor();
    
     Formemissora.setText("");
     Formcod_rede.setText("");
     // Resets the month to the January entry. On a non-editable combo, setSelectedItem leaves the
     // selection unchanged if the value is not in the list.
     ComboMes.setSelectedItem("Janeiro");
     Formano.setText("");
     
     Formcod_agencia.setText("");
     Formagencia.setText("");
     Formmidia.setText("");
     // Puts the cursor back in the station code field, where focus loss and Enter start the
     // station lookup.
     Formcod_rede.requestFocus();
}

/**
 * Re-enables typing in the five text fields after a clear. The year field and the month combo are
 * not touched.
 */
void HabilitaFormOpec1121(){
      
     Formemissora.setEditable(true);
     Formcod_rede.setEditable(true);
     Formcod_agencia.setEditable(true);
     Formagencia.setEditable(true);
     Formmidia.setEditable(true);
}

void DesativaFormOpec1121(){

     Formemissora.setEditable(true);
     Formcod_rede.setEditable(true);
     Formcod_agencia.setEditable(true);
     Formagencia.setEditable(true);
     Formmidia.setEditable(true);

}                                  

public int ValidarDD(){
	
       return 0; 
    }


/**
 * Loads the station key from the field: empty text gives 0, and otherwise Integer.parseInt is
 * used, so "125" sets 125. Text that is not an int makes parseInt throw NumberFormatException,
 * which this method does not catch.
 */
void CampointeiroChave71(){

       String Formnulo = "";
      Formnulo = Formcod_rede.getText();
        if(Formnulo.length() == 0){
          Opec0071.setcod_rede(0);
          }    
        else{    
          int i=Integer.parseInt(Formcod_rede.getText());
          Opec0071.setcod_rede(i);
          }
        }   

/**
 * Same rule for the agency key: empty text gives 0 and digits are parsed. Non-numeric text makes
 * parseInt throw NumberFormatException here as well.
 */
void CampointeiroChaveScefor(){

      String Formnulo = "";
      Formnulo = Formcod_agencia.getText();
        if(Formnulo.length() == 0){
          Scefor.setcodigo(0);  
          }
        else{    
            int i=Integer.parseInt(Formcod_agencia.getText());
            Scefor.setcodigo(i);
            }  
        }   
        
    /**
     * The empty bodies of keyTyped and keyReleased only satisfy KeyListener. All key handling
     * happens in keyPressed.
     */
    @Override
    public void keyTyped(KeyEvent e) {
    }
    /**
     * Handles function keys first by key code and then, for navigation and Enter, by the name of
     * the field that fired. Every field with this listener has a name set, so the getName().equals
     * checks below never get a null name.
     */
    @Override
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();

        // F2 and F6 are refused with a message and return at once, so no record is written or
        // removed from this screen.
        if (tecla == KeyEvent.VK_F2) {
            //salvar
            JOptionPane.showMessageDialog(null,"Alteração Inválida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // F5 clears and re-enables the form. It has no return, but no later branch matches F5, so
        // nothing else runs.
        if (tecla == KeyEvent.VK_F5) {
            //limpar
            LimparImagem();
            HabilitaFormOpec1121();
         }

        if (tecla == KeyEvent.VK_F6) {
            //excluir
	    JOptionPane.showMessageDialog(null,"Exclusão Inválida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
        }

        // F7 runs the BuscarMenor call that matches the focused field. The code fields first load
        // their key from the text, and the name field first loads its text through setrazao.
        if (tecla == KeyEvent.VK_F7) {
            //anterior
            //-----------------------------------------------------
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            
            if(nomeobjecto.equals("emissora")){
            CampointeiroChave71();
            Opec0071.BuscarMenorOpec0071();
            buscar71();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("codigoagencia")){
            CampointeiroChaveScefor();
            // Scefor navigation takes 0 in the branches keyed by the agency code and 1 in the
            // branches keyed by the agency name, here and in F8, F9 and F3.
            Scefor.BuscarMenorScefor(0);
            buscarScefor();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("nomeagencia")){
            Scefor.setrazao(Formagencia.getText());
            Scefor.BuscarMenorScefor(1);
            buscarScefor();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("midia")){
            Opec0072.BuscarMenorOpec0072();
            buscar72();
            DesativaFormOpec1121();
            }
		}

        // F8 mirrors F7 with the BuscarMaior calls, again loading the key from the focused field
        // first.
        if (tecla == KeyEvent.VK_F8) {
            //proximo
            //-----------------------------------------------------
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            
            if(nomeobjecto.equals("emissora")){
            CampointeiroChave71();
            Opec0071.BuscarMaiorOpec0071();
            buscar71();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("codigoagencia")){
            CampointeiroChaveScefor();
            Scefor.BuscarMaiorScefor(0);
            buscarScefor();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("nomeagencia")){
            Scefor.setrazao(Formagencia.getText());
            Scefor.BuscarMaiorScefor(1);
            buscarScefor();
            DesativaFormOpec1121();
            }
           if(nomeobjecto.equals("midia")){
            Opec0072.BuscarMaiorOpec0072();
            buscar72();
            DesativaFormOpec1121();
            }           
         }
        // F9 calls the Fimarquivo methods without loading a key from the field, so the typed text
        // does not affect which record comes back.
        if (tecla == KeyEvent.VK_F9) {
            // Ultimo
            //-----------------------------------------------------
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            
            if(nomeobjecto.equals("emissora")){
            Opec0071.FimarquivoOpec0071();
            buscar71();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("codigoagencia")){
            Scefor.FimarquivoScefor(0);
            buscarScefor();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("nomeagencia")){
            Scefor.FimarquivoScefor(1);
            buscarScefor();
            DesativaFormOpec1121();
            }  
            if(nomeobjecto.equals("midia")){
            Opec0072.FimarquivoOpec0072();
            buscar72();
            DesativaFormOpec1121();
            }           
            }

        // F3 mirrors F9 with the Inicioarquivo methods, which also ignore the current field text.
        if (tecla == KeyEvent.VK_F3) {
            // primeiro
            //-----------------------------------------------------------------------------------------------------------------
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            
            if(nomeobjecto.equals("emissora")){
            Opec0071.InicioarquivoOpec0071();
            buscar71();
            DesativaFormOpec1121();
            }  
            if(nomeobjecto.equals("codigoagencia")){
            Scefor.InicioarquivoScefor(0);
            buscarScefor();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("nomeagencia")){
            Scefor.InicioarquivoScefor(1);
            buscarScefor();
            DesativaFormOpec1121();
            }
            if(nomeobjecto.equals("midia")){
            Opec0072.InicioarquivoOpec0072();
            buscar72();
            DesativaFormOpec1121();
            }            
            }          
        //-----------------------------------------------------------------------------------------------------------------------------------
        if (tecla == KeyEvent.VK_ENTER) {            
        Component c = (Component) e.getSource();
        String nomeobjecto = c.getName();
        //-----------------------------------------------------------------------------------------------------------------------------------
            if(nomeobjecto.equals("emissora")){
            CampointeiroChave71();
            Opec0071.BuscarOpec0071();
            int i = Opec0071.getRetornoBancoOpec0071();
                    if(i == 1){
                    buscar71();
                    DesativaFormOpec1121();
                    }
                    
            }
            if(nomeobjecto.equals("codigoagencia")){
            CampointeiroChaveScefor();
            Scefor.BuscarScefor();
            int i = Scefor.getRetornoBancoScefor();
                    if(i == 1){
                    buscarScefor();
                    DesativaFormOpec1121();
                    }
                    
            }
            if(nomeobjecto.equals("midia")){
            Opec0072.BuscarOpec0072();
            int i = Opec0072.getRetornoBancoOpec0072();
                    if(i == 1){
                    buscar72();
                    DesativaFormOpec1121();
                    }
                    
            }
                }
            }
    
   /**
    * Dispatches by comparing the event source with each button. No branch uses else, but a source
    * matches at most one branch.
    */
   @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();

        if (o == jButtonLookupEmissora) {
             // The button is disabled before the picker opens, so a second click cannot open a
             // second picker. Export or closing the picker turns it back on.
             jButtonLookupEmissora.setEnabled(false);
             criarTelaLookupEmissora();
             MontagridPesquisaLookupEmissora();
         }
        if (o == jButtonLookupAgencia) {
             jButtonLookupAgencia.setEnabled(false);
             criarTelaLookupAgencia();
             MontagridPesquisaLookupAgencia();
         }
        if (o == jButtonLookupMidia) {
             jButtonLookupMidia.setEnabled(false);
             criarTelaLookupMidia();
             MontagridPesquisaLookupMidia();
         }
        // Delete and save are refused with a message, just like F6 and F2.
        if (o == jButtonExcluir) {
	     JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
         }

        if (o == jButtonSalvar) {
	     JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
         }

        if (o == jButtonLimpar) {
            LimparImagem();
            HabilitaFormOpec1121();
         }

        // The toolbar navigation buttons always move through stations. Unlike F3/F7/F8/F9 they
        // ignore which field has focus.
        if (o == jButtonAnterior) {
           CampointeiroChave71();
           Opec0071.BuscarMenorOpec0071();
           buscar71();
           DesativaFormOpec1121();
         }

        if (o == jButtonProximo) {
            CampointeiroChave71();
            Opec0071.BuscarMaiorOpec0071();
            buscar71();
            DesativaFormOpec1121();
         }        

        if (o == jButtonUltimo) {
            Opec0071.FimarquivoOpec0071();
            buscar71();
            DesativaFormOpec1121();
         }

        if (o == jButtonPrimeiro) {
            Opec0071.InicioarquivoOpec0071();
            buscar71();
            DesativaFormOpec1121();
         }                                  
        if (o == jButtonRelatorio) {
        
        // Shows a wait cursor while the report is built. Every early return below and the normal
        // end restore the default cursor.
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
//le a variavel global
int emissora = 0;
// The global station value is used directly unless it is 99. With a global value of 3, the report
// covers station 3 whatever the station field holds.
emissora = Validacao.getEmissora();//variavel global 99-todas emissoras

// At 99 the station must come from the form. A blank field stops with a message, and digits such
// as "12" are parsed into the bind value.
if(emissora == 99){
    String emi = "";
    emi = Formcod_rede.getText().trim();
    if(emi.equals("")){
    JOptionPane.showMessageDialog(null,"Informe a emissora","Operador",JOptionPane.ERROR_MESSAGE);
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return;                       
    }
    emissora = Integer.parseInt(emi);
}

int agencia = 0;

String age = "";
age = Formcod_agencia.getText().trim();
// The agency code is required in every case and is parsed with parseInt, so non-numeric text
// throws NumberFormatException here.
if(age.equals("")){
JOptionPane.showMessageDialog(null,"Informe a agência","Operador",JOptionPane.ERROR_MESSAGE);
pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
return;                        
}
agencia = Integer.parseInt(age);

String ano = "";
// The year is kept as text and later bound with setString. Only a blank year is rejected here.
ano = Formano.getText().trim();
    //ano
    if(ano.equals("")){            
    JOptionPane.showMessageDialog(null,"Informe o ano","Operador",JOptionPane.ERROR_MESSAGE);
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return;                        
    }

String pegar = (String) ComboMes.getSelectedItem();
pegar = pegar.trim();

String pega = null;
// Maps the displayed month through the meses table of Validacao.TabelaDisplay with mode 0. The
// trimmed result is the value bound for opec0073.mes, and an empty result stops with a message.
pega = Validacao.TabelaDisplay(pegar, "meses", 0);

String mes = "";
mes = pega.trim();
    
    if(mes.equals("")){            
    JOptionPane.showMessageDialog(null,"Selecione o mês","Operador",JOptionPane.ERROR_MESSAGE);
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return;                        
    }
//----------------------------------------------------   
    String cgc1 = "";
    String razao1 = "";
    String endereco1 = "";
    String cidade1 = "";
    String cep1 = "";
    String bairro1 = "";
    String uf1 = "";
//----------------------------------------------------
//--------------------------------------------------------------------------------------------------------    
    String cabecalho = ("Opec1122 - Relação de Agências por Tipo de Veiculação");    
//--------------------------------------------------------------------------------------------------------        
//dados da empresa principal
    cgc1 = Conta000.getcgc().trim();
    razao1 = Conta000.getempresa().trim();
    endereco1 = Conta000.getendereco().trim();
    cidade1 = Conta000.getcidade().trim();
    cep1 = Conta000.getcep().trim();
    // The report's BAIRRO parameter is always sent as an empty string.
    bairro1 = "";
    uf1 = Conta000.getuf().trim();
//----------------------------------------------------------------------------------------------------------
String midia_veic = "";
    midia_veic = Formmidia.getText().trim();               
//----------------------------------------------------------------------------------------------------------
String sql = "";
String arquivo = "";                    

// A classpath path with no leading slash, because it is read through
// ClassLoader.getResourceAsStream, which takes names relative to the classpath root.
arquivo = "welledex/relatorio/"+"Opec1122"+".jasper";

// Each report row is one opec0073 entry with its client, station, agency and medium names taken
// from the inner joins. An entry without a match in any joined table is left out.
sql = sql + " select opec0073.autorizacao , opec0073.mes , opec0073.ano , opec0073.valor_agencia , opec0073.valor_liquido , scecli.razao as scecli_razao , opec0071.emissora , scefor.razao as scefor_razao , opec0072.descricao ";
sql = sql + " from opec0073 ";
sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes ";
sql = sql + " inner join scefor on scefor.codigo = opec0073.cod_agencia ";
sql = sql + " inner join opec0072 on opec0072.cod_tip_venda = opec0073.venda_perm ";
// A blank medium gives four placeholders and any other text gives five. The binds below follow the
// same test, so the parameter count always matches the query.
if(midia_veic.equals(""))
sql = sql + " where opec0073.emissora = ? and opec0073.cod_agencia = ? and opec0073.ano = ? and opec0073.mes = ? ";
else
sql = sql + " where opec0073.emissora = ? and opec0073.cod_agencia = ? and opec0073.ano = ? and opec0073.mes = ? and opec0072.descricao = ? ";
// Sorting by station, agency and medium code first keeps each group's rows together in the report.
sql = sql + " order by opec0073.emissora , opec0073.cod_agencia , opec0073.venda_perm , opec0073.autorizacao , opec0073.ano , opec0073.mes  ; ";

// The report uses its own connection, which stays open until the fill has read every row and is
// then closed in the finally block.
@SuppressWarnings("static-access")
Connection conRel = Conexao.obterConexao();
PreparedStatement pst = null;
ResultSet rsts = null;
try {
    pst = conRel.prepareStatement(sql);
    // Station and agency are bound as ints and year and month as strings, in the order of the
    // placeholders in the where clause.
    pst.setInt(1, emissora);
    pst.setInt(2, agencia);
    pst.setString(3, ano);
    pst.setString(4, mes);
    if(!midia_veic.equals(""))
    pst.setString(5, midia_veic);
    rsts = pst.executeQuery();
}
catch (SQLException e9){
    JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 9 ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    try{
    if( pst != null) pst.close();
    if( conRel != null) conRel.close();
    } catch(SQLException e10) { e10.printStackTrace(); }
    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return;
}

// The data source reads the result set row by row while the report fills, so the result set must
// stay open until fillReport returns.
JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo); //is = Input Stream

String mandar_mes = null;
// Maps the month value back through the same meses table with mode 1. The result goes to the
// report as the mes parameter.
mandar_mes = Validacao.TabelaDisplay(mes, "meses", 1);


// fillReport gets these values by these exact keys, so renaming a key here changes which report
// parameter receives the value.
Map<Object,Object> parametros = new HashMap<Object,Object>();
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

JasperPrint jasperPrint=null;
//------------------------------------------------------------------------------------------------------------------------------------

try {
    //----------------------------------------------------------------------------------------------------------------------------------
        jasperPrint = JasperFillManager.fillReport(is,(Map)parametros,jrRS);           
}
//****************************************************************************************************************************
catch (net.sf.jasperreports.engine.JRException e7){ 
    // A fill failure shows error 7, or error 8 for any other exception. jasperPrint then stays
    // null, and the check after cleanup skips the viewer.
    JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
catch (Exception e8){ 
    JOptionPane.showMessageDialog(null,"JOpec1121 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}  
finally{
                        // Closes the result set, then the statement and connection, in separate
                        // try blocks, so a failure closing the result set still lets the other two
                        // close.
                        try{                        
                        if( rsts != null) rsts.close();
                        } catch(SQLException e11) { e11.printStackTrace(); }
                        try{
                        if( pst != null) pst.close();
                        if( conRel != null) conRel.close();
                        } catch(SQLException e12) { e12.printStackTrace(); }
                    }   
pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
// No viewer opens when the fill failed. The cursor has already been restored above.
if(jasperPrint == null) return;
//nao trava o sistema
JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
jrviewer.setVisible(true);  
}//botao
    
}//actionPerformed

@Override
public void keyReleased(KeyEvent e) {
}

@Override
public void mouseClicked(MouseEvent e) {
    // BUTTON3 is the right mouse button. Clicks with the other buttons are ignored.
    if(e.getButton() == e.BUTTON3){ 
        // The cast holds because every component given this mouse listener is a JTextField. The
        // field and the click point are handed to Botao_Direito_Mouse.
        JTextComponent vai=(JTextComponent)e.getComponent();
        new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
        }
}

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
}//classe
