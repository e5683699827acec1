/*
 * Exercises the daily rotating-insertion fit (JOpec8773) and three query screens against a fixed
 * day, 15/03/2024. Before each test, Apoio.inicio(1) runs and dia() seeds that day. The fit reads
 * requests from opec0204, writes insertions into opec0074 and debits the break and programme
 * balances. The query screens fill grid models and text fields, which the tests read back through
 * Apoio.campo. Dates are typed into the nachocalendar DateFields through data, and buttons are
 * pressed with Apoio.clica. Several tests switch the emissora to 99 to check that the screens
 * refuse to run without it.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Validacao;
import jalvato.classe.JOpec8427;
import jalvato.classe.JOpec8432;
import jalvato.classe.JOpec8627;
import jalvato.classe.JOpec8773;
import net.sf.nachocalendar.components.DateField;

/**
 * Programação Diária: JOpec8773 Encaixe Indeterminados Diário (opec0204 into opec0074), and the
 * queries JOpec8627 Localização Mídias/Emissora, JOpec8432 Localização Autorização, JOpec8427
 * Inserções em Remanejamento.
 */
class RoteiroDiarioTest {

	/**
	 * 15/03/2024 of emissora 1: programme NOV (20:00, rotating allowed) with breaks 0, 1 and 9999;
	 * insertion 101 in break 1, insertion 102 sent to remanejamento with erro 5; authorization
	 * SP24000002 and a night rotating request of it in opec0204.
	 */
	private static void dia() throws Exception {
		// The deletes run first so only these rows exist. They include the authorization in
		// opec0073 with its lookup tables, and title 7 in opec0078. Request 40 asks for one night
		// insertion of 30s between 1800 and 2359. The four day-part limits in opec0215 end with
		// 1800-2359, which contains NOV's 2020 break.
		Apoio.sql("delete from opec0070", "delete from opec0071", "delete from opec0075", "delete from opec0077",
				"delete from opec0074", "delete from opec0073", "delete from opec0078", "delete from opec0204",
				"delete from opec0215", "delete from opec0045", "delete from scecli", "delete from opec0041",
				"delete from opec0042", "delete from opec0230", "delete from opec0072", "delete from opec0032",
				"delete from opec0036", "delete from scefor", "delete from scevend",
				"insert into opec0071 (emissora, cod_rede) values ('TV UM', 1)",
				"insert into opec0070 (emissora, sigla, programa, deixa_rotativo) values (1, 'NOV', 'NOVELA', 'S')",
				"insert into opec0075 (emissora, programa, data_prog, horario_prog, livre_break, livre_inter, prog_cancelado)"
						+ " values (1, 'NOV', '2024-03-15', '2000', 90, 60, 'N')",
				"insert into opec0077 (emissora, programa, data_programa, break77, horario, tempo_break, tempo_break_dis,"
						+ " tempo_net_dis, registro_break) values (1, 'NOV', '2024-03-15', 0, '2000', 60, 60, 0, 0),"
						+ " (1, 'NOV', '2024-03-15', 1, '2020', 120, 90, 0, 1), (1, 'NOV', '2024-03-15', 9999, '2100', 0, 0, 0, 0)",
				"insert into opec0074 (codigo, emissora, programa, data_programa, break74, posicao_break, autorizacao, titulo,"
						+ " tempo_com, local_nacional, erro) values"
						+ " (101, 1, 'NOV', '2024-03-15', 1, 1, 'SP24000002', 'SORVETE', 30, 'LOC', 0),"
						+ " (102, 1, 'NOV', '2024-03-15', 9999, 1, 'SP24000002', 'SORVETE', 30, 'LOC', 5)",
				"insert into opec0045 (codigo, descricao) values (5, 'FALTA DE ESPACO')",
				"insert into scecli (codigo, razao) values (10, 'SORVETERIA')",
				"insert into opec0041 (cod_venda, emissora_venda) values (5, 'PRACA')",
				"insert into opec0042 (cod_venda, emissora) values (5, 1)",
				"insert into opec0230 (codigo_fat, tipo_fat) values (1, 'NORMAL')",
				"insert into opec0072 (cod_tip_venda, descricao) values (1, 'AVULSA')",
				"insert into opec0032 (cod_repres, representante) values (1, 'REPRES')",
				"insert into opec0036 (cod_tabela, tabela) values (1, 'TABELA')",
				"insert into scefor (codigo, razao) values (1, 'AGENCIA')",
				"insert into scevend (cod_contato, nome) values (1, 'CONTATO')",
				"insert into opec0073 (emissora, autorizacao, clientes, ano, mes, rota, cod_tipo_fat, venda_perm, representantes,"
						+ " tabela, cod_agencia, cod_contato, produto, local_cobranca, status_apuracao, fatura_contra)"
						+ " values (1, 'SP24000002', 10, '2024', '03', 5, 1, 1, 1, 1, 1, 1, 'SORVETE', '1', '1', '1')",
				"insert into opec0078 (codigo, emissora_veic, emissora, cliente, titulo, tempo_com, autorizacao)"
						+ " values (7, 1, 1, 10, 'SORVETE', 30, 'SP24000002')",
				"insert into opec0204 (codigo, emissora, data_inser, autorizacao, tempo, titulo, codigo_tipo, tipo_tempo,"
						+ " horario_inicio, horario_fim, noite_solic, noite_atendido, manha_solic, manha_atendido, tarde_solic,"
						+ " tarde_atendido, madrug_solic, madrug_atendido, quinto_elem_sol, quinto_ele_at)"
						+ " values (40, 1, '2024-03-15', 'SP24000002', 30, 'PICOLE', '0201', 'L', '1800', '2359', 1, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"insert into opec0215 (codigo, limite1, final1, limite2, final2, limite3, final3, limite4, final4)"
						+ " values (1, '0000', '0559', '0600', '1159', '1200', '1759', '1800', '2359')");
	}

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		dia();
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * alvo is either the screen class or the screen instance; both forms are passed to Apoio.campo
	 * in these tests.
	 */
	private static void data(Object alvo, String campo, String data) throws Exception {
		Apoio.naTela(() -> {
			try {
				((DateField) Apoio.campo(alvo, campo)).setValue(data);
			} catch (Exception e) {
				// Apoio.campo declares a checked exception, which the lambda cannot throw, so it
				// is rewrapped as unchecked.
				throw new RuntimeException(e);
			}
		});
	}

	@Test
	void encaixeRotativoNoBreakDaNoite() throws Exception {
		JOpec8773 tela = new JOpec8773();
		Apoio.naTela(tela::criarTelaOpec8773);
		data(JOpec8773.class, "Forminicial", "15/03/2024");
		// The type combo defaults to "0201 - Rotativo", which matches the codigo_tipo of request
		// 40.
		assertEquals("0201 - Rotativo", ((JComboBox<?>) Apoio.campo(tela, "ComboTipo")).getSelectedItem());
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Worked example: PICOLE goes to break 1 (2020, inside the 1800-2359 window) at position
		// 2, after insertion 101 at position 1, and is recorded by user 'Sistema'.
		assertEquals(1, Apoio.conta("opec0074 where titulo = 'PICOLE' and break74 = 1 and posicao_break = 2 and local_nacional = 'LOC'"
				+ " and tipo = '0201' and horario_prog = '2020' and usuario = 'Sistema'"));
		// The request's night counter goes from 0 to 1.
		assertEquals(1, Apoio.valor("select noite_atendido from opec0204"));
		// Break 1 and the programme's free balance both drop from 90 to 60, by the 30s fitted.
		assertEquals(new BigDecimal("60.00"), Apoio.valor("select tempo_break_dis from opec0077 where break77 = 1"));
		assertEquals(new BigDecimal("60.00"), Apoio.valor("select livre_break from opec0075"));
	}

	@Test
	void encaixeNovaPassadaQuandoOUltimoPedidoNaoAchaEspaco() throws Exception {
		// Request 40 now asks for two night insertions. Request 41 asks for a 0100-0200 window,
		// and the day has no programme at that time.
		Apoio.sql("update opec0204 set noite_solic = 2",
				"insert into opec0204 (codigo, emissora, data_inser, autorizacao, tempo, titulo, codigo_tipo, tipo_tempo,"
						+ " horario_inicio, horario_fim, noite_solic, noite_atendido, manha_solic, manha_atendido, tarde_solic,"
						+ " tarde_atendido, madrug_solic, madrug_atendido, quinto_elem_sol, quinto_ele_at)"
						+ " values (41, 1, '2024-03-15', 'SP24000009', 20, 'CASQUINHA', '0201', 'L', '0100', '0200', 1, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
		JOpec8773 tela = new JOpec8773();
		Apoio.naTela(tela::criarTelaOpec8773);
		data(JOpec8773.class, "Forminicial", "15/03/2024");
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Both of request 40's night insertions are served, even though request 41 finds no place.
		// The result is two PICOLE rows and noite_atendido 2.
		assertEquals(2, Apoio.valor("select noite_atendido from opec0204 where codigo = 40"));
		assertEquals(2, Apoio.conta("opec0074 where titulo = 'PICOLE'"));
	}

	@Test
	void encaixeDeOutraEmissoraPedeAEmissora() throws Exception {
		// After re-initialising with emissora 99, the screen refuses to run and opec0074 keeps its
		// two seeded rows.
		Apoio.inicio(99);
		JOpec8773 tela = new JOpec8773();
		Apoio.naTela(tela::criarTelaOpec8773);
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Selecione a Emissora"));
		assertEquals(2, Apoio.conta("opec0074"));
	}

	@Test
	void localizacaoMidiasDaEmissora() throws Exception {
		JOpec8627 tela = new JOpec8627();
		Apoio.naTela(tela::criarTelaOpec8627);
		data(JOpec8627.class, "Forminicial", "15/03/2024");
		Apoio.clica(tela, "jButtonRelatorio");
		DefaultTableModel grade = Apoio.campo(JOpec8627.class, "TableModelPosicao");
		// Only one of the day's two insertions is listed. Column 1 shows 'Local' for the stored
		// 'LOC'.
		assertEquals(1, grade.getRowCount());
		assertEquals("NOV", grade.getValueAt(0, 0));
		assertEquals("Local", grade.getValueAt(0, 1));
		assertEquals("SORVETE", grade.getValueAt(0, 3));
		assertEquals("000007", grade.getValueAt(0, 6));
		// Switches the emissora while the screen is still open; the same button then refuses to
		// run.
		Validacao.setEmissora(99);
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Selecione a Emissora"));
	}

	@Test
	void localizacaoDaAutorizacao() throws Exception {
		JOpec8432 tela = new JOpec8432();
		Apoio.naTela(tela::criarTelaOpec8432);
		JTextField autorizacao = Apoio.campo(JOpec8432.class, "Formautorizacao");
		Apoio.naTela(() -> {
			// The authorization is typed with punctuation, and Enter still finds SP24000002.
			autorizacao.setText("SP24.0000-02");
			tela.keyPressed(new KeyEvent(autorizacao, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		// The client name comes from scecli code 10, the clientes value of the authorization in
		// opec0073.
		assertEquals("SORVETERIA", ((JTextField) Apoio.campo(JOpec8432.class, "Formrazao_cliente")).getText());
		data(JOpec8432.class, "Forminicial", "01/03/2024");
		data(JOpec8432.class, "Formfinal", "31/03/2024");
		Apoio.clica(tela, "jButtonRelatorio");
		DefaultTableModel grade = Apoio.campo(tela, "TableModelTituloAutorizacaoRemanejamento");
		assertEquals(1, grade.getRowCount());
		// A single grid row, dated 15/03/2024, with 1 in column 2.
		assertEquals("15/03/2024", grade.getValueAt(0, 0));
		assertEquals(1, grade.getValueAt(0, 2));

		// A final date earlier than the initial one is refused.
		data(JOpec8432.class, "Formfinal", "01/02/2024");
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Data Final tem que ser Maior Data Inicial"));
	}

	@Test
	void insercoesEmRemanejamento() throws Exception {
		JOpec8427 tela = new JOpec8427();
		Apoio.naTela(tela::criarTelaOpec8427);
		data(tela, "Forminicial", "01/03/2024");
		data(tela, "Formfinal", "31/03/2024");
		Apoio.clica(tela, "jButtonRelatorio");
		DefaultTableModel grade = Apoio.campo(tela, "TableModelTituloAutorizacao");
		assertEquals(1, grade.getRowCount());
		// Column 5 holds the opec0045 description of erro 5, which is the erro of insertion 102 in
		// break 9999; the quantity field shows 1.
		assertEquals("FALTA DE ESPACO", grade.getValueAt(0, 5));
		assertEquals("1", ((JTextField) Apoio.campo(tela, "Formquantidade")).getText());
		Validacao.setEmissora(99);
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Selecione a Emissora"));
	}
}
