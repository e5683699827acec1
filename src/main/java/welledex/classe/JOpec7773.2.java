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

public class JOpec7773
implements ActionListener, 
	   KeyListener, 
	   MouseListener, 
	   ItemListener,
	   ChangeListener {



  /* Declaracao das variaveis do formulario principal */


  static JTextField Formvenda_perm    = new JTextField("");
  static JTextField Formproduto    = new JTextField("");
  static JTextField Formrepresentantes    = new JTextField("");
  static JTextField Formrazao_representantes = new JTextField("");
  static JTextField Formrazao_vendaperm   = new JTextField("");


   /* Criacao do botao Pesquisa VendaPerm */

  private JButton jButtonLookupVendaPerm = new JButton();
  private JTable jTableLookupVendaPerm = null;
  private JScrollPane jScrollLookupVendaPerm = null;
  private Vector linhasLookupVendaPerm = null;
  private Vector colunasLookupVendaPerm = null;
  private DefaultTableModel TableModelLookupVendaPerm = null;    
  private JFrame JFrameLookupVendaPerm = null;

  /**
   * Builds the sales-type lookup window: a two-column grid plus "Exportar Item". It must run
   * before MontagridPesquisaLookupVendaPerm, which fills the model created here; the model is null
   * until then. Each call makes a new frame and model, replacing the previous references.
   */
  public void criarTelaLookupVendaPerm() {

     
	JFrameLookupVendaPerm = new JFrame();

	JPanel telaLookupVendaPerm = new JPanel();
	    
        telaLookupVendaPerm.setLayout(null);

	telaLookupVendaPerm.setVisible(true);

	( linhasLookupVendaPerm = new Vector() ).clear();
	( colunasLookupVendaPerm = new Vector() ).clear();

   	colunasLookupVendaPerm.add("Código");         
	colunasLookupVendaPerm.add("Descrição");         

	// The model wraps these vectors, so later rows added through the model go into
	// linhasLookupVendaPerm.
	TableModelLookupVendaPerm = new DefaultTableModel( linhasLookupVendaPerm, colunasLookupVendaPerm);

	jTableLookupVendaPerm = new JTable(TableModelLookupVendaPerm);

	jTableLookupVendaPerm.setVisible(true);
        jTableLookupVendaPerm.getTableHeader().setReorderingAllowed(false);
        jTableLookupVendaPerm.getTableHeader().setResizingAllowed(true);
        jTableLookupVendaPerm.getTableHeader().setBackground( Color.LIGHT_GRAY );
        jTableLookupVendaPerm.setForeground( Color.black );
        jTableLookupVendaPerm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupVendaPerm.setSelectionBackground( Color.green );
        jTableLookupVendaPerm.setGridColor(Color.lightGray);
        jTableLookupVendaPerm.setShowHorizontalLines(true);
        jTableLookupVendaPerm.setShowVerticalLines(true);
        jTableLookupVendaPerm.setEnabled(true);
        // With auto-resize off, the preferred widths below are kept as set. The always-on
        // horizontal scrollbar shows any overflow.
        jTableLookupVendaPerm.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The sorter lets the user reorder rows by clicking a header. It does not change which
        // model row the handler reads, because selection and getValueAt both use view order.
        jTableLookupVendaPerm.setAutoCreateRowSorter(true);

	jTableLookupVendaPerm.setFont(new java.awt.Font("Dialog",
        	java.awt.Font.PLAIN, 11));

	// Columns 0 and 1 exist only because the model was built with two column names. Adding or
	// removing a name changes which indexes are valid here.
	jTableLookupVendaPerm.getColumnModel().getColumn(0).setPreferredWidth(100);
	jTableLookupVendaPerm.getColumnModel().getColumn(1).setPreferredWidth(280);
  

        jScrollLookupVendaPerm = new JScrollPane(jTableLookupVendaPerm);
        jScrollLookupVendaPerm.setVisible(true);
        jScrollLookupVendaPerm.setBounds(20, 20, 400, 260);
        jScrollLookupVendaPerm.setVerticalScrollBarPolicy(
	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupVendaPerm.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupVendaPerm.add(jScrollLookupVendaPerm);
      
      
    JButton ButtonExporta = new JButton("Exportar Item");

    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 20 ); 
    ButtonExporta.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));         
    ButtonExporta.setForeground( new Color(26,32,183) );      
    ButtonExporta.addActionListener( 
	new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int ver_linha=0;

		// This is a view index. JTable.getValueAt also takes view coordinates, so the row sorter's
		// reordering still returns the row the user clicked.
		ver_linha = jTableLookupVendaPerm.getSelectedRow();

		// -1 means no row is selected. The handler stops here, and the window stays open.
		if ( ver_linha < 0 ) {  
	           JOptionPane.showMessageDialog(  null,
	           "Selecione um registro", 
		   "Operador", 
		   JOptionPane.ERROR_MESSAGE); 
		   return;
		}

		String retorna="";
		Object obj=null;


	        obj = jTableLookupVendaPerm.getValueAt(
	                jTableLookupVendaPerm.getSelectedRow(),0);
		retorna = obj.toString().trim();
		Formvenda_perm.setText(retorna);

	        retorna="";
		obj = null; 

	        obj = jTableLookupVendaPerm.getValueAt(
	                jTableLookupVendaPerm.getSelectedRow(),1);
		retorna = obj.toString().trim();
		Formrazao_vendaperm.setText(retorna);
            
		// Disposing closes the lookup. Re-enabling the lookup button lets another lookup be
		// opened.
		JFrameLookupVendaPerm.dispose();
		jButtonLookupVendaPerm.setEnabled(true);
 		   
            }});
      
    telaLookupVendaPerm.add(ButtonExporta);

    JFrameLookupVendaPerm.setSize(450,350);
    JFrameLookupVendaPerm.setTitle("Consulta Mídias de Veiculação");
    // HIDE_ON_CLOSE only hides the frame. The window listener below is what restores the lookup
    // button on close.
    JFrameLookupVendaPerm.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
    JFrameLookupVendaPerm.setResizable(false);
    JFrameLookupVendaPerm.add(telaLookupVendaPerm);
    JFrameLookupVendaPerm.setVisible(true);

    // This runs after setSize, so getSize returns the 450x350 set above rather than zero.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupVendaPerm.getSize();
    // Centers the frame on the screen. For example, on a 1920x1080 screen a 450x350 frame is
    // placed at x=735, y=365.
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    JFrameLookupVendaPerm.setLocation(x, y);


    JFrameLookupVendaPerm.addWindowListener(
      new WindowAdapter() {
         public void windowClosing( WindowEvent e ) {
	    windowClosed(); 
            return; 
         } 
      
         // This is a plain no-argument helper called from windowClosing. It does not override
         // WindowAdapter.windowClosed(WindowEvent), so it only runs through that call.
         protected void windowClosed() { 
          jButtonLookupVendaPerm.setEnabled(true);
         }
      }
    );
  
  
  }

  /**
   * Refills the sales-type grid from opec0072, ordered by code. It needs criarTelaLookupVendaPerm
   * to have run first so the table model exists.
   */
  public void MontagridPesquisaLookupVendaPerm() {

     // Clears the old rows first so a refresh replaces the grid instead of appending to it.
     TableModelLookupVendaPerm.setRowCount(0);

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
         // The code is stored as an Integer. The export handler's toString() then gives plain
         // digits, such as 7, with no padding or decimals.
         linhagrid1.addElement(rs.getInt(1));
         // A null descricao throws here. The generic Exception branch shows "Erro 4" and the loop
         // stops, and rows added before that stay in the grid.
         linhagrid1.addElement(rs.getString(2).trim());
         TableModelLookupVendaPerm.addRow(linhagrid1);
       }
       // addRow already notifies the table for each row. This call makes the whole table repaint
       // once at the end.
       TableModelLookupVendaPerm.fireTableDataChanged();

       // Closing the Statement also closes its ResultSet under JDBC, so the later rs.close() does
       // nothing more.
       st.close();
       con.close();
       rs.close();                      

	  
    } catch (SQLException e) {

  	       JOptionPane.showMessageDialog(null,
	       "JOpec7773 - Erro 3 ! \n"+
						 e.getMessage(),
					  "Operador",
					  JOptionPane.ERROR_MESSAGE);

    } catch (Exception e) {

  	       JOptionPane.showMessageDialog(null,
	       "JOpec7773 - Erro 4 ! \n"+
						 e.getMessage(),
					  "Operador",
					  JOptionPane.ERROR_MESSAGE);

    }  


  }


   /* Criacao do botao Pesquisa Produto */

  private JButton jButtonLookupProduto = new JButton();
  private JTable jTableLookupProduto = null;
  private JScrollPane jScrollLookupProduto = null;
  private Vector linhasLookupProduto = null;
  private Vector colunasLookupProduto = null;
  private DefaultTableModel TableModelLookupProduto = null;    
  private JFrame JFrameLookupProduto = null;
  private JTextField JFormEmissoraLookupProduto = new JTextField(""); 
  private String EmissoraLookupProduto = "";
   

  /**
   * Builds the product lookup window: the grid, a search field, and the "Atualizar" and "Exportar
   * Item" buttons. The grid starts empty until Atualizar or MontagridPesquisaLookupProduto runs.
   */
  public void criarTelaLookupProduto() {

     
	JFrameLookupProduto = new JFrame();

	JPanel telaLookupProduto = new JPanel();
	    
        telaLookupProduto.setLayout(null);

	telaLookupProduto.setVisible(true);

	( linhasLookupProduto = new Vector() ).clear();
	( colunasLookupProduto = new Vector() ).clear();

   	colunasLookupProduto.add("Descrição");         

	// The model wraps these vectors, so rows added later through the model go into
	// linhasLookupProduto.
	TableModelLookupProduto = new DefaultTableModel( linhasLookupProduto, colunasLookupProduto);

	jTableLookupProduto = new JTable(TableModelLookupProduto);

	jTableLookupProduto.setVisible(true);
        jTableLookupProduto.getTableHeader().setReorderingAllowed(false);
        jTableLookupProduto.getTableHeader().setResizingAllowed(true);
        jTableLookupProduto.getTableHeader().setBackground( Color.LIGHT_GRAY );
        jTableLookupProduto.setForeground( Color.black );
        jTableLookupProduto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupProduto.setSelectionBackground( Color.green );
        jTableLookupProduto.setGridColor(Color.lightGray);
        jTableLookupProduto.setShowHorizontalLines(true);
        jTableLookupProduto.setShowVerticalLines(true);
        jTableLookupProduto.setEnabled(true);
        jTableLookupProduto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupProduto.setAutoCreateRowSorter(true);

	jTableLookupProduto.setFont(new java.awt.Font("Dialog",
        	java.awt.Font.PLAIN, 11));

	// The grid has a single column, so index 0 is the only valid one.
	jTableLookupProduto.getColumnModel().getColumn(0).setPreferredWidth(380);

        jScrollLookupProduto = new JScrollPane(jTableLookupProduto);
        jScrollLookupProduto.setVisible(true);
        jScrollLookupProduto.setBounds(20, 20, 400, 220);
        jScrollLookupProduto.setVerticalScrollBarPolicy(
	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupProduto.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupProduto.add(jScrollLookupProduto);
      
      
    JButton ButtonExporta = new JButton("Exportar Item");

    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(20, 300, 140, 17 ); 
    ButtonExporta.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));         
    ButtonExporta.setForeground( new Color(26,32,183) );      
    ButtonExporta.addActionListener( 
	new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int ver_linha=0;

		ver_linha = jTableLookupProduto.getSelectedRow();

		if ( ver_linha < 0 ) {  
	           JOptionPane.showMessageDialog(  null,
	           "Selecione um registro", 
		   "Operador", 
		   JOptionPane.ERROR_MESSAGE); 
		   return;
		}

		String retorna="";
		Object obj=null;


	        obj = jTableLookupProduto.getValueAt(
	                jTableLookupProduto.getSelectedRow(),0);
		retorna = obj.toString().trim();

		Formproduto.setText(retorna);
            
		JFrameLookupProduto.dispose();

		// Restores the product lookup button after the selection is exported.
		jButtonLookupProduto.setEnabled(true);
 		   
            }});
      
    telaLookupProduto.add(ButtonExporta);

    JLabel lblProduto = new JLabel("Buscar Produto");
         
    lblProduto.setBounds(20, 250, 100, 20 );
    lblProduto.setVisible(true);
    lblProduto.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));      
    lblProduto.setForeground( new Color(26,32,183) );
    telaLookupProduto.add(lblProduto);

    // The search field sits between the grid and the buttons. Its document limits and shapes what
    // can be typed before it reaches the query.
    JFormEmissoraLookupProduto.setBounds(20, 270, 300, 20 );
    JFormEmissoraLookupProduto.setDocument(
    Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0)
    );
    JFormEmissoraLookupProduto.setVisible(true);
    telaLookupProduto.add(JFormEmissoraLookupProduto);

    JButton ButtonAtualizar = new JButton("Atualizar");

    ButtonAtualizar.setVisible(true);
    ButtonAtualizar.setBounds(290, 300, 130, 17 ); 
    ButtonAtualizar.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));         
    ButtonAtualizar.setForeground( new Color(26,32,183) );      
    ButtonAtualizar.addActionListener( 
	new ActionListener() {
	    public void actionPerformed(ActionEvent e) {

                // The filter is copied into a field on each click, and the grid query reads that
                // field. Typing alone does not change the grid until Atualizar is pressed.
                EmissoraLookupProduto = JFormEmissoraLookupProduto.getText().trim();
                MontagridPesquisaLookupProduto();
 
            }});
      
    telaLookupProduto.add(ButtonAtualizar);

    JFrameLookupProduto.setSize(450,360);
    JFrameLookupProduto.setTitle("Consulta Produtos");
    JFrameLookupProduto.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
    JFrameLookupProduto.setResizable(false);
    JFrameLookupProduto.add(telaLookupProduto);
    JFrameLookupProduto.setVisible(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupProduto.getSize();
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    JFrameLookupProduto.setLocation(x, y);


    JFrameLookupProduto.addWindowListener(
      new WindowAdapter() {
         public void windowClosing( WindowEvent e ) {
	    windowClosed(); 
            return; 
         } 
      
         protected void windowClosed() { 
          jButtonLookupProduto.setEnabled(true);
         }
      }
    );
  
  
  }

  /**
   * Refills the product grid from opec0124. When EmissoraLookupProduto is empty, every product is
   * listed. Otherwise only products containing that text are listed.
   */
  public void MontagridPesquisaLookupProduto() {

     TableModelLookupProduto.setRowCount(0);

     Connection con = Conexao.obterConexao();              
     String q = ""; 
     q = q + " select produtos ";
     q = q + " from opec0124 ";

     // The placeholder is added only when the filter is non-empty. The matching setString below
     // must use the same condition, or the parameter count will not match the query.
     if ( !EmissoraLookupProduto.equals("") )
        q = q + " where produtos like ? ";

     q = q + " order by produtos ; ";
     
     try{
       PreparedStatement st = con.prepareStatement(q);
       if ( !EmissoraLookupProduto.equals("") )
          st.setString(1, "%" + EmissoraLookupProduto + "%");
       ResultSet rs = st.executeQuery(); 

       while (rs.next()) {
         Vector linhagrid1 = new Vector();
         // Only one column is loaded, so the export handler reads column 0 and fills only
         // Formproduto.
         linhagrid1.addElement(rs.getString(1).trim());
         TableModelLookupProduto.addRow(linhagrid1);
       }
       TableModelLookupProduto.fireTableDataChanged();

       st.close();
       con.close();
       rs.close();                      

	  
    } catch (SQLException e) {

  	       JOptionPane.showMessageDialog(null,
	       "JOpec7773 - Erro 5 ! \n"+
						 e.getMessage(),
					  "Operador",
					  JOptionPane.ERROR_MESSAGE);

    } catch (Exception e) {

  	       JOptionPane.showMessageDialog(null,
	       "JOpec7773 - Erro 6 ! \n"+
		     				 e.getMessage(),
					  "Operador",
					  JOptionPane.ERROR_MESSAGE);

    }  


  }

   /* Criacao do botao Pesquisa Representantes */

  private JButton jButtonLookupRepresentantes = new JButton();
  private JTable jTableLookupRepresentantes = null;
  private JScrollPane jScrollLookupRepresentantes = null;
  private Vector linhasLookupRepresentantes = null;
  private Vector colunasLookupRepresentantes = null;
  private DefaultTableModel TableModelLookupRepresentantes = null;    
  private JFrame JFrameLookupRepresentantes = null;

  /**
   * Builds the representative lookup window. It follows the same two-column layout and export
   * steps as the sales-type lookup.
   */
  public void criarTelaLookupRepresentantes() {

     
	JFrameLookupRepresentantes = new JFrame();

	JPanel telaLookupRepresentantes = new JPanel();
	    
        telaLookupRepresentantes.setLayout(null);

	telaLookupRepresentantes.setVisible(true);

	( linhasLookupRepresentantes = new Vector() ).clear();
	( colunasLookupRepresentantes = new Vector() ).clear();

   	colunasLookupRepresentantes.add("Código");         
	colunasLookupRepresentantes.add("Descrição");         

	// The model wraps these vectors, so rows added later through the model go into
	// linhasLookupRepresentantes.
	TableModelLookupRepresentantes = new DefaultTableModel( linhasLookupRepresentantes, colunasLookupRepresentantes);

	jTableLookupRepresentantes = new JTable(TableModelLookupRepresentantes);

	jTableLookupRepresentantes.setVisible(true);
        jTableLookupRepresentantes.getTableHeader().setReorderingAllowed(false);
        jTableLookupRepresentantes.getTableHeader().setResizingAllowed(true);
        jTableLookupRepresentantes.getTableHeader().setBackground( Color.LIGHT_GRAY );
        jTableLookupRepresentantes.setForeground( Color.black );
        jTableLookupRepresentantes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupRepresentantes.setSelectionBackground( Color.green );
        jTableLookupRepresentantes.setGridColor(Color.lightGray);
        jTableLookupRepresentantes.setShowHorizontalLines(true);
        jTableLookupRepresentantes.setShowVerticalLines(true);
        jTableLookupRepresentantes.setEnabled(true);
        jTableLookupRepresentantes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupRepresentantes.setAutoCreateRowSorter(true);

	jTableLookupRepresentantes.setFont(new java.awt.Font("Dialog",
        	java.awt.Font.PLAIN, 11));

	jTableLookupRepresentantes.getColumnModel().getColumn(0).setPreferredWidth(100);
	jTableLookupRepresentantes.getColumnModel().getColumn(1).setPreferredWidth(280);
  

        jScrollLookupRepresentantes = new JScrollPane(jTableLookupRepresentantes);
        jScrollLookupRepresentantes.setVisible(true);
        jScrollLookupRepresentantes.setBounds(20, 20, 400, 260);
        jScrollLookupRepresentantes.setVerticalScrollBarPolicy(
	ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupRepresentantes.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupRepresentantes.add(jScrollLookupRepresentantes);
      
      
    JButton ButtonExporta = new JButton("Exportar Item");

    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 20 ); 
    ButtonExporta.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));         
    ButtonExporta.setForeground( new Color(26,32,183) );      
    ButtonExporta.addActionListener( 
	new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		int ver_linha=0;

		ver_linha = jTableLookupRepresentantes.getSelectedRow();

		if ( ver_linha < 0 ) {  
	           JOptionPane.showMessageDialog(  null,
	           "Selecione um registro", 
		   "Operador", 
		   JOptionPane.ERROR_MESSAGE); 
		   return;
		}

		String retorna="";
		Object obj=null;


	        obj = jTableLookupRepresentantes.getValueAt(
	                jTableLookupRepresentantes.getSelectedRow(),0);
		retorna = obj.toString().trim();
		// Column 0 holds the code and column 1 the description. Both form fields are filled from
		// the same selected row.
		Formrepresentantes.setText(retorna);

	        retorna="";
		obj = null; 

	        obj = jTableLookupRepresentantes.getValueAt(
	                jTableLookupRepresentantes.getSelectedRow(),1);
		retorna = obj.toString().trim();

		Formrazao_representantes.setText(retorna);
            
		JFrameLookupRepresentantes.dispose();
		jButtonLookupRepresentantes.setEnabled(true);
 		   
            }});
      
    telaLookupRepresentantes.add(ButtonExporta);

    JFrameLookupRepresentantes.setSize(450,350);
    JFrameLookupRepresentantes.setTitle("Consulta Tipos de Venda");
    JFrameLookupRepresentantes.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
    JFrameLookupRepresentantes.setResizable(false);
    JFrameLookupRepresentantes.add(telaLookupRepresentantes);
    JFrameLookupRepresentantes.setVisible(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupRepresentantes.getSize();
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    JFrameLookupRepresentantes.setLocation(x, y);


    JFrameLookupRepresentantes.addWindowListener(
      new WindowAdapter() {
         public void windowClosing( WindowEvent e ) {
	    windowClosed(); 
            return; 
         } 
      
         protected void windowClosed() { 
          jButtonLookupRepresentantes.setEnabled(true);
         }
      }
    );
  
  
  }

}
