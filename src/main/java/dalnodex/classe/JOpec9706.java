/*
 * Builds a Swing window that cancels one programme's grid for a network code, programme sigla and
 * movement date, once the user picks a cancellation motive from table opec0045. criarTelaOpec9706
 * stores the three values in instance fields, lays out the window and fills the read-only fields
 * from them through LimparImagem. The motive code is typed by hand (looked up when the field loses
 * focus) or chosen in a lookup window that criarTelaLookupErro builds and
 * MontagridPesquisaLookupErro fills. Both paths write into the shared Opec0045 object. The execute
 * button checks the motive, then calls Exluir_Programa_DataTecnica, which joins its own SQL to the
 * text that Remanejamento_ProgramaCancelado_Opec0074 leaves in querey_entendida1 and runs the
 * result as one statement string.
 */
package dalnodex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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

import jalvato.classe.Opec0045;
import jalvato.classe.Opec0070;
import jalvato.classe.Opec0074;

/**
 * Acts as the listener for its own buttons, for key presses in three of the text fields and for
 * mouse clicks in all four, and tells the events apart by their source component.
 */
public class JOpec9706 implements ActionListener,  KeyListener,MouseListener {

	
	/**
	 * Opec0071 is keyed from the network field by CampointeiroChave.
	 */
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074 = new Opec0074();
	/**
	 * Static, so every JOpec9706 instance shares this one object.
	 */
	static Opec0070 Opec0070 = new Opec0070();

	/**
	 * Holds the motive code and description. The focus handler, the lookup export button and the
	 * execute button all key it through setcodigo before calling BuscarOpec0045.
	 */
	Opec0045 Opec0045 = new Opec0045();
	
	//-------------------------------------------
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	
	/**
	 * Motive code field. It becomes read-only once a motive is loaded, and only
	 * HabilitaFormOpec9706 (Limpar button or F5) makes it editable again.
	 */
	private JTextField  	Formcodigo = new JTextField("");
    JTextField  		Formdescricao = new JTextField("");
	private JTextField  	Formcod_rede= new JTextField("");
    DateField    	Forminicial = new  DateField();
    JTextField  	    Formsigla = new JTextField("");
	
	private JToolBar      jBarraFerramentas	= new JToolBar();

	private JButton       jButtonPrimeiro   = new JButton();
	private JButton       jButtonAnterior   = new JButton();

	private JButton       jButtonProximo    = new JButton();
	private JButton       jButtonUltimo     = new JButton();
	private JButton       jButtonSalvar     = new JButton();
	private JButton       jButtonExcluir    = new JButton();
	private JButton       jButtonLimpar     = new JButton();

    /**
     * Execute button; actionPerformed sends it into the cancellation branch.
     */
    private JButton       jButtonRelatorio = new JButton("Executar Exclus\u00E3o Break");
	
	private JButton 	jButtonLookupPrograma = new JButton();
	private JButton 	jButtonLookupErro    = new JButton();

	
	/**
	 * Recreated on every call to criarTelaLookupErro. MontagridPesquisaLookupErro writes through
	 * TableModelLookupErro, so it is null until the lookup window has been built once.
	 */
	private JTable 			jTableLookupErro = null;
	private JScrollPane 	jScrollLookupErro = null;
	private Vector 			linhasLookupErro = null;
	private Vector 			colunasLookupErro = null;
	private DefaultTableModel TableModelLookupErro = null;
	private JFrame 			JFrameLookupErro = null; 	


	  /**
	   * Opens a new lookup window for each call, with an empty three-column grid and an export
	   * button. The caller fills the rows afterwards, because the model only exists once this
	   * method has run.
	   */
	  public void criarTelaLookupErro()
	  {

			
		 JFrameLookupErro = new JFrame();
		 JPanel telaLookupErro = new JPanel();
		 telaLookupErro.setLayout(null); 
		 telaLookupErro.setVisible(true);

		 //****Montando tabela***

		 //Criando o modelo de dados para a tabela 
		 linhasLookupErro = new Vector();
		 colunasLookupErro = new Vector();

		 //Adicionando os títulos das colunas no modelo de dados 
		 colunasLookupErro.add("C\u00F3digo"); 
		 colunasLookupErro.add("Descri\u00E7\u00E3o"); 
		 colunasLookupErro.add("Origem"); 

		 TableModelLookupErro = new DefaultTableModel(linhasLookupErro,colunasLookupErro);

		 //Criando a tabela
		 jTableLookupErro = new JTable(TableModelLookupErro);
		 jTableLookupErro.setVisible(true);


		 

		 // configura a forma e aparencia do cabecalho
		 jTableLookupErro.getTableHeader().setReorderingAllowed(false);
		 jTableLookupErro.getTableHeader().setResizingAllowed(true);
		 jTableLookupErro.getTableHeader().setBackground(Color.LIGHT_GRAY);
		 jTableLookupErro.setForeground(Color.black);
		 jTableLookupErro.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
		 jTableLookupErro.setSelectionBackground(Color.LIGHT_GRAY);

		 jTableLookupErro.setGridColor(Color.lightGray);
		 jTableLookupErro.setShowHorizontalLines(true);
		 jTableLookupErro.setShowVerticalLines(true);
		 jTableLookupErro.setEnabled(true);
		 jTableLookupErro.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		 
		 
		 // Header clicks sort the rows. The export handler reads through JTable.getValueAt, which
		 // takes view coordinates, so it gets the code of the row shown as selected even after
		 // sorting.
		 jTableLookupErro.setAutoCreateRowSorter(true);
		 
		 
		 //configura a forma e aparencia das celulas
		 jTableLookupErro.setFont(new Font("Dialog",Font.PLAIN,11));
		 jTableLookupErro.getColumnModel().getColumn(0).setPreferredWidth(50);
		 jTableLookupErro.getColumnModel().getColumn(1).setPreferredWidth(200);
		 jTableLookupErro.getColumnModel().getColumn(2).setPreferredWidth(200);
	

		 //Preenchendo o painel com a tabela envolta por uma ScrollPane
		 
		 jScrollLookupErro = new JScrollPane(jTableLookupErro);
		 jScrollLookupErro.setVisible(true);
		 jScrollLookupErro.setBounds(20, 20, 470, 260);
		 jScrollLookupErro.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		 jScrollLookupErro.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		 telaLookupErro.add(jScrollLookupErro);

		 // ****Botões de controle****//
		 JButton ButtonExporta = new JButton("Exportar Item");
		 ButtonExporta.setVisible(true);
		 ButtonExporta.setBounds(150,290,140,17);
		 ButtonExporta.setFont(new Font("Dialog",Font.PLAIN,11));
		 ButtonExporta.setForeground(new Color(26,32,183));
		 ButtonExporta.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
	
		    	// Copies the chosen motive into the main window and closes the lookup.
		    	int ver_linha = 0;
		    	ver_linha = jTableLookupErro.getSelectedRow();

				// getSelectedRow returns -1 when no row is selected, so the handler stops here
				// with a message.
				if(ver_linha < 0)
				{
				    	JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
							return;
				}				
	
				int retorna = 0;
				Object obj = null;
				
				obj = jTableLookupErro.getValueAt(jTableLookupErro.getSelectedRow(), 0);
				// Column 0 holds the Integer added by MontagridPesquisaLookupErro, so its string
				// form parses back to the same code; for example 12 becomes "12" and then 12
				// again.
				retorna = Integer.parseInt(obj.toString().trim());

				Opec0045.setcodigo(retorna);
				Opec0045.BuscarOpec0045();
				// BuscarOpec0045 loads the record into the shared object before buscarOpec0045
				// copies its code and description into the form fields.
				buscarOpec0045();
				// Locks the code field so that it cannot be retyped. The description stays
				// editable.
				DesativaFormOpec0045();
				JFrameLookupErro.dispose();
				// Undoes the disabling done in actionPerformed before the lookup opened, so the
				// lookup can be opened again.
				jButtonLookupErro.setEnabled(true);
				
		    	
		    }
		 });
		 telaLookupErro.add(ButtonExporta);


		 JFrameLookupErro.setSize(510,350);
		 JFrameLookupErro.setTitle("Consulta Tabela de Erros");

		 // Closing only hides this frame. The listener added below re-enables the lookup button,
		 // since the export path is then skipped.
		 JFrameLookupErro.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		 JFrameLookupErro.setResizable(false);

		 JFrameLookupErro.add(telaLookupErro);

		 JFrameLookupErro.setVisible(true);
		 
	     // centraliza o frame na tela
		 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	     Dimension windowSize = JFrameLookupErro.getSize();

	     // Centres the frame: on a 1920x1080 screen a 510x350 frame lands at x=(1920-510)/2=705
	     // and y=(1080-350)/2=365.
	     int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	     int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

	     
		 JFrameLookupErro.setLocation(x,y);  // centraliza a janela
		 JFrameLookupErro.addWindowListener (
		            new WindowAdapter () {
		                public void windowClosing (WindowEvent e)
		                {
		                    windowClosed ();
		                }
		                // A no-argument method of the anonymous class, not an override of
		                // WindowAdapter.windowClosed(WindowEvent), so it only runs when
		                // windowClosing calls it.
		                protected void windowClosed ()
		                {
		                	jButtonLookupErro.setEnabled(true);
		                }
		            }
		        );

		}
	

	  /**
	   * Reloads every opec0045 row, ordered by code, into the lookup grid. It expects
	   * criarTelaLookupErro to have created TableModelLookupErro first.
	   */
	  public void MontagridPesquisaLookupErro() {

		  // Empties the model so the grid shows only the rows of this query.
		  TableModelLookupErro.setRowCount(0);
	      
		  Connection con = Conexao.obterConexao(); // CONEXÃO COM O BANCO
		 
		  String q = ""; // VARIAVEL SQL
		 
		  q = q +" select codigo, descricao, origem ";
		  q = q +" from opec0045 ";
		  q = q +" order by codigo ; ";
		 
		 try {
			   Statement st = con.createStatement();
			   ResultSet rs = st.executeQuery( q );
		  
			   while ( rs.next() ) {
			   Vector linhagrid1 = new Vector();
			   // Each row holds an Integer code and the trimmed description and origin. A NULL
			   // text column makes trim throw a NullPointerException, and the generic catch below
			   // reports it as "Erro 4".
			   linhagrid1.addElement(rs.getInt(1));
			   linhagrid1.addElement(rs.getString(2).trim());
			   linhagrid1.addElement(rs.getString(3).trim());
			   TableModelLookupErro.addRow(linhagrid1);
			   }
		 
			   // addRow already notifies the table. This call repaints the whole model once more
			   // after the loop.
			   TableModelLookupErro.fireTableDataChanged(); 
			 
		   	   st.close() ;
		   	   con.close();
		   	   rs.close();

		  } catch(SQLException e3) {
			   		// The SQL error is reported in a dialog and the grid keeps whatever rows were
			   		// added before the failure.
			   		JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		  }  catch(Exception e4) {
			   		JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		  }	  
		 
	}
		
	
	/**
	 * Context of this screen, set by criarTelaOpec9706. LimparImagem copies it back into the
	 * read-only fields, and the execute button passes cod_rede and Sigla to the cancellation.
	 */
	int cod_rede = 0;
	String Sigla  ="";
	Date dat_movimento  =null;
	
/**
 * Entry point. The arguments are stored in this screen's own fields, so a second screen opened
 * does not change them.
 */
public void criarTelaOpec9706(int emissora , String programa , Date Data01 ) {
cod_rede = emissora;
Sigla = programa;
dat_movimento = Data01 ;

	// configuração das propriedades do frame
	f.setSize(550, 290);
	f.setTitle("JOpec9706 - Cancela Programa\u00E7\u00E3o da Grade");
	f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	f.setResizable(false);
	
	// centraliza o frame na tela
	 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
     Dimension windowSize = f.getSize();

     // Same centring as the lookup window: a 550x290 frame on a 1920x1080 screen sits at (685,
     // 395).
     int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
     int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

     
	f.setLocation(x,y);  // centraliza a janela
	// The helper is empty, so closing just hides the frame through HIDE_ON_CLOSE; the instance and
	// its fields stay in memory.
	f.addWindowListener (
	            new WindowAdapter () {
	                public void windowClosing (WindowEvent e)
	                {
	                    windowClosed ();
	                }
	                protected void windowClosed ()
	                {
	                }
	            }
	        );
	pl.setLayout(null); 
	pl.setVisible(true);
	// configurando os labels Opec9706 
	 // ****Botões da barra de ferramentas****//
	
	jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
	jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
	jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
	jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
	jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
	jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
	jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

	 
	 //**** Tooltips####//
	
	 jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	 jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	 jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	 jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
	 jButtonSalvar.setToolTipText(" Salvar (F2) ");
	 jButtonExcluir.setToolTipText(" Excluir (F6) ");
	 jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
	 
	 //*** Eventos ***//
	 
	 jButtonPrimeiro.addActionListener(this);
	 jButtonAnterior.addActionListener(this);
	 jButtonProximo.addActionListener(this);
	 jButtonUltimo.addActionListener(this);
	 jButtonSalvar.addActionListener(this);
	 jButtonExcluir.addActionListener(this);
	 jButtonLimpar.addActionListener(this);
	 
	 jBarraFerramentas.addSeparator();
	 jBarraFerramentas.add(jButtonPrimeiro);
	 jBarraFerramentas.add(jButtonAnterior);
	 jBarraFerramentas.add(jButtonProximo);
	 jBarraFerramentas.add(jButtonUltimo);
	 jBarraFerramentas.addSeparator();
	 jBarraFerramentas.add(jButtonLimpar);
	 jBarraFerramentas.addSeparator();
	 jBarraFerramentas.add(jButtonSalvar);
	 jBarraFerramentas.add(jButtonExcluir);
	 jBarraFerramentas.setFloatable(false);
	 jBarraFerramentas.setVisible(true);
	 jBarraFerramentas.setBounds(1,1,250,40);
	 pl.add(jBarraFerramentas,null);
	 
	 //Labels Opec0071 - Codigo emissora!!
	 JLabel lblcod_rede = new JLabel("C\u00F3digo Rede");
	 lblcod_rede.setBounds(10,50,80,20);
	 lblcod_rede.setVisible(true);
	 lblcod_rede.setFont(new Font("Dialog",Font.PLAIN,12));
	 lblcod_rede.setForeground(new Color(26,32,183));
	 pl.add(lblcod_rede);
	 
	 Formcod_rede.setBounds(10,70,70,20);
	 Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
	 Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
	 // F-key handling in keyPressed only works while focus is in the network, sigla or motive code
	 // field; the description field has no key listener.
	 Formcod_rede.addKeyListener(this);
	 Formcod_rede.setVisible(true);
	 // All four text fields get this mouse listener, so the JTextComponent cast in mouseClicked
	 // holds for every component it is attached to.
	 Formcod_rede.addMouseListener(this);
	 Formcod_rede.setName("codigoemissora");
	 Formcod_rede.addFocusListener (
	            new FocusAdapter () {
	                public void focusGained (FocusEvent e)
	                {
	                }
	            }
	        );
	 Formcod_rede.addFocusListener (
	            new FocusAdapter () {
	                public void focusLost (FocusEvent e)
	                {


	                }
	            }
	        );
	 
	 pl.add(Formcod_rede); 
	
	 //Labels Opec0071 - Sigla programa!!
	 JLabel lblsigla = new JLabel("Sigla");
	 lblsigla.setBounds(110,50,100,20);
	 lblsigla.setVisible(true);
	 lblsigla.setFont(new Font("Dialog",Font.PLAIN,12));
	 lblsigla.setForeground(new Color(26,32,183));
	 pl.add(lblsigla);
	 
	 Formsigla.setBounds(110,70,70,20);
	 Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
	 Formsigla.addKeyListener(this);
	 Formsigla.setVisible(true);
	 Formsigla.addMouseListener(this);
	 Formsigla.setName("sigla");
	 Formsigla.addFocusListener (
	            new FocusAdapter () {
	                public void focusGained (FocusEvent e)
	                {
	                }
	            }
	        );
	 Formsigla.addFocusListener (
	            new FocusAdapter () {
	                public void focusLost (FocusEvent e)
	                {


	                }
	            }
	        );
	 
	 pl.add(Formsigla); 
	 
	 //Labels Opec0071 - Inicial!!
	 JLabel lblinicial = new JLabel("Data Movimento");
	 lblinicial.setBounds(190,50,100,20);
	 lblinicial.setVisible(true);
	 lblinicial.setFont(new Font("Dialog",Font.PLAIN,12));
	 lblinicial.setForeground(new Color(26,32,183));
	 pl.add(lblinicial); 
	 // configurando o objeto de input(Entrada) de dados - DateField
	 Forminicial.setBounds(190,70,100,20);
	 Forminicial.setVisible(true);
	 pl.add(Forminicial); 

	 // moldura em volta dos campos do motivo

	 JLabel lblcart = new JLabel("");
	 lblcart.setBounds(10,100,500,100);
	 lblcart.setFont(new Font("Dialog",Font.PLAIN,11));
	 lblcart.setBorder(BorderFactory.createTitledBorder(" "));
	 pl.add(lblcart);              //insere

	 //Labels Opec0045 - Codigo!!
	 JLabel lblcodigo = new JLabel("C\u00F3digo");
	 lblcodigo.setBounds(20,130,100,20);
	 lblcodigo.setVisible(true);
	 lblcodigo.setFont(new Font("Dialog",Font.PLAIN,12));
	 lblcodigo.setForeground(new Color(26,32,183));
	 pl.add(lblcodigo);
	 // configurando o objeto de input(Entrada) de dados - JTextField
	 Formcodigo.setBounds(20,150,50,20);
	 Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
	 Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
	 Formcodigo.addKeyListener(this);
	 Formcodigo.setVisible(true);
	 Formcodigo.addMouseListener(this);
	 Formcodigo.addFocusListener (
	            new FocusAdapter () {
	                public void focusGained (FocusEvent e)
	                {
	                }
	            }
	        );

	 Formcodigo.addFocusListener (
	            new FocusAdapter () {
	                public void focusLost (FocusEvent e)
	                {

	        			String Formnulo = "";
	        			Formnulo = Formcodigo.getText();
	        			// The lookup runs only for non-empty text. A value loads only when
	        			// getRetornoBancoOpec0045 returns 1; any other value leaves the typed code
	        			// and the description untouched.
	        			if ( Formnulo.length() != 0 ) {
	        				

	        		 	  CampointeiroChaveOpec0045 ();	
	        		 	  Opec0045.BuscarOpec0045();		

	        			int i = Opec0045.getRetornoBancoOpec0045();
	        			if(i==1)
	        			{	
	        	 		buscarOpec0045();	
	        	 		DesativaFormOpec0045();
	        			}	

	        			
	        			}
	        			

	                }
	            }
	        );
	 
	 pl.add(Formcodigo); 
    
	 
	 // configurando o botão de lookup no painel
	 
	 jButtonLookupErro.setBounds(70,150,20,20);
	 jButtonLookupErro.setVisible(true);
	 jButtonLookupErro.setToolTipText("Clique aqui para buscar um registro"); 
	 // The click goes to actionPerformed, which disables this button, opens the lookup and fills
	 // it.
	 jButtonLookupErro.addActionListener(this); 
	 jButtonLookupErro.setEnabled(true);
	 jButtonLookupErro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	 pl.add(jButtonLookupErro);
	 

	 //Labels Opec0045 - Descricao!!
	 JLabel lbldescricao = new JLabel("Motivo Cancelamento");
	 lbldescricao.setBounds(100,130,130,20);
	 lbldescricao.setVisible(true);
	 lbldescricao.setFont(new Font("Dialog",Font.PLAIN,12));
	 lbldescricao.setForeground(new Color(26,32,183));
	 pl.add(lbldescricao); 
	 // configurando o objeto de input(Entrada) de dados - JTextField
	 Formdescricao.setBounds(100,150,350,20);
	 Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
	 Formdescricao.setVisible(true);
	 Formdescricao.addMouseListener(this);
	 Formdescricao.addFocusListener (
	            new FocusAdapter () {
	                public void focusGained (FocusEvent e)
	                {
	                }
	            }
	        );
	 Formdescricao.addFocusListener (
	            new FocusAdapter () {
	                public void focusLost (FocusEvent e)
	                {

	                		


	                }
	            }
	        );
	 
	 pl.add(Formdescricao); 
	 
	
	 //**** Botão Executar Exclusão ****//

	
	 
	 jButtonRelatorio.setBounds(150,230,200,17);
	 jButtonRelatorio.setToolTipText("Clique para Executar Exclus\u00E3o Break");
	 jButtonRelatorio.setVisible(true);
	 jButtonRelatorio.addActionListener(this);
	 jButtonRelatorio.setFont(new Font("Dialog",Font.PLAIN,11));
	 jButtonRelatorio.setForeground(new Color(26,32,183));
	 pl.add(jButtonRelatorio);

	 
	 f.add(pl);
	 f.setVisible(true);
	 
	// LimparImagem fills the fields from the stored context, then HabilitaFormOpec9706 sets which
	// of them can be edited.
	LimparImagem();
	HabilitaFormOpec9706();
	Formcod_rede.requestFocus();

		
	}

	
public void buscarOpec0070()	{
	
			
}	
		
void buscar() {

}

	
/**
 * Copies the loaded motive into the form; for example code 7 with description "Falha" shows "7"
 * and "Falha".
 */
private void buscarOpec0045() {

	String str = "";
	str =  Integer.toString (Opec0045.getcodigo());
	Formcodigo.setText(str);
	
	Formdescricao.setText(Opec0045.getdescricao());

}

	
/**
 * Resets the form to the context given to criarTelaOpec9706 and clears the motive. The Limpar
 * button and F5 call it, always followed by HabilitaFormOpec9706.
 */
void LimparImagem (){

	// The later setValue with dat_movimento replaces this value, so after the reset the field
	// shows dat_movimento.
	Forminicial.setValue(Validacao.somaDias(new Date(), 1));
	
	Opec0071.LimpaVariavelOpec0071();	
	
	
	String str = "";
	// cod_rede is shown as plain digits; for example 5 appears as "5".
	str =  Integer.toString (cod_rede);
	Formcod_rede.setText(str);
	Formsigla.setText(Sigla);
	Forminicial.setValue(dat_movimento);
	Formcodigo.setText("");
	Formdescricao.setText("");
	
 	Formcodigo.requestFocus();
	
}	

void AtualizarTelaBuffer (){

}	


/**
 * Keeps the context fields (network, sigla, date) read-only and opens both motive fields for
 * input.
 */
void HabilitaFormOpec9706 () {

	Formcod_rede.setEditable(false);
	Formsigla.setEditable(false);
	Forminicial.setEnabled(false);
	Formcodigo.setEditable(true);
	Formdescricao.setEditable(true);

	

}


	/**
	 * Called by the Anterior branch; only the network field is touched.
	 */
	void DesativaFormOpec9706 () {
		
		Formcod_rede.setEditable(false);
	}	


	private void HabilitaFormOpec0045 () {

		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);

	}	

	
	/**
	 * Used once a motive is loaded: the code is frozen while the description can still be edited.
	 */
	private void DesativaFormOpec0045 () {

		Formcodigo.setEditable(false);
		Formdescricao.setEditable(true);
		
	}
	
	
	public int ValidarDD() {
		
		
	return 0;	
		
	}

                                                         
  	/**
  	 * Keys Opec0045 from the code field: empty text gives 0, and "12" gives 12. Non-numeric text
  	 * makes parseInt throw NumberFormatException.
  	 */
  	private void CampointeiroChaveOpec0045 () {

		String Formnulo = "";
		Formnulo  = Formcodigo.getText();
		
		if ( Formnulo.length() == 0 ) {
		  Opec0045.setcodigo(0);	
		} else {
		  int i = Integer.parseInt(Formcodigo.getText());
		  Opec0045.setcodigo(i);
		}
		

	}
	 	
                                                         
  	/**
  	 * Same conversion for the network field into Opec0071; empty text gives 0.
  	 */
  	void CampointeiroChave () {


		String Formnulo = "";
		Formnulo  = Formcod_rede.getText();
		
		if ( Formnulo.length() == 0 ) {
		  Opec0071.setcod_rede(0);	
		} else {
		  int i = Integer.parseInt(Formcod_rede.getText());
		  Opec0071.setcod_rede(i);
		}
		

	}

 	
  	// SQL de remanejamento montado em Remanejamento_ProgramaCancelado_Opec0074
  	private String querey_entendida1 = "";

 	
  	/**
  	 * Marks one programme as cancelled for a network and date, logs the event and remaps its
  	 * breaks with the motive code. All three statements go to the database as a single prepared
  	 * string.
  	 */
  	void  Exluir_Programa_DataTecnica(int Emissoraveic, String Sigla_Programa , Date Data_Inicio, int codigoErro)
  	{
  		// Cleared first so that only the text built by the call below is appended.
  		querey_entendida1 = "";
  		String q = ""; // VARIAVEL SQL

  		// Must run before the string is assembled: it only stores the opec0074 UPDATE in
  		// querey_entendida1, which is appended at the end.
  		Remanejamento_ProgramaCancelado_Opec0074( Emissoraveic,Sigla_Programa,  Data_Inicio, codigoErro);

   		

  		// An UPDATE ... FROM join in PostgreSQL form: the subquery picks the opec0075 rows for the
  		// network, programme and date, and the outer WHERE matches them on all three keys.
  		q = q + " UPDATE opec0075 SET prog_cancelado = 'S' , ";
  		q = q + " livre_break = '0' ,  ";
  		q = q + " livre_inter = '0' , ";
  		q = q + " livre_praca = '0' , ";
  		q = q + " livre_net   = '0'  ";
  		q = q + "  from  (";
  		q = q + " select  emissora ,programa , data_prog  ";
  		q = q + " from  opec0075";
  		q = q + " where emissora='"+Emissoraveic+"'";
  		q = q + " and   programa= ? " ;
  		// The network and the date are written into the SQL as literals, with the date formatted
  		// by formato_postgres_data; only the programme goes in as a parameter.
  		q = q + " and   data_prog='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'" ;
  		q = q + " ) as  a ";
  		q = q + " WHERE opec0075.emissora  = a.emissora  ";
  		q = q + " and   opec0075.programa  = a.programa   ";
  		q = q + " and   opec0075.data_prog = a.data_prog ;";

   		// Logs the cancellation in opec0106 with today's date, a description holding the movement
   		// date in formato_usuario_data, level '10', realizada 'S' and the current user.
   		q = q + " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
  		q = q + "   values( ? ";
  		q = q + " , current_date  , ";
  		q = q + " ' Programa Cancelado T\u00E9cnica "+Validacao.formato_usuario_data.format(Data_Inicio)+"' " ;
  		q = q + "  ,'10' , 'S', ";
  		q = q + " ? " ;
  		q = q + " ); " ;


  	  q = q + querey_entendida1;
  				
          Connection con = Conexao.obterConexao();  // CONEXÃO COM O BANCO

          try {
                 // Parameters follow the order of the placeholders in the joined text: 1 is the
                 // programme in the opec0075 subquery, 2 the sigla in the insert, 3 the user, and
                 // 4 the programme in the appended opec0074 update.
                 PreparedStatement st = con.prepareStatement(q);
                 st.setString(1, Sigla_Programa);
                 st.setString(2, Sigla_Programa);
                 st.setString(3, String.valueOf(Validacao.getUsuario()));
                 st.setString(4, Sigla_Programa);
                 // One call sends all three statements, and the returned count is not used. Errors
                 // are caught here and shown in a dialog, so the caller continues either way.
                 st.executeUpdate();

               st.close() ;
               con.close();

       } catch(SQLException e3) {
                       JOptionPane.showMessageDialog(null, "Cancelamento Programa - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);

       }  catch(Exception e4) {
                       JOptionPane.showMessageDialog(null, "Cancelamento Programa - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);

       }
  	
	}

  	
  	/**
  	 * Builds, without running, an UPDATE that sets break74 to '9999' and erro to the motive code
  	 * on the opec0074 rows of the given network, programme and date.
  	 */
  	void Remanejamento_ProgramaCancelado_Opec0074(int Emissoraveic, String Sigla_Programa , Date Data_Inicio, int CodigoMotivo){

  		String q = ""; // VARIAVEL SQL

  	    q = q + " UPDATE opec0074 SET break74 = '9999' ,";
  		// The motive is written as a quoted literal and cast to int in PostgreSQL syntax; for
  		// example code 3 becomes '3' :: int.
  		q = q + " erro  = '"+CodigoMotivo+"' :: int";
  		q = q + " from  (";
  		q = q + " select  opec0074.codigo , prog_cancelado  ";
  		q = q + " from  opec0074 , opec0215";
  		q = q + " where emissora='"+Emissoraveic+"'";
  		q = q + " and   programa= ? " ;
  		q = q + " and   data_programa='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'" ;

  		// Rows already at '9999' are skipped, so running the routine again does not rewrite them.
  		q = q + " and break74 != '9999' ";
  		
  		// opec0215 is joined with no join condition and filtered to codigo '1'. If no such row
  		// exists the subquery is empty and no opec0074 row changes.
  		q = q + " and opec0215.codigo = '1' ) as a ";
  		q = q + " WHERE opec0074.codigo = a.codigo ; ";


  		
  		// Left in the shared field for Exluir_Programa_DataTecnica to append.
  		querey_entendida1 = q;
  		
  		
  		
  	}
  		
 	

	public void keyTyped(KeyEvent e) {

				
	}


	/**
	 * F2 and F6 only show refusals, F5 resets the form like the Limpar button, and F7, F8 and F9
	 * have empty branches.
	 */
	public void keyPressed(KeyEvent e)  {


		int tecla = e.getKeyCode();  //Captura tecla(s) em um JTextField

		if(tecla == e.VK_F2){  // Tecla F2 

			JOptionPane.showMessageDialog(null, "Altera\u00E7\u00E3o N\u00E3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		//LimparImagem
		if(tecla == e.VK_F5){  // Tecla F5 
			LimparImagem();
			HabilitaFormOpec9706();

		}
        if(tecla == e.VK_F6){  // Tecla F6  		

		JOptionPane.showMessageDialog(null, "Exclus\u00E3o N\u00E3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
		return;
	
        }
	
		if(tecla == e.VK_F7){  // Tecla F7

		}  

		if(tecla == e.VK_F8){  // Tecla F8

		}  

		if(tecla == e.VK_F9){  // Tecla F9

		}  

	}// KeyListener



	
	 /**
	  * The source is checked against each button in turn. Only the Excluir and Salvar branches
	  * return early, and at most one branch matches a given source.
	  */
	 public void actionPerformed(ActionEvent e) {
	     // Get the object that is the source of the event.
	     Object o = e.getSource();

          if (o == jButtonLookupErro) {
     		// Disabled before the window opens, which prevents a second lookup; export or closing
     		// the lookup re-enables it.
     		jButtonLookupErro.setEnabled(false);
     		criarTelaLookupErro();
     		MontagridPesquisaLookupErro();
           }


          if (o == jButtonLookupPrograma) {
      		Opec0070.criarTelaLookupPrograma("JOpec9706");
            }  

          if (o == jButtonExcluir) {

      		JOptionPane.showMessageDialog(null, "Exclus\u00E3o N\u00E3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
      		return;
              }  

		if (o == jButtonSalvar) {

			JOptionPane.showMessageDialog(null, "Altera\u00E7\u00E3o N\u00E3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
        	
          }  

          if (o == jButtonLimpar) {

   			LimparImagem();
   			HabilitaFormOpec9706();
   		
             }  

         
  	     
         if (o == jButtonAnterior) {

        	 // Keys Opec0071 from the network field before BuscarMenorOpec0071. buscar has an
        	 // empty body, so the form fields do not change here.
        	 CampointeiroChave();	
	 	 	 Opec0071.BuscarMenorOpec0071();
             buscar();	
		     DesativaFormOpec9706 ();
	 	
         }  

 
         
       
	     // Runs the cancellation. It needs a motive code that exists in opec0045; the network,
	     // programme and date come from the values passed to criarTelaOpec9706.
	     if (o == jButtonRelatorio) {

			Date Data_atual= null;
			Data_atual = new Date(); 
		    
			
			int ValidaData = 0;
			Date data_inicial = null;
			// The date comes from the disabled date field, which LimparImagem set to
			// dat_movimento.
			data_inicial   = (Date)Forminicial.getValue();
			
			
			String FormataDataInicial = "";
			FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);

			String Formnulo = "";
			int  codigo =0;
			int  codigoMotivo = 0;
			String emissora = "";
			codigo  = Validacao.getEmissora();

			
			// When Validacao.getEmissora() returns 99, the network field must not be empty. The
			// cancellation call below passes cod_rede.
			if(codigo == 99) {
				emissora = Formcod_rede.getText();
				if(emissora.equals("")) {
			    	JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador",JOptionPane.ERROR_MESSAGE);
			    	return;
				}
				codigo  = Integer.parseInt(emissora);
			}
			
			String Motivo = Formcodigo.getText();
			if(Motivo.equals("")) {
		    	JOptionPane.showMessageDialog(null, "Selecione Motivo Exclus\u00E3o", "Operador",JOptionPane.ERROR_MESSAGE);
		    	return;
			}
			// Throws NumberFormatException for non-numeric text.
			codigoMotivo  = Integer.parseInt(Motivo);
			
			
			
			Formnulo = Formcodigo.getText();
			// The typed code must exist in opec0045: a lookup result of 0 stops the routine with a
			// message before any SQL runs.
			if (Formnulo.length() != 0) {
				CampointeiroChaveOpec0045();
				Opec0045.BuscarOpec0045();
				int i = Opec0045.getRetornoBancoOpec0045();
				if(i==0)
				{	
			    	JOptionPane.showMessageDialog(null, "Selecione Motivo Exclus\u00E3o Break", "Operador",JOptionPane.ERROR_MESSAGE);
			    	return;
				}	
			}
			
			
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));   // transforma o cursor em ampulheta

			// Passes the stored network and sigla, the date field's value and the parsed motive
			// code.
			Exluir_Programa_DataTecnica(cod_rede, Sigla,data_inicial,codigoMotivo);

			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// Shown after every run that gets this far, because Exluir_Programa_DataTecnica
			// catches its own errors and only reports them in a separate dialog.
			JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador",JOptionPane.INFORMATION_MESSAGE);

	     }


       
	     
	     }	



		public void keyReleased(KeyEvent e) {

			
			
	}
	
	 

	/**
	 * On a right click, passes the clicked text field and the click position to
	 * Botao_Direito_Mouse. Other buttons are ignored.
	 */
	public void mouseClicked(MouseEvent e){

		int X=0;

		X=e.getButton();

		if( X==MouseEvent.BUTTON3 ) { // botão direito do mouse

             JTextComponent vai = (JTextComponent) e.getComponent();
		     Botao_Direito_Mouse Botao_Direito_Mouse = new Botao_Direito_Mouse( vai,e.getComponent(), e.getX(), e.getY());
		}


	}

	/**
	 * The other mouse events are not used.
	 */
	public void mouseEntered(MouseEvent e){}


	public void mouseExited(MouseEvent e){}

	public void mousePressed(MouseEvent e){}


	public void mouseReleased(MouseEvent e){}

	 
}
