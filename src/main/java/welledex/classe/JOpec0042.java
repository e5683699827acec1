/*
 * Builds a Swing maintenance screen with two numeric key fields (sale code and emissora) and a
 * user text field, and lets the operator look up, browse, insert and update rows while deletion is
 * always refused. Values flow from the fields into the shared Opec0042 buffer (AtualizarTelaBuffer
 * copies all three, CampointeiroChave only the keys), the buffer's search, navigation or write
 * method runs, and buscar copies the buffer back onto the screen. Toolbar buttons and F-keys typed
 * in the key fields drive the same sequences. A separate lookup window lists existing rows read
 * directly through Conexao, and exporting a row loads it into the form.
 */
package welledex.classe;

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

/**
 * Acts as its own action, key and mouse listener, so actionPerformed, keyPressed and mouseClicked
 * tell events apart by their source component or key code.
 */
public class JOpec0042 implements ActionListener, KeyListener, MouseListener {
	/**
	 * Single buffer shared by every method here: key fields are written into it before each search
	 * or navigation call, and buscar reads its values back after each one.
	 */
	Opec0042 Opec0042 = new Opec0042();	
	private JFrame f				= new JFrame();
	private JPanel pl				= new JPanel();
	private JTextField Formcod_venda = new JTextField("");
	private JTextField Formemissora = new JTextField("");
	/**
	 * Static, so every instance of this screen shares this one user field and its text.
	 */
	static   JTextField Formusuario = new JTextField("");
	
	private JToolBar jBarraFerramentas 				 = new JToolBar();
	private JButton jButtonPrimeiro					 = new JButton();
	private JButton jButtonAnterior					 = new JButton();
	private JButton jButtonProximo					 = new JButton();
	private JButton jButtonUltimo					 = new JButton();
	private JButton jButtonSalva					 = new JButton();
	private JButton jButtonExclui					 = new JButton();
	private JButton jButtonLimpa					 = new JButton();
	/**
	 * Opens the lookup window; it is disabled while that window is open and re-enabled on export
	 * or on closing the window.
	 */
	private JButton jButtonLookupTempo               = new JButton();
	
	
	/**
	 * Lookup grid state, created fresh by each criarTelaLookupTempo call and filled by
	 * MontagridPesquisaLookupTempo, which needs the model built here first.
	 */
	private JTable    jTableLookupTempo = null;
	private JScrollPane jScrollLookupTempo = null;
	private Vector linhasLookupTempo= null;
	private Vector colunasLookupTempo = null;
	private DefaultTableModel TableModelLookupTempo = null;

	
   	/**
   	 * Builds and shows the lookup window with an empty two-column grid and an export button;
   	 * actionPerformed calls MontagridPesquisaLookupTempo right after this to fill the rows.
   	 */
   	public void criarTelaLookupTempo(){
		
		JFrame g1 = new JFrame();
		JPanel telaLookupTempo = new JPanel();
		
		
		// A null layout means every child must get explicit bounds, as the scroll pane and button
		// do below.
		telaLookupTempo.setLayout(null);
		telaLookupTempo.setVisible(true);
		
		
		linhasLookupTempo= new Vector();
		colunasLookupTempo = new Vector();
		
		
	   colunasLookupTempo.add("Código");
	   colunasLookupTempo.add("Descrição");
		
		    
	    // The model wraps the two vectors, so rows added later go into linhasLookupTempo.
	    TableModelLookupTempo = new DefaultTableModel(linhasLookupTempo,colunasLookupTempo);

	    
	    jTableLookupTempo = new JTable(TableModelLookupTempo);
        jTableLookupTempo.setVisible(true);
        // Column reordering is off, so view column 0 always holds the code that the export button
        // reads.
        jTableLookupTempo.getTableHeader().setReorderingAllowed(false);
        jTableLookupTempo.getTableHeader().setResizingAllowed(false);
        jTableLookupTempo.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupTempo.setForeground(Color.black);

        
        jTableLookupTempo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);                  // Ira permitir apenas selecionar uma linha por vez.
        jTableLookupTempo.setGridColor(Color.lightGray);
	    jTableLookupTempo.setShowHorizontalLines(true);
	    jTableLookupTempo.setShowVerticalLines(true);
	    jTableLookupTempo.setEnabled(true);
	    jTableLookupTempo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    // Sorting by header click reorders only the view, which is why the export reads through
	    // the table's view coordinates.
	    jTableLookupTempo.setAutoCreateRowSorter(true);	
        jTableLookupTempo.setFont(new Font("Dialog", Font.PLAIN, 11));   

        // 70 plus 310 pixels fits inside the 400-pixel scroll pane; with auto resize off, wider
        // columns would need the horizontal bar.
        jTableLookupTempo.getColumnModel().getColumn(0).setPreferredWidth(70);
        jTableLookupTempo.getColumnModel().getColumn(1).setPreferredWidth(310);


        jScrollLookupTempo = new JScrollPane(jTableLookupTempo);
        jScrollLookupTempo.setVisible(true);
        jScrollLookupTempo.setBounds(20,20,400,260);
        jScrollLookupTempo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupTempo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        
        telaLookupTempo.add(jScrollLookupTempo);


		
		JButton ButtonExporta = new JButton("Exportar Item");		
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20); 
		ButtonExporta.setForeground(new Color(200,133,50));
		// Export copies the selected code into the form, searches it, shows the result and closes
		// the lookup window.
		ButtonExporta.addActionListener(new ActionListener()
		{
		  public void actionPerformed(ActionEvent e)
		  {
              int ver_linha=0;
              ver_linha = jTableLookupTempo.getSelectedRow();
              // getSelectedRow returns -1 when nothing is selected, so the operator gets an error
              // and the window stays open.
              if(ver_linha < 0){
              JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
              return;
			  }

              //Aqui atraves do indice retornado pela linha ira recuperar o código que esta na primeira columa.                           
	   	    String retorna="";
	   	    Object obj = null;
	   	    // getValueAt takes view row and column, so after sorting it still returns the code of
	   	    // the row the operator clicked.
	   	    obj = jTableLookupTempo.getValueAt(jTableLookupTempo.getSelectedRow(),0);
	   	    retorna = obj.toString().trim();
			


	   	        // Order matters: the code must be in the field before CampointeiroChave moves it
	   	        // into the buffer, and the search must run before buscar displays its result.
	   	        Formcod_venda.setText(retorna);	
             // Emissora is also copied from whatever the main form currently holds, so the search
             // uses both keys.
             CampointeiroChave();
             Opec0042.BuscarOpec0042();
             buscar();
             DesativaFormOpec0042();
             g1.dispose();
             // Re-enables the lookup button, since export disposes the window without passing
             // through windowClosing.
             jButtonLookupTempo.setEnabled(true);
			}
		});
		telaLookupTempo.add(ButtonExporta);		


        
    
        
        

	    g1.setSize(450,350);
	    g1.setTitle("Consulta Origens");
	    // Closing only hides the window, so the listener below is what restores the lookup button.
	    g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    g1.setResizable(false);
	    g1.add(telaLookupTempo);
	    g1.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		// Centers the window: on a 1920x1080 screen, x = (1920 - 450) / 2 = 735 and y = (1080 -
		// 350) / 2 = 365.
		int x =(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
		int y =(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
		g1.setLocation(x,y);
		
		
		g1.addWindowListener(new WindowAdapter() {
		    public void windowClosing(WindowEvent e) {
		        windowClosed();
		    }
		    protected void windowClosed() {
			    jButtonLookupTempo.setEnabled(true);
		    }
		});



		
   }
	
	
	    /**
	     * Reloads the lookup grid from the database, one row per record with its sale code and the
	     * emissora text from opec0071.
	     */
	    public void MontagridPesquisaLookupTempo(){
   	    // Clears earlier rows so reopening the lookup does not duplicate them.
   	    TableModelLookupTempo.setRowCount(0);
   	    Connection con = Conexao.obterConexao();   	
   	    String q="";
   	    // Joins each opec0042 row to opec0071 where opec0042.emissora equals cod_rede, so rows
   	    // without a match are left out, and sorts by emissora.
   	    q = q+" select cod_venda, opec0071.emissora ";
   	    q = q+" from opec0042, opec0071";
   	    q = q+" where opec0042.emissora = opec0071.cod_rede";
	    q = q+" order by emissora ; ";
		    	     
            try {
              Statement st = con.createStatement();
              ResultSet rs = st.executeQuery(q);  
              while (rs.next()) { 
                  Vector linhagrid1 = new Vector();
                  // Both columns are trimmed; a NULL column value makes trim throw, which lands in
                  // the generic catch and shows "Erro 2".
                  linhagrid1.addElement(rs.getString(1).trim());
                	linhagrid1.addElement(rs.getString(2).trim());
                   TableModelLookupTempo.addRow(linhagrid1);   
                  }
                  // Tells the table to repaint after all rows are added.
                  TableModelLookupTempo.fireTableDataChanged();
                  st.close();
                  con.close();
                  rs.close();
                  }

                catch (SQLException e1) {
	            JOptionPane.showMessageDialog(null,"JOpec0042 - Erro 1 ! \n" +e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
					}									
                catch (Exception e2) {
	            JOptionPane.showMessageDialog(null,"JOpec0042 - Erro 2 ! \n" +e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
					}								
       }	
	/**
	 * Builds and shows the main form; the listeners it registers are what let the buttons, F-keys
	 * and focus change reach the rest of this class, so it must run before any of them can act.
	 */
	public void criarTelaOpec0042(){

	        f.setSize(400,300);
	        f.setTitle("JOpec0042 - Emissoras de Veiculação ");
	        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	        f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the 400x300 frame: on a 1920x1080 screen this gives x = 760 and y = 390.
		int x =(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
		int y =(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
		f.setLocation(x,y);
                pl.setLayout(null);		
		pl.setVisible(true);


		
		    // Icons load from the classpath under /geral/imagem; getResource returns null for a
		    // missing file.
		    jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
		    jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
		    jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
		    jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
		    jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
		    jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
		    jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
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
		    jBarraFerramentas.setVisible(true);
		    jBarraFerramentas.setBounds(1,1,250,40);
		    pl.add(jBarraFerramentas, null);			
					
// Label e Campo: cod_venda
   JLabel lblcod_venda = new JLabel("Código Venda");
        lblcod_venda.setBounds(10,50,100,20);
        lblcod_venda.setVisible(true);
        lblcod_venda.setFont(new Font("Dialog",Font.PLAIN,12));
        lblcod_venda.setForeground(new Color(26,32,183));
        pl.add(lblcod_venda);
        Formcod_venda.setBounds(101, 50, 100, 20);
        // The key field accepts text according to the Validacao document; AtualizarTelaBuffer and
        // CampointeiroChave parse it with Integer.parseInt, which throws on non-digit text.
        Formcod_venda.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6,1));
        Formcod_venda.setHorizontalAlignment(SwingConstants.RIGHT);
        // Only the two key fields get this key listener, so the F-keys and ENTER work only while
        // one of them has focus.
        Formcod_venda.addKeyListener(this);
        Formcod_venda.setVisible(true);
        Formcod_venda.addMouseListener(this);
        pl.add(Formcod_venda);
        jButtonLookupTempo.setBounds(200,50,20,20);
        jButtonLookupTempo.setVisible(true);
        jButtonLookupTempo.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupTempo.addActionListener(this);
        jButtonLookupTempo.setEnabled(true);
        jButtonLookupTempo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupTempo);
					
// Label e Campo: emissora
   JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(10,80,100,20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new Font("Dialog",Font.PLAIN,12));
        lblemissora.setForeground(new Color(26,32,183));
        pl.add(lblemissora);
        Formemissora.setBounds(101, 80, 100, 20);
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6,1));
        Formemissora.setHorizontalAlignment(SwingConstants.RIGHT);
        Formemissora.addKeyListener(this);
        Formemissora.setVisible(true);
        Formemissora.addMouseListener(this);
        Formemissora.addFocusListener(new FocusAdapter() {
		    		    public void focusGained(FocusEvent e) {
		    		    }
	    			});
	// Leaving the emissora field runs the same search as ENTER, including when focus moves to a
	// toolbar button or the lookup button.
	Formemissora.addFocusListener(new FocusAdapter() {
		    		    public void focusLost(FocusEvent e) {
             CampointeiroChave();
	     Opec0042.BuscarOpec0042();
	     int i = Opec0042.getRetornoBancoOpec0042();             
	     // The screen is filled only when the search return is 1; any other return leaves the
	     // typed keys in place.
	     if (i == 1){
             buscar();
             DesativaFormOpec0042();
             }  
		    		    }
	    			});
        pl.add(Formemissora);
					
// Label e Campo: usuario
   JLabel lblusuario = new JLabel("Usuário");
        lblusuario.setBounds(10,110,100,20);
        lblusuario.setVisible(true);
        lblusuario.setFont(new Font("Dialog",Font.PLAIN,12));
        lblusuario.setForeground(new Color(26,32,183));
        pl.add(lblusuario);
        Formusuario.setBounds(110, 140, 250, 20);
        Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30,0));
        Formusuario.setVisible(true);
        Formusuario.addMouseListener(this);
        pl.add(Formusuario);
        f.add(pl);
        f.setVisible(true);
        // LimparImagem puts focus on emissora, then the last line moves it to the sale code, so
        // the form opens with the cursor in the first key field.
        LimparImagem();		
		HabilitaFormOpec0042();
        Formcod_venda.requestFocus();		
}
	/**
	 * Copies the buffer onto the screen; numeric keys are shown as decimal text, so a key of 0
	 * appears as "0" rather than an empty field.
	 */
	private void buscar(){
		String str="";
// Campo: Formcod_venda
	str=Integer.toString(Opec0042.getcod_venda());
	  Formcod_venda.setText(str);
// Campo: Formemissora
	str=Integer.toString(Opec0042.getemissora());
	  Formemissora.setText(str);
// Campo: Formusuario
	  Formusuario.setText(Opec0042.getusuario());
	}
	/**
	 * Resets both the buffer and the screen so a following save starts from empty values.
	 */
	private void LimparImagem() {
   	    Opec0042.LimpaVariavelOpec0042();
 	    Formcod_venda.setText("");
 	    Formemissora.setText("");
 	    Formusuario.setText("");
            Formemissora.requestFocus();
	}
	/**
	 * Copies all three screen fields into the buffer; an empty numeric field becomes 0.
	 */
	private void AtualizarTelaBuffer(){
	String Formnulo="";
// Numerico : cod_venda
      Formnulo = Formcod_venda.getText();
      if (Formnulo.length() == 0  ){
	  Opec0042.setcod_venda(0);}
      else {
   	// Integer.parseInt throws NumberFormatException on text that is not a whole number in int
   	// range.
   	int i = Integer.parseInt(Formcod_venda.getText());
	Opec0042.setcod_venda(i);
	}
// Numerico : emissora
      Formnulo = Formemissora.getText();
      if (Formnulo.length() == 0  ){
	  Opec0042.setemissora(0);}
      else {
   	int i = Integer.parseInt(Formemissora.getText());
	Opec0042.setemissora(i);
	}
// Texto : Formusuario
	Opec0042.setusuario(Formusuario.getText());
}
	private void HabilitaFormOpec0042() {
 	    Formcod_venda.setEditable(true);
 	    Formemissora.setEditable(true);
 	    Formusuario.setEditable(true);
		}
 	private void DesativaFormOpec0042() {
	    Formcod_venda.setEditable(true);
 	    Formemissora.setEditable(true);
 	    Formusuario.setEditable(true);
		}
	/**
	 * Returns 1 as soon as the sale code check returns 1, otherwise the emissora check result;
	 * save proceeds only when this is 0.
	 */
	public int ValidarDD(){
		int retornoValidacao=0;
// Numerico:
		retornoValidacao = 0;		
		retornoValidacao = Opec0042.verificacod_venda(0);		
		if (retornoValidacao == 1 ){
 		return retornoValidacao;	 		
		}
// Numerico:
		retornoValidacao = 0;		
		retornoValidacao = Opec0042.verificaemissora(0);		
		if (retornoValidacao == 1 ){
 		return retornoValidacao;	 		
		}
	return retornoValidacao;
}
/**
 * Copies only the two key fields into the buffer, leaving the user value untouched, before a
 * search or move to the previous or next row.
 */
private void CampointeiroChave(){
String Formnulo="";
// Numerico : cod_venda
      Formnulo = Formcod_venda.getText();
      if (Formnulo.length() == 0  ){
	  Opec0042.setcod_venda(0);}
      else {
   	int i = Integer.parseInt(Formcod_venda.getText());
	Opec0042.setcod_venda(i);
	}
// Numerico : emissora
      Formnulo = Formemissora.getText();
      if (Formnulo.length() == 0  ){
	  Opec0042.setemissora(0);}
      else {
   	int i = Integer.parseInt(Formemissora.getText());
	Opec0042.setemissora(i);
	}
}

    public void keyTyped(KeyEvent e) {

    }

    /**
     * The key checks are separate ifs, but one event has one key code, so at most one branch runs.
     */
    public void keyPressed(KeyEvent e) {
  	int tecla = e.getKeyCode();
// F2 Salva Inclusao/Alteracao
    	if (tecla == KeyEvent.VK_F2) {
       	AtualizarTelaBuffer();
	int Keysave=ValidarDD();
	if ( Keysave == 0 ) {
        Opec0042.BuscarOpec0042();
        int i = Opec0042.getRetornoBancoOpec0042();
		if (i == 0 ){
		 Object[] options = { "Sim", "Não" }; 
		 int fecha = 0; 
		  // showOptionDialog returns the option index, so 0 means "Sim"; "Não" returns 1 and
		  // closing the dialog returns -1, and both skip the write.
		  fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]); if ( fecha == 0 ) {
		  	// Fields are copied into the buffer again after the search and the dialog, so the
		  	// write uses what is on screen regardless of what the search left in the buffer.
		  	AtualizarTelaBuffer();
                        Opec0042.IncluirOpec0042();
			}
		}
		else{
		 Object[] options = { "Sim", "Não" }; 
		 int fecha = 0; 
		  fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]); if ( fecha == 0 ) {
		  	AtualizarTelaBuffer();
                        Opec0042.AlterarOpec0042();
			}
		}
	   }
	}
// F5 Limpar os dados da tela
        if (tecla == KeyEvent.VK_F5) {
        	LimparImagem();
        	HabilitaFormOpec0042();
	}
// F6 Excluir
        if (tecla == KeyEvent.VK_F6) {
           JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
           return;
	}
// F7 Registro Anterior
        if (tecla == KeyEvent.VK_F7) {
       	// Previous and next moves start from the keys currently typed, so the buffer is set from
       	// the fields first.
       	CampointeiroChave();
        Opec0042.BuscarMenorOpec0042();  	 
        buscar();
        DesativaFormOpec0042();
	}
// F8 Proximo Registro
        if (tecla == KeyEvent.VK_F8) {
       	CampointeiroChave();
        Opec0042.BuscarMaiorOpec0042();  	 
        buscar();
        DesativaFormOpec0042();
	}
// F9 Ultimo Registro
        if (tecla == KeyEvent.VK_F9) {
        // First and last moves ignore the typed keys and only display what the buffer holds
        // afterward.
        Opec0042.FimarquivoOpec0042();
        buscar();
        DesativaFormOpec0042();
	}
// F3 Primeiro Registro
        if (tecla == KeyEvent.VK_F3) {
        Opec0042.InicioarquivoOpec0042();
        buscar();
        DesativaFormOpec0042();
	}
// ENTER
        if (tecla == KeyEvent.VK_ENTER) {
        CampointeiroChave();
        Opec0042.BuscarOpec0042();
	int i = Opec0042.getRetornoBancoOpec0042();
	if (i == 1){
        buscar();
        DesativaFormOpec0042();
        }	
        }

	}
    /**
     * Each button runs the same steps as its F-key in keyPressed; the sources are distinct, so at
     * most one branch matches.
     */
    public void actionPerformed(ActionEvent e) {
    	Object o = e.getSource();

    	

    	
    	if (o == jButtonLookupTempo){
    		// Disabled before the window opens so repeated clicks cannot open several lookup
    		// windows; criarTelaLookupTempo must run before MontagridPesquisaLookupTempo, which
    		// fills its model.
    		jButtonLookupTempo.setEnabled(false);
    		criarTelaLookupTempo();
    		MontagridPesquisaLookupTempo();
    	}
    	




    	
      if (o == jButtonExclui) {
       JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
       return;
	 }	
      // Same save sequence as F2: copy fields, validate, search, then confirm inclusion when the
      // search returns 0 or alteration otherwise.
      if (o == jButtonSalva) {
      	AtualizarTelaBuffer();
	    int Keysave=ValidarDD();
	    if ( Keysave == 0 ) {
            Opec0042.BuscarOpec0042();
	        int i = Opec0042.getRetornoBancoOpec0042();
		    if (i == 0 ){
		    Object[] options = { "Sim", "Não" }; 
		    int fecha = 0; 
		    fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]); 
		    if ( fecha == 0 ) {
			// Copies the fields again after the search so the inclusion writes the on-screen
			// values.
			AtualizarTelaBuffer();
                        Opec0042.IncluirOpec0042();
			}
		   }
		  else{
		    Object[] options = { "Sim", "Não" }; 
		    int fecha = 0; 
		    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]); 
		    if ( fecha == 0 ) {
		    	AtualizarTelaBuffer();
                        Opec0042.AlterarOpec0042();			}
	 	  }
	   }
	}

      if (o == jButtonLimpa) {
        LimparImagem();
    	HabilitaFormOpec0042();
	}
      if (o == jButtonAnterior) {
  	CampointeiroChave();
        Opec0042.BuscarMenorOpec0042();  	 
        buscar();
        DesativaFormOpec0042();
	}
      if (o == jButtonProximo) {
  	CampointeiroChave();
        Opec0042.BuscarMaiorOpec0042();  	 
        buscar();
        DesativaFormOpec0042();
	}
      if (o == jButtonUltimo) {
        Opec0042.FimarquivoOpec0042();
        buscar();
        DesativaFormOpec0042();
	}
      if (o == jButtonPrimeiro) {
        Opec0042.InicioarquivoOpec0042();
        buscar();
        DesativaFormOpec0042();
	}		
   }
    public void keyReleased(KeyEvent e) {		
    }
   @Override
   public	void mouseClicked(MouseEvent e)
   {
      // Only the right button (BUTTON3) opens the popup; other clicks are ignored.
      if( e.getButton() == MouseEvent.BUTTON3) {
        // This listener is registered only on the three text fields of this form, so the cast
        // holds for every source it receives here.
        JTextComponent vai = (JTextComponent)e.getComponent();
        Botao_Direito_Mouse menuPopup = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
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
}
