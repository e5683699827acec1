/*
 * Provides the Swing screen for cancelling an autorização over a date range. An autorização is
 * loaded into the static Opec0073 helper by typing its number, by its lookup button or by the
 * navigation keys and buttons, and buscar copies it into the form and also fetches, through
 * Opec0042, the emissora code kept in EmissoraVeiculacao. Clicking jButtonRelatorio validates the
 * two dates and asks for confirmation. It then calls RotinaCancelamento, which deletes the
 * matching opec0074 rows and feeds some of them to Controle_Tempo, and only if no exception was
 * caught it calls Opec0228 with the same autorização, dates and emissora. A separate emissora
 * lookup window fills Formcod_rede and Formemissora from table opec0071.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Controle_Tempo;
import geral.classe.Mascara;
import geral.classe.Opec0073;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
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
import java.util.Date;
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

import net.sf.nachocalendar.components.DateField;

import welledex.classe.Opec0042;

/**
 * One instance is its own listener for every toolbar and action button, and for key and mouse
 * events on the two text fields, so actionPerformed and keyPressed tell the sources apart by
 * reference or by component name.
 */
public class JOpec9004 implements 
		ActionListener, KeyListener, MouseListener {
 
	
//	Referencia do Fonte Externos______________________________________
	Opec0078              Opec0078              = new Opec0078();
	/**
	 * Looked up in buscar with the rota of the loaded autorização; its emissora value becomes
	 * EmissoraVeiculacao.
	 */
	Opec0042              Opec0042              = new Opec0042();
	Opec0070              Opec0070              = new Opec0070();
	/**
	 * Receives each row code found by RotinaCancelamento and deletes that row through
	 * deleteOpec0074.
	 */
	Opec0074              Opec0074              = new Opec0074();
	/**
	 * Called by RotinaCancelamento for each deleted row whose break74 is below 1000, before that
	 * row is deleted.
	 */
	Controle_Tempo        Controle_Tempo        = new Controle_Tempo();	
	/**
	 * Called once after RotinaCancelamento succeeds, with the autorização, the two Date values,
	 * EmissoraVeiculacao and an empty string.
	 */
	Opec0228              Opec0228              = new Opec0228();
	/**
	 * Static, so every JOpec9004 instance shares the one record buffer. The key fields, the focus
	 * handler and the lookup button all read and write the same current autorização.
	 */
	static Opec0073              Opec0073              = new Opec0073();	
	
//	_________________________________________________________________

//	Acumuladores______________________________________________________
	private int   EmissoraVeiculacao =   0 ;	
//	_________________________________________________________________

	
	
	
	private JFrame   f    = new JFrame(); //frame
	/**
	 * Uses a null layout, so every child is placed with setBounds. Its cursor switches to WAIT
	 * while the cancellation runs.
	 */
	private JPanel   pl = new JPanel();	
//	_________________________________________________________________
	
	//	Variaveis para Lookup Emissora
	static   JTextField       Formemissora                     = new JTextField("");
//	_________________________________________________________________
	
	
	private JTextField          Formcod_rede                    = new JTextField("");


	/**
	 * Both date fields start at Validacao.somaDias(new Date(), 1) and are reset to that value when
	 * validation fails or LimparImagem runs.
	 */
	static  DateField          Forminicial                     = new DateField();
	static  DateField          Formfinal                       = new DateField();
        /**
         * Setting the name "autorizacao_numero" in criarTelaOpec9004 is what lets keyPressed
         * accept F3, F7, F8, F9 and Enter from this field only.
         */
        static JFormattedTextField Formautorizacao                 = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());        

	/**
	 * Also named, with "razaosocialfornecedor". Because that name differs, the navigation keys do
	 * nothing here, while F2, F5 and F6 still act.
	 */
	static  JTextField         Formrazao_cliente               = new JTextField("");
	/**
	 * Opens Opec0073's own autorização lookup, passing "JOpec9004" as the caller.
	 */
	static  JButton                    jButtonLookupAutorizacao = new JButton();   //Lookup localiza Autorizacao	
        private JButton                    jButtonLookupPrograma    = new JButton();

	
	private JToolBar            jBarraFerramentas               = new JToolBar();

//	Menus Laterais                                                                 
	private JButton         jButtonPrimeiro                 = new JButton(); 
	private JButton         jButtonAnterior                 = new JButton(); 
	private JButton         jButtonProximo                  = new JButton(); 
	private JButton         jButtonUltimo                   = new JButton();
	private JButton         jButtonSalvar                   = new JButton(); 	
    private JButton         jButtonExcluir                  = new JButton(); 	
    private JButton         jButtonLimpar                   = new JButton();	
    /**
     * Despite its name, this button starts the cancellation flow in actionPerformed rather than a
     * report.
     */
    private JButton         jButtonRelatorio                = new JButton("Executar Cancelamento Autorização");
    static  JButton         lookupTituloAutorizacao         = new JButton();
    /**
     * Disabled while the emissora lookup window is open and re-enabled by its Exportar button or
     * its close event, so only one lookup window exists at a time.
     */
    private JButton         jButtonLookupEmissora           = new JButton();
    
//  Variáveis para Lookup Emissora
	private JTable              jTableLookupEmissora             = null;
	/**
	 * These stay null until criarTelaLookupEmissora builds them, so
	 * MontagridPesquisaLookupEmissora must run after it; actionPerformed keeps that order.
	 */
	private JScrollPane         jScrollLookupEmissora            = null;
	private Vector              linhasLookupEmissora             = null;
	private Vector              colunasLookupEmissora            = null;
	private DefaultTableModel   TableModelLookupEmissora         = null;
	private JFrame              JFrameLookupEmissora             = null;
//	_________________________________________________________________	
	

	
	
	


//	************************************************************************************
//	                   MONTA TELA LOOKUP EMISSORA
//	************************************************************************************
	public void criarTelaLookupEmissora() {

        // Builds a fresh lookup window on each call: a two-column table inside a scroll pane and
        // an Exportar button that copies the chosen row back into the main form. A new frame,
        // model and vectors replace the previous references each time.
        JFrameLookupEmissora                = new JFrame();
		JPanel telaLookupEmissora           = new JPanel() ;
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible( true );		

		/////////////// grid -Formulário
		linhasLookupEmissora               = new Vector();
		colunasLookupEmissora              = new Vector();
		
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");


		// The model wraps linhasLookupEmissora and colunasLookupEmissora, so the column count is
		// fixed at two. Column indexes 0 and 1 below depend on that.
		TableModelLookupEmissora           = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);
		jTableLookupEmissora               = new JTable(TableModelLookupEmissora);

		jTableLookupEmissora.setVisible(true);
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);//selecao de uma linha
		jTableLookupEmissora.setSelectionBackground(Color.green);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true);//habilita tabela
		jTableLookupEmissora.setAutoResizeMode(jTableLookupEmissora.AUTO_RESIZE_OFF);	
		// With a row sorter the user can reorder rows by clicking a header. The Exportar handler
		// still picks the correct row because getSelectedRow and getValueAt both work in view
		// coordinates.
		jTableLookupEmissora.setAutoCreateRowSorter(true);	
		jTableLookupEmissora.setFont(new Font ("Dialog", Font.PLAIN, 11));
        // Fixed widths of 80 and 300 pixels. With AUTO_RESIZE_OFF they total 380 of the 400-pixel
        // scroll pane, leaving room for the vertical bar.
        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
      //Chama Classe para Formatar a cor das Letras nas celula___________________________________
      	jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
      	jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);		
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmissora.add( jScrollLookupEmissora );	        

		//botao Exportar---------------------------------------------------
		JButton ButtonExporta   = new JButton("Exportar Item");
		ButtonExporta.setVisible( true );
		ButtonExporta.setBounds( 150,290, 140, 20 ); 
		ButtonExporta.setForeground( new Color( 200, 133, 50) );
		ButtonExporta.addActionListener(
			new ActionListener(){
				public void actionPerformed( ActionEvent e ) {
				int ver_linha    = 0 ;
				// getSelectedRow returns -1 when nothing is selected, so this guard shows an error
				// instead of reading a row that does not exist.
				ver_linha = jTableLookupEmissora.getSelectedRow();

				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE );
					return;
				}
		        String retorna   = "";		
		        Object obj       = null;	
				// Column 0 holds the Integer code and column 1 the trimmed name, as added by
				// MontagridPesquisaLookupEmissora; toString().trim() turns either into text.
				obj              = jTableLookupEmissora.getValueAt( jTableLookupEmissora.getSelectedRow(), 0 );
				retorna          = obj.toString().trim();
				Formcod_rede.setText(retorna);

				retorna   = "";		
		        obj       = null;	
				obj       = jTableLookupEmissora.getValueAt( jTableLookupEmissora.getSelectedRow(), 1 );
				retorna   = obj.toString().trim();
				Formemissora.setText(retorna);

				// Disposing the window here and re-enabling the button mirrors what the close
				// listener does, so both exits leave the lookup button usable again.
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);				
				
			}
			});		
		telaLookupEmissora.add(ButtonExporta);
		//Fim do botao Exportar ---------------------------------------------------		

		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame. The windowClosing listener below is what re-enables
		// jButtonLookupEmissora when the user closes the window instead of exporting.
		JFrameLookupEmissora.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
		JFrameLookupEmissora.setResizable( false );
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);		


	//Abrir esta tela no Meio da Pagina
		Dimension screenSize      = Toolkit.getDefaultToolkit().getScreenSize();     
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centers the window. For example, on a 1366x768 screen a 450x350 frame lands at
		// x=(1366-450)/2=458 and y=(768-350)/2=209.
		int x = (int) ((screenSize.getWidth()-windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight()-windowSize.getHeight())/2);
		JFrameLookupEmissora.setLocation(x,y);

		JFrameLookupEmissora.addWindowListener(new WindowAdapter()
		{
			 public void windowClosing(WindowEvent e)
			 {
				 // windowClosed here is a local helper of the adapter invoked from windowClosing.
				 // It is not the WindowListener windowClosed callback.
				 windowClosed();
			 }
			 protected void windowClosed()
			 {
					jButtonLookupEmissora.setEnabled(true);				
					 
			 }
		}		
		);


	}	

//	************************************************************************************
//	                        MONTA GRID PESQUISA EMISSORA
//	************************************************************************************
	public void MontagridPesquisaLookupEmissora() {
		
//		  __________________________________________        
//		 /   Limpar o grid de pesquisa             /
	    TableModelLookupEmissora.setRowCount(0); 
//	   |__________________________________________|

			
//		    __________________________________________        
//		   /   Pesquisa a tabela e Monta o Grid      /
			Connection con = Conexao.obterConexao();
		    // Empties the model first so repeated calls don't pile up rows, then fills it from
		    // opec0071 ordered by cod_rede. Any SQL or other exception is shown in a dialog and
		    // leaves the table with whatever rows were added before it.
		    String q;
		    q="";

		    q=q+" select cod_rede, emissora ";
		    q=q+" from opec0071 ";
		    // When Validacao.getEmissora() returns anything other than 99, the list is narrowed to
		    // that single cod_rede. With 99 every row of opec0071 is listed.
		    if (Validacao.getEmissora() != 99)
		        {q=q+" where cod_rede = "+Validacao.getEmissora()+"  ";}
		    q=q+" order by cod_rede ; ";
			
			try{
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);   
				while(rs.next()){    
				
//				 __________________________________________ 
//				/   guardar linhda do grid no vector      /
			  	Vector linhagrid1 = new Vector();
			  	
			  	// Each grid row is a two-element Vector, an Integer code and a trimmed name,
			  	// matching the two model columns.
			  	linhagrid1.addElement((rs.getInt(1)));
			  	linhagrid1.addElement((rs.getString(2).trim()));
			  	
//			  	guarda  o vector no Grid Montado
			  	TableModelLookupEmissora.addRow ( linhagrid1 );

	 	        }
				
//				  _________________________________
//			     /  Atualiza Grid na Tela Visavel   /
			     TableModelLookupEmissora.fireTableDataChanged();
			     
				// These closes are skipped if an exception is thrown inside the loop, because they
				// sit in the try block after it.
				st.close();
				con.close();
				rs.close();		        
			    }catch(SQLException e3){
			 	    // The numbers 3 and 4 in the messages tell an SQL failure apart from any other
			 	    // exception.
			 	    JOptionPane.showMessageDialog(null,"JOpec9004 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			    }catch(Exception e4){
			 	    JOptionPane.showMessageDialog(null,"JOpec9004 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			    }

			
	}	

	
//	************************************************************************************
//	                             MONTA TELA Opec9004
//	************************************************************************************
	public void criarTelaOpec9004() {
	

//	Configuro o frame__________________________________________________________________________
		f.setSize( 600, 270 );
		// Builds the main window once per call: the toolbar, the autorização and razão social
		// fields, the two date fields and the execute button, all placed absolutely on pl. It
		// finishes by clearing and enabling the form.
		f.setTitle( "JOpec9004 - Cancelamento Autorização" );
		f.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
		f.setResizable( false );
		
		Dimension screenSize      = Toolkit.getDefaultToolkit().getScreenSize();     
		Dimension windowSize = f.getSize();
		// Same centering formula as the lookup: a 600x270 frame on a 1366x768 screen goes to
		// x=383, y=249.
		int x = (int) ((screenSize.getWidth()-windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight()-windowSize.getHeight())/2);
		f.setLocation(x,y);		

        f.addWindowListener(new WindowAdapter()
	       {
	           public void windowClosing(WindowEvent e)
	           {
	               windowClosed();
	           }
	           protected void windowClosed()
	           {
	        	   // Closing the main screen also disposes an open emissora lookup window; the
	        	   // null check covers the case where the lookup was never opened.
	        	   if (JFrameLookupEmissora != null) {JFrameLookupEmissora.dispose();}	        	   
	           }
	      });		
//________________________________________________________________________________________________


//	Tela______________________________________________________________________________________
		pl.setLayout(null);
		pl.setVisible( true );
		

//	Criando menus Iniciais_____________________________________________________________
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));	
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));	
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));	
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));	
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));	
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		// All seven toolbar buttons send their clicks to this instance's actionPerformed, which
		// dispatches on the event source.
		jButtonPrimeiro.addActionListener(this);	
		jButtonAnterior.addActionListener(this);	
		jButtonProximo.addActionListener(this);	
		jButtonUltimo.addActionListener(this);	
		jButtonSalvar.addActionListener(this);	
		jButtonExcluir.addActionListener(this);
		jButtonLimpar.addActionListener(this);

		
		
		jBarraFerramentas.addSeparator();		
		jBarraFerramentas.add( jButtonPrimeiro );	
		jBarraFerramentas.add( jButtonAnterior );	
		jBarraFerramentas.add( jButtonProximo );	
		jBarraFerramentas.add( jButtonUltimo  );	
		
		jBarraFerramentas.addSeparator();
		
		jBarraFerramentas.add( jButtonLimpar );	
		jBarraFerramentas.addSeparator();		
		jBarraFerramentas.add( jButtonSalvar );
		jBarraFerramentas.add( jButtonExcluir  );	
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		// The toolbar occupies the top 40 pixels, which is why the first row of labels starts at
		// y=50.
		jBarraFerramentas.setBounds( 1, 1,250, 40 );	
		pl.add( jBarraFerramentas,  null );	

//	Criando menus Iniciais_____________________________________________________________

			
//		Criando menu Principal________________________________________________			
			

		
			
			//		   linha 1___________________________________________________________
		

			
//			Autorizacao_________________
			JLabel lblautorizacao   = new JLabel( "Autorização" );
			lblautorizacao.setBounds( 10,50, 100, 20 ); 
			lblautorizacao.setVisible(true);
			lblautorizacao.setFont(new Font ("Dialog", Font.PLAIN, 12));
			lblautorizacao.setForeground( new Color( 26, 32, 183) );
			pl.add( lblautorizacao );			
			
			
			Formautorizacao.setBounds(10,70,100,20);
			Formautorizacao.addKeyListener(this);
			Formautorizacao.setVisible(true);
			Formautorizacao.addMouseListener(this);
			// This name is the key keyPressed checks before running any navigation or Enter
			// lookup.
			Formautorizacao.setName("autorizacao_numero");	
			// This listener has an empty focusGained and changes nothing; the lookup work happens
			// in the second listener's focusLost.
			Formautorizacao.addFocusListener(new FocusAdapter()
			     {

			          public void focusGained(FocusEvent e)
			          { 
			        	  
			          }
			   	   }
			 	);
			Formautorizacao.addFocusListener(new FocusAdapter()
			{
			         public void focusLost(FocusEvent e)
			         {
			           
	        		   // Removes every '-' and '.' and then trims. A text made only of spaces,
	        		   // dots and hyphens becomes empty, so leaving an untouched field triggers no
	        		   // lookup.
	        		   String Formnulo = Formautorizacao.getText();
	        		   Formnulo = Formnulo.replaceAll("[-.]", "");
	        		   Formnulo = Formnulo.trim();
	        		   if (Formnulo.length() == 0)
        		      return;
			
					   // The full masked text, not the stripped copy, is what gets stored in
					   // Opec0073 before the search.
					   Opec0073.setautorizacao(Formautorizacao.getText());
			           Opec0073.BuscarOpec0073(0);		
			           
			           // Only a return code of 1 loads the record into the form and locks the
			           // fields. Any other value leaves the typed text and editability as they
			           // are.
			           int i = Opec0073.getRetornoBancoOpec0073();
			           if (i == 1) {
			        	   
			        	   buscar();             
				           DesativaFormOpec9004();
	
						}

				}	
							
			}			
			);
						
			pl.add(Formautorizacao);			
			
			// Sits immediately to the right of the 100-pixel autorização field, which ends at
			// x=110.
			jButtonLookupAutorizacao.setBounds(110,70,20,20);
			jButtonLookupAutorizacao.setVisible( true );
			jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
			jButtonLookupAutorizacao.addActionListener(this);
			jButtonLookupAutorizacao.setEnabled(true); //define que este botao pode ser acionado
			jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));	
			pl.add( jButtonLookupAutorizacao );
//			________________________________________________________________			

			

//			_________________________			
			JLabel lblclientes  = new JLabel( "Razão Social" );
			lblclientes.setBounds( 150,50, 100, 20 ); 
			lblclientes.setVisible(true);
			lblclientes.setFont(new Font ("Dialog", Font.PLAIN, 12));
			lblclientes.setForeground( new Color( 26, 32, 183) );
			pl.add( lblclientes );			
			
			Formrazao_cliente.setBounds(150,70,410,20);
			Formrazao_cliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
			Formrazao_cliente.setVisible(true);
			Formrazao_cliente.addMouseListener(this);
			Formrazao_cliente.addKeyListener(this);
			Formrazao_cliente.setName("razaosocialfornecedor");
			pl.add(Formrazao_cliente);			
 

//		    linha 5___________________________________________________________	
			JLabel lblinicial  = new JLabel( "Data Inicial" );
			lblinicial.setBounds( 180,100, 100, 20 ); 
			lblinicial.setVisible(true);
			lblinicial.setFont(new Font ("Dialog", Font.PLAIN, 12));
			lblinicial.setForeground( new Color( 26, 32, 183) );
			pl.add( lblinicial );	
			
			// Only these two date fields feed the cancellation range; the razão social field is
			// display only for the loaded record.
			Forminicial.setBounds(180,120,100,20);
			Forminicial.setVisible(true);
			pl.add(Forminicial);
			
			
			JLabel lblfinal  = new JLabel( "Data Final" );
			lblfinal.setBounds( 300,100, 100, 20 ); 
			lblfinal.setVisible(true);
			lblfinal.setFont(new Font ("Dialog", Font.PLAIN, 12));
			lblfinal.setForeground( new Color( 26, 32, 183) );
			pl.add( lblfinal );	
			
			Formfinal.setBounds(300,120,100,20);
			Formfinal.setVisible(true);
			pl.add(Formfinal);			

			
//			  linha 6___________________________________________________________
			jButtonRelatorio.setBounds(150,180,290,17);
			// Its action listener is this instance, so the cancellation flow runs in
			// actionPerformed under the jButtonRelatorio branch.
			jButtonRelatorio.setToolTipText("Clique para Executar Rotina Cancelamento Autorização ");				
			jButtonRelatorio.setVisible( true );
			jButtonRelatorio.addActionListener(this);
			jButtonRelatorio.setFont(new Font ("Dialog", Font.PLAIN, 11));
			jButtonRelatorio.setForeground( new Color( 26, 32, 183) );
			pl.add( jButtonRelatorio );				

//		    ___________________________________________________________
			
//		Fim menu principal________________________________________________			
			
				
//		Ajustar Tela Principal___________________________________________________________
		f.add( pl );
		f.setVisible( true );
		// LimparImagem resets the dates and the Opec0073 buffer, and HabilitaFormOpec9004 makes
		// the fields editable, so the screen always opens empty and ready for a number.
		LimparImagem();
		HabilitaFormOpec9004();	
		Formautorizacao.requestFocus();
		
	}
	
//		************************************************************************************
//		                           Buscar.                         *
//		************************************************************************************

	public void buscar (){
		
			// Copies whatever record Opec0073 currently holds into the form, so it must follow one
			// of the Opec0073 search calls.
			Formautorizacao.setText(Opec0073.getautorizacao());

			Formrazao_cliente.setText(Opec0073.getrazao_cliente());	
	          	    


    	    // The rota of the autorização is used as cod_venda for Opec0042. The emissora found
    	    // there is stored for the later Opec0228 call, and LimparImagem leaves it unchanged.
    	    Opec0042.setcod_venda(Opec0073.getrota());
			Opec0042.BuscarOpec0042();
			EmissoraVeiculacao = Opec0042.getemissora();

			
	}

//	************************************************************************************
//	                         Limpa Forms                  *
//	************************************************************************************
	void LimparImagem() {
				
			// Resets both dates to somaDias(today, 1), empties the shared Opec0073 buffer through
			// LimpaVariavelOpec0073 and blanks both text fields.
			Forminicial.setValue(Validacao.somaDias(new Date(), 1));
			Formfinal.setValue(Validacao.somaDias(new Date(), 1));
			Opec0073.LimpaVariavelOpec0073();
			Formautorizacao.setText("");
			Formrazao_cliente.setText("");			
			Formautorizacao.requestFocus();
	}	

//	************************************************************************************
//	                       Atualiza IMAGEM  no BUFFER                         *
//	************************************************************************************

	void AtualizarTelaBuffer() {
		Opec0073.setautorizacao(Formautorizacao.getText());
	}	

//	************************************************************************************
//	Habilita os Forms.                          *
//	************************************************************************************
	
	void HabilitaFormOpec9004() {
	
		// Paired with DesativaFormOpec9004. Clearing re-enables editing, and loading a record
		// locks the fields.
		Formautorizacao.setEditable(true);
		Formrazao_cliente.setEditable(true);
	}	

//	************************************************************************************
//	Desativa os Forms.                          *
//	************************************************************************************

	public void DesativaFormOpec9004() {
	
		// Read-only fields stay focusable, so key events still reach Formautorizacao and the F-key
		// navigation keeps working after a record is loaded.
		Formautorizacao.setEditable(false);
		Formrazao_cliente.setEditable(false);		
	}			


	public int ValidarDD() {                                              
//	__________________________________________________________________________
//	VALIDA OS CAMPOS ANTES DE SAVAR DADOS                                            *          *
	int  YCampoBranco =       0;
return YCampoBranco;
}	
	
//	************************************************************************************
//	Campo Chave do Arquivo (Apenas os Campos Chaves)          *
//	************************************************************************************

	void CampointeiroChave () {
		

		// Copies the typed number into Opec0073, which F7, F8, Enter and the previous and next
		// buttons do before their relative searches.
		Opec0073.setautorizacao(Formautorizacao.getText());
	
	}		

	
	public void keyTyped(KeyEvent e) {

	}

	
	//**************************************************************************************
	//                               Cancela Autorizacao  
	//***************************************************************************************
	
	private boolean falhaCancelamento = false;

	/**
	 * Selects every opec0074 row of the autorização whose data_programa lies between the two
	 * formatted dates, inclusive. It sends some rows to Controle_Tempo and deletes each row by its
	 * codigo. Errors set falhaCancelamento so the caller stops before the Opec0228 step.
	 */
	public void RotinaCancelamento(String autorizacao, String dataprograma_inicio,String dataprograma_final){

		// Reset on every call, so the flag only reflects the run that just finished.
		falhaCancelamento = false;


		Connection con = Conexao.obterConexao();
	    String q;
	    q="";

	    q=q+" select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";

	    q=q+" from opec0074  ";
	   	// Single quotes in the number are doubled, so A'1 becomes A''1 inside the literal. A null
	   	// autorização is concatenated as the text null.
	   	q=q+" where autorizacao='"+(autorizacao == null ? null : autorizacao.replace("'", "''"))+"'";
	   	// The dates arrive as strings already formatted by Validacao.formato_postgres_data in
	   	// actionPerformed and are compared as literals.
	   	q=q+" and   data_programa>='"+dataprograma_inicio +"'";
	   	q=q+" and   data_programa<='"+dataprograma_final +"'";

			
		try{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);   
			while(rs.next()){  
						 	     
			   int qualbreak = (rs.getInt(4));
			   
		       // Only rows whose break74 is below 1000 reach Controle_Tempo. For example, a row
		       // with 950 is passed on and then deleted, while one with 1200 is only deleted.
		       if (qualbreak < 1000) {			   
               Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6), rs.getInt(1), rs.getString(2), rs.getDate(3),
                 rs.getInt(4), rs.getBigDecimal(7));
		       }                              
		       // The codigo is set on the shared Opec0074 instance immediately before
		       // deleteOpec0074, so each delete acts on the row just read.
		       Opec0074.setcodigo(rs.getInt(5));

		       Opec0074.deleteOpec0074();


 	        }
			
			st.close();
			con.close();
			rs.close();		        
		    }catch(SQLException e3){
		 	    // Either exception kind sets the flag. Rows deleted before the failure were
		 	    // already processed by the loop.
		 	    falhaCancelamento = true;
		 	    JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 5 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		    }catch(Exception e4){
		 	    falhaCancelamento = true;
		 	    JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 6 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		    }					

	}


	
//	************************************************************************************
//	  KeyPressed > keyPressed )        *
//	************************************************************************************
	@Override
	public void keyPressed(KeyEvent e) {
	  // Handles the function keys and Enter for both text fields. Save (F2) and delete (F6) only
	  // show a refusal and return, and F5 clears the form.
	  int tecla = e.getKeyCode();

		if(tecla== KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE );
			return;		
		}

		// F5 mirrors the Limpar button: it clears and re-enables the fields.
		if(tecla== KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec9004();
		}

		if(tecla== KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE );
			return;		
		}

		// F7, and F8 below, only act on the autorização field and store its text as the search key
		// before asking Opec0073 for the previous or next record.
		if(tecla== KeyEvent.VK_F7) {  //  F7 anterior
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();						
			if (nomeobjecto.equals("autorizacao_numero")) {				
				CampointeiroChave();    			
				Opec0073.BuscarMenorOpec0073(1);					
				buscar();
				DesativaFormOpec9004();                     												
			}						
		}

		if(tecla== KeyEvent.VK_F8) {   // F8 go maior
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			
				
			if (nomeobjecto.equals("autorizacao_numero")) {				
				CampointeiroChave();    				
				Opec0073.BuscarMaiorOpec0073(1);					
				buscar();
				DesativaFormOpec9004();                     				
			
						
			}						
		}	

		// F9 and F3 jump to the last or first record without reading the field first, then load
		// and lock the form like the other keys.
		if(tecla== KeyEvent.VK_F9) {  // F9 ultimo
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			
				
			if (nomeobjecto.equals("autorizacao_numero")) {				
							
				Opec0073.FimarquivoOpec0073(1);					
				buscar();
				DesativaFormOpec9004();					
			
						
			}						
		}		


		if(tecla== KeyEvent.VK_F3) {   // F3 primeiro
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			
				
			if (nomeobjecto.equals("autorizacao_numero")) {				
							
				Opec0073.InicioarquivoOpec0073(1);					
				buscar();
				DesativaFormOpec9004();					
			
						
			}						
		}		
		
		// Enter searches with BuscarOpec0073(1), whereas focusLost uses argument 0. As with focus
		// loss, only a return code of 1 loads and locks the form.
		if(tecla == KeyEvent.VK_ENTER ) { //	Enter busca a autorizacao digitada
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			
				
			if (nomeobjecto.equals("autorizacao_numero")) {
							
				CampointeiroChave();
				Opec0073.BuscarOpec0073(1);	
				int i = Opec0073.getRetornoBancoOpec0073();
				if (i == 1) {
					buscar();
					DesativaFormOpec9004();
                  }
					
			}
		   }
		
	     }

	@Override
	public void keyReleased(KeyEvent e) {

	}
//	************************************************************************************
//	Cria evento do mouse clicked                                   *
//	************************************************************************************
	public void mouseClicked(MouseEvent e) {
		//1 CLICOU ESQUERDO
		// 2 botao do meio
		// 3 button direito
		if(e.getButton()==MouseEvent.BUTTON3) {
				   //captura o campo de texto que o cursor esta
		    JTextComponent vai = (JTextComponent) e.getComponent();						

   //  Chama o objecto com as opcoes do para copiar , colar e clipoard
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
			}
		
	}

//	************************************************************************************
//	Cria evento do mouse pressed                                   *
//	************************************************************************************
	public void mousePressed(MouseEvent e) {

	}

//	************************************************************************************
//	Cria evento do mouse entered                                   *
//	************************************************************************************
	@Override
	public void mouseEntered(MouseEvent e) {

	}

//	************************************************************************************
//	Cria evento do mouse exited                                   *
//	************************************************************************************
	@Override
	public void mouseExited(MouseEvent e) {

	}

//	************************************************************************************
//	Monta o evento mouse released                                   *
//	************************************************************************************
	@Override
	public void mouseReleased(MouseEvent e) {

	}
	
//	************************************************************************************
//	                             Cria Eventos para os Clicks dos Botoes                                 *
//	************************************************************************************
	@Override
	public void actionPerformed(ActionEvent e) {
		//-----------------------------------------------------------------------------
		//Identifica qual botao foi clicado
		//-----------------------------------------------------------------------------
		 Object o  = e.getSource();

		 // Compares the source by reference against each button. Only Excluir and Salvar return
		 // early; the other branches are independent ifs that each handle one button.
		 if (o == this.jButtonLookupAutorizacao ) { //Lookup Autorizacao
			
			// Opec0073 opens its own lookup window. The value it returns to this screen is not
			// read here.
			Opec0073.criarTelaLookupAutorizacao("JOpec9004");
   	     }	 	 

		 // Disables the button before building the window and filling the grid, in that order,
		 // because the grid method needs the model the window creates.
		 if (o == this.jButtonLookupEmissora ) { //Lookup Emissoras
				
					jButtonLookupEmissora.setEnabled(false);
					criarTelaLookupEmissora();
					MontagridPesquisaLookupEmissora();
		   	     }	 	 		 
		 
		 
		 //exclui
		 if (o == this.jButtonExcluir ) {
				// Delete and save are refused from the toolbar as they are from F6 and F2; the
				// screen never modifies the record directly.
				JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE );
				return;
		   	     }
	     //grava
		 if (o == this.jButtonSalvar ) {
			 JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE );
			 return;
	     	 }
		 
		 //limpa
		 if (o == this.jButtonLimpar ) {
		    LimparImagem();
		    HabilitaFormOpec9004();
	   	     }	 			
	          //anterior	 
	         if (o == this.jButtonAnterior ) {
	     			 // The previous and next buttons store the field text first, exactly as F7 and
	     			 // F8 do, then load and lock the form.
	     			 CampointeiroChave();                   										
	                 Opec0073.BuscarMenorOpec0073(1);					
	      			 buscar();
	      		 	 DesativaFormOpec9004();             	    
		   	     }	
	         //proximo	 
	         if (o == this.jButtonProximo ) {
	        	 CampointeiroChave();                   										
	        	 Opec0073.BuscarMaiorOpec0073(1);					
	        	 buscar();
	      		 DesativaFormOpec9004();             	    
		   	     }	 
	         //ultimo	 
	         if (o == this.jButtonUltimo ) {
	        	 // The last and first buttons match F9 and F3 and do not read the field
	        	 // beforehand.
	        	 Opec0073.FimarquivoOpec0073(1);					
	        	 buscar();
	        	 DesativaFormOpec9004();             	    
		   	     }	 
	         //primeiro	 
	         if (o == this.jButtonPrimeiro ) {
	                Opec0073.InicioarquivoOpec0073(1);					
		      		buscar();
		      		DesativaFormOpec9004();             	    
		   	     }
	         //executa o cancelamento da autorizacao	 
	         if (o == this.jButtonRelatorio ) {

	                 
			     // Data_atual includes the current time, so the start date is compared against
			     // this exact moment, not just today's day.
			     Date Data_atual    = null;
	        	 Data_atual = new Date();  
	    		 int ValidaData       = 0;
	    		 //-----------------------------------------------------------------------------
	    		 // Validacao Data nao pode ser Menor que Data de Hoje  menor  < 0
	    		 //-----------------------------------------------------------------------------
	    	   	  Date data_inicial    = null;
	    	      data_inicial         = (Date)Forminicial.getValue();
	    	      String FormataDataInicial = "";
	    	      // Both dates are formatted for the SQL in RotinaCancelamento before validation.
	    	      // The Date objects themselves are kept for Opec0228.
	    	      FormataDataInicial  = Validacao.formato_postgres_data.format(data_inicial);

	    		 Date data_final     = null;
	    	     data_final          = (Date)Formfinal.getValue();
	    	     String FormataDataFinal   = "";
	    	     FormataDataFinal          = Validacao.formato_postgres_data.format(data_final);	    	      
	    	      
			
				// Rejects a start date earlier than now. On failure both fields go back to the
				// default and focus returns to the start date.
				ValidaData = data_inicial.compareTo( Data_atual );            	
				if (ValidaData < 0) {
					 JOptionPane.showMessageDialog(null,"Data Inicial  tem que ser Maior Data de Hoje  ","Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE );
				     Forminicial.setValue(Validacao.somaDias(new Date(), 1));
				     Formfinal.setValue(Validacao.somaDias(new Date(), 1));
				     Forminicial.grabFocus();
		    		 return;
					}					
				
			    // Rejects an end before the start. For example, start tomorrow and end today gives
			    // compareTo < 0, so both fields are reset. Equal dates pass.
			    ValidaData = data_final.compareTo( data_inicial );            	
				if (ValidaData < 0) {
					 JOptionPane.showMessageDialog(null,"Data Final tem que ser Maior Data Inicial  ","Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE );
				     Forminicial.setValue(Validacao.somaDias(new Date(), 1));
				     Formfinal.setValue(Validacao.somaDias(new Date(), 1));				     
				     Forminicial.grabFocus();
		    		 return;
					}					
				
				
  	    	    Object[] options = {"Sim", "Não"};
      		    int fecha = 0;
      		    // Option 0 is "Sim". Picking "Não" returns 1 and closing the dialog returns -1,
      		    // and both take the else branch.
      		    fecha = JOptionPane.showOptionDialog(null, "Confirma Cancelamento desta Autorizaçao ?", "Operador", 
      		            JOptionPane.YES_NO_OPTION,  JOptionPane.QUESTION_MESSAGE,  null, options, options[0]);
				
                if (fecha == 0) {
	    	      
		    	   // The wait cursor is set on pl before the database work, and each exit path
		    	   // below restores the default cursor.
		    	   pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		           // Uses the autorização held by Opec0073, the last one loaded or stored, rather
		           // than re-reading the text field.
		           RotinaCancelamento(Opec0073.getautorizacao(),FormataDataInicial,FormataDataFinal); 

		           // Stops before Opec0228 when RotinaCancelamento caught an exception, so the
		           // second step runs only after a run without errors.
		           if (falhaCancelamento) {
		        	   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		        	   return;
		           }
		           // Receives the raw Date objects and the emissora that buscar obtained from
		           // Opec0042 for this autorização.
		           Opec0228.CancelamentoAutorizacaopec0228 (Opec0073.getautorizacao(),data_inicial,data_final,EmissoraVeiculacao,"");
		  
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   
				   // Shown only when both steps ran, since the failure path returned above.
				   JOptionPane.showMessageDialog(null,"Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE );				   
                }else{
				   JOptionPane.showMessageDialog(null,"Operação Cancela","Operador",JOptionPane.INFORMATION_MESSAGE );                	
                }
			}	         	         	         	         
	}	
}
