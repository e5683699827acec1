/*
 * Checks the JOpec0244 client market screen on opec0244. Each test seeds market '0001', used by
 * one client in scecli, and builds the screen with the code field unfocusable, so records change
 * only through the toolbar. One test inserts, changes and deletes a market, then sees the used one
 * refused. The other saves with no code.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec0244;

/** Cadastro Geral > Clientes > JOpec0244 - Mercado Clientes (opec0244; delete refused while scecli uses it). */
class CadastroMercadoClientesTest {

	private JOpec0244 tela;
	private JTextField mercado;
	private JTextField descricao;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		Apoio.sql("delete from opec0244", "delete from scecli",
				"insert into opec0244 (mercado, descricao, usuario) values ('0001', 'PUBLICIDADE', 'OUTRO')",
				"insert into scecli (codigo, razao, mercado) values (1, 'CLIENTE UM', '0001')");
		tela = new JOpec0244();
		Apoio.naTela(tela::criarTelaOpec0244);
		mercado = Apoio.campo(tela, "Formmercado");
		descricao = Apoio.campo(tela, "Formdescricao");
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
		assertEquals("TESTE", Apoio.valor("select usuario from opec0244 where mercado = '0020' and descricao = 'VAREJO'"));

		clica("jButtonLimpa");
		// After clearing, the last record is the new '0020'.
		clica("jButtonUltimo");
		assertEquals("0020", mercado.getText());
		assertEquals("VAREJO", descricao.getText());
		Apoio.naTela(() -> descricao.setText("Varejo Local"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("VAREJO LOCAL", Apoio.valor("select descricao from opec0244 where mercado = '0020'"));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Deseja Excluir ?"));
		assertEquals(0, Apoio.conta("opec0244 where mercado = '0020'"));
		// After a successful delete the market field is cleared.
		assertEquals("", mercado.getText());

		clica("jButtonPrimeiro");
		// The first record is the seeded PUBLICIDADE, still used by the client, so its delete is
		// refused.
		assertEquals("PUBLICIDADE", descricao.getText());
		clica("jButtonExclui");
		assertTrue(Apoio.disse("Existe Registros para esse Mercado"));
		assertEquals(1, Apoio.conta("opec0244"));
	}

	@Test
	void recusaMercadoVazio() throws Exception {
		Apoio.naTela(() -> descricao.setText("Sem Codigo"));
		// Only the description is typed, so the save is refused and the seeded row stays alone.
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo mercado irregular"));
		assertEquals(1, Apoio.conta("opec0244"));
	}
}
