/*
 * Swing data-entry screen for one Opec7223 record, keyed by an emissora number and an
 * authorization string that the caller passes to criarTelaOpec7223, with a commercial time, a
 * title, a yes/no material flag and the user name. criarTelaOpec7223 builds the window and resets
 * the form to those key values. After that the key and button handlers do the work: Enter loads a
 * stored record into the form, F2 or the save button copies the form into the Opec7223 buffer,
 * validates it (including a check that the time exists through Opec0085), then inserts or updates
 * after a confirmation, and F5 or the clear button resets the form. Two lookup windows list
 * opec0085 times and opec0078 rows joined to scecli, and copy the chosen value back into the time
 * or title field. Several form fields and the passed-in key are static, so every instance shares
 * them, and each lookup grid can be filled only after its window has created the table model.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0085;
import geral.classe.Opec7223;
import geral.classe.Validacao;
import geral.classe.Validacao.TipoTexto;

import java.awt.Color;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JOpec7223 implements ActionListener,KeyListener , MouseListener {

  /**
   * This field has the same simple name as the class Opec7223, and in Java a variable obscures a
   * type of the same name. Every Opec7223.xxx() call below therefore goes to this instance, which
   * acts as the buffer between the form and the database operations.
   */
  Opec7223 Opec7223=new Opec7223();
  /**
   * Same naming as the field above, so every Opec0085.xxx() call targets this instance. It is used
   * by ValidarDD to check that the typed time exists, and by the time lookup to fill the time
   * field.
   */
  Opec0085 Opec0085=new Opec0085();
	
 /* **************************************************************************************
	  *                                                                                    *
	  *  ------------------------------------ DECLARACOES --------------------------------*
	  *                                                                                    *
	  * ************************************************************************************* */
	 
        	  
	     private JFrame f = new JFrame();
	       
	     /**
	      * Main panel with a null layout, filled in criarTelaOpec7223 and placed in frame f.
	      */
	     private JPanel pl = new JPanel();

		 /**
		  * Holds the emissora key. It is read-only after HabilitaFormOpec7223, filled from
		  * emissora_passagem on every clear, and parsed with Integer.parseInt whenever the form is
		  * copied into the buffer.
		  */
		 private JTextField Formemissora = new JTextField(""); 
		
		 private JToolBar jBarraFerramentas = new JToolBar();
		
		 /**
		  * Static, so every JOpec7223 instance shares this one component, and the static helpers
		  * can reach the form fields without an instance. A Swing component has a single parent,
		  * so building a second screen moves the shared fields into the newest panel.
		  */
		 static JTextField Formautorizacao = new JTextField("");
		
		 /**
		  * Time field. It is set to "30.00" on each clear, set from a loaded record or from the
		  * time lookup, and read through getValor into the buffer.
		  */
		 static JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal(2); 
		 
		 /**
		  * Title field. It is filled by the user, by a loaded record or by the column-4 value
		  * exported from the endereco digital lookup.
		  */
		 static JTextField Formtitulo = new JTextField(""); 
		 
		 private JButton jButtonPrimeiro = new javax.swing.JButton();
		 private JButton jButtonAnterior = new javax.swing.JButton();
		 private JButton jButtonProximo = new javax.swing.JButton();
		 private JButton jButtonUltimo = new javax.swing.JButton();
		 private JButton jButtonSalva = new javax.swing.JButton();
		 private JButton jButtonExclui = new javax.swing.JButton();
		 private JButton jButtonLimpa = new javax.swing.JButton();
		 
	    /**
	     * Items come from Validacao.sim_nao. The combo is static so that atualiza_combo_material
	     * and inserir_banco_material can work on it without an instance.
	     */
	    static JComboBox Formmaterial = new JComboBox(Validacao.sim_nao);
		 
		 /**
		  * User name. It is refilled from Validacao.getUsuario() on every clear, and it is
		  * read-only.
		  */
		 static JTextField Formusuario = new JTextField(""); 
		  
 /**
  * Copies the buffer into the form after Enter has found a record. The int key becomes text, so
  * emissora 15 shows as "15". Material and user are not touched, so they keep the values from the
  * last clear.
  */
 private void buscar(){
		 
		String emissora="";
		emissora=Integer.toString(Opec7223.getemissora()); 
		Formemissora.setText(emissora);
		Formautorizacao.setText(Opec7223.getautorizacao()); 
		Formtempo_com.setValorObject(Opec7223.gettempo_com()); 
		Formtitulo.setText(Opec7223.gettitulo()); 
	
 }
 
 /**
  * Takes only the time from Opec0085. The callers run BuscarOpec0085 first, so the field shows the
  * value that search left in Opec0085.
  */
 private void buscarOpec0085(){
	 
		Formtempo_com.setValorObject(Opec0085.gettempo());   
	
    }
 
 
 /**
  * Puts the form into a new-record state: the key fields go back to the values given to
  * criarTelaOpec7223, the time to 30.00, the title to empty, the material to "Sim" and the user to
  * the current one. This relies on criarTelaOpec7223 having stored the passagem statics first;
  * until then they hold "" and 0, so the emissora would show "0".
  */
 private void LimparImagem(){
	 
	 
	 String emissora="";
	    
	 
	 // emissora_passagem is an int, so it is converted to text for the field. For example, 7
	 // becomes "7".
	 emissora=Integer.toString(emissora_passagem);
	 
	 
	 Opec7223.LimpaVariavelOpec7223();
	 
	 Formemissora.setText(emissora);
	 
	 Formautorizacao.setText(autorizacao_passagem);
	 
	  Formtempo_com.setText("30.00");
	    
	  Formtitulo.setText("");
	  
	 
	  Formmaterial.setSelectedItem("Sim");
	  

	     Formusuario.setText(Validacao.getUsuario());

	  

	    // Focus goes to the time field, the first field meant to be typed into. A focus request
	    // only works on a showing component, which is why criarTelaOpec7223 calls this method
	    // after setVisible.
	    Formtempo_com.requestFocus();
	 
 
 }
 
 /**
  * Copies emissora, autorizacao, time, title and user from the form into the buffer; the material
  * combo is not copied here. It must run before ValidarDD, because ValidarDD reads the time from
  * the buffer, not from the field.
  */
 private void AtualizarTelaBuffer(){
		 
		 
		String Formnulo=""; 
		Formnulo=Formemissora.getText(); 
  
	    // ************* EMISSORA *************
	    
	    if (Formnulo.length()==0) {
	    
			Opec7223.setemissora(0);
			
	                    } else {
		 
        int emissora = Integer.parseInt(Formemissora.getText());
		
	    Opec7223.setemissora(emissora);	
	
             }
	    

		Opec7223.setautorizacao(Formautorizacao.getText());
										
		Opec7223.settempo_com(Formtempo_com.getValor());
							    
		Opec7223.settitulo(Formtitulo.getText());
		
		
		
		Opec7223.setusuario(Formusuario.getText());
	 
	 }
	 
/**
 * Makes the key fields, the material combo and the user field read-only, leaving only time and
 * title open for typing. A non-editable JTextField can still take focus, so the key listener on
 * emissora and autorizacao still receives F2, F5, F6 and Enter.
 */
private void HabilitaFormOpec7223(){
		 
	Formemissora.setEditable(false);
	   Formautorizacao.setEditable(false);
	    Formtempo_com.setEditable(true);
       Formtitulo.setEditable(true);
       
       Formmaterial.setEditable(false);
 	   
 	   Formusuario.setEditable(false);
	
}

  /**
   * Maps a stored value to its display text with Validacao.TabelaDisplay, using column 1 of
   * "sim_nao". The combo is briefly made editable because a non-editable JComboBox ignores
   * setSelectedItem for an item that is not in its list. It is locked again right after.
   */
  public static void atualiza_combo_material(String valor){

	  String pega="";
	  pega=Validacao.TabelaDisplay(valor.trim(),"sim_nao",1);
	  
	  Formmaterial.setEditable(true);
	  Formmaterial.setSelectedItem(pega);
	  Formmaterial.setEditable(false);
	  
  }


  /**
   * Reverse of atualiza_combo_material: the displayed selection is trimmed, mapped through
   * TabelaDisplay with column 0 and trimmed again. A null selection, or a null result from
   * TabelaDisplay, makes trim throw NullPointerException.
   */
  public static String inserir_banco_material(){

	  String pegar= (String)Formmaterial.getSelectedItem();
	 
	  pegar= pegar.trim();
	  String pega = null;
	  pega=Validacao.TabelaDisplay(pegar,"sim_nao",0);
	  pega=pega.trim();
	  
	  return pega;
	  
  }  



/**
 * Called after Enter loads a record. It makes only time and title editable and leaves the editable
 * state of every other field as it was.
 */
private void DesativaFormOpec7223(){
	 
	
		  Formtempo_com.setEditable(true);
	       Formtitulo.setEditable(true);
	
}
	 
	 
 /**
  * Runs the checks in this order: emissora, autorizacao, time, time present in opec0085, title. It
  * returns 1 at the first check that gives 1 and 0 when all pass; both callers write only on 0.
  * Because of this order, the opec0085 search runs only with a time that verificatempo_com
  * accepted.
  */
 public int ValidarDD(){
 	
   
	
	 int retornoValidacao;
  

	 retornoValidacao=0;
	 
	 retornoValidacao=Opec7223.verificaemissora(0);
			 
		if (retornoValidacao==1) {
			return retornoValidacao;
		}
		
	    retornoValidacao=0;
			
		 retornoValidacao=Opec7223.verificaautorizacao(0);
				 
			if (retornoValidacao==1) {
				return retornoValidacao;
			}
			
		retornoValidacao=0;
			retornoValidacao=Opec7223.verificatempo_com(0);
					 
				if (retornoValidacao==1) {
					return retornoValidacao;
				}
				
				
				// Copies the buffer's time into Opec0085 and searches. A getRetornoBancoOpec0085
				// of 0 is treated as not found; for example, a time of 45.00 with no matching
				// opec0085 row shows the message and returns 1. Opec0085 keeps the result of this
				// search afterwards.
				Opec0085.settempo(Opec7223.gettempo_com());
			
				
				Opec0085.BuscarOpec0085();
				 
				int retornoArquivo=0;
				retornoArquivo=Opec0085.getRetornoBancoOpec0085();
				
				if (retornoArquivo==0) {
					JOptionPane.showMessageDialog(null, "Tempo Comercial Não Cadastrado", "Operador", JOptionPane.ERROR_MESSAGE);
					retornoValidacao=1;
					return retornoValidacao;
				} 
				
				retornoValidacao=0;
				retornoValidacao=Opec7223.verificatitulo(0);
						 
					if (retornoValidacao==1) {
						return retornoValidacao;
					}
					
				   
  
 
      // Reached only when every check returned 0, so the result is 0 here.
      return retornoValidacao;
}  
	 
	  
	 /**
	  * Used by Enter. It copies emissora, autorizacao, title and time into the buffer, but not the
	  * user name, so BuscarOpec7223 can search with the key currently on screen.
	  */
	 private void CampointeiroChave(){
		 
		  String Formnulo="";
		  Formnulo=Formemissora.getText(); 
		  
		    // ************* EMISSORA *************
		    
		    if (Formnulo.length()==0) {
		    
				Opec7223.setemissora(0);
				
		                    } else {
			 
	        int emissora = Integer.parseInt(Formemissora.getText());
			
		    Opec7223.setemissora(emissora);	
		
	             }
		    
			
			Opec7223.setautorizacao(Formautorizacao.getText());
			
			Opec7223.settitulo(Formtitulo.getText());
	
	        Opec7223.settempo_com(Formtempo_com.getValor());  
	 
	 } 
	 
  
  /* **************************************************************************************
	  *                                                                                    *
	  *  ------------------------------------ KEYLISTENER --------------------------------*
	  *                                                                                    *
	  * ************************************************************************************* */
	 
	 
	 @SuppressWarnings("unused")
	public void keyTyped(KeyEvent e) {
		 
		 
	 
	 }
	 
	 /**
	  * This listener is registered only on Formemissora and Formautorizacao, so these keys act
	  * only while one of those two fields has focus. It handles F2 (save), F5 (clear), F6 (delete
	  * refused) and Enter (load). The F2 branch repeats the save-button flow in actionPerformed,
	  * so a change to one should be mirrored in the other.
	  */
	 public void keyPressed(KeyEvent e) {
	        int tecla = e.getKeyCode();
	 
	    //######################################## INICIO TECLA 2 ############################################
	    // 113 f2
		 
		if (tecla==KeyEvent.VK_F2) {
			           
                        // The form goes into the buffer before validation, because ValidarDD reads
                        // the time from the buffer.
                        AtualizarTelaBuffer();
							 
							int Keysave=ValidarDD();
							 
							     if (Keysave==0) {
							    	
							    	
							    	// Looks for an existing record with the buffered key. A
							    	// getRetornoBancoOpec7223 of 0 leads to the insert path; any
							    	// other value leads to the update path.
							    	Opec7223.BuscarOpec7223();
				                    int retornoBanco=0;
				                    retornoBanco=Opec7223.getRetornoBancoOpec7223();
				                   
							       if (retornoBanco==0)  {  
									  
								 
									  Object[] options = {"Sim","Não"};
							          
									  int fecha=0;
										     
										     // showOptionDialog returns the index of the chosen
										     // option, so "Sim" gives 0. "Não" gives 1 and closing
										     // the dialog gives -1 (CLOSED_OPTION); in both cases
										     // nothing is written.
										     fecha=JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

										     if (fecha==0){
										    	 
										     // Copies the form again right before the write, so
										     // the values written are the ones on screen even if
										     // the search above changed the buffer.
										     AtualizarTelaBuffer();
										     Opec7223.IncluirOpec7223(0);
										     
										     
									   	   
                                                            }                
                              } else {
   				            	  
   				            	  Object[] options = {"Sim","Não"};
							          
								  	int fecha=0;
							     
							     // Same confirmation as the insert path; only 0 ("Sim") continues.
							     fecha=JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

							     if (fecha==0){
							     
										    	 
							    	 // Re-copies the form before AlterarOpec7223, for the same
							    	 // reason as in the insert path.
							    	 AtualizarTelaBuffer();
								     Opec7223.AlterarOpec7223();
								     
								     
							   	   
                                                   }
   				                     
   				                 }
							     } 
							 
						   	
	
	     }	  
	    
		    //############### FIM TECLA f2
		 
	    //###################################### INICIO TECLA F5 ############################################
	    // 116 f5
		 
		if (tecla==KeyEvent.VK_F5) {
			           
                       // Same effect as the clear button: reset the form, then restore the
                       // editable states.
                       LimparImagem();
                                            
                       HabilitaFormOpec7223();
                                          
	     }	  
	   //###################################### FIM TECLA F5 ############################################
	   
	    //###################################### INICIO TECLA F6 ############################################
	    // 117 f6
		 
		if (tecla==KeyEvent.VK_F6) {
       
			
			 // Deletion is always refused; return ends the handler, so no later key branch runs.
			 JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
					     
			 return;  
			
			
        
	     }	  
	   //###################################### FIM TECLA F6 ############################################
	   
	    //###################################### INICIO TECLA 13 ############################################
	// Keycode para tecla Enter e 10



		if (tecla == KeyEvent.VK_ENTER) {
                           
                           // Loads the key into the buffer and searches. Only a
                           // getRetornoBancoOpec7223 of 1 fills the form and sets edit mode; any
                           // other value leaves the form as it was, so the user can go on entering
                           // a new record.
                           CampointeiroChave();	 
          
           		Opec7223.setautorizacao(Formautorizacao.getText());
   			   
                Opec7223.BuscarOpec7223();
                 
                int retornoBanco=0;
                retornoBanco=Opec7223.getRetornoBancoOpec7223();
               
                                     	   
   			 // Note that this test uses 1 for found, while the save path treats everything except
   			 // 0 as found.
   			 if (retornoBanco==1) {
   			     	 buscar();
   			     	 DesativaFormOpec7223();
   			      	 
   			                }
	    
		  } 
		 //###################################### FIM TECLA 13 ############################################

	 }
	 
	 //####################################################### TELA BUSCA TEMPO #########################################################
		 //##################################################################################################
		 
		 private JButton jButtonLookupTempo = new JButton();
		 /**
		  * The lookup-window fields stay null until criarTelaLookupTempo first runs, and each call
		  * to it replaces them with new objects. MontagridPesquisaLookupTempo must therefore be
		  * called only after that method.
		  */
		 private JTable jTableLookupTempo = null;
		 private JScrollPane jScrollLookupTempo = null;
		 private Vector<Object> linhasLookupTempo = null; 
		 private Vector<Object> colunasLookupTempo = null; 
		 private DefaultTableModel TableModelLookupTempo = null;
		 private JFrame JFrameLookupTempo = null;
		 
		
		
        
   	 
		 
		/**
		 * Builds the time lookup window with an empty two-column grid (Tempo, Fator). The rows
		 * come from MontagridPesquisaLookupTempo, which actionPerformed calls right after this
		 * method. The caller disables the lookup button, and the export action and window closing
		 * enable it again, so this button opens only one window at a time.
		 */
		@SuppressWarnings("serial")
		public void criarTelaLookupTempo() {
			 
			 JFrameLookupTempo = new JFrame();
			 
			 JPanel telaLookupTempo = new JPanel();
			 
	         telaLookupTempo.setLayout(null);
	         telaLookupTempo.setVisible(true);
	          
	         

	         //Montando o Grid de Dados
	         
	             
        		linhasLookupTempo = new Vector<Object>();
     		   
     			colunasLookupTempo = new Vector<Object>();
     			
     			colunasLookupTempo.add("Tempo");
     			colunasLookupTempo.add("Fator");
     			
     		    // The rows vector becomes the model's data. The raw Vector cast makes a
     		    // Vector<Object> fit the constructor's parameter type.
     		    TableModelLookupTempo = new DefaultTableModel((Vector)linhasLookupTempo,colunasLookupTempo);
     			
     			jTableLookupTempo = new JTable(TableModelLookupTempo);
     			jTableLookupTempo.setVisible(true);
     
     			jTableLookupTempo.getTableHeader().setReorderingAllowed(false);
     			jTableLookupTempo.getTableHeader().setResizingAllowed(true);
     			jTableLookupTempo.getTableHeader().setBackground(Color.LIGHT_GRAY); 
     			jTableLookupTempo.setForeground(Color.black);
     			jTableLookupTempo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     			jTableLookupTempo.setSelectionBackground(Color.green);
     			jTableLookupTempo.setGridColor(Color.lightGray);
     			jTableLookupTempo.setShowHorizontalLines(true);
     			jTableLookupTempo.setShowVerticalLines(true);
     			
     			
     			jTableLookupTempo.setEnabled(true);
     			jTableLookupTempo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 
     			// The row sorter lets the user sort by clicking a header. getSelectedRow and
     			// JTable.getValueAt both work in view indices, so the export reads the row the
     			// user sees as selected, even after sorting.
     			jTableLookupTempo.setAutoCreateRowSorter(true);
     			jTableLookupTempo.setFont(new Font("Dialog", Font.PLAIN, 11));
     			jTableLookupTempo.getColumnModel().getColumn(0).setPreferredWidth(190);
     			jTableLookupTempo.getColumnModel().getColumn(1).setPreferredWidth(190);
     			

     			jTableLookupTempo.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Moeda(1));
				jTableLookupTempo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
				
				
				
             // agora com um JScrollPane para rolagem
				
				jScrollLookupTempo = new JScrollPane(jTableLookupTempo);
				jScrollLookupTempo.setVisible(true);
				jScrollLookupTempo.setBounds(20, 20, 400, 260);
				jScrollLookupTempo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollLookupTempo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				telaLookupTempo.add(jScrollLookupTempo);		
									

             // Agora vou criar um botao para exportar o item selecionado

				JButton ButtonExporta = new JButton("Exportar Item");
				ButtonExporta.setVisible(true);
			    ButtonExporta.setBounds(150,290,140,20);
			    ButtonExporta.setForeground(new Color(200,133,50));
			            
				// Export action: reads the chosen time, puts it into the main form and closes the
				// window.
				ButtonExporta.addActionListener(new ActionListener() {
					  
										  public void actionPerformed(ActionEvent e) {
											  
											  int ver_linha=0;
										
										    ver_linha=jTableLookupTempo.getSelectedRow();
										  // getSelectedRow returns -1 when no row is selected.
										  if (ver_linha<0) {
											  JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);  
												return;
										  }
										  
										  String retorna="";
										  Object obj = null;
									   
										  // Column 0 holds the BigDecimal read from opec0085. It
										  // goes through toString and back into a new BigDecimal;
										  // for example, 30.00 gives "30.00" and then 30.00. A
										  // null cell makes toString throw NullPointerException.
										  obj=jTableLookupTempo.getValueAt(jTableLookupTempo.getSelectedRow(), 0);
									   
										  retorna=obj.toString().trim();
									   
										 BigDecimal volta=new BigDecimal("0.0");
										 volta=new BigDecimal(retorna);
										 
										 Formtempo_com.setValorObject(volta);
										 
										
										 // Sets the time in Opec0085 and searches. buscarOpec0085
										 // then writes Opec0085's time back into the field, so the
										 // field ends up showing what the search left there.
										 Opec0085.settempo(volta);
				            			 
										 Opec0085.BuscarOpec0085();
				            		 
				                         buscarOpec0085();
									 
				            		   	 		
										 // The window is disposed, then the lookup button is
										 // enabled again so the lookup can be reopened.
										 JFrameLookupTempo.dispose();
										 
										 jButtonLookupTempo.setEnabled(true);
										  
									 }
								});
				telaLookupTempo.add(ButtonExporta); 
		 
             // Agora vou definir o tamanho, titulo e propriedades padrao
		 
			  JFrameLookupTempo.setSize(450,350);
			  JFrameLookupTempo.setTitle("Consulta Tempos de Veiculação");
			  JFrameLookupTempo.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			  JFrameLookupTempo.setResizable(false);
			  
			  JFrameLookupTempo.add(telaLookupTempo);
			  JFrameLookupTempo.setVisible(true);
            
            // Centers the 450x350 window. On a 1920x1080 screen, x = (1920-450)/2 = 735 and y =
            // (1080-350)/2 = 365. The location is set after setVisible, so the window is first
            // shown at its default position and then moved.
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
             Dimension windowSize = JFrameLookupTempo.getSize();
              int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
               int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
                JFrameLookupTempo.setLocation(x, y);
                
                // With HIDE_ON_CLOSE the frame is hidden, not disposed, but windowClosing still
                // fires. The windowClosed() below is a no-argument method of this anonymous class,
                // not WindowAdapter's windowClosed(WindowEvent), and it runs only from
                // windowClosing, enabling the button again.
                JFrameLookupTempo.addWindowListener(new WindowAdapter() {
    				public void windowClosing(WindowEvent e) {
    					windowClosed();
    				}

    				protected void windowClosed() {
    					
    			    	jButtonLookupTempo.setEnabled(true);
	    		 
    				}
    			});
                
	
	}	   
		              


		 /**
		  * Empties the grid and reads every opec0085 row in tempo order, adding one row per record
		  * with tempo and fator as BigDecimal. It needs the TableModelLookupTempo created by
		  * criarTelaLookupTempo; that field is null before the first window is opened.
		  */
		 public void MontagridPesquisaLookupTempo(){
		    	
		    	TableModelLookupTempo.setRowCount(0);
		    	
		    	Connection con = Conexao.obterConexao();
				
				String q = "";
		   
				q+=" select tempo, fator ";
				q+=" from opec0085";
				q+=" order by tempo ; ";
				
			
				Statement st;
				
			
					try {
						// A plain Statement is used because this query takes no input.
						st = con.createStatement();
						ResultSet rs = st.executeQuery(q);
			    		
						while (rs.next()) {
			    			Vector<Object> linhagrid1 = new Vector<Object>();
			    		
			    			linhagrid1.addElement(rs.getBigDecimal(1));

							linhagrid1.addElement(rs.getBigDecimal(2));
						
							TableModelLookupTempo.addRow(linhagrid1);
							
			    		}
						
						TableModelLookupTempo.fireTableDataChanged();
						
						
					    // The statement and connection are closed here, on the success path.
					    // Errors show a dialog numbered "Erro 1" for SQLException and "Erro 2" for
					    // any other exception.
					    st.close();
						con.close();
						rs.close();
					} catch (SQLException e1) {
						JOptionPane.showMessageDialog(null, "JOpec7223 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					} catch (Exception e2) {
						JOptionPane.showMessageDialog(null, "JOpec7223 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
					
					return;
		    	 
		     }
		 private JButton JButtonLookupEnderecoDigital = new JButton();
		 private JTable jTableLookupEnderecoDigital = null;
		 private JScrollPane jScrollLookupEnderecoDigital = null;
		 private Vector<Object> linhasLookupEnderecoDigital = null; 
		 private Vector<Object> colunasLookupEnderecoDigital = null; 
		 private DefaultTableModel TableModelLookupEnderecoDigital = null;
		 private JFrame JFrameLookupEnderecoDigital = null;
		 
		 /**
		  * Each filter has a text field and a string copy. The strings hold the last values that
		  * Atualizar read, and both the fields and the strings are instance members that outlive
		  * the window. Reopening the lookup therefore runs its first query with the previous
		  * filters.
		  */
		 private JTextField JFormEnderecoDigitalLookupEnderecoDigital = new JTextField(""); 
		 private String EnderecoDigitalLookupEnderecoDigital="";
		 
		 private JTextField JFormClienteLookupEnderecoDigital = new JTextField(""); 
		 private String ClienteLookupEnderecoDigital="";
		 
		 private JTextField JFormEmissoraLookupEnderecoDigital = new JTextField(""); 
		 private String EmissoraLookupEnderecoDigital="";
		 

		 
		        
	   	 
		 
		/**
		 * Builds the endereco digital lookup window: a six-column grid, three filter fields
		 * (emissora, endereco digital, cliente), an Atualizar button and an export button. Rows
		 * come from MontagridPesquisaLookupEnderecoDigital, which runs when actionPerformed opens
		 * the window and on every Atualizar click. As with the time lookup, the opening button
		 * stays disabled until export or close.
		 */
		@SuppressWarnings("serial")
		public void criarTelaLookupEnderecoDigital() {
			 
			 JFrameLookupEnderecoDigital = new JFrame();
			 
			 JPanel telaLookupEnderecoDigital = new JPanel();
			 
			 telaLookupEnderecoDigital.setLayout(null);
			 telaLookupEnderecoDigital.setVisible(true);
	          
	         

	         //Montando o Grid de Dados
	         
	             
        		linhasLookupEnderecoDigital = new Vector<Object>();
     		   
     			colunasLookupEnderecoDigital = new Vector<Object>();
     			
     			// The column order must match the addElement order in
     			// MontagridPesquisaLookupEnderecoDigital: date, code, emissora, client name,
     			// title, time. The export reads column 4 by position.
     			colunasLookupEnderecoDigital.add("Data Início");
     			colunasLookupEnderecoDigital.add("Código");
     			colunasLookupEnderecoDigital.add("Emissora");
     			colunasLookupEnderecoDigital.add("Cliente");
     			colunasLookupEnderecoDigital.add("Endereço Digital");
     			colunasLookupEnderecoDigital.add("Tempo");
     			
     		    TableModelLookupEnderecoDigital = new DefaultTableModel((Vector)linhasLookupEnderecoDigital,colunasLookupEnderecoDigital);
     			
     			jTableLookupEnderecoDigital = new JTable(TableModelLookupEnderecoDigital);
     			jTableLookupEnderecoDigital.setVisible(true);
     
     			jTableLookupEnderecoDigital.getTableHeader().setReorderingAllowed(false);
     			jTableLookupEnderecoDigital.getTableHeader().setResizingAllowed(true);
     			jTableLookupEnderecoDigital.getTableHeader().setBackground(Color.LIGHT_GRAY); 
     			jTableLookupEnderecoDigital.setForeground(Color.black);
     			jTableLookupEnderecoDigital.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     			jTableLookupEnderecoDigital.setSelectionBackground(Color.green);
     			jTableLookupEnderecoDigital.setGridColor(Color.lightGray);
     			jTableLookupEnderecoDigital.setShowHorizontalLines(true);
     			jTableLookupEnderecoDigital.setShowVerticalLines(true);
     			
     			
     			jTableLookupEnderecoDigital.setEnabled(true);
     			jTableLookupEnderecoDigital.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 
     			jTableLookupEnderecoDigital.setAutoCreateRowSorter(true);
     			jTableLookupEnderecoDigital.setFont(new Font("Dialog", Font.PLAIN, 11));
     			jTableLookupEnderecoDigital.getColumnModel().getColumn(0).setPreferredWidth(70);
     			jTableLookupEnderecoDigital.getColumnModel().getColumn(1).setPreferredWidth(70);
     			jTableLookupEnderecoDigital.getColumnModel().getColumn(2).setPreferredWidth(80);
     			jTableLookupEnderecoDigital.getColumnModel().getColumn(3).setPreferredWidth(300);
     			jTableLookupEnderecoDigital.getColumnModel().getColumn(4).setPreferredWidth(300);
     			jTableLookupEnderecoDigital.getColumnModel().getColumn(5).setPreferredWidth(60);
     			
				
             // agora com um JScrollPane para rolagem
				
				jScrollLookupEnderecoDigital = new JScrollPane(jTableLookupEnderecoDigital);
				jScrollLookupEnderecoDigital.setVisible(true);
				jScrollLookupEnderecoDigital.setBounds(20, 20, 800, 300);
				jScrollLookupEnderecoDigital.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollLookupEnderecoDigital.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				telaLookupEnderecoDigital.add(jScrollLookupEnderecoDigital);		
									

             // Agora vou criar um botao para exportar o item selecionado

				JButton ButtonExporta = new JButton("Exportar Item");
				ButtonExporta.setVisible(true);
				ButtonExporta.setBounds(630,400,190,20);
			    ButtonExporta.setForeground(new Color(200,133,50));
			            
				ButtonExporta.addActionListener(new ActionListener() {
					  
										  public void actionPerformed(ActionEvent e) {
											  
											  int ver_linha=0;
										
										    ver_linha=jTableLookupEnderecoDigital.getSelectedRow();
										  if (ver_linha<0) {
											  JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);  
												return;
										  }
										  
										  String retorna="";
										  Object obj = null;
									   
										  // Column 4 is the opec0078 titulo, copied into the main
										  // form's title field. It uses view indices, so it stays
										  // correct after the user sorts the grid.
										  obj=jTableLookupEnderecoDigital.getValueAt(jTableLookupEnderecoDigital.getSelectedRow(), 4);
									   
										  retorna=obj.toString().trim();
										
										 Formtitulo.setText(retorna);
								            		   	 		
										 JFrameLookupEnderecoDigital.dispose();
										 
										 JButtonLookupEnderecoDigital.setEnabled(true);
										  
									 }
								});
				telaLookupEnderecoDigital.add(ButtonExporta); 
				
				JLabel lblEmissora = new JLabel("Buscar Emissora");
				lblEmissora.setBounds(20,350,100,20);
				lblEmissora.setVisible(true);
				lblEmissora.setFont(new Font("Dialog",Font.PLAIN, 12));
				lblEmissora.setForeground(new Color(26,32,183));
				telaLookupEnderecoDigital.add(lblEmissora);

				JFormEmissoraLookupEnderecoDigital.setBounds(20,370,50,20);
				JFormEmissoraLookupEnderecoDigital.setDocument(Validacao.getDocumento(TipoTexto.NONE,5,1)); 
				JFormEmissoraLookupEnderecoDigital.setVisible(true);
				JFormEmissoraLookupEnderecoDigital.setHorizontalAlignment(SwingConstants.RIGHT);
				telaLookupEnderecoDigital.add(JFormEmissoraLookupEnderecoDigital);
				
				
				JLabel lblEnderecoDigital= new JLabel("Buscar Endereço Digital");
				lblEnderecoDigital.setBounds(150,350,150,20);
				lblEnderecoDigital.setVisible(true);
				lblEnderecoDigital.setFont(new Font("Dialog",Font.PLAIN, 12));
				lblEnderecoDigital.setForeground(new Color(26,32,183));
				telaLookupEnderecoDigital.add(lblEnderecoDigital);

				JFormEnderecoDigitalLookupEnderecoDigital.setBounds(150,370,250,20);
				JFormEnderecoDigitalLookupEnderecoDigital.setDocument(Validacao.getDocumento(TipoTexto.UPPER,40,0)); 
				JFormEnderecoDigitalLookupEnderecoDigital.setVisible(true);
				telaLookupEnderecoDigital.add(JFormEnderecoDigitalLookupEnderecoDigital);
				
				JLabel lblCliente = new JLabel("Buscar Cliente");
				lblCliente.setBounds(450,350,150,20);
				lblCliente.setVisible(true);
				lblCliente.setFont(new Font("Dialog",Font.PLAIN, 12));
				lblCliente.setForeground(new Color(26,32,183));
				telaLookupEnderecoDigital.add(lblCliente);

				JFormClienteLookupEnderecoDigital.setBounds(450,370,250,20);
				JFormClienteLookupEnderecoDigital.setDocument(Validacao.getDocumento(TipoTexto.UPPER,40,0)); 
				JFormClienteLookupEnderecoDigital.setVisible(true);
				telaLookupEnderecoDigital.add(JFormClienteLookupEnderecoDigital);
					
				JButton ButtonAtualizar = new JButton("Atualizar");
				ButtonAtualizar.setVisible(true);
				ButtonAtualizar.setBounds(20,400,190,20);
				ButtonAtualizar.setForeground(new Color(200,133,50));
					            
				// Atualizar copies the trimmed filter texts into the strings and reruns the query.
				// The query reads only the strings, so text typed without clicking Atualizar does
				// not affect the grid.
				ButtonAtualizar.addActionListener(new ActionListener() {
							  
											  public void actionPerformed(ActionEvent e) {
										
										
												EnderecoDigitalLookupEnderecoDigital=JFormEnderecoDigitalLookupEnderecoDigital.getText().trim();
												ClienteLookupEnderecoDigital=JFormClienteLookupEnderecoDigital.getText().trim();
												EmissoraLookupEnderecoDigital=JFormEmissoraLookupEnderecoDigital.getText().trim();
												
												 MontagridPesquisaLookupEnderecoDigital();
													 		
											 }
										});
					telaLookupEnderecoDigital.add(ButtonAtualizar); 
			 
             // Agora vou definir o tamanho, titulo e propriedades padrao
		 
			  JFrameLookupEnderecoDigital.setSize(850,460);
			  // Centers the 850x460 window. On a 1920x1080 screen, x = (1920-850)/2 = 535 and y =
			  // (1080-460)/2 = 310. Here the location is set before setVisible.
			  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		      Dimension windowSize = JFrameLookupEnderecoDigital.getSize();
		      int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		      int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		       JFrameLookupEnderecoDigital.setLocation(x, y);
			  JFrameLookupEnderecoDigital.setTitle("Consulta Endereço Digital");

			  JFrameLookupEnderecoDigital.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			  JFrameLookupEnderecoDigital.setResizable(false);
				  
			  JFrameLookupEnderecoDigital.add(telaLookupEnderecoDigital);
			  JFrameLookupEnderecoDigital.setVisible(true);
            
           
                JFrameLookupEnderecoDigital.addWindowListener(new WindowAdapter() {
    				public void windowClosing(WindowEvent e) {
    					windowClosed();
    				}

    				protected void windowClosed() {
    				
    					JButtonLookupEnderecoDigital.setEnabled(true);
	    		 
    				}
    			});
	
	}	   
		              


		 /**
		  * Builds the query from a fixed base plus optional filters. The text filters become ?
		  * placeholders whose values are collected in parametros in the same order, and the
		  * emissora filter is appended as a parsed int. Like the time grid, it needs the model
		  * created by criarTelaLookupEnderecoDigital.
		  */
		 public void MontagridPesquisaLookupEnderecoDigital(){
		    	
		    	TableModelLookupEnderecoDigital.setRowCount(0);
		    	
		    	Connection con = Conexao.obterConexao();
				
				String q = "";
				// filtros de texto passados como parametros da consulta
				List<String> parametros = new ArrayList<String>();
		   
				q+=" select data_inicio, opec0078.codigo , emissora_veic , scecli.razao , titulo , tempo_com ";
				q+=" from opec0078  "; 
				q+=" INNER JOIN scecli on scecli.codigo = opec0078.cliente ";
		        // The always-true base condition lets each optional filter be appended with " and
		        // ".
		        q+=" where opec0078.codigo > 0 ";
		        
		           
		           // A text filter becomes a substring match; for example, "ABC" binds "%ABC%" to
		           // titulo like ?. An empty filter string adds no condition.
		           if (!EnderecoDigitalLookupEnderecoDigital.equals("")){
			           q+=" and titulo like ? ";
			           parametros.add("%"+EnderecoDigitalLookupEnderecoDigital+"%");
			           }
		           
		           if (!ClienteLookupEnderecoDigital.equals("")){
		        	   q+=" and scecli.razao like ? ";
		        	   parametros.add("%"+ClienteLookupEnderecoDigital+"%");
			           }
		           
		           if (!EmissoraLookupEnderecoDigital.equals("")){
		        	   // The parse happens before the try block. "007" adds "= 7", but text that
		        	   // is not an integer throws NumberFormatException out of this method instead
		        	   // of showing the error dialog.
		        	   q+=" and opec0078.emissora_veic = "+Integer.parseInt(EmissoraLookupEnderecoDigital)+" ";	  
			           }
		          
		           		           
		        // Newest data_inicio first, and at most 100 rows, starting at offset 0.
		        q+=" order by data_inicio desc, codigo, emissora_veic ";
	   		    q+=" offset 0 limit 100 ";

			
				PreparedStatement st;
				
			
					try {
						st = con.prepareStatement(q);
						// JDBC parameter indices start at 1, hence i + 1. The i-th value fills the
						// i-th ? because both were added in the same if blocks; for example, with
						// only a client filter there is one ?, at index 1.
						for (int i = 0; i < parametros.size(); i++) {
							st.setString(i + 1, parametros.get(i));
						}
						ResultSet rs = st.executeQuery();
			    		
						while (rs.next()) {
			    			Vector<Object> linhagrid1 = new Vector<Object>();
			    	     
			    			String codigo="";
			    			
			    			// The int code is turned into text and padded through
			    			// Validacao.preencheZerosEsquerda with width 7 before it goes into the
			    			// grid.
			    			codigo=   Integer.toString(rs.getInt(2));
			    			codigo=Validacao.preencheZerosEsquerda(codigo,7);
			    			
			    			linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
			    			
							linhagrid1.addElement(codigo);
						
							linhagrid1.addElement(rs.getInt(3));
							
							// A null razao or titulo makes trim throw NullPointerException, which
							// the second catch reports as "Erro 4"; SQL errors are reported as
							// "Erro 3".
							linhagrid1.addElement(rs.getString(4).trim());
							
							linhagrid1.addElement(rs.getString(5).trim());
							
							linhagrid1.addElement(rs.getBigDecimal(6));
							
							TableModelLookupEnderecoDigital.addRow(linhagrid1);
							
			    		}
						
						TableModelLookupEnderecoDigital.fireTableDataChanged();
						
						
					    st.close();
						con.close();
						rs.close();
					} catch (SQLException e1) {
						JOptionPane.showMessageDialog(null, "JOpec7223 - Erro 3 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					} catch (Exception e2) {
						JOptionPane.showMessageDialog(null, "JOpec7223 - Erro 4 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
					
					return;
		    	 
		     }
		 
 /* **************************************************************************************
	  *                                                                                    *
	  *  ----------------------------------TELA PPAL --------------------------------*
	  *                                                                                    *
	  * ************************************************************************************* */
	 
		         static String autorizacao_passagem="";
		         /**
		          * These statics hold the key from the last criarTelaOpec7223 call and are shared
		          * by every instance. LimparImagem reads them on every clear to refill the
		          * emissora and autorizacao fields.
		          */
		         static int    emissora_passagem=0;
				 
                 /**
                  * Entry point for the screen. It stores the key, builds the frame and every
                  * component, wires the listeners, shows the window and then resets the form to
                  * the passed key. The other methods of the instance depend on this one having run
                  * first.
                  */
                 public void criarTelaOpec7223(String Autorizacao,int emissora)	 
	             {
                	            autorizacao_passagem=Autorizacao;
                	            emissora_passagem=emissora;
	                          
	                            
		                         // Centers the 500x300 frame. On a 1920x1080 screen, x =
		                         // (1920-500)/2 = 710 and y = (1080-300)/2 = 390.
		                         f.setSize(500,300);
		                     
		                    
		                   
		                        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		                          Dimension windowSize = f.getSize();
		                           int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		                            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		                             f.setLocation(x, y);

		                        f.setTitle("JOpec7223 - Títulos Mídia");
	                             
	                           f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);		
	                            f.setResizable(false);
	                              // Closing the main window disposes any open lookup window,
	                              // refreshes the JOpec7773 grid through the static
	                              // MontaGridProgramacaoI after constructing a JOpec7773, and
	                              // disposes this frame. The null checks cover lookups that were
	                              // never opened.
	                              f.addWindowListener(new WindowAdapter() {
	      				public void windowClosing(WindowEvent e) {
	      					windowClosed();
	      				}

	      				protected void windowClosed() {
	      			
	      					 if (JFrameLookupEnderecoDigital != null) {
	  	                   			JFrameLookupEnderecoDigital.dispose();
	  	                   		}
	      					 
	      					 new JOpec7773();
	      					 
	      					 JOpec7773.MontaGridProgramacaoI();
	 				    		 

		   					 if (JFrameLookupTempo != null) {
		                   			JFrameLookupTempo.dispose();
		                   		}
	 				    		 
	 				    		 
	                 			fechaTelaOpec7223();
	                 		  
	      					
	      				}
	      			});

		                              // With a null layout, every component below is placed in
		                              // absolute pixels through setBounds.
		                              pl.setLayout(null);
		                                pl.setVisible(true);
		           
		                    // Botoes da Barra de Ferramentas 
		                     // ---------------------------------------------------------------------------------
		                                jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		                                jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		                                jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		                                jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		                                jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		                                jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		                                jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		                                jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		                                jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		                                jButtonProximo.setToolTipText  (" Ir para o próximo registro (F8) ");
		                                jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		                                jButtonSalva.setToolTipText(" Salvar (F2) ");
                                        jButtonExclui.setToolTipText   (" Excluir (F6) ");
		                                jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		                               // Listener Acao
		                               jButtonSalva.addActionListener(this);
			                               jButtonExclui.addActionListener(this);
			                               jButtonLimpa.addActionListener(this);
                               // ---------------------------------------------------------------------------------

		                              jButtonPrimeiro.setEnabled(false);
		                              jButtonAnterior.setEnabled(false);
		                              jButtonProximo.setEnabled(false);
		                              jButtonUltimo.setEnabled(false);
		                              jButtonSalva.setEnabled(true);
		                              jButtonExclui.setEnabled(true);
		                              jButtonLimpa.setEnabled(true);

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
		                               // The toolbar sits at the top-left, above the form rows
		                               // that start at y = 50.
		                               jBarraFerramentas.setBounds(1,1,250,40);

				                               // Adicionando a Barra de Ferramenta ao Painel
		  	                               pl.add(jBarraFerramentas, null);
		  	                  
		  	                     // -------------------------------------------------------------------------------
		  	                     // ---------- Emissora/Autorizacao/Tempo/Titulo/Material/Usuario 
		  	                     

		  	                     JLabel lblemissora= new JLabel("Emissora");
		  	                     lblemissora.setBounds(10,50,100,20);
		  	                     lblemissora.setVisible(true);
		  	                     lblemissora.setFont(new Font("Dialog",Font.PLAIN, 12));
		  	                     lblemissora.setForeground(new Color(26,32,183));
		  	                     pl.add(lblemissora);
		  	                   

		  	                     Formemissora.setBounds(10,70,80,20);
		  	                     Formemissora.setDocument(geral.classe.Validacao.getDocumento(TipoTexto.NONE,6,1)); 
		  	                     Formemissora.setHorizontalAlignment(SwingConstants.RIGHT);
		  	                     // Only this field and Formautorizacao get the key listener, so
		  	                     // F2, F5, F6 and Enter act only from these two fields.
		  	                     Formemissora.addKeyListener(this);
		  	                     Formemissora.setVisible(true);
		  	                     // Each form field gets this mouse listener for the right-click
		  	                     // menu handled in mouseClicked.
		  	                     Formemissora.addMouseListener(this);
		  	                     pl.add(Formemissora);
		 	                     
		  	                    
		  	                    JLabel lblautorizacao = new JLabel("Autorização");
		  	                    lblautorizacao.setBounds(120,50,100,20);
		  	                    lblautorizacao.setVisible(true);
		  	                    lblautorizacao.setFont(new Font("Dialog",Font.PLAIN, 12));
		  	                    lblautorizacao.setForeground(new Color(26,32,183));
		  	                    pl.add(lblautorizacao);
	
		  	                    Formautorizacao.setBounds(120,70,100,20);
		  	                    Formautorizacao.setDocument(Validacao.getDocumento(TipoTexto.NONE,10,0)); 
		  	                    Formautorizacao.addKeyListener(this);
		  	                   Formautorizacao.setVisible(true);
		  	                 Formautorizacao.addMouseListener(this);
		                     pl.add(Formautorizacao);
		                     
		  	             JLabel lbltempo_com= new JLabel("Tempo");
	                     lbltempo_com.setBounds(    10,        90, 100,20);
	                     lbltempo_com.setVisible(true);
	                     lbltempo_com.setFont(new Font("Dialog",Font.PLAIN, 12));
	                     lbltempo_com.setForeground(new Color(26,32,183));
	                  	 

	                     pl.add(lbltempo_com);
	                     
	                     Formtempo_com.setBounds(    10,       110, 80, 20);
	                     Formtempo_com.setVisible(true);
	                 	 Formtempo_com.addMouseListener(this);
	                     pl.add(Formtempo_com);
	                     
	                  
	                     // Lookup button to the right of the time field. actionPerformed
	                     // recognises it by identity and opens the time lookup window.
	                     jButtonLookupTempo.setBounds(90,110,20,20);
	                     jButtonLookupTempo.setVisible(true);
	                     jButtonLookupTempo.setToolTipText("Clique aqui para buscar um registro");					
	           		     jButtonLookupTempo.addActionListener(this);
	                     jButtonLookupTempo.setEnabled(true);
	                   
	         		     jButtonLookupTempo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	         		    
	         		    
	                     pl.add(jButtonLookupTempo);
	                     
	                     
	                     JLabel lbltitulo= new JLabel("Título");
		                 lbltitulo.setBounds(    120,     90, 100,20);
		                 lbltitulo.setVisible(true);
		                 lbltitulo.setFont(new Font("Dialog",Font.PLAIN, 12));
		                 lbltitulo.setForeground(new Color(26,32,183));
		             	 pl.add(lbltitulo);
	                     
		                     Formtitulo.setBounds(    120,    110, 320,20);
		                     Formtitulo.setDocument(geral.classe.Validacao.getDocumento(TipoTexto.NONE,50,0)); 
		                     Formtitulo.setVisible(true);
		                     Formtitulo.addMouseListener(this);
		                     
		                     
		                     pl.add(Formtitulo);
		                     
		                     // Lookup button to the right of the title field. It opens the
		                     // endereco digital lookup, whose export fills Formtitulo.
		                     JButtonLookupEnderecoDigital.setBounds(440,110,20,19);
		                     JButtonLookupEnderecoDigital.setVisible(true);
		                     JButtonLookupEnderecoDigital.setToolTipText("Clique aqui para buscar um registro");					
		                     JButtonLookupEnderecoDigital.addActionListener(this);
		                     JButtonLookupEnderecoDigital.setEnabled(true);
		                   
		         		     JButtonLookupEnderecoDigital.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		         		    
		         		    
		                     pl.add(JButtonLookupEnderecoDigital);
		                     
		                     JLabel lblmaterial= new JLabel("Material Presente");
			                 lblmaterial.setBounds(    10,    140, 100,20);
			                 lblmaterial.setVisible(true);
			                 lblmaterial.setFont(new Font("Dialog",Font.PLAIN, 12));
			                 lblmaterial.setForeground(new Color(26,32,183));
			             	 pl.add(lblmaterial);
			                     
		                     
		                     // The combo has no key listener, so the shortcut keys do nothing
		                     // while it has focus.
		                     Formmaterial.setBounds(     10,       160, 80, 20);
		                     Formmaterial.setVisible(true);
		                 	 Formmaterial.addMouseListener(this);
		                     pl.add(Formmaterial);
		                     
		                   
		                    
		                     JLabel lblusuario= new JLabel("Usuário");
			                 lblusuario.setBounds(    10,    190, 100,20);
			                 lblusuario.setVisible(true);
			                 lblusuario.setFont(new Font("Dialog",Font.PLAIN, 12));
			                 lblusuario.setForeground(new Color(26,32,183));
			             	 pl.add(lblusuario);
		                     
		                     Formusuario.setBounds(10,210,250,20); 
		                     Formusuario.setDocument(geral.classe.Validacao.getDocumento(TipoTexto.NONE,30,0)); 
		                     Formusuario.setVisible(true);
		                     Formusuario.addMouseListener(this);
		                     pl.add(Formusuario);
                               

		     f.add(pl);
		     // The frame is made visible before the form is reset, so the focus requests in
		     // LimparImagem and below can take effect.
		     f.setVisible(true);  
		     
		     
		     // Fills the key fields from the stored passagem values and sets the defaults for a
		     // new record.
		     LimparImagem();
			     
		      // Sets which fields are editable after the reset. The same pair of calls is made by
		      // F5 and the clear button.
		      HabilitaFormOpec7223();
		      
		      Formtempo_com.requestFocus();
	                    
	}
    
    /**
     * Disposes only the main frame; the lookup windows are closed in the window-closing handler
     * before this is called.
     */
    public void fechaTelaOpec7223(){
    	 if (f != null) {
    		 f.dispose();
    		}
    	
    	 
      }

 
	 /* **************************************************************************************
	  *                                                                                    *
	  *  --------------------------------------- MOUSELISTENER --------------------------------*
	  *                                                                                    *
	  * ************************************************************************************* */

		
	public void mouseClicked(MouseEvent e) {
		// Botao 1 Esquerdo	
		if (e.getButton()==MouseEvent.BUTTON1) {
			
		}
	
		// Botao 2 Meio	
		if (e.getButton()==MouseEvent.BUTTON2) {
		
		}
	
		// Botao 3 Direito	
		if (e.getButton()==MouseEvent.BUTTON3) {

			// Right-click opens the menu only for text components. Every component given this
			// listener is a JTextField, the money field or the combo box; the combo box gets no
			// menu, because a JComboBox is not a JTextComponent.
			if (!(e.getComponent() instanceof JTextComponent)) {
				return;
			}
			// The instanceof check above guarantees that this cast succeeds.
			final JTextComponent vai = (JTextComponent)e.getComponent();
            // Builds the right-click menu for the clicked text component, passing the click
            // coordinates relative to that component.
            new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
            return;
         }
	
		}

	/**
	 * Empty, because MouseListener requires it; only mouseClicked has behaviour.
	 */
	public void mouseEntered(MouseEvent arg0) {

	}

	public void mouseExited(MouseEvent arg0) {

	}

	public void mousePressed(MouseEvent arg0) {

	}

	public void mouseReleased(MouseEvent arg0) {

	}
	 /* **************************************************************************************
	  *                                                                                    *
	  *  ---------------------------------------ACTIONLISTENER --------------------------------*
	  *                                                                                    *
	  * ************************************************************************************* */

	public void actionPerformed(ActionEvent e) {  
		
		// Dispatch is by source identity. Each branch is a separate if, and the sources are
		// distinct objects, so at most one branch runs per event.
		Object o = e.getSource();

		
           
           // The button is disabled before the window is created, so a second click cannot open
           // another lookup. The window is created before the fill because the fill needs the
           // table model the window creates.
           if (o==jButtonLookupTempo) {
			
        	   jButtonLookupTempo.setEnabled(false);
        	
        	   criarTelaLookupTempo();
        	   MontagridPesquisaLookupTempo();
		
		        }
           
           // Same order as the time lookup: disable, build the window, then run the query with the
           // current filter strings.
           if (o==JButtonLookupEnderecoDigital){
        	   
        	   JButtonLookupEnderecoDigital.setEnabled(false);
        		
        	   criarTelaLookupEnderecoDigital();
        	   MontagridPesquisaLookupEnderecoDigital();
        	   
           }
           
          // Deletion is always refused, the same as F6.
          if (o==jButtonExclui) {
                 
        	  JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			     
				 return;  

       	 }
          
              
          // Same flow as F2 in keyPressed: copy, validate, search, confirm, then insert if not
          // found or update if found.
          if (o==jButtonSalva) {
   			   
                          AtualizarTelaBuffer();
								 
							int Keysave=ValidarDD();
							 
							     if (Keysave==0) {
							    	
							    	Opec7223.BuscarOpec7223();
									 
									int retornoBanco=0;
									retornoBanco=Opec7223.getRetornoBancoOpec7223();
							        
							        // A search result of 0 means no record, which leads to
							        // inclusion; any other value leads to the update branch.
							        if (retornoBanco==0)  {  
							 
									  
										Object[] options = {"Sim","Não"};
								          
										int fecha=0;
									     
									     fecha=JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

									     if (fecha==0){
									    	 
									     // The form is copied again before the insert, so the
									     // values written match the screen even if the search
									     // changed the buffer.
									     AtualizarTelaBuffer();
									     Opec7223.IncluirOpec7223(0);
									     
									   	   
                                                           }                
                            } else {
   				            	  
   				            	  Object[] options = {"Sim","Não"};
						          
							  	int fecha=0;
						     
						     fecha=JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

						     if (fecha==0){
						     
									 
						      	// The form is copied again before the update, for the same reason.
						      	AtualizarTelaBuffer();
							    Opec7223.AlterarOpec7223();
							  
							   	   
                                              }
   				                     
   				                 }
							     } 

       	 }
          
          // Same as F5: reset to the passed key and defaults, then restore the editable states.
          if (o==jButtonLimpa) {
             LimparImagem();
             HabilitaFormOpec7223();
       	
       	 }
        
	  }	    

	/* **************************************************************************************
	  *                                                                                    *
	  *  --------------------------------------- KEYLISTENER --------------------------------*
	  *                                                                                    *
	  * ************************************************************************************* */
	 
	 


	@SuppressWarnings("unused")
	public void keyReleased(KeyEvent e) {
		 
		 
		 
	 }

}
