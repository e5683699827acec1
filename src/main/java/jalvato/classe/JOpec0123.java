package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JOpec0123 implements  ActionListener, KeyListener, MouseListener {


	   //	Objetos de Conexão com perfil do Banco..
	   Opec0123 Opec0123 = new Opec0123();

	    //  Menu Principal..
	    private JFrame           f = new JFrame();
	    private JPanel 		   pl = new JPanel ();
	    
		
	///////////  Objetos da Apresentação Grafica //////////////
	//  Objetos JFormattedTextField
	//  Objetos JTextField

	 static JTextField Formproduto = new JTextField( "");
	 private JFormattedTextField Formhh_mm       = new JFormattedTextField  (Mascara.HORA.getMascara());
	 static JTextField Formusuario = new JTextField( "");
	 

	    //botões da jBarra de Ferramentas.
	    private JToolBar jBarraFerramentas=new  			JToolBar();
	    private JButton jButtonPrimeiro  =new  				JButton();
	    private JButton jButtonAnterior  =new  				JButton();
	    private JButton jButtonProximo   =new  				JButton();
	    private JButton jButtonUltimo    =new  				JButton();
	    private JButton jButtonSalva     =new  				JButton();
	    private JButton jButtonExclui    =new  				JButton();
	    private JButton jButtonLimpa     =new  				JButton();
	    

	  //  Consulta de produtos ......	    
	    private JButton jButtonLookupProduto=new JButton();;
	    private JTable jTableLookupProduto = null;
	    private JScrollPane jScrollLookupProduto = null;
		private Vector linhasLookupProduto = null;
	    private Vector colunasLookupProduto = null;
	    private DefaultTableModel TableModelLookupProduto = null;

		private JFrame JFrameLookupProduto = new JFrame();
		

	///  criar Tela de Consulta de Produtos...
	

	public void criarTelaLookupProduto() {
	
    
	   // A new frame, table and model are built on every call. The earlier ones are dropped, and
	   // the field always points at the latest window.
	   JFrameLookupProduto = new JFrame();


	   JPanel telaLookupProduto = new JPanel();
       telaLookupProduto.setLayout(null);
       telaLookupProduto.setVisible(true);
  	 

	            // propriedades do JTable -------------------------------------------------
				// -------------------------------------------------------------------------
				
    			// local onde é definida a estrutura do table
     
    			linhasLookupProduto = new Vector();
    			colunasLookupProduto = new Vector();
    						
    			 // define o cabecalho das colunas, através de um vector
    			colunasLookupProduto.add("Horário");
    			colunasLookupProduto.add("Produto");
    						
    			// define o JTable, para exibição dos registros, para ser incluido num JScrollPane
    			 TableModelLookupProduto = new DefaultTableModel(linhasLookupProduto,colunasLookupProduto );
    			 //Criando tabela (componente) com o DefaultTableModel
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
    			jTableLookupProduto.setEnabled(true); // define se poderá ser editável
    				// desabilitar o auto-resize feito do JTable
    
            jTableLookupProduto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTableLookupProduto.setAutoCreateRowSorter(true);
            jTableLookupProduto.setFont(new Font("Dialog", Font.PLAIN, 11));
    				
            jTableLookupProduto.getColumnModel().getColumn(0).setPreferredWidth(80);
    			jTableLookupProduto.getColumnModel().getColumn(1).setPreferredWidth(300);
   				 
   	    // definir propriedades do JScrollPane  -----------------------------------
		// --------------------------------------------------------------------------
			
            //   local onde é instanciado o JScrollPane e onde é  passado
            //   como parâmetro jTableLookupProduto para o JScrollPane
            jScrollLookupProduto=  new JScrollPane(jTableLookupProduto);
            jScrollLookupProduto.setVisible(true);
			jScrollLookupProduto.setBounds(20, 20, 400, 260);
			jScrollLookupProduto.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollLookupProduto.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			telaLookupProduto.add(jScrollLookupProduto);
            
		// -------------------------------------------------------------------------- 

			JButton ButtonExporta = new  JButton ( "Exportar Item");
		    ButtonExporta.setVisible(true);
			ButtonExporta.setBounds(150, 290, 140, 17);
			ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
			ButtonExporta.setForeground(new Color(26,32,183));
							
		// ---> implementa classe anonima ação e botao Exportar <--------	
				  
			ButtonExporta.addActionListener( new ActionListener(){
								
				public void actionPerformed( ActionEvent e ){
								 
					int ver_linha  = 0;
					ver_linha=jTableLookupProduto.getSelectedRow();
								  
								  
					// teste de linha verificando se tem ou não algum item na jtable marcado
					if( ver_linha < 0 ){
					// With no row selected, nothing is exported and the lookup window stays open.
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
					return;
					}
								  
					//joga para as variaveis os dados da tabela selecionada ..
								  		  
					String retorna = "";
					Object obj = null; 
					// The table has a row sorter, so getSelectedRow gives a view index. getValueAt
					// also takes view indices, so the pair stays consistent after the user sorts.
					// Column 1 is "Produto" and column 0 is "Horário".
					obj=  jTableLookupProduto.getValueAt( jTableLookupProduto.getSelectedRow(),1);
					retorna=  obj.toString();
					retorna=  retorna.trim();
					
					Opec0123.setproduto ( retorna );
					
	                
					// The product key is loaded first, then the record is fetched and copied to
					// the screen. After that the product field is locked, so the loaded record is
					// edited rather than a new one being typed over it.
					Opec0123.BuscarOpec0123();	
					buscar();
					DesativaFormOpec0123();
	                JFrameLookupProduto.dispose();
	                // This re-enables the lookup button, which was disabled when this window was
	                // opened from actionPerformed.
	                jButtonLookupProduto.setEnabled(true);
										  
								        }
							  				
								  });	
							
			  telaLookupProduto.add(ButtonExporta);

			  JFrameLookupProduto.setSize(450,350);
			  JFrameLookupProduto.setTitle("Consulta de Produtos Críticos");
			  // Closing only hides the frame. The listener below is what gives the lookup button
			  // back to the user.
			  JFrameLookupProduto.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
			  JFrameLookupProduto.setResizable(false);
			  JFrameLookupProduto.add(telaLookupProduto);
			  JFrameLookupProduto.setVisible(true);

					//Dimensione a seguir, obtenha altura e largura da tela

					Dimension screenSize = 			Toolkit.getDefaultToolkit().getScreenSize();
					Dimension windowSize = JFrameLookupProduto .getSize();
							
					
			  // This centres the window on the screen. For example, a 1920x1080 screen and a
			  // 450x350 window give x = 735 and y = 365.
			  int x = (int)((screenSize.getWidth() - windowSize.getWidth()) /2.0 );
			  int y = (int)((screenSize.getHeight() - windowSize.getHeight()) /2.0 );
			
				// Encontre o x e o y a partir da altura e largura da tela
				// e da altura e largura da janela, centralizando-a.
			
				// Defina o local onde sua janela deve ser exibida
				JFrameLookupProduto.setLocation( x, y);

	   	      //Use o método addWindowListener para adicionar um ouvinte para o objeto JFrame
				//quando o usuário fecha a janela clique no botão de fechar, chamando o método windowClosed()
				
				JFrameLookupProduto.addWindowListener(new WindowAdapter() {
							
						public void windowClosing(WindowEvent e) {
							windowClosed();
						}
						protected void windowClosed() {

							jButtonLookupProduto.setEnabled(true);
						}  

				});

				
	}
	
	   ///  criar Tela Principal...
	    
	   public void criarTelaOpec0123() {

	            
			    f.setSize(400,250);
			    f.setTitle("JOpec0123 - Produtos Críticos");
			    f.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
			    f.setResizable(false);
	      
				//Dimensione a seguir, obtenha altura e largura da tela

				Dimension screenSize = 			Toolkit.getDefaultToolkit().getScreenSize();
				Dimension windowSize = 			f.getSize();
					
				// This centres the main window the same way. For example, a 1920x1080 screen and a
				// 400x250 window give x = 760 and y = 415.
				int x = (int)((screenSize.getWidth() - windowSize.getWidth()) /2.0 );
				int y = (int)((screenSize.getHeight() - windowSize.getHeight()) /2.0 );
				f.setLocation( x, y);

		   	      //Use o método addWindowListener para adicionar um ouvinte para o objeto JFrame
					//quando o usuário fecha o quadro clique no botão de fechar, chamando o método windowClosed()
					
					f.addWindowListener(new WindowAdapter() {
							
							public void windowClosing(WindowEvent e) {
								windowClosed();
							}
							protected void windowClosed() {

									// When the main window closes, the lookup window is disposed
									// with it, so it does not stay open on its own.
									if (JFrameLookupProduto != null) { 
										 JFrameLookupProduto.dispose();
									}
									
							}  

					});	 
			      
			      
	            // With no layout manager, every component relies on the setBounds values given
	            // below.
	            pl.setLayout(null);   // sem gerenciamento do layout

	            pl.setVisible(true);

	            // Adiciona os icones nas barras de botoes..
	            jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
	            jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
	            jButtonProximo .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
	            jButtonUltimo  .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
	            jButtonSalva   .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
	            jButtonExclui  .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
	            jButtonLimpa   .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));       


	              //Adiciona dica..
	           	jButtonPrimeiro  .setToolTipText (" Ir para o primeiro registro (F3) ");
	            jButtonAnterior  .setToolTipText (" Ir para o registro anterior (F7) ");
	            jButtonProximo   .setToolTipText (" Ir para o próximo registro (F8) ");
	            jButtonUltimo    .setToolTipText (" Ir para o último registro (F9) ");
	            jButtonSalva     .setToolTipText (" Salvar (F2) ");
	            jButtonExclui    .setToolTipText (" Excluir (F6) ");
	            jButtonLimpa     .setToolTipText (" Limpar Tudo (F5) ");

	            //Adiciona ação..
	            jButtonPrimeiro  .addActionListener (this);
	            jButtonAnterior  .addActionListener (this);
	            jButtonProximo   .addActionListener (this);
	            jButtonUltimo    .addActionListener (this);
	            jButtonSalva     .addActionListener (this);
	            jButtonExclui    .addActionListener (this);
	            jButtonLimpa     .addActionListener (this);
	            

			  	    // Adiciona botões e separador ..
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
	            
	            // não permite mover a barra
				jBarraFerramentas.setFloatable(false);
	            jBarraFerramentas.setVisible(true);
	            jBarraFerramentas.setBounds(1,1,250,40);	     
	            // adiciona barra Menu
	            pl.add(jBarraFerramentas, null);

	              JLabel lblproduto = new JLabel ( "Produto" );
				   lblproduto.setBounds(10, 50, 100, 20);
				   lblproduto.setVisible(true);
				   lblproduto.setFont(new Font("Dialog", Font.PLAIN, 12));
				   lblproduto.setForeground(new Color(26,32,183));
				   pl.add(lblproduto);

				   //Produto
	    			Formproduto.setBounds(10,70,320,20);
	    			// The product text is limited to 40 characters by its document.
	    			Formproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
	   	    		Formproduto.addKeyListener(this);
					Formproduto.setVisible(true);
					Formproduto.addMouseListener(this);
					Formproduto.addFocusListener(new FocusAdapter() {
						public void focusGained(FocusEvent e) {
								
						}
					});
					Formproduto.addFocusListener(new FocusAdapter() {
						public void focusLost(FocusEvent e) {
								
							java.lang.String Formnulo = Formproduto.getText();	
							// An empty product field skips the database lookup when focus leaves
							// it.
							if(Formnulo.length() != 0) 
							{	                
				                    	Opec0123.setproduto( Formproduto.getText());
				 	                    Opec0123.BuscarOpec0123();
										int i = Opec0123.getRetornoBancoOpec0123();
										
										// A return of 1 means the product exists. Only then is the
										// form filled and locked. When it is not found, whatever
										// the user typed stays on screen.
										if( i == 1 )
										{
											buscar();
											DesativaFormOpec0123();
										}
	                    	}
					
						}
					});
					pl.add(Formproduto);
					
					// Buscar pesquisa produto
					
					jButtonLookupProduto.setBounds(330, 70, 20, 20);
					jButtonLookupProduto.setVisible(true);
					jButtonLookupProduto.setToolTipText("Clique aqui para buscar um registro");
					jButtonLookupProduto.addActionListener(this);
					jButtonLookupProduto.setEnabled(true); 
					jButtonLookupProduto .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));

					pl.add(jButtonLookupProduto);
					
			           JLabel lblhh_mm = new JLabel ( "Horário" );
					  lblhh_mm.setBounds(10, 90, 100, 20);
					  lblhh_mm.setVisible(true);
					  lblhh_mm.setFont(new Font("Dialog", Font.PLAIN, 12));
					  lblhh_mm.setForeground(new Color(26,32,183));
					  pl.add(lblhh_mm);
	  
	            //Horário
	            Formhh_mm.setBounds(10, 110, 70, 20);
				Formhh_mm.setVisible(true);
				Formhh_mm.addMouseListener(this);
				pl.add(Formhh_mm);
				
					   JLabel lblusuario = new JLabel ( "Usuário" );
					   lblusuario.setBounds(10, 130, 100, 20);
					   lblusuario.setVisible(true);
					   lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
					   lblusuario.setForeground(new Color(26,32,183));
					   pl.add(lblusuario);
		
					   Formusuario.setBounds(10,150,150,20);
					   // The user text is limited to 30 characters by its document.
					   Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
				   		Formusuario.setVisible(true);
				   		Formusuario.addMouseListener(this);
						pl.add(Formusuario);
					

	   		f.add(pl);
	    	f.setVisible(true);
	 
	   
	    	//Limpa Imagem na primeira vez..
			LimparImagem();
			
			//habilita os campos..
			HabilitaFormOpec0123();
    		
    		Formproduto.requestFocus();
    		
    		
	   }
	   
	   
	   		// Montagem dos Grids
	   		public void MontagridPesquisaLookupProduto() {
				
					//zerando o grid
					TableModelLookupProduto.setRowCount(0);
					
					Connection con = Conexao.obterConexao();
					Statement st = null;
					ResultSet rs = null;
				
						String q  = "";
			            q  = q + " select hh_mm , produto  " ;
	                    q  = q + " from opec0123 " ;
	                    q  = q + " order by produto; " ;

			        try{
	                        st = con.createStatement();
				    rs = st.executeQuery(q);
	                        
	                        while(rs.next()){
	                        Vector linhagrid1 = new Vector();
	                        // The stored time is shown through the HORA mask. Each column value is
	                        // trimmed before display.
	                        linhagrid1.addElement(Mascara.HORA.mascarar_hora(rs.getString(1).trim()));
	                        linhagrid1.addElement(rs.getString(2).trim());
				
				// grava no table ---------------------------------------------            
	           	 		TableModelLookupProduto.addRow(linhagrid1); 		
				// ------------------------------------------------------------
				
	                        } 
			// The rows come only from opec0123 and are ordered by product. An empty table gives an
			// empty grid with no message.
			TableModelLookupProduto.fireTableDataChanged();
			st.close();
			con.close();
	        rs.close(); 
					
			}
					catch (SQLException e1) { 
						JOptionPane.showMessageDialog(null,"JOpec0123 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
						
	        }
					catch (Exception e2) { 
						JOptionPane.showMessageDialog(null,"JOpec0123 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
						
	        }
		}
	   

	  	  private void buscar() {
	  	  
			/////Dados Cadastros.. 		
	 		Formproduto.setText(Opec0123.getproduto());
	 		Formhh_mm.setText(Opec0123.gethh_mm());
	 		Formusuario.setText(Opec0123.getusuario());

	 	    	
	       }

	   	private void LimparImagem() {

	   		Opec0123.LimpaVariavelOpec0123();

	   		Formproduto.setText("");
	   		Formhh_mm.setText("");
	   		Formusuario.setText("");

			Formproduto.requestFocus();
	 	   
	   }
	   
	   // aqui os campos importantes do formu. serão atualizados
	   
	   	private void AtualizarTelaBuffer() {
			
	   		Opec0123.setproduto(Formproduto.getText());
			Opec0123.sethh_mm(Formhh_mm.getText());
			Opec0123.setusuario(Formusuario.getText());
	   }	// fim de atualizar formulario em Buffer..
	   
	   	private void HabilitaFormOpec0123() {
						Formproduto.setEditable(true);
						Formhh_mm.setEditable(true);
						// The user field is read-only in both form states. It is only filled from
						// the loaded record.
						Formusuario.setEditable(false);
						jButtonLookupProduto.setEnabled(true);
	   	}
			  
	   	private void DesativaFormOpec0123() {
	   				Formproduto.setEditable(false); 
						// After a record is loaded, only the time stays editable. The product is
						// locked as the key, and the user field is never editable.
						Formhh_mm.setEditable(true); 
						Formusuario.setEditable(false); 
						jButtonLookupProduto.setEnabled(true);


		}		  

	    /*
	     * Esse método permite validar de forma global os dados digitados;
	     * retorna 1 quando algum campo é inválido e 0 caso contrário.
	     */

		public int ValidarDD() {

			int retornoValidacao = 0;

			retornoValidacao = 0;
			// The checks run in a fixed order, product first and then time. The first failure
			// stops the remaining checks.
			retornoValidacao = Opec0123.verificaproduto(retornoValidacao);
			if (retornoValidacao == 1)
				return retornoValidacao;

			retornoValidacao = 0;
			retornoValidacao = Opec0123.verificahh_mm(retornoValidacao);
			if (retornoValidacao == 1)
				return retornoValidacao;

			return retornoValidacao;

		}

	   private void CampointeiroChave(){    

	 
	  		 
	   }
 

	
	   @Override
	public void keyTyped(KeyEvent e) {}



	@Override
	public void keyPressed(KeyEvent e) {
		
        // Leituras das teclas pressionadas do teclado..
 
		
		int Keysave = 0;
		Object[] options = { "Sim", "Não" };
		int fecha = 0;
		int tecla = e.getKeyCode();

		/*
		 * aqui eu escuto qual botão do teclado pressionei.. segue abaixo Para
		 * Salva
		 */

		if (tecla == KeyEvent.VK_F2) { // F2=113
			// chamando função de atualização
			
			AtualizarTelaBuffer();
			// Validation returns 1 as soon as one field is invalid, and in that case nothing is
			// searched or saved.
			Keysave = ValidarDD(); /*
									 * caso seja retornando 0 pode-se prosseguir. para efetua a validação dos campos de maneira global.
									 */

			if (Keysave == 0) { // se valida procedimento de atualização...

				 Opec0123.BuscarOpec0123();
			
				 int i = Opec0123.getRetornoBancoOpec0123();
				// A return of 0 from BuscarOpec0123 means the product was not found, so saving
				// becomes an insert. Any other value is treated as an existing record, so saving
				// becomes an update.
				if (i == 0) {
					  options = new Object[] { "Sim", "Não" };
					 fecha = JOptionPane.showOptionDialog(null,
							"Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == JOptionPane.YES_OPTION) {
						// BuscarOpec0123 runs between the first copy and this point, so the screen
						// values are copied into the buffer again before the insert. That way the
						// values the user sees are the ones that get saved.
						AtualizarTelaBuffer();
						Opec0123.IncluirOpec0123();
						
					}

				} else {
					options = new Object[] { "Sim", "Não" };
					 fecha = JOptionPane.showOptionDialog(null,
							"Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == JOptionPane.YES_OPTION) {
						// This copies the screen into the buffer again for the same reason before
						// the update.
						AtualizarTelaBuffer();
						Opec0123.AlterarOpec0123();
						
					}

				}

			}
		}

		/*
		 * aqui eu escuto qual botão do teclado pressionei.. segue abaixo Para Novo..
		 */
		if (tecla == KeyEvent.VK_F5) { // F5=116

			// The buffer and the fields are cleared, and then product and time are made editable
			// again for a new entry.
			LimparImagem();
			HabilitaFormOpec0123();

		}
		/*
		 * aqui eu escuto qual botão do teclado pressionei.. segue abaixo Para Deletar..
		 */
		if (tecla == KeyEvent.VK_F6) { // F6=117

			// Deletion is always refused, both from F6 and from the delete button.
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;

		}
			
		// F7 = tecla == 118 Anterior

		if (tecla == KeyEvent.VK_F7) {

			// The product currently on screen is the reference point for stepping to the previous
			// record. With an empty field, the reference is the empty text.
			Opec0123.setproduto(Formproduto.getText());
	    
			Opec0123.BuscarMenorOpec0123();
			buscar();
			DesativaFormOpec0123();

		}

		// Proximo->

		if (tecla == KeyEvent.VK_F8) {

			// The product currently on screen is the reference point for stepping to the next
			// record.
			Opec0123.setproduto(Formproduto.getText());

			Opec0123.BuscarMaiorOpec0123();
			buscar();
			DesativaFormOpec0123();

		}
		// Ultimo->

		if (tecla == KeyEvent.VK_F9) {

			Opec0123.FimarquivoOpec0123();
			buscar();
			DesativaFormOpec0123();

		}

		// Primeiro->

		if (tecla == KeyEvent.VK_F3) {

			Opec0123.InicioarquivoOpec0123();
			buscar();
			DesativaFormOpec0123();

		}

		// Enter-> busca o produto digitado

		if (tecla == KeyEvent.VK_ENTER) {
			
			Opec0123.setproduto( Formproduto.getText());
			Opec0123.BuscarOpec0123();
			int i = Opec0123.getRetornoBancoOpec0123();
			
			// Enter follows the same rule as leaving the product field: the form is filled and
			// locked only when the product is found.
			if( i == 1 )
			{
				buscar();
				DesativaFormOpec0123();
			}
	
		}

	}

	



	@Override
	public void actionPerformed(ActionEvent e) {
		
		int Keysave = 0;
		Object[] options = { "Sim", "Não" };
		int fecha = 0;
		
		  // codigo ação dos botoes
		  
		  Object o = e.getSource();  
		  	  	
		  if(o == jButtonLookupProduto)
		  {
		 	  // Disabling the button stops a second lookup window from opening while one is still
		 	  // showing. It is re-enabled by "Exportar Item" or by closing the lookup window.
		 	  jButtonLookupProduto.setEnabled(false);
			  // The window and its empty table model must exist before the grid is filled, because
			  // MontagridPesquisaLookupProduto writes into TableModelLookupProduto.
			  criarTelaLookupProduto();
			  MontagridPesquisaLookupProduto();
		  }
    	 	//Exclui
    	         if(o == jButtonExclui)
    	         {
    	        	 // Deletion is always refused here too, whatever record is on screen.
    	        	 JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
    							"Operador", JOptionPane.ERROR_MESSAGE);
    						return;
    	         }
    		//Evento sobre o botão salva de acordo com que o usuario deseja..
    		if(o == jButtonSalva)
    		{
    			AtualizarTelaBuffer();
				Keysave = ValidarDD(); /*
										 * caso seja retornando 0 pode-se prosseguir. para efetua a validação dos campos de maneira global.
										 */

				if (Keysave == 0) { // se valida procedimento de atualização...

					Opec0123.BuscarOpec0123();
					 int i = Opec0123.getRetornoBancoOpec0123();
					if (i == 0) {
						 options = new Object[] { "Sim", "Não" };
						fecha = JOptionPane.showOptionDialog(null,
								"Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	
						if (fecha == JOptionPane.YES_OPTION) {
							AtualizarTelaBuffer();
							Opec0123.IncluirOpec0123();
						}
	
					} else {
						options = new Object[] { "Sim", "Não" };
						fecha = JOptionPane.showOptionDialog(null,
								"Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	
						if (fecha == JOptionPane.YES_OPTION) {
							AtualizarTelaBuffer();
	                      	Opec0123.AlterarOpec0123();
							
						}
	
					}
	
				}
    		}
    		
    		
   		//Evento sobre o botão novo de acordo com que o usuario deseja..
    	
      		if(o == jButtonLimpa)
    		{
      			LimparImagem();
      			HabilitaFormOpec0123();
      		
    		}
      		 		//Evento sobre o botão Anterior de acordo com que o usuario deseja..
        	
      		if(o == jButtonAnterior)
    		{
			Opec0123.setproduto(Formproduto.getText());
			
			Opec0123.BuscarMenorOpec0123();
			buscar();
			DesativaFormOpec0123();

      		}
    		//Evento sobre o botão proximo de acordo com que o usuario deseja..
        	
      		if(o == jButtonProximo)
    		{
    			Opec0123.setproduto(Formproduto.getText());

    			Opec0123.BuscarMaiorOpec0123();
    			buscar();
    			DesativaFormOpec0123();

      		}
    		
    		//Evento sobre o botão ultimo de acordo com que o usuario deseja..
        	
      		if(o == jButtonUltimo)
    		{
      			Opec0123.FimarquivoOpec0123();
    			buscar();
    			DesativaFormOpec0123();

      		}
      		
    		//Evento sobre o botão primeiro de acordo com que o usuario deseja..
        	
      		if(o == jButtonPrimeiro)
    		{
      			Opec0123.InicioarquivoOpec0123();
    			buscar();
    			DesativaFormOpec0123();

      		}
      		
    	
   	}    		

	@Override
	public void keyReleased(KeyEvent e) {
		
	} 

	
	
	  
	//Leitura do clique do mouse..
	 
		@Override
		public void mouseClicked(MouseEvent e) {
	    	
					if (e.getButton() == MouseEvent.BUTTON1);
					
					if (e.getButton() == MouseEvent.BUTTON3) {
					// The cast assumes the listener is attached only to text components. Here that
					// means the product, time and user fields.
					JTextComponent vai = (JTextComponent) e.getComponent();
					
					new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());	
					
					}
		
		}

	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	 @Override
	 public void mouseExited(MouseEvent e) {
	 
	 }

	@Override
	public void mousePressed(MouseEvent e) {
		
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
		
	}
	 
	
	        
	}
