/*
 * Builds a 44-digit bank slip barcode and its printed digit line in one constructor pass, from a
 * due date, an amount, an 11-character slip number, agencia, cedente and carteira. The constructor
 * derives a four-digit due-date factor, pads the amount and the slip number, and joins them with
 * the trimmed agencia, cedente and carteira. It then computes a modulo-11 check digit, inserted at
 * index 4. It rebuilds the 25-character free part from its pieces, splits it into three fields
 * with modulo-10 digits and formats the printed line. Results are read afterwards through
 * returnString1 and returnString2.
 */
package sce10000.classe;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Codigo_barra11 {

	String retorna_impressao = null;
	String retorna_codigo = null;
	/**
	 * Returns the printed line: three dotted fields each with its modulo-10 digit, then the
	 * barcode check digit, then the factor joined to the 10-digit amount.
	 */
	public String returnString1() {
		return retorna_impressao;				
	}		
	/**
	 * Returns the 44-digit barcode, with the modulo-11 check digit at index 4.
	 */
	public String returnString2() {
		return retorna_codigo;				
	}		
	
	String retornar = "";
	String total = "";
	String preenche_zero1 = "";
	String correto1 = "";
	String preenche_zero2 = "";
	String correto2 = "";
	String esse = "";
	String digitavel = "";
	String auxi = "";
	String mover = "";
	String linha_livre = "";
	String monta1 = "";
	String monta2 = "";
	String monta3 = "";
	String monta4 = "";
	String monta5 = "";
	String monta6 = "";
	String monta7 = "";
	String retorna_tudo = "";
	String retor4 = "";
	String pri = "";
	String seg = "";
	String mostra = "";
	String ter = "";
	String retorna1 = "";
	String retorna2 = "";
	String retorna3 = "";
	String retorna4 = "";
	String qual = "";
	long venci = 0;
	
	int vai1 = 0;
	int vai2 = 0;
	int vai3 = 0;
	int vai4 = 0;
	int resu = 0;
	int nesse = 0;
	int preenchidos1 = 0;
	int preencher1 = 0;
	int preenchidos2 = 0;
	int preencher2 = 0;
	int conta_digi = 0;
	int posicao = 0;
	int multiplica = 0;
	int resto = 0;
	int tot_multi = 0;
	int posi_fim = 44;
	int verifi = 0;
	int retor1 = 0;
	int retor2 = 0;
	int retor3 = 0;
	int soma1 = 0;
	int soma2 = 0;
	int digit = 0;
	
	StringBuffer sb1 = new StringBuffer("");
	StringBuffer sb2 = new StringBuffer("");
	StringBuffer sb3 = new StringBuffer("");
	StringBuffer sb4 = new StringBuffer("");
	StringBuffer sb5 = new StringBuffer("");
	StringBuffer sb6 = new StringBuffer("");
	StringBuffer sb7 = new StringBuffer("");
	StringBuffer sb8 = new StringBuffer("");
	
	SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");  
	String str = "07/10/1997"; 
	Date fator = null;
	
	public Codigo_barra11(Date vencimento, BigDecimal valor1, String bloqueto, String agencia, String cedente, String carteira, String banco){
		
		BigDecimal valor100 = new BigDecimal(100.00);
				
		qual = banco;
		
		// calcula o fator de vencimento.
		
		try {  
			fator = formatador.parse(str);  
			} catch (ParseException e){  
			e.printStackTrace();  
			}  
		venci = vencimento.getTime();
		// Whole days between the base date parsed from str and the due date, since integer
		// division of the millisecond difference by 86 400 000 drops any partial day.
		venci = (venci - fator.getTime())/60/60/24/1000;
		// The factor has 4 digits: after 9999 (21/02/2025) it starts again at 1000 (FEBRABAN).
		if (venci > 9999) { venci = (venci - 1000) % 9000 + 1000; }
				
		//valida o valor do documento
		
		valor1 = (valor1.setScale(2).multiply(valor100));
		// The last 3 characters are removed because valor1 has been set to scale 2: 5.00
		// becomes "500.00", which becomes "500".
		String bigtostring = valor1.toString();
		int tamanhovalor = bigtostring.length();
		tamanhovalor = tamanhovalor - 3;			
		esse = bigtostring.substring(0,tamanhovalor);	
		
		preenchidos1 = esse.length();
		// Left-pads the amount to 10 digits, so 500 becomes 0000000500. Ten or more digits get no
		// padding and are not cut.
		preencher1 = 10 - preenchidos1;
		for (int i1 = 0; i1 < preencher1; i1++){
			preenche_zero1 += "0"; 
		}
		
		//alimenta a variavel de valor final.
		
		correto1 = preenche_zero1 + esse;
				
		//preenche o bloqueto com zeros a esquerda
		preenchidos2 = bloqueto.length();
		// Here the slip number is padded to only 11 characters, so 123 becomes eight zeros
		// followed by 123. Longer input is kept whole.
		preencher2 = 11 - preenchidos2;
		for (int i2 = 0; i2 < preencher2; i2++){
			preenche_zero2 += "0"; 
		}
		
		//alimenta a variavel de bloqueto.
		
		correto2 = preenche_zero2 + bloqueto;
			
		//monta o codigo principal
		
		digitavel = "0019";
		digitavel = digitavel + venci;
		digitavel = digitavel + correto1;
		// The fixed offsets used below hold only when this string is 43 characters long: 4 + 4 +
		// 10 + 11 leaves 14 for the trimmed agencia, cedente and carteira together.
		digitavel = digitavel + correto2 + agencia.trim()+ cedente.trim() + carteira.trim();
		auxi = digitavel.trim();
		
		digitavel = digitavel.trim();
		
		//autenticacao
		
		conta_digi = auxi.length();
		// Pads to 44 characters, so the expected 43-character code gets one leading zero. The
		// weighting loop skips it and substring(1, 45) drops it.
		conta_digi = 44 - conta_digi;
		
		for (int index5 = 0; index5 < conta_digi; index5++){
			
			sb1.append(auxi.substring(0, 0));
			sb1.append("0");	
						
		}
		
		sb1.append(auxi.substring(0));
		auxi = sb1.toString();
		
		posicao = 43;
		posi_fim = 44;
		multiplica = 2;
		tot_multi = 0;
		resto = 0;
		vai4 = 0;
		retorna4 = "";
		
		// Modulo-11 sum over indexes 43 down to 1, right to left, with weights 2 to 9 that start
		// again at 2. A non-digit character in agencia, cedente or carteira makes Integer.parseInt
		// throw.
		for (int pagina5 = 1; pagina5 < 44; pagina5++){
			
		    retorna4 = auxi.substring(posicao,posi_fim);
			vai4 = Integer.parseInt(retorna4);
			tot_multi = ((vai4 * multiplica) + tot_multi);
			multiplica = multiplica + 1;
			posi_fim = posi_fim - 1;
			posicao = posicao - 1;		
			if (multiplica > 9){
				multiplica = 2;
			}			
		}
		
		// 11 minus the remainder, with 10 and 11 turned into 1, so the digit is always 1 to 9. For
		// example, a total of 101 leaves 2 and gives 9.
		resto = tot_multi % 11;
		verifi = 11 - resto;
		
		if (((verifi==10) | (verifi==11)) == true){
			verifi=1;
		}
		
		mover = Integer.toString(verifi);
		// The digit goes in after the pad zero and the prefix, and dropping index 0 then puts it
		// at index 4 of the 44-digit code.
		sb2.append(auxi.substring(0, 5));
		sb2.append(mover);
		sb2.append(auxi.substring(5));
		retor4 = sb2.toString();
		retorna_codigo = sb2.toString();
		retorna_codigo = retorna_codigo.trim();
		retorna_codigo = retorna_codigo.substring(1, 45);
		
		// Rebuilds the free part from its pieces instead of slicing the code. When the assembly is
		// 43 characters, it equals indexes 19 to 43 of retorna_codigo.
		linha_livre = correto2 + agencia.trim() + cedente.trim() + carteira.trim();
		
		// Splits the free part into 5, 10 and 10 characters, and each piece gets its own check
		// digit below.
		monta1 = linha_livre.substring(0, 5);		
		monta2 = linha_livre.substring(5,15);	
		monta3 = linha_livre.substring(15,25);
				
		conta_digi = 0;
		monta2 = monta2.trim();
		// monta5 keeps the unpadded field for printing. Zero padding does not change a modulo-10
		// sum; it only fixes the indexes the loop reads.
		monta5 = monta2.trim();
		conta_digi = monta2.length();
		conta_digi = 44 - conta_digi;
		
		for (int index4 = 0; index4 < conta_digi; index4++){
			sb3.append(monta2.substring(0, 0));
			sb3.append("0");			
		}
		sb3.append(monta2.substring(0));
		monta2 = sb3.toString();
		
		posicao = 43;
		posi_fim = 44;
		multiplica = 2;
		resu = 0;
		soma1 = 0;
		soma2 = 0;
		resto = 0;
		tot_multi = 0;
		digit = 0;
		pri = "";
		seg = "";
		mostra = "";
		
		// Weights alternate 2 and 1 starting from the rightmost digit, and a product of 10 or more
		// becomes the sum of its digits. For 12345: 1 + 4 + 6 + 2 + 2 = 15.
		for (int pagina1 = 1; pagina1 < 44; pagina1++){			
			
			retorna3 = monta2.substring(posicao, posi_fim);
			vai3 = Integer.parseInt(retorna3);
			resu = (vai3 * multiplica);
			
			if (resu >= 10){
				
				mostra = Integer.toString(resu);
				pri    = mostra.substring(0, 1);
				seg    = mostra.substring(1, 2);				
				soma1  = Integer.valueOf(pri);				
				soma2  = Integer.valueOf(seg);				
				resu   = soma1 + soma2;
				
			}
			
			tot_multi = tot_multi + resu;	
			multiplica = multiplica - 1;
			posi_fim = posi_fim - 1;
			posicao = posicao - 1;		
			if (multiplica == 0){
				multiplica = 2;
			}
			
		}
		
		// 10 minus the remainder, or 0 when it divides evenly, so a total of 15 gives 5.
		digit = 0;
		resto = tot_multi % 10;
		if (resto > 0 ){
			digit = 10 - resto;
		}				
		retor2 = digit;
		
		conta_digi = 0;
		// The third 10-character field gets the same padding and modulo-10 digit as the second.
		monta3 = monta3.trim();
		monta6 = monta3.trim();
		conta_digi = monta3.length();
		conta_digi = 44 - conta_digi;		
		
		for (int index1 = 0; index1 < conta_digi; index1++){
			sb4.append(monta3.substring(0, 0));
			sb4.append("0");			
		}
		sb4.append(monta3.substring(0));
		
		monta3 = sb4.toString();
		
		posicao = 43;	
		posi_fim = 44;
		multiplica = 2;
		resu = 0;
		soma1 = 0;
		soma2 = 0;
		resto = 0;
		tot_multi = 0;
		digit = 0;
		pri = "";
		seg = "";
		mostra = "";
		
						
		for (int pagina2 = 1; pagina2 < 44; pagina2++){
			
			retorna2 = monta3.substring(posicao, posi_fim);
			vai2 = Integer.parseInt(retorna2);
			resu = (vai2 * multiplica);
			
			if (resu >= 10){
				
				mostra = Integer.toString(resu);
				pri    = mostra.substring(0, 1);
				seg    = mostra.substring(1, 2);				
				soma1  = Integer.valueOf(pri);				
				soma2  = Integer.valueOf(seg);				
				resu   = soma1 + soma2;
				
			}
			
			tot_multi = tot_multi + resu;			
			multiplica = multiplica - 1;
			posi_fim = posi_fim - 1;
			
			posicao = posicao - 1;
			
			if (multiplica == 0){
				multiplica = 2;
			}
			
		}
		
		digit = 0;
		resto = tot_multi % 10;
		if (resto > 0 ){
			digit = 10 - resto;
		}				
		retor3 = digit;
		
		
		// The fixed prefix plus the first 5 characters of the free part form the 9-character first
		// field, which is checked with the same modulo-10 rule.
		monta4 = "0019" + monta1;
				
		conta_digi = 0;
		monta4 = monta4.trim();
		monta7 = monta4.trim();
		conta_digi = monta4.length();
		conta_digi = 44 - conta_digi;
		
		
		for (int index2 = 0; index2 < conta_digi; index2++){
			sb5.append(monta4.substring(0, 0));
			sb5.append("0");			
		}
		sb5.append(monta4.substring(0));
		
		monta4 = sb5.toString();
		
		posicao = 43;
		posi_fim = 44;
		multiplica = 2;
		resu = 0;
		soma1 = 0;
		soma2 = 0;
		resto = 0;
		tot_multi = 0;
		digit = 0;
		pri = "";
		seg = "";
		mostra = "";
		
		
		for (int pagina3 = 1; pagina3 < 44; pagina3++){
			
			retorna1 = monta4.substring(posicao, posi_fim);
			vai1 = Integer.parseInt(retorna1);
			resu = (vai1 * multiplica);
			
			if (resu >= 10){
			
				mostra = Integer.toString(resu);
				pri    = mostra.substring(0, 1);
				seg    = mostra.substring(1, 2);				
				soma1  = Integer.valueOf(pri);				
				soma2  = Integer.valueOf(seg);				
				resu   = soma1 + soma2;
			}
			
			tot_multi = tot_multi + resu;			
			multiplica = multiplica - 1;
			posi_fim = posi_fim - 1;
			
			posicao = posicao - 1;
			
			if (multiplica == 0){
				multiplica = 2;
			}
			
		}	
	
		digit = 0;
		resto = tot_multi % 10;
		if (resto > 0 ){
			digit = 10 - resto;
		}				
		retor1 = digit;
		
		// fim da autenticacao dos digitaveis	
		
		sb6.append(monta7.substring(0, 5));
		sb6.append(".");
		sb6.append(monta7.substring(5));
		monta7 = sb6.toString();
		
		sb7.append(monta5.substring(0, 5));
		sb7.append(".");
		sb7.append(monta5.substring(5));
		monta5 = sb7.toString();
		
		sb8.append(monta6.substring(0, 5));
		sb8.append(".");
		sb8.append(monta6.substring(5));
		monta6 = sb8.toString();
		
		// The fields and their digits, the barcode check digit, then the factor followed by the
		// 10-digit amount, separated by spaces.
		retorna_tudo =  monta7 + retor1 + " " + monta5 + retor2 + " " + monta6 + retor3 + " " + mover + " " + venci + correto1;				
		
		retorna_impressao = retorna_tudo;
						        
	}	
	
}
