/*
 * Both ranking screens run against one data set. It has billable and non-billing March sales, an
 * April sale, and stale ranking and monthly values for client 11 and agency 21. After year 2024
 * and month index 2 are chosen, each test expects only the billable March total to remain in
 * scecli or scefor and in opec0051 or opec0052. It also expects a report that names only the
 * leader. An empty year must be refused with no report and no rebuild.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JOpec1113;
import welledex.classe.JOpec1116;

/** JOpec1113 / JOpec1116 - Ranking de Vendas por Cliente / Agência: rankings rebuilt, then Opec1111 / Opec1115. */
class RelatorioRankingTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		// AUT006 uses sale type 2, whose faturamento is 'N', and that keeps client 12 and agency
		// 22 out of the totals. The 999 ranking values and the 77 monthly values are stale figures
		// the rebuild has to bring to zero.
		Apoio.sql("delete from conta000", "delete from opec0071", "delete from opec0072", "delete from scecli",
				"delete from scefor", "delete from opec0073", "delete from opec0051", "delete from opec0052",
				"insert into conta000 (codigo_contabil, empresa, cgc, endereco, cidade, cep, uf) values (1,'EMPRESA MAE','123','RUA A','CURITIBA','80000','PR')",
				"insert into opec0071 (cod_rede, emissora) values (1,'REDE UM')",
				"insert into opec0072 (cod_tip_venda, descricao, faturamento) values (1,'TV ABERTA','S'), (2,'PERMUTA','N')",
				"insert into scecli (codigo, razao, valor_ranking) values (10,'CLIENTE ALFA',0), (11,'CLIENTE OMEGA',999), (12,'CLIENTE PERMUTA',0)",
				"insert into scefor (codigo, razao, valor_ranking) values (20,'AGENCIA EPSILON',0), (21,'AGENCIA ZETA',999), (22,'AGENCIA PERMUTA',0)",
				// março: 800 + 200 faturáveis para 10/20; 300 em permuta para 12/22; abril: 500 para 11/21
				"insert into opec0073 (autorizacao, emissora, clientes, cod_agencia, ano, mes, venda_perm, valor_liquido) values "
						+ "('AUT001',1,10,20,'2024','03',1,800), ('AUT005',1,10,20,'2024','03',1,200),"
						+ "('AUT006',1,12,22,'2024','03',2,300), ('AUT002',1,11,21,'2024','04',1,500)",
				"insert into opec0051 (ano, cliente, emissora, mes, valor_reais) values (2024,10,1,'03',0), (2024,11,1,'03',77)",
				"insert into opec0052 (ano, agencia, emissora, mes, valor_reais) values (2024,20,1,'03',0), (2024,21,1,'03',77)");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * Both screens expose the same field and button names, so one helper fills either of them.
	 * Month index 2 is March, matching the '03' rows checked afterwards. Dialogs are cleared right
	 * before the click so each check sees only that click's messages.
	 */
	private static void preenche(Object tela, String ano) throws Exception {
		JTextField fano = Apoio.campo(tela, "Formano");
		JComboBox<?> mes = Apoio.campo(tela, "ComboMes");
		Apoio.naTela(() -> {
			fano.setText(ano);
			mes.setSelectedIndex(2);
		});
		Apoio.dialogos.clear();
		Apoio.clica(tela, "jButtonRelatorio");
	}

	/**
	 * First no dialog may have appeared. Then the report must show the leader's name, its 1000
	 * total and REDE UM, the name opec0071 holds for emissora 1, which every seeded sale uses. The
	 * fora prefix makes the absence checks look for the full names, so the sale-type description
	 * PERMUTA cannot trip them.
	 */
	private static String relatorio(String nome, String fora) throws Exception {
		assertTrue(Apoio.dialogos.isEmpty(), Apoio.dialogos.toString());
		String texto = Apoio.texto(Apoio.relatorio()).replace(',', '.');
		assertTrue(texto.contains(nome) && texto.contains("1.000.00") && texto.contains("REDE UM"), texto);
		assertFalse(texto.contains(fora + " OMEGA") || texto.contains(fora + " ZETA") || texto.contains(fora + " PERMUTA"), texto);
		return texto;
	}

	/**
	 * The cast means these queries must return numeric columns. Callers use compareTo or signum
	 * because BigDecimal.equals also compares scale, so 1000 and 1000.00 would differ.
	 */
	private static BigDecimal valor(String consulta) throws Exception {
		return (BigDecimal) Apoio.valor(consulta);
	}

	@Test
	void rankingPorCliente() throws Exception {
		JOpec1113 tela = new JOpec1113();
		Apoio.naTela(tela::criarTelaOpec1113);
		preenche(tela, "2024");
		// 800 + 200 of billable March sales for client 10 gives 1000.
		assertEquals(0, new BigDecimal("1000").compareTo(valor("select valor_ranking from scecli where codigo = 10")));
		// The other clients must add up to zero. Client 11's stale 999 is cleared and its April
		// 500 ignored, and client 12's 300 is left out as non-billing.
		assertEquals(0, valor("select sum(valor_ranking) from scecli where codigo <> 10").signum());
		assertEquals(0, new BigDecimal("1000").compareTo(valor("select valor_reais from opec0051 where cliente = 10")));
		// Client 11's March row, seeded with 77, must read back as zero after the rebuild.
		assertEquals(0, valor("select valor_reais from opec0051 where cliente = 11").signum());
		relatorio("CLIENTE ALFA", "CLIENTE");
	}

	@Test
	void rankingPorAgencia() throws Exception {
		JOpec1116 tela = new JOpec1116();
		Apoio.naTela(tela::criarTelaOpec1116);
		preenche(tela, "2024");
		// This mirrors the client case: agency 20 carries the same 800 + 200 billable March sales.
		assertEquals(0, new BigDecimal("1000").compareTo(valor("select valor_ranking from scefor where codigo = 20")));
		assertEquals(0, valor("select sum(valor_ranking) from scefor where codigo <> 20").signum());
		assertEquals(0, new BigDecimal("1000").compareTo(valor("select valor_reais from opec0052 where agencia = 20")));
		assertEquals(0, valor("select valor_reais from opec0052 where agencia = 21").signum());
		relatorio("AGENCIA EPSILON", "AGENCIA");
	}

	@Test
	void anoVazioRecusado() throws Exception {
		for (Object tela : new Object[] { new JOpec1113(), new JOpec1116() }) {
			// For JOpec1113, getSimpleName().substring(5) is "1113", so the call made is
			// criarTelaOpec1113. This lets one loop build both screens by reflection.
			Apoio.chama(tela, "criarTelaOpec" + tela.getClass().getSimpleName().substring(5));
			preenche(tela, "");
			assertTrue(Apoio.disse("Informe o ano"), Apoio.dialogos.toString());
			assertNull(Apoio.relatorio());
		}
		// Client 11 still holds its stale 999, which shows the refused client screen did not
		// rebuild the ranking.
		assertEquals(0, new BigDecimal("999").compareTo(valor("select valor_ranking from scecli where codigo = 11")));
	}
}
