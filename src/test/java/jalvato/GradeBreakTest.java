/*
 * Drives the five break-editing screens (shrink, enlarge, add, delete one, delete all) against a
 * fixed broadcast day two days ahead and checks what each leaves in the schedule tables and in the
 * opec0106 log. Before every test the tables are emptied and reseeded by dia(). Each test then
 * opens a screen through abre, which types the programme, presses Enter and sets both dates to
 * DIA. It fills the form with Apoio.digita and presses the report button through executa.
 * Assertions read the dialogs Apoio recorded and count rows, so a case that is refused must leave
 * every table unchanged.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Validacao;
import jalvato.classe.JOpec7701;
import jalvato.classe.JOpec7702;
import jalvato.classe.JOpec7703;
import jalvato.classe.JOpec7704;
import jalvato.classe.JOpec7705;
import net.sf.nachocalendar.components.DateField;

/**
 * Alteração Grade Programação: JOpec7701 Diminui, JOpec7702 Aumenta, JOpec7703 Incluir, JOpec7704
 * Excluir Break, JOpec7705 Excluir Todos Break's (opec0075/opec0077/opec0074, log opec0106).
 */
class GradeBreakTest {

	/** The screens change only days after today. */
	private static final String DIA = new SimpleDateFormat("dd/MM/yyyy").format(Validacao.somaDias(new Date(), 2));

	/**
	 * Emissora 1, day after tomorrow, programme NOV: breaks 0 (60s), 1 (120s, 30 free, three
	 * insertions of 30s with priorities 1-3), 2 (120s free, one insertion) plus 8888 and 9999.
	 */
	private static void dia() throws Exception {
		// SQL date expression spliced into every insert, so the rows fall on the database's today
		// plus two, the same day DIA names on the client side.
		String d = "current_date + 2";
		// Dependent tables are wiped before their parents are reseeded. Every test starts from the
		// same two breaks of 120 s on top of break 0 and the 8888/9999 rows. Break 1 holds three
		// 30 s insertions and break 2 holds one, and opec0075 has livre_break 150 and tempo_com
		// 300.
		Apoio.sql("delete from opec0070", "delete from opec0071", "delete from opec0075", "delete from opec0077",
				"delete from opec0074", "delete from opec0073", "delete from opec0106", "delete from opec0215",
				"delete from opec0045",
				"insert into opec0071 (emissora, cod_rede, modalidade) values ('TV UM', 1, 'TV')",
				"insert into opec0070 (emissora, sigla, programa, tipo_programa) values (1, 'NOV', 'NOVELA', '1')",
				"insert into opec0075 (emissora, programa, data_prog, horario_prog, fim_programacao, qdade_break, tempo_break,"
						+ " tempo_com, duracao_break, livre_break, livre_inter, inter, tempo_net, prog_cancelado) values"
						+ " (1, 'NOV', " + d + ", '2000', '2100', 2, 300, 300, 300, 150, 60, 60, 0, 'N')",
				"insert into opec0077 (emissora, programa, data_programa, break77, hora_pre, tempo_break, tempo_nacional,"
						+ " tempo_break_dis, tempo_net_dis, registro_break) values"
						+ " (1, 'NOV', " + d + ", 0, '2000', 60, 0, 60, 0, 0), (1, 'NOV', " + d + ", 1, '2020', 120, 0, 30, 0, 3),"
						+ " (1, 'NOV', " + d + ", 2, '2040', 120, 0, 120, 0, 0), (1, 'NOV', " + d + ", 8888, '2100', 0, 0, 0, 0, 0),"
						+ " (1, 'NOV', " + d + ", 9999, '2100', 0, 0, 0, 0, 0)",
				"insert into opec0073 (emissora, autorizacao, prioridade) values (1, 'SP24000001', '2'), (1, 'SP24000002', '1'),"
						+ " (1, 'SP24000003', '3')",
				"insert into opec0074 (codigo, emissora, programa, data_programa, break74, posicao_break, autorizacao, titulo,"
						+ " tempo_com, local_nacional) values"
						+ " (101, 1, 'NOV', " + d + ", 1, 1, 'SP24000001', 'PADARIA', 30, 'LOC'),"
						+ " (102, 1, 'NOV', " + d + ", 1, 2, 'SP24000002', 'SORVETE', 30, 'LOC'),"
						+ " (103, 1, 'NOV', " + d + ", 1, 3, 'SP24000003', 'MERCADO', 30, 'LOC'),"
						+ " (104, 1, 'NOV', " + d + ", 2, 1, 'SP24000003', 'MERCADO', 30, 'LOC')",
				"insert into opec0045 (codigo, descricao) values (6, 'QUEDA DE ENERGIA')",
				"insert into opec0215 (codigo) values (1)");
	}

	@BeforeEach
	void abre() throws Exception {
		// Logs in as station 1, which matches the emissora of every seeded row.
		Apoio.inicio(1);
		dia();
	}

	@AfterEach
	void fecha() {
		// Closes the windows a test opened, so the next screen is found fresh.
		Apoio.fechaJanelas();
	}

	/** Opens the screen, types the programme (Enter looks it up) and sets the day. */
	private static <T> T abre(T tela, Runnable criar) throws Exception {
		// The screen must exist before its fields can be looked up by name on the next line.
		Apoio.naTela(criar);
		JTextField sigla = Apoio.campo(tela.getClass(), "Formsigla");
		Apoio.naTela(() -> {
			sigla.setText("NOV");
			((KeyListener) tela).keyPressed(new KeyEvent(sigla, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			// Runnable cannot throw checked exceptions, so the field lookups are wrapped and
			// rethrown unchecked.
			try {
				((DateField) Apoio.campo(tela.getClass(), "Forminicial")).setValue(DIA);
				((DateField) Apoio.campo(tela.getClass(), "Formfinal")).setValue(DIA);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// Returns the same screen so a caller could chain on it; the tests keep their own
		// reference.
		return tela;
	}

	private static void executa(Object tela) throws Exception {
		// Every change screen applies its change from the button named jButtonRelatorio.
		Apoio.clica(tela, "jButtonRelatorio");
	}

	private static String log() throws Exception {
		// Joins the log text and the user with '/', so one string checks both; the login user
		// shows up as TESTE.
		return (String) Apoio.valor("select descricao || '/' || usuario from opec0106");
	}

	@Test
	void diminuiTempoDoBreakMandandoInsercaoParaRemanejamento() throws Exception {
		JOpec7701 tela = new JOpec7701();
		abre(tela, tela::criarTelaOpec7701);
		// Break 1 shrinks from 120 s to 60 s, but it holds 90 s of insertions, so one 30 s spot
		// must leave. The one with autorizacao priority '1' is insertion 102, and the net field
		// stays 0.
		Apoio.digita(tela, "Formbreak", "1", "Formtempo_total", "60", "Formlocal", "60");
		assertEquals("0", ((JTextField) Apoio.campo(tela, "Formnet")).getText());
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Insertion 102 goes to the 9999 break, leaving 101, 103 and 104 in real breaks.
		assertEquals(1, Apoio.conta("opec0074 where codigo = 102 and break74 = 9999"));
		assertEquals(3, Apoio.conta("opec0074 where break74 < 1000"));
		// 60 s with two 30 s spots left gives 0 s free and a count of 2 insertions.
		assertEquals(1, Apoio.conta("opec0077 where break77 = 1 and tempo_break = 60 and tempo_break_dis = 0 and registro_break = 2"));
		// The programme loses the 60 s cut: 300−60 = 240 for tempo_com and duracao_break. Its free
		// time drops by break 1's 30 s free, 150−30 = 120.
		assertEquals(1, Apoio.conta("opec0075 where tempo_com = 240 and duracao_break = 240 and livre_break = 120"));
		assertEquals("Diminuição Tempo Break ( 1 ),período de " + DIA + " a   " + DIA + "/TESTE", log());
	}

	@Test
	void diminuiMaisQueOBreakTem() throws Exception {
		JOpec7701 tela = new JOpec7701();
		abre(tela, tela::criarTelaOpec7701);
		// 150 s exceeds break 1's 120 s, so the screen refuses with the movement-date warning. It
		// changes no insertion and writes no log.
		Apoio.digita(tela, "Formbreak", "1", "Formtempo_total", "150", "Formlocal", "150");
		executa(tela);
		assertTrue(Apoio.disse("Verifique data Movimento " + DIA), Apoio.dialogos.toString());
		assertEquals(4, Apoio.conta("opec0074 where break74 < 1000"));
		assertEquals(0, Apoio.conta("opec0106"));
	}

	@Test
	void aumentaTempoDoBreak() throws Exception {
		JOpec7702 tela = new JOpec7702();
		abre(tela, tela::criarTelaOpec7702);
		// 20 local + 5 net = 25 does not match the 30 s added, which the screen rejects.
		Apoio.digita(tela, "Formbreak", "2", "Formtempo_total", "30", "Formlocal", "20", "Formnet", "5");
		// Clearing the recorded dialogs means the next disse sees only this run's message.
		Apoio.dialogos.clear();
		executa(tela);
		assertTrue(Apoio.disse("Tempo Net   ou   Tempo Local  Irregular"), Apoio.dialogos.toString());
		assertEquals(0, Apoio.conta("opec0106"));
		// With net 10 the parts sum to 30. Break 2 grows 120→150, its free time 120+20 = 140, and
		// the programme's livre_break 150+20 = 170.
		Apoio.digita(tela, "Formnet", "10");
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("opec0077 where break77 = 2 and tempo_break = 150 and tempo_break_dis = 140 and tempo_nacional = 10"));
		assertEquals(1, Apoio.conta("opec0075 where livre_break = 170 and tempo_net = 10"));
		assertEquals("Alteração Tempo Break ( 2 ),período de " + DIA + " a   " + DIA + "/TESTE", log());
	}

	@Test
	void incluiBreak() throws Exception {
		JOpec7703 tela = new JOpec7703();
		abre(tela, tela::criarTelaOpec7703);
		// A new break 3 of 60 s is submitted first without a time, which must be refused.
		Apoio.digita(tela, "Formbreak", "3", "Formtempo_total", "60", "Formlocal", "60");
		executa(tela);
		assertTrue(Apoio.disse("Informe o Horário Break"), Apoio.dialogos.toString());
		assertEquals(0, Apoio.conta("opec0077 where break77 = 3"));
		// 20:50 is stored without the colon as '2050' in both hora_pre and horario.
		Apoio.digita(tela, "Formhorario_break", "20:50");
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("opec0077 where break77 = 3 and tempo_break = 60 and tempo_break_dis = 60 and tempo_nacional = 0"
				+ " and hora_pre = '2050' and horario = '2050'"));
		// The break count goes 2→3 and free time 150+60 = 210.
		assertEquals(1, Apoio.conta("opec0075 where qdade_break = 3 and livre_break = 210"));
		assertEquals("Inclusão Break ( 3 ),período de " + DIA + " a   " + DIA + "/TESTE", log());
		// Submitting the same break again must hit the duplicate check and leave one row.
		executa(tela);
		assertTrue(Apoio.disse("Já Existe Break"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 3"));
	}

	@Test
	void excluiBreak() throws Exception {
		JOpec7704 tela = new JOpec7704();
		abre(tela, tela::criarTelaOpec7704);
		// No opec0045 row has code 5, so it does not count as a valid reason.
		Apoio.digita(tela, "Formbreak", "2", "Formcodigo", "5");
		executa(tela);
		assertTrue(Apoio.disse("Selecione Motivo Exclusão Break"), Apoio.dialogos.toString());
		assertEquals(5, Apoio.conta("opec0077"));
		// Code 6 is the reason seeded in opec0045.
		Apoio.digita(tela, "Formcodigo", "6");
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Break 2's row is removed and its insertion 104 goes to 9999 tagged with erro 6. The
		// programme drops to one break, and its free time loses break 2's 120 s: 150−120 = 30.
		assertEquals(0, Apoio.conta("opec0077 where break77 = 2"));
		assertEquals(1, Apoio.conta("opec0074 where codigo = 104 and break74 = 9999 and erro = 6"));
		assertEquals(1, Apoio.conta("opec0075 where qdade_break = 1 and livre_break = 30"));
		assertEquals("Exclusão Break ( 2 ),período de " + DIA + " a   " + DIA + "/TESTE", log());
	}

	@Test
	void excluiTodosOsBreaks() throws Exception {
		JOpec7705 tela = new JOpec7705();
		abre(tela, tela::criarTelaOpec7705);
		// First run has no reason typed, so it must be refused with all five break rows intact.
		executa(tela);
		assertTrue(Apoio.disse("Selecione Motivo Exclusão"));
		assertEquals(5, Apoio.conta("opec0077"));
		Apoio.digita(tela, "Formcodigo", "6");
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Only break 0 and the 8888/9999 rows survive. Break 0 is zeroed, and all four insertions
		// move to 9999 with the reason code.
		assertEquals("0,8888,9999", Apoio.valor("select string_agg(break77::text, ',' order by break77) from opec0077"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 0 and tempo_break = 0 and tempo_break_dis = 0"));
		assertEquals(4, Apoio.conta("opec0074 where break74 = 9999 and erro = 6"));
		assertEquals(1, Apoio.conta("opec0075 where livre_break = 0 and livre_inter = 0 and inter = 0 and qdade_break = 0"));
		// Only the prefix of the log text is fixed here.
		assertTrue(log().startsWith("Exclusão Break  geral  ,período de " + DIA));
	}

	@Test
	void excluiTodosOsBreaksDepoisDeLimparPedeOPrograma() throws Exception {
		JOpec7705 tela = new JOpec7705();
		abre(tela, tela::criarTelaOpec7705);
		// Clearing empties the programme as well, so the dates are set again below. The run then
		// lacks only the programme.
		Apoio.clica(tela, "jButtonLimpar");
		Apoio.naTela(() -> {
			try {
				((DateField) Apoio.campo(tela, "Forminicial")).setValue(DIA);
				((DateField) Apoio.campo(tela, "Formfinal")).setValue(DIA);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		Apoio.digita(tela, "Formcodigo", "6");
		executa(tela);
		// Without a programme nothing may change: five break rows remain and no log line is
		// written.
		assertTrue(Apoio.disse("Selecione o Programa"), Apoio.dialogos.toString());
		assertEquals(5, Apoio.conta("opec0077"));
		assertEquals(0, Apoio.conta("opec0106"));
	}
}
