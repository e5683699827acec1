/*
 * Maps one row of the foacesso table, keyed by id_registro together with data_mov, onto the fields
 * of this object and back. Callers fill the fields through the setters and then call one of the
 * database methods. Each of those methods opens its own connection, builds an SQL string from the
 * fields and runs it, then either copies a found row into the fields or writes the fields out.
 * Every database method first resets RetornoBancoFoacesso to 0 and sets it to 1 only after the
 * statement runs, and the reads also need a row to come back; statusFoacesso then holds a message.
 * The navigation methods let a screen step through rows in id_registro order.
 */
package geral.classe;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Foacesso
{
	 /**
	  * Together with data_mov, this selects the row that Buscar, Alterar and delete act on, and
	  * the navigation methods move from it.
	  */
	 private int id_registro =0;
	 private String matricula ="";
	 /**
	  * Must be set before calling any database method except Inicio and Fim, because the formatter
	  * is applied to it directly when the SQL is built.
	  */
	 private Date data_mov =null ;
	 private String ip ="";

	 private String statusFoacesso ="";
	 /**
	  * Text form of data_mov written by setdata_mov, in the format chosen by codForm.
	  */
	 private String aki = null;

	 /**
	  * Outcome flag. Each database method resets it to 0 on entry, so a 1 left over from an
	  * earlier call cannot be mistaken for the result of the current one.
	  */
	 private int RetornoBancoFoacesso =0;
	 
	 public int getid_registro(){
	 	 return id_registro;	 
	 }
	 public String getmatricula(){
	 	 return matricula;	 
	 }
	 public Date getdata_mov(){
	 	 return data_mov;	 
	 }
	 /**
	  * Rows read from the database may carry a null ip, so null is turned into an empty string
	  * here instead of being trimmed.
	  */
	 public String getip(){
	 	 
		  if (ip ==null){ return "";} else {return ip.trim();}
	 }

	 public String getstatusFoacesso(){
	 	 return statusFoacesso;	 
	 }
	 public int getRetornoBancoFoacesso(){
	 	 return RetornoBancoFoacesso;	 
	 }


	 public void setid_registro(int id_registro){
		 this.id_registro=id_registro;	 
	 }
	 
	 public void setmatricula(String matricula){
		 this.matricula=matricula;	 
	 }
	 
	 /**
	  * With codForm 1, aki gets the user-facing date text; any other value, such as 0 or 2, gives
	  * it the PostgreSQL format. The Date itself is kept unchanged in data_mov either way.
	  */
	 public void setdata_mov(Date data_mov, int codForm){
		 this.data_mov=data_mov;
		 if (codForm==1) { this.aki = Validacao.formato_usuario_data.format(this.data_mov);} else { this.aki = Validacao.formato_postgres_data.format(this.data_mov);}
	 }
	 /**
	  * Upper-cases and trims, so ip must not be null here. getip still trims because rows loaded
	  * from the database do not pass through this setter.
	  */
	 public void setip(String ip){
		 this.ip=ip.toUpperCase().trim() ;	 
	 }

	 /**
	  * The message is upper-cased, so a null argument is not accepted.
	  */
	 public void setstatusFoacesso(String statusFoacesso){
		 this.statusFoacesso=statusFoacesso.toUpperCase();	 
	 }
	 public void setRetornoBancoFoacesso(int RetornoBancoFoacesso){
		 this.RetornoBancoFoacesso =RetornoBancoFoacesso ;	 
	 }

	 // dobra as aspas simples para uso seguro dentro de literal SQL
	 private static String escapaSql(String valor){
		 if (valor==null){ return null;}
		 return valor.replace("'", "''");
	 }


	 /**
	  * Rewrites the row whose id_registro and data_mov match the fields. Both key columns also
	  * appear in the set list with the same values they are matched on, so in effect only
	  * matricula and ip change. The flag becomes 1 once executeUpdate returns, even if no row
	  * matched.
	  */
	 public void AlterarFoacesso ( ) {
	 Connection con = Conexao.obterConexao ();
	 this.RetornoBancoFoacesso = 0;
	 String q = "";			
		q+=" update  foacesso  ";		

		// The numeric id is written as a quoted literal, for example id_registro = '42', and the
		// database converts it to the column type.
		q+=" set  id_registro = '"+this.id_registro+"',";
		q+=" matricula = '"+escapaSql(this.matricula)+"',";
		q+=" data_mov = '"+Validacao.formato_postgres_data.format(this.data_mov)+"',";
		q+=" ip = '"+escapaSql(this.ip)+"'";

		q+="  where id_registro='"+this.id_registro+"'";
		q+=" and data_mov='"+Validacao.formato_postgres_data.format(this.data_mov)+"'";
	   try {
	      Statement st  = con.createStatement ();
	      st.executeUpdate (q);
	      statusFoacesso              = "Registro Incluido ";             
	      this.RetornoBancoFoacesso    = 1 ; 
	      st.close ();
	      con.close ();
	      return;
	      
		}
	   catch ( SQLException e1 ) {
		  // Error numbers come in pairs per method, odd for SQLException and even for any other
		  // exception, so the dialog text shows which method failed and with which kind of error.
		  // The flag stays 0 on this path.
		  JOptionPane.showMessageDialog (null, "Foacesso - erro 1, falha na conexão ! \n"+e1.getMessage () ,"Operador", JOptionPane.ERROR_MESSAGE);
		}
	   catch (Exception e2 ) 	{
			JOptionPane.showMessageDialog (null, "Foacesso - erro 2, falha na conexão ! \n"+e2.getMessage () ,"Operador",JOptionPane.ERROR_MESSAGE); }
	 }

		/**
		 * Inserts matricula, data_mov and ip as a new row. id_registro is left out of the column
		 * list, so the value held in this object is not written, and the insert does not change it
		 * either.
		 */
		public void IncluirFoacesso ( ) {
		   Connection con = Conexao.obterConexao ();
		   this.RetornoBancoFoacesso = 0;
		   String q = "";			
			q+=" insert into foacesso (";
			q+="matricula,";
			q+="data_mov,";
			q+="ip";
			q+=")   values   (";
			q+="'"+escapaSql(this.matricula)+"'"+",";
			q+="'"+Validacao.formato_postgres_data.format(this.data_mov)+"'"+",";
			q+="'"+escapaSql(this.ip)+"'";
			q+=")";
		   try {
		      Statement st  = con.createStatement ();
		      st.executeUpdate (q);
		      statusFoacesso              = "Inclusao com sucesso!";             
		      this.RetornoBancoFoacesso    = 1 ; 
		      st.close ();
		      con.close ();
		      return ;
		      
			}
		   catch ( SQLException e3 ) {
			  JOptionPane.showMessageDialog (null, "Foacesso - erro 3, falha na conexão ! \n"+e3.getMessage () ,"Operador", JOptionPane.ERROR_MESSAGE);
			}
		   catch (Exception e4 ) 	{
				JOptionPane.showMessageDialog (null, "Foacesso - erro 4, falha na conexão ! \n"+e4.getMessage () ,"Operador",JOptionPane.ERROR_MESSAGE); }
		 }
		
		/**
		 * Loads the row matching id_registro and data_mov into the fields. If several rows match,
		 * the loop leaves the last one read; if none match, the fields keep their values and the
		 * flag stays 0.
		 */
		public void BuscarFoacesso ( ){
			Connection con = Conexao.obterConexao ();
			this.RetornoBancoFoacesso = 0 ;
			String q = "";
			 q  +=" Select  ";
			 q  +="id_registro,";
			 q  +="matricula,";
			 q  +="data_mov,";
			 q  +="ip";
			 q  +="   from  foacesso  ";
			 // Both key values must be set before calling, and data_mov is written in the
			 // PostgreSQL format.
			 q  +="  where id_registro='"+this.id_registro+"'";
			 q  +=" and data_mov='"+Validacao.formato_postgres_data.format(this.data_mov)+"'";
			try {
				Statement st = con.createStatement();
			    ResultSet rs = st.executeQuery (q);
			    while (rs.next ()) { 
										          this.id_registro = rs.getInt( 1 );
										          this.matricula = rs.getString( 2 );
										          this.data_mov = rs.getDate( 3 );
										          this.ip = rs.getString( 4 );

		 				  	              this.statusFoacesso = "Registro Ativo !";
				                       this.RetornoBancoFoacesso = 1;
				   
				   }
				st.close();
				con.close();
				rs.close();
				return;
			}
			catch (SQLException e5 ) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 5, falha na conexão ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e6) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 6, falha na conexão ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
	   }	 	 



		/**
		 * Deletes every row matching id_registro and data_mov. As in Alterar, the flag becomes 1
		 * even when nothing matched.
		 */
		public void deleteFoacesso ( ) {
			Connection con = Conexao.obterConexao ();
			this.RetornoBancoFoacesso = 0;
			String q = "";			
   			q+=" delete  ";
   			q+="   from  foacesso  ";
 			 q  +="  where id_registro='"+this.id_registro+"'";
 			 q  +=" and data_mov='"+Validacao.formato_postgres_data.format(this.data_mov)+"'";
			try {
			    Statement st  = con.createStatement ();
			    st.executeUpdate (q);
			    statusFoacesso              = "Registro Excluido!";             
			    this.RetornoBancoFoacesso    = 1 ; 
			    st.close ();
			    con.close ();
			    return ;
			}
			catch ( SQLException e7 ) {
			    JOptionPane.showMessageDialog (null, "Foacesso - erro 7, falha na conexão ! \n"+e7.getMessage () ,"Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e8 ) 	{
			    JOptionPane.showMessageDialog (null, "Foacesso - erro 8, falha na conexão ! \n"+e8.getMessage () ,"Operador",JOptionPane.ERROR_MESSAGE);
		       }
		}

		/**
		 * Loads the row with the lowest id_registro and ignores data_mov. On an empty table the
		 * fields are left alone and the flag stays 0.
		 */
		public void InicioarquivoFoacesso ( ){
			Connection con = Conexao.obterConexao ();
			this.RetornoBancoFoacesso = 0 ;
			String q = "";
			 q  +=" Select  ";
			 q  +="id_registro,";
			 q  +="matricula,";
			 q  +="data_mov,";
			 q  +="ip";
			 q  +="   from  foacesso  ";
			 q  +=" order by id_registro" ;
			 q  +=" offset 0 limit 1 ";
			try {
				// A scrollable result set is requested so that first() can be called on it.
				Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			    ResultSet rs = st.executeQuery (q);
			    if (rs.first()) {  
														          this.id_registro = rs.getInt( 1 );
														          this.matricula = rs.getString( 2 );
														          this.data_mov = rs.getDate( 3 );
														          this.ip = rs.getString( 4 );
										 				  	              this.statusFoacesso = "Registro Ativo !";
										                                       this.RetornoBancoFoacesso = 1;
										   
								   }
				st.close();
				con.close();
				rs.close();
				return;
			}
			catch (SQLException e9 ) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 9, falha na conexão ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e10) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 10, falha na conexão ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		   }

		/**
		 * Loads the row with the highest id_registro. The query sorts in descending order and
		 * keeps one row, so last() lands on that single row.
		 */
		public void FimarquivoFoacesso ( ){
			Connection con = Conexao.obterConexao ();
			this.RetornoBancoFoacesso = 0 ;
			String q = "";
			 q  +=" Select  ";
			 q  +="id_registro,";
			 q  +="matricula,";
			 q  +="data_mov,";
			 q  +="ip";
			 q  +="   from  foacesso  ";
			 q  +=" order by id_registro desc";
			 q  +=" offset 0 limit 1 ";
			try {
				Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			    ResultSet rs = st.executeQuery (q);
			    if (rs.last()){   
														          this.id_registro = rs.getInt( 1 );
														          this.matricula = rs.getString( 2 );
														          this.data_mov = rs.getDate( 3 );
														          this.ip = rs.getString( 4 );
										 				  	              this.statusFoacesso = "Registro Ativo !";
										                                       this.RetornoBancoFoacesso = 1;
										   
								   }
				st.close();
				con.close();
				rs.close();
				return;
			}
			catch (SQLException e11 ) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 11, falha na conexão ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e12) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 12, falha na conexão ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		  }
		
		/**
		 * Steps forward to the row with the smallest id_registro above the current one whose
		 * data_mov is not earlier than the current data_mov. Example: at id 10, with rows 8, 11
		 * and 15 in the table, it loads 11 if that row's data_mov passes the filter, otherwise 15
		 * if that one does.
		 */
		public void BuscarMaiorFoacesso ( ){
			Connection con = Conexao.obterConexao ();
			this.RetornoBancoFoacesso = 0 ;
			String q = "";
			 q  +=" Select  ";
			 q  +="id_registro,";
			 q  +="matricula,";
			 q  +="data_mov,";
			 q  +="ip";
			 q  +="   from  foacesso  ";
			 q  +="  where id_registro>'"+this.id_registro+"'";
			 q  +=" and data_mov>='"+Validacao.formato_postgres_data.format(this.data_mov)+"'";
			 q  +=" order by id_registro";
			 q  +=" offset 0 limit 1 ";
			try {
				Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			    ResultSet rs = st.executeQuery (q);
			    // With no row found, the fields still describe the current row, so the caller can
			    // stay where it is by checking the flag.
			    if (rs.next() ) {  
										          this.id_registro = rs.getInt( 1 );
										          this.matricula = rs.getString( 2 );
										          this.data_mov = rs.getDate( 3 );
										          this.ip = rs.getString( 4 );
 							  	              this.statusFoacesso = "Registro Ativo !";
				                       this.RetornoBancoFoacesso = 1;
								   }
				st.close();
				con.close();
				rs.close();
				return;
			}
			catch (SQLException e13) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 13, falha na conexão ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e14) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 14, falha na conexão ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}

		
		/**
		 * Steps backward, mirroring BuscarMaior: it loads the largest id_registro below the
		 * current one whose data_mov is not later than the current one. From id 10, with rows 8,
		 * 11 and 15, only 8 can be a candidate.
		 */
		public void BuscarMenorFoacesso ( ){
			Connection con = Conexao.obterConexao ();
			this.RetornoBancoFoacesso = 0 ;
			String q = "";
			 q  +=" Select  ";
			 q  +="id_registro,";
			 q  +="matricula,";
			 q  +="data_mov,";
			 q  +="ip";
			 q  +="   from  foacesso ";
			 q  +="  where id_registro<'"+this.id_registro+"'";
			 q  +=" and data_mov<='"+Validacao.formato_postgres_data.format(this.data_mov)+"'"; 
			 q  +=" order by id_registro desc";
			 q  +=" offset 0 limit 1 ";
			try {
				Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			    ResultSet rs = st.executeQuery (q);
			    if (rs.first()) { 
										                 this.id_registro = rs.getInt( 1 );
										                 this.matricula = rs.getString( 2 );
										                 this.data_mov = rs.getDate( 3 );
										                 this.ip = rs.getString( 4 );
 							              this.statusFoacesso = "Registro Ativo !";
						                       this.RetornoBancoFoacesso = 1;
										   
								   }
				st.close();
				con.close();
				rs.close();
				return;
			}
			catch (SQLException e15) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 15, falha na conexão ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e16) {
				JOptionPane.showMessageDialog(null, "Foacesso - erro 16, falha na conexão ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		  }
}
