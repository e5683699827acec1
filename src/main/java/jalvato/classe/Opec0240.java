package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table opec0240 (origens de erro), keyed by origem. Each database method opens
 * its own connection and reports its outcome in RetornoBancoOpec0240: 1 means success or a row was
 * found, 0 means not found or an error (shown in a dialog "Opec0240 - Erro N !").
 */
public class Opec0240 {

/**
 * origem is the whole key. opec0045.origem refers to it.
 */
private String origem="";
private String usuario="";

/**
 * Set back to 0 at the start of every database method.
 */
private int RetornoBancoOpec0240=0;

// Column list shared by every select, in the order lerRegistro reads it.
private static final String COLUNAS=" origem, usuario ";

/**
 * An empty origem afterwards makes BuscarMaiorOpec0240 and BuscarMenorOpec0240 start from the
 * first row.
 */
public void LimpaVariavelOpec0240() {

origem="";
usuario="";
RetornoBancoOpec0240=0;

}

public String getorigem() {
if (this.origem == null) { return (""); }
return (this.origem.trim());}

public String getusuario() {
if (this.usuario == null) { return (""); }
return (this.usuario.trim());}

public int getRetornoBancoOpec0240() {return (this.RetornoBancoOpec0240);}

/**
 * The text setters store the value upper-cased and trimmed; null is stored as "".
 */
public void setorigem(String origem) {this.origem=(origem == null) ? "" : origem.toUpperCase().trim();}

public void setusuario(String usuario) {this.usuario=(usuario == null) ? "" : usuario.toUpperCase().trim();}

public int verificaorigem(int origem) {
// Uses the getter, so a value loaded from the database that holds only spaces also counts as
// empty.
String texto=getorigem();
// Returns 1, after a dialog, when origem is empty once trimmed. It returns 0 otherwise.
if (texto.equals("")) { JOptionPane.showMessageDialog(null, "Campo origem irregular", "Operador", JOptionPane.ERROR_MESSAGE); origem=1; }
else { origem=0; }
return (origem);
}

// Copies the current row of rs (columns as in COLUNAS) into the fields.
private void lerRegistro(ResultSet rs) throws SQLException {
// Columns are read by position, so their order here must follow COLUNAS. Values are kept exactly
// as stored, untrimmed.
origem=rs.getString(1);
usuario=rs.getString(2);
if (origem == null) { origem=""; }
if (usuario == null) { usuario=""; }
}

// Closes the connection whether the statement worked or not.
private static void fechaConexao(Connection con) {
try { if (con != null) { con.close(); } } catch (SQLException e) { }
}

// The user written to the table is the logged-in one, as in the other record classes.
private static String usuarioLogado() {
String u=Validacao.getUsuario();
return (u == null) ? "" : u.trim();
}

//ALTERA REGISTRO

/**
 * Rewrites the row whose origem equals the current key. Only usuario changes, since origem is the
 * whole key. The flag becomes 1 when the statement runs, even if no row matched.
 */
public void AlterarOpec0240() {
// If no connection comes back, the call on con throws NullPointerException, which shows Erro 2
// with the flag at 0.
Connection con=Conexao.obterConexao();
RetornoBancoOpec0240=0;

String q = "";
q=q+" update opec0240 ";
q=q+" set usuario = ? ";
q=q+" where origem = ? ";

try {
 PreparedStatement st=con.prepareStatement(q);
 String quem=usuarioLogado();
 st.setString(1,quem);
 // The raw field is the key. After a load it holds the stored text exactly, so the where clause
 // matches that row.
 st.setString(2,origem);
 st.executeUpdate();
 usuario=quem;
 RetornoBancoOpec0240=1;
 st.close();
}
catch (SQLException e1) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e2) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//INCLUI REGISTRO

public void IncluirOpec0240() {
// If no connection comes back, this ends in Erro 4 with the flag at 0.
Connection con=Conexao.obterConexao();
RetornoBancoOpec0240=0;

String q = "";
q=q+" insert into opec0240 (";
q=q+"origem,";
q=q+"usuario";
q=q+")   values   (?, ?)";

try {
 PreparedStatement st=con.prepareStatement(q);
 String quem=usuarioLogado();
 // origem is written as set. An empty origem goes through here; verificaorigem is the check that
 // rejects it.
 st.setString(1,origem);
 st.setString(2,quem);
 st.executeUpdate();
 usuario=quem;
 RetornoBancoOpec0240=1;
 st.close();
}
catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e4) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//CONSULTA REGISTRO

/**
 * Loads the row whose origem equals the current key. When none matches, the fields keep their
 * values and the flag stays 0.
 */
public void BuscarOpec0240() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0240=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0240 ";
q=q+" where origem = ? ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setString(1,origem);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0240=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e5) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e6) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PRIMEIRO REGISTRO

public void InicioarquivoOpec0240() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0240=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0240 ";
// Text order follows the database's collation.
q=q+" order by origem ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0240=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e7) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e8) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//ULTIMO REGISTRO

public void FimarquivoOpec0240() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0240=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0240 ";
q=q+" order by origem desc ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0240=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e9) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e10) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PEGA PROXIMO REGISTRO

/**
 * Loads the next origem after the current one in alphabetical order; with an empty key this is the
 * first row. At the end of the table the fields are kept and the flag stays 0.
 */
public void BuscarMaiorOpec0240() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0240=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0240 ";
// Text comparison in the database's collation. For example, "ABD" follows "ABC". With an empty key
// every non-empty origem is greater.
q=q+" where origem > ? ";
q=q+" order by origem ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setString(1,origem);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0240=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e11) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e12) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PEGA REGISTRO ANTERIOR

/**
 * Loads the origem before the current one. An empty key means there is no current record, so the
 * first row is loaded instead.
 */
public void BuscarMenorOpec0240() {
// The trimming getter means a key of only spaces also falls back to the first row. Without this
// shortcut, "origem < ''" would find nothing.
if (getorigem().equals("")) { InicioarquivoOpec0240(); return; }

Connection con=Conexao.obterConexao();
RetornoBancoOpec0240=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0240 ";
q=q+" where origem < ? ";
q=q+" order by origem desc ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 // The raw field is bound, so a loaded key is compared exactly as stored.
 st.setString(1,origem);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0240=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e13) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e14) { JOptionPane.showMessageDialog(null,"Opec0240 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

}
