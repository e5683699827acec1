/*
 * Drives the login window of the receivables module. Setup replaces jmsu0001 with two users, CAIXA
 * and VENDAS, who share the password SENHA but differ in padrao and acesso. It then creates the
 * login window on the Swing thread. acessa fills user and password and presses Acessar. menuAberto
 * treats a login as successful when any showing JFrame has a menu bar.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Validacao;
import sce10000.classe.IniciarContasReceber;

/** IniciarContasReceber: login against jmsu0001, foacesso row, MenuContasReceber. */
class LoginTest {

	private IniciarContasReceber login;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(0);
		Apoio.sql("delete from jmsu0001", "delete from foacesso",
				"insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('CAIXA','SENHA',2,'B','F')",
				"insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('VENDAS','SENHA',2,'A','O')");
		Apoio.naTela(() -> login = new IniciarContasReceber());
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void acessa(String usuario, String senha) throws Exception {
		Apoio.naTela(() -> {
			// The lambda passed to naTela cannot throw checked exceptions, so a failure from
			// Apoio.campo is rethrown unchecked.
			try {
				((JTextField) Apoio.campo(login, "Formusuario")).setText(usuario);
				((JTextField) Apoio.campo(login, "Formsenha")).setText(senha);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		Apoio.clica(login, "jButtonAcessar");
	}

	private boolean menuAberto() {
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && f instanceof JFrame && ((JFrame) f).getJMenuBar() != null) {
				return true;
			}
		}
		return false;
	}

	@Test
	void usuarioValidoAbreMenuERegistraAcesso() throws Exception {
		// Lower-case input matches the user and password stored in upper case.
		acessa("caixa", "senha");
		assertTrue(menuAberto(), Apoio.dialogos.toString());
		assertEquals("CAIXA", Validacao.getUsuario());
		assertEquals(2, Validacao.getEmissora());
		assertEquals("B", Validacao.gettipo_usuario());
		// The access row's matricula is the user name followed by " Financeiro", dated today.
		assertEquals(1, Apoio.conta("foacesso where matricula = 'CAIXA Financeiro' and data_mov = current_date"));
	}

	@Test
	void recusaSenhaErradaCampoVazioEUsuarioDeOutroModulo() throws Exception {
		acessa("caixa", "outra");
		assertTrue(Apoio.disse("Senha Inválida"));
		acessa("caixa", "");
		assertTrue(Apoio.disse("Usuário ou senha inválido"));
		// VENDAS has the right password but is still refused.
		acessa("vendas", "senha");
		assertTrue(Apoio.disse("Usuário Inválido"));
		assertFalse(menuAberto());
		// None of the three refused attempts writes an access row.
		assertEquals(0, Apoio.conta("foacesso"));
	}
}
