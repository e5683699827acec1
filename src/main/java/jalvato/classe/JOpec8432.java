/*
 * Provides a Swing screen for looking up one media authorization and listing its scheduled
 * insertions between two dates. The user picks the authorization by typing it, by
 * first/previous/next/last navigation (toolbar or F3/F7/F8/F9) or through a lookup window. Each of
 * these paths asks the static Opec0073 record holder for a row and then calls buscar, which copies
 * the row into the form and fetches the linked sale through Opec0042. The "Localização Mídia"
 * button then fills the grid from opec0074, and the checkbox decides whether rows with break74 at
 * or above '1000' are included. Saving and deleting are refused with a message. criarTelaOpec8432
 * must run first, because it creates the grid model that LimparImagem and the listing query use.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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

public class JOpec8432 implements ActionListener,KeyListener,MouseListener,ItemListener
{
	Opec0078 Opec0078 = new Opec0078();
	/**
	 * Used by buscar to read the sale whose code comes from the loaded authorization's getrota
	 * value.
	 */
	Opec0042 Opec0042 = new Opec0042();
	Opec0070 Opec0070 = new Opec0070();
	Opec0074 Opec0074 = new Opec0074();
	/**
	 * Static, so every instance of this screen shares the one authorization record it holds; focus
	 * loss, Enter, navigation and the listing all read or write it.
	 */
	static  Opec0073 Opec0073 = new Opec0073();
    
	
    
    /**
     * Broadcaster of the sale linked to the loaded authorization, set only in buscar; it stays 0
     * until a record has been loaded.
     */
    private int EmissoraVeiculacao = 0;
	
	private JFrame  f = new JFrame();
    private JPanel pl = new JPanel();
    /**
     * Static, like the other static fields here, so its contents are shared by every instance of
     * this class.
     */
    static JTextField  Formemissora = new JTextField("");
    private JTextField  Formcod_rede = new JTextField("");
	
	/**
	 * Start and end of the listing range; LimparImagem sets the start to tomorrow and the end to
	 * the last day of tomorrow's month.
	 */
	static  DateField Forminicial = new DateField();
	static  DateField Formfinal = new DateField();
	
	/**
	 * When ticked, escolha becomes "S" and the listing no longer filters out breaks at or above
	 * '1000'.
	 */
	static JCheckBox CheckCancelado = new JCheckBox("");
    /**
     * "N" adds the break74 < '1000' condition to the listing query and "S" omits it;
     * itemStateChanged keeps this value in step with CheckCancelado.
     */
    private String escolha="N";
    
    /**
     * Uses the authorization input mask; the focus-lost handler strips '-' and '.' only to test
     * whether anything was typed.
     */
    static JFormattedTextField Formautorizacao=new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
    static JTextField  Formrazao_cliente = new JTextField("");
    
    static JButton jButtonLookupAutorizacao  = new JButton();
    
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    /**
     * Runs the insertion listing for the authorization held in Opec0073 and the chosen date range.
     */
    private JButton jButtonRelatorio = new JButton("Localização Mídia");
    
    static JButton lookupTituloAutorizacaoRemanejamento   = new JButton();
	
	/**
	 * Grid for the listing; its model is created in criarTelaOpec8432, so LimparImagem and
	 * MontagridPesquisaTituloAutorizacaoRemanejamento fail with a null model if that method has
	 * not run.
	 */
	private JTable jTableTituloAutorizacaoRemanejamento = null;
	private JScrollPane jScrollTituloAutorizacaoRemanejamento = null;
	private Vector linhasTituloAutorizacaoRemanejamento = null;
	private Vector colunasTituloAutorizacaoRemanejamento= null;
	private DefaultTableModel TableModelTituloAutorizacaoRemanejamento = null;
	
	private JButton jButtonLookupEmissora  = new JButton();
	private JTable     jTableLookupEmissora = null;
	private JScrollPane  jScrollLookupEmissora = null;
	private Vector     linhasLookupEmissora        = null;
	private Vector     colunasLookupEmissora       = null;
	private DefaultTableModel    TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;
	
	/**
	 * Builds and shows a separate window with an empty two-column grid of broadcasters (code,
	 * name); actionPerformed calls MontagridPesquisaLookupEmissora right after this to fill it.
	 * "Exportar Item" copies the selected row into Formcod_rede and Formemissora, disposes the
	 * window and re-enables the lookup button.
	 */
	public void criarTelaLookupEmissora() {
		JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);
		
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
				
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
			
		
		TableModelLookupEmissora =  new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
		jTableLookupEmissora =  new JTable(TableModelLookupEmissora);
		jTableLookupEmissora.setVisible(true);
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
		jTableLookupEmissora.setSelectionBackground(Color.green);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true);
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF );
		// Sorting by header is allowed; the export reads through JTable.getValueAt, which takes
		// view indexes, so it copies the row the user actually sees selected.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		
		
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
		
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20,20,400,260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		telaLookupEmissora.add(jScrollLookupEmissora); 
		
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20);
		ButtonExporta.setForeground(new Color(200,133,50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Exporta linha selecionada para a Tela Principal
				
				int ver_linha = 0;
				
				ver_linha =  jTableLookupEmissora.getSelectedRow();
				
				// getSelectedRow returns -1 when nothing is selected, so the export stops here
				// with a message and leaves the window open.
				if (ver_linha<0)
				{
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// exporta dados para jframe cadastro Emissora
				
				String retorna="";
				Object obj =null;
			
				obj = jTableLookupEmissora.getValueAt( jTableLookupEmissora.getSelectedRow(),0);
				retorna=obj.toString().trim();  
				Formcod_rede.setText(retorna); 
				
				retorna="";
				obj =null;
				obj = jTableLookupEmissora.getValueAt( jTableLookupEmissora.getSelectedRow(),1);
				retorna=obj.toString().trim();  
				Formemissora.setText(retorna); 
				
				JFrameLookupEmissora.dispose();
			    // The button was disabled before the window opened, so it must be re-enabled here
			    // to allow another lookup.
			    jButtonLookupEmissora.setEnabled(true);
					
				
			}
		});
		telaLookupEmissora.add(ButtonExporta); 
		
		JFrameLookupEmissora.setSize(450,350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the window; the listener added below re-enables the lookup
		// button when the user closes it.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		
		//Centraliza a janela na resolução do vídeo
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centers the window, e.g. on a 1366x768 screen a 450x350 window gets x = (1366-450)/2 =
		// 458 and y = (768-350)/2 = 209.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		JFrameLookupEmissora.setLocation(x, y);
		
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
            	windowClosed();
            }
            
            protected void windowClosed(){
            	
            	jButtonLookupEmissora.setEnabled(true);
			         
            }
        });
		
	}
	
	/**
	 * Empties the broadcaster grid, then loads code and name from opec0071 ordered by code. The
	 * result is one row per code returned by the query, and names are trimmed. Any SQL or other
	 * exception is shown in a dialog, and rows added before the failure stay in the grid.
	 */
	public void MontagridPesquisaLookupEmissora() {
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();
		
	    String q = "";
	   	 
	   	 q = q + " select cod_rede, emissora ";
	   	 q = q + " from opec0071 ";
	   	 // The value 99 lists every broadcaster; any other value restricts the query to the row
	   	 // with that cod_rede.
	   	 if (Validacao.getEmissora()!= 99)
	   	 {
	   	   q = q + " where cod_rede = " + Validacao.getEmissora() +"  ";
	   	 }
	   	 q = q + " order by cod_rede ; ";
	        
	   	
	   	try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next())
			{
				 
				Vector linhagrid1 = new Vector();
				 
				 linhagrid1.addElement(rs.getInt(1));
				 linhagrid1.addElement(rs.getString(2).trim()); 
		    	 
		          
				 TableModelLookupEmissora.addRow(linhagrid1);
			}
			
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
			
		}
		catch(SQLException e3)
		{
			JOptionPane.showMessageDialog(null, "JOpec8432 - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e4)
		{
			JOptionPane.showMessageDialog(null, "JOpec8432 - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}		
	}
	
	
	/**
	 * Builds the main window: toolbar, authorization field with lookup arrow, client name, date
	 * range, checkbox, listing button and grid. It ends by resetting the screen with LimparImagem
	 * and unlocking the fields with HabilitaFormOpec8432, so the window opens empty and ready for
	 * a new authorization.
	 */
	public void  criarTelaOpec8432()
	{
		 f.setSize(700,490);  
		 f.setTitle("JOpec8432 - Programação de  Mídia");
		 f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); 
		 f.setResizable(false); 
		
		 //Centraliza a janela na resolução do vídeo
		 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		 Dimension windowSize = f.getSize();
		 int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		 int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		 f.setLocation(x, y);
		 
		 // Closing the main window also disposes the broadcaster lookup window, if one was ever
		 // created.
		 f.addWindowListener(new WindowAdapter() {
	            public void windowClosing(WindowEvent e) {
	            	windowClosed();
	            }

	            protected void windowClosed(){
	            	
	            	 if (JFrameLookupEmissora!=null)
  		              {
	            		  JFrameLookupEmissora.dispose();
  		              }
	            	 
	            	                     	 
	            }
	     });
		 
		 pl.setLayout(null);
	     pl.setVisible(true);
	     
	     
	   //   Configurando Icones da Tool Bar - Inicio
			
			 jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		     jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		     jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		     jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		     jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		     jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		     jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		    		     
		     // keyPressed only honours these navigation keys when the event comes from the
		     // authorization field.
		     jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		     jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		     jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		     jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		     jButtonSalvar.setToolTipText(" Salvar (F2) ");
		     jButtonExcluir.setToolTipText(" Excluir (F6) ");
		     jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		     
		    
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
		 // Configurando Icones da Tool Bar - FIM
		 
		 
		   JLabel lblautorizacao = new JLabel("Autorização");
		   lblautorizacao.setBounds(10,50,100,20);
		   lblautorizacao.setVisible(true);
		   lblautorizacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		   lblautorizacao.setForeground(new Color(26,32,183));
		   pl.add(lblautorizacao); 
			 
		   Formautorizacao.setBounds(10,70 ,100,20);
		   Formautorizacao.addKeyListener(this);
		   Formautorizacao.setVisible(true);
		   Formautorizacao.addMouseListener(this);
		   Formautorizacao.setName("autorizacao_numero");
		   
		   Formautorizacao.addFocusListener(new FocusAdapter() {
		          public void focusGained(FocusEvent e){
		          }
		    });
		   
	       
		   // When the field loses focus, the typed authorization is looked up. An untouched mask
		   // leaves nothing after '-', '.' and blanks are removed, so no search runs; otherwise
		   // the masked text itself is passed to Opec0073.
		   Formautorizacao.addFocusListener(new FocusAdapter() {
	            public void focusLost(FocusEvent e){
	            	
	            	String Formnulo="";
	           	    Formnulo = Formautorizacao.getText();
	           	    Formnulo = Formnulo.replaceAll("[-.]", "");
	           	    Formnulo = Formnulo.trim();
	           	    if (Formnulo.length()!=0)
	           	    {
	           	    	
	           	     
	           	     Opec0073.setautorizacao(Formautorizacao.getText());
	           	     Opec0073.BuscarOpec0073(0);
	           	     int i = Opec0073.getRetornoBancoOpec0073();
	           	     // Only a return code of 1 loads the record and locks the form; any other code
	           	     // leaves the typed text editable.
	           	     if(i==1)
	           	     {
	           	           
	           	    	buscar();
	           	    	DesativaFormOpec8432();
	           	    	 
	           	     }		  
	           	    }
	           	      
	            }
	        });
		   
		   
		   pl.add(Formautorizacao);
		   
		   jButtonLookupAutorizacao.setBounds(110,70 ,20,20);
    	   jButtonLookupAutorizacao.setVisible(true);
    	   jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
    	   jButtonLookupAutorizacao.addActionListener(this); 
    	   jButtonLookupAutorizacao.setEnabled(true);
    	   jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    	   pl.add(jButtonLookupAutorizacao);
		   
		   
		   JLabel lblclientes = new JLabel("Razão Social");
		   lblclientes.setBounds(150,50,100,20);
		   lblclientes.setVisible(true);
		   lblclientes.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		   lblclientes.setForeground(new Color(26,32,183));
		   pl.add(lblclientes); 
			 
		   Formrazao_cliente.setBounds(150,70 ,410,20);
		   Formrazao_cliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		   Formrazao_cliente.setVisible(true);
		   Formrazao_cliente.addMouseListener(this);
		   Formrazao_cliente.addKeyListener(this);
		   Formrazao_cliente.setName("razaosocialfornecedor");
		   pl.add(Formrazao_cliente);
		   
		   
		   JLabel lblinicial = new JLabel("Data Inicial");
		   lblinicial.setBounds(10,100,100,20);
		   lblinicial.setVisible(true);
		   lblinicial.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		   lblinicial.setForeground(new Color(26,32,183));
		   pl.add(lblinicial); 
		   
		   Forminicial.setBounds(10,120 ,100,20);
		   Forminicial.setVisible(true);
		   pl.add(Forminicial);
		    
		   JLabel lblfinal = new JLabel("Data Final");
		   lblfinal.setBounds(120,100,100,20);
		   lblfinal.setVisible(true);
		   lblfinal.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		   lblfinal.setForeground(new Color(26,32,183));
		   pl.add(lblfinal); 
			 
		   Formfinal.setBounds(120,120 ,100,20);
		   Formfinal.setVisible(true);
		   pl.add(Formfinal);
		   
		   
		   JLabel lblCheckCancelado = new JLabel("Remanejamentos");
		   lblCheckCancelado.setBounds(250,100,110,20);
		   lblCheckCancelado.setVisible(true);
		   lblCheckCancelado.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		   lblCheckCancelado.setForeground(new Color(26,32,183));
		   pl.add(lblCheckCancelado); 
		   
	  	   // The item listener is attached only afterwards, so this call does not change escolha;
	  	   // LimparImagem, called at the end of this method, then unticks the box, which fires the
	  	   // listener and sets escolha to "N".
	  	   CheckCancelado.setSelected(true);
		   CheckCancelado.setVisible(true);
		   CheckCancelado.setBounds(280,120,70,20);
		   CheckCancelado.setForeground(new Color(26,32,183));
		   CheckCancelado.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		   CheckCancelado.addItemListener(this);
		   pl.add(CheckCancelado);
		   
		   
		   jButtonRelatorio.setBounds(370, 120, 290, 17);
		   jButtonRelatorio.setToolTipText("Clique para Localização as inserções Mídia ");
		   jButtonRelatorio.setVisible(true);
		   jButtonRelatorio.addActionListener(this);
		   jButtonRelatorio.setFont(new Font("Dialog",Font.PLAIN,11));
		   jButtonRelatorio.setForeground(new Color(26,32,183));
		   pl.add(jButtonRelatorio);
		   
		   JPanel p3 = new JPanel();
		   
		   linhasTituloAutorizacaoRemanejamento = new Vector();
			colunasTituloAutorizacaoRemanejamento = new Vector();
			    
			colunasTituloAutorizacaoRemanejamento.add("Data");
			colunasTituloAutorizacaoRemanejamento.add("Programa");
			colunasTituloAutorizacaoRemanejamento.add("Break");
			colunasTituloAutorizacaoRemanejamento.add("Título");
			colunasTituloAutorizacaoRemanejamento.add("Tempo ");
			
			
			
			TableModelTituloAutorizacaoRemanejamento = new DefaultTableModel(linhasTituloAutorizacaoRemanejamento, colunasTituloAutorizacaoRemanejamento);
			jTableTituloAutorizacaoRemanejamento = new JTable(TableModelTituloAutorizacaoRemanejamento);
			jTableTituloAutorizacaoRemanejamento.setVisible(true);
			jTableTituloAutorizacaoRemanejamento.getTableHeader().setReorderingAllowed(false);
			jTableTituloAutorizacaoRemanejamento.getTableHeader().setResizingAllowed(true);
			jTableTituloAutorizacaoRemanejamento.getTableHeader().setBackground(Color.LIGHT_GRAY);
			jTableTituloAutorizacaoRemanejamento.setForeground(Color.black);
			jTableTituloAutorizacaoRemanejamento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
			jTableTituloAutorizacaoRemanejamento.setSelectionBackground(Color.orange);
			jTableTituloAutorizacaoRemanejamento.setGridColor(Color.lightGray);
			jTableTituloAutorizacaoRemanejamento.setShowHorizontalLines(true);
			jTableTituloAutorizacaoRemanejamento.setShowVerticalLines(true);
			jTableTituloAutorizacaoRemanejamento.setEnabled(true);
			jTableTituloAutorizacaoRemanejamento.setAutoResizeMode(JTable.AUTO_RESIZE_OFF );
			jTableTituloAutorizacaoRemanejamento.setAutoCreateRowSorter(true);
			jTableTituloAutorizacaoRemanejamento.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
			
			jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(0).setPreferredWidth(70);
			      
			jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(1).setPreferredWidth(70);
			jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(2).setPreferredWidth(60);
			jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(3).setPreferredWidth(390);
			jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(4).setPreferredWidth(70);
			// Break uses the numeric renderer and Tempo uses the currency renderer built with
			// argument 2; the other columns keep the default rendering.
			jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
			jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));

			
			jScrollTituloAutorizacaoRemanejamento  = new JScrollPane(jTableTituloAutorizacaoRemanejamento);
			jScrollTituloAutorizacaoRemanejamento.setVisible(true);
			jScrollTituloAutorizacaoRemanejamento.setBounds(10,150,680,280);
			jScrollTituloAutorizacaoRemanejamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollTituloAutorizacaoRemanejamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			pl.add(jScrollTituloAutorizacaoRemanejamento);
	     
		 	
	     f.add(pl);
	     f.setVisible(true);
	     
	     LimparImagem();
	     HabilitaFormOpec8432();
	     Formautorizacao.requestFocus();
	}
	
	/**
	 * Copies authorization and client name from the record held by Opec0073 into the form. It then
	 * uses that record's getrota value as the sale code for Opec0042 and keeps the sale's
	 * broadcaster in EmissoraVeiculacao. Every load path calls it right after Opec0073 has fetched
	 * a row.
	 */
	public void buscar()
	{
		
		Formautorizacao.setText(Opec0073.getautorizacao());
		Formrazao_cliente.setText(Opec0073.getrazao_cliente());
		
		Opec0042.setcod_venda(Opec0073.getrota());
		Opec0042.BuscarOpec0042();
		EmissoraVeiculacao = Opec0042.getemissora();
	}
	
	/**
	 * Resets the screen: dates, the shared Opec0073 record, both text fields, the listing grid and
	 * the checkbox. For example, when today is the last day of a month, tomorrow falls in the next
	 * month, so the end date becomes the last day of that next month.
	 */
	void LimparImagem()
	{
		Forminicial.setValue(Validacao.somaDias(new Date(),+1));
		 Date data_inicial= null;
		 data_inicial=(Date) Forminicial.getValue();
		 Date Data_final_mes =null;
		 Data_final_mes = Validacao.DataFinaldoMes(data_inicial);				   
		 Formfinal.setValue(Data_final_mes);
		Opec0073.LimpaVariavelOpec0073();
		
		  Formautorizacao.setText("");
		  Formrazao_cliente.setText("");
		  Formautorizacao.requestFocus();
		  
		  TableModelTituloAutorizacaoRemanejamento.setRowCount(0);
		  
		  // Unticking fires itemStateChanged when the box was ticked, which returns escolha to
		  // "N"; a box that is already clear leaves escolha unchanged.
		  CheckCancelado.setSelected(false);
			
		  
		  
	}
	
	void AtualizarTelaBuffer(){
		
	    Opec0073.setautorizacao(Formautorizacao.getText());
		
	}
	/**
	 * Unlocks the key fields for a new search and enables the authorization lookup arrow, while
	 * lookupTituloAutorizacaoRemanejamento is disabled until a record is loaded.
	 */
	void HabilitaFormOpec8432()
	{
		Formautorizacao.setEditable(true);
		 Formrazao_cliente.setEditable(true);
		 
		 jButtonLookupAutorizacao.setEnabled(true);
		 lookupTituloAutorizacaoRemanejamento.setEnabled(false);
		
	}
	
	/**
	 * Reverse of HabilitaFormOpec8432: after a record loads, the key fields are locked until F5 or
	 * the clear button calls HabilitaFormOpec8432 again.
	 */
	public void DesativaFormOpec8432()
	{
		Formautorizacao.setEditable(false);
		Formrazao_cliente.setEditable(false);
		
		
		jButtonLookupAutorizacao.setEnabled(false);
		lookupTituloAutorizacaoRemanejamento.setEnabled(true);
	}
	
	/**
	 * Returns 0 in every case.
	 */
	public int ValidarDD()
	{
		int ValidaRegistro=0;
		
	
		return ValidaRegistro;
	}
	
	
	
	
	
	/**
	 * Pushes the typed authorization into Opec0073 so that previous, next and Enter searches start
	 * from that key.
	 */
	void CampointeiroChave()
	{
		Opec0073.setautorizacao(Formautorizacao.getText());
	}	
	public void keyTyped(KeyEvent ke) {
		
	}
	
	
	/**
	 * Replaces the grid contents with the insertions of one authorization whose data_programa lies
	 * between the two given dates, both ends included, ordered by date and then program. The
	 * authorization is bound as a parameter, while the dates are placed into the text as quoted
	 * literals already formatted by the caller. Errors are shown in a dialog.
	 */
	public void MontagridPesquisaTituloAutorizacaoRemanejamento(String autorizacao, String dataprograma_inicio, String dataprograma_final) {
		
		TableModelTituloAutorizacaoRemanejamento.setRowCount(0);
		Connection con = Conexao.obterConexao();
		
	    String q = "";
	   	 
	   	 q = q + " select opec0074.programa ,data_programa,break74 ,opec0074.titulo , opec0074.tempo_com  ";
	   	 q = q + " from opec0074  ";
	   	 
	   	 q = q + " where autorizacao=?";
	   	 
	   	 q = q + " and   data_programa>='" + dataprograma_inicio + "'";
	   	 q = q + " and   data_programa<='" + dataprograma_final + "'";
	   	  
	   	 // Applied only while escolha is "N", i.e. while the checkbox is clear.
	   	 if (escolha.equals("N"))
	   	 {
	   		 q = q + " and break74 < '1000'";
	   	 }
	   	 
	   	 q = q + " order by data_programa , programa";
	        
	   	
	   	try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			ResultSet rs = st.executeQuery();
			while (rs.next())
			{
				 
				Vector linhagrid3 = new Vector();
				 
				 // The grid order differs from the select list: the date (select column 2) comes
				 // first, formatted for display, then program (column 1), break, title and time.
				 linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
				 linhagrid3.addElement(rs.getString(1).trim());
				 linhagrid3.addElement(rs.getInt(3));
				 linhagrid3.addElement(rs.getString(4).trim());
				 linhagrid3.addElement(rs.getBigDecimal(5));
				 
				 TableModelTituloAutorizacaoRemanejamento.addRow(linhagrid3);
			}
			
			TableModelTituloAutorizacaoRemanejamento.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
			
		}
		catch(SQLException e3)
		{
			JOptionPane.showMessageDialog(null, "Cancela Mídia  - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e4)
		{
			JOptionPane.showMessageDialog(null, "Cancela Mídia  - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
	}
	
	
	/**
	 * F2 and F6 only show refusal messages and F5 resets the screen. F3, F7, F8, F9 and Enter act
	 * only when the key comes from the component named "autorizacao_numero". F7, F8 and Enter
	 * first push the typed key into Opec0073, while F3 and F9 jump to the first or last record
	 * without it.
	 */
	public void keyPressed(KeyEvent ke) {
		
		int tecla=ke.getKeyCode();
		
		if(tecla==KeyEvent.VK_F2) // F2
	      {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
	        return;
	      } 
		 if(tecla==KeyEvent.VK_F5) // F5
	      {
			     LimparImagem();
			     HabilitaFormOpec8432();
	      }
		if(tecla==KeyEvent.VK_F6) // F6
	      {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
	      return;
	      } 
		 if(tecla==KeyEvent.VK_F7) // F7
	      {
				Component c =(Component) ke.getSource();        	 
	            String nomeobjecto =c.getName();
	        	// Formrazao_cliente also sends keys here, but its name is "razaosocialfornecedor",
	        	// so navigation keys typed in it do nothing.
	        	if (nomeobjecto.equals("autorizacao_numero"))
		           {
		    		   CampointeiroChave();
		    		   Opec0073.BuscarMenorOpec0073(1);
		    		   buscar();
		    		   DesativaFormOpec8432();
		           }
	    		} 
		 if(tecla==KeyEvent.VK_F8) // F8
		      {
					Component c =(Component) ke.getSource();        	 
		            String nomeobjecto =c.getName();
		        	if (nomeobjecto.equals("autorizacao_numero"))
			           {
			    		   CampointeiroChave();
			    		   Opec0073.BuscarMaiorOpec0073(1);
			    		   buscar();
			    		   DesativaFormOpec8432();
			           }
		    		} 
		 if(tecla==KeyEvent.VK_F9) // F9
		      {
			 	Component c =(Component) ke.getSource();        	 
	            String nomeobjecto =c.getName();
	        	if (nomeobjecto.equals("autorizacao_numero"))
		           {
		    		   Opec0073.FimarquivoOpec0073(1);
		    		   buscar();
		    		   DesativaFormOpec8432();
		           }
	    		} 
		 if(tecla==KeyEvent.VK_F3) // F3
			  {
				Component c =(Component) ke.getSource();        	 
	            String nomeobjecto =c.getName();
	        	if (nomeobjecto.equals("autorizacao_numero"))
		           {
	        		Opec0073.InicioarquivoOpec0073(1);
	        		buscar();
	        		DesativaFormOpec8432();
		         }
	    		} 
		  if(tecla==KeyEvent.VK_ENTER) // enter
			  {
				Component c =(Component) ke.getSource();        	 
	            String nomeobjecto =c.getName();
	        	if (nomeobjecto.equals("autorizacao_numero"))
		           {
	        		CampointeiroChave();
	        		Opec0073.BuscarOpec0073(1);
	        		int i = Opec0073.getRetornoBancoOpec0073();
	        		// As with focus loss, only a return code of 1 loads and locks the record.
	        		if(i==1)
	        		   {
	        			  buscar();
		    	          DesativaFormOpec8432(); 
	        		   }
		         }
	    		} 
	          
		
	}
	
	/**
	 * Dispatches toolbar and button clicks by source with independent if blocks; each source
	 * matches at most one block. Toolbar navigation mirrors the F3/F7/F8/F9 keys but does not
	 * check which field has focus.
	 */
	public void actionPerformed(ActionEvent ae) {
		
		 Object o = ae.getSource();
		 
    	 if (o==jButtonLookupAutorizacao)
  		  {
    		   // Opens the authorization lookup window provided by Opec0073, passing this screen's
    		   // name.
    		   Opec0073.criarTelaLookupAutorizacao("JOpec8432");
    		   
        	  }
    	 
    	 if (o==jButtonLookupEmissora)
		  {
 		      // Disabled while the lookup window is open so that a second window cannot be opened;
 		      // export or closing the window re-enables it.
 		      jButtonLookupEmissora.setEnabled(false);
		      criarTelaLookupEmissora();
		      MontagridPesquisaLookupEmissora();
		  
		  }
    	 if(o==jButtonExcluir)
	      {
	    	 JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
	        return;
	      } 
	     if(o==jButtonSalvar)
	      {
	        JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
	        return;
	      } 
	     if(o==jButtonLimpar)
	      {
	         LimparImagem();
	         HabilitaFormOpec8432();
	      }
	     if(o==jButtonAnterior) // F7
	      {
	    	   CampointeiroChave();
	    	   Opec0073.BuscarMenorOpec0073(1);
	    	   buscar();
	    	   DesativaFormOpec8432();
	     } 
	     if(o==jButtonProximo) // F8
	      {
	    	  CampointeiroChave();
	    	  Opec0073.BuscarMaiorOpec0073(1);
	    	  buscar();
	    	  DesativaFormOpec8432();
	      } 
	     if(o==jButtonUltimo) // F9
	     {
	    	 Opec0073.FimarquivoOpec0073(1);
	    	 buscar();
	    	 DesativaFormOpec8432();
	         
	     }
	      
	     if(o==jButtonPrimeiro) // F3
	      {
	        Opec0073.InicioarquivoOpec0073(1);
	        buscar();
	        DesativaFormOpec8432();
	    
	      }
	     
	     // Lists insertions for the authorization held in Opec0073, not the field text, so after a
	     // reset with nothing loaded the search uses whatever LimparImagem left in that record.
	     // Equal dates pass because compareTo returns 0; an end date before the start date is
	     // rejected.
	     if(o==jButtonRelatorio) // Relatorio as inserções por Mídia
	      {
	    	    Date Data_atual = null;
	   			Data_atual = new Date();       

	   			int ValidaData = 0;
	   			Date data_inicial= null;
	   			data_inicial=(Date) Forminicial.getValue();
	   			String FormataDataInicial="";
	   			FormataDataInicial=Validacao.formato_postgres_data.format(data_inicial);

	   			Date data_final= null;
	   			data_final=(Date) Formfinal.getValue();
	   			String FormataDataFinal="";
	   			FormataDataFinal=Validacao.formato_postgres_data.format(data_final);
	   		   
	   			ValidaData=data_final.compareTo(data_inicial);

	   			if(ValidaData<0)
	   			{
	   				// Example: start is tomorrow and end is today, so compareTo is negative; both
	   				// fields are reset to tomorrow and no query runs.
	   				JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  "	, "Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE);	   				
	   				Forminicial.setValue(Validacao.somaDias(new Date(),+1));
	   				Formfinal.setValue(Validacao.somaDias(new Date(),+1));	
	   				Forminicial.grabFocus();
	   				return ;				
	   			}	   			
	   			
	   		    // The query runs on the event thread, so the wait cursor stays visible until the
	   		    // grid is filled and the default cursor is restored.
	   		    pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  
	    	    MontagridPesquisaTituloAutorizacaoRemanejamento(Opec0073.getautorizacao(),FormataDataInicial,FormataDataFinal);
	   	        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    	 
	     }
	     
	}
	public void keyReleased(KeyEvent ke) {
		
	}
	
	/**
	 * A right click opens the Botao_Direito_Mouse popup at the click point; the JTextComponent
	 * cast holds because this listener is added only to the two text fields.
	 */
	public void mouseClicked(MouseEvent me) {
		
		int driver = me.getButton();
		
		//mostrar menu de opcao
		
		if (driver ==MouseEvent.BUTTON3)
		{
			//setando para jtexComponent
			 JTextComponent vai = (JTextComponent)me.getComponent();
			 Botao_Direito_Mouse botao_direito = new Botao_Direito_Mouse(vai,me.getComponent(),me.getX(),me.getY());
		}
				
	}
	public void mouseEntered(MouseEvent me) {
		
	}
	public void mouseExited(MouseEvent me) {
		
	}
	public void mousePressed(MouseEvent me) {
		
	}
	public void mouseReleased(MouseEvent me) {
		
	}
	
	/**
	 * Keeps escolha in step with CheckCancelado: "S" while ticked and "N" while clear. On a
	 * DESELECTED event the second block sets the value again from isSelected, which is false by
	 * then, so the result is "N".
	 */
	public void itemStateChanged(ItemEvent e) {
		
		Object source = e.getItemSelectable();
      
		if (source==CheckCancelado)
		{
			if (CheckCancelado.isSelected())
			{
				escolha="S";
			}
			else
			{
				escolha="N";
			}
		}
		
		
		if (e.getStateChange()==ItemEvent.DESELECTED)
		{
			if ( source==CheckCancelado)      
           {
        	if (CheckCancelado.isSelected())
         	{
        		escolha="S";
	    	}
        	else
         	{
         		escolha="N";   		
         	} 
           }
		}
		
	}

	   
}
