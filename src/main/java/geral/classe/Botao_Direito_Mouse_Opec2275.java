/*
 * Shows a two-item popup for one insertion. The first item opens the JOpec0245 screen with the
 * insertion's code, programa, data, emissora and break. The second cancels a recorded execution
 * error through a new Opec0074. Both actions are refused with an error message when the status
 * string is "Remanejamento". RotinaInsercaoparaRemanejamento is a separate routine: for each
 * opec0074 row with the given code, it may increase time through Controle_Tempo and then moves the
 * row through the shared Opec0074.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import jalvato.classe.JOpec0245;
import jalvato.classe.Opec0074;

public class Botao_Direito_Mouse_Opec2275  {

	private JPopupMenu popup = new JPopupMenu();
	Controle_Tempo Controle_Tempo = new Controle_Tempo();
	/**
	 * Shared static instance used by RotinaInsercaoparaRemanejamento. The cancel action creates
	 * its own local Opec0074 instead.
	 */
	static Opec0074 Opec0074 = new Opec0074();
	
	


	public void RotinaInsercaoparaRemanejamento(final int id_sistema) {
		
		Connection con = Conexao.obterConexao();
		  
		  int qualbreak = 0;
		  
		  String q = "";		 
		  q =q+ " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
		  q =q+ " from opec0074  ";
		  q =q+ " where codigo='"+id_sistema+"'" ;
		  
		  // Any exception inside the loop, including one from Controle_Tempo or Opec0074, stops
		  // processing of the remaining rows and shows dialog 5 or 6.
		  try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while (rs.next()) {
					 qualbreak = rs.getInt(4);
					 
					//Aumenta Tempo
						if(qualbreak < 1000){
							Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6),rs.getInt(1),rs.getString(2),rs.getDate(3),rs.getInt(4),rs.getBigDecimal(7));		
						}
										
						//MoverInsercaoRemanejamento
						Opec0074.LimpaVariavelOpec0074();
						Opec0074.setcodigo(rs.getInt(5));						
						Opec0074.MoverInsercaoRemanejamento();
						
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

public Botao_Direito_Mouse_Opec2275(Component componente, int x, int y ,final int breake, final int posicao, final int emissora,final Date data,final String programa, final int codigo_id,final String midia_emRemanejameto,final String tempo_vt,final String espaco_vt){
			
		Icon trocar = new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
		Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));
			
		JMenuItem MenuItemRemanejar = new JMenuItem("Erro Execução Inserção",remanejar);
		MenuItemRemanejar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {		
				
				// The check is an exact, case-sensitive match: only the literal "Remanejamento"
				// blocks the action.
				if(midia_emRemanejameto.equals("Remanejamento")){
					JOptionPane.showMessageDialog(null, "A Inserção , já esta em Remanejamento","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}				
				
				JOpec0245 JOpec0245 = new JOpec0245();
				
				JOpec0245.criarTelaOpec0245(codigo_id, programa, data,emissora, breake);
			}
		});
		
		JMenuItem MenuItemCancelarErroExecucao = new JMenuItem("Cancelar Erro Execução Inserção",remanejar);
		MenuItemCancelarErroExecucao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				
				if(midia_emRemanejameto.equals("Remanejamento")){
					JOptionPane.showMessageDialog(null, "A Inserção , já esta em Remanejamento","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}				
				
				// This local shadows the static field, so the cancel action shares no state with
				// RotinaInsercaoparaRemanejamento.
				Opec0074 Opec0074 = new Opec0074();
				Opec0074.LimpaVariavelOpec0074();
				Opec0074.setcodigo(codigo_id);
				Opec0074.CancelaErroExecucaoInsercao();
	
			}
		});		
		
		
		// A separator divides the two actions. Unlike the other Opec popups in this package, there
		// is no leading or trailing separator.
		popup.add(MenuItemRemanejar);
		popup.addSeparator();
		popup.add(MenuItemCancelarErroExecucao);
		

		popup.show(componente, x, y);
		
	}

}
