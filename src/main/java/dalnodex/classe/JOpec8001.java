/*
 * Lists the rows of opec0078 still marked gravado = 'N' in a sortable table and prints the same
 * set of rows as a JasperReports document. criarTelaOpec8001 builds the window and table, then
 * calls MontagridPesquisaOpec0078, which reloads the table model from the database. That order is
 * required, because the table model the loader writes into is created in criarTelaOpec8001. The
 * print button leads to actionPerformed, which loads the company record with code 1 into the
 * shared Conta000 field and passes its fields as report parameters. It then fills Opecr320.jasper
 * from a second query and opens the result in a viewer.
 */
package dalnodex.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class JOpec8001 implements  ActionListener {
/**
 * The field has the same name as its class, so in expressions such as Conta000.getcgc() Java
 * resolves the name to this instance, not to the type.
 */
Conta000 Conta000 = new Conta000();
private JFrame f = new JFrame();
private JPanel pl = new JPanel ();	    
private JButton jButtonRelatorio = new JButton("Imprimir Solicitação de Gravação");   
/**
 * These stay null until criarTelaOpec8001 runs; MontagridPesquisaOpec0078 depends on
 * TableModelOpec0078 being set there.
 */
private JTable jTableOpec0078 = null; 												
private JScrollPane jScrollOpec0078 = null;	
private Vector linhasOpec0078  = null;  			
private Vector colunasOpec0078  = null;			
private DefaultTableModel TableModelOpec0078 =  null;    
							
	public void criarTelaOpec8001() { 
		f.setSize (650,400);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize ();   
	    Dimension windowSize = f.getSize ();     
	    int x =  (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y =  (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);  
	    f.setLocation(x, y);  
		f.setTitle ("JOpec8001 - Endereços Digitais Não Gravados");  
		// Closing only hides this window; the rest of the application keeps running.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); 
		f.setResizable (false);
		pl.setLayout(null);
        pl.setVisible (true);
      // gridOpec0078
        linhasOpec0078 = new Vector();  // dados / valores			
		colunasOpec0078 = new Vector(); // cabecalho	 						
		colunasOpec0078.add("Emissora");			  						//0		
		colunasOpec0078.add("Código");			  						//1
		colunasOpec0078.add("Título");								    //2
		colunasOpec0078.add("Tempo");							        //3			
		colunasOpec0078.add("Autorização");                 			//4          
		colunasOpec0078.add("Data Início");                 			//5          
		colunasOpec0078.add("Validade");         						//6          
		// cria a coluna com um conteudo padrao
		TableModelOpec0078 = new DefaultTableModel(linhasOpec0078, colunasOpec0078);
		// cria a tabela
		jTableOpec0078 = new JTable(TableModelOpec0078);
		jTableOpec0078.setVisible (true);
		jTableOpec0078.getTableHeader().setReorderingAllowed(false);
		jTableOpec0078.getTableHeader().setResizingAllowed(true);
		jTableOpec0078.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableOpec0078.setForeground(Color.black);
		jTableOpec0078.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableOpec0078.setSelectionBackground(Color.LIGHT_GRAY);
		jTableOpec0078.setGridColor(Color.lightGray); 
		jTableOpec0078.setShowHorizontalLines(true); 
		jTableOpec0078.setShowVerticalLines(true);   
		jTableOpec0078.setEnabled(true);
		// With auto-resize off, the preferred widths below add up to 70+70+350+80+100+80+80 = 830
		// pixels, wider than the 600-pixel scroll pane, so the horizontal scroll bar is needed.
		jTableOpec0078.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clicking a header sorts only the view, so a selected view row index may differ from its
		// index in TableModelOpec0078.
		jTableOpec0078.setAutoCreateRowSorter(true);
		jTableOpec0078.setFont(new Font("Dialog", Font.PLAIN, 11));		
		jTableOpec0078.getColumnModel().getColumn(0).setPreferredWidth(70);         
		jTableOpec0078.getColumnModel().getColumn(1).setPreferredWidth(70);         
		jTableOpec0078.getColumnModel().getColumn(2).setPreferredWidth(350);   
		jTableOpec0078.getColumnModel().getColumn(3).setPreferredWidth(80);      
		jTableOpec0078.getColumnModel().getColumn(4).setPreferredWidth(100);    
		jTableOpec0078.getColumnModel().getColumn(5).setPreferredWidth(80);    
		jTableOpec0078.getColumnModel().getColumn(6).setPreferredWidth(80);    
		// Alinha as colunas
		jTableOpec0078.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());    
		jTableOpec0078.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());    
		jTableOpec0078.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());   
		jTableOpec0078.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());    
		jTableOpec0078.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto()); 
		jTableOpec0078.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Texto()); 
		jTableOpec0078.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Texto()); 		
		jScrollOpec0078 =  new JScrollPane(jTableOpec0078);
		jScrollOpec0078.setVisible (true);	
	    jScrollOpec0078.setBounds(20, 20, 600, 300);    
		jScrollOpec0078.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollOpec0078.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);    		
		pl.add(jScrollOpec0078);		
	    jButtonRelatorio.setBounds(200, 330, 220, 18);  
	    jButtonRelatorio.setToolTipText("Clique para imprimir Solicitação de gravação ");
	    jButtonRelatorio.setVisible(true);
	    jButtonRelatorio.addActionListener(this);
	    jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));	
	    jButtonRelatorio.setForeground(new Color(26,32, 183));
	    pl.add(jButtonRelatorio);
       f.add(pl);
	   f.setVisible (true);
	   // The grid is filled only after the frame is shown, so the window appears before the query
	   // has finished.
	   MontagridPesquisaOpec0078();
}	
public void MontagridPesquisaOpec0078()  // Grid - Tela Principal 
	{
	   // Clearing the model first means a repeated call replaces the rows instead of appending
	   // duplicates.
	   TableModelOpec0078.setRowCount(0);
	   Connection con = Conexao.obterConexao();
		// inicio da montagem do 'sql' para ser usado no grid da tela de pesquisa 
		String sql = "";
		sql = sql + " select emissora_veic, codigo, titulo, tempo_com, autorizacao, data_inicio, validade_aut ";
		sql = sql + " from opec0078 ";
		sql = sql + " where gravado = 'N' ";
		sql = sql + " order by emissora_veic, codigo ; ";
		// grava todas as informacoes na grade
			try {
				 Statement st = con.createStatement();
			     ResultSet rs = st.executeQuery(sql);
			     while(rs.next()) {
			    		Vector linhagrid1 = new Vector();
			    		// Each row's values must be added in the same order as the seven header
			    		// columns built in criarTelaOpec8001.
			    		linhagrid1.addElement(rs.getInt(1));	            // 01 emissora     
			    		linhagrid1.addElement(rs.getInt(2));	            // 02 codigo     
			    		linhagrid1.addElement(rs.getString(3).trim());	    // 03 titulo
			    		// intValue drops any fractional part, e.g. a tempo of 30.9 is shown as 30.
			    		linhagrid1.addElement(rs.getBigDecimal(4).intValue());  // 04 tempo
			    		linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(5).trim()));	// 05 autorizacao 
			    		linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(6)) ); // 06 inicio 
			    		linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(7)) ); // 07 validade
			    		TableModelOpec0078.addRow(linhagrid1);  				
			    }
			     TableModelOpec0078.fireTableDataChanged();
			     st.close();
		         con.close();
		         rs.close();
		  } catch (SQLException e1) {
		    	JOptionPane.showMessageDialog (null, "JOpec8001 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		    	} catch (Exception e2) {
					JOptionPane.showMessageDialog (null, "JOpec8001 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		    }		 		 	
 }  	 
 private void CampointeiroChaveEmpresa() {
	// Code 1 selects the company record whose data fills the report header.
	Conta000.setcodigo_contabil(1);
	Conta000.BuscarConta000();
	int i = Conta000.getRetornoBancoConta000();
	// A return code of 1 shows the message, but the return only leaves this helper;
	// actionPerformed still goes on to read the Conta000 fields afterwards.
	if ( i == 1 ) {
		JOptionPane.showMessageDialog(null,"Empresa Principal não cadastrada" ,"Operador",JOptionPane.ERROR_MESSAGE);
		return;
	} 			   
}
@Override
public void actionPerformed(ActionEvent e) {
	 Object o = e.getSource();
   if ( o == jButtonRelatorio ) {	  
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));	 
		CampointeiroChaveEmpresa();
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
	   	String cabecalho = "";
	   	cabecalho = "Opecr320 - Solicitação de Gravação";
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		// BAIRRO is always sent empty; Conta000 is not read for it.
		bairro1 = "";
		uf1 = Conta000.getuf().trim();
		
	    String sql = "";
		sql = sql + " select autorizacao, emissora_veic, codigo, titulo, tempo_com, data_inicio ";
		sql = sql + " from opec0078 ";
		sql = sql + " where gravado = 'N' ";
		// The report query orders rows by codigo first, while the grid orders them by
		// emissora_veic, so the printout and the screen list the rows in different orders.
		sql = sql + " order by codigo, emissora_veic, autorizacao ; ";
		String arquivo = "";
		arquivo = "dalnodex/relatorio/Opecr320.jasper";	
		ResultSet rsts = Conexao.execSQL(sql);
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		// The class loader resolves the path from the classpath root, so it has no leading slash,
		// unlike the Class.getResource call in Iniciar3000.
		InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);	 
		HashMap parametros = new HashMap();	
		parametros.put("CGC", cgc1);
		parametros.put("RAZAO", razao1);
		parametros.put("ENDERECO", endereco1);
		parametros.put("CIDADE", cidade1);
		parametros.put("CEP", cep1);
		parametros.put("BAIRRO", bairro1);
		parametros.put("UF", uf1);		
        parametros.put("CABECALHO", cabecalho);	 				
        JasperPrint jasperPrint = null;
    	try {
	        jasperPrint  = JasperFillManager.fillReport(is, parametros, jrRS);
		   } catch (JRException e3) {
				JOptionPane.showMessageDialog (null, "JOpec8001 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}  catch (Exception e4) {
	    		JOptionPane.showMessageDialog (null, "JOpec8001 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				} finally {
		            // The result set is closed whether filling succeeded or not.
		            try {
		                if (rsts != null)
		                    rsts.close();
		            } catch (SQLException e11) {
		                e11.printStackTrace();
		            }
		        }
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		if (jasperPrint == null) {
			return;
		}
		// Passing false means closing the viewer closes only that window, not the application.
		JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		jrviewer.setVisible(true);		
   }	    	
}
}
