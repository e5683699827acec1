/*
 * Drives the Comissionados screen through Swing against a database seeded before each test. The
 * main test covers inclusion, loading through the toolbar with the sales grid, alteration, and a
 * refused deletion. The second test covers an empty name. Each step fills fields, clicks a named
 * button, checks the dialog message, and then checks opec0030 with SQL.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec0030;

/** Administração Vendas > JOpec0030 - Comissionados (opec0030, grid of opec0028). */
class AdminComissionadosTest {

	/**
	 * Screen under test, built again before each test.
	 */
	private JOpec0030 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// Every test starts from agent 500 with one sale on emissora 1, which opec0071 names TV
		// SUL. setval leaves the sequence at 500, so the new agent's code is drawn after 500 and
		// comes after it in toolbar order.
		Apoio.sql("delete from opec0030", "delete from opec0028", "delete from opec0071",
				"insert into opec0071 (emissora, cod_rede) values ('TV SUL', 1)", "select setval('opec0030_cod_comissionad_seq', 500)",
				"insert into opec0030 (cod_comissionad, comissionado, telefone1, telefone2, percentual) values (500, 'ANTIGO', '', '', 1.00)",
				"insert into opec0028 (emissora, autorizacao, codigo, percentual, valor_total, data_venda) values (1, 'AB12345601', 500, 2.50, 1000.00, '2024-03-15')");
		tela = new JOpec0030();
		Apoio.naTela(tela::criarTelaOpec0030);
		JTextField codigo = Apoio.campo(tela, "Formcod_comissionad");
		// The code field is made unfocusable so only the toolbar moves between records.
		Apoio.naTela(() -> codigo.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void poe(String campo, String valor) throws Exception {
		((JTextField) Apoio.campo(tela, campo)).setText(valor);
	}

	private String le(String campo) throws Exception {
		return ((JTextField) Apoio.campo(tela, campo)).getText();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	@Test
	void incluiLeComMovimentoEAltera() throws Exception {
		poe("Formcomissionado", "Joao Vendedor");
		poe("Formtelefone1", "(41)3333-4444");
		poe("Formpercentual", "3,00");
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		// The name is stored upper case and "3,00" is stored as 3.00. The code is found by those
		// values because the sequence picks it, and the dialog list is printed if no row matches.
		Object novo = Apoio.valor("select cod_comissionad from opec0030 where comissionado = 'JOAO VENDEDOR' and percentual = 3.00");
		assertTrue(novo != null, Apoio.dialogos.toString());

		clica("jButtonPrimeiro");
		assertEquals("500", le("Formcod_comissionad"));
		// The grid model is read through the class, not the instance. The same model is filled
		// again on every move.
		DefaultTableModel grade = Apoio.campo(JOpec0030.class, "TableModelMoviComi");
		assertEquals(1, grade.getRowCount());
		assertEquals("TV SUL", grade.getValueAt(0, 0));
		// The stored authorization 'AB12345601' is shown as "AB12.3456-01", and the date
		// '2024-03-15' as "15/03/2024".
		assertEquals("AB12.3456-01", grade.getValueAt(0, 1));
		assertEquals("15/03/2024", grade.getValueAt(0, 2));

		clica("jButtonProximo");
		assertEquals(String.valueOf(novo), le("Formcod_comissionad"));
		assertEquals("JOAO VENDEDOR", le("Formcomissionado"));
		// The new agent has no sales in opec0028, so the grid is emptied.
		assertEquals(0, grade.getRowCount());
		poe("Formpercentual", "4,50");
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals(new BigDecimal("4.50"), Apoio.valor("select percentual from opec0030 where cod_comissionad = " + novo));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		// Deletion is refused, and both the seeded and the new agent remain.
		assertEquals(2, Apoio.conta("opec0030"));
	}

	@Test
	void recusaNomeVazio() throws Exception {
		// An empty name is rejected before any insert, leaving only agent 500.
		poe("Formcomissionado", "");
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo comissionado irregular"));
		assertEquals(1, Apoio.conta("opec0030"));
	}
}
