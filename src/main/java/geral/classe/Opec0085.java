package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table opec0085 (tempos de veiculação), keyed by tempo, with the price factor of
 * that length. Keys are compared as numbers, so 30 and 30.00 are the same tempo. Each database
 * method opens its own connection and reports its outcome in RetornoBancoOpec0085: 1 means success
 * or a row was found, 0 means not found or an error (shown in a dialog "Opec0085 - Erro N !").
 */
public class Opec0085 {

/**
 * Tempo zero stands for no current record, which BuscarMenorOpec0085 relies on.
 */
private BigDecimal tempo=new BigDecimal(0);
private BigDecimal fator=new BigDecimal(0);
private String usuario="";

private int RetornoBancoOpec0085=0;

// Column list shared by every select, in the order lerRegistro reads it.
private static final String COLUNAS=" tempo, fator, usuario ";

public void LimpaVariavelOpec0085() {

tempo=new BigDecimal(0);
fator=new BigDecimal(0);
usuario="";
RetornoBancoOpec0085=0;

}

public BigDecimal gettempo() {return (this.tempo);}

public BigDecimal getfator() {return (this.fator);}

public String getusuario() {
if (this.usuario == null) { return (""); }
return (this.usuario.trim());}

public int getRetornoBancoOpec0085() {return (this.RetornoBancoOpec0085);}

/**
 * A null value is stored as zero, so the getters never return null.
 */
public void settempo(BigDecimal tempo) {this.tempo=(tempo == null) ? new BigDecimal(0) : tempo;}

public void setfator(BigDecimal fator) {this.fator=(fator == null) ? new BigDecimal(0) : fator;}

public void setusuario(String usuario) {this.usuario=(usuario == null) ? "" : usuario.toUpperCase().trim();}

// Copies the current row of rs (columns as in COLUNAS) into the fields. NULL numbers become zero.
private void lerRegistro(ResultSet rs) throws SQLException {
settempo(rs.getBigDecimal(1));
setfator(rs.getBigDecimal(2));
// Read directly, not through setusuario, so the stored text is kept as is. getusuario trims it on
// the way out.
usuario=rs.getString(3);
if (usuario == null) { usuario=""; }
}

// Closes the connection whether the statement worked or not.
private static void fechaConexao(Connection con) {
// A failure on close is ignored, so it never overrides the flag already set.
try { if (con != null) { con.close(); } } catch (SQLException e) { }
}

// The user written to the table is the logged-in one, as in the other record classes.
private static String usuarioLogado() {
String u=Validacao.getUsuario();
return (u == null) ? "" : u.trim();
}

//ALTERA REGISTRO

/**
 * Rewrites fator and usuario of the row whose tempo equals the current one; the key never changes.
 * The flag becomes 1 when the statement runs, even if no row matched.
 */
public void AlterarOpec0085() {
Connection con=Conexao.obterConexao();
// Reset before any work, so a call that fails always leaves 0.
RetornoBancoOpec0085=0;

String q = "";
q=q+" update opec0085 ";
q=q+" set fator = ?,";
q=q+" usuario = ? ";
q=q+" where tempo = ? ";

try {
 PreparedStatement st=con.prepareStatement(q);
 String quem=usuarioLogado();
 st.setBigDecimal(1,fator);
 st.setString(2,quem);
 // tempo goes last because it binds the where clause.
 st.setBigDecimal(3,tempo);
 st.executeUpdate();
 // The field takes the written user only after executeUpdate succeeds.
 usuario=quem;
 RetornoBancoOpec0085=1;
 st.close();
}
catch (SQLException e1) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e2) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//INCLUI REGISTRO

public void IncluirOpec0085() {
// Inserts the current tempo and fator, with the logged user. Any database error shows "Erro 3" or
// "Erro 4" and leaves the flag 0.
Connection con=Conexao.obterConexao();
RetornoBancoOpec0085=0;

String q = "";
q=q+" insert into opec0085 (";
q=q+"tempo,";
q=q+"fator,";
q=q+"usuario";
q=q+")   values   (?, ?, ?)";

try {
 PreparedStatement st=con.prepareStatement(q);
 String quem=usuarioLogado();
 st.setBigDecimal(1,tempo);
 st.setBigDecimal(2,fator);
 st.setString(3,quem);
 st.executeUpdate();
 usuario=quem;
 RetornoBancoOpec0085=1;
 st.close();
}
catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e4) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//CONSULTA REGISTRO

/**
 * Loads the row whose tempo equals the current one. When none matches, the fields keep their
 * values and the flag stays 0 (the screens read that as "tempo não cadastrado").
 */
public void BuscarOpec0085() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0085=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0085 ";
q=q+" where tempo = ? ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setBigDecimal(1,tempo);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0085=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e5) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e6) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PRIMEIRO REGISTRO

public void InicioarquivoOpec0085() {
// Loads the smallest tempo. On an empty table the fields are kept and the flag stays 0.
Connection con=Conexao.obterConexao();
RetornoBancoOpec0085=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0085 ";
q=q+" order by tempo ";
// offset 0 limit 1 returns at most one row, the first in the ordering.
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0085=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e7) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e8) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//ULTIMO REGISTRO

public void FimarquivoOpec0085() {
// Loads the largest tempo. On an empty table the fields are kept and the flag stays 0.
Connection con=Conexao.obterConexao();
RetornoBancoOpec0085=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0085 ";
q=q+" order by tempo desc ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0085=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e9) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e10) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PEGA PROXIMO REGISTRO

/**
 * Loads the next tempo after the current one; with tempo 0 this is the first row. At the end of the
 * table the fields are kept and the flag stays 0.
 */
public void BuscarMaiorOpec0085() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0085=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0085 ";
// Strictly greater, so the current row is never returned again.
q=q+" where tempo > ? ";
q=q+" order by tempo ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setBigDecimal(1,tempo);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0085=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e11) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e12) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PEGA REGISTRO ANTERIOR

/**
 * Loads the tempo before the current one. Tempo 0 means there is no current record, so the first
 * row is loaded instead.
 */
public void BuscarMenorOpec0085() {
// signum rather than equals, so 0.00 also counts as zero whatever its scale.
if (tempo.signum() == 0) { InicioarquivoOpec0085(); return; }

Connection con=Conexao.obterConexao();
RetornoBancoOpec0085=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0085 ";
q=q+" where tempo < ? ";
q=q+" order by tempo desc ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setBigDecimal(1,tempo);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0085=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e13) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e14) { JOptionPane.showMessageDialog(null,"Opec0085 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

}
