/*
 * Maintains one record at a time through a Swing window titled "Cadastro de Agência". The record
 * lives in the shared Scefor object and the market code in a Conta194 object. criarTela10190
 * builds the window and makes this instance the listener for the toolbar, the function keys and
 * the right mouse button. Lookups and navigation run through Scefor calls, then buscar copies
 * Scefor's getters into the fields and refills the media and contacts grids over JDBC. Saving goes
 * the other way: AtualizarTelaBuffer copies the fields into Scefor, ValidarDD checks them, and
 * getRetornoBancoScefor after BuscarScefor decides between insert and update. A market lookup
 * popup and an envelope report built with JasperReports hang off the same window.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.JFin10820;
import geral.classe.Mascara;
import geral.classe.Scefor;
import geral.classe.Valida_cgc;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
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
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * A single instance acts as ActionListener, KeyListener and MouseListener for its own widgets, and
 * each handler tells its sources apart by identity or by component name. Most widgets are static,
 * so every instance shares them; a new screen reuses the same field objects instead of creating
 * fresh ones.
 */
public class JFin10190 implements ActionListener , KeyListener , MouseListener {

	/**
	 * Static, so every instance of the screen reads and writes the same record buffer. The field
	 * has the same name as its type, and Java then resolves Scefor.x() to this field, so each such
	 * call in the class is an instance call on this object.
	 */
	static Scefor Scefor = new Scefor() ;	
	/**
	 * As with Scefor, calls written as Conta194.x() go to this field. It holds the market code and
	 * description that buscar, buscarMercadoArquivo and LimparImagem read or reset.
	 */
	Conta194 Conta194 = new Conta194() ;

	/**
	 * Main window. It is sized and centred in criarTela10190 and hidden, not disposed, when
	 * closed.
	 */
	private JFrame f = new JFrame() ;
	/**
	 * Root panel with a null layout, so every child is placed with setBounds.
	 */
	private JPanel pl = new JPanel() ;	
		
	/**
	 * The form fields are static and shared by all instances. criarTela10190 therefore first
	 * strips listeners this class attached earlier, so that opening the screen again does not
	 * stack a second set of handlers on the same fields.
	 */
	static javax.swing.JTextField 			FormcodigoAgencia 	= new javax.swing.JTextField("");	
	static javax.swing.JTextField 			FormrazaoAgencia 	= new javax.swing.JTextField("");
	static javax.swing.JTextField 			Formfantasia 		= new javax.swing.JTextField("");
	static javax.swing.JTextField 			Formendereco 		= new javax.swing.JTextField("");
	static javax.swing.JTextField 			Formcontato 		= new javax.swing.JTextField("");
	static javax.swing.JTextField 			Formcidade 			= new javax.swing.JTextField("");
	static javax.swing.JTextField 			Formdescricao 		= new javax.swing.JTextField("");
	/**
	 * State combo built from Validacao.estados. LimparImagem resets it to "AC", and
	 * HabilitaFormScefor makes it non-editable so only list entries can be chosen.
	 */
	static javax.swing.JComboBox 			Formuf 				= new javax.swing.JComboBox(Validacao.estados);
	/**
	 * Masked fields built from Mascara masks. buscar and LimparImagem set their text with setText,
	 * and AtualizarTelaBuffer reads it back with getText.
	 */
	static javax.swing.JFormattedTextField Formfone1			= new javax.swing.JFormattedTextField(Mascara.FONE.getMascara());
	static javax.swing.JFormattedTextField Formfone2			= new javax.swing.JFormattedTextField(Mascara.FONE.getMascara());
	static javax.swing.JFormattedTextField Formcep				= new javax.swing.JFormattedTextField(Mascara.CEP.getMascara());
	static javax.swing.JTextField 			Formramal 			= new javax.swing.JTextField("");
	static javax.swing.JFormattedTextField  Formcgc  	 		= new javax.swing.JFormattedTextField(Mascara.CNPJ.getMascara());
	static javax.swing.JTextField 			Forminscricao 		= new javax.swing.JTextField("");
	static javax.swing.JTextField 	    	Formemail 			= new javax.swing.JTextField("");	
	static javax.swing.JTextField 			Formendcobranca 	= new javax.swing.JTextField("");
	static javax.swing.JTextField 			Formcidadecob 		= new javax.swing.JTextField("");
	static javax.swing.JComboBox 			Formufcob 			= new javax.swing.JComboBox(Validacao.estados);
	static javax.swing.JFormattedTextField Formcepcob			= new javax.swing.JFormattedTextField(Mascara.CEP.getMascara());
	static javax.swing.JTextField 			Formmail 			= new javax.swing.JTextField("");	
	/**
	 * Market code. The lookup popup's export button fills it, the F-keys fill it through Conta194,
	 * and buscar fills it from Scefor.gettipo. Formdescricao shows the matching description.
	 */
	static javax.swing.JTextField 			Formtipo 			= new javax.swing.JTextField("");
	static javax.swing.JTextField 			Formusuario 		= new javax.swing.JTextField("");
	static javax.swing.JTextField 			FormstatusScefor 	= new javax.swing.JTextField("");
	static javax.swing.JScrollPane 			jScrollPane11 		= new JScrollPane(Formmail) ;
	static javax.swing.JTextField 			Formcomplemento1 	= new javax.swing.JTextField("");
	static javax.swing.JTextField 			Formcomplemento2 	= new javax.swing.JTextField("");	
	/**
	 * The selections in these two combos pick the report query and the .jasper template in
	 * actionPerformed. Both are compared as exact strings there.
	 */
	static javax.swing.JComboBox   			Comboendereco 		= new javax.swing.JComboBox(Validacao.selecao_endereco);
	static javax.swing.JComboBox   			Comboenvelope 		= new javax.swing.JComboBox(Validacao.selecao_envelope);	
	private javax.swing.JButton  			jButtonRelatorioEnvelope   = new JButton("Correspondência") ;
	
	
	/**
	 * Toolbar holding the navigation, clear, save and delete buttons. All of them report to
	 * actionPerformed.
	 */
	private JToolBar  			jBarraFerramentas 	= new JToolBar()  ;	
	private JButton 			jButtonPrimeiro 	= new JButton()  ;
	private JButton 			jButtonAnterior 	= new JButton() ;
	private JButton 			jButtonProximo 		= new JButton()  ;
	private JButton 			jButtonUltimo 		= new JButton() ;
	private JButton 			jButtonSalva 		= new JButton() ;
	private JButton 			jButtonExclui 		= new JButton() ;
	private JButton 			jButtonLimpa 		= new JButton() ;	
	
	
	/**
	 * Media grid, filled by MontagridComissoes. The model is static so that buscar and
	 * LimparImagem reach the same rows.
	 */
	private JTable 				jTableMidia			= null;	
	private JScrollPane 		jScrollPaneMidia	= null;
	private Vector 				linhasMidia		 	= null;
	private Vector 				colunasMidia	 	= null;	
	static DefaultTableModel 	TableModelMidia	 	= null; 
	
	/**
	 * Opens the contacts maintenance screen through criarTelaTramitacaoCoren084.
	 */
	private JButton 			jButtonMenuTramitacao	 	= new JButton("Manutenção Contatos") ;
	
	
	/**
	 * Contacts grid, filled by MontagridEmail, with columns name, day, month, role and e-mail.
	 */
	static JTable 				jTableTramitacao		= null;	
	private JScrollPane 		jScrollTramitacao	= null;
	private Vector 				linhasTramitacao		 	= null;
	private Vector 				colunasTramitacao	 	= null;	
	static DefaultTableModel 	TableModelTramitacao	 	= null; 
	
	//-----------------
	
	private JTabbedPane 		jTabbedPane1		 	= null;
	
	//-----------------------------------------------------------------------------------------------------------
	
	protected JComponent makeTextPanel(String text) {
		// Returns a one-cell GridLayout panel holding a centred label. Every caller passes an
		// empty string and then switches the panel to a null layout, so the label only fills the
		// tab until children are placed by bounds.
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.CENTER);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}
//------------------------------------------------------------------------------------------------------------------
	
	private JButton 			jButtonLookupMercado = new JButton() ;	
	
	/**
	 * State of the market lookup popup. criarTelaLookupMercado creates it, and the main window's
	 * close handler disposes JFrameLookupMercado when it is not null.
	 */
	private JTable 				jTableLookupMercado			= null;	
	private JScrollPane 		jScrollLookupMercado	= null;
	private Vector 				linhasLookupMercado		 	= null;
	private Vector 				colunasLookupMercado	 	= null;	
	private DefaultTableModel 	TableModelLookupMercado	 	= null;		
	private JFrame 				JFrameLookupMercado	 	= null;
	
	//----------------------------------------------------------------------------------------------------------------
	
	public void criarTelaLookupMercado(){
			  
		     // Builds a new popup on every call. actionPerformed disables jButtonLookupMercado
		     // beforehand and calls MontagridPesquisaLookupMercado afterwards, which works only
		     // because TableModelLookupMercado is assigned here first.
		     JFrameLookupMercado = new JFrame();
			 JPanel telaLookupMercado = new JPanel() ;
			 telaLookupMercado.setLayout(null);
			 telaLookupMercado.setVisible(true);
			

			 // The model takes these vectors as its row and column data, so rows added later
			 // through addRow land in linhasLookupMercado.
			 linhasLookupMercado = new Vector() ;
			 colunasLookupMercado = new Vector() ;
			 
			 colunasLookupMercado.add("Código") ;
			 colunasLookupMercado.add("Descrição");
			 
			 TableModelLookupMercado = new DefaultTableModel(linhasLookupMercado ,colunasLookupMercado);
			 jTableLookupMercado = new JTable(TableModelLookupMercado) ;
			 jTableLookupMercado.setVisible(true);
			 jTableLookupMercado.getTableHeader().setReorderingAllowed(false);
			 jTableLookupMercado.getTableHeader().setResizingAllowed(true);
			 jTableLookupMercado.getTableHeader().setBackground (Color.LIGHT_GRAY);
			 jTableLookupMercado.setForeground(Color.black); 
			 jTableLookupMercado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			 jTableLookupMercado.setSelectionBackground(Color.green) ;
			 jTableLookupMercado.setGridColor(Color.lightGray) ;
			 jTableLookupMercado.setShowHorizontalLines(true) ;
			 jTableLookupMercado.setShowVerticalLines(true) ;
			 jTableLookupMercado.setEnabled(true);
			 // With auto-resize off, the preferred widths of 70 and 310 are kept exactly. The 380
			 // total fits the 400-wide scroll pane.
			 jTableLookupMercado.setAutoResizeMode(JTable.AUTO_RESIZE_OFF) ;
			 // Sorting can reorder the rows, but JTable.getValueAt and getSelectedRow both use
			 // view indices. The export button therefore reads the row the user actually sees.
			 jTableLookupMercado.setAutoCreateRowSorter(true);
			 jTableLookupMercado.setFont(new Font("Dialog",Font.PLAIN,11));
			 jTableLookupMercado.getColumnModel().getColumn(0).setPreferredWidth(70);
			 jTableLookupMercado.getColumnModel().getColumn(1).setPreferredWidth(310);
			 
			 jScrollLookupMercado = new JScrollPane(jTableLookupMercado);
			 jScrollLookupMercado.setVisible(true);
			 jScrollLookupMercado.setBounds(20, 20, 400, 260);
			 jScrollLookupMercado.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			 jScrollLookupMercado.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		     telaLookupMercado.add(jScrollLookupMercado);
		     
		     
		     JButton ButtonExporta = new JButton("Exportar Item");
		     ButtonExporta.setVisible(true);
		     ButtonExporta.setBounds(150, 290, 140, 17);
		     ButtonExporta.setFont(new Font("Dialog",Font.PLAIN,11));
		     ButtonExporta.setForeground(new Color(26, 32, 183));
		     ButtonExporta.addActionListener(
		     			new ActionListener(){
		     				public void actionPerformed(ActionEvent e){
		     					
		     					int ver_linha = 0 ;
		     					
		     					// getSelectedRow returns -1 when nothing is selected, which
		     					// triggers the message and stops before any getValueAt call.
		     					ver_linha = jTableLookupMercado.getSelectedRow();
		     					
		      					if (ver_linha < 0) {							
		      						JOptionPane.showMessageDialog (null ,"Selecione um registro" , "Operador", JOptionPane.ERROR_MESSAGE );
		      						return ;							
		      					}
		      					
		      					String retorna = "";
		      					Object obj = null;
		      					// Column 0 (the code) goes to Formtipo and column 1 (the
		      					// description) to Formdescricao, both trimmed. A null cell would
		      					// throw at toString.
		      					obj = jTableLookupMercado.getValueAt(jTableLookupMercado.getSelectedRow(),0);		
		      					retorna = obj.toString().trim() ; 
		      					
		      					Formtipo.setText(retorna) ;
		      					
		      					retorna = "";
		      					obj = null;
		      					
		      					obj = jTableLookupMercado.getValueAt(jTableLookupMercado.getSelectedRow(),1);		
		      					retorna = obj.toString().trim() ;
		      					
		      					Formdescricao.setText(retorna) ;
		      					
		      					// Closes the popup and re-enables the lookup button, which was
		      					// disabled when the popup opened.
		      					JFrameLookupMercado.dispose();
		      					jButtonLookupMercado.setEnabled(true);
		      				}
		     			}
		     		) ;		     				     
		     telaLookupMercado.add(ButtonExporta);
		     
		     JFrameLookupMercado.setSize(450, 350);
		     JFrameLookupMercado.setTitle("Consulta Mercado Agências");		     
		     // HIDE_ON_CLOSE keeps the frame alive. The window listener below still gives the
		     // lookup button back when the user closes it.
		     JFrameLookupMercado.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		     JFrameLookupMercado.setResizable(false);
		     JFrameLookupMercado.add(telaLookupMercado);
		     JFrameLookupMercado.setVisible(true);
		     
		     java.awt.Toolkit interfaceGrafica = java.awt.Toolkit.getDefaultToolkit(); 
		     java.awt.Dimension dimensao = interfaceGrafica.getScreenSize();
		     java.awt.Dimension dimensaoW = JFrameLookupMercado.getSize();

		     // Centres the popup. On a 1920x1080 screen the 450x350 window goes to x =
		     // (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
		     int x = (int) ((dimensao.getWidth() - dimensaoW.getWidth())/2);
		     int y = (int) ((dimensao.getHeight() - dimensaoW.getHeight())/2);
		     JFrameLookupMercado.setLocation(x, y);
		     
		     JFrameLookupMercado.addWindowListener(
		    		 	new java.awt.event.WindowAdapter() {
		    		 		public void windowClosing(java.awt.event.WindowEvent e) {
		    		 			windowClosed() ;
		    		 		}
		    		 
		     				// A parameterless helper, not an override of
		     				// WindowAdapter.windowClosed(WindowEvent). It runs only through
		     				// windowClosing above.
		     				protected void windowClosed(){
		     				 jButtonLookupMercado.setEnabled(true);
		     				}
		    		 	}
		     ) ; 
	}
	
	
	//-------------------------------------------------------------------------------------------------------
	
	public void MontagridPesquisaLookupMercado(){
		 
		//Limpa Grid
		TableModelLookupMercado.setRowCount(0);
		
		Connection con = null ;
	    con = Conexao.obterConexao() ;	
	    String q ="";
	      //-------------------  
	   	 
	   		q = q+ " select mercado, descricao " ;  
	   		q = q+ " from conta194" ;
	   		q = q+ " order by mercado ; " ;
	 			 
	   		try {
	   			 Statement st = con.createStatement();	
	   			 ResultSet rs = st.executeQuery(q);		     		
	   		
	   			 while(rs.next()) {				
	   				
	   				Vector linhagrid1=new Vector();
	   				linhagrid1.addElement(rs.getString(1).trim());
	   				linhagrid1.addElement(rs.getString(2).trim()); 				 
	   				
	   				TableModelLookupMercado.addRow(linhagrid1);  
	   			}    
	   			 // Tells the view to repaint after the bulk addRow calls, even though each addRow
	   			 // also fires its own insert event.
	   			 TableModelLookupMercado.fireTableDataChanged();
	   			 st.close() ; 
	   			 con.close() ;
	   			 rs.close() ;   
			}
	   		catch (SQLException e1){
		    	JOptionPane.showMessageDialog(null,"JFin10190 - Erro 1 ! \n"+e1.getMessage()  , "Operador", JOptionPane.ERROR_MESSAGE );   
		    }
	   		catch (Exception e2) {
		    	JOptionPane.showMessageDialog(null,"JFin10190 - Erro 2 ! \n"+e2.getMessage()  , "Operador", JOptionPane.ERROR_MESSAGE );   
		    }	
	    
	}
	
//Tela Tramitação Agência ---------------------------------------------------------------------------------
	
	public void criarTelaTramitacaoCoren084(){
		
		// getRetornoBancoScefor reflects the most recent BuscarScefor or navigation call. The
		// button therefore works only after a record has been loaded or searched.
		int i = 0 ;
		i = Scefor.getRetornoBancoScefor();
		
		if (i==0){
			JOptionPane.showMessageDialog (null ,"Não Existe Agência Ativa" , "Operador", JOptionPane.ERROR_MESSAGE );
			return ;
			
		}
		if (i==1){
			JFin10820 JFin108201 = new JFin10820();
			JFin108201.criarTelaJFin10820(Scefor.getcodigo());
			
		}	
		
	}

  //----------------------------------------------------------------------------------------------------
	//---------------------------------Busca Agência -----------------------------------------------------
 //----------------------------------------------------------------------------------------------------
	
	
		//Tela Lookup Agência ----------------------------------
	    
		private JButton jButtonLookupAgencia = new JButton() ;

			
		/**
		 * Builds the main window. LimparImagem and HabilitaFormScefor run only after the two grid
		 * models below have been created, because LimparImagem calls setRowCount on both and would
		 * fail on null models.
		 */
		public void criarTela10190()
		{				
			 // Passes each shared field to Validacao.removeOuvintes together with this class
			 // before the method adds its own listeners again. Without this, each reopening would
			 // add one more key, mouse and focus handler per field.
			 for (Component c : new Component[]{FormcodigoAgencia, FormrazaoAgencia, Formfantasia, Formendereco, Formcontato, Formcidade,
					 Formdescricao, Formuf, Formfone1, Formfone2, Formcep, Formramal, Formcgc, Forminscricao, Formemail, Formendcobranca,
					 Formcidadecob, Formufcob, Formcepcob, Formtipo, Formcomplemento1, Formcomplemento2}) {
				 Validacao.removeOuvintes(c, JFin10190.class);
			 }
			 // The size is set before centring because the position uses f.getSize(). On 1366x768
			 // the 700x460 frame lands at x=333, y=154.
			 f.setSize(700,460);
			 
			 java.awt.Toolkit interfaceGrafica = java.awt.Toolkit.getDefaultToolkit(); 
		     java.awt.Dimension dimensao = interfaceGrafica.getScreenSize();
		     java.awt.Dimension dimensaoW = f.getSize();

		     int x = (int) ((dimensao.getWidth() - dimensaoW.getWidth())/2);
		     int y = (int) ((dimensao.getHeight() - dimensaoW.getHeight())/2);
		     f.setLocation(x, y); 
		     
		     f.setTitle("JFin10190 - Cadastro de Agência");   
		     f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		     f.setResizable(false);	 
		     // Closing the main window also disposes any market lookup popup that is still open,
		     // so it is not left behind.
		     f.addWindowListener(
			    		 	new java.awt.event.WindowAdapter() {
			    		 		public void windowClosing(java.awt.event.WindowEvent e) {
			    		 			windowClosed() ;
			    		 		}
			    		 
			     				protected void windowClosed(){
			     					if (JFrameLookupMercado != null) { JFrameLookupMercado.dispose();}  					
			     				}
			    		 	}
			 ) ;		     
		     
		     pl.setVisible(true);
		     pl.setLayout(null);
		     
		     jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		     jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		     jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		     jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		     jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		     jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		     jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));		       
		   
		     // The tooltips name F-keys, but keyPressed only sees keys from components that have
		     // this instance as KeyListener: the code, razão social, fantasia and mercado fields.
		     jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		     jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		     jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		     jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		     jButtonSalva.setToolTipText(" Salvar (F2) ");
		     jButtonExclui.setToolTipText(" Excluir (F6) ");
		     jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");		      
		
		     // Every toolbar button goes to actionPerformed, which matches the event source by
		     // reference.
		     jButtonPrimeiro.addActionListener(this);
		     jButtonAnterior.addActionListener(this);
		     jButtonProximo.addActionListener(this);
		     jButtonUltimo.addActionListener(this);
		     jButtonSalva.addActionListener(this);
		     jButtonExclui.addActionListener(this);
		     jButtonLimpa.addActionListener(this);	    
	   
		    
		     
		     jBarraFerramentas.addSeparator();
		     jBarraFerramentas.add(jButtonPrimeiro) ;
		     jBarraFerramentas.add(jButtonAnterior) ;
		     jBarraFerramentas.add(jButtonProximo) ;
		     jBarraFerramentas.add(jButtonUltimo) ;
		     jBarraFerramentas.addSeparator();
		     jBarraFerramentas.add(jButtonLimpa);
		     jBarraFerramentas.addSeparator();
		     jBarraFerramentas.add(jButtonSalva) ;
		     jBarraFerramentas.add(jButtonExclui) ;
		     
		   
		     jBarraFerramentas.setFloatable(false);
		     jBarraFerramentas.setVisible(true);
		     jBarraFerramentas.setBounds(1,1,250,40);
		    
		     pl.add(jBarraFerramentas,null);
		  
		     JLabel lblcodigoagencia = new JLabel("Código");
		     lblcodigoagencia.setBounds(20, 50, 90, 20);
		     lblcodigoagencia.setFont(new Font("Dialog",Font.PLAIN,12));
		     lblcodigoagencia.setForeground(new Color(26, 32, 183 ));
		     lblcodigoagencia.setVisible(true);
		     pl.add(lblcodigoagencia);
		     
		     FormcodigoAgencia.setBounds(110, 50, 70, 20);
			 pl.add(FormcodigoAgencia);
			 FormcodigoAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
			 FormcodigoAgencia.setHorizontalAlignment(SwingConstants.RIGHT);
			 FormcodigoAgencia.addKeyListener(this);
			 FormcodigoAgencia.setVisible(true);
			 FormcodigoAgencia.addMouseListener(this);
			 // keyPressed dispatches F3, F7, F8 and F9 by getName(). This string must match
			 // "codigoagencia" there, and the same holds for "razaosocialagencia" and "mercado".
			 FormcodigoAgencia.setName("codigoagencia");		
//------------------------			 
		      FormcodigoAgencia.addFocusListener(
		     		new FocusAdapter(){
		     			public void focusGained(FocusEvent e){
		     			}
		     		} ) ;  	
//-------------------------------------------------------------
		     FormcodigoAgencia.addFocusListener(
				     	new FocusAdapter(){
				     		// When the code field loses focus with text in it, the record is
				     		// looked up by code. Only a result of 1 loads it into the form and
				     		// locks the code. CampointeiroChave uses Integer.parseInt, so text
				     		// that is not a number throws NumberFormatException out of this
				     		// listener.
				     		public void focusLost(FocusEvent e){
								String	Formnulo = "" ;
								int i = 0;
								Formnulo = FormcodigoAgencia.getText() ;
								
								if(Formnulo.length()!=0){								
									CampointeiroChave() ;
									Scefor.BuscarScefor() ;
									i = Scefor.getRetornoBancoScefor();
									if (i==1){
										buscar() ;
										DesativaFormScefor() ;		
									}					
								}								
				     		}					
				     	}) ;
	//--------------------			 
			 
			jButtonLookupAgencia.setBounds(180, 50, 20, 20);
			jButtonLookupAgencia.setVisible(true) ;
			 jButtonLookupAgencia.setToolTipText("Clique aqui para buscar um registro");
			 jButtonLookupAgencia.addActionListener(this);
			 jButtonLookupAgencia.setEnabled(true);
			 jButtonLookupAgencia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
			 pl.add(jButtonLookupAgencia) ;			 		     
									
		     JLabel lblrazaoagencia = new JLabel("Razão Social");
		     lblrazaoagencia.setBounds(20, 80, 90, 20);
		     lblrazaoagencia.setFont(new Font("Dialog",Font.PLAIN,12));
		     lblrazaoagencia.setForeground(new Color(26, 32, 183 ));
		     lblrazaoagencia.setVisible(true);
		     pl.add(lblrazaoagencia);
		   		     
			 FormrazaoAgencia.setBounds(110, 80, 380, 20);
			 pl.add(FormrazaoAgencia);
			 FormrazaoAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
			 FormrazaoAgencia.setVisible(true);
			 FormrazaoAgencia.addMouseListener(this);			
			 FormrazaoAgencia.addKeyListener(this);
			 FormrazaoAgencia.setName("razaosocialagencia");
			 
			 JLabel lblfantasia = new JLabel("Nome Fantasia");
		     lblfantasia.setBounds(20, 110, 90, 20);
		     lblfantasia.setFont(new Font("Dialog",Font.PLAIN,12));
		     lblfantasia.setForeground(new Color(26, 32, 183 ));
		     lblfantasia.setVisible(true);
		     pl.add(lblfantasia);
		     
		     Formfantasia.setBounds(110, 110, 380, 20);
			 pl.add(Formfantasia);
			 Formfantasia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
			 Formfantasia.setVisible(true);
			 Formfantasia.addMouseListener(this);			
			 Formfantasia.addKeyListener(this);
			
			 
			//---------------------------------------------------------------------------------
			 
			 jTabbedPane1= new JTabbedPane() ;
			 jTabbedPane1.setVisible(true) ;
			 jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT) ;
			 jTabbedPane1.setBounds(20, 150, 650, 230) ;
			 pl.add(jTabbedPane1) ;
			 jTabbedPane1.setForeground(new Color(26, 32, 183 ));
			 jTabbedPane1.setFont(new Font("Dialog",Font.PLAIN,12));
			
			 ImageIcon icon = null;
		     
			 JComponent tabpage0 = makeTextPanel("");
			 jTabbedPane1.addTab("Endereço", icon, tabpage0,
	                                 "Endereço");
	             // Alt+1 selects the address tab. The tabs added later receive mnemonics in the
	             // same way.
	             jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);	     
	             tabpage0.setLayout(null) ;
	             
	             JLabel lblendereco = new JLabel("Endereço");
			     lblendereco.setBounds(20, 10, 90, 20);
			     lblendereco.setFont(new Font("Dialog",Font.PLAIN,12));
			     lblendereco.setForeground(new Color(26, 32, 183 ));
			     lblendereco.setVisible(true);
			     tabpage0.add(lblendereco);
			     
			     Formendereco.setBounds(100, 10, 380, 20);
				 tabpage0.add(Formendereco);
				 Formendereco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 60, 0));
				 Formendereco.setVisible(true);
				 Formendereco.addMouseListener(this);			
			    
				 JLabel lblcidade = new JLabel("Cidade");
			     lblcidade.setBounds(20, 40, 90, 20);
			     lblcidade.setFont(new Font("Dialog",Font.PLAIN,12));
			     lblcidade.setForeground(new Color(26, 32, 183 ));
			     lblcidade.setVisible(true);
			     tabpage0.add(lblcidade);
			     
			     Formcidade.setBounds(100, 40, 250, 20);
				 tabpage0.add(Formcidade);
				 Formcidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 25, 0));
				 Formcidade.setVisible(true);
				 Formcidade.addMouseListener(this);			
				
				 
				 JLabel lbluf = new JLabel("UF");
			     lbluf.setBounds(450, 40, 90, 20);
			     lbluf.setFont(new Font("Dialog",Font.PLAIN,12));
			     lbluf.setForeground(new Color(26, 32, 183 ));
			     lbluf.setVisible(true);
			     tabpage0.add(lbluf);
			     
			     // An uneditable combo ignores setSelectedItem with a value that is not in its
			     // list. A stored UF outside Validacao.estados therefore leaves the previous
			     // selection in place.
			     Formuf.setBounds(490, 40, 50, 20);
				 tabpage0.add(Formuf);			
				 Formuf.setVisible(true);
				 Formuf.addMouseListener(this);
				 
				 JLabel lblfone1 = new JLabel("Telefone");
			     lblfone1.setBounds(20, 70, 90, 20);
			     lblfone1.setFont(new Font("Dialog",Font.PLAIN,12));
			     lblfone1.setForeground(new Color(26, 32, 183 ));
			     lblfone1.setVisible(true);
			     tabpage0.add(lblfone1);
			     
			     Formfone1.setBounds(100, 70, 150, 20);
				 tabpage0.add(Formfone1);
				
				 Formfone1.setVisible(true);
				 Formfone1.addMouseListener(this);
				 
				 JLabel lblfone2 = new JLabel("Fax");
			     lblfone2.setBounds(300, 70, 90, 20);
			     lblfone2.setFont(new Font("Dialog",Font.PLAIN,12));
			     lblfone2.setForeground(new Color(26, 32, 183 ));
			     lblfone2.setVisible(true);
			     tabpage0.add(lblfone2);
			     
			     Formfone2.setBounds(340, 70, 100, 20);
				 tabpage0.add(Formfone2);
				
				 Formfone2.setVisible(true);
				 Formfone2.addMouseListener(this);
				 
				 JLabel lblcep = new JLabel("CEP");
			     lblcep.setBounds(250, 100, 90, 20);
			     lblcep.setFont(new Font("Dialog",Font.PLAIN,12));
			     lblcep.setForeground(new Color(26, 32, 183 ));
			     lblcep.setVisible(true);
			     tabpage0.add(lblcep);
			     
			     Formcep.setBounds(300, 100, 100, 20);
				 tabpage0.add(Formcep);
				
				 Formcep.setVisible(true);
				 Formcep.addMouseListener(this);
				
				 JLabel lblramal = new JLabel("Ramal");
			     lblramal.setBounds(20, 100, 90, 20);
			     lblramal.setFont(new Font("Dialog",Font.PLAIN,12));
			     lblramal.setForeground(new Color(26, 32, 183 ));
			     lblramal.setVisible(true);
			     tabpage0.add(lblramal);
			  	     
			     
			     Formramal .setBounds(100, 100, 90, 20);
				 tabpage0.add(Formramal);
				 Formramal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
				 Formramal.setVisible(true);
				 Formramal.addMouseListener(this);	
				 Formramal.setHorizontalAlignment(SwingConstants.RIGHT);
				 
				 JLabel lblcomplemento1 = new JLabel("Complemento");
			     lblcomplemento1.setBounds(20, 130, 100, 20);
			     lblcomplemento1.setFont(new Font("Dialog",Font.PLAIN,12));
			     lblcomplemento1.setForeground(new Color(26, 32, 183 ));
			     lblcomplemento1.setVisible(true);
			     tabpage0.add(lblcomplemento1);
			  	     
			     
			     Formcomplemento1.setBounds(120, 130, 380, 20);
				 tabpage0.add(Formcomplemento1);
				 Formcomplemento1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
				 Formcomplemento1.setVisible(true);
				 Formcomplemento1.addMouseListener(this);			
			    
				 JLabel lblcomplemento2 = new JLabel("Complemento");
			     lblcomplemento2.setBounds(20, 160, 100, 20);
			     lblcomplemento2.setFont(new Font("Dialog",Font.PLAIN,12));
			     lblcomplemento2.setForeground(new Color(26, 32, 183 ));
			     lblcomplemento2.setVisible(true);
			     tabpage0.add(lblcomplemento2);
			  	     
			     
			     Formcomplemento2.setBounds(120, 160, 380, 20);
				 tabpage0.add(Formcomplemento2);
				 Formcomplemento2.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
				 Formcomplemento2.setVisible(true);
				 Formcomplemento2.addMouseListener(this);			
			    
				 
				// Cobrança------------------------------------------------
				 JComponent tabpage1 = makeTextPanel("");
				 jTabbedPane1.addTab("Endereço Cobrança", icon, tabpage1,
		                                 "Endereço Cobrança");
		             jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);	     
		             tabpage1.setLayout(null) ;
		             
		             JLabel lblendcobranca = new JLabel("Endereço Cobrança");
				     lblendcobranca.setBounds(10, 10, 120, 20);
				     lblendcobranca.setFont(new Font("Dialog",Font.PLAIN,12));
				     lblendcobranca.setForeground(new Color(26, 32, 183 ));
				     lblendcobranca.setVisible(true);
				     tabpage1.add(lblendcobranca);
				 
				     
				     Formendcobranca.setBounds(130, 10, 380, 20);
					 tabpage1.add(Formendcobranca);
					 Formendcobranca.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 60, 0));
					 Formendcobranca.setVisible(true);
					 Formendcobranca.addMouseListener(this);			
				    
					
					 JLabel lblcidadecob = new JLabel("Cidade Cobrança");
					 lblcidadecob.setBounds(20, 40, 100, 20);
					 lblcidadecob.setFont(new Font("Dialog",Font.PLAIN,12));
					 lblcidadecob.setForeground(new Color(26, 32, 183 ));
					 lblcidadecob.setVisible(true);
					 tabpage1.add(lblcidadecob);				 
					
					 
					 Formcidadecob.setBounds(130, 40, 250, 20);
					 tabpage1.add(Formcidadecob);
					 Formcidadecob.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 25, 0));
					 Formcidadecob.setVisible(true);
					 Formcidadecob.addMouseListener(this);			
					
					 
					 JLabel lblufcob = new JLabel("UF Cobrança");
					 lblufcob.setBounds(410, 40, 90, 20);
					 lblufcob.setFont(new Font("Dialog",Font.PLAIN,12));
					 lblufcob.setForeground(new Color(26, 32, 183 ));
					 lblufcob.setVisible(true);
					 tabpage1.add(lblufcob);				 
					
					 
					 Formufcob.setBounds(500, 40, 50, 20);
					 tabpage1.add(Formufcob);			
					 Formufcob.setVisible(true);
					 Formufcob.addMouseListener(this);
					
					 
					 JLabel lblcepcob = new JLabel("CEP Cobrança");
					 lblcepcob.setBounds(30, 70, 90, 20);
					 lblcepcob.setFont(new Font("Dialog",Font.PLAIN,12));
					 lblcepcob.setForeground(new Color(26, 32, 183 ));
					 lblcepcob.setVisible(true);
					 tabpage1.add(lblcepcob);				 
					
					 
					 Formcepcob.setBounds(130, 70, 100, 20);
					 tabpage1.add(Formcepcob);
					
					 Formcepcob.setVisible(true);
					 Formcepcob.addMouseListener(this);
					 	 
			 
			 JComponent tabpage2 = makeTextPanel("");
			 jTabbedPane1.addTab("Características", icon, tabpage2,
	                                 "Características");
	             jTabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);	     
	             tabpage2.setLayout(null) ;
	             
	             JLabel lbltipo = new JLabel("Mercado");
			     lbltipo.setBounds(20, 10, 90, 20);
			     lbltipo.setFont(new Font("Dialog",Font.PLAIN,12));
			     lbltipo.setForeground(new Color(26, 32, 183 ));
			     lbltipo.setVisible(true);
			     tabpage2.add(lbltipo);
			     
			     Formtipo.setBounds(100, 10, 50, 20);
				 tabpage2.add(Formtipo);
				
				 Formtipo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
				 Formtipo.setVisible(true);
				 Formtipo.addMouseListener(this);			
				 Formtipo.addKeyListener(this);
				 // The name "mercado" sends F3, F7, F8 and F9 on this field to Conta194 navigation
				 // instead of Scefor navigation.
				 Formtipo.setName("mercado");		
	//------------------------			 
					Formtipo.addFocusListener(
			     		new FocusAdapter(){
			     			public void focusGained(FocusEvent e){
			     			}
			     		} ) ;  	
	//-------------------------------------------------------------
					Formtipo.addFocusListener(
						     	new FocusAdapter(){
						     		public void focusLost(FocusEvent e){
						     		}					
						     	}) ;
			//--------------------			 
					 
					 jButtonLookupMercado.setBounds(150, 10, 20, 20);
					 jButtonLookupMercado.setVisible(true) ;
					 jButtonLookupMercado.setToolTipText("Clique aqui para buscar um registro");
					 jButtonLookupMercado.addActionListener(this);
					 jButtonLookupMercado.setEnabled(true);
					 jButtonLookupMercado.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
					 tabpage2.add(jButtonLookupMercado) ;		
					 
					 JLabel lbldescricao = new JLabel("Descrição");
				     lbldescricao.setBounds(190, 10, 90, 20);
				     lbldescricao.setFont(new Font("Dialog",Font.PLAIN,12));
				     lbldescricao.setForeground(new Color(26, 32, 183 ));
				     lbldescricao.setVisible(true);
				     tabpage2.add(lbldescricao);
				     
				     Formdescricao.setBounds(260, 10, 250, 20);
					 tabpage2.add(Formdescricao);
					 Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
					 Formdescricao.setVisible(true);
					 Formdescricao.addMouseListener(this);			
				    
					
					 JLabel lblcgc = new JLabel("CNPJ");
				     lblcgc.setBounds(20, 40, 90, 20);
				     lblcgc.setFont(new Font("Dialog",Font.PLAIN,12));
				     lblcgc.setForeground(new Color(26, 32, 183 ));
				     lblcgc.setVisible(true);
				     tabpage2.add(lblcgc);
				 					
					
					 Formcgc.setBounds(100, 40, 200, 20);
					 tabpage2.add(Formcgc);
					 Formcgc.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
					 Formcgc.setVisible(true);
					 Formcgc.addMouseListener(this);			
					 // COMMIT on focus loss stores the edited text when the mask accepts it. When
					 // the mask rejects it, the value does not change but the edited text stays
					 // visible.
					 Formcgc.setFocusLostBehavior(JFormattedTextField.COMMIT);
					
					
					//----------------------------------------------------------------------------------------
					
					Formcgc.addFocusListener(
				     		new FocusAdapter(){
				     			public void focusGained(FocusEvent e){
				     			}
				     		} ) ;  	

				//-------------------------------------------------------------

				    Formcgc.addFocusListener( new FocusAdapter() {
				    	
				    	@Override
		     		public void focusLost(FocusEvent e) {

		     		// Strips dots, underscores, slashes and hyphens before counting digits. For
		     		// example "11.222.333/0001-44" becomes "11222333000144", 14 characters, and
		     		// goes to Valida_cgc.
		     		String cnpj= Formcgc.getText().replaceAll("[._/-]","").trim(); // tira os pontos e a barra separadores

		     		if (!cnpj.equals(""))// testa string vazia   
		     		{
		     			String retor ="";
		     			int conta_cnpj = cnpj.length();
		     			// Only a 14-character result is checked by Valida_cgc. Any other length,
		     			// and an empty field, show the same invalid-CNPJ message, so leaving the
		     			// field blank produces the message on every focus loss.
		     			if (conta_cnpj == 14){

		     				Valida_cgc validacao = new Valida_cgc(cnpj);
		     				retor =validacao.returnString();
		     				// Valida_cgc returning "0" is treated as invalid. Any other string
		     				// passes silently. The value is only reported and is never cleared or
		     				// blocked from saving.
		     				if("0".equals(retor))
		     				{
		     					JOptionPane.showMessageDialog(null,"CNPJ digitado inválido","Operador",JOptionPane.ERROR_MESSAGE);
		     					
		     				
		     				}

		     			}

		     			else{

		     				JOptionPane.showMessageDialog(null,"CNPJ digitado inválido","Operador",JOptionPane.ERROR_MESSAGE);

		     			}

		     		}
		     		else{

		     			JOptionPane.showMessageDialog(null,"CNPJ digitado inválido","Operador",JOptionPane.ERROR_MESSAGE);      		
		     			return;

		     		}

		     	}

				    });
				    
				    //----------------------------------------------------------------------------------------------------------									     
					
					 JLabel lblinscricao = new JLabel("Inscrição Estadual");
				     lblinscricao.setBounds(320, 40, 190, 20);
				     lblinscricao.setFont(new Font("Dialog",Font.PLAIN,12));
				     lblinscricao.setForeground(new Color(26, 32, 183 ));
				     lblinscricao.setVisible(true);
				     tabpage2.add(lblinscricao);
				     
				     Forminscricao.setBounds(440, 40, 200, 20);
					 tabpage2.add(Forminscricao);
					 Forminscricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 16, 0));
					 Forminscricao.setVisible(true);
					 Forminscricao.addMouseListener(this);			
					 
					 JLabel lblcontato = new JLabel("Contato");
				     lblcontato.setBounds(20, 70, 90, 20);
				     lblcontato.setFont(new Font("Dialog",Font.PLAIN,12));
				     lblcontato.setForeground(new Color(26, 32, 183 ));
				     lblcontato.setVisible(true);
				     tabpage2.add(lblcontato);
				     
				     Formcontato.setBounds(100, 70, 250, 20);
					 tabpage2.add(Formcontato);
					 Formcontato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
					 Formcontato.setVisible(true);
					 Formcontato.addMouseListener(this);			

					 JLabel lblemail = new JLabel("E-mail");
				     lblemail.setBounds(20, 100, 90, 20);
				     lblemail.setFont(new Font("Dialog",Font.PLAIN,12));
				     lblemail.setForeground(new Color(26, 32, 183 ));
				     lblemail.setVisible(true);
				     tabpage2.add(lblemail);
				     
				     Formemail.setBounds(100, 100, 300, 20);
					 tabpage2.add(Formemail);
					 // LOWER is the text type given to Validacao.getDocumento here, while every
					 // other text field uses NONE.
					 Formemail.setDocument(Validacao.getDocumento(Validacao.TipoTexto.LOWER, 50, 0));
					 Formemail.setVisible(true);
					 Formemail.addMouseListener(this);			
				
					  //Mail ----------------------------------------------------------
					 
					 JComponent tabpage3 = makeTextPanel("");
					 jTabbedPane1.addTab("Mail", icon, tabpage3,
			                                 "Mail");
			             jTabbedPane1.setMnemonicAt(3, KeyEvent.VK_4);	     
			             tabpage3.setLayout(null) ;
			 			 
			 			//Inicia Grid
			 			linhasTramitacao = new Vector();
			 			colunasTramitacao = new Vector();
			 			colunasTramitacao.add("Nome");
			 			colunasTramitacao.add("Dia");
			 			colunasTramitacao.add("Mês");
			 			colunasTramitacao.add("Cargo");
			 			colunasTramitacao.add("E-mail");
			 			
			 			TableModelTramitacao = new DefaultTableModel(linhasTramitacao ,colunasTramitacao);
			 			// Static, like its model, so the contacts grid is shared across instances.
			 			jTableTramitacao = new JTable(TableModelTramitacao) ;//aqui esta a tabela
			 			jTableTramitacao.setVisible(true);
			 			jTableTramitacao.getTableHeader().setReorderingAllowed(false);
			 			jTableTramitacao.getTableHeader().setResizingAllowed(false);
			 			jTableTramitacao.getTableHeader().setBackground (Color.LIGHT_GRAY);
			 			jTableTramitacao.setForeground(Color.black); 
			 			jTableTramitacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			 			jTableTramitacao.setGridColor(Color.lightGray) ;
			 			jTableTramitacao.setShowHorizontalLines(true) ;
			 			jTableTramitacao.setShowVerticalLines(true) ;
			 			jTableTramitacao.setEnabled(true);
			 			jTableTramitacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF) ;
			 			jTableTramitacao.setFont(new Font("Dialog",Font.PLAIN,11));
			 			jTableTramitacao.getColumnModel().getColumn(0).setPreferredWidth(320);
			 			jTableTramitacao.getColumnModel().getColumn(1).setPreferredWidth(60);
			 			jTableTramitacao.getColumnModel().getColumn(2).setPreferredWidth(60);
			 			jTableTramitacao.getColumnModel().getColumn(3).setPreferredWidth(180);
			 			jTableTramitacao.getColumnModel().getColumn(4).setPreferredWidth(230);
			 			
			 			jScrollTramitacao = new JScrollPane(jTableTramitacao);
			 		    jScrollTramitacao.setVisible(true);
			 		    jScrollTramitacao.setBounds(10, 10, 620, 160);
			 		   jScrollTramitacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			 		   jScrollTramitacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			 		   tabpage3.add(jScrollTramitacao);
			 		   
			 		  
			 		  // Opens the contacts maintenance screen for the record currently held in
			 		  // Scefor.
			 		  jButtonMenuTramitacao.setBounds(10, 180, 160, 16);
			 		  jButtonMenuTramitacao.setText("Manutenção Contatos");
			 		  jButtonMenuTramitacao.setToolTipText("Clique para inserir novo contato agência");
			 		  jButtonMenuTramitacao.setVisible(true);
			 		  jButtonMenuTramitacao.addActionListener(this);
			 		  jButtonMenuTramitacao.setFont(new Font("Dialog",Font.ITALIC,11));
			 		  jButtonMenuTramitacao.setForeground(new Color(0, 0, 250 ));
			 		 tabpage3.add(jButtonMenuTramitacao);
			 		 			     
			     //--------------------------------------------------------------------
			     JComponent tabpage4 = makeTextPanel("");
				 jTabbedPane1.addTab("Mídias", icon, tabpage4,
		                                 "Mídias");
		             jTabbedPane1.setMnemonicAt(4, KeyEvent.VK_4);	     
		             tabpage4.setLayout(null) ; 
		             
		             //Inicia Grid
		 			linhasMidia = new Vector();
		 			colunasMidia = new Vector();
		 			colunasMidia.add("Emissora");
		 			colunasMidia.add("Autorização");
		 			colunasMidia.add("Data Venda");
		 			colunasMidia.add("Bruto");
		 			colunasMidia.add("Líquido");
		 			
		 			// Media grid. Columns 3 and 4 hold BigDecimal values from MontagridComissoes
		 			// and are drawn by CellRender_Moeda(2). The text columns use CellRender_Texto.
		 			TableModelMidia = new DefaultTableModel(linhasMidia ,colunasMidia);
		 			jTableMidia = new JTable(TableModelMidia) ;//aqui esta a tabela
		 			jTableMidia.setVisible(true);
		 			jTableMidia.getTableHeader().setReorderingAllowed(false);
		 			jTableMidia.getTableHeader().setResizingAllowed(true);
		 			jTableMidia.getTableHeader().setBackground (Color.LIGHT_GRAY);
		 			jTableMidia.setForeground(Color.black); 
		 			jTableMidia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		 			jTableMidia.setSelectionBackground(Color.green) ;
		 			jTableMidia.setGridColor(Color.lightGray) ;
		 			jTableMidia.setShowHorizontalLines(true) ;
		 			jTableMidia.setShowVerticalLines(true) ;
		 			jTableMidia.setEnabled(true);
		 			jTableMidia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF) ;
		 			// Users can sort by clicking a header. Rows are still loaded in
		 			// MontagridComissoes' order, newest sale first.
		 			jTableMidia.setAutoCreateRowSorter(true);
		 			jTableMidia.setFont(new Font("Dialog",Font.PLAIN,11));
		 			jTableMidia.getColumnModel().getColumn(0).setPreferredWidth(210);
		 			jTableMidia.getColumnModel().getColumn(1).setPreferredWidth(100);
		 			jTableMidia.getColumnModel().getColumn(2).setPreferredWidth(90);
		 			jTableMidia.getColumnModel().getColumn(3).setPreferredWidth(100);
		 			jTableMidia.getColumnModel().getColumn(4).setPreferredWidth(100);
		 			jTableMidia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		 			jTableMidia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		 			jTableMidia.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
		 			jTableMidia.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));
		 			jTableMidia.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));
		 			
		 			jScrollPaneMidia = new JScrollPane(jTableMidia);
		 		    jScrollPaneMidia.setVisible(true);
		 		    jScrollPaneMidia.setBounds(10, 10, 620, 180);
		 		   jScrollPaneMidia.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		 		   jScrollPaneMidia.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		 		  tabpage4.add(jScrollPaneMidia);
			             
			      
		           //Combo endereço-----------------------------------------------------------
			   
		            JLabel lblcomboendereco = new JLabel("Selecione o Endereço");
				     lblcomboendereco.setBounds(20, 380, 150, 20);
				     lblcomboendereco.setVisible(true);
				     lblcomboendereco.setFont(new Font("Dialog",Font.PLAIN,12));
				     lblcomboendereco.setForeground(new Color(26, 32, 183 ));
				     pl.add(lblcomboendereco);
				 					
					
					 // Its selected string decides which address the envelope report prints.
					 // actionPerformed compares it with "Cliente" and "Cobrança". If it matches
					 // neither, the query and template stay empty.
					 Comboendereco.setBounds(20, 400, 150, 20);
					 Comboendereco.setVisible(true);
					 Comboendereco.setEditable(false);
					 Comboendereco.setMaximumRowCount(2);
					 pl.add(Comboendereco);	
					 
			//--------------------------------------------------------------------------------	 
					
					 JLabel lblcomboenvelope = new JLabel("Selecione o Envelope");
				     lblcomboenvelope.setBounds(200, 380, 150, 20);
				     lblcomboenvelope.setVisible(true);
				     lblcomboenvelope.setFont(new Font("Dialog",Font.PLAIN,12));
				     lblcomboenvelope.setForeground(new Color(26, 32, 183 ));
				     pl.add(lblcomboenvelope);
				 					
					
					 // Its selected string decides the template size in actionPerformed, where
					 // only "Pequeno" and "Médio" pick a template.
					 Comboenvelope.setBounds(200, 400, 150, 20);
					 Comboenvelope.setVisible(true);
					 Comboenvelope.setEditable(false);
					 Comboenvelope.setMaximumRowCount(2);
					 pl.add(Comboenvelope);	
					 
					 //Botão Relatorio 
					
					 jButtonRelatorioEnvelope.setBounds(400, 390, 250, 17) ;
					 jButtonRelatorioEnvelope.setToolTipText("Clique para Visualizar o Relatório");
					 jButtonRelatorioEnvelope.setVisible(true);
					 jButtonRelatorioEnvelope.addActionListener(this);
					 jButtonRelatorioEnvelope.setFont(new Font("Dialog",Font.PLAIN,11));
					 jButtonRelatorioEnvelope.setForeground(new Color(26, 32, 183 ));
					 pl.add(jButtonRelatorioEnvelope);
					 
						 			     
						   
		    // Shows the window first, then clears and unlocks the form and focuses the code field,
		    // so each opening starts from an empty record.
		    f.add(pl);			
		    f.setVisible(true) ;
		    LimparImagem() ;
		    HabilitaFormScefor() ;
			FormcodigoAgencia.requestFocus();
		}
		
		/**
		 * Copies only the description. buscar calls it after BuscarConta194, once the market code
		 * has already come from Scefor.
		 */
		private void buscarMercado(){
			  Formdescricao.setText(Conta194.getdescricao());	 
			   
		  }	
		
		/**
		 * Copies both the market code and the description. The F-key handlers on the market field
		 * use it after moving Conta194 to another row.
		 */
		private void buscarMercadoArquivo(){
			  Formdescricao.setText(Conta194.getdescricao());
			  Formtipo.setText(Conta194.getmercado());
		  }		
		
		private void DesativarMercadoArquivo(){
			Formdescricao.setEditable(false)  ;
			Formtipo.setEditable(false) ;
			
		}
	  
 
//---------- Busca Arquivo -------------------------------------------------
		
		public void buscar()
	    {
		    String str = "";		
		  
		    // The numeric code and the extension go through Integer.toString, so an extension of 0
		    // shows as "0", not as an empty field.
		    str = Integer.toString(Scefor.getcodigo());
		    FormcodigoAgencia.setText(str);
		    FormrazaoAgencia.setText(Scefor.getrazao());
		    Formfantasia.setText(Scefor.getfantasia());
		    Formendereco.setText(Scefor.getendereco());
		    Formcontato.setText(Scefor.getcontato());
		    Formcidade.setText(Scefor.getcidade());
		    Formuf.setSelectedItem(Scefor.getuf());
		    Formfone1.setText(Scefor.getfone1());
		    Formfone2.setText(Scefor.getfone2());
		    str = Integer.toString(Scefor.getramal());
		    Formramal.setText(str);
		    Formcgc.setText(Scefor.getcgc_cpf());
		    Forminscricao.setText(Scefor.getinscricao());
		    Formcep.setText(Scefor.getcep());
		    Formtipo.setText(Scefor.gettipo());
		    Formemail.setText(Scefor.getemail());
		    Formusuario.setText(Scefor.getusuario()); 
		    Formcomplemento1.setText(Scefor.getcomplemento1()) ;
			Formcomplemento2.setText(Scefor.getcomplemento2()) ;
		    
			Formendcobranca.setText(Scefor.getend_cob());
			Formcidadecob.setText(Scefor.getcid_cob());
			Formufcob.setSelectedItem(Scefor.getuf_cob());
			Formcepcob.setText(Scefor.getcep_cob());
			//----------------------------------------
						
			Conta194.setmercado(Scefor.gettipo()) ;
			Conta194.BuscarConta194() ;
			buscarMercado();
			// Both grids are keyed on Scefor's code after the lookup, not on the text in the code
			// field.
			MontagridComissoes(Scefor.getcodigo());
			MontagridEmail(Scefor.getcodigo());
			
	    }
		
		
		 /**
		  * Resets the screen to a new, empty record. It clears the fields, resets the combos to
		  * "AC", "Endereço" and "Pequeno", clears the Scefor and Conta194 buffers, empties both
		  * grids and returns to the first tab. criarTela10190, F5 and the clear button each call
		  * it together with HabilitaFormScefor.
		  */
		 private void LimparImagem()
		 {				
			   Formuf.setSelectedItem("AC") ;
			   Comboendereco.setSelectedItem("Endereço") ;
			   Comboenvelope.setSelectedItem("Pequeno") ;
			   FormcodigoAgencia.setText("");
			   FormrazaoAgencia.setText("");
			   Formfantasia.setText("");
			   Formendereco.setText("");
			   Formcontato.setText("");
			   Formcidade.setText("");
			   Formdescricao.setText("");
			   Formfone1.setText("");
			   Formfone2.setText("");
			   Formramal.setText("");
			   Formcgc.setText("");
			   Forminscricao.setText("");
			   Formcep.setText("");
			   Formtipo.setText("");
			   Formemail.setText("");
			   Formusuario.setText("");
			   Formcomplemento1.setText("") ;
			   Formcomplemento2.setText("") ;
			   Formendcobranca.setText("") ;
			   Formcidadecob.setText("") ;
			   Formufcob.setSelectedItem("AC") ;
			   Formcepcob.setText("") ;
			   Scefor.LimpaVariavelScefor();		
			   Conta194.LimparVariavelConta194();
			   
			   TableModelMidia.setRowCount(0) ;				   
			   TableModelTramitacao.setRowCount(0) ;
			   
			   jTabbedPane1.getModel().setSelectedIndex(0) ;
			   
			   FormcodigoAgencia.requestFocus();						   
		} 
		 
	//Atualizar Tela_Buffer	 
		 
		 private void AtualizarTelaBuffer()
		 {				
			 String	Formnulo = "" ;
				int i = 0;
			 
			 Formnulo = FormcodigoAgencia.getText() ;
			
				// An empty code becomes 0. Other text goes through Integer.parseInt, so a
				// non-numeric value throws NumberFormatException.
				if(Formnulo.length() == 0){
					i = 0 ;
					Scefor.setcodigo(i);
				}else{
					i = Integer.parseInt(FormcodigoAgencia.getText());
					Scefor.setcodigo(i);
				}
			 
				Scefor.setrazao(FormrazaoAgencia.getText());
				Scefor.setfantasia(Formfantasia.getText());
				Scefor.setendereco(Formendereco.getText());
				Scefor.setcontato(Formcontato.getText());
				Scefor.setcidade(Formcidade.getText());
				
				// getSelectedItem is never null here, because both UF combos are non-editable and
				// were built from a populated array.
				Scefor.setuf(Formuf.getSelectedItem().toString());
				Scefor.setfone1(Formfone1.getText());
				Scefor.setfone2(Formfone2.getText());
				
				Scefor.setcomplemento1(Formcomplemento1.getText());
				Scefor.setcomplemento2(Formcomplemento2.getText());
				
				Scefor.setend_cob(Formendcobranca.getText());
				Scefor.setcid_cob(Formcidadecob.getText());
				Scefor.setuf_cob(Formufcob.getSelectedItem().toString());			
				Scefor.setcep_cob(Formcepcob.getText());
								
				// The extension follows the same rule as the code: empty becomes 0 and anything
				// else is parsed as an int.
				Formnulo = Formramal.getText() ;
				if(Formnulo.length() == 0){
					i = 0 ;
					Scefor.setramal(i);
				}else{
					i = Integer.parseInt(Formramal.getText());
					Scefor.setramal(i);
				}								
				
				Scefor.setcgc_cpf(Formcgc.getText());
				Scefor.setinscricao(Forminscricao.getText());
				Scefor.setcep(Formcep.getText());
				Scefor.settipo(Formtipo.getText());
				Scefor.setemail(Formemail.getText());
				Scefor.setusuario(Formusuario.getText());
					
		 }
		 
		 /**
		  * Unlocked state for a new record. Every text field, the code and the market can be
		  * edited, the two UF combos stay list-only, and both lookup buttons are enabled.
		  */
		 private void HabilitaFormScefor()
		  {
			FormcodigoAgencia.setEditable(true) ;
			FormrazaoAgencia.setEditable(true) ;
			Formfantasia.setEditable(true) ;
			Formendereco.setEditable(true) ;
			Formcontato.setEditable(true) ;
			Formcidade.setEditable(true) ;
			Formuf.setEditable(false) ;
			Formfone1.setEditable(true) ;
			Formfone2.setEditable(true) ;
			Formramal.setEditable(true) ;
			Formcgc.setEditable(true) ;
			Forminscricao.setEditable(true) ;
			Formcep.setEditable(true) ;
			Formtipo.setEditable(true) ;
			Formemail.setEditable(true) ;
			Formusuario.setEditable(true) ;	
			Formdescricao.setEditable(true) ;
			Formufcob.setEditable(false) ;
			
			Formdescricao.setEditable(true) ;
			Formtipo.setEditable(true) ;
			
			Formcomplemento1.setEditable(true) ;
			Formcomplemento2.setEditable(true) ;
			
			jButtonLookupMercado.setEnabled(true) ;
			
			jButtonLookupAgencia.setEnabled(true);  
			
		}
		 
		 /**
		  * Locked state after a record is loaded. The code can no longer be edited, so a save
		  * updates the loaded key. The market code, its description and the market lookup are
		  * frozen, while the agency lookup remains usable.
		  */
		 public void DesativaFormScefor()
		  {
			FormcodigoAgencia.setEditable(false) ;
			FormrazaoAgencia.setEditable(true) ;
			Formfantasia.setEditable(true) ;
			Formendereco.setEditable(true) ;
			Formcontato.setEditable(true) ;
			Formcidade.setEditable(true) ;		
			Formfone1.setEditable(true) ;
			Formfone2.setEditable(true) ;
			Formramal.setEditable(true) ;
			Formcgc.setEditable(true) ;
			Forminscricao.setEditable(true) ;
			Formcep.setEditable(true) ;
			Formtipo.setEditable(true) ;
			Formemail.setEditable(true) ;
			Formusuario.setEditable(true) ;		
			Formdescricao.setEditable(false) ; 
			// This second call wins over the setEditable(true) a few lines above, so the market
			// code ends up read-only.
			Formtipo.setEditable(false) ;
		
			
			Formcomplemento1.setEditable(true) ;
			Formcomplemento2.setEditable(true) ;
			
			
			jButtonLookupMercado.setEnabled(false) ;
			
			jButtonLookupAgencia.setEnabled(true);  
						
		}
		 
		 /**
		  * Runs Scefor's code, razão social and tipo checks in that order. Each starts from 0, and
		  * a result of 1 stops at the first failure. The callers save only when the result is 0.
		  */
		 public int ValidarDD()
		  {			   
			 int retornoValidacao = 0;
		     retornoValidacao = 0 ;		    
		     retornoValidacao = Scefor.verificacodigo(retornoValidacao);
	         if (retornoValidacao==1){return retornoValidacao;} 
	              
	         retornoValidacao = 0;
			 
	         retornoValidacao = Scefor.verificarazao(retornoValidacao);
              if (retornoValidacao==1){return retornoValidacao;}
              
              retornoValidacao = 0;
			  
              retornoValidacao = Scefor.verificatipo(retornoValidacao);
              if (retornoValidacao==1){return retornoValidacao;}
			 
					
		     return retornoValidacao; 
		 }
		 
		 /**
		  * Copies the code field into Scefor so that the next lookup or navigation starts from
		  * what the user typed. Empty becomes 0, and text that is not a number throws
		  * NumberFormatException.
		  */
		 private void CampointeiroChave(){
			 
			 String	Formnulo = "" ;
				int i = 0;			
				
				Formnulo = FormcodigoAgencia.getText() ;			
				if(Formnulo.length() == 0){
					i = 0 ;
					Scefor.setcodigo(i);
					}
				else{
					i = Integer.parseInt(FormcodigoAgencia.getText());
					Scefor.setcodigo(i);
				}
		 }
		 
		 /**
		  * Fills the media grid with at most 50 rows for the given code: offset 0, limit 50,
		  * newest data_venda first. Rows come from opec0073 joined to opec0071, scecli and scefor
		  * on the shown keys, so rows without a match in any joined table are left out.
		  */
		 public void MontagridComissoes(int codigoagencia){
			 
			//Limpa Grid
			TableModelMidia.setRowCount(0);
			
			Connection con = null ;
		    con = Conexao.obterConexao() ;	
		    String q ="";
		      //-------------------  
		   	 
		   		q = q+ " select opec0071.emissora, autorizacao, data_venda , valor_bruto, valor_Liquido " ;  
		   		q = q+ " from opec0073 " ;
		   		q = q+ " INNER JOIN opec0071 ON  opec0071.cod_rede = opec0073.emissora  ";
		   		q = q+ " INNER JOIN scecli   ON  scecli.codigo     = opec0073.clientes ";
		   		q = q+ " INNER JOIN scefor   ON  scefor.codigo     = opec0073.cod_agencia ";
		   		q = q+ " where opec0073.cod_agencia = "+codigoagencia+" " ;
		   		q = q+ " order by opec0073.cod_agencia , data_venda desc " ;
		   		q = q+ " offset 0 limit 50 " ;
		   		
		   		
		 			 
		   		try {
		   			 Statement st = con.createStatement();	
		   			 ResultSet rs = st.executeQuery(q);		     		
		   		
		   			 while(rs.next()) {				
		   				
		   				Vector linhagrid1=new Vector();
		   				linhagrid1.addElement(rs.getString(1).trim());
		   				// The authorization number is formatted by Mascara.AUTORIZACAO, and the
		   				// date by Validacao.formato_usuario_data. A null date makes format throw,
		   				// which lands in the "Erro 4" catch.
		   				linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim())) ;
		   				linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
		   				// The amounts stay BigDecimal values so that CellRender_Moeda(2) can
		   				// format them.
		   				linhagrid1.addElement(rs.getBigDecimal(4));
		   				linhagrid1.addElement(rs.getBigDecimal(5));
		   				
		   								 				
		   				
		   				TableModelMidia.addRow(linhagrid1);  
		   			}    
		   			 TableModelMidia.fireTableDataChanged();
		   			 st.close() ; 
		   			 con.close() ;
		   			 rs.close() ;   
				}
		   		catch (SQLException e3){
			    	JOptionPane.showMessageDialog(null,"JFin10190 - Erro 3 ! \n"+e3.getMessage()  , "Operador", JOptionPane.ERROR_MESSAGE );   
			    }
		   		catch (Exception e4) {
			    	JOptionPane.showMessageDialog(null,"JFin10190 - Erro 4 ! \n"+e4.getMessage()  , "Operador", JOptionPane.ERROR_MESSAGE );   
			    }	
		    
		}
		 
		 /**
		  * Fills the contacts grid with the rows in scefun02 whose agencia matches the code,
		  * joined to scecargo for the role name, ordered by nome descending. The code is written
		  * into the query as a quoted literal.
		  */
		 public void MontagridEmail(int codigo_agencia){
			 
				//Limpa Grid
				TableModelTramitacao.setRowCount(0);
				
				Connection con = null ;
			    con = Conexao.obterConexao() ;	
			    String q ="";
			      //-------------------  
			   	 
			   		q = q+ " select  nome, dia ,mes, scecargo.cargo, email  " ; 
			   		q = q+ " from  scefun02  " ;
			   		q = q+ " INNER JOIN scecargo ON scecargo.codigo = Scefun02.cargo   " ;
			   		q = q+ " where scefun02.agencia ='"+codigo_agencia+"'" ;
			   		q = q+ "  order by  nome desc";
			   	
			 			 
			   		try {
			   			 Statement st = con.createStatement();	
			   			 ResultSet rs = st.executeQuery(q);		     		
			   		
			   			 while(rs.next()) {				
			   				
			   				Vector linhagrid3=new Vector();
			   				// All five columns are trimmed strings, so a null in any of them ends
			   				// the loop through the "Erro 12" catch.
			   				linhagrid3.addElement(rs.getString(1).trim());
			   				linhagrid3.addElement(rs.getString(2).trim()); 				 
			   				linhagrid3.addElement(rs.getString(3).trim());
			   				linhagrid3.addElement(rs.getString(4).trim());
			   				linhagrid3.addElement(rs.getString(5).trim());
			   				TableModelTramitacao.addRow(linhagrid3);  
			   			}    
			   			 TableModelTramitacao.fireTableDataChanged();
			   			 st.close() ; 
			   			 con.close() ;
			   			 rs.close() ;   
					}
			   		catch (SQLException e1){
				    	JOptionPane.showMessageDialog(null,"JFin10190 - Erro 11 ! \n"+e1.getMessage()  , "Operador", JOptionPane.ERROR_MESSAGE );   
				    }
			   		catch (Exception e2) {
				    	JOptionPane.showMessageDialog(null,"JFin10190  - Erro 12 ! \n"+e2.getMessage()  , "Operador", JOptionPane.ERROR_MESSAGE );   
				    }	
			    
		}
     //------------------------------------------------------------------------------------------------------
	
	public void keyTyped(KeyEvent e) {  
	}
    
	/**
	 * Handles keys from the fields that registered this listener. F2 saves and F5 clears. F6
	 * refuses deletion. F3, F7, F8 and F9 move to the first, previous, next and last record, with
	 * the source field's name choosing what is navigated. Enter looks up the typed code.
	 */
	public void keyPressed(KeyEvent e) {  
		
		int tecla =e.getKeyCode();
		
		// The same save flow as the save button. The screen is copied into Scefor and validated,
		// then the existence lookup picks between insert and update.
		if (tecla==KeyEvent.VK_F2) {//F2
		    AtualizarTelaBuffer() ;
		    int Keysave = 0 ;
			Keysave = ValidarDD() ;
			if (Keysave==0){
			 	Scefor.BuscarScefor() ;
			 	int i = 0;
			 	i = Scefor.getRetornoBancoScefor() ;
		    	// A lookup result of 0 is taken as "no such record" and leads to an insert. Every
		    	// other value leads to an update.
		    	if (i==0){ //inclusão
		    		Object[] options = {"Sim", "Não"};
			    	int fecha = 0 ;
			    	// With options {"Sim", "Não"}, choosing "Sim" returns index 0, which equals
			    	// YES_OPTION. Closing the dialog returns CLOSED_OPTION (-1), and nothing is
			    	// saved.
			    	fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			    	if(fecha==JOptionPane.YES_OPTION){
			    		// Copies the screen into Scefor again after confirmation, so Incluir and
			    		// Alterar write the screen values whatever BuscarScefor left in the
			    		// buffer.
			    		AtualizarTelaBuffer();
			    		Scefor.IncluirScefor();
			    	}
		    	}else{//gravação
		    		Object[] options = {"Sim", "Não"};
			    	int fecha = 0 ; 
			    	fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			    	if(fecha==JOptionPane.YES_OPTION){
			    		AtualizarTelaBuffer();
			    		Scefor.AlterarScefor();
			    	}
		    	}
			}
		}
		if (tecla==KeyEvent.VK_F5) {//F5
		    LimparImagem()  ;
		    HabilitaFormScefor() ;
		}
		
		// Deletion is always refused, both through F6 and through the delete button.
		if (tecla==KeyEvent.VK_F6) {//F6					
			
			JOptionPane.showMessageDialog (null ,"Exclusão Não Permitida" , "Operador", JOptionPane.ERROR_MESSAGE );
			return ;
			
		}

		
		if (tecla==KeyEvent.VK_F7) {//F7
			// getName() returns the names set in criarTela10190: "codigoagencia",
			// "razaosocialagencia" or "mercado". A source with another name falls through without
			// doing anything.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName() ;			
			
			if(nomeobjecto.equals("mercado")){					
				Conta194.setmercado(Formtipo.getText()) ;
				Conta194.BuscarMenorConta194() ;
				buscarMercadoArquivo();
				return ;
			}		
			// Searching by razão social copies the name into Scefor and passes 1. The code branch
			// below copies the code and passes 0. Each branch then loads the result and locks the
			// form.
			if(nomeobjecto.equals("razaosocialagencia")){					
				Scefor.setrazao(FormrazaoAgencia.getText()) ;
				Scefor.BuscarMenorScefor(1) ;
				buscar() ;
				DesativaFormScefor() ;
				return ;
			}
			if(nomeobjecto.equals("codigoagencia")){				
				CampointeiroChave();
				Scefor.BuscarMenorScefor(0) ;
				buscar() ;
				DesativaFormScefor() ;
				return ;
			}
		}
		if (tecla==KeyEvent.VK_F8) {//F8
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName() ;	
				
			if(nomeobjecto.equals("mercado")){					
				Conta194.setmercado(Formtipo.getText()) ;
				Conta194.BuscarMaiorConta194() ;
				buscarMercadoArquivo();
				return ;
			}		
			
			if(nomeobjecto.equals("razaosocialagencia")){					
				Scefor.setrazao(FormrazaoAgencia.getText()) ;
				Scefor.BuscarMaiorScefor(1) ;
				buscar() ;
				DesativaFormScefor() ;
				return ;
			}			
			if(nomeobjecto.equals("codigoagencia")){
				
				CampointeiroChave() ;
				Scefor.BuscarMaiorScefor(0) ;
				buscar() ;
				DesativaFormScefor() ;
				return ;
			}				
		}
		if (tecla==KeyEvent.VK_F9) {//F9
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName() ;	
				
			if(nomeobjecto.equals("mercado")){					
				Conta194.setmercado(Formtipo.getText()) ;
				Conta194.FimarquivoConta194() ;
				buscarMercadoArquivo() ;
				return ;
			}		
			
			if(nomeobjecto.equals("razaosocialagencia")){					
				
				// F9 and F3 on the razão social field call FimarquivoScefor and
				// InicioarquivoScefor without first copying the field into Scefor.
				Scefor.FimarquivoScefor(1) ;
				buscar() ;
				DesativaFormScefor() ;
				return ;
			}
						
			if(nomeobjecto.equals("codigoagencia")){
				
				CampointeiroChave() ;
				Scefor.FimarquivoScefor(0) ;
				buscar() ;
				DesativaFormScefor() ;
				return ;
			}						
		}
		if (tecla==KeyEvent.VK_F3) {//F3
				
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName() ;	
				
			if(nomeobjecto.equals("mercado")){					
				Conta194.setmercado(Formtipo.getText()) ;
				Conta194.InicioarquivoConta194() ;
				buscarMercadoArquivo();
				return ;
			}		
			if(nomeobjecto.equals("razaosocialagencia")){					
				
				Scefor.InicioarquivoScefor(1) ;
				buscar() ;
				DesativaFormScefor() ;
				return ;
			}
						
			if(nomeobjecto.equals("codigoagencia")){
				CampointeiroChave() ;
				Scefor.InicioarquivoScefor(0) ;
				buscar() ;
				DesativaFormScefor() ;
				return ;
			}				
		}
		// Enter on any listening field looks up the record by the code field. The form changes
		// only when the result is 1; otherwise it stays as typed.
		if (tecla==KeyEvent.VK_ENTER) {//enter
			 
			CampointeiroChave() ;
			
			Scefor.BuscarScefor() ;
			
			int i = 0;			
			i = Scefor.getRetornoBancoScefor() ;
			
			if (i==1){ 				
				buscar() ;
				DesativaFormScefor() ;
			}
			return ;
		}		
	}

	
	/**
	 * Compares the event source with each button in turn. The ifs are independent, but a given
	 * source matches at most one of them.
	 */
	public void actionPerformed(ActionEvent e) {
		
		Object o = e.getSource();
				
		if (o == jButtonMenuTramitacao) {
			criarTelaTramitacaoCoren084() ;
		}
		
//>>>>>>>>>>>>>>>>>>>>>>>> Consulta ------------
		
		if (o == jButtonLookupAgencia) {	
			 
			  Scefor.criarTelaLookupAgencia("JFin10190");							
		
		}
		
		// Disabling the button first stops a second popup from opening while one is still open.
		// The popup's export button and its close handler enable it again.
		if (o == jButtonLookupMercado) {
			jButtonLookupMercado.setEnabled(false);  
			criarTelaLookupMercado() ;	
			MontagridPesquisaLookupMercado();
		}
		
		if (o == jButtonExclui) {
			
			JOptionPane.showMessageDialog (null ,"Exclusão Não Permitida" , "Operador", JOptionPane.ERROR_MESSAGE );
			return ;
			
		}

	//----------------------------------------
				 
		if (o == jButtonSalva) {
			AtualizarTelaBuffer() ;
			int Keysave = 0 ;
			Keysave = ValidarDD() ;
			if (Keysave==0){
			 		Scefor.BuscarScefor() ;
			 		int i = 0;
			 		i = Scefor.getRetornoBancoScefor() ;
		    			if (i==0){ //inclusão
		    				Object[] options = {"Sim", "Não"};
			    		 	int fecha = 0 ;
			    			fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			    			if(fecha==JOptionPane.YES_OPTION){
			    				AtualizarTelaBuffer();
			    				Scefor.IncluirScefor();
			    			}
		    			}else{//gravação
		    				Object[] options = {"Sim", "Não"};
			    			int fecha = 0 ; 
			    			fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			    			if(fecha==JOptionPane.YES_OPTION){
			    				AtualizarTelaBuffer();
			    				Scefor.AlterarScefor();
			    			}
		    			}
			}
		}

	//---------------------------------------------
		
		if (o == jButtonLimpa) {
			LimparImagem()  ;
		    HabilitaFormScefor() ;
		}
			//-------------------------------------------------
				 
		if (o == jButtonAnterior) {
			CampointeiroChave() ;
			Scefor.BuscarMenorScefor(1) ;
			buscar() ;  
			DesativaFormScefor() ;
		}
		 
		if (o == jButtonProximo) {
			CampointeiroChave() ;
				 	
			Scefor.BuscarMaiorScefor(1) ;
			buscar() ;
			DesativaFormScefor() ;
		}
		
		 
		if (o == jButtonUltimo) {
			CampointeiroChave() ;
			Scefor.FimarquivoScefor(1) ;
			buscar() ;
			DesativaFormScefor() ;
		}
		
		if (o == jButtonPrimeiro) {
			CampointeiroChave() ;
			Scefor.InicioarquivoScefor(1) ;
			buscar() ;
			DesativaFormScefor() ;
		}
		
		
		// Builds the envelope report for the current record. It refreshes Scefor from the screen,
		// requires a found record with a non-zero code, picks the query and template from the two
		// combos, fills the report and opens a viewer.
		if (o == jButtonRelatorioEnvelope) {
		
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				
				int cod_for = 0;	
				
				AtualizarTelaBuffer();
				
				Scefor.BuscarScefor();
				int in = 0;
				in = Scefor.getRetornoBancoScefor();
				
				// A failed lookup and a code of 0 both reset the cursor before the message, so the
				// wait cursor never stays on after an early return.
				if (in==0){
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					cod_for = 0;
					JOptionPane.showMessageDialog (null ,"Selecione agência" , "Operador", JOptionPane.ERROR_MESSAGE );
					return ;				
				}					
				

				cod_for  = Scefor.getcodigo();
				
				if (cod_for == 0 ){
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					cod_for = 0;
					JOptionPane.showMessageDialog (null ,"Selecione agência" , "Operador", JOptionPane.ERROR_MESSAGE );
					return ;	
				}
				
				String pegarendereco ;				
				pegarendereco = (String)Comboendereco.getSelectedItem();
				
				String pegarenvelope ;				
				pegarenvelope = (String)Comboenvelope.getSelectedItem();
				
				String sql = "" ;
				String arquivo = "" ;
				
				// "Cliente" selects the main address columns, with template 1 for "Pequeno" and 2
				// for "Médio". "Cobrança" below selects the billing columns, with templates 3 and
				// 4.
				if(pegarendereco.equals("Cliente")){
					sql = sql +" select razao, endereco, cidade, uf, cep, complemento1, complemento2 from scefor where codigo = "+cod_for+" ; " ;
					
					if(pegarenvelope.equals("Pequeno")){
						arquivo = "welledex/relatorio/Opec2020_1.jasper";
					}
					
					if(pegarenvelope.equals("Médio")){
						arquivo = "welledex/relatorio/Opec2020_2.jasper";
					}	
				}	
				
				if(pegarendereco.equals("Cobrança")){
					sql = sql +" select razao, end_cob, cid_cob, uf_cob, cep_cob, complemento1, complemento2 from scefor where codigo = "+cod_for+" ; " ;
					
					if(pegarenvelope.equals("Pequeno")){
						arquivo = "welledex/relatorio/Opec2020_3.jasper";
					}
					
					if(pegarenvelope.equals("Médio")){
						arquivo = "welledex/relatorio/Opec2020_4.jasper";
					}	
				}	
				
					 ResultSet rsts;
					 // The ResultSet from Conexao.execSQL becomes the report's data source. The
					 // template is read through the class loader, whose resource names have no
					 // leading slash.
					 rsts = Conexao.execSQL(sql);
					 JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
					 InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
				     // No report parameters are passed. The template gets its data only from the
				     // result set fields.
				     HashMap parameters = new HashMap();					
					
						 JasperPrint jasperPrint =null;
						 
							// Fill errors are only shown to the operator, and the viewer below is
							// then not opened.
							try {
								jasperPrint = JasperFillManager.fillReport(is,parameters,jrRS);
							} catch (JRException e5) {
								  JOptionPane.showMessageDialog(null,"JFin10190 - Erro 5 ! \n"+e5.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );   								
							  }
							catch (Exception e6) {
								  JOptionPane.showMessageDialog(null,"JFin10190 - Erro 6 ! \n"+e6.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE );   								
							  }	
						 
				

			
			// Runs after both the success path and the catch blocks, because neither catch
			// returns.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
			if (jasperPrint == null) return;
			// Passing false as the second argument means closing the viewer does not exit the
			// application.
			JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
			
			jrviewer.setVisible(true);
			
	     	
		}	 
		
	}
	

	/**
	 * Empty body that completes the KeyListener contract. Only keyPressed does any work.
	 */
	public void keyReleased(KeyEvent e) {  	
	}
	
	
//----------------------------------------------------------------------------------------------	

	public void mouseClicked(MouseEvent e) {  
		
		// The value stored in contar is not read again. The right-button test below makes its own
		// call to e.getButton().
		int contar = e.getButton() ;
		if (contar==MouseEvent.BUTTON3){
			
			 contar = 0 ;				
		}	
			
		if (e.getButton()==MouseEvent.BUTTON3){
		
			// Casts the clicked component to JTextComponent. It then builds a Botao_Direito_Mouse
			// from the component and the click point relative to it. The object is not kept, so
			// whatever it shows is left to its constructor.
			JTextComponent vai = (JTextComponent)e.getComponent();
			
			Botao_Direito_Mouse tratamento = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY() );		
		}	
		
	}
	
	/**
	 * Empty bodies that complete the MouseListener contract. Only mouseClicked does any work.
	 */
	public void mouseEntered(MouseEvent e) {
	} 

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}
    
	public void mouseReleased(MouseEvent e) {
	}

}
