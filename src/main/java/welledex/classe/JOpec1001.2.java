package welledex.classe;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0085;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

public class JOpec1001 implements ActionListener, MouseListener, KeyListener
{
    Opec0085 Opec0085 = new Opec0085();
    /**
     * Static fields are shared by every JOpec1001 instance: the chosen title, the client filter
     * and the selected tempo.
     */
    static JTextField FormTitulo = new JTextField("");
    static int clientes = 0;
    /**
     * Holds the tempo chosen in the title lookup; it starts at 0.00 until a row is exported.
     */
    static BigDecimal tempo = new BigDecimal("0.00");

    // LookupTempo

    private JButton jButtonLookupTempo = new JButton();
    private JTable jTableLookupTempo = null;
    private JScrollPane jScrollLookupTempo = null;
    private Vector linhasLookupTempo = null;
    private Vector colunasLookupTempo = null;
    private DefaultTableModel TableModelLookupTempo = null;
    private JFrame JFrameLookupTempo = null;

    /**
     * Builds and opens the Tempo/Fator lookup window. The grid starts empty and is filled by
     * MontagridPesquisaLookupTempo, which needs TableModelLookupTempo, so this method must run
     * first.
     */
    public void criarTelaLookupTempo()
    {

    	JFrameLookupTempo = new JFrame();
    	
    	JPanel telaLookupTempo = new JPanel();
    	telaLookupTempo.setLayout(null);
    	telaLookupTempo.setVisible(true);

        linhasLookupTempo = new Vector<>();

        colunasLookupTempo = new Vector<String>();
        colunasLookupTempo.add("Tempo");
        colunasLookupTempo.add("Fator");

        TableModelLookupTempo = new DefaultTableModel(linhasLookupTempo, colunasLookupTempo);

        jTableLookupTempo = new JTable(TableModelLookupTempo);
        jTableLookupTempo.setVisible(true);
        jTableLookupTempo.getTableHeader().setReorderingAllowed(false);
        jTableLookupTempo.getTableHeader().setResizingAllowed(true);

        jTableLookupTempo.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
        jTableLookupTempo.setForeground(java.awt.Color.black);
        jTableLookupTempo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupTempo.setSelectionBackground(java.awt.Color.green);

        jTableLookupTempo.setGridColor(java.awt.Color.lightGray);

        jTableLookupTempo.setShowHorizontalLines(true);
        jTableLookupTempo.setShowVerticalLines(true);
        jTableLookupTempo.setEnabled(true);
        // AUTO_RESIZE_OFF keeps the preferred widths set below and lets the always-visible
        // horizontal scroll bar work.
        jTableLookupTempo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupTempo.setAutoCreateRowSorter(true);
        
        jTableLookupTempo.setFont(new java.awt.Font("Dialog", 0, 11));
        jTableLookupTempo.getColumnModel().getColumn(0).setPreferredWidth(190);
        jTableLookupTempo.getColumnModel().getColumn(1).setPreferredWidth(190);
        // The renderers are given different arguments, 1 and 2, for the Tempo and Fator columns.
        jTableLookupTempo.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Moeda(1));
        jTableLookupTempo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
                
        jScrollLookupTempo = new JScrollPane(jTableLookupTempo);
        jScrollLookupTempo.setVisible(true);
        jScrollLookupTempo.setBounds(20, 20, 400, 260);
        jScrollLookupTempo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupTempo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupTempo.add(jScrollLookupTempo);


        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new Font("Dialog", 0, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // pega a linha para ver se selecionou.

                int ver_linha = 0;
                ver_linha = jTableLookupTempo.getSelectedRow();

                if (ver_linha < 0)
                {
                    javax.swing.JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                    return;
                }

                String retorna = "";
                Object obj = null;

                // getSelectedRow is a view index, while getValueAt also takes view coordinates, so
                // this stays consistent after the user sorts through the row sorter.
                obj = jTableLookupTempo.getValueAt(jTableLookupTempo.getSelectedRow(), 0);
                retorna = obj.toString().trim();

                BigDecimal volta = new BigDecimal("0.0");
                // Parses the cell text back into a BigDecimal; a null cell throws at toString
                // above, and text that is not a plain number throws NumberFormatException here.
                volta = new BigDecimal(retorna);

                // The chosen tempo is passed to Opec0085, which runs its own search before this
                // form refreshes with buscar.
                Opec0085.settempo(volta);
                Opec0085.BuscarOpec0085();

                buscar();

                DesativaFormOpec1001();

                JFrameLookupTempo.dispose();
                
                // Turns the lookup button back on, because it is expected to be disabled while
                // this window is open so that a second copy cannot be started.
                jButtonLookupTempo.setEnabled(true);

            }
        });
        telaLookupTempo.add(ButtonExporta);

        JFrameLookupTempo.setSize(450, 350); 
        JFrameLookupTempo.setTitle("Consulta Tempos de Veiculação");
        // HIDE_ON_CLOSE only hides the frame, and every call to criarTelaLookupTempo builds a new
        // one, so hidden frames are never reused.
        JFrameLookupTempo.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupTempo.setResizable(false);
        
        JFrameLookupTempo.add(telaLookupTempo);

        // The window is shown before it is centred, so it may appear briefly at the default
        // position and then move.
        JFrameLookupTempo.setVisible(true);
        
        {   // centralizar o form
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Dimension screenSize = toolkit.getScreenSize();

            Dimension windowSize = JFrameLookupTempo.getSize();
            
            // Centring example: on a 1920x1080 screen a 450x350 frame goes to x = 735, y = 365.
            int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

            JFrameLookupTempo.setLocation(x, y);
        }

        
        
        JFrameLookupTempo.addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent e) {
        		windowClosed();
        	}
        	// A helper named like the WindowListener event but only called from windowClosing; it
        	// re-enables the lookup button when the user closes the window with the title bar.
        	protected void windowClosed() {
    			jButtonLookupTempo.setEnabled(true);
        	}
        });			
        
        
    }

    /**
     * Loads every tempo and fator from opec0085 into the lookup grid. SQL errors appear as "Erro
     * 3" and any other error as "Erro 4".
     */
    public void MontagridPesquisaLookupTempo()
    {
        // Clears the grid first so repeated searches replace the rows instead of appending to
        // them.
        TableModelLookupTempo.setRowCount(0);

        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select tempo, fator ";
        q += " from opec0085 ";

        // Ordering by tempo gives the lookup a fixed starting order; users can still re-sort by
        // clicking a header because the row sorter is on.
        q += " order by tempo ; ";
        try
        {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next())
            {
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(rs.getBigDecimal(1));
                linhagrid1.addElement(rs.getBigDecimal(2));
                TableModelLookupTempo.addRow(linhagrid1);
            }

            // addRow already notifies the table of each insert, so this extra refresh only
            // repaints what is already shown.
            TableModelLookupTempo.fireTableDataChanged();
            // The closes run only on success; when the query or a row fails, the statement and
            // connection stay open.
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e3)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 3 ! \n" + e3.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 4 ! \n" + e4.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    // LookupTitulo
    
    private JButton jButtonLookupTitulo = new JButton();
    private JTable jTableLookupTitulo = null;
    private JScrollPane jScrollLookupTitulo = null;
    private Vector linhasLookupTitulo = null;
    private Vector colunasLookupTitulo = null;
    private DefaultTableModel TableModelLookupTitulo = null;
    private JFrame JFrameLookupTitulo = null;

    

    /**
     * Builds and opens the Tempo/Título lookup window. MontagridPesquisaLookupTitulo fills it and
     * must be called after this, because the table model is created here.
     */
    public void criarTelaLookupTitulo()
    {

    	JFrameLookupTitulo = new JFrame();
    	
    	JPanel telaLookupTitulo = new JPanel();
    	telaLookupTitulo.setLayout(null);
    	telaLookupTitulo.setVisible(true);

        linhasLookupTitulo = new Vector<>();

        colunasLookupTitulo = new Vector<String>();
        colunasLookupTitulo.add("Tempo");
        colunasLookupTitulo.add("Título");

        TableModelLookupTitulo = new DefaultTableModel(linhasLookupTitulo, colunasLookupTitulo);

        jTableLookupTitulo = new JTable(TableModelLookupTitulo);
        jTableLookupTitulo.setVisible(true);
        jTableLookupTitulo.getTableHeader().setReorderingAllowed(false);
        jTableLookupTitulo.getTableHeader().setResizingAllowed(true);

        jTableLookupTitulo.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
        jTableLookupTitulo.setForeground(java.awt.Color.black);
        jTableLookupTitulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupTitulo.setSelectionBackground(java.awt.Color.green);

        jTableLookupTitulo.setGridColor(java.awt.Color.lightGray);

        jTableLookupTitulo.setShowHorizontalLines(true);
        jTableLookupTitulo.setShowVerticalLines(true);
        jTableLookupTitulo.setEnabled(true);
        jTableLookupTitulo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupTitulo.setAutoCreateRowSorter(true);
        
        jTableLookupTitulo.setFont(new java.awt.Font("Dialog", 0, 11));
        jTableLookupTitulo.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupTitulo.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTableLookupTitulo.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Moeda(2));
        jTableLookupTitulo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
                
        jScrollLookupTitulo = new JScrollPane(jTableLookupTitulo);
        jScrollLookupTitulo.setVisible(true);
        jScrollLookupTitulo.setBounds(20, 20, 400, 260);
        jScrollLookupTitulo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupTitulo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupTitulo.add(jScrollLookupTitulo);


        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // pega a linha para ver se selecionou.

                int ver_linha = 0;
                ver_linha = jTableLookupTitulo.getSelectedRow();

                if (ver_linha < 0)
                {
                    javax.swing.JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                    return;
                }

                String retorna = "";
                Object obj = null;

                // Column 1 holds the trimmed title and column 0 the tempo_com value; the title is
                // copied into the shared static FormTitulo before tempo is set.
                obj = jTableLookupTitulo.getValueAt(jTableLookupTitulo.getSelectedRow(), 1);
                retorna = obj.toString().trim();
                FormTitulo.setText(retorna);

                obj = null;
                obj = jTableLookupTitulo.getValueAt(jTableLookupTitulo.getSelectedRow(), 0);
                // Casts the cell straight to BigDecimal, so column 0 must hold the BigDecimal that
                // rs.getBigDecimal put there; a null or a value of another type would throw here.
                tempo = (BigDecimal) obj;

                buscar();

                DesativaFormOpec1001();

                JFrameLookupTitulo.dispose();
                
                jButtonLookupTitulo.setEnabled(true);

            }
        });
        telaLookupTitulo.add(ButtonExporta);

        JFrameLookupTitulo.setSize(450, 350); 
        JFrameLookupTitulo.setTitle("Consulta de Títulos");
        JFrameLookupTitulo.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupTitulo.setResizable(false);
        
        JFrameLookupTitulo.add(telaLookupTitulo);

        JFrameLookupTitulo.setVisible(true);
        
        {   // centralizar o form
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Dimension screenSize = toolkit.getScreenSize();

            Dimension windowSize = JFrameLookupTitulo.getSize();
            
            int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

            JFrameLookupTitulo.setLocation(x, y);
        }

        
        
        JFrameLookupTitulo.addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent e) {
        		windowClosed();
        	}
        	protected void windowClosed() {
    			jButtonLookupTitulo.setEnabled(true);
        	}
        });			
        
        
    }

    /**
     * Loads the titles of the current static clientes value from Opec0078 into the lookup grid.
     * Errors are shown in a dialog and never rethrown.
     */
    public void MontagridPesquisaLookupTitulo()
    {
        TableModelLookupTitulo.setRowCount(0);

        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select tempo_com, titulo ";
        q += " from Opec0078 ";
        // The static clientes value is concatenated into the SQL as a number; while it is still 0
        // the query returns only rows whose cliente is 0.
        q += " where cliente = " + clientes + " ";

        q += " order by emissora_veic, tempo_com, titulo ; ";
        try
        {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next())
            {
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(rs.getBigDecimal(1));
                // getString returns null for a SQL NULL title, and calling trim on it lands in the
                // generic Exception handler, so the grid stops loading at that row.
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupTitulo.addRow(linhagrid1);
            }

            TableModelLookupTitulo.fireTableDataChanged();
            // The statement and connection are closed only when every row loads; any exception
            // skips these closes and leaves the connection open.
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 5 ! \n" + e5.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 6 ! \n" + e6.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    // LookupPrograma
    
    private JButton jButtonLookupPrograma = new JButton();
    private JTable jTableLookupPrograma = null;
    private JScrollPane jScrollLookupPrograma = null;
    private Vector linhasLookupPrograma = null;
    private Vector colunasLookupPrograma = null;
    private DefaultTableModel TableModelLookupPrograma = null;
    private JFrame JFrameLookupPrograma = null;
    private JTextField JFormProgramaLookupPrograma = new JTextField("");
    private String ProgramaLookupPrograma = "";

}
