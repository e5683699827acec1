/*
 * Builds and runs a Swing screen that removes one break from the programming of a station and
 * program over a date range, recording a reason code and writing a log row. The operator fills the
 * station code, program sigla, break number, reason code and the two dates, either by typing, by
 * F-key navigation or through lookup windows that copy a chosen row back into the form. The helper
 * objects for stations, programs and reason codes hold the record last fetched, and the form
 * fields are refreshed from them after each fetch. The execute button validates the inputs and
 * then sends one of two multi-statement SQL scripts, chosen by whether the break number is zero.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own listener for buttons, keys and mouse clicks, so actionPerformed, keyPressed
 * and mouseClicked each tell sources apart by comparing the event source with a field or by
 * reading the component's name.
 */
public class JOpec7704 implements ActionListener , KeyListener,MouseListener{
	/**
	 * Holds the current station record; its cod_rede and emissora are what buscar copies into the
	 * form.
	 */
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074 = new Opec0074();
	/**
	 * Static, so every instance of this screen shares one program helper and one current sigla.
	 * The execute step reads the sigla from this object, not from the text field.
	 */
	static Opec0070 Opec0070 = new Opec0070();
	/**
	 * Holds the current reason-code record, filled by typing a code, by the Enter or focus-loss
	 * lookups, or by the error lookup window.
	 */
	Opec0045 Opec0045 = new Opec0045();

	/**
	 * Main window and its panel; the panel uses absolute positioning, so every component needs
	 * explicit bounds.
	 */
	private  JFrame f = new JFrame();
    private JPanel pl = new JPanel();


	private JTextField Formcodigo = new JTextField("");
	/**
	 * Static fields such as this one are shared by all instances and can be reached without an
	 * instance reference.
	 */
	static JTextField  Formdescricao = new JTextField("");
	//Emissora
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");

	/**
	 * Date pickers for the start and end of the range; their values are read as java.util.Date by
	 * the execute branch.
	 */
	static DateField Forminicial = new DateField();
	static DateField Formfinal = new DateField();
	static JTextField Formsigla = new JTextField("") ;
	static JTextField Formprograma = new JTextField("");
	private JTextField Formbreak = new JTextField("");
	private JToolBar jBarraFerramentas = new JToolBar();
	//Botao Barra
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	/**
	 * Despite its name, this button starts the break exclusion; its label and tooltip say so.
	 */
	private JButton jButtonRelatorio = new JButton("Executar Exclusão Break");
	private JButton jButtonLookupPrograma = new JButton();
	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * These lookup widgets stay null until criarTelaLookupEmissora runs, and are rebuilt each time
	 * the lookup opens.
	 */
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora= null;

	private JFrame JFrameLookupEmissora = null;
	
	/**
	 * Builds a fresh station lookup window with an empty two-column table; the caller must run
	 * MontagridPesquisaLookupEmissora afterwards to fill it, because the table model only exists
	 * once this method has run.
	 */
	public void criarTelaLookupEmissora() {   
			
		JFrameLookupEmissora = new JFrame();
		JPanel   telaLookupEmissora = new JPanel();
	
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);
		 
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
		colunasLookupEmissora.add(("Código"));
		colunasLookupEmissora.add(("Emissora"));
	
		//models JTables.
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);		 	
				
		jTableLookupEmissora = new JTable(TableModelLookupEmissora );	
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
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// A row sorter lets the operator sort by clicking a header; the export handler stays
		// correct because getSelectedRow and getValueAt both work in view order.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);			
				
		
		//Alinhar texto tabela
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new geral.classe.CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new geral.classe.CellRender_Texto());
	
		
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20 , 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);	
			
		telaLookupEmissora.add(jScrollLookupEmissora);
			
			
		JButton ButtonExporta = new JButton("Exportar Item"); 	
		ButtonExporta.setVisible(true);			
		ButtonExporta.setBounds(150, 290 , 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26,32,183));
	
		// Copies the selected row's code and name into the main form, then closes the lookup.
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
	
				int  ver_linha = 0;
				//Verificar se selecionou uma linha
				ver_linha = jTableLookupEmissora.getSelectedRow();
				// getSelectedRow returns -1 when nothing is selected, so the handler stops with a
				// message and leaves the window open.
				if (ver_linha < 0){							
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);               				   				  
					return;
				}     
	
				//Coluna 1 
				String retorna = "";  
				Object  obj = null;
				// Column 0 holds the Integer code added by the grid filler; toString and trim turn
				// it into the text the code field expects.
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				Formcod_rede.setText(retorna);
	
				retorna = "";	
				obj = null;
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formemissora.setText(retorna);	
			
				// The lookup button was disabled when this window opened, so it is re-enabled here
				// after dispose.
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);			
		}});//fim do actionPerformed
			
		telaLookupEmissora.add(ButtonExporta);
		JFrameLookupEmissora.setSize(450,350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	   	JFrameLookupEmissora.setResizable(false);		
		JFrameLookupEmissora.add(telaLookupEmissora);
	   	JFrameLookupEmissora.setVisible(true);
			
	   	
	  	/*Centralizar */
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centres the window: for a 1920x1080 screen and this 450x350 frame, x = (1920-450)/2 =
		// 735 and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
		
		// Closing with the title bar only hides the frame, so this listener re-enables the lookup
		// button that actionPerformed disabled.
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();				
			}
		
			protected void windowClosed() {
				jButtonLookupEmissora.setEnabled(true);
			}		
		}); 
			
		}
				
		
		
	/**
	 * Loads stations into the lookup table, replacing any rows already there, in ascending
	 * cod_rede order.
	 */
	public void MontagridPesquisaLookupEmissora() {
					  
		//Zerar tabela para inserir novos dados
		TableModelLookupEmissora.setRowCount(0);
					
		 // Conexao
		Connection  con =  Conexao.obterConexao();
		//Montar Query
		String q;
		q="";
		q=q+" select cod_rede, emissora ";
		q=q+" from opec0071 ";
		// When Validacao.getEmissora() returns 99 every station is listed; any other value limits
		// the list to that single cod_rede.
		if (Validacao.getEmissora() != 99){
			q=q+" where cod_rede = "+Validacao.getEmissora()+"  ";
		}
		q=q+" order by cod_rede ; ";
		try {
			//Constroi JTable 
			Statement st= con.createStatement();
			ResultSet rs=st.executeQuery(q);
			while(rs.next()){                                      
				// Each row is a Vector of the int code and the trimmed name, in the same order as
				// the two columns.
				Vector  linhagrid = new Vector();
				linhagrid.addElement(rs.getInt(1));
				linhagrid.addElement(rs.getString(2).trim()); 							
				TableModelLookupEmissora.addRow(linhagrid);
			}  	
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close(); 	
			rs.close();
		}catch(SQLException e3) {
			// Any SQL or other failure is shown in a dialog and the table keeps whatever rows were
			// added before the failure.
			JOptionPane.showMessageDialog(null,"JOpec7704 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e4) {
			JOptionPane.showMessageDialog(null,"JOpec7704 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}			               
	}//Fim MontagridPesquisaLookupEmissora
		
	
	
	////Lookup ocorrencia
	private JButton jButtonLookupErro =new JButton();
	/**
	 * Widgets for the reason-code lookup, null until criarTelaLookupErro builds them.
	 */
	private JTable jTableLookupErro = null;
	private JScrollPane jScrollLookupErro = null;
	private Vector linhasLookupErro = null;
	private Vector colunasLookupErro = null;
	private DefaultTableModel TableModelLookupErro= null;
	private JFrame JFrameLookupErro = null;
	
	
	/**
	 * Builds a fresh three-column reason-code lookup window; MontagridPesquisaLookupErro must be
	 * called afterwards to fill it.
	 */
	public void criarTelaLookupErro() {
		
		JFrameLookupErro = new JFrame();
		JPanel   telaLookupErro = new JPanel();
	
		telaLookupErro.setLayout(null);
		telaLookupErro.setVisible(true);
		 
		linhasLookupErro = new Vector();
		colunasLookupErro = new Vector();
		colunasLookupErro.add(("Código"));
		colunasLookupErro.add(("Descrição"));
		colunasLookupErro.add(("Origem"));
	
		//models JTables.
		TableModelLookupErro = new DefaultTableModel(linhasLookupErro,colunasLookupErro);		 	
				
		jTableLookupErro = new JTable(TableModelLookupErro );	
		jTableLookupErro.setVisible(true);
		jTableLookupErro.getTableHeader().setReorderingAllowed(false);
		jTableLookupErro.getTableHeader().setResizingAllowed(true);
		jTableLookupErro.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupErro.setForeground(Color.black);
		jTableLookupErro.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupErro.setSelectionBackground(Color.LIGHT_GRAY);
		jTableLookupErro.setGridColor(Color.lightGray);
		jTableLookupErro.setShowHorizontalLines(true);
		jTableLookupErro.setShowVerticalLines(true);
		jTableLookupErro.setEnabled(true);
		jTableLookupErro.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupErro.setAutoCreateRowSorter(true);
		jTableLookupErro.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableLookupErro.getColumnModel().getColumn(0).setPreferredWidth(50);
		jTableLookupErro.getColumnModel().getColumn(1).setPreferredWidth(200);
		jTableLookupErro.getColumnModel().getColumn(2).setPreferredWidth(200);
	
		
		jScrollLookupErro = new JScrollPane(jTableLookupErro);
		jScrollLookupErro.setVisible(true);
		jScrollLookupErro.setBounds(20, 20 , 470, 260);
		jScrollLookupErro.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupErro.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);	
			
		telaLookupErro.add(jScrollLookupErro);
			
			
		JButton ButtonExporta = new JButton("Exportar Item"); 	
		ButtonExporta.setVisible(true);			
		ButtonExporta.setBounds(150, 290 , 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26,32,183));
	
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
	
				int  ver_linha = 0;
				//Verificar se selecionou uma linha
				ver_linha = jTableLookupErro.getSelectedRow();
				if (ver_linha < 0){							
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);               				   				  
					return;
				}     
	
				//Coluna 1 
				int  retorna = 0;  
				Object  obj = null;
				obj = jTableLookupErro.getValueAt(jTableLookupErro.getSelectedRow(), 0);
				// The code in column 0 is parsed to int and loaded into the Opec0045 helper, which
				// is then queried so the form gets the code and description and the code field is
				// locked.
				retorna = Integer.parseInt(obj.toString().trim());
				Opec0045.setcodigo(retorna);
				
				Opec0045.BuscarOpec0045();				
				buscarOpec0045();
				DesativaFormOpec0045();
				
				
				JFrameLookupErro.dispose();
				jButtonLookupErro.setEnabled(true);			
		}});//fim do actionPerformed
			
		telaLookupErro.add(ButtonExporta);
		// The frame is wider than the station lookup to fit the 470-pixel scroll pane plus its
		// 20-pixel offset.
		JFrameLookupErro.setSize(510,350);
		JFrameLookupErro.setTitle("Consulta Tabela de Erros");
		JFrameLookupErro.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	   	JFrameLookupErro.setResizable(false);		
		JFrameLookupErro.add(telaLookupErro);
	   	JFrameLookupErro.setVisible(true);
			
	   	
	  	/*Centralizar */
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupErro.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupErro.setLocation(x, y);
		
		// Hiding on close leaves the lookup button disabled, so this listener re-enables it.
		JFrameLookupErro.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();				
			}
		
			protected void windowClosed() {
				jButtonLookupErro.setEnabled(true);
			}		
		}); 
			
	    		
	}		

	
	/**
	 * Fills the reason-code lookup with every row of opec0045 in code order, with no station
	 * filter, after clearing the table.
	 */
	public void MontagridPesquisaLookupErro() {
		
		//Zerar tabela para inserir novos dados
		TableModelLookupErro.setRowCount(0);
					
		 // Conexao
		Connection  con =  Conexao.obterConexao();
		//Montar Query
		String q;
		q="";		         
		q=q+" select codigo, descricao, origem ";
		q=q+" from opec0045 ";
		q=q+" order by codigo ; ";
		try {
			//Constroi JTable 
			Statement st= con.createStatement();
			ResultSet rs=st.executeQuery(q);
			while(rs.next()){                                      
				Vector  linhagrid = new Vector();
				linhagrid.addElement(rs.getInt(1));
				// Description and origin are trimmed before display.
				linhagrid.addElement(rs.getString(2).trim()); 
				linhagrid.addElement(rs.getString(3).trim()); 				
				TableModelLookupErro.addRow(linhagrid);
			}  	
			TableModelLookupErro.fireTableDataChanged();
			st.close();
			con.close(); 	
			rs.close();
		}catch(SQLException e3) {
			JOptionPane.showMessageDialog(null,"JOpec0045 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e4) {
			JOptionPane.showMessageDialog(null,"JOpec0045 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}			               
		
	}//Fim MontagridPesquisaLookupErro
	
	
	/**
	 * Builds the main form, wires every field and button to this class's listeners, shows the
	 * window and then resets the fields.
	 */
	public void criarTelaOpec7704() {

	    f.setSize(550,400);
	    f.setTitle("JOpec7704 - Excluir Break Programação"); 
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    f.setResizable(false); 

	    //Centraliza tela
 		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
 		Dimension windowSize = f.getSize();
 		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
 		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
 		f.setLocation(x, y);

		// Hiding the main window also disposes an open station lookup; the reason-code lookup is
		// left as is.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();				
			}
		
			protected void windowClosed() {
				if (JFrameLookupEmissora != null){
					JFrameLookupEmissora.dispose();				
				}
			}		
		});
 		
	    pl.setLayout(null);   
	    pl.setVisible(true);  
	  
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

		// All toolbar buttons go to actionPerformed, which tells them apart by reference.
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


		JLabel lblcod_rede = new JLabel("Código Rede"); 
		lblcod_rede.setBounds(10,50,80,20);   
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lblcod_rede);

		Formcod_rede.setBounds(10,70, 70, 20); 
		// setDocument replaces the field's document, so the length and type rules from Validacao
		// apply to anything typed or set.
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT); 
		Formcod_rede.addKeyListener(this); 
		Formcod_rede.setVisible(true);   
		Formcod_rede.addMouseListener(this);            
		// keyPressed reads this name to decide that F-keys and Enter act on stations.
		Formcod_rede.setName("codigoemissora");			
		Formcod_rede.addFocusListener(new FocusAdapter() {				
			public void focusGained(FocusEvent e) {				
			}
			// On losing focus with text present, the code is parsed into the station helper and
			// looked up; only a return of 1 refreshes the form and locks the code field.
			public void focusLost(FocusEvent e) {  
				//		  Verifica se foi preenchido.
				String Formnulo = Formcod_rede.getText();
				if (Formnulo.length() == 0){         									                									
					return;
				} 
				
				CampointeiroChave();
				Opec0071.BuscarOpec0071();
				int i ;
				i = Opec0071.getRetornoBancoOpec0071();
				if(i==1){
					buscar();
					DesativaFormOpec7704();
				}
			}
		});       
		pl.add(Formcod_rede); 
		pl.add(Formemissora);
		
		jButtonLookupEmissora.setBounds(80,70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");	
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);
		

		JLabel lblemissora = new JLabel("Emissora");        
		lblemissora.setBounds(120,50,100,20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lblemissora);

		Formemissora.setBounds(120,70,400,20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formemissora.setVisible(true); 
		Formemissora.addMouseListener(this);
		Formemissora.addFocusListener(new FocusAdapter() {				
			public void focusGained(FocusEvent e) {				
			}
			public void focusLost(FocusEvent e) {			    			            
			}
		});
		
		JLabel lblsigla = new JLabel("Sigla");        
		lblsigla.setBounds(10,100,100,20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsigla.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lblsigla);

		Formsigla.setBounds(10,120,70,20);
	    Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,5,0));
		Formsigla.addKeyListener(this);
		Formsigla.setVisible(true);
		Formsigla.addMouseListener(this);
	    // keyPressed reads this name to route F-keys and Enter to the program helper.
	    Formsigla.setName("sigla");	        
		Formsigla.addFocusListener(new FocusAdapter() {				
			public void focusGained(FocusEvent e) {				
			}
			// On losing focus with a sigla present, the program helper searches by it; a return of
			// 1 fills sigla and program and locks both fields.
			public void focusLost(FocusEvent e) {  
				//		  Verifica se foi preenchido.
				String Formnulo = Formsigla.getText();
				if (Formnulo.length() == 0){         									                									
					return;  
				} 
				
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarOpec0070(0);
				int i ;
				i = Opec0070.getRetornoBancoOpec0070();
				if(i==1){
					buscarOpec0070();
					DesativaFormOpec0070();
				}
			}
		});       
		pl.add(Formsigla); 

		jButtonLookupPrograma.setBounds(80,120, 20, 20);
		jButtonLookupPrograma.setVisible(true);
		jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");	
		jButtonLookupPrograma.addActionListener(this);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupPrograma);
		

		JLabel lblprograma = new JLabel("Programa");        
		lblprograma.setBounds(120,100,100,20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprograma.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lblprograma);

		Formprograma.setBounds(120,120,400,20);
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formprograma.setVisible(true); 
		Formprograma.addMouseListener(this);
		Formprograma.addFocusListener(new FocusAdapter() {				
			public void focusGained(FocusEvent e) {				
			}
			public void focusLost(FocusEvent e) {			    			            
			}
		});
		pl.add(Formprograma);		

		
		
	    JLabel lblcart = new JLabel("");
	    lblcart.setBounds(10,160,530,100);
	    lblcart.setFont(new Font("Dialog", Font.PLAIN, 11));
	    lblcart.setBorder(BorderFactory.createTitledBorder(" "));
	    pl.add(lblcart);
	    
	    JLabel lblbreak = new JLabel("Break");        
		lblbreak.setBounds(20,190,70,20);
		lblbreak.setVisible(true);
		lblbreak.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblbreak.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lblbreak);

		// The break number typed here is read only by the execute branch; this field's name
		// matches no branch in keyPressed.
		Formbreak.setBounds(20,210, 70, 20); 
		Formbreak.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,1));
		Formbreak.setName("break");
		Formbreak.setHorizontalAlignment(SwingConstants.RIGHT); 
		Formbreak.addKeyListener(this); 
		Formbreak.setVisible(true);   
		Formbreak.addMouseListener(this);            
		Formbreak.addFocusListener(new FocusAdapter() {				
			public void focusGained(FocusEvent e) {				
			}
			public void focusLost(FocusEvent e) {  
			}
		});       
		pl.add(Formbreak);
		

		JLabel lblcodigo = new JLabel("Código");        
		lblcodigo.setBounds(100,190,100,20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lblcodigo);

		Formcodigo.setBounds(100,210, 50, 20); 
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcodigo.setName("codigo");
		Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT); 
		Formcodigo.addKeyListener(this); 
		Formcodigo.setVisible(true);   
		Formcodigo.addMouseListener(this);            
		Formcodigo.addFocusListener(new FocusAdapter() {				
			public void focusGained(FocusEvent e) {				
			}
			// Empty text skips the lookup; otherwise the code is parsed into the reason-code
			// helper, and a return of 1 fills code and description and locks the code field.
			public void focusLost(FocusEvent e) {  
												                         									
				String Formnulo = Formcodigo.getText();
		         if (Formnulo.length() == 0){			                                           
		    	 	return;									                									
		     }							
				CampointeiroChaveOpec0045();
				Opec0045.BuscarOpec0045();
				int i ;
				i = Opec0045.getRetornoBancoOpec0045();
				if(i==1){
					buscarOpec0045();										
					DesativaFormOpec0045();					
				}
			}
		});       
		pl.add(Formcodigo);
	
		
		jButtonLookupErro.setBounds(150,210, 20,20);
		jButtonLookupErro.setVisible(true);
		jButtonLookupErro.setToolTipText("Clique aqui para buscar um registro");	
		jButtonLookupErro.addActionListener(this);
		jButtonLookupErro.setEnabled(true);
		jButtonLookupErro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupErro);
		
		
		JLabel lbldescricao = new JLabel("Descrição Motivo");        
		lbldescricao.setBounds(180,190,100,20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lbldescricao);

		Formdescricao.setBounds(180,210,350,20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formdescricao.setVisible(true); 
		Formdescricao.addMouseListener(this);
		Formdescricao.addFocusListener(new FocusAdapter() {				
			public void focusGained(FocusEvent e) {				
			}
			public void focusLost(FocusEvent e) {			    			            
			}
		});
		pl.add(Formdescricao);
		
		
		JLabel lblinicial = new JLabel("Data Inicial");        
		lblinicial.setBounds(130,270,100,20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblinicial.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lblinicial);		
		
		// The date pickers get no listeners; their values are checked only when the execute button
		// is pressed.
		Forminicial.setBounds(130,290,100,20);
		Forminicial.setVisible(true); 				
		pl.add(Forminicial);
		
		JLabel lblfinal = new JLabel("Data Final");        
		lblfinal.setBounds(280,270,100,20);
		lblfinal.setVisible(true);
		lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfinal.setForeground(new java.awt.Color(26,32,183));    
		pl.add(lblfinal);		
		
		Formfinal.setBounds(280,290,100,20);
		Formfinal.setVisible(true); 				
		pl.add(Formfinal);
		
		
		// Routed to actionPerformed, where the validation and deletion run.
		jButtonRelatorio.setBounds(150,330, 200,17);
		jButtonRelatorio.setToolTipText("Clique para Executar Exclusão Break");	
		jButtonRelatorio.setVisible(true);		
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new java.awt.Color(26,32,183));
		pl.add(jButtonRelatorio);
			
		f.add(pl);
		f.setVisible(true); 


		// Resets the fields and dates, makes them editable again and puts the cursor in the
		// station code field.
		LimparImagem();
		HabilitaFormOpec7704();
		Formcod_rede.requestFocus();

	}
					
	/**
	 * Copies the station helper's current name and code into the form; the code is converted with
	 * Integer.toString, so 0 shows as "0".
	 */
	void buscar(){
		String  str="";
		Formemissora.setText(Opec0071.getemissora());	
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);		
	}	
	
	/**
	 * Copies the program helper's current program name and sigla into the form.
	 */
	public void buscarOpec0070(){
		String  str="";
		Formprograma.setText(Opec0070.getprograma());
		Formsigla.setText(Opec0070.getsigla());
	}
		
	
	/**
	 * Copies the reason-code helper's code and description into the form.
	 */
	private void buscarOpec0045(){
		String  str="";
		str = Integer.toString(Opec0045.getcodigo());
		Formcodigo.setText(str);		
		Formdescricao.setText(Opec0045.getdescricao());
	}
	
	/**
	 * Sets both dates to the value Validacao.somaDias(new Date(), 1) returns, clears the station
	 * helper and empties the text fields. The break field is not among those cleared, and the
	 * program and reason-code helpers keep their records.
	 */
	void LimparImagem(){		
		             
		Forminicial.setValue(Validacao.somaDias(new Date(), 1));
		Formfinal.setValue(Validacao.somaDias(new Date(), 1));

		 Opec0071.LimpaVariavelOpec0071();
		 Formemissora.setText("");		 
		 Formcod_rede.setText("");
		 Formsigla.setText("");
		 Formprograma.setText("");
		 Formcodigo.setText("");		
		 Formdescricao.setText("");		 		
		Formcod_rede.requestFocus();     		
	}

	/**
	 * Moves the station code and name from the form into the station helper.
	 */
	void AtualizarTelaBuffer(){		
		CampointeiroChave();		
		Opec0071.setemissora(Formemissora.getText() );
	}

	/**
	 * Makes the six lookup-related text fields editable; the break field is not touched here.
	 */
	void HabilitaFormOpec7704(){
		Formemissora.setEditable(true);	
		Formcod_rede.setEditable(true);
		Formsigla.setEditable(true);
		Formprograma.setEditable(true);
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);	
	}

	
	/**
	 * Locks only the station code field; the station name stays editable.
	 */
	void DesativaFormOpec7704(){
		Formemissora.setEditable(true);
						
		Formcod_rede.setEditable(false);						
	}
	
	/**
	 * Locks sigla and program name after a program is found.
	 */
	void DesativaFormOpec0070(){		
		Formsigla.setEditable(false);		
		Formprograma.setEditable(false);						
	}
	
	/**
	 * Makes code and description editable again.
	 */
	private void HabilitaFormOpec0045(){
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);	
	}
	
	/**
	 * Locks the reason code but leaves its description editable.
	 */
	private void DesativaFormOpec0045(){
		Formcodigo.setEditable(false);
		Formdescricao.setEditable(true);	
	}	
	
	/**
	 * Returns 0 regardless of form state.
	 */
	public int ValidarDD(){				
		return 0;
	}
	
	/**
	 * Empty text maps to code 0; other text goes through Integer.parseInt into the reason-code
	 * helper, so it must already be the helper's key before BuscarOpec0045 is called.
	 */
	private void CampointeiroChaveOpec0045(){

		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0){
			Opec0045.setcodigo(0);
		}else{
			int i = Integer.parseInt(Formcodigo.getText());
			Opec0045.setcodigo(i);                   
		}      				
	}	
	
	
	/**
	 * Same rule for the station code: empty gives 0, otherwise the parsed integer becomes the
	 * helper's cod_rede.
	 */
	void CampointeiroChave(){

		String Formnulo = "";
		Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0){
			Opec0071.setcod_rede(0); 
		}else{
			int i = Integer.parseInt(Formcod_rede.getText());
		 	Opec0071.setcod_rede(i); 
		}      				
	}
	
	
	/**
	 * Reset to empty by the execute branch before the deletion runs.
	 */
	private String querey_entendida1 = "";
	private String querey_entendida2 = "";
	
	/**
	 * Removes a non-zero break for one station and program over the inclusive date range by
	 * sending one SQL string with four statements through a single executeUpdate.
	 */
	void Exluir_BreakLocal (int Emissoraveic, String Sigla_Programa,
			Date Data_Inicio, Date Data_Final, int break77,int codigoErro) {
	
		int RetornoBancoFogera13 = 0;		
		String  q="";

		// First marks matching opec0074 rows by setting break74 to '9999' and erro to the reason
		// code; for break 3 and code 12, rows with break74 = '3' in range become break74 = '9999',
		// erro = 12.
		q=q+"  update opec0074 ";
		q=q+"  set break74 = '9999' , ";
		q=q+"  erro =  '"+codigoErro+"' ::int ";
		q=q+"  from";
		q=q+" (select codigo from opec0074 ";
		q=q+" where emissora='"+Emissoraveic+"'";
		q=q+" and   programa=?";
		q=q+" and   break74='"+break77+"'";
		q=q+" and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		q=q+" and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";		
		q=q+" \t)  as a ";		
		q=q+" where opec0074.codigo = a.codigo ; ";

		// Subtracts the break's time from opec0075 using the opec0077 rows that still exist, so
		// this statement must run before the delete below or it would find nothing to join.
		q=q+" UPDATE opec0075 SET ";
		q=q+"  livre_break = livre_break  -  a.tempo_break_dis , ";		
		q=q+"  tempo_net =  tempo_net - tempo_nacional  , ";
		// qdade_break drops by 1 per update, and livre_break and tempo_net drop by the matched
		// opec0077 times.
		q=q+"  qdade_break = qdade_break -1 ";
		q=q+" from   ";
		q=q+" (select emissora , programa , tempo_break , tempo_break_dis , inter , tempo_nacional ";
		q=q+"  from opec0077   ";
		q=q+" where emissora='"+Emissoraveic+"'";
		q=q+" and   programa=?";
		q=q+" and   break77='"+break77+"'";
		q=q+" and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		q=q+" and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";
		q=q+"  ) as a ";
	    q=q+" where  opec0075.emissora  = a.emissora ";
	    q=q+" and    opec0075.programa = a.programa  ";
		q=q+" and   opec0075.data_prog>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		q=q+" and   opec0075.data_prog<='"+Validacao.formato_postgres_data.format(Data_Final)+"';";                        			
		
		// Deletes the break rows from opec0077 last, once the totals above have read them.
		q=q+" delete from opec0077 ";
		q=q+" where emissora='"+Emissoraveic+"'";
		q=q+" and   programa=?";
		q=q+" and   break77='"+break77+"'";
		q=q+" and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		q=q+" and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"';";
		
		//GERAR LOG 
		q=q+" insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
		// Writes a log row with the sigla, today's date, a description naming the break and
		// period, level '10', flag 'S' and the current user.
		q=q+"   values( ?";
		q=q+" , current_date  , ";
		q=q+" 'Exclusão Break ( "+break77+" ),período de "+Validacao.formato_usuario_data.format(Data_Inicio)+
			 " a   "+ Validacao.formato_usuario_data.format(Data_Final) +"'";
		q=q+"  ,'10' , 'S', ";	   
		q=q+" ? ";
		q=q+" ); ";       

		Connection  con =  Conexao.obterConexao();
		
		try {
			// The five placeholders are numbered in text order: the first four are the programa
			// filters and the log sigla, the fifth is the log user.
			PreparedStatement st= con.prepareStatement(q);
			st.setString(1, Sigla_Programa);
			st.setString(2, Sigla_Programa);
			st.setString(3, Sigla_Programa);
			st.setString(4, Sigla_Programa);
			st.setString(5, Validacao.getUsuario());
			st.executeUpdate();
			st.close();
			con.close();         			
		}
		catch(SQLException e3) {
			JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e4) {
			JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}	
	}
	
	
	
	
	/**
	 * Handles break 0: it marks opec0074 rows like the other variant, zeroes inter and livre_inter
	 * in opec0075 and zeroes the opec0077 timings instead of deleting those rows.
	 */
	void Exluir_BreakLocalInter (int Emissoraveic, String Sigla_Programa,
			Date Data_Inicio, Date Data_Final, int break77,int codigoErro) {
	
		int RetornoBancoFogera13 = 0;		
		String  q="";

		q=q+"  update opec0074 ";
		q=q+"  set break74 = '9999' , ";
		q=q+"  erro =  '"+codigoErro+"' ::int ";
		q=q+"  from";
		q=q+" (select codigo from opec0074 ";
		q=q+" where emissora='"+Emissoraveic+"'";
		q=q+" and   programa=?";
		q=q+" and   break74='"+break77+"'";
		q=q+" and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		q=q+" and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";		
		q=q+" \t)  as a ";		
		q=q+" where opec0074.codigo = a.codigo ; ";

		// Sets both columns to 0 for every opec0075 row of the station and program whose data_prog
		// is in range and that joins to a matching opec0077 row.
		q=q+" UPDATE opec0075 SET ";
		q=q+" livre_inter = 0 , ";   
		q=q+" inter = 0 ";
		q=q+" from   ";
		q=q+" (select emissora , programa , tempo_break , tempo_break_dis , inter , tempo_nacional ";
		q=q+"  from opec0077   ";
		q=q+" where emissora='"+Emissoraveic+"'";
		q=q+" and   programa=?";
		q=q+" and   break77='"+break77+"'";
		q=q+" and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		q=q+" and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";
		q=q+"  ) as a ";
	    q=q+" where  opec0075.emissora  = a.emissora ";
	    q=q+" and    opec0075.programa = a.programa  ";
		q=q+" and   opec0075.data_prog>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		q=q+" and   opec0075.data_prog<='"+Validacao.formato_postgres_data.format(Data_Final)+"';";                        			
	
		// Keeps the opec0077 rows but sets their three time columns to 0, matching on station,
		// program, date and break.
		q=q+" UPDATE opec0077 SET ";
		q=q+"   tempo_break    = 0,";
		q=q+"  tempo_break_dis = 0,";
		q=q+"  tempo_nacional =  0 ";
		q=q+" from  ";
		q=q+"(select emissora ,programa , data_programa, break77 ";
		q=q+" from  opec0077";
		q=q+" where emissora='"+Emissoraveic+"'";
		q=q+" and   programa=?";
		q=q+" and   break77='"+break77+"'";
		q=q+" and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'";
		q=q+" and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'";
		q=q+"  ) as a ";
		q=q+" WHERE opec0077.emissora = a.emissora ";
		q=q+"   and opec0077.programa = a.programa ";
		q=q+"   and opec0077.data_programa = a.data_programa ";
		q=q+"   and opec0077.break77 = a.break77 ;";
		
		//GERAR LOG 
		q=q+" insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  ";
		q=q+"   values( ?";
		q=q+" , current_date  , ";
		q=q+" 'Exclusão Break ( "+break77+" ),período de "+Validacao.formato_usuario_data.format(Data_Inicio)+
			 " a   "+ Validacao.formato_usuario_data.format(Data_Final) +"'";
		q=q+"  ,'10' , 'S', ";	   
		q=q+" ? ";
		q=q+" ); ";       

		Connection  con =  Conexao.obterConexao();
		
		try {
			// Placeholder order: three programa filters, then the log sigla, then the user.
			PreparedStatement st= con.prepareStatement(q);
			st.setString(1, Sigla_Programa);
			st.setString(2, Sigla_Programa);
			st.setString(3, Sigla_Programa);
			st.setString(4, Sigla_Programa);
			st.setString(5, Validacao.getUsuario());
			st.executeUpdate();
			st.close();
			con.close();         			
		}
		catch(SQLException e3) {
			JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e4) {
			JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}	
	}	
	
	
	
	
	public void keyTyped(KeyEvent e) {    	
	}    

	///////////////////////////////
	//Pressionando tecla no Teclado
	public void keyPressed(KeyEvent e) {
		// F2 and F6 never save or delete here; they show a refusal and stop before the other key
		// checks.
		int tecla = e.getKeyCode(); 
		if (tecla==KeyEvent.VK_F2){	 				 
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;   			   
		}
		// F5 does the same as the clear button.
		if (tecla==KeyEvent.VK_F5){	 				 
			LimparImagem();
			HabilitaFormOpec7704();  				 
		}
		if (tecla==KeyEvent.VK_F6){	 				 
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;   			   
		}

		// Navigation keys act on the field named by setName: "sigla" moves through programs and
		// "codigoemissora" moves through stations. The break and reason-code fields match neither
		// name.
		if( tecla==KeyEvent.VK_F7) {
			// F7 asks the helper for the record before the current one: programs by the typed
			// sigla, stations by the parsed code.
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();					
						
			// SIGLA
			if (nomeobjecto.equals("sigla")) {
				Opec0070.setsigla(Formsigla.getText() );
				Opec0070.BuscarMenorOpec0070(0,0);
				buscarOpec0070();
  			    DesativaFormOpec0070();
			}
			
			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChave();
				Opec0071.BuscarMenorOpec0071();
				buscar();
				DesativaFormOpec7704();
			}
		}			
		// F8 moves to the next record, with the same rules as F7.
		if( tecla==KeyEvent.VK_F8) {
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();					
						
			// SIGLA
			if (nomeobjecto.equals("sigla")) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarMaiorOpec0070(0,0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			
			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChave();
				Opec0071.BuscarMaiorOpec0071();
				buscar();
				DesativaFormOpec7704();
			}
		}
		// F9 jumps to the last record without first copying the typed value into the helper.
		if( tecla==KeyEvent.VK_F9) {
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();					
						
			// SIGLA
			if (nomeobjecto.equals("sigla")) {
				Opec0070.FimarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			
			if (nomeobjecto.equals("codigoemissora")) {
				Opec0071.FimarquivoOpec0071();
				buscar();
				DesativaFormOpec7704();
			}
		}
		// F3 jumps to the first record, likewise ignoring the typed value.
		if( tecla==KeyEvent.VK_F3) {
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();					
						
			// SIGLA
			if (nomeobjecto.equals("sigla")) {
				Opec0070.InicioarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			
			if (nomeobjecto.equals("codigoemissora")) {
				Opec0071.InicioarquivoOpec0071();
				buscar();
				DesativaFormOpec7704();
			}
		}		
		//***Tecla Enter ***
		if(tecla==KeyEvent.VK_ENTER){   				
			// Enter repeats the focus-loss lookup for sigla or station code, updating and locking
			// the form only when the helper returns 1.
			Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();					

			
			// SIGLA
			if (nomeobjecto.equals("sigla")) {		
				
				Opec0070.setsigla(Formsigla.getText() );
				Opec0070.BuscarOpec0070(0);
                int i ;
				i = Opec0070.getRetornoBancoOpec0070();
				if(i==1){
					buscarOpec0070();
                    DesativaFormOpec0070();				
				}
			}

			// EMISSORA
			if (nomeobjecto.equals("codigoemissora")) {
				
				CampointeiroChave();
				Opec0071.BuscarOpec0071();
				    int i ;
				    i = Opec0071.getRetornoBancoOpec0071();
				if(i==1){
					buscar();
	            DesativaFormOpec7704();					
				}
			}		
		}         
	} ///Fim Tecla
	public void keyReleased(KeyEvent e) {	
	}

	/**
	 * Checks the source against each button in turn; the checks are separate ifs, but only one
	 * button can be the source.
	 */
	public void actionPerformed(ActionEvent e) {		

		Object o = e.getSource(); 


		// The button is disabled before the window opens so that a second click cannot open
		// another lookup; the export button or the close listener re-enables it.
		if (o == jButtonLookupEmissora){
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		
		if (o == jButtonLookupErro){
			jButtonLookupErro.setEnabled(false);
			criarTelaLookupErro();	
			MontagridPesquisaLookupErro();
		}
		if (o == jButtonLookupPrograma){
            // The program lookup window is built by the program helper, which receives this
            // screen's name.
            Opec0070.criarTelaLookupPrograma("JOpec7704");					
		}		
		
		if (o == jButtonExcluir){	 				 
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;   			   			   
		}
		if (o == jButtonSalvar){	 				 
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;   			   			   
		}
		if (o  == jButtonLimpar){					   
			LimparImagem();
			HabilitaFormOpec7704();		
		}


		// Toolbar navigation works only on stations, with the same calls as F7, F8, F9 and F3 on
		// the station code field.
		if (o  == jButtonAnterior){					
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec7704();
		}
		if (o  == jButtonProximo){					
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec7704();
		}
		if (o  == jButtonUltimo){					   
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec7704();												
		}		
		if (o  == jButtonPrimeiro){					   
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec7704();											
		}
		
		// The deletion only runs after every check passes, in this order: start date, end date
		// against start, break number, station, reason code, program sigla, and the reason code
		// existing in opec0045. Each failed check shows a message and returns before any SQL is sent.
		if (o == jButtonRelatorio){
				
		    Date Data_atual =null;
		    Data_atual = new Date();
		
		   int ValidaData=0; 	       	      
		   //Formatação Data Inicial
		   Date data_inicial = null;
		   // The picker value is cast to Date and formatted at once; FormataDataInicial and
		   // FormataDataFinal are not used later in this branch.
		   data_inicial = (Date)Forminicial.getValue();
		   String FormataDataInicial;
		   FormataDataInicial ="";
		   FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);      
		   //Formatação Data Final
		   Date data_final = null;
		   data_final = (Date)Formfinal.getValue();
		   String FormataDataFinal;
		   FormataDataFinal ="";
		   FormataDataFinal = Validacao.formato_postgres_data.format(data_final);            
		
		   //Verifica se data passada está correta
		   ValidaData = data_inicial.compareTo(Data_atual);
		   if (ValidaData < 0){
		                JOptionPane.showMessageDialog(null, "Data Inicial  tem que ser Maior Data de Hoje  ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);                		  
		                Forminicial.setValue(Validacao.somaDias(new Date(), 1));
		                Formfinal.setValue(Validacao.somaDias(new Date(), 1));                     		                             		  
		                Forminicial.grabFocus();
		                return;
		   }
		    		   
		   // An end date before the start fails the same way; equal dates pass, which allows a
		   // one-day range.
		   ValidaData = data_final.compareTo(data_inicial);
		   if (ValidaData < 0){
		                JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);                		  
		                Forminicial.setValue(Validacao.somaDias(new Date(), 1));                  		  
		                Formfinal.setValue(Validacao.somaDias(new Date(), 1));
		                Forminicial.grabFocus();                     		                                              		  
		                return;    
		   }
		   
		   int qual_break=0;
		   String Formnulo = "";
			Formnulo = Formbreak.getText();
			if (Formnulo.length() == 0){
				JOptionPane.showMessageDialog(null,"Informe o Break ","Informe Break",JOptionPane.INFORMATION_MESSAGE);					
				return;             								              
			}else{
				// The break text is parsed only once it is known to be non-empty; 0 later selects
				// the variant that zeroes timings instead of deleting.
				qual_break = Integer.parseInt(Formbreak.getText());				
			}				
			
			int codigo = 0;
			int codigoMotivo = 0;
	    	String emissora;
	    	emissora = "";         		    	
	    	// A value other than 99 is used directly as the station code and the form's code field
	    	// is ignored; with 99 the field must be filled and is parsed.
	    	codigo = Validacao.getEmissora();

//	    	usuário informado.
			if (codigo == 99){

				emissora = Formcod_rede.getText();
				if (emissora.equals("") ){
					JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador",JOptionPane.ERROR_MESSAGE);
					return;				
				}   		 				
				codigo = Integer.parseInt(emissora);
				
			}			
			
			String Motivo;        			    		
			Motivo = Formcodigo.getText();
			if (Motivo.equals("") ){
				JOptionPane.showMessageDialog(null,"Selecione Motivo Exclusão","Operador",JOptionPane.ERROR_MESSAGE);
				return;				
			}else{
			    // The reason code is parsed here and passed to the deletion as the erro value.
			    codigoMotivo = Integer.parseInt(Motivo);  		 				
			}
					
			
			// Only the text field is checked here, but the sigla passed to the deletion comes from
			// the program helper.
			if (Formsigla.getText().equals("") ){
				JOptionPane.showMessageDialog(null,"Selecione o Programa","Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			Formnulo = "";
			Formnulo = Formcodigo.getText();
			// Runs the reason-code lookup again so that a typed code without a matching opec0045
			// row stops the run.
			if (Formnulo.length() != 0){
		      CampointeiroChaveOpec0045();
		      Opec0045.BuscarOpec0045();
		      int i ;
				i = Opec0045.getRetornoBancoOpec0045();
				if(i==0) {
                  JOptionPane.showMessageDialog(null,"Selecione Motivo Exclusão Break","Operador",JOptionPane.ERROR_MESSAGE);
                  return;        			   				
				}
			}
				
		     pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
		     		     
		     // Loads the station so that getcod_rede below returns the validated code; the name
		     // and modality read here are not used later.
		     Opec0071.setcod_rede(codigo);
		     Opec0071.BuscarOpec0071();
		     emissora = Opec0071.getemissora();                      		     
		     String modal_atual="";
		     modal_atual = Opec0071.getmodalidade().trim();
		     
		     querey_entendida1="";
		     querey_entendida2="";

	         // Break 0 takes the zeroing script, any other number takes the deleting script; both
	         // use the same dates, station, sigla and reason code.
	         if (qual_break==0 ){
	       		  Exluir_BreakLocalInter(Opec0071.getcod_rede(), Opec0070.getsigla(), data_inicial,data_final, qual_break,codigoMotivo);
	         }else{
	       		  Exluir_BreakLocal(Opec0071.getcod_rede(), Opec0070.getsigla(), data_inicial,data_final, qual_break,codigoMotivo);		 	  
	         }
	         pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 	        
	          	         
	         // Both deletion methods catch their own errors, so this message also appears after an
	         // error dialog.
	         JOptionPane.showMessageDialog(null,"Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE);

		}			
		
	}
	
	////Botao do Mouse;
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	/**
	 * Every component that registers this mouse listener is a JTextField, so the cast to
	 * JTextComponent holds; a right click builds a Botao_Direito_Mouse at the click point.
	 */
	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {

				JTextComponent vai = ((JTextComponent)e.getComponent());
				new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
		}
	}	
	////Fim Botão do Mouse	
	
}
