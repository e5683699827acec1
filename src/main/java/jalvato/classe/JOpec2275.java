/*
 * Builds a Swing window for reviewing and recording the execution of one station's programming on
 * one date, with a program list on the left, a break table, a position table and a summary table.
 * Choosing a program works in three steps: CampointeiroChave sets the key on the Opec0075 holder,
 * the holder loads the record, and buscar copies it into the forms before MontaRelacionamentoGrid
 * queries the breaks and the positions of break 0. Choosing a break reloads the Opec0077 holder
 * and the position grid. Station, date, current program and current break live in static fields
 * shared by every instance and every listener. Saving, by button or F2, writes the program through
 * Opec0075 and the break's executed flag and time through Opec0077, and criarTelaOpec2275 must run
 * first because it creates the table models the other methods fill.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Botao_Direito_Mouse_Opec2275;
import geral.classe.CellRender_Numero;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0073;
import geral.classe.Opec0075;
import geral.classe.Opec0233;
import geral.classe.Opec0234;
import geral.classe.Validacao;

import java.awt.Color;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One object acts as action, key, mouse and item listener for its own buttons and fields;
 * actionPerformed, keyPressed, mouseClicked and itemStateChanged tell sources apart by comparing
 * the event source with the fields. The tables use their own anonymous listeners instead.
 */
public class JOpec2275 implements ActionListener,KeyListener,MouseListener,ItemListener {
		
	/**
	 * Each holder field has the same name as its class, so inside this class a call such as
	 * Opec0075.BuscarOpec0075() goes to the instance, because Java resolves a simple name to the
	 * field before the type. This holder carries the current program: CampointeiroChave sets its
	 * key, its lookup methods load a row, and buscar reads its getters.
	 */
	Opec0075 Opec0075 = new Opec0075();
	Opec0073 Opec0073 = new Opec0073();
	/**
	 * Holder for the current break; BuscarOpec0077 keys and loads it whenever a break is chosen,
	 * and the save path writes the executed flag and time through it.
	 */
	Opec0077 Opec0077 = new Opec0077();
	/**
	 * Static, so one instance is shared by all windows; AtualizarTelaBuffer copies the current
	 * program, break and position keys into it before a save.
	 */
	static Opec0074 Opec0074_2 = new Opec0074(); 
	Opec0078 Opec0078 = new Opec0078();
	Opec0183 Opec0183 = new Opec0183();
	Opec0233 Opec0233 = new Opec0233();
	Opec0234 Opec0234 = new Opec0234();
	
	
	/**
	 * Main window and its panel; the panel gets no layout manager, so every component below is
	 * placed with setBounds.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * Scratch fields that the table listeners overwrite with the cell they read: obj1 a break or
	 * program label, obj2 the position number of the last pressed position row.
	 */
	Object obj1=null;
	Object obj2=null;
	private JTextField Formemissora = new JTextField("");
	/**
	 * The static components here are shared by every instance of this class, together with the
	 * static state fields further down.
	 */
	static DateField Formdata_prog= new DateField();	
	static JTextField Formprograma= new JTextField("");
	private JFormattedTextField Formhorario_prog = new JFormattedTextField(Mascara.HORA.getMascara());
	private JFormattedTextField Formfim_programacao = new JFormattedTextField(Mascara.HORA.getMascara());
	static JTextFieldMoedaReal Formlivre_break = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formlivre_praca = new JTextFieldMoedaReal(2);
	private JTextField Formpraca= new JTextField("");	
	static JTextFieldMoedaReal Formlivre_net = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formlivre_inter = new JTextFieldMoedaReal(2);
	private JTextField Forminter= new JTextField("");
	private JTextField Formtempo_net= new JTextField("");	
	static JTextField Formusuario= new JTextField("");
	static JCheckBox CheckCancelado= new JCheckBox("");
	/**
	 * Mirrors CheckCancelado as "S" or "N"; buscar, LimparImagem and itemStateChanged keep it in
	 * step with the box.
	 */
	private String escolha = "N";
		
	private JToolBar jBarraFerramentas = new JToolBar(); // Barra de ferramentas
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo  = new JButton();
	private JButton jButtonUltimo   = new JButton();
	private JButton jButtonSalva  = new JButton();
	private JButton jButtonExclui  = new JButton();
	private JButton jButtonLimpa    = new JButton();
	/**
	 * Opens the program selector window; actionPerformed disables it while that window is open,
	 * and the export button or closing the window enables it again.
	 */
	private JButton lookupData_Programacao = new JButton();
	private JButton lookupAutorizacao = new JButton();
	private JButton lookupTituloAutorizacao = new JButton();
	private JButton lookupTipoInsercao = new JButton();
	
	/**
	 * Break grid, one row per break of the current program, filled by MontagridOpec0077; its first
	 * column holds the label that its listeners turn back into a break number.
	 */
	private JTable   jTableHorario = null;
	private JScrollPane jScrollPaneHorario = null;
	private Vector linhasHorario = null;
	private Vector colunasHorario = null;
	/**
	 * Static model, shared like the other static fields.
	 */
	static DefaultTableModel TableModelHorario = null;
	
	/**
	 * Position grid for the selected break, filled by MontagridOpec0074; column 0 is the position
	 * and column 7 the record id passed to the right-click menu.
	 */
	private JTable   jTablePosicao = null;
	private JScrollPane jScrollPanePosicao = null;
	private Vector linhasPosicao = null;
	private Vector colunasPosicao = null;
    static DefaultTableModel TableModelPosicao = null;
	
    /**
     * Summary grid, seven rows rebuilt by ResumoOpec0075 from the loaded program.
     */
    private JTable   jTableResumo = null;
	private JScrollPane jScrollPaneResumo = null;
	private Vector linhasResumo = null;
	private Vector colunasResumo = null;
    private DefaultTableModel TableModelResumo = null;
	
	/**
	 * Program list of the day: column 0 holds the masked start time, column 1 the program code
	 * that the list's listeners copy into Formprograma.
	 */
	private JTable   jTableCapa = null;
	private JScrollPane jScrollPaneCapa = null;
	private Vector linhasCapa = null;
	private Vector colunasCapa = null;
    private DefaultTableModel TableModelCapa = null;
    
    /**
     * Grid of the selector window built by criarTelaData_Programacao; its model is replaced each
     * time that window opens.
     */
    private JTable   jTableData_Programacao = null;
	private JScrollPane jScrollData_Programacao = null;
	private Vector linhasData_Programacao = null;
	private Vector colunasData_Programacao = null;
    private DefaultTableModel TableModelData_Programacao = null;
    
    /**
     * Executed time and executed flag of the selected break; MontagridOpec0074 fills them and the
     * save path writes them back through Opec0077.
     */
    private JFormattedTextField FormHoraExec =  new JFormattedTextField(Mascara.HORA.getMascara());
    private JTextField FormExec =  new JTextField("");
    

        
    //----------------------------------------------------------------------
    public void criarTelaData_Programacao(){
     	
    	// Builds the program selector window. The caller fills its grid afterwards with
    	// MontagridPesquisaData_Programacao, which needs the model created here, so this call must
    	// come first; each call makes a new window and a new table model.
    	JFrame g1 = new JFrame();
    	JPanel telaData_Programacao = new JPanel();
    	telaData_Programacao.setLayout(null);
    	telaData_Programacao.setVisible(true);
    	
    		
    	
    	linhasData_Programacao  = new Vector();
		colunasData_Programacao = new Vector();
		
		//criando as colunas ---------------------------------------------------
		
		colunasData_Programacao.add("Emissora");
		colunasData_Programacao.add("Data");
		colunasData_Programacao.add("Horário");
		colunasData_Programacao.add("Programa");
		colunasData_Programacao.add("Sigla");
        
		// The five columns match the five values each row gets in
		// MontagridPesquisaData_Programacao: station, date, time, program name and program code.
		TableModelData_Programacao = new DefaultTableModel(linhasData_Programacao,colunasData_Programacao);
		jTableData_Programacao = new JTable(TableModelData_Programacao);
		jTableData_Programacao.setVisible(true);
		jTableData_Programacao.getTableHeader().setReorderingAllowed(false);
		jTableData_Programacao.getTableHeader().setResizingAllowed(true);
		jTableData_Programacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableData_Programacao.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableData_Programacao.setSelectionBackground(Color.lightGray);
		jTableData_Programacao.setGridColor(Color.lightGray);
		jTableData_Programacao.setShowHorizontalLines(true);
		jTableData_Programacao.setShowVerticalLines(true);
		jTableData_Programacao.setEnabled(true);
		jTableData_Programacao.setAutoResizeMode(jTableData_Programacao.AUTO_RESIZE_OFF);
		// Rows can be sorted by clicking a header; JTable.getValueAt takes view indexes, so
		// reading the cell at getSelectedRow through the table still hits the clicked row after a
		// sort.
		jTableData_Programacao.setAutoCreateRowSorter(true);
		jTableData_Programacao.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));
		
		//contiuuando grid----------------------------------------------------------------                 
			
			jTableData_Programacao.getColumnModel().getColumn(0).setPreferredWidth(70);
			jTableData_Programacao.getColumnModel().getColumn(1).setPreferredWidth(70);
			jTableData_Programacao.getColumnModel().getColumn(2).setPreferredWidth(70);
			jTableData_Programacao.getColumnModel().getColumn(3).setPreferredWidth(300);
			jTableData_Programacao.getColumnModel().getColumn(4).setPreferredWidth(60);
			
			
			
		  
		   
		   jScrollData_Programacao = new JScrollPane(jTableData_Programacao);
		   jScrollData_Programacao.setVisible(true);
		   jScrollData_Programacao.setBounds(20,20,590,300);
		   jScrollData_Programacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		   jScrollData_Programacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		   telaData_Programacao.add(jScrollData_Programacao);
		   		
		   JButton botao1 = new JButton("Exportar Programa");
		   botao1.setVisible(true);
			botao1.setBounds(200,330,190,20); 
			botao1.setForeground(new Color(200,133,50));  
			// Copies the selected program into the main form, loads it and closes the selector.
			botao1.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					int ver_linha = 0 ;
	                ver_linha = jTableData_Programacao.getSelectedRow();
	                // getSelectedRow returns -1 when nothing is selected; the handler stops here
	                // so getValueAt is never called with -1.
	                if(ver_linha < 0 )
	                {
	                 JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
	                 return;
	                }
				String retorna="";
				Object obj=null;
				obj = jTableData_Programacao.getValueAt(jTableData_Programacao.getSelectedRow(),0);
				retorna = obj.toString().trim();  
				Formemissora.setText(retorna);    
				
				retorna="";
				obj=null;
				obj = jTableData_Programacao.getValueAt(jTableData_Programacao.getSelectedRow(),1);
				retorna = obj.toString().trim(); 
				Formdata_prog.setValue(Data_programacao);
				
				retorna="";
				Object obj2=null;
				obj2 = jTableData_Programacao.getValueAt(jTableData_Programacao.getSelectedRow(),2);
				retorna = obj2.toString().trim(); 
				Formhorario_prog.setText(retorna);
				
				retorna="";
				Object obj1=null;
				// Column 4 holds the program code, not the name in column 3, because
				// CampointeiroChave builds the lookup key from Formprograma.
				obj1 = jTableData_Programacao.getValueAt(jTableData_Programacao.getSelectedRow(),4);
				retorna = obj1.toString().trim();
				Formprograma.setText(retorna);
				
				
				// Order matters: the key must be set before BuscarOpec0075 reads the record, and
				// buscar must follow the read because it copies the holder into the forms and
				// rebuilds the break, position and summary grids.
				CampointeiroChave();  
				Opec0075.BuscarOpec0075();
				buscar();
				DesativaFormOpec0075();
								
				// The selector is released and the lookup button enabled again, so another search
				// can be opened.
				g1.dispose();
				lookupData_Programacao.setEnabled(true);
				  				
				
										
				}				
				
			});
			telaData_Programacao.add(botao1); 
							
			
		   
        //------------------------------------------------------------------------------------------	
		
		g1.setSize(620,400);
		g1.setLocation(320,230);
	    g1.setTitle("Capa de Programação");
		// Closing only hides the window, so the listener below is what enables the lookup button
		// again in that case.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaData_Programacao);
		g1.setVisible(true);
		
		
				
		g1.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}
			protected void windowClosed() // Para quando fechar a janela
			{
				
				lookupData_Programacao.setEnabled(true); 
				
			}
		});

    	
    }
    
    /**
     * Static screen state read by all listeners: station and date come from criarTelaOpec2275,
     * programaDia from buscar, BreakVeiculacao from the latest break chosen in the break grid.
     */
    static int EmissoraVeiculacao=0;
    static int BreakVeiculacao=0;
	static Date Data_programacao=null;
	static String programaDia ="";
	static String ano_veiculacao="";
	static String mes_veiculacao="";
	static String autorizacao="";
	static String VisualizarNet="";
	/**
	 * Entry point that builds the main window and stores the station, date, year, month and
	 * net-view flag in the static fields. It then fills the program list for that station and date
	 * and leaves the form cleared with the first program selected. It must run before any other
	 * method, since it creates the table models they fill.
	 */
	public void criarTelaOpec2275(int emissora,Date data_movimento,String ano,String mes,String DesejaVisualiarNet){	
		
		f.setSize(880,510);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window: on a 1920 by 1080 screen the 880 by 510 frame goes to x = (1920 -
		// 880) / 2 = 520 and y = (1080 - 510) / 2 = 285.
		int x = (int) ((screenSize.getWidth()  - windowSize.getWidth())/2d);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2d);
		f.setLocation(x,y);
		f.setTitle("JOpec2275 - Programação Executada");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		pl.setLayout(null);
		pl.setVisible(true);
		//*****************Barra de Ferramentas
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		jButtonPrimeiro.setToolTipText( " Ir para o primeiro registro (F3) " );
		jButtonAnterior.setToolTipText( " Ir para o registro anterior (F7) " );
		jButtonProximo.setToolTipText ( " Ir para o próximo registro (F8) " );
		jButtonUltimo.setToolTipText ( " Ir para o último registro (F9) " );
		jButtonSalva.setToolTipText ( " Salvar (F2) " );
		jButtonExclui.setToolTipText ( " Excluir (F6) " );
		jButtonLimpa.setToolTipText ( " Limpar Tudo (F5) " );

		// All toolbar buttons report to actionPerformed, which tells them apart by source; the
		// F-key hints in the tooltips are served by keyPressed.
		jButtonPrimeiro.addActionListener(this);//Ir para o primeiro registro
		jButtonAnterior.addActionListener(this);//Ir para o registro anterior
		jButtonProximo.addActionListener(this);//Ir para o próximo registro
		jButtonUltimo.addActionListener(this);//Ir para o último registro
		jButtonSalva.addActionListener(this);//Salvar
		jButtonExclui.addActionListener(this);//Excluir
		jButtonLimpa.addActionListener(this);//Limpar Tudo
					
		jBarraFerramentas.addSeparator();//adicionando os botoes na barra de ferramentas e Separadores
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
        jBarraFerramentas.setBounds(1,10,250,40);
		pl.add(jBarraFerramentas,null);  
	    
		
		
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(270,5,90,20); 
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));    
		lblemissora.setForeground(new Color(26,32,183)); 
		pl.add(lblemissora);  
									
		Formemissora.setBounds(270,25,60,20); 
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formemissora.setHorizontalAlignment(JTextField.RIGHT);
		Formemissora.setVisible(true);
		// A right-click on this field reaches mouseClicked, which opens the shared text context
		// menu for it.
		Formemissora.addMouseListener(this);
		pl.add(Formemissora);
	
		JLabel lbldata_prog = new JLabel("Data Programa");
		lbldata_prog.setBounds(340,5,100,20); 
		lbldata_prog.setVisible(true);
		lbldata_prog.setFont(new Font("Dialog", Font.PLAIN, 12));    
		lbldata_prog.setForeground(new Color(26,32,183)); 
		pl.add(lbldata_prog);  
		
		Formdata_prog.setBounds(340,25,80,20); 
		Formdata_prog.setVisible(true);
		Formdata_prog.addMouseListener(this);
		pl.add(Formdata_prog);
	
		JLabel lblhorario_prog = new JLabel("Horário");
		lblhorario_prog.setBounds(440,5,100,20); 
		lblhorario_prog.setVisible(true);
		lblhorario_prog.setFont(new Font("Dialog", Font.PLAIN, 12));    
		lblhorario_prog.setForeground(new Color(26,32,183)); 
		pl.add(lblhorario_prog);  
											
		Formhorario_prog.setBounds(440,25,50,20); 
		Formhorario_prog.setVisible(true);
		Formhorario_prog.addMouseListener(this);
		// Only this field and Formfim_programacao register the key listener, so the F-key and
		// Enter shortcuts in keyPressed work only while one of them has focus.
		Formhorario_prog.addKeyListener(this);
		Formhorario_prog.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				
				
				
			}
			
			});
		Formhorario_prog.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				
			}
			
			});
		
		pl.add(Formhorario_prog);
		
		lookupData_Programacao.setBounds(490,25,20,19);
		lookupData_Programacao.setVisible(true);
		lookupData_Programacao.setToolTipText("Clique aqui para buscar um registro");
		lookupData_Programacao.addActionListener(this);
		lookupData_Programacao.setEnabled(true);
		lookupData_Programacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(lookupData_Programacao);
									
		
		JLabel lblfim_programacao = new JLabel("Termino");
		lblfim_programacao.setBounds(530,5,100,20); 
		lblfim_programacao.setVisible(true);
		lblfim_programacao.setFont(new Font("Dialog", Font.PLAIN, 12));    
		lblfim_programacao.setForeground(new Color(26,32,183)); 
		pl.add(lblfim_programacao);  
									
		Formfim_programacao.setBounds(530,25,50,20); 
		Formfim_programacao.setVisible(true);
		Formfim_programacao.addMouseListener(this);
		Formfim_programacao.addKeyListener(this);
		pl.add(Formfim_programacao);
		
		JLabel lblprograma = new JLabel("Programa");
		lblprograma.setBounds(610,5,100,20); 
		lblprograma.setVisible(true);
		lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));    
		lblprograma.setForeground(new Color(26,32,183)); 
		pl.add(lblprograma);  
									
		Formprograma.setBounds(610,25,70,20); 
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
		Formprograma.setVisible(true);
		Formprograma.addMouseListener(this);
		pl.add(Formprograma);
		
		JLabel lblCheckCancelado = new JLabel("Cancelado");
		lblCheckCancelado.setBounds(690,5,100,20); 
		lblCheckCancelado.setVisible(true);
		lblCheckCancelado.setFont(new Font("Dialog", Font.PLAIN, 12));    
		lblCheckCancelado.setForeground(new Color(26,32,183)); 
		pl.add(lblCheckCancelado);
		
		CheckCancelado.setSelected(false);
		CheckCancelado.setVisible(true);
		CheckCancelado.setBounds(710,25,100,20);
		CheckCancelado.setForeground(new Color(26,32,183));
		CheckCancelado.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Selection changes reach itemStateChanged, which keeps escolha in step with the box.
		CheckCancelado.addItemListener(this);
		pl.add(CheckCancelado);						
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10,1010,100,20); 
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));    
		lblusuario.setForeground(new Color(26,32,183)); 
		pl.add(lblusuario);  
															
		Formusuario.setBounds(90,1010,250,20); 
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);
		
		

//criando a tabela de horarios-----------------------------------------
		
		linhasHorario  = new Vector();
		colunasHorario = new Vector();
		
		//criando as colunas ---------------------------------------------------
		
		colunasHorario.add("Break");
		colunasHorario.add("Tempo Break");
		colunasHorario.add("Tempo Net");
		colunasHorario.add("Disp. Local");
		colunasHorario.add("Disp. Net");
		colunasHorario.add("Horário");
        
		// The six columns match the six values MontagridOpec0077 adds per break row; columns 1 to
		// 4 get a numeric renderer below.
		TableModelHorario = new DefaultTableModel(linhasHorario,colunasHorario);
		jTableHorario = new JTable(TableModelHorario);
		jTableHorario.setVisible(true);
		jTableHorario.getTableHeader().setReorderingAllowed(false);
		jTableHorario.getTableHeader().setResizingAllowed(true);
		jTableHorario.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableHorario.setForeground(Color.black);
		jTableHorario.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableHorario.setSelectionBackground(Color.lightGray);
		jTableHorario.setGridColor(Color.lightGray);
		jTableHorario.setShowHorizontalLines(true);
		jTableHorario.setShowVerticalLines(true);
		jTableHorario.setEnabled(true);
		jTableHorario.setAutoResizeMode(jTableHorario.AUTO_RESIZE_OFF);
		jTableHorario.setAutoCreateRowSorter(true);
		jTableHorario.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));
		// The arrow keys step to the neighbouring break and reload its data. A KeyListener runs
		// before the table's own key binding moves the selection, so the handler still sees the
		// old row and works out the next break number itself.
		jTableHorario.addKeyListener(new KeyListener(){	
			public void keyPressed(KeyEvent e) 
			{								
				int tecla = e.getKeyCode();
				
				if(tecla == KeyEvent.VK_UP){	
					 
					// Break count of the loaded program, read from the holder.
					int quantidade_break=Opec0075.getqdade_break();		  		    	
			    		int qual_break=0; 
			    		
			    		obj1 = jTableHorario.getValueAt(jTableHorario.getSelectedRow(),0);
					    String  retorna = obj1.toString().trim();
			    		
					    if( retorna.equals("Inter - Entrada") ||  retorna.equals("Inter - Saida") ||  retorna.equals("Remanejamento")  ){
				    		
					    	
				    		if(retorna.equals("Inter - Entrada")){
					    		qual_break = 0;
					    		int emissoanormal =  Integer.parseInt(Formemissora.getText());
					    	}else	{ 
					    		
					    		if(retorna.equals("Inter - Saida")){  
					    			
					    			     qual_break = quantidade_break;					    		   
					    		}else { 
					    			     qual_break = 8888;  
					    		}	
				    		 }	
			             	
				    		
				    	}else{ 
				    		// Numbered rows hold the break number as text, which parseInt reads
				    		// back: a label such as "0003" gives 3, and the up key then targets
				    		// break 2.
				    		qual_break = Integer.parseInt(retorna);     
				    		qual_break = qual_break-1;					    	
					    	int emissoanormal =  Integer.parseInt(Formemissora.getText());
				    	}	
					  
				    	// The chosen break is remembered, loaded into Opec0077 so a save targets
				    	// it, and its positions replace the position grid.
				    	BreakVeiculacao = qual_break;						    	
				        BuscarOpec0077(EmissoraVeiculacao, Data_programacao,programaDia,qual_break);	
				        MontagridOpec0074(EmissoraVeiculacao, Data_programacao,programaDia,qual_break);
				        	
				        
				        
				}
				// Down key: "0003" gives 4. When the sum passes the program's break count, say 6
				// with 5 breaks, the code becomes 8888, the number MontagridOpec0077 shows as
				// "Inter - Saida".
				if(tecla == KeyEvent.VK_DOWN){	
							
				int	quantidade_break=Opec0075.getqdade_break();
		    		
		    		int qual_break=0; 
		    		
		    		obj1 = jTableHorario.getValueAt(jTableHorario.getSelectedRow(),0);
				    String  retorna = obj1.toString().trim();
		    		
				    if( retorna.equals("Inter - Entrada") ||  retorna.equals("Inter - Saida") ||  retorna.equals("Remanejamento")  ){
			    		
				    	
			    		if(retorna.equals("Inter - Entrada")){
				    		qual_break = 0;
				    		qual_break=qual_break+1;
				    		
				    	}else	{ 
				    		
				    		if(retorna.equals("Inter - Saida")){  
				    			
				    			qual_break = 9999;					    		   
				    		}else { 
				    			     qual_break = 8888;  
				    		}	
			    		 }	
		             	if(retorna.equals("Remanejamento") ){
		             		 qual_break = 9999;
		             	 }
			    		
			    	}else{ 
			    		qual_break = Integer.parseInt(retorna);     
				        qual_break=qual_break+1;				        
				        if(qual_break > quantidade_break){
				        	qual_break = 8888;
				        }
			    		
			    		
			    	}	
				    			    	
			    	BreakVeiculacao = qual_break;						    	
			        BuscarOpec0077(EmissoraVeiculacao, Data_programacao,programaDia,qual_break);	
			        MontagridOpec0074(EmissoraVeiculacao, Data_programacao,programaDia,qual_break);
			        	
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				
			}

			
			public void keyTyped(KeyEvent arg0) {
				
			}});
		// A press loads the break in the selected row: its positions fill the lower grid and
		// Opec0077 is keyed to it for the next save.
		jTableHorario.addMouseListener(new MouseListener(){	
			public void mouseClicked(MouseEvent e) {
				
			}
			public void mouseEntered(MouseEvent e) {
			}
			public void mouseExited(MouseEvent e) {
			}
			public void mousePressed(MouseEvent e) {		
									        			   
			    int quantidade_break=Opec0075.getqdade_break();		  		    	
	    		int qual_break=0; 
	    		
	    		obj1 = jTableHorario.getValueAt(jTableHorario.getSelectedRow(),0);
			    String  retorna = obj1.toString().trim();
			    
			    // Labels map back to the numbers MontagridOpec0077 named them from: "Inter -
			    // Entrada" is 0, "Inter - Saida" 8888 and "Remanejamento" 9999.
			    if( retorna.equals("Inter - Entrada") ||  retorna.equals("Inter - Saida") ||  retorna.equals("Remanejamento")  ){ 
			    	
			    	if(retorna.equals("Inter - Entrada")){
	
			    		 qual_break = 0;
			    		 int emissoanormal =  Integer.parseInt(Formemissora.getText());
			    	}
			    	 
			    	else	{ 
			    		if(retorna.equals("Inter - Saida")){ 
			    			qual_break = 8888; 
			    		}
			    		else {
			    			 qual_break = 9999;  
			    		}			    		    
			    	}
			    	
			    	
		    	}else{ 
		    		// Numbered labels parse with no offset, since the pressed row itself is the
		    		// target: "0002" gives break 2.
		    		qual_break = Integer.parseInt(retorna);     
		    		int emissoanormal =  Integer.parseInt(Formemissora.getText());
			    	
				    
		    	}				    	
		    	BreakVeiculacao = qual_break;						    	
		        BuscarOpec0077(EmissoraVeiculacao, Data_programacao,programaDia,qual_break);	
		        MontagridOpec0074(EmissoraVeiculacao, Data_programacao,programaDia,qual_break);
		        
			}
			public void mouseReleased(MouseEvent e) {
			}});
			
					
		
		jTableHorario.getColumnModel().getColumn(0).setPreferredWidth(100);		
		jTableHorario.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTableHorario.getColumnModel().getColumn(2).setPreferredWidth(70);
		jTableHorario.getColumnModel().getColumn(3).setPreferredWidth(70);
		jTableHorario.getColumnModel().getColumn(4).setPreferredWidth(70);
		jTableHorario.getColumnModel().getColumn(5).setPreferredWidth(80);
		// The two time columns and the two availability columns use CellRender_Numero.
		jTableHorario.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero()); 
		jTableHorario.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
		jTableHorario.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
		jTableHorario.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
		jScrollPaneHorario = new JScrollPane(jTableHorario);
		jScrollPaneHorario.setVisible(true);
		jScrollPaneHorario.setBounds(130,55,510,150);
		jScrollPaneHorario.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);    
		jScrollPaneHorario.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);    
		pl.add(jScrollPaneHorario);
	
		
		
		//criando a tabela de posicoes-----------------------------------------
				
		linhasPosicao  = new Vector();
		colunasPosicao = new Vector();
		
		//criando as colunas ---------------------------------------------------
		
		colunasPosicao.add("Posição");
		colunasPosicao.add("Espaço");
		colunasPosicao.add("Autorização");
		colunasPosicao.add("Título");
		colunasPosicao.add("Tempo");
		colunasPosicao.add("Hórario");
		colunasPosicao.add("Executado");
		colunasPosicao.add("Id");
		colunasPosicao.add("Erro");
		
		// The nine columns match the nine values MontagridOpec0074 adds per row.
		TableModelPosicao = new DefaultTableModel(linhasPosicao,colunasPosicao);
		jTablePosicao = new JTable(TableModelPosicao);
		jTablePosicao.setVisible(true);
		jTablePosicao.getTableHeader().setReorderingAllowed(false);
		jTablePosicao.getTableHeader().setResizingAllowed(true);
		jTablePosicao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTablePosicao.setForeground(Color.black);
		jTablePosicao.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTablePosicao.setSelectionBackground(Color.lightGray);
		jTablePosicao.setGridColor(Color.lightGray);
		jTablePosicao.setShowHorizontalLines(true);
		jTablePosicao.setShowVerticalLines(true);
		jTablePosicao.setEnabled(true);
		jTablePosicao.setAutoResizeMode(jTablePosicao.AUTO_RESIZE_OFF);
		jTablePosicao.setAutoCreateRowSorter(true);
		jTablePosicao.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));
		
		jTablePosicao.addKeyListener(new KeyListener(){	
			public void keyPressed(KeyEvent e) 
			{								
				int tecla = e.getKeyCode();
				
			}
			@Override
			public void keyReleased(KeyEvent e) {
								
			}

			@Override
			public void keyTyped(KeyEvent arg0) {
				
			}});
		
		   // A right-click opens the position menu for the selected break and position. Both grids
		   // need a selection; otherwise a message is shown and nothing opens.
		   jTablePosicao.addMouseListener(new MouseListener(){	
			public void mouseClicked(MouseEvent e) {
											
		    	if(e.getButton() == MouseEvent.BUTTON3){ 
					
		    		int ver_linha = 0 ;
	                ver_linha = jTableHorario.getSelectedRow();
	                if(ver_linha < 0 )
	                {
	                 JOptionPane.showMessageDialog(null,"Selecione um break", "Operador", JOptionPane.ERROR_MESSAGE);
	                 return;
	                }
	                ver_linha = 0 ;
	                ver_linha = jTablePosicao.getSelectedRow();
	                if(ver_linha < 0 )
	                {
	                 JOptionPane.showMessageDialog(null,"Selecione uma posição", "Operador", JOptionPane.ERROR_MESSAGE);
	                 return;
	                }
		    		String breake = "";
		    		Object obj_breake=null;
		    		obj_breake = jTableHorario.getValueAt(jTableHorario.getSelectedRow(),0);
		    		breake = obj_breake.toString().trim(); 
		    		
		    		int breake_int=0;
		    		int idSistema = 0;
		    		// Turns the break label back into its stored number with the same codes
		    		// MontagridOpec0077 used to build it: "Inter - Entrada" is 0, "Inter - Saida"
		    		// 8888 and "Remanejamento" 9999, and any other label is parsed as a number.
		    		if(breake.equals("Inter - Entrada")){
		    			breake_int=0;
		    		}else {  
		    			if(breake.equals("Inter - Saida")){
		    				breake_int = 8888;
		    			}else {  
		    				if(breake.equals("Remanejamento")){
		    					breake_int = 9999;
		    				}else {
		    					breake_int = Integer.parseInt(breake);
		    				}
		    			}
		    		}
		    		int posicao=0;
		    		Object obj_posicao=null;
		    		obj_posicao = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(),0);
		    		// Column 0 is the position inside the break and column 7 the record id from
		    		// opec0074.codigo; both go to the menu with the station, date and program.
		    		posicao = Integer.parseInt(obj_posicao.toString().trim()); 
		    		
		    		obj_posicao = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(),7);
		    		idSistema = Integer.parseInt(obj_posicao.toString().trim());
		    		
		    		new Botao_Direito_Mouse_Opec2275(e.getComponent(), e.getX(), e.getY(),breake_int,posicao,EmissoraVeiculacao, Data_programacao,programaDia,idSistema,"","","");
						 				 
		    	}
		    	
			}
			
			public void mouseEntered(MouseEvent e) {
			}
			public void mouseExited(MouseEvent e) {
			}
			// Remembers the pressed position in obj2; with no selection a message is shown
			// instead.
			public void mousePressed(MouseEvent e) {		
                
				int pegalinha=0;
        		pegalinha = jTablePosicao.getSelectedRow();
    			if ( pegalinha < 0 ){
    			JOptionPane.showMessageDialog(null,"Selecione uma posição", "Operador", JOptionPane.ERROR_MESSAGE);	
    			return;}
    								
        		obj2 = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(),0);
			    	
			}
			public void mouseReleased(MouseEvent e) {
			}});
		
			
			
		jTablePosicao.getColumnModel().getColumn(0).setPreferredWidth(60);		
		jTablePosicao.getColumnModel().getColumn(1).setPreferredWidth(60);
		jTablePosicao.getColumnModel().getColumn(2).setPreferredWidth(80);
		jTablePosicao.getColumnModel().getColumn(3).setPreferredWidth(225);
		jTablePosicao.getColumnModel().getColumn(4).setPreferredWidth(55);
		jTablePosicao.getColumnModel().getColumn(5).setPreferredWidth(55);
		jTablePosicao.getColumnModel().getColumn(6).setPreferredWidth(60);
		jTablePosicao.getColumnModel().getColumn(7).setPreferredWidth(70);
		jTablePosicao.getColumnModel().getColumn(8).setPreferredWidth(45);
		jTablePosicao.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero()); 
		jScrollPanePosicao = new JScrollPane(jTablePosicao);
		jScrollPanePosicao.setVisible(true);
		jScrollPanePosicao.setBounds(130,215,730,200);
		jScrollPanePosicao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);    
		jScrollPanePosicao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);    
		pl.add(jScrollPanePosicao);
		
		

                  		
		//criando a tabela de resumo--------------------------------------------------------------------------------
     			
     			linhasResumo  = new Vector();
     			colunasResumo = new Vector();
     			             
     			
     			colunasResumo.add("Resumo");       
     			colunasResumo.add("Tempo");
     			
     			// Two columns, label and value, filled by ResumoOpec0075.
     			TableModelResumo = new DefaultTableModel(linhasResumo,colunasResumo);
     			jTableResumo = new JTable(TableModelResumo);
     			jTableResumo.setVisible(true);
     			jTableResumo.getTableHeader().setReorderingAllowed(false);
     			jTableResumo.getTableHeader().setResizingAllowed(true);
     			jTableResumo.getTableHeader().setBackground(Color.LIGHT_GRAY);
     			jTableResumo.setForeground(Color.black);
     			jTableResumo.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
     			jTableResumo.setSelectionBackground(Color.lightGray);
     			jTableResumo.setGridColor(Color.lightGray);
     			jTableResumo.setShowHorizontalLines(true);
     			jTableResumo.setShowVerticalLines(true);
     			jTableResumo.setEnabled(true);
     			jTableResumo.setAutoResizeMode(jTableResumo.AUTO_RESIZE_OFF);
     			jTableResumo.setAutoCreateRowSorter(true);
     			jTableResumo.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));
     			
     			//contiuuando grid----------------------------------------------------------------                 
     				
     				jTableResumo.getColumnModel().getColumn(0).setPreferredWidth(100);
     				jTableResumo.getColumnModel().getColumn(1).setPreferredWidth(90);
     				jTableResumo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero()); 
     				
     				
     				
     			   
     			   jScrollPaneResumo = new JScrollPane(jTableResumo);
     			   jScrollPaneResumo.setVisible(true);
     			   jScrollPaneResumo.setBounds(650,55,210,150);
     			   jScrollPaneResumo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);    
     			   jScrollPaneResumo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);    
     			   pl.add(jScrollPaneResumo);  
     		
     			   		
     		
//criando a tabela da capa--------------------------------------------------------------------------------
     			
     			linhasCapa  = new Vector();
     			colunasCapa = new Vector();
     			             
     			
     			colunasCapa.add("");       
     			colunasCapa.add("");
     			
     			// Two-column list with empty headers; MontagridCapa puts the time in column 0 and
     			// the program code in column 1.
     			TableModelCapa = new DefaultTableModel(linhasCapa,colunasCapa);
     			jTableCapa = new JTable(TableModelCapa);
     			jTableCapa.setVisible(true);
     			jTableCapa.getTableHeader().setReorderingAllowed(false);
     			jTableCapa.getTableHeader().setResizingAllowed(true);
     			jTableCapa.getTableHeader().setBackground(Color.LIGHT_GRAY);
     			jTableCapa.setForeground(Color.black);
     			jTableCapa.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
     			jTableCapa.setSelectionBackground(Color.lightGray);
     			jTableCapa.setGridColor(Color.LIGHT_GRAY);
     			jTableCapa.setShowHorizontalLines(false);
     			jTableCapa.setShowVerticalLines(false);
     			jTableCapa.setEnabled(true);
     			jTableCapa.setAutoResizeMode(jTableCapa.AUTO_RESIZE_ALL_COLUMNS);
     			// Sorting is off here, so view rows equal model rows and the indexes the listeners
     			// compute address the same rows MontagridCapa added.
     			jTableCapa.setAutoCreateRowSorter(false);
     			jTableCapa.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11));
     			
     			//contiuuando grid----------------------------------------------------------------                 
     				
     				jTableCapa.getColumnModel().getColumn(0).setPreferredWidth(35);
     				jTableCapa.getColumnModel().getColumn(0).setPreferredWidth(35);
     				
     				
     			   // When the program list gains focus, the program in its selected row (column 1) is
     			   // loaded, or the one in the first row when no row is selected.
     			   jTableCapa.addFocusListener(new FocusAdapter() {
     				   
     			 		// Each focus gain reads the database again and rebuilds the forms and all
     			 		// three lower grids.
     			 		public void focusGained(FocusEvent e) {
     					
     			 			int linha = jTableCapa.getSelectedRow();
     			 			if(linha < 0){
     			 				linha = 0;
     			 			}
     			 			obj1 = jTableCapa.getValueAt(linha,1);
     						String retorna = obj1.toString().trim();	   
     					    Formprograma.setText(retorna);
     					    CampointeiroChave();  
     						Opec0075.BuscarOpec0075();
     						buscar();
     						DesativaFormOpec0075();
     					    
     			 		}
     					
     					});
     			   
     			   
     			   jTableCapa.addKeyListener(new KeyListener(){	
     					public void keyPressed(KeyEvent e) 
     					{								
     						int tecla = e.getKeyCode();
     						
     						//quando aperta a tecla seta para cima
     						if(tecla == KeyEvent.VK_UP){	  
     							
     							// Up key: the target index is clamped at the top, so with row 0
     							// selected it computes -1 and stays on 0. The row above is loaded
     							// before the table moves its own selection.
     							int quantidadegrid = jTableCapa.getRowCount();
     							quantidadegrid = quantidadegrid - 1;

     							int i = jTableCapa.getSelectedRow();
     						    i = i - 1; 	
     							
     						    if( i < 0){
     							 i = 0;
     							 }
     							
     							obj1 = jTableCapa.getValueAt(i,1);
     						    String  retorna = obj1.toString().trim(); 	
     							Formprograma.setText(retorna);
     							CampointeiroChave();  
     							Opec0075.BuscarOpec0075();
     							buscar();
     							DesativaFormOpec0075();
     							// After loading, the first break row is selected;
     							// MontaRelacionamentoGrid loaded the positions of break 0, and the
     							// break rows arrive ordered by break number.
     							jTableHorario.setRowSelectionInterval(0,0);								
     		    				
     												
     							} 
     						
     						if(tecla == KeyEvent.VK_DOWN){	
     								
     							int quantidadegrid = jTableCapa.getRowCount();
     							quantidadegrid = quantidadegrid - 1;
     							int i = jTableCapa.getSelectedRow();
     						    i = i + 1;
     							
     						    // Down key: with 5 programs the last index is 4, so from row 4 the
     						    // computed 5 is clamped back to 4.
     						    if( i > quantidadegrid ){
     							 i = quantidadegrid;
     							 }
     							
     							obj1 = jTableCapa.getValueAt(i,1);
     						    String  retorna = obj1.toString().trim(); 	
     							Formprograma.setText(retorna);
     							CampointeiroChave();  
     							Opec0075.BuscarOpec0075();
     							buscar();
     							DesativaFormOpec0075();	
     							jTableHorario.setRowSelectionInterval(0,0);
     													
     							} 	
     								  	
     					}
     					@Override
     					public void keyReleased(KeyEvent e) {
     						
     					}

     					@Override
     					public void keyTyped(KeyEvent arg0) {
     						
     					}});
     				
     				jTableCapa.addMouseListener(new MouseListener(){	
      					public void mouseClicked(MouseEvent e) {
      										
      					}
      					
      					public void mouseEntered(MouseEvent e) {
      					}
      					public void mouseExited(MouseEvent e) {
      					}
      					public void mousePressed(MouseEvent e) {		
      					
      					}
      					// By release the table has applied the click to its selection, so the
      					// selected row is the one clicked. Its program is loaded the same way as
      					// with the arrow keys.
      					public void mouseReleased(MouseEvent e) {
      						obj1 = jTableCapa.getValueAt(jTableCapa.getSelectedRow(),1);
					        String  retorna = obj1.toString().trim(); 	
							Formprograma.setText(retorna);
							CampointeiroChave();  
							Opec0075.BuscarOpec0075();
							buscar();
							DesativaFormOpec0075();
							jTableHorario.setRowSelectionInterval(0,0);	  					
     		    				
      					}
      					});
      					
     				
     			   
     			   jScrollPaneCapa = new JScrollPane(jTableCapa);
     			   jScrollPaneCapa.setVisible(true);
     			   // Program list on the left, full height beside the break and position grids.
     			   jScrollPaneCapa.setBounds(5,55,120,360);
     			   jScrollPaneCapa.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);    
     			   jScrollPaneCapa.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);    
     			   pl.add(jScrollPaneCapa);  
     			   
     			  JLabel lblcomboexec = new JLabel("Executado");
     			  lblcomboexec.setBounds(5, 430, 100, 20);
     			  lblcomboexec.setVisible(true);
     			  lblcomboexec.setFont(new Font("Dialog",Font.PLAIN,12));
     			  lblcomboexec.setForeground(new Color(26,32,183));
     			  pl.add(lblcomboexec);
     			       
     			  
     			  FormExec.setBounds(100,430,20,20);
  			      FormExec.setVisible(true);
  			      FormExec.addMouseListener(this);
  			      // Its text is saved as the break's executed value on save.
  			      FormExec.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 1, 0));
  					pl.add(FormExec);
     			  
     			       
     			      
     			       		
     			       						   			  			       			     	    

		JLabel lblhorarioexec = new JLabel("Horário Executado");
		lblhorarioexec.setBounds(200, 430, 150, 20);
		lblhorarioexec.setVisible(true);
		lblhorarioexec.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblhorarioexec.setForeground(new Color(26, 32, 183));
		pl.add(lblhorarioexec);

		FormHoraExec.setBounds(330, 430, 50, 20);
		FormHoraExec.setVisible(true);
		FormHoraExec.addMouseListener(this);
		// With COMMIT an invalid entry stays as typed instead of reverting, so the check below
		// sees what the user entered.
		FormHoraExec.setFocusLostBehavior(JFormattedTextField.COMMIT);
		FormHoraExec.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}

		});
		FormHoraExec.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

				// Colons are stripped before validation, so "14:30" is checked as "1430". Only the
				// answer "certo" passes; otherwise a message is shown and focus moves to FormExec.
				String volta = Validacao.Hora_Certa(FormHoraExec.getText().replaceAll(":", ""));
				if (volta.equals("certo")) {
					// desliga mensagem de incorreta
				} else {
					JOptionPane.showMessageDialog(null, "Horário Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
					FormExec.requestFocus();
					return;
				}

			}

		});

		pl.add(FormHoraExec);   
     		        
		 f.add(pl);
		 f.setVisible(true);  
		 HabilitaFormOpec0075();
		 
		 FormExec.requestFocus();
		 
		 // The static fields are set after the window is shown but before MontagridCapa, which
		 // queries with them.
		 EmissoraVeiculacao= emissora;
		 Data_programacao = data_movimento;
		 VisualizarNet = DesejaVisualiarNet;
						
		 String str1 = Integer.toString(EmissoraVeiculacao);
		 Formemissora.setText(str1);
		 Formdata_prog.setValue(Data_programacao);
		    
		 ano_veiculacao = ano; 
		 mes_veiculacao = mes;
		 
		MontagridCapa(EmissoraVeiculacao, Data_programacao);			 
		// The first row is selected only when programs exist for that station and date.
		if(jTableCapa.getRowCount() > 0){
			jTableCapa.setRowSelectionInterval(0,0);  
		}
		
		// LimparImagem clears the forms and grids and selects the first program row again when
		// there is one.
		LimparImagem();

	}//fecha o criar tela
	
	/**
	 * Copies the loaded Opec0075 record into the form, so it must follow a lookup on the holder.
	 * It then rebuilds the break and position grids and the summary from that record.
	 */
	public void buscar() 
	{
		String str = Integer.toString(EmissoraVeiculacao);
		Formemissora.setText(str);	  
		Formprograma.setText(Opec0075.getprograma());
		Formdata_prog.setValue(Opec0075.getdata_prog());        
		// programaDia must be set before MontaRelacionamentoGrid below, which passes it as the
		// program key to every grid query.
		programaDia = Opec0075.getprograma();
		Formhorario_prog.setText(Opec0075.gethorario_prog());
		Formfim_programacao.setText(Opec0075.getfim_programacao());
		Formlivre_break.setValorObject(Opec0075.getlivre_break());	  
		str = Integer.toString(Opec0075.getinter());
		Forminter.setText(str);
		Formlivre_inter.setValorObject(Opec0075.getlivre_inter());
		str = Integer.toString(Opec0075.getpraca());
		Formpraca.setText(str);
		Formlivre_praca.setValorObject(Opec0075.getlivre_praca());
		
		// "S" marks a canceled program; any other value is shown as not canceled.
		if(Opec0075.getprog_cancelado().equals("S")){
			escolha = "S";							
			CheckCancelado.setSelected(true);
		}else{
			escolha = "N";
			CheckCancelado.setSelected(false); 
		}	
		
		Formusuario.setText(Opec0075.getusuario());
		str = Integer.toString(Opec0075.gettempo_net());
		Formtempo_net.setText(str);
		Formlivre_net.setValorObject(Opec0075.getlivre_net());
				
			
		MontaRelacionamentoGrid();
	    ResumoOpec0075();
		
			  
	}
	/**
	 * Rebuilds the summary grid from scratch with seven label and value rows read straight from
	 * the Opec0075 holder, so it shows whatever was last loaded there.
	 */
	public void ResumoOpec0075()
	{   
		TableModelResumo.setRowCount(0);
		  
		Vector linhagrid1 = new Vector();
		linhagrid1.addElement("Livre - Local");
		linhagrid1.addElement(Opec0075.getlivre_break());		 
		TableModelResumo.addRow(linhagrid1); 					
		
		Vector linhagrid2 = new Vector();
		linhagrid2.addElement("Livre - Inter");
		linhagrid2.addElement(Opec0075.getlivre_inter());		 
		TableModelResumo.addRow(linhagrid2);
		
		Vector linhagrid3 = new Vector();
		linhagrid3.addElement("Livre - Net");
		linhagrid3.addElement(Opec0075.getlivre_net());		 
		TableModelResumo.addRow(linhagrid3);    
		
		Vector linhagrid4 = new Vector();
		linhagrid4.addElement("Livre - Praça");
		linhagrid4.addElement(Opec0075.getlivre_praca());		 
		TableModelResumo.addRow(linhagrid4);
		
		Vector linhagrid5 = new Vector();
		linhagrid5.addElement("Tempo Inter");
		linhagrid5.addElement(Opec0075.getinter());
		TableModelResumo.addRow(linhagrid5);
		
		Vector linhagrid6 = new Vector();
		linhagrid6.addElement("Tempo Net");
		linhagrid6.addElement(Opec0075.gettempo_net());
		TableModelResumo.addRow(linhagrid6); 
		
		Vector linhagrid7 = new Vector();
		linhagrid7.addElement("Livre Inter Net");
		linhagrid7.addElement(Opec0075.getlivre_inter_net());
		TableModelResumo.addRow(linhagrid7); 
		
			
		
	}
	
	public void BuscarOpec0073()
	{ 
		
		
	}
	public void BuscarOpec0016()
	{ 
			

	}
/**
 * Sets the break key (station, date, program, break) on Opec0077 and loads that record. The
 * parameters shadow the static fields of the same names, so callers decide which break is loaded.
 */
public void BuscarOpec0077(int EmissoraVeiculacao,Date Data_programacao,String programaDia,int break77)
	
	{ 
		
		
		Opec0077.setemissora(EmissoraVeiculacao);
		Opec0077.setdata_programa(Data_programacao,1);
		Opec0077.setprograma(programaDia);
		Opec0077.setbreak(break77);
		Opec0077.BuscarOpec0077();

	}
	
	
	    
	/**
	 * Resets both holders, every form field and the three lower grids while keeping the station
	 * and date. programaDia is emptied so no program key remains; the focus request on the program
	 * list can then fire its focus listener, which loads the selected program again.
	 */
	public void LimparImagem()
	{
		Opec0075.LimpaVariavelOpec0075();
		Opec0077.LimpaVariavelOpec0077();
		Formemissora.setText(Integer.toString(EmissoraVeiculacao));
		Formdata_prog.setValue(Data_programacao); 
		Formprograma.setText("");
		Formhorario_prog.setText("");
		Formfim_programacao.setText("");
		Formlivre_break.setText("0.00");
		Forminter.setText("");
		Formlivre_inter.setText("0.00");
		Formpraca.setText("");
		Formlivre_praca.setText("0.00");
		CheckCancelado.setSelected(false);
		escolha = "N";
		FormHoraExec.setText("");
		FormExec.setText("");
		Formusuario.setText("");
		Formtempo_net.setText("");
	    Formlivre_net.setText("0.00");
		TableModelHorario.setRowCount(0);
		TableModelPosicao.setRowCount(0);
		TableModelResumo.setRowCount(0);
		
		programaDia ="";
		jTableCapa.requestFocus();	
		if(jTableCapa.getRowCount() > 0){
			jTableCapa.setRowSelectionInterval(0,0);
		}
		
	}
	/**
	 * Prepares a save by advancing Opec0077's position counter by one. It then copies the program,
	 * break, authorization and sale-type keys into the shared Opec0074_2 holder, using the new
	 * counter as the position: with a counter of 3, the position stored is 4.
	 */
	public void AtualizarTelaBuffer()
	{
		int registro_break = Opec0077.getregistro_break();
		registro_break = registro_break+1;
		Opec0077.setregistro_break(registro_break);
		
		Opec0074_2.setemissora(Opec0075.getemissora());
		Opec0074_2.setprograma(Opec0075.getprograma());
		Opec0074_2.setdata_programa(Opec0075.getdata_prog(),0);
		Opec0074_2.setbreak74(Opec0077.getbreak77());
		Opec0074_2.setautorizacao(Opec0073.getautorizacao());
		Opec0074_2.settipo_venda(Opec0073.getcod_tipo_fat());
		Opec0074_2.sethorario_prog(Opec0075.gethorario_prog());
		Opec0074_2.setqual_break(Opec0077.getbreak77());
		Opec0074_2.setposicao_break(registro_break);  
		
		
	
}
	/**
	 * Locks every form field except the program start time, which F7, F8 and the previous and next
	 * buttons read as the point to move from.
	 */
	public void HabilitaFormOpec0075()
	{   
		Formemissora.setEditable(false);
		Formprograma.setEditable(false); 	
		Formhorario_prog.setEditable(true);	  
		Formfim_programacao.setEditable(false);
		Formlivre_break.setEditable(false);
		Forminter.setEditable(false); 
		Formlivre_inter.setEditable(false);
		Formpraca.setEditable(false);
		Formlivre_praca.setEditable(false);
		Formtempo_net.setEditable(false);
		Formlivre_net.setEditable(false); 
		Formusuario.setEditable(false);	     
	    
	    
	}
	private String tipo_protocolo="";
	/**
	 * Converts the text in tipo_protocolo through Opec0074.TabelaDisplay; no field is named
	 * Opec0074, so this call goes to the class itself. MontagridOpec0074 sets tipo_protocolo first
	 * and stores the converted text back into it.
	 */
	public String combo_tipoProtocolo()
	{
		String pegar= tipo_protocolo;
		
		String pega = Opec0074.TabelaDisplay(pegar.trim(),"local_insercao",1);
					  	
		return pega;
	}
	/**
	 * Runs after each load: the start time and free-break fields become editable and the canceled
	 * box is disabled.
	 */
	public void DesativaFormOpec0075()
	{  
		Formhorario_prog.setEditable(true);
		Formlivre_break.setEditable(true);
		CheckCancelado.setEnabled(false);
	}
	
	//-----------------------------------------------------------------------------------------------
    public void MontagridPesquisaData_Programacao(int EmissoraVeiculacao,Date Data_programacao)
    {
    	// Fills the selector grid with every program of the station on that date that is not
    	// canceled, joined with opec0070 for its name. The station number goes through
    	// preencheZerosEsquerda with width 5. It needs the model created by
    	// criarTelaData_Programacao.
    	TableModelData_Programacao.setRowCount(0);
    	
    	
    	Connection con = Conexao.obterConexao();
    	String q    = "";
    	
    	q = q + " select opec0075.emissora , data_prog ,horario_prog, opec0070.programa ,opec0075.programa ";
		q = q + " from opec0075    ";
		q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0075.programa   ";
		// Station and formatted date are written into the SQL text as quoted literals.
		q = q + " where opec0075.emissora  = '" + EmissoraVeiculacao + "' ";
		q = q + " and  data_prog  = '"  + Validacao.formato_postgres_data.format(Data_programacao)  + "' ";
    	q = q + " and prog_cancelado = 'N' ";
		// Same filter and order as MontagridCapa, so the selector lists programs in the same
		// sequence as the list on the main window.
		q = q + " order by opec0075.emissora, data_prog, opec0075.m_tarde , opec0075.horario_prog ; ";
		Statement st=null;
    	ResultSet rs=null;
    	
    	try{
    		st = con.createStatement();
    		
    	    rs = st.executeQuery(q);
    		
    		
    		while(rs.next())
    		{
    			
    		Vector linhagrid1 = new Vector();
    		String str = Integer.toString(rs.getInt(1));
    		str =Validacao.preencheZerosEsquerda(str,5);
    		linhagrid1.addElement(str); 		
    		linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
    		linhagrid1.addElement(Mascara.HORA.mascarar_hora(rs.getString(3).trim()));
    		linhagrid1.addElement(rs.getString(4).trim());
    		linhagrid1.addElement(rs.getString(5).trim());
    		
    		
    		TableModelData_Programacao.addRow(linhagrid1); 	   
    			
    		}

    		 	
    		TableModelData_Programacao.fireTableDataChanged();
    		st.close();
    		con.close();
    		rs.close();
    	}catch(SQLException e1){
    		JOptionPane.showMessageDialog(null,"JOpec2275 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    	}catch(Exception e2){
    		JOptionPane.showMessageDialog(null,"JOpec2275 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    	}
    } 
    
  //-----------------------------------------------------------------------------------------------
    public void MontagridCapa(int EmissoraVeiculacao,Date Data_programacao)
    {
    	// Fills the program list with the start time and code of each non-canceled program of the
    	// station on that date. The inner join with opec0070 keeps only programs whose code exists
    	// there.
    	TableModelCapa.setRowCount(0);
    	
    	Connection con = Conexao.obterConexao();
    	Date data_retorno = null;
    	String Programa="";
    	String HorarioPrograma = "";
    	String q    = "";
    	
    	  
    	q = q + " select opec0075.programa ,horario_prog ";
		q = q + " from opec0075    ";
		q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0075.programa   ";
		q = q + " where opec0075.emissora  = '" + EmissoraVeiculacao + "' ";
		q = q + " and  data_prog  = '"  + Validacao.formato_postgres_data.format(Data_programacao)  + "' ";
    	q = q + " and prog_cancelado = 'N' ";
		q = q + " order by opec0075.emissora, data_prog, opec0075.m_tarde , opec0075.horario_prog ; ";
		Statement st=null;
    	ResultSet rs=null;
    	
    	try{
    		st = con.createStatement();
    		
    	    rs = st.executeQuery(q);
    		
    		
    		while(rs.next())
    		{   
    		Vector linhagrid1 = new Vector();	  
    		// The raw start time is trimmed and masked for display; the row order is time, then
    		// program code.
    		HorarioPrograma = Mascara.HORA.mascarar_hora(rs.getString(2).trim());
    		Programa = rs.getString(1).trim();
    		
    		
    		linhagrid1.addElement(HorarioPrograma);
    		linhagrid1.addElement(Programa);
    		
    		
    		
    		TableModelCapa.addRow(linhagrid1); 	   
    			
    		}

    		 	
    		TableModelCapa.fireTableDataChanged();
    		st.close();
    		con.close();
    		rs.close();
    	}catch(SQLException e3){
    		JOptionPane.showMessageDialog(null,"JOpec2275 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    	}catch(Exception e4){
    		JOptionPane.showMessageDialog(null,"JOpec2275 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    	}
    }  
	//******************************************************************************************************************
	public void MontaRelacionamentoGrid()
	{
		
		// Rebuilds the break and position grids for the program in programaDia: all breaks, then
		// the positions of break 0. BreakVeiculacao and the Opec0077 holder are reset to break 0,
		// so a save right after loading a program targets break 0.
		TableModelHorario.setRowCount(0);	
		TableModelPosicao.setRowCount(0);		
		MontagridOpec0077(EmissoraVeiculacao, Data_programacao,programaDia);			
		MontagridOpec0074(EmissoraVeiculacao, Data_programacao,programaDia,0);
		BreakVeiculacao = 0;
		BuscarOpec0077(EmissoraVeiculacao, Data_programacao,programaDia,0);
		
		
	}  
	
	//**************************************************************************************************************************
	public void MontagridOpec0077(int EmissoraVeiculacao,Date Data_programacao,String programa)
	{ 
		// Lists the breaks of one program with their times and availabilities, ordered by break
		// number. The program code is bound as a parameter, while station and date are written
		// into the SQL text.
		TableModelHorario.setRowCount(0);
		
		Connection con = Conexao.obterConexao();
		int definicaobreak=0;
		String DescricaoBreak = "";
		
		String q    = "";
		
		q = q + " select break77, tempo_break, tempo_nacional, tempo_break_dis,  tempo_net_dis, hora_pre ";
		q = q + " from opec0077    ";
		q = q + " where emissora  = '" + EmissoraVeiculacao + "' ";
		q = q + " and   data_programa = '"  + Validacao.formato_postgres_data.format(Data_programacao)  + "' ";
		q = q + " and  programa  = ? ";
		q = q + " order by emissora, data_programa, break77 ; ";
			
		PreparedStatement st=null;
		ResultSet rs=null;

		try {
			st = con.prepareStatement(q);
			st.setString(1, programa);

			rs = st.executeQuery();

			while (rs.next()) {

				Vector linhagrid2 = new Vector();

				//retorno o break com nome
				definicaobreak = rs.getInt(1);

				// Reserved break numbers get names: 9999 becomes "Remanejamento " with a trailing
				// space that the readers' trim removes, 8888 becomes "Inter - Saida" and 0 becomes
				// "Inter - Entrada". Any other number goes through preencheZerosEsquerda with
				// width 4, and the listeners read it back with parseInt.
				if (definicaobreak == 9999) {
					DescricaoBreak = "Remanejamento ";

				} else {

					if (definicaobreak == 8888) {

						DescricaoBreak = "Inter - Saida";

					} else {

						if (definicaobreak == 0) {
							DescricaoBreak = "Inter - Entrada";

						} else {

							DescricaoBreak = Integer.toString(rs.getInt(1));
							DescricaoBreak = Validacao.preencheZerosEsquerda(DescricaoBreak, 4);

						}

					}

				}
				linhagrid2.addElement(DescricaoBreak);

				linhagrid2.addElement(rs.getInt(2));
				linhagrid2.addElement(rs.getInt(3));
				linhagrid2.addElement(rs.getInt(4));
				linhagrid2.addElement(rs.getInt(5));
				linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(6).trim()));				
				TableModelHorario.addRow(linhagrid2);

			}

			TableModelHorario.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "JOpec2275 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "JOpec2275 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	//**************************************************************************************************************************

	public void MontagridOpec0074(int EmissoraVeiculacao, Date Data_programacao, String programa, int break74) {
		// Lists the positions of one break, joined with that break's opec0077 row and ordered by
		// position. The join matches on station, program, date and break, so the executed flag and
		// time in columns 8 and 9 repeat the break's values on every row.
		TableModelPosicao.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";
		q = q
				+ " select opec0074.posicao_break, opec0074.local_nacional, opec0074.autorizacao, opec0074.titulo, opec0074.tempo_com, opec0074.horario_exec, opec0074.foi_ao_ar , opec0077.executado, opec0077.horario_exec ,opec0074.codigo,opec0074.erro ";
		q = q + " from opec0074    ";
		q = q
				+ " inner join opec0077 on opec0077.emissora = opec0074.emissora and opec0077.programa = opec0074.programa and opec0077.data_programa = opec0074.data_programa and opec0077.break77 = opec0074.break74 ";
		q = q + " where opec0074.emissora  = '" + EmissoraVeiculacao + "' ";
		q = q + " and  opec0074.programa  = ? ";
		q = q + " and  opec0074.data_programa = '" + Validacao.formato_postgres_data.format(Data_programacao) + "' ";
		q = q + " and  opec0074.break74  = '" + break74 + "' ";
		q = q
				+ " order by opec0074.emissora , opec0074.programa , opec0074.data_programa , opec0074.break74 , opec0074.posicao_break ; ";
		String hora_exec = "";
		String exec = "";
		PreparedStatement st=null;
    	ResultSet rs=null;

		try {
			st = con.prepareStatement(q);
			st.setString(1, programa);

			rs = st.executeQuery();

			while (rs.next()) {
				// These two values are overwritten on each row, so the fields below show the last
				// row's. With no rows they stay empty strings and the fields are cleared.
				hora_exec = rs.getString(9);
				exec = rs.getString(8);
				// tipo_protocolo must hold the raw local_nacional value before combo_tipoProtocolo
				// reads it; the converted text becomes the "Espaço" column.
				tipo_protocolo = rs.getString(2).trim();
				tipo_protocolo = combo_tipoProtocolo();
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(rs.getInt(1));
				linhagrid3.addElement(tipo_protocolo);


				linhagrid3.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(3).trim()));
				linhagrid3.addElement(rs.getString(4).trim());
				// The duration stays a BigDecimal so the numeric renderer on column 4 formats it.
				linhagrid3.addElement(rs.getBigDecimal(5));
		
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(6).trim()));

				linhagrid3.addElement(rs.getString(7).trim());
				linhagrid3.addElement(rs.getString(10).trim());
				linhagrid3.addElement(rs.getString(11).trim());

				TableModelPosicao.addRow(linhagrid3);

			}

			TableModelPosicao.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "JOpec2275 - Erro 7 ! \n" + e7.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "JOpec2275 - Erro 8 ! \n" + e8.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		// These run after the try block, so they also run after an error, with whatever values
		// were read before it.
		FormHoraExec.setText(hora_exec);
		FormExec.setText(exec);

	}
	//**************************************************************************************************************************  
	public int ValidarDD()
	{
	
	    // Checks the three holders in order and returns 0 from the first that reports 0; otherwise
	    // the result is Opec0073's value. With Opec0075 returning 1 and Opec0077 returning 0, the
	    // method returns 0 without asking Opec0073.
	    int retornoValidacao = 0;
		
		
	    retornoValidacao=0;
		retornoValidacao=Opec0075.getRetornoBancoOpec0075();		
		if(retornoValidacao==0){			
		  return retornoValidacao;
		}
		
		retornoValidacao=0;
		retornoValidacao=Opec0077.getRetornoBancoOpec0077();		
		if(retornoValidacao==0){			
		  return retornoValidacao;
		}
				
		retornoValidacao=0;
		retornoValidacao=Opec0073.getRetornoBancoOpec0073();		
		if(retornoValidacao==0){			
		  return retornoValidacao;
		}
		  
		
		
		return retornoValidacao;
	
	}














    /**
     * Sets the lookup key on Opec0075 from the static station and date and the code in
     * Formprograma; every Opec0075 lookup in this class is preceded by it.
     */
    public void CampointeiroChave()
	{
	  	
		Opec0075.setemissora(EmissoraVeiculacao);
		Opec0075.setdata_prog(Data_programacao,1);
		Opec0075.setprograma(Formprograma.getText());
				
	}
//------------------------------------------------------------------------------------------------------------------------------------
	
	public void keyTyped(KeyEvent e) {
	    	
	}
	/**
	 * Shortcuts for the two time fields. F3, F7, F8 and F9 run the same lookups as the first,
	 * previous, next and last buttons, F5 clears, F6 refuses deletion, Enter loads the typed
	 * program and F2 saves; each key is tested in its own branch.
	 */
	public void keyPressed(KeyEvent e) {

		int tecla=e.getKeyCode();
    	if(tecla==KeyEvent.VK_F7){
		   CampointeiroChave();
		   // Previous and next are relative to the time typed in Formhorario_prog, together with
		   // the loaded program's m_tarde value.
		   Opec0075.setnovohorario(Formhorario_prog.getText(),Opec0075.getm_tarde());
		   Opec0075.BuscarMenorOpec0075();
		   buscar();
		   DesativaFormOpec0075();
	  	}
    	
    	
		         
    	if(tecla==KeyEvent.VK_F8){
    		 CampointeiroChave();
 		   Opec0075.setnovohorario(Formhorario_prog.getText(),Opec0075.getm_tarde());
		    Opec0075.BuscarMaiorOpec0075();
		    buscar();
		    DesativaFormOpec0075();
    			  
    	}
    	
    	if(tecla==KeyEvent.VK_F9){
    		 CampointeiroChave();			
			 Opec0075.FimarquivoOpec0075();
			 buscar();
			 DesativaFormOpec0075();			 
    			  			
    	}
    	if(tecla==KeyEvent.VK_F3){
    		CampointeiroChave();    			
    	    Opec0075.InicioarquivoOpec0075();
    		buscar();
    		DesativaFormOpec0075();
    			  			
    	}
    	
    	if(tecla==KeyEvent.VK_F5){
    		 LimparImagem();
    		 HabilitaFormOpec0075();
    	 }
    	if(tecla==KeyEvent.VK_F6){
   		   
    		JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); 
		    return; 
  	    	 	  	
    	 }
        
        // Enter looks up the program code in Formprograma. The form is refreshed only when the
        // holder reports 1, so a failed lookup leaves the screen as it was.
        if((tecla==KeyEvent.VK_ENTER)){ 
			
			CampointeiroChave();
			Opec0075.setprograma(Formprograma.getText());
			Opec0075.BuscarOpec0075();
			
			 int i=0;
		    
			i = Opec0075.getRetornoBancoOpec0075();	
			if(i==1) {	
					
		     buscar();
		     
			 
	     	DesativaFormOpec0075();
	     	
	     	
			}
			
	  	}     
    	
    	// Same save sequence as the save button in actionPerformed.
    	if(tecla==KeyEvent.VK_F2){
    		Object[] options = { "Sim","Não" }; 
			int fecha = 0;
			
			fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, 
					 JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		    
	         // Option 0 is "Sim"; choosing "Não" or closing the dialog skips the save.
	         if(fecha == 0)
	         {    
	        	// AtualizarTelaBuffer prepares the position holder, then the program is written.
	        	// Opec0077 is read again for the current break so the change lands on the stored
	        	// record. Last, the executed flag and time are set and written, with colons
	        	// removed, so "14:30" is stored as "1430".
	        	AtualizarTelaBuffer();
	 			
	     		Opec0075.AlterarOpec0075();
	     		
	     		BuscarOpec0077(Opec0075.getemissora(), Opec0075.getdata_prog(), Opec0075.getprograma(), Opec0077.getbreak77());
	     		Opec0077.setexecutado(FormExec.getText());
	     		Opec0077.sethorario_exec(FormHoraExec.getText().replaceAll(":", ""));
	     		Opec0077.AlterarOpec0077();
	     		
	     		
	     		
	          	  	  		   	
												 	   
		     }  	
    	}
		      

    }
	//--------------------------------------------------------------------------------------------------------------------------------------------
	
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		
		// The button is disabled before the selector opens, so only one selector opens through it
		// at a time; that window enables it again.
		if(o==lookupData_Programacao)
		{			    	
			lookupData_Programacao.setEnabled(false);
			criarTelaData_Programacao();
		    MontagridPesquisaData_Programacao(EmissoraVeiculacao, Data_programacao);
		    
						   				
					   
		}
		// Deletion is refused both here and on F6.
		if (o == jButtonExclui) {
			
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); 
		    return; 
  	    	 	  	
    	 }
		
		if (o == jButtonSalva) {
			
			Object[] options = { "Sim","Não" }; 
			int fecha = 0;
			
			fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, 
					 JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		    
	         // Same order as the F2 branch in keyPressed.
	         if(fecha == 0)
	         {    
	        	AtualizarTelaBuffer();
	 			
	     		Opec0075.AlterarOpec0075();
	     		BuscarOpec0077(Opec0075.getemissora(), Opec0075.getdata_prog(), Opec0075.getprograma(), Opec0077.getbreak77());
	     		Opec0077.setexecutado(FormExec.getText());
	     		Opec0077.sethorario_exec(FormHoraExec.getText().replaceAll(":", ""));
	     		Opec0077.AlterarOpec0077();
	     		
	          	  	  		   	
												 	   
		     }  	
		}
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormOpec0075();
		}

		// Toolbar navigation runs the same lookups as F7, F8, F9 and F3 in keyPressed.
		if (o == jButtonAnterior) {
			
			CampointeiroChave();
			Opec0075.setnovohorario(Formhorario_prog.getText(),Opec0075.getm_tarde());
			Opec0075.BuscarMenorOpec0075();
			buscar();
			DesativaFormOpec0075();
			
			
		}
		if (o == jButtonProximo) {
			 CampointeiroChave();
			 Opec0075.setnovohorario(Formhorario_prog.getText(),Opec0075.getm_tarde());
			 Opec0075.BuscarMaiorOpec0075();
			 buscar();
			 DesativaFormOpec0075();
			 				
		}
		if (o == jButtonUltimo) {
			CampointeiroChave();			
			Opec0075.FimarquivoOpec0075();
		    buscar();
			DesativaFormOpec0075();
			
		}
		if (o == jButtonPrimeiro) {
			
			CampointeiroChave();    			
		    Opec0075.InicioarquivoOpec0075();
			buscar();
			DesativaFormOpec0075();
			
		}
	}
	
	public void keyReleased(KeyEvent e) {

	}

	public void mouseClicked(MouseEvent e) {
									
    	// Only the right button opens the text context menu; the source is cast to JTextComponent
    	// for it.
    	if(e.getButton() == MouseEvent.BUTTON3){ 
			JTextComponent vai = (JTextComponent)e.getComponent();				
    	    Botao_Direito_Mouse abre = new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());	
				
			 				 
    	}
    	
	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}

	/**
	 * Keeps escolha equal to the check box: "S" when selected, "N" otherwise.
	 */
	public void itemStateChanged(ItemEvent e) {
		
		Object source = e.getItemSelectable();
		if (source == CheckCancelado) 
		{
			if (CheckCancelado.isSelected()) 
			{ 
		    escolha = "S";
		    
			} 
			else 
			{ 
				escolha = "N";
			}
		}

		
		
		final int stateChange = e.getStateChange();
		if (stateChange == ItemEvent.DESELECTED) 
		{ 
			if (source == CheckCancelado) 
			 {
				
				if (CheckCancelado.isSelected()) 
				{ 
				escolha = "S";
				    
				} 
				else { 
						escolha = "N";
				     }
		    }
			
			
			   
		}
	 
   }

}
