/*
 * Tests the Tipos de Venda screen on opec0032 and the menu that opens it. One test includes a type
 * with a price column, moves with the toolbar, alters the name and sees deletion refused. Another
 * test builds the main menu before and after changing the user type. A third test saves with an
 * empty code. Fields are set and read through the small helpers poe and le by component name.
 */
package welledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuBar;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.Validacao;
import welledex.classe.JOpec0032;
import welledex.classe.Menu1000;

/** Administração Vendas > JOpec0032 - Tipos de Venda (opec0032); the menu is only there for user type "A". */
class AdminTiposVendaTest {

	private JOpec0032 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// Type 1, BALCAO, is seeded so the toolbar has a record before the new one.
		Apoio.sql("delete from opec0032", "insert into opec0032 (cod_repres, representante, integra_com) values (1, 'BALCAO', 'N')");
		tela = new JOpec0032();
		Apoio.naTela(tela::criarTelaOpec0032);
		// the code field's focusLost reloads the record; the test moves with the toolbar instead
		JTextField codigo = Apoio.campo(tela, "Formcod_repres");
		Apoio.naTela(() -> codigo.setFocusable(false));
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	private void poe(String campo, String valor) throws Exception {
		((JTextField) Apoio.campo(tela, campo)).setText(valor);
	}

	private String le(String campo) throws Exception {
		return ((JTextField) Apoio.campo(tela, campo)).getText();
	}

	private void clica(String botao) throws Exception {
		Apoio.clica(tela, botao);
	}

	@Test
	void incluiLeAlteraERecusaExclusao() throws Exception {
		poe("Formcod_repres", "2");
		poe("Formrepresentante", "Agencia");
		poe("Formtabela_01", "12,50");
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Inclusão ?"));
		assertEquals("AGENCIA", Apoio.valor("select representante from opec0032 where cod_repres = 2"));
		// "12,50" is stored as 12.50.
		assertEquals(new BigDecimal("12.50"), Apoio.valor("select tabela_01 from opec0032 where cod_repres = 2"));

		// After the inclusion the screen stays on type 2, so Anterior gives type 1.
		clica("jButtonAnterior");
		assertEquals("1", le("Formcod_repres"));
		assertEquals("BALCAO", le("Formrepresentante"));
		clica("jButtonUltimo");
		assertEquals("2", le("Formcod_repres"));
		assertEquals("AGENCIA", le("Formrepresentante"));
		// The stored 12.50 is shown again with a decimal comma.
		assertEquals("12,50", le("Formtabela_01"));

		poe("Formrepresentante", "Agencia Nova");
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals("AGENCIA NOVA", Apoio.valor("select representante from opec0032 where cod_repres = 2"));

		clica("jButtonExclui");
		assertTrue(Apoio.disse("Exclusão Não Permitida"));
		assertEquals(2, Apoio.conta("opec0032"));
	}

	@Test
	void administracaoSoParaUsuarioTipoA() throws Exception {
		// The user set up by Apoio.inicio(1) gets the Administração Vendas menu.
		assertTrue(menus().contains("Administração Vendas"));
		Validacao.settipo_usuario("U");
		// Once the type is U, a newly built menu bar lacks it.
		assertFalse(menus().contains("Administração Vendas"));
	}

	/**
	 * Builds a new Menu1000 on every call, so it reflects the user type at that moment. It returns
	 * the top-level menu texts in bar order.
	 */
	private static List<String> menus() throws Exception {
		Menu1000 menu = new Menu1000();
		Apoio.naTela(menu::CriaMenu1000);
		JMenuBar barra = Apoio.campo(menu, "jJMenuBarra");
		List<String> nomes = new ArrayList<>();
		for (int i = 0; i < barra.getMenuCount(); i++) {
			nomes.add(barra.getMenu(i).getText());
		}
		return nomes;
	}

	@Test
	void recusaCodigoVazio() throws Exception {
		poe("Formcod_repres", "");
		poe("Formrepresentante", "Sem Codigo");
		clica("jButtonSalva");
		assertTrue(Apoio.disse("Campo cod_repres irregular"));
		// The empty code is rejected, and only BALCAO remains.
		assertEquals(1, Apoio.conta("opec0032"));
	}
}
