/*
 * Builds a small fixed-size window with a toolbar of seven icon buttons and a Gerar button, shown
 * by calling criarTela25400. actionPerformed is registered for all eight buttons but acts only
 * when the source is the Gerar button, which writes a short fixed HTML page to a fixed file path.
 * Filtro is a file-chooser filter that passes directories and .txt files.
 */
package help;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.filechooser.FileFilter;

public class Help3 implements ActionListener{

	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	
	/**
	 * The only source actionPerformed responds to; its click writes the HTML file.
	 */
	private JButton jButtonEmpresasCaged = new JButton("Gerar");
	
	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton5 = new JButton();
	private JButton jButton6 = new JButton();
	private JButton jButton7 = new JButton();
	
	public void criarTela25400(){
		f.setSize(500,200 );
	    f.setTitle("JSfp25400 - Gera Arquivo RAIS");
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    f.setResizable(false);	    	    
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the 500x200 frame, e.g. on a 1280x1024 screen x = (1280-500)/2 = 390 and y =
		// (1024-200)/2 = 412.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);		
		f.setLocation(x,y);
	    JPanel pl = new JPanel();
	    
	    pl.setLayout(null);	    
	    
	    // Each icon is a classpath resource under /imagem/; if one is missing, getResource returns
	    // null and constructing the ImageIcon fails, so the window is not built.
	    jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButton5.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));        
        jButton6.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButton7.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
        
        jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
        jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
        jButton4.setToolTipText(" Ir para o último registro (F9) ");
        
        jButton5.setToolTipText(" Salvar (F2) ");        
        jButton6.setToolTipText(" Excluir (F6) ");
        jButton7.setToolTipText(" Limpar Tudo (F5) ");
        
        jButton1.addActionListener(this);
        jButton2.addActionListener(this);
        jButton3.addActionListener(this);
        jButton4.addActionListener(this);
        jButton5.addActionListener(this);
        jButton6.addActionListener(this);
        jButton7.addActionListener(this);
        
        // Order on the toolbar: the four navigation buttons, then Limpar Tudo, then Salvar and
        // Excluir, each group after a separator.
        jToolBar1.addSeparator();
        jToolBar1.add(jButton1);
        jToolBar1.add(jButton2);
        jToolBar1.add(jButton3);
        jToolBar1.add(jButton4);                                                               
        jToolBar1.addSeparator();
        jToolBar1.add(jButton7);
        jToolBar1.addSeparator();
        jToolBar1.add(jButton5);
        jToolBar1.add(jButton6);
        
        jToolBar1.setFloatable(false);        
        jToolBar1.setVisible(true);
        // The panel has no layout manager, so the toolbar and the Gerar button need explicit
        // bounds to appear.
        jToolBar1.setBounds(1, 1, 250, 40);                     
        pl.add(jToolBar1,null);
	    
	    jButtonEmpresasCaged.setBounds(100,100,300,25);
	    jButtonEmpresasCaged.setVisible(true);
	    jButtonEmpresasCaged.addActionListener(this);
	    jButtonEmpresasCaged.setForeground(new Color(200,133,50));
	    pl.add(jButtonEmpresasCaged);	    	    
	    f.add(pl);
		f.setVisible(true);		
	}//fim criarTela25400	
	
	class Filtro extends FileFilter
	{

		public boolean accept (File file)
		{
			// Directories pass so a chooser can still navigate into them.
			if (file.isDirectory())return true;

			String filename = file.getName();
			// Only the exact suffixes .txt and .TXT pass; a name such as notas.Txt is rejected.
			if( !(filename.endsWith (".txt") || filename.endsWith (".TXT")))return false;

			return true;
		}					
		public String getDescription (){return "*.txt";}
	}	
	
	public void actionPerformed(ActionEvent e){
		Object o = e.getSource();
		
		if( o == jButtonEmpresasCaged){	
			
			String dire = "" ;			
			// Opening a FileOutputStream on this path replaces any existing file, so each click
			// rewrites it from scratch.
			String arquivo = "c:\\eclipse\\workspace\\coren\\src\\JCoren062.html";
			FileOutputStream stream = null ;						
			String registro_zero = "" ;			
			PrintStream fileSaida = null;			
			
			try {
				// If the file cannot be opened, the stack trace is printed, nothing is written and
				// fileSaida stays null.
				stream = new FileOutputStream (arquivo);				
				fileSaida = new PrintStream (stream);				
				registro_zero = "";
				registro_zero = "";
				// Each piece is appended to the previous ones, so the whole page is written to
				// the file.
				registro_zero = "<HTML><HEAD>";
				registro_zero += "<TITLE> Contents</TITLE> ";
				registro_zero += "</HEAD><BODY> ";
				registro_zero += "<FONT>";
				registro_zero += "</FONT></BODY></HTML> ";
				
				// println writes the whole page as one line followed by a line separator.
				fileSaida.println (registro_zero);
				
			} 
			catch (FileNotFoundException e2){e2.printStackTrace ();}//catch				
			// The null checks let cleanup run after a failed open; closing the PrintStream also
			// closes the stream under it.
			if (fileSaida != null) fileSaida.close ();		
			try {
				if (stream != null) stream.close ();
			} 
			catch (IOException e1){e1.printStackTrace ();}//catch
		}//if
	}//actionPerformed
}//fim de Help3
