/*
 * Shows a small Swing window whose only button prints random lottery-style number sets to standard
 * output, and holds recursive routines that list every k-element combination of a fixed number
 * array. A click runs Montaloteria, which calls several draw methods in turn. Most draws fill a
 * TreeSet from java.util.Random until it reaches the wanted size, so repeated values are dropped
 * and the set prints in ascending order. The listing routines after busca share the static buffer
 * resultado1 and the running counter count1. teste() overwrites numeros_DuplaSenha, the input
 * ListaCombinacao6 walks, so that listing uses 1 to 10 until teste() has run.
 */
package help;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class LotoFacil implements ActionListener {
	JFrame f = new JFrame();
	JPanel pl = new JPanel();

	private JButton jButtonCorrigir1 = new JButton("Cria Arquivo HTML");

	/**
	 * Building the instance opens the window; because of EXIT_ON_CLOSE, closing it ends the whole
	 * program.
	 */
	public static void main(String args[]) {
		new LotoFacil();
	}

	public LotoFacil() {
		criarTelaManutencao();
	}

	public void criarTelaManutencao() {
		/**
		 * Define o tamanho do Frame
		 */
		f.setSize(400, 400);
		/**
		 * Pega o tamanho da tela
		 */
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		/**
		 * Tamanho da janela
		 */
		Dimension windowSize = f.getSize();
		/**
		 * Determina a posição da janela
		 */
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		// Centers the window: on a 1920x1080 screen the 400x400 frame gets x = (1920 - 400) / 2 =
		// 760 and y = (1080 - 400) / 2 = 340.
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		/**
		 * Define a localidade da janela na tela
		 */
		f.setLocation(x, y);
		f.setTitle("Manutenção");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE );
		f.setResizable(false);

		// With a null layout nothing is sized automatically, so the button needs the explicit
		// setBounds below or it would have zero size and not show.
		pl.setLayout(null);
		pl.setVisible(true);


		jButtonCorrigir1.setBounds(5, 25, 200, 20);
		jButtonCorrigir1.setVisible(true);
		// Routes clicks to actionPerformed of this instance.
		jButtonCorrigir1.addActionListener(this);
		
		pl.add(jButtonCorrigir1);



		f.add(pl);
		// Made visible last, so the window first appears with the button already in place.
		f.setVisible(true);
	}

	/**
	 * LISTA COMBINACAO DE NUMEROS DA DUPLA SENA
	 */
	// Apenas para listar combinando 10 números para ficar seis em referência a senha da Dupla Sena
  	private static int[] numeros = {6, 12, 13, 17, 19, 23, 28, 35, 43, 48};
	/**
	 * resultado is sized from this value at class load, so changing quantidade later does not
	 * resize it.
	 */
	private static int quantidade = 6;    // quantidade de numeros dado que são números para retirar
	private static int[] resultado = new int[quantidade];
	private static int count = 0;

	/**
	 * Walks every combination of quantidade values from numeros, one position per recursion depth,
	 * and only counts them. For 6 of 10 the first call must be busca(0, 4, 0): fim grows by one
	 * per depth and reaches 9 at depth 5, and count ends at 210.
	 */
	private static void busca(int inicio, int fim, int profundidade) {

		// At the last position each x completes one combination, so each pass of this loop adds
		// one to count.
		if ((profundidade + 1) >= quantidade) {
			for (int x = inicio; x <= fim; x++) {
				resultado[profundidade] = numeros[x];
				count = count + 1;
			}
			return;
		}
		for (int x = inicio; x <= fim; x++) {
			resultado[profundidade] = numeros[x];
			// The next depth starts after x, so chosen indices always increase and no value is
			// taken twice.
			busca(x + 1, fim + 1, profundidade + 1);
		}
	}

	/**
	 * LISTA COMBINACAO DE NUMEROS DA LOTOFACIL
	 */
	// para listar combinações de quinze números em referência a Loto Facil
	private static int[] numeros1 = {1, 2, 3, 5, 6, 7, 8, 9, 10, 13, 14, 15, 17, 19, 21, 23, 24}; 

	/**
	 * Starts as 1 to 10; teste() replaces it with ten shuffled and sorted values.
	 */
	static int[] numeros_DuplaSenha = {1,2, 3, 4, 5, 6,7,8,9,10};
	private static int[] numeros16 = {1, 4, 5, 6, 9, 10, 11, 12, 14, 15, 16, 17, 18, 20, 22, 25}; 
	private static int Numero_1 = 2;
	private static int Numero_2 = 3;
	private static int Numero_3 = 5;
	private static int Numero_4 = 6;
    private static int Numero_5 = 7;	
	private static int Numero_6 = 8;
	private static int Numero_7 = 9;
	private static int Numero_8 = 10;
	private static int Numero_9 = 13; 
	private static int Numero_10 = 16; 
	private static int Numero_11 = 21; 
	private static int Numero_12 = 22; 
	private static int Numero_13 = 24; 
	private static int Numero_14 = 27; 
	private static int Numero_15 = 29; 
	private static int Numero_16 = 31; 
	private static int Numero_17 = 32; 
	private static int Numero_18 = 33; 
	private static int Numero_19 = 35; 
	private static int Numero_20 = 36; 
	private static int Numero_21 = 37; 
	private static int Numero_22 = 39; 
	private static int Numero_23 = 40; 
	private static int Numero_24 = 42; 
	private static int Numero_25 = 44; 
	private static int Numero_26 = 45; 
	private static int Numero_27 = 47; 
	private static int Numero_28 = 49; 
	private static int Numero_29 = 41; 
	private static int Numero_30 = 19; 
	private static int Numero_31 = 12; 
	private static int Numero_32 = 21; 
	/**
	 * Static fields are set in textual order, so Numero_1 to Numero_16 already hold their values
	 * here; placed above them, this array would get zeros.
	 */
	private static int[] numeros161 = {LotoFacil.Numero_1, LotoFacil.Numero_2, LotoFacil.Numero_3, LotoFacil.Numero_4,
			LotoFacil.Numero_5, LotoFacil.Numero_6, LotoFacil.Numero_7, LotoFacil.Numero_8, LotoFacil.Numero_9,
			LotoFacil.Numero_10, LotoFacil.Numero_11, LotoFacil.Numero_12, LotoFacil.Numero_13, LotoFacil.Numero_14,
			LotoFacil.Numero_15, LotoFacil.Numero_16};

	/**
	 * Mutable: once ListaCombinacao6 sets it to 6, buscaLOTOFACIL and buscaLOTOFACIL16Numeros also
	 * stop at depth 6.
	 */
	private static int quantidade1 = 15;    // quantidade de numeros dado que são números para retirar
	/**
	 * Length is fixed at 15 at class load; every listing routine writes into it, so their depth
	 * must stay below 15.
	 */
	private static int[] resultado1 = new int[quantidade1];
	/**
	 * Never reset, so the numbering printed by the listing routines continues across calls.
	 */
	private static int count1 = 0;
	/**
	 * Filled with a sorted 16-number draw by LotoFacil_16Numeros and read by
	 * buscaLOTOFACIL16Numeros.
	 */
	static int[] numLotoFacil = new int[16];
	static int[] jaxistenumero = new int[25];

	/**
	 * Same walk as busca over the 17 values in numeros1; 15 of 17 needs the call (0, 2, 0) and
	 * counts 136 combinations.
	 */
	private static void buscaLOTOFACIL(int inicio1, int fim1, int profundidade1) {
		if ((profundidade1 + 1) >= quantidade1) {
			for (int x = inicio1; x <= fim1; x++) {
				resultado1[profundidade1] = numeros1[x];
				count1 = count1 + 1;
			}
			return;
		}
		for (int x = inicio1; x <= fim1; x++) {
			resultado1[profundidade1] = numeros1[x];
			buscaLOTOFACIL(x + 1, fim1 + 1, profundidade1 + 1);
		}
	}

	/**
	 * Each call prints its own set; lotofacilEspecial runs twice, giving two independent sets of
	 * 45.
	 */
	public static void Montaloteria() {
		// Chamo metodo
	   lotofafcil_QuinzeNumeros();
		Quina();
		MegaSena();
		lotofacilEspecial();
		lotofacilEspecial();
	}
	
	public static void LotoFacil_16Numeros() {
		System.out.println("lotoFacil");
	
		/**
		 * DEFINIÇÃO
		 * num é um vetor de inteiros com 16 posições, preenchido com números sorteados de 1 até 25
		 *
		 */
		int[] num = new int[16];
		// instanciando um objeto da classe java.util.Random
        Random r = new Random();
		// Draws 16 distinct numbers from 1 to 25: each candidate is checked against every other
		// slot and redrawn on a clash.
		for (int i = 0; i < num.length; i++) {
			int numero = r.nextInt(25) + 1;
			for (int j = 0; j < num.length; j++) {
				// Slots not yet filled still hold 0, which a draw from 1 to 25 never equals, so
				// they never cause a clash.
				if (numero == num[j] && j != i) {
					numero = r.nextInt(25) + 1;
					// The loop's j++ turns -1 into 0, so the new candidate is checked against
					// every slot again.
					j = -1; // confere de novo desde o primeiro
				}else {
					num[i] = numero;
				}
				
			}
		}   
		
		
        /**
         * ORDENA OS NÚMEROS SORTEADOS
         */
		List lista = new ArrayList();
		
		for (int i = 0; i < num.length; i++) {
			lista.add(num[i]);
		}
		// Natural Integer order, so the list is ascending.
		Collections.sort(lista);
		
		int contador = 0;
		Set<Integer> numeros = new TreeSet<Integer>();
		// An independent second draw that is only printed; it never reaches numLotoFacil.
		while (numeros.size() < 16) {
			numeros.add(new Integer(new Random().nextInt(25) + 1));
			contador = contador + 1;
		}
		System.out.println("");
		System.out.println(numeros);
		System.out.println("");
		for (int i=0;i<16;i++) {

			System.out.print(lista.get(i) + " ");
			
            Object iz1 =  lista.get(i);
            String retorna = iz1.toString().trim(); // remove white space
            int iq1 = Integer.parseInt(retorna);
            
            // Only the sorted first draw is stored, index by index, for the 16-number listing.
            numLotoFacil[i] = iq1;
		}
	}
	
	public static void lotofafcil_QuinzeNumeros() {
		System.out.println("lotoFacil");
	
		/**
		 * DEFINIÇÃO
		 * num é um vetor de inteiros com 15 posições, preenchido com números sorteados de 1 até 25
		 *
		 */
		int[] num = new int[15];
		// instanciando um objeto da classe java.util.Random
        Random r = new Random();
		// Same repeat-and-recheck draw as LotoFacil_16Numeros, with 15 slots.
		for (int i = 0; i < num.length; i++) {
			int numero = r.nextInt(25) + 1;
			for (int j = 0; j < num.length; j++) {
				if (numero == num[j] && j != i) {
					numero = r.nextInt(25) + 1;
					j = -1; // confere de novo desde o primeiro
				}else {
					num[i] = numero;
				}
				
			}
		}   
		
		
        /**
         * ORDENA OS NÚMEROS SORTEADOS
         */
		List lista = new ArrayList();
		
		for (int i = 0; i < num.length; i++) {
			lista.add(num[i]);
		}
		Collections.sort(lista);
		
        int i = 0;
	    int iz = 0;
		// Prints the sorted first draw on one line.
		for (i=0;i<15;i++) {
			System.out.print(lista.get(i) + " ");
		}
		
		int contador = 0;
		// An independent second draw of 15, printed after the first.
		Set<Integer> numeros = new TreeSet<Integer>();
		while (numeros.size() < 15) {
			numeros.add(new Integer(new Random().nextInt(25) + 1));
			contador = contador + 1;
		}
		System.out.println("");
		System.out.println(numeros);
	}

	// lista as combinações de quinze entre os 16 números de numLotoFacil
	private static void buscaLOTOFACIL16Numeros(int inicio1, int fim1, int profundidade1) {
		// With quantidade1 at 15 the first call must be (0, 1, 0); fim reaches 15 at depth 14,
		// giving 16 lines, one per left-out number.
		if ((profundidade1 + 1) >= quantidade1) {
			for (int x = inicio1; x <= fim1; x++) {
				resultado1[profundidade1] = numLotoFacil[x];
				count1 = count1 + 1;
				// Printed as each combination completes, so resultado1 holds one full 15-number
				// line.
				System.out.println("" + count1 + ") "+resultado1[0]+", " +resultado1[1]+ ", "+resultado1[2]+ ", "+ resultado1[3]+", "
				 + resultado1[4]+ ", "+ resultado1[5]+ ", "
						 + " " + resultado1[6]+ ", "+resultado1[7]+ ", "+ resultado1[8]+", "
				 + resultado1[9]+ ", "+ resultado1[10]+ ", "+ resultado1[11]+ ", "
						 + " " + resultado1[12]+ ", "+ resultado1[13]+ ", "+ resultado1[14]
				  );
			}
			return;
		}
		for (int x = inicio1; x <= fim1; x++) {
			resultado1[profundidade1] = numLotoFacil[x];
			buscaLOTOFACIL16Numeros(x + 1, fim1 + 1, profundidade1 + 1);
		}
	}

	private static int quantidade11 = 10;    // quantidade de numeros dados que são números para retirar
	static int[] numeros_TimeMania = {1, 2, 3, 4,5,6,7,8,9,10,11,12};
		
	/**
	 * Lists 10 of the 12 values; the first call must be (0, 2, 0) and prints 66 lines.
	 */
	private static void ListaTimeMania(int inicio1, int fim1, int profundidade1) {
		
		// Uses its own depth quantidade11, so the value ListaCombinacao6 writes to quantidade1
		// does not affect it.
		if ((profundidade1 + 1) >= quantidade11) {
			for (int x = inicio1; x <= fim1; x++) {
				resultado1[profundidade1] = numeros_TimeMania[x];
				count1 = count1 + 1;
				System.out.println("" + count1 + ") "+resultado1[0]+", " +resultado1[1]+ ", "+resultado1[2]+ ", "+ resultado1[3]+", "
				 + resultado1[4]+ ", "+ resultado1[5]+ ", "
						 + " " + resultado1[6]+ ", "+resultado1[7]+ ", "+ resultado1[8]+", "
				 + resultado1[9]
				  );
			}		
			return;
		}
		for (int x = inicio1; x <= fim1; x++) {
			resultado1[profundidade1] = numeros_TimeMania[x];
			ListaTimeMania(x + 1, fim1 + 1, profundidade1 + 1);
		}
	}
	
private static int quantidadeTimeMania = 7;    // quantidade de numeros dados que são números para retirar
static int[] numeros_TimeManiaDois = {1, 2, 3, 4,5,6,7,8,9,10,11,12};
		
	/**
	 * Lists 7 of 12; the first call must be (0, 5, 0) and prints 792 lines, each showing
	 * resultado1[0] to [6].
	 */
	private static void ListaTimeMania_dois(int inicio1, int fim1, int profundidade1) {
		
		if ((profundidade1 + 1) >= quantidadeTimeMania) {
			for (int x = inicio1; x <= fim1; x++) {
				resultado1[profundidade1] = numeros_TimeManiaDois[x];
				count1 = count1 + 1;
				System.out.println("" + count1 + ") "+resultado1[0]+", " +resultado1[1]+ ", "+resultado1[2]+ ", "+ resultado1[3]+", "
				 + resultado1[4]+ ", "+ resultado1[5]+ ", "
						 + " " + resultado1[6]
				  ); 
			}		
			return;
		}
		for (int x = inicio1; x <= fim1; x++) {
			resultado1[profundidade1] = numeros_TimeManiaDois[x];
			ListaTimeMania_dois(x + 1, fim1 + 1, profundidade1 + 1);
		}
	}

/**
 * Lists 6 of the 10 values in numeros_DuplaSenha; the first call must be (0, 4, 0) and prints 210
 * lines.
 */
private static void ListaCombinacao6(int inicio1, int fim1, int profundidade1) {
	// Writes the shared depth on every call, changing it for the other 15-number walks as well.
	quantidade1 = 6;	
	if ((profundidade1 + 1) >= quantidade1) {
		for (int x = inicio1; x <= fim1; x++) {
			resultado1[profundidade1] = numeros_DuplaSenha[x];
			count1 = count1 + 1;
			System.out.println("" + count1 + ") "+resultado1[0]+", " +resultado1[1]+ ", "+resultado1[2]+ ", "+ resultado1[3]+", "
			 + resultado1[4]+ ", "+ resultado1[5]
					  );
		}		
		return;
	}
	for (int x = inicio1; x <= fim1; x++) {
		resultado1[profundidade1] = numeros_DuplaSenha[x];
		ListaCombinacao6(x + 1, fim1 + 1, profundidade1 + 1);
	}
}

	/**
	 * Six distinct numbers from 1 to 60; contador counts every draw, including repeats the set
	 * drops.
	 */
	public static void MegaSena() {

	     int contador = 0;
		 Set<Integer> numeros = new TreeSet<Integer>();
		 while (numeros.size() < 6) {
		 numeros.add(new Integer(new Random().nextInt(60) + 1));
		 contador = contador + 1;
		 }
		 System.out.println("");
		 System.out.println(numeros);
	}

	/**
	 * Five distinct numbers from 1 to 80.
	 */
	public static void Quina() {
		int contador = 0;
		Set<Integer> numeros = new TreeSet<Integer>();
		while (numeros.size() < 5) {
			numeros.add(new Integer(new Random().nextInt(80) + 1));
			contador = contador + 1;
		}
		System.out.println("");
		System.out.println(numeros);
	}
	
	/**
	 * Forty-five distinct numbers from 1 to 100.
	 */
	public static void lotofacilEspecial() {
		int contador = 0;
		Set<Integer> numeros = new TreeSet<Integer>();
		while (numeros.size() < 45) {
			numeros.add(new Integer(new Random().nextInt(100) + 1));
			contador = contador + 1;
		}
		System.out.println("");
		System.out.println(numeros);
	}

	/**
	 * Ten distinct numbers from 1 to 80.
	 */
	public static void Timemania() {

		int contador = 0;
		Set<Integer> numeros = new TreeSet<Integer>();
		while (numeros.size() < 10) {
			numeros.add(new Integer(new Random().nextInt(80) + 1));
			contador = contador + 1;
		}
		System.out.println("");
		System.out.println(numeros);
	}

	/**
	 * Six distinct numbers from 1 to 50.
	 */
	public static void DuplaSena() {
		int num[] = new int[16];
		int contador = 0;
		Set<Integer> numeros = new TreeSet<Integer>();
		while (numeros.size() < 6) {
			numeros.add(new Integer(new Random().nextInt(50) + 1));
			contador = contador + 1;
		}
		System.out.println("");
		System.out.println(numeros);
	}
	
	/**
	 * Ten distinct numbers from 1 to 50.
	 */
	public static void DuplaSena10Numeros() {
		int contador = 0;
		Set<Integer> numeros = new TreeSet<Integer>();
		while (numeros.size() < 10) {
			numeros.add(new Integer(new Random().nextInt(50) + 1));
			contador = contador + 1;
		}
		System.out.println("");
		System.out.println(numeros);
	}

	/**
	 * Shuffles the 32 Numero_ values, prints them, then sorts the first ten and stores them in
	 * numeros_DuplaSenha for ListaCombinacao6.
	 */
	public static void teste() {
		
		int[] solutionArray = { Numero_1, 
				Numero_2, 
				Numero_3,
				Numero_4,
				Numero_5,
				Numero_6,
				Numero_7,
				Numero_8,
				Numero_9, 
				Numero_10,
				Numero_11,
				Numero_12,
				Numero_13,
				Numero_14,
				Numero_15,
				Numero_16,
				Numero_17,
				Numero_18,
				Numero_19,
				Numero_20,
				Numero_21,
				Numero_22,
				Numero_23,
				Numero_24,
				Numero_25,
				Numero_26,
				Numero_27,
				Numero_28,
				Numero_29,
				Numero_30,
				Numero_31,
				Numero_32
				};  // escolhendo que vai embaralhar
		// Only this copy feeds the shuffled list; solutionArray is then overwritten with the
		// shuffled order.
		int[] solutionArrayOrigem = { Numero_1, 
				                Numero_2, 
				                Numero_3,
				                Numero_4,
				                Numero_5,
				                Numero_6,
				                Numero_7,
				                Numero_8,
				                Numero_9, 
				                Numero_10,
				                Numero_11,
				                Numero_12,
				                Numero_13,
				                Numero_14,
				                Numero_15,
				                Numero_16,
				                Numero_17,
				                Numero_18,
				                Numero_19,
				                Numero_20,
				                Numero_21,
				                Numero_22,
				                Numero_23,
				                Numero_24,
				                Numero_25,
				                Numero_26,
				                Numero_27,
				                Numero_28,
				                Numero_29,
				                Numero_30,
				                Numero_31,
				                Numero_32
				                };  // vetor backup
		
		
		
		int num[] = new int[32];
		
		 /**
		  * ISSO É EMBARALHA E SORTEIA OS NÚMEROS  ----- Usá-lo dá os 10 números dele.
		  */
		     List lista = new ArrayList();

				for (int i = 0; i < solutionArrayOrigem.length; i++) {
					lista.add(solutionArrayOrigem[i]);
				}
				// embaralho a lista
				Collections.shuffle(lista);

			    int i22 = 0;
			    int iz = 0;
				for (i22=0;i22<32;i22++) {
					
					
					System.out.print(lista.get(i22) + " ");
		            Object iz1 =  lista.get(i22);
		            String retorna = iz1.toString().trim(); // remove white space
		            int iq1 = Integer.parseInt(retorna);
		            
		            num[i22] = iq1;
		            // After this loop solutionArray holds the shuffled order, and its first ten
		            // entries become the pick.
		            solutionArray[i22] = iq1; // preenche o vetor que vai ser usado para colocar na combinação
				}
				
				
				System.out.println("");
				// ORDENANDO VETOR DE 0 ATE 10
				   lista.clear();

						// Numero_11 and Numero_32 both hold 21, so the ten picked values can
						// contain 21 twice.
						for (int i = 0; i < 10; i++) {
							System.out.print(solutionArray[i] + " ");
							lista.add(solutionArray[i]);
						}
						System.out.println();
						Collections.sort(lista);

						for (i22=0;i22<10;i22++) {
							
							
							System.out.print(lista.get(i22) + " ");
				            Object iz1 =  lista.get(i22);
				            String retorna = iz1.toString().trim(); // remove white space
				            int iq1 = Integer.parseInt(retorna);
				            
				            num[i22] = iq1;
				            // Stored in ascending order, so combinations listed from it also come
				            // out ascending.
				            numeros_DuplaSenha[i22] = iq1; // preenche o vetor que vai ser usado para colocar na combinação
						}
						  // FIM ORDENANDO VETOR DE 0 ATE 10		
						
		/**
		 * FIM ISSO É EMBARALHA E SORTEIA OS NÚMEROS  ----- Usá-lo dá os 10 números dele.
		 */

	}  // fim do teste
	
	/**
	 * Shuffles only indices 0 to 10 by swapping each position i from 1 to 10 with a random index
	 * from 0 to i; the array needs at least 11 elements.
	 */
	static void shuffleArray(int[] ar) {
		Random rnd = new Random();
		for (int i = 1; i <= 10; i++) 
		{
		  // nextInt(i + 1) gives 0 to i, so for i = 1 the swap partner is index 0 or 1.
		  int index = rnd.nextInt(i + 1);	
		  // Simple swap
		  int troca = ar[index];
		  ar[index] = ar[i];
		  ar[i] = troca;
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// Compared by reference, so only this button triggers the draws.
		if (o == jButtonCorrigir1) {
			Montaloteria();
			
		}
	}



}
