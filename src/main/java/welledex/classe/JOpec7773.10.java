package welledex.classe;
import geral.classe.Opec7233;
import geral.classe.Opec7773;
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

public class JOpec7773 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener{

	/**
	 * These shared static holders carry the state of the current record between the routines. Each
	 * routine clears the holder it fills before setting values.
	 */
	static Opec7773 Opec7773_2 = new Opec7773();
	static Opec7233 Opec7233_2 = new Opec7233();
	static Opec0183 Opec0183 = new Opec0183();
	static Opec0077 Opec0077 = new Opec0077();
	static Opec0074 Opec0074 = new Opec0074();
	static Opec0215 Opec0215 = new Opec0215();
	static Opec0204 Opec0204 = new Opec0204();
	static DefaultTableModel TableModelOcorrencia = null;
	static DefaultTableModel TableModelProgramacaoI = null;
	static DefaultTableModel TableModelProgramacaoII = null;
	static DefaultTableModel TableModelComissionado = null;
	static DefaultTableModel TableModelFaturamento = null;
	
	/**
	 * For each day from 1 to 31 whose count is not zero, this writes the insertions for that day
	 * of the month and year of the selected authorization. Days with a count of zero are skipped.
	 */
	public void RotinaDiacomMovimento(){

		int quand_dia = 0;
		String tipo_insert = Opec7233_2.gettipo();

		// tipos 0201, 0301 e 0701 vao para o Opec0204; os demais para o Opec0183
		if(tipo_insert.equals("0201") || tipo_insert.equals("0301") || tipo_insert.equals("0701")){
			
			/***************************
			 ****** Dia 01
			 ***************************/
			if(Opec7233_2.getdia_01() != 0){
				
				quand_dia = Opec7233_2.getdia_01();
				RotinaInclusao_Opec0204(quand_dia, 1);
			}
			
			/***************************
			 ****** Dia 02
			 ***************************/
			if(Opec7233_2.getdia_02() != 0){
				
				quand_dia = Opec7233_2.getdia_02();
				RotinaInclusao_Opec0204(quand_dia, 2);
			}
			
			/***************************
			 ****** Dia 03
			 ***************************/
			if(Opec7233_2.getdia_03() != 0){
				
				quand_dia = Opec7233_2.getdia_03();
				RotinaInclusao_Opec0204(quand_dia, 3);
			}
			
			/***************************
			 ****** Dia 04
			 ***************************/
			if(Opec7233_2.getdia_04() != 0){
				
				quand_dia = Opec7233_2.getdia_04();
				RotinaInclusao_Opec0204(quand_dia, 4);
			}
			
			/***************************
			 ****** Dia 05
			 ***************************/
			if(Opec7233_2.getdia_05() != 0){
				
				quand_dia = Opec7233_2.getdia_05();
				RotinaInclusao_Opec0204(quand_dia, 5);
			}
			
			/***************************
			 ****** Dia 06
			 ***************************/
			if(Opec7233_2.getdia_06() != 0){
				
				quand_dia = Opec7233_2.getdia_06();
				RotinaInclusao_Opec0204(quand_dia, 6);
			}
			
			/***************************
			 ****** Dia 07
			 ***************************/
			if(Opec7233_2.getdia_07() != 0){
				
				quand_dia = Opec7233_2.getdia_07();
				RotinaInclusao_Opec0204(quand_dia, 7);
			}
			
			/***************************
			 ****** Dia 08
			 ***************************/
			if(Opec7233_2.getdia_08() != 0){
				
				quand_dia = Opec7233_2.getdia_08();
				RotinaInclusao_Opec0204(quand_dia, 8);
			}
			
			/***************************
			 ****** Dia 09
			 ***************************/
			if(Opec7233_2.getdia_09() != 0){
				
				quand_dia = Opec7233_2.getdia_09();
				RotinaInclusao_Opec0204(quand_dia, 9);
			}
			
			/***************************
			 ****** Dia 10
			 ***************************/
			if(Opec7233_2.getdia_10() != 0){
				
				quand_dia = Opec7233_2.getdia_10();
				RotinaInclusao_Opec0204(quand_dia, 10);
			}
			
			/***************************
			 ****** Dia 11
			 ***************************/
			if(Opec7233_2.getdia_11() != 0){
				
				quand_dia = Opec7233_2.getdia_11();
				RotinaInclusao_Opec0204(quand_dia, 11);
			}
			
			/***************************
			 ****** Dia 12
			 ***************************/
			if(Opec7233_2.getdia_12() != 0){
				
				quand_dia = Opec7233_2.getdia_12();
				RotinaInclusao_Opec0204(quand_dia, 12);
			}
			
			/***************************
			 ****** Dia 13
			 ***************************/
			if(Opec7233_2.getdia_13() != 0){
				
				quand_dia = Opec7233_2.getdia_13();
				RotinaInclusao_Opec0204(quand_dia, 13);
			}
			
			/***************************
			 ****** Dia 14
			 ***************************/
			if(Opec7233_2.getdia_14() != 0){
				
				quand_dia = Opec7233_2.getdia_14();
				RotinaInclusao_Opec0204(quand_dia, 14);
			}
			
			/***************************
			 ****** Dia 15
			 ***************************/
			if(Opec7233_2.getdia_15() != 0){
				
				quand_dia = Opec7233_2.getdia_15();
				RotinaInclusao_Opec0204(quand_dia, 15);
			}
			
			/***************************
			 ****** Dia 16
			 ***************************/
			if(Opec7233_2.getdia_16() != 0){
				
				quand_dia = Opec7233_2.getdia_16();
				RotinaInclusao_Opec0204(quand_dia, 16);
			}
			
			/***************************
			 ****** Dia 17
			 ***************************/
			if(Opec7233_2.getdia_17() != 0){
				
				quand_dia = Opec7233_2.getdia_17();
				RotinaInclusao_Opec0204(quand_dia, 17);
			}
			
			/***************************
			 ****** Dia 18
			 ***************************/
			if(Opec7233_2.getdia_18() != 0){
				
				quand_dia = Opec7233_2.getdia_18();
				RotinaInclusao_Opec0204(quand_dia, 18);
			}
			
			/***************************
			 ****** Dia 19
			 ***************************/
			if(Opec7233_2.getdia_19() != 0){
				
				quand_dia = Opec7233_2.getdia_19();
				RotinaInclusao_Opec0204(quand_dia, 19);
			}
			
			/***************************
			 ****** Dia 20
			 ***************************/
			if(Opec7233_2.getdia_20() != 0){
				
				quand_dia = Opec7233_2.getdia_20();
				RotinaInclusao_Opec0204(quand_dia, 20);
			}
			
			/***************************
			 ****** Dia 21
			 ***************************/
			if(Opec7233_2.getdia_21() != 0){
				
				quand_dia = Opec7233_2.getdia_21();
				RotinaInclusao_Opec0204(quand_dia, 21);
			}
			
			/***************************
			 ****** Dia 22
			 ***************************/
			if(Opec7233_2.getdia_22() != 0){
				
				quand_dia = Opec7233_2.getdia_22();
				RotinaInclusao_Opec0204(quand_dia, 22);
			}
			
			/***************************
			 ****** Dia 23
			 ***************************/
			if(Opec7233_2.getdia_23() != 0){
				
				quand_dia = Opec7233_2.getdia_23();
				RotinaInclusao_Opec0204(quand_dia, 23);
			}
			
			/***************************
			 ****** Dia 24
			 ***************************/
			if(Opec7233_2.getdia_24() != 0){
				
				quand_dia = Opec7233_2.getdia_24();
				RotinaInclusao_Opec0204(quand_dia, 24);
			}
			
			/***************************
			 ****** Dia 25
			 ***************************/
			if(Opec7233_2.getdia_25() != 0){
				
				quand_dia = Opec7233_2.getdia_25();
				RotinaInclusao_Opec0204(quand_dia, 25);
			}
			
			/***************************
			 ****** Dia 26
			 ***************************/
			if(Opec7233_2.getdia_26() != 0){
				
				quand_dia = Opec7233_2.getdia_26();
				RotinaInclusao_Opec0204(quand_dia, 26);
			}
			
			/***************************
			 ****** Dia 27
			 ***************************/
			if(Opec7233_2.getdia_27() != 0){
				
				quand_dia = Opec7233_2.getdia_27();
				RotinaInclusao_Opec0204(quand_dia, 27);
			}
			
			/***************************
			 ****** Dia 28
			 ***************************/
			if(Opec7233_2.getdia_28() != 0){
				
				quand_dia = Opec7233_2.getdia_28();
				RotinaInclusao_Opec0204(quand_dia, 28);
			}
			
			/***************************
			 ****** Dia 29
			 ***************************/
			if(Opec7233_2.getdia_29() != 0){
				
				quand_dia = Opec7233_2.getdia_29();
				RotinaInclusao_Opec0204(quand_dia, 29);
			}
			
			/***************************
			 ****** Dia 30
			 ***************************/
			if(Opec7233_2.getdia_30() != 0){
				
				quand_dia = Opec7233_2.getdia_30();
				RotinaInclusao_Opec0204(quand_dia, 30);
			}
			
			/***************************
			 ****** Dia 31
			 ***************************/
			if(Opec7233_2.getdia_31() != 0){
				
				quand_dia = Opec7233_2.getdia_31();
				RotinaInclusao_Opec0204(quand_dia, 31);
			}
			
		}else{
			
			/***************************
			 ****** Dia 01
			 ***************************/
			if(Opec7233_2.getdia_01() != 0){
				
				quand_dia = Opec7233_2.getdia_01();
				RotinaInclusaoOpec0183(quand_dia, 1);
			}
			
			/***************************
			 ****** Dia 02
			 ***************************/
			if(Opec7233_2.getdia_02() != 0){
				
				quand_dia = Opec7233_2.getdia_02();
				RotinaInclusaoOpec0183(quand_dia, 2);
			}
			
			/***************************
			 ****** Dia 03
			 ***************************/
			if(Opec7233_2.getdia_03() != 0){
				
				quand_dia = Opec7233_2.getdia_03();
				RotinaInclusaoOpec0183(quand_dia, 3);
			}
			
			/***************************
			 ****** Dia 04
			 ***************************/
			if(Opec7233_2.getdia_04() != 0){
				
				quand_dia = Opec7233_2.getdia_04();
				RotinaInclusaoOpec0183(quand_dia, 4);
			}
			
			/***************************
			 ****** Dia 05
			 ***************************/
			if(Opec7233_2.getdia_05() != 0){
				
				quand_dia = Opec7233_2.getdia_05();
				RotinaInclusaoOpec0183(quand_dia, 5);
			}
			
			/***************************
			 ****** Dia 06
			 ***************************/
			if(Opec7233_2.getdia_06() != 0){
				
				quand_dia = Opec7233_2.getdia_06();
				RotinaInclusaoOpec0183(quand_dia, 6);
			}
			
			/***************************
			 ****** Dia 07
			 ***************************/
			if(Opec7233_2.getdia_07() != 0){
				
				quand_dia = Opec7233_2.getdia_07();
				RotinaInclusaoOpec0183(quand_dia, 7);
			}
			
			/***************************
			 ****** Dia 08
			 ***************************/
			if(Opec7233_2.getdia_08() != 0){
				
				quand_dia = Opec7233_2.getdia_08();
				RotinaInclusaoOpec0183(quand_dia, 8);
			}
			
			/***************************
			 ****** Dia 09
			 ***************************/
			if(Opec7233_2.getdia_09() != 0){
				
				quand_dia = Opec7233_2.getdia_09();
				RotinaInclusaoOpec0183(quand_dia, 9);
			}
			
			/***************************
			 ****** Dia 10
			 ***************************/
			if(Opec7233_2.getdia_10() != 0){
				
				quand_dia = Opec7233_2.getdia_10();
				RotinaInclusaoOpec0183(quand_dia, 10);
			}
			
			/***************************
			 ****** Dia 11
			 ***************************/
			if(Opec7233_2.getdia_11() != 0){
				
				quand_dia = Opec7233_2.getdia_11();
				RotinaInclusaoOpec0183(quand_dia, 11);
			}
			
			/***************************
			 ****** Dia 12
			 ***************************/
			if(Opec7233_2.getdia_12() != 0){
				
				quand_dia = Opec7233_2.getdia_12();
				RotinaInclusaoOpec0183(quand_dia, 12);
			}
			
			/***************************
			 ****** Dia 13
			 ***************************/
			if(Opec7233_2.getdia_13() != 0){
				
				quand_dia = Opec7233_2.getdia_13();
				RotinaInclusaoOpec0183(quand_dia, 13);
			}
			
			/***************************
			 ****** Dia 14
			 ***************************/
			if(Opec7233_2.getdia_14() != 0){
				
				quand_dia = Opec7233_2.getdia_14();
				RotinaInclusaoOpec0183(quand_dia, 14);
			}
			
			/***************************
			 ****** Dia 15
			 ***************************/
			if(Opec7233_2.getdia_15() != 0){
				
				quand_dia = Opec7233_2.getdia_15();
				RotinaInclusaoOpec0183(quand_dia, 15);
			}
			
			/***************************
			 ****** Dia 16
			 ***************************/
			if(Opec7233_2.getdia_16() != 0){
				
				quand_dia = Opec7233_2.getdia_16();
				RotinaInclusaoOpec0183(quand_dia, 16);
			}
			
			/***************************
			 ****** Dia 17
			 ***************************/
			if(Opec7233_2.getdia_17() != 0){
				
				quand_dia = Opec7233_2.getdia_17();
				RotinaInclusaoOpec0183(quand_dia, 17);
			}
			
			/***************************
			 ****** Dia 18
			 ***************************/
			if(Opec7233_2.getdia_18() != 0){
				
				quand_dia = Opec7233_2.getdia_18();
				RotinaInclusaoOpec0183(quand_dia, 18);
			}
			
			/***************************
			 ****** Dia 19
			 ***************************/
			if(Opec7233_2.getdia_19() != 0){
				
				quand_dia = Opec7233_2.getdia_19();
				RotinaInclusaoOpec0183(quand_dia, 19);
			}
			
			/***************************
			 ****** Dia 20
			 ***************************/
			if(Opec7233_2.getdia_20() != 0){
				
				quand_dia = Opec7233_2.getdia_20();
				RotinaInclusaoOpec0183(quand_dia, 20);
			}
			
			/***************************
			 ****** Dia 21
			 ***************************/
			if(Opec7233_2.getdia_21() != 0){
				
				quand_dia = Opec7233_2.getdia_21();
				RotinaInclusaoOpec0183(quand_dia, 21);
			}
			
			/***************************
			 ****** Dia 22
			 ***************************/
			if(Opec7233_2.getdia_22() != 0){
				
				quand_dia = Opec7233_2.getdia_22();
				RotinaInclusaoOpec0183(quand_dia, 22);
			}
			
			/***************************
			 ****** Dia 23
			 ***************************/
			if(Opec7233_2.getdia_23() != 0){
				
				quand_dia = Opec7233_2.getdia_23();
				RotinaInclusaoOpec0183(quand_dia, 23);
			}
			
			/***************************
			 ****** Dia 24
			 ***************************/
			if(Opec7233_2.getdia_24() != 0){
				
				quand_dia = Opec7233_2.getdia_24();
				RotinaInclusaoOpec0183(quand_dia, 24);
			}
			
			/***************************
			 ****** Dia 25
			 ***************************/
			if(Opec7233_2.getdia_25() != 0){
				
				quand_dia = Opec7233_2.getdia_25();
				RotinaInclusaoOpec0183(quand_dia, 25);
			}
			
			/***************************
			 ****** Dia 26
			 ***************************/
			if(Opec7233_2.getdia_26() != 0){
				
				quand_dia = Opec7233_2.getdia_26();
				RotinaInclusaoOpec0183(quand_dia, 26);
			}
			
			/***************************
			 ****** Dia 27
			 ***************************/
			if(Opec7233_2.getdia_27() != 0){
				
				quand_dia = Opec7233_2.getdia_27();
				RotinaInclusaoOpec0183(quand_dia, 27);
			}
			
			/***************************
			 ****** Dia 28
			 ***************************/
			if(Opec7233_2.getdia_28() != 0){
				
				quand_dia = Opec7233_2.getdia_28();
				RotinaInclusaoOpec0183(quand_dia, 28);
			}
			
			/***************************
			 ****** Dia 29
			 ***************************/
			if(Opec7233_2.getdia_29() != 0){
				
				quand_dia = Opec7233_2.getdia_29();
				RotinaInclusaoOpec0183(quand_dia, 29);
			}
			
			/***************************
			 ****** Dia 30
			 ***************************/
			if(Opec7233_2.getdia_30() != 0){
				
				quand_dia = Opec7233_2.getdia_30();
				RotinaInclusaoOpec0183(quand_dia, 30);
			}
			
			/***************************
			 ****** Dia 31
			 ***************************/
			if(Opec7233_2.getdia_31() != 0){
				
				quand_dia = Opec7233_2.getdia_31();
				RotinaInclusaoOpec0183(quand_dia, 31);
			}
			
		}

	}

	/**
	 * Writes the day's request for types 0201, 0301 and 0701 as a single Opec0204 record. quan_dia
	 * is the number of insertions asked for that day, and qual_dia is the day of the month.
	 */
	public void RotinaInclusao_Opec0204(int quan_dia, int qual_dia){

		BigDecimal custo_insercao = new BigDecimal(0.0);
		BigDecimal valor_faturado = new BigDecimal(0.0);
		String montar = "";
		String montar_dataFinal = "";
		Date data_veiculacao = null;

		int insercoes_turno_final = 0;
		int insercoes_quinto_final = 0;

		Opec0215.LimpaVariavelOpec0215();
		Opec0215.setcodigo(1);
		Opec0215.BuscarOpec0215();
		Opec0215.MontaTurno();
		Opec0215.qualTurno(Opec7233_2.gethorario_inicial(), Opec7233_2.gethorario_final());
		// The turn count comes from the range between the start and end times on Opec7233_2, using
		// the configuration record with code 1. Every later split depends on it.
		int turnos = Opec0215.getquantidade_de_turnos();

		/******************************
		 **** Divide as inserçoes pela quantidades de turnos
		 **** Ex.: 5 insercoes / 3 turnos = 1 insercao + 2 insercoes(5 inser - 3 turnos)
		 **** Obs.: 2 insercoes iram para o "quinto elemento"
		 ********************************/

		insercoes_turno_final = (quan_dia / turnos);
		// The remainder that does not divide evenly across the turns goes to the "quinto
		// elemento". Example: 5 insertions over 3 turns gives 1 per turn and 5 - 3 = 2 left over.
		// If turns is zero the division above throws ArithmeticException.
		insercoes_quinto_final = quan_dia - (insercoes_turno_final * turnos);
		BigDecimal TurnosBD = new BigDecimal(turnos);
		BigDecimal quant = new BigDecimal(quan_dia);
		Opec0204.LimpaVariavelOpec0204();
		Opec0204.setautorizacao(Opec7233_2.getautorizacao());
		Opec0204.setcodigo_tipo(Opec7233_2.gettipo());
		Opec0204.sethorario_inicio(Opec7233_2.gethorario_inicial());
		Opec0204.sethorario_fim(Opec7233_2.gethorario_final());
		Opec0204.setemissora(Opec7233_2.getemissora());
		Opec0204.settempo(Opec7233_2.gettempo_com());
		Opec0204.settitulo(Opec7233_2.gettitulo());
		Opec0204.settipo_tempo(Opec7233_2.getloc_nac());
		Opec0204.setquant_solic(quan_dia);

		// Only the turns flagged "S" get the per-turn share. A turn not flagged keeps whatever
		// LimpaVariavelOpec0204 left in it.
		if (Opec0215.getTurnoMadrugada().equals("S")) {

			Opec0204.setmadrug_solic(insercoes_turno_final);
		}

		if (Opec0215.getTurnoManha().equals("S")) {

			Opec0204.setmanha_solic(insercoes_turno_final);
		}

		if (Opec0215.getTurnoTarde().equals("S")) {

			Opec0204.settarde_solic(insercoes_turno_final);
		}

		if (Opec0215.getTurnoNoite().equals("S")) {

			Opec0204.setnoite_solic(insercoes_turno_final);
		}

		// The fifth element is set only when there is a remainder. With an even split it stays at
		// its cleared value.
		if (insercoes_quinto_final != 0) {

			Opec0204.setquinto_elem_sol(insercoes_quinto_final);
		}

		// The day is padded to two digits so the built string reads dd/mm/yyyy style, for example
		// 7 becomes "07". Month and year come from the selected authorization.
		montar = Validacao.preencheZerosEsquerda(Integer.toString(qual_dia), 2);
		data_veiculacao = Validacao.montaDatapartirString(montar + "/" + Opec7773_2.getmes() + "/" + Opec7773_2.getano());

		// One Opec0204 row is written per day, holding the whole daily quantity split by turn.
		// This differs from Opec0183, which gets one row per insertion.
		Opec0204.setdata_inser(data_veiculacao, 0);
		Opec0204.IncluirOpec0204();

	}

	/**
	 * Writes one Opec0183 row per insertion for day qual_dia, each with quantity 1. For each
	 * insertion it looks for free break time and records the result in Opec0074.
	 */
	public void RotinaInclusaoOpec0183(int quandidade_dia, int qual_dia){

		int quantidade_insercao = 0;

		// The loop ends only when the counter equals the requested amount. A negative
		// quandidade_dia would never match, because the counter starts at zero and only goes up.
		while(quantidade_insercao != quandidade_dia){

			quantidade_insercao ++;

			String montar = "";
			String montar_dataFinal = "";
			Date data_veiculacao = null;

			montar = Validacao.preencheZerosEsquerda(Integer.toString(qual_dia), 2);
			data_veiculacao = Validacao.montaDatapartirString(montar + "/" + Opec7773_2.getmes() + "/" + Opec7773_2.getano());

			// Both holders are static and shared, so they are cleared on every pass. Otherwise
			// values from the previous insertion would carry into this one.
			Opec0183.LimpaVariavelOpec0183();
			Opec0077.LimpaVariavelOpec0077();
			Opec0183.setrota(1);
			Opec0183.setemissora(Opec7233_2.getemissora());
			Opec0183.setprograma(Opec7233_2.getprograma());
			Opec0183.setdata_programa(data_veiculacao, 0);
			Opec0183.setautorizacao(Opec7233_2.getautorizacao());
			Opec0183.settitulo(Opec7233_2.gettitulo());
			Opec0183.settempo(Opec7233_2.gettempo_com());
			Opec0183.setquantidade(1);
			Opec0183.setusuario(Opec7233_2.getusuario());
			Opec0183.setespecifico("N");
			Opec0183.setqual_break("X");
			Opec0183.settipo(Opec7233_2.gettipo());
			Opec0183.setid_arq233(Opec7233_2.getcodigo());


			//verifica a quantidade de break na emissora/programa/data
			Opec0077.setemissora(Opec7233_2.getemissora());
			Opec0077.setdata_programa(data_veiculacao, 0);
			Opec0077.setprograma(Opec7233_2.getprograma());

			String local_nacional = Opec7233_2.getloc_nac();

			Opec0074.LimpaVariavelOpec0074();
			
			// Only L, I, T and Y trigger a search. For any other code, such as N, no search runs
			// here, and the return value read below is whatever Opec0077 already holds after its
			// clear.
			if(local_nacional.equals("L")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Local(Opec7233_2.gettempo_com());
			}
			if(local_nacional.equals("I")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Local_Inter(Opec7233_2.gettempo_com());
			}
			if(local_nacional.equals("T")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Net(Opec7233_2.gettempo_com());
			}
			if(local_nacional.equals("Y")){
				Opec0077.BuscarOpec0077_Tempo_Livre_Net_Inter(Opec7233_2.gettempo_com());
			}

			int resultado = Opec0077.getRetornoBancoOpec0077();
			
			// A result of 1 means a break with enough free time was found, and the insertion goes
			// into that break. Any other result counts as no space: the insertion is written with
			// break 9999 and Opec0074 is flagged as missing space.
			if(resultado == 1){
				
				// GravaRegistroOpec0074 reads the break data straight from Opec0077. It has to run
				// after the search and before Opec0077 is cleared again.
				GravaRegistroOpec0074("NAO");
				Opec0183.setbreak183(Opec0077.getbreak77());
			}else{
				
				GravaRegistroOpec0074("SIM");
				Opec0183.setbreak183(9999);
			}
			Opec0183.IncluirOpec0183ABC();
		}
	}
	
	/**
	 * Writes the Opec0074 record for one insertion. Faltou_espaco is "NAO" when a break was found
	 * and "SIM" otherwise. All break, program and date data are taken from the last Opec0077
	 * search.
	 */
	public void GravaRegistroOpec0074(String Faltou_espaco){
		
		String local_nacional = Opec7233_2.getloc_nac();
		Opec0074.LimpaVariavelOpec0074();
		
		// Maps the one-letter code to the three-letter code stored in Opec0074. A code not in this
		// list leaves the field at its cleared value.
		if(local_nacional.equals("L"))  Opec0074.setlocal_nacional("LOC");
		if(local_nacional.equals("I"))  Opec0074.setlocal_nacional("INT");
		if(local_nacional.equals("N"))  Opec0074.setlocal_nacional("NAC");
		if(local_nacional.equals("T"))  Opec0074.setlocal_nacional("NET");
		if(local_nacional.equals("Y"))  Opec0074.setlocal_nacional("INN");
	
		int posicao_break = 0;
		Opec0074.setemissora(Opec0077.getemissora());
		Opec0074.setprograma(Opec0077.getprograma());
		Opec0074.setdata_programa(Opec0077.getdata_programa(), 0);
		Opec0074.setbreak74(Opec0077.getbreak77());
		Opec0074.setautorizacao(Opec7773_2.getautorizacao());
		Opec0074.sethorario_exec(Opec0077.gethora_pre());
		Opec0074.sethorario_prog(Opec0077.gethora_pre());
		Opec0074.setfoi_ao_ar("S");

		Opec0074.setqual_break(Opec0077.getbreak77());
		Opec0074.setposicao_break(Opec0077.getregistro_break());
		

		Opec0074.settipo_venda(Opec7773_2.getcod_tipo_fat());

		Opec0074.settitulo(Opec7233_2.gettitulo());
		Opec0074.settempo_com(Opec7233_2.gettempo_com());
		Opec0074.setproduto(Opec7773_2.getproduto());
		Opec0074.setmaterial("S");
		Opec0074.setemitido_remanej("N");
		Opec0074.settipo(Opec7233_2.gettipo());
		Opec0074.setusuario(Opec7773_2.getusuario());
		
		if(Faltou_espaco.equals("NAO")){
			//Inclusão do OPEC0074
			int verifica_break = Opec0077.getbreak77();

			if(local_nacional.equals("L") || local_nacional.equals("I"))//local
			{
				if(verifica_break == 0){
					Opec0074.IncluirOpec0074RoteiroLocal(1,
							Opec0077.getemissora(),
							Opec0077.getprograma(),
							Opec0077.getbreak77(),
							Opec0077.getdata_programa(),
							"breakInter");
				}else{
					Opec0074.IncluirOpec0074RoteiroLocal(1,
							Opec0077.getemissora(),
							Opec0077.getprograma(),
							Opec0077.getbreak77(),
							Opec0077.getdata_programa(),
							"breakNormal");
				}

			}
			else
			{
				if(verifica_break == 0){
					Opec0074.IncluirOpec0074RoteiroNet(	1,
							Opec0077.getemissora(),
							Opec0077.getprograma(),
							Opec0077.getbreak77(),
							Opec0077.getdata_programa(),
							"breakInter");
				}
				else
				{
					Opec0074.IncluirOpec0074RoteiroNet(1,
							Opec0077.getemissora(),
							Opec0077.getprograma(),
							Opec0077.getbreak77(),
							Opec0077.getdata_programa(),
							"breakNormal");
				}
			}
		}
		else{
			
			// With no space, the record is always written to the local schedule with break 9999
			// and the "falha" mark, whatever the local or national code is.
			Opec0074.setbreak74(9999);
			Opec0074.IncluirOpec0074RoteiroLocal(1,
					Opec0077.getemissora(),
					Opec0077.getprograma(),
					9999,
					Opec0077.getdata_programa(),
					"falha");
		}

	}
	
	public void transfere_titulo(){
		
		JOptionPane.showMessageDialog(null, "Rotina em fase de teste", "Operador",JOptionPane.ERROR_MESSAGE);
	}
	
	public void gerencia_midia(){
		
		JOptionPane.showMessageDialog(null, "Rotina em fase de teste", "Operador",JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Returns the number of failed checks, so zero means the authorization may be processed. Both
	 * checks can fail together, giving 2.
	 */
	public int valida_autorizacao(){
		
		int reto = 0;
		
		int i = Opec7773_2.getRetornoBancoOpec7773();
		// When no authorization was loaded, the image is cleared and all five tables are emptied.
		// The table models must already be set here, or setRowCount throws a NullPointerException.
		if(i == 0){
			JOptionPane.showMessageDialog(null, "Selecione uma autorização", "Operador",JOptionPane.ERROR_MESSAGE);
			LimparImagem(1,0);
			TableModelOcorrencia.setRowCount(0);
			TableModelProgramacaoI.setRowCount(0);
			TableModelProgramacaoII.setRowCount(0);
			TableModelComissionado.setRowCount(0);
			TableModelFaturamento.setRowCount(0);
			reto ++;
		}
		// The billed check runs even after the "no authorization" message, so the user can see
		// both messages.
		if(Opec7773_2.gettransf_fatut().equals("S")){
			JOptionPane.showMessageDialog(null, "Autorização já faturada", "Operador",JOptionPane.ERROR_MESSAGE);
			reto ++;
		}
		return reto;
	}
}
