/*
 * Holds one row of the Opec7233 table in fields and moves it to and from the database with SQL
 * statements built by string concatenation. Setters normalize text on the way in by upper-casing
 * and trimming or by stripping separators, and getters trim on the way out. Each method that runs
 * SQL takes a connection from Conexao, sets RetornoBancoOpec7233 to 0, and sets it to 1 only when
 * the statement runs or a row is loaded; caught exceptions are shown in a Swing error dialog. The
 * read methods copy a 67-column select into every field, looking rows up by codigo or stepping to
 * the first, last, next or previous codigo. Inserts take the date text from FormataData, so
 * setfalsa_data must come first, and the insert built for Opec0074 is only left in
 * queryUnificada233 for the caller to run.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Opec7233{

   /**
    * Integer columns such as emissora start at 0, and searches overwrite them with rs.getInt,
    * which returns 0 for SQL null.
    */
   private int emissora = 0;
   /**
    * Text fields start as the literal empty string. The String getters test for that exact object
    * with ==, so this initial value is returned as is and any other value is trimmed.
    */
   private String autorizacao = "";
   /**
    * new BigDecimal(0.0) has scale 0, so an amount that was never set appears as 0 in the
    * generated SQL.
    */
   private BigDecimal tempo_com = new BigDecimal(0.0);
   private String titulo = "";
   private String over_relacao = "";
   private String programa = "";
   private String falso_programa = "";
   /**
    * Kept as a java.util.Date, and searches store the java.sql.Date returned by rs.getDate.
    * AlterarOpec7233 formats this field directly, while the inserts use FormataData instead.
    */
   private Date falsa_data = null;
   /**
    * dia_01 to dia_31 are thirty-one integer fields. Each is bound to the column of the same name
    * and read from select positions 8 through 38.
    */
   private int dia_01 = 0;
   private int dia_02 = 0;
   private int dia_03 = 0;
   private int dia_04 = 0;
   private int dia_05 = 0;
   private int dia_06 = 0;
   private int dia_07 = 0;
   private int dia_08 = 0;
   private int dia_09 = 0;
   private int dia_10 = 0;
   private int dia_11 = 0;
   private int dia_12 = 0;
   private int dia_13 = 0;
   private int dia_14 = 0;
   private int dia_15 = 0;
   private int dia_16 = 0;
   private int dia_17 = 0;
   private int dia_18 = 0;
   private int dia_19 = 0;
   private int dia_20 = 0;
   private int dia_21 = 0;
   private int dia_22 = 0;
   private int dia_23 = 0;
   private int dia_24 = 0;
   private int dia_25 = 0;
   private int dia_26 = 0;
   private int dia_27 = 0;
   private int dia_28 = 0;
   private int dia_29 = 0;
   private int dia_30 = 0;
   private int dia_31 = 0;
   private String dia_inicio = "";
   private String dia_fim = "";
   private String flag_operacao = "";
   private int posicao_break = 0;
   private String nao_utiliza2 = "";
   private int fita = 0;
   private int total = 0;
   private String transferido = "";
   private int quant_dia = 0;
   private String restrito = "";
   private String loc_nac = "";
   private String break_especific = "";
   private int qual_break = 0;
   private String categoria = "";
   private String inter = "";
   private BigDecimal unitario = new BigDecimal(0.0);
   private BigDecimal valor_total = new BigDecimal(0.0);
   private String usuario = "";
   private String over_material = "";
   private String tipo = "";
   private int juntadia = 0;
   private int numero_midia = 0;
   private String letra_rel = "";
   private String horario_inicial = "";
   private String horario_final = "";
   private BigDecimal valor_tabela = new BigDecimal(0.0);
   private int emissora_veic = 0;
   /**
    * Key used by the update, delete and lookup statements and by the ordering of the navigation
    * methods. Inserts do not send it, and every successful search replaces it with the codigo of
    * the row it loaded.
    */
   private int codigo = 0;
   /**
    * Text form of falsa_data, filled only by setfalsa_data. The insert methods write this text
    * rather than falsa_data itself, so setfalsa_data must run before IncluirOpec7233 or
    * IncluirOpec7233viaOpec0074. Otherwise SQL null is inserted.
    */
   private String FormataData = null;
   
   
   /**
    * Outcome flag of the last database method. It is reset to 0 on entry and set to 1 after the
    * statement runs or a row is loaded. Errors are shown in dialogs and not thrown, so callers
    * read this flag through getRetornoBancoOpec7233.
    */
   private int RetornoBancoOpec7233=0; 
   /**
    * Text of the most recent insert built by IncluirOpec7233 or IncluirOpec7233viaOpec0074.
    * LimpaVariavelOpec7233 does not touch it, so it survives a reset.
    */
   private String queryUnificada233="";

   /**
    * Returns every column field to its initial value so the object can be filled for a new row.
    * Text fields receive the same literal empty string that the getters compare against with ==.
    */
   public void LimpaVariavelOpec7233(){
      emissora = 0;
      autorizacao = "";
      tempo_com = new BigDecimal(0.0);
      titulo = "";
      over_relacao = "";
      programa = "";
      falso_programa = "";
      falsa_data = null;
      dia_01 = 0;
      dia_02 = 0;
      dia_03 = 0;
      dia_04 = 0;
      dia_05 = 0;
      dia_06 = 0;
      dia_07 = 0;
      dia_08 = 0;
      dia_09 = 0;
      dia_10 = 0;
      dia_11 = 0;
      dia_12 = 0;
      dia_13 = 0;
      dia_14 = 0;
      dia_15 = 0;
      dia_16 = 0;
      dia_17 = 0;
      dia_18 = 0;
      dia_19 = 0;
      dia_20 = 0;
      dia_21 = 0;
      dia_22 = 0;
      dia_23 = 0;
      dia_24 = 0;
      dia_25 = 0;
      dia_26 = 0;
      dia_27 = 0;
      dia_28 = 0;
      dia_29 = 0;
      dia_30 = 0;
      dia_31 = 0;
      dia_inicio = "";
      dia_fim = "";
      flag_operacao = "";
      posicao_break = 0;
      nao_utiliza2 = "";
      fita = 0;
      total = 0;
      transferido = "";
      quant_dia = 0;
      restrito = "";
      loc_nac = "";
      break_especific = "";
      qual_break = 0;
      categoria = "";
      inter = "";
      unitario = new BigDecimal(0.0);
      valor_total = new BigDecimal(0.0);
      usuario = "";
      over_material = "";
      tipo = "";
      juntadia = 0;
      numero_midia = 0;
      letra_rel = "";
      horario_inicial = "";
      horario_final = "";
      valor_tabela = new BigDecimal(0.0);
      emissora_veic = 0;
      codigo = 0;
      // FormataData is cleared as well. An insert made after a reset therefore writes SQL null for
      // falsa_data until setfalsa_data is called again.
      FormataData=null;
   	
      // The outcome flag goes back to 0, and queryUnificada233 keeps whatever text it held.
      RetornoBancoOpec7233 = 0;
   
   }

   /**
    * Display labels for the four space codes, in the same order as the codes L, I, T and Y that
    * TabelaDisplay maps.
    */
   public static String[] espaco = { "Local","Inter/Local","Net","Inter/Net" };
   
   /**
    * Translates between a one-letter code and its label when the table is espaco. With qual equal
    * to 1, oba is a code and the label is returned, so ("T", "espaco", 1) gives Net. With any
    * other qual, oba is a label and its code is found by scanning the map, so ("Inter/Net",
    * "espaco", 0) gives Y. An unknown code or label, or any other table name, returns null.
    */
   public static  String TabelaDisplay(String oba,String tabela,int qual){

	   String retornoDisplay=null;
	   
       // equals is called on tabela, so tabela must not be null. When qual is not 1, equals is
       // also called on oba inside the loop.
       if(tabela.equals("espaco")){
       
         // The map is rebuilt on every call and holds only four pairs, so the reverse lookup makes
         // at most four comparisons.
         HashMap<String,String> tabela3 = new HashMap<String,String>();
    
         tabela3.put("L", "Local");
         tabela3.put("I", "Inter/Local");
         tabela3.put("T", "Net");
         tabela3.put("Y" , "Inter/Net");
         
         // Any qual other than 1, including 0 and negative values, selects the reverse lookup from
         // label to code.
         if (qual!=1){
            // The four labels are distinct, so at most one entry matches, and leaving the loop
            // without a break does not change the result.
            for(Map.Entry<String,String> entrada: tabela3.entrySet()) {
               if(oba.equals(entrada.getValue())) {
                  retornoDisplay=entrada.getKey();
               }
            }
         }else{
            // Direct lookup by code. A null or unknown code gets null back from get.
            retornoDisplay=tabela3.get(oba);
         }
       }  
       // The result is null when tabela is not espaco or when nothing matched.
       return(retornoDisplay);
   
   }  

   // dobra as aspas simples para o valor ficar dentro do literal SQL
   private static String aspas(String valor){
      // A null value passes through as null. Once concatenated into a statement, it appears as the
      // four letters null between the quotes.
      if (valor==null){
         return(null);
      }
      // Each single quote becomes two, so D'AGUA is written as D''AGUA and the literal still ends
      // at the closing quote that the caller adds.
      return(valor.replace("'", "''"));
   }
   
   public String getqueryUnificada233(){
	   // The trim removes the leading space that both insert builders place before the word
	   // insert.
	   return(queryUnificada233.trim());   
	}   
   
   /**
    * Replaces the stored statement text. Both insert builders call this once their text is
    * complete.
    */
   public void setqueryUnificada233(String queryUnificada){
	   queryUnificada233=queryUnificada;   
	}
  
  /**
   * Returns the stored date object itself. This is null after a reset and may be a java.sql.Date
   * after a search.
   */
  public Date getfalsa_data(){
      return(falsa_data);   
  }

  public int getemissora(){
      return(emissora);   
  }
  
  public String getautorizacao(){
  // == compares references, so only the literal empty string set by the initializer or
  // LimpaVariavelOpec7233 takes the first branch. An empty string read from the database goes to
  // trim instead, which gives the same result.
  if (autorizacao==""){
        return("");   
  }else{
		  return(autorizacao.trim());   
  }   
  }

  
  /**
   * After a search this may be null, because rs.getBigDecimal returns null for SQL null. The same
   * holds for the other BigDecimal getters.
   */
  public BigDecimal gettempo_com(){
      return(tempo_com);   
  }
  
  public String gettitulo(){
  if (titulo==""){
        return("");   
  }else{
		  return(titulo.trim());   
  }   
  }

  
  public String getover_relacao(){
  if (over_relacao==""){
        return("");   
  }else{
		  return(over_relacao.trim());   
  }   
  }

  
  public String getprograma(){
  if (programa==""){
        return("");   
  }else{
		  return(programa.trim());   
  }   
  }

  
  public String getfalso_programa(){
  if (falso_programa==""){
        return("");   
  }else{
		  return(falso_programa.trim());   
  }   
  }

  public int getdia_01(){
      return(dia_01);   
  }
  
  public int getdia_02(){
      return(dia_02);   
  }
  
  public int getdia_03(){
      return(dia_03);   
  }
  
  public int getdia_04(){
      return(dia_04);   
  }
  
  public int getdia_05(){
      return(dia_05);   
  }
  
  public int getdia_06(){
      return(dia_06);   
  }
  
  public int getdia_07(){
      return(dia_07);   
  }
  
  public int getdia_08(){
      return(dia_08);   
  }
  
  public int getdia_09(){
      return(dia_09);   
  }
  
  public int getdia_10(){
      return(dia_10);   
  }
  
  public int getdia_11(){
      return(dia_11);   
  }
  
  public int getdia_12(){
      return(dia_12);   
  }
  
  public int getdia_13(){
      return(dia_13);   
  }
  
  public int getdia_14(){
      return(dia_14);   
  }
  
  public int getdia_15(){
      return(dia_15);   
  }
  
  public int getdia_16(){
      return(dia_16);   
  }
  
  public int getdia_17(){
      return(dia_17);   
  }
  
  public int getdia_18(){
      return(dia_18);   
  }
  
  public int getdia_19(){
      return(dia_19);   
  }
  
  public int getdia_20(){
      return(dia_20);   
  }
  
  public int getdia_21(){
      return(dia_21);   
  }
  
  public int getdia_22(){
      return(dia_22);   
  }
  
  public int getdia_23(){
      return(dia_23);   
  }
  
  public int getdia_24(){
      return(dia_24);   
  }
  
  public int getdia_25(){
      return(dia_25);   
  }
  
  public int getdia_26(){
      return(dia_26);   
  }
  
  public int getdia_27(){
      return(dia_27);   
  }
  
  public int getdia_28(){
      return(dia_28);   
  }
  
  public int getdia_29(){
      return(dia_29);   
  }
  
  public int getdia_30(){
      return(dia_30);   
  }
  
  public int getdia_31(){
      return(dia_31);   
  }
  
  public String getdia_inicio(){
  if (dia_inicio==""){
        return("");   
  }else{
		  return(dia_inicio.trim());   
  }   
  }

  
  public String getdia_fim(){
  if (dia_fim==""){
        return("");   
  }else{
		  return(dia_fim.trim());   
  }   
  }

  
  public String getflag_operacao(){
  if (flag_operacao==""){
        return("");   
  }else{
		  return(flag_operacao.trim());   
  }   
  }

  public int getposicao_break(){
      return(posicao_break);   
  }
  
  public String getnao_utiliza2(){
  if (nao_utiliza2==""){
        return("");   
  }else{
		  return(nao_utiliza2.trim());   
  }   
  }

  public int getfita(){
      return(fita);   
  }
  
  public int gettotal(){
      return(total);   
  }
  
  public String gettransferido(){
  if (transferido==""){
        return("");   
  }else{
		  return(transferido.trim());   
  }   
  }

  public int getquant_dia(){
      return(quant_dia);   
  }
  
  public String getrestrito(){
  if (restrito==""){
        return("");   
  }else{
		  return(restrito.trim());   
  }   
  }

  
  public String getloc_nac(){
  if (loc_nac==""){
        return("");   
  }else{
		  return(loc_nac.trim());   
  }   
  }

  
  public String getbreak_especific(){
  if (break_especific==""){
        return("");   
  }else{
		  return(break_especific.trim());   
  }   
  }

  public int getqual_break(){
      return(qual_break);   
  }
  
  public String getcategoria(){
  if (categoria==""){
        return("");   
  }else{
		  return(categoria.trim());   
  }   
  }

  
  public String getinter(){
  if (inter==""){
        return("");   
  }else{
		  return(inter.trim());   
  }   
  }

  
  public BigDecimal getunitario(){
      return(unitario);   
  }
  
  public BigDecimal getvalor_total(){
      return(valor_total);   
  }
  
  public String getusuario(){
  if (usuario==""){
        return("");   
  }else{
		  return(usuario.trim());   
  }   
  }

  
  public String getover_material(){
  if (over_material==""){
        return("");   
  }else{
		  return(over_material.trim());   
  }   
  }

  
  public String gettipo(){
  if (tipo==""){
        return("");   
  }else{
		  return(tipo.trim());   
  }   
  }

  public int getjuntadia(){
      return(juntadia);   
  }
  
  public int getnumero_midia(){
      return(numero_midia);   
  }
  
  public String getletra_rel(){
  if (letra_rel==""){
        return("");   
  }else{
		  return(letra_rel.trim());   
  }   
  }

  
  public String gethorario_inicial(){
	  // Unlike the other String getters, this one checks for null, so a time column read as SQL
	  // null is returned as an empty string.
	  if (horario_inicial==null){
	        return("");   
	  }else{
		  // Removes colons, dots and underscores and stores the result back in the field. A value
		  // loaded by a search as 08:30 is returned as 0830, and later statements write the
		  // stripped form.
		  horario_inicial = horario_inicial.replaceAll("[:._]", "");
		  return(horario_inicial.trim());   
	  }   
  }

  /**
   * Same null check, stripping and write-back as gethorario_inicial, applied to horario_final.
   */
  public String gethorario_final(){
	  if (horario_final==null){
	        return("");   
	  }else{
		  horario_final = horario_final.replaceAll("[:._]", "");
		  return(horario_final.trim());   
	  }   
  }
  public BigDecimal getvalor_tabela(){
      return(valor_tabela);   
  }
  
  public int getemissora_veic(){
      return(emissora_veic);   
  }
  
  public int getcodigo(){
      return(codigo);   
  }
  
  
  /**
   * A value of 1 means the last database call completed or found a row. A value of 0 covers both
   * "no row" and "exception caught".
   */
  public int getRetornoBancoOpec7233(){
  	  return(RetornoBancoOpec7233);   
  }
  

  /**
   * Stores the date and also prepares FormataData, the text that both insert methods write.
   */
  public void setfalsa_data(java.util.Date falsa_data,int formato){
      this.falsa_data=falsa_data;
      // Only a formato of exactly 1 selects Validacao.formato_usuario_data. Values such as 0, 2 or
      // -1 all select Validacao.formato_postgres_data.
      if (formato==1){
    	  FormataData =Validacao.formato_usuario_data.format(this.falsa_data);
       }else{
    	  FormataData =Validacao.formato_postgres_data.format(this.falsa_data);
       }
  }

  public void setemissora(int emissora){
      this.emissora=emissora;   
  }
  
  public void setautorizacao(String autorizacao){     
      // Text setters upper-case the value and then trim it. A null argument throws
      // NullPointerException from toUpperCase before the field changes.
      this.autorizacao = autorizacao.toUpperCase();
      this.autorizacao = this.autorizacao.trim();
  }

  
  public void settempo_com(BigDecimal tempo_com){
      this.tempo_com=tempo_com;   
  }
  
  public void settitulo(String titulo){     
      this.titulo = titulo.toUpperCase();
      this.titulo = this.titulo.trim();
  }

  
  public void setover_relacao(String over_relacao){     
      this.over_relacao = over_relacao.toUpperCase();
      this.over_relacao = this.over_relacao.trim();
  }

  
  public void setprograma(String programa){     
      this.programa = programa.toUpperCase();
      this.programa = this.programa.trim();
  }

  
  public void setfalso_programa(String falso_programa){     
      this.falso_programa = falso_programa.toUpperCase();
      this.falso_programa = this.falso_programa.trim();
  }

  public void setdia_01(int dia_01){
      this.dia_01=dia_01;   
  }
  
  public void setdia_02(int dia_02){
      this.dia_02=dia_02;   
  }
  
  public void setdia_03(int dia_03){
      this.dia_03=dia_03;   
  }
  
  public void setdia_04(int dia_04){
      this.dia_04=dia_04;   
  }
  
  public void setdia_05(int dia_05){
      this.dia_05=dia_05;   
  }
  
  public void setdia_06(int dia_06){
      this.dia_06=dia_06;   
  }
  
  public void setdia_07(int dia_07){
      this.dia_07=dia_07;   
  }
  
  public void setdia_08(int dia_08){
      this.dia_08=dia_08;   
  }
  
  public void setdia_09(int dia_09){
      this.dia_09=dia_09;   
  }
  
  public void setdia_10(int dia_10){
      this.dia_10=dia_10;   
  }
  
  public void setdia_11(int dia_11){
      this.dia_11=dia_11;   
  }
  
  public void setdia_12(int dia_12){
      this.dia_12=dia_12;   
  }
  
  public void setdia_13(int dia_13){
      this.dia_13=dia_13;   
  }
  
  public void setdia_14(int dia_14){
      this.dia_14=dia_14;   
  }
  
  public void setdia_15(int dia_15){
      this.dia_15=dia_15;   
  }
  
  public void setdia_16(int dia_16){
      this.dia_16=dia_16;   
  }
  
  public void setdia_17(int dia_17){
      this.dia_17=dia_17;   
  }
  
  public void setdia_18(int dia_18){
      this.dia_18=dia_18;   
  }
  
  public void setdia_19(int dia_19){
      this.dia_19=dia_19;   
  }
  
  public void setdia_20(int dia_20){
      this.dia_20=dia_20;   
  }
  
  public void setdia_21(int dia_21){
      this.dia_21=dia_21;   
  }
  
  public void setdia_22(int dia_22){
      this.dia_22=dia_22;   
  }
  
  public void setdia_23(int dia_23){
      this.dia_23=dia_23;   
  }
  
  public void setdia_24(int dia_24){
      this.dia_24=dia_24;   
  }
  
  public void setdia_25(int dia_25){
      this.dia_25=dia_25;   
  }
  
  public void setdia_26(int dia_26){
      this.dia_26=dia_26;   
  }
  
  public void setdia_27(int dia_27){
      this.dia_27=dia_27;   
  }
  
  public void setdia_28(int dia_28){
      this.dia_28=dia_28;   
  }
  
  public void setdia_29(int dia_29){
      this.dia_29=dia_29;   
  }
  
  public void setdia_30(int dia_30){
      this.dia_30=dia_30;   
  }
  
  public void setdia_31(int dia_31){
      this.dia_31=dia_31;   
  }
  
  public void setdia_inicio(String dia_inicio){     
      this.dia_inicio = dia_inicio.toUpperCase();
      this.dia_inicio = this.dia_inicio.trim();
  }

  
  public void setdia_fim(String dia_fim){     
      this.dia_fim = dia_fim.toUpperCase();
      this.dia_fim = this.dia_fim.trim();
  }

  
  public void setflag_operacao(String flag_operacao){     
      this.flag_operacao = flag_operacao.toUpperCase();
      this.flag_operacao = this.flag_operacao.trim();
  }

  public void setposicao_break(int posicao_break){
      this.posicao_break=posicao_break;   
  }
  
  public void setnao_utiliza2(String nao_utiliza2){     
      this.nao_utiliza2 = nao_utiliza2.toUpperCase();
      this.nao_utiliza2 = this.nao_utiliza2.trim();
  }

  
  public void setfita(int fita){
      this.fita=fita;   
  }
  
  public void settotal(int total){
      this.total=total;   
  }
  
  public void settransferido(String transferido){     
      this.transferido = transferido.toUpperCase();
      this.transferido = this.transferido.trim();
  }

  
  public void setquant_dia(int quant_dia){
      this.quant_dia=quant_dia;   
  }
  
  public void setrestrito(String restrito){     
      this.restrito = restrito.toUpperCase();
      this.restrito = this.restrito.trim();
  }

  
  public void setloc_nac(String loc_nac){     
      this.loc_nac = loc_nac.toUpperCase();
      this.loc_nac = this.loc_nac.trim();
  }

  
  public void setbreak_especific(String break_especific){     
      this.break_especific = break_especific.toUpperCase();
      this.break_especific = this.break_especific.trim();
  }

  public void setqual_break(int qual_break){
      this.qual_break=qual_break;   
  }
  
  public void setcategoria(String categoria){     
      this.categoria = categoria.toUpperCase();
      this.categoria = this.categoria.trim();
  }

  
  public void setinter(String inter){     
      this.inter = inter.toUpperCase();
      this.inter = this.inter.trim();
  }

  
  public void setunitario(BigDecimal unitario){
      this.unitario=unitario;   
  }
  
  public void setvalor_total(BigDecimal valor_total){
      this.valor_total=valor_total;   
  }
  
  public void setusuario(String usuario){     
      this.usuario = usuario.toUpperCase();
      this.usuario = this.usuario.trim();
  }

  
  public void setover_material(String over_material){     
      this.over_material = over_material.toUpperCase();
      this.over_material = this.over_material.trim();
  }

  
  public void settipo(String tipo){     
      // tipo is not upper-cased. Hyphens, dots, underscores, parentheses and slashes are removed
      // before trimming, so (A-1/B) becomes A1B.
      this.tipo = tipo.replaceAll("[-._()/]","");
      this.tipo = this.tipo.trim();
  }

  public void setjuntadia(int juntadia){
      this.juntadia=juntadia;   
  }
  
  public void setnumero_midia(int numero_midia){
      this.numero_midia=numero_midia;   
  }
  
  public void setletra_rel(String letra_rel){     
      this.letra_rel = letra_rel.toUpperCase();
      this.letra_rel = this.letra_rel.trim();
  }

  
  public void sethorario_inicial(String horario_inicial){     
      // Removes colons, dots and underscores without upper-casing, so 08:30 is stored as 0830. The
      // getter repeats the stripping for values that came from the database.
      this.horario_inicial = horario_inicial.replaceAll("[:._]", "");
      this.horario_inicial = this.horario_inicial.trim();
  }

  
  public void sethorario_final(String horario_final){     
      this.horario_final = horario_final.replaceAll("[:._]", "");
      this.horario_final = this.horario_final.trim();
  }

  
  public void setvalor_tabela(BigDecimal valor_tabela){
      this.valor_tabela=valor_tabela;   
  }
  
  public void setemissora_veic(int emissora_veic){
      this.emissora_veic=emissora_veic;   
  }
  
  public void setcodigo(int codigo){
      this.codigo=codigo;   
  }
  
  public void setRetornoBancoOpec7233(int RetornoBancoOpec7233){
      this.RetornoBancoOpec7233=RetornoBancoOpec7233;   
  }

  /**
   * Writes every field back to the row whose codigo equals the codigo field, using one UPDATE.
   * Text values go through aspas, and numbers and amounts are placed between quotes as text. The
   * flag becomes 1 as soon as executeUpdate returns, whether or not a row matched.
   */
  public void AlterarOpec7233(){
   Connection con = Conexao.obterConexao();
   new Validacao();
   // Cleared before the try, so a caught exception leaves the flag at 0.
   RetornoBancoOpec7233 = 0;
   try{
     String q = "";
   
      q+=" update  Opec7233  ";    
      // Integer values are quoted too, so an emissora of 7 is sent as '7'.
      q+=" set  emissora = '"+emissora+"',";    
      q+=" autorizacao = '"+aspas(autorizacao)+"',";    
      // tempo_com is concatenated through BigDecimal.toString, so the default that was never set
      // appears as '0'.
      q+=" tempo_com = '"+tempo_com+"',";    
      q+=" titulo = '"+aspas(titulo)+"',";    
      q+=" over_relacao = '"+aspas(over_relacao)+"',";    
      q+=" programa = '"+aspas(programa)+"',";    
      q+=" falso_programa = '"+aspas(falso_programa)+"',";    
      q+=" dia_01 = '"+dia_01+"',";    
      q+=" dia_02 = '"+dia_02+"',";    
      q+=" dia_03 = '"+dia_03+"',";    
      q+=" dia_04 = '"+dia_04+"',";    
      q+=" dia_05 = '"+dia_05+"',";    
      q+=" dia_06 = '"+dia_06+"',";    
      q+=" dia_07 = '"+dia_07+"',";    
      q+=" dia_08 = '"+dia_08+"',";    
      q+=" dia_09 = '"+dia_09+"',";    
      q+=" dia_10 = '"+dia_10+"',";    
      q+=" dia_11 = '"+dia_11+"',";    
      q+=" dia_12 = '"+dia_12+"',";    
      q+=" dia_13 = '"+dia_13+"',";    
      q+=" dia_14 = '"+dia_14+"',";    
      q+=" dia_15 = '"+dia_15+"',";    
      q+=" dia_16 = '"+dia_16+"',";    
      q+=" dia_17 = '"+dia_17+"',";    
      q+=" dia_18 = '"+dia_18+"',";    
      q+=" dia_19 = '"+dia_19+"',";    
      q+=" dia_20 = '"+dia_20+"',";    
      q+=" dia_21 = '"+dia_21+"',";    
      q+=" dia_22 = '"+dia_22+"',";    
      q+=" dia_23 = '"+dia_23+"',";    
      q+=" dia_24 = '"+dia_24+"',";    
      q+=" dia_25 = '"+dia_25+"',";    
      q+=" dia_26 = '"+dia_26+"',";    
      q+=" dia_27 = '"+dia_27+"',";    
      q+=" dia_28 = '"+dia_28+"',";    
      q+=" dia_29 = '"+dia_29+"',";    
      q+=" dia_30 = '"+dia_30+"',";    
      q+=" dia_31 = '"+dia_31+"',";    
      q+=" dia_inicio = '"+aspas(dia_inicio)+"',";    
      q+=" dia_fim = '"+aspas(dia_fim)+"',";    
      q+=" flag_operacao = '"+aspas(flag_operacao)+"',";    
      q+=" posicao_break = '"+posicao_break+"',";    
      q+=" nao_utiliza2 = '"+aspas(nao_utiliza2)+"',";    
      q+=" fita = '"+fita+"',";    
      q+=" total = '"+total+"',";    
      q+=" transferido = '"+aspas(transferido)+"',";    
      q+=" quant_dia = '"+quant_dia+"',";    
      q+=" restrito = '"+aspas(restrito)+"',";    
      q+=" loc_nac = '"+aspas(loc_nac)+"',";    
      q+=" break_especific = '"+aspas(break_especific)+"',";    
      q+=" qual_break = '"+qual_break+"',";    
      q+=" categoria = '"+aspas(categoria)+"',";    
      q+=" inter = '"+aspas(inter)+"',";    
      q+=" unitario = '"+unitario+"',";    
      q+=" valor_total = '"+valor_total+"',";    
      // The usuario column takes Validacao.getUsuario(), not the usuario field. A value given to
      // setusuario or loaded by a search is not written here.
      q+=" usuario = '"+aspas(Validacao.getUsuario())+"' ,";    
      q+=" over_material = '"+aspas(over_material)+"',";    
      q+=" tipo = '"+aspas(tipo)+"',";
      q+=" juntadia = '"+juntadia+"',";    
      q+=" numero_midia = '"+numero_midia+"',";    
      q+=" letra_rel = '"+aspas(letra_rel)+"',";    
      q+=" horario_inicial = '"+aspas(horario_inicial)+"',";    
      q+=" horario_final = '"+aspas(horario_final)+"',";    
      q+=" valor_tabela = '"+valor_tabela+"',";    
      // Uses falsa_data directly and not FormataData, formatted with
      // Validacao.formato_postgres_data. A null date is written as SQL null.
      q+=" falsa_data = "+(falsa_data==null?"null":"'"+Validacao.formato_postgres_data.format(falsa_data)+"'")+",";    
      q+=" emissora_veic = '"+emissora_veic+"',";    
      // codigo is assigned its own value, so the key of the row stays the same.
      q+=" codigo = '"+codigo+"'";    
      // Only the row whose codigo matches the field is changed. If no row has that codigo, nothing
      // changes and the flag still becomes 1.
      q+="  where codigo='"+codigo+"'";
      
      Statement st = con.createStatement();
      // The row count returned by executeUpdate is not read.
      st.executeUpdate(q);    
      RetornoBancoOpec7233 = 1;
      st.close();
      con.close();
   
    } catch (SQLException e1) {
      // Neither catch rethrows, so callers learn of a failure only through the dialog and the flag
      // left at 0. Each method uses its own pair of error numbers in the message, 1 and 2 here,
      // which shows where the failure happened.
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 1 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 2 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
    }
   }  
   
   /**
    * Inserts a new row from the fields and runs it at once. The column list leaves out
    * emissora_veic and codigo, so those fields are not sent and the table supplies those columns.
    * The text is stored in queryUnificada233 before it runs.
    */
   public void IncluirOpec7233(){
      Connection con = Conexao.obterConexao();
      new Validacao();
      RetornoBancoOpec7233 = 0;
      
     try{
      String q = "";   
      
      
      // The leading space here is the one that getqueryUnificada233 trims away.
      q+=" insert into Opec7233 (";    
      q+="emissora,";
      q+="autorizacao,";
      q+="tempo_com,";
      q+="titulo,";
      q+="over_relacao,";
      q+="programa,";
      q+="falso_programa,";
      q+="dia_01,";
      q+="dia_02,";
      q+="dia_03,";
      q+="dia_04,";
      q+="dia_05,";
      q+="dia_06,";
      q+="dia_07,";
      q+="dia_08,";
      q+="dia_09,";
      q+="dia_10,";
      q+="dia_11,";
      q+="dia_12,";
      q+="dia_13,";
      q+="dia_14,";
      q+="dia_15,";
      q+="dia_16,";
      q+="dia_17,";
      q+="dia_18,";
      q+="dia_19,";
      q+="dia_20,";
      q+="dia_21,";
      q+="dia_22,";
      q+="dia_23,";
      q+="dia_24,";
      q+="dia_25,";
      q+="dia_26,";
      q+="dia_27,";
      q+="dia_28,";
      q+="dia_29,";
      q+="dia_30,";
      q+="dia_31,";
      q+="dia_inicio,";
      q+="dia_fim,";
      q+="flag_operacao,";
      q+="posicao_break,";
      q+="nao_utiliza2,";
      q+="fita,";
      q+="total,";
      q+="transferido,";
      q+="quant_dia,";
      q+="restrito,";
      q+="loc_nac,";
      q+="break_especific,";
      q+="qual_break,";
      q+="categoria,";
      q+="inter,";
      q+="unitario,";
      q+="valor_total,";
      q+="usuario,";
      q+="over_material,";
      q+="tipo,";
      q+="juntadia,";
      q+="numero_midia,";
      q+="letra_rel,";
      q+="horario_inicial,";
      q+="horario_final,";
      q+="valor_tabela,";
      // falsa_data closes the column list and matches the last value appended below. The two lists
      // must keep the same order and the same count, sixty-five each.
      q+="falsa_data";
      q+=")   values   (";
      // Values follow the column order one for one. Adding or removing a value without its column
      // name would shift every later value into the wrong column.
      q+="'"+emissora+"'"+",";    
      q+="'"+aspas(autorizacao)+"'"+",";    
      q+="'"+tempo_com+"'"+",";    
      q+="'"+aspas(titulo)+"'"+",";    
      q+="'"+aspas(over_relacao)+"'"+",";    
      q+="'"+aspas(programa)+"'"+",";    
      q+="'"+aspas(falso_programa)+"'"+",";    
      q+="'"+dia_01+"'"+",";    
      q+="'"+dia_02+"'"+",";    
      q+="'"+dia_03+"'"+",";    
      q+="'"+dia_04+"'"+",";    
      q+="'"+dia_05+"'"+",";    
      q+="'"+dia_06+"'"+",";    
      q+="'"+dia_07+"'"+",";    
      q+="'"+dia_08+"'"+",";    
      q+="'"+dia_09+"'"+",";    
      q+="'"+dia_10+"'"+",";    
      q+="'"+dia_11+"'"+",";    
      q+="'"+dia_12+"'"+",";    
      q+="'"+dia_13+"'"+",";    
      q+="'"+dia_14+"'"+",";    
      q+="'"+dia_15+"'"+",";    
      q+="'"+dia_16+"'"+",";    
      q+="'"+dia_17+"'"+",";    
      q+="'"+dia_18+"'"+",";    
      q+="'"+dia_19+"'"+",";    
      q+="'"+dia_20+"'"+",";    
      q+="'"+dia_21+"'"+",";    
      q+="'"+dia_22+"'"+",";    
      q+="'"+dia_23+"'"+",";    
      q+="'"+dia_24+"'"+",";    
      q+="'"+dia_25+"'"+",";    
      q+="'"+dia_26+"'"+",";    
      q+="'"+dia_27+"'"+",";    
      q+="'"+dia_28+"'"+",";    
      q+="'"+dia_29+"'"+",";    
      q+="'"+dia_30+"'"+",";    
      q+="'"+dia_31+"'"+",";    
      q+="'"+aspas(dia_inicio)+"'"+",";    
      q+="'"+aspas(dia_fim)+"'"+",";    
      q+="'"+aspas(flag_operacao)+"'"+",";    
      q+="'"+posicao_break+"'"+",";    
      q+="'"+aspas(nao_utiliza2)+"'"+",";    
      q+="'"+fita+"'"+",";    
      q+="'"+total+"'"+",";    
      q+="'"+aspas(transferido)+"'"+",";    
      q+="'"+quant_dia+"'"+",";    
      q+="'"+aspas(restrito)+"'"+",";    
      q+="'"+aspas(loc_nac)+"'"+",";    
      q+="'"+aspas(break_especific)+"'"+",";    
      q+="'"+qual_break+"'"+",";    
      q+="'"+aspas(categoria)+"'"+",";    
      q+="'"+aspas(inter)+"'"+",";    
      q+="'"+unitario+"'"+",";    
      q+="'"+valor_total+"'"+",";    
      // usuario again comes from Validacao.getUsuario() and not from the field.
      q+=" '"+aspas(Validacao.getUsuario())+"' ,";    
      q+="'"+aspas(over_material)+"'"+",";    
      q+="'"+aspas(tipo)+"'"+",";
      q+="'"+juntadia+"'"+",";    
      q+="'"+numero_midia+"'"+",";    
      q+="'"+aspas(letra_rel)+"'"+",";    
      q+="'"+aspas(horario_inicial)+"'"+",";    
      q+="'"+aspas(horario_final)+"'"+",";    
      q+="'"+valor_tabela+"'"+",";    
      // Date as formatted by setfalsa_data. It is SQL null if that setter was not called since
      // the last reset.
      q+=FormataData==null?"null":"'"+FormataData+"'";
      // The statement ends with a semicolon, and that semicolon is kept in the stored text.
      q+=");";    
      
      // Stored before execution, so the caller can read the text even when executeUpdate throws.
      setqueryUnificada233(q);
      
         Statement st = con.createStatement();
         st.executeUpdate(q);
      
         // Reached only when executeUpdate returns without an exception.
         RetornoBancoOpec7233 = 1;
         st.close();
         con.close();
      
      
   } catch (SQLException e3) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 3 ! \n" + e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   } catch (Exception e4) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 4 ! \n" + e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   }
   
   }

   /**
    * Builds the same insert text as IncluirOpec7233 but opens no connection and runs nothing. The
    * result is left only in queryUnificada233, to be read through getqueryUnificada233. The flag
    * is set to 0 and stays 0, so it does not signal success here. setfalsa_data still has to be
    * called first for the date to be included.
    */
   public void IncluirOpec7233viaOpec0074(){
 	   
	      new Validacao();
	      RetornoBancoOpec7233 = 0;
	 	   
	     String q = "";   
	      
	      
	      q+=" insert into Opec7233 (";    
	      q+="emissora,";
	      q+="autorizacao,";
	      q+="tempo_com,";
	      q+="titulo,";
	      q+="over_relacao,";
	      q+="programa,";
	      q+="falso_programa,";
	      q+="dia_01,";
	      q+="dia_02,";
	      q+="dia_03,";
	      q+="dia_04,";
	      q+="dia_05,";
	      q+="dia_06,";
	      q+="dia_07,";
	      q+="dia_08,";
	      q+="dia_09,";
	      q+="dia_10,";
	      q+="dia_11,";
	      q+="dia_12,";
	      q+="dia_13,";
	      q+="dia_14,";
	      q+="dia_15,";
	      q+="dia_16,";
	      q+="dia_17,";
	      q+="dia_18,";
	      q+="dia_19,";
	      q+="dia_20,";
	      q+="dia_21,";
	      q+="dia_22,";
	      q+="dia_23,";
	      q+="dia_24,";
	      q+="dia_25,";
	      q+="dia_26,";
	      q+="dia_27,";
	      q+="dia_28,";
	      q+="dia_29,";
	      q+="dia_30,";
	      q+="dia_31,";
	      q+="dia_inicio,";
	      q+="dia_fim,";
	      q+="flag_operacao,";
	      q+="posicao_break,";
	      q+="nao_utiliza2,";
	      q+="fita,";
	      q+="total,";
	      q+="transferido,";
	      q+="quant_dia,";
	      q+="restrito,";
	      q+="loc_nac,";
	      q+="break_especific,";
	      q+="qual_break,";
	      q+="categoria,";
	      q+="inter,";
	      q+="unitario,";
	      q+="valor_total,";
	      q+="usuario,";
	      q+="over_material,";
	      q+="tipo,";
	      q+="juntadia,";
	      q+="numero_midia,";
	      q+="letra_rel,";
	      q+="horario_inicial,";
	      q+="horario_final,";
	      q+="valor_tabela,";
	      q+="falsa_data";
	      q+=")   values   (";
	      q+="'"+emissora+"'"+",";    
	      q+="'"+aspas(autorizacao)+"'"+",";    
	      q+="'"+tempo_com+"'"+",";    
	      q+="'"+aspas(titulo)+"'"+",";    
	      q+="'"+aspas(over_relacao)+"'"+",";    
	      q+="'"+aspas(programa)+"'"+",";    
	      q+="'"+aspas(falso_programa)+"'"+",";    
	      q+="'"+dia_01+"'"+",";    
	      q+="'"+dia_02+"'"+",";    
	      q+="'"+dia_03+"'"+",";    
	      q+="'"+dia_04+"'"+",";    
	      q+="'"+dia_05+"'"+",";    
	      q+="'"+dia_06+"'"+",";    
	      q+="'"+dia_07+"'"+",";    
	      q+="'"+dia_08+"'"+",";    
	      q+="'"+dia_09+"'"+",";    
	      q+="'"+dia_10+"'"+",";    
	      q+="'"+dia_11+"'"+",";    
	      q+="'"+dia_12+"'"+",";    
	      q+="'"+dia_13+"'"+",";    
	      q+="'"+dia_14+"'"+",";    
	      q+="'"+dia_15+"'"+",";    
	      q+="'"+dia_16+"'"+",";    
	      q+="'"+dia_17+"'"+",";    
	      q+="'"+dia_18+"'"+",";    
	      q+="'"+dia_19+"'"+",";    
	      q+="'"+dia_20+"'"+",";    
	      q+="'"+dia_21+"'"+",";    
	      q+="'"+dia_22+"'"+",";    
	      q+="'"+dia_23+"'"+",";    
	      q+="'"+dia_24+"'"+",";    
	      q+="'"+dia_25+"'"+",";    
	      q+="'"+dia_26+"'"+",";    
	      q+="'"+dia_27+"'"+",";    
	      q+="'"+dia_28+"'"+",";    
	      q+="'"+dia_29+"'"+",";    
	      q+="'"+dia_30+"'"+",";    
	      q+="'"+dia_31+"'"+",";    
	      q+="'"+aspas(dia_inicio)+"'"+",";    
	      q+="'"+aspas(dia_fim)+"'"+",";    
	      q+="'"+aspas(flag_operacao)+"'"+",";    
	      q+="'"+posicao_break+"'"+",";    
	      q+="'"+aspas(nao_utiliza2)+"'"+",";    
	      q+="'"+fita+"'"+",";    
	      q+="'"+total+"'"+",";    
	      q+="'"+aspas(transferido)+"'"+",";    
	      q+="'"+quant_dia+"'"+",";    
	      q+="'"+aspas(restrito)+"'"+",";    
	      q+="'"+aspas(loc_nac)+"'"+",";    
	      q+="'"+aspas(break_especific)+"'"+",";    
	      q+="'"+qual_break+"'"+",";    
	      q+="'"+aspas(categoria)+"'"+",";    
	      q+="'"+aspas(inter)+"'"+",";    
	      q+="'"+unitario+"'"+",";    
	      q+="'"+valor_total+"'"+",";    
	      q+="'"+aspas(Validacao.getUsuario())+"' ,";    
	      q+="'"+aspas(over_material)+"'"+",";    
	      q+="'"+aspas(tipo)+"'"+",";
	      q+="'"+juntadia+"'"+",";    
	      q+="'"+numero_midia+"'"+",";    
	      q+="'"+aspas(letra_rel)+"'"+",";    
	      q+="'"+aspas(horario_inicial)+"'"+",";    
	      q+="'"+aspas(horario_final)+"'"+",";    
	      q+="'"+valor_tabela+"'"+",";    
	      // Same date rule as IncluirOpec7233: SQL null unless setfalsa_data has run since the
	      // last reset.
	      q+=FormataData==null?"null":"'"+FormataData+"'";
	      q+=");";    
	      
	      // Overwrites any statement stored earlier, so a caller collecting several inserts must
	      // read each text before the next call.
	      setqueryUnificada233(q);
	   
   }
   
   /**
    * Loads the row whose codigo equals the codigo field into every field, codigo included. Text
    * values are stored as read, neither upper-cased nor trimmed, and the getters trim them later.
    * If no row matches, the fields keep their previous values and the flag stays 0.
    */
   public void BuscarOpec7233(){
      Connection con = Conexao.obterConexao();
      
      RetornoBancoOpec7233 = 0;
      
      try{
         String q = "";
      
         q+=" Select  ";
         q+="emissora,";
         q+="autorizacao,";
         q+="tempo_com,";
         q+="titulo,";
         q+="over_relacao,";
         q+="programa,";
         q+="falso_programa,";
         q+="dia_01,";
         q+="dia_02,";
         q+="dia_03,";
         q+="dia_04,";
         q+="dia_05,";
         q+="dia_06,";
         q+="dia_07,";
         q+="dia_08,";
         q+="dia_09,";
         q+="dia_10,";
         q+="dia_11,";
         q+="dia_12,";
         q+="dia_13,";
         q+="dia_14,";
         q+="dia_15,";
         q+="dia_16,";
         q+="dia_17,";
         q+="dia_18,";
         q+="dia_19,";
         q+="dia_20,";
         q+="dia_21,";
         q+="dia_22,";
         q+="dia_23,";
         q+="dia_24,";
         q+="dia_25,";
         q+="dia_26,";
         q+="dia_27,";
         q+="dia_28,";
         q+="dia_29,";
         q+="dia_30,";
         q+="dia_31,";
         q+="dia_inicio,";
         q+="dia_fim,";
         q+="flag_operacao,";
         q+="posicao_break,";
         q+="nao_utiliza2,";
         q+="fita,";
         q+="total,";
         q+="transferido,";
         q+="quant_dia,";
         q+="restrito,";
         q+="loc_nac,";
         q+="break_especific,";
         q+="qual_break,";
         q+="categoria,";
         q+="inter,";
         q+="unitario,";
         q+="valor_total,";
         q+="usuario,";
         q+="over_material,";
         q+="tipo,";
         q+="juntadia,";
         q+="numero_midia,";
         q+="letra_rel,";
         q+="horario_inicial,";
         q+="horario_final,";
         q+="valor_tabela,";
         q+="emissora_veic,";
         q+="codigo,";
         q+="falsa_data";
         q+="   from  Opec7233  ";
         // The filter compares codigo with the field value written as a quoted literal, for
         // example where codigo='42'.
         q+="  where codigo='"+codigo+"'";
      
         Statement st = con.createStatement();
      
         // Select positions are fixed. Position n in the list above must match rs index n below,
         // for 67 columns in all, with falsa_data last.
         ResultSet rs = st.executeQuery(q);
      
         // A while loop is used, so if several rows shared one codigo, the last row read would be
         // the one kept.
         while(rs.next()){
            // getInt returns 0 for SQL null, so these integer fields cannot tell a null column
            // from a zero.
            emissora=(rs.getInt(1));
            // getString returns null for SQL null, and the field stores that null as it is.
            autorizacao=(rs.getString(2));
            tempo_com=(rs.getBigDecimal(3));
            titulo=(rs.getString(4));
            over_relacao=(rs.getString(5));
            programa=(rs.getString(6));
            falso_programa=(rs.getString(7));
            dia_01=(rs.getInt(8));
            dia_02=(rs.getInt(9));
            dia_03=(rs.getInt(10));
            dia_04=(rs.getInt(11));
            dia_05=(rs.getInt(12));
            dia_06=(rs.getInt(13));
            dia_07=(rs.getInt(14));
            dia_08=(rs.getInt(15));
            dia_09=(rs.getInt(16));
            dia_10=(rs.getInt(17));
            dia_11=(rs.getInt(18));
            dia_12=(rs.getInt(19));
            dia_13=(rs.getInt(20));
            dia_14=(rs.getInt(21));
            dia_15=(rs.getInt(22));
            dia_16=(rs.getInt(23));
            dia_17=(rs.getInt(24));
            dia_18=(rs.getInt(25));
            dia_19=(rs.getInt(26));
            dia_20=(rs.getInt(27));
            dia_21=(rs.getInt(28));
            dia_22=(rs.getInt(29));
            dia_23=(rs.getInt(30));
            dia_24=(rs.getInt(31));
            dia_25=(rs.getInt(32));
            dia_26=(rs.getInt(33));
            dia_27=(rs.getInt(34));
            dia_28=(rs.getInt(35));
            dia_29=(rs.getInt(36));
            dia_30=(rs.getInt(37));
            dia_31=(rs.getInt(38));
            dia_inicio=(rs.getString(39));
            dia_fim=(rs.getString(40));
            flag_operacao=(rs.getString(41));
            posicao_break=(rs.getInt(42));
            nao_utiliza2=(rs.getString(43));
            fita=(rs.getInt(44));
            total=(rs.getInt(45));
            transferido=(rs.getString(46));
            quant_dia=(rs.getInt(47));
            restrito=(rs.getString(48));
            loc_nac=(rs.getString(49));
            break_especific=(rs.getString(50));
            qual_break=(rs.getInt(51));
            categoria=(rs.getString(52));
            inter=(rs.getString(53));
            unitario=(rs.getBigDecimal(54));
            valor_total=(rs.getBigDecimal(55));
            usuario=(rs.getString(56));
            over_material=(rs.getString(57));
            tipo=(rs.getString(58));
            juntadia=(rs.getInt(59));
            numero_midia=(rs.getInt(60));
            letra_rel=(rs.getString(61));
            // Loaded with its separators intact. gethorario_inicial strips them the first time it
            // is read.
            horario_inicial=(rs.getString(62));
            horario_final=(rs.getString(63));
            valor_tabela=(rs.getBigDecimal(64));
            emissora_veic=(rs.getInt(65));
            codigo=(rs.getInt(66));
            // FormataData is not updated from the loaded date. A later insert therefore still uses
            // the text from the last setfalsa_data call, or SQL null after a reset.
            falsa_data=(rs.getDate(67));
            // Set inside the loop, so it becomes 1 only when at least one row was read.
            RetornoBancoOpec7233=1;
         }
      
         st.close();
         con.close();
         rs.close();
      
      
      } catch (SQLException e5) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   } catch (Exception e6) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 6 ! \n" + e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   }
   
   }

   /**
    * Deletes the row whose codigo equals the codigo field. The fields keep their values, and the
    * flag becomes 1 once the statement runs, even if no row matched.
    */
   public void deleteOpec7233(){
      Connection con = Conexao.obterConexao();
      RetornoBancoOpec7233=0;
      
      try{
         String q = "";
      
         q+=" delete  ";
         q+="   from  Opec7233  ";
         q+="  where codigo='"+codigo+"'";
      
         
         Statement st = con.createStatement();
         st.executeUpdate(q);
      
         // Set after executeUpdate returns. The number of deleted rows is not checked.
         RetornoBancoOpec7233= 1;
         st.close();
         con.close();
      
      } catch (SQLException e7) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 7 ! \n" + e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   } catch (Exception e8) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 8 ! \n" + e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   }
   
   }

   /**
    * Loads the row with the lowest codigo as the first record for navigation. On an empty table
    * the fields stay unchanged and the flag stays 0.
    */
   public void InicioarquivoOpec7233(){ 
      Connection con = Conexao.obterConexao();
      
      RetornoBancoOpec7233 = 0;
      
      try{
         String q = "";
      
         q+=" Select  ";
         q+="emissora,";
         q+="autorizacao,";
         q+="tempo_com,";
         q+="titulo,";
         q+="over_relacao,";
         q+="programa,";
         q+="falso_programa,";
         q+="dia_01,";
         q+="dia_02,";
         q+="dia_03,";
         q+="dia_04,";
         q+="dia_05,";
         q+="dia_06,";
         q+="dia_07,";
         q+="dia_08,";
         q+="dia_09,";
         q+="dia_10,";
         q+="dia_11,";
         q+="dia_12,";
         q+="dia_13,";
         q+="dia_14,";
         q+="dia_15,";
         q+="dia_16,";
         q+="dia_17,";
         q+="dia_18,";
         q+="dia_19,";
         q+="dia_20,";
         q+="dia_21,";
         q+="dia_22,";
         q+="dia_23,";
         q+="dia_24,";
         q+="dia_25,";
         q+="dia_26,";
         q+="dia_27,";
         q+="dia_28,";
         q+="dia_29,";
         q+="dia_30,";
         q+="dia_31,";
         q+="dia_inicio,";
         q+="dia_fim,";
         q+="flag_operacao,";
         q+="posicao_break,";
         q+="nao_utiliza2,";
         q+="fita,";
         q+="total,";
         q+="transferido,";
         q+="quant_dia,";
         q+="restrito,";
         q+="loc_nac,";
         q+="break_especific,";
         q+="qual_break,";
         q+="categoria,";
         q+="inter,";
         q+="unitario,";
         q+="valor_total,";
         q+="usuario,";
         q+="over_material,";
         q+="tipo,";
         q+="juntadia,";
         q+="numero_midia,";
         q+="letra_rel,";
         q+="horario_inicial,";
         q+="horario_final,";
         q+="valor_tabela,";
         q+="emissora_veic,";
         q+="codigo,";
         q+="falsa_data";
         q+="   from  Opec7233  ";
         // Ascending order followed by offset 0 limit 1 returns at most one row, the one with the
         // lowest codigo.
         q+=" order by codigo";
         q+=" offset 0 limit 1 ";
         // A scrollable result set is requested because rs.first() is used below, and JDBC does
         // not allow first() on a forward-only result set.
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      
         ResultSet rs = st.executeQuery(q);
      
         // first() returns false on an empty result, and then nothing is copied.
         if(rs.first()){
            emissora=(rs.getInt(1));
            autorizacao=(rs.getString(2));
            tempo_com=(rs.getBigDecimal(3));
            titulo=(rs.getString(4));
            over_relacao=(rs.getString(5));
            programa=(rs.getString(6));
            falso_programa=(rs.getString(7));
            dia_01=(rs.getInt(8));
            dia_02=(rs.getInt(9));
            dia_03=(rs.getInt(10));
            dia_04=(rs.getInt(11));
            dia_05=(rs.getInt(12));
            dia_06=(rs.getInt(13));
            dia_07=(rs.getInt(14));
            dia_08=(rs.getInt(15));
            dia_09=(rs.getInt(16));
            dia_10=(rs.getInt(17));
            dia_11=(rs.getInt(18));
            dia_12=(rs.getInt(19));
            dia_13=(rs.getInt(20));
            dia_14=(rs.getInt(21));
            dia_15=(rs.getInt(22));
            dia_16=(rs.getInt(23));
            dia_17=(rs.getInt(24));
            dia_18=(rs.getInt(25));
            dia_19=(rs.getInt(26));
            dia_20=(rs.getInt(27));
            dia_21=(rs.getInt(28));
            dia_22=(rs.getInt(29));
            dia_23=(rs.getInt(30));
            dia_24=(rs.getInt(31));
            dia_25=(rs.getInt(32));
            dia_26=(rs.getInt(33));
            dia_27=(rs.getInt(34));
            dia_28=(rs.getInt(35));
            dia_29=(rs.getInt(36));
            dia_30=(rs.getInt(37));
            dia_31=(rs.getInt(38));
            dia_inicio=(rs.getString(39));
            dia_fim=(rs.getString(40));
            flag_operacao=(rs.getString(41));
            posicao_break=(rs.getInt(42));
            nao_utiliza2=(rs.getString(43));
            fita=(rs.getInt(44));
            total=(rs.getInt(45));
            transferido=(rs.getString(46));
            quant_dia=(rs.getInt(47));
            restrito=(rs.getString(48));
            loc_nac=(rs.getString(49));
            break_especific=(rs.getString(50));
            qual_break=(rs.getInt(51));
            categoria=(rs.getString(52));
            inter=(rs.getString(53));
            unitario=(rs.getBigDecimal(54));
            valor_total=(rs.getBigDecimal(55));
            usuario=(rs.getString(56));
            over_material=(rs.getString(57));
            tipo=(rs.getString(58));
            juntadia=(rs.getInt(59));
            numero_midia=(rs.getInt(60));
            letra_rel=(rs.getString(61));
            horario_inicial=(rs.getString(62));
            horario_final=(rs.getString(63));
            valor_tabela=(rs.getBigDecimal(64));
            emissora_veic=(rs.getInt(65));
            // codigo now holds the key of the first record, which BuscarMaiorOpec7233 and
            // BuscarMenorOpec7233 use as their starting point.
            codigo=(rs.getInt(66));
            falsa_data=(rs.getDate(67));
            RetornoBancoOpec7233=1;
         }
      
         st.close();
         con.close();
         rs.close();
      
      } catch (SQLException e9) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 9 ! \n" + e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   } catch (Exception e10) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 10 ! \n" + e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   }
   
   }
   
   /**
    * Loads the row with the highest codigo as the last record for navigation. On an empty table
    * the fields stay unchanged and the flag stays 0.
    */
   public void FimarquivoOpec7233(){
   
      Connection con = Conexao.obterConexao();
      
      RetornoBancoOpec7233 = 0;
      
      try{
         String q = "";
      
         q+=" Select  ";
         q+="emissora,";
         q+="autorizacao,";
         q+="tempo_com,";
         q+="titulo,";
         q+="over_relacao,";
         q+="programa,";
         q+="falso_programa,";
         q+="dia_01,";
         q+="dia_02,";
         q+="dia_03,";
         q+="dia_04,";
         q+="dia_05,";
         q+="dia_06,";
         q+="dia_07,";
         q+="dia_08,";
         q+="dia_09,";
         q+="dia_10,";
         q+="dia_11,";
         q+="dia_12,";
         q+="dia_13,";
         q+="dia_14,";
         q+="dia_15,";
         q+="dia_16,";
         q+="dia_17,";
         q+="dia_18,";
         q+="dia_19,";
         q+="dia_20,";
         q+="dia_21,";
         q+="dia_22,";
         q+="dia_23,";
         q+="dia_24,";
         q+="dia_25,";
         q+="dia_26,";
         q+="dia_27,";
         q+="dia_28,";
         q+="dia_29,";
         q+="dia_30,";
         q+="dia_31,";
         q+="dia_inicio,";
         q+="dia_fim,";
         q+="flag_operacao,";
         q+="posicao_break,";
         q+="nao_utiliza2,";
         q+="fita,";
         q+="total,";
         q+="transferido,";
         q+="quant_dia,";
         q+="restrito,";
         q+="loc_nac,";
         q+="break_especific,";
         q+="qual_break,";
         q+="categoria,";
         q+="inter,";
         q+="unitario,";
         q+="valor_total,";
         q+="usuario,";
         q+="over_material,";
         q+="tipo,";
         q+="juntadia,";
         q+="numero_midia,";
         q+="letra_rel,";
         q+="horario_inicial,";
         q+="horario_final,";
         q+="valor_tabela,";
         q+="emissora_veic,";
         q+="codigo,";
         q+="falsa_data";
         q+="   from  Opec7233  ";
         // Descending order with limit 1 already returns only the row with the highest codigo, so
         // last() below lands on that single row.
         q+=" order by codigo desc";
         q+=" offset 0 limit 1 ";
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      
         ResultSet rs = st.executeQuery(q);
      
         // last() relies on the scrollable result set created above. With a single row, first and
         // last are the same row.
         if(rs.last()){
            emissora=(rs.getInt(1));
            autorizacao=(rs.getString(2));
            tempo_com=(rs.getBigDecimal(3));
            titulo=(rs.getString(4));
            over_relacao=(rs.getString(5));
            programa=(rs.getString(6));
            falso_programa=(rs.getString(7));
            dia_01=(rs.getInt(8));
            dia_02=(rs.getInt(9));
            dia_03=(rs.getInt(10));
            dia_04=(rs.getInt(11));
            dia_05=(rs.getInt(12));
            dia_06=(rs.getInt(13));
            dia_07=(rs.getInt(14));
            dia_08=(rs.getInt(15));
            dia_09=(rs.getInt(16));
            dia_10=(rs.getInt(17));
            dia_11=(rs.getInt(18));
            dia_12=(rs.getInt(19));
            dia_13=(rs.getInt(20));
            dia_14=(rs.getInt(21));
            dia_15=(rs.getInt(22));
            dia_16=(rs.getInt(23));
            dia_17=(rs.getInt(24));
            dia_18=(rs.getInt(25));
            dia_19=(rs.getInt(26));
            dia_20=(rs.getInt(27));
            dia_21=(rs.getInt(28));
            dia_22=(rs.getInt(29));
            dia_23=(rs.getInt(30));
            dia_24=(rs.getInt(31));
            dia_25=(rs.getInt(32));
            dia_26=(rs.getInt(33));
            dia_27=(rs.getInt(34));
            dia_28=(rs.getInt(35));
            dia_29=(rs.getInt(36));
            dia_30=(rs.getInt(37));
            dia_31=(rs.getInt(38));
            dia_inicio=(rs.getString(39));
            dia_fim=(rs.getString(40));
            flag_operacao=(rs.getString(41));
            posicao_break=(rs.getInt(42));
            nao_utiliza2=(rs.getString(43));
            fita=(rs.getInt(44));
            total=(rs.getInt(45));
            transferido=(rs.getString(46));
            quant_dia=(rs.getInt(47));
            restrito=(rs.getString(48));
            loc_nac=(rs.getString(49));
            break_especific=(rs.getString(50));
            qual_break=(rs.getInt(51));
            categoria=(rs.getString(52));
            inter=(rs.getString(53));
            unitario=(rs.getBigDecimal(54));
            valor_total=(rs.getBigDecimal(55));
            usuario=(rs.getString(56));
            over_material=(rs.getString(57));
            tipo=(rs.getString(58));
            juntadia=(rs.getInt(59));
            numero_midia=(rs.getInt(60));
            letra_rel=(rs.getString(61));
            horario_inicial=(rs.getString(62));
            horario_final=(rs.getString(63));
            valor_tabela=(rs.getBigDecimal(64));
            emissora_veic=(rs.getInt(65));
            // codigo now holds the highest key, so a following BuscarMaiorOpec7233 finds no row
            // and leaves the flag at 0.
            codigo=(rs.getInt(66));
            falsa_data=(rs.getDate(67));
            RetornoBancoOpec7233=1;
         }
      
         st.close();
         con.close();
         rs.close();
      
      
      } catch (SQLException e11) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 11 ! \n" + e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   } catch (Exception e12) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 12 ! \n" + e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   }
   
   }

   /**
    * Moves to the next record by loading the row with the smallest codigo greater than the current
    * codigo field. With codigo 10 and rows 8, 12 and 15, row 12 is loaded and codigo becomes 12.
    * Past the last row nothing is found, the fields stay as they were and the flag stays 0.
    */
   public void BuscarMaiorOpec7233(){
      Connection con = Conexao.obterConexao();
      RetornoBancoOpec7233 = 0;
      try{
         String q = "";
      
         q+=" Select  ";
         q+="emissora,";
         q+="autorizacao,";
         q+="tempo_com,";
         q+="titulo,";
         q+="over_relacao,";
         q+="programa,";
         q+="falso_programa,";
         q+="dia_01,";
         q+="dia_02,";
         q+="dia_03,";
         q+="dia_04,";
         q+="dia_05,";
         q+="dia_06,";
         q+="dia_07,";
         q+="dia_08,";
         q+="dia_09,";
         q+="dia_10,";
         q+="dia_11,";
         q+="dia_12,";
         q+="dia_13,";
         q+="dia_14,";
         q+="dia_15,";
         q+="dia_16,";
         q+="dia_17,";
         q+="dia_18,";
         q+="dia_19,";
         q+="dia_20,";
         q+="dia_21,";
         q+="dia_22,";
         q+="dia_23,";
         q+="dia_24,";
         q+="dia_25,";
         q+="dia_26,";
         q+="dia_27,";
         q+="dia_28,";
         q+="dia_29,";
         q+="dia_30,";
         q+="dia_31,";
         q+="dia_inicio,";
         q+="dia_fim,";
         q+="flag_operacao,";
         q+="posicao_break,";
         q+="nao_utiliza2,";
         q+="fita,";
         q+="total,";
         q+="transferido,";
         q+="quant_dia,";
         q+="restrito,";
         q+="loc_nac,";
         q+="break_especific,";
         q+="qual_break,";
         q+="categoria,";
         q+="inter,";
         q+="unitario,";
         q+="valor_total,";
         q+="usuario,";
         q+="over_material,";
         q+="tipo,";
         q+="juntadia,";
         q+="numero_midia,";
         q+="letra_rel,";
         q+="horario_inicial,";
         q+="horario_final,";
         q+="valor_tabela,";
         q+="emissora_veic,";
         q+="codigo,";
         q+="falsa_data";
         q+="   from  Opec7233  ";
         // Strictly greater than, so the current row is skipped. With codigo 0 this returns the
         // lowest codigo above 0.
         q+="  where codigo>'"+codigo+"'";
         q+=" order by codigo";
         q+=" offset 0 limit 1 ";
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      
         ResultSet rs = st.executeQuery(q);
      
         // next() is used here instead of first(), which moves onto the single row just the same.
         if(rs.next()){
            emissora=(rs.getInt(1));
            autorizacao=(rs.getString(2));
            tempo_com=(rs.getBigDecimal(3));
            titulo=(rs.getString(4));
            over_relacao=(rs.getString(5));
            programa=(rs.getString(6));
            falso_programa=(rs.getString(7));
            dia_01=(rs.getInt(8));
            dia_02=(rs.getInt(9));
            dia_03=(rs.getInt(10));
            dia_04=(rs.getInt(11));
            dia_05=(rs.getInt(12));
            dia_06=(rs.getInt(13));
            dia_07=(rs.getInt(14));
            dia_08=(rs.getInt(15));
            dia_09=(rs.getInt(16));
            dia_10=(rs.getInt(17));
            dia_11=(rs.getInt(18));
            dia_12=(rs.getInt(19));
            dia_13=(rs.getInt(20));
            dia_14=(rs.getInt(21));
            dia_15=(rs.getInt(22));
            dia_16=(rs.getInt(23));
            dia_17=(rs.getInt(24));
            dia_18=(rs.getInt(25));
            dia_19=(rs.getInt(26));
            dia_20=(rs.getInt(27));
            dia_21=(rs.getInt(28));
            dia_22=(rs.getInt(29));
            dia_23=(rs.getInt(30));
            dia_24=(rs.getInt(31));
            dia_25=(rs.getInt(32));
            dia_26=(rs.getInt(33));
            dia_27=(rs.getInt(34));
            dia_28=(rs.getInt(35));
            dia_29=(rs.getInt(36));
            dia_30=(rs.getInt(37));
            dia_31=(rs.getInt(38));
            dia_inicio=(rs.getString(39));
            dia_fim=(rs.getString(40));
            flag_operacao=(rs.getString(41));
            posicao_break=(rs.getInt(42));
            nao_utiliza2=(rs.getString(43));
            fita=(rs.getInt(44));
            total=(rs.getInt(45));
            transferido=(rs.getString(46));
            quant_dia=(rs.getInt(47));
            restrito=(rs.getString(48));
            loc_nac=(rs.getString(49));
            break_especific=(rs.getString(50));
            qual_break=(rs.getInt(51));
            categoria=(rs.getString(52));
            inter=(rs.getString(53));
            unitario=(rs.getBigDecimal(54));
            valor_total=(rs.getBigDecimal(55));
            usuario=(rs.getString(56));
            over_material=(rs.getString(57));
            tipo=(rs.getString(58));
            juntadia=(rs.getInt(59));
            numero_midia=(rs.getInt(60));
            letra_rel=(rs.getString(61));
            horario_inicial=(rs.getString(62));
            horario_final=(rs.getString(63));
            valor_tabela=(rs.getBigDecimal(64));
            emissora_veic=(rs.getInt(65));
            // The new codigo becomes the starting point for the next call, so repeated calls walk
            // forward one row at a time.
            codigo=(rs.getInt(66));
            falsa_data=(rs.getDate(67));
            RetornoBancoOpec7233=1;
         }
      
         st.close();
         con.close();
         rs.close();
      
      
      } catch (SQLException e13) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 13 ! \n" + e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   } catch (Exception e14) {
      JOptionPane.showMessageDialog(null, "Opec7233 - Erro 14 ! \n" + e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   }
   
   }
   
   /**
    * Moves to the previous record by loading the row with the largest codigo below the current
    * one. With codigo 12 and rows 8, 10 and 15, row 10 is loaded. At the first row nothing lower
    * exists, so the fields stay as they were and the flag stays 0.
    */
   public void BuscarMenorOpec7233(){
      // A codigo of 0, the value after construction or LimpaVariavelOpec7233, loads the lowest
      // codigo through InicioarquivoOpec7233 instead of searching below 0.
      if (codigo==0){
         InicioarquivoOpec7233();
      } else{
      
         Connection con = Conexao.obterConexao();
         // Reset only in this branch. In the other branch, InicioarquivoOpec7233 resets and sets
         // the flag itself.
         RetornoBancoOpec7233 = 0;
         try{
            String q = "";
         
            q+=" Select  ";
            q+="emissora,";
            q+="autorizacao,";
            q+="tempo_com,";
            q+="titulo,";
            q+="over_relacao,";
            q+="programa,";
            q+="falso_programa,";
            q+="dia_01,";
            q+="dia_02,";
            q+="dia_03,";
            q+="dia_04,";
            q+="dia_05,";
            q+="dia_06,";
            q+="dia_07,";
            q+="dia_08,";
            q+="dia_09,";
            q+="dia_10,";
            q+="dia_11,";
            q+="dia_12,";
            q+="dia_13,";
            q+="dia_14,";
            q+="dia_15,";
            q+="dia_16,";
            q+="dia_17,";
            q+="dia_18,";
            q+="dia_19,";
            q+="dia_20,";
            q+="dia_21,";
            q+="dia_22,";
            q+="dia_23,";
            q+="dia_24,";
            q+="dia_25,";
            q+="dia_26,";
            q+="dia_27,";
            q+="dia_28,";
            q+="dia_29,";
            q+="dia_30,";
            q+="dia_31,";
            q+="dia_inicio,";
            q+="dia_fim,";
            q+="flag_operacao,";
            q+="posicao_break,";
            q+="nao_utiliza2,";
            q+="fita,";
            q+="total,";
            q+="transferido,";
            q+="quant_dia,";
            q+="restrito,";
            q+="loc_nac,";
            q+="break_especific,";
            q+="qual_break,";
            q+="categoria,";
            q+="inter,";
            q+="unitario,";
            q+="valor_total,";
            q+="usuario,";
            q+="over_material,";
            q+="tipo,";
            q+="juntadia,";
            q+="numero_midia,";
            q+="letra_rel,";
            q+="horario_inicial,";
            q+="horario_final,";
            q+="valor_tabela,";
            q+="emissora_veic,";
            q+="codigo,";
            q+="falsa_data";
            q+="   from  Opec7233 ";
            // Strictly less than, so the current row is skipped.
            q+="  where codigo<'"+codigo+"'";
            // Descending order with limit 1 picks the closest lower codigo, not the lowest one in
            // the table.
            q+=" order by codigo desc";
            q+=" offset 0 limit 1 ";
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
         
            ResultSet rs = st.executeQuery(q);
         
            // first() moves onto the single row. A false result means no lower codigo exists, and
            // nothing is copied.
            if(rs.first()){
               emissora=(rs.getInt(1));
               autorizacao=(rs.getString(2));
               tempo_com=(rs.getBigDecimal(3));
               titulo=(rs.getString(4));
               over_relacao=(rs.getString(5));
               programa=(rs.getString(6));
               falso_programa=(rs.getString(7));
               dia_01=(rs.getInt(8));
               dia_02=(rs.getInt(9));
               dia_03=(rs.getInt(10));
               dia_04=(rs.getInt(11));
               dia_05=(rs.getInt(12));
               dia_06=(rs.getInt(13));
               dia_07=(rs.getInt(14));
               dia_08=(rs.getInt(15));
               dia_09=(rs.getInt(16));
               dia_10=(rs.getInt(17));
               dia_11=(rs.getInt(18));
               dia_12=(rs.getInt(19));
               dia_13=(rs.getInt(20));
               dia_14=(rs.getInt(21));
               dia_15=(rs.getInt(22));
               dia_16=(rs.getInt(23));
               dia_17=(rs.getInt(24));
               dia_18=(rs.getInt(25));
               dia_19=(rs.getInt(26));
               dia_20=(rs.getInt(27));
               dia_21=(rs.getInt(28));
               dia_22=(rs.getInt(29));
               dia_23=(rs.getInt(30));
               dia_24=(rs.getInt(31));
               dia_25=(rs.getInt(32));
               dia_26=(rs.getInt(33));
               dia_27=(rs.getInt(34));
               dia_28=(rs.getInt(35));
               dia_29=(rs.getInt(36));
               dia_30=(rs.getInt(37));
               dia_31=(rs.getInt(38));
               dia_inicio=(rs.getString(39));
               dia_fim=(rs.getString(40));
               flag_operacao=(rs.getString(41));
               posicao_break=(rs.getInt(42));
               nao_utiliza2=(rs.getString(43));
               fita=(rs.getInt(44));
               total=(rs.getInt(45));
               transferido=(rs.getString(46));
               quant_dia=(rs.getInt(47));
               restrito=(rs.getString(48));
               loc_nac=(rs.getString(49));
               break_especific=(rs.getString(50));
               qual_break=(rs.getInt(51));
               categoria=(rs.getString(52));
               inter=(rs.getString(53));
               unitario=(rs.getBigDecimal(54));
               valor_total=(rs.getBigDecimal(55));
               usuario=(rs.getString(56));
               over_material=(rs.getString(57));
               tipo=(rs.getString(58));
               juntadia=(rs.getInt(59));
               numero_midia=(rs.getInt(60));
               letra_rel=(rs.getString(61));
               horario_inicial=(rs.getString(62));
               horario_final=(rs.getString(63));
               valor_tabela=(rs.getBigDecimal(64));
               emissora_veic=(rs.getInt(65));
               // Repeated calls walk backward one row at a time until no lower codigo remains.
               codigo=(rs.getInt(66));
               falsa_data=(rs.getDate(67));
               RetornoBancoOpec7233=1;
            }
         
            st.close();
            con.close();
            rs.close();
         
         } catch (SQLException e15) {
         JOptionPane.showMessageDialog(null, "Opec7233 - Erro 15 ! \n" + e15.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e16) {
         JOptionPane.showMessageDialog(null, "Opec7233 - Erro 16 ! \n" + e16.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
      }
      
      }
   }   
   
}
