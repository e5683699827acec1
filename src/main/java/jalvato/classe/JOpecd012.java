/*
 * Provides a Swing screen that picks a broadcaster code, a month, a year and a Local or Net mode,
 * then fills and shows a JasperReports report of break time per programme and date. The main
 * window is built by criarTelaOpecd012, which also loads the company record that later supplies
 * the report header. Toolbar buttons and function keys browse the records held by the Opec0071
 * object, but save and delete are always refused. A secondary lookup window lists the opec0071
 * rows and copies the chosen row back into the code and name fields. The report button checks the
 * inputs, builds a date range and a SQL query, and passes the result set and a parameter map to
 * the compiled template.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * The single instance listens to its own buttons, combos, text fields and mouse clicks, and
 * actionPerformed tells the sources apart by comparing each one with the event source.
 */
public class JOpecd012 implements ActionListener, KeyListener, MouseListener {

	/**
	 * The field has the same name as its class, so expressions such as Opec0071.BuscarOpec0071()
	 * resolve to this instance. It acts as the buffer for the current record that navigation,
	 * lookups and the report all read and overwrite.
	 */
	Opec0071 Opec0071 = new Opec0071();
	/**
	 * CampointeiroChaveEmpresa loads this company record when the screen is built, and the report
	 * later reads its getters for the header parameters.
	 */
	Conta000 Conta000 = new Conta000();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * The field is static, so every instance of this class writes to the same text field.
	 */
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");
	private JTextField Formano = new JTextField("");
	/**
	 * LimparImagem selects "Janeiro" in this combo. In the report branch, the chosen name is
	 * converted through Validacao.TabelaDisplay into the month value used in the dates.
	 */
	private JComboBox ComboMes = new JComboBox(Validacao.meses);
	// combo 1...
	private String[] combo = { "Local", "Net" };
	private JComboBox Combo = new JComboBox(combo);

	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio = new JButton("Visualizar");
	
	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * The lookup members stay null until criarTelaLookupEmissora runs, and
	 * MontagridPesquisaLookupEmissora depends on TableModelLookupEmissora already existing.
	 */
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	// opec0071
	public void criarTelaLookupEmissora() { 
		// A new frame, model and table are built on every call, which replaces the previous lookup
		// references. The caller disables jButtonLookupEmissora first so that only one such window
		// is opened at a time.
		JFrameLookupEmissora = new JFrame(); 
		JPanel telaLookupEmissora = new JPanel(); 
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true); 
		linhasLookupEmissora = new Vector(); 
		colunasLookupEmissora = new Vector(); 
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora"); 
	// The model starts from empty vectors, so the table opens with only the two header columns
	// until MontagridPesquisaLookupEmissora adds rows.
	TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora); 
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);
		jTableLookupEmissora.setVisible(true); 
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false); 
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true); 
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY); 
	jTableLookupEmissora.setForeground(Color.black); 	 
		// Single selection means "Exportar Item" always copies exactly one row.
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmissora.setSelectionBackground(Color.green); 
		jTableLookupEmissora.setGridColor(Color.lightGray); 
		jTableLookupEmissora.setShowHorizontalLines(true); 
		jTableLookupEmissora.setShowVerticalLines(true); 
		jTableLookupEmissora.setEnabled(true); 
		// With auto-resize off, the preferred widths set below are kept as they are, and the
		// always-shown horizontal scrollbar covers any overflow.
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// A row sorter is attached, so clicking a header reorders the rows the user sees.
		jTableLookupEmissora.setAutoCreateRowSorter(true); 
		jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11)); 
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300); 
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true); 
		jScrollLookupEmissora.setBounds(20, 20, 400, 260); 
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmissora.add(jScrollLookupEmissora);
		
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A result of -1 means nothing is selected, so the user gets an error and nothing
				// is copied.
				int ver_linha = 0; ver_linha = jTableLookupEmissora.getSelectedRow();				
				if(ver_linha < 0){ JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE); return;  }
				String retorna = "";
				// pegar o código
				Object obj = null; obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
				retorna = obj.toString().trim(); 
				// Only the text fields are filled here; the Opec0071 buffer is not loaded until
				// focus leaves the code field or Enter is pressed there.
				Formcod_rede.setText(retorna);
				
				// pegar a emissora
				retorna = ""; obj = null; obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
				retorna = obj.toString().trim(); 
				Formemissora.setText(retorna);
				
				// Disposing the window and re-enabling the button undoes the disable done in
				// actionPerformed, which allows a new lookup.
				JFrameLookupEmissora.dispose();  
				jButtonLookupEmissora.setEnabled(true);
			}
		});		
		telaLookupEmissora.add(ButtonExporta);
		
		JFrameLookupEmissora.setSize(450, 350); 
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// Closing only hides the frame, and the window listener below re-enables the lookup button
		// so another lookup can be opened.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false); 
		JFrameLookupEmissora.add(telaLookupEmissora); 
		JFrameLookupEmissora.setVisible(true); 
		
		// centraliza na tela.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2); 
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2); 
		JFrameLookupEmissora.setLocation(x, y);  
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() { 
			public void windowClosing(WindowEvent e) { 
				// windowClosing calls the local helper windowClosed directly, because it is a
				// private method of the adapter and not the WindowAdapter callback of the same
				// name.
				windowClosed();}
			protected void windowClosed() { 	
				jButtonLookupEmissora.setEnabled(true); 
			}
		});			
	}	

	/**
	 * Runs one query per call and appends each row as an Integer code plus the trimmed name. It
	 * must run after criarTelaLookupEmissora, because it writes into the model created there.
	 */
	public void MontagridPesquisaLookupEmissora() { 

			// limpando o grid
			TableModelLookupEmissora.setRowCount(0); 

			Connection con = Conexao.obterConexao();
			String q = "";
			q = q + " select cod_rede, emissora "; 
			q = q + " from opec0071 "; 
			// essa condicao é usada somente se a empresa possui apenas uma emissora...
			if(Validacao.getEmissora() != 99){
				q = q + " where cod_rede = " + Validacao.getEmissora() + "  "; 
			}
			q = q + " order by cod_rede ; "; 
				
			try {
				Statement st = con.createStatement(); 
				ResultSet rs = st.executeQuery(q);
				while(rs.next()){
					Vector linhagrid = new Vector();
					linhagrid.addElement(new Integer(rs.getInt(1)));
					linhagrid.addElement(rs.getString(2).trim());
					TableModelLookupEmissora.addRow(linhagrid);
				}
				// Errors from the query end up in one of the two dialogs below, and the rows added
				// up to that point remain in the table.
				TableModelLookupEmissora.fireTableDataChanged(); 
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "JOpecd012 - Erro 1 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, "JOpecd012 - Erro 2 ! \n" + e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			}
	}	

	/**
	 * Lays out the main window with absolute bounds. At the end it shows the window, clears the
	 * fields, makes them editable, loads the company record and puts focus on the code field, in
	 * that order.
	 */
	public void criarTelaOpecd012(){
		f.setSize(530, 220); 
		f.setTitle("JOpecd012 - Disponibilidade Mensal de Encaixe");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		// Bloqueia o aumento da janela...
		f.setResizable(false);

		// centraliza na tela.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// Closing the main window also closes an open lookup window. The null check covers the
			// case where no lookup was ever opened.
			protected void windowClosed() {
				if (JFrameLookupEmissora != null) {
					JFrameLookupEmissora.dispose();
				}
			}
		});

		pl.setLayout(null);
		pl.setVisible(true);

		// icones da barra...
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		// ToolTips
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// Adicionando os eventos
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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);
		
		// opec0071
		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);
		Formcod_rede.setBounds(10, 70, 80, 20);
		Formcod_rede.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 6, 1)); 
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		// The key listener is only on the code and year fields, so the function-key shortcuts work
		// only while one of them has focus.
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {}
		});
		// When the code field is left with text in it, the typed code is copied into the buffer
		// and the record is fetched. Only a return value of 1 fills the fields and locks the code.
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_rede.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1) {
						buscar();
						DesativaFormOpecd012();
					}
				}
			}
		});
		pl.add(Formcod_rede);
		

		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20); 
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);
		Formemissora.setBounds(120, 70, 350, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0)); 
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
		// The two focus adapters on the name field have empty bodies, so leaving that field
		// triggers no lookup.
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {}
		});
		pl.add(Formemissora);
		
		// botao q abre lookup
		jButtonLookupEmissora.setBounds(470, 70, 20, 20); 
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		// The arrow button shares actionPerformed, which disables it and opens and fills the
		// lookup window.
		jButtonLookupEmissora.addActionListener(this); 
		jButtonLookupEmissora.setEnabled(true); 
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);
		
		JLabel lblmes = new JLabel("Mês");
		lblmes.setBounds(10, 90, 80, 20); 
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes.setForeground(new Color(26, 32, 183));
		pl.add(lblmes);
		ComboMes.setBounds(10, 110, 100, 20); 
		ComboMes.setVisible(true);
		// Selecting a month also fires actionPerformed, but no branch there matches ComboMes. The
		// choice is only read when the report is built.
		ComboMes.addActionListener(this);
		ComboMes.setMaximumRowCount(12);
		pl.add(ComboMes);
		
		JLabel lblano = new JLabel("Ano");
		lblano.setBounds(150, 90, 80, 20); 
		lblano.setVisible(true);
		lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblano.setForeground(new Color(26, 32, 183));
		pl.add(lblano);
		Formano.setBounds(150, 110, 80, 20);
		Formano.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 4, 1)); 
		Formano.setHorizontalAlignment(JTextField.RIGHT);
		Formano.addKeyListener(this);
		Formano.setVisible(true);
		Formano.addMouseListener(this);
		Formano.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {}
		});
		Formano.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {}
		});
		pl.add(Formano);
		
		// combo1...
		JLabel lblCombo = new JLabel("Selecione");
		lblCombo.setBounds(280, 90, 80, 20); 
		lblCombo.setVisible(true);
		lblCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblCombo.setForeground(new Color(26, 32, 183));
		pl.add(lblCombo);
		Combo.setBounds(280, 110, 100, 20);
		Combo.setVisible(true);
		Combo.addActionListener(this);
		// Showing two rows matches the two options, "Local" and "Net".
		Combo.setMaximumRowCount(2); 
		pl.add(Combo);			
		
		jButtonRelatorio.setBounds(150, 150, 200, 17);
		jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
		jButtonRelatorio.setVisible(true);
		// The "Visualizar" button runs the report branch in actionPerformed.
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26, 32, 183));
		pl.add(jButtonRelatorio);		

		f.add(pl);
		f.setVisible(true);
		// CampointeiroChaveEmpresa must run before any report, because the header values are read
		// from Conta000 and nothing else loads it.
		LimparImagem();
		HabilitaFormOpecd012();
		CampointeiroChaveEmpresa();
		Formcod_rede.requestFocus();
	}

	// Validando a empresa...
	private void CampointeiroChaveEmpresa() {
		// The company record is always fetched with codigo_contabil 1.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		// A return value of 1 only shows the message, and the screen stays open; the return adds
		// nothing, since it is the last step.
		if (i == 1) {
			JOptionPane.showMessageDialog(null,
					"Empresa Principal não cadastrada", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
	}

	/**
	 * Copies the record currently in the Opec0071 buffer into the two fields, converting the
	 * integer code with Integer.toString.
	 */
	void buscar() {
		String str = "";

		Formemissora.setText(Opec0071.getemissora());
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);
	}

	/**
	 * Resets the buffer and every input. The month falls back to "Janeiro", the mode to "Local",
	 * and the year is left empty.
	 */
	void LimparImagem() {
		Opec0071.LimpaVariavelOpec0071();
		Formemissora.setText("");
		Formcod_rede.setText("");
		ComboMes.setSelectedItem("Janeiro");
		Combo.setSelectedItem("Local");	
		Formano.setText("");
		Formcod_rede.requestFocus();
	}

	/**
	 * Copies the code and name fields into the buffer, with the code converted by
	 * CampointeiroChave.
	 */
	void AtualizarTelaBuffer() {
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
	}

	void HabilitaFormOpecd012() {
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
	}

	/**
	 * After a record is shown, the code field is made read-only so the key cannot be changed,
	 * while the name field stays editable.
	 */
	void DesativaFormOpecd012() {
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
	}

	public int ValidarDD() {
		return 0;
	}

	/**
	 * An empty code is stored as 0, and any other text is parsed as an int. The previous and next
	 * searches use this value as their starting point.
	 */
	void CampointeiroChave() {
		String Formnulo = "";

		Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}
	}

	public void keyTyped(KeyEvent e) { 
	}

	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// F2 and F6 match the save and delete tooltips, and both are refused with a message before
		// any other key is checked.
		if (tecla == e.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// F5 clears the screen and unlocks the code field, like the Limpar button.
		if (tecla == e.VK_F5) {
			LimparImagem();
			HabilitaFormOpecd012();
		}
		if (tecla == e.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}	
		// F7 searches relative to the typed code through BuscarMenorOpec0071, and F8 does the same
		// through BuscarMaiorOpec0071. Both then show the result and lock the key.
		if (tecla == e.VK_F7) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpecd012();
		}
		if (tecla == e.VK_F8) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpecd012();
		}
		// F9 and F3 ignore the typed code and jump through FimarquivoOpec0071 and
		// InicioarquivoOpec0071, then show the result and lock the key.
		if (tecla == e.VK_F9) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpecd012();
		}
		if (tecla == e.VK_F3) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpecd012();
		}
		// Enter does the same exact-code lookup as leaving the code field, and only fills the
		// screen when the return value is 1.
		if (tecla == e.VK_ENTER) {
			CampointeiroChave();
			Opec0071.BuscarOpec0071();
			int i = Opec0071.getRetornoBancoOpec0071();
			if (i == 1) {
				buscar();
				DesativaFormOpecd012();
			}
		}
	}

	/**
	 * Each button is checked in turn with no else. The mapping mirrors keyPressed: previous, next,
	 * last and first use the same Opec0071 calls as F7, F8, F9 and F3.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();		
		if (o == jButtonLookupEmissora) {
			// Disabling the button first blocks a second lookup window until "Exportar Item" or
			// closing that window re-enables it. The grid is filled after the window exists
			// because it writes into the new model.
			jButtonLookupEmissora.setEnabled(false); 
			criarTelaLookupEmissora(); 
			MontagridPesquisaLookupEmissora(); 
		}		
		
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpecd012();
		}
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpecd012();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpecd012();
		}
		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpecd012();
		}
		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpecd012();
		}
		if (o == jButtonRelatorio) {		


			// The wait cursor is set here, and every early return below sets the default cursor
			// back before leaving.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 	
	
			// vendo se eh uma empresa que possui mais de uma emissora ou apenas uma. 
			int emissora = 0; emissora = Validacao.getEmissora();
	
			// A value of 99 means the code comes from the screen and must not be empty; any other
			// value is used directly as the broadcaster code.
			if (emissora == 99) {
	
				String emi = "";
				emi = Formcod_rede.getText().trim();
				if (emi.equals("")) {
					JOptionPane.showMessageDialog(null, "Informe a emissora", "Operador", JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
				emissora = Integer.parseInt(emi);
			}
	
			String nome_emissora = "";
			// Procurando o nome da emissora
			Opec0071.setcod_rede(emissora);
			Opec0071.BuscarOpec0071();
			nome_emissora = Opec0071.getemissora();
	
			String ano = "";
			ano = Formano.getText().trim();
			if (ano.equals("")) { JOptionPane.showMessageDialog(null, "Informe o ano", "Operador", JOptionPane.ERROR_MESSAGE); pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); return; }
	
			String pegar = (String) ComboMes.getSelectedItem(); 
			pegar = pegar.trim();
	
			String pega = null; // fazendo a tradução do campo do banco de dados para o combo...
			// Column 0 of the "meses" table turns the month name into the value placed in the
			// dates. An empty result stops the report with "Selecione o mês".
			pega = Validacao.TabelaDisplay(pegar, "meses", 0);
	
			String mes = "";
			mes = pega.trim();
			if (mes.equals("")) { JOptionPane.showMessageDialog(null, "Selecione o mês", "Operador", JOptionPane.ERROR_MESSAGE); pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); return; }
	
			String combo = (String) Combo.getSelectedItem();
			combo = combo.trim();
			if (combo.equals("")) {	JOptionPane.showMessageDialog(null, "Selecione tipo", "Operador", JOptionPane.ERROR_MESSAGE); pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); return; }
	
			String data_hoje = "";
			// The query also requires data_prog to be on or after this value, so days of the month
			// that are already past are left out.
			data_hoje = Validacao.data_hoje_postgres;
	
			String data_inicial = "";
			String data_final = "";
			// The range is written as year-month-day text. It starts at day 01 and ends at the day
			// returned by Validacao.getUltimoDiaMes for the parsed year and month.
			data_inicial = ano + "-" + mes + "-" + "01";
			data_final = ano + "-" + mes + "-" + Validacao.getUltimoDiaMes(Integer.parseInt(ano), Integer.parseInt(mes));
	
			// buscando na tabela de contabil..
			String cgc1 = "";
			String razao1 = "";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 = "";
			String bairro1 = "";
			String uf1 = "";
	
			String usuario1 = Validacao.getUsuario();
			String cabecalho = "Opecd012 - Disponibilidade Mensal de Encaixe";
	
			cgc1 = Conta000.getcgc().trim(); // pegando o cnpj da empresa...
			razao1 = Conta000.getempresa().trim(); // pegando o nome da empresa...
			endereco1 = Conta000.getendereco().trim(); // pegando o endereço...
			cidade1 = Conta000.getcidade().trim(); // pegando a cidade...
			cep1 = Conta000.getcep().trim(); // pegando o cep...
			// The district value is always sent as an empty string, because it is not read from
			// Conta000.
			bairro1 = "";
			uf1 = Conta000.getuf().trim(); // pegando a uf...
	
			// aqui eh feito a condicao se vai mostrar o arquivo local ou net (SQL e params)  
			// tambem criando o conjunto resultset...
			String sql = "";
	
			// Both branches alias the chosen time column as tempo, so one template reads either.
			// Rows are kept only if the programme has imprime 'S' and the time is greater than
			// zero, and they are ordered by rota, then emissora, date and programa.
			if (combo.equals("Local")) { 
				sql = sql + " select opec0070.programa , opec0075.data_prog , opec0077.tempo_break_dis as tempo "; 
				sql = sql + " from opec0075 "; 
				sql = sql + " inner join opec0070 on opec0070.sigla = opec0075.programa "; 
				sql = sql + " inner join opec0077 on opec0077.emissora = opec0075.emissora and opec0077.programa = opec0075.programa and opec0077.data_programa = opec0075.data_prog ";
				sql = sql + " where opec0075.emissora = " + emissora + " and opec0075.data_prog >= '"+data_inicial+"' and opec0075.data_prog <= '"+data_final+"' and opec0070.imprime = 'S' and opec0075.data_prog >= '"+data_hoje+"' and opec0077.tempo_break_dis > 0 ";
				sql = sql + " order by opec0075.rota , opec0075.emissora , opec0075.data_prog , opec0075.programa ; "; 
			}
			
			if(combo.equals("Net")){
				sql = sql + " select opec0070.programa , opec0075.data_prog , opec0077.tempo_net_dis as tempo "; 
				sql = sql + " from opec0075 "; 
				sql = sql + " inner join opec0070 on opec0070.sigla = opec0075.programa "; 
				sql = sql + " inner join opec0077 on opec0077.emissora = opec0075.emissora and opec0077.programa = opec0075.programa and opec0077.data_programa = opec0075.data_prog ";
				sql = sql + " where opec0075.emissora = " + emissora + " and opec0075.data_prog >= '"+data_inicial+"' and opec0075.data_prog <= '"+data_final+"' and opec0070.imprime = 'S' and opec0075.data_prog >= '"+data_hoje+"' and opec0077.tempo_net_dis > 0 ";
				sql = sql + " order by opec0075.rota , opec0075.emissora , opec0075.data_prog , opec0075.programa ; "; 
			}		

			// If the text matches neither option, sql stays empty and that empty string is what
			// gets executed.
			ResultSet rsts = Conexao.execSQL(sql);
			JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
	
			// Aqui eh o nome do arquivo q gera o relatorio /// caminho do arquivo
			// Aqui ele traz dentro do pacote (jar)
			String arquivo = "jalvato/relatorio/Opecd012.jasper";
			// The compiled template is loaded from the classpath, so it must be packaged under
			// jalvato/relatorio.
			InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
	
			// aqui estou fazendo um pegar o numero do mes e volta para o nome do mes do relatorio...
			String mandar_mes = Validacao.TabelaDisplay(mes, "meses", 1); 
	
			// para fazer um hashmap para o relatorio...
			HashMap parametros = new HashMap(); 
	
			parametros.put("ano", ano);
			parametros.put("mes", mandar_mes);
			parametros.put("nome_emissora", nome_emissora);
			// The broadcaster code is autoboxed to an Integer, while the other parameters are
			// strings.
			parametros.put("emissora", emissora);
			parametros.put("data_inicial", data_inicial);
			parametros.put("data_final", data_final);
			parametros.put("data_hoje", data_hoje);
	
			// dados da empresa ...
			parametros.put("USUARIO", usuario1);
			parametros.put("CGC", cgc1);
			parametros.put("RAZAO", razao1);
			parametros.put("ENDERECO", endereco1);
			parametros.put("CIDADE", cidade1);
			parametros.put("CEP", cep1);
			parametros.put("BAIRRO", bairro1);
			parametros.put("UF", uf1);
			parametros.put("CABECALHO", cabecalho);
	
			JasperPrint jasperPrint = null;
			
			// If filling fails, the error is shown and jasperPrint stays null, which the check
			// further down uses to skip the viewer.
			try {
				jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
			} catch (JRException e2) {
				JOptionPane.showMessageDialog(null, "JOpecd012 - Erro 3 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e2) {
				JOptionPane.showMessageDialog(null, "JOpecd012 - Erro 4 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			} finally {
				 // The result set is closed in every case, whether or not filling the report
				 // succeeded.
				 try {if (rsts != null) {rsts.close(); } } catch (SQLException e1) { e1.printStackTrace();}
			}				
			
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			if (jasperPrint == null) {
				return;
			}
			// Passing false makes closing the viewer leave the application running.
			JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
			jrviewer.setVisible(true);
		}		
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * A right click builds a Botao_Direito_Mouse for the clicked field at the click position. The
	 * cast holds because this listener is only added to JTextField instances.
	 */
	public void mouseClicked(MouseEvent e) {

		if (e.getButton() == e.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse botao = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	public void mouseEntered(MouseEvent e) { }

	public void mouseExited(MouseEvent e) {}

	public void mousePressed(MouseEvent e) {}

	public void mouseReleased(MouseEvent e) {}
	
}
