/*
 * Tests the Produtos screen, where the product name alone is the opec0124 key. The test includes a
 * product, walks the records with the toolbar, reloads the seeded product by pressing Enter, and
 * re-saves it. Deletion is then refused. The second test saves with nothing filled in. The name
 * field is kept unfocusable, so records are loaded only by the toolbar or by the Enter event.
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
import welledex.classe.JOpec0124;

/** Administração Vendas > JOpec0124 - Produtos (opec0124, the name is the whole key). */
class AdminProdutosTest {

	private JOpec0124 tela;
	private JTextField produto;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		Apoio.sql("delete from opec0124", "insert into opec0124 values ('BEBIDAS', 'OUTRO')");
		tela = new JOpec0124();
		Apoio.naTela(tela::criarTelaOpec0124);
		// Both the name and user fields are looked up through the class.
		produto = Apoio.campo(JOpec0124.class, "Formprodutos");
		// its focusLost reloads the record; the test loads it with Enter instead
		Apoio.naTela(() -> produto.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	private String usuario() throws Exception {
		return ((JTextField) Apoio.campo(JOpec0124.class, "Formusuario")).getText();
	}

	@Test
	void incluiLeEAltera() throws Exception {
		Apoio.naTela(() -> produto.setText("Automoveis"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals("TESTE", Apoio.valor("select usuario from opec0124 where produtos = 'AUTOMOVEIS'"));

		// After clearing, Ultimo lands on BEBIDAS and Anterior lands on AUTOMOVEIS, so the toolbar
		// follows name order.
		clica("jButtonLimpa");
		clica("jButtonUltimo");
		assertEquals("BEBIDAS", produto.getText());
		clica("jButtonAnterior");
		assertEquals("AUTOMOVEIS", produto.getText());

		clica("jButtonLimpa");
		Apoio.naTela(() -> {
			produto.setText("BEBIDAS");
			// Pressing Enter is simulated by passing a KeyEvent with the field as its source
			// straight to the screen's keyPressed.
			tela.keyPressed(new KeyEvent(produto, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		// The reloaded record still shows OUTRO. The alteration that follows restamps it with
		// TESTE.
		assertEquals("OUTRO", usuario());
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("TESTE", Apoio.valor("select usuario from opec0124 where produtos = 'BEBIDAS'"));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(2, Apoio.conta("opec0124"));
	}

	@Test
	void recusaProdutoVazio() throws Exception {
		// Saving with an empty name is rejected, leaving just BEBIDAS.
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo produtos irregular"));
		assertEquals(1, Apoio.conta("opec0124"));
	}
}
