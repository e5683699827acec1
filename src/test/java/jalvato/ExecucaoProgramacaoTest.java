package jalvato;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import jalvato.classe.JOpec0245;
import jalvato.classe.JOpec0275;
import jalvato.classe.JOpec2275;
import jalvato.classe.JOpec9003;
import net.sf.nachocalendar.components.DateField;

/** Programação Executada: JOpec9003 (confirms a period) and JOpec0275 → JOpec2275 → JOpec0245 (per insertion). */
class ExecucaoProgramacaoTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		// opec0045 code 7 is the error JOpec0245 is expected to accept; its origem matches the
		// opec0240 row.
		Apoio.sql("delete from opec0070", "delete from opec0075", "delete from opec0077", "delete from opec0074",
				"delete from opec0045", "delete from opec0240", "delete from opec0071",
				"insert into opec0071 (cod_rede, emissora) values (1, 'TV TESTE')",
				"insert into opec0070 (emissora, programa, sigla) values (1, 'JORNAL DA MANHA', 'JM')",
				"insert into opec0240 (origem) values ('TECNICA')",
				"insert into opec0045 (codigo, descricao, origem, faturamento) values (7, 'FALHA NO AR', 'TECNICA', 'N')");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/** A program on day dias (relative to today) with breaks 1 and 9999 and one insertion in each. */
	static void programa(String sigla, int dias, String cancelado) throws Exception {
		// Each programme gets break 1 at 0810 with 90s free and break 9999 with nothing, one
		// insertion in each. cancelado goes to prog_cancelado.
		String dia = "current_date + " + dias;
		Apoio.sql("insert into opec0075 (emissora, programa, data_prog, m_tarde, horario_prog, fim_programacao, qdade_break, prog_cancelado,"
				+ " livre_break, livre_inter, livre_praca, livre_net, livre_inter_net, valor_30) values (1, '" + sigla + "', " + dia
				+ ", 'M', '0800', '0900', 1, '" + cancelado + "', 60, 0, 0, 0, 0, 100)",
				"insert into opec0077 (emissora, programa, data_programa, break77, tempo_break, tempo_nacional, tempo_break_dis,"
						+ " tempo_net_dis, hora_pre, executado) values (1, '" + sigla + "', " + dia + ", 1, 120, 0, 90, 0, '0810', 'N'),"
						+ " (1, '" + sigla + "', " + dia + ", 9999, 0, 0, 0, 0, '0000', 'N')",
				"insert into opec0074 (emissora, programa, data_programa, break74, posicao_break, autorizacao, titulo, tempo_com,"
						+ " local_nacional, horario_exec, foi_ao_ar, erro) values (1, '" + sigla + "', " + dia
						+ ", 1, 1, 'AB12345678', 'FILME A', 30, 'LOC', '', 'N', 0),"
						+ " (1, '" + sigla + "', " + dia + ", 9999, 1, 'AB12345678', 'FILME B', 15, 'LOC', '', 'N', 0)");
	}

	@Test
	void confirmaExecucaoDoPeriodo() throws Exception {
		programa("JM", -1, "N");
		// NV is cancelled, so only JM may be confirmed.
		programa("NV", -1, "S");
		JOpec9003 tela = new JOpec9003();
		Apoio.naTela(tela::criarTelaOpec9003);
		JButton executa = Apoio.campo(tela, "jButtonRelatorio");
		DateField fim = Apoio.campo(JOpec9003.class, "Formfinal");
		Apoio.naTela(() -> fim.setValue(new Date()));
		Apoio.naTela(() -> tela.actionPerformed(new ActionEvent(executa, 0, "")));
		// A final date of today is refused before anything is marked.
		assertTrue(Apoio.disse("Data Final tem que ser Menor que Data de Atual"));
		assertEquals(0, Apoio.conta("opec0077 where executado = 'S'"));

		// The date is not changed before this second run; it succeeds with the field's state after
		// the refusal.
		Apoio.naTela(() -> tela.actionPerformed(new ActionEvent(executa, 0, "")));
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// horario_exec is taken from hora_pre; break 9999 and the cancelled NV are left unmarked.
		assertEquals(1, Apoio.conta("opec0077 where executado = 'S' and horario_exec = '0810' and programa = 'JM' and break77 = 1"));
		assertEquals(1, Apoio.conta("opec0077 where executado = 'S'"));
		assertEquals(1, Apoio.conta("opec0074 where foi_ao_ar = 'S' and horario_exec = '0810' and programa = 'JM' and break74 = 1"));
		assertEquals(1, Apoio.conta("opec0074 where foi_ao_ar = 'S'"));
	}

	@Test
	void programacaoExecutadaDoDiaComErroNaInsercao() throws Exception {
		programa("JM", 0, "N");
		JOpec0275 escolha = new JOpec0275();
		Apoio.naTela(escolha::criarTelaOpec0275);
		JButton roteiro = Apoio.campo(escolha, "jButtonRoteiro");
		Apoio.clica(roteiro);
		// Running before an emissora is typed is refused.
		assertTrue(Apoio.disse("Selecione Emissora"));
		JTextField emissora = Apoio.campo(escolha, "Formemissora");
		Apoio.naTela(() -> emissora.setText("1"));
		Apoio.clica(roteiro);
		JOpec2275 tela = (JOpec2275) ouvinte("JOpec2275 - Programação Executada", JOpec2275.class);
		semCarregarNoFoco(Apoio.campo(tela, "jTableCapa"));

		// the user clicks the program, then its break 1: the insertion shows in the positions grid
		JTable capa = Apoio.campo(tela, "jTableCapa");
		JTable breaks = Apoio.campo(tela, "jTableHorario");
		JTable posicoes = Apoio.campo(tela, "jTablePosicao");
		// Releasing the mouse over the programme grid loads its breaks, 1 and 9999; pressing on a
		// break loads its insertions.
		clique(capa, 0, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		assertEquals(2, breaks.getRowCount());
		clique(breaks, 0, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		assertEquals(1, posicoes.getRowCount());
		// Column 3 of the positions grid holds the title.
		assertEquals("FILME A", posicoes.getValueAt(0, 3));

		// executed flag and time of the break, saved with the toolbar button
		JTextField exec = Apoio.campo(tela, "FormExec");
		JTextField hora = Apoio.campo(tela, "FormHoraExec");
		Apoio.naTela(() -> {
			// 25:70 is an impossible time and is rejected when the field loses focus.
			hora.setText("25:70");
			Apoio.sai(hora);
		});
		assertTrue(Apoio.disse("Horário Inválido"));
		Apoio.naTela(() -> {
			exec.setText("S");
			hora.setText("08:12");
		});
		Apoio.clica(tela, "jButtonSalva");
		// The time is stored without the colon.
		assertEquals(1, Apoio.conta("opec0077 where break77 = 1 and executado = 'S' and horario_exec = '0812'"));
		assertFalse(Apoio.disse("Erro"), Apoio.dialogos.toString());

		// right click on the insertion: "Erro Execução Inserção" opens JOpec0245
		clique(posicoes, 0, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3);
		Apoio.clica(Apoio.botao("Erro Execução Inserção"));
		JOpec0245 erro = (JOpec0245) ouvinte("JOpec0045 - Tabela de Erros", JOpec0245.class);
		JButton salva = Apoio.campo(erro, "jButtonSalva");
		Apoio.naTela(() -> erro.actionPerformed(new ActionEvent(salva, 0, "")));
		// Saving with no error code is refused.
		assertTrue(Apoio.disse("Campo codigo irregular"));
		JTextField codigo = Apoio.campo(erro, "Formcodigo");
		Apoio.naTela(() -> {
			codigo.setText("7");
			Apoio.sai(codigo);
			erro.actionPerformed(new ActionEvent(salva, 0, ""));
		});
		assertTrue(Apoio.disse("Confirma Erro para Essa Inserção?"));
		// Marking the error moves the insertion to break 9999 as not aired, with erro 7.
		assertEquals(1, Apoio.conta("opec0074 where titulo = 'FILME A' and erro = 7 and break74 = 9999 and foi_ao_ar = 'N'"));

		// closing JOpec0245 rebuilds the grids: the insertion left break 1 for the remanejamento break
		Window janela = SwingUtilities.getWindowAncestor(codigo);
		// Closing through WINDOW_CLOSING runs the same handlers as the user closing the window.
		Apoio.naTela(() -> janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING)));
		assertEquals(0, posicoes.getRowCount());
		clique(breaks, 1, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		assertEquals("Remanejamento", breaks.getValueAt(1, 0).toString().trim());
		// Break 9999 now holds FILME B and the moved FILME A, in no fixed order.
		assertEquals(2, posicoes.getRowCount());
		int linha = "FILME A".equals(posicoes.getValueAt(0, 3)) ? 0 : 1;

		// "Cancelar Erro Execução Inserção" takes the error back
		clique(posicoes, linha, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3);
		Apoio.clica(Apoio.botao("Cancelar Erro Execução Inserção"));
		// Cancelling the error clears erro and marks the insertion as aired.
		assertEquals(1, Apoio.conta("opec0074 where titulo = 'FILME A' and erro = 0 and foi_ao_ar = 'S'"));
	}

	@Test
	void outroProgramaNaoGravaNoBreakDoAnterior() throws Exception {
		programa("JM", 0, "N");
		programa("NV", 0, "N");
		Apoio.sql("insert into opec0070 (emissora, programa, sigla) values (1, 'NOVELA', 'NV')");
		JOpec0275 escolha = new JOpec0275();
		Apoio.naTela(escolha::criarTelaOpec0275);
		JTextField emissora = Apoio.campo(escolha, "Formemissora");
		Apoio.naTela(() -> emissora.setText("1"));
		Apoio.clica(Apoio.campo(escolha, "jButtonRoteiro"));
		JOpec2275 tela = (JOpec2275) ouvinte("JOpec2275 - Programação Executada", JOpec2275.class);
		semCarregarNoFoco(Apoio.campo(tela, "jTableCapa"));

		// break 1 of the first program, then the second program: its break 0 is shown
		JTable capa = Apoio.campo(tela, "jTableCapa");
		clique(capa, 0, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		clique(Apoio.campo(tela, "jTableHorario"), 0, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		clique(capa, 1, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		JTextField exec = Apoio.campo(tela, "FormExec");
		JTextField hora = Apoio.campo(tela, "FormHoraExec");
		Apoio.naTela(() -> {
			exec.setText("S");
			hora.setText("08:12");
		});
		Apoio.clica(tela, "jButtonSalva");
		// Saving after switching programmes must not mark JM's break 1, which was selected before.
		assertEquals(0, Apoio.conta("opec0077 where executado = 'S'"));
	}

	/**
	 * Takes off the screen's focus handler of its programme grid: the grid asks for the focus when the screen opens,
	 * and gaining it (when the window system gives it, under Xvfb at no fixed moment: after later clicks, or when a
	 * window opened from the screen closes) reloads the programme of row 0, rebuilds the break and position grids and
	 * clears their selection. The tests load the programme with the click on the grid.
	 */
	static void semCarregarNoFoco(JTable capa) throws Exception {
		Apoio.naTela(() -> {
			for (FocusListener l : capa.getFocusListeners()) {
				// Only the screen's own listeners are removed; Swing's listeners are kept.
				if (l.getClass().getName().startsWith("jalvato")) {
					capa.removeFocusListener(l);
				}
			}
		});
	}

	/** Selects the row and delivers the mouse event to the table's listeners, as a user's click. */
	static void clique(JTable t, int linha, int tipo, int botao) throws Exception {
		Apoio.naTela(() -> {
			t.setRowSelectionInterval(linha, linha);
			// The mask lets listeners that check modifiers see a right click. y falls two pixels
			// into the row, so a point lookup finds linha.
			MouseEvent ev = new MouseEvent(t, tipo, 0, botao == MouseEvent.BUTTON3 ? MouseEvent.BUTTON3_DOWN_MASK : 0, 5,
					t.getRowHeight() * linha + 2, 1, false, botao);
			// Listeners are called directly, on the event thread, not through the event queue.
			for (MouseListener l : t.getMouseListeners()) {
				if (tipo == MouseEvent.MOUSE_RELEASED) {
					l.mouseReleased(ev);
				} else if (tipo == MouseEvent.MOUSE_PRESSED) {
					l.mousePressed(ev);
				} else {
					l.mouseClicked(ev);
				}
			}
		});
	}

	/** The screen object behind the open window with this title (it listens to the window's buttons). */
	static Object ouvinte(String titulo, Class<?> tipo) {
		for (Window w : Window.getWindows()) {
			// Only visible JFrames are searched. The first window with this title whose search
			// finds the type wins.
			if (w instanceof JFrame && w.isShowing() && titulo.equals(((JFrame) w).getTitle())) {
				Object o = Apoio.procura(w, tipo);
				if (o != null) {
					return o;
				}
			}
		}
		throw new AssertionError("sem janela " + titulo);
	}
}
