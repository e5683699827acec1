/*
 * Shows a Swing window that lists opec0073 sales authorizations and turns a selected one into
 * billing records. AtualizarTabela fills the grid for a date range and a transf_fatut value: 'N'
 * comes from the A Transferir button and 'S' from Transferidos. Transferir checks the receita,
 * banco, empresa and código fiscal fields and the values that buscar_valores reads, then counts
 * the positive opec0198 installments. TransferenciaContasReceber then runs one SQL string that
 * numbers a note, inserts scenota and scedupli rows and marks the authorization 'S'. Many instance
 * fields carry state between these calls, so their order in actionPerformed matters, and Cancelar
 * Transferência sets the flag back to 'N'.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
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
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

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

/**
 * Acts as the action, key, mouse and item listener for its own controls, while the window on
 * screen is the separate frame held in f. criarTela34600 must run before any other method, since
 * it creates the table model that LimparImagem and AtualizarTabela use.
 */
public class JFin34600 extends JFrame implements ActionListener,KeyListener, MouseListener, ItemListener {
	/**
	 * Each static helper has the same name as its type, and Java resolves such a name to the field
	 * first, so a call like Scebanco.BuscarScebanco(1) acts on this one instance, shared by every
	 * JFin34600. The code sets a key on it, calls a search, then reads the found values back
	 * through its getters.
	 */
	static Scerecei Scerecei = new Scerecei();
	static Scebanco Scebanco = new Scebanco();
	static Sceemp Sceemp = new Sceemp();
	static Scecodfi Scecodfi = new Scecodfi();
	static Opec0073 Opec0073 = new Opec0073();
    
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    
    /**
     * The code and description fields are static, so every JFin34600 instance shares the same
     * components and their contents.
     */
    static JTextField FormReceita = new JTextField("");
    /**
     * Category is filled only from Scerecei by buscarscerecei and stays read-only; the transfer
     * refuses to run while it is empty.
     */
    private JTextField FormCategoria = new JTextField("");
    static JTextField FormCodBanco = new JTextField("");
    static JTextField FormBanco = new JTextField("");
    static JTextField FormCodEmpresa = new JTextField("");
    static JTextField FormEmpresa = new JTextField("");
    static JTextField FormCodFiscal = new JTextField("");
    static JTextField FormFiscal = new JTextField("");
    
    private JButton jButtonTransferido = new JButton("Transferidos");
    private JButton jButtonATransferir = new JButton("A Transferir");
    private JButton jButtonTransferir = new JButton("Transferir");
    private JButton jButtonCancelar = new JButton("Cancelar Transferência");
    
    private JButton jButtonLookupBanco = new JButton();
    private JButton jButtonLookupEmpresa = new JButton();
    private JButton jButtonLookupCodigofiscal = new JButton();
    
    private JToolBar jBarraFerramentas = new JToolBar();
	
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	
	/**
	 * The grid, its scroll pane, its row and column vectors and its model are created inside
	 * criarTela34600, so they stay null until that method has run.
	 */
	private JTable jTableAutorizacao = null;
    private JScrollPane jScrollAutorizacao = null;    
	private Vector linhasAutorizacao = null;
	private Vector colunasAutorizacao = null;
	private DefaultTableModel TableModelAutorizacao = null;
	
	/**
	 * Shows how many rows the last AtualizarTabela call added; it is read-only, and LimparImagem
	 * resets it to 0.
	 */
	private JTextField FormConta = new JTextField("");
	/**
	 * The date range fields are static too; AtualizarTabela reads their values as Date and filters
	 * opec0073.data_emissao between them, both ends included.
	 */
	static DateField FormDataInicial = new DateField();
	static DateField FormDataFinal = new DateField();
	/**
	 * These hold the range as text: LimparImagem puts today's date here in the user format, and
	 * AtualizarTabela then overwrites both with the Postgres format that it concatenates into its
	 * query.
	 */
	private String dt_ini = null;
	private String dt_fim = null;
  
	/**
	 * Builds the whole window on the frame f, wires every control to this object, then clears the
	 * form, makes it editable and lists the authorizations flagged 'N'. Calling it again reuses
	 * the static fields, which get new bounds and documents, and their earlier JFin34600 key
	 * listeners are dropped.
	 */
	public void criarTela34600() {

		// configurando o tamanho da tela
		f.setSize(700, 630);

		// meio do video
		Dimension tela_inteira = (Toolkit.getDefaultToolkit().getScreenSize());
		// Centres the window. On a 1366×768 screen the 700×630 frame lands at x = (1366 − 700) / 2
		// = 333 and y = (768 − 630) / 2 = 69, so the size must be set before this calculation
		// reads it.
		Dimension janela = f.getSize();
		int localizacaoHorizontal = (int) ((tela_inteira.getWidth() - janela.getWidth()) / 2);
		int localizacaoVertical = (int) ((tela_inteira.getHeight() - janela.getHeight()) / 2);
		f.setLocation(localizacaoHorizontal, localizacaoVertical);

		// configurando o titulo da tela
		f.setTitle("JFin34600 - Transferência Contas a Receber");

		// evento do x fechar
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		// ajuste de tamanho da tela
		f.setResizable(false);
		pl.setVisible(true);
		// With the null layout, each component is placed only by its own setBounds call, so moving
		// or resizing a control means editing those numbers by hand.
		pl.setLayout(null);

		// adciona imagens aos botoes
		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		// adicionando descricao aos botoes
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// adicionando actionlistener aos botoes
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		// barra de ferramentas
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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		// habilita tabela
		linhasAutorizacao = new Vector();
		colunasAutorizacao = new Vector();
		colunasAutorizacao.add("Data Venda");
		colunasAutorizacao.add("Autorização");
		colunasAutorizacao.add("Cliente");
		colunasAutorizacao.add("Faturamento");
		colunasAutorizacao.add("Valor Bruto");
		colunasAutorizacao.add("Nota Fiscal");
		// The model wraps the two vectors, so the header names come from colunasAutorizacao and
		// each addRow call in AtualizarTabela appends one Vector of six values in this same column
		// order.
		TableModelAutorizacao = new DefaultTableModel(linhasAutorizacao, colunasAutorizacao);
		jTableAutorizacao = new JTable(TableModelAutorizacao);
		jTableAutorizacao.setVisible(true);
		// Column reordering is disabled, which keeps the authorization number in view column 1,
		// the column that both the Transferir and Cancelar handlers read.
		jTableAutorizacao.getTableHeader().setReorderingAllowed(false);
		jTableAutorizacao.getTableHeader().setResizingAllowed(true);
		jTableAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableAutorizacao.setForeground(Color.black);
		jTableAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableAutorizacao.setSelectionBackground(Color.LIGHT_GRAY);
		jTableAutorizacao.setGridColor(Color.lightGray);
		jTableAutorizacao.setShowHorizontalLines(true);
		jTableAutorizacao.setShowVerticalLines(true);
		jTableAutorizacao.setEnabled(true);
		// Auto-resize is off, so the preferred widths below add up to 100 + 100 + 400 + 100 + 100
		// + 100 = 900 pixels, wider than the 650-pixel scroll pane; the horizontal scroll bar,
		// which is always shown, reveals the rest.
		jTableAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting by a header changes only the view; the handlers read the authorization through
		// JTable.getValueAt with the selected view row, so they still get the row the user
		// clicked.
		jTableAutorizacao.setAutoCreateRowSorter(true);
		jTableAutorizacao.setFont(new java.awt.Font("Dialog", 0, 11));
		
		jTableAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTableAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(400);
		jTableAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(100);
		jTableAutorizacao.getColumnModel().getColumn(4).setPreferredWidth(100);
		jTableAutorizacao.getColumnModel().getColumn(5).setPreferredWidth(100);
		
		jTableAutorizacao.getColumnModel().getColumn(0).setCellRenderer(new geral.classe.CellRender_Texto());
		jTableAutorizacao.getColumnModel().getColumn(1).setCellRenderer(new geral.classe.CellRender_Texto());		
		jTableAutorizacao.getColumnModel().getColumn(2).setCellRenderer(new geral.classe.CellRender_Texto());
		jTableAutorizacao.getColumnModel().getColumn(3).setCellRenderer(new geral.classe.CellRender_Texto());
		// Column 4 receives the BigDecimal valor_bruto straight from the query, so it gets the
		// numeric renderer, while every other column is rendered as text.
		jTableAutorizacao.getColumnModel().getColumn(4).setCellRenderer(new geral.classe.CellRender_Moeda(2));
		jTableAutorizacao.getColumnModel().getColumn(5).setCellRenderer(new geral.classe.CellRender_Texto());
		
		jScrollAutorizacao = new JScrollPane(jTableAutorizacao);
		jScrollAutorizacao.setVisible(true);
		jScrollAutorizacao.setBounds(20, 50, 650, 220);
		jScrollAutorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollAutorizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollAutorizacao);

		JLabel lblConta = new JLabel("Total de Registros");
		lblConta.setBounds(20, 280, 200, 20);
		lblConta.setVisible(true);
		lblConta.setFont(new java.awt.Font("Dialog", 0, 12));
		lblConta.setForeground(new Color(26, 32, 183));
		pl.add(lblConta);
		FormConta.setBounds(20, 300, 60, 20);
		FormConta.setVisible(true);
		FormConta.setHorizontalAlignment(JTextField.RIGHT);
		FormConta.setEditable(false);
		pl.add(FormConta);
		
		// DATA INICIAL		
		JLabel lblDataInicial = new JLabel("Data Inicial");
		lblDataInicial.setBounds(140, 280, 200, 20);
		lblDataInicial.setVisible(true);
		lblDataInicial.setFont(new java.awt.Font("Dialog", 0, 12));
		lblDataInicial.setForeground(new Color(26, 32, 183));
		pl.add(lblDataInicial);
		FormDataInicial.setBounds(140, 300, 100, 20);
		FormDataInicial.setVisible(true);
		pl.add(FormDataInicial);
		
		// DATA FINAL
		JLabel lblDataFinal = new JLabel("Data Final");
		lblDataFinal.setBounds(270, 280, 200, 20);
		lblDataFinal.setVisible(true);
		lblDataFinal.setFont(new java.awt.Font("Dialog", 0, 12));
		lblDataFinal.setForeground(new Color(26, 32, 183));
		pl.add(lblDataFinal);
		FormDataFinal.setBounds(270, 300, 100, 20);
		FormDataFinal.setVisible(true);					
		pl.add(FormDataFinal);
		
		// BOTAO ATUALIZA
		jButtonATransferir.setBounds(470, 300, 210, 17);
		jButtonATransferir.setVisible(true);
		jButtonATransferir.addActionListener(this);
		jButtonATransferir.setForeground(new Color(200, 133, 50));
		jButtonATransferir.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonATransferir.setToolTipText("Mídias não Transferidas para Nota Fiscal");		
		jButtonATransferir.setForeground(new Color(26, 32, 183));
		pl.add(jButtonATransferir);
				
		// BOTAO ATUALIZA
		jButtonTransferido.setBounds(470, 330, 210, 17);
		jButtonTransferido.setVisible(true);
		jButtonTransferido.addActionListener(this);
		jButtonTransferido.setToolTipText("Mídias Transferidas para Nota Fiscal");
		jButtonTransferido.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTransferido.setForeground(new Color(26, 32, 183));
		pl.add(jButtonTransferido);
		
		// RECEITA
		JLabel lblReceita = new JLabel("Receita");
		lblReceita.setBounds(10, 340, 100, 20);
		lblReceita.setVisible(true);
		lblReceita.setFont(new java.awt.Font("Dialog", 0, 12));
		lblReceita.setForeground(new Color(26, 32, 183));
		pl.add(lblReceita);
		FormReceita.setBounds(10, 360, 400, 20);
		FormReceita.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 40 , 0));
		// Removing any earlier JFin34600 key listener before adding this one means that, when a
		// second window is built, only the newest instance answers F-key presses on these shared
		// fields.
		for (KeyListener k : FormReceita.getKeyListeners()) if (k instanceof JFin34600) FormReceita.removeKeyListener(k);
		FormReceita.addKeyListener(this);
		FormReceita.setVisible(true);
		// keyPressed uses the component name to decide which record list an F3, F7, F8 or F9 press
		// walks through; the other three fields are named banco, empresa and fiscal.
		FormReceita.setName("receita");
		FormReceita.addMouseListener(this);
		FormReceita.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		FormReceita.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {

			}
		});		
		pl.add(FormReceita);	
		
		// CATEGORIA DA RECEITA
		JLabel lblCategoria = new JLabel("Categoria");
		lblCategoria.setBounds(10, 390, 100, 20);
		lblCategoria.setVisible(true);
		lblCategoria.setFont(new java.awt.Font("Dialog", 0, 12));
		lblCategoria.setForeground(new Color(26, 32, 183));
		pl.add(lblCategoria);
		FormCategoria.setBounds(10, 410, 400, 20);
		FormCategoria.setVisible(true);	
		pl.add(FormCategoria);	
		
		// BANCO
		JLabel lblBanco = new JLabel("Banco");
		lblBanco.setBounds(10, 440, 100, 20);
		lblBanco.setVisible(true);
		lblBanco.setFont(new java.awt.Font("Dialog", 0, 12));
		lblBanco.setForeground(new Color(26, 32, 183));
		pl.add(lblBanco);
		FormCodBanco.setBounds(10, 460, 70, 20);
		FormCodBanco.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 4 , 1));
		for (KeyListener k : FormCodBanco.getKeyListeners()) if (k instanceof JFin34600) FormCodBanco.removeKeyListener(k);
		FormCodBanco.addKeyListener(this);
		FormCodBanco.setVisible(true);
		FormCodBanco.setHorizontalAlignment(JTextField.RIGHT);
		FormCodBanco.setName("banco");
		FormCodBanco.addMouseListener(this);
		FormCodBanco.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		FormCodBanco.addFocusListener(new java.awt.event.FocusAdapter() {
			// Leaving the bank code with text in it runs a lookup. CampointeiroChaveBanco stores
			// the typed number on Scebanco and the search runs; only when getRetornoBancoScebanco
			// returns 1 are the description and code copied in and both fields locked. An empty
			// field skips the lookup, and text that is not a whole number makes Integer.parseInt
			// throw inside this listener.
			public void focusLost(FocusEvent e) {
				String Formnulo = FormCodBanco.getText();
				if (Formnulo.length() != 0) {			
					CampointeiroChaveBanco();
					Scebanco.BuscarScebanco(1);
					int i = Scebanco.getRetornoBancoScebanco();
					if (i == 1) {
						buscarscebanco();
						DesativaFormScebanco();
					};
				};
			}
		});
		pl.add(FormCodBanco);	
		
		jButtonLookupBanco.setBounds(80, 460, 20, 20);
		jButtonLookupBanco.setVisible(true);
		jButtonLookupBanco.setToolTipText("Clique aqui para buscar um registro");		
		jButtonLookupBanco.addActionListener(this);
		jButtonLookupBanco.setEnabled(true);
		jButtonLookupBanco.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupBanco);
		
		// The description fields stay editable until a lookup locks them, but the transfer reads
		// only the three code fields, so typed descriptions do not change what gets written.
		FormBanco.setBounds(120, 460, 300, 20);
		FormBanco.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 40 , 0));
		FormBanco.setVisible(true);
		FormBanco.addMouseListener(this);		
		pl.add(FormBanco);			
		
		// EMPRESA
		JLabel lblEmpresa = new JLabel("Empresa");
		lblEmpresa.setBounds(10, 490, 100, 20);
		lblEmpresa.setVisible(true);
		lblEmpresa.setFont(new java.awt.Font("Dialog", 0, 12));
		lblEmpresa.setForeground(new Color(26, 32, 183));
		pl.add(lblEmpresa);
		FormCodEmpresa.setBounds(10, 510, 70, 20);
		FormCodEmpresa.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 4 , 1));
		for (KeyListener k : FormCodEmpresa.getKeyListeners()) if (k instanceof JFin34600) FormCodEmpresa.removeKeyListener(k);
		FormCodEmpresa.addKeyListener(this);
		FormCodEmpresa.setVisible(true);
		FormCodEmpresa.setHorizontalAlignment(JTextField.RIGHT);
		FormCodEmpresa.setName("empresa");
		FormCodEmpresa.addMouseListener(this);
		FormCodEmpresa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		FormCodEmpresa.addFocusListener(new java.awt.event.FocusAdapter() {
			// Same flow as the bank field, using Sceemp and its own argument to the search: a
			// company that is found fills razão and code and locks the pair.
			public void focusLost(FocusEvent e) {
				String Formnulo = FormCodEmpresa.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChaveEmpresa();
					Sceemp.BuscarSceemp(34600); // programa
					int i = Sceemp.getRetornoBancoSceemp();
					if (i == 1) {
						buscarsceemp();
						DesativaFormSceemp();
					};
				};
			}
		});
		pl.add(FormCodEmpresa);	
		
		jButtonLookupEmpresa.setBounds(80, 510, 20, 20);
		jButtonLookupEmpresa.setVisible(true);
		jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");		
		jButtonLookupEmpresa.addActionListener(this);
		jButtonLookupEmpresa.setEnabled(true);
		jButtonLookupEmpresa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmpresa);		
		
		FormEmpresa.setBounds(120, 510, 300, 20);
		FormEmpresa.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 50 , 0));
		FormEmpresa.setVisible(true);
		FormEmpresa.addMouseListener(this);		
		pl.add(FormEmpresa);			

		// COD FISCAL
		JLabel lblFiscal = new JLabel("Código Fiscal");
		lblFiscal.setBounds(10, 540, 100, 20);
		lblFiscal.setVisible(true);
		lblFiscal.setFont(new java.awt.Font("Dialog", 0, 12));
		lblFiscal.setForeground(new Color(26, 32, 183));
		pl.add(lblFiscal);		
		FormCodFiscal.setBounds(10, 560, 70, 20);
		FormCodFiscal.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 6 , 1));
		for (KeyListener k : FormCodFiscal.getKeyListeners()) if (k instanceof JFin34600) FormCodFiscal.removeKeyListener(k);
		FormCodFiscal.addKeyListener(this);
		FormCodFiscal.setHorizontalAlignment(JTextField.RIGHT);
		FormCodFiscal.setName("fiscal");		
		FormCodFiscal.setVisible(true);
		FormCodFiscal.addMouseListener(this);
		FormCodFiscal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		FormCodFiscal.addFocusListener(new java.awt.event.FocusAdapter() {
			// Same flow again for the fiscal code through Scecodfi; a match fills the description,
			// rewrites the code and locks both fields.
			public void focusLost(FocusEvent e) {
				String Formnulo = FormCodFiscal.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChaveCodFiscal();
					Scecodfi.BuscarScecodfi(34600); // programa
					int i = Scecodfi.getRetornoBancoScecodfi();
					if (i == 1) {
						buscarscecodfi();
						DesativaFormScecodfi();
					};
				};
			}
		});
		pl.add(FormCodFiscal);	
		
		jButtonLookupCodigofiscal.setBounds(80, 560, 20, 20);
		jButtonLookupCodigofiscal.setVisible(true);
		jButtonLookupCodigofiscal.setToolTipText("Clique aqui para buscar um registro");		
		jButtonLookupCodigofiscal.addActionListener(this);
		jButtonLookupCodigofiscal.setEnabled(true);
		jButtonLookupCodigofiscal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupCodigofiscal);		
		
		FormFiscal.setBounds(120, 560, 300, 20);
		FormFiscal.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 40 , 0));
		FormFiscal.setVisible(true);
		FormFiscal.addMouseListener(this);		
		pl.add(FormFiscal);	
		
		// BOTAO TRANSFERIR		
		jButtonTransferir.setBounds(470, 460, 210, 17);
		jButtonTransferir.setVisible(true);
		jButtonTransferir.addActionListener(this);
		jButtonTransferir.setForeground(new Color(200, 133, 50));
		jButtonTransferir.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTransferir.setToolTipText("Exportar Mídia para Faturamento ");
		jButtonTransferir.setForeground(new Color(26, 32, 183));
		pl.add(jButtonTransferir);
				
		// BOTAO CANCELAR TRANSFERENCIA MIDIA
		jButtonCancelar.setBounds(470, 490, 210, 17);
		jButtonCancelar.setVisible(true);
		jButtonCancelar.addActionListener(this);
		jButtonCancelar.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonCancelar.setToolTipText("Cancelar Transferência da Mídias ");
		jButtonCancelar.setForeground(new Color(26, 32, 183));
		pl.add(jButtonCancelar);		
		
		// The panel is added and the frame shown before the first load, so the window appears with
		// the form cleared. Because LimparImagem sets both dates to today, the first list covers
		// only authorizations emitted today.
		f.add(pl);
		// formata tela
		f.setVisible(true);

		LimparImagem();
		HabilitaForm34600();
		
		AtualizarTabela("N");
	}

	// INICIO JANELA SCERECEI
	public void buscarscerecei() {
		// Copies the description and category of the record Scerecei currently holds; the F-key
		// handlers call it after moving Scerecei to a record.
		FormReceita.setText(Scerecei.getdescricao());
		FormCategoria.setText(Scerecei.getcategoria());
	}
	
	public void buscarscebanco() {
		// Copies the current bank record into the form. The code is rewritten from codigo_contabil
		// as an int, so a typed "007" comes back as "7".
		FormBanco.setText(Scebanco.getdescricao());
		String str = Integer.toString(Scebanco.getcodigo_contabil());
		FormCodBanco.setText(str);
	}
	
	public void buscarsceemp() {
		// Copies the current company's razão and code into the form, rewriting the typed code from
		// the int held by Sceemp.
		FormEmpresa.setText(Sceemp.getrazao());
		String str = Integer.toString(Sceemp.getcodigo_empresa());
		FormCodEmpresa.setText(str);		
	}

	public void buscarscecodfi() {
		// Copies the current fiscal record's natureza1 text and code into the form, in the same
		// way as the bank and company methods.
		FormFiscal.setText(Scecodfi.getnatureza1());
		String str = Integer.toString(Scecodfi.getcodigo_fiscal());
		FormCodFiscal.setText(str);
	}	
	
	/**
	 * Resets the form to its starting state: every lookup field empty, the grid emptied, the count
	 * at 0, and both date fields and dt_ini/dt_fim set to today's date. It does not unlock fields,
	 * so callers follow it with HabilitaForm34600.
	 */
	public void LimparImagem() {      	
		FormReceita.setText("");
		FormCategoria.setText("");
		FormCodEmpresa.setText("");
		FormEmpresa.setText("");
		FormCodBanco.setText("");		
		FormBanco.setText("");
		FormCodFiscal.setText("");
		FormFiscal.setText("");
		TableModelAutorizacao.setRowCount(0);
		FormConta.setText("0");		
		FormDataInicial.setValue(Validacao.data_hoje_usuario);
		FormDataFinal.setValue(Validacao.data_hoje_usuario);		
		dt_ini = Validacao.data_hoje_usuario;
		dt_fim = Validacao.data_hoje_usuario;
	}

	public void HabilitaForm34600() {
		// Makes every field editable except the category, which undoes the locks that
		// DesativaFormScebanco, DesativaFormSceemp and DesativaFormScecodfi set after a successful
		// lookup.
		FormReceita.setEditable(true);
		FormCategoria.setEditable(false);
		FormCodEmpresa.setEditable(true);
		FormEmpresa.setEditable(true);
		FormCodBanco.setEditable(true);
		FormBanco.setEditable(true);
		FormCodFiscal.setEditable(true);
		FormFiscal.setEditable(true);
	}

	public void DesativaForm34600() {
		FormReceita.setEditable(true);
		FormCategoria.setEditable(false);
		FormCodEmpresa.setEditable(true);
		FormEmpresa.setEditable(true);
		FormCodBanco.setEditable(true);
		FormBanco.setEditable(true);
		FormCodFiscal.setEditable(true);
		FormFiscal.setEditable(true);		
	}
	
	void DesativaFormScecodfi() {
		// Locks a code and its description together once a lookup has found the record, so the
		// pair cannot drift apart until the form is cleared.
		FormCodFiscal.setEditable(false);
		FormFiscal.setEditable(false);
	}	
	
	void DesativaFormSceemp() {
		FormCodEmpresa.setEditable(false);
		FormEmpresa.setEditable(false);
	}
	
	void DesativaFormScebanco() {
		FormCodBanco.setEditable(false);
		FormBanco.setEditable(false);
	}	
	
	/**
	 * Writes the typed company code onto Sceemp before a search: an empty field gives 0, digits
	 * are parsed, and any other text makes Integer.parseInt throw NumberFormatException to the
	 * caller. The two methods below do the same for the fiscal code and the bank code.
	 */
	public void CampointeiroChaveEmpresa() {
		String Formnulo = "";
		Formnulo = FormCodEmpresa.getText();
		if (Formnulo.length() == 0) {
			int zero = 0;
			Sceemp.setcodigo_empresa(zero);
		} else {
			int i = Integer.parseInt(FormCodEmpresa.getText());
			Sceemp.setcodigo_empresa(i);
		}
	}	

	public void CampointeiroChaveCodFiscal() {
		String Formnulo = "";
		Formnulo = FormCodFiscal.getText();
		if (Formnulo.length() == 0) {
			int zero = 0;
			Scecodfi.setcodigo_fiscal(zero);
		} else {
			int i = Integer.parseInt(FormCodFiscal.getText());
			Scecodfi.setcodigo_fiscal(i);
		}
	}	

	void CampointeiroChaveBanco() {
		String Formnulo = "";
		Formnulo = FormCodBanco.getText();
		if (Formnulo.length() == 0) {
			int zero = 0;
			Scebanco.setcodigo_contabil(zero);
		} else {
			int i = Integer.parseInt(FormCodBanco.getText());
			Scebanco.setcodigo_contabil(i);
		}
	}
	
	/**
	 * Carries the installment count from VerificaQuantidadedeDuplicatas to the transfer;
	 * actionPerformed sets it to 0 before each count.
	 */
	private int QuantidadeDeDuplicatas = 0;
	/**
	 * Counts the opec0198 installments of one authorization whose valor is above zero;
	 * installments worth 500, 0 and 500 give 2. count(*) returns a single row, so the loop stores
	 * that one value. On any error a dialog is shown and the field keeps its previous value, which
	 * the caller has just set to 0, so the transfer stops.
	 */
	private void VerificaQuantidadedeDuplicatas(String NR_autorizacao) {		
		String sqle = ""; 
		sqle += " select count(*) from opec0198  " ;
		sqle += " where autorizacao = ? ";
		sqle += " and valor > 0  " ;
	
		Connection con = geral.classe.Conexao.obterConexao();
		try {
			PreparedStatement st = con.prepareStatement(sqle);
			st.setString(1, NR_autorizacao);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				QuantidadeDeDuplicatas = rs.getInt(1);
			}
			con.close();
			st.close();
			rs.close();
		 } catch (SQLException e1) {
			 	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 1 ! \n"+ e1.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		 } catch (Exception e2) {
			 	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 2 ! \n"+ e2.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);				
		 }
	}
	
	/**
	 * Reloads the grid with authorizations that meet all of these: transf_fatut equals chamada,
	 * status_apuracao is 'A', data_emissao lies within the chosen dates, and valor_afaturar is
	 * positive and equal to ja_faturado. The count box shows how many rows were added, even when
	 * an error stops the loop part way through.
	 */
	private void AtualizarTabela( String chamada ) {	
		Date dt_inicial = null;
		Date dt_final = null;
		dt_inicial = (Date) FormDataInicial.getValue();
		dt_final = (Date) FormDataFinal.getValue();
		dt_ini = "";
	    dt_fim = "";
		// The dates are formatted for Postgres and concatenated into the query, so after each load
		// dt_ini and dt_fim hold the range that was actually queried.
		dt_ini += Validacao.formato_postgres_data.format(dt_inicial);
		dt_fim += Validacao.formato_postgres_data.format(dt_final);		
		// The grid is emptied before the query runs, so a failed query leaves no rows from an
		// earlier load behind.
		TableModelAutorizacao.setRowCount(0);
		int contador = 0;						
		String sqle = ""; 
		sqle += " select opec0073.data_venda , opec0073.autorizacao , scecli.razao , opec0073.transf_fatut , opec0073.valor_bruto , opec0073.os_numero " ; 
		sqle += " from opec0073 " ; 
		sqle += " inner join scecli on scecli.codigo = opec0073.clientes " ; 
		sqle += " where opec0073.status_apuracao = 'A'";
		// Callers pass only 'N' or 'S' here, the two flag values that the transfer and the
		// cancellation write.
		sqle += " and opec0073.transf_fatut = '" + chamada + "'";		
		sqle += " and opec0073.data_emissao >= '" + dt_ini + "'";
		sqle += " and opec0073.data_emissao <= '" + dt_fim + "' " ;
		sqle += " and opec0073.valor_afaturar >  '0' " ;					
		// Only authorizations whose whole amount to bill has already been billed appear, so an
		// entry with valor_afaturar 1000 and ja_faturado 600 is left out.
		sqle += " and opec0073.valor_afaturar =   opec0073.ja_faturado " ;

		sqle += " order by opec0073.data_venda , opec0073.autorizacao ; " ;	
		Connection con = geral.classe.Conexao.obterConexao();
		try {			
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(sqle);
			while (rs.next()) {			
				contador++;
				Vector linhagrid = new Vector();
				linhagrid.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
				// Each text column is trimmed. A null value here throws NullPointerException,
				// which the general handler reports as Erro 2, and the rows added before it stay
				// in the grid.
				linhagrid.addElement(rs.getString(2).trim());
				linhagrid.addElement(rs.getString(3).trim());	
				linhagrid.addElement(rs.getString(4).trim());
				linhagrid.addElement(rs.getBigDecimal(5));
				// The integer os_numero is turned into text and passed through
				// Validacao.preencheZerosEsquerda with width 6 before it is shown.
				linhagrid.addElement(Validacao.preencheZerosEsquerda(Integer.toString(rs.getInt(6)),6));							
				TableModelAutorizacao.addRow(linhagrid);
			}
			TableModelAutorizacao.fireTableDataChanged();
			con.close();
			st.close();
			rs.close();

		} catch (SQLException e1) {
			 	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 1 ! \n"+ e1.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			 	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 2 ! \n"+ e2.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		}	
		FormConta.setText(Integer.toString(contador));
	}
	
	/**
	 * sqlExtendida holds the observation text built by MontasDescricaoServicos and bound as the
	 * first parameter of the transfer statement; sqlExtendidaFaturas holds the installment
	 * statements from MontaSqlFaturamento. Both are rebuilt before each transfer.
	 */
	private String sqlExtendida = ""; // variavel global da classe
	private String sqlExtendidaFaturas = ""; // variavel global da classe
	/**
	 * Builds the note's observation from Opec0073, which actionPerformed loads just before, and
	 * from opec0041_emissora and opec0071_emissora, which only buscar_valores fills, so both must
	 * run first. The agency and permuta lines appear only when those numbers are not blank.
	 */
	private void MontasDescricaoServicos() {
		BigDecimal zero = new BigDecimal(0);
		// The local mes_ano_veicula and obs declared here hide the fields of the same names, so
		// this method changes neither field.
		String mes_ano_veicula = Opec0073.getmes().trim() + "/" + Opec0073.getano().trim(); 										 
		String obs = "";
		String valores = "";
		obs += "Praça de Veiculação : " + opec0041_emissora.trim() + "\n";
		obs += "Emissora de Venda   : " + opec0071_emissora.trim() + "\n";
		obs += "Mês/Ano Veiculação  : " + mes_ano_veicula.trim() + "\n";
		obs += "\n";
		obs += "Produto  : " + Opec0073.getproduto().trim() + "\n";
		obs += "Campanha : " + Opec0073.getcampanha().trim() + "\n";
		obs += "\n";		
		if ( !Opec0073.getaut_agencia().trim().equals("")) {
			obs += "Autorização Agência Nr. : " + Opec0073.getaut_agencia().trim() + "\n";
		}
		if ( !Opec0073.getaut_permuta().trim().equals("")) {
			obs += "Autorização Permuta Nr. : " + Opec0073.getaut_permuta().trim() + "\n";
		}
		// intValue drops the fraction, so an agency value of -0.50 counts as 0, takes this branch
		// and prints -0.50; only values of -1 or less print a zero agency value instead.
		if ( Opec0073.getvalor_agencia().intValue() >= 0) {
			valores += "Valor Bruto   : " + Opec0073.getvalor_bruto() + "\n";
			valores += "Valor Agência : " + Opec0073.getvalor_agencia() + "\n";
			valores += "Valor Líquido : " + Opec0073.getvalor_liquido() + "\n";
		} else {		
			valores += "Valor Bruto   : " + Opec0073.getvalor_bruto() + "\n";
			valores += "Valor Agência : " + zero + "\n";
			valores += "Valor Líquido : " + Opec0073.getvalor_liquido() + "\n";
		}
		// Only the value lines swap dots for commas, so 1500.00 becomes 1500,00; the whole text is
		// then upper-cased and the trailing newline trimmed.
		obs += valores.replace(".", ",");
		obs = obs.toUpperCase().trim();
		sqlExtendida = obs;
	}	

	/**
	 * Appends one update and one insert-select for each of the nrparcelasprotocolo installments.
	 * NR_autorizacao and codigoFiscal are not written into the text, because each round adds one ?
	 * that TransferenciaContasReceber binds to the authorization.
	 */
	private void MontaSqlFaturamento( int nrparcelasprotocolo , int EmpresaFaturamento , String NR_autorizacao , int codigoFiscal , int BancoMovimento ) {
		String sql = "";
		for ( int inicioloop = 1 ; inicioloop <= nrparcelasprotocolo ;inicioloop++ ) {
	          // The boleto counter of the chosen bank is raised before each insert, so
	          // every duplicata gets its own bloquete number.
	          sql = sql + " update scebanco set boleto = boleto +1 " ;
	          sql = sql + " where codigo_contabil = '" + BancoMovimento + "' ;" ;	                     
	          sql = sql + " insert into scedupli (  cod_empresa ,  tipo ,  os_numero ,  nr_dupli ,  dias ," ;
	          sql = sql + "    data_vencimento ,  valor_titulo ,  bloquete , " ;
	          sql = sql + "\tliquidado ,  impres_fat ,  em_poder ,  forma ,  cod_fat  ) " ;
	          sql = sql + " ( select " ;
	          sql = sql + " '" + EmpresaFaturamento + "' , " ;
	          // The note number comes from scedefi.numero, which the combined statement increments
	          // before this insert runs, so every installment carries the new note's number.
	          sql = sql + "  '30' ,    scedefi.numero  ,   parcela ,  dias ,  data_vencimento ,  valor , " ;
	          // The bloquete is the bank prefix followed by the boleto counter left-padded to five
	          // digits, so a counter of 42 gives the prefix plus 00042.
	          sql = sql + " (scebanco.prefixo ||   ( lpad((boleto )::text ,  5  ,  '0'     ) ) ) ," ;
	          sql = sql + "   'N', 'N', 'S' , '" + BancoMovimento + "',  codigo_fat " ;	       
	          sql = sql + "  from opec0198 , scedefi , scebanco   " ;
	          sql = sql + "  where autorizacao = ? " ;
	          // The offset picks this round's installment among the positive ones in parcela
	          // order: round 1 uses offset 0, the lowest parcela, and round 3 uses offset 2. With
	          // parcelas 1, 2 and 3 where parcela 2 has valor 0, round 2 selects parcela 3.
	          sql = sql + "  and  parcela = ( select p.parcela from opec0198 p where p.autorizacao = opec0198.autorizacao and p.valor > 0 order by p.parcela limit 1 offset " + (inicioloop - 1) + " )";
	          sql = sql + "  and scedefi.cod_empresa = '" + EmpresaFaturamento + "'" ;             
	          sql = sql + "  and scedefi.tipo = '30'";
	          sql = sql + "  and valor > 0  ";
	          sql = sql + "  and scebanco.codigo_contabil = '" +   BancoMovimento + "'";	         
	          sql = sql + "  order by autorizacao , parcela ) ;" ;	          	                     
		} // fim do for
		
		sqlExtendidaFaturas = sql;
		
	}

	/**
	 * Runs the whole transfer as one SQL string: raise scedefi.numero for the company and tipo
	 * '30', insert the scenota row, append the installment statements, then set opec0073.os_numero
	 * to the new number and transf_fatut to 'S'. The note's numeric values come from the fields
	 * that buscar_valores filled, so it must run after that method and after Opec0073 is loaded.
	 */
	private void TransferenciaContasReceber( int EmpresaFaturamento , String NR_autorizacao , int codigoFiscal , int BancoMovimento , int quantidadeDupli) {		
		MontasDescricaoServicos(); 
		MontaSqlFaturamento( quantidadeDupli , EmpresaFaturamento , NR_autorizacao , codigoFiscal , BancoMovimento);
		
		BigDecimal zero = new BigDecimal(0);
		// sql is the class-wide buffer that buscar_valores and atualiza_valor_compra_cliente also
		// use, so it is reset here before the statement is built.
		sql = "";		
        sql += "  update scedefi set numero =  numero + 1 " ;                
        sql += "  where cod_empresa = '" + EmpresaFaturamento + "'" ;
        sql += "  and tipo = '30' ; " ;                
     
        sql += " insert into scenota ( " ;
        sql += " cod_empresa , " ;
        sql += " tipo , " ;
        sql += " modelo_nota , " ;
        sql += " os_numero , " ;
        sql += " codigo , " ;
        sql += " data_emissao , " ;
        sql += " cancelada , " ;
        sql += " emitida , " ;
        sql += " nr_duplicatas , " ;
        sql += " data_venda , " ;
        sql += " data_entrega , " ;
        sql += " autorizacao , " ;
        sql += " prazao_entrega , " ;
        sql += " frete_por_conta , " ;
        sql += " local_cobranca , " ;
        sql += " faturar_contra , " ;
        sql += " perc_agencia , " ;
        sql += " observacao , " ;
        sql += " operacao_fiscal , " ;
        sql += " valor_duplicata , " ;
        sql += " total_faturado , " ;
        sql += " tot_faturado , " ;
        sql += " desconto , " ;
        sql += " total_venda , " ;
        sql += " valor_bruto , " ;
        sql += " valor_agencia , " ;
        sql += " liquido_faturar , " ;
        sql += " caracteristica , " ;
        sql += " tipo_rel , " ;
        sql += " descricao , " ;
        sql += " categoria , " ;
        sql += " faturamento , " ;
        sql += " agencia , " ;
        sql += " nfe_txt_situ  " ;
        sql += " ) ( select    " ;
        sql += " '" + EmpresaFaturamento + "' , " ;
        sql += " '30' , " ;
        sql += " '01' , " ;
        sql += " scedefi.numero  , " ;
        sql += " opec0073.clientes , " ;
        sql += " opec0073.data_emissao , " ;
        sql += " 'N' , " ;
        sql += " 'N' , " ;
        // nr_duplicatas takes the parcela value read from opec0073 by buscar_valores, written into
        // the text as a number.
        sql += " " + parcela + " , " ;
        sql += " opec0073.data_venda , " ;
        sql += " opec0073.data_venda , " ;
        sql += " opec0073.autorizacao , " ;
        sql += " '1' , " ;
        sql += " '1' , " ;
        sql += " local_cobranca , " ;
        sql += " fatura_contra  , " ;
        sql += " perc_agencia   , " ;
        // The observation is the first ? in the string, so it is bound first, to sqlExtendida.
        sql += " ? :: text, " ; // observacao
        sql += " '" + codigoFiscal + "' , " ;             
        sql += " ja_faturado , " ;
        sql += " ja_faturado, " ;    
        // From here the values are BigDecimal fields turned into text. BigDecimal.toString writes
        // a dot decimal such as 1500.00, which SQL reads as a number; tot_faturado receives the
        // ja_faturado field and desconto receives 0.
        sql += " "+  ja_faturado + " , " ;        
        sql += " " +  zero + " , " ;
        sql += " " + valor_bruto + " , " ;
        sql += " " + valor_bruto + " , " ;
        sql += " " + valor_agencia + " , " ; // valor agencia
        sql += " " + valor_liquido + " , " ;        
        sql += " '01' , " ;
        sql += " '01' , " ;
        sql += " 'RECEITAS' , " ;
        sql += " 'RECEITAS' , " ;
        sql += " cod_tipo_fat  , " ;
        sql += "  cod_agencia  , " ;
        sql += " 'T' ";
        // The select pairs the authorization's opec0073 row with the scedefi row for this company
        // and tipo '30', which supplies both the client data and the numero that was just raised.
        sql += " from opec0073 , scedefi ";
        sql += " where autorizacao = ? " ;
        sql += " and scedefi.cod_empresa = '" + EmpresaFaturamento + "'" ;             
        sql += " and scedefi.tipo = '30' ";
        sql += " ) ; ";
          
        sql += sqlExtendidaFaturas;
        
        // Copies the incremented scedefi.numero into os_numero, linking the authorization to the
        // note and installments created above, and marks it transferred so that it leaves the 'N'
        // list.
        sql += " update opec0073 set os_numero = a.numero," ;
        sql += " transf_fatut = 'S'  " ;
        sql += " from  "  ;
        sql += " ( select scedefi.numero ";         
        sql += "    from scedefi";                   
        sql += "  where  scedefi.cod_empresa = '" + EmpresaFaturamento + "'" ;             
        sql += "  and scedefi.tipo = '30'  ) as a ";
        sql += "  where autorizacao = ? ;";
        
        con = geral.classe.Conexao.obterConexao();
        try {
              PreparedStatement pst = con.prepareStatement(sql);
              // Parameters are bound in text order: the observation, the scenota authorization,
              // one authorization per installment, then the final update's authorization. With
              // three installments that uses indexes 1 to 6.
              int indice = 1;
              pst.setString(indice++, sqlExtendida);
              pst.setString(indice++, NR_autorizacao);
              for ( int i = 1 ; i <= quantidadeDupli ; i++ ) {
                    pst.setString(indice++, NR_autorizacao);
              }
              pst.setString(indice++, NR_autorizacao);
              st = pst;
              // A failure here is only shown as Erro 25 or 26; actionPerformed goes on to update
              // the client and reload the grid in either case.
              pst.executeUpdate();
              con.close();
              st.close();
        } catch (SQLException e25) {
              JOptionPane.showMessageDialog(null , "JFin34600 - Erro 25 ! \n"+ e25.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e26) {
              JOptionPane.showMessageDialog(null , "JFin34600 - Erro 26 ! \n"+ e26.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
        }
        
        // FIM DO SQL TRANSFERENCIA
	}
	
	public int ValidarDD() {
		int retornoValidacao = 0;
		return retornoValidacao;
	}

	public void CampointeiroChave() {
	}
	
	public void keyTyped(KeyEvent e) {
	}
	
	/**
	 * Handles F-keys on the four named fields. F2 and F6 show a refusal and stop, and F5 clears
	 * and unlocks the form. F3, F7, F8 and F9 step through the records of the list that matches
	 * the focused field and copy the result into the form; for the receita field all four keys
	 * call BuscarInicioArquivoScerecei.
	 */
	public void keyPressed(KeyEvent e) {
	
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaForm34600();
		}

		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F7) {
			// In this class the key listener is added only to the fields named receita, banco,
			// empresa and fiscal, so the name compared below is one of those four.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("receita")) {
				Scerecei.BuscarInicioArquivoScerecei();
				buscarscerecei();
			}
			if (nomeobjecto.equals("banco")){
				// Repeats CampointeiroChaveBanco: the typed code, or 0 when the field is empty,
				// becomes the starting key for the search; text that is not a whole number throws
				// NumberFormatException.
				String Formnulo = "";
				Formnulo = FormCodBanco.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Scebanco.setcodigo_contabil(zero);
				} else {
					int i = Integer.parseInt(FormCodBanco.getText());
					Scebanco.setcodigo_contabil(i);
				}					
				Scebanco.BuscarMenorScebanco(0);
				buscarscebanco();
			}
			if (nomeobjecto.equals("empresa")) {
				String Formnulo = "";
				Formnulo = FormCodEmpresa.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Sceemp.setcodigo_empresa(zero);
				} else {
					int i = Integer.parseInt(FormCodEmpresa.getText());
					Sceemp.setcodigo_empresa(i);
				}
				// The empresa and fiscal blocks follow the same pattern with their own setters,
				// and each search is called with fixed arguments before the form is refreshed from
				// the helper.
				Sceemp.BuscarMenorSceemp(0);
				buscarsceemp();
			}			
			if (nomeobjecto.equals("fiscal")) {
				String Formnulo = "";
				Formnulo = FormCodFiscal.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Scecodfi.setcodigo_fiscal(zero);
				} else {
					int i = Integer.parseInt(FormCodFiscal.getText());
					Scecodfi.setcodigo_fiscal(i);
				}
				Scecodfi.BuscarMenorScecodfi(0 , "S" , 1 );
				buscarscecodfi();
			}			
		}

		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("receita")) {
				Scerecei.BuscarInicioArquivoScerecei();
				buscarscerecei();
			}
			if (nomeobjecto.equals("banco")) {
				String Formnulo = "";
				Formnulo = FormCodBanco.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Scebanco.setcodigo_contabil(zero);
				} else {
					int i = Integer.parseInt(FormCodBanco.getText());
					Scebanco.setcodigo_contabil(i);
				}
				Scebanco.BuscarMaiorScebanco(0);
				buscarscebanco();
			}			
			if (nomeobjecto.equals("empresa")) {
				String Formnulo = "";
				Formnulo = FormCodEmpresa.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Sceemp.setcodigo_empresa(zero);
				} else {
					int i = Integer.parseInt(FormCodEmpresa.getText());
					Sceemp.setcodigo_empresa(i);
				}
				Sceemp.BuscarMaiorSceemp(0);
				buscarsceemp();
			}
			if (nomeobjecto.equals("fiscal")) {
				String Formnulo = "";
				Formnulo = FormCodFiscal.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Scecodfi.setcodigo_fiscal(zero);
				} else {
					int i = Integer.parseInt(FormCodFiscal.getText());
					Scecodfi.setcodigo_fiscal(i);
				}
				Scecodfi.BuscarMaiorScecodfi(0 , "S" , 1 );
				buscarscecodfi();
			}						
		}

		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("receita")) {
				Scerecei.BuscarInicioArquivoScerecei();
				buscarscerecei();
			}
			if (nomeobjecto.equals("banco")) {
				String Formnulo = "";
				Formnulo = FormCodBanco.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Scebanco.setcodigo_contabil(zero);
				} else {
					int i = Integer.parseInt(FormCodBanco.getText());
					Scebanco.setcodigo_contabil(i);
				}
				Scebanco.FimarquivoScebanco(0);
				buscarscebanco();
			}			
			if (nomeobjecto.equals("empresa")) {
				String Formnulo = "";
				Formnulo = FormCodEmpresa.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Sceemp.setcodigo_empresa(zero);
				} else {
					int i = Integer.parseInt(FormCodEmpresa.getText());
					Sceemp.setcodigo_empresa(i);
				}
				Sceemp.FimarquivoSceemp(0);
				buscarsceemp();
			}
			if (nomeobjecto.equals("fiscal")) {
				String Formnulo = "";
				Formnulo = FormCodFiscal.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Scecodfi.setcodigo_fiscal(zero);
				} else {
					int i = Integer.parseInt(FormCodFiscal.getText());
					Scecodfi.setcodigo_fiscal(i);
				}
				Scecodfi.InicioarquivoScecodfi(0 , "S" , 1 );
				buscarscecodfi();
			}						
		}

		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("receita")) {
				Scerecei.BuscarInicioArquivoScerecei();
				buscarscerecei();
			}
			if (nomeobjecto.equals("banco")) {
				String Formnulo = "";
				Formnulo = FormCodBanco.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Scebanco.setcodigo_contabil(zero);
				} else {
					int i = Integer.parseInt(FormCodBanco.getText());
					Scebanco.setcodigo_contabil(i);
				}
				Scebanco.InicioarquivoScebanco(0);
				buscarscebanco();
			}			
			if (nomeobjecto.equals("empresa")) {
				String Formnulo = "";
				Formnulo = FormCodEmpresa.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Sceemp.setcodigo_empresa(zero);
				} else {
					int i = Integer.parseInt(FormCodEmpresa.getText());
					Sceemp.setcodigo_empresa(i);
				}
				Sceemp.InicioarquivoSceemp(0);
				buscarsceemp();
			}
			if (nomeobjecto.equals("fiscal")) {
				String Formnulo = "";
				Formnulo = FormCodFiscal.getText();
				if (Formnulo.length() == 0) {
					int zero = 0;
					Scecodfi.setcodigo_fiscal(zero);
				} else {
					int i = Integer.parseInt(FormCodFiscal.getText());
					Scecodfi.setcodigo_fiscal(i);
				}
				Scecodfi.FimarquivoScecodfi(0 , "S" , 1 );
				buscarscecodfi();
			}						
		}
	}
	
	/**
	 * The fields from here down carry one transfer's state between methods. actionPerformed sets
	 * autoriza, receita, categ and the three codes; buscar_valores fills the opec0073, client and
	 * receita values; TransferenciaContasReceber and atualiza_valor_compra_cliente read them.
	 * Values from an earlier transfer stay until they are overwritten, and cod_fat selects which
	 * amount must match ja_faturado.
	 */
	int cod_fat = 0;
	BigDecimal valor_bruto = new BigDecimal(0);
	BigDecimal ja_faturado = new BigDecimal(0);
	BigDecimal valor_liquido = new BigDecimal(0);
	String uf_cliente = "";
	String uf_empresa = "";
	int cod_cliente = 0;
	int parcela = 0;
	Date data_venda = null;
	String local_cobranca = "";
	String fatura_contra = "";
	BigDecimal perc_agencia = new BigDecimal(0);
	String obs = "";
	String opec0041_emissora = "";
	String opec0071_emissora = "";
	String mes_ano_veicula = "";
	String produto = "";
	String campanha = "";
	String aut_agencia = "";
	String aut_permuta = "";
	String obs73 = "";
	int cod_tipo_fat = 0;
	BigDecimal valor_agencia = new BigDecimal(0);
	
	String recei_cara = "";
	String recei_tipo = "";
	String recei_cate = "";
	int cod_agencia = 0;
	BigDecimal maior_compra = new BigDecimal(0);
	int opec0073_emissora = 0;	
	/**
	 * Holds transf_fatut as read by buscar_valores or ja_transferido; an empty string means
	 * buscar_valores read no row.
	 */
	String jafaturado = "";	
	String sql = "";
	String new_sql = "";
	BigDecimal valor_duplicata = new BigDecimal(0);
	BigDecimal total_faturado = new BigDecimal(0);
	BigDecimal tot_faturado = new BigDecimal(0);
	BigDecimal total_venda = new BigDecimal(0);
	BigDecimal liquido_faturar = new BigDecimal(0);	
	int dias = 0;
	Date dt = null;
	String autoriza = "";
	String receita = "";
	String categ = "";	
	int cod_banco = 0;
	int cod_emp = 0;
	int cod_fiscal = 0;
	int numero = 0;
	BigDecimal new_vlr = new BigDecimal(0);
	/**
	 * Every database method opens a new connection into con and reuses st and rs, so these fields
	 * point at whichever query ran last.
	 */
	Connection con = null;
	Statement st = null;
	ResultSet rs = null;
	
	/**
	 * Reads the authorization's billing data in one query. opec0073 is joined to its client, route
	 * and network rows and combined with the sceemp row for cod_emp and the scerecei row whose
	 * descricao exactly equals the receita text, so a receita that does not match yields no row.
	 * The columns land in the shared fields, with the uf values upper-cased for the state
	 * comparison in actionPerformed.
	 */
	private void buscar_valores() {
		sql = "";
		sql += " select opec0073.cod_tipo_fat , " ;
		sql += " opec0073.valor_bruto , " ;
		sql += " opec0073.ja_faturado , " ;
		sql += " opec0073.valor_liquido , " ;
		sql += " scecli.uf as scecli_uf , " ;
		sql += " sceemp.uf as sceemp_uf , " ;
		
		sql += " scecli.codigo , " ;
		sql += " opec0073.parcela , " ;
		sql += " opec0073.data_venda , " ;
		sql += " opec0073.local_cobranca , " ;
		sql += " opec0073.fatura_contra , " ;
		sql += " opec0073.perc_agencia , " ;
		sql += " opec0041.emissora_venda as opec0041_emissora , " ;
		sql += " opec0071.emissora as opec0071_emissora , " ;
		sql += " opec0073.mes , " ;
		sql += " opec0073.ano , " ;
		sql += " opec0073.produto , " ;
		sql += " opec0073.aut_agencia , " ;
		sql += " opec0073.aut_permuta , " ;
		sql += " opec0073.observacao , " ;
		sql += " opec0073.cod_tipo_fat , " ;
		sql += " opec0073.valor_agencia , " ;
		sql += " scerecei.caracteristica , " ;
		sql += " scerecei.tipo , " ;
		sql += " scerecei.categoria , " ;
		sql += " opec0073.cod_agencia , " ;
		sql += " scecli.maior_compra , ";
		sql += " opec0073.emissora as opec0073_emissora , " ;
		sql += " opec0073.transf_fatut , " ;
		sql += " opec0073.campanha " ;
		sql += " from sceemp , scerecei , opec0073 " ;
		sql += " inner join scecli on scecli.codigo = opec0073.clientes " ;
		sql += " inner join opec0041 on opec0041.cod_venda = opec0073.rota " ;
		sql += " inner join opec0071 on opec0071.cod_rede = opec0073.emissora " ;
		// cod_emp is an int and is written into the text; the authorization and receita go through
		// parameters 1 and 2.
		sql += " where opec0073.autorizacao = ? and sceemp.codigo_empresa = " + cod_emp + " and scerecei.descricao = ? ; " ;
		jafaturado = "";
		
		con = geral.classe.Conexao.obterConexao();
		try {
		      PreparedStatement pst = con.prepareStatement(sql);
		      pst.setString(1, autoriza);
		      pst.setString(2, receita);
		      st = pst;
		      rs = pst.executeQuery();
		      // Only the first row is read. If there is no row, jafaturado stays empty and the
		      // other fields keep their previous values.
		      if (rs.next()) {
		    	  // Columns 1 and 21 both select opec0073.cod_tipo_fat, so cod_fat and
		    	  // cod_tipo_fat end up holding the same value.
		    	  cod_fat = rs.getInt(1);
		    	  valor_bruto = rs.getBigDecimal(2);
		    	  ja_faturado = rs.getBigDecimal(3);
		    	  valor_liquido = rs.getBigDecimal(4);
		    	  // A null in any column read with trim throws NullPointerException. Fields
		    	  // assigned before that column keep their new values, while the handler clears
		    	  // jafaturado.
		    	  uf_cliente = rs.getString(5).trim().toUpperCase();
		    	  uf_empresa = rs.getString(6).trim().toUpperCase();
		    	  cod_cliente = rs.getInt(7);
		    	  
		    	  parcela = rs.getInt(8);
		    	  data_venda = rs.getDate(9);
		    	  local_cobranca = rs.getString(10).trim();
		    	  fatura_contra = rs.getString(11).trim();
		    	  perc_agencia = rs.getBigDecimal(12);
		    	  opec0041_emissora = rs.getString(13).trim();
		    	  opec0071_emissora = rs.getString(14).trim();
		    	  mes_ano_veicula = rs.getString(15).trim() + "/" + rs.getString(16).trim();
		    	  produto = rs.getString(17).trim();
		    	  aut_agencia = rs.getString(18).trim();
		    	  aut_permuta = rs.getString(19).trim();
		    	  obs73 = rs.getString(20).trim();
		    	  cod_tipo_fat = rs.getInt(21);
		    	  valor_agencia = rs.getBigDecimal(22);
		    	  
		    	  // caracteristicas 
		    	  recei_cara = rs.getString(23).trim();
		    	  recei_tipo = rs.getString(24).trim();
		    	  recei_cate = rs.getString(25).trim();
		    	  cod_agencia = rs.getInt(26);
		    	  
		    	  maior_compra = rs.getBigDecimal(27); 
		    	  opec0073_emissora = rs.getInt(28);
		    	  // jafaturado receives opec0073.transf_fatut, so 'S' here means the authorization
		    	  // has already been transferred.
		    	  jafaturado = rs.getString(29).trim();
		    	  campanha = rs.getString(30).trim();
		      }
		      con.close();
		      st.close();
		      rs.close();
		} catch (SQLException e3) {
		    jafaturado = "";
		    JOptionPane.showMessageDialog(null , "JFin34600 - Erro 3 ! \n"+ e3.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
		    jafaturado = "";
		    JOptionPane.showMessageDialog(null , "JFin34600 - Erro 4 ! \n"+ e4.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		}
	} 

	/**
	 * Records the sale on the client: ultima_compra becomes data_venda, and maior_compra is raised
	 * when the new sale is larger. The value compared is valor_liquido when
	 * valor_agencia.intValue() is 0 or more, and valor_bruto otherwise. With maior_compra 1000,
	 * valor_liquido 1200 and valor_agencia 300 the record gets 1200; with valor_liquido 900, only
	 * ultima_compra changes.
	 */
	private void atualiza_valor_compra_cliente() {
		sql = "";
		// data_venda holds the java.sql.Date returned by rs.getDate in buscar_valores, whose
		// toString gives yyyy-mm-dd text inside the quotes.
		sql += " update scecli set ultima_compra = '" + data_venda + "' " ; 
		
		if ( valor_agencia.intValue() >= 0) {
			if ( valor_liquido.compareTo( maior_compra ) > 0 ) {
				sql += " , maior_compra = " + valor_liquido + " " ; 				
			}
		} else {
			if ( valor_bruto.compareTo( maior_compra ) > 0 ) {
				sql += " , maior_compra = " + valor_bruto + " " ; 
			}
		}		
		sql += " where codigo = " + cod_cliente + " ; ";		
		
		con = geral.classe.Conexao.obterConexao();
		try {
			st = con.createStatement();
	        st.executeUpdate(sql);
	        con.close();
	        st.close();
        } catch (SQLException e13) {
        	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 13 ! \n"+ e13.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
        	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 14 ! \n"+ e14.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
        }
	} 
	
    private void inserir_scedupli() {
          sql = "";
          sql += " select parcela , " ;
          sql += " dias , " ;
          sql += " data_vencimento , " ;
          sql += " valor , " ;
          sql += " codigo_fat " ;
          sql += " from opec0198 " ;
          sql += " where autorizacao = ? and emissora = " + opec0073_emissora + " and valor > 0 ";
          sql += " order by autorizacao , emissora , parcela ; " ;
    
          con = geral.classe.Conexao.obterConexao();
          try {              
                PreparedStatement pst = con.prepareStatement(sql);
                pst.setString(1, autoriza);
                st = pst;
                rs = pst.executeQuery();
                while (rs.next()) {
                		// inserir scedupli
                      
                      new_sql = "";
                      new_sql += " insert into scedupli ( " ; 
                      new_sql += " cod_empresa , " ;
                      new_sql += " tipo , " ;
                      new_sql += " os_numero , " ;
                      new_sql += " nr_dupli , " ;
                      new_sql += " dias , " ;
                      new_sql += " data_vencimento , " ;
                      new_sql += " valor_titulo , " ;
                      new_sql += " bloquete , " ;
                      new_sql += " liquidado , " ;
                      new_sql += " impres_fat , " ;
                      new_sql += " em_poder , " ;
                      new_sql += " forma , " ;
                      new_sql += " cod_fat " ;
                      new_sql += " ) values ( " ;
                      new_sql += " " + cod_emp + " , " ;
                      new_sql += " '30' , " ;
                      new_sql += " " + numero + " , " ;
                      new_sql += " " + rs.getInt(1) + " , " ;
                      new_sql += " " + rs.getInt(2) + " , ";
                      new_sql += " '" + rs.getDate(3) + "' , " ;
                      new_sql += " " + rs.getBigDecimal(4) + " , ";
                      new_sql += " 'S' , ";
                      new_sql += " 'N' , ";
                      new_sql += " 'N' , ";
                      new_sql += " 'S' , ";
                      new_sql += " " + cod_banco + " , ";
                      new_sql += " " + rs.getInt(5) + " " ; 
                      new_sql += " ) ; ";                                                               
                                           
                      try {
                          st = con.createStatement();
                          st.executeUpdate(new_sql);
                      } catch (SQLException e15) {
                      	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 15 ! \n"+ e15.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                      } catch (Exception e16) {
                      	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 16 ! \n"+ e16.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
                      }                          
                }
            con.close();
            st.close();
            rs.close(); 
          } catch (SQLException e17) {
                JOptionPane.showMessageDialog(null , "JFin34600 - Erro 17 ! \n"+ e17.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
          } catch (Exception e18) {
                JOptionPane.showMessageDialog(null , "JFin34600 - Erro 18 ! \n"+ e18.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
          }
    }	
	
	private void contas_a_pagar_agencia() {
        BigDecimal zero = new BigDecimal(0);
        if ( cod_fat != 2 ) {
        	if ( perc_agencia.compareTo( zero ) != 0 ) {
        		inserir_scedupli_agencia(); 
        	}        	
        } // fim IF cod_fat
	} 
	
	private void inserir_scedupli_agencia() {
		sql = "";
		sql += " select parcela , " ;
		sql += " dias , " ;
		sql += " data_vencimento " ; 
		
		sql += " from opec0198 " ; 
		sql += " where autorizacao = ? and emissora = " + opec0073_emissora + " " ;
		
		sql += " order by autorizacao , emissora , parcela ; " ;
		
		con = geral.classe.Conexao.obterConexao();
		try {
	          PreparedStatement pst = con.prepareStatement(sql);
	          pst.setString(1, autoriza);
	          st = pst;
	          rs = pst.executeQuery();
	          while (rs.next()) {	            		 
	                dias = rs.getInt(2) + 10;
	                dt = Validacao.somaDias( rs.getDate(3) , 10); 
	                
	                new_sql = "";
	                new_sql += " insert into scedupli ( " ; 
	                new_sql += " cod_empresa , " ;
	                new_sql += " tipo , " ;
	                new_sql += " os_numero , " ;
	                new_sql += " nr_dupli , " ;
	                new_sql += " dias , " ;
	                new_sql += " data_vencimento , " ;
	                new_sql += " valor_titulo , " ;
	                new_sql += " bloquete , " ;
	                new_sql += " liquidado , " ;
	                new_sql += " em_poder , " ;
	                new_sql += " impres_fat , " ;
	                new_sql += " forma " ;
	                new_sql += " ) values ( " ;
	                new_sql += " " + cod_emp + " , " ;
	                new_sql += " '50' , " ;
	                new_sql += " " + numero + " , " ;
	                new_sql += " " + rs.getInt(1) + " , " ;
	                new_sql += " " + dias + " , " ;
	                new_sql += " '" + dt + "' , " ;
	                new_sql += " " + new_vlr + " , " ;
	                new_sql += " 'S' , " ;
	                new_sql += " 'N' , " ;
	                new_sql += " 'N' , " ;
	                new_sql += " 'N' , " ;
	                new_sql += " " + cod_banco + " " ; 
	                new_sql += " ) ; ";                                                               
		                                     
	                try {
	                    st = con.createStatement();
	                    st.executeUpdate(new_sql);
	                } catch (SQLException e21) {
	                	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 21 ! \n"+ e21.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
	                } catch (Exception e22) {
	                	JOptionPane.showMessageDialog(null , "JFin34600 - Erro 22 ! \n"+ e22.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
	                }                                                        
	          }
	      con.close();
	      st.close();
	      rs.close(); 
	    } catch (SQLException e23) {
	          JOptionPane.showMessageDialog(null , "JFin34600 - Erro 23 ! \n"+ e23.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
	    } catch (Exception e24) {
	          JOptionPane.showMessageDialog(null , "JFin34600 - Erro 24 ! \n"+ e24.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
	    }		
	}     
 
    /**
     * Sets transf_fatut back to 'N' for the authorization in autoriza, so it can appear in the 'N'
     * list and pass the transfer checks again. Errors appear as Erro 25 or 26 and are not passed
     * to the caller.
     */
    private void cancela_transferencia() {
          sql = "";
          sql += " update opec0073 set transf_fatut = 'N' where autorizacao = ? ; ";
          con = geral.classe.Conexao.obterConexao();
          try {              
                PreparedStatement pst = con.prepareStatement(sql);
                pst.setString(1, autoriza);
                st = pst;
                pst.executeUpdate();
                con.close();
                st.close();
          } catch (SQLException e25) {
                JOptionPane.showMessageDialog(null , "JFin34600 - Erro 25 ! \n"+ e25.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
          } catch (Exception e26) {
                JOptionPane.showMessageDialog(null , "JFin34600 - Erro 26 ! \n"+ e26.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
          }
    }
 
    /**
     * Reads transf_fatut for the authorization in autoriza into jafaturado; when no row matches,
     * jafaturado keeps whatever an earlier call left there.
     */
    private void ja_transferido() {
    	sql = "";
    	sql += " select transf_fatut " ;
    	sql += " from opec0073 " ;
    	sql += " where autorizacao = ? ; " ;
    	con = geral.classe.Conexao.obterConexao();
    	try {
    		PreparedStatement pst = con.prepareStatement(sql);
    		pst.setString(1, autoriza);
    		st = pst;
    		rs = pst.executeQuery();
    		if (rs.next()) {  
    			jafaturado = rs.getString(1).trim();               
    		}
    		con.close();
    		st.close();
    		rs.close(); 
    	} catch (SQLException e27) {
    		JOptionPane.showMessageDialog(null , "JFin34600 - Erro 27 ! \n"+ e27.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
    	} catch (Exception e28) {
    		JOptionPane.showMessageDialog(null , "JFin34600 - Erro 28 ! \n"+ e28.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
    	}    	   
    }
    
	/**
	 * Dispatches on the event source with a chain of independent ifs, and only one of them can
	 * match a given button. The lookup buttons open the helper's search window and pass this
	 * program's name.
	 */
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();

		if (o == jButtonLookupBanco) {			
			Scebanco.criarTelaLookupBanco("JFin34600"); 
		}
		
		if (o == jButtonLookupEmpresa) {			
			Sceemp.criarTelaLookupEmpresa("JFin34600"); 
		}

		if (o == jButtonLookupCodigofiscal) {			
			Scecodfi.criarTelaLookupCodigofiscal("JFin34600"); 
		}		
		
		if (o == jButtonATransferir) {
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			AtualizarTabela("N");
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		
		if (o == jButtonTransferido) {
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			AtualizarTabela("S");
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
				
		// Cancelling needs a selected row that carries an authorization, and it refuses when that
		// authorization's current transf_fatut is 'N'. On success it resets the flag and shows the
		// transferred list again.
		if (o == jButtonCancelar) {	
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));			
			int ver_linha = 0;
			ver_linha = jTableAutorizacao.getSelectedRow();
			if (ver_linha < 0) {				
				JOptionPane.showMessageDialog(null, "Selecione autorização", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			Object obj = null;
			obj = jTableAutorizacao.getValueAt(jTableAutorizacao.getSelectedRow(), 1);
			autoriza = obj.toString().trim();
			
			if (autoriza.equals("")) {				
				JOptionPane.showMessageDialog(null, "Selecione autorização", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			
			ja_transferido(); // checa se autorizacao ja foi transferida			
			if ( jafaturado.equals("N")) {
				JOptionPane.showMessageDialog(null, "Autorização não foi transferida", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return; 
			}
						
			// liberar autorizacao para alteracao novamente
			cancela_transferencia();
			AtualizarTabela("S");
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			JOptionPane.showMessageDialog(null, "Rotina Encerrada com Sucesso", "Operador", JOptionPane.INFORMATION_MESSAGE);
		}

		// The transfer checks run in this order: selected row, authorization, receita, categoria,
		// bank, company and fiscal codes, the data read by buscar_valores, the billed amount, the
		// fiscal code against the states, and the installment count. Each failure shows a message,
		// restores the cursor and returns before anything is written.
		if ( o == jButtonTransferir ) {
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));			
			int ver_linha = 0;
			ver_linha = jTableAutorizacao.getSelectedRow();
			if (ver_linha < 0) {				
				JOptionPane.showMessageDialog(null, "Selecione autorização", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			Object obj = null;
			obj = jTableAutorizacao.getValueAt(jTableAutorizacao.getSelectedRow(), 1);
			autoriza = obj.toString().trim();
			
			if (autoriza.equals("")) {				
				JOptionPane.showMessageDialog(null, "Selecione autorização", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			
			receita = FormReceita.getText().trim();
			if ( receita.equals("")) {				
				JOptionPane.showMessageDialog(null, "Selecione receita", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			
			categ = FormCategoria.getText().trim();
			if ( categ.equals("")) {				
				JOptionPane.showMessageDialog(null, "Selecione categoria", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			
			String banco = "";
			banco = FormCodBanco.getText().trim();
			if ( banco.equals("")) {				
				JOptionPane.showMessageDialog(null, "Selecione banco", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			// Integer.parseInt throws NumberFormatException on text that is not a whole number;
			// the same holds for the company and fiscal codes below.
			cod_banco = Integer.parseInt( banco );
			
			String empresa = "";
			empresa =FormCodEmpresa.getText().trim();
			if ( empresa.equals("")) {				
				JOptionPane.showMessageDialog(null, "Selecione empresa", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			cod_emp = Integer.parseInt( empresa );
			
			String codfis = "";
			codfis = FormCodFiscal.getText().trim();
			if ( codfis.equals("")) {				
				JOptionPane.showMessageDialog(null, "Selecione código fiscal", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			};
			cod_fiscal = Integer.parseInt( codfis );
			
			// buscar_valores leaves jafaturado empty when no row matches this autorização,
			// empresa and receita, or when reading the row fails, and the transfer stops.
			buscar_valores();
			if ( jafaturado.equals("")) {
				JOptionPane.showMessageDialog(null, "Autorização não encontrada", "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			// checar se autorizacao ja foi faturada
			if( jafaturado.equals("S") ) {
				JOptionPane.showMessageDialog(null, "Autorização já faturada" , "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return; 
			}
							
			// cod_fat decides the billed-amount rule: 6 skips it, 1 requires valor_bruto to equal
			// ja_faturado, and any other value requires valor_liquido to equal it. compareTo
			// ignores scale, so 1500.0 and 1500.00 count as equal.
			if (cod_fat == 6) {
				// permuta nao confere valor faturado
			} else if (cod_fat == 1) {
				if ( valor_bruto.compareTo(ja_faturado) != 0) {
					JOptionPane.showMessageDialog(null, "Não permitido faturamento", "Operador", JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
			} else {
				if( valor_liquido.compareTo(ja_faturado) != 0 ) {
					JOptionPane.showMessageDialog(null, "Valor Faturado Irregular" , "Operador", JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
			}
			
			// Both uf values were trimmed and upper-cased when read, so "ab " and "AB" compare
			// equal. Equal states require código fiscal 5307 and different states require 6307;
			// any other code stops the transfer.
			if (uf_cliente.equals(uf_empresa) ) {
				if (cod_fiscal == 5307) {
					// codigo fiscal correto
				} else {
					JOptionPane.showMessageDialog(null , "Operação estadual - código fiscal irregular" , "Operador", JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
			} else {
				if ( cod_fiscal == 6307) {
					// codigo fiscal correto
				} else {
					JOptionPane.showMessageDialog(null , "Operação inter-estadual - código fiscal irregular" , "Operador", JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
			}

			// Resetting first means that a failed count leaves 0, so the check below stops the
			// transfer.
			QuantidadeDeDuplicatas = 0;
			VerificaQuantidadedeDuplicatas( autoriza );
			if( QuantidadeDeDuplicatas == 0) {
				JOptionPane.showMessageDialog(null , "Quantidade de Duplicatas igual a Zero" , "Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}			
			 			
			/**
			 * Metodo transferencia
			 *  */			

			Opec0073.LimpaVariavelOpec0073();
			Opec0073.setautorizacao(autoriza);
			Opec0073.BuscarOpec0073(34600);			
		    // The same installment count sizes both the statement loop and the parameter binding
		    // inside TransferenciaContasReceber, so the two always agree. The client update and
		    // the reload follow; once the statement has succeeded the flag is 'S', so the row
		    // drops out of the 'N' list.
		    TransferenciaContasReceber( cod_emp , autoriza , cod_fiscal , cod_banco , QuantidadeDeDuplicatas );
		    atualiza_valor_compra_cliente();
		    
		    AtualizarTabela("N");
		    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));		    
		}
		
		// Saving and deleting are refused here as they are in keyPressed, while Limpar clears and
		// unlocks the form.
		if (o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);			
			return;
		}
		
		if (o == jButtonSalva) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);			
			return;
		}
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaForm34600();
		}
	}

	public void keyReleased(KeyEvent e) {
		
	}
	
	/**
	 * A right click opens Botao_Direito_Mouse at the click point. In this class the mouse listener
	 * is added only to text fields, so the cast to JTextComponent holds.
	 */
	public void mouseClicked(MouseEvent e) {

			if (e.getButton() == e.BUTTON3) {
				JTextComponent vai = (JTextComponent) e.getComponent();

				Botao_Direito_Mouse bv = new Botao_Direito_Mouse(vai,
						e.getComponent(), e.getX(), e.getY());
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

	public void itemStateChanged(ItemEvent arg0) {
	
	}
	
}
