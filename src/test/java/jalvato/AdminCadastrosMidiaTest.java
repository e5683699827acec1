/*
 * Tests two Administrador Opec registration screens against tables reset at the start of each
 * test. JOpec0078 is saved, then read back twice: by typing its code, and through a lookup dialog
 * whose Exportar Item button copies the chosen row into the screen. JOpec0234 is saved and
 * reloaded by its code. Fields are filled with Apoio.digita, buttons are fired with aciona or
 * clica, and results are checked in SQL and in the screen's field text.
 */
package jalvato;

import static jalvato.AdminCadastrosTest.texto;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.JTextFieldMoedaReal;
import jalvato.classe.JOpec0078;
import jalvato.classe.JOpec0234;

/** Administrador Opec: JOpec0078 Endereços Digitais (with its lookup) and the jalvato JOpec0234 Tipo de Inserção. */
class AdminCadastrosMidiaTest {

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void enderecoDigitalEConsulta() throws Exception {
		Apoio.inicio(99); // Opec0078 inserts only for emissora 99 ("Falta Autonomia")
		// Network 1 and client 1 exist so the codes typed later resolve; their names show up in
		// the lookup grid and in Formrazaoemissora.
		Apoio.sql("delete from opec0078", "delete from opec0071", "delete from scecli",
				"insert into opec0071 (cod_rede, emissora) values (1, 'TV TESTE')",
				"insert into scecli (codigo, razao) values (1, 'CLIENTE TESTE')");
		JOpec0078 tela = new JOpec0078();
		Apoio.naTela(tela::criarTelaOpec0078);
		Apoio.digita(tela, "Formemissora_veic", "1");
		Apoio.digita(tela, "Formtitulo", "FILME NOVO");
		Apoio.digita(tela, "Formproduto", "SABAO");
		Apoio.digita(tela, "Formcliente", "1");
		JTextFieldMoedaReal tempo = Apoio.campo(JOpec0078.class, "Formtempo_com");
		// The value is in hundredths: "3000" is stored as tempo_com 30 and shown as "30,00".
		Apoio.naTela(() -> tempo.setValorString("3000"));
		Apoio.aciona(tela, "jButtonSalva");
		// The save is refused while Formcodigo is empty.
		assertTrue(Apoio.disse("Campo codigo irregular"));
		Apoio.digita(tela, "Formcodigo", "1");
		Apoio.aciona(tela, "jButtonSalva");
		// ativo 'S' and gravado 'N' are never set by the test, so they come from the save itself.
		assertEquals(1, Apoio.conta("opec0078 where titulo = 'FILME NOVO' and tempo_com = 30 and emissora_veic = 1"
				+ " and cliente = 1 and produto = 'SABAO' and ativo = 'S' and gravado = 'N'"));

		// read back through the lookup: Atualizar with a title filter, pick the row, export
		Apoio.aciona(tela, "jButtonLimpa");
		Apoio.clica(tela, "JButtonLookupEnderecoDigital");
		AbstractButton exporta = Apoio.botao("Exportar Item");
		JTable grade = AutorizacaoTrocaTituloTest.gradeDe(exporta);
		assertEquals(1, grade.getRowCount());
		assertEquals("CLIENTE TESTE", grade.getValueAt(0, 3));
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		// Limpa emptied the fields beforehand, so the values checked below can only come from the
		// export.
		Apoio.clica(exporta);
		assertEquals("FILME NOVO", texto(tela, "Formtitulo"));
		assertEquals("30,00", tempo.getText());
		assertEquals("TV TESTE", texto(tela, "Formrazaoemissora"));
	}

	@Test
	void enderecoDigitalGuardaOArmazenamento() throws Exception {
		Apoio.inicio(99);
		Apoio.sql("delete from opec0078", "delete from opec0071", "delete from scecli",
				"insert into opec0071 (cod_rede, emissora) values (1, 'TV TESTE')",
				"insert into scecli (codigo, razao) values (1, 'CLIENTE TESTE')");
		JOpec0078 tela = new JOpec0078();
		Apoio.naTela(tela::criarTelaOpec0078);
		Apoio.digita(tela, "Formcodigo", "1", "Formemissora_veic", "1", "Formtitulo", "FILME EM FITA", "Formproduto", "SABAO", "Formcliente", "1");
		JTextFieldMoedaReal tempo = Apoio.campo(JOpec0078.class, "Formtempo_com");
		JComboBox<?> armazenamento = Apoio.campo(JOpec0078.class, "Combotipo_fita");
		Apoio.naTela(() -> {
			tempo.setValorString("3000");
			armazenamento.setSelectedItem("FITA");
		});
		Apoio.aciona(tela, "jButtonSalva");
		// Passing the dialog list means a failure shows whatever message blocked the save.
		assertEquals(1, Apoio.conta("opec0078 where titulo = 'FILME EM FITA' and tipo_fita = 'FITA'"), Apoio.dialogos.toString());
		Apoio.aciona(tela, "jButtonLimpa");
		// Typing the code of the only opec0078 row loads that record back into the screen.
		Apoio.digita(tela, "Formcodigo", Apoio.valor("select codigo from opec0078").toString());
		assertEquals("FITA", armazenamento.getSelectedItem());
	}

	@Test
	void tipoDeInsercao() throws Exception {
		Apoio.inicio(1);
		Apoio.sql("delete from opec0234");
		JOpec0234 tela = new JOpec0234();
		Apoio.naTela(tela::criarTelaOpec0234);
		Apoio.digita(tela, "Formdescricao", "vinheta de abertura");
		Apoio.aciona(tela, "jButtonSalva");
		// Without a tipo the save is refused.
		assertTrue(Apoio.disse("Campo tipo irregular"));
		// "01-07" is stored as '0107', without the dash.
		Apoio.digita(tela, "Formtipo", "01-07");
		JComboBox<?> caracteristica = Apoio.campo(JOpec0234.class, "Formcaracteristica");
		JTextFieldMoedaReal fator = Apoio.campo(tela, "Formfator");
		Apoio.naTela(() -> {
			caracteristica.setSelectedItem("Artístico");
			// The same two implied decimals: "125" is stored as fator 1.25.
			fator.setValorString("125");
		});
		Apoio.aciona(tela, "jButtonSalva");
		// "Artístico" is stored as 'EE' and the description is upper-cased.
		assertEquals(1, Apoio.conta("opec0234 where tipo = '0107' and descricao = 'VINHETA DE ABERTURA' and caracteristica = 'EE'"
				+ " and fator = 1.25 and usuario = 'TESTE' and fatura = 'N'"));

		Apoio.aciona(tela, "jButtonLimpa");
		// Limpa resets the combo to Normal, so reading Artístico afterwards proves the record was
		// loaded.
		assertEquals("Normal", caracteristica.getSelectedItem());
		Apoio.digita(tela, "Formtipo", "01-07");
		assertEquals("VINHETA DE ABERTURA", texto(tela, "Formdescricao"));
		assertEquals("Artístico", caracteristica.getSelectedItem());
	}
}
