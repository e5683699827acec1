package help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;

/**
 * The small mains help.LotoFacil (its button prints the draws) and help.Visual_Classe (empty frame), and
 * help.Ler (searches the help page /ajuda/JOpec0070.html for a text).
 */
class FerramentasTest {

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/** Lines that LotoFacil prints when its button is pressed the given number of times. */
	private static String[] sorteios(int vezes) throws Exception {
		LotoFacil[] tela = new LotoFacil[1];
		Apoio.naTela(() -> tela[0] = new LotoFacil());
		PrintStream antes = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true));
		try {
			for (int i = 0; i < vezes; i++) {
				Apoio.clica(tela[0], "jButtonCorrigir1");
			}
		} finally {
			System.setOut(antes);
		}
		return saida.toString().split("\n");
	}

	@Test
	void lotoFacilImprimeOsSorteios() throws Exception {
		String[] linhas = sorteios(1);
		assertEquals("lotoFacil", linhas[0].trim());
		assertEquals(15, linhas[1].trim().split(" ").length);
		// the draws printed as sets: Lotofácil 15 of 25, Quina 5 of 80, Mega-Sena 6 of 60, two of 45 of 100
		int[][] esperados = { { 15, 25 }, { 5, 80 }, { 6, 60 }, { 45, 100 }, { 45, 100 } };
		int k = 0;
		for (String l : linhas) {
			if (l.startsWith("[")) {
				String[] n = l.trim().replaceAll("[\\[\\]]", "").split(", ");
				TreeSet<Integer> numeros = new TreeSet<Integer>();
				for (String x : n) {
					numeros.add(Integer.valueOf(x));
				}
				assertEquals(esperados[k][0], n.length, l);
				assertEquals(n.length, numeros.size(), l);
				assertTrue(numeros.first() >= 1 && numeros.last() <= esperados[k][1], l);
				k++;
			}
		}
		assertEquals(5, k);
	}

	@Test
	void lotoFacilNaoRepeteNumeros() throws Exception {
		String[] linhas = sorteios(50);
		for (int i = 0; i < linhas.length; i++) {
			if (linhas[i].trim().equals("lotoFacil")) {
				TreeSet<Integer> numeros = new TreeSet<Integer>();
				for (String x : linhas[i + 1].trim().split(" ")) {
					numeros.add(Integer.valueOf(x));
				}
				assertEquals(15, numeros.size(), linhas[i + 1]);
				assertTrue(numeros.first() >= 1 && numeros.last() <= 25, linhas[i + 1]);
			}
		}
	}

	@Test
	void visualClasseAbreAJanela() throws Exception {
		Apoio.naTela(() -> Visual_Classe.main(new String[0]));
		int abertas = 0;
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && "Help".equals(f.getTitle()) && f.getWidth() == 700 && f.getHeight() == 500) {
				abertas++;
			}
		}
		assertEquals(1, abertas);
	}

	@Test
	void lerEncontraOTextoNaPaginaDeAjuda() throws Exception {
		Apoio.inicio(1);
		// the page's one '#'-terminated block (lines 1 to 7) starts with "<HTML>"; later lines add no block
		Apoio.naTela(() -> new Ler("<HTML>"));
		assertEquals(List.of("Encontrado"), List.copyOf(Apoio.dialogos));
	}
}
