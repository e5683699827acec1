/*
 * Shows a small centered window with a single button that regenerates three linked HTML help pages
 * on disk and then records a search entry in the database. main creates the object, and its
 * constructor builds and shows the window through criarTelaManutencao. A click reaches
 * actionPerformed, which writes the main page, then the form page, then the objective page. Each
 * page is opened, written line by line and closed on its own, and the method finishes by calling
 * IncluirBusca. The frame, panel and button fields are the only state kept between these calls;
 * the page text lives in locals that are reassigned before each page.
 */
package help;

import geral.classe.Conexao;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Manutencao implements ActionListener {

	/**
	 * Window built once in criarTelaManutencao; closing it ends the whole process because of
	 * EXIT_ON_CLOSE.
	 */
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	/**
	 * The only component with a listener; actionPerformed ignores events from any other source.
	 */
	private JButton jButtonCorrigir1 = new JButton("Cria Arquivo HTML");
	
	public static void main(String[] args) {

		// The reference is never used again: the constructor already shows the frame, and the open
		// window keeps the program running after main returns.
		Manutencao p = new Manutencao();

	}

	public Manutencao() {

		criarTelaManutencao();
	}

	public void criarTelaManutencao() {

		//inicializa objetos
		f.setSize(400, 400);
		
		// Centers the frame using the size set just above, so setSize must stay before this; on a
		// 1920x1080 screen x = (1920-400)/2 = 760 and y = (1080-400)/2 = 340.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y =	(int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x,y);

		f.setTitle("Manutenção");
		f.setDefaultCloseOperation(
		WindowConstants.EXIT_ON_CLOSE);
		f.setResizable(false);
			
		// With no layout manager, the button appears only because setBounds gives it a position
		// and size below.
		pl.setLayout(null);
		pl.setVisible(true);
		
		jButtonCorrigir1.setBounds(5, 25, 200, 20);
		jButtonCorrigir1.setVisible(true);
		// Registers this object, so clicks on the button run actionPerformed below.
		jButtonCorrigir1.addActionListener(this);
		pl.add(jButtonCorrigir1);
		
		f.add(pl);
		
		// Made visible after the panel is added, so the window first appears with its content.
		f.setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		Object o = e.getSource();

		// Reference comparison on the event source; any other source leaves the method without
		// doing anything.
		if (o == jButtonCorrigir1) {
	
		    String dire = "";
		    // Fixed absolute target for the main page; FileOutputStream without append truncates
		    // the file, so each click rewrites the page from scratch.
		    String arquivo = "c:\\eclipse\\workspace\\wkopec\\src\\ajuda\\JOpec0070.html";
		    FileOutputStream arquivoSaida  = null;
		    String registro_zero = ""; 
		    PrintStream fileSaida = null;

		    // Each attribute value already carries its own single quotes, so concatenation yields
		    // markup such as NAME='AUTHOR' without further quoting.
		    String AUTHOR = "'AUTHOR' ";
		    String brancos   = "''";
		    String META_NANE = "'GENERATOR'";
		    String HelpScribble = "'HelpScribble 6.3.2'";
		    String Size = "'2'"; 
		    String Font_Face = "'Arial, helvetica, sans-serif'"; 
		    String a_HREF = "'index.html'";  
		    String indice = "'indice.html'";  
		    String aTargat = "'JOpec0070'"; 
		    String Retorna = "'Retorna'"; 
		    String DescricaoServiços = "Cadastro Inscritos";
		    String color = "'#0000FF'";
		    String Topico = "'topic'";
		    String Arquivo01 = "'JOpec0070hs10.html'"; 
		    String Arquivo02 = "'JOpec0070hs20.html'"; 
		    
		    try {  
				 // If the folder is missing or the file cannot be opened, FileNotFoundException
				 // skips the rest of this page and prints a stack trace, and the next page is
				 // still attempted.
				 arquivoSaida = new FileOutputStream( arquivo );
				 fileSaida = new PrintStream(arquivoSaida );
				 
				 registro_zero = "";
				 registro_zero = "";
				 // Each println writes one line, so the generated file holds one markup fragment
				 // per line in this order.
				 registro_zero = "<HTML><HEAD>";
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  "<TITLE> Contents</TITLE> ";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<META NAME=" + AUTHOR +  " CONTENT= " + brancos + ">" ;						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<META NAME=" + META_NANE + " CONTENT= " + HelpScribble + ">" ;				 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  "</HEAD><BODY> ";						 
				 fileSaida.println( registro_zero);  
				 
				 // The navigation line is built in three steps and printed once; it links to
				 // 'index.html' and 'indice.html'.
				 registro_zero = "<P><FONT FACE=" + Font_Face + "SIZE= " + Size + ">" ; 
				 
				 registro_zero = registro_zero + "<A HREF=" + a_HREF  + "TARGET=" + aTargat + ">" +
				 "Cadastro Serviço" +   "</A> - "; 
				 
				 registro_zero = registro_zero + "<A HREF=" + indice   +
				                  " TARGET=" + Retorna + ">Index</A></FONT><HR></P> ";
				 
				 fileSaida.println( registro_zero);  
				 
				 // Size grows to '5' for the heading only; the next page sets it back to '2'
				 // before its navigation line.
				 Size = "'5'"; 
				 registro_zero = "<P><FONT FACE=" + Font_Face  +  "COLOR=" + color + "SIZE=" + Size + "><B> ";					 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  DescricaoServiços;	   				 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "</B></FONT><HR></P>";						 
				 fileSaida.println( registro_zero);  
				 
				 // Links to the objective and form pages produced later in this method, both
				 // opening in the frame named 'topic'.
				 registro_zero = "<A HREF=" + Arquivo01   +  
				                 " TARGET="  + Topico + ">Objetivo</A><BR>";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<A HREF=" + Arquivo02   +  
				                 " TARGET="  + Topico + ">Formulário</A><BR> ";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  "<FONT>";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "</FONT></BODY></HTML> ";						 
				 fileSaida.println( registro_zero);  
				 
		    }
		    catch (FileNotFoundException fnfex) {
			  
		    	fnfex.printStackTrace();
		    }				

		    // fecha o arquivo
		    if (fileSaida != null) {
		    	fileSaida.close();
		    }
		    
		    try {
		    	if (arquivoSaida != null) {
		    		arquivoSaida.close();
		    	}
		    }
			catch (IOException e1) {
				e1.printStackTrace();
			}
		    
		    
			// Locals are reset before the form page; arquivoSaida keeps the first stream until it
			// is reassigned, so if this open fails, closing that already closed stream again is
			// harmless.
			dire = "";
		    arquivo = "c:\\eclipse\\workspace\\wkopec\\src\\ajuda\\JOpec0070hs20.html";
		    registro_zero = "";
		    fileSaida = null;
			try {   
							   
				 // All attribute values are assigned again; apart from Size going back to '2',
				 // only the navigation targets and heading text change, pointing back to the main
				 // page and across to the objective page.
				 AUTHOR = "'AUTHOR' ";
				 brancos   = "''";
				 META_NANE = "'GENERATOR'";
				 HelpScribble = "'HelpScribble 6.3.2'";
				 Size = "'2'"; 
				 Font_Face = "'Arial, helvetica, sans-serif'"; 
				 a_HREF = "'JOpec0070.html'";  
				 indice = "'JOpec0070hs10.html'";  
				 aTargat = "'JOpec0070'"; 
				 Retorna = "'Retorna'"; 
				 DescricaoServiços = "Cadastro Inscritos 20";
				 color = "'#0000FF'";
				 Topico = "'topic'";
					 
					
				 arquivoSaida = new FileOutputStream( arquivo );
				 fileSaida = new PrintStream(arquivoSaida );
				 
				 registro_zero = "";
				 registro_zero = "";
				 registro_zero = "<HTML><HEAD>";
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  "<TITLE> Contents</TITLE> ";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<META NAME=" + AUTHOR +  " CONTENT= " + brancos + ">" ;						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<META NAME=" + META_NANE + " CONTENT= " + HelpScribble + ">" ;				 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  "</HEAD><BODY> ";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<P><FONT FACE=" + Font_Face + "SIZE= " + Size + ">" ; 
				 
				 registro_zero = registro_zero + "<A HREF=" + a_HREF  + "TARGET=" + aTargat + ">" +
				 "Cadastro Serviço" +   "</A> - "; 
				 
				 registro_zero = registro_zero + "<A HREF=" + indice   +
				                  " TARGET=" + Retorna + ">Index</A></FONT><HR></P> ";
				 
				 fileSaida.println( registro_zero);  
				 
				 Size = "'5'"; 
				 registro_zero = "<P><FONT FACE=" + Font_Face  + 
				                 "COLOR=" + color + "SIZE=" + Size + "><B> ";					 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  DescricaoServiços;	   				 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "</B></FONT><HR></P>";						 
				 fileSaida.println( registro_zero);  
				 
				 // Field description for the form page; the asterisk after the name matches the
				 // note on required fields printed next.
				 registro_zero = "<LI>Código* - Codigo do Serviço / Permite Função Teclas e pesquisa";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<BR> <BR>* Estes campos são obrigatorios<BR>";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  "<FONT>";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "</FONT></BODY></HTML> ";						 
				 fileSaida.println( registro_zero);  
				 
		    }
		    catch (FileNotFoundException fnfex) {
			  
		    	fnfex.printStackTrace();
		    }				

		    // fecha o arquivo
		    if (fileSaida != null) {
		    	fileSaida.close();
		    }
		    
		    try {
		    	if (arquivoSaida != null) {
		    		arquivoSaida.close();
		    	}
		    }
			catch (IOException e1) {
				e1.printStackTrace();
			}
			
			
			dire = "";
		    // Third page, the objective page, is written the same way; its navigation Index link
		    // points to the form page.
		    arquivo = "c:\\eclipse\\workspace\\wkopec\\src\\ajuda\\JOpec0070hs10.html";
		    registro_zero = "";
		    fileSaida = null;
			try {   
							   
				 AUTHOR = "'AUTHOR' ";
				 brancos   = "''";
				 META_NANE = "'GENERATOR'";
				 HelpScribble = "'HelpScribble 6.3.2'";
				 Size = "'2'"; 
				 Font_Face = "'Arial, helvetica, sans-serif'"; 
				 a_HREF = "'JOpec0070.html'";  
				 indice = "'JOpec0070hs20.html'";  
				 aTargat = "'JOpec0070'"; 
				 Retorna = "'Retorna'"; 
				 DescricaoServiços = "Cadastro Inscritos 10";
				 color = "'#0000FF'";
				 Topico = "'topic'";
					 
					
				 arquivoSaida = new FileOutputStream( arquivo );
				 fileSaida = new PrintStream(arquivoSaida );
				 
				 registro_zero = "";
				 registro_zero = "";
				 registro_zero = "<HTML><HEAD>";
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  "<TITLE> Contents</TITLE> ";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<META NAME=" + AUTHOR +  " CONTENT= " + brancos + ">" ;						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<META NAME=" + META_NANE + " CONTENT= " + HelpScribble + ">" ;				 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  "</HEAD><BODY> ";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<P><FONT FACE=" + Font_Face + "SIZE= " + Size + ">" ; 
				 
				 registro_zero = registro_zero + "<A HREF=" + a_HREF  + "TARGET=" + aTargat + ">" +
				 "Cadastro Serviço" +   "</A> - "; 
				 
				 registro_zero = registro_zero + "<A HREF=" + indice   +
				                  " TARGET=" + Retorna + ">Index</A></FONT><HR></P> ";
				 
				 fileSaida.println( registro_zero);  
				 
				 // This page uses size '4' for the heading instead of '5', then switches between
				 // '4', '2', '3' and '2' for the sections that follow.
				 Size = "'4'"; 
				 registro_zero = "<P><FONT FACE=" + Font_Face  + "COLOR=" + color +  "SIZE=" + Size + "><B> ";					 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero =  DescricaoServiços;	   				 
				 fileSaida.println( registro_zero);  
				 
				 color = "'#0000FF'";
				 Size = "'4'"; 
				 registro_zero = "<FONT FACE=" + Font_Face  + "COLOR=" + color + "SIZE=" + Size + "><B><BR> ";					 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<BR> Objetivo <BR>";						 
				 fileSaida.println( registro_zero);  
				 
				 Size = "'2'"; 
				 registro_zero = "</FONT></B><FONT FACE=" + Font_Face  + "COLOR=" + 
				                  color + "SIZE=" + Size + "> ";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<BR> <BR>Abaixo são descritas funções da classe BeanTableModel que " +
				                 "auxiliam na organização dos dados.<BR><BR>"; 
				 fileSaida.println( registro_zero);  
				 
				 Size = "'3'"; 
				 registro_zero = "</FONT><B><FACE=" + Font_Face + "COLOR=" + color + 
				                 "SIZE=" + Size + "> Ordenação<BR>";
				 fileSaida.println( registro_zero);  
				 
				 Size = "'2'"; 
				 registro_zero = "</FONT></B><FONT FACE=" + Font_Face  +  "COLOR=" + 
				                  color + "SIZE=" + Size + "> ";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<BR>  iiiii Abaixo são descritas funções da classe BeanTableModel " + 
				                 "que auxiliam na organização dos dados.<BR><BR>"; 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "<FONT>";						 
				 fileSaida.println( registro_zero);  
				 
				 registro_zero = "</FONT></BODY></HTML> ";						 
				 fileSaida.println( registro_zero);  
				 
		    }
		    catch (FileNotFoundException fnfex) {
			  
		    	fnfex.printStackTrace();
		    }				

		    // fecha o arquivo
		    if (fileSaida != null) {
		    	fileSaida.close();
		    }
		    
		    try {
		    	if (arquivoSaida != null) {
		    		arquivoSaida.close();
		    	}
		    }
			catch (IOException e1) {
				e1.printStackTrace();
			} 

		   	// Runs after all three pages, even if some of them failed to open, and on every click,
		   	// so each click issues the insert again.
		   	IncluirBusca();
		
		}
		
	}

	/**
	 * Inserts one fixed row into the busca table linking the key name to the main help page
	 * written by actionPerformed; it takes no parameters, so the values never change.
	 */
	public void IncluirBusca() {

	    // Connection obtained from Conexao; if it comes back null, the NullPointerException from
	    // createStatement is caught by the general handler and shown as error 4.
	    Connection con = Conexao.obterConexao();	    
	    int RetornoBancoScecodfi = 0;
	   	String q = "";
	   	q = q + " insert into busca ("; 
	   	q = q + " palavra,  arquivo,  apelido" ; 
	   	q = q +  ")";
		q = q + "   values   (";
		// Literal values only, placed directly into the statement text; the three entries fill the
		// palavra, arquivo and apelido columns in the order listed above.
		q = q + "'JOpec0070', 'JOpec0070.html' ,  'JOpec0070'" ;
	    
		q = q + ")";
		
		try { 
			Statement st = con.createStatement();
			st.executeUpdate (q);
			RetornoBancoScecodfi = 1;
		    st.close();
		    con.close();

		} catch (SQLException e3) {
			// SQL failures, such as a rejected insert, are reported in an error dialog with the
			// driver message rather than rethrown.
			JOptionPane.showMessageDialog( null,"Scecodfi - Erro 3 ! \n" + e3.getMessage(), "Operador",  JOptionPane.ERROR_MESSAGE );
		} catch (Exception e4) {
			JOptionPane.showMessageDialog( null,"Scecodfi - Erro 4 ! \n" + e4.getMessage(), "Operador",  JOptionPane.ERROR_MESSAGE );
		}


	}
}
