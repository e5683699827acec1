/*
 * Builds a fixed-size, screen-centred information window that shows system text, the current year,
 * the user and station read from Validacao, and a clickable web link, plus three buttons. The
 * database maintenance button reads the user's access code from jmsu0001 and, only for "G",
 * launches a batch file through cmd.exe. The password button opens JOpec0003. The user control
 * button requires user type "A" and a matching password before opening JOpec0001. The frame
 * registers itself as the link label's MouseListener, so mouseClicked opens the link in the
 * desktop browser.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Implements MouseListener only so the frame itself can handle clicks on the link label;
 * mouseClicked is the only one of these methods with a body.
 */
public class JOpec0004 extends JFrame implements MouseListener{

	private JPanel jContentPane1 = null;
	private JButton jButtonManut = null;
	private JButton jButtonSenha = null;
    private JButton jButtonUsuario = null;

	/**
	 * Creating an instance is enough to display the window, because initialize ends by making the
	 * frame visible.
	 */
	public JOpec0004() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(500,250);
		 
		// Centraliza a janela na tela
		Dimension screenSize = 
		              Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize ;
		        windowSize = this.getSize();
		  
		// Centres the 500x250 frame: on a 1920x1080 screen x = (1920-500)/2 = 710 and y =
		// (1080-250)/2 = 415.
		int x = (int)((screenSize.getWidth()-windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight()-windowSize.getHeight())/2);
		this.setLocation(x,y);
		 		
		this.setContentPane(getjContentPane1());
		this.setTitle("JOpec0004 - Sistema OPEC");
		// JFrame forwards setLayout to the content pane, so every component below is placed by its
		// setBounds values.
		this.setLayout(null);
		this.setResizable(false);
		this.setVisible(true);
		// HIDE_ON_CLOSE only hides the frame, so closing it neither disposes it nor ends the
		// application.
		this.setDefaultCloseOperation(HIDE_ON_CLOSE);
		
		// windowClosing only calls an empty helper; the hiding itself comes from the default close
		// operation set just above.
		this.addWindowListener(new WindowAdapter() {
		     public void windowClosing(WindowEvent e) {
		       this.windowClosed();
		     }
		     
		     protected void windowClosed() {
		     }
	}); 
	}

	/**
	 * Builds the panel once and returns the same instance on later calls; the null layout means
	 * each label and button keeps its fixed bounds.
	 */
	private JPanel getjContentPane1() {
		if (jContentPane1 == null) {
			jContentPane1 = new JPanel();
			jContentPane1.setVisible(true);
			jContentPane1.setLayout(null);
			
			JLabel jLabel1=new JLabel("Sistema de Controle de Operações Comerciais de Rádio e Televisão");
            jLabel1.setBounds(20,20,400,20);
            jLabel1.setForeground(new Color(26,32,183));
            jLabel1.setFont(new Font("Dialog", Font.PLAIN,12));
            jLabel1.setVisible(true);
            
            JLabel jLabel2=new JLabel("Versão Java");
            jLabel2.setBounds(20,40,150,20);
            jLabel2.setForeground(new Color(26,32,183));
            jLabel2.setFont(new Font("Dialog", Font.PLAIN,12));
            jLabel2.setVisible(true);
            
            Date atual = new Date();
            String retor;
            SimpleDateFormat formatador =  new SimpleDateFormat("dd/MM/yyyy");

            retor = formatador.format(atual);
              
            retor = "Copyright " + retor.substring(6,10);
            
            JLabel jLabel3=new JLabel(retor);
            jLabel3.setBounds(330,40,150,20);
            jLabel3.setForeground(new Color(26,32,183));
            jLabel3.setFont(new Font("Dialog", Font.PLAIN,12));
            jLabel3.setVisible(true);
            
            
            JLabel jLabel4=new JLabel("Empresa Exemplo Ltda");
            jLabel4.setBounds(20,70,400,20);
            jLabel4.setForeground(new Color(26,32,183));
            jLabel4.setFont(new Font("Dialog", Font.PLAIN,12));
            jLabel4.setVisible(true);
            
			JLabel jLabel5=new JLabel("Fone : (00) 0000-0000"); 
            jLabel5.setBounds(20,90,400,20);
            jLabel5.setForeground(new Color(26,32,183));
            jLabel5.setFont(new Font("Dialog", Font.PLAIN,12));
            jLabel5.setVisible(true);
			
            // The HTML underline and hand cursor make the label look like a link, and registering
            // this frame lets mouseClicked react to clicks on it.
            JLabel jLabel6=new JLabel("<html><u>http://www.empresa-exemplo.example</u></html>");
            jLabel6.setBounds(20,110,400,20);
            jLabel6.setForeground(new Color(26,32,183));
            Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);  
            jLabel6.setCursor(cursor);  
            jLabel6.setFont(new Font("Dialog", Font.PLAIN,12));
            jLabel6.setVisible(true);
            jLabel6.addMouseListener(this);
            

            
            // User and station are read once, when the panel is built, so later changes in
            // Validacao are not shown in this window.
            JLabel jLabel9=new JLabel("Usuário : " + Validacao.getUsuario().trim());
            jLabel9.setBounds(330,70,150,20);
            jLabel9.setForeground(new Color(26,32,183));
            jLabel9.setFont(new Font("Dialog", Font.PLAIN,12));
            jLabel9.setVisible(true);
            
            JLabel jLabel10=new JLabel("Emissora : " + Validacao.getEmissora());
            jLabel10.setBounds(330,90,150,20);
            jLabel10.setForeground(new Color(26,32,183));
            jLabel10.setFont(new Font("Dialog", Font.PLAIN,12));
            jLabel10.setVisible(true);
            
             
            
			  
            jContentPane1.add(this.getJButtonManut());	
            jContentPane1.add(this.getJButtonSenha());
            jContentPane1.add(this.getJButtonUsuario());
            
            jContentPane1.add(jLabel1);
            jContentPane1.add(jLabel2);
            jContentPane1.add(jLabel3);
            jContentPane1.add(jLabel4);
            jContentPane1.add(jLabel5);
            jContentPane1.add(jLabel6);
            jContentPane1.add(jLabel9);
            jContentPane1.add(jLabel10);
		}
		return jContentPane1;
	}
    
	private JButton getJButtonManut() {
		if (jButtonManut == null) {
			jButtonManut = new JButton();
			jButtonManut.setText("Manutenção SQL");
			jButtonManut.setToolTipText("Clique aqui para iniciar a manutenção do banco de dados");
			// The button is created hidden, and nothing in this class makes it visible.
			jButtonManut.setVisible(false);
            jButtonManut.setBounds(20,120, 150, 17);
            jButtonManut.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
            jButtonManut.setForeground(new java.awt.Color(26, 32, 183));  
            jButtonManut.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Connection con = Conexao.obterConexao();
					  
					String acesso = "";
					  
					String sql="";
					// Reads the access code of the logged-in user; if several rows match, the loop
					// keeps the last one.
					sql += " select acesso from jmsu0001 where usuario = ? ";
				
					try {
						PreparedStatement st = con.prepareStatement(sql);
						st.setString(1, Validacao.getUsuario());
	            
			            ResultSet rs = st.executeQuery();
			            
			            while (rs.next()) {
						    
							acesso = rs.getString(1);
			            }
			            
			            st.close();
						con.close();
						rs.close();
					} 
				
					catch (SQLException e1) {
						// After an SQL error acesso is still empty, so the check below refuses the
						// request.
						JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 1 ! \n"  + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
					} 
					catch (Exception e2) {
					    JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 2 ! \n"  + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
					}  
					
					// Only the exact code "G" continues; an empty code from a missing user row or
					// a failed query is refused here.
					if (!acesso.equals("G")){
 					     JOptionPane.showMessageDialog(null, "Acesso inválido", "Operador", JOptionPane.ERROR_MESSAGE );
                         return;
					}
					
                    try {
          
            	         Runtime r = Runtime.getRuntime();
            
            	         // cmd.exe /C start opens the batch file in its own window, and exec
            	         // returns at once without waiting for it or checking its exit code, so
            	         // only errors in launching are reported.
            	         r.exec("cmd.exe /C start c:\\BACKUP.BAT"); 
  
                    }
                    
					catch (IOException e3) {
						JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 3 ! \n"  + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
					} 
					catch (Exception e4) {
					    JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 4 ! \n"  + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
					}  
					
				}
            });				 
		}
		return jButtonManut;
	}
    
	private JButton getJButtonSenha() {
		if (jButtonSenha == null) {
			jButtonSenha = new JButton();
			jButtonSenha.setText("Alterar Senha");
			jButtonSenha.setToolTipText("Clique aqui para alterar a senha do usuário de acesso do Sistema Opec");
			jButtonSenha.setVisible(true);
            jButtonSenha.setBounds(290,150, 150, 17);
            jButtonSenha.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
            jButtonSenha.setForeground(new java.awt.Color(26, 32, 183));  
            jButtonSenha.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
 
					// Each click creates and shows a new JOpec0003 screen.
					JOpec0003 jOpec0003 = new JOpec0003();
	           	    jOpec0003.criarTelaJOpec0003();

				}
            });	
		}
		return jButtonSenha;
	}
    
	private JButton getJButtonUsuario() {
		if (jButtonUsuario == null) {
			jButtonUsuario = new JButton();
			jButtonUsuario.setText("Controle Usuário");
			jButtonUsuario.setVisible(true);
            jButtonUsuario.setBounds(20,150, 150, 20);
            jButtonUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
            jButtonUsuario.setForeground(new java.awt.Color(26, 32, 183));  
            jButtonUsuario.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					  		
					// Two checks must both pass: the user type from Validacao must be "A", and
					// then the typed password must match.
					if (Validacao.gettipo_usuario().equals("A")) {
						String senha = "";
						senha = JOptionPane.showInputDialog(null, "Digite a Senha", "Operador", JOptionPane.WARNING_MESSAGE );
					       
					    // Cancelling the input dialog returns null, which ends the action without
					    // any message.
					    if (senha == null) {
					    	return;
					    }
					    
					    // Only an exact, case-sensitive match with the setting opec.senha.admin opens
					    // JOpec0001. Any other text, including an empty string, is refused.
					    if (senha.equals(System.getProperty("opec.senha.admin", "SENHA_ADMIN"))) { 
						    
							JOpec0001 d0001 = new JOpec0001();
		           	        d0001.criarTelaJOpec0001();
		           	        
		           	        return;
					    }
					    else {
					    	JOptionPane.showMessageDialog(null, "Sem Autonomia", "Operador", JOptionPane.ERROR_MESSAGE );
					    	return;
					    }
					}
					else {
						JOptionPane.showMessageDialog(null, "Sem Autonomia", "Operador", JOptionPane.ERROR_MESSAGE );
						return;
					}

				}
            });	
		}
		return jButtonUsuario;
	}

			
	/**
	 * Only the link label registers this listener, so every click on that label opens the address
	 * in the default browser; a platform without Desktop support throws
	 * UnsupportedOperationException, which the second handler reports.
	 */
	public void mouseClicked(MouseEvent evt) {
		try {
			Desktop.getDesktop().browse(new URI("http://www.empresa-exemplo.example"));
		}
		catch (IOException e5) {
			JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 5 ! \n"  + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		} 
		catch (Exception e6) {
		    JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 6 ! \n"  + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
		}
	}


	/**
	 * The remaining MouseListener methods are required by the interface and do nothing.
	 */
	public void mouseEntered(MouseEvent evt) {
	}

	public void mouseExited(MouseEvent evt) {
	}

	public void mousePressed(MouseEvent evt) {
	}

	public void mouseReleased(MouseEvent evt) {
	}

}
