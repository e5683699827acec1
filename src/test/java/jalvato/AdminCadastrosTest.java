package jalvato;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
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
		Apoio.inicio(1);
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/** Presses the screen's toolbar button (Salvar, Limpar) through the listener it registered. */
	static void aperta(Object tela, String botao) throws Exception {
		JButton b = Apoio.campo(tela, botao);
		Apoio.naTela(() -> ((ActionListener) tela).actionPerformed(new ActionEvent(b, 0, "")));
	}

	/** Types into the field and leaves it (its focus-lost lookup runs). */
	static void digita(Object tela, String campo, String texto) throws Exception {
		JTextField c = Apoio.campo(tela, campo);
		Apoio.naTela(() -> {
			c.setText(texto);
			for (FocusListener l : c.getFocusListeners()) {
				l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
			}
		});
	}

	static String texto(Object tela, String campo) throws Exception {
		return ((JTextField) Apoio.campo(tela, campo)).getText();
	}

	@Test
	void emissora() throws Exception {
		Apoio.inicio(99); // Opec0071 inserts only for emissora 99 ("Falta Autonomia")
		Apoio.sql("delete from opec0071");
		JOpec0071 tela = new JOpec0071();
		Apoio.naTela(tela::criarTelaOpec0071);
		digita(tela, "Formemissora", "TV NOVA");
		aperta(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo cod_rede irregular"));
		digita(tela, "Formcod_rede", "7");
		digita(tela, "Formcidade", "CURITIBA");
		digita(tela, "Formprefixo_auto", "TN");
		JComboBox<?> uf = Apoio.campo(JOpec0071.class, "Combouf");
		Apoio.naTela(() -> uf.setSelectedItem("PR"));
		aperta(tela, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0071 where cod_rede = 7 and emissora = 'TV NOVA' and uf = 'PR' and prefixo_auto = 'TN'"));
		aperta(tela, "jButtonLimpa");
		digita(tela, "Formcod_rede", "7");
		assertEquals("CURITIBA", texto(tela, "Formcidade"));
	}

	@Test
	void origemETabelaDeErros() throws Exception {
		Apoio.sql("delete from opec0240", "delete from opec0045");
		JOpec0240 origem = new JOpec0240();
		Apoio.naTela(origem::criarTelaOpec0240);
		aperta(origem, "jButtonSalva");
		assertTrue(Apoio.disse("Campo origem irregular"));
		digita(origem, "Formorigem", "tecnica");
		aperta(origem, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0240 where origem = 'TECNICA' and usuario = 'TESTE'"));

		JOpec0045 erros = new JOpec0045();
		Apoio.naTela(erros::criarTelaOpec0045);
		digita(erros, "Formdescricao", "falha no ar");
		aperta(erros, "jButtonSalva");
		assertTrue(Apoio.disse("Campo codigo irregular"));
		digita(erros, "Formcodigo", "7");
		// the origin comes from its lookup window
		Apoio.clica(Apoio.campo(erros, "jButtonLookupOrigem"));
		AbstractButton exporta = AutorizacaoTrocaTituloTest.botao("Exportar Item");
		JTable grade = AutorizacaoTrocaTituloTest.gradeDe(exporta);
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		Apoio.clica(exporta);
		JCheckBox fatura = Apoio.campo(JOpec0045.class, "CheckFaturamento");
		Apoio.naTela(() -> fatura.setSelected(true));
		aperta(erros, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0045 where codigo = 7 and descricao = 'FALHA NO AR' and origem = 'TECNICA' and faturamento = 'S'"));
		aperta(erros, "jButtonLimpa");
		digita(erros, "Formcodigo", "7");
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
			tempo.setValorString("3000");
			fator.setValorString("150");
		});
		aperta(tela, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0085 where tempo = 30 and fator = 1.5 and usuario = 'TESTE'"));
		aperta(tela, "jButtonLimpa");
		digita(tela, "FormTempo", "30,00");
		assertEquals("1,50", fator.getText());
	}

	@Test
	void produtoCritico() throws Exception {
		Apoio.sql("delete from opec0123");
		JOpec0123 tela = new JOpec0123();
		Apoio.naTela(tela::criarTelaOpec0123);
		aperta(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo produto irregular"));
		digita(tela, "Formproduto", "cerveja");
		digita(tela, "Formhh_mm", "22:00");
		aperta(tela, "jButtonSalva");
		assertEquals(1, Apoio.conta("opec0123 where produto = 'CERVEJA' and hh_mm like '22%00'"));
		aperta(tela, "jButtonLimpa");
		digita(tela, "Formproduto", "CERVEJA");
		assertEquals("22:00", texto(tela, "Formhh_mm"));
	}

	@Test
	void parametrosOpec() throws Exception {
		Apoio.sql("delete from opec0215");
		JOpec0215 tela = new JOpec0215();
		Apoio.naTela(tela::criarTelaOpec0215);
		digita(tela, "Formfalta_espaco", "11");
		aperta(tela, "jButtonSalva");
		// the single record (codigo 1) needs the contact/sale codes that no field of this screen sets
		assertTrue(Apoio.disse("Campo codigo_contato irregular"));
		assertEquals(0, Apoio.conta("opec0215"));

		Apoio.sql("insert into opec0215 (codigo, codigo_contato, cod_tipo_venda, cod_represen, codigo_fita, falta_espaco)"
				+ " values (1, 2, 3, 4, 5, 10)");
		tela = new JOpec0215();
		JOpec0215 t = tela;
		Apoio.naTela(t::criarTelaOpec0215);
		assertEquals("10", texto(tela, "Formfalta_espaco"));
		digita(tela, "Formfalta_espaco", "12");
		digita(tela, "Formprog_cancelado", "13");
		digita(tela, "Formlimite1", "06:00");
		aperta(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("opec0215 where codigo = 1 and falta_espaco = 12 and prog_cancelado = 13 and codigo_contato = 2"));
		aperta(tela, "jButtonLimpa");
		assertEquals("13", texto(tela, "Formprog_cancelado"));
	}
}
