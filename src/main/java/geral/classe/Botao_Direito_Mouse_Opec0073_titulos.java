/*
 * Shows a one-item popup that deletes an Opec0223 title/time entry after a yes/no confirmation.
 * The entry is identified by autorizacao, emissora, titulo and tempo_com. On confirm, the shared
 * static Opec0223 object is cleared and given the four keys. podeExcluirOpec0223 then checks for
 * existing movement. Only when its result is zero or less is the entry deleted and the grid
 * rebuilt for the authorization.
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

public class Botao_Direito_Mouse_Opec0073_titulos  {

	private JPopupMenu popup = new JPopupMenu();
	Controle_Tempo Controle_Tempo = new Controle_Tempo();
	/**
	 * Static, so all popups of this class share one instance. The handler clears it with
	 * LimpaVariavelOpec0223 before setting the keys.
	 */
	static Opec0223 Opec0223 = new Opec0223();
	
	


	/**
	 * Looks up opec0074 rows by code and reads break74 (column 4) into a local. The value of the
	 * last row remains. SQL errors show dialog 5 and other exceptions show dialog 6.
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

public Botao_Direito_Mouse_Opec0073_titulos(Component componente, int x, int y ,final int emissora,final String autorizacao,final String titulo,final BigDecimal tempo_com) {
			
		Icon trocar = new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
		Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));
			
		JMenuItem MenuItemRemanejar = new JMenuItem("Excluir Título /Tempo",remanejar);
		MenuItemRemanejar.addActionListener(new ActionListener() {
			
			
			
			public void actionPerformed(ActionEvent e) {				
				
                String mensagem = "";
				
				mensagem = "Deseja excluir essa Título/Tempo? ";
												
				Object[] options = {"Sim", "Não"};

				int contar = 0;				
				int fecha = 0;				
				
				
				// "Sim" is the default button. Choosing "Não" or closing the dialog leads to the
				// "Movimento Cancelado" message.
				fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
 					if (fecha == JOptionPane.YES_OPTION){						
 						
 							
						Opec0223.LimpaVariavelOpec0223();
						Opec0223.setautorizacao(autorizacao);
						Opec0223.setemissora(emissora);
						Opec0223.settempo_com(tempo_com);
						Opec0223.settitulo(titulo);
						
						// The check's result is read back through getRetornoBancoOpec0223, not
						// returned by this call.
						Opec0223.podeExcluirOpec0223();
						
						int i = Opec0223.getRetornoBancoOpec0223();
 						
 						// Any positive result blocks the delete. For example, 1 shows the movement
 						// message and returns, while 0 goes on to delete.
 						if(i>0){
 							
 							JOptionPane.showMessageDialog(null, "Existe Movimento para esse Título /Tempo","Operador",JOptionPane.INFORMATION_MESSAGE);	
							return;
 						}
 						else{
 							
 						//Apagar na 0223
 							Opec0223.setautorizacao(autorizacao);
 							Opec0223.setemissora(emissora);
 							Opec0223.settempo_com(tempo_com);
 							Opec0223.settitulo(titulo);
							Opec0223.deleteOpec0223();
									
							JOpec0073 JOpec0073 = new JOpec0073();
							// This rebuild needs only the authorization, unlike the rebuild in
							// Botao_Direito_Mouse_Opec0073, which also passes time and title.
							JOpec0073.MontaGridProgramacaoI(autorizacao);	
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
