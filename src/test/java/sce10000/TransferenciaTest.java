/*
 * Transfers sales authorisation AB00000001 into a receivable note with duplicates through
 * JFin34600, then cancels the transfer. Setup seeds the lookup tables, two banks with different
 * prefixes and boleto counters, and the authorisation: 1000 gross, 800 net, 200 to agency 7, in
 * two instalments of 400. It then opens the screen for March 2030. transfereNoBanco repeats the
 * listing, receita, bank, company and fiscal-code steps the two shorter tests share.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import net.sf.nachocalendar.components.DateField;
import sce10000.classe.JFin30000;
import sce10000.classe.JFin34600;

/** Administração Financeiro > JFin34600 - Transferência Contas a Receber (opec0073/opec0198 → scenota, scedupli) and its cancel. */
class TransferenciaTest {

	private JFin34600 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(3);
		Apoio.sql(NotaFiscalTest.DADOS);
		// The customer's maior_compra is set to 500 so the later value of 800 shows it was raised
		// by the transfer.
		Apoio.sql("delete from opec0073", "delete from opec0198", "delete from opec0071", "delete from opec0041", "delete from opec0072",
				"delete from opec0032", "delete from opec0036", "delete from scefor", "delete from scerecei",
				"insert into opec0071 (cod_rede, emissora) values (3,'TV TESTE')", "insert into opec0041 (cod_venda, emissora_venda) values (1,'CURITIBA')",
				"insert into opec0072 (cod_tip_venda, descricao) values (1,'NORMAL')", "insert into opec0032 (cod_repres, representante) values (1,'BALCAO')",
				"insert into opec0036 (cod_tabela, tabela) values (1,'TABELA 1')", "insert into opec0230 (codigo_fat, tipo_fat) values (2,'LIQUIDO')",
				"insert into scefor (codigo, razao) values (7,'AGENCIA TESTE')",
				"insert into scerecei (codigo, descricao, categoria, caracteristica, tipo) values (1,'PUBLICIDADE','RECEITAS','01','R')",
				"insert into scebanco (codigo_contabil, cod_banco, descricao, prefixo, boleto, tipo, ativo) values (1,'001','BANCO CARTEIRA','9',41,'C','S')",
				"insert into scebanco (codigo_contabil, cod_banco, descricao, prefixo, boleto, tipo, ativo) values (2,'237','BANCO DOIS','7',5000,'C','S')",
				"insert into scecodfi (codigo_fiscal, natureza1) values (5307,'SERVICO ESTADUAL')", "update scecli set maior_compra = 500",
				"insert into opec0073 (emissora, autorizacao, clientes, data_venda, data_emissao, valor_afaturar, ja_faturado, cod_tipo_fat, cod_agencia,"
						+ " cod_contato, venda_perm, representantes, tabela, rota, valor_bruto, valor_liquido, valor_agencia, perc_agencia, status_apuracao,"
						+ " transf_fatut, local_cobranca, fatura_contra, mes, ano, produto, campanha, aut_agencia, aut_permuta, observacao, parcela)"
						+ " values (3,'AB00000001',5,'2030-03-01','2030-03-05',800,800,2,7,1,1,1,1,1,1000,800,200,20,'A','N','C','C','03','2030',"
						+ "'CERVEJA','VERAO','','','',2)",
				"insert into opec0198 (autorizacao, parcela, dias, data_vencimento, valor, emissora, codigo_fat) values"
						+ " ('AB00000001',1,30,'2030-04-04',400,3,2), ('AB00000001',2,60,'2030-05-04',400,3,2)");
		tela = new JFin34600();
		Apoio.naTela(tela::criarTela34600);
		DateField inicio = Apoio.campo(tela, "FormDataInicial");
		DateField fim = Apoio.campo(tela, "FormDataFinal");
		Apoio.naTela(() -> {
			inicio.setValue("01/03/2030");
			fim.setValue("31/03/2030");
		});
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void transfereAutorizacaoEmNotaEDuplicatasECancela() throws Exception {
		// A Transferir lists the untransferred authorisations; column 1 holds the authorisation
		// and column 2 the customer.
		NotaFiscalTest.clica(tela, "jButtonATransferir");
		JTable grade = Apoio.campo(tela, "jTableAutorizacao");
		assertEquals(1, grade.getRowCount(), Apoio.dialogos.toString());
		assertEquals("AB00000001", grade.getValueAt(0, 1));
		assertEquals("CLIENTE TESTE", grade.getValueAt(0, 2));

		JTextField receita = Apoio.campo(tela, "FormReceita");
		// F3 is handed straight to the screen's keyPressed with the receita field as source, which
		// fills in the one seeded receita.
		Apoio.naTela(() -> tela.keyPressed(new KeyEvent(receita, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F3, KeyEvent.CHAR_UNDEFINED)));
		assertEquals("PUBLICIDADE", receita.getText());
		NotaFiscalTest.poe(tela, "FormCodBanco", "1");
		NotaFiscalTest.poe(tela, "FormCodEmpresa", "1");
		NotaFiscalTest.poe(tela, "FormCodFiscal", "6307");
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		// With 6307 the transfer is refused as a state operation, and no note is written.
		NotaFiscalTest.clica(tela, "jButtonTransferir");
		assertTrue(Apoio.disse("Operação estadual - código fiscal irregular"));
		assertEquals(0, Apoio.conta("scenota"));

		NotaFiscalTest.poe(tela, "FormCodFiscal", "5307");
		NotaFiscalTest.clica(tela, "jButtonTransferir");
		// The number counter for company 1, type '30', stands at 11, the os_numero the new note
		// receives.
		assertEquals(11, Apoio.valor("select numero from scedefi where cod_empresa = 1 and tipo = '30'"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("scenota where cod_empresa = 1 and tipo = '30' and os_numero = 11 and codigo = 5 and autorizacao = 'AB00000001'"
				+ " and operacao_fiscal = 5307 and nr_duplicatas = 2 and total_faturado = 800 and valor_bruto = 1000 and liquido_faturar = 800"
				+ " and agencia = 7 and faturamento = 2 and emitida = 'N' and cancelada = 'N'"));
		String obs = (String) Apoio.valor("select observacao from scenota where os_numero = 11");
		assertTrue(obs.contains("PRODUTO  : CERVEJA") && obs.contains("VALOR LÍQUIDO : 800,00") && obs.contains("EMISSORA DE VENDA   : TV TESTE"), obs);
		// Each bloquete is the bank prefix followed by the counter plus one, zero-padded to five
		// digits: prefix 9 with counter 41 gives 900042 and 900043, leaving the counter at 43.
		assertEquals("900042,900043", Apoio.valor("select string_agg(bloquete, ',' order by nr_dupli) from scedupli"
				+ " where cod_empresa = 1 and tipo = '30' and os_numero = 11 and forma = 1 and valor_titulo = 400 and liquidado = 'N'"));
		assertEquals(43, Apoio.valor("select boleto from scebanco where codigo_contabil = 1"));
		// The source authorisation is marked transferred with the new note number, and the
		// customer's last purchase takes the sale date.
		assertEquals(1, Apoio.conta("opec0073 where autorizacao = 'AB00000001' and transf_fatut = 'S' and os_numero = 11"));
		assertEquals(1, Apoio.conta("scecli where codigo = 5 and ultima_compra = '2030-03-01' and maior_compra = 800"));
		// Transferred rows leave the A Transferir grid.
		assertEquals(0, grade.getRowCount());

		NotaFiscalTest.clica(tela, "jButtonTransferido");
		// Transferido lists the note number padded to six digits in column 5.
		assertEquals("000011", grade.getValueAt(0, 5));
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		NotaFiscalTest.clica(tela, "jButtonCancelar");
		assertTrue(Apoio.disse("Rotina Encerrada com Sucesso"));
		// Cancelling sets the authorisation back to untransferred and empties the grid.
		assertEquals("N", Apoio.valor("select transf_fatut from opec0073 where autorizacao = 'AB00000001'"));
		assertEquals(0, grade.getRowCount());
	}

	/** Transfers the first autorização of the grid through the given bank, receita by F3, fiscal code 5307. */
	private void transfereNoBanco(String banco) throws Exception {
		NotaFiscalTest.clica(tela, "jButtonATransferir");
		JTextField receita = Apoio.campo(tela, "FormReceita");
		Apoio.naTela(() -> tela.keyPressed(new KeyEvent(receita, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F3, KeyEvent.CHAR_UNDEFINED)));
		NotaFiscalTest.poe(tela, "FormCodBanco", banco);
		NotaFiscalTest.poe(tela, "FormCodEmpresa", "1");
		NotaFiscalTest.poe(tela, "FormCodFiscal", "5307");
		JTable grade = Apoio.campo(tela, "jTableAutorizacao");
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		NotaFiscalTest.clica(tela, "jButtonTransferir");
	}

	@Test
	void parcelaZeradaNaoImpedeAsSeguintes() throws Exception {
		// Instalment 2 is zeroed and a third is added, so only 1 and 3 carry value.
		Apoio.sql("update opec0198 set valor = 0 where parcela = 2",
				"insert into opec0198 (autorizacao, parcela, dias, data_vencimento, valor, emissora, codigo_fat) values ('AB00000001',3,90,'2030-06-03',400,3,2)");
		transfereNoBanco("1");
		// Duplicates keep their instalment numbers, 1 and 3; the zero instalment yields no title
		// and does not stop the one after it.
		assertEquals("1,3", Apoio.valor("select string_agg(nr_dupli::text, ',' order by nr_dupli) from scedupli"
				+ " where cod_empresa = 1 and tipo = '30' and os_numero = 11 and valor_titulo = 400"), Apoio.dialogos.toString());
	}

	@Test
	void notaTransferidaPeloBancoDoisAbreNaNotaFiscal() throws Exception {
		Apoio.inicio(99); // a user of every company, so JFin30000 finds company 1's note
		transfereNoBanco("2");
		// Bank 2 has prefix 7 and counter 5000, giving 705001 and 705002 and leaving the counter
		// at 5002.
		assertEquals("705001,705002", Apoio.valor("select string_agg(bloquete, ',' order by nr_dupli) from scedupli where os_numero = 11 and forma = 2"));
		assertEquals(5002, Apoio.valor("select boleto from scebanco where codigo_contabil = 2"));

		// The transferred note must open in the note screen with its customer and both duplicates.
		JFin30000 nota = new JFin30000();
		Apoio.naTela(nota::criarTela30000);
		NotaFiscalTest.poe(nota, "Formcod_empresa", "1");
		NotaFiscalTest.poe(nota, "Formos_numero", "11");
		assertEquals("CLIENTE TESTE", ((JTextField) Apoio.campo(nota, "FormrazaoCliente")).getText(), Apoio.dialogos.toString());
		assertEquals(2, ((JTable) Apoio.campo(nota, "jTableDuplicata")).getRowCount());
	}
}
