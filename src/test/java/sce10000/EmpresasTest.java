/*
 * Exercises the company screen JFin40000: validation, inclusion, navigation, alteration, the
 * look-up window, and saving by F2 from the code field. Setup replaces sceemp with the row from
 * NotaFiscalTest.EMPRESA, which the asserts show as company 1, "EMPRESA TESTE". It then builds a
 * new screen on the Swing thread and keeps it in tela, which le and f2NoCodigo both read.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import sce10000.classe.JFin40000;

/** Administração Financeiro > JFin40000 - Empresas (sceemp through Sceemp): create, change, navigate, look up. */
class EmpresasTest {

	/**
	 * Rebuilt in every setup; segundaAberturaPedeConfirmacaoUmaVez replaces it with a second
	 * instance while the first stays open.
	 */
	private JFin40000 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		Apoio.sql("delete from sceemp", NotaFiscalTest.EMPRESA);
		tela = new JFin40000();
		Apoio.naTela(tela::criarTela40000);
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private String le(String campo) throws Exception {
		return ((JTextComponent) Apoio.campo(tela, campo)).getText();
	}

	@Test
	void incluiNavegaAlteraEConsulta() throws Exception {
		NotaFiscalTest.poe(tela, "Formcodigo_empresa", "2");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo razao irregular"));
		NotaFiscalTest.poe(tela, "Formrazao", "Filial Teste");
		NotaFiscalTest.poe(tela, "Formcidade", "Curitiba");
		NotaFiscalTest.poe(tela, "Formcgc", "11.444.777/0001-61");
		NotaFiscalTest.poe(tela, "Formendereco_email", "NFE@Filial.com.br");
		NotaFiscalTest.poe(tela, "Formpercentual_iss", "2,50");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma inclusão ?"), Apoio.dialogos.toString());
		// The stored row shows how the save normalises input: "11.444.777/0001-61" loses its
		// punctuation, the e-mail is lower-cased, "2,50" is read with a decimal comma as 2.50, and
		// uf defaults to 'PR'.
		assertEquals(1, Apoio.conta("sceemp where codigo_empresa = 2 and razao = 'FILIAL TESTE' and cidade = 'CURITIBA'"
				+ " and cgc = '11444777000161' and endereco_email = 'nfe@filial.com.br' and percentual_iss = 2.50 and uf = 'PR'"), Apoio.dialogos.toString());

		// Primeiro shows company 1 and Proximo moves on to company 2, which is then altered.
		NotaFiscalTest.clica(tela, "jButtonPrimeiro");
		assertEquals("1", le("Formcodigo_empresa"));
		assertEquals("EMPRESA TESTE", le("Formrazao"));
		NotaFiscalTest.clica(tela, "jButtonProximo");
		assertEquals("FILIAL TESTE", le("Formrazao"));
		NotaFiscalTest.poe(tela, "Formcidade", "Pinhais");
		NotaFiscalTest.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("PINHAIS", Apoio.valor("select cidade from sceemp where codigo_empresa = 2"), Apoio.dialogos.toString());
		assertEquals("FILIAL TESTE", Apoio.valor("select razao from sceemp where codigo_empresa = 2"));

		// look-up window: choose company 1 and export it to the screen
		NotaFiscalTest.clica(tela, "jButtonLookupEmpresa");
		// The look-up holder is fetched with the JFin40000 class object rather than the screen
		// instance.
		Object sceemp = Apoio.campo(JFin40000.class, "Sceemp");
		JTable grade = Apoio.campo(sceemp, "jTableLookupEmpresa");
		// The grid lists both companies; row 0 is company 1, and exporting it must refill the
		// form, including its e-mail.
		assertEquals(2, grade.getRowCount());
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		Apoio.clica(Apoio.botao(Apoio.campo(sceemp, "JFrameLookupEmpresa"), "Exportar Item"));
		assertEquals("1", le("Formcodigo_empresa"));
		assertEquals("EMPRESA TESTE", le("Formrazao"));
		assertEquals("nfe@empresa.com.br", le("Formendereco_email"));

		NotaFiscalTest.clica(tela, "jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Inválida"));
		// The refused delete leaves both companies in place.
		assertEquals(2, Apoio.conta("sceemp"));
	}

	/** Presses F2 in the code field, running every key listener the field holds. */
	private void f2NoCodigo() throws Exception {
		// Each listener is called directly with a built KEY_PRESSED F2 event on the Swing thread,
		// rather than the event being posted to a queue.
		JTextComponent codigo = Apoio.campo(tela, "Formcodigo_empresa");
		Apoio.naTela(() -> {
			for (KeyListener l : codigo.getKeyListeners()) {
				l.keyPressed(new KeyEvent(codigo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
			}
		});
	}

	@Test
	void f2DepoisDeLimparIncluiCodigoNovo() throws Exception {
		NotaFiscalTest.poe(tela, "Formcodigo_empresa", "1");
		assertEquals("EMPRESA TESTE", le("Formrazao"));
		// Limpa drops the loaded company 1, so F2 with code 2 must include a new row instead of
		// altering company 1.
		NotaFiscalTest.clica(tela, "jButtonLimpa");
		Apoio.escreve(tela, "Formcodigo_empresa", "2", "Formrazao", "Filial Teste"); // focus stays in the code field
		f2NoCodigo();
		assertTrue(Apoio.disse("Confirma inclusão ?"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("sceemp where codigo_empresa = 2 and razao = 'FILIAL TESTE'"), Apoio.dialogos.toString());
	}

	@Test
	void segundaAberturaPedeConfirmacaoUmaVez() throws Exception {
		// Opens a second JFin40000 while the one from setup is still open.
		tela = new JFin40000();
		Apoio.naTela(tela::criarTela40000);
		Apoio.escreve(tela, "Formcodigo_empresa", "2", "Formrazao", "Filial Teste");
		f2NoCodigo();
		// Exactly one recorded dialog means the confirmation was asked once, even with two screens
		// open, and a single row was inserted.
		assertEquals(1, Apoio.dialogos.size(), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("sceemp where codigo_empresa = 2"));
	}
}
