package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Writes the occurrence log of an authorization (table opec0228): cancellations of an
 * authorization or of one of its titles, and title swaps. Each call inserts one row with the
 * authorization, the period it covers, the station, the program and title involved, a readable
 * description, today's date (data_ocorrencia) and the logged-in user. The key codigo comes from the
 * table's sequence. The "Ocorrências Mídia" grid of JOpec0073/JOpec7773 lists these rows by
 * data_ocorrencia, descricao, tempo and titulo.
 *
 * Errors are shown as "Opec0228 - Erro N !" and nothing is returned; the callers carry on either
 * way.
 */
public class Opec0228 {

/**
 * Logs the cancellation of an authorization in a period (JOpec9004), or only of one program of it
 * when programa is not empty (JOpec9104).
 */
public void CancelamentoAutorizacaopec0228(String autorizacao, Date data_inicial, Date data_final, int emissora, String programa) {
// programa is normalized before the test, so a value of only spaces counts as empty and no " -
// PROGRAMA" suffix is added.
String prog=texto(programa);
String descricao="CANCELAMENTO DA AUTORIZAÇÃO"+periodo(data_inicial, data_final);
if (!prog.equals("")) { descricao+=" - PROGRAMA "+prog; }
// The last argument is the first dialog number. The three public methods pass 1, 3 and 5, so each
// error pair (1/2, 3/4, 5/6) points to one method.
gravar(autorizacao, emissora, prog, "", new BigDecimal(0), "", new BigDecimal(0), data_inicial, data_final, descricao, 1);
}

/**
 * Logs the cancellation of one title (titulo/tempo) of an authorization in a period (JOpec9204),
 * or only in one program when programa is not empty (JOpec9304).
 */
public void CancelamentoTituloOpec0228(String autorizacao, Date data_inicial, Date data_final, int emissora, String titulo, BigDecimal tempo, String programa) {
String prog=texto(programa);
String descricao="CANCELAMENTO DE TÍTULO"+periodo(data_inicial, data_final);
if (!prog.equals("")) { descricao+=" - PROGRAMA "+prog; }
gravar(autorizacao, emissora, prog, titulo, tempo, "", new BigDecimal(0), data_inicial, data_final, descricao, 3);
}

/**
 * Logs a title swap (JOpec0288): the old title titulo/tempo was replaced in the period. When the
 * new title is a single one, titulo_novo/tempo_novo name it; JOpec0288 splits the old title into
 * several, so it passes "" and zero.
 */
public void OcorrenciaOpec0228(String autorizacao, String titulo, BigDecimal tempo, Date data_inicial, String titulo_novo, BigDecimal tempo_novo, Date data_final, int emissora) {
// The new title is upper-cased before it goes into descricao, so the text matches the titulo_novo
// column.
String novo=texto(titulo_novo);
String descricao="TROCA DE TÍTULO"+periodo(data_inicial, data_final);
if (!novo.equals("")) { descricao+=" - NOVO TÍTULO "+novo; }
// Swaps carry no program, so programa is written as "".
gravar(autorizacao, emissora, "", titulo, tempo, novo, tempo_novo, data_inicial, data_final, descricao, 5);
}

// Text is stored upper-cased and trimmed; null becomes "".
private static String texto(String valor) {
return (valor == null) ? "" : valor.toUpperCase().trim();
}

private static BigDecimal numero(BigDecimal valor) {
// Null becomes zero, so the tempo columns never receive null.
return (valor == null) ? new BigDecimal(0) : valor;
}

// " DE 01/03/2024 A 31/03/2024", in the screen date format; empty when no date was given.
private static String periodo(Date data_inicial, Date data_final) {
// Either date may be missing. With only the final date, the text starts with " A ".
String p="";
if (data_inicial != null) { p+=" DE "+Validacao.formato_usuario_data.format(data_inicial); }
if (data_final != null) { p+=" A "+Validacao.formato_usuario_data.format(data_final); }
return p;
}

private static void setData(PreparedStatement st, int indice, Date data) throws SQLException {
// A missing date is written as SQL NULL instead of failing on getTime.
if (data == null) { st.setNull(indice, Types.DATE); }
else { st.setDate(indice, new java.sql.Date(data.getTime())); }
}

// Inserts one log row. erro is the first of the two error numbers of the calling method.
private void gravar(String autorizacao, int emissora, String programa, String titulo, BigDecimal tempo,
		String titulo_novo, BigDecimal tempo_novo, Date data_inicial, Date data_final, String descricao, int erro) {
// Every log row opens and closes its own connection.
Connection con=Conexao.obterConexao();

String usuario=Validacao.getUsuario();
if (usuario == null) { usuario=""; }

String q = "";
q += " insert into opec0228 (";
q += "autorizacao,";
q += "emissora,";
q += "programa,";
q += "titulo,";
q += "tempo,";
q += "titulo_novo,";
q += "tempo_novo,";
q += "data_inicial,";
q += "data_final,";
q += "data_ocorrencia,";
q += "descricao,";
q += "usuario";
q += ")   values   (?,?,?,?,?,?,?,?,?,?,?,?)";

try {
 PreparedStatement st=con.prepareStatement(q);
 // autorizacao is only trimmed, never upper-cased, unlike the other text columns.
 st.setString(1,(autorizacao == null) ? "" : autorizacao.trim());
 st.setInt(2,emissora);
 st.setString(3,texto(programa));
 st.setString(4,texto(titulo));
 st.setBigDecimal(5,numero(tempo));
 st.setString(6,texto(titulo_novo));
 st.setBigDecimal(7,numero(tempo_novo));
 setData(st,8,data_inicial);
 setData(st,9,data_final);
 // data_ocorrencia is always the moment of writing, never a value from the caller.
 setData(st,10,new Date());
 // descricao is written as built, without another pass through texto.
 st.setString(11,descricao);
 st.setString(12,usuario.trim());
 st.executeUpdate();
 st.close();
}
catch (SQLException e1) { JOptionPane.showMessageDialog(null,"Opec0228 - Erro "+erro+" ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
catch (Exception e2) { JOptionPane.showMessageDialog(null,"Opec0228 - Erro "+(erro+1)+" ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
finally { try { if (con != null) { con.close(); } } catch (SQLException e) { } }
}

}
