package help;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

/**
 * Splits each line of a fixed HTML file into '#'-terminated blocks and shows one dialog per match
 * or miss of the search text.
 */
public class Ler {
	/**
	 * Slot 0 is never filled; blocks are stored from index 1, and a line with 999 or more '#'
	 * overflows this array.
	 */
	String[] vetorFazBlocos = new String[1000];
	String   Acumulado = "";
	String   procura = "";
	String   str = "";
	String   fazBloco = "";
	int      encontrado = 0;
	int      bloco = 1;
	int      totalBloco = 0;
	
	public Ler(String proc) {
		procura = proc; // atualiza o parâmetro
		
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(Ler.class.getResourceAsStream("/ajuda/JOpec0070.html"), "UTF-8"));
			 
	        while((str = in.readLine()) != null){
	                  // monta os blocos da linha, cada um terminado por '#'
	                  for (int i = 0; i < str.length(); i++) {
                        Character caractere = str.charAt(i);
                        // Text after the last '#' of a line stays in fazBloco and is prepended to
                        // the first block of the next line.
                        fazBloco = fazBloco + caractere;
                        if(caractere.equals('#')) {
                        	vetorFazBlocos[bloco] = fazBloco;
                        	bloco = bloco + 1;
                        	fazBloco = "";
                        }
	                  }
	            // Procurar a linha inteira montada
                bloco = bloco - 1;
                totalBloco = bloco;
                bloco = 1;
                // Procuro em cada bloco
                for ( bloco = 1; bloco < (totalBloco +1); bloco++) {	 	 
                    Acumulado = "";
                    for (int i = 0; i < vetorFazBlocos[bloco].length(); i++) {
                        Character caractere = vetorFazBlocos[bloco].charAt(i);
                        Acumulado = Acumulado + caractere;
                        // Acumulado only grows and is compared whole, so a match needs the search
                        // text to start exactly where accumulation last reset.
                        if(procura.equals(Acumulado)) {
                         	JOptionPane.showMessageDialog(null, "Encontrado",  "Operador", JOptionPane.INFORMATION_MESSAGE);
                         	// Setting i past the end makes the loop stop after this block.
                         	i = vetorFazBlocos[bloco].length() + 1; // forço sair fora
                         }
                        else { // se não encontra e deu o limite do tamanho do bloco 
                        // Runs on the block's last character when no match was found, and resets
                        // Acumulado.
                        if (i == vetorFazBlocos[bloco].length() - 1) {
                        	JOptionPane.showMessageDialog(null, "Não Encontrado",  "Operador", JOptionPane.INFORMATION_MESSAGE);
                        	Acumulado = "";
                         }
                        }
                   } // fim do for
                } // fim for do blocos 
                bloco = 1; // os blocos da próxima linha voltam a começar em 1
	        }   
	        in.close();
	    } catch (IOException e) {
	            JOptionPane.showMessageDialog(null, "Ler - erro 1 \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	} // Fim do construtor
} // Fim da Classe
