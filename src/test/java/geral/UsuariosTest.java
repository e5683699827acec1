/*
 * Tests the user maintenance screen JOpec0004 and the windows it opens: password change, the user
 * control grid with create and delete, and refusal of access. Before each test the database holds
 * exactly one network row (1, 'TV TESTE') and one user TESTE with password VELHA. Each test drives
 * the screens through Apoio on the event thread, checks the messages Apoio recorded as dialogs,
 * then checks the database with SQL.
 */
package geral;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.JOpec0001;
import geral.classe.JOpec0002;
import geral.classe.JOpec0003;
import geral.classe.JOpec0004;
import geral.classe.Validacao;

/** Manutenção > JOpec0004 - Usuários: Alterar Senha (JOpec0003), Controle Usuário (JOpec0001) and Criar Usuário (JOpec0002). */
class UsuariosTest {

	/**
	 * Built fresh in abre for every test; each test starts its clicks from this screen.
	 */
	private JOpec0004 tela;

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// Deleting before inserting leaves exactly one user, which the grid row counts rely on: 1
		// at first, 2 after creating MARIA, 1 after deleting her.
		Apoio.sql("delete from jmsu0001", "delete from opec0071",
				"insert into opec0071 (cod_rede, emissora) values (1, 'TV TESTE')",
				"insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('TESTE','VELHA',1,'A','O')");
		// Swing components are created inside naTela, so the screen is built on the event thread.
		Apoio.naTela(() -> tela = new JOpec0004());
	}

	@AfterEach
	void fecha() {
		// Closing every window keeps a later test's Apoio.aberta from finding a window left open
		// here.
		Apoio.fechaJanelas();
	}

	@Test
	void alteraSenhaConferindoAAtual() throws Exception {
		Apoio.clica(tela, "jButtonSenha");
		JOpec0003 senha = Apoio.aberta(JOpec0003.class);
		assertNotNull(senha);
		Apoio.escreve(senha, "Formsenha_atual", "errada");
		Apoio.escreve(senha, "Formsenha_nova", "nova");
		Apoio.escreve(senha, "Formsenha_confirma", "nova");
		Apoio.clica(senha, "jButtonAlterar");
		assertTrue(Apoio.disse("Senha Inválida"));
		// A wrong current password leaves the stored password untouched.
		assertEquals("VELHA", Apoio.valor("select senha from jmsu0001 where usuario = 'TESTE'"));

		// Only the current password is retyped; the new and confirmation fields still hold "nova".
		Apoio.escreve(senha, "Formsenha_atual", "velha");
		Apoio.clica(senha, "jButtonAlterar");
		assertTrue(Apoio.disse("Senha Alterada com Sucesso !"));
		assertEquals("NOVA", Apoio.valor("select senha from jmsu0001 where usuario = 'TESTE'"));
	}

	@Test
	void listaCriaEExcluiUsuario() throws Exception {
		// Apoio.entrada is the answer given to the "Digite a Senha" prompt; SENHA_ADMIN opens the
		// control window when the opec.senha.admin property is not set.
		Apoio.entrada = "SENHA_ADMIN";
		Apoio.clica(tela, "jButtonUsuario");
		assertTrue(Apoio.disse("Digite a Senha"));
		JOpec0001 controle = Apoio.aberta(JOpec0001.class);
		JTable grade = Apoio.campo(controle, "jTableUsuario");
		assertEquals(1, grade.getRowCount());
		// The seeded user's padrao 'A' is shown as Administrador and its acesso 'O' as Sistema
		// Opec.
		assertEquals("Administrador", grade.getValueAt(0, 1));
		assertEquals("Sistema Opec", grade.getValueAt(0, 2));
		assertEquals("1 - TV TESTE", grade.getValueAt(0, 3));

		Apoio.clica(controle, "jButtonCriarUsuario");
		JOpec0002 cria = Apoio.aberta(JOpec0002.class);
		Apoio.escreve(cria, "Formusuario", "");
		Apoio.clica(cria, "jButtonGravar");
		assertTrue(Apoio.disse("Informe o Usuário"));
		// "teste" clashes with the existing TESTE once it is upper-cased, so the save is refused.
		Apoio.escreve(cria, "Formusuario", "teste");
		Apoio.escreve(cria, "Formsenha", "abc");
		Apoio.escreve(cria, "Formemissora", "99");
		JComboBox<?> padrao = Apoio.campo(cria, "Formpadrao");
		JComboBox<?> acesso = Apoio.campo(cria, "Formacesso");
		// Per the check below, padrao index 0 is stored as 'U' and acesso index 1 as 'F'.
		Apoio.naTela(() -> {
			padrao.setSelectedIndex(0);
			acesso.setSelectedIndex(1);
		});
		Apoio.clica(cria, "jButtonGravar");
		assertTrue(Apoio.disse("Usuário já Cadastrado"));
		Apoio.escreve(cria, "Formusuario", "maria");
		Apoio.clica(cria, "jButtonGravar");
		assertTrue(Apoio.disse("Usuário Criado com Sucesso !"));
		assertEquals(1, Apoio.conta("jmsu0001 where usuario = 'MARIA' and senha = 'ABC' and emissora = 99 and padrao = 'U' and acesso = 'F'"));
		assertEquals(2, grade.getRowCount());
		// MARIA's row comes first, and emissora 99 is shown as "99 - TODAS EMISSORAS" although
		// opec0071 has no row 99.
		assertEquals("99 - TODAS EMISSORAS", grade.getValueAt(0, 3));

		// Row 0 is MARIA, so the delete leaves only TESTE.
		Apoio.naTela(() -> grade.setRowSelectionInterval(0, 0));
		Apoio.clica(controle, "jButtonExcluirUsuario");
		assertTrue(Apoio.disse("Usuário Excluído com Sucesso !"));
		assertEquals(0, Apoio.conta("jmsu0001 where usuario = 'MARIA'"));
		assertEquals(1, grade.getRowCount());
	}

	@Test
	void senhaDoControleVemDaConfiguracao() throws Exception {
		// The property replaces the admin password; the finally block clears it so later tests get
		// the default again.
		System.setProperty("opec.senha.admin", "outra senha");
		try {
			Apoio.entrada = "outra senha";
			Apoio.clica(tela, "jButtonUsuario");
			assertNotNull(Apoio.aberta(JOpec0001.class));
		} finally {
			System.clearProperty("opec.senha.admin");
		}
	}

	@Test
	void recusaQuemNaoTemAutonomia() throws Exception {
		Apoio.entrada = "outra";
		Apoio.clica(tela, "jButtonUsuario");
		assertTrue(Apoio.disse("Sem Autonomia"));
		// Two dialogs: the password prompt and the refusal.
		assertEquals(2, Apoio.dialogos.size());

		Apoio.dialogos.clear();
		Validacao.settipo_usuario("U");
		Apoio.clica(tela, "jButtonUsuario");
		// With tipo_usuario "U" no password is asked, so only the refusal is recorded and no
		// control window opens.
		assertEquals(1, Apoio.dialogos.size());
		assertTrue(Apoio.disse("Sem Autonomia"));
		assertEquals(null, Apoio.aberta(JOpec0001.class));

		// "Manutenção SQL" runs only for acesso 'G'
		Apoio.clica(tela, "jButtonManut");
		assertTrue(Apoio.disse("Acesso inválido"));
		assertFalse(Apoio.disse("JOpec0004 - Erro"));
	}
}
