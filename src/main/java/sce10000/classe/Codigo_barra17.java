/*
 * Builds a 44-digit bank-slip barcode and its printable typed line from a due date, an amount, a
 * slip number (bloqueto) and carteira, doing all the work inside the constructor. The constructor
 * derives a day-count due factor and zero-pads the amount and slip number. It then assembles the
 * barcode body and inserts a modulo-11 check digit. Finally it slices the barcode into three
 * fields, each given a modulo-10 check digit and a dot. Results land in two fields read by
 * returnString1 and returnString2, and every working value is an instance field reused from step
 * to step, so each object serves exactly one slip.
 */
package sce10000.classe;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Codigo_barra17 {
    /**
     * Typed line for printing, assigned as the constructor's very last step.
     */
    String retorna_impressao = null;
    /**
     * The 44-character barcode, assigned once the modulo-11 check digit is inserted and the
     * leading pad character dropped.
     */
    String retorna_codigo = null;

    public String returnString1() {
        // Devolve a linha digitavel formatada para imprimir a boleta
        return retorna_impressao;
    }

    public String returnString2() {
        // Devolve o codigo de barras alinhado direito
        return retorna_codigo;
    }
    // ...atributos............................
    String retornar = "", total = "", preenche_zero1 = "", correto1 = "", preenche_zero2 = "";
    String correto2 = "", esse = "", digitavel = "", auxi = "", mover = "", linha_livre = "";
    String campo2_linhadigitavel = "", monta2 = "", monta3 = "", monta4 = "", monta5 = "", monta6 = "", linha_bloco1 = "", retorna_tudo = "", retor4 = "";
    String pri = "", seg = "", mostra = "", ter = "", retorna1 = "", retorna2 = "", retorna3 = "", retorna4 = "";
    String qual = "";
    /**
     * Due factor: whole days from the base date in str to the due date, wrapped back into
     * 1000..9999 once it passes 9999; it is concatenated as a long, so its digit count follows its
     * value.
     */
    long venci = 0;
    int vai1 = 0, vai2 = 0, vai3 = 0, vai4 = 0, resu = 0, nesse = 0, preenchidos1 = 0, preencher1 = 0, preenchidos2 = 0, preencher2 = 0, conta_digi = 0;
    int posicao = 0, multiplica = 0, resto = 0, tot_multi = 0, posi_fim = 44, verifi = 0, retor1 = 0, retor2 = 0, retor3 = 0, soma1 = 0, soma2 = 0, digit = 0;
    /**
     * sb1 pads the barcode body, sb2 inserts its check digit, sb3 to sb5 pad the three fields for
     * modulo 10, and sb6 to sb8 add the dots; each is filled once per object.
     */
    StringBuffer sb1 = new StringBuffer("");
    StringBuffer sb2 = new StringBuffer("");
    StringBuffer sb3 = new StringBuffer("");
    StringBuffer sb4 = new StringBuffer("");
    StringBuffer sb5 = new StringBuffer("");
    StringBuffer sb6 = new StringBuffer("");
    StringBuffer sb7 = new StringBuffer("");
    StringBuffer sb8 = new StringBuffer("");
    /**
     * Parses the base date held in str; the due factor counts days from it.
     */
    SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");
    String str = "07/10/1997";
    Date fator = null;

    /**
     * vencimento should not be before the base date, and the amount and slip number should fit 10
     * and 17 digits: longer values are kept whole and push later characters out of the fixed slice
     * positions used below.
     */
    public Codigo_barra17(Date vencimento, BigDecimal valor1, String bloqueto, String agencia, String cedente, String carteira, String banco) {
        BigDecimal valor100 = new BigDecimal(100);
        qual = banco;
        //... pega o fator de vencimento
        try {
            fator = formatador.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Milliseconds divided down to days; integer division drops any partial day.
        venci = (vencimento.getTime() - fator.getTime()) / 60 / 60 / 24 / 1000;
        // o fator de vencimento volta a 1000 depois de 9999
        if (venci > 9999) {
            // Example: 10000 days gives ((10000 - 1000) % 9000) + 1000 = 1000, and 10001 gives
            // 1001, so the factor restarts at 1000 rather than 0.
            venci = ((venci - 1000) % 9000) + 1000;
        }
        //************************************************
        //** pega o valor e formata para 10 inteiros *****
        //************************************************
        valor1 = valor1.setScale(2).multiply(valor100);
        // setScale(2) with no rounding mode throws ArithmeticException when the amount has nonzero
        // digits past the cents; multiplying by 100 keeps scale 2, so 123.45 becomes 12345.00, and
        // dropping the last three characters leaves 12345.
        String bigtostring = valor1.toString();
        int tamanhovalor = bigtostring.length();
        tamanhovalor = tamanhovalor - 3;
        esse = bigtostring.substring(0, tamanhovalor);
        preenchidos1 = esse.length();
        // Left-pads with zeros to 10 digits, e.g. 12345 becomes 0000012345; a negative count (more
        // than 10 digits) adds nothing.
        preencher1 = 10 - preenchidos1;
        for (int indice1 = 0; indice1 < (preencher1); indice1++) {
            preenche_zero1 = preenche_zero1 + "0";
        }
        correto1 = preenche_zero1 + esse;
        //************************************************
        //** pega o bloqueto e formata para 17 inteiros **
        //************************************************
        preenchidos2 = bloqueto.length();
        // Same left padding for the slip number, to 17 digits.
        preencher2 = 17 - preenchidos2;
        for (int indice2 = 0; indice2 < (preencher2); indice2++) {
            preenche_zero2 = preenche_zero2 + "0";
        }
        correto2 = preenche_zero2 + bloqueto;
        correto2 = correto2.trim();
        correto1 = correto1.trim();
        //************************************************
        //** monta a linha para calcular codigo de barras
        //************************************************
        digitavel = "0019";
        // Body order is the fixed prefix, due factor, amount, six zeros, slip number and carteira;
        // with a four-digit factor and a two-character carteira that is 4+4+10+6+17+2 = 43
        // characters.
        digitavel = digitavel + venci;
        digitavel = digitavel + correto1;
        digitavel = digitavel + "000000";
        digitavel = digitavel + correto2 + carteira;
        auxi = digitavel.trim();
        digitavel = digitavel.trim();
        conta_digi = auxi.length();
        // Left-pads to 44 so the fixed-length loop below can index it; a 43-character body gets
        // exactly one leading zero, which the barcode later drops, and substring(0, 0) appends
        // nothing.
        conta_digi = 44 - conta_digi;
        for (int indice5 = 0; indice5 < (conta_digi); indice5++) {
            sb1.append(auxi.substring(0, 0));
            sb1.append("0");
        }
        sb1.append(auxi.substring(0));
        auxi = sb1.toString();
        //*********************************************************************
        //***************    AQUI é MODULO 11  ******************
        //*********************************************************************
        //*****************    definir algumas variaveis *********************
        posicao = 43;
        posi_fim = 44;
        multiplica = 2;
        tot_multi = 0;
        resto = 0;
        vai4 = 0;
        retorna4 = "";
        // Modulo 11: walks indices 43 down to 1, right to left, weighting the digits 2, 3, ... 9
        // and then back to 2; index 0, the pad zero, is skipped, and any non-digit character makes
        // parseInt throw NumberFormatException.
        for (int passo5 = 1; passo5 < 44; passo5++) {
            retorna4 = auxi.substring(posicao, posi_fim);
            vai4 = Integer.parseInt(retorna4);
            tot_multi = (((vai4 * multiplica) + tot_multi));
            multiplica = multiplica + 1;
            posi_fim = posi_fim - 1;
            posicao = posicao - 1;
            if (multiplica > 9) {
                multiplica = 2;
            }
        }
        // Remainder 0 gives 11 and remainder 1 gives 10, and both map to 1, so the digit is always
        // 1..9; e.g. a total of 250 leaves 250 % 11 = 8 and digit 3.
        resto = tot_multi % 11;
        verifi = 11 - resto;
        if ((verifi == 10) | (verifi == 11)) {
            verifi = 1;
        }
        //QUER DIZER QUE SE FOR 10 OU 11 VAI SER=1
        mover = Integer.toString(verifi);
        // **** monta o codigo de barras
        sb2.append(auxi.substring(0, 5));
        // The digit goes after the first five characters of the padded body (the pad zero plus the
        // fixed prefix), so once substring(1, 45) drops the pad it sits at index 4 of the
        // 44-character barcode.
        sb2.append(mover);
        sb2.append(auxi.substring(5));
        retor4 = sb2.toString();
        retorna_codigo = sb2.toString();
        retorna_codigo = retorna_codigo.trim();
        retorna_codigo = retorna_codigo.substring(1, 45);
        linha_livre = retorna_codigo;
        //***************************************************************
        //******************* define a linha digitavel ******************
        //***************************************************************
        campo2_linhadigitavel = linha_livre.substring(20, 25);
        monta2 = linha_livre.substring(24, 34);
        monta3 = linha_livre.substring(34, 44);
        //***************************************************************
        //******************* DIGITO 1 **********************************
        //***************************************************************
        conta_digi = 0;
        monta2 = monta2.trim();
        // monta5 keeps the unpadded ten characters for printing, while monta2 is padded to 44 for
        // the loop.
        monta5 = monta2.trim();
        conta_digi = monta2.length();
        conta_digi = 44 - conta_digi;
        for (int indice4 = 0; indice4 < (conta_digi); indice4++) {
            sb3.append(monta2.substring(0, 0));
            sb3.append("0");
        }
        sb3.append(monta2.substring(0));
        monta2 = sb3.toString();
        //************************************************
        //**********************MODULO 10 ****************
        //************************************************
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
        // Modulo 10: weights alternate 2, 1 from the rightmost digit, and a two-digit product is
        // replaced by its digit sum, e.g. 6*2 = 12 counts as 3; the padding zeros add nothing.
        for (int passo1 = 1; passo1 < 44; passo1++) {
            retorna3 = monta2.substring(posicao, posi_fim);
            vai3 = Integer.parseInt(retorna3);
            resu = vai3 * multiplica;
            if (resu >= 10) {
                mostra = Integer.toString(resu);
                pri = mostra.substring(0, 1);
                seg = mostra.substring(1, 2);
                soma1 = Integer.valueOf(pri);
                soma2 = Integer.valueOf(seg);
                resu = soma1 + soma2;
            }
            tot_multi += resu;
            multiplica = multiplica - 1;
            posi_fim = posi_fim - 1;
            posicao = posicao - 1;
            if (multiplica == 0) {
                multiplica = 2;
            }
        }
        // The digit is the distance to the next multiple of 10, or 0 on an exact multiple; e.g. a
        // field ending in 26 scores 6*2 = 12, counted as 3, plus 2*1 = 2, for a total of 5 and
        // digit 5.
        digit = 0;
        resto = tot_multi % 10;
        if (resto > 0) {
            digit = 10 - resto;
        }
        // Check digit of the second field, printed right after it.
        retor2 = digit;
        //***************************************************************
        //******************* DIGITO 2 **********************************
        //***************************************************************
        conta_digi = 0;
        monta3 = monta3.trim();
        // Same padding and modulo-10 pass for the third field; monta6 keeps its unpadded copy.
        monta6 = monta3.trim();
        conta_digi = monta3.length();
        conta_digi = 44 - conta_digi;
        for (int indice1b = 0; indice1b < (conta_digi); indice1b++) {
            sb4.append(monta3.substring(0, 0));
            sb4.append("0");
        }
        sb4.append(monta3.substring(0));
        monta3 = sb4.toString();
        //************************************************
        //**********************MODULO 10 ****************
        //************************************************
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
        for (int passo2 = 1; passo2 < 44; passo2++) {
            retorna2 = monta3.substring(posicao, posi_fim);
            vai2 = Integer.parseInt(retorna2);
            resu = vai2 * multiplica;
            if (resu >= 10) {
                mostra = Integer.toString(resu);
                pri = mostra.substring(0, 1);
                seg = mostra.substring(1, 2);
                soma1 = Integer.valueOf(pri);
                soma2 = Integer.valueOf(seg);
                resu = soma1 + soma2;
            }
            tot_multi += resu;
            multiplica = multiplica - 1;
            posi_fim = posi_fim - 1;
            posicao = posicao - 1;
            if (multiplica == 0) {
                multiplica = 2;
            }
        }
        digit = 0;
        resto = tot_multi % 10;
        if (resto > 0) {
            digit = 10 - resto;
        }
        // Check digit of the third field.
        retor3 = digit;
        //******************************************************
        //**************** DIGITO 3 ****************************
        //******************************************************
        monta4 = "0019" + campo2_linhadigitavel;
        // The first field is the fixed prefix plus the five characters at 20..24, nine characters
        // before padding; linha_bloco1 keeps the unpadded copy.
        conta_digi = 0;
        monta4 = monta4.trim();
        linha_bloco1 = monta4.trim();
        conta_digi = monta4.length();
        conta_digi = 44 - conta_digi;
        for (int indice2b = 0; indice2b < (conta_digi); indice2b++) {
            sb5.append(monta4.substring(0, 0));
            sb5.append("0");
        }
        sb5.append(monta4.substring(0));
        monta4 = sb5.toString();
        //************************************************
        //**********************MODULO 10 ****************
        //************************************************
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
        for (int passo3 = 1; passo3 < 44; passo3++) {
            retorna1 = monta4.substring(posicao, posi_fim);
            vai1 = Integer.parseInt(retorna1);
            resu = vai1 * multiplica;
            if (resu >= 10) {
                mostra = Integer.toString(resu);
                pri = mostra.substring(0, 1);
                seg = mostra.substring(1, 2);
                soma1 = Integer.valueOf(pri);
                soma2 = Integer.valueOf(seg);
                resu = soma1 + soma2;
            }
            tot_multi += resu;
            multiplica = multiplica - 1;
            posi_fim = posi_fim - 1;
            posicao = posicao - 1;
            if (multiplica == 0) {
                multiplica = 2;
            }
        }
        digit = 0;
        resto = tot_multi % 10;
        if (resto > 0) {
            digit = 10 - resto;
        }
        // Check digit of the first field.
        retor1 = digit;
        //************************************************
        //**** monta o codigo de barras para impressao ***
        //************************************************
        sb6.append(linha_bloco1.substring(0, 5));
        sb6.append(".");
        sb6.append(linha_bloco1.substring(5));
        linha_bloco1 = sb6.toString();
        sb7.append(monta5.substring(0, 5));
        sb7.append(".");
        sb7.append(monta5.substring(5));
        monta5 = sb7.toString();
        sb8.append(monta6.substring(0, 5));
        sb8.append(".");
        sb8.append(monta6.substring(5));
        monta6 = sb8.toString();
        // Typed line: fields 1, 2 and 3, each followed by its modulo-10 digit, then the barcode's
        // modulo-11 digit, then the due factor joined to the 10-digit amount, separated by single
        // spaces.
        retorna_tudo = linha_bloco1 + retor1 + " " + monta5 + retor2 + " " + monta6 + retor3 + " " + mover + " " + venci + correto1;
        retorna_impressao = retorna_tudo;
    }
}
