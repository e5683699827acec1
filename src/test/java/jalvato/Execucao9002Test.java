package jalvato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static jalvato.RelatorioRoteiroTest.data;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import jalvato.classe.JOpec9002;

/**
 * JOpec9002 "Execução Programação Especifico": no menu opens it and its button calls neither routine, so its
 * cancellation routines (the only callers of cancela_programa_opec0075 and cancelamento_programa_opec0074) are
 * driven directly.
 */
class Execucao9002Test {

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void cancelaOProgramaNoPeriodoERemanejaSuasInsercoes() throws Exception {
		Apoio.inicio(3);
		Apoio.sql("delete from opec0071", "delete from opec0075", "delete from opec0074", "delete from opec0215",
				"insert into opec0071 (cod_rede, emissora) values (3,'TV TESTE')",
				"insert into opec0215 (codigo, prog_cancelado) values (1, 7)",
				"insert into opec0075 (rota, emissora, programa, data_prog, prog_cancelado, livre_break, livre_inter, livre_praca, livre_net) values"
						+ " (1,3,'JN','2030-03-04','N',100,10,10,10), (1,3,'JN','2030-03-06','N',100,10,10,10),"
						+ " (1,3,'JN','2030-03-11','N',100,10,10,10), (1,3,'NV','2030-03-04','N',100,10,10,10)",
				"insert into opec0074 (emissora, programa, data_programa, break74, autorizacao, erro) values"
						+ " (3,'JN','2030-03-04',1,'AB12345678',0), (3,'JN','2030-03-06',2,'AB12345678',0),"
						+ " (3,'JN','2030-03-11',1,'AB12345678',0), (3,'NV','2030-03-04',1,'AB12345678',0)");
		JOpec9002 tela = new JOpec9002();
		Apoio.naTela(tela::criarTelaOpec9002);
		Apoio.chama(tela, "Cancela_Programa_Opec0075", 3, "JN", data("04/03/2030"), data("06/03/2030"));
		Apoio.chama(tela, "Remanejamento_ProgramaCancelado_Opec0074", 3, "JN", data("04/03/2030"), data("06/03/2030"));

		assertEquals("[]", Apoio.dialogos.toString());
		assertEquals(2, Apoio.conta("opec0075 where prog_cancelado = 'S' and livre_break = 0 and livre_net = 0"
				+ " and programa = 'JN' and data_prog <= '2030-03-06'"));
		assertEquals(2, Apoio.conta("opec0075 where prog_cancelado = 'N' and livre_break = 100"));
		assertEquals(2, Apoio.conta("opec0074 where break74 = 9999 and erro = 7 and programa = 'JN' and data_programa <= '2030-03-06'"));
		assertEquals(2, Apoio.conta("opec0074 where break74 = 1 and erro = 0 and (programa = 'NV' or data_programa = '2030-03-11')"));
	}
}
