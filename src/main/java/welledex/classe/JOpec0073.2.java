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
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
 * Lookup helper: each criarTelaLookup* method opens a pick window, and its "Exportar Item" button
 * copies the chosen row into the static Form* fields below, so any screen holding those fields
 * sees the pick.
 */
public class JOpec0073 implements ActionListener,KeyListener,MouseListener,ItemListener,ChangeListener{

	// OPEC0072 - Cadastro de Tipo de Venda
	// OPEC0124 - Cadastro de Produtos
	@SuppressWarnings("rawtypes")
	static JTextField Formvenda_perm 		= new JTextField("");
	/**
	 * These fields are static, so every instance of this class and every screen that reads them
	 * shares one value; a pick made from one window overwrites what another one shows.
	 */
	static JTextField Formproduto 	 		= new JTextField("");
	static JTextField Formrepresentantes 	= new JTextField("");
	static JTextField Formrazao_representantes 	= new JTextField("");
	static JTextField Formrazao_vendaperm 			= new JTextField("");
	
	// Faz a pesquisa de Tipo de Venda
	private JButton			    jButtonLookupVendaPerm 	= new JButton();
	@SuppressWarnings("rawtypes")
	private JTable			    jTableLookupVendaPerm  	= null;
	private JScrollPane 		jScrollLookupVendaPerm 	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    linhasLookupVendaPerm       	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    colunasLookupVendaPerm    	= null;	
	private DefaultTableModel 	TableModelLookupVendaPerm 	= null;
	private JFrame				JFrameLookupVendaPerm 		= null;
	@SuppressWarnings("unchecked")
	public void criarTelaLookupVendaPerm(){
		// tela 
		JFrameLookupVendaPerm = new JFrame();
		JPanel  telaLookupVendaPerm  = new JPanel();
		telaLookupVendaPerm.setLayout(null);
		telaLookupVendaPerm.setVisible(true);
		// grid
		linhasLookupVendaPerm = new Vector<>();
		colunasLookupVendaPerm = new Vector<>();
		colunasLookupVendaPerm.add("Código");
		colunasLookupVendaPerm.add("Descrição");
		TableModelLookupVendaPerm = new DefaultTableModel(linhasLookupVendaPerm,colunasLookupVendaPerm );
		jTableLookupVendaPerm = new JTable(TableModelLookupVendaPerm);
		jTableLookupVendaPerm.setVisible(true);
		jTableLookupVendaPerm.getTableHeader().setReorderingAllowed(false);
		jTableLookupVendaPerm.getTableHeader().setResizingAllowed(true);
		jTableLookupVendaPerm.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupVendaPerm.setForeground(Color.black);
		jTableLookupVendaPerm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupVendaPerm.setSelectionBackground(Color.green);
		jTableLookupVendaPerm.setGridColor(Color.lightGray);
		jTableLookupVendaPerm.setShowHorizontalLines(true);
		jTableLookupVendaPerm.setShowVerticalLines(true);
		jTableLookupVendaPerm.setEnabled(true);
		jTableLookupVendaPerm.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTableLookupVendaPerm.setAutoCreateRowSorter(true);
	    jTableLookupVendaPerm.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	    jTableLookupVendaPerm.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupVendaPerm.getColumnModel().getColumn(1).setPreferredWidth(280);

		jScrollLookupVendaPerm = new JScrollPane(jTableLookupVendaPerm);
		jScrollLookupVendaPerm.setVisible(true);
		jScrollLookupVendaPerm.setBounds(20,20,400,260);
    	jScrollLookupVendaPerm.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    	jScrollLookupVendaPerm.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupVendaPerm.add(jScrollLookupVendaPerm);
		
		// botão para confirmar a exportação
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,20);
    	ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    	ButtonExporta.setForeground(new Color(26,32,183));
    	ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					int ver_linha = 0;
					ver_linha = jTableLookupVendaPerm.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna = "";		
        			Object obj = null;
        			// Rows are read by the view index from getSelectedRow, and the table has a row
        			// sorter, so this only gives the right record while the view and model order
        			// agree; convertRowIndexToModel would be needed to read the model directly.
        			obj  = jTableLookupVendaPerm.getValueAt(jTableLookupVendaPerm.getSelectedRow(),0);
        			retorna = obj.toString().trim();
        			// Column 0 holds the code that MontagridPesquisaLookupVendaPerm stored as an
        			// Integer, so toString gives its decimal text, for example 12 gives "12".
        			Formvenda_perm.setText(retorna);
        			retorna = "";		
        			obj = null;
        			obj  = jTableLookupVendaPerm.getValueAt(jTableLookupVendaPerm.getSelectedRow(),1);
        			retorna = obj.toString().trim();
        			Formrazao_vendaperm.setText(retorna);
					// fecha a janela
        			JFrameLookupVendaPerm.dispose();
        			// The caller is expected to disable this button while the window is open;
        			// re-enabling it here and in windowClosing is what lets the lookup be opened
        			// again.
        			jButtonLookupVendaPerm.setEnabled(true);	
			}
		});
		telaLookupVendaPerm.add(ButtonExporta);

		JFrameLookupVendaPerm.setSize(450,350);
		// This title names a different lookup than the tipo de venda query this window is filled
		// from.
		JFrameLookupVendaPerm.setTitle("Consulta Mídias de Veiculação");
		// HIDE_ON_CLOSE only hides the frame; the button handler calls dispose, while closing with
		// the window button leaves the hidden frame and its table in memory until the next
		// criarTelaLookup call replaces the field.
		JFrameLookupVendaPerm.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupVendaPerm.setResizable(false);
		JFrameLookupVendaPerm.add(telaLookupVendaPerm);
		JFrameLookupVendaPerm.setVisible(true);
		
		// centraliza a tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupVendaPerm.getSize();
	  	int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2);
	  	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	  	JFrameLookupVendaPerm.setLocation(x, y);
	  	
	  	
	  	JFrameLookupVendaPerm.addWindowListener(new WindowAdapter() 
	  	{ public void windowClosing(WindowEvent e) { windowClosed();}
	    protected void windowClosed()
	    {
	    	jButtonLookupVendaPerm.setEnabled(true);
	    }
	      });
}

@SuppressWarnings("unchecked")
public void MontagridPesquisaLookupVendaPerm(){
	// Clears the old rows first, so calling this again reloads the grid instead of appending
	// duplicates.
	TableModelLookupVendaPerm.setRowCount(0);
	// A new connection is taken on every call and closed only on the success path; when the query
	// throws, the connection, statement and result set are left open.
	Connection con = Conexao.obterConexao();
	String q = "";
	q = q + " select cod_tip_venda, descricao ";
	q = q + " from opec0072 ";
	q = q + " order by cod_tip_venda ; ";

	try{
		Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// The code is kept as an Integer, not a String, so the row sorter orders it as a
				// number.
				linhagrid1.addElement(rs.getInt(1));
				// A null descricao in the database makes trim throw a NullPointerException, which
				// is reported through "Erro 4" and leaves the grid partly filled.
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupVendaPerm.addRow(linhagrid1);
		}
		// addRow already notifies the table, so this extra event just repaints everything once
		// more.
		TableModelLookupVendaPerm.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();
	}catch(SQLException e3){
		JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	catch(Exception e4){
		JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}	
}

	// Faz a pesquisa de Produtos
	private JButton			    jButtonLookupProduto 	= new JButton();
	@SuppressWarnings("rawtypes")
	private JTable			    jTableLookupProduto  	= null;
	private JScrollPane 		jScrollLookupProduto 	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    linhasLookupProduto       	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    colunasLookupProduto    	= null;	
	private DefaultTableModel 	TableModelLookupProduto 	= null;
	private JFrame				JFrameLookupProduto 		= null;
	private JTextField      	JFormEmissoraLookupProduto	= new JTextField("");
	private String          	EmissoraLookupProduto		= "";
	@SuppressWarnings("unchecked")
	public void criarTelaLookupProduto(){
		// tela 
		JFrameLookupProduto = new JFrame();
		JPanel  telaLookupProduto  = new JPanel();
		telaLookupProduto.setLayout(null);
		telaLookupProduto.setVisible(true);
		// grid
		linhasLookupProduto = new Vector<>();
		colunasLookupProduto = new Vector<>();
		colunasLookupProduto.add("Descrição");
		TableModelLookupProduto = new DefaultTableModel(linhasLookupProduto,colunasLookupProduto );
		jTableLookupProduto = new JTable(TableModelLookupProduto);
		jTableLookupProduto.setVisible(true);
		jTableLookupProduto.getTableHeader().setReorderingAllowed(false);
		jTableLookupProduto.getTableHeader().setResizingAllowed(true);
		jTableLookupProduto.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupProduto.setForeground(Color.black);
		jTableLookupProduto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupProduto.setSelectionBackground(Color.green);
		jTableLookupProduto.setGridColor(Color.lightGray);
		jTableLookupProduto.setShowHorizontalLines(true);
		jTableLookupProduto.setShowVerticalLines(true);
		jTableLookupProduto.setEnabled(true);
		jTableLookupProduto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTableLookupProduto.setAutoCreateRowSorter(true);
	    jTableLookupProduto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	    jTableLookupProduto.getColumnModel().getColumn(0).setPreferredWidth(380);

		jScrollLookupProduto = new JScrollPane(jTableLookupProduto);
		jScrollLookupProduto.setVisible(true);
		jScrollLookupProduto.setBounds(20,20,400,220);
    	jScrollLookupProduto.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    	jScrollLookupProduto.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupProduto.add(jScrollLookupProduto);

		// botão para confirmar a exportação
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(20,300,140,17);
    	ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    	ButtonExporta.setForeground(new Color(26,32,183));
    	ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					int ver_linha = 0;
					ver_linha = jTableLookupProduto.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna = "";		
        			Object obj = null;
        			// Only column 0 exists here, and its text is the product description itself,
        			// so that text is what goes into Formproduto; no code is returned.
        			obj  = jTableLookupProduto.getValueAt(jTableLookupProduto.getSelectedRow(),0);
        			retorna = obj.toString().trim();
        			Formproduto.setText(retorna);
					// fecha a janela
        			JFrameLookupProduto.dispose();
        			jButtonLookupProduto.setEnabled(true);	
			}
		});
		telaLookupProduto.add(ButtonExporta);
		
		JLabel lblProduto = new JLabel("Buscar Produto");
		lblProduto.setBounds(20, 250, 100, 20);
		lblProduto.setVisible(true);
		lblProduto.setFont(new Font("Dialog", Font.PLAIN, 12));
    	lblProduto.setForeground(new Color(26,32,183));
		telaLookupProduto.add(lblProduto);
		
		JFormEmissoraLookupProduto.setBounds(20, 270, 300, 20);
		// Validacao.getDocumento is called with UPPER and 40, so typing is limited by that
		// document, and the search text is kept in that form.
		JFormEmissoraLookupProduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormEmissoraLookupProduto.setVisible(true);
		telaLookupProduto.add(JFormEmissoraLookupProduto);
		
		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(290,300,130,17);
		ButtonAtualizar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonAtualizar.setForeground(new Color(26,32,183));
		ButtonAtualizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					// The filter is copied into a field before the query runs, so
					// MontagridPesquisaLookupProduto reads it from there and not from the text
					// box.
					EmissoraLookupProduto = JFormEmissoraLookupProduto.getText().trim();
					MontagridPesquisaLookupProduto();	
			}
		});
		telaLookupProduto.add(ButtonAtualizar);
		
		JFrameLookupProduto.setSize(450,360);
		JFrameLookupProduto.setTitle("Consulta Produtos");
		JFrameLookupProduto.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupProduto.setResizable(false);
		JFrameLookupProduto.add(telaLookupProduto);
		JFrameLookupProduto.setVisible(true);
		
		// centraliza a tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupProduto.getSize();
	  	int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2);
	  	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	  	JFrameLookupProduto.setLocation(x, y);
	  	
	  	
	  	JFrameLookupProduto.addWindowListener(new WindowAdapter() 
	  	{ public void windowClosing(WindowEvent e) { windowClosed();}
	    protected void windowClosed()
	    {
	    	jButtonLookupProduto.setEnabled(true);
	    }
	      });
}

@SuppressWarnings("unchecked")
public void MontagridPesquisaLookupProduto(){
	TableModelLookupProduto.setRowCount(0);
	Connection con = Conexao.obterConexao();
	String q = "";
	q = q + " select produtos ";
	q = q + " from opec0124 ";
	
	// The where clause and the parameter bind below test the same condition, so the one "?"
	// placeholder always has a value when it is present.
	if (!EmissoraLookupProduto.equals("")){
		q = q + " where produtos like ? ";
	}

	q = q + " order by produtos ; ";

	try{
		PreparedStatement st = con.prepareStatement(q);
		if (!EmissoraLookupProduto.equals("")){
			// The filter is passed as a parameter, not spliced into the SQL, so quotes in the text
			// do not change the query; "%" and "_" typed by the user still act as LIKE wildcards.
			// For example, "TV" becomes "%TV%".
			st.setString(1, "%"+EmissoraLookupProduto+"%");
		}
		ResultSet rs = st.executeQuery();
		while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// A null produtos value makes trim throw, which is reported through "Erro 6".
				linhagrid1.addElement(rs.getString(1).trim());
				TableModelLookupProduto.addRow(linhagrid1);
		}
		TableModelLookupProduto.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();
	}catch(SQLException e5){
		JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	catch(Exception e6){
		JOptionPane.showMessageDialog(null,"JOpec0073 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}	
}

	// Faz a pesquisa de Representantes
	private JButton			    jButtonLookupRepresentantes 	= new JButton();
	@SuppressWarnings("rawtypes")
	private JTable			    jTableLookupRepresentantes  	= null;
	private JScrollPane 		jScrollLookupRepresentantes 	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    linhasLookupRepresentantes       	= null;
	@SuppressWarnings("rawtypes")
	private Vector			    colunasLookupRepresentantes    	= null;	
	private DefaultTableModel 	TableModelLookupRepresentantes 	= null;
	private JFrame				JFrameLookupRepresentantes 		= null;
	@SuppressWarnings("unchecked")
	public void criarTelaLookupRepresentantes(){
		// tela 
		JFrameLookupRepresentantes = new JFrame();
		JPanel  telaLookupRepresentantes  = new JPanel();
		telaLookupRepresentantes.setLayout(null);
		telaLookupRepresentantes.setVisible(true);
		// grid
		linhasLookupRepresentantes = new Vector<>();
		colunasLookupRepresentantes = new Vector<>();
		colunasLookupRepresentantes.add("Código");
		colunasLookupRepresentantes.add("Descrição");
		TableModelLookupRepresentantes = new DefaultTableModel(linhasLookupRepresentantes,colunasLookupRepresentantes );
		jTableLookupRepresentantes = new JTable(TableModelLookupRepresentantes);
		jTableLookupRepresentantes.setVisible(true);
		jTableLookupRepresentantes.getTableHeader().setReorderingAllowed(false);
		jTableLookupRepresentantes.getTableHeader().setResizingAllowed(true);
		jTableLookupRepresentantes.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupRepresentantes.setForeground(Color.black);
		jTableLookupRepresentantes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupRepresentantes.setSelectionBackground(Color.green);
		jTableLookupRepresentantes.setGridColor(Color.lightGray);
		jTableLookupRepresentantes.setShowHorizontalLines(true);
		jTableLookupRepresentantes.setShowVerticalLines(true);
		jTableLookupRepresentantes.setEnabled(true);
		jTableLookupRepresentantes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTableLookupRepresentantes.setAutoCreateRowSorter(true);
	    jTableLookupRepresentantes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	    jTableLookupRepresentantes.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupRepresentantes.getColumnModel().getColumn(1).setPreferredWidth(280);

		jScrollLookupRepresentantes = new JScrollPane(jTableLookupRepresentantes);
		jScrollLookupRepresentantes.setVisible(true);
		jScrollLookupRepresentantes.setBounds(20,20,400,260);
    	jScrollLookupRepresentantes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    	jScrollLookupRepresentantes.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupRepresentantes.add(jScrollLookupRepresentantes);
		
		// botão para confirmar a exportação
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,20);
    	ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    	ButtonExporta.setForeground(new Color(26,32,183));
    	ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					int ver_linha = 0;
					ver_linha = jTableLookupRepresentantes.getSelectedRow();
					if (ver_linha < 0) {
						JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna = "";		
        			Object obj = null;
        			// As in the other lookups, this uses the view row index while the grid has a
        			// row sorter.
        			obj  = jTableLookupRepresentantes.getValueAt(jTableLookupRepresentantes.getSelectedRow(),0);
        			retorna = obj.toString().trim();
        			Formrepresentantes.setText(retorna);
        			retorna = "";		
        			obj = null;
        			obj  = jTableLookupRepresentantes.getValueAt(jTableLookupRepresentantes.getSelectedRow(),1);
        			retorna = obj.toString().trim();
        			Formrazao_representantes.setText(retorna);
					// fecha a janela
        			JFrameLookupRepresentantes.dispose();
        			jButtonLookupRepresentantes.setEnabled(true);	
			}
		});
		telaLookupRepresentantes.add(ButtonExporta);

		JFrameLookupRepresentantes.setSize(450,350);
		// The title shown here does not match the representantes fields this window fills.
		JFrameLookupRepresentantes.setTitle("Consulta Tipos de Venda");
		JFrameLookupRepresentantes.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupRepresentantes.setResizable(false);
		JFrameLookupRepresentantes.add(telaLookupRepresentantes);
		JFrameLookupRepresentantes.setVisible(true);
		
		// centraliza a tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupRepresentantes.getSize();
	  	int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2);
	  	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	  	JFrameLookupRepresentantes.setLocation(x, y);
	  	
	  	JFrameLookupRepresentantes.addWindowListener(new WindowAdapter() 
	  	{ public void windowClosing(WindowEvent e) { windowClosed();}
	    protected void windowClosed()
	    {
	    	jButtonLookupRepresentantes.setEnabled(true);
	    }
	      });

}

}
