/*
 * Exercises the technical roteiro screens against a database seeded for one programme day. Before
 * each test, dia() empties the related tables and inserts one station, the programme JN, two
 * breaks and one insertion. Each test then opens JOpec9175 through abre() or builds a screen
 * directly. Helpers find grids and buttons by index or text, fire the screens' own mouse listeners
 * on the event thread, and click popup items. Assertions check the dialogs recorded by Apoio and
 * count matching rows. After each test, fecha() clears any open popup and closes all windows, so
 * tests do not affect each other.
 */
package dalnodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import dalnodex.classe.JOpec9175;
import dalnodex.classe.JOpec9275;
import dalnodex.classe.JOpec9704;
import net.sf.nachocalendar.components.DateField;

/**
 * JOpec9175 → JOpec9275 (technical roteiro of one station's day) and what its right-click menus
 * lead to: JOpec9704 (cancel a break), "Todos VT - Executados", the moves of an insertion,
 * JOpec9705 (VT execution error) and JOpec9706 (cancel the programme).
 */
class RoteiroTest {

	/**
	 * This is the same day as "05/03/2030", which the screen fields take in dd/MM/yyyy form; the
	 * SQL uses the ISO form.
	 */
	static final String DIA = "2030-03-05";
	/**
	 * The generated code of the single opec0074 row. It is read after the insert because the
	 * insert does not set it.
	 */
	int insercao;

	/** Emissora 1, programme JN on DIA with breaks 1 (30 s free, one 30 s insertion) and 2 (60 s free). */
	@BeforeEach
	void dia() throws Exception {
		Apoio.inicio(1);
		String[] tabelas = { "opec0070", "opec0071", "opec0075", "opec0077", "opec0074", "opec0078", "opec0045", "opec0106",
				"opec0215", "opec0233", "opec0183", "opec0073", "opec0234", "opec0041", "opec0042", "opec0230", "opec0072",
				"opec0032", "opec0036", "scecli", "scefor", "scevend" };
		// Every table the screens read or write is emptied first, so counts such as
		// conta("opec0233") see only this test's rows.
		for (String t : tabelas) {
			Apoio.sql("delete from " + t);
		}
		// The seeded times agree: break 1 has 60 s with one 30 s insertion, leaving 30 free, and
		// break 2 has all 60 free. The programme's livre_break is therefore 30 + 60 = 90, and
		// later tests check their changes against these figures.
		Apoio.sql("insert into opec0071 (cod_rede, emissora) values (1,'TV TESTE')",
				"insert into opec0070 (emissora, sigla, programa) values (1,'JN','JORNAL')",
				"insert into opec0075 (rota, emissora, programa, data_prog, m_tarde, horario_prog, fim_programacao, qdade_break, livre_break,"
						+ " inter, livre_inter, praca, livre_praca, tempo_net, livre_net, livre_inter_net, prog_cancelado, usuario)"
						+ " values (1,1,'JN','" + DIA + "','N','2000','2030',2,90,0,0,0,0,0,0,0,'N','TESTE')",
				"insert into opec0077 (rota, emissora, programa, data_programa, break77, tempo_break, tempo_nacional, tempo_break_dis,"
						+ " tempo_net_dis, hora_pre, registro_break, executado) values (1,1,'JN','" + DIA + "',1,60,0,30,0,'2010',1,'N'),"
						+ " (1,1,'JN','" + DIA + "',2,60,0,60,0,'2020',0,'N')",
				"insert into opec0078 (emissora_veic, emissora, cliente, titulo, tempo_com, autorizacao, data_inicio, produto)"
						+ " values (1,1,1,'FILME A',30,'TV30000101','" + DIA + "','CERVEJA')",
				"insert into opec0074 (emissora, programa, data_programa, break74, qual_break, posicao_break, autorizacao, titulo,"
						+ " tempo_com, local_nacional, tipo, foi_ao_ar, erro) values (1,'JN','" + DIA + "',1,1,1,'TV30000101','FILME A',30,'LOC','0101','N',0)",
				"insert into opec0045 (codigo, descricao, origem) values (5,'VT COM DEFEITO','TECNICA')",
				"insert into opec0215 (codigo) values (1)");
		// Casting to Number accepts whatever integer type the driver returns for the code.
		insercao = ((Number) Apoio.valor("select codigo from opec0074")).intValue();
	}

	@AfterEach
	void fecha() {
		// Without this, a popup left selected by a failed menu() call would stay in the shared
		// MenuSelectionManager into the next test.
		MenuSelectionManager.defaultManager().clearSelectedPath();
		Apoio.fechaJanelas();
	}

	@Test
	void roteiroDoDiaMostraProgramaBreaksEInsercoes() throws Exception {
		abre("05/03/2030");
		// Programme grid column 1 shows the sigla, and break grid column 0 shows break numbers
		// padded to four digits.
		assertEquals("JN", grade(3).getValueAt(0, 1));
		assertEquals("0001", grade(0).getValueAt(0, 0));
		assertEquals("0002", grade(0).getValueAt(1, 0));
		// The 30 shown is break 1's tempo_break_dis from dia().
		assertEquals(30, grade(0).getValueAt(0, 3));
		assertEquals("Local", grade(1).getValueAt(0, 1));
		assertTrue(grade(1).getValueAt(0, 3).toString().endsWith(" - FILME A"));
		assertEquals(insercao, Integer.parseInt(grade(1).getValueAt(0, 6).toString()));
		// The insertion's tipo '0101' is shown split as "01-01".
		assertEquals("01-01", grade(1).getValueAt(0, 5));
		// Selecting break 2, which has no insertions, empties the insertion grid, so the grid is
		// rebuilt for each selected break.
		solta(grade(0), 1);
		assertEquals(0, grade(1).getRowCount());
	}

	@Test
	void breakEscolhidoLiberaBuscaDeAutorizacao() throws Exception {
		abre("05/03/2030");
		JButton busca = Apoio.campo(Apoio.aberta(JOpec9275.class), "lookupAutorizacao");
		assertTrue(busca.isEnabled());
	}

	@Test
	void diaSemRoteiroAvisa() throws Exception {
		// No opec0075 row exists for 06/03, so no JOpec9275 opens and abre() skips its grid
		// clicks.
		abre("06/03/2030");
		assertTrue(Apoio.disse("Roteiro não Encontrado"));
	}

	@Test
	void breakCanceladoSaiDoRoteiroEMandaInsercoesParaRemanejamento() throws Exception {
		abre("05/03/2030");
		menu(grade(0), 0, "Cancelamento de Break");
		Window w = Apoio.janela("JOpec9704");
		// The first press, without a motive, must be refused. The motive is then typed into the
		// fifth text component as code 5 from opec0045. Afterwards break 1 is gone, its insertion
		// has moved to break 9999 with error 5, and livre_break falls from 90 to 60 because break
		// 1's 30 free seconds leave with one break fewer.
		Apoio.clica(botao(w, "Executar Exclusão Break"));
		assertTrue(Apoio.disse("Selecione Motivo Exclusão"));
		Apoio.naTela(() -> Apoio.componentes(w, JTextComponent.class).get(4).setText("5"));
		Apoio.clica(botao(w, "Executar Exclusão Break"));
		assertTrue(Apoio.disse("Rotina Executada"));
		assertEquals(0, Apoio.conta("opec0077 where break77 = 1"));
		assertEquals(1, Apoio.conta("opec0074 where break74 = 9999 and erro = 5"));
		assertEquals(1, Apoio.conta("opec0075 where livre_break = 60 and qdade_break = 1"));
		assertEquals(1, Apoio.conta("opec0106 where descricao like 'Exclusão Break ( 1 )%05/03/2030' and sigla = 'JN' and usuario = 'TESTE'"));
	}

	@Test
	void duasTelasDeCancelamentoExcluemCadaUmaOSeuBreak() throws Exception {
		// Adds a second programme, JH, with its own break 1 on the same day, to check that two
		// cancel windows do not act on each other's break.
		Apoio.sql("insert into opec0077 (rota, emissora, programa, data_programa, break77, tempo_break, tempo_nacional, tempo_break_dis,"
				+ " tempo_net_dis, hora_pre, registro_break, executado) values (2,1,'JH','" + DIA + "',1,60,0,60,0,'1210',0,'N')");
		Date dia = java.sql.Date.valueOf(DIA);
		JOpec9704 primeira = new JOpec9704(); // as the break's right-click menu opens them
		JOpec9704 segunda = new JOpec9704();
		Apoio.naTela(() -> primeira.criarTelaOpec9704(1, "JN", 1, dia));
		Apoio.naTela(() -> segunda.criarTelaOpec9704(1, "JH", 1, dia));
		// Only the first window gets a motive and runs; JN's break 1 is deleted, and JH's row
		// remains.
		Apoio.escreve(primeira, "Formcodigo", "5");
		Apoio.clica(primeira, "jButtonRelatorio");
		assertTrue(Apoio.disse("Rotina Executada"));
		assertEquals(0, Apoio.conta("opec0077 where programa = 'JN' and break77 = 1"));
		assertEquals(1, Apoio.conta("opec0077 where programa = 'JH'"));
	}

	@Test
	void todosVtExecutadosMarcaOBreakEInsercoes() throws Exception {
		abre("05/03/2030");
		// Break 2 goes first: it is marked executed with horario_exec copied from hora_pre, and
		// since it has no insertions, no row gets foi_ao_ar 'S'. Break 1 then marks its insertion
		// as aired at its own hora_pre, '2010'.
		menu(grade(0), 1, "Todos VT - Executados");
		assertEquals(1, Apoio.conta("opec0077 where executado = 'S' and horario_exec = hora_pre"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 2 and executado = 'S'"));
		assertEquals(0, Apoio.conta("opec0074 where foi_ao_ar = 'S'"));
		menu(grade(0), 0, "Todos VT - Executados");
		assertEquals(1, Apoio.conta("opec0074 where foi_ao_ar = 'S' and horario_exec = '2010'"));
	}

	@Test
	void insercaoVaiParaRemanejamentoDevolvendoOTempo() throws Exception {
		abre("05/03/2030");
		// Sending the insertion away returns its 30 s. Break 1's free time goes from 30 to 60 and
		// registro_break from 1 to 0, and the programme's livre_break goes from 90 to 120.
		menu(grade(1), 0, "Enviar Inserção Remanejamento");
		assertEquals(1, Apoio.conta("opec0074 where break74 = 9999 and erro = 5"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 1 and tempo_break_dis = 60 and registro_break = 0"));
		assertEquals(1, Apoio.conta("opec0075 where livre_break = 120"));
	}

	@Test
	void insercaoNetVaiParaRemanejamentoDevolvendoOTempoNet() throws Exception {
		// For a net insertion the time goes back to the net counters instead: tempo_net_dis goes
		// from 0 to 30 and livre_net from 0 to 30, while registro_break keeps its 1.
		Apoio.sql("update opec0074 set local_nacional = 'NET'", "update opec0077 set registro_brek_net = 1 where break77 = 1");
		abre("05/03/2030");
		menu(grade(1), 0, "Enviar Inserção Remanejamento");
		assertEquals(1, Apoio.conta("opec0074 where break74 = 9999"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 1 and tempo_net_dis = 30 and registro_brek_net = 0 and registro_break = 1"));
		assertEquals(1, Apoio.conta("opec0075 where livre_net = 30"));
	}

	@Test
	void insercaoMudaDePosicaoEDeBreak() throws Exception {
		abre("05/03/2030");
		// With a single insertion in the break, moving its position leaves posicao_break at 1.
		menu(grade(1), 0, "Mudar posição dentro Break");
		assertTrue(Apoio.disse("registro alterado com sucesso"));
		assertEquals(1, Apoio.conta("opec0074 where posicao_break = 1"));
		// Break 1 is clicked again so the insertion grid holds its row before the break change.
		solta(grade(0), 0);
		// Apoio.entrada answers the screen's input dialog. The value "1" is the insertion's
		// current break, so it is refused.
		Apoio.entrada = "1";
		menu(grade(1), 0, "Mudar de Break");
		assertTrue(Apoio.disse("Número do break igual"));
		Apoio.entrada = "2";
		menu(grade(1), 0, "Mudar de Break");
		// Moving to break 2 cuts break 2's free time from 60 to 30 with one record, and puts break
		// 1 back at 60 with none.
		assertEquals(1, Apoio.conta("opec0074 where break74 = 2 and qual_break = 2 and posicao_break = 1"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 2 and tempo_break_dis = 30 and registro_break = 1"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 1 and tempo_break_dis = 60 and registro_break = 0"));
	}

	@Test
	void erroExecucaoVtMarcaAInsercao() throws Exception {
		abre("05/03/2030");
		menu(grade(1), 0, "Erro Execução VT");
		Window w = Apoio.janela("JOpec9705");
		Apoio.clica(botao(w, "Confirma Erro Execução VT"));
		assertTrue(Apoio.disse("Selecione Motivo Exclusão"));
		// As in the break cancel, the motive goes into the fifth text component. The insertion
		// leaves with error 5 and is not marked aired, and break 1 gets its 30 s back.
		Apoio.naTela(() -> Apoio.componentes(w, JTextComponent.class).get(4).setText("5"));
		Apoio.clica(botao(w, "Confirma Erro Execução VT"));
		assertTrue(Apoio.disse("Rotina Executada"));
		assertEquals(1, Apoio.conta("opec0074 where erro = 5 and break74 = 9999 and foi_ao_ar = 'N'"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 1 and tempo_break_dis = 60"));
	}

	@Test
	void programaCanceladoNaGrade() throws Exception {
		abre("05/03/2030");
		menu(grade(3), 0, "Cancela Programação da Grade");
		Window w = Apoio.janela("JOpec9706");
		Apoio.clica(botao(w, "Executar Exclusão Break"));
		assertTrue(Apoio.disse("Selecione Motivo Exclusão"));
		// On JOpec9706 the motive field is the fourth text component, not the fifth.
		Apoio.naTela(() -> Apoio.componentes(w, JTextComponent.class).get(3).setText("5"));
		Apoio.clica(botao(w, "Executar Exclusão Break"));
		assertTrue(Apoio.disse("Rotina Executada"));
		// Cancelling the programme sets livre_break to 0 and moves its insertion to break 9999.
		assertEquals(1, Apoio.conta("opec0075 where prog_cancelado = 'S' and livre_break = 0"));
		assertEquals(1, Apoio.conta("opec0074 where break74 = 9999 and erro = 5"));
		assertEquals(1, Apoio.conta("opec0106 where descricao like '%Programa Cancelado Técnica 05/03/2030' and sigla = 'JN'"));
	}

	/** No control of the technical roteiro calls GravaRegistroOpec0183: called with the choices its lookups leave. */
	@Test
	void insercaoNoBreakGravaOpec0074Opec0233EOpec0183() throws Exception {
		// One row goes into each table the authorization refers to, so each lookup window has a
		// first row to export.
		Apoio.sql("insert into scecli (codigo, razao) values (1,'CLIENTE')", "insert into scefor (codigo) values (1)",
				"insert into scevend (cod_contato) values (1)", "insert into opec0230 (codigo_fat) values (1)",
				"insert into opec0072 (cod_tip_venda) values (1)", "insert into opec0032 (cod_repres) values (1)",
				"insert into opec0036 (cod_tabela) values (1)", "insert into opec0041 (cod_venda) values (1)",
				"insert into opec0042 (cod_venda, emissora) values (1,1)", "insert into opec0234 (tipo, descricao) values ('0101','NORMAL')",
				"insert into opec0073 (emissora, autorizacao, clientes, cod_tipo_fat, venda_perm, representantes, tabela, rota, cod_agencia,"
						+ " cod_contato, ano, mes) values (1,'TV30000101',1,1,1,1,1,1,1,1,'2030','03')");
		JOpec9275 tela = new JOpec9275();
		Date dia = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("05/03/2030");
		// The screen is opened directly rather than through abre(), so the focus handler is
		// removed here before the programme and break 2 are clicked.
		Apoio.naTela(() -> tela.criarTelaOpec9275(1, dia, "2030", "03", "S"));
		semCarregarNoFoco();
		solta(grade(3), 0);
		solta(grade(0), 1);
		exporta(tela, "lookupAutorizacao", "Autorizações Mês", "Exportar Autorização");
		exporta(tela, "lookupTituloAutorizacao", "Títulos Mídia", "Exportar Titulo");
		exporta(tela, "lookupTipoInsercao", "Consulta Tipo Inserção", "Exportar Iten");
		Apoio.chama(tela, "GravaRegistroOpec0183", 0, "S", "2", 1);
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("opec0074 where break74 = 2 and posicao_break = 1 and local_nacional = 'LOC' and titulo = 'FILME A' and usuario = 'TESTE'"));
		assertEquals(1, Apoio.conta("opec0077 where break77 = 2 and tempo_break_dis = 30 and registro_break = 1"));
		// The first write takes 30 s from the programme, so livre_break goes from 90 to 60.
		assertEquals(1, Apoio.conta("opec0075 where livre_break = 60"));
		assertEquals(1, Apoio.conta("opec0233 where emissora = 1 and programa = 'JN' and qual_break = 2 and dia_05 = 1 and loc_nac = 'L' and tipo = '0101'"));
		assertEquals(1, Apoio.conta("opec0183 join opec0233 on opec0233.codigo = id_arq233 where break183 = 2 and opec0183.qual_break = '2' and especifico = 'S'"));
		Apoio.chama(tela, "GravaRegistroOpec0183", 0, "S", "2", 1);
		Apoio.chama(tela, "GravaRegistroOpec0183", 0, "S", "2", 1); // break 2 had 60 s: the third 30 s does not fit
		assertTrue(Apoio.disse("Não existe tempo Disponível"));
		// Two writes fit into break 2 (60 → 30 → 0). The refused third adds no row to opec0074 or
		// opec0233.
		assertEquals(2, Apoio.conta("opec0074 where break74 = 2"));
		assertEquals(2, Apoio.conta("opec0233"));
	}

	/** JOpec9175 as the menu opens it: emissora 1, the date, "Roteiro de Programação"; then programme and first break are clicked. */
	private static void abre(String data) throws Exception {
		JOpec9175 t = new JOpec9175();
		Apoio.naTela(t::criarTelaOpec9175);
		JTextField emissora = Apoio.campo(t, "Formemissora");
		// The date field is read through the class, not through the instance t.
		DateField dia = Apoio.campo(JOpec9175.class, "Formdata_prog");
		Apoio.naTela(() -> {
			emissora.setText("1");
			dia.setValue(data);
		});
		Apoio.clica(t, "jButtonRoteiro");
		Window w = Apoio.janela("JOpec9275");
		// No JOpec9275 window appears when the day has no roteiro, and the grid clicks are then
		// skipped.
		if (w != null) {
			semCarregarNoFoco();
			// Programme row 0 loads JN; break row 0 selects break 1 and fills the insertion grid.
			solta(grade(3), 0);
			solta(grade(0), 0);
		}
	}

	/**
	 * Takes off the screen's focus handler of its programme grid: the grid asks for the focus when the screen
	 * opens, and gaining it (at no fixed moment under Xvfb) reloads the programme and rebuilds the other grids.
	 * The tests load the programme with the click on the grid.
	 */
	private static void semCarregarNoFoco() throws Exception {
		JTable capa = grade(3);
		Apoio.naTela(() -> {
			for (java.awt.event.FocusListener l : capa.getFocusListeners()) {
				// Only listeners from dalnodex classes are removed; Swing's own focus listeners on
				// the table stay in place.
				if (l.getClass().getName().startsWith("dalnodex")) {
					capa.removeFocusListener(l);
				}
			}
		});
	}

	/** The n-th grid of the roteiro: 0 breaks, 1 insertions, 2 summary, 3 programmes. */
	private static JTable grade(int n) {
		// Tables are indexed in the order Apoio.componentes returns them, and the window is looked
		// up again on every call.
		return Apoio.componentes(Apoio.janela("JOpec9275"), JTable.class).get(n);
	}

	/** Selects the row and fires the screen's own mouse listener (release = left click, click = right click). */
	private static void mouse(JTable t, int linha, int id, int botao) throws Exception {
		Apoio.naTela(() -> {
			t.setRowSelectionInterval(linha, linha);
			// Builds a single-click event at (5,5) and hands it straight to listeners whose class
			// is in dalnodex, bypassing the event queue and Swing's own listeners.
			MouseEvent e = new MouseEvent(t, id, 0, 0, 5, 5, 1, false, botao);
			for (MouseListener l : t.getMouseListeners()) {
				if (l.getClass().getName().startsWith("dalnodex")) {
					if (id == MouseEvent.MOUSE_RELEASED) {
						l.mouseReleased(e);
					} else {
						l.mouseClicked(e);
					}
				}
			}
		});
	}

	private static void solta(JTable t, int linha) throws Exception {
		mouse(t, linha, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
	}

	/** Right-click on the row, then the item of the popup it shows. */
	private static void menu(JTable t, int linha, String item) throws Exception {
		mouse(t, linha, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3);
		// The popup that the listener shows is the first element of the selected menu path. If no
		// item text matches, nothing is clicked and no error is raised.
		JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		for (Component c : popup.getComponents()) {
			if (c instanceof JMenuItem && ((JMenuItem) c).getText().trim().equals(item)) {
				Apoio.clica((JMenuItem) c);
			}
		}
		// Clearing the path closes the popup before the next call.
		Apoio.naTela(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
	}

	/** Presses a lookup button of the roteiro, picks the first row of its window and exports it. */
	private static void exporta(JOpec9275 tela, String botao, String titulo, String exportar) throws Exception {
		Apoio.aciona(tela, botao);
		Window w = Apoio.janela(titulo);
		// Selects the first row of the lookup window's first table.
		Apoio.naTela(() -> Apoio.componentes(w, JTable.class).get(0).setRowSelectionInterval(0, 0));
		Apoio.clica(botao(w, exportar));
	}

	private static AbstractButton botao(Window w, String texto) {
		for (AbstractButton b : Apoio.componentes(w, AbstractButton.class)) {
			if (texto.equals(b.getText().trim())) {
				return b;
			}
		}
		// A missing button fails the test with the text that was searched for.
		throw new AssertionError(texto);
	}
}
