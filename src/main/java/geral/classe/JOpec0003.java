/*
 * Shows the session user in a read-only field beside three password fields, and on the button runs
 * AlterarSenha. That method rejects empty input and a confirmation that differs, reads the stored
 * password for the session user, compares it with the typed current one and then writes the new
 * one. Both the check and the update take the user from Validacao, not from the field on screen. A
 * success closes the window, while any failure leaves it open for another try.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

/**
 * "Alterar Senha" for the logged user (Validacao.getUsuario()): asks the current password, the new
 * one and its confirmation, checks the current one against jmsu0001 and updates senha.
 *
 * Passwords are compared and stored upper-cased and trimmed, the way the Iniciar* logins compare
 * them.
 */
public class JOpec0003 implements ActionListener {

    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    private JTextField Formusuario = new JTextField("");
    private JPasswordField Formsenha_atual = new JPasswordField("");
    private JPasswordField Formsenha_nova = new JPasswordField("");
    private JPasswordField Formsenha_confirma = new JPasswordField("");

    private JButton jButtonAlterar = new JButton("Alterar Senha");

    public void criarTelaJOpec0003() {

        f.setSize(350, 300);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window, e.g. a 1920x1080 screen and the 350x300 window give x = 785 and y =
        // 390.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.setTitle("JOpec0003 - Alterar Senha");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        pl.setLayout(null);
        pl.setVisible(true);

        Rotulo("Usuário", 20);
        Formusuario.setBounds(20, 40, 200, 20);
        // The field only displays the user; AlterarSenha reads Validacao.getUsuario() again
        // instead of this text.
        Formusuario.setEditable(false);
        Formusuario.setText(Validacao.getUsuario() == null ? "" : Validacao.getUsuario().trim());
        pl.add(Formusuario);

        Rotulo("Senha Atual", 70);
        Formsenha_atual.setBounds(20, 90, 200, 20);
        // No case conversion here; AlterarSenha upper-cases all three passwords before comparing
        // them.
        Formsenha_atual.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
        pl.add(Formsenha_atual);

        Rotulo("Nova Senha", 120);
        Formsenha_nova.setBounds(20, 140, 200, 20);
        Formsenha_nova.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
        pl.add(Formsenha_nova);

        Rotulo("Confirma Nova Senha", 170);
        Formsenha_confirma.setBounds(20, 190, 200, 20);
        Formsenha_confirma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
        pl.add(Formsenha_confirma);

        jButtonAlterar.setBounds(20, 230, 200, 17);
        jButtonAlterar.addActionListener(this);
        jButtonAlterar.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonAlterar.setForeground(new Color(26, 32, 183));
        pl.add(jButtonAlterar);

        f.add(pl);
        f.setVisible(true);
        Formsenha_atual.requestFocus();
    }

    /**
     * Places a label at x = 20 and the given y; each field sits 20 pixels below its label.
     */
    private void Rotulo(String texto, int y) {
        JLabel lbl = new JLabel(texto);
        lbl.setBounds(20, y, 200, 20);
        lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbl.setForeground(new Color(26, 32, 183));
        pl.add(lbl);
    }

    private void AlterarSenha() {
        // A null session user becomes "", which the first check refuses.
        String usuario = Validacao.getUsuario() == null ? "" : Validacao.getUsuario().trim();
        String senha_atual = new String(Formsenha_atual.getPassword()).trim().toUpperCase();
        String senha_nova = new String(Formsenha_nova.getPassword()).trim().toUpperCase();
        String senha_confirma = new String(Formsenha_confirma.getPassword()).trim().toUpperCase();

        if (usuario.equals("")) {
            JOptionPane.showMessageDialog(null, "Usuário Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // All three passwords are required; any one left empty stops the change.
        if (senha_atual.equals("") || senha_nova.equals("") || senha_confirma.equals("")) {
            JOptionPane.showMessageDialog(null, "Informe a Senha", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The comparison runs after upper-casing, so "abc" and "ABC" count as the same new
        // password.
        if (!senha_nova.equals(senha_confirma)) {
            JOptionPane.showMessageDialog(null, "Confirmação da Nova Senha não Confere", "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        Connection con = Conexao.obterConexao();
        try {
            PreparedStatement st = con.prepareStatement(" select senha from jmsu0001 where usuario = ? ");
            st.setString(1, usuario);
            ResultSet rs = st.executeQuery();
            // Null marks that no row was found; a row whose senha is NULL becomes "", which never
            // equals the non-empty typed password, so it ends in "Senha Inválida".
            String volta_sen = null;
            if (rs.next()) {
                volta_sen = rs.getString(1) == null ? "" : rs.getString(1).trim();
            }
            rs.close();
            st.close();
            if (volta_sen == null) {
                con.close();
                JOptionPane.showMessageDialog(null, "Usuário Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The stored password is trimmed while the typed one is trimmed and upper-cased, so
            // they match only when the stored text is upper case.
            if (!volta_sen.equals(senha_atual)) {
                con.close();
                JOptionPane.showMessageDialog(null, "Senha Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Writes the upper-cased new password for the session user.
            st = con.prepareStatement(" update jmsu0001 set senha = ? where usuario = ? ");
            st.setString(1, senha_nova);
            st.setString(2, usuario);
            st.executeUpdate();
            st.close();
            con.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "JOpec0003 - Erro 1 ! \n" + e1.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec0003 - Erro 2 ! \n" + e2.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        JOptionPane.showMessageDialog(null, "Senha Alterada com Sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
        // The window is disposed only after a successful update; every error path returns first
        // and keeps it open.
        f.dispose();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        if (o == jButtonAlterar) {
            AlterarSenha();
        }
    }
}
