/*
 * Tests the tape recording screen, the digital address register and the list of unrecorded
 * addresses with its report. The fixture has one station, one client, one company in conta000 and
 * two address rows: code 7 not recorded and code 8 recorded. Tests load rows by Enter or by typing
 * and press buttons by field name. They then check database rows through Apoio.conta, grid cells,
 * report text or dialog messages. Some tests add rows, empty conta000 or switch the station with
 * Apoio.inicio before building the screen.
 */
package dalnodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.FocusListener;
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
import geral.classe.JTextFieldMoedaReal;
import jalvato.classe.JOpec0078;
import net.sf.nachocalendar.components.DateField;

/** JOpec9001 Gravação de Fitas (with its lookup), JOpec0078 Endereços Digitais and JOpec8001 Endereços Digitais Não Gravados (report Opecr320). */
class GravacaoTest {

	@BeforeEach
	void dados() throws Exception {
		Apoio.inicio(1);
		// Code 7 ('N') and code 8 ('S') share station, client and dates. The gravado flag is the
		// only difference the list and report tests rely on.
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
			// Code and station are both set before the Enter, since the record is loaded from the
			// pair.
			tela.keyPressed(new KeyEvent(emissora, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals("FILME NAO GRAVADO", ((JTextField) campo("Formtitulo")).getText());
		Apoio.naTela(() -> {
			((JCheckBox) campo("CheckGravado")).setSelected(true);
			((JTextField) campo("Formlocalizacao")).setText("PRAT 3");
			((DateField) campo("Formdata_gravacao")).setValue("04/03/2030");
		});
		Apoio.clica(tela, "jButtonSalvar");
		// Saving on an existing row asks for confirmation, and the dialog text is checked here.
		assertTrue(Apoio.disse("Confirma Alteração ?"));
		// The argument is a table plus a where clause. A count of 1 proves that flag, location,
		// ISO date and recorder were written to the same row. It also proves the title and client
		// were kept.
		assertEquals(1, Apoio.conta("opec0078 where codigo = 7 and gravado = 'S' and localizacao = 'PRAT 3' and data_gravacao = '2030-03-04'"
				+ " and quem_gravou = 'TESTE' and titulo = 'FILME NAO GRAVADO' and cliente = 1"));
	}

	@Test
	void gravacaoSemFitaCarregadaRecusaOTitulo() throws Exception {
		JOpec9001 tela = new JOpec9001();
		Apoio.naTela(tela::criarTelaOpec9001);
		// With no tape loaded, the title field is empty and the save is refused on it before
		// anything is written.
		Apoio.clica(tela, "jButtonSalvar");
		assertTrue(Apoio.disse("Campo titulo irregular"));
	}

	@Test
	void solicitacaoDeGravacaoListaSoOsNaoGravados() throws Exception {
		JOpec8001 tela = new JOpec8001();
		Apoio.naTela(tela::criarTelaOpec8001);
		JTable grade = Apoio.campo(tela, "jTableOpec0078");
		// The grid is filled as soon as the screen is built and lists only code 7, whose gravado
		// is 'N'.
		assertEquals(1, grade.getRowCount());
		assertEquals("FILME NAO GRAVADO", grade.getValueAt(0, 2));
		Apoio.clica(tela, "jButtonRelatorio");
		String t = Apoio.texto(Apoio.relatorio());
		// The report must carry the title, the authorization and the company name from conta000.
		assertTrue(t.contains("FILME NAO GRAVADO") && t.contains("TV30000101") && t.contains("EMPRESA TESTE"), t);
		// This check works because "FILME GRAVADO" is not a substring of "FILME NAO GRAVADO".
		assertFalse(t.contains("FILME GRAVADO"), t);
	}

	@Test
	void solicitacaoSemEmpresaPrincipalAvisa() throws Exception {
		// With conta000 empty, the report button has no company to print and warns instead.
		Apoio.sql("delete from conta000");
		JOpec8001 tela = new JOpec8001();
		Apoio.naTela(tela::criarTelaOpec8001);
		Apoio.clica(tela, "jButtonRelatorio");
		assertTrue(Apoio.disse("Empresa Principal não cadastrada"));
		Apoio.relatorio();
	}

	@Test
	void enderecoDaAutorizacaoSemDatasSeAltera() throws Exception {
		// After setval(..., 100) the next value of the sequence is 101. So the row made by
		// cria_opec0078 gets code 101, which the test then loads.
		Apoio.sql("select setval('opec0078_codigo_seq', 100)", "select cria_opec0078(1,'FILME DA AUT',30,1,'TV30000199','SABAO',1,0,'DIGITAL','N','S')");
		JOpec0078 tela = new JOpec0078();
		Apoio.naTela(tela::criarTelaOpec0078);
		JTextField codigo = Apoio.campo(tela, "Formcodigo");
		Apoio.naTela(() -> {
			// loaded by Enter, not by leaving the field: the field keeps the focus under Xvfb and the
			// confirmation dialog taking it would reload the record over the change
			for (FocusListener l : codigo.getFocusListeners()) {
				// Only the screen's own focus listeners, those under jalvato, are removed; Swing's
				// listeners stay.
				if (l.getClass().getName().startsWith("jalvato")) {
					codigo.removeFocusListener(l);
				}
			}
			codigo.setText("101");
			tela.keyPressed(new KeyEvent(codigo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		Apoio.escreve(tela, "Formlocalizacao", "PRAT 9");
		Apoio.aciona(tela, "jButtonSalva");
		// The location is saved while data_gravacao stays null. The dialog list is the failure
		// message, so it shows what the screen said.
		assertEquals(1, Apoio.conta("opec0078 where codigo = 101 and localizacao = 'PRAT 9' and data_gravacao is null"), Apoio.dialogos.toString());
	}

	@Test
	void enderecoIncluidoComClienteEEmissoraSeAcha() throws Exception {
		// The station is switched back to 1 further down before the lookup, so the test also
		// checks that the saved row is found under another station.
		Apoio.inicio(99); // only emissora 99 inserts
		Apoio.sql("select setval('opec0078_codigo_seq', 100)");
		JOpec0078 tela = new JOpec0078();
		Apoio.naTela(tela::criarTelaOpec0078);
		JTextField cliente = Apoio.campo(tela, "Formcliente");
		// Reading the visible rectangle on the Swing thread checks that the client field is not
		// clipped: its visible height equals its full height.
		assertEquals(cliente.getHeight(), (int) Apoio.le(() -> cliente.getVisibleRect().height));
		// Arguments are field name and text pairs, typed in this order.
		Apoio.digita(tela, "Formcodigo", "9", "Formemissora_veic", "1", "Formtitulo", "FILME NOVO", "Formproduto", "SABAO", "Formcliente", "1");
		JTextFieldMoedaReal tempo = Apoio.campo(JOpec0078.class, "Formtempo_com");
		// The time field takes its value through setValorString rather than setText.
		Apoio.naTela(() -> tempo.setValorString("3000"));
		Apoio.aciona(tela, "jButtonSalva");
		Apoio.inicio(1);
		Apoio.aciona(tela, "jButtonLimpa");
		// The row is found under 101, the sequence value after setval, not under the 9 typed at
		// insert.
		Apoio.digita(tela, "Formcodigo", "101");
		assertEquals("FILME NOVO", ((JTextField) Apoio.campo(JOpec0078.class, "Formtitulo")).getText());
	}

	@Test
	void consultaDeEnderecosFiltraPelaEmissora() throws Exception {
		// Code 9 belongs to station 11, so filtering by "1" must not match it.
		Apoio.sql("insert into opec0078 (codigo, emissora_veic, emissora, titulo) values (9,11,11,'DA ONZE')");
		JOpec9001 tela = new JOpec9001();
		Apoio.naTela(tela::criarTelaOpec9001);
		Apoio.clica(tela, "jButtonLookupFita");
		Window w = Apoio.janela("Consulta Endereço Digital");
		Apoio.naTela(() -> Apoio.componentes(w, JTextField.class).get(0).setText("1"));
		Apoio.clica(Apoio.botao(w, "Atualizar"));
		JTable grade = Apoio.componentes(w, JTable.class).get(0);
		// Two rows means codes 7 and 8 of station 1, with 'DA ONZE' left out.
		assertEquals(2, grade.getRowCount(), Apoio.dialogos.toString());
	}

	/**
	 * Same unchecked wrapper as in ConsultaTest, fixed to JOpec9001, for use inside naTela
	 * lambdas.
	 */
	private static Object campo(String nome) {
		try {
			return Apoio.campo(JOpec9001.class, nome);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
