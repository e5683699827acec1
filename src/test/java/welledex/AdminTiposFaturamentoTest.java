/*
 * Exercises the billing-type screen JOpec0230 against table opec0230. Each test starts from one
 * seeded row (code 1, 'A VISTA'), builds the screen through Apoio.naTela, and drives it by setting
 * fields and clicking buttons looked up by name. The first test chains inclusion, lookup,
 * alteration and a refused deletion, so each later step depends on the row the first save wrote.
 * The other tests check that a second open window does not change what the first one saves, and
 * that an empty code is refused.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec0230;

/** Administração Vendas > JOpec0230 - Tipos de Faturamento (opec0230 through geral Opec0230). */
class AdminTiposFaturamentoTest {

	private JOpec0230 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The delete before the insert leaves exactly one row in opec0230, so the counts in the
		// tests are relative to it: 1 after a refused save, 2 after one successful inclusion.
		Apoio.sql("delete from opec0230", "insert into opec0230 values ('A VISTA', 1, 'OUTRO')");
		tela = new JOpec0230();
		// The screen is created inside Apoio.naTela, as is every later change to its components in
		// this class.
		Apoio.naTela(tela::criarTelaOpec0230);
		JTextField codigo = campo("Formcodigo_fat");
		// its focusLost reloads the record; the test loads it with the lookup instead
		Apoio.naTela(() -> codigo.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private JTextField campo(String nome) throws Exception {
		return Apoio.campo(tela, nome);
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	@Test
	void incluiBuscaNaConsultaEAltera() throws Exception {
		JTextField codigo = campo("Formcodigo_fat");
		JTextField tipo = campo("Formtipo_fat");
		Apoio.naTela(() -> {
			codigo.setText("2");
			tipo.setText("Faturado");
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		// 'Faturado' was typed but 'FATURADO' is queried, so the screen is expected to save the
		// type upper-cased; the usuario written to the row must also appear in the Formusuario
		// field.
		assertEquals("TESTE", Apoio.valor("select usuario from opec0230 where codigo_fat = 2 and tipo_fat = 'FATURADO'"));
		assertEquals("TESTE", campo("Formusuario").getText());

		// Clearing first means the values checked after the lookup can only come from the selected
		// grid row, not from the inclusion just made.
		clica("jButtonLimpa");
		clica("jButtonLookupFaturamento");
		// The lookup frame and its grid are held by the screen's Opec0230 field, so they are
		// reached through that object rather than through the screen.
		Object dados = Apoio.campo(tela, "Opec0230");
		JFrame busca = Apoio.campo(dados, "JFrameLookupFaturamento");
		JTable grade = Apoio.campo(dados, "jTableLookupFaturamento");
		// Two rows are the seeded code 1 plus the new code 2; selecting index 1 assumes the lookup
		// lists code 1 first.
		assertEquals(2, grade.getRowCount());
		Apoio.naTela(() -> grade.setRowSelectionInterval(1, 1));
		Apoio.clica(Apoio.botao(busca.getContentPane(), "Exportar Item"));
		assertEquals("2", codigo.getText());
		assertEquals("FATURADO", tipo.getText());
		// Exporting leaves the code field read-only, and the next save is expected to ask for an
		// alteration rather than an inclusion.
		assertTrue(!codigo.isEditable());

		Apoio.naTela(() -> tipo.setText("Faturado Mensal"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("FATURADO MENSAL", Apoio.valor("select tipo_fat from opec0230 where codigo_fat = 2"));

		clica("jButtonExclui");
		// The deletion is refused, and the count stays at 2.
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(2, Apoio.conta("opec0230"));
	}

	@Test
	void duasJanelasCadaUmaGravaSeuFormulario() throws Exception {
		JTextField codigo = campo("Formcodigo_fat");
		JTextField tipo = campo("Formtipo_fat");
		// A second screen of the same class is open at the same time, with its own values typed
		// in.
		JOpec0230 segunda = new JOpec0230();
		Apoio.naTela(segunda::criarTelaOpec0230);
		JTextField codigo2 = Apoio.campo(segunda, "Formcodigo_fat");
		JTextField tipo2 = Apoio.campo(segunda, "Formtipo_fat");
		Apoio.naTela(() -> {
			// The second window's code field is made unfocusable for the same reason as the first
			// one in abre.
			codigo2.setFocusable(false);
			codigo.setText("2");
			tipo.setText("Primeira");
			codigo2.setText("3");
			tipo2.setText("Segunda");
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals("PRIMEIRA", Apoio.valor("select tipo_fat from opec0230 where codigo_fat = 2"));
		// A count of 2 (the seed plus code 2) shows the second window's code 3 was not saved along
		// with the first.
		assertEquals(2, Apoio.conta("opec0230"));
	}

	@Test
	void recusaCodigoVazio() throws Exception {
		JTextField tipo = campo("Formtipo_fat");
		Apoio.naTela(() -> tipo.setText("Sem Codigo"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo codigo_fat irregular"));
		// Only the type was typed; the save is rejected and the single seeded row remains.
		assertEquals(1, Apoio.conta("opec0230"));
	}
}
