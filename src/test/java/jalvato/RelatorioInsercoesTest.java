/*
 * Runs four reports over the insertions of 04/03/2030 for station 3 and checks which titles, names
 * and totals reach the filled JasperPrint text. The fixture holds four insertions of one
 * authorization: one network spot aired, one network spot not aired, one local spot aired, and one
 * network spot in break 9999 with reason 5. Each test sets the screen's date fields to the DIA
 * shared from RelatorioRoteiroTest. It then produces the report through that class's relatorio
 * helper.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static jalvato.RelatorioRoteiroTest.DIA;
import static jalvato.RelatorioRoteiroTest.relatorio;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import jalvato.classe.JOpec0077;
import jalvato.classe.JOpec2548;
import jalvato.classe.JOpec8428;
import jalvato.classe.JOpecT007;

/**
 * Reports over insertions of a day: JOpec0077 Blocos Comerciais, JOpecT007 Comprovante de Exibição,
 * JOpec8428 Ocorrência (insertions sent to 9999) and JOpec2548 Indeterminados Diários (opec0204).
 */
class RelatorioInsercoesTest {

	@BeforeEach
	void dados() throws Exception {
		// Station 3 matches every seeded row; the last test logs in again as 99.
		Apoio.inicio(3);
		Apoio.sql("delete from conta000", "delete from opec0071", "delete from opec0070", "delete from opec0074",
				"delete from opec0234", "delete from opec0073", "delete from opec0041", "delete from scecli",
				"delete from scefor", "delete from opec0045", "delete from opec0204",
				"insert into conta000 (codigo_contabil, empresa, cgc, endereco, cidade, cep, uf) values (1,'EMPRESA TESTE','11222333000181','RUA A','CURITIBA','80000000','PR')",
				"insert into opec0071 (cod_rede, emissora) values (3,'TV TESTE')",
				"insert into opec0070 (emissora, sigla, programa, tipo_programa) values (3,'JN','JORNAL DA MANHA','2')",
				"insert into opec0234 (tipo, descricao, caracteristica) values ('01','ENCAIXE ESPECIAL','EE'), ('02','NORMAL','NO')",
				"insert into opec0041 (cod_venda, emissora_venda) values (1,'PRACA CURITIBA')",
				"insert into scecli (codigo, razao) values (10,'CLIENTE BEBIDAS')",
				"insert into scefor (codigo, razao) values (20,'AGENCIA XYZ')",
				"insert into opec0073 (emissora, autorizacao, rota, clientes, cod_agencia, produto, campanha, aut_agencia) values (3,'AB12345678',1,10,20,'CERVEJA','VERAO','PI-77')",
				"insert into opec0045 (codigo, descricao) values (5,'FALTA DE ESPACO')",
				"insert into opec0074 (emissora, programa, data_programa, break74, autorizacao, titulo, tempo_com, tipo, local_nacional, horario_exec, foi_ao_ar, erro) values"
						+ " (3,'JN','2030-03-04',1,'AB12345678','TITULO EXIBIDO',30,'01','NAC','0712','S',0),"
						+ " (3,'JN','2030-03-04',2,'AB12345678','TITULO NAO EXIBIDO',15,'02','NAC','','N',0),"
						+ " (3,'JN','2030-03-04',1,'AB12345678','TITULO LOCAL',30,'01','LOC','0713','S',0),"
						+ " (3,'JN','2030-03-04',9999,'AB12345678','TITULO REMANEJADO',45,'02','NAC','','N',5)");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void blocosComerciaisSoDeEncaixeEspecial() throws Exception {
		JOpec0077 tela = new JOpec0077();
		Apoio.naTela(tela::criarTelaOpec0077);
		Apoio.naTela(() -> ((JFormattedTextField) campo(JOpec0077.class, "Formroteiro")).setValue(DIA));
		Apoio.naTela(() -> ((JTextArea) campo(tela, "jTextAreaObs")).setText("OBS DO BLOCO"));
		String t = Apoio.texto(relatorio(tela));
		// The aired type '01' spot appears with its type description and the typed note.
		assertTrue(t.contains("TITULO EXIBIDO") && t.contains("ENCAIXE ESPECIAL") && t.contains("OBS DO BLOCO"), t);
		// The type '02' spot that did not air is left out.
		assertFalse(t.contains("TITULO NAO EXIBIDO"), t);
	}

	@Test
	void comprovanteContaPrevistasERealizadasDaPracaNacional() throws Exception {
		JOpecT007 tela = new JOpecT007();
		Apoio.naTela(tela::criarTelaOpecT007);
		Apoio.naTela(() -> {
			((JFormattedTextField) campo(JOpecT007.class, "Forminicial")).setValue(DIA);
			((JFormattedTextField) campo(JOpecT007.class, "Formfinal")).setValue(DIA);
			((JFormattedTextField) campo(JOpecT007.class, "Formautorizacao")).setText("AB12.3456-78");
		});
		String t = Apoio.texto(relatorio(tela));
		assertTrue(t.contains("CLIENTE BEBIDAS") && t.contains("AGENCIA XYZ") && t.contains("PRACA CURITIBA"), t);
		assertTrue(t.contains("TITULO EXIBIDO") && t.contains("TITULO NAO EXIBIDO") && t.contains("VERAO"), t);
		// The LOC insertion is outside the national count.
		assertFalse(t.contains("TITULO LOCAL"), t);
		// Planned counts the three NAC rows: aired, not aired and the one in 9999. Realized counts
		// only the one with foi_ao_ar 'S'.
		assertTrue(t.contains("previstas:\n3\nrealizadas:\n1\n"), t);
	}

	@Test
	void comprovanteSemAutorizacaoAvisa() throws Exception {
		JOpecT007 tela = new JOpecT007();
		Apoio.naTela(tela::criarTelaOpecT007);
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Selecione uma autoriza\u00e7\u00e3o"));
	}

	@Test
	void ocorrenciaListaInsercoesRemanejadasComOMotivo() throws Exception {
		JOpec8428 tela = new JOpec8428();
		Apoio.naTela(tela::criarTelaOpec8428);
		Apoio.naTela(() -> ((JFormattedTextField) campo(JOpec8428.class, "Forminicial")).setValue(DIA));
		String t = Apoio.texto(relatorio(tela));
		// Only the 9999 insertion is listed. Its erro 5 resolves to the opec0045 text, and the
		// client comes from the authorization's clientes code in scecli.
		assertTrue(t.contains("TITULO REMANEJADO") && t.contains("FALTA DE ESPACO") && t.contains("CLIENTE BEBIDAS"), t);
		assertFalse(t.contains("TITULO EXIBIDO"), t);
	}

	@Test
	void indeterminadosNaoEncaixados() throws Exception {
		// Rotativo rows of type '0201' are seeded, one short (5 asked, 3 served) and one complete
		// (2 of 2), plus a type '0301' row with nothing served.
		Apoio.sql("insert into opec0204 (emissora, data_inser, autorizacao, titulo, tempo, codigo_tipo, quant_solic, quant_atendido, manha_solic) values"
				+ " (3,'2030-03-04','AB12345678','ROTATIVO FALTANDO',30,'0201',5,3,5),"
				+ " (3,'2030-03-04','AB12345678','ROTATIVO COMPLETO',30,'0201',2,2,2),"
				+ " (3,'2030-03-04','AB12345678','CALHAU',30,'0301',1,0,1)");
		JOpec2548 tela = new JOpec2548();
		Apoio.naTela(tela::criarTelaOpec2548);
		Apoio.naTela(() -> {
			((JFormattedTextField) campo(JOpec2548.class, "Forminicial")).setValue(DIA);
			((JFormattedTextField) campo(JOpec2548.class, "Formfinal")).setValue(DIA);
			((JComboBox<?>) campo(tela, "ComboListar")).setSelectedIndex(1);
		});
		String t = Apoio.texto(relatorio(tela));
		assertTrue(t.contains("ROTATIVO FALTANDO") && t.contains("Opec2543 - Rotativo Diário") && t.contains("TV TESTE"), t);
		// Only the short rotativo is listed; the complete one and the '0301' row are not.
		assertFalse(t.contains("ROTATIVO COMPLETO") || t.contains("CALHAU"), t);
	}

	@Test
	void usuarioDeTodasAsEmissorasPrecisaEscolherUma() throws Exception {
		// Logging in again as 99 replaces the station-3 login from the setup.
		Apoio.inicio(99);
		JOpec0077 blocos = new JOpec0077();
		JOpec2548 indeterminados = new JOpec2548();
		JOpec8428 ocorrencia = new JOpec8428();
		Apoio.naTela(blocos::criarTelaOpec0077);
		Apoio.naTela(indeterminados::criarTelaOpec2548);
		Apoio.naTela(ocorrencia::criarTelaOpec8428);
		for (Object tela : new Object[] { blocos, indeterminados, ocorrencia }) {
			// Cleared per screen so each message check sees only that screen's dialog.
			Apoio.dialogos.clear();
			Apoio.clica(tela, "jButtonRelatorio");
			assertTrue(Apoio.disse("Selecione a Emissora"), tela.getClass().getSimpleName());
		}
	}

	/**
	 * Delegates so lambdas can look up fields without checked exceptions.
	 */
	private static Object campo(Object alvo, String nome) {
		return RelatorioRoteiroTest.campo(alvo, nome);
	}
}
