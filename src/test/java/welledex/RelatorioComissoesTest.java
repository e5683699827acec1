/*
 * Each test seeds one company, contact 5, two representatives sharing the same four bands, three
 * opec0198 sales and a comissoes row for representative 9. It then fills contact and year on the
 * JOpec0198 screen and presses the report button. The main path checks the rebuilt comissoes rows
 * and the report text. The refusal path checks that a dialog appeared, no report opened and
 * comissoes was left as seeded.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec0198;

/** JOpec0198 - Relatório de Comissões: rebuilds comissoes for one contact and month, then Opecr328. */
class RelatorioComissoesTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		// The comissoes row for representative 9 has the same contact and month as the sales. The
		// main test expects exactly two rows afterwards, so the rebuild must drop it. The refusal
		// test expects it to survive.
		Apoio.sql("delete from conta000", "delete from scecli", "delete from scevend", "delete from opec0032",
				"delete from opec0073", "delete from opec0198", "delete from comissoes",
				"insert into conta000 (codigo_contabil, empresa, cgc, endereco, cidade, cep, uf) values (1,'EMPRESA MAE','123','RUA A','CURITIBA','80000','PR')",
				"insert into scecli (codigo, razao) values (10,'CLIENTE ALFA')",
				"insert into scevend (cod_contato, nome) values (5,'CONTATO BETA')",
				// faixas: até 1000 -> perc_01, até 500 -> perc_02 ...
				"insert into opec0032 (cod_repres, representante, integra_com, tabela_02, tabela_04, tabela_06, tabela_08, perc_01, perc_02, perc_03, perc_04) values "
						+ "(7,'REPRES DELTA','S',1000,500,100,50,5,4,3,2), (8,'REPRES SIGMA','N',1000,500,100,50,10,8,6,4)",
				"insert into opec0073 (autorizacao, emissora, clientes, representantes, cod_tipo_fat, perc_agencia) values ('AUT001',1,10,7,1,20), ('AUT007',1,10,8,2,20)",
				"insert into opec0198 (ano_mes, autorizacao, cod_contato, cod_repres, valor, data_vencimento) values "
						+ "('202403','AUT001',5,7,1000,'2024-04-10'), ('202403','AUT007',5,8,100,'2024-04-20'), ('202404','AUT001',5,7,777,'2024-05-10')",
				"insert into comissoes (cod_contato, ano_mes, cod_repres, percentual) values (5,'202403',9,99)");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * Month index 2 is March, as the '202403' rows checked later show. The contact and year texts
	 * are passed through unchanged, so an empty contact reaches the screen's own check.
	 */
	private JOpec0198 tela(String contato, String ano) throws Exception {
		JOpec0198 tela = new JOpec0198();
		Apoio.naTela(tela::criarTelaOpec0198);
		JTextField cod = Apoio.campo(tela, "Formcod_contato");
		JTextField fano = Apoio.campo(tela, "Formano");
		JComboBox<?> mes = Apoio.campo(tela, "ComboMes");
		Apoio.naTela(() -> {
			cod.setText(contato);
			fano.setText(ano);
			mes.setSelectedIndex(2);
		});
		// Dialogs are cleared just before the click, so the checks that follow only see what the
		// click raised.
		Apoio.dialogos.clear();
		Apoio.clica(tela, "jButtonRelatorio");
		return tela;
	}

	@Test
	void recalculaComissoesEMostraORelatorio() throws Exception {
		tela("5", "2024");
		// Any warning from the click fails here, with the collected dialogs printed as the
		// message.
		assertTrue(Apoio.dialogos.isEmpty(), Apoio.dialogos.toString());
		// venda do mês = 1000 - 20% (tipo fat. 1) + 100 = 900: faixa 1 (até 1000) para os dois representantes
		assertEquals(2, Apoio.conta("comissoes where cod_contato = 5 and ano_mes = '202403'"));
		// For representative 7, valor_comissao is 5% of its own 1000 sale, which gives 50. The
		// running total_comissao starts at 50. total_geral is the contact's net month of 900,
		// which falls in band 1.
		assertEquals("5.00 50.00 1000.00 50.00 900.00", Apoio.valor(
				"select percentual||' '||valor_comissao||' '||total_venda||' '||total_comissao||' '||total_geral from comissoes where cod_repres = 7"));
		// Representative 8 gets its perc_01 of 10 even though integra_com is 'N'. Here 10% of 100
		// is 10, and total_comissao reaches 50 + 10 = 60, so representative 7's amount is added
		// first.
		assertEquals("10.00 10.00 100.00 60.00 900.00", Apoio.valor(
				"select percentual||' '||valor_comissao||' '||total_venda||' '||total_comissao||' '||total_geral from comissoes where cod_repres = 8"));
		// Commas become dots so amounts can be matched in a single form whatever decimal separator
		// the report prints.
		String texto = Apoio.texto(Apoio.relatorio()).replace(',', '.');
		assertTrue(texto.contains("Opecr328") && texto.contains("EMPRESA MAE") && texto.contains("CONTATO BETA"), texto);
		assertTrue(texto.contains("AUT001") && texto.contains("REPRES DELTA") && texto.contains("AUT007") && texto.contains("REPRES SIGMA"), texto);
		// The 777 sale is in 202404, so its absence shows the report keeps to the chosen month.
		assertFalse(texto.contains("777.00"), texto);
	}

	@Test
	void recusaContatoVazio() throws Exception {
		tela("", "2024");
		assertTrue(Apoio.disse("Informe o contato"), Apoio.dialogos.toString());
		assertNull(Apoio.relatorio());
		// Representative 9's row is still there, so the empty contact is refused before comissoes
		// is rebuilt.
		assertEquals(1, Apoio.conta("comissoes where cod_repres = 9"));
	}
}
