/*
 * Shows a fixed-size, centered login window whose button checks the typed user and password
 * against table jmsu0001 and, when they match, records the access and opens the receivables menu.
 * Both inputs are upper-cased first. The handler queries by user name and keeps the last matching
 * row, then rejects in turn on user, password, issuer and access code, showing a message and
 * stopping at the first failure. On success it fills Validacao, inserts a Foacesso record, calls
 * the menu builder and disposes the login window.
 */
package sce10000.classe;

import geral.classe.Conexao;
import geral.classe.Data_Hora_Ip;
import geral.classe.Foacesso;
import geral.classe.Validacao;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class IniciarContasReceber extends JFrame {

    /**
     * The window actually shown; this class's own JFrame is never made visible.
     */
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    private JTextField Formusuario = new JTextField("");
    private JPasswordField Formsenha = new JPasswordField("");
    private JButton jButtonAcessar = new JButton();

    //********************************************************************
    public static void main(String[] args) {
        new IniciarContasReceber();
    }
    //********************************************************************

    public IniciarContasReceber() {
        initialize();
    }
    //********************************************************************

    private void initialize() {
        //primeiro ajusta o tamanho da tela do frame
        f.setSize(500, 260);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centers the window, e.g. a 1920x1080 screen gives x = (1920 - 500) / 2 = 710 and y =
        // (1080 - 260) / 2 = 410.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.setTitle("JFin10000 - Sistema Contas à Receber");
        f.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        f.setResizable(false);
        f.setVisible(true);
        // With null layouts, every component is placed only by its setBounds call below.
        f.setLayout(null);
        f.setContentPane(pl); // usa JPanel
        pl.setVisible(true);
        pl.setLayout(null);

        //primeiro vem o botao para destacar a tela principal do frame
        pl.add(jButtonAcessar);
        pl.add(Formusuario);
        pl.add(Formsenha);

        //label
        JLabel lblcod_func = new JLabel("Usuário :");
        lblcod_func.setBounds(90, 20, 90, 20);
        lblcod_func.setVisible(true);
        lblcod_func.setForeground(new java.awt.Color(26, 32, 183));
        lblcod_func.setFont(new java.awt.Font("Dialog", 0, 12));
        Formusuario.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
        pl.add(lblcod_func);

        Formusuario.setBounds(90, 40, 90, 20);
        Formusuario.setVisible(true);

        //label
        JLabel lblnome = new JLabel("Senha :");
        lblnome.setBounds(300, 20, 90, 20);
        lblnome.setVisible(true);
        lblnome.setForeground(new java.awt.Color(26, 32, 183));
        lblnome.setFont(new java.awt.Font("Dialog", 0, 12));
        Formsenha.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
        pl.add(lblnome);

        Formsenha.setBounds(300, 40, 90, 20);
        Formsenha.setVisible(true);
        // Clears the password whenever the field gains focus, so returning to it always means
        // retyping it.
        Formsenha.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
                Formsenha.setText("");
            }
        });

        //primeiro parametro do botao(´x é a posicao x em relacao ao formulario)
        //segundo parametro do botao(´y é a posicao y em relacao ao formulario)
        //terceiro parametro do botao define a largura no formulario
        //quarto parametro do botao define a altura no formulario
        jButtonAcessar.setVisible(true); //torna um botao visivel ou invisivel
        jButtonAcessar.setBounds(120, 80, 230, 100);
        jButtonAcessar.setForeground(new java.awt.Color(200, 133, 50)); //cor da fonte
        jButtonAcessar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/jm_02.png")));
        jButtonAcessar.setToolTipText("click para iniciar o Sistema");

        jButtonAcessar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                String usuario = "";
                String senha = "";
                // Both values are upper-cased, so the stored user and password must be upper case
                // for the equality checks below to pass.
                senha = new String(Formsenha.getPassword()).toUpperCase();
                usuario = Formusuario.getText().toUpperCase();
                // Empty input is rejected before any database access.
                if ((usuario.equals(""))||(senha.equals(""))) {
                    JOptionPane.showMessageDialog(null, "Usuário ou senha inválido", "Operador", JOptionPane.ERROR_MESSAGE);
                } else {
                    // The menu object exists from here on, but CriaMenuContasReceber runs only
                    // after every check passes.
                    MenuContasReceber Menu1100 = new MenuContasReceber();
                    Validacao validacao = new Validacao();
                    // The user name reaches Validacao before any check, so it is set even when the
                    // login then fails.
                    validacao.setUsuario(usuario);

                    String volta_usu = "";
                    String volta_sen = "";
                    int volta_emi = 0;
                    String padrao = "";
                    String acesso = "";

                    Connection con = Conexao.obterConexao();
                    // Only rows whose acesso is F or G are fetched; the loop keeps the last row if
                    // several match.
                    String q = " select usuario, senha, emissora, padrao ,acesso from jmsu0001 where usuario = ? and ( acesso = 'F' or acesso = 'G' )  ; ";
                    try {
                        PreparedStatement st = con.prepareStatement(q);
                        st.setString(1, usuario);
                        ResultSet rs = st.executeQuery();
                        while (rs.next()) {
                            volta_usu = rs.getString(1).trim();
                            volta_sen = rs.getString(2).trim();
                            volta_emi = rs.getInt(3);
                            padrao = rs.getString(4).trim();
                            acesso = rs.getString(5).trim();
                        }
                        st.close(); // tem que fechar o ST
                        con.close();
                        rs.close();
                    } catch (SQLException e1) {
                        // On a database error the message is shown and the empty defaults remain,
                        // so the checks below then stop at the user name.
                        JOptionPane.showMessageDialog(null, "IniciarContasReceber - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); //erro sql ou fora da conexao
                    } catch (Exception e2) {
                        JOptionPane.showMessageDialog(null, "IniciarContasReceber - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                    }
                    // No row leaves volta_usu empty, which never equals the non-empty user, so an
                    // unknown user, or one without F or G access, stops here.
                    if (!usuario.equals(volta_usu)) {
                        JOptionPane.showMessageDialog(null, "Usuário Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
                        return;
                    } else {
                        if (!senha.equals(volta_sen)) {
                            JOptionPane.showMessageDialog(null, "Senha Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
                            return;
                        } else {
                            // An issuer of 0, which is also what getInt returns for an SQL NULL,
                            // is treated as an incomplete registration.
                            if (volta_emi == 0) {
                                JOptionPane.showMessageDialog(null, "Cadastro de Senha Inválido - Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
                                return;
                            } else {
                                if (acesso.equals("O")) {
                                    JOptionPane.showMessageDialog(null, "Não Cadastrado para esse Módulo", "Operador", JOptionPane.ERROR_MESSAGE);
                                    return;
                                }
                                // Issuer and user type are set only here, after all the checks
                                // have passed.
                                validacao.setEmissora(volta_emi); // empresa desse usuario
                                validacao.settipo_usuario(padrao); // tipo de usuario
                                Foacesso Foacesso1 = new Foacesso();
                                // The access record joins the stored user name with a fixed suffix
                                // and stamps the current time and the address from
                                // Data_Hora_Ip.pega_ip.
                                Foacesso1.setmatricula(volta_usu + " Financeiro");
                                Foacesso1.setdata_mov(new java.util.Date(), 0);
                                Foacesso1.setip(Data_Hora_Ip.pega_ip());
                                Foacesso1.IncluirFoacesso();
                                Menu1100.CriaMenuContasReceber();
                                f.dispose(); // agora elimina o frame anterior
                            }
                        }
                    }
                }
            }
        });

        // Puts the cursor in the user field once the window is assembled.
        Formusuario.requestFocus();
    }
    //********************************************************************
}
