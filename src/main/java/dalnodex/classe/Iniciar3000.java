/*
 * Shows a fixed-size login window and, when its button is pressed, checks the typed user and
 * password against the jmsu0001 table before opening the main menu. Both inputs are upper-cased
 * and rejected when empty, then compared with the trimmed columns of the row whose usuario
 * matches. The row must also carry a nonzero emissora and an acesso other than "F". Only then are
 * emissora and padrao stored in a Validacao object, an access record is written through Foacesso,
 * the Menu3000 menu is built and this window is disposed. Each failed check shows an error dialog
 * and leaves the window open for another try.
 */
package dalnodex.classe;

import geral.classe.Conexao;
import geral.classe.Data_Hora_Ip;
import geral.classe.Foacesso;
import geral.classe.Trava_Seguranca;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The class extends JFrame, but every component goes into the separate frame f; initialize never
 * makes this instance itself visible.
 */
public class Iniciar3000 extends JFrame {
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel ();	
	private JTextField Formusuario = new JTextField ( "" );      
	private JPasswordField Formsenha = new JPasswordField (""); 	
    private JButton jButtonAcessar = new JButton();
    /**
     * Constructing the object is enough to build and show the login window.
     */
    public static void main(String[] args) {   	 
	   	 new Iniciar3000();
	   }
	 public Iniciar3000() {
		 initialize();
	   }

	private void initialize() {
	f.setSize (480,260);
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize ();   
    Dimension windowSize = f.getSize ();     
    // Centres the window, e.g. on a 1920x1080 screen a 480x260 window gets x = (1920-480)/2 = 720
    // and y = (1080-260)/2 = 410.
    int x =  (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y =  (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);  
    f.setLocation(x, y);  
	f.setTitle ("Dalnodex - Sistema OPEC - Módulo Técnica");  
	// Closing the login window with its close button ends the whole JVM.
	f.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE); 
	f.setResizable (false);
	f.setVisible (true);
	// With null layouts, every component below is placed only by its setBounds coordinates.
	f.setLayout (null);
    f.setContentPane(pl);
    pl.setVisible (true);
	pl.setLayout (null);      
	pl.add(jButtonAcessar);
	pl.add(Formusuario);
    pl.add(Formsenha);      	
	JLabel lblcod_func = new JLabel("Usuário :");
	lblcod_func.setBounds ( 90, 20, 90, 20);
	lblcod_func.setVisible (true); 	
	lblcod_func.setForeground(new Color (26,32, 183));
	lblcod_func.setFont(new Font("Dialog", Font.PLAIN, 12));
	Formusuario.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");	
	pl.add(lblcod_func);    
	Formusuario.setBounds (90 ,40, 90, 20);
	Formusuario.setVisible (true);
	
	JLabel lblnome = new JLabel("Senha :");
	lblnome.setBounds ( 300, 20, 90, 20);
	lblnome.setVisible (true); 	
	lblnome.setForeground(new Color (26,32, 183));
	lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
	Formsenha.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");	
	pl.add(lblnome);    
	Formsenha.setBounds ( 300, 40, 90, 20);
	Formsenha.setVisible (true);  	
	
	Formsenha.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent fe) {  
			// Each time the password field regains focus, whatever was typed is discarded, so the
			// password must be retyped in full after leaving the field.
			Formsenha.setText("");
		}	                 
    });
	
	jButtonAcessar.setVisible (true); 	
	jButtonAcessar.setBounds (120, 80, 230, 100);
	jButtonAcessar.setForeground(new Color (200,133, 50));
	jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/jm_02.png")));		
	jButtonAcessar.setToolTipText("click para iniciar o Sistema");	
	jButtonAcessar.addActionListener(new ActionListener() {
	   public void actionPerformed(ActionEvent e) { 	
		   		Trava_Seguranca trava = new Trava_Seguranca();
				trava.Trava_Seguranca();
				String usuario = "";
				String senha = "";
				// Upper-casing makes "abc" and "ABC" the same input; the stored value is only
				// trimmed, so it must already be upper case to match.
				senha = new String(Formsenha.getPassword()).toUpperCase();		
				usuario = Formusuario.getText().toUpperCase();
				// Only a completely empty field is caught here; a user of spaces alone is not
				// empty and goes on to the lookup.
				if(usuario.equals(""))
				{		
					String usuariomsg = new  String("Usuário ou senha inválido");	
					JOptionPane.showMessageDialog(null, usuariomsg.trim(),"Operador" , JOptionPane.ERROR_MESSAGE);
			        return;
				}	
				if(senha.equals(""))
				{		
					String usuariomsg = new  String("Usuário ou senha inválido");	
					JOptionPane.showMessageDialog(null, usuariomsg.trim(),"Operador" , JOptionPane.ERROR_MESSAGE);
			        return;
				}	
	                 // The menu object is created before any check, but CriaMenu3000 runs only at
	                 // the end, after every check has passed.
	                 Menu3000 Menu30001 = new Menu3000();
                  	 Validacao validacao = new Validacao();
	                 // The user name is placed in Validacao before it is validated.
	                 validacao.setUsuario(usuario);
					String volta_usu = "";
					String volta_sen = "";
					int volta_emi  = 0;
					String padrao = "";
					String acesso = "";
	                Connection con = Conexao.obterConexao();
				StringBuilder q = new StringBuilder();
					  q.append(" select usuario, senha, emissora, padrao ,acesso from jmsu0001 where usuario = ?");
					  q.append(" ; ");				  
	                try {
	                    PreparedStatement st = con.prepareStatement(q.toString());
	                    st.setString(1, usuario);
	        	        ResultSet rs = st.executeQuery();
	        	        // If several rows share the same usuario, the last one read wins; if none
	        	        // match, the empty-string and zero defaults stay in place.
	        	        while(rs.next()) {
	        	        	volta_usu=rs.getString(1).trim();
	        	        	volta_sen=rs.getString(2).trim();
	        	        	volta_emi=rs.getInt(3);    
	        	        	padrao=rs.getString(4).trim();
	        	        	acesso=rs.getString(5).trim();
	        	        }
	  				   	st.close();
	    	        	con.close();
	    	        	rs.close();
	                }
	        		catch (SQLException e1) {
	                	// After an error dialog, execution still falls through to the checks below
	                	// with the default values, so the user next sees the "Usuário Inválido"
	                	// message too.
	                	JOptionPane.showMessageDialog (null, "Iniciar3000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    	        }  catch (Exception e2) {
                		JOptionPane.showMessageDialog (null, "Iniciar3000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    			}
	        		// consiste a validacao para dar login
	        		if(!usuario.equals(volta_usu))
		   			{		
		   				// Reached whenever no row was found, since the non-empty input can never
		   				// equal the empty default.
		   				String usuariomsg = new  String("Usuário Inválido");	
		   				JOptionPane.showMessageDialog(null, usuariomsg.trim(),"Operador" , JOptionPane.ERROR_MESSAGE);
		   		        return;
		   			}	
	        		// Compares the upper-cased input with the stored password after trimming, e.g.
	        		// input "abc " becomes "ABC " and does not equal a stored "ABC".
	        		if(!senha.equals(volta_sen))
		   			{					
		   				String usuariomsg = new  String("Senha Inválida");	
		   				JOptionPane.showMessageDialog(null, usuariomsg.trim(),"Operador" , JOptionPane.ERROR_MESSAGE);
		   		        return;
		   			}	
	        		// getInt yields 0 both for an SQL NULL and when no row was read, so either
	        		// case is rejected here.
	        		if(volta_emi == 0)
		   			{					
		   				String usuariomsg = new  String("Cadastro de Senha Inválido - Emissora");	
		   				JOptionPane.showMessageDialog(null, usuariomsg.trim(),"Operador" , JOptionPane.ERROR_MESSAGE);
		   		        return;
		   			}	
	        		// Only the exact value "F" blocks access; any other value, including an empty
	        		// string, is allowed through.
	        		if(acesso.equals("F"))
		   			{		
		   				String usuariomsg = new  String("Não Cadastrado para esse Módulo");	
		   				JOptionPane.showMessageDialog(null, usuariomsg.trim(),"Operador" , JOptionPane.ERROR_MESSAGE);
		   		        return;
		   			}
	        		// recebe as informacoes do usuario para trabalhar 					  			 
					validacao.setEmissora(volta_emi);
					// These values are recorded only once every check has succeeded.
					validacao.settipo_usuario(padrao);
					
				     // grava o acesso do usuario
					Foacesso Foacesso1 = new Foacesso();
					// The access record's identifier is the user followed by a fixed suffix, e.g.
					// user "ABC" gives "ABC Dalnodex".
					Foacesso1.setmatricula(volta_usu + " Dalnodex");
					Foacesso1.setdata_mov(new java.util.Date(),0);
					Foacesso1.setip(Data_Hora_Ip.pega_ip());
					Foacesso1.IncluirFoacesso();
				    // The menu is built before the login window goes away, so the application
				    // still has a window open.
				    Menu30001.CriaMenu3000();					
					// dispose does not go through the close button, so EXIT_ON_CLOSE is not
					// triggered and the JVM keeps running for the menu.
					f.dispose();
			       return;
			   }   		   		
		});
    // The user field gets the initial focus so typing starts there.
    Formusuario.requestFocus();
	}
}
