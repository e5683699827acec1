/*
 * Tests two screens that rename the insertions of one authorization, AUT, inside a date range.
 * dados empties the tables involved and seeds a complete authorization. The seed has the title
 * FILME A registered, three 30-second insertions in opec0074 at today +1, +2 and +5, and two rows
 * in opec0204 at +1 and +5. carrega sets the period end to today +2, so only the first two
 * insertions, and only the +1 opec0204 row, fall in the period. The assertions therefore expect
 * the +5 rows to keep FILME A. escolheTitulo and gradeDe are static so other tests can use them;
 * AdminCadastrosTest uses gradeDe.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Validacao;
import net.sf.nachocalendar.components.DateField;
import geral.classe.JTextFieldMoedaReal;
import jalvato.classe.JOpec0278;
import jalvato.classe.JOpec0288;

/** Alteração Autorização Veiculação: JOpec0278 (title swap) and JOpec0288 (title split by time). */
class AutorizacaoTrocaTituloTest {

	/**
	 * Ten characters; trocaTituloNoPeriodo types the same authorization with separators, as
	 * "AB12.3456-78", and still expects its rows to change.
	 */
	static final String AUT = "AB12345678";

	/**
	 * The session's station is the parameter: 1 for the title swap and 99 for the split.
	 */
	void dados(int emissora) throws Exception {
		Apoio.inicio(emissora);
		// Every delete comes before the inserts in the same call. The opec0042 row links sale 1 to
		// station 5, and that is the station the later checks on opec0078 and opec0228 expect.
		Apoio.sql("delete from opec0071", "delete from scecli", "delete from opec0230", "delete from opec0072",
				"delete from opec0032", "delete from opec0036", "delete from opec0041", "delete from opec0042",
				"delete from scefor", "delete from scevend", "delete from opec0073", "delete from opec0074",
				"delete from opec0078", "delete from opec0204", "delete from opec0228",
				"insert into opec0071 (cod_rede, emissora) values (1, 'TV TESTE')",
				"insert into scecli (codigo, razao) values (1, 'CLIENTE TESTE')",
				"insert into opec0230 (codigo_fat, tipo_fat) values (1, 'NORMAL')",
				"insert into opec0072 (cod_tip_venda, descricao) values (1, 'VENDA')",
				"insert into opec0032 (cod_repres, representante) values (1, 'REPR')",
				"insert into opec0036 (cod_tabela, tabela) values (1, 'TAB')",
				"insert into opec0041 (cod_venda, emissora_venda) values (1, 'PRACA')",
				"insert into opec0042 (cod_venda, emissora) values (1, 5)",
				"insert into scefor (codigo, razao) values (1, 'AGENCIA')",
				"insert into scevend (cod_contato, nome) values (1, 'CONTATO')",
				"insert into opec0073 (emissora, autorizacao, clientes, cod_tipo_fat, venda_perm, representantes, tabela,"
						+ " rota, cod_agencia, cod_contato, local_cobranca, status_apuracao, fatura_contra, produto)"
						+ " values (1, '" + AUT + "', 1, 1, 1, 1, 1, 1, 1, 1, 'A', 'A', 'A', 'SABAO')",
				"insert into opec0078 (emissora_veic, emissora, titulo, tempo_com, cliente, autorizacao)"
						+ " values (1, 1, 'FILME A', 30, 1, '" + AUT + "')",
				ins(1), ins(2), ins(5),
				"insert into opec0204 (emissora, data_inser, autorizacao, titulo, tempo) values"
						+ " (1, current_date + 1, '" + AUT + "', 'FILME A', 30), (1, current_date + 5, '" + AUT + "', 'FILME A', 30)");
	}

	static String ins(int dias) {
		// One insertion of FILME A in program JM, break 1, on the given day counted from today.
		return "insert into opec0074 (emissora, programa, data_programa, break74, autorizacao, titulo, tempo_com, local_nacional)"
				+ " values (1, 'JM', current_date + " + dias + ", 1, '" + AUT + "', 'FILME A', 30, 'LOC')";
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/** Types the authorization, presses Enter, sets the end of the period to the day after tomorrow. */
	static void carrega(KeyListener tela, Class<?> c, String digitada) throws Exception {
		JTextField aut = Apoio.campo(c, "Formautorizacao");
		DateField fim = Apoio.campo(c, "Formfinal");
		Apoio.naTela(() -> {
			aut.setText(digitada);
			// Enter is delivered straight to the screen's key listener on the event thread, so the
			// authorization loads before the period end is set.
			tela.keyPressed(new KeyEvent(aut, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			// Today plus two days is the last day of the period, which includes the +1 and +2
			// insertions but leaves out the +5 one.
			fim.setValue(Validacao.somaDias(new Date(), 2));
		});
	}

	/** Opens the title lookup with its button, picks FILME A and presses the lookup's export button. */
	static void escolheTitulo(AbstractButton lookup, String exportar) throws Exception {
		Apoio.clica(lookup);
		AbstractButton exporta = Apoio.botao(exportar);
		JTable grade = gradeDe(exporta);
		// Only FILME A is registered in opec0078, so the lookup must list one row.
		assertEquals(1, grade.getRowCount());
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		Apoio.clica(exporta);
	}

	/** The grid of a lookup window: the scroll pane placed first on the export button's panel. */
	static JTable gradeDe(AbstractButton exporta) {
		// Breaks with a ClassCastException if the first component of the button's panel is not a
		// scroll pane holding the table.
		return (JTable) ((JScrollPane) exporta.getParent().getComponent(0)).getViewport().getView();
	}

	@Test
	void trocaTituloNoPeriodo() throws Exception {
		dados(1);
		JOpec0278 tela = new JOpec0278();
		Apoio.naTela(tela::criarTelaOpec0278);
		carrega(tela, JOpec0278.class, "AB12.3456-78");
		escolheTitulo(Apoio.campo(JOpec0278.class, "lookupTituloAutorizacao"), "Exportar Titulo");
		// Running without a new title is refused, and the check after it shows all three
		// insertions unchanged.
		Apoio.aciona(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Informe novo título operador"));
		assertEquals(3, Apoio.conta("opec0074 where titulo = 'FILME A'"));

		JTextField novo = Apoio.campo(tela, "Formnovo_titulo");
		JTextFieldMoedaReal tempo = Apoio.campo(JOpec0278.class, "Formnovo_tempo_com");
		Apoio.naTela(() -> {
			novo.setText("filme novo");
			Apoio.sai(tempo); // the export put the focus on the new time; leaving it formats "30.00" as 30,00
		});
		Apoio.aciona(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// The days +1 and +2 are in the period, so two rows change; the +5 row is checked next as
		// unchanged.
		assertEquals(2, Apoio.conta("opec0074 where titulo = 'FILME NOVO' and data_programa <= current_date + 2"));
		assertEquals(1, Apoio.conta("opec0074 where titulo = 'FILME A'"));
		// Of the two opec0204 rows, only the one at +1 is inside the period.
		assertEquals(1, Apoio.conta("opec0204 where titulo = 'FILME NOVO' and data_inser = current_date + 1"));
		// The change is logged at level 10 for station 5.
		assertEquals(1, Apoio.conta("opec0228 where nivel = 10 and emissora = 5 and titulo = 'FILME NOVO'"));
		// the new title is registered for the station of the sale, with the same time
		assertEquals(1, Apoio.conta("opec0078 where titulo = 'FILME NOVO' and emissora_veic = 5 and tempo_com = 30"));
	}

	@Test
	void divideTituloEmDoisTempos() throws Exception {
		// Station 99 is used for the split screen.
		dados(99);
		JOpec0288 tela = new JOpec0288();
		Apoio.naTela(tela::criarTelaOpec0288);
		carrega(tela, JOpec0288.class, AUT);
		escolheTitulo(Apoio.campo(JOpec0288.class, "jButtonLookupTituloMidia"), "Exportar Item");
		JTextField quantidade = Apoio.campo(tela, "FormQuantidadeTroca");
		Apoio.naTela(() -> {
			quantidade.setText("2");
			// The quantity 2 is applied when the focus leaves the field, and the two break fields
			// below are then filled.
			Apoio.sai(quantidade);
		});
		JTextField t1 = Apoio.campo(tela, "Formquebra1");
		JTextField t2 = Apoio.campo(tela, "Formquebra2");
		JTextFieldMoedaReal s1 = Apoio.campo(tela, "Formtempoquebra1");
		JTextFieldMoedaReal s2 = Apoio.campo(tela, "Formtempoquebra2");
		Apoio.naTela(() -> {
			t1.setText("FILME B");
			t2.setText("FILME C");
			// 15,00 + 10,00 gives 25 seconds against the title's 30, so the split is refused and
			// all three insertions remain.
			s1.setValorString("1500");
			s2.setValorString("1000");
		});
		Apoio.aciona(tela, "jButtonExecutarTroca");
		assertTrue(Apoio.disse("Tempo Informado Inválido"));
		assertEquals(3, Apoio.conta("opec0074"));

		// 15,00 + 15,00 makes 30 seconds, equal to the title's time, so the split is accepted.
		Apoio.naTela(() -> s2.setValorString("1500"));
		Apoio.aciona(tela, "jButtonExecutarTroca");
		assertTrue(Apoio.disse("Troca de título executado com sucesso"), Apoio.dialogos.toString());
		// Each of the two insertions in the period becomes one 15-second FILME B and one FILME C,
		// which gives two rows of each, while the +5 row stays FILME A.
		assertEquals(2, Apoio.conta("opec0074 where titulo = 'FILME B' and tempo_com = 15"));
		assertEquals(2, Apoio.conta("opec0074 where titulo = 'FILME C' and data_programa <= current_date + 2"));
		assertEquals(1, Apoio.conta("opec0074 where titulo = 'FILME A'"));
		assertEquals(2, Apoio.conta("opec0078 where titulo in ('FILME B', 'FILME C') and emissora_veic = 5"));
		// The +1 opec0204 row takes the first new title; the +5 row keeps FILME A.
		assertEquals(1, Apoio.conta("opec0204 where titulo = 'FILME B' and data_inser = current_date + 1"));
		assertEquals(1, Apoio.conta("opec0204 where titulo = 'FILME A'"));
		// The log row names the old title.
		assertEquals(1, Apoio.conta("opec0228 where descricao like 'TROCA DE TÍTULO%' and titulo = 'FILME A'"));
	}
}
