/*
 * Builds a fixed-size login window centred on the screen, with user and password fields and an
 * icon button. Pressing the button upper-cases both inputs, reads the user's row from table
 * jmsu0001 and checks user, password, emissora and acesso in turn. Each failed check shows an
 * error dialog and stops. A full pass stores emissora and padrao in a Validacao, records the
 * access with the machine IP through Foacesso, builds the Menu2000 menu and disposes the login
 * window.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Data_Hora_Ip;
import geral.classe.Foacesso;
import geral.classe.Trava_Seguranca;
import geral.classe.Validacao;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Iniciar2000 extends javax.swing.JFrame {
	/**
	 * The window actually shown is this separate frame, not the Iniciar2000 instance, which is
	 * never made visible; the final dispose acts on this frame.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formusuario = new javax.swing.JTextField("");
	private JPasswordField Formsenha = new javax.swing.JPasswordField("");
	private javax.swing.JButton jButtonAcessar = new javax.swing.JButton();

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		new Iniciar2000();
	}

	public Iniciar2000() {
		initialize();
	}

	private void initialize() {

		f.setSize(480, 260);
		Dimension tamanhoTela = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension tamanhoFrame = f.getSize();
		// Centring example: on a 1920x1080 screen the 480x260 frame lands at x=(1920-480)/2=720
		// and y=(1080-260)/2=410.
		int centroX = (int) ((tamanhoTela.getWidth() - tamanhoFrame.getWidth()) / 2);
		int centroY = (int) ((tamanhoTela.getHeight() - tamanhoFrame.getHeight()) / 2);
		f.setLocation(centroX, centroY);
		f.setTitle("Jalvato -" + " Sistema OPEC - Módulo Roteiro");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setResizable(false);
		f.setVisible(true);
		f.setLayout(null);
		f.setContentPane(pl);
		pl.setVisible(true);
		// With a null layout each component appears only where its own setBounds call places it.
		pl.setLayout(null);
		
		pl.add(jButtonAcessar);
		
		pl.add(Formusuario);
		pl.add(Formsenha);

		JLabel lblcod_func = new JLabel("Usuário :");
		lblcod_func.setBounds(90, 20, 90, 20);
		lblcod_func.setVisible(true);
		lblcod_func.setForeground(new java.awt.Color(26, 32, 183));
		lblcod_func.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Formusuario.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");

		pl.add(lblcod_func);

		Formusuario.setBounds(90, 40, 90, 20);
		Formusuario.setVisible(true);

		JLabel lblnome = new JLabel("Senha :");
		lblnome.setBounds(300, 20, 90, 20);
		lblnome.setVisible(true);
		lblnome.setForeground(new java.awt.Color(26, 32, 183));
		lblnome.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		
		pl.add(lblnome);

		Formsenha.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
		Formsenha.setBounds(300, 40, 90, 20);
		Formsenha.setVisible(true);
		
		Formsenha.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				// The field is emptied on every focus gain, so returning to it means retyping the
				// whole password.
				Formsenha.setText("");
			}
		});

		jButtonAcessar.setVisible(true);
		jButtonAcessar.setBounds(120, 80, 230, 100);
		jButtonAcessar.setForeground(new java.awt.Color(200, 133, 50));
		jButtonAcessar.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/geral/imagem/jm_02.png")));
		jButtonAcessar.setToolTipText("click para iniciar o Sistema");
		jButtonAcessar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				String usuario = "";
				String senha = "";
				Trava_Seguranca tp = new Trava_Seguranca();
				tp.Trava_Seguranca();
				
				// Both inputs are upper-cased before comparison, so only stored values held in
				// upper case can ever match.
				senha = new String(Formsenha.getPassword()).toUpperCase();

				usuario = Formusuario.getText().toUpperCase();

				// //////// valida senha
				if (usuario.equals("") || senha.equals("")) {

					JOptionPane.showMessageDialog(null,
							"Usuário ou senha inválido", "Operador",
							JOptionPane.ERROR_MESSAGE);

				} else {
					Menu2000 menu = new Menu2000();
					Validacao validacao = new Validacao();

					validacao.setUsuario(usuario);

					String volta_usu = "";
					String volta_sen = "";
					String padrao = "";
					String acesso = "";
					int volta_emi = 0;

					Connection con = Conexao.obterConexao();
					String q = " select usuario, senha, emissora, padrao ,acesso  from jmsu0001 where usuario = ? ";

					try {
						PreparedStatement st = con.prepareStatement(q);
						st.setString(1, usuario);

						ResultSet rs = st.executeQuery();

						// If several rows match, the last one wins; if none match, the return
						// values keep their empty defaults and the user check below rejects the
						// login.
						while (rs.next()) {
							// retorna dados
							volta_usu = (rs.getString(1)).trim();
							volta_sen = (rs.getString(2)).trim();
							volta_emi = (rs.getInt(3));
							padrao = (rs.getString(4)).trim();
							acesso = (rs.getString(5)).trim();
						}

						st.close();
						con.close();
						rs.close();
					} catch (SQLException ex) {
						// After either error dialog, execution still falls through to the checks
						// below, using whatever values were read before the failure.
						JOptionPane.showMessageDialog(null,
								"Iniciar2000 - Erro 1 !" + " \n"
										+ ex.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
					} catch (Exception exe) {
						JOptionPane.showMessageDialog(null,
								"Iniciar2000 - Erro 2 !" + " \n"
										+ exe.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
					}

					if (usuario.equals(volta_usu) == false) {
						JOptionPane.showMessageDialog(null,
								"Usuário Inválido", "Operador",
								JOptionPane.ERROR_MESSAGE);
						return;
					} else {
						if (senha.equals(volta_sen) == false) {
							JOptionPane.showMessageDialog(null,
									"Senha Inválida", "Operador",
									JOptionPane.ERROR_MESSAGE);
							return;
						} else {
							// A zero emissora is rejected even when the user and password match.
							if (volta_emi == 0) {

								JOptionPane.showMessageDialog(null,
										"Cadastro de Senha Inválido - Emissora",
										"Operador", JOptionPane.ERROR_MESSAGE);
								return;
							} else {
								// Only the exact value "F" blocks this module; any other value,
								// including an empty one, lets the login proceed.
								if (acesso.equals("F")) {
									JOptionPane
											.showMessageDialog(
													null,
													"Não Cadastrado para esse Módulo",
													"Operador",
													JOptionPane.ERROR_MESSAGE);
									return;
								} else {
									validacao.setEmissora(volta_emi);
									validacao.settipo_usuario(padrao);

									Foacesso foacesso = new Foacesso();
									// The recorded matricula is the stored user name followed by a
									// space and "Jalvato".
									foacesso.setmatricula(volta_usu+ " "+"Jalvato");
									foacesso.setdata_mov(new java.util.Date(),0);
									String volta = Data_Hora_Ip.pega_ip();
									foacesso.setip(volta);

									foacesso.IncluirFoacesso();

									// The menu is built only after the access entry has been
									// written; the login frame is then closed.
									menu.CriaMenu2000();
									f.dispose();
								}
							}
						}

					}
				}
			}
		});

		// Focus is requested after the frame is already visible, so the caret starts in the user
		// field.
		Formusuario.requestFocus();

	}
}
