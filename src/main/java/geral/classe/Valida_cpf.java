package geral.classe;

/**
 * Confere os dois digitos verificadores de um CPF; returnboolean() devolve true quando validos.
 * Pontos e traço são ignorados.
 */
public class Valida_cpf {
	boolean valido = false;

	public boolean returnboolean() {
		return (valido);
	}

	public Valida_cpf(String str_cpf) {
		String cpf = str_cpf == null ? "" : str_cpf.replaceAll("[^0-9]", "");
		// Eleven equal digits would pass both check digits, since 540 x d mod 11 = d, so they are
		// refused here.
		if (cpf.length() != 11 || cpf.matches("(\\d)\\1{10}")) {
			return;
		}
		int[] d = new int[11];
		for (int i = 0; i < 11; i++)
			d[i] = cpf.charAt(i) - 48;
		int soma = 0;
		// Primeiro digito: pesos 10 a 2 nas posicoes 0-8.
		for (int i = 0; i < 9; i++)
			soma += d[i] * (10 - i);
		// (soma * 10) % 11 gives 0 to 10, and the final % 10 maps 10 to 0.
		int dig1 = (soma * 10) % 11 % 10;
		soma = 0;
		// Segundo digito: pesos 11 a 2 nas posicoes 0-9.
		for (int i = 0; i < 10; i++)
			soma += d[i] * (11 - i);
		int dig2 = (soma * 10) % 11 % 10;
		valido = (dig1 == d[9] && dig2 == d[10]);
	}
}
