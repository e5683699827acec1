/*
 * Holds one conta194 row in fields and moves it to and from the database through JDBC, with each
 * method opening its own connection from Conexao. Setters upper-case and trim text, and the
 * verifica methods check required fields. Incluir, Alterar, Buscar and delete act on the row keyed
 * by mercado, while the Inicio, Fim, Maior and Menor methods walk the table in mercado order and
 * load the row they find into the same fields. Every database method first resets
 * RetornoBancoConta194 to 0 and then sets it on success, so a caller reads it right after each
 * call. Errors are shown in a dialog rather than thrown.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Conta194 {

	private String mercado = "";
	private String descricao = "";
	private int conta = 0;
	private String classificacao = "";
	private String usuario = "";
	private String agrupa = "";
	/**
	 * Status of the last database call: 0 on entry to each call, and 1 once a write has run or a
	 * row has been loaded. podeExcluirConta194 stores a count of referencing rows here instead, or
	 * 1 when its query fails.
	 */
	private int RetornoBancoConta194 = 0;

	/**
	 * Also resets the status. After this, BuscarMenorConta194 sees an empty mercado and starts
	 * from the first row.
	 */
	public void LimparVariavelConta194() {
		mercado = "";
		descricao = "";
		conta = 0;
		classificacao = "";
		usuario = "";
		agrupa = "";
		RetornoBancoConta194 = 0;
	}

	/**
	 * Setters already trim, but values loaded by the Buscar and walk methods are stored exactly as
	 * read, so the getters trim any surrounding spaces those values carry.
	 */
	public String getmercado() {
		if (mercado == "") {
			return "";
		} else {
			return mercado.trim();
		}
	}

	public String getdescricao() {
		if (descricao == "") {
			return "";
		} else {
			return descricao.trim();
		}
	}

	public int getconta() {
		return conta;
	}

	public String getclassificacao() {
		if (classificacao == "") {
			return "";
		} else {
			return classificacao.trim();
		}
	}

	public String getusuario() {
		if (usuario == "") {
			return "";
		} else {
			return usuario.trim();
		}
	}

	public String getagrupa() {
		if (agrupa == "") {
			return "";
		} else {
			return agrupa.trim();
		}
	}

	public int getRetornoBancoConta194() {
		return RetornoBancoConta194;
	}

	/**
	 * The value is upper-cased and then trimmed, so keys compared by the lookups are upper-case. A
	 * null argument throws NullPointerException.
	 */
	public void setmercado(String mercado) {
		this.mercado = mercado.toUpperCase().trim();
	}

	public void setdescricao(String descricao) {
		this.descricao = descricao.toUpperCase().trim();
	}

	public void setconta(int conta) {
		this.conta = conta;
	}

	public void setclassificacao(String classificacao) {
		this.classificacao = classificacao.toUpperCase().trim();
	}

	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	public void setagrupa(String agrupa) {
		this.agrupa = agrupa.toUpperCase().trim();
	}

	/**
	 * The argument is overwritten and never read. The result is 1, with an error dialog, when the
	 * trimmed mercado is empty, and 0 otherwise; for example, setmercado("   ") stores "", so this
	 * returns 1.
	 */
	public int verificamercado(int mercado) {
		String str = getmercado();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null,"Campo mercado irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			mercado = 1;
		} else {
			mercado = 0;
		}
		return mercado;
	}

	/**
	 * Works as verificamercado does, applied to descricao.
	 */
	public int verificadescricao(int descricao) {
		String str = getdescricao();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null,"Campo descrição irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			descricao = 1;
		} else {
			descricao = 0;
		}
		return descricao;
	}

	public void setRetornoBancoConta194(int RetornoBancoConta194) {
		this.RetornoBancoConta194 = RetornoBancoConta194;
	}

	/**
	 * Updates the row found by mercado. Status becomes 1 once executeUpdate returns, even if no
	 * row matched, because the update count is not read.
	 */
	public void AlterarConta194() {

		Connection con = Conexao.obterConexao();
		new Validacao();
		RetornoBancoConta194 = 0;
		String q = "";
		q = q + " update  conta194  ";
		q = q + " set  mercado = ?," ;
		q = q + " descricao = ?," ;
		q = q + " conta = ?," ;
		q = q + " classificacao = ?," ;
		q = q + " usuario = ? , ";
		q = q + " agrupa = ?";
		q = q + "  where mercado=?";
		try {
			PreparedStatement st = con.prepareStatement(q);
			// The key written is mercado padded with zeros to four places, as JFin10194 pads the
			// typed code before the where clause below matches it.
			st.setString(1, String.valueOf(Validacao.preencheZerosEsquerda(mercado, 4)));
			st.setString(2, descricao);
			st.setInt(3, conta);
			st.setString(4, classificacao);
			// The usuario column comes from Validacao.getUsuario(), not from the usuario field, so
			// setusuario has no effect on what is written.
			st.setString(5, String.valueOf(Validacao.getUsuario()));
			st.setString(6, agrupa);
			// The where parameter binds the field as held, without the Validacao step applied to
			// parameter 1.
			st.setString(7, mercado);
			st.executeUpdate();
			RetornoBancoConta194 = 1;
			st.close();
			con.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 1 ! \n" +  erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 2 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts a new row from the fields and keys it the same way AlterarConta194 does. A duplicate
	 * key or any other SQL failure leaves the status at 0 and shows Erro 3.
	 */
	public void IncluirConta194() {

		Connection con = Conexao.obterConexao();
		new Validacao();
		RetornoBancoConta194 = 0;
		String q = "";
		q = q + " insert into conta194 (";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + ")   values   (";
		q = q + "?" + "," ; 
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + " ? , ";
		q = q + "?";
		q = q + ")";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, String.valueOf(Validacao.preencheZerosEsquerda(mercado, 4)));
			st.setString(2, descricao);
			st.setInt(3, conta);
			st.setString(4, classificacao);
			st.setString(5, String.valueOf(Validacao.getUsuario()));
			st.setString(6, agrupa);
			st.executeUpdate();
			RetornoBancoConta194 = 1;
			st.close();
			con.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 3 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 4 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Loads the row whose mercado equals the field. When no row matches, the fields keep their
	 * earlier values and the status stays 0, so callers check the status before trusting the
	 * getters. If several rows matched, the loop would leave the last one's values.
	 */
	public void BuscarConta194() {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta194 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + "   from  conta194  "; 
		q = q + "  where mercado=?";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, mercado);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
				agrupa = rs.getString(6);
				RetornoBancoConta194 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 5 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 6 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Counts the scefor rows whose tipo equals mercado and stores that count in the status. For
	 * example, 3 referencing rows give 3, and none give 0, so only 0 means nothing refers to this
	 * mercado.
	 */
	public void podeExcluirConta194() {
		Connection con = null;
		PreparedStatement st = null;
		ResultSet rs = null;
		con = Conexao.obterConexao();
		RetornoBancoConta194 = 0;
		String q = "";

		q = " select count(*) from scefor where tipo  =  ? ; ";

		try {
			st = con.prepareStatement(q);
			st.setString(1, mercado);
			rs = st.executeQuery();
			while (rs.next()) {
				RetornoBancoConta194 = rs.getInt(1);
			}
			st.close();
			con.close();
			rs.close();

		} catch (SQLException erro) {
			// A failed query stores 1, so a failure never reads as zero references.
			RetornoBancoConta194 = 1;
			JOptionPane.showMessageDialog(null,"Mercado Agencia - erro 5, falha na conexão ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			RetornoBancoConta194 = 1;
			JOptionPane.showMessageDialog(null,"Mercado Agencia - erro 6, falha na conexão ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Deletes by exact mercado, and the status is 1 whenever the statement runs, even if nothing
	 * matched. The scefor reference check lives in podeExcluirConta194 and is not run here.
	 */
	public void deleteConta194() {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta194 = 0;
		String q = "";
		q = q + " delete ";
		q = q + " from conta194 ";
		q = q + " where mercado = ? ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, mercado);
			st.executeUpdate();
			RetornoBancoConta194 = 1;
			st.close();
			con.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 7 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 8 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row with the smallest mercado. The ordering and limit 1 leave at most one row, and
	 * the status stays 0 on an empty table.
	 */
	public void InicioarquivoConta194() {

		Connection con = Conexao.obterConexao();
		RetornoBancoConta194 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + "   from  conta194  "; 
		q = q + " order by mercado";
		q = q + " offset 0 limit 1 ";
		
		try {
			// first() and last() need a scrollable result set; on the default forward-only type,
			// JDBC raises SQLException for them.
			PreparedStatement st = con.prepareStatement(q,
			ResultSet.TYPE_SCROLL_INSENSITIVE,
			ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery();
			if (rs.first()) {
				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
				agrupa = rs.getString(6);
				RetornoBancoConta194 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 9 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 10 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Descending order with limit 1 leaves only the largest mercado, so last() reaches the same
	 * single row that first() would.
	 */
	public void FimarquivoConta194() {

		Connection con = Conexao.obterConexao();
		RetornoBancoConta194 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + "   from  conta194  "; 
		q = q + " order by mercado desc";
		q = q + " offset 0 limit 1 ";
		
		try {
			PreparedStatement st = con.prepareStatement(q,
			ResultSet.TYPE_SCROLL_INSENSITIVE,
			ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery();
			if (rs.last()) {
				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
				agrupa = rs.getString(6);
				RetornoBancoConta194 = 1;
			}
			st.close();
			con.close();
			rs.close();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 11 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 12 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the next key after the current mercado in the database's string order. Keys kept to
	 * four digits, such as "0009" and "0010", sort as their numbers do, whereas "10" would sort
	 * before "9". At the end of the table, nothing is loaded and the status stays 0.
	 */
	public void BuscarMaiorConta194() {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta194 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + "   from  conta194  "; 
		q = q + "  where mercado>?";
		q = q + " order by mercado";
		q = q + " offset 0 limit 1 ";
				
		try {
			PreparedStatement st = con.prepareStatement(q,
			ResultSet.TYPE_SCROLL_INSENSITIVE,
			ResultSet.CONCUR_UPDATABLE);
			st.setString(1, mercado);
			ResultSet rs = st.executeQuery();
			
			if (rs.next()) {
				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
			    agrupa = rs.getString(6);
				RetornoBancoConta194 = 1;
				
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 13 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro) {
			JOptionPane.showMessageDialog(null,"Conta194 - Erro 14 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the largest key below the current mercado, leaving the fields unchanged and the
	 * status at 0 at the start of the table.
	 */
	public void BuscarMenorConta194() {
		// With an empty key, BuscarMaiorConta194's condition mercado > '' matches any non-empty
		// key, so the first row is loaded instead.
		if (mercado.equals("")) { 
			BuscarMaiorConta194();
		} else {
			Connection con = Conexao.obterConexao();
			RetornoBancoConta194 = 0;
			String q = "";
			q = q + " Select  ";
			q = q + "mercado,";
			q = q + "descricao,";
			q = q + "conta,";
			q = q + "classificacao,";
			q = q + "usuario,";
			q = q + "agrupa";
			q = q + "   from  conta194 "; 
			q = q + "  where mercado<?";
			q = q + " order by mercado desc";
			q = q + " offset 0 limit 1 ";
					
			try {
				PreparedStatement st = con.prepareStatement(q,
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_UPDATABLE);
				st.setString(1, mercado);
				ResultSet rs = st.executeQuery();
				
				if (rs.first()) {
					mercado = rs.getString(1);
					descricao = rs.getString(2);
					conta = rs.getInt(3);
					classificacao = rs.getString(4);
					usuario = rs.getString(5);
				    agrupa = rs.getString(6);
					RetornoBancoConta194 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException erro) {
				JOptionPane.showMessageDialog(null,"Conta194 - Erro 15 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception erro) {
				JOptionPane.showMessageDialog(null,"Conta194 - Erro 16 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
}
