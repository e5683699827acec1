/*
 * Shows an HTML help viewer: a tabbed pane on the left lists contents and runs keyword searches,
 * and an editor pane on the right displays pages loaded as classpath resources under /ajuda/. The
 * constructor prepares the one-column header, then inicia builds the frame and calls makeTextPanel
 * for each tab; building the contents tab runs geracao, which fills modelo1 from the busca table
 * through Conexao. A click on a row of either table passes the cell text plus .html to atualiza,
 * while the search button refills modelo2 with a LIKE query and opens the arquivo of the last row
 * returned. Links inside a page are followed in the same editor pane.
 */
package help;

import geral.classe.Conexao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

public class Help2 implements ActionListener, MouseListener
{

	private JFrame jframe1 = null;
    private JTabbedPane jtabbedpane1 = null;
    /**
     * Rebuilt on every makeTextPanel call, so after inicia it refers to the search panel, not the
     * contents one.
     */
    private JPanel jpanel1 = null;
	/**
	 * Single display target: atualiza and the hyperlink listener both load pages into it.
	 */
	private JEditorPane jeditorpane1 = null;
	private JScrollPane jscrollpane1 = null;
	private JScrollPane jscrollpane2 = null;
	private JScrollPane jscrollpane3 = null;	
	private JLabel jlabel1 = null;
	private JLabel jlabel2 = null;

	private JTextField jtextfield1 = null;
	private JTextField jtextfield2 = null;
    
    private JButton jbutton1 = null;
    private JTable jtable1 = null;
    private JTable jtable2 = null;
    /**
     * Holds one apelido per row; geracao fills it once while the contents tab is built.
     */
    private DefaultTableModel modelo1 = null;
    private DefaultTableModel modelo2 = null;
    /**
     * Shared header vector; both models are built from it, so both tables show the same single
     * column.
     */
    private Vector coluna1 = null;
    private Vector linha1 = null;    
    
    public Help2()
    {
        // linha1 holds the contents rows and both table models take coluna1, so it must hold its
        // single header before inicia runs.
        linha1 = new Vector();
        coluna1 = new Vector();                
        coluna1.add("Conteúdo");   
		inicia();
    }//fim do construtor

    /**
     * Reads every distinct arquivo/apelido pair from busca and appends one row per pair to
     * modelo1; it must run after modelo1 exists, which makeTextPanel ensures.
     */
    private void geracao()
    {
        String retorna1 = ""; 	
    	String retorna2 = "";                	
        String sql = "";
        
        // Grouping on both columns drops repeated pairs, e.g. three busca rows with the same file
        // and alias give one table row.
        sql += " select arquivo, apelido from busca group by arquivo, apelido order by arquivo ASC, apelido ASC ; ";
        Connection con = Conexao.obterConexao();
		
		try 
		{
	        Statement st = con.createStatement();
	        ResultSet rs = st.executeQuery(sql);
	        
	        while(rs.next())
	        {	             	                      	
            	retorna1 = rs.getString(1);
            	retorna2 = rs.getString(2);              	
            	// A NULL column makes trim throw; the generic catch then reports error 6, and rows
            	// added before it stay in the table.
            	retorna1 = retorna1.trim();
            	retorna2 = retorna2.trim();
            	Vector dado1 = new Vector();                               
                // Only the alias is shown; the row click later opens that alias with .html
                // appended, so the alias doubles as a file name.
                dado1.addElement(retorna2);                               
                modelo1.addRow(dado1);            		        		       
	        }//while
	        
	        st.close();        
	        con.close();
	        rs.close();
		} 
		catch (SQLException e5) 
		{
			JOptionPane.showMessageDialog(null, "Help - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}//catch	
		catch (Exception e6) 
		{
			JOptionPane.showMessageDialog(null, "Help - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}//catch   
		     
		// retorna1 keeps the last row's trimmed arquivo, so it is empty when no row was read or
		// the query failed before the first row; the table is then left as it is.
		if (retorna1.equals(""))
		{
		    JOptionPane.showMessageDialog(null, "Nenhum conteúdo cadastrado", "Operador", JOptionPane.ERROR_MESSAGE);    
		    return;
		}//if
		
        modelo1.fireTableDataChanged();      
    }//fim da geracao	

	/**
	 * Loads a page from the /ajuda/ resource folder into the editor pane, e.g. index.html resolves
	 * to /ajuda/index.html; the argument must be a name relative to that folder.
	 */
	public void atualiza(String arqi){

		String novo_arq = "/ajuda/"+arqi;
		File novo_arq2 = new File("novo_arq");

		// getResource returns null for a missing page; the dialog below is then shown and the pane
		// keeps its current page.
		URL helpURL = getClass().getResource(novo_arq);

	    if (helpURL != null) {         

	          try {

	            // Load errors are reported in a dialog, the IOException case as error 1 and any
	            // other as error 9.
	            jeditorpane1.setPage(helpURL);

	           } catch (IOException e1) {

	              JOptionPane.showMessageDialog(null, "Help2 - Erro 1 !\nErro ao carregar arquivo !\n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);           

	           }catch (Exception e9) {

	                JOptionPane.showMessageDialog(null, "Help2 - Erro 9 !\nErro ao carregar arquivo !\n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	           

	                           }		

	        } else {         

	            JOptionPane.showMessageDialog(null, "Arquivo não encontrado", "Operador", JOptionPane.ERROR_MESSAGE);

	        }

	}//fim do trecho

	/**
	 * Follows an activated link: a link aimed at an HTML frame is handed to the document so only
	 * that frame changes, any other link replaces the page in the pane that fired it, and failures
	 * are only printed.
	 */
	public void hyperlinkUpdate1(HyperlinkEvent e) {

		  if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {

		       JEditorPane pane = (JEditorPane) e.getSource();

		       if (e instanceof HTMLFrameHyperlinkEvent) {

		         HTMLFrameHyperlinkEvent  evt = (HTMLFrameHyperlinkEvent)e;

		         HTMLDocument doc = (HTMLDocument)pane.getDocument();

		         doc.processHTMLFrameHyperlinkEvent(evt);

		      } else {

		         try {

		            pane.setPage(e.getURL());

		         } catch (Throwable t) {

		            t.printStackTrace();}}}}//fim do trecho

	/**
	 * Builds the window in a fixed order: the tab panels first, which also fills the contents
	 * table, then the editor pane, which gets index.html before its scroll pane is added to the
	 * frame.
	 */
	private void inicia(){

	    jframe1 = new JFrame();	              
		jframe1.setSize(800, 500);		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();        
	    Dimension frameSize = jframe1.getSize();           	       
	    if (frameSize.height > screenSize.height)frameSize.height = screenSize.height;                                
	    if (frameSize.width  > screenSize.width )frameSize.width = screenSize.width;              
	    // Centres the 800x500 frame, e.g. on a 1280x1024 screen it is placed at (240, 262).
	    jframe1.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);              
	    jframe1.setVisible(true);                              
	    jframe1.setTitle("Help");	        
	    jframe1.setResizable(false);                                  
	    // With no layout manager, every child below needs setBounds or it is left at zero size.
	    jframe1.setLayout(null);     
	    jframe1.getContentPane().setBackground(new java.awt.Color(207,207,207));	           
	    
	    jtabbedpane1 = new JTabbedPane();
	    jtabbedpane1.setBounds(10, 10, 300, 440);
	    jtabbedpane1.setVisible(true);  
	    jtabbedpane1.setBackground(new java.awt.Color(232,232,232)); 
	    jframe1.add(jtabbedpane1);
	     
	    // The same icon goes on both tabs; when createImageIcon returns null the tabs simply show
	    // no icon.
	    ImageIcon icon = createImageIcon("");
        JComponent panel1 = makeTextPanel("Panel1");
        jtabbedpane1.addTab("Conteúdo", icon, panel1, "Conteúdo do Help");
        // Binds keys 1 and 2 as mnemonics of tabs 0 and 1; the index must match the order of
        // addTab.
        jtabbedpane1.setMnemonicAt(0, KeyEvent.VK_1);
        JComponent panel2 = makeTextPanel("Panel2");
        jtabbedpane1.addTab("Procurar", icon, panel2, "Procurar no Help");
		jtabbedpane1.setMnemonicAt(1, KeyEvent.VK_2);		
		
        jeditorpane1 = new JEditorPane();
        jeditorpane1.setVisible(true);
		jeditorpane1.setEditable (false);

          // Unlike hyperlinkUpdate1, this listener does no frame handling: every activated link
          // replaces the whole page, and only an IOException is caught, as error 10.
          HyperlinkListener myHL = new HyperlinkListener(){

            public void hyperlinkUpdate(HyperlinkEvent e) {

              if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {

                 try{

                    jeditorpane1.setPage(e.getURL());

                }catch(IOException e10){

                   JOptionPane.showMessageDialog(null, "Help2 - Erro 10 ! \n"+e10.getMessage()+"\nO Chat será encerrado automaticamente !", "Operador", JOptionPane.ERROR_MESSAGE);

                }//catch fim do trecho

             }//if fim do trecho

         }//public fim do trecho

       };//Hyperlink fim do trecho

       jeditorpane1.addHyperlinkListener(myHL);

       jscrollpane1 = new JScrollPane(jeditorpane1);	
       // Placed right of the tabbed pane, which ends at x=310, and 450 pixels tall inside the
       // 500-pixel frame.
       jscrollpane1.setBounds(330, 10, 450, 450);		
       jscrollpane1.setVisible(true);
       jscrollpane1.setVerticalScrollBarPolicy	(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
       jscrollpane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);  

       // Loads the start page; if index.html is missing the pane stays empty and a not-found
       // dialog appears.
       atualiza("index.html");

       jframe1.add(jscrollpane1);
	}//fim do inicia

	/**
	 * Returns a new null-layout grey panel for a tab; Panel1 gets the contents table and Panel2
	 * the search form, and any other text yields an empty panel.
	 */
	protected JComponent makeTextPanel(String text)
	{
        jpanel1 = new JPanel(false);
	    jpanel1.setVisible(true);
	    jpanel1.setLayout(null);
	    jpanel1.setBackground(new java.awt.Color(200,200,200));
        if (text.equals("Panel1"))
        {
            // The model is created before geracao fills it.
            modelo1 = new DefaultTableModel(linha1, coluna1);
            jtable1 = new JTable(modelo1);			
            jtable1.setVisible(true);		
			jtable1.getTableHeader().setReorderingAllowed(false);
			jtable1.getTableHeader().setResizingAllowed(true);
			jtable1.getTableHeader().setBackground(Color.lightGray);
			jtable1.setForeground(Color.blue);
			jtable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtable1.setShowHorizontalLines(false);
			jtable1.setShowVerticalLines(false);
			jtable1.setEnabled(true);
			// With auto-resize off, the single column keeps its 240-pixel width inside the
			// 260-pixel scroll pane.
			jtable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jtable1.getColumnModel().getColumn(0).setPreferredWidth(240);			
            jtable1.addMouseListener(this);	
            jscrollpane2 = new JScrollPane(jtable1);
            jscrollpane2.setVisible(true);
            jscrollpane2.setBounds(10, 10, 260, 380);
            jscrollpane2.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jscrollpane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	        jpanel1.add(jscrollpane2);
	        // Called only after modelo1 and jtable1 exist, since geracao writes straight into
	        // modelo1.
	        geracao();	        	        	        
        }//if fim

	    if (text.equals("Panel2"))
	    {	   	    	
	        jlabel1 = new JLabel();
            jlabel1.setText("Procurar por Palavra Chave :");
            jlabel1.setVisible(true);
            jlabel1.setBounds(10, 5, 200, 25);
            
            jlabel2 = new JLabel();
            jlabel2.setText("Resultados da Busca :");
            jlabel2.setVisible(true);
            jlabel2.setBounds(10, 90, 200, 25);
	        
            jtextfield1 = new JTextField();
            jtextfield1.setVisible(true);
            jtextfield1.setEditable(true);			
            jtextfield1.setBounds(10, 30, 200, 25);
            jtextfield1.setToolTipText("Digite uma palavra chave que deseja buscar");
			
            jtextfield2 = new JTextField();
            jtextfield2.setVisible(true);
            jtextfield2.setEditable(false);			
            jtextfield2.setBounds(160, 90, 50, 25);		
            jtextfield2.setToolTipText("Total de Resultados Encontrados");
            
	        jbutton1 = new JButton();	                    
	        jbutton1.setText("Procurar");
	        jbutton1.setToolTipText("Clique aqui para procurar");
	        jbutton1.setVisible(true);             
	        jbutton1.setBounds(10, 60, 200, 25);           
	        jbutton1.addActionListener(this);      
		        
            modelo2 = new DefaultTableModel(new Vector(), coluna1);

            jtable2 = new JTable(modelo2);			
            jtable2.setVisible(true);			
			jtable2.getTableHeader().setReorderingAllowed(false);
			jtable2.getTableHeader().setResizingAllowed(true);
			jtable2.getTableHeader().setBackground(Color.lightGray);
			jtable2.setForeground(Color.blue);
			jtable2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtable2.setShowHorizontalLines(false);
			jtable2.setShowVerticalLines(false);
			jtable2.setEnabled(true);
			jtable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jtable2.getColumnModel().getColumn(0).setPreferredWidth(240);
	        jtable2.addMouseListener(this);
	        jscrollpane3 = new JScrollPane(jtable2);
	        jscrollpane3.setVisible(true);
            jscrollpane3.setBounds(10, 130, 260, 260);
            jscrollpane3.setVerticalScrollBarPolicy  (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jscrollpane3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	        jpanel1.add(jscrollpane3);	        	        	        
			jpanel1.add(jlabel1);			
			jpanel1.add(jlabel2);
            jpanel1.add(jtextfield1); 
			jpanel1.add(jtextfield2);
            jpanel1.add(jbutton1);
	    }//fim do if Panel2
	    return jpanel1;
	}//fim do trecho
    
	/**
	 * A path without a leading slash resolves relative to the help package; a missing resource
	 * shows an error dialog and returns null.
	 */
	protected static ImageIcon createImageIcon(String path){
	    java.net.URL imgURL = Help2.class.getResource(path);
	    if (imgURL != null){
	        return new ImageIcon(imgURL);
	    }else{		  
		    JOptionPane.showMessageDialog(null, "Erro ao carregar a figura","Operador", JOptionPane.ERROR_MESSAGE);
	        return null;
	    }//fim do else
	}//fim do trecho
	
	//implementação da interface de eventos do mouse
	public void mouseClicked(MouseEvent e) {
		// Reacts only to clicks on the two tables; the tabs, fields and button are ignored here.
		if ((e.getSource() == jtable1)||
			(e.getSource() == jtable2)){
			
			int ver_linha = 0;         
            if (e.getSource() == jtable1){
                ver_linha = jtable1.getSelectedRow();		
			}//if
			
           if (e.getSource() == jtable2){
                ver_linha = jtable2.getSelectedRow();		
			}//if
			
			// getSelectedRow gives -1 when no row is selected, so the user is asked to pick one
			// and nothing loads.
			if (ver_linha < 0){	
			    JOptionPane.showMessageDialog(null, "Selecione um conteúdo", "Operador", JOptionPane.ERROR_MESSAGE);           	 
                return;
			}//fim do if
			
			String retornar = "";
			Object obj = null;			
		
		  if (e.getSource() == jtable1){
                obj = jtable1.getValueAt(jtable1.getSelectedRow(), 0);              
		  }//if
		  
		  if (e.getSource() == jtable2){
                obj = jtable2.getValueAt(jtable2.getSelectedRow(), 0);              
		  }//if
		  
		  // The cell holds the apelido, e.g. a row reading inicio opens /ajuda/inicio.html through
		  // atualiza.
		  retornar = obj.toString();
		  
		  atualiza(retornar+".html");
		}//if
	}//mouseClicked

	public void mouseEntered(MouseEvent e) {
	}//mouseEntered
	
	public void mouseExited(MouseEvent e) {
	}//mouseExited
	
	public void mousePressed(MouseEvent e) {
	}//mousePressed
	
	public void mouseReleased(MouseEvent e) 
	{
	}//mouseReleased

	/**
	 * Runs a keyword search when the Procurar button fires: it validates the term, fills modelo2
	 * with matching aliases, shows the count and opens one result.
	 */
	public void actionPerformed(ActionEvent e){
         if (e.getSource() == jbutton1){         	       
	        String retorna1 = ""; 	
    	    String retorna2 = "";        
	        
	        String busca = "";	
	        int total = 0;
	        int conta = 0;	       
            
	        // The count and result table are cleared before validation, so a rejected term still
	        // leaves an empty list showing 0.
	        jtextfield2.setText(Integer.toString(total));
	        modelo2.setRowCount(0);
	        busca = jtextfield1.getText();
	        busca = busca.trim();
	        // Length is taken after trimming, e.g. "  ab " becomes ab with length 2 and is
	        // rejected below.
	        conta = busca.length();
	        
	  		if(busca.equals("")){
	  		   // Replaces the current page with the limpa.html page under /ajuda/ before the
	  		   // warning.
	  		   atualiza("././limpa.html");
		       JOptionPane.showMessageDialog(null, "Digite uma palavra chave", "Operador", JOptionPane.ERROR_MESSAGE);	       
		       return;
	        }//if
	  		
	  		if(conta < 3){
	  		   atualiza("././limpa.html");
		       JOptionPane.showMessageDialog(null, "Digite uma palavra chave com pelo menos 3 caracteres", "Operador", JOptionPane.ERROR_MESSAGE);	       
		       return;
	        }//if 			
			
	  		try {

				Connection con = Conexao.obterConexao();
				String sql = "";
				
				sql += " select arquivo, apelido from busca ";
                sql += " where palavra like ? ";
                sql += " group by arquivo, apelido order by arquivo ASC, apelido ASC ; ";
				PreparedStatement st = con.prepareStatement(sql);
				// Wraps the term for a substring match, e.g. cad matches any palavra containing
				// cad; the term is bound as a parameter, though % or _ typed by the user still act
				// as LIKE wildcards.
				st.setString(1, "%"+busca+"%");
				ResultSet rs = st.executeQuery();
				
				while (rs.next())				
		        {	 	         		            
		       	    retorna1 = rs.getString(1);
            		retorna2 = rs.getString(2);              	
            		retorna1 = retorna1.trim();
            		retorna2 = retorna2.trim();
                	// total counts grouped arquivo/apelido pairs, not the busca rows that matched.
                	total++;
                	Vector dado3 = new Vector();                               
	                dado3.addElement(retorna2);                               
                    modelo2.addRow(dado3);                    
			    }//while
				            
				st.close();        
				con.close();
				rs.close();
			} 
			catch (SQLException e5) 
			{
				JOptionPane.showMessageDialog(null, "Help - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}//catch	
			catch (Exception e6) 
			{
				JOptionPane.showMessageDialog(null, "Help - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}//catch			
		    
			// Both strings hold the last row read, so either being empty, as when no row matched,
			// counts as no result.
			if ((retorna1.equals(""))||(retorna2.equals(""))){
			    atualiza("././limpa.html");
		        JOptionPane.showMessageDialog(null, "Nenhuma palavra chave encontrada", "Operador", JOptionPane.ERROR_MESSAGE);	       
		        return;
			}//if		
			
	        modelo2.fireTableDataChanged();
			
			// Opens the arquivo of the last row in the sort order and passes it unchanged, with no
			// .html added as table clicks do.
			atualiza(retorna1);
	        jtextfield2.setText(Integer.toString(total));
	        
	        retorna1 = ""; 	
    	    retorna2 = "";        
	        busca = "";	
	        total = 0;
	        conta = 0;	       	        		
	        JOptionPane.showMessageDialog(null, "Palavra Chave Encontrada", "Operador", JOptionPane.INFORMATION_MESSAGE);
         }//if
    }//actionPerformed

}//fim da classe
