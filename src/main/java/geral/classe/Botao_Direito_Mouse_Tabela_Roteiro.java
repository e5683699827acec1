package geral.classe;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import jalvato.classe.JOpec0075;
import jalvato.classe.Opec0074;

public class Botao_Direito_Mouse_Tabela_Roteiro {

    /**
     * Holds the menu assembled in the constructor; it is filled and shown once, at the click
     * point, before the constructor returns.
     */
    private JPopupMenu popup;
    /**
     * Instance field that carries its type's name; RotinaInsercaoparaRemanejamento passes it each
     * qualifying row's local_nacional, emissora, programa, date, break and tempo_com.
     */
    Controle_Tempo Controle_Tempo = new Controle_Tempo();
    /**
     * Static, so every menu instance shares this one Opec0074 object;
     * RotinaInsercaoparaRemanejamento calls LimpaVariavelOpec0074 on it before setting codigo for
     * each row it moves.
     */
    static Opec0074 Opec0074 = new Opec0074();

    // Devolve o tempo ao break e move a insercao para remanejamento (somente breaks abaixo de 1000)
    public void RotinaInsercaoparaRemanejamento(int id_sistema) {
        // The id is written into the query text, so the query returns the opec0074 rows whose
        // codigo equals id_sistema; with no match the loop body never runs and nothing is moved.
        Connection con = Conexao.obterConexao();
        String q = "";

        q = q + " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com "
                + "    ";
        q = q + " from opec0074  ";
        q = q + " where codigo='" + id_sistema + "'";

        try {

            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {

                // Column 4 is break74; with break 999 the row is handled, while with 1000 or
                // higher it is skipped whole, neither handing time back nor moving the insertion.
                int qualbreak = rs.getInt(4);

                if (qualbreak < 1000) {
                    // Argument order follows the select list: column 6 local_nacional, 1 emissora,
                    // 2 programa, 3 data_programa, 4 break74, 7 tempo_com; reordering the select
                    // columns means changing these indexes too.
                    Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6), rs.getInt(1),
                            rs.getString(2), rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));
                    // The shared object is reset before codigo (column 5) is set, so
                    // MoverInsercaoRemanejamento runs with only this row's codigo loaded.
                    Opec0074.LimpaVariavelOpec0074();
                    Opec0074.setcodigo(rs.getInt(5));
                    Opec0074.MoverInsercaoRemanejamento();
                }
            }
            st.close();
            con.close();
            rs.close();

        } catch (SQLException erroSql) {
            // SQL failures are reported as Erro 5 and any other failure as Erro 6; the method then
            // returns normally, so its caller carries on either way.
            JOptionPane.showMessageDialog(null, "Cancelamento M\u00eddia - Erro 5 ! \n" + erroSql.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erroGeral) {
            JOptionPane.showMessageDialog(null, "Cancelamento M\u00eddia - Erro 6 ! \n" + erroGeral.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The parameters describe the clicked row: x and y place the menu inside componente; breake,
     * posicao and codigo_id locate the insertion; emissora, data and programa select the grid to
     * rebuild. midia_emRemanejameto must be non-null, because three items call equals on it.
     * tempo_vt must be a decimal string for Mudar de Break, and espaco_vt is compared during the
     * swap.
     */
    public Botao_Direito_Mouse_Tabela_Roteiro(Component componente,

            final int x,
            final int y,
            final int breake,
            final int posicao,
            final int emissora,
            final java.util.Date data,
            final String programa,
            final int codigo_id,
            final String midia_emRemanejameto,
            final String tempo_vt,
            final String espaco_vt

    ) {

        popup = new JPopupMenu();

        ImageIcon icone_Joga_Flash;
        // getResource returns null when the image is not on the classpath, and then the menu is
        // not built.
        icone_Joga_Flash = new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));

        // The same remanejar icon is reused on all five items.
        Icon remanejar = new ImageIcon(this.getClass().getResource("/geral/imagem/remanejar.png"));

        JMenuItem MenuItemRemanejar = new JMenuItem("Enviar Inser\u00e7\u00e3o Remanejamento", remanejar);
        MenuItemRemanejar.setForeground(new Color(26, 32, 183));
        MenuItemRemanejar.setFont(new Font("Dialog", Font.PLAIN, 11));
        MenuItemRemanejar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // The clicked insertion is stored as the first mark before the "already in
                // Remanejamento" check; the mark is cleared when the move is refused or done.
                JOpec0075.insercao_marcadaUno = codigo_id;
                JOpec0075.TempoVt_marcadaUno = tempo_vt;
                JOpec0075.espaco_marcadaUno = espaco_vt;
                JOpec0075.programa_marcadaUno = programa;
                JOpec0075.posicao_marcadaUno = posicao;
                JOpec0075.break_marcadaUno = breake;

                // The comparison is exact and case-sensitive. When it matches, the mark just
                // stored is zeroed again, so a later Marcar II reports that insertion 1 is not
                // marked instead of pairing with a row already in Remanejamento.
                if (midia_emRemanejameto.equals("Remanejamento")) {
                    JOpec0075.insercao_marcadaUno = 0;
                    JOptionPane.showMessageDialog(null, "A Inser\u00e7\u00e3o , j\u00e1 esta em Remanejamento",
                            "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                String mensagem = "";
                mensagem = "Deseja mover essa Inser\u00e7\u00e3o para Remanejamento? ";

                Object[] options = {"Sim", "N\u00e3o"};
                int contar = 0;
                int fecha = 0;
                // showOptionDialog returns the index of the chosen option, so 0 means Sim; closing
                // the dialog returns -1 and falls into the cancel branch.
                fecha = JOptionPane.showOptionDialog(null,
                        mensagem, "Operador",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null, options, options[0]);

                if (fecha == 0) {
                    // Order matters here: the move runs first, then the mark is cleared, then the
                    // grids are rebuilt so they read the tables after the move.
                    RotinaInsercaoparaRemanejamento(codigo_id);
                    JOpec0075.insercao_marcadaUno = 0;
                    JOpec0075 opec = new JOpec0075();
                    opec.MontagridOpec0077(emissora, data, programa);
                    opec.MontagridOpec0074(emissora, data, programa, 0);
                } else {
                    JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",
                            JOptionPane.INFORMATION_MESSAGE);

                }

            }
        });

        JMenuItem MenuMararInsercaoI = new JMenuItem("Marcar inser\u00e7\u00e3o I - Mudar Break",
                remanejar);
        MenuMararInsercaoI.setForeground(new Color(26, 32, 183));
        MenuMararInsercaoI.setFont(new Font("Dialog", Font.PLAIN, 11));
        MenuMararInsercaoI.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // Unlike the Remanejar item, this refusal stores nothing, so any mark left by an
                // earlier click stays in place.
                if (midia_emRemanejameto.equals("Remanejamento")) {
                    JOptionPane.showMessageDialog(null, "A Inser\u00e7\u00e3o , esta em Remanejamento",
                            "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                } else {

                    JOpec0075 opec = new JOpec0075();
                    // All six values are stored because Marcar II reads codigo, break and position
                    // to do the swap, and tempo, programa and espaco to check that the two
                    // insertions match.
                    JOpec0075.insercao_marcadaUno = codigo_id;
                    JOpec0075.TempoVt_marcadaUno = tempo_vt;
                    JOpec0075.espaco_marcadaUno = espaco_vt;
                    JOpec0075.programa_marcadaUno = programa;
                    JOpec0075.posicao_marcadaUno = posicao;
                    JOpec0075.break_marcadaUno = breake;

                    // Clears insercao_marcadaDue so that a new pairing starts from the first mark
                    // alone.
                    opec.insercao_marcadaDue = 0;
                    JOptionPane.showMessageDialog(null, "Marque a Segunda Inser\u00e7\u00e3o ",
                            "Operador", JOptionPane.INFORMATION_MESSAGE);

                }
            }
        });

        JMenuItem MenuMararInsercaoII
                = new JMenuItem("Marcar inser\u00e7\u00e3o II - Mudar Break", remanejar);

        MenuMararInsercaoII.setForeground(new Color(26, 32, 183));
        MenuMararInsercaoII.setFont(new Font("Dialog", Font.PLAIN, 11));
        MenuMararInsercaoII.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                if (midia_emRemanejameto.equals("Remanejamento")) {
                    JOptionPane.showMessageDialog(null, "A Inser\u00e7\u00e3o , j\u00e1 esta em Remanejamento",
                            "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                } else {

                    // The mark is read before any check. The three trim calls need the stored
                    // strings to be non-null, which Marcar I, Remanejar or Mudar posicao supply
                    // when they run.
                    int insert1 = JOpec0075.insercao_marcadaUno;
                    int QualBreakUno = JOpec0075.break_marcadaUno;
                    int PosicaoUno = JOpec0075.posicao_marcadaUno;
                    String VerificarTempoIgual = JOpec0075.TempoVt_marcadaUno.trim();
                    String VerificarProgranaIgual = JOpec0075.programa_marcadaUno.trim();
                    String VerificarEspacoIgual = JOpec0075.espaco_marcadaUno.trim();

                    if (insert1 == 0) {
                        JOptionPane.showMessageDialog(null, "Inser\u00e7\u00e3o Numero (1) n\u00e3o marcada",
                                "Operador", JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }

                    String mensagem = "";
                    mensagem = "Confirma Troca de Break para inser\u00e7\u00e3o Nr.: " + insert1 + "com a inser\u00e7\u00e3o Nr.: " + codigo_id;

                    Object[] options = {"Sim", "N\u00e3o"};
                    int contar = 0;
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null,
                            mensagem, "Operador",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null, options, options[0]);

                    // The three checks run only after Sim, and any mismatch aborts without
                    // writing. The stored value is trimmed but the current row's value is not, so
                    // a mark of "30 " matches a current "30", while a current " 30" does not.
                    if (fecha == 0) {
                        if (!VerificarTempoIgual.equals(tempo_vt)) {
                            JOptionPane.showMessageDialog(null, "Tempo de Inser\u00e7\u00e3o \u00e9 Diferente ",
                                    "Operador", JOptionPane.INFORMATION_MESSAGE);
                            return;
                        }
                        if (!VerificarProgranaIgual.equals(programa)) {
                            JOptionPane.showMessageDialog(null, "Programas N\u00e3o s\u00e3o iguais",
                                    "Operador", JOptionPane.INFORMATION_MESSAGE);
                            return;
                        }
                        if (!VerificarEspacoIgual.equals(espaco_vt)) {
                            JOptionPane.showMessageDialog(null, "Espa\u00e7o de Veicula\u00e7\u00e3o n\u00e3o \u00e9 igual",
                                    "Operador", JOptionPane.INFORMATION_MESSAGE);
                            return;
                        }
                        // Troca break e posicao entre as duas insercoes marcadas
                        String sql = "";
                        // Swap example: insertion 10 marked in break 2 at position 3, with clicked
                        // insertion 20 in break 5 at position 1. The first statement gives 10
                        // break 5 and position 1, and the second gives 20 break 2 and position 3.
                        // break74 and qual_break are always set to the same value.
                        sql += " update opec0074 set break74 = '" + breake + "'" + ",";
                        sql += "    qual_break  = '" + breake + "'" + ",";
                        sql += "    posicao_break = '" + posicao + "'";
                        sql += "    where codigo = '" + insert1 + "' ;";

                        sql += " update opec0074 set break74 = '" + QualBreakUno + "'" + ",";
                        sql += "    qual_break  = '" + QualBreakUno + "'" + ",";
                        sql += "    posicao_break = '" + PosicaoUno + "'";
                        sql += "    where codigo = '" + codigo_id + "' ;";

                        Connection con = Conexao.obterConexao();
                        try {
                            Statement st = con.createStatement();
                            // Both updates travel as one semicolon-separated string in a single
                            // executeUpdate call.
                            st.executeUpdate(sql);
                            contar = st.getUpdateCount();
                            JOpec0075.insercao_marcadaUno = 0;
                            st.close();
                            con.close();
                        } catch (SQLException erroSql) {
                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n"
                                    + erroSql.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
                        } catch (Exception erroGeral) {
                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n"
                                    + erroGeral.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        JOpec0075 opec = new JOpec0075();
                        opec.MontagridOpec0077(emissora, data, programa);
                        opec.MontagridOpec0074(emissora, data, programa, 0);
                        JOptionPane.showMessageDialog(null, " registro alterado com sucesso !",
                                "Operador", JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",
                                JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            }
        });

        // menu para mudar posicao
        JMenuItem MenuMudarPosicao = new JMenuItem("Mudar posi\u00e7\u00e3o dentro Break", remanejar);
        MenuMudarPosicao.setForeground(new Color(26, 32, 183));
        MenuMudarPosicao.setFont(new Font("Dialog", Font.PLAIN, 11));
        MenuMudarPosicao.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // This item also stores the clicked insertion as the first mark before confirming,
                // replacing any mark set earlier by Marcar I.
                JOpec0075.insercao_marcadaUno = codigo_id;
                JOpec0075.TempoVt_marcadaUno = tempo_vt;
                JOpec0075.espaco_marcadaUno = espaco_vt;
                JOpec0075.programa_marcadaUno = programa;
                JOpec0075.posicao_marcadaUno = posicao;
                JOpec0075.break_marcadaUno = breake;

                String mensagem = "";
                mensagem = "Confirma Troca de Posi\u00e7\u00e3o ?";

                Object[] options = {"Sim", "N\u00e3o"};
                int contar = 0;
                int fecha = 0;
                fecha = JOptionPane.showOptionDialog(null,
                        mensagem, "Operador",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null, options, options[0]);

                if (fecha == 0) {
                    String sql = "";
                    // Writes the posicao value the constructor received into posicao_break for
                    // this codigo only; no other row's position is shifted.
                    sql += " update opec0074 set  posicao_break = '" + posicao + "'";
                    sql += " where codigo = '" + codigo_id + "' ;";

                    Connection con = Conexao.obterConexao();
                    try {
                        Statement st = con.createStatement();
                        st.executeUpdate(sql);
                        contar = st.getUpdateCount();
                        st.close();
                        con.close();
                    } catch (SQLException erroSql) {
                        JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n"
                                + erroSql.getMessage(),
                                "Operador", JOptionPane.ERROR_MESSAGE);
                    } catch (Exception erroGeral) {
                        JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n"
                                + erroGeral.getMessage(),
                                "Operador", JOptionPane.ERROR_MESSAGE);
                    }

                    // The grids are rebuilt for the same emissora, data and programa this menu was
                    // opened for.
                    JOpec0075 opec = new JOpec0075();
                    opec.MontagridOpec0077(emissora, data, programa);
                    opec.MontagridOpec0074(emissora, data, programa, 0);
                    JOptionPane.showMessageDialog(null, " registro alterado com sucesso !",
                            "Operador", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",
                            JOptionPane.INFORMATION_MESSAGE);
                }

            }
        });

        // menu para mudar de break
        JMenuItem MenuMudarBreak = new JMenuItem("Mudar de Break", remanejar);
        MenuMudarBreak.setForeground(new Color(26, 32, 183));
        MenuMudarBreak.setFont(new Font("Dialog", Font.PLAIN, 11));
        MenuMudarBreak.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (midia_emRemanejameto.equals("Remanejamento")) {
                    JOptionPane.showMessageDialog(null, "A Inser\u00e7\u00e3o , esta em Remanejamento",
                            "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                } else {
                    // Normal is fixed to "breakNormal" and chooses which SQL fragments are
                    // appended and which parameters are bound below. The placeholders in sql and q
                    // must stay in step with the setBigDecimal and setString calls, or binding
                    // fails.
                    String Normal = "breakNormal";
                    String pega_breake = "";
                    int novo_breake = 0;
                    // Cancel returns null and an empty or all-space answer is also rejected, so
                    // both end the action before any parsing.
                    pega_breake = JOptionPane.showInputDialog("Operador, informe o n\u00famero do break de destino!");
                    if (pega_breake == null || pega_breake.trim().equals("")) {
                        JOptionPane.showMessageDialog(null, "Informe o n\u00famero do break de destino",
                                "Operador", JOptionPane.ERROR_MESSAGE);
                        return;
                    }

                    try {
                        // Parsing is strict. " 3 " gets past the blank check above but parseInt
                        // throws on the spaces and the digits-only message appears, while "-2"
                        // parses and continues.
                        novo_breake = Integer.parseInt(pega_breake);
                    } catch (Exception erroNumero) {
                        JOptionPane.showMessageDialog(null, "Favor informar apenas n\u00fameros",
                                "Operador", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    // The destination break must differ from the current one, and neither of them
                    // may be 0; for example, 4 to 4, 0 to 4 and 4 to 0 are all refused.
                    if (novo_breake == breake) {
                        JOptionPane.showMessageDialog(null, "N\u00famero do break igual",
                                "Operador", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    if (novo_breake == 0) {
                        JOptionPane.showMessageDialog(null, "Altera\u00e7\u00e3o Break inter n\u00e3o disponivel",
                                "Operador", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    if (breake == 0) {
                        JOptionPane.showMessageDialog(null, "Alteracao Break inter nao disponivel",
                                "Operador", JOptionPane.ERROR_MESSAGE);
                        return;
                    }

                    String mensagem = "";
                    mensagem = "Confirma Troca de Break ?";

                    Object[] options = {"Sim", "N\u00e3o"};
                    int contar = 0;
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null, options, options[0]);

                    if (fecha == 0) {
                        // sql move a insercao para o break de destino; q devolve o tempo ao break de origem
                        String q = "";
                        String sql = "";
                        // Update with a FROM subquery: the insertion takes the destination break
                        // number, and its new position is the destination's registro_break plus 1.
                        // The subquery yields a row only if tempo_break_dis is at least the
                        // insertion's time; otherwise no opec0074 row is updated.
                        sql += " update opec0074 set break74 = a.break77 ," + "";
                        sql += " qual_break = a.break77 , posicao_break = a.registrobreak";
                        sql += " from ( " + "";
                        sql += "  select emissora , programa ,  break77 ,data_programa, " + "";
                        sql += "  tempo_break_dis ,  ( opec0077.registro_break +1) as registrobreak " + "";
                        sql += "  from opec0077 " + "";
                        sql += "  where emissora='" + emissora + "'";
                        sql += "  and   programa=?";
                        sql += "  and   break77='" + novo_breake + "'";
                        sql += "  and   data_programa='" + data + "'";
                        sql += "  and   tempo_break_dis>=?";
                        sql += "   ) as a ";
                        sql += " where codigo = '" + codigo_id + "' ;";

                        if (Normal.equals("breakNormal")) {
                            // The second statement charges the destination break. It adds one to
                            // registro_break and subtracts the time, under the same
                            // tempo_break_dis condition as the subquery, so both statements apply
                            // or neither does for lack of room.
                            sql += " update opec0077 " + "";
                            sql += " set  registro_break = registro_break + 1 ," + "";
                            sql += " tempo_break_dis = tempo_break_dis - ?";
                            sql += " where emissora='" + emissora + "'";
                            sql += " and   programa=?";
                            sql += " and   break77='" + novo_breake + "'";
                            sql += " and   data_programa='" + data + "'";
                            sql += " and   tempo_break_dis>=?;";
                        }

                        if (Normal.equals("breakInter")) {
                            sql += " update opec0077 " + "";
                            sql += " set  registro_break = registro_break + 1 ," + "";
                            sql += " tempo_break_dis = tempo_break_dis - ?";
                            sql += " where emissora='" + emissora + "'";
                            sql += " and   programa=?";
                            sql += " and   break77='" + novo_breake + "'";
                            sql += " and   data_programa='" + data + "'";
                            sql += " and   tempo_break_dis>=?;";
                        }

                        if (Normal.equals("breakNormal")) {
                            // q credits the origin break: registro_break minus one and
                            // tempo_break_dis plus the time. It has no capacity condition because
                            // it only gives time back.
                            q += " update opec0077 " + "";
                            q += " set  registro_break = registro_break - 1 ," + "";
                            q += " tempo_break_dis = tempo_break_dis + ?";
                            q += " where emissora='" + emissora + "'";
                            q += " and   programa=?";
                            q += " and   break77='" + breake + "'";
                            q += " and   data_programa='" + data + "';";
                        }
                        if (Normal.equals("breakInter")) {
                            q += " update opec0077 " + "";
                            q += " set  registro_break = registro_break - 1 ," + "";
                            q += " tempo_break_dis = tempo_break_dis + ?";
                            q += " where emissora='" + emissora + "'";
                            q += " and   programa=?";
                            q += " and   break77='" + breake + "'";
                            q += " and   data_programa='" + data + "';";
                        }

                        Connection con = Conexao.obterConexao();
                        try {
                            // tempo_vt is trimmed and parsed as BigDecimal. A non-numeric value
                            // throws here, is caught by the general handler (Erro 2), and leaves
                            // contar at 0, so the final message says the insertion was not moved.
                            java.math.BigDecimal tempo = new java.math.BigDecimal(tempo_vt.trim());
                            PreparedStatement st = con.prepareStatement(sql);
                            // Binding order for sql: 1 programa and 2 tempo in the subquery, then
                            // 3 tempo in the SET, 4 programa and 5 tempo in the WHERE of the
                            // opec0077 update.
                            int p = 1;
                            st.setString(p++, programa);
                            st.setBigDecimal(p++, tempo);
                            if (Normal.equals("breakNormal")) {
                                st.setBigDecimal(p++, tempo);
                                st.setString(p++, programa);
                                st.setBigDecimal(p++, tempo);
                            }
                            if (Normal.equals("breakInter")) {
                                st.setBigDecimal(p++, tempo);
                                st.setString(p++, programa);
                                st.setBigDecimal(p++, tempo);
                            }
                            st.executeUpdate();
                            // Worked case: tempo_vt "30" with a destination having 45 free and
                            // registro_break 4. The insertion gets position 5, the destination
                            // ends with 15 free and registro 5, and q gives 30 back to the origin
                            // break.
                            contar = st.getUpdateCount();
                            // The origin break is credited only when the update count is exactly
                            // 1, so a move refused for lack of room never hands time back.
                            if (contar == 1) {
                                try {
                                    PreparedStatement stmt = con.prepareStatement(q);
                                    // q has two placeholders, bound as tempo then programa, on the
                                    // same connection as the first statement.
                                    int pq = 1;
                                    if (Normal.equals("breakNormal")) {
                                        stmt.setBigDecimal(pq++, tempo);
                                        stmt.setString(pq++, programa);
                                    }
                                    if (Normal.equals("breakInter")) {
                                        stmt.setBigDecimal(pq++, tempo);
                                        stmt.setString(pq++, programa);
                                    }
                                    stmt.executeUpdate();
                                    stmt.close();
                                } catch (SQLException erroSqlQ) {
                                    // Failures in crediting the origin are reported on their own;
                                    // the outer block still closes st and con afterwards.
                                    JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n"
                                            + erroSqlQ.getMessage(),
                                            "Operador", JOptionPane.ERROR_MESSAGE);
                                } catch (Exception erroGeralQ) {
                                    JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 \n"
                                            + erroGeralQ.getMessage(),
                                            "Operador", JOptionPane.ERROR_MESSAGE);
                                }
                            }
                            st.close();
                            con.close();
                        } catch (SQLException erroSql) {
                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n"
                                    + erroSql.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
                        } catch (Exception erroGeral) {
                            JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n"
                                    + erroGeral.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        // The grids are rebuilt whether or not the move succeeded, so the table
                        // shows the current database state in both cases.
                        JOpec0075 opec = new JOpec0075();
                        opec.MontagridOpec0077(emissora, data, programa);
                        opec.MontagridOpec0074(emissora, data, programa, 0);
                        // The message follows contar: 1 gives success, and 0 (no room, parse
                        // failure or SQL error) gives "Inserção não foi movida".
                        if (contar == 1) {
                            JOptionPane.showMessageDialog(null, " registro alterado com sucesso !",
                                    "Operador", JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            JOptionPane.showMessageDialog(null, "Inser\u00e7\u00e3o n\u00e3o foi movida",
                                    "Operador", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",
                                JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
                }
            }
        });
        // Separators split the menu into three groups: Remanejamento, the two-step swap, and the
        // single-row position and break changes.
        popup.add(MenuItemRemanejar);
        popup.addSeparator();
        popup.add(MenuMararInsercaoI);
        popup.add(MenuMararInsercaoII);
        popup.addSeparator();
        popup.add(MenuMudarPosicao);
        popup.add(MenuMudarBreak);

        // Coordinates are relative to componente; the menu appears as soon as the object is
        // created, so callers build a new instance for each right-click.
        popup.show(componente, x, y);

    }

}
