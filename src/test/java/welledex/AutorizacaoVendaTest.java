/*
 * Drives the sales authorization screen JOpec0073 and the windows its buttons open (titles
 * JOpec0223, programmes JOpec1001, commissions JOpec1002, billing instalments JWelledex) against
 * the database, checking both field contents and table rows. cadastros empties the tables the
 * flows touch and seeds one consistent set of registers. autorizacao inserts a ready-made
 * authorization, so most tests load it with carrega instead of typing it in. The static helpers
 * are reused by PropostaVendaTest, which runs the same flows on the proposal tables. Most
 * assertions pass Apoio.dialogos as their message, so a failure shows the dialogs that were
 * raised.
 */
package welledex;

import static apoio.Apoio.clica;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0223;
import welledex.classe.JOpec0073;
import welledex.classe.JOpec0223;
import welledex.classe.JOpec1001;
import welledex.classe.JOpec1002;
import welledex.classe.JWelledex;

/** JOpec0073 "Autorização de Venda" and the screens its buttons open. */
class AutorizacaoVendaTest {

	/**
	 * It has the same shape as a number the screen generates: prefix AB, two year digits,
	 * six-digit sequence (here year 30, sequence 1).
	 */
	static final String AUT = "AB30000001";

	/** Registers the authorization points at (emissora 1, client 10, agency 20 ...) and programme JOR in 04/2030. */
	static void cadastros() throws Exception {
		Apoio.inicio(99);
		// The list covers both the authorization tables (opec0…) and the proposal tables (opec7…),
		// so the same seed serves PropostaVendaTest. Each table is emptied by its own statement.
		for (String t : new String[] { "opec0073", "opec7773", "opec0223", "opec7223", "opec0233", "opec7233", "opec0028",
				"opec0198", "opec0074", "opec0183", "opec0204", "opec0078", "opec0075", "opec0077", "opec0070", "opec0234",
				"opec0016", "opec0071", "scecli", "scefor", "scevend", "opec0230", "opec0072", "opec0032", "opec0036",
				"opec0041", "opec0042", "opec0124", "opec0085", "opec0030", "opec0195", "opec0045", "opec0228" }) {
			Apoio.sql("delete from " + t);
		}
		// opec0071 gives station 1 the prefix AB and last number 41, so the next save is expected
		// to take 42. Programme JOR gets day rows for 1 to 4 April 2030 only, which the grid tests
		// split quantities over. The other rows supply the codes that autorizacao and preenche
		// refer to.
		Apoio.sql("insert into opec0071 (emissora, cod_rede, prefixo_auto, numero_auto) values ('RADIO TESTE', 1, 'AB', 41)",
				"insert into scecli (codigo, razao, fantasia) values (10, 'CLIENTE TESTE', 'CLIENTE')",
				"insert into scefor (codigo, razao) values (20, 'AGENCIA TESTE')",
				"insert into scevend (cod_contato, nome) values (30, 'CONTATO TESTE')",
				"insert into opec0230 (codigo_fat, tipo_fat) values (1, 'DIRETO')",
				"insert into opec0072 (cod_tip_venda, descricao) values (2, 'VENDA NORMAL')",
				"insert into opec0032 (cod_repres, representante) values (3, 'REPRESENTANTE TESTE')",
				"insert into opec0036 (cod_tabela, tabela) values (4, 'TABELA TESTE')",
				"insert into opec0041 (cod_venda, emissora_venda) values (5, 'PRACA TESTE')",
				"insert into opec0042 (cod_venda, emissora) values (5, 1)",
				"insert into opec0124 (produtos) values ('PRODUTO X')",
				"insert into opec0085 (tempo, fator) values (30, 1)",
				"insert into opec0030 (cod_comissionad, comissionado, percentual) values (7, 'COMISSIONADO TESTE', 5)",
				"insert into opec0195 (codigo, descricao) values (1, 'BOLETO')",
				"insert into opec0045 (codigo, descricao) values (30, 'FALTA DE ESPACO')",
				"insert into opec0070 (emissora, sigla, programa) values (1, 'JOR', 'JORNAL')",
				"insert into opec0234 (tipo, descricao, caracteristica) values ('0501', 'COMERCIAL', 'DD')",
				"insert into opec0016 (cod_sistema, sigla, ano, mes, valor_30) values (4, 'JOR', '2030', '04', 100)",
				"insert into opec0075 (emissora, programa, data_prog) select 1, 'JOR', d from generate_series(date '2030-04-01', date '2030-04-04', interval '1 day') d");
	}

	/** An authorization (or proposal, without valor_afaturar) of 04/2030 worth 1000.00, as the screen saves it. */
	static void autorizacao(String tabela, String aut) throws Exception {
		// For opec0073 the column list gains " valor_afaturar,", and the replace below turns it
		// into " 1000," after valor_liquido's value. For a proposal table both are empty, so that
		// column is left out.
		String afaturar = tabela.equals("opec0073") ? " valor_afaturar," : "";
		// The codes 10, 1, 20, 30, 2, 3, 5, 4 and the period 04/2030 match the rows seeded in
		// cadastros, so the screen can resolve every reference when the row is loaded.
		Apoio.sql("insert into " + tabela + " (emissora, autorizacao, clientes, cod_tipo_fat, cod_agencia, cod_contato, venda_perm,"
				+ " produto, representantes, rota, tabela, ano, mes, data_venda, data_emissao, valor_total, valor_bruto, valor_liquido,"
				+ afaturar + " ja_faturado, numero_midia, prioridade, conc_desconto, local_cobranca, fatura_contra, status_apuracao,"
				+ " transf_fatut, calculo_perc, observacao, over_02, over_mes_ano, usuario, aut_anterior, aut_agencia, aut_permuta,"
				+ " preco_ano, preco_mes, nota_fiscal, campanha) values (1, '" + aut + "', 10, 1, 20, 30, 2, 'PRODUTO X', 3, 5, 4,"
				+ " '2030', '04', current_date, current_date, 1000, 1000, 1000," + afaturar.replace(" valor_afaturar", " 1000")
				+ " 0, 0, '1', 'N', 'C', 'C', 'F', 'N', 'S', '', '', '', 'TESTE', '', '', '', '', '', '', '')");
	}

	@BeforeEach
	void dados() throws Exception {
		cadastros();
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	static JOpec0073 abre() throws Exception {
		JOpec0073 t = new JOpec0073();
		Apoio.naTela(t::criarTelaOpec0073);
		return t;
	}

	/**
	 * Currency fields take the text through setValorObject; any other component is cast to
	 * JTextField, so passing a non-text field here would throw ClassCastException.
	 */
	static void texto(Object tela, String campo, String valor) throws Exception {
		Object c = Apoio.campo(tela, campo);
		if (c instanceof JTextFieldMoedaReal) {
			((JTextFieldMoedaReal) c).setValorObject(valor);
		} else {
			((JTextField) c).setText(valor);
		}
	}

	/** A key pressed in a field: the screen's KeyListener gets it with the field as source. */
	static void tecla(java.awt.event.KeyListener tela, Component campo, int codigo) throws Exception {
		// Calls keyPressed on the given listener directly instead of posting the event, so only
		// that listener sees it. The event carries just the key code, with CHAR_UNDEFINED as its
		// character.
		Apoio.naTela(() -> tela.keyPressed(new KeyEvent(campo, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
	}

	/** The user closes the window whose title starts with the text. */
	static void fechaJanela(String titulo) throws Exception {
		// Only showing Frames are considered, so dialogs are skipped. Every match gets a
		// WINDOW_CLOSING event, so the window's own close handling runs as it would when the user
		// closes it.
		for (Window w : Window.getWindows()) {
			if (w instanceof Frame && w.isShowing() && ((Frame) w).getTitle().startsWith(titulo)) {
				Apoio.naTela(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
			}
		}
	}

	@Test
	void incluiAutorizacaoComNumeroDaEmissora() throws Exception {
		JOpec0073 t = abre();
		salvaNova(t);
		// Built from the current year: in 2031, for example, it gives "AB" + "31" + "000042", the
		// counter after 41.
		String aut = "AB" + String.valueOf(LocalDate.now().getYear()).substring(2) + "000042";
		assertTrue(Apoio.disse("Confirma Inclusão ?"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("opec0073 where autorizacao = '" + aut + "' and emissora = 1 and clientes = 10 and rota = 5"
				+ " and mes = '04' and valor_afaturar = 1000"), Apoio.dialogos.toString());
		// The stored counter moved from 41 to 42, so the number was taken from opec0071.
		assertEquals(42, Apoio.valor("select numero_auto from opec0071"));
		assertEquals(aut, numero(t));
	}

	@Test
	void alteraAutorizacaoSalvaPelaTela() throws Exception {
		JOpec0073 t = abre();
		salvaNova(t);
		JTextField numero = Apoio.campo(t, "Formautorizacao");
		Apoio.naTela(() -> {
			// loaded by Enter, not by leaving the field: the field may keep the focus under Xvfb and the
			// confirmation dialog taking it would reload the record over the change
			for (FocusListener l : numero.getFocusListeners()) {
				// Only listeners whose classes are in the welledex packages are removed; Swing's
				// own focus listeners stay on the field.
				if (l.getClass().getName().startsWith("welledex")) {
					numero.removeFocusListener(l);
				}
			}
		});
		// Enter reloads the record just saved, so the following save is an alteration of that row.
		tecla(t, numero, KeyEvent.VK_ENTER);
		// the user types the new value into Valor Bruto
		JTextFieldMoedaReal bruto = Apoio.campo(t, "Formvalor_bruto");
		Apoio.naTela(() -> bruto.setValorObject("1500.00"));
		clica(t, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"), Apoio.dialogos.toString());
		// One row with 1500 shows that the existing authorization was updated in place.
		assertEquals(1, Apoio.conta("opec0073 where valor_bruto = 1500"), Apoio.dialogos.toString());
	}

	/** The user clears the screen, types station 1, fills the fields for client 10 and saves. */
	static void salvaNova(Object t) throws Exception {
		clica(t, "jButtonLimpa");
		// The station is typed and the field is left before anything else, so the screen's
		// handling of that field runs before the other values go in.
		texto(t, "Formemissora", "1");
		Apoio.sai(Apoio.campo(t, "Formemissora"));
		preenche(t, "10");
		clica(t, "jButtonSalva");
	}

	/** Fills the authorization's fields as the user types them (cliente may be left empty). */
	static void preenche(Object t, String cliente) throws Exception {
		// Every code refers to a row seeded in cadastros. The currency values go through texto to
		// setValorObject as strings.
		String[][] campos = { { "Formcliente", cliente }, { "Formcod_tipo_fat", "1" }, { "Formcod_agencia", "20" },
				{ "Formcod_contato", "30" }, { "Formvenda_perm", "2" }, { "Formproduto", "PRODUTO X" },
				{ "Formrepresentantes", "3" }, { "Formrota", "5" }, { "Formtabela", "4" }, { "Formano", "2030" },
				{ "Formmes", "04" }, { "Formvalor_total", "1000.00" }, { "Formvalor_bruto", "1000.00" } };
		for (String[] c : campos) {
			texto(t, c[0], c[1]);
		}
	}

	/** Loads the authorization into the screen as the user does: types its number and presses Enter. */
	static JOpec0073 carrega(String aut) throws Exception {
		JOpec0073 t = abre();
		texto(t, "Formautorizacao", aut);
		tecla(t, Apoio.campo(t, "Formautorizacao"), KeyEvent.VK_ENTER);
		return t;
	}

	@Test
	void tituloEProgramaDaAutorizacao() throws Exception {
		autorizacao("opec0073", AUT);
		// programmes of a 06/2030 authorization were entered before (the screen keeps their reference date)
		Apoio.poe(JOpec1001.class, "falsa_data", java.sql.Date.valueOf("2030-06-01"));
		JOpec0073 t = carrega(AUT);
		clica(t, "jButtonTitulo");
		JOpec0223 tit = Apoio.aberta(JOpec0223.class);
		texto(tit, "Formtempo_com", "30.00");
		clica(tit, "jButtonSalva");
		// A title save with a duration but no title is expected to be refused.
		assertTrue(Apoio.disse("Campo titulo irregular"), Apoio.dialogos.toString());
		texto(tit, "Formtitulo", "VERAO");
		clica(tit, "jButtonSalva");
		fechaJanela("JOpec0223");
		assertEquals(1, Apoio.conta("opec0223 where autorizacao = '" + AUT + "' and titulo = 'VERAO' and numero_midia = 1"));
		// The grid is read from the JOpec0073 class, not from the instance t.
		JTable grade = Apoio.campo(JOpec0073.class, "jTableProgramacaoI");
		assertEquals(1, grade.getRowCount());

		clica(t, "jButtonProgramacao");
		JOpec1001 p = Apoio.aberta(JOpec1001.class);
		texto(p, "FormTipo", "0501");
		Apoio.sai(Apoio.campo(p, "FormTipo"));
		JTextField quantidade = Apoio.campo(p, "FormQuantidade");
		Apoio.naTela(quantidade::requestFocusInWindow);
		// the programme comes from the lookup of the month's programmes (04/2030 ends on day 30)
		clica(p, "jButtonLookupPrograma");
		JTable programas = Apoio.campo(p, "jTableLookupPrograma");
		// JOR is the only programme seeded, so it must be the lookup's first row.
		assertEquals("JOR", programas.getValueAt(0, 0), Apoio.dialogos.toString());
		Apoio.naTela(() -> programas.setRowSelectionInterval(0, 0));
		Apoio.clica(Apoio.botao("Exportar Item"));
		clica(p, "jButtonMontaGradeProgramacao");
		// Building the grid before any quantity is typed is expected to be refused.
		assertTrue(Apoio.disse("Quantidade Inválida !"), Apoio.dialogos.toString());
		texto(p, "FormQuantidade", "4");
		javax.swing.JComboBox<?> diaFinal = Apoio.campo(JOpec1001.class, "ComboDiaFinal");
		// Choosing day 04 as the last day restricts the grid to days 1 to 4, which matches the
		// four programme dates seeded.
		Apoio.naTela(() -> diaFinal.setSelectedItem("04"));
		clica(p, "jButtonMontaGradeProgramacao");
		// A quantity of 4 over 4 days puts 1 on each day, including day 04.
		assertEquals("1", ((JTextField) Apoio.campo(p, "Formdia04")).getText(), Apoio.dialogos.toString());
		Apoio.clica(Apoio.botao("Confirmar Grade"));
		texto(p, "FormValorUnitario", "100.00");
		clica(p, "jButtonInserirProgramacao");
		assertTrue(Apoio.disse("Programação incluída com sucesso !"), Apoio.dialogos.toString());
		// dia_05 = 0 confirms the grid stopped at the chosen final day; total and quant_dia both 4
		// and valor_tabela 100 come from the values typed.
		assertEquals(1, Apoio.conta("opec0233 where autorizacao = '" + AUT + "' and programa = 'JOR' and tipo = '0501' and dia_01 = 1"
				+ " and dia_04 = 1 and dia_05 = 0 and total = 4 and quant_dia = 4 and transferido = 'N' and loc_nac = 'L'"
				+ " and numero_midia = 1 and valor_tabela = 100 and falsa_data = '2030-04-01'"));
	}

	@Test
	void tituloSemAutorizacaoNaoDaSucesso() throws Exception {
		// No authorization row exists in this test, so including a title for AUT is expected to
		// write nothing and leave the return code at 0.
		Opec0223 titulo = new Opec0223();
		titulo.setemissora(1);
		titulo.setautorizacao(AUT);
		titulo.settitulo("VERAO");
		titulo.IncluirOpec0223(1);
		assertEquals(0, Apoio.conta("opec0223"));
		assertEquals(0, titulo.getRetornoBancoOpec0223());
	}

	@Test
	void valorAgenciaDigitadoSemCalculaPercentual() throws Exception {
		autorizacao("opec0073", AUT);
		// A stored 20% agency rate would give 200 on a gross of 1000. With automatic calculation
		// unchecked, the typed 150 must be kept instead, so net is 1000 - 150 = 850.
		Apoio.sql("update opec0073 set perc_agencia = 20");
		JOpec0073 t = carrega(AUT);
		javax.swing.JCheckBox calcula = Apoio.campo(t, "Checkcalculo_perc");
		Apoio.naTela(() -> calcula.setSelected(false));
		texto(t, "Formvalor_agencia", "150.00");
		texto(t, "Formvalor_bruto", "1000.00");
		Apoio.sai(Apoio.campo(t, "Formvalor_bruto"));
		assertEquals(0, new BigDecimal("150").compareTo(((JTextFieldMoedaReal) Apoio.campo(t, "Formvalor_agencia")).getValor()));
		assertEquals(0, new BigDecimal("850").compareTo(((JTextFieldMoedaReal) Apoio.campo(t, "Formvalor_liquido")).getValor()));
	}

	@Test
	void gradeDivideQuantidadeNosDias() throws Exception {
		autorizacao("opec0073", AUT);
		titulo("opec0223");
		JOpec0073 t = carrega(AUT);
		// win_aberta_1001 is set to 0 on this screen before the programme button is clicked, as
		// programa also does.
		Apoio.poe(t, "win_aberta_1001", 0);
		clica(t, "jButtonProgramacao");
		JOpec1001 p = Apoio.aberta(JOpec1001.class);
		texto(p, "FormTipo", "0501");
		Apoio.sai(Apoio.campo(p, "FormTipo"));
		texto(p, "FormSigla", "JOR");
		texto(p, "FormQuantidade", "6");
		javax.swing.JComboBox<?> diaFinal = Apoio.campo(JOpec1001.class, "ComboDiaFinal");
		Apoio.naTela(() -> diaFinal.setSelectedItem("04"));
		clica(p, "jButtonMontaGradeProgramacao");
		// 6 over the 4 programmed days: 2, 2, 1 and 1
		int soma = 0;
		for (String d : new String[] { "01", "02", "03", "04" }) {
			soma += Integer.parseInt(((JTextField) Apoio.campo(p, "Formdia" + d)).getText());
		}
		assertEquals(6, soma, Apoio.dialogos.toString());
		fechaJanela("JOpec1001");
	}

	/**
	 * Writes title VERAO, numero_midia 1, for AUT into the given title table (opec0223 or
	 * opec7223).
	 */
	static void titulo(String titulos) throws Exception {
		Apoio.sql("insert into " + titulos + " (emissora, autorizacao, tempo_com, titulo, numero_midia, material, usuario, over_73, over)"
				+ " values (1, '" + AUT + "', 30, 'VERAO', 1, 'S', 'TESTE', '', '')");
	}

	/** Programme JOR of the title VERAO typed in JOpec1001 ("Inserir Programa" of the screen): 4 at 100.00. */
	static void programa(Object tela) throws Exception {
		Apoio.poe(tela, "win_aberta_1001", 0);
		clica(tela, "jButtonProgramacao");
		JOpec1001 p = Apoio.aberta(JOpec1001.class);
		// Four spots on day 01 at 100.00 give a programme worth 4 × 100 = 400.
		String[][] campos = { { "FormTipo", "0501" }, { "FormSigla", "JOR" }, { "FormQuantidade", "4" }, { "Formdia01", "4" },
				{ "FormValorUnitario", "100.00" } };
		for (String[] c : campos) {
			texto(p, c[0], c[1]);
		}
		clica(p, "jButtonInserirProgramacao");
		fechaJanela("JOpec1001");
	}

	@Test
	void valorTabelaSomaOsProgramas() throws Exception {
		autorizacao("opec0073", AUT);
		// valor_total is zeroed first, so the 400 checked below can only come from the programme
		// added through the screen.
		Apoio.sql("update opec0073 set valor_total = 0");
		titulo("opec0223");
		JOpec0073 t = carrega(AUT);
		programa(t);
		texto(t, "Formvalor_bruto", "300.00");
		Apoio.sai(Apoio.campo(t, "Formvalor_bruto"));
		// A gross value of 300 against a table value of 400 leaves a granted discount of 400 - 300
		// = 100.
		assertEquals(0, new BigDecimal("100").compareTo(((JTextFieldMoedaReal) Apoio.campo(t, "Formdesc_concedido")).getValor()));
		assertEquals(0, new BigDecimal("400").compareTo((BigDecimal) Apoio.valor("select valor_total from opec0073")));
	}

	@Test
	void excluirProgramaRefazValorTabela() throws Exception {
		autorizacao("opec0073", AUT);
		// Seeds a title and a programme for AUT through AutorizacaoInsercoesTest.programacao, so
		// the screen loads with an insertion row.
		AutorizacaoInsercoesTest.programacao("opec0223", "opec0233", AUT);
		JOpec0073 t = carrega(AUT);
		AutorizacaoInsercoesTest.menu(Apoio.campo(JOpec0073.class, "jTableProgramacaoII"), 3, "Excluir Inserção");
		// After the insertion is deleted, both the stored and the displayed table value must fall
		// back to zero.
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) Apoio.valor("select valor_total from opec0073")));
		assertEquals(0, BigDecimal.ZERO.compareTo(((JTextFieldMoedaReal) Apoio.campo(t, "Formvalor_total")).getValor()));
	}

	@Test
	void comissaoEParcelaDaAutorizacao() throws Exception {
		autorizacao("opec0073", AUT);
		JOpec0073 t = carrega(AUT);
		clica(t, "jButtonComissao");
		JOpec1002 c = Apoio.aberta(JOpec1002.class);
		texto(c, "Formcod_comissionad", "7");
		tecla(c, Apoio.campo(c, "Formcod_comissionad"), KeyEvent.VK_ENTER);
		// The first save writes commissioned 7. The second save of the same code is expected to be
		// refused as a duplicate, so only one row remains.
		clica(c, "jButtonSalva");
		clica(c, "jButtonSalva");
		assertTrue(Apoio.disse("Código comissionado já cadastrado !"), Apoio.dialogos.toString());
		fechaJanela("JOpec1002");
		// 5% of the 1000 total gives valor_total 50.
		assertEquals(1, Apoio.conta("opec0028 where autorizacao = '" + AUT + "' and codigo = 7 and emissora = 1"
				+ " and percentual = 5 and valor_total = 50"), Apoio.dialogos.toString());
		assertEquals(1, ((TableModel) Apoio.campo(JOpec0073.class, "TableModelComissionado")).getRowCount());

		clica(t, "jButtonInserirParcelaFaturamento");
		JWelledex w = Apoio.aberta(JWelledex.class);
		// The due date is seven days ahead, moved to the following Monday if it lands on a
		// weekend; for example, a Saturday gains two days.
		LocalDate venc = LocalDate.now().plusDays(7);
		while (venc.getDayOfWeek() == DayOfWeek.SATURDAY || venc.getDayOfWeek() == DayOfWeek.SUNDAY) {
			venc = venc.plusDays(1);
		}
		texto(w, "FormDias", "7");
		((javax.swing.JFormattedTextField) Apoio.campo(w, "FormData_Venci")).setValue(venc.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
		texto(w, "FormValor", "400.00");
		clica(w, "jButtonInserirParcelaFaturamento");
		// Without a billing code the instalment is refused; the same values are then saved once
		// the code is 1.
		assertTrue(Apoio.disse("Código Faturamento Inválido"), Apoio.dialogos.toString());
		texto(w, "FormCodFat", "1");
		clica(w, "jButtonInserirParcelaFaturamento");
		assertTrue(Apoio.disse("Rotina Encerrada com Sucesso"), Apoio.dialogos.toString());
		fechaJanela("JWelledex");
		// LocalDate's string form is yyyy-MM-dd, which is the date literal the query compares
		// with.
		assertEquals(1, Apoio.conta("opec0198 where autorizacao = '" + AUT + "' and parcela = 1 and valor = 400 and codigo_fat = 1"
				+ " and data_vencimento = '" + venc + "'"));
		// Billing 400 of the authorization sets ja_faturado to that amount.
		assertEquals(0, new BigDecimal("400").compareTo((BigDecimal) Apoio.valor("select ja_faturado from opec0073")));
		assertEquals(1, ((TableModel) Apoio.campo(JOpec0073.class, "TableModelFaturamento")).getRowCount());
	}

	@Test
	void comissaoPorF2AoReabrir() throws Exception {
		autorizacao("opec0073", AUT);
		JOpec0073 t = carrega(AUT);
		// The commission window is opened and closed once first, so the F2 path is tested on a
		// window reopened from the same screen.
		clica(t, "jButtonComissao");
		fechaJanela("JOpec1002");
		clica(t, "jButtonComissao");
		JOpec1002 c = Apoio.aberta(JOpec1002.class);
		texto(c, "Formcod_comissionad", "7");
		JTextField codigo = Apoio.campo(c, "Formcod_comissionad");
		for (java.awt.event.KeyListener k : codigo.getKeyListeners()) {
			// F2 is sent only to a key listener that is the JOpec1002 window itself, not to other
			// listeners on the field.
			if (k instanceof JOpec1002) {
				tecla(k, codigo, KeyEvent.VK_F2);
			}
		}
		fechaJanela("JOpec1002");
		// The single row and the absence of the duplicate message show F2 saved commissioned 7
		// exactly once.
		assertFalse(Apoio.disse("Código comissionado já cadastrado !"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("opec0028 where autorizacao = '" + AUT + "' and codigo = 7 and percentual = 5"), Apoio.dialogos.toString());
	}

	@Test
	void excluiParcela() throws Exception {
		autorizacao("opec0073", AUT);
		// ja_faturado 400 matches the one seeded instalment of 400, so deleting the instalment is
		// expected to bring it back to 0.
		Apoio.sql("update opec0073 set ja_faturado = 400", "insert into opec0198 (emissora, autorizacao, parcela, dias, data_vencimento,"
				+ " valor, ano_mes, codigo_fat) values (1, '" + AUT + "', 1, 7, '2030-04-08', 400, '203004', 1)");
		JOpec0073 t = carrega(AUT);
		JTable parcelas = Apoio.campo(t, "jTableFaturamento");
		// A row must be selected for the delete button to know which instalment to remove.
		Apoio.naTela(() -> parcelas.setRowSelectionInterval(0, 0));
		clica(t, "jButtonExcluirParcelaFaturamento");
		assertTrue(Apoio.disse("Rotina encerrada com sucesso"), Apoio.dialogos.toString());
		assertEquals(0, Apoio.conta("opec0198"));
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) Apoio.valor("select ja_faturado from opec0073")));
	}

	@Test
	void navegaBuscaPelaChaveENaoExclui() throws Exception {
		for (String a : new String[] { "AB30000001", "AB30000002", "AB30000003" }) {
			autorizacao("opec0073", a);
		}
		JOpec0073 t = abre();
		// First gives 01, next 02, last 03, previous 02, so each step moves from where the
		// previous one left off.
		String[][] passos = { { "jButtonPrimeiro", "01" }, { "jButtonProximo", "02" }, { "jButtonUltimo", "03" },
				{ "jButtonAnterior", "02" } };
		for (String[] p : passos) {
			clica(t, p[0]);
			assertEquals("AB300000" + p[1], numero(t), p[0]);
		}
		clica(t, "jButtonLimpa");
		texto(t, "Formautorizacao", "AB30000003");
		tecla(t, Apoio.campo(t, "Formautorizacao"), KeyEvent.VK_ENTER);
		// Loading by key resolves client 10 to its name from scecli and shows the month stored in
		// the row.
		assertEquals("CLIENTE TESTE", ((JTextField) Apoio.campo(t, "Formrazao_cliente")).getText());
		assertEquals("04", ((JTextField) Apoio.campo(t, "Formmes")).getText());
		clica(t, "jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(3, Apoio.conta("opec0073"));
	}

	static String numero(Object tela) throws Exception {
		// Dashes and dots are stripped, so comparisons do not depend on how the field formats the
		// number.
		return ((JTextField) Apoio.campo(tela, "Formautorizacao")).getText().replaceAll("[-.]", "");
	}

	@Test
	void campoObrigatorioVazioRecusado() throws Exception {
		JOpec0073 t = abre();
		clica(t, "jButtonLimpa");
		texto(t, "Formemissora", "1");
		Apoio.sai(Apoio.campo(t, "Formemissora"));
		// An empty client is expected to block the save, and no authorization is written.
		preenche(t, "");
		clica(t, "jButtonSalva");
		assertTrue(Apoio.disse("Campo cliente irregular"), Apoio.dialogos.toString());
		assertEquals(0, Apoio.conta("opec0073"));
	}
}
