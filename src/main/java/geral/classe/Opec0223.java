/*
 * Holds one Opec0223 record in fields and moves it between those fields and the database. Callers
 * fill the fields through setters that upper-case and trim text, can check them with the verifica
 * methods, and then call one database method. The fields emissora, autorizacao, tempo_com and
 * titulo act as the row key for update, lookup and delete. Each database method opens its own
 * connection, resets RetornoBancoOpec0223 to 0 and leaves its outcome there, and shows failures in
 * an error dialog instead of throwing, so callers must read the flag afterwards.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import welledex.classe.JOpec0223;

public class Opec0223 {
	/**
	 * Outcome of the last database method: 1 for success in update, insert, lookup and delete; in
	 * podeExcluirOpec0223 it is the row count, or 1 after a failure.
	 */
	private  int RetornoBancoOpec0223=0;
	private int  emissora                      =0;
	private String  autorizacao                  ="";
	private BigDecimal  tempo_com                  =new BigDecimal(0.0);
	private String  titulo                       ="";
	private String  over_73                      ="";
	private int  quantidade                   =0;
	private String  over                         ="";
	private int  numero_midia                 =0;
	private String  material                     ="";
	private String  usuario                      ="";
	
	/**
	 * Returns every field, the status flag included, to its starting value so the object can hold
	 * another record; a lookup that finds no row leaves the fields untouched, so stale values
	 * survive unless this runs first.
	 */
	public void LimpaVariavelOpec0223(){
		
		emissora                      =0;
		autorizacao                   ="";
		tempo_com                     =new BigDecimal(0.0);
		titulo                        ="";
		over_73                       ="";
		quantidade                    =0;
		over                          ="";
		numero_midia                  =0;
		material                      ="";
		usuario                       ="";
		RetornoBancoOpec0223          =0;
	}
	
	public int getemissora(){ 
		 return emissora; }
	public String getautorizacao(){ 
   		 // The == test compares references, so only the literal empty string skips trim; any other
   		 // value is trimmed, which gives the same result for an empty string.
   		 if (autorizacao == "") { return ""; } else { 	return autorizacao.trim(); } }
	public BigDecimal gettempo_com(){ 
		 return tempo_com; }
	public String gettitulo(){ 
	   	 if (titulo == "") { return ""; } else { return titulo.trim(); } }
	public String getover_73(){ 
	   	 if (over_73 == "") { return ""; } else { return over_73.trim(); } }
	public int getquantidade(){ 
		 return quantidade; }
	public String getover(){ 
	   	 if (over == "") { return ""; } else { return over.trim(); } }
	public int getnumero_midia(){ 
		 return numero_midia; }
	public String getmaterial(){ 
	   	 if (material == "") { return ""; } else { return material.trim(); } }
	public String getusuario(){ 
	   	 if (usuario == "") { return ""; } else { return usuario.trim(); } }
	public int getRetornoBancoOpec0223() {
		return RetornoBancoOpec0223;
	}
	 
	public void setemissora(int emissora){ 
		 this.emissora = emissora; }
	public void setautorizacao(String autorizacao){ 
		 // Setters store text upper-cased and trimmed, so " abc " becomes "ABC"; a null argument
		 // throws NullPointerException from toUpperCase.
		 this.autorizacao = autorizacao.toUpperCase().trim(); }		
	public void settempo_com(BigDecimal tempo_com){ 
		 this.tempo_com = tempo_com; }
	public void settitulo(String titulo){ 
		 this.titulo = titulo.toUpperCase().trim(); }		
	public void setover_73(String over_73){ 
		 this.over_73 = over_73.toUpperCase().trim(); }		
	public void setquantidade(int quantidade){ 
		 this.quantidade = quantidade; }
	public void setover(String over){ 
		 this.over = over.toUpperCase().trim(); }		
	public void setnumero_midia(int numero_midia){ 
		 this.numero_midia = numero_midia; }
	public void setmaterial(String material){ 
		 this.material = material.toUpperCase().trim(); }		
	public void setusuario(String usuario){ 
		 this.usuario = usuario.toUpperCase().trim(); }

	/**
	 * The argument is ignored and overwritten; the result is 0 when the stored emissora is above
	 * 0, and 1, after an error dialog, when it is 0 or negative.
	 */
	public int verificaemissora (int emissora){
		int valorAtual=getemissora();
		if(valorAtual >0){
			emissora=0;
		}else{
			JOptionPane.showMessageDialog(null, "Campo emissora irregular","Operador",JOptionPane.ERROR_MESSAGE);
			emissora=1;
		}
		return emissora;}

	/**
	 * Returns 0 for a non-empty autorizacao and 1 with a dialog when it is empty; because the
	 * setter trims, a value of only spaces also counts as empty.
	 */
	public int verificaautorizacao (int autorizacao) {
		String valor = getautorizacao();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo autorizacao irregular","Operador",JOptionPane.ERROR_MESSAGE);
			autorizacao = 1;
		} else {
			autorizacao=0;
		}
		return autorizacao;}

	public int verificatempo_com (int resultado) {
		BigDecimal valorAtual = gettempo_com();
		Double tempo = 0.0;
		// A null tempo_com becomes 0.0 and so also reaches the failing branch and its dialog; for
		// example 0.5 returns 0, while null, 0 or -1 return 1.
		if (valorAtual == null) {
			tempo = 0.0;
			resultado = 1;
		} else {
			tempo = valorAtual.doubleValue();
		}
		if (tempo > 0) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular","Operador",JOptionPane.ERROR_MESSAGE);
		}
		return resultado;}

	/**
	 * Same rule as verificaautorizacao, applied to titulo.
	 */
	public int verificatitulo (int titulo) {
		String valor = gettitulo();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo titulo irregular","Operador",JOptionPane.ERROR_MESSAGE);
			titulo = 1;
		} else {
			titulo=0;
		}
		return titulo;}

	public void setRetornoBancoOpec0223(int RetornoBancoOpec0223) {
		this.RetornoBancoOpec0223 = RetornoBancoOpec0223;
	}

	public void AlterarOpec0223(){
		Connection con = Conexao.obterConexao();
		// usuario is written from AT.getUsuario() rather than from the usuario field, so
		// setusuario does not change what this update stores.
		Validacao AT= new Validacao();
		RetornoBancoOpec0223=0;
		String q="";
		q=q+ " update  Opec0223  ";
		q=q+ " set  emissora = ?,";
		q=q+ " autorizacao = ?,";
		q=q+ " tempo_com = ?,";
		q=q+ " titulo = ?,";
		q=q+ " over_73 = ?,";
		q=q+ " quantidade = ?,";
		q=q+ " over = ?,";
		q=q+ " numero_midia = ?,";
		q=q+ " material = ?,";
		q=q+ " usuario = ? ";
		// The key columns appear in both SET and WHERE with the same values, so the row is found
		// by its current key and only over_73, quantidade, over, numero_midia, material and
		// usuario actually change.
		q=q+ "  where emissora=?";
		q=q+ " and autorizacao=?";
		q=q+ " and tempo_com=?";
		q=q+ " and titulo=?";
		// The connection is also a resource here, so it closes when the block ends; the explicit
		// close calls inside repeat that, and closing an already closed JDBC statement or
		// connection has no effect.
		try(Connection c=con; PreparedStatement st=con.prepareStatement(q)){
			st.setInt(1, emissora);
			st.setString(2, autorizacao);
			st.setBigDecimal(3, tempo_com);
			st.setString(4, titulo);
			st.setString(5, over_73);
			st.setInt(6, quantidade);
			st.setString(7, over);
			st.setInt(8, numero_midia);
			st.setString(9, material);
			st.setString(10, String.valueOf(AT.getUsuario()));
			st.setInt(11, emissora);
			st.setString(12, autorizacao);
			st.setBigDecimal(13, tempo_com);
			st.setString(14, titulo);
			st.executeUpdate();
			// Set after executeUpdate whatever count it returns, so an update that matched no row
			// still reports 1.
			RetornoBancoOpec0223=1;
			st.close();
			con.close();
			}catch(SQLException e){JOptionPane.showMessageDialog(null,"Opec0223 - Erro 1 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception erro){JOptionPane.showMessageDialog(null,"Opec0223 - Erro 2 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		  }}
	/**
	 * Inserts one row and advances the opec0073 counter in a single statement string, so the
	 * driver must accept two statements in one call; only the first statement's count, the
	 * insert's, is returned, and RetornoBancoOpec0223 becomes 1 only when it is above 0.
	 */
	public void IncluirOpec0223(int quemchama){
		if (quemchama==0){
			// When quemchama is 0, material comes from JOpec0223.inserir_banco_material() and
			// replaces the field; other callers must have set material beforehand.
			material = JOpec0223.inserir_banco_material();
		}
		Connection con = Conexao.obterConexao();
		Validacao AT= new Validacao();
		RetornoBancoOpec0223=0;
		String q="";
		q=q+ " insert into Opec0223 (";
		q=q+ "emissora,";
		q=q+ "autorizacao,";
		q=q+ "tempo_com,";
		q=q+ "titulo,";
		q=q+ "over_73,";
		q=q+ "quantidade,";
		q=q+ "over,";
		q=q+ "numero_midia,";
		q=q+ "material,";
		q=q+ "usuario";
		// The insert takes its rows from the opec0073 select, so one row goes in per opec0073 row
		// matching autorizacao; when none match, nothing is inserted and RetornoBancoOpec0223
		// stays 0.
		q=q+ ")  ( select ";
		q=q+ "?"+",";
		q=q+ "?"+",";
		q=q+ "?"+",";
		q=q+ "?"+",";
		q=q+ "?"+",";
		q=q+ "?"+",";
		q=q+ "?"+",";
		// numero_midia is not bound from the field but computed as the opec0073 counter plus one,
		// read before the update below runs, so a counter of 4 gives the new row 5 and then
		// becomes 5.
		q=q+ " ( opec0073.numero_midia +1)   "+",";
		q=q+ "?"+",";
		q=q+ " ? ";
		q=q+ "  from opec0073 ";
		q=q+ "  where autorizacao=?";
		q=q+ ");";
		q=q+ " update opec0073 ";
		q=q+ " set  numero_midia = numero_midia + 1 ";
		q=q+ " where autorizacao=?;";
		try(Connection c=con; PreparedStatement st=con.prepareStatement(q)){
			// Indexes follow the placeholders, not the column list: the computed numero_midia has
			// none, so material is 8 and usuario 9, while 10 and 11 are the autorizacao filters of
			// the select and of the update.
			st.setInt(1, emissora);
			st.setString(2, autorizacao);
			st.setBigDecimal(3, tempo_com);
			st.setString(4, titulo);
			st.setString(5, over_73);
			st.setInt(6, quantidade);
			st.setString(7, over);
			st.setString(8, material);
			st.setString(9, String.valueOf(AT.getUsuario()));
			st.setString(10, autorizacao);
			st.setString(11, autorizacao);
			if (st.executeUpdate() > 0) RetornoBancoOpec0223=1;
			st.close();
			con.close();
			}catch(SQLException e){JOptionPane.showMessageDialog(null,"Opec0223 - Erro 3 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception erro){JOptionPane.showMessageDialog(null,"Opec0223 - Erro 4 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		  }}

	public void BuscarOpec0223(){
		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0223=0;
		String q="";
		q=q+ " Select  ";
		q=q+ "emissora,";
		q=q+ "autorizacao,";
		q=q+ "tempo_com,";
		q=q+ "titulo,";
		q=q+ "over_73,";
		q=q+ "quantidade,";
		q=q+ "over,";
		q=q+ "numero_midia,";
		q=q+ "material,";
		q=q+ "usuario";
		q=q+ " from  Opec0223  ";
		q=q+ " where emissora = ? ";
		q=q+ " and autorizacao = ? ";
		q=q+ " and tempo_com = ? ";
		q=q+ " and titulo = ? ";

		try(Connection c=con; PreparedStatement st=con.prepareStatement(q)){
			st.setInt(1, emissora);
			st.setString(2, autorizacao);
			st.setBigDecimal(3, tempo_com);
			st.setString(4, titulo);
			ResultSet rs=st.executeQuery();
			// Each matching row overwrites the fields, so with several matches the last one read
			// wins; with no match the fields keep the caller's values and the flag stays 0. Values
			// are stored as the database returns them, without the upper-casing the setters apply.
			while (rs.next()){
				emissora                  = rs.getInt(1);
				autorizacao               = rs.getString(2);
				tempo_com                 = rs.getBigDecimal(3);
				titulo                    = rs.getString(4);
				over_73                   = rs.getString(5);
				quantidade                = rs.getInt(6);
				over                      = rs.getString(7);
				numero_midia              = rs.getInt(8);
				material                  = rs.getString(9);
				usuario                   = rs.getString(10);
				RetornoBancoOpec0223=1;
				}
			st.close();
			con.close();
			rs.close();
			}catch(SQLException e){JOptionPane.showMessageDialog(null,"Opec0223 - Erro 5 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception erro){JOptionPane.showMessageDialog(null,"Opec0223 - Erro 6 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		  }}

	public void podeExcluirOpec0223(){
			   Connection con         =null;
			   PreparedStatement st   = null;
			   ResultSet rs   =null;
			   con = Conexao.obterConexao();
			   RetornoBancoOpec0223=0;
			   String q="";
			   // Counts rows of Opec0233, not Opec0223, matching autorizacao, tempo_com and titulo
			   // but not emissora; the count becomes the flag, so two matches leave 2 and none
			   // leave 0.
			   q=" select count(*) from Opec0233 ";
			   q=q+ " where autorizacao = ? ";
			   q=q+ " and tempo_com = ? ";
			   q=q+ " and titulo = ? ";
			   try{
			   st=con.prepareStatement(q);
			   st.setString(1, autorizacao);
			   st.setBigDecimal(2, tempo_com);
			   st.setString(3, titulo);
			   rs=st.executeQuery();
			   while (rs.next()){
					RetornoBancoOpec0223 = rs.getInt(1);}
			   st.close();
			   con.close();
			   rs.close();
			   }catch (SQLException e5){
				   // A failure forces the flag to 1, so it reads the same as one matching row.
				   RetornoBancoOpec0223 = 1;
				   JOptionPane.showMessageDialog(null,"Títulos Midia - erro 5, falha na conexão ! \n" +  e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			   }catch (Exception e6){
				   RetornoBancoOpec0223 = 1;
				   JOptionPane.showMessageDialog(null,"Títulos Midia - erro 6, falha na conexão ! \n" +  e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			   }finally{
				   // Close errors are swallowed so they cannot replace the outcome already in the
				   // flag.
				   try{ if (st!=null) st.close(); }catch (SQLException e7){}
				   try{ if (con!=null) con.close(); }catch (SQLException e8){}
			   }
			   return;
		   }

	public void deleteOpec0223(){
		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0223=0;
		String q="";
		q=q+ " delete ";
		q=q+ " from Opec0223 ";
		// Deletes by the same four-field key the lookup uses; the flag below becomes 1 even when
		// no row matched.
		q=q+ " where emissora = ? ";
		q=q+ " and autorizacao = ? ";
		q=q+ " and tempo_com = ? ";
		q=q+ " and titulo = ? ";
		try(Connection c=con; PreparedStatement st=con.prepareStatement(q)){
			st.setInt(1, emissora);
			st.setString(2, autorizacao);
			st.setBigDecimal(3, tempo_com);
			st.setString(4, titulo);
			st.executeUpdate();
			RetornoBancoOpec0223=1;
			st.close();
			con.close();
			}catch(SQLException e7){JOptionPane.showMessageDialog(null,"Opec0223 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception e8){JOptionPane.showMessageDialog(null,"Opec0223 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		  }
		return;
		}

}
