/*
 * Maintains opec0041 records (sale code, description, user, online-media flag) and their links in
 * opec0042, where each link pairs a sale code with an opec0071 cod_rede. The Opec0041 field acts
 * as the record buffer. Form values are copied into it before it searches, inserts, alters or
 * navigates, and buscar copies its getters back to the form and reloads the link grid from the
 * database. Toolbar buttons and function keys lead to the same actions. One lookup window picks an
 * opec0041 record to load, and another picks an opec0071 row to link after a duplicate check.
 * criarTelaOpec0041 must run first, because it creates TableModelPraca, which the other methods
 * clear or fill.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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

public class JOpec0041 implements ActionListener,KeyListener,MouseListener,ItemListener{

/**
 * The field has the same name as its class, and Java resolves an ambiguous name to the variable
 * first, so every Opec0041.x call below goes through this instance.
 */
Opec0041 Opec0041	    = new Opec0041();	
	
private JFrame f    	= new JFrame();
private JPanel pl       = new JPanel();
private JTextField Formcod_venda = new JTextField("");
/**
 * These three are static, so every instance of this screen shares the same components and their
 * text.
 */
static  JTextField Formemissora_venda = new JTextField("");
static  JTextField Formusuario  = new JTextField("");
static  JCheckBox       Checkmidia = new JCheckBox( " Transfere Mídia para Roteiro Emissora");
/**
 * Holds "S" when Checkmidia is ticked and "N" otherwise; AtualizarTelaBuffer copies it into the
 * buffer's midia_online.
 */
private String midia = "N";
		
private JButton jButtonInserirPraca = new JButton("Inserir Praça");
private JButton jButtonExcluirPraca = new JButton("Excluir Praça");		
// Barra de Ferramentas
private JToolBar    jBarraFerramentas   = new JToolBar();        
private JButton jButtonPrimeiro    = new JButton();
private JButton jButtonAnterior    = new JButton();
private JButton jButtonProximo     = new JButton();
private JButton jButtonUltimo      = new JButton();
private JButton jButtonSalva       = new JButton();
private JButton jButtonExclui      = new JButton();
private JButton jButtonLimpa       = new JButton();

/**
 * The link grid is null until criarTelaOpec0041 builds it; its two columns are cod_rede and the
 * opec0071 emissora text.
 */
private JTable jTablePraca  = null;
private JScrollPane jScrollPanePraca  = null;
private Vector linhasPraca  = null;
private Vector colunasPraca = null;
private DefaultTableModel TableModelPraca ;
/**
 * The sale lookup window and its grid are built fresh on each criarTelaLookupVenda call; the arrow
 * button stays disabled while the window is open.
 */
private JButton jButtonLookupVenda = new JButton();
private JTable jTableLookupVenda  = null;
private JScrollPane jScrollLookupVenda  = null;
private Vector linhasLookupVenda  = null;
private Vector colunasLookupVenda = null;
private DefaultTableModel TableModelLookupVenda;
private JFrame JFrameLookupVenda = null;

// Montando Lookup Emissora venda 

public void criarTelaLookupVenda(){
// Each call creates a new frame and overwrites the reference, so the main window's close handler
// disposes only the most recent lookup.
JFrameLookupVenda = new JFrame( );
JPanel telaLookupVenda = new JPanel();
telaLookupVenda.setLayout(null);
telaLookupVenda.setVisible(true);

// The model starts empty; actionPerformed calls MontagridPesquisaLookupVenda right after this
// method to fill it.
linhasLookupVenda  = new Vector();
colunasLookupVenda = new Vector();
colunasLookupVenda.add( "Código"); 
colunasLookupVenda.add( "Emissora");
TableModelLookupVenda = new DefaultTableModel( linhasLookupVenda, colunasLookupVenda );
jTableLookupVenda = new JTable( TableModelLookupVenda );
jTableLookupVenda.setVisible(true);
jTableLookupVenda.getTableHeader().setReorderingAllowed(false);
jTableLookupVenda.getTableHeader().setResizingAllowed(true);
jTableLookupVenda.getTableHeader().setBackground(Color.LIGHT_GRAY);
jTableLookupVenda.setForeground(Color.black);
jTableLookupVenda.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
jTableLookupVenda.setSelectionBackground(Color.green);
jTableLookupVenda.setGridColor(Color.lightGray);
jTableLookupVenda.setShowHorizontalLines( true );
jTableLookupVenda.setShowVerticalLines( true );
jTableLookupVenda.setEnabled( true );
jTableLookupVenda.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
// With sorting on, getSelectedRow returns a view index and getValueAt also takes a view index, so
// the exported code matches the row the user clicked even after the grid is re-sorted by a header
// click.
jTableLookupVenda.setAutoCreateRowSorter( true );
jTableLookupVenda.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
jTableLookupVenda.getColumnModel().getColumn(0).setPreferredWidth(80);
jTableLookupVenda.getColumnModel().getColumn(1).setPreferredWidth(300);
jScrollLookupVenda = new JScrollPane( jTableLookupVenda );
jScrollLookupVenda.setVisible( true );
jScrollLookupVenda.setBounds(20, 20, 400, 260 );
jScrollLookupVenda.setVerticalScrollBarPolicy( javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
jScrollLookupVenda.setHorizontalScrollBarPolicy( javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
telaLookupVenda.add(jScrollLookupVenda);
JButton ButtonExporta = new JButton("Exportar Item");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(150, 290, 140, 17);
ButtonExporta.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
ButtonExporta.setForeground(new Color(26,32,183) );
ButtonExporta.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent e) {
int ver_linha = 0;
ver_linha = jTableLookupVenda.getSelectedRow();
// getSelectedRow returns -1 when no row is selected.
if (ver_linha < 0) {
JOptionPane.showMessageDialog(null, "Selecione um registro",
	"Operador",JOptionPane.ERROR_MESSAGE);
return; }
        
int retorna = 0;    
Object obj = null;
obj = jTableLookupVenda.getValueAt(jTableLookupVenda.getSelectedRow(), 0);		    	
// Column 0 was filled with the Integer from rs.getInt, so its text always parses back to the same
// code.
retorna = Integer.parseInt(obj.toString().trim());
// The key goes into the buffer before the search. buscar then shows the result, and
// DesativaFormOpec0041 locks the key field so the loaded code cannot be edited.
Opec0041.setcod_venda(retorna);
Opec0041.BuscarOpec0041();
buscar();
DesativaFormOpec0041();
JFrameLookupVenda.dispose();
jButtonLookupVenda.setEnabled(true);
}});
telaLookupVenda.add(ButtonExporta);        		
JFrameLookupVenda.setSize(450, 350);
JFrameLookupVenda.setTitle("Praça de Veiculação");
// HIDE_ON_CLOSE only hides the frame; the listener below re-enables the arrow button so another
// lookup can be opened.
JFrameLookupVenda.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
JFrameLookupVenda.setResizable(false);
JFrameLookupVenda.add(telaLookupVenda);
JFrameLookupVenda.setVisible(true);
// Centraliza a Janela em relação a Tela...
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = JFrameLookupVenda.getSize();
// Centers the window: on a 1920x1080 screen, a 450x350 window lands at x = (1920-450)/2 = 735 and
// y = (1080-350)/2 = 365.
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
JFrameLookupVenda.setLocation(x, y);
JFrameLookupVenda.addWindowListener(new WindowAdapter(){
public void windowClosing(WindowEvent e) {
windowClosed();}
// This no-argument method is a helper called from windowClosing. It is not the WindowListener
// windowClosed(WindowEvent) callback, so it runs only when the user closes the window from its
// title bar.
protected void windowClosed(){
jButtonLookupVenda.setEnabled(true);
}});
}

/**
 * Clears the lookup grid, then adds one row per opec0041 record in cod_venda order. A null
 * emissora_venda makes trim throw, which the generic catch reports as error 2; rows added before
 * that stay in the grid.
 */
public void MontagridPesquisaLookupVenda( ){

	TableModelLookupVenda.setRowCount(0);				
	Connection con;			
	con = Conexao.obterConexao();
	
	String q = "";			
	q += " select cod_venda, emissora_venda ";
	q += " from opec0041";
	q += " order by cod_venda" + " ; ";
	
	try {

	    Statement st = con.createStatement();
	    ResultSet rs = st.executeQuery(q);
	    while (rs.next()) {

		Vector linhagrid1 = new Vector();
		linhagrid1.addElement(rs.getInt(1));
		linhagrid1.addElement(rs.getString(2).trim());  

		TableModelLookupVenda.addRow(linhagrid1);
	    }

	    TableModelLookupVenda.fireTableDataChanged();
	    st.close();
        con.close();
        rs.close();

	} catch (SQLException e) {
	    // Each catch in the class shows its own number, 1 through 12, so a message points to the
	    // exact query that failed.
	    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 1 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e) {
	    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 2 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}
} // fim da instrução 

/**
 * Fields for the window that picks an opec0071 row to link to the loaded sale code; they follow
 * the same per-call pattern as the sale lookup.
 */
private JButton jButtonLookupPraca = new JButton();
private JTable jTableLookupPraca  = null;
private JScrollPane jScrollLookupPraca  = null;
private Vector linhasLookupPraca  = null;
private Vector colunasLookupPraca = null;
private DefaultTableModel TableModelLookupPraca;
private JFrame JFrameLookupPraca = null;

/**
 * Builds the link-insertion window. Its export button performs the insert itself, guarded by a
 * zero check and a duplicate check, and then refreshes the main form.
 */
public void criarTelaLookupPraca(){
JFrameLookupPraca = new JFrame( );
JPanel telaLookupPraca = new JPanel();
telaLookupPraca.setLayout(null);
telaLookupPraca.setVisible(true);

linhasLookupPraca  = new Vector();
colunasLookupPraca = new Vector();
colunasLookupPraca.add( "Código"); 
colunasLookupPraca.add( "Praça de Veiculação");
TableModelLookupPraca = new DefaultTableModel( linhasLookupPraca, colunasLookupPraca );
jTableLookupPraca = new JTable( TableModelLookupPraca );
jTableLookupPraca.setVisible(true);
jTableLookupPraca.getTableHeader().setReorderingAllowed(false);
jTableLookupPraca.getTableHeader().setResizingAllowed(true);
jTableLookupPraca.getTableHeader().setBackground(Color.LIGHT_GRAY);
jTableLookupPraca.setForeground(Color.black);
jTableLookupPraca.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
jTableLookupPraca.setSelectionBackground(Color.green);
jTableLookupPraca.setGridColor(Color.lightGray);
jTableLookupPraca.setShowHorizontalLines( true );
jTableLookupPraca.setShowVerticalLines( true );
jTableLookupPraca.setEnabled( true );
jTableLookupPraca.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
jTableLookupPraca.setAutoCreateRowSorter( true );
jTableLookupPraca.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
jTableLookupPraca.getColumnModel().getColumn(0).setPreferredWidth(80);
jTableLookupPraca.getColumnModel().getColumn(1).setPreferredWidth(300);
jScrollLookupPraca = new JScrollPane( jTableLookupPraca );
jScrollLookupPraca.setVisible( true );
jScrollLookupPraca.setBounds(20, 20, 400, 260 );
jScrollLookupPraca.setVerticalScrollBarPolicy( javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
jScrollLookupPraca.setHorizontalScrollBarPolicy( javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
telaLookupPraca.add(jScrollLookupPraca);
JButton ButtonExporta = new JButton("Exportar Item");
ButtonExporta.setVisible(true);
ButtonExporta.setBounds(150, 290, 140, 20);
ButtonExporta.setForeground(new Color(200, 133, 50) );
ButtonExporta.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent e) {
int cod_venda = 0;
int emisora = 0;
int ver_linha = 0;
ver_linha = jTableLookupPraca.getSelectedRow();
if (ver_linha < 0) {
JOptionPane.showMessageDialog(null, "Selecione um registro",
	"Operador",JOptionPane.ERROR_MESSAGE);
return; }
    
Object obj = null;
obj = jTableLookupPraca.getValueAt(jTableLookupPraca.getSelectedRow(), 0);		    	
emisora = Integer.parseInt(obj.toString().trim());                
// Needs the key field to hold a number. inserir_praca opens this window only after a record is
// loaded, and buscar writes that record's code into the field.
cod_venda = Integer.parseInt(Formcod_venda.getText().trim());
// A cod_rede of 0 counts as no valid selection, so the form and the grid are cleared and nothing
// is inserted.
if (emisora == 0){
JOptionPane.showMessageDialog(null, "Selecione uma Emissora de Veiculação",
"Operador",JOptionPane.ERROR_MESSAGE);
LimparImagem();
TableModelPraca.setRowCount(0);
return;}
int retora = 0;
Connection con = null;
String q = "";
con = Conexao.obterConexao();
q = "";
q += " select emissora ";
q += " from opec0042 ";
q += " where cod_venda = " + cod_venda + " and emissora = " + emisora + " ; ";
try {
    
Statement st = con.createStatement();
ResultSet rs = st.executeQuery(q);
// Only the row count matters: one or more rows means the sale code and cod_rede pair already
// exists in opec0042.
while (rs.next()){retora++;}
st.close();
con.close();
rs.close();		
} catch (SQLException e3) {
    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 3 ! \n" + e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e4) {
    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
} 
// If the check query threw, retora is still 0, so the insert below is still attempted.
if (retora > 0){
JOptionPane.showMessageDialog(null, "Emissora já cadastrada",
"Operador",JOptionPane.ERROR_MESSAGE);
return;}
con = Conexao.obterConexao();
q = "";
q += " insert into opec0042 ( cod_venda, emissora, usuario, midia_online ) ";
q += " values ";
// The two codes are ints placed into the SQL text; only usuario is bound as a parameter, and
// midia_online is always stored as 'N'.
q += " ( " + cod_venda + " , " + emisora + " , ? , 'N' ) ; ";
try {
    
PreparedStatement st = con.prepareStatement(q);
st.setString(1, String.valueOf(Validacao.getUsuario()));
st.executeUpdate();
st.close();
con.close();
} catch (SQLException e5) {
    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e6) {
    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
// The reload runs whether or not the insert succeeded, so the grid reflects what opec0042 actually
// holds.
Opec0041.setcod_venda(cod_venda);
Opec0041.BuscarOpec0041();
buscar();
DesativaFormOpec0041();
JOptionPane.showMessageDialog(null, "Emissora incluída",
"Operador",JOptionPane.INFORMATION_MESSAGE);
JFrameLookupPraca.dispose();
jButtonLookupPraca.setEnabled(true);
}});
telaLookupPraca.add(ButtonExporta);        		
JFrameLookupPraca.setSize(450, 350);
JFrameLookupPraca.setTitle("Consulta Praça de Veiculação");
JFrameLookupPraca.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
JFrameLookupPraca.setResizable(false);
JFrameLookupPraca.add(telaLookupPraca);
JFrameLookupPraca.setVisible(true);
// Centraliza a Janela em relação a Tela...
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = JFrameLookupPraca.getSize();
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
JFrameLookupPraca.setLocation(x, y);
JFrameLookupPraca.addWindowListener(new WindowAdapter(){
public void windowClosing(WindowEvent e) {
windowClosed();}
protected void windowClosed(){
jButtonLookupPraca.setEnabled(true);
}});
}

/**
 * Clears the lookup grid and lists every opec0071 row in cod_rede order; a null emissora value
 * ends the loop through the error 8 path.
 */
public void MontagridPesquisaLookupPraca(){

	TableModelLookupPraca.setRowCount(0);				
	Connection con;			
	con = Conexao.obterConexao();
	
	String q = "";			
	q += " select cod_rede, emissora ";
	q += " from opec0071 ";
	q += " order by cod_rede" + " ; ";
	
	try {

	    Statement st = con.createStatement();
	    ResultSet rs = st.executeQuery(q);
	    while (rs.next()) {

		Vector linhagrid1 = new Vector();
		linhagrid1.addElement(rs.getInt(1));
		linhagrid1.addElement(rs.getString(2).trim());  

		TableModelLookupPraca.addRow(linhagrid1);
	    }

	    TableModelLookupPraca.fireTableDataChanged();
	    st.close();
        con.close();
        rs.close();

	} catch (SQLException e7) {
	    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 7 ! \n" + e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e8) {
	    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}
} // fim da instrução	
	
/**
 * Builds and shows the main window, then clears the form and makes the key field editable. Call
 * this before anything that uses TableModelPraca or the toolbar.
 */
public void criarTelaOpec0041() {	

//	Montando Tela Principal
f.setSize(500,400);
f.setTitle("JOpec0041 - Praça de Veiculação");
// Only hides the main frame; the listener below disposes any lookup window that was ever opened so
// none is left on screen.
f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
f.setResizable(false);
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = f.getSize();
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
f.setLocation(x, y);
f.addWindowListener(new WindowAdapter(){
public void windowClosing(WindowEvent e) {
windowClosed();}
protected void windowClosed(){
if (JFrameLookupVenda != null){JFrameLookupVenda.dispose();}
if (JFrameLookupPraca != null){JFrameLookupPraca.dispose();}
}});
pl.setLayout(null);
pl.setVisible(true);

jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));		
// The function keys named here are handled in keyPressed.
jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
jButtonSalva.setToolTipText(" Salvar (F2) ");
jButtonExclui.setToolTipText(" Excluir (F6) ");
jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");		
jButtonPrimeiro.addActionListener(this);
jButtonAnterior.addActionListener(this);
jButtonProximo.addActionListener(this);
jButtonUltimo.addActionListener(this);
jButtonSalva.addActionListener(this);
jButtonExclui.addActionListener(this);
jButtonLimpa.addActionListener(this);        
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
jBarraFerramentas.setVisible( true );
jBarraFerramentas.setBounds( 1,1,250,40);
pl.add(jBarraFerramentas, null);

JLabel lblcod_venda = new JLabel("Código Venda");
lblcod_venda.setBounds( 10, 50, 100, 20 );
lblcod_venda.setVisible( true );
lblcod_venda.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
lblcod_venda.setForeground(new Color(26,32,183));
pl.add(lblcod_venda);

Formcod_venda.setBounds( 10, 70, 50, 20 );
Formcod_venda.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
Formcod_venda.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
// Only this field gets the key listener, so F2 through F9 and Enter work only while it has focus.
Formcod_venda.addKeyListener( this );
Formcod_venda.setVisible( true );
Formcod_venda.addMouseListener( this );
Formcod_venda.addFocusListener(new FocusAdapter() {
public void focusGained(FocusEvent e) {}});
Formcod_venda.addFocusListener(new FocusAdapter() {
// Leaving a non-empty key field searches for that code. A return of 1 is treated as found, so the
// record is shown and the key locked; otherwise the typed code stays on screen for a new insert.
public void focusLost(FocusEvent e) {
String Formnulo = Formcod_venda.getText();
if (Formnulo.length() != 0){	  
CampointeiroChave();
Opec0041.BuscarOpec0041();
int i = Opec0041.getRetornoBancoOpec0041();
if (i == 1){buscar();DesativaFormOpec0041();}
}}});
pl.add(Formcod_venda);

jButtonLookupVenda.setBounds( 60, 70, 20, 20);
jButtonLookupVenda.setVisible(true);
jButtonLookupVenda.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupVenda.addActionListener(this);
jButtonLookupVenda.setEnabled(true);
jButtonLookupVenda.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
pl.add(jButtonLookupVenda);

JLabel lblemissora_venda = new JLabel("Descrição");
lblemissora_venda.setBounds( 120, 50, 100, 20 );
lblemissora_venda.setVisible( true );
lblemissora_venda.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
lblemissora_venda.setForeground(new Color(26,32,183));
pl.add(lblemissora_venda);

Formemissora_venda.setBounds( 120, 70, 320, 20 );
Formemissora_venda.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
Formemissora_venda.setVisible( true );
Formemissora_venda.addMouseListener( this );
pl.add(Formemissora_venda);	
	
linhasPraca = new Vector();
colunasPraca = new Vector();
colunasPraca.add( "Código" );
colunasPraca.add( "Praça de Veiculação");
// Rows come only from MontagridComissoes, which rebuilds them for the current sale code.
TableModelPraca = new DefaultTableModel( linhasPraca, colunasPraca );
jTablePraca = new JTable( TableModelPraca );
jTablePraca.setVisible(true);

jTablePraca.getTableHeader().setReorderingAllowed(false);
jTablePraca.getTableHeader().setResizingAllowed(true);
jTablePraca.getTableHeader().setBackground(Color.LIGHT_GRAY);
jTablePraca.setForeground(Color.black);
jTablePraca.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
jTablePraca.setSelectionBackground(Color.green);
jTablePraca.setGridColor(Color.lightGray);
jTablePraca.setShowHorizontalLines( true );
jTablePraca.setShowVerticalLines( true );
jTablePraca.setEnabled( true );
jTablePraca.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
jTablePraca.setAutoCreateRowSorter( true );
jTablePraca.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
jTablePraca.getColumnModel().getColumn(0).setPreferredWidth(80);
jTablePraca.getColumnModel().getColumn(1).setPreferredWidth(350);
jTablePraca.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
jTablePraca.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
jScrollPanePraca = new JScrollPane( jTablePraca );
jScrollPanePraca.setVisible( true );
jScrollPanePraca.setBounds(10, 100, 450, 180 );
jScrollPanePraca.setVerticalScrollBarPolicy( javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
jScrollPanePraca.setHorizontalScrollBarPolicy( javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
pl.add(jScrollPanePraca);

JLabel lblusuario = new JLabel("Usuário");
lblusuario.setBounds( 300, 280, 100, 20 );
lblusuario.setVisible( true );
lblusuario.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
lblusuario.setForeground(new Color(26,32,183));
pl.add(lblusuario);

Formusuario.setBounds( 300, 300, 150, 20 );
Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
Formusuario.setVisible( true );
Formusuario.addMouseListener( this );
pl.add(Formusuario);

// Cleared before the item listener is attached, so this call fires no itemStateChanged.
Checkmidia.setSelected(false); 
Checkmidia.setVisible(true);
Checkmidia.setBounds(10, 290, 250, 20);
Checkmidia.setForeground(new Color(26,32,183));
Checkmidia.setFont( new Font( "Dialog", Font.PLAIN, 12 ) ); 
Checkmidia.addItemListener(this);
pl.add(Checkmidia);

jButtonInserirPraca.setVisible(true);
jButtonInserirPraca.setBounds(10, 340, 200, 17);
jButtonInserirPraca.addActionListener(this);
jButtonInserirPraca.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
jButtonInserirPraca.setForeground(new Color(26,32,183) );
pl.add(jButtonInserirPraca);

jButtonExcluirPraca.setVisible(true);
jButtonExcluirPraca.setBounds(260, 340, 200, 17);
jButtonExcluirPraca.addActionListener(this);
jButtonExcluirPraca.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
jButtonExcluirPraca.setForeground(new Color(26,32,183) );
pl.add(jButtonExcluirPraca);

f.add(pl);
f.setVisible(true);
// Resets the buffer and the form after the window is visible, so requestFocus can place the cursor
// in the key field.
LimparImagem();
HabilitaFormOpec0041();
Formcod_venda.requestFocus();
	}
	
// BUSCAR   

private void  buscar(){  
	    
String str=""; 		
str =Integer.toString(Opec0041.getcod_venda());
Formcod_venda.setText(str);
Formemissora_venda.setText(Opec0041.getemissora_venda());
Formusuario.setText(Opec0041.getusuario());

if (Opec0041.getmidia_online().equals("S")){
midia = "S";
Checkmidia.setSelected(true);
}else{
midia = "N";
Checkmidia.setSelected(false);}	

MontagridComissoes(Opec0041.getcod_venda());
}

/**
 * Lists the opec0042 links for one sale code. The inner join on opec0042.emissora =
 * opec0071.cod_rede drops any link whose emissora has no opec0071 row, so those links do not
 * appear in the grid.
 */
public void MontagridComissoes(int cod_venda){
	
	TableModelPraca.setRowCount(0);				
	Connection con;			
	con = Conexao.obterConexao();
	
	String q = "";			
	q += " select opec0071.cod_rede, opec0071.emissora ";
	q += " from opec0042 ";
	q += " INNER JOIN opec0071 ON  opec0071.cod_rede = opec0042.emissora ";
	q += " where cod_venda =  '" + cod_venda + "' ";
	q += " order by cod_venda , opec0042.emissora ";

	try {

	    Statement st = con.createStatement();
	    ResultSet rs = st.executeQuery(q);
	    while (rs.next()) {

		Vector linhagrid1 = new Vector();
		linhagrid1.addElement(rs.getInt(1));
		linhagrid1.addElement(rs.getString(2).trim());  

		TableModelPraca.addRow(linhagrid1);
	    }

	    TableModelPraca.fireTableDataChanged();
	    st.close();
        con.close();
        rs.close();

	} catch (SQLException e9) {
	    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 9 ! \n" + e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e10) {
	    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 10 ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}
} // fim da instrução

// LIMPAR TUDO

private void LimparImagem(){
	    
Opec0041.LimpaVariavelOpec0041();
Formcod_venda.setText("");
Formemissora_venda.setText("");
Formusuario.setText("");
Checkmidia.setSelected(false);
midia = "N";
Formcod_venda.requestFocus();
}

// ATUALIZA TELACAMPOS

private void AtualizarTelaBuffer(){
	    
String Formnulo = "";    		
Formnulo = Formcod_venda.getText();
if (Formnulo.length() == 0){Opec0041.setcod_venda(0);}
else{
int i = Integer.parseInt(Formcod_venda.getText());
Opec0041.setcod_venda(i);
}    	
Opec0041.setemissora_venda(Formemissora_venda.getText());
Opec0041.setusuario(Formusuario.getText());

// Reads the box directly instead of trusting midia, so the buffer always matches what is ticked on
// screen.
if (Checkmidia.isSelected()){midia = "S";}
else{midia = "N";}
Opec0041.setmidia_online(midia);

}

// HABILITA FORM   

private void HabilitaFormOpec0041(){
	    
Formcod_venda.setEditable(true);
Formemissora_venda.setEditable(true);
Formusuario.setEditable(false);
Checkmidia.setEnabled(true);
jButtonLookupVenda.setEnabled(true);
}

// DESATIVA FORM   

private void DesativaFormOpec0041(){
	    
Formcod_venda.setEditable(false);
Formemissora_venda.setEditable(true);
Formusuario.setEditable(false);
Checkmidia.setEnabled(true);
jButtonLookupVenda.setEnabled(true);
}

// VALIDA CAMPOS

public int ValidarDD(){
	    
int retornoValidacao = 0;	   
retornoValidacao = 0;		   
retornoValidacao = Opec0041.verificacod_venda(0);
if (retornoValidacao == 1){return retornoValidacao;}	   
retornoValidacao = 0;		   
retornoValidacao = Opec0041.verificaemissora_venda(0);
if (retornoValidacao == 1){return retornoValidacao;}	     

return retornoValidacao; }

// CAMPO CHAVE POS DIGITADO 

private void CampointeiroChave(){
	    
String Formnulo = "";	    
Formnulo = Formcod_venda.getText();
if (Formnulo.length() == 0){
Opec0041.setcod_venda(0);}
else{
int i = Integer.parseInt(Formcod_venda.getText());
Opec0041.setcod_venda(i);
}}  	
	
// Tecla Função  na Caixa de Texto

public void keyTyped(KeyEvent e) {}

/**
 * Each key is tested with its own if; a single event carries only one key code, so at most one
 * branch runs.
 */
public void keyPressed(KeyEvent e) {
	    
int tecla = 0;
tecla = e.getKeyCode();

// INCLUIR Tecla de função F2
if (tecla == KeyEvent.VK_F2) { 

AtualizarTelaBuffer();	
int Keysave = ValidarDD();
// A search result of 0 means the code is not stored yet, so the save asks to confirm an insert;
// any other result asks to confirm an alteration.
if (Keysave == 0){	
Opec0041.BuscarOpec0041();
int i = Opec0041.getRetornoBancoOpec0041();
if ( i == 0){
Object[] options = { "Sim", "Não" };
int fecha;
// The custom options make the return value the chosen index: "Sim" returns 0, which equals
// YES_OPTION, "Não" returns 1, and closing the dialog returns -1, so only "Sim" saves.
fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador",  JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
if(fecha == JOptionPane.YES_OPTION){
// The form is copied into the buffer again after the search, so whatever BuscarOpec0041 did to the
// buffer, the saved values are the ones on screen.
AtualizarTelaBuffer();
Opec0041.IncluirOpec0041();}
} else {	
Object[] options2 = { "Sim", "Não" };
int fecha;
fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador",  JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE, null, options2, options2[0]);
if(fecha == JOptionPane.YES_OPTION){
AtualizarTelaBuffer();
Opec0041.AlterarOpec0041(); }
}}} // F2

// LIMPAR Tecla de função F5
if (tecla == KeyEvent.VK_F5) { 

// Clears the grid as well as the form, because LimparImagem leaves the grid alone.
TableModelPraca.setRowCount(0);		
LimparImagem();
HabilitaFormOpec0041();} 

// EXCLUIR Tecla de função F6
if (tecla == KeyEvent.VK_F6) {	
// Deleting a whole record is refused both here and on the toolbar; links are removed only through
// excluir_praca.
JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);	
return;}

// REGISTRO ANTERIOR Tecla de função F7
if (tecla == KeyEvent.VK_F7) { 

// F7 and F8 move relative to the code typed in the key field, while F3 and F9 ignore it and go to
// the ends.
CampointeiroChave();
Opec0041.BuscarMenorOpec0041();
buscar();
DesativaFormOpec0041();}   

// REGISTRO POSTERIOR Tecla de função F8
if (tecla == KeyEvent.VK_F8) { 

CampointeiroChave();
Opec0041.BuscarMaiorOpec0041();
buscar();
DesativaFormOpec0041();}   

// ULTIMO REGISTRO Tecla de função F9
if (tecla == KeyEvent.VK_F9) { 

Opec0041.FimarquivoOpec0041();
buscar();
DesativaFormOpec0041();} 

// PRIMEIRO REGISTRO Tecla de função F3
if (tecla == KeyEvent.VK_F3) { 

Opec0041.InicioarquivoOpec0041();
buscar();
DesativaFormOpec0041();}

// campo chave enter
if (tecla == KeyEvent.VK_ENTER){

// Enter performs the same lookup as leaving the key field.
CampointeiroChave();
Opec0041.BuscarOpec0041();  
int i = Opec0041.getRetornoBancoOpec0041();
if (i == 1){buscar();DesativaFormOpec0041();}}
}

/**
 * A loaded record is required, checked with the same 0 result the save path treats as not found.
 * The lookup window is built first, because MontagridPesquisaLookupPraca fills the model it
 * creates.
 */
public void inserir_praca(){

int i = Opec0041.getRetornoBancoOpec0041();
if (i == 0){
JOptionPane.showMessageDialog(null, "Selecione uma Emissora de Venda",
"Operador",JOptionPane.ERROR_MESSAGE);
LimparImagem();
TableModelPraca.setRowCount(0);
return;}
criarTelaLookupPraca();
MontagridPesquisaLookupPraca();
}

/**
 * Removes the opec0042 link for the selected grid row. The delete uses the buffer's sale code, and
 * the reload uses the code shown in the key field.
 */
public void excluir_praca(){
	
int i = Opec0041.getRetornoBancoOpec0041();
if (i == 0){
JOptionPane.showMessageDialog(null, "Selecione uma Emissora de Venda",
"Operador",JOptionPane.ERROR_MESSAGE);
LimparImagem();
TableModelPraca.setRowCount(0);
return;}	
int ver_linha = 0;
ver_linha = jTablePraca.getSelectedRow();
if (ver_linha < 0) {
JOptionPane.showMessageDialog(null, "Selecione um registro",
	"Operador",JOptionPane.ERROR_MESSAGE);
return; }	
int retornar = 0;        
Object obj = null;
obj = jTablePraca.getValueAt(jTablePraca.getSelectedRow(), 0);		    	
// Column 0 of the grid holds cod_rede from rs.getInt, which is the value stored in
// opec0042.emissora.
retornar = Integer.parseInt(obj.toString().trim());
Connection con = null;
String q = "";
con = Conexao.obterConexao();
q = "";
q += " delete from opec0042 ";
q += " where cod_venda = " + Opec0041.getcod_venda() + " and emissora = " + retornar + " ; ";
try {
    
Statement st = con.createStatement();
st.executeUpdate(q);
st.close();
con.close();
} catch (SQLException e11) {
    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 11 ! \n" + e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
} catch (Exception e12) {
    JOptionPane.showMessageDialog(null,"JOpec0041 - Erro 12 ! \n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}

// The reload and the success message run whether or not the delete threw, so the grid shows the
// table's real state.
Opec0041.setcod_venda(Integer.parseInt(Formcod_venda.getText().trim()));
Opec0041.BuscarOpec0041();
buscar();
DesativaFormOpec0041();
JOptionPane.showMessageDialog(null, "Rotina encerrada com sucesso","Operador", JOptionPane.INFORMATION_MESSAGE);
}
	
//Botao Funcao

public void actionPerformed(ActionEvent e){
	    
Object o = e.getSource();

if ( o == jButtonLookupVenda){ 

// Disabled while the lookup is open; the export button and the window-closing handler re-enable
// it.
jButtonLookupVenda.setEnabled(false);        		
criarTelaLookupVenda();
MontagridPesquisaLookupVenda();}

if (o == jButtonInserirPraca){
inserir_praca();}

if (o == jButtonExcluirPraca){
excluir_praca();}

if (o == jButtonExclui){	
JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);	
return;}

// Same flow as F2: buffer, validate, search, confirm, then insert or alter with the form copied
// again.
if (o == jButtonSalva) { 

AtualizarTelaBuffer();		
int Keysave = ValidarDD();
if (Keysave == 0){	
Opec0041.BuscarOpec0041();
int i = Opec0041.getRetornoBancoOpec0041();
if ( i == 0){
Object[] options = { "Sim", "Não" };
int fecha;
fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador",  JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
if(fecha == JOptionPane.YES_OPTION){
AtualizarTelaBuffer();		
Opec0041.IncluirOpec0041();}
} else {	
Object[] options2 = { "Sim", "Não" };
int fecha;
fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador",  JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE, null, options2, options2[0]);
if(fecha == JOptionPane.YES_OPTION){
AtualizarTelaBuffer();		
Opec0041.AlterarOpec0041(); }
}}} // Salvar

if (o == jButtonLimpa) {
		
	TableModelPraca.setRowCount(0);
    LimparImagem();
    HabilitaFormOpec0041();} // Limpar

if (o == jButtonAnterior) { 

    CampointeiroChave();
    Opec0041.BuscarMenorOpec0041();
    buscar();
    DesativaFormOpec0041();}   // Anterior 

if (o == jButtonProximo) { 

    CampointeiroChave();
    Opec0041.BuscarMaiorOpec0041();
    buscar();
    DesativaFormOpec0041();}    // Proximo

if (o == jButtonUltimo) { 

    Opec0041.FimarquivoOpec0041();
    buscar();
    DesativaFormOpec0041();}  // Ultimo

if (o == jButtonPrimeiro) { 

    Opec0041.InicioarquivoOpec0041();
    buscar();
    DesativaFormOpec0041();} // Primeiro

}

public void keyReleased(KeyEvent e){}
    
/**
 * Right-clicks open the Botao_Direito_Mouse menu at the click point. The cast holds because this
 * listener is registered only on the three JTextFields.
 */
public void mouseClicked(MouseEvent e) {

if (e.getButton() == MouseEvent.BUTTON3){ // Botão Direito 
	    
JTextComponent vai = (JTextComponent) e.getComponent();
new Botao_Direito_Mouse( vai, e.getComponent(), e.getX(), e.getY());	    
}

}    

public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e) {}
public void mousePressed(MouseEvent e) {}
public void mouseReleased(MouseEvent e){}

/**
 * Any selection change on Checkmidia sets midia from the box's current state. The second test
 * repeats that for deselection and gives the same result.
 */
public void itemStateChanged(ItemEvent e) {
    
Object source = e.getItemSelectable();

if (source == Checkmidia){
if (Checkmidia.isSelected()){midia = "S";} else{midia = "N";}}
	    
if (e.getStateChange() == ItemEvent.DESELECTED && source == Checkmidia){
if (Checkmidia.isSelected()){midia = "S";} else{midia = "N";}}
}

}
