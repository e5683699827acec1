/*
 * Holds one row of the Scevend table in private fields and moves it to and from the database
 * through JDBC, showing a Swing error dialog when a call fails. Callers fill the fields through
 * the setters, then call the include, alter, fetch or delete method. They can also step through
 * the table with the first, last, next and previous methods, ordering by cod_contato
 * (classificacao 0) or by nome (1). Each database method opens its own connection from
 * Conexao.obterConexao and clears RetornoBancoScevend to 0 before it starts. It sets the flag to 1
 * only after the statement runs or a row is loaded, so callers read getRetornoBancoScevend
 * afterwards to learn the outcome.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scevend{

	/**
	 * Key of the row; fetch, alter, delete and code-ordered navigation all match or compare
	 * against this value, so it must be set before those calls.
	 */
	private int cod_contato							= 0 ;
	private String nome								= "" ;
	/**
	 * Commission fields start at zero, and the reset method sets them back to zero; after a read
	 * they hold the column values, and JDBC getBigDecimal returns null for an SQL NULL column.
	 */
	private BigDecimal comissao_cont				= new BigDecimal(0D) ;
	private BigDecimal comissao_prod				= new BigDecimal(0D) ;
	private BigDecimal comissao_serv				= new BigDecimal(0D) ;
	private BigDecimal comi_prod_vista				= new BigDecimal(0D) ;
	private BigDecimal comi_prod_praz				= new BigDecimal(0D) ;
	private BigDecimal comi_serv_praz				= new BigDecimal(0D) ;
	private BigDecimal comi_serv_vista				= new BigDecimal(0D) ;
	private String usuario							= "" ;
	private int cod_contabil						= 0 ;
	private String ativo							= "" ;

	//***************************************
	//CONTROLE INTERNO
	//***************************************
	private int RetornoBancoScevend					= 0 ;

	//***************************************
	//LIMPA VARIAVEL
	//***************************************
	public void LimpaVariavelScevend(){

		// Restores every field to the same default as its declaration, including the outcome flag,
		// so a new include or search does not carry over values from the previous row.
		cod_contato									= 0 ;
		nome										= "" ;
		comissao_cont								= new BigDecimal(0D) ;
		comissao_prod								= new BigDecimal(0D) ;
		comissao_serv								= new BigDecimal(0D) ;
		comi_prod_vista								= new BigDecimal(0D) ;
		comi_prod_praz								= new BigDecimal(0D) ;
		comi_serv_praz								= new BigDecimal(0D) ;
		comi_serv_vista								= new BigDecimal(0D) ;
		usuario										= "" ;
		cod_contabil								= 0 ;
		ativo										= "" ;
		RetornoBancoScevend							= 0 ;

	}

	//***************************************
	//GETTERS
	//***************************************
	public int getcod_contato() { return cod_contato ; }
	/**
	 * Values read from the database are stored without trimming or upper-casing, so the string
	 * getters trim on the way out and turn a null column into an empty string.
	 */
	public String getnome() { if (nome == null)return "" ; return nome.trim() ; }
	public BigDecimal getcomissao_cont() { return comissao_cont ; }
	public BigDecimal getcomissao_prod() { return comissao_prod ; }
	public BigDecimal getcomissao_serv() { return comissao_serv ; }
	public BigDecimal getcomi_prod_vista() { return comi_prod_vista ; }
	public BigDecimal getcomi_prod_praz() { return comi_prod_praz ; }
	public BigDecimal getcomi_serv_praz() { return comi_serv_praz ; }
	public BigDecimal getcomi_serv_vista() { return comi_serv_vista ; }
	public String getusuario() { if (usuario == null)return "" ; return usuario.trim() ; }
	public int getcod_contabil() { return cod_contabil ; }
	public String getativo() { if (ativo == null)return "" ; return ativo.trim() ; }
	public int getRetornoBancoScevend() { return RetornoBancoScevend; }

	//***************************************
	//SETTERS
	//***************************************
	public void setcod_contato (int cod_contato) { this.cod_contato = cod_contato; }
	/**
	 * String setters upper-case and trim their input; a null argument throws NullPointerException
	 * from toUpperCase, so callers pass an empty string instead.
	 */
	public void setnome (String nome) { this.nome = nome.toUpperCase().trim(); }
	public void setcomissao_cont (BigDecimal comissao_cont) { this.comissao_cont = comissao_cont; }
	public void setcomissao_prod (BigDecimal comissao_prod) { this.comissao_prod = comissao_prod; }
	public void setcomissao_serv (BigDecimal comissao_serv) { this.comissao_serv = comissao_serv; }
	public void setcomi_prod_vista (BigDecimal comi_prod_vista) { this.comi_prod_vista = comi_prod_vista; }
	public void setcomi_prod_praz (BigDecimal comi_prod_praz) { this.comi_prod_praz = comi_prod_praz; }
	public void setcomi_serv_praz (BigDecimal comi_serv_praz) { this.comi_serv_praz = comi_serv_praz; }
	public void setcomi_serv_vista (BigDecimal comi_serv_vista) { this.comi_serv_vista = comi_serv_vista; }
	public void setusuario (String usuario) { this.usuario = usuario.toUpperCase().trim(); }
	public void setcod_contabil (int cod_contabil) { this.cod_contabil = cod_contabil; }
	public void setativo (String ativo) { this.ativo = ativo.toUpperCase().trim(); }

	//***************************************
	//TESTES
	//***************************************
	public int verificanome (int nome){

		// The getter trims, so a name made only of spaces also counts as empty here.
		String valida = getnome () ;

		if (valida.equals("")){

			JOptionPane.showMessageDialog(null, "Campo nome irregular", "Operador",JOptionPane.ERROR_MESSAGE);
			// The parameter is reused as the result: 1 means the name is missing and a dialog was
			// shown, and 0 means it is present. For example, nome set to "  " returns 1, and "ANA"
			// returns 0.
			nome = 1 ;

		} else {

			nome = 0 ;

		}

		return nome ;
	}

	//******************************************************************
	//setRetornoBancoScevend
	//******************************************************************
	public void setRetornoBancoScevend (int RetornoBancoScevend) {

		// Lets a caller set or clear the outcome flag directly, outside the database methods.
		this.RetornoBancoScevend = RetornoBancoScevend ;

	}


	//***************************************
	//Metodos
	//***************************************

	//****************************
	//Scevend - Alterar
	//****************************
	public void AlterarScevend(){

		Connection con = Conexao.obterConexao();
		@SuppressWarnings("unused")
		Validacao valida = new Validacao();

		// Cleared first, so a failure that jumps to a catch block leaves the flag at 0.
		RetornoBancoScevend = 0;

		String q = "" ;

		q += " update  Scevend  ";
		// Numeric and BigDecimal values are written into the text as quoted literals using their
		// toString form; for example, a comissao_cont of 2.5 becomes '2.5'. Only nome, usuario and
		// ativo go through the three ? parameters, in that order.
		q += " set  cod_contato = '" + cod_contato + "',";
		q += " nome = ?," ;
		q += " comissao_cont = '" + comissao_cont + "'," ;
		q += " comissao_prod = '" + comissao_prod + "'," ;
		q += " comissao_serv = '" + comissao_serv + "'," ;
		q += " comi_prod_vista = '" + comi_prod_vista + "'," ;
		q += " comi_prod_praz = '" + comi_prod_praz + "'," ;
		q += " comi_serv_praz = '" + comi_serv_praz + "'," ;
		q += " comi_serv_vista = '" + comi_serv_vista + "'," ;
		q += " usuario = ? ," ;
		q += " cod_contabil = '" + cod_contabil + "'," ;
		q += " ativo = ?" ;
		// The key is both set and used in the filter, so an update never changes which code the
		// row has.
		q += "  where cod_contato='" + cod_contato + "'" ;

		try{

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nome);
			// The usuario column gets the value from Validacao.getUsuario(), not the usuario field
			// of this object.
			st.setString(2, String.valueOf(Validacao.getUsuario()));
			st.setString(3, ativo);

			st.executeUpdate();

			// The update count is not checked, so the flag becomes 1 even when no row had this
			// cod_contato.
			RetornoBancoScevend = 1 ;

			st.close();
			con.close();

		} catch (SQLException e1) {

			JOptionPane.showMessageDialog(null, "Scevend - Erro 1 ! \n" + e1.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e2){

			JOptionPane.showMessageDialog(null, "Scevend - Erro 2 ! \n" + e2.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


	//****************************
	//Scevend - Incluir
	//****************************
	public void IncluirScevend(){

		Connection con = Conexao.obterConexao();
		@SuppressWarnings("unused")
		Validacao valida = new Validacao();

		RetornoBancoScevend = 0;

		String q = "" ;

		// cod_contato is absent from the column list, so the value in the field is not written by
		// the insert.
		q += " insert into Scevend (";
		q += "nome," ;
		q += "comissao_cont," ;
		q += "comissao_prod," ;
		q += "comissao_serv," ;
		q += "comi_prod_vista," ;
		q += "comi_prod_praz," ;
		q += "comi_serv_praz," ;
		q += "comi_serv_vista," ;
		q += "usuario," ;
		q += "cod_contabil," ;
		q += "ativo" ;
		q += ")   values   (" ;
		// The placeholders are, in order, nome, usuario and ativo, which matches the three
		// setString calls below.
		q += "?" + "," ;
		q += "'" + comissao_cont + "'" + "," ;
		q += "'" + comissao_prod + "'" + "," ;
		q += "'" + comissao_serv + "'" + "," ;
		q += "'" + comi_prod_vista + "'" + "," ;
		q += "'" + comi_prod_praz + "'" + "," ;
		q += "'" + comi_serv_praz + "'" + "," ;
		q += "'" + comi_serv_vista + "'" + "," ;
		q += " ? ," ;
		q += "'" + cod_contabil + "'" + "," ;
		q += "?" ;
		q += ")" ;

		try{

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nome);
			// As in the update, the stored user comes from Validacao.getUsuario() rather than the
			// field.
			st.setString(2, String.valueOf(Validacao.getUsuario()));
			st.setString(3, ativo);

			st.executeUpdate();

			RetornoBancoScevend = 1 ;

			st.close();
			con.close();

		} catch (SQLException e3) {

			JOptionPane.showMessageDialog(null, "Scevend - Erro 3 ! \n" + e3.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e4){

			JOptionPane.showMessageDialog(null, "Scevend - Erro 4 ! \n" + e4.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


	//****************************
	//Scevend - Buscar
	//****************************
	public void BuscarScevend(){

		Connection con = Conexao.obterConexao();

		RetornoBancoScevend = 0;

		String q = "" ;

		q += " Select  ";
		q += "cod_contato," ;
		q += "nome," ;
		q += "comissao_cont," ;
		q += "comissao_prod," ;
		q += "comissao_serv," ;
		q += "comi_prod_vista," ;
		q += "comi_prod_praz," ;
		q += "comi_serv_praz," ;
		q += "comi_serv_vista," ;
		q += "usuario," ;
		q += "cod_contabil," ;
		q += "ativo" ;
		q += "   from  Scevend  ";
		// Looks up the row whose key equals the current cod_contato, so that field must be set
		// before the call.
		q += "  where cod_contato='" + cod_contato + "'" ;


		try{

			Statement st = con.createStatement();

			ResultSet rs = st.executeQuery(q);


			// The loop copies every matching row into the fields, so if several rows shared the
			// code, the last one read wins. When there is no match, the fields keep their earlier
			// values and the flag stays 0.
			while (rs.next()){

				cod_contato = rs.getInt(1);
				nome = rs.getString(2);
				comissao_cont = rs.getBigDecimal(3);
				comissao_prod = rs.getBigDecimal(4);
				comissao_serv = rs.getBigDecimal(5);
				comi_prod_vista = rs.getBigDecimal(6);
				comi_prod_praz = rs.getBigDecimal(7);
				comi_serv_praz = rs.getBigDecimal(8);
				comi_serv_vista = rs.getBigDecimal(9);
				usuario = rs.getString(10);
				// JDBC getInt returns 0 when the column is SQL NULL, so a zero here can also mean
				// no value.
				cod_contabil = rs.getInt(11);
				ativo = rs.getString(12);
				RetornoBancoScevend = 1 ;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e5) {

			JOptionPane.showMessageDialog(null, "Scevend - Erro 5 ! \n" + e5.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e6){

			JOptionPane.showMessageDialog(null, "Scevend - Erro 6 ! \n" + e6.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


	//****************************
	//Scevend - Excluir
	//****************************
	public void deleteScevend(){

		Connection con = Conexao.obterConexao();

		RetornoBancoScevend = 0;

		String q = "" ;

		q += " delete  " ;
		q += "   from  Scevend  " ;
		q += "  where cod_contato='" + cod_contato + "'" ;

		try{

			Statement st = con.createStatement();

			// As with the update, the flag becomes 1 whether or not a row was deleted.
			st.executeUpdate(q);

			RetornoBancoScevend = 1 ;

			st.close();
			con.close();

		} catch (SQLException e7) {

			JOptionPane.showMessageDialog(null, "Scevend - Erro 7 ! \n" + e7.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e8){

			JOptionPane.showMessageDialog(null, "Scevend - Erro 8 ! \n" + e8.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


	//*****************************************************************
	//InicioarquivoScevend
	//*****************************************************************
	public void InicioarquivoScevend(int classificacao){

		Connection con = Conexao.obterConexao();

		RetornoBancoScevend = 0;

		String q = "";

		q += " Select  ";
		q += "cod_contato," ;
		q += "nome," ;
		q += "comissao_cont," ;
		q += "comissao_prod," ;
		q += "comissao_serv," ;
		q += "comi_prod_vista," ;
		q += "comi_prod_praz," ;
		q += "comi_serv_praz," ;
		q += "comi_serv_vista," ;
		q += "usuario," ;
		q += "cod_contabil," ;
		q += "ativo" ;
		q += "   from  Scevend  ";

		// Any classificacao other than 0 or 1 adds no ordering, so the database chooses which row
		// is first.
		if (classificacao==0){

			q += " order by cod_contato" ;

		}

		if (classificacao==1){

			q += " order by nome" ;

		}

		// The query returns at most one row: the smallest code, or the first name in the
		// database's sort order.
		q += " offset 0 limit 1 " ;

		try{

			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);

			ResultSet rs = st.executeQuery(q);

			if (rs.first()){

				cod_contato = rs.getInt(1);
				nome = rs.getString(2);
				comissao_cont = rs.getBigDecimal(3);
				comissao_prod = rs.getBigDecimal(4);
				comissao_serv = rs.getBigDecimal(5);
				comi_prod_vista = rs.getBigDecimal(6);
				comi_prod_praz = rs.getBigDecimal(7);
				comi_serv_praz = rs.getBigDecimal(8);
				comi_serv_vista = rs.getBigDecimal(9);
				usuario = rs.getString(10);
				cod_contabil = rs.getInt(11);
				ativo = rs.getString(12);
				RetornoBancoScevend = 1 ;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e9) {

			JOptionPane.showMessageDialog(null, "Scevend - Erro 9 ! \n" + e9.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e10){

			JOptionPane.showMessageDialog(null, "Scevend - Erro 10 ! \n" + e10.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


	//*****************************************************************
	//FimarquivoScevend
	//*****************************************************************
	public void FimarquivoScevend(int classificacao){

		Connection con = Conexao.obterConexao();

		RetornoBancoScevend = 0;

		String q = "";

		q += " Select  ";
		q += "cod_contato," ;
		q += "nome," ;
		q += "comissao_cont," ;
		q += "comissao_prod," ;
		q += "comissao_serv," ;
		q += "comi_prod_vista," ;
		q += "comi_prod_praz," ;
		q += "comi_serv_praz," ;
		q += "comi_serv_vista," ;
		q += "usuario," ;
		q += "cod_contabil," ;
		q += "ativo" ;
		q += "   from  Scevend  ";

		if (classificacao==0){

			// Sorting descending and taking one row gives the last record. For example, with codes
			// 3, 7 and 12, the query returns 12. Because only one row comes back, rs.last below
			// lands on that same row.
			q += " order by cod_contato desc" ;

		}

		if (classificacao==1){

			q += " order by nome desc" ;

		}

		q += " offset 0 limit 1 " ;

		try{

			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);

			ResultSet rs = st.executeQuery(q);

			if (rs.last()){

				cod_contato = rs.getInt(1);
				nome = rs.getString(2);
				comissao_cont = rs.getBigDecimal(3);
				comissao_prod = rs.getBigDecimal(4);
				comissao_serv = rs.getBigDecimal(5);
				comi_prod_vista = rs.getBigDecimal(6);
				comi_prod_praz = rs.getBigDecimal(7);
				comi_serv_praz = rs.getBigDecimal(8);
				comi_serv_vista = rs.getBigDecimal(9);
				usuario = rs.getString(10);
				cod_contabil = rs.getInt(11);
				ativo = rs.getString(12);
				RetornoBancoScevend = 1 ;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e11) {

			JOptionPane.showMessageDialog(null, "Scevend - Erro 11 ! \n" + e11.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e12){

			JOptionPane.showMessageDialog(null, "Scevend - Erro 12 ! \n" + e12.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


	//****************************
	//BuscarMaiorScevend
	//****************************
	public void BuscarMaiorScevend(int classificacao){

		Connection con = Conexao.obterConexao();

		RetornoBancoScevend = 0;

		String q = "";

		q += " Select  ";
		q += "cod_contato," ;
		q += "nome," ;
		q += "comissao_cont," ;
		q += "comissao_prod," ;
		q += "comissao_serv," ;
		q += "comi_prod_vista," ;
		q += "comi_prod_praz," ;
		q += "comi_serv_praz," ;
		q += "comi_serv_vista," ;
		q += "usuario," ;
		q += "cod_contabil," ;
		q += "ativo" ;
		q += "   from  Scevend  ";

		if (classificacao==0){

			// Finds the next record after the current one: with codes 3, 7 and 12 and cod_contato
			// 7, the filter keeps 12, and the ascending order with limit 1 returns it. With
			// cod_contato 0, it returns the smallest positive code, which is how the
			// previous-record method falls back to the first row.
			q += "  where cod_contato>'" + cod_contato + "'" ;
			q += " order by cod_contato asc " ;

		}

		if (classificacao==1){

			// The current name is bound as a parameter, and the comparison uses the database's
			// string ordering; an empty name makes every non-empty name qualify, so the first one
			// by name comes back.
			q += "  where nome>?" ;
			q += " order by nome asc" ;

		}

		q += " offset 0 limit 1 " ;

		try{

			PreparedStatement st = con.prepareStatement(q,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);

			// The parameter is bound only in name order, because code order puts the value into
			// the text and has no placeholder. Any other classificacao value adds no filter or
			// ordering at all.
			if (classificacao==1){

				st.setString(1, nome);

			}

			ResultSet rs = st.executeQuery();

			// When there is no next record, the fields keep the current row and the flag stays 0,
			// which callers can read as having reached the end.
			if (rs.next()){

				cod_contato = rs.getInt(1);
				nome = rs.getString(2);
				comissao_cont = rs.getBigDecimal(3);
				comissao_prod = rs.getBigDecimal(4);
				comissao_serv = rs.getBigDecimal(5);
				comi_prod_vista = rs.getBigDecimal(6);
				comi_prod_praz = rs.getBigDecimal(7);
				comi_serv_praz = rs.getBigDecimal(8);
				comi_serv_vista = rs.getBigDecimal(9);
				usuario = rs.getString(10);
				cod_contabil = rs.getInt(11);
				ativo = rs.getString(12);
				RetornoBancoScevend = 1 ;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e13) {

			JOptionPane.showMessageDialog(null, "Scevend - Erro 13 ! \n" + e13.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e14){

			JOptionPane.showMessageDialog(null, "Scevend - Erro 14 ! \n" + e14.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


	//****************************
	//BuscarMenorScevend
	//****************************
	public void BuscarMenorScevend(int classificacao){

		//*********************************************
		//SE O CAMPO ESTA VAZIO BUSCAR PELO PRIMEIRO
		//*********************************************
		if((cod_contato==0) && (classificacao==0)){

			// With no current code, there is nothing to step back from, so the call goes to the
			// next-record search. Starting from 0, that search returns the first record, and the
			// method returns at once.
			BuscarMaiorScevend(classificacao);
			return;

		}

		// The same fallback applies in name order when the name is empty; it uses the raw field,
		// so a name set to blanks by the setter is already trimmed to empty.
		if((nome.equals("")) && (classificacao==1)){

			BuscarMaiorScevend(classificacao);
			return;

		}

		Connection con = Conexao.obterConexao();

		RetornoBancoScevend = 0;

		String q = "";

		q += " Select  ";
		q += "cod_contato," ;
		q += "nome," ;
		q += "comissao_cont," ;
		q += "comissao_prod," ;
		q += "comissao_serv," ;
		q += "comi_prod_vista," ;
		q += "comi_prod_praz," ;
		q += "comi_serv_praz," ;
		q += "comi_serv_vista," ;
		q += "usuario," ;
		q += "cod_contabil," ;
		q += "ativo" ;
		q += "   from  Scevend ";

		if (classificacao==0){

			// Finds the record just before the current one: with codes 3, 7 and 12 and cod_contato
			// 7, the filter keeps 3, and the descending order with limit 1 returns it; from 3,
			// nothing qualifies.
			q += "  where cod_contato<'" + cod_contato + "'" ;
			q += " order by cod_contato desc" ;

		}

		if (classificacao==1){

			// In name order, the bound current name is compared with less-than and sorted
			// descending, so the closest smaller name comes back.
			q += "  where nome<?" ;
			q += " order by nome desc" ;

		}

		q += " offset 0 limit 1 " ;

		try{

			PreparedStatement st = con.prepareStatement(q,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);

			if (classificacao==1){

				st.setString(1, nome);

			}

			ResultSet rs = st.executeQuery();

			// At most one row is returned, so rs.first lands on it. If there is no previous
			// record, the fields stay unchanged and the flag stays 0, which marks the start of the
			// table.
			if (rs.first()){

				cod_contato = rs.getInt(1);
				nome = rs.getString(2);
				comissao_cont = rs.getBigDecimal(3);
				comissao_prod = rs.getBigDecimal(4);
				comissao_serv = rs.getBigDecimal(5);
				comi_prod_vista = rs.getBigDecimal(6);
				comi_prod_praz = rs.getBigDecimal(7);
				comi_serv_praz = rs.getBigDecimal(8);
				comi_serv_vista = rs.getBigDecimal(9);
				usuario = rs.getString(10);
				cod_contabil = rs.getInt(11);
				ativo = rs.getString(12);
				RetornoBancoScevend = 1 ;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e15) {

			JOptionPane.showMessageDialog(null, "Scevend - Erro 15 ! \n" + e15.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		} catch (Exception e16){

			JOptionPane.showMessageDialog(null, "Scevend - Erro 16 ! \n" + e16.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


}//fim da classe Scevend ...
