/*
 * Builds a Swing form for one product record with a product field and a read-only user field.
 * Toolbar buttons and function keys drive a single shared Opec0124 instance: AtualizarTelaBuffer
 * copies the fields into it, it is asked to search, insert, alter or move to first, previous, next
 * or last, and buscar copies its values back onto the screen. A separate lookup window runs its
 * own query on the produtos column of table opec0124, with an optional LIKE filter, and loads the
 * chosen row into the form. criarTelaOpec0124 must run first, because it builds the frame and
 * attaches every listener. The two text fields are static, so all instances of this class share
 * them.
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

//1-DECLARACAO DAS BIBLIOTECAS

public class JOpec0124 implements ActionListener, KeyListener, MouseListener {

	// 2-INSTANCIACAO DE OBJETOS
	
	Opec0124 Opec0124 = new Opec0124();
	
	// 3-DIMENSIONAMENTO DE PAINEIS ( LAYOUT null )
	
	private JFrame f = new JFrame();  // TELA PRINCIPAL 1
	/**
	 * Null layout, so every child added below is placed only by its setBounds coordinates.
	 */
	private JPanel pl = new JPanel(); // TELA       2

	// 4-DECLARACAO DE CAMPOS TEXTO DE TELA 
	
	static JTextField Formprodutos                      	= new JTextField("");
	/**
	 * Static, so one pair of components is shared by every JOpec0124 instance, and each
	 * criarTelaOpec0124 call repositions and re-wires the same objects.
	 */
	static JTextField Formusuario                   	= new JTextField("");
	
	// 5-DECLARACOES BARRA DE FERRAMENTAS
	
	private JToolBar jBarraFerramentas = new JToolBar();
	/**
	 * Each navigation button is routed to actionPerformed, whose branches repeat the F3, F7, F8
	 * and F9 branches of keyPressed.
	 */
	private JButton jButtonPrimeiro  = new JButton();
	private JButton jButtonAnterior  = new JButton();
	private JButton jButtonProximo   = new JButton();
	private JButton jButtonUltimo    = new JButton();
	
	/**
	 * The delete button never deletes: both its click and F6 only show "Exclusão Não Permitida".
	 */
	private JButton jButtonSalva     = new JButton();
	private JButton jButtonExclui    = new JButton();
	private JButton jButtonLimpa     = new JButton();

	// 6-DECLARACOES JANELA LOOK UP
	
	private JButton jButtonLookupProduto = new JButton();
	
	// 7-DECLARACOES TABELAS LOOK UP
	
	private JTable jTableLookupProduto;
	private JScrollPane jScrollLookupProduto; 
	/**
	 * These back the lookup table model and are replaced each time criarTelaLookupProduto runs.
	 */
	private Vector linhasLookupProduto = null;
	private Vector colunasLookupProduto = null; 
	private DefaultTableModel TableModelLookupProduto;

	// 8-DECLARACOES CAMPOS TEXTO QUERY TABELAS
	
	private JFrame   JFrameLookupProduto;
	/**
	 * Created once per instance and reused by every lookup window, so the last filter typed is
	 * still there when the window is reopened.
	 */
	private JTextField JFormEmissoraLookupProduto    = new JTextField("");
	
	// 9-DECLARACAO DE VARIAVEIS PARA GRID PESQUISA
	
	private String EmissoraLookupProduto = "";
	
	// 10-TELA LOOKUP produtos
	
	public void criarTelaLookupProduto(){
		
		// A new frame on every call; the old one was disposed on export or only hidden on close,
		// and it is not reused.
		JFrameLookupProduto = new JFrame();
		
		JPanel telaLookupProduto = new JPanel(); 
		telaLookupProduto.setLayout(null);
		telaLookupProduto.setVisible(true);
		
	
		// The grid has a single column, "Descrição"; its rows come only from
		// MontagridPesquisaLookupProduto.
		linhasLookupProduto = new Vector();
		colunasLookupProduto = new Vector();
		
		colunasLookupProduto.add("Descrição");		
		
		TableModelLookupProduto = new DefaultTableModel(linhasLookupProduto,colunasLookupProduto);
		
		jTableLookupProduto = new JTable(TableModelLookupProduto); 
		jTableLookupProduto.setVisible(true);
		jTableLookupProduto.getTableHeader().setReorderingAllowed(false);
		jTableLookupProduto.getTableHeader().setResizingAllowed(true);
		jTableLookupProduto.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupProduto.setForeground(Color.black);
		jTableLookupProduto.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupProduto.setSelectionBackground(Color.green);
		jTableLookupProduto.setGridColor(Color.lightGray);
		jTableLookupProduto.setShowHorizontalLines(true);
		jTableLookupProduto.setShowVerticalLines(true);
		jTableLookupProduto.setEnabled(true);
		jTableLookupProduto.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		// With sorting on, getSelectedRow and getValueAt both work in view coordinates, so the
		// exported value matches the row the user sees even after a re-sort.
		jTableLookupProduto.setAutoCreateRowSorter(true);
		jTableLookupProduto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        
		// With AUTO_RESIZE_OFF, the 380-pixel column fits inside the 400-pixel scroll pane and
		// leaves room for the always-visible vertical scroll bar.
		jTableLookupProduto.getColumnModel().getColumn(0).setPreferredWidth(380);
		
        
        jScrollLookupProduto = new JScrollPane(jTableLookupProduto);
        jScrollLookupProduto.setVisible(true);
        jScrollLookupProduto.setBounds(20,20,400,220);
        jScrollLookupProduto.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
        jScrollLookupProduto.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupProduto.add(jScrollLookupProduto);
		
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(250 ,300 ,140 ,17 );
        ButtonExporta.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));
        ButtonExporta.setForeground(new Color(26 , 32 , 183 ));
        ButtonExporta.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e){
        	

                // getSelectedRow returns -1 when nothing is selected, and the handler then stops
                // before touching the form.
                int ver_linha = 0;
                ver_linha = jTableLookupProduto.getSelectedRow() ;                
                if ( ver_linha < 0 ){
                	JOptionPane.showMessageDialog(null,"Selecione um registro" , "Operador"  ,JOptionPane.ERROR_MESSAGE) ;
                	return;
                }
				String retorna = "";
				Object obj  = null;
				// Column 0 of the selected row holds the product text, which is trimmed and used
				// as the search key.
				obj  = jTableLookupProduto.getValueAt(jTableLookupProduto.getSelectedRow() , 0 ); 
				retorna = obj.toString().trim();
				
				// The order matters: set the key, search, copy the buffer to the fields, then lock
				// the product field as a loaded record.
				Opec0124.setprodutos(retorna);
			    Opec0124.BuscarOpec0124();
				buscar(); 
				DesativaFormOpec0124();				
				
				
				// Disposing the window and re-enabling the arrow button undoes the disable done in
				// actionPerformed when the lookup opened.
				JFrameLookupProduto.dispose();
				jButtonLookupProduto.setEnabled(true);
            	
            	
            	
        	}

        });
        
        telaLookupProduto.add(ButtonExporta);
        
		JLabel lblProduto = new JLabel("Buscar Produto");
		lblProduto.setBounds(20, 250, 100, 20);
		lblProduto.setVisible(true);
		lblProduto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblProduto.setForeground(new Color(26, 32, 183));
		telaLookupProduto.add(lblProduto);
		
		JFormEmissoraLookupProduto.setBounds(20, 270, 300, 20);
		// The filter field uses a Validacao document built with TipoTexto.UPPER and a limit of 40.
		JFormEmissoraLookupProduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormEmissoraLookupProduto.setVisible(true);
		telaLookupProduto.add(JFormEmissoraLookupProduto);
        
        JButton ButtonAtualizar = new JButton("Atualizar");
        ButtonAtualizar.setVisible(true);
        ButtonAtualizar.setBounds(20 ,300 ,130 ,17 );
        ButtonAtualizar.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));
        ButtonAtualizar.setForeground(new Color(26, 32, 183));
        ButtonAtualizar.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e){
        		// The trimmed filter is stored in EmissoraLookupProduto, and an empty filter makes
        		// the query return every product.
        		EmissoraLookupProduto = JFormEmissoraLookupProduto.getText().trim();
            	MontagridPesquisaLookupProduto();
	
        	}

        });
        telaLookupProduto.add(ButtonAtualizar);
        

        JFrameLookupProduto.setSize(450, 360);
        JFrameLookupProduto.setTitle("Consulta Produtos");
        // Closing only hides this frame; the window listener below re-enables the arrow button.
        JFrameLookupProduto.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupProduto.setResizable(false);
        JFrameLookupProduto.add(telaLookupProduto);
        JFrameLookupProduto.setVisible(true);						        


        // The centering uses the size set above; for example, a 1920x1080 screen and a 450x360
        // window give x=735 and y=360.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupProduto.getSize();

             int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
             int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

             JFrameLookupProduto.setLocation(x, y); 
		
        // windowClosing calls the local no-argument windowClosed helper, which is not
        // WindowAdapter's windowClosed(WindowEvent) override.
        JFrameLookupProduto.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e){
            	windowClosed();
            }
         
            protected void windowClosed() {
            	jButtonLookupProduto.setEnabled(true);
            }
        });
	    	
		
	}
	
	
	// 11-METODO MontagridPesquisalookupprodutos
	
    public void MontagridPesquisaLookupProduto(){
    	
        // Clearing the model first keeps repeated Atualizar clicks from appending the same rows
        // again.
        TableModelLookupProduto.setRowCount(0); 	
        
        Connection con =  null;
        // Each refresh opens its own connection and closes it at the end of the try block.
        con =  Conexao.obterConexao();
        
    	String q = "";
        q = q + " select produtos ";
        q = q + " from opec0124 ";
        // The WHERE clause and the setString below test the same condition, so parameter 1 exists
        // exactly when it is bound; both checks must change together.
        if ( ! EmissoraLookupProduto.equals("")){
        	q = q + " where produtos like ? ";
        }
        q = q + " order by produtos ; ";

        try{
        	
        	PreparedStatement st = con.prepareStatement( q );
        	if ( ! EmissoraLookupProduto.equals("")){
        		// The filter is wrapped in % on both sides, so "CAF" matches any product
        		// containing CAF anywhere.
        		st.setString( 1, "%" + EmissoraLookupProduto + "%" );
        	}
        	ResultSet rs = st.executeQuery();
        	
        	while ( rs.next() ) {
        		
        		Vector linhagrid1 = new Vector();
        		
                // Each result row becomes a one-cell grid row holding the trimmed produtos value.
                linhagrid1.addElement( rs.getString(1).trim() );
                
        		TableModelLookupProduto.addRow( linhagrid1 ); 
        		
        	}

        	// This repaints the grid after all the rows have been added.
        	TableModelLookupProduto.fireTableDataChanged();
        	st.close();
        	con.close();
        	rs.close();
        	
        }catch(SQLException e5){
        	JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

        }catch(Exception e6){
        	JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    	
    }	
	
	
	
	// 12-TELA CADASTRO
	
	public void criarTelaOpec0124(){
	        
	    // The size is set before the centering code, because the centering reads it back with
	    // getSize.
	    f.setSize(500, 200);
	    
	    // CENTRALIZAR 
	    
	     Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	     Dimension windowSize = f.getSize();

	     int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	     int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

	     f.setLocation(x, y); 	  
	  
		 f.setTitle("JOpec0124 - Produtos");
		 // Closing only hides the main form; the listener also disposes the lookup window, if one
		 // was ever created.
		 f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		 f.setResizable(false);
		
		 f.addWindowListener(new WindowAdapter() {
		
			 public void windowClosing(WindowEvent e){
		        windowClosed();
		     }
		 
		     protected void windowClosed() {
		      
		      // JFrameLookupProduto stays null until the arrow button first opens the lookup.
		      if ( JFrameLookupProduto != null ){
		    	  
		         JFrameLookupProduto.dispose();
		
		      }  
		    	  
		     }
		 
		 });

	    pl.setLayout(null);
	    pl.setVisible(true);
		
	    // Icons are loaded from the classpath folder /geral/imagem.
	    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
	    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
	    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
	    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
	    jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
	    jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
	    jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
	    
	    // The tooltips name function keys, but keyPressed is registered only on Formprodutos, so
	    // the shortcuts work only while that field has focus.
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
	    
	    // Separators split the toolbar into three groups: navigation, clear, and save/delete.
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
	    jBarraFerramentas.setBounds( 1 , 1 , 250 , 40 );
	    pl.add(jBarraFerramentas);


	    JLabel lblprodutos = new JLabel("Produtos"); 
	    lblprodutos.setBounds(30, 50, 100, 20);
	    lblprodutos.setVisible(true);
	    lblprodutos.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	    lblprodutos.setForeground(new Color(26 , 32 , 183 ));
	    pl.add(lblprodutos);
	    

	    Formprodutos.setBounds(30, 70, 320, 20);
	    // The product field uses a Validacao document with TipoTexto.NONE and a limit of 40.
	    Formprodutos.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
	    // These calls run for both shared static fields before this method adds its own key and
	    // mouse listeners.
	    Validacao.removeOuvintes(Formprodutos, JOpec0124.class);
	    Validacao.removeOuvintes(Formusuario, JOpec0124.class);
	    Formprodutos.addKeyListener(this);
	    Formprodutos.setVisible(true);   
	    Formprodutos.addMouseListener(this);
	    
		// This focusGained handler is empty and changes nothing.
		Formprodutos.addFocusListener(new FocusAdapter() {
			
	 		public void focusGained(FocusEvent e){
	 			
	 		}

	 	});
		
		// When the field loses focus with text in it, a search runs; only a return of 1 fills and
		// locks the form. A return of 0 is the case the save path treats as a new record.
		Formprodutos.addFocusListener(new FocusAdapter() {
			
	 		public void focusLost(FocusEvent e){
	 			
	 		    String Formnulo = Formprodutos.getText();
			    if (! (Formnulo.length() == 0) ){
	 			
				    Opec0124.setprodutos(Formprodutos.getText());
				    Opec0124.BuscarOpec0124();
				    int i = Opec0124.getRetornoBancoOpec0124();
				    if ( i == 1 ){
					    buscar();
					    DesativaFormOpec0124();
					   
				    }
	 			    
	 		    }
	 			
	 		}

	 	});

	    // The product field is added before the arrow button that sits next to it.
	    pl.add(Formprodutos);

 	    // LOOKUP field
 	    
 	    jButtonLookupProduto.setBounds(350, 70, 20, 20);
 	    // x=350 places the arrow right after the product field, which spans 30+320.
 	    jButtonLookupProduto.setVisible(true);
 	    jButtonLookupProduto.setToolTipText("Clique aqui para buscar um registro");
 	    jButtonLookupProduto.addActionListener(this);   
 	    jButtonLookupProduto.setEnabled(true);
 	    jButtonLookupProduto.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
 	    pl.add(jButtonLookupProduto);
	    
	    JLabel lblusuario = new JLabel("Usuário"); 
	    lblusuario.setBounds(30, 100, 100, 20);
	    lblusuario.setVisible(true);
	    lblusuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	    lblusuario.setForeground(new Color(26 , 32 , 183 ));
	    pl.add(lblusuario);	    
	    
	    // The user field is never editable, because both HabilitaFormOpec0124 and
	    // DesativaFormOpec0124 set it false. It only shows what buscar loads, yet save still
	    // copies it into the buffer.
	    Formusuario.setBounds(30, 120, 150, 20);
	    Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
	    Formusuario.setVisible(true);
	    Formusuario.addMouseListener(this);
	    pl.add(Formusuario);
	    
	    f.add(pl);
        f.setVisible(true);
        
        // A new screen starts with the buffer and fields empty, the product field editable and
        // focused.
        LimparImagem();
        HabilitaFormOpec0124();
		Formprodutos.requestFocus(); 
		
	}
	
	// 13-METODOS PRIVADOS BUFFER TELA - BANCO DE DADOS

	private void buscar(){

		// Copies the buffer into the fields; this is the common last step of every search and
		// navigation.
		Formprodutos.setText(Opec0124.getprodutos()); 
		Formusuario.setText(Opec0124.getusuario());	    

	} 
	
	private void LimparImagem(){

		// Clears the buffer and the screen together so they stay in step.
		Opec0124.LimpaVariavelOpec0124();
		Formprodutos.setText("");
		Formusuario.setText("");
		
	} 
	
	private void AtualizarTelaBuffer(){

		// Copies the screen into the buffer; the save path calls it before validation and again
		// just before insert or alter.
		Opec0124.setprodutos(Formprodutos.getText());
		Opec0124.setusuario(Formusuario.getText());

		
	}


	// 14-METODOS PRIVADOS LIGA CAMPOS - DESLIGA CAMPOS

	private void HabilitaFormOpec0124(){
		
		// Only the product key is editable, so the user can type a key to search or save.
		Formprodutos.setEditable(true);
		Formusuario.setEditable(false);
				
		jButtonLookupProduto.setEnabled(true);
		
	}
	
	private void DesativaFormOpec0124(){
		
		// After a record is loaded, the key is locked; the arrow lookup stays enabled, and F5 or
		// Limpar unlocks the key again.
		Formprodutos.setEditable(false);
		Formusuario.setEditable(false);
		jButtonLookupProduto.setEnabled(true);
		
	}
	
	// 15-METODOS VALIDAR CAMPOS
	
	public int ValidarDD(){

		// The value passed to verificaprodutos starts at 0, and its result is returned unchanged
		// by both paths; 0 is the only value that lets a save go ahead.
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Opec0124.verificaprodutos( retornoValidacao );		
		
	    if ( retornoValidacao == 1 ){
	    	
			return retornoValidacao;
			
		}
	    
	    
	    
		return retornoValidacao;				
		
	} 	
	
	// 16-CAMPO PONTEIRO CHAVE
	
    private void CampointeiroChave(){

    }		


    // 17-FUNCOES KeyListener		

	public void keyTyped(KeyEvent e){  

	}  	

	public void keyPressed(java.awt.event.KeyEvent e){

		 // The key checks are separate if statements rather than else-if; only F6 returns early.
		 int tecla = e.getKeyCode();				
		
		 if (tecla == KeyEvent.VK_F2){ // f2 

		        AtualizarTelaBuffer();
		        
				// A save runs only when validation returns 0.
				int Keysave = ValidarDD();
				if ( Keysave == 0){
				
			            // Searching by the on-screen key decides between the two cases: a return
			            // of 0 leads to insert, anything else to alter.
			            Opec0124.BuscarOpec0124();
			            int i = Opec0124.getRetornoBancoOpec0124();

			            if ( i == 0 ){

			            	Object[] options = { "Sim","Não"};
			            	int fecha = 0;

			            	// options[0] is "Sim", so a result of 0 confirms. Closing the dialog
			            	// returns -1, which saves nothing.
			            	fecha = JOptionPane.showOptionDialog(null , "Confirma Inclusão ?" , "Operador" , JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			            	if ( fecha == 0){

			            		// Re-copying the fields after the search makes the insert use the
			            		// on-screen values, whatever the search left in the buffer.
			            		AtualizarTelaBuffer();
			            		Opec0124.IncluirOpec0124();

			            	}
			            }else{

			            	Object[] options = { "Sim","Não"};
			            	int fecha = 0;

			            	fecha = JOptionPane.showOptionDialog(null , "Confirma Alteração ?" , "Operador" , JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			            	if ( fecha == 0){

			            		AtualizarTelaBuffer();
			            		Opec0124.AlterarOpec0124();

			            	}
			            }
				    
				
				}
				
		    }	
		 
			// F5 clears the buffer and the screen and unlocks the product key, as the Limpar
			// button does.
			if (tecla == KeyEvent.VK_F5) { // f5

				LimparImagem();
				HabilitaFormOpec0124();


			}
		 

			if (tecla == KeyEvent.VK_F6) { // f6

				// Deletion is always refused; the return skips the remaining key checks.
				JOptionPane.showMessageDialog(null, "Exclusão Não Permitida" , "Operador" , JOptionPane.ERROR_MESSAGE);
				return;


			}
	 

			if (tecla == KeyEvent.VK_F7) {// f7 anterior

				// The previous record is found relative to the key currently on screen, then shown
				// and locked.
				Opec0124.setprodutos( Formprodutos.getText() );
			    Opec0124.BuscarMenorOpec0124();
				buscar(); 
				DesativaFormOpec0124();

			}

			if (tecla == KeyEvent.VK_F8) {// f8 - proximo

				// The next record is found relative to the key currently on screen.
				Opec0124.setprodutos( Formprodutos.getText() );
				Opec0124.BuscarMaiorOpec0124();
				buscar(); 
				DesativaFormOpec0124();
				

			}

			if (tecla == KeyEvent.VK_F9) {// f9 - ultimo

				// Moving to the last record does not depend on the key on screen.
				Opec0124.FimarquivoOpec0124();
				buscar(); 
				DesativaFormOpec0124();

			}

			if (tecla == KeyEvent.VK_F3) { // f3-primeiro

				// Moving to the first record also ignores the current key.
				Opec0124.InicioarquivoOpec0124();
				buscar(); 
				DesativaFormOpec0124();

			}

		// Enter runs the same search as focus loss but without the empty-text check, so an empty
		// key is searched too.
		if (  tecla == KeyEvent.VK_ENTER ){
		
			Opec0124.setprodutos( Formprodutos.getText() );
			Opec0124.BuscarOpec0124();
			int i = Opec0124.getRetornoBancoOpec0124();
			if ( i == 1 ){				    
				buscar(); 
				DesativaFormOpec0124();
				
			}				
		
		}

	 
   }


	public void actionPerformed(ActionEvent e){

		Object o = e.getSource();
	
		// Disabling the arrow button stops a second lookup window from opening until this one is
		// exported or closed.
		if ( o == jButtonLookupProduto){
			
			jButtonLookupProduto.setEnabled(false);		
			
			criarTelaLookupProduto(); 
			MontagridPesquisaLookupProduto();
		}		
		

		if ( o == jButtonExclui ) { // f6

			// The delete button gives the same refusal as F6.
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida" , "Operador" , JOptionPane.ERROR_MESSAGE);
 			return;


		}
        // This branch matches the F2 branch of keyPressed line for line, so a change to one must
        // be made in the other.
        if ( o == jButtonSalva ) { // f2 

		        AtualizarTelaBuffer();
		        
				int Keysave = ValidarDD();
				if ( Keysave == 0){
				
			            Opec0124.BuscarOpec0124();
			            int i = Opec0124.getRetornoBancoOpec0124();

			            if ( i == 0 ){

			            	Object[] options = { "Sim","Não"};
			            	int fecha = 0;

			            	fecha = JOptionPane.showOptionDialog(null , "Confirma Inclusão ?" , "Operador" , JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			            	if ( fecha == 0){

			            		AtualizarTelaBuffer();
			            		Opec0124.IncluirOpec0124();

			            	}
			            }else{

			            	Object[] options = { "Sim","Não"};
			            	int fecha = 0;

			            	fecha = JOptionPane.showOptionDialog(null , "Confirma Alteração ?" , "Operador" , JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			            	if ( fecha == 0){

			            		AtualizarTelaBuffer();
			            		Opec0124.AlterarOpec0124();

			            	}
			            }
				    
				
				}
				
		    }	
		 
        // The Limpar button does the same as F5.
        if ( o == jButtonLimpa){

				LimparImagem();
				HabilitaFormOpec0124();


		}
 
        if ( o == jButtonAnterior ){// f7 anterior

				// Same as F7: the previous record relative to the current key.
				Opec0124.setprodutos( Formprodutos.getText() );
			    Opec0124.BuscarMenorOpec0124();
				buscar(); 
				DesativaFormOpec0124();

        }

        if ( o == jButtonProximo ){// f8 - proximo

				// Same as F8: the next record relative to the current key.
				Opec0124.setprodutos( Formprodutos.getText() );
				Opec0124.BuscarMaiorOpec0124();
				buscar(); 
				DesativaFormOpec0124();
				

        }

        if ( o == jButtonUltimo){// f9 - ultimo

				// Same as F9.
				Opec0124.FimarquivoOpec0124();
				buscar(); 
				DesativaFormOpec0124();

        }

        if ( o  == jButtonPrimeiro) { // f3-primeiro

				// Same as F3.
				Opec0124.InicioarquivoOpec0124();
				buscar(); 
				DesativaFormOpec0124();

        }


   }  


	/**
	 * Key release needs no action; all shortcuts are handled on key press.
	 */
	public void keyReleased(java.awt.event.KeyEvent e){

		
	}	
	// 18-FUNCOES BOTAO DIREITO DO MOUSE
	
	public void mouseClicked(java.awt.event.MouseEvent e) {
		
		
		// The mouse listener is registered only on the two text fields, so the cast to
		// JTextComponent always holds for a right-click.
		if ( e.getButton() == MouseEvent.BUTTON3 ) {
			
			JTextComponent vai;

			vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
			
			
		}

	}	
	/**
	 * These mouse events are ignored; only clicks are handled.
	 */
	public void mousePressed(java.awt.event.MouseEvent e) {}
	public void mouseReleased(java.awt.event.MouseEvent e) {} 	
	public void mouseExited(java.awt.event.MouseEvent e) { }
	public void mouseEntered(java.awt.event.MouseEvent e) { }
	
}
