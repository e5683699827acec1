/*
 * Shows a one-item popup that deletes a single Opec0233 record after a yes/no confirmation. The
 * record is identified by the id passed to the constructor. On confirm, the shared static Opec0233
 * object is cleared, loaded by code and checked. A record marked transferred ("S") is refused with
 * a message. Any other record is deleted, the opec0073 value is refreshed through JOpec1001, and
 * the grid is rebuilt from the record's authorization, time and title.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import welledex.classe.JOpec0073;
import welledex.classe.JOpec1001;

public class Botao_Direito_Mouse_Opec0073  {

	
	private JPopupMenu popup = new JPopupMenu();
	
	Controle_Tempo Controle_Tempo = new Controle_Tempo();
	
	/**
	 * Static, so every popup of this class shares one instance. Each click resets it with
	 * LimpaVariavelOpec0233 before setting the code and loading.
	 */
	static Opec0233 Opec0233 = new Opec0233();
	
	/**
	 * Filled from the loaded record on each confirmed click, then passed to the grid rebuild.
	 */
	private String nr_autorizacao = "";
	private BigDecimal tempo_com = new BigDecimal("0");	
	private String titulo= "";
		
	/**
	 * Queries opec0074 for rows with the given code and reads column 4, break74, of each row. With
	 * several rows, the last one's value remains. SQL errors show dialog 5 and other exceptions
	 * show dialog 6.
	 */
	public void RotinaInsercaoparaRemanejamento(final int id_sistema) {
		
		Connection con = Conexao.obterConexao();
		  
		  int qualbreak = 0;
		  
		  String q = "";		 
		  q =q+ " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
		  q =q+ " from opec0074  ";
		  q =q+ " where codigo='"+id_sistema+"'" ;
		  
		  try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while (rs.next()) {
					 qualbreak = rs.getInt(4);
				}

				st.close();
				con.close();
				rs.close();

			} catch (SQLException e3) {
				 JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 5 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}catch (Exception e4) {
				 JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 6 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}			    
			  	
	}

	public Botao_Direito_Mouse_Opec0073(Component componente, int x, int y ,final int id_opec0233) {
			
		Icon trocar = new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
		Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));

			
		JMenuItem MenuItemRemanejar = new JMenuItem("Excluir Inserção",remanejar);
		MenuItemRemanejar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				String mensagem = "";
				mensagem = "Deseja excluir essas Inserções? ";
				
				Object[] options = {"Sim", "Não"};

				int contar = 0;				
				int fecha = 0;				
				
				
				// options[0] ("Sim") is the default button. Closing the dialog returns
				// CLOSED_OPTION, which goes to the else branch and shows the cancelled message.
				fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
					
 					if (fecha == JOptionPane.YES_OPTION){
						
 						
						Opec0233.LimpaVariavelOpec0233();
						Opec0233.setcodigo(id_opec0233);
						Opec0233.BuscarOpec0233();
 						
						// Reset before the lookup so that values from a previous click do not
						// carry into this one.
						nr_autorizacao = ""; 
						tempo_com = new BigDecimal("0");
						titulo = "";

						
						// Only a return of 1 goes on to the transfer check. Any other value ends
						// the handler with nothing deleted and no message.
						int i = Opec0233.getRetornoBancoOpec0233();
						
						if(i==1){						
							nr_autorizacao = Opec0233.getautorizacao();   
							tempo_com = Opec0233.gettempo_com();
							titulo = Opec0233.gettitulo();
							String Transferido =  Opec0233.gettransferido();
							
							// A record already marked "S" stays untouched. The handler returns
							// before any delete or grid rebuild.
							if(Transferido.equals("S")){							
								JOptionPane.showMessageDialog(null, "Movimento já Transferido para Opec","Operador",JOptionPane.INFORMATION_MESSAGE);	
								return;
							}
							else{
								//Apagar na 0233
								Opec0233.setcodigo(id_opec0233);
								Opec0233.deleteOpec0233();
								JOpec1001.atualiza_valor_tabela("opec0073", "Opec0233", nr_autorizacao);
								
								JOpec0073 JOpec0073 = new JOpec0073();
								// The grid is rebuilt with the values captured before the delete,
								// because the record they came from no longer exists.
								JOpec0073.MontaGridProgramacaoII(nr_autorizacao,tempo_com,titulo);
							}							
						}										
  					}
 					else{
 						
 						JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",JOptionPane.INFORMATION_MESSAGE);
 					}														
			}
		});
	
		
		
		popup.addSeparator();
		popup.add(MenuItemRemanejar);
		
		popup.addSeparator();
		popup.show(componente, x, y);
		
	}

}
