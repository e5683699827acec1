/*
 * Builds a small window where the user picks a broadcaster code and a programme date, then opens
 * the programming schedule screen for that pair. The code field is filled by typing and pressing
 * Enter, by toolbar buttons or F-keys that move the Opec0071 record cursor, or by a lookup window
 * listing rows from the opec0071 table. The Roteiro button asks Opec0075 whether a schedule exists
 * for the code and date, then hands code, date, year, month and the checkbox flag to JOpec0075.
 * criarTelaOpec0175 must run first, because it builds the controls and registers every listener
 * the other methods rely on.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Opec0075;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import java.util.Date;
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
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JOpec0175 implements ActionListener,KeyListener,MouseListener,ItemListener{
	
	/**
	 * Record cursor for broadcasters; the navigation calls move it and buscar() copies its current
	 * code into FormCod_rede.
	 */
	Opec0071 Opec0071 = new Opec0071();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel(); 
	/**
	 * Broadcaster code as text. It is written by buscar() and by the lookup's export button, and
	 * parsed by criarTelaMovimento and CampointeiroChave.
	 */
	private JTextField FormCod_rede = new JTextField("");
	/**
	 * Static, so every instance of this class shares one date picker; its value is cast to Date
	 * when the schedule is opened.
	 */
	static DateField Formdata_prog = new DateField();
	private JButton ButtonBuscar = new JButton("Roteiro de Programação");
	/**
	 * Static checkbox whose state is mirrored into escolha by itemStateChanged.
	 */
	static JCheckBox CheckCancelado = new JCheckBox("");
	/**
	 * "S" while the checkbox is selected, "N" otherwise; starts as "S" to match the checkbox being
	 * selected in criarTelaOpec0175, and is passed as the last argument to JOpec0075.
	 */
	private String escolha = "S";
	private JToolBar jBarraFerramentas = new javax.swing.JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	/**
	 * Disabled while a lookup window is open so repeated clicks don't stack windows; re-enabled on
	 * export or when that window closes.
	 */
	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * The lookup fields stay null until criarTelaLookupEmissora runs, and
	 * MontagridPesquisaLookupEmissora needs TableModelLookupEmissora to exist first.
	 */
	private JTable JTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
    private Vector colunasLookupEmissora = null;
    private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;
	
	
/**
 * Creates the lookup window with an empty two-column table; actionPerformed calls
 * MontagridPesquisaLookupEmissora right after this to add the rows.
 */
public void criarTelaLookupEmissora(){
    	
    	JFrameLookupEmissora = new JFrame();
		JPanel PainelTabela =  new JPanel();
		PainelTabela.setLayout(null);		
		PainelTabela.setVisible(true);
		
		linhasLookupEmissora = new Vector();
        colunasLookupEmissora = new Vector();

        colunasLookupEmissora.add( "Código" );
        colunasLookupEmissora.add( "Emissora" );
        
        TableModelLookupEmissora = new DefaultTableModel( linhasLookupEmissora, colunasLookupEmissora );
   
    	JTableLookupEmissora = new JTable(TableModelLookupEmissora);
    	JTableLookupEmissora.setVisible(true);    	
    	// Fixed column order keeps column 0 as the code column that the export button reads.
    	JTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
    	JTableLookupEmissora.getTableHeader().setResizingAllowed(true);
    	JTableLookupEmissora.getTableHeader().setBackground( Color.LIGHT_GRAY );
    	JTableLookupEmissora.setForeground( Color.black );
    	JTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
    	JTableLookupEmissora.setSelectionBackground(Color.LIGHT_GRAY);
    	JTableLookupEmissora.setGridColor(Color.lightGray);
    	JTableLookupEmissora.setShowHorizontalLines(true);
    	JTableLookupEmissora.setShowVerticalLines(true);
    	JTableLookupEmissora.setEnabled(true);
    	JTableLookupEmissora.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );  
    	// JTable.getValueAt takes view indices, the same as getSelectedRow returns, so reading the
    	// selected code stays correct after the user sorts a column.
    	JTableLookupEmissora.setAutoCreateRowSorter(true); 
    	JTableLookupEmissora.setFont(new java.awt.Font("Dialog",Font.PLAIN,11));
    	JTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80); 
    	JTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);    	
    	JTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
    	JTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
    	
    	 jScrollLookupEmissora = new JScrollPane(JTableLookupEmissora);
		 jScrollLookupEmissora.setVisible(true);
		 jScrollLookupEmissora.setBounds( 20 ,20 ,400 , 260 );
		 jScrollLookupEmissora.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );    		 
		 jScrollLookupEmissora.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
	     PainelTabela.add(jScrollLookupEmissora);
	     
	     JButton ButtonExporta = new JButton("Exportar Item");
	     ButtonExporta.setVisible(true);
	     ButtonExporta.setBounds(150,290 ,140, 17);
	     ButtonExporta.setFont(new java.awt.Font("Dialog",Font.PLAIN,11));
		 ButtonExporta.setForeground(new Color(26,32,183) );	 
		 ButtonExporta.addActionListener(new ActionListener() { 
		   public void actionPerformed(ActionEvent e) { 			 
			  int ver_linha = 0;
			  // getSelectedRow gives -1 when nothing is selected, which triggers the message and
			  // early return.
			  ver_linha = JTableLookupEmissora.getSelectedRow();		   
			  if (ver_linha < 0){
				JOptionPane.showMessageDialog(null, "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE); 
				return;
			  }
			  String retorna = "";
			  Object obj = null;
	          // Column 0 holds the Integer added from rs.getInt, so toString yields the plain
	          // digits of the code.
	          obj = JTableLookupEmissora.getValueAt(JTableLookupEmissora.getSelectedRow(), 0);
	          retorna = obj.toString().trim();	         
	          FormCod_rede.setText( retorna );
	          // Closing the window and re-enabling the button lets another lookup be opened later.
	          JFrameLookupEmissora.dispose();	         
	          jButtonLookupEmissora.setEnabled( true );	          
		   }
		});		 
		PainelTabela.add(ButtonExporta);	     
    	   	
    	JFrameLookupEmissora.setSize(450,350);
        JFrameLookupEmissora.setTitle("Consulta Emissoras");
        // The window is only hidden by the frame itself; the windowClosing listener below is what
        // re-enables the lookup button.
        JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE );
        JFrameLookupEmissora.setResizable(false);
	    JFrameLookupEmissora.add(PainelTabela);
		JFrameLookupEmissora.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centres the window, e.g. on a 1920x1080 screen a 450x350 window lands at
		// x=(1920-450)/2=735, y=(1080-350)/2=365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);  
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
			 public void windowClosing(WindowEvent e){
				 windowClosed();
		   	 }
	       // This no-argument method is an overload, not the WindowAdapter callback
	       // windowClosed(WindowEvent); it runs only because windowClosing calls it.
	       protected void windowClosed(){ 
	    	   jButtonLookupEmissora.setEnabled( true );	          
		   } 
	     });     
     }  

/**
 * Clears the lookup grid and refills it from opec0071. A Validacao.getEmissora() value of 99 lists
 * every broadcaster; any other value restricts the query to that one code, e.g. 5 gives "where
 * cod_rede = 5".
 */
public void MontagridPesquisaLookupEmissora(){
	TableModelLookupEmissora.setRowCount( 0 );	
    ResultSet rs;
	// A new connection is taken on each call and closed at the end of the try block.
	Connection con = Conexao.obterConexao();
	String q = "";
	q = q + " select cod_rede, emissora ";
	q = q + " from opec0071 ";
	if ( geral.classe.Validacao.getEmissora() != 99 ){
	  q = q + " where cod_rede = "+ geral.classe.Validacao.getEmissora() + "  ";
	}    
	q = q + " order by cod_rede ; ";
	try 
	{	
		Statement st = con.createStatement();
		rs = st.executeQuery(q);
		while(rs.next())
		{
		   Vector linhagrid = new Vector();
		   linhagrid.addElement( rs.getInt(1));	
		   // A null broadcaster name would throw a NullPointerException here, which the second
		   // catch reports while keeping the rows already added.
		   linhagrid.addElement( rs.getString(2).trim() );
		   TableModelLookupEmissora.addRow(linhagrid);		   		   
		}  
		TableModelLookupEmissora.fireTableDataChanged();
		st.close();
		con.close();	
		rs.close();
	}
    catch (SQLException e1){
   	  JOptionPane.showMessageDialog(null, "JOpec0071 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);   	  
    }
    catch (Exception e2){
      JOptionPane.showMessageDialog(null, "JOpec0071 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);      	 
    }
}


/**
 * Opens the schedule screen for the chosen broadcaster and date, but only after Opec0075 confirms
 * that such a schedule exists.
 */
public void criarTelaMovimento(){
	JOpec0075 ObjOpec0075 = new JOpec0075();
	Opec0075 Opec0075 = new Opec0075();
	int cod_emissora = 0;
	String Formnulo = "";
	Formnulo = FormCod_rede.getText();
	// An empty code field stops here before parseInt, which would otherwise throw on an empty
	// string.
	if (Formnulo.length() == 0){
		 JOptionPane.showMessageDialog(null, "Selecione Emissora","Operador",JOptionPane.ERROR_MESSAGE);
		 return;
	}  
	cod_emissora = Integer.parseInt(FormCod_rede.getText());	
	java.util.Date data_movimento = null;
	data_movimento = (Date) Formdata_prog.getValue();
	Opec0075.setemissora(cod_emissora);
	Opec0075.setdata_prog(data_movimento,1);
	Opec0075.VerificaExistOpec0075();	
	// A return value of 0 is treated as no schedule for this broadcaster and date.
	int retornoArquivo = Opec0075.getRetornoBancoOpec0075();
	if (retornoArquivo == 0){
		 JOptionPane.showMessageDialog(null, " Roteiro não Encontrado  ","Operador",JOptionPane.ERROR_MESSAGE);
		 return;
	}	
	String mes = "";
	String ano = "";
	String forma = "";
	// Month and year are cut from fixed positions of the dd/MM/yyyy text: characters 3–4 hold MM
	// and 6–9 hold yyyy.
	Format formato = new SimpleDateFormat("dd/MM/yyyy");	 
    forma = formato.format(data_movimento);	 
    mes = forma.substring(3, 5 );
	ano = forma.substring(6, 10 );
	// The date passed on is read back from Opec0075 rather than reusing data_movimento.
	ObjOpec0075.criarTelaOpec0075(cod_emissora,Opec0075.getdata_prog(),ano,mes,escolha);
}

/**
 * Builds and shows the main window and registers all listeners. Calling it again on the same
 * instance would add the components and listeners a second time.
 */
public void criarTelaOpec0175(){
	f.setSize(350,200);
	f.setTitle("JOpec0175 - Roteiro Programação");
	f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE );
	f.setResizable(false);
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = f.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	f.setLocation(x, y);  
	// Closing the main window also disposes any lookup window that is still open.
	f.addWindowListener(new WindowAdapter() 
	{
	 public void windowClosing(WindowEvent e) 
	 {
		 windowClosed();
	 }
	 protected void windowClosed() 
	 { 
	   if (JFrameLookupEmissora != null){
       JFrameLookupEmissora.dispose();
	   } 
	 }
	});
	
	// Null layout, so every component below is placed by its absolute setBounds.
	pl.setLayout(null);
	pl.setVisible(true);
	
	jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
	jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
	jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
	jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
	jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
	jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
	jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
	
	jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
	jButtonSalva.setToolTipText(" Salvar (F2) ");
	jButtonExclui.setToolTipText(" Excluir (F6) ");
	jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		
	// Every toolbar button routes to actionPerformed, which tells them apart by event source.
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
	jBarraFerramentas.setVisible(true);
	jBarraFerramentas.setBounds(1,1,250,40);
	pl.add(jBarraFerramentas , null);
	
    JLabel lblcod_rede = new JLabel("Emissora");
	lblcod_rede.setBounds(10,50,90,20);
	lblcod_rede.setVisible(true);
	lblcod_rede.setFont( new Font("Dialog",Font.PLAIN,12) );
	lblcod_rede.setForeground( new Color(26,32,183) );
	pl.add(lblcod_rede);
	
	FormCod_rede.setBounds(10,70,60,20);
	FormCod_rede.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,6,1));
	FormCod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
	// The key listener is only on the code field, so the F-key shortcuts work only while it has
	// focus.
	FormCod_rede.addKeyListener(this);
	FormCod_rede.setVisible(true);
	// Mouse listener gives the field the right-click menu handled in mouseClicked.
	FormCod_rede.addMouseListener(this);	
	pl.add(FormCod_rede);	
	
	jButtonLookupEmissora.setBounds(70,70,20,20);
	jButtonLookupEmissora.setVisible(true);
	jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");		    	 
	jButtonLookupEmissora.addActionListener(this);
	jButtonLookupEmissora.setEnabled( true );	
	jButtonLookupEmissora.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/seta.png")) );
	pl.add(jButtonLookupEmissora);
	
	JLabel lblmesano = new JLabel("Data Programa");
	lblmesano.setBounds(150,50,100,20);
	lblmesano.setVisible(true);
	lblmesano.setFont( new Font("Dialog",Font.PLAIN,12) );
	lblmesano.setForeground( new Color(26,32,183) );
	pl.add(lblmesano);
	
	Formdata_prog.setBounds(150,70,80,20);
	Formdata_prog.setVisible(true);	
	Formdata_prog.addMouseListener(this);	
	pl.add(Formdata_prog);
	
	JLabel lblCheckCancelado = new JLabel("Visualizar Inserção NET");
	lblCheckCancelado.setBounds(20,100,150,20);
	lblCheckCancelado.setVisible(true);
	lblCheckCancelado.setFont( new Font("Dialog",Font.PLAIN,12) );
	lblCheckCancelado.setForeground( new Color(26,32,183) );
	pl.add(lblCheckCancelado);
	
	// Starts selected so the initial escolha "S" agrees with the checkbox.
	CheckCancelado.setSelected(true);
	CheckCancelado.setVisible(true);
	CheckCancelado.setBounds(170,100,100,20);	
	CheckCancelado.setForeground( new Color(26,32,183) );
	CheckCancelado.setFont( new Font("Dialog",Font.PLAIN,12) );
	CheckCancelado.addItemListener(this);	
	pl.add(CheckCancelado);
	
	ButtonBuscar.setVisible(true);
	ButtonBuscar.setBounds(30,140,200, 17);
	ButtonBuscar.addActionListener(this);
	ButtonBuscar.setFont(new java.awt.Font("Dialog",Font.PLAIN,11));
	ButtonBuscar.setForeground(new Color(26,32,183) );	
	pl.add(ButtonBuscar); 
	
	f.add(pl);
	f.setVisible(true);
	// Resets the cursor, empties the code and sets the date to Validacao.data_hoje_usuario before
	// focus goes to the code field.
	LimparImagem();	
	HabilitaFormOpec0075();	
	FormCod_rede.requestFocus();
}

/**
 * Shows the cursor's current code in the field; a cursor code of 0 appears as "0".
 */
private void buscar(){
	String str = "";
	str = Integer.toString(Opec0071.getcod_rede());
	FormCod_rede.setText(str); 
}

private void LimparImagem(){	
	Opec0071.LimpaVariavelOpec0071();
    FormCod_rede.setText("");
	Formdata_prog.setValue(Validacao.data_hoje_usuario); 
}

private void AtualizarTelaBuffer(){
	
}

private void HabilitaFormOpec0075(){
	FormCod_rede.setEditable(true);
	jButtonLookupEmissora.setEnabled(true);	
}

private void DesativaFormOpec0075(){
	FormCod_rede.setEditable(true);	
	jButtonLookupEmissora.setEnabled(true);	
}

public int ValidarDD(){
	int retornoValidacao = 1;
	
	return retornoValidacao;
}

/**
 * Loads the typed code into the cursor as the starting key for navigation and exact search; an
 * empty field becomes key 0.
 */
private void CampointeiroChave(){
	String Formnulo = "";
	Formnulo = FormCod_rede.getText();
	if (Formnulo.length() == 0){
		 Opec0071.setcod_rede(0);
	} else {
		 int i = Integer.parseInt(FormCod_rede.getText());
		 Opec0071.setcod_rede(i);
	}
}

public void keyTyped(KeyEvent e){	
}

/**
 * Shortcut keys mirror the toolbar: F2 save and F6 delete only show refusals and return, F5
 * clears, F3/F7/F8/F9 move first/previous/next/last, Enter searches the typed code.
 */
public void keyPressed(KeyEvent e)
{
    int tecla =  e.getKeyCode();
    if(tecla == KeyEvent.VK_F2)
    {
    	 JOptionPane.showMessageDialog(null, "Não Disponivel nesse Módulo","Operador",JOptionPane.ERROR_MESSAGE);
    	 return;
    }
    if(tecla == KeyEvent.VK_F5)
    {
    	 LimparImagem();
    	 HabilitaFormOpec0075();
    }
    if(tecla == KeyEvent.VK_F6)
    {
    	 JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
    	 return;
    }
    if(tecla == KeyEvent.VK_F7)
    {		 
		 // The key must be set before BuscarMenorOpec0071 because the previous/next search starts
		 // from the code currently typed.
		 CampointeiroChave();
		 Opec0071.BuscarMenorOpec0071();
		 buscar();
		 DesativaFormOpec0075();
    }
    if(tecla == KeyEvent.VK_F8)
    {
    	 CampointeiroChave();
		 Opec0071.BuscarMaiorOpec0071();
		 buscar();
		 DesativaFormOpec0075();
    }
    if(tecla == KeyEvent.VK_F9)
    {
    	 // First and last don't depend on the typed code, so CampointeiroChave is not called for
    	 // F9 and F3.
    	 Opec0071.FimarquivoOpec0071();
    	 buscar();
    	 DesativaFormOpec0075();
    }
    if(tecla == KeyEvent.VK_F3)
    {
    	 Opec0071.InicioarquivoOpec0071();
    	 buscar();
    	 DesativaFormOpec0075();
    }
    
    if(tecla == KeyEvent.VK_ENTER ){
    	    CampointeiroChave();
		    Opec0071.BuscarOpec0071();
		    int i = Opec0071.getRetornoBancoOpec0071();
		    // Only a result of 1 refreshes the field; otherwise the typed code is left as is.
		    if (i == 1){
		    	buscar();	
		    	DesativaFormOpec0075();
		    }		   
    }    
}

/**
 * Dispatches by event source; since a source equals at most one component, only one branch does
 * work per event.
 */
public void actionPerformed(ActionEvent e){
	  Object o = e.getSource();	  
	  if(o == ButtonBuscar){
		 criarTelaMovimento();
	  }
	  if(o == jButtonLookupEmissora){
		   // Disabling the button before the window opens stops a second lookup window from being
		   // created; the table is created before it is filled.
		   jButtonLookupEmissora.setEnabled( false );
		   criarTelaLookupEmissora();			   
		   MontagridPesquisaLookupEmissora();		   	 
	    }
	  
	  if(o == jButtonExclui){
	      	JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	      	return;	
	  }	   
	  
	  if(o == jButtonSalva){
		    JOptionPane.showMessageDialog(null, "Não Disponivel nesse Módulo","Operador",JOptionPane.ERROR_MESSAGE);
		    return;
	  }	
	  
	  if(o == jButtonLimpa){
		  LimparImagem();
	      HabilitaFormOpec0075();
      }
      
	  if(o == jButtonAnterior){
		  CampointeiroChave();
		  Opec0071.BuscarMenorOpec0071();
		  buscar();
		  DesativaFormOpec0075();
	  }	 

	   if(o == jButtonProximo){
		   CampointeiroChave();
       	   Opec0071.BuscarMaiorOpec0071();
	       buscar();
	       DesativaFormOpec0075();      	       	   
	  }
	  if(o == jButtonUltimo){	       		  
       	 Opec0071.FimarquivoOpec0071();
       	 buscar();
       	 DesativaFormOpec0075();
     }
     if(o == jButtonPrimeiro){
       	 Opec0071.InicioarquivoOpec0071();
       	 buscar();
       	 DesativaFormOpec0075();
     }	
}

public void keyReleased(KeyEvent e)
{
}

public void mouseClicked(MouseEvent evt) 
{ 
  // Right-click opens the Botao_Direito_Mouse menu at the click point; the cast assumes the
  // clicked component is a text component.
  if(evt.getButton() == MouseEvent.BUTTON3)  
  { 
      JTextComponent vai=(JTextComponent)evt.getComponent();
      
      new Botao_Direito_Mouse(vai, evt.getComponent(), evt.getX(), evt.getY());
  } 
}

public void mouseEntered(MouseEvent arg0){
	
}
 
public void mouseExited(MouseEvent arg0){
	
}

public void mousePressed(MouseEvent arg0){
	
}

public void mouseReleased(MouseEvent arg0){
} 
public void itemStateChanged( ItemEvent e )
{
   // Keeps escolha in step with the checkbox: "S" when selected and "N" when cleared, read later
   // by criarTelaMovimento.
   Object source = e.getItemSelectable();	   
   if ( source == CheckCancelado ){
		if ( CheckCancelado.isSelected() )   {
		    	escolha = "S";
		} else {
			    escolha = "N";
		} 				
    }
	if ( e.getStateChange() == ItemEvent.DESELECTED ){
		if ( source == CheckCancelado ){
			if ( CheckCancelado.isSelected() ) {
		    	escolha = "S";
			} else {
			    escolha = "N";
			} 
		}  
	}
   	
}
}
