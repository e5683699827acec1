/*
 * Starts the help program: main shows a splash through the shared Splash instance, the constructor
 * spins a long empty loop while it stays up, closes it, and then inicia builds a centred 500x500
 * window whose Arquivo menu holds two items. Mouse releases on those items, handled in
 * mouseReleased, create a Saida or a Help2 object.
 */
package help;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Help1 implements MouseListener{

	private JFrame jframe1 = null;
	private JMenu jmenu1 = null;
	private JMenuBar jmenubar1 = null;
	private JMenuItem jmenuitem1 = null;
	private JMenuItem jmenuitem2 = null;
	
	public static void main(String[] args) 
	{
		// Opened before the constructor runs, so the splash is already showing during its busy
		// loop.
		Splash.getInstance().openSplash();
		new Help1();
	}//main
	
	public Help1()
	{
	    // espera ocupada enquanto o splash fica na tela
	    for (int i1=0; i1 < 99999999; i1++)
	    {
	    }//for;
	    // Runs after the loop and before inicia, so the splash is gone before the main window is
	    // built.
	    Splash.getInstance().finish();	
	    inicia();
	}//funcao

	public void inicia()
	{
	    jframe1 = new JFrame();
	    jframe1.setSize(500, 500);
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = jframe1.getSize();
	    // The clamping only changes the computed position: on a 400-pixel-tall screen the top edge
	    // becomes 0 instead of (400-500)/2 = -50, while the window itself stays 500x500.
	    if (frameSize.height > screenSize.height)frameSize.height = screenSize.height;
	    if (frameSize.width  > screenSize.width )frameSize.width = screenSize.width;
	    jframe1.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	    jframe1.setTitle("Help");
	    jframe1.setResizable(false); 
	    // Closing this window ends the whole JVM, including any Help2 windows opened from it.
	    jframe1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	    
	    jmenubar1 = new JMenuBar();
	    jmenu1 = new JMenu("Arquivo");
	    jmenuitem1 = new JMenuItem("Conteúdo");
		jmenuitem2 = new JMenuItem("Sair");	
	    
	    // Only mouse releases are handled; choosing an item from the keyboard fires an action
	    // event, which nothing here listens for.
	    jmenuitem1.addMouseListener(this);
	    jmenuitem2.addMouseListener(this);
	    
	    jframe1.setJMenuBar(jmenubar1);	        
	    jmenubar1.add(jmenu1);
	    jmenu1.add(jmenuitem1); 
	    jmenu1.add(jmenuitem2);
	    // Shown only now, so the menu bar is laid out with the window.
	    jframe1.setVisible(true);
	}//inicia

	//implementação da interface de eventos do mouse
	public void mouseClicked(MouseEvent e) 
	{	
	}//mouseClicked

	public void mouseEntered(MouseEvent e) 
	{
	}//mouseEntered
  
	public void mouseExited(MouseEvent e) 
	{
	}//mouseExited

	public void mousePressed(MouseEvent e) 
	{
	}//mousePressed

	public void mouseReleased(MouseEvent e) 
	{
		if (e.getSource() == jmenuitem2)
		{
			new Saida();		
		}//if
		
		if (e.getSource() == jmenuitem1)
		{
			new Help2();					
		}//if

	}//mouseReleased
	
}//fim da classe
