/*
 * Drives the stand-alone maintenance window by its "jButtonCorrigirN" buttons against fixture
 * tables. The phone columns of four tables and the CPF/CNPJ column of scecli are checked after
 * correction. Other tests cover the sequence report on standard output and the change of the phone
 * columns to fixed length. The schema test restores varchar in a finally block, so the other tests
 * keep the usual column types. Messages shown are read from Apoio.dialogos.
 */
package geral;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Manutencao;

/** The stand-alone tool geral.classe.Manutencao (window "Manutenção"), created as its main does. */
class ManutencaoTest {

	/**
	 * Each entry is table.column. The tests split it on the space, then on the dot.
	 */
	private static final String TELEFONES = "scecli.fone scecli.fone_02 scefor.fone1 scefor.fone2 sceemp.fone1 sceemp.fax opec0030.telefone1 opec0030.telefone2";

	private Manutencao tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// Each table gets the same three phone forms: '419876543' (nine digits), '04132221111'
		// (leading zero) and '41 3333 4444' (spaces). The scecli CGC/CPF values are 13 digits (J),
		// 10 digits (F) and 14 digits (J).
		Apoio.sql("delete from scecli", "delete from scefor", "delete from sceemp", "delete from opec0030", "delete from opec0174",
				"insert into scecli (codigo, fone, fone_02, fis_jur, cgc_cpf) values (1, '419876543', '419876543', 'J', '1222333000181'),"
						+ " (2, '04132221111', '04132221111', 'F', '1234567890'), (3, '41 3333 4444', '41 3333 4444', 'J', '11222333000181')",
				"insert into scefor (codigo, fone1, fone2) values (1, '419876543', '419876543'), (2, '04132221111', '04132221111'), (3, '41 3333 4444', '41 3333 4444')",
				"insert into sceemp (codigo_empresa, fone1, fax) values (1, '419876543', '419876543'), (2, '04132221111', '04132221111'), (3, '41 3333 4444', '41 3333 4444')",
				"insert into opec0030 (cod_comissionad, telefone1, telefone2) values (1, '419876543', '419876543'), (2, '04132221111', '04132221111'), (3, '41 3333 4444', '41 3333 4444')");
		// The window is built on the Swing thread, as its main does, and kept for the button
		// helpers.
		Apoio.naTela(() -> tela = new Manutencao());
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void clica(String... botoes) throws Exception {
		for (String b : botoes) {
			Apoio.clica(tela, b);
		}
	}

	private void corrigeTelefones() throws Exception {
		// These eight buttons each correct one of the eight phone columns.
		clica("jButtonCorrigir1", "jButtonCorrigir7", "jButtonCorrigir2", "jButtonCorrigir8", "jButtonCorrigir9", "jButtonCorrigir10",
				"jButtonCorrigir11", "jButtonCorrigir12");
	}

	@Test
	void corrigeTelefonesCnpjECpf() throws Exception {
		corrigeTelefones();
		clica("jButtonCorrigir3", "jButtonCorrigir4");
		// Ten buttons give ten dialogs, and none of them may contain "Erro".
		assertEquals(10, Apoio.dialogos.size());
		assertFalse(Apoio.disse("Erro"));
		for (String coluna : TELEFONES.split(" ")) {
			String[] t = coluna.split("\\.");
			// The key column differs per table, and ordering by it lines the values up with the
			// three fixture rows.
			String chave = t[0].equals("sceemp") ? "codigo_empresa" : t[0].equals("opec0030") ? "cod_comissionad" : "codigo";
			// The three forms become ten digits. '419876543' gains a 9 after area code 41,
			// '04132221111' loses its leading zero, and '41 3333 4444' loses its spaces.
			assertEquals("4139876543 4132221111 4133334444", Apoio.valor("select string_agg(trim(" + t[1] + "), ' ' order by " + chave
					+ ") from " + t[0]), coluna);
		}
		// CGC/CPF is left-padded with zeros by type: the 13-digit J value becomes 14 digits, the
		// 10-digit F value becomes 11, and the 14-digit one stays.
		assertEquals("01222333000181 01234567890 11222333000181", Apoio.valor("select string_agg(cgc_cpf, ' ' order by codigo) from scecli"));
	}

	@Test
	void telefoneNuloNaoParaAsOutrasLinhas() throws Exception {
		Apoio.sql("update scecli set fone = null where codigo = 1");
		clica("jButtonCorrigir1");
		assertFalse(Apoio.disse("Erro"));
		// string_agg skips the null, so only rows 2 and 3 show, both corrected. This proves the
		// null did not stop the loop.
		assertEquals("4132221111 4133334444", Apoio.valor("select string_agg(trim(fone), ' ' order by codigo) from scecli"));
	}

	@Test
	void sequencesMostraOMaiorCodigo() throws Exception {
		PrintStream antes = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// Standard output is captured only while the button runs and is restored in finally, even
		// if the click fails.
		System.setOut(new PrintStream(saida, true));
		try {
			clica("jButtonCorrigir5");
		} finally {
			System.setOut(antes);
		}
		assertTrue(saida.toString().contains("ultimo valor da tabela opec0030 3 ADICIONE UNS 50 NO CAMPO START DA SEQUENCE"), saida.toString());
		assertTrue(saida.toString().contains("ultimo valor da tabela scecli 3 ADICIONE"));
		// opec0174 was emptied in the fixture, so its line asks to start the sequence at 1.
		assertTrue(saida.toString().contains("nenhum registro opec0174, INFORME 1 NO CAMPO START DA SEQUENCE"));
		assertEquals(14, saida.toString().split("\n").length);
		// The only dialog is the closing "fim".
		assertEquals("[fim]", Apoio.dialogos.toString());
	}

	@Test
	void alteraEstruturaDosTelefones() throws Exception {
		// The phones are corrected first, so every value fits the ten characters of the new type.
		corrigeTelefones();
		try {
			clica("jButtonCorrigir6");
			assertEquals("rotina ok", Apoio.dialogos.get(Apoio.dialogos.size() - 1));
			assertFalse(Apoio.disse("Erro"));
			for (String coluna : TELEFONES.split(" ")) {
				String[] t = coluna.split("\\.");
				assertEquals("character 10", Apoio.valor("select data_type || ' ' || character_maximum_length from information_schema.columns"
						+ " where table_name = '" + t[0] + "' and column_name = '" + t[1] + "'"), coluna);
			}
			// The stored value is exactly ten characters, with no padding in the select result.
			assertEquals("4133334444", Apoio.valor("select fone from scecli where codigo = 3"));
		} finally {
			// back to the schema the other tests use
			StringBuilder volta = new StringBuilder();
			for (String coluna : TELEFONES.split(" ")) {
				String[] t = coluna.split("\\.");
				// One statement string holds all eight alter commands, run in a single Apoio.sql
				// call.
				volta.append("alter table ").append(t[0]).append(" alter ").append(t[1]).append(" type varchar; ");
			}
			Apoio.sql(volta.toString());
		}
	}

	@Test
	void telefoneComZeroGuardaOsDigitos() throws Exception {
		for (String coluna : TELEFONES.split(" ")) {
			String[] t = coluna.split("\\.");
			// Rows holding '419876543' become '012345678', and all the others become '0419292929'.
			Apoio.sql("update " + t[0] + " set " + t[1] + " = case when " + t[1] + " = '419876543' then '012345678' else '0419292929' end");
		}
		corrigeTelefones();
		for (String coluna : TELEFONES.split(" ")) {
			String[] t = coluna.split("\\.");
			// After correction, each column holds only the two distinct values given here, joined
			// in string_agg's distinct order.
			assertEquals("132345678 419292929", Apoio.valor("select string_agg(distinct " + t[1] + ", ' ') from " + t[0]), coluna);
		}
	}
}
