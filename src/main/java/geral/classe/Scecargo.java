/*
 * Holds one row of the Scecargo table (cargo text, integer codigo, usuario) in instance fields
 * that every database method reads or overwrites: callers set codigo and cargo, then call Incluir,
 * Alterar, Buscar or delete, and Buscar and the four navigation methods replace the fields with
 * the row they find. Each of those methods opens its own connection from Conexao and clears
 * RetornoBancoScecargo before working. It sets the flag to 1 only when the statement runs or a row
 * is found, so callers check getRetornoBancoScecargo afterwards. SQL errors are shown in dialogs,
 * not thrown. A lookup window lists all rows, and exporting one loads it into the fields and,
 * depending on the caller name, refreshes that JFin form.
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

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;


public class Scecargo{

 /**
  * Setters store cargo and usuario uppercased and trimmed, but values loaded from a query are
  * stored exactly as read, which is why the getters trim again.
  */
 private String cargo = "";
 private int codigo = 0;
 private String usuario = "";

 /**
  * Outcome flag of the last database method: 0 after any failure or when no row was found, 1 after
  * success.
  */
 private int RetornoBancoScecargo = 0;
 

 /**
  * Clears every field including the outcome flag, so a stale codigo from an earlier record cannot
  * steer the next update, delete or navigation query.
  */
 public void LimpaVariavelScecargo(){
  cargo = "";
  codigo = 0;
  usuario = "";
  RetornoBancoScecargo = 0;
 }

 /**
  * Returns the stored text trimmed, which covers database values that skipped the setter's trim.
  */
 public String getcargo(){
  if ( cargo.equals("")){
    return "";
  }else{
    return cargo.trim();
  }
 }

 public int getcodigo(){

  return codigo;

 }

 public String getusuario(){
  if ( usuario.equals("")){
    return "";
  }else{
    return usuario.trim();
  }
 }

 public int getRetornoBancoScecargo(){
  return RetornoBancoScecargo;
 }


 /**
  * The value is uppercased before trimming; a null argument throws NullPointerException here.
  */
 public void setcargo(String cargo){
  this.cargo = cargo.toUpperCase().trim();
 }
 public void setcodigo(int codigo){
  this.codigo = codigo;
 }
 public void setusuario(String usuario){
  this.usuario = usuario.toUpperCase().trim();
 }

 /**
  * The argument is only reused as the result variable, and its incoming value is ignored: an empty
  * cargo shows an error dialog and returns 1, anything else returns 0. For example, after
  * setcargo("  ") the result is 1.
  */
 public int verificacargo(int cargo){
  String str = getcargo();
  if ( str.equals("")){
   JOptionPane.showMessageDialog(null, "Campo cargo irregular","Operador", JOptionPane.ERROR_MESSAGE);
   cargo = 1;
  } else {
   cargo = 0;
  }
  return cargo;
 }
 
 /**
  * Accepts only positive codes: codigo 7 returns 0, while 0 or -3 show the error dialog and return
  * 1.
  */
 public int verificacodigo(int codigo){

  int varh = getcodigo();

  if ( varh > 0){
   codigo = 0;
  } else {
   JOptionPane.showMessageDialog(null, "Campo codigo irregular","Operador", JOptionPane.ERROR_MESSAGE);
   codigo = 1;
  }
  return codigo;
 }

 public void setRetornoBancoScecargo(int RetornoBancoScecargo){
  this.RetornoBancoScecargo = RetornoBancoScecargo;
 }


 /**
  * Updates the row whose codigo equals the field. cargo is bound as a parameter, while codigo is
  * concatenated in quotes. The user column takes Validacao.getUsuario(), not the usuario field.
  * The flag becomes 1 whenever the statement executes, even if no row matched, because the update
  * count is not checked.
  */
 public void AlterarScecargo(){
  Connection con = Conexao.obterConexao();
  new Validacao();
  RetornoBancoScecargo = 0;
  String q = "";
  q = q + " update  Scecargo  ";
  q = q + " set  cargo = ?,";
  q = q + " codigo = '" + codigo + "',";
  q = q + " usuario = ?  ";
  q = q + "  where codigo='" + codigo + "'";
    try {
     PreparedStatement st = con.prepareStatement(q);
     st.setString(1, cargo);
     st.setString(2, Validacao.getUsuario());
     st.executeUpdate();
     RetornoBancoScecargo = 1;
     st.close();
     con.close();
    } catch(SQLException e){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 1 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e1){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 2 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
   }



 /**
  * Inserts a new row from the current cargo and codigo, with the user taken from
  * Validacao.getUsuario(). If the database rejects the row, for example for a duplicate codigo,
  * the SQLException message is shown and the flag stays 0.
  */
 public void IncluirScecargo(){
  Connection con = Conexao.obterConexao();
  new Validacao();
  RetornoBancoScecargo = 0;
  String q = "";
  q = q + " insert into Scecargo (";
  q = q + "cargo,";
  q = q + "codigo,";
  q = q + "usuario";
  q = q + ")";
  q = q + "   values   (";
  q = q + "?" + "," ;
  q = q + "'"+ codigo +"'" + "," ;
  q = q + " ? " ;
  q = q + ")";
   try {
     PreparedStatement st = con.prepareStatement(q);
     st.setString(1, cargo);
     st.setString(2, Validacao.getUsuario());
     st.executeUpdate();
     RetornoBancoScecargo = 1;
     st.close();
     con.close();
   } catch(SQLException e3){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 3 ! \n" + e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e4){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 4 ! \n" + e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
 }



  /**
   * Loads the row matching the current codigo into the fields. If several rows match, the loop
   * leaves the last one. If none match, the fields keep their previous values and the flag stays
   * 0.
   */
  public void BuscarScecargo(){

  Connection con = Conexao.obterConexao();
  RetornoBancoScecargo = 0;
  String q = "";
  q = q + " Select  ";
  q = q + "cargo,";
  q = q + "codigo,";
  q = q + "usuario";
  q = q + "   from  Scecargo  ";
  q = q + "  where codigo='" + codigo + "'";
   try {
    Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);
    while(rs.next()){
     cargo = rs.getString(1);
     codigo = rs.getInt(2);
     usuario = rs.getString(3);

     RetornoBancoScecargo = 1;
    }
     st.close();
     con.close();
     rs.close();
   } catch(SQLException e5){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e6){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 6 ! \n" + e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
 }

 /**
  * Deletes by the current codigo; the flag becomes 1 once the statement runs, whether or not a row
  * existed.
  */
 public void deleteScecargo(){

   Connection con = Conexao.obterConexao();
  RetornoBancoScecargo = 0;
  String q = "";
  q = q + " delete  ";
  q = q + "   from  Scecargo  ";
  q = q + "  where codigo='" + codigo + "'";
   try {
    Statement st = con.createStatement();
    st.executeUpdate(q);
    RetornoBancoScecargo = 1;
    st.close();
    con.close();
   } catch(SQLException e7){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 7 ! \n" + e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e8){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 8 ! \n" + e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}

 }


 /**
  * Loads the row with the lowest codigo. The scrollable statement type is what allows rs.first();
  * an empty table leaves the fields unchanged and the flag at 0.
  */
 public void InicioarquivoScecargo(){

  Connection con = Conexao.obterConexao();
  RetornoBancoScecargo = 0;
  String q = "";
  q = q + " Select  ";
  q = q + "cargo,";
  q = q + "codigo,";
  q = q + "usuario";
  q = q + "   from  Scecargo  ";
  q = q + " order by codigo";
  q = q + " offset 0 limit 1 ";

  try{
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
    ResultSet rs = st.executeQuery(q);
    if ( rs.first() ){
     cargo = rs.getString(1);
     codigo = rs.getInt(2);
     usuario = rs.getString(3);
     RetornoBancoScecargo = 1;
    }
     st.close();
     con.close();
     rs.close();
  }catch(SQLException e9){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 9 ! \n" + e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e10){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 10 ! \n" + e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}

 }



 /**
  * Sorting descending with a one-row limit yields the highest codigo, so rs.last() lands on that
  * single row.
  */
 public void FimarquivoScecargo(){

  Connection con = Conexao.obterConexao();
  RetornoBancoScecargo = 0;
  String q = "";
  q = q + " Select  ";
  q = q + "cargo,";
  q = q + "codigo,";
  q = q + "usuario";
  q = q + "   from  Scecargo  ";
  q = q + " order by codigo desc";
  q = q + " offset 0 limit 1 ";

  try{
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
    ResultSet rs = st.executeQuery(q);
    if ( rs.last() ){
     cargo = rs.getString(1);
     codigo = rs.getInt(2);
     usuario = rs.getString(3);
     RetornoBancoScecargo = 1;
    }
    st.close();
    con.close();
    rs.close();
  }catch(SQLException e11){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 11 ! \n" + e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e12){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 12 ! \n" + e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
 }


 /**
  * Moves to the next record: the smallest codigo above the current one. With codes 3, 5 and 9 and
  * current 5, this loads 9. At 9 nothing is found, so the fields stay put and the flag is 0.
  */
 public void BuscarMaiorScecargo(){
  Connection con = Conexao.obterConexao();
  RetornoBancoScecargo = 0;
  String q = "";
  q = q + " Select  ";
  q = q + "cargo,";
  q = q + "codigo,";
  q = q + "usuario";
  q = q + "   from  Scecargo  ";
  q = q + "  where codigo>'" + codigo + "'";
  q = q + " order by codigo";
  q = q + " offset 0 limit 1 ";

  try{
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
    ResultSet rs = st.executeQuery(q);
    if ( rs.next() ){
     cargo = rs.getString(1);
     codigo = rs.getInt(2);
     usuario = rs.getString(3);

     RetornoBancoScecargo = 1;
    }
    st.close();
    con.close();
    rs.close();
  }catch(SQLException e13){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 13 ! \n" + e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
 catch(Exception e14){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 14 ! \n" + e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}



 }


 /**
  * codigo 0 means no record is loaded yet, so the first record is fetched instead. Otherwise it
  * loads the largest codigo below the current one: with codes 3, 5 and 9 and current 5, this loads
  * 3, and at 3 the flag ends at 0.
  */
 public void BuscarMenorScecargo(){
  if ( codigo == 0 ){
    this.InicioarquivoScecargo();
  } else {
  Connection con = Conexao.obterConexao();
  RetornoBancoScecargo = 0;
  String q = "";
  q = q + " Select  ";
  q = q + "cargo,";
  q = q + "codigo,";
  q = q + "usuario";
  q = q + "   from  Scecargo ";
  q = q + "  where codigo<'" + codigo + "'";
  q = q + " order by codigo desc";
  q = q + " offset 0 limit 1 ";

  try{
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
    ResultSet rs = st.executeQuery(q);
    if ( rs.first() ){
     cargo = rs.getString(1);
     codigo = rs.getInt(2);
     usuario = rs.getString(3);
     RetornoBancoScecargo = 1;
    }
    st.close();
    con.close();
    rs.close();
  }catch(SQLException e15){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 15 ! \n" + e15.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception e16){
     JOptionPane.showMessageDialog(null, "Scecargo - Erro 16 ! \n" + e16.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);

}
 }
 }






      /**
       * Lookup window widgets; criarTelaLookupFaturamento replaces all of them on every call, so
       * only the newest window is reachable through these fields.
       */
      private JTable jTableLookupFaturamento = null;
      private JScrollPane jScrollLookupFaturamento = null;

      private Vector linhasLookupFaturamento = null;
      private Vector colunasLookupFaturamento = null;
      private DefaultTableModel TableModelLookupFaturamento = null;

      private JFrame JFrameLookupFaturamento = null;

      /**
       * chamada names the calling form and decides which form is refreshed after an export.
       */
      public void criarTelaLookupFaturamento(final String chamada){

	JFrameLookupFaturamento = new JFrame();

	JPanel telaLookupFaturamento = new JPanel();
	// With no layout manager, the setBounds calls below fix every component's position and size.
	telaLookupFaturamento.setLayout(null);
	telaLookupFaturamento.setVisible(true);

	linhasLookupFaturamento = new Vector();
	colunasLookupFaturamento = new Vector();

	colunasLookupFaturamento.add("Código");
	colunasLookupFaturamento.add("Descrição");

	TableModelLookupFaturamento = new DefaultTableModel(linhasLookupFaturamento, colunasLookupFaturamento);

	jTableLookupFaturamento = new JTable(TableModelLookupFaturamento);
	jTableLookupFaturamento.setVisible(true);

	jTableLookupFaturamento.getTableHeader().setReorderingAllowed(false);
	jTableLookupFaturamento.getTableHeader().setResizingAllowed(true);

	jTableLookupFaturamento.getTableHeader().setBackground(Color.LIGHT_GRAY);

	jTableLookupFaturamento.setForeground(Color.black);

	jTableLookupFaturamento.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
	jTableLookupFaturamento.setSelectionBackground(Color.lightGray);

	jTableLookupFaturamento.setGridColor(Color.lightGray);
	jTableLookupFaturamento.setShowHorizontalLines(true);
	jTableLookupFaturamento.setShowVerticalLines(true);

	jTableLookupFaturamento.setEnabled(true);

        jTableLookupFaturamento.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        jTableLookupFaturamento.setAutoCreateRowSorter(true);

	jTableLookupFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));

	// Column 0 holds the integer codigo and column 1 the cargo text, matching the order
	// MontagridPesquisaLookupFaturamento adds them.
	jTableLookupFaturamento.getColumnModel().getColumn(0).setPreferredWidth(80);
	jTableLookupFaturamento.getColumnModel().getColumn(1).setPreferredWidth(300);
	jTableLookupFaturamento.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
	jTableLookupFaturamento.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

	jScrollLookupFaturamento = new JScrollPane(jTableLookupFaturamento);
	jScrollLookupFaturamento.setVisible(true);
	jScrollLookupFaturamento.setBounds(20, 20, 400, 200);
	jScrollLookupFaturamento.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
	jScrollLookupFaturamento.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );

	telaLookupFaturamento.add(jScrollLookupFaturamento);

	JButton ButtonExporta = new JButton("Exportar Item");
	ButtonExporta.setVisible(true);
	ButtonExporta.setBounds(150,230,140,17);
	ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
	ButtonExporta.setForeground(new Color(26,32,183));

  	ButtonExporta.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent e) {


	  int ver_linha = 0;
	  // With the row sorter enabled this is a view index, and getValueAt below also takes view
	  // coordinates, so the code read matches the row the user sees even after sorting.
	  ver_linha = jTableLookupFaturamento.getSelectedRow();
	  if ( ver_linha < 0 ){
            JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);

	  } else {
          int retorna = 0;
          Object obj = null;
          obj = jTableLookupFaturamento.getValueAt(jTableLookupFaturamento.getSelectedRow(), 0);
          // Column 0 holds the integer added by the grid fill, so parsing its text recovers the
          // record key.
          retorna = Integer.parseInt(obj.toString().trim());
          setcodigo(retorna);
	  // The chosen row is loaded into this object's fields before any caller-specific refresh
	  // runs.
	  BuscarScecargo();

	  // Only the names JFin10800, JFin10810 and JFin10820 trigger a refresh; any other chamada just
	  // loads the record and closes the window.
	  if ( chamada.trim().equals(( "JFin10800" ) ) ){
	     JFin10800 JFin108001 = new JFin10800();
	     JFin108001.buscar();
             JFin108001.DesativaFormScecargo();
	  }

	  if ( chamada.trim().equals(( "JFin10810" ) ) ){
	     JFin10810 JFin108101 = new JFin10810();
            	     JFin108101.buscarCargo();
             JFin108101.DesativaFormScecargo();
	  }
	  if ( chamada.trim().equals(( "JFin10820" ) ) ){
	     JFin10820 JFin108201 = new JFin10820();
             JFin108201.buscarCargo();
             JFin108201.DesativaFormScecargo();
	  }


	  // The window closes after every successful export, whatever chamada was.
	  JFrameLookupFaturamento.dispose();

	 }

        }
    }
  );

	telaLookupFaturamento.add(ButtonExporta);

	JFrameLookupFaturamento.setSize(450,290);
	JFrameLookupFaturamento.setTitle("Consulta Cargos");
	// Closing from the title bar only hides the window; it is disposed only after an export.
	JFrameLookupFaturamento.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	JFrameLookupFaturamento.setResizable(false);
	JFrameLookupFaturamento.add(telaLookupFaturamento);

	JFrameLookupFaturamento.setVisible(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupFaturamento.getSize();
        // Centers the window. On a 1920x1080 screen, a 450x290 window goes to x = 735, y = 395.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupFaturamento.setLocation(x, y);

        JFrameLookupFaturamento.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
		windowClosed();
            }

            protected void windowClosed() {
            }
        });

	// The grid is filled after the frame is shown, so the empty table appears first and then
	// receives its rows.
	MontagridPesquisaLookupFaturamento();


     }

        /**
         * Reloads every row of Scecargo into the lookup table, ordered by codigo. It needs
         * TableModelLookupFaturamento, so it can run only after criarTelaLookupFaturamento has
         * built it. It does not touch the record fields or the outcome flag.
         */
        public void MontagridPesquisaLookupFaturamento(){

                // Clearing first keeps repeated calls from appending duplicate rows.
                TableModelLookupFaturamento.setRowCount(0);

		Connection con = Conexao.obterConexao();
        	String q = "";
                q = q + " select codigo , cargo ";
        	q = q + " from Scecargo ";
        	q = q + " order by codigo ; ";

        	 try {
        	  Statement st = con.createStatement();
        	  ResultSet rs = st.executeQuery(q);
        	  while(rs.next()){

			       Vector linhagrid1 = new Vector();
			       linhagrid1.addElement(rs.getInt(1));
			       // Each row is the integer codigo followed by the trimmed cargo, matching the
			       // column renderers.
			       linhagrid1.addElement(rs.getString(2).trim());

			       TableModelLookupFaturamento.addRow(linhagrid1);
		      	}

                	TableModelLookupFaturamento.fireTableDataChanged();

		 	st.close();
		 	con.close();
		 	rs.close();
        	 }catch(SQLException e17){
        	        JOptionPane.showMessageDialog(null, "Scecargo - Erro 17 ! \n" + e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        	 }catch(Exception e18){
        	        JOptionPane.showMessageDialog(null, "Scecargo - Erro 18 ! \n" + e18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        	 }

	}





}
