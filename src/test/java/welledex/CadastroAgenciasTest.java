/*
 * Exercises the JFin10190 agency screen against scefor. Each test clears the related tables and
 * seeds a market, a client, a station and one authorization naming agency 30. It then builds the
 * screen with two focusLost fields made unfocusable, so saiDo runs their handlers when the test
 * chooses. The first test types an agency, checks the CNPJ, picks the market through its lookup,
 * saves, reloads the agency through the consultation, changes it, prints the envelope and sees the
 * delete refused. The others check that the CNPJ is stored as digits only, and that a bad CNPJ, an
 * empty code or an envelope without an agency each raise their message.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import welledex.classe.JFin10190;

/**
 * Cadastro Geral > Agências > JFin10190 - Agências (scefor through geral Scefor): CNPJ check, the
 * market lookup (conta194), save, change and the "Correspondência" envelope report.
 */
class CadastroAgenciasTest {

	private JFin10190 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The opec0073 row names cod_agencia 30, the code the first test creates, and that agency
		// later lists one media row. conta194 '0001' is the only market the lookup can show.
		Apoio.sql("delete from scefor", "delete from conta194", "delete from scecli", "delete from opec0071", "delete from opec0073",
				"insert into conta194 (mercado, descricao) values ('0001', 'PUBLICIDADE')",
				"insert into scecli (codigo, razao) values (3, 'CLIENTE')",
				"insert into opec0071 (emissora, cod_rede) values ('TV SUL', 1)",
				"insert into opec0073 (emissora, autorizacao, clientes, cod_agencia, data_venda, valor_bruto, valor_liquido)"
						+ " values (1, 'AB12345601', 3, 30, '2024-03-15', 1000, 800)");
		tela = new JFin10190();
		Apoio.naTela(tela::criarTela10190);
		// these fields act when they lose focus; the test calls those listeners itself
		for (String nome : new String[] { "FormcodigoAgencia", "Formcgc" }) {
			JComponent c = campo(nome);
			Apoio.naTela(() -> c.setFocusable(false));
		}
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@SuppressWarnings("unchecked")
	private static <T> T campo(String nome) throws Exception {
		return (T) Apoio.campo(JFin10190.class, nome);
	}

	private static void texto(String nome, String valor) throws Exception {
		Apoio.escreve(JFin10190.class, nome, valor);
	}

	private static String le(String nome) throws Exception {
		return ((JTextField) campo(nome)).getText();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	/** Runs the screen's own focusLost handler of the field, as leaving it would. */
	private static void saiDo(String nome) throws Exception {
		Apoio.sai(campo(nome), "welledex.classe.JFin10190");
	}

	@Test
	void incluiComMercadoLeAlteraEImprimeEnvelope() throws Exception {
		texto("FormcodigoAgencia", "30");
		texto("FormrazaoAgencia", "Agencia Alfa");
		texto("Formfantasia", "Alfa");
		texto("Formendereco", "Av B 200");
		texto("Formcidade", "Londrina");
		texto("Formfone1", "(41)3333-4444");
		texto("Formcep", "80000-000");
		// The two UF combos get different values, so the save after the consultation shows each
		// one kept on its own.
		JComboBox<?> uf = campo("Formuf");
		JComboBox<?> ufCobranca = campo("Formufcob");
		Apoio.naTela(() -> {
			uf.setSelectedItem("SP");
			ufCobranca.setSelectedItem("RJ");
		});
		texto("Formcgc", "11.222.333/0001-81");
		// '11.222.333/0001-81' has valid check digits, so leaving the field raises no dialog. The
		// invalid case changes only the last digit.
		saiDo("Formcgc");
		assertEquals(0, Apoio.dialogos.size(), Apoio.dialogos.toString());
		clica("jButtonLookupMercado");
		JTable mercados = Apoio.campo(tela, "jTableLookupMercado");
		Apoio.naTela(() -> mercados.setRowSelectionInterval(0, 0));
		JFrame busca = Apoio.campo(tela, "JFrameLookupMercado");
		// Exportar Item copies the selected market's code, '0001', into Formtipo.
		Apoio.clica(Apoio.botao(busca.getContentPane(), "Exportar Item"));
		assertEquals("0001", le("Formtipo"));
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		// Text is saved in upper case ('Agencia Alfa' becomes 'AGENCIA ALFA'), and usuario is
		// TESTE.
		assertEquals(1, Apoio.conta("scefor where codigo = 30 and razao = 'AGENCIA ALFA' and tipo = '0001' and usuario = 'TESTE'"));

		clica("jButtonLimpa");
		clica("jButtonLookupAgencia");
		// The agency consultation belongs to the object held in the screen's Scefor field, so its
		// grid and frame are read from that object.
		Object dados = campo("Scefor");
		JTable agencias = Apoio.campo(dados, "jTableLookupAgencia");
		Apoio.naTela(() -> agencias.setRowSelectionInterval(0, 0));
		JFrame consulta = Apoio.campo(dados, "JFrameLookupAgencia");
		Apoio.clica(Apoio.botao(consulta.getContentPane(), "Exportar Item"));
		assertEquals("30", le("FormcodigoAgencia"));
		assertEquals("ALFA", le("Formfantasia"));
		// Loading the agency fills the market description from conta194. The media grid shows the
		// seeded authorization formatted: 'AB12345601' becomes 'AB12.3456-01'.
		assertEquals("PUBLICIDADE", le("Formdescricao"));
		assertEquals("(41)3333-4444", le("Formfone1"));
		DefaultTableModel midias = campo("TableModelMidia");
		assertEquals(1, midias.getRowCount());
		assertEquals("AB12.3456-01", midias.getValueAt(0, 1));

		// a change saved after the Consulta keeps the phone, CEP and both UFs shown on the screen
		texto("Formfantasia", "Alfa Propaganda");
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		// Phone and CEP are stored as digits only: '(41)3333-4444' is stored as 4133334444 and
		// '80000-000' as 80000000.
		assertEquals(1, Apoio.conta("scefor where codigo = 30 and fantasia = 'ALFA PROPAGANDA' and fone1 = '4133334444' and cep = '80000000'"
				+ " and uf = 'SP' and uf_cob = 'RJ'"));

		JComboBox<?> endereco = campo("Comboendereco");
		// With 'Cliente' chosen, the envelope must carry the agency's name, street and city in
		// upper case.
		Apoio.naTela(() -> endereco.setSelectedItem("Cliente"));
		clica("jButtonRelatorioEnvelope");
		String envelope = Apoio.texto(Apoio.relatorio());
		assertTrue(envelope.contains("AGENCIA ALFA") && envelope.contains("AV B 200") && envelope.contains("LONDRINA"), envelope);

		clica("jButtonExclui");
		// Delete is refused while the seeded authorization still names agency 30, and the row
		// remains.
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(1, Apoio.conta("scefor"));
	}

	@Test
	void gravaCnpjSoComDigitos() throws Exception {
		// Saved without leaving the CNPJ field, yet the mask is still stripped:
		// '11.222.333/0001-81' is stored as '11222333000181'.
		texto("FormcodigoAgencia", "31");
		texto("FormrazaoAgencia", "Agencia Beta");
		texto("Formtipo", "0001");
		texto("Formcgc", "11.222.333/0001-81");
		clica("jButtonSalva");
		assertEquals("11222333000181", Apoio.valor("select cgc_cpf from scefor where codigo = 31"));
	}

	@Test
	void recusaCnpjInvalidoECodigoVazio() throws Exception {
		// Only the last check digit differs from the valid number, so the digit check alone
		// rejects it.
		texto("Formcgc", "11.222.333/0001-82");
		saiDo("Formcgc");
		assertTrue(Apoio.disse("CNPJ digitado inválido"));
		texto("FormrazaoAgencia", "Sem Codigo");
		// With no code, the save stops before writing. With no agency loaded, the envelope asks
		// for one, so scefor stays empty.
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo código irregular"));
		clica("jButtonRelatorioEnvelope");
		assertTrue(Apoio.disse("Selecione agência"));
		assertEquals(0, Apoio.conta("scefor"));
	}
}
