/*
 * Drives three programme-change screens against a freshly seeded day and checks the tables they
 * write. Before each test, Apoio.inicio(1) runs and dia() empties the tables involved and seeds
 * one emissora with NOV and JOR two days ahead; after each test, fecha closes the windows it
 * opened. Fields are filled through digita, which fires Enter at the screen so its lookups run.
 * periodo sets the date range and executa presses the run button. Assertions then read dialog
 * texts through Apoio.disse and rows through Apoio.conta and Apoio.valor. The dates come from the
 * clock, so DIA and the SQL "current_date + 2" must stay in step.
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
import jalvato.classe.JOpec8100;
import jalvato.classe.JOpec8434;
import jalvato.classe.JOpec9005;
import net.sf.nachocalendar.components.DateField;

/**
 * Alteração Programação: JOpec9005 Horário Programa (opec0075/opec0077, log opec0106), JOpec8100
 * Cancela Execução Programa (opec0075/opec0074, log opec0106), JOpec8434 Descarrega na Faixa
 * (Opec0074.AlterarOpec0074 into another programme).
 */
class ProgramaAlteracaoTest {

	/** The day the screens change: they only take dates after today. */
	private static final String DIA = new SimpleDateFormat("dd/MM/yyyy").format(Validacao.somaDias(new Date(), 2));
	/**
	 * Yesterday, in the same format as DIA. Tests use it for a start date in the past and for a
	 * final date earlier than the initial one.
	 */
	private static final String ONTEM = new SimpleDateFormat("dd/MM/yyyy").format(Validacao.somaDias(new Date(), -1));

	/**
	 * Emissora 1, day after tomorrow: NOV (20:00-21:00, breaks 0, 1, 2, 8888) with insertion 101 of
	 * 30s in break 1, and JOR (21:00) with 120s free in its break 1.
	 */
	private static void dia() throws Exception {
		// This is the same day as DIA, written as SQL, so the seeded rows always land on a date
		// the screens accept.
		String d = "current_date + 2";
		// The deletes run first so each test sees only these rows. The opec0215 prog_cancelado
		// value 7 is the erro that cancelaExecucaoDoPrograma expects on the moved insertion.
		Apoio.sql("delete from opec0070", "delete from opec0071", "delete from opec0075", "delete from opec0077",
				"delete from opec0074", "delete from opec0106", "delete from opec0215",
				"insert into opec0071 (emissora, cod_rede) values ('TV UM', 1)",
				"insert into opec0070 (emissora, sigla, programa, horario_inicial, horario_final, duracao) values"
						+ " (1, 'NOV', 'NOVELA', '2000', '2100', 60), (1, 'JOR', 'JORNAL', '2100', '2130', 30)",
				"insert into opec0075 (emissora, programa, data_prog, m_tarde, horario_prog, fim_programacao, duracao,"
						+ " livre_break, livre_inter, livre_praca, livre_net, prog_cancelado) values"
						+ " (1, 'NOV', " + d + ", '0', '2000', '2100', 60, 90, 60, 0, 0, 'N'),"
						+ " (1, 'JOR', " + d + ", '0', '2100', '2130', 30, 120, 0, 0, 0, 'N')",
				"insert into opec0077 (emissora, programa, data_programa, break77, hora_pre, tempo_break_dis, registro_break) values"
						+ " (1, 'NOV', " + d + ", 0, '2000', 60, 0), (1, 'NOV', " + d + ", 1, '2020', 90, 1),"
						+ " (1, 'NOV', " + d + ", 2, '2040', 120, 0), (1, 'NOV', " + d + ", 8888, '2100', 0, 0),"
						+ " (1, 'JOR', " + d + ", 1, '2110', 120, 0)",
				"insert into opec0074 (codigo, emissora, programa, data_programa, break74, qual_break, posicao_break, autorizacao,"
						+ " titulo, tempo_com, local_nacional, valor, desconto, valor_liquido, comissao, erro, patroc, tipo_venda,"
						+ " prog_original, inser_original) values"
						+ " (101, 1, 'NOV', " + d + ", 1, 1, 1, 'SP24000002', 'SORVETE', 30, 'LOC', 0, 0, 0, 0, 0, 0, 1, 0, 0)",
				"insert into opec0215 (codigo, final1, prog_cancelado) values (1, '0559', 7)");
	}

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		dia();
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/** Types a value in a field and presses Enter (the screens look the key up by the field's name). */
	private static void digita(Object tela, Object dono, String campo, String texto) throws Exception {
		// The field is fetched outside the lambda, so a failed lookup surfaces from digita itself
		// with its checked exception.
		JTextField f = Apoio.campo(dono, campo);
		Apoio.naTela(() -> {
			// The KeyEvent has the field as its source and goes straight to the screen's
			// keyPressed, so no focus or real keystroke is needed.
			f.setText(texto);
			((KeyListener) tela).keyPressed(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
	}

	private static void periodo(Class<?> tela, String inicio, String fim) throws Exception {
		Apoio.naTela(() -> {
			try {
				((DateField) Apoio.campo(tela, "Forminicial")).setValue(inicio);
				((DateField) Apoio.campo(tela, "Formfinal")).setValue(fim);
			} catch (Exception e) {
				// Apoio.campo declares a checked exception, which this lambda cannot throw, so it
				// is rewrapped as unchecked.
				throw new RuntimeException(e);
			}
		});
	}

	private static void executa(Object tela) throws Exception {
		Apoio.clica(tela, "jButtonRelatorio");
	}

	@Test
	void novoHorarioDoPrograma() throws Exception {
		JOpec9005 tela = new JOpec9005();
		Apoio.naTela(tela::criarTelaOpec9005);
		digita(tela, JOpec9005.class, "Formsigla", "NOV");
		// Enter on the sigla fills the programme name. This proves the lookup ran before the new
		// time is typed.
		assertEquals("NOVELA", ((JTextField) Apoio.campo(JOpec9005.class, "Formprograma")).getText());
		Apoio.digita(tela, "Formnovahora_inicial", "21:00");
		Apoio.digita(tela, "Formnovaduracao", "45");
		periodo(JOpec9005.class, DIA, DIA);
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Worked example: a start of 21:00 with 45 minutes gives fim_programacao 2145 and duracao
		// 45, and the new start is recorded in novohorario as '02100'.
		assertEquals(1, Apoio.conta("opec0075 where programa = 'NOV' and horario_prog = '2100' and fim_programacao = '2145'"
				+ " and duracao = 45 and m_tarde = '0' and novohorario = '02100'"));
		// The breaks follow the new start: break 0 at 2100, breaks 1 and 2 one and two minutes
		// later, and 8888 at the new end, 2145.
		assertEquals("2100,2101,2102,2145", Apoio.valor("select string_agg(hora_pre, ',' order by break77) from opec0077 where programa = 'NOV'"));
		// Exactly one opec0106 log row is written, carrying the period's start date and the test
		// user.
		assertEquals(1, Apoio.conta("opec0106 where sigla = 'NOV' and descricao like 'Alteração Horário Programa período de " + DIA
				+ "%' and usuario = 'TESTE'"));
	}

	@Test
	void novoHorarioPertoDoFimDaHora() throws Exception {
		JOpec9005 tela = new JOpec9005();
		Apoio.naTela(tela::criarTelaOpec9005);
		digita(tela, JOpec9005.class, "Formsigla", "NOV");
		Apoio.digita(tela, "Formnovahora_inicial", "20:59");
		Apoio.digita(tela, "Formnovaduracao", "45");
		periodo(JOpec9005.class, DIA, DIA);
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Worked example: starting at 20:59, break 1 lands at 2100 rather than 2060, so the added
		// minute carries into the hour. 20:59 plus 45 minutes ends at 2144.
		assertEquals("2059,2100,2101,2144", Apoio.valor("select string_agg(hora_pre, ',' order by break77) from opec0077 where programa = 'NOV'"));
	}

	@Test
	void novoHorarioSemDuracaoEDataPassada() throws Exception {
		JOpec9005 tela = new JOpec9005();
		Apoio.naTela(tela::criarTelaOpec9005);
		digita(tela, JOpec9005.class, "Formsigla", "NOV");
		periodo(JOpec9005.class, DIA, DIA);
		executa(tela);
		// With no duration typed, the run stops before the dates are checked.
		assertTrue(Apoio.disse("Informe a Duração do Programa"));
		periodo(JOpec9005.class, ONTEM, DIA);
		executa(tela);
		assertTrue(Apoio.disse("Data Inicial  tem que ser Maior Data de Hoje"));
		// Neither rejected run writes a log row.
		assertEquals(0, Apoio.conta("opec0106"));
	}

	@Test
	void cancelaExecucaoDoPrograma() throws Exception {
		JOpec8100 tela = new JOpec8100();
		Apoio.naTela(tela::criarTelaOpec8100);
		digita(tela, JOpec8100.class, "Formsigla", "NOV");
		periodo(JOpec8100.class, ONTEM, DIA);
		executa(tela);
		assertTrue(Apoio.disse("Data Inicial  tem que ser Maior Data de Hoje"));
		// A start date of yesterday is refused before anything is cancelled.
		assertEquals(0, Apoio.conta("opec0075 where prog_cancelado = 'S'"));
		periodo(JOpec8100.class, DIA, DIA);
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Worked example: NOV's free balances of 90 and 60 both drop to 0, while JOR on the same
		// day stays uncancelled.
		assertEquals(1, Apoio.conta("opec0075 where programa = 'NOV' and prog_cancelado = 'S' and livre_break = 0 and livre_inter = 0"));
		assertEquals(1, Apoio.conta("opec0075 where programa = 'JOR' and prog_cancelado = 'N'"));
		// Insertion 101 leaves break 1 for break 9999 and carries erro 7.
		assertEquals(1, Apoio.conta("opec0074 where codigo = 101 and break74 = 9999 and erro = 7"));
		assertEquals(1, Apoio.conta("opec0106 where sigla = 'NOV' and descricao like '%Programa Cancelado período de " + DIA + "%'"));
	}

	@Test
	void descarregaNaFaixaDeOutroPrograma() throws Exception {
		JOpec8434 tela = new JOpec8434();
		Apoio.naTela(tela::criarTelaOpec8434);
		digita(tela, JOpec8434.class, "Formsigla", "NOV");
		digita(tela, JOpec8434.class, "FormsiglaDestino", "JOR");
		// Enter on the destination sigla fills the destination name, the same way as for the
		// source.
		assertEquals("JORNAL", ((JTextField) Apoio.campo(JOpec8434.class, "FormprogramaDestino")).getText());
		periodo(JOpec8434.class, DIA, ONTEM);
		executa(tela);
		assertTrue(Apoio.disse("Data Final tem que ser Maior Data Inicial"));
		// The refused range leaves insertion 101 in NOV.
		assertEquals(1, Apoio.conta("opec0074 where programa = 'NOV'"));
		periodo(JOpec8434.class, DIA, DIA);
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Worked example: the 30s insertion goes to JOR's break 1 at position 1. JOR's break and
		// free balance both drop from 120 to 90, and NOV's break 1 and free balance both rise from
		// 90 to 120.
		assertEquals(1, Apoio.conta("opec0074 where codigo = 101 and programa = 'JOR' and break74 = 1 and posicao_break = 1"));
		assertEquals(new BigDecimal("90.00"), Apoio.valor("select tempo_break_dis from opec0077 where programa = 'JOR'"));
		assertEquals(new BigDecimal("120.00"), Apoio.valor("select tempo_break_dis from opec0077 where programa = 'NOV' and break77 = 1"));
		assertEquals(new BigDecimal("90.00"), Apoio.valor("select livre_break from opec0075 where programa = 'JOR'"));
		assertEquals(new BigDecimal("120.00"), Apoio.valor("select livre_break from opec0075 where programa = 'NOV'"));
	}

	/** JOR's break 1 has room for the 30s insertion but the programme has only 20s free: neither balance is debited, and it is said. */
	@Test
	void descarregaSemTempoLivreNoPrograma() throws Exception {
		// This is below the insertion's 30s, while JOR's break keeps 120s free.
		Apoio.sql("update opec0075 set livre_break = 20 where programa = 'JOR'");
		JOpec8434 tela = new JOpec8434();
		Apoio.naTela(tela::criarTelaOpec8434);
		digita(tela, JOpec8434.class, "Formsigla", "NOV");
		digita(tela, JOpec8434.class, "FormsiglaDestino", "JOR");
		periodo(JOpec8434.class, DIA, DIA);
		executa(tela);
		// Neither JOR balance moves: the break keeps 120 and the programme keeps 20.
		assertEquals(new BigDecimal("120.00"), Apoio.valor("select tempo_break_dis from opec0077 where programa = 'JOR'"));
		assertEquals(new BigDecimal("20.00"), Apoio.valor("select livre_break from opec0075 where programa = 'JOR'"));
		assertTrue(Apoio.disse("Controle Tempo - Erro 17"), Apoio.dialogos.toString());
	}
}
