/*
 * Holds one row of the Scedupli table in private fields and moves it to and from the database
 * through JDBC. Callers set the four key fields cod_empresa, tipo, os_numero and nr_dupli with the
 * setters, then call BuscarScedupli, AlterarScedupli, IncluirScedupli or deleteScedupli. Each of
 * these opens its own connection from Conexao, binds fields to a prepared statement and releases
 * everything through fechar. RetornoBancoScedupli is the shared status: each database method sets
 * it to 0 first and to 1 when the statement completes or, for the select, when a row was read.
 * Failures are shown in a Swing error dialog instead of being thrown to the caller.
 */
package sce10000.classe;

import geral.classe.Conexao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

public class Scedupli {
	private               int     cod_empresa       =    0;
	private            String     tipo              =   "";
	private               int     os_numero         =    0;
	private               int     nr_dupli          =    0;
	private            String     liquidado         =   "";
	private              Date     data_emissao      = null;
	private              Date     data_vencimento   = null;
	private              Date     data_pagamento    = null;
	private        BigDecimal     valor_titulo      = new BigDecimal(0.00);
	private        BigDecimal     valor_desc        = new BigDecimal(0.00);
	private        BigDecimal     valor_juros       = new BigDecimal(0.00);
	private        BigDecimal     valor_recebido    = new BigDecimal(0.00);
	private            String     bloquete          =   "";
	private            String     bloquete_print    =   "";
	private               int     forma             =    0;
	private            String     over_relacao      =   "";
	private               int     codigo_cliente    =    0;
	private               int     codigo_fonece     =    0;
	private            String     doc_liquidacao    =   "";
	private            String     qdade             =   "";
	private               int     dias              =    0;
	private               int     cheque_nr         =    0;
	private               int     nota              =    0;
	private            String     em_poder          =   "";
	private            String     transmitido       =   "";
	private               int     cod_fat           =    0;
	private        BigDecimal     desp_banco        = new BigDecimal(0.00);
	private            String     impres_fat        =   "";
	/**
	 * Status of the last database call: 0 means the call failed or, for BuscarScedupli, found no
	 * row. 1 means the statement ran or a row was loaded. Callers read it through
	 * getRetornoBancoScedupli after each call.
	 */
	private               int     RetornoBancoScedupli  = 0;


	/**
	 * Returns every field to an empty state before the object is reused for another row, and also
	 * resets the status to 0.
	 */
	public void LimpaVariavelScedupli(){
		cod_empresa                =         0; 
		tipo                       =        ""; 
		os_numero                  =         0; 
		nr_dupli                   =         0; 
		liquidado                  =        ""; 
		data_emissao               =      null; 
		data_vencimento            =      null; 
		data_pagamento             =      null; 
		valor_titulo               = new BigDecimal(0.00); 
		valor_desc                 = new BigDecimal(0.00); 
		valor_juros                = new BigDecimal(0.00); 
		valor_recebido             = new BigDecimal(0.00); 
		// Unlike the field initializer, which leaves bloquete empty, a cleared object starts with
		// bloquete "S".
		bloquete                   =       "S";    
		bloquete_print             =        ""; 
		forma                      =         0; 
		over_relacao               =        ""; 
		codigo_cliente             =         0; 
		codigo_fonece              =         0; 
		doc_liquidacao             =        ""; 
		qdade                      =        ""; 
		dias                       =         0; 
		cheque_nr                  =         0; 
		nota                       =         0; 
		em_poder                   =        ""; 
		transmitido                =        ""; 
		cod_fat                    =         0; 
		desp_banco                 = new BigDecimal(0.00); 
		// Unlike the field initializer, which leaves impres_fat empty, a cleared object starts
		// with impres_fat "N".
		impres_fat                 =       "N"; 
		RetornoBancoScedupli               =         0; 
	}

	public int getcod_empresa(){ return cod_empresa; } 
	/**
	 * The String getters return "" for an empty field and otherwise the trimmed value, so a padded
	 * database value such as "AB  " comes back as "AB".
	 */
	public String gettipo(){ if (tipo.equals("")) { return ""; } else { return tipo.trim(); } } 
	public int getos_numero(){ return os_numero; } 
	public int getnr_dupli(){ return nr_dupli; } 
	/**
	 * This getter and getdoc_liquidacao also return "" when the field is null, which can happen
	 * after BuscarScedupli reads a SQL NULL.
	 */
	public String getliquidado(){ if (liquidado == null || liquidado.equals("")) { return ""; } else { return liquidado.trim(); } } 
	public Date getdata_emissao(){ return data_emissao; } 
	public Date getdata_vencimento(){ return data_vencimento; } 
	public Date getdata_pagamento(){ return data_pagamento; } 
	public BigDecimal getvalor_titulo(){ return valor_titulo; } 
	public BigDecimal getvalor_desc(){ return valor_desc; } 
	public BigDecimal getvalor_juros(){ return valor_juros; } 
	public BigDecimal getvalor_recebido(){ return valor_recebido; } 
	public String getbloquete(){ if (bloquete.equals("")) { return ""; } else { return bloquete.trim(); } } 
	public String getbloquete_print(){ if (bloquete_print.equals("")) { return ""; } else { return bloquete_print.trim(); } } 
	public int getforma(){ return forma; } 
	public String getover_relacao(){ if (over_relacao.equals("")) { return ""; } else { return over_relacao.trim(); } } 
	public int getcodigo_cliente(){ return codigo_cliente; } 
	public int getcodigo_fonece(){ return codigo_fonece; } 
	public String getdoc_liquidacao(){ if (doc_liquidacao == null || doc_liquidacao.equals("")) { return ""; } else { return doc_liquidacao.trim(); } } 
	public String getqdade(){ if (qdade.equals("")) { return ""; } else { return qdade.trim(); } } 
	public int getdias(){ return dias; } 
	public int getcheque_nr(){ return cheque_nr; } 
	public int getnota(){ return nota; } 
	public String getem_poder(){ if (em_poder.equals("")) { return ""; } else { return em_poder.trim(); } } 
	public String gettransmitido(){ if (transmitido.equals("")) { return ""; } else { return transmitido.trim(); } } 
	public int getcod_fat(){ return cod_fat; } 
	public BigDecimal getdesp_banco(){ return desp_banco; } 
	public String getimpres_fat(){ if (impres_fat.equals("")) { return ""; } else { return impres_fat.trim(); } } 
	public int getRetornoBancoScedupli(){ return RetornoBancoScedupli; } 

	public void setcod_empresa(int cod_empresa){ this.cod_empresa = cod_empresa; } 
	/**
	 * The String setters store the argument upper-cased and trimmed, so settipo(" ab ") stores
	 * "AB". A null argument throws NullPointerException because toUpperCase is called on it.
	 */
	public void settipo(String tipo){ this.tipo = tipo.toUpperCase().trim(); } 
	public void setos_numero(int os_numero){ this.os_numero = os_numero; } 
	public void setnr_dupli(int nr_dupli){ this.nr_dupli = nr_dupli; } 
	public void setliquidado(String liquidado){ this.liquidado = liquidado.toUpperCase().trim(); } 
	/**
	 * The Date setters store the reference they are given, so later changes the caller makes to
	 * that Date object are seen here and are written by the next insert or update.
	 */
	public void setdata_emissao(Date data_emissao , int i){ this.data_emissao = data_emissao; } 
	public void setdata_vencimento(Date data_vencimento , int i){ this.data_vencimento = data_vencimento; } 
	public void setdata_pagamento(Date data_pagamento , int i){ this.data_pagamento = data_pagamento; } 
	/**
	 * The BigDecimal setters accept null, which AlterarScedupli and IncluirScedupli then bind as
	 * SQL NULL.
	 */
	public void setvalor_titulo(BigDecimal valor_titulo){ this.valor_titulo = valor_titulo; } 
	public void setvalor_desc(BigDecimal valor_desc){ this.valor_desc = valor_desc; } 
	public void setvalor_juros(BigDecimal valor_juros){ this.valor_juros = valor_juros; } 
	public void setvalor_recebido(BigDecimal valor_recebido){ this.valor_recebido = valor_recebido; } 
	public void setbloquete(String bloquete){ this.bloquete = bloquete.toUpperCase().trim(); } 
	public void setbloquete_print(String bloquete_print){ this.bloquete_print = bloquete_print.toUpperCase().trim(); } 
	public void setforma(int forma){ this.forma = forma; } 
	public void setover_relacao(String over_relacao){ this.over_relacao = over_relacao.toUpperCase().trim(); } 
	public void setcodigo_cliente(int codigo_cliente){ this.codigo_cliente = codigo_cliente; } 
	public void setcodigo_fonece(int codigo_fonece){ this.codigo_fonece = codigo_fonece; } 
	public void setdoc_liquidacao(String doc_liquidacao){ this.doc_liquidacao = doc_liquidacao.toUpperCase().trim(); } 
	public void setqdade(String qdade){ this.qdade = qdade.toUpperCase().trim(); } 
	public void setdias(int dias){ this.dias = dias; } 
	public void setcheque_nr(int cheque_nr){ this.cheque_nr = cheque_nr; } 
	public void setnota(int nota){ this.nota = nota; } 
	public void setem_poder(String em_poder){ this.em_poder = em_poder.toUpperCase().trim(); } 
	public void settransmitido(String transmitido){ this.transmitido = transmitido.toUpperCase().trim(); } 
	public void setcod_fat(int cod_fat){ this.cod_fat = cod_fat; } 
	public void setdesp_banco(BigDecimal desp_banco){ this.desp_banco = desp_banco; } 
	public void setimpres_fat(String impres_fat){ this.impres_fat = impres_fat.toUpperCase().trim(); } 

	/**
	 * The argument is overwritten before use, so the result depends only on the field. It returns
	 * 0 when cod_empresa is above zero. For 0 or a negative value it shows an error dialog and
	 * returns 1. For example, 5 gives 0 and 0 gives 1 plus the dialog. verificaos_numero and
	 * verificanr_dupli follow the same rule for their fields.
	 */
	public int verificacod_empresa(int cod_empresa){
		cod_empresa=getcod_empresa();
		if (cod_empresa > 0){
			cod_empresa = 0; 
		}else{
			JOptionPane.showMessageDialog( null, "Campo cod_empresa irregular"  , "Operador", JOptionPane.ERROR_MESSAGE );
			cod_empresa=1; 
		}
		return cod_empresa;
	}

	/**
	 * The check uses gettipo, so a tipo that is empty after trimming gives the dialog and 1. Any
	 * other value gives 0.
	 */
	public int verificatipo(int tipo){
		String Brancos="";
		Brancos=gettipo();
		if (Brancos.equals("")){
			JOptionPane.showMessageDialog( null, "Campo tipo irregular"  , "Operador", JOptionPane.ERROR_MESSAGE );
			tipo=1; 
		}else{
			tipo=0 ;
		}
		return tipo;
	}

	public int verificaos_numero(int os_numero){
		os_numero=getos_numero();
		if (os_numero > 0){
			os_numero = 0; 
		}else{
			JOptionPane.showMessageDialog( null, "Campo os_numero irregular"  , "Operador", JOptionPane.ERROR_MESSAGE );
			os_numero=1; 
		}
		return os_numero;
	}

	public int verificanr_dupli(int nr_dupli){
		nr_dupli=getnr_dupli();
		if (nr_dupli > 0){
			nr_dupli = 0; 
		}else{
			JOptionPane.showMessageDialog( null, "Campo nr_dupli irregular"  , "Operador", JOptionPane.ERROR_MESSAGE );
			nr_dupli=1; 
		}
		return nr_dupli;
	}


	/**
	 * Lets a caller set the status directly, for example to clear it before a sequence of calls.
	 */
	public void setRetornoBancoScedupli(int RetornoBancoScedupli){   this.RetornoBancoScedupli=RetornoBancoScedupli;}

	/**
	 * Updates the row whose key matches the current key fields, writing all 28 columns from the
	 * fields.
	 */
	public void AlterarScedupli(){
		Connection con = Conexao.obterConexao();
		PreparedStatement st = null;
		// Cleared first so that any failure below leaves the status at 0.
		RetornoBancoScedupli=0;

		String q = "";
		q=q+" update  Scedupli  ";
		q=q+" set  cod_empresa = ?,"; 
		q=q+" tipo = ?,"; 
		q=q+" os_numero = ?,"; 
		q=q+" nr_dupli = ?,"; 
		q=q+" liquidado = ?,"; 
		q=q+" data_emissao = ?,"; 
		q=q+" data_vencimento = ?,"; 
		q=q+" data_pagamento = ?,"; 
		q=q+" valor_titulo = ?,"; 
		q=q+" valor_desc = ?,"; 
		q=q+" valor_juros = ?,"; 
		q=q+" valor_recebido = ?,"; 
		q=q+" bloquete = ?,"; 
		q=q+" bloquete_print = ?,"; 
		q=q+" forma = ?,"; 
		q=q+" over_relacao = ?,"; 
		q=q+" codigo_cliente = ?,"; 
		q=q+" codigo_fonece = ?,"; 
		q=q+" doc_liquidacao = ?,"; 
		q=q+" qdade = ?,"; 
		q=q+" dias = ?,"; 
		q=q+" cheque_nr = ?,"; 
		q=q+" nota = ?,"; 
		q=q+" em_poder = ?,"; 
		q=q+" transmitido = ?,"; 
		q=q+" cod_fat = ?,"; 
		q=q+" desp_banco = ?,"; 
		q=q+" impres_fat = ?"; 
		// The key columns appear in both the set list and the where clause with the same field
		// values. As a result, this method rewrites the key with the value it already has and
		// cannot move a row to a new key.
		q=q+"  where cod_empresa=?";
		q=q+"  and tipo=?";
		q=q+"  and os_numero=?";
		q=q+"  and  nr_dupli=?";

		// valores na ordem dos parametros da consulta, enviados como texto
		Object[] valores = { cod_empresa, tipo, os_numero, nr_dupli, liquidado, data_emissao, data_vencimento,
				data_pagamento, valor_titulo, valor_desc, valor_juros, valor_recebido, bloquete, bloquete_print,
				forma, over_relacao, codigo_cliente, codigo_fonece, doc_liquidacao, qdade, dias, cheque_nr, nota,
				em_poder, transmitido, cod_fat, desp_banco, impres_fat,
				cod_empresa, tipo, os_numero, nr_dupli };

		try {

			st = con.prepareStatement(q);
			// Every value except a Date is bound as text through String.valueOf, so the database has to convert
			// it to the column type. A BigDecimal is sent in its toString form: new
			// BigDecimal(0.00) is sent as "0". A Date is sent as an SQL date. A null
			// goes as SQL NULL (not the text "null", which a date or numeric column refuses).
			for (int i = 0; i < valores.length; i++) { if (valores[i] instanceof Date) { st.setDate(i + 1, new java.sql.Date(((Date) valores[i]).getTime())); } else { st.setString(i + 1, valores[i] == null ? null : String.valueOf(valores[i])); } }
			st.executeUpdate();
			// The status becomes 1 as soon as executeUpdate returns, whatever the count of rows it
			// changed, so an update that matched no row also reports 1.
			RetornoBancoScedupli=1;
			// Closing here and again in fechar is harmless, because JDBC close on an already
			// closed statement or connection has no effect.
			st.close();
			con.close();
		} catch (SQLException e1 ) {
			// SQLException and any other exception, such as a RuntimeException raised while
			// binding, are reported in separate dialogs labelled Erro 1 and Erro 2. In both cases
			// the status stays 0.
			JOptionPane.showMessageDialog( null, "Scedupli - Erro 1 ! \n" + e1.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
		} catch (Exception e2 ) {
			JOptionPane.showMessageDialog( null, "Scedupli - Erro 2 ! \n" + e2.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
		} finally {
			// The finally block runs on success and on failure, so the connection is released even
			// when prepareStatement or executeUpdate throws.
			fechar(null, st, con);
		}
	}

	/**
	 * Inserts a new row from the current fields, using the same text and date binding as
	 * AlterarScedupli, and sets the status to 1 when executeUpdate returns.
	 */
	public void IncluirScedupli(){
		Connection con = Conexao.obterConexao();
		PreparedStatement st = null;
		RetornoBancoScedupli=0;

		String q = "";
		// The column list has 27 entries and leaves out data_pagamento. That column therefore gets
		// the table's default or NULL, and a data_pagamento set on this object is not written by
		// the insert.
		q=q+" insert into Scedupli (";
		q=q+"cod_empresa,";
		q=q+"tipo,";
		q=q+"os_numero,";
		q=q+"nr_dupli,";
		q=q+"liquidado,";
		q=q+"data_emissao,";
		q=q+"data_vencimento,";
		q=q+"valor_titulo,";
		q=q+"valor_desc,";
		q=q+"valor_juros,";
		q=q+"valor_recebido,";
		q=q+"bloquete,";
		q=q+"bloquete_print,";
		q=q+"forma,";
		q=q+"over_relacao,";
		q=q+"codigo_cliente,";
		q=q+"codigo_fonece,";
		q=q+"doc_liquidacao,";
		q=q+"qdade,";
		q=q+"dias,";
		q=q+"cheque_nr,";
		q=q+"nota,";
		q=q+"em_poder,";
		q=q+"transmitido,";
		q=q+"cod_fat,";
		q=q+"desp_banco,";
		q=q+"impres_fat";
		q=q+")  ";
		q=q+" values ";
		q=q+"  ("; 
		// There are 27 placeholders, one per listed column, matching the 27 entries of valores
		// below. Adding a column means adding it in all three places in the same position.
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?,"; 
		q=q+"?"; 
		q=q+")";

		// valores na ordem dos parametros da consulta, enviados como texto
		Object[] valores = { cod_empresa, tipo, os_numero, nr_dupli, liquidado, data_emissao, data_vencimento,
				valor_titulo, valor_desc, valor_juros, valor_recebido, bloquete, bloquete_print, forma,
				over_relacao, codigo_cliente, codigo_fonece, doc_liquidacao, qdade, dias, cheque_nr, nota,
				em_poder, transmitido, cod_fat, desp_banco, impres_fat };

		try {

			st = con.prepareStatement(q);
			// A java.util.Date, or a java.sql.Date loaded by BuscarScedupli, is converted to
			// java.sql.Date through its millisecond value. Everything else goes as text, and null
			// goes as SQL NULL.
			for (int i = 0; i < valores.length; i++) { if (valores[i] instanceof Date) { st.setDate(i + 1, new java.sql.Date(((Date) valores[i]).getTime())); } else { st.setString(i + 1, valores[i] == null ? null : String.valueOf(valores[i])); } }
			st.executeUpdate();
			RetornoBancoScedupli=1;
			st.close();
			con.close();
		} catch (SQLException e3 ) {
			// A duplicate key or a constraint violation from the database arrives here as an
			// SQLException. The dialog shows the driver's message, and the status stays 0.
			JOptionPane.showMessageDialog( null, "Scedupli - Erro 3 ! \n" + e3.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
		} catch (Exception e4 ) {
			JOptionPane.showMessageDialog( null, "Scedupli - Erro 4 ! \n" + e4.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
		} finally {
			fechar(null, st, con);
		}
	}

	/**
	 * Loads the row whose key matches the current key fields into this object, overwriting every
	 * field including the key.
	 */
	public void BuscarScedupli(){
		Connection con = Conexao.obterConexao();
		PreparedStatement st = null;
		ResultSet rs = null;
		RetornoBancoScedupli=0;

		String q = "";
		q=q+" Select  ";
		q=q+"cod_empresa,";
		q=q+"tipo,";
		q=q+"os_numero,";
		q=q+"nr_dupli,";
		q=q+"liquidado,";
		q=q+"data_emissao,";
		q=q+"data_vencimento,";
		q=q+"data_pagamento,";
		q=q+"valor_titulo,";
		q=q+"valor_desc,";
		q=q+"valor_juros,";
		q=q+"valor_recebido,";
		q=q+"bloquete,";
		q=q+"bloquete_print,";
		q=q+"forma,";
		q=q+"over_relacao,";
		q=q+"codigo_cliente,";
		q=q+"codigo_fonece,";
		q=q+"doc_liquidacao,";
		q=q+"qdade,";
		q=q+"dias,";
		q=q+"cheque_nr,";
		q=q+"nota,";
		q=q+"em_poder,";
		q=q+"transmitido,";
		q=q+"cod_fat,";
		q=q+"desp_banco,";
		q=q+"impres_fat";
		q=q+"   from  Scedupli  ";
		q=q+"  where cod_empresa=?";
		q=q+"  and tipo=?";
		q=q+"  and os_numero=?";
		q=q+"  and  nr_dupli=?";

		Object[] valores = { cod_empresa, tipo, os_numero, nr_dupli };

		try {

			st = con.prepareStatement(q);
			// Only the four key values are bound, all as text through String.valueOf, so the
			// database converts them to the key column types.
			for (int i = 0; i < valores.length; i++) { st.setString(i + 1, String.valueOf(valores[i])); }
			rs=st.executeQuery();
			// If no row matches, the loop body never runs: the fields keep their previous values
			// and the status stays 0. If more than one row matched, the last row read would
			// overwrite the others.
			while ( rs.next() ){
				// getInt returns 0 for a SQL NULL, so a NULL numeric column becomes 0 in the
				// field.
				cod_empresa=rs.getInt(1);
				// getString returns null for a SQL NULL, so after a load the String fields may be
				// null rather than "".
				tipo=rs.getString(2);
				os_numero=rs.getInt(3);
				nr_dupli=rs.getInt(4);
				liquidado=rs.getString(5);
				// getDate returns a java.sql.Date, a subclass of java.util.Date, or null for a SQL
				// NULL.
				data_emissao=rs.getDate(6);
				data_vencimento=rs.getDate(7);
				data_pagamento=rs.getDate(8);
				// getBigDecimal returns null for a SQL NULL, replacing the zero default.
				valor_titulo=rs.getBigDecimal(9);
				valor_desc=rs.getBigDecimal(10);
				valor_juros=rs.getBigDecimal(11);
				valor_recebido=rs.getBigDecimal(12);
				bloquete=rs.getString(13);
				bloquete_print=rs.getString(14);
				forma=rs.getInt(15);
				over_relacao=rs.getString(16);
				codigo_cliente=rs.getInt(17);
				codigo_fonece=rs.getInt(18);
				doc_liquidacao=rs.getString(19);
				qdade=rs.getString(20);
				dias=rs.getInt(21);
				cheque_nr=rs.getInt(22);
				nota=rs.getInt(23);
				em_poder=rs.getString(24);
				transmitido=rs.getString(25);
				cod_fat=rs.getInt(26);
				desp_banco=rs.getBigDecimal(27);
				impres_fat=rs.getString(28);
				// Setting the status inside the loop makes 1 mean that at least one row was read.
				RetornoBancoScedupli=1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5 ) {
			JOptionPane.showMessageDialog( null, "Scedupli - Erro 5 ! \n" + e5.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
		} catch (Exception e6 ) {
			JOptionPane.showMessageDialog( null, "Scedupli - Erro 6 ! \n" + e6.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
		} finally {
			// The result set is passed as well, so fechar releases it together with the statement
			// and the connection.
			fechar(rs, st, con);
		}
	}

	/**
	 * Deletes the row whose key matches the current key fields. The fields themselves are left
	 * unchanged, so the object still holds the deleted row's values.
	 */
	public void deleteScedupli(){
		Connection con = Conexao.obterConexao();
		PreparedStatement st = null;
		RetornoBancoScedupli=0;

		String q = "";
		q=q+" delete  ";
		q=q+"   from  Scedupli  ";
		q=q+"  where cod_empresa=?";
		q=q+"  and tipo=?";
		q=q+"  and os_numero=?";
		q=q+"  and  nr_dupli=?";

		Object[] valores = { cod_empresa, tipo, os_numero, nr_dupli };

		try {

			st = con.prepareStatement(q);
			// Binding works as in BuscarScedupli: the four key values are sent as text.
			for (int i = 0; i < valores.length; i++) { st.setString(i + 1, String.valueOf(valores[i])); }
			st.executeUpdate();
			// As with the update, the status becomes 1 when executeUpdate returns, even if no row
			// matched and none was deleted.
			RetornoBancoScedupli=1;
			st.close();
			con.close();
		} catch (SQLException e7 ) {
			JOptionPane.showMessageDialog( null, "Scedupli - Erro 7 ! \n" + e7.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
		} catch (Exception e8 ) {
			JOptionPane.showMessageDialog( null, "Scedupli - Erro 8 ! \n" + e8.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );
		} finally {
			fechar(null, st, con);
		}
	}

	/**
	 * Closes the result set, the statement and the connection in that order, skipping null ones.
	 * Each close has its own try, so a failure closing one still lets the others close. Those
	 * failures are ignored rather than reported.
	 */
	private void fechar(ResultSet rs, PreparedStatement st, Connection con) {
		try { if (rs != null) { rs.close(); } } catch (SQLException e) { }
		try { if (st != null) { st.close(); } } catch (SQLException e) { }
		try { if (con != null) { con.close(); } } catch (SQLException e) { }
	}

}
