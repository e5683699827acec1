package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table opec0042 (emissoras de veiculação): the link between a sale code
 * (cod_venda, the rota of an authorization) and a broadcasting station (emissora, a cod_rede of
 * opec0071). The key is the pair, and records are ordered by cod_venda and then emissora.
 *
 * BuscarOpec0042 serves two kinds of caller. The JOpec0042 screen sets both codes and asks whether
 * that pair exists. The programming screens only set cod_venda and read back the station the sale
 * is broadcast on (getemissora). So the search uses the pair only when a non-zero station was given
 * through setemissora since the last read; otherwise it finds the first station of the sale code.
 * A station loaded by an earlier search therefore never narrows the next one.
 *
 * Each database method opens its own connection and reports its outcome in RetornoBancoOpec0042: 1
 * means success or a row was found, 0 means not found or an error (shown in a dialog "Opec0042 -
 * Erro N !").
 */
public class Opec0042 {

private int cod_venda=0;
private int emissora=0;
private String usuario="";

private int RetornoBancoOpec0042=0;

// True only when emissora came from setemissora, not from a row read.
private boolean emissoraInformada=false;

// Column list shared by every select, in the order lerRegistro reads it.
private static final String COLUNAS=" cod_venda, emissora, usuario ";

public void LimpaVariavelOpec0042() {

cod_venda=0;
emissora=0;
usuario="";
emissoraInformada=false;
RetornoBancoOpec0042=0;

}

public int getcod_venda() {return (this.cod_venda);}

public int getemissora() {return (this.emissora);}

public String getusuario() {
if (this.usuario == null) { return (""); }
return (this.usuario.trim());}

public int getRetornoBancoOpec0042() {return (this.RetornoBancoOpec0042);}

public void setcod_venda(int cod_venda) {this.cod_venda=cod_venda;}

/**
 * Marks the station as given, so the next BuscarOpec0042 searches by the pair. setemissora(0)
 * still searches by cod_venda alone.
 */
public void setemissora(int emissora) {this.emissora=emissora; this.emissoraInformada=true;}

public void setusuario(String usuario) {this.usuario=(usuario == null) ? "" : usuario.toUpperCase().trim();}

public int verificacod_venda(int cod_venda) {
// Returns 0 when the stored code is positive. Otherwise it shows an error dialog and returns 1.
if (getcod_venda() > 0) { cod_venda=0; }
else { JOptionPane.showMessageDialog(null, "Campo cod_venda irregular", "Operador", JOptionPane.ERROR_MESSAGE); cod_venda=1; }
return (cod_venda);
}

public int verificaemissora(int emissora) {
// Returns 0 when the stored station is positive. Otherwise it shows an error dialog and returns 1.
if (getemissora() > 0) { emissora=0; }
else { JOptionPane.showMessageDialog(null, "Campo emissora irregular", "Operador", JOptionPane.ERROR_MESSAGE); emissora=1; }
return (emissora);
}

// Copies the current row of rs (columns as in COLUNAS) into the fields.
private void lerRegistro(ResultSet rs) throws SQLException {
cod_venda=rs.getInt(1);
emissora=rs.getInt(2);
usuario=rs.getString(3);
if (usuario == null) { usuario=""; }
// A read clears the flag: after any search or navigation, the next BuscarOpec0042 goes by
// cod_venda alone unless setemissora is called again.
emissoraInformada=false;
}

// Closes the connection whether the statement worked or not.
private static void fechaConexao(Connection con) {
// A failed close is ignored so it cannot replace the outcome already in the flag or raise a second
// dialog.
try { if (con != null) { con.close(); } } catch (SQLException e) { }
}

// The user written to the table is the logged-in one, as in the other record classes.
private static String usuarioLogado() {
String u=Validacao.getUsuario();
return (u == null) ? "" : u.trim();
}

//ALTERA REGISTRO

/**
 * Rewrites usuario of the row with the current pair; both codes form the key and never change. The
 * flag becomes 1 when the statement runs, even if no row matched.
 */
public void AlterarOpec0042() {
Connection con=Conexao.obterConexao();
// The flag is cleared before anything else, so a failed connection or statement reports 0 and not
// the result of an earlier call.
RetornoBancoOpec0042=0;

String q = "";
q=q+" update opec0042 ";
q=q+" set usuario = ? ";
q=q+" where cod_venda = ? and emissora = ? ";

try {
 PreparedStatement st=con.prepareStatement(q);
 String quem=usuarioLogado();
 st.setString(1,quem);
 st.setInt(2,cod_venda);
 st.setInt(3,emissora);
 st.executeUpdate();
 // The buffer takes the user that was written, so getusuario shows it without another read.
 usuario=quem;
 // Reached only after executeUpdate returns; any exception leaves the flag at 0 and usuario
 // unchanged.
 RetornoBancoOpec0042=1;
 st.close();
}
catch (SQLException e1) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e2) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//INCLUI REGISTRO

/**
 * Inserts the current pair. midia_online starts as 'N', as JOpec0041 does for the links it creates.
 */
public void IncluirOpec0042() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0042=0;

String q = "";
q=q+" insert into opec0042 (";
q=q+"cod_venda,";
q=q+"emissora,";
q=q+"usuario,";
q=q+"midia_online";
// midia_online is fixed in the statement, so no setter or field carries it.
q=q+")   values   (?, ?, ?, 'N')";

try {
 PreparedStatement st=con.prepareStatement(q);
 String quem=usuarioLogado();
 st.setInt(1,cod_venda);
 st.setInt(2,emissora);
 st.setString(3,quem);
 st.executeUpdate();
 usuario=quem;
 RetornoBancoOpec0042=1;
 st.close();
}
catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e4) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//CONSULTA REGISTRO

/**
 * Loads the row of the current cod_venda: the one with the given station when a non-zero station
 * was set with setemissora, otherwise the one with the lowest station. When none matches, the
 * fields keep their values and the flag stays 0.
 */
public void BuscarOpec0042() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0042=0;

// Example: setcod_venda(5) alone loads the lowest station of sale 5; setcod_venda(5) then
// setemissora(12) asks for the pair (5, 12) only.
boolean porPar=emissoraInformada && emissora != 0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0042 ";
q=q+" where cod_venda = ? ";
if (porPar) { q=q+" and emissora = ? "; }
// With limit 1, ordering by emissora makes both searches return at most one row, and the sale-only
// search returns the lowest station.
q=q+" order by emissora ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setInt(1,cod_venda);
 if (porPar) { st.setInt(2,emissora); }
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0042=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e5) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e6) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PRIMEIRO REGISTRO

public void InicioarquivoOpec0042() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0042=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0042 ";
// Same order as the navigation queries, so first, next, previous and last walk one sequence.
q=q+" order by cod_venda, emissora ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0042=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e7) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e8) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//ULTIMO REGISTRO

public void FimarquivoOpec0042() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0042=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0042 ";
// Both columns descend, so this is the highest emissora of the highest cod_venda.
q=q+" order by cod_venda desc, emissora desc ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0042=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e9) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e10) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PEGA PROXIMO REGISTRO

/**
 * Loads the next pair after the current one (cod_venda first, then emissora); from 0/0 this is the
 * first row. At the end of the table the fields are kept and the flag stays 0.
 */
public void BuscarMaiorOpec0042() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0042=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0042 ";
// Row comparison orders by cod_venda and then emissora. With rows (5,12), (5,20) and (6,3): from
// (5,12) the next is (5,20), and from (5,20) it is (6,3).
q=q+" where (cod_venda, emissora) > (?, ?) ";
q=q+" order by cod_venda, emissora ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setInt(1,cod_venda);
 st.setInt(2,emissora);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0042=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e11) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e12) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PEGA REGISTRO ANTERIOR

/**
 * Loads the pair before the current one. A pair of zeros means there is no current record, so the
 * first row is loaded instead.
 */
public void BuscarMenorOpec0042() {
if (cod_venda == 0 && emissora == 0) { InicioarquivoOpec0042(); return; }

Connection con=Conexao.obterConexao();
RetornoBancoOpec0042=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0042 ";
// Mirror of BuscarMaiorOpec0042: with the same rows, from (6,3) the previous is (5,20).
q=q+" where (cod_venda, emissora) < (?, ?) ";
q=q+" order by cod_venda desc, emissora desc ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setInt(1,cod_venda);
 st.setInt(2,emissora);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0042=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e13) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e14) { JOptionPane.showMessageDialog(null,"Opec0042 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

}
