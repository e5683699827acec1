/*
 * Holds one row of the Opec0072 table in instance fields and moves it between the database and
 * those fields. Setters fill the fields and getters read them. The insert, update, lookup, delete
 * and navigation methods each open a connection from Conexao and build SQL from the current field
 * values; lookups copy the row found back into the fields. Every database method clears
 * RetornoBancoOpec0072 to 0 before running and sets it to 1 only when its statement completes or a
 * row is loaded, so callers check getRetornoBancoOpec0072 afterwards; SQL errors appear in an
 * error dialog instead of being thrown. Next and previous navigation start from the cod_tip_venda
 * left by the prior call.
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

public class Opec0072 {

/**
 * Record key: it selects the row in lookup, update and delete, and serves as the cursor position
 * for next/previous navigation.
 */
private int cod_tip_venda=0;
private String descricao="";
private String faturamento="";
/**
 * Written into SQL as text through BigDecimal.toString rather than bound as a parameter.
 */
private BigDecimal meta_base=new BigDecimal(0.00);
private String tipo_venda="";
private String usuario="";

/**
 * Outcome of the last database call: 0 means it failed or found no row, 1 means it ran or loaded a
 * row.
 */
private int RetornoBancoOpec0072=0;

/**
 * Returns every field, including the outcome flag, to its initial value so the object can be
 * reused for a different record.
 */
public void LimpaVariavelOpec0072 () { 

cod_tip_venda=0;
descricao="";
faturamento="";
meta_base=new BigDecimal(0.00);
tipo_venda="";
usuario="";
RetornoBancoOpec0072=0;

}

public int getcod_tip_venda() {return (this.cod_tip_venda);}

public String getdescricao() {
// The initial empty value comes back as is; any other value is returned trimmed.
if (this.descricao == "") { return (""); }
return (this.descricao.trim());}

public String getfaturamento() {
if (this.faturamento == "") { return (""); }
return (this.faturamento.trim());}

public BigDecimal getmeta_base() {return (this.meta_base);}

public String gettipo_venda() {
if (this.tipo_venda == "") { return (""); }
return (this.tipo_venda.trim());}

public String getusuario() {
if (this.usuario == "") { return (""); }
return (this.usuario.trim());}

public int getRetornoBancoOpec0072() {return (this.RetornoBancoOpec0072);}

public void setcod_tip_venda(int cod_tip_venda) { this.cod_tip_venda=cod_tip_venda; }

/**
 * The argument must not be null, since toUpperCase is called on it; " abc " is stored as "ABC".
 */
public void setdescricao(String descricao) {this.descricao=descricao.toUpperCase().trim();}

public void setfaturamento(String faturamento) {this.faturamento=faturamento.toUpperCase().trim();}

public void setmeta_base(BigDecimal meta_base) {this.meta_base=meta_base;}

public void settipo_venda(String tipo_venda) {this.tipo_venda=tipo_venda.toUpperCase().trim();}

public void setusuario(String usuario) {this.usuario=usuario.toUpperCase().trim();}

/**
 * The argument's value is ignored and the result depends only on the stored code: a stored 5 gives
 * 0, while 0 or -3 shows the dialog and gives 1.
 */
public int verificacod_tip_venda(int cod_tip_venda) {
int codigo=getcod_tip_venda();
if (codigo > 0) { cod_tip_venda=0; }
else { JOptionPane.showMessageDialog(null, "Campo cod_tip_venda irregular", "Operador", JOptionPane.ERROR_MESSAGE); cod_tip_venda=1; }
return (cod_tip_venda);
}

/**
 * Returns 1 with an error dialog when the stored description is empty, otherwise 0; as above, the
 * argument's value is not used.
 */
public int verificadescricao(int descricao) {
String texto=getdescricao();
if (texto.equals("")) { JOptionPane.showMessageDialog(null, "Campo descricao irregular", "Operador", JOptionPane.ERROR_MESSAGE); descricao=1; }
else { descricao=0; }
return (descricao);
}

public void setRetornoBancoOpec0072(int RetornoBancoOpec0072) {this.RetornoBancoOpec0072=RetornoBancoOpec0072; }

//ALTERA REGISTRO

public void AlterarOpec0072() {
// The key and meta_base go into the SQL as literals, while descricao, faturamento, tipo_venda and
// usuario are bound as parameters 1 to 4 in that order. The row is matched by cod_tip_venda, so
// the key column is rewritten with its own value.
Connection con=Conexao.obterConexao();
new Validacao();

RetornoBancoOpec0072=0;

String q = "";
q=q+" update  Opec0072  ";
q=q+" set  cod_tip_venda = '"+cod_tip_venda+"',";
q=q+" descricao = ?,";
q=q+" faturamento = ?,";
q=q+" meta_base = '"+meta_base+"',";
q=q+" tipo_venda = ?,";
q=q+" usuario = ? ";
q=q+"  where cod_tip_venda='"+cod_tip_venda+"'";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setString(1,descricao);
 st.setString(2,faturamento);
 st.setString(3,tipo_venda);
 // The usuario column receives Validacao.getUsuario(), not the usuario field set on this object.
 st.setString(4,Validacao.getUsuario());
 st.executeUpdate();
 // Set once executeUpdate returns, whether or not any row matched the key.
 RetornoBancoOpec0072=1;
 st.close();
 con.close();
}
catch (SQLException e1) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e2) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
}

//INCLUI REGISTRO

public void IncluirOpec0072() {
// Same column layout and parameter order as the update: key and meta_base as literals, the other
// four bound.
Connection con=Conexao.obterConexao();
new Validacao();

RetornoBancoOpec0072=0;

String q = "";
q=q+" insert into Opec0072 (";
q=q+"cod_tip_venda,";
q=q+"descricao,";
q=q+"faturamento,";
q=q+"meta_base,";
q=q+"tipo_venda,";
q=q+"usuario";
q=q+")   values   (";
q=q+"'"+cod_tip_venda+"'"+",";
q=q+"?"+",";
q=q+"?"+",";
q=q+"'"+meta_base+"'"+",";
q=q+"?"+",";
q=q+" ? ";
q=q+")";

try {
 PreparedStatement st=con.prepareStatement(q);
 st.setString(1,descricao);
 st.setString(2,faturamento);
 st.setString(3,tipo_venda);
 // As in the update, the stored user comes from Validacao rather than the usuario field.
 st.setString(4,Validacao.getUsuario());
 st.executeUpdate();
 RetornoBancoOpec0072=1;
 st.close();
 con.close();
}
catch (SQLException e3) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e4) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
}

//CONSULTA REGISTRO

public void BuscarOpec0072() {
// Loads the row whose key equals cod_tip_venda. If none matches, the fields keep their previous
// values and the flag stays 0.
Connection con=Conexao.obterConexao();

RetornoBancoOpec0072=0;

String q = "";

q=q+" Select  ";
q=q+"cod_tip_venda,";
q=q+"descricao,";
q=q+"faturamento,";
q=q+"meta_base,";
q=q+"tipo_venda,";
q=q+"usuario";
q=q+"   from  Opec0072  ";
q=q+"  where cod_tip_venda='"+cod_tip_venda+"'";

try {
 Statement st=con.createStatement();
 ResultSet rs=st.executeQuery(q);
 // If several rows share the key, each overwrites the fields and the last one read wins.
 while (rs.next()) {
 cod_tip_venda=rs.getInt(1);
 descricao=rs.getString(2);
 faturamento=rs.getString(3);
 meta_base=rs.getBigDecimal(4);
 tipo_venda=rs.getString(5);
 usuario=rs.getString(6);
 RetornoBancoOpec0072=1;
 }
 st.close();
 con.close();
 rs.close();
}
catch (SQLException e5) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e6) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
}

//DELETA REGISTRO

public void deleteOpec0072() {
// The flag becomes 1 even when no row had the key, because the affected-row count is not checked.
Connection con=Conexao.obterConexao();

RetornoBancoOpec0072=0;

String q = "";

q=q+" delete  ";
q=q+"   from  Opec0072  ";
q=q+"  where cod_tip_venda='"+cod_tip_venda+"'";

try {
 Statement st=con.createStatement();
 st.executeUpdate(q);
 RetornoBancoOpec0072=1;
 st.close();
 con.close();
}
catch (SQLException e7) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e8) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
}

//CONSULTA REGISTRO

public void InicioarquivoOpec0072() {
// Ascending order with offset 0 limit 1 yields at most one row, the smallest key, which first()
// then positions on.
Connection con=Conexao.obterConexao();

RetornoBancoOpec0072=0;

String q = "";

q=q+" Select  ";
q=q+"cod_tip_venda,";
q=q+"descricao,";
q=q+"faturamento,";
q=q+"meta_base,";
q=q+"tipo_venda,";
q=q+"usuario";
q=q+"   from  Opec0072  ";
q=q+" order by cod_tip_venda";
q=q+" offset 0 limit 1 ";  

try {
 Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
 ResultSet rs=st.executeQuery(q);
 if (rs.first()) {
 cod_tip_venda=rs.getInt(1);
 descricao=rs.getString(2);
 faturamento=rs.getString(3);
 meta_base=rs.getBigDecimal(4);
 tipo_venda=rs.getString(5);
 usuario=rs.getString(6);
 RetornoBancoOpec0072=1;
 }
 st.close();
 con.close();
 rs.close();
}
catch (SQLException e9) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e10) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
}

//CONSULTA REGISTRO

public void FimarquivoOpec0072() {
// Descending order with a one-row limit means last() lands on the single row, the largest key.
Connection con=Conexao.obterConexao();

RetornoBancoOpec0072=0;

String q = "";

q=q+" Select  ";
q=q+"cod_tip_venda,";
q=q+"descricao,";
q=q+"faturamento,";
q=q+"meta_base,";
q=q+"tipo_venda,";
q=q+"usuario";
q=q+"   from  Opec0072  ";
q=q+" order by cod_tip_venda desc";
q=q+" offset 0 limit 1 ";  

try {
 Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
 ResultSet rs=st.executeQuery(q);
 if (rs.last()) {
 cod_tip_venda=rs.getInt(1);
 descricao=rs.getString(2);
 faturamento=rs.getString(3);
 meta_base=rs.getBigDecimal(4);
 tipo_venda=rs.getString(5);
 usuario=rs.getString(6);
 RetornoBancoOpec0072=1;
 }
 st.close();
 con.close();
 rs.close();
}
catch (SQLException e11) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e12) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
}

//PEGA PROXIMO REGISTRO

public void BuscarMaiorOpec0072() {
// Loads the nearest row with a greater key: with rows 3, 7 and 12 and current key 7, it loads 12.
// At the top there is no match, so the fields stay unchanged and the flag stays 0.
Connection con=Conexao.obterConexao();

RetornoBancoOpec0072=0;

String q = "";

q=q+" Select  ";
q=q+"cod_tip_venda,";
q=q+"descricao,";
q=q+"faturamento,";
q=q+"meta_base,";
q=q+"tipo_venda,";
q=q+"usuario";
q=q+"   from  Opec0072  ";
q=q+"  where cod_tip_venda>'"+cod_tip_venda+"'";
q=q+" order by cod_tip_venda";
q=q+" offset 0 limit 1 ";  

try {
 Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
 ResultSet rs=st.executeQuery(q);
 if (rs.next()) {
 cod_tip_venda=rs.getInt(1);
 descricao=rs.getString(2);
 faturamento=rs.getString(3);
 meta_base=rs.getBigDecimal(4);
 tipo_venda=rs.getString(5);
 usuario=rs.getString(6);
 RetornoBancoOpec0072=1;
 }
 st.close();
 con.close();
 rs.close();
}
catch (SQLException e13) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e14) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
}

//PEGA REGISTRO ANTERIOR

public void BuscarMenorOpec0072() {
// A key of 0 means no current record, so the previous-row lookup falls back to the first row
// instead.
if (cod_tip_venda == 0) { InicioarquivoOpec0072(); }
else {
Connection con=Conexao.obterConexao();

RetornoBancoOpec0072=0;

String q = "";

q=q+" Select  ";
q=q+"cod_tip_venda,";
q=q+"descricao,";
q=q+"faturamento,";
q=q+"meta_base,";
q=q+"tipo_venda,";
q=q+"usuario";
q=q+"   from  Opec0072 ";
// With rows 3, 7 and 12 and current key 12, descending order with limit 1 loads 7; from key 3
// nothing is found, the flag stays 0 and the fields keep their values.
q=q+"  where cod_tip_venda<'"+cod_tip_venda+"'";
q=q+" order by cod_tip_venda desc";
q=q+" offset 0 limit 1 ";  

try {
 Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
 ResultSet rs=st.executeQuery(q);
 if (rs.first()) {
 cod_tip_venda=rs.getInt(1);
 descricao=rs.getString(2);
 faturamento=rs.getString(3);
 meta_base=rs.getBigDecimal(4);
 tipo_venda=rs.getString(5);
 usuario=rs.getString(6);
 RetornoBancoOpec0072=1;
 }
 st.close();
 con.close();
 rs.close();
}
catch (SQLException e15) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e16) { JOptionPane.showMessageDialog(null,"Opec0072 - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
}
}

}
