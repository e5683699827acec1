/*
 * Exercises the programme register screen JOpec0070 and the break maintenance window it opens.
 * Each test starts from emptied tables with two stations, one genre and an opec0215 row, then
 * builds the screen. incluiPrograma is the common first step: it fills a 20:00–21:00 programme
 * with three breaks and saves. The other tests then alter, delete, add network exceptions or edit
 * breaks on that record. Assertions read recorded dialogs and row counts.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import jalvato.classe.JOpec0070;
import jalvato.classe.JOpec0111;

/** JOpec0070 - Cadastro de Programas (opec0070, opec0133) and its "Manutenção Break" JOpec0111 (opec0111). */
class ProgramaCadastroTest {

	private JOpec0070 tela;

	@BeforeEach
	void abre() throws Exception {
		// Logs in as user code 99, the same code the report tests use for a user of every station,
		// so the Formemissora field is typed rather than fixed.
		Apoio.inicio(99);
		// Two stations are seeded so the exception list offers two rows; the NOVELA genre makes
		// Formgenero valid.
		Apoio.sql("delete from opec0070", "delete from opec0111", "delete from opec0133", "delete from opec0071",
				"delete from opec0069", "delete from opec0215", "delete from opec0075", "delete from opec0074",
				"delete from opec0233", "delete from opec0106",
				"insert into opec0071 (emissora, cod_rede) values ('TV UM', 1), ('TV DOIS', 2)",
				"insert into opec0069 values ('NOVELA','N','X')",
				"insert into opec0215 (codigo, limite2) values (1, '06:00')");
		// Sets JOpec0070's win_aberta_1002 to 0 before the constructor runs.
		Apoio.poe(JOpec0070.class, "win_aberta_1002", 0);
		tela = new JOpec0070();
		Apoio.naTela(tela::criarTelaOpec0070);
		// its focusLost reloads the record; the test types the key and saves
		Apoio.naTela(() -> texto(JOpec0070.class, "Formsigla").setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * Wraps Apoio.campo so it can be called inside Runnable lambdas, which cannot throw checked
	 * exceptions.
	 */
	private static JTextComponent texto(Object alvo, String nome) {
		try {
			return Apoio.campo(alvo, nome);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void incluiPrograma() throws Exception {
		// Duration 60 matches the 20:00–21:00 span, and three breaks are requested.
		Apoio.escreve(tela, "Formsigla", "NOV", "Formprograma", "NOVELA DAS OITO", "Formgenero", "NOVELA", "Formemissora", "1",
				"Formhora_inicial", "20:00", "Formhora_final", "21:00", "Formduracao", "60", "Formqdade_break", "3");
		Apoio.clica(tela, "jButtonSalva");
	}

	@Test
	void incluiProgramaEExcecaoDeRede() throws Exception {
		incluiPrograma();
		assertTrue(Apoio.disse("Confirma Inclusão"), Apoio.dialogos.toString());
		// 20:00 is saved as '2000'; the user column takes the login user TESTE.
		assertEquals(1, Apoio.conta("opec0070 where sigla = 'NOV' and emissora = 1 and tipo_programa = '1' and horario_inicial = '2000'"
				+ " and m_tarde = '0' and qdade_break = 3 and usuario = 'TESTE'"));
		// Saving a new programme creates only break 0 and the 8888/9999 rows in opec0111, not one
		// row per requested break.
		assertEquals("0,8888,9999", Apoio.valor("select string_agg(break111::text, ',' order by break111) from opec0111 where programa = 'NOV'"));

		Apoio.clica(tela, "jButtonExcetoRede");
		JTable emissoras = Apoio.campo(tela, "jTableInserirEmissora");
		// Both seeded stations are offered.
		assertEquals(2, emissoras.getRowCount());
		// Row 1 is the second station, so the exception saved below has cod_emissora 2.
		Apoio.naTela(() -> emissoras.setRowSelectionInterval(1, 1));
		// The export button lives in a separate window titled "Consulta Emissoras", found by its
		// caption.
		Apoio.clica(Apoio.acha("Consulta Emissoras", JButton.class, b -> "Exportar Item".equals(b.getText())));
		assertTrue(Apoio.disse("Emissora incluída com sucesso"));
		assertEquals(1, Apoio.conta("opec0133 where sigla = 'NOV' and cod_emissora = 2"));

		JTable excecoes = Apoio.campo(tela, "jTableExcetoRede");
		assertEquals(1, excecoes.getRowCount());
		Apoio.naTela(() -> excecoes.setRowSelectionInterval(0, 0));
		Apoio.clica(tela, "jButtonExcetoRedeDel");
		assertTrue(Apoio.disse("Emissora excluída com sucesso"));
		// Deleting the only listed exception empties opec0133.
		assertEquals(0, Apoio.conta("opec0133"));
	}

	@Test
	void totalDeBreakEPracaDigitados() throws Exception {
		JTabbedPane abas = Apoio.campo(tela, "jTabbedPane1");
		Apoio.naTela(() -> {
			abas.setSelectedIndex(1); // "Característica Break"
			// typed key by key: a read-only field takes none
			for (String[] c : new String[][] { { "Formduracao_break", "300" }, { "Formpraca", "60" } }) {
				JTextComponent campo = texto(tela, c[0]);
				for (char k : c[1].toCharArray()) {
					campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, k));
				}
			}
		});
		incluiPrograma();
		// Both values typed on the second tab reach the saved row.
		assertEquals(1, Apoio.conta("opec0070 where sigla = 'NOV' and duracao_break = 300 and praca = 60"));
	}

	@Test
	void alteraEExcluiPrograma() throws Exception {
		incluiPrograma();
		// Saving an existing sigla is an alteration, which needs its own confirmation.
		Apoio.escreve(tela, "Formprograma", "NOVELA DAS NOVE", "Formqdade_break", "4");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração"));
		assertEquals(1, Apoio.conta("opec0070 where sigla = 'NOV' and programa = 'NOVELA DAS NOVE' and qdade_break = 4"));
		Apoio.clica(tela, "jButtonExclui");
		// Deleting the programme also removes its opec0111 break rows.
		assertEquals(0, Apoio.conta("opec0070"));
		assertEquals(0, Apoio.conta("opec0111"));
	}

	@Test
	void manutencaoBreak() throws Exception {
		incluiPrograma();
		Apoio.clica(tela, "jButtonManutencaoBreak");
		// The no-caption button in the JOpec0111 window has the screen itself as its first action
		// listener, which is how the test gets the screen object.
		JOpec0111 breaks = (JOpec0111) Apoio.acha("JOpec0111", JButton.class, b -> "".equals(b.getText())).getActionListeners()[0];
		// 90 local + 30 net = 120 total; 20:15 is saved as '2015'.
		Apoio.escreve(breaks, "Formbreak", "1", "Formtempo_total", "120", "Formlocal", "90", "Formnet", "30", "Formhorario_break", "20:15");
		Apoio.clica(breaks, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0111 where programa = 'NOV' and break111 = 1 and tempo_total = 120 and net = 30 and horario_break = '2015'"));
		// Break 4 exceeds the programme's three breaks and is refused. opec0111 keeps 0, 1, 8888
		// and 9999, four rows.
		Apoio.escreve(breaks, "Formbreak", "4", "Formtempo_total", "60", "Formlocal", "60", "Formnet", "0", "Formhorario_break", "20:40");
		Apoio.clica(breaks, "jButtonSalva");
		assertTrue(Apoio.disse("Número Break Superior a Quantidade de Break"));
		assertEquals(4, Apoio.conta("opec0111"));
	}

	@Test
	void siglaVaziaEProgramaEmUso() throws Exception {
		// A time but no sigla must fail the sigla check.
		Apoio.escreve(tela, "Formhora_inicial", "20:00");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo sigla irregular"));
		incluiPrograma();
		// Any opec0075 row for NOV blocks deletion of the programme.
		Apoio.sql("insert into opec0075 (emissora, programa, data_prog) values (1, 'NOV', current_date)");
		Apoio.clica(tela, "jButtonExclui");
		assertTrue(Apoio.disse("Existe Registros para esse Programa"));
		assertEquals(1, Apoio.conta("opec0070"));
	}
}
