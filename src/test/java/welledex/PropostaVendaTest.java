/*
 * Runs the proposal screen JOpec7773 through the same flows as the authorization tests, reusing
 * AutorizacaoVendaTest's seed data and helpers with the opec7773, opec7223 and opec7233 tables.
 * Besides inclusion, titles, navigation and required fields, it covers transferring a proposal's
 * programmes into opec0078, opec0074 and opec0183, and the proposal's media report.
 */
package welledex;

import static apoio.Apoio.clica;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static welledex.AutorizacaoVendaTest.AUT;
import static welledex.AutorizacaoVendaTest.numero;
import static welledex.AutorizacaoVendaTest.tecla;
import static welledex.AutorizacaoVendaTest.texto;

import java.awt.event.KeyEvent;
import java.time.LocalDate;

import javax.swing.table.TableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Opec7223;
import welledex.classe.JOpec7223;
import welledex.classe.JOpec7773;

/** JOpec7773 "Proposta de Venda": opec7773 with its titles (JOpec7223, opec7223) and programmes (opec7233). */
class PropostaVendaTest {

	@BeforeEach
	void dados() throws Exception {
		AutorizacaoVendaTest.cadastros();
		// win_aberta_7223 is set on the JOpec7773 class, so every test starts from 0 whatever an
		// earlier test left there.
		Apoio.poe(JOpec7773.class, "win_aberta_7223", 0);
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	static JOpec7773 abre() throws Exception {
		JOpec7773 t = new JOpec7773();
		Apoio.naTela(t::criarTelaOpec7773);
		return t;
	}

	static JOpec7773 carrega(String aut) throws Exception {
		JOpec7773 t = abre();
		texto(t, "Formautorizacao", aut);
		tecla(t, Apoio.campo(t, "Formautorizacao"), KeyEvent.VK_ENTER);
		return t;
	}

	@Test
	void incluiPropostaComNumeroDaEmissoraETitulo() throws Exception {
		JOpec7773 t = abre();
		AutorizacaoVendaTest.salvaNova(t);
		// Proposals draw their number from the same opec0071 counter as authorizations, reset to
		// 41 by cadastros, so the first one gets 42.
		String aut = "AB" + String.valueOf(LocalDate.now().getYear()).substring(2) + "000042";
		assertEquals(1, Apoio.conta("opec7773 where autorizacao = '" + aut + "' and emissora = 1 and clientes = 10 and rota = 5"
				+ " and mes = '04' and valor_bruto = 1000"), Apoio.dialogos.toString());
		assertEquals(42, Apoio.valor("select numero_auto from opec0071"));
		assertEquals(aut, numero(t));

		clica(t, "jButtonTitulo");
		JOpec7223 tit = Apoio.aberta(JOpec7223.class);
		texto(tit, "Formtempo_com", "30.00");
		clica(tit, "jButtonSalva");
		assertTrue(Apoio.disse("Campo titulo irregular"), Apoio.dialogos.toString());
		texto(tit, "Formtitulo", "INVERNO");
		clica(tit, "jButtonSalva");
		AutorizacaoVendaTest.fechaJanela("JOpec7223");
		assertEquals(1, Apoio.conta("opec7223 where autorizacao = '" + aut + "' and titulo = 'INVERNO' and numero_midia = 1"),
				Apoio.dialogos.toString());
		// After the title is saved, the proposal screen's first programming table must list it as
		// one row.
		assertEquals(1, ((TableModel) Apoio.campo(JOpec7773.class, "TableModelProgramacaoI")).getRowCount());
	}

	@Test
	void tituloSemPropostaNaoDaSucesso() throws Exception {
		Opec7223 titulo = new Opec7223();
		titulo.setemissora(1);
		titulo.setautorizacao(AUT);
		titulo.settitulo("INVERNO");
		// With no proposal row for AUT, the title insert is expected to write nothing and return
		// 0.
		titulo.IncluirOpec7223(1);
		assertEquals(0, Apoio.conta("opec7223"));
		assertEquals(0, titulo.getRetornoBancoOpec7223());
	}

	@Test
	void navegaBuscaPelaChaveENaoExclui() throws Exception {
		for (String a : new String[] { "AB30000001", "AB30000002", "AB30000003" }) {
			AutorizacaoVendaTest.autorizacao("opec7773", a);
		}
		JOpec7773 t = abre();
		// The order is the reverse of the authorization test's: last 03, previous 02, first 01,
		// next 02.
		String[][] passos = { { "jButtonUltimo", "03" }, { "jButtonAnterior", "02" }, { "jButtonPrimeiro", "01" },
				{ "jButtonProximo", "02" } };
		for (String[] p : passos) {
			clica(t, p[0]);
			assertEquals("AB300000" + p[1], numero(t), p[0]);
		}
		clica(t, "jButtonLimpa");
		// The record is loaded into a freshly built screen with carrega rather than typed into the
		// cleared one.
		JOpec7773 b = carrega("AB30000003");
		assertEquals("AGENCIA TESTE", ((javax.swing.JTextField) Apoio.campo(b, "Formrazao_agencia")).getText());
		clica(b, "jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(3, Apoio.conta("opec7773"));
	}

	@Test
	void campoObrigatorioVazioRecusado() throws Exception {
		JOpec7773 t = abre();
		clica(t, "jButtonLimpa");
		texto(t, "Formemissora", "1");
		Apoio.sai(Apoio.campo(t, "Formemissora"));
		AutorizacaoVendaTest.preenche(t, "");
		clica(t, "jButtonSalva");
		assertTrue(Apoio.disse("Campo cliente irregular"), Apoio.dialogos.toString());
		assertEquals(0, Apoio.conta("opec7773"));
	}

	@Test
	void transfereProgramacaoDaProposta() throws Exception {
		AutorizacaoVendaTest.autorizacao("opec7773", AUT);
		AutorizacaoInsercoesTest.programacao("opec7223", "opec7233", AUT);
		// Gives JOR break 1 on each of 1 to 4 April, so the transfer has a break to place each
		// day's insertion in.
		Apoio.sql("insert into opec0077 (emissora, programa, data_programa, break77, tempo_break_dis, registro_break, hora_pre)"
				+ " select 1, 'JOR', d, 1, 60, 0, '0800' from generate_series(date '2030-04-01', date '2030-04-04', interval '1 day') d");
		JOpec7773 t = carrega(AUT);
		// One programme row is loaded before the transfer.
		assertEquals(1, ((TableModel) Apoio.campo(JOpec7773.class, "TableModelProgramacaoII")).getRowCount());
		clica(t, "jButtonTransfereOpec");
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		String a = "autorizacao = '" + AUT + "'";
		// The transfer is expected to create one title row in opec0078, four insertions in
		// opec0074 and opec0183 (one per seeded day, all in break 1), and to mark the source
		// programme as transferred.
		assertEquals(1, Apoio.conta("opec0078 where " + a + " and titulo = 'VERAO' and emissora_veic = 1"));
		assertEquals(4, Apoio.conta("opec0074 where " + a + " and break74 = 1 and titulo = 'VERAO'"));
		assertEquals(4, Apoio.conta("opec0183 where " + a + " and break183 = 1"));
		assertEquals(1, Apoio.conta("opec7233 where " + a + " and transferido = 'S'"));
	}

	@Test
	void programaDaPropostaEmOpec7233() throws Exception {
		AutorizacaoVendaTest.autorizacao("opec7773", AUT);
		AutorizacaoVendaTest.titulo("opec7223");
		// Only 1 April has a break. programa puts all 4 spots on dia_01, so all four transferred
		// insertions are expected on that date.
		Apoio.sql("insert into opec0077 (emissora, programa, data_programa, break77, tempo_break_dis, registro_break, hora_pre)"
				+ " values (1, 'JOR', '2030-04-01', 1, 200, 0, '0800')");
		JOpec7773 t = carrega(AUT);
		AutorizacaoVendaTest.programa(t);
		assertEquals(1, Apoio.conta("opec7233 where autorizacao = '" + AUT + "' and programa = 'JOR' and dia_01 = 4 and total = 4"
				+ " and valor_total = 400 and transferido = 'N' and falsa_data = '2030-04-01'"), Apoio.dialogos.toString());
		// The proposal's header total becomes the programme's 4 × 100 = 400.
		assertEquals(0, new java.math.BigDecimal("400").compareTo((java.math.BigDecimal) Apoio.valor("select valor_total from opec7773")));
		clica(t, "jButtonTransfereOpec");
		assertEquals(4, Apoio.conta("opec0074 where autorizacao = '" + AUT + "' and break74 = 1 and data_programa = '2030-04-01'"));
	}

	@Test
	void visualizarMidiaDaProposta() throws Exception {
		AutorizacaoVendaTest.autorizacao("opec7773", AUT);
		AutorizacaoInsercoesTest.programacao("opec7223", "opec7233", AUT);
		JOpec7773 t = carrega(AUT);
		clica(t, "jButtonRelatorio");
		// The report text must show the number, client, representative, programme, title and the
		// 400 value seeded by programacao.
		String texto = Apoio.texto(Apoio.relatorio());
		assertTrue(texto.contains(AUT) && texto.contains("CLIENTE TESTE") && texto.contains("REPRESENTANTE TESTE"), texto);
		assertTrue(texto.contains("JOR") && texto.contains("VERAO") && texto.contains("400"), texto);
	}
}
