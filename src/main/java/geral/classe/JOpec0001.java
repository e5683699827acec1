/*
 * Builds a fixed-size, centered window with a four-column user grid and two buttons, then fills
 * the grid from jmsu0001. MontaGridUsuario clears the shared static model and reloads every row,
 * turning the type and access codes into labels and looking up the station name in opec0071 for
 * any code other than 99. Clicking create opens the JOpec0002 screen, and clicking delete calls
 * ExcluiUsuario and then reloads the grid. criarTelaJOpec0001 has to run first, because it creates
 * the model and the JTable that the other methods use.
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
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

public class JOpec0001 extends JFrame implements ActionListener {

    /**
     * The window actually shown; this class never shows itself, and every component is added to f
     * instead.
     */
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    private JButton jButtonCriarUsuario = new JButton("Criar Usuário");
    private JButton jButtonExcluirUsuario = new JButton("Excluir Usuário");

    // Tabela de usuarios

    private JTable jTableUsuario = null;
    private JScrollPane jScrollPaneUsuario = null;
    private Vector linhasUsuario = null;
    private Vector colunasUsuario = null;

    /**
     * Static, so all instances share one model; each call to criarTelaJOpec0001 replaces it, and
     * MontaGridUsuario fills whichever model was assigned last.
     */
    static DefaultTableModel TableModelUsuario = null;

    public void criarTelaJOpec0001() {

        // MONTA TELA

        f.setSize(600, 400);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // On a 1920x1080 screen the 600x400 window lands at (660, 340).
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.setTitle("JOpec0001 - Controle de Usuário");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        // With a null layout each child needs explicit setBounds, which is why the scroll pane and
        // buttons carry pixel coordinates inside the 600x400 frame.
        pl.setLayout(null);
        pl.setVisible(true);

        // Cria tabela usuario

        linhasUsuario = new Vector();
        colunasUsuario = new Vector();

        colunasUsuario.add("Usuário");
        colunasUsuario.add("Tipo");
        colunasUsuario.add("Acesso");
        colunasUsuario.add("Emissora");

        // The grid has exactly four columns, and MontaGridUsuario adds values to each row in this
        // order: user, type label, access label, station.
        TableModelUsuario = new DefaultTableModel(linhasUsuario, colunasUsuario);
        jTableUsuario = new JTable(TableModelUsuario);
        jTableUsuario.setVisible(true);

        jTableUsuario.getTableHeader().setReorderingAllowed(false);
        jTableUsuario.getTableHeader().setResizingAllowed(true);
        jTableUsuario.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableUsuario.setForeground(Color.black);
        jTableUsuario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableUsuario.setSelectionBackground(Color.green);
        jTableUsuario.setGridColor(Color.lightGray);
        jTableUsuario.setShowHorizontalLines(true);
        jTableUsuario.setShowVerticalLines(true);
        jTableUsuario.setEnabled(true);
        jTableUsuario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Once the user sorts, view rows can differ from model rows; ExcluiUsuario reads through
        // the JTable, which uses view indexes, so it gets the name shown on the selected line.
        jTableUsuario.setAutoCreateRowSorter(true);
        jTableUsuario.setFont(new Font("Dialog", Font.PLAIN, 11));

        // The widths add up to 830 pixels against a 550-pixel pane; with auto-resize off, the
        // always-visible horizontal scroll bar reaches the rest.
        jTableUsuario.getColumnModel().getColumn(0).setPreferredWidth(250);
        jTableUsuario.getColumnModel().getColumn(1).setPreferredWidth(100);
        jTableUsuario.getColumnModel().getColumn(2).setPreferredWidth(180);
        jTableUsuario.getColumnModel().getColumn(3).setPreferredWidth(300);

        // Muda alinhamento

        jTableUsuario.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableUsuario.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jTableUsuario.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
        jTableUsuario.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());

        jScrollPaneUsuario = new JScrollPane(jTableUsuario);
        jScrollPaneUsuario.setVisible(true);
        jScrollPaneUsuario.setBounds(20, 20, 550, 300);
        jScrollPaneUsuario.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPaneUsuario.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        pl.add(jScrollPaneUsuario);

        // Cria botão Criar Usuário

        jButtonCriarUsuario.setBounds(20, 340, 200, 17);
        jButtonCriarUsuario.setVisible(true);
        jButtonCriarUsuario.addActionListener(this);
        jButtonCriarUsuario.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonCriarUsuario.setForeground(new Color(0x1A20B7));
        pl.add(jButtonCriarUsuario);

        // Cria botão Excluir Usuário

        jButtonExcluirUsuario.setBounds(370, 340, 200, 17);
        jButtonExcluirUsuario.setVisible(true);
        jButtonExcluirUsuario.addActionListener(this);
        jButtonExcluirUsuario.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonExcluirUsuario.setForeground(new Color(0x1A20B7));
        pl.add(jButtonExcluirUsuario);

        // Adiciona painel form
        f.add(pl);

        // Mostrar sistema

        f.setVisible(true);

        // Filling needs the model and table created above; the grid is loaded only after the frame
        // is made visible.
        MontaGridUsuario();

    }

    public void ExcluiUsuario() {

        int ver_linha = 0;

        // A value of -1 means nothing is selected, and single-selection mode allows at most one
        // selected row.
        ver_linha = jTableUsuario.getSelectedRow();
        if (ver_linha < 0) {
            JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);

            return;
        } // fim do bloco if

        String retorna = "";
        Object obj = null;

        // Column 0 holds the user name, which is the key for the delete; trimming matches how
        // MontaGridUsuario stored it.
        obj = jTableUsuario.getValueAt(jTableUsuario.getSelectedRow(), 0);
        retorna = obj.toString().trim();

        // Confirma se deseja excluir ?

        Object[] options = { "Sim", "Não" };
        int fecha = 0;
        // The dialog returns the index of the chosen option, so 0 is "Sim"; "Não" gives 1 and
        // closing the dialog gives -1, and both skip the delete.
        fecha = JOptionPane.showOptionDialog(null, "Confirma Exclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

        if (fecha == 0) {

            // Faz a exclusão do registro

            Connection con = Conexao.obterConexao();

            // The user name is bound as a parameter, so it is passed as a value and never spliced
            // into the SQL text.
            String sql = " delete from jmsu0001 where usuario = ? ";

            try {
                PreparedStatement st = con.prepareStatement(sql);
                st.setString(1, retorna);
                st.executeUpdate();
                st.close();
                con.close();
            } catch (java.sql.SQLException sqlException) {
                JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 1 ! \n" + sqlException.getMessage(), "Operador",
                        JOptionPane.ERROR_MESSAGE);
            } catch (Exception exception) {
                JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 2 ! \n" + exception.getMessage(), "Operador",
                        JOptionPane.ERROR_MESSAGE);
            }

            JOptionPane.showMessageDialog(null, "Usuário Excluído com Sucesso !", "Operador",
                    JOptionPane.INFORMATION_MESSAGE);

        }

    }

    public void MontaGridUsuario() {

        // Clearing to zero rows first stops a reload from adding copies of rows already in the
        // grid.
        TableModelUsuario.setRowCount(0);

        // Monta Grid de Usuário

        Connection con = Conexao.obterConexao();

        String sql = "";

        sql += " select ";
        sql += " usuario , ";
        sql += " padrao , ";
        sql += " acesso , ";
        sql += " emissora ";
        sql += " from jmsu0001 ";
        sql += " order by usuario ; ";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(sql);

            while (rs.next()) {

                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(rs.getString(1).trim());

                // Each coded column adds a label only for the codes listed; any other code adds
                // nothing, so that row gets fewer cells and the later values move one column to
                // the left.
                if (rs.getString(2).trim().equals("U")) {
                    linhagrid1.addElement("Usuário");
                }
                if (rs.getString(2).trim().equals("A")) {
                    linhagrid1.addElement("Administrador");
                }

                if (rs.getString(3).trim().equals("O")) {
                    linhagrid1.addElement("Sistema Opec");
                }
                if (rs.getString(3).trim().equals("F")) {
                    linhagrid1.addElement("Sistema Financeiro");
                }
                if (rs.getString(3).trim().equals("G")) {
                    linhagrid1.addElement("Sistema Financeiro e Opec");
                }

                String sql2;

                // Code 99 means all stations and skips the lookup; for any other code, say 5, the
                // cell reads "5 - " followed by the station name found.
                if (rs.getInt(4) == 99) {
                    linhagrid1.addElement("99 - TODAS EMISSORAS");
                } else {
                    // The code is read with getInt, so only a number is joined into this query
                    // text.
                    sql2 = " select emissora from opec0071 where cod_rede = " + rs.getInt(4) + " ; ";

                    try {
                        // A second Statement on the same connection leaves the outer ResultSet
                        // free to keep iterating.
                        Statement stm = con.createStatement();
                        ResultSet rst = stm.executeQuery(sql2);
                        // Only the first matching station is used; if none matches, no station
                        // cell is added to that row.
                        if (rst.next()) {
                            linhagrid1.addElement(rs.getInt(4) + " - " + rst.getString(1).trim());
                        }
                    } catch (java.sql.SQLException sqlException) {
                        JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 3 ! \n" + sqlException.getMessage(),
                                "Operador", JOptionPane.ERROR_MESSAGE);
                    } catch (Exception exception) {
                        JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 4 ! \n" + exception.getMessage(),
                                "Operador", JOptionPane.ERROR_MESSAGE);
                    }
                }

                TableModelUsuario.addRow(linhagrid1);

            }

            // Tells the table that all its data changed, so the view and the row sorter refresh
            // after the reload.
            TableModelUsuario.fireTableDataChanged();

            st.close();
            con.close();
            rs.close();
        } catch (java.sql.SQLException sqlException) {
            JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 5 ! \n" + sqlException.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 6 ! \n" + exception.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }

    }

    // Action Events

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        if (o == jButtonCriarUsuario) {
            // A new creation screen opens on each click; this method does not reload the grid
            // after opening it.
            JOpec0002 jOpec0002 = new JOpec0002();
            jOpec0002.criarTelaJOpec0002();
        }
        if (o == jButtonExcluirUsuario) {
            // The grid is reloaded after every delete attempt, including a cancelled one or one
            // with no row selected.
            ExcluiUsuario();
            MontaGridUsuario();
        }
    }
}
