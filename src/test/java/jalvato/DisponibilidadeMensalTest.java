/*
 * Tests the monthly availability generation of JOpec8888 and the JOpecd012 report of breaks with
 * free time, both for station 3. Each test starts from emptied tables with one company record and
 * the station TV TESTE. The generation test builds March 2030 twice and expects the same counts
 * after each run. The report test seeds availability rows directly, in a month far enough ahead.
 * The campo and relatorio helpers come from RelatorioRoteiroTest.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static jalvato.RelatorioRoteiroTest.campo;
import static jalvato.RelatorioRoteiroTest.relatorio;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import jalvato.classe.JOpec8888;
import jalvato.classe.JOpecd012;

/** JOpec8888 Gera Disponibilidade Mensal (opec0075/opec0077 of a month) and JOpecd012 Disponibilidade Mensal de Encaixe. */
class DisponibilidadeMensalTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(3);
		// The company row and the station name are the seed; TV TESTE is the name the report title
		// is expected to show.
		Apoio.sql("delete from conta000", "delete from opec0071", "delete from opec0070", "delete from opec0075",
				"delete from opec0077", "delete from opec0111", "delete from opec0133", "delete from opec0270",
				"delete from opec0271",
				"insert into conta000 (codigo_contabil, empresa, cgc, endereco, cidade, cep, uf) values (1,'EMPRESA TESTE','11222333000181','RUA A','CURITIBA','80000000','PR')",
				"insert into opec0071 (cod_rede, emissora) values (3,'TV TESTE')");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void geraOsDiasEBreaksDoMesUmaVezSo() throws Exception {
		// JN (local) airs Monday ('2') and Wednesday ('4'); NE (network) airs Sunday but is excluded for station 3 (opec0133).
		Apoio.sql("insert into opec0070 (emissora, sigla, programa, tipo_programa, status, exib_seg, exib_ter, exib_qua, exib_qui, exib_sex, exib_sab, exib_dom,"
				+ " data_ar_inicial, data_ar_final, m_tarde, horario_inicial, horario_final, tempo_break, duracao_break, qdade_break, duracao, praca, inter, valor30, deixa_rotativo, imprime) values"
				+ " (3,'JN','JORNAL DA MANHA','1','A','2','0','4','0','0','0','0','2030-01-01','2030-12-31','M','0700','0800',240,120,2,60,20,0,100,'S','S'),"
				+ " (1,'NE','NOVELA REDE','2','A','0','0','0','0','0','0','1','2030-01-01','2030-12-31','N','2100','2200',240,120,1,60,0,0,100,'S','S')",
				"insert into opec0133 (cod_emissora, sigla) values (3,'NE')",
				"insert into opec0111 (programa, break111, tempo_total, tempo_local, net, horario_break) values"
						+ " ('JN',1,120,90,30,'0715'), ('JN',2,120,90,30,'0745'), ('NE',1,120,120,0,'2130')");
		JOpec8888 tela = new JOpec8888();
		Apoio.naTela(tela::criarTelaOpec8888);
		// Generating before any station is chosen only gives the "Selecione Emissora" message.
		Apoio.clica(tela, "jButtonRoteiro");
		assertTrue(Apoio.disse("Selecione Emissora"));

		JTextField codigo = Apoio.campo(JOpec8888.class, "Formcod_rede");
		Apoio.naTela(() -> {
			codigo.setText("3");
			// Enter on the code loads station 3 before the month and year are set.
			tela.keyPressed(new KeyEvent(codigo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			((JComboBox<?>) campo(tela, "ComboMes")).setSelectedItem("Mar\u00e7o");
			((JTextField) campo(tela, "Formano")).setText("2030");
		});
		for (int vez = 0; vez < 2; vez++) {
			// Clearing the dialogs lets the exact comparison see only this run's messages; the
			// same counts on the second run show that generating a month again does not add rows.
			Apoio.dialogos.clear();
			Apoio.clica(tela, "jButtonRoteiro");
			assertEquals("[Rotina Executada]", Apoio.dialogos.toString());
			// Mondays 4, 11, 18, 25 and Wednesdays 6, 13, 20, 27 of March 2030, two breaks each.
			assertEquals(8, Apoio.conta("opec0075 where emissora = 3"));
			// In PostgreSQL, ISO weekdays 1 and 3 are Monday and Wednesday, which match the '2' in
			// exib_seg and the '4' in exib_qua of JN.
			assertEquals(8, Apoio.conta("opec0075 where programa = 'JN' and extract(isodow from data_prog) in (1, 3)"));
			// 8 program days times the two JN breaks in opec0111 gives 16 break rows.
			assertEquals(16, Apoio.conta("opec0077 where emissora = 3 and programa = 'JN' and break77 in (1, 2)"));
			// One row for each of March's 31 days, whether or not a program airs on it.
			assertEquals(31, Apoio.conta("opec0270 where data_programa between '2030-03-01' and '2030-03-31'"));
		}
		// livre_break = duracao_break - praca - ajuste3; tempo_net = sum of the breaks' net (atualiza_opec0070_inter).
		assertEquals("100.00|60|0715|90.00", Apoio.valor("select livre_break || '|' || tempo_net || '|' || hora_pre || '|' || tempo_break_dis"
				+ " from opec0075 join opec0077 on opec0077.programa = opec0075.programa and opec0077.data_programa = opec0075.data_prog"
				+ " where data_prog = '2030-03-04' and break77 = 1"));
	}

	@Test
	void encaixeMensalListaOsBreaksComTempoLivre() throws Exception {
		// JN prints and SP does not. JN has 45 free on 04/03 and 0 on 06/03; SP has 77 on 04/03.
		Apoio.sql("insert into opec0070 (emissora, sigla, programa, tipo_programa, imprime) values (3,'JN','JORNAL DA MANHA','1','S'), (3,'SP','SEM IMPRESSAO','1','N')",
				"insert into opec0075 (rota, emissora, programa, data_prog) values (1,3,'JN','2099-03-04'), (1,3,'JN','2099-03-06'), (1,3,'SP','2099-03-04')",
				"insert into opec0077 (rota, emissora, programa, data_programa, break77, tempo_break_dis) values"
						+ " (1,3,'JN','2099-03-04',1,45), (1,3,'JN','2099-03-06',1,0), (1,3,'SP','2099-03-04',1,77)");
		// The report leaves out days before today, so the month is far ahead.
		JOpecd012 tela = new JOpecd012();
		Apoio.naTela(tela::criarTelaOpecd012);
		Apoio.clica(tela, "jButtonRelatorio");
		// Without a year the report is refused.
		assertTrue(Apoio.disse("Informe o ano"));

		Apoio.naTela(() -> {
			((JComboBox<?>) campo(tela, "ComboMes")).setSelectedItem("Mar\u00e7o");
			((JTextField) campo(tela, "Formano")).setText("2099");
		});
		// Builds the report and takes its text.
		String t = Apoio.texto(relatorio(tela));
		// Program, date and free time appear on consecutive lines.
		assertTrue(t.contains("JORNAL DA MANHA\n04/03/2099\n45.00"), t);
		// The zero-free day and the program marked not to print are both left out.
		assertFalse(t.contains("06/03/2099") || t.contains("SEM IMPRESSAO"), t);
		// The header shows the month name and the station name seeded for station 3.
		assertTrue(t.contains("Mar\u00e7o") && t.contains("TV TESTE"), t);
	}
}
