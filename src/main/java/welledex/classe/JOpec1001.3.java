package welledex.classe;
import geral.classe.CellRender_Texto;
import geral.classe.CellRender_Texto_Mascara;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Screen logic for two lookup windows, one for programs and one for insertion types. Each copies
 * the chosen row back into the form fields declared below. The form fields and the context values
 * at the end are static, so every instance reads and writes the same ones.
 */
public class JOpec1001 implements ActionListener, MouseListener, KeyListener
{	
	
  /**
   * Static, so a program picked in any lookup window shows up in this one shared field.
   */
  static JTextField  FormSigla    = new JTextField("");  
  static JTextField  FormPrograma = new JTextField("");
  private JFormattedTextField  FormTipo = new JFormattedTextField(Mascara.TIPOINSERCAO.getMascara());
  static JTextField  FormDescricao = new JTextField("");
  
 
  
  	
	 	
  private JButton   jButtonLookupPrograma	   = new JButton();
  private JTable    jTableLookupPrograma        = null;
  private JScrollPane jScrollLookupPrograma    = null;
  private Vector    linhasLookupPrograma        = null;
  private Vector    colunasLookupPrograma       = null;
  private DefaultTableModel TableModelLookupPrograma = null;
  private JFrame    JFrameLookupPrograma             = null;    
  private JTextField JFormProgramaLookupPrograma = new JTextField(""); 
  
  private String    ProgramaLookupPrograma   ="" ;

       	
	
   /**
    * Builds and shows the program lookup window. The grid starts empty and is filled only when
    * "Atualizar" is pressed. The month range comes from the static mes and ano, and the emissora
    * filter from emi_veic.
    */
   public void criarTelaLookupPrograma()
	{
	   JFrameLookupPrograma = new JFrame();
	   	  
	   JPanel telaLookupPrograma = new JPanel();
	   telaLookupPrograma.setLayout(null);
	   telaLookupPrograma.setVisible(true);
	   	  
	   linhasLookupPrograma = new Vector();
	   colunasLookupPrograma = new Vector();
	  
	   colunasLookupPrograma.add("Sigla");		  
	   colunasLookupPrograma.add("Programa");
	   colunasLookupPrograma.add("Emissora");
	   	   
       // The model is built with three column names, so columns 0 to 2 exist for the width
       // settings below.
       TableModelLookupPrograma =
 	   new DefaultTableModel(linhasLookupPrograma, colunasLookupPrograma);
 	   
	   jTableLookupPrograma = new JTable( TableModelLookupPrograma );
	   	  
	   jTableLookupPrograma.setVisible(true);
	   jTableLookupPrograma.getTableHeader().setReorderingAllowed(false);
	   jTableLookupPrograma.getTableHeader().setResizingAllowed(true);
       jTableLookupPrograma.getTableHeader().setBackground(Color.LIGHT_GRAY);
       jTableLookupPrograma.setForeground(Color.black);
  	   jTableLookupPrograma.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  	   jTableLookupPrograma.setSelectionBackground(Color.green);
  	   jTableLookupPrograma.setGridColor(Color.lightGray);
   	   jTableLookupPrograma.setShowHorizontalLines(true);
   	   jTableLookupPrograma.setShowVerticalLines(true);
   	   jTableLookupPrograma.setEnabled(true);
   	   jTableLookupPrograma.setAutoResizeMode(jTableLookupPrograma.AUTO_RESIZE_OFF);
   	   // With sorting on, getSelectedRow returns a view index. JTable.getValueAt also takes view
   	   // indexes, so the export code reads the row the user actually sees.
   	   jTableLookupPrograma.setAutoCreateRowSorter(true);
   	   jTableLookupPrograma.setFont(new java.awt.Font("Dialog", 0, 11));  
	   
   	   
   	   
   	       
       
       
   	   jTableLookupPrograma.getColumnModel().getColumn(0).setPreferredWidth(80);
     
	   jTableLookupPrograma.getColumnModel().getColumn(1).setPreferredWidth(250);    
	   jTableLookupPrograma.getColumnModel().getColumn(2).setPreferredWidth(80); 
     
	   
   	   
       jScrollLookupPrograma = new JScrollPane(jTableLookupPrograma); 
       jScrollLookupPrograma.setVisible(true);       
       jScrollLookupPrograma.setBounds(20, 20, 400, 220);
       jScrollLookupPrograma.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
   	   jScrollLookupPrograma.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
   	   telaLookupPrograma.add(jScrollLookupPrograma);
   	   
   	   
       JButton ButtonExporta = new JButton("Exportar Item");
       ButtonExporta.setVisible(true);
       ButtonExporta.setBounds(150, 300, 140, 20);       
       ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
       ButtonExporta.setForeground(new Color(26, 32, 183));
       ButtonExporta.setToolTipText( "Selecione o programa" );
       ButtonExporta.addActionListener(
   			new ActionListener()
   			{
   				public void actionPerformed(ActionEvent e)
   				{	   					
   				  int ver_linha = 0;
   				  String retorna = "";
   				  Object obj = null;   	
   				  ver_linha = jTableLookupPrograma.getSelectedRow();
   				  if (ver_linha < 0) 
   					{
   					  JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
       				  return;
   					}   					  
   				  
   				  retorna = "";
   				  obj = null;   				    
 				  // Column 0 is the sigla and column 1 is the program name, matching the order of
 				  // the SELECT list.
 				  obj = jTableLookupPrograma.getValueAt(jTableLookupPrograma.getSelectedRow() , 0);
 				  retorna = obj.toString().trim(); 					
 				  FormSigla.setText(retorna);
 				  
   				  retorna = "";
   				  obj = null;   				    
 				  obj = jTableLookupPrograma.getValueAt(jTableLookupPrograma.getSelectedRow() , 1);
 				  retorna = obj.toString().trim(); 					
 				  FormPrograma.setText(retorna);
 				 
 				  // Once a program comes from the lookup, both fields are locked so they stay
 				  // consistent with each other.
 				  FormPrograma.setEditable(false);
				  FormSigla.setEditable(false);
				  
 				
 				  // The lookup button is enabled again on both ways out of the window: here after
 				  // an export, and in the window listener when the user closes it.
 				  JFrameLookupPrograma.dispose();
				  jButtonLookupPrograma.setEnabled(true);
				
   				}
   			}
       );
       
       telaLookupPrograma.add(ButtonExporta);       
       
       
       JLabel lblPrograma = new JLabel("Buscar Programa");      
       lblPrograma.setBounds(20, 250, 100, 20);
       lblPrograma.setVisible(true);       
       lblPrograma.setFont(new java.awt.Font("Dialog", 0, 12));
       lblPrograma.setForeground(new Color(26, 32, 183));
       telaLookupPrograma.add(lblPrograma);
       
       JFormProgramaLookupPrograma.setBounds(20, 270, 200, 20);
       // The search text is uppercased and limited to 40 characters as it is typed, so the LIKE
       // filter always receives uppercase text.
       JFormProgramaLookupPrograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
       JFormProgramaLookupPrograma.setVisible(true);
       telaLookupPrograma.add(JFormProgramaLookupPrograma);
       
       JButton ButtonAtualizar = new JButton("Atualizar");
       ButtonAtualizar.setVisible(true);
       ButtonAtualizar.setBounds(290, 270, 130, 20);       
       ButtonAtualizar.setForeground(new Color(200, 133, 50));
       ButtonAtualizar.addActionListener(
   			new ActionListener()
   			{
   				public void actionPerformed(ActionEvent e)
   				{
   					// Stored in a field because MontagridPesquisaLookupPrograma reads it to decide
   					// whether to add the name filter.
   					ProgramaLookupPrograma = JFormProgramaLookupPrograma.getText().trim();
   					int tem_dia = 0;
   					int existe = 0;
   					String montar = "";
   			    	String montar_dataFinal = "";
   			    	Date data_inicio = null;
   			    	Date data_final = null;
	    			
   			  		 // The range always starts on day 1 of the month in mes and ano.
   			  		 tem_dia = 1;
	    			  
   			  		 // Pads the day to two digits, so "1" becomes "01" and the date text reads
   			  		 // like "01/03/2024".
   			  		 montar = Validacao.preencheZerosEsquerda(Integer.toString(tem_dia), 2);
	    	  		 data_inicio = Validacao.montaDatapartirString(montar + "/" + mes + "/" + ano);

	    	  		 // If mes or ano is empty or not numeric, parseInt throws here. Nothing in
	    	  		 // this listener catches it, so the grid is not refreshed.
	    	  		 int mes_numerico = Integer.parseInt(mes);
	    	  		 // getUltimoDiaMes receives a month one lower than the text, so "03" is passed
	    	  		 // as 2.
	    	  		 mes_numerico--;
	    		     int ano_numerico = Integer.parseInt(ano);
	    	  
		    		 int dia_final_mes = Validacao.getUltimoDiaMes(ano_numerico, mes_numerico);
	    	    	
		    		 // The last day is padded the same way, so 30 stays "30" and a single digit
		    		 // would get a leading zero.
		    		 montar_dataFinal = Validacao.preencheZerosEsquerda(Integer.toString(dia_final_mes), 2);
		    		 data_final =
	    	    	       Validacao.montaDatapartirString(montar_dataFinal + "/" + mes + "/" + ano);
		    		 
	    		     // The emissora comes from the static emi_veic, not from anything typed in
	    		     // this window.
	    		     MontagridPesquisaLookupPrograma(emi_veic,data_inicio,data_final); 
	    	     	    	     				    	     	
   				}
   			}
       );
       
       telaLookupPrograma.add(ButtonAtualizar);       
       
       	       	                   
   	   // Hidden on close rather than disposed. A new frame is built on each call to
   	   // criarTelaLookupPrograma.
   	   JFrameLookupPrograma.setSize(450, 360);
   	   JFrameLookupPrograma.setTitle("Consulta de Programas");
   	   JFrameLookupPrograma.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
   	   JFrameLookupPrograma.setResizable(false);
  
   	   JFrameLookupPrograma.add(telaLookupPrograma);
   	   JFrameLookupPrograma.setVisible(true);

   	   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   	   Dimension windowSize = JFrameLookupPrograma.getSize();
   	   // Centres the window on the screen. For example, a 1366x768 screen and a 450x360 window
   	   // give x = 458 and y = 204.
   	   int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
   	   int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
   	   JFrameLookupPrograma.setLocation(x, y);

       JFrameLookupPrograma.addWindowListener(new WindowAdapter()
	   {
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}

			protected void windowClosed()
			{
				jButtonLookupPrograma.setEnabled(true);
			}
		});
	}
   /**
    * Replaces the grid contents with the programs of one emissora whose data_prog falls within the
    * inclusive date range. Rows are grouped so each sigla, program and emissora combination
    * appears once, and they are sorted by sigla.
    */
   public void MontagridPesquisaLookupPrograma(int EmissoraVeiculacao, Date Data_inicio, Date Data_Final)
   {
	 
	  // Clears the previous result first, so repeated searches do not pile up rows.
	  TableModelLookupPrograma.setRowCount(0);
   	 
	  Connection con = Conexao.obterConexao();
	  
	  String q = "";
	   
      q += " Select  sigla , opec0070.programa , opec0075.emissora" ; 
      q += " from opec0075 "; 
      q += " INNER JOIN opec0070 ON  opec0070.sigla = opec0075.programa  ";  
      q += " where opec0075.emissora  = '" + EmissoraVeiculacao + "' ";           
      q += " and  data_prog  >= '" + Validacao.formato_postgres_data.format(Data_inicio) + "' ";    
   	  q += " and  data_prog  <= '" + Validacao.formato_postgres_data.format(Data_Final) + "' "; 
   	  
	  // The placeholder is added under the same condition that guards setString below, so
	  // parameter 1 exists exactly when it is bound. Both checks must change together.
	  if (!ProgramaLookupPrograma.equals("")) 
	    {
  		  q += " and opec0070.programa like ? ";
	    }
   	  	   	  
   	  q += " group by  opec0070.sigla , opec0070.programa , opec0075.emissora";    
      q += " order by  sigla"; 
         		   
      try{
       	   PreparedStatement st = con.prepareStatement(q);
       	   if (!ProgramaLookupPrograma.equals(""))
       	    {
       		   // The % on both sides makes this a contains match, so "JORNAL" matches any program
       		   // name that includes it.
       		   st.setString(1, "%" + ProgramaLookupPrograma + "%");
       	    }
       	   
       	   ResultSet rs = st.executeQuery();
	       	 
       	   while (rs.next())
       	    {
            	Vector linhagrid1 = new Vector();
            	
            	// trim is called on every text column, so a NULL sigla or program name throws and
            	// reaches the catch below.
            	linhagrid1.addElement(rs.getString(1).trim());
               	
            	linhagrid1.addElement(rs.getString(2).trim());
               	
            	// The emissora is read as an int, so the third grid column holds Integer values,
            	// not strings.
            	linhagrid1.addElement(rs.getInt(3));
               	             	
        	   	TableModelLookupPrograma.addRow(linhagrid1);
        	   	
             }
          
       	    // addRow already notifies the table. This extra event makes the whole grid repaint
       	    // once the loop ends.
       	    TableModelLookupPrograma.fireTableDataChanged();
	       	st.close();
	       	con.close();
	       	rs.close();
	     }	
      catch (SQLException e7){JOptionPane.showMessageDialog(null,"JOpec1001 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
      catch (Exception e8 ){JOptionPane.showMessageDialog(null,"JOpec1001 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
     
    }   

   private JButton   jButtonLookupTipoInsercao         = new JButton();
   private JTable    jTableLookupTipoInsercao          = null;
   private JScrollPane jScrollLookupTipoInsercao       = null;
   private Vector    linhasLookupTipoInsercao          = null;
   private Vector    colunasLookupTipoInsercao         = null;
   private DefaultTableModel TableModelLookupTipoInsercao = null;
   private JFrame    JFrameLookupTipoInsercao          = null;
    
       	
	
   /**
    * Builds and shows the insertion type lookup window. The grid stays empty until
    * MontagridPesquisaLookupTipoInsercao is called.
    */
   public void criarTelaLookupTipoInsercao()
	{
	   JFrameLookupTipoInsercao = new JFrame();
	   	  
	   JPanel telaLookupTipoInsercao = new JPanel();
	   telaLookupTipoInsercao.setLayout(null);
	   telaLookupTipoInsercao.setVisible(true);
	   	  
	   linhasLookupTipoInsercao = new Vector();
	   colunasLookupTipoInsercao = new Vector();
	  	   
	   colunasLookupTipoInsercao.add("Tipo");		  
	   colunasLookupTipoInsercao.add("Descrição");
	   	   
       TableModelLookupTipoInsercao =
 	   new DefaultTableModel(linhasLookupTipoInsercao, colunasLookupTipoInsercao);
 	   
	   jTableLookupTipoInsercao = new JTable( TableModelLookupTipoInsercao );
	   	  
	   jTableLookupTipoInsercao.setVisible(true);
	   jTableLookupTipoInsercao.getTableHeader().setReorderingAllowed(false);
	   jTableLookupTipoInsercao.getTableHeader().setResizingAllowed(true);
       jTableLookupTipoInsercao.getTableHeader().setBackground(Color.LIGHT_GRAY);
       jTableLookupTipoInsercao.setForeground(Color.black);
  	   jTableLookupTipoInsercao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  	   jTableLookupTipoInsercao.setSelectionBackground(Color.green);
  	   jTableLookupTipoInsercao.setGridColor(Color.lightGray);
   	   jTableLookupTipoInsercao.setShowHorizontalLines(true);
   	   jTableLookupTipoInsercao.setShowVerticalLines(true);
   	   jTableLookupTipoInsercao.setEnabled(true);
   	   jTableLookupTipoInsercao.setAutoResizeMode(jTableLookupTipoInsercao.AUTO_RESIZE_OFF);
   	   jTableLookupTipoInsercao.setAutoCreateRowSorter(true);
   	   jTableLookupTipoInsercao.setFont(new java.awt.Font("Dialog", 0, 11));  
  
   	   // The tipo column is shown through the TIPOINSERCAO mask, the same mask used by FormTipo,
   	   // so codes look the same in the grid and in the form.
   	   jTableLookupTipoInsercao.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto_Mascara("TIPOINSERCAO"));
   	   jTableLookupTipoInsercao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
       	   
   	   jTableLookupTipoInsercao.getColumnModel().getColumn(0).setPreferredWidth(80);
       jTableLookupTipoInsercao.getColumnModel().getColumn(1).setPreferredWidth(300);
   
       jScrollLookupTipoInsercao = new JScrollPane(jTableLookupTipoInsercao); 
       jScrollLookupTipoInsercao.setVisible(true);       
       jScrollLookupTipoInsercao.setBounds(20, 20, 400, 260);
       jScrollLookupTipoInsercao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
   	   jScrollLookupTipoInsercao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
   	   telaLookupTipoInsercao.add(jScrollLookupTipoInsercao);
   	   
   	   
       JButton ButtonExporta = new JButton("Exportar Item");
       ButtonExporta.setVisible(true);
       ButtonExporta.setBounds(150, 290, 140, 20);       
       ButtonExporta.setForeground(new Color(200, 133, 50));
   	   ButtonExporta.addActionListener(
   			new ActionListener()
   			{
   				public void actionPerformed(ActionEvent e)
   				{	   					
   				  int ver_linha = 0;
   				  String retorna = "";
   				  Object obj = null;   	
   				  ver_linha = jTableLookupTipoInsercao.getSelectedRow();
   				  if (ver_linha < 0) 
   					{
   					  JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
       				  return;
   					}   					  
   				  
   				  retorna = "";
   				  obj = null;   				    
 				  // Column 0 is the tipo and column 1 is the description, matching the order of
 				  // the select below.
 				  obj = jTableLookupTipoInsercao.getValueAt(jTableLookupTipoInsercao.getSelectedRow() , 0);
 				  retorna = obj.toString().trim(); 					
 				  FormTipo.setText(retorna);
 				 
   				  retorna = "";
   				  obj = null;   				    
 				  obj = jTableLookupTipoInsercao.getValueAt(jTableLookupTipoInsercao.getSelectedRow() , 1);
 				  retorna = obj.toString().trim(); 					
 				  FormDescricao.setText(retorna);
				  
 				
 				  // Focus goes back to the tipo field before the lookup closes, so the form is
 				  // ready to continue from there.
 				  FormTipo.requestFocus();
 				  
   				  // As in the program lookup, the button is enabled again here and in the window
   				  // listener.
   				  JFrameLookupTipoInsercao.dispose();
				  jButtonLookupTipoInsercao.setEnabled(true);
				
   				}
   			}
       );
       
       telaLookupTipoInsercao.add(ButtonExporta);       
         
   	       	                   
   	   JFrameLookupTipoInsercao.setSize(450, 350);
   	   JFrameLookupTipoInsercao.setTitle("Consulta Tipo de Inserção");
   	   JFrameLookupTipoInsercao.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
   	   JFrameLookupTipoInsercao.setResizable(false);
  
   	   JFrameLookupTipoInsercao.add(telaLookupTipoInsercao);
   	   JFrameLookupTipoInsercao.setVisible(true);

   	   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   	   Dimension windowSize = JFrameLookupTipoInsercao.getSize();
   	   int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
   	   int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
   	   JFrameLookupTipoInsercao.setLocation(x, y);

       JFrameLookupTipoInsercao.addWindowListener(new WindowAdapter()
	   {
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}

			protected void windowClosed()
			{
				jButtonLookupTipoInsercao.setEnabled(true);
			}
		});
	}
   /**
    * Loads every row of opec0234 ordered by tipo. There is no filter, so no parameters are bound
    * and a plain Statement is used.
    */
   public void MontagridPesquisaLookupTipoInsercao()
   {
	 
	  // Clears the grid so that calling this again does not duplicate rows.
	  TableModelLookupTipoInsercao.setRowCount(0);
   	 
	  Connection con = Conexao.obterConexao();
	  
	  String q = "";
	   
      q += " select tipo, descricao "; 
      q += " from opec0234 " ;   
      q += " order by tipo ; "; 
         		   
      try{
       	   Statement st = con.createStatement();
       	   
       	   ResultSet rs = st.executeQuery(q);
	       	 
       	   while (rs.next())
       	    {
            	Vector linhagrid1 = new Vector();
            	
            	// A NULL tipo or descricao makes trim throw, which is reported through the catch
            	// below.
            	linhagrid1.addElement(rs.getString(1).trim());
               	
            	linhagrid1.addElement(rs.getString(2).trim());
               	             	
        	   	TableModelLookupTipoInsercao.addRow(linhagrid1);
        	   	
             }
          
       	    TableModelLookupTipoInsercao.fireTableDataChanged();
	       	st.close();
	       	con.close();
	       	rs.close();
	     }	
      catch (SQLException e9){JOptionPane.showMessageDialog(null,"JOpec1001 - Erro 9 ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
      catch (Exception e10 ){JOptionPane.showMessageDialog(null,"JOpec1001 - Erro 10 ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
     
    }   


   /**
    * Context shared by every instance. mes, ano and emi_veic must be set before "Atualizar" is
    * pressed in the program lookup.
    */
   static String nr_auto = "";
   static int nume_midia = 0;
   static int clientes = 0;
   static int emi_veic = 0;
   static BigDecimal tempo = new BigDecimal("0.00");
   static String Titulo = "";
   
   /**
    * Month and year as text. They are used both inside the dd/mm/yyyy strings and through
    * parseInt, so they must hold digits only.
    */
   static String mes = "";
   static String ano = "";
    
   
   
   
   static int qual_tabela = 0;
  
   static int valida_quanti = 0;
  
   static int emis = 0;
  
   
   
   
   static Date falsa_data = null;
   static BigDecimal Valor_tabela = new BigDecimal(0.00);
   }
