/*
 * Holds one row of table Opec0123 (produto, hh_mm, usuario) in fields and moves it to and from the
 * database over JDBC. Setters upper-case and trim input, and the verifica methods check for empty
 * fields and warn through a Swing dialog. Each database method opens its own connection from
 * Conexao, resets RetornoBancoOpec0123 to 0 and sets it to 1 once its statement has run, or once
 * it has loaded a row, so callers read getRetornoBancoOpec0123 after every call. The search and
 * navigation methods key on produto: the caller sets produto, calls the method, then reads the
 * fields. Caught errors appear in a dialog with a numbered message and are not rethrown.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Opec0123 {
	/**
	 * Key of every WHERE and ORDER BY below; rows read back overwrite it with the stored value.
	 */
	private String produto = "";
	private String hh_mm = "";
	private String usuario = "";

	/**
	 * Status flag: 0 on entry to each database method, 1 after success or a found row; it stays 0
	 * when an exception is caught and shown.
	 */
	private int RetornoBancoOpec0123 = 0;

	public Opec0123() {
	}

	// Limpa Variavel da Classe Opec0123
	public void LimpaVariavelOpec0123() {
		// Clearing produto matters for navigation: BuscarMenorOpec0123 with an empty produto jumps
		// to the first row.
		produto = "";
		hh_mm = "";
		usuario = "";
		RetornoBancoOpec0123 = 0;

	}

	// Buscando Dados da Classe Opec0123
	public String getproduto() {
		// The == compares references with the literal; any other empty or blank string falls
		// through to trim, which also yields "", so callers get trimmed text either way.
		if (produto == "")
			return "";
		else
			return produto.trim();
	}

	public String gethh_mm() {
		if (hh_mm == "")
			return "";
		else
			return hh_mm.trim();
	}

	public String getusuario() {
		if (usuario == "")
			return "";
		else
			return usuario.trim();
	}

	public int getRetornoBancoOpec0123() {
		return RetornoBancoOpec0123;
	}

	// Setando Dados da Classe Opec0123
	public void setproduto(String Setproduto) {
		// Setproduto must not be null; " ab1 " is stored as "AB1".
		produto = Setproduto.toUpperCase().trim();
	}

	public void sethh_mm(String Sethh_mm) {
		hh_mm = Sethh_mm.toUpperCase().trim();
	}

	public void setusuario(String Setusuario) {
		usuario = Setusuario.toUpperCase().trim();
	}

	// Validando Campos da Classe Opec0123
	public int verificaproduto(int aVerificaproduto) {
		// The argument's value is ignored and overwritten; the result is 1 (dialog shown) when
		// produto is empty, else 0, e.g. setproduto("   ") then this returns 1.
		String lproduto = this.getproduto();
		if (lproduto.equals("")) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo produto irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			aVerificaproduto = 1;
		} else
			aVerificaproduto = 0;
		return aVerificaproduto;
	}

	public int verificahh_mm(int aVerificahh_mm) {
		// Same pattern as verificaproduto: 1 with a dialog when hh_mm is empty, else 0.
		String lhh_mm = this.gethh_mm();
		if (lhh_mm.equals("")) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo Horário Obrigatório", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			aVerificahh_mm = 1;
		} else
			aVerificahh_mm = 0;
		return aVerificahh_mm;
	}

	public void setRetornoBancoOpec0123(int aRetornoBancoOpec0123) {
		RetornoBancoOpec0123 = aRetornoBancoOpec0123;
	}

	// ----Alterar Opec0123 ----
	public void AlterarOpec0123() {
		Connection con = Conexao.obterConexao();
		Validacao val = new Validacao();

		// Reset first so an exception below leaves the flag at 0.
		RetornoBancoOpec0123 = 0;

		String q = "";
		q = q + " update  Opec0123  ";
		q = q + " set  produto = ?," ;
		q = q + " hh_mm = ?," ;
		q = q + " usuario = ?  " ;
		q = q + "  where produto=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, produto);
			st.setString(2, hh_mm);
			// The usuario column gets val.getUsuario(), not the usuario field set through
			// setusuario.
			st.setString(3, val.getUsuario());
			// produto is bound both as the new value and as the match key, so only hh_mm and
			// usuario change and a row's key cannot be renamed here.
			st.setString(4, produto);
			st.executeUpdate();
			// The affected-row count is not checked, so the flag becomes 1 even when no row had
			// this produto.
			RetornoBancoOpec0123 = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}

	}

	// ----Incluir Opec0123 ----
	public void IncluirOpec0123() {
		Connection con = Conexao.obterConexao();
		Validacao val = new Validacao();

		RetornoBancoOpec0123 = 0;

		String q = "";
		q = q + " insert into Opec0123 (";
		q = q + "produto," ;
		q = q + "hh_mm," ;
		q = q + "usuario";
		q = q + ")   values   (" ;
		q = q + "?" + ","  ;
		q = q + "?" + "," ;
		q = q + " ? "  ;
		q = q + ")";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, produto);
			st.setString(2, hh_mm);
			// As in the update, the value inserted as usuario comes from Validacao; a rejected
			// insert, such as one breaking a table constraint, surfaces as dialog Erro 3.
			st.setString(3, val.getUsuario());
			st.executeUpdate();
			RetornoBancoOpec0123 = 1;
			st.close();
			con.close();

		} catch (SQLException e3) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}

	}

	// ----Buscar Opec0123 ----
	public void BuscarOpec0123() {
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0123 = 0;

		String q = "";
		q = q + " Select  " ;
		q = q + "produto,";
		q = q + "hh_mm,";
		q = q + "usuario";
		q = q + "   from  Opec0123  ";
		q = q + "  where produto=?" ;

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, produto);
			ResultSet rs = st.executeQuery();

			// Every matching row overwrites the fields and the last one wins; with no match the
			// fields keep their values and the flag stays 0.
			while (rs.next()) {
				produto = rs.getString(1);
				hh_mm = rs.getString(2);
				usuario = rs.getString(3);
				RetornoBancoOpec0123 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}

	}

	// ----Delete Opec0123 ----
	public void deleteOpec0123() {
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0123 = 0;

		String q = "";
		q = q + " delete  ";
		q = q + "   from  Opec0123  ";
		q = q + "  where produto=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, produto);
			st.executeUpdate();
			// As with the update, 1 means the statement ran, not that a row was removed.
			RetornoBancoOpec0123 = 1;
			st.close();
			con.close();

		} catch (SQLException e7) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 7 ! \n" + e7.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 8 ! \n" + e8.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}

	}

	// ----Inicio do Arquivo Opec0123 ----
	public void InicioarquivoOpec0123() {
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0123 = 0;

		String q = "";
		q = q + " Select  " ;
		q = q + "produto,";
		q = q + "hh_mm,";
		q = q + "usuario";
		q = q + "   from  Opec0123  ";
		// Ascending order with offset 0 limit 1 returns at most the row with the lowest produto.
		q = q + " order by produto";
		q = q + " offset 0 limit 1 ";

		try {
			// A scroll-insensitive result set is requested so first() may be called on it.
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery();

			// first() is false on an empty table, leaving the fields untouched and the flag 0.
			if (rs.first()) {
				produto = rs.getString(1);
				hh_mm = rs.getString(2);
				usuario = rs.getString(3);
				RetornoBancoOpec0123 = 1;
			}
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e9) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 9 ! \n" + e9.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 10 ! \n" + e10.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}

	}

	// ----Fim do Arquivo Opec0123 ----
	public void FimarquivoOpec0123() {
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0123 = 0;

		String q = "";
		q = q + " Select  " ;
		q = q + "produto,";
		q = q + "hh_mm,";
		q = q + "usuario";
		q = q + "   from  Opec0123  ";
		// Descending order with one row means this single row is the highest produto, so last()
		// and first() would land on the same row.
		q = q + " order by produto desc";
		q = q + " offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery();

			// An empty table leaves the fields unchanged and the flag 0.
			if (rs.last()) {
				produto = rs.getString(1);
				hh_mm = rs.getString(2);
				usuario = rs.getString(3);
				RetornoBancoOpec0123 = 1;
			}
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e11) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 11 ! \n" + e11.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 12 ! \n" + e12.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}

	}

	// --Buscar Opec0123 com Codigo Maior ----
	public void BuscarMaiorOpec0123() {
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0123 = 0;

		String q = "";
		q = q + " Select  ";
		q = q + "produto,";
		q = q + "hh_mm,";
		q = q + "usuario";
		q = q + "   from  Opec0123  ";
		// Next record: the smallest produto strictly greater than the current one, e.g. with rows
		// A, B, C and produto B the row C is loaded.
		q = q + "  where produto>?"	;
		q = q + " order by produto";
		q = q + " offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			st.setString(1, produto);
			ResultSet rs = st.executeQuery();

			// At the last row nothing matches, so the fields keep the current record and the flag
			// stays 0.
			if (rs.next()) {
				produto = rs.getString(1);
				hh_mm = rs.getString(2);
				usuario = rs.getString(3);
				RetornoBancoOpec0123 = 1;
			}
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e13) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 13 ! \n" + e13.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Opec0123 - Erro 14 ! \n" + e14.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}

	}

	// --Buscar Opec0123 com Codigo Menor ----
	public void BuscarMenorOpec0123() {
		// With no current key there is no "previous", so the first row is loaded instead.
		if (produto.equals("")) {
			InicioarquivoOpec0123();
		} else {
			Connection con = Conexao.obterConexao();

			RetornoBancoOpec0123 = 0;

			String q = "";
			q = q + " Select  " ;
			q = q + "produto,";
			q = q + "hh_mm,";
			q = q + "usuario";
			q = q + "   from  Opec0123 " ;
			// Previous record: the largest produto strictly less than the current one, e.g. with
			// rows A, B, C and produto C the row B is loaded; at A nothing is found and the flag
			// stays 0.
			q = q + "  where produto<?" ;
			q = q + " order by produto desc";
			q = q + " offset 0 limit 1 ";

			try {
				PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_UPDATABLE);
				st.setString(1, produto);
				ResultSet rs = st.executeQuery();

				if (rs.first()) {
					produto = rs.getString(1);
					hh_mm = rs.getString(2);
					usuario = rs.getString(3);
					RetornoBancoOpec0123 = 1;
				}
				st.close();
				con.close();
				rs.close();

			} catch (SQLException e15) {
				javax.swing.JOptionPane.showMessageDialog(null,
						"Opec0123 - Erro 15 ! \n" + e15.getMessage(), "Operador",
						javax.swing.JOptionPane.ERROR_MESSAGE);
			} catch (Exception e16) {
				javax.swing.JOptionPane.showMessageDialog(null,
						"Opec0123 - Erro 16 ! \n" + e16.getMessage(), "Operador",
						javax.swing.JOptionPane.ERROR_MESSAGE);
			}

		}

	}

}
