/*
 * Builds a fixed-layout window of input fields and a button, and on each click of the button runs
 * CriarUsuario, which reads the shared field instances, validates them in a fixed order, counts
 * existing rows for the user and only then inserts the new one. A success clears the form for the
 * next user and rebuilds the JOpec0001 grid when its model exists. criarTelaJOpec0002 must run
 * first, since it registers the listeners that drive everything else.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * "Criar Usuário": inserts a jmsu0001 row (usuario, senha, emissora, padrao, acesso).
 *
 * User and password are stored upper-cased and trimmed, because the Iniciar* logins upper-case
 * what is typed and compare it with the trimmed stored values. padrao is "U" (usuário) or "A"
 * (administrador); acesso is "O" (Opec), "F" (Financeiro) or "G" (Financeiro e Opec), the codes
 * JOpec0001 lists. Emissora 99 means every station.
 */
public class JOpec0002 implements ActionListener, MouseListener {

    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    private JTextField Formusuario = new JTextField("");
    private JPasswordField Formsenha = new JPasswordField("");
    private JTextField Formemissora = new JTextField("");
    private JComboBox Formpadrao = new JComboBox(new String[] { "U - Usuário", "A - Administrador" });
    private JComboBox Formacesso = new JComboBox(
            new String[] { "O - Sistema Opec", "F - Sistema Financeiro", "G - Sistema Financeiro e Opec" });

    private JButton jButtonGravar = new JButton("Criar Usuário");

    public void criarTelaJOpec0002() {

        f.setSize(450, 250);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window on the screen, e.g. a 1920x1080 screen and the 450x250 window give x
        // = 735 and y = 415.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.setTitle("JOpec0002 - Criar Usuário");
        // Closing only hides the frame, so the instance and its field values survive the close.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        pl.setLayout(null);
        pl.setVisible(true);

        JLabel lblusuario = new JLabel("Usuário");
        lblusuario.setBounds(20, 20, 150, 20);
        lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblusuario.setForeground(new Color(26, 32, 183));
        pl.add(lblusuario);

        Formusuario.setBounds(20, 40, 180, 20);
        // Per Validacao.getDocumento, the field takes at most 20 characters and upper-cases them
        // as they are typed.
        Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 20, 0));
        Formusuario.addMouseListener(this);
        pl.add(Formusuario);

        JLabel lblsenha = new JLabel("Senha");
        lblsenha.setBounds(230, 20, 150, 20);
        lblsenha.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblsenha.setForeground(new Color(26, 32, 183));
        pl.add(lblsenha);

        Formsenha.setBounds(230, 40, 180, 20);
        // The password document does no case conversion, so CriarUsuario upper-cases the password
        // itself before storing it.
        Formsenha.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
        pl.add(Formsenha);

        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(20, 70, 150, 20);
        lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblemissora.setForeground(new Color(26, 32, 183));
        pl.add(lblemissora);

        Formemissora.setBounds(20, 90, 60, 20);
        // Per Validacao.getDocumento, formar 1 accepts only digits, at most 6, which is the text
        // that Integer.parseInt in CriarUsuario converts.
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formemissora.setHorizontalAlignment(SwingConstants.RIGHT);
        Formemissora.setToolTipText("Código da emissora ( 99 = todas as emissoras )");
        Formemissora.addMouseListener(this);
        pl.add(Formemissora);

        JLabel lblpadrao = new JLabel("Tipo");
        lblpadrao.setBounds(20, 120, 150, 20);
        lblpadrao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblpadrao.setForeground(new Color(26, 32, 183));
        pl.add(lblpadrao);

        Formpadrao.setBounds(20, 140, 180, 20);
        Formpadrao.setFont(new Font("Dialog", Font.PLAIN, 12));
        // Starting with no selection makes CodigoCombo return "", so the user must pick a type
        // explicitly before saving.
        Formpadrao.setSelectedIndex(-1);
        pl.add(Formpadrao);

        JLabel lblacesso = new JLabel("Acesso");
        lblacesso.setBounds(230, 120, 150, 20);
        lblacesso.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblacesso.setForeground(new Color(26, 32, 183));
        pl.add(lblacesso);

        Formacesso.setBounds(230, 140, 180, 20);
        Formacesso.setFont(new Font("Dialog", Font.PLAIN, 12));
        Formacesso.setSelectedIndex(-1);
        pl.add(Formacesso);

        jButtonGravar.setBounds(130, 180, 180, 17);
        jButtonGravar.addActionListener(this);
        jButtonGravar.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonGravar.setForeground(new Color(26, 32, 183));
        pl.add(jButtonGravar);

        f.add(pl);
        f.setVisible(true);
        Formusuario.requestFocus();
    }

    /**
     * First letter of the selected item ("U", "A", "O", "F", "G"), or "" when nothing is selected.
     */
    private String CodigoCombo(JComboBox combo) {
        Object item = combo.getSelectedItem();
        if (item == null) {
            return "";
        }
        // Takes the code before the dash, e.g. "A - Administrador" gives "A".
        return item.toString().trim().substring(0, 1);
    }

    private void LimparImagem() {
        Formusuario.setText("");
        Formsenha.setText("");
        Formemissora.setText("");
        Formpadrao.setSelectedIndex(-1);
        Formacesso.setSelectedIndex(-1);
        Formusuario.requestFocus();
    }

    /**
     * Validates the fields, refuses an existing user and inserts the new one.
     */
    private void CriarUsuario() {
        String usuario = Formusuario.getText().trim().toUpperCase();
        String senha = new String(Formsenha.getPassword()).trim().toUpperCase();
        String textoEmissora = Formemissora.getText().trim();
        String padrao = CodigoCombo(Formpadrao);
        String acesso = CodigoCombo(Formacesso);

        if (usuario.equals("")) {
            JOptionPane.showMessageDialog(null, "Informe o Usuário", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (senha.equals("")) {
            JOptionPane.showMessageDialog(null, "Informe a Senha", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The empty test runs first, so parseInt never sees ""; a value such as "0" or "000"
        // parses to zero and is also refused.
        if (textoEmissora.equals("") || Integer.parseInt(textoEmissora) == 0) {
            JOptionPane.showMessageDialog(null, "Informe a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (padrao.equals("")) {
            JOptionPane.showMessageDialog(null, "Informe o Tipo de Usuário", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (acesso.equals("")) {
            JOptionPane.showMessageDialog(null, "Informe o Acesso", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        int emissora = Integer.parseInt(textoEmissora);

        Connection con = Conexao.obterConexao();
        try {
            // The duplicate check runs before the insert, so an existing user is reported and
            // nothing is written.
            PreparedStatement st = con.prepareStatement(" select count(*) from jmsu0001 where usuario = ? ");
            st.setString(1, usuario);
            ResultSet rs = st.executeQuery();
            int existe = 0;
            if (rs.next()) {
                existe = rs.getInt(1);
            }
            rs.close();
            st.close();
            if (existe > 0) {
                // The connection is closed before the dialog because the method returns right
                // after it.
                con.close();
                JOptionPane.showMessageDialog(null, "Usuário já Cadastrado", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }

            String sql = " insert into jmsu0001 ( usuario, senha, emissora, padrao, acesso ) values ( ?, ?, ?, ?, ? ) ";
            st = con.prepareStatement(sql);
            st.setString(1, usuario);
            st.setString(2, senha);
            st.setInt(3, emissora);
            st.setString(4, padrao);
            st.setString(5, acesso);
            st.executeUpdate();
            st.close();
            con.close();
        } catch (SQLException e1) {
            // Returning here skips the success message, the clearing of the form and the grid
            // refresh.
            JOptionPane.showMessageDialog(null, "JOpec0002 - Erro 1 ! \n" + e1.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec0002 - Erro 2 ! \n" + e2.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        JOptionPane.showMessageDialog(null, "Usuário Criado com Sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
        // Resets every field and both combos to no selection, ready for the next user.
        LimparImagem();

        // Refreshes the user list of JOpec0001 when it is open (its table model is static).
        if (JOpec0001.TableModelUsuario != null) {
            // A fresh JOpec0001 instance is enough to rebuild the grid, because the model it fills
            // is static and shared with the open screen.
            new JOpec0001().MontaGridUsuario();
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        // The button is the only component registered with this action listener.
        if (o == jButtonGravar) {
            CriarUsuario();
        }
    }

    public void mouseClicked(MouseEvent e) {
        // On a right click, only the user and emissora fields have this listener, so the cast to
        // JTextComponent holds; the field and the click position are passed to
        // Botao_Direito_Mouse.
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * The remaining mouse events are required by MouseListener and do nothing.
     */
    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }
}
