/*
 * Holds one Opec0215 table row in private fields and moves it between the database and the screen
 * code through getters, setters and a set of JDBC methods. The Buscar, Inicio, Fim, Maior and
 * Menor methods each run one SELECT of the same 38 columns and copy the result into the fields.
 * Incluir and Alterar write those fields back through bindCampos, and deleteOpec0215 removes rows
 * by the current codigo_fita. Every database method opens its own connection from Conexao and sets
 * RetornoBancoOpec0215 to 0 first, then to 1 only once the statement succeeds (or, for reads, once
 * a row has been copied); errors are shown in a JOptionPane dialog instead of being thrown.
 * Separately, MontaTurno turns the four limite/final boundary strings into the public integer
 * bounds, and qualTurno must run after it to count and flag which of the four shifts a requested
 * time range touches.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * An instance holds one record at a time: each read method overwrites the fields, and each write
 * method sends them as they stand. A caller therefore loads or sets every field before calling
 * IncluirOpec0215 or AlterarOpec0215, and calls LimpaVariavelOpec0215 before starting a new
 * record.
 */
public class Opec0215 
{  


    /**
     * These six integers are columns 1 to 6, in this same order, in every SELECT list, in the
     * UPDATE set list and in bindCampos. Adding a column means keeping all of those positions
     * aligned.
     */
    private int falta_espaco = 0;
    private int prog_cancelado = 0;
    private int material = 0;
    private int break215 = 0;
    private int cancelado = 0;
    private int diminuicao = 0;
    /**
     * limite1..limite4 with final1..final4 are the start and end bounds of the four shifts,
     * columns 7 to 14. The setters store them without colons, for example "06:00" becomes "0600",
     * so that MontaTurno can parse them as integers.
     */
    private String limite1 = "";

    private String final1 = "";

    private String limite2 = "";    

    private String final2 = "";

    private String limite3 = "";   

    private String final3 = "";

    private String limite4 = "";

    private String final4 = "";
    /**
     * turno1..turno4 (columns 15-18), mad1..mad4 (19-22) and rot_dia, cal_dia and cha_dia (23-25)
     * are stored upper-cased and trimmed when they come through their setters. Values read from
     * the database are kept exactly as the driver returns them.
     */
    private String turno1 = "";

    private String turno2 = "";

    private String turno3 = "";

    private String turno4 = "";
    private String mad1 = "";

    private String mad2 = "";

    private String mad3 = "";

    private String mad4 = "";
    private String rot_dia = "";

    private String cal_dia = "";

    private String cha_dia = "";
    /**
     * Columns 26 to 28; the verifica methods below treat a stored value above zero as filled in.
     */
    private int codigo_contato = 0;
    private int cod_tipo_venda = 0;
    private int cod_represen = 0;
    /**
     * Filled from column 29 on reads, but bindCampos writes Validacao.getUsuario() in that column
     * instead of this field.
     */
    private String usuario = "";
    /**
     * Columns 30 and 31.
     */
    private String ce_representate = "";

    private String ce_contato = "";
    /**
     * Columns 32 and 33.
     */
    private int u_representante = 0;

    private int u_contato = 0;
    /**
     * Column 34 and the key that record navigation orders by. BuscarMaior and BuscarMenor compare
     * against it, and deleteOpec0215 deletes by it.
     */
    private int codigo_fita = 0;
    /**
     * Column 35; bindCampos sends a null value as SQL NULL of type DATE.
     */
    private Date data_roteiro = null;
    /**
     * Column 36.
     */
    private String autoriza_auto = "";

    /**
     * Column 37.
     */
    private int num_processo174 = 0;
    /**
     * Column 38, the last column that is shared by every SELECT and by bindCampos.
     */
    private String gravafita = "";
    /**
     * Text form of data_roteiro that setdata_roteiro builds in one of two formats; bindCampos does
     * not send it to the database.
     */
    private String FormataData = null;
    /**
     * Status of the last database call: 0 after a failure, after a read that found no row, or
     * while the call is still running; 1 after success. Callers read it through
     * getRetornoBancoOpec0215 because the methods return void.
     */
    private int RetornoBancoOpec0215 = 0; 

    /**
     * Written only by IncluirOpec0215, as the 39th parameter. BuscarOpec0215 and AlterarOpec0215
     * use the fixed key codigo='1' rather than this field.
     */
    private int codigo = 0;

    /**
     * Integer shift bounds filled by MontaTurno and read by qualTurno; for example, "0600" is read
     * as 600, so times are compared as hhmm numbers.
     */
    public int madrugada_inicio = 0;
    public int madrugada_final = 0;
    public int manha_inicio = 0;
    public int manha_final = 0;
    public int tarde_inicio = 0;
    public int tarde_final = 0;
    public int noite_inicio = 0;
    public int noite_final = 0;
    /**
     * Number of shifts that the last qualTurno call touched, from 0 to 4.
     */
    public int quantidade_de_turnos = 0;
    /**
     * "N"/"S" flags for each shift. qualTurno only ever sets them to "S"; LimpaVariavelOpec0215 is
     * the place that puts them back to "N".
     */
    private String Turno_manha = "N"; 
    private String Turno_tarde = "N"; 
    private String Turno_noite = "N"; 
    private String Turno_madrugada = "N";

//###################################################################################################################################
	 public void MontaTurno(){
		        // Parses the eight boundary strings into the public bounds, so it must run before
		        // qualTurno. The strings must be digits only: Integer.parseInt throws
		        // NumberFormatException on an empty string (the state after LimpaVariavelOpec0215)
		        // or on a colon. A colon can still be present in a value loaded by a read method
		        // until a getlimite/getfinal call or a setter strips it. Example:
		        // setlimite2("06:00") stores "0600", which becomes manha_inicio = 600.
		        madrugada_inicio = Integer.parseInt(limite1.trim());
		        madrugada_final  = Integer.parseInt(final1.trim());
		 
			    manha_inicio     = Integer.parseInt(limite2.trim());
			    manha_final      = Integer.parseInt(final2.trim());
			    
			    tarde_inicio     = Integer.parseInt(limite3.trim());
			    tarde_final      = Integer.parseInt(final3.trim());
			    
			    noite_inicio     = Integer.parseInt(limite4.trim());
			    noite_final      = Integer.parseInt(final4.trim());
		 
	 }
//###################################################################################################################################
	 public void qualTurno(String horarioInicio,String HorarioFinal){
		 // Only the counter is reset here; flags left at "S" by an earlier call stay at "S", so a
		 // fresh evaluation needs LimpaVariavelOpec0215 followed by new bounds and MontaTurno.
		 quantidade_de_turnos = 0;

		 // Both arguments go straight to parseInt without trimming or removing colons, so callers
		 // pass hhmm digits such as "0800".
		 int horario_solicitado_inicio = Integer.parseInt(horarioInicio);
		 int horario_solicitado_final  = Integer.parseInt(HorarioFinal);

		 // [SE O HORARIO INICIO ESTA NO TURNO DA MADRUGADA]
		 if ((horario_solicitado_inicio >= madrugada_inicio) && (horario_solicitado_inicio <= madrugada_final) ){
			 // The madrugada shift is counted only by where the request starts. A range that
			 // begins before madrugada_inicio, or that merely ends inside madrugada, does not
			 // count here.
			 quantidade_de_turnos++;
			 Turno_madrugada = "S";
			 }
		 
		 // The manha checks have three cases, and at most one of them adds to the count: the
		 // request starts at or after manha_inicio and ends by manha_final; the request starts
		 // before manha and its end falls inside manha; or the request ends after manha_final
		 // while starting no later than it. A request that starts after manha_inicio and ends past
		 // manha_final falls through the first block and is picked up by the third check.
		 if (horario_solicitado_inicio >= manha_inicio){
			 if (horario_solicitado_final <= manha_final){
			 quantidade_de_turnos++;
			 Turno_manha = "S";
			 }
		 }
		 else if ((horario_solicitado_final <= manha_final) && (horario_solicitado_final >= manha_inicio)){
			 // The request starts before manha_inicio but ends inside manha, so it overlaps the
			 // front of the shift.
			 quantidade_de_turnos++;
			 Turno_manha = "S"; 
		 }
		 // The request runs past the end of manha after starting at or before manha_final. Example
		 // with manha 600..1159 and tarde 1200..1759: a request from 1000 to 1400 is counted here
		 // for manha and then by the tarde else-if, which gives quantidade_de_turnos = 2.
		 if ( (horario_solicitado_final > manha_final)  && (horario_solicitado_inicio <= manha_final)){
			 quantidade_de_turnos++;
			 Turno_manha = "S";  
		 }
		 //TARDE 
		 if (horario_solicitado_inicio >= tarde_inicio){
			 // This is the same three-case test as for manha, applied to the tarde bounds.
			 if (horario_solicitado_final <= tarde_final){
			 quantidade_de_turnos++;
			 Turno_tarde = "S";
			 }
		 }
		 else if ((horario_solicitado_final <= tarde_final) && (horario_solicitado_final >= tarde_inicio)){
			 // The request starts before tarde and ends inside it. Example: from 1000 to 1400 with
			 // tarde 1200..1759 lands here, since 1400 lies between 1200 and 1759.
			 quantidade_de_turnos++;
			 Turno_tarde = "S"; 
		 }
		 // The request runs past tarde_final after starting no later than it. Example: from 1300
		 // to 1900 with tarde ending at 1759 counts tarde here.
		 if ( (horario_solicitado_final > tarde_final)  && (horario_solicitado_inicio <= tarde_final)){
			 quantidade_de_turnos++;
			 Turno_tarde = "S";  
		 }
		 
		 //NOITE
		 if (horario_solicitado_inicio >= noite_inicio){
			 // This is the same test for noite, except that the last check below looks only at the
			 // end time.
			 if (horario_solicitado_final <= noite_final){
			 quantidade_de_turnos++;
			 Turno_noite = "S";
			 }
		 }
		 else if ((horario_solicitado_final <= noite_final) && (horario_solicitado_final >= noite_inicio)){
			 // The request starts before noite and ends inside it.
			 quantidade_de_turnos++;
			 Turno_noite = "S"; 
		 }
		 // Any request that ends after noite_final counts noite, whatever its start. The else-if
		 // branches above require the end to be no later than noite_final, so they and this check
		 // cannot both fire.
		 if (horario_solicitado_final > noite_final){
			 quantidade_de_turnos++;
			 Turno_noite = "S";  
		 }
		 
		 // Keeps the count within the four shifts before callers read it through
		 // getquantidade_de_turnos.
		 if (quantidade_de_turnos > 4)
			 quantidade_de_turnos = 4;
	 }
//###################################################################################################################################
	   public void LimpaVariavelOpec0215()
	   {  
	       // Resets every record field, the boundaries, the public bounds and the shift flags.
	       // quantidade_de_turnos is left alone, because qualTurno zeroes it itself. After this
	       // call MontaTurno would throw on the empty boundary strings until new limits are set.
	       falta_espaco = 0;
	       prog_cancelado = 0;
	       material = 0;
	       break215 = 0;
	       cancelado = 0;
	       diminuicao = 0;
	       limite1 = "";
	       final1 = "";
	       limite2 = "";    
	       final2 = "";
	       limite3 = "";   
	       final3 = "";
	       limite4 = "";
	       final4 = "";
	       turno1 = "";
	       turno2 = "";
	       turno3 = "";
	       turno4 = "";
	       mad1 = "";
	       mad2 = "";
	       mad3 = "";
	       mad4 = "";
	       rot_dia = "";
	       cal_dia = "";
	       cha_dia = "";
	       codigo_contato = 0;
	       cod_tipo_venda = 0;
	       cod_represen = 0;
	       usuario = "";
	       ce_representate = "";
	       ce_contato = "";
	       u_representante = 0;
	       u_contato = 0;
	       codigo_fita = 0;
	       data_roteiro = null;
	       autoriza_auto = "";
	       num_processo174 = 0;
	       gravafita = "";
	       FormataData = null;
	       RetornoBancoOpec0215 = 0; 
	       codigo = 0;

	       // Zeroing the bounds means qualTurno compares against 0 until MontaTurno runs again
	       // with fresh limits.
	       madrugada_inicio = 0;
	       madrugada_final = 0;
	       manha_inicio = 0;
	       manha_final = 0;
	       tarde_inicio = 0;
	       tarde_final = 0;
	       noite_inicio = 0;
	       noite_final = 0;
	       // This is the only place where the flags go back to "N", which qualTurno relies on for
	       // a clean evaluation.
	       Turno_manha = "N"; 
	       Turno_tarde = "N"; 
	       Turno_noite = "N"; 
	       Turno_madrugada = "N";

	  }
//###################################################################################################################################
/////////// GET //////////////////GET /////////////////////////GET //////////////////GET /////////////GET ///////////GET
 
	   public int getquantidade_de_turnos()
	   {     
	        // Valid after qualTurno; before the first call it is 0.
	        return quantidade_de_turnos;
	   }
	   
	   public int getfalta_espaco()
	   {     
	        return falta_espaco;
	   }
	   public int getcodigo()
	   {     
	        return codigo;
	   }
	   public int getprog_cancelado()
	   {     
	        return prog_cancelado;
	   }
	   public int getmaterial()
	   {     
	        return material;
	   }
	   public int getbreak215()
	   {     
	        return break215;
	   }
	   public int getcancelado()
	   {     
	        return cancelado;
	   }
	   public int getdiminuicao()
	   {     
	        return diminuicao;
	   }
	   public String getlimite1()
	   { 
	       // A null boundary, which a read can produce from a NULL column, is reported as an empty
	       // string.
	       if (limite1 == null){ 
	              return ""; 
	       }  
	       // The getter also writes the colon-free value back into the field. After a read loads
	       // "06:00", the first call both returns "0600" and changes what MontaTurno parses and
	       // what bindCampos later writes.
	       limite1 = limite1.replaceAll("[:]", "");
	       return limite1.trim();
	   }
	   public String getfinal1()
	   { 
	       if (final1 == null){ 
	              return ""; 
	       }   
	       final1 = final1.replaceAll("[:]", "");
	       return final1.trim();
	   }
	   public String getTurnoManha()
	   { 
	       // Returns the flag trimmed, normally "S" or "N"; the empty-string branch yields the
	       // same result that trimming an empty value would.
	       if (Turno_manha == ""){ 
	              return ""; 
	       }  
	       return Turno_manha.trim();
	   }
	   public String getTurnoTarde()
	   { 
	       if (Turno_tarde == ""){ 
	              return ""; 
	       }  
	       return Turno_tarde.trim();
	   }
	   public String getTurnoNoite()
	   { 
	       if (Turno_noite == ""){ 
	              return ""; 
	       }  
	       return Turno_noite.trim();
	   }
	   public String getTurnoMadrugada()
	   { 
	       if (Turno_madrugada == ""){ 
	              return ""; 
	       }  
	       return Turno_madrugada.trim();
	   }

	   public String getlimite2()
	   { 
	       if (limite2 == null){ 
	              return ""; 
	       }   
	       // Like getlimite1, this strips colons, stores the result back in the field and then
	       // returns it trimmed.
	       limite2 = limite2.replaceAll("[:]", "");
	       return limite2.trim();
	   }
	   public String getfinal2()
	   { 
	       if (final2 == null){ 
	              return ""; 
	       }     
	       final2 = final2.replaceAll("[:]", "");
	       return final2.trim();
	   }
	   public String getlimite3()
	   { 
	       if (limite3 == null){ 
	              return ""; 
	       }    
	       limite3 = limite3.replaceAll("[:]", "");
	       return limite3.trim();
	   }
	   public String getfinal3()
	   { 
	       if (final3 == null){ 
	              return ""; 
	       }  
	       final3 = final3.replaceAll("[:]", "");
	       return final3.trim();
	   }
	   public String getlimite4()
	   { 
	       if (limite4 == null){ 
	              return ""; 
	       }   
	       limite4 = limite4.replaceAll("[:]", "");
	       return limite4.trim();
	   }
	   public String getfinal4()
	   { 
	       if (final4 == null){ 
	              return ""; 
	       }    
	       final4 = final4.replaceAll("[:]", "");
	       return final4.trim();
	   }
	   public String getturno1()
	   { 
	       // The turno, mad, dia and text getters below all follow this pattern: an empty value
	       // gives "", anything else is returned trimmed.
	       if (turno1 == ""){ 
	              return ""; 
	       }   
	       return turno1.trim();
	   }
	   public String getturno2()
	   { 
	       if (turno2 == ""){ 
	              return ""; 
	       }   
	       return turno2.trim();
	   }
	   public String getturno3()
	   { 
	       if (turno3 == ""){ 
	              return ""; 
	       }   
	       return turno3.trim();
	   }
	   public String getturno4()
	   { 
	       if (turno4 == ""){ 
	              return ""; 
	       }   
	       return turno4.trim();
	   }
  
	   public String getmad1()
	   { 
	       if (mad1 == ""){ 
	              return ""; 
	       }   
	       return mad1.trim();
	   }
	   public String getmad2()
	   { 
	       if (mad2 == ""){ 
	              return ""; 
	       }   
	       return mad2.trim();
	   }
	   public String getmad3()
	   { 
	       if (mad3 == ""){ 
	              return ""; 
	       }   
	       return mad3.trim();
	   }
	   public String getmad4()
	   { 
	       if (mad4 == ""){ 
	              return ""; 
	       }   
	       return mad4.trim();
	   }
	   public String getrot_dia()
	   { 
	       if (rot_dia == ""){ 
	              return ""; 
	       }   
	       return rot_dia.trim();
	   }
	   public String getcal_dia()
	   { 
	       if (cal_dia == ""){ 
	              return ""; 
	       }   
	       return cal_dia.trim();
	   }
	   public String getcha_dia()
	   { 
	       if (cha_dia == ""){ 
	              return ""; 
	       }   
	       return cha_dia.trim();
	   }
	   public int getcodigo_contato()
	   {     
	        return codigo_contato;
	   }
	   public int getcod_tipo_venda()
	   {     
	        return cod_tipo_venda;
	   }
	   public int getcod_represen()
	   {     
	        return cod_represen;
	   }
	   public String getusuario()
	   { 
	       // Returns the value last set or loaded; this is not the user that bindCampos writes.
	       if (usuario == ""){ 
	              return ""; 
	       }   
	       return usuario.trim();
	   }
	   public String getce_representate()
	   { 
	       if (ce_representate == ""){ 
	              return ""; 
	       }   
	       return ce_representate.trim();
	   }
	   public String getce_contato()
	   { 
	       if (ce_contato == ""){ 
	              return ""; 
	       }   
	       return ce_contato.trim();
	   }
	   public int getu_representante()
	   {     
	        return u_representante;
	   }
	   public int getu_contato()
	   {     
	        return u_contato;
	   }
	   public int getcodigo_fita()
	   {     
	        return codigo_fita;
	   }
	   /**
	    * Returns the field itself, which after a read is the java.sql.Date from the driver (a
	    * subclass of java.util.Date).
	    */
	   public Date getdata_roteiro()
	   {     
	        return data_roteiro;
	   }
	   public String getautoriza_auto()
	   { 
	       if (autoriza_auto == ""){ 
	              return ""; 
	       }   
	       return autoriza_auto.trim();
	   }
	   public int getnum_processo174()
	   {     
	        return num_processo174;
	   }
	   public String getgravafita()
	   { 
	       if (gravafita == ""){ 
	              return ""; 
	       }   
	       return gravafita.trim();
	   }

	   public int getRetornoBancoOpec0215()
	   {     
	        // Read this after any database method to tell success (1) from failure or not found
	        // (0).
	        return RetornoBancoOpec0215;
	   }
	   

/////////// SET //////////////////SET /////////////////////////SET //////////////////SET /////////////SET ///////////SET

	   public void setcodigo(int codigo) 
	   {  
	        // Only IncluirOpec0215 sends this value; updates and the single-record read always
	        // target codigo='1'.
	        this.codigo = codigo;
	   }
	   public void setfalta_espaco(int falta_espaco) 
	   {  
	        this.falta_espaco = falta_espaco;
	   }
	   public void setprog_cancelado(int prog_cancelado) 
	   {  
	        this.prog_cancelado = prog_cancelado;
	   }
	   public void setmaterial(int material) 
	   {  
	        this.material = material;
	   }
	   public void setbreak215(int break215) 
	   {  
	        this.break215 = break215;
	   }
	   public void setcancelado(int cancelado) 
	   {  
	        this.cancelado = cancelado;
	   }
	   public void setdiminuicao(int diminuicao) 
	   {  
	        this.diminuicao = diminuicao;
	   }
	   public void setlimite1(String limite1)
	   { 
	       // Removes every colon and then trims, so " 06:00 " becomes "0600". A null argument
	       // throws NullPointerException from replaceAll, because the null check exists only in
	       // the getter.
	       this.limite1    = limite1.replaceAll("[:]",""); 
	       this.limite1   = this.limite1.trim(); 
	   }
	   public void setfinal1(String final1)
	   { 
	       this.final1     = final1.replaceAll("[:]","");
	       this.final1    = this.final1.trim(); 
	   	 
	   }
	   public void setlimite2(String limite2)
	   { 
	       this.limite2    = limite2.replaceAll("[:]","");
	       this.limite2   = this.limite2.trim(); 
	   }
	   public void setfinal2(String final2)
	   { 
	       this.final2     = final2.replaceAll("[:]","");
	       this.final2    = this.final2.trim();    	 
	   }
	   public void setlimite3(String limite3)
	   { 
	       this.limite3    = limite3.replaceAll("[:]","");
	       this.limite3   = this.limite3.trim();
	   }
	   
	   public void setfinal3(String final3)
	   { 
	       this.final3     = final3.replaceAll("[:]","");
	       this.final3    = this.final3.trim();    	 
	   }
	   public void setlimite4(String limite4)
	   { 
	       this.limite4    = limite4.replaceAll("[:]","");
	       this.limite4   = this.limite4.trim(); 
	   }
	   public void setfinal4(String final4)
	   { 
	       this.final4     = final4.replaceAll("[:]",""); 
	       this.final4    = this.final4.trim();    	 
	   }
	   public void setturno1(String turno1)
	   { 
	        // Upper-cases before trimming, so " s " is stored as "S". The mad, dia, usuario, ce,
	        // autoriza_auto and gravafita setters normalize in the same way.
	        this.turno1     = turno1.toUpperCase().trim();
	   }
	   public void setturno2(String turno2)
	   { 
	        this.turno2     = turno2.toUpperCase().trim();
	   }
	   public void setturno3(String turno3)
	   { 
	        this.turno3     = turno3.toUpperCase().trim();
	   }
	   public void setturno4(String turno4)
	   { 
	        this.turno4     = turno4.toUpperCase().trim();
	   }

	   public void setmad1(String mad1)
	   { 
	        this.mad1     = mad1.toUpperCase().trim();
	   }
	   public void setmad2(String mad2)
	   { 
	        this.mad2     = mad2.toUpperCase().trim();
	   }
	   public void setmad3(String mad3)
	   { 
	        this.mad3     = mad3.toUpperCase().trim();
	   }
	   public void setmad4(String mad4)
	   { 
	        this.mad4     = mad4.toUpperCase().trim();
	   }
	   public void setrot_dia(String rot_dia)
	   { 
	        this.rot_dia     = rot_dia.toUpperCase().trim();
	   }
	   public void setcal_dia(String cal_dia)
	   { 
	        this.cal_dia     = cal_dia.toUpperCase().trim();
	   }
	   public void setcha_dia(String cha_dia)
	   { 
	        this.cha_dia     = cha_dia.toUpperCase().trim();
	   }

	   public void setcodigo_contato(int codigo_contato) 
	   {  
	        this.codigo_contato = codigo_contato;
	   }
	   public void setcod_tipo_venda(int cod_tipo_venda) 
	   {  
	        this.cod_tipo_venda = cod_tipo_venda;
	   }
	   public void setcod_represen(int cod_represen) 
	   {  
	        this.cod_represen = cod_represen;
	   }
	   public void setusuario(String usuario)
	   { 
	        // The normalized value is kept only in memory; writes bind Validacao.getUsuario()
	        // instead.
	        this.usuario     = usuario.toUpperCase().trim();
	   }
	   public void setce_representate(String ce_representate)
	   { 
	        this.ce_representate     = ce_representate.toUpperCase().trim();
	   }
	   public void setce_contato(String ce_contato)
	   { 
	        this.ce_contato     = ce_contato.toUpperCase().trim();
	   }
	   public void setu_representante(int u_representante) 
	   {  
	        this.u_representante = u_representante;
	   }
	   public void setu_contato(int u_contato) 
	   {  
	        this.u_contato = u_contato;
	   }
	   public void setcodigo_fita(int codigo_fita) 
	   {  
	        this.codigo_fita = codigo_fita;
	   }
	   public void setdata_roteiro(Date data_roteiro,int TpData) 
	   {     
	         // The Date is stored as given, and FormataData is then derived from it for display or
	         // queries elsewhere.
	         this.data_roteiro = data_roteiro;
		         // TpData 1 selects Validacao's user-facing date format; any other value selects
		         // its database format.
		         if (TpData == 1) {//DATA NO FORMATO DO USUARIO
		       	 this.FormataData = Validacao.formato_usuario_data.format(this.data_roteiro);    		         	
		         } else {
		         this.FormataData = Validacao.formato_postgres_data.format(this.data_roteiro);		         	
		         }
	   }
	   public void setautoriza_auto(String autoriza_auto)
	   { 
	        this.autoriza_auto     = autoriza_auto.toUpperCase().trim();
	   }
	   
	   public void setnum_processo174(int num_processo174) 
	   {  
	        this.num_processo174 = num_processo174;
	   }
	   public void setgravafita(String gravafita)
	   { 
	        this.gravafita     = gravafita.toUpperCase().trim();
	   }

	   public int verificacodigo_contato(int codigo_contato)
	   {  
	       // The parameter shadows the field and its incoming value is ignored. The check reads
	       // the stored field through the getter, and the assignments below change only the local
	       // parameter, never the field.
	       int varh = getcodigo_contato();  
	       // A stored value above zero passes and the method returns 0; zero or a negative value
	       // shows an error dialog and returns 1. A caller can therefore add up the returns of the
	       // verifica methods to count the invalid fields.
	       if(varh > 0)
	       {  codigo_contato  = 0 ;   }
	       else 
	       {  
		        JOptionPane.showMessageDialog(null,"Campo codigo_contato irregular","Operador",JOptionPane.ERROR_MESSAGE);
		        // The value 1 marks the field as invalid for the caller; the dialog has already
		        // told the user which field it is.
		        codigo_contato  = 1;
	       }
	     
	       return codigo_contato ;
		  
	   }
	   public int verificacod_tipo_venda(int cod_tipo_venda)
	   {  
	       // This is the same pass/fail check as verificacodigo_contato, with the same 0/1
	       // results, applied to cod_tipo_venda.
	       int varh = getcod_tipo_venda();  
	       if(varh > 0)
	       {  cod_tipo_venda  = 0 ;   }
	       else 
	       {  
		        JOptionPane.showMessageDialog(null,"Campo cod_tipo_venda irregular","Operador",JOptionPane.ERROR_MESSAGE);
		        cod_tipo_venda  = 1;
	       }
	     
	       return cod_tipo_venda ;
		  
	   }
	   public int verificacod_represen(int cod_represen)
	   {  
	       // This is the same pass/fail check, with the same 0/1 results, applied to cod_represen.
	       int varh = getcod_represen();  
	       if(varh > 0)
	       {  cod_represen  = 0 ;   }
	       else 
	       {  
		        JOptionPane.showMessageDialog(null,"Campo cod_represen irregular","Operador",JOptionPane.ERROR_MESSAGE);
		        cod_represen  = 1;
	       }
	     
	       return cod_represen ;
		  
	   }
	   public int verificacodigo_fita(int codigo_fita)
	   {  
	       // This is the same pass/fail check, with the same 0/1 results, applied to codigo_fita,
	       // the navigation and delete key.
	       int varh = getcodigo_fita();  
	       if(varh > 0)
	       {  codigo_fita  = 0 ;   }
	       else 
	       {  
		        JOptionPane.showMessageDialog(null,"Campo codigo_fita irregular","Operador",JOptionPane.ERROR_MESSAGE);
		        codigo_fita  = 1;
	       }
	     
	       return codigo_fita ;
		  
	   }

	   public void setRetornoBancoOpec0215(int RetornoBancoOpec0215) 
	   {  
	        this.RetornoBancoOpec0215 = RetornoBancoOpec0215;
	   }

	   private int bindCampos(PreparedStatement st) throws SQLException
	   {
	       // Binds the 38 shared columns in the exact order of both the UPDATE set list and the
	       // INSERT column list. Indexes run from 1 to 38, and the method returns 39, the next
	       // free position, which IncluirOpec0215 uses for codigo. Moving or adding a line here
	       // shifts every later placeholder, so both SQL lists must change with it.
	       int i = 1;
	       st.setInt(i++, falta_espaco);
	       st.setInt(i++, prog_cancelado);
	       st.setInt(i++, material);
	       st.setInt(i++, break215);
	       st.setInt(i++, cancelado);
	       st.setInt(i++, diminuicao);
	       st.setString(i++, limite1);
	       st.setString(i++, final1);
	       st.setString(i++, limite2);
	       st.setString(i++, final2);
	       st.setString(i++, limite3);
	       st.setString(i++, final3);
	       st.setString(i++, limite4);
	       st.setString(i++, final4);
	       st.setString(i++, turno1);
	       st.setString(i++, turno2);
	       st.setString(i++, turno3);
	       st.setString(i++, turno4);
	       st.setString(i++, mad1);
	       st.setString(i++, mad2);
	       st.setString(i++, mad3);
	       st.setString(i++, mad4);
	       st.setString(i++, rot_dia);
	       st.setString(i++, cal_dia);
	       st.setString(i++, cha_dia);
	       st.setInt(i++, codigo_contato);
	       st.setInt(i++, cod_tipo_venda);
	       st.setInt(i++, cod_represen);
	       // Position 29 (usuario) takes the user from Validacao, not the usuario field, so every
	       // write records whoever is currently logged in.
	       st.setString(i++, String.valueOf(Validacao.getUsuario()));
	       st.setString(i++, ce_representate);
	       st.setString(i++, ce_contato);
	       st.setInt(i++, u_representante);
	       st.setInt(i++, u_contato);
	       st.setInt(i++, codigo_fita);
	       // The java.util.Date is converted to java.sql.Date through its millisecond value; a
	       // null date becomes SQL NULL rather than failing.
	       if (data_roteiro != null) {
	           st.setDate(i++, new java.sql.Date(data_roteiro.getTime()));
	       } else {
	           st.setNull(i++, Types.DATE);
	       }
	       st.setString(i++, autoriza_auto);
	       st.setInt(i++, num_processo174);
	       st.setString(i++, gravafita);
	       // The return value is 39 here: 6 ints, 19 strings, then 3 ints, 3 strings, 3 ints, the
	       // date, a string, an int and a string.
	       return i;
	   }

    public  void AlterarOpec0215()  { 
     // Each database method obtains its own connection and closes it only on the success path.
     Connection con = Conexao.obterConexao();
     @SuppressWarnings("unused")
	Validacao validacao1 = new Validacao();
     // The status is cleared before the work starts, so any exception leaves it at 0.
     RetornoBancoOpec0215 = 0;
      String q    = ""; 
             // Builds an UPDATE with 38 placeholders, in the same order as bindCampos. Every
             // column is overwritten, so fields that were never loaded or set are written as their
             // reset values.
             q += " update  Opec0215  "; 
             q += " set  ";
             q += " falta_espaco = ?,";
             q += " prog_cancelado = ?,";
             q += " material = ?,";
             q += " break215 = ?,";
             q += " cancelado = ?,";
             q += " diminuicao = ?,";
             q += " limite1 = ?,";
             q += " final1 = ?,";
             q += " limite2 = ?,";
             q += " final2 = ?,";
             q += " limite3 = ?,";
             q += " final3 = ?,";
             q += " limite4 = ?,";
             q += " final4 = ?,";
             q += " turno1 = ?,";
             q += " turno2 = ?,";
             q += " turno3 = ?,";
             q += " turno4 = ?,";
             q += " mad1 = ?,";
             q += " mad2 = ?,";
             q += " mad3 = ?,";
             q += " mad4 = ?,";
             q += " rot_dia = ?,";
             q += " cal_dia = ?,";
             q += " cha_dia = ?,";
             q += " codigo_contato = ?,";
             q += " cod_tipo_venda = ?,";
             q += " cod_represen = ?,";
             q += " usuario = ? ,";
             q += " ce_representate = ?,";
             q += " ce_contato = ?,";
             q += " u_representante = ?,";
             q += " u_contato = ?,";
             q += " codigo_fita = ?,";
             q += " data_roteiro = ?,";
             q += " autoriza_auto = ?,";
             q += " num_processo174 = ?,";
             q += " gravafita = ?";

             // The update always targets the row whose codigo is '1', whatever the codigo field
             // holds.
             q += "  where codigo='1'";
             
     try{
       PreparedStatement st = con.prepareStatement(q);
       // The index that bindCampos returns is not needed here because the WHERE clause has no
       // placeholder.
       bindCampos(st);
       st.executeUpdate();
       // The status is set as soon as executeUpdate returns without an exception; the affected-row
       // count is not read, so an update that matched no row also yields 1.
       RetornoBancoOpec0215 = 1;
       // Closing happens inside the try, so it is reached only when every earlier step succeeded.
       st.close();
       con.close();
   }catch (SQLException u)
   {JOptionPane.showMessageDialog(null,"Opec0215 - Erro 1 ! \n"+u.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);   }
   catch (Exception ex)
   { JOptionPane.showMessageDialog(null,"Opec0215 - Erro 2 ! \n"+ex.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
   }
 }

    public  void IncluirOpec0215()  {  
    // The insert follows the same connection and status pattern as AlterarOpec0215, with error
    // numbers 3 and 4.
    Connection con = Conexao.obterConexao();        
    @SuppressWarnings("unused")
	Validacao validacao1 = new Validacao(); 
    RetornoBancoOpec0215 = 0;
      String q    = "";      
             // Lists the 38 bindCampos columns followed by codigo as the 39th.
             q += " insert into Opec0215 (";
             q += "falta_espaco,";
             q += "prog_cancelado,";
             q += "material,";
             q += "break215,";
             q += "cancelado,";
             q += "diminuicao,";
             q += "limite1,";
             q += "final1,";
             q += "limite2,";
             q += "final2,";
             q += "limite3,";
             q += "final3,";
             q += "limite4,";
             q += "final4,";
             q += "turno1,";
             q += "turno2,";
             q += "turno3,";
             q += "turno4,";
             q += "mad1,";
             q += "mad2,";
             q += "mad3,";
             q += "mad4,";
             q += "rot_dia,";
             q += "cal_dia,";
             q += "cha_dia,";
             q += "codigo_contato,";
             q += "cod_tipo_venda,";
             q += "cod_represen,";
             q += "usuario,";
             q += "ce_representate,";
             q += "ce_contato,";
             q += "u_representante,";
             q += "u_contato,";
             q += "codigo_fita,";
             q += "data_roteiro,";
             q += "autoriza_auto,";
             q += "num_processo174,";
             q += "gravafita,";
             q += "codigo";
      q += ")   values   (";
      // There are 39 placeholders in total, 10+10+10+9, one per column listed above; the count
      // must change together with the column list.
      q += "?,?,?,?,?,?,?,?,?,?,";
      q += "?,?,?,?,?,?,?,?,?,?,";
      q += "?,?,?,?,?,?,?,?,?,?,";
      q += "?,?,?,?,?,?,?,?,?";
      q += ")";
      
    try{
      PreparedStatement st = con.prepareStatement(q);
      // bindCampos fills placeholders 1 to 38 and returns 39, which is exactly the slot for
      // codigo.
      int i = bindCampos(st);
      st.setInt(i, codigo);
      st.executeUpdate();
      RetornoBancoOpec0215 = 1;
      st.close();
      con.close();
  }catch (SQLException u)
  {JOptionPane.showMessageDialog(null,"Opec0215 - Erro 3 ! \n"+u.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);   }
  catch (Exception ex)
  { JOptionPane.showMessageDialog(null,"Opec0215 - Erro 4 ! \n"+ex.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
  }
  }

  public  void BuscarOpec0215() {
     
     // Loads the single record keyed by codigo='1'; error numbers 5 and 6 identify this method in
     // the dialog.
     Connection con = Conexao.obterConexao();
     RetornoBancoOpec0215 = 0;
     String q    = "";
            q += " Select  ";
            q += "falta_espaco,";
            q += "prog_cancelado,";
            q += "material,";
            q += "break215,";
            q += "cancelado,";
            q += "diminuicao,";
            q += "limite1,";
            q += "final1,";
            q += "limite2,";
            q += "final2,";
            q += "limite3,";
            q += "final3,";
            q += "limite4,";
            q += "final4,";
            q += "turno1,";
            q += "turno2,";
            q += "turno3,";
            q += "turno4,";
            q += "mad1,";
            q += "mad2,";
            q += "mad3,";
            q += "mad4,";
            q += "rot_dia,";
            q += "cal_dia,";
            q += "cha_dia,";
            q += "codigo_contato,";
            q += "cod_tipo_venda,";
            q += "cod_represen,";
            q += "usuario,";
            q += "ce_representate,";
            q += "ce_contato,";
            q += "u_representante,";
            q += "u_contato,";
            q += "codigo_fita,";
            q += "data_roteiro,";
            q += "autoriza_auto,";
            q += "num_processo174,";
            q += "gravafita";
             q += "   from  Opec0215  ";
             // The key is a fixed literal, matching the row that AlterarOpec0215 updates.
             q += "  where codigo ='1'";
     try{
    	 Statement st = con.createStatement();
        ResultSet rs    = st.executeQuery(q);
       // If several rows matched, each would overwrite the fields and the last one would remain;
       // with no row, the fields keep their previous values and the status stays 0.
       while (rs.next()){
      // Integer columns that are NULL come back as 0 from getInt.
      falta_espaco  = rs.getInt(1);
      prog_cancelado  = rs.getInt(2);
      material  = rs.getInt(3);
      break215  = rs.getInt(4);
      cancelado  = rs.getInt(5);
      diminuicao  = rs.getInt(6);
      // Strings come back as stored, colons included, and NULL columns arrive as null; getlimite
      // and getfinal turn such a null into "".
      limite1  = rs.getString(7);
      final1  = rs.getString(8);
      limite2  = rs.getString(9);
      final2  = rs.getString(10);
      limite3  = rs.getString(11);
      final3  = rs.getString(12);
      limite4  = rs.getString(13);
      final4  = rs.getString(14);
      turno1  = rs.getString(15);
      turno2  = rs.getString(16);
      turno3  = rs.getString(17);
      turno4  = rs.getString(18);
      mad1  = rs.getString(19);
      mad2  = rs.getString(20);
      mad3  = rs.getString(21);
      mad4  = rs.getString(22);
      rot_dia  = rs.getString(23);
      cal_dia  = rs.getString(24);
      cha_dia  = rs.getString(25);
      codigo_contato  = rs.getInt(26);
      cod_tipo_venda  = rs.getInt(27);
      cod_represen  = rs.getInt(28);
      usuario  = rs.getString(29);
      ce_representate  = rs.getString(30);
      ce_contato  = rs.getString(31);
      u_representante  = rs.getInt(32);
      u_contato  = rs.getInt(33);
      codigo_fita  = rs.getInt(34);
      // getDate returns a java.sql.Date, or null for a NULL column; FormataData is not recomputed
      // here.
      data_roteiro  = rs.getDate(35);
      autoriza_auto  = rs.getString(36);
      num_processo174  = rs.getInt(37);
      gravafita  = rs.getString(38);
       // The status becomes 1 only when at least one row was copied.
       RetornoBancoOpec0215 = 1;
  }
       // Closing the Statement also closes its ResultSet under JDBC, so the later rs.close has
       // nothing left to release.
       st.close();
       con.close();
       rs.close();
    }catch (SQLException u)
    {JOptionPane.showMessageDialog(null,"Opec0215 - Erro 5 ! \n"+u.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);  }
    catch (Exception ex)
    { JOptionPane.showMessageDialog(null,"Opec0215 - Erro 6 ! \n"+ex.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
  }
}

    public  void deleteOpec0215()  {
     
     // The delete uses error numbers 7 and 8.
     Connection con = Conexao.obterConexao();
     RetornoBancoOpec0215 = 0;
     String q    = "";

             q += "delete  ";
             q += "   from  Opec0215  ";
             // Deletes every row with the current codigo_fita, whose integer value is concatenated
             // into the text. Example: codigo_fita 12 gives where codigo_fita='12'; after
             // LimpaVariavelOpec0215 the key is 0.
             q += "  where codigo_fita='"+codigo_fita+"'";

     try{

         Statement st = con.createStatement();
         // Success is reported even when no row matched, because the returned row count is not
         // checked.
         st.executeUpdate(q);
         RetornoBancoOpec0215 = 1;
         st.close();
         con.close();
     }catch (SQLException u)
     {JOptionPane.showMessageDialog(null,"Opec0215 - Erro 7 ! \n"+u.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);     }
     catch (Exception ex)
     { JOptionPane.showMessageDialog(null,"Opec0215 - Erro 8 ! \n"+ex.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
   }
 }

   public void InicioarquivoOpec0215()  {
   // Moves to the first record, the one with the lowest codigo_fita; error numbers 9 and 10.
   Connection con = Conexao.obterConexao();

              RetornoBancoOpec0215 = 0;
              String q    = "";
                     
                     q += " Select  ";
                     q += "falta_espaco,";
                     q += "prog_cancelado,";
                     q += "material,";
                     q += "break215,";
                     q += "cancelado,";
                     q += "diminuicao,";
                     q += "limite1,";
                     q += "final1,";
                     q += "limite2,";
                     q += "final2,";
                     q += "limite3,";
                     q += "final3,";
                     q += "limite4,";
                     q += "final4,";
                     q += "turno1,";
                     q += "turno2,";
                     q += "turno3,";
                     q += "turno4,";
                     q += "mad1,";
                     q += "mad2,";
                     q += "mad3,";
                     q += "mad4,";
                     q += "rot_dia,";
                     q += "cal_dia,";
                     q += "cha_dia,";
                     q += "codigo_contato,";
                     q += "cod_tipo_venda,";
                     q += "cod_represen,";
                     q += "usuario,";
                     q += "ce_representate,";
                     q += "ce_contato,";
                     q += "u_representante,";
                     q += "u_contato,";
                     q += "codigo_fita,";
                     q += "data_roteiro,";
                     q += "autoriza_auto,";
                     q += "num_processo174,";
                     q += "gravafita";
                     q += "   from  Opec0215  ";
	             // Unlike BuscarOpec0215, the navigation reads are not limited to codigo='1' and
	             // step through all rows by codigo_fita.
	             q += " order by codigo_fita";
	             // The offset/limit syntax returns at most one row.
	             q += " offset 0 limit 1 ";

              try{
                 // A scroll-insensitive statement is required because the result is positioned
                 // with first() rather than next().
                 Statement st    = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY );
                 ResultSet rs    = st.executeQuery(q);
                 // With at most one row, first() is true exactly when the table has a row; an
                 // empty table leaves the fields unchanged and the status at 0.
                 if (rs.first()){
                   falta_espaco  = rs.getInt(1);
                   prog_cancelado  = rs.getInt(2);
                   material  = rs.getInt(3);
                   break215  = rs.getInt(4);
                   cancelado  = rs.getInt(5);
                   diminuicao  = rs.getInt(6);
                   limite1  = rs.getString(7);
                   final1  = rs.getString(8);
                   limite2  = rs.getString(9);
                   final2  = rs.getString(10);
                   limite3  = rs.getString(11);
                   final3  = rs.getString(12);
                   limite4  = rs.getString(13);
                   final4  = rs.getString(14);
                   turno1  = rs.getString(15);
                   turno2  = rs.getString(16);
                   turno3  = rs.getString(17);
                   turno4  = rs.getString(18);
                   mad1  = rs.getString(19);
                   mad2  = rs.getString(20);
                   mad3  = rs.getString(21);
                   mad4  = rs.getString(22);
                   rot_dia  = rs.getString(23);
                   cal_dia  = rs.getString(24);
                   cha_dia  = rs.getString(25);
                   codigo_contato  = rs.getInt(26);
                   cod_tipo_venda  = rs.getInt(27);
                   cod_represen  = rs.getInt(28);
                   usuario  = rs.getString(29);
                   ce_representate  = rs.getString(30);
                   ce_contato  = rs.getString(31);
                   u_representante  = rs.getInt(32);
                   u_contato  = rs.getInt(33);
                   codigo_fita  = rs.getInt(34);
                   data_roteiro  = rs.getDate(35);
                   autoriza_auto  = rs.getString(36);
                   num_processo174  = rs.getInt(37);
                   gravafita  = rs.getString(38);
                     RetornoBancoOpec0215 = 1;
                 }
                 st.close();
                 con.close();
                 rs.close();
              }catch (SQLException u)
              {JOptionPane.showMessageDialog(null,"Opec0215 - Erro 9 ! \n"+u.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE); }
              catch (Exception ex)
              { JOptionPane.showMessageDialog(null,"Opec0215 - Erro 10 ! \n"+ex.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
            }
            }
  public  void FimarquivoOpec0215()  {
       // Moves to the last record, the one with the highest codigo_fita; error numbers 11 and 12.
       Connection con = Conexao.obterConexao();              
       RetornoBancoOpec0215 = 0;
       String q    = "";
              q += " Select  ";
              q += "falta_espaco,";
              q += "prog_cancelado,";
              q += "material,";
              q += "break215,";
              q += "cancelado,";
              q += "diminuicao,";
              q += "limite1,";
              q += "final1,";
              q += "limite2,";
              q += "final2,";
              q += "limite3,";
              q += "final3,";
              q += "limite4,";
              q += "final4,";
              q += "turno1,";
              q += "turno2,";
              q += "turno3,";
              q += "turno4,";
              q += "mad1,";
              q += "mad2,";
              q += "mad3,";
              q += "mad4,";
              q += "rot_dia,";
              q += "cal_dia,";
              q += "cha_dia,";
              q += "codigo_contato,";
              q += "cod_tipo_venda,";
              q += "cod_represen,";
              q += "usuario,";
              q += "ce_representate,";
              q += "ce_contato,";
              q += "u_representante,";
              q += "u_contato,";
              q += "codigo_fita,";
              q += "data_roteiro,";
              q += "autoriza_auto,";
              q += "num_processo174,";
              q += "gravafita";
	        q += "   from  Opec0215  ";
	        // Sorting in descending order with a limit of 1 leaves only the highest codigo_fita in
	        // the result.
	        q += " order by codigo_fita desc";
	        q += " offset 0 limit 1 ";
           try{
        	   Statement st    = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY );
                 ResultSet rs = st.executeQuery(q);
                 // On a one-row result last() lands on that same row; the scrollable statement
                 // above is what allows last().
                 if (rs.last()){
	     falta_espaco  = rs.getInt(1);
	     prog_cancelado  = rs.getInt(2);
	     material  = rs.getInt(3);
	    break215  = rs.getInt(4);
	     cancelado  = rs.getInt(5);
	     diminuicao  = rs.getInt(6);
	     limite1  = rs.getString(7);
	     final1  = rs.getString(8);
	     limite2  = rs.getString(9);
	     final2  = rs.getString(10);
	     limite3  = rs.getString(11);
	     final3  = rs.getString(12);
	     limite4  = rs.getString(13);
	     final4  = rs.getString(14);
	     turno1  = rs.getString(15);
	     turno2  = rs.getString(16);
	     turno3  = rs.getString(17);
	     turno4  = rs.getString(18);
	     mad1  = rs.getString(19);
	     mad2  = rs.getString(20);
	     mad3  = rs.getString(21);
	     mad4  = rs.getString(22);
	     rot_dia  = rs.getString(23);
	     cal_dia  = rs.getString(24);
	     cha_dia  = rs.getString(25);
	    codigo_contato  = rs.getInt(26);
	     cod_tipo_venda  = rs.getInt(27);
	     cod_represen  = rs.getInt(28);
	     usuario  = rs.getString(29);
	     ce_representate  = rs.getString(30);
	     ce_contato  = rs.getString(31);
	     u_representante  = rs.getInt(32);
	     u_contato  = rs.getInt(33);
	     codigo_fita  = rs.getInt(34);
	     data_roteiro  = rs.getDate(35);
	     autoriza_auto  = rs.getString(36);
	     num_processo174  = rs.getInt(37);
	     gravafita  = rs.getString(38);
	            RetornoBancoOpec0215 = 1;
            }
            st.close();
            con.close();
            rs.close();
        }catch (SQLException u)
       {JOptionPane.showMessageDialog(null,"Opec0215 - Erro 11 ! \n"+u.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);}
        catch (Exception ex)
        { JOptionPane.showMessageDialog(null,"Opec0215 - Erro 12 ! \n"+ex.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
       }
    }
  public  void BuscarMaiorOpec0215()  {
                     // Moves to the next record after the current codigo_fita; error numbers 13
                     // and 14.
                     Connection con = Conexao.obterConexao();
                     RetornoBancoOpec0215 = 0;
                           String q    = "";
                                  q += " Select  ";
                                    q += "falta_espaco,";
                                    q += "prog_cancelado,";
                                    q += "material,";
                                    q += "break215,";
                                    q += "cancelado,";
                                    q += "diminuicao,";
                                    q += "limite1,";
                                    q += "final1,";
                                    q += "limite2,";
                                    q += "final2,";
                                    q += "limite3,";
                                    q += "final3,";
                                    q += "limite4,";
                                    q += "final4,";
                                    q += "turno1,";
                                    q += "turno2,";
                                    q += "turno3,";
                                    q += "turno4,";
                                    q += "mad1,";
                                    q += "mad2,";
                                    q += "mad3,";
                                    q += "mad4,";
                                    q += "rot_dia,";
                                    q += "cal_dia,";
                                    q += "cha_dia,";
                                    q += "codigo_contato,";
                                    q += "cod_tipo_venda,";
                                    q += "cod_represen,";
                                    q += "usuario,";
                                    q += "ce_representate,";
                                    q += "ce_contato,";
                                    q += "u_representante,";
                                    q += "u_contato,";
                                    q += "codigo_fita,";
                                    q += "data_roteiro,";
                                    q += "autoriza_auto,";
                                    q += "num_processo174,";
                                    q += "gravafita";
                                    q += "   from  Opec0215  ";
                                    // Uses the current codigo_fita as the anchor. Example: with
                                    // rows 3, 7 and 12 and codigo_fita 7, the ascending order and
                                    // the limit pick 12.
                                    q += "  where codigo_fita>'"+codigo_fita+"'";
                         	        q += " order by codigo_fita";
                         	        q += " offset 0 limit 1 ";
                     try{
                       Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY );
                        ResultSet rs    = st.executeQuery(q);
                        // When the current record is already the last, no row comes back, the
                        // fields keep the current record and the status stays 0. Callers use that
                        // status to detect the end.
                        if (rs.next()){
                      falta_espaco  = rs.getInt(1);
                      prog_cancelado  = rs.getInt(2);
                      material  = rs.getInt(3);
                      break215  = rs.getInt(4);
                      cancelado  = rs.getInt(5);
                      diminuicao  = rs.getInt(6);
                      limite1  = rs.getString(7);
                      final1  = rs.getString(8);
                      limite2  = rs.getString(9);
                      final2  = rs.getString(10);
                      limite3  = rs.getString(11);
                      final3  = rs.getString(12);
                      limite4  = rs.getString(13);
                      final4  = rs.getString(14);
                      turno1  = rs.getString(15);
                      turno2  = rs.getString(16);
                      turno3  = rs.getString(17);
                      turno4  = rs.getString(18);
                      mad1  = rs.getString(19);
                      mad2  = rs.getString(20);
                      mad3  = rs.getString(21);
                      mad4  = rs.getString(22);
                      rot_dia  = rs.getString(23);
                      cal_dia  = rs.getString(24);
                      cha_dia  = rs.getString(25);
                      codigo_contato  = rs.getInt(26);
                      cod_tipo_venda  = rs.getInt(27);
                      cod_represen  = rs.getInt(28);
                      usuario  = rs.getString(29);
                      ce_representate  = rs.getString(30);
                      ce_contato  = rs.getString(31);
                      u_representante  = rs.getInt(32);
                      u_contato  = rs.getInt(33);
                      codigo_fita  = rs.getInt(34);
                      data_roteiro  = rs.getDate(35);
                      autoriza_auto  = rs.getString(36);
                      num_processo174  = rs.getInt(37);
                      gravafita  = rs.getString(38);
                        RetornoBancoOpec0215 = 1;
                         }
                        st.close();
                        con.close();
                        rs.close();
                     }catch (SQLException u)
                     {JOptionPane.showMessageDialog(null,"Opec0215 - Erro 13 ! \n"+u.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE); }
                     catch (Exception ex)
                     { JOptionPane.showMessageDialog(null,"Opec0215 - Erro 14 ! \n"+ex.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
                       }
                       }

  public void BuscarMenorOpec0215()  {
                     // A codigo_fita of 0, as after LimpaVariavelOpec0215, has nothing before it
                     // to compare against, so the first record is loaded instead;
                     // InicioarquivoOpec0215 then sets the status.
                     if (codigo_fita == 0) {
                         InicioarquivoOpec0215();
                     } else {
                              // Moves to the previous record; error numbers 15 and 16.
                              Connection con = Conexao.obterConexao();
                              RetornoBancoOpec0215 = 0;
                                    String q    = "";
                                           q += " Select  ";
                                             q += "falta_espaco,";
                                             q += "prog_cancelado,";
                                             q += "material,";
                                             q += "break215,";
                                             q += "cancelado,";
                                             q += "diminuicao,";
                                             q += "limite1,";
                                             q += "final1,";
                                             q += "limite2,";
                                             q += "final2,";
                                             q += "limite3,";
                                             q += "final3,";
                                             q += "limite4,";
                                             q += "final4,";
                                             q += "turno1,";
                                             q += "turno2,";
                                             q += "turno3,";
                                             q += "turno4,";
                                             q += "mad1,";
                                             q += "mad2,";
                                             q += "mad3,";
                                             q += "mad4,";
                                             q += "rot_dia,";
                                             q += "cal_dia,";
                                             q += "cha_dia,";
                                             q += "codigo_contato,";
                                             q += "cod_tipo_venda,";
                                             q += "cod_represen,";
                                             q += "usuario,";
                                             q += "ce_representate,";
                                             q += "ce_contato,";
                                             q += "u_representante,";
                                             q += "u_contato,";
                                             q += "codigo_fita,";
                                             q += "data_roteiro,";
                                             q += "autoriza_auto,";
                                             q += "num_processo174,";
                                             q += "gravafita";
                                             q += "   from  Opec0215 ";
                                             // Selects the rows below the current key. Example:
                                             // with rows 3, 7 and 12 and codigo_fita 7, only 3
                                             // qualifies.
                                             q += "  where codigo_fita<'"+codigo_fita+"'";
                                  	        // The descending order makes the closest smaller
                                  	        // codigo_fita the single row that is returned.
                                  	        q += " order by codigo_fita desc";
                                  	        q += " offset 0 limit 1 ";
                              try{
                            	  Statement st    = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY );
                                 ResultSet rs    = st.executeQuery(q);
                                 // When there is no earlier record, the fields stay on the current
                                 // one and the status remains 0.
                                 if (rs.first()){
                               falta_espaco  = rs.getInt(1);
                               prog_cancelado  = rs.getInt(2);
                               material  = rs.getInt(3);
                               break215  = rs.getInt(4);
                               cancelado  = rs.getInt(5);
                               diminuicao  = rs.getInt(6);
                               limite1  = rs.getString(7);
                               final1  = rs.getString(8);
                               limite2  = rs.getString(9);
                               final2  = rs.getString(10);
                               limite3  = rs.getString(11);
                               final3  = rs.getString(12);
                               limite4  = rs.getString(13);
                               final4  = rs.getString(14);
                               turno1  = rs.getString(15);
                               turno2  = rs.getString(16);
                               turno3  = rs.getString(17);
                               turno4  = rs.getString(18);
                               mad1  = rs.getString(19);
                               mad2  = rs.getString(20);
                               mad3  = rs.getString(21);
                               mad4  = rs.getString(22);
                               rot_dia  = rs.getString(23);
                               cal_dia  = rs.getString(24);
                               cha_dia  = rs.getString(25);
                               codigo_contato  = rs.getInt(26);
                               cod_tipo_venda  = rs.getInt(27);
                               cod_represen  = rs.getInt(28);
                               usuario  = rs.getString(29);
                               ce_representate  = rs.getString(30);
                               ce_contato  = rs.getString(31);
                               u_representante  = rs.getInt(32);
                               u_contato  = rs.getInt(33);
                               codigo_fita  = rs.getInt(34);
                               data_roteiro  = rs.getDate(35);
                               autoriza_auto  = rs.getString(36);
                               num_processo174  = rs.getInt(37);
                               gravafita  = rs.getString(38);
                                  RetornoBancoOpec0215 = 1;


                               }
                              st.close();
                              con.close();
                              rs.close();
                           }catch (SQLException u)
                           {JOptionPane.showMessageDialog(null,"Opec0215 - Erro 15 ! \n"+u.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE); }
                           catch (Exception ex)
                           { JOptionPane.showMessageDialog(null,"Opec0215 - Erro 16 ! \n"+ex.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
                             }
                     }

  }

}
