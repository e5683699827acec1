/*
 * Builds a Swing screen that lists, for one station code, month and year, the rows of opec0233
 * still marked transferido = 'N', joined to opec0073 for the period and to scecli for the client
 * name. The shared Opec0071 instance acts as the record buffer: the code field, the navigation
 * buttons and the function keys load a row into it, and buscar copies it into the form. A separate
 * lookup window fills the code and name fields from a table of opec0071 rows. The search button
 * validates year, month and station, then MontagridOpec0074 reloads the main grid.
 * criarTelaOpec8687 must run before any other method, because it creates TableModelPosicao, which
 * LimparImagem and MontagridOpec0074 use.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JOpec8687 implements ActionListener, KeyListener, MouseListener  {

	    //classe
		Opec0071 Opec0071 = new Opec0071(); 
	  
        private JFrame f = new JFrame();
        private JPanel pl = new JPanel(); 
       
        /**
         * Static, so every instance of this screen writes to the same name field; it receives the
         * station name from buscar and from the lookup window.
         */
        static  JTextField Formemissora = new JTextField( "" );
        private JTextField Formcod_rede = new JTextField( "" );
        private JTextField Formano = new JTextField( "" );
        /**
         * Items come from Validacao.meses; the selected text is later converted by
         * Validacao.TabelaDisplay before it is used in the query.
         */
        private JComboBox ComboMes = new JComboBox( Validacao.meses );
                
        private JToolBar jBarraFerramentas = new JToolBar();
        private JButton jButtonPrimeiro = new JButton();
        private JButton jButtonAnterior = new JButton();
        private JButton jButtonProximo = new JButton();
        private JButton jButtonUltimo = new JButton();
        private JButton jButtonSalvar = new JButton();
        private JButton jButtonExcluir = new JButton();
        private JButton jButtonLimpar = new JButton();
        /**
         * Runs the search that fills the main grid; actionPerformed handles it in its last branch.
         */
        private JButton jButtonRelatorio = new JButton( "Executa Pesquisa" );
         	
		    //Grid posição
		    private JTable jTablePosicao = null;
		    private JScrollPane jScrollPanePosicao = null;
		    private Vector linhasPosicao = null;
		    private Vector colunasPosicao = null;
		    /**
		     * Static model of the result grid, created in criarTelaOpec8687 and shared by all
		     * instances; it is null until that method runs.
		     */
		    static DefaultTableModel TableModelPosicao = null;
		
		//Lookup Emissoras
		private JButton jButtonLookupEmissora = new JButton();
		/**
		 * The lookup table, its model and its window are null until criarTelaLookupEmissora runs,
		 * and that method replaces them each time the lookup button is pressed.
		 */
		private JTable jTableLookupEmissora = null;
		private JScrollPane jScrollLookupEmissora = null;
		private Vector linhasLookupEmissora = null;	
		private Vector colunasLookupEmissora = null;
		private DefaultTableModel TableModelLookupEmissora = null;
		private JFrame JFrameLookupEmissora = null;
		
	
		/**
		 * Builds and shows a new lookup window each time it is called. It only creates an empty
		 * model; actionPerformed calls MontagridPesquisaLookupEmissora right after this to fill
		 * it, and that order matters because the fill uses the model made here.
		 */
		public void criarTelaLookupEmissora()
		{
			JFrameLookupEmissora = new JFrame();			
	
	//	Janela da tela Lookup
		
			 	JPanel telaLookupEmissora = new JPanel();
				telaLookupEmissora.setLayout(null);
				telaLookupEmissora.setVisible(true); 
				
			//Grid			
					linhasLookupEmissora = new Vector();			 		
					colunasLookupEmissora = new Vector();
					colunasLookupEmissora.add("Código");					
					colunasLookupEmissora.add("Emissora");
			
					TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
					jTableLookupEmissora = new JTable( TableModelLookupEmissora );					
					jTableLookupEmissora.setVisible(true);
					jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
					jTableLookupEmissora.getTableHeader().setResizingAllowed(true);			 
					jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
					jTableLookupEmissora.setForeground(Color.black);
					jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
					jTableLookupEmissora.setSelectionBackground(Color.green);
					jTableLookupEmissora.setGridColor(Color.lightGray);  
					jTableLookupEmissora.setShowHorizontalLines(true);
					jTableLookupEmissora.setShowVerticalLines(true);		             	        
			        jTableLookupEmissora.setEnabled(true);
			        jTableLookupEmissora.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
			        // With the row sorter on, getSelectedRow and getValueAt both work in view
			        // indexes, so the export below reads the row the user sees selected even after
			        // sorting.
			        jTableLookupEmissora.setAutoCreateRowSorter(true);
			        jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
			    	
			        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
			    	jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
			    	
			    	jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
			    	jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
			 				
			    	
			    	
				jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
				jScrollLookupEmissora.setVisible(true);
		        jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		        jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		        jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		        telaLookupEmissora.add(jScrollLookupEmissora);
		       	 	 				 	 					
			// Botão Item 
		    JButton ButtonExporta = new JButton("Exportar Item");
		    ButtonExporta.setVisible(true);
		    ButtonExporta.setBounds(150, 290, 140, 17);
		    ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		    ButtonExporta.setForeground( new Color( 26, 32, 183 ) );	 				
  			ButtonExporta.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
		  										
  						int ver_linha=0;  	    
  					 	
  					 	// getSelectedRow returns -1 when no row is selected, which is caught here
  					 	// before getValueAt is called.
  					 	ver_linha=jTableLookupEmissora.getSelectedRow();
					 	if (ver_linha < 0)
					 	{				    		 
					 	JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador", JOptionPane.ERROR_MESSAGE);
					 	return;
					 	}
					 	
					 	
						String retorna="";
						Object obj = null;
							
					 	// Column 0 holds the Integer code added by
					 	// MontagridPesquisaLookupEmissora; toString turns it back into text for
					 	// the code field.
					 	obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
						retorna = obj.toString().trim();
						Formcod_rede.setText(retorna);
	
	
						retorna="";
						obj = null;
							
					 	obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
						retorna = obj.toString().trim();
						Formemissora.setText(retorna);
  	    
						// Closing the window and re-enabling the lookup button go together; the
						// button was disabled in actionPerformed so that only one lookup window is
						// opened at a time.
						JFrameLookupEmissora.dispose();	
	    				jButtonLookupEmissora.setEnabled(true);
	    										  				
					}
				});					
  			            			        
			telaLookupEmissora.add(ButtonExporta);	
			 	
						
			//Janela da Tela Lookup
			  	JFrameLookupEmissora.setSize(450,350);
			  	JFrameLookupEmissora.setTitle("Consulta Emissoras");
			  	// HIDE_ON_CLOSE only hides the frame; the listener added below is what re-enables
			  	// the lookup button when the user closes it instead of exporting.
			  	JFrameLookupEmissora.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
			  	JFrameLookupEmissora.setResizable(false);
			  	JFrameLookupEmissora.add(telaLookupEmissora);
			  	JFrameLookupEmissora.setVisible(true);
			  	
			  	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				Dimension windowSize = JFrameLookupEmissora.getSize();
						
				// Centers the window: on a 1366 x 768 screen the 450 x 350 frame gets x = (1366 -
				// 450) / 2 = 458 and y = (768 - 350) / 2 = 209.
				int  x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
				int  y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
				
				JFrameLookupEmissora.setLocation(x, y);			
				
				JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						// Calls the helper defined in this adapter, not
						// WindowAdapter.windowClosed(WindowEvent), because it takes no argument.
						windowClosed();	    					
					}
					
					protected void windowClosed(){
	    				jButtonLookupEmissora.setEnabled(true);
					 	return ;
	    			}
	    			
				});
		 		 	
				
				
		}
	
	
		 
			/**
			 * Clears the lookup model and refills it with code and trimmed name from opec0071,
			 * ordered by code. It requires criarTelaLookupEmissora to have run first. SQL errors
			 * are shown as Erro 3 and any other exception as Erro 4, and in both cases the table
			 * stays as far as it was filled.
			 */
			public void MontagridPesquisaLookupEmissora()
			{	
				TableModelLookupEmissora.setRowCount(0);			
				Connection con = (Conexao.obterConexao());; 
				
				String q="";
				q = q + " select cod_rede, emissora ";
				q = q + " from opec0071 ";
				
				// When Validacao.getEmissora() returns 99 every station is listed; any other value
				// limits the list to that single code. The value is an int, so it goes into the
				// SQL text as digits only.
				if ( Validacao.getEmissora() != 99 ) {
					q = q + " where cod_rede = " + Validacao.getEmissora()+"  ";					
				}
					
				q = q + " order by cod_rede ; ";
				try{
					Statement st = con.createStatement();
				           ResultSet rs = st.executeQuery(q);
				           while ( rs.next() )
				           {	           
				           Vector linhagrid1 = new Vector();
					       // The code is stored as an Integer, so the row sorter orders this
					       // column numerically, for example 2 before 10.
					       linhagrid1.addElement( rs.getInt(1) );
					       linhagrid1.addElement( rs.getString(2).trim());
					       TableModelLookupEmissora.addRow(linhagrid1);
				           }			           						
					TableModelLookupEmissora.fireTableDataChanged();
							st.close();
							con.close();
							rs.close();											
					     }				 			 	 	
							catch (SQLException e3)
							{
								JOptionPane.showMessageDialog( null, "JOpec8687 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
							}
							catch (java.lang.Exception e4)
							{
								JOptionPane.showMessageDialog( null, "JOpec8687 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
							}
			
		}

		/**
		 * Builds the main window: toolbar, code, name, month and year fields, the search button
		 * and the result grid. It ends by clearing the form and unlocking the code and name
		 * fields, and that step relies on TableModelPosicao having been created earlier in this
		 * method.
		 */
		public void criarTelaOpec8687()
		{	          
            f.setSize(770, 500);
            f.setTitle("JOpec8687 - Inserções não Transferidas Opec");            
            f.setDefaultCloseOperation( WindowConstants.HIDE_ON_CLOSE );
            f.setResizable( false );
            //centraliza
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension windowSize = f.getSize();
            
            // With a 770 x 500 frame on a 1366 x 768 screen this gives x = 298 and y = 134.
            int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
            f.setLocation(x, y);	
                        
            f.addWindowListener(new WindowAdapter() {
    			public void windowClosing(WindowEvent e) {
    				windowClosed();			
    			}
				protected void windowClosed() {
					// The lookup window is a separate frame, so closing this screen disposes it
					// too when it was ever created.
					if ( JFrameLookupEmissora != null )
						JFrameLookupEmissora.dispose();  
    			}
    		});
            
          
            
            pl.setLayout(null);
            pl.setVisible(true); 

            jButtonPrimeiro.setIcon( new ImageIcon(getClass().getResource( "/geral/imagem/primeiro.png" )));
	        jButtonAnterior.setIcon( new ImageIcon(getClass().getResource( "/geral/imagem/anterior.png" ) ));
	        jButtonProximo.setIcon( new ImageIcon(getClass().getResource( "/geral/imagem/proximo.png" ) ));
	        jButtonUltimo.setIcon( new ImageIcon(getClass().getResource( "/geral/imagem/ultimo.png" ) ));
	        jButtonSalvar.setIcon( new ImageIcon(getClass().getResource( "/geral/imagem/salvar.png" )));
	        jButtonExcluir.setIcon( new ImageIcon(getClass().getResource( "/geral/imagem/excluir.png" ) ));
	        jButtonLimpar.setIcon( new ImageIcon(getClass().getResource( "/geral/imagem/limpar_tudo.png" ) ));
	        
	        jButtonPrimeiro.setToolTipText( " Ir para o primeiro registro (F3) " );
	        jButtonAnterior.setToolTipText( " Ir para o registro anterior (F7) " );
	        jButtonProximo.setToolTipText( " Ir para o próximo registro (F8) " );
	        jButtonUltimo.setToolTipText( " Ir para o último registro (F9) " );
	        jButtonSalvar.setToolTipText( " Salvar (F2) " );
	        jButtonExcluir.setToolTipText( " Excluir (F6) " );
	        jButtonLimpar.setToolTipText( " Limpar Tudo (F5) " );
	        
	        // All toolbar buttons share actionPerformed, which tells them apart by comparing the
	        // event source.
	        jButtonPrimeiro.addActionListener( this );
	        jButtonAnterior.addActionListener( this );
	        jButtonProximo.addActionListener( this );
	        jButtonUltimo.addActionListener( this );
	        jButtonSalvar.addActionListener( this );
	        jButtonExcluir.addActionListener( this );
	        jButtonLimpar.addActionListener( this );
		    
			
		    //barra de ferramentas	
		    jBarraFerramentas.addSeparator();
		    jBarraFerramentas.add( jButtonPrimeiro  );
		    jBarraFerramentas.add( jButtonAnterior );
		    jBarraFerramentas.add( jButtonProximo );
		    jBarraFerramentas.add( jButtonUltimo );
		    jBarraFerramentas.addSeparator();
		    jBarraFerramentas.add( jButtonLimpar );
		    jBarraFerramentas.addSeparator();
		    jBarraFerramentas.add( jButtonSalvar );
		    jBarraFerramentas.add( jButtonExcluir );
		    jBarraFerramentas.setFloatable(false);
		    jBarraFerramentas.setVisible( true );
		    jBarraFerramentas.setBounds( 1, 1, 250, 40 );       
		    pl.add(jBarraFerramentas, null);
		    
            
			// Nome cod_rede
        	JLabel lblcod_rede = new JLabel("Código Rede");				   	
		    lblcod_rede.setBounds(10, 50, 80, 20);
		    lblcod_rede.setVisible(true);  	
		    lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		    lblcod_rede.setForeground( new Color( 26, 32, 183 ) ); 
		    pl.add(lblcod_rede);  
		    
     		Formcod_rede.setBounds(10, 70, 80, 20);
     		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6,1));
     		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
     		// This listener sends F2 to F9 and Enter to keyPressed; the navigation keys act only
     		// on this field because of the name set below.
     		Formcod_rede.addKeyListener( this );
     		Formcod_rede.setVisible(true);
     		Formcod_rede.addMouseListener(this);     	 	
     	 	// keyPressed compares the event source's name with "codigoemissora", so renaming this
     	 	// field disables F3, F7, F8, F9 and Enter on it.
     	 	Formcod_rede.setName("codigoemissora");
     	 	
     	 	Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(FocusEvent e) {
     	 		   				  
				}
			});
     	 	Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusLost(FocusEvent e) {
					
					String Formnulo = Formcod_rede.getText();
					// Leaving the field with a code typed looks it up; only when
					// getRetornoBancoOpec0071 returns 1 is the record copied to the form and the
					// fields locked. An empty field causes no lookup.
					if (Formnulo.length() != 0){
						CampointeiroChave();
						Opec0071.BuscarOpec0071();
						int i = Opec0071.getRetornoBancoOpec0071();
						if (i == 1) {
							buscar();
							DesativaFormOpec8687();
						}
					}
				
				}
			});    	 	
     	        pl.add(Formcod_rede);        
     	           
     	        //Botão lookup Emissora 		
     	        
	    	  	jButtonLookupEmissora.setBounds(90,70,20,20); 	
				jButtonLookupEmissora.setVisible(true);
				jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
				jButtonLookupEmissora.addActionListener(this);		
				jButtonLookupEmissora.setEnabled(true);
				jButtonLookupEmissora.setIcon( new ImageIcon(getClass().getResource( "/geral/imagem/seta.png" ) ));	 	 
				pl.add(jButtonLookupEmissora);

			// Nome Emissora
	        	JLabel lblemissora = new JLabel("Emissora");				   	
			    lblemissora.setBounds(120, 50, 100, 20);
			    lblemissora.setVisible(true);  	
			    lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
			    lblemissora.setForeground( new Color( 26, 32, 183 ) ); 
			    pl.add(lblemissora);  
			    
	     		Formemissora.setBounds(120, 70, 350, 20);
	     		// Both the code and name fields get their documents from Validacao.getDocumento
	     		// with a length argument of 6 for the code and 40 for the name.
	     		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40,0));		
	     		Formemissora.setVisible(true);
	     		Formemissora.addMouseListener(this);
	     	 				
	     		 Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
	     				public void focusGained(FocusEvent e) {
	     					
	     				}
	     			});
	     	 		Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
	     				public void focusLost(FocusEvent e) {
	     					
	     				}
	     			});		     
	     	 		
	     		pl.add(Formemissora);
	    	  	 
       
        	// Nome do Mês
	        	JLabel lblmes = new JLabel("Mês de Veiculação");				   	
	   	        lblmes.setBounds(480, 50, 110, 20);
	   	        lblmes.setVisible(true);  	
	   	        lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
	   	        lblmes.setForeground( new Color( 26, 32, 183 ) ); 
	   	        pl.add(lblmes); 	
               //Campo Mês 
		       
            ComboMes.setBounds(480, 70, 100, 20);
         	ComboMes.setVisible(true);  
         	// The combo is registered with actionPerformed, but no branch there matches it, so
         	// choosing a month does not run the search.
         	ComboMes.addActionListener(this);
         	ComboMes.setMaximumRowCount(12);
         	pl.add(ComboMes);

	        	JLabel lblano = new JLabel("Ano");				   	
		   	    lblano.setBounds(610, 50, 80, 20);
		   	    lblano.setVisible(true);  	
		   	    lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
		   	    lblano.setForeground( new Color( 26, 32, 183 ) ); 
		   	    pl.add(lblano); 	
	             //Campo Ano 
			       
	    		Formano.setBounds(610, 70, 80, 20);
	    		Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4,1));
	    		Formano.setHorizontalAlignment(JTextField.RIGHT);
	    		// Formano has no name set, so from this field keyPressed only handles F2, F5 and
	    		// F6; the navigation keys and Enter do nothing.
	    		Formano.addKeyListener( this );
	    		Formano.setVisible(true);
	    		Formano.addMouseListener(this);
	    	 				
	    		 Formano.addFocusListener(new java.awt.event.FocusAdapter() {
	    				public void focusGained(FocusEvent e) {
	    					
	    				}
	    			});
	    	 		Formano.addFocusListener(new java.awt.event.FocusAdapter() {
	    				public void focusLost(FocusEvent e) {
	    					
	    				}
	    			});		     
	    	 		
	    		pl.add(Formano);	
	    		
	     /************************************/
 	    // botão de pesquisa
     	   jButtonRelatorio.setBounds( 320 , 30, 250,17); 	        	
     	   jButtonRelatorio.setToolTipText( "Clique para Executar Programação Diária"  );
 		   jButtonRelatorio.setVisible( true );
 		   jButtonRelatorio.addActionListener( this );
 		   jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
 		   jButtonRelatorio.setForeground( new Color( 26, 32, 183 ) );
 		   pl.add( jButtonRelatorio );

 	            
 /*************************************************************************************/
		 
 // Grid inserções não transferidas
		   linhasPosicao = new Vector();			 		
		   colunasPosicao = new Vector();  
		   colunasPosicao.add("Programa");
		   colunasPosicao.add("Autorização");
		   colunasPosicao.add("Cliente");
		   colunasPosicao.add("Título");
		   colunasPosicao.add("Tempo");
		                 
		   // Five columns, in the order MontagridOpec0074 adds values to each row; the column list
		   // and that method must change together.
		   TableModelPosicao = new DefaultTableModel(linhasPosicao, colunasPosicao);
		   jTablePosicao = new JTable( TableModelPosicao );					
		   jTablePosicao.setVisible(true);    
		

		   jTablePosicao.getTableHeader().setReorderingAllowed(false);
		   jTablePosicao.getTableHeader().setResizingAllowed(true);			 
		   jTablePosicao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		   jTablePosicao.setForeground(Color.black);
		   jTablePosicao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
		   jTablePosicao.setSelectionBackground(Color.green);
		   jTablePosicao.setGridColor(Color.lightGray);  
		   jTablePosicao.setShowHorizontalLines(true);
		   jTablePosicao.setShowVerticalLines(true);		             	        
		   jTablePosicao.setEnabled(true);
		   jTablePosicao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		   jTablePosicao.setAutoCreateRowSorter(true);
		   jTablePosicao.setFont(new Font("Dialog", Font.PLAIN, 11));
	       
		   jTablePosicao.addKeyListener(new KeyListener() {				
				public void keyTyped(KeyEvent e) {					
				}				
				public void keyReleased(KeyEvent e) {				
				}				
				public void keyPressed(KeyEvent e) {
					int tecla = e.getKeyCode();
					
					if (tecla  ==  e.VK_F5) {
						
					}
				}
			});
	       jTablePosicao.addMouseListener(new MouseListener() {

				public void mouseReleased(MouseEvent e) {					
				}				
				public void mousePressed(MouseEvent e) {					
				}			
				public void mouseExited(MouseEvent e) {				
				}				
				public void mouseEntered(MouseEvent e) {					
				}				
				public void mouseClicked(MouseEvent e) {
					             
					if (e.getButton() == MouseEvent.BUTTON3) {
						
					}
					if (e.getButton() == MouseEvent.BUTTON2) {
						
					}
					if (e.getButton() == MouseEvent.BUTTON1) {
						
					}				
				}
			});
		 	   
       	    
       	   jTablePosicao.getColumnModel().getColumn(0).setPreferredWidth(65);
       	   jTablePosicao.getColumnModel().getColumn(1).setPreferredWidth(90);
       	   jTablePosicao.getColumnModel().getColumn(2).setPreferredWidth(280);
       	   jTablePosicao.getColumnModel().getColumn(3).setPreferredWidth(280);
       	   jTablePosicao.getColumnModel().getColumn(4).setPreferredWidth(70);
       	
       	   // Column 4 receives the BigDecimal duration, so it gets the numeric renderer while the
       	   // text columns keep the default one.
       	   jTablePosicao.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());      	 	   
       	   
       	   
       	    jScrollPanePosicao = new JScrollPane(jTablePosicao);
       	    jScrollPanePosicao.setVisible(true);
       	    jScrollPanePosicao.setBounds(10, 100, 730, 350);
       	    jScrollPanePosicao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
       	    jScrollPanePosicao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
       	    pl.add(jScrollPanePosicao);
       	    
       /*************************************************************************************/


            
            f.add(pl);  
            f.setVisible(true);
                
            // Clearing must come after the grid model exists, because LimparImagem empties
            // TableModelPosicao.
            LimparImagem();                    
            HabilitaFormOpec8687();
            Formcod_rede.requestFocus();
            
     	    
        
		}          

        /**
         * Copies the buffer into the form: the name as is and the integer code as decimal text, so
         * a code of 0 shows as "0".
         */
        void buscar(){   
        	String str = "";
        	  		
        	Formemissora.setText(Opec0071.getemissora());	        
     	    str = Integer.toString( Opec0071.getcod_rede());
     	    Formcod_rede.setText(str);
        	
        }
        
        /**
         * Resets the buffer, selects "Janeiro" in the month combo and empties the year, name, code
         * fields and result grid, then puts focus back on the code field.
         */
        void LimparImagem(){          
        	Opec0071.LimpaVariavelOpec0071();
        	ComboMes.setSelectedItem("Janeiro");
      
            Formano.setText( "" );        
            Formemissora.setText( "" );
            Formcod_rede.setText( "" );
           
            TableModelPosicao.setRowCount(0);            	        		             
            Formcod_rede.requestFocus();
                                           
        }
        
        /**
         * Reverse of buscar: writes the typed code and name into the buffer.
         */
        void AtualizarTelaBuffer() {
        	CampointeiroChave();
        	Opec0071.setemissora(Formemissora.getText());
        	return ;
        }
              
      void HabilitaFormOpec8687() {        
    			Formemissora.setEditable(true);
    			Formcod_rede.setEditable(true);               
         	return;        
        }
     
        /**
         * Called after every successful load so the code and name shown cannot be edited; only F5
         * or the clear button unlock them again through HabilitaFormOpec8687.
         */
        void DesativaFormOpec8687() {    
        	Formemissora.setEditable(false);
			Formcod_rede.setEditable(false);               
     	return;        
    }
       
        
        public int ValidarDD() {        
        	return 0;
        }
        
        /**
         * Moves the typed code into the buffer: an empty field becomes 0, otherwise
         * Integer.parseInt is used, which throws NumberFormatException on text that is not a
         * decimal integer.
         */
        void CampointeiroChave()
    	{
    		String Formnulo = "";
        	Formnulo = Formcod_rede.getText();	
        		
		if (Formnulo.length() == 0)
				Opec0071.setcod_rede(0);
		else 
			{
				int i = Integer.parseInt(Formcod_rede.getText());
				Opec0071.setcod_rede(i);
		    } 	    		
	    }

    
			/**
			 * Clears the result grid and fills it with the opec0233 rows still marked transferido
			 * = 'N' for the given station, year and month. All three values are bound as strings
			 * through PreparedStatement, so the station code 7 is sent as "7". SQL errors show
			 * Erro 9; any other exception, such as a null text column reaching trim, shows Erro 10
			 * and leaves the rows added so far.
			 */
			public void MontagridOpec0074(int EmissoraVeiculacao, String MesVeiculacao, String AnoVeiculacao)
			{	
				TableModelPosicao.setRowCount(0);			
				Connection con = (Conexao.obterConexao());; 
				
				String q="";
				q = q + " select  programa,  opec0233.autorizacao, scecli.razao ,  ";
				q = q + " opec0233.titulo,  opec0233.tempo_com  ";
				q = q + " from opec0233  ";
				q = q + " INNER JOIN opec0073 ON    ( opec0073.autorizacao = opec0233.autorizacao  )  ";
				q = q + " INNER JOIN scecli ON    ( opec0073.clientes = scecli.codigo  )  ";
				q = q + " where transferido = 'N' ";
				q = q + " and opec0233.emissora = ? ";
				q = q + " and opec0073.ano = ? ";
				q = q + " and opec0073.mes = ? ";
				
				try{
					PreparedStatement st = con.prepareStatement(q);
					st.setString(1, Integer.toString(EmissoraVeiculacao));
					st.setString(2, AnoVeiculacao);
					st.setString(3, MesVeiculacao);
				           ResultSet rs = st.executeQuery();
				           while ( rs.next() )
				           {	           
				           Vector linhagrid3 = new Vector();
				         
				           linhagrid3.addElement( rs.getString(1).trim() );
				           // The authorization number is passed through
				           // Mascara.AUTORIZACAO.mascarar_autorizacao before display, so the grid
				           // shows the masked text rather than the raw column.
				           linhagrid3.addElement( Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim( )));
				           linhagrid3.addElement( rs.getString(3).trim() );
				           linhagrid3.addElement( rs.getString(4).trim( ));
				           // Duration is kept as BigDecimal, not text, so the row sorter and
				           // CellRender_Numero treat it as a number.
				           linhagrid3.addElement( rs.getBigDecimal(5) );
				         			
					       TableModelPosicao.addRow(linhagrid3);
				            
				           }			           						
					TableModelPosicao.fireTableDataChanged();
							st.close();
							con.close();
							rs.close();											
					     }				 			 	 	
							catch (SQLException e9)
							{
								JOptionPane.showMessageDialog( null, "Inserção não Transferidas Opec  - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
							}
							catch (java.lang.Exception e10)
							{
								JOptionPane.showMessageDialog( null, "Inserção não Transferidas Opec - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
							}
					
}

public void keyTyped(KeyEvent e) {}


      /**
       * Handles function keys from the code and year fields. F2 and F6 always refuse with a
       * message, and F5 clears and unlocks the form. F3, F7, F8, F9 and Enter act only when the
       * source is the field named "codigoemissora".
       */
      public void keyPressed(KeyEvent e ){  
    	  
    	  int tecla = e.getKeyCode();
		    
		    if (tecla  ==  e.VK_F2) {
		    
		    	JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
		    }
		    if (tecla  ==  e.VK_F5) {
		     LimparImagem();
		     HabilitaFormOpec8687();
		    }
		    if (tecla  ==  e.VK_F6) {
		    	
		    	JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
		    }
		    
		    if (tecla  ==  e.VK_F7) {
		    	
		    	// The source is cast to Component to read its name; this listener is only added to
		    	// text fields, so the cast holds.
		    	Component c =(Component) e.getSource();				
				String nomeobjecto = c.getName();
				if ("codigoemissora".equals(nomeobjecto))
				{
					// F7 and F8 first store the typed code in the buffer, because
					// BuscarMenorOpec0071 and BuscarMaiorOpec0071 are called right after it; F3
					// and F9 skip this step and call the buffer directly.
					CampointeiroChave();
					Opec0071.BuscarMenorOpec0071();
					buscar();
					DesativaFormOpec8687();									
				}				
		    }
		    if (tecla  ==  e.VK_F8) {
		    	
		    	Component c =(Component) e.getSource();				
				String nomeobjecto = c.getName();
				if ("codigoemissora".equals(nomeobjecto))
				{
					CampointeiroChave();
					Opec0071.BuscarMaiorOpec0071();
					buscar();
					DesativaFormOpec8687();									
				}				
		    }
		    if (tecla  ==  e.VK_F9) {
		    	
		    	Component c =(Component) e.getSource();				
				String nomeobjecto = c.getName();
				if ("codigoemissora".equals(nomeobjecto))
				{				
					Opec0071.FimarquivoOpec0071();
					buscar();
					DesativaFormOpec8687();				    			    	
					
				}	 	
		    }
		    if (tecla  ==  e.VK_F3) {
		    	
		    	Component c =(Component) e.getSource();				
				String nomeobjecto = c.getName();
				if ("codigoemissora".equals(nomeobjecto))
				{				
					Opec0071.InicioarquivoOpec0071();
					buscar();
					DesativaFormOpec8687();	        								    						
				}	            					
		    	
		    }	     	 
			if (tecla  ==  e.VK_ENTER) {			
					
				Component c =(Component) e.getSource();				
				String nomeobjecto = c.getName();
				if ("codigoemissora".equals(nomeobjecto))
				{					
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
				     	
				     	 // Same rule as the focus-lost handler: the form is filled and locked only
				     	 // when the lookup returns 1, otherwise the typed code stays editable.
				     	 int i = Opec0071.getRetornoBancoOpec0071();
				     	 if (i == 1)
				     	 {
				     		buscar();
							DesativaFormOpec8687();
				     	 }				
	    		}	        
									
			}      	
      
      
      }
      
      
		    /**
		     * Dispatches every toolbar and search button by identity of the event source. The
		     * branches are separate ifs, but each source matches at most one of them.
		     */
		    public void actionPerformed( ActionEvent e ) { 
		    	              
		    	Object o = e.getSource();
		    	
		    	if (o == jButtonLookupEmissora) {
		    		// Disabled first so repeated clicks cannot open a second lookup window; the
		    		// export button or closing the window enables it again.
		    		jButtonLookupEmissora.setEnabled(false);
		    	   	criarTelaLookupEmissora();	    	
		    		MontagridPesquisaLookupEmissora();		   		    		 			
				} 
		    	if (o == jButtonExcluir) {
		    	    	
		    		JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
			    }
			    if (o == jButtonSalvar) {
			    	
			    	JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
					
			    }
			    if (o == jButtonLimpar) {
			     LimparImagem();
			     HabilitaFormOpec8687();
			    }
			    // Previous and next store the typed code first because BuscarMenorOpec0071 and
			    // BuscarMaiorOpec0071 are called after it; first and last do not store it.
			    if (o == jButtonAnterior) {
					CampointeiroChave();
					//localiza menor
					Opec0071.BuscarMenorOpec0071();
					
					//traz valores para a tela
						buscar();
						DesativaFormOpec8687();				    	

			    }
			    if (o == jButtonProximo) {					
				
					CampointeiroChave();
					//localiza maior
					Opec0071.BuscarMaiorOpec0071();
					
					//traz valores para a tela
						buscar();
						DesativaFormOpec8687();									
					    	
			    }
			    if (o == jButtonUltimo) {					
					
					Opec0071.FimarquivoOpec0071();
					buscar();
					DesativaFormOpec8687();				    				    	
					
			    }
			    if (o == jButtonPrimeiro) {					
					
						Opec0071.InicioarquivoOpec0071();
						buscar();
						DesativaFormOpec8687();	        								    						
					    					    		 
			    }
			    
 if (o == jButtonRelatorio) {

		    		
		    		String ano="";
		    		   		   		
		    		ano = Formano.getText().trim();
			     	// The year is checked only for being empty after trim; its text goes straight
			     	// to MontagridOpec0074 as the year parameter.
			     	if ( ano.equals("")) {
				     	JOptionPane.showMessageDialog(null, "Informe o ano" , "Operador", JOptionPane.ERROR_MESSAGE);
				    	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				     	return;	    	       	
			     	}
	    			   		
			   		String pegar = (String) ComboMes.getSelectedItem();
			    	pegar = pegar.trim();
			    	
			    	String pega = null;
			        // Converts the month name shown in the combo into the value used in the query
			        // through Validacao.TabelaDisplay with the "meses" table; an empty result
			        // stops the search.
			        pega = Validacao.TabelaDisplay(pegar, "meses", 0);
			        String mes="";
			        mes = pega.trim();

			        if ( mes.equals("")) {
				     	JOptionPane.showMessageDialog(null, "Selecione o mês" , "Operador", JOptionPane.ERROR_MESSAGE);
				    	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				     	return;	    	       	
			     	}
			        int codigo = 0;
			        String emissora = "";
			        codigo = Validacao.getEmissora();
	    			
	    			// When Validacao.getEmissora() returns 99 the station code must come from the
	    			// form, for example "12" becomes 12; any other value is used as the code and
	    			// the field is ignored.
	    			if (codigo == 99) {
	    				
	    				emissora = Formcod_rede.getText();	
		    			if ( emissora.equals("")) {
					     	JOptionPane.showMessageDialog(null, "Selecione a Emissora" , "Operador", JOptionPane.ERROR_MESSAGE);
					     	return;	    	       	
				     	}
	    				//converte inteiro
	    				codigo = Integer.parseInt(emissora);
	    			}
	    			
			        // The wait cursor is set only after all checks pass, so the early returns
			        // above leave the cursor unchanged.
			        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		        	
		            //busca emissora
		            Opec0071.setcod_rede(codigo);	
		            // The code sent to MontagridOpec0074 is read back from the buffer after this
		            // lookup rather than taken from codigo.
		            Opec0071.BuscarOpec0071();
				    emissora = Opec0071.getemissora();
				   	
		    		MontagridOpec0074(Opec0071.getcod_rede(), mes, ano);
		    		
		    		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    	
		    	
		        }			    
			    
			
  } 
		    public void keyReleased(KeyEvent e) {
				
			}

			/**
			 * Right click opens Botao_Direito_Mouse at the click point. The cast to JTextComponent
			 * holds because this listener is only added to the code, name and year text fields.
			 */
			public void mouseClicked(MouseEvent e) {                   

			   
			  if (e.getButton() == MouseEvent.BUTTON3) {          
				         
			       JTextComponent vai = (JTextComponent) e.getComponent();
			       new Botao_Direito_Mouse(vai,e.getComponent() ,e.getX(),e.getY());
			   } 
                
         } 


			public void mouseEntered(MouseEvent e) {}
			

			public void mouseExited(MouseEvent e) {} 


			public void mousePressed(MouseEvent e) {}


			public void mouseReleased(MouseEvent e) {}
         
    
     
	    }//fim
