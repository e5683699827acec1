/*
 * Drives four registration screens of the financial module through their Swing forms and checks
 * the rows they leave in the database. Each test builds a fresh screen, types into named fields
 * with NotaFiscalTest.poe and presses named buttons with NotaFiscalTest.clica. It then asserts the
 * dialog text Apoio recorded and reads values back with SQL. Setup empties the four tables before
 * every test and teardown closes the windows. Across the screens, text typed in mixed case comes
 * back upper case, and the delete button is refused after a record is saved.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import sce10000.classe.JFin10130;
import sce10000.classe.JFin10200;
import sce10000.classe.JFin25010;
import sce10000.classe.JFin25020;

/** Administração Financeiro: JFin10200 Bancos, JFin10130 Operações Fiscais, JFin25010 Município IBGE, JFin25020 Serviços. */
class AdminCadastrosTest {

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// Emptying all four tables gives each test a known start, so counts such as the final 2 in
		// the bank test include only rows the test itself creates.
		Apoio.sql("delete from scebanco", "delete from scecodfi", "delete from tab_municipios", "delete from lista_servico");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * Reads the current text of a named field; the cast only fits text components, so combo boxes
	 * such as Formiduf are read through Apoio.campo directly.
	 */
	private static String le(Object tela, String campo) throws Exception {
		return ((JTextComponent) Apoio.campo(tela, campo)).getText();
	}

	@Test
	void bancosIncluiNavegaAlteraERecusaExclusao() throws Exception {
		// Seeds bank 100 so the screen has a second record to navigate to; the update fills the
		// remaining columns of that one row.
		Apoio.sql("insert into scebanco (codigo_contabil, cod_banco, descricao, uf, tipo, ativo) values (100,'001','BANCO DO BRASIL','PR','C','S')",
				"update scebanco set cod_agencia = '1234', conta = '00056789', agencia = 'CENTRO', praca = 'CURITIBA', integra = '', dg_cedente = '0',"
						+ " dg_agencia = '5', prefixo = '', endereco = 'RUA A', cidade = 'CURITIBA', gerente = 'ANA', fone = '4133330000', carteira = '18',"
						+ " variacao = '019', nivel06 = '', bloquete = '', boleto = 0, ultimo_cheque = 0, cod_contabil = 0");
		JFin10200 tela = new JFin10200();
		Apoio.naTela(tela::criarTela10200);
		// Saving the empty form first checks validation, and the first complaint must name
		// codigo_contabil.
		NotaFiscalTest.clica(tela, "jButtonSalvar");
		assertTrue(Apoio.disse("Campo codigo_contabil Irregular"));
		NotaFiscalTest.poe(tela, "Formcodigo_contabil", "200");
		NotaFiscalTest.poe(tela, "Formcod_banco", "104");
		NotaFiscalTest.poe(tela, "Formcod_agencia", "0375");
		NotaFiscalTest.poe(tela, "Formconta", "00012345");
		NotaFiscalTest.poe(tela, "Formdescricao", "Caixa Economica");
		NotaFiscalTest.poe(tela, "Formcidade", "Curitiba");
		NotaFiscalTest.clica(tela, "jButtonSalvar");
		assertTrue(Apoio.disse("Confirma inclusão ?"));
		// uf is never typed yet must be stored as 'PR', and "Caixa Economica" must be stored as
		// 'CAIXA ECONOMICA'; the recorded dialogs are the failure message.
		assertEquals(1, Apoio.conta("scebanco where codigo_contabil = 200 and cod_banco = '104' and cod_agencia = '0375'"
				+ " and conta = '00012345' and descricao = 'CAIXA ECONOMICA' and uf = 'PR'"), Apoio.dialogos.toString());

		// With rows 100 and 200 present, Anterior from the new record shows 100 and Ultimo returns
		// to 200, the record that is then altered.
		NotaFiscalTest.clica(tela, "jButtonAnterior");
		assertEquals("100", le(tela, "Formcodigo_contabil"));
		assertEquals("BANCO DO BRASIL", le(tela, "Formdescricao"));
		NotaFiscalTest.clica(tela, "jButtonUltimo");
		assertEquals("200", le(tela, "Formcodigo_contabil"));
		// Saving a record that was loaded asks for alteration instead of inclusion, and "Joao" is
		// stored as "JOAO".
		NotaFiscalTest.poe(tela, "Formgerente", "Joao");
		NotaFiscalTest.clica(tela, "jButtonSalvar");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("JOAO", Apoio.valor("select gerente from scebanco where codigo_contabil = 200"), Apoio.dialogos.toString());

		NotaFiscalTest.clica(tela, "jButtonExcluir");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		// The refused delete leaves both rows in place.
		assertEquals(2, Apoio.conta("scebanco"));
	}

	@Test
	void operacoesFiscaisIncluiAlteraERecusaSemNatureza() throws Exception {
		JFin10130 tela = new JFin10130();
		Apoio.naTela(tela::criarTela10130);
		// A fiscal code alone fails validation on natureza1.
		NotaFiscalTest.poe(tela, "Formcodigo_fiscal", "5933");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo natureza1"));
		NotaFiscalTest.poe(tela, "Formnatureza1", "Prestacao de servico");
		NotaFiscalTest.poe(tela, "Formdescricao", "Servico tributado pelo ISS");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma inclusão ?"));
		assertEquals(1, Apoio.conta("scecodfi where codigo_fiscal = 5933 and natureza1 = 'PRESTACAO DE SERVICO'"), Apoio.dialogos.toString());

		// After Limpa, typing the existing code 5933 reloads the saved record; that load is what
		// turns the next save into an alteration.
		NotaFiscalTest.clica(tela, "jButtonLimpa");
		NotaFiscalTest.poe(tela, "Formcodigo_fiscal", "5933");
		assertEquals("PRESTACAO DE SERVICO", le(tela, "Formnatureza1"));
		NotaFiscalTest.poe(tela, "Formnatureza1", "Servico prestado");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("SERVICO PRESTADO", Apoio.valor("select natureza1 from scecodfi where codigo_fiscal = 5933"), Apoio.dialogos.toString());
		NotaFiscalTest.clica(tela, "jButtonExclui");
		// The refusal text on this screen differs from the bank screen's.
		assertTrue(Apoio.disse("Exclusão Inválida"));
	}

	@Test
	void municipiosIncluiNavegaEAltera() throws Exception {
		// Seeds Curitiba so Primeiro has a record to show other than the one the test inserts.
		Apoio.sql("insert into tab_municipios (id, iduf, nome) values ('4106902','PR','CURITIBA')");
		JFin25010 tela = new JFin25010();
		Apoio.naTela(tela::criarTelaMunicipios);
		NotaFiscalTest.poe(tela, "Formid", "4119152");
		NotaFiscalTest.poe(tela, "Formnome", "Pinhais");
		JComboBox<?> uf = Apoio.campo(tela, "Formiduf");
		// The UF is a combo box, so it is selected on the Swing thread instead of typed.
		Apoio.naTela(() -> uf.setSelectedItem("PR"));
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals(1, Apoio.conta("tab_municipios where id = '4119152' and iduf = 'PR' and nome = 'PINHAIS'"), Apoio.dialogos.toString());

		// Primeiro shows Curitiba, which is then renamed and must be stored as "CURITIBA CAPITAL".
		NotaFiscalTest.clica(tela, "jButtonPrimeiro");
		assertEquals("CURITIBA", le(tela, "Formnome"));
		NotaFiscalTest.poe(tela, "Formnome", "Curitiba Capital");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("CURITIBA CAPITAL", Apoio.valor("select nome from tab_municipios where id = '4106902'"), Apoio.dialogos.toString());
		NotaFiscalTest.clica(tela, "jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
	}

	@Test
	void servicosIncluiAlteraERecusaSemCidade() throws Exception {
		JFin25020 tela = new JFin25020();
		Apoio.naTela(tela::criarTelaLista_servico);
		NotaFiscalTest.poe(tela, "Formcodigo", "107");
		NotaFiscalTest.poe(tela, "jTextAreaDescricao", "Suporte tecnico em informatica");
		// Code and description are not enough; the save is refused until cidade is filled.
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo cidade irregular"));
		NotaFiscalTest.poe(tela, "Formcidade", "Curitiba");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals(1, Apoio.conta("lista_servico where codigo = '107' and cidade = 'CURITIBA'"), Apoio.dialogos.toString());

		// Saving again right after the inclusion, without reloading, counts as an alteration of
		// the same row; the total of 1 shows no second row was inserted.
		NotaFiscalTest.poe(tela, "jTextAreaDescricao", "Suporte em informatica");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals(1, Apoio.conta("lista_servico where codigo = '107' and upper(descricao) = 'SUPORTE EM INFORMATICA'"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("lista_servico"));
	}
}
