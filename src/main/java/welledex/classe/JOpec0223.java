/*
 * Edits one record keyed by station (emissora) and authorization (autorização), holding a
 * commercial time (tempo_com) and a title, and saves it through the Opec0223 buffer.
 * criarTelaOpec0223 builds the form with the key passed in; on F2 or the save button,
 * AtualizarTelaBuffer copies the fields into the buffer, ValidarDD checks them (including a lookup
 * of the time in Opec0085), and BuscarOpec0223's return value selects insert or update after a
 * Yes/No dialog. Two lookup windows fill fields: one lists rows of opec0085 and writes the chosen
 * time, the other searches opec0078 joined to scecli and writes the chosen address into the title.
 * Closing the main window disposes both lookups, refreshes JOpec0073's grid for the same
 * authorization and resets JOpec0073.win_aberta_0223. Deletion is refused both from the button and
 * from F6.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0085;
import geral.classe.Opec0223;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Acts as the listener for its own toolbar and lookup buttons, for key presses on the station and
 * authorization fields, and for mouse clicks on every form field. The key shortcuts only reach
 * keyPressed while one of those two key fields has focus, because no other component registers
 * this as a KeyListener.
 */
public class JOpec0223 implements ActionListener, KeyListener, MouseListener
{
	
	/**
	 * The field has the same name as its type. In expressions the simple name resolves to the
	 * variable, so every Opec0223.x call in this class goes to this instance's record buffer.
	 */
	Opec0223 Opec0223 = new Opec0223();
	/**
	 * Used as a time lookup: ValidarDD and the tempo lookup's export button set a time on it and
	 * then call BuscarOpec0085.
	 */
	Opec0085 Opec0085 = new Opec0085();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();  
	private JTextField Formemissora   	    = new JTextField("");
	/**
	 * The static form fields are shared by every instance of this class. Adding them to a second
	 * form's panel moves them out of the first, and the static methods below reach Formmaterial
	 * without needing an instance.
	 */
	static JTextField Formautorizacao   	= new JTextField(""); 
	static JTextFieldMoedaReal Formtempo_com   	= new JTextFieldMoedaReal(2); 
	static JTextField Formtitulo  	 	    = new JTextField(""); 
	/**
	 * The options come from Validacao.sim_nao; LimparImagem selects "Sim" by default.
	 */
	static JComboBox Formmaterial   	    = new JComboBox(Validacao.sim_nao); 
	static JTextField Formusuario	        = new JTextField(""); 

	
	private JToolBar jBarraFerramentas  = new JToolBar(); 
	private JButton jButtonPrimeiro = new JButton();  	 
	private JButton jButtonAnterior = new JButton(); 
	private JButton jButtonProximo  = new JButton(); 
	private JButton jButtonUltimo   = new JButton(); 
	private JButton jButtonSalva 	= new JButton(); 
	private JButton jButtonExclui   = new JButton(); 
	private JButton jButtonLimpa    = new JButton();
	private JButton jButtonLookupTempo = new JButton();
	
	/**
	 * Resets the static flag in JOpec0073 to 0 and then disposes the main frame. Only the main
	 * frame's closing handler calls this, as its last step.
	 */
	public void fechaTelaOpec0223() 
	 {
		 if(f != null) 
		 {
			 JOpec0073.win_aberta_0223 = 0;
			 f.dispose();
		 }		 
	 }
	
	 /**
	  * These are null until the tempo lookup is first opened, and criarTelaLookupTempo replaces
	  * them on every opening. The main window's close handler checks JFrameLookupTempo for null
	  * before disposing it.
	  */
	 private JTable jTableLookupTempo            = null; 
     private JScrollPane jScrollLookupTempo      = null;
     private Vector linhasLookupTempo             = null;
     private Vector colunasLookupTempo            = null; 
     private DefaultTableModel TableModelLookupTempo = null;
     private JFrame JFrameLookupTempo             = null; 

	 /**
	  * Builds the time lookup window with an empty two-column model (Tempo, Fator). The model must
	  * exist before MontagridPesquisaLookupTempo fills it, so actionPerformed calls this method
	  * first.
	  */
	 public void criarTelaLookupTempo()
     {
    	   JFrameLookupTempo = new JFrame(); 
    	   JPanel telaLookupTempo = new JPanel(); 
    	   telaLookupTempo.setLayout(null);
    	   telaLookupTempo.setVisible(true);
    	   linhasLookupTempo = new Vector(); 
    	   colunasLookupTempo = new Vector();
    	   colunasLookupTempo.add("Tempo");
           colunasLookupTempo.add("Fator");         
          
           TableModelLookupTempo = new DefaultTableModel(linhasLookupTempo,colunasLookupTempo);  
           jTableLookupTempo = new JTable(TableModelLookupTempo);
           jTableLookupTempo.setVisible(true);
           jTableLookupTempo.getTableHeader().setReorderingAllowed(false); 
           jTableLookupTempo.getTableHeader().setResizingAllowed(true); 
           jTableLookupTempo.getTableHeader().setBackground(Color.LIGHT_GRAY);
           jTableLookupTempo.setForeground(Color.black);
           jTableLookupTempo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
           jTableLookupTempo.setSelectionBackground(Color.green);
           jTableLookupTempo.setGridColor(Color.lightGray);
           jTableLookupTempo.setShowHorizontalLines(true); 
           jTableLookupTempo.setShowVerticalLines(true);  
           jTableLookupTempo.setEnabled(true);
           jTableLookupTempo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 
           // Users can sort by clicking a header, so view row order can differ from model order.
           jTableLookupTempo.setAutoCreateRowSorter(true);
           jTableLookupTempo.setFont(new Font("Dialog", Font.PLAIN, 11));
           jTableLookupTempo.getColumnModel().getColumn(0).setPreferredWidth(190);
           jTableLookupTempo.getColumnModel().getColumn(1).setPreferredWidth(190);
           // Both columns hold BigDecimal values from opec0085 and share the same currency-style
           // renderer.
           jTableLookupTempo.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Moeda(2));
           jTableLookupTempo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
           
           jScrollLookupTempo = new JScrollPane(jTableLookupTempo);
           jScrollLookupTempo.setVisible(true);
           jScrollLookupTempo.setBounds(20,20,400,260); 
           jScrollLookupTempo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);	
           jScrollLookupTempo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);	 
           telaLookupTempo.add(jScrollLookupTempo);
           
            JButton ButtonExporta = new JButton("Exportar Item");   
       	    ButtonExporta.setVisible(true);     
       	    ButtonExporta.setBounds(150,290,140,20); 
       	    ButtonExporta.setForeground(new Color(200,133,50));    
       	    // Export copies the selected time into the main form and closes the lookup.
       	    ButtonExporta.addActionListener(new ActionListener(){	 
                     	   @Override 
                     	   public void actionPerformed(ActionEvent e) 	  
                     	   {                 		   
                     		       int ver_linha = 0;   
                     		       // getSelectedRow returns -1 when nothing is selected; that case
                     		       // shows an error and leaves the main form unchanged.
                     		       ver_linha = jTableLookupTempo.getSelectedRow();          
             					   if(ver_linha < 0)  
             					   {
             						   JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
             						   return;				 
             				   	   }	                 	 	                     		   
                     		          
                     		       String retorna = "";						                     		  
             				       Object obj = null;			   
             				       // JTable.getValueAt takes view coordinates, the same space that
             				       // getSelectedRow returns. This keeps the pick correct after
             				       // sorting. Column 0 is Tempo.
             				       obj = jTableLookupTempo.getValueAt(jTableLookupTempo.getSelectedRow(),0);  	   					
             				       retorna = obj.toString().trim();
             				       
             				       BigDecimal volta = new BigDecimal("0.00");
             				       // Parses the cell's text back into a BigDecimal. For example, a
             				       // cell showing 30.00 gives "30.00", which becomes 30.00.
             				       volta = new BigDecimal(retorna);
             				       // The chosen time goes into the field and into Opec0085. After
             				       // the lookup, buscarOpec0085 writes Opec0085's stored time back
             				       // into the field, so the form ends up with the value held by
             				       // Opec0085.
             				       Formtempo_com.setValorObject(volta);
             				       Opec0085.settempo(volta);
             				       Opec0085.BuscarOpec0085();
             				       buscarOpec0085();
             				       JFrameLookupTempo.dispose(); 
             				       // Re-enables the button that actionPerformed disabled when
             				       // opening this window. This keeps at most one tempo lookup open
             				       // from this form.
             				       jButtonLookupTempo.setEnabled(true);
                     		     
                     	  }                 	      	  
           });
           telaLookupTempo.add(ButtonExporta);
           JFrameLookupTempo.setSize(450,350);
           JFrameLookupTempo.setTitle("Consulta Tempos de Veiculação");
           // Closing only hides the frame. The listener below restores the lookup button, and the
           // next click builds a new frame.
           JFrameLookupTempo.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
           JFrameLookupTempo.setResizable(false);
           JFrameLookupTempo.add(telaLookupTempo);
           JFrameLookupTempo.setVisible(true);
           Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
           Dimension windowSize=JFrameLookupTempo.getSize();
           // Centers the frame on screen. For example, 450x350 on a 1920x1080 screen gives x =
           // (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
           int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
           int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
           JFrameLookupTempo.setLocation(x,y);
           JFrameLookupTempo.addWindowListener(new WindowAdapter() 
             {
            	@Override
    			public void windowClosing(WindowEvent e)
    			{
    				windowClosed();
    			}
    			
                // This is a plain helper that takes no argument, not an override of
                // WindowAdapter.windowClosed(WindowEvent). It runs only because windowClosing
                // calls it.
                protected void windowClosed() 
                {   
                	jButtonLookupTempo.setEnabled(true);
                }
            });
     }
     
     /**
      * Reloads every opec0085 row, ordered by tempo, into the time lookup grid. SQL and other
      * failures are reported in dialogs tagged "Erro 1" and "Erro 2".
      */
     public void MontagridPesquisaLookupTempo()
   	 {
          // Clearing first means repeated calls replace the rows instead of appending duplicates.
          TableModelLookupTempo.setRowCount(0);			
          Connection con = Conexao.obterConexao();	
          String q = "";
          q = q + " select tempo, fator ";
          q = q + " from opec0085" ;
          q = q + " order by tempo ; ";        
 		
          try 
          {		 
					    Statement st = con.createStatement();	 
						ResultSet rs = st.executeQuery(q); 	
					
						while(rs.next())
						{					
							 // Each row's element order must match the column order Tempo, Fator.
							 // The export handler reads column 0 as the time.
							 Vector linhagrid1 = new Vector();				      
						     
						     linhagrid1.addElement(rs.getBigDecimal(1));
						     linhagrid1.addElement(rs.getBigDecimal(2));  
						     TableModelLookupTempo.addRow(linhagrid1);
						}				
						 												     						   
						// Notifies the table after the bulk of addRow calls.
						TableModelLookupTempo.fireTableDataChanged();					
						st.close();
						con.close();
						rs.close();	
						 
		} 
		catch (SQLException e1) 
		{	
			  JOptionPane.showMessageDialog(null,"JOpec0223 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
		}catch (Exception e2) {		
			JOptionPane.showMessageDialog(null,"JOpec0223 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}   			
   	}
     
     /**
      * The three filter strings hold the trimmed search texts captured when Atualizar is pressed,
      * and the query reads these strings, not the text fields. Because the fields and strings are
      * created once per form, a reopened lookup starts with the previous search text and filters.
      * Before the first Atualizar, all three filters are empty and the query returns the first 100
      * rows unfiltered.
      */
     private JButton JButtonLookupEnderecoDigital = new JButton();
     private JTable jTableLookupEnderecoDigital            = null; 
     private JScrollPane jScrollLookupEnderecoDigital      = null;
     private Vector linhasLookupEnderecoDigital             = null;
     private Vector colunasLookupEnderecoDigital            = null; 
     private DefaultTableModel TableModelLookupEnderecoDigital = null;
     private JFrame JFrameLookupEnderecoDigital             = null; 
     private JTextField JFormEnderecoDigitalLookupEnderecoDigital       = new JTextField("");
     private String EnderecoDigitalLookupEnderecoDigital = "";
     
     private JTextField JFormClienteLookupEnderecoDigital       = new JTextField("");
     private String ClienteLookupEnderecoDigital = "";
     
     private JTextField JFormEmissoraLookupEnderecoDigital       = new JTextField("");
     private String EmissoraLookupEnderecoDigital = "";    

	 /**
	  * Builds the address lookup window with six columns. Export reads column 4 (Endereço
	  * Digital), which holds the titulo value from opec0078, and Atualizar reruns the search with
	  * the three filter boxes.
	  */
	 public void criarTelaLookupEnderecoDigital()
     {
    	   JFrameLookupEnderecoDigital = new JFrame(); 
    	   JPanel telaLookupEnderecoDigital = new JPanel(); 
    	   telaLookupEnderecoDigital.setLayout(null);
    	   telaLookupEnderecoDigital.setVisible(true);
    	   linhasLookupEnderecoDigital = new Vector(); 
    	   colunasLookupEnderecoDigital = new Vector();
    	   colunasLookupEnderecoDigital.add("Data Início");
           colunasLookupEnderecoDigital.add("Código");
           colunasLookupEnderecoDigital.add("Emissora");
           colunasLookupEnderecoDigital.add("Cliente");
           colunasLookupEnderecoDigital.add("Endereço Digital");
           colunasLookupEnderecoDigital.add("Tempo");
           
          
           TableModelLookupEnderecoDigital = new DefaultTableModel(linhasLookupEnderecoDigital,colunasLookupEnderecoDigital);  
           jTableLookupEnderecoDigital = new JTable(TableModelLookupEnderecoDigital);
           jTableLookupEnderecoDigital.setVisible(true);
           jTableLookupEnderecoDigital.getTableHeader().setReorderingAllowed(false); 
           jTableLookupEnderecoDigital.getTableHeader().setResizingAllowed(true); 
           jTableLookupEnderecoDigital.getTableHeader().setBackground(Color.LIGHT_GRAY);
           jTableLookupEnderecoDigital.setForeground(Color.black);
           jTableLookupEnderecoDigital.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
           jTableLookupEnderecoDigital.setSelectionBackground(Color.green);
           jTableLookupEnderecoDigital.setGridColor(Color.lightGray);
           jTableLookupEnderecoDigital.setShowHorizontalLines(true); 
           jTableLookupEnderecoDigital.setShowVerticalLines(true);  
           jTableLookupEnderecoDigital.setEnabled(true);
           jTableLookupEnderecoDigital.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 
           jTableLookupEnderecoDigital.setAutoCreateRowSorter(true);
           jTableLookupEnderecoDigital.setFont(new Font("Dialog", Font.PLAIN, 11));
           jTableLookupEnderecoDigital.getColumnModel().getColumn(0).setPreferredWidth(70);
           jTableLookupEnderecoDigital.getColumnModel().getColumn(1).setPreferredWidth(70);
           jTableLookupEnderecoDigital.getColumnModel().getColumn(2).setPreferredWidth(80);
           jTableLookupEnderecoDigital.getColumnModel().getColumn(3).setPreferredWidth(300);
           jTableLookupEnderecoDigital.getColumnModel().getColumn(4).setPreferredWidth(300);
           jTableLookupEnderecoDigital.getColumnModel().getColumn(5).setPreferredWidth(60);           
           
           jScrollLookupEnderecoDigital = new JScrollPane(jTableLookupEnderecoDigital);
           jScrollLookupEnderecoDigital.setVisible(true);
           jScrollLookupEnderecoDigital.setBounds(20,20,800,300); 
           jScrollLookupEnderecoDigital.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);	
           jScrollLookupEnderecoDigital.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);	 
           telaLookupEnderecoDigital.add(jScrollLookupEnderecoDigital);
           
            JButton ButtonExporta = new JButton("Exportar Item");   
       	    ButtonExporta.setVisible(true);     
       	    ButtonExporta.setBounds(630,400,190,20); 
       	    ButtonExporta.setForeground(new Color(200,133,50));    
       	    // Export writes the chosen row's address into the title field of the main form, closes
       	    // the lookup and re-enables its button.
       	    ButtonExporta.addActionListener(new ActionListener(){	 
                     	   @Override 
                     	   public void actionPerformed(ActionEvent e) 	  
                     	   {                 		   
                     		       int ver_linha = 0;   
                     		       ver_linha = jTableLookupEnderecoDigital.getSelectedRow();          
             					   if(ver_linha < 0)  
             					   {
             						   JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
             						   return;				 
             				   	   }	                 	 	                     		   
                     		          
                     		      String retorna = "";						                     		  
                   				  Object obj = null;			   
                   				  // Column 4 is filled from the fifth selected column (titulo).
                   				  // The view-indexed getValueAt stays correct after the user sorts
                   				  // the grid.
                   				  obj = jTableLookupEnderecoDigital.getValueAt(jTableLookupEnderecoDigital.getSelectedRow(),4);  	   					
                   				  retorna = obj.toString().trim();
                   				 
                   				  Formtitulo.setText(retorna);
                   				  JFrameLookupEnderecoDigital.dispose();
                   				  JButtonLookupEnderecoDigital.setEnabled(true);           				    
                     	  }              	   	  
           });
           telaLookupEnderecoDigital.add(ButtonExporta);
           
            JLabel lblEmissora = new JLabel("Buscar Emissora");
        	lblEmissora.setBounds(20, 350, 100, 20);
        	lblEmissora.setVisible(true);
        	lblEmissora.setFont(new Font("Dialog", Font.PLAIN, 12));
        	lblEmissora.setForeground(new Color(26, 32, 183));
        	telaLookupEnderecoDigital.add(lblEmissora);
      	
        	// The station filter is right-aligned and kept short. Its text is later parsed as an
        	// integer when the query is built.
        	JFormEmissoraLookupEnderecoDigital.setBounds(20, 370, 50, 20);
        	JFormEmissoraLookupEnderecoDigital.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,5,1));
        	JFormEmissoraLookupEnderecoDigital.setVisible(true);
        	JFormEmissoraLookupEnderecoDigital.setHorizontalAlignment(SwingConstants.RIGHT);
        	telaLookupEnderecoDigital.add(JFormEmissoraLookupEnderecoDigital);   
           
           JLabel lblEnderecoDigital = new JLabel("Buscar Endereço Digital");
       	   lblEnderecoDigital.setBounds(150, 350, 150, 20);
       	   lblEnderecoDigital.setVisible(true);
       	   lblEnderecoDigital.setFont(new Font("Dialog", Font.PLAIN, 12));
       	   lblEnderecoDigital.setForeground(new Color(26, 32, 183));
       	   telaLookupEnderecoDigital.add(lblEnderecoDigital);
      	
       	   JFormEnderecoDigitalLookupEnderecoDigital.setBounds(150, 370, 250, 20);
       	   JFormEnderecoDigitalLookupEnderecoDigital.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,40,0));
       	   JFormEnderecoDigitalLookupEnderecoDigital.setVisible(true);
       	   telaLookupEnderecoDigital.add(JFormEnderecoDigitalLookupEnderecoDigital);   
       	   
       	   JLabel lblCliente = new JLabel("Buscar Cliente");
   	       lblCliente.setBounds(450, 350, 150, 20);
   	       lblCliente.setVisible(true);
   	       lblCliente.setFont(new Font("Dialog", Font.PLAIN, 12));
   	       lblCliente.setForeground(new Color(26, 32, 183));
   	       telaLookupEnderecoDigital.add(lblCliente);
  	
   	       JFormClienteLookupEnderecoDigital.setBounds(450, 370, 250, 20);
   	       JFormClienteLookupEnderecoDigital.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,40,0));
   	       JFormClienteLookupEnderecoDigital.setVisible(true);
   	       telaLookupEnderecoDigital.add(JFormClienteLookupEnderecoDigital);   
       	   
       	   JButton ButtonAtualizar = new JButton("Atualizar");   
      	   ButtonAtualizar.setVisible(true);     
      	   ButtonAtualizar.setBounds(20,400,190,20); 
      	   ButtonAtualizar.setForeground(new Color(200,133,50));    
      	   // Atualizar snapshots the three boxes into the filter strings and then reruns the
      	   // query. Text typed without pressing Atualizar does not affect the grid.
      	   ButtonAtualizar.addActionListener(new ActionListener(){	 
	                    	   @Override 
	                    	   public void actionPerformed(ActionEvent e) 	  
	                    	   {                 		   
	                    		    EnderecoDigitalLookupEnderecoDigital   = JFormEnderecoDigitalLookupEnderecoDigital.getText().trim();
	                    		    ClienteLookupEnderecoDigital   = JFormClienteLookupEnderecoDigital.getText().trim();         
	                    		    EmissoraLookupEnderecoDigital   = JFormEmissoraLookupEnderecoDigital.getText().trim();         
	                    		    MontagridPesquisaLookupEnderecoDigital();       		      				    
	                    	  }              	   	  
          });
          telaLookupEnderecoDigital.add(ButtonAtualizar);
       	    	
            JFrameLookupEnderecoDigital.setSize(850,460); 	
            Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
            Dimension windowSize=JFrameLookupEnderecoDigital.getSize();
            // Centered the same way as the time lookup. For example, 850x460 on 1920x1080 gives x
            // = 535 and y = 310.
            int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
            int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
            JFrameLookupEnderecoDigital.setLocation(x,y);
            JFrameLookupEnderecoDigital.setTitle("Consulta Endereço Digital");
            JFrameLookupEnderecoDigital.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
            JFrameLookupEnderecoDigital.setResizable(false);
            JFrameLookupEnderecoDigital.add(telaLookupEnderecoDigital);
            JFrameLookupEnderecoDigital.setVisible(true);
            // As in the time lookup, the helper windowClosed is called from windowClosing and only
            // restores the lookup button.
            JFrameLookupEnderecoDigital.addWindowListener(new WindowAdapter() 
            {
            	@Override
    			public void windowClosing(WindowEvent e)
    			{
    				windowClosed();
    			}
    			
                protected void windowClosed() 
                {  
                	JButtonLookupEnderecoDigital.setEnabled(true);
                }
            });
     }
     
     /**
      * Builds a query over opec0078 joined to scecli by client code, adding a clause for each
      * non-empty filter. Results are sorted newest start date first and capped at 100 rows. Text
      * filters become "like ?" placeholders, while the station filter is inlined as a parsed
      * integer.
      */
     public void MontagridPesquisaLookupEnderecoDigital()
   	 {
          TableModelLookupEnderecoDigital.setRowCount(0);			
          Connection con = Conexao.obterConexao();	
          String q = "";
          q = q + " select data_inicio, opec0078.codigo , emissora_veic , scecli.razao , titulo , tempo_com "; 
          q = q + " from opec0078  ";
          q = q + " INNER JOIN scecli on scecli.codigo = opec0078.cliente ";
          // The codigo > 0 condition gives the optional clauses a WHERE to append to with "and".
          q = q + " where opec0078.codigo > 0 ";
          
          if(!EnderecoDigitalLookupEnderecoDigital.equals("")) 
          {
        	   q = q + " and titulo like ? " ;
          }
          
          if(!ClienteLookupEnderecoDigital.equals("")) 
          {
        	   q = q + " and scecli.razao like ? " ;
          }
          
          if(!EmissoraLookupEnderecoDigital.equals("")) 
          {
        	   // Integer.parseInt runs before the try block. Non-numeric station text throws
        	   // NumberFormatException out of this method instead of reaching the error dialogs.
        	   // For example, "12" appends "and opec0078.emissora_veic = 12".
        	   q = q + " and opec0078.emissora_veic = "+ Integer.parseInt(EmissoraLookupEnderecoDigital) + " " ;
          }
          
          q = q + " order by data_inicio desc, codigo, emissora_veic " ;    
          // Rows beyond the first 100 in the sort order are not shown; narrowing the filters is
          // the way to reach them.
          q = q + " offset 0 limit 100 ";
 		
          try 
          {		 
					    PreparedStatement st = con.prepareStatement(q);
					    // os filtros de texto vao como parametros, na mesma ordem em que entraram na consulta
					    int parametro = 1;
					    if(!EnderecoDigitalLookupEnderecoDigital.equals("")) 
					    {
					    	// The wildcards wrap the text for a contains match. For example,
					    	// filter ABC binds "%ABC%". When only the client filter is set, it
					    	// takes index 1.
					    	st.setString(parametro++, "%" + EnderecoDigitalLookupEnderecoDigital + "%");
					    }
					    if(!ClienteLookupEnderecoDigital.equals("")) 
					    {
					    	st.setString(parametro++, "%" + ClienteLookupEnderecoDigital + "%");
					    }
						ResultSet rs = st.executeQuery(); 
						String str = "";
						while(rs.next())
						{					
							 Vector linhagrid1 = new Vector();		
							
						     // The client code is turned into text and passed to
						     // Validacao.preencheZerosEsquerda with width 7 before display.
						     str = Integer.toString(rs.getInt(2));
			 	     		 str = Validacao.preencheZerosEsquerda(str,7);
			 	     		
						     linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
						     linhagrid1.addElement(str);  
						     linhagrid1.addElement(rs.getInt(3));
						     // trim on a null razao or titulo throws inside the try. The general
						     // catch then shows "Erro 4", and rows added before that point stay in
						     // the grid.
						     linhagrid1.addElement(rs.getString(4).trim());
						     linhagrid1.addElement(rs.getString(5).trim());
						     linhagrid1.addElement(rs.getBigDecimal(6));
						     TableModelLookupEnderecoDigital.addRow(linhagrid1);
						}				
						 												     						   
						TableModelLookupEnderecoDigital.fireTableDataChanged();										
						st.close();
						con.close();
						rs.close();		
						
		} 
		catch (SQLException e3) 
		{	
			  JOptionPane.showMessageDialog(null,"JOpec0223 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
		}catch (Exception e4) {		
			JOptionPane.showMessageDialog(null,"JOpec0223 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} finally {
			// The finally block closes the connection on every exit from the try, including
			// failures. JDBC defines close on an already closed connection as a no-op.
			try { if(con != null) con.close(); } catch (SQLException e5) { }
		}
   	}
     
	 /**
	  * Set on each criarTelaOpec0223 call and read later: LimparImagem refills the key fields from
	  * them, and the close handler passes the authorization to JOpec0073. Being static, they hold
	  * the values of the most recently opened form.
	  */
	 static String autorizacao_passagem = "";
	 static int emissora_passagem = 0;
     /**
      * Builds and shows the main form for the given authorization and station. After the frame is
      * visible, LimparImagem fills the key fields and defaults, and HabilitaFormOpec0223 locks the
      * key fields, in that order.
      */
     public void criarTelaOpec0223(String Autorizacao, int emissora)
     {   
    	 autorizacao_passagem = Autorizacao;
    	 emissora_passagem = emissora;
    	
    	f.setSize(500,300);  
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize=f.getSize();
        int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
        int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
        f.setLocation(x,y);
        f.setTitle("JOpec0223 - Títulos Mídia");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        // The close sequence disposes the address lookup if it was opened, creates a JOpec0073,
        // refreshes its programming grid for this authorization, disposes the time lookup, and
        // finally disposes this frame via fechaTelaOpec0223.
        f.addWindowListener(new WindowAdapter() 
        {
        	@Override
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}
			
            protected void windowClosed() 
            {   	
            	if(JFrameLookupEnderecoDigital != null) JFrameLookupEnderecoDigital.dispose(); 
            	new JOpec0073();
                JOpec0073.MontaGridProgramacaoI(autorizacao_passagem);
                 
                if(JFrameLookupTempo != null) JFrameLookupTempo.dispose(); 
            	fechaTelaOpec0223();           	
            }
        });
		pl.setLayout(null); 
		pl.setVisible(true); 
		// Icons load from the classpath under /geral/imagem.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		// The tooltips name function keys. keyPressed handles F2, F5 and F6 (plus Enter), and no
		// branch exists for F3, F7, F8 or F9.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		// Only save, delete and clear get this class as action listener. The four navigation
		// buttons are added disabled.
		jButtonSalva.addActionListener(this); 
		jButtonExclui.addActionListener(this);	
		jButtonLimpa.addActionListener(this);
		
	    jButtonPrimeiro.setEnabled(false); 
		jButtonAnterior.setEnabled(false);  
		jButtonProximo.setEnabled(false); 
		jButtonUltimo.setEnabled(false); 
		jButtonSalva.setEnabled(true);  
		jButtonExclui.setEnabled(true); 
		jButtonLimpa.setEnabled(true); 
		jBarraFerramentas.addSeparator(); 	
		jBarraFerramentas.add(jButtonPrimeiro); 	
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo); 
		jBarraFerramentas.add(jButtonUltimo); 
		jBarraFerramentas.addSeparator(); 
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator(); 
		jBarraFerramentas.add(jButtonSalva); 
		jBarraFerramentas.add(jButtonExclui); 
		jBarraFerramentas.setFloatable(false);  
		jBarraFerramentas.setVisible(true); 
		jBarraFerramentas.setBounds(1,1,250,40); 
		pl.add(jBarraFerramentas,null); 
		
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(10, 50, 100,20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);
		Formemissora.setBounds(10, 70, 80,20);
		// The station field is right-aligned like a number. AtualizarTelaBuffer and
		// CampointeiroChave parse its text with Integer.parseInt, treating empty text as 0.
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formemissora.setHorizontalAlignment(SwingConstants.RIGHT);
		Formemissora.addKeyListener(this);
		Formemissora.setVisible(true);	
		Formemissora.addMouseListener(this);
		pl.add(Formemissora);
		
		JLabel lblautorizacao = new JLabel("Autorização");
		lblautorizacao.setBounds(120, 50, 100,20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26, 32, 183));
		pl.add(lblautorizacao); 
		Formautorizacao.setBounds(120, 70, 100,20);
		Formautorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,10,0));
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);			
		Formautorizacao.addMouseListener(this);
		pl.add(Formautorizacao);
		
		JLabel lbltempo_com = new JLabel("Tempo");
		lbltempo_com.setBounds(10, 90, 100,20);
		lbltempo_com.setVisible(true);
		lbltempo_com.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbltempo_com.setForeground(new Color(26, 32, 183));
		pl.add(lbltempo_com);
		// The time field has no key listener. Pressing F2 while it has focus does not save.
		Formtempo_com.setBounds(10, 110, 80,20);         
		Formtempo_com.setVisible(true);	
		Formtempo_com.addMouseListener(this);
		pl.add(Formtempo_com);
		// The arrow button next to the time field opens the opec0085 lookup.
		jButtonLookupTempo.setBounds(90,110,20,20); 
		jButtonLookupTempo.setVisible(true);  
		jButtonLookupTempo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTempo.addActionListener(this); 
		jButtonLookupTempo.setEnabled(true);
		jButtonLookupTempo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupTempo);   
        
		JLabel lbltitulo = new JLabel("Título");
		lbltitulo.setBounds(120, 90, 100,20);
		lbltitulo.setVisible(true);
		lbltitulo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbltitulo.setForeground(new Color(26, 32, 183));
		pl.add(lbltitulo); 
		Formtitulo.setBounds(120, 110, 320,20);
		Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formtitulo.setVisible(true);	
		Formtitulo.addMouseListener(this);
		pl.add(Formtitulo);
		
		// The arrow button next to the title field opens the address lookup, whose export
		// overwrites the title.
		JButtonLookupEnderecoDigital.setBounds(440,110,20,19); 
		JButtonLookupEnderecoDigital.setVisible(true);  
		JButtonLookupEnderecoDigital.setToolTipText("Clique aqui para buscar um registro");
		JButtonLookupEnderecoDigital.addActionListener(this); 
		JButtonLookupEnderecoDigital.setEnabled(true);
		JButtonLookupEnderecoDigital.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(JButtonLookupEnderecoDigital);   
        
        JLabel lblmaterial = new JLabel("Material Presente");
		lblmaterial.setBounds(10, 140, 100,20);
		lblmaterial.setVisible(true);
		lblmaterial.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblmaterial.setForeground(new Color(26, 32, 183));
		pl.add(lblmaterial); 
		Formmaterial.setBounds(10, 160, 80,20);               
		Formmaterial.setVisible(true);	
		// The combo also gets the mouse listener, but mouseClicked ignores it because a JComboBox
		// is not a JTextComponent.
		Formmaterial.addMouseListener(this);
		pl.add(Formmaterial);
		
        JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10, 190, 100,20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
        Formusuario.setBounds(10, 210, 250,20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));				
		Formusuario.setVisible(true);	
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);
		
		f.add(pl);
		f.setVisible(true);	
		// LimparImagem writes the passed key into the fields, then HabilitaFormOpec0223 makes them
		// read-only, leaving focus on the time field.
		LimparImagem(); 
		HabilitaFormOpec0223(); 
		Formtempo_com.requestFocus(); 	
     }
     
     /**
      * Copies a loaded Opec0223 record into the form after Enter finds it: station, authorization,
      * time and title. Material and user are left as they were.
      */
     private void buscar() 
     {
    	       String str = "";
    	       str = Integer.toString(Opec0223.getemissora());
    	       Formemissora.setText(str);
    	       Formautorizacao.setText(Opec0223.getautorizacao());
    	       Formtempo_com.setValorObject(Opec0223.gettempo_com());
    	       Formtitulo.setText(Opec0223.gettitulo());
     }    
     
     /**
      * Shows Opec0085's stored time in the time field. The export handler calls this after
      * BuscarOpec0085.
      */
     private void buscarOpec0085() 
     {
    	       Formtempo_com.setValorObject(Opec0085.gettempo());       
     }
            
     /**
      * Resets the Opec0223 buffer and the form to a new entry for the passed key. For example,
      * emissora_passagem 12 shows "12". The time defaults to 30.00, the title is emptied, material
      * is set to "Sim" and the user comes from Validacao.getUsuario().
      */
     private void LimparImagem() 
     {		
    	       String str = Integer.toString(emissora_passagem);     		
    		   Opec0223.LimpaVariavelOpec0223(); 
    		   Formemissora.setText(str);  
    		   Formautorizacao.setText(autorizacao_passagem); 
    		   Formtempo_com.setText("30.00");  
    		   Formtitulo.setText(""); 
    		   Formmaterial.setSelectedItem("Sim");  
    		   Formusuario.setText(Validacao.getUsuario());      		 	     	 
    		   Formtempo_com.requestFocus();    	        	               
    }
     
	 /**
	  * Copies the form into the Opec0223 buffer before validation and before each insert or
	  * update. An empty station becomes 0, and the material combo is not copied here.
	  */
	 private void AtualizarTelaBuffer()
     {				
       		       String Formnulo = "";	
       		       Formnulo = Formemissora.getText();
       		       if(Formnulo.length() == 0)
       		       { 
       		    	    Opec0223.setemissora(0);
       		       } else{			
       		    	   int i = Integer.parseInt(Formemissora.getText()); 
       		    	   Opec0223.setemissora(i);
       		       } 
       		       Opec0223.setautorizacao(Formautorizacao.getText());   
       		       Opec0223.settempo_com(Formtempo_com.getValor());       	 		       		       
       		       Opec0223.settitulo(Formtitulo.getText());   
       		       Opec0223.setusuario(Formusuario.getText());     
	 }

     /**
      * Locks the key fields and the user field, and leaves time and title editable. On a
      * JComboBox, setEditable(false) only removes free text entry; choosing from the list still
      * works.
      */
     private void HabilitaFormOpec0223() 	
     {
    	   Formemissora.setEditable(false);
    	   Formautorizacao.setEditable(false);
    	   Formtempo_com.setEditable(true);  
    	   Formtitulo.setEditable(true);
    	   Formmaterial.setEditable(false);     	    
    	   Formusuario.setEditable(false); 
     }
     
     /**
      * Converts a stored material value into its displayed option with Validacao.TabelaDisplay,
      * using index 1. The combo is editable only during setSelectedItem, because a non-editable
      * JComboBox ignores a value that is not in its list, while an editable one shows any value.
      */
     public static void atualiza_combo_material(String valor)
     {	
   		       String pega = Validacao.TabelaDisplay(valor.trim(),"sim_nao",1);	
   		       Formmaterial.setEditable(true);
    	       Formmaterial.setSelectedItem(pega);  
    	       Formmaterial.setEditable(false);	        
     }
     
     /**
      * Performs the reverse conversion: it maps the displayed option back to the stored value with
      * TabelaDisplay, using index 0, trimming both sides.
      */
     public static String inserir_banco_material()
     {		
           // converte a opcao exibida no combo para o valor gravado no banco
           String pegar = (String) Formmaterial.getSelectedItem();
           pegar = pegar.trim();
           String pega = null;
           pega = Validacao.TabelaDisplay(pegar,"sim_nao",0);     
           pega = pega.trim();
           return pega;
     }
     
     /**
      * Called after Enter loads an existing record. It keeps the time and title editable, matching
      * what HabilitaFormOpec0223 sets for those two fields.
      */
     private void DesativaFormOpec0223()
     {
    	   Formtempo_com.setEditable(true);  
    	   Formtitulo.setEditable(true);
     }
     
     /**
      * Returns 0 when every check passes, or 1 at the first failure. The checks run in order:
      * station, authorization, time, time registered in opec0085, then title. The checks read the
      * Opec0223 buffer, so AtualizarTelaBuffer must run first, as both callers do. The step also
      * leaves Opec0085 loaded with the form's time.
      */
     public int ValidarDD()
     {
		int retornoValidacao = 0;		
       		       retornoValidacao = 0;				  
       		       retornoValidacao = Opec0223.verificaemissora(0);
       		       if(retornoValidacao == 1) return retornoValidacao;
       		       
       		       retornoValidacao = 0;
       		       retornoValidacao = Opec0223.verificaautorizacao(0);
       		       if(retornoValidacao == 1) return retornoValidacao;
       		       
       		       retornoValidacao = 0;
       		       retornoValidacao = Opec0223.verificatempo_com(0);
       		       if(retornoValidacao == 1) return retornoValidacao;
       		       
       		       Opec0085.settempo(Opec0223.gettempo_com());
       		       Opec0085.BuscarOpec0085();
       		       // A lookup return of 0 means no opec0085 row matched the time. That case shows
       		       // "Tempo Comercial Não Cadastrado" and fails validation before the title check.
       		       int retornoArquivo = Opec0085.getRetornoBancoOpec0085();
       		       if(retornoArquivo == 0)
       		       { 
       		    	  JOptionPane.showMessageDialog(null,"Tempo Comercial Não Cadastrado","Operador",JOptionPane.ERROR_MESSAGE);
       		    	  retornoValidacao = 1;
       		    	  return retornoValidacao;
       		       }
       		         	
       		       retornoValidacao = 0;
       		       retornoValidacao = Opec0223.verificatitulo(0);
       		       if(retornoValidacao == 1) return retornoValidacao;

       		       return retornoValidacao;
     }
     
     /**
      * Loads the key fields, title and time into the buffer before the Enter lookup. An empty
      * station becomes 0, as in AtualizarTelaBuffer.
      */
     private void CampointeiroChave() 
     {
	 	   String Formnulo = ""; 
	 	   Formnulo = Formemissora.getText();
	 	   if(Formnulo.length() == 0)
	 	   { 
	 		    Opec0223.setemissora(0);
	 	   } else{			
	 		    int i = Integer.parseInt(Formemissora.getText()); 
	 		    Opec0223.setemissora(i);
	 	   } 
	 	   Opec0223.setautorizacao(Formautorizacao.getText());     
	  	   Opec0223.settitulo(Formtitulo.getText());             	
	  	   Opec0223.settempo_com(Formtempo_com.getValor());             
	 }

	/**
	 * Left empty because function keys and Enter are handled in keyPressed. Function keys do not
	 * produce key-typed events.
	 */
	@Override
	public void keyTyped(KeyEvent e) 
	{		}

	@Override
	public void keyPressed(KeyEvent e) 
	{
		         int tecla = e.getKeyCode();	

			     // F2 follows the same save flow as the save button. The buffer is filled and
			     // validated, BuscarOpec0223 chooses between insert (return 0) and update (any
			     // other value), and the user confirms in a dialog.
			     if (tecla == KeyEvent.VK_F2) 
			     {
			    	      AtualizarTelaBuffer(); 
			    	      int Keysave = ValidarDD();
			    	      if(Keysave == 0)
			    	      { 
			    	    	    Opec0223.BuscarOpec0223();
			    	    	    int i = Opec0223.getRetornoBancoOpec0223();			    
			    	    	
			    	    	    if(i == 0) 
			    	    	    { 
			    		                 Object[] options = {"Sim","Não"};
			    		    		     int fecha = 0; 
			    		    		     fecha =  JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);				       
			    		    		     if(fecha == JOptionPane.YES_OPTION) 
			    		    		     {  
			    		    		    	    // The buffer is refilled from the fields right
			    		    		    	    // before writing. Whatever BuscarOpec0223 did to the
			    		    		    	    // buffer in between, the write uses what the form
			    		    		    	    // shows.
			    		    		    	    AtualizarTelaBuffer();
			    		    		    	    Opec0223.IncluirOpec0223(0); 
			    		    		     }      		  	    		 	    		  	    		 	    		      
			    		        } else {   
			    		    	  		 Object[] options = {"Sim","Não"};
			    		   	    		 int fecha = 0; 
			    		   	    		 fecha =  JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);				       
			    		   	    		 if(fecha == JOptionPane.YES_OPTION) 
			    		   	    		 {  
			    		   	    			  AtualizarTelaBuffer();	    		       		    		       	   	    			   
			    		   	    			  Opec0223.AlterarOpec0223();
			    		        	 }     	     		  	    		 	    		  	    		 	    		      
			    		     }		     	 		
				         }				         
			     }			     
			     // F5 resets the form to a new entry for the same passed key and relocks the key
			     // fields.
			     if (tecla == KeyEvent.VK_F5) 
			     {
			    	     LimparImagem();
			    	     HabilitaFormOpec0223(); 
			     }		
			     if (tecla == KeyEvent.VK_F6) 
			     {
			    	     JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			    	     return;
			     }					     
			     // Enter looks up the record for the current key fields. Only a return of 1 copies
			     // it into the form; any other value leaves the form unchanged.
			     if (tecla == KeyEvent.VK_ENTER) 
			     {
    	                 CampointeiroChave(); 
    	                 Opec0223.setautorizacao(Formautorizacao.getText());    	                 
    	                 Opec0223.BuscarOpec0223();
    	                 int i = Opec0223.getRetornoBancoOpec0223();    	       
    	       
    	              if(i == 1) 
    	              { 
    	            	    buscar(); 
    	            	    DesativaFormOpec0223();
    	              }
			      }
	}

	/**
	 * Dispatches by the source button. Each lookup button disables itself before opening its
	 * window, which prevents a second window, and is re-enabled on export or close. The window is
	 * created before the grid is filled because the fill needs the new table model.
	 */
	@Override
	public void actionPerformed(ActionEvent e) 
	{		
		       Object o = e.getSource();
		        
		       if (o == jButtonLookupTempo)
		       {				          
		    	     jButtonLookupTempo.setEnabled(false);		    	    
			    	 criarTelaLookupTempo();
			    	 MontagridPesquisaLookupTempo();
		       }
		       if (o == JButtonLookupEnderecoDigital)
		       {				          
		    	     JButtonLookupEnderecoDigital.setEnabled(false);		    	    
			    	 criarTelaLookupEnderecoDigital();
			    	 MontagridPesquisaLookupEnderecoDigital();
		       }			               
		       if (o == jButtonExclui)
		       {
		    	      JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		    	      return;
		       }
		       // Same flow as F2: validate, decide insert or update from BuscarOpec0223, confirm,
		       // refill the buffer, then write.
		       if (o == jButtonSalva)
		       {
		    	       	  AtualizarTelaBuffer(); 
		    	      	  int Keysave = ValidarDD();
		    	      	  if(Keysave == 0)
		    	      	  { 
		    	    	    	Opec0223.BuscarOpec0223();
		    	    	    	int i = Opec0223.getRetornoBancoOpec0223();	
		    	    	    
			    	    	    if(i == 0) 
			    	    	    { 
			    		                 Object[] options = {"Sim","Não"};
			    		    		     int fecha = 0; 
			    		    		     fecha =  JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);				       
			    		    		     if(fecha == JOptionPane.YES_OPTION) 
			    		    		     {  
			    		    		    	    AtualizarTelaBuffer();
			    		    		    	    Opec0223.IncluirOpec0223(0); 
			    		    		     }      		  	    		 	    		  	    		 	    		      
			    		        } 
			    	    	    else 
			    	    	    {   
			    		    	  		 Object[] options = {"Sim","Não"};
			    		   	    		 int fecha = 0; 
			    		   	    		 fecha =  JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);				       
			    		   	    		 if(fecha == JOptionPane.YES_OPTION) 
			    		   	    		 {  
			    		   	    			  AtualizarTelaBuffer();	    		       		    		       	   	    			   
			    		   	    			  Opec0223.AlterarOpec0223();
			    		        	 }     	     		  	    		 	    		  	    		 	    		      
			    		     }			    		     	    	    	 		
			    		}		    		    
		       }		       
		       // Same reset as F5.
		       if (o == jButtonLimpa)
		       {
		    	       LimparImagem();
		    	       HabilitaFormOpec0223();
		       }		     		                            
	}
	
	@Override
	public void keyReleased(KeyEvent e) {}
	
	/**
	 * A right click on a text field opens the Botao_Direito_Mouse menu at the click position.
	 * Clicks on the material combo fall through because it is not a JTextComponent.
	 */
	@Override
	public void mouseClicked(MouseEvent e) 
	{   			
		     if (e.getButton() == MouseEvent.BUTTON2);
		     if (e.getButton() == MouseEvent.BUTTON1);
		     if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) 
		     {
		        JTextComponent vai = (JTextComponent)e.getComponent();  
		        Botao_Direito_Mouse novo = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());   
		     }
	}
	
	/**
	 * The remaining MouseListener methods have no action; only clicks are handled.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {}
	
	@Override
	public void mouseExited(MouseEvent e) {}
	
	@Override
	public void mousePressed(MouseEvent e) {}
	
	@Override
	public void mouseReleased(MouseEvent e) {}	  
}
