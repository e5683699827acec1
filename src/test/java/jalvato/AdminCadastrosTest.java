/*
 * Tests the administrator's registration screens, each against its own table. Every test deletes
 * that table's rows, builds the screen on the event thread through its criarTela method, fills
 * fields and presses Salva, then counts the saved row with an SQL filter. Most tests first press
 * Salva with a required field left empty and expect that field's "Campo ... irregular" message.
 * Most then press Limpa and type the key again, and expect the saved values to load back into the
 * screen. Windows opened by one test are closed after it, so the next test starts without them.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.JTextFieldMoedaReal;
import jalvato.classe.JOpec0045;
import jalvato.classe.JOpec0071;
import jalvato.classe.JOpec0085;
import jalvato.classe.JOpec0123;
import jalvato.classe.JOpec0215;
import jalvato.classe.JOpec0240;

/** Administrador Opec (Menu2000, user type "A"): emissoras, origens, erros, tempos, produtos críticos, parâmetros. */
class AdminCadastrosTest {

	@BeforeEach
	void inicio() throws Exception {
		// Station 1 for every test; emissora calls inicio again with 99, which replaces this value
		// for that test only.
		Apoio.inicio(1);
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	static String texto(Object tela, String campo) throws Exception {
		// Casts to JTextField, so it only works for fields of that type; other field types are
		// read directly in the tests.
		return ((JTextField) Apoio.campo(tela, campo)).getText();
	}

	@Test
	void emissora() throws Exception {
		Apoio.inicio(99); // Opec0071 inserts only for emissora 99 ("Falta Autonomia")
		Apoio.sql("delete from opec0071");
		JOpec0071 tela = new JOpec0071();
		Apoio.naTela(tela::criarTelaOpec0071);
		Apoio.digita(tela, "Formemissora", "TV NOVA");
		Apoio.aciona(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo cod_rede irregular"));
		Apoio.digita(tela, "Formcod_rede", "7");
		Apoio.digita(tela, "Formcidade", "CURITIBA");
		Apoio.digita(tela, "Formprefixo_auto", "TN");
		// The combo is looked up through the screen's class, not through the tela object, unlike
		// the text fields.
		JComboBox<?> uf = Apoio.campo(JOpec0071.class, "Combouf");
		Apoio.naTela(() -> uf.setSelectedItem("PR"));
		Apoio.aciona(tela, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0071 where cod_rede = 7 and emissora = 'TV NOVA' and uf = 'PR' and prefixo_auto = 'TN'"));
		// Limpa, then typing cod_rede 7 again, must bring back the stored cidade; this shows the
		// row was saved and that the key loads it.
		Apoio.aciona(tela, "jButtonLimpa");
		Apoio.digita(tela, "Formcod_rede", "7");
		assertEquals("CURITIBA", texto(tela, "Formcidade"));
	}

	@Test
	void origemETabelaDeErros() throws Exception {
		Apoio.sql("delete from opec0240", "delete from opec0045");
		JOpec0240 origem = new JOpec0240();
		Apoio.naTela(origem::criarTelaOpec0240);
		Apoio.aciona(origem, "jButtonSalva");
		assertTrue(Apoio.disse("Campo origem irregular"));
		Apoio.digita(origem, "Formorigem", "tecnica");
		Apoio.aciona(origem, "jButtonSalva");
		// The origin was typed in lower case and is stored as 'TECNICA', with 'TESTE' as the user.
		assertEquals(1, Apoio.conta("opec0240 where origem = 'TECNICA' and usuario = 'TESTE'"));

		JOpec0045 erros = new JOpec0045();
		Apoio.naTela(erros::criarTelaOpec0045);
		Apoio.digita(erros, "Formdescricao", "falha no ar");
		Apoio.aciona(erros, "jButtonSalva");
		assertTrue(Apoio.disse("Campo codigo irregular"));
		Apoio.digita(erros, "Formcodigo", "7");
		// the origin comes from its lookup window
		Apoio.clica(erros, "jButtonLookupOrigem");
		AbstractButton exporta = Apoio.botao("Exportar Item");
		// The lookup window's grid is found through the export button's panel, using the helper
		// from AutorizacaoTrocaTituloTest.
		JTable grade = AutorizacaoTrocaTituloTest.gradeDe(exporta);
		// opec0240 was emptied at the start and then got only TECNICA, so row 0 is that origin.
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		Apoio.clica(exporta);
		JCheckBox fatura = Apoio.campo(JOpec0045.class, "CheckFaturamento");
		Apoio.naTela(() -> fatura.setSelected(true));
		Apoio.aciona(erros, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0045 where codigo = 7 and descricao = 'FALHA NO AR' and origem = 'TECNICA' and faturamento = 'S'"));
		Apoio.aciona(erros, "jButtonLimpa");
		Apoio.digita(erros, "Formcodigo", "7");
		assertEquals("FALHA NO AR", texto(erros, "Formdescricao"));
		assertEquals("TECNICA", texto(erros, "Formorigem"));
	}

	@Test
	void tempoDeVeiculacao() throws Exception {
		Apoio.sql("delete from opec0085");
		JOpec0085 tela = new JOpec0085();
		Apoio.naTela(tela::criarTelaOpec0085);
		JTextFieldMoedaReal tempo = Apoio.campo(JOpec0085.class, "FormTempo");
		JTextFieldMoedaReal fator = Apoio.campo(JOpec0085.class, "Formfator");
		Apoio.naTela(() -> {
			// The value strings carry two implied decimals: "3000" is 30,00 and "150" is 1,50,
			// which the database filter checks as 30 and 1.5.
			tempo.setValorString("3000");
			fator.setValorString("150");
		});
		Apoio.aciona(tela, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0085 where tempo = 30 and fator = 1.5 and usuario = 'TESTE'"));
		Apoio.aciona(tela, "jButtonLimpa");
		Apoio.digita(tela, "FormTempo", "30,00");
		// Typing the time 30,00 as the key loads the saved factor, which is shown with a comma as
		// 1,50.
		assertEquals("1,50", fator.getText());
	}

	@Test
	void produtoCritico() throws Exception {
		Apoio.sql("delete from opec0123");
		JOpec0123 tela = new JOpec0123();
		Apoio.naTela(tela::criarTelaOpec0123);
		Apoio.aciona(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo produto irregular"));
		Apoio.digita(tela, "Formproduto", "cerveja");
		Apoio.digita(tela, "Formhh_mm", "22:00");
		Apoio.aciona(tela, "jButtonSalva");
		// The '%' pattern accepts the time stored either as 2200 or as 22:00.
		assertEquals(1, Apoio.conta("opec0123 where produto = 'CERVEJA' and hh_mm like '22%00'"));
		Apoio.aciona(tela, "jButtonLimpa");
		Apoio.digita(tela, "Formproduto", "CERVEJA");
		assertEquals("22:00", texto(tela, "Formhh_mm"));
	}

	@Test
	void parametrosOpec() throws Exception {
		// record 1 as db/schema.sql ships it
		Apoio.sql("delete from opec0215", Files.readAllLines(Path.of("db/schema.sql")).stream()
				.filter(l -> l.startsWith("insert into opec0215")).findFirst().orElseThrow());
		// The insert is the first line of db/schema.sql that starts with "insert into opec0215";
		// orElseThrow fails the test if there is no such line.
		JOpec0215 tela = new JOpec0215();
		Apoio.naTela(tela::criarTelaOpec0215);
		assertEquals("0", texto(tela, "Formfalta_espaco"));
		Apoio.digita(tela, "Formfalta_espaco", "12");
		Apoio.digita(tela, "Formprog_cancelado", "13");
		Apoio.aciona(tela, "jButtonSalva");
		// The save asks for confirmation; on failure the recorded dialogs are shown.
		assertTrue(Apoio.disse("Confirma Alteração ?"), Apoio.dialogos.toString());
		// Besides the two edited fields, the filter checks codigo_contato, limite2 and final4,
		// which the screen was not given, so the save must keep them.
		assertEquals(1, Apoio.conta("opec0215 where codigo = 1 and falta_espaco = 12 and prog_cancelado = 13 and codigo_contato = 1"
				+ " and limite2 = '0600' and final4 = '2359'"));
		Apoio.aciona(tela, "jButtonLimpa");
		// After Limpa the screen still shows the saved value 13.
		assertEquals("13", texto(tela, "Formprog_cancelado"));
	}
}
