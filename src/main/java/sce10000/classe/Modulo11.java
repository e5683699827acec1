/*
 * Computes one check digit for a bloqueto number string in the constructor and keeps it in digito,
 * which returnString returns; each instance serves one number.
 */
package sce10000.classe;

public class Modulo11
{
    String digito = null;
    String nr_blo = null;
    String nr_reto = null;
    String nr_blo2 = null;
    int conta1 = 0, acumu = 0, pega = 0, conta2 = 0;
    int divi = 0, valor = 0, posicao = 0, vai = 0;

    public String returnString()
    {
       return digito;
    }

    // modulo 11 check digit: digits read right to left with weights 2 to 9
    public Modulo11(String bloqueto)
    {
       nr_blo = bloqueto;
       conta1 = 2;
       conta2 = 2;
       valor = 0;
       pega = 43;
       posicao = 42;
       acumu = 0;

       // Runs 43 times, reading single digits at indexes 42 down to 0 and skipping index 43, so
       // the string needs at least 43 characters, all digits there, or substring or parseInt
       // throws.
       while( conta2 <= 44 )
       {
          nr_blo2 = nr_blo.substring(posicao,pega);
          vai = Integer.parseInt(nr_blo2);
          acumu = ((vai * conta1) + acumu);
          conta1 = (conta1 + 1);
          conta2 = (conta2 + 1);
          pega = (pega - 1);
          posicao = (posicao - 1);
          if( conta1 > 9 ) conta1 = 2;
       }

       divi = (acumu / 11);
       conta1 = (acumu - divi*11);
       // Remainder 0 gives 11 and remainder 1 gives 10, both mapped to "0".
       conta1 = (11 - conta1);
       nr_reto = Integer.toString(conta1);
       if( conta1 >= 10 ) nr_reto = "0";
       digito = nr_reto;
    }
}
