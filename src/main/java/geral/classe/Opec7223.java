/*
 * Holds one Opec7223 record in memory and moves it to and from the Opec7223 table. Setters store
 * text uppercased and trimmed, getters trim again and turn null into empty, and the verifica
 * methods check single fields and report problems in a dialog. The four fields emissora,
 * autorizacao, tempo_com and titulo form the match key for search, update and delete, so callers
 * set them before those calls. Each database method opens its own connection through Conexao,
 * shows any exception in a dialog instead of throwing, and leaves its outcome in
 * RetornoBancoOpec7223 for the caller to read afterwards.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import welledex.classe.JOpec7223;

public class Opec7223  {

  private int emissora= 0; 
  private String  autorizacao = ""; 
  /**
   * Starts at zero, a value that verificatempo_com rejects, so a record counts as valid only after
   * a positive time is set or loaded.
   */
  private BigDecimal tempo_com = new BigDecimal(0); 
  private String  titulo = ""; 
  private String  over_73 = ""; 
  private int quantidade= 0; 
  private String  over = ""; 
  /**
   * Written by AlterarOpec7223 and filled by BuscarOpec7223, but IncluirOpec7223 never binds it;
   * the inserted value is computed from opec7773.
   */
  private int numero_midia= 0; 
  private String  material = ""; 
  private String  usuario = ""; 
  /**
   * Set to 0 at the start of each database method and to 1 only after its statement runs without
   * an exception; for a search it stays 0 when no row matches, for an insert when no row is inserted.
   */
  private int RetornoBancoOpec7223 = 0;


 public Opec7223(){

 }

 /**
  * Resets every field, the result flag included, so one instance can be reused for another record
  * without values left over from a previous search or insert.
  */
 public void LimpaVariavelOpec7223(){

   emissora = 0;
   autorizacao = "";
   tempo_com = new BigDecimal("0");
   titulo = "";
   over_73 = "";
   quantidade = 0;
   over = "";
   numero_midia = 0;
   material = "";
   usuario = "";
   RetornoBancoOpec7223 = 0;

 }


 public int getemissora(){
   return emissora;
 }
 public String getautorizacao(){
   // A null value or the literal empty string (compared by reference) returns empty; any other
   // value, including a string read from the database, is trimmed.
   if (autorizacao == null || autorizacao == ""){
     return "";
   } else {
     return  autorizacao.trim();
   }
 }
 public BigDecimal gettempo_com(){
   return tempo_com;
 }
 public String gettitulo(){
   if (titulo == null || titulo == ""){
     return "";
   } else {
     return  titulo.trim();
   }
 }
 public String getover_73(){
   if (over_73 == null || over_73 == ""){
     return "";
   } else {
     return  over_73.trim();
   }
 }
 public int getquantidade(){
   return quantidade;
 }
 public String getover(){
   if (over == null || over == ""){
     return "";
   } else {
     return  over.trim();
   }
 }
 public int getnumero_midia(){
   return numero_midia;
 }
 public String getmaterial(){
   if (material == null || material == ""){
     return "";
   } else {
     return  material.trim();
   }
 }
 public String getusuario(){
   if (usuario == null || usuario == ""){
     return "";
   } else {
     return  usuario.trim();
   }
 }
 public int getRetornoBancoOpec7223(){
   return RetornoBancoOpec7223;
 }



 public void setemissora(int emissora){
   this.emissora = emissora;
 }
 /**
  * Calls toUpperCase on the argument directly, so passing null throws NullPointerException; since
  * stored text is uppercase, key matches in the database compare uppercase values.
  */
 public void setautorizacao(String autorizacao){
   this.autorizacao = autorizacao.toUpperCase().trim();
 }
 public void settempo_com(BigDecimal tempo_com){
   this.tempo_com = tempo_com;
 }
 public void settitulo(String titulo){
   this.titulo = titulo.toUpperCase().trim();
 }
 public void setover_73(String over_73){
   this.over_73 = over_73.toUpperCase().trim();
 }
 public void setquantidade(int quantidade){
   this.quantidade = quantidade;
 }
 public void setover(String over){
   this.over = over.toUpperCase().trim();
 }
 public void setnumero_midia(int numero_midia){
   this.numero_midia = numero_midia;
 }
 public void setmaterial(String material){
   this.material = material.toUpperCase().trim();
 }
 public void setusuario(String usuario){
   this.usuario = usuario.toUpperCase().trim();
 }


 /**
  * The argument is not read as input; it is overwritten and returned as the result, 0 when
  * emissora is positive and 1 after an error dialog otherwise, so both 0 and -3 give 1.
  */
 public int verificaemissora(int emissora){
   int atual = getemissora();
   if (atual > 0){
     emissora = 0;
   } else {
     JOptionPane.showMessageDialog(null,"Campo emissora irregular","Operador", JOptionPane.ERROR_MESSAGE);
     emissora = 1;
   }
   return emissora;
 }
 /**
  * Returns 1 with a dialog when getautorizacao yields an empty string, which covers a null field
  * as well as an empty one, and 0 for any other value.
  */
 public int verificaautorizacao(int autorizacao){
   String valor = getautorizacao();
   if (valor.equals("")){
     JOptionPane.showMessageDialog(null,"Campo autorizacao irregular","Operador", JOptionPane.ERROR_MESSAGE);
     autorizacao = 1;
   } else {
     autorizacao = 0;
   }
   return autorizacao;
 }
 /**
  * Compares the value as a double: 0.5 gives 0, while 0 or a negative gives 1. A null field also
  * ends with 1 and the dialog, because it is treated as 0.0 and falls into the second branch.
  */
 public int verificatempo_com(int resultado){
   BigDecimal tempo = gettempo_com();
   Double valor = 0.0;
   if (tempo == null ){
     valor = 0.0 ;
     resultado = 1 ;
   } else {
     valor = tempo.doubleValue();
   }
   if (valor > 0.0 ) {
     resultado = 0 ;
   } else {
     resultado = 1 ;
     JOptionPane.showMessageDialog(null,"Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
   }
   return resultado;
 }
 /**
  * Same rule as verificaautorizacao, applied to the title.
  */
 public int verificatitulo(int titulo){
   String valor = gettitulo();
   if (valor.equals("")){
     JOptionPane.showMessageDialog(null,"Campo titulo irregular","Operador", JOptionPane.ERROR_MESSAGE);
     titulo = 1;
   } else {
     titulo = 0;
   }
   return titulo;
 }


 public void setRetornoBancoOpec7223(int RetornoBancoOpec7223){
   this.RetornoBancoOpec7223 = RetornoBancoOpec7223;
 }


 /**
  * The same four key fields feed both the SET list and the WHERE clause, so the key columns are
  * rewritten with their current values and only the other columns actually change. To alter a key,
  * delete and insert instead.
  */
 public void AlterarOpec7223(){
   Connection con= Conexao.obterConexao();
   Validacao validacao = new Validacao();
   RetornoBancoOpec7223 = 0;

   String q = "";

   q += " update  Opec7223  "; 
   q += " set  emissora = ?," ;  
   q += " autorizacao = ?," ;  
   q += " tempo_com = ?," ;  
   q += " titulo = ?," ;  
   q += " over_73 = ?," ;  
   q += " quantidade = ?," ;  
   q += " over = ?," ;  
   q += " numero_midia = ?," ;  
   q += " material = ?," ;  
   q += " usuario = ? ";
   
   q += "  where emissora=?"  ;
   q += " and autorizacao=?"  ;
   q += " and tempo_com=?"  ;
   q += " and titulo=?"  ;

   
   try {
     PreparedStatement st = con.prepareStatement(q);
     st.setInt(1, emissora);
     st.setString(2, autorizacao);
     st.setBigDecimal(3, tempo_com);
     st.setString(4, titulo);
     st.setString(5, over_73);
     st.setInt(6, quantidade);
     st.setString(7, over);
     st.setInt(8, numero_midia);
     st.setString(9, material);
     // The user column takes the value from Validacao.getUsuario(), not the usuario field, so
     // setusuario has no effect on what is written.
     st.setString(10, validacao.getUsuario());
     // Parameters 11 to 14 repeat 1 to 4 to locate the row by its current key.
     st.setInt(11, emissora);
     st.setString(12, autorizacao);
     st.setBigDecimal(13, tempo_com);
     st.setString(14, titulo);
     st.executeUpdate();
     // Set even when the WHERE clause matched no row, because the update count is not checked.
     RetornoBancoOpec7223 = 1 ;
     st.close();   
     con.close();
   }catch(SQLException erroSql){ 
     JOptionPane.showMessageDialog(null, "Opec7223 - Erro 1 ! \n"+ erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
   } 
   catch(Exception erroGeral){	 
     JOptionPane.showMessageDialog(null, "Opec7223 - Erro 2 ! \n"+ erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	 
   }
 }


 /**
  * When quemchama is 0, material is replaced by the value JOpec7223.inserir_banco_material()
  * returns; any other value keeps the field as set. Both SQL statements go in one prepared string,
  * and the placeholders are numbered across both of them.
  */
 public void IncluirOpec7223(final int quemchama){
   if (quemchama==0) { 
     material = JOpec7223.inserir_banco_material();
   }

   Connection con= Conexao.obterConexao();
   Validacao validacao = new Validacao();

   RetornoBancoOpec7223 = 0;

   String q = "";
   q += " insert into Opec7223 (";
   q += "emissora,";  
   q += "autorizacao,";  
   q += "tempo_com,";  
   q += "titulo,";  
   q += "over_73,";  
   q += "quantidade,";  
   q += "over,";  
   q += "numero_midia,";  
   q += "material,";  
   q += "usuario";  
   q += ")  ( select ";
   q += "?,";
   q += "?,";
   q += "?,";
   q += "?,";
   q += "?,";
   q += "?,";
   q += "?,";
   // The media number comes from the opec7773 row sharing this autorizacao. For example, a counter
   // of 4 inserts 5, and the following update then raises the counter to 5, keeping the two tables
   // in step.
   q += " ( opec7773.numero_midia +1)   ,";
   q += "?,";
   q += " ? ";
   q += "  from opec7773 ";
   // If opec7773 has no row for this autorizacao the select yields nothing and no row is inserted;
   // the update below still runs (and changes nothing), and the return flag stays 0.
   q += "  where autorizacao=?";
   q += ");";
   
   
   // Increments the counter for every opec7773 row with this autorizacao; the insert-select
   // likewise adds one Opec7223 row per matching opec7773 row.
   q += " update opec7773 ";
   q += " set  numero_midia = numero_midia + 1 ";
   q += " where autorizacao=?;";   
   
   
   try {
     PreparedStatement st = con.prepareStatement(q);
     st.setInt(1, emissora);
     st.setString(2, autorizacao);
     st.setBigDecimal(3, tempo_com);
     st.setString(4, titulo);
     st.setString(5, over_73);
     st.setInt(6, quantidade);
     st.setString(7, over);
     st.setString(8, material);
     st.setString(9, validacao.getUsuario());
     // Parameter 10 is the insert's WHERE and 11 is the update's WHERE; both take the same
     // autorizacao.
     st.setString(10, autorizacao);
     st.setString(11, autorizacao);
     if (st.executeUpdate() > 0) RetornoBancoOpec7223 = 1 ;
     st.close();   
     con.close();
   }catch(SQLException erroSql){ 
     JOptionPane.showMessageDialog(null, "Opec7223 - Erro 3 ! \n"+ erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
   } 
   catch(Exception erroGeral){	 
     JOptionPane.showMessageDialog(null, "Opec7223 - Erro 4 ! \n"+ erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	 
   }
 }


 /**
  * Runs only when the four key fields are already set; matching rows overwrite every field. If
  * several rows match, the last one read wins, and if none match, the fields keep the values they
  * had.
  */
 public void BuscarOpec7223(){
   Connection con= Conexao.obterConexao();
   RetornoBancoOpec7223 = 0;
   String q = "";
   q += " Select  ";
   q += "emissora,";  
   q += "autorizacao,";  
   q += "tempo_com,";  
   q += "titulo,";  
   q += "over_73,";  
   q += "quantidade,";  
   q += "over,";  
   q += "numero_midia,";  
   q += "material,"; 
   q += "usuario";  
   q += " from  Opec7223  ";
   q += " where emissora = ? ";
   q += " and autorizacao = ? ";
   q += " and tempo_com = ? ";
   q += " and titulo = ? ";

   try {
     PreparedStatement st = con.prepareStatement(q);
     st.setInt(1, emissora);
     st.setString(2, autorizacao);
     st.setBigDecimal(3, tempo_com);
     st.setString(4, titulo);
     ResultSet rs = st.executeQuery();
     while(rs.next()) {
       emissora= rs.getInt(1); 
       // Values read here bypass the setters, so they are stored as the database holds them, not
       // uppercased; the getters still trim the text fields.
       autorizacao= rs.getString(2); 
       tempo_com= rs.getBigDecimal(3); 
       titulo= rs.getString(4); 
       over_73= rs.getString(5); 
       quantidade= rs.getInt(6); 
       over= rs.getString(7); 
       numero_midia= rs.getInt(8); 
       material= rs.getString(9); 
       usuario= rs.getString(10);
       RetornoBancoOpec7223 = 1 ;
     }
     st.close();   
     con.close();
     rs.close();
   }catch(SQLException erroSql){ 
     JOptionPane.showMessageDialog(null, "Opec7223 - Erro 5 ! \n"+ erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
   } 
   catch(Exception erroGeral){	
     JOptionPane.showMessageDialog(null, "Opec7223 - Erro 6 ! \n"+ erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
   }
 }


 /**
  * Removes every row matching the four key fields; the flag becomes 1 even when nothing was
  * deleted, since the row count is not checked.
  */
 public void deleteOpec7223(){
   Connection con= Conexao.obterConexao();
   RetornoBancoOpec7223 = 0;
   String q = "";
   q += " delete ";  
   q += " from Opec7223 ";  
   q += " where emissora = ? ";
   q += " and autorizacao = ? ";
   q += " and tempo_com = ? ";
   q += " and titulo = ? ";

   try {
     PreparedStatement st = con.prepareStatement(q);
     st.setInt(1, emissora);
     st.setString(2, autorizacao);
     st.setBigDecimal(3, tempo_com);
     st.setString(4, titulo);
     st.executeUpdate();
     RetornoBancoOpec7223 = 1 ;
     st.close();   
     con.close();
   }catch(SQLException erroSql){ 
     JOptionPane.showMessageDialog(null, "Opec7223 - Erro 7 ! \n"+ erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
   } 
   catch(Exception erroGeral){	
     JOptionPane.showMessageDialog(null, "Opec7223 - Erro 8 ! \n"+ erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
   }
 }


} //fim classe Opec7223
