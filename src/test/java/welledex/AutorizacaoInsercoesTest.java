/*
 * Drives the JOpec0073 authorization screen against the database. Before each test the general
 * registrations are loaded, then the opec0073 authorization header, then one title and its
 * programme from programacao. After each test the windows are closed. One test seeds breaks and a
 * rotating programme, presses "Transferir OPEC" and counts the rows written to opec0078, opec0074,
 * opec0183 and opec0204. Another opens grid popups through menu and checks status changes and
 * deletions. The last renders "Visualizar Mídia" and finds texts on its first page with altura.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static welledex.AutorizacaoVendaTest.AUT;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import welledex.classe.JOpec0073;

/** JOpec0073: "Transferir OPEC", the right-click menus of its grids and "Visualizar Mídia". */
class AutorizacaoInsercoesTest {

	/** Title VERAO 30s and its programme JOR, one insertion a day on 01..04/2030, not yet transferred. */
	static void programacao(String titulos, String programas, String aut) throws Exception {
		// The programme row asks for one insertion on each of days 01 to 04, so total is 4 and
		// valor_total is 400 (4 × unitario 100), with transferido 'N'. It shares emissora 1, the
		// authorization, tempo_com 30, titulo 'VERAO' and numero_midia 1 with the title row. The
		// table names are arguments, so any pair of tables with these columns can be filled.
		Apoio.sql("insert into " + titulos + " (emissora, autorizacao, tempo_com, titulo, numero_midia, material, usuario, over_73, over)"
				+ " values (1, '" + aut + "', 30, 'VERAO', 1, 'S', 'TESTE', '', '')",
				"insert into " + programas + " (emissora, autorizacao, tempo_com, titulo, programa, tipo, loc_nac, dia_01, dia_02, dia_03,"
						+ " dia_04, total, quant_dia, transferido, unitario, valor_total, valor_tabela, numero_midia, falsa_data, usuario,"
						+ " over_relacao, falso_programa, dia_inicio, dia_fim, flag_operacao, nao_utiliza2, restrito, break_especific,"
						+ " categoria, inter, over_material, letra_rel, horario_inicial, horario_final)"
						+ " values (1, '" + aut + "', 30, 'VERAO', 'JOR', '0501', 'L', 1, 1, 1, 1, 4, 4, 'N', 100, 400, 100, 1,"
						+ " '2030-04-01', 'TESTE', '', '', '01', '04', '', '', 'N', 'N', '', '', '', '', '', '')");
	}

	@BeforeEach
	void dados() throws Exception {
		// The order matters: registrations first, then the authorization header, then its title
		// and programme, so every test starts from the same rows.
		AutorizacaoVendaTest.cadastros();
		AutorizacaoVendaTest.autorizacao("opec0073", AUT);
		programacao("opec0223", "opec0233", AUT);
	}

	@AfterEach
	void fecha() {
		// Closes the windows the test opened, so the next test does not find the previous screen.
		Apoio.fechaJanelas();
	}

	@Test
	void transfereProgramacaoParaInsercoes() throws Exception {
		// breaks of 60s free on days 1 to 3; day 4 has only the remanejamento break 9999, full
		Apoio.sql("insert into opec0077 (emissora, programa, data_programa, break77, tempo_break_dis, registro_break, hora_pre)"
				+ " select 1, 'JOR', d, b, case when b = 1 then 60 else 0 end, 0, '0800'"
				+ " from generate_series(date '2030-04-01', date '2030-04-04', interval '1 day') d, (values (1), (9999)) v(b)"
				+ " where not (b = 1 and d = '2030-04-04')");
		// a rotating programme (type 0201, 08:00 to 11:00, two on day 1) goes to opec0204 by turn instead
		Apoio.sql("insert into opec0215 (codigo, limite1, final1, limite2, final2, limite3, final3, limite4, final4)"
				+ " values (1, '0000', '0559', '0600', '1159', '1200', '1759', '1800', '2359')",
				"insert into opec0233 (emissora, autorizacao, tempo_com, titulo, programa, tipo, loc_nac, dia_01, total, quant_dia,"
						+ " transferido, usuario, horario_inicial, horario_final, dia_inicio, dia_fim, restrito, break_especific, numero_midia,"
						+ " falsa_data, over_relacao, falso_programa, flag_operacao, nao_utiliza2, categoria, inter, over_material, letra_rel)"
						+ " values (1, '" + AUT + "', 30, 'VERAO', 'ROT', '0201', 'L', 2, 2, 2, 'N', 'TESTE', '0800', '1100', '01', '01',"
						+ " 'N', 'N', 1, '2030-04-01', '', '', '', '', '', '', '', '')");
		// A fresh JOpec0073 is loaded with the authorization before the button is pressed. When
		// "Rotina Executada" was not said, the collected dialogs become the failure message.
		JOpec0073 t = AutorizacaoVendaTest.carrega(AUT);
		Apoio.clica(t, "jButtonTransfereOpec");
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		String a = "autorizacao = '" + AUT + "'";
		assertEquals(1, Apoio.conta("opec0078 where " + a + " and titulo = 'VERAO' and emissora_veic = 1 and emissora = 5"));
		// Days 1 to 3 each have 60s free in break 1 and get the 30s title there. Day 4 has no
		// break 1 row, so its insertion is expected in break 9999 with erro 30.
		assertEquals(3, Apoio.conta("opec0074 where " + a + " and break74 = 1 and titulo = 'VERAO' and data_programa < '2030-04-04'"));
		assertEquals(1, Apoio.conta("opec0074 where " + a + " and break74 = 9999 and erro = 30 and data_programa = '2030-04-04'"));
		// Each of the 4 days gives one opec0183 row for JOR with quantity 1, and exactly one of
		// those rows is in break 9999.
		assertEquals(4, Apoio.conta("opec0183 where " + a + " and programa = 'JOR' and quantidade = 1"));
		assertEquals(1, Apoio.conta("opec0183 where " + a + " and break183 = 9999"));
		// Expected: one opec0204 row for 01/04 with quantity 2, manha_solic 2 and start 0800. This
		// matches the two ROT insertions requested for that day.
		assertEquals(1, Apoio.conta("opec0204 where " + a + " and codigo_tipo = '0201' and data_inser = '2030-04-01'"
				+ " and quant_solic = 2 and manha_solic = 2 and horario_inicio = '0800'"));
		// Both programme rows, JOR and ROT, end up marked transferred.
		assertEquals(2, Apoio.conta("opec0233 where " + a + " and transferido = 'S'"));
		// Break 1 starts with 60s free on each of 3 days, 180 in all. Three 30s insertions use 90,
		// leaving 90.
		assertEquals(90, ((Number) Apoio.valor("select sum(tempo_break_dis) from opec0077 where break77 = 1")).intValue());
	}

	/** Right click on a grid row, as the user does on the tab that shows it; then picks the menu item. */
	static void menu(JTable grade, int aba, String item) throws Exception {
		JTabbedPane abas = Apoio.campo(JOpec0073.class, "jTabbedPane1");
		Apoio.naTela(() -> {
			// The grid's tab is shown and its first row selected, so the menu acts on row 0.
			abas.setSelectedIndex(aba);
			grade.setRowSelectionInterval(0, 0);
			// A right click with popupTrigger true and one click at (5,5) of the grid, delivered
			// to the grid's own listeners through dispatchEvent.
			grade.dispatchEvent(new MouseEvent(grade, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true,
					MouseEvent.BUTTON3));
		});
		// Once the popup is showing, the menu selection path starts with the JPopupMenu. The cast
		// fails if no popup opened.
		MenuElement[] aberto = MenuSelectionManager.defaultManager().getSelectedPath();
		JPopupMenu popup = (JPopupMenu) aberto[0];
		// Only the popup's direct JMenuItem children are searched, by exact text.
		for (java.awt.Component c : popup.getComponents()) {
			if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(item)) {
				// The popup is hidden, as choosing an item would close it, and then the item is
				// clicked.
				Apoio.naTela(() -> popup.setVisible(false));
				Apoio.clica((JMenuItem) c);
				return;
			}
		}
		// Reached only when no item has that text, and the failure names it.
		throw new AssertionError("item não achado: " + item);
	}

	@Test
	void menusDoBotaoDireito() throws Exception {
		// One opec0074 row in break 9999 gives the remanejamento grid a single row to right-click,
		// with status_remanej starting at 'N'.
		Apoio.sql("insert into opec0074 (emissora, programa, data_programa, break74, autorizacao, titulo, tempo_com, erro, status_remanej)"
				+ " values (1, 'JOR', '2030-04-02', 9999, '" + AUT + "', 'VERAO', 30, 30, 'N')");
		JOpec0073 t = AutorizacaoVendaTest.carrega(AUT);
		JTable remanejamento = Apoio.campo(JOpec0073.class, "jTableTituloAutorizacaoRemanejamento");
		assertEquals(1, remanejamento.getRowCount(), Apoio.dialogos.toString());
		// Each menu text is paired with the status_remanej value the row must hold afterwards. The
		// last pair puts it back to 'N'.
		String[][] status = { { "Alterar status para Carta de Credito", "1" }, { "Alterar status para já Compensado", "2" },
				{ "Alterar status para Pendente", "N" } };
		for (String[] s : status) {
			// Tab 8 shows the remanejamento grid. opec0074 holds only this row, so the
			// single-value select reads it.
			menu(remanejamento, 8, s[0]);
			assertEquals(s[1], Apoio.valor("select status_remanej from opec0074"), s[0]);
		}

		JTable programas = Apoio.campo(JOpec0073.class, "jTableProgramacaoII");
		assertEquals("JOR", programas.getValueAt(0, 0));
		// Tab 3 shows both programacao grids. The programme is deleted before the title, and each
		// must vanish from its table and from its grid.
		menu(programas, 3, "Excluir Inserção");
		assertEquals(0, Apoio.conta("opec0233"));
		assertEquals(0, programas.getRowCount());

		JTable titulos = Apoio.campo(JOpec0073.class, "jTableProgramacaoI");
		menu(titulos, 3, "Excluir Título /Tempo");
		assertEquals(0, Apoio.conta("opec0223"));
		assertEquals(0, titulos.getRowCount());
	}

	@Test
	void visualizarMidiaMostraAutorizacaoEPrograma() throws Exception {
		JOpec0073 t = AutorizacaoVendaTest.carrega(AUT);
		Apoio.clica(t, "jButtonRelatorio");
		// The report is obtained through Apoio.relatorio. Its text must hold the seeded client,
		// praça, title, programme and the valor_total 400.
		JasperPrint jp = Apoio.relatorio();
		String texto = Apoio.texto(jp);
		assertTrue(texto.contains(AUT) && texto.contains("CLIENTE TESTE") && texto.contains("PRACA TESTE"), texto);
		assertTrue(texto.contains("JOR") && texto.contains("VERAO") && texto.contains("400"), texto);
		// the titles' sub-report is printed below the programmes' one, not over it
		assertTrue(altura(jp, "Opecd002_sub2 - Títulos / Tempos") > altura(jp, "JOR"));
	}

	/** Where on the first page the text is printed. */
	static int altura(JasperPrint jp, String texto) {
		// Only page 0 is scanned, and the first text element whose full text equals the argument
		// wins. Y grows downward, so a larger value means the text is printed lower.
		for (JRPrintElement e : jp.getPages().get(0).getElements()) {
			if (e instanceof JRPrintText && texto.equals(((JRPrintText) e).getFullText())) {
				return e.getY();
			}
		}
		throw new AssertionError("sem texto " + texto);
	}
}
