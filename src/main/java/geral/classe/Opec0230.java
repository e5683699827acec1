/*
 * Keeps one row of table Opec0230 (tipo_fat, codigo_fat, usuario) in instance fields and moves it
 * to and from the database through SQL update, insert, select, delete and first/last/next/previous
 * navigation, all keyed on codigo_fat. Each database method sets RetornoBancoOpec0230 to 0 first
 * and to 1 only when its statement succeeds or a row is found, so a caller reads
 * getRetornoBancoOpec0230 right after the call. A picker window lists every code with its
 * tipo_fat. Its export button loads the chosen row with BuscarOpec0230 and then tells the calling
 * screen to refresh. For the "JOpec0230" caller, setTelaJOpec0230 must be called before the picker
 * opens.
 */
package geral.classe;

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
import java.sql.Statement;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import welledex.classe.JOpec0230;

import sce10000.classe.JFin30000;

public class Opec0230 {
	//Variavel 
	private String  tipo_fat = "";
	/**
	 * Key used in every WHERE clause; the search and navigation methods overwrite it with the code
	 * of the row they find, so the next navigation step starts from there.
	 */
	private int  codigo_fat = 0;
	private String  usuario = "";

	/**
	 * Result flag shared by all database methods: 0 means failure or nothing found, 1 means the
	 * statement ran or a row was loaded.
	 */
	private int  RetornoBancoOpec0230 = 0;
	
	/**
	 * Returns the record to its empty state; afterwards verificacodigo_fat reports 1, because 0 is
	 * not above zero.
	 */
	public void LimpaVariavelOpec0230(){
		tipo_fat = "";
		codigo_fat = 0;
		usuario = "";
		
		RetornoBancoOpec0230 = 0;
	}
	//get
	public String gettipo_fat(){
		String realvalor;
		// An empty field is returned as is, anything else trimmed; values stored through the
		// setters are already uppercased and trimmed.
		if(this.tipo_fat.equals("")){
			realvalor = "";
		} else {
			realvalor = this.tipo_fat.trim();
		}
		return realvalor;
	}
	public int getcodigo_fat(){
		return this.codigo_fat;
	}
	public String getusuario(){
		String realvalor;
		if(this.usuario.equals("")){
			realvalor = "";
		} else {
			realvalor = this.usuario.trim();
		}
		return realvalor;
	}
	public int getRetornoBancoOpec0230(){
		return this.RetornoBancoOpec0230;
	}
	public void settipo_fat(String tipo_fat){
		// The value is uppercased and trimmed on the way in, so settipo_fat(" ab ") stores "AB".
		this.tipo_fat = tipo_fat.toUpperCase().trim();
	}
	//set
	public void setcodigo_fat(int codigo_fat){
		this.codigo_fat = codigo_fat;
	}
	public void setusuario(String usuario){
		this.usuario = usuario.toUpperCase().trim();
	}
	
	
	//verifica
		public int verificatipo_fat(int tipo_fat){
			// The argument is overwritten, so the result depends only on the stored field: 0 when
			// tipo_fat is non-empty, otherwise an error dialog and 1.
			String vertipo_fat = gettipo_fat();
			if(vertipo_fat.equals("")){
				JOptionPane.showMessageDialog(null,"Campo Tipo Faturamento irregular","Operador",JOptionPane.ERROR_MESSAGE);
				tipo_fat = 1;
			} else {
				tipo_fat = 0;
			}
			return tipo_fat;
		}
		
	/**
	 * Returns 0 for any positive stored code and 1, after an error dialog, for 0 or a negative
	 * code; for example, -5 gives 1.
	 */
	public int verificacodigo_fat(int codigo_fat){
	int validacodigo_fat = getcodigo_fat();
	if(validacodigo_fat > 0)
	{
	codigo_fat = 0;
	}
	else 
	{
		JOptionPane.showMessageDialog(null,"Campo codigo_fat irregular","Operador", JOptionPane.ERROR_MESSAGE);
		codigo_fat = 1;
	}
		return codigo_fat;
	}
		public void setRetornoBancoOpec0230(int RetornoBancoOpec0230){
		this.RetornoBancoOpec0230 = RetornoBancoOpec0230;
	}/*Fim do metodo de seters*/

	
	
	/**
	 * Updates the row whose codigo_fat equals the current field. tipo_fat is bound as parameter 1
	 * and the user from Validacao as parameter 2, not the usuario field. The flag becomes 1 once
	 * executeUpdate returns, even when no row matched.
	 */
	public void AlterarOpec0230()
	{	
      	Connection con = Conexao.obterConexao();
   		Validacao Vopec0230 = new Validacao();
   		// Cleared before any work, so an exception leaves the flag at 0 for the caller.
   		RetornoBancoOpec0230 = 0;
		String q = "";
			q += " update  Opec0230  ";
			q += " set  tipo_fat = ?,";
			q += " codigo_fat = '" + codigo_fat + "',";
			q += " usuario = ?  ";
			q += "  where codigo_fat='" + codigo_fat + "'";
		try
		{
		PreparedStatement st = con.prepareStatement(q);
		st.setString(1, tipo_fat);
		st.setString(2, Vopec0230.getUsuario());
		st.executeUpdate();
		RetornoBancoOpec0230 = 1;
		st.close();
		con.close();
		}
		catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"Opec0230 - Erro 1 ! " + "\n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2)
		{
			JOptionPane.showMessageDialog(null,"Opec0230 - Erro 2 ! " + "\n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} 
	}/*Fim Metodo alterar*/
	
	/**
	 * Inserts a new row from the current fields, taking usuario from Validacao rather than from
	 * the usuario field; the flag becomes 1 only after executeUpdate returns without an exception.
	 */
	public void IncluirOpec0230()
	{	
      	Connection con = Conexao.obterConexao();
   		Validacao Vopec0230 = new Validacao();
   		RetornoBancoOpec0230 = 0;
		String q = "";
		q += " insert into Opec0230 (";
		q += "tipo_fat,";
		q += "codigo_fat,";
		q += "usuario";
		q += ")   values   (";
		q += "?" + ",";
		q += "'"+ codigo_fat + "'" + ",";
		q += " ? ";
		q += ")";
		
		try
		{	
		PreparedStatement st = con.prepareStatement(q);
		st.setString(1, tipo_fat);
		st.setString(2, Vopec0230.getUsuario());
		st.executeUpdate();
		RetornoBancoOpec0230 = 1;
		st.close();
		con.close();
		}
		catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"Opec0230 - Erro 3 ! " + "\n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4)
		{
			JOptionPane.showMessageDialog(null,"Opec0230 - Erro 4 ! " + "\n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} 
	}/*Fim Metodo Incluir*/
	
	/**
	 * Loads the row whose code equals codigo_fat into the fields. When nothing matches, the fields
	 * keep their old values and the flag stays 0. If several rows match, the last one read wins.
	 */
	public void BuscarOpec0230() {
		String q = "";
		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0230 = 0;		
		q += " Select  ";
		q += "tipo_fat,";
		q += "codigo_fat,";
		q += "usuario";
		q += "   from  Opec0230  ";
			q += "  where codigo_fat='" + codigo_fat + "'";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while(rs.next()) {	
			tipo_fat = rs.getString(1);
			codigo_fat = rs.getInt(2);
			usuario = rs.getString(3);
			RetornoBancoOpec0230 = 1;
			}			
			st.close();
			con.close();
			rs.close();
		}	catch (SQLException e5) {
				JOptionPane.showMessageDialog(null,"Opec0230 - Erro 5 ! " + "\n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}	
		catch (Exception e6)	{
			JOptionPane.showMessageDialog(null,"Opec0230 - Erro 6 ! " + "\n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}	
	}/*FIM Metodo Buscar*/
	
	public void deleteOpec0230() {
		String q = "";
		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0230 = 0;		
		q += " delete  ";
		q += "   from  Opec0230  ";
			q += "  where codigo_fat='" + codigo_fat + "'";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoOpec0230 = 1;		
			st.close();
			con.close();
		}	catch (SQLException e7) {
				JOptionPane.showMessageDialog(null,"Opec0230 - Erro 7 ! " + "\n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e8)	{
			JOptionPane.showMessageDialog(null,"Opec0230 - Erro 8 ! " + "\n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}	
	}/*FIM Metodo deletar*/
	
    /**
     * Loads the row with the lowest codigo_fat. The query orders ascending and keeps one row with
     * offset/limit. On an empty table the fields are untouched and the flag stays 0.
     */
    public void InicioarquivoOpec0230() {
    	String q = "";
  	  Connection con = Conexao.obterConexao();
  	  RetornoBancoOpec0230 = 0;
  	  q += " Select  ";
		q += "tipo_fat,";
		q += "codigo_fat,";
		q += "usuario";
		q += "   from  Opec0230  ";
  	  q += " order by codigo_fat";
  	  q += " offset 0 limit 1 ";
      try {
    	  // A scroll-insensitive result set is requested so that rs.first() may reposition the
    	  // cursor; forward-only sets allow only next().
    	  Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
          ResultSet rs = st.executeQuery(q);
          if (rs.first())
         {  
    		tipo_fat = rs.getString(1);
    		codigo_fat = rs.getInt(2);
    		usuario = rs.getString(3);
          RetornoBancoOpec0230 = 1;
         }
           st.close();
           con.close();
           rs.close();
      }	catch (SQLException e9) {
		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 9 ! " + "\n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }	catch (Exception e10)	{
		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 10 ! " + "\n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }	
    }	/*FIM do Inicioarquivo*/
      
    /**
     * Loads the row with the highest codigo_fat. Descending order with limit 1 leaves a single
     * row, so rs.last() lands on it.
     */
    public void FimarquivoOpec0230() {
 	   String q = "";
 	  Connection con = Conexao.obterConexao();
 	  RetornoBancoOpec0230 = 0;
 	  q += " Select  ";
		q += "tipo_fat,";
		q += "codigo_fat,";
		q += "usuario";
		q += "   from  Opec0230  ";
 	  q += " order by codigo_fat desc";
 	  q += " offset 0 limit 1 ";
     try {
   	  Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
         ResultSet rs = st.executeQuery(q);
         if (rs.last())
        {  
         	 tipo_fat = rs.getString(1);
      		codigo_fat = rs.getInt(2);
      		usuario = rs.getString(3);
         RetornoBancoOpec0230 = 1;
        }
          st.close();
          con.close();
          rs.close();
     }	catch (SQLException e11) {
		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 11 ! " + "\n" + e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
     }	catch (Exception e12)	{
		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 12 ! " + "\n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
     }	
   }	/*FIM do Fimarquivo*/

    /**
     * Moves to the next higher code. With codes 3, 7 and 9 and the current code 7, it loads 9;
     * from 9 nothing is found, so the fields stay on 9 and the flag is 0.
     */
    public void BuscarMaiorOpec0230() {
    	String q = "";
  	  Connection con = Conexao.obterConexao();
  	  RetornoBancoOpec0230 = 0;
  	  q += " Select  ";
		q += "tipo_fat,";
		q += "codigo_fat,";
		q += "usuario";
		q += "   from  Opec0230  ";
  	  q += "  where codigo_fat>'" + codigo_fat + "'";
  	  q += " order by codigo_fat";
  	  q += " offset 0 limit 1 ";
      try {
    	  Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
          ResultSet rs = st.executeQuery(q);
          if (rs.next())
         {  
         	 tipo_fat = rs.getString(1);
      		codigo_fat = rs.getInt(2);
      		usuario = rs.getString(3);
          RetornoBancoOpec0230 = 1;
         }
           st.close();
           con.close();
           rs.close();
      }	catch (SQLException e13) {
		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 13 ! " + "\n" + e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }	catch (Exception e14)	{
		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 14 ! " + "\n" + e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }	
    }	/*FIM do BuscarMaior*/

  
    public void BuscarMenorOpec0230() {
    	// A code of 0 means no record is loaded yet, so stepping back starts at the first record
    	// instead of searching below 0.
    	if (codigo_fat == 0) {
    		InicioarquivoOpec0230();
    	} else {
    		String q = "";
      	  Connection con = Conexao.obterConexao();
      	  RetornoBancoOpec0230 = 0;
    	  q += " Select  ";
		q += "tipo_fat,";
		q += "codigo_fat,";
		q += "usuario";
		q += "   from  Opec0230 ";
      	  // Descending order with limit 1 picks the nearest lower code. With codes 3, 7 and 9 and
      	  // the current code 7, it loads 3; from 3 the flag stays 0 and the fields are unchanged.
      	  q += "  where codigo_fat<'" + codigo_fat + "'";
      	  q += " order by codigo_fat desc";
      	  q += " offset 0 limit 1 ";
          try {
        	  Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
              ResultSet rs = st.executeQuery(q);
              if (rs.first())
             {  
            	 tipo_fat = rs.getString(1);
      		   codigo_fat = rs.getInt(2);
      		   usuario = rs.getString(3);
              RetornoBancoOpec0230 = 1;
             }
               st.close();
               con.close();
               rs.close();
          }	catch (SQLException e15) {
    		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 15 ! " + "\n" + e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          }	catch (Exception e16)	{
    		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 16 ! " + "\n" + e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          }		
    	}    	    	
    }	/*FIM do BuscarMenor*/
 
    /*Variaveis do LookupFaturamento*/
	private JTable jTableLookupFaturamento = null; 
	private JScrollPane jScrollLookupFaturamento = null;
	/**
	 * Row data backing the picker's table model; each inner vector holds a code and its tipo_fat.
	 */
	private Vector<Vector<Object>> linhasLookupFaturamento = null;
	private Vector<String> colunasLookupFaturamento = null;	
	/**
	 * Rebuilt on every criarTelaLookupFaturamento call and refilled by
	 * MontagridPesquisaLookupFaturamento.
	 */
	private DefaultTableModel TableModelLookupFaturamento	= null;
	/**
	 * The picker window; the export button disposes it after notifying the caller.
	 */
	private JFrame JFrameLookupFaturamento = null;
	/** The JOpec0230 window whose lookup button opened the picker; it is filled on export. */
	private JOpec0230 telaJOpec0230 = null;
	public void setTelaJOpec0230(JOpec0230 telaJOpec0230){
		this.telaJOpec0230 = telaJOpec0230;
	}
	
	/**
	 * Builds and shows the picker, then fills its grid. chamada names the screen to notify on
	 * export: "JFin30000" or "JOpec0230", compared after trimming. Any other value only loads the
	 * record and closes the window.
	 */
	public void criarTelaLookupFaturamento(final String chamada){
		this.JFrameLookupFaturamento = new JFrame();
		final JPanel telaLookupFaturamento = new JPanel();
		telaLookupFaturamento.setLayout(null);
		telaLookupFaturamento.setVisible(true);
		/*Montar o Grid*/
		this.linhasLookupFaturamento = new Vector<Vector<Object>>();
		this.colunasLookupFaturamento = new Vector<String>();
		this.colunasLookupFaturamento.add("Código");//0
		this.colunasLookupFaturamento.add("Descrição");//1
		// The model is built over the two vectors, so the column order here fixes column 0 as the
		// code the export button parses.
		this.TableModelLookupFaturamento  = new DefaultTableModel(linhasLookupFaturamento,colunasLookupFaturamento);
		this.jTableLookupFaturamento = new JTable(this.TableModelLookupFaturamento);
		this.jTableLookupFaturamento.setVisible(true);
		this.jTableLookupFaturamento.getTableHeader().setReorderingAllowed(false);// Não pode arrastar a coluna 
		this.jTableLookupFaturamento.getTableHeader().setResizingAllowed(true);// Pode alterar o tamanho da coluna
		this.jTableLookupFaturamento.getTableHeader().setBackground(Color.LIGHT_GRAY);//cor do cabeçalho
		this.jTableLookupFaturamento.setForeground(Color.black);
		this.jTableLookupFaturamento.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION); // Seleciona uma linha por vez
		this.jTableLookupFaturamento.setSelectionBackground(Color.green);//fundo verde se clicar no mouse
		this.jTableLookupFaturamento.setGridColor(Color.lightGray);// cor de toda a grade 
		this.jTableLookupFaturamento.setShowHorizontalLines(true);
		this.jTableLookupFaturamento.setShowVerticalLines(true);
		this.jTableLookupFaturamento.setEnabled(true); // Habilita o preenchimento
		// With auto-resize off, the preferred widths of 80 and 300 total 380 pixels and fit the
		// 400-pixel scroll pane.
		this.jTableLookupFaturamento.setAutoResizeMode (JTable.AUTO_RESIZE_OFF); // Sem ajuste automatico das colunas
		// Sorting changes only the view; JTable.getValueAt takes view coordinates, matching
		// getSelectedRow, so the export reads the row the user sees as selected.
		this.jTableLookupFaturamento.setAutoCreateRowSorter(true);		
		this.jTableLookupFaturamento.setFont(new Font("Dialog",Font.PLAIN,11));
		this.jTableLookupFaturamento.getColumnModel().getColumn(0).setPreferredWidth(80);//Largura preferida
		this.jTableLookupFaturamento.getColumnModel().getColumn(1).setPreferredWidth(300);
		
		this.jTableLookupFaturamento.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
		this.jTableLookupFaturamento.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		this.jScrollLookupFaturamento = new JScrollPane(jTableLookupFaturamento);
		this.jScrollLookupFaturamento.setVisible(true);
		this.jScrollLookupFaturamento.setBounds(20, 20, 400, 200);
		this.jScrollLookupFaturamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		this.jScrollLookupFaturamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupFaturamento.add(jScrollLookupFaturamento,null);
		/*Fim do Montar o Grid*/		
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,230,140,17);
		ButtonExporta.setFont(new Font("Dialog",Font.PLAIN,11));
		ButtonExporta.setForeground(new Color(26,32,183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				// getSelectedRow returns -1 when nothing is selected, which triggers the message
				// instead of an export.
				ver_linha = jTableLookupFaturamento.getSelectedRow();
				if (ver_linha < 0)
				{
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);																			
				}
				else
				{
					int retorna = 0;
					Object obj = null ;					
					obj = jTableLookupFaturamento.getValueAt(jTableLookupFaturamento.getSelectedRow(), 0);
					// Column 0 holds Integer values, so their text parses back to the same code.
					retorna = Integer.parseInt(obj.toString().trim());					
					setcodigo_fat(retorna);
					// The fields must hold the chosen record before the calling screen is asked to
					// read it.
					BuscarOpec0230();
					if (chamada.trim().equals("JFin30000")){
						JFin30000 JFin300001 = new JFin30000();
						// A new JFin30000 is constructed here, then asked to read the record and
						// disable its form.
						JFin300001.buscarOpec0230();
						JFin300001.DesativaFormOpec0230();
					}
					if (chamada.trim().equals("JOpec0230")){
						// Relies on the screen passed to setTelaJOpec0230; without it this
						// reference is null and the calls throw a NullPointerException.
						JOpec0230 JOpec02301 = telaJOpec0230;
						JOpec02301.buscar();
						JOpec02301.DesativaFormOpec0230();
					}
					// The picker closes only after a successful export; an empty selection keeps
					// it open.
					JFrameLookupFaturamento.dispose();
				}
			}
		});
		telaLookupFaturamento.add(ButtonExporta);
		JFrameLookupFaturamento.setSize(450,290);//Tamanho da Tela
		JFrameLookupFaturamento.setTitle("Consulta Faturamento");
		// Closing with the window button only hides the frame, so the lookup fields stay set until
		// the next criarTelaLookupFaturamento.
		JFrameLookupFaturamento.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupFaturamento.setResizable(false);//Tamanho nao Ajustavel
		JFrameLookupFaturamento.add(telaLookupFaturamento);
		JFrameLookupFaturamento.setVisible(true);//Visualizar a tela
		/*Foca no Meio da Resolucao*/
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension windowSize = JFrameLookupFaturamento.getSize();
    	// Centers the window: on a 1920x1080 screen, (1920-450)/2 = 735 and (1080-290)/2 = 395.
    	int x = (int) (( screenSize.getWidth() - windowSize.getWidth()) / 2 );	
    	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2 );	
    	this.JFrameLookupFaturamento.setLocation(x,y); 
    	/*Fim Foca no Meio da Resolucao*/
    	/*Clicar no X para sair Geranciador de Eventos*/
		this.JFrameLookupFaturamento.addWindowListener(new WindowAdapter() {			
			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
			}
		});
		// The grid is filled after the window is shown, reading from the same table the navigation
		// methods use.
		MontagridPesquisaLookupFaturamento();
	}/*Fim do criarTelaLookupFaturamento*/
	
	/**
	 * Lists every code and trimmed tipo_fat in ascending code order. Rows are added to the model,
	 * which the table displays right away.
	 */
	public void MontagridPesquisaLookupFaturamento() {
		String q = "";
		// Clearing first keeps repeated calls from stacking duplicate rows.
		this.TableModelLookupFaturamento.setRowCount(0);
		Connection con = Conexao.obterConexao();		
		q += " select codigo_fat , tipo_fat ";
		q += " from opec0230 ";
		q += " order by codigo_fat ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while(rs.next()) 
			{
				Vector linhagrid1 = new Vector();	
				linhagrid1.addElement((rs.getInt(1)));	
				linhagrid1.addElement(rs.getString(2).trim());
				this.TableModelLookupFaturamento.addRow(linhagrid1);
			}	
				this.TableModelLookupFaturamento.fireTableDataChanged();	
			st.close();
			con.close();
			rs.close();
			}	catch (SQLException e17)	 {
		JOptionPane.showMessageDialog(null,"Opec0230 - Erro 17 ! " + "\n" + e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}	catch (Exception e18)	{
	    JOptionPane.showMessageDialog(null,"Opec0230 - Erro 18 ! " + "\n" + e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	}	
}/*Fim MontagridPesquisaLookupFaturamento*/
	
}
