/*
 * Computes the two modulo-11 check digits of a CNPJ string inside the constructor and compares
 * them with its last two characters. Characters that are not digits add nothing to the sums, but
 * they still count as positions.
 */
package geral.classe;

/**
 * Confere os dois digitos verificadores de um CGC/CNPJ; returnString()
 * devolve "1" quando validos e "0" caso contrario.
 */
public class Valida_cgc {
	String cgc = null;
	String nDigResult = null;

	public String returnString() {
		return (cgc);
	}

	/**
	 * Character positions fix the weights, so a masked value with dots or slashes shifts them. A
	 * string shorter than 13 characters throws ArrayIndexOutOfBoundsException.
	 */
	public Valida_cgc(String str_cgc) {
		int soma = 0;
		String cgc_calc1 = "";
		String cgc_calc2 = "";
		char[] chr_cgc = str_cgc.toCharArray();

		// First digit: weights 5,4,3,2 apply to characters 0-3, and weights 9 down to 2 apply to
		// characters 4-11.
		for (int i = 0; i < 4; i++)
			if (chr_cgc[i] - 48 >= 0 && chr_cgc[i] - 48 <= 9)
				soma += (chr_cgc[i] - 48) * (6 - (i + 1));
		for (int i = 0; i < 8; i++)
			if (chr_cgc[i + 4] - 48 >= 0 && chr_cgc[i + 4] - 48 <= 9)
				soma += (chr_cgc[i + 4] - 48) * (10 - (i + 1));
		// A remainder of 0 gives 11 and a remainder of 1 gives 10; both become digit 0.
		int dig = (11 - (soma % 11));
		cgc_calc1 += (dig == 10 || dig == 11) ? Integer.toString(0) : Integer
				.toString(dig);
		soma = 0;
		// Second digit: weights 6 down to 2 apply to characters 0-4, and weights 9 down to 2 apply
		// to characters 5-12, so it includes the first check digit.
		for (int i = 0; i < 5; i++)
			if (chr_cgc[i] - 48 >= 0 && chr_cgc[i] - 48 <= 9)
				soma += (chr_cgc[i] - 48) * (7 - (i + 1));
		for (int i = 0; i < 8; i++)
			if (chr_cgc[i + 5] - 48 >= 0 && chr_cgc[i + 5] - 48 <= 9)
				soma += (chr_cgc[i + 5] - 48) * (10 - (i + 1));
		dig = (11 - (soma % 11));
		cgc_calc2 += (dig == 10 || dig == 11) ? Integer.toString(0) : Integer
				.toString(dig);
		String nDigVerific = str_cgc.substring(str_cgc.length() - 2, str_cgc
				.length());
		nDigResult = String.valueOf(cgc_calc1) + String.valueOf(cgc_calc2);
		if (nDigVerific.equals(nDigResult))
			cgc = "1";
		else
			cgc = "0";
	}
}
