/*
 * Drives the roteiro screens the way a user would. JOpec0175 picks emissora and date and opens
 * JOpec0075; the tests then click its grids, lookups and popup menu, and check opec0074, opec0077,
 * opec0075 and the opec0233/opec0183 rows. abre seeds the day through dia() and creates the
 * JOpec0175 held in escolha. roteiro reaches the JOpec0075 it opened, programaEBreak loads the
 * programme and a break, consulta completes each lookup window and menu runs a popup item. Grid
 * clicks go through mouse, which calls only the screen's own listeners. The last test generates
 * the day's roteiro file with JOpec6565 and compares its lines.
 */
package jalvato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import jalvato.classe.JOpec0075;
import jalvato.classe.JOpec0175;
import jalvato.classe.JOpec0278;
import jalvato.classe.JOpec6565;
import jalvato.classe.Opec0074;
import net.sf.nachocalendar.components.DateField;

/**
 * JOpec0175 - Roteiro Programação: picks emissora and date and opens JOpec0075, the day's roteiro
 * (opec0075/opec0077/opec0074); inserting writes opec0074, opec0233 and opec0183; the right-click
 * menu of the positions moves insertions between breaks.
 */
class RoteiroTest {

	/**
	 * Created fresh in abre for every test. roteiro reuses it, so a test can open several roteiros
	 * from the same chooser.
	 */
	private JOpec0175 escolha;

	/** One day of emissora 1: programme NOV with breaks 0, 1, 2, 8888, 9999; two insertions in break 1. */
	private static void dia() throws Exception {
		// Break 1 starts with 60 of its 120 free and holds PADARIA and MERCADO at positions 1 and
		// 2. Break 2 is empty, with 120 free, and NOV has 180 free. 0000000002 is the only
		// authorization in opec0073, with title SORVETE in opec0078; 0000000001 appears only on
		// the seeded insertions.
		Apoio.sql("delete from opec0070", "delete from opec0071", "delete from opec0075", "delete from opec0077",
				"delete from opec0074", "delete from opec0233", "delete from opec0183", "delete from opec0073",
				"delete from scecli", "delete from opec0041", "delete from opec0042", "delete from opec0078",
				"delete from opec0234", "delete from opec0230", "delete from opec0072", "delete from opec0032",
				"delete from opec0036", "delete from scefor", "delete from scevend", "delete from opec0215",
				"insert into opec0071 (emissora, cod_rede) values ('TV UM', 1)",
				"insert into opec0070 (emissora, sigla, programa, qdade_break) values (1, 'NOV', 'NOVELA', 2)",
				"insert into opec0075 (rota, emissora, programa, data_prog, m_tarde, horario_prog, fim_programacao, tempo_break,"
						+ " livre_break, livre_inter, livre_net, livre_praca, livre_inter_net, inter, praca, tempo_net, qdade_break,"
						+ " prog_cancelado, usuario) values (1, 1, 'NOV', '2024-03-15', '0', '2000', '2100', 240, 180, 60, 0, 0, 0,"
						+ " 60, 0, 0, 2, 'N', 'X')",
				"insert into opec0077 (rota, emissora, programa, data_programa, break77, tempo_break, tempo_nacional,"
						+ " tempo_break_dis, tempo_net_dis, registro_break, hora_pre) values"
						+ " (1, 1, 'NOV', '2024-03-15', 0, 60, 0, 60, 0, 0, '2000'),"
						+ " (1, 1, 'NOV', '2024-03-15', 1, 120, 0, 60, 0, 2, '2020'),"
						+ " (1, 1, 'NOV', '2024-03-15', 2, 120, 0, 120, 0, 0, '2040'),"
						+ " (1, 1, 'NOV', '2024-03-15', 8888, 0, 0, 0, 0, 0, '2100'),"
						+ " (1, 1, 'NOV', '2024-03-15', 9999, 0, 0, 0, 0, 0, '2100')",
				"insert into opec0074 (codigo, emissora, programa, data_programa, break74, qual_break, posicao_break, autorizacao,"
						+ " titulo, tempo_com, local_nacional, tipo) values"
						+ " (101, 1, 'NOV', '2024-03-15', 1, 1, 1, '0000000001', 'PADARIA', 30, 'LOC', '01'),"
						+ " (102, 1, 'NOV', '2024-03-15', 1, 1, 2, '0000000001', 'MERCADO', 30, 'LOC', '01')",
				"insert into scecli (codigo, razao) values (10, 'CLIENTE UM')",
				"insert into opec0041 (cod_venda, emissora_venda) values (5, 'PRACA')",
				"insert into opec0042 (cod_venda, emissora) values (5, 1)",
				"insert into opec0230 (codigo_fat, tipo_fat) values (1, 'NORMAL')",
				"insert into opec0072 (cod_tip_venda, descricao) values (1, 'AVULSA')",
				"insert into opec0032 (cod_repres, representante) values (1, 'REPRES')",
				"insert into opec0036 (cod_tabela, tabela) values (1, 'TABELA')",
				"insert into scefor (codigo, razao) values (1, 'AGENCIA')",
				"insert into scevend (cod_contato, nome) values (1, 'CONTATO')",
				"insert into opec0073 (emissora, autorizacao, clientes, ano, mes, rota, cod_tipo_fat, venda_perm, representantes,"
						+ " tabela, cod_agencia, cod_contato) values (1, '0000000002', 10, '2024', '03', 5, 1, 1, 1, 1, 1, 1)",
				"insert into opec0078 (codigo, emissora_veic, emissora, cliente, titulo, tempo_com, autorizacao, data_inicio, produto)"
						+ " values (7, 1, 1, 10, 'SORVETE', 30, '0000000002', '2024-03-01', 'SORVETE')",
				"insert into opec0234 (tipo, descricao) values ('01', 'COMERCIAL')",
				"insert into opec0215 (codigo, limite2) values (1, '06:00')");
	}

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		dia();
		escolha = new JOpec0175();
		Apoio.naTela(escolha::criarTelaOpec0175);
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/** Emissora and date in JOpec0175, "Roteiro de Programação"; returns the JOpec0075 it opened. */
	private JOpec0075 roteiro(String data) throws Exception {
		Apoio.naTela(() -> {
			((JTextField) campo(escolha, "FormCod_rede")).setText("1");
			((DateField) campo(JOpec0175.class, "Formdata_prog")).setValue(data);
		});
		// The search runs only after both fields are set.
		Apoio.clica(escolha, "ButtonBuscar");
		// the toolbar buttons (no text) have the screen as their listener
		JButton b = Apoio.acha("JOpec0075", JButton.class, k -> k.getText().isEmpty() && k.getActionListeners().length > 0);
		// If no such button is found, no JOpec0075 opened, as happens for a date with no roteiro,
		// and callers get null.
		if (b == null) {
			return null;
		}
		// The first action listener of that button is taken as the screen itself.
		JOpec0075 tela = (JOpec0075) b.getActionListeners()[0];
		// gaining the focus also disables the lookup and Save buttons
		ExecucaoProgramacaoTest.semCarregarNoFoco(Apoio.campo(tela, "jTableCapa"));
		return tela;
	}

	/**
	 * Rewraps the checked exception of Apoio.campo as unchecked, so the lookup can be used inside
	 * lambdas.
	 */
	private static Object campo(Object alvo, String nome) {
		try {
			return Apoio.campo(alvo, nome);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Selects a row of a grid and gives the screen's own mouse listener the press/release/click there. */
	private static void mouse(JTable t, int linha, int tipo, int botao) throws Exception {
		Apoio.naTela(() -> {
			t.setRowSelectionInterval(linha, linha);
			Rectangle r = t.getCellRect(linha, 0, true);
			// The event lands five pixels inside column 0 of the row. The popup-trigger flag is
			// set only for the right button.
			MouseEvent e = new MouseEvent(t, tipo, 0, 0, r.x + 5, r.y + 5, 1, botao == MouseEvent.BUTTON3, botao);
			for (MouseListener l : t.getMouseListeners()) {
				// Only listeners from jalvato classes get the event; Swing's own table listeners
				// are skipped.
				if (l.getClass().getName().startsWith("jalvato")) {
					if (tipo == MouseEvent.MOUSE_PRESSED) {
						l.mousePressed(e);
					} else if (tipo == MouseEvent.MOUSE_RELEASED) {
						l.mouseReleased(e);
					} else {
						l.mouseClicked(e);
					}
				}
			}
		});
	}

	/** Loads the programme of the capa row and selects the break row. */
	/** In the roteiro of 15/03/2024 the user picks break 2, the authorization, its title and the type, and saves. */
	private void insereNoBreak2() throws Exception {
		JOpec0075 tela = roteiro("15/03/2024");
		// The row index equals the break number for breaks 0 to 2 (row 0 is break 0 and row 1 is
		// "0001", as abreORoteiroDoDia shows).
		programaEBreak(tela, 2);
		// Each lookup takes its first row: the authorization 0000000002, then its title SORVETE,
		// then the first insertion type.
		consulta(tela, "lookupAutorizacao", "Autorizações Mês", "Exportar Autorização");
		consulta(tela, "lookupTituloAutorizacao", "Títulos Mídia", "Exportar Titulo");
		consulta(tela, "lookupTipoInsercao", "Consulta Tipo Inserção", "Exportar Iten");
		Apoio.clica(tela, "jButtonSalva");
	}

	private static void programaEBreak(JOpec0075 tela, int linhaBreak) throws Exception {
		// The capa grid is driven by a release and the break grid by a press.
		mouse(Apoio.campo(tela, "jTableCapa"), 0, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		mouse(Apoio.campo(tela, "jTableHorario"), linhaBreak, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
	}

	/** Opens a lookup with its button, picks the first row and exports it. */
	private static void consulta(JOpec0075 tela, String botaoConsulta, String titulo, String exportar) throws Exception {
		Apoio.clica(tela, botaoConsulta);
		// Finds the lookup window by its title, taking its grid only once the grid has rows.
		JTable t = Apoio.acha(titulo, JTable.class, k -> k.getRowCount() > 0);
		Apoio.naTela(() -> t.setRowSelectionInterval(0, 0));
		Apoio.clica(Apoio.acha(titulo, JButton.class, k -> k.getText().equals(exportar)));
	}

	/** Right-click on a position and choose an item of the popup. */
	private static void menu(JOpec0075 tela, int linhaPosicao, String item) throws Exception {
		// A right click on the position row opens the screen's popup.
		mouse(Apoio.campo(tela, "jTablePosicao"), linhaPosicao, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3);
		JMenuItem escolhido = null;
		// The open popup is found through the menu selection path. If several items share the
		// text, the last one found is taken.
		for (MenuElement m : MenuSelectionManager.defaultManager().getSelectedPath()) {
			for (MenuElement k : m.getSubElements()) {
				if (k instanceof JMenuItem && ((JMenuItem) k).getText().equals(item)) {
					escolhido = (JMenuItem) k;
				}
			}
		}
		assertTrue(escolhido != null, item);
		Apoio.clica(escolhido);
	}

	@Test
	void abreORoteiroDoDia() throws Exception {
		JOpec0075 tela = roteiro("15/03/2024");
		JTable capa = Apoio.campo(tela, "jTableCapa");
		assertEquals("NOV", capa.getValueAt(0, 1));
		programaEBreak(tela, 1);
		JTable breaks = Apoio.campo(tela, "jTableHorario");
		// Five rows, one for each break: 0, 1, 2, 8888 and 9999.
		assertEquals(5, breaks.getRowCount());
		assertEquals("Inter - Entrada", breaks.getValueAt(0, 0));
		assertEquals("0001", breaks.getValueAt(1, 0));
		JTable posicoes = Apoio.campo(tela, "jTablePosicao");
		// Break 1's two insertions, in position order.
		assertEquals(2, posicoes.getRowCount());
		assertEquals("PADARIA", posicoes.getValueAt(0, 3));
	}

	@Test
	void incluiInsercaoNoBreak() throws Exception {
		insereNoBreak2();
		assertTrue(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
		// Worked example: the 30s insertion takes position 1 of the empty break 2 and records user
		// TESTE.
		assertEquals(1, Apoio.conta("opec0074 where break74 = 2 and autorizacao = '0000000002' and titulo = 'SORVETE'"
				+ " and posicao_break = 1 and local_nacional = 'LOC' and usuario = 'TESTE'"));
		// 120 free minus 30 leaves 90 in break 2, and the programme's 180 drops to 150.
		assertEquals(new BigDecimal("90.00"), Apoio.valor("select tempo_break_dis from opec0077 where break77 = 2"));
		assertEquals(new BigDecimal("150.00"), Apoio.valor("select livre_break from opec0075"));
		// The authorization-programme row counts one insertion on day 15, and opec0183 points to
		// that row through id_arq233.
		assertEquals(1, Apoio.conta("opec0233 where autorizacao = '0000000002' and programa = 'NOV' and dia_15 = 1"));
		assertEquals(1, Apoio.conta("opec0183 where autorizacao = '0000000002' and break183 = 2 and id_arq233 = (select codigo from opec0233)"));
	}

	@Test
	void incluiInsercaoNaPosicaoSeguinteDoBreak() throws Exception {
		// Calls Opec0074 directly, with no screen involved.
		Opec0074 insercao = new Opec0074();
		insercao.LimpaVariavelOpec0074();
		insercao.setemissora(1);
		insercao.setprograma("NOV");
		insercao.setdata_programa(new SimpleDateFormat("dd/MM/yyyy").parse("15/03/2024"), 0);
		insercao.setbreak74(1);
		insercao.setqual_break(1);
		insercao.setautorizacao("0000000002");
		insercao.settitulo("SORVETE");
		insercao.settempo_com(new BigDecimal("30"));
		// IncluirOpec0074 runs inside Apoio.naTela, and the assertion below takes a return of 1 as
		// success.
		Apoio.naTela(() -> insercao.IncluirOpec0074(1));
		assertEquals(1, insercao.getRetornoBancoOpec0074(), Apoio.dialogos.toString());
		// Break 1 already holds positions 1 and 2, so the new row takes position 3.
		assertEquals(1, Apoio.conta("opec0074 where break74 = 1 and titulo = 'SORVETE' and posicao_break = 3"));
	}

	@Test
	void falhaAoGravarOpec0233NaoDizRotinaExecutada() throws Exception {
		// the next opec0233 code is already taken, so the opec0233/opec0183 statement fails
		Apoio.sql("insert into opec0233 (codigo) values (nextval(pg_get_serial_sequence('opec0233', 'codigo')) + 1)");
		// The error dialog for that statement appears and "Rotina Executada" does not.
		insereNoBreak2();
		assertTrue(Apoio.disse("Opec0183 / opec0233 - Erro 3"), Apoio.dialogos.toString());
		assertFalse(Apoio.disse("Rotina Executada"), Apoio.dialogos.toString());
	}

	@Test
	void tituloNovoDaTrocaDeTituloEntraNoRoteiro() throws Exception {
		// JOpec0278 swaps SORVETE for PICOLE from tomorrow on, which makes the title PICOLE
		Apoio.sql("update opec0073 set local_cobranca = 'A', status_apuracao = 'A', fatura_contra = 'A', produto = 'SORVETE'",
				"insert into opec0074 (emissora, programa, data_programa, break74, autorizacao, titulo, tempo_com)"
						+ " values (1, 'NOV', current_date + 1, 1, '0000000002', 'SORVETE', 30)");
		JOpec0278 troca = new JOpec0278();
		Apoio.naTela(troca::criarTelaOpec0278);
		AutorizacaoTrocaTituloTest.carrega(troca, JOpec0278.class, "0000000002");
		AutorizacaoTrocaTituloTest.escolheTitulo(Apoio.campo(JOpec0278.class, "lookupTituloAutorizacao"), "Exportar Titulo");
		Apoio.naTela(() -> {
			((JTextField) campo(troca, "Formnovo_titulo")).setText("PICOLE");
			// Leaving the new time field happens before the run button is pressed.
			Apoio.sai((JTextField) campo(JOpec0278.class, "Formnovo_tempo_com"));
		});
		// The swap runs before the roteiro is opened, and the title lookup in insereNoBreak2 is
		// then expected to yield PICOLE.
		Apoio.aciona(troca, "jButtonRelatorio");
		insereNoBreak2();
		assertEquals(1, Apoio.conta("opec0074 where break74 = 2 and titulo = 'PICOLE'"), Apoio.dialogos.toString());
	}

	@Test
	void roteiroInexistenteESemAutorizacao() throws Exception {
		// No opec0075 row exists for 16/03, so roteiro returns null.
		assertEquals(null, roteiro("16/03/2024"));
		assertTrue(Apoio.disse("Roteiro não Encontrado"));
		JOpec0075 tela = roteiro("15/03/2024");
		programaEBreak(tela, 2);
		// Saving with no authorization picked is refused, and the two seeded insertions remain the
		// only rows.
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Selecione Autorização"));
		assertEquals(2, Apoio.conta("opec0074"));
	}

	@Test
	void moveInsercaoDeBreakEParaRemanejamento() throws Exception {
		JOpec0075 tela = roteiro("15/03/2024");
		programaEBreak(tela, 1);
		// Apoio.entrada is set to "2" before choosing the menu item that moves an insertion to
		// another break.
		Apoio.entrada = "2";
		menu(tela, 0, "Mudar de Break");
		assertTrue(Apoio.disse("registro alterado com sucesso"), Apoio.dialogos.toString());
		// Worked example: 101 moves to position 1 of break 2. Break 2 drops from 120 to 90 and
		// break 1 rises from 60 to 90.
		assertEquals(1, Apoio.conta("opec0074 where codigo = 101 and break74 = 2 and qual_break = 2 and posicao_break = 1"));
		assertEquals(new BigDecimal("90.00"), Apoio.valor("select tempo_break_dis from opec0077 where break77 = 2"));
		assertEquals(new BigDecimal("90.00"), Apoio.valor("select tempo_break_dis from opec0077 where break77 = 1"));

		// Row 0 of break 1 is now MERCADO (102), which is marked first; row 0 of break 2 is 101,
		// which is marked second, and the two trade places.
		programaEBreak(tela, 1);
		menu(tela, 0, "Marcar inserção I - Mudar Break");
		programaEBreak(tela, 2);
		menu(tela, 0, "Marcar inserção II - Mudar Break");
		assertEquals(1, Apoio.conta("opec0074 where codigo = 102 and break74 = 2 and posicao_break = 1"));
		// 102 now holds position 1 in break 2, and 101 holds position 2 in break 1.
		assertEquals(1, Apoio.conta("opec0074 where codigo = 101 and break74 = 1 and qual_break = 1 and posicao_break = 2"));

		// Row 0 of break 1 is now 101. Sending it to remanejamento puts it in break 9999 and
		// returns its 30s, so break 1 goes from 90 to 120.
		programaEBreak(tela, 1);
		menu(tela, 0, "Enviar Inserção Remanejamento");
		assertEquals(1, Apoio.conta("opec0074 where codigo = 101 and break74 = 9999"));
		assertEquals(new BigDecimal("120.00"), Apoio.valor("select tempo_break_dis from opec0077 where break77 = 1"));
	}

	@Test
	void insercaoEmRemanejamentoNaoVoltaAoBreakPelaTroca() throws Exception {
		JOpec0075 tela = roteiro("15/03/2024");
		programaEBreak(tela, 1);
		// 101 leaves break 1, so row 0 of that break becomes 102.
		menu(tela, 0, "Enviar Inserção Remanejamento");
		programaEBreak(tela, 1);
		// With no first mark set, marking 102 as the second is refused and nothing moves.
		menu(tela, 0, "Marcar inserção II - Mudar Break");
		assertTrue(Apoio.disse("não marcada"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("opec0074 where codigo = 101 and break74 = 9999"));
		assertEquals(1, Apoio.conta("opec0074 where codigo = 102 and break74 = 1 and posicao_break = 2"));
	}

	@Test
	void geraArquivoDoRoteiro() throws Exception {
		JOpec6565 gera = new JOpec6565();
		Apoio.naTela(gera::criarTelaOpec6565);
		AbstractButton gerar = Apoio.campo(gera, "ButtonGerar");
		// Without an emissora and a date, the generator refuses to run.
		Apoio.clica(gerar);
		assertTrue(Apoio.disse("Selecione Emissora"));
		Path pasta = Files.createTempDirectory("roteiro");
		// The directory and the file are both registered for deletion on exit. The JVM deletes in
		// reverse order of registration, so the file goes before its directory.
		pasta.toFile().deleteOnExit();
		Apoio.naTela(() -> {
			((JTextField) campo(gera, "FormCod_rede")).setText("1");
			((DateField) campo(gera, "Formdata_prog")).setValue("15/03/2024");
		});
		// The click is queued rather than run through Apoio.naTela because it opens a modal save
		// dialog. The test thread polls for the dialog up to 100 times at 50 ms, about five
		// seconds.
		SwingUtilities.invokeLater(gerar::doClick);
		JFileChooser escolhe = null;
		for (int i = 0; i < 100 && escolhe == null; i++) {
			Thread.sleep(50);
			escolhe = Apoio.le(() -> Apoio.acha("Gravar Arquivo Roteiro", JFileChooser.class, k -> true));
		}
		JFileChooser dialogo = escolhe;
		// Keeps the chooser's proposed name and only moves the file into the temporary directory.
		File arquivo = new File(pasta.toFile(), Apoio.le(() -> dialogo.getSelectedFile().getName()));
		arquivo.deleteOnExit();
		Apoio.naTela(() -> {
			dialogo.setSelectedFile(arquivo);
			dialogo.approveSelection();
		});
		// The success message may arrive after approveSelection returns, so it is polled the same
		// way.
		for (int i = 0; i < 100 && !Apoio.disse("Arquivo Gerado com Sucesso"); i++) {
			Thread.sleep(50);
		}
		// The proposed name carries emissora 1 and the date 20240315.
		assertEquals("roteiro_00001_20240315.txt", arquivo.getName());
		assertEquals(List.of("P;1;15/03/2024;0;2000;NOV;NOVELA",
				"B;NOV;0;2000;60;0;60.00;0.00",
				"B;NOV;1;2020;120;0;60.00;0.00",
				"I;NOV;1;1;LOC;0000000001;PADARIA;30.00;01;101",
				"I;NOV;1;2;LOC;0000000001;MERCADO;30.00;01;102",
				"B;NOV;2;2040;120;0;120.00;0.00",
				"B;NOV;8888;2100;0;0;0.00;0.00",
				"B;NOV;9999;2100;0;0;0.00;0.00"), Files.readAllLines(arquivo.toPath()));
	}
}
