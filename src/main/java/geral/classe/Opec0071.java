/*
 * Keeps one row of the Opec0071 table in memory as trimmed fields, most of them uppercased, and
 * moves it to and from the database through JDBC. It also provides a Swing lookup window for
 * picking a row. Callers fill the fields through the setters, may check them with the verifica
 * methods, then call the insert, update, delete or fetch methods. Each database method resets
 * RetornoBancoOpec0071 to 0 and sets it to 1 once its statement runs or a row is found, so the
 * flag is read after the call. Every statement is also limited by the session value from
 * Validacao.getEmissora(): any value other than 99 confines reads, updates and deletes to the row
 * whose cod_rede equals it, and only 99 may insert. The lookup window lists cod_rede and emissora,
 * and on export it loads the chosen row into these same fields before asking the calling screen to
 * reload.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

import welledex.classe.JOpec0073;
import welledex.classe.JOpec1235;
import welledex.classe.JOpec7773;

import dalnodex.classe.JOpec0079;
import dalnodex.classe.JOpec8424;
import jalvato.classe.JOpec0070;
import jalvato.classe.JOpec0071;
import jalvato.classe.JOpec0077;

/**
 * One instance holds the current record plus the lookup window state. cod_rede is the key read by
 * BuscarOpec0071, AlterarOpec0071, deleteOpec0071 and the next and previous navigation methods, so
 * it must be set or loaded before any of them is called.
 */
public class Opec0071 {
	
	private String  emissora  =""; 
	/**
	 * Record key. The value 0 means no record is loaded: BuscarMenorOpec0071 then jumps to the
	 * first record, and verificacod_rede rejects it.
	 */
	private int     cod_rede  = 0; 
	private String  modalidade  =""; 
	private String  endereco  =""; 
	private String  cidade  =""; 
	private String  cep  =""; 
	private String  bairro  =""; 
	private String  cgc  =""; 
	private String  uf  =""; 
	private String  frequencia  =""; 
	/**
	 * Filled only by the fetch methods. Insert and update write the session user from
	 * Validacao.getUsuario() into this column instead.
	 */
	private String  usuario  =""; 
	private String  prefixo_auto  =""; 
	private int     numero_auto  = 0; 
	/**
	 * Result flag shared by all database methods: 0 after the reset at the start of a call or
	 * after a failure, and 1 once a statement has run or a row was found.
	 */
	private int     RetornoBancoOpec0071  = 0;
	
	/**
	 * Restores every field, the flag included, to its starting value. Because cod_rede returns to
	 * 0, a later BuscarMenorOpec0071 restarts at the first record.
	 */
	public void LimpaVariavelOpec0071() {
	emissora  =""; 
	cod_rede  = 0; 
	modalidade  =""; 
	endereco  =""; 
	cidade  =""; 
	cep  =""; 
	bairro  =""; 
	cgc  =""; 
	uf  =""; 
	frequencia  =""; 
	usuario  =""; 
	prefixo_auto  =""; 
	numero_auto  = 0; 
	RetornoBancoOpec0071  = 0;
	}

	/**
	 * The reference test only matches the shared empty literal the fields start with. Any other
	 * value comes back trimmed, so a blank string also yields "". The field must not be null here,
	 * because trim is called on it, and getString in the fetch methods returns null for an SQL
	 * NULL column.
	 */
	public String getemissora(){
		if (emissora == ""){ return ""; } else { return emissora.trim(); } 
	}
	public int getcod_rede(){
		return cod_rede; 
	}
	public String getmodalidade(){
		if (modalidade == ""){ return ""; } else { return modalidade.trim(); } 
	}
	public String getendereco(){
		if (endereco == ""){ return ""; } else { return endereco.trim(); } 
	}
	public String getcidade(){
		if (cidade == ""){ return ""; } else { return cidade.trim(); } 
	}
	public String getcep(){
		if (cep == ""){ return ""; } else { return cep.trim(); } 
	}
	public String getbairro(){
		if (bairro == ""){ return ""; } else { return bairro.trim(); } 
	}
	public String getcgc(){
		if (cgc == ""){ return ""; } else { return cgc.trim(); } 
	}
	public String getuf(){
		if (uf == ""){ return ""; } else { return uf.trim(); } 
	}
	public String getfrequencia(){
		if (frequencia == ""){ return ""; } else { return frequencia.trim(); } 
	}
	public String getusuario(){
		if (usuario == ""){ return ""; } else { return usuario.trim(); } 
	}
	public String getprefixo_auto(){
		if (prefixo_auto == ""){ return ""; } else { return prefixo_auto.trim(); } 
	}
	public int getnumero_auto(){
		return numero_auto; 
	}
	public int getRetornoBancoOpec0071(){
		return RetornoBancoOpec0071; 
	}
	/**
	 * Like the other text setters, this uppercases and trims its input. A null argument throws
	 * NullPointerException from toUpperCase.
	 */
	public void setemissora(String emissora){
		this.emissora  = emissora.toUpperCase().trim();
	}
	public void setcod_rede(int cod_rede){
		this.cod_rede  = cod_rede;
	}
	public void setmodalidade(String modalidade){
		this.modalidade  = modalidade.toUpperCase().trim();
	}
	public void setendereco(String endereco){
		this.endereco  = endereco.toUpperCase().trim();
	}
	public void setcidade(String cidade){
		this.cidade  = cidade.toUpperCase().trim();
	}
	public void setcep(String cep){
		// Strips every -, ., _, (, ) and / and then trims, with no uppercasing. For example,
		// "12.345-678" is stored as "12345678".
		this.cep  = cep.replaceAll("[-._()/]", "").trim();
	}
	public void setbairro(String bairro){
		this.bairro  = bairro.toUpperCase().trim();
	}
	public void setcgc(String cgc){
		// Uses the same stripping as setcep, so "12.345.678/0001-90" becomes "12345678000190".
		// Digits and letters are kept unchanged.
		this.cgc  = cgc.replaceAll("[-._()/]", "").trim();
	}
	public void setuf(String uf){
		this.uf  = uf.toUpperCase().trim();
	}
	public void setfrequencia(String frequencia){
		this.frequencia  = frequencia.toUpperCase().trim();
	}
	public void setusuario(String usuario){
		this.usuario  = usuario.toUpperCase().trim();
	}
	public void setprefixo_auto(String prefixo_auto){
		this.prefixo_auto  = prefixo_auto.toUpperCase().trim();
	}
	public void setnumero_auto(int numero_auto){
		this.numero_auto  = numero_auto;
	}
	/**
	 * The argument is ignored and overwritten. The result is 1, after an error dialog, when the
	 * trimmed field is empty, and 0 otherwise, so summing several verifica results counts the
	 * fields that failed.
	 */
	public int verificaemissora(int emissora) {
		String texto;
		texto = getemissora();
		if (texto.equals(""))
		   {
		    JOptionPane.showMessageDialog(null, "Campo emissora irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		    emissora =1;
		   } else {
		    emissora =0;
		}
		return emissora;
	}
	/**
	 * Only a positive key passes. For example, 0 or -3 shows the dialog and returns 1, while 7
	 * returns 0.
	 */
	public int verificacod_rede(int cod_rede) {
		int valor = getcod_rede(); 
		if(valor >0){
		cod_rede = 0;} 
		else 
		{
		JOptionPane.showMessageDialog(null, "Campo cod_rede irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		cod_rede = 1;
		}
		return cod_rede;
	}
	public int verificamodalidade(int modalidade) {
		String texto;
		texto = getmodalidade();
		if (texto.equals(""))
		   {
		    JOptionPane.showMessageDialog(null, "Campo modalidade irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		    modalidade =1;
		   } else {
		    modalidade =0;
		}
		return modalidade;
	}
	public int verificaendereco(int endereco) {
		String texto;
		texto = getendereco();
		if (texto.equals(""))
		   {
		    JOptionPane.showMessageDialog(null, "Campo endereco irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		    endereco =1;
		   } else {
		    endereco =0;
		}
		return endereco;
	}
	public int verificacidade(int cidade) {
		String texto;
		texto = getcidade();
		if (texto.equals(""))
		   {
		    JOptionPane.showMessageDialog(null, "Campo cidade irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		    cidade =1;
		   } else {
		    cidade =0;
		}
		return cidade;
	}
	/**
	 * The check runs on the stored value after punctuation was stripped. So setcep("-.") leaves ""
	 * and this returns 1.
	 */
	public int verificacep(int cep) {
		String texto;
		texto = getcep();
		if (texto.equals(""))
		   {
		    JOptionPane.showMessageDialog(null, "Campo cep irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		    cep =1;
		   } else {
		    cep =0;
		}
		return cep;
	}
	public int verificabairro(int bairro) {
		String texto;
		texto = getbairro();
		if (texto.equals(""))
		   {
		    JOptionPane.showMessageDialog(null, "Campo bairro irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		    bairro =1;
		   } else {
		    bairro =0;
		}
		return bairro;
	}
	public int verificacgc(int cgc) {
		String texto;
		texto = getcgc();
		if (texto.equals(""))
		   {
		    JOptionPane.showMessageDialog(null, "Campo cgc irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		    cgc =1;
		   } else {
		    cgc =0;
		}
		return cgc;
	}
	public int verificaprefixo_auto(int prefixo_auto) {
		String texto;
		texto = getprefixo_auto();
		if (texto.equals(""))
		   {
		    JOptionPane.showMessageDialog(null, "Campo prefixo_auto irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		    prefixo_auto =1;
		   } else {
		    prefixo_auto =0;
		}
		return prefixo_auto;
	}
	/**
	 * Uses the same positive-only rule as verificacod_rede.
	 */
	public int verificanumero_auto(int numero_auto) {
		int valor = getnumero_auto(); 
		if(valor >0){
		numero_auto = 0;} 
		else 
		{
		JOptionPane.showMessageDialog(null, "Campo numero_auto irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		numero_auto = 1;
		}
		return numero_auto;
	}
	public void setRetornoBancoOpec0071(int RetornoBancoOpec0071){
		this.RetornoBancoOpec0071  = RetornoBancoOpec0071;
	}
	/**
	 * Writes the ten text fields and numero_auto back to the row whose cod_rede equals the current
	 * field. The key itself is set to its own value, so it cannot be changed this way.
	 */
	public void  AlterarOpec0071() { 
		Connection  con = Conexao.obterConexao();
		Validacao validacao = new Validacao();
         // Reset first, so that an exception below leaves the flag at 0.
         RetornoBancoOpec0071 = 0;

         String q = ""; 
			 q = q  +  " update  Opec0071  ";
			 q = q  +  " set  emissora = ?," ;
			 // cod_rede is put into the SQL as a quoted literal rather than a placeholder, so the
			 // ? numbering skips it.
			 q = q  +  " cod_rede = '" + cod_rede + "'," ;
			 q = q  +  " modalidade = ?," ;
			 q = q  +  " endereco = ?," ;
			 q = q  +  " cidade = ?," ;
			 q = q  +  " cep = ?," ;
			 q = q  +  " bairro = ?," ;
			 q = q  +  " cgc = ?," ;
			 q = q  +  " uf = ?," ;
			 q = q  +  " frequencia = ?," ;
			 // The usuario column always receives the session user. The usuario field is not
			 // written.
			 q = q  +  " usuario = '" + Validacao.getUsuario() + "' , ";
			 q = q  +  " prefixo_auto = ?," ;
			 q = q  +  " numero_auto = '" + numero_auto + "'" ;
			 q = q  +  "  where cod_rede='" +  cod_rede    + "'";
			// This narrows the update to the session's own row. For example, with session 5 and
			// cod_rede 7 the clause becomes cod_rede='7' and cod_rede = 5, which matches nothing.
			// The value 99 skips the restriction.
			if (Validacao.getEmissora()!=99) {
		     q = q + " and cod_rede = " +  Validacao.getEmissora() + "  " ;
		    }
                   try {
                    PreparedStatement st = con.prepareStatement(q);
                    // The bind positions must follow the order of the ? marks above: emissora,
                    // modalidade, endereco, cidade, cep, bairro, cgc, uf, frequencia,
                    // prefixo_auto. Adding or moving a column means renumbering the binds.
                    st.setString(1, emissora);
                    st.setString(2, modalidade);
                    st.setString(3, endereco);
                    st.setString(4, cidade);
                    st.setString(5, cep);
                    st.setString(6, bairro);
                    st.setString(7, cgc);
                    st.setString(8, uf);
                    st.setString(9, frequencia);
                    st.setString(10, prefixo_auto);
                    int RetornoBanco = st.executeUpdate();
                    // The row count from executeUpdate is not checked. A 1 here means the
                    // statement ran, even when no row matched.
                    RetornoBancoOpec0071 = 1;
                    st.close();
                    con.close();
                   } catch (SQLException erro){
                       // SQL and other errors only show a dialog with the driver message. The flag
                       // stays 0.
                       JOptionPane.showMessageDialog(null, "Opec0071 - Erro 1 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   } catch (Exception erro){
                       JOptionPane.showMessageDialog(null, "Opec0071 - Erro 2 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   }
   }	
	
	/**
	 * Inserts the current fields as a new row. Only a session value of 99 may do this.
	 */
	public void  IncluirOpec0071() { 
		// This returns before the flag is reset, so after a refusal RetornoBancoOpec0071 still
		// holds the result of the previous call.
		if (Validacao.getEmissora()!=99) {
		    JOptionPane.showMessageDialog(null, "Falta Autonomia", "Operador", JOptionPane.ERROR_MESSAGE);
		    return;
		    }
		Connection  con = Conexao.obterConexao();
		Validacao validacao = new Validacao();
         RetornoBancoOpec0071 = 0;

         String q = ""; 
			 q = q  +  " insert into Opec0071 (" ;
			 q = q  +  "emissora," ;
			 q = q  +  "cod_rede," ;
			 q = q  +  "modalidade," ;
			 q = q  +  "endereco," ;
			 q = q  +  "cidade," ;
			 q = q  +  "cep," ;
			 q = q  +  "bairro," ;
			 q = q  +  "cgc," ;
			 q = q  +  "uf," ;
			 q = q  +  "frequencia," ;
			 q = q  +  "usuario," ;
			 q = q  +  "prefixo_auto," ;
			 q = q  +  "numero_auto" ;
			 q = q  +  ")   values   (" ; 
			 q = q  +  "?" + "," ;
			 // cod_rede and numero_auto go in as quoted literals, so the ten placeholders cover
			 // only the text columns, in column order.
			 q = q  +  "'" + cod_rede + "'"  + "," ;
			 q = q  +  "?" + "," ;
			 q = q  +  "?" + "," ;
			 q = q  +  "?" + "," ;
			 q = q  +  "?" + "," ;
			 q = q  +  "?" + "," ;
			 q = q  +  "?" + "," ;
			 q = q  +  "?" + "," ;
			 q = q  +  "?" + "," ;
			 // As in the update, the stored user comes from the session, not from the usuario
			 // field.
			 q = q  +  " '" + Validacao.getUsuario() + "' , ";
			 q = q  +  "?" + "," ;
			 q = q  +  "'" + numero_auto + "'"  ;
			 q = q  +  ")" ; 
                   try {
                    PreparedStatement st = con.prepareStatement(q);
                    // The bind order must match the ? marks in the values list. It is the same
                    // ten-field order used by AlterarOpec0071.
                    st.setString(1, emissora);
                    st.setString(2, modalidade);
                    st.setString(3, endereco);
                    st.setString(4, cidade);
                    st.setString(5, cep);
                    st.setString(6, bairro);
                    st.setString(7, cgc);
                    st.setString(8, uf);
                    st.setString(9, frequencia);
                    st.setString(10, prefixo_auto);
                    int RetornoBanco = st.executeUpdate();
                    RetornoBancoOpec0071 = 1;
                    st.close();
                    con.close();
                   } catch (SQLException erro){
                       JOptionPane.showMessageDialog(null, "Opec0071 - Erro 3 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   } catch (Exception erro){
                       JOptionPane.showMessageDialog(null, "Opec0071 - Erro 4 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   }
   }	
	
	/**
	 * Loads the row whose key equals the current cod_rede, limited by the session filter, into the
	 * fields.
	 */
	public void  BuscarOpec0071() { 
		Connection  con = Conexao.obterConexao();
         RetornoBancoOpec0071 = 0;

         String q = ""; 
		 q = q  +  " Select  ";
		 q = q  +  "emissora," ;
		 q = q  +  "cod_rede," ;
		 q = q  +  "modalidade," ;
		 q = q  +  "endereco," ;
		 q = q  +  "cidade," ;
		 q = q  +  "cep," ;
		 q = q  +  "bairro," ;
		 q = q  +  "cgc," ;
		 q = q  +  "uf," ;
		 q = q  +  "frequencia," ;
		 q = q  +  "usuario," ;
		 q = q  +  "prefixo_auto," ;
		 q = q  +  "numero_auto" ;
		 q = q  +  "   from  Opec0071  ";
		 q = q  +  "  where cod_rede = " + cod_rede + " " ;

			 if (Validacao.getEmissora()!=99) {
			 q = q  + " and cod_rede = " + Validacao.getEmissora() + "  " ;
			}
                   try {
                    Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(q);
                     // Each row found overwrites all thirteen fields and sets the flag. If several
                     // rows share the key, the last one read wins. If no row is found, the fields
                     // keep their previous values and the flag stays 0.
                     while (rs.next()) {
						// The column positions 1 to 13 follow the select list order. A column that
						// is SQL NULL is stored as null.
						emissora       = rs.getString(1);
						cod_rede       = rs.getInt   (2);
						modalidade       = rs.getString(3);
						endereco       = rs.getString(4);
						cidade         = rs.getString(5);
						cep            = rs.getString(6);
						bairro         = rs.getString(7);
						cgc            = rs.getString(8);
						uf             = rs.getString(9);
						frequencia     = rs.getString(10);
						usuario        = rs.getString(11);
						prefixo_auto   = rs.getString(12);
						numero_auto    = rs.getInt   (13);
                       RetornoBancoOpec0071   = 1;
                     }
                    st.close();
                    con.close();
                    rs.close();
                   } catch (SQLException erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 5 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   } catch (Exception erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 6 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   }
   }
		
	/**
	 * Deletes by cod_rede. The session emissora filter used by the other methods is applied here
	 * too. The flag becomes 1 even if no row was removed.
	 */
	public void  deleteOpec0071() { 
		Connection  con = Conexao.obterConexao();
        RetornoBancoOpec0071 = 0;

         String q = ""; 
		 q = q  +  " delete  ";
		 q = q  +  "   from  Opec0071  ";
		 q = q  +  "  where cod_rede='" +  cod_rede    + "'";
			if (Validacao.getEmissora()!=99) {
		     // The placeholder is appended only under the same condition that triggers the bind
		     // below.
		     q = q + " and cod_rede = ?  " ;
		    }
                  try {
                    PreparedStatement st = con.prepareStatement(q);
                    // This test must mirror the one that added the ? mark. If they differ,
                    // executeUpdate fails on a parameter count mismatch and the flag stays 0.
                    if (Validacao.getEmissora()!=99) st.setInt(1, Validacao.getEmissora());
                    int RetornoBanco = st.executeUpdate();
                    RetornoBancoOpec0071 = 1;
                    st.close();
                    con.close();
                   } catch (SQLException erro){
                       JOptionPane.showMessageDialog(null, "Opec0071 - Erro 7 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   } catch (Exception erro){
                       JOptionPane.showMessageDialog(null, "Opec0071 - Erro 8 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   }
   }


   /**
    * Loads the record with the smallest cod_rede visible to the session. If no row is visible, the
    * flag stays 0 and the fields are unchanged.
    */
   public void  InicioarquivoOpec0071() { 
		Connection  con = Conexao.obterConexao();
        RetornoBancoOpec0071 = 0;

         String q = ""; 
		 q = q  +  " Select  ";
		 q = q  +  "emissora," ;
		 q = q  +  "cod_rede," ;
		 q = q  +  "modalidade," ;
		 q = q  +  "endereco," ;
		 q = q  +  "cidade," ;
		 q = q  +  "cep," ;
		 q = q  +  "bairro," ;
		 q = q  +  "cgc," ;
		 q = q  +  "uf," ;
		 q = q  +  "frequencia," ;
		 q = q  +  "usuario," ;
		 q = q  +  "prefixo_auto," ;
		 q = q  +  "numero_auto" ;
		 q = q  +  "   from  Opec0071  ";
			if (Validacao.getEmissora()!=99) {
		    // No where clause exists yet at this point, so the session filter starts one here.
		    q = q + "where cod_rede = " + Validacao.getEmissora() + "  " ;
		    }
		 q = q  +  " order by cod_rede";
		 // Returns at most one row, which is the first in ascending key order.
		 q = q  +  " offset 0 limit 1 ";
                   try {
                       // A scrollable result set is needed because rs.first() is not allowed on a
                       // forward-only one.
                       Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
                       ResultSet rs = st.executeQuery(q);
                       if (rs.first()) { 
						emissora       = rs.getString(1);
						cod_rede       = rs.getInt   (2);
						modalidade       = rs.getString(3);
						endereco       = rs.getString(4);
						cidade         = rs.getString(5);
						cep            = rs.getString(6);
						bairro         = rs.getString(7);
						cgc            = rs.getString(8);
						uf             = rs.getString(9);
						frequencia     = rs.getString(10);
						usuario        = rs.getString(11);
						prefixo_auto   = rs.getString(12);
						numero_auto    = rs.getInt   (13);
                       RetornoBancoOpec0071   = 1;
                       }

                    st.close();
                    con.close();
                    rs.close();
                   } catch (SQLException erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 9 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   } catch (Exception erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 10 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   }
   }
   
   
   
   
   /**
    * Loads the record with the largest cod_rede visible to the session, by sorting in descending
    * order and keeping one row.
    */
   public void  FimarquivoOpec0071() { 
		Connection  con = Conexao.obterConexao();
        RetornoBancoOpec0071 = 0;

         String q = ""; 
		 q = q  +  " Select  ";
		 q = q  +  "emissora," ;
		 q = q  +  "cod_rede," ;
		 q = q  +  "modalidade," ;
		 q = q  +  "endereco," ;
		 q = q  +  "cidade," ;
		 q = q  +  "cep," ;
		 q = q  +  "bairro," ;
		 q = q  +  "cgc," ;
		 q = q  +  "uf," ;
		 q = q  +  "frequencia," ;
		 q = q  +  "usuario," ;
		 q = q  +  "prefixo_auto," ;
		 q = q  +  "numero_auto" ;
		 q = q  +  "   from  Opec0071  ";
			if (Validacao.getEmissora()!=99) {
		    q = q + " where cod_rede = " + Validacao.getEmissora() + "  " ;
		    }
		 q = q  +  " order by cod_rede desc";
		 q = q  +  " offset 0 limit 1 ";
                   try {
                       Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
                       ResultSet rs = st.executeQuery(q);
                       // With at most one row in the result, last() lands on that same row. It
                       // returns false when the result is empty.
                       if (rs.last()) { 
						emissora       = rs.getString(1);
						cod_rede       = rs.getInt   (2);
						modalidade       = rs.getString(3);
						endereco       = rs.getString(4);
						cidade         = rs.getString(5);
						cep            = rs.getString(6);
						bairro         = rs.getString(7);
						cgc            = rs.getString(8);
						uf             = rs.getString(9);
						frequencia     = rs.getString(10);
						usuario        = rs.getString(11);
						prefixo_auto   = rs.getString(12);
						numero_auto    = rs.getInt   (13);
                       RetornoBancoOpec0071   = 1;
                       }

                    st.close();
                    con.close();
                    rs.close();
                   } catch (SQLException erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 11 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   } catch (Exception erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 12 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   }
   }
   
	
	/**
	 * Moves to the next record: the smallest cod_rede greater than the current one. For example,
	 * with keys 3, 7 and 12 and current 7, it loads 12. With current 12 nothing is found, so the
	 * flag stays 0 and the fields keep 12.
	 */
	public void  BuscarMaiorOpec0071() { 
		Connection  con = Conexao.obterConexao();
         RetornoBancoOpec0071 = 0;

         String q = ""; 
		 Validacao validacao = new Validacao();
		 q = q  +  " Select  ";
		 q = q  +  "emissora," ;
		 q = q  +  "cod_rede," ;
		 q = q  +  "modalidade," ;
		 q = q  +  "endereco," ;
		 q = q  +  "cidade," ;
		 q = q  +  "cep," ;
		 q = q  +  "bairro," ;
		 q = q  +  "cgc," ;
		 q = q  +  "uf," ;
		 q = q  +  "frequencia," ;
		 q = q  +  "usuario," ;
		 q = q  +  "prefixo_auto," ;
		 q = q  +  "numero_auto" ;
		 q = q  +  "   from  Opec0071  ";
		 // With cod_rede 0, this returns the smallest key above 0. With a session filter, the only
		 // possible match is the session's own row, and only if its key is larger.
		 q = q  +  "  where cod_rede>'" + cod_rede + "'" ;

			 if (Validacao.getEmissora()!=99) {
			 q = q  + " and cod_rede = " + Validacao.getEmissora() + "  " ;
			}
		 q = q  +  " order by cod_rede";
		 q = q  +  " offset 0 limit 1 ";

                   try {
                       Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
                    ResultSet rs = st.executeQuery(q);
                    if (rs.next()) { 
						emissora       = rs.getString(1);
						cod_rede       = rs.getInt   (2);
						modalidade       = rs.getString(3);
						endereco       = rs.getString(4);
						cidade         = rs.getString(5);
						cep            = rs.getString(6);
						bairro         = rs.getString(7);
						cgc            = rs.getString(8);
						uf             = rs.getString(9);
						frequencia     = rs.getString(10);
						usuario        = rs.getString(11);
						prefixo_auto   = rs.getString(12);
						numero_auto    = rs.getInt   (13);
                       RetornoBancoOpec0071   = 1;
                       }
                    st.close();
                    con.close();
                    rs.close();
                   } catch (SQLException erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 13 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   } catch (Exception erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 14 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   }
   }
	
	
	
	/**
	 * Moves to the previous record: the largest cod_rede below the current one. For example, with
	 * keys 3, 7 and 12 and current 7, it loads 3.
	 */
	public void  BuscarMenorOpec0071() { 
	 // 0 means nothing is loaded, and searching below 0 would find no key, so the first record is
	 // loaded instead.
	 if (cod_rede==0) {
	  InicioarquivoOpec0071();
	  } else {
		Connection  con = Conexao.obterConexao();
         RetornoBancoOpec0071 = 0;

         String q = ""; 
		 q = q  +  " Select  ";
		 q = q  +  "emissora," ;
		 q = q  +  "cod_rede," ;
		 q = q  +  "modalidade," ;
		 q = q  +  "endereco," ;
		 q = q  +  "cidade," ;
		 q = q  +  "cep," ;
		 q = q  +  "bairro," ;
		 q = q  +  "cgc," ;
		 q = q  +  "uf," ;
		 q = q  +  "frequencia," ;
		 q = q  +  "usuario," ;
		 q = q  +  "prefixo_auto," ;
		 q = q  +  "numero_auto" ;
		 q = q  +  "   from  Opec0071 ";
		 q = q  +  "  where cod_rede<'" + cod_rede + "'" ;

			 if (Validacao.getEmissora()!=99) {
			 q = q  + " and cod_rede = " + Validacao.getEmissora() + "  " ;
			}
		 // Descending order with limit 1 picks the nearest smaller key, not the smallest one
		 // overall.
		 q = q  +  " order by cod_rede desc";
		 q = q  +  " offset 0 limit 1 ";

                   try {
                       Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
                       ResultSet rs = st.executeQuery(q);
                       if (rs.first()) { 
						emissora       = rs.getString(1);
						cod_rede       = rs.getInt   (2);
						modalidade       = rs.getString(3);
						endereco       = rs.getString(4);
						cidade         = rs.getString(5);
						cep            = rs.getString(6);
						bairro         = rs.getString(7);
						cgc            = rs.getString(8);
						uf             = rs.getString(9);
						frequencia     = rs.getString(10);
						usuario        = rs.getString(11);
						prefixo_auto   = rs.getString(12);
						numero_auto    = rs.getInt   (13);
                       RetornoBancoOpec0071   = 1;
                       }

                    st.close(); 
                    con.close();
                    rs.close();
                   } catch (SQLException erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 15 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   } catch (Exception erro){
                     JOptionPane.showMessageDialog(null, "Opec0071 - Erro 16 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                   }
          }
   }
	
	
	/*
		 ** Tela Lookup
		 */

		private JTable jTableLookupEmissora = null;
		private JScrollPane jScrollLookupEmissora = null;
		/**
		 * Row storage handed to the table model below. The model works on these vectors.
		 */
		private Vector linhasLookupEmissora = null;
		private Vector colunasLookupEmissora = null;
		private DefaultTableModel TableModelLookupEmissora = null;	
		private JFrame JFrameLookupEmissora = null;
		
		/**
		 * Created once per instance and placed on each new panel, so its text carries over when
		 * the window is reopened.
		 */
		private JTextField JFormEmissoraLookupEmissora = new JTextField("");
		/**
		 * Filter text that Atualizar sets and MontagridPesquisaLookupEmissora reads. It persists
		 * between openings of the same instance, so the first fill of a reopened window uses the
		 * last filter.
		 */
		private String EmissoraLookupEmissora = "";
		

		/*
		 ** Montagem da tela LookupEmissora
		 */

		public void criarTelaLookupEmissora(String chamada){
			 
			// Builds a new window on every call. chamada names the screen class that is asked to
			// reload after a row is exported.
			JFrameLookupEmissora = new JFrame();
			JPanel telaLookupEmissora = new JPanel();	
			
			// With a null layout, every component is placed by its setBounds coordinates inside
			// the 450x400 frame.
			telaLookupEmissora.setLayout(null);
			telaLookupEmissora.setVisible(true);

			// colunas para o grid
			linhasLookupEmissora = new Vector();
			colunasLookupEmissora = new Vector();
			colunasLookupEmissora.add("Código");
			colunasLookupEmissora.add("Emissora");

			TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);

			jTableLookupEmissora = new JTable(TableModelLookupEmissora);
			jTableLookupEmissora.setVisible(true);
			jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		    jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		    jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
			jTableLookupEmissora.setForeground(Color.black);
			// Single selection, so getSelectedRow below refers to exactly one row.
			jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableLookupEmissora.setSelectionBackground(Color.lightGray);
			jTableLookupEmissora.setGridColor(Color.LIGHT_GRAY);
			jTableLookupEmissora.setShowHorizontalLines(true);  		
			jTableLookupEmissora.setShowVerticalLines(true);
			jTableLookupEmissora.setEnabled(true);
			jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// With sorting on, getSelectedRow and JTable.getValueAt both work in view order. So
			// the exported code is the one the user sees highlighted, even after sorting.
			jTableLookupEmissora.setAutoCreateRowSorter(true);
			jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));  		
			jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
			jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);

			jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
			jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
			
			jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
			jScrollLookupEmissora.setVisible(true);
			jScrollLookupEmissora.setBounds(20, 20, 400, 260);
			jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS ); 
			telaLookupEmissora.add(jScrollLookupEmissora);
	
			JLabel lblemissora = new JLabel("Emissora");
			lblemissora.setBounds(20, 280, 100, 20);
			lblemissora.setVisible(true);
			lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			lblemissora.setForeground(new Color(26,32,183));
			telaLookupEmissora.add(lblemissora);
			
			// atribuo os dados do formulario
			JFormEmissoraLookupEmissora.setBounds(20, 300, 280, 20);
			JFormEmissoraLookupEmissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,40,0));
			JFormEmissoraLookupEmissora.setVisible(true);
			telaLookupEmissora.add(JFormEmissoraLookupEmissora);

			JButton ButtonAtualizar = new JButton("Atualizar");
			ButtonAtualizar.setVisible(true);
			ButtonAtualizar.setBounds(20, 340, 130, 20);
			ButtonAtualizar.setForeground(new Color(26,32,183));
			ButtonAtualizar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
			ButtonAtualizar.setToolTipText("Informe o que conteudo da pesquisa");
			ButtonAtualizar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					// The filter is read on click, then the grid is rebuilt from the database.
					EmissoraLookupEmissora = JFormEmissoraLookupEmissora.getText().trim();
					
					MontagridPesquisaLookupEmissora();
				}
			});
			telaLookupEmissora.add(ButtonAtualizar);
			
			JButton ButtonExporta = new JButton("Exportar Item");
			ButtonExporta.setVisible(true);   
			ButtonExporta.setBounds(290, 340, 140, 20);    
	        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));  
	        ButtonExporta.setForeground(new Color(26,32,183));
			ButtonExporta.setToolTipText("Selecione Emissora");
			ButtonExporta.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e){          
					 // getSelectedRow returns -1 when nothing is selected, which is why the check
					 // is for values below 0.
					 int ver_linha = 0;
					 ver_linha=jTableLookupEmissora.getSelectedRow();
						if (ver_linha<0){
							JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador",JOptionPane.ERROR_MESSAGE);
							return;
						}
						int retorna =0;
						Object obj = null;
						obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
						// Column 0 holds the Integer added by the grid fill, so its text always
						// parses. For example, a row showing 12 sets cod_rede to 12.
						retorna=(Integer.parseInt(obj.toString().trim()) );
				        setcod_rede(retorna);
					
						// Loads the chosen row into this object's fields before any calling screen
						// is asked to reload.
						BuscarOpec0071();
						// Dispatch compares the trimmed chamada with each exact class name and
						// creates a new instance of the matching screen. A name that matches none
						// only loads the record and closes the window. The JOpec0070 branch calls
						// buscar_emissora alone, with no form method.
						if (chamada.trim().equals("JOpec0071")) {
							JOpec0071 JOpec0071 = new JOpec0071(); 
							JOpec0071.buscar();
							JOpec0071.DesativaFormOpec0071();
						}
						if (chamada.trim().equals("JOpec0077")) {
							JOpec0077 JOpec0077 = new JOpec0077(); 
							JOpec0077.buscar();
							JOpec0077.DesativaFormOpec0077();
						}
						if (chamada.trim().equals("JOpec0073")) {
							JOpec0073 JOpec0073 = new JOpec0073();
							JOpec0073.buscar_emissora();
							JOpec0073.DesativaFormOpec0071();
						}
						if (chamada.trim().equals("JOpec7773")) {
							JOpec7773 JOpec7773 = new JOpec7773();
							JOpec7773.buscar_emissora();
							JOpec7773.DesativaFormOpec0071();
						}
						if (chamada.trim().equals("JOpec0070")) {
							JOpec0070 JOpec0070 = new JOpec0070();
							JOpec0070.buscar_emissora();
						}
						
						if (chamada.trim().equals("JOpec1235")) {
							JOpec1235 JOpec1235 = new JOpec1235();
							JOpec1235.buscar();
							JOpec1235.DesativaFormOpec1235();
						}
						if (chamada.trim().equals("JOpec8424")) {
							JOpec8424 JOpec8424 = new JOpec8424();
							JOpec8424.buscar();
							JOpec8424.DesativaFormOpec8424();
						}
						if (chamada.trim().equals("JOpec0079")) {
							JOpec0079 JOpec0079 = new JOpec0079();
							JOpec0079.buscar();
							JOpec0079.DesativaFormOpec0079();
						}
						
						// The window is released only after the dispatch, whichever branch ran.
						JFrameLookupEmissora.dispose();
					} 
				});
			telaLookupEmissora.add(ButtonExporta);
					
			// This size is what the centering below reads back through getSize.
			JFrameLookupEmissora.setSize(450, 400);
			JFrameLookupEmissora.setTitle("Consulta Emissoras");
			// Closing only hides the frame. The listener added below runs no extra code on close.
			JFrameLookupEmissora.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
			JFrameLookupEmissora.setResizable(false);
			JFrameLookupEmissora.add(telaLookupEmissora);		
			JFrameLookupEmissora.setVisible(true);
			
			// centralizar
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension windowSize = JFrameLookupEmissora.getSize();
			int x =(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
			int y =(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
			JFrameLookupEmissora.setLocation(x, y);
			JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
				   public void windowClosing(WindowEvent e) {  windowClosed();  }
				   protected void windowClosed() {  }
            	});
			// The first fill uses the stored filter. On the first opening of an instance, that
			// filter is empty, so every row visible to the session is listed.
			MontagridPesquisaLookupEmissora();
		}

		/**
		 * Refills the grid with cod_rede and emissora, ordered by key. It applies the session
		 * filter and, when the filter text is set, a contains-match on emissora.
		 */
		public void MontagridPesquisaLookupEmissora(){
			// Clearing first keeps repeated refreshes from appending duplicate rows.
			TableModelLookupEmissora.setRowCount(0);
			Connection con = Conexao.obterConexao();	
			String q = "";	
			q = q  +  " select cod_rede, emissora "; 
			q = q  +  " from opec0071 ";
			// Four clause shapes are possible: session only, session and name, name only, or none.
			// The name test is always the sole ? mark.
			if (Validacao.getEmissora()!=99) {
			q = q  + " where cod_rede = " + Validacao.getEmissora() + "  " ;
			if (!EmissoraLookupEmissora.equals("")) 
			 q = q  + " and emissora like ? " ;
			} else {
			  if (!EmissoraLookupEmissora.equals("")) 
			  q = q  +  " where emissora like ? " ;
			}
			q = q  +  " order by cod_rede ; ";
			
			try{
				PreparedStatement st = con.prepareStatement(q);
				// Bound only when the name test was added, so the parameter count always matches.
				// For example, filter "RADIO" binds "%RADIO%". The uppercase input field matches
				// names, which the setter stores in uppercase.
				if (!EmissoraLookupEmissora.equals("")) 
				  st.setString(1, "%" + EmissoraLookupEmissora + "%");
  			    ResultSet rs = st.executeQuery();		
    		    while (rs.next()) {
        			Vector linhagrid = new Vector();
        			// Stored as an Integer, which the export button turns back into an int through
        			// toString.
        			linhagrid.addElement(rs.getInt(1));
        			linhagrid.addElement(rs.getString(2).trim());
        			TableModelLookupEmissora.addRow(linhagrid);
	         }
       	 // Notifies the table after all rows are added, so the view repaints with the full result.
       	 TableModelLookupEmissora.fireTableDataChanged();
  	     st.close();
         con.close();
         rs.close();
		} catch (SQLException erro){
        JOptionPane.showMessageDialog(null, "Opec0071 - Erro 17 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception erro){
        JOptionPane.showMessageDialog(null, "Opec0071 - Erro 18 !" + " \n" + erro.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
}
