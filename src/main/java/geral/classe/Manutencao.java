/*
 * Provides a Swing window of twelve buttons, each running a one-off database routine: rewriting
 * phone and fax columns in several tables, padding the cgc_cpf column of scecli, printing the
 * highest key of fourteen tables, and changing the eight phone columns to char(10). The
 * constructor builds the frame. Every click goes to actionPerformed, which compares the event
 * source with each button field and runs the matching branch on a Connection from
 * Conexao.obterConexao(). In the row-rewriting branches, a failed UPDATE shows a numbered error
 * dialog and the scan goes on, while a failure of the query or cursor ends the scan. Every branch
 * ends with an information dialog whether or not an error was shown.
 */
package geral.classe;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Acts as both the owner of the window and the single ActionListener for all twelve buttons, so
 * each click comes back to actionPerformed on this same instance.
 */
public class Manutencao implements ActionListener {

  /**
   * Holds the panel; because of the close operation set in criarTelaManutencao, closing it ends
   * the program.
   */
  JFrame f = new JFrame();
  /**
   * Uses a null layout, so each button's place comes only from the bounds given in
   * criarTelaManutencao.
   */
  JPanel pl = new JPanel();

  /**
   * This and the five buttons below, plus the two opec0030 buttons, run the same phone rewrite on
   * one column each; the label gives the column and table that the matching branch reads and
   * writes.
   */
  private JButton jButtonCorrigir1 = new JButton("fone1 scecli");
  private JButton jButtonCorrigir2 = new JButton("fone1 scefor");
  private JButton jButtonCorrigir7 = new JButton("fone2 scecli");
  private JButton jButtonCorrigir8 = new JButton("fone2 scefor");
  private JButton jButtonCorrigir9 = new JButton("fone1 sceemp");
  private JButton jButtonCorrigir10 = new JButton("fax sceemp");

  /**
   * Both opec0030 buttons key their updates by cod_comissionad, not codigo.
   */
  private JButton jButtonCorrigir11 = new JButton("fone1 opec0030");
  private JButton jButtonCorrigir12 = new JButton("fone2 opec0030");

  /**
   * These two rewrite cgc_cpf of scecli: one for fis_jur 'J' rows with width 14, the other for 'F'
   * rows with width 11.
   */
  private JButton jButtonCorrigir3 = new JButton("cnpj scecli");
  private JButton jButtonCorrigir4 = new JButton("cpf scecli");

  /**
   * The sequences button only reads and prints. The alterar estrutura button changes column types.
   * Neither one touches row values.
   */
  private JButton jButtonCorrigir5 = new JButton("sequences");
  private JButton jButtonCorrigir6 = new JButton("alterar estrutura");

  /**
   * Builds the window and returns; the open frame keeps the program running until it is closed.
   */
  public static void main(String[] args) {
    new Manutencao();
  }

  /**
   * All setup happens here, so creating an instance opens the window at once.
   */
  public Manutencao() {
    criarTelaManutencao();
  }

  /**
   * Gives callers a non-null, trimmed string, so they can test its length with no null check; null
   * gives "" and " 1234 " gives "1234".
   */
  private static String aparar(String valor) {
    return valor == null ? "" : valor.trim();
  }

  /**
   * Lays out a fixed 400x400 window: twelve 200x20 buttons stacked at x=5, 30 pixels apart from
   * y=5 to y=335, each reporting to this object.
   */
  public void criarTelaManutencao() {
    f.setSize(400, 400);

    final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    final Dimension windowSize = f.getSize();

    // The offset is half of the spare screen space on each axis; on a 1920x1080 screen this gives
    // x=(1920-400)/2=760 and y=(1080-400)/2=340.
    final int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    final int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

    f.setLocation(x, y);

    f.setTitle("Manutenção");

    // Exits the program instead of only hiding the frame, and resizing is blocked because the
    // fixed button positions assume this size.
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.setResizable(false);

    // With no layout manager, setBounds alone places each button; a button added without bounds
    // would keep a zero size and not show.
    pl.setLayout(null);
    pl.setVisible(true);

    // Each button is wired in the same four steps: bounds, visible, listener, add. A button
    // missing addActionListener would show but do nothing.
    jButtonCorrigir1.setBounds(5, 5, 200, 20);
    jButtonCorrigir1.setVisible(true);
    jButtonCorrigir1.addActionListener(this);
    pl.add(jButtonCorrigir1);

    jButtonCorrigir2.setBounds(5, 35, 200, 20);
    jButtonCorrigir2.setVisible(true);
    jButtonCorrigir2.addActionListener(this);
    pl.add(jButtonCorrigir2);

    jButtonCorrigir7.setBounds(5, 65, 200, 20);
    jButtonCorrigir7.setVisible(true);
    jButtonCorrigir7.addActionListener(this);
    pl.add(jButtonCorrigir7);

    jButtonCorrigir8.setBounds(5, 95, 200, 20);
    jButtonCorrigir8.setVisible(true);
    jButtonCorrigir8.addActionListener(this);
    pl.add(jButtonCorrigir8);

    jButtonCorrigir9.setBounds(5, 125, 200, 20);
    jButtonCorrigir9.setVisible(true);
    jButtonCorrigir9.addActionListener(this);
    pl.add(jButtonCorrigir9);

    jButtonCorrigir10.setBounds(5, 155, 200, 20);
    jButtonCorrigir10.setVisible(true);
    jButtonCorrigir10.addActionListener(this);
    pl.add(jButtonCorrigir10);

    jButtonCorrigir11.setBounds(5, 185, 200, 20);
    jButtonCorrigir11.setVisible(true);
    jButtonCorrigir11.addActionListener(this);
    pl.add(jButtonCorrigir11);

    jButtonCorrigir12.setBounds(5, 215, 200, 20);
    jButtonCorrigir12.setVisible(true);
    jButtonCorrigir12.addActionListener(this);
    pl.add(jButtonCorrigir12);

    jButtonCorrigir3.setBounds(5, 245, 200, 20);
    jButtonCorrigir3.setVisible(true);
    jButtonCorrigir3.addActionListener(this);
    pl.add(jButtonCorrigir3);

    jButtonCorrigir4.setBounds(5, 275, 200, 20);
    jButtonCorrigir4.setVisible(true);
    jButtonCorrigir4.addActionListener(this);
    pl.add(jButtonCorrigir4);

    // alterar estrutura is placed above sequences on screen, even though its field number is
    // higher.
    jButtonCorrigir6.setBounds(5, 305, 200, 20);
    jButtonCorrigir6.setVisible(true);
    jButtonCorrigir6.addActionListener(this);
    pl.add(jButtonCorrigir6);

    jButtonCorrigir5.setBounds(5, 335, 200, 20);
    jButtonCorrigir5.setVisible(true);
    jButtonCorrigir5.addActionListener(this);
    pl.add(jButtonCorrigir5);

    // The panel is added before setVisible, so the frame shows every button from its first paint.
    f.add(pl);
    f.setVisible(true);
  }

  /**
   * Compares the event source with each button field using ==; a source is one button, so at most
   * one branch does work per click. The ifs are separate tests, not else-if, so all of them are
   * checked. Each branch gets its own Connection and shows a final dialog on every path. Each
   * catch carries its own number from 1 to 44, so the number in an error dialog tells which branch
   * failed and whether it failed on one row or on the whole query.
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    Object o = e.getSource();
    // Shared by all branches: rst and stm hold the scan of whichever branch runs, and st is used
    // only by the column-type branch.
    ResultSet rst = null;
    Statement stm = null;
    Statement st = null;

    // Rewrites fone of scecli, keyed by codigo. Rows are read in codigo order, and each non-blank
    // value is written back through its own UPDATE on the same connection.
    if (o == this.jButtonCorrigir1) {
      Connection con = Conexao.obterConexao();
      // The order by only fixes the processing order; each row's new value depends on that row
      // alone.
      String sql = " select fone, codigo from scecli order by codigo ; " ;
      String fone = "";
      String ddd = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        // The scan runs on stm, while each update uses a separate PreparedStatement, so running an
        // update does not reuse the statement that owns rst.
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          // A NULL column value is read as blank, so that row is skipped below and the loop goes
          // on. Values are trimmed first, so the space padding of a char column does not
          // count toward the length tests.
          fone = aparar(rst.getString(1));
          // getInt returns 0 for a NULL key, and the UPDATE then targets rows whose codigo is 0.
          codigo = rst.getInt(2);
          conta = fone.length();
          if (conta > 0) {
            // Only values of exactly 9 characters get the extra digit: "118765432" becomes "11" +
            // '3' + "8765432" = "1138765432", which has 10 characters. Values of any other length
            // keep their digits.
            if (conta == 9) {
              fone = fone.substring(0, 2) + '3' + fone.substring(2, 9);
            }
            // A leading "0" is then dropped. For example, "0119876543" becomes "119876543".
            ddd = fone.substring(0, 1);
            if (ddd.equals("0")) {
              atua = fone.substring(1);
            } else {
              atua = fone;
            }
            // Spaces are removed only after the length test. For example, "11 3456789" has 10
            // characters, so it gets no inserted digit and is written as "113456789". A value that
            // is just "0" becomes an empty string and is written back that way.
            atua = atua.replaceAll(" ", "");
            try {
              // The new value and the key are bound as parameters. A failure here shows error 1 or
              // 2, and the loop moves on to the next row.
              PreparedStatement ps = con.prepareStatement(" update scecli set fone = ? where codigo = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex1) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 1 ! \n" + ex1.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex2) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 2 ! \n" + ex2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            // These resets do not change any result, because every one of these variables is set
            // again before it is used on the next row.
            fone = "";
            ddd = "";
            atua = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex3) {
        // Errors 3 and 4 come from the query or the cursor and end the scan at that row; rows
        // already processed are not visited again.
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 3 ! \n" + ex3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex4) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 4 ! \n" + ex4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      // Appears after a normal end and after a failed scan alike, so it only signals that the
      // branch has returned.
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Applies the same steps to fone1 of scefor, keyed by codigo. Errors 5 and 6 are per row;
    // errors 7 and 8 end the scan.
    if (o == this.jButtonCorrigir2) {
      Connection con = Conexao.obterConexao();
      String sql = " select fone1 , codigo from scefor order by codigo ; " ;
      String fone = "";
      String ddd = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          fone = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = fone.length();
          // With a 10-character value and a leading zero, only the zero changes: "0113456789" is
          // written as "113456789".
          if (conta > 0) {
            if (conta == 9) {
              fone = fone.substring(0, 2) + '3' + fone.substring(2, 9);
            }
            ddd = fone.substring(0, 1);
            if (ddd.equals("0")) {
              atua = fone.substring(1);
            } else {
              atua = fone;
            }
            atua = atua.replaceAll(" ", "");
            try {
              PreparedStatement ps = con.prepareStatement(" update scefor set fone1 = ? where codigo = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex5) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 5 ! \n" + ex5.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex6) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 6 ! \n" + ex6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            fone = "";
            ddd = "";
            atua = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex7) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 7 ! \n" + ex7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex8) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 8 ! \n" + ex8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Applies the same steps to telefone1 of opec0030, keyed by cod_comissionad. Errors 9 and 10
    // are per row; errors 11 and 12 end the scan.
    if (o == this.jButtonCorrigir11) {
      Connection con = Conexao.obterConexao();
      String sql = " select telefone1, cod_comissionad from opec0030 order by cod_comissionad ; " ;
      String fone = "";
      String ddd = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          fone = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = fone.length();
          if (conta > 0) {
            // The digit is inserted before the leading-zero test, so "012345678" first becomes
            // "0132345678" and then loses its zero, ending as "132345678" with 9 characters.
            if (conta == 9) {
              fone = fone.substring(0, 2) + '3' + fone.substring(2, 9);
            }
            ddd = fone.substring(0, 1);
            if (ddd.equals("0")) {
              atua = fone.substring(1);
            } else {
              atua = fone;
            }
            atua = atua.replaceAll(" ", "");
            try {
              PreparedStatement ps = con.prepareStatement(" update opec0030 set telefone1 = ? where cod_comissionad = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex9) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 9 ! \n" + ex9.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex10) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 10 ! \n" + ex10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            fone = "";
            ddd = "";
            atua = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex11) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 11 ! \n" + ex11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex12) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 12 ! \n" + ex12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Applies the same steps to telefone2 of opec0030, keyed by cod_comissionad. Errors 13 and 14
    // are per row; errors 15 and 16 end the scan.
    if (o == this.jButtonCorrigir12) {
      Connection con = Conexao.obterConexao();
      String sql = " select telefone2 , cod_comissionad from opec0030 order by cod_comissionad ; " ;
      String fone = "";
      String ddd = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          fone = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = fone.length();
          if (conta > 0) {
            // Short values pass through unchanged unless they start with "0"; for example, "5" is
            // written back as "5". A one-character value is still safe for substring(0, 1).
            if (conta == 9) {
              fone = fone.substring(0, 2) + '3' + fone.substring(2, 9);
            }
            ddd = fone.substring(0, 1);
            if (ddd.equals("0")) {
              atua = fone.substring(1);
            } else {
              atua = fone;
            }
            atua = atua.replaceAll(" ", "");
            try {
              PreparedStatement ps = con.prepareStatement(" update opec0030 set telefone2 = ? where cod_comissionad = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex13) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 13 ! \n" + ex13.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex14) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 14 ! \n" + ex14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            fone = "";
            ddd = "";
            atua = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex15) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 15 ! \n" + ex15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex16) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 16 ! \n" + ex16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Applies the same steps to fone_02 of scecli, keyed by codigo. Errors 17 and 18 are per row;
    // errors 19 and 20 end the scan.
    if (o == this.jButtonCorrigir7) {
      Connection con = Conexao.obterConexao();
      String sql = " select fone_02, codigo from scecli order by codigo ; " ;
      String fone = "";
      String ddd = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          fone = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = fone.length();
          if (conta > 0) {
            if (conta == 9) {
              fone = fone.substring(0, 2) + '3' + fone.substring(2, 9);
            }
            ddd = fone.substring(0, 1);
            if (ddd.equals("0")) {
              atua = fone.substring(1);
            } else {
              atua = fone;
            }
            atua = atua.replaceAll(" ", "");
            try {
              PreparedStatement ps = con.prepareStatement(" update scecli set fone_02 = ? where codigo = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex17) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 17 ! \n" + ex17.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex18) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 18 ! \n" + ex18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            fone = "";
            ddd = "";
            atua = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex19) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 19 ! \n" + ex19.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex20) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 20 ! \n" + ex20.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Applies the same steps to fone2 of scefor, keyed by codigo. Errors 21 and 22 are per row;
    // errors 23 and 24 end the scan.
    if (o == this.jButtonCorrigir8) {
      Connection con = Conexao.obterConexao();
      String sql = " select fone2 , codigo from scefor order by codigo ; " ;
      String fone = "";
      String ddd = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          fone = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = fone.length();
          if (conta > 0) {
            if (conta == 9) {
              fone = fone.substring(0, 2) + '3' + fone.substring(2, 9);
            }
            ddd = fone.substring(0, 1);
            if (ddd.equals("0")) {
              atua = fone.substring(1);
            } else {
              atua = fone;
            }
            atua = atua.replaceAll(" ", "");
            try {
              PreparedStatement ps = con.prepareStatement(" update scefor set fone2 = ? where codigo = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex21) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 21 ! \n" + ex21.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex22) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 22 ! \n" + ex22.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            fone = "";
            ddd = "";
            atua = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex23) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 23 ! \n" + ex23.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex24) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 24 ! \n" + ex24.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Applies the same steps to fone1 of sceemp, keyed by codigo_empresa. Errors 25 and 26 are per
    // row; errors 27 and 28 end the scan.
    if (o == this.jButtonCorrigir9) {
      Connection con = Conexao.obterConexao();
      String sql = " select fone1, codigo_empresa from sceemp order by codigo_empresa ; " ;
      String fone = "";
      String ddd = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          fone = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = fone.length();
          if (conta > 0) {
            if (conta == 9) {
              fone = fone.substring(0, 2) + '3' + fone.substring(2, 9);
            }
            ddd = fone.substring(0, 1);
            if (ddd.equals("0")) {
              atua = fone.substring(1);
            } else {
              atua = fone;
            }
            atua = atua.replaceAll(" ", "");
            try {
              PreparedStatement ps = con.prepareStatement(" update sceemp set fone1 = ? where codigo_empresa = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex25) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 25 ! \n" + ex25.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex26) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 26 ! \n" + ex26.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            fone = "";
            ddd = "";
            atua = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex27) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 27 ! \n" + ex27.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex28) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 28 ! \n" + ex28.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Gives fax of sceemp, keyed by codigo_empresa, the same rules as the phone columns. Errors 29
    // and 30 are per row; errors 31 and 32 end the scan.
    if (o == this.jButtonCorrigir10) {
      Connection con = Conexao.obterConexao();
      String sql = " select fax , codigo_empresa from sceemp order by codigo_empresa ; " ;
      String fone = "";
      String ddd = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          fone = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = fone.length();
          if (conta > 0) {
            if (conta == 9) {
              fone = fone.substring(0, 2) + '3' + fone.substring(2, 9);
            }
            ddd = fone.substring(0, 1);
            if (ddd.equals("0")) {
              atua = fone.substring(1);
            } else {
              atua = fone;
            }
            atua = atua.replaceAll(" ", "");
            try {
              PreparedStatement ps = con.prepareStatement(" update sceemp set fax = ? where codigo_empresa = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex29) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 29 ! \n" + ex29.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex30) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 30 ! \n" + ex30.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            fone = "";
            ddd = "";
            atua = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex31) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 31 ! \n" + ex31.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex32) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 32 ! \n" + ex32.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // The SQL itself picks only 'J' rows whose trimmed cgc_cpf is shorter than 14. A NULL cgc_cpf
    // gives a NULL length, which fails the comparison, so such rows never reach the loop.
    if (o == this.jButtonCorrigir3) {
      Connection con = Conexao.obterConexao();
      String sql = " select cgc_cpf, codigo from scecli where fis_jur = 'J' and char_length(trim(cgc_cpf)) < 14 ; " ;
      String cgc = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          cgc = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = cgc.length();
          // A NULL cgc_cpf is read as blank. The length test skips values that are blank after
          // trimming.
          if (conta > 0) {
            // Passes the trimmed value and width 14 to Validacao.preencheZerosEsquerda and writes
            // back whatever it returns. Errors 33 and 34 are per row; errors 35 and 36 end the
            // scan.
            atua = Validacao.preencheZerosEsquerda(cgc, 14);
            try {
              PreparedStatement ps = con.prepareStatement(" update scecli set cgc_cpf = ? where codigo = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex33) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 33 ! \n" + ex33.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex34) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 34 ! \n" + ex34.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            atua = "";
            cgc = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex35) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 35 ! \n" + ex35.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex36) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 36 ! \n" + ex36.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Works like the branch above for 'F' rows shorter than 11, with width 11. Errors 37 and 38
    // are per row; errors 39 and 40 end the scan.
    if (o == this.jButtonCorrigir4) {
      Connection con = Conexao.obterConexao();
      String sql = " select cgc_cpf, codigo from scecli where fis_jur = 'F' and char_length(trim(cgc_cpf)) < 11 ; " ;
      String cgc = "";
      String atua = "";
      int conta = 0;
      int codigo = 0;

      try {
        stm = con.createStatement();
        rst = stm.executeQuery(sql);
        while (rst.next()) {
          cgc = aparar(rst.getString(1));
          codigo = rst.getInt(2);
          conta = cgc.length();
          if (conta > 0) {
            atua = Validacao.preencheZerosEsquerda(cgc, 11);
            try {
              PreparedStatement ps = con.prepareStatement(" update scecli set cgc_cpf = ? where codigo = ? ; ");
              ps.setString(1, atua);
              ps.setInt(2, codigo);
              ps.executeUpdate();
            } catch (SQLException ex37) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 37 ! \n" + ex37.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex38) {
              JOptionPane.showMessageDialog(null, "Manutencao - Erro 38 ! \n" + ex38.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            atua = "";
            cgc = "";
            conta = 0;
            codigo = 0;

          }

        }
      } catch (SQLException ex39) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 39 ! \n" + ex39.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex40) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 40 ! \n" + ex40.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Reads the highest key of fourteen tables by sorting each one in descending order and reading
    // only its first row. Each result is printed to standard output with a note to add about 50
    // when setting the sequence start, or to use 1 when the table is empty. Nothing is written to
    // the database.
    if (o == this.jButtonCorrigir5) {
      Connection con = Conexao.obterConexao();
      // Each table overwrites this value, and it is only printed, never compared across tables.
      int vsequence = 0;
      try {
        stm = con.createStatement();

        // Every query runs on the same stm. Under JDBC, a new executeQuery closes that statement's
        // previous ResultSet, so each result is read before the next query starts.
        String sql1 = " select cod_comissionad from opec0030 order by cod_comissionad desc ; " ;
        ResultSet rst1 = stm.executeQuery(sql1);
        if (rst1.next()) {
          // getInt gives 0 if the first row holds NULL, and that 0 is what gets printed.
          vsequence = rst1.getInt(1);
          System.out.println("ultimo valor da tabela opec0030 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0030, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql2 = " select cod_venda from opec0041 order by cod_venda desc ; " ;
        ResultSet rst2 = stm.executeQuery(sql2);
        if (rst2.next()) {
          vsequence = rst2.getInt(1);
          System.out.println("ultimo valor da tabela opec0041 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0041, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql3 = " select codigo from opec0074 order by codigo desc ; " ;
        ResultSet rst3 = stm.executeQuery(sql3);
        if (rst3.next()) {
          vsequence = rst3.getInt(1);
          System.out.println("ultimo valor da tabela opec0074 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0074, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql4 = " select codigo from opec0078 order by codigo desc ; " ;
        ResultSet rst4 = stm.executeQuery(sql4);
        if (rst4.next()) {
          vsequence = rst4.getInt(1);
          System.out.println("ultimo valor da tabela opec0078 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0078, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql5 = " select codigo from opec0106 order by codigo desc ; " ;
        ResultSet rst5 = stm.executeQuery(sql5);
        if (rst5.next()) {
          vsequence = rst5.getInt(1);
          System.out.println("ultimo valor da tabela opec0106 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0106, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql6 = " select codigo from opec0174 order by codigo desc ; " ;
        ResultSet rst6 = stm.executeQuery(sql6);
        if (rst6.next()) {
          vsequence = rst6.getInt(1);
          System.out.println("ultimo valor da tabela opec0174 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0174, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql7 = " select codigo from opec0183 order by codigo desc ; " ;
        ResultSet rst7 = stm.executeQuery(sql7);
        if (rst7.next()) {
          vsequence = rst7.getInt(1);
          System.out.println("ultimo valor da tabela opec0183 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0183, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql8 = " select codigo from opec0204 order by codigo desc ; " ;
        ResultSet rst8 = stm.executeQuery(sql8);
        if (rst8.next()) {
          vsequence = rst8.getInt(1);
          System.out.println("ultimo valor da tabela opec0204 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0204, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql9 = " select codigo from opec0228 order by codigo desc ; " ;
        ResultSet rst9 = stm.executeQuery(sql9);
        if (rst9.next()) {
          vsequence = rst9.getInt(1);
          System.out.println("ultimo valor da tabela opec0228 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0228, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql10 = " select codigo from opec0233 order by codigo desc ; " ;
        ResultSet rst10 = stm.executeQuery(sql10);
        if (rst10.next()) {
          vsequence = rst10.getInt(1);
          System.out.println("ultimo valor da tabela opec0233 " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro opec0233, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql11 = " select id from roteiro order by id desc ; " ;
        ResultSet rst11 = stm.executeQuery(sql11);
        if (rst11.next()) {
          vsequence = rst11.getInt(1);
          System.out.println("ultimo valor da tabela roteiro " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro roteiro, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql12 = " select codigo from scecaixa order by codigo desc ; " ;
        ResultSet rst12 = stm.executeQuery(sql12);
        if (rst12.next()) {
          vsequence = rst12.getInt(1);
          System.out.println("ultimo valor da tabela scecaix " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro scecaix, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql13 = " select codigo from scecli order by codigo desc ; " ;
        ResultSet rst13 = stm.executeQuery(sql13);
        if (rst13.next()) {
          vsequence = rst13.getInt(1);
          System.out.println("ultimo valor da tabela scecli " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro scecli, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

        String sql14 = " select cod_contato from scevend order by cod_contato desc ; " ;
        ResultSet rst14 = stm.executeQuery(sql14);
        if (rst14.next()) {
          vsequence = rst14.getInt(1);
          System.out.println("ultimo valor da tabela scevend " + vsequence + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE");
        } else {
          System.out.println("nenhum registro scevend, INFORME 1 NO CAMPO START DA SEQUENCE");
        }

      } catch (SQLException ex41) {
        // A failure on any table skips all the tables after it. Error 41 or 42 is shown, then the
        // final dialog.
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 41 ! \n" + ex41.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex42) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 42 ! \n" + ex42.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Builds one script that sets eight phone and fax columns in scefor, scecli, sceemp and
    // opec0030 to char(10), and sends it in a single executeUpdate. These are the same columns the
    // phone buttons rewrite. A 9-character value plus the inserted digit fills exactly this width.
    if (o == this.jButtonCorrigir6) {
      Connection con = Conexao.obterConexao();
      String sql = "";
      //------fone 10 posicoes----------------------
      sql += " ALTER TABLE scefor ALTER fone1 TYPE char(10); " ;
      // SET STATISTICS -1 sets each column's statistics target back to the default, once its type
      // has changed.
      sql += " ALTER TABLE scefor ALTER COLUMN fone1 SET STATISTICS -1; " ;

      // A char(10) column stores shorter values padded with spaces; the phone branches strip that
      // padding through aparar when they read the value.
      sql += " ALTER TABLE scecli ALTER fone TYPE char(10); " ;
      sql += " ALTER TABLE scecli ALTER COLUMN fone SET STATISTICS -1; " ;

      sql += " ALTER TABLE scefor ALTER fone2 TYPE char(10); " ;
      sql += " ALTER TABLE scefor ALTER COLUMN fone2 SET STATISTICS -1; " ;

      sql += " ALTER TABLE scecli ALTER fone_02 TYPE char(10); " ;
      sql += " ALTER TABLE scecli ALTER COLUMN fone_02 SET STATISTICS -1; " ;

      sql += " ALTER TABLE sceemp ALTER fone1 TYPE char(10); " ;
      sql += " ALTER TABLE sceemp ALTER COLUMN fone1 SET STATISTICS -1; " ;

      sql += " ALTER TABLE sceemp ALTER fax TYPE char(10); " ;
      sql += " ALTER TABLE sceemp ALTER COLUMN fax SET STATISTICS -1; " ;

      sql += " ALTER TABLE opec0030 ALTER telefone1 TYPE char(10); " ;
      sql += " ALTER TABLE opec0030 ALTER telefone2 TYPE char(10); " ;
      sql += " ALTER TABLE opec0030 ALTER COLUMN telefone1 SET STATISTICS -1; " ;
      sql += " ALTER TABLE opec0030 ALTER COLUMN telefone2 SET STATISTICS -1; " ;
      try {
        st = con.createStatement();
        // All statements go in one call. If any of them is rejected, error 43 or 44 is shown.
        st.executeUpdate(sql);
      } catch (SQLException ex43) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 43 ! \n" + ex43.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex44) {
        JOptionPane.showMessageDialog(null, "Manutencao - Erro 44 ! \n" + ex44.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
      // "rotina ok" appears even after an error dialog, so it only marks that the branch finished.
      JOptionPane.showMessageDialog(null, "rotina ok", "operador", JOptionPane.INFORMATION_MESSAGE);
    }

  }

}
