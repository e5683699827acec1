/*
 * JUnit tests that drive the sales report screens against a seeded database. A one-time setup
 * clears and refills the tables. Each test builds a screen through Apoio, fills its fields,
 * presses the report button and checks the report text or the result grid. The tests share the
 * seeded rows and the dialogs recorded in Apoio.dialogos. Rows AUT002 (abril) and AUT003 (emissora
 * 2) are decoys that the helper gera asserts never appear.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Validacao;
import welledex.classe.*;

/** Relatórios menu: the sales report screens, filled for emissora 1, março/2024. */
class RelatorioVendasTest {

	@BeforeAll
	static void dados() throws Exception {
		Apoio.inicio(1);
		// Deletes run before inserts so every run starts from the same rows. AUT001 (emissora 1,
		// março, representante 7, cliente 10, tipo 1) is the row each report must list. AUT004
		// shares the month and emissora but has cliente 11, representante 8, tipo 2 (faturamento
		// 'N') and a transferred insertion, so it separates the filtered reports.
		Apoio.sql("delete from conta000", "delete from opec0071", "delete from opec0072", "delete from scecli",
				"delete from scevend", "delete from opec0041", "delete from opec0032", "delete from scefor",
				"delete from opec0073", "delete from opec0233", "delete from opec0070",
				"insert into conta000 (codigo_contabil, empresa, cgc, endereco, cidade, cep, uf) values (1,'EMPRESA MAE','123','RUA A','CURITIBA','80000','PR')",
				"insert into opec0071 (cod_rede, emissora) values (1,'REDE UM'), (2,'REDE DOIS')",
				"insert into opec0072 (cod_tip_venda, descricao, faturamento) values (1,'TV ABERTA','S'), (2,'PERMUTA','N')",
				"insert into scecli (codigo, razao) values (10,'CLIENTE ALFA'), (11,'CLIENTE OMEGA')",
				"insert into scevend (cod_contato, nome) values (5,'CONTATO BETA')",
				"insert into opec0041 (cod_venda, emissora_venda) values (3,'PRACA GAMA')",
				"insert into opec0032 (cod_repres, representante) values (7,'REPRES DELTA'), (8,'REPRES SIGMA')",
				"insert into scefor (codigo, razao) values (20,'AGENCIA EPSILON')",
				"insert into opec0073 (autorizacao, emissora, clientes, ano, mes, venda_perm, rota, cod_contato, representantes, cod_agencia, status_apuracao, data_venda, valor_bruto, valor_agencia, valor_liquido, perc_agencia, perc_desconto) values "
						+ "('AUT001',1,10,'2024','03',1,3,5,7,20,'R','2024-03-05',1000,200,800,20,10),"
						+ "('AUT002',1,10,'2024','04',1,3,5,7,20,'R','2024-04-05',500,100,400,20,0),"
						+ "('AUT003',2,10,'2024','03',1,3,5,7,20,'R','2024-03-06',500,100,400,20,0),"
						+ "('AUT004',1,11,'2024','03',2,3,5,8,20,'F','2024-03-07',300,60,240,20,0)",
				"insert into opec0070 (emissora, programa, sigla) values (1,'JORNAL DA MANHA','JM')",
				"insert into opec0233 (emissora, autorizacao, programa, titulo, tempo_com, unitario, total, transferido) values "
						+ "(1,'AUT001','JM','TITULO T',30,10,5,'N'), (1,'AUT002','JM','TITULO ABRIL',30,10,5,'N'), (1,'AUT004','JM','TITULO FEITO',30,0,5,'S')");
	}

	@AfterEach
	void fecha() {
		// Closes the windows each test opened, so no screen is left over for the next test.
		Apoio.fechaJanelas();
	}

	static void escolhe(Object tela, String combo, int indice) throws Exception {
		JComboBox<?> c = Apoio.campo(tela, combo);
		// The selection goes through Apoio.naTela, like the other Swing calls in these tests.
		Apoio.naTela(() -> c.setSelectedIndex(indice));
	}

	/** Março/2024 on the form, Visualizar, the report's text (',' read as '.': locale-free). */
	static String gera(Object tela) throws Exception {
		Apoio.escreve(tela, "Formano", "2024");
		escolhe(tela, "ComboMes", 2);
		// Cleared first so the isEmpty check below sees only dialogs raised by this click.
		Apoio.dialogos.clear();
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.dialogos.isEmpty(), Apoio.dialogos.toString());
		String texto = Apoio.texto(Apoio.relatorio()).replace(',', '.');
		// Neither the abril row nor the emissora 2 row may appear, which checks the month and
		// emissora filters.
		assertFalse(texto.contains("AUT002") || texto.contains("AUT003"), texto);
		return texto;
	}

	@Test
	void relacaoDeVendasNosTresTipos() throws Exception {
		String[] juncao = { "PRACA GAMA", "CONTATO BETA", "REPRES DELTA" };
		// Each tipo selects report Opecr325_1 to _3, and each joins a different name: praça,
		// contato, representante.
		for (int tipo = 0; tipo < 3; tipo++) {
			JOpec1235 tela = new JOpec1235();
			Apoio.naTela(tela::criarTelaOpec1235);
			escolhe(tela, "ComboTipo", tipo);
			String texto = gera(tela);
			assertTrue(texto.contains("Opecr325_" + (tipo + 1)) && texto.contains("EMPRESA MAE") && texto.contains("Março"), texto);
			assertTrue(texto.contains("AUT001") && texto.contains("AUT004") && texto.contains(juncao[tipo]), texto);
		}
	}

	/** Opened twice, F8 in the network code (session 99) moves one network, not one per window opened. */
	@Test
	void relacaoDeVendasAbertaDuasVezesAvancaUmaRede() throws Exception {
		for (int i = 0; i < 2; i++) {
			Apoio.naTela(new JOpec1235()::criarTelaOpec1235);
		}
		JTextField rede = Apoio.campo(JOpec1235.class, "Formcod_rede");
		// Emissora 99 applies only while F8 is handled; the finally block restores 1 so later
		// tests keep the seeded emissora.
		Validacao.setEmissora(99);
		try {
			Apoio.naTela(() -> {
				// Every key listener on the field gets the F8 press, so a duplicate listener from
				// the second window would move the network twice.
				for (KeyListener l : rede.getKeyListeners()) {
					l.keyPressed(new KeyEvent(rede, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F8, KeyEvent.CHAR_UNDEFINED));
				}
			});
		} finally {
			Validacao.setEmissora(1);
		}
		// One step from the empty field gives code 1, REDE UM; two steps would give REDE DOIS.
		assertEquals("1", rede.getText());
		assertEquals("REDE UM", ((JTextField) Apoio.campo(JOpec1235.class, "Formemissora")).getText());
	}

	@Test
	void vendasPorRepresentanteEMidiasAFaturar() throws Exception {
		JOpec2235 tipoVenda = new JOpec2235();
		Apoio.naTela(tipoVenda::criarTelaOpec2235);
		Apoio.escreve(tipoVenda, "Formcodigo", "7");
		String texto = gera(tipoVenda);
		// Representante 7 keeps AUT001 and drops AUT004, which belongs to representante 8.
		assertTrue(texto.contains("AUT001") && texto.contains("REPRES DELTA") && !texto.contains("AUT004"), texto);

		JOpec1605 aFaturar = new JOpec1605();
		Apoio.naTela(aFaturar::criarTelaOpec1605);
		texto = gera(aFaturar);
		// AUT004 is dropped here; its tipo de venda has faturamento 'N' and its status is F.
		assertTrue(texto.contains("AUT001") && texto.contains("CLIENTE ALFA") && !texto.contains("AUT004"), texto);
	}

	@Test
	void agenciasEClientesPorTipoDeVeiculacao() throws Exception {
		JOpec1121 agencias = new JOpec1121();
		Apoio.naTela(agencias::criarTelaOpec1121);
		Apoio.escreve(agencias, "Formcod_agencia", "20");
		Apoio.escreve(agencias, "Formmidia", "TV ABERTA");
		String texto = gera(agencias);
		// AUT004 has the same agência 20, so only the mídia filter can drop it.
		assertTrue(texto.contains("AUT001") && texto.contains("AGENCIA EPSILON") && !texto.contains("AUT004"), texto);

		JOpec1123 clientes = new JOpec1123();
		Apoio.naTela(clientes::criarTelaOpec1123);
		Apoio.escreve(clientes, "Formcod_cliente", "10");
		texto = gera(clientes);
		// Cliente 10 keeps AUT001; AUT004 belongs to cliente 11.
		assertTrue(texto.contains("AUT001") && texto.contains("CLIENTE ALFA") && !texto.contains("AUT004"), texto);
	}

	@Test
	void faturamentoProgramaSinteticoEAnalitico() throws Exception {
		// Unitário 10 × total 5 = 50, and 20% agência leaves 40. The analítico first takes
		// AUT001's 10% desconto: 45, then 9 agência, 36 líquido. AUT004's unitário 0 adds nothing.
		String[] valores = { "50.00 10.00 40.00", "45.00 9.00 36.00" }; // 10 x 5, 10% desconto no analítico, 20% agência
		for (int tipo = 0; tipo < 2; tipo++) {
			JOpec5235 tela = new JOpec5235();
			Apoio.naTela(tela::criarTelaOpec5235);
			escolhe(tela, "ComboTipo", tipo);
			// Newlines become spaces so values split across report lines still match as one
			// string.
			String texto = gera(tela).replace('\n', ' ');
			assertTrue(texto.contains("JORNAL DA MANHA") && texto.contains(valores[tipo]), texto);
		}
	}

	@Test
	void faturamentoProgramaSoDaEmissora() throws Exception {
		// A transferred insertion for emissora 2 that must not reach emissora 1's report; it is
		// deleted in finally so other tests keep the seed.
		Apoio.sql("insert into opec0233 (emissora, autorizacao, programa, titulo, tempo_com, unitario, total, transferido) values (2,'AUT003','JM','TITULO DOIS',30,10,5,'S')");
		try {
			for (int tipo = 0; tipo < 2; tipo++) {
				JOpec5235 tela = new JOpec5235();
				Apoio.naTela(tela::criarTelaOpec5235);
				escolhe(tela, "ComboTipo", tipo);
				String texto = gera(tela);
				assertTrue(texto.contains("REDE UM") && !texto.contains("REDE DOIS"), texto);
			}
		} finally {
			Apoio.sql("delete from opec0233 where autorizacao = 'AUT003'");
		}
	}

	@Test
	void insercoesNaoTransferidasNaGrade() throws Exception {
		JOpec8687 tela = new JOpec8687();
		Apoio.naTela(tela::criarTelaOpec8687);
		Apoio.escreve(tela, "Formano", "2024");
		escolhe(tela, "ComboMes", 2);
		Apoio.clica(tela, "jButtonRelatorio");
		// Only AUT001 is expected: AUT002 is in abril and AUT004's insertion is marked
		// transferred.
		DefaultTableModel grade = Apoio.campo(JOpec8687.class, "TableModelPosicao");
		assertEquals(1, grade.getRowCount());
		assertEquals("AUT001", grade.getValueAt(0, 1));
		assertEquals("CLIENTE ALFA", grade.getValueAt(0, 2));
		assertEquals("TITULO T", grade.getValueAt(0, 3));
	}

	@Test
	void campoObrigatorioVazioRecusado() throws Exception {
		Object[] telas = { new JOpec1235(), new JOpec2235(), new JOpec1605(), new JOpec5235(), new JOpec1121(), new JOpec1123(), new JOpec8687() };
		// Matched to telas by index; the agência and cliente screens ask for their code, and the
		// others ask for the year.
		String[] avisos = { "Informe o ano", "Informe o ano", "Informe o ano", "Informe o ano", "Informe a agência", "Informe o cliente", "Informe o ano" };
		for (int i = 0; i < telas.length; i++) {
			Object tela = telas[i];
			// Dropping the five-letter prefix "JOpec" leaves the number used in each screen's
			// criarTelaOpec method name.
			String nome = tela.getClass().getSimpleName().substring(5);
			Apoio.chama(tela, "criarTelaOpec" + nome);
			Apoio.dialogos.clear();
			Apoio.clica(tela, "jButtonRelatorio");
			assertTrue(Apoio.disse(avisos[i]), nome + " " + Apoio.dialogos);
			// A refused form must not produce any report.
			assertNull(Apoio.relatorio(), nome);
		}
	}
}
