package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table opec0045 (tabela de erros), keyed by codigo. origem names a row of
 * opec0240 and faturamento is "S" or "N". Each database method opens its own connection and reports
 * its outcome in RetornoBancoOpec0045: 1 means success or a row was found, 0 means not found or an
 * error (shown in a dialog "Opec0045 - Erro N !").
 */
public class Opec0045 {

private int codigo=0;
private String descricao="";
private String origem="";
private String faturamento="";
private String usuario="";

/**
 * Every database method sets this back to 0 before it starts, so a 1 from an earlier call never
 * survives a failed one. Read it straight after the call it reports on.
 */
private int RetornoBancoOpec0045=0;

// Column list shared by every select, in the order lerRegistro reads it.
private static final String COLUNAS=" codigo, descricao, origem, faturamento, usuario ";

/**
 * After this codigo is 0, so BuscarMaiorOpec0045 and BuscarMenorOpec0045 both start from the first
 * row.
 */
public void LimpaVariavelOpec0045() {

codigo=0;
descricao="";
origem="";
faturamento="";
usuario="";
RetornoBancoOpec0045=0;

}

public int getcodigo() {return (this.codigo);}

public String getdescricao() {
if (this.descricao == null) { return (""); }
return (this.descricao.trim());}

public String getorigem() {
if (this.origem == null) { return (""); }
return (this.origem.trim());}

/**
 * Never null, so callers may compare it with "S" directly.
 */
public String getfaturamento() {
if (this.faturamento == null) { return (""); }
return (this.faturamento.trim());}

public String getusuario() {
if (this.usuario == null) { return (""); }
return (this.usuario.trim());}

public int getRetornoBancoOpec0045() {return (this.RetornoBancoOpec0045);}

public void setcodigo(int codigo) {this.codigo=codigo;}

/**
 * The text setters store the value upper-cased and trimmed; null is stored as "".
 */
public void setdescricao(String descricao) {this.descricao=texto(descricao);}

public void setorigem(String origem) {this.origem=texto(origem);}

public void setfaturamento(String faturamento) {this.faturamento=texto(faturamento);}

public void setusuario(String usuario) {this.usuario=texto(usuario);}

/**
 * Upper-cases before trimming. For example, " abc " is stored as "ABC".
 */
private static String texto(String valor) {
return (valor == null) ? "" : valor.toUpperCase().trim();
}

public int verificacodigo(int codigo) {
// Returns 0 when the stored code is positive. Otherwise it shows an error dialog and returns 1.
// The argument's incoming value is ignored.
if (getcodigo() > 0) { codigo=0; }
else { JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE); codigo=1; }
return (codigo);
}

public int verificadescricao(int descricao) {
// Returns 1, after a dialog, when descricao is empty once trimmed. It returns 0 otherwise.
if (getdescricao().equals("")) { JOptionPane.showMessageDialog(null, "Campo descricao irregular", "Operador", JOptionPane.ERROR_MESSAGE); descricao=1; }
else { descricao=0; }
return (descricao);
}

// Copies the current row of rs (columns as in COLUNAS) into the fields. NULL text becomes "".
private void lerRegistro(ResultSet rs) throws SQLException {
// Columns are read by position, so their order here must follow COLUNAS. Values loaded this way
// are kept as stored, not upper-cased or trimmed; the getters trim on read.
codigo=rs.getInt(1);
descricao=semNulo(rs.getString(2));
origem=semNulo(rs.getString(3));
faturamento=semNulo(rs.getString(4));
usuario=semNulo(rs.getString(5));
}

private static String semNulo(String valor) {
return (valor == null) ? "" : valor;
}

// Closes the connection whether the statement worked or not.
private static void fechaConexao(Connection con) {
// A failure to close is ignored, so it cannot replace the outcome the method has already reported.
try { if (con != null) { con.close(); } } catch (SQLException e) { }
}

// The user written to the table is the logged-in one, as in the other record classes.
private static String usuarioLogado() {
// Null becomes "", so the usuario column is never sent null.
String u=Validacao.getUsuario();
return (u == null) ? "" : u.trim();
}

//ALTERA REGISTRO

/**
 * Rewrites the row whose codigo equals the current one; the key itself never changes. The flag
 * becomes 1 when the statement runs, even if no row matched.
 */
public void AlterarOpec0045() {
// If no connection comes back, the call on con throws NullPointerException. That lands in the
// generic catch (Erro 2) and the flag stays 0.
Connection con=Conexao.obterConexao();
RetornoBancoOpec0045=0;

String q = "";
q=q+" update opec0045 ";
q=q+" set descricao = ?,";
q=q+" origem = ?,";
q=q+" faturamento = ?,";
q=q+" usuario = ? ";
q=q+" where codigo = ? ";

try {
 PreparedStatement st=con.prepareStatement(q);
 // The usuario column always gets the logged-in user, never the usuario field.
 String quem=usuarioLogado();
 st.setString(1,descricao);
 st.setString(2,origem);
 st.setString(3,faturamento);
 st.setString(4,quem);
 st.setInt(5,codigo);
 st.executeUpdate();
 // The field takes the written user only after executeUpdate returns, so the object matches the
 // row.
 usuario=quem;
 RetornoBancoOpec0045=1;
 st.close();
}
catch (SQLException e1) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e2) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//INCLUI REGISTRO

public void IncluirOpec0045() {
// If no connection comes back, this ends in Erro 4 with the flag at 0.
Connection con=Conexao.obterConexao();
RetornoBancoOpec0045=0;

String q = "";
q=q+" insert into opec0045 (";
q=q+"codigo,";
q=q+"descricao,";
q=q+"origem,";
q=q+"faturamento,";
q=q+"usuario";
q=q+")   values   (?, ?, ?, ?, ?)";

try {
 PreparedStatement st=con.prepareStatement(q);
 String quem=usuarioLogado();
 // codigo is written exactly as set. Any database refusal, such as a key already present, shows
 // Erro 3 and leaves the flag at 0.
 st.setInt(1,codigo);
 st.setString(2,descricao);
 st.setString(3,origem);
 st.setString(4,faturamento);
 st.setString(5,quem);
 st.executeUpdate();
 usuario=quem;
 RetornoBancoOpec0045=1;
 st.close();
}
catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e4) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//CONSULTA REGISTRO

/**
 * Loads the row whose codigo equals the current one. When none matches, the fields keep their
 * values and the flag stays 0.
 */
public void BuscarOpec0045() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0045=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0045 ";
q=q+" where codigo = ? ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setInt(1,codigo);
 ResultSet rs=st.executeQuery();
 // codigo is the key, so at most one row matches and only that row is read.
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0045=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e5) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e6) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PRIMEIRO REGISTRO

public void InicioarquivoOpec0045() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0045=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0045 ";
q=q+" order by codigo ";
// The lowest codigo comes first. On an empty table the fields are kept and the flag stays 0.
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0045=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e7) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e8) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//ULTIMO REGISTRO

public void FimarquivoOpec0045() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0045=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0045 ";
// Descending order puts the highest codigo first.
q=q+" order by codigo desc ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0045=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e9) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e10) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PEGA PROXIMO REGISTRO

/**
 * Loads the next codigo after the current one; with codigo 0 this is the first row. At the end of
 * the table the fields are kept and the flag stays 0.
 */
public void BuscarMaiorOpec0045() {
Connection con=Conexao.obterConexao();
RetornoBancoOpec0045=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0045 ";
// The strict comparison skips the current row. For example, with rows 3, 5 and 8 and current
// codigo 5, row 8 is loaded.
q=q+" where codigo > ? ";
q=q+" order by codigo ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setInt(1,codigo);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0045=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e11) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e12) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

//PEGA REGISTRO ANTERIOR

/**
 * Loads the codigo before the current one. Codigo 0 means there is no current record, so the first
 * row is loaded instead.
 */
public void BuscarMenorOpec0045() {
// The flag is set by InicioarquivoOpec0045 in this case.
if (codigo == 0) { InicioarquivoOpec0045(); return; }

Connection con=Conexao.obterConexao();
RetornoBancoOpec0045=0;

String q = "";
q=q+" select "+COLUNAS;
q=q+" from opec0045 ";
// With rows 3, 5 and 8 and current codigo 5, row 3 is loaded. At codigo 3 nothing matches, the
// fields are kept and the flag stays 0.
q=q+" where codigo < ? ";
q=q+" order by codigo desc ";
q=q+" offset 0 limit 1 ";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setInt(1,codigo);
 ResultSet rs=st.executeQuery();
 if (rs.next()) {
 lerRegistro(rs);
 RetornoBancoOpec0045=1;
 }
 rs.close();
 st.close();
}
catch (SQLException e13) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e14) { JOptionPane.showMessageDialog(null,"Opec0045 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { fechaConexao(con); }
}

}
