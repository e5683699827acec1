/*
 * Tests the note screen JFin30000 and its compromisso screen JFin33010 on scenota, scedupli and
 * scedefi, and supplies the fixtures and input helpers that the other sce10000 tests reuse. Each
 * test loads DADOS and shows a fresh JFin30000, and several then add NOTA, which is note 11 of
 * company 1 with a total of 1000 and no duplicatas yet. Input always focuses a component before
 * typing or clicking, so the screens' focusLost listeners run as they would for a user. Amounts
 * are typed in comma-decimal form and read back from the database as BigDecimal.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import sce10000.classe.JFin30000;
import sce10000.classe.JFin33010;

/** Cadastro Geral > JFin30000 - Nota Fiscal (scenota, scedefi), Inserir Compromisso (JFin33010, scedupli), Boleto. */
class NotaFiscalTest {

	static final String EMPRESA = "insert into sceemp (codigo_empresa, razao, cgc, inscri_municipal, naturezaoperacao, regime_trib, simples_federal, incentivador_cut,"
			+ " percentual_iss, endereco_email, smtp_email, usuario_email, senha_email, endereco, cep, cidade, uf, fone1, fax)"
			+ " values (1,'EMPRESA TESTE','11222333000181','1234567','1','1','2','2',5,'nfe@empresa.com.br','localhost','nfe','segredo',"
			+ "'RUA A','80000000','CURITIBA','PR','4133330000','4133330001')";

	/**
	 * All deletes run before any insert. The scedefi counter starts at 10, so the next note saved
	 * gets number 11. Bank 100 is the codigo_contabil that the compromisso tests type in.
	 */
	static final String[] DADOS = {
			"delete from scenota", "delete from scedupli", "delete from scedefi", "delete from sceemp", "delete from scecli",
			"delete from scecodfi", "delete from scebanco", "delete from opec0230", "delete from opec0244", "delete from sceativ",
			"delete from scevend", "delete from tab_municipios",
			"insert into opec0244 (mercado, descricao) values ('M1','VAREJO')", "insert into sceativ (cod_atividade, atividade) values ('A1','COMERCIO')",
			"insert into scevend (cod_contato, nome) values (1,'VENDEDOR')",
			EMPRESA,
			"insert into scedefi (cod_empresa, tipo, numero) values (1,'30',10)",
			"insert into scecli (codigo, razao, cgc_cpf, endereco, bairro, cidade, uf, cep, email, fone, fis_jur, contato, mercado, atividade)"
					+ " values (5,'CLIENTE TESTE','99888777000166','RUA B','CENTRO','CURITIBA','PR','80010000','cliente@teste.com.br','(41)3333-4444','J',1,'M1','A1')",
			"insert into scecodfi (codigo_fiscal, natureza1) values (5933,'PRESTACAO DE SERVICO')",
			"insert into opec0230 (codigo_fat, tipo_fat) values (1,'BRUTO')",
			"insert into tab_municipios (id, iduf, nome) values ('4106902','41','CURITIBA')",
			"insert into scebanco (codigo_contabil, cod_banco, cod_agencia, conta, carteira, descricao, dg_agencia, dg_cedente, variacao)"
					+ " values (100,'001','1234','00056789','18','BANCO DO BRASIL','5','0','019')" };

	/**
	 * tot_faturado and nr_duplicatas start at 0, so duplicatas can be added up to the note's total
	 * of 1000. One test swaps every "1000" here for "600".
	 */
	static final String NOTA = "insert into scenota (cod_empresa, tipo, os_numero, codigo, operacao_fiscal, data_emissao, total_faturado, tot_faturado,"
			+ " nr_duplicatas, valor_duplicata, total_venda, desconto, valor_bruto, perc_agencia, valor_agencia, liquido_faturar, total_nota,"
			+ " observacao, emitida, cancelada, faturamento, agencia, local_cobranca, faturar_contra, nfe_txt_situ, nfe_txt_codi, nfe_txt_servi)"
			+ " values (1,'30',11,5,5933,'2030-03-01',1000,0,0,1000,1000,0,1000,0,0,1000,0,'SERVICOS DE PUBLICIDADE','N','N',1,0,'C','C','T','','')";

	/**
	 * A new instance is created before each test and is used by incluiNota and le.
	 */
	private JFin30000 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		Apoio.sql(DADOS);
		tela = new JFin30000();
		Apoio.naTela(tela::criarTela30000);
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/**
	 * Clicks into the field, types the value and leaves it (its focusLost listeners run, as when
	 * the user tabs out).
	 */
	static void poe(Object alvo, String campo, String valor) throws Exception {
		foca(Apoio.campo(alvo, campo));
		Apoio.digita(alvo, campo, valor);
	}

	/** Moves the keyboard focus to the component, as a mouse click does, when its window has the focus. */
	static void foca(Component c) throws Exception {
		// Focus moves only on the event thread.
		Apoio.naTela(c::requestFocusInWindow);
		Window w = SwingUtilities.getWindowAncestor(c);
		// This waits up to 50 × 10 ms for the focus to arrive. If the window itself is not
		// focused, the loop stops at once instead of waiting.
		for (int i = 0; i < 50 && w != null && Apoio.le(() -> w.isFocused() && !c.isFocusOwner()); i++) {
			Thread.sleep(10);
		}
		// An empty event-thread task lets the focus events queued before it run before the caller
		// continues.
		Apoio.naTela(() -> {
		});
	}

	/** The screen of this class that some showing window's buttons report to (a screen another one opened). */
	static <T> T aberta(Class<T> tipo) {
		T t = Apoio.aberta(tipo);
		if (t != null) {
			return t;
		}
		// The failure message carries the dialogs seen so far, which usually say why the screen
		// did not open.
		throw new AssertionError(tipo.getSimpleName() + " não abriu: " + Apoio.dialogos);
	}

	private String le(String campo) throws Exception {
		return ((JTextComponent) Apoio.campo(tela, campo)).getText();
	}

	static void clica(Object alvo, String botao) throws Exception {
		JButton b = Apoio.campo(alvo, botao);
		// Focusing the button first makes the previously focused field lose focus, so its
		// focusLost runs before the click.
		foca(b);
		Apoio.clica(b);
	}

	/** Fills a new note of 1.200,00 less 200,00 for client 5 and saves it (the scedefi counter gives it number 11). */
	private void incluiNota() throws Exception {
		poe(tela, "Formcod_empresa", "1");
		poe(tela, "Formcliente", "5");
		poe(tela, "Formoperacao_fiscal", "5933");
		poe(tela, "Formcodigo_fat", "1");
		poe(tela, "Formperc_agencia", "20,00");
		JTextComponent desconto = Apoio.campo(tela, "Formdesconto");
		// The discount is set without focus, so no focusLost runs for this field.
		Apoio.naTela(() -> desconto.setText("200,00"));
		poe(tela, "Formtotal_venda", "1.200,00");
		poe(tela, "Formobservacao", "SERVICOS DE PUBLICIDADE");
		// With 1.200,00 sold less 200,00, the gross is 1000. Agency takes 20% of it (200), so the
		// liquid to bill is 800.
		clica(tela, "jButtonSalva");
	}

	@Test
	void incluiNotaNavegaAlteraERecusaExclusao() throws Exception {
		incluiNota();
		assertTrue(Apoio.disse("Confirma inclusão ?"), Apoio.dialogos.toString());
		// The counter moves from 10 to 11 when the note is inserted.
		assertEquals(11, Apoio.valor("select numero from scedefi where cod_empresa = 1 and tipo = '30'"));
		assertEquals(new BigDecimal("1000.00"), Apoio.valor("select valor_bruto from scenota where cod_empresa = 1 and tipo = '30' and os_numero = 11"));
		assertEquals(new BigDecimal("800.00"), Apoio.valor("select liquido_faturar from scenota where os_numero = 11"));
		assertEquals(new BigDecimal("1000.00"), Apoio.valor("select total_faturado from scenota where os_numero = 11"));

		clica(tela, "jButtonLimpa");
		// Ultimo after Limpa loads the newest note, 11, and fills in the client and company names.
		clica(tela, "jButtonUltimo");
		assertEquals("11", le("Formos_numero"));
		assertEquals("CLIENTE TESTE", le("FormrazaoCliente"));
		assertEquals("EMPRESA TESTE", le("Formrazaoempresa"));
		assertEquals("SERVICOS DE PUBLICIDADE", le("Formobservacao"), Apoio.dialogos.toString());

		poe(tela, "Formobservacao", "SERVICOS ALTERADOS");
		clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("SERVICOS ALTERADOS", Apoio.valor("select observacao from scenota where os_numero = 11"), Apoio.dialogos.toString());

		// Deleting a note is refused, and the row stays.
		clica(tela, "jButtonExclui");
		assertTrue(Apoio.disse("Proibido Exclusão"));
		assertEquals(1, Apoio.conta("scenota"));
	}

	@Test
	void notaNovaMostraNumeroESegundoSalvarAltera() throws Exception {
		incluiNota();
		assertEquals("11", le("Formos_numero"), Apoio.dialogos.toString());
		poe(tela, "Formobservacao", "SERVICOS ALTERADOS");
		// Because the new note's number is already on the form, this second save updates note 11
		// instead of inserting another.
		clica(tela, "jButtonSalva");
		assertEquals("SERVICOS ALTERADOS", Apoio.valor("select observacao from scenota where os_numero = 11"), Apoio.dialogos.toString());
		clica(tela, "jButtonInserirMovimento");
		// The compromisso screen opened from the note shows the same note number.
		assertEquals("11", ((JTextComponent) Apoio.campo(aberta(JFin33010.class), "Formos_numero")).getText(), Apoio.dialogos.toString());
	}

	@Test
	void compromissoGravaDuplicataEAlteracaoAjustaTotais() throws Exception {
		Apoio.sql(NOTA);
		poe(tela, "Formcod_empresa", "1");
		poe(tela, "Formos_numero", "11");
		clica(tela, "jButtonInserirMovimento");
		// Only the window title is checked here; the test then drives its own JFin33010 instance,
		// created below.
		assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && f.getTitle().startsWith("JFin33010")));

		JFin33010 dup = new JFin33010();
		Apoio.naTela(() -> dup.criarTela33010(1, 11));
		poe(dup, "Formdias", "30");
		poe(dup, "Formcodigo_contabil", "100");
		poe(dup, "Formvalor_titulo", "400,00");
		clica(dup, "jButtonSalvar");
		assertTrue(Apoio.disse("Confirma inclusão ?"));
		assertEquals(1, Apoio.conta("scedupli where cod_empresa = 1 and tipo = '30' and os_numero = 11 and nr_dupli = 1"
				+ " and forma = 100 and valor_titulo = 400 and data_vencimento = '2030-03-31' and liquidado = 'N'"));
		assertEquals(new BigDecimal("400.00"), Apoio.valor("select tot_faturado from scenota where os_numero = 11"));
		assertEquals(1, Apoio.valor("select nr_duplicatas from scenota where os_numero = 11"));

		clica(dup, "jButtonLimpar");
		poe(dup, "Formvalor_titulo", "700,00");
		clica(dup, "jButtonSalvar");
		// 400 already billed plus 700 would be 1100, above the note's 1000. The save shows the
		// irregular-value message and adds no row.
		assertTrue(Apoio.disse("Valor Movimento Irregular !!"));
		assertEquals(1, Apoio.conta("scedupli"));

		JFrame janela = Apoio.campo(dup, "f");
		// Closing the compromisso window refreshes the note's duplicata grid.
		Apoio.naTela(() -> janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING)));
		assertEquals(1, ((JTable) Apoio.campo(tela, "jTableDuplicata")).getRowCount());
		poe(tela, "Formos_numero", "11"); // the note is read again, with the totals the compromisso raised
		JTable grade = Apoio.campo(tela, "jTableDuplicata");
		assertEquals(1, grade.getRowCount());
		assertEquals("BANCO DO BRASIL", grade.getValueAt(0, 1));
		assertEquals("31/03/2030", grade.getValueAt(0, 2));
		assertEquals("NÃO", grade.getValueAt(0, 4));

		// The cell is edited in the grid before the row is selected and Alterar is pressed.
		Apoio.naTela(() -> {
			grade.setValueAt("500.00", 0, 3);
			grade.setRowSelectionInterval(0, 0);
		});
		clica(tela, "jButtonAlterarMovimento");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals(new BigDecimal("500.00"), Apoio.valor("select valor_titulo from scedupli where nr_dupli = 1"), Apoio.dialogos.toString());
		assertEquals(new BigDecimal("500.00"), Apoio.valor("select tot_faturado from scenota where os_numero = 11"));
		// The note's total grows by the change in the duplicata: 1000 + (500 − 400) = 1100.
		assertEquals(new BigDecimal("1100.00"), Apoio.valor("select total_faturado from scenota where os_numero = 11"));
	}

	@Test
	void compromissoSalvoNaSegundaJanelaDaNotaAlteraADuplicataEmVezDeDuplicar() throws Exception {
		Apoio.sql(NOTA);
		JFin33010 a = new JFin33010();
		JFin33010 b = new JFin33010();
		Apoio.naTela(() -> a.criarTela33010(1, 11));
		Apoio.naTela(() -> b.criarTela33010(1, 11)); // both propose installment 1
		// b is saved first. a then proposes the same installment 1, so its save turns into an
		// alteration instead of a second row.
		for (JFin33010 dup : new JFin33010[] { b, a }) {
			poe(dup, "Formcodigo_contabil", "100");
			poe(dup, "Formvalor_titulo", "400,00");
			clica(dup, "jButtonSalvar");
		}
		assertTrue(Apoio.disse("Confirma Alteração ?"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("scedupli where os_numero = 11 and nr_dupli = 1"));
	}

	@Test
	void duasJanelasDeCompromissoGravamCadaUmaOSeuValor() throws Exception {
		Apoio.sql(NOTA);
		JFin33010 a = new JFin33010();
		JFin33010 b = new JFin33010();
		Apoio.naTela(() -> a.criarTela33010(1, 11));
		Apoio.naTela(() -> b.criarTela33010(1, 11));
		poe(a, "Formvalor_titulo", "300,00");
		poe(b, "Formvalor_titulo", "400,00");
		clica(a, "jButtonSalvar");
		// Each window keeps its own typed value, so saving a writes 300, not b's later 400.
		assertEquals(new BigDecimal("300.00"), Apoio.valor("select valor_titulo from scedupli where os_numero = 11 and nr_dupli = 1"), Apoio.dialogos.toString());
	}

	@Test
	void notaAlteradaDepoisDoCompromissoGuardaDuplicatasEFaturado() throws Exception {
		Apoio.sql(NOTA);
		poe(tela, "Formcod_empresa", "1");
		poe(tela, "Formos_numero", "11");
		clica(tela, "jButtonInserirMovimento");
		JFin33010 dup = aberta(JFin33010.class);
		for (String valor : new String[] { "250,00", "350,00" }) {
			poe(dup, "Formcodigo_contabil", "100");
			poe(dup, "Formvalor_titulo", valor);
			// Limpar between the two saves lets the second value become installment 2 instead of
			// overwriting installment 1.
			clica(dup, "jButtonSalvar");
			clica(dup, "jButtonLimpar");
		}
		JFrame janela = Apoio.campo(dup, "f");
		Apoio.naTela(() -> janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING)));
		poe(tela, "Formobservacao", "SERVICOS ALTERADOS");
		clica(tela, "jButtonSalva");
		assertEquals("SERVICOS ALTERADOS", Apoio.valor("select observacao from scenota where os_numero = 11"), Apoio.dialogos.toString());
		assertEquals(2, Apoio.valor("select nr_duplicatas from scenota where os_numero = 11"));
		// The note save keeps the counts the compromissos raised: 2 duplicatas and 250 + 350 = 600
		// billed.
		assertEquals(new BigDecimal("600.00"), Apoio.valor("select tot_faturado from scenota where os_numero = 11"));
		clica(tela, "jButtonInserirMovimento");
		// With two duplicatas stored, the next compromisso proposes number 3.
		assertEquals("3", ((JTextComponent) Apoio.campo(aberta(JFin33010.class), "Formnr_dupli")).getText());
	}

	@Test
	void alteracaoDaDuplicataFicaDepoisDeSalvar() throws Exception {
		// The note and its two duplicatas both total 600 before the edit.
		Apoio.sql(NOTA.replace("1000", "600"), "update scenota set tot_faturado = 600, nr_duplicatas = 2",
				"insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, liquidado, data_vencimento, valor_titulo, forma, bloquete)"
						+ " values (1,'30',11,1,'N','2030-03-31',250,100,''), (1,'30',11,2,'N','2030-04-30',350,100,'')");
		Apoio.digita(tela, "Formcod_empresa", "1", "Formos_numero", "11"); // no real focus left on the number, whose focus loss reloads the note
		JTable grade = Apoio.campo(tela, "jTableDuplicata");
		Apoio.naTela(() -> {
			// Installment 2 goes from 350 to 300, so the note's totals fall to 250 + 300 = 550.
			grade.setValueAt("300.00", 1, 3);
			grade.setRowSelectionInterval(1, 1);
		});
		clica(tela, "jButtonAlterarMovimento");
		poe(tela, "Formobservacao", "SERVICOS ALTERADOS");
		clica(tela, "jButtonSalva");
		assertEquals("550.00 550.00 550.00 550.00 SERVICOS ALTERADOS", Apoio.valor("select tot_faturado || ' ' || total_faturado || ' ' || total_venda || ' ' || valor_duplicata || ' ' || observacao"
				+ " from scenota where os_numero = 11"), Apoio.dialogos.toString());
		clica(tela, "jButtonInserirMovimento");
		// With 550 billed against a 550 note, InserirMovimento reports the movement as closed.
		assertTrue(Apoio.disse("Movimento Fechado !"), Apoio.dialogos.toString());
	}

	@Test
	void boletoDaDuplicataTemNotaECodigoDeBarras() throws Exception {
		// The fixture gives the duplicata number 2 and the note NF-e number 37, and the report
		// shows them together as "0037-02".
		Apoio.sql(NOTA, "update scenota set nr_nota_nfe = 37 where os_numero = 11",
				"insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, liquidado, data_vencimento, valor_titulo, forma, bloquete)"
						+ " values (1,'30',11,2,'N','2030-03-31',1000,100,'12345678')");
		poe(tela, "Formcod_empresa", "1");
		poe(tela, "Formos_numero", "11"); // the note is read again, with the totals the compromisso raised
		JTable grade = Apoio.campo(tela, "jTableDuplicata");
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		clica(tela, "jButtonBoleto");
		assertTrue(Apoio.disse("Confirma Emissão ?"));
		String t = Apoio.texto(Apoio.relatorio());
		// The report text must contain the client name, the note and installment reference, and
		// the bloquete number followed by a hyphen.
		assertTrue(t.contains("CLIENTE TESTE") && t.contains("0037-02") && t.contains("12345678-"), t);
		// due factor of 31/03/2030 after the 2025 restart: 2863
		assertTrue(t.contains("00190.00124 34567.812341 00056.789183") && t.contains(" 28630000100000"), t);
		// (?s) lets .* cross the report's line breaks, and \b at each end keeps the digit run from
		// matching inside a longer number.
		assertTrue(t.matches("(?s).*\\b0019\\d2863" + "0000100000" + "00012345678" + "1234" + "00056789" + "18\\b.*"), t);
	}
}
