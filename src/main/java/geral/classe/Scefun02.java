/*
 * Holds one row of the Scefun02 table in fields and moves it to and from the database through
 * JDBC. Callers fill the fields with the setters, which upper-case and trim text (email is
 * lower-cased), check them with the verifica methods, then call an insert, update, delete or
 * lookup method. Each database method gets a connection from Conexao, resets RetornoBancoScefun02
 * to 0 and raises it to 1 once its statement runs or a row is read, so callers read that flag
 * afterwards. Errors are shown in a dialog rather than thrown. The lookup methods fill every field
 * from a join with scecargo, and the Inicio, Fim, Maior and Menor methods step through the rows of
 * one agencia ordered by codigo.
 */
package geral.classe;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scefun02 {
	/**
	 * Key of the row. Update, delete and Buscar select by it, and the navigation methods overwrite
	 * it with the codigo of the row they land on.
	 */
	private int codigo = 0;
	/**
	 * Joined against scecargo.codigo in every lookup, so a row whose cargo has no match in
	 * scecargo is never found by them.
	 */
	private int cargo = 0;
	/**
	 * Scopes every lookup: Buscar and the navigation methods only return rows with this agencia.
	 */
	private int agencia = 0;
	private String nome = "";
	private String mes = "";
	private String dia = "";
	private String usuario = "";
	private String email = "";
	/**
	 * Filled only by the lookup methods from scecargo.cargo. Insert and update never write it.
	 */
	private String descricao_cargo = "";
	private String FormataData = null;
	/**
	 * Result of the last database call: 0 before the call and on failure, and 1 after the
	 * statement ran or a row was read.
	 */
	private int RetornoBancoScefun02 = 0;

	/**
	 * Returns every field to its starting value. Lookups that find no row leave the previous
	 * values in place, so call this first when stale data must not remain.
	 */
	public void LimpaVariavelScefun02() {
		codigo = 0;
		cargo = 0;
		agencia = 0;
		nome = "";
		mes = "";
		dia = "";
		usuario = "";
		email = "";
		descricao_cargo = "";
		FormataData = null;
		RetornoBancoScefun02 = 0;
	}

	public int getcodigo() {
		return codigo;
	}

	public int getcargo() {
		return cargo;
	}

	public int getagencia() {
		return agencia;
	}

	/**
	 * Trims on read because the lookups store column values as returned, without the trimming that
	 * the setter applies.
	 */
	public String getnome() {
		if (nome == "")
			return "";
		else
			return nome.trim();
	}

	public String getmes() {
		if (mes == "")
			return "";
		else
			return mes.trim();
	}

	public String getdia() {
		if (dia == "")
			return "";
		else
			return dia.trim();
	}

	public String getusuario() {
		if (usuario == "")
			return "";
		else
			return usuario.trim();
	}

	public String getemail() {
		if (email == "")
			return "";
		else
			return email.trim();
	}

	public String getdescricao_cargo() {
		if (descricao_cargo == "")
			return "";
		else
			return descricao_cargo.trim();
	}

	public int getRetornoBancoScefun02() {
		return RetornoBancoScefun02;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setcargo(int cargo) {
		this.cargo = cargo;
	}

	public void setagencia(int agencia) {
		this.agencia = agencia;
	}

	/**
	 * Stores the name upper-cased and trimmed. A null argument throws NullPointerException from
	 * toUpperCase.
	 */
	public void setnome(String nome) {
		this.nome = nome.toUpperCase().trim();
	}

	public void setmes(String mes) {
		this.mes = mes.toUpperCase().trim();
	}

	public void setdia(String dia) {
		this.dia = dia.toUpperCase().trim();
	}

	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	/**
	 * Unlike the other text setters, this one lower-cases its value.
	 */
	public void setemail(String email) {
		this.email = email.toLowerCase().trim();
	}

	public void setdescricao_cargo(String descricao_cargo) {
		this.descricao_cargo = descricao_cargo.toUpperCase().trim();
	}

	/**
	 * The argument is overwritten, so the result depends only on the stored codigo. A positive
	 * value returns 0; 0 or -5 shows an error dialog and returns 1.
	 */
	public int verificacodigo(int codigo) {
		int valorAtual = getcodigo();
		if (valorAtual > 0)
			codigo = 0;
		else {
			JOptionPane.showMessageDialog(null, "Campo codigo irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			codigo = 1;
		}
		return codigo;
	}

	public int verificacargo(int cargo) {
		int valorAtual = getcargo();
		if (valorAtual > 0)
			cargo = 0;
		else {
			JOptionPane.showMessageDialog(null, "Campo cargo irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			cargo = 1;
		}
		return cargo;
	}

	public int verificaagencia(int agencia) {
		int valorAtual = getagencia();
		if (valorAtual > 0)
			agencia = 0;
		else {
			JOptionPane.showMessageDialog(null, "Campo agencia irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			agencia = 1;
		}
		return agencia;
	}

	/**
	 * Returns 1 and shows an error when the stored name is empty after trimming, and 0 otherwise.
	 * The int argument is only reused as the result variable.
	 */
	public int verificanome(int nome) {
		String texto = getnome();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo nome irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			nome = 1;
		} else
			nome = 0;
		return nome;
	}

	public int verificames(int mes) {
		String texto = getmes();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo mes irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			mes = 1;
		} else
			mes = 0;
		return mes;
	}

	public int verificadia(int dia) {
		String texto = getdia();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo dia irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			dia = 1;
		} else
			dia = 0;
		return dia;
	}

	public int verificausuario(int usuario) {
		String texto = getusuario();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo usuario irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			usuario = 1;
		} else
			usuario = 0;
		return usuario;
	}

	public int verificaemail(int email) {
		String texto = getemail();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo email irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			email = 1;
		} else
			email = 0;
		return email;
	}

	public void setRetornoBancoScefun02(int RetornoBancoScefun02) {
		this.RetornoBancoScefun02 = RetornoBancoScefun02;
	}

	/**
	 * Rewrites every column for the row whose codigo matches the stored codigo. The flag becomes 1
	 * once executeUpdate returns, even if no row matched.
	 */
	public void AlterarScefun02() {
		Connection con = Conexao.obterConexao();
		new Validacao();
		RetornoBancoScefun02 = 0;
		String q = "";
		q = q + " update  Scefun02  ";
		// Numeric fields are written into the SQL text between quotes, while text fields go
		// through ? placeholders.
		q = q + " set  codigo = '" + codigo + "',";
		q = q + " cargo = '" + cargo + "',";
		q = q + " agencia = '" + agencia + "',";
		q = q + " nome = ?,";
		q = q + " mes = ?,";
		q = q + " dia = ?,";
		q = q + " usuario = ?,  ";
		q = q + " email = ?";
		q = q + "  where codigo='" + codigo + "'";

		try {
			// Placeholders are bound by position, so the setString calls below must follow the
			// order of ? in q: nome, mes, dia, usuario, email.
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nome);
			st.setString(2, mes);
			st.setString(3, dia);
			// The usuario column comes from Validacao.getUsuario(), not from the usuario field.
			st.setString(4, Validacao.getUsuario());
			st.setString(5, email);
			st.executeUpdate();
			RetornoBancoScefun02 = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 1 ! \n"
					+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 2 ! \n"
					+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts a new row from cargo, agencia and the text fields. codigo is not in the column list,
	 * so its value comes from the database.
	 */
	public void IncluirScefun02() {
		Connection con = Conexao.obterConexao();
		new Validacao();
		RetornoBancoScefun02 = 0;
		String q = "";
		q = q + " insert into Scefun02 (";
		q = q + "cargo,";
		q = q + "agencia,";
		q = q + "nome,";
		q = q + "mes,";
		q = q + "dia,";
		q = q + "usuario,";
		q = q + "email";
		q = q + ")   values   (";
		q = q + "'" + cargo + "'" + ",";
		q = q + "'" + agencia + "'" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + " ?, ";
		q = q + "?";
		q = q + ")";
		try {
			// Asks for generated keys so the new row's key can be read back after the insert.
			PreparedStatement st = con.prepareStatement(q, Statement.RETURN_GENERATED_KEYS);
			st.setString(1, nome);
			st.setString(2, mes);
			st.setString(3, dia);
			st.setString(4, Validacao.getUsuario());
			st.setString(5, email);
			st.executeUpdate();
			// Set only once the insert has run, so a failing insert leaves the flag at 0.
			RetornoBancoScefun02 = 1;
			// codigo is refreshed from the generated-keys row so that a later update or delete
			// targets the newly inserted record.
			ResultSet rsID = st.getGeneratedKeys();
			if (rsID.next()) {
				this.codigo = rsID.getInt(8);
			}
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 3 ! \n"
					+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 4 ! \n"
					+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row matching both codigo and agencia. If several rows match, the loop leaves the
	 * last one in the fields. If none matches, the fields keep their old values and the flag stays
	 * 0.
	 */
	public void BuscarScefun02() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScefun02 = 0;
		String q = "";
		q = q
				+ " select scefun02.codigo, scefun02.cargo,agencia,nome,mes,dia, scefun02.usuario,email , scecargo.cargo  ";
		q = q + " from  scefun02  ";
		q = q
				+ " INNER JOIN scecargo ON scecargo.codigo = Scefun02.cargo  ";
		q = q + "  where scefun02.codigo='" + codigo + "'";
		q = q + "  and scefun02.agencia='" + agencia + "'";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				codigo = rs.getInt(1);
				cargo = rs.getInt(2);
				agencia = rs.getInt(3);
				nome = rs.getString(4);
				mes = rs.getString(5);
				dia = rs.getString(6);
				usuario = rs.getString(7);
				email = rs.getString(8);
				descricao_cargo = rs.getString(9);
				RetornoBancoScefun02 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 5 ! \n"
					+ e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 6 ! \n"
					+ e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Deletes by codigo alone, regardless of agencia. The fields keep the deleted values, and the
	 * flag is 1 even when no row matched.
	 */
	public void deleteScefun02() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScefun02 = 0;
		String q = "";
		q = q + " delete  ";
		q = q + "   from  Scefun02  ";
		q = q + "  where codigo='" + codigo + "'";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoScefun02 = 1;
			st.close();
			con.close();
		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 7 ! \n"
					+ e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 8 ! \n"
					+ e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row of the current agencia with the lowest codigo, which is the starting point for
	 * record-by-record browsing.
	 */
	public void InicioarquivoScefun02() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScefun02 = 0;
		String q = "";
		q = q
				+ " select scefun02.codigo, scefun02.cargo,agencia,nome,mes,dia, scefun02.usuario,email , scecargo.cargo  ";
		q = q + " from  Scefun02  ";
		q = q
				+ " INNER JOIN scecargo ON scecargo.codigo = Scefun02.cargo  ";
		q = q + " where scefun02.agencia='" + agencia + "'";
		q = q + " order by scefun02.codigo";
		q = q + " offset 0 limit 1 ";
		try {
			// A scrollable result set is requested because JDBC does not allow first() on a
			// forward-only one.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()) {
				codigo = rs.getInt(1);
				cargo = rs.getInt(2);
				agencia = rs.getInt(3);
				nome = rs.getString(4);
				mes = rs.getString(5);
				dia = rs.getString(6);
				usuario = rs.getString(7);
				email = rs.getString(8);
				descricao_cargo = rs.getString(9);
				RetornoBancoScefun02 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 9 ! \n"
					+ e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 10 ! \n"
					+ e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row of the current agencia with the highest codigo. The descending order with
	 * limit 1 leaves a single row, so last() lands on it.
	 */
	public void FimarquivoScefun02() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScefun02 = 0;
		String q = "";
		q = q
				+ " select scefun02.codigo, scefun02.cargo,agencia,nome,mes,dia, scefun02.usuario,email , scecargo.cargo  ";
		q = q + "   from  Scefun02  ";
		q = q
				+ " INNER JOIN scecargo ON scecargo.codigo = Scefun02.cargo  ";
		q = q + "  WHERE scefun02.agencia='" + agencia + "'";
		q = q + " order by scefun02.codigo desc";
		q = q + " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.last()) {
				codigo = rs.getInt(1);
				cargo = rs.getInt(2);
				agencia = rs.getInt(3);
				nome = rs.getString(4);
				mes = rs.getString(5);
				dia = rs.getString(6);
				usuario = rs.getString(7);
				email = rs.getString(8);
				descricao_cargo = rs.getString(9);
				RetornoBancoScefun02 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 11 ! \n"
					+ e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 12 ! \n"
					+ e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the next record: the row of the same agencia with the smallest codigo above the
	 * current one. For example, codigo 7 with rows 5, 9 and 12 loads 9. Past the end, the fields
	 * stay unchanged and the flag is 0.
	 */
	public void BuscarMaiorScefun02() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScefun02 = 0;
		String q = "";
		q = q
				+ " select scefun02.codigo, scefun02.cargo,agencia,nome,mes,dia, scefun02.usuario,email , scecargo.cargo  ";
		q = q + "   from  Scefun02  ";
		q = q
				+ " INNER JOIN scecargo ON scecargo.codigo = Scefun02.cargo  ";
		q = q + "  where scefun02.codigo>'" + codigo + "'";
		q = q + "  and scefun02.agencia='" + agencia + "'";
		q = q + " order by scefun02.codigo";
		q = q + " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {
				codigo = rs.getInt(1);
				cargo = rs.getInt(2);
				agencia = rs.getInt(3);
				nome = rs.getString(4);
				mes = rs.getString(5);
				dia = rs.getString(6);
				usuario = rs.getString(7);
				email = rs.getString(8);
				descricao_cargo = rs.getString(9);
				RetornoBancoScefun02 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 13 ! \n"
					+ e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "Scefun02 - Erro 14 ! \n"
					+ e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the previous record: the largest codigo below the current one in the same agencia.
	 * For example, codigo 9 with rows 5, 9 and 12 loads 5. Below the first row, the fields stay
	 * unchanged and the flag is 0.
	 */
	public void BuscarMenorScefun02() {
		// codigo 0 means no record is loaded, so there is nothing to step back from and browsing
		// starts at the first row.
		if (codigo == 0)
			InicioarquivoScefun02();
		else {
			Connection con = Conexao.obterConexao();
			RetornoBancoScefun02 = 0;
			String q = "";
			q = q
					+ " select scefun02.codigo, scefun02.cargo,agencia,nome,mes,dia, scefun02.usuario,email , scecargo.cargo  ";
			q = q + " from  scefun02 ";
			q = q
					+ " INNER JOIN scecargo ON scecargo.codigo = Scefun02.cargo  ";
			q = q + "  where scefun02.codigo<'" + codigo + "'";
			q = q + "  and scefun02.agencia='" + agencia + "'";
			q = q + " order by scefun02.codigo desc";
			q = q + " offset 0 limit 1 ";
			try {
				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);
				if (rs.first()) {
					codigo = rs.getInt(1);
					cargo = rs.getInt(2);
					agencia = rs.getInt(3);
					nome = rs.getString(4);
					mes = rs.getString(5);
					dia = rs.getString(6);
					usuario = rs.getString(7);
					email = rs.getString(8);
					descricao_cargo = rs.getString(9);
					RetornoBancoScefun02 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e15) {
				JOptionPane.showMessageDialog(null, "Scefun02 - Erro 15 ! \n"
						+ e15.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e16) {
				JOptionPane.showMessageDialog(null, "Scefun02 - Erro 16 ! \n"
						+ e16.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
