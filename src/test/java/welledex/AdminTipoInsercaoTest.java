/*
 * Tests the Tipo de Inserção screen from the geral package against opec0234. The first test
 * inserts a type with a masked code, a decimal factor, a feature chosen from a combo and the
 * billing box. It reloads the type with Enter, changes the feature, and sees deletion refused. The
 * second test saves without a type. Combo items are checked against the short codes that opec0234
 * stores.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.JOpec0234;

/** Administração Vendas > JOpec0234 - Tipo de Inserção (geral screen, opec0234). */
class AdminTipoInsercaoTest {

	private JOpec0234 tela;
	private JTextField tipo;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The table starts empty, so later counts show only what the screen wrote.
		Apoio.sql("delete from opec0234");
		tela = new JOpec0234();
		Apoio.naTela(tela::criarTelaOpec0234);
		tipo = Apoio.campo(tela, "Formtipo");
		// its focusLost reloads the record; the test loads it with Enter instead
		Apoio.naTela(() -> tipo.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	@Test
	void incluiLeEAlteraCaracteristica() throws Exception {
		JTextField descricao = Apoio.campo(tela, "Formdescricao");
		JTextField fator = Apoio.campo(tela, "Formfator");
		// The combo and check box are read through the class, and the text fields through the
		// instance.
		JComboBox<?> caracteristica = Apoio.campo(JOpec0234.class, "Formcaracteristica");
		JCheckBox fatura = Apoio.campo(JOpec0234.class, "Checkfaturamento");
		Apoio.naTela(() -> {
			tipo.setText("01-05");
			descricao.setText("Comercial");
			fator.setText("1,50");
			caracteristica.setSelectedItem("Chamadas");
			fatura.setSelected(true);
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		// The typed "01-05" is stored as '0105' without the dash. "Chamadas" is stored as LL, and
		// the checked box as S.
		assertEquals("LL", Apoio.valor("select caracteristica from opec0234 where tipo = '0105' and descricao = 'COMERCIAL' and fatura = 'S'"));
		// "1,50" is read with a decimal comma, giving 1.50.
		assertEquals(new BigDecimal("1.50"), Apoio.valor("select fator from opec0234"));

		clica("jButtonLimpa");
		Apoio.naTela(() -> {
			// The same masked text is typed again for the Enter lookup, which finds '0105'.
			tipo.setText("01-05");
			tela.keyPressed(new KeyEvent(tipo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals("COMERCIAL", descricao.getText());
		// Loading maps the stored LL back to the "Chamadas" item.
		assertEquals("Chamadas", caracteristica.getSelectedItem());
		assertTrue(fatura.isSelected());

		// every item of the list must map to a stored code
		Apoio.naTela(() -> caracteristica.setSelectedItem("Cabeça Break II"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		// "Cabeça Break II" is stored as PC.
		assertEquals("PC", Apoio.valor("select caracteristica from opec0234 where tipo = '0105'"));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(1, Apoio.conta("opec0234"));
	}

	@Test
	void recusaTipoVazio() throws Exception {
		JTextField descricao = Apoio.campo(tela, "Formdescricao");
		Apoio.naTela(() -> descricao.setText("Sem Tipo"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo tipo irregular"));
		// Without a type nothing is inserted, so opec0234 stays empty.
		assertEquals(0, Apoio.conta("opec0234"));
	}
}
