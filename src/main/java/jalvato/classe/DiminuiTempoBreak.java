/*
 * Checks and reduces the commercial break times kept in opec0077 and opec0075 for one station,
 * program and break over a date range, and moves insertions out of dates that no longer have room.
 * VerificaSepodeExecutarTempoTotal and VerificaTempoBreakLocal look for dates where subtracting
 * the requested times would go below zero, store the date found in data_excluir and set
 * PodeDimininuiOpec0077_item_1 to 1. VerificaTempoBreakLocal then, for each such date, calls
 * SelecionaInsercaoRemanejamento, which reads data_excluir to pick one insertion and passes its
 * codigo to RotinaInsercaoparaRemanejamento to adjust time and move it. AlterarDisponibilidade
 * applies the subtraction and logs it in opec0106. Each database method gets its own connection
 * from Conexao and shows errors in a Swing dialog instead of throwing.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Controle_Tempo;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class DiminuiTempoBreak {	 
	
	/**
	 * Static, so every DiminuiTempoBreak object works through this one Opec0074 instance. Because
	 * the field has the same name as its type, the Opec0074.x calls below resolve to this field,
	 * not to static methods of the class.
	 */
	static Opec0074 Opec0074 = new Opec0074();
	/**
	 * Per-object instance; the Controle_Tempo.x call below is an instance call on this field.
	 */
	Controle_Tempo Controle_Tempo = new Controle_Tempo();
	
	//Retorno desse Metodo
	private int PodeDimininuiOpec0077_item_1 = 0;
	/**
	 * Second column of the last row read by either Verifica method: the time value that failed the
	 * check.
	 */
	private int TempoBreakDisponivel = 0; 
	/**
	 * Set from ResultSet.getDate, so it holds a java.sql.Date; SelecionaInsercaoRemanejamento
	 * concatenates it into SQL, where its yyyy-mm-dd text is what the query compares against.
	 */
	private Date data_excluir = null; 
	/**
	 * Text form of data_excluir, built only by setdata_excluir in the format chosen there.
	 */
	private String FormataData = null;
	
	// Escapa aspas simples de um valor texto montado dentro do SQL
	private static String textoSql(Object valor) {
		// Doubles each single quote so the value stays inside its quoted SQL literal, e.g. a'b
		// becomes a''b; a null argument becomes the text null.
		return String.valueOf(valor).replace("'", "''");
	}
	
	//Recuperar dados	
	public Date getdata_excluir() {		
		return data_excluir;		
	}

	/**
	 * formato 1 formats the date for the user; any other value uses the database date format.
	 */
	public void setdata_excluir(Date data_excluir,int formato) {		
		this.data_excluir = data_excluir;
		if (formato == 1){
			FormataData = Validacao.formato_usuario_data.format(this.data_excluir);
		}else{
			FormataData = Validacao.formato_postgres_data.format(this.data_excluir);
		}
    }
	/**
	 * 1 when the last Verifica call found at least one date that fails its check, 0 otherwise.
	 */
	public int getPodeDimininuiOpec0077_item_1() {		
		return PodeDimininuiOpec0077_item_1;		
	}

	public void setPodeDimininuiOpec0077_item_1(int PodeDimininuiOpec0077_item_1) {		
		this.PodeDimininuiOpec0077_item_1 = PodeDimininuiOpec0077_item_1;
    }

	// Verifica se pode executar movimento.
	public void VerificaSepodeExecutarTempoTotal(int Emissoraveic,String Sigla_Programa, Date Data_Inicio, Date Data_Final,int break77, int tempo_diminuir, int tempo_local, int tempo_net, String Normal){

		   
	      Connection con = Conexao.obterConexao();		
	      // Reset first so a query with no rows, or one that fails before returning a row, reports
	      // 0.
	      PodeDimininuiOpec0077_item_1 = 0;
	      String q = "";        	
    	
      // Both Normal values build the same text; any other value leaves q empty. Three selects are
      // unioned, each tagged by tipo: 01 when tempo_break minus tempo_diminuir is negative, 02
      // when the local time (tempo_break minus tempo_nacional) minus tempo_local is negative, 03
      // when tempo_nacional minus tempo_net is negative. Example: tempo_break 30 and
      // tempo_diminuir 45 give -15, so that date returns as tipo 01.
      if(Normal.equals("breakNormal")){
		    q = q + " select data_programa , tempo_break  , '01' as tipo ";  
		    q = q + " from opec0077  ";
		    q = q + " where emissora='"+Emissoraveic+"'";
		    q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
		    q = q + " and   break77='"+break77+"'";  
		    q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		    q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";	    	
		    q = q + " group by   data_programa ,tempo_break ";
		    // The number is sent as a quoted literal, which PostgreSQL converts to a number for
		    // the subtraction.
		    q = q + " having  ((tempo_break  - '"+tempo_diminuir+"'";       
		    q = q + " ) ) < 0   ";
		    q = q + " union";
		    q = q + " select data_programa , (tempo_break -tempo_nacional ) as tempo_local ,'02' as tipo ";  
		    q = q + " from opec0077  ";
		    q = q + " where emissora='"+Emissoraveic+"'";
		    q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
		    q = q + " and   break77='"+break77+"'";  
		    q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		    q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";	    	
		    q = q + " group by   data_programa ,  tempo_local ";
		    q = q + " having  ((tempo_break -tempo_nacional  - '"+tempo_local+"'";         
		    q = q + " ) ) < 0   ";	
		    q = q + " union";
		    q = q + " select data_programa , tempo_nacional , '03' as tipo ";  
		    q = q + " from opec0077  ";
		    q = q + " where emissora='"+Emissoraveic+"'";
		    q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
		    q = q + " and   break77='"+break77+"'";  
		    q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		    q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";	    	
		    q = q + " group by   data_programa ,tempo_nacional ";
		    q = q + " having  ((tempo_nacional  - '"+tempo_net+"'";      
		    q = q + " ) ) < 0   ";
		    // Placed after the last select of the union, so it limits the whole union: at most one
		    // failing date is returned.
		    q = q + " offset 0 limit 1  ";    	
      }

      if(Normal.equals("breakInter")){
  	    q = q + " select data_programa , tempo_break  , '01' as tipo ";  
          q = q + " from opec0077  ";
          q = q + " where emissora='"+Emissoraveic+"'";
          q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
          q = q + " and   break77='"+break77+"'";  
          q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
          q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";	    	
          q = q + " group by   data_programa ,tempo_break ";
          q = q + " having  ((tempo_break  - '"+tempo_diminuir+"'";       
          q = q + " ) ) < 0   ";
          q = q + " union";
 	    q = q + " select data_programa , (tempo_break -tempo_nacional ) as tempo_local ,'02' as tipo ";  
          q = q + " from opec0077  ";
          q = q + " where emissora='"+Emissoraveic+"'";
          q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
          q = q + " and   break77='"+break77+"'";  
          q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
          q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";	    	
          q = q + " group by   data_programa ,  tempo_local ";
          q = q + " having  ((tempo_break -tempo_nacional  - '"+tempo_local+"'";         
          q = q + " ) ) < 0   ";	
          q = q + " union";
 	    q = q + " select data_programa , tempo_nacional , '03' as tipo ";  
          q = q + " from opec0077  ";
          q = q + " where emissora='"+Emissoraveic+"'";
          q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
          q = q + " and   break77='"+break77+"'";  
          q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
          q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";	    	
          q = q + " group by   data_programa ,tempo_nacional ";
          q = q + " having  ((tempo_nacional  - '"+tempo_net+"'";      
          q = q + " ) ) < 0   ";
          q = q + " offset 0 limit 1  ";    	
      }        
        
        try{	  
	      
		    Statement st001 = con.createStatement(); 
		    ResultSet rs001 = st001.executeQuery(q);
		    // With at most one row, this runs zero or one time; any row means the reduction cannot
		    // be applied to the whole period.
		    while (rs001.next()) {
		    	data_excluir = rs001.getDate(1);
		    	TempoBreakDisponivel =  rs001.getInt(2); 
		    	PodeDimininuiOpec0077_item_1 = 1;	   
		    }
		    st001.close();
		    con.close();
		    rs001.close();     	  
		}catch (SQLException e5) {		 
			// Errors are only shown to the operator; the flag keeps whatever value it had when the
			// exception was thrown.
			JOptionPane.showMessageDialog(null,"Remanejar Inserçoes Diminui Tempo Break - Erro 5 ! \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);     
		}catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Remanejar Inserçoes Diminui Tempo Break - Erro 6 ! \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  
	}
// Verifica se pode executar movimento.	
	
// Verifica tempo de break local e remaneja insercoes
	public void VerificaTempoBreakLocal(int Emissoraveic,String Sigla_Programa, Date Data_Inicio, Date Data_Final,int break77, int tempo_diminuir, int tempo_local, int tempo_net, String Normal){

		
		   
	      Connection con = Conexao.obterConexao();		
	      // Reset so the flag is 1 only when this query returns a date lacking local time.
	      PodeDimininuiOpec0077_item_1 = 0;
	      String q = "";        	
      
      // Both Normal values build the same text. It selects each date whose tempo_break_dis is
      // smaller than tempo_diminuir, e.g. 20 minus 30 gives -10, so that date is returned.
      if(Normal.equals("breakNormal")){
  	    q = q + " select data_programa , tempo_break_dis   ";  
          q = q + " from opec0077  ";
          q = q + " where emissora='"+Emissoraveic+"'";
          q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
          q = q + " and   break77='"+break77+"'";  
          q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
          q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";	    	
          q = q + " group by   data_programa ,tempo_break_dis ";
          q = q + " having  ((tempo_break_dis - '"+tempo_diminuir+"'";       
          q = q + " ) ) < 0 ; ";
      }

      if(Normal.equals("breakInter")){
    	    q = q + " select data_programa , tempo_break_dis   ";  
              q = q + " from opec0077  ";
              q = q + " where emissora='"+Emissoraveic+"'";
              q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
              q = q + " and   break77='"+break77+"'";  
              q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
              q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";	    	
              q = q + " group by   data_programa ,tempo_break_dis ";
              q = q + " having  ((tempo_break_dis - '"+tempo_diminuir+"'";       
              q = q + " ) ) < 0 ; ";
      }
        
        
        
        try{	      
		    Statement st001 = con.createStatement(); 
		    ResultSet rs001 = st001.executeQuery(q);
		    int codigo_autorizacao = 0;
			int tempo_autorizacao = 0;
			int somatoria_dedudiza = tempo_diminuir;
			int rotinasExecutadas = 0;
		    // Each failing date is handled in turn; data_excluir must be set before the call
		    // below, because SelecionaInsercaoRemanejamento reads it to choose the date.
		    while (rs001.next()) {
		    	data_excluir = rs001.getDate(1);
		    	TempoBreakDisponivel =  rs001.getInt(2); 
		    	PodeDimininuiOpec0077_item_1 = 1;
		    	
		    	// Moves one insertion for the current date while this method's statement and
		    	// result set remain open.
		    	SelecionaInsercaoRemanejamento(Emissoraveic, Sigla_Programa, Data_Inicio, Data_Final, break77,tempo_diminuir, tempo_local, tempo_net );
		    }
		    st001.close();
		    con.close();
		    rs001.close();
		   		    
		}catch (SQLException e5) {		 
			JOptionPane.showMessageDialog(null,"Remanejar Inserçoes Diminui Tempo Break - Erro 5 ! \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		     
		}catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Remanejar Inserçoes Diminui Tempo Break - Erro 6 ! \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  
	
	}
// Verifica tempo de break local e remaneja insercoes
	
// Diminuir Disponibilidade	
	public void AlterarDisponibilidade(int Emissoraveic,String Sigla_Programa, Date Data_Inicio, Date Data_Final,int break77, int tempo_diminuir, int tempo_local, int tempo_net, int id_sistema,String Normal){
		
		
		  Connection con = Conexao.obterConexao();		
	      // Instance used for the user date format and the user name in the log row.
	      Validacao val = new Validacao();
	      
	      String q = "";	      
	      // For breakNormal the opec0075 row of each day loses tempo_diminuir from tempo_com and
	      // duracao_break, tempo_net from tempo_net and tempo_local from livre_break. Example:
	      // tempo_diminuir 30, tempo_net 20, tempo_local 10 turn tempo_com 120 into 90 and
	      // livre_break 40 into 30.
	      if(Normal.equals("breakNormal")){	      
		      q = "";
		      q = q + " UPDATE opec0075 SET  ";
		      q = q + " tempo_com     = tempo_com  -  a.tempo_diminuir ,";
		      q = q + " duracao_break = duracao_break  -  a.tempo_diminuir ,";
		      q = q + " tempo_net =  tempo_net - a.tempo_net_novo , ";
		      q = q + " livre_break = livre_break  - a.tempo_local  ";
		      q = q + " from ";   
		      q = q + "(select  emissora ,programa , data_prog, ";
		      // The amounts are constant columns of the derived table a, cast to int so the
		      // arithmetic in SET is numeric.
		      q = q + "'"+tempo_diminuir+"' ::int as tempo_diminuir ,"; 
		      q = q + "'"+tempo_local+"' ::int as tempo_local,"; 
		      q = q + "'"+tempo_net+"' ::int as tempo_net_novo";
		      q = q + " from  opec0075";            
		      q = q + " where emissora='"+Emissoraveic+"'";
		      q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
		      q = q + " and   data_prog>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		      q = q + " and   data_prog<='"+Validacao.formato_postgres_data.format(Data_Final)+"') as a ";
		      // Joins each opec0075 row to its own key in a; this filter carries no break, so
		      // every day in the range is reduced.
		      q = q + "  WHERE opec0075.emissora =  a.emissora ";  
		      q = q + "  and  opec0075.programa =  a.programa ";          	      
		      q = q + "  and  opec0075.data_prog = a.data_prog ;";
		      // opec0077 is reduced only for break77, on every day in the period, by the same
		      // three amounts.
		      q = q + " UPDATE opec0077 SET ";
		      q = q + "   tempo_break    = tempo_break - a.tempo_diminuir ,";
		      q = q + "  tempo_break_dis = tempo_break_dis - a.tempo_local,";
		      q = q + "  tempo_nacional = tempo_nacional - a.tempo_net";
		      q = q + " from  ";
		      q = q + "(select emissora ,programa , data_programa, break77, ";
		      q = q + "'"+tempo_diminuir+"' ::int as tempo_diminuir ,"; 
		      q = q + "'"+tempo_local+"' ::int as tempo_local,"; 
		      q = q + "'"+tempo_net+"' ::int as tempo_net";	
		      q = q + " from  opec0077";            
		      q = q + " where emissora='"+Emissoraveic+"'";
		      q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
		      q = q + " and   break77='"+break77+"'";  
		      q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		      q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";   
		      q = q + "  ) as a ";
		      q = q + " WHERE opec0077.emissora = a.emissora ";
		      q = q + "   and opec0077.programa = a.programa ";         	      
		      q = q + "   and opec0077.data_programa = a.data_programa ";
		      q = q + "   and opec0077.break77 = a.break77 ;";

	      }
	      
	      // For breakInter opec0075 changes inter and livre_inter instead; tempo_net_novo is
	      // selected but not used in SET. The opec0077 statement matches the breakNormal one.
	      if(Normal.equals("breakInter")){	      

		      q = "";
		      q = q + " UPDATE opec0075 SET  ";
		      q = q + " inter = inter  -  a.tempo_diminuir ,";		      
		      q = q + " livre_inter = livre_inter  - a.tempo_local  ";
		      q = q + " from ";   
		      q = q + "(select  emissora ,programa , data_prog, ";
		      q = q + "'"+tempo_diminuir+"' ::int as tempo_diminuir ,"; 
		      q = q + "'"+tempo_local+"' ::int as tempo_local,"; 
		      q = q + "'"+tempo_net+"' ::int as tempo_net_novo";
		      q = q + " from  opec0075";            
		      q = q + " where emissora='"+Emissoraveic+"'";
		      q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
		      q = q + " and   data_prog>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		      q = q + " and   data_prog<='"+Validacao.formato_postgres_data.format(Data_Final)+"') as a ";
		      q = q + "  WHERE opec0075.emissora =  a.emissora ";  
		      q = q + "  and  opec0075.programa =  a.programa ";          	      
		      q = q + "  and  opec0075.data_prog = a.data_prog ;";
		      q = q + " UPDATE opec0077 SET ";
		      q = q + "   tempo_break    = tempo_break - a.tempo_diminuir ,";
		      q = q + "  tempo_break_dis = tempo_break_dis - a.tempo_local,";
		      q = q + "  tempo_nacional = tempo_nacional - a.tempo_net";
		      q = q + " from  ";
		      q = q + "(select emissora ,programa , data_programa, break77, ";
		      q = q + "'"+tempo_diminuir+"' ::int as tempo_diminuir ,"; 
		      q = q + "'"+tempo_local+"' ::int as tempo_local,"; 
		      q = q + "'"+tempo_net+"' ::int as tempo_net";	
		      q = q + " from  opec0077";            
		      q = q + " where emissora='"+Emissoraveic+"'";
		      q = q + " and   programa='"+textoSql(Sigla_Programa)+"'";  
		      q = q + " and   break77='"+break77+"'";  
		      q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		      q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";   
		      q = q + "  ) as a ";
		      q = q + " WHERE opec0077.emissora = a.emissora ";
		      q = q + "   and opec0077.programa = a.programa ";         	      
		      q = q + "   and opec0077.data_programa = a.data_programa ";
		      q = q + "   and opec0077.break77 = a.break77 ;";

	      }
	      
	      
		      // Appended whatever Normal is, so the log row is written even when no update text
		      // was built.
		      q = q + " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
		      q = q + "   values( '"+textoSql(Sigla_Programa)+"'";
		      q = q + " , current_date  , ";
		      // The period is written in the user date format, between quotes that close after
		      // Data_Final.
		      q = q + " 'Diminuição Tempo Break ( "+break77+" ),período de "+val.formato_usuario_data.format(Data_Inicio)+" a ";
		      q = q + "  "+val.formato_usuario_data.format(Data_Final)+"'";	      	      
		      q = q + "  ,'10' , 'S', ";
		      q = q + " '"+textoSql(val.getUsuario())+"' "; 	  
		      q = q + " ); ";  
	  
	  
		     
	      
	       try {
	 	     
		      Statement st = con.createStatement();			      
		      // All statements go in one executeUpdate call, separated by semicolons.
		      st.executeUpdate(q);
			  st.close();
			  con.close();
			  	
		       
	      }catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"Opec0071 - Erro 1 ! \n"+ e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception e2) {
		    JOptionPane.showMessageDialog(null,"Opec0071 - Erro 2 ! \n"+ e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	
	}
// Diminuir Disponibilidade
	
	
// Rotina Inserçao para Remanejamento
	public void RotinaInsercaoparaRemanejamento(int Emissoraveic,String Sigla_Programa, Date Data_Inicio, Date Data_Final,int break77, int tempo_diminuir, int tempo_local, int tempo_net, int id_sistema){
 
      Connection con = Conexao.obterConexao();	
      
      String q = "";         	
      // Reads the single opec0074 row whose codigo equals id_sistema; the other parameters take no
      // part in the query.
      q = q + " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
      q = q + " from opec0074  ";     		
      q = q + " where codigo='"+id_sistema+"';"; 
      

    try {
    	Statement st = con.createStatement(); 
 	  	ResultSet rs = st.executeQuery(q);
 	  	int qualbreak = 0;
 	  	int tempo_comercial = 0;
		while (rs.next()) {
		         qualbreak =     rs.getInt(4);		         
		         tempo_comercial = rs.getInt(7);
		 	 // Breaks numbered 1000 or more are skipped: nothing is adjusted or moved for them.
		 	 if(qualbreak < 1000){
			     // Passes local_nacional, emissora, programa, data_programa, break74 and
			     // tempo_com, the last as a BigDecimal, in that order.
			     Controle_Tempo.DecideMovimento_Aumenta_Tempo( rs.getString(6),rs.getInt(1),rs.getString(2),rs.getDate(3),rs.getInt(4),rs.getBigDecimal(7) );	
		         // Works on the shared static instance: it is reset, given this codigo, and then
		         // moved, in that order.
		         Opec0074.LimpaVariavelOpec0074();
		         Opec0074.setcodigo(rs.getInt(5));
		         
		         Opec0074.MoverInsercaoRemanejamento();
		
		 	 }        
			        
	    }	
		
		  st.close();
		  rs.close();
		  con.close();
		     
	}catch (SQLException e5) {		 
	JOptionPane.showMessageDialog(null,"JOpec1113 - Erro 5 ! \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);     
	}catch (Exception e6) {
		JOptionPane.showMessageDialog(null,"JOpec1113 - Erro 6 ! \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
	}
	  
	}
// Rotina Inserçao para Remanejamento
		
// Seleciona Insercao Remanejamento
	public void  SelecionaInsercaoRemanejamento(int Emissoraveic,String Sigla_Programa, Date Data_Inicio, Date Data_Final,int break77, int tempo_diminuir, int tempo_local, int tempo_net){
		String q = "";         	
		String sql = "";	
		int codigo_autorizacao = 0;
		int tempo_autorizacao = 0;		
		
		// Column 2 is the opec0074 codigo, which the loop passes on; the join keeps only
		// insertions with a row in opec0073 for the same autorizacao.
		q=q+" select opec0074.autorizacao, codigo ,  tempo_com, prioridade  ";
		q=q+" from opec0074 ";
		q=q+" inner join opec0073 on opec0073.autorizacao = opec0074.autorizacao";
		q=q+" where opec0074.emissora='"+Emissoraveic+"'";
		q=q+" and   programa='"+textoSql(Sigla_Programa)+"'";
		q=q+" and   break74='"+break77+"'";
		// Uses the date saved by the caller's loop, so this method gives nothing useful before
		// data_excluir is set.
		q=q+" and   data_programa='"+data_excluir+"'"; 	
		// The lowest prioridade value wins, and among ties the longest tempo_com; for example,
		// prioridade 1 with 30 beats prioridade 1 with 15 and prioridade 2 with 60.
		q=q+" order by  prioridade asc,  tempo_com  desc";
		// Only one insertion is moved per date per call, even if freeing more time would be
		// needed.
		q=q+" offset 0 limit 1 ";
		
		   Connection con = Conexao.obterConexao();        	
		   
		   try{	  
		    	Statement st = con.createStatement(); 
		    	ResultSet rs = st.executeQuery(q);
		    	while (rs.next()) {
		    		   
		    		codigo_autorizacao = rs.getInt(2);
		    		
		    		// Hands the chosen codigo on as id_sistema, so the move works on that exact
		    		// opec0074 row.
		    		RotinaInsercaoparaRemanejamento(Emissoraveic, Sigla_Programa, Data_Inicio, Data_Final, break77, tempo_diminuir, tempo_local, tempo_net, codigo_autorizacao );
					
                                                         
		    	}
		    	
		    	
		    	st.close();
		    	con.close();
		    	rs.close();       	  
		}catch (SQLException e5) {		 
			JOptionPane.showMessageDialog(null,"Insercão para Remanejamento - Erro 15 ! \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);     
		}catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Insercão para Remanejamento - Erro 16 ! \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
// Seleciona Insercao Remanejamento		
	
}
