/*
 * Swing maintenance screen for program genres, backed by the Opec0069 object, which carries the
 * record between screen and database. User actions (toolbar buttons, function keys on the genre
 * field, focus loss and the lookup window) copy field values into that object, call one of its
 * search, insert, update or delete methods, then read its return code with getRetornoBancoOpec0069
 * and copy its fields back with buscar. After a record is loaded the genre field is locked by
 * DesativaFormOpec0069, and it is unlocked again by clearing with LimparImagem and
 * HabilitaFormOpec0069. The lookup window lists every genre from table opec0069 and loads the
 * chosen one through the same path.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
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
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance acts as listener for the toolbar buttons, the genre field's keys, both text fields'
 * right clicks and the checkbox, so every handler below checks the event source before acting.
 */
public class JOpec0069 implements ActionListener, KeyListener, MouseListener , ItemListener {
/**
 * Every handler and helper reads and writes this one object, so a value set by one action stays in
 * it for the next action until LimpaVariavelOpec0069 runs.
 */
Opec0069 Opec0069 = new Opec0069();
private JFrame f = new JFrame();
private JPanel pl = new JPanel();
/**
 * These components are static, so all instances of this class share them, and each call to
 * criarTelaOpec0069 adds another set of listeners to the same objects.
 */
static JTextField Formgenero = new JTextField("");
static JTextField Formusuario = new JTextField("");
static JCheckBox Checkmovi = new JCheckBox(" Programa Infantil");
/**
 * Mirrors the checkbox as "S" or "N", the values getinfantil and setinfantil use, and is
 * recomputed from the checkbox before each write.
 */
private String movi = "N";
private JToolBar jBarraFerramentas = new JToolBar() ;
private JButton jButtonPrimeiro = new javax.swing.JButton() ;
private JButton jButtonAnterior = new javax.swing.JButton() ;
private JButton jButtonProximo = new javax.swing.JButton() ;
private JButton jButtonUltimo = new javax.swing.JButton() ;
private JButton jButtonSalva = new javax.swing.JButton() ;
private JButton jButtonExclui = new javax.swing.JButton() ;
private JButton jButtonLimpa= new javax.swing.JButton() ;		
private JButton jButtonLookupGenero = new JButton() ;
/**
 * Lookup window state stays null until criarTelaLookupGenero first runs, and the main window's
 * close handler checks JFrameLookupGenero for null for that reason.
 */
private JTable jTableLookupGenero          = null; 
private JScrollPane jScrollLookupGenero    = null;
private Vector linhasLookupGenero          = null;
private Vector colunasLookupGenero         = null;
private DefaultTableModel TableModelLookupGenero = null ;
private JFrame JFrameLookupGenero = null;
/**
 * Builds a fresh lookup window with an empty one-column grid on each call. The grid stays empty
 * until MontagridPesquisaLookupGenero fills it, and that call needs TableModelLookupGenero, which
 * is created here.
 */
public void criarTelaLookupGenero(){		
		   JFrameLookupGenero = new JFrame();
		   JPanel telaLookupGenero = new JPanel();
		   telaLookupGenero .setLayout(null);
     	   telaLookupGenero.setVisible(true);	
		   linhasLookupGenero = new Vector();
		   colunasLookupGenero = new Vector();		
		   
		   colunasLookupGenero.add("Gênero");

		   TableModelLookupGenero = new DefaultTableModel(linhasLookupGenero,colunasLookupGenero);
		   jTableLookupGenero= new JTable(TableModelLookupGenero);		  
	       jTableLookupGenero.setVisible(true);
	       jTableLookupGenero.getTableHeader().setReorderingAllowed(false);
	       	    jTableLookupGenero.getTableHeader().setResizingAllowed(true);
	       	    jTableLookupGenero.getTableHeader().setBackground(Color.LIGHT_GRAY);
	       	    jTableLookupGenero.setForeground(Color.black);
	       	    // Single selection, as export reads only one row.
	       	    jTableLookupGenero.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	       	    jTableLookupGenero.setSelectionBackground(Color.green);
	       	    jTableLookupGenero.setGridColor(Color.lightGray);
	       	    jTableLookupGenero.setShowHorizontalLines(true);
	       	    jTableLookupGenero.setShowVerticalLines(true);
	       	    jTableLookupGenero.setEnabled(true);
	    	    jTableLookupGenero.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    	    // With the row sorter on, the grid can be re-sorted by clicking the header, and
	    	    // the export handler reads the value by the row's view index.
	    	    jTableLookupGenero.setAutoCreateRowSorter(true);
	    	    jTableLookupGenero.setFont(new Font("Dialog",Font.PLAIN, 11)); 						
    	   
		   // AUTO_RESIZE_OFF keeps this width fixed, so the 380-pixel column fits inside the
		   // 400-pixel scroll pane.
		   jTableLookupGenero.getColumnModel().getColumn(0).setPreferredWidth(380);
		   
		   jScrollLookupGenero= new JScrollPane(jTableLookupGenero);
		   jScrollLookupGenero.setVisible(true);
		   jScrollLookupGenero.setBounds(20, 20, 400 , 260);
		   jScrollLookupGenero.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		   jScrollLookupGenero.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		    telaLookupGenero.add(jScrollLookupGenero) ;
		    
            JButton ButtonExporta = new JButton("Exportar Item");  	    
		    ButtonExporta.setVisible(true);
		    ButtonExporta.setBounds(150, 290, 140, 20);	
		    ButtonExporta.setFont(new Font("Dialog",Font.PLAIN, 11)); 					
		    ButtonExporta.setForeground(new Color(26,32,183));	
		    ButtonExporta.setToolTipText("Selecione o Gênero para alterção e ou manutenção");		    
		    // Export loads the selected genre into the main screen the same way a lookup by typed
		    // key does, then closes the lookup window.
		    ButtonExporta.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		      int ver_linha = 0 ;
		      ver_linha = jTableLookupGenero.getSelectedRow();
		      // getSelectedRow returns -1 when nothing is selected, which stops the export with an
		      // error dialog.
		      if(ver_linha<0){
		    	  JOptionPane.showMessageDialog(null, "Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);		    						
					return ;
					}
		      String retorna = "" ;
		      Object obj=null;
		      // Column 0 holds the genre, already trimmed when the grid was filled, and it is
		      // trimmed again here before use as the search key.
		      obj = 	jTableLookupGenero.getValueAt(jTableLookupGenero.getSelectedRow(),0);
		      retorna = obj.toString().trim();
		      // The genre is set on the shared object before BuscarOpec0069 so the search uses it.
		      // buscar then copies the result into the fields, and DesativaFormOpec0069 locks the
		      // key.
		      Opec0069.setgenero(retorna);    
		       Opec0069.BuscarOpec0069();					 	   			  
		      buscar();DesativaFormOpec0069();		     
		    JFrameLookupGenero.dispose();	      		      
		      // The lookup button was disabled when this window opened, so it is enabled again
		      // here and in the close handler below, which lets the user open a new lookup.
		      jButtonLookupGenero.setEnabled(true);
		   }
		});
	    telaLookupGenero.add(ButtonExporta) ;
	   
		JFrameLookupGenero.setSize(450,350);
		JFrameLookupGenero.setTitle("Consulta Gênero de Programas");
		// HIDE_ON_CLOSE only hides the frame, so the windowClosing handler re-enables the lookup
		// button.
		JFrameLookupGenero.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupGenero.setResizable(false);
		JFrameLookupGenero.add(telaLookupGenero);
		JFrameLookupGenero.setVisible(true);
        Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupGenero.getSize();		        
        // Centers the window: on a 1920x1080 screen the 450x350 frame goes to x = (1920 - 450) / 2
        // = 735 and y = (1080 - 350) / 2 = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupGenero.setLocation(x, y);	        
        JFrameLookupGenero.addWindowListener(new WindowAdapter()  {
        public void windowClosing(WindowEvent e) {
          windowClosed();
        	 	}
			protected void windowClosed() {
	        jButtonLookupGenero.setEnabled(true);	                     	          
	         	          } 
	        });
	}
 /**
  * Fills the lookup grid with all genres from opec0069 in ascending order, one trimmed value per
  * row.
  */
 public void MontagridPesquisaLookupGenero(){
	   // Old rows are removed first, so a repeated fill shows each stored genre once and not the
	   // previous result plus the new one.
	   TableModelLookupGenero.setRowCount(0);
	   // Monta o grid com o gênero na primeira coluna
       Connection con = Conexao.obterConexao();
	   String q = "" ;
	   q += " select genero " ;
	   q += " from opec0069 " ;
 	   q += " order by genero ; ";
	   	   		  
	   	try {		
         	Statement st = con.createStatement();
       	    ResultSet rs = st.executeQuery(q);
		    while (rs.next()){
		    Vector linhagrid1 = new Vector();
		    // Each value is trimmed before display, and the export reads it back as the record
		    // key.
		    linhagrid1.addElement(rs.getString(1).trim());
		    TableModelLookupGenero.addRow(linhagrid1); 
              }
		    TableModelLookupGenero.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		   }catch (SQLException e1) {
             JOptionPane.showMessageDialog(null,"JOpec0069 - Erro 1 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);	            
	         return;
        	}catch(Exception e2){
        		JOptionPane.showMessageDialog(null,"JOpec0069 - Erro 2 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);	        
             	return;
               }

 }
/**
 * Builds and shows the main window, wires every control to this instance or to inline listeners,
 * then clears the form and puts it in editing mode with focus on the genre field.
 */
public void criarTelaOpec0069() {		    
f.setSize(500,200) ;
f.setTitle("JOpec0069 - Cadastro de Gênero de Programas") ;
f.setDefaultCloseOperation(   JFrame.HIDE_ON_CLOSE );
f.setResizable(false) ;				
Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = f.getSize();		        
// Same centering as the lookup window: a 500x200 frame on a 1920x1080 screen lands at x = 710, y =
// 440.
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
f.setLocation(x, y);		 
f.addWindowListener(new WindowAdapter() {
public void windowClosing(WindowEvent e) {
windowClosed(); 
	 	}
	protected void windowClosed() {

	// Closing the main window also disposes of the lookup window when one has been created, so it
	// is not left open on its own.
	if(JFrameLookupGenero != null) {
		JFrameLookupGenero.dispose();
	}  

	  }      
});							
	pl.setLayout(null);
	pl.setVisible(true);		
	// The icons load from the classpath under /geral/imagem.
	jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png"))) ;
	jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png"))) ;
	jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png"))) ;
	jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png"))) ;
	jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png"))) ;
	jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png"))) ;
	jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png"))) ;		

	jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ") ;
	jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ") ;
	jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ") ;
	jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ") ;
	jButtonSalva.setToolTipText(" Salvar (F2) ") ;
	jButtonExclui.setToolTipText(" Excluir (F6) ") ;
	jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ") ;	
        
	jButtonPrimeiro.addActionListener(this) ;
	jButtonAnterior.addActionListener(this) ;
	jButtonProximo.addActionListener(this) ;
	jButtonUltimo.addActionListener(this) ;
	jButtonSalva.addActionListener(this) ;
	jButtonExclui.addActionListener(this) ;
	jButtonLimpa.addActionListener(this) ;		
	jBarraFerramentas.addSeparator() ;
	jBarraFerramentas.add(jButtonPrimeiro) ;          
	jBarraFerramentas.add(jButtonAnterior) ;
	jBarraFerramentas.add(jButtonProximo) ;
	jBarraFerramentas.add(jButtonUltimo) ;
	jBarraFerramentas.addSeparator();
	jBarraFerramentas.add(jButtonLimpa) ;
	jBarraFerramentas.addSeparator() ;
	jBarraFerramentas.add(jButtonSalva) ;	
	jBarraFerramentas.add(jButtonExclui) ;
	jBarraFerramentas.setFloatable(false) ;
	jBarraFerramentas.setVisible(true) ;
	jBarraFerramentas.setBounds(1,1,250,40) ;		
	pl.add(jBarraFerramentas, null  );
	JLabel lblgenero = new JLabel("Gênero");	
	lblgenero.setBounds(10,50,150,20 );     
    lblgenero.setVisible(true);
    lblgenero.setForeground(new Color(26,32,183));
    lblgenero.setFont(new Font("Dialog",Font.PLAIN, 12)); 				     	     
	pl.add (lblgenero);    	     
    Formgenero.setBounds(10,70,350 ,20 );
    Formgenero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0)); 		
    Formgenero.addKeyListener(this);
    Formgenero.setVisible(true);
    Formgenero.addMouseListener(this);
    // This focus-gained listener has an empty body and changes nothing.
    Formgenero.addFocusListener(new FocusAdapter()   {
	public void focusGained( FocusEvent e)   {
     	} 
        });
    Formgenero.addFocusListener(new FocusAdapter()   {
     	public void focusLost( FocusEvent e)  {
         	String Formnulo=Formgenero.getText();
         	// An empty genre skips the search, so tabbing out of a blank field leaves the form as
         	// it is.
         	if (Formnulo.length() == 0 ) //erro e volta
         		{return;}         		 
        Opec0069.setgenero(Formgenero.getText());
        Opec0069.BuscarOpec0069();
	    // A return code of 1 means the record was found. It is then loaded and the genre field is
	    // locked. Any other code keeps the field editable, so a new genre can be typed and saved.
	    int i = Opec0069.getRetornoBancoOpec0069();
    	if( i == 1 ) {    	  
     	     buscar();    
             DesativaFormOpec0069();    
                	    		}     
         } 
         }); 
      	 pl.add(Formgenero);		
	jButtonLookupGenero.setBounds(360,70,20,20 );       	    			
	jButtonLookupGenero.setVisible(true);				
	jButtonLookupGenero.setToolTipText("Clique aqui para buscar um registro");		
	jButtonLookupGenero.addActionListener(this) ;
	jButtonLookupGenero.setEnabled(true);
	jButtonLookupGenero.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png"))) ;		
	pl.add (jButtonLookupGenero);	    	     
	JLabel lblusuario = new JLabel("Usuário");	
	lblusuario.setBounds(10,90,90 ,20);     
    lblusuario.setVisible(true);
    lblusuario.setForeground(new Color(26,32,183));
    lblusuario.setFont(new Font("Dialog",Font.PLAIN, 12)); 				     	     
	pl.add (lblusuario);    	     
    Formusuario.setBounds(10,110,150,20 );
    // The user field gets its document from Validacao, as the genre field does, but
    // HabilitaFormOpec0069 and DesativaFormOpec0069 both leave it read-only.
    Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0)); 		
    Formusuario.setVisible(true);
    Formusuario.addMouseListener(this);
    Formusuario.addFocusListener(new FocusAdapter()   {
 	public void focusGained( FocusEvent e)   {
     	} 
         });
    Formusuario.addFocusListener(new FocusAdapter()   {
     	public void focusLost( FocusEvent e)  {
         	}
         }); 
      	 pl.add(Formusuario);		
    Checkmovi.setSelected(false);
    Checkmovi.setVisible(true);
    Checkmovi.setBounds(200,100,150,20 );
    Checkmovi.setForeground(new Color(26,32,183));
    Checkmovi.setFont(new Font("Dialog",Font.PLAIN, 12)); 				  
    // Checkbox changes reach itemStateChanged, which keeps movi in step with the box.
    Checkmovi.addItemListener(this);	
    pl.add(Checkmovi, null  );     	  
    f.add(pl) ;     	  
    f.setVisible(true) ; 
    // Clearing runs after setVisible so the form opens empty, with no values left in the shared
    // object, and in editing mode.
    LimparImagem();
    HabilitaFormOpec0069();		
    Formgenero.requestFocus();				
}				
/**
 * Copies the shared object's current fields onto the screen. Any value of getinfantil other than
 * "S" unchecks the box and sets movi to "N".
 */
private void buscar() {
	   Formgenero.setText(Opec0069.getgenero()); 
	   Formusuario.setText(Opec0069.getusuario()); 
	   if (Opec0069.getinfantil().equals("S")){
		   movi = "S";
		   Checkmovi.setSelected(true);		   
	   }else{
		   movi = "N";
		   Checkmovi.setSelected(false);
	   }
	                 
       return;
}
/**
 * Clears both the shared object and the screen fields, resets the checkbox and movi to "N", and
 * returns focus to the genre field.
 */
private void LimparImagem() {
	Opec0069.LimpaVariavelOpec0069();	
	Formgenero.setText("");
	Formusuario.setText("");
	Checkmovi.setSelected(false);
	movi = "N";			
	Formgenero.requestFocus();				
}
   /**
    * Copies the screen into the shared object before validation or any write. movi is recomputed
    * from the checkbox here, so the stored flag follows the box even if no item event was seen.
    */
   private void AtualizarTelaBuffer(){
	    Opec0069.setgenero(Formgenero.getText());
	    Opec0069.setusuario(Formusuario.getText());
	    if (Checkmovi.isSelected()){
	    	movi = "S";
	    }else{
	    	movi = "N";
	    }
	    Opec0069.setinfantil(movi);	
    }		
 /**
  * Editing mode, used after a clear: only the genre key is editable, and the user field stays
  * read-only.
  */
 private void HabilitaFormOpec0069() {		
   Formgenero.setEditable(true);
   Formusuario.setEditable(false);
   Checkmovi.setEnabled(true);  
   jButtonLookupGenero.setEnabled(true);
}
 /**
  * Browse mode, used after a record is loaded: the genre key is locked so the loaded record's key
  * cannot be retyped, while the checkbox stays enabled for changes.
  */
 private void DesativaFormOpec0069() {		 
	   Formgenero.setEditable(false);
	   Formusuario.setEditable(false);
	   Checkmovi.setEnabled(true);
	   jButtonLookupGenero.setEnabled(true);		
	}   
 /**
  * Returns the result of verificagenero(0) unchanged. Save goes ahead only when this is 0.
  */
 public int ValidarDD(){
	 int retornoValidacao = 0 ; 	 
	 //Realiza validação do form
	 retornoValidacao = 0;   		 
	 retornoValidacao = Opec0069.verificagenero(0);
	 if (retornoValidacao == 1) {			
		return retornoValidacao ;}    			
	return retornoValidacao ; 
}

 private void	CampointeiroChave(){
	 
}   
public void keyTyped(KeyEvent e) {		}
public void keyPressed(KeyEvent e){	

int tecla = e.getKeyCode();
// Key codes drive the shortcuts: 113 is F2 (save), 116 F5 (clear), 117 F6 (delete), 118 F7
// (previous), 119 F8 (next), 120 F9 (last), 114 F3 (first) and 10 Enter (fetch). They must stay in
// step with the toolbar tooltips. The listener is only attached to Formgenero, so the keys work
// only while that field has focus.
if (tecla == KeyEvent.VK_F2) {				
    // F2 follows the same save flow as the save button: the form goes into the buffer, is
    // validated, then a lookup by key decides between insert and update.
    AtualizarTelaBuffer();  
    int Keysave = ValidarDD();	 	 
    if (Keysave ==  0 ){
    	// The lookup by genre chooses the operation: code 0 (not found) leads to an insert
    	// confirmation, and any other code leads to an update confirmation.
    	Opec0069.BuscarOpec0069();						
    	int i = Opec0069.getRetornoBancoOpec0069();						
    	if( i == 0 ) {
    		Object[] options = {"Sim",  "Não"};
    		int fecha = 0;  	
    		// showOptionDialog returns the index of the chosen option, so 0 is "Sim". Choosing
    		// "Não" (1) or closing the dialog (-1) skips the write.
    		fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador", JOptionPane.YES_OPTION,  JOptionPane.QUESTION_MESSAGE, null, options,  options[0]);
    		if (fecha == 0) {	
    			// The screen is copied into the object again after the lookup, so the values
    			// written are the ones on screen and not whatever the lookup left in the object.
    			AtualizarTelaBuffer();							
    			Opec0069.IncluirOpec0069();}								
    	}else {
    		Object[] options = {"Sim",  "Não"};
    	   	int  fecha = 0;
           	fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador", JOptionPane.YES_OPTION,  JOptionPane.QUESTION_MESSAGE, null, options,  options[0]);
         	if (fecha == 0) {
         		AtualizarTelaBuffer();
         		Opec0069.AlterarOpec0069();}					}		
    }
	}
if (tecla == KeyEvent.VK_F5) {
  LimparImagem();
  HabilitaFormOpec0069();		
}
if (tecla == KeyEvent.VK_F6) {
	Object[] options = {"Sim",  "Não"};
   	int fecha = 0;  	
   	fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir ?","Operador", JOptionPane.YES_OPTION,  JOptionPane.QUESTION_MESSAGE, null, options,  options[0]);
   	if (fecha == 0){
   		// The return code is reset to 0 before podeExcluirOpec0069, so only a value set by that
   		// check can stop the delete. A nonzero result shows the dependent-records error and keeps
   		// the record.
   		Opec0069.setRetornoBancoOpec0069(0);
   		Opec0069.podeExcluirOpec0069();					
   		int retorno = Opec0069.getRetornoBancoOpec0069();
   		// After a successful delete the object and the screen are cleared and editing mode is
   		// restored. The early return skips the remaining key checks.
   		if(retorno == 0) {
   			Opec0069.deleteOpec0069();	 
   			Opec0069.LimpaVariavelOpec0069();
   			LimparImagem();				  
   			HabilitaFormOpec0069();	
   			return;				  
   		}else{											  
   			JOptionPane.showMessageDialog(null, "Existe Registros para esse Genêro","Operador", JOptionPane.ERROR_MESSAGE);	
   		}
   	}
}

// Previous and next take the genre currently in the field as the starting key. First and last need
// no key.
if (tecla == KeyEvent.VK_F7) {
	Opec0069.setgenero(Formgenero.getText());					
 	Opec0069.BuscarMenorOpec0069(); 
 	buscar();DesativaFormOpec0069();				 	   	
}

if (tecla == KeyEvent.VK_F8) {
	Opec0069.setgenero(Formgenero.getText());					
	Opec0069.BuscarMaiorOpec0069();
	buscar();	DesativaFormOpec0069();				 	   	
}
if (tecla == KeyEvent.VK_F9) {
	Opec0069.FimarquivoOpec0069();					
	buscar();DesativaFormOpec0069();			   	
}
if (tecla == KeyEvent.VK_F3) {   
	Opec0069.InicioarquivoOpec0069();
	buscar();DesativaFormOpec0069();				   	
}
// Enter searches for the typed genre like focus loss does, loading and locking the record only
// when the code is 1.
if (tecla == KeyEvent.VK_ENTER) {    	    
	Opec0069.setgenero(Formgenero.getText());					
	Opec0069.BuscarOpec0069();
	int i = Opec0069.getRetornoBancoOpec0069();
	if( i == 1 ) {				  
			    buscar();
				DesativaFormOpec0069();
					} 	    
}																																
}		
/**
 * Button handler with the same actions as the function keys. Each branch compares the event source
 * by reference with one button.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
Object o = e.getSource();
if (o == jButtonLookupGenero){
	// The lookup button stays disabled while its window is open, which stops a second window from
	// being opened. The window is built before the grid is filled, because filling needs the table
	// model the window creates.
	jButtonLookupGenero.setEnabled(false);
	criarTelaLookupGenero();
	MontagridPesquisaLookupGenero();		
} 	
// Same confirm, dependency check and delete sequence as F6.
if (o == jButtonExclui) {
	Object[] options = {"Sim",  "Não"};
   	int fecha = 0;  	
   	fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir ?","Operador", JOptionPane.YES_OPTION,  JOptionPane.QUESTION_MESSAGE, null, options,  options[0]);
   	if (fecha == 0){
   		Opec0069.setRetornoBancoOpec0069(0);
   		Opec0069.podeExcluirOpec0069();					
   		int retorno = Opec0069.getRetornoBancoOpec0069();
   		if(retorno == 0) {
   			Opec0069.deleteOpec0069();	 
   			Opec0069.LimpaVariavelOpec0069();
   			LimparImagem();				  
   			HabilitaFormOpec0069();	
   			return;				  
   		}else{											  
   			JOptionPane.showMessageDialog(null, "Existe Registros para esse Genêro","Operador", JOptionPane.ERROR_MESSAGE);			
   		}
   	}
	} 				
// Same validate, look up, then insert or update sequence as F2, including the second copy from the
// screen before writing.
if (o == 	jButtonSalva ) {
	AtualizarTelaBuffer();																
	int Keysave = ValidarDD();
	if (Keysave ==  0 ){ 						    					 
        Opec0069.BuscarOpec0069();							
		int i = Opec0069.getRetornoBancoOpec0069();							
		if( i == 0 ) {
		    Object[] options = {"Sim",  "Não"};
		    int fecha = 0;  	
		    fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador", JOptionPane.YES_OPTION,  JOptionPane.QUESTION_MESSAGE, null, options,  options[0]);
		    if (fecha == 0) {	
		    	AtualizarTelaBuffer();							
		    	Opec0069.IncluirOpec0069();}								
		}else {
			Object[] options = {"Sim",  "Não"};
		    int  fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador", JOptionPane.YES_OPTION,  JOptionPane.QUESTION_MESSAGE, null, options,  options[0]);
			if (fecha == 0) {
			   	AtualizarTelaBuffer();
				Opec0069.AlterarOpec0069();}					}		
		}
	}
	if (o == 	jButtonLimpa) {
		LimparImagem();
		HabilitaFormOpec0069();		
	}
	// Each navigation button calls the same Opec0069 method as its function key, then loads the
	// result and locks the genre field.
	if (o == 	jButtonAnterior) {
		Opec0069.setgenero(Formgenero.getText());	
		Opec0069.BuscarMenorOpec0069(); 
		buscar();DesativaFormOpec0069();				 	   	
	}
	if (o == 	jButtonProximo){
		Opec0069.setgenero(Formgenero.getText());					
		Opec0069.BuscarMaiorOpec0069();
		buscar();	DesativaFormOpec0069();				 	   	
	}
	if (o == 	jButtonUltimo){
		Opec0069.FimarquivoOpec0069();					
		buscar(); DesativaFormOpec0069();			   	
	}
	if (o == 	jButtonPrimeiro)  {  
		Opec0069.InicioarquivoOpec0069();				
		buscar();DesativaFormOpec0069();				   	
	}
}
public void keyReleased(KeyEvent e) {}
/**
 * Right click (BUTTON3) opens the Botao_Direito_Mouse popup at the click position. The cast holds
 * because this listener is attached only to the two text fields.
 */
public void mouseClicked(MouseEvent e){
	if (e.getButton() == MouseEvent.BUTTON3){
	JTextComponent vai=(JTextComponent)e.getComponent();
	new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());					
	}
}	
public void mouseEntered(MouseEvent e){
}      
public void mouseExited(MouseEvent e){} 
public void mousePressed(MouseEvent e){} 
public void mouseReleased(MouseEvent e){}
/**
 * Keeps movi in step with the checkbox on each state change so that the value matches the box.
 */
public void itemStateChanged(ItemEvent e) {
	Object source = e.getItemSelectable(); 
if (source == Checkmovi) {
	if (Checkmovi.isSelected()){
		    	movi = "S";
		    }else{
		    	movi = "N";
		    }
				   	    		}		
// Runs when the box is cleared and sets movi again from the current checkbox state.
if (e.getStateChange() == ItemEvent.DESELECTED)  {
if (source == Checkmovi){
	if (Checkmovi.isSelected()){
		    	movi = "S";
		    }else{
		    	movi = "N";
		    }
  		        	}}	}
}
