/*
 * Produces the day's roteiro reports (programming roteiro, Word roteiro and cover) from one
 * programme of station 3 on 04/03/2030. The fixture has one break holding one aired insertion.
 * Each test sets the screen's roteiro date to DIA, produces the report through relatorio and
 * searches its text. relatorio, campo and DIA are reused by RelatorioInsercoesTest.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Validacao;
import jalvato.classe.JOpec0458;
import jalvato.classe.JOpecd006;
import jalvato.classe.JOpect456;
import net.sf.jasperreports.engine.JasperPrint;

/** Reports of one day's roteiro: JOpect456 (+ sub), JOpec0458 Roteiro Word (+ sub), JOpecd006 Capa. */
class RelatorioRoteiroTest {

	/**
	 * Parsed with the same user date format the screens use, so it matches the '2030-03-04' rows.
	 */
	static final Date DIA = data("04/03/2030");

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(3);
		Apoio.sql("delete from conta000", "delete from opec0071", "delete from opec0070", "delete from opec0075",
				"delete from opec0077", "delete from opec0074",
				"insert into conta000 (codigo_contabil, empresa, cgc, endereco, cidade, cep, uf) values (1,'EMPRESA TESTE','11222333000181','RUA A','CURITIBA','80000000','PR')",
				"insert into opec0071 (cod_rede, emissora) values (3,'TV TESTE')",
				"insert into opec0070 (emissora, sigla, programa, tipo_programa, status) values (3,'JN','JORNAL DA MANHA','2','A')",
				"insert into opec0075 (rota, emissora, programa, data_prog, m_tarde, horario_prog, fim_programacao, qdade_break, duracao_break, duracao, prog_cancelado)"
						+ " values (1,3,'JN','2030-03-04','M','0700','0800',1,120,60,'N')",
				// as JOpec8888 writes them: rota 1 for the programme, the station code for its breaks
				"insert into opec0077 (rota, emissora, programa, data_programa, break77, hora_pre, executado, tempo_break, tempo_nacional, tempo_break_dis)"
						+ " values (3,3,'JN','2030-03-04',1,'0710','N',120,0,90)",
				"insert into opec0074 (emissora, programa, data_programa, break74, autorizacao, titulo, tempo_com, produto, posicao_break, horario_exec, foi_ao_ar)"
						+ " values (3,'JN','2030-03-04',1,'AB12345678','TITULO CERVEJA',30,'CERVEJA',1,'0712','S')");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void roteiroDeProgramacaoComInsercoesDoBreak() throws Exception {
		JOpect456 tela = new JOpect456();
		Apoio.naTela(tela::criarTelaOpect456);
		Apoio.naTela(() -> ((javax.swing.JFormattedTextField) campo(JOpect456.class, "Formroteiro")).setValue(DIA));
		String t = Apoio.texto(relatorio(tela));
		// 0710 is the break's hora_pre.
		assertTrue(t.contains("JORNAL DA MANHA") && t.contains("0710") && t.contains("TV TESTE"), t);
		assertTrue(t.contains("TITULO CERVEJA") && t.contains("AB12345678"), t);
		// The company name comes from conta000.
		assertTrue(t.contains("EMPRESA TESTE"), t);
	}

	@Test
	void roteiroDeUsuarioDeTodasAsEmissorasPedeAEmissora() throws Exception {
		// A user of every station must pick a station before the report runs.
		Apoio.inicio(99);
		JOpect456 tela = new JOpect456();
		Apoio.naTela(tela::criarTelaOpect456);
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Selecione a Emissora"));
	}

	@Test
	void roteiroWordDaRota1Emissora3() throws Exception {
		JOpec0458 tela = new JOpec0458();
		Apoio.naTela(tela::criarTelaOpec0458);
		Apoio.naTela(() -> ((javax.swing.JFormattedTextField) campo(tela, "Formroteiro")).setValue(DIA));
		String t = Apoio.texto(relatorio(tela));
		// 0700 is the programme's start time.
		assertTrue(t.contains("JORNAL DA MANHA") && t.contains("0700"), t);
		assertTrue(t.contains("TITULO CERVEJA"), t);
	}

	@Test
	void semEmpresaPrincipalAvisa() throws Exception {
		Apoio.sql("delete from conta000");
		Apoio.naTela(new JOpec0458()::criarTelaOpec0458);
		// The warning appears while the screen is being built, without any click.
		assertTrue(Apoio.disse("Empresa Principal n\u00e3o cadastrada"));
	}

	@Test
	void capaDeProgramacaoSemProgramaCancelado() throws Exception {
		// A second programme on the same day is marked prog_cancelado 'S'.
		Apoio.sql("insert into opec0070 (emissora, sigla, programa, tipo_programa) values (3,'CX','PROGRAMA CANCELADO','2')",
				"insert into opec0075 (rota, emissora, programa, data_prog, m_tarde, horario_prog, prog_cancelado) values (1,3,'CX','2030-03-04','T','1300','S')");
		JOpecd006 tela = new JOpecd006();
		Apoio.naTela(tela::criarTelaOpecd006);
		Apoio.naTela(() -> ((javax.swing.JFormattedTextField) campo(JOpecd006.class, "Formroteiro")).setValue(DIA));
		String t = Apoio.texto(relatorio(tela));
		// 0800 is the kept programme's end time; the cancelled one must not appear.
		assertTrue(t.contains("JN") && t.contains("JORNAL DA MANHA") && t.contains("0800") && t.contains("TV TESTE"), t);
		assertFalse(t.contains("PROGRAMA CANCELADO"), t);
	}

	/**
	 * Presses the report button and returns the JasperPrint Apoio captured. On null, the assertion
	 * prints the recorded dialogs to show why no report came out.
	 */
	static JasperPrint relatorio(Object tela) throws Exception {
		AbstractButton b = Apoio.campo(tela, "jButtonRelatorio");
		Apoio.clica(b);
		JasperPrint jp = Apoio.relatorio();
		assertNotNull(jp, String.valueOf(Apoio.dialogos));
		return jp;
	}

	/**
	 * Turns the lookup's checked exception into an unchecked one for use inside lambdas.
	 */
	static Object campo(Object alvo, String nome) {
		try {
			return Apoio.campo(alvo, nome);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A bad date string fails the test setup at once instead of yielding null.
	 */
	static Date data(String ddMMyyyy) {
		try {
			return Validacao.formato_usuario_data.parse(ddMMyyyy);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
