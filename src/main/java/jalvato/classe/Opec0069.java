/*
 * Keeps one Opec0069 record in three string fields keyed by genero, and offers methods to check,
 * insert, update, read, delete and move through the rows in genero order. Each database method
 * opens its own connection through Conexao.obterConexao and binds the current genero. It then
 * either copies the columns back into the fields or only sets RetornoBancoOpec0069. Callers set
 * genero with setgenero, call a method, then check getRetornoBancoOpec0069 and read the fields
 * through the getters. A failure shows a Swing error dialog and leaves the flag at 0, except in
 * podeExcluirOpec0069.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Opec0069 {
	
	
	/**
	 * The setters store these uppercased and trimmed, but database reads overwrite them with the
	 * column values exactly as returned.
	 */
	private String genero = ""; 
	private String infantil = ""; 
	private String usuario = ""; 
	
	
	/**
	 * Resets only the three record fields; RetornoBancoOpec0069 keeps its last value.
	 */
	public void LimpaVariavelOpec0069(){                 
		genero = ""; 
		infantil = ""; 
		usuario = ""; 
	}		
	
	
	/**
	 * Each getter returns its field trimmed, so spaces kept in a value loaded from the database do
	 * not reach the caller.
	 */
	public String getgenero(){
		if (genero == "")  
			return"";
		else
			return genero.trim();                 
	}  
	public String getinfantil(){
		if (infantil == "")  
			return"";
		else
			return infantil.trim();                 
	}  
	public String getusuario(){
		if (usuario == "")  
			return"";
		else
			return usuario.trim();                 
	}  	
	

	

	/**
	 * Set to 0 at the start of every database method and to 1 after a write returns or a read
	 * finds a row; podeExcluirOpec0069 stores a row count here instead.
	 */
	private int RetornoBancoOpec0069 = 0;

	public int getRetornoBancoOpec0069(){  
	     return RetornoBancoOpec0069;  
	}  	
	

	/**
	 * Uppercase and trim so later lookups by genero use the same form; a null argument throws
	 * NullPointerException from toUpperCase.
	 */
	public void setgenero(String genero){  
	     this.genero = genero.toUpperCase().trim();  
	}  
	public void setinfantil(String infantil){  
	     this.infantil = infantil.toUpperCase().trim();  
	}  
	public void setusuario(String usuario){  
	     this.usuario = usuario.toUpperCase().trim();  
	}  
	
	
	/**
	 * The argument's value is ignored and overwritten. Returns 1 and shows a dialog when the
	 * getter gives an empty string, otherwise 0; for example, setgenero("   ") stores "" and this
	 * returns 1.
	 */
	public int verificagenero(int genero)
	{

		String tamanho = "";
		
		tamanho = getgenero();
		if (tamanho.equals("")){
			JOptionPane.showMessageDialog(null,"Campo gênero irregular" , "Operador", JOptionPane.ERROR_MESSAGE );
			genero = 1;
			} 
		else{
			genero = 0;
			}

		return genero;
	}  
	
	
	/**
	 * Same check as verificagenero, applied to infantil.
	 */
	public int verificainfantil(int infantil)
	{

		String tamanho = "";
		
		tamanho = getinfantil();
		if (tamanho.equals("")){
			JOptionPane.showMessageDialog(null,"Campo infantil irregular" , "Operador", JOptionPane.ERROR_MESSAGE );
			infantil = 1;
			} 
		else{
			infantil = 0;
			}

		return infantil;
	}  
	
	
	/**
	 * Same check as verificagenero, applied to usuario.
	 */
	public int verificausuario(int usuario)
	{

		String tamanho = "";
		
		tamanho = getusuario();
		if (tamanho.equals("")){
			JOptionPane.showMessageDialog(null,"Campo usuario irregular" , "Operador", JOptionPane.ERROR_MESSAGE );
			usuario = 1;
			} 
		else{
			usuario = 0;
			}

		return usuario;
	}  
	
	
	
	
	
	
	public void setRetornoBancoOpec0069(int RetornoBancoOpec0069){  
		this.RetornoBancoOpec0069 = RetornoBancoOpec0069;                
	} 
	
	
		/**
		 * Updates the row whose genero equals the current field. Because genero is bound both in
		 * SET and in WHERE, the key never changes here; only infantil and usuario are written.
		 */
		public void AlterarOpec0069(){
			Connection con = null;
			PreparedStatement st = null;
			con = Conexao.obterConexao();
			RetornoBancoOpec0069 = 0;
			String q = "";
			Validacao validacao = new Validacao();

			q = q + " update  Opec0069  ";              
			q = q + " set  genero = ?,";              
			q = q + " infantil = ?,";              
			q = q + " usuario = ? ";              
			q = q + "  where genero=?";               

			try {  
	             st = con.prepareStatement(q);  
	             st.setString(1, genero);
	             st.setString(2, infantil);
	             // The usuario column is filled from Validacao.getUsuario(), not from the usuario
	             // field.
	             st.setString(3, validacao.getUsuario());
	             st.setString(4, genero);
	             st.executeUpdate();   
	             // Set once executeUpdate returns, whatever number of rows it matched.
	             RetornoBancoOpec0069 = 1;   
	             
		            st.close();
		            con.close();
		             
			}  catch (SQLException e1) { 
			        JOptionPane.showMessageDialog(null,"Opec0069 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE ); 
		   	}  catch (Exception e2) { 
			        JOptionPane.showMessageDialog(null,"Opec0069 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		    }  
		}	
	

		/**
		 * Inserts the current genero and infantil as a new row. If the database rejects it, the
		 * SQLException is shown as error 3 and the flag stays 0.
		 */
		public void IncluirOpec0069()
		{
			Connection con = null;
			PreparedStatement st = null;

			con = Conexao.obterConexao();
			RetornoBancoOpec0069 = 0;
			String q = "";
			Validacao validacao = new Validacao();

			q = q + " insert into Opec0069 (";              
			q = q + "genero,";              
			q = q + "infantil,";              
			q = q + "usuario";              
			q = q + ")   values   (";              
			q = q + "?" +","; 
			q = q + "?" +","; 
			q = q + " ? ";              
			q = q + ")" ;                  

			try {  
	             st = con.prepareStatement(q);  
	             st.setString(1, genero);
	             st.setString(2, infantil);
	             // As in the update, usuario comes from Validacao rather than from the field.
	             st.setString(3, validacao.getUsuario());
	             st.executeUpdate();   
	             RetornoBancoOpec0069 = 1;   
	             
		            st.close();
		            con.close();
		             
			}  catch (SQLException e3) {  
			        JOptionPane.showMessageDialog(null,"Opec0069 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE ); 
		   	}  catch (Exception e4) { 
			        JOptionPane.showMessageDialog(null,"Opec0069 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		    }                
		}
		
		/**
		 * Loads the row matching the current genero into the fields. With no match the fields keep
		 * their values and the flag stays 0.
		 */
		public void BuscarOpec0069()  
		{  
			Connection con = null;  
		     PreparedStatement st = null;  
		     ResultSet rs = null;  
		     con = Conexao.obterConexao();  
		     RetornoBancoOpec0069 = 0;  
		     String q = "";  
		     
		     q = q + " Select  ";         
		     q = q + "genero,";         
		     q = q + "infantil,";         
		     q = q + "usuario";         
		     q = q + "   from  Opec0069  ";         
		     q = q + "  where genero=?";          

		     try {  
		          st = con.prepareStatement(q);  
		          st.setString(1, genero);
		          rs = st.executeQuery();  
		          // If several rows share the genero, each overwrites the fields in turn, so the
		          // last one returned is kept.
		          while (rs.next()) {  
			          genero = rs.getString(1);
			          infantil = rs.getString(2);
			          usuario = rs.getString(3);
		               RetornoBancoOpec0069 = 1;  
		          }  
		          
	            st.close();
	            con.close();
	            rs.close();
		          
		     } 
		     catch (SQLException e5) { 
		         JOptionPane.showMessageDialog(null,"Opec0069 - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE ); 
		     } 
		     catch (Exception e6) {  
		         JOptionPane.showMessageDialog(null,"Opec0069 - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );  
		     }  
		}	
		
		/**
		 * Counts rows in opec0070 that reference the current genero. The count is left in
		 * RetornoBancoOpec0069, so 0 means no references. If the query throws it is set to 1, so
		 * the delete is refused.
		 */
		public void podeExcluirOpec0069()  
		{  
			Connection con = null;  
		     PreparedStatement st = null;  
		     ResultSet rs = null;  
		     con = Conexao.obterConexao();  
		     RetornoBancoOpec0069 = 0;  
		     String q = "";  
			 // The query is printed to standard output before it runs.
			 q = " select count(*) from opec0070 where genero  =  ? ; ";
			 System.out.println(q);
		     try {  
		          st = con.prepareStatement(q);  
		          st.setString(1, genero);
		          rs = st.executeQuery();  
		          while (rs.next()) {  
		        	  // count(*) gives exactly one row, so this assigns once; for example, three
		        	  // referencing rows leave 3 here.
		        	  RetornoBancoOpec0069 = rs.getInt(1);  
		          }  
		          
		          st.close();
			      con.close();
				  rs.close();
		          
		     } 
		     catch (SQLException e5) { 
		    	 RetornoBancoOpec0069 = 1;
		    	 JOptionPane.showMessageDialog(null,"Opec0069 - erro 5, falha na conexão ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );  
		     } 
		     catch (Exception e6) {  
		    	 RetornoBancoOpec0069 = 1;
		    	 JOptionPane.showMessageDialog(null,"Opec0069 - erro 6, falha na conexão ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );  
		     }  
		}	
		
		
		/**
		 * Deletes by the current genero without looking at opec0070; podeExcluirOpec0069 supplies
		 * that count. The flag becomes 1 once executeUpdate returns, even if no row matched.
		 */
		public void deleteOpec0069()  
		{  
			Connection con = null;  
		     PreparedStatement st = null;  
		     con = Conexao.obterConexao();  
		     RetornoBancoOpec0069 = 0;  
		     String q = "";  
		     
		     q = q + " delete  ";         
		     q = q + "   from  Opec0069  ";         
		     q = q + "  where genero=?";          

		     try {  
		          st = con.prepareStatement(q);  
		          st.setString(1, genero);
		          st.executeUpdate();  
		          RetornoBancoOpec0069 = 1;  
		          st.close();
		          con.close();
		          
		     } 
		     catch (SQLException e7) {  
		         JOptionPane.showMessageDialog(null,"Opec0069 - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE ); 
		     } 
		     catch (Exception e8) { 
		         JOptionPane.showMessageDialog(null,"Opec0069 - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );   
		     }  
		}
		
		
		/**
		 * Loads the row with the lowest genero. On an empty table first() is false, so the fields
		 * are unchanged and the flag stays 0.
		 */
		public void InicioarquivoOpec0069()  
	     {  
			Connection con = null;  
			PreparedStatement st = null;  
			ResultSet rs = null;  
			con = Conexao.obterConexao();  
			RetornoBancoOpec0069 = 0;  
			String q = "";  
			
			q = q + " Select  ";         
			q = q + "genero,";         
			q = q + "infantil,";         
			q = q + "usuario";         
			q = q + "   from  Opec0069  ";         
			q = q + " order by genero";         
			// The offset/limit clause keeps only one row, so first() lands on that row.
			q = q + " offset 0 limit 1 ";         

			try {  
				st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);  
				rs = st.executeQuery();  
				if (rs.first()) {  
					genero = rs.getString(1);
					infantil = rs.getString(2);
					usuario = rs.getString(3);
					RetornoBancoOpec0069 = 1;  
				}  
				st.close();
				con.close();
				rs.close();

			} 
			catch (SQLException e9) {  
				JOptionPane.showMessageDialog(null,"Opec0069 - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE ); 
			} 
			catch (Exception e10) {  
				JOptionPane.showMessageDialog(null,"Opec0069 - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );   
			}  
		}
		
		
		/**
		 * Sorting descending with limit 1 leaves a single row, the highest genero, so last() lands
		 * on that same row.
		 */
		public void FimarquivoOpec0069()  
	     {  
			Connection con = null;  
			PreparedStatement st = null;  
			ResultSet rs = null;  
			con = Conexao.obterConexao();  
			RetornoBancoOpec0069 = 0;  
			String q = "";  
			
			q = q + " Select  ";         
			q = q + "genero,";         
			q = q + "infantil,";         
			q = q + "usuario";         
			q = q + "   from  Opec0069  ";         
			q = q + " order by genero desc";         
			q = q + " offset 0 limit 1 ";         

			try {  
				st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);  
				rs = st.executeQuery();  
				if (rs.last()) {  
					genero = rs.getString(1);
					infantil = rs.getString(2);
					usuario = rs.getString(3);
					RetornoBancoOpec0069 = 1;  
				}  
				st.close();
				con.close();
				rs.close();

			} 
			catch (SQLException e11) {  
				JOptionPane.showMessageDialog(null,"Opec0069 - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE ); 
			} 
			catch (Exception e12) {  
				JOptionPane.showMessageDialog(null,"Opec0069 - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );   
			}  
		}
		
		
		/**
		 * Moves to the next record, the smallest genero strictly above the current one. For
		 * example, with rows A, B and C and current B it loads C; from C nothing is found, the
		 * fields keep C and the flag stays 0.
		 */
		public void  BuscarMaiorOpec0069()  
	     {  
			Connection con = null;  
			PreparedStatement st = null;  
			ResultSet rs = null;  
			con = Conexao.obterConexao();  
			RetornoBancoOpec0069 = 0;  
			String q = "";  
			
			q = q + " Select  ";         
			q = q + "genero,";         
			q = q + "infantil,";         
			q = q + "usuario";         
			q = q + "   from  Opec0069  ";  
			// The comparison uses the field as it stands, which after a previous read is the raw
			// column value.
			q = q + "  where genero>?";        
			q = q + " order by genero";         
			q = q + " offset 0 limit 1 ";         

			try {  
				st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);  
				st.setString(1, genero);
				rs = st.executeQuery();  
				if (rs.next()) {  
					genero = rs.getString(1);
					infantil = rs.getString(2);
					usuario = rs.getString(3);
					RetornoBancoOpec0069 = 1;  
				}  
				st.close();
				con.close();
				rs.close();

			} 
			catch (SQLException e13) {  
				JOptionPane.showMessageDialog(null,"Opec0069 - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE ); 
			} 
			catch (Exception e14) {  
				JOptionPane.showMessageDialog(null,"Opec0069 - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );   
			}  
		}
		
		/**
		 * Moves to the previous record. An empty genero falls back to InicioarquivoOpec0069, which
		 * loads the lowest genero. Otherwise it loads the largest genero strictly below the
		 * current one: with rows A, B and C and current B it loads A, and from A it finds nothing,
		 * so the flag stays 0.
		 */
		public void  BuscarMenorOpec0069()  
	     {  
			if (genero.equals("")){
				InicioarquivoOpec0069();
			} else {
				Connection con = null;  
				PreparedStatement st = null;  
				ResultSet rs = null;  
				con = Conexao.obterConexao();  
				RetornoBancoOpec0069 = 0;  
				String q = "";  
				
				q = q + " Select  ";         
				q = q + "genero,";         
				q = q + "infantil,";         
				q = q + "usuario";         
				q = q + " from  Opec0069 ";  
				q = q + "  where genero<?";        
				// Descending order with limit 1 keeps the nearest lower genero as the only row.
				q = q + " order by genero desc";         
				q = q + " offset 0 limit 1 ";         

				try {  
					st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);  
					st.setString(1, genero);
					rs = st.executeQuery();  
					if (rs.first()) {  
						genero = rs.getString(1);
						infantil = rs.getString(2);
						usuario = rs.getString(3);
						RetornoBancoOpec0069 = 1;  
					}  
					st.close();
					con.close();
					rs.close();

				} 
				catch (SQLException e15) {  
					JOptionPane.showMessageDialog(null,"Opec0069 - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE ); 
				} 
				catch (Exception e16) {  
					JOptionPane.showMessageDialog(null,"Opec0069 - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );   
				} 
			}
		}
	
}
