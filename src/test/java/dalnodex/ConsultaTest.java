/*
 * Tests two lookup screens and a menu against a database rebuilt before each test. The fixture
 * holds two stations, three address rows, one tape type, one archive code and two recordings of
 * that code under different stations. Each test builds a screen on the Swing thread through
 * Apoio.naTela and fills fields. It then presses buttons by field name and checks grid cells,
 * field texts or the dialog messages shown. Helpers pick the first row of a lookup window and send
 * the menu's mouse press.
 */
package dalnodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import dalnodex.classe.JOpec0079;
import dalnodex.classe.JOpec8424;
import dalnodex.classe.Menu3000;
import net.sf.nachocalendar.components.DateField;

/** JOpec8424 Materiais Não Presentes, JOpec0079 Cadastro de Arquivo Local and the jalvato screens the menu opens. */
class ConsultaTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		// The deletes run before the inserts, so every test sees exactly these rows. The three
		// opec0078 rows differ in one thing each. 'NO PERIODO' is station 1, valid to 2030-03-20.
		// 'VENCE DEPOIS' is station 1, valid to 2030-04-10. 'OUTRA EMISSORA' is station 2. Only
		// the first fits station 1 and March 2030 in the period test.
		Apoio.sql("delete from opec0078", "delete from opec0071", "delete from opec0079", "delete from opec0080", "delete from opec0205",
				"insert into opec0071 (cod_rede, emissora) values (1,'TV TESTE'), (2,'TV OUTRA')",
				"insert into opec0078 (emissora, emissora_veic, titulo, tempo_com, autorizacao, data_inicio, validade_aut) values"
						+ " (1,1,'NO PERIODO',30,'TV30000101','2030-03-02','2030-03-20'), (1,1,'VENCE DEPOIS',15,'TV30000102','2030-03-02','2030-04-10'),"
						+ " (2,2,'OUTRA EMISSORA',30,'TV30000103','2030-03-02','2030-03-20')",
				"insert into opec0080 (descricao) values ('BETACAM')",
				"insert into opec0079 (codigo, emissora, tipo_fita) values ('A1',1,'BETACAM')",
				"insert into opec0205 (emissora, codigo, posicao, timecode, data_gravacao, tempo, titulo, cliente) values"
						+ " (1,'A1',1,'000130','2030-03-04',30,'FILME A','CLIENTE X'), (2,'A1',1,'000200','2030-03-04',30,'DE OUTRA','CLIENTE Y')");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void materiaisNaoPresentesDaEmissoraNoPeriodo() throws Exception {
		JOpec8424 tela = new JOpec8424();
		Apoio.naTela(tela::criarTelaOpec8424);
		JTextField rede = Apoio.campo(JOpec8424.class, "Formcod_rede");
		Apoio.naTela(() -> {
			rede.setText("1");
			// The screen's own key handler gets an Enter event whose source is the field. That is
			// what fills Formemissora with 'TV TESTE', as asserted below.
			tela.keyPressed(new KeyEvent(rede, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			// Both dates are set inside the same Swing-thread block as the Enter. The data helper
			// does the DateField lookup.
			data(JOpec8424.class, "Formdata_inicial", "01/03/2030");
			data(JOpec8424.class, "Formdata_final", "31/03/2030");
		});
		assertEquals("TV TESTE", ((JTextField) Apoio.campo(JOpec8424.class, "Formemissora")).getText());
		Apoio.clica(tela, "jButtonAtualizar");
		JTable grade = Apoio.campo(tela, "jTableOpec0078");
		assertEquals(1, grade.getRowCount());
		// Column 2 holds the title. Of the three fixture rows, only 'NO PERIODO' is both station 1
		// and valid within 01/03 to 31/03/2030.
		assertEquals("NO PERIODO", grade.getValueAt(0, 2));
		// The total field counts the rows in the grid, so it matches the row count of 1.
		assertEquals("1", ((JTextField) Apoio.campo(tela, "Formtotal")).getText());
		Apoio.clica(tela, "jButtonSalvar");
		// This screen is read-only: saving shows the "Alteração Não Permitida" message instead of
		// writing.
		assertTrue(Apoio.disse("Alteração Não Permitida"));
	}

	@Test
	void arquivoLocalDaRedeMostraAsGravacoesDoCodigo() throws Exception {
		JOpec0079 tela = new JOpec0079();
		Apoio.naTela(tela::criarTelaOpec0079);
		Apoio.clica(tela, "jButtonAtualiza");
		// With no code entered, Atualiza only warns and loads nothing.
		assertTrue(Apoio.disse("Informe código"));
		JTextField rede = Apoio.campo(JOpec0079.class, "Formcod_rede");
		Apoio.naTela(() -> {
			rede.setText("1");
			tela.keyPressed(new KeyEvent(rede, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		Apoio.clica(tela, "jButtonLookupTipoFita");
		JTable lookup = Apoio.campo(tela, "jTableLookupTipoFita");
		// Column 2 of the tape-type lookup shows the station name of the A1 code of station 1.
		assertEquals("TV TESTE", lookup.getValueAt(0, 2));
		Apoio.naTela(() -> lookup.setRowSelectionInterval(0, 0));
		// The local botao helper finds "Exportar Item" in the lookup frame that the screen keeps
		// as a field.
		Apoio.clica(botao(Apoio.campo(tela, "JFrameLookupTipoFita"), "Exportar Item"));
		assertEquals("BETACAM", ((JTextField) Apoio.campo(JOpec0079.class, "Formdescricao")).getText());
		Apoio.clica(tela, "jButtonAtualiza");
		JTable grade = Apoio.campo(tela, "jTableOpec0205");
		assertEquals(1, grade.getRowCount());
		assertEquals("FILME A", grade.getValueAt(0, 4));
		// Only the station 1 recording is listed, not the station 2 one under the same code 'A1'.
		// Its timecode '000130' is shown as '00:01:30'.
		assertEquals("00:01:30", grade.getValueAt(0, 1));
	}

	@Test
	void setaDaEmissoraPreencheAsTelas() throws Exception {
		JOpec8424 materiais = new JOpec8424();
		Apoio.naTela(materiais::criarTelaOpec8424);
		escolheEmissora(materiais);
		assertEquals("1", ((JTextField) Apoio.campo(JOpec8424.class, "Formcod_rede")).getText());
		JOpec0079 arquivo = new JOpec0079();
		Apoio.naTela(arquivo::criarTelaOpec0079);
		escolheEmissora(arquivo);
		assertEquals("1", ((JTextField) Apoio.campo(JOpec0079.class, "Formcod_rede")).getText());
	}

	/** The station arrow of the screen, first row of "Consulta Emissoras", Exportar Item. */
	private static void escolheEmissora(Object tela) throws Exception {
		Apoio.clica(tela, "jButtonLookupEmissora");
		// The lookup window is found by its title; the row is selected on the Swing thread before
		// the export button is pressed.
		Window w = Apoio.janela("Consulta Emissoras");
		Apoio.naTela(() -> Apoio.componentes(w, JTable.class).get(0).setRowSelectionInterval(0, 0));
		Apoio.clica(Apoio.botao(w, "Exportar Item"));
	}

	@Test
	void menuAbreAsTelasDoJalvato() throws Exception {
		Menu3000 menu = new Menu3000();
		Apoio.naTela(menu::CriaMenu3000);
		// The menu items come from the menu's getters, called by name through Apoio.chama.
		aperta((JMenuItem) Apoio.chama(menu, "getJMenuItemCadastro_JOpec0078"));
		aperta((JMenuItem) Apoio.chama(menu, "getJMenuItemRelatorio_JOpec8428"));
		assertTrue(aberta("JOpec0078 - Endereço Digital"));
		assertTrue(aberta("JOpec8428 - Ocorrência Programação Técnica"));
	}

	/**
	 * Rethrows any lookup failure unchecked, so the helper can be called inside the naTela lambdas
	 * without a throws clause.
	 */
	private static void data(Class<?> c, String nome, String valor) {
		try {
			((DateField) Apoio.campo(c, nome)).setValue(valor);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The menu items listen to the mouse press. */
	private static void aperta(JMenuItem item) throws Exception {
		Apoio.naTela(() -> {
			// A single left-button press at (1,1) with no modifiers.
			MouseEvent e = new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
			for (MouseListener l : item.getMouseListeners()) {
				// Only the screen's own listeners, those whose class is under dalnodex, get the
				// press; Swing's look-and-feel listeners on the item are skipped.
				if (l.getClass().getName().startsWith("dalnodex")) {
					l.mousePressed(e);
				}
			}
		});
	}

	private static boolean aberta(String titulo) {
		// A frame counts only if it is showing and its title matches exactly; with no such frame
		// the result is false.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && titulo.equals(f.getTitle())) {
				return true;
			}
		}
		return false;
	}

	private static AbstractButton botao(JFrame f, String texto) {
		// Only the direct children of the first panel in the content pane are searched. The match
		// is on the exact button text; with no match it fails with an AssertionError naming the
		// text.
		for (Component c : ((JPanel) f.getContentPane().getComponent(0)).getComponents()) {
			if (c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText())) {
				return (AbstractButton) c;
			}
		}
		throw new AssertionError(texto);
	}
}
