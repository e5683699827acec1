/*
 * Seeds cargos, one client (7) and one agency (8) with the tables they refer to. It then drives
 * the cargo, client-contact and agency-contact screens by clicking their buttons or firing their
 * listeners. Tests read screen fields by name through Apoio, check the recorded dialog texts and
 * count rows to confirm what was saved. escolheCargo works the cargo lookup window for all three
 * screens. Two tests add a CHECK constraint so the database refuses a row, and drop it again in
 * finally.
 */
package geral;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.JFin10800;
import geral.classe.JFin10810;
import geral.classe.JFin10820;
import geral.classe.Scefun02;
import welledex.classe.JFin10190;
import welledex.classe.JFin25000;
import welledex.classe.Menu1000;

/**
 * Cargos (JFin10800, menu item "JFin10800 - Cargos Clientes /Agência"), client contacts (JFin10810, from
 * JFin25000 "Manutenção Contatos") and agency contacts (JFin10820, from JFin10190 "Manutenção Contatos").
 */
class ContatosTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		// Deletes run before inserts, and the cargo table gets only codes 1 and 2, so a new cargo
		// 3 and a total of 3 rows are predictable. The semNulos blocks run last, after the rows
		// exist.
		Apoio.sql("delete from scecargo", "delete from scefun01", "delete from scefun02", "delete from scecli", "delete from scefor",
				"delete from opec0244", "delete from sceativ", "delete from scevend", "insert into opec0244 (mercado, descricao) values ('01', 'LOCAL')",
				"insert into sceativ (cod_atividade, atividade) values ('01', 'VAREJO')", "insert into scevend (cod_contato, nome) values (1, 'VENDEDOR')",
				"insert into scecargo (codigo, cargo, usuario) values (1, 'GERENTE', 'X'), (2, 'DIRETOR', 'X')",
				"insert into scecli (codigo, razao, contato, mercado, atividade) values (7, 'CLIENTE SETE', 1, '01', '01')",
				"insert into scefor (codigo, razao, fantasia) values (8, 'AGENCIA OITO', 'OITO')", semNulos("scecli"), semNulos("scefor"));
	}

	/** The record classes trim every text column they read: blank the ones the insert left null. */
	private static String semNulos(String tabela) {
		return "do $$ declare c text; begin for c in select column_name from information_schema.columns where table_name = '" + tabela
				+ "' and data_type = 'character varying' loop execute format('update " + tabela
				+ " set %I = '''' where %I is null', c, c); end loop; end $$";
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private static JTextField campo(Object tela, String nome) throws Exception {
		return Apoio.campo(tela, nome);
	}

	/** The cargo lookup window ("Consulta Cargos"): picks the row of the code and presses "Exportar Item". */
	private static void escolheCargo(String codigo) throws Exception {
		for (Window w : Window.getWindows()) {
			if (w instanceof JFrame && w.isShowing() && "Consulta Cargos".equals(((JFrame) w).getTitle())) {
				// The table is reached through nested containers inside the content pane's first
				// component, and the export button is that component's second child.
				JTable grade = (JTable) ((Container) ((Container) ((Container) ((JFrame) w).getContentPane().getComponent(0))
						.getComponent(0)).getComponent(0)).getComponent(0);
				// The last row whose column 0 equals the code stays selected. If none matches, the
				// button is still pressed with whatever selection the grid already has.
				for (int i = 0; i < grade.getRowCount(); i++) {
					if (grade.getValueAt(i, 0).toString().equals(codigo)) {
						int linha = i;
						Apoio.naTela(() -> grade.setRowSelectionInterval(linha, linha));
					}
				}
				Apoio.clica((JButton) ((Container) ((JFrame) w).getContentPane().getComponent(0)).getComponent(1));
				return;
			}
		}
		throw new AssertionError("Consulta Cargos não abriu");
	}

	@Test
	void cargosPeloMenu() throws Exception {
		Menu1000 menu = new Menu1000();
		Apoio.naTela(menu::CriaMenu1000);
		JMenuItem item = (JMenuItem) Apoio.chama(menu, "getJMenuItemCadastro_Clientes_JFin10800");
		for (MouseListener l : item.getMouseListeners()) {
			// Only the listener from Menu1000 or its inner classes is called, which stands in for
			// a press on the menu item.
			if (l.getClass().getName().startsWith("welledex.classe.Menu1000")) {
				Apoio.naTela(() -> l.mousePressed(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
			}
		}
		JFin10800 tela = Apoio.aberta(JFin10800.class);
		assertNotNull(tela);
		JTextField codigoTela = campo(tela, "Formcodigo");
		// As in contatosDoClienteSete, the code field is made unfocusable so its reload on focus
		// does not fire.
		Apoio.naTela(() -> codigoTela.setFocusable(false));

		Apoio.escreve(tela, "Formcodigo", "3");
		Apoio.escreve(tela, "Formcargo", "");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo cargo irregular"));
		// Text typed in mixed case is stored in upper case, with usuario TESTE.
		Apoio.escreve(tela, "Formcargo", "Vendedor");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals(1, Apoio.conta("scecargo where codigo = 3 and cargo = 'VENDEDOR' and usuario = 'TESTE'"));

		// The first record is code 1; Próximo then moves to code 2, which the save turns into an
		// update.
		Apoio.clica(tela, "jButtonPrimeiro");
		assertEquals("1", campo(tela, "Formcodigo").getText());
		assertEquals("GERENTE", campo(tela, "Formcargo").getText());
		Apoio.clica(tela, "jButtonProximo");
		Apoio.escreve(tela, "Formcargo", "Diretor Geral");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("DIRETOR GERAL", Apoio.valor("select cargo from scecargo where codigo = 2"));

		Apoio.clica(tela, "jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		// Exclusion is refused, so codes 1, 2 and the new 3 remain.
		assertEquals(3, Apoio.conta("scecargo"));

		Apoio.clica(tela, "jButtonLookupFaturamento");
		escolheCargo("3");
		assertEquals("3", campo(tela, "Formcodigo").getText());
		assertEquals("VENDEDOR", campo(tela, "Formcargo").getText());
	}

	@Test
	void cargosAbertaDeNovoSalvaUmaVez() throws Exception {
		JFin10800 tela = null;
		// Builds the screen twice, each time on a new instance; only the second one gets input.
		for (int i = 0; i < 2; i++) {
			tela = new JFin10800();
			Apoio.naTela(tela::criarTela10800);
		}
		JTextField codigo = campo(tela, "Formcodigo");
		Apoio.naTela(() -> codigo.setFocusable(false));
		Apoio.escreve(tela, "Formcodigo", "3", "Formcargo", "Vendedor");
		Apoio.naTela(() -> {
			// F2 is sent to every key listener on the second screen's code field. Exactly one
			// confirmation and one row show that only one save ran.
			for (KeyListener l : codigo.getKeyListeners()) {
				l.keyPressed(new KeyEvent(codigo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
			}
		});
		assertEquals("[Confirma Inclusão ?]", Apoio.dialogos.toString());
		assertEquals(1, Apoio.conta("scecargo where codigo = 3 and cargo = 'VENDEDOR'"));
	}

	/** Client 7's contacts (JFin10810), opened from JFin25000 "Manutenção Contatos", with the code field's reload-on-focus off. */
	private static JFin10810 contatosDoClienteSete() throws Exception {
		JFin25000 clientes = new JFin25000();
		Apoio.naTela(clientes::criarTela25000);
		// Último lands on client 7, the only client seeded.
		Apoio.clica(clientes, "jButtonUltimo");
		Apoio.clica(clientes, "jButtonMenuTramitacao");
		JFin10810 tela = Apoio.aberta(JFin10810.class);
		assertNotNull(tela);
		JTextField codigoTela = campo(tela, "Formcodigo");
		Apoio.naTela(() -> codigoTela.setFocusable(false));
		assertEquals("7", campo(tela, "Formempresa").getText());
		return tela;
	}

	@Test
	void contatosDoCliente() throws Exception {
		JFin10810 tela = contatosDoClienteSete();
		Apoio.clica(tela, "jButtonLookupFaturamento");
		escolheCargo("2");
		assertEquals("DIRETOR", campo(tela, "Formdescricao_cargo").getText());
		// Choosing cargo 2 through the lookup fills its description; a save with an empty name is
		// then refused.
		Apoio.escreve(tela, "Formnome", "");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo nome irregular"));
		Apoio.escreve(tela, "Formnome", "Ana Souza");
		Apoio.escreve(tela, "Formdia", "05");
		Apoio.escreve(tela, "Formmes", "03");
		// The email is saved in lower case and the name in upper case.
		Apoio.escreve(tela, "Formemail", "Ana@Sete.com");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals(1, Apoio.conta("scefun01 where empresa = 7 and cargo = 2 and nome = 'ANA SOUZA' and dia = '05' and mes = '03'"
				+ " and email = 'ana@sete.com' and usuario = 'TESTE'"));
		Object codigo = Apoio.valor("select codigo from scefun01");
		// After insertion, the form shows the generated code.
		assertEquals(codigo.toString(), campo(tela, "Formcodigo").getText());

		Apoio.escreve(tela, "Formnome", "Ana Souza Lima");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("ANA SOUZA LIMA", Apoio.valor("select nome from scefun01"));

		Apoio.clica(tela, "jButtonLimpa");
		Apoio.clica(tela, "jButtonPrimeiro");
		assertEquals("ANA SOUZA LIMA", campo(tela, "Formnome").getText());
		assertEquals("DIRETOR", campo(tela, "Formdescricao_cargo").getText());
		// Unlike cargos, contacts can be deleted.
		Apoio.clica(tela, "jButtonExclui");
		assertTrue(Apoio.disse("Confirma Exclusão ?"));
		assertEquals(0, Apoio.conta("scefun01"));
	}

	@Test
	void contatosAbertosDeNovoFechamAJanelaAnterior() throws Exception {
		JFin25000 clientes = new JFin25000();
		JFin10190 agencias = new JFin10190();
		Apoio.naTela(clientes::criarTela25000);
		Apoio.naTela(agencias::criarTela10190);
		Apoio.clica(clientes, "jButtonUltimo");
		Apoio.clica(agencias, "jButtonUltimo");
		// Each owner screen is paired with the contact screen it opens; the second press must hide
		// the window opened by the first.
		for (Object[] par : new Object[][] { { clientes, JFin10810.class }, { agencias, JFin10820.class } }) {
			Apoio.clica(par[0], "jButtonMenuTramitacao");
			Object primeira = Apoio.aberta((Class<?>) par[1]);
			Apoio.clica(par[0], "jButtonMenuTramitacao");
			assertFalse(((JFrame) Apoio.campo(primeira, "f")).isShowing(), par[1].toString());
		}
	}

	@Test
	void contatoQueOBancoRecusaNaoViraAlteracao() throws Exception {
		// The check rejects upper-case 'RECUSADO', which the screen makes of "Recusado".
		Apoio.sql("alter table scefun01 add constraint recusa_nome check (nome <> 'RECUSADO')");
		try {
			JFin10810 tela = contatosDoClienteSete();
			Apoio.escreve(tela, "Formcargo", "2", "Formnome", "Recusado", "Formdia", "05", "Formmes", "03", "Formemail", "a@b.com");
			Apoio.clica(tela, "jButtonSalva");
			// The refusal is shown as "Scefun01 - Erro 3". After the name is changed, the next
			// save must insert, giving one ANA SOUZA row.
			assertTrue(Apoio.disse("Scefun01 - Erro 3"), Apoio.dialogos.toString());
			Apoio.escreve(tela, "Formnome", "Ana Souza");
			Apoio.clica(tela, "jButtonSalva");
			assertEquals(1, Apoio.conta("scefun01 where empresa = 7 and nome = 'ANA SOUZA'"), Apoio.dialogos.toString());
		} finally {
			// The constraint is dropped in finally so later tests use the table without it.
			Apoio.sql("alter table scefun01 drop constraint recusa_nome");
		}
	}

	@Test
	void contatoDeAgenciaRecusadoPeloBancoNaoDaSucesso() throws Exception {
		Apoio.sql("alter table scefun02 add constraint recusa_nome check (nome <> 'RECUSADO')");
		try {
			Scefun02 contato = new Scefun02();
			contato.setagencia(8);
			contato.setcargo(1);
			contato.setnome("Recusado");
			contato.IncluirScefun02();
			assertTrue(Apoio.disse("Scefun02 - Erro 3"), Apoio.dialogos.toString());
			// With the record class used alone, a refused insert leaves the return code at 0.
			assertEquals(0, contato.getRetornoBancoScefun02());
		} finally {
			Apoio.sql("alter table scefun02 drop constraint recusa_nome");
		}
	}

	@Test
	void contatosDaAgencia() throws Exception {
		JFin10190 agencias = new JFin10190();
		Apoio.naTela(agencias::criarTela10190);
		Apoio.clica(agencias, "jButtonUltimo");
		Apoio.clica(agencias, "jButtonMenuTramitacao");
		JFin10820 tela = Apoio.aberta(JFin10820.class);
		assertNotNull(tela);
		JTextField codigoTela = campo(tela, "Formcodigo");
		Apoio.naTela(() -> codigoTela.setFocusable(false));
		assertEquals("8", campo(tela, "Formagencia").getText());

		// A save without a cargo is refused before any lookup is made.
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Campo cargo irregular"));
		Apoio.clica(tela, "jButtonLookupFaturamento");
		escolheCargo("1");
		assertEquals("1", campo(tela, "Formcargo").getText());
		assertEquals("GERENTE", campo(tela, "Formdescricao_cargo").getText());
		Apoio.escreve(tela, "Formnome", "Rui Alves");
		Apoio.escreve(tela, "Formdia", "10");
		Apoio.escreve(tela, "Formmes", "12");
		Apoio.escreve(tela, "Formemail", "rui@oito.com");
		Apoio.clica(tela, "jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals(1, Apoio.conta("scefun02 where agencia = 8 and cargo = 1 and nome = 'RUI ALVES' and usuario = 'TESTE'"));
		assertEquals(Apoio.valor("select codigo from scefun02").toString(), campo(tela, "Formcodigo").getText());

		Apoio.clica(tela, "jButtonExclui");
		assertTrue(Apoio.disse("Confirma Exclusão ?"));
		assertEquals(0, Apoio.conta("scefun02"));
	}
}
