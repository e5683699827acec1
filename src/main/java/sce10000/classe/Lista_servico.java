/*
 * Keeps one service-list record (code, description, city) in fields and moves it to and from the
 * lista_servico table, and also builds a Swing lookup window that lists those records. Callers set
 * the fields through the setters, run one of the database methods, then read
 * RetornoBancolista_servico: each method resets it to 0 and sets it to 1 on success or when a row
 * is loaded. A SQL or other exception is shown in a dialog instead of thrown, so the status stays
 * 0. The navigation methods (first, last, next, previous) take the current codigo as their
 * position and overwrite all three fields with the row they find. The lookup window fills its grid
 * from the table with optional text filters and, on export, loads the chosen code into this
 * object's fields through Buscarlista_servico.
 */
package sce10000.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

public class Lista_servico {

    /**
     * The current record. The setters trim what they receive and uppercase the city, while the
     * database methods store column values exactly as read.
     */
    private String codigo = "";
    private String descricao = "";    
    private String cidade = "";    
    
    /**
     * Status of the last database call: 0 at the start of every call and after a failure, 1 when
     * the call completed or found a row. The setter lets callers reset it by hand.
     */
    private int RetornoBancolista_servico = 0;

    /**
     * Returns the object to its empty state. BuscarMenorlista_servico reads an empty code as
     * having no position and jumps to the first record instead.
     */
    public void LimpaVariavellista_servico() {
        
        codigo = "";
        descricao = "";        
        cidade = "";
        
        RetornoBancolista_servico = 0;
    }
    
    
    /**
     * Trims on the way out because fields loaded from the database are stored untrimmed. An empty
     * field is returned unchanged.
     */
    public String getcodigo() {
        if (codigo.equals("")) {
            return "";
        } else {
            return codigo.trim();
        }
    }
    
    public String getdescricao() {
        if (descricao.equals("")) {
            return "";
        } else {
            return descricao.trim();
        }
    }
    
    public String getcidade() {
        if (cidade.equals("")) {
            return "";
        } else {
            return cidade.trim();
        }
    }

    public int getRetornoBancolista_servico() {
        return RetornoBancolista_servico;
    }

    public void setcodigo(String codigo) {
        this.codigo = codigo.trim();
    }
    
    public void setdescricao(String descricao) {
        this.descricao = descricao.trim();
    }

    /**
     * The city is uppercased and then trimmed, so setcidade(" sp ") stores "SP"; this is the form
     * that Incluir and Alterar write to the table.
     */
    public void setcidade(String cidade) {
        this.cidade = cidade.toUpperCase().trim();
    }
        
    /**
     * Returns 1 and shows an error dialog when the trimmed stored code is empty, otherwise 0. The
     * result depends only on the field, not on the argument. verificacidade and verificadescricao
     * follow the same scheme for their fields.
     */
    public int verificacodigo(int codigo) {
        
        String valor = getcodigo();
        
        if (valor.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo código irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            codigo = 1;
        } else {
            codigo = 0;
        }
        return codigo;
    }    
    
    public int verificacidade(int cidade) {
        
        String valor = getcidade();
        
        if (valor.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo cidade irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            cidade = 1;
        } else {
            cidade = 0;
        }
        return cidade;
    }
    
    public int verificadescricao(int descricao) {
        
        String valor = getdescricao();
        
        if (valor.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo descricao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            descricao = 1;
        } else {
            descricao = 0;
        }
        return descricao;
    }
    
    public void setRetornoBancolista_servico(int RetornoBancolista_servico) {
        this.RetornoBancolista_servico = RetornoBancolista_servico;
    }

    /**
     * Updates the row whose codigo equals the current code, writing descricao and cidade. codigo
     * is bound to both the set and the where clause, so the key is rewritten with its own value.
     * The status becomes 1 once the statement runs, whether or not a row matched.
     */
    public void Alterarlista_servico() {
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancolista_servico = 0;
        String q = null;

        q = "";
        q = q + " update  lista_servico  ";
        q = q + " set codigo = ? , ";
        q = q + " descricao = ? , ";        
        q = q + " cidade = ?";
        q = q + " where codigo = ? ";

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigo);
            st.setString(2, descricao);
            st.setString(3, cidade);
            st.setString(4, codigo);
            st.executeUpdate();

            // Reached only when executeUpdate did not throw; the statement and connection are
            // closed only on this path.
            RetornoBancolista_servico = 1;
            st.close();
            con.close();

        } catch (SQLException erro) {
            // Errors are shown to the operator and swallowed. The number in each message tells
            // which method and which catch produced it: odd numbers come from SQL errors, even
            // numbers from any other exception.
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 1 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 2 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Inserts a new row from the three fields as they are held. The trimming and uppercasing done
     * by the setters is what reaches the table, and values loaded by a previous search are written
     * untrimmed.
     */
    public void Incluirlista_servico() {
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancolista_servico = 0;
        String q = null;

        q = "";
        q = q + " insert into lista_servico (";
        q = q + "codigo,";
        q = q + "descricao,";        
        q = q + "cidade";
        q = q + ")   values   (";
        q = q + "?" + ",";
        q = q + "?" + ",";        
        q = q + "?";
        q = q + ")";

        try {

            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigo);
            st.setString(2, descricao);
            st.setString(3, cidade);
            st.executeUpdate();

            RetornoBancolista_servico = 1;
            st.close();
            con.close();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 3 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 4 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row matching codigo into the fields. If no row matches, the fields keep their
     * previous values and the status stays 0. If several rows match, the loop leaves the last one
     * read.
     */
    public void Buscarlista_servico() {
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancolista_servico = 0;
        String q = null;

        q = "";
        q = q + " select  ";
        q = q + "codigo,";
        q = q + "descricao,";        
        q = q + "cidade";        
        q = q + " from lista_servico ";
        q = q + " where codigo = ? ";

        try {

            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigo);
            ResultSet rs = st.executeQuery();

            while (rs.next()) {
                codigo = rs.getString(1);
                descricao = rs.getString(2);
                cidade = rs.getString(3);
                RetornoBancolista_servico = 1;
            }
            st.close();
            con.close();
            rs.close();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 5 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 6 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes by the current code. As with Alterar, a status of 1 means only that the statement
     * ran, and the fields still hold the deleted record's values afterwards.
     */
    public void deletelista_servico() {
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancolista_servico = 0;
        String q = null;

        q = "";
        q = q + " delete ";
        q = q + " from lista_servico  ";
        q = q + " where codigo = ? ";

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, codigo);
            st.executeUpdate();

            RetornoBancolista_servico = 1;
            st.close();
            con.close();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 7 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 8 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Moves to the first record by ordering on codigo ascending and keeping a single row. A
     * scrollable result set is requested so first() can be used. On an empty table nothing is
     * loaded and the status stays 0.
     */
    public void Inicioarquivolista_servico() {
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancolista_servico = 0;
        String q = null;

        q = "";
        q = q + " select  ";
        q = q + "codigo,";
        q = q + "descricao,";        
        q = q + "cidade";        
        q = q + " from lista_servico ";
        q = q + " order by codigo ";
        q = q + " offset 0 limit 1 ";


        try {
            PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery();

            if (rs.first()) {
                codigo = rs.getString(1);
                descricao = rs.getString(2);
                cidade = rs.getString(3);
                RetornoBancolista_servico = 1;
            }
            st.close();
            con.close();
            rs.close();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 9 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 10 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
    /**
     * Moves to the last record by ordering descending and keeping a single row. rs.last()
     * therefore lands on that one row, the same row next() would return.
     */
    public void Fimarquivolista_servico() {
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancolista_servico = 0;
        String q = null;

        q = "";
        q = q + " select  ";
        q = q + "codigo,";
        q = q + "descricao,";        
        q = q + "cidade";        
        q = q + " from lista_servico ";
        q = q + " order by codigo desc ";
        q = q + " offset 0 limit 1 ";

        try {
            PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery();
            if (rs.last()) {
                codigo = rs.getString(1);
                
                descricao = rs.getString(2);
                cidade = rs.getString(3);
                RetornoBancolista_servico = 1;
            }
            st.close();
            con.close();
            rs.close();


        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 11 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 12 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Moves to the next record, the smallest codigo greater than the current one. With codes A, B
     * and C and B current, it loads C. From C nothing is found, so the fields keep C and the
     * status stays 0; that status marks the end of the list.
     */
    public void BuscarMaiorlista_servico() {
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancolista_servico = 0;
        String q = null;

        q = "";
        q = q + " select  ";
        q = q + "codigo,";
        q = q + "descricao,";        
        q = q + "cidade";        
        q = q + " from lista_servico ";
        q = q + " where codigo > ? ";
        q = q + " order by codigo ";
        q = q + " offset 0 limit 1 ";

        try {
            PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            st.setString(1, codigo);
            ResultSet rs = st.executeQuery();

            if (rs.next()) {
                codigo = rs.getString(1);
                descricao = rs.getString(2);
                cidade = rs.getString(3);
                RetornoBancolista_servico = 1;
            }
            st.close();
            con.close();
            rs.close();


        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 13 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 14 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Moves to the previous record, the largest codigo smaller than the current one. With no
     * current code it delegates to Inicioarquivolista_servico, so an empty object steps to the
     * first record instead.
     */
    public void BuscarMenorlista_servico() {
        if (codigo.equals("")) {
            Inicioarquivolista_servico();
        } else {
        
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancolista_servico = 0;
        String q = null;

        q = "";
        q = q + " select  ";
        q = q + "codigo,";
        q = q + "descricao,";        
        q = q + "cidade";        
        q = q + " from lista_servico ";
        q = q + " where codigo < ? ";
        q = q + " order by codigo desc ";
        q = q + " offset 0 limit 1 ";


        try {
            PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            st.setString(1, codigo);
            ResultSet rs = st.executeQuery();

            // At the first code nothing is smaller, so no row comes back, the fields are left
            // unchanged and the status stays 0.
            if (rs.first()) {
                codigo = rs.getString(1);
                descricao = rs.getString(2);
                cidade = rs.getString(3);
                RetornoBancolista_servico = 1;
            }
            st.close();
            con.close();
            rs.close();


        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 15 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 16 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }
      }
    }
    
    
    
    
        /**
         * State of the lookup window: the grid's model and its backing vectors, the frame, and the
         * two filter fields. Each filter also has a string holding the text read from its field
         * when Atualizar is pressed, and only those strings drive the query.
         */
        private JTable jTableLookupLista_servico = null;
        private JScrollPane jScrollLookupLista_servico = null;
        private Vector linhasLookupLista_servico = null;
        private Vector colunasLookupLista_servico  = null;
        private DefaultTableModel TableModelLookupLista_servico = null;
        private JFrame JFrameLookupLista_servico = null;
        private javax.swing.JTextField JFormBuscaDescricaoLookupLista_servico = new javax.swing.JTextField("");
        private String BuscaDescricaoLookupLista_servico = "";
        private javax.swing.JTextField JFormBuscaCidadeLookupLista_servico = new javax.swing.JTextField("");
        private String BuscaCidadeLookupLista_servico = "";


    /**
     * Builds the lookup window, shows it and fills it at once. chamada names the calling screen,
     * and only "JFin25020" triggers a follow-up after export. The panel has no layout manager, so
     * every component carries explicit bounds inside the 450 by 350 frame.
     */
    public void criarTelaLookupLista_servico(final String chamada) {


        JFrameLookupLista_servico = new JFrame();

        JPanel telaLookupLista_servico = new JPanel();
        telaLookupLista_servico.setLayout(null);
        telaLookupLista_servico.setVisible(true);

    //  Tabela do grid
        linhasLookupLista_servico = new Vector<>();
        colunasLookupLista_servico = new Vector<>();

        // The column order must match the select list in MontagridPesquisaLookupLista_servico
        // (cidade, codigo, descricao). The export handler also relies on it, reading the code from
        // index 1.
        colunasLookupLista_servico.add("Cidade");
        colunasLookupLista_servico.add("Código");
        colunasLookupLista_servico.add("Descrição");

          TableModelLookupLista_servico = new DefaultTableModel(linhasLookupLista_servico, colunasLookupLista_servico);

          jTableLookupLista_servico = new JTable(TableModelLookupLista_servico);
          jTableLookupLista_servico.setVisible(true);
          jTableLookupLista_servico.getTableHeader().setReorderingAllowed(false);
          jTableLookupLista_servico.getTableHeader().setResizingAllowed(true);
          jTableLookupLista_servico.getTableHeader().setBackground(Color.LIGHT_GRAY);
          jTableLookupLista_servico.setForeground(Color.black);
          jTableLookupLista_servico.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
          jTableLookupLista_servico.setSelectionBackground(Color.green);
          jTableLookupLista_servico.setGridColor(Color.lightGray);
          jTableLookupLista_servico.setShowHorizontalLines(true);
          jTableLookupLista_servico.setShowVerticalLines(true);
          jTableLookupLista_servico.setEnabled(true);
          // Auto-resize is off, so the preferred widths below (200 + 100 + 500 = 800) overflow the
          // 400-pixel scroll pane and the horizontal scroll bar is used. The row sorter lets the
          // operator sort by clicking a header.
          jTableLookupLista_servico.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          jTableLookupLista_servico.setAutoCreateRowSorter(true);
          jTableLookupLista_servico.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

          jTableLookupLista_servico.getColumnModel().getColumn(0).setPreferredWidth(200);
          jTableLookupLista_servico.getColumnModel().getColumn(1).setPreferredWidth(100);
          jTableLookupLista_servico.getColumnModel().getColumn(2).setPreferredWidth(500);
        
          jTableLookupLista_servico.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
          jTableLookupLista_servico.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
          jTableLookupLista_servico.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());


          jScrollLookupLista_servico = new JScrollPane(jTableLookupLista_servico);
          jScrollLookupLista_servico.setVisible(true);
          jScrollLookupLista_servico.setBounds(20, 20, 400, 200);
          jScrollLookupLista_servico.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
          jScrollLookupLista_servico.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
          telaLookupLista_servico.add(jScrollLookupLista_servico);

          JLabel lbldescricao = new JLabel("Buscar Descrição");
          lbldescricao.setBounds(20,230,100,20);
          lbldescricao.setVisible(true);
          lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lbldescricao.setForeground(new java.awt.Color(26, 32, 183));
          telaLookupLista_servico.add(lbldescricao);
          JFormBuscaDescricaoLookupLista_servico.setBounds(20, 250, 250, 20);
          // setDocument replaces the field's document, so any text held by the field before this
          // call is dropped.
          JFormBuscaDescricaoLookupLista_servico.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
          JFormBuscaDescricaoLookupLista_servico.setVisible(true);
          telaLookupLista_servico.add(JFormBuscaDescricaoLookupLista_servico);
          
          JLabel lblcidade = new JLabel("Buscar Cidade");
          lblcidade.setBounds(20,270,100,20);
          lblcidade.setVisible(true);
          lblcidade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblcidade.setForeground(new java.awt.Color(26, 32, 183));
          telaLookupLista_servico.add(lblcidade);
          JFormBuscaCidadeLookupLista_servico.setBounds(20, 290, 250, 20);
          JFormBuscaCidadeLookupLista_servico.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
          JFormBuscaCidadeLookupLista_servico.setVisible(true);
          telaLookupLista_servico.add(JFormBuscaCidadeLookupLista_servico);

          JButton ButtonAtualizar = new JButton("Atualizar");
          ButtonAtualizar.setVisible(true);
          ButtonAtualizar.setBounds(290, 250, 130, 17);
          ButtonAtualizar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
          ButtonAtualizar.setForeground(new java.awt.Color(26, 32, 183));
          ButtonAtualizar.addActionListener(new ActionListener() {

                  @Override
                  public void actionPerformed(ActionEvent e) {

                      // The filters are captured only here, trimmed, and then the grid is rebuilt.
                      // An empty field means no condition on that column.
                      BuscaDescricaoLookupLista_servico = JFormBuscaDescricaoLookupLista_servico.getText().trim();
                      BuscaCidadeLookupLista_servico = JFormBuscaCidadeLookupLista_servico.getText().trim();
                      MontagridPesquisaLookupLista_servico();
                  }
          });
          telaLookupLista_servico.add(ButtonAtualizar);

          JButton ButtonExporta = new JButton("Exportar Item");
          ButtonExporta.setVisible(true);
          ButtonExporta.setBounds(290, 290, 130, 17);
          ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
          ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
          ButtonExporta.addActionListener(new ActionListener() {

                  @Override
                  public void actionPerformed(ActionEvent e) {
                      int ver_linha = 0;
                      // getSelectedRow and getValueAt both work in view indices, so the code read
                      // comes from the row shown as selected even after the grid has been sorted.
                      ver_linha = jTableLookupLista_servico.getSelectedRow();

                      if (ver_linha < 0) {
                          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                          return;
                      }
                      String retorna = "";
                      Object obj = null;

                      obj = jTableLookupLista_servico.getValueAt(jTableLookupLista_servico.getSelectedRow(), 1);

                      retorna = obj.toString().trim();
                      // setcodigo trims the code, then Buscarlista_servico loads the description
                      // and city. After export, this object holds the full chosen record and its
                      // status for the caller to read.
                      setcodigo(retorna);
                      Buscarlista_servico();

                      // For this caller a new JFin25020 instance is created and its buscar and
                      // DesativaFormLista_servico methods are called. For any other chamada the
                      // window simply closes.
                      if (chamada.trim().equals("JFin25020")) {                          
                          JFin25020 JFin250201 = new JFin25020();
                          JFin250201.buscar();
                          JFin250201.DesativaFormLista_servico();                          
                      }
                      
                      // dispose releases the window. The close button only hides it, because of
                      // HIDE_ON_CLOSE, and the listener added below does nothing further.
                      JFrameLookupLista_servico.dispose();
                  }
          });
          telaLookupLista_servico.add(ButtonExporta);

        JFrameLookupLista_servico.setSize(450, 350);
        JFrameLookupLista_servico.setTitle("Consulta Serviços");
        JFrameLookupLista_servico.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        JFrameLookupLista_servico.setResizable(false);
        JFrameLookupLista_servico.add(telaLookupLista_servico);
        JFrameLookupLista_servico.setVisible(true);
      // Centraliza a janela na tela
       Dimension windowSize;
       Dimension screenSize;
       screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       windowSize = JFrameLookupLista_servico.getSize();

       // Centres the frame. On a 1920 by 1080 screen, (1920 - 450) / 2 = 735 and (1080 - 350) / 2
       // = 365.
       int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
       int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
       JFrameLookupLista_servico.setLocation(x, y);
        JFrameLookupLista_servico.addWindowListener(new WindowAdapter() {            
            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }
            protected void windowClosed(){          
            }
        });
    
     // The first fill uses the filter strings as they stand. On a new object both are empty, so
     // every record with a non-empty code is listed.
     MontagridPesquisaLookupLista_servico();

    }
    
    /**
     * Clears the grid and reloads it from lista_servico, sorted by city and then code. For each
     * non-empty filter it adds a like condition, with the text wrapped in percent signs so it
     * matches anywhere in the column.
     */
    public void MontagridPesquisaLookupLista_servico() {
        
        TableModelLookupLista_servico.setRowCount(0);

        Connection con = null;
        con = Conexao.obterConexao();
        String q = "";
        
        q = q + " select cidade , codigo , descricao ";
        q = q + " from lista_servico ";
        q = q + " where codigo != '' ";

        // Placeholders are appended in the same order the binding below fills them. The running
        // index keeps the positions right when only one filter is set: with only a city, the city
        // pattern binds to parameter 1.
        if (!BuscaDescricaoLookupLista_servico.equals("")) {
            q = q + " and descricao like ? ";
        }
        if (!BuscaCidadeLookupLista_servico.equals("")) {
            q = q + " and cidade like ? ";
        }
        q = q + " order by cidade , codigo ; ";

        try {
            PreparedStatement st = con.prepareStatement(q);
            int indice = 1;
            if (!BuscaDescricaoLookupLista_servico.equals("")) {
                st.setString(indice++, "%" + BuscaDescricaoLookupLista_servico + "%");
            }
            if (!BuscaCidadeLookupLista_servico.equals("")) {
                st.setString(indice++, "%" + BuscaCidadeLookupLista_servico + "%");
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                Vector linhagrid1 = new Vector();

                // Values are trimmed for display and added in select order, which matches the
                // grid's column headers.
                linhagrid1.addElement(rs.getString(1).trim());
                linhagrid1.addElement(rs.getString(2).trim());
                linhagrid1.addElement(rs.getString(3).trim());
                
                TableModelLookupLista_servico.addRow(linhagrid1);
            }
            TableModelLookupLista_servico.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 17 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "Lista_servico - Erro 18 ! \n" + erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }  

}
