package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

public class JOpec7773  implements ActionListener,  KeyListener,  MouseListener, ItemListener, ChangeListener {

	// --------------------------------------------------
	// ---- CAMPOS DO FORMULARIO
	// --------------------------------------------------
	static JTextField Formcod_contato = new JTextField(""); 
	/**
	 * The form fields are static, so one set of fields is shared by every instance. The lookups
	 * write the selected code and description straight into these fields.
	 */
	static JTextField Formrota = new JTextField(""); 
	static JTextField Formrazao_rota = new JTextField(""); 
	static JTextField Formnome_contato = new JTextField(""); 
	// --------------------------------------------------


	// ------- LOOKUP REPRESENTANTES --------
	// --------------------------------------		
	private DefaultTableModel TableModelLookupRepresentantes = null;
    	
    	
    public void MontagridPesquisaLookupRepresentantes() {
    	// TableModelLookupRepresentantes is never assigned in this class. It must be set before
    	// this method is called, or setRowCount throws NullPointerException, which is not a
    	// SQLException.
    	TableModelLookupRepresentantes.setRowCount(0);
    	
    	Connection con = Conexao.obterConexao();
		
		String q = "";
	   	   	      	
    	q += " select cod_repres, representante ";
    	q += " from opec0032 ";
    	q += " order by cod_repres ; ";
        
    	try {
			Statement st = con.createStatement();
	    	ResultSet rs = st.executeQuery(q);
	    	
			while (rs.next())
			{							
				final Vector linhagrid1 =
					new Vector();
					
				linhagrid1.addElement(rs.getInt(1));
				// getString may return null for a null column. trim() would then throw, and the
				// catch-all below would report it as "Erro 8" with the rows loaded so far left in
				// the grid.
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupRepresentantes.addRow(linhagrid1);
			}
			TableModelLookupRepresentantes.fireTableDataChanged();
			
			// Closing happens only on the success path. When the query or a row fails, the catch
			// reports the error and the statement and connection are left open.
			st.close();
			con.close();			
			rs.close();

    	} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
    }

	// ------------ JANELA LOOKUP ROTA ---------------
	// -----------------------------------------------		
		
    private JButton jButtonLookupRota = new JButton();
	private JTable jTableLookupRota = null;
	private JScrollPane jScrollLookupRota = null;
	private Vector linhasLookupRota = null;
	private Vector colunasLookupRota = null;
	private DefaultTableModel TableModelLookupRota = null;
 	
	private JFrame JFrameLookupRota = null;

    /**
     * Builds and shows the route lookup window. It does not load any rows;
     * MontagridPesquisaLookupRota fills the grid afterwards from opec0041.
     */
    public void criarTelaLookupRota() {
    	JFrameLookupRota = new JFrame();  				

    	final JPanel telaLookupRota = new JPanel(); 
      	telaLookupRota.setLayout(null);
		telaLookupRota.setVisible(true);
				
		// -------Montar a grid do pesquisa---------------
		// -----------------------------------------------
		
		
		linhasLookupRota = new Vector();
		colunasLookupRota = new Vector();
		colunasLookupRota.add("C\u00f3digo");
		colunasLookupRota.add("Descri\u00e7\u00e3o");
		TableModelLookupRota = new DefaultTableModel(linhasLookupRota, colunasLookupRota);
		jTableLookupRota = new JTable(TableModelLookupRota);
		jTableLookupRota.setVisible(true);
				
	    // --- Monta as propriedades da grid ---
	    // -------------------------------------	    
		jTableLookupRota.getTableHeader().setReorderingAllowed(false);
	    jTableLookupRota.getTableHeader().setResizingAllowed(true);
        	                                             			
		jTableLookupRota.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupRota.setForeground(Color.black);
		jTableLookupRota.setSelectionMode(
			ListSelectionModel.SINGLE_SELECTION);
		jTableLookupRota.setSelectionBackground(Color.green);
		jTableLookupRota.setGridColor(Color.lightGray);
		jTableLookupRota.setShowHorizontalLines(true);
		jTableLookupRota.setShowVerticalLines(true);
		jTableLookupRota.setEnabled(true);
		// With AUTO_RESIZE_OFF the preferred widths below are kept as they are, and the horizontal
		// scroll bar is used when the columns are wider than the view.
		jTableLookupRota.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupRota.setAutoCreateRowSorter(true);
        jTableLookupRota.setFont(new Font("Dialog", Font.PLAIN, 11));

        
	    jTableLookupRota.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupRota.getColumnModel().getColumn(1).setPreferredWidth(280);
		
	    jScrollLookupRota = new JScrollPane(jTableLookupRota);
        jScrollLookupRota.setVisible(true);
        jScrollLookupRota.setBounds(20, 20, 400, 260);
	    jScrollLookupRota.setVerticalScrollBarPolicy(
	    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollLookupRota.setHorizontalScrollBarPolicy(
	    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	    telaLookupRota.add(jScrollLookupRota);				
    			
		// ---------- Botão Exporta Item ----------
		// -----------------------------------------		
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new Font("Dialog",Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(
			new java.awt.event.ActionListener(){	  
		        public void actionPerformed(java.awt.event.ActionEvent e){
                	int ver_linha = 0;
                	ver_linha = jTableLookupRota.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                		return;
					}
	                String retorna = "";
					Object obj = null;

					// getSelectedRow gives a view index. With the row sorter enabled, getValueAt
					// on the table, not on the model, maps it, so a sorted grid still exports the
					// row the user sees. Column 0 goes to Formrota and column 1 to Formrazao_rota.
					obj = jTableLookupRota.getValueAt(jTableLookupRota.getSelectedRow(),0);
					retorna = obj.toString().trim();
					Formrota.setText(retorna);

					retorna = ""; obj = null;
					obj = jTableLookupRota.getValueAt(jTableLookupRota.getSelectedRow(),1);
					retorna = obj.toString().trim();
					Formrazao_rota.setText(retorna);
                                                            		
               		// After exporting, the frame is disposed and the lookup button is enabled
               		// again, the same as when the window is closed.
               		JFrameLookupRota.dispose();
               		jButtonLookupRota.setEnabled(true);
            	}
	    	});
		telaLookupRota.add(ButtonExporta);
    	
    	JFrameLookupRota.setSize(450, 350);
    	JFrameLookupRota.setTitle("Consulta Pra\u00e7as de Veicula\u00e7\u00e3o");
    	// Hidden, not disposed, on close. Each call to criarTelaLookupRota builds a new frame and
    	// a new table model, replacing the references to the previous ones.
    	JFrameLookupRota.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupRota.setResizable(false);
        JFrameLookupRota.add(telaLookupRota);
        
        // The frame is shown before it is centred. getSize already holds the 450x350 set above, so
        // the frame is centred on the screen. For example, on a 1920x1080 screen x = (1920-450)/2
        // = 735 and y = (1080-350)/2 = 365.
        JFrameLookupRota.setVisible(true);
		
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension windowSize = JFrameLookupRota.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        JFrameLookupRota.setLocation(x, y);
		
		// HIDE_ON_CLOSE only hides the frame. This listener enables the lookup button again when
		// the user closes the window without exporting. windowClosed here is a local helper called
		// from windowClosing, not the WindowAdapter callback.
		JFrameLookupRota.addWindowListener(
		new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			
			protected void windowClosed() {
				jButtonLookupRota.setEnabled(true);
			}
		});	
	}
	
    public void MontagridPesquisaLookupRota() {
    	// Clears previous rows. This needs TableModelLookupRota, which is created only in
    	// criarTelaLookupRota.
    	TableModelLookupRota.setRowCount(0);
    	
    	Connection con = Conexao.obterConexao();
		
		String q = "";
      	   	      	
    	q += " select cod_venda, emissora_venda ";
    	q += " from opec0041 ";
    	q += " order by cod_venda ; ";
    	  
    	try {
			Statement st = con.createStatement();
	    	ResultSet rs = st.executeQuery(q);
	    	
			while (rs.next())
			{							
				final Vector linhagrid1 =
					new Vector();
					
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupRota.addRow(linhagrid1);
			}
			TableModelLookupRota.fireTableDataChanged();
			
			st.close();
			con.close();			
			rs.close();

    	} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
    }

	// ------------ JANELA LOOKUP CONTATO ---------------
	// -----------------------------------------------		
		
    private JButton jButtonLookupContato = new JButton();
	private JTable jTableLookupContato = null;
	private JScrollPane jScrollLookupContato = null;
	private Vector linhasLookupContato = null;
	private Vector colunasLookupContato = null;
	private DefaultTableModel TableModelLookupContato = null;
 	
	private JFrame JFrameLookupContato = null;
	private JTextField JFormEmissoraLookupContato = new JTextField("");
	/**
	 * Static, so the last search text is shared by every instance of this class and stays set
	 * between openings of the contact lookup until Atualizar overwrites it.
	 */
	static String EmissoraLookupContato = "";

    /**
     * Builds the contact lookup window, with a name filter and buttons to refresh the grid and to
     * export the selected row.
     */
    public void criarTelaLookupContato() {
    	JFrameLookupContato = new JFrame();  				

    	final JPanel telaLookupContato = new JPanel(); 
      	telaLookupContato.setLayout(null);
		telaLookupContato.setVisible(true);
				
		// -------Montar a grid do pesquisa---------------
		// -----------------------------------------------
		
		
		linhasLookupContato = new Vector();
		colunasLookupContato = new Vector();
		colunasLookupContato.add("C\u00f3digo");
		colunasLookupContato.add("Nome");
		TableModelLookupContato = new DefaultTableModel(linhasLookupContato, colunasLookupContato);
		jTableLookupContato = new JTable(TableModelLookupContato);
		jTableLookupContato.setVisible(true);
				
	    // --- Monta as propriedades da grid ---
	    // -------------------------------------	    
		jTableLookupContato.getTableHeader().setReorderingAllowed(false);
	    jTableLookupContato.getTableHeader().setResizingAllowed(true);
        	                                             			
		jTableLookupContato.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupContato.setForeground(Color.black);
		jTableLookupContato.setSelectionMode(
			ListSelectionModel.SINGLE_SELECTION);
		jTableLookupContato.setSelectionBackground(Color.green);
		jTableLookupContato.setGridColor(Color.lightGray);
		jTableLookupContato.setShowHorizontalLines(true);
		jTableLookupContato.setShowVerticalLines(true);
		jTableLookupContato.setEnabled(true);
		jTableLookupContato.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupContato.setAutoCreateRowSorter(true);
        jTableLookupContato.setFont(new Font("Dialog", Font.PLAIN, 11));

        
	    jTableLookupContato.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupContato.getColumnModel().getColumn(1).setPreferredWidth(280);
		
	    jScrollLookupContato = new JScrollPane(jTableLookupContato);
        jScrollLookupContato.setVisible(true);
        jScrollLookupContato.setBounds(20, 20, 400, 220);
	    jScrollLookupContato.setVerticalScrollBarPolicy(
	    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollLookupContato.setHorizontalScrollBarPolicy(
	    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	    telaLookupContato.add(jScrollLookupContato);				

        JLabel lblContato = new JLabel("Buscar Nome");
        lblContato.setBounds(20, 250, 100, 20);
        lblContato.setVisible(true);
        lblContato.setFont(new Font("Dialog",Font.PLAIN, 12));
        lblContato.setForeground(new Color(26, 32, 183));
        telaLookupContato.add(lblContato);

		JFormEmissoraLookupContato.setBounds(20, 270, 300, 20);
		// Validacao.getDocumento with UPPER and 40 limits what can be typed into the search box.
		// The filter text therefore arrives in the case the document enforces.
		JFormEmissoraLookupContato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,40,0));
		JFormEmissoraLookupContato.setVisible(true);
		telaLookupContato.add(JFormEmissoraLookupContato);

		// ---------- Botão Atualizar -------------
		// -----------------------------------------		
        JButton ButtonAtualizar = new JButton("Atualizar");
        ButtonAtualizar.setVisible(true);
        ButtonAtualizar.setBounds(20, 300, 130, 17);
        ButtonAtualizar.setFont(new Font("Dialog",Font.PLAIN, 11));
        ButtonAtualizar.setForeground(new Color(26, 32, 183));
		ButtonAtualizar.addActionListener(
			new java.awt.event.ActionListener(){	  
		        public void actionPerformed(java.awt.event.ActionEvent e){
					// The search text is copied into the static field before the grid is rebuilt.
					// MontagridPesquisaLookupContato reads only that field, not the text box, so
					// the order matters.
					EmissoraLookupContato = JFormEmissoraLookupContato.getText().trim();
		   		  	MontagridPesquisaLookupContato();
		    }
	    });
		telaLookupContato.add(ButtonAtualizar);
    			
		// ---------- Botão Exporta Item ----------
		// -----------------------------------------		
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(250, 300, 140, 20);
        ButtonExporta.setFont(new Font("Dialog",Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(
			new java.awt.event.ActionListener(){	  
		        public void actionPerformed(java.awt.event.ActionEvent e){
                	int ver_linha = 0;
                	ver_linha = jTableLookupContato.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                		return;
					}
	                String retorna = "";
					Object obj = null;
					
					// Same export rule as the route lookup: column 0 (code) goes to
					// Formcod_contato and column 1 (name) goes to Formnome_contato, both read
					// through the sorted view.
					obj = jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(),0);
					retorna = obj.toString().trim();
					Formcod_contato.setText(retorna);

					retorna = ""; obj = null;
					obj = jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(),1);
					retorna = obj.toString().trim();
					Formnome_contato.setText(retorna);
                                                            		
               		JFrameLookupContato.dispose();
               		jButtonLookupContato.setEnabled(true);
            	}
	    	});
		telaLookupContato.add(ButtonExporta);
    	
    	JFrameLookupContato.setSize(450, 360);
    	JFrameLookupContato.setTitle("Consulta Contatos");
    	JFrameLookupContato.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupContato.setResizable(false);
        JFrameLookupContato.add(telaLookupContato);
        
        JFrameLookupContato.setVisible(true);
		
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension windowSize = JFrameLookupContato.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        JFrameLookupContato.setLocation(x, y);
		
		JFrameLookupContato.addWindowListener(
		new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			
			protected void windowClosed() {
				jButtonLookupContato.setEnabled(true);
			}
		});	
	}
	
    public void MontagridPesquisaLookupContato() {
    	// Old rows are cleared first so that a repeated search replaces the grid instead of
    	// appending to it. The model must already exist, so criarTelaLookupContato has to run
    	// before this method.
    	TableModelLookupContato.setRowCount(0);
    	
    	Connection con = Conexao.obterConexao();
		
		String q = "";
		
    	q += " select cod_contato, nome ";
    	q += " from scevend ";
	    // The filter and its bind must agree: the "where" clause is added only when
	    // EmissoraLookupContato is non-empty, and the setString below uses the same test, so
	    // parameter 1 exists exactly when it is bound. An empty search text lists every contact.
	    if (!EmissoraLookupContato.equals("")) q += " where nome like ? ";
    	q += " order by cod_contato ; ";
    	  
    	try {
			PreparedStatement st = con.prepareStatement(q);
			// The search text is wrapped as "%text%", so it matches anywhere in the name. For
			// "SILVA" the bound value is "%SILVA%". Because the field forces upper case, the match
			// only finds names stored in upper case, unless the database compares
			// case-insensitively.
			if (!EmissoraLookupContato.equals("")) st.setString(1, "%" + EmissoraLookupContato + "%");
	    	ResultSet rs = st.executeQuery();
	    	
			while (rs.next())
			{							
				final Vector linhagrid1 =
					new Vector();
					
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupContato.addRow(linhagrid1);
			}
			TableModelLookupContato.fireTableDataChanged();
			
			st.close();
			con.close();			
			rs.close();

    	} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
    }


}
