/*
 * Tests the Tabela de Preços screen against opec0036 and the Cria Tabela routine that fills
 * opec0016 from the programs in opec0070. The first test includes and alters a table, then creates
 * its rows for March 2024. The second test shows the rotativo average draws only on the table and
 * month being created. The third test shows both actions refuse an empty code.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec0036;

/** Administração Vendas > JOpec0036 - Tabela de Preços (opec0036; "Cria Tabela" fills opec0016). */
class AdminTabelaPrecosTest {

	private JOpec0036 tela;
	private JTextField codigo;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// There are four programs on emissora 1. JORNAL and NOVELA are active and still airing in
		// March 2024. ANTIGO ended 2024-02-29, and PARADO has status I.
		Apoio.sql("delete from opec0036", "delete from opec0016", "delete from opec0070",
				"insert into opec0070 (emissora, programa, sigla, valor30, status, data_ar_final) values "
						+ "(1, 'JORNAL', 'JOR', 800.00, 'A', '2024-12-31'), (1, 'NOVELA', 'NOV', 1200.00, 'A', '2024-03-01'), "
						+ "(1, 'ANTIGO', 'ANT', 50.00, 'A', '2024-02-29'), (1, 'PARADO', 'PAR', 70.00, 'I', '2024-12-31')");
		tela = new JOpec0036();
		Apoio.naTela(tela::criarTelaOpec0036);
		codigo = Apoio.campo(JOpec0036.class, "Formcod_tabela");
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

	@Test
	void incluiAlteraECriaTabela() throws Exception {
		JTextField descricao = Apoio.campo(JOpec0036.class, "Formtabela");
		JTextField sigla = Apoio.campo(JOpec0036.class, "Formsigla");
		Apoio.naTela(() -> {
			codigo.setText("5");
			descricao.setText("Tabela Geral");
			sigla.setText("tv");
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		// The sigla "tv" is stored upper-cased as TV.
		assertEquals("TV", Apoio.valor("select sigla from opec0036 where cod_tabela = 5 and tabela = 'TABELA GERAL'"));

		clica("jButtonLimpa");
		Apoio.naTela(() -> {
			codigo.setText("5");
			// An Enter key event on the code field loads table 5 into the form.
			tela.keyPressed(new KeyEvent(codigo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals("TABELA GERAL", descricao.getText());
		Apoio.naTela(() -> descricao.setText("Tabela Nova"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("TABELA NOVA", Apoio.valor("select tabela from opec0036 where cod_tabela = 5"));

		JTextField ano = Apoio.campo(tela, "Formano");
		JComboBox<?> mes = Apoio.campo(tela, "ComboMes");
		// The routine's month and year come from these fields, giving mes_ano '032024'.
		Apoio.naTela(() -> {
			ano.setText("2024");
			mes.setSelectedItem("Março");
		});
		clica("jButtonCriaTabela");
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Three rows result: JOR and NOV (which ends 2024-03-01, inside the month) plus ROT. ANT
		// ended before March and PAR is inactive, so both are left out.
		assertEquals(3, Apoio.conta("opec0016 where cod_sistema = 5 and mes_ano = '032024' and ano = '2024' and mes = '03' and usuario = 'TESTE'"));
		assertEquals(new BigDecimal("1200.00"), Apoio.valor("select valor_30 from opec0016 where sigla = 'NOV'"));
		// ROT holds the average of this run's programs: (800 + 1200) / 2 = 1000.00.
		assertEquals(new BigDecimal("1000.00"), Apoio.valor("select valor_30 from opec0016 where sigla = 'ROT'"));
		JTable grade = Apoio.campo(tela, "jTableTabelaPreco");
		assertEquals(3, grade.getRowCount());
		// The grid lists the created rows, with JOR first.
		assertEquals("JOR", grade.getValueAt(0, 0));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		// Deletion is refused, and table 5 stays.
		assertEquals(1, Apoio.conta("opec0036"));
	}

	@Test
	void rotativoMediaSoDaTabelaEMesCriados() throws Exception {
		// The noise rows are another table's March row, table 5's February row, and a stale table
		// 5 March ROT of 9000.
		Apoio.sql("insert into opec0016 (cod_sistema, sigla, mes_ano, valor_30, usuario, ano, mes) values "
				+ "(1, 'JOR', '032024', 5000.00, 'X', '2024', '03'), (5, 'JOR', '022024', 9000.00, 'X', '2024', '02'), "
				+ "(5, 'ROT', '032024', 9000.00, 'X', '2024', '03')");
		JTextField ano = Apoio.campo(tela, "Formano");
		JComboBox<?> mes = Apoio.campo(tela, "ComboMes");
		Apoio.naTela(() -> {
			// Table 5 is never saved in opec0036 here, and Cria Tabela still runs on the typed
			// code.
			codigo.setText("5");
			ano.setText("2024");
			mes.setSelectedItem("Março");
		});
		clica("jButtonCriaTabela");
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// One ROT row for table 5 in March holds 1000.00. The stale 9000 is gone, and neither the
		// 5000 nor the February 9000 entered the average.
		assertEquals(new BigDecimal("1000.00"), Apoio.valor("select valor_30 from opec0016 where cod_sistema = 5 and sigla = 'ROT' and mes = '03'"));
	}

	@Test
	void recusaCodigoVazio() throws Exception {
		JTextField descricao = Apoio.campo(JOpec0036.class, "Formtabela");
		Apoio.naTela(() -> descricao.setText("Sem Codigo"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo cod_tabela irregular"));
		clica("jButtonCriaTabela");
		// Cria Tabela with no code is refused too, so neither table gains rows.
		assertTrue(Apoio.disse("Informe Código Tabela"));
		assertEquals(0, Apoio.conta("opec0036"));
		assertEquals(0, Apoio.conta("opec0016"));
	}
}
