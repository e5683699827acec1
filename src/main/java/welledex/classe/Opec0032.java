/*
 * Holds one row of table Opec0032 in memory, keyed by cod_repres, and moves it to and from the
 * database. Setters fill the fields. Alterar, Incluir and delete build SQL text from the fields.
 * The Buscar, Inicio and Fim methods overwrite all 28 fields from the columns, read by position in
 * a fixed order. Each database method gets its own connection from Conexao.obterConexao, sets
 * RetornoBancoOpec0032 to 0 first and to 1 on success, so a caller reads getRetornoBancoOpec0032
 * right after each call. Errors appear only as a dialog with a numbered code from 1 to 16.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * One instance is one record buffer shared by all its methods, so the value left in cod_repres by
 * one call is the key or the starting point for the next update, delete or navigation call.
 */
public class Opec0032 {

	//  Atributos
	private int 	cod_repres = 0;
	/**
	 * Text fields start as the literal "", which the getters recognise by reference; the setters
	 * and database reads replace it with other String objects.
	 */
	private String  representante = "";
	private String  endereco = "";
	private String  cidade = "";
	private String  uf = "";
	private String  cep = "";
	/**
	 * Money and rate fields start at a BigDecimal built from 0.0, whose toString is "0", so an
	 * untouched field is written to the database as '0'.
	 */
	private BigDecimal  comissao = new BigDecimal(0.0);
	private BigDecimal  valor_cz = new BigDecimal(0.0);
	private BigDecimal  valor_dolar = new BigDecimal(0.0);
	private BigDecimal  valor_btn = new BigDecimal(0.0);
	/**
	 * direto, cod_fat and cod_contabil are plain int codes, written in quotes like every other
	 * value and read back with getInt, which gives 0 for a NULL column.
	 */
	private int 	direto = 0;
	private int 	cod_fat = 0;
	private String  usuario = "";
	private String  fone = "";
	private int 	cod_contabil = 0;
	/**
	 * Eight tabela_ values and four perc_ values are stored and returned as they are; nothing in
	 * this class computes with them, they only go through the SQL column lists in the same
	 * positions (16 to 27).
	 */
	private BigDecimal  tabela_01 = new BigDecimal(0.0);
	private BigDecimal  tabela_02 = new BigDecimal(0.0);
	private BigDecimal  tabela_03 = new BigDecimal(0.0);
	private BigDecimal  tabela_04 = new BigDecimal(0.0);
	private BigDecimal  tabela_05 = new BigDecimal(0.0);
	private BigDecimal  tabela_06 = new BigDecimal(0.0);
	private BigDecimal  tabela_07 = new BigDecimal(0.0);
	private BigDecimal  tabela_08 = new BigDecimal(0.0);
	private BigDecimal  perc_01 = new BigDecimal(0.0);
	private BigDecimal  perc_02 = new BigDecimal(0.0);
	private BigDecimal  perc_03 = new BigDecimal(0.0);
	private BigDecimal  perc_04 = new BigDecimal(0.0);
	private String  integra_com = "";
	/**
	 * Result flag of the last database call: 0 after LimpaVariavelOpec0032 and at the start of
	 * every database method, and 1 only when the statement ran without an exception or, for reads,
	 * when a row was loaded.
	 */
	private int RetornoBancoOpec0032 = 0;

	//  Limpa Variavel
	public void LimpaVariavelOpec0032(){

		//  Atributos
		cod_repres = 0;
		// Restores the declared initial values, including the shared "" literal the getters test
		// for, so the instance can be reused for a new record; cod_repres back at 0 also makes
		// BuscarMenorOpec0032 jump to the first record.
		representante = "";
		endereco = "";
		cidade = "";
		uf = "";
		cep = "";
		comissao = new BigDecimal(0.0);
		valor_cz = new BigDecimal(0.0);
		valor_dolar = new BigDecimal(0.0);
		valor_btn = new BigDecimal(0.0);
		direto = 0;
		cod_fat = 0;
		usuario = "";
		fone = "";
		cod_contabil = 0;
		tabela_01 = new BigDecimal(0.0);
		tabela_02 = new BigDecimal(0.0);
		tabela_03 = new BigDecimal(0.0);
		tabela_04 = new BigDecimal(0.0);
		tabela_05 = new BigDecimal(0.0);
		tabela_06 = new BigDecimal(0.0);
		tabela_07 = new BigDecimal(0.0);
		tabela_08 = new BigDecimal(0.0);
		perc_01 = new BigDecimal(0.0);
		perc_02 = new BigDecimal(0.0);
		perc_03 = new BigDecimal(0.0);
		perc_04 = new BigDecimal(0.0);
		integra_com = "";

		//  Retorno do Banco de Dados
		RetornoBancoOpec0032 = 0;

	}

	//  Define Dados
	//  Metodos Get
	public int getcod_repres(){
		return this.cod_repres;
	}//  Final
	public String getrepresentante(){
		// The == test matches only the "" literal set at declaration or by LimpaVariavelOpec0032;
		// every other value, including text read from the database with trailing spaces, goes
		// through trim, so "ANA   " comes back as "ANA".
		if (representante == ""){
			return "";
		} else {
			return this.representante.trim();
		}
	}//  Final
	public String getendereco(){
		if (endereco == ""){
			return "";
		} else {
			return this.endereco.trim();
		}
	}//  Final
	public String getcidade(){
		if (cidade == ""){
			return "";
		} else {
			return this.cidade.trim();
		}
	}//  Final
	public String getuf(){
		if (uf == ""){
			return "";
		} else {
			return this.uf.trim();
		}
	}//  Final
	public String getcep(){
		if (cep == ""){
			return "";
		} else {
			return this.cep.trim();
		}
	}//  Final
	/**
	 * BigDecimal getters hand back the stored object itself, which after a read can be null when
	 * the column holds NULL, since getBigDecimal returns null for SQL NULL.
	 */
	public BigDecimal getcomissao(){
		return this.comissao;
	}//  Final
	public BigDecimal getvalor_cz(){
		return this.valor_cz;
	}//  Final
	public BigDecimal getvalor_dolar(){
		return this.valor_dolar;
	}//  Final
	public BigDecimal getvalor_btn(){
		return this.valor_btn;
	}//  Final
	public int getdireto(){
		return this.direto;
	}//  Final
	public int getcod_fat(){
		return this.cod_fat;
	}//  Final
	public String getusuario(){
		if (usuario == ""){
			return "";
		} else {
			return this.usuario.trim();
		}
	}//  Final
	public String getfone(){
		if (fone == ""){
			return "";
		} else {
			return this.fone.trim();
		}
	}//  Final
	public int getcod_contabil(){
		return this.cod_contabil;
	}//  Final
	public BigDecimal gettabela_01(){
		return this.tabela_01;
	}//  Final
	public BigDecimal gettabela_02(){
		return this.tabela_02;
	}//  Final
	public BigDecimal gettabela_03(){
		return this.tabela_03;
	}//  Final
	public BigDecimal gettabela_04(){
		return this.tabela_04;
	}//  Final
	public BigDecimal gettabela_05(){
		return this.tabela_05;
	}//  Final
	public BigDecimal gettabela_06(){
		return this.tabela_06;
	}//  Final
	public BigDecimal gettabela_07(){
		return this.tabela_07;
	}//  Final
	public BigDecimal gettabela_08(){
		return this.tabela_08;
	}//  Final
	public BigDecimal getperc_01(){
		return this.perc_01;
	}//  Final
	public BigDecimal getperc_02(){
		return this.perc_02;
	}//  Final
	public BigDecimal getperc_03(){
		return this.perc_03;
	}//  Final
	public BigDecimal getperc_04(){
		return this.perc_04;
	}//  Final
	public String getintegra_com(){
		if (integra_com == ""){
			return "";
		} else {
			return this.integra_com.trim();
		}
	}//  Final
	/**
	 * Callers check this right after a database method to know whether it succeeded or found a
	 * row; it is not reset between calls except by the methods themselves.
	 */
	public int getRetornoBancoOpec0032(){
		return this.RetornoBancoOpec0032;
	}//  Final

	//  Define Dados
	//  Metodos Set
	public void setcod_repres(int cod_repres){
		this.cod_repres = cod_repres;
	}//  Final
	public void setrepresentante(String representante){
		// Text setters store the value uppercased and trimmed, so " rua a " becomes "RUA A"; a
		// null argument throws NullPointerException from toUpperCase before anything is stored.
		this.representante = representante.toUpperCase().trim();
	}//  Final
	public void setendereco(String endereco){
		this.endereco = endereco.toUpperCase().trim();
	}//  Final
	public void setcidade(String cidade){
		this.cidade = cidade.toUpperCase().trim();
	}//  Final
	public void setuf(String uf){
		this.uf = uf.toUpperCase().trim();
	}//  Final
	public void setcep(String cep){
		this.cep = cep.toUpperCase().trim();
	}//  Final
	public void setcomissao(BigDecimal comissao){
		// BigDecimal setters keep the given reference with no scale or range check; its toString
		// is what later goes into the SQL, so 12.50 is written as '12.50'.
		this.comissao = comissao;
	}//  Final
	public void setvalor_cz(BigDecimal valor_cz){
		this.valor_cz = valor_cz;
	}//  Final
	public void setvalor_dolar(BigDecimal valor_dolar){
		this.valor_dolar = valor_dolar;
	}//  Final
	public void setvalor_btn(BigDecimal valor_btn){
		this.valor_btn = valor_btn;
	}//  Final
	public void setdireto(int direto){
		this.direto = direto;
	}//  Final
	public void setcod_fat(int cod_fat){
		this.cod_fat = cod_fat;
	}//  Final
	public void setusuario(String usuario){
		this.usuario = usuario.toUpperCase().trim();
	}//  Final
	public void setfone(String fone){
		this.fone = fone.toUpperCase().trim();
	}//  Final
	public void setcod_contabil(int cod_contabil){
		this.cod_contabil = cod_contabil;
	}//  Final
	public void settabela_01(BigDecimal tabela_01){
		this.tabela_01 = tabela_01;
	}//  Final
	public void settabela_02(BigDecimal tabela_02){
		this.tabela_02 = tabela_02;
	}//  Final
	public void settabela_03(BigDecimal tabela_03){
		this.tabela_03 = tabela_03;
	}//  Final
	public void settabela_04(BigDecimal tabela_04){
		this.tabela_04 = tabela_04;
	}//  Final
	public void settabela_05(BigDecimal tabela_05){
		this.tabela_05 = tabela_05;
	}//  Final
	public void settabela_06(BigDecimal tabela_06){
		this.tabela_06 = tabela_06;
	}//  Final
	public void settabela_07(BigDecimal tabela_07){
		this.tabela_07 = tabela_07;
	}//  Final
	public void settabela_08(BigDecimal tabela_08){
		this.tabela_08 = tabela_08;
	}//  Final
	public void setperc_01(BigDecimal perc_01){
		this.perc_01 = perc_01;
	}//  Final
	public void setperc_02(BigDecimal perc_02){
		this.perc_02 = perc_02;
	}//  Final
	public void setperc_03(BigDecimal perc_03){
		this.perc_03 = perc_03;
	}//  Final
	public void setperc_04(BigDecimal perc_04){
		this.perc_04 = perc_04;
	}//  Final
	public void setintegra_com(String integra_com){
		this.integra_com = integra_com.toUpperCase().trim();
	}//  Final

	//  Verifica Dados
	public int verificacod_repres(int cod_repres){
		//  Procedimento
		cod_repres = getcod_repres();
		// The result depends only on the field read by getcod_repres: a code above zero returns 0
		// (valid), while zero or a negative code shows the dialog and returns 1; for example,
		// cod_repres -3 gives 1.
		if (cod_repres > 0){
			cod_repres = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo cod_repres irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cod_repres = 1;
		}
		return(cod_repres);
	}// Final
	public int verificarepresentante(int representante){
		//  Procedimento
		String 	nomeAux = getrepresentante();
		// Uses the trimmed name from getrepresentante, so a name that is only spaces also fails,
		// giving the dialog and a result of 1; any other text returns 0.
		if (nomeAux.equals("")){
			JOptionPane.showMessageDialog(null, "Campo representante irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			representante = 1;
		} else {
			representante = 0;
		}
		return(representante);
	}// Final

	//  Retorno da Operação
	public void setRetornoBancoOpec0032(int RetornoBancoOpec0032){
		// Lets a caller set the flag directly, for example back to 0 before reusing the instance
		// without a database call.
		this.RetornoBancoOpec0032 = RetornoBancoOpec0032;
	}//  Final

	//  Duplica aspas simples para uso do texto dentro de literal Sql
	private static String escapaAspas(String texto){
		// null is passed through unchanged; every other text has each single quote doubled so it
		// stays inside the quoted SQL literal, for example D'AVILA becomes D''AVILA.
		if (texto == null){
			return null;
		}
		return texto.replace("'", "''");
	}//  Final

	//  Fecha Statement e Conexao
	private static void fechar(Statement st, Connection con){
		// Each close has its own try, so a failure closing the statement still lets the connection
		// close, and any close error is silently dropped.
		try{ if (st != null) st.close(); }catch(SQLException e){ }
		// Closing a connection that is already closed has no effect in JDBC, which is why the
		// database methods can close in try and call this again from finally.
		try{ if (con != null) con.close(); }catch(SQLException e){ }
	}//  Final

	//  Acesso ao Banco de Dados
	public void AlterarOpec0032(){
		//  Conexao
		Connection con = Conexao.obterConexao();
		//  Validacao
		Validacao cod_global = new Validacao();
		//  Retorno do Banco de Dados
		this.RetornoBancoOpec0032 = 0;
		//  Instrução Sql
		String q = "";
		// The update writes every column from the fields, cod_repres included with its own value,
		// so a caller must first load or set the complete record; fields left at their defaults
		// overwrite stored data with "" or 0.
		q = q +" update  Opec0032  ";
		// Numbers are also wrapped in quotes, so the database must convert texts such as '15' or
		// '2.5' to the column types.
		q = q +" set  cod_repres = '" + this.cod_repres + "'," ;
		q = q +" representante = '" + escapaAspas(this.representante) + "'," ;
		q = q +" endereco = '" + escapaAspas(this.endereco) + "',";
		q = q +" cidade = '" + escapaAspas(this.cidade) + "',";
		q = q +" uf = '" + escapaAspas(this.uf) + "',";
		q = q +" cep = '" + escapaAspas(this.cep) + "',";
		// BigDecimal values are appended with toString; a null field becomes the text null inside
		// quotes.
		q = q +" comissao = '" + this.comissao + "',";
		q = q +" valor_cz = '" + this.valor_cz + "',";
		q = q +" valor_dolar = '" + this.valor_dolar + "',";
		q = q +" valor_btn = '" + this.valor_btn + "',";
		q = q +" direto = '" + this.direto + "',";
		q = q +" cod_fat = '" + this.cod_fat + "',";
		// The stored usuario comes from Validacao.getUsuario(), not from the usuario field, so
		// setusuario does not change what is saved.
		q = q +" usuario = '" + escapaAspas(Validacao.getUsuario()) + "' , ";
		q = q +" fone = '" + escapaAspas(this.fone) + "',";
		q = q +" cod_contabil = '" + this.cod_contabil + "',";
		q = q +" tabela_01 = '" + this.tabela_01 + "',";
		q = q +" tabela_02 = '" + this.tabela_02 + "',";
		q = q +" tabela_03 = '" + this.tabela_03 + "',";
		q = q +" tabela_04 = '" + this.tabela_04 + "',";
		q = q +" tabela_05 = '" + this.tabela_05 + "',";
		q = q +" tabela_06 = '" + this.tabela_06 + "',";
		q = q +" tabela_07 = '" + this.tabela_07 + "',";
		q = q +" tabela_08 = '" + this.tabela_08 + "',";
		q = q +" perc_01 = '" + this.perc_01 + "',";
		q = q +" perc_02 = '" + this.perc_02 + "',";
		q = q +" perc_03 = '" + this.perc_03 + "',";
		q = q +" perc_04 = '" + this.perc_04 + "',";
		q = q +" integra_com = '" + escapaAspas(this.integra_com) + "'";
		// The row is chosen by the current cod_repres; if no row has that code, executeUpdate
		// changes nothing and the flag below still becomes 1, because the returned row count is
		// not checked.
		q = q +"  where cod_repres='" + this.cod_repres + "'";
		//  Conectar ao Banco de Dados
		Statement st = null;
		try{
			// A new plain Statement runs the finished text in one executeUpdate call with no
			// parameters bound.
			st = con.createStatement();
			st.executeUpdate(q);
			// Set before the closes, so the flag is already 1 even if a later close fails and
			// lands in a catch.
			this.RetornoBancoOpec0032 = 1;
			//  Fechar Conexao
			st.close();
			con.close();
		}catch(SQLException e){
			// On a database error the flag stays 0 and the dialog shows the driver's message with
			// code 1; any other exception gives code 2.
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 1 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 2 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			// Runs on success and failure alike, so the statement and connection are closed either
			// way.
			fechar(st, con);
		}
	} //  Final

	/**
	 * Inserts the fields as a new row; cod_repres is taken as it is, so the caller must set a code
	 * that does not yet exist, or the database's own key rules decide the outcome.
	 */
	public void IncluirOpec0032(){
		//  Conexao
		Connection con = Conexao.obterConexao();
		//  Validacao
		Validacao cod_global = new Validacao();
		//  Retorno do Banco de Dados
		this.RetornoBancoOpec0032 = 0;
		//  Instrução Sql
		String q = "";
		// The 28 column names must stay in exactly the same order as the 28 values appended after
		// "values", since the two lists match by position.
		q = q +" insert into Opec0032 (";
		q = q +"cod_repres,";
		q = q +"representante,";
		q = q +"endereco,";
		q = q +"cidade,";
		q = q +"uf,";
		q = q +"cep,";
		q = q +"comissao,";
		q = q +"valor_cz,";
		q = q +"valor_dolar,";
		q = q +"valor_btn,";
		q = q +"direto,";
		q = q +"cod_fat,";
		q = q +"usuario,";
		q = q +"fone,";
		q = q +"cod_contabil,";
		q = q +"tabela_01,";
		q = q +"tabela_02,";
		q = q +"tabela_03,";
		q = q +"tabela_04,";
		q = q +"tabela_05,";
		q = q +"tabela_06,";
		q = q +"tabela_07,";
		q = q +"tabela_08,";
		q = q +"perc_01,";
		q = q +"perc_02,";
		q = q +"perc_03,";
		q = q +"perc_04,";
		q = q +"integra_com";
		q = q +")   values   (";
		// Each value is wrapped in quotes and followed by a comma except the last, integra_com,
		// which closes the list.
		q = q +"'" + this.cod_repres + "'" + "," ;
		q = q +"'" + escapaAspas(this.representante) + "'" + "," ;
		q = q +"'" + escapaAspas(this.endereco) + "'" + ",";
		q = q +"'" + escapaAspas(this.cidade) + "'" + ",";
		q = q +"'" + escapaAspas(this.uf) + "'" + ",";
		q = q +"'" + escapaAspas(this.cep) + "'" + ",";
		q = q +"'" + this.comissao + "'" + ",";
		q = q +"'" + this.valor_cz + "'" + ",";
		q = q +"'" + this.valor_dolar + "'" + ",";
		q = q +"'" + this.valor_btn + "'" + ",";
		q = q +"'" + this.direto + "'" + ",";
		q = q +"'" + this.cod_fat + "'" + ",";
		// As in AlterarOpec0032, the saved user is the session user from Validacao, whatever the
		// usuario field holds.
		q = q +" '" + escapaAspas(Validacao.getUsuario()) + "' , " ;
		q = q +"'" + escapaAspas(this.fone) + "'" + ",";
		q = q +"'" + this.cod_contabil + "'" + ",";
		q = q +"'" + this.tabela_01 + "'" + ",";
		q = q +"'" + this.tabela_02 + "'" + ",";
		q = q +"'" + this.tabela_03 + "'" + ",";
		q = q +"'" + this.tabela_04 + "'" + ",";
		q = q +"'" + this.tabela_05 + "'" + ",";
		q = q +"'" + this.tabela_06 + "'" + ",";
		q = q +"'" + this.tabela_07 + "'" + ",";
		q = q +"'" + this.tabela_08 + "'" + ",";
		q = q +"'" + this.perc_01 + "'" + ",";
		q = q +"'" + this.perc_02 + "'" + ",";
		q = q +"'" + this.perc_03 + "'" + ",";
		q = q +"'" + this.perc_04 + "'" + ",";
		q = q +"'" + escapaAspas(this.integra_com) + "'";
		q = q +")";
		//  Conectar ao Banco de Dados
		Statement st = null;
		try{
			st = con.createStatement();
			st.executeUpdate(q);
			// 1 here means only that the insert ran without an exception; a duplicate key or type
			// error goes to a catch and leaves 0.
			this.RetornoBancoOpec0032 = 1;
			//  Fechar Conexao
			st.close();
			con.close();
		}catch(SQLException e){
			// Insert errors use codes 3 and 4, so the dialog tells which method failed.
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 3 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 4 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			fechar(st, con);
		}
	} // Final

	/**
	 * Loads the row whose code equals the current cod_repres; set that field first with
	 * setcod_repres.
	 */
	public void BuscarOpec0032(){
		//  Conexao
		Connection con = Conexao.obterConexao();
		//  Retorno do Banco de Dados
		this.RetornoBancoOpec0032 = 0;
		//  Instrução Sql
		String q = "";
		// The select lists the same 28 columns in the same order as the insert; the
		// getInt/getString/getBigDecimal calls below read them by position 1 to 28, so a new
		// column must be added in both places.
		q = q +" Select  ";
		q = q +"cod_repres,";
		q = q +"representante,";
		q = q +"endereco,";
		q = q +"cidade,";
		q = q +"uf,";
		q = q +"cep,";
		q = q +"comissao,";
		q = q +"valor_cz,";
		q = q +"valor_dolar,";
		q = q +"valor_btn,";
		q = q +"direto,";
		q = q +"cod_fat,";
		q = q +"usuario,";
		q = q +"fone,";
		q = q +"cod_contabil,";
		q = q +"tabela_01,";
		q = q +"tabela_02,";
		q = q +"tabela_03,";
		q = q +"tabela_04,";
		q = q +"tabela_05,";
		q = q +"tabela_06,";
		q = q +"tabela_07,";
		q = q +"tabela_08,";
		q = q +"perc_01,";
		q = q +"perc_02,";
		q = q +"perc_03,";
		q = q +"perc_04,";
		q = q +"integra_com";
		q = q +"   from  Opec0032  ";
		// An exact match on cod_repres; with no match the loop body never runs and all fields keep
		// their earlier values.
		q = q +"  where cod_repres='" + this.cod_repres + "'";
		//  Conectar Banco de Dados
		try{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			// A while loop, so if more than one row matched, the last one read is what stays in
			// the fields.
			while(rs.next()){
				this.cod_repres = rs.getInt(1);
				// Texts are stored as the database returns them, without the uppercase and trim
				// done by the setters; the getters trim them on the way out.
				this.representante = rs.getString(2);
				this.endereco = rs.getString(3);
				this.cidade = rs.getString(4);
				this.uf = rs.getString(5);
				this.cep = rs.getString(6);
				this.comissao = rs.getBigDecimal(7);
				this.valor_cz = rs.getBigDecimal(8);
				this.valor_dolar = rs.getBigDecimal(9);
				this.valor_btn = rs.getBigDecimal(10);
				// getInt gives 0 for a NULL column, so a NULL direto or cod_fat cannot be told
				// apart from 0.
				this.direto = rs.getInt(11);
				this.cod_fat = rs.getInt(12);
				this.usuario = rs.getString(13);
				this.fone = rs.getString(14);
				this.cod_contabil = rs.getInt(15);
				this.tabela_01 = rs.getBigDecimal(16);
				this.tabela_02 = rs.getBigDecimal(17);
				this.tabela_03 = rs.getBigDecimal(18);
				this.tabela_04 = rs.getBigDecimal(19);
				this.tabela_05 = rs.getBigDecimal(20);
				this.tabela_06 = rs.getBigDecimal(21);
				this.tabela_07 = rs.getBigDecimal(22);
				this.tabela_08 = rs.getBigDecimal(23);
				this.perc_01 = rs.getBigDecimal(24);
				this.perc_02 = rs.getBigDecimal(25);
				this.perc_03 = rs.getBigDecimal(26);
				this.perc_04 = rs.getBigDecimal(27);
				this.integra_com = rs.getString(28);
				// The flag turns 1 only inside the loop, so 0 after the call means no row had this
				// code.
				this.RetornoBancoOpec0032 = 1;
			}
			//  Fechar Conexao
			st.close();
			con.close();
			rs.close();
		}catch(SQLException e){
			// Read errors show codes 5 and 6; the flag stays 0 and the fields may already be
			// partly overwritten if the error came midway through a row.
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 5 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 6 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}//  Final

	/**
	 * Deletes by the current cod_repres; the fields are not cleared, so the instance still holds
	 * the removed record's values afterwards.
	 */
	public void deleteOpec0032(){
		//  Conexao
		Connection con = Conexao.obterConexao();
		//  Retorno do Banco de Dados
		this.RetornoBancoOpec0032 = 0;
		//  Instrução Sql
		String q = "";
		q = q +" delete  ";
		q = q +"   from  Opec0032  ";
		// Every row with that code is removed; a code that matches nothing deletes nothing and the
		// flag still becomes 1.
		q = q +"  where cod_repres='" + this.cod_repres + "'";
		//  Conectar Banco de Dados
		Statement st = null;
		try{
			st = con.createStatement();
			st.executeUpdate(q);
			// As with update and insert, 1 means the statement ran, not that a row was removed.
			this.RetornoBancoOpec0032 = 1;
			//  Fechar Conexao
			st.close();
			con.close();
		}catch(SQLException e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 7 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 8 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			fechar(st, con);
		}
	} //  Final

   /**
    * Loads the record with the smallest cod_repres, the first record in navigation order.
    */
   public void InicioarquivoOpec0032(){
		//  Conexao
		Connection con = Conexao.obterConexao();
		//  Retorno do Banco de Dados
		this.RetornoBancoOpec0032 = 0;
		//  Instrução Sql
		String q = "";
		q = q +" Select  ";
		q = q +"cod_repres,";
		q = q +"representante,";
		q = q +"endereco,";
		q = q +"cidade,";
		q = q +"uf,";
		q = q +"cep,";
		q = q +"comissao,";
		q = q +"valor_cz,";
		q = q +"valor_dolar,";
		q = q +"valor_btn,";
		q = q +"direto,";
		q = q +"cod_fat,";
		q = q +"usuario,";
		q = q +"fone,";
		q = q +"cod_contabil,";
		q = q +"tabela_01,";
		q = q +"tabela_02,";
		q = q +"tabela_03,";
		q = q +"tabela_04,";
		q = q +"tabela_05,";
		q = q +"tabela_06,";
		q = q +"tabela_07,";
		q = q +"tabela_08,";
		q = q +"perc_01,";
		q = q +"perc_02,";
		q = q +"perc_03,";
		q = q +"perc_04,";
		q = q +"integra_com";
		q = q +"   from  Opec0032  ";
		// Ascending order plus the limit below leaves only the lowest code, for example 5 when the
		// codes are 5, 12 and 20.
		q = q +" order by cod_repres";
		// offset 0 limit 1 makes the database return at most one row, so the method never
		// transfers the whole table.
		q = q +" offset 0 limit 1 ";
		//  Conectar Banco de Dados
		try{
			// A scroll-insensitive statement is required so that rs.first() may be called; a
			// forward-only result set would not allow that move.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			// first() returns false on an empty table, leaving the fields as they were and the
			// flag at 0.
			if (rs.first()){
				this.cod_repres = rs.getInt(1);
				this.representante = rs.getString(2);
				this.endereco = rs.getString(3);
				this.cidade = rs.getString(4);
				this.uf = rs.getString(5);
				this.cep = rs.getString(6);
				this.comissao = rs.getBigDecimal(7);
				this.valor_cz = rs.getBigDecimal(8);
				this.valor_dolar = rs.getBigDecimal(9);
				this.valor_btn = rs.getBigDecimal(10);
				this.direto = rs.getInt(11);
				this.cod_fat = rs.getInt(12);
				this.usuario = rs.getString(13);
				this.fone = rs.getString(14);
				this.cod_contabil = rs.getInt(15);
				this.tabela_01 = rs.getBigDecimal(16);
				this.tabela_02 = rs.getBigDecimal(17);
				this.tabela_03 = rs.getBigDecimal(18);
				this.tabela_04 = rs.getBigDecimal(19);
				this.tabela_05 = rs.getBigDecimal(20);
				this.tabela_06 = rs.getBigDecimal(21);
				this.tabela_07 = rs.getBigDecimal(22);
				this.tabela_08 = rs.getBigDecimal(23);
				this.perc_01 = rs.getBigDecimal(24);
				this.perc_02 = rs.getBigDecimal(25);
				this.perc_03 = rs.getBigDecimal(26);
				this.perc_04 = rs.getBigDecimal(27);
				this.integra_com = rs.getString(28);
				// A successful read moves cod_repres to the first code, so BuscarMaiorOpec0032
				// called next steps to the second record.
				this.RetornoBancoOpec0032 = 1;
			}
			//  Fechar Conexao
			st.close();
			con.close();
			rs.close();
		}catch(SQLException e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 9 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 10 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}//  Final

    /**
     * Loads the record with the largest cod_repres, the last record in navigation order.
     */
    public void FimarquivoOpec0032(){
		//  Conexao
		Connection con = Conexao.obterConexao();
		//  Retorno do Banco de Dados
		this.RetornoBancoOpec0032 = 0;
		//  Instrução Sql
		String q = "";
		q = q +" Select  ";
		q = q +"cod_repres,";
		q = q +"representante,";
		q = q +"endereco,";
		q = q +"cidade,";
		q = q +"uf,";
		q = q +"cep,";
		q = q +"comissao,";
		q = q +"valor_cz,";
		q = q +"valor_dolar,";
		q = q +"valor_btn,";
		q = q +"direto,";
		q = q +"cod_fat,";
		q = q +"usuario,";
		q = q +"fone,";
		q = q +"cod_contabil,";
		q = q +"tabela_01,";
		q = q +"tabela_02,";
		q = q +"tabela_03,";
		q = q +"tabela_04,";
		q = q +"tabela_05,";
		q = q +"tabela_06,";
		q = q +"tabela_07,";
		q = q +"tabela_08,";
		q = q +"perc_01,";
		q = q +"perc_02,";
		q = q +"perc_03,";
		q = q +"perc_04,";
		q = q +"integra_com";
		q = q +"   from  Opec0032  ";
		// Descending order with limit 1 returns only the highest code, for example 20 when the
		// codes are 5, 12 and 20.
		q = q +" order by cod_repres desc";
		q = q +" offset 0 limit 1 ";
		//  Conectar Banco de Dados
		try{
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			// With at most one row in the result, last() lands on that same row; on an empty table
			// it returns false and nothing is loaded.
			if (rs.last()){
				this.cod_repres = rs.getInt(1);
				this.representante = rs.getString(2);
				this.endereco = rs.getString(3);
				this.cidade = rs.getString(4);
				this.uf = rs.getString(5);
				this.cep = rs.getString(6);
				this.comissao = rs.getBigDecimal(7);
				this.valor_cz = rs.getBigDecimal(8);
				this.valor_dolar = rs.getBigDecimal(9);
				this.valor_btn = rs.getBigDecimal(10);
				this.direto = rs.getInt(11);
				this.cod_fat = rs.getInt(12);
				this.usuario = rs.getString(13);
				this.fone = rs.getString(14);
				this.cod_contabil = rs.getInt(15);
				this.tabela_01 = rs.getBigDecimal(16);
				this.tabela_02 = rs.getBigDecimal(17);
				this.tabela_03 = rs.getBigDecimal(18);
				this.tabela_04 = rs.getBigDecimal(19);
				this.tabela_05 = rs.getBigDecimal(20);
				this.tabela_06 = rs.getBigDecimal(21);
				this.tabela_07 = rs.getBigDecimal(22);
				this.tabela_08 = rs.getBigDecimal(23);
				this.perc_01 = rs.getBigDecimal(24);
				this.perc_02 = rs.getBigDecimal(25);
				this.perc_03 = rs.getBigDecimal(26);
				this.perc_04 = rs.getBigDecimal(27);
				this.integra_com = rs.getString(28);
				this.RetornoBancoOpec0032 = 1;
			}
			//  Fechar Conexao
			st.close();
			con.close();
			rs.close();
		}catch(SQLException e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 11 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e){
			// Last-record errors use codes 11 and 12.
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 12 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}//  Final

	/**
	 * Steps forward: loads the record whose code comes right after the current cod_repres.
	 */
	public void BuscarMaiorOpec0032(){
		//  Conexao
		Connection con = Conexao.obterConexao();
		//  Retorno do Banco de Dados
		this.RetornoBancoOpec0032 = 0;
		//  Instrução Sql
		String q = "";
		q = q +" Select  ";
		q = q +"cod_repres,";
		q = q +"representante,";
		q = q +"endereco,";
		q = q +"cidade,";
		q = q +"uf,";
		q = q +"cep,";
		q = q +"comissao,";
		q = q +"valor_cz,";
		q = q +"valor_dolar,";
		q = q +"valor_btn,";
		q = q +"direto,";
		q = q +"cod_fat,";
		q = q +"usuario,";
		q = q +"fone,";
		q = q +"cod_contabil,";
		q = q +"tabela_01,";
		q = q +"tabela_02,";
		q = q +"tabela_03,";
		q = q +"tabela_04,";
		q = q +"tabela_05,";
		q = q +"tabela_06,";
		q = q +"tabela_07,";
		q = q +"tabela_08,";
		q = q +"perc_01,";
		q = q +"perc_02,";
		q = q +"perc_03,";
		q = q +"perc_04,";
		q = q +"integra_com";
		q = q +"   from  Opec0032  ";
		// Strictly greater than the current code, sorted ascending, first row only: with current
		// code 10 and rows 5, 12 and 20, row 12 is loaded.
		q = q +"  where cod_repres>'" + this.cod_repres + "'";
		q = q +" order by cod_repres";
		q = q +" offset 0 limit 1 ";
		//  Conectar Banco de Dados
		try{
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			// At the last record no row is greater, so the fields stay as they are and the flag
			// stays 0, which tells the caller the end has been reached.
			if (rs.next()){
				this.cod_repres = rs.getInt(1);
				this.representante = rs.getString(2);
				this.endereco = rs.getString(3);
				this.cidade = rs.getString(4);
				this.uf = rs.getString(5);
				this.cep = rs.getString(6);
				this.comissao = rs.getBigDecimal(7);
				this.valor_cz = rs.getBigDecimal(8);
				this.valor_dolar = rs.getBigDecimal(9);
				this.valor_btn = rs.getBigDecimal(10);
				this.direto = rs.getInt(11);
				this.cod_fat = rs.getInt(12);
				this.usuario = rs.getString(13);
				this.fone = rs.getString(14);
				this.cod_contabil = rs.getInt(15);
				this.tabela_01 = rs.getBigDecimal(16);
				this.tabela_02 = rs.getBigDecimal(17);
				this.tabela_03 = rs.getBigDecimal(18);
				this.tabela_04 = rs.getBigDecimal(19);
				this.tabela_05 = rs.getBigDecimal(20);
				this.tabela_06 = rs.getBigDecimal(21);
				this.tabela_07 = rs.getBigDecimal(22);
				this.tabela_08 = rs.getBigDecimal(23);
				this.perc_01 = rs.getBigDecimal(24);
				this.perc_02 = rs.getBigDecimal(25);
				this.perc_03 = rs.getBigDecimal(26);
				this.perc_04 = rs.getBigDecimal(27);
				this.integra_com = rs.getString(28);
				this.RetornoBancoOpec0032 = 1;
			}
			//  Fechar Conexao
			st.close();
			con.close();
			rs.close();
		}catch(SQLException e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 13 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e){
			JOptionPane.showMessageDialog(null,"Opec0032 - Erro 14 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}//  Final

	/**
	 * Steps backward: loads the record whose code comes right before the current cod_repres.
	 */
	public void BuscarMenorOpec0032(){
	   // A code of 0, as left by LimpaVariavelOpec0032, has nothing before it to search from, so
	   // the first record is loaded instead and its flag is the result.
	   if (this.cod_repres == 0){
	      InicioarquivoOpec0032();
	      return;
	   }
	   //  Conexao
	   Connection con = Conexao.obterConexao();
	   //  Retorno do Banco de Dados
	   this.RetornoBancoOpec0032 = 0;
	   //  Instrução Sql
	   String q = "";
	   q = q +" Select  ";
	   q = q +"cod_repres,";
	   q = q +"representante,";
	   q = q +"endereco,";
	   q = q +"cidade,";
	   q = q +"uf,";
	   q = q +"cep,";
	   q = q +"comissao,";
	   q = q +"valor_cz,";
	   q = q +"valor_dolar,";
	   q = q +"valor_btn,";
	   q = q +"direto,";
	   q = q +"cod_fat,";
	   q = q +"usuario,";
	   q = q +"fone,";
	   q = q +"cod_contabil,";
	   q = q +"tabela_01,";
	   q = q +"tabela_02,";
	   q = q +"tabela_03,";
	   q = q +"tabela_04,";
	   q = q +"tabela_05,";
	   q = q +"tabela_06,";
	   q = q +"tabela_07,";
	   q = q +"tabela_08,";
	   q = q +"perc_01,";
	   q = q +"perc_02,";
	   q = q +"perc_03,";
	   q = q +"perc_04,";
	   q = q +"integra_com";
	   q = q +"   from  Opec0032 ";
	   // Strictly less than the current code, sorted descending, first row only: with current code
	   // 12 and rows 5, 10 and 20, row 10 is loaded.
	   q = q +"  where cod_repres<'" + this.cod_repres + "'";
	   q = q +" order by cod_repres desc";
	   q = q +" offset 0 limit 1 ";
	   //  Conectar Banco de Dados
	   try{
	      Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
	      ResultSet rs = st.executeQuery(q);
	      // At the first record no smaller code exists, first() returns false, and the fields and
	      // the 0 flag stay as they are.
	      if (rs.first()){
	         this.cod_repres = rs.getInt(1);
	         this.representante = rs.getString(2);
	         this.endereco = rs.getString(3);
	         this.cidade = rs.getString(4);
	         this.uf = rs.getString(5);
	         this.cep = rs.getString(6);
	         this.comissao = rs.getBigDecimal(7);
	         this.valor_cz = rs.getBigDecimal(8);
	         this.valor_dolar = rs.getBigDecimal(9);
	         this.valor_btn = rs.getBigDecimal(10);
	         this.direto = rs.getInt(11);
	         this.cod_fat = rs.getInt(12);
	         this.usuario = rs.getString(13);
	         this.fone = rs.getString(14);
	         this.cod_contabil = rs.getInt(15);
	         this.tabela_01 = rs.getBigDecimal(16);
	         this.tabela_02 = rs.getBigDecimal(17);
	         this.tabela_03 = rs.getBigDecimal(18);
	         this.tabela_04 = rs.getBigDecimal(19);
	         this.tabela_05 = rs.getBigDecimal(20);
	         this.tabela_06 = rs.getBigDecimal(21);
	         this.tabela_07 = rs.getBigDecimal(22);
	         this.tabela_08 = rs.getBigDecimal(23);
	         this.perc_01 = rs.getBigDecimal(24);
	         this.perc_02 = rs.getBigDecimal(25);
	         this.perc_03 = rs.getBigDecimal(26);
	         this.perc_04 = rs.getBigDecimal(27);
	         this.integra_com = rs.getString(28);
	         this.RetornoBancoOpec0032 = 1;
	      }
	      //  Fechar Conexao
	      st.close();
	      con.close();
	      rs.close();
	   }catch(SQLException e){
	      JOptionPane.showMessageDialog(null,"Opec0032 - Erro 15 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	   }catch(Exception e){
	      // Backward-step errors use codes 15 and 16, the last pair of the numbering shared across
	      // the class.
	      JOptionPane.showMessageDialog(null,"Opec0032 - Erro 16 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	   }
	}//  Final

	//  Fim
}

//  Fim do Arquivo
