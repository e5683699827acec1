/*
 * Tests the Vendas screen on opec0041, together with its broadcasters kept in opec0042. The first
 * test includes and alters a sale. It then adds a broadcaster through the lookup window, is
 * refused when adding the same one again, and removes it. The second test checks that an empty
 * code blocks both saving and adding. The helper inserePraca opens the lookup, selects a row and
 * clicks "Exportar Item".
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec0041;

/** Administração Vendas > JOpec0041 - Vendas (opec0041, its broadcasters in opec0042). */
class AdminVendasTest {

	private JOpec0041 tela;
	private JTextField codigo;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The lookup lists TV SUL in row 0 and TV NORTE, emissora 2, in row 1.
		Apoio.sql("delete from opec0041", "delete from opec0042", "delete from opec0071",
				"insert into opec0071 (emissora, cod_rede) values ('TV SUL', 1), ('TV NORTE', 2)");
		tela = new JOpec0041();
		Apoio.naTela(tela::criarTelaOpec0041);
		codigo = Apoio.campo(tela, "Formcod_venda");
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

	/** Inserir Praça, picks the broadcaster of the given lookup row and exports it. */
	private void inserePraca(int linha) throws Exception {
		clica("jButtonInserirPraca");
		// The lookup frame and its table are read after the button has opened them.
		JFrame busca = Apoio.campo(tela, "JFrameLookupPraca");
		JTable grade = Apoio.campo(tela, "jTableLookupPraca");
		Apoio.naTela(() -> grade.setRowSelectionInterval(linha, linha));
		Apoio.clica(Apoio.botao(busca.getContentPane(), "Exportar Item"));
	}

	@Test
	void incluiAlteraEPracas() throws Exception {
		JTextField descricao = Apoio.campo(JOpec0041.class, "Formemissora_venda");
		JCheckBox midia = Apoio.campo(JOpec0041.class, "Checkmidia");
		Apoio.naTela(() -> {
			codigo.setText("10");
			descricao.setText("Curitiba");
			midia.setSelected(true);
		});
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		// The checked media box is stored as S.
		assertEquals("S", Apoio.valor("select midia_online from opec0041 where cod_venda = 10 and emissora_venda = 'CURITIBA'"));

		clica("jButtonLimpa");
		Apoio.naTela(() -> {
			codigo.setText("10");
			tela.keyPressed(new KeyEvent(codigo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals("CURITIBA", descricao.getText());
		Apoio.naTela(() -> descricao.setText("Curitiba e Regiao"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("CURITIBA E REGIAO", Apoio.valor("select emissora_venda from opec0041 where cod_venda = 10"));

		// Lookup row 1 adds emissora 2 (TV NORTE) to sale 10 with midia_online N, even though the
		// sale itself is S.
		inserePraca(1);
		assertTrue(Apoio.disse("Emissora incluída"));
		assertEquals("TESTE", Apoio.valor("select usuario from opec0042 where cod_venda = 10 and emissora = 2 and midia_online = 'N'"));
		JTable pracas = Apoio.campo(tela, "jTablePraca");
		assertEquals(1, pracas.getRowCount());
		assertEquals("TV NORTE", pracas.getValueAt(0, 1));
		// Adding the same broadcaster again is refused, so opec0042 keeps a single row.
		inserePraca(1);
		assertTrue(Apoio.disse("Emissora já cadastrada"));
		assertEquals(1, Apoio.conta("opec0042"));

		// Excluir Praça works on the selected row of the broadcaster grid, which is why row 0 is
		// selected first.
		Apoio.naTela(() -> pracas.setRowSelectionInterval(0, 0));
		clica("jButtonExcluirPraca");
		assertTrue(Apoio.disse("Rotina encerrada com sucesso"));
		assertEquals(0, Apoio.conta("opec0042"));
		assertEquals(0, pracas.getRowCount());

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		// Deleting the sale is refused, and it remains.
		assertEquals(1, Apoio.conta("opec0041"));
	}

	@Test
	void recusaCodigoVazioEPracaSemVenda() throws Exception {
		JTextField descricao = Apoio.campo(JOpec0041.class, "Formemissora_venda");
		Apoio.naTela(() -> descricao.setText("Sem Codigo"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo cod_venda irregular"));
		clica("jButtonInserirPraca");
		// With no sale loaded, Inserir Praça refuses to open the lookup.
		assertTrue(Apoio.disse("Selecione uma Emissora de Venda"));
		assertEquals(0, Apoio.conta("opec0041"));
	}
}
