/*
 * Checks the JFin10194 market screen on conta194. Each test seeds market '0001', used by one
 * agency in scefor, and builds the screen with the code field unfocusable, so records change only
 * through the toolbar. The tests insert, change and delete a market; see the used market refused
 * for deletion; re-find a short code on the second save; navigate from a typed short code; and
 * save with no code.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JFin10194;

/** Cadastro Geral > Agências > JFin10194 - Mercado Agência (conta194; delete refused while scefor uses it). */
class CadastroMercadoAgenciaTest {

	private JFin10194 tela;
	private JTextField mercado;
	private JTextField descricao;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The agency in scefor uses '0001', the market whose delete is expected to be refused.
		Apoio.sql("delete from conta194", "delete from scefor",
				"insert into conta194 (mercado, descricao, usuario) values ('0001', 'PUBLICIDADE', 'OUTRO')",
				"insert into scefor (codigo, razao, tipo) values (1, 'AGENCIA UM', '0001')");
		tela = new JFin10194();
		Apoio.naTela(tela::criarTela10194);
		mercado = Apoio.campo(JFin10194.class, "Formmercado");
		descricao = Apoio.campo(JFin10194.class, "Formdescricao");
		// its focusLost reloads the record; the test moves with the toolbar instead
		Apoio.naTela(() -> mercado.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	@Test
	void incluiAlteraEExclui() throws Exception {
		Apoio.naTela(() -> {
			// '20' is saved padded to four digits, '0020', with the description in upper case.
			mercado.setText("20");
			descricao.setText("Varejo");
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals("TESTE", Apoio.valor("select usuario from conta194 where mercado = '0020' and descricao = 'VAREJO'"));

		clica("jButtonLimpa");
		// After clearing, the last record is the new '0020'.
		clica("jButtonUltimo");
		assertEquals("0020", mercado.getText());
		assertEquals("VAREJO", descricao.getText());
		Apoio.naTela(() -> descricao.setText("Varejo Local"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("VAREJO LOCAL", Apoio.valor("select descricao from conta194 where mercado = '0020'"));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Deseja Excluir ?"));
		assertEquals(0, Apoio.conta("conta194 where mercado = '0020'"));
		// After a successful delete the market field is cleared.
		assertEquals("", mercado.getText());

		clica("jButtonPrimeiro");
		assertEquals("PUBLICIDADE", descricao.getText());
		clica("jButtonExclui");
		assertTrue(Apoio.disse("Existe Registros para esse Mercado"));
		assertEquals(1, Apoio.conta("conta194"));
	}

	@Test
	void codigoCurtoAcheOGravado() throws Exception {
		Apoio.naTela(() -> {
			mercado.setText("101");
			descricao.setText("Radio");
		});
		clica("jButtonSalva");
		// The first save inserts '0101' from '101'. The second, with the same short text still
		// typed, finds that row and asks to change it instead of inserting again. The delete also
		// finds it by the padded code.
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals(1, Apoio.conta("conta194 where mercado = '0101'"));
		clica("jButtonExclui");
		assertEquals(0, Apoio.conta("conta194 where mercado = '0101'"));
	}

	@Test
	void navegaDoCodigoCurtoDigitado() throws Exception {
		// '0100' and '0301' are added. The typed '200' reads as '0200', which has no row, so
		// Próximo moves to the next code above, '0301', and Anterior to the one below, '0100'.
		Apoio.sql("insert into conta194 (mercado, descricao, usuario) values ('0100', 'CEM', 'OUTRO'), ('0301', 'TREZENTOS E UM', 'OUTRO')");
		Apoio.naTela(() -> mercado.setText("200"));
		clica("jButtonProximo");
		assertEquals("0301", mercado.getText());
		Apoio.naTela(() -> mercado.setText("200"));
		clica("jButtonAnterior");
		assertEquals("0100", mercado.getText());
	}

	@Test
	void recusaMercadoVazio() throws Exception {
		// Only the description is typed, so the save is refused and the seeded row stays alone.
		Apoio.naTela(() -> descricao.setText("Sem Codigo"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo mercado irregular"));
		assertEquals(1, Apoio.conta("conta194"));
	}
}
