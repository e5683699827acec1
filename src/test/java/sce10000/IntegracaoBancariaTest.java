/*
 * Tests the bank-integration screens against a database that each test first empties of sceretor,
 * escol151 and titulos rows. Each test then either seeds RETORNO or writes a 400-column return
 * file, drives a screen through the poe and clica helpers of NotaFiscalTest, and checks both the
 * rows and the dialogs that Apoio recorded. The RETORNO rows are shared by the settle, cancel and
 * delete tests. Open windows are closed after every test, so a later test never finds an earlier
 * screen when it looks one up.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import apoio.Apoio;
import geral.classe.JTextFieldMoedaReal;
import net.sf.nachocalendar.components.DateField;
import sce10000.classe.JCoren881;
import sce10000.classe.JCoren929;
import sce10000.classe.JSCE73100;
import sce10000.classe.JSCE73110;
import sce10000.classe.MenuContasReceber;

/** Integração Bancária: JSce73100 reads a return file, JSCE73110 settles, JCoren929 cancels, JCoren881 deletes a file's rows. */
class IntegracaoBancariaTest {

	/**
	 * Row 101 is the only one with transferido 'N', and it carries interest 2.00, bank fee 1.50
	 * and net 100.50. Rows 102 and 103 are already 'S'. All three have data_liquida 2030-04-06,
	 * and only 103's nosso_nr begins with 7654321 instead of 1234567.
	 */
	static final String RETORNO = "insert into sceretor (nosso_nr, codigo_cobranca, cod_ocorrencia, data_liquida, nr_titulo, data_vencto, valor_titulo,"
			+ " valor_juros, valor_desconto, data_entrada, transferido, status, valor_liquido, banco, carteira, despesa_banco) values"
			+ " ('12345670000000101','1','06','2030-04-06','0000000101','2030-04-05',100.00,2.00,0,current_date,'N','N',100.50,'001','18',1.50),"
			+ " ('12345670000000102','1','06','2030-04-06','0000000102','2030-04-05',50.00,0,0,current_date,'S','N',50.00,'001','18',0),"
			+ " ('76543210000000103','1','06','2030-04-06','0000000103','2030-04-05',70.00,0,0,current_date,'S','N',70.00,'001','18',0)";

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// Counts such as conta("sceretor") == 2 assume these tables start empty.
		Apoio.sql("delete from sceretor", "delete from escol151", "delete from titulos");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/** A 400-position line with the given texts at the given 1-based positions. */
	private static String linha(Object... posicaoTexto) {
		// The line is pre-filled with blanks, so every column not named in the arguments reads as
		// a space.
		char[] l = new char[400];
		Arrays.fill(l, ' ');
		// Arguments come in (position, text) pairs. Positions are 1-based, hence the "- 1" below.
		// For example, linha(1, "9") gives "9" followed by 399 spaces. Text that runs past column
		// 400 makes getChars throw.
		for (int i = 0; i < posicaoTexto.length; i += 2) {
			String t = (String) posicaoTexto[i + 1];
			t.getChars(0, t.length(), l, (Integer) posicaoTexto[i] - 1);
		}
		return new String(l);
	}

	private static String detalhe(String nosso, String ocorrencia, String vencto, String valor, String liquido) {
		// Amounts are 13-digit fields with two implied decimals, as the assertions show:
		// "0000000010000" is stored as valor_titulo 100, "0000000010050" as valor_liquido 100.50,
		// "0000150" as despesa 1.50 and the last field as juros 2. For nosso "12345670000000101",
		// substring(14) is "101", so the title reads "TIT101".
		return linha(1, "7", 64, nosso, 81, "1", 107, "18", 109, ocorrencia, 111, "060430", 117, "TIT" + nosso.substring(14), 147, vencto,
				153, valor, 166, "001", 182, "0000150", 241, "0000000000000", 254, liquido, 267, "0000000000200");
	}

	@Test
	void leituraDoRetornoGravaAsLiquidacoes(@TempDir File dir) throws Exception {
		File arquivo = new File(dir, "retorno.ret");
		// Header, three details and a trailer, written as ISO-8859-1. Detail 102 has occurrence
		// "02" instead of "06", and detail 103 has an all-zero due date.
		Files.write(arquivo.toPath(), Arrays.asList(linha(1, "02RETORNO", 77, "001", 95, "070430"),
				detalhe("12345670000000101", "06", "050430", "0000000010000", "0000000010050"),
				detalhe("12345670000000102", "02", "050430", "0000000005000", "0000000005000"),
				detalhe("12345670000000103", "06", "000000", "0000000007000", "0000000007000"), linha(1, "9")), StandardCharsets.ISO_8859_1);
		JSCE73100 tela = new JSCE73100();
		Apoio.naTela(tela::criarTela73100);
		// Pressing Ler before any file name is filled in only produces the prompt.
		NotaFiscalTest.clica(tela, "jButtonLer");
		assertTrue(Apoio.disse("Informe o arquivo retorno"));

		NotaFiscalTest.poe(tela, "Formarquivo", arquivo.getPath());
		NotaFiscalTest.clica(tela, "jButtonLer");
		// The two occurrence-06 details, 101 and 103, are stored, and the occurrence-02 detail 102
		// is ignored.
		assertTrue(Apoio.disse("Títulos gravados: 2   Ignorados: 1"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("sceretor where nosso_nr = '12345670000000101' and cod_ocorrencia = '06' and data_liquida = '2030-04-06'"
				+ " and data_vencto = '2030-04-05' and valor_titulo = 100 and valor_liquido = 100.50 and valor_juros = 2 and despesa_banco = 1.50"
				+ " and banco = '001' and carteira = '18' and nr_titulo = 'TIT101' and transferido = 'N' and status = 'N' and data_entrada = current_date"));
		// The zeroed due date of 103 is stored as 2030-04-06, its liquidation date.
		assertEquals(1, Apoio.conta("sceretor where nosso_nr = '12345670000000103' and data_vencto = '2030-04-06'"));
		assertEquals(2, ((JTable) Apoio.campo(tela, "jTable1")).getRowCount());

		// Re-reading the same file stores nothing: the two nosso numbers already present are
		// counted as ignored along with 102, which makes 0 and 3.
		NotaFiscalTest.clica(tela, "jButtonLer");
		assertTrue(Apoio.disse("Títulos gravados: 0   Ignorados: 3"), Apoio.dialogos.toString());
		assertEquals(2, Apoio.conta("sceretor"));
	}

	/** Opens Liquidação Automática, presses Executar and waits for its worker to end. */
	private static JSCE73110 liquida() throws Exception {
		JSCE73110 tela = new JSCE73110();
		Apoio.naTela(tela::criarTela73110);
		NotaFiscalTest.clica(tela, "jButtonExecutar");
		// The worker ends off the event thread, so this polls for up to 500 × 10 ms. If the
		// message never comes, the method still returns, and callers assert on the dialogs
		// themselves.
		for (int i = 0; i < 500 && !Apoio.disse("Rotina Encerrada"); i++) {
			Thread.sleep(10);
		}
		return tela;
	}

	@Test
	void liquidacaoAutomaticaPagaOTituloEMarcaTransferido() throws Exception {
		// Bloquetos 101 and 102 are both open in escol151, but the RETORNO row for 102 is already
		// transferred.
		Apoio.sql(RETORNO, "insert into escol151 (numero_bloqueto, valor, pago) values ('12345670000000101',100,'N'), ('12345670000000102',50,'N')",
				"insert into titulos (bloqueto) values ('12345670000000101')");
		JSCE73110 tela = liquida();
		assertTrue(Apoio.disse("Rotina Encerrada"), Apoio.dialogos.toString());
		// The payment copies data_liquida, the net 100.50, interest and fee from the sceretor row,
		// with forma_paga '08'.
		assertEquals(1, Apoio.conta("escol151 where numero_bloqueto = '12345670000000101' and pago = 'S' and data_pagamento = '2030-04-06'"
				+ " and valor_recebido = 100.50 and valor_juros = 2 and despesa_banco = 1.50 and forma_paga = '08' and banco = '001' and atualizado = 'SISTEMA'"));
		assertEquals("N", Apoio.valor("select pago from escol151 where numero_bloqueto = '12345670000000102'"));
		// Row 101 is flipped to transferido 'S', so no untransferred row is left.
		assertEquals(0, Apoio.conta("sceretor where transferido = 'N'"));
		assertEquals("1", ((JTextField) Apoio.campo(tela, "Formquantidade")).getText());
		assertEquals(1, ((JTable) Apoio.campo(tela, "jTable1")).getRowCount());
	}

	@Test
	void liquidacaoAutomaticaDeixaPendenteOTituloSemEscol151() throws Exception {
		// Row 104 exists only in sceretor and has no escol151 bloqueto.
		Apoio.sql(RETORNO, "insert into escol151 (numero_bloqueto, valor, pago) values ('12345670000000101',100,'N')",
				"insert into titulos (bloqueto) values ('12345670000000101')",
				"insert into sceretor (nosso_nr, data_liquida, valor_titulo, valor_juros, valor_desconto, transferido, status, valor_liquido, banco, despesa_banco)"
						+ " values ('12345670000000104','2030-04-06',80.00,0,0,'N','N',80.00,'001',0)");
		JSCE73110 tela = liquida();
		// The unmatched row 104 stays untransferred, while the count still shows the one settled
		// title, 101.
		assertEquals("N", Apoio.valor("select transferido from sceretor where nosso_nr = '12345670000000104'"), Apoio.dialogos.toString());
		assertEquals("1", ((JTextField) Apoio.campo(tela, "Formquantidade")).getText());
		assertEquals(0, ((JTextFieldMoedaReal) Apoio.campo(tela, "Formdesconto")).getValor().signum()); // no discount from the 101's escol151 value
	}

	@Test
	void liquidacaoAutomaticaDeixaPendenteOTituloQueAEscol151Recusa() throws Exception {
		// Row 105 has a matching escol151 row but a null data_liquida.
		Apoio.sql("insert into escol151 (numero_bloqueto, valor, pago) values ('12345670000000105',80,'N')",
				"insert into sceretor (nosso_nr, data_liquida, valor_titulo, valor_juros, valor_desconto, transferido, status, valor_liquido, banco, despesa_banco)"
						+ " values ('12345670000000105',null,80.00,0,0,'N','N',80.00,'001',0)");
		JSCE73110 tela = liquida();
		// The run reports error 7 and leaves the bloqueto unpaid, the return row untransferred and
		// the count at 0.
		assertTrue(Apoio.disse("JSCE73110 - Erro 7"), Apoio.dialogos.toString());
		assertEquals("N", Apoio.valor("select pago from escol151 where numero_bloqueto = '12345670000000105'"));
		assertEquals("N", Apoio.valor("select transferido from sceretor where nosso_nr = '12345670000000105'"));
		assertEquals("0", ((JTextField) Apoio.campo(tela, "Formquantidade")).getText());
	}

	/** Presses the Integração Bancária menu item the way the menu does (its own mousePressed listener). */
	private static void menu(String item) throws Exception {
		MenuContasReceber m = new MenuContasReceber();
		// Apoio.chama calls the named getter, which supplies the menu item.
		JMenuItem i = (JMenuItem) Apoio.chama(m, item);
		Apoio.naTela(() -> {
			for (MouseListener l : i.getMouseListeners()) {
				// Only listeners whose class lives in sce10000 receive the press, so Swing's own
				// listeners on the item are not fired. The event is a left-button press with click
				// count 1.
				if (l.getClass().getName().startsWith("sce10000")) {
					l.mousePressed(new MouseEvent(i, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
				}
			}
		});
	}

	@Test
	void cancelaLiquidacaoDoTituloAbertaUmaVezSo() throws Exception {
		Apoio.sql(RETORNO);
		menu("getJMenuItem10_0_7");
		JCoren929 tela = NotaFiscalTest.aberta(JCoren929.class);
		// A second press of the same item does not open another window; it shows the already-open
		// message, and tela still refers to the first window.
		menu("getJMenuItem10_0_7");
		assertTrue(Apoio.disse("Janela já iniciada"));

		NotaFiscalTest.poe(tela, "Formnosso_nr", "12345670000000102");
		NotaFiscalTest.clica(tela, "jButtonPesquisaTitulo");
		JTable grade = Apoio.campo(tela, "jTable1");
		assertEquals(1, grade.getRowCount());
		// Column 3 of the found row holds 102's valor_titulo as a BigDecimal with scale 2.
		assertEquals(new BigDecimal("50.00"), grade.getValueAt(0, 3));
		NotaFiscalTest.poe(tela, "Formnosso_nr", "12345670000000102");
		NotaFiscalTest.clica(tela, "jButtonExecutaRotina");
		assertTrue(Apoio.disse("RotinaExecutada"));
		// Of the three rows, only 102 gets status 'S'.
		assertEquals(1, Apoio.conta("sceretor where status = 'S'"));
		assertEquals("S", Apoio.valor("select status from sceretor where nosso_nr = '12345670000000102'"));
	}

	@Test
	void excluiOsTitulosDoArquivoDaDataEConvenio() throws Exception {
		Apoio.sql(RETORNO);
		menu("getJMenuItem10_0_8");
		JCoren881 tela = NotaFiscalTest.aberta(JCoren881.class);
		DateField data = Apoio.campo(tela, "Data_Homologacao");
		// This is the data_liquida shared by all three RETORNO rows, so the convênio below is what
		// separates them.
		Apoio.naTela(() -> data.setValue("06/04/2030"));
		NotaFiscalTest.poe(tela, "Formconvenio", "1234567");
		NotaFiscalTest.clica(tela, "jButtonDecisao");
		assertTrue(Apoio.disse("Confirma Exclusão ?") && Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("sceretor"), Apoio.dialogos.toString());
		// Rows 101 and 102, whose nosso_nr begins with 1234567, are deleted, and 103 is kept.
		assertEquals(1, Apoio.conta("sceretor where nosso_nr = '76543210000000103'"));
	}
}
