/*
 * Tests the Emissora de Veiculação screen, whose records are keyed by sale code plus emissora. One
 * test includes a pair, walks the records with the toolbar, re-saves the seeded pair and sees
 * deletion refused. The other test checks that a missing sale code is rejected. The screen fields
 * are kept in fields so the lambdas passed to Apoio.naTela can set them directly.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec0042;

/** Administração Vendas > JOpec0042 - Emissora de Veiculação (opec0042, key cod_venda + emissora). */
class AdminEmissoraVeiculacaoTest {

	private JOpec0042 tela;
	private JTextField venda;
	private JTextField emissora;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The seeded pair (10, 1) carries user OUTRO, so a later save can be seen to restamp it.
		Apoio.sql("delete from opec0042", "insert into opec0042 (cod_venda, emissora, usuario) values (10, 1, 'OUTRO')");
		tela = new JOpec0042();
		Apoio.naTela(tela::criarTelaOpec0042);
		venda = Apoio.campo(tela, "Formcod_venda");
		emissora = Apoio.campo(tela, "Formemissora");
		// the emissora field's focusLost reloads the record; the test moves with the toolbar instead
		Apoio.naTela(() -> emissora.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	@Test
	void incluiNavegaEAltera() throws Exception {
		Apoio.naTela(() -> {
			venda.setText("10");
			emissora.setText("2");
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		// The new row gets the user TESTE, and midia_online N without any field setting it.
		assertEquals("TESTE", Apoio.valor("select usuario from opec0042 where cod_venda = 10 and emissora = 2 and midia_online = 'N'"));

		clica("jButtonPrimeiro");
		assertEquals("1", emissora.getText());
		// The user field is read through the class, unlike the key fields.
		assertEquals("OUTRO", ((JTextField) Apoio.campo(JOpec0042.class, "Formusuario")).getText());
		clica("jButtonProximo");
		assertEquals("10", venda.getText());
		assertEquals("2", emissora.getText());

		// Anterior returns to the seeded pair (10, 1). Saving it unchanged rewrites usuario from
		// OUTRO to TESTE.
		clica("jButtonAnterior");
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("TESTE", Apoio.valor("select usuario from opec0042 where cod_venda = 10 and emissora = 1"));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(2, Apoio.conta("opec0042"));
	}

	@Test
	void recusaVendaVazia() throws Exception {
		Apoio.naTela(() -> emissora.setText("2"));
		clica("jButtonSalva");
		// With emissora 2 but no sale code, the save is rejected and only the seeded row remains.
		assertTrue(Apoio.disse("Campo cod_venda irregular"));
		assertEquals(1, Apoio.conta("opec0042"));
	}
}
