/*
 * Tests the receivables forecast (JFin10234), the payment screen it opens (JFin11234) and the
 * received-accounts list (JFin10233). Every test starts from the DADOS and NOTA fixtures of
 * NotaFiscalTest plus five scedupli rows for note 11. The forecast should list only open type-50
 * duplicatas due in the chosen period. Settling one through the payment screen and closing that
 * screen refreshes the forecast grid.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import net.sf.nachocalendar.components.DateField;
import sce10000.classe.JFin10233;
import sce10000.classe.JFin10234;
import sce10000.classe.JFin11234;

/** Movimento: JFin10234 Previsão de Recebimento → JFin11234 (settles a duplicata); JFin10233 Contas Recebidas. */
class MovimentoTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		Apoio.sql(NotaFiscalTest.DADOS);
		// The type-30 rows are both received: nr 1 on 2030-04-03 with 500 − 10 discount + 4
		// interest = 494, and nr 2 in June, outside April.
		Apoio.sql(NotaFiscalTest.NOTA,
				// as JFin34600 writes them: agency duplicatas (type 50), doc_liquidacao and values left NULL
				"insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, dias, data_vencimento, valor_titulo, bloquete, liquidado, em_poder, impres_fat, forma)"
						+ " values (1,'50',11,1,40,'2030-04-10',200,'S','N','N','N',100), (1,'50',11,2,70,'2030-05-10',200,'S','N','N','N',100),"
						+ " (1,'50',11,3,40,'2030-04-12',300,'S','S','N','N',100)",
				"insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, data_vencimento, data_pagamento, valor_titulo, valor_desc, valor_juros, valor_recebido, liquidado, forma)"
						+ " values (1,'30',11,1,'2030-04-01','2030-04-03',500,10,4,494,'S',100), (1,'30',11,2,'2030-05-01','2030-06-03',500,0,0,500,'S',100)");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * Both date fields are set in one event-thread task, in dd/MM/yyyy form.
	 */
	private static void periodo(Object tela, String de, String ate) throws Exception {
		DateField inicio = Apoio.campo(tela, "data_inicio");
		DateField fim = Apoio.campo(tela, "data_final");
		Apoio.naTela(() -> {
			inicio.setValue(de);
			fim.setValue(ate);
		});
	}

	@Test
	void previsaoListaEmAbertoERecebimentoLiquida() throws Exception {
		JFin10234 tela = new JFin10234();
		Apoio.naTela(tela::criarTela10234);
		periodo(tela, "01/04/2030", "30/04/2030");
		NotaFiscalTest.poe(tela, "Formcodigo_empresa", "1");
		JTable grade = Apoio.campo(tela, "jTableContas");
		// Only type-50 nr 1 is open and due in April: nr 2 falls due in May, and nr 3 is already
		// liquidado 'S'.
		assertEquals(1, grade.getRowCount(), Apoio.dialogos.toString());
		assertEquals("CLIENTE TESTE", grade.getValueAt(0, 2));
		assertEquals("10/04/2030", grade.getValueAt(0, 3));
		assertEquals("BANCO DO BRASIL", grade.getValueAt(0, 5));
		assertEquals("EMPRESA TESTE", ((JTextField) Apoio.campo(tela, "Formrazao")).getText());
		assertEquals("1", ((JTextField) Apoio.campo(tela, "Formquantidade")).getText());

		// Receber with no row selected is refused with a prompt.
		NotaFiscalTest.clica(tela, "jButtonReceber");
		assertTrue(Apoio.disse("Selecione um registro"));

		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		NotaFiscalTest.clica(tela, "jButtonReceber");
		JFin11234 receber = NotaFiscalTest.aberta(JFin11234.class);
		NotaFiscalTest.poe(receber, "Formvalor_juros", "5,00");
		NotaFiscalTest.poe(receber, "Formvalor_desc", "2,00");
		NotaFiscalTest.poe(receber, "Formdoc_liquidacao", "DOC123");
		NotaFiscalTest.clica(receber, "jButtonSalvar");
		assertTrue(Apoio.disse("Confirma Alteração ?"), Apoio.dialogos.toString());
		// 200 + 5 interest − 2 discount = 203 received, dated today.
		assertEquals(1, Apoio.conta("scedupli where tipo = '50' and nr_dupli = 1 and liquidado = 'S' and valor_recebido = 203"
				+ " and doc_liquidacao = 'DOC123' and data_pagamento = current_date"), Apoio.dialogos.toString());

		// Deleting from the payment screen is refused.
		NotaFiscalTest.clica(receber, "jButtonExcluir");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));

		// closing the payment screen rebuilds the forecast grid
		JFrame janela = Apoio.campo(receber, "f");
		Apoio.naTela(() -> janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING)));
		// Duplicata 1 is now liquidated, so the refreshed April grid is empty.
		assertEquals(0, grade.getRowCount());
	}

	@Test
	void duasJanelasDeRecebimentoGuardamCadaUmaOSeuDocumento() throws Exception {
		java.util.Date de = java.sql.Date.valueOf("2030-04-01"), ate = java.sql.Date.valueOf("2030-05-31");
		JFin11234 a = new JFin11234();
		JFin11234 b = new JFin11234();
		// The two windows differ only in the third argument, 1 or 2, which the assertion ties to
		// nr_dupli.
		Apoio.naTela(() -> a.criarTela11234(1, 11, 1, de, ate)); // as the grid's Receber Duplicata opens them
		Apoio.naTela(() -> b.criarTela11234(1, 11, 2, de, ate));
		Apoio.digita(a, "Formdoc_liquidacao", "DOCA");
		Apoio.digita(b, "Formdoc_liquidacao", "DOCB");
		// Only a is saved. Duplicata 1 must receive a's text, not the DOCB typed later into b.
		NotaFiscalTest.clica(a, "jButtonSalvar");
		assertEquals("DOCA", Apoio.valor("select doc_liquidacao from scedupli where tipo = '50' and nr_dupli = 1"), Apoio.dialogos.toString());
	}

	@Test
	void contasRecebidasDoPeriodoComTotais() throws Exception {
		JFin10233 tela = new JFin10233();
		Apoio.naTela(tela::criarTela10233);
		periodo(tela, "01/04/2030", "30/04/2030");
		NotaFiscalTest.poe(tela, "Formcodigo_empresa", "1");
		JTable grade = Apoio.campo(tela, "jTableContas");
		// Of the received type-30 rows, only the 2030-04-03 payment falls in April.
		assertEquals(1, grade.getRowCount(), Apoio.dialogos.toString());
		assertEquals("CLIENTE TESTE", grade.getValueAt(0, 2));
		assertEquals("03/04/2030", grade.getValueAt(0, 3));
		assertEquals(new BigDecimal("494.00"), grade.getValueAt(0, 7));
		assertEquals("BANCO DO BRASIL", grade.getValueAt(0, 8));
		// The total field shows the same 494 in the comma-decimal format.
		assertEquals("494,00", ((JTextField) Apoio.campo(tela, "Formvalor_recebido")).getText());

		NotaFiscalTest.clica(tela, "jButtonSalvar");
		// Rows on this list cannot be changed, so Salvar is refused.
		assertTrue(Apoio.disse("Alteração Não Permitida"));
	}
}
