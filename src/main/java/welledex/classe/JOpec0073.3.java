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
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

public class JOpec0073 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener {

	//------------------------------------------------------------------------------------------
	// Campos do cadastro	
	//------------------------------------------------------------------------------------------	
	static JTextField Formcod_contato      = new JTextField("");
	static JTextField Formrota             = new JTextField("");
	static JTextField Formrazao_rota       = new JTextField("");   
	static JTextField Formnome_contato     = new JTextField("");
	
	//------------------------------------------------------------------------------------------
	// Lookup REPRESENTANTE
	//------------------------------------------------------------------------------------------			
	private DefaultTableModel TableModelLookupRepresentantes = null;
	
	/**
	 * Fills the representatives grid from opec0032, ordered by code.
	 * TableModelLookupRepresentantes must already be created, or the first line throws
	 * NullPointerException.
	 */
	public void MontagridPesquisaLookupRepresentantes() {

		// Clearing the model first means repeated calls replace the grid rather than append to it.
		TableModelLookupRepresentantes.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select cod_repres, representante ";
		q += " from opec0032 ";		// Representantes
		q += " order by cod_repres ; ";

		try {

			Statement st = con.createStatement(); 
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {

				Vector<Object> linhagrid1 = new Vector<Object>();
				linhagrid1.addElement(rs.getInt(1));
				// A NULL name in column 2 makes trim() throw; that lands in the generic Exception
				// handler and stops filling the grid partway.
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupRepresentantes.addRow(linhagrid1);
			}

			// addRow already notifies listeners; this extra full refresh is harmless.
			TableModelLookupRepresentantes.fireTableDataChanged();
			st.close();
			con.close();
			// The result set is closed after its statement and connection. Closing a statement
			// already closes its result sets under JDBC, so this call has nothing left to do.
			rs.close();

		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 7 ! \n"+e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 8 ! \n"+e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	//------------------------------------------------------------------------------------------
	// Lookup ROTA
	//------------------------------------------------------------------------------------------			
	
	private JButton      jButtonLookupRota      = new JButton();
	private JTable       jTableLookupRota       = null;
	private JScrollPane  jScrollLookupRota      = null;
	private Vector       linhasLookupRota       = null;
	private Vector       colunasLookupRota      = null;
	private DefaultTableModel TableModelLookupRota = null;
	private JFrame       JFrameLookupRota       = null;
	
	/**
	 * Builds a new frame and table model on every call; MontagridPesquisaLookupRota writes into
	 * TableModelLookupRota, so it must run after this method.
	 */
	public void  criarTelaLookupRota() {
		
		JFrameLookupRota = new JFrame();	
		JPanel telaLookupRota = new JPanel();
		telaLookupRota.setLayout(null);
		telaLookupRota.setVisible(true);
					
		linhasLookupRota  = new Vector();		
		colunasLookupRota = new Vector();	
		colunasLookupRota.add("Código");
		colunasLookupRota.add("Descrição");	
		TableModelLookupRota = new DefaultTableModel(linhasLookupRota, colunasLookupRota);
				
		jTableLookupRota	   = new JTable(TableModelLookupRota);	
		jTableLookupRota.setVisible(true);	
        jTableLookupRota.getTableHeader().setReorderingAllowed(false);						
        jTableLookupRota.getTableHeader().setResizingAllowed(true);							
        jTableLookupRota.getTableHeader().setBackground(Color.LIGHT_GRAY); 	
		jTableLookupRota.setForeground(Color.black); 
		jTableLookupRota.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);  		
		jTableLookupRota.setSelectionBackground(Color.green);
		jTableLookupRota.setGridColor(Color.lightGray);	
		jTableLookupRota.setShowHorizontalLines(true);	
		jTableLookupRota.setShowVerticalLines(true);		
		jTableLookupRota.setEnabled(true);		
        // With auto-resize off, the preferred widths below are honoured and the horizontal scroll
        // bar is used when they exceed the viewport.
        jTableLookupRota.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);						
		jTableLookupRota.setAutoCreateRowSorter(true);							
        jTableLookupRota.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));			
		// Column indices 0 and 1 exist only because the model was built with exactly two column
		// names above.
		jTableLookupRota.getColumnModel().getColumn(0).setPreferredWidth(100);		
		jTableLookupRota.getColumnModel().getColumn(1).setPreferredWidth(280);	

		jScrollLookupRota            = new JScrollPane(jTableLookupRota);			
		jScrollLookupRota.setVisible(true);		
		jScrollLookupRota.setBounds(20,20,400,260);						
		jScrollLookupRota.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);		
		jScrollLookupRota.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);		
		telaLookupRota.add(jScrollLookupRota);			

		//------------------------------------------------------------------------------------------
		// Exportar Item
		//------------------------------------------------------------------------------------------			
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,20);	
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));		
		ButtonExporta.setForeground(new Color(26,32,183));
		ButtonExporta.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					int ver_linha = 0;
					ver_linha    = jTableLookupRota.getSelectedRow();

					// With no row selected, nothing is copied and the window stays open.
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador" , JOptionPane.ERROR_MESSAGE);
						return;
					}

					String retorna = ""; 
					Object obj=null;

					// getSelectedRow returns a view index. With the row sorter on, a sorted table
					// can map it to a different model row, but getValueAt on the JTable also takes
					// view indices, so the pair stays consistent.
					obj=jTableLookupRota.getValueAt(jTableLookupRota.getSelectedRow(), 0);                  
					retorna = obj.toString().trim();
					Formrota.setText(retorna);

					retorna = "";
					obj=null;
					obj=jTableLookupRota.getValueAt(jTableLookupRota.getSelectedRow(), 1);                  
					retorna = obj.toString().trim();
					Formrazao_rota.setText(retorna);

					// After the frame is disposed the lookup button is re-enabled, so a new lookup
					// can be opened; the caller is expected to have disabled it while this window
					// is up.
					JFrameLookupRota.dispose();
					jButtonLookupRota.setEnabled(true);

				}
			}
		);			
		telaLookupRota.add(ButtonExporta);
								
		// Frame size must leave room for the 400x260 scroll pane at (20,20) and the button at y
		// 290 inside the null layout.
		JFrameLookupRota.setSize(450,350);		
		JFrameLookupRota.setTitle("Consulta Praças de Veiculação");
		JFrameLookupRota.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupRota.setResizable(false);
		JFrameLookupRota.add(telaLookupRota);
		JFrameLookupRota.setVisible(true);		
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupRota.getSize();
		// Centres the frame on screen. Example: a 1920x1080 screen and a 450x350 window give x =
		// 735 and y = 365.
		int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2.0);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);				
		JFrameLookupRota.setLocation(x, y);		
		
		JFrameLookupRota.addWindowListener(		
				
			new WindowAdapter()	{				
					
				// Closing with the title-bar button only hides the frame (HIDE_ON_CLOSE), so this
				// listener is the path that re-enables the lookup button in that case.
				public void windowClosing(WindowEvent e) {
					windowClosed();	
				};

				// Not an override of WindowAdapter.windowClosed(WindowEvent); it is a private
				// helper with no arguments, called only from windowClosing above.
				protected void windowClosed(){
					jButtonLookupRota.setEnabled(true);
				}
					
			}			
		);	
		
	}	

	/**
	 * Loads the route grid from opec0041 (code and sale station), ordered by code, with no filter.
	 */
	public void MontagridPesquisaLookupRota() {

		TableModelLookupRota.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select cod_venda, emissora_venda ";
		q += " from opec0041 ";
		q += " order by cod_venda ; ";
		
		try {

			Statement st = con.createStatement(); 
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {

				Vector<Object> linhagrid1 = new Vector<Object>();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupRota.addRow(linhagrid1);
			}

			TableModelLookupRota.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 11 ! \n"+e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 12 ! \n"+e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	//------------------------------------------------------------------------------------------
	// Lookup CONTATO
	//------------------------------------------------------------------------------------------			
	
	private JButton      jButtonLookupContato      = new JButton();
	private JTable       jTableLookupContato       = null;
	private JScrollPane  jScrollLookupContato      = null;
	private Vector       linhasLookupContato       = null;
	private Vector       colunasLookupContato      = null;		
	private DefaultTableModel TableModelLookupContato = null;
	private JFrame JFrameLookupContato = null;	
	private JTextField JFormEmissoraLookupContato = new JTextField("");	
	
	//------------------------------------------------------------------------------------------
	// Variavel de picture
	//------------------------------------------------------------------------------------------
	static String EmissoraLookupContato = "";
	
	/**
	 * Builds the contact lookup window with a name filter. As with the route lookup,
	 * MontagridPesquisaLookupContato must run after this creates the model.
	 */
	public void  criarTelaLookupContato() {
		
		JFrameLookupContato = new JFrame();	
		JPanel telaLookupContato = new JPanel();
		telaLookupContato.setLayout(null);
		telaLookupContato.setVisible(true);
					
		linhasLookupContato  = new Vector();		
		colunasLookupContato = new Vector();	
		colunasLookupContato.add("Código");
		colunasLookupContato.add("Nome");		
		TableModelLookupContato = new DefaultTableModel(linhasLookupContato, colunasLookupContato);
				
		jTableLookupContato	   = new JTable(TableModelLookupContato);	
		jTableLookupContato.setVisible(true);	
        jTableLookupContato.getTableHeader().setReorderingAllowed(false);						
        jTableLookupContato.getTableHeader().setResizingAllowed(true);							
        jTableLookupContato.getTableHeader().setBackground(Color.LIGHT_GRAY); 	
		jTableLookupContato.setForeground(Color.black); 
		jTableLookupContato.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);  		
		jTableLookupContato.setSelectionBackground(Color.green);
		jTableLookupContato.setGridColor(Color.lightGray);	
		jTableLookupContato.setShowHorizontalLines(true);	
		jTableLookupContato.setShowVerticalLines(true);		
		jTableLookupContato.setEnabled(true);		
        jTableLookupContato.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);						
		jTableLookupContato.setAutoCreateRowSorter(true);							
        jTableLookupContato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));			
		jTableLookupContato.getColumnModel().getColumn(0).setPreferredWidth(100);		
		jTableLookupContato.getColumnModel().getColumn(1).setPreferredWidth(280);				

		jScrollLookupContato            = new JScrollPane(jTableLookupContato);			
		jScrollLookupContato.setVisible(true);		
		jScrollLookupContato.setBounds(20,20,400,220);						
		jScrollLookupContato.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);		
		jScrollLookupContato.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);		
		telaLookupContato.add(jScrollLookupContato);		

		//----------------------------------------------------------------------------------------------
		// Campo Pesquisa Picture
		//----------------------------------------------------------------------------------------------
		JLabel lblContato = new JLabel("Buscar Nome");
		lblContato.setBounds(20,250,100,20);	
		lblContato.setVisible(true);
		lblContato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));		
		lblContato.setForeground(new Color(26,32,183));  
		telaLookupContato.add(lblContato);	
			
		JFormEmissoraLookupContato.setBounds(20,270,300,20);	
		// Search input is limited to 40 upper-case characters by the shared Validacao document.
		JFormEmissoraLookupContato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));		
		JFormEmissoraLookupContato.setVisible(true);
		telaLookupContato.add(JFormEmissoraLookupContato);		

		//------------------------------------------------------------------------------------------
		// Atualizar
		//------------------------------------------------------------------------------------------
		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(20,300,130,17);	
		ButtonAtualizar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));		
		ButtonAtualizar.setForeground(new Color(26,32,183));
		ButtonAtualizar.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// Pegando valor do Picture
					EmissoraLookupContato = JFormEmissoraLookupContato.getText().trim();
					MontagridPesquisaLookupContato();
				}
			}
		);	
		telaLookupContato.add(ButtonAtualizar);	

		//------------------------------------------------------------------------------------------
		// Exportar Item
		//------------------------------------------------------------------------------------------			
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(250,300,140,20);	
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));		
		ButtonExporta.setForeground(new Color(26,32,183));
		ButtonExporta.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					int ver_linha = 0;
					ver_linha    = jTableLookupContato.getSelectedRow();

					// A negative index means no selection. Returning here keeps the window open
					// and leaves the form fields unchanged.
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador" , JOptionPane.ERROR_MESSAGE);
						return;
					}

					String retorna = ""; 
					Object obj=null;

					// Column 0 holds the Integer code and column 1 the trimmed name, in the order
					// the grid query adds them; reordering columns there changes what lands in
					// Formcod_contato and Formnome_contato.
					obj=jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(), 0);                  
					retorna = obj.toString().trim();
					Formcod_contato.setText(retorna);

					retorna = "";
					obj=null;
					obj=jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(), 1);                  
					retorna = obj.toString().trim();
					Formnome_contato.setText(retorna);

					JFrameLookupContato.dispose();
					jButtonLookupContato.setEnabled(true);

				}
			}
		);			
		telaLookupContato.add(ButtonExporta);
		
		// Height 360 fits the grid (ending at y 240), the search label and field (y 250 to 290)
		// and the buttons at y 300.
		JFrameLookupContato.setSize(450,360);		
		JFrameLookupContato.setTitle("Consulta Contatos");
		JFrameLookupContato.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupContato.setResizable(false);
		JFrameLookupContato.add(telaLookupContato);
		JFrameLookupContato.setVisible(true);		
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupContato.getSize();
		int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2.0);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);				
		JFrameLookupContato.setLocation(x, y);		
		
		JFrameLookupContato.addWindowListener(		
				
			new WindowAdapter()	{				
					
				public void windowClosing(WindowEvent e) {
					windowClosed();	
				};

				protected void windowClosed(){
					jButtonLookupContato.setEnabled(true);
				}
					
			}			
		);	
		
	}
	
	//------------------------------------------------------------------------------------------
	// Exibindo Lookup CONTATO
	//------------------------------------------------------------------------------------------
	public void MontagridPesquisaLookupContato() {

		TableModelLookupContato.setRowCount(0);
		// Connection comes from the shared helper on every refresh; it is closed only on the
		// success path, so a query error leaves it and the statement open.
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select cod_contato, nome ";
		q += " from scevend ";
		// The WHERE clause and the bound parameter must be added under the same condition; if one
		// check changes without the other, the placeholder count and setString calls no longer
		// match.
		if (!EmissoraLookupContato.equals("")) {
			q += " where nome like ? ";
		}
		q += " order by cod_contato ; ";
	
		try {

			PreparedStatement st = con.prepareStatement(q); 
			if (!EmissoraLookupContato.equals("")) {
				// Wrapping in % turns the typed text into a "contains" search. The field forces
				// upper case, so matching lower-case names depends on the database collation.
				st.setString(1, "%"+EmissoraLookupContato+"%");
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {

				Vector<Object> linhagrid1 = new Vector<Object>();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupContato.addRow(linhagrid1);
			}

			TableModelLookupContato.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 13 ! \n"+e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 14 ! \n"+e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}	
	
}
