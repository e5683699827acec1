/*
 * Keeps one row of table Opec0041 (cod_venda, emissora_venda, usuario, midia_online) in instance
 * fields and moves it to and from the database through JDBC. Callers fill the fields with the
 * setters, then call an insert, update, delete, search or navigation method. Each of these methods
 * gets its own connection from Conexao, sets RetornoBancoOpec0041 to 0, and raises it to 1 only
 * when the statement ran or a row was loaded, so callers read getRetornoBancoOpec0041 afterwards.
 * The navigation methods overwrite all four fields with the row they find, so repeated calls walk
 * the table in cod_venda order. Exceptions raised inside the query blocks are not rethrown; they
 * appear in a Swing error dialog with a numbered message.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Opec0041 {

    /**
     * Row key: it goes into the WHERE clause of search, update and delete, and it is the starting
     * point for next and previous navigation; 0 makes BuscarMenorOpec0041 jump to the first row.
     */
    private int cod_venda = 0;
    private String emissora_venda = "";
    private String usuario = "";
    private String midia_online = "";

    /**
     * Status of the last database call: 0 after a reset, a failure or a search with no match, 1
     * after the statement ran or a row was loaded.
     */
    private int RetornoBancoOpec0041 = 0;

    /**
     * Clears the status as well, so a stale 1 from an earlier call cannot be mistaken for a new
     * result; with cod_venda back at 0, a following BuscarMenorOpec0041 loads the first row.
     */
    public void LimpaVariavelOpec0041() {
        cod_venda = 0;
        emissora_venda = "";
        usuario = "";
        midia_online = "";
        RetornoBancoOpec0041 = 0;
    }

    public int getcod_venda() {
        return cod_venda;
    }

    /**
     * The Buscar methods store database values as read, so the getters trim any padding on the way
     * out.
     */
    public String getemissora_venda() {
        if (emissora_venda == "") {
            return "";
        } else {
            return emissora_venda.trim();
        }
    }

    public String getusuario() {
        if (usuario == "") {
            return "";
        } else {
            return usuario.trim();
        }
    }

    public String getmidia_online() {
        if (midia_online == "") {
            return "";
        } else {
            return midia_online.trim();
        }
    }

    public int getRetornoBancoOpec0041() {
        return RetornoBancoOpec0041;
    }

    public void setcod_venda(int cod_venda) {
        this.cod_venda = cod_venda;
    }

    /**
     * Stored upper-cased and trimmed, so " tv " becomes "TV"; a null argument throws
     * NullPointerException at toUpperCase.
     */
    public void setemissora_venda(String emissora_venda) {
        this.emissora_venda = emissora_venda.toUpperCase().trim();
    }

    public void setusuario(String usuario) {
        this.usuario = usuario.toUpperCase().trim();
    }

    public void setmidia_online(String midia_online) {
        this.midia_online = midia_online.toUpperCase().trim();
    }

    /**
     * The argument is overwritten, and only the stored field is checked. Returns 0 when cod_venda
     * is positive; otherwise it shows a dialog and returns 1. Example: field 0 gives a dialog and
     * the result 1.
     */
    public int verificacod_venda(int cod_venda) {
        int codigo;

        codigo = getcod_venda();

        if (codigo > 0) {
            cod_venda = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo cod_venda irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            cod_venda = 1;
        }
        return cod_venda;
    }

    /**
     * Same rule as verificacod_venda: an emissora_venda that is empty after trimming gives a
     * dialog and 1, and any other value gives 0.
     */
    public int verificaemissora_venda(int emissora_venda) {
        String texto;

        texto = getemissora_venda();

        if (texto.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo emissora_venda irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            emissora_venda = 1;
        } else {
            emissora_venda = 0;
        }
        return emissora_venda;
    }

    public void setRetornoBancoOpec0041(int RetornoBancoOpec0041) {
        this.RetornoBancoOpec0041 = RetornoBancoOpec0041;
    }

    /**
     * Updates the row whose cod_venda equals the field. Status becomes 1 as soon as executeUpdate
     * returns, even when no row matched.
     */
    public void AlterarOpec0041() {
        Connection con = Conexao.obterConexao();
        new Validacao();

        RetornoBancoOpec0041 = 0;
        String q = "";
        q = q + " update  Opec0041  ";
        // The key is written into the SQL as a quoted literal, while the three remaining columns
        // are bound in order as parameters 1 to 3, matching the setString calls below.
        q = q + " set  cod_venda = '" + cod_venda + "',";
        q = q + " emissora_venda = ?,";
        q = q + " usuario = ? , ";
        q = q + " midia_online = ?";
        q = q + "  where cod_venda='" + cod_venda + "'";

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, emissora_venda);
            // The saved user comes from Validacao.getUsuario(), not from the usuario field, so
            // setusuario does not change what is written.
            st.setString(2, Validacao.getUsuario());
            st.setString(3, midia_online);
            st.executeUpdate();
            // Status is set before the closes, so if a close fails the dialog appears but the
            // status stays 1.
            RetornoBancoOpec0041 = 1;
            st.close();
            con.close();
        } catch (SQLException ex1) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 1 ! \n" + ex1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex2) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 2 ! \n" + ex2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Inserts a new row from the current fields, with the key as a literal and the same parameter
     * order as the update.
     */
    public void IncluirOpec0041() {
        Connection con = Conexao.obterConexao();
        new Validacao();

        RetornoBancoOpec0041 = 0;
        String q = "";
        q = q + " insert into Opec0041 (";
        q = q + "cod_venda,";
        q = q + "emissora_venda,";
        q = q + "usuario,";
        q = q + "midia_online";
        q = q + ")   values   (";
        q = q + "'" + cod_venda + "'" + ",";
        q = q + "?" + ",";
        q = q + " ? ,";
        q = q + "?";
        q = q + ")";
        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, emissora_venda);
            // As in the update, the user column takes Validacao.getUsuario() and not the usuario
            // field.
            st.setString(2, Validacao.getUsuario());
            st.setString(3, midia_online);
            st.executeUpdate();
            RetornoBancoOpec0041 = 1;
            st.close();
            con.close();
        } catch (SQLException ex3) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 3 ! \n" + ex3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex4) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 4 ! \n" + ex4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row whose key matches cod_venda. If more than one row matches, the loop overwrites
     * the fields each time, so the last one wins. With no match, the fields keep their previous
     * values and the status stays 0.
     */
    public void BuscarOpec0041() {
        Connection con = Conexao.obterConexao();

        RetornoBancoOpec0041 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "cod_venda,";
        q = q + "emissora_venda,";
        q = q + "usuario,";
        q = q + "midia_online";
        q = q + "   from  Opec0041  ";
        q = q + "  where cod_venda='" + cod_venda + "'";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {

                cod_venda = rs.getInt(1);
                emissora_venda = rs.getString(2);
                usuario = rs.getString(3);
                midia_online = rs.getString(4);
                RetornoBancoOpec0041 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException ex5) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 5 ! \n" + ex5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex6) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 6 ! \n" + ex6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes the matching rows but leaves the fields unchanged. Status becomes 1 even when
     * nothing was deleted.
     */
    public void deleteOpec0041() {
        Connection con = Conexao.obterConexao();

        RetornoBancoOpec0041 = 0;
        String q = "";
        q = q + " delete  ";
        q = q + "   from  Opec0041  ";
        q = q + "  where cod_venda='" + cod_venda + "'";
        try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoOpec0041 = 1;
            st.close();
            con.close();
        } catch (SQLException ex7) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 7 ! \n" + ex7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex8) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 8 ! \n" + ex8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Loads the row with the lowest cod_venda, sorting ascending and keeping only one row.
     */
    public void InicioarquivoOpec0041() {
        Connection con = Conexao.obterConexao();

        RetornoBancoOpec0041 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "cod_venda,";
        q = q + "emissora_venda,";
        q = q + "usuario,";
        q = q + "midia_online";
        q = q + "   from  Opec0041  ";
        q = q + " order by cod_venda";
        q = q + " offset 0 limit 1 ";

        try {
            // A scroll-insensitive result set is needed because rs.first() is not allowed on a
            // forward-only result set.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            if (rs.first()) {

                cod_venda = rs.getInt(1);
                emissora_venda = rs.getString(2);
                usuario = rs.getString(3);
                midia_online = rs.getString(4);
                RetornoBancoOpec0041 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException ex9) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 9 ! \n" + ex9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex10) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 10 ! \n" + ex10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row with the highest cod_venda. The descending order limited to one row leaves
     * only that row, so rs.last() lands on it.
     */
    public void FimarquivoOpec0041() {
        Connection con = Conexao.obterConexao();

        RetornoBancoOpec0041 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "cod_venda,";
        q = q + "emissora_venda,";
        q = q + "usuario,";
        q = q + "midia_online";
        q = q + "   from  Opec0041  ";
        q = q + " order by cod_venda desc";
        q = q + " offset 0 limit 1 ";

        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            if (rs.last()) {

                cod_venda = rs.getInt(1);
                emissora_venda = rs.getString(2);
                usuario = rs.getString(3);
                midia_online = rs.getString(4);
                RetornoBancoOpec0041 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException ex11) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 11 ! \n" + ex11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex12) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 12 ! \n" + ex12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Moves to the next key above the current one. Example: with keys 3, 7 and 9 and current 7, it
     * loads 9. At 9 nothing is found, so the status stays 0 and the fields keep 9.
     */
    public void BuscarMaiorOpec0041() {
        Connection con = Conexao.obterConexao();

        RetornoBancoOpec0041 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "cod_venda,";
        q = q + "emissora_venda,";
        q = q + "usuario,";
        q = q + "midia_online";
        q = q + "   from  Opec0041  ";
        q = q + "  where cod_venda>'" + cod_venda + "'";
        q = q + " order by cod_venda";
        q = q + " offset 0 limit 1 ";

        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            if (rs.next()) {

                cod_venda = rs.getInt(1);
                emissora_venda = rs.getString(2);
                usuario = rs.getString(3);
                midia_online = rs.getString(4);
                RetornoBancoOpec0041 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException ex13) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 13 ! \n" + ex13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex14) {
            JOptionPane.showMessageDialog(null, "Opec0041 - Erro 14 ! \n" + ex14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Moves to the next key below the current one. Example: with keys 3, 7 and 9 and current 7, it
     * loads 3. At 3 the status stays 0. A current key of 0 delegates to InicioarquivoOpec0041,
     * which loads the first row.
     */
    public void BuscarMenorOpec0041() {
        if (cod_venda == 0) {
            InicioarquivoOpec0041();
        } else {

            Connection con = Conexao.obterConexao();

            RetornoBancoOpec0041 = 0;
            String q = "";
            q = q + " Select  ";
            q = q + "cod_venda,";
            q = q + "emissora_venda,";
            q = q + "usuario,";
            q = q + "midia_online";
            q = q + "   from  Opec0041 ";
            q = q + "  where cod_venda<'" + cod_venda + "'";
            // A descending sort limited to one row gives the largest key smaller than the current
            // one, which is the previous row.
            q = q + " order by cod_venda desc";
            q = q + " offset 0 limit 1 ";
            try {
                Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                ResultSet rs = st.executeQuery(q);
                if (rs.first()) {

                    cod_venda = rs.getInt(1);
                    emissora_venda = rs.getString(2);
                    usuario = rs.getString(3);
                    midia_online = rs.getString(4);
                    RetornoBancoOpec0041 = 1;
                }
                st.close();
                con.close();
                rs.close();
            } catch (SQLException ex15) {
                JOptionPane.showMessageDialog(null, "Opec0041 - Erro 15 ! \n" + ex15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex16) {
                JOptionPane.showMessageDialog(null, "Opec0041 - Erro 16 ! \n" + ex16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
