/*
 * Maps one row of table Opec0077 onto a mutable object and carries out insert, update, delete and
 * lookups against it through JDBC. A caller fills the fields through the setters, or clears them
 * with LimpaVariavelOpec0077 first, then calls one database method. That method reads the key
 * fields emissora, programa, data_programa and break77, or the whole field set, from the object.
 * Lookups write the found row back into the same fields. Every database method resets
 * RetornoBancoOpec0077 to 0 and sets it to 1 only on success, so callers check that flag after the
 * call instead of a return value or exception. Errors are shown in a modal dialog and never
 * rethrown.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * One instance holds one row at a time; because lookups overwrite every field, reusing an instance
 * after a search means its key fields now hold the found row's values, not what the caller set.
 */
public  class Opec0077
{
	/**
	 * Each field below matches the table column of the same name; preencheCampos and the SELECT
	 * lists depend on this declaration order, from rota through break_mostra.
	 */
	private int    rota                         =0;
	private int    emissora                     =0;
	private String programa                     ="";
	/**
	 * Part of the row key with emissora, programa and break77; stays null until setdata_programa
	 * or a lookup assigns it, and dataSql passes that null through to the statement.
	 */
	private Date   data_programa                =null;
	private int    break77                      =0;
	private String over_77                      ="";
	/**
	 * Starts at zero rather than null so an insert or update on a fresh object binds 0; a lookup
	 * may replace it with null when the column is SQL NULL.
	 */
	private BigDecimal tempo_break_dis          =new BigDecimal(0);
	private int registro_break                  =0;
	private int    tempo_break                  =0;
	private String dequem_e                     ="";
	private String sat_inicio                   ="";
	private String sat_fim                      ="";
	private int    inter                        =0;
	private int    praca                        =0;
	private int    tempo_nacional               =0;
	private String manha_tarde                  ="";
	private String horario                      ="";
	private String over_hora                    ="";
	private String hora_pre                     ="";
	private String horario_exec                 ="";
	private String executado                    ="";
	private int    motivo                       =0;
	/**
	 * Compared against the requested time in the two Net searches, the same way tempo_break_dis is
	 * used in the Local ones.
	 */
	private BigDecimal tempo_net_dis            =new BigDecimal(0);
	private int    registro_brek_net            =0;
	private int    verificar_3                  =0;
	private int    verificar_4                  =0;
	private int    verificar_5                  =0;
	private int    verificar_6                  =0;
	private String verificar_7                  ="";
	/**
	 * Filled by lookups only; writes bind Validacao.getUsuario() into the usuario column instead
	 * of this field.
	 */
	private String usuario                      ="";
	private String over_arq_75                  ="";
	private String break_cancelado              ="";
	private String break_mostra                 ="";
	/**
	 * Receives the text form of data_programa in the format chosen by setdata_programa.
	 */
	private String FormataData                  =null;
	/**
	 * Outcome flag for the last database call: 0 on entry to each call and after any error, 1
	 * after a successful write or when a lookup found at least one row.
	 */
	private int    RetornoBancoOpec0077         =0;

	
	/**
	 * Resets every field to its declared default so an instance can be reused for a new row; it
	 * also clears the result flag and the formatted date.
	 */
	public void LimpaVariavelOpec0077()
	{    
		rota                                    =0;
		emissora                                =0;
		programa                                ="";
		data_programa                           =null;
		break77                                 =0;
		over_77                                 ="";
		tempo_break_dis                         =new BigDecimal(0);
		registro_break                          =0;
		tempo_break                             =0;
		dequem_e                                ="";
		sat_inicio                              ="";
		sat_fim                                 ="";
		inter                                   =0;
		praca                                   =0;
		tempo_nacional                          =0;
		manha_tarde                             ="";
		horario                                 ="";
		over_hora                               ="";
		hora_pre                                ="";
		horario_exec                            ="";
		executado                               ="";
		motivo                                  =0;
		tempo_net_dis                           =new BigDecimal(0);
	    registro_brek_net                       =0;
		verificar_3                             =0;
		verificar_4                             =0;
		verificar_5                             =0;
		verificar_6                             =0;
	    verificar_7                             ="";
		usuario                                 ="";
		over_arq_75                             ="";
		break_cancelado                         ="";
		break_mostra                            ="";
		FormataData                             =null;
		RetornoBancoOpec0077                    =0;
		
	}
	
	public  int     getrota()       { return this.rota                          ; }
	public  int     getemissora()   { return this.emissora                      ; }
	/**
	 * String getters return the stored text trimmed; the comparison with "" is by reference, so
	 * only the literal default instance takes the first branch, and any other value goes through
	 * trim().
	 */
	public  String  getprograma() {
		if(this.programa==""){ return ""; }else{ return this.programa.trim() ; }	}

	public  Date   getdata_programa()   {  return this.data_programa;  }
	
	public  int    getbreak77(){ return this.break77 ; }
	public  String getover_77() { 
		if(this.over_77=="")      { return ""; }else{ return this.over_77.trim() ; }            
	}
	public  BigDecimal gettempo_break_dis() { return this.tempo_break_dis    ;         }	
	public  int    getregistro_break()  { return this.registro_break ; }
	public  int    gettempo_break()     { return this.tempo_break ; }
	public  String getdequem_e()        {
		if (this.dequem_e=="")    { return ""; }else{ return this.dequem_e.trim() ;     }
	}
	public  String getsat_inicio()      { 
		if ( this.sat_inicio==""){ return ""; }else{ return this.sat_inicio.trim() ;    } 
    }
	public  String getsat_fim()         { 
		if (this.sat_fim==""){ return ""; }else{ return this.sat_fim.trim() ;    }       
	}
	public  int    getinter()           { return this.inter ; }
	public  int    getpraca()           { return this.praca ; }
	public  int    gettempo_nacional()  { return this.tempo_nacional ;}
	public  String getmanha_tarde()     {
		if (this.manha_tarde==""){ return ""; }else{ return this.manha_tarde.trim() ;    } 
    }
	public  String gethorario()         {
		if (this.horario==""){ return ""; }else{ return this.horario.trim() ;    } 
	}
	public  String getover_hora()       {
		if (this.over_hora==""){ return ""; }else{ return this.over_hora.trim() ;    }
	}
	public  String gethora_pre()        {
		if (this.hora_pre==""){ return ""; }else{ return this.hora_pre.trim() ;    } 
	}
	public  String gethorario_exec()    {
		if (this.horario_exec==""){ return ""; }else{ return this.horario_exec.trim() ;    }
	}
	public  String getexecutado()       { 
		if (this.executado==""){ return ""; }else{ return this.executado.trim() ;    } 
	}
	public  int    getmotivo()          { return this.motivo ; }
	public  BigDecimal gettempo_net_dis() { return this.tempo_net_dis    ;            }	
	public  int  getregistro_brek_net() { return this.registro_brek_net  ;       }	
	public  int  getverificar_3()       { return this.verificar_3        ;           }	
    public  int  getverificar_4()       { return this.verificar_4        ;           }	
    public  int  getverificar_5()       { return this.verificar_5        ;           }	
    public  int  getverificar_6()       { return this.verificar_6        ;           }	
	public  String getverificar_7()     {
		if (this.verificar_7==""){ return ""; }else{ return this.verificar_7.trim() ;    } 
	}
	public  String getusuario()         {
		if (this.usuario==""){ return ""; }else{ return this.usuario.trim() ;    }     
	}
	public  String getover_arq_75()     { 
		if (this.over_arq_75==""){ return ""; }else{ return this.over_arq_75.trim() ;    }    
	}
	public  String getbreak_cancelado() { 
		if (this.break_cancelado==""){ return ""; }else{ return this.break_cancelado.trim() ;    }   
	}
	public  String getbreak_mostra()    { 
		if (this.break_mostra==""){ return ""; }else{ return this.break_mostra.trim() ;    }      
	}
	/**
	 * Read this after any database method to learn whether it succeeded or found a row.
	 */
	public  int     getRetornoBancoOpec0077() { return this.RetornoBancoOpec0077 ; }
	public  void    setrota(int rota)   { this.rota          = rota; }
	public  void    setemissora(int emissora) { this.emissora =emissora ; }
	/**
	 * Text setters store the value upper-cased and trimmed, so " abc " becomes "ABC"; a null
	 * argument throws NullPointerException before anything is stored.
	 */
	public  void    setprograma(String programa)  {
		this.programa = programa.toUpperCase().trim() ;	
	}
	/**
	 * Stores the date and also formats it: formato 1 selects Validacao.formato_usuario_data, and
	 * any other value selects Validacao.formato_postgres_data. For example, passing 2 uses the
	 * postgres pattern.
	 */
	public  void setdata_programa(Date data_programa,int formato)    {
		this.data_programa=data_programa;
		if ( formato == 1){  this.FormataData = Validacao.formato_usuario_data.format(this.data_programa);	 }else{
			
			this.FormataData = Validacao.formato_postgres_data.format(this.data_programa);
		}
		
		
	}
	/**
	 * Sets the break77 field, the fourth key column used by update, delete and the exact lookup.
	 */
	public  void setbreak(int break77) {
		this.break77     = break77 ;
		
	}
	public  void setover_77(String over_77)     {
		this.over_77     = over_77.toUpperCase().trim() ;            
	}
	public  void settempo_break_dis(BigDecimal tempo_break_dis) {
		this.tempo_break_dis         = tempo_break_dis ;	
	}
	public  void setregistro_break(int registro_break)  { this.registro_break  = registro_break ; }
	public  void settempo_break(int tempo_break)     { this.tempo_break      = tempo_break    ; }
	public  void setdequem_e(String dequem_e)        {
		this.dequem_e          =  dequem_e.toUpperCase().trim()       ;	
	}
	public  void setsat_inicio(String sat_inicio)      { 
		
		 this.sat_inicio        = sat_inicio.toUpperCase().trim() ;    
		 
	}
	public  void setsat_fim(String sat_fim)         { 
		
		this.sat_fim           = sat_fim.toUpperCase().trim() ;              
	
	}
	public  void setinter(int inter)           { this.inter            = inter          ; }
	public  void setpraca(int praca)          { this.praca            = praca          ; }
	public  void settempo_nacional(int	 tempo_nacional)  { this.tempo_nacional   = tempo_nacional  ;}
	public  void setmanha_tarde(String manha_tarde)     { 
		
		this.manha_tarde       = manha_tarde.toUpperCase().trim() ;    
	}
	public  void sethorario(String horario)         {
		this.horario           = horario.toUpperCase().trim() ;    
	}
	public  void setover_hora(String over_hora)       {
		
		this.over_hora         = over_hora.toUpperCase().trim() ;    	
	}
	public  void sethora_pre(String hora_pre)        {
		 this.hora_pre          = hora_pre.toUpperCase().trim() ;  
	}
	public  void sethorario_exec(String horario_exec)    {
		this.horario_exec      = horario_exec.toUpperCase().trim() ;    
	}
	public  void setexecutado(String executado)       { 
		this.executado         = executado.toUpperCase().trim() ;    
	}
	public  void setmotivo(int  motivo)          { this.motivo          =  motivo               ; }
	public  void settempo_net_dis(BigDecimal tempo_net_dis)  {
	 this.tempo_net_dis          =  tempo_net_dis        ;	
	}
	public  void setregistro_brek_net(int registro_brek_net) { this.registro_brek_net = registro_brek_net ; }
	public  void setverificar_3(int verificar_3)       { this.verificar_3       = verificar_3       ; }
    public  void setverificar_4(int verificar_4)       { this.verificar_4       = verificar_4       ; }
    public  void setverificar_5(int verificar_5)       { this.verificar_5       = verificar_5       ; }
    public  void setverificar_6(int verificar_6)       { this.verificar_6       = verificar_6       ; }
	public  void setverificar_7(String verificar_7)     {
		this.verificar_7       = verificar_7.toUpperCase().trim() ;    
	}
	public  void setusuario(String usuario)         {
		this.usuario           = usuario.toUpperCase().trim() ;    
	}
	public  void setover_arq_75(String over_arq_75)     { 
		this.over_arq_75       = over_arq_75.toUpperCase().trim() ;    
	}
	public  void setbreak_cancelado(String break_cancelado) { 
		this.break_cancelado   = break_cancelado.toUpperCase().trim() ;    
	}
	public  void setbreak_mostra(String break_mostra)    { 
		this.break_mostra      = break_mostra.toUpperCase().trim() ;    
	}
	
	/**
	 * The argument is only overwritten, never read; the result is 0 when the stored emissora is
	 * above zero and 1 otherwise, with an error dialog. A value of 0 or -5 both yield 1.
	 */
	public int verificaemissora(int emissora)
	{
	
		int emissoraAtual = getemissora();
		if(emissoraAtual>0){
			emissora=0;
		}else{
			  JOptionPane.showMessageDialog(null,"Campo emissora irregular","Operador",JOptionPane.ERROR_MESSAGE);
		      emissora=1;
		}
		return emissora;
	}
	
	/**
	 * Checks the stored programa rather than the argument: an empty name after trimming shows the
	 * dialog and returns 1, anything else returns 0.
	 */
	public int verificaprograma(int programa)
	{
	
		String nomePrograma = getprograma();		
		
		if(nomePrograma.equals("")){
			  JOptionPane.showMessageDialog(null,"Campo programa irregular","Operador",JOptionPane.ERROR_MESSAGE);
		      programa=1;
		}else{
			programa=0;
		}
		return programa;
	}
	
	/**
	 * Returns 1 with an error dialog when no date is stored, otherwise 0; the integer argument
	 * only serves as the local result holder.
	 */
	public int verificadata_programa(int data_programa)
	{	
		Date dataAtual = getdata_programa();
	
		if(dataAtual==null || dataAtual.equals("")){
			  JOptionPane.showMessageDialog(null,"Campo data_programa irregular","Operador",JOptionPane.ERROR_MESSAGE);
		      data_programa=1;
		}else{
			data_programa=0;
		}
		return data_programa;
	}

	public void setRetornoBancoOpec0077(int RetornoBancoOpec0077)     { this.RetornoBancoOpec0077 =RetornoBancoOpec0077; }
	
	/**
	 * Converts to java.sql.Date by copying the millisecond value, keeping null as null so setDate
	 * receives SQL NULL.
	 */
	private static java.sql.Date dataSql(Date data) {
		return data == null ? null : new java.sql.Date(data.getTime());
	}
	
	/**
	 * Binds emissora, programa and data_programa starting at parameter i and returns the next free
	 * index. Called with 1 it fills 1 to 3 and returns 4, which is where each caller binds its
	 * fourth condition.
	 */
	private int preencheChave(PreparedStatement ps, int i) throws SQLException {
		ps.setInt(i++, emissora);
		ps.setString(i++, programa);
		ps.setDate(i++, dataSql(data_programa));
		return i;
	}
	
	/**
	 * Binds all 33 column values in table order starting at parameter 1 and returns 34; the INSERT
	 * column list, the UPDATE SET list and this sequence must stay in the same order and count.
	 */
	private int preencheCampos(PreparedStatement ps) throws SQLException {
		int i = 1;
		ps.setInt(i++, rota);
		ps.setInt(i++, emissora);
		ps.setString(i++, programa);
		ps.setDate(i++, dataSql(data_programa));
		ps.setInt(i++, break77);
		ps.setString(i++, over_77);
		ps.setBigDecimal(i++, tempo_break_dis);
		ps.setInt(i++, registro_break);
		ps.setInt(i++, tempo_break);
		ps.setString(i++, dequem_e);
		ps.setString(i++, sat_inicio);
		ps.setString(i++, sat_fim);
		ps.setInt(i++, inter);
		ps.setInt(i++, praca);
		ps.setInt(i++, tempo_nacional);
		ps.setString(i++, manha_tarde);
		ps.setString(i++, horario);
		ps.setString(i++, over_hora);
		ps.setString(i++, hora_pre);
		ps.setString(i++, horario_exec);
		ps.setString(i++, executado);
		ps.setInt(i++, motivo);
		ps.setBigDecimal(i++, tempo_net_dis);
		ps.setInt(i++, registro_brek_net);
		ps.setInt(i++, verificar_3);
		ps.setInt(i++, verificar_4);
		ps.setInt(i++, verificar_5);
		ps.setInt(i++, verificar_6);
		ps.setString(i++, verificar_7);
		// The usuario column takes the value from Validacao.getUsuario(), converted with
		// String.valueOf, not from the usuario field.
		ps.setString(i++, String.valueOf(Validacao.getUsuario()));
		ps.setString(i++, over_arq_75);
		ps.setString(i++, break_cancelado);
		ps.setString(i++, break_mostra);
		return i;
	}
	
	/**
	 * Updates the row matched by the current key fields. The same fields feed both SET and WHERE,
	 * so the key columns are rewritten with the values they are matched on.
	 */
	public void AlterarOpec0077(){
		
	    Connection con = Conexao.obterConexao();
	    new Validacao();
	     
	
	    // Cleared before any work so a failure anywhere below leaves 0.
	    RetornoBancoOpec0077 = 0;
		String q = "";
		q = q + " update  Opec0077  ";
		q = q + " set  rota = ?," ;
		q = q + " emissora = ?," ;
		q = q + " programa = ?," ;
		q = q + " data_programa = ?," ;
		q = q + " break77 = ?," ;
		q = q + " over_77 = ?," ;
		q = q + " tempo_break_dis = ?,";
		q = q + " registro_break = ?," ;
		q = q + " tempo_break = ?," ;
		q = q + " dequem_e = ?," ;
		q = q + " sat_inicio = ?," ;
		q = q + " sat_fim = ?," ;
		q = q + " inter = ?," ;	
		q = q + " praca = ?," ;
		q = q + " tempo_nacional = ?,";
		q = q + " manha_tarde = ?," ;
		q = q + " horario = ?," ;
		q = q + " over_hora = ?," ;
		q = q + " hora_pre = ?," ;
		q = q + " horario_exec = ?," ;
		q = q + " executado = ?," ;
		q = q + " motivo = ?," ;
		q = q + " tempo_net_dis = ?,";
		q = q + " registro_brek_net = ?,";
		q = q + " verificar_3 = ?," ;
		q = q + " verificar_4 = ?," ;
		q = q + " verificar_5 = ?," ;
		q = q + " verificar_6 = ?," ;
		q = q + " verificar_7 = ?," ;
		q = q + " usuario = ? ," ;
		q = q + " over_arq_75 = ?,";
		q = q + " break_cancelado = ?," ;
		q = q + " break_mostra = ?";
		// The WHERE clause adds four parameters after the 33 SET parameters, 37 in total.
		q = q + "  where emissora=?" ;
		q = q + " and programa=?" ;
		q = q + " and data_programa=?" ;
		q = q + " and break77=?" ;
		try {
			PreparedStatement st = con.prepareStatement(q);
			// preencheCampos fills 1 to 33 and returns 34; preencheChave then fills 34 to 36 and
			// returns 37, where break77 completes the key.
			int i = preencheCampos(st);
			i = preencheChave(st, i);
			st.setInt(i, break77);
			st.executeUpdate();
			// Set after executeUpdate returns, whatever the number of rows changed, so 1 means the
			// statement ran without error even if no row matched the key.
			RetornoBancoOpec0077 = 1;
			st.close();
			con.close();
		} catch (SQLException e){
		   // SQL failures report Erro 1 and other exceptions Erro 2; in both cases the flag stays
		   // 0 and the caller continues.
		   JOptionPane.showMessageDialog(null,"Opec0077 - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
		}catch (Exception e){
		   JOptionPane.showMessageDialog(null,"Opec0077 - Erro 2 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	    return;	
	}
	
	/**
	 * Inserts a new row from every field; a duplicate key or a constraint failure arrives as
	 * SQLException and is reported as Erro 3.
	 */
	public void IncluirOpec0077(){
		
		 Connection con = Conexao.obterConexao();
		
		 new Validacao();
		
		 RetornoBancoOpec0077 = 0;
		 String q = "";
		
		 q = q + " insert into Opec0077 (";

		 q = q + "rota,";
		 q = q + "emissora,";
		 q = q + "programa,";
		 q = q + "data_programa,";
		 q = q + "break77,";
		 q = q + "over_77,";
		 q = q + "tempo_break_dis,";
		 q = q + "registro_break,";
		 q = q + "tempo_break,";
		 q = q + "dequem_e,";
		 q = q + "sat_inicio,";
		 q = q + "sat_fim,";
		 q = q + "inter,";
		 q = q + "praca,";
		 q = q + "tempo_nacional,";
		 q = q + "manha_tarde,";
		 q = q + "horario,";
		 q = q + "over_hora,";
		 q = q + "hora_pre,";
		 q = q + "horario_exec,";
		 q = q + "executado,";
		 q = q + "motivo,";
		 q = q + "tempo_net_dis,";
		 q = q + "registro_brek_net,";
		 q = q + "verificar_3,";
		 q = q + "verificar_4,";
		 q = q + "verificar_5,";
		 q = q + "verificar_6,";
		 q = q + "verificar_7,";
		 q = q + "usuario,";
		 q = q + "over_arq_75,";
		 q = q + "break_cancelado,";
		 q = q + "break_mostra";
		 // The VALUES list must have exactly 33 placeholders, one per column listed above, to
		 // match the binding in preencheCampos.
		 q = q + ")   values   (";
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + " ? , ";
		 q = q + "?," ;
		 q = q + "?," ;
		 q = q + "?";
         q = q + ")";		 
		         
		 try {
			
			 PreparedStatement st = con.prepareStatement(q);
			 // The returned next index is not needed here because the INSERT has no parameters
			 // after the column values.
			 preencheCampos(st);
			 st.executeUpdate();
			 // Reached only when executeUpdate did not throw.
			 RetornoBancoOpec0077 = 1;
			 st.close();
			 con.close();
			
		 }catch (SQLException e){
			   JOptionPane.showMessageDialog(null,"Opec0077 - Erro 3 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
		 }catch (Exception e){
			   JOptionPane.showMessageDialog(null,"Opec0077 - Erro 4 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		 }
	
		return; 
  }

	
	/**
	 * Exact lookup by the four key fields; on success every field is replaced with the stored row,
	 * otherwise the fields keep the caller's values and the flag stays 0.
	 */
	public void BuscarOpec0077(){
	
        Connection con = Conexao.obterConexao();
    		
        RetornoBancoOpec0077 = 0;
	   
		String q = "";
		q = q + " Select  ";
		q = q + "rota,";
		q = q + "emissora,";
		q = q + "programa,";
		q = q + "data_programa,";
		q = q + "break77,";
		q = q + "over_77,";
		q = q + "tempo_break_dis,";
		q = q + "registro_break,";
		q = q + "tempo_break,";
		q = q + "dequem_e,";
		q = q + "sat_inicio,";
		q = q + "sat_fim,";
		q = q + "inter,";
		q = q + "praca,";
		q = q + "tempo_nacional,";
		q = q + "manha_tarde,";
		q = q + "horario,";
		q = q + "over_hora,";
		q = q + "hora_pre,";
		q = q + "horario_exec,";
		q = q + "executado,";
		q = q + "motivo,";
		q = q + "tempo_net_dis,";
		q = q + "registro_brek_net,";
		q = q + "verificar_3,";
		q = q + "verificar_4,";
		q = q + "verificar_5,";
		q = q + "verificar_6,";
		q = q + "verificar_7,";
		q = q + "usuario,";
		q = q + "over_arq_75,";
		q = q + "break_cancelado,";
		q = q + "break_mostra";
		q = q + "   from  Opec0077  ";
		q = q + "  where emissora=?" ;
		q = q + " and programa=?" ;
		q = q + " and data_programa=?" ;
		q = q + " and break77=?" ;
		
		try {
			
			PreparedStatement st = con.prepareStatement(q);
			// Key parameters 1 to 3 come from preencheChave, and break77 goes to parameter 4.
			int i = preencheChave(st, 1);
			st.setInt(i, break77);
	    
			ResultSet rs = st.executeQuery();
			
			// Copies each row into the fields, so if more than one row matches, the fields end
			// with the last row read.
			while (rs.next()){
				    
				// Column positions 1 to 33 follow the SELECT list; getInt yields 0 for SQL NULL,
				// while getString and getBigDecimal yield null.
				rota=rs.getInt(1);
				emissora=rs.getInt(2);
				programa=rs.getString(3);
				data_programa=rs.getDate(4);
				break77=rs.getInt(5);
				over_77=rs.getString(6);
				tempo_break_dis=rs.getBigDecimal(7);
				registro_break=rs.getInt(8);
				tempo_break=rs.getInt(9);
				dequem_e=rs.getString(10);
				sat_inicio=rs.getString(11);
				sat_fim=rs.getString(12);
				inter=rs.getInt(13);
				praca=rs.getInt(14);
				tempo_nacional=rs.getInt(15);
				manha_tarde=rs.getString(16);
				horario=rs.getString(17);
				over_hora=rs.getString(18);
				hora_pre=rs.getString(19);
				horario_exec=rs.getString(20);
				executado=rs.getString(21);
				motivo=rs.getInt(22);
				tempo_net_dis=rs.getBigDecimal(23);
				registro_brek_net=rs.getInt(24);
				verificar_3=rs.getInt(25);
				verificar_4=rs.getInt(26);
				verificar_5=rs.getInt(27);
				verificar_6=rs.getInt(28);
				verificar_7=rs.getString(29);
				usuario=rs.getString(30);
				over_arq_75=rs.getString(31);
				break_cancelado=rs.getString(32);
				break_mostra=rs.getString(33);
				// Set inside the loop so it becomes 1 only when at least one row was read.
				RetornoBancoOpec0077 = 1;
	      
			}
			st.close();
			con.close();
			// Reached only after the loop ends without an exception; the same Erro 5 and Erro 6
			// messages are shared by all four searches that follow.
			rs.close();
		}catch (SQLException e){
			  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception e){
			  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 6 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	
		return; 
 }
	
 /**
  * Searches rows of the current emissora, programa and date whose tempo_break_dis is at least
  * tempo_com, across every break77 value.
  */
 public void BuscarOpec0077_Tempo_Livre_Local(BigDecimal tempo_com)
 {
	
     Connection con = Conexao.obterConexao();
 		
     RetornoBancoOpec0077 = 0;
	   
	 String q = "";
	 q = q + " Select  ";
	 q = q + "rota,";
	 q = q + "emissora,";
	 q = q + "programa,";
	 q = q + "data_programa,";
	 q = q + "break77,";
	 q = q + "over_77,";
	 q = q + "tempo_break_dis,";
	 q = q + "registro_break,";
	 q = q + "tempo_break,";
	 q = q + "dequem_e,";
	 q = q + "sat_inicio,";
	 q = q + "sat_fim,";
	 q = q + "inter,";
	 q = q + "praca,";
	 q = q + "tempo_nacional,";
	 q = q + "manha_tarde,";
	 q = q + "horario,";
	 q = q + "over_hora,";
	 q = q + "hora_pre,";
	 q = q + "horario_exec,";
	 q = q + "executado,";
	 q = q + "motivo,";
	 q = q + "tempo_net_dis,";
	 q = q + "registro_brek_net,";
	 q = q + "verificar_3,";
	 q = q + "verificar_4,";
	 q = q + "verificar_5,";
	 q = q + "verificar_6,";
	 q = q + "verificar_7,";
	 q = q + "usuario,";
	 q = q + "over_arq_75,";
	 q = q + "break_cancelado,";
	 q = q + "break_mostra";
	 q = q + "  from  Opec0077  ";
	 q = q + "  where emissora=?" ;
	 q = q + " and programa=?" ;
	 q = q + " and data_programa=?" ;
	 // The fourth parameter is tempo_com, compared as a decimal against the stored break time.
	 q = q + " and   tempo_break_dis>=?";
	 // Rows come back in ascending time, and the loop keeps overwriting the fields. With tempo_com
	 // 30 and rows of 30, 45 and 60, the fields end holding the row with 60.
	 q = q + " order by tempo_break_dis asc ";
		
	 try {
			
		PreparedStatement st = con.prepareStatement(q);
		int i = preencheChave(st, 1);
		// preencheChave returned 4, so tempo_com is bound to the fourth parameter.
		st.setBigDecimal(i, tempo_com);
	    
		ResultSet rs = st.executeQuery();
			
		// Each matching row replaces the fields, and the flag marks that at least one qualifying
		// row existed.
		while (rs.next()){
				    
			rota=rs.getInt(1);
			emissora=rs.getInt(2);
			programa=rs.getString(3);
			data_programa=rs.getDate(4);
			break77=rs.getInt(5);
			over_77=rs.getString(6);
			tempo_break_dis=rs.getBigDecimal(7);
			registro_break=rs.getInt(8);
			tempo_break=rs.getInt(9);
			dequem_e=rs.getString(10);
			sat_inicio=rs.getString(11);
			sat_fim=rs.getString(12);
			inter=rs.getInt(13);
			praca=rs.getInt(14);
			tempo_nacional=rs.getInt(15);
			manha_tarde=rs.getString(16);
			horario=rs.getString(17);
			over_hora=rs.getString(18);
			hora_pre=rs.getString(19);
			horario_exec=rs.getString(20);
			executado=rs.getString(21);
			motivo=rs.getInt(22);
			tempo_net_dis=rs.getBigDecimal(23);
			registro_brek_net=rs.getInt(24);
			verificar_3=rs.getInt(25);
			verificar_4=rs.getInt(26);
			verificar_5=rs.getInt(27);
			verificar_6=rs.getInt(28);
			verificar_7=rs.getString(29);
			usuario=rs.getString(30);
			over_arq_75=rs.getString(31);
			break_cancelado=rs.getString(32);
			break_mostra=rs.getString(33);
			RetornoBancoOpec0077 = 1;
	      
		}
		st.close();
		con.close();
		rs.close();
	 }catch (SQLException e){
		  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 }catch (Exception e){
		  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 6 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 }
	
	 return; 
 }
 /**
  * Same search as the Local variant, but filters and orders on tempo_net_dis instead of
  * tempo_break_dis.
  */
 public void BuscarOpec0077_Tempo_Livre_Net(BigDecimal tempo_com)
 {
	
     Connection con = Conexao.obterConexao();
 		
     RetornoBancoOpec0077 = 0;
	   
	 String q = "";
	 q = q + " Select  ";
	 q = q + "rota,";
	 q = q + "emissora,";
	 q = q + "programa,";
	 q = q + "data_programa,";
	 q = q + "break77,";
	 q = q + "over_77,";
	 q = q + "tempo_break_dis,";
	 q = q + "registro_break,";
	 q = q + "tempo_break,";
	 q = q + "dequem_e,";
	 q = q + "sat_inicio,";
	 q = q + "sat_fim,";
	 q = q + "inter,";
	 q = q + "praca,";
	 q = q + "tempo_nacional,";
	 q = q + "manha_tarde,";
	 q = q + "horario,";
	 q = q + "over_hora,";
	 q = q + "hora_pre,";
	 q = q + "horario_exec,";
	 q = q + "executado,";
	 q = q + "motivo,";
	 q = q + "tempo_net_dis,";
	 q = q + "registro_brek_net,";
	 q = q + "verificar_3,";
	 q = q + "verificar_4,";
	 q = q + "verificar_5,";
	 q = q + "verificar_6,";
	 q = q + "verificar_7,";
	 q = q + "usuario,";
	 q = q + "over_arq_75,";
	 q = q + "break_cancelado,";
	 q = q + "break_mostra";
	 q = q + "  from  Opec0077  ";
	 q = q + "  where emissora=?" ;
	 q = q + " and programa=?" ;
	 q = q + " and data_programa=?" ;
	 // A row qualifies only when its tempo_net_dis is greater than or equal to tempo_com; with 20
	 // requested, rows of 15 are skipped and rows of 20 or more kept.
	 q = q + " and   tempo_net_dis>=?";
	 q = q + " order by tempo_net_dis asc ";
		
	 try {
			
		PreparedStatement st = con.prepareStatement(q);
		int i = preencheChave(st, 1);
		// Only four parameters: three key values from the object and the requested time.
		st.setBigDecimal(i, tempo_com);
	    
		ResultSet rs = st.executeQuery();
			
		while (rs.next()){
				    
			rota=rs.getInt(1);
			emissora=rs.getInt(2);
			programa=rs.getString(3);
			data_programa=rs.getDate(4);
			break77=rs.getInt(5);
			over_77=rs.getString(6);
			tempo_break_dis=rs.getBigDecimal(7);
			registro_break=rs.getInt(8);
			tempo_break=rs.getInt(9);
			dequem_e=rs.getString(10);
			sat_inicio=rs.getString(11);
			sat_fim=rs.getString(12);
			inter=rs.getInt(13);
			praca=rs.getInt(14);
			tempo_nacional=rs.getInt(15);
			manha_tarde=rs.getString(16);
			horario=rs.getString(17);
			over_hora=rs.getString(18);
			hora_pre=rs.getString(19);
			horario_exec=rs.getString(20);
			executado=rs.getString(21);
			motivo=rs.getInt(22);
			tempo_net_dis=rs.getBigDecimal(23);
			registro_brek_net=rs.getInt(24);
			verificar_3=rs.getInt(25);
			verificar_4=rs.getInt(26);
			verificar_5=rs.getInt(27);
			verificar_6=rs.getInt(28);
			verificar_7=rs.getString(29);
			usuario=rs.getString(30);
			over_arq_75=rs.getString(31);
			break_cancelado=rs.getString(32);
			break_mostra=rs.getString(33);
			RetornoBancoOpec0077 = 1;
	      
		}
		st.close();
		con.close();
		rs.close();
	 }catch (SQLException e){
		  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 }catch (Exception e){
		  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 6 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 }
	
	 return; 
 }
 
 /**
  * Like BuscarOpec0077_Tempo_Livre_Net, limited to rows whose break77 is zero.
  */
 public void BuscarOpec0077_Tempo_Livre_Net_Inter(BigDecimal tempo_com)
 {
	
     Connection con = Conexao.obterConexao();
 		
     RetornoBancoOpec0077 = 0;
	   
	 String q = "";
	 q = q + " Select  ";
	 q = q + "rota,";
	 q = q + "emissora,";
	 q = q + "programa,";
	 q = q + "data_programa,";
	 q = q + "break77,";
	 q = q + "over_77,";
	 q = q + "tempo_break_dis,";
	 q = q + "registro_break,";
	 q = q + "tempo_break,";
	 q = q + "dequem_e,";
	 q = q + "sat_inicio,";
	 q = q + "sat_fim,";
	 q = q + "inter,";
	 q = q + "praca,";
	 q = q + "tempo_nacional,";
	 q = q + "manha_tarde,";
	 q = q + "horario,";
	 q = q + "over_hora,";
	 q = q + "hora_pre,";
	 q = q + "horario_exec,";
	 q = q + "executado,";
	 q = q + "motivo,";
	 q = q + "tempo_net_dis,";
	 q = q + "registro_brek_net,";
	 q = q + "verificar_3,";
	 q = q + "verificar_4,";
	 q = q + "verificar_5,";
	 q = q + "verificar_6,";
	 q = q + "verificar_7,";
	 q = q + "usuario,";
	 q = q + "over_arq_75,";
	 q = q + "break_cancelado,";
	 q = q + "break_mostra";
	 q = q + "  from  Opec0077  ";
	 q = q + "  where emissora=?" ;
	 q = q + " and programa=?" ;
	 q = q + " and data_programa=?" ;
	 // The zero condition is fixed in the SQL text rather than bound, so the break77 field set by
	 // the caller is ignored by this search but overwritten by its result.
	 q = q + " and  break77 =  '0' ";
	 q = q + " and   tempo_net_dis>=?";
	 q = q + " order by tempo_net_dis asc ";
		
	 try {
			
		PreparedStatement st = con.prepareStatement(q);
		int i = preencheChave(st, 1);
		// The threshold still lands on parameter 4 because the literal condition adds no
		// placeholder.
		st.setBigDecimal(i, tempo_com);
	    
		ResultSet rs = st.executeQuery();
			
		// After the loop the fields hold the last row in ascending tempo_net_dis order, which is
		// the largest qualifying value.
		while (rs.next()){
				    
			rota=rs.getInt(1);
			emissora=rs.getInt(2);
			programa=rs.getString(3);
			data_programa=rs.getDate(4);
			break77=rs.getInt(5);
			over_77=rs.getString(6);
			tempo_break_dis=rs.getBigDecimal(7);
			registro_break=rs.getInt(8);
			tempo_break=rs.getInt(9);
			dequem_e=rs.getString(10);
			sat_inicio=rs.getString(11);
			sat_fim=rs.getString(12);
			inter=rs.getInt(13);
			praca=rs.getInt(14);
			tempo_nacional=rs.getInt(15);
			manha_tarde=rs.getString(16);
			horario=rs.getString(17);
			over_hora=rs.getString(18);
			hora_pre=rs.getString(19);
			horario_exec=rs.getString(20);
			executado=rs.getString(21);
			motivo=rs.getInt(22);
			tempo_net_dis=rs.getBigDecimal(23);
			registro_brek_net=rs.getInt(24);
			verificar_3=rs.getInt(25);
			verificar_4=rs.getInt(26);
			verificar_5=rs.getInt(27);
			verificar_6=rs.getInt(28);
			verificar_7=rs.getString(29);
			usuario=rs.getString(30);
			over_arq_75=rs.getString(31);
			break_cancelado=rs.getString(32);
			break_mostra=rs.getString(33);
			RetornoBancoOpec0077 = 1;
	      
		}
		st.close();
		con.close();
		rs.close();
	 }catch (SQLException e){
		  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 }catch (Exception e){
		  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 6 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 }
	
	 return; 
 }
 
 /**
  * Like BuscarOpec0077_Tempo_Livre_Local, limited to rows whose break77 is zero and compared on
  * tempo_break_dis.
  */
 public void BuscarOpec0077_Tempo_Livre_Local_Inter(BigDecimal tempo_com)
 {
	
     Connection con = Conexao.obterConexao();
 		
     RetornoBancoOpec0077 = 0;
	   
	 String q = "";
	 q = q + " Select  ";
	 q = q + "rota,";
	 q = q + "emissora,";
	 q = q + "programa,";
	 q = q + "data_programa,";
	 q = q + "break77,";
	 q = q + "over_77,";
	 q = q + "tempo_break_dis,";
	 q = q + "registro_break,";
	 q = q + "tempo_break,";
	 q = q + "dequem_e,";
	 q = q + "sat_inicio,";
	 q = q + "sat_fim,";
	 q = q + "inter,";
	 q = q + "praca,";
	 q = q + "tempo_nacional,";
	 q = q + "manha_tarde,";
	 q = q + "horario,";
	 q = q + "over_hora,";
	 q = q + "hora_pre,";
	 q = q + "horario_exec,";
	 q = q + "executado,";
	 q = q + "motivo,";
	 q = q + "tempo_net_dis,";
	 q = q + "registro_brek_net,";
	 q = q + "verificar_3,";
	 q = q + "verificar_4,";
	 q = q + "verificar_5,";
	 q = q + "verificar_6,";
	 q = q + "verificar_7,";
	 q = q + "usuario,";
	 q = q + "over_arq_75,";
	 q = q + "break_cancelado,";
	 q = q + "break_mostra";
	 q = q + "  from  Opec0077  ";
	 q = q + "  where emissora=?" ;
	 q = q + " and programa=?" ;
	 q = q + " and data_programa=?" ;
	 q = q + " and  break77 =  '0' ";
	 // The requested time is the only bound value after the three key parameters.
	 q = q + " and   tempo_break_dis>=?";
	 q = q + " order by tempo_break_dis asc ";
		
	 try {
			
		PreparedStatement st = con.prepareStatement(q);
		int i = preencheChave(st, 1);
		st.setBigDecimal(i, tempo_com);
	    
		ResultSet rs = st.executeQuery();
			
		// Fields end with the last row read, the one with the largest tempo_break_dis at or above
		// tempo_com; no match leaves the fields and the 0 flag untouched.
		while (rs.next()){
				    
			rota=rs.getInt(1);
			emissora=rs.getInt(2);
			programa=rs.getString(3);
			data_programa=rs.getDate(4);
			break77=rs.getInt(5);
			over_77=rs.getString(6);
			tempo_break_dis=rs.getBigDecimal(7);
			registro_break=rs.getInt(8);
			tempo_break=rs.getInt(9);
			dequem_e=rs.getString(10);
			sat_inicio=rs.getString(11);
			sat_fim=rs.getString(12);
			inter=rs.getInt(13);
			praca=rs.getInt(14);
			tempo_nacional=rs.getInt(15);
			manha_tarde=rs.getString(16);
			horario=rs.getString(17);
			over_hora=rs.getString(18);
			hora_pre=rs.getString(19);
			horario_exec=rs.getString(20);
			executado=rs.getString(21);
			motivo=rs.getInt(22);
			tempo_net_dis=rs.getBigDecimal(23);
			registro_brek_net=rs.getInt(24);
			verificar_3=rs.getInt(25);
			verificar_4=rs.getInt(26);
			verificar_5=rs.getInt(27);
			verificar_6=rs.getInt(28);
			verificar_7=rs.getString(29);
			usuario=rs.getString(30);
			over_arq_75=rs.getString(31);
			break_cancelado=rs.getString(32);
			break_mostra=rs.getString(33);
			RetornoBancoOpec0077 = 1;
	      
		}
		st.close();
		con.close();
		rs.close();
	 }catch (SQLException e){
		  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 }catch (Exception e){
		  JOptionPane.showMessageDialog(null,"Opec0077 - Erro 6 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	 }
	
	 return; 
 }
 
	/**
	 * Deletes the row matched by the four key fields; the object's fields are left as they were.
	 */
	public void deleteOpec0077(){
		
		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0077 = 0;
		
		String q = "";
		q = q + " delete  ";
		q = q + " from  Opec0077  ";
		q = q + " where emissora=?" ;
		q = q + " and programa=?" ;
		q = q + " and data_programa=?" ;
		q = q + " and break77=?" ;
		
		try {
			
			PreparedStatement st = con.prepareStatement(q);
			// Binds the three key values at 1 to 3, then break77 at parameter 4.
			int i = preencheChave(st, 1);
			st.setInt(i, break77);
			st.executeUpdate();
			// Like the update, 1 records only that the statement ran; a key that matches nothing
			// still yields 1.
			RetornoBancoOpec0077 = 1;
			st.close();
			con.close();
		}catch (SQLException e){
			   // SQL failures report Erro 7 and other exceptions Erro 8, with the flag left at 0.
			   JOptionPane.showMessageDialog(null,"Opec0077 - Erro 7 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
		}catch (Exception e){
			   JOptionPane.showMessageDialog(null,"Opec0077 - Erro 8 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}

		return; 
  }
	
}
