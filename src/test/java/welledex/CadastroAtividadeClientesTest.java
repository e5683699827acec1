/*
 * Checks the JFin10791 activity screen on sceativ. Each test seeds activity '000100' used by one
 * client and builds the screen. The code field is made unfocusable, so records load only when
 * busca sends Enter. One test inserts, reloads, changes and deletes a new activity, then sees the
 * seeded one refused for deletion. The other saves with no code.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JFin10791;

/** Cadastro Geral > Clientes > JFin10791 - Atividade Clientes (sceativ; delete refused while scecli uses it). */
class CadastroAtividadeClientesTest {

	private JFin10791 tela;
	private JTextField codigo;
	private JTextField atividade;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The client row uses '000100', the activity whose delete is expected to be refused.
		Apoio.sql("delete from sceativ", "delete from scecli",
				"insert into sceativ values ('000100', 'COMERCIO', 'OUTRO')",
				"insert into scecli (codigo, razao, atividade) values (1, 'CLIENTE UM', '000100')");
		tela = new JFin10791();
		Apoio.naTela(tela::criarTela10791);
		codigo = Apoio.campo(tela, "Formcod_atividade");
		atividade = Apoio.campo(JFin10791.class, "Formatividade");
		// its focusLost reloads the record; the test loads it with Enter instead
		Apoio.naTela(() -> codigo.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	/**
	 * Types the code and hands an Enter event straight to the screen's keyPressed, without
	 * dispatching it through the field.
	 */
	private void busca(String cod) throws Exception {
		Apoio.naTela(() -> {
			codigo.setText(cod);
			tela.keyPressed(new KeyEvent(codigo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
	}

	@Test
	void incluiAlteraEExclui() throws Exception {
		Apoio.naTela(() -> {
			// The masked code '2030-10' is stored without the dash as '203010', and the
			// description in upper case.
			codigo.setText("2030-10");
			atividade.setText("Industria");
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals("TESTE", Apoio.valor("select usuario from sceativ where cod_atividade = '203010' and atividade = 'INDUSTRIA'"));

		clica("jButtonLimpa");
		// Reloading by the same masked text finds the stored '203010'.
		busca("2030-10");
		assertEquals("INDUSTRIA", atividade.getText());
		Apoio.naTela(() -> atividade.setText("Industria Leve"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("INDUSTRIA LEVE", Apoio.valor("select atividade from sceativ where cod_atividade = '203010'"));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Deseja Excluir ?"));
		assertEquals(0, Apoio.conta("sceativ where cod_atividade = '203010'"));

		// After the delete, the first record is the seeded COMERCIO. Its delete is refused because
		// a client still uses it, and one row remains.
		clica("jButtonPrimeiro");
		assertEquals("COMERCIO", atividade.getText());
		clica("jButtonExclui");
		assertTrue(Apoio.disse("Existe Registros para essa Atividade"));
		assertEquals(1, Apoio.conta("sceativ"));
	}

	@Test
	void recusaCodigoVazio() throws Exception {
		// Only the description is filled in, so the save is refused and the seeded row is still
		// the only one.
		Apoio.naTela(() -> atividade.setText("Sem Codigo"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo código irregular"));
		assertEquals(1, Apoio.conta("sceativ"));
	}
}
