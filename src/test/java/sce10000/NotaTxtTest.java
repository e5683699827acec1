/*
 * Checks the Piraquara TXT export of JFin30001 for company 1 over March 2030. The export writes a
 * header line, one N line per note and a closing T line, in ISO-8859-1 with CRLF endings. Besides
 * note 11 from the shared data, note 12 is added in March and cancelled, and note 13 is added in
 * April, outside the period.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import apoio.Apoio;
import net.sf.nachocalendar.components.DateField;
import sce10000.classe.JFin30001;

/** Administração Financeiro > JFin30001 - Gera NF-e TXT Piraquara: the chosen notes written to a text file. */
class NotaTxtTest {

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void gravaCabecalhoUmaLinhaPorNotaETotais(@TempDir File dir) throws Exception {
		Apoio.inicio(1);
		Apoio.sql(NotaFiscalTest.DADOS);
		// Note 12's observacao holds accents and a pipe, the field separator, so the export's
		// handling of both can be checked.
		Apoio.sql(NotaFiscalTest.NOTA, "update scenota set liquido_faturar = 1000, nfe_txt_servi = '0107', nfe_txt_codi = '1'",
				"insert into scenota (cod_empresa, tipo, os_numero, codigo, data_emissao, liquido_faturar, cancelada, nfe_txt_situ, observacao)"
						+ " values (1,'30',12,5,'2030-03-20',200.10,'S','T','SERVIÇO | ÚNICO'), (1,'30',13,5,'2030-04-02',300,'N','T','FORA')");
		JFin30001 tela = new JFin30001();
		Apoio.naTela(tela::criarTela30001);
		NotaFiscalTest.poe(tela, "Formcodigo_empresa", "1");
		assertEquals("EMPRESA TESTE", ((javax.swing.JTextField) Apoio.campo(tela, "Formrazao")).getText());
		DateField inicio = Apoio.campo(tela, "data_inicio");
		DateField fim = Apoio.campo(tela, "data_final");
		Apoio.naTela(() -> {
			inicio.setValue("01/03/2030");
			fim.setValue("31/03/2030");
		});
		NotaFiscalTest.clica(tela, "jButtonGerar");
		// The first Gerar, with no file name given, is refused.
		assertTrue(Apoio.disse("Informe o arquivo TXT"));

		File arquivo = new File(dir, "piraquara.txt");
		NotaFiscalTest.poe(tela, "Formarquivo", arquivo.getPath());
		NotaFiscalTest.clica(tela, "jButtonGerar");
		// Two notes: 11 and 12 fall in the period, and 13 is excluded by date even though it is
		// not cancelled.
		assertTrue(Apoio.disse("Arquivo gerado com 2 nota(s)"), Apoio.dialogos.toString());
		List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
		assertEquals(4, linhas.size(), linhas.toString());
		assertEquals("H|11222333000181|1234567|EMPRESA TESTE|01/03/2030|31/03/2030|2", linhas.get(0));
		assertEquals("N|11|B|01/03/2030|T|0107|1|1000.00|5.00|50.00|J|99888777000166|CLIENTE TESTE|RUA B|CENTRO|CURITIBA|PR|80010000"
				+ "|4133334444|cliente@teste.com.br|SERVICOS DE PUBLICIDADE", linhas.get(1));
		// The cancelled note carries situation C, empty service codes, and ISS of 200.10 × 5.00% =
		// 10.01.
		assertTrue(linhas.get(2).startsWith("N|12|B|20/03/2030|C|||200.10|5.00|10.01|"), linhas.get(2));
		// "SERVIÇO | ÚNICO" comes out as "SERVICO UNICO": the accents are removed and the pipe is
		// dropped.
		assertTrue(linhas.get(2).endsWith("|SERVICO UNICO"), linhas.get(2));
		// Totals: 1000.00 + 200.10 = 1200.10 and 50.00 + 10.01 = 60.01.
		assertEquals("T|2|1200.10|60.01", linhas.get(3));
		assertTrue(new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.ISO_8859_1).endsWith("\r\n"));
	}
}
