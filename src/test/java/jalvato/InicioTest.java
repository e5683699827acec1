/*
 * Seeds one login user and runs Iniciar2000 through Login.emProcesso with lower-case credentials.
 * The captured output must show the Jalvato window, then the expired-lock message, and end with
 * exit code 0.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import apoio.Apoio;
import apoio.Login;

/** Iniciar2000 opens its login window; "Acessar" ends at the expired licence check. */
class InicioTest {

	@Test
	void loginTerminaNaTravaDeSeguranca() throws Exception {
		Apoio.inicio(1);
		Apoio.sql("delete from jmsu0001", "insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('ADMIN','SENHA',1,'A','G')");
		String saida = Login.emProcesso("jalvato.classe.Iniciar2000", "admin", "senha");
		assertTrue(saida.contains("JANELA: Jalvato"), saida);
		assertTrue(saida.contains("Trava de segurança do sistema expirou"), saida);
		// endsWith checks that the exit line comes last in the captured output.
		assertTrue(saida.endsWith("SAIDA: 0"), saida);
	}
}
