/*
 * Holds one Scefun01 record in fields and moves it to and from the database through JDBC. Callers
 * fill the fields with setters, which trim and change case, check them with the verifica methods,
 * then call an insert, update, delete, lookup or navigation method. Each database method takes a
 * connection from Conexao.obterConexao, resets RetornoBancoScefun01 to 0, and sets it to 1 only
 * after its statement runs or a row is read. Reads join scecargo so the position text lands in
 * descricao_cargo. Navigation is scoped to the current empresa and ordered by codigo, so the
 * fields one call leaves behind are the starting point for the next call.
 */
package geral.classe;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scefun01 {

	/**
	 * Key used in the where clause of update, delete and exact lookup, and the cursor for next and
	 * previous; 0 means no current record, which BuscarMenorScefun01 treats as a request for the
	 * first one.
	 */
	private int	codigo						= 0;
	private int	cargo						= 0;
	/**
	 * Filters lookups and navigation, but update and delete match on codigo alone.
	 */
	private int	empresa						= 0;
	private String	nome						= "";
	private String	mes							= "";
	private String	dia							= "";
	private String	usuario						= "";
	private String	email						= "";
	/**
	 * Filled only by the read methods from scecargo.cargo; no insert or update writes it back.
	 */
	private String	descricao_cargo				= "";

	private String	FormataData					= null;
	/**
	 * Outcome of the last database call: 0 when it failed or found nothing, 1 when it ran or
	 * loaded a row.
	 */
	private int		RetornoBancoScefun01		= 0;

	/**
	 * Restores every field to its starting value so a following insert or navigation carries
	 * nothing over from the previous record; afterwards codigo is 0, so BuscarMenorScefun01 jumps
	 * to the first record.
	 */
	public void LimpaVariavelScefun01() {

		this.codigo = 0;
		this.cargo = 0;
		this.empresa = 0;
		this.nome = "";
		this.mes = "";
		this.dia = "";
		this.usuario = "";
		this.email = "";
		this.descricao_cargo = "";

		this.FormataData = null;
		this.RetornoBancoScefun01 = 0;

	}

// *************************************** get ****************************************************************************

	public int getcodigo() {
		return this.codigo;
	}

	public int getcargo() {
		return this.cargo;
	}

	public int getempresa() {
		return this.empresa;
	}

	public String getnome() {
		// Fields start as the "" literal and that case returns it directly; any other value is
		// returned trimmed, which also covers text read back from the database with padding.
		if (this.nome == "") {
			return "";
		}
		else {
			return this.nome.trim();
		}
	}

	public String getmes() {
		if (this.mes == "") {
			return "";
		}
		else {
			return this.mes.trim();
		}
	}

	public String getdia() {
		if (this.dia == "") {
			return "";
		}
		else {
			return this.dia.trim();
		}
	}

	public String getusuario() {
		if (this.usuario == "") {
			return "";
		}
		else {
			return this.usuario.trim();
		}
	}

	public String getemail() {
		if (this.email == "") {
			return "";
		}
		else {
			return this.email.trim();
		}
	}

	public String getdescricao_cargo() {
		if (this.descricao_cargo == "") {
			return "";
		}
		else {
			return this.descricao_cargo.trim();
		}
	}

	public int getRetornoBancoScefun01() {
		return this.RetornoBancoScefun01;
	}

// *************************************** set ****************************************************************************

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setcargo(int cargo) {
		this.cargo = cargo;
	}

	public void setempresa(int empresa) {
		this.empresa = empresa;
	}

	public void setnome(String nome) {
		// The argument must not be null, since toUpperCase is called on it; for example "  ana "
		// is stored as "ANA". The other text setters below follow the same pattern.
		this.nome = (nome.toUpperCase().trim());
	}

	public void setmes(String mes) {
		this.mes = (mes.toUpperCase().trim());
	}

	public void setdia(String dia) {
		this.dia = (dia.toUpperCase().trim());
	}

	public void setusuario(String usuario) {
		this.usuario = (usuario.toUpperCase().trim());
	}

	public void setemail(String email) {
		this.email = (email.toLowerCase().trim());
	}

	public void setdescricao_cargo(String descricao_cargo) {
		this.descricao_cargo = (descricao_cargo.toUpperCase().trim());
	}

// *************************************** verificacao ****************************************************************************

	public int verificacodigo(int codigo) {
		// The argument's value is ignored and only reused to hold the result: 0 when the stored
		// codigo is positive, otherwise an error dialog and 1. The other numeric checks follow the
		// same pattern.
		int valor = getcodigo();
		if (valor > 0) {
			codigo = 0;
		}
		else {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo codigo irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			codigo = 1;
		}
		return codigo;
	}

	public int verificacargo(int cargo) {
		int valor = getcargo();
		if (valor > 0) {
			cargo = 0;
		}
		else {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo cargo irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			cargo = 1;
		}
		return cargo;
	}

	public int verificaempresa(int empresa) {
		int valor = getempresa();
		if (valor > 0) {
			empresa = 0;
		}
		else {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo empresa irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			empresa = 1;
		}
		return empresa;
	}

	public int verificanome(int nome) {
		// Reads through getnome, and because the setter already trims, a name of only spaces
		// counts as empty and yields 1 with a dialog; any other text yields 0.
		String texto = getnome();
		if (texto.equals("")) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo nome irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			nome = 1;
		}
		else {
			nome = 0;
		}
		return nome;
	}

	public int verificames(int mes) {
		String texto = getmes();
		if (texto.equals("")) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo mes irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			mes = 1;
		}
		else {
			mes = 0;
		}
		return mes;
	}

	public int verificadia(int dia) {
		String texto = getdia();
		if (texto.equals("")) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo dia irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			dia = 1;
		}
		else {
			dia = 0;
		}
		return dia;
	}

	public int verificausuario(int usuario) {
		String texto = getusuario();
		if (texto.equals("")) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo usuario irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			usuario = 1;
		}
		else {
			usuario = 0;
		}
		return usuario;
	}

	/**
	 * Same empty-text check as the other verifica methods; only presence is tested, not the format
	 * of the address.
	 */
	public int verificaemail(int email) {
		String texto = getemail();
		if (texto.equals("")) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Campo email irregular", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			email = 1;
		}
		else {
			email = 0;
		}
		return email;
	}

	public void setRetornoBancoScefun01(int RetornoBancoScefun01) {
		this.RetornoBancoScefun01 = RetornoBancoScefun01;
	}

	/**
	 * Rewrites every column of the row whose codigo matches the field; the numbers go into the SQL
	 * as quoted literals, the text goes in as bound parameters.
	 */
	public void AlterarScefun01() {
		Connection con = Conexao.obterConexao();
		new Validacao();

		String q;
		// Reset before any work so that an exception caught below leaves the flag at 0.
		this.RetornoBancoScefun01 = 0;
		q = "";
		q = q + " update  Scefun01  ";
		q = q + " set  codigo = '" + this.codigo + "',";
		q = q + " cargo = '" + this.cargo + "',";
		q = q + " empresa = '" + this.empresa + "',";
		q = q + " nome = ?,";
		q = q + " mes = ?,";
		q = q + " dia = ?,";
		q = q + " usuario = ?,  ";
		q = q + " email = ?";
		q = q + "  where codigo='" + this.codigo + "'";
		try {
			// text fields are bound as parameters
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.nome);
			st.setString(2, this.mes);
			st.setString(3, this.dia);
			// The usuario column gets the value from Validacao.getUsuario(), not the usuario field
			// of this object.
			st.setString(4, Validacao.getUsuario());
			st.setString(5, this.email);
			st.executeUpdate();
			// Set once executeUpdate returns, whatever the number of rows matched, so an update on
			// a codigo with no row still reports 1.
			this.RetornoBancoScefun01 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 1 ! \n" + e.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 2 ! \n" + ex.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts a new row built from the fields; codigo is left out of the column list so the
	 * database assigns it, and generated keys are requested to read it back.
	 */
	public void IncluirScefun01() {
		Connection con = Conexao.obterConexao();
		new Validacao();

		String q;
		this.RetornoBancoScefun01 = 0;
		q = "";
		q = q + " insert into Scefun01 (";
		q = q + "cargo,";
		q = q + "empresa,";
		q = q + "nome,";
		q = q + "mes,";
		q = q + "dia,";
		q = q + "usuario,";
		q = q + "email";
		q = q + ")   values   (";
		q = q + "'" + this.cargo + "'" + "," + "";
		q = q + "'" + this.empresa + "'" + "," + "";
		q = q + "?" + "," + "";
		q = q + "?" + "," + "";
		q = q + "?" + "," + "";
		q = q + " ?, ";
		q = q + "?";
		q = q + ")";
		try {
			// text fields are bound as parameters
			PreparedStatement st = con.prepareStatement(q, Statement.RETURN_GENERATED_KEYS);
			st.setString(1, this.nome);
			st.setString(2, this.mes);
			st.setString(3, this.dia);
			st.setString(4, Validacao.getUsuario());
			st.setString(5, this.email);
			st.executeUpdate();
			// Set only once the insert has run, so a failing insert leaves the flag at 0.
			this.RetornoBancoScefun01 = 1;
			// When the driver returns a key row, codigo is copied from it, so a later update or
			// delete in the same object targets the row just inserted.
			ResultSet rsID = st.getGeneratedKeys();
			if (rsID.next()) {
				this.codigo = rsID.getInt(8);
			}
			st.close();
			con.close();
		}
		catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 3 ! \n" + e.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 4 ! \n" + ex.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Exact lookup by codigo and empresa; with the inner join, a record whose cargo has no
	 * scecargo row is not found. When nothing matches, the flag stays 0 and the fields keep their
	 * previous values.
	 */
	public void BuscarScefun01() {
		Connection con = Conexao.obterConexao();

		String q;
		this.RetornoBancoScefun01 = 0;
		q = "";
		q = q
				+ " select scefun01.codigo, scefun01.cargo,empresa,nome,mes,dia, scefun01.usuario,email , scecargo.cargo  ";
		q = q + " from  scefun01  ";
		q = q
				+ " INNER JOIN scecargo ON scecargo.codigo = Scefun01.cargo  ";
		q = q + "  where scefun01.codigo='" + this.codigo + "'";
		q = q + "  and scefun01.empresa='" + this.empresa + "'";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			// The loop copies each returned row over the fields, so if several rows come back the
			// last one wins.
			while (rs.next()) {
				this.codigo = rs.getInt(1);
				this.cargo = rs.getInt(2);
				this.empresa = rs.getInt(3);
				this.nome = rs.getString(4);
				this.mes = rs.getString(5);
				this.dia = rs.getString(6);
				this.usuario = rs.getString(7);
				this.email = rs.getString(8);
				this.descricao_cargo = rs.getString(9);

				this.RetornoBancoScefun01 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 5 ! \n" + e.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 6 ! \n" + ex.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Removes the row by codigo only, ignoring empresa; the flag becomes 1 once the statement
	 * runs, even if no row matched.
	 */
	public void deleteScefun01() {
		Connection con = Conexao.obterConexao();

		String q;
		this.RetornoBancoScefun01 = 0;
		q = "";
		q = q + " delete  ";
		q = q + "   from  Scefun01  ";
		q = q + "  where codigo='" + this.codigo + "'";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			this.RetornoBancoScefun01 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 7 ! \n" + e.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 8 ! \n" + ex.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the record with the lowest codigo for the current empresa; the offset and limit clause
	 * keeps one row.
	 */
	public void InicioarquivoScefun01() {
		Connection con = Conexao.obterConexao();

		String q;
		this.RetornoBancoScefun01 = 0;
		q = "";
		q = q
				+ " select scefun01.codigo, scefun01.cargo,empresa,nome,mes,dia, scefun01.usuario,email , scecargo.cargo  ";
		q = q + " from  Scefun01  ";
		q = q
				+ " INNER JOIN scecargo ON scecargo.codigo = Scefun01.cargo  ";
		q = q + " where scefun01.empresa='" + this.empresa + "'";
		q = q + " order by scefun01.codigo";
		q = q + " offset 0 limit 1 ";
		try {
			// A scrollable result set is requested because the row is read with rs.first() rather
			// than rs.next().
			Statement st = con
					.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()) {
				this.codigo = rs.getInt(1);
				this.cargo = rs.getInt(2);
				this.empresa = rs.getInt(3);
				this.nome = rs.getString(4);
				this.mes = rs.getString(5);
				this.dia = rs.getString(6);
				this.usuario = rs.getString(7);
				this.email = rs.getString(8);
				this.descricao_cargo = rs.getString(9);

				this.RetornoBancoScefun01 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 9 ! \n" + e.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 10 ! \n" + ex.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the record with the highest codigo for the current empresa: descending order plus the
	 * limit leaves one row, and rs.last() lands on it.
	 */
	public void FimarquivoScefun01() {
		Connection con = Conexao.obterConexao();

		String q;
		this.RetornoBancoScefun01 = 0;
		q = "";
		q = q
				+ " select scefun01.codigo, scefun01.cargo,empresa,nome,mes,dia, scefun01.usuario,email , scecargo.cargo  ";
		q = q + "   from  Scefun01  ";
		q = q
				+ " INNER JOIN scecargo ON scecargo.codigo = Scefun01.cargo  ";
		q = q + "  WHERE scefun01.empresa='" + this.empresa + "'";
		q = q + " order by scefun01.codigo desc";
		q = q + " offset 0 limit 1 ";
		try {
			Statement st = con
					.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.last()) {
				this.codigo = rs.getInt(1);
				this.cargo = rs.getInt(2);
				this.empresa = rs.getInt(3);
				this.nome = rs.getString(4);
				this.mes = rs.getString(5);
				this.dia = rs.getString(6);
				this.usuario = rs.getString(7);
				this.email = rs.getString(8);
				this.descricao_cargo = rs.getString(9);

				this.RetornoBancoScefun01 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 11 ! \n" + e.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 12 ! \n" + ex.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the next record: the smallest codigo greater than the current one within empresa.
	 * With codes 3, 7 and 9 and current 7, the result is 9; from 9 no row comes back, the flag
	 * stays 0 and the fields are unchanged.
	 */
	public void BuscarMaiorScefun01() {
		Connection con = Conexao.obterConexao();

		String q;
		this.RetornoBancoScefun01 = 0;
		q = "";
		q = q
				+ " select scefun01.codigo, scefun01.cargo,empresa,nome,mes,dia, scefun01.usuario,email , scecargo.cargo  ";
		q = q + "   from  Scefun01  ";
		q = q
				+ " INNER JOIN scecargo ON scecargo.codigo = Scefun01.cargo  ";
		q = q + "  where scefun01.codigo>'" + this.codigo + "'";
		q = q + "  and scefun01.empresa='" + this.empresa + "'";
		q = q + " order by scefun01.codigo";
		q = q + " offset 0 limit 1 ";
		try {
			Statement st = con
					.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {
				this.codigo = rs.getInt(1);
				this.cargo = rs.getInt(2);
				this.empresa = rs.getInt(3);
				this.nome = rs.getString(4);
				this.mes = rs.getString(5);
				this.dia = rs.getString(6);
				this.usuario = rs.getString(7);
				this.email = rs.getString(8);
				this.descricao_cargo = rs.getString(9);

				this.RetornoBancoScefun01 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 13 ! \n" + e.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,
					"Scefun01 - Erro 14 ! \n" + ex.getMessage(), "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the previous record; with codigo 0 it loads the first record instead, since no
	 * current record exists to step back from.
	 */
	public void BuscarMenorScefun01() {
		if (this.codigo == 0) {
			InicioarquivoScefun01();
		}
		else {
			Connection con = Conexao.obterConexao();

			String q;
			this.RetornoBancoScefun01 = 0;
			q = "";
			q = q
					+ " select scefun01.codigo, scefun01.cargo,empresa,nome,mes,dia, scefun01.usuario,email , scecargo.cargo  ";
			q = q + " from  scefun01 ";
			q = q
					+ " INNER JOIN scecargo ON scecargo.codigo = Scefun01.cargo  ";
			// Descending order keeps the nearest smaller codigo. With codes 3, 7 and 9 and current
			// 9, the result is 7; from 3 nothing is found and the flag stays 0.
			q = q + "  where scefun01.codigo<'" + this.codigo + "'";
			q = q + "  and scefun01.empresa='" + this.empresa + "'";
			q = q + " order by scefun01.codigo desc";
			q = q + " offset 0 limit 1 ";
			try {
				Statement st = con.createStatement(
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);
				if (rs.first()) {
					this.codigo = rs.getInt(1);
					this.cargo = rs.getInt(2);
					this.empresa = rs.getInt(3);
					this.nome = rs.getString(4);
					this.mes = rs.getString(5);
					this.dia = rs.getString(6);
					this.usuario = rs.getString(7);
					this.email = rs.getString(8);
					this.descricao_cargo = rs.getString(9);

					this.RetornoBancoScefun01 = 1;
				}
				st.close();
				con.close();
				rs.close();
			}
			catch (SQLException e) {
				javax.swing.JOptionPane.showMessageDialog(null,
						"Scefun01 - Erro 15 ! \n" + e.getMessage(), "Operador",
						javax.swing.JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception ex) {
				javax.swing.JOptionPane.showMessageDialog(null,
						"Scefun01 - Erro 16 ! \n" + ex.getMessage(),
						"Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
			}
		}
	}

}
