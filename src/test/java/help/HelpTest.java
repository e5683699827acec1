package help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;

/**
 * help.Manutencao ("Cria Arquivo HTML": help pages and a busca row) and the viewer help.Help1: "Conteúdo" opens
 * Help2 (contents and keyword search in busca, page shown from /ajuda), "Sair" asks through help.Saida.
 */
class HelpTest {

	private static final String PASTA = "c:\\eclipse\\workspace\\wkopec\\src\\ajuda\\";

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
		for (String f : new String[] { "JOpec0070", "JOpec0070hs10", "JOpec0070hs20" }) {
			new File(PASTA + f + ".html").delete();
		}
	}

	/** Chooses an item of Help1's "Arquivo" menu: its handler runs on mouse release. */
	private static void menuHelp(JFrame help, int item) throws Exception {
		JMenuItem mi = help.getJMenuBar().getMenu(0).getItem(item);
		for (MouseListener l : mi.getMouseListeners()) {
			if (l instanceof Help1) {
				Apoio.naTela(() -> l.mouseReleased(new MouseEvent(mi, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false)));
			}
		}
	}

	/** Whether the viewer comes to show the page (loaded in the background) with the text. */
	private static boolean mostra(JEditorPane pane, String arquivo, String trecho) throws Exception {
		for (int i = 0; i < 100; i++) {
			// read on the event thread, under the document's read lock: the page is written into it by a loader thread
			String[] texto = { "" };
			Apoio.naTela(() -> pane.getDocument().render(() -> texto[0] = pane.getText()));
			if (String.valueOf(pane.getPage()).endsWith("/ajuda/" + arquivo) && texto[0].contains(trecho)) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	@Test
	void criaPaginaProcuraEMostra() throws Exception {
		Apoio.inicio(1);
		Apoio.sql("delete from busca");
		Apoio.naTela(() -> Manutencao.main(new String[0]));
		Manutencao manutencao = Apoio.aberta(Manutencao.class);
		Apoio.clica(manutencao, "jButtonCorrigir1");
		assertEquals(1, Apoio.conta("busca where palavra = 'JOpec0070' and arquivo = 'JOpec0070.html' and apelido = 'JOpec0070'"));
		assertTrue(Files.readString(new File(PASTA + "JOpec0070.html").toPath()).contains("<A HREF='JOpec0070hs10.html' TARGET='topic'>Objetivo</A>"));
		assertTrue(Files.readString(new File(PASTA + "JOpec0070hs10.html").toPath()).contains("Cadastro Inscritos 10"));
		assertTrue(Files.readString(new File(PASTA + "JOpec0070hs20.html").toPath()).contains("Cadastro Inscritos 20"));

		Apoio.naTela(() -> Help1.main(new String[0]));
		JFrame help = null;
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && "Help".equals(f.getTitle())) {
				help = (JFrame) f;
			}
		}
		assertNotNull(help);
		menuHelp(help, 0);
		Help2 conteudo = Apoio.aberta(Help2.class);
		JEditorPane pane = Apoio.campo(conteudo, "jeditorpane1");
		assertTrue(mostra(pane, "index.html", "Sistema OPEC"));
		JTable lista = Apoio.campo(conteudo, "jtable1");
		assertEquals("JOpec0070", lista.getValueAt(0, 0));
		Apoio.naTela(() -> lista.setRowSelectionInterval(0, 0));
		Apoio.naTela(() -> conteudo.mouseClicked(new MouseEvent(lista, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
		assertTrue(mostra(pane, "JOpec0070.html", "Objetivo"));

		JTextField palavra = Apoio.campo(conteudo, "jtextfield1");
		Apoio.naTela(() -> palavra.setText("Op"));
		Apoio.clica(conteudo, "jbutton1");
		assertTrue(Apoio.disse("Digite uma palavra chave com pelo menos 3 caracteres"));
		assertTrue(mostra(pane, "limpa.html", "<body>"));
		Apoio.naTela(() -> palavra.setText("Opec"));
		Apoio.clica(conteudo, "jbutton1");
		assertTrue(Apoio.disse("Palavra Chave Encontrada"));
		assertEquals("1", ((JTextField) Apoio.campo(conteudo, "jtextfield2")).getText());
		assertTrue(mostra(pane, "JOpec0070.html", "Objetivo"));

		// "Sair" asks; answering "Não" keeps the program open
		Apoio.resposta = 1;
		menuHelp(help, 1);
		assertTrue(Apoio.disse("Deseja Encerrar ?"));
		assertTrue(help.isShowing());
	}

	@Test
	void menuDoHelpApareceComAJanela() throws Exception {
		// read as the window comes up, before any later event may lay it out
		int altura = Apoio.le(() -> {
			Help1.main(new String[0]);
			return ((JFrame) Apoio.janela("Help")).getJMenuBar().getHeight();
		});
		assertTrue(altura > 0);
	}

	@Test
	void procuraNaoApagaOConteudo() throws Exception {
		Apoio.inicio(1);
		Apoio.sql("delete from busca", "insert into busca (apelido, arquivo, palavra) values"
				+ " ('Inscritos', 'JOpec0070.html', 'JOpec0070'), ('Vendas', 'JOpec0041.html', 'JOpec0041')");
		Help2[] tela = new Help2[1];
		Apoio.naTela(() -> tela[0] = new Help2());
		Apoio.escreve(tela[0], "jtextfield1", "JOpec0041");
		Apoio.clica(tela[0], "jbutton1");
		JTable conteudo = Apoio.campo(tela[0], "jtable1");
		JTable achados = Apoio.campo(tela[0], "jtable2");
		assertEquals(2, conteudo.getRowCount());
		assertEquals(1, achados.getRowCount());
		assertEquals("Vendas", achados.getValueAt(0, 0));
	}
}
