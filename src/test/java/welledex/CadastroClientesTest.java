/*
 * Exercises the JFin25000 client screen against scecli. Each test clears and seeds a market, an
 * activity, contact 5, a station and one authorization for client 41, sets the sequence, and
 * builds the screen with five lookup fields made unfocusable. The first test fills the client
 * through the CNPJ, contact, activity and market lookups, saves, reloads it through the
 * consultation, changes it, prints the envelope and sees the delete refused. The second walks the
 * invalid CNPJ, invalid and valid CPF, missing razão and unselected envelope cases.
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
import welledex.classe.JFin25000;

/**
 * Cadastro Geral > Clientes > JFin25000 - Clientes (scecli through geral Scecli): CNPJ/CPF checks,
 * the contato/atividade/mercado lookups, save, change, and the "Correspondência" envelope report.
 */
class CadastroClientesTest {

	private JFin25000 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// The sequence is set to 40, so the new client gets code 41, the client the seeded
		// authorization already names.
		Apoio.sql("delete from scecli", "delete from opec0244", "delete from sceativ", "delete from scevend", "delete from opec0071",
				"delete from opec0073", "select setval('scecli_codigo_seq', 40)",
				"insert into opec0244 (mercado, descricao) values ('0001', 'LOCAL')",
				"insert into sceativ values ('000100', 'COMERCIO', 'X')",
				"insert into scevend (cod_contato, nome) values (5, 'VENDEDOR')",
				"insert into opec0071 (emissora, cod_rede) values ('TV SUL', 1)",
				"insert into opec0073 (emissora, autorizacao, clientes, data_venda, valor_bruto, valor_liquido) values (1, 'AB12345601', 41, '2024-03-15', 1000, 800)");
		tela = new JFin25000();
		Apoio.naTela(tela::criarTela25000);
		// these fields look records up when they lose focus; the test calls those listeners itself
		for (String nome : new String[] { "Formfis_jur", "Formcgc", "Formcpf", "Formcontato", "Formatividade" }) {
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
		// The cast happens at the caller's assignment, so a field of the wrong type fails there.
		return (T) Apoio.campo(JFin25000.class, nome);
	}

	private void texto(String nome, String valor) throws Exception {
		Apoio.escreve(JFin25000.class, nome, valor);
	}

	private static String le(String nome) throws Exception {
		return ((JTextField) campo(nome)).getText();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	/** Runs the screen's own focusLost handler of the field, as leaving it would. */
	private static void saiDo(String nome) throws Exception {
		Apoio.sai(campo(nome), "welledex.classe.JFin25000");
	}

	@Test
	void incluiPelasConsultasLeAlteraEImprimeEnvelope() throws Exception {
		// Giving a CNPJ makes the client a legal person, and fis_jur is later saved as 'J'.
		texto("Formcgc", "11.222.333/0001-81");
		saiDo("Formcgc");
		texto("Formcontato", "5");
		// Leaving the contact field looks up contact 5 and fills its name. The activity field does
		// the same with its description.
		saiDo("Formcontato");
		assertEquals("VENDEDOR", le("Formnomecontato"));
		texto("Formatividade", "000100");
		saiDo("Formatividade");
		assertEquals("COMERCIO", le("Formdescatividade"));
		clica("jButtonLookupMercadoCliente");
		JTable mercados = Apoio.campo(tela, "jTableLookupMercadoCliente");
		Apoio.naTela(() -> mercados.setRowSelectionInterval(0, 0));
		JFrame busca = Apoio.campo(tela, "JFrameLookupMercadoCliente");
		// Exportar Item fills the market name, LOCAL, from the selected row.
		Apoio.clica(Apoio.botao(busca.getContentPane(), "Exportar Item"));
		assertEquals("LOCAL", le("Formnomemercado"));
		texto("Formrazao", "Padaria Sol");
		texto("Formfantasia", "Sol");
		texto("Formendereco", "Rua A 10");
		texto("Formcidade", "Curitiba");
		JComboBox<?> uf = Apoio.campo(tela, "Formuf");
		Apoio.naTela(() -> uf.setSelectedItem("SP"));
		clica("jButtonSalvar");
		assertTrue(Apoio.disse("Confirma inclusão ?"), Apoio.dialogos.toString());
		// Code 41 comes from the sequence. The CNPJ is stored without its mask, and text in upper
		// case.
		assertEquals(1, Apoio.conta("scecli where codigo = 41 and cgc_cpf = '11222333000181' and fis_jur = 'J' and razao = 'PADARIA SOL'"
				+ " and mercado = '0001' and atividade = '000100' and contato = 5 and usuario = 'TESTE'"));

		clica("jButtonLimpar");
		clica("jButtonLookupCliente");
		// The client consultation belongs to the object in the Scecli_2 field, so its grid and
		// frame are read from that object.
		Object dados = campo("Scecli_2");
		JTable clientes = Apoio.campo(dados, "jTableLookupCliente");
		Apoio.naTela(() -> clientes.setRowSelectionInterval(0, 0));
		JFrame consulta = Apoio.campo(dados, "JFrameLookupCliente");
		Apoio.clica(Apoio.botao(consulta.getContentPane(), "Exportar Item"));
		// Loading brings the CNPJ back masked and refills the market, activity and contact names
		// from their tables. The media grid shows the one authorization of client 41, on TV SUL.
		assertEquals("11.222.333/0001-81", le("Formcgc"));
		assertEquals("PADARIA SOL", le("Formrazao"));
		assertEquals("LOCAL", le("Formnomemercado"));
		assertEquals("COMERCIO", le("Formdescatividade"));
		assertEquals("VENDEDOR", le("Formnomecontato"));
		DefaultTableModel midias = Apoio.campo(tela, "TableModelMidia");
		assertEquals(1, midias.getRowCount());
		assertEquals("TV SUL", midias.getValueAt(0, 0));

		texto("Formfantasia", "Sol Nascente");
		clica("jButtonSalvar");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		// the change saved after the Consulta keeps the UF the client has
		assertEquals("SOL NASCENTE", Apoio.valor("select fantasia from scecli where codigo = 41 and uf = 'SP'"));

		JComboBox<?> endereco = campo("Comboendereco");
		Apoio.naTela(() -> endereco.setSelectedItem("Cliente"));
		clica("jButtonRelatorioEnvelope");
		String envelope = Apoio.texto(Apoio.relatorio());
		// With 'Cliente' chosen, the envelope must carry the client's name, street and city in
		// upper case.
		assertTrue(envelope.contains("PADARIA SOL") && envelope.contains("RUA A 10") && envelope.contains("CURITIBA"), envelope);

		clica("jButtonExcluir");
		// Delete is refused and the client remains.
		assertTrue(Apoio.disse("Exclusão Inválida"));
		assertEquals(1, Apoio.conta("scecli"));
	}

	@Test
	void recusaDocumentosInvalidosERazaoVazia() throws Exception {
		texto("Formcgc", "11.222.333/0001-82");
		saiDo("Formcgc");
		assertTrue(Apoio.disse("CNPJ digitado inválido"));
		// An invalid CNPJ is cleared: once the mask characters are stripped, nothing is left.
		assertEquals("", le("Formcgc").replaceAll("[ ./-]", ""));

		JComboBox<?> tipo = campo("Formfis_jur");
		Apoio.naTela(() -> tipo.setSelectedItem("Física"));
		// '529.982.247-26' has a wrong check digit and is refused. '529.982.247-25' is valid and
		// raises no dialog.
		texto("Formcpf", "529.982.247-26");
		saiDo("Formcpf");
		assertTrue(Apoio.disse("CPF digitado inválido"));
		// Emptying the dialog list makes the next assertion see only what the valid CPF adds.
		Apoio.dialogos.clear();
		texto("Formcpf", "529.982.247-25");
		saiDo("Formcpf");
		assertEquals(0, Apoio.dialogos.size(), Apoio.dialogos.toString());

		// No razão is typed, so the save is refused. With no client loaded, the envelope asks for
		// one, and scecli stays empty.
		texto("Formfantasia", "Sem Razao");
		clica("jButtonSalvar");
		assertTrue(Apoio.disse("Campo razao irregular"));
		clica("jButtonRelatorioEnvelope");
		assertTrue(Apoio.disse("Selecione cliente"));
		assertEquals(0, Apoio.conta("scecli"));
	}
}
