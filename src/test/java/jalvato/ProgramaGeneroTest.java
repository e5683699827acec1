/*
 * Saves, reloads, alters and deletes a programme genre on the JOpec0069 screen, and checks that an
 * empty genre or one used by opec0070 is refused. Fields are reached by name, and the record is
 * loaded by typing the genre and sending Enter to the screen's key handler.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import jalvato.classe.JOpec0069;

/** JOpec0069 - Cadastro de Gênero de Programas: saves and deletes opec0069. */
class ProgramaGeneroTest {

	private JOpec0069 tela;
	private JTextField genero;
	private JCheckBox infantil;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// opec0070 is emptied too, so no programme holds a genre except the one the second test
		// inserts.
		Apoio.sql("delete from opec0069", "delete from opec0070");
		tela = new JOpec0069();
		Apoio.naTela(tela::criarTelaOpec0069);
		genero = Apoio.campo(JOpec0069.class, "Formgenero");
		// This check box is stored in the infantil column as 'S' or 'N'.
		infantil = Apoio.campo(JOpec0069.class, "Checkmovi");
		// its focusLost reloads the record; the test loads it with Enter instead
		Apoio.naTela(() -> genero.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	/** Types the genero and presses Enter, which loads an existing record. */
	private void digita(String texto) throws Exception {
		Apoio.naTela(() -> {
			genero.setText(texto);
			// The screen is its own key listener; a direct keyPressed with VK_ENTER stands in for
			// the user's Enter.
			tela.keyPressed(new KeyEvent(genero, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
	}

	@Test
	void incluiAlteraEExclui() throws Exception {
		digita("NOVELA");
		Apoio.naTela(() -> infantil.setSelected(true));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão"));
		assertEquals("S", Apoio.valor("select infantil from opec0069 where genero = 'NOVELA' and usuario = 'TESTE'"));
		// After clearing, loading NOVELA again must bring the saved tick back.
		clica("jButtonLimpa");
		digita("NOVELA");
		assertTrue(infantil.isSelected());
		Apoio.naTela(() -> infantil.setSelected(false));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração"));
		assertEquals("N", Apoio.valor("select infantil from opec0069 where genero = 'NOVELA'"));
		clica("jButtonExclui");
		assertEquals(0, Apoio.conta("opec0069"));
	}

	@Test
	void generoVazioEGeneroEmUso() throws Exception {
		// With no genre typed, the save is refused and nothing is written.
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo gênero irregular"));
		assertEquals(0, Apoio.conta("opec0069"));
		// A programme using HUMOR makes the genre undeletable.
		Apoio.sql("insert into opec0069 values ('HUMOR','N','X')", "insert into opec0070 (emissora, sigla, genero) values (1,'HUM','HUMOR')");
		digita("HUMOR");
		clica("jButtonExclui");
		assertTrue(Apoio.disse("Existe Registros para esse Genêro"));
		assertEquals(1, Apoio.conta("opec0069"));
	}
}
