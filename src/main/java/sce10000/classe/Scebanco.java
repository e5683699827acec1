/*
 * Keeps one row of the scebanco table in instance fields and moves it between the database, the
 * calling screens and a lookup window. The setters upper-case and trim text before storing it. The
 * getters trim it and turn null into an empty string. The read methods (BuscarScebanco,
 * InicioarquivoScebanco, FimarquivoScebanco, BuscarMaiorScebanco, BuscarMenorScebanco) overwrite
 * every field from one selected row. Each database method opens its own connection through
 * Conexao.obterConexao, builds SQL by concatenation keyed on codigo_contabil, and reports its
 * outcome in RetornoBancoScebanco: 0 before the attempt, 1 after success. Errors are shown in a
 * JOptionPane dialog and not thrown, so callers must set codigo_contabil first and check the
 * status afterwards.
 */
package sce10000.classe;

import geral.classe.Conexao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
 * One instance is one working record: the fields hold whatever was last set or read, and every
 * database call acts on that state rather than on parameters.
 */
public class Scebanco {
	
	
	
	
	/**
	 * Key of the row: every WHERE clause in update, read and delete uses it, and the navigation
	 * methods compare against it to find the next or previous row.
	 */
	private int    codigo_contabil =0;
	private String cod_banco = "";
	private String cod_agencia = "";
	private String conta = "";
	private String descricao = "";
	private String agencia = "";
	private String praca = "";
	private String uf = "";
	private String integra = "";
	private String dg_agencia = "";
	private String dg_cedente = "";
	private String carteira = "";
	private String variacao = "";
	private String prefixo = "";
	private String nivel06 = "";
	private int    boleto =0;
	private int    ultimo_cheque =0;
	private String tipo = "";
	private String ativo = "";
	private String endereco = "";
	private String cidade = "";
	private String gerente = "";
	private String fone = "";
	/**
	 * Separate column from codigo_contabil, read and written on its own; changing one never
	 * changes the other.
	 */
	private int    cod_contabil =0;
	private String bloquete = "";
	/**
	 * Starts at zero, but after a read it holds whatever rs.getBigDecimal returned, which JDBC
	 * makes null when the column is SQL NULL.
	 */
	private BigDecimal  multa = new BigDecimal(0);
	/**
	 * Outcome flag shared by every database method: each resets it to 0 first and sets it to 1
	 * only after its statement ran or a row was found.
	 */
	private int    RetornoBancoScebanco=0;
	
	
	
	
	
	/**
	 * Puts every field back to its initial value, including the status flag. Because
	 * codigo_contabil becomes 0, a later BuscarMenorScebanco is sent to BuscarMaiorScebanco, which
	 * returns the row with the smallest key above 0.
	 */
	public void limparVariavelScebanco() {
		
		codigo_contabil =0;
		cod_banco = "";
		cod_agencia = "";
		conta = "";
		descricao = "";
		agencia = "";
		praca = "";
		uf = "";
		integra = "";
		dg_agencia = "";
		dg_cedente = "";
		carteira = "";
		variacao = "";
		prefixo = "";
		nivel06 = "";
		boleto =0;
		ultimo_cheque =0;
		tipo = "";
		ativo = "";
		endereco = "";
		cidade = "";
		gerente = "";
		fone = "";
		cod_contabil =0;
		bloquete = "";
		multa = new BigDecimal(0);
		RetornoBancoScebanco=0;
	
		
	}
	
	
	
	
	
	

	/**
	 * Returned as stored; the read methods assign this field straight from the result set.
	 */
	public int getcodigo_contabil()
	{
	return codigo_contabil;
	}

	/**
	 * Read methods store column values without trimming and may store null, so each text getter
	 * maps null or empty to "" and trims. Callers therefore never get null or padding, e.g. a
	 * stored "001   " comes back as "001".
	 */
	public String getcod_banco()
	{
	if (cod_banco == null || cod_banco.equals("")) {
	return "";
	}	
	return cod_banco.trim();
	}

	public String getcod_agencia()
	{
	if (cod_agencia == null || cod_agencia.equals("")) {
	return "";
	}	
	return cod_agencia.trim();
	}

	public String getconta()
	{
	if (conta == null || conta.equals("")) {
	return "";
	}	
	return conta.trim();
	}

	public String getdescricao()
	{
	if (descricao == null || descricao.equals("")) {
	return "";
	}	
	return descricao.trim();
	}

	public String getagencia()
	{
	if (agencia == null || agencia.equals("")) {
	return "";
	}	
	return agencia.trim();
	}

	public String getpraca()
	{
	if (praca == null || praca.equals("")) {
	return "";
	}	
	return praca.trim();
	}

	public String getuf()
	{
	if (uf == null || uf.equals("")) {
	return "";
	}	
	return uf.trim();
	}

	public String getintegra()
	{
	if (integra == null || integra.equals("")) {
	return "";
	}	
	return integra.trim();
	}

	public String getdg_agencia()
	{
	if (dg_agencia == null || dg_agencia.equals("")) {
	return "";
	}	
	return dg_agencia.trim();
	}

	public String getdg_cedente()
	{
	if (dg_cedente == null || dg_cedente.equals("")) {
	return "";
	}	
	return dg_cedente.trim();
	}

	public String getcarteira()
	{
	if (carteira == null || carteira.equals("")) {
	return "";
	}	
	return carteira.trim();
	}

	public String getvariacao()
	{
	if (variacao == null || variacao.equals("")) {
	return "";
	}	
	return variacao.trim();
	}

	public String getprefixo()
	{
	if (prefixo == null || prefixo.equals("")) {
	return "";
	}	
	return prefixo.trim();
	}

	public String getnivel06()
	{
	if (nivel06 == null || nivel06.equals("")) {
	return "";
	}	
	return nivel06.trim();
	}

	public int getboleto()
	{
	return boleto;
	}

	public int getultimo_cheque()
	{
	return ultimo_cheque;
	}

	public String gettipo()
	{
	if (tipo == null || tipo.equals("")) {
	return "";
	}	
	return tipo.trim();
	}

	public String getativo()
	{
	if (ativo == null || ativo.equals("")) {
	return "";
	}	
	return ativo.trim();
	}

	public String getendereco()
	{
	if (endereco == null || endereco.equals("")) {
	return "";
	}	
	return endereco.trim();
	}

	public String getcidade()
	{
	if (cidade == null || cidade.equals("")) {
	return "";
	}	
	return cidade.trim();
	}

	public String getgerente()
	{
	if (gerente == null || gerente.equals("")) {
	return "";
	}	
	return gerente.trim();
	}

	/**
	 * Also removes underscores, parentheses and hyphens, the characters of the class [_()-], so
	 * "(11) 5555-1234" becomes "11 55551234"; inner spaces stay.
	 */
	public String getfone()
	{
	if (fone == null || fone.equals("")) {
	return "";
	}	
	return fone.replaceAll("[_()-]", "").trim();
	}


	public int getcod_contabil()
	{
	return cod_contabil;
	}

	public String getbloquete()
	{
	if (bloquete == null || bloquete.equals("")) {
	return "";
	}	
	return bloquete.trim();
	}

	/**
	 * Unlike the text getters, no null guard: after reading a row whose column is NULL this
	 * returns null.
	 */
	public BigDecimal  getmulta()
	{
	return multa;
	}

	/**
	 * 1 means the last database call succeeded or found a row, 0 means it did not or that it
	 * failed with a dialog already shown.
	 */
	public int getRetornoBancoScebanco()
	{
	return RetornoBancoScebanco;
	}




	

	public void setcodigo_contabil(int opcao)
	{
	codigo_contabil =  opcao;
	}


	/**
	 * Text setters call toUpperCase and trim on the argument, so a null argument raises
	 * NullPointerException, and values written to the table are stored in upper case.
	 */
	public void setcod_banco(String opcao)
	{
	cod_banco = opcao.toUpperCase().trim();
	}


	public void setcod_agencia(String opcao)
	{
	cod_agencia = opcao.toUpperCase().trim();
	}


	public void setconta(String opcao)
	{
	conta = opcao.toUpperCase().trim();
	}


	public void setdescricao(String opcao)
	{
	descricao = opcao.toUpperCase().trim();
	}


	public void setagencia(String opcao)
	{
	agencia = opcao.toUpperCase().trim();
	}


	public void setpraca(String opcao)
	{
	praca = opcao.toUpperCase().trim();
	}


	public void setuf(String opcao)
	{
	uf = opcao.toUpperCase().trim();
	}


	public void setintegra(String opcao)
	{
	integra = opcao.toUpperCase().trim();
	}


	public void setdg_agencia(String opcao)
	{
	dg_agencia = opcao.toUpperCase().trim();
	}


	public void setdg_cedente(String opcao)
	{
	dg_cedente = opcao.toUpperCase().trim();
	}


	public void setcarteira(String opcao)
	{
	carteira = opcao.toUpperCase().trim();
	}


	public void setvariacao(String opcao)
	{
	variacao = opcao.toUpperCase().trim();
	}


	public void setprefixo(String opcao)
	{
	prefixo = opcao.toUpperCase().trim();
	}


	public void setnivel06(String opcao)
	{
	nivel06 = opcao.toUpperCase().trim();
	}


	public void setboleto(int opcao)
	{
	boleto =  opcao;
	}


	public void setultimo_cheque(int opcao)
	{
	ultimo_cheque =  opcao;
	}


	public void settipo(String opcao)
	{
	tipo = opcao.toUpperCase().trim();
	}


	public void setativo(String opcao)
	{
	ativo = opcao.toUpperCase().trim();
	}


	public void setendereco(String opcao)
	{
	endereco = opcao.toUpperCase().trim();
	}


	public void setcidade(String opcao)
	{
	cidade = opcao.toUpperCase().trim();
	}


	public void setgerente(String opcao)
	{
	gerente = opcao.toUpperCase().trim();
	}


	/**
	 * Phone is the one text setter that does not upper-case; it strips the same [_()-] characters
	 * as getfone.
	 */
	public void setfone(String opcao)
	{
	fone = opcao.replaceAll("[_()-]", "").trim();
	}


	public void setcod_contabil(int opcao)
	{
	cod_contabil =  opcao;
	}


	public void setbloquete(String opcao)
	{
	bloquete = opcao.toUpperCase().trim();
	}


	/**
	 * Stores the given reference as it is, null included; the update and insert print it with
	 * BigDecimal.toString inside quotes.
	 */
	public void setmulta(BigDecimal opcao)
	{
	multa =  opcao;
	}


	// verificacao campos da tabela Scebanco


		public int verificacodigo_contabil( int retornocampo) {
	
		// The incoming retornocampo is overwritten either way: 0 when the key is positive,
		// otherwise an error dialog appears and 1 is returned, so a key of 0 or -5 yields 1.
		int vcodigo_contabil = getcodigo_contabil();
	    if (vcodigo_contabil > 0)
	     {
		 retornocampo = 0;
	     } 
	    else 
	     {
		 JOptionPane.showMessageDialog( null,
					  " Campo codigo_contabil Irregular",
					  "Operador",
					  JOptionPane.ERROR_MESSAGE );				
		 retornocampo = 1;
		 }
	
		 return (retornocampo );
		}

		
				
		
		
		/**
		 * Lets a caller set the status directly, for example to clear it before a sequence of
		 * calls.
		 */
		public void setRetornoBancoScebanco(int retornofuncao) {
			
			 RetornoBancoScebanco=retornofuncao;
		
		}
	
		
	// dobra as aspas simples para o valor poder ir dentro de um literal SQL
	private String escapaTexto(String valor) {
		// Null comes back unchanged; otherwise each quote is doubled, so O'BRIEN becomes O''BRIEN
		// and stays inside one SQL literal.
		if (valor == null) {
			return null;
		}
		return valor.replace("'", "''");
	}
		
		
		
		
		
	public void AlterarScebanco(int quemchama ) {
		
		// When called from the JFin10200 screen, ativo and tipo are taken from its static methods,
		// replacing whatever was set on this object.
		if ( quemchama == 1 ) {
		     
			ativo=JFin10200.inserir_banco_ativo();
			tipo=JFin10200.inserir_banco_tipo();
		     
			}
		
		 // Status is cleared before the statement is built, so a failure below leaves it at 0.
		 Connection con = Conexao.obterConexao();
		 RetornoBancoScebanco=0;
		 String q = "";
		 q=q+" update  scebanco  ";
		 // Every column, the key included, is rewritten from the current fields; the key is set to
		 // the value it is matched on, so it does not change here. Numeric values are also placed
		 // inside quotes and converted by the database.
		 q=q+" set  codigo_contabil = '"+codigo_contabil+"',";
		 q=q+" cod_banco = '"+escapaTexto(cod_banco)+"',";
		 q=q+" cod_agencia = '"+escapaTexto(cod_agencia)+"',";
		 q=q+" conta = '"+escapaTexto(conta)+"',";
		 q=q+" descricao = '"+escapaTexto(descricao)+"',";
		 q=q+" agencia = '"+escapaTexto(agencia)+"',";
		 q=q+" praca = '"+escapaTexto(praca)+"',";
		 q=q+" uf = '"+escapaTexto(uf)+"',";
		 q=q+" integra = '"+escapaTexto(integra)+"',";
		 q=q+" dg_agencia = '"+escapaTexto(dg_agencia)+"',";
		 q=q+" dg_cedente = '"+escapaTexto(dg_cedente)+"',";
		 q=q+" carteira = '"+escapaTexto(carteira)+"',";
		 q=q+" variacao = '"+escapaTexto(variacao)+"',";
		 q=q+" prefixo = '"+escapaTexto(prefixo)+"',";
		 q=q+" nivel06 = '"+escapaTexto(nivel06)+"',";
		 q=q+" boleto = '"+boleto+"',";
		 q=q+" ultimo_cheque = '"+ultimo_cheque+"',";
		 q=q+" tipo = '"+escapaTexto(tipo)+"',";
		 q=q+" ativo = '"+escapaTexto(ativo)+"',";
		 q=q+" endereco = '"+escapaTexto(endereco)+"',";
		 q=q+" cidade = '"+escapaTexto(cidade)+"',";
		 q=q+" gerente = '"+escapaTexto(gerente)+"',";
		 q=q+" fone = '"+escapaTexto(fone)+"',";
		 q=q+" cod_contabil = '"+cod_contabil+"',";
		 q=q+" bloquete = '"+escapaTexto(bloquete)+"',";
		 q=q+" multa = '"+multa+"'";
		 // Matches on the current codigo_contabil, so the caller must have set it or read the row
		 // first.
		 q=q+"  where codigo_contabil='"+codigo_contabil+"'";
		 // Prints the full statement to standard output before it runs.
		 System.out.println(q);	
		try	{  
			Statement st = con.createStatement();
			st.executeUpdate(q);
			// Set once executeUpdate returns, whether or not a row matched the key, because the
			// update count is not checked.
			RetornoBancoScebanco=1;
			st.close();  		       
			con.close(); 
				} catch	(	SQLException e1	) { 
					// Failures surface only as this dialog; the method returns normally with the
					// status still 0.
					JOptionPane.showMessageDialog( null,
					"Scebanco - Erro 1 ! \n" +e1.getMessage(),
					"Operador",
					JOptionPane.ERROR_MESSAGE ); 
				} catch	(	Exception e2	) { 
					JOptionPane.showMessageDialog( null,
	  				"Scebanco - Erro 2 ! \n" +e2.getMessage(),
					"Operador",
					JOptionPane.ERROR_MESSAGE );     
            }
		
		}
		
		

	public void IncluirScebanco(int quemchama ) {
		
		// Same JFin10200 pull of ativo and tipo as in the update, done before the values are
		// concatenated.
		if ( quemchama == 1 ) {
		     
			ativo=JFin10200.inserir_banco_ativo();
			tipo=JFin10200.inserir_banco_tipo();
		     
			}
		
		Connection con = Conexao.obterConexao();
		 RetornoBancoScebanco=0;
		 String q = "";
		 // Column list and value list must stay in the same order and count; adding a column means
		 // adding it to both.
		 q=q+" insert into scebanco (";
		 q=q+"codigo_contabil,";
		 q=q+"cod_banco,";
		 q=q+"cod_agencia,";
		 q=q+"conta,";
		 q=q+"descricao,";
		 q=q+"agencia,";
		 q=q+"praca,";
		 q=q+"uf,";
		 q=q+"integra,";
		 q=q+"dg_agencia,";
		 q=q+"dg_cedente,";
		 q=q+"carteira,";
		 q=q+"variacao,";
		 q=q+"prefixo,";
		 q=q+"nivel06,";
		 q=q+"boleto,";
		 q=q+"ultimo_cheque,";
		 q=q+"tipo,";
		 q=q+"ativo,";
		 q=q+"endereco,";
		 q=q+"cidade,";
		 q=q+"gerente,";
		 q=q+"fone,";
		 q=q+"cod_contabil,";
		 q=q+"bloquete,";
		 q=q+"multa";
		 q=q+")   values   (";
		 // Every value is quoted, numbers included; text goes through escapaTexto so embedded
		 // quotes are doubled.
		 q=q+"'"+codigo_contabil+"'"+",";
		 q=q+"'"+escapaTexto(cod_banco)+"'"+",";
		 q=q+"'"+escapaTexto(cod_agencia)+"'"+",";
		 q=q+"'"+escapaTexto(conta)+"'"+",";
		 q=q+"'"+escapaTexto(descricao)+"'"+",";
		 q=q+"'"+escapaTexto(agencia)+"'"+",";
		 q=q+"'"+escapaTexto(praca)+"'"+",";
		 q=q+"'"+escapaTexto(uf)+"'"+",";
		 q=q+"'"+escapaTexto(integra)+"'"+",";
		 q=q+"'"+escapaTexto(dg_agencia)+"'"+",";
		 q=q+"'"+escapaTexto(dg_cedente)+"'"+",";
		 q=q+"'"+escapaTexto(carteira)+"'"+",";
		 q=q+"'"+escapaTexto(variacao)+"'"+",";
		 q=q+"'"+escapaTexto(prefixo)+"'"+",";
		 q=q+"'"+escapaTexto(nivel06)+"'"+",";
		 q=q+"'"+boleto+"'"+",";
		 q=q+"'"+ultimo_cheque+"'"+",";
		 q=q+"'"+escapaTexto(tipo)+"'"+",";
		 q=q+"'"+escapaTexto(ativo)+"'"+",";
		 q=q+"'"+escapaTexto(endereco)+"'"+",";
		 q=q+"'"+escapaTexto(cidade)+"'"+",";
		 q=q+"'"+escapaTexto(gerente)+"'"+",";
		 q=q+"'"+escapaTexto(fone)+"'"+",";
		 q=q+"'"+cod_contabil+"'"+",";
		 q=q+"'"+escapaTexto(bloquete)+"'"+",";
		 q=q+"'"+multa+"'";
		 q=q+")";
		
		try	{  
			Statement st = con.createStatement();
			st.executeUpdate(q);
			// Reached only if the database accepted the row; a rejected insert goes to the dialog
			// below and the status stays 0.
			RetornoBancoScebanco=1;
			st.close();  		       
			con.close(); 
				} catch	(	SQLException e3	) { 
					JOptionPane.showMessageDialog( null,
					"Scebanco - Erro 3 ! \n" +e3.getMessage(),
					"Operador",
					JOptionPane.ERROR_MESSAGE ); 
				} catch	(	Exception e4	) { 
					JOptionPane.showMessageDialog( null,
	  				"Scebanco - Erro 4 ! \n" +e4.getMessage(),
					"Operador",
					JOptionPane.ERROR_MESSAGE );     
            }
		
				
		}
		
			
		
		
			
	/**
	 * Reads the row whose key equals codigo_contabil into all fields; when no row matches, the
	 * fields keep their previous values and the status stays 0.
	 */
	public void BuscarScebanco(int quemchama ){
		
		 Connection con = Conexao.obterConexao();
		 RetornoBancoScebanco=0;
		 String q="";
		 q=q+" Select  ";
		 q=q+"codigo_contabil,";
		 q=q+"cod_banco,";
		 q=q+"cod_agencia,";
		 q=q+"conta,";
		 q=q+"descricao,";
		 q=q+"agencia,";
		 q=q+"praca,";
		 q=q+"uf,";
		 q=q+"integra,";
		 q=q+"dg_agencia,";
		 q=q+"dg_cedente,";
		 q=q+"carteira,";
		 q=q+"variacao,";
		 q=q+"prefixo,";
		 q=q+"nivel06,";
		 q=q+"boleto,";
		 q=q+"ultimo_cheque,";
		 q=q+"tipo,";
		 q=q+"ativo,";
		 q=q+"endereco,";
		 q=q+"cidade,";
		 q=q+"gerente,";
		 q=q+"fone,";
		 q=q+"cod_contabil,";
		 q=q+"bloquete,";
		 q=q+"multa";
		 q=q+"   from  scebanco  ";
		 q=q+"  where codigo_contabil='"+codigo_contabil+"'";			
	    try	{  
           Statement st = con.createStatement();
           ResultSet rs = st.executeQuery(q);
           // Loop form: if more than one row matched, the last one read wins.
           while(rs.next()) {
     	   // Values are stored raw from the result set, not upper-cased or trimmed; the getters
     	   // handle trimming and null.
     	   codigo_contabil = rs.getInt(1);
		   cod_banco = rs.getString(2);
		   cod_agencia = rs.getString(3);
		   conta = rs.getString(4);
		   descricao = rs.getString(5);
		   agencia = rs.getString(6);
		   praca = rs.getString(7);
		   uf = rs.getString(8);
		   integra = rs.getString(9);
		   dg_agencia = rs.getString(10);
		   dg_cedente = rs.getString(11);
		   carteira = rs.getString(12);
		   variacao = rs.getString(13);
		   prefixo = rs.getString(14);
		   nivel06 = rs.getString(15);
		   boleto = rs.getInt(16);
		   ultimo_cheque = rs.getInt(17);
		   tipo = rs.getString(18);
		   ativo = rs.getString(19);
		   endereco = rs.getString(20);
		   cidade = rs.getString(21);
		   gerente = rs.getString(22);
		   fone = rs.getString(23);
		   cod_contabil = rs.getInt(24);
		   bloquete = rs.getString(25);
		   multa = rs.getBigDecimal(26);
           RetornoBancoScebanco=1;
           }
        st.close();
        con.close();
        rs.close();
           } catch ( SQLException e5){
           JOptionPane.showMessageDialog( null,
			 "Scebanco - Erro 5 ! \n" +e5.getMessage(),
			 "Operador",
			 JOptionPane.ERROR_MESSAGE );
           } catch ( Exception e6 ) {
    	   JOptionPane.showMessageDialog( null,
  		       "Scebanco - Erro 6 ! \n" +e6.getMessage(),
		 	   "Operador",
		 	   JOptionPane.ERROR_MESSAGE );
             }
	    
	    // Screen combos are refreshed only for the JFin10200 caller and only when a row was
	    // actually found, so a failed read does not clear them.
	    if ( ( quemchama == 1 ) && ( RetornoBancoScebanco==1 ) ) { 
	    	
			  		JFin10200.atualiza_combo_tipo(tipo);
			  		JFin10200.atualiza_combo_ativo(ativo);
	    	}
	   
	 }



	
	/**
	 * Deletes by the current key only; the fields keep their values, so the caller can still show
	 * what was removed.
	 */
	public void deleteScebanco() {
		
	
			
		 Connection con = Conexao.obterConexao();
		 // Status becomes 1 once executeUpdate returns, whether or not a row with that key
		 // existed.
		 RetornoBancoScebanco=0;
		 String q = "";
		 q=q+" delete  ";
		 q=q+"   from  scebanco  ";
		 q=q+"  where codigo_contabil='"+codigo_contabil+"'";			
		 try	{  
            Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoScebanco=1;
			st.close();  		     
			con.close();
          } catch ( SQLException e7){
           JOptionPane.showMessageDialog( null,
			 "Scebanco - Erro 7 ! \n" +e7.getMessage(),
			 "Operador",
			 JOptionPane.ERROR_MESSAGE );
           } catch ( Exception e8 ) {
     	   JOptionPane.showMessageDialog( null,
 		       "Scebanco - Erro 8 ! \n" +e8.getMessage(),
		 	   "Operador",
		 	   JOptionPane.ERROR_MESSAGE );
               }
	}
		
		
			
	/**
	 * Loads the row with the smallest key; on an empty table the fields are left as they were and
	 * the status stays 0.
	 */
	public void InicioarquivoScebanco(int quemchama ){
		
		 Connection con = Conexao.obterConexao();
		 RetornoBancoScebanco=0;
		 String q="";
		 q=q+" Select  ";
		 q=q+"codigo_contabil,";
		 q=q+"cod_banco,";
		 q=q+"cod_agencia,";
		 q=q+"conta,";
		 q=q+"descricao,";
		 q=q+"agencia,";
		 q=q+"praca,";
		 q=q+"uf,";
		 q=q+"integra,";
		 q=q+"dg_agencia,";
		 q=q+"dg_cedente,";
		 q=q+"carteira,";
		 q=q+"variacao,";
		 q=q+"prefixo,";
		 q=q+"nivel06,";
		 q=q+"boleto,";
		 q=q+"ultimo_cheque,";
		 q=q+"tipo,";
		 q=q+"ativo,";
		 q=q+"endereco,";
		 q=q+"cidade,";
		 q=q+"gerente,";
		 q=q+"fone,";
		 q=q+"cod_contabil,";
		 q=q+"bloquete,";
		 q=q+"multa";
		 q=q+"   from  scebanco  ";
		 q=q+" order by codigo_contabil";
		 // The offset/limit clause keeps the result to one row.
		 q=q+" offset 0 limit 1 ";			
	    try	{  
           // A scrollable result set is created because the code below positions with rs.first(),
           // which a forward-only set does not support.
           Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE ,ResultSet.CONCUR_READ_ONLY );
           ResultSet rs = st.executeQuery(q);
           if (rs.first()) {
               codigo_contabil = rs.getInt(1);
 		   cod_banco = rs.getString(2);
 		   cod_agencia = rs.getString(3);
 		   conta = rs.getString(4);
 		   descricao = rs.getString(5);
 		   agencia = rs.getString(6);
 		   praca = rs.getString(7);
 		   uf = rs.getString(8);
 		   integra = rs.getString(9);
 		   dg_agencia = rs.getString(10);
 		   dg_cedente = rs.getString(11);
 		   carteira = rs.getString(12);
 		   variacao = rs.getString(13);
 		   prefixo = rs.getString(14);
 		   nivel06 = rs.getString(15);
 		   boleto = rs.getInt(16);
 		   ultimo_cheque = rs.getInt(17);
 		   tipo = rs.getString(18);
 		   ativo = rs.getString(19);
 		   endereco = rs.getString(20);
 		   cidade = rs.getString(21);
 		   gerente = rs.getString(22);
 		   fone = rs.getString(23);
 		   cod_contabil = rs.getInt(24);
 		   bloquete = rs.getString(25);
 		   multa = rs.getBigDecimal(26);
                RetornoBancoScebanco = 1;                           
                }			
          st.close();
          con.close();
          rs.close();
          } catch ( SQLException e9){
          JOptionPane.showMessageDialog( null,
			  "Scebanco - Erro 9 ! \n" +e9.getMessage(),
			  "Operador",
		 	  JOptionPane.ERROR_MESSAGE );
          } catch ( Exception e10 ) {
    	  JOptionPane.showMessageDialog( null,
  		  "Scebanco - Erro 10 ! \n" +e10.getMessage(),
		 	  "Operador",
		 	  JOptionPane.ERROR_MESSAGE );
          }
	    
	    if ( ( quemchama == 1 ) && ( RetornoBancoScebanco == 1 ) ) { 
	    	
	    	     JFin10200.atualiza_combo_tipo(tipo);
			     JFin10200.atualiza_combo_ativo(ativo);

		   		
					
	    	}
	   
	 }

		
		
			
	/**
	 * Loads the row with the largest key, found by descending order with one row returned.
	 */
	public void FimarquivoScebanco(int quemchama ){
		
		 Connection con = Conexao.obterConexao();
		 RetornoBancoScebanco=0;
		 String q="";
		 q=q+" Select  ";
		 q=q+"codigo_contabil,";
		 q=q+"cod_banco,";
		 q=q+"cod_agencia,";
		 q=q+"conta,";
		 q=q+"descricao,";
		 q=q+"agencia,";
		 q=q+"praca,";
		 q=q+"uf,";
		 q=q+"integra,";
		 q=q+"dg_agencia,";
		 q=q+"dg_cedente,";
		 q=q+"carteira,";
		 q=q+"variacao,";
		 q=q+"prefixo,";
		 q=q+"nivel06,";
		 q=q+"boleto,";
		 q=q+"ultimo_cheque,";
		 q=q+"tipo,";
		 q=q+"ativo,";
		 q=q+"endereco,";
		 q=q+"cidade,";
		 q=q+"gerente,";
		 q=q+"fone,";
		 q=q+"cod_contabil,";
		 q=q+"bloquete,";
		 q=q+"multa";
		 q=q+"   from  scebanco  ";
		 q=q+" order by codigo_contabil desc";
		 q=q+" offset 0 limit 1 ";			
	    try	{  
           Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE ,ResultSet.CONCUR_READ_ONLY );
           ResultSet rs = st.executeQuery(q);
           // With one row in the result, rs.last() lands on that same row; it returns false on an
           // empty table.
           if (rs.last()) {
               codigo_contabil = rs.getInt(1);
 		   cod_banco = rs.getString(2);
 		   cod_agencia = rs.getString(3);
 		   conta = rs.getString(4);
 		   descricao = rs.getString(5);
 		   agencia = rs.getString(6);
 		   praca = rs.getString(7);
 		   uf = rs.getString(8);
 		   integra = rs.getString(9);
 		   dg_agencia = rs.getString(10);
 		   dg_cedente = rs.getString(11);
 		   carteira = rs.getString(12);
 		   variacao = rs.getString(13);
 		   prefixo = rs.getString(14);
 		   nivel06 = rs.getString(15);
 		   boleto = rs.getInt(16);
 		   ultimo_cheque = rs.getInt(17);
 		   tipo = rs.getString(18);
 		   ativo = rs.getString(19);
 		   endereco = rs.getString(20);
 		   cidade = rs.getString(21);
 		   gerente = rs.getString(22);
 		   fone = rs.getString(23);
 		   cod_contabil = rs.getInt(24);
 		   bloquete = rs.getString(25);
 		   multa = rs.getBigDecimal(26);
                RetornoBancoScebanco = 1;                           
                }			
          st.close();
          con.close();
          rs.close();
          } catch ( SQLException e11){
          JOptionPane.showMessageDialog( null,
			  "Scebanco - Erro 11 ! \n" +e11.getMessage(),
			  "Operador",
		 	  JOptionPane.ERROR_MESSAGE );
          } catch ( Exception e12 ) {
    	  JOptionPane.showMessageDialog( null,
  		  "Scebanco - Erro 12 ! \n" +e12.getMessage(),
		 	  "Operador",
		 	  JOptionPane.ERROR_MESSAGE );
          }
	    
	    if ( ( quemchama == 1 ) && ( RetornoBancoScebanco == 1 ) ) { 
	    	
	    	     JFin10200.atualiza_combo_tipo(tipo);
			     JFin10200.atualiza_combo_ativo(ativo);

		   		
					
	    	}
	   
	 }

		
		
			
	/**
	 * Moves to the next row up: keys 10, 20, 30 with current key 20 load 30. At 30 nothing is
	 * found, so the status is 0 and the fields still hold row 30.
	 */
	public void BuscarMaiorScebanco(int quemchama ){
		
		 Connection con = Conexao.obterConexao();
		 RetornoBancoScebanco=0;
		 String q="";
		 q=q+" Select  ";
		 q=q+"codigo_contabil,";
		 q=q+"cod_banco,";
		 q=q+"cod_agencia,";
		 q=q+"conta,";
		 q=q+"descricao,";
		 q=q+"agencia,";
		 q=q+"praca,";
		 q=q+"uf,";
		 q=q+"integra,";
		 q=q+"dg_agencia,";
		 q=q+"dg_cedente,";
		 q=q+"carteira,";
		 q=q+"variacao,";
		 q=q+"prefixo,";
		 q=q+"nivel06,";
		 q=q+"boleto,";
		 q=q+"ultimo_cheque,";
		 q=q+"tipo,";
		 q=q+"ativo,";
		 q=q+"endereco,";
		 q=q+"cidade,";
		 q=q+"gerente,";
		 q=q+"fone,";
		 q=q+"cod_contabil,";
		 q=q+"bloquete,";
		 q=q+"multa";
		 q=q+"   from  scebanco  ";
		 // Strict greater-than against the current key, so the current row itself is never
		 // returned.
		 q=q+"  where codigo_contabil>'"+codigo_contabil+"'";			
		 q=q+" order by codigo_contabil";
		 q=q+" offset 0 limit 1 ";			
	       try	{  
            Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE ,ResultSet.CONCUR_READ_ONLY );
            ResultSet rs = st.executeQuery(q);
            // Plain next() is enough here even though the statement is scrollable.
            if (rs.next()) {	
          	   codigo_contabil = rs.getInt(1);
     		   cod_banco = rs.getString(2);
     		   cod_agencia = rs.getString(3);
     		   conta = rs.getString(4);
     		   descricao = rs.getString(5);
     		   agencia = rs.getString(6);
     		   praca = rs.getString(7);
     		   uf = rs.getString(8);
     		   integra = rs.getString(9);
     		   dg_agencia = rs.getString(10);
     		   dg_cedente = rs.getString(11);
     		   carteira = rs.getString(12);
     		   variacao = rs.getString(13);
     		   prefixo = rs.getString(14);
     		   nivel06 = rs.getString(15);
     		   boleto = rs.getInt(16);
     		   ultimo_cheque = rs.getInt(17);
     		   tipo = rs.getString(18);
     		   ativo = rs.getString(19);
     		   endereco = rs.getString(20);
     		   cidade = rs.getString(21);
     		   gerente = rs.getString(22);
     		   fone = rs.getString(23);
     		   cod_contabil = rs.getInt(24);
     		   bloquete = rs.getString(25);
     		   multa = rs.getBigDecimal(26);
                    RetornoBancoScebanco = 1;                           
                    }		
            st.close();
            con.close();
            rs.close();
            } catch ( SQLException e13){
            JOptionPane.showMessageDialog( null,
				  "Scebanco - Erro 13 ! \n" +e13.getMessage(),
				  "Operador",
		 		  JOptionPane.ERROR_MESSAGE );
            } catch ( Exception e14 ) {
     	    JOptionPane.showMessageDialog( null,
  			  "Scebanco - Erro 14 ! \n" +e14.getMessage(),
		 		  "Operador",
		 		  JOptionPane.ERROR_MESSAGE );
            }
	    
	    // Same rule as the other reads: combos are refreshed only for the JFin10200 caller after a
	    // successful read.
	    if ( ( quemchama == 1 ) && ( RetornoBancoScebanco == 1 ) ) { 
	    	
	     JFin10200.atualiza_combo_tipo(tipo);
	     JFin10200.atualiza_combo_ativo(ativo);
			 		
			
	    	}
	   
		}	
	
	/**
	 * Moves to the next row down: keys 10, 20, 30 with current key 20 load 10; at 10 nothing is
	 * found and the status is 0.
	 */
	public void BuscarMenorScebanco(int quemchama ){
		
		
		 // A key of 0, as after limparVariavelScebanco, has no smaller row to find, so the call is
		 // sent to BuscarMaiorScebanco and the first row above 0 is loaded instead.
		 if ( codigo_contabil == 0 ) { 
		  BuscarMaiorScebanco(quemchama);
		  return;
		  }
		
		 Connection con = Conexao.obterConexao();
		 RetornoBancoScebanco=0;
		 String q="";
		 q=q+" Select  ";
		 q=q+"codigo_contabil,";
		 q=q+"cod_banco,";
		 q=q+"cod_agencia,";
		 q=q+"conta,";
		 q=q+"descricao,";
		 q=q+"agencia,";
		 q=q+"praca,";
		 q=q+"uf,";
		 q=q+"integra,";
		 q=q+"dg_agencia,";
		 q=q+"dg_cedente,";
		 q=q+"carteira,";
		 q=q+"variacao,";
		 q=q+"prefixo,";
		 q=q+"nivel06,";
		 q=q+"boleto,";
		 q=q+"ultimo_cheque,";
		 q=q+"tipo,";
		 q=q+"ativo,";
		 q=q+"endereco,";
		 q=q+"cidade,";
		 q=q+"gerente,";
		 q=q+"fone,";
		 q=q+"cod_contabil,";
		 q=q+"bloquete,";
		 q=q+"multa";
		 q=q+"   from  scebanco ";
		 q=q+"  where codigo_contabil<'"+codigo_contabil+"'";			
		 // Descending order with one row returned gives the largest key below the current one.
		 q=q+" order by codigo_contabil desc";
		 q=q+" offset 0 limit 1 ";			
	       try	{  
            Statement st = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE ,ResultSet.CONCUR_READ_ONLY );
            ResultSet rs = st.executeQuery(q);
            // rs.first() needs the scrollable statement created above.
            if(rs.first()){	
         	   			   codigo_contabil = rs.getInt(1);
        		   cod_banco = rs.getString(2);
        		   cod_agencia = rs.getString(3);
        		   conta = rs.getString(4);
        		   descricao = rs.getString(5);
        		   agencia = rs.getString(6);
        		   praca = rs.getString(7);
        		   uf = rs.getString(8);
        		   integra = rs.getString(9);
        		   dg_agencia = rs.getString(10);
        		   dg_cedente = rs.getString(11);
        		   carteira = rs.getString(12);
        		   variacao = rs.getString(13);
        		   prefixo = rs.getString(14);
        		   nivel06 = rs.getString(15);
        		   boleto = rs.getInt(16);
        		   ultimo_cheque = rs.getInt(17);
        		   tipo = rs.getString(18);
        		   ativo = rs.getString(19);
        		   endereco = rs.getString(20);
        		   cidade = rs.getString(21);
        		   gerente = rs.getString(22);
        		   fone = rs.getString(23);
        		   cod_contabil = rs.getInt(24);
        		   bloquete = rs.getString(25);
        		   multa = rs.getBigDecimal(26);
                   RetornoBancoScebanco = 1;                           
                   }             
            st.close();
            con.close();
            rs.close();
            } catch ( SQLException e15){
            JOptionPane.showMessageDialog( null,
				  "Scebanco - Erro 15 ! \n" +e15.getMessage(),
				  "Operador",
		 		  JOptionPane.ERROR_MESSAGE );
            } catch ( Exception e16 ) {
    	    JOptionPane.showMessageDialog( null,
  			  "Scebanco - Erro 16 ! \n" +e16.getMessage(),
		 		  "Operador",
		 		  JOptionPane.ERROR_MESSAGE );
            }
	    if ( ( quemchama == 1 ) && ( RetornoBancoScebanco == 1 ) ) { 
	    	
	     JFin10200.atualiza_combo_tipo(tipo);
	     JFin10200.atualiza_combo_ativo(ativo);
    		
   		
			
	    	}
	   
	}	
	
	
	
//	 LookupBanco
	
	private  JTable jTableLookupBanco = null;
	private  JScrollPane jScrollLookupBanco = null;
	/**
	 * State of the lookup window, shared by criarTelaLookupBanco and MontagridPesquisaLookupBanco.
	 * The grid method needs TableModelLookupBanco, so it only works after the window has been
	 * built.
	 */
	private  Vector linhasLookupBanco = null;
    private  Vector colunasLookupBanco = null;
    private  DefaultTableModel TableModelLookupBanco = null;
    private  JFrame JFrameLookupBanco = null;
	
	/**
	 * Builds and shows the bank lookup window. chamada names the screen to refresh after the user
	 * picks a row; the final call fills the grid from the database.
	 */
	public void criarTelaLookupBanco(final String chamada) {

    JFrameLookupBanco = new JFrame(); 
	JPanel telaLookupBanco = new JPanel();
    // Null layout: every component is placed with absolute bounds, so sizes and positions below
    // must be kept consistent by hand.
    telaLookupBanco.setLayout(null);
    telaLookupBanco.setVisible(true);
  
    // JTableLookupBanco
  
   linhasLookupBanco = new Vector();
   colunasLookupBanco = new Vector();
   // Four column headers; MontagridPesquisaLookupBanco adds four values per row in this same
   // order, and the export handler reads the key from column 0.
   colunasLookupBanco.add("Código");
   colunasLookupBanco.add("Código Banco");
   colunasLookupBanco.add("Descrição");
   colunasLookupBanco.add("Praça");

  // The model starts from the empty vectors; rows are added later by the grid method.
  TableModelLookupBanco = new DefaultTableModel( linhasLookupBanco, colunasLookupBanco );
  jTableLookupBanco= new JTable( TableModelLookupBanco );
  jTableLookupBanco.setVisible( true );
  jTableLookupBanco.getTableHeader().setReorderingAllowed(false);
  jTableLookupBanco.getTableHeader().setResizingAllowed(true);
  jTableLookupBanco.getTableHeader().setBackground(Color.LIGHT_GRAY);
  jTableLookupBanco.setForeground(Color.black);
  // Single selection, so the export handler deals with at most one chosen row.
  jTableLookupBanco.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  jTableLookupBanco.setSelectionBackground(Color.LIGHT_GRAY);
  jTableLookupBanco.setGridColor(Color.lightGray);
  jTableLookupBanco.setShowHorizontalLines( true );
  jTableLookupBanco.setShowVerticalLines( true );
  jTableLookupBanco.setEnabled( true );
  // With auto-resize off, the preferred widths below add up to 800 pixels against a 400-pixel
  // viewport, so the horizontal scroll bar is used.
  jTableLookupBanco.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
  // Clicking a header sorts the view. getSelectedRow and getValueAt on the JTable both use view
  // indexes, so the key read on export matches the row the user sees.
  jTableLookupBanco.setAutoCreateRowSorter(true);
  jTableLookupBanco.setFont(new Font("Dialog", Font.PLAIN, 11));
  
  jTableLookupBanco.getColumnModel().getColumn(0).setPreferredWidth(100);
  jTableLookupBanco.getColumnModel().getColumn(1).setPreferredWidth(100);
  jTableLookupBanco.getColumnModel().getColumn(2).setPreferredWidth(300);
  jTableLookupBanco.getColumnModel().getColumn(3).setPreferredWidth(300);
  
  // Column 0 holds the integer key and uses the numeric renderer; the text columns use the text
  // renderer.
  jTableLookupBanco.getColumnModel().getColumn(0).setCellRenderer(new geral.classe.CellRender_Numero( ));
  jTableLookupBanco.getColumnModel().getColumn(1).setCellRenderer(new geral.classe.CellRender_Texto( ));
  jTableLookupBanco.getColumnModel().getColumn(2).setCellRenderer(new geral.classe.CellRender_Texto( ));
  jTableLookupBanco.getColumnModel().getColumn(3).setCellRenderer(new geral.classe.CellRender_Texto( ));

  jScrollLookupBanco = new JScrollPane( jTableLookupBanco );
  jScrollLookupBanco.setVisible( true );
  jScrollLookupBanco.setBounds(20,20,400,200);
  jScrollLookupBanco.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
  jScrollLookupBanco.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
  telaLookupBanco.add(jScrollLookupBanco);
  
  JButton ButtonExporta = new JButton("Exportar Item");
  ButtonExporta.setVisible(true);
  ButtonExporta.setBounds(150,230,140,17);
  ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
  ButtonExporta.setForeground(new Color(26,32,183));
  ButtonExporta.addActionListener( new ActionListener() {
	  public void actionPerformed( ActionEvent e ){
       //Exportar Item
		 int ver_linha = 0;
		 // -1 when nothing is selected, which the check below turns into a dialog and an early
		 // return.
		 ver_linha = jTableLookupBanco.getSelectedRow();
       
		 if ( ver_linha < 0 ) {
		      JOptionPane.showMessageDialog( null,
					 "Selecione um registro",
					  "Operador",
					  JOptionPane.ERROR_MESSAGE );
		      return;
		     }
	
		 int retorna = 0;
		 Object obj = null;
		 obj = jTableLookupBanco.getValueAt(jTableLookupBanco.getSelectedRow(), 0);
		 // The key cell holds the Integer added by the grid method; its text is parsed back to an
		 // int.
		 retorna = Integer.parseInt(obj.toString().trim());
       
		 // The chosen row is loaded into this object before the calling screen is touched. Passing
		 // 0 to BuscarScebanco skips the JFin10200 combo refresh inside it.
		 setcodigo_contabil(retorna);
		 BuscarScebanco(0);
       
		 // chamada is compared after trimming against fixed screen names; for each match a new
		 // instance of that screen class is created and its refresh and form methods are called. A
		 // name matching none of them still loads the row and closes the window.
		 if (chamada.trim().equals("JFin34710")) { 
		     JFin34710 JFin347101 = new JFin34710();
		     JFin347101.buscarbanco();
		     JFin347101.DesativaFormJFin34710();
		     }
       
		 if (chamada.trim().equals("JFin34720")) { 
		     JFin34720 JFin347201 = new JFin34720();
		     JFin347201.buscarbanco();
		     JFin347201.DesativaFormJFin34720();
		     }
       
		 if (chamada.trim().equals("JFin10200")) { 
		     JFin10200 JFin102001 = new JFin10200();
		     JFin102001.buscar();
		     JFin102001.DesativaFormScebanco();
		     }

		 if (chamada.trim().equals("JFin34600")) { 
		     JFin34600 JFin346001 = new JFin34600();
		     JFin346001.buscarscebanco();
		     JFin346001.DesativaForm34600();
		     }

		 if (chamada.trim().equals("JFin33010")) { 
		     JFin33010 JFin330101 = new JFin33010();
		     JFin330101.buscarScebancoArquivo();
		     JFin330101.DesativaFormScebanco();
		     }
	
		 if (chamada.trim().equals("JFin11234")) { 
		     JFin11234 JFin112341 = new JFin11234();
		     JFin112341.buscarScebancoArquivo();
		     JFin112341.DesativaFormScebanco();
		     }

		 // The lookup window is released only after the chosen screen has been handled; a
		 // selection dialog above returns before this, leaving the window open.
		 JFrameLookupBanco.dispose();
       
	     }
      } );  
  telaLookupBanco.add(ButtonExporta);
  
	JFrameLookupBanco.setSize(450,300);
	JFrameLookupBanco.setTitle("Consulta Bancos");
	// Closing with the title bar only hides the frame; the window listener below does nothing on
	// closing.
	JFrameLookupBanco.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
	JFrameLookupBanco.setResizable(false);
	JFrameLookupBanco.add(telaLookupBanco);
	JFrameLookupBanco.setVisible(true);
	// Centers the frame on the screen, e.g. a 1920x1080 screen and a 450x300 frame give x = 735
	// and y = 390. This runs after setVisible, so the frame is positioned after it appears.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = JFrameLookupBanco.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	JFrameLookupBanco.setLocation(x, y);
	JFrameLookupBanco.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			windowClosed();
			}
		protected void windowClosed() {
		}
	} );

    // The grid is filled after the frame is shown, using the model created above.
    MontagridPesquisaLookupBanco();
    
   }
	
	
	
/**
 * Empties the model, then adds one row per table entry ordered by key, with the text columns
 * trimmed.
 */
public void MontagridPesquisaLookupBanco() {
	
	// Clearing first means calling this again replaces the rows instead of appending duplicates.
	TableModelLookupBanco.setRowCount(0);
	Connection con = Conexao.obterConexao();
	String q="";
	q=q+" select codigo_contabil , cod_banco , descricao , praca ";
	q=q+" from scebanco ";
	q=q+" order by codigo_contabil ; ";
	
	try	{  
        Statement st = con.createStatement();
        ResultSet rs = st.executeQuery(q);
        while(rs.next()) {
        Vector linhagrid1 = new Vector();
        linhagrid1.addElement(rs.getInt(1));
        // trim is called directly on each string, so a NULL in any of these columns raises an
        // exception that ends in the Erro 18 dialog with the rows read so far still shown.
        linhagrid1.addElement(rs.getString(2).trim());
        linhagrid1.addElement(rs.getString(3).trim());
        linhagrid1.addElement(rs.getString(4).trim());
        TableModelLookupBanco.addRow(linhagrid1);
        }
        // Tells the table that the whole model changed after the loop of addRow calls.
        TableModelLookupBanco.fireTableDataChanged();
        st.close();
        con.close();
        rs.close();
        } catch ( SQLException e17){
        JOptionPane.showMessageDialog( null,
			  "Scebanco - Erro 17 ! \n" +e17.getMessage(),
			  "Operador",
		 	  JOptionPane.ERROR_MESSAGE );
        } catch ( Exception e18 ) {
        JOptionPane.showMessageDialog( null,
  		  "Scebanco - Erro 18 ! \n" +e18.getMessage(),
		 	  "Operador",
		 	  JOptionPane.ERROR_MESSAGE );
        }
  
	
 }
	
		
	

	


}
