/*
 * Runs four report screens over one seeded data set and searches the report text for amounts that
 * must appear or must not. Each test sets filters on its screen; relatorio presses the report
 * button and turns the report Apoio captured into text. The seeded duplicates each carry a
 * distinct value, so an amount in the text identifies which title a filter let through.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import net.sf.nachocalendar.components.DateField;
import sce10000.classe.JFin34710;
import sce10000.classe.JFin34720;
import sce10000.classe.JFin34730;
import sce10000.classe.JFin34740;

/** Relatórios: JFin34730 Emissão de Duplicata, JFin34710 Títulos a Receber, JFin34720 Títulos Recebidos, JFin34740 Registro de Notas. */
class RelatoriosTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		Apoio.sql(NotaFiscalTest.DADOS);
		// Seeds agency 7 at 20% on note 11, adds note 12 issued in May with gross 777, and adds
		// four titles: 11/1 open for April, 11/2 open for May, 11/3 paid in April, and 12/1 open
		// for June.
		Apoio.sql(NotaFiscalTest.NOTA, "delete from scefor",
				"insert into scefor (codigo, razao, endereco, cidade, uf, cep, cgc_cpf) values (7,'AGENCIA TESTE','RUA C','CURITIBA','PR','80020000','55444333000122')",
				"update scenota set agencia = 7, perc_agencia = 20",
				"insert into scenota (cod_empresa, tipo, os_numero, codigo, operacao_fiscal, data_emissao, valor_bruto, liquido_faturar, cancelada, faturamento, agencia)"
						+ " values (1,'30',12,5,5933,'2030-05-02',777,700,'N',1,7)",
				"insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, data_vencimento, data_pagamento, valor_titulo, valor_desc, valor_juros, desp_banco, valor_recebido, liquidado, forma, impres_fat, cod_fat)"
						+ " values (1,'30',11,1,'2030-04-10',null,111.11,0,0,0,0,'N',100,'N',1), (1,'30',11,2,'2030-05-10',null,222.22,0,0,0,0,'N',100,'N',1),"
						+ " (1,'30',11,3,'2030-04-05','2030-04-06',333.33,3,4,1.5,332.83,'S',100,'S',1), (1,'30',12,1,'2030-06-01',null,444.44,0,0,0,0,'N',100,'N',1)");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * Dates are given as dd/MM/yyyy and set on the Swing thread.
	 */
	private static void periodo(Object tela, String de, String ate) throws Exception {
		DateField inicio = Apoio.campo(tela, "Forminicial");
		DateField fim = Apoio.campo(tela, "Formfinal");
		Apoio.naTela(() -> {
			inicio.setValue(de);
			fim.setValue(ate);
		});
	}

	/**
	 * Apoio.relatorio is expected to be null when the screen refuses to build a report.
	 */
	private static String relatorio(Object tela) throws Exception {
		NotaFiscalTest.clica(tela, "jButtonRelatorio");
		return Apoio.texto(Apoio.relatorio());
	}

	@Test
	void emissaoDeDuplicataListaEMarcaImpressas() throws Exception {
		JFin34730 tela = new JFin34730();
		Apoio.naTela(tela::criarTela34730);
		NotaFiscalTest.poe(tela, "Formcodempresa", "1");
		NotaFiscalTest.poe(tela, "Formnrnotainicial", "11");
		NotaFiscalTest.poe(tela, "Formnrnotafinal", "11");
		String t = relatorio(tela);
		assertTrue(t.contains("111.11") && t.contains("222.22") && t.contains("CLIENTE TESTE") && t.contains("AGENCIA TESTE"), t);
		assertFalse(t.contains("333.33") || t.contains("444.44"), t);
		// All three titles of note 11 end up marked as printed, including 11/3, which was already
		// 'S' and is absent from the text; note 12's title stays 'N'.
		assertEquals(3, Apoio.conta("scedupli where os_numero = 11 and impres_fat = 'S'"));
		assertEquals(1, Apoio.conta("scedupli where os_numero = 12 and impres_fat = 'N'"));

		// Clearing the final note number makes the next report request fail validation.
		NotaFiscalTest.poe(tela, "Formnrnotafinal", "");
		NotaFiscalTest.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Informe número da nota final"));
	}

	@Test
	void titulosAReceberDaEmpresaEBancoNoPeriodo() throws Exception {
		JFin34710 tela = new JFin34710();
		Apoio.naTela(tela::criarTelaJFin34710);
		JComboBox<?> empresa = Apoio.campo(tela, "Comboempresa");
		JComboBox<?> banco = Apoio.campo(tela, "Combobanco");
		Apoio.naTela(() -> {
			// Choosing a specific company without filling its code is refused, and no report is
			// produced.
			empresa.setSelectedItem("Empresa Específica");
			banco.setSelectedItem("Específica");
		});
		NotaFiscalTest.poe(tela, "Formcodbanco", "100");
		periodo(tela, "01/04/2030", "31/05/2030");
		NotaFiscalTest.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Selecione empresa"));
		assertNull(Apoio.relatorio());

		NotaFiscalTest.poe(tela, "Formcodempresa", "1");
		String t = relatorio(tela);
		// April–May keeps 11/1 and 11/2; 11/3 is already paid and 12/1 falls due in June.
		assertTrue(t.contains("111.11") && t.contains("222.22") && t.contains("CLIENTE TESTE") && t.contains("EMPRESA TESTE")
				&& t.contains("BANCO DO BRASIL"), t);
		assertFalse(t.contains("333.33") || t.contains("444.44"), t);
	}

	@Test
	void titulosRecebidosNoPeriodo() throws Exception {
		JFin34720 tela = new JFin34720();
		Apoio.naTela(tela::criarTelaJFin34720);
		periodo(tela, "01/04/2030", "30/04/2030");
		String t = relatorio(tela);
		// Only 11/3 was paid in April; its seeded received value equals 333.33 − 3 discount + 4
		// interest − 1.5 bank charge = 332.83.
		assertTrue(t.contains("333.33") && t.contains("332.83") && t.contains("CLIENTE TESTE") && t.contains("BANCO DO BRASIL"), t);
		assertFalse(t.contains("111.11") || t.contains("444.44"), t);
	}

	@Test
	void registroDeNotasFiscaisDoPeriodo() throws Exception {
		JFin34740 tela = new JFin34740();
		Apoio.naTela(tela::criarTelaJFin34740);
		NotaFiscalTest.poe(tela, "Formcodempresa", "1");
		periodo(tela, "01/05/2030", "31/05/2030");
		String t = relatorio(tela);
		// May selects note 12 with 777.00; note 11's 1000 must appear in neither number format.
		assertTrue(t.contains("777.00") && t.contains("PRESTACAO DE") && t.contains("CLIENTE TESTE") && t.contains("EMPRESA TESTE"), t);
		assertFalse(t.contains("1,000.00") || t.contains("1000.00"), t);
	}
}
