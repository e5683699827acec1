/*
 * Checks the JFin10300 contact screen on scevend, whose codes come from a serial. Each test seeds
 * contact 500, ZECA, and sets the serial so the next insert takes 501. The code field is
 * unfocusable, so the test moves with the toolbar and with function keys on the name field. One
 * test inserts, navigates by code and by name, changes the commission and sees the delete refused.
 * The other saves with no name.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JFin10300;

/** Cadastro Geral > JFin10300 - Contatos (scevend, code from the serial). */
class CadastroContatosTest {

	private JFin10300 tela;
	private JTextField codigo;
	private JTextField nome;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The serial is set to 500, so the next insert takes 501, just after ZECA.
		Apoio.sql("delete from scevend", "select setval('scevend_cod_contato_seq', 500)",
				"insert into scevend (cod_contato, nome, comissao_cont, usuario) values (500, 'ZECA', 1.00, 'OUTRO')");
		tela = new JFin10300();
		Apoio.naTela(tela::criarTela10300);
		codigo = Apoio.campo(tela, "Formcod_contato");
		nome = Apoio.campo(JFin10300.class, "Formnome");
		// its focusLost reloads the record; the test moves with the toolbar instead
		Apoio.naTela(() -> codigo.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	/** A function key pressed in the name field, which navigates in name order. */
	private void teclaNoNome(int tecla) throws Exception {
		// The key goes straight to the screen's keyPressed with the name field as source.
		Apoio.naTela(() -> tela.keyPressed(new KeyEvent(nome, KeyEvent.KEY_PRESSED, 0, 0, tecla, KeyEvent.CHAR_UNDEFINED)));
	}

	@Test
	void incluiNavegaEAltera() throws Exception {
		JTextField comissao = Apoio.campo(JFin10300.class, "Formcomissao_cont");
		Apoio.naTela(() -> {
			nome.setText("Ana Paula");
			// The commission is typed with a decimal comma; '2,50' is stored as 2.50.
			comissao.setText("2,50");
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals(new BigDecimal("2.50"), Apoio.valor("select comissao_cont from scevend where cod_contato = 501 and nome = 'ANA PAULA' and usuario = 'TESTE'"));

		// The toolbar moves by code, from 500 to 501. F8 and F7 on the name move to the next and
		// previous name: ANA PAULA to ZECA, and back.
		clica("jButtonPrimeiro");
		assertEquals("500", codigo.getText());
		clica("jButtonProximo");
		assertEquals("501", codigo.getText());
		teclaNoNome(KeyEvent.VK_F8);
		assertEquals("ZECA", nome.getText());
		teclaNoNome(KeyEvent.VK_F7);
		assertEquals("ANA PAULA", nome.getText());

		Apoio.naTela(() -> comissao.setText("3,00"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals(new BigDecimal("3.00"), Apoio.valor("select comissao_cont from scevend where cod_contato = 501"));

		// Delete is refused for this contact, leaving both rows.
		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(2, Apoio.conta("scevend"));
	}

	@Test
	void recusaNomeVazio() throws Exception {
		// An empty name blocks the save, and only the seeded row remains.
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo nome irregular"));
		assertEquals(1, Apoio.conta("scevend"));
	}
}
