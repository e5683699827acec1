/*
 * Holds one row of the Opec0036 table in instance fields: a code, a description, a discount
 * percentage, an acronym and a user. It moves that row to and from the database through
 * connections from Conexao. The record methods each open their own connection and build SQL from
 * the current field values. They report the outcome in RetornoBancoOpec0036 and show errors in
 * dialogs instead of throwing. The navigation methods replace the fields with the first, last,
 * next higher or next lower row by cod_tabela, so callers set the code, call a method, then read
 * the getters. A lookup window lists every row, and choosing one loads it and calls into the
 * screen named by the caller.
 */
package welledex.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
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
import javax.swing.table.DefaultTableModel;

public class Opec0036 {
     private             int    cod_tabela = 0 ;
     private          String    tabela =  "" ;
     private      BigDecimal    desconto =  new  BigDecimal(0) ;
     private          String    sigla =  "" ;
     private          String    usuario =  "" ;
     /**
      * Set to 0 at the start of each record method and to 1 only when a row was read or the write
      * statement returned. Dialogs are the only other sign of failure, so callers must read this
      * flag after every call.
      */
     private              int RetornoBancoOpec0036   = 0;







	 /**
	  * Resets every field, the status flag included, to its initial value. An IncluirOpec0036
	  * right after this would insert code 0 with empty texts unless the setters are called first.
	  */
	 public void LimpaVariavelOpec0036(){
    		/** CODIGO DA TABELA DE PRECO INTERNA **/
    		cod_tabela = 0 ;
    		/** DESCRICAO DA TABELA **/
    		tabela =  "" ;
    		/** PERCENTUAL DE DESCONTO **/
    		desconto =  new  BigDecimal(0) ;
    		/** SIGLA DA TABELA PARA IMPRESSAO NA GRADE **/
    		sigla =  "" ;
    		/** USUARIO  **/
    		usuario =  "" ;
         RetornoBancoOpec0036 = 0;
		}



    /**metodos **/

    public  int     getcod_tabela(){
            return  cod_tabela;
     }



    public   String     gettabela(){
           // Values loaded by the Buscar and navigation methods are stored exactly as the
           // ResultSet returns them, so trimming here is what removes surrounding blanks from
           // database values. The setters already trim their input.
           if  (tabela.equals(""))  {
                   return  "" ;
           }   else  {
                  return  tabela.trim() ;
            }
     }



    public   BigDecimal    getdesconto(){
            return     desconto ;
     }



    public   String     getsigla(){
           if  (sigla.equals(""))  {
                   return  "" ;
           }   else  {
                  return  sigla.trim() ;
            }
     }



    public   String     getusuario(){
           if  (usuario.equals(""))  {
                   return  "" ;
           }   else  {
                  return  usuario.trim() ;
            }
     }



    public int getRetornoBancoOpec0036(){
            return  RetornoBancoOpec0036;
     }



    /**
     * This code is the key that Buscar, Alterar, delete, BuscarMaior and BuscarMenor put into
     * their WHERE clauses, so set it before calling any of them.
     */
    public  void     setcod_tabela(int  cod_tabela){
            this.cod_tabela  =  cod_tabela ;
     }




     public void  settabela(String  tabela){
           // Input is upper-cased and trimmed before storage; a null argument throws
           // NullPointerException from toUpperCase.
           this.tabela =  tabela.toUpperCase().trim() ;
     }




    public void  setdesconto(BigDecimal desconto){
            // Stored unchanged; its BigDecimal toString text, for example "10.50", is later pasted
            // between quotes into the INSERT and UPDATE statements.
            this.desconto =  desconto ;
     }




     public void  setsigla(String  sigla){
           this.sigla =  sigla.toUpperCase().trim() ;
     }




     public void  setusuario(String  usuario){
           this.usuario =  usuario.toUpperCase().trim() ;
     }





	/**
	 * The argument's value is never read, and the result depends only on the stored code. A stored
	 * code of 7 gives 0; a code of 0 or -3 shows the error dialog and gives 1.
	 */
	public int verificacod_tabela(int cod_tabela){
		 int codigo = getcod_tabela()  ;
		 if  (codigo > 0)  {
				cod_tabela = 0;
		 }else{
				JOptionPane.showMessageDialog(null,"Campo cod_tabela irregular" ,"Operador",JOptionPane.ERROR_MESSAGE);
				cod_tabela = 1;
		}

		return cod_tabela ;
	}









	/**
	 * As with the code check, the argument is overwritten. An empty description after trimming
	 * shows a dialog and returns 1; any other value returns 0.
	 */
	public int verificatabela(int tabela){
		 String valor = gettabela()  ;
		 if  (valor.equals(""))  {
				JOptionPane.showMessageDialog(null,"Campo tabela irregular" ,"Operador",JOptionPane.ERROR_MESSAGE);
				tabela = 1;
		}else{
				tabela = 0;
		}

		return tabela ;
	}






    public void setRetornoBancoOpec0036(int  RetornoBancoOpec0036) {
	 this.RetornoBancoOpec0036 =   RetornoBancoOpec0036;
    }


   /**
    * Writes the fields over the row whose code equals cod_tabela. The numeric fields are inlined
    * as quoted literals, while the three texts are bound to the placeholders in the order tabela,
    * sigla, usuario. For code 5 and discount 10.50 the statement reads "update Opec0036 set
    * cod_tabela = '5', tabela = ?, desconto = '10.50', sigla = ?, usuario = ? where
    * cod_tabela='5'".
    */
   public void   AlterarOpec0036(){

	Connection con =  Conexao.obterConexao();
	RetornoBancoOpec0036 = 0;
	String q   =  ""  ;
    q+= " " +  "update  Opec0036 "  + "" ;
    q+= " " +  "set  cod_tabela = "  +  "'"+cod_tabela+"'" + "," ;
    q+= " " +  "tabela = ?," ;
    q+= " " +  "desconto = "  +  "'"+desconto+"'" + "," ;
    q+= " " +  "sigla = ?," ;
    q+= " " +  "usuario = ?";

    // The same stored code appears in both SET and WHERE, so this method cannot change a row's
    // key; it can only update the row the key already names.
    q+= "" + " where cod_tabela='"+cod_tabela+"'" + "" ;
           try {
              PreparedStatement st = con.prepareStatement(q);
              // The setString indexes must follow the order of the ? marks built above; reordering
              // either side would store the texts in the wrong columns.
              st.setString(1, tabela);
              st.setString(2, sigla);
              st.setString(3, usuario);
			 st.executeUpdate();
			 // Set to 1 once executeUpdate returns, even when no row matched the code and nothing
			 // was changed.
			 RetornoBancoOpec0036 = 1;
			 st.close();
			 con.close();
          }catch(SQLException e) {
      		JOptionPane.showMessageDialog(null,"Opec0036 - Erro 1 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           } catch (Exception ex) {
      		JOptionPane.showMessageDialog(null,"Opec0036 - Erro 2 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		  }
}


  /**
   * Inserts a new row from the current fields, using the same mix of inlined numbers and three
   * bound text parameters as the update.
   */
  public void   IncluirOpec0036(){

	Connection con =  Conexao.obterConexao();
	RetornoBancoOpec0036 = 0;
	String q   =  ""  ;
    q+= " "   + "insert into Opec0036 ("  ;
    q+= "" + "cod_tabela," ;
    q+= "" + "tabela," ;
    q+= "" + "desconto," ;
    q+= "" + "sigla," ;
    q+= "" + "usuario" ;
    q+= "" + ")   values   (" ;
    q+= "'"+cod_tabela+"'"+"," ;
    q+= "?" + "," ;
    q+= "'"+desconto+"'"+"," ;
    q+= "?" + "," ;
    q+= "?" ;
    q+= ")" ;
           try {
              PreparedStatement st = con.prepareStatement(q);
              st.setString(1, tabela);
              st.setString(2, sigla);
              st.setString(3, usuario);
			   st.executeUpdate();
			   RetornoBancoOpec0036 = 1;
			   st.close();
			   con.close();
          }catch(SQLException e) {
      		JOptionPane.showMessageDialog(null,"Opec0036 - Erro 3 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           } catch (Exception ex) {
      		JOptionPane.showMessageDialog(null,"Opec0036 - Erro 4 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		  }
}


/**
 * Loads the row matching cod_tabela into the fields. If no row matches, the loop never runs: the
 * fields keep their earlier values and the flag stays 0.
 */
public void BuscarOpec0036(){

	Connection con =  Conexao.obterConexao();
	RetornoBancoOpec0036 = 0;
	String q   =  ""  ;
    q+= " " +  "Select  " + "" ;
    q+= " " +  "cod_tabela," + "" ;
    q+= " " +  "tabela," + "" ;
    q+= " " +  "desconto," + "" ;
    q+= " " +  "sigla," + "" ;
    q+= " " +  "usuario" + "" ;
    q+= " " +  "   from  Opec0036 " + "" ;
    q+= "" + " where cod_tabela='"+cod_tabela+"'" + "";
		 try {
			   Statement st = con.createStatement();
			   ResultSet rs = st.executeQuery(q);
			   while (rs.next()) {
				// Values are stored raw, without the upper-casing and trimming that the setters
				// apply; the getters trim the texts when read.
				cod_tabela = rs.getInt(1);
				tabela = rs.getString(2);
				desconto = rs.getBigDecimal(3);
				sigla = rs.getString(4);
				usuario = rs.getString(5);
				RetornoBancoOpec0036 = 1;
			 }
			 st.close();
			 con.close();
			 rs.close();
		 }catch(SQLException e) {
		 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 5 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		 } catch (Exception ex) {
		 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 6 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		 }
}


  public void deleteOpec0036(){

	Connection con =  Conexao.obterConexao();
	RetornoBancoOpec0036 = 0;
	String q   =  ""  ;
    q+= " " +  "delete  " + "" ;
    q+= " " +  "   from  Opec0036 " + "" ;
    q+= "" + " where cod_tabela='"+cod_tabela+"'" + "";
           try {
              Statement st = con.createStatement();
			   st.executeUpdate(q);
			   RetornoBancoOpec0036 = 1;
			   st.close();
			   con.close();
          }catch(SQLException e) {
      		JOptionPane.showMessageDialog(null,"Opec0036 - Erro 7 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           } catch (Exception ex) {
      		JOptionPane.showMessageDialog(null,"Opec0036 - Erro 8 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		  }
}


/**
 * Loads the row with the lowest code. The ascending order plus "limit 1" returns at most one row.
 */
public void InicioarquivoOpec0036(){

	Connection con =  Conexao.obterConexao();
	RetornoBancoOpec0036 = 0;
	String q   =  ""  ;
    q+= " " +  "Select  " + "" ;
    q+= " " +  "cod_tabela," + "" ;
    q+= " " +  "tabela," + "" ;
    q+= " " +  "desconto," + "" ;
    q+= " " +  "sigla," + "" ;
    q+= " " +  "usuario" + "" ;
    q+= " " +  "   from  Opec0036 " + "" ;
    q+= " "  + " order by cod_tabela" ;
    q+= " offset 0 limit 1";

		 try {
				// A scrollable result set is requested because rs.first() is not allowed on a
				// forward-only ResultSet.
				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);
				if (rs.first()) {
					cod_tabela = rs.getInt(1);
					tabela = rs.getString(2);
					desconto = rs.getBigDecimal(3);
					sigla = rs.getString(4);
					usuario = rs.getString(5);
					RetornoBancoOpec0036 = 1;
				}
			 st.close();
			 con.close();
			 rs.close();
		 }catch(SQLException e) {
		 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 9 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		 } catch (Exception ex) {
		 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 10 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		 }
}


/**
 * Loads the row with the highest code by sorting descending and keeping one row. On that
 * single-row result, rs.last() lands on the same row that first() would.
 */
public void FimarquivoOpec0036(){

	Connection con =  Conexao.obterConexao();
	RetornoBancoOpec0036 = 0;
	String q   =  ""  ;
    q+= " " +  "Select  " + "" ;
    q+= " " +  "cod_tabela," + "" ;
    q+= " " +  "tabela," + "" ;
    q+= " " +  "desconto," + "" ;
    q+= " " +  "sigla," + "" ;
    q+= " " +  "usuario" + "" ;
    q+= " " +  "   from  Opec0036 " + "" ;
    q+= " "  + " order by cod_tabela desc" ;
    q+= " offset 0 limit 1";

		 try {
				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);
				if (rs.last()) {
					cod_tabela = rs.getInt(1);
					tabela = rs.getString(2);
					desconto = rs.getBigDecimal(3);
					sigla = rs.getString(4);
					usuario = rs.getString(5);
					RetornoBancoOpec0036 = 1;
				}
			 st.close();
			 con.close();
			 rs.close();
		 }catch(SQLException e) {
		 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 11 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		 } catch (Exception ex) {
		 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 12 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		 }
}


/**
 * Moves to the next code above the current one. With codes 1, 4 and 9 and a current code of 4, it
 * loads 9. From 9 nothing is found: the flag stays 0 and the fields stay on 9.
 */
public void BuscarMaiorOpec0036(){

	Connection con =  Conexao.obterConexao();
	RetornoBancoOpec0036 = 0;
	String q   =  ""  ;
    q+= " " +  "Select  " + "" ;
    q+= " " +  "cod_tabela," + "" ;
    q+= " " +  "tabela," + "" ;
    q+= " " +  "desconto," + "" ;
    q+= " " +  "sigla," + "" ;
    q+= " " +  "usuario" + "" ;
    q+= " " +  "   from  Opec0036 " + "" ;
    q+= "" + " where cod_tabela>'"+cod_tabela+"'" + "";
    q+= " "  + " order by cod_tabela" ;
    q+= " offset 0 limit 1";
	 try {
		Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
		ResultSet rs = st.executeQuery(q);
	    if (rs.next()) {
			cod_tabela = rs.getInt(1);
			tabela = rs.getString(2);
			desconto = rs.getBigDecimal(3);
			sigla = rs.getString(4);
			usuario = rs.getString(5);
			RetornoBancoOpec0036 = 1;
		}
		 st.close();
		 con.close();
		 rs.close();
	 }catch(SQLException e) {
	 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 13 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	 } catch (Exception ex) {
	 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 14 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	 }
}


/**
 * Moves to the next code below the current one. With codes 1, 4 and 9 and a current code of 4, it
 * loads 1. From 1 nothing is found and the fields are kept.
 */
public void BuscarMenorOpec0036(){
// A code of 0, the cleared state left by LimpaVariavelOpec0036, has no lower neighbour worth
// seeking, so the first row is loaded instead.
if(cod_tabela==0){
	InicioarquivoOpec0036();
}else{

	Connection con =  Conexao.obterConexao();
	RetornoBancoOpec0036 = 0;
	String q   =  ""  ;
    q+= " " +  "Select  " + "" ;
    q+= " " +  "cod_tabela," + "" ;
    q+= " " +  "tabela," + "" ;
    q+= " " +  "desconto," + "" ;
    q+= " " +  "sigla," + "" ;
    q+= " " +  "usuario" + "" ;
    q+= " " +  "   from  Opec0036" + " " ;
    q+= "" + " where cod_tabela<'"+cod_tabela+"'" + "";
    q+= " "  + " order by cod_tabela desc" ;
    q+= " offset 0 limit 1";
	 try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()) {
				cod_tabela = rs.getInt(1);
				tabela = rs.getString(2);
				desconto = rs.getBigDecimal(3);
				sigla = rs.getString(4);
				usuario = rs.getString(5);
				RetornoBancoOpec0036 = 1;
			}
		 st.close();
		 con.close();
		 rs.close();
	 }catch(SQLException e) {
	 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 15 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	 } catch (Exception ex) {
	 	JOptionPane.showMessageDialog(null,"Opec0036 - Erro 16 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	 }
}
}


	/**
	 * These objects are shared by the window builder, the grid filler and the button listener.
	 * MontagridPesquisaLookupTabelaPreco needs the table model that criarTelaLookupTabelaPreco
	 * creates, so the window must be built first.
	 */
	private JTable jTableLookupTabelaPreco = null ;
	private JScrollPane jScrollLookupTabelaPreco = null  ;
	private Vector linhasLookupTabelaPreco = null  ;
	private Vector colunasLookupTabelaPreco = null  ;
	private DefaultTableModel TableModelLookupTabelaPreco  =  null ;
	private JFrame JFrameLookupTabelaPreco = null  ;



	/**
	 * Builds and shows the lookup window, then fills its grid. The chamada argument names the
	 * screen that receives the chosen row when the button is pressed.
	 */
	public void criarTelaLookupTabelaPreco(final String chamada){
		JFrameLookupTabelaPreco  =  new  JFrame() ;
		final JPanel  telaLookupTabelaPreco  = new JPanel();
		// With a null layout, each component appears only where its setBounds call places it.
		telaLookupTabelaPreco.setLayout(null);
		telaLookupTabelaPreco.setVisible(true);

		linhasLookupTabelaPreco = new Vector();
		colunasLookupTabelaPreco = new Vector();


		colunasLookupTabelaPreco.add("Tabela");
		colunasLookupTabelaPreco.add("Descrição");

		TableModelLookupTabelaPreco = new DefaultTableModel (linhasLookupTabelaPreco,colunasLookupTabelaPreco);
		jTableLookupTabelaPreco = new JTable(TableModelLookupTabelaPreco);

		jTableLookupTabelaPreco.setVisible(true);
		jTableLookupTabelaPreco.getTableHeader().setReorderingAllowed(false);
		jTableLookupTabelaPreco.getTableHeader().setResizingAllowed(true);
		jTableLookupTabelaPreco.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupTabelaPreco.setForeground(Color.black);
		jTableLookupTabelaPreco.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupTabelaPreco.setSelectionBackground(Color.green);
		jTableLookupTabelaPreco.setGridColor(Color.lightGray);
		jTableLookupTabelaPreco.setShowHorizontalLines(true);
		jTableLookupTabelaPreco.setShowVerticalLines(true);
		jTableLookupTabelaPreco.setEnabled(true);
		jTableLookupTabelaPreco.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		// Sorting changes view order only; getSelectedRow and getValueAt below both work in view
		// indices, so the code read always belongs to the highlighted row.
		jTableLookupTabelaPreco.setAutoCreateRowSorter(true);
		jTableLookupTabelaPreco.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));


		// Column 0 holds the numeric code and column 1 the description, matching the two columns
		// the grid query selects.
		jTableLookupTabelaPreco.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupTabelaPreco.getColumnModel().getColumn(1).setPreferredWidth(300);

		jTableLookupTabelaPreco.getColumnModel().getColumn(0).setCellRenderer( new CellRender_Numero());
		jTableLookupTabelaPreco.getColumnModel().getColumn(1).setCellRenderer( new CellRender_Texto());


		jScrollLookupTabelaPreco = new JScrollPane(jTableLookupTabelaPreco);
		jScrollLookupTabelaPreco.setVisible(true);
		jScrollLookupTabelaPreco.setBounds(20, 20, 400, 200);
		jScrollLookupTabelaPreco.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupTabelaPreco.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupTabelaPreco.add(jScrollLookupTabelaPreco);

		JButton ButtonExporta  =  new JButton("Exportar Item") ;
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 230, 140, 20);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26,32,183));
		ButtonExporta.addActionListener(new  ActionListener() {
			public void  actionPerformed(ActionEvent e)  {
			   int ver_linha = 0;
			   // getSelectedRow returns -1 when no row is highlighted, which triggers the prompt
			   // instead of an export.
			   ver_linha = jTableLookupTabelaPreco.getSelectedRow();
			   if (ver_linha < 0){
				   JOptionPane.showMessageDialog(null,"Selecione um registro" ,"Operador",JOptionPane.ERROR_MESSAGE);
			   }else{
				   int retorna = 0;
				   Object obj = null;
				   obj = jTableLookupTabelaPreco.getValueAt(jTableLookupTabelaPreco.getSelectedRow() , 0);
				   // Column 0 holds the Integer added by the grid filler, so its text always
				   // parses back into the code.
				   retorna = Integer.parseInt(obj.toString().trim());
				   setcod_tabela(retorna);
				   // Loads the chosen row into this object's fields before any caller screen is
				   // called. A new instance of the screen named by chamada then gets its fetch
				   // method and DesativaFormOpec0036 called. An unmatched chamada only loads the
				   // row and closes the window.
				   BuscarOpec0036();
					if(chamada.trim().equals("JOpec0036")){
						 JOpec0036 JOpec00361 = new JOpec0036();
						 JOpec00361.buscar();
						 JOpec00361.DesativaFormOpec0036() ;
					}
					if(chamada.trim().equals("JOpec0073")){
						 JOpec0073 JOpec00731 = new JOpec0073();
						 JOpec00731.buscarOpec0036();
						 JOpec00731.DesativaFormOpec0036() ;
					}
					if(chamada.trim().equals("JOpec7773")){
						 JOpec7773 JOpec77731 = new JOpec7773();
						 JOpec77731.buscarOpec0036();
						 JOpec77731.DesativaFormOpec0036() ;
					}
				   // Disposing here closes the lookup only after a successful selection; the error
				   // branch leaves it open for another try.
				   JFrameLookupTabelaPreco.dispose();
			   }
			 }
		});
		telaLookupTabelaPreco.add(ButtonExporta);

			JFrameLookupTabelaPreco.setSize(450, 300);
			JFrameLookupTabelaPreco.setTitle("Consulta Tabelas de Preços");
			// Closing with the title-bar button only hides the frame; the window listener added
			// below performs no action.
			JFrameLookupTabelaPreco.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			JFrameLookupTabelaPreco.setResizable(false);
			JFrameLookupTabelaPreco.add( telaLookupTabelaPreco );
			JFrameLookupTabelaPreco.setVisible(true);
			// centraliza janela na tela
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension windowSize = JFrameLookupTabelaPreco.getSize();
			// Centers the frame on the screen. On a 1920 by 1080 screen the 450 by 300 frame lands
			// at x = 735 and y = 390.
			int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
			int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
			JFrameLookupTabelaPreco.setLocation(x,y);
			JFrameLookupTabelaPreco.addWindowListener( new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					windowClosed();
				}
				protected void windowClosed()   { }
			 });
       // The grid is filled after the frame is shown, so the window may appear empty until the
       // query finishes.
       MontagridPesquisaLookupTabelaPreco();
	}



	public void MontagridPesquisaLookupTabelaPreco(){
	 	// Clearing the model first keeps a second call from appending duplicate rows to those
	 	// already listed.
	 	TableModelLookupTabelaPreco.setRowCount(0) ;
		Connection con =  Conexao.obterConexao();
		String q   =  ""  ;
		q+="" + "select cod_tabela , tabela ";
		q+="" + "from opec0036 ";
		q+="" + "order by cod_tabela ; ";
		  try {
			 Statement st = con.createStatement();
			 ResultSet rs = st.executeQuery(q);
			 while (rs.next()){
			 Vector  linhagrid1 = new Vector();
			 linhagrid1.addElement(rs.getInt(1));
			 // The description is trimmed for display; the code column keeps its int value for the
			 // numeric renderer.
			 linhagrid1.addElement(rs.getString(2).trim());
			 TableModelLookupTabelaPreco.addRow(linhagrid1);
			 }
			 // addRow already notifies the table for each row; this final call tells it again that
			 // the whole contents changed.
			 TableModelLookupTabelaPreco.fireTableDataChanged();
			 st.close();
			 con.close();
			 rs.close();
		  }catch(SQLException e){
             JOptionPane.showMessageDialog(null,"Opec0036 - Erro 17 !"  +" \n"+ e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		  }catch(Exception ex){
	         JOptionPane.showMessageDialog(null,"Opec0036 - Erro 18 !"  +" \n"+ ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		  }
	}

}
