/*
 * Tests the four authorization cancellation screens: JOpec9004 by period, JOpec9104 by programme,
 * JOpec9204 by chosen title and JOpec9304 by chosen grid row. Before each test the tables are
 * emptied and refilled with one row of each lookup, authorization AB12345678, programme JM with a
 * break tomorrow, and four insertions dated relative to today. Each test loads the authorization
 * by its formatted code, runs the cancellation with jButtonRelatorio, and checks which opec0074
 * rows remain and what was logged in opec0228.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Validacao;
import jalvato.classe.JOpec9004;
import jalvato.classe.JOpec9104;
import jalvato.classe.JOpec9204;
import jalvato.classe.JOpec9304;
import net.sf.nachocalendar.components.DateField;

/** Cancelamento Autorização (JOpec9004/9104/9204/9304): deletes the insertions and logs opec0228. */
class CancelamentoAutorizacaoTest {

	/**
	 * Stored without punctuation; the screens are typed the formatted "AB12.3456-78".
	 */
	static final String AUT = "AB12345678";
	/**
	 * Tomorrow, the start date the period screen uses when left alone, as the logged data_inicial
	 * shows.
	 */
	static final Date AMANHA = Validacao.somaDias(new Date(), 1);

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		// Dates use current_date, so the fixture moves with the day it runs: three insertions fall
		// on days 1 and 2, and one on day 5, which lies outside the cancelled period.
		Apoio.sql("delete from opec0071", "delete from scecli", "delete from opec0230", "delete from opec0072",
				"delete from opec0032", "delete from opec0036", "delete from opec0041", "delete from opec0042",
				"delete from scefor", "delete from scevend", "delete from opec0073", "delete from opec0074",
				"delete from opec0070", "delete from opec0075", "delete from opec0077", "delete from opec0228",
				"insert into opec0071 (cod_rede, emissora) values (1, 'TV TESTE')",
				"insert into scecli (codigo, razao) values (1, 'CLIENTE TESTE')",
				"insert into opec0230 (codigo_fat, tipo_fat) values (1, 'NORMAL')",
				"insert into opec0072 (cod_tip_venda, descricao) values (1, 'VENDA')",
				"insert into opec0032 (cod_repres, representante) values (1, 'REPR')",
				"insert into opec0036 (cod_tabela, tabela) values (1, 'TAB')",
				"insert into opec0041 (cod_venda, emissora_venda) values (1, 'PRACA')",
				"insert into opec0042 (cod_venda, emissora) values (1, 5)",
				"insert into scefor (codigo, razao) values (1, 'AGENCIA')",
				"insert into scevend (cod_contato, nome) values (1, 'CONTATO')",
				"insert into opec0073 (emissora, autorizacao, clientes, cod_tipo_fat, venda_perm, representantes, tabela,"
						+ " rota, cod_agencia, cod_contato, local_cobranca, status_apuracao, fatura_contra)"
						+ " values (1, '" + AUT + "', 1, 1, 1, 1, 1, 1, 1, 1, 'A', 'A', 'A')",
				"insert into opec0070 (emissora, programa, sigla) values (1, 'JORNAL DA MANHA', 'JM')",
				"insert into opec0077 (emissora, programa, data_programa, break77, tempo_break_dis, registro_break)"
						+ " values (1, 'JM', current_date + 1, 1, 60, 2)",
				// in the period: JM break 1 (gives time back), NV remanejamento 9999; outside: JM in 5 days
				ins("JM", 1, 1, "FILME A", 30), ins("NV", 2, 9999, "FILME A", 30), ins("JM", 1, 1, "FILME B", 15),
				ins("JM", 5, 1, "FILME A", 30));
	}

	/**
	 * Builds one opec0074 row for AUT; for example ins("JM", 5, 1, "FILME A", 30) dates a
	 * 30-second FILME A on JM break 1 at current_date + 5.
	 */
	static String ins(String programa, int dias, int brk, String titulo, int tempo) {
		return "insert into opec0074 (emissora, programa, data_programa, break74, autorizacao, titulo, tempo_com, local_nacional)"
				+ " values (1, '" + programa + "', current_date + " + dias + ", " + brk + ", '" + AUT + "', '" + titulo + "', "
				+ tempo + ", 'LOC')";
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	static void carrega(KeyListener tela, Class<?> c) throws Exception {
		// Loads the authorization into the screen typed in its formatted form.
		AutorizacaoTrocaTituloTest.carrega(tela, c, "AB12.3456-78");
	}

	/**
	 * Every cancellation screen runs from jButtonRelatorio.
	 */
	static void executa(ActionListener tela) throws Exception {
		Apoio.aciona(tela, "jButtonRelatorio");
	}

	static String log(String coluna) throws Exception {
		// String.valueOf turns a number into text for comparison, and a missing row into "null".
		return String.valueOf(Apoio.valor("select " + coluna + " from opec0228 where autorizacao = '" + AUT + "'"));
	}

	@Test
	void autorizacaoCancelaOPeriodoEDevolveOTempo() throws Exception {
		JOpec9004 tela = new JOpec9004();
		Apoio.naTela(tela::criarTelaOpec9004);
		carrega(tela, JOpec9004.class);
		executa(tela);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("opec0074"));
		assertEquals(1, Apoio.conta("opec0074 where data_programa = current_date + 5"));
		// Written as a difference: 60 + 45 = 105, so 105 - 60 - 45 = 0.
		assertEquals(0, ((Number) Apoio.valor("select tempo_break_dis - 60 - 45 from opec0077")).intValue());
		// 5 appears in the fixture only as the opec0042 emissora for venda 1.
		assertEquals("5", log("emissora"));
		assertEquals(Validacao.formato_postgres_data.format(AMANHA), log("data_inicial"));
		assertTrue(log("descricao").startsWith("CANCELAMENTO DA AUTORIZAÇÃO"));
	}

	@Test
	void autorizacaoRecusaDataPassada() throws Exception {
		JOpec9004 tela = new JOpec9004();
		Apoio.naTela(tela::criarTelaOpec9004);
		carrega(tela, JOpec9004.class);
		DateField ini = Apoio.campo(JOpec9004.class, "Forminicial");
		Apoio.naTela(() -> ini.setValue(Validacao.somaDias(new Date(), -1)));
		executa(tela);
		// A start date of yesterday is refused: all four insertions remain and nothing is logged.
		assertTrue(Apoio.disse("Data Inicial  tem que ser Maior Data de Hoje"));
		assertEquals(4, Apoio.conta("opec0074"));
		assertEquals(0, Apoio.conta("opec0228"));
	}

	/** Opens JOpec9104 with the authorization loaded and programme JM looked up by Enter. */
	private static JOpec9104 programaJM() throws Exception {
		JOpec9104 tela = new JOpec9104();
		Apoio.naTela(tela::criarTelaOpec9104);
		carrega(tela, JOpec9104.class);
		JTextField sigla = Apoio.campo(JOpec9104.class, "Formsigla");
		Apoio.naTela(() -> {
			sigla.setText("JM");
			// keyPressed is called directly with Enter so the sigla lookup runs.
			tela.keyPressed(new KeyEvent(sigla, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		return tela;
	}

	@Test
	void programaCancelaSoAsInsercoesDoPrograma() throws Exception {
		// The two JM insertions on day 1 go; the day-5 JM and the NV insertions stay, so 2 remain.
		// The log holds the programme's name, not its sigla.
		JOpec9104 tela = programaJM();
		executa(tela);
		assertEquals(2, Apoio.conta("opec0074"));
		assertEquals(1, Apoio.conta("opec0074 where programa = 'NV'"));
		assertEquals("JORNAL DA MANHA", log("programa"));
	}

	/** A second authorization, AB12345679, with one JM insertion. */
	private static void segundaAutorizacao() throws Exception {
		// The same lookups as AUT plus one JM insertion on day 1, produced by replacing AUT in the
		// ins text.
		Apoio.sql("insert into opec0073 (emissora, autorizacao, clientes, cod_tipo_fat, venda_perm, representantes, tabela,"
				+ " rota, cod_agencia, cod_contato, local_cobranca, status_apuracao, fatura_contra)"
				+ " values (1, 'AB12345679', 1, 1, 1, 1, 1, 1, 1, 1, 'A', 'A', 'A')",
				ins("JM", 1, 1, "FILME A", 30).replace(AUT, "AB12345679"));
	}

	@Test
	void programaLimpoNaoCancelaNaAutorizacaoSeguinte() throws Exception {
		segundaAutorizacao();
		JOpec9104 tela = programaJM();
		JTextField sigla = Apoio.campo(JOpec9104.class, "Formsigla");
		Apoio.clica(tela, "jButtonLimpar");
		assertEquals("", sigla.getText());
		AutorizacaoTrocaTituloTest.carrega(tela, JOpec9104.class, "AB12.3456-79");
		executa(tela);
		assertEquals(1, Apoio.conta("opec0074 where autorizacao = 'AB12345679'"));
		assertEquals(4, Apoio.conta("opec0074 where autorizacao = '" + AUT + "'"));
	}

	@Test
	void tituloCancelaOTituloEscolhido() throws Exception {
		JOpec9204 tela = new JOpec9204();
		Apoio.naTela(tela::criarTelaOpec9204);
		carrega(tela, JOpec9204.class);
		JTable grade = Apoio.campo(tela, "jTableTituloAutorizacao");
		// jButtonTitulo fills the grid with the authorization's titles, here FILME A and FILME B.
		Apoio.clica(tela, "jButtonTitulo");
		assertEquals(2, grade.getRowCount());
		executa(tela);
		// Without a selected title nothing is deleted.
		assertTrue(Apoio.disse("Selecione Título à Excluir"));
		assertEquals(4, Apoio.conta("opec0074"));
		// The grid order is not fixed, so FILME A's row is looked up.
		int a = "FILME A".equals(grade.getValueAt(0, 0)) ? 0 : 1;
		Apoio.naTela(() -> grade.setRowSelectionInterval(a, a));
		executa(tela);
		// FILME A on days 1 and 2 (JM and NV) goes; its day-5 row and FILME B stay, so 2 rows
		// remain.
		assertEquals(0, Apoio.conta("opec0074 where titulo = 'FILME A' and data_programa < current_date + 5"));
		assertEquals(2, Apoio.conta("opec0074"));
		assertEquals("FILME A", log("titulo"));
		// Written as a difference: the logged tempo is 30.
		assertEquals(0, ((Number) Apoio.valor("select tempo - 30 from opec0228")).intValue());
	}

	@Test
	void tituloProgramaCancelaALinhaDaGrade() throws Exception {
		JOpec9304 tela = new JOpec9304();
		Apoio.naTela(tela::criarTelaOpec9304);
		carrega(tela, JOpec9304.class);
		JTable grade = Apoio.campo(tela, "jTableTituloAutorizacao");
		Apoio.clica(tela, "jButtonTitulo");
		assertEquals(3, grade.getRowCount());
		int linha = -1;
		for (int i = 0; i < 3; i++) {
			// Column 0 holds the programme sigla; NV has a single row.
			if ("NV".equals(grade.getValueAt(i, 0))) {
				linha = i;
			}
		}
		// A final copy so the lambda below can use it.
		int escolhida = linha;
		Apoio.naTela(() -> grade.setRowSelectionInterval(escolhida, escolhida));
		executa(tela);
		assertEquals(0, Apoio.conta("opec0074 where programa = 'NV'"));
		// Only the NV insertion goes.
		assertEquals(3, Apoio.conta("opec0074"));
		assertEquals("NV", log("programa"));
		assertTrue(log("descricao").startsWith("CANCELAMENTO DE TÍTULO"));
	}

	@Test
	void tituloProgramaNaoCancelaNaAutorizacaoSeguinte() throws Exception {
		segundaAutorizacao();
		JOpec9304 tela = new JOpec9304();
		Apoio.naTela(tela::criarTelaOpec9304);
		carrega(tela, JOpec9304.class);
		JTable grade = Apoio.campo(tela, "jTableTituloAutorizacao");
		Apoio.clica(tela, "jButtonTitulo");
		int linha = -1;
		for (int i = 0; i < grade.getRowCount(); i++) {
			if ("JM".equals(grade.getValueAt(i, 0)) && "FILME A".equals(grade.getValueAt(i, 1))) {
				linha = i;
			}
		}
		int escolhida = linha;
		Apoio.naTela(() -> grade.setRowSelectionInterval(escolhida, escolhida));
		// Próximo moves to the second authorization and empties the grid, so the row chosen for
		// the first one must not be cancelled in the second.
		Apoio.clica(tela, "jButtonProximo");
		assertEquals("AB12.3456-79", ((JTextField) Apoio.campo(JOpec9304.class, "Formautorizacao")).getText());
		Apoio.clica(tela, "jButtonRelatorio");
		assertEquals(1, Apoio.conta("opec0074 where autorizacao = 'AB12345679'"));
		assertEquals(4, Apoio.conta("opec0074 where autorizacao = '" + AUT + "'"));
		assertEquals(0, grade.getRowCount());
	}
}
