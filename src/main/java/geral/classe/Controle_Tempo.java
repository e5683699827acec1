package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

//Esta classe controra o tempo no OPEC0075 e OPEC0077
public class Controle_Tempo {
	
	//Decide que tipo de movimento deve ser executado de acordo com a passagem do paramentro
	public void DecideMovimento_Diminui_Tempo(String Local_nacional,int emissora, String programa, Date Data_Programa, int qualbreak, BigDecimal tempo_com){
		
		if (Local_nacional.equals("LOC")){
			// Ordem para descontar o tempo nos programas (Break normal LOCAL)
			this.Diminui_Tempo_Local_Break_Normal (emissora,programa,Data_Programa,qualbreak, tempo_com);
		}
		
		if (Local_nacional.equals("INT")){
			// Ordem para descontar o tempo nos programas (Break inter LOCAL)
			this.Diminui_Tempo_Local_Break_InTer (emissora,programa,Data_Programa,0, tempo_com);
		}
		
		if (Local_nacional.equals("NET")){
			// Ordem para descontar o tempo nos programas (Break normal NET)
			this.Diminui_Tempo_NET_Break_Normal (emissora,programa,Data_Programa,qualbreak, tempo_com);
		}
		
		if (Local_nacional.equals("INN")){
			// Ordem para descontar o tempo nos programas (Break inter NET)
			this.Diminui_Tempo_NET_Break_InTer (emissora,programa,Data_Programa,0, tempo_com);
		}
	
	}
	
	//Decide que tipo de movimento deve ser executado de acordo com a passagem do paramentro
		public void DecideMovimento_Aumenta_Tempo(String Local_nacional,int emissora, String programa, Date Data_Programa, int qualbreak, BigDecimal tempo_com){
			
			if (Local_nacional.equals("LOC")){
				// Ordem para aumentar o tempo nos programas (Break normal LOCAL)
				this.Aumenta_Tempo_Local_Break_Normal (emissora,programa,Data_Programa,qualbreak, tempo_com);
			}
			
			if (Local_nacional.equals("INT")){
				// Ordem para aumentar o tempo nos programas (Break inter LOCAL)
				this.Aumenta_Tempo_Local_Break_InTer (emissora,programa,Data_Programa,0, tempo_com);
			}
			
			if (Local_nacional.equals("NET")){
				// Ordem para aumentar o tempo nos programas (Break normal NET)
				this.Aumenta_Tempo_NET_Break_Normal (emissora,programa,Data_Programa,qualbreak, tempo_com);
			}
			
			if (Local_nacional.equals("INN")){
				// Ordem para aumentar o tempo nos programas (Break inter NET)
				this.Aumenta_Tempo_NET_Break_InTer (emissora,programa,Data_Programa,0, tempo_com);
			}
		
		}
	
	//dobra as aspas simples para o texto ficar seguro dentro do literal SQL
	private static String aspas(String texto){
		return texto == null ? null : texto.replace("'", "''");
	}
	
	//executa as duas atualizacoes numa transacao: so confirma quando cada uma achou a sua linha,
	//senao desfaz as duas e avisa o operador
	private static void descontaOsDois(Connection con, Statement st, String q, int erro) throws SQLException {
		con.setAutoCommit(false);
		st.execute(q);
		int linhas77 = st.getUpdateCount();
		st.getMoreResults();
		if (linhas77 > 0 && st.getUpdateCount() > 0) con.commit();
		else { con.rollback(); JOptionPane.showMessageDialog(null, "Controle Tempo - Erro " + erro + " ! \nTempo livre insuficiente no break ou no programa, tempo não descontado.", "Operador", JOptionPane.ERROR_MESSAGE); }
	}
	
	//metodo para descontar o tempo no break normal LOCAL
		public void Diminui_Tempo_Local_Break_Normal(int Emissora,String Programa,java.util.Date data_programa, int qualbreak, BigDecimal tempo_com){
		    String q="";
		    
		    //OPEC0077
		    q+=" update opec0077 ";
		    // Each booking bumps the break's counter by one and takes tempo_com from its free
		    // time; the Aumenta methods undo both with the same keys.
		    q+=" set  registro_break = registro_break + 1 ,";
		    q+=" tempo_break_dis = tempo_break_dis -"+tempo_com;
		    // Emissora and qualbreak are ints yet are quoted here, so the database has to convert
		    // the text back to a number.
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   break77='"+qualbreak+"'";
		    // The date goes in through Date.toString, so the SQL literal depends on that text
		    // matching what the column accepts.
		    q+=" and   data_programa='"+data_programa+"'";
		    // The guard makes the row match only while enough time is left, so a booking larger
		    // than the free time updates nothing instead of going negative; the row counts below
		    // then undo the other table's update and report it.
		    q+=" and   tempo_break_dis>='"+tempo_com+"';";
		    
		    //OPEC0075
		    q+=" update opec0075 ";
		    q+=" set livre_break = livre_break  -"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   data_prog='"+data_programa+"'";
		    // OPEC0075 has no break column, so the whole program's free break time for the day
		    // drops, e.g. livre_break 120 and tempo_com 30 leaves 90.
		    q+=" and   livre_break>='"+tempo_com+"';";
		    
	        Connection con = Conexao.obterConexao();
	        try {
	            Statement st = con.createStatement();
	            
	            // Both updates go in one call as a semicolon-separated batch, in one transaction:
	            // unless each updated a row, both are rolled back and the operator is told.
	            descontaOsDois(con, st, q, 17);
	            
	            st.close();
	            con.close();
	        } catch (SQLException e1) {
	            // Errors only show a dialog, so the caller carries on as if the time had been
	            // moved; the finally closes the connection, which drops an unfinished transaction.
	            JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }catch (Exception e2){
	        	JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally { try { if (con != null) con.close(); } catch (SQLException e3) { } }
	   }
	   
	  //metodo para descontar o tempo no break inter LOCAL
		public void Diminui_Tempo_Local_Break_InTer(int Emissora,String Programa,java.util.Date data_programa, int qualbreak, BigDecimal tempo_com){
		    String q="";
		    
		    //OPEC0077
		    q+=" update opec0077 ";
		    q+=" set  registro_break = registro_break + 1 ,";
		    q+=" tempo_break_dis = tempo_break_dis -"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   break77='"+qualbreak+"'";
		    q+=" and   data_programa='"+data_programa+"'";
		    q+=" and   tempo_break_dis>='"+tempo_com+"';";
		    
		    //OPEC0075
		    q+=" update opec0075 ";
		    // The inter break keeps its own free time in livre_inter, while OPEC0077 still uses
		    // tempo_break_dis for break 0.
		    q+=" set livre_inter = livre_inter  -"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   data_prog='"+data_programa+"'";
		    q+=" and   livre_inter>='"+tempo_com+"';";
		    
	        Connection con = Conexao.obterConexao();
	        try {
	            Statement st = con.createStatement();
	            
	            descontaOsDois(con, st, q, 18);
	            
	            st.close();
	            con.close();
	        } catch (SQLException e1) {
	            JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 3 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }catch (Exception e2){
	        	JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 4 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally { try { if (con != null) con.close(); } catch (SQLException e3) { } }
	   }
	  
	  //metodo para descontar o tempo no break normal NET
	   public void Diminui_Tempo_NET_Break_Normal(int Emissora,String Programa,java.util.Date data_programa, int qualbreak, BigDecimal tempo_com){
		    String q="";
		    
		    //OPEC0077
		    q+=" update opec0077 ";
		    // The NET counter is kept in registro_brek_net.
		    q+=" set  registro_brek_net = registro_brek_net + 1 ,";
		    q+=" tempo_net_dis = tempo_net_dis -"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   break77='"+qualbreak+"'";
		    q+=" and   data_programa='"+data_programa+"'";
		    q+=" and   tempo_net_dis>='"+tempo_com+"';";
		    
		    //OPEC0075
		    q+=" update opec0075 ";
		    // NET bookings draw on livre_net and tempo_net_dis, kept apart from the local
		    // balances.
		    q+=" set livre_net = livre_net  -"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   data_prog='"+data_programa+"'";
		    q+=" and   livre_net>='"+tempo_com+"';";
		    
	        Connection con = Conexao.obterConexao();
	        try {
	            Statement st = con.createStatement();
	            
	            descontaOsDois(con, st, q, 19);
	            
	            st.close();
	            con.close();
	        } catch (SQLException e1) {
	            JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 5 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }catch (Exception e2){
	        	JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 6 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally { try { if (con != null) con.close(); } catch (SQLException e3) { } }
	   }
	   
	   
	   //metodo para descontar o tempo no break inter NET
	   public void Diminui_Tempo_NET_Break_InTer(int Emissora,String Programa,java.util.Date data_programa, int qualbreak, BigDecimal tempo_com){
		    String q="";
		    
		    //OPEC0077
		    q+=" update opec0077 ";
		    q+=" set  registro_brek_net = registro_brek_net + 1 ,";
		    q+=" tempo_net_dis = tempo_net_dis -"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   break77='"+qualbreak+"'";
		    q+=" and   data_programa='"+data_programa+"'";
		    q+=" and   tempo_net_dis>='"+tempo_com+"';";
		    
		    //OPEC0075
		    q+=" update opec0075 ";
		    // NET inter bookings take from livre_inter_net and from break 0's tempo_net_dis.
		    q+=" set livre_inter_net = livre_inter_net  -"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   data_prog='"+data_programa+"'";
		    q+=" and   livre_inter_net>='"+tempo_com+"';";
		    
	        Connection con = Conexao.obterConexao();
	        try {
	            Statement st = con.createStatement();
	            
	            descontaOsDois(con, st, q, 20);
	            
	            st.close();
	            con.close();
	        } catch (SQLException e1) {
	            JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 7 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }catch (Exception e2){
	        	JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 8 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        finally { try { if (con != null) con.close(); } catch (SQLException e3) { } }
	   }
	   
	   
	   //metodo para acrescentar o tempo no break normal LOCAL
		public void Aumenta_Tempo_Local_Break_Normal(int Emissora,String Programa,java.util.Date data_programa, int qualbreak, BigDecimal tempo_com){
		    String q="";
		    
		    //OPEC0077
		    q+=" update opec0077 ";
		    // The counter drops by one per return, even below zero.
		    q+=" set  registro_break = registro_break - 1 ,";
		    q+=" tempo_break_dis = tempo_break_dis +"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   break77='"+qualbreak+"'";
		    // Returning time has no balance guard, so it always adds back and can push the free
		    // time above what the program first had if called twice.
		    q+=" and   data_programa='"+data_programa+"';";
		    
		    //OPEC0075
		    q+=" update opec0075 ";
		    q+=" set livre_break = livre_break  +"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   data_prog='"+data_programa+"';";
		    
	        Connection con = Conexao.obterConexao();
	        try {
	            Statement st = con.createStatement();
	            
	            st.executeUpdate(q);
	            
	            st.close();
	            con.close();
	        } catch (SQLException e1) {
	            JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 9 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }catch (Exception e2){
	        	JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 10 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	   }
	  
	  //metodo para acrescentar o tempo no break inter LOCAL
		public void Aumenta_Tempo_Local_Break_InTer(int Emissora,String Programa,java.util.Date data_programa, int qualbreak, BigDecimal tempo_com){
		    String q="";
		    
		    //OPEC0077
		    q+=" update opec0077 ";
		    q+=" set  registro_break = registro_break - 1 ,";
		    q+=" tempo_break_dis = tempo_break_dis +"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   break77='"+qualbreak+"'";
		    q+=" and   data_programa='"+data_programa+"';";

		    //OPEC0075
		    q+=" update opec0075 ";
		    q+=" set livre_inter = livre_inter  +"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   data_prog='"+data_programa+"';";

	        Connection con = Conexao.obterConexao();
	        try {
	            Statement st = con.createStatement();
	            
	            st.executeUpdate(q);
	            
	            st.close();
	            con.close();
	        } catch (SQLException e1) {
	            JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 11 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }catch (Exception e2){
	        	JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 12 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	   }
	  
	  //metodo para acrescentar o tempo no break normal NET
	   public void Aumenta_Tempo_NET_Break_Normal(int Emissora,String Programa,java.util.Date data_programa, int qualbreak, BigDecimal tempo_com){
		    String q="";
		    
		    //OPEC0077
		    q+=" update opec0077 ";
		    // As on the way down, the NET counter is kept in registro_brek_net.
		    q+=" set  registro_brek_net = registro_brek_net - 1 ,";
		    q+=" tempo_net_dis = tempo_net_dis +"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   break77='"+qualbreak+"'";
		    q+=" and   data_programa='"+data_programa+"';";

		    //OPEC0075
		    q+=" update opec0075 ";
		    q+=" set livre_net = livre_net  +"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   data_prog='"+data_programa+"';";
		    
	        Connection con = Conexao.obterConexao();
	        try {
	            Statement st = con.createStatement();
	            
	            st.executeUpdate(q);
	            
	            st.close();
	            con.close();
	        } catch (SQLException e1) {
	            JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 13 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }catch (Exception e2){
	        	JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 14 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	   }
	   
	   
	   //metodo para acrescentar o tempo no break inter NET
	   public void Aumenta_Tempo_NET_Break_InTer(int Emissora,String Programa,java.util.Date data_programa, int qualbreak, BigDecimal tempo_com){
		    String q="";
		    
		    //OPEC0077
		    q+=" update opec0077 ";
		    q+=" set  registro_brek_net = registro_brek_net - 1 ,";
		    q+=" tempo_net_dis = tempo_net_dis +"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   break77='"+qualbreak+"'";
		    q+=" and   data_programa='"+data_programa+"';";

		    //OPEC0075
		    q+=" update opec0075 ";
		    q+=" set livre_inter_net = livre_inter_net  +"+tempo_com;
		    q+=" where emissora='"+Emissora+"'";
		    q+=" and   programa='"+aspas(Programa)+"'";
		    q+=" and   data_prog='"+data_programa+"';";

	        Connection con = Conexao.obterConexao();
	        try {
	            Statement st = con.createStatement();
	            
	            st.executeUpdate(q);
	            
	            st.close();
	            con.close();
	        } catch (SQLException e1) {
	            JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 15 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }catch (Exception e2){
	        	JOptionPane.showMessageDialog(null, "Controle Tempo - Erro 16 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }
	   }
	   
}
