/*
 * Holds one row of the sceretor table in its fields and moves it between those fields and the
 * database through a connection from Conexao.obterConexao. Callers fill the fields with the
 * setters, which uppercase and trim text, then call an insert, update, delete or lookup method.
 * Each of these builds its SQL by string concatenation, runs it, and leaves the outcome in
 * RetornoBancoSceretor: 0 is set at the start, and 1 once the statement runs or a row is loaded.
 * Lookups overwrite every field from the fetched row, so codigo also serves as the cursor that the
 * next and previous navigation methods step from. SQL failures and other exceptions are shown to
 * the operator in a Swing dialog instead of being thrown.
 */
package sce10000.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Sceretor{


/**
 * Text fields start as "" and amounts as zero, so the getters and the SQL builders have a value
 * before any setter runs; the dates start null.
 */
private String	nosso_nr	   =	""				;
private String	codigo_cobranca	   =	""				;
private String	cod_ocorrencia	   =	""				;
private Date	data_liquida	   =	null			;
private String	nr_titulo	   =	""				;
private Date	data_vencto	   =	null			;
private BigDecimal	valor_titulo	   =	new BigDecimal(0)			;
private BigDecimal	valor_juros	   =	new BigDecimal(0)			;
private BigDecimal	valor_desconto	   =	new BigDecimal(0)			;
private Date	data_entrada	   =	null			;
private String	transferido	   =	""				;
private String	status	   =	""				;
private BigDecimal	valor_liquido	   =	new BigDecimal(0)			;
private String	banco	   =	""				;
private String	carteira	   =	""				;
/**
 * Key for the update, delete and single-row lookup, and the starting point for navigation.
 * IncluirSceretor leaves it out of its column list, so its value here is never sent on insert.
 */
private int codigo = 0 ;

/**
 * Receives the formatted text of the date passed to the most recent date setter; each date setter
 * overwrites it.
 */
private String 	FormataData = null ;


	/* PARA O ACESSO */
	private int RetornoBancoSceretor = 0;

	/**
	 * Restores the same defaults as the declarations. Call it before filling a new record so
	 * values from a previously loaded row don't end up in an insert.
	 */
	public void LimpaVariavelSceretor(){
		
		nosso_nr	   =	""				;
		codigo_cobranca	   =	""				;
		cod_ocorrencia	   =	""				;
		data_liquida	   =	null			;
		nr_titulo	   =	""				;
		data_vencto	   =	null			;
		valor_titulo	   =	new BigDecimal(0)			;
		valor_juros	   =	new BigDecimal(0)			;
		valor_desconto	   =	new BigDecimal(0)			;
		data_entrada	   =	null			;
		transferido	   =	""				;
		status	   =	""				;
		valor_liquido	   =	new BigDecimal(0)			;
		banco	   =	""				;
		carteira	   =	""				;
		codigo = 0 ;
		
		FormataData = null ;
		
		RetornoBancoSceretor = 0;


	}
	
		/* GETS - LE DADOS CHAMADA */
public String getnosso_nr(){

// The "" branch matches the default literal. Any other value is trimmed, which matters after a
// lookup, because those store column text exactly as read: "ABC   " comes back as "ABC". The other
// text getters follow the same rule.
if( nosso_nr == "" ) {
	return( "" );
}else
	return( nosso_nr.trim() );
}

public String getcodigo_cobranca(){

if( codigo_cobranca == "" ) {
	return( "" );
}else
	return( codigo_cobranca.trim() );
}

public String getcod_ocorrencia(){

if( cod_ocorrencia == "" ) {
	return( "" );
}else
	return( cod_ocorrencia.trim() );
}

/**
 * Dates are returned as stored. After a lookup they are the java.sql.Date objects that
 * ResultSet.getDate produced.
 */
public Date getdata_liquida(){
	return data_liquida;
}

public String getnr_titulo(){

if( nr_titulo == "" ) {
	return( "" );
}else
	return( nr_titulo.trim() );
}

public Date getdata_vencto(){
	return data_vencto;
}

/**
 * Amounts are returned as stored; after a lookup a NULL column gives null here, as
 * ResultSet.getBigDecimal does for SQL NULL.
 */
public BigDecimal getvalor_titulo(){
	return valor_titulo;
}

public BigDecimal getvalor_juros(){
	return valor_juros;
}

public BigDecimal getvalor_desconto(){
	return valor_desconto;
}

public Date getdata_entrada(){
	return data_entrada;
}

public String gettransferido(){

if( transferido == "" ) {
	return( "" );
}else
	return( transferido.trim() );
}

public String getstatus(){

if( status == "" ) {
	return( "" );
}else
	return( status.trim() );
}

public BigDecimal getvalor_liquido(){
	return valor_liquido;
}

public String getbanco(){

if( banco == "" ) {
	return( "" );
}else
	return( banco.trim() );
}

public String getcarteira(){

if( carteira == "" ) {
	return( "" );
}else
	return( carteira.trim() );
}

public int getcodigo(){
	return codigo;
}

/**
 * Read this right after a database call to tell whether it completed (1) or not (0).
 */
public int getRetornoBancoSceretor(){
	return RetornoBancoSceretor;
	}

/* SETS - GRAVA DADOS CHAMADA */
public void setnosso_nr( String nosso_nr ) {
	// The argument must not be null, because toUpperCase is called on it; " abc " is stored as
	// "ABC". The other text setters apply the same rule.
	this.nosso_nr = nosso_nr.toUpperCase().trim();
	}

public void setcodigo_cobranca( String codigo_cobranca ) {
	this.codigo_cobranca = codigo_cobranca.toUpperCase().trim();
	}

public void setcod_ocorrencia( String cod_ocorrencia ) {
	this.cod_ocorrencia = cod_ocorrencia.toUpperCase().trim();
	}

/**
 * tipoFormato 1 formats with Validacao.formato_usuario_data, and any other value uses
 * Validacao.formato_postgres_data; the result goes only into FormataData, while the Date itself is
 * stored unchanged.
 */
public void setdata_liquida( Date data_liquida,  final int tipoFormato ) {
	this.data_liquida = data_liquida;

	if( tipoFormato == 1 ){
		FormataData = Validacao.formato_usuario_data.format(this.data_liquida) ;
		}else{
	    FormataData = Validacao.formato_postgres_data.format(this.data_liquida) ;
	    }
	}

public void setnr_titulo( String nr_titulo ) {
	this.nr_titulo = nr_titulo.toUpperCase().trim();
	}

/**
 * Same tipoFormato rule as setdata_liquida, and it overwrites the FormataData text left by any
 * earlier date setter.
 */
public void setdata_vencto( Date data_vencto,  final int tipoFormato ) {
	this.data_vencto = data_vencto;

	if( tipoFormato == 1 ){
		FormataData = Validacao.formato_usuario_data.format(this.data_vencto) ;
		}else{
	    FormataData = Validacao.formato_postgres_data.format(this.data_vencto) ;
	    }
	}

/**
 * The BigDecimal reference is kept as given; the SQL builders later write it in through its
 * toString, for example 12.50.
 */
public void setvalor_titulo( BigDecimal valor_titulo ) {
	this.valor_titulo = valor_titulo;
	}

public void setvalor_juros( BigDecimal valor_juros ) {
	this.valor_juros = valor_juros;
	}

public void setvalor_desconto( BigDecimal valor_desconto ) {
	this.valor_desconto = valor_desconto;
	}

/**
 * Same tipoFormato rule as the other date setters; whichever date setter runs last decides
 * FormataData.
 */
public void setdata_entrada( Date data_entrada,  final int tipoFormato ) {
	this.data_entrada = data_entrada;

	if( tipoFormato == 1 ){
		FormataData = Validacao.formato_usuario_data.format(this.data_entrada) ;
		}else{
	    FormataData = Validacao.formato_postgres_data.format(this.data_entrada) ;
	    }
	}

public void settransferido( String transferido ) {
	this.transferido = transferido.toUpperCase().trim();
	}

public void setstatus( String status ) {
	this.status = status.toUpperCase().trim();
	}

public void setvalor_liquido( BigDecimal valor_liquido ) {
	this.valor_liquido = valor_liquido;
	}

public void setbanco( String banco ) {
	this.banco = banco.toUpperCase().trim();
	}

public void setcarteira( String carteira ) {
	this.carteira = carteira.toUpperCase().trim();
	}

/**
 * Choose the row for BuscarSceretor, AlterarSceretor and deleteSceretor, or the position that
 * BuscarMaiorSceretor and BuscarMenorSceretor move from.
 */
public void setcodigo( int codigo ) {
	this.codigo = codigo;
	}

/* VERIFICAR DADOS PREENCHIDOS */
public int verificanosso_nr( int nosso_nr ) {

// The incoming argument is overwritten before it is returned, so the result depends only on the
// field. It is 1 after an error dialog when nosso_nr is empty, and 0 otherwise.
String valornosso_nr = getnosso_nr(); 

 // A value made only of spaces counts as empty, because both the setter and the getter trim.
 if( ( valornosso_nr.equals( "" ) ) ) {
  JOptionPane.showMessageDialog( null, "Campo nosso_nr irregular", "Operador", JOptionPane.ERROR_MESSAGE );
  nosso_nr = 1;
 }else{
  nosso_nr = 0;
 }

  return nosso_nr;
}

/* VERIFICAR RETORNO DADOS */
public void setRetornoBancoSceretor( int RetornoBancoSceretor ){
	 // Lets a caller reset the flag to 0 before a call, or set it directly.
	 this.RetornoBancoSceretor = RetornoBancoSceretor;
	}

/* Dobra as aspas simples para uso seguro dentro de literais SQL */
private static String escapaSql( String valor ) {
	// A null passes through unchanged; otherwise each quote is doubled, so O'BRIEN becomes
	// O''BRIEN inside the literal.
	if( valor == null ) {
		return null;
	}
	return valor.replace( "'", "''" );
}

	/* ALTERAR  CHAMADA */

public void AlterarSceretor() {
	// Rewrites every column of the row whose codigo equals the field, so all fields, not only the
	// changed ones, must hold current values; loading the row first with BuscarSceretor gives
	// that.
	Connection con = Conexao.obterConexao();
	this.RetornoBancoSceretor = 0;
	String q = "";
	q +=  " update  sceretor  ";
	q +=  " set  nosso_nr = '" + escapaSql( this.nosso_nr ) + "'," ;	
	q +=  " codigo_cobranca = '" + escapaSql( this.codigo_cobranca ) + "'," ;	
	q +=  " cod_ocorrencia = '" + escapaSql( this.cod_ocorrencia ) + "'," ;	
	// Dates and amounts are put inside quotes through toString without escapaSql, leaving the
	// database to convert the text; a java.sql.Date from a lookup prints as yyyy-mm-dd.
	q +=  " data_liquida = '" + this.data_liquida + "'," ;	
	q +=  " nr_titulo = '" + escapaSql( this.nr_titulo ) + "'," ;	
	q +=  " data_vencto = '" + this.data_vencto + "'," ;	
	q +=  " valor_titulo = '" + this.valor_titulo + "'," ;	
	q +=  " valor_juros = '" + this.valor_juros + "'," ;	
	q +=  " valor_desconto = '" + this.valor_desconto + "'," ;	
	q +=  " data_entrada = '" + this.data_entrada + "'," ;	
	q +=  " transferido = '" + escapaSql( this.transferido ) + "'," ;	
	q +=  " status = '" + escapaSql( this.status ) + "'," ;	
	q +=  " valor_liquido = '" + this.valor_liquido + "'," ;	
	q +=  " banco = '" + escapaSql( this.banco ) + "'," ;	
	q +=  " carteira = '" + escapaSql( this.carteira ) + "'," ;	
	// codigo is written back with its own value, since the same value selects the row in the where
	// clause.
	q +=  " codigo = '" + this.codigo + "'" ;	
	q +=  "  where codigo='" + this.codigo + "'" ;
		try { 
			Statement st = con.createStatement(); 
			st.executeUpdate( q );	
			// Set to 1 once executeUpdate returns, whatever the row count, so an update that
			// matched no row still reports 1.
			this.RetornoBancoSceretor = 1;			
			st.close(); 
			con.close(); 
			} 
		catch( SQLException e1 ) { 
		// On failure the flag stays 0 and the message gets a fixed number, 1 to 16 across this
		// class, that identifies which method and catch failed.
		JOptionPane.showMessageDialog( null, "sceretor - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		} catch( Exception e2 ) {
JOptionPane.showMessageDialog( null, "sceretor - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
	}

	/**
	 * Sets status to 'S' on every row whose nosso_nr equals the field, not by codigo, so all rows
	 * sharing that nosso_nr change together.
	 */
	public void CancelamentoTituloLiquidado() {
		Connection con = Conexao.obterConexao();
		this.RetornoBancoSceretor = 0;
		String q = "";
		q +=  " update  sceretor  ";
		q +=  " set  status = 'S'" ;	
		q +=  " where nosso_nr ='" + escapaSql( this.nosso_nr ) + "'"  ;
			try { 
				Statement st = con.createStatement(); 
				st.executeUpdate( q );	
				this.RetornoBancoSceretor = 1;			
				st.close(); 
				con.close(); 
				} 
			catch( SQLException e1 ) { 
			JOptionPane.showMessageDialog( null, "sceretor - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
			} catch( Exception e2 ) {
	JOptionPane.showMessageDialog( null, "sceretor - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		}
}

	/* INCLUIR  CHAMADA */

public void IncluirSceretor() {
	// Inserts the fifteen data columns in the same order as the values below; codigo is not sent,
	// and the field is not updated with any key the database assigns. Fill the fields with
	// LimpaVariavelSceretor and the setters before calling.
	Connection con = Conexao.obterConexao();
	this.RetornoBancoSceretor = 0;
	String q = "";
	q +=  " insert into sceretor ("
	+ "nosso_nr," + "codigo_cobranca," + "cod_ocorrencia," + "data_liquida," + "nr_titulo," + "data_vencto," + "valor_titulo," + "valor_juros," + "valor_desconto," + "data_entrada," + "transferido," + "status," + "valor_liquido," + "banco," + "carteira" 
	+ ")   values   (" 
			+ "'" + escapaSql( this.nosso_nr ) + "'" + "," 
			+ "'" + escapaSql( this.codigo_cobranca ) + "'" + "," 
			+ "'" + escapaSql( this.cod_ocorrencia ) + "'" + "," 
			+ "'" + this.data_liquida + "'" + "," 
			+ "'" + escapaSql( this.nr_titulo ) + "'" + "," 
			+ "'" + this.data_vencto + "'" + "," 
			+ "'" + this.valor_titulo + "'" + "," 
			+ "'" + this.valor_juros + "'" + "," 
			+ "'" + this.valor_desconto + "'" + "," 
			+ "'" + this.data_entrada + "'" + "," 
			+ "'" + escapaSql( this.transferido ) + "'" + "," 
			+ "'" + escapaSql( this.status ) + "'" + "," 
			+ "'" + this.valor_liquido + "'" + "," 
			+ "'" + escapaSql( this.banco ) + "'" + "," 
			+ "'" + escapaSql( this.carteira ) + "'" 
	+ ")"  ;
		try { 
			Statement st = con.createStatement(); 
			st.executeUpdate( q );	
			this.RetornoBancoSceretor = 1;			
			st.close(); 
			con.close(); 
		} catch( SQLException e3 ) { 
		JOptionPane.showMessageDialog( null, "sceretor - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		} catch( Exception e4 ) {
JOptionPane.showMessageDialog( null, "sceretor - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	}
}

	/* BUSCAR  CHAMADA */

public void BuscarSceretor() {
	// Loads the row whose codigo matches the field. If no row matches, every field keeps its
	// previous value and the flag stays 0.
	Connection con = Conexao.obterConexao();

	this.RetornoBancoSceretor = 0;
	String q = "";

	q +=  " Select  ";
	q +=  "nosso_nr,"
			+ "codigo_cobranca,"
			+ "cod_ocorrencia,"
			+ "data_liquida,"
			+ "nr_titulo,"
			+ "data_vencto,"
			+ "valor_titulo,"
			+ "valor_juros,"
			+ "valor_desconto,"
			+ "data_entrada,"
			+ "transferido,"
			+ "status,"
			+ "valor_liquido,"
			+ "banco,"
			+ "carteira,"
			+ "codigo" ;
 
	q +=  "   from  sceretor  ";
	q +=  "  where codigo='" + this.codigo + "'" ;
 
	try { 

		Statement st = con.createStatement();

		ResultSet rs = st.executeQuery( q );

		// If several rows share the codigo, each pass overwrites the fields, so the last row read
		// wins.
		while( rs.next() ) {			
			nosso_nr = rs.getString( 1 );
			codigo_cobranca = rs.getString( 2 );
			cod_ocorrencia = rs.getString( 3 );
			// Text columns are stored untrimmed and not uppercased here; the getters trim them on
			// the way out.
			data_liquida = rs.getDate( 4 );
			nr_titulo = rs.getString( 5 );
			data_vencto = rs.getDate( 6 );
			valor_titulo = rs.getBigDecimal( 7 );
			valor_juros = rs.getBigDecimal( 8 );
			valor_desconto = rs.getBigDecimal( 9 );
			data_entrada = rs.getDate( 10 );
			transferido = rs.getString( 11 );
			status = rs.getString( 12 );
			valor_liquido = rs.getBigDecimal( 13 );
			banco = rs.getString( 14 );
			carteira = rs.getString( 15 );
			// Reloading codigo keeps the cursor on the row just read.
			codigo = rs.getInt( 16 );
		this.RetornoBancoSceretor = 1;
			}
	
	st.close(); 
	con.close(); 

	rs.close();
	
} catch( SQLException e5 ) { 

	JOptionPane.showMessageDialog( null, "sceretor - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
	} catch( Exception e6 ) {
	
JOptionPane.showMessageDialog( null, "sceretor - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
}

	}
	
	/* DELETE  CHAMADA */
	public void deleteSceretor() {
		// Deletes by codigo only. The fields still hold the removed record afterwards, so clear
		// them before reusing the object for an insert.
		Connection con = Conexao.obterConexao();

		this.RetornoBancoSceretor = 0;
		String q = "";
 
		q +=  " delete  ";
		q +=  "   from  sceretor  ";
		q +=  "  where codigo='" + this.codigo + "'" ;
 
		try { 

			Statement st = con.createStatement();

			st.executeUpdate( q );	
			this.RetornoBancoSceretor = 1;			
			st.close(); 
			con.close(); 

		} catch( SQLException e7 ) { 

			JOptionPane.showMessageDialog( null, "sceretor - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		
		} catch( Exception e8 ) {
		
	JOptionPane.showMessageDialog( null, "sceretor - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		
	}

	}
	
	/* DELETE  CHAMADA */
	public void ExcluirSceretorDataConvenio(String data_mov, String Convenio, String QualConvenio) {
		
		// Deletes every row whose data_liquida equals the data_mov text and whose nosso_nr starts
		// with Convenio. data_mov is compared as a literal, so it must be in a date form the
		// database accepts.
		Connection con = Conexao.obterConexao();

		this.RetornoBancoSceretor = 0;
		String q = "";
 
		q +=  " delete  ";
	    q +=  " from  sceretor  ";
		q +=  " where data_liquida = '" + escapaSql( data_mov ) + "'" ;
		
			// QualConvenio must not be null, because equals is called on it. Both branches append
			// the same test on the first six characters of nosso_nr: with Convenio "123456", a
			// nosso_nr of "1234560000123" matches.
			if( QualConvenio.equals("seis"))
				q +=  " and substr(nosso_nr,1,6) = '" + escapaSql( Convenio ) + "'" ;
				else
				q +=  " and substr(nosso_nr,1,6) = '" + escapaSql( Convenio ) + "'" ;			
		try { 

			Statement st = con.createStatement();

			st.executeUpdate( q );	
			this.RetornoBancoSceretor = 1;			
			st.close(); 
			con.close(); 

		} catch( SQLException e7 ) { 

			JOptionPane.showMessageDialog( null, "sceretor - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		
		} catch( Exception e8 ) {
		
	JOptionPane.showMessageDialog( null, "sceretor - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		
	}

	}
	
	
	
	/* BUSCAR  CHAMADA PRIMEIRO REGISTRO*/

public void InicioarquivoSceretor() {
	// Loads the row with the lowest codigo. The scrollable statement is what allows rs.first()
	// below.
	Connection con = Conexao.obterConexao();

	this.RetornoBancoSceretor = 0;
	String q = "";

	q +=  " Select  ";
	q +=  "nosso_nr,"
			+ "codigo_cobranca,"
			+ "cod_ocorrencia,"
			+ "data_liquida,"
			+ "nr_titulo,"
			+ "data_vencto,"
			+ "valor_titulo,"
			+ "valor_juros,"
			+ "valor_desconto,"
			+ "data_entrada,"
			+ "transferido,"
			+ "status,"
			+ "valor_liquido,"
			+ "banco,"
			+ "carteira,"
			+ "codigo" ;
 
	q +=  "   from  sceretor  ";
	q +=  " order by codigo";
	q +=  " offset 0 limit 1 " ;
 
	try { 

		Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );

		ResultSet rs = st.executeQuery( q );

		// On an empty table first() is false, so the fields keep their values and the flag stays
		// 0.
		if( rs.first() ) {			
			nosso_nr = rs.getString( 1 );
			codigo_cobranca = rs.getString( 2 );
			cod_ocorrencia = rs.getString( 3 );
			data_liquida = rs.getDate( 4 );
			nr_titulo = rs.getString( 5 );
			data_vencto = rs.getDate( 6 );
			valor_titulo = rs.getBigDecimal( 7 );
			valor_juros = rs.getBigDecimal( 8 );
			valor_desconto = rs.getBigDecimal( 9 );
			data_entrada = rs.getDate( 10 );
			transferido = rs.getString( 11 );
			status = rs.getString( 12 );
			valor_liquido = rs.getBigDecimal( 13 );
			banco = rs.getString( 14 );
			carteira = rs.getString( 15 );
			codigo = rs.getInt( 16 );
		this.RetornoBancoSceretor = 1;
			}
	
	st.close(); 
	con.close(); 

    rs.close();
	
    
} catch( SQLException e9 ) { 

	JOptionPane.showMessageDialog( null, "sceretor - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
	} catch( Exception e10 ) {
	
JOptionPane.showMessageDialog( null, "sceretor - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
}

	}
	
	/* BUSCAR  CHAMADA ULTIMO REGISTRO*/

public void FimarquivoSceretor() {
	// Loads the row with the highest codigo: the descending order plus limit 1 leaves one row,
	// which rs.last() then reads.
	Connection con = Conexao.obterConexao();

	this.RetornoBancoSceretor = 0;
	String q = "";

	q +=  " Select  ";
	q +=  "nosso_nr,"
			+ "codigo_cobranca,"
			+ "cod_ocorrencia,"
			+ "data_liquida,"
			+ "nr_titulo,"
			+ "data_vencto,"
			+ "valor_titulo,"
			+ "valor_juros,"
			+ "valor_desconto,"
			+ "data_entrada,"
			+ "transferido,"
			+ "status,"
			+ "valor_liquido,"
			+ "banco,"
			+ "carteira,"
			+ "codigo" ;
 
	q +=  "   from  sceretor  ";
	q +=  " order by codigo desc";
	q +=  " offset 0 limit 1 " ;
 
	try { 

		Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );

		ResultSet rs = st.executeQuery( q );

		if( rs.last() ) {			
			nosso_nr = rs.getString( 1 );
			codigo_cobranca = rs.getString( 2 );
			cod_ocorrencia = rs.getString( 3 );
			data_liquida = rs.getDate( 4 );
			nr_titulo = rs.getString( 5 );
			data_vencto = rs.getDate( 6 );
			valor_titulo = rs.getBigDecimal( 7 );
			valor_juros = rs.getBigDecimal( 8 );
			valor_desconto = rs.getBigDecimal( 9 );
			data_entrada = rs.getDate( 10 );
			transferido = rs.getString( 11 );
			status = rs.getString( 12 );
			valor_liquido = rs.getBigDecimal( 13 );
			banco = rs.getString( 14 );
			carteira = rs.getString( 15 );
			codigo = rs.getInt( 16 );
		this.RetornoBancoSceretor = 1;
			}
	
	st.close(); 
	con.close(); 

    rs.close();
	
    
} catch( SQLException e11 ) { 

	JOptionPane.showMessageDialog( null, "sceretor - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
	} catch( Exception e12 ) {
	
JOptionPane.showMessageDialog( null, "sceretor - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
}

	}
	
	/* BUSCAR  CHAMADA MAIOR*/

public void BuscarMaiorSceretor() {
	// Moves to the row with the next higher codigo. With codigos 3, 7 and 9 and the current codigo
	// 7, it loads 9. From 9 no row is found, so the fields stay on 9 and the flag is 0, which
	// marks the end.
	Connection con = Conexao.obterConexao();

	this.RetornoBancoSceretor = 0;
	String q = "";

	q +=  " Select  ";
	q +=  "nosso_nr,"
			+ "codigo_cobranca,"
			+ "cod_ocorrencia,"
			+ "data_liquida,"
			+ "nr_titulo,"
			+ "data_vencto,"
			+ "valor_titulo,"
			+ "valor_juros,"
			+ "valor_desconto,"
			+ "data_entrada,"
			+ "transferido,"
			+ "status,"
			+ "valor_liquido,"
			+ "banco,"
			+ "carteira,"
			+ "codigo" ;
 
	q +=  "   from  sceretor  ";
	q +=  "  where codigo>'" + this.codigo + "'" ;
	q +=  " order by codigo";
	q +=  " offset 0 limit 1 " ;
 
	try { 

		Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );

		ResultSet rs = st.executeQuery( q );

		if( rs.next() ) {			
			nosso_nr = rs.getString( 1 );
			codigo_cobranca = rs.getString( 2 );
			cod_ocorrencia = rs.getString( 3 );
			data_liquida = rs.getDate( 4 );
			nr_titulo = rs.getString( 5 );
			data_vencto = rs.getDate( 6 );
			valor_titulo = rs.getBigDecimal( 7 );
			valor_juros = rs.getBigDecimal( 8 );
			valor_desconto = rs.getBigDecimal( 9 );
			data_entrada = rs.getDate( 10 );
			transferido = rs.getString( 11 );
			status = rs.getString( 12 );
			valor_liquido = rs.getBigDecimal( 13 );
			banco = rs.getString( 14 );
			carteira = rs.getString( 15 );
			codigo = rs.getInt( 16 );
		this.RetornoBancoSceretor = 1;
			}
	
	st.close(); 
	con.close(); 

    rs.close();
	
    
} catch( SQLException e13 ) { 

	JOptionPane.showMessageDialog( null, "sceretor - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
	} catch( Exception e14 ) {
	
JOptionPane.showMessageDialog( null, "sceretor - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
}

	}
	
	/* BUSCAR  CHAMADA MENOR*/

	public void BuscarMenorSceretor() {
		// A codigo of 0, as left by LimpaVariavelSceretor, has no meaningful predecessor, so it
		// jumps to the first record instead.
		if( this.codigo==0 ) {
			InicioarquivoSceretor();
		} else {
		
	Connection con = Conexao.obterConexao();

	this.RetornoBancoSceretor = 0;
	String q = "";

	q +=  " Select  ";
	q +=  "nosso_nr,"
			+ "codigo_cobranca,"
			+ "cod_ocorrencia,"
			+ "data_liquida,"
			+ "nr_titulo,"
			+ "data_vencto,"
			+ "valor_titulo,"
			+ "valor_juros,"
			+ "valor_desconto,"
			+ "data_entrada,"
			+ "transferido,"
			+ "status,"
			+ "valor_liquido,"
			+ "banco,"
			+ "carteira,"
			+ "codigo" ;
 
	q +=  "   from  sceretor ";
	// Descending order with limit 1 picks the closest lower codigo: from 7 among 3, 7 and 9, it
	// loads 3; from 3 nothing is found and the fields stay put.
	q +=  "  where codigo<'" + this.codigo + "'" ;
	q +=  " order by codigo desc";
	q +=  " offset 0 limit 1 " ;
 
	try { 

		Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );

		ResultSet rs = st.executeQuery( q );

		// The query returns at most one row, so first() either reads it or signals that this is
		// the start of the table.
		if( rs.first() ) {			
			nosso_nr = rs.getString( 1 );
			codigo_cobranca = rs.getString( 2 );
			cod_ocorrencia = rs.getString( 3 );
			data_liquida = rs.getDate( 4 );
			nr_titulo = rs.getString( 5 );
			data_vencto = rs.getDate( 6 );
			valor_titulo = rs.getBigDecimal( 7 );
			valor_juros = rs.getBigDecimal( 8 );
			valor_desconto = rs.getBigDecimal( 9 );
			data_entrada = rs.getDate( 10 );
			transferido = rs.getString( 11 );
			status = rs.getString( 12 );
			valor_liquido = rs.getBigDecimal( 13 );
			banco = rs.getString( 14 );
			carteira = rs.getString( 15 );
			codigo = rs.getInt( 16 );
		this.RetornoBancoSceretor = 1;
			}
	
	st.close(); 
	con.close(); 

    rs.close();
	
    
} catch( SQLException e15 ) { 

	JOptionPane.showMessageDialog( null, "sceretor - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
	} catch( Exception e16 ) {
	
JOptionPane.showMessageDialog( null, "sceretor - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
	
}

		}

	}
	
	
}
