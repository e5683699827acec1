/*
 * Holds one row of the scerecei table in fields and moves between rows by codigo. A caller sets
 * codigo, or keeps the value left by the previous lookup, and calls one of the Buscar methods. It
 * then reads RetornoBancoScerecei: 1 means a row was copied into the fields, and 0 means no row
 * matched or an error was shown in a dialog. Each lookup opens its own connection from Conexao,
 * builds the SQL with codigo concatenated into it, and copies columns 1 to 7 into the fields in
 * select order. LimparVariavelScerecei resets every field to its default between uses.
 */
package sce10000.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scerecei {

	private   String caracteristica = "" ;
	private   String tipo = "" ;
	private   String descricao = "" ;
	private   String categoria = "" ;
	private   int codigo_contabil = 0 ;
	private   java.math.BigDecimal valor = new java.math.BigDecimal( 0 ) ;
	private   int codigo = 0 ;
	/**
	 * Every Buscar method sets this to 0 before querying and sets it to 1 only after copying a
	 * row. When no row is found, the other fields keep their previous values, so callers must
	 * check this flag after each call.
	 */
	private   int RetornoBancoScerecei = 0 ;

	public Scerecei(){
		/******************/
		/* Contrutor Vazio */
		/******************/
	}

	public void LimparVariavelScerecei(){
		caracteristica = "";
		tipo = "";
		descricao = "";
		categoria = "";
		codigo_contabil = 0;
		valor = new java.math.BigDecimal( 0 );
		codigo = 0;
		RetornoBancoScerecei = 0;
	}

	public String getcaracteristica(){
		// The trim strips padding that database values may carry, since the Buscar methods store
		// column values as read.
		if ( caracteristica.equals( "" ) ) return "" ;
        return caracteristica.trim() ;
	}

	public String gettipo(){
		if ( tipo.equals( "" ) ) return "" ;
        return tipo.trim() ;
	}

	public String getdescricao(){
		if ( descricao.equals( "" ) ) return "" ;
        return descricao.trim() ;
	}

	public String getcategoria(){
		if ( categoria.equals( "" ) ) return "" ;
        return categoria.trim() ;
	}

	public int getcodigo_contabil(){
		return codigo_contabil ;
	}

	public java.math.BigDecimal getvalor(){
		return valor ;
	}

	public int getcodigo(){
		return codigo ;
	}

	public int getRetornoBancoScerecei(){
		return RetornoBancoScerecei ;
	}

	public void setcaracteristica( String caracteristica ){
		// Text is stored uppercased and trimmed, so "  abc " becomes "ABC"; a null argument throws
		// NullPointerException from toUpperCase.
		caracteristica = caracteristica.toUpperCase().trim();
		this.caracteristica = caracteristica ;
	}

	public void settipo( String tipo ){
		tipo = tipo.toUpperCase().trim();
		this.tipo = tipo ;
	}

	public void setdescricao( String descricao ){
		descricao = descricao.toUpperCase().trim();
		this.descricao = descricao ;
	}

	public void setcategoria( String categoria ){
		categoria = categoria.toUpperCase().trim();
		this.categoria = categoria ;
	}

	public void setcodigo_contabil( int codigo_contabil ){
		this.codigo_contabil = codigo_contabil ;
	}

	/**
	 * The BigDecimal is stored as given, with no scale or rounding applied.
	 */
	public void setvalor( java.math.BigDecimal valor ){
		this.valor = valor ;
	}

	public void setcodigo( int codigo ){
		this.codigo = codigo ;
	}

	public void setRetornoBancoScerecei( int RetornoBancoScerecei ){
		this.RetornoBancoScerecei = RetornoBancoScerecei ;
	}

	/**
	 * Looks up the row whose codigo equals the current field. The while loop copies every matching
	 * row in turn, so with several matches the fields end holding the last one; with one match it
	 * is a single pass.
	 */
	public void BuscarScerecei(){
		Connection con = Conexao.obterConexao();
		// Resetting first means that a query with no rows, or one that ends in an exception,
		// leaves the flag at 0.
		RetornoBancoScerecei = 0;
		String q = "";
			q += " select " ;
			q += " caracteristica , " ;
			q += " tipo , " ;
			q += " descricao , " ;
			q += " categoria , " ;
			q += " codigo_contabil , " ;
			q += " valor , " ;
			q += " codigo " ;
			q += " from scerecei " ;
			q += " where codigo = " + codigo + " " ;
			q += " order by codigo ; " ;
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery( q );
			while ( rs.next() ){
				caracteristica = rs.getString( 1 ) ;
				tipo = rs.getString( 2 ) ;
				descricao = rs.getString( 3 ) ;
				categoria = rs.getString( 4 ) ;
				codigo_contabil = rs.getInt( 5 ) ;
				valor = rs.getBigDecimal( 6 ) ;
				codigo = rs.getInt( 7 ) ;
				RetornoBancoScerecei = 1;
			}
			// The statement is closed before the result set; under JDBC, closing a statement also
			// closes its current result set.
			st.close();
			con.close();
			rs.close();
		} catch ( SQLException e ){
			// The exception is reported in a modal dialog and not rethrown, so the caller sees
			// only the flag left at 0. The numbers Erro 1 to 10 identify which method and which
			// catch produced the message.
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 1 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		} catch ( Exception e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 2 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		}
	}

	/**
	 * Loads the previous row, the largest codigo below the current one. For stored codes 3, 7 and
	 * 12 with codigo 12, the descending order and the one-row limit give 7. With codigo 3, no row
	 * matches and the fields stay unchanged.
	 */
	public void BuscarMenorScerecei(){
		Connection con = Conexao.obterConexao();
		RetornoBancoScerecei = 0;
		String q = "";
			q += " select " ;
			q += " caracteristica , " ;
			q += " tipo , " ;
			q += " descricao , " ;
			q += " categoria , " ;
			q += " codigo_contabil , " ;
			q += " valor , " ;
			q += " codigo " ;
			q += " from scerecei " ;
			q += " where codigo < " + codigo + " " ;
			q += " order by codigo desc " ;
			q += " offset 0 limit 1 ; " ;
		try {
			// A scrollable result set is needed because rs.first() throws SQLException on a
			// forward-only cursor.
			Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE );
			ResultSet rs = st.executeQuery( q );
			if ( rs.first() ){
				caracteristica = rs.getString( 1 ) ;
				tipo = rs.getString( 2 ) ;
				descricao = rs.getString( 3 ) ;
				categoria = rs.getString( 4 ) ;
				codigo_contabil = rs.getInt( 5 ) ;
				valor = rs.getBigDecimal( 6 ) ;
				codigo = rs.getInt( 7 ) ;
				RetornoBancoScerecei = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch ( SQLException e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 3 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		} catch ( Exception e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 4 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		}
	}

	/**
	 * Loads the next row, the smallest codigo above the current one; for codes 3, 7 and 12 with
	 * codigo 7, it gives 12. rs.next() works here without scrolling, because the query returns at
	 * most one row.
	 */
	public void BuscarMaiorScerecei(){
		Connection con = Conexao.obterConexao();
		RetornoBancoScerecei = 0;
		String q = "";
			q += " select " ;
			q += " caracteristica , " ;
			q += " tipo , " ;
			q += " descricao , " ;
			q += " categoria , " ;
			q += " codigo_contabil , " ;
			q += " valor , " ;
			q += " codigo " ;
			q += " from scerecei " ;
			q += " where codigo > " + codigo + " " ;
			q += " order by codigo " ;
			q += " offset 0 limit 1 ; " ;
		try {
			Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE );
			ResultSet rs = st.executeQuery( q );
			if ( rs.next() ){
				caracteristica = rs.getString( 1 ) ;
				tipo = rs.getString( 2 ) ;
				descricao = rs.getString( 3 ) ;
				categoria = rs.getString( 4 ) ;
				codigo_contabil = rs.getInt( 5 ) ;
				valor = rs.getBigDecimal( 6 ) ;
				codigo = rs.getInt( 7 ) ;
				RetornoBancoScerecei = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch ( SQLException e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 5 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		} catch ( Exception e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 6 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		}
	}

	/**
	 * Loads the row with the smallest codigo and ignores the current codigo field; an empty table
	 * leaves the flag at 0.
	 */
	public void BuscarInicioArquivoScerecei(){
		Connection con = Conexao.obterConexao();
		RetornoBancoScerecei = 0;
		String q = "";
			q += " select " ;
			q += " caracteristica , " ;
			q += " tipo , " ;
			q += " descricao , " ;
			q += " categoria , " ;
			q += " codigo_contabil , " ;
			q += " valor , " ;
			q += " codigo " ;
			q += " from scerecei " ;
			q += " order by codigo " ;
			q += " offset 0 limit 1 ; " ;
		try {
			Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE );
			ResultSet rs = st.executeQuery( q );
			if ( rs.first() ){
				caracteristica = rs.getString( 1 ) ;
				tipo = rs.getString( 2 ) ;
				descricao = rs.getString( 3 ) ;
				categoria = rs.getString( 4 ) ;
				codigo_contabil = rs.getInt( 5 ) ;
				valor = rs.getBigDecimal( 6 ) ;
				codigo = rs.getInt( 7 ) ;
				RetornoBancoScerecei = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch ( SQLException e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 7 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		} catch ( Exception e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 8 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		}
	}

	/**
	 * Loads the row with the largest codigo. The descending order with limit 1 already yields that
	 * single row, and rs.last() moves onto it, which relies on the scrollable type chosen below.
	 */
	public void BuscarFinalArquivoScerecei(){
		Connection con = Conexao.obterConexao();
		RetornoBancoScerecei = 0;
		String q = "";
			q += " select " ;
			q += " caracteristica , " ;
			q += " tipo , " ;
			q += " descricao , " ;
			q += " categoria , " ;
			q += " codigo_contabil , " ;
			q += " valor , " ;
			q += " codigo " ;
			q += " from scerecei " ;
			q += " order by codigo desc " ;
			q += " offset 0 limit 1 ; " ;
		try {
			Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE );
			ResultSet rs = st.executeQuery( q );
			if ( rs.last() ){
				caracteristica = rs.getString( 1 ) ;
				tipo = rs.getString( 2 ) ;
				descricao = rs.getString( 3 ) ;
				categoria = rs.getString( 4 ) ;
				codigo_contabil = rs.getInt( 5 ) ;
				valor = rs.getBigDecimal( 6 ) ;
				codigo = rs.getInt( 7 ) ;
				RetornoBancoScerecei = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch ( SQLException e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 9 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		} catch ( Exception e ){
			JOptionPane.showMessageDialog( null , "Scerecei - Erro 10 ! \n" + e.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE );
		}
	}

}
