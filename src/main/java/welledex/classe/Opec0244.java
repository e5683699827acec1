/*
 * Keeps one row of the Opec0244 table (mercado as the key, descricao, conta, classificacao and
 * usuario) in instance fields and moves it to and from the database over JDBC. Setters uppercase
 * and trim what the screen passes in, the write methods read those fields, and every lookup copies
 * the row it finds back into them. Each database method gets its own connection from Conexao,
 * resets RetornoBancoOpec0244 to 0 first and changes it when the work succeeds, so callers check
 * getRetornoBancoOpec0244 right after each call. The navigation methods step through rows in
 * mercado order, starting from whatever key the fields already hold. Database errors are caught
 * and shown in a Swing dialog, not thrown to the caller.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Opec0244 {
	// variaveis do cadastro
	private String mercado = "";
	private String descricao = "";
	private int conta = 0;
	private String classificacao = "";
	private String usuario = "";
	
	/**
	 * Status flag shared by all database methods: 1 means the last call ran or found a row, 0
	 * means nothing was found or an error was shown; podeExcluirOpec0244 stores a row count here
	 * instead.
	 */
	private int RetornoBancoOpec0244 = 0;

	public Opec0244() {
		super();
	}
	
	/**
	 * Resets every field, including the status flag, so a search or insert does not reuse values
	 * left from the previous record.
	 */
	public void LimpaVariavelOpec0244() {
	  // limpa os campos da tabela	
	  mercado = "";
	  descricao = "";
	  conta = 0;
      classificacao = "";
      usuario = "";
      RetornoBancoOpec0244 = 0;	
	}
	
	// Retorno de dados da tabela	
	public String getmercado() {
		// Returns the stored text trimmed; the setters already trim, so the trim here matters for
		// values loaded straight from a query.
		if (mercado == "") {
			return "";
		}
		return mercado.trim();
	}
	public String getdescricao() {
		if (descricao == "") {
			return "";
		}
		return descricao.trim();
	}
	public int getconta() {
		return conta;
	}
	public String getclassificacao() {
		if (classificacao == "") {
			return "";
		}
		return classificacao.trim();
	}
	public String getusuario() {
		if (usuario == "") {
			return "";
		}
		return usuario.trim();
	}
	public int getRetornoBancoOpec0244() {
		return RetornoBancoOpec0244;
	}
	
	// envia os dados para a tabela
	public void setmercado(String mercado) {
		// Uppercasing makes keys typed in lower case match the stored uppercase keys; a null
		// argument throws NullPointerException from toUpperCase.
		this.mercado = mercado.toUpperCase().trim();   //chave
	}
	public void setdescricao(String descricao) {
		this.descricao = descricao.toUpperCase().trim();
	}
	public void setconta(int conta) {
		this.conta = conta ;
	}
	public void setclassificacao(String classificacao) {
		this.classificacao = classificacao.toUpperCase().trim();
	}
	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

    /**
     * The argument is ignored and overwritten; the method returns 1 and shows a dialog when
     * mercado is empty, otherwise 0, so a caller can add up the results of several checks.
     */
    public int verificamercado(int mercado) {
        String str = getmercado();
        if (str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo mercado irregular",
                    "Operador", JOptionPane.ERROR_MESSAGE);
            mercado = 1;
        } else {
            mercado = 0;
        }
        return mercado;
    }
    
    /**
     * Same pattern as verificamercado: returns 1 with a dialog for an empty descricao, 0
     * otherwise.
     */
    public int verificadescricao(int descricao) {
        String str = getdescricao();
        if (str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo descricao irregular",
                    "Operador", JOptionPane.ERROR_MESSAGE);
            descricao = 1;
        } else {
            descricao = 0;
        }
        return descricao;
    }
    
	public void setRetornoBancoOpec0244(int RetornoBancoOpec0244) {
		this.RetornoBancoOpec0244 = RetornoBancoOpec0244;
	}

	/**
	 * Rewrites the row whose key equals the current mercado field, taking all other columns from
	 * the fields and usuario from the logged-in user.
	 */
	public void AlterarOpec0244() {
		// AlterarOpec0244 - Alterar um mercado(Opec0244)
		Connection con = Conexao.obterConexao();
		new Validacao();
		String q = "";
		RetornoBancoOpec0244 = 0;
		q = q + " update  Opec0244  ";
		q = q + " set  mercado = ?,";
		q = q + " descricao = ?," ;
        // conta is an int, so it is written into the SQL text as a quoted literal instead of a
        // bound parameter.
        q = q + " conta = '" + conta + "'," ;
		q = q + " classificacao = ?," ;
		// usuario comes from Validacao.getUsuario(), not from the usuario field, so setusuario has
		// no effect on what is saved.
		q = q + " usuario = '" + Validacao.getUsuario() + "' " ;
		q = q + "  where mercado=?";
		try {
			PreparedStatement st = con.prepareStatement(q);
			// The new key is whatever preencheZerosEsquerda returns for mercado with width 4,
			// while the WHERE clause at parameter 4 uses the raw field; if that call changes the
			// text, the row's key is rewritten to the new form.
			st.setString(1, String.valueOf(Validacao.preencheZerosEsquerda(mercado, 4)));
			st.setString(2, descricao);
			st.setString(3, classificacao);
			st.setString(4, mercado);
			st.executeUpdate();
			// Set after executeUpdate without checking the row count, so 1 also results when no
			// row had this key.
			RetornoBancoOpec0244 = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 1 ! \n" + e1.getMessage() , "Operador",
                     javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			javax.swing.JOptionPane.showMessageDialog(null,
                   "Opec0244 - Erro 2 ! \n" + e2.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts a new row built from the fields; the key goes through the same preencheZerosEsquerda
	 * call used by the update.
	 */
	public void IncluirOpec0244() {
		// IncluirOpec0244 - Incluir um mercado(Opec0244)
		Connection con = Conexao.obterConexao();
		new Validacao();

		String q = "";
		RetornoBancoOpec0244 = 0;
		// insert
		q = q + " insert into Opec0244 (";
		q = q + "mercado,";
		q = q + "descricao,";
        q = q + "conta,";
        q = q + "classificacao,";
        q = q + "usuario";

		q = q + ")   values   (";
		// campos
		q = q + "?" + ",";
		q = q + "?" + ",";
        // conta and the user name are part of the SQL text, so only three placeholders remain and
        // are bound below in order: key, descricao, classificacao.
        q = q + "'" + conta + "'" + ",";
        q = q + "?" + ",";
        q = q + " '" + Validacao.getUsuario() + "' ";
        
		q = q + ")";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, String.valueOf(Validacao.preencheZerosEsquerda(mercado, 4)));
			st.setString(2, descricao);
			st.setString(3, classificacao);
			st.executeUpdate();
			RetornoBancoOpec0244 = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			javax.swing.JOptionPane.showMessageDialog(null,
				        "Opec0244 - Erro 3 ! \n" + e3.getMessage(), "Operador",
                        javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 4 ! \n" + e4.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Looks up the row whose key equals mercado as stored, with no call to preencheZerosEsquerda,
	 * so the caller must pass the key in its stored form.
	 */
	public void BuscarOpec0244() {
		// BuscarOpec0244 - buscar mercado(Opec0244)
		Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0244 = 0;
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
        q = q + "conta,";
        q = q + "classificacao,";
        q = q + "usuario";

		q = q + "   from  Opec0244  ";
		q = q + "  where mercado=?";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, mercado);

			ResultSet rs = st.executeQuery();
			// With an equality test on the key, at most one row is expected; if several matched,
			// the last one read would be what stays in the fields.
			while (rs.next()) {
				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
                usuario = rs.getString(5);
				
				
				// When nothing matches, the flag stays 0 and the fields keep their previous values
				// rather than being cleared.
				RetornoBancoOpec0244 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 5 ! \n" + e5.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 6 ! \n" + e6.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	 /**
	  * Counts scecli rows that use this mercado; the count goes into RetornoBancoOpec0244, so 0
	  * means deletion is allowed and any other value means it is not.
	  */
	 public void podeExcluirOpec0244() {
	        // Verifica se  pode Excluir (quantidade de clientes no mercado)

	        Connection con = null;
	        PreparedStatement st = null;
	        ResultSet rs = null;

	        con = Conexao.obterConexao();
	        RetornoBancoOpec0244 = 0;
	        String q = "";
	        // select 
	        q = " select count(*) from scecli where mercado  =  ? ; ";

	        try {
	            st = con.prepareStatement(q);
	            st.setString(1, mercado);
	            rs = st.executeQuery();
	            // count(*) always yields exactly one row, so this loop runs once; with no clients
	            // the flag becomes 0.
	            while (rs.next()) {
	                RetornoBancoOpec0244 = rs.getInt(1);
	            }
	            st.close();
	            con.close();
	            rs.close();
	        } catch (SQLException e5) {
	            // A failure sets the flag to 1 so a caller treats an unchecked mercado as not
	            // deletable.
	            RetornoBancoOpec0244 = 1;
	            javax.swing.JOptionPane.showMessageDialog(null,
	                    "Mercado Cliente - erro 5, falha na conex\u00e3o ! \n" + e5.getMessage(),
	                    "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
	        } catch (Exception e6) {
	            RetornoBancoOpec0244 = 1;
	            javax.swing.JOptionPane.showMessageDialog(null,
	                    "Mercado Cliente - erro 6, falha na conex\u00e3o ! \n" + e6.getMessage(),
	                    "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
	        }

	    }
	
	/**
	 * Deletes by the mercado field; callers are expected to run podeExcluirOpec0244 first, since
	 * this method does not look at scecli.
	 */
	public void deleteOpec0244() {
		// deleteOpec0244 - excluir mercado(Opec0244)
		Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0244 = 0;
		q = q + " delete  ";
		q = q + "   from  Opec0244  ";
		q = q + "  where mercado=?";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, mercado);
			st.executeUpdate();
			// Like the update, 1 only means the statement ran, even when no row had this key.
			RetornoBancoOpec0244 = 1;
			st.close();
			con.close();
		} catch (SQLException e7) {
			javax.swing.JOptionPane.showMessageDialog(null,
                        "Opec0244 - Erro 7 ! \n" + e7.getMessage(), "Operador",
                        javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 8 ! \n" + e8.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row with the smallest mercado in text order; with an empty table the flag stays 0.
	 */
	public void InicioarquivoOpec0244() {
		// InicioarquivoOpec0244 - Busca o registro do inicio do arquivo(Opec0244)
		Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0244 = 0;
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
        q = q + "conta,";
        q = q + "classificacao,";
        q = q + "usuario";

		q = q + "   from  Opec0244  ";
		q = q + " order by mercado";
		q = q + " offset 0 limit 1 ";
		try {
			// A scrollable result set is required because rs.first() below throws SQLException on
			// a forward-only result.
			Statement st = con
                    .createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_UPDATABLE);

			ResultSet rs = st.executeQuery(q);

			if (rs.first()) {
			  
				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
                usuario = rs.getString(5);
                
				RetornoBancoOpec0244 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e9) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 9 ! \n" + e9.getMessage(), "Operador",
			        javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 10 ! \n" + e10.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Mirror of InicioarquivoOpec0244: descending order with limit 1 leaves only the largest key.
	 */
	public void FimarquivoOpec0244() {
		// FimarquivoOpec0244 - Busca o registro do final do arquivo(Opec0244)
		Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0244 = 0;
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
        q = q + "conta,";
        q = q + "classificacao,";
        q = q + "usuario";

		q = q + "   from  Opec0244  ";
		q = q + " order by mercado desc";
		q = q + " offset 0 limit 1 ";
		try {
			Statement st = con
                    .createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_UPDATABLE);

			ResultSet rs = st.executeQuery(q);

			// The result holds at most one row, so last() lands on the same row first() would.
			if (rs.last()) {
			  
				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
                usuario = rs.getString(5);
                
				RetornoBancoOpec0244 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e11) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 11 ! \n" + e11.getMessage(), "Operador",
			         javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 12 ! \n" + e12.getMessage(), "Operador",
			              javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the next key after the current one, e.g. with keys 0001, 0005, 0009 and mercado
	 * 0005 it loads 0009.
	 */
	public void BuscarMaiorOpec0244() {
		// BuscarMaiorOpec0244 - Buscar Maior registro que o informado(Opec0244)
		Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0244 = 0;
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
        q = q + "conta,";
        q = q + "classificacao,";
        q = q + "usuario";

		q = q + "   from  Opec0244  ";
		// Comparison is by text, so keys order correctly only when they share a width: 0009 sorts
		// before 0010, but 9 would sort after 10.
		q = q + "  where mercado>?";
		q = q + " order by mercado";
		q = q + " offset 0 limit 1 ";
		try {
			PreparedStatement st = con
                    .prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_UPDATABLE);
			st.setString(1, mercado);

			ResultSet rs = st.executeQuery();

			// At the last key no row is found, the flag stays 0 and the fields keep the current
			// record, which lets the screen stay where it is.
			if (rs.next()) {
			  
				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
                
				RetornoBancoOpec0244 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e13) {
			javax.swing.JOptionPane.showMessageDialog(null,
                    "Opec0244 - Erro 13 ! \n" + e13.getMessage(), "Operador",
			         javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			javax.swing.JOptionPane.showMessageDialog(null,
			              "Opec0244 - Erro 14 ! \n" + e14.getMessage(), "Operador",
			               javax.swing.JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Moves to the previous key, e.g. with keys 0001, 0005, 0009 and mercado 0005 it loads 0001.
	 */
	public void BuscarMenorOpec0244() {
		// BuscarMenorOpec0244 - Buscar Menor registro que o informado(Opec0244)
		if (mercado.equals("")) {
			InicioarquivoOpec0244();
		} else {

			Connection con = Conexao.obterConexao();
			String q = "";
			RetornoBancoOpec0244 = 0;
			q = q + " Select  ";
			q = q + "mercado,";
			q = q + "descricao,";
	        q = q + "conta,";
	        q = q + "classificacao,";
	        q = q + "usuario";

			q = q + "   from  Opec0244 ";
			q = q + "  where mercado<?";
			q = q + " order by mercado desc";
			q = q + " offset 0 limit 1 ";
			try {
				PreparedStatement st = con
                        .prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
								ResultSet.CONCUR_UPDATABLE);
				st.setString(1, mercado);

				ResultSet rs = st.executeQuery();

				// At the first key the query returns nothing, first() is false, and the flag stays
				// 0 with the fields unchanged.
				if (rs.first()) {
				  
					mercado = rs.getString(1);
					descricao = rs.getString(2);
					conta = rs.getInt(3);
					classificacao = rs.getString(4);
                    usuario = rs.getString(5);
                    
					RetornoBancoOpec0244 = 1;

				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e15) {
				javax.swing.JOptionPane.showMessageDialog(null,
				        "Opec0244 - Erro 15 ! \n" + e15.getMessage(), "Operador",
			              javax.swing.JOptionPane.ERROR_MESSAGE);
			} catch (Exception e16) {
				javax.swing.JOptionPane.showMessageDialog(null,
                        "Opec0244 - Erro 16 ! \n" + e16.getMessage(), "Operador",
                        javax.swing.JOptionPane.ERROR_MESSAGE);
			}
		}
	}

}
