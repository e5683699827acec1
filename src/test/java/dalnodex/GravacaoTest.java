package dalnodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import dalnodex.classe.JOpec8001;
import dalnodex.classe.JOpec9001;
import net.sf.nachocalendar.components.DateField;

/** JOpec9001 Gravação de Fitas and JOpec8001 Endereços Digitais Não Gravados (report Opecr320). */
class GravacaoTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		Apoio.sql("delete from opec0078", "delete from opec0071", "delete from scecli", "delete from conta000",
				"insert into opec0071 (cod_rede, emissora) values (1,'TV TESTE')",
				"insert into scecli (codigo, razao) values (1,'CLIENTE')",
				"insert into conta000 (codigo_contabil, empresa, cgc, endereco, cidade, cep, uf) values (1,'EMPRESA TESTE','11222333000181','RUA A','CURITIBA','80000000','PR')",
				"insert into opec0078 (codigo, emissora_veic, emissora, cliente, titulo, tempo_com, autorizacao, data_inicio, validade_aut, gravado)"
						+ " values (7,1,1,1,'FILME NAO GRAVADO',30,'TV30000101','2030-03-01','2030-03-31','N'),"
						+ " (8,1,1,1,'FILME GRAVADO',15,'TV30000102','2030-03-01','2030-03-31','S')");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void gravacaoDaFitaAlteraOEndereco() throws Exception {
		JOpec9001 tela = new JOpec9001();
		Apoio.naTela(tela::criarTelaOpec9001);
		JTextField emissora = Apoio.campo(JOpec9001.class, "Formemissora");
		Apoio.naTela(() -> {
			((JTextField) campo("Formcodigo")).setText("7");
			emissora.setText("1");
			tela.keyPressed(new KeyEvent(emissora, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals("FILME NAO GRAVADO", ((JTextField) campo("Formtitulo")).getText());
		Apoio.naTela(() -> {
			((JCheckBox) campo("CheckGravado")).setSelected(true);
			((JTextField) campo("Formlocalizacao")).setText("PRAT 3");
			((DateField) campo("Formdata_gravacao")).setValue("04/03/2030");
		});
		Apoio.clica(tela, "jButtonSalvar");
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		assertEquals(1, Apoio.conta("opec0078 where codigo = 7 and gravado = 'S' and localizacao = 'PRAT 3' and data_gravacao = '2030-03-04'"
				+ " and quem_gravou = 'TESTE' and titulo = 'FILME NAO GRAVADO' and cliente = 1"));
	}

	@Test
	void gravacaoSemFitaCarregadaRecusaOTitulo() throws Exception {
		JOpec9001 tela = new JOpec9001();
		Apoio.naTela(tela::criarTelaOpec9001);
		Apoio.clica(tela, "jButtonSalvar");
		assertTrue(Apoio.disse("Campo titulo irregular"));
	}

	@Test
	void solicitacaoDeGravacaoListaSoOsNaoGravados() throws Exception {
		JOpec8001 tela = new JOpec8001();
		Apoio.naTela(tela::criarTelaOpec8001);
		JTable grade = Apoio.campo(tela, "jTableOpec0078");
		assertEquals(1, grade.getRowCount());
		assertEquals("FILME NAO GRAVADO", grade.getValueAt(0, 2));
		Apoio.clica(tela, "jButtonRelatorio");
		String t = Apoio.texto(Apoio.relatorio());
		assertTrue(t.contains("FILME NAO GRAVADO") && t.contains("TV30000101") && t.contains("EMPRESA TESTE"), t);
		assertFalse(t.contains("FILME GRAVADO"), t);
	}

	@Test
	void solicitacaoSemEmpresaPrincipalAvisa() throws Exception {
		Apoio.sql("delete from conta000");
		JOpec8001 tela = new JOpec8001();
		Apoio.naTela(tela::criarTelaOpec8001);
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Empresa Principal não cadastrada"));
		Apoio.relatorio();
	}

	private static Object campo(String nome) {
		try {
			return Apoio.campo(JOpec9001.class, nome);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
