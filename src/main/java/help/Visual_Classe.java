package help;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Visual_Classe {

	private JFrame jFrame1 = null;  

	private JPanel jContentPane1 = null;  

	
	/**
	 * Lazy getters that are never called, because the constructor builds its own frame and content
	 * pane directly.
	 */
	private JFrame getJFrame1() {
		if (jFrame1 == null) {
			jFrame1 = new JFrame();
			jFrame1.setContentPane(getJContentPane1());
		}
		return jFrame1;
	}


	private JPanel getJContentPane1() {
		if (jContentPane1 == null) {
			jContentPane1 = new JPanel();
			jContentPane1.setLayout(new BorderLayout());
		}
		return jContentPane1;
	}


	public static void main(String[] args) {
		new Visual_Classe();
	}


	public Visual_Classe() {
		jFrame1 = new JFrame();
		//Define o tamanho da janela
		jFrame1.setSize( 700, 500 );
		
		//Captura o tamanho da tela que o usuário está usando - 
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// getSize returns a copy, so clamping it to the screen only changes the centering math,
		// never the actual frame size.
		Dimension frameSize = jFrame1.getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		//Centraliza a janela na tela do usuário		
		jFrame1.setLocation( (screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2 );

		// The frame becomes visible before the title and other settings are applied, so those
		// changes happen on a window already on screen.
		jFrame1.setVisible(true);
		jFrame1.setTitle("Help");
		jFrame1.setResizable(false);
		//Define a ação para fechar a operação, ou seja, neste caso a ação foi fechar
	    jFrame1.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
			//Define o layout nulo.
		jFrame1.setLayout(null);
		//Define a área de contéudo e a cor de fundo da janela. 
		jFrame1.getContentPane().setBackground(new Color(207, 207, 207));
 
	}     	

}
