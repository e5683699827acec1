/*
 * Cancels, for one authorization, every booking of a chosen title and time value inside a date
 * range. The authorization is loaded through the shared static Opec0073 (typed in, picked from its
 * lookup, or stepped with the navigation keys), and buscar then fills the client name and records
 * the emissora read through Opec0042. The title button queries opec0074 grouped by title and
 * tempo_com, and only a non-empty result enables the cancel button. Cancelling deletes each
 * matching opec0074 row, handing time back to Controle_Tempo for low break numbers, and then calls
 * Opec0228 with the same range. criarTelaOpec9204 must run first, because the other methods use
 * the table model it builds.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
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
 * Serves as the single action, key and mouse listener for the main window's buttons and text
 * fields, and tells the sources apart by reference or by component name.
 */
public class JOpec9204 implements ActionListener, KeyListener, MouseListener {

	Opec0078 Opec0078 = new Opec0078();
	Opec0042 Opec0042 = new Opec0042();
	Opec0070 Opec0070 = new Opec0070();
	Opec0074 Opec0074 = new Opec0074();
	Controle_Tempo Controle_Tempo = new Controle_Tempo();
	Opec0228 Opec0228 = new Opec0228();
	/**
	 * Static, so the authorization buffer is one object for the whole class; buscar reads whatever
	 * the last search, navigation or lookup left in it.
	 */
	static Opec0073 Opec0073 = new Opec0073();
	
	/**
	 * Set by buscar from the Opec0042 record of the loaded authorization, and passed on to
	 * Opec0228 when a title is cancelled; it stays 0 until an authorization is loaded.
	 */
	private int EmissoraVeiculacao = 0;

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * These static fields have package access, so every instance and the other classes of this
	 * package work with the same components.
	 */
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");
	static DateField Forminicial = new DateField();
	static DateField Formfinal = new DateField();
	static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	static JTextField Formrazao_cliente = new JTextField("");

	static JButton jButtonLookupAutorizacao = new JButton();
	private JButton jButtonLookupPrograma = new JButton();
	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio = new JButton("Executar Cancelamento Autorização");
	private JButton jButtonTitulo = new JButton("Pesquisa Título Autorização");

	/**
	 * Only ever enabled or disabled by HabilitaFormOpec9204 and DesativaFormOpec9204; it is never
	 * placed on a panel here.
	 */
	static JButton lookupTituloAutorizacao = new JButton();
	private JTable jTableTituloAutorizacao = null;
	private JScrollPane jScrollTituloAutorizacao = null;
	/**
	 * Backing vectors for the title grid; rows are added to and cleared through
	 * TableModelTituloAutorizacao, never through these vectors directly.
	 */
	private Vector linhasTituloAutorizacao = null;
	private Vector colunasTituloAutorizacao = null;
	private DefaultTableModel TableModelTituloAutorizacao = null;

	private JButton jButtonLookupEmissora = new JButton();
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	/**
	 * Builds and shows the emissora picker window. The caller fills it afterwards through
	 * MontagridPesquisaLookupEmissora, so the table model has to exist before that query runs.
	 */
	public void criarTelaLookupEmissora() {
		JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		// Instanciação do Painel
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);

		// Tabela de Emissora Pesquisa
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		// Instanciando o TableModel
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);
		// Instanciando a jTable com 0 e 1 colunas
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);
		// Ajustando a table
		jTableLookupEmissora.setVisible(true);
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmissora.setSelectionBackground(Color.green);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true);
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With a row sorter the view order can differ from the model, but JTable.getValueAt takes
		// view indexes, so the reads in the export button below match the highlighted row.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
		// Ajustar o tamanho das colunas
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
		// Renderizadores das colunas
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		// Criacao do scrool
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmissora.add(jScrollLookupEmissora);

		
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		// Copies the selected code into Formcod_rede and the name into Formemissora, then closes
		// the picker and re-enables the button that opened it. Without a selection it only shows
		// an error and leaves the window open.
		ButtonExporta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupEmissora.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}				
				String retorna = "";
				Object obj = null;
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				Formcod_rede.setText(retorna);
				retorna = "";
				obj = null;
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formemissora.setText(retorna);
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);
			}
		});
		telaLookupEmissora.add(ButtonExporta);

		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		// Posição da Janela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
		// The frame only hides on close, so this listener is what re-enables the lookup button
		// when the operator closes the picker without exporting.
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
	 * Reloads the emissora picker from opec0071 in cod_rede order, clearing old rows first so that
	 * reopening the picker never duplicates them.
	 */
	public void MontagridPesquisaLookupEmissora() {
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select cod_rede, emissora ";
		q += " from opec0071 ";
		// Any value other than 99 limits the list to that one cod_rede; with 99 every row of
		// opec0071 is listed.
		if (Validacao.getEmissora() != 99) {
			q += " where cod_rede = " + Validacao.getEmissora() + "  ";
		}
		q += " order by cod_rede ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			// Each row becomes an Integer code and a trimmed name, matching the two columns built
			// in criarTelaLookupEmissora.
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid1);
			}
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JOpec9204 - Erro 3 ! \n"+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec9204 - Erro 4 ! \n"+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	
	/**
	 * Builds the main window, registers this object as listener for the toolbar, the key field and
	 * the action buttons, then resets the form. The final LimparImagem call relies on
	 * TableModelTituloAutorizacao, which is created earlier in this method, so those steps must
	 * keep their order.
	 */
	public void criarTelaOpec9204() {
		f.setSize(600, 430);
		f.setTitle("JOpec9204 - Cancelamento Autorização/Título");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);		
		// Posição da Janela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// Closing the main window also disposes the emissora picker, if one was ever created, so
		// it does not outlive the screen.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {				
				if (JFrameLookupEmissora != null) {
					JFrameLookupEmissora.dispose();
				}
			}
		});		
		// Instanciação do Painel
		pl.setLayout(null);
		pl.setVisible(true);

		// Montagem dos botões da JbarraFerramentas
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		// Publicar o ToolTipText para as funções da JbarraFerramentas
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// Programar os Botoes para aguardar evento
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalvar.addActionListener(this);
		jButtonExcluir.addActionListener(this);
		jButtonLimpar.addActionListener(this);

		// Editar JbarraFerramentas Principal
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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		// FieldAutorizacao-----------------------------------------------------------------
		JLabel lblautorizacao = new JLabel("Autorização");
		lblautorizacao.setBounds(10, 50, 100, 20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26, 32, 183));
		pl.add(lblautorizacao);

		Formautorizacao.setBounds(10, 70, 100, 20);
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);
		Formautorizacao.addMouseListener(this);
		// The name is the key that keyPressed checks before it runs the navigation and Enter
		// searches, so renaming it switches those keys off for this field.
		Formautorizacao.setName("autorizacao_numero");
		Formautorizacao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {			
			}
		});

		// On leaving the field, a search runs only when something other than the mask's '-' and
		// '.' was typed. A field left with just its separators and blanks becomes empty after the
		// replace and trim, so nothing is searched.
		Formautorizacao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formautorizacao.getText();
				Formnulo = Formnulo.replaceAll("[-.]", "");
				Formnulo = Formnulo.trim();
				if (Formnulo.length() != 0) {
					// The raw masked text, separators included, goes to Opec0073; the stripped
					// copy is used only for the emptiness test.
					Opec0073.setautorizacao(Formautorizacao.getText());
					Opec0073.BuscarOpec0073(0);
					int i = Opec0073.getRetornoBancoOpec0073();
					// A return of 1 counts as found: the form is filled and the key field locked.
					// Any other value leaves the field as typed and editable.
					if (i == 1) {
						buscar();
						DesativaFormOpec9204();
					}
				}
			}
		});
		pl.add(Formautorizacao);

		// LookupAutorizacao--------------------------------------------------------------------
		jButtonLookupAutorizacao.setBounds(110, 70, 20, 20);
		jButtonLookupAutorizacao.setVisible(true);
		jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAutorizacao.addActionListener(this);
		jButtonLookupAutorizacao.setEnabled(true);
		jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupAutorizacao);

		// Razão Social-------------------------------------------------------------------------							
		JLabel lblclientes = new JLabel("Razão Social");
		lblclientes.setBounds(150, 50, 100, 20);
		lblclientes.setVisible(true);
		lblclientes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblclientes.setForeground(new Color(26, 32, 183));
		pl.add(lblclientes);
		
		Formrazao_cliente.setBounds(150, 70, 410, 20);
		// Limits the client name to 50 characters through the document supplied by Validacao.
		Formrazao_cliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formrazao_cliente.setVisible(true);				
		Formrazao_cliente.addMouseListener(this);
		Formrazao_cliente.addKeyListener(this);
		Formrazao_cliente.setName("razaosocialfornecedor");
		pl.add(Formrazao_cliente);
										
		// Label Data Inicial
		JLabel lblinicial = new JLabel("Data Inicial");
		lblinicial.setBounds(120, 100, 100, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblinicial.setForeground(new Color(26, 32, 183));
		pl.add(lblinicial);
		// Data Inicial
		Forminicial.setBounds(120, 120, 100, 20);
		Forminicial.setVisible(true);
		pl.add(Forminicial);

		// Label Data Final
		JLabel lblfinal = new JLabel("Data Final");
		lblfinal.setBounds(240, 100, 100, 20);
		lblfinal.setVisible(true);
		lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfinal.setForeground(new Color(26, 32, 183));
		pl.add(lblfinal);
		// Data Final
		Formfinal.setBounds(240, 120, 100, 20);
		Formfinal.setVisible(true);
		pl.add(Formfinal);
		
		// Runs Monta_Selecao_Titulo with the loaded authorization and the current date range.
		jButtonTitulo.setBounds(350, 120, 200, 20);
		jButtonTitulo.setToolTipText("Clique para pesquisa de Títulos Autorização");
		jButtonTitulo.setVisible(true);
		jButtonTitulo.addActionListener(this);
		jButtonTitulo.setForeground(new Color(200, 133, 50));
		jButtonTitulo.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTitulo.setForeground(new Color(26, 32, 183));
		pl.add(jButtonTitulo);
		
		
		// Grid Títulos Autorização
		JPanel contentPanelLookupAutorizacao = new JPanel();
		// //Tabela de pesquisa
		linhasTituloAutorizacao = new Vector();
		// Three columns: the title text, tempo_com as a BigDecimal, and the count of opec0074 rows
		// for that pair.
		colunasTituloAutorizacao = new Vector();
		colunasTituloAutorizacao.add("Titulo");
		colunasTituloAutorizacao.add("Tempo ");
		colunasTituloAutorizacao.add("Quantidade");		
		// Instanciando o TableModel
		TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao,colunasTituloAutorizacao);
		// Instanciando a jTable
		jTableTituloAutorizacao = new JTable(TableModelTituloAutorizacao);
		// Ajustando a table
		jTableTituloAutorizacao.setVisible(true);
		jTableTituloAutorizacao.getTableHeader().setReorderingAllowed(false);
		jTableTituloAutorizacao.getTableHeader().setResizingAllowed(true);
		jTableTituloAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTituloAutorizacao.setForeground(Color.black);
		jTableTituloAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTituloAutorizacao.setSelectionBackground(Color.orange);
		jTableTituloAutorizacao.setGridColor(Color.lightGray);
		jTableTituloAutorizacao.setShowHorizontalLines(true);
		jTableTituloAutorizacao.setShowVerticalLines(true);
		jTableTituloAutorizacao.setEnabled(true);
		jTableTituloAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableTituloAutorizacao.setAutoCreateRowSorter(true);
		jTableTituloAutorizacao.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(350);
		jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(80);
		jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(90);
		// Tempo uses a two-decimal money renderer; the cancel action reads the model's BigDecimal
		// back as text and parses it again, so the renderer's formatting never reaches the query.
		jTableTituloAutorizacao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
		jTableTituloAutorizacao.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
		// Criacao do scrool
		jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);
		jScrollTituloAutorizacao.setVisible(true);
		jScrollTituloAutorizacao.setBounds(20, 150, 540, 190);
		jScrollTituloAutorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollTituloAutorizacao);
		
		// Stays disabled until Monta_Selecao_Titulo finds at least one title; buscar disables it
		// again whenever a different authorization is loaded.
		jButtonRelatorio.setBounds(150, 360, 290, 17);
		jButtonRelatorio.setToolTipText("Clique para Executar Rotina Cancelamento Mídia ");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26, 32, 183));
		pl.add(jButtonRelatorio);
		
											
		f.add(pl);
		f.setVisible(true);
		// Clears the fields and grid, then HabilitaFormOpec9204 unlocks the key field and disables
		// the cancel button, so the screen opens ready for a new authorization.
		LimparImagem();
		HabilitaFormOpec9204();
		Formautorizacao.requestFocus();
	}

	/**
	 * Copies the authorization currently held by Opec0073 into the form, looks up its record in
	 * Opec0042 using the rota value, and stores that record's emissora for the cancel step.
	 */
	public void buscar() {		
		String autorizacaoAnterior = Formautorizacao.getText();
		Formautorizacao.setText(Opec0073.getautorizacao());
		// When the loaded authorization differs from what was shown, the title grid and cancel
		// button are reset, so titles listed for one authorization cannot be cancelled under
		// another.
		if (!Formautorizacao.getText().equals(autorizacaoAnterior)) {
			TableModelTituloAutorizacao.setRowCount(0);
			jButtonRelatorio.setEnabled(false);
		}
		Formrazao_cliente.setText(Opec0073.getrazao_cliente()); 
		// The authorization's rota is the key used to find the matching Opec0042 record.
		Opec0042.setcod_venda(Opec0073.getrota());
		Opec0042.BuscarOpec0042();
		EmissoraVeiculacao = Opec0042.getemissora();
	}
	

	/**
	 * Resets the form to its starting state: both dates to tomorrow, the Opec0073 buffer, the text
	 * fields and the title grid. Focus is asked for here, before the grid is cleared.
	 */
	void LimparImagem() {
		Forminicial.setValue(Validacao.somaDias(new Date(), 1));		
		Formfinal.setValue(Validacao.somaDias(new Date(), 1));
		Opec0073.LimpaVariavelOpec0073();		
		Formautorizacao.setText("");
		Formrazao_cliente.setText("");
		Formautorizacao.requestFocus();	
		TableModelTituloAutorizacao.setRowCount(0);
	}

	void AtualizarTelaBuffer() {
		Opec0073.setautorizacao(Formautorizacao.getText());		
	}

	/**
	 * Unlocks the key field and the date range for a fresh search, and disables the cancel button
	 * until a title search finds rows again.
	 */
	void HabilitaFormOpec9204() {
		Formautorizacao.setEditable(true);
		Formrazao_cliente.setEditable(true);
		jButtonLookupAutorizacao.setEnabled(true);
		lookupTituloAutorizacao.setEnabled(false);
		jButtonRelatorio.setEnabled(false);	
		Forminicial.setEnabled(true);
		Formfinal.setEnabled(true);
	}

	/**
	 * Locks the key field once an authorization is loaded. The dates and the cancel button are
	 * left as they were; Monta_Selecao_Titulo and HabilitaFormOpec9204 control those.
	 */
	public void DesativaFormOpec9204() {			
		Formautorizacao.setEditable(false);
		Formrazao_cliente.setEditable(false);
		jButtonLookupAutorizacao.setEnabled(false);
		lookupTituloAutorizacao.setEnabled(true);
	}

	public int ValidarDD() {		
		return 0;
	}

	/**
	 * Pushes the typed authorization into Opec0073 so that the previous, next and Enter searches
	 * start from what is on screen rather than from the last loaded record.
	 */
	void CampointeiroChave() {
		Opec0073.setautorizacao(Formautorizacao.getText());
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Lists the titles of the loaded authorization within the chosen dates. When at least one row
	 * comes back, the dates are frozen and the cancel button is enabled, so the cancellation runs
	 * over the same range that produced the grid.
	 */
	private void Monta_Selecao_Titulo() {
		Date Data_atual = null;
		Data_atual = new Date();	
		Date data_inicial = null;
		data_inicial = (Date) Forminicial.getValue();
		String FormataDataInicial = "";
		// Dates travel as text in the Validacao.formato_postgres_data pattern and are bound later
		// with Types.OTHER, which leaves the database to read them as dates.
		FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
		Date data_final = null;
		data_final = (Date) Formfinal.getValue();	
		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
		TableModelTituloAutorizacao.setRowCount(0);
		MontagridPesquisaTituloAutorizacao(Opec0073.getautorizacao(), FormataDataInicial, FormataDataFinal);
		int quantidadegrid = 0;
		quantidadegrid = TableModelTituloAutorizacao.getRowCount();
		if (quantidadegrid > 0) {
			Forminicial.setEnabled(false);
			Formfinal.setEnabled(false);
			jButtonRelatorio.setEnabled(true);
		}
	}

	/**
	 * Deletes every opec0074 row of one authorization whose data_programa lies in the inclusive
	 * range and whose title and tempo_com equal the pair picked in the grid. For example, a pair
	 * shown with quantity 3 produces three deletions.
	 */
	public void RotinaCancelamento(String autorizacao, String dataprograma_inicio, String dataprograma_final, String TituloCancelar, BigDecimal TempoCancelar) {
		Connection con = Conexao.obterConexao();		
		String q = "";
		q += " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
		q += " from opec0074  ";
		q += " where autorizacao=?";
		q += " and   data_programa>=?";
		q += " and   data_programa<=?";
		q += " and   titulo=?";
		q += " and   tempo_com=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			// Types.OTHER sends the date text untyped, so the database compares it with
			// data_programa as a date instead of as a string.
			st.setObject(2, dataprograma_inicio, Types.OTHER);
			st.setObject(3, dataprograma_final, Types.OTHER);
			st.setString(4, TituloCancelar);
			st.setBigDecimal(5, TempoCancelar);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				// Breaks abaixo de 1000 devolvem o tempo ao controle antes da exclusão
				int qualbreak = rs.getInt(4);				
				// Only rows with break74 below 1000 pass their emissora, programa, date, break and
				// tempo_com to Controle_Tempo before they are deleted. A break of 999 gets that
				// call; a break of 1000 or more is deleted with no call.
				if (qualbreak < 1000) {					
					Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6), rs.getInt(1), rs.getString(2), rs.getDate(3), rs.getInt(4), rs.getBigDecimal(7));
				}
				// Each row is deleted by its own codigo through Opec0074, one call per row
				// returned by the query.
				Opec0074.setcodigo(rs.getInt(5));
				Opec0074.deleteOpec0074();
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 5 ! \n"+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"Cancelamento Mídia - Erro 6 ! \n"+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Fills the title grid with one line per distinct title and tempo_com pair in the inclusive
	 * date range. For example, three rows of title X with tempo 30 and one with tempo 15 give two
	 * lines, X/30/3 and X/15/1.
	 */
	public void MontagridPesquisaTituloAutorizacao(String autorizacao, String dataprograma_inicio, String dataprograma_final) {
		TableModelTituloAutorizacao.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select   opec0074.titulo , opec0074.tempo_com ,   count (*)";
		q += " from opec0074  ";
		q += " where autorizacao=?";
		q += " and   data_programa>=?";
		q += " and   data_programa<=?";
		// Grouping by both columns keeps the same title with different tempo_com values on
		// separate lines, so each can be cancelled on its own.
		q += " group  by titulo, tempo_com";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			st.setObject(2, dataprograma_inicio, Types.OTHER);
			st.setObject(3, dataprograma_final, Types.OTHER);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid3 = new Vector();
				// The title is trimmed here, and that trimmed text is what RotinaCancelamento
				// later compares with titulo.
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getBigDecimal(2));
				linhagrid3.addElement(rs.getInt(3));
				TableModelTituloAutorizacao.addRow(linhagrid3);
			}
			TableModelTituloAutorizacao.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"Cancela Mídia  - Erro 3 ! \n"+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"Cancela Mídia  - Erro 4 ! \n"+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * F2 and F6 only show refusals, and F5 resets the form from any field that has this listener.
	 * The navigation keys and Enter act only when the event comes from the component named
	 * autorizacao_numero, so the client-name field ignores them.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec9204();
		}
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// F7 and F8 first copy the typed key into Opec0073, so the previous and next records are
		// found relative to what is on screen; F9 and F3 go to the end or the start and need no
		// key.
		if (tecla == KeyEvent.VK_F7) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao_numero")) {
				CampointeiroChave();
				Opec0073.BuscarMenorOpec0073(1);
				buscar();
				DesativaFormOpec9204();
			}
		}
		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao_numero")) {
				CampointeiroChave();
				Opec0073.BuscarMaiorOpec0073(1);
				buscar();
				DesativaFormOpec9204();
			}
		}
		if (tecla == KeyEvent.VK_F9) {			
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec0073.FimarquivoOpec0073(1);		
				buscar();
				DesativaFormOpec9204();				
			}
		}
		if (tecla == KeyEvent.VK_F3) {					
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec0073.InicioarquivoOpec0073(1);		
				buscar();
				DesativaFormOpec9204();				
			}
		}
		// Enter searches for the typed authorization and fills the form only when the return code
		// is 1; otherwise nothing on screen changes.
		if (tecla == KeyEvent.VK_ENTER) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("autorizacao_numero")) {
				CampointeiroChave();
				// Passes 1 here, while the focus-lost search passes 0.
				Opec0073.BuscarOpec0073(1);
				int i = Opec0073.getRetornoBancoOpec0073();
				if (i == 1) {
					buscar();
					DesativaFormOpec9204();
				}				
			}
		}
	}

	/**
	 * Handles every button registered with this listener; the branches are independent checks on
	 * the event source.
	 */
	public void actionPerformed(ActionEvent e) {	
		Object o = e.getSource();	
		if (o == jButtonLookupAutorizacao) {			
			Opec0073.criarTelaLookupAutorizacao("JOpec9204");
		}
		// The lookup button is disabled while its picker is open, and the picker's export and
		// close handlers enable it again, so only one picker is open at a time.
		if (o == jButtonLookupEmissora) {			
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}

		if (o == jButtonTitulo) {
			Monta_Selecao_Titulo();
		}
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}		
		if (o == jButtonLimpar) { 					
			LimparImagem();
			HabilitaFormOpec9204();
		}
		// The toolbar navigation repeats the F7, F8, F9 and F3 keys, but runs whichever component
		// has focus.
		if (o == jButtonAnterior) {				
			CampointeiroChave();
			Opec0073.BuscarMenorOpec0073(1);
			buscar();
			DesativaFormOpec9204();
		}

		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0073.BuscarMaiorOpec0073(1);
			buscar();
			DesativaFormOpec9204();
		}

		if (o == jButtonUltimo) {							
			Opec0073.FimarquivoOpec0073(1);		
			buscar();
			DesativaFormOpec9204();
		}
		
		if (o == jButtonPrimeiro) {					
			Opec0073.InicioarquivoOpec0073(1);		
			buscar();
			DesativaFormOpec9204();
		}
		// Cancels the selected title. The date range is checked first, then the selection; the
		// title and tempo are read, the operator confirms, and only then do the deletion and the
		// Opec0228 call run.
		if (o == jButtonRelatorio) {
			Date Data_atual = null;
			Data_atual = new Date();
			int ValidaData = 0;			
			Date data_inicial = null;
			data_inicial = (Date) Forminicial.getValue();
			String FormataDataInicial = "";
			FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
			Date data_final = null;
			data_final = (Date) Formfinal.getValue();	
			String FormataDataFinal = "";
			FormataDataFinal = Validacao.formato_postgres_data.format(data_final);		
			// The initial date is compared with the current date and time. The default of tomorrow
			// passes, a date before now is rejected, and both dates are then reset to tomorrow.
			ValidaData = data_inicial.compareTo(Data_atual);
			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(null, "Data Inicial  tem que ser Maior Data de Hoje  ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao.somaDias(new Date(), 1));
				Formfinal.setValue(Validacao.somaDias(new Date(), 1));								
				Forminicial.grabFocus();
				return;
			}			
			// An end date equal to the initial date gives 0 and is accepted; only an end date
			// before the start is rejected.
			ValidaData = data_final.compareTo(data_inicial);
			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(null, "Data Final tem que ser Maior Data Inicial  ", "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao.somaDias(new Date(), 1));
				Formfinal.setValue(Validacao.somaDias(new Date(), 1));				
				Forminicial.grabFocus();
				return;
			} 
			int ver_linha = 0;
			// With no row selected, the first row is highlighted and the method returns, so the
			// operator must click again to confirm a choice.
			ver_linha = jTableTituloAutorizacao.getSelectedRow();
			if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null, "Selecione Título à Excluir", "Operador", JOptionPane.ERROR_MESSAGE);
				jTableTituloAutorizacao.setRowSelectionInterval(0, 0);
				return;
			}
			String TituloCancelar = "";
			Object obj = null;
			obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 0);
			TituloCancelar = obj.toString().trim();
			String retorna = "";
			obj = null;
			obj = jTableTituloAutorizacao.getValueAt(jTableTituloAutorizacao.getSelectedRow(), 1);
			retorna = obj.toString().trim();
			// Rebuilt from the text of the model's BigDecimal so that the exact tempo_com value
			// listed in the grid is used in the delete query.
			BigDecimal Tempo_alterar = new BigDecimal(retorna);	
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Confirma Cancelamento desta Autorizaçao / Título?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				// The wait cursor covers both steps: the per-row deletion in RotinaCancelamento
				// and the Opec0228 call.
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				RotinaCancelamento(Opec0073.getautorizacao(), FormataDataInicial, FormataDataFinal, TituloCancelar,Tempo_alterar);
				// Receives the Date objects rather than the formatted text, together with the
				// emissora stored by buscar and an empty final argument.
				Opec0228.CancelamentoTituloOpec0228(Opec0073.getautorizacao(), data_inicial, data_final, EmissoraVeiculacao, TituloCancelar, Tempo_alterar, "");
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));					
				JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador", JOptionPane.INFORMATION_MESSAGE);			
			} else {
				JOptionPane.showMessageDialog(null, "Operação Cancela", "Operador", JOptionPane.INFORMATION_MESSAGE);
			}		
		}
	}
	
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {
		} else if (e.getButton() == MouseEvent.BUTTON2) {
		}
		// A right click opens the Botao_Direito_Mouse menu at the click point. The cast assumes
		// the source is a text component, which holds for the two text fields this listener is
		// registered on.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(),
					e.getX(), e.getY());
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
