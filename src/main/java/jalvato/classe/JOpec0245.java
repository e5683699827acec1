/*
 * Runs a Swing form that attaches an error code from table opec0045 to the insertion whose number
 * is passed to criarTelaOpec0245. The Opec0045 object reads records by code or by first, previous,
 * next and last, and holds the current record. buscar copies that record into the fields, and
 * AtualizarTelaBuffer copies the fields back before a save. After validation and a confirmation, a
 * save passes the insertion number and error code to Opec0074.ErroExecucaoInsercao. Two lookup
 * windows list rows of opec0045 and opec0240, and closing the form rebuilds two JOpec2275 grids
 * from static context fields.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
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
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance is the listener for its own buttons, text fields and checkbox, so clicks, function
 * keys and right-clicks all come back to the methods below.
 */
public class JOpec0245 implements ActionListener, KeyListener, MouseListener, ItemListener {
	// instanciando a classe principal
	Opec0045 Opec0045 = new Opec0045();
	/**
	 * Used only when a save is confirmed, to write the chosen error code against the insertion
	 * number Codigo74.
	 */
	Opec0074 Opec0074 = new Opec0074();
	// objeto tipo JFrame
	private JFrame f = new JFrame();
	// objeto pl do tipo JPanel
	private JPanel pl = new JPanel();
	// campos do formulario
	private JTextField Formcodigo = new JTextField("");
	/**
	 * These components are static, so every JOpec0245 instance uses the same text field and
	 * checkbox objects, and a value set through one instance is seen by any other.
	 */
	static JTextField Formdescricao = new JTextField("");
	static JTextField Formorigem = new JTextField("");
	static JTextField Formusuario = new JTextField("");
	static JCheckBox CheckFaturamento = new JCheckBox(" Faturamento");
	/**
	 * Mirrors the checkbox as "S" or "N". buscar, LimparImagem, AtualizarTelaBuffer and
	 * itemStateChanged keep it in step, and AtualizarTelaBuffer copies it into Opec0045.
	 */
	private String faturamento = "N";
	/**
	 * Shows the insertion number Codigo74; both form-state methods keep it read-only.
	 */
	private JTextField FormcodigoOpec0074 = new JTextField("");
	// instanciando o objeto tipo JToolBar
	private JToolBar jBarraFerramentas = new JToolBar();
	// objeto tipo JButton
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	// Lookup
	private JButton jButtonLookupErro = new JButton();
	/**
	 * The lookup table, model and frame stay null until criarTelaLookupErro runs.
	 * MontagridPesquisaLookupErro uses TableModelLookupErro, so it must be called after the window
	 * is created, and actionPerformed calls them in that order.
	 */
	private JTable jTableLookupErro = null;
	private JScrollPane jScrollLookupErro = null;
	private Vector linhasLookupErro = null;
	private Vector colunasLookupErro = null;
	private DefaultTableModel TableModelLookupErro = null;
	private JFrame JFrameLookupErro = null;
	// Criacao da tela Lookup
	public void criarTelaLookupErro() {
		// Inicio da criacao da tabela
		// Instanciando a classe JFrameLookup
		JFrameLookupErro = new JFrame();
		// criando o painel
		JPanel telaLookupErro = new JPanel();
		// layout
		telaLookupErro.setLayout(null);
		// O painel e visivel
		telaLookupErro.setVisible(true);
		// Instancia o vector de linhasLookup
		linhasLookupErro = new Vector();
		// instancia o vector de colunasLookup
		colunasLookupErro = new Vector();
		// Adiciona os itens da colunasLookup
		colunasLookupErro.add("Código");
		// Column order matters: the export button reads column 0 as the error code.
		colunasLookupErro.add("Descrição");
		colunasLookupErro.add("Origem");
		// dimensao inicial de zero no TableModellookup
		TableModelLookupErro = new DefaultTableModel(linhasLookupErro, colunasLookupErro);
		// Instanciando a JTable jTablelookup
		jTableLookupErro = new JTable(TableModelLookupErro);
		// a tabela e visivel
		jTableLookupErro.setVisible(true);
		// configuracoes de acesso na jTableLookup
		jTableLookupErro.getTableHeader().setReorderingAllowed(false);
		jTableLookupErro.getTableHeader().setResizingAllowed(true);
		jTableLookupErro.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupErro.setForeground(Color.black);
		jTableLookupErro.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupErro.setSelectionBackground(Color.green);
		jTableLookupErro.setGridColor(Color.lightGray);
		jTableLookupErro.setShowHorizontalLines(true);
		jTableLookupErro.setShowVerticalLines(true);
		jTableLookupErro.setEnabled(true);
		// With auto-resize off, the preferred widths below are kept and the horizontal scrollbar
		// handles any overflow.
		jTableLookupErro.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The user can sort by clicking a header. getSelectedRow and getValueAt on the JTable both
		// use view indexes, so the export reads the row the user sees selected even after sorting.
		jTableLookupErro.setAutoCreateRowSorter(true);
		jTableLookupErro.setFont(new Font("Dialog", Font.PLAIN, 11));
		// configuracoes de tamanho de colunas na jTableLookup
		jTableLookupErro.getColumnModel().getColumn(0).setPreferredWidth(50); // Codigo
		jTableLookupErro.getColumnModel().getColumn(1).setPreferredWidth(200); // Descricao
		jTableLookupErro.getColumnModel().getColumn(2).setPreferredWidth(200); // Origem
		// instanciando o JScrollPane
		jScrollLookupErro = new JScrollPane(jTableLookupErro);
		// jscrollPane visivel
		jScrollLookupErro.setVisible(true);
		// Posicionamento do jscrollPane na tela
		jScrollLookupErro.setBounds(20, 20, 400, 260); // x,y,larg,alt
		jScrollLookupErro.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupErro.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		// adicionando o item a tela lookup
		telaLookupErro.add(jScrollLookupErro);
		// New JButton
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17); // x,y,larg,alt
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				// getSelectedRow returns -1 when nothing is selected, which the next check turns
				// into an error message.
				ver_linha = jTableLookupErro.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
				} else {
					int retorna = 0;
					Object obj = null;
					obj = jTableLookupErro.getValueAt(jTableLookupErro.getSelectedRow(), 0); // tabela
					// RETORNAR STRING DA LINHA E COLUNA
					retorna = Integer.parseInt(obj.toString().trim());
					// Order matters. The key is set, then the record is read into Opec0045, then
					// buscar copies it to the form, and then the code field is locked. Last, the
					// lookup window is closed and its button, disabled when the lookup opened, is
					// enabled again.
					Opec0045.setcodigo(retorna);
					Opec0045.BuscarOpec0045();
					buscar();
					DesativaFormOpec0045();
					JFrameLookupErro.dispose();
					jButtonLookupErro.setEnabled(true);
				}

			}
		});
		telaLookupErro.add(ButtonExporta);
		// Fim da criacao da tabela

		// definindo o tamanho
		JFrameLookupErro.setSize(450, 350);
		// definindo o titulo
		JFrameLookupErro.setTitle("Consulta Tabela de Erros");
		// definindo a acao do botao fechar
		JFrameLookupErro.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// configurando a opcao para redimensionamento
		JFrameLookupErro.setResizable(false);
		// incluindo o painel ao frame
		JFrameLookupErro.add(telaLookupErro);
		// definindo o frame como visivel
		JFrameLookupErro.setVisible(true);
		// centralizando o JFrameLookupErro na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupErro.getSize();
		// Centers the window: on a 1920-pixel-wide screen, x = (1920 - 450) / 2 = 735.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupErro.setLocation(x, y);
		// Adicao do action listener WindowAdapter
		JFrameLookupErro.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() { // Tela Fechada
				// desbloqueia o botao
				jButtonLookupErro.setEnabled(true);
			}
		});
	}

	// montar o grid do lookup
	public void MontagridPesquisaLookupErro() {
		// Clearing the rows first stops a reopened lookup from listing each record twice.
		TableModelLookupErro.setRowCount(0); // tabela

		// The query is fixed text with no user input, and it lists every error code in ascending
		// order.
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select codigo, descricao, origem ";
		q = q + " from opec0045 ";
		q = q + " order by codigo ; ";

		try {
			Statement st = con.createStatement(); // tabela
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// The code is stored as an Integer, and the export converts it back through
				// toString and parseInt.
				linhagrid1.addElement(new Integer(rs.getInt(1))); // codigo
				// A null descricao or origem makes trim throw NullPointerException, and the
				// generic catch below reports it as "Erro 4".
				linhagrid1.addElement(rs.getString(2).trim()); // descricao
				linhagrid1.addElement(rs.getString(3).trim()); // origem
				// add linha
				TableModelLookupErro.addRow(linhagrid1); // tabela
			} // fim while
			TableModelLookupErro.fireTableDataChanged(); // tabela
			// The statement, connection and result set are closed only on this success path.
			st.close();
			con.close();
			rs.close();
		} // fim try

		catch (SQLException e3) {
			// The numbers in the messages tell failures apart: 3 for SQL errors and 4 for any
			// other exception here, and 1 and 2 in the origin grid.
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // fim catch

		catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // fim catch generica
	} // -------------------------------------------------------------

	// Lookup da Origem
	private JButton jButtonLookupOrigem = new JButton();
	/**
	 * Null until criarTelaLookupOrigem builds the window; MontagridPesquisaLookupOrigem must run
	 * after it.
	 */
	private JTable jTableLookupOrigem = null;
	private JScrollPane jScrollLookupOrigem = null;
	private Vector linhasLookupOrigem = null;
	private Vector colunasLookupOrigem = null;
	private DefaultTableModel TableModelLookupOrigem = null;
	private JFrame JFrameLookupOrigem = null;
	// Criacao da tela Lookup
	public void criarTelaLookupOrigem() {
		// Inicio da criacao da tabela
		// Instanciando a classe JFrameLookup
		JFrameLookupOrigem = new JFrame();
		// criando o painel
		JPanel telaLookupOrigem = new JPanel();
		// layout
		telaLookupOrigem.setLayout(null);
		// O painel e visivel
		telaLookupOrigem.setVisible(true);
		// Instancia o vector de linhasLookup
		linhasLookupOrigem = new Vector();
		// instancia o vector de colunasLookup
		colunasLookupOrigem = new Vector();
		// Adiciona os itens da colunasLookup
		colunasLookupOrigem.add("Origem");
		// dimensao inicial de zero no TableModellookup
		TableModelLookupOrigem = new DefaultTableModel(linhasLookupOrigem, colunasLookupOrigem);
		// Instanciando a JTable jTablelookup
		jTableLookupOrigem = new JTable(TableModelLookupOrigem);
		// a tabela e visivel
		jTableLookupOrigem.setVisible(true);
		// configuracoes de acesso na jTableLookup
		jTableLookupOrigem.getTableHeader().setReorderingAllowed(false);
		jTableLookupOrigem.getTableHeader().setResizingAllowed(true);
		jTableLookupOrigem.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupOrigem.setForeground(Color.black);
		jTableLookupOrigem.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupOrigem.setSelectionBackground(Color.green);
		jTableLookupOrigem.setGridColor(Color.lightGray);
		jTableLookupOrigem.setShowHorizontalLines(true);
		jTableLookupOrigem.setShowVerticalLines(true);
		jTableLookupOrigem.setEnabled(true);
		jTableLookupOrigem.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupOrigem.setAutoCreateRowSorter(true);
		jTableLookupOrigem.setFont(new Font("Dialog", Font.PLAIN, 11));
		// configuracoes de tamanho de colunas na jTableLookup
		jTableLookupOrigem.getColumnModel().getColumn(0).setPreferredWidth(380); // Origem

		// instanciando o JScrollPane
		jScrollLookupOrigem = new JScrollPane(jTableLookupOrigem);
		// jscrollPane visivel
		jScrollLookupOrigem.setVisible(true);
		// Posicionamento do jscrollPane na tela
		jScrollLookupOrigem.setBounds(20, 20, 400, 260); // x,y,larg,alt
		jScrollLookupOrigem.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupOrigem.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		// adicionando o item a tela lookup
		telaLookupOrigem.add(jScrollLookupOrigem);
		// New JButton
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17); // x,y,larg,alt
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				// As in the error lookup, -1 means no row is selected.
				ver_linha = jTableLookupOrigem.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
				} else {
					String retorna = "";
					Object obj = null;
					obj = jTableLookupOrigem.getValueAt(jTableLookupOrigem.getSelectedRow(), 0); // tabela
					// RETORNAR STRING DA LINHA E COLUNA
					retorna = obj.toString().trim();
					Formorigem.setText(retorna);
					JFrameLookupOrigem.dispose();
					jButtonLookupOrigem.setEnabled(true);
				}

			}
		});
		telaLookupOrigem.add(ButtonExporta);
		// Fim da criacao da tabela

		// definindo o tamanho
		JFrameLookupOrigem.setSize(450, 350);
		// definindo o titulo
		JFrameLookupOrigem.setTitle("Consulta Origens");
		// definindo a acao do botao fechar
		JFrameLookupOrigem.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// configurando a opcao para redimensionamento
		JFrameLookupOrigem.setResizable(false);
		// incluindo o painel ao frame
		JFrameLookupOrigem.add(telaLookupOrigem);
		// definindo o frame como visivel
		JFrameLookupOrigem.setVisible(true);
		// centralizando o JFrameLookupOrigem na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupOrigem.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupOrigem.setLocation(x, y);
		// Adicao do action listener WindowAdapter
		JFrameLookupOrigem.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() { // Tela Fechada
				// desbloqueia o botao
				jButtonLookupOrigem.setEnabled(true);
			}
		});
	}

	// montar o grid do lookup
	public void MontagridPesquisaLookupOrigem() {
		// Empties the model so that each opening shows only the rows of the current query.
		TableModelLookupOrigem.setRowCount(0); // tabela

		Connection con = Conexao.obterConexao();
		String q = "";
		// Lists every origin from opec0240 in ascending order.
		q = q + " select origem  ";
		q = q + " from opec0240 ";
		q = q + " order by origem ; ";

		try {
			Statement st = con.createStatement(); // tabela
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// A null origem would throw on trim and be reported as "Erro 2".
				linhagrid1.addElement(rs.getString(1).trim()); // origem
				// add linha
				TableModelLookupOrigem.addRow(linhagrid1); // tabela
			} // fim while
			TableModelLookupOrigem.fireTableDataChanged(); // tabela
			st.close();
			con.close();
			rs.close();
		} // fim try

		catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // fim catch

		catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // fim catch generica
	} // -------------------------------------------------------------

	// ---------------------------------------------------------------------
	static int Codigo74 = 0;
	static String QualPrograma = "";
	static Date Data_roteiro = null;
	static int Qual_emissora = 0;
	static int Qual_break = 0;

	/**
	 * Builds the main window and must run before any other method, since it creates the listeners
	 * and the frame layout. The five arguments are stored in the static context fields first, so
	 * LimparImagem and the close listener can use them.
	 */
	public void criarTelaOpec0245(int NumeroInsert, String programX, Date MovData, int emiss, int break1) {
		Codigo74 = NumeroInsert;
		QualPrograma = programX;
		Data_roteiro = MovData;
		Qual_emissora = emiss;
		Qual_break = break1;
		f.setSize(500, 250); // definindo o tamanho
		f.setTitle("JOpec0045 - Tabela de Erros"); // definindo o titulo
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); // definindo a
															// acao do
															// botao fechar
		f.setResizable(false); // configurando a opcao para redimensionamento
		// centralizando o f na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// Adicao do action listener WindowAdapter
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() { // Tela Fechada
				// The lookup frames exist only if their buttons were used, hence the null checks.
				if (JFrameLookupErro != null) {
					JFrameLookupErro.dispose();
				}
				if (JFrameLookupOrigem != null) {
					JFrameLookupOrigem.dispose();
				}
				JOpec2275 JOpec22751 = new JOpec2275();
				JOpec22751.MontagridOpec0077(Qual_emissora, Data_roteiro, QualPrograma); // recall
																							// grid
				JOpec22751.MontagridOpec0074(Qual_emissora, Data_roteiro, QualPrograma, Qual_break); // recall
																										// grid
			}
		});

		// With no layout manager, every component below must be placed with setBounds or it will
		// not show.
		pl.setLayout(null); // Nao tera layout manager
		pl.setVisible(true); // O pl e visivel

		// icones
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		// Inicializando Tooltips para os botoes da Barra de Ferramentas
		// conteudo do tooltip
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		// Configurando a acao dos botoes
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		// Adicionando os jbuttons a barra de ferramentas
		// Em outras palavras - iniciando barra de ferramentas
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
		// A barra nao se move
		jBarraFerramentas.setFloatable(false);
		// Barra de ferramentas e visivel
		jBarraFerramentas.setVisible(true);
		// Configurado o posicionamento e tamanho
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		// Adicionando a barra de ferramentas ao pl
		pl.add(jBarraFerramentas, null);
		// -----------------------------------------------------------------
		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(10, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);
		Formcodigo.setBounds(10, 70, 50, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// When focus leaves a non-empty code field, that code is looked up. Only a return value of
		// 1 (found) fills the form and locks the code field. Empty text does nothing.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo.getText();
				if (Formnulo.length() == 0) {
					// nada a fazer

				} else {
					CampointeiroChave();
					Opec0045.BuscarOpec0045();
					int i = Opec0045.getRetornoBancoOpec0045();
					if (i == 1) {
						buscar();
						DesativaFormOpec0045();
					}
				}
			}
		});
		pl.add(Formcodigo);
		// Lookup do codigo do Erro
		jButtonLookupErro.setBounds(60, 70, 20, 20);
		jButtonLookupErro.setVisible(true);
		jButtonLookupErro.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupErro.addActionListener(this);
		jButtonLookupErro.setEnabled(true);
		jButtonLookupErro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupErro);
		// -----------------------------------------------------------------
		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(120, 50, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricao);
		Formdescricao.setBounds(120, 70, 350, 20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		Formdescricao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdescricao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdescricao);
		// -----------------------------------------------------------------
		JLabel lblorigem = new JLabel("Descrição Origem");
		lblorigem.setBounds(10, 90, 150, 20);
		lblorigem.setVisible(true);
		lblorigem.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblorigem.setForeground(new Color(26, 32, 183));
		pl.add(lblorigem);
		// Kept read-only by both form-state methods, so its text changes only through buscar,
		// LimparImagem or the origin lookup.
		Formorigem.setBounds(10, 110, 300, 20);
		Formorigem.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formorigem.addKeyListener(this);
		Formorigem.setVisible(true);
		Formorigem.addMouseListener(this);
		Formorigem.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formorigem.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formorigem);
		// Lookup da Origem
		jButtonLookupOrigem.setBounds(310, 110, 20, 20);
		jButtonLookupOrigem.setVisible(true);
		jButtonLookupOrigem.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupOrigem.addActionListener(this);
		jButtonLookupOrigem.setEnabled(true);
		jButtonLookupOrigem.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupOrigem);
		// -----------------------------------------------------------------
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10, 130, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
		Formusuario.setBounds(10, 150, 150, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		Formusuario.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formusuario.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formusuario);
		// -----------------------------------------------------------------
		JLabel lblcodigoOpec0074 = new JLabel("Código Inserção");
		lblcodigoOpec0074.setBounds(190, 130, 120, 20);
		lblcodigoOpec0074.setVisible(true);
		lblcodigoOpec0074.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigoOpec0074.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigoOpec0074);
		// The text is set to Codigo74 by LimparImagem.
		FormcodigoOpec0074.setBounds(210, 150, 70, 20);
		FormcodigoOpec0074.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 8, 1));
		FormcodigoOpec0074.setHorizontalAlignment(JTextField.RIGHT);
		FormcodigoOpec0074.addKeyListener(this);
		FormcodigoOpec0074.setVisible(true);
		FormcodigoOpec0074.addMouseListener(this);
		pl.add(FormcodigoOpec0074);
		// -----------------------------------------------------------------
		// Faturamento
		CheckFaturamento.setSelected(false);
		CheckFaturamento.setVisible(true);
		CheckFaturamento.setBounds(20, 170, 150, 20);
		CheckFaturamento.setForeground(new Color(26, 32, 183));
		CheckFaturamento.setFont(new Font("Dialog", Font.PLAIN, 12));
		// itemStateChanged keeps faturamento in step whenever the selection changes, including
		// changes made by setSelected in code.
		CheckFaturamento.addItemListener(this);
		pl.add(CheckFaturamento);
		// ---------------------------------------------------------------------------

		f.add(pl); // Adiciona o pl ao f
		// The frame is shown before LimparImagem fills the insertion number and clears the fields.
		// Focus is then asked for Formusuario, after the request LimparImagem makes for
		// Formcodigo.
		f.setVisible(true); // O f e visivel
		LimparImagem();
		HabilitaFormOpec0045();
		Formusuario.requestFocus();
	}

	// ---------------------------------------------------------------------------
	// Buscar
	private void buscar() {
		String str = "";
		str = Integer.toString(Opec0045.getcodigo());
		Formcodigo.setText(str);
		Formdescricao.setText(Opec0045.getdescricao());
		Formorigem.setText(Opec0045.getorigem());
		Formusuario.setText(Opec0045.getusuario());
		if (Opec0045.getfaturamento().equals("S")) {
			faturamento = "S";
			CheckFaturamento.setSelected(true);
		} else {
			faturamento = "N";
			CheckFaturamento.setSelected(false);
		}

	}

	// ---------------------------------------------------------------------------
	// limpar imagem
	private void LimparImagem() {
		String str = "";
		str = Integer.toString(Codigo74);
		FormcodigoOpec0074.setText(str);
		Opec0045.LimpaVariavelOpec0045();
		Formcodigo.setText("");
		Formdescricao.setText("");
		Formorigem.setText("");
		Formusuario.setText("");
		// Copies the just-cleared user text into Opec0045.
		Opec0045.setusuario(Formusuario.getText());
		CheckFaturamento.setSelected(false);
		faturamento = "N";
		Formcodigo.requestFocus();
	}

	// ---------------------------------------------------------------------------
	// Buffer
	private void AtualizarTelaBuffer() {
		String Formnulo = "";
		// variavel de verificação de nulo
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Opec0045.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Opec0045.setcodigo(i);
		}
		Opec0045.setdescricao(Formdescricao.getText());
		Opec0045.setorigem(Formorigem.getText());
		Opec0045.setusuario(Formusuario.getText());
		if (CheckFaturamento.isSelected()) {
			faturamento = "S";
		} else {
			faturamento = "N";
		}
		Opec0045.setfaturamento(faturamento);
	}

	// ---------------------------------------------------------------------------
	// HabilitaFormOpec0045
	private void HabilitaFormOpec0045() {
		FormcodigoOpec0074.setEditable(false);
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);
		Formorigem.setEditable(false);
		Formusuario.setEditable(false);
		CheckFaturamento.setEnabled(false);
		jButtonLookupOrigem.setEnabled(false);
		jButtonLookupErro.setEnabled(true);
	}

	// ---------------------------------------------------------------------------
	// DesativaFormOpec0045
	private void DesativaFormOpec0045() {
		FormcodigoOpec0074.setEditable(false);
		Formcodigo.setEditable(false);
		Formdescricao.setEditable(true);
		Formorigem.setEditable(false);
		Formusuario.setEditable(false);
		CheckFaturamento.setEnabled(false);
		jButtonLookupOrigem.setEnabled(false);
		jButtonLookupErro.setEnabled(true);
	}

	// ---------------------------------------------------------------------------
	// ValidarDD
	public int ValidarDD() {
		int retornoValidacao = 0;

		// Validar codigo
		retornoValidacao = 0;
		retornoValidacao = Opec0045.verificacodigo(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		// Validar descricao
		retornoValidacao = 0;
		retornoValidacao = Opec0045.verificadescricao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		return retornoValidacao;
	}

	// ---------------------------------------------------------------------------
	// Buffer Chave primaria
	private void CampointeiroChave() {
		String Formnulo = "";
		// variavel de verificação de nulo
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Opec0045.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Opec0045.setcodigo(i);
		}

	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Each key is tested by its own if. Only F6 returns early; every other key runs its branch
		// and falls through the remaining tests.
		int tecla = e.getKeyCode();
		int Keysave = 0;
		int i = 0;

		if (tecla == KeyEvent.VK_F2) {
			// Atualizar Tela para o Buffer
			AtualizarTelaBuffer();
			// Validar
			Keysave = ValidarDD();
			if (Keysave == 0) {
				// gravar
				i = Opec0045.getRetornoBancoOpec0045();
				if (i == 0) {
					JOptionPane.showMessageDialog(null, "Informe Código do Erro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					Formcodigo.requestFocus();
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					// showOptionDialog returns the index of the chosen option. "Sim" is index 0,
					// which equals YES_OPTION, and "Não" or closing the dialog skips the write.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Erro para Essa Inserção?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					// Caso Sim
					if (fecha == JOptionPane.YES_OPTION) {
						// Grava o Erro na Insercao
						Opec0074.LimpaVariavelOpec0074();
						Opec0074.setcodigo(Codigo74);
						Opec0074.seterro(Opec0045.getcodigo());
						Opec0074.ErroExecucaoInsercao();
					}
				}
			}
		}
		// Same as the Limpar button: it clears the form and makes the code field editable again.
		if (tecla == KeyEvent.VK_F5) {
			// Limpar Buffer
			LimparImagem();
			HabilitaFormOpec0045();
		}
		if (tecla == KeyEvent.VK_F6) {
			// Excluir
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// F7 and F8 step from the typed code to the previous or next record, and the code field is
		// locked afterwards.
		if (tecla == KeyEvent.VK_F7) {
			// Alterar Controles
			CampointeiroChave();
			// Buscar Menor
			Opec0045.BuscarMenorOpec0045();
			buscar();
			DesativaFormOpec0045();
		}
		if (tecla == KeyEvent.VK_F8) {
			// Alterar Controles
			CampointeiroChave();
			// Buscar Maior
			Opec0045.BuscarMaiorOpec0045();
			buscar();
			DesativaFormOpec0045();
		}
		// F9 and F3 ignore the typed code and jump to the last or first record.
		if (tecla == KeyEvent.VK_F9) {
			// Ultimo
			Opec0045.FimarquivoOpec0045();
			buscar();
			DesativaFormOpec0045();
		}
		if (tecla == KeyEvent.VK_F3) {
			// Primeiro
			Opec0045.InicioarquivoOpec0045();
			buscar();
			DesativaFormOpec0045();
		}
		// Same lookup as the code field's focus-lost handler: only a found record (1) fills the
		// form.
		if (tecla == KeyEvent.VK_ENTER) {
			// Alterar Controles
			CampointeiroChave();
			Opec0045.BuscarOpec0045();
			i = Opec0045.getRetornoBancoOpec0045();
			// 0 - nao achou
			// 1 - achou
			if (i == 1) {
				buscar();
				DesativaFormOpec0045();
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Each branch repeats a keyPressed branch for the matching toolbar button, and two more
		// branches open the lookup windows.
		Object o = e.getSource();
		int Keysave = 0;
		int i = 0;

		if (o == jButtonLookupErro) {
			// The button is disabled first so a second lookup window cannot be opened. The window
			// is built before the grid, since the grid fills the model the window creates. Export
			// or closing the window enables the button again.
			jButtonLookupErro.setEnabled(false);
			criarTelaLookupErro(); // método criar tela
			MontagridPesquisaLookupErro(); // grid
		}
		if (o == jButtonLookupOrigem) {
			jButtonLookupOrigem.setEnabled(false);
			criarTelaLookupOrigem(); // método criar tela
			MontagridPesquisaLookupOrigem(); // grid
		}
		// Excluir
		if (o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Salvar
		if (o == jButtonSalva) {
			// Atualizar Tela para o Buffer
			AtualizarTelaBuffer();
			// Validar
			Keysave = ValidarDD();
			if (Keysave == 0) {
				// gravar
				i = Opec0045.getRetornoBancoOpec0045();
				if (i == 0) {
					JOptionPane.showMessageDialog(null, "Informe Código do Erro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					Formcodigo.requestFocus();
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Erro para Essa Inserção?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					// Caso Sim
					if (fecha == JOptionPane.YES_OPTION) {
						// Grava o Erro na Insercao
						Opec0074.LimpaVariavelOpec0074();
						Opec0074.setcodigo(Codigo74);
						Opec0074.seterro(Opec0045.getcodigo());
						Opec0074.ErroExecucaoInsercao();
					}
				}
			}
		}
		// Limpar
		if (o == jButtonLimpa) {
			// Limpar Buffer
			LimparImagem();
			HabilitaFormOpec0045();
		}
		// Previous, next, last and first behave as F7, F8, F9 and F3 do.
		if (o == jButtonAnterior) {
			// Alterar Controles
			CampointeiroChave();
			// Buscar Menor
			Opec0045.BuscarMenorOpec0045();
			buscar();
			DesativaFormOpec0045();
		}
		if (o == jButtonProximo) {
			// Alterar Controles
			CampointeiroChave();
			// Buscar Maior
			Opec0045.BuscarMaiorOpec0045();
			buscar();
			DesativaFormOpec0045();
		}
		if (o == jButtonUltimo) {
			// Ultimo
			Opec0045.FimarquivoOpec0045();
			buscar();
			DesativaFormOpec0045();
		}
		if (o == jButtonPrimeiro) {
			// Primeiro
			Opec0045.InicioarquivoOpec0045();
			buscar();
			DesativaFormOpec0045();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A right-click opens Botao_Direito_Mouse at the click position. The cast holds because
		// this listener is added only to JTextField components.
		if (e.getButton() == MouseEvent.BUTTON3) {
			// campo de Texto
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

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Both blocks leave faturamento as "S" when the checkbox is selected and "N" otherwise.
		// The second block reruns the same rule only for deselection events.
		Object source = e.getItemSelectable();
		if (source == CheckFaturamento) {
			if (CheckFaturamento.isSelected()) {
				faturamento = "S";
			} else {
				faturamento = "N";
			}
		}
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			if (source == CheckFaturamento) {
				if (CheckFaturamento.isSelected()) {
					faturamento = "S";
				} else {
					faturamento = "N";
				}
			}
		}
	}
}
