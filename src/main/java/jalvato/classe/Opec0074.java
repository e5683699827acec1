/*
 * Holds one row of the Opec0074 table in instance fields and moves it to and from the database
 * through JDBC. Callers fill the fields through the setters, or load them with BuscarOpec0074 by
 * codigo, and then call one database method. Each database method gets a connection from Conexao
 * and catches errors inside its try block by showing a Swing error dialog, so callers learn the
 * outcome only from getRetornoBancoOpec0074. The insert methods build INSERT ... SELECT statements
 * over opec0077, whose registro_break plus one becomes the new posicao_break. The roteiro and
 * rotativo variants also add UPDATE statements that debit free time in opec0077 and opec0075 and
 * count served requests in opec0204. The static TabelaDisplay converts between stored codes and
 * display labels.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * One instance is reused across calls, and fields keep their values between database operations.
 * LimpaVariavelOpec0074 blanks every field that the database methods read, so a new row can be
 * filled from a known starting state.
 */
public class Opec0074 {

	/**
	 * The texts match the values that TabelaDisplay maps for the "local_insercao" table. A label
	 * taken from this array can therefore be turned back into its three-letter code by calling
	 * TabelaDisplay with a qual other than 1.
	 */
	public static String[] local_insercao = { "Nacional", "Local", "Net", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"Inter/Local", "Inter/Net" }; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The texts match the values TabelaDisplay maps for "remanejamento_executado". Passing one of
	 * them with a qual other than 1 returns its code "N", "1" or "2".
	 */
	public static String[] remanejamento_executado = { "N\u00e3o Informado", //$NON-NLS-1$
			"Carta de Credito", "Compensado" }; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * With qual 1, oba is a stored code and the method returns its label. With any other qual, oba
	 * is a label and the method returns the code by scanning the map. For example, ("INT",
	 * "local_insercao", 1) gives "Inter/Local" and ("Inter/Local", "local_insercao", 0) gives
	 * "INT". An unknown table name, code or label leaves the result null. A null tabela throws,
	 * and a null oba throws on the reverse path because oba.equals is called.
	 */
	public static String TabelaDisplay(String oba, String tabela, int qual) {

		String retornoDisplay = null;
		// Each table block builds a fresh HashMap on every call. Its labels are all distinct, so
		// the reverse scan below matches at most one entry, and the iteration order of the HashMap
		// does not change the answer.
		if (tabela.equals("local_insercao")) { //$NON-NLS-1$
			HashMap<String, String> tabela3 = new HashMap<String, String>();
			tabela3.put("NAC", "Nacional"); //$NON-NLS-1$ //$NON-NLS-2$
			tabela3.put("LOC", "Local"); //$NON-NLS-1$ //$NON-NLS-2$
			tabela3.put("NET", "Net"); //$NON-NLS-1$ //$NON-NLS-2$
			tabela3.put("INT", "Inter/Local"); //$NON-NLS-1$ //$NON-NLS-2$
			tabela3.put("INN", "Inter/Net"); //$NON-NLS-1$ //$NON-NLS-2$

			// Any qual other than exactly 1 takes the label-to-code direction, including 0 and
			// negative values.
			if (qual != 1) {

				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {

					// The comparison is exact and case-sensitive. "nacional" does not match
					// "Nacional", so the result stays null.
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}

				}

			} else {

				// HashMap.get returns null for a code that is not in the table, for example "XYZ",
				// and that null is returned to the caller.
				retornoDisplay = tabela3.get(oba);

			}
		}

		// These are separate if tests, not else-if. The table names differ, so at most one block
		// assigns retornoDisplay for a given call.
		if (tabela.equals("remanejamento_executado")) { //$NON-NLS-1$
			HashMap<String, String> tabela3 = new HashMap<String, String>();
			tabela3.put("N", "N\u00e3o Informado"); //$NON-NLS-1$ //$NON-NLS-2$
			tabela3.put("1", "Carta de Credito"); //$NON-NLS-1$ //$NON-NLS-2$
			tabela3.put("2", "Compensado"); //$NON-NLS-1$ //$NON-NLS-2$

			if (qual != 1) {

				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {

					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}

				}

			} else {

				retornoDisplay = tabela3.get(oba);

			}
		}

// This table is a subset of "local_insercao" with only LOC and INT. Asking it for "Net" or "NAC"
// returns null, while the full table would answer.
if (tabela.equals("local_insercao_local")) { //$NON-NLS-1$
	HashMap<String, String> tabela3 = new HashMap<String, String>();
	tabela3.put("LOC", "Local"); //$NON-NLS-1$ //$NON-NLS-2$
	tabela3.put("INT", "Inter/Local"); //$NON-NLS-1$ //$NON-NLS-2$

	if (qual != 1) {

		for (Map.Entry<String, String> entrada : tabela3.entrySet()) {

			if (oba.equals(entrada.getValue())) {
				retornoDisplay = entrada.getKey();
			}

		}

	} else {

		retornoDisplay = tabela3.get(oba);

	}
}

		// The result is null whenever no block matched, so callers that print or compare it must
		// allow for null.
		return retornoDisplay;

	}

	private String cabecaRede = ""; //$NON-NLS-1$

	/**
	 * This is the row key. BuscarOpec0074, the update methods and deleteOpec0074 select the row
	 * with WHERE codigo equal to this value. None of the insert methods writes this column, and
	 * none reads a new key back into this field.
	 */
	private int codigo = 0;

	private int emissora = 0;

	private String programa = ""; //$NON-NLS-1$

	/**
	 * The insert and update methods embed this value as Date.toString text inside quotes. A
	 * java.sql.Date, which BuscarOpec0074 stores here, prints as yyyy-mm-dd. IncluirOpec0074 also
	 * binds it as a java.sql.Date in its WHERE clause.
	 */
	private Date data_programa = null;

	/**
	 * The value is copied into the break74 column. IncluirOpec0074 also compares it with
	 * opec0077.break77 to find the source row.
	 */
	private int break74 = 0;

	private String autorizacao = ""; //$NON-NLS-1$

	private int tipo_venda = 0;

	private String horario_prog = ""; //$NON-NLS-1$

	private String horario_exec = ""; //$NON-NLS-1$

	/**
	 * Setters store this in upper case. ErroExecucaoInsercao writes 'N' to the column and
	 * CancelaErroExecucaoInsercao writes 'S', without touching this field.
	 */
	private String foi_ao_ar = ""; //$NON-NLS-1$

	private int qual_break = 0;

	private int posicao_break = 0;

	/**
	 * A BigDecimal's toString goes into the SQL between quotes, so the scale is kept, for example
	 * '10.50'. A null set here would embed the text null.
	 */
	private BigDecimal valor = new BigDecimal(0);

	private String capa_remanej = ""; //$NON-NLS-1$

	private String standby = ""; //$NON-NLS-1$

	private BigDecimal desconto = new BigDecimal(0);

	private String produto = ""; //$NON-NLS-1$

	private int prog_original = 0;

	private BigDecimal valor_liquido = new BigDecimal(0);

	private String titulo = ""; //$NON-NLS-1$

	private BigDecimal tempo_com = new BigDecimal(0);

	private String material = ""; //$NON-NLS-1$

	private String local_nacional = ""; //$NON-NLS-1$

	/**
	 * ErroExecucaoInsercao writes this value, while MoverInsercaoRemanejamento and
	 * CancelaErroExecucaoInsercao write fixed values instead of reading it.
	 */
	private int erro = 0;

	private String remanejamento = ""; //$NON-NLS-1$

	/**
	 * This starts as an empty string, but LimpaVariavelOpec0074 resets it to "N". A fresh instance
	 * and a cleared instance therefore write different values.
	 */
	private String status_remanej = ""; //$NON-NLS-1$

	private BigDecimal comissao = new BigDecimal(0);

	private int patroc = 0;

	private String emitido_remanej = ""; //$NON-NLS-1$

	private String usuario = ""; //$NON-NLS-1$

	private String tipo = ""; //$NON-NLS-1$

	private int inser_original = 0;

	// caso necessite formatar a data antes de mandar pro banco
	private String FormataData = null;

	/**
	 * This is the only success signal. Database methods set it to 0 first (CriaVariasInsercoes
	 * does not) and to 1 on success. IncluirOpec0074RotativoLocal briefly stores the insert's
	 * update count here before reducing it to 0 or 1.
	 */
	private int RetornoBancoOpec0074 = 0;

	/**
	 * The method resets every field the SQL reads, plus FormataData and the return flag.
	 * status_remanej gets "N" rather than its declared initial "". The BigDecimal fields get new
	 * zero objects, so values handed out earlier by the getters are not shared with the cleared
	 * state.
	 */
	public void LimpaVariavelOpec0074() {

		codigo = 0;

		emissora = 0;

		programa = ""; //$NON-NLS-1$

		data_programa = null;

		break74 = 0;

		autorizacao = ""; //$NON-NLS-1$

		tipo_venda = 0;

		horario_prog = ""; //$NON-NLS-1$

		horario_exec = ""; //$NON-NLS-1$

		foi_ao_ar = ""; //$NON-NLS-1$

		qual_break = 0;

		posicao_break = 0;

		valor = new BigDecimal(0);

		capa_remanej = ""; //$NON-NLS-1$

		standby = ""; //$NON-NLS-1$

		desconto = new BigDecimal(0);

		produto = ""; //$NON-NLS-1$

		prog_original = 0;

		valor_liquido = new BigDecimal(0);

		titulo = ""; //$NON-NLS-1$

		tempo_com = new BigDecimal(0);

		material = ""; //$NON-NLS-1$

		local_nacional = ""; //$NON-NLS-1$

		erro = 0;

		remanejamento = ""; //$NON-NLS-1$

		// "N" is what a cleared row carries into the insert and update methods for status_remanej.
		status_remanej = "N"; //$NON-NLS-1$

		comissao = new BigDecimal(0);

		patroc = 0;

		emitido_remanej = ""; //$NON-NLS-1$

		usuario = ""; //$NON-NLS-1$

		tipo = ""; //$NON-NLS-1$

		inser_original = 0;

		// caso necessite formatar a data antes de mandar pro banco
		FormataData = null;

		RetornoBancoOpec0074 = 0;

	}

	public int getcodigo() {
		return codigo;
	}

	public int getemissora() {
		return emissora;
	}

	/**
	 * The string getters share one pattern. An empty field returns "" and any other value is
	 * trimmed. A field holding null, which BuscarOpec0074 stores for an SQL NULL column, throws
	 * NullPointerException at the equals call.
	 */
	public String getprograma() {
		if (programa.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return programa.trim();

		}
	}

	public Date getdata_programa() {
		return data_programa;
	}

	public int getbreak74() {
		return break74;
	}

	/**
	 * The character class [-.] removes every hyphen and dot, so "12.345-6" is returned as
	 * "123456". The setter applies the same rule, but BuscarOpec0074 stores the raw column, so the
	 * rule is enforced here too.
	 */
	public String getautorizacao() {
		if (autorizacao.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return autorizacao.replaceAll("[-.]","").trim(); //$NON-NLS-1$ //$NON-NLS-2$

		}
	}

	public int gettipo_venda() {
		return tipo_venda;
	}

	/**
	 * Colons are removed, so "08:30" reads as "0830". This matters after BuscarOpec0074, which
	 * stores the column text without passing it through the setter.
	 */
	public String gethorario_prog() {
		if (horario_prog.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return horario_prog.replaceAll(":", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$

		}
	}

	/**
	 * Uses the same colon removal as gethorario_prog, for example "21:15:00" becomes "211500".
	 */
	public String gethorario_exec() {
		if (horario_exec.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return horario_exec.replaceAll(":", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$

		}
	}

	public String getfoi_ao_ar() {
		if (foi_ao_ar.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return foi_ao_ar.trim();

		}
	}

	public int getqual_break() {
		return qual_break;
	}

	public int getposicao_break() {
		return posicao_break;
	}

	/**
	 * The stored BigDecimal reference itself is returned, and BigDecimal is immutable, so callers
	 * cannot change the field through it.
	 */
	public BigDecimal getvalor() {
		return valor;
	}

	public String getcapa_remanej() {
		if (capa_remanej.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return capa_remanej.trim();

		}
	}

	public String getstandby() {
		if (standby.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return standby.trim();

		}
	}

	public BigDecimal getdesconto() {
		return desconto;
	}

	public String getproduto() {
		if (produto.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return produto.trim();

		}
	}

	public int getprog_original() {
		return prog_original;
	}

	public BigDecimal getvalor_liquido() {
		return valor_liquido;
	}

	public String gettitulo() {
		if (titulo.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return titulo.trim();

		}
	}

	public BigDecimal gettempo_com() {
		return tempo_com;
	}

	public String getmaterial() {
		if (material.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return material.trim();

		}
	}

	public String getlocal_nacional() {
		if (local_nacional.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return local_nacional.trim();

		}
	}

	public int geterro() {
		return erro;
	}

	public String getremanejamento() {
		if (remanejamento.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return remanejamento.trim();

		}
	}

	/**
	 * This returns "N" after LimpaVariavelOpec0074, but "" on a fresh instance that was never
	 * cleared.
	 */
	public String getstatus_remanej() {
		if (status_remanej.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return status_remanej.trim();

		}
	}

	public BigDecimal getcomissao() {
		return comissao;
	}

	public int getpatroc() {
		return patroc;
	}

	public String getemitido_remanej() {
		if (emitido_remanej.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return emitido_remanej.trim();

		}
	}

	public String getusuario() {
		if (usuario.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return usuario.trim();

		}
	}

	public String gettipo() {
		if (tipo.equals("")) { //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		} else {
			return tipo.trim();

		}
	}

	public int getinser_original() {
		return inser_original;
	}

	/**
	 * Read this after each database method: 1 means the step reported success, and 0 means it
	 * failed or found nothing. The exact meaning per method is described at each method.
	 */
	public int getRetornoBancoOpec0074() {
		return RetornoBancoOpec0074;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setemissora(int emissora) {
		this.emissora = emissora;
	}

	/**
	 * The string setters upper-case and trim their input, so " abc " is stored as "ABC". A null
	 * argument throws NullPointerException before anything is stored.
	 */
	public void setprograma(String programa) {
		this.programa = programa.toUpperCase().trim();
	}

	/**
	 * The date is stored as given. When i is 1, FormataData gets the Validacao user format; any
	 * other i gives the Validacao PostgreSQL format. The date is formatted immediately, so it must
	 * be set before either format can be used.
	 */
	public void setdata_programa(Date data_programa, int i) {
		this.data_programa = data_programa;
		if (i == 1) {
			this.FormataData = Validacao.formato_usuario_data.format(
					this.data_programa);
		} else {
			this.FormataData = Validacao.formato_postgres_data.format(
					this.data_programa);
		}

	}

	public void setbreak74(int break74) {
		this.break74 = break74;
	}

	/**
	 * Hyphens and dots are stripped and the result trimmed, with no upper-casing. "98-7.6" is
	 * stored as "9876", and the SQL compares and writes that stripped text.
	 */
	public void setautorizacao(String autorizacao) {
		this.autorizacao = autorizacao.replaceAll("[-.]","").trim(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void settipo_venda(int tipo_venda) {
		this.tipo_venda = tipo_venda;
	}

	/**
	 * Colons are removed on write, so both "08:30" and "0830" store the same value.
	 */
	public void sethorario_prog(String horario_prog) {
		this.horario_prog = horario_prog.replaceAll(":", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void sethorario_exec(String horario_exec) {
		this.horario_exec = horario_exec.replaceAll(":", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void setfoi_ao_ar(String foi_ao_ar) {
		this.foi_ao_ar = foi_ao_ar.toUpperCase().trim();
	}

	public void setqual_break(int qual_break) {
		this.qual_break = qual_break;
	}

	public void setposicao_break(int posicao_break) {
		this.posicao_break = posicao_break;
	}

	/**
	 * The BigDecimal setters store the reference without a null check. A null reaches the SQL text
	 * as 'null' in the insert and update methods.
	 */
	public void setvalor(BigDecimal valor) {
		this.valor = valor;
	}

	public void setcapa_remanej(String capa_remanej) {
		this.capa_remanej = capa_remanej.toUpperCase().trim();
	}

	public void setstandby(String standby) {
		this.standby = standby.toUpperCase().trim();
	}

	public void setdesconto(BigDecimal desconto) {
		this.desconto = desconto;
	}

	public void setproduto(String produto) {
		this.produto = produto.toUpperCase().trim();
	}

	public void setprog_original(int prog_original) {
		this.prog_original = prog_original;
	}

	public void setvalor_liquido(BigDecimal valor_liquido) {
		this.valor_liquido = valor_liquido;
	}

	public void settitulo(String titulo) {
		this.titulo = titulo.toUpperCase().trim();
	}

	public void settempo_com(BigDecimal tempo_com) {
		this.tempo_com = tempo_com;
	}

	public void setmaterial(String material) {
		this.material = material.toUpperCase().trim();
	}

	public void setlocal_nacional(String local_nacional) {
		this.local_nacional = local_nacional.toUpperCase().trim();
	}

	public void seterro(int erro) {
		this.erro = erro;
	}

	public void setremanejamento(String remanejamento) {
		this.remanejamento = remanejamento.toUpperCase().trim();
	}

	public void setstatus_remanej(String status_remanej) {
		this.status_remanej = status_remanej.toUpperCase().trim();
	}

	public void setcomissao(BigDecimal comissao) {
		this.comissao = comissao;
	}

	public void setpatroc(int patroc) {
		this.patroc = patroc;
	}

	public void setemitido_remanej(String emitido_remanej) {
		this.emitido_remanej = emitido_remanej.toUpperCase().trim();
	}

	/**
	 * This field is stored, but the insert and update methods write Validacao.getUsuario() to the
	 * usuario column instead of this value.
	 */
	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	public void settipo(String tipo) {
		this.tipo = tipo.toUpperCase().trim();
	}

	public void setinser_original(int inser_original) {
		this.inser_original = inser_original;
	}

	/**
	 * This lets a caller reset or preset the flag. Most database methods overwrite it with 0 at
	 * their start, but CriaVariasInsercoes only ever raises it to 1.
	 */
	public void setRetornoBancoOpec0074(int RetornoBancoOpec0074) {
		this.RetornoBancoOpec0074 = RetornoBancoOpec0074;
	}

	/**
	 * Each list element is bound to the placeholder at the same position, using 1-based JDBC
	 * indexes: element 0 goes to the first ?, element 1 to the second, and so on. The list order
	 * must therefore follow the order of the ? marks in q exactly. Types.OTHER leaves it to the
	 * driver and server to fit the value to the target column, which is why Integer and
	 * java.sql.Date values can be mixed with strings.
	 */
	private static PreparedStatement preparaConsulta(Connection con, String q,
			List<Object> parametros) throws SQLException {
		PreparedStatement st = con.prepareStatement(q);
		for (int i = 0; i < parametros.size(); i++) {
			st.setObject(i + 1, parametros.get(i), Types.OTHER);
		}
		return st;
	}

	/**
	 * The method calls the database function cria_varias_insercoes once for each Opec0074 row
	 * whose autorizacao, titulo and tempo_com equal this object's fields and whose data_programa
	 * lies between Data_inicio and Data_final inclusive. Each call receives quantidade, that row's
	 * own codigo and the five title and duration pairs. The flag is not cleared first, so a 1 left
	 * from an earlier call survives when no row matches.
	 */
	public void CriaVariasInsercoes(int quantidade, String titulo1,
			BigDecimal tempo1, String titulo2, BigDecimal tempo2,
			String titulo3, BigDecimal tempo3, String titulo4,
			BigDecimal tempo4, String titulo5, BigDecimal tempo5,
			String Data_inicio, String Data_final) {

		Connection con = Conexao.obterConexao();

		BigDecimal num = new BigDecimal(0);

		String q = ""; //$NON-NLS-1$

		List<Object> parametros = new ArrayList<Object>();

		q = q + " select cria_varias_insercoes ("; //$NON-NLS-1$

		// quantidade is written as a quoted literal rather than a placeholder, so the server
		// converts the text '3' to the parameter type of the function.
		q = q + "'" + quantidade + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		// codigo here is the unquoted column name, not this object's field. Each matched row
		// therefore passes its own key to the function.
		q = q + " codigo, "; //$NON-NLS-1$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(titulo1);

		// The durations are quoted BigDecimal text, for example '30'. The titles go through
		// placeholders, so the five pairs alternate between bound and literal values.
		q = q + "'" + tempo1 + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(titulo2);

		q = q + "'" + tempo2 + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(titulo3);

		q = q + "'" + tempo3 + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(titulo4);

		q = q + "'" + tempo4 + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(titulo5);

		q = q + "'" + tempo5 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + " ) from  Opec0074  "; //$NON-NLS-1$

		// The placeholders bind in this order: titulo1 to titulo5, then autorizacao, titulo,
		// Data_inicio and Data_final, nine values in total, matching the ? marks above and below.
		q = q + " where opec0074.autorizacao = ?"; //$NON-NLS-1$
		parametros.add(autorizacao);

		q = q + " and opec0074.titulo    = ?  "; //$NON-NLS-1$
		parametros.add(titulo);

		q = q + " and opec0074.tempo_com = '" + tempo_com + "'  "; //$NON-NLS-1$ //$NON-NLS-2$

		// The date bounds are bound as the caller's strings, so their text must be in a form the
		// server accepts for comparison with data_programa.
		q = q + " and data_programa >=     ? "; //$NON-NLS-1$
		parametros.add(Data_inicio);

		q = q + " and data_programa <=     ?  "; //$NON-NLS-1$
		parametros.add(Data_final);

		// The ORDER BY makes the function run row by row in authorization order and then date
		// order.
		q = q + " order by autorizacao ,data_programa ;  "; //$NON-NLS-1$

		try {

			PreparedStatement st = preparaConsulta(con, q, parametros);

			ResultSet rs = st.executeQuery();

			// The loop only steps through the rows. Their function results are not read, and any
			// returned row sets the flag to 1.
			while (rs.next()) {

				RetornoBancoOpec0074 = 1;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 75 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 76 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/**
	 * The row chosen by codigo gets break74 set to 9999 and erro set to 5. The flag becomes 1
	 * whenever executeUpdate returns, even if no row has that codigo.
	 */
	public void MoverInsercaoRemanejamento() {

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		// This method does not use valida; the connection and this reset are all it needs before
		// the update.
		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		q = q + " update  Opec0074  "; //$NON-NLS-1$

		q = q + " set break74 = '9999' ,"; //$NON-NLS-1$

		q = q + " erro =  '5' "; //$NON-NLS-1$

		q = q + "  where codigo='" + codigo + "';"; //$NON-NLS-1$ //$NON-NLS-2$

		try {

			Statement st = con.createStatement();

			st.executeUpdate(q);

			RetornoBancoOpec0074 = 1;

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 1 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 2 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/**
	 * The row's erro is set from the field and break74 from a fixed value, and foi_ao_ar is set to
	 * 'N'. Set erro with seterro before calling, because the current field value is embedded as
	 * text.
	 */
	public void ErroExecucaoInsercao() {

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		q = q + " update  Opec0074  "; //$NON-NLS-1$

		q = q + " set erro  = '" + erro + "', "; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + " break74 = '9999' ,"; //$NON-NLS-1$

		q = q + " foi_ao_ar =  'N' "; //$NON-NLS-1$

		// The flag is set to 1 after executeUpdate whatever the affected row count, so a codigo
		// that matches nothing still reports success.
		q = q + " where codigo='" + codigo + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		try {

			Statement st = con.createStatement();
			st.executeUpdate(q);

			RetornoBancoOpec0074 = 1;

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 1 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 2 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/**
	 * erro goes back to 0 and foi_ao_ar to 'S'. break74 is left as it is, so a row moved by
	 * ErroExecucaoInsercao keeps that break74 after this call.
	 */
	public void CancelaErroExecucaoInsercao() {

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		q = q + " update  Opec0074  "; //$NON-NLS-1$

		q = q + " set erro  = '0'  , "; //$NON-NLS-1$

		q = q + " foi_ao_ar =  'S' "; //$NON-NLS-1$

		q = q + " where codigo='" + codigo + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		try {

			Statement st = con.createStatement();
			st.executeUpdate(q);

			RetornoBancoOpec0074 = 1;

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 1 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 2 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/**
	 * All columns except codigo are written from the fields. When quemchama is 0, local_nacional
	 * is first replaced by the value JOpec0075.inserir_banco_caracteristica() returns, and that
	 * call runs outside the try block. The usuario column is taken from Validacao.getUsuario(),
	 * not from the field.
	 */
	public void AlterarOpec0074(int quemchama) {

		if (quemchama == 0) {

			// The assignment writes the field directly, bypassing setlocal_nacional, so the
			// returned value is used without upper-casing or trimming.
			this.local_nacional = JOpec0075.inserir_banco_caracteristica();

		}

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		q = q + " update  Opec0074  "; //$NON-NLS-1$

		List<Object> parametros = new ArrayList<Object>();

		// Numeric and date values are concatenated as quoted text, and strings are bound. The 16
		// placeholders bind in this order: programa, autorizacao, horario_prog, horario_exec,
		// foi_ao_ar, capa_remanej, standby, produto, titulo, material, local_nacional,
		// remanejamento, status_remanej, emitido_remanej, usuario, tipo.
		q = q + " set emissora = '" + emissora + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " programa = ?,"; //$NON-NLS-1$
		parametros.add(programa);
		// The value is inserted as Date.toString text. A java.sql.Date loaded by BuscarOpec0074
		// gives yyyy-mm-dd, for example '2015-03-02'.
		q = q + " data_programa = '" + data_programa + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " break74 = '" + break74 + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " autorizacao = ?,"; //$NON-NLS-1$
		parametros.add(autorizacao);
		q = q + " tipo_venda = '" + tipo_venda + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " horario_prog = ?,"; //$NON-NLS-1$
		parametros.add(horario_prog);
		q = q + " horario_exec = ?,"; //$NON-NLS-1$
		parametros.add(horario_exec);
		q = q + " foi_ao_ar = ?,"; //$NON-NLS-1$
		parametros.add(foi_ao_ar);
		q = q + " qual_break = '" + qual_break + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " posicao_break = '" + posicao_break + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " valor = '" + valor + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " capa_remanej = ?,"; //$NON-NLS-1$
		parametros.add(capa_remanej);
		q = q + " standby = ?,"; //$NON-NLS-1$
		parametros.add(standby);
		q = q + " desconto = '" + desconto + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " produto = ?,"; //$NON-NLS-1$
		parametros.add(produto);
		q = q + " prog_original = '" + prog_original + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " valor_liquido = '" + valor_liquido + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " titulo = ?,"; //$NON-NLS-1$
		parametros.add(titulo);
		q = q + " tempo_com = '" + tempo_com + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " material = ?,"; //$NON-NLS-1$
		parametros.add(material);
		q = q + " local_nacional = ?,"; //$NON-NLS-1$
		parametros.add(local_nacional);
		q = q + " erro = '" + erro + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " remanejamento = ?,"; //$NON-NLS-1$
		parametros.add(remanejamento);
		q = q + " status_remanej = ?,"; //$NON-NLS-1$
		parametros.add(status_remanej);
		q = q + " comissao = '" + comissao + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " patroc = '" + patroc + "',"; //$NON-NLS-1$ //$NON-NLS-2$
		q = q + " emitido_remanej = ?,"; //$NON-NLS-1$
		parametros.add(emitido_remanej);
		q = q + " usuario = ? ,"; //$NON-NLS-1$
		parametros.add(valida.getUsuario());
		q = q + " tipo = ?,"; //$NON-NLS-1$
		parametros.add(tipo);
		// This is the last SET item and has no trailing comma, so any new column must be added
		// before it with its comma.
		q = q + " inser_original = '" + inser_original + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  where codigo='" + codigo + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		try {

			PreparedStatement st = preparaConsulta(con, q, parametros);
			st.executeUpdate();
			// The flag is set after executeUpdate returns, without checking the count, so an
			// unmatched codigo also gives 1.
			RetornoBancoOpec0074 = 1;

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 1 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 2 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/**
	 * Inserts a row whose posicao_break follows opec0077.registro_break, read from the opec0077
	 * row of this record's emissora, programa, data_programa and break74.
	 */
	public void IncluirOpec0074(int quemchama) {

		// The insert is an INSERT ... SELECT from opec0077, filtered by this object's emissora,
		// programa, data_programa and break74. It inserts one Opec0074 row per matching opec0077
		// row and none when nothing matches. The method does not change opec0077, so
		// registro_break stays as it was after the insert.
		if (quemchama == 0) {

			this.local_nacional = JOpec0075.inserir_banco_caracteristica();

		}

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		// The column list and the SELECT list below must stay in the same order, 31 columns each.
		// Adding or moving one column means changing both lists together.
		q = q + " insert into Opec0074 ("; //$NON-NLS-1$

		q = q + "emissora,"; //$NON-NLS-1$

		q = q + "programa,"; //$NON-NLS-1$

		q = q + "data_programa,"; //$NON-NLS-1$

		q = q + "break74,"; //$NON-NLS-1$

		q = q + "autorizacao,"; //$NON-NLS-1$

		q = q + "tipo_venda,"; //$NON-NLS-1$

		q = q + "horario_prog,"; //$NON-NLS-1$

		q = q + "horario_exec,"; //$NON-NLS-1$

		q = q + "foi_ao_ar,"; //$NON-NLS-1$

		q = q + "qual_break,"; //$NON-NLS-1$

		q = q + "posicao_break,"; //$NON-NLS-1$

		q = q + "valor,"; //$NON-NLS-1$

		q = q + "capa_remanej,"; //$NON-NLS-1$

		q = q + "standby,"; //$NON-NLS-1$

		q = q + "desconto,"; //$NON-NLS-1$

		q = q + "produto,"; //$NON-NLS-1$

		q = q + "prog_original,"; //$NON-NLS-1$

		q = q + "valor_liquido,"; //$NON-NLS-1$

		q = q + "titulo,"; //$NON-NLS-1$

		q = q + "tempo_com,"; //$NON-NLS-1$

		q = q + "material,"; //$NON-NLS-1$

		q = q + "local_nacional,"; //$NON-NLS-1$

		q = q + "erro,"; //$NON-NLS-1$

		q = q + "remanejamento,"; //$NON-NLS-1$

		q = q + "status_remanej,"; //$NON-NLS-1$

		q = q + "comissao,"; //$NON-NLS-1$

		q = q + "patroc,"; //$NON-NLS-1$

		q = q + "emitido_remanej,"; //$NON-NLS-1$

		q = q + "usuario,"; //$NON-NLS-1$

		q = q + "tipo,"; //$NON-NLS-1$

		q = q + "inser_original"; //$NON-NLS-1$

		// The bound values are programa, autorizacao, horario_prog, horario_exec, foi_ao_ar,
		// capa_remanej, standby, produto, titulo, material, local_nacional, remanejamento,
		// status_remanej, emitido_remanej, usuario and tipo for the SELECT list. Then come
		// emissora, programa, the date and break74 for the WHERE clause, 20 values in total.
		List<Object> parametros = new ArrayList<Object>();

		q = q + ")    select   "; //$NON-NLS-1$

		q = q + "'" + emissora + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(programa);

		q = q + "'" + data_programa + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + break74 + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(autorizacao);

		q = q + "'" + tipo_venda + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(horario_prog);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(horario_exec);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(foi_ao_ar);

		q = q + "'" + qual_break + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		// posicao_break is computed from the matched opec0077 row. With registro_break 4 the new
		// row gets 5.
		q = q + " ( opec0077.registro_break +1)   ,"; //$NON-NLS-1$

		q = q + "'" + valor + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(capa_remanej);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(standby);

		q = q + "'" + desconto + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(produto);

		q = q + "'" + prog_original + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + valor_liquido + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(titulo);

		q = q + "'" + tempo_com + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(material);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(local_nacional);

		q = q + "'" + erro + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(remanejamento);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(status_remanej);

		q = q + "'" + comissao + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + patroc + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(emitido_remanej);

		q = q + " ? , "; //$NON-NLS-1$
		parametros.add(valida.getUsuario());

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(tipo);

		q = q + "'" + inser_original + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		// The SELECT list writes data_programa as toString text, while this WHERE clause compares
		// against a bound java.sql.Date. Both must describe the same day.
		q = q + " from opec0077 where emissora = ? and programa = ? and data_programa = ? and break77 = ?"; //$NON-NLS-1$
		parametros.add(emissora);
		parametros.add(programa);
		// A null data_programa throws NullPointerException here, before the try block, so the
		// exception reaches the caller rather than a dialog.
		parametros.add(new java.sql.Date(data_programa.getTime()));
		parametros.add(break74);

		try {

			PreparedStatement st = preparaConsulta(con, q, parametros);
			// Only a positive row count sets the flag, so an opec0077 row that is not found leaves
			// 0 without showing any dialog.
			if (st.executeUpdate() > 0) {
				RetornoBancoOpec0074 = 1;
			}

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 3 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 4 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/**
	 * The method inserts the row into the opec0077 break chosen by the four 77 arguments. Normal
	 * selects the follow-up: "breakNormal" and "breakInter" also take tempo_com from the break,
	 * while "falha" inserts with erro '30', skips the time check and reports 0. Any other value
	 * inserts with the check but runs no opec0077 update. The SELECT list still reads this
	 * object's own emissora, programa, data_programa and break74, which can differ from the
	 * arguments.
	 */
	public void IncluirOpec0074RoteiroLocal(int quemchama, int Emissora77,
			String ProgramaOpec0077, int breakOpec0077,
			Date dataprograma77, String Normal) {

		if (quemchama == 0) {

			this.local_nacional = JOpec0075.inserir_banco_caracteristica();

		}

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$
		// q1 holds the separate opec0075 debit. It stays empty unless Normal is "breakNormal" or
		// "breakInter".
		String q1 = ""; //$NON-NLS-1$

		q = q + " insert into Opec0074 ("; //$NON-NLS-1$

		q = q + "emissora,"; //$NON-NLS-1$

		q = q + "programa,"; //$NON-NLS-1$

		q = q + "data_programa,"; //$NON-NLS-1$

		q = q + "break74,"; //$NON-NLS-1$

		q = q + "autorizacao,"; //$NON-NLS-1$

		q = q + "tipo_venda,"; //$NON-NLS-1$

		q = q + "horario_prog,"; //$NON-NLS-1$

		q = q + "horario_exec,"; //$NON-NLS-1$

		q = q + "foi_ao_ar,"; //$NON-NLS-1$

		q = q + "qual_break,"; //$NON-NLS-1$

		q = q + "posicao_break,"; //$NON-NLS-1$

		q = q + "valor,"; //$NON-NLS-1$

		q = q + "capa_remanej,"; //$NON-NLS-1$

		q = q + "standby,"; //$NON-NLS-1$

		q = q + "desconto,"; //$NON-NLS-1$

		q = q + "produto,"; //$NON-NLS-1$

		q = q + "prog_original,"; //$NON-NLS-1$

		q = q + "valor_liquido,"; //$NON-NLS-1$

		q = q + "titulo,"; //$NON-NLS-1$

		q = q + "tempo_com,"; //$NON-NLS-1$

		q = q + "material,"; //$NON-NLS-1$

		q = q + "local_nacional,"; //$NON-NLS-1$

		q = q + "erro,"; //$NON-NLS-1$

		q = q + "remanejamento,"; //$NON-NLS-1$

		q = q + "status_remanej,"; //$NON-NLS-1$

		q = q + "comissao,"; //$NON-NLS-1$

		q = q + "patroc,"; //$NON-NLS-1$

		q = q + "emitido_remanej,"; //$NON-NLS-1$

		q = q + "usuario,"; //$NON-NLS-1$

		q = q + "tipo,"; //$NON-NLS-1$

		q = q + "inser_original"; //$NON-NLS-1$

		// parametros serves the insert and the appended opec0077 update: 16 values in the SELECT
		// list, ProgramaOpec0077 in the WHERE clause, and ProgramaOpec0077 again when an update is
		// appended. parametros1 holds the single program value for q1.
		List<Object> parametros = new ArrayList<Object>();
		List<Object> parametros1 = new ArrayList<Object>();

		q = q + ")   ( select   "; //$NON-NLS-1$

		q = q + "'" + emissora + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(programa);

		q = q + "'" + data_programa + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + break74 + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(autorizacao);

		q = q + "'" + tipo_venda + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(horario_prog);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(horario_exec);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(foi_ao_ar);

		q = q + "'" + qual_break + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		// The position comes from the selected break row. registro_break 2 gives posicao_break 3,
		// and the appended update then raises registro_break to 3 for the next insert.
		q = q + " ( opec0077.registro_break +1)   ,"; //$NON-NLS-1$

		q = q + "'" + valor + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(capa_remanej);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(standby);

		q = q + "'" + desconto + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(produto);

		q = q + "'" + prog_original + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + valor_liquido + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(titulo);

		q = q + "'" + tempo_com + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(material);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(local_nacional);

		// On "falha" the fixed erro value '30' replaces the field, so seterro has no effect on
		// this path.
		if (!Normal.equals("falha")) { //$NON-NLS-1$
			q = q + "'" + erro + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$ 
		} else {
			q = q + "'30'" + ","; //$NON-NLS-1$
		}

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(remanejamento);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(status_remanej);

		q = q + "'" + comissao + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + patroc + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(emitido_remanej);

		q = q + " ? , "; //$NON-NLS-1$
		parametros.add(valida.getUsuario());

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(tipo);

		q = q + "'" + inser_original + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  from opec0077 "; //$NON-NLS-1$

		q = q + "  where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  and   programa=?"; //$NON-NLS-1$
		parametros.add(ProgramaOpec0077);

		q = q + "  and   break77='" + breakOpec0077 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  and   data_programa='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		// The capacity guard: without "falha", no row is selected unless tempo_break_dis is at
		// least tempo_com. With 45 free and tempo_com 30 the insert happens; with 20 free nothing
		// is inserted.
		if (!Normal.equals("falha")) { //$NON-NLS-1$
			q = q + "  and   tempo_break_dis>='" + tempo_com + "'"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		q = q + ");"; //$NON-NLS-1$

		// The opec0077 update is appended to q after a semicolon, so the insert and update are
		// sent as one prepared statement. The update repeats the capacity guard, so it runs only
		// when enough time is left. With tempo_break_dis 45 and tempo_com 30, the break keeps 15.
		if (Normal.equals("breakNormal")) { //$NON-NLS-1$

			q = q + " update opec0077 "; //$NON-NLS-1$

			q = q + " set  registro_break = registro_break + 1 ,"; //$NON-NLS-1$

			q = q + " tempo_break_dis = tempo_break_dis -" + tempo_com; //$NON-NLS-1$

			q = q + " where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   programa=?"; //$NON-NLS-1$
			parametros.add(ProgramaOpec0077);

			q = q + " and   break77='" + breakOpec0077 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   data_programa='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   tempo_break_dis>='" + tempo_com + "';"; //$NON-NLS-1$ //$NON-NLS-2$

			// The opec0075 debit is built separately and runs only after the insert reports rows.
			// Its own guard, livre_break at least tempo_com, stops the counter from going
			// negative.
			q1 = q1 + " update opec0075 "; //$NON-NLS-1$

			q1 = q1 + " set livre_break = livre_break  -" + tempo_com; //$NON-NLS-1$

			q1 = q1 + " where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " and   programa=?"; //$NON-NLS-1$
			parametros1.add(ProgramaOpec0077);

			q1 = q1 + " and   data_prog='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " and   livre_break>='" + tempo_com + "';"; //$NON-NLS-1$ //$NON-NLS-2$

		}

		// This is the same break update as "breakNormal", but the opec0075 debit goes against
		// livre_inter instead of livre_break.
		if (Normal.equals("breakInter")) { //$NON-NLS-1$

			q = q + " update opec0077 "; //$NON-NLS-1$

			q = q + " set  registro_break = registro_break + 1 ,"; //$NON-NLS-1$

			q = q + " tempo_break_dis = tempo_break_dis -" + tempo_com; //$NON-NLS-1$

			q = q + " where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   programa=?"; //$NON-NLS-1$
			parametros.add(ProgramaOpec0077);

			q = q + " and   break77='" + breakOpec0077 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   data_programa='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   tempo_break_dis>='" + tempo_com + "';"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " update opec0075 "; //$NON-NLS-1$

			q1 = q1 + " set livre_inter = livre_inter  -" + tempo_com; //$NON-NLS-1$

			q1 = q1 + " where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " and   programa=?"; //$NON-NLS-1$
			parametros1.add(ProgramaOpec0077);

			q1 = q1 + " and   data_prog='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " and   livre_inter>='" + tempo_com + "';"; //$NON-NLS-1$ //$NON-NLS-2$

		}

		try {

			PreparedStatement st = preparaConsulta(con, q, parametros);
			st.executeUpdate();
			RetornoBancoOpec0074 = 0;

			// The update count read after executeUpdate belongs to the first statement in q, which
			// is the insert, so the appended update does not affect it.
			int executou = st.getUpdateCount();

			// On "falha" the flag stays 0 even when a row was inserted, and q1 is never run.
			if (executou > 0 && !Normal.equals("falha")) { //$NON-NLS-1$
				System.out.println("aqui"); //$NON-NLS-1$
				RetornoBancoOpec0074 = 1;

				// The debit runs on the same connection after the insert. Because the flag is
				// already 1, a failure here shows its own dialog but still reports success.
				try {
					PreparedStatement stmt = preparaConsulta(con, q1, parametros1);

					stmt.executeUpdate();

					stmt.close();

				} catch (SQLException h) {

					JOptionPane.showMessageDialog(null,
							"JOpec1113 - Erro 7 ! \n" + h.getMessage(), //$NON-NLS-1$
							"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

				} catch (Exception l) {

					JOptionPane.showMessageDialog(null,
							"JOpec1113 - Erro 8 ! \n" + l.getMessage(), //$NON-NLS-1$
							"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
                  
				}

			}

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 3 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 4 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/**
	 * This is the network counterpart of IncluirOpec0074RoteiroLocal. The guard and debits use
	 * tempo_net_dis in opec0077, and livre_net or livre_inter_net in opec0075. Here "falha" keeps
	 * the field's erro and the tempo_net_dis guard, appends no update, and still leaves the flag
	 * at 0.
	 */
	public void IncluirOpec0074RoteiroNet(int quemchama, int Emissora77,
			String ProgramaOpec0077, int breakOpec0077,
			Date dataprograma77, String Normal) {

		if (quemchama == 0) {

			this.local_nacional = JOpec0075.inserir_banco_caracteristica();

		}

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$
		String q1 = ""; //$NON-NLS-1$

		q = q + " insert into Opec0074 ("; //$NON-NLS-1$

		q = q + "emissora,"; //$NON-NLS-1$

		q = q + "programa,"; //$NON-NLS-1$

		q = q + "data_programa,"; //$NON-NLS-1$

		q = q + "break74,"; //$NON-NLS-1$

		q = q + "autorizacao,"; //$NON-NLS-1$

		q = q + "tipo_venda,"; //$NON-NLS-1$

		q = q + "horario_prog,"; //$NON-NLS-1$

		q = q + "horario_exec,"; //$NON-NLS-1$

		q = q + "foi_ao_ar,"; //$NON-NLS-1$

		q = q + "qual_break,"; //$NON-NLS-1$

		q = q + "posicao_break,"; //$NON-NLS-1$

		q = q + "valor,"; //$NON-NLS-1$

		q = q + "capa_remanej,"; //$NON-NLS-1$

		q = q + "standby,"; //$NON-NLS-1$

		q = q + "desconto,"; //$NON-NLS-1$

		q = q + "produto,"; //$NON-NLS-1$

		q = q + "prog_original,"; //$NON-NLS-1$

		q = q + "valor_liquido,"; //$NON-NLS-1$

		q = q + "titulo,"; //$NON-NLS-1$

		q = q + "tempo_com,"; //$NON-NLS-1$

		q = q + "material,"; //$NON-NLS-1$

		q = q + "local_nacional,"; //$NON-NLS-1$

		q = q + "erro,"; //$NON-NLS-1$

		q = q + "remanejamento,"; //$NON-NLS-1$

		q = q + "status_remanej,"; //$NON-NLS-1$

		q = q + "comissao,"; //$NON-NLS-1$

		q = q + "patroc,"; //$NON-NLS-1$

		q = q + "emitido_remanej,"; //$NON-NLS-1$

		q = q + "usuario,"; //$NON-NLS-1$

		q = q + "tipo,"; //$NON-NLS-1$

		q = q + "inser_original"; //$NON-NLS-1$

		// parametros takes the 16 SELECT-list values, then ProgramaOpec0077 for the WHERE clause,
		// then ProgramaOpec0077 once more if a break update is appended. parametros1 holds only
		// the program for q1.
		List<Object> parametros = new ArrayList<Object>();
		List<Object> parametros1 = new ArrayList<Object>();

		q = q + ")   ( select   "; //$NON-NLS-1$

		q = q + "'" + emissora + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(programa);

		q = q + "'" + data_programa + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + break74 + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(autorizacao);

		q = q + "'" + tipo_venda + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(horario_prog);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(horario_exec);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(foi_ao_ar);

		q = q + "'" + qual_break + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + " ( opec0077.registro_break +1)   ,"; //$NON-NLS-1$

		q = q + "'" + valor + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(capa_remanej);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(standby);

		q = q + "'" + desconto + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(produto);

		q = q + "'" + prog_original + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + valor_liquido + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(titulo);

		q = q + "'" + tempo_com + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(material);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(local_nacional);

		q = q + "'" + erro + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(remanejamento);

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(status_remanej);

		q = q + "'" + comissao + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "'" + patroc + "'" + ","; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(emitido_remanej);

		q = q + " ? , "; //$NON-NLS-1$
		parametros.add(valida.getUsuario());

		q = q + "?,"; //$NON-NLS-1$
		parametros.add(tipo);

		q = q + "'" + inser_original + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  from opec0077 "; //$NON-NLS-1$

		q = q + "  where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  and   programa=?"; //$NON-NLS-1$
		parametros.add(ProgramaOpec0077);

		q = q + "  and   break77='" + breakOpec0077 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  and   data_programa='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		// The insert selects the break row only when tempo_net_dis is at least tempo_com. With 20
		// free and tempo_com 30, nothing is inserted and the flag stays 0.
		q = q + "  and   tempo_net_dis>='" + tempo_com + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + ");"; //$NON-NLS-1$

		// The break update is appended to the same statement and repeats the tempo_net_dis guard.
		// registro_break rises by one and tempo_net_dis falls by tempo_com, for example from 60 to
		// 30 when tempo_com is 30.
		if (Normal.equals("breakNormal")) { //$NON-NLS-1$

			q = q + " update opec0077 "; //$NON-NLS-1$

			q = q + " set  registro_break = registro_break + 1 ,"; //$NON-NLS-1$

			q = q + " tempo_net_dis = tempo_net_dis -" + tempo_com; //$NON-NLS-1$

			q = q + " where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   programa=?"; //$NON-NLS-1$
			parametros.add(ProgramaOpec0077);

			q = q + " and   break77='" + breakOpec0077 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   data_programa='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   tempo_net_dis>='" + tempo_com + "';"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " update opec0075 "; //$NON-NLS-1$

			q1 = q1 + " set livre_net = livre_net  -" + tempo_com; //$NON-NLS-1$

			q1 = q1 + " where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " and   programa=?"; //$NON-NLS-1$
			parametros1.add(ProgramaOpec0077);

			q1 = q1 + " and   data_prog='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " and   livre_net>='" + tempo_com + "';"; //$NON-NLS-1$ //$NON-NLS-2$

		}

		// This is the same opec0077 update as "breakNormal", but the opec0075 debit uses
		// livre_inter_net and its own guard.
		if (Normal.equals("breakInter")) { //$NON-NLS-1$

			q = q + " update opec0077 "; //$NON-NLS-1$

			q = q + " set  registro_break = registro_break + 1 ,"; //$NON-NLS-1$

			q = q + " tempo_net_dis = tempo_net_dis -" + tempo_com; //$NON-NLS-1$

			q = q + " where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   programa=?"; //$NON-NLS-1$
			parametros.add(ProgramaOpec0077);

			q = q + " and   break77='" + breakOpec0077 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   data_programa='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   tempo_net_dis>='" + tempo_com + "';"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " update opec0075 "; //$NON-NLS-1$

			q1 = q1 + " set livre_inter_net = livre_inter_net  -" + tempo_com; //$NON-NLS-1$

			q1 = q1 + " where emissora='" + Emissora77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " and   programa=?"; //$NON-NLS-1$
			parametros1.add(ProgramaOpec0077);

			q1 = q1 + " and   data_prog='" + dataprograma77 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q1 = q1 + " and   livre_inter_net>='" + tempo_com + "';"; //$NON-NLS-1$ //$NON-NLS-2$

		}

		try {

			PreparedStatement st = preparaConsulta(con, q, parametros);
			st.executeUpdate();
			RetornoBancoOpec0074 = 0;

			// The count is the first statement's, the insert's. A positive count with any Normal
			// other than "falha" runs q1.
			int executou = st.getUpdateCount();

			if (executou > 0 && !Normal.equals("falha")) { //$NON-NLS-1$
				// Prints the update count to standard output before setting the flag.
				System.out.println(st.getUpdateCount());
				RetornoBancoOpec0074 = 1;

				try {
					PreparedStatement stmt = preparaConsulta(con, q1, parametros1);

					stmt.executeUpdate();

					stmt.close();

				} catch (SQLException h) {

					JOptionPane.showMessageDialog(null,
							" - Erro 7 ! \n" + h.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
							JOptionPane.ERROR_MESSAGE);

				} catch (Exception l) {

					JOptionPane.showMessageDialog(null,
							"JOpec1113 - Erro 8 ! \n" + l.getMessage(), //$NON-NLS-1$
							"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

				}

			}

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 3 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 4 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/**
	 * The method builds a row entirely from table data: the opec0204 request CodigoOpec0204, its
	 * opec0073 authorization, the opec0077 break and the opec0070 program. None of this object's
	 * fields feed the insert. The row is inserted only when the program allows rotation and the
	 * break has enough free time. When exactly one row goes in, the turn counter in opec0204 and
	 * the free time in opec0077 and opec0075 are updated in a second statement.
	 */
	public void IncluirOpec0074RotativoLocal(int CodigoOpec0204,
			String qualPrograma, int qual_Break, int CodigoEmissora,
			Date DataMovimento, String Normal, String Turno, BigDecimal TempoSolic) {

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		q = q + " insert into Opec0074 ("; //$NON-NLS-1$

		q = q + "emissora,"; //$NON-NLS-1$

		q = q + "programa,"; //$NON-NLS-1$

		q = q + "data_programa,"; //$NON-NLS-1$

		q = q + "break74,"; //$NON-NLS-1$

		q = q + "autorizacao,"; //$NON-NLS-1$

		q = q + "tipo_venda,"; //$NON-NLS-1$

		q = q + "horario_prog,"; //$NON-NLS-1$

		q = q + "horario_exec,"; //$NON-NLS-1$

		q = q + "foi_ao_ar,"; //$NON-NLS-1$

		q = q + "qual_break,"; //$NON-NLS-1$

		q = q + "posicao_break,"; //$NON-NLS-1$

		q = q + "valor,"; //$NON-NLS-1$

		q = q + "capa_remanej,"; //$NON-NLS-1$

		q = q + "standby,"; //$NON-NLS-1$

		q = q + "desconto,"; //$NON-NLS-1$

		q = q + "produto,"; //$NON-NLS-1$

		q = q + "prog_original,"; //$NON-NLS-1$

		q = q + "valor_liquido,"; //$NON-NLS-1$

		q = q + "titulo,"; //$NON-NLS-1$

		q = q + "tempo_com,"; //$NON-NLS-1$

		q = q + "material,"; //$NON-NLS-1$

		q = q + "local_nacional,"; //$NON-NLS-1$

		q = q + "erro,"; //$NON-NLS-1$

		q = q + "remanejamento,"; //$NON-NLS-1$

		q = q + "status_remanej,"; //$NON-NLS-1$

		q = q + "comissao,"; //$NON-NLS-1$

		q = q + "patroc,"; //$NON-NLS-1$

		q = q + "emitido_remanej,"; //$NON-NLS-1$

		q = q + "usuario,"; //$NON-NLS-1$

		q = q + "tipo,"; //$NON-NLS-1$

		q = q + "inser_original"; //$NON-NLS-1$

		List<Object> parametros = new ArrayList<Object>();

		// DISTINCT ON combined with LIMIT 1 caps the insert at one row, even if the joins produce
		// several.
		q = q + ")   ( select  DISTINCT ON ( autorizacao , titulo, tempo , programa  )"; //$NON-NLS-1$

		q = q + "  opec0077.emissora ,  opec0077.programa ,data_inser , opec0077.break77 , opec0204.autorizacao , "; //$NON-NLS-1$

		// Both break74 and qual_break receive opec0077.break77, and horario_prog and horario_exec
		// both receive opec0077.horario. posicao_break is registro_break plus one.
		q = q + "   opec0073.cod_tipo_fat, opec0077.horario,  opec0077.horario , 'S' ,opec0077.break77 , ( opec0077.registro_break +1),  "; //$NON-NLS-1$

		q = q + "  '0.00' , 'N' , 'N' , '0.00' , opec0073.produto , "; //$NON-NLS-1$

		q = q + "   '0',  '0.00', opec0204.titulo , opec0204.tempo , "; //$NON-NLS-1$

		q = q + "   'S' , "; //$NON-NLS-1$

		q = q + "   CASE  WHEN opec0204.tipo_tempo  = 'L' THEN 'LOC' "; //$NON-NLS-1$

		q = q + "         WHEN opec0204.tipo_tempo  = 'I' THEN 'INT'  "; //$NON-NLS-1$

		q = q + "         WHEN opec0204.tipo_tempo  = 'N' THEN 'NAC'  "; //$NON-NLS-1$

		q = q + "         WHEN opec0204.tipo_tempo  = 'T' THEN 'NET' "; //$NON-NLS-1$

		q = q + "         WHEN opec0204.tipo_tempo  = 'Y' THEN 'INN' "; //$NON-NLS-1$

		q = q + "   END, "; //$NON-NLS-1$

		q = q + "   '0', 'N', 'N', '0.00' , '0' , "; //$NON-NLS-1$

		// usuario is written as the literal 'Sistema', not taken from Validacao, and tipo comes
		// from opec0204.codigo_tipo.
		q = q + "   'N' , 'Sistema',  opec0204.codigo_tipo , '0'   "; //$NON-NLS-1$

		q = q
				+ "   from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 "; //$NON-NLS-1$

		q = q + "  where opec0204.emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  and opec0204.data_inser='" + DataMovimento + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		// opec0215 is not joined to the other tables. This filter limits the cross product to its
		// matching rows, and with no match the SELECT returns nothing and no row is inserted.
		q = q + "   and opec0215.codigo = '1' "; //$NON-NLS-1$

		q = q + "   and  opec0077.data_programa =  opec0204.data_inser "; //$NON-NLS-1$

		q = q + "   and  opec0077.emissora =  opec0204.emissora "; //$NON-NLS-1$

		q = q + "   and  opec0077.programa =  opec0070.sigla  "; //$NON-NLS-1$

		// This is the capacity check against the request's own tempo. The debits later use the
		// TempoSolic argument instead, so the checked amount and the debited amount come from
		// different sources.
		q = q + "   and  tempo_break_dis >=   opec0204.tempo "; //$NON-NLS-1$

		q = q + "   and opec0204.autorizacao = opec0073.autorizacao  "; //$NON-NLS-1$

		q = q + " and   opec0077.programa=?"; //$NON-NLS-1$
		parametros.add(qualPrograma);

		q = q + " and  opec0070.deixa_rotativo = 'S'\t "; //$NON-NLS-1$

		q = q + " and opec0204.codigo='" + CodigoOpec0204 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + " and   break77='" + qual_Break + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + " offset 0 limit 1"; //$NON-NLS-1$

		q = q + ");"; //$NON-NLS-1$

		try {

			PreparedStatement st = preparaConsulta(con, q, parametros);
			st.executeUpdate();

			// The insert's row count temporarily becomes the flag. Only a count of exactly 1 leads
			// to the counter and time updates.
			RetornoBancoOpec0074 = st.getUpdateCount();

			if (RetornoBancoOpec0074 == 1) {

				RetornoBancoOpec0074 = 0;
				// se realmente foi incluida, faz a atualizacao nas tabelas

				q = ""; //$NON-NLS-1$
				// The same list is reused for the follow-up statement, so it is cleared to restart
				// the placeholder numbering at 1.
				parametros.clear();

				// The turn counters are built only inside the Normal branches. A Normal value
				// other than "breakNormal" or "breakInter" leaves q empty, and no counter is
				// raised.
				if (Normal.equals("breakNormal")) { //$NON-NLS-1$

					// Turno picks which opec0204 counter rises by one: manha, tarde, noite,
					// madrugada or quinto. Any other text raises none but still debits the time.
					if (Turno.equals("manha")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set manha_atendido = manha_atendido +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					if (Turno.equals("tarde")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set tarde_atendido = tarde_atendido +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					if (Turno.equals("noite")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set noite_atendido = noite_atendido +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					if (Turno.equals("madrugada")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set madrug_atendido = madrug_atendido +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					if (Turno.equals("quinto")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set quinto_ele_at = quinto_ele_at +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					// The break loses TempoSolic of free time only if it still has at least that
					// much. With tempo_break_dis 60 and TempoSolic 30, it keeps 30 and
					// registro_break rises by one.
					q = q + " update opec0077 "; //$NON-NLS-1$

					q = q + " set  registro_break = registro_break + 1 ,"; //$NON-NLS-1$

					q = q + " tempo_break_dis = tempo_break_dis -" + TempoSolic; //$NON-NLS-1$

					q = q + " where emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and   programa=?"; //$NON-NLS-1$
					parametros.add(qualPrograma);

					q = q + " and   break77='" + qual_Break + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and  tempo_break_dis >= '" + TempoSolic + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and   data_programa='" + DataMovimento + "';"; //$NON-NLS-1$ //$NON-NLS-2$

					// The program-level free time in opec0075 is debited with its own guard. A
					// livre_break of 20 with TempoSolic 30 leaves that row unchanged.
					q = q + " update opec0075 "; //$NON-NLS-1$

					q = q + " set livre_break = livre_break  -" + TempoSolic; //$NON-NLS-1$

					q = q + " where emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and   programa=?"; //$NON-NLS-1$
					parametros.add(qualPrograma);

					q = q + " and  livre_break >= '" + TempoSolic + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and   data_prog='" + DataMovimento + "';"; //$NON-NLS-1$ //$NON-NLS-2$

				}

				// This is the same sequence as "breakNormal", but the program-level debit goes
				// against livre_inter.
				if (Normal.equals("breakInter")) { //$NON-NLS-1$

					if (Turno.equals("manha")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set manha_atendido = manha_atendido +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					if (Turno.equals("tarde")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set tarde_atendido = tarde_atendido +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					if (Turno.equals("noite")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set noite_atendido = noite_atendido +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					if (Turno.equals("madrugada")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set madrug_atendido = madrug_atendido +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					if (Turno.equals("quinto")) { //$NON-NLS-1$
						q = q + " update opec0204 "; //$NON-NLS-1$

						q = q + " set quinto_ele_at = quinto_ele_at +1"; //$NON-NLS-1$

						q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
					}

					q = q + " update opec0077 "; //$NON-NLS-1$

					q = q + " set  registro_break = registro_break + 1 ,"; //$NON-NLS-1$

					q = q + " tempo_break_dis = tempo_break_dis -" + TempoSolic; //$NON-NLS-1$

					q = q + " where emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and   programa=?"; //$NON-NLS-1$
					parametros.add(qualPrograma);

					q = q + " and   break77='" + qual_Break + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and  tempo_break_dis >= '" + TempoSolic + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and   data_programa='" + DataMovimento + "';"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " update opec0075 "; //$NON-NLS-1$

					q = q + " set livre_inter = livre_inter  -" + TempoSolic; //$NON-NLS-1$

					q = q + " where emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and   programa=?"; //$NON-NLS-1$
					parametros.add(qualPrograma);

					q = q + " and  livre_inter >= '" + TempoSolic + "'"; //$NON-NLS-1$ //$NON-NLS-2$

					q = q + " and   data_prog='" + DataMovimento + "';"; //$NON-NLS-1$ //$NON-NLS-2$

				}

				try {

					PreparedStatement st1 = preparaConsulta(con, q, parametros);
					st1.executeUpdate();

					st1.close();

					// Success is reported only after the follow-up statement finishes. If it
					// fails, a dialog shows and the flag stays 0 although the Opec0074 row was
					// already inserted.
					RetornoBancoOpec0074 = 1;

				} catch (SQLException c) {

					JOptionPane.showMessageDialog(null,
							"Opec0074 - Rotativo Erro 3 ! \n" + c.getMessage(), //$NON-NLS-1$
							"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

				} catch (Exception d) {

					JOptionPane.showMessageDialog(null,
							"Opec0074 - Rotativo Erro 4 ! \n" + d.getMessage(), //$NON-NLS-1$
							"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

				}

			}

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Rotativo Erro 3 ! \n" + a.getMessage(), //$NON-NLS-1$
					"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Rotativo Erro 4 ! \n" + b.getMessage(), //$NON-NLS-1$
					"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

		}

	}

	/**
	 * This is the network counterpart of IncluirOpec0074RotativoLocal, guarded by tempo_net_dis.
	 * The turn counter and net debits are appended to the insert as one statement. They run
	 * whether or not the SELECT found a row, and they carry no free-time guards. The flag is set
	 * to 1 once executeUpdate returns, without looking at the row count.
	 */
	public void IncluirOpec0074RotativoNet(int CodigoOpec0204,
			String qualPrograma, int qual_Break, int CodigoEmissora,
			Date DataMovimento, String Normal, String Turno, BigDecimal TempoSolic) {

		Connection con = Conexao.obterConexao();

		Validacao valida = new Validacao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		q = q + " insert into Opec0074 ("; //$NON-NLS-1$

		q = q + "emissora,"; //$NON-NLS-1$

		q = q + "programa,"; //$NON-NLS-1$

		q = q + "data_programa,"; //$NON-NLS-1$

		q = q + "break74,"; //$NON-NLS-1$

		q = q + "autorizacao,"; //$NON-NLS-1$

		q = q + "tipo_venda,"; //$NON-NLS-1$

		q = q + "horario_prog,"; //$NON-NLS-1$

		q = q + "horario_exec,"; //$NON-NLS-1$

		q = q + "foi_ao_ar,"; //$NON-NLS-1$

		q = q + "qual_break,"; //$NON-NLS-1$

		q = q + "posicao_break,"; //$NON-NLS-1$

		q = q + "valor,"; //$NON-NLS-1$

		q = q + "capa_remanej,"; //$NON-NLS-1$

		q = q + "standby,"; //$NON-NLS-1$

		q = q + "desconto,"; //$NON-NLS-1$

		q = q + "produto,"; //$NON-NLS-1$

		q = q + "prog_original,"; //$NON-NLS-1$

		q = q + "valor_liquido,"; //$NON-NLS-1$

		q = q + "titulo,"; //$NON-NLS-1$

		q = q + "tempo_com,"; //$NON-NLS-1$

		q = q + "material,"; //$NON-NLS-1$

		q = q + "local_nacional,"; //$NON-NLS-1$

		q = q + "erro,"; //$NON-NLS-1$

		q = q + "remanejamento,"; //$NON-NLS-1$

		q = q + "status_remanej,"; //$NON-NLS-1$

		q = q + "comissao,"; //$NON-NLS-1$

		q = q + "patroc,"; //$NON-NLS-1$

		q = q + "emitido_remanej,"; //$NON-NLS-1$

		q = q + "usuario,"; //$NON-NLS-1$

		q = q + "tipo,"; //$NON-NLS-1$

		q = q + "inser_original"; //$NON-NLS-1$

		List<Object> parametros = new ArrayList<Object>();

		q = q + ")   ( select  DISTINCT ON ( autorizacao , titulo, tempo , programa  ) "; //$NON-NLS-1$

		q = q + "  opec0077.emissora ,  opec0077.programa ,data_inser , opec0077.break77 , opec0204.autorizacao , "; //$NON-NLS-1$

		q = q + "   opec0073.cod_tipo_fat, opec0077.horario,  opec0077.horario , 'S' ,opec0077.break77 , ( opec0077.registro_break +1),  "; //$NON-NLS-1$

		q = q + "  '0.00' , 'N' , 'N' , '0.00' , opec0073.produto , "; //$NON-NLS-1$

		q = q + "   '0',  '0.00', opec0204.titulo , opec0204.tempo , "; //$NON-NLS-1$

		q = q + "   'S' , "; //$NON-NLS-1$

		q = q + "   CASE  WHEN opec0204.tipo_tempo  = 'L' THEN 'LOC' "; //$NON-NLS-1$

		q = q + "         WHEN opec0204.tipo_tempo  = 'I' THEN 'INT'  "; //$NON-NLS-1$

		q = q + "         WHEN opec0204.tipo_tempo  = 'N' THEN 'NAC'  "; //$NON-NLS-1$

		q = q + "         WHEN opec0204.tipo_tempo  = 'T' THEN 'NET' "; //$NON-NLS-1$

		q = q + "         WHEN opec0204.tipo_tempo  = 'Y' THEN 'INN' "; //$NON-NLS-1$

		q = q + "   END, "; //$NON-NLS-1$

		q = q + "   '0', 'N', 'N', '0.00' , '0' , "; //$NON-NLS-1$

		q = q + "   'N' , 'Sistema',  opec0204.codigo_tipo , '0'   "; //$NON-NLS-1$

		q = q
				+ "   from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 "; //$NON-NLS-1$

		q = q + "  where opec0204.emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "  and opec0204.data_inser='" + DataMovimento + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + "   and opec0215.codigo = '1' "; //$NON-NLS-1$

		q = q + "   and  opec0077.data_programa =  opec0204.data_inser "; //$NON-NLS-1$

		q = q + "   and  opec0077.emissora =  opec0204.emissora "; //$NON-NLS-1$

		q = q + "   and  opec0077.programa =  opec0070.sigla  "; //$NON-NLS-1$

		// The network break's free time must cover the request's tempo for the SELECT to produce
		// the row.
		q = q + "   and  tempo_net_dis >=  opec0204.tempo "; //$NON-NLS-1$

		q = q + "   and opec0204.autorizacao = opec0073.autorizacao  "; //$NON-NLS-1$

		q = q + " and  opec0070.deixa_rotativo = 'S'\t "; //$NON-NLS-1$

		q = q + " and   opec0077.programa=?"; //$NON-NLS-1$
		parametros.add(qualPrograma);

		q = q + " and opec0204.codigo='" + CodigoOpec0204 + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + " and   break77='" + qual_Break + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		q = q + " offset 0 limit 1"; //$NON-NLS-1$

		q = q + ");"; //$NON-NLS-1$

		// The turn counter is appended outside any Normal test. It rises for every recognised
		// Turno, even when Normal is neither "breakNormal" nor "breakInter".
		if (Turno.equals("manha")) { //$NON-NLS-1$
			q = q + " update opec0204 "; //$NON-NLS-1$

			q = q + " set manha_atendido = manha_atendido +1"; //$NON-NLS-1$

			q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (Turno.equals("tarde")) { //$NON-NLS-1$
			q = q + " update opec0204 "; //$NON-NLS-1$

			q = q + " set tarde_atendido = tarde_atendido +1"; //$NON-NLS-1$

			q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (Turno.equals("noite")) { //$NON-NLS-1$
			q = q + " update opec0204 "; //$NON-NLS-1$

			q = q + " set noite_atendido = noite_atendido +1"; //$NON-NLS-1$

			q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (Turno.equals("madrugada")) { //$NON-NLS-1$
			q = q + " update opec0204 "; //$NON-NLS-1$

			q = q + " set madrug_atendido = madrug_atendido +1"; //$NON-NLS-1$

			q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (Turno.equals("quinto")) { //$NON-NLS-1$
			q = q + " update opec0204 "; //$NON-NLS-1$

			q = q + " set quinto_ele_at = quinto_ele_at +1"; //$NON-NLS-1$

			q = q + " where codigo='" + CodigoOpec0204 + "';"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Both network branches subtract TempoSolic from tempo_net_dis and raise registro_break.
		// "breakNormal" debits opec0075.livre_net and "breakInter" debits livre_inter_net. For
		// example, 40 minus 15 leaves 25.
		if (Normal.equals("breakNormal")) { //$NON-NLS-1$

			q = q + " update opec0077 "; //$NON-NLS-1$

			q = q + " set  registro_break = registro_break + 1 ,"; //$NON-NLS-1$

			q = q + " tempo_net_dis = tempo_net_dis -" + TempoSolic; //$NON-NLS-1$

			q = q + " where emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   programa=?"; //$NON-NLS-1$
			// parametros ends up with three values here, in statement order: the insert's program,
			// then the program for each of the two appended updates.
			parametros.add(qualPrograma);

			q = q + " and   break77='" + qual_Break + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   data_programa='" + DataMovimento + "';"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " update opec0075 "; //$NON-NLS-1$

			q = q + " set livre_net = livre_net  -" + TempoSolic; //$NON-NLS-1$

			q = q + " where emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   programa=?"; //$NON-NLS-1$
			parametros.add(qualPrograma);

			q = q + " and   data_prog='" + DataMovimento + "';"; //$NON-NLS-1$ //$NON-NLS-2$

		}

		if (Normal.equals("breakInter")) { //$NON-NLS-1$

			q = q + " update opec0077 "; //$NON-NLS-1$

			q = q + " set  registro_break = registro_break + 1 ,"; //$NON-NLS-1$

			q = q + " tempo_net_dis = tempo_net_dis -" + TempoSolic; //$NON-NLS-1$

			q = q + " where emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   programa=?"; //$NON-NLS-1$
			parametros.add(qualPrograma);

			q = q + " and   break77='" + qual_Break + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   data_programa='" + DataMovimento + "';"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " update opec0075 "; //$NON-NLS-1$

			q = q + " set livre_inter_net = livre_inter_net  -" + TempoSolic; //$NON-NLS-1$

			q = q + " where emissora='" + CodigoEmissora + "'"; //$NON-NLS-1$ //$NON-NLS-2$

			q = q + " and   programa=?"; //$NON-NLS-1$
			parametros.add(qualPrograma);

			q = q + " and   data_prog='" + DataMovimento + "';"; //$NON-NLS-1$ //$NON-NLS-2$

		}

		try {

			PreparedStatement st = preparaConsulta(con, q, parametros);
			st.executeUpdate();

			// The flag is set without checking the update count, so 1 does not prove that a row
			// was inserted.
			RetornoBancoOpec0074 = 1;

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Rotativo Erro 3 ! \n" + a.getMessage(), //$NON-NLS-1$
					"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Rotativo Erro 4 ! \n" + b.getMessage(), //$NON-NLS-1$
					"Operador", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

		}

	}

	/**
	 * The method loads the row selected by codigo into the fields, copying the 31 columns by
	 * position. Values are stored raw, not through the setters, so they are neither upper-cased
	 * nor stripped. An SQL NULL string becomes null and then makes the matching getter throw. NULL
	 * numeric columns read as 0 through getInt and as null through getBigDecimal. When no row
	 * matches, the fields keep their old values and the flag stays 0.
	 */
	public void BuscarOpec0074(int quemchama) {

		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		q = q + " Select  "; //$NON-NLS-1$

		q = q + "emissora,"; //$NON-NLS-1$

		q = q + "programa,"; //$NON-NLS-1$

		q = q + "data_programa,"; //$NON-NLS-1$

		q = q + "break74,"; //$NON-NLS-1$

		q = q + "autorizacao,"; //$NON-NLS-1$

		q = q + "tipo_venda,"; //$NON-NLS-1$

		q = q + "horario_prog,"; //$NON-NLS-1$

		q = q + "horario_exec,"; //$NON-NLS-1$

		q = q + "foi_ao_ar,"; //$NON-NLS-1$

		q = q + "qual_break,"; //$NON-NLS-1$

		q = q + "posicao_break,"; //$NON-NLS-1$

		q = q + "valor,"; //$NON-NLS-1$

		q = q + "capa_remanej,"; //$NON-NLS-1$

		q = q + "standby,"; //$NON-NLS-1$

		q = q + "desconto,"; //$NON-NLS-1$

		q = q + "produto,"; //$NON-NLS-1$

		q = q + "prog_original,"; //$NON-NLS-1$

		q = q + "valor_liquido,"; //$NON-NLS-1$

		q = q + "titulo,"; //$NON-NLS-1$

		q = q + "tempo_com,"; //$NON-NLS-1$

		q = q + "material,"; //$NON-NLS-1$

		q = q + "local_nacional,"; //$NON-NLS-1$

		q = q + "erro,"; //$NON-NLS-1$

		q = q + "remanejamento,"; //$NON-NLS-1$

		q = q + "status_remanej,"; //$NON-NLS-1$

		q = q + "comissao,"; //$NON-NLS-1$

		q = q + "patroc,"; //$NON-NLS-1$

		q = q + "emitido_remanej,"; //$NON-NLS-1$

		q = q + "usuario,"; //$NON-NLS-1$

		q = q + "tipo,"; //$NON-NLS-1$

		q = q + "inser_original"; //$NON-NLS-1$

		q = q + "   from  Opec0074  "; //$NON-NLS-1$

		q = q + "  where codigo='" + codigo + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		try {

			Statement st = con.createStatement();

			ResultSet rs = st.executeQuery(q);

			// codigo is a single value, so this loop is expected to run at most once. If it ran
			// more than once, the last row read would win.
			while (rs.next()) {

				// atribuicao dos campos da tabela nos campos do formulario

				emissora = rs.getInt(1);

				// The column indexes follow the SELECT list order, 1 to 31. Reordering the list
				// without renumbering these calls would mix fields up.
				programa = rs.getString(2);

				data_programa = rs.getDate(3);

				break74 = rs.getInt(4);

				autorizacao = rs.getString(5);

				tipo_venda = rs.getInt(6);

				horario_prog = rs.getString(7);

				horario_exec = rs.getString(8);

				foi_ao_ar = rs.getString(9);

				qual_break = rs.getInt(10);

				posicao_break = rs.getInt(11);

				valor = rs.getBigDecimal(12);

				capa_remanej = rs.getString(13);

				standby = rs.getString(14);

				desconto = rs.getBigDecimal(15);

				produto = rs.getString(16);

				prog_original = rs.getInt(17);

				valor_liquido = rs.getBigDecimal(18);

				titulo = rs.getString(19);

				tempo_com = rs.getBigDecimal(20);

				material = rs.getString(21);

				local_nacional = rs.getString(22);

				erro = rs.getInt(23);

				remanejamento = rs.getString(24);

				status_remanej = rs.getString(25);

				comissao = rs.getBigDecimal(26);

				patroc = rs.getInt(27);

				emitido_remanej = rs.getString(28);

				usuario = rs.getString(29);

				tipo = rs.getString(30);

				inser_original = rs.getInt(31);

				RetornoBancoOpec0074 = 1;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 5 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 6 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

		// atualizo o combo com a informacao que ela informou (que esta em um
		// campo temporario), caso esteja tudo ok

		if (quemchama == 0 && RetornoBancoOpec0074 == 1) {

			// The stored local_nacional code is handed to JOpec0075 only after a successful load,
			// and only when quemchama is 0, so other callers leave that screen untouched.
			JOpec0075.atualiza_combo_caracteristica(local_nacional);

		}

	}

	/**
	 * The row chosen by codigo is deleted. The flag becomes 1 once executeUpdate returns, even if
	 * no row had that codigo.
	 */
	public void deleteOpec0074() {

		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0074 = 0;

		String q = ""; //$NON-NLS-1$

		q = q + " delete  "; //$NON-NLS-1$

		q = q + "   from  Opec0074  "; //$NON-NLS-1$

		q = q + "  where codigo='" + codigo + "'"; //$NON-NLS-1$ //$NON-NLS-2$

		try {

			Statement st = con.createStatement();

			st.executeUpdate(q);

			RetornoBancoOpec0074 = 1;

			st.close();
			con.close();

		} catch (SQLException a) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 7 ! \n" + a.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception b) {

			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 8 ! \n" + b.getMessage(), "Operador", //$NON-NLS-1$ //$NON-NLS-2$
					JOptionPane.ERROR_MESSAGE);

		}

	}

}
