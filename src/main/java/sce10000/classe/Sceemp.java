package sce10000.classe;

import geral.classe.Conexao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Holds one row of table sceemp (cadastro de empresas), keyed by codigo_empresa, and opens the
 * company lookup window. Besides the address data, a company carries what its NFS-e needs (CNPJ,
 * inscrição municipal, ISS rate, the four NFS-e codes below) and the SMTP account its notes are
 * e-mailed from.
 *
 * The int argument of the database methods says who calls (quemchama, as in Scebanco): 1 is the
 * company screen JFin40000. For it, Incluir/Alterar take the four NFS-e codes from its combo boxes
 * before writing, and a successful read shows them in those combo boxes. Any other value (0, 34600)
 * only reads or writes the record.
 *
 * Each database method opens its own connection and reports its outcome in RetornoBancoSceemp: 1
 * means success or a row was found, 0 means not found or an error (shown in a dialog "Sceemp - Erro
 * N !").
 */
public class Sceemp {

	private int        codigo_empresa   = 0;
	private String     razao            = "";
	private String     endereco         = "";
	private String     contato          = "";
	private String     cidade           = "";
	private String     uf               = "";
	private String     cep              = "";
	private String     fone1            = "";
	private String     fax              = "";
	private String     email            = "";
	private String     cgc              = "";
	private String     inscricao        = "";
	private String     nome_contador    = "";
	private String     crc              = "";
	private Date       data_reg         = null;
	private String     inscri_municipal = "";
	private String     simples_federal  = "";
	private String     incentivador_cut = "";
	private String     regime_trib      = "";
	private String     naturezaoperacao = "";
	private String     endereco_email   = "";
	private String     usuario_email    = "";
	private String     senha_email      = "";
	private String     smtp_email       = "";
	private String     pop_email        = "";
	private BigDecimal percentual_iss   = new BigDecimal(0);
	private int        RetornoBancoSceemp = 0;

	// Column list shared by every select, in the order lerRegistro reads it.
	private static final String COLUNAS =
		" codigo_empresa, razao, endereco, contato, cidade, uf, cep, fone1, fax, email, cgc, inscricao,"
		+ " nome_contador, crc, data_reg, inscri_municipal, simples_federal, incentivador_cut,"
		+ " regime_trib, naturezaoperacao, endereco_email, usuario_email, senha_email, smtp_email,"
		+ " pop_email, percentual_iss ";

	/*
	 * NFS-e code tables (ABRASF). The table stores the code; JFin40000 shows the text. The texts the
	 * screen selects by default ("Sim", "Microempresa Municipal", "Tributação no Municipio") must
	 * stay exactly as written here.
	 */

	/** Optante pelo Simples Nacional: 1 = Sim, 2 = Não. */
	public static final String[] combo_optante_simples = new String[] { "Sim", "Não" };

	/** Incentivador cultural: 1 = Sim, 2 = Não. */
	public static final String[] combo_incentivador = new String[] { "Sim", "Não" };

	/** Regime especial de tributação: codes 1 to 6, in this order. */
	public static final String[] combo_regime_tributacao = new String[] {
		"Microempresa Municipal",
		"Estimativa",
		"Sociedade de Profissionais",
		"Cooperativa",
		"MEI - Simples Nacional",
		"ME EPP - Simples Nacional" };

	/** Natureza da operação: codes 1 to 6, in this order. */
	public static final String[] combo_natureza_operacao = new String[] {
		"Tributação no Municipio",
		"Tributação fora do Municipio",
		"Isenção",
		"Imune",
		"Exigibilidade suspensa por decisão judicial",
		"Exigibilidade suspensa por procedimento administrativo" };

	/**
	 * Translates between a stored NFS-e code and its screen text for the tables "combo_incentivador",
	 * "combo_regime_tributacao", "combo_optante_simples" and "combo_natureza_operacao". With qual 1
	 * valor is a code ("1") and its text is returned ("Sim"); with any other qual valor is a text and
	 * its code is returned. The code of a text is its position in the table, counting from 1. An
	 * unknown table or value gives "" (never null), so the screen shows an empty choice and saves an
	 * empty code.
	 */
	public static String TabelaDisplay(String valor, String tabela, int qual) {
		// Separate ifs rather than else-if; the names are distinct, so at most one table is
		// picked.
		String[] textos = null;
		if ("combo_incentivador".equals(tabela)) { textos = combo_incentivador; }
		if ("combo_regime_tributacao".equals(tabela)) { textos = combo_regime_tributacao; }
		if ("combo_optante_simples".equals(tabela)) { textos = combo_optante_simples; }
		if ("combo_natureza_operacao".equals(tabela)) { textos = combo_natureza_operacao; }
		if (textos == null || valor == null) {
			return "";
		}
		// The value is trimmed but otherwise compared exactly: "01" is no code and "sim" is no
		// text.
		String procura = valor.trim();
		// Example: ("3", "combo_regime_tributacao", 1) gives "Sociedade de Profissionais";
		// ("Isenção", "combo_natureza_operacao", 2) gives "3". Reordering or inserting entries in
		// a table changes the meaning of codes already stored.
		for (int i = 0; i < textos.length; i++) {
			String codigo = Integer.toString(i + 1);
			if (qual == 1) {
				if (codigo.equals(procura)) { return textos[i]; }
			} else {
				if (textos[i].equals(procura)) { return codigo; }
			}
		}
		return "";
	}

	/**
	 * Also resets RetornoBancoSceemp, so a stale success does not carry into the next operation.
	 */
	public void LimparVariavelSceemp() {
		codigo_empresa   = 0;
		razao            = "";
		endereco         = "";
		contato          = "";
		cidade           = "";
		uf               = "";
		cep              = "";
		fone1            = "";
		fax              = "";
		email            = "";
		cgc              = "";
		inscricao        = "";
		nome_contador    = "";
		crc              = "";
		data_reg         = null;
		inscri_municipal = "";
		simples_federal  = "";
		incentivador_cut = "";
		regime_trib      = "";
		naturezaoperacao = "";
		endereco_email   = "";
		usuario_email    = "";
		senha_email      = "";
		smtp_email       = "";
		pop_email        = "";
		percentual_iss   = new BigDecimal(0);
		RetornoBancoSceemp = 0;
	}

	// Every String getter returns the value trimmed, and "" rather than null.
	private static String limpo(String valor) {
		return (valor == null) ? "" : valor.trim();
	}

	public int getcodigo_empresa()        { return codigo_empresa; }
	public String getrazao()              { return limpo(razao); }
	public String getendereco()           { return limpo(endereco); }
	public String getcontato()            { return limpo(contato); }
	public String getcidade()             { return limpo(cidade); }
	public String getuf()                 { return limpo(uf); }
	public String getcep()                { return limpo(cep); }
	public String getfone1()              { return limpo(fone1); }
	public String getfax()                { return limpo(fax); }
	public String getemail()              { return limpo(email); }
	/** The CNPJ, digits only. */
	public String getcgc()                { return limpo(cgc); }
	public String getinscricao()          { return limpo(inscricao); }
	public String getnome_contador()      { return limpo(nome_contador); }
	public String getcrc()                { return limpo(crc); }
	public Date getdata_reg()             { return data_reg; }
	public String getinscri_municipal()   { return limpo(inscri_municipal); }
	/** NFS-e code, see combo_optante_simples. */
	public String getsimples_federal()    { return limpo(simples_federal); }
	/** NFS-e code, see combo_incentivador. */
	public String getincentivador_cut()   { return limpo(incentivador_cut); }
	/** NFS-e code, see combo_regime_tributacao. */
	public String getregime_trib()        { return limpo(regime_trib); }
	/** NFS-e code, see combo_natureza_operacao. */
	public String getnaturezaoperacao()   { return limpo(naturezaoperacao); }
	public String getendereco_email()     { return limpo(endereco_email); }
	public String getusuario_email()      { return limpo(usuario_email); }
	public String getsenha_email()        { return limpo(senha_email); }
	public String getsmtp_email()         { return limpo(smtp_email); }
	public String getpop_email()          { return limpo(pop_email); }
	/** The ISS rate as a percentage (5.00 means 5%); never null. */
	public BigDecimal getpercentual_iss() { return percentual_iss; }
	public int getRetornoBancoSceemp()    { return RetornoBancoSceemp; }

	// Text setters: names and addresses are stored upper-cased and trimmed; null becomes "".
	private static String maiusculo(String valor) {
		return (valor == null) ? "" : valor.toUpperCase().trim();
	}

	// Removes the given mask characters (and blanks) and trims; null becomes "".
	private static String semMascara(String valor, String caracteres) {
		// caracteres goes inside a regex character class, so a hyphen must be escaped ("\\-") or
		// come first, as in setcep; \s adds every whitespace char.
		return (valor == null) ? "" : valor.replaceAll("[" + caracteres + "\\s]", "").trim();
	}

	public void setcodigo_empresa(int opcao)      { codigo_empresa = opcao; }
	public void setrazao(String opcao)            { razao = maiusculo(opcao); }
	public void setendereco(String opcao)         { endereco = maiusculo(opcao); }
	public void setcontato(String opcao)          { contato = maiusculo(opcao); }
	public void setcidade(String opcao)           { cidade = maiusculo(opcao); }
	public void setuf(String opcao)               { uf = maiusculo(opcao); }
	/** Stored without the mask: "80000-000" becomes "80000000". */
	public void setcep(String opcao)              { cep = semMascara(opcao, "-._"); }
	/** Stored without the mask: "(41)3333-4444" becomes "4133334444". */
	public void setfone1(String opcao)            { fone1 = semMascara(opcao, "_()\\-"); }
	public void setfax(String opcao)              { fax = semMascara(opcao, "_()\\-"); }
	/** E-mail addresses are stored lower-cased. */
	public void setemail(String opcao)            { email = (opcao == null) ? "" : opcao.toLowerCase().trim(); }
	/** Stored as digits only: "12.345.678/0001-95" becomes "12345678000195". */
	public void setcgc(String opcao)              { cgc = semMascara(opcao, "._/\\-"); }
	public void setinscricao(String opcao)        { inscricao = maiusculo(opcao); }
	public void setnome_contador(String opcao)    { nome_contador = maiusculo(opcao); }
	public void setcrc(String opcao)              { crc = maiusculo(opcao); }
	/**
	 * The second argument is the date-format flag of the other record classes (1 = screen format,
	 * other = SQL format). The date is bound to the statements as a date, so the flag does not
	 * change what is stored.
	 */
	public void setdata_reg(Date opcao, int formato) { data_reg = opcao; }
	public void setinscri_municipal(String opcao) { inscri_municipal = maiusculo(opcao); }
	public void setendereco_email(String opcao)   { endereco_email = (opcao == null) ? "" : opcao.toLowerCase().trim(); }
	// The mail account fields keep their case: user names and passwords are case sensitive.
	public void setusuario_email(String opcao)    { usuario_email = limpo(opcao); }
	public void setsenha_email(String opcao)      { senha_email = limpo(opcao); }
	public void setsmtp_email(String opcao)       { smtp_email = limpo(opcao); }
	public void setpop_email(String opcao)        { pop_email = limpo(opcao); }
	/** A null rate is stored as zero. */
	public void setpercentual_iss(BigDecimal opcao) { percentual_iss = (opcao == null) ? new BigDecimal(0) : opcao; }

	/**
	 * Code 0, the value after LimparVariavelSceemp, is reported as irregular.
	 */
	public int verificacodigo_empresa(int retornocampo) {
		// Returns 0 when the code is positive, 1 (after an error dialog) otherwise. The incoming
		// value is ignored.
		if (getcodigo_empresa() > 0) {
			retornocampo = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo codigo_empresa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			retornocampo = 1;
		}
		return retornocampo;
	}

	public int verificarazao(int retornocampo) {
		// Returns 1 (after an error dialog) when the name is empty, 0 otherwise.
		if (getrazao().equals("")) {
			JOptionPane.showMessageDialog(null, "Campo razao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			retornocampo = 1;
		} else {
			retornocampo = 0;
		}
		return retornocampo;
	}

	// Copies the current row of rs (columns as in COLUNAS) into the fields. NULL text becomes ""
	// and a NULL rate zero, so the getters and the JFin40000 combo helpers never see null.
	private void lerRegistro(ResultSet rs) throws SQLException {
		// Indexes follow COLUNAS. A new column must be added at the same place in COLUNAS, here,
		// in preencheSceemp and in the update and insert lists.
		codigo_empresa   = rs.getInt(1);
		razao            = limpo(rs.getString(2));
		endereco         = limpo(rs.getString(3));
		contato          = limpo(rs.getString(4));
		cidade           = limpo(rs.getString(5));
		uf               = limpo(rs.getString(6));
		cep              = limpo(rs.getString(7));
		fone1            = limpo(rs.getString(8));
		fax              = limpo(rs.getString(9));
		email            = limpo(rs.getString(10));
		cgc              = limpo(rs.getString(11));
		inscricao        = limpo(rs.getString(12));
		nome_contador    = limpo(rs.getString(13));
		crc              = limpo(rs.getString(14));
		java.sql.Date d  = rs.getDate(15);
		// Kept as a plain java.util.Date; preencheSceemp turns it back into a java.sql.Date when
		// writing.
		data_reg         = (d == null) ? null : new Date(d.getTime());
		inscri_municipal = limpo(rs.getString(16));
		simples_federal  = limpo(rs.getString(17));
		incentivador_cut = limpo(rs.getString(18));
		regime_trib      = limpo(rs.getString(19));
		naturezaoperacao = limpo(rs.getString(20));
		endereco_email   = limpo(rs.getString(21));
		usuario_email    = limpo(rs.getString(22));
		senha_email      = limpo(rs.getString(23));
		smtp_email       = limpo(rs.getString(24));
		pop_email        = limpo(rs.getString(25));
		setpercentual_iss(rs.getBigDecimal(26));
	}

	// Binds every column but the key, from index 1 in the order of COLUNAS; returns the next index.
	private int preencheSceemp(PreparedStatement st) throws SQLException {
		// Binds indexes 1 to 25 and returns 26, the index the callers use for codigo_empresa,
		// which is last in both the update and the insert.
		int i = 1;
		st.setString(i++, razao);
		st.setString(i++, endereco);
		st.setString(i++, contato);
		st.setString(i++, cidade);
		st.setString(i++, uf);
		st.setString(i++, cep);
		st.setString(i++, fone1);
		st.setString(i++, fax);
		st.setString(i++, email);
		st.setString(i++, cgc);
		st.setString(i++, inscricao);
		st.setString(i++, nome_contador);
		st.setString(i++, crc);
		// A missing date is bound as SQL NULL with an explicit type rather than as a null Date.
		if (data_reg == null) { st.setNull(i++, Types.DATE); }
		else { st.setDate(i++, new java.sql.Date(data_reg.getTime())); }
		st.setString(i++, inscri_municipal);
		st.setString(i++, simples_federal);
		st.setString(i++, incentivador_cut);
		st.setString(i++, regime_trib);
		st.setString(i++, naturezaoperacao);
		st.setString(i++, endereco_email);
		st.setString(i++, usuario_email);
		st.setString(i++, senha_email);
		st.setString(i++, smtp_email);
		st.setString(i++, pop_email);
		st.setBigDecimal(i++, percentual_iss);
		return i;
	}

	// For JFin40000 (quemchama 1): the four NFS-e codes come from its combo boxes.
	private void pegaCombosTela(int quemchama) {
		// Any other caller writes the four codes as the setters or the last read left them.
		if (quemchama == 1) {
			simples_federal  = JFin40000.inserir_banco_simples_federal();
			incentivador_cut = JFin40000.inserir_banco_incentivador();
			regime_trib      = JFin40000.inserir_banco_regime_trib();
			naturezaoperacao = JFin40000.inserir_banco_natureza_operacao();
		}
	}

	// For JFin40000 (quemchama 1), after a row was read: shows the four NFS-e codes in its combos.
	private void atualizaCombosTela(int quemchama) {
		// Only after a row was actually loaded; on not found the combos keep what they show.
		if (quemchama == 1 && RetornoBancoSceemp == 1) {
			JFin40000.atualiza_combo_simples_federal(simples_federal);
			JFin40000.atualiza_combo_incentivador(incentivador_cut);
			JFin40000.atualiza_combo_regime_trib(regime_trib);
			JFin40000.atualiza_combo_natureza_operacao(naturezaoperacao);
		}
	}

	// Closes the connection whether the statement worked or not.
	private static void fechaConexao(Connection con) {
		// A failure while closing is dropped, so it never adds a second dialog after the one that
		// reported the real error.
		try { if (con != null) { con.close(); } } catch (SQLException e) { }
	}

	private static void erro(int numero, Exception e) {
		JOptionPane.showMessageDialog(null, "Sceemp - Erro " + numero + " ! \n" + e.getMessage(),
			"Operador", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Rewrites every column of the row whose codigo_empresa equals the current one; the key itself
	 * never changes. The flag becomes 1 when the statement runs, even if no row matched.
	 */
	public void AlterarSceemp(int quemchama) {
		// Runs first, so for JFin40000 the combo choices replace whatever the four fields held
		// before they are bound.
		pegaCombosTela(quemchama);
		Connection con = Conexao.obterConexao();
		RetornoBancoSceemp = 0;
		String q = "";
		q = q + " update sceemp set ";
		q = q + " razao = ?, endereco = ?, contato = ?, cidade = ?, uf = ?, cep = ?, fone1 = ?, fax = ?,";
		q = q + " email = ?, cgc = ?, inscricao = ?, nome_contador = ?, crc = ?, data_reg = ?,";
		q = q + " inscri_municipal = ?, simples_federal = ?, incentivador_cut = ?, regime_trib = ?,";
		q = q + " naturezaoperacao = ?, endereco_email = ?, usuario_email = ?, senha_email = ?,";
		q = q + " smtp_email = ?, pop_email = ?, percentual_iss = ? ";
		q = q + " where codigo_empresa = ? ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			int i = preencheSceemp(st);
			st.setInt(i, codigo_empresa);
			st.executeUpdate();
			RetornoBancoSceemp = 1;
			st.close();
		} catch (SQLException e1) {
			erro(1, e1);
		} catch (Exception e2) {
			erro(2, e2);
		} finally {
			fechaConexao(con);
		}
	}

	/**
	 * Inserts the current record. A duplicate code fails with "Erro 3" and leaves the flag at 0.
	 */
	public void IncluirSceemp(int quemchama) {
		pegaCombosTela(quemchama);
		Connection con = Conexao.obterConexao();
		RetornoBancoSceemp = 0;
		String q = "";
		q = q + " insert into sceemp (";
		q = q + " razao, endereco, contato, cidade, uf, cep, fone1, fax, email, cgc, inscricao,";
		q = q + " nome_contador, crc, data_reg, inscri_municipal, simples_federal, incentivador_cut,";
		q = q + " regime_trib, naturezaoperacao, endereco_email, usuario_email, senha_email, smtp_email,";
		q = q + " pop_email, percentual_iss, codigo_empresa";
		// 26 placeholders: the 25 from preencheSceemp plus codigo_empresa, in the column order
		// listed above.
		q = q + " )   values   (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			PreparedStatement st = con.prepareStatement(q);
			int i = preencheSceemp(st);
			st.setInt(i, codigo_empresa);
			st.executeUpdate();
			RetornoBancoSceemp = 1;
			st.close();
		} catch (SQLException e3) {
			erro(3, e3);
		} catch (Exception e4) {
			erro(4, e4);
		} finally {
			fechaConexao(con);
		}
	}

	// Runs a select of COLUNAS that returns at most one row and loads it. The key, when the query
	// takes one, is bound as its only parameter.
	private void carrega(String q, boolean comChave, int erroSql, int erroGeral) {
		Connection con = Conexao.obterConexao();
		RetornoBancoSceemp = 0;
		try {
			PreparedStatement st = con.prepareStatement(q);
			// Only the queries with a "?" pass true; BuscarMenorSceemp and BuscarMaiorSceemp bind
			// the current code the same way as BuscarSceemp.
			if (comChave) { st.setInt(1, codigo_empresa); }
			ResultSet rs = st.executeQuery();
			// Only the first row is read; each query either matches the key or ends with limit 1.
			if (rs.next()) {
				lerRegistro(rs);
				RetornoBancoSceemp = 1;
			}
			rs.close();
			st.close();
		} catch (SQLException e) {
			erro(erroSql, e);
		} catch (Exception e) {
			erro(erroGeral, e);
		} finally {
			fechaConexao(con);
		}
	}

	/**
	 * Loads the company whose code equals codigo_empresa. When none matches, the fields keep their
	 * values and the flag stays 0.
	 */
	public void BuscarSceemp(int quemchama) {
		String q = " select " + COLUNAS + " from sceemp where codigo_empresa = ? ";
		// SQL errors report Erro 5 and other failures Erro 6; each finder passes its own pair, so
		// the dialog names the method that failed.
		carrega(q, true, 5, 6);
		atualizaCombosTela(quemchama);
	}

	/** Loads the company with the lowest code. */
	public void InicioarquivoSceemp(int quemchama) {
		// Ordering by codigo_empresa makes first, last, next and previous follow code order, not
		// insertion order.
		String q = " select " + COLUNAS + " from sceemp order by codigo_empresa offset 0 limit 1 ";
		carrega(q, false, 7, 8);
		atualizaCombosTela(quemchama);
	}

	/** Loads the company with the highest code. */
	public void FimarquivoSceemp(int quemchama) {
		String q = " select " + COLUNAS + " from sceemp order by codigo_empresa desc offset 0 limit 1 ";
		carrega(q, false, 9, 10);
		atualizaCombosTela(quemchama);
	}

	/**
	 * Loads the next company after codigo_empresa; with code 0 this is the first one. At the end
	 * nothing is found, the flag stays 0 and the fields keep the current company.
	 */
	public void BuscarMaiorSceemp(int quemchama) {
		String q = " select " + COLUNAS + " from sceemp where codigo_empresa > ?"
			+ " order by codigo_empresa offset 0 limit 1 ";
		carrega(q, true, 11, 12);
		atualizaCombosTela(quemchama);
	}

	/**
	 * Loads the company before codigo_empresa. With code 0 there is no current company, so the
	 * first one is loaded instead.
	 */
	public void BuscarMenorSceemp(int quemchama) {
		// Codes are positive (see verificacodigo_empresa), so "codigo_empresa < 0" would match
		// nothing.
		if (codigo_empresa == 0) {
			InicioarquivoSceemp(quemchama);
			return;
		}
		String q = " select " + COLUNAS + " from sceemp where codigo_empresa < ?"
			+ " order by codigo_empresa desc offset 0 limit 1 ";
		carrega(q, true, 13, 14);
		atualizaCombosTela(quemchama);
	}

	// LookupEmpresa

	private JTable jTableLookupEmpresa = null;
	private DefaultTableModel TableModelLookupEmpresa = null;
	private JFrame JFrameLookupEmpresa = null;

	/**
	 * Opens the "Consulta Empresas" window listing every company (code, name, city, UF). When a row
	 * is picked with "Exportar Item", the company is loaded into this record and the calling
	 * screen, named by chamada, is told to show it: the same calls the screen makes after finding
	 * a typed code. A name that matches no screen only loads the record. The window then closes.
	 */
	public void criarTelaLookupEmpresa(final String chamada) {

		JFrameLookupEmpresa = new JFrame();
		JPanel telaLookupEmpresa = new JPanel();
		telaLookupEmpresa.setLayout(null);
		telaLookupEmpresa.setVisible(true);

		Vector<String> colunasLookupEmpresa = new Vector<String>();
		colunasLookupEmpresa.add("Código");
		colunasLookupEmpresa.add("Razão Social");
		colunasLookupEmpresa.add("Cidade");
		colunasLookupEmpresa.add("UF");

		TableModelLookupEmpresa = new DefaultTableModel(colunasLookupEmpresa, 0) {
			private static final long serialVersionUID = 1L;
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		jTableLookupEmpresa = new JTable(TableModelLookupEmpresa);
		jTableLookupEmpresa.setVisible(true);
		// Column reordering stays off because the export reads view column 0 as the code.
		jTableLookupEmpresa.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmpresa.getTableHeader().setResizingAllowed(true);
		jTableLookupEmpresa.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmpresa.setForeground(Color.black);
		// One row at a time, so getSelectedRow names the only company exported.
		jTableLookupEmpresa.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmpresa.setSelectionBackground(Color.LIGHT_GRAY);
		jTableLookupEmpresa.setGridColor(Color.lightGray);
		jTableLookupEmpresa.setShowHorizontalLines(true);
		jTableLookupEmpresa.setShowVerticalLines(true);
		jTableLookupEmpresa.setEnabled(true);
		jTableLookupEmpresa.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, getSelectedRow and getValueAt both use view indexes, so the value read
		// belongs to the row the user sees selected.
		jTableLookupEmpresa.setAutoCreateRowSorter(true);
		jTableLookupEmpresa.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupEmpresa.getColumnModel().getColumn(0).setPreferredWidth(60);
		jTableLookupEmpresa.getColumnModel().getColumn(1).setPreferredWidth(300);
		jTableLookupEmpresa.getColumnModel().getColumn(2).setPreferredWidth(200);
		jTableLookupEmpresa.getColumnModel().getColumn(3).setPreferredWidth(40);

		jTableLookupEmpresa.getColumnModel().getColumn(0).setCellRenderer(new geral.classe.CellRender_Numero());
		jTableLookupEmpresa.getColumnModel().getColumn(1).setCellRenderer(new geral.classe.CellRender_Texto());
		jTableLookupEmpresa.getColumnModel().getColumn(2).setCellRenderer(new geral.classe.CellRender_Texto());
		jTableLookupEmpresa.getColumnModel().getColumn(3).setCellRenderer(new geral.classe.CellRender_Texto());

		JScrollPane jScrollLookupEmpresa = new JScrollPane(jTableLookupEmpresa);
		jScrollLookupEmpresa.setVisible(true);
		jScrollLookupEmpresa.setBounds(20, 20, 400, 200);
		jScrollLookupEmpresa.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmpresa.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmpresa.add(jScrollLookupEmpresa);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 230, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// -1 when no row is selected.
				int ver_linha = jTableLookupEmpresa.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				Object obj = jTableLookupEmpresa.getValueAt(ver_linha, 0);
				// Column 0 holds the Integer put there when the grid was loaded; its text parses
				// back to the code.
				exportaEmpresa(Integer.parseInt(obj.toString().trim()), chamada);
				// The window closes after every export attempt, including when the company is no
				// longer found.
				JFrameLookupEmpresa.dispose();
			}
		});
		telaLookupEmpresa.add(ButtonExporta);

		JFrameLookupEmpresa.setSize(450, 300);
		JFrameLookupEmpresa.setTitle("Consulta Empresas");
		// Closing without exporting discards the window and leaves this record as it was.
		JFrameLookupEmpresa.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		JFrameLookupEmpresa.setResizable(false);
		JFrameLookupEmpresa.add(telaLookupEmpresa);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmpresa.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmpresa.setLocation(x, y);
		JFrameLookupEmpresa.setVisible(true);

		// The grid is filled after the window shows; a query error leaves the window open and
		// empty.
		MontagridPesquisaLookupEmpresa();
	}

	/**
	 * Loads company codigo into this record and hands it to the calling screen. Each screen keeps
	 * this record in its static Sceemp field, so what it reads there is what was just loaded. The
	 * company screen JFin40000 reads with quemchama 1, so its NFS-e combo boxes follow too.
	 */
	private void exportaEmpresa(int codigo, String chamada) {
		// A null screen name is treated like an unknown one: the record is only loaded.
		String tela = (chamada == null) ? "" : chamada.trim();
		// From here on the record holds the picked code, even if the search below finds nothing.
		setcodigo_empresa(codigo);
		// quemchama is 1 only for JFin40000, so only that screen has its NFS-e combos updated by
		// the read.
		BuscarSceemp(tela.equals("JFin40000") ? 1 : 0);
		// A company deleted since the grid was filled ends here: no screen is told, codigo_empresa
		// holds the picked code and the other fields keep the previous company.
		if (RetornoBancoSceemp != 1) {
			return;
		}

		if (tela.equals("JFin10233")) {
			JFin10233 JFin102331 = new JFin10233();
			JFin102331.buscar();
			JFin102331.DesativaFormSceemp();
		}
		if (tela.equals("JFin30000")) {
			JFin30000 JFin300001 = new JFin30000();
			JFin300001.buscarEmpresaArquivo();
			JFin300001.DesativaFormSceemp();
		}
		if (tela.equals("JFin34600")) {
			JFin34600 JFin346001 = new JFin34600();
			JFin346001.buscarsceemp();
			JFin346001.DesativaFormSceemp();
		}
		if (tela.equals("JFin34710")) {
			JFin34710 JFin347101 = new JFin34710();
			JFin347101.buscarempresa();
			JFin347101.DesativaFormJFin34710();
		}
		if (tela.equals("JFin34720")) {
			JFin34720 JFin347201 = new JFin34720();
			JFin347201.buscarempresa();
			JFin347201.DesativaFormJFin34720();
		}
		if (tela.equals("JFin34730")) {
			JFin34730 JFin347301 = new JFin34730();
			JFin347301.buscarempresa();
			JFin347301.DesativaFormSceemp();
		}
		if (tela.equals("JFin34740")) {
			JFin34740 JFin347401 = new JFin34740();
			JFin347401.Buscar();
			JFin347401.DesativaFormJFin34740();
		}
		if (tela.equals("JFin40000")) {
			JFin40000 JFin400001 = new JFin40000();
			JFin400001.buscar();
			JFin400001.DesativaFormSceemp();
		}
	}

	// Reloads the lookup grid with every company, ordered by code.
	private void MontagridPesquisaLookupEmpresa() {
		// Emptied first, so reloading never duplicates rows.
		TableModelLookupEmpresa.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = " select codigo_empresa, razao, cidade, uf from sceemp order by codigo_empresa ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector<Object> linhagrid1 = new Vector<Object>();
				// Stored as an Integer; the export parses it back through toString.
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(limpo(rs.getString(2)));
				linhagrid1.addElement(limpo(rs.getString(3)));
				linhagrid1.addElement(limpo(rs.getString(4)));
				TableModelLookupEmpresa.addRow(linhagrid1);
			}
			TableModelLookupEmpresa.fireTableDataChanged();
			rs.close();
			st.close();
		} catch (SQLException e15) {
			erro(15, e15);
		} catch (Exception e16) {
			erro(16, e16);
		} finally {
			fechaConexao(con);
		}
	}

}
