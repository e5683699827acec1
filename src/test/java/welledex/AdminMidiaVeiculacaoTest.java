/*
 * Exercises the Mídia de Veiculação screen against opec0072. It inserts a media type with a
 * thousands-formatted goal and a checked billing box, and walks back and forth with the toolbar.
 * It then clears the box and saves, and sees deletion refused. A second test saves without a code.
 * Field lookups throw checked exceptions, so the lambdas run by Apoio.naTela wrap them in
 * IllegalStateException.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec0072;

/** Administração Vendas > JOpec0072 - Mídia de Veiculação (opec0072). */
class AdminMidiaVeiculacaoTest {

	private JOpec0072 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The positional insert fills all six columns, including usuario OUTRO, for code 1.
		Apoio.sql("delete from opec0072",
				"insert into opec0072 values (1, 'TELEVISAO', 'N', 0, 'T', 'OUTRO')");
		tela = new JOpec0072();
		Apoio.naTela(tela::criarTelaOpec0072);
		JTextField codigo = Apoio.campo(tela, "Formcod_tip_venda");
		// its focusLost reloads the record; the test moves with the toolbar instead
		Apoio.naTela(() -> codigo.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * Looks up a text field of this screen by its name.
	 */
	private JTextField campo(String nome) throws Exception {
		return Apoio.campo(tela, nome);
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	@Test
	void incluiNavegaEAltera() throws Exception {
		// The check box is read through the class rather than the screen instance.
		JCheckBox faturamento = Apoio.campo(JOpec0072.class, "Checkfaturamento");
		Apoio.naTela(() -> {
			// Runnable cannot throw the checked exception that campo declares, so it is rethrown
			// unchecked.
			try {
				campo("Formcod_tip_venda").setText("2");
				campo("Formdescricao").setText("Internet");
				campo("Formmeta_base").setText("1.500,00");
				campo("Formtipo_venda").setText("i");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			faturamento.setSelected(true);
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		// "1.500,00" is read with a dot for thousands and a comma for decimals, giving 1500.00.
		// Text is upper-cased ("i" becomes I), and the checked box is stored as S.
		assertEquals(new BigDecimal("1500.00"), Apoio.valor("select meta_base from opec0072 where cod_tip_venda = 2 and descricao = 'INTERNET' and tipo_venda = 'I' and faturamento = 'S' and usuario = 'TESTE'"));

		clica("jButtonPrimeiro");
		assertEquals("TELEVISAO", campo("Formdescricao").getText());
		assertEquals("OUTRO", campo("Formusuario").getText());
		clica("jButtonProximo");
		assertEquals("2", campo("Formcod_tip_venda").getText());
		assertEquals("INTERNET", campo("Formdescricao").getText());
		// Loading the record sets the box again from the stored S.
		assertTrue(faturamento.isSelected());

		Apoio.naTela(() -> faturamento.setSelected(false));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		// Clearing the box and altering stores N.
		assertEquals("N", Apoio.valor("select faturamento from opec0072 where cod_tip_venda = 2"));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(2, Apoio.conta("opec0072"));
	}

	@Test
	void recusaCodigoVazio() throws Exception {
		Apoio.naTela(() -> {
			try {
				campo("Formdescricao").setText("Sem Codigo");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		clica("jButtonSalva");
		// Without a code the save is rejected, and only row 1 remains.
		assertTrue(Apoio.disse("Campo cod_tip_venda irregular"));
		assertEquals(1, Apoio.conta("opec0072"));
	}
}
