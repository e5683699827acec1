/*
 * Builds a Swing window that works on one emissora and one date. A left grid lists the programs.
 * For the chosen program the window shows its breaks, the positions booked in the chosen break and
 * a summary of free times, and it books new positions. Data comes from opec0075, opec0077 and
 * opec0074, through the Opec objects and through direct JDBC queries. Lookup popups fill in the
 * authorization, title and insertion type that a save needs. Shared state lives in static fields
 * such as EmissoraVeiculacao, Data_programacao, programaDia and VisualizarNet. criarTelaOpec0075
 * must run first, because it creates the grids and models that every other method fills.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Botao_Direito_Mouse_Tabela_Roteiro;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JOpec0075 implements ActionListener, KeyListener ,MouseListener,ItemListener{

	// *********************************************************************************************************
	// Jopec0075 - ROTEIRO 
	// *********************************************************************************************************

	// *********************************************************************************************************
	// Declaraçao dos banco de dados
	// *********************************************************************************************************
	static Opec0075 Opec0075 = new Opec0075();
	/**
	 * Each of these fields has the same name as its type. In an expression such as
	 * Opec0073.BuscarOpec0073(0) the simple name resolves to the field, because a variable takes
	 * precedence over a type, so each call works on this object's state. No field is named
	 * Opec0074, so Opec0074.local_insercao and Opec0074.TabelaDisplay reach the class itself.
	 */
	Opec0073 Opec0073 = new Opec0073();
	/**
	 * Holds the break last searched by BuscarOpec0077. GravaRegistroOpec0074 and
	 * AtualizarTelaBuffer copy its getbreak77, getregistro_break and gethora_pre into the new
	 * position, so a break must have been searched in the break grid before saving.
	 */
	Opec0077 Opec0077 = new Opec0077();	
	/**
	 * Static, so all instances share the record being built. GravaRegistroOpec0074 resets it with
	 * LimpaVariavelOpec0074 before filling it, while AtualizarTelaBuffer writes into it without
	 * resetting.
	 */
	static Opec0074 Opec0074_2 = new Opec0074();	
	Opec0078 Opec0078 = new Opec0078();
	Opec0183 Opec0183 = new Opec0183();
	Opec0233 Opec0233 = new Opec0233();
	Opec0234 Opec0234 = new Opec0234();
	Validacao validacao = new Validacao();

	// *********************************************************************************************************
	// Criaçao de objetos
	// *********************************************************************************************************
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
		
	// *********************************************************************************************************
	// Ponteiro parar grid
	// *********************************************************************************************************
	Object obj1 = null;
	/**
	 * The position grid's mousePressed sets this to column 0 (the position number) of the selected
	 * row.
	 */
	Object obj2 = null;

		
		
	// *********************************************************************************************************
	// Pegar imagem
	// *********************************************************************************************************
	
	static JTextField Formemissora = new JTextField("");
	/**
	 * These components are static, so they belong to the class rather than to an instance. Every
	 * JOpec0075 instance adds the same objects to its panel.
	 */
	static DateField Formdata_prog = new DateField();
	static JTextField Formprograma = new JTextField("");
	private JFormattedTextField Formhorario_prog = new JFormattedTextField(Mascara.HORA.getMascara());
	private JFormattedTextField Formfim_programacao = new JFormattedTextField(Mascara.HORA.getMascara());
	static JTextFieldMoedaReal Formlivre_break = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formlivre_praca = new JTextFieldMoedaReal(2);
	private JTextField Formpraca = new JTextField("");
	static JTextFieldMoedaReal Formlivre_net = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formlivre_inter = new JTextFieldMoedaReal(2);
	private JTextField Forminter = new JTextField("");
	private JTextField Formtempo_net   = new JTextField("");
	static JTextField Formusuario = new JTextField("");
	
	static  JCheckBox CheckCancelado = new JCheckBox(""); 
	/**
	 * Mirrors the Cancelado checkbox as "S" or "N". itemStateChanged, buscar and LimparImagem keep
	 * it in step with the box.
	 */
	private String  escolha = "N";
	
	static JTextField Formautorizacao = new JTextField("");
	static JTextField Formtitulo = new JTextField("");
	static JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal(2);
	/**
	 * Starts with the items of Opec0074.local_insercao. The break grid listeners later replace or
	 * remove items, so its contents depend on the break and emissora last chosen. Being static,
	 * the static helpers atualiza_combo_caracteristica and inserir_banco_caracteristica can reach
	 * it without an instance.
	 */
	static JComboBox Formlocal_nacional = new JComboBox(Opec0074.local_insercao);
	static JFormattedTextField Formtipo  = new JFormattedTextField(Mascara.TIPOINSERCAO.getMascara());
	
			
	// *********************************************************************************************************
	// Criaçao de objetos barra ferramentas
	// *********************************************************************************************************
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();	
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();		
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	
	private JButton lookupData_Programacao = new JButton();
	private JButton lookupAutorizacao = new JButton();
	private JButton lookupTituloAutorizacao = new JButton();
	private JButton lookupTipoInsercao = new JButton();
	
	// *********************************************************************************************************
	// Criaçao de objetos - Grid HORARIO
	// *********************************************************************************************************
			
	private JTable jTableHorario = null;
	private JScrollPane jScrollPaneHorario = null;
	private Vector linhasHorario = null;	
	private Vector colunasHorario = null;
	/**
	 * Static model for the break grid. MontagridOpec0077 rebuilds it; MontaRelacionamentoGrid and
	 * LimparImagem empty it.
	 */
	static  DefaultTableModel TableModelHorario = null;	
			
	// *********************************************************************************************************
	// Criaçao de objetos - Grid Posiçao HORARIO
	// *********************************************************************************************************
	private JTable jTablePosicao = null;
	private JScrollPane jScrollPanePosicao = null;
	private Vector linhasPosicao = null;	
	private Vector colunasPosicao = null;
	/**
	 * Static model for the position grid. MontagridOpec0074Rede and MontagridOpec0074 both write
	 * to it, and which of them clears it decides whether network rows and the emissora's own rows
	 * appear together.
	 */
	static  DefaultTableModel TableModelPosicao = null;	
				
	// *********************************************************************************************************
	// Criaçao de objetos - Grid RESUMO
	// *********************************************************************************************************
	private JTable jTableResumo = null;
	private JScrollPane jScrollPaneResumo = null;
	private Vector linhasResumo = null;	
	private Vector colunasResumo = null;
	/**
	 * Static model for the summary grid, refilled by ResumoOpec0075 on every buscar.
	 */
	static  DefaultTableModel TableModelResumo = null;	

	// *********************************************************************************************************
	// Criaçao de objetos - Grid  CAPA
	// *********************************************************************************************************
	private JTable jTableCapa = null;
	private JScrollPane jScrollPaneCapa = null;
	private Vector linhasCapa = null;	
	private Vector colunasCapa = null;
	/**
	 * Static model for the program list, filled by MontagridCapa with the start hour and program
	 * code of each program.
	 */
	static  DefaultTableModel TableModelCapa = null;	
			
	// *********************************************************************************************************
	// Criaçao de objetos - Grid  PESQUISA DATA PROGRAMORIO
	// *********************************************************************************************************
	private JTable jTableData_Programacao = null;
	private JScrollPane jScrollData_Programacao = null;
	private Vector linhasData_Programacao = null;	
	private Vector colunasData_Programacao = null;
	private DefaultTableModel TableModelData_Programacao = null;
	
	/**
	 * Opens a popup listing the emissora's programs for the screen's date;
	 * MontagridPesquisaData_Programacao fills its model after this method has built it. The export
	 * button copies the selected row into the form and loads that program the same way the program
	 * list does, then closes the popup.
	 */
	public void criarTelaData_Programacao() {
		
		final JFrame g1 = new JFrame();
		JPanel telaData_Programacao = new JPanel();
		telaData_Programacao.setLayout(null);
		telaData_Programacao.setVisible(true);

		// *********************************************************************************************************
		// Criar grid
		// *********************************************************************************************************
		
		linhasData_Programacao = new Vector();
		colunasData_Programacao = new Vector(); 
		
		colunasData_Programacao.add("Emissora");
		colunasData_Programacao.add("Data");
		colunasData_Programacao.add("Horário");
		colunasData_Programacao.add("Programa");
		colunasData_Programacao.add("Sigla");
		
		TableModelData_Programacao = new DefaultTableModel(linhasData_Programacao,colunasData_Programacao );

		jTableData_Programacao = new JTable(TableModelData_Programacao);
		jTableData_Programacao.setVisible(true);		
		jTableData_Programacao.getTableHeader().setReorderingAllowed(false);
		jTableData_Programacao.getTableHeader().setResizingAllowed(true);
		jTableData_Programacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableData_Programacao.getTableHeader().setForeground(Color.LIGHT_GRAY);
		jTableData_Programacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
		jTableData_Programacao.setSelectionBackground(Color.lightGray);			    			    			    		    			 
		jTableData_Programacao.setGridColor(Color.lightGray);
		jTableData_Programacao.setShowHorizontalLines(true);
		jTableData_Programacao.setShowVerticalLines(true);
		jTableData_Programacao.setEnabled(true);
		jTableData_Programacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With a row sorter the view order can differ from the model order, but getSelectedRow and
		// getValueAt both use view indices, so the export reads the row the user sees.
		jTableData_Programacao.setAutoCreateRowSorter(true);
		jTableData_Programacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		
	
		jTableData_Programacao.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableData_Programacao.getColumnModel().getColumn(1).setPreferredWidth(70);
		jTableData_Programacao.getColumnModel().getColumn(2).setPreferredWidth(70);
		jTableData_Programacao.getColumnModel().getColumn(3).setPreferredWidth(300);
		jTableData_Programacao.getColumnModel().getColumn(4).setPreferredWidth(60);
		
		jScrollData_Programacao = new javax.swing.JScrollPane(jTableData_Programacao);
		jScrollData_Programacao.setVisible(true);
		jScrollData_Programacao.setBounds(20,20,590, 300);
		jScrollData_Programacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollData_Programacao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaData_Programacao.add(jScrollData_Programacao);
		
		JButton botao1 = new JButton("Exportar Programa");
		botao1.setVisible(true);
		botao1.setBounds(200,330,190,17);
		botao1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		botao1.setForeground(new Color(26,32,183));
		botao1.addActionListener (new ActionListener() {
        	public void actionPerformed (ActionEvent e) {
        		   	           		
				int ver_linha = 0;
				
				// Carga tabela para editar
				ver_linha = jTableData_Programacao.getSelectedRow();
        		// getSelectedRow returns -1 when nothing is selected; this guard keeps getValueAt
        		// from being called with that index.
        		if (ver_linha < 0 ) {
        			JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        			return;
        		}
				
        		// EMISSORA
				String retorna = "";
				 Object obj = null;
				obj = jTableData_Programacao.getValueAt(jTableData_Programacao.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				Formemissora.setText(retorna); 
			
				retorna = "";
				obj = null;
				obj = jTableData_Programacao.getValueAt(jTableData_Programacao.getSelectedRow(), 1);
				retorna = obj.toString().trim();		
				Formdata_prog.setValue(Data_programacao); 
				
				// Hora				
				retorna = "";
				Object obj2 = null;				
				obj2 = jTableData_Programacao.getValueAt(jTableData_Programacao.getSelectedRow(), 2);				
				retorna = obj2.toString().trim();
				Formhorario_prog.setText(retorna);
				
				// Programa			
				retorna = "";
				Object obj1 = null;
				// Column 4 holds opec0075.programa, the value used as the program key. Column 3
				// holds the joined opec0070 name and is only displayed.
				obj1 = jTableData_Programacao.getValueAt(jTableData_Programacao.getSelectedRow(), 4);				
				retorna = obj1.toString().trim();				
				Formprograma.setText(retorna);
				
				// Carrega tela
				CampointeiroChave();
				Opec0075.BuscarOpec0075();
				buscar();
				// Desativar itens
				DesativaFormOpec0075();
				
				// Fechar a tela D E P O I S 
				g1.dispose();
				lookupData_Programacao.setEnabled(true);
				
			}});		 
		 
		telaData_Programacao.add(botao1);
	
		g1.setSize(620,400);
		g1.setLocation(320,230);
		g1.setTitle("Capa de Programação");
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaData_Programacao);
		g1.setVisible(true);
		
		// HIDE_ON_CLOSE only hides the frame. windowClosing calls the no-argument helper below,
		// which is a separate method and not WindowAdapter's windowClosed(WindowEvent), so it runs
		// only from here. Re-enabling the button lets a later click open a fresh popup.
		g1.addWindowListener(new WindowAdapter() {		
			
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}
			
			protected void windowClosed() {

				lookupData_Programacao.setEnabled(true);		
			}
		});
		
	}
	
	// *********************************************************************************************************
	// Criaçao de objetos - Grid  PESQUISA AUTORIZAÇAO
	// *********************************************************************************************************
	private JTable jTableAutorizacao = null;  
	private JScrollPane jScrollAutorizacao = null;
	private Vector linhasAutorizacao = null;	
	private Vector colunasAutorizacao = null;
	private DefaultTableModel TableModelAutorizacao = null;
	
	/**
	 * Popup for choosing an authorization. actionPerformed disables lookupAutorizacao, calls this
	 * method and then MontagridPesquisaAutorizacao, so rows arrive after the window is visible and
	 * the table repaints as the model grows.
	 */
	public void criarTelaAutorizacao() {
		
		final JFrame g1 = new JFrame();
		JPanel telaAutorizacao = new JPanel();
		telaAutorizacao.setLayout(null);
		telaAutorizacao.setVisible(true);

		// *********************************************************************************************************
		// Criar grid
		// *********************************************************************************************************
		
		linhasAutorizacao = new Vector();
		colunasAutorizacao = new Vector(); 

		colunasAutorizacao.add("Venda");
		colunasAutorizacao.add("Autorização");
		colunasAutorizacao.add("Cliente");
		
		TableModelAutorizacao = new DefaultTableModel(linhasAutorizacao,colunasAutorizacao );

		jTableAutorizacao = new JTable(TableModelAutorizacao);
		jTableAutorizacao.setVisible(true);		
		jTableAutorizacao.getTableHeader().setReorderingAllowed(false);
		jTableAutorizacao.getTableHeader().setResizingAllowed(true);
		jTableAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableAutorizacao.setForeground(Color.black);
		jTableAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
		jTableAutorizacao.setSelectionBackground(Color.lightGray);			    			    			    		    			 
		jTableAutorizacao.setGridColor(Color.lightGray);
		jTableAutorizacao.setShowHorizontalLines(true);
		jTableAutorizacao.setShowVerticalLines(true);
		jTableAutorizacao.setEnabled(true);
		jTableAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableAutorizacao.setAutoCreateRowSorter(true);
		jTableAutorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
				
		jTableAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(80);
		jTableAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(390);
		
	
		jScrollAutorizacao = new javax.swing.JScrollPane(jTableAutorizacao);
		jScrollAutorizacao.setVisible(true);
		jScrollAutorizacao.setBounds(20,20,570, 300);
		jScrollAutorizacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollAutorizacao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaAutorizacao.add(jScrollAutorizacao);
		
		JButton botao1 = new JButton("Exportar Autorização");
		botao1.setVisible(true);
		botao1.setBounds(200,330,190,17);
		botao1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		botao1.setForeground(new Color(26,32,183));
		botao1.addActionListener (new ActionListener() {
        	public void actionPerformed (ActionEvent e) {
        		   	           		
				int ver_linha = 0;
				
				// Carga tabela para editar
				ver_linha = jTableAutorizacao.getSelectedRow();
        		if (ver_linha < 0 ) {
        			JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        			return;
        		}
				
        		// Autorização
				String retorna = "";
				 Object obj = null;
				// Column 1 holds the authorization masked by Mascara.AUTORIZACAO. That masked text
				// goes to the field and to Opec0073.setautorizacao before BuscarOpec0073(0).
				// GravaRegistroOpec0183 later checks the search result through
				// getRetornoBancoOpec0073.
				obj = jTableAutorizacao.getValueAt(jTableAutorizacao.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				
				Formautorizacao.setText(retorna); 
				Opec0073.setautorizacao(retorna);
				Opec0073.BuscarOpec0073(0);
				
				// Fechar a tela D E P O I S 
				g1.dispose();
				lookupAutorizacao.setEnabled(true);
				
			}});		 
		 
		telaAutorizacao.add(botao1);
	
		g1.setSize(620,400);
		g1.setLocation(320,330);
		g1.setTitle("Autorizações Mês ");
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaAutorizacao);
		g1.setVisible(true);
		
		// Same close handling as the program popup: closing the window re-enables
		// lookupAutorizacao.
		g1.addWindowListener(new WindowAdapter() {		
			
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}
			
			protected void windowClosed() {

				lookupAutorizacao.setEnabled(true);		
			}
		});
		
	}
	
	// *********************************************************************************************************
	// Criaçao de objetos - Grid  PESQUISA TITULO AUTORIZACAO
	// *********************************************************************************************************
	private JTable jTableTituloAutorizacao = null;  
	private JScrollPane jScrollTituloAutorizacao = null;
	private Vector linhasTituloAutorizacao = null;	
	private Vector colunasTituloAutorizacao = null;
	private DefaultTableModel TableModelTituloAutorizacao = null;
	
	/**
	 * Popup listing the titles of the authorization last looked up (Opec0073.getautorizacao).
	 * Choosing a title fills the title and time fields and loads the Opec0078 record by its
	 * codigo; the save path checks that load with getRetornoBancoOpec0078.
	 */
	public void criarTelaTituloAutorizacao() {
		
		final JFrame g1 = new JFrame();
		JPanel telaTituloAutorizacao = new JPanel();
		telaTituloAutorizacao.setLayout(null);
		telaTituloAutorizacao.setVisible(true);

		// *********************************************************************************************************
		// Criar grid
		// *********************************************************************************************************
		
		linhasTituloAutorizacao = new Vector();
		colunasTituloAutorizacao = new Vector(); 

		colunasTituloAutorizacao.add("Titulo");
		colunasTituloAutorizacao.add("Tempo ");
		colunasTituloAutorizacao.add("Inicio");
		colunasTituloAutorizacao.add("Endereço");
		
		TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao,colunasTituloAutorizacao );

		jTableTituloAutorizacao = new JTable(TableModelTituloAutorizacao);
		jTableTituloAutorizacao.setVisible(true);		
		jTableTituloAutorizacao.getTableHeader().setReorderingAllowed(false);
		jTableTituloAutorizacao.getTableHeader().setResizingAllowed(true);
		jTableTituloAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTituloAutorizacao.setForeground(Color.black);
		jTableTituloAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
		jTableTituloAutorizacao.setSelectionBackground(Color.lightGray);			    			    			    		    			 
		jTableTituloAutorizacao.setGridColor(Color.lightGray);
		jTableTituloAutorizacao.setShowHorizontalLines(true);
		jTableTituloAutorizacao.setShowVerticalLines(true);
		jTableTituloAutorizacao.setEnabled(true);
		jTableTituloAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableTituloAutorizacao.setAutoCreateRowSorter(true);
		jTableTituloAutorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		
		jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(270);
		jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(70);
		jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(70);
		jTableTituloAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(70);
				
		// Column 1 holds a BigDecimal time, so the numeric renderer is used for it.
		jTableTituloAutorizacao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
	
		jScrollTituloAutorizacao = new javax.swing.JScrollPane(jTableTituloAutorizacao);
		jScrollTituloAutorizacao.setVisible(true);
		jScrollTituloAutorizacao.setBounds(20,20,420, 290);
		jScrollTituloAutorizacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaTituloAutorizacao.add(jScrollTituloAutorizacao);
		
		JButton botao1 = new JButton("Exportar Titulo");
		botao1.setVisible(true);
		botao1.setBounds(130,330,190,17);
		botao1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		botao1.setForeground(new Color(26,32,183));
		botao1.addActionListener (new ActionListener() {
        	public void actionPerformed (ActionEvent e) {
        		   	           		
				int ver_linha = 0;
				
				// Carga tabela para editar
				ver_linha = jTableTituloAutorizacao.getSelectedRow();
        		if (ver_linha < 0 ) {
        			JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        			return;
        		}
				
         		String titulo = "";
				Object obj = null;
				obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 0);
				titulo = obj.toString().trim();
				Formtitulo.setText(titulo);
				
				BigDecimal tempo = new BigDecimal(0.00);
				String retorna = "";
				obj = null;
				obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				// Column 1 holds the BigDecimal from tempo_com, so its toString parses back. new
				// BigDecimal throws NumberFormatException on text that is not a number.
				tempo = new BigDecimal(retorna);
				Formtempo_com.setText(retorna);
				
				// Pegar fita 
				
				String codigoFita = "";
				obj = null;
				obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 3);
				codigoFita = obj.toString().trim();
				// Column 3, headed Endereço, holds the int codigo from opec0078. A cell showing
				// 152 parses to 152, and that value is the key for BuscarOpec0078.
				int codigo = Integer.parseInt(codigoFita);
				Opec0078.setcodigo(codigo);
				Opec0078.BuscarOpec0078();
				
				// Fechar a tela D E P O I S 
				g1.dispose();
				lookupTituloAutorizacao.setEnabled(true);
				
			}});		 
		 
		telaTituloAutorizacao.add(botao1);
	
		g1.setSize(470,400);
		g1.setLocation(480,180);
		g1.setTitle("Títulos Mídia");
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaTituloAutorizacao);
		g1.setVisible(true);
		
		g1.addWindowListener(new WindowAdapter() {		
			
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}
			
			protected void windowClosed() {

				lookupTituloAutorizacao.setEnabled(true);		
			}
		});
		
	}
	
	// *********************************************************************************************************
	// Criaçao de objetos - Grid  PESQUISA TIPO INSERÇÃO - OPEC0234
	// *********************************************************************************************************
	private JTable jTableTipoInsercao = null;  
	private JScrollPane jScrollTipoInsercao = null;
	private Vector linhasTipoInsercao = null;	
	private Vector colunasTipoInsercao = null;
	private DefaultTableModel TableModelTipoInsercao = null;
	
	/**
	 * Popup listing every insertion type. Exporting a row copies the type into Formtipo, searches
	 * it in Opec0234 and then locks the field.
	 */
	public void criarTelaTipoInsercao() {
		
		final JFrame g1 = new JFrame();
		JPanel telaTipoInsercao = new JPanel();
		telaTipoInsercao.setLayout(null);
		telaTipoInsercao.setVisible(true);

		// *********************************************************************************************************
		// Criar grid
		// *********************************************************************************************************
		
		linhasTipoInsercao = new Vector();
		colunasTipoInsercao = new Vector(); 

		colunasTipoInsercao.add("Tipo Inserção");
		colunasTipoInsercao.add("Descrição");
		
		TableModelTipoInsercao = new DefaultTableModel(linhasTipoInsercao,colunasTipoInsercao );

		jTableTipoInsercao = new JTable(TableModelTipoInsercao);
		jTableTipoInsercao.setVisible(true);		
		jTableTipoInsercao.getTableHeader().setReorderingAllowed(false);
		jTableTipoInsercao.getTableHeader().setResizingAllowed(true);
		jTableTipoInsercao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTipoInsercao.setForeground(Color.black);
		jTableTipoInsercao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
		jTableTipoInsercao.setSelectionBackground(Color.lightGray);			    			    			    		    			 
		jTableTipoInsercao.setGridColor(Color.lightGray);
		jTableTipoInsercao.setShowHorizontalLines(true);
		jTableTipoInsercao.setShowVerticalLines(true);
		jTableTipoInsercao.setEnabled(true);
		jTableTipoInsercao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableTipoInsercao.setAutoCreateRowSorter(true);
		jTableTipoInsercao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
			
		jTableTipoInsercao.getColumnModel().getColumn(0).setPreferredWidth(90);
		jTableTipoInsercao.getColumnModel().getColumn(1).setPreferredWidth(310);
			
		jScrollTipoInsercao = new javax.swing.JScrollPane(jTableTipoInsercao);
		jScrollTipoInsercao.setVisible(true);
		jScrollTipoInsercao.setBounds(20,20,420, 260);
		jScrollTipoInsercao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTipoInsercao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaTipoInsercao.add(jScrollTipoInsercao);
		
		JButton botao1 = new JButton("Exportar Iten");
		botao1.setVisible(true);
		botao1.setBounds(170,290,140,17);
		botao1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		botao1.setForeground(new Color(26,32,183));
		botao1.addActionListener (new ActionListener() {
        	public void actionPerformed (ActionEvent e) {
        		   	           		
				int ver_linha = 0;
				
				// Carga tabela para editar
				ver_linha = jTableTipoInsercao.getSelectedRow();
        		if (ver_linha < 0 ) {
        			JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        			return;
        		}
				
        		// Tipo
				String retorna = "";
				 Object obj = null;
				obj = jTableTipoInsercao.getValueAt(jTableTipoInsercao.getSelectedRow(), 0);
				retorna  =  obj.toString().trim();
				
				// The masked type goes to the field and to Opec0234.settipo. After
				// BuscarOpec0234(0) the field is made read-only, so the chosen type stays until
				// HabilitaFormOpec0075 makes it editable again.
				Formtipo.setText(retorna); 
				Opec0234.settipo(retorna); 
				Opec0234.BuscarOpec0234(0);  
				
				Formtipo.setEditable(false);
		
				// Fechar a tela D E P O I S 
				g1.dispose();
				lookupTipoInsercao.setEnabled(true);
				
			}});		 
		 
		telaTipoInsercao.add(botao1);
	
		g1.setSize(450,350);
		g1.setLocation(410,320);
		g1.setTitle("Consulta Tipo Inserção");
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaTipoInsercao);
		g1.setVisible(true); 
		
		 // Janela s Botão Fechar
		g1.addWindowListener(new WindowAdapter() {		
			
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}
			
			protected void windowClosed() {

				lookupTipoInsercao.setEnabled(true);		
			}
		}); 
		
	}
	
			
	// *********************************************************************************************************			
	// Variaveis Iniciais 	
	// *********************************************************************************************************		

	private static int EmissoraVeiculacao  = 0;
	/**
	 * State of the current screen. EmissoraVeiculacao, Data_programacao, VisualizarNet,
	 * ano_veiculacao and mes_veiculacao come from criarTelaOpec0075's arguments. BreakVeiculacao
	 * is set by the break grid listeners. Because these fields are static, every instance shares
	 * them.
	 */
	private static int BreakVeiculacao  = 0;
	private static Date Data_programacao = null;
	/**
	 * The program code used by every opec0077 and opec0074 query. It must hold the loaded program
	 * before MontaRelacionamentoGrid runs, which is why buscar sets it first; LimparImagem empties
	 * it.
	 */
	private static String programaDia = "";
	private static String ano_veiculacao = "";
	private static String mes_veiculacao = "";	
	private static String autorizacao = "";
	/**
	 * Only ever compared with "N". With "N", the network query is skipped and MontagridOpec0074
	 * clears the position grid itself. With any other value, network rows are shown ahead of the
	 * emissora's own rows.
	 */
	private static String VisualizarNet = "";
	public static int  insercao_marcadaUno = 0;
	public static String  TempoVt_marcadaUno = "";
	public static String espaco_marcadaUno = "";
	public static String programa_marcadaUno = "";
	public static int posicao_marcadaUno = 0;
	public static int break_marcadaUno = 0;
	public int insercao_marcadaDue = 0;
	
	/**
	 * Builds the main window, wires every listener, then stores the arguments in the static state
	 * and calls LimparImagem to load the program list. The arguments must be stored before
	 * LimparImagem, because MontagridCapa reads EmissoraVeiculacao and Data_programacao. ano and
	 * mes only feed the authorization lookup.
	 */
	public void criarTelaOpec0075 (int emissora, Date data_movimento,String ano, String mes, String DesejaVisualiarNet) {

		f.setSize(880, 510);
		f.setTitle("JOpec0075 - Roteiro Programação");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);  
		
		// Acertar tela
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		java.awt.Dimension windowSize = f.getSize();
		
		// Centres the window. On a 1366×768 screen, (1366 − 880) / 2 = 243 and (768 − 510) / 2 =
		// 129. A screen smaller than the window gives a negative offset.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0D); 
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0D);
		
		f.setLocation(x, y);

		// Janela s Botão Fechar
		f.addWindowListener(new WindowAdapter() {
		
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}
			
			protected void windowClosed() {

				
			}
		});
		
		pl.setLayout(null);
		pl.setVisible(true);
		
		// *********************************************************************************************************
		// Criaçao de BARRA DE BOTAOES
		// *********************************************************************************************************

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		// keyPressed handles the function keys named in these tips. It is registered only on
		// Formhorario_prog and Formfim_programacao, so the keys act only while one of those fields
		// has focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");			
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");		
		
		// All toolbar buttons share actionPerformed, which tells them apart by the event source.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);		
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		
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
		
		jBarraFerramentas.setBounds(1,10, 250, 40);
		pl.add(jBarraFerramentas, null);

		// ****************************************************************************************************
		// Presta PIMEIRA linha da TELA
		// *****************************************************************************************************		
		
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(270,5,90,20);
		lblemissora.setVisible(true);	
		lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26,32,183));
		pl.add(lblemissora);	
		
		Formemissora.setBounds(270, 25, 60, 20);			
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formemissora.setHorizontalAlignment(JTextField.RIGHT);
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
		pl.add(Formemissora);
		
		JLabel lbldata_prog = new JLabel("Data Programa");
		lbldata_prog.setBounds(340,5,100,20);
		lbldata_prog.setVisible(true);	
		lbldata_prog.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldata_prog.setForeground(new Color(26,32,183));
		pl.add(lbldata_prog);	
		
		Formdata_prog.setBounds(340, 25, 80, 20);	
		Formdata_prog.setVisible(true);
		Formdata_prog.addMouseListener(this);
		pl.add(Formdata_prog);	
		
		JLabel lblhorario_prog = new JLabel("Horário");
		lblhorario_prog.setBounds(440,5,100,20);
		lblhorario_prog.setVisible(true);	
		lblhorario_prog.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblhorario_prog.setForeground(new Color(26,32,183));
		pl.add(lblhorario_prog);	
		
		Formhorario_prog.setBounds(440, 25, 50, 20);	
		Formhorario_prog.setVisible(true);
		Formhorario_prog.addMouseListener(this);
		Formhorario_prog.addKeyListener(this);		
		Formhorario_prog.addFocusListener(new java.awt.event.FocusAdapter() {
	      	public void focusGained(java.awt.event.FocusEvent evt) {

	      
	      	}});
		
		Formhorario_prog.addFocusListener(new java.awt.event.FocusAdapter() {
	      	public void focusLost(java.awt.event.FocusEvent evt) {
	      		
	      	}});
		
		pl.add(Formhorario_prog);	
		
		lookupData_Programacao.setBounds( 490, 25, 20, 19);
		lookupData_Programacao.setVisible(true);
		lookupData_Programacao.setToolTipText("Clique aqui para buscar um registro");
		lookupData_Programacao.addActionListener(this);
		lookupData_Programacao.setEnabled(true);
		lookupData_Programacao.setIcon(new ImageIcon (getClass().getResource("/geral/imagem/seta.png")));
		pl.add(lookupData_Programacao);		
		
		JLabel lblfim_programacao = new JLabel("Término");
		lblfim_programacao.setBounds(530,5,100,20);
		lblfim_programacao.setVisible(true);	
		lblfim_programacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblfim_programacao.setForeground(new Color(26,32,183));
		pl.add(lblfim_programacao);	
		
		Formfim_programacao.setBounds(530, 25, 50, 20);	
		Formfim_programacao.setVisible(true);
		Formfim_programacao.addMouseListener(this);
		Formfim_programacao.addKeyListener(this);		
		pl.add(Formfim_programacao);	

		JLabel lblprograma = new JLabel("Programa");
		lblprograma.setBounds(610,5,100,20);
		lblprograma.setVisible(true);	
		lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblprograma.setForeground(new Color(26,32,183));
		pl.add(lblprograma);	
		
		Formprograma.setBounds(610, 25, 70, 20);	
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
		Formprograma.setVisible(true);
		Formprograma.addMouseListener(this);
		pl.add(Formprograma);	
		

		JLabel lblCheckCancelado = new JLabel("Cancelado");
		lblCheckCancelado.setBounds(690,5,100,20);
		lblCheckCancelado.setVisible(true);	
		lblCheckCancelado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblCheckCancelado.setForeground(new Color(26,32,183));
		pl.add(lblCheckCancelado);	

		CheckCancelado.setSelected(false);
		CheckCancelado.setVisible(true);
		CheckCancelado.setBounds(710,25,100,20);
		CheckCancelado.setForeground(new Color(26,32,183));
		CheckCancelado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		// State changes on the checkbox go to itemStateChanged, which keeps escolha in step.
		CheckCancelado.addItemListener(this);
		pl.add(CheckCancelado);	

		// *****************************************************************************************************
		// Combobox TIPO PROTOCOLO / 
		// *****************************************************************************************************

		JLabel lbllocal_nacional = new JLabel("Espaço ");
		lbllocal_nacional.setBounds(110,420,100,20);
		lbllocal_nacional.setVisible(true);	
		lbllocal_nacional.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbllocal_nacional.setForeground(new Color(26,32,183));
		pl.add(lbllocal_nacional);	
				
		Formlocal_nacional.setBounds(110, 440, 90, 20);
		Formlocal_nacional.setVisible(true);
		Formlocal_nacional.addMouseListener(this);
		pl.add(Formlocal_nacional);	
		
		// On focus, for any emissora other than 3 the items "Nacional", "Net" and "Inter/Net" are
		// removed; removeItem ignores items that are not present. A break must also be selected.
		// Without one, the first break row is selected, which throws IllegalArgumentException when
		// the break grid is empty.
		Formlocal_nacional.addFocusListener(new java.awt.event.FocusAdapter() {
	      	public void focusGained(java.awt.event.FocusEvent evt) {

	      		if (EmissoraVeiculacao != 3) {
	      	 		Formlocal_nacional.removeItem("Nacional");
	      			Formlocal_nacional.removeItem("Net");
	      			Formlocal_nacional.removeItem("Inter/Net");
	      			
	      		}
	      		int ver_linha = 0;

				// Carga tabela para editar
				ver_linha = jTableHorario.getSelectedRow();
				
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um Break", "Operador", JOptionPane.ERROR_MESSAGE);
					jTableHorario.setRowSelectionInterval(0, 0);
					return; 
				}
	      	}});
		
		Formlocal_nacional.addFocusListener(new java.awt.event.FocusAdapter() {
	      	public void focusLost(java.awt.event.FocusEvent evt) {
	      
	      	}});
		
		JLabel lblautorizacao = new JLabel("Autorização");
		lblautorizacao.setBounds(210,420,90,20);
		lblautorizacao.setVisible(true);	
		lblautorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26,32,183));
		pl.add(lblautorizacao);	
		
		Formautorizacao.setBounds(210, 440, 100, 20);			
		Formautorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
		Formautorizacao.setVisible(true);
		Formautorizacao.addMouseListener(this);		
		pl.add(Formautorizacao);
		
		lookupAutorizacao.setBounds( 310, 440, 20, 19);
		lookupAutorizacao.setVisible(true);
		lookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		lookupAutorizacao.addActionListener(this);
		lookupAutorizacao.setEnabled(true);
		lookupAutorizacao.setIcon(new ImageIcon (getClass().getResource("/geral/imagem/seta.png")));
		pl.add(lookupAutorizacao);		
		
		JLabel lbltitulo = new JLabel("Título");
		lbltitulo.setBounds(340,420,100,20);
		lbltitulo.setVisible(true);	
		lbltitulo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltitulo.setForeground(new Color(26,32,183));
		pl.add(lbltitulo);	
		
		
		Formtitulo.setBounds(340, 440, 320, 20);			
		Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formtitulo.setVisible(true);
		Formtitulo.addMouseListener(this);
		
		Formtitulo.addFocusListener(new java.awt.event.FocusAdapter() {
	      	public void focusGained(java.awt.event.FocusEvent evt) {

	      
	      	}});
		
		Formtitulo.addFocusListener(new java.awt.event.FocusAdapter() {
	      	public void focusLost(java.awt.event.FocusEvent evt) {
	      		
	      	}});		
		
		pl.add(Formtitulo);

		
		lookupTituloAutorizacao.setBounds(660, 440, 20, 19);
		lookupTituloAutorizacao.setVisible(true);
		lookupTituloAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		lookupTituloAutorizacao.addActionListener(this);
		lookupTituloAutorizacao.setEnabled(true);
		lookupTituloAutorizacao.setIcon(new ImageIcon (getClass().getResource("/geral/imagem/seta.png")));
		pl.add(lookupTituloAutorizacao);
		
		JLabel lbltempo_com = new JLabel("Tempo");
		lbltempo_com.setBounds(690,420,100,20);
		lbltempo_com.setVisible(true);	
		lbltempo_com.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltempo_com.setForeground(new Color(26,32,183));
		pl.add(lbltempo_com);	
		
		
		Formtempo_com.setBounds(690, 440, 60, 20);			
		Formtempo_com.setVisible(true);
		Formtempo_com.addMouseListener(this);
		pl.add(Formtempo_com);
		
		JLabel lbltipo = new JLabel("Inserção");
		lbltipo.setBounds(770,420,100,20);
		lbltipo.setVisible(true);	
		lbltipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26,32,183));
		pl.add(lbltipo);	
		
		
		Formtipo.setBounds(770, 440, 60, 20);			
		Formtipo.setVisible(true);
		Formtipo.addMouseListener(this);
		pl.add(Formtipo);
		
		Formtipo.addFocusListener(new java.awt.event.FocusAdapter() {
	      	public void focusGained(java.awt.event.FocusEvent evt) {
	      	

	      	}});
	      	
	      	// When focus leaves the type field, the mask characters . _ / - and surrounding blanks
	      	// are stripped to see whether anything was typed. An untouched mask becomes empty and
	      	// nothing is looked up. Otherwise the full masked text is searched with
	      	// BuscarOpec0234(75), and on a result of 1 the field is locked so the found type stays
	      	// put.
	      	Formtipo.addFocusListener(new java.awt.event.FocusAdapter() {
	      		public void focusLost(java.awt.event.FocusEvent evt) {
	      		
	      		// Validar o Filler
				String Formnulo = "";
				Formnulo = Formtipo.getText();
				Formnulo = Formnulo.replaceAll("[._/-]","");
				Formnulo = Formnulo.trim();
	      			if (Formnulo.length() != 0 ) {
	      			
	      				Opec0234.settipo(Formtipo.getText()); 
	      				Opec0234.BuscarOpec0234(75);
	      				int i = Opec0234.getRetornoBancoOpec0234(); 
	      				if (i == 1 ) {
	      					
	      					Formtipo.setEditable(false);
	      				}
	      			}
	      			
	      		}
	      		});		

		lookupTipoInsercao.setBounds(830, 440, 20, 19);
		lookupTipoInsercao.setVisible(true);
		lookupTipoInsercao.setToolTipText("Clique aqui para buscar um registro");
		lookupTipoInsercao.addActionListener(this);
		lookupTipoInsercao.setEnabled(true);
		lookupTipoInsercao.setIcon(new ImageIcon (getClass().getResource("/geral/imagem/seta.png")));
		pl.add(lookupTipoInsercao);
		
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10,1010,100,20);
		lblusuario.setVisible(true);	
		lblusuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26,32,183));
		pl.add(lblusuario);	
		
		
		Formusuario.setBounds(90, 1010, 250, 20);			
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);
		
		// ****************************************************************************************************
		// GRID Horários
		// *****************************************************************************************************		

			linhasHorario = new Vector();
			colunasHorario = new Vector(); 

			colunasHorario.add("Break");
			colunasHorario.add("Tempo Break");
			colunasHorario.add("Tempo Net");
			colunasHorario.add("Disp. Local");
			colunasHorario.add("Disp. Net");
			colunasHorario.add("Horário");
			
			TableModelHorario = new DefaultTableModel(linhasHorario,colunasHorario );

			jTableHorario = new JTable(TableModelHorario);
			jTableHorario.setVisible(true);		
			jTableHorario.getTableHeader().setReorderingAllowed(false);
			jTableHorario.getTableHeader().setResizingAllowed(true);
			jTableHorario.getTableHeader().setBackground(Color.LIGHT_GRAY);
			jTableHorario.setForeground(Color.black);
			jTableHorario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
			jTableHorario.setSelectionBackground(Color.LIGHT_GRAY);			    			    			    		    			 
			jTableHorario.setGridColor(Color.lightGray);
			jTableHorario.setShowHorizontalLines(true);
			jTableHorario.setShowVerticalLines(true);
			jTableHorario.setEnabled(true);
			jTableHorario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTableHorario.setAutoCreateRowSorter(false);
			jTableHorario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
			
			
			
			jTableHorario.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
					
				}
				// A JTable's key listeners run before its key bindings move the selection, so when
				// an arrow key arrives the selected row is still the old one. The handler
				// therefore works out, from the current label, the break of the row the arrow will
				// reach and loads that break ahead of the move. With no selection, getSelectedRow
				// is -1 and getValueAt throws.
				public void keyPressed(KeyEvent e) {
					int tecla = e.getKeyCode();			
					// Any key re-enables the authorization lookup and Save, which loading a
					// program from the list disables.
					lookupAutorizacao.setEnabled(true);
					jButtonSalva.setEnabled(true);

					// seta para cima
					if (tecla == KeyEvent.VK_UP) {
						
						// Number of breaks in the loaded opec0075 record. Moving up from "Inter -
						// Saida" lands on the last numbered break, so this count is the target.
						int quantidade_break = Opec0075.getqdade_break();					

						// verificar se é rede ou local
						int qual_break = 0;
						obj1 = jTableHorario.getValueAt(jTableHorario.getSelectedRow(), 0);
						String retorna = obj1.toString().trim();
						// Moving up: "Inter - Entrada" stays at 0, "Inter - Saida" goes to the
						// last numbered break, "Remanejamento" goes to 8888, and a number n goes
						// to n − 1, so "0003" gives 2 and "0001" gives 0. The trim matters because
						// the 9999 label is written as "Remanejamento " with a trailing space.
						if ((retorna.equals("Inter - Entrada")) || (retorna.equals("Inter - Saida")) || (retorna.equals("Remanejamento")) ) {
							if (retorna.equals("Inter - Entrada")) {
								qual_break = 0;

								if (EmissoraVeiculacao != 3) {
									Formlocal_nacional.removeItem("Local");
									
								}
								
							} else {
								if (retorna.equals("Inter - Saida")) {
									qual_break = quantidade_break;
								} else {
									qual_break = 8888;
								}

							}
						} else {
							qual_break = Integer.parseInt(retorna);
							qual_break--;

							if (EmissoraVeiculacao != 3) {
								// For emissoras other than 3, moving within numbered breaks
								// removes "Inter/Local" and sitting on the entry break removes
								// "Local". Removals add up until a mouse press on the grid
								// rebuilds the list.
								Formlocal_nacional.removeItem("Inter/Local");
							}

						}
						
						// M O N T A R
						BreakVeiculacao = qual_break;	
						// The target break is searched in opec0077 first, then the positions are
						// redrawn. Network rows for emissora 3 come first, because
						// MontagridOpec0074Rede clears the grid. The emissora's own rows follow,
						// and MontagridOpec0074 appends them unless it clears the grid itself.
						// Reversing the two calls would wipe the emissora's rows.
						BuscarOpec0077(EmissoraVeiculacao, Data_programacao, programaDia, qual_break);
						
						// Montar posições da NET quando a emissora não é a NET
						if (EmissoraVeiculacao != 3) { 
	 				    	MontagridOpec0074Rede(3, Data_programacao, programaDia, qual_break);
						} 
												
						MontagridOpec0074(EmissoraVeiculacao, Data_programacao, programaDia, qual_break);

					}
					
					// seta para baixo
					if (tecla == KeyEvent.VK_DOWN) {

						lookupAutorizacao.setEnabled(true);
						jButtonSalva.setEnabled(true);
						
						// verificar se é rede ou local
						int qual_break = 0;
						obj1 = jTableHorario.getValueAt(jTableHorario.getSelectedRow(), 0);
						String retorna = obj1.toString().trim();
						// Moving down: "Inter - Entrada" goes to 1. "Inter - Saida" and
						// "Remanejamento" both end at 9999, because the second test overrides the
						// 8888 set for Remanejamento. A number n goes to n + 1, or to 8888 past
						// getqdade_break; with 5 breaks, "0005" gives 6, which exceeds 5, so 8888.
						if ((retorna.equals("Inter - Entrada")) || (retorna.equals("Inter - Saida")) || (retorna.equals("Remanejamento")) ) {
							if (retorna.equals("Inter - Entrada")) {
								qual_break = 0;
								qual_break++;
							
							} else {
								if (retorna.equals("Inter - Saida")) {
									qual_break = 9999;
								} else {
									qual_break = 8888;
								}
								if (retorna.equals("Remanejamento")) {
									qual_break = 9999;
								} 
							}
						} else {
							qual_break = Integer.parseInt(retorna);
							qual_break++;
							if (qual_break > Opec0075.getqdade_break()) {
								qual_break = 8888;
							}
						}
			
						// M O N T A R
						BreakVeiculacao = qual_break;	
						BuscarOpec0077(EmissoraVeiculacao, Data_programacao, programaDia, qual_break);						
						
						// Montar posições da NET quando a emissora não é a NET
						if (EmissoraVeiculacao != 3) {
							MontagridOpec0074Rede(3, Data_programacao, programaDia, qual_break);						    						 							
						}
												
						MontagridOpec0074(EmissoraVeiculacao, Data_programacao, programaDia, qual_break);							
					}					
				}
				
				public void keyReleased(KeyEvent e) {
		
				} 
				
			}); 	

			
			jTableHorario.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {

		
				}
				
				public void mouseEntered(MouseEvent e) {

				}
				
				public void mouseExited(MouseEvent e) {

					
				}
				
				// A press rereads the selected row's label. "Inter - Entrada" maps to 0, "Inter -
				// Saida" to 8888, "Remanejamento" to 9999, and a number parses directly, so "0004"
				// gives 4. The entry break and numbered breaks also rebuild the space combo. For
				// emissora 3 it offers the network item first ("Inter/Net" or "Net") and the local
				// item second; for other emissoras it offers only the local item ("Inter/Local" or
				// "Local").
				public void mousePressed(MouseEvent e) {

					lookupAutorizacao.setEnabled(true);
					jButtonSalva.setEnabled(true);
					

					// verificar se é rede ou local
					int qual_break = 0;
					obj1 = jTableHorario.getValueAt(jTableHorario.getSelectedRow(), 0 );
					String retorna = obj1.toString().trim();
				
					if ((retorna.equals("Inter - Entrada")) || (retorna.equals("Inter - Saida"))|| (retorna.equals("Remanejamento")))  {
						if (retorna.equals("Inter - Entrada")) {
							// Local 
							qual_break = 0;
							
							// Atualizar combo de acordo com o break
							if (EmissoraVeiculacao != 3) {
								Formlocal_nacional.removeAllItems();
								Formlocal_nacional.addItem("Inter/Local");
								Formlocal_nacional.setSelectedItem("Inter/Local");
								Formlocal_nacional.addNotify();
								
							} else {

								Formlocal_nacional.removeAllItems();
								Formlocal_nacional.addItem("Inter/Net");
								Formlocal_nacional.addItem("Inter/Local");								
								Formlocal_nacional.setSelectedItem("Inter/Net");
								Formlocal_nacional.addNotify();
								
							}

						} else {
							if (retorna.equals("Inter - Saida")) {
								qual_break = 8888;
							} else {
								qual_break = 9999;
							}
							
						}
					} else {
						qual_break = Integer.parseInt(retorna);

						// Atualizar combo de acordo com o break
						if (EmissoraVeiculacao != 3) {
							Formlocal_nacional.removeAllItems();
							Formlocal_nacional.addItem("Local");
							Formlocal_nacional.setSelectedItem("Local");
							Formlocal_nacional.addNotify();
							
						} else {

							Formlocal_nacional.removeAllItems();
							Formlocal_nacional.addItem("Net");	
							Formlocal_nacional.addItem("Local");
							Formlocal_nacional.setSelectedItem("Net");
							Formlocal_nacional.addNotify();
							
						}
					}				
					
					// M O N T A R
					BreakVeiculacao = qual_break;
					
					// BreakVeiculacao keeps the chosen break. The same search-then-redraw order as
					// the arrow keys applies.
					BuscarOpec0077(EmissoraVeiculacao, Data_programacao, programaDia, qual_break);
					
					// Montar posições da NET quando a emissora não é a NET
					if (EmissoraVeiculacao != 3) {
						MontagridOpec0074Rede(3, Data_programacao, programaDia, qual_break);						    
					} 
					
					
					MontagridOpec0074(EmissoraVeiculacao, Data_programacao, programaDia, qual_break);
					
					
				}
				
				public void mouseReleased(MouseEvent e) {
						
				} 
				
			}); 			
									
			
			TableColumn column = null;
			column = jTableHorario.getColumnModel().getColumn(0);
			column.setPreferredWidth(100);
			column = jTableHorario.getColumnModel().getColumn(1);
			column.setPreferredWidth(100);
			column = jTableHorario.getColumnModel().getColumn(2);
			column.setPreferredWidth(70);
			column = jTableHorario.getColumnModel().getColumn(3);
			column.setPreferredWidth(70);
			column = jTableHorario.getColumnModel().getColumn(4);
			column.setPreferredWidth(70);
			column = jTableHorario.getColumnModel().getColumn(5);
			column.setPreferredWidth(80);
			
			
			jTableHorario.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
			jTableHorario.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
			jTableHorario.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
			jTableHorario.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
			
			
					

			jScrollPaneHorario = new javax.swing.JScrollPane(jTableHorario);
			jScrollPaneHorario.setVisible(true);
			jScrollPaneHorario.setBounds(130,55,510,150);
			jScrollPaneHorario.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPaneHorario.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			pl.add(jScrollPaneHorario);			
	
			// ****************************************************************************************************
			// GRID PERFILL
			// *****************************************************************************************************		

			linhasPosicao = new Vector();
			colunasPosicao = new Vector(); 

			colunasPosicao.add("Posição");
			colunasPosicao.add("Espaço");
			colunasPosicao.add("Autorização");
			colunasPosicao.add("Título");
			colunasPosicao.add("Tempo");
			colunasPosicao.add("Tipo");
			colunasPosicao.add("Id_");
			
			TableModelPosicao = new DefaultTableModel(linhasPosicao,colunasPosicao );

			
			jTablePosicao = new JTable(TableModelPosicao);

			jTablePosicao.setVisible(true);		
			jTablePosicao.getTableHeader().setReorderingAllowed(false);
			jTablePosicao.getTableHeader().setResizingAllowed(true);
			jTablePosicao.getTableHeader().setBackground(Color.LIGHT_GRAY);
			jTablePosicao.setForeground(Color.black);
			jTablePosicao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
			jTablePosicao.setSelectionBackground(Color.lightGray);			    			    			    		    			 
			jTablePosicao.setGridColor(Color.lightGray);
			jTablePosicao.setShowHorizontalLines(true);
			jTablePosicao.setShowVerticalLines(true);
			jTablePosicao.setEnabled(true);
			jTablePosicao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTablePosicao.setAutoCreateRowSorter(true);
			jTablePosicao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		
			jTablePosicao.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				
				}
				public void keyPressed(KeyEvent e) {
				
				}
				
				public void keyReleased(KeyEvent e) {
		
				} 
				
			}); 				
			
			jTablePosicao.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {
					
						// A right click needs both a selected break and a selected position. The
						// break label is turned back into its code the way the break grid does it,
						// for example "Inter - Saida" to 8888 and "0002" to 2. That code is passed
						// to Botao_Direito_Mouse_Tabela_Roteiro together with the position's
						// number, Id_, time and space, and the loaded emissora, date and program.
						if (e.getButton() == MouseEvent.BUTTON3) {
			
						// Verificar se tem Break marcado	
						int ver_linha = 0;
						// Carga tabela para editar
						ver_linha = jTableHorario.getSelectedRow();
						if (ver_linha < 0 ) {
							JOptionPane.showMessageDialog(null, "Selecione um break", "Operador", JOptionPane.ERROR_MESSAGE);
							return;
						}

						ver_linha = 0;
						// Carga tabela para editar
						ver_linha = jTablePosicao.getSelectedRow();
						if (ver_linha < 0 ) {
							JOptionPane.showMessageDialog(null, "Selecione uma posição", "Operador", JOptionPane.ERROR_MESSAGE);
							return;
						}			
						
						String breake = "";
						Object obj_breake = null;
						obj_breake = jTableHorario.getValueAt(jTableHorario.getSelectedRow(), 0);
						breake = obj_breake.toString().trim();
						
						int breake_int = 0;
						if (breake.equals("Inter - Entrada")) {
							breake_int = 0;
						} else {
							
							if (breake.equals("Inter - Saida")) {
									breake_int = 8888;
								} else {
									if (breake.equals("Remanejamento")) {
										breake_int = 9999;
									} else {
										breake_int = Integer.parseInt(breake);
									}
								}
						}
						
						int posicao = 0;
						int idSistema = 0;
						String tempo_vt = "";
						String espaco_vt = "";
						Object obj_posicao = null;
						obj_posicao = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(), 0);
						posicao = Integer.parseInt(obj_posicao.toString().trim());

						obj_posicao = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(), 6);
						// Id_ holds the codigo padded to eight digits. parseInt drops the zeros,
						// so "00000123" gives 123.
						idSistema = Integer.parseInt(obj_posicao.toString().trim());
						
						obj_posicao = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(), 4);
						tempo_vt = obj_posicao.toString().trim();
												
						obj_posicao = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(), 1);
						espaco_vt = obj_posicao.toString().trim();
						
						new Botao_Direito_Mouse_Tabela_Roteiro(e.getComponent(),e.getX(),e.getY(),breake_int,posicao, EmissoraVeiculacao, Data_programacao,programaDia, idSistema, breake, tempo_vt, espaco_vt);
						
	
					}
				}				
				public void mouseEntered(MouseEvent e) {}

				public void mouseExited(MouseEvent e) {}
				
				public void mousePressed(MouseEvent e) {
					
					// Remembers the pressed row's position number in obj2. With no selected row it
					// shows a message instead.
					int pegalinha = 0;
		            pegalinha = jTablePosicao.getSelectedRow();
		            if (pegalinha < 0 ) {
		               JOptionPane.showMessageDialog(null, "Selecione uma posição", "Operador", JOptionPane.ERROR_MESSAGE);
		               return;
		            } 
		              obj2 = jTablePosicao.getValueAt(jTablePosicao.getSelectedRow(), 0);					   
		              
		                
		         }
				
				public void mouseReleased(MouseEvent e) {
					

			    }

			}); 				
				
			column = null;
			column = jTablePosicao.getColumnModel().getColumn(0);
			column.setPreferredWidth(60);
			column = jTablePosicao.getColumnModel().getColumn(1);
			column.setPreferredWidth(70);		
			column = jTablePosicao.getColumnModel().getColumn(2);
			column.setPreferredWidth(80);		
			column = jTablePosicao.getColumnModel().getColumn(3);
			column.setPreferredWidth(300);	
			column = jTablePosicao.getColumnModel().getColumn(4);
			column.setPreferredWidth(60);	
			column = jTablePosicao.getColumnModel().getColumn(5);
			column.setPreferredWidth(60);							
			column = jTablePosicao.getColumnModel().getColumn(6);
			column.setPreferredWidth(80);	
					
			jTablePosicao.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
			
			
			jScrollPanePosicao = new javax.swing.JScrollPane(jTablePosicao);
			jScrollPanePosicao.setVisible(true);
			jScrollPanePosicao.setBounds(130,215,730,200);
			jScrollPanePosicao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPanePosicao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			pl.add(jScrollPanePosicao);				
			
		// ****************************************************************************************************
		// GRID RESUMO
		// *****************************************************************************************************		

			linhasResumo = new Vector();
			colunasResumo = new Vector(); 

			colunasResumo.add("Resumo");
			colunasResumo.add("Tempo");

			
			TableModelResumo = new DefaultTableModel(linhasResumo,colunasResumo );

			jTableResumo = new JTable(TableModelResumo);
			jTableResumo.setVisible(true);		
			jTableResumo.getTableHeader().setReorderingAllowed(false);
			jTableResumo.getTableHeader().setResizingAllowed(true);
			jTableResumo.getTableHeader().setBackground(Color.LIGHT_GRAY);
			jTableResumo.setForeground(Color.black);
			jTableResumo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
			jTableResumo.setSelectionBackground(Color.lightGray);			    			    			    		    			 
			jTableResumo.setGridColor(Color.lightGray);
			jTableResumo.setShowHorizontalLines(true);
			jTableResumo.setShowVerticalLines(true);
			jTableResumo.setEnabled(true);
			jTableResumo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTableResumo.setAutoCreateRowSorter(true);
			jTableResumo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
			
			
			column = jTableResumo.getColumnModel().getColumn(0);
			column.setPreferredWidth(100);
			column = jTableResumo.getColumnModel().getColumn(1);
			column.setPreferredWidth(90);	
			
	
			jTableResumo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
			

			jScrollPaneResumo = new javax.swing.JScrollPane(jTableResumo);
			jScrollPaneResumo.setVisible(true);
			jScrollPaneResumo.setBounds(650,55,210,150);
			jScrollPaneResumo.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPaneResumo.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			pl.add(jScrollPaneResumo);				

			// ****************************************************************************************************
			// GRID  CAPA
			// *****************************************************************************************************		

			linhasCapa = new Vector();
			colunasCapa = new Vector(); 

			colunasCapa.add("");
			colunasCapa.add("");
		
			TableModelCapa = new DefaultTableModel(linhasCapa,colunasCapa );

			jTableCapa = new JTable(TableModelCapa);
			jTableCapa.setVisible(true);		
			jTableCapa.getTableHeader().setReorderingAllowed(false);
			jTableCapa.getTableHeader().setResizingAllowed(true);
			jTableCapa.getTableHeader().setBackground(Color.LIGHT_GRAY);
			jTableCapa.setForeground(Color.black);
			jTableCapa.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
			jTableCapa.setSelectionBackground(Color.lightGray);			    			    			    		    			 
			jTableCapa.setGridColor(Color.LIGHT_GRAY);			
			jTableCapa.setShowHorizontalLines(false);
			jTableCapa.setShowVerticalLines(false);
			jTableCapa.setEnabled(true);
			jTableCapa.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			jTableCapa.setAutoCreateRowSorter(false);
			jTableCapa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
					
	        column = jTableCapa.getColumnModel().getColumn(0);
			column.setPreferredWidth(35);
	        column = jTableCapa.getColumnModel().getColumn(0);
			column.setPreferredWidth(35);
			
			// Gaining focus loads the program in the selected row, or in row 0 when no row is
			// selected. It throws if the list is empty.
			jTableCapa.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent evt) {
				
					// Ler a tabela para editar
					obj1 = jTableCapa.getValueAt(Math.max(jTableCapa.getSelectedRow(), 0), 1);
					String retorna = obj1.toString().trim();
					Formprograma.setText(retorna);
					
					
					CampointeiroChave();
					Opec0075.BuscarOpec0075();
					buscar();
					// Desativar itens
					DesativaFormOpec0075();
					// Loading from the list disables the authorization lookup and Save. The break
					// grid listeners re-enable them once a break is chosen.
					lookupAutorizacao.setEnabled(false);
					jButtonSalva.setEnabled(false);
					
				}});
			
			jTableCapa.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				
				}
				// As in the break grid, the arrow key arrives before the selection moves, so the
				// target row is computed here. Up takes the previous row but never goes below 0;
				// down takes the next row but never goes past the last. With five rows and row 4
				// selected, down gives 5, clamped to 4. With no selection (-1), down gives 0.
				public void keyPressed(KeyEvent e) {
					
					lookupAutorizacao.setEnabled(false);
					
					int tecla = e.getKeyCode();
					
					// seta para cima
					if (tecla == KeyEvent.VK_UP) {
						
						// Ler a tabela para editar
	        			int i = jTableCapa.getSelectedRow();
	        			i--;
	        			if (i < 0) {
	            			i = 0;            			
			 			}	        			
						
			 			// Ler a tabela para editar
			 			obj1 = jTableCapa.getValueAt(i, 1);				
						String retorna = obj1.toString().trim();
						Formprograma.setText(retorna);
						
						CampointeiroChave();
						Opec0075.BuscarOpec0075();
						buscar();
						// Desativar itens
						DesativaFormOpec0075();

						// After loading, break row 0 is selected, which throws
						// IllegalArgumentException if the program has no breaks. The space combo
						// is then set to "Inter/Local".
						jTableHorario.setRowSelectionInterval(0, 0);
						Formlocal_nacional.setSelectedItem("Inter/Local");
						Formlocal_nacional.addNotify();
						
					}
					
					if (tecla == KeyEvent.VK_DOWN) {

						int quantidadegrid =  jTableCapa.getRowCount();
						quantidadegrid--;

						// Ler a tabela para editar
						int i = jTableCapa.getSelectedRow();
						i++;
						if (i > quantidadegrid) {
							i = quantidadegrid;
						} 
						obj1 = jTableCapa.getValueAt(i, 1);	
						String retorna = obj1.toString().trim();
						Formprograma.setText(retorna);
						
						CampointeiroChave();
						Opec0075.BuscarOpec0075();
						buscar();
						// Desativar itens
						DesativaFormOpec0075();

						jTableHorario.setRowSelectionInterval(0, 0);
						Formlocal_nacional.setSelectedItem("Inter/Local");
						Formlocal_nacional.addNotify();
						
					}					
				}
				
				public void keyReleased(KeyEvent e) {
		
				} 
				
			}); 	
			
			jTableCapa.addMouseListener(new MouseListener() {
				// Runs after mouseReleased, which has already loaded the program. This handler
				// only prints the code and sets the space combo.
				public void mouseClicked(MouseEvent e) {
					lookupAutorizacao.setEnabled(false);
					System.out.println("33333333333333333");
					obj1 = jTableCapa.getValueAt(jTableCapa.getSelectedRow(),1);
					String retorna = obj1.toString().trim();
					System.out.println(retorna);
					Formlocal_nacional.setSelectedItem("Inter/Local");
					Formlocal_nacional.addNotify();
					
				}

				public void mouseEntered(MouseEvent e) {
					
				}

				public void mouseExited(MouseEvent e) {
					
				}

				public void mousePressed(MouseEvent e) {
					lookupAutorizacao.setEnabled(false);					
					
				}

				// The program is loaded on release, when the table has already moved the selection
				// to the clicked row. The first break row is then selected. The combo is set to
				// "Inter/Local", a value a non-editable JComboBox ignores if that item is not in
				// its list.
				public void mouseReleased(MouseEvent e) {
					lookupAutorizacao.setEnabled(false);					
					
					System.out.println("66666666666666666");
					obj1 = jTableCapa.getValueAt(jTableCapa.getSelectedRow(),1);
					
					obj1 = jTableCapa.getValueAt(jTableCapa.getSelectedRow(),1);
					String retorna = obj1.toString().trim();
					Formprograma.setText(retorna);
					
					
					CampointeiroChave();
					Opec0075.BuscarOpec0075();
					buscar();
					// Desativar itens
					DesativaFormOpec0075();

					jTableHorario.setRowSelectionInterval(0, 0);
					
					System.out.println("7777777777777777");
					obj1 = jTableCapa.getValueAt(jTableCapa.getSelectedRow(),1);
					String retorna1 = obj1.toString().trim();
					System.out.println(retorna1);
					Formlocal_nacional.setSelectedItem("Inter/Local");
					
				}
				
			}); 					
							
			jScrollPaneCapa = new javax.swing.JScrollPane(jTableCapa);
			jScrollPaneCapa.setVisible(true);
			jScrollPaneCapa.setBounds(5,55, 120, 360);
			jScrollPaneCapa.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPaneCapa.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			pl.add(jScrollPaneCapa);				
			
		// Visulkizar a tela
			f.add(pl);
			f.setVisible(true);

			// Desativar imagem
			HabilitaFormOpec0075();

			// Foco no horário
			Formhorario_prog.requestFocus();
			
			EmissoraVeiculacao = emissora;	
			Data_programacao = data_movimento ;
			// DesejaVisualiarNet becomes VisualizarNet, which both position queries read.
			VisualizarNet = DesejaVisualiarNet;
			ano_veiculacao = ano;
			mes_veiculacao = mes;
			
			// Limpar imagem e carregar 
			LimparImagem();
	
	}	

	// *********************************************************************************************************
	// Buscar
	// *****************************************************************************************************	

	public void buscar() {

		// Buscar tela controle /roteiro emissora
		
		String str = Integer.toString(EmissoraVeiculacao);		
		// Copies the record found by the last Opec0075 search into the form. The emissora shown is
		// EmissoraVeiculacao; the other fields come from Opec0075's getters. programaDia is set
		// before MontaRelacionamentoGrid, which passes it to every break and position query. Only
		// an exact "S" from getprog_cancelado ticks Cancelado. The summary is rebuilt last from
		// the same getters.
		Formemissora.setText((str)); 		
		Formprograma.setText(Opec0075.getprograma());
		Formdata_prog.setValue(Opec0075.getdata_prog());
		programaDia = Opec0075.getprograma(); // variavel auxiliar relacionamento break e avisos comercial		
		Formhorario_prog.setText(Opec0075.gethorario_prog());
		Formfim_programacao.setText(Opec0075.getfim_programacao());
		Formlivre_break.setValorObject(Opec0075.getlivre_break());
		str = Integer.toString(Opec0075.getinter());		
		Forminter.setText((str)); 
		Formlivre_inter.setValorObject(Opec0075.getlivre_inter());
		str = Integer.toString(Opec0075.getpraca());		
		Formpraca.setText((str));
		Formlivre_praca.setValorObject(Opec0075.getlivre_praca());
		 
		if (Opec0075.getprog_cancelado().equals("S")) {
               escolha = "S";
               CheckCancelado.setSelected(true);
		} else {
               escolha = "N";
               CheckCancelado.setSelected(false);
 		}
		Formusuario.setText(Opec0075.getusuario());
		str = Integer.toString(Opec0075.gettempo_net());		
		Formtempo_net.setText((str));
		Formlivre_net.setValorObject(Opec0075.getlivre_net());

		// Montar a tabela e carregar programadas	
		MontaRelacionamentoGrid();
		
		// Montar Resumo 
		ResumoOpec0075(Opec0075.getlivre_break(),Opec0075.getlivre_inter(), Opec0075.getlivre_net(), Opec0075.getlivre_praca(), Opec0075.getinter(), Opec0075.gettempo_net(), Opec0075.getlivre_inter_net());
 
	}
	
	/**
	 * Clears the summary grid and adds seven rows in a fixed order, from "Livre - Local" to "Livre
	 * Inter Net". tempo_inter and tempo_net arrive as int and the others as BigDecimal;
	 * CellRender_Numero draws column 1 for both kinds.
	 */
	public void ResumoOpec0075(BigDecimal livre_break, BigDecimal livre_inter, BigDecimal livre_net, BigDecimal livre_praca, int tempo_inter, int tempo_net, BigDecimal livre_inter_net) {

		// montar tabela resumo mestre x detalhe
		TableModelResumo.setRowCount(0);
		Vector linhagrid1 = new Vector();
		linhagrid1.addElement("Livre - Local");
		linhagrid1.addElement(livre_break);
		TableModelResumo.addRow(linhagrid1);
		
		Vector linhagrid2 = new Vector();
		linhagrid2.addElement("Livre - Inter");
		linhagrid2.addElement(livre_inter);
		TableModelResumo.addRow(linhagrid2);

		Vector linhagrid3 = new Vector();
		linhagrid3.addElement("Livre - Net");
		linhagrid3.addElement(livre_net);
		TableModelResumo.addRow(linhagrid3);
		
		Vector linhagrid4 = new Vector();
		linhagrid4.addElement("Livre - Praça");
		linhagrid4.addElement(livre_praca);
		TableModelResumo.addRow(linhagrid4); 

		Vector linhagrid5 = new Vector();
		linhagrid5.addElement("Tempo Inter");
		linhagrid5.addElement(tempo_inter);
		TableModelResumo.addRow(linhagrid5);

		Vector linhagrid6 = new Vector();
		linhagrid6.addElement("Tempo Net");
		linhagrid6.addElement(tempo_net);
		TableModelResumo.addRow(linhagrid6);
			
		Vector linhagrid7 = new Vector();
		
		linhagrid7.addElement("Livre Inter Net");
		linhagrid7.addElement(livre_inter_net);
		
		TableModelResumo.addRow(linhagrid7);

	}	
	
	private void BuscarOpec0073() {
		
	}
	
	private void BuscarOpec0016() {
		

	}

	
	/**
	 * Sets the opec0077 key (emissora, date with flag 1, program, break) and runs the search. The
	 * parameters share names with the static fields and shadow them, so the values passed in are
	 * the ones used. The result stays in Opec0077 for the save path.
	 */
	private void BuscarOpec0077(int EmissoraVeiculacao, Date Data_programacao, String programaDia, int break77) {

		// Carregar as variaveis para busca gravar origem
		Opec0077.setemissora(EmissoraVeiculacao);
		Opec0077.setdata_programa(Data_programacao, 1);
		Opec0077.setprograma(programaDia);	
		Opec0077.setbreak(break77); 
		Opec0077.BuscarOpec0077();
		
	
	}
	

	// *********************************************************************************************************
	// Metodo LimparImagem
	// *****************************************************************************************************	
	
	private void LimparImagem() {

		// Limpar variaveis Limpar Variavel
		Opec0075.LimpaVariavelOpec0075();
		// Resets the screen to the program list. Opec0075 is cleared and MontagridCapa reloads the
		// emissora's programs for Data_programacao. The first program is selected if there is one.
		// Every form field goes blank or "0.00", the authorization lookup is disabled, and the
		// break, position and summary grids are emptied. Focus then goes to the program list,
		// whose focus listener loads the selected program.
		String str1 = Integer.toString(EmissoraVeiculacao);
		Formemissora.setText(str1); 
		Formdata_prog.setValue(Data_programacao);
		
		// Montagem da tela
		MontagridCapa(EmissoraVeiculacao, Data_programacao);
		
		
		// Atualizar formulario
		if (jTableCapa.getRowCount() > 0) {
			jTableCapa.setRowSelectionInterval(0, 0); 
		}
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
		Formusuario.setText("");
		Formtempo_net.setText("");
		Formlivre_net.setText("0.00");
		
	    Formautorizacao.setText("");
		Formtitulo.setText("");
		Formtempo_com.setText("0.00");
		Formtipo.setText("");	
	    Formlocal_nacional.setSelectedItem("Inter/Local");
		lookupAutorizacao.setEnabled(false);
		
		
		// Limpar tabelas
		TableModelHorario.setRowCount(0);
		TableModelPosicao.setRowCount(0);
		TableModelResumo.setRowCount(0);
		
		// programaDia is cleared so that no break query runs for the previous program.
		programaDia = "";		
	
		jTableCapa.requestFocus();
		if (jTableCapa.getRowCount() > 0) {
			jTableCapa.setRowSelectionInterval(0, 0);
		}
			
	}
	
    private String Dia_Veiculacao = "";
	
	/**
	 * Stores the day of the month as two digits. The date is formatted as dd/MM/yyyy and its first
	 * two characters are kept, so the 7th gives "07". A null date makes format throw.
	 */
	private void SetDiaVeiculacao(Date DataOpec0233) {

		String dia = "";
		String forma = "";
		Format formato ;
		
		formato = new SimpleDateFormat("dd/MM/yyyy");
		forma = formato.format(DataOpec0233);
		dia = forma.substring(0,2);	
		Dia_Veiculacao = dia;
		
	}	
	
	/**
	 * Sets to 1 the Opec0233 day flag whose two-digit name matches dia. "01" through "31" each
	 * reach exactly one setter; any other text, such as "7", reaches none. No other flag is reset
	 * here, so MontaRegistroOpec0233 clears Opec0233 first.
	 */
	public void  QualDiaVeiculacao(String dia) {
 
		if (dia.equals("01"))  {Opec0233.setdia_01(1);}
		if (dia.equals("02"))  {Opec0233.setdia_02(1);}
		if (dia.equals("03"))  {Opec0233.setdia_03(1);}
		if (dia.equals("04"))  {Opec0233.setdia_04(1);}
		if (dia.equals("05"))  {Opec0233.setdia_05(1);}
		if (dia.equals("06"))  {Opec0233.setdia_06(1);}
		if (dia.equals("07"))  {Opec0233.setdia_07(1);}
		if (dia.equals("08"))  {Opec0233.setdia_08(1);}
		if (dia.equals("09"))  {Opec0233.setdia_09(1);}
		if (dia.equals("10"))  {Opec0233.setdia_10(1);}
		if (dia.equals("11"))  {Opec0233.setdia_11(1);}
		if (dia.equals("12"))  {Opec0233.setdia_12(1);}
		if (dia.equals("13"))  {Opec0233.setdia_13(1);}
		if (dia.equals("14"))  {Opec0233.setdia_14(1);}
		if (dia.equals("15"))  {Opec0233.setdia_15(1);}
		if (dia.equals("16"))  {Opec0233.setdia_16(1);}
		if (dia.equals("17"))  {Opec0233.setdia_17(1);}
		if (dia.equals("18"))  {Opec0233.setdia_18(1);}
		if (dia.equals("19"))  {Opec0233.setdia_19(1);}
		if (dia.equals("20"))  {Opec0233.setdia_20(1);}
		if (dia.equals("21"))  {Opec0233.setdia_21(1);}
		if (dia.equals("22"))  {Opec0233.setdia_22(1);}
		if (dia.equals("23"))  {Opec0233.setdia_23(1);}
		if (dia.equals("24"))  {Opec0233.setdia_24(1);}
		if (dia.equals("25"))  {Opec0233.setdia_25(1);}
		if (dia.equals("26"))  {Opec0233.setdia_26(1);}
		if (dia.equals("27"))  {Opec0233.setdia_27(1);}
		if (dia.equals("28"))  {Opec0233.setdia_28(1);}
		if (dia.equals("29"))  {Opec0233.setdia_29(1);}
		if (dia.equals("30"))  {Opec0233.setdia_30(1);}
		if (dia.equals("31"))  {Opec0233.setdia_31(1);}
 
	}
	
	
	/**
	 * Fills Opec0233 from the records looked up for the save. Emissora and authorization come from
	 * Opec0073, time and title from Opec0078, program and date from Opec0075, break from Opec0077
	 * and type from Opec0234. The start and end day are both the program's day, so the record
	 * covers a single day with that day's flag set and a total of 1.
	 */
	private void MontaRegistroOpec0233() {

		String local_nacional = "";
		
		String converteLocal_nacional = inserir_banco_caracteristica();
		// Keeps the first character of the space code, so "LOC" gives "L". An empty code makes
		// substring throw.
		local_nacional = converteLocal_nacional.substring(0,1);		

		
		// Montar Opec0233
		Opec0233.LimpaVariavelOpec0233();
		Opec0233.setemissora(Opec0073.getemissora());
		Opec0233.setautorizacao(Opec0073.getautorizacao());
		Opec0233.settempo_com(Opec0078.gettempo_com());
		Opec0233.settitulo(Opec0078.gettitulo());
		Opec0233.setprograma(Opec0075.getprograma());
	    SetDiaVeiculacao(Opec0075.getdata_prog());
		Opec0233.setdia_inicio(Dia_Veiculacao);
		Opec0233.setdia_fim(Dia_Veiculacao);
		QualDiaVeiculacao(Dia_Veiculacao);
		Opec0233.setflag_operacao("3");
		Opec0233.setposicao_break(0);
		Opec0233.setfita(0);
		Opec0233.settotal(1);
		Opec0233.setquant_dia(0);
		Opec0233.setrestrito("N");
		Opec0233.setbreak_especific("S");
		Opec0233.setloc_nac(local_nacional);
		Opec0233.setqual_break(Opec0077.getbreak77());
		Opec0233.setcategoria("");
		Opec0233.setinter("");
		Opec0233.settipo(Opec0234.gettipo());
		Opec0233.setjuntadia(1);
		Opec0233.settransferido("S");
		Opec0233.setusuario(Validacao.getUsuario());
		Opec0233.setfalsa_data(Opec0075.getdata_prog(), 0);
	 
	}



	/**
	 * Entry point of a save. It stops with a message unless the authorization, title and type
	 * searches each returned a nonzero result, so nothing is written without all three. It then
	 * fills Opec0183, builds Opec0233 and hands over to GravaRegistroOpec0074. That method writes
	 * the position and, only if that succeeds, the other two records.
	 */
	private void GravaRegistroOpec0183(int ordem233, String breakespecifico, String qual_breakEspecifico, int quantidade) {

		// Validar se existem quantidades de dados configurados
		int z = Opec0073.getRetornoBancoOpec0073();
		if (z == 0) {
			JOptionPane.showMessageDialog(null,"Selecione Autorização", "Operador", JOptionPane.ERROR_MESSAGE); 	
			return; 
		}

		
		int zfita = Opec0078.getRetornoBancoOpec0078();
		if (zfita == 0) {
			JOptionPane.showMessageDialog(null,"Endereço Digital", "Operador", JOptionPane.ERROR_MESSAGE); 	
			return; 
		}

		
		int ztipo = Opec0234.getRetornoBancoOpec0234();
		if (ztipo == 0) {
			JOptionPane.showMessageDialog(null,"Tipo de Inserção", "Operador", JOptionPane.ERROR_MESSAGE); 	
			return; 
		}
      
		
		Opec0183.LimpaVariavelOpec0183();
		Opec0183.setrota(1);
		Opec0183.setemissora(Opec0075.getemissora());		
		Opec0183.setprograma(Opec0075.getprograma());
		Opec0183.setdata_programa(Opec0075.getdata_prog(),0);
		Opec0183.setbreak183(Opec0077.getbreak77());
		Opec0183.setautorizacao(Opec0073.getautorizacao());
		Opec0183.settitulo(Opec0078.gettitulo());
		Opec0183.settempo(Opec0078.gettempo_com());
		
		Opec0183.setespecifico(breakespecifico);
		// breakespecifico "N" stores the break as "X". Any other value stores the break number as
		// text, so break 3 gives "3". Save passes "S".
		if (breakespecifico.equals("N")) {
			Opec0183.setqual_break("X");			
		} else {  
			Opec0183.setqual_break(Integer.toString(Opec0077.getbreak77()));
		}		
		
		Opec0183.settipo(Opec0234.gettipo());
		Opec0183.setquantidade(quantidade);
		Opec0183.setusuario(Validacao.getUsuario());
		
		MontaRegistroOpec0233();
		GravaRegistroOpec0074();
	}	


	/**
	 * Builds the opec0074 position from the looked-up records and the current break, then inserts
	 * it with the Local or Net routine. IncluirOpec0233eOpec0183 runs only if that insert reported
	 * 1. Afterwards the lookup fields and result flags are cleared, and the program and the saved
	 * break's positions are reloaded.
	 */
	private void GravaRegistroOpec0074() {
		
		int posicao_break = 0;
		String local_nacional = "";
		
		local_nacional = inserir_banco_caracteristica();
		
		// Montar e gravar o roteiro
		Opec0074_2.LimpaVariavelOpec0074();
		Opec0074_2.setemissora(Opec0075.getemissora());
		Opec0074_2.setprograma(Opec0075.getprograma());
		Opec0074_2.setdata_programa(Opec0075.getdata_prog(),0);
		Opec0074_2.setbreak74(Opec0077.getbreak77());
		Opec0074_2.setautorizacao(Opec0073.getautorizacao());
		Opec0074_2.sethorario_exec(Opec0077.gethora_pre());
		Opec0074_2.sethorario_prog(Opec0075.gethorario_prog());
		Opec0074_2.setfoi_ao_ar("S");
		Opec0074_2.setqual_break(Opec0077.getbreak77());
		// The position within the break comes from Opec0077's registro_break, as left by the last
		// break search.
		Opec0074_2.setposicao_break(Opec0077.getregistro_break());
		Opec0074_2.settipo_venda(Opec0073.getcod_tipo_fat());
		Opec0074_2.settitulo(Opec0078.gettitulo());
		Opec0074_2.settempo_com(Opec0078.gettempo_com());
		Opec0074_2.setproduto(Opec0078.getproduto());
		Opec0074_2.setmaterial("S");
		Opec0074_2.setlocal_nacional(local_nacional);
		Opec0074_2.setemitido_remanej("N");
		Opec0074_2.settipo(Opec0234.gettipo());
		Opec0074_2.setusuario(Validacao.getUsuario());
		
		 
		int verifica_break = Opec0077.getbreak77(); 
		// "LOC" and "INT" take the local routine; every other code takes the network routine.
		// Within each routine, break 0 is passed as "breakInter" and any other break as
		// "breakNormal".
		if (local_nacional.equals("LOC") || (local_nacional.equals("INT"))) { 
		     if (verifica_break == 0) { 
		         Opec0074_2.IncluirOpec0074RoteiroLocal(1, Opec0077.getemissora(), Opec0077.getprograma(), Opec0077.getbreak77(), Opec0077.getdata_programa(), "breakInter");
			 } else {
			     Opec0074_2.IncluirOpec0074RoteiroLocal(1, Opec0077.getemissora(), Opec0077.getprograma(), Opec0077.getbreak77(), Opec0077.getdata_programa(), "breakNormal");
			}
 		} else {		 
			if (verifica_break == 0) { 
		         Opec0074_2.IncluirOpec0074RoteiroNet(1, Opec0077.getemissora(), Opec0077.getprograma(), Opec0077.getbreak77(), Opec0077.getdata_programa(), "breakInter");
			} else {
			     Opec0074_2.IncluirOpec0074RoteiroNet(1, Opec0077.getemissora(), Opec0077.getprograma(), Opec0077.getbreak77(), Opec0077.getdata_programa(), "breakNormal");
			}
		} 

		// Se gravou Opec0074 então gravar Opec0183 VIA Opec0233
		int gravou = Opec0074_2.getRetornoBancoOpec0074();

		// Any result other than 1 from the insert is reported as no available time, and the other
		// two records are not written.
		if (gravou == 1) {  
			
			if (IncluirOpec0233eOpec0183() == 1) {
				JOptionPane.showMessageDialog(null, "Rotina Executada", "Operador", JOptionPane.INFORMATION_MESSAGE);
			}
 
		} else {
			
			JOptionPane.showMessageDialog(null, "Não existe tempo Disponível", "Operador", JOptionPane.ERROR_MESSAGE);
		}
	
		// Limpar
		Formautorizacao.setText("");	
		Formtitulo.setText("");
		Formtempo_com.setText("0.00");
		Formtipo.setText("");
		
		// Limpar retornos banco 73, 78 e 234
		Opec0073.setRetornoBancoOpec0073(0);
		Opec0078.setRetornoBancoOpec0078(0);
		Opec0234.setRetornoBancoOpec0234(0); 	
		
		// Atualizar roteiro
		int qualRow = jTableHorario.getSelectedRow();
		
		// buscar redraws the positions for break 0 through MontaRelacionamentoGrid. The two calls
		// below then redraw them for the saved break, network rows first, as elsewhere in the
		// class.
		CampointeiroChave(); 
		Opec0075.BuscarOpec0075();
		buscar(); 
		
		if (EmissoraVeiculacao != 3) {    
			MontagridOpec0074Rede(3, Data_programacao, programaDia, Opec0077.getbreak77());
		}

		MontagridOpec0074(EmissoraVeiculacao, Data_programacao, programaDia, Opec0077.getbreak77());
		
		// In SINGLE_SELECTION mode the selection model keeps only the second index, so this
		// reselects qualRow alone. A qualRow of -1 throws.
		jTableHorario.setRowSelectionInterval(0, qualRow);
		jTableHorario.validate();
		
	}
	
    /**
     * The opec0233 and opec0183 statements are concatenated into one string and sent in a single
     * executeUpdate. Both objects must have been filled beforehand by MontaRegistroOpec0233 and
     * GravaRegistroOpec0183. Returns 1 when both were written, 0 when the statement failed.
     */
    public int  IncluirOpec0233eOpec0183() {
	
        int RetornoBancoOpec0183 = 0;
		String q = "";
		Opec0233.IncluirOpec0233viaOpec0074();		
		Opec0183.IncluirOpec0183viaOpec0074();
		// Each object's Incluir…viaOpec0074 call runs before its query text is read, and the 0233
		// text comes before the 0183 text in the single statement.
		q = q+Opec0233.getqueryUnificada233();
		q = q+Opec0183.getqueryUnificada();
		
		Connection con = Conexao.obterConexao();
			
		new Validacao();
		
		try {
			Statement st = con.createStatement();
			st.executeUpdate (q); 

			RetornoBancoOpec0183 = 1;

			
			st.close();
			con.close();
			return RetornoBancoOpec0183;			

		} catch (SQLException e3) {
			// On failure a message is shown and 0 is returned, so the caller reports no success.
			JOptionPane.showMessageDialog(null,"Opec0183 / opec0233 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	
										
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"Opec0183 / opec0233- Erro 4 ! \n"+e4.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);

		}
	
		return RetornoBancoOpec0183;
	}


	// *********************************************************************************************************
	// Grava tela buffer no banco
	// *****************************************************************************************************	
		
	private void AtualizarTelaBuffer() {		  
		
		// Montar o roteiro
		int registro_break = Opec0077.getregistro_break();
		// Moves Opec0077's position counter on by one (4 becomes 5) and copies program, break and
		// authorization into Opec0074_2 with that new position. Nothing is written to the database
		// here.
		registro_break++;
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
	

	private void HabilitaFormOpec0075() {
		
		Formemissora.setEditable(false);
		Formprograma.setEditable(false);
		Formfim_programacao.setEditable(false);
		Formlivre_break.setEditable(false);
		Forminter.setEditable(false);
		Formlivre_inter.setEditable(false);
		Formpraca.setEditable(false);
		Formlivre_praca.setEditable(false);
		Formtempo_net.setEditable(false);
		Formlivre_net.setEditable(false);
		Formtempo_com.setEditable(false);
		Formautorizacao.setEditable(false);
		Formtitulo.setEditable(false);
		Formtipo.setEditable(false);
		
		Formdata_prog.setEnabled(false);
		// The date picker is disabled rather than made read-only, and the start hour is locked.
		Formhorario_prog.setEditable(false);
		
		// Usuario
		Formusuario.setEditable(false);
		
		// Digitar normal
		Formtipo.setEditable(true); 
		
		// Keeps the space combo limited to its list. atualiza_combo_caracteristica lifts this
		// briefly.
		Formlocal_nacional.setEditable(false);
	
	}
	
	
	
	// *********************************************************************************************************
	// Metodo combo
	// *****************************************************************************************************	
			
	private String tipo_protocolo = "";	
	
	/**
	 * Converts the code held in tipo_protocolo into combo text through Opec0074.TabelaDisplay on
	 * "local_insercao" with direction 1. inserir_banco_caracteristica uses direction 0 on combo
	 * text to go the other way. Both position grid loaders call this on each row's local_nacional
	 * code.
	 */
	public String combo_tipoProtocolo() {
	
		
		String pegar = "";
		String pega = "";
		
		pegar = tipo_protocolo;
		pegar = pegar.trim();		
		pega = Opec0074.TabelaDisplay(pegar, "local_insercao", 1);			
		return pega;
	}

	/**
	 * Shows in the combo the display text for a stored code. A non-editable JComboBox ignores
	 * setSelectedItem for an item not in its list, so the combo is made editable just for the
	 * call. That lets it show text an earlier break choice may have removed.
	 */
	public static void atualiza_combo_caracteristica(String valor) {
		
		String pega = "";
		
		// Todos
		pega = Opec0074.TabelaDisplay(valor.trim(), "local_insercao", 1);
		
		Formlocal_nacional.setEditable(true);
		Formlocal_nacional.setSelectedItem(pega);
		Formlocal_nacional.setEditable(false);
			
	}

	/**
	 * Returns the trimmed database code for the combo's selected text. Callers compare it with
	 * "LOC" and "INT" or keep its first letter. With no item selected, getSelectedItem returns
	 * null and trim throws.
	 */
	public static String  inserir_banco_caracteristica() {

		String pegar = "", pega= "";		
		
		pegar = (String) Formlocal_nacional.getSelectedItem();
		pegar = pegar.trim();
		pega = null;		
		pega = Opec0074.TabelaDisplay(pegar, "local_insercao", 0);
		pega = pega.trim();

		return pega;
	}

	
	// *********************************************************************************************************
	// Metodo DesativaFormOpec0075
	// *****************************************************************************************************	
	
	private void DesativaFormOpec0075() {
	
		// Locks the fields a loaded program should not change: the start hour, the free break time
		// and the Cancelado box.
		Formhorario_prog.setEditable(false);
		Formlivre_break.setEditable(false);
	       CheckCancelado.setEnabled(false);
	}
	

	
	// *********************************************************************************************************
	// Metodo MontagridPesquisa / PESQUISA
	// *****************************************************************************************************	
	
	public void MontagridPesquisaAutorizacao(int EmissoraVeiculacao, String ano, String mes) {

		// Montar grid Autorização
		TableModelAutorizacao.setRowCount(0);
		// Fills the authorization popup with every authorization of the given year and month whose
		// sale (opec0041/opec0042) includes this emissora, with the client name taken from scecli.
		// ano and mes are bound as parameters; the emissora is written into the query text.
		Connection con = Conexao.obterConexao();

		String q = "";
		q = q+ " select opec0073.emissora , autorizacao ,scecli.razao";
		q = q+ " from opec0073    ";
		q = q+ " INNER JOIN scecli   ON  scecli.codigo = opec0073.clientes   ";
		q = q+ " INNER JOIN opec0041 ON  opec0041.cod_venda = opec0073.rota  ";
		q = q+ " INNER JOIN opec0042 ON  opec0042.cod_venda = opec0041.cod_venda  ";
		q = q+ " where ano  = ? ";
		q = q+ " and  mes   = ? ";
		q = q+ " and opec0042.emissora  = '"+EmissoraVeiculacao+"' ";		
		q = q+ " order by ano, mes , opec0073.emissora , autorizacao ; ";
		
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, ano);
			st.setString(2, mes);
			ResultSet rs = st.executeQuery();
			Vector linhagrid1;
						
			while (rs.next()) {
				
				linhagrid1 = new Vector ();
				linhagrid1.addElement(rs.getInt(1));													
				linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim()));
				
				// A null client name throws on trim. The second catch reports it, and the grid
				// keeps the rows added before it.
				linhagrid1.addElement(rs.getString(3).trim());
				TableModelAutorizacao.addRow(linhagrid1);
				
			}
			TableModelAutorizacao.fireTableDataChanged();
			
			st.close();
			con.close();
			rs.close();
			return;			

		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 2 ! \n"+e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	
		}
	}
	

	
	public void MontagridPesquisaTituloAutorizacao(String autorizacao) {

		// Montar grid Titulos Venda da autorizacao
		TableModelTituloAutorizacao.setRowCount(0);
		// Loads all opec0078 titles of one authorization, ordered by title and time, with the
		// newest start date first within each group. The date is formatted by
		// Validacao.formato_usuario_data, and codigo is kept as int for the export to parse.
		Connection con = Conexao.obterConexao();

		String q = "";
		q = q+ " select opec0078.titulo , opec0078.tempo_com , data_inicio ,codigo";
		q = q+ " from opec0078  ";
		q = q+ " where autorizacao = ? ";
		q = q+ " order by autorizacao , titulo, tempo_com ,data_inicio desc; ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			ResultSet rs = st.executeQuery();
			Vector linhagrid3;			
			
			while (rs.next()) {

				linhagrid3 = new Vector ();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getBigDecimal(2));
				linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
				linhagrid3.addElement(rs.getInt(4));
				TableModelTituloAutorizacao.addRow(linhagrid3);
				
			}
			TableModelTituloAutorizacao.fireTableDataChanged();
			
			st.close();
			con.close();
			rs.close();
			return;	

		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 4 ! \n"+e4.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	
		}
	}

	public void MontagridPesquisaData_Programacao(int EmissoraVeiculacao, Date Data_programacao) {

		// Montar grid
		TableModelData_Programacao.setRowCount(0);
		// Lists the emissora's programs on the given date whose prog_cancelado is 'N', ordered by
		// m_tarde and start hour, joining opec0070 for the name. The emissora is padded to five
		// digits, so 12 shows as "00012". Column 4 keeps opec0075.programa for the export.
		Connection con = Conexao.obterConexao();

		Date data_retorno = null;

		String q = "";
		q = q+ " select opec0075.emissora , data_prog ,horario_prog, opec0070.programa ,opec0075.programa ";
		q = q+ " from opec0075    ";
		q = q+ " INNER JOIN opec0070 ON  opec0070.sigla = opec0075.programa   ";
		q = q+ " where opec0075.emissora  = '"+EmissoraVeiculacao+"' ";
		q = q+ " and  data_prog  = '"+Validacao.formato_postgres_data.format(Data_programacao)+"' ";
		q = q+ " and prog_cancelado = 'N' ";		
		q = q+ " order by opec0075.emissora, data_prog, opec0075.m_tarde , opec0075.horario_prog ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery (q);
			Vector linhagrid1;
			String str = "";
			
			while (rs.next()) {

				
				linhagrid1 = new Vector ();

				str = Integer.toString(rs.getInt(1));
				str = Validacao.preencheZerosEsquerda(str , 5);							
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
			return;	

		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 6 ! \n"+e6.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	
		}
	}

// *********************************************************************************************************
// Montagem das tellas 	
// *********************************************************************************************************
	
	public void MontagridCapa(int EmissoraVeiculacao, Date Data_programacao) {

		// Montar grid
		TableModelCapa.setRowCount(0);
		// Same filter and order as MontagridPesquisaData_Programacao, but keeps only the masked
		// start hour and the program code, which become the two columns of the program list. An
		// empty result leaves the list empty, and LimparImagem then selects nothing.
		Connection con = Conexao.obterConexao();

		Date data_retorno = null;
		
		// variaveis para montagem
		String Programa = "";  
		String HorarioPrograma = ""; 
		
		
		String q = "";
		q = q+ " select opec0075.programa ,horario_prog ";
		q = q+ " from opec0075    ";
		q = q+ " INNER JOIN opec0070 ON  opec0070.sigla = opec0075.programa   ";
		q = q+ " where opec0075.emissora  = '"+EmissoraVeiculacao+"' ";
		q = q+ " and  data_prog  = '"+Validacao.formato_postgres_data.format(Data_programacao)+"' ";
		q = q+ " and prog_cancelado = 'N' ";		
		q = q+ " order by opec0075.emissora, data_prog, opec0075.m_tarde , opec0075.horario_prog ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery (q);
			Vector linhagrid1;
			
			while (rs.next()) {
				
				linhagrid1 = new Vector ();

				// Montar Horario e Programa ( sigla )
				HorarioPrograma = Mascara.HORA.mascarar_hora(rs.getString(2).trim());
				Programa= rs.getString(1).trim();

				// Montar grid
				linhagrid1.addElement(HorarioPrograma);
				linhagrid1.addElement(Programa);				
				
				TableModelCapa.addRow(linhagrid1);
				
			}
			TableModelCapa.fireTableDataChanged();
			
			st.close();
			con.close();
			rs.close();
			return;	

		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"JOpec0075  Capa - Erro 15 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"JOpec0075 Capa - Erro 16 ! \n"+e6.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	
		}
	
	}

	public void MontaRelacionamentoGrid() {

		// Montar todo relacionamento ao abrir a tela ou usuário desejar
		
		TableModelHorario.setRowCount(0);
		TableModelPosicao.setRowCount(0);
		
		MontagridOpec0077(EmissoraVeiculacao, Data_programacao, programaDia);
		
		// Montar posições da NET quando a emissora não é a NET
		if (EmissoraVeiculacao != 3) {    
			MontagridOpec0074Rede(3, Data_programacao, programaDia, 0);
		}

		MontagridOpec0074(EmissoraVeiculacao, Data_programacao, programaDia, 0);
	
	}
	
	public void MontagridOpec0077(int EmissoraVeiculacao, Date Data_programacao, String programa) {

		// Montar grid
		TableModelHorario.setRowCount(0);
		Connection con = Conexao.obterConexao();

		int definicaobreak  = 0;
		String DescricaoBreak  = "";
	
		String q = "";
		q = q+ " select break77, tempo_break, tempo_nacional, tempo_break_dis,  tempo_net_dis, hora_pre  ";
		q = q+ " from opec0077    ";
		q = q+ " where emissora  = '"+EmissoraVeiculacao+"' ";
		q = q+ " and   data_programa = '"+Data_programacao+"' ";
		q = q+ " and  programa  = ? ";
		q = q+ " order by emissora, data_programa, break77 ; ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, programa);
			ResultSet rs = st.executeQuery();
			Vector linhagrid2;		

			while (rs.next()) {
				
				linhagrid2 = new Vector ();
		
				definicaobreak = rs.getInt(1);
				if (definicaobreak == 9999) {
					DescricaoBreak  = "Remanejamento ";		
				} else {
					
					if (definicaobreak == 8888) {
						DescricaoBreak  = "Inter - Saida"; 
					} else {
					
						if (definicaobreak == 0) {
							DescricaoBreak  = "Inter - Entrada";
						} else {
							DescricaoBreak  = Integer.toString(rs.getInt(1));		
							DescricaoBreak = Validacao.preencheZerosEsquerda(DescricaoBreak , 4);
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
			return;	

		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 8 ! \n"+e8.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	
		}
	}

	
	public void MontagridOpec0074(int EmissoraVeiculacao, Date Data_programacao, String programa, int break74) {

		// Montar grid
		if (EmissoraVeiculacao == 3) {
			
			TableModelPosicao.setRowCount(0);
			
		} else {
			
			if (VisualizarNet.equals("N")) {			
	
				TableModelPosicao.setRowCount(0);
					
			}
	
		}
		
		Connection con = Conexao.obterConexao();
	
		String q = "";
		q = q+ " select posicao_break, local_nacional, autorizacao, titulo, tempo_com, tipo, codigo  ";
		q = q+ " from opec0074    ";
		q = q+ " where emissora  = '"+EmissoraVeiculacao+"' ";
		q = q+ " and  programa  = ? ";
		q = q+ " and  data_programa = '"+Data_programacao+"' ";
		q = q+ " and  break74  = '"+break74+"' ";
		q = q+ " order by emissora,programa,data_programa, break74, posicao_break ; ";

	
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, programa);
			ResultSet rs = st.executeQuery();
			Vector linhagrid3;		
			
			while (rs.next()) {

				// Atualizar Combo de acordo com o registro
				tipo_protocolo = rs.getString(2).trim();
				// Each row's local_nacional code is converted for display through
				// combo_tipoProtocolo, which leaves the last row's text in tipo_protocolo.
				tipo_protocolo = combo_tipoProtocolo(); // combo atualizado
				
				// Preencher código estetica tela
				String str = "";
				str = rs.getString(7);
				// codigo is padded to eight digits, so "123" becomes "00000123". The right-click
				// handler parses it back.
				str = Validacao.preencheZerosEsquerda(str , 8);
				
				
				linhagrid3 = new Vector ();
				linhagrid3.addElement(rs.getInt(1));
				linhagrid3.addElement(tipo_protocolo);
				linhagrid3.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(3).trim()));
				linhagrid3.addElement(rs.getString(4).trim());
				linhagrid3.addElement(rs.getBigDecimal(5));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(6).trim()));
				linhagrid3.addElement(str);

				TableModelPosicao.addRow(linhagrid3);
				
			}
			TableModelPosicao.fireTableDataChanged();
			
			st.close();
			con.close();
			rs.close();
			return;	

		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 10 ! \n"+e10.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	
		}
	}


	/**
	 * With VisualizarNet "N" it returns before touching the grid, leaving MontagridOpec0074 to
	 * clear it. Otherwise it clears the grid and loads the break's positions whose local_nacional
	 * is 'NET' or 'INN', for the emissora passed in (callers pass 3).
	 */
	public void MontagridOpec0074Rede(int EmissoraVeiculacao, Date Data_programacao, String programa, int break74) {

		// Montar grid NET - somente quando parametrizado visualizar rede
		if (VisualizarNet.equals("N")) {			
		
			return;
		}
		
		TableModelPosicao.setRowCount(0);
		Connection con = Conexao.obterConexao();
	
		String q = "";
		q = q+ " select posicao_break, local_nacional, autorizacao, titulo, tempo_com, tipo , codigo  ";
		q = q+ " from opec0074    ";
		q = q+ " where emissora  = '"+EmissoraVeiculacao+"' ";
		q = q+ " and  programa  = ? ";
		q = q+ " and  data_programa = '"+Data_programacao+"' ";
		q = q+ " and  break74  = '"+break74+"' ";
	    q = q+ " and ((local_nacional =  'NET') or (local_nacional =  'INN'))"; // somente espaços NET e INN
		q = q+ " order by emissora,programa,data_programa, break74, posicao_break ; ";
	
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, programa);
			ResultSet rs = st.executeQuery();
			Vector linhagrid3;		
			
			while (rs.next()) {

				// Atualizar Combo de acordo com o registro
				tipo_protocolo = rs.getString(2).trim();
				tipo_protocolo = combo_tipoProtocolo(); // combo atualizado
				
				// Preencher código estetica tela
				String str = "";
				str = rs.getString(7);
				str = Validacao.preencheZerosEsquerda(str , 8);
				
				
				linhagrid3 = new Vector ();
				linhagrid3.addElement(rs.getInt(1));
				linhagrid3.addElement(tipo_protocolo);
				linhagrid3.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(3).trim()));
				linhagrid3.addElement(rs.getString(4).trim());
				linhagrid3.addElement(rs.getBigDecimal(5));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(6).trim()));
				linhagrid3.addElement(str);
				TableModelPosicao.addRow(linhagrid3);
				
			}
			TableModelPosicao.fireTableDataChanged();
			
			st.close();
			con.close();
			rs.close();
			return;	

		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 10 ! \n"+e10.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	
		}
	}

	
	
	public void MontagridPesquisaTipoInsercao() {

		// Montar grid
		TableModelTipoInsercao.setRowCount(0);
		// Lists every insertion type in opec0234, ordered by tipo and masked with
		// Mascara.TIPOINSERCAO the way Formtipo shows it.
		Connection con = Conexao.obterConexao();

		String q = "";
		q = " select tipo , descricao  from opec0234 order by tipo  ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery (q);
			Vector linhagrid1;
			
			while (rs.next()) {

				linhagrid1 = new Vector ();	
				linhagrid1.addElement(Mascara.TIPOINSERCAO.mascarar_tipoinsercao(rs.getString(1).trim()));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelTipoInsercao.addRow(linhagrid1);
				
			}
			TableModelTipoInsercao.fireTableDataChanged();
			
			st.close();
			con.close();
			rs.close();
			return;	

		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null,"JOpec0075 - Erro 12 ! \n"+e12.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	
		}
	}


	// *********************************************************************************************************
	// Validação do Bando de Dados 
	// *****************************************************************************************************	

	public int ValidarDD() {
		
		// Checks the Opec0075, Opec0077 and Opec0073 results in that order and returns 0 at the
		// first one that is 0. When all three are nonzero it returns Opec0073's result, so results
		// 1, 1, 1 give 1.
		int retornoValidacao = 0;

		// Validar se existem quantidades de dados configurados
		retornoValidacao = 0;
		retornoValidacao = Opec0075.getRetornoBancoOpec0075();
		if (retornoValidacao == 0 ) {
			return retornoValidacao;
		}

		// Validar se existem quantidades de dados configurados
		retornoValidacao = 0;
		retornoValidacao = Opec0077.getRetornoBancoOpec0077();
		if (retornoValidacao == 0 ) {
			return retornoValidacao;
		}
		
		// Existe a Autorizacao
		retornoValidacao = 0;
		retornoValidacao = Opec0073.getRetornoBancoOpec0073();
		if (retornoValidacao == 0 ) {
			return retornoValidacao;
		}		

		return retornoValidacao;
	}
	

	// *********************************************************************************************************
	// Setar Banco
	// *****************************************************************************************************	
	
	private void CampointeiroChave() {
	
		// C H A V E	
		Opec0075.setemissora(EmissoraVeiculacao);	
		// Sets the Opec0075 search key from EmissoraVeiculacao, Data_programacao (flag 1) and the
		// text in Formprograma. Every search and navigation call needs this first, and
		// Formprograma must already hold the program code.
		Opec0075.setdata_prog(Data_programacao, 1);
		Opec0075.setprograma(Formprograma.getText());
		
		
	}
	
	// *********************************************************************************************************
	// Trablalhar com tela eventos
	// *****************************************************************************************************	

	public void keyTyped(KeyEvent e) {
		
	}

		/**
		 * Handles keys from the two hour fields. F5 resets the screen and F6 refuses deletion. F3
		 * and F9 jump to the first and last program, F7 and F8 to the previous and next by start
		 * hour, and Enter searches the program typed in Formprograma. Every move reloads the form
		 * through buscar and relocks it.
		 */
		public void keyPressed(KeyEvent e) {
			int tecla = e.getKeyCode();

			// Limpar
			if (tecla == KeyEvent.VK_F5) { // Limpar
				LimparImagem();
				HabilitaFormOpec0075();

			}
			
			if (tecla  == KeyEvent.VK_F6) {
				JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}

			if (tecla == KeyEvent.VK_F7) {
				CampointeiroChave();
				// setnovohorario gives the search the current start hour and Opec0075's m_tarde.
				// BuscarMenorOpec0075 and BuscarMaiorOpec0075 move from that reference point.
				Opec0075.setnovohorario(Formhorario_prog.getText(), Opec0075.getm_tarde());				
				Opec0075.BuscarMenorOpec0075();
				buscar();
				DesativaFormOpec0075();
			}

			if (tecla == KeyEvent.VK_F8) {
				CampointeiroChave();
				Opec0075.setnovohorario(Formhorario_prog.getText(), Opec0075.getm_tarde());
				Opec0075.BuscarMaiorOpec0075();
				buscar();
				DesativaFormOpec0075();
			}

			if (tecla == KeyEvent.VK_F9) {
				CampointeiroChave();
				Opec0075.FimarquivoOpec0075();
				buscar();
				DesativaFormOpec0075();
			}

			if (tecla == KeyEvent.VK_F3) {
				CampointeiroChave();
				Opec0075.InicioarquivoOpec0075();
				buscar();
				DesativaFormOpec0075();
			}
		
			
			int i = 0;
			if (tecla == KeyEvent.VK_ENTER) { // ENTER
				CampointeiroChave();
				Opec0075.setprograma(Formprograma.getText());
				Opec0075.BuscarOpec0075();
				i = Opec0075.getRetornoBancoOpec0075();
				// Only a result of 1 loads the form; otherwise the fields keep their current
				// contents.
				if (i == 1) {
					buscar();
					DesativaFormOpec0075();
				}
			}

		} 

		/**
		 * Dispatches on the event source. The navigation buttons repeat the function-key logic of
		 * keyPressed.
		 */
		public void actionPerformed(ActionEvent e) {
			
			Object o = e.getSource();		
			
			// The authorization lookup needs a break chosen first. With none, it selects break row
			// 0, which throws when there are no breaks, and stops. The button stays disabled while
			// the popup is open.
			if (o == lookupAutorizacao) {
				
				// Verificar se tem Break marcado
				int ver_linha = 0;
				// Carga tabela para editar
				ver_linha = jTableHorario.getSelectedRow();
				if (ver_linha < 0 ) {
					JOptionPane.showMessageDialog(null, "Selecione um Break", "Operador", JOptionPane.ERROR_MESSAGE);
					jTableHorario.setRowSelectionInterval(0, 0);
					return; 
				}	
				
				lookupAutorizacao.setEnabled(false);
				criarTelaAutorizacao();
				MontagridPesquisaAutorizacao(EmissoraVeiculacao, ano_veiculacao, mes_veiculacao);
			}		
			
			if (o == lookupTituloAutorizacao) {
				
				lookupTituloAutorizacao.setEnabled(false);
				criarTelaTituloAutorizacao();
				// The title list is built for the authorization held in Opec0073 from the last
				// authorization lookup.
				MontagridPesquisaTituloAutorizacao(Opec0073.getautorizacao());
			}		
			
			if (o == lookupTipoInsercao) {
				
				lookupTipoInsercao.setEnabled(false);
				criarTelaTipoInsercao();
				MontagridPesquisaTipoInsercao();
			}		


	        if (o == jButtonExclui) {

				JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
				return;


			}
	        
	        if (o == jButtonSalva) {
	        
            	int Keysave = 0;
            				
            	// Keysave and i are 0 here, so the inclusion prompt is the one shown.
            	if (Keysave == 0) {
            		
            		int i = 0;	        		

            		if (i == 0) {
            			
    					Object[] options = {"Sim", "Não"};
    					int fecha = 0;
    					// showOptionDialog returns the index of the chosen option, so 0 means
    					// "Sim". "Não" gives 1 and closing the dialog gives -1, and both skip the
    					// save. On "Sim" the save runs with a specific break ("S") and a quantity
    					// of 1.
    					fecha = (javax.swing.JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]));
    					
    					 if (fecha == 0){
    						 	GravaRegistroOpec0183(666666, "S", "1", 1);
    					 }  
            		} else {

    					Object[] options = {"Sim", "Não"};
    					int fecha = 0;
    					fecha = (javax.swing.JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]));
    					
    					 if (fecha == 0){
    						AtualizarTelaBuffer();
    					}  
            		}
					
            	}
	        }
	       

							
			if (o == jButtonLimpa) {
				LimparImagem();
				HabilitaFormOpec0075();
			}

			if (o == jButtonAnterior) {
				CampointeiroChave();
				Opec0075.setnovohorario(Formhorario_prog.getText(), Opec0075.getm_tarde());				
				Opec0075.BuscarMenorOpec0075();
				buscar();
				DesativaFormOpec0075();
			}

			if (o == jButtonProximo) {
				CampointeiroChave();
				Opec0075.setnovohorario(Formhorario_prog.getText(), Opec0075.getm_tarde());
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

		public void keyReleased(KeyEvent e) {} 
	
	    /**
	     * A right click on a component registered with this listener casts it to JTextComponent
	     * and opens Botao_Direito_Mouse on it at the click point.
	     */
	    public void mouseClicked(MouseEvent e) {
	    	
			if (e.getButton() == MouseEvent.BUTTON3) {				
				
				JTextComponent vai = (JTextComponent) e.getComponent();
				new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY() );
			}	    	
	    	
	    }

		public void mouseEntered(MouseEvent e) {}

		public void mouseExited(MouseEvent e) {}
		
		public void mousePressed(MouseEvent e) {}
		
		public void mouseReleased(MouseEvent e) {
			
	    }
		
		/**
		 * Keeps escolha equal to the checkbox state: "S" when ticked and "N" when not. The second
		 * test covers only deselection and reaches the same result.
		 */
		public void itemStateChanged(ItemEvent e) {

			  
			Object source = e.getItemSelectable();

		    if (source == CheckCancelado) {
		    	
		      if ( CheckCancelado.isSelected()) {
		    	  escolha = "S";
		      } else {
		    	  escolha = "N";
		      }
		    }

		    if ((e.getStateChange() == ItemEvent.DESELECTED) && (source == CheckCancelado))    {
		    	
			      if ( CheckCancelado.isSelected()) {
			    	  escolha = "S";
			      } else {
			    	  escolha = "N";
			      }
		     }

		}		
}
