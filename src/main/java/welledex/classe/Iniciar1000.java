/*
 * Builds and shows a login window for the sales module, with a user field, a password field and an
 * image button. Clicking the button upper-cases both entries and rejects empty ones. It then reads
 * the user's row from jmsu0001 and checks, in order, that user and password match the stored
 * trimmed values, that emissora is nonzero and that acesso is not "F". On success it logs the
 * access with user, time and IP, opens the menu and disposes the login frame.
 */
package welledex.classe;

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
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/*
 * Iniciar1000 - Sistema OPEC - Módulo Vendas
 */
public class Iniciar1000 extends JFrame {
	/**
	 * The window actually displayed; the Iniciar1000 frame itself is never made visible, and every
	 * widget is placed on f through pl.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formusuario = new JTextField("");
	private JPasswordField Formsenha = new JPasswordField("");
	private JButton jButtonAcessar = new JButton();

	/*
	 * Metodo main - Rotina de inicialização do Iniciar1000
	 * 
	 * @parameter String[] args 
	 */
	public static void main(String[] args) {
		new Iniciar1000();
	}
 
	/*
	 * Método Iniciar1000 - Chama a Rotina initialize
	 * 
	 */
	public Iniciar1000() {
		initialize();
	}

	/*
	 * Método initialize - monta a tela de acesso e a validação do usuário
	 * 
	 */
	private void initialize() {
		// Define o título, tamanho , cor, etc..
		f.setSize(480, 260);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();

		// Centers the fixed 480x260 window: on a 1920x1080 screen, x = (1920 - 480) / 2 = 720 and
		// y = (1080 - 260) / 2 = 410.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0D);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0D);
		f.setLocation(x, y);
		f.setTitle("Welledex - Sistema OPEC - Módulo Vendas");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setResizable(false);
		f.setVisible(true);
		f.setLayout(null);
		f.setContentPane(pl);
		this.pl.setVisible(true);
		// With a null layout, each component appears only where its own setBounds call places it.
		this.pl.setLayout(null);
		pl.add(this.jButtonAcessar);
		pl.add(Formusuario);
		pl.add(Formsenha);

		JLabel lblcod_func = new JLabel("Usuário :");
		lblcod_func.setBounds(90, 20, 90, 20);
		lblcod_func.setVisible(true);
		lblcod_func.setForeground(new Color(26, 32, 183));
		lblcod_func.setFont(new Font("Dialog", Font.PLAIN, 12));
		Formusuario
				.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
		pl.add(lblcod_func);
		Formusuario.setBounds(90, 40, 90, 20);
		Formusuario.setVisible(true);

		JLabel lblnome = new JLabel("Senha :");
		lblnome.setBounds(300, 20, 90, 20);
		lblnome.setVisible(true);
		lblnome.setForeground(new Color(26, 32, 183));
		lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
		Formsenha
				.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
		pl.add(lblnome);
		Formsenha.setBounds(300, 40, 90, 20);
		Formsenha.setVisible(true);
		// Clears the password every time the field gains focus, so returning to it always means
		// retyping the whole password.
		Formsenha.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				Formsenha.setText("");
			}
		});

		this.jButtonAcessar.setVisible(true);
		this.jButtonAcessar.setBounds(120, 80, 230, 100);
		this.jButtonAcessar.setForeground(new Color(200, 133, 50));
		this.jButtonAcessar.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/jm_02.png")));
		this.jButtonAcessar.setToolTipText("click para iniciar o Sistema");
		this.jButtonAcessar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				Trava_Seguranca trava = new Trava_Seguranca();
				trava.Trava_Seguranca();
				String usuario = "";
				String senha = "";
				// Both entries are upper-cased, but the comparison below is exact, so stored user
				// and password must already be upper case to match.
				senha = new String(Formsenha.getPassword()).toUpperCase();
				usuario = Formusuario.getText().toUpperCase();

				if ((usuario.equals("")) || (senha.equals(""))) {
					JOptionPane.showMessageDialog(null,
							"Usuário ou senha inválido", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				// Built before any check; its menu is only created by CriaMenu1000, which runs
				// only after all checks pass.
				Menu1000 Menu10001 = new Menu1000();
				Validacao validacao = new Validacao();
				validacao.setUsuario(usuario);
				String volta_usu = "";
				String volta_sen = "";
				int volta_emi = 0;
				String padrao = "";
				String acesso = "";

				Connection con = Conexao.obterConexao();

				String q = " select usuario, senha, emissora, padrao,acesso from jmsu0001 where usuario = ? ; ";

				try {
					PreparedStatement st = con.prepareStatement(q);
					st.setString(1, usuario);
					ResultSet rs = st.executeQuery();

					// If several rows come back, the last one's values win; if none come back,
					// volta_usu stays "" and the check below rejects the non-empty user.
					while (rs.next()) {
						volta_usu = rs.getString(1).trim();
						volta_sen = rs.getString(2).trim();
						volta_emi = rs.getInt(3);
						padrao = rs.getString(4).trim();
						acesso = rs.getString(5).trim();
					}

					st.close();
					con.close();
					rs.close();

				} catch (SQLException e1) {
					JOptionPane.showMessageDialog(null,
							"Iniciar1000 - Erro 1 ! \n" + e1.getMessage(),
							"Operador", JOptionPane.ERROR_MESSAGE);
				} catch (Exception e2) {
					JOptionPane.showMessageDialog(null,
							"Iniciar1000 - Erro 2 ! \n" + e2.getMessage(),
							"Operador", JOptionPane.ERROR_MESSAGE);
				}

				if ((!usuario.equals(volta_usu)) || (!senha.equals(volta_sen))) {
					JOptionPane.showMessageDialog(null,
							"Usuário ou senha inválido", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				// getInt returns 0 for SQL NULL, so a missing emissora is rejected the same way as
				// a stored zero.
				if (volta_emi == 0) {
					JOptionPane.showMessageDialog(null,
							"Cadastro de Senha Inválido - Emissora",
							"Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				// Only the exact value "F" blocks access; any other value, empty included, lets
				// the login through.
				if (acesso.equals("F")) {
					JOptionPane.showMessageDialog(null,
							"Não Cadastrado para esse Módulo", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				validacao.setEmissora(volta_emi);
				validacao.settipo_usuario(padrao);

				// Registra o acesso do usuário
				Foacesso Foacesso1 = new Foacesso();
				// The access record carries the user with a " Welledex" suffix, e.g. "ABC
				// Welledex", marking which module was entered.
				Foacesso1.setmatricula(volta_usu + " Welledex");

				Date d2 = new Date();
				Foacesso1.setdata_mov(d2, 0);
				Foacesso1.setip(Data_Hora_Ip.pega_ip());
				Foacesso1.IncluirFoacesso();

				/**
				 * Após conseguir permissão de iniciar o sistema
				 * ele chama o MENU do Sistema
				 */
				
				Menu10001.CriaMenu1000();

				// Disposing closes only the login window; EXIT_ON_CLOSE acts when the user closes
				// the window, not on dispose, so the menu keeps running.
				f.dispose();
			}
		});
		
		// Called after the frame is visible so typing starts in the user field.
		this.Formusuario.requestFocus();
	}

	
}
