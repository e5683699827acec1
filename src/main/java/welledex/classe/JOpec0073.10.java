package welledex.classe;
import geral.classe.Opec0073;
import geral.classe.Opec0233;
import geral.classe.Validacao;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.Date;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import jalvato.classe.Opec0074;
import jalvato.classe.Opec0077;
import jalvato.classe.Opec0183;
import jalvato.classe.Opec0204;
import jalvato.classe.Opec0215;

public class JOpec0073 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener {
	
	static Opec0073 Opec0073_2 = new Opec0073();
	static Opec0233 Opec0233_2 = new Opec0233();
	static Opec0183 Opec0183 = new Opec0183();
	static Opec0077 Opec0077 = new Opec0077();
	static Opec0074 Opec0074_2 = new Opec0074();
	static Opec0215 Opec0215 = new Opec0215();
	static Opec0204 Opec0204 = new Opec0204();
	static Opec0042 Opec0042 = new Opec0042();	
	static DefaultTableModel TableModelOcorrencia = null;
	static DefaultTableModel TableModelProgramacaoI = null;
	static DefaultTableModel TableModelProgramacaoII = null;
	static DefaultTableModel TableModelComissionado = null;
	static DefaultTableModel TableModelFaturamento = null;
	
	//------------------------------------------------------------------
	public void RotinaDiacomMovimento() {
		
		String tipo_insert = Opec0233_2.gettipo();
		
		// The days are processed in ascending order from 1 to 31, and a day whose quantity is 0 is
		// skipped entirely. Day numbers that do not exist in the month are still passed on if
		// their quantity is nonzero.
		if (tipo_insert.equals("0201") || tipo_insert.equals("0301") || tipo_insert.equals("0701")){
			
		   if(Opec0233_2.getdia_01() != 0)
	          {
				int diacon = 1;
				int quandidade = Opec0233_2.getdia_01();
				RotinaInclusao_Opec0204(quandidade,diacon);							   		      
	          }
		   	  if(Opec0233_2.getdia_02() != 0)
		   	  {
		   		  int diacon = 2;
		   		  int quandidade = Opec0233_2.getdia_02();
		   		  RotinaInclusao_Opec0204(quandidade,diacon);		   		        
		   	  }	
			  if(Opec0233_2.getdia_03() != 0)
			  {
	           	 int diacon = 3;
	           	 int quandidade = Opec0233_2.getdia_03();
	           	 RotinaInclusao_Opec0204(quandidade,diacon);			  
			  }
		      if(Opec0233_2.getdia_04() != 0)
		      {
		           	 int diacon = 4;
		           	 int quandidade = Opec0233_2.getdia_04();
		           	 RotinaInclusao_Opec0204(quandidade,diacon);		    	  
		      }
		   	  if(Opec0233_2.getdia_05() != 0)
		   	  {
		   		  int diacon = 5;
		   		  int quandidade = Opec0233_2.getdia_05();
		   		  RotinaInclusao_Opec0204(quandidade,diacon);
		   	  }			  
			  if(Opec0233_2.getdia_06() != 0)
			  {
				   int diacon = 6;
		           int quandidade = Opec0233_2.getdia_06();
		           RotinaInclusao_Opec0204(quandidade,diacon);			    		  
			  }
		   	  if(Opec0233_2.getdia_07() != 0)
		   	  {
		   		  int diacon = 7;
		          int quandidade = Opec0233_2.getdia_07();
		          RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
		   	  }
			  if(Opec0233_2.getdia_08() != 0)
			  {
			       int diacon = 8;
			       int quandidade = Opec0233_2.getdia_08();
			       RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  			    		  
			  }
		   	  if(Opec0233_2.getdia_09() != 0)
		   	  {
		   		 int diacon = 9;
	   		     int quandidade = Opec0233_2.getdia_09();
	   		     RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    		  
		   	  }
			  if(Opec0233_2.getdia_10() != 0)
			  {
				  int diacon = 10;
			      int quandidade = Opec0233_2.getdia_10();
			      RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    		  
			  }
		   	  if(Opec0233_2.getdia_11() != 0)
		   	  {
		   		  int diacon = 11;
			      int quandidade = Opec0233_2.getdia_11();
			      RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_12() != 0)
			  {
				  int diacon = 12;
		    	  int quandidade = Opec0233_2.getdia_12();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_13() != 0)
		   	  {
		   		  int diacon = 13;
			      int quandidade = Opec0233_2.getdia_13();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_14() != 0)
			  {
				  int diacon = 14;
		    	  int quandidade = Opec0233_2.getdia_14();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	        
			  }
		   	  if(Opec0233_2.getdia_15() != 0)
		   	  {
		   		  int diacon = 15;
			      int quandidade = Opec0233_2.getdia_15();
			      RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_16() != 0)
			  {
				  int diacon = 16;
		    	  int quandidade = Opec0233_2.getdia_16();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_17() != 0)
		   	  {
		   		  int diacon = 17;
			      int quandidade = Opec0233_2.getdia_17();
			      RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_18() != 0)
			  {
				  int diacon = 18;
		    	  int quandidade = Opec0233_2.getdia_18();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_19() != 0)
		   	  {
		   		  int diacon = 19;
			      int quandidade = Opec0233_2.getdia_19();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    		  
		   	  }		   		
			  if(Opec0233_2.getdia_20() != 0)
			  {
				  int diacon = 20;
		    	  int quandidade = Opec0233_2.getdia_20();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_21() != 0)
		   	  {
		   		  int diacon = 21;
			      int quandidade = Opec0233_2.getdia_21();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    		  
		   	  }		   		
			  if(Opec0233_2.getdia_22() != 0)
			  {
				  int diacon = 22;
		    	  int quandidade = Opec0233_2.getdia_22();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_23() != 0)
		   	  {
		   		  int diacon = 23;
			      int quandidade = Opec0233_2.getdia_23();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_24() != 0)
			  {
				  int diacon = 24;
		    	  int quandidade = Opec0233_2.getdia_24();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_25() != 0)
		   	  {
		   		  int diacon = 25;
			      int quandidade = Opec0233_2.getdia_25();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
		   	  }
			  if(Opec0233_2.getdia_26() != 0)
			  {
				  int diacon = 26;
		    	  int quandidade = Opec0233_2.getdia_26();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_27() != 0)
		   	  {
		   		  int diacon = 27;
			      int quandidade = Opec0233_2.getdia_27();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_28() != 0)
			  {
				  int diacon = 28;
		    	  int quandidade = Opec0233_2.getdia_28();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_29() != 0)
		   	  {
		   		  int diacon = 29;
			      int quandidade = Opec0233_2.getdia_29();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
		   	  }
			  if(Opec0233_2.getdia_30() != 0)
			  {
				  int diacon = 30;
		    	  int quandidade = Opec0233_2.getdia_30();
		    	  RotinaInclusao_Opec0204(quandidade,diacon);		    		  		    	  
			  }
		   	  if(Opec0233_2.getdia_31() != 0)
		   	  {
		   		  int diacon = 31;
			      int quandidade = Opec0233_2.getdia_31();
			      RotinaInclusao_Opec0204(quandidade,diacon);		    		  			    		  
		   	  }
		} 
		else
		{
			
			if(Opec0233_2.getdia_01() != 0)
	          {
				int diacon = 1;
				int quandidade = Opec0233_2.getdia_01();
				RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    			   		      
	          }
		   	  if(Opec0233_2.getdia_02() != 0)
		   	  {
		   		  int diacon = 2;
		   		  int quandidade = Opec0233_2.getdia_02();
		   		  RotinaInclusaoOpec0183(quandidade,diacon);		    		  				   		        
		   	  }	
			  if(Opec0233_2.getdia_03() != 0)
			  {
	           	 int diacon = 3;
	           	 int quandidade = Opec0233_2.getdia_03();
	           	 RotinaInclusaoOpec0183(quandidade,diacon);		    		  				  
			  }
		      if(Opec0233_2.getdia_04() != 0)
		      {
		           	 int diacon = 4;
		           	 int quandidade = Opec0233_2.getdia_04();
		           	 RotinaInclusaoOpec0183(quandidade,diacon);		    		  					    	  
		      }
		   	  if(Opec0233_2.getdia_05() != 0)
		   	  {
		   		  int diacon = 5;
		   		  int quandidade = Opec0233_2.getdia_05();
		   		  RotinaInclusaoOpec0183(quandidade,diacon);		    		  				   		  
		   	  }			  
			  if(Opec0233_2.getdia_06() != 0)
			  {
				   int diacon = 6;
		           int quandidade = Opec0233_2.getdia_06();
		           RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
			  }
		   	  if(Opec0233_2.getdia_07() != 0)
		   	  {
		   		  int diacon = 7;
		          int quandidade = Opec0233_2.getdia_07();
		          RotinaInclusaoOpec0183(quandidade,diacon);			    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_08() != 0)
			  {
			       int diacon = 8;
			       int quandidade = Opec0233_2.getdia_08();
			       RotinaInclusaoOpec0183(quandidade,diacon);			    		  			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_09() != 0)
		   	  {
		   		 int diacon = 9;
	   		     int quandidade = Opec0233_2.getdia_09();
	   		     RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
		   	  }
			  if(Opec0233_2.getdia_10() != 0)
			  {
				  int diacon = 10;
			      int quandidade = Opec0233_2.getdia_10();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
			  }
		   	  if(Opec0233_2.getdia_11() != 0)
		   	  {
		   		  int diacon = 11;
			      int quandidade = Opec0233_2.getdia_11();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_12() != 0)
			  {
				  int diacon = 12;
		    	  int quandidade = Opec0233_2.getdia_12();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_13() != 0)
		   	  {
		   		  int diacon = 13;
			      int quandidade = Opec0233_2.getdia_13();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    	  
		   	  }
			  if(Opec0233_2.getdia_14() != 0)
			  {
				  int diacon = 14;
		    	  int quandidade = Opec0233_2.getdia_14();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    	        
			  }
		   	  if(Opec0233_2.getdia_15() != 0)
		   	  {
		   		  int diacon = 15;
			      int quandidade = Opec0233_2.getdia_15();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    	  
		   	  }
			  if(Opec0233_2.getdia_16() != 0)
			  {
				  int diacon = 16;
		    	  int quandidade = Opec0233_2.getdia_16();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);		    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_17() != 0)
		   	  {
		   		  int diacon = 17;
			      int quandidade = Opec0233_2.getdia_17();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    	  
		   	  }
			  if(Opec0233_2.getdia_18() != 0)
			  {
				  int diacon = 18;
		    	  int quandidade = Opec0233_2.getdia_18();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);				    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_19() != 0)
		   	  {
		   		  int diacon = 19;
			      int quandidade = Opec0233_2.getdia_19();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  					    		  
		   	  }		   		
			  if(Opec0233_2.getdia_20() != 0)
			  {
				  int diacon = 20;
		    	  int quandidade = Opec0233_2.getdia_20();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);			    		  				    	  
			  }
		   	  if(Opec0233_2.getdia_21() != 0)
		   	  {
		   		  int diacon = 21;
			      int quandidade = Opec0233_2.getdia_21();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
		   	  }		   		
			  if(Opec0233_2.getdia_22() != 0)
			  {
				  int diacon = 22;
		    	  int quandidade = Opec0233_2.getdia_22();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);				    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_23() != 0)
		   	  {
		   		  int diacon = 23;
			      int quandidade = Opec0233_2.getdia_23();
			      RotinaInclusaoOpec0183(quandidade,diacon);				    		  				    	  
		   	  }
			  if(Opec0233_2.getdia_24() != 0)
			  {
				  int diacon = 24;
		    	  int quandidade = Opec0233_2.getdia_24();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_25() != 0)
		   	  {
		   		  int diacon = 25;
			      int quandidade = Opec0233_2.getdia_25();
			      RotinaInclusaoOpec0183(quandidade,diacon);		    		  				    		  
		   	  }
			  if(Opec0233_2.getdia_26() != 0)
			  {
				  int diacon = 26;
		    	  int quandidade = Opec0233_2.getdia_26();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);			    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_27() != 0)
		   	  {
		   		  int diacon = 27;
			      int quandidade = Opec0233_2.getdia_27();
			      RotinaInclusaoOpec0183(quandidade,diacon);				    		  				    	  
		   	  }
			  if(Opec0233_2.getdia_28() != 0)
			  {
				  int diacon = 28;
		    	  int quandidade = Opec0233_2.getdia_28();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);	    		  			    	  
			  }
		   	  if(Opec0233_2.getdia_29() != 0)
		   	  {
		   		  int diacon = 29;
			      int quandidade = Opec0233_2.getdia_29();
			      RotinaInclusaoOpec0183(quandidade,diacon);	    		  				    		  
		   	  }
			  if(Opec0233_2.getdia_30() != 0)
			  {
				  int diacon = 30;
		    	  int quandidade = Opec0233_2.getdia_30();
		    	  RotinaInclusaoOpec0183(quandidade,diacon);					    		  		    	  
			  }
	      	  if(Opec0233_2.getdia_31() != 0)
		   	  {
		   		  int diacon = 31;
			      int quandidade = Opec0233_2.getdia_31();
			      RotinaInclusaoOpec0183(quandidade,diacon);					    		  			   		  
		   	  }
		}	
		
	}
	//------------------------------------------------------------------
	public void RotinaInclusao_Opec0204(int quan_dia,int qual_dia) {
		
		BigDecimal diarioSoma = new BigDecimal(0.0);
		BigDecimal diaria = new BigDecimal(0.0);
		
		String montar = "";
		String montar_dataFinal = "";
		Date data_veiculacao = null;
		
		// The static Opec0215 object is shared, so it is cleared and reloaded for code 1 on every
		// call. This stops values from an earlier day from carrying into this one.
		Opec0215.LimpaVariavelOpec0215();
		Opec0215.setcodigo(1);
		Opec0215.BuscarOpec0215();
		Opec0215.MontaTurno();
		// The turno flags and the count read below depend on MontaTurno running first and then
		// qualTurno classifying the range from the initial to the final horario.
		Opec0215.qualTurno(Opec0233_2.gethorario_inicial(), Opec0233_2.gethorario_final());
		
		
		int turnos = Opec0215.getquantidade_de_turnos();
		// Each active turno gets the same whole share of the day's quantity. This divides by the
		// turno count, so qualTurno must have found at least one turno or an ArithmeticException
		// is thrown.
		int insercoes_turno_final = quan_dia/turnos;
		// The remainder that cannot be split evenly goes to the fifth element. For example, 10
		// insertions over 4 turnos gives 2 per turno and 2 left over. With 12 over 4 the remainder
		// is 0, so the fifth element is left unset.
		int insercoes_quinto_final = quan_dia-(insercoes_turno_final*turnos);
		
		diaria = new BigDecimal(turnos);
		diarioSoma = new BigDecimal(quan_dia);
				
		// The shared Opec0204 record is cleared before filling. Without this, a turno flagged "N"
		// on this day would keep the solicited count from the previous day.
		Opec0204.LimpaVariavelOpec0204();
		Opec0204.setautorizacao(Opec0233_2.getautorizacao());
		Opec0204.setcodigo_tipo(Opec0233_2.gettipo());
		Opec0204.sethorario_inicio(Opec0233_2.gethorario_inicial());
		Opec0204.sethorario_fim(Opec0233_2.gethorario_final());
		Opec0204.setemissora(Opec0233_2.getemissora());
		Opec0204.settempo(Opec0233_2.gettempo_com());
		Opec0204.settitulo(Opec0233_2.gettitulo());
		Opec0204.settipo_tempo(Opec0233_2.getloc_nac());
		Opec0204.setquant_solic(quan_dia);
		// Only turnos flagged "S" receive the per-turno share. Unflagged turnos stay at whatever
		// LimpaVariavelOpec0204 leaves, and the total is still recorded through setquant_solic.
		if (Opec0215.getTurnoMadrugada().equals("S")){
			Opec0204.setmadrug_solic(insercoes_turno_final);						
		}
		if (Opec0215.getTurnoManha().equals("S")){
			Opec0204.setmanha_solic(insercoes_turno_final);			
		}
		if (Opec0215.getTurnoTarde().equals("S")){
			Opec0204.settarde_solic(insercoes_turno_final);
		}
		if (Opec0215.getTurnoNoite().equals("S")){
			Opec0204.setnoite_solic(insercoes_turno_final);						
		}
		if (insercoes_quinto_final!=0){
			Opec0204.setquinto_elem_sol(insercoes_quinto_final);	
		}
		
		// The day is padded to two digits so the string takes the form dd/mes/ano. For example,
		// day 7 becomes "07/" followed by the month and year of the authorization.
		montar = Validacao.preencheZerosEsquerda(Integer.toString(qual_dia),2);
		data_veiculacao = Validacao.montaDatapartirString(montar+"/"+Opec0073_2.getmes()+"/"+Opec0073_2.getano());
		Opec0204.setdata_inser(data_veiculacao,0);
		
		Opec0204.IncluirOpec0204();
	}
	//------------------------------------------------------------------
	public void RotinaInclusaoOpec0183(int quandidade_dia, int qual_dia) {
		
		int quantidade_insercao = 0;
		
		// Each pass writes exactly one insertion with quantity 1, so a day asking for N insertions
		// produces N Opec0183 rows. A quantity of 0 writes nothing.
		while(quantidade_insercao!=quandidade_dia){
			
			quantidade_insercao++;
			String montar = "";
			String montar_dataFinal = "";
			Date data_veiculacao = null;
			
			
			// The date depends only on the day, month and year, so it is the same on every pass
			// for this day.
			montar = Validacao.preencheZerosEsquerda(Integer.toString(qual_dia),2);
			data_veiculacao = Validacao.montaDatapartirString(montar+"/"+Opec0073_2.getmes()+"/"+Opec0073_2.getano());
			
			// Both shared records are cleared on each pass so that the break found for the
			// previous insertion is not reused.
			Opec0183.LimpaVariavelOpec0183();
			Opec0077.LimpaVariavelOpec0077();
				
			Opec0183.setrota(1);
			Opec0183.setemissora(Opec0233_2.getemissora());
			Opec0183.setprograma(Opec0233_2.getprograma());
			Opec0183.setdata_programa(data_veiculacao,0);
			Opec0183.setautorizacao(Opec0233_2.getautorizacao());
			Opec0183.settitulo(Opec0233_2.gettitulo());
			Opec0183.settempo(Opec0233_2.gettempo_com());
			Opec0183.setquantidade(1);
			Opec0183.setusuario(Opec0233_2.getusuario());
			Opec0183.setespecifico("N");
			Opec0183.setqual_break("X");
			Opec0183.settipo(Opec0233_2.gettipo());
			Opec0183.setid_arq233(Opec0233_2.getcodigo());
			
			Opec0077.setemissora(Opec0233_2.getemissora());
			Opec0077.setdata_programa(data_veiculacao,0);
			Opec0077.setprograma(Opec0233_2.getprograma());			
			
			String local_nacional = Opec0233_2.getloc_nac();
			Opec0074_2.LimpaVariavelOpec0074();
			
			// The free-time search is chosen by the local/national code: L, I, T and Y each use
			// their own lookup. Any other code, such as N, runs no lookup here, and the result
			// then comes from whatever Opec0077 holds after being cleared.
			if (local_nacional.equals("L")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Local(Opec0233_2.gettempo_com());
			}
			if (local_nacional.equals("I")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Local_Inter(Opec0233_2.gettempo_com());
			}
			if (local_nacional.equals("T")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Net(Opec0233_2.gettempo_com());
			}	
			if (local_nacional.equals("Y")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Net_Inter(Opec0233_2.gettempo_com());
			}				
			
			// A result of 1 means a break with enough free time was found. Any other value is
			// treated as a lack of space.
			int resultado = Opec0077.getRetornoBancoOpec0077();
			
			if (resultado==1){
				// The Opec0074 row must be written before setbreak183, because both read the break
				// from Opec0077 as it stands after the lookup.
				GravaRegistroOpec0074("NAO");				
				Opec0183.setbreak183(Opec0077.getbreak77());
			}
			else{
				GravaRegistroOpec0074("SIM");
				// The value 9999 marks an insertion with no break assigned. GravaRegistroOpec0074
				// uses the same value for the failure row, so the two records stay consistent.
				Opec0183.setbreak183(9999);
			}
			   Opec0183.IncluirOpec0183ABC();				
		}
		
	}
	//------------------------------------------------------------------
	public void GravaRegistroOpec0074(String Faltou_espaco) {
		
		
		String local_nacional = Opec0233_2.getloc_nac();
		Opec0074_2.LimpaVariavelOpec0074();
		
		// The one-letter code is mapped to its three-letter form. An unlisted code leaves
		// local_nacional at the cleared value.
		if (local_nacional.equals("L"))
			Opec0074_2.setlocal_nacional("LOC");
		if (local_nacional.equals("I"))
			Opec0074_2.setlocal_nacional("INT");
		if (local_nacional.equals("N"))
			Opec0074_2.setlocal_nacional("NAC");
		if (local_nacional.equals("T"))
			Opec0074_2.setlocal_nacional("NET");
		if (local_nacional.equals("Y"))
			Opec0074_2.setlocal_nacional("INN");		
		
		int posicao_break = 0;			
		
		// The emissora, programa, date, break and horario come from the Opec0077 lookup, while the
		// authorization, product and user come from the selected Opec0073. The Opec0073 record
		// must therefore already be loaded.
		Opec0074_2.setemissora(Opec0077.getemissora());
		Opec0074_2.setprograma(Opec0077.getprograma());
		Opec0074_2.setdata_programa(Opec0077.getdata_programa(),0);
		Opec0074_2.setbreak74(Opec0077.getbreak77());						
		Opec0074_2.setautorizacao(Opec0073_2.getautorizacao());
		Opec0074_2.sethorario_exec(Opec0077.gethora_pre());
		Opec0074_2.sethorario_prog(Opec0077.gethora_pre());
		Opec0074_2.setfoi_ao_ar("S");
		Opec0074_2.setqual_break(Opec0077.getbreak77());
		Opec0074_2.setposicao_break(Opec0077.getregistro_break());
		Opec0074_2.settipo_venda(Opec0073_2.getcod_tipo_fat());
		Opec0074_2.settitulo(Opec0233_2.gettitulo());
		Opec0074_2.settempo_com(Opec0233_2.gettempo_com());
		Opec0074_2.setproduto(Opec0073_2.getproduto());
		Opec0074_2.setmaterial("S");
		Opec0074_2.setemitido_remanej("N");
		Opec0074_2.settipo(Opec0233_2.gettipo());
		Opec0074_2.setusuario(Opec0073_2.getusuario());
		
		if (Faltou_espaco.equals("NAO")){
			int verifica_break = Opec0077.getbreak77();
			if (local_nacional.equals("L") || local_nacional.equals("I")){			
				if (verifica_break==0){
					Opec0074_2.IncluirOpec0074RoteiroLocal(1,Opec0077.getemissora(),Opec0077.getprograma(),Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakInter");
				}
				else{
					Opec0074_2.IncluirOpec0074RoteiroLocal(1,Opec0077.getemissora(),Opec0077.getprograma(),Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakNormal");					
				}
			}				
			else{
				if (verifica_break==0){
					Opec0074_2.IncluirOpec0074RoteiroNet(1,Opec0077.getemissora(),Opec0077.getprograma(),Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakInter");
				}
				else{
					Opec0074_2.IncluirOpec0074RoteiroNet(1,Opec0077.getemissora(),Opec0077.getprograma(),Opec0077.getbreak77(),Opec0077.getdata_programa(),"breakNormal");					
				}
			}
		} 
		else
		{
			// The failure row always goes through the local schedule with break 9999, whatever the
			// local/national code is.
			Opec0074_2.setbreak74(9999);
			Opec0074_2.IncluirOpec0074RoteiroLocal(1,Opec0077.getemissora(),Opec0077.getprograma(),9999,Opec0077.getdata_programa(),"falha");
		}				
		
	}
	//------------------------------------------------------------------
	public void transfere_titulo(){
		
		int i = Opec0073_2.getRetornoBancoOpec0073();
    	if (i==0){
    		JOptionPane.showMessageDialog(null, "Selecione uma autoriza\u00e7\u00e3o", "Operador",0);
    		LimparImagem(1,0);
    		return;
    	}
		
    	// The broadcasting emissora is found through the sale code held in the authorization's
    	// rota, not from the authorization's own emissora.
    	Opec0042.setcod_venda(Opec0073_2.getrota());
    	Opec0042.BuscarOpec0042();
    	int EmissoraVeiculacao = Opec0042.getemissora();
    	TranfereSoTitulos_Opec0078(Opec0073_2.getautorizacao(),EmissoraVeiculacao);    	
    	
    	JOptionPane.showMessageDialog(null, "Rotina executada", "Operador",1);
    		    	
	}
	//------------------------------------------------------------------
	public void gerencia_midia(){
		
		JOptionPane.showMessageDialog(null, "Rotina em fase de teste", "Operador",0);
		
	}
	//------------------------------------------------------------------
	public int valida_autorizacao(){
		
		int reto = 0;
		int i = Opec0073_2.getRetornoBancoOpec0073();
    	if (i==0){
    		JOptionPane.showMessageDialog(null, "Selecione uma autoriza\u00e7\u00e3o", "Operador",0);
    		LimparImagem(1,0);
    		// The five tables are emptied so that rows from a previously selected authorization
    		// are not shown. The table models must be assigned before this runs.
    		TableModelOcorrencia.setRowCount(0);
    		TableModelProgramacaoI.setRowCount(0);
    		TableModelProgramacaoII.setRowCount(0);
    		TableModelComissionado.setRowCount(0);
    		TableModelFaturamento.setRowCount(0);
    		reto++;
    	}  	
    	
    	// An authorization marked "S" has already been transferred to billing and counts as one
    	// problem.
    	if (Opec0073_2.gettransf_fatut().equals("S")){
    		JOptionPane.showMessageDialog(null, "Autoriza\u00e7\u00e3o j\u00e1 faturada", "Operador",0);
    		reto++;
    	}
    	
    	return reto;
		
		
	}
	//------------------------------------------------------------------
}
