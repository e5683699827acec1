package geral.classe;

import java.text.ParseException;

import javax.swing.text.MaskFormatter;

/**
 * Máscaras dos campos formatados (getMascara) e a mesma formatação aplicada ao valor gravado,
 * sem separadores, para exibição nas grades (mascarar_...).
 */
public enum Mascara {
	HORA("##:##"),
	HORA_SEGUNDO("##:##:##"),
	/**
	 * In MaskFormatter 'A' accepts a letter or digit, and mascarar also counts 'A' as a value
	 * position.
	 */
	AUTORIZACAO("AA##.####-##"),
	FONE("(##)####-####"),
	CEP("#####-###"),
	CNPJ("##.###.###/####-##"),
	CPF("###.###.###-##"),
	TIPOINSERCAO("##-##"),
	TIPO("##-##"),
	ATIVIDADE("####-##"),
	MES_ANO("##/####"),
	ANO_MES("####/##");

	private final String mascara;

	Mascara(String mascara) {
		this.mascara = mascara;
	}

	/** Um formatador novo a cada chamada: cada campo precisa do seu. */
	public MaskFormatter getMascara() {
		try {
			MaskFormatter formatador = new MaskFormatter(mascara);
			// A space placeholder shows unfilled positions as blanks.
			formatador.setPlaceholderCharacter(' ');
			return formatador;
		} catch (ParseException e) {
			// The masks are fixed constants, so a ParseException means a malformed constant here.
			throw new IllegalStateException(e);
		}
	}

	/** Põe os separadores da máscara no valor; um valor de outro tamanho volta como está. */
	private String mascarar(String valor) {
		if (valor == null) {
			return "";
		}
		String limpo = valor.trim();
		// Counts only '#' and 'A' positions. For example, CNPJ has 14, so "12345678000190" becomes
		// "12.345.678/0001-90".
		int posicoes = mascara.replaceAll("[^#A]", "").length();
		// A value of any other length, including one already formatted, comes back trimmed and
		// unchanged.
		if (limpo.length() != posicoes) {
			return limpo;
		}
		StringBuilder retorno = new StringBuilder();
		int j = 0;
		for (char c : mascara.toCharArray()) {
			retorno.append(c == '#' || c == 'A' ? limpo.charAt(j++) : c);
		}
		return retorno.toString();
	}

	public String mascarar_hora(String valor) { return mascarar(valor); }
	public String mascarar_hora_segundo(String valor) { return mascarar(valor); }
	public String mascarar_autorizacao(String valor) { return mascarar(valor); }
	public String mascarar_fone(String valor) { return mascarar(valor); }
	public String mascarar_cep(String valor) { return mascarar(valor); }
	public String mascarar_cnpj(String valor) { return mascarar(valor); }
	public String mascarar_cpf(String valor) { return mascarar(valor); }
	public String mascarar_tipoinsercao(String valor) { return mascarar(valor); }
	public String mascarar_tipo(String valor) { return mascarar(valor); }
	public String mascarar_atividade(String valor) { return mascarar(valor); }
	public String mascarar_ano_mes(String valor) { return mascarar(valor); }

	/** O valor é gravado como yyyyMM e exibido como MM/yyyy. */
	public String mascarar_mes_ano(String valor) {
		if (valor == null || valor.trim().length() != 6) {
			return valor == null ? "" : valor.trim();
		}
		// The yyyy and MM parts swap to MMyyyy, and the MES_ANO mask then inserts the slash.
		return mascarar(valor.trim().substring(4, 6) + valor.trim().substring(0, 4));
	}
}
