/*
 * Runs a Swing form for keeping commissioned-person records: a code, a name, two phones and a
 * percentage, plus a grid of that person's sales. One static Opec0030 object holds the current
 * record and does every lookup, navigation, insert and update. AtualizarTelaBuffer or
 * CampointeiroChave copies the screen into that buffer before a call, and buscar copies the buffer
 * back after a call has loaded a record. buscar then runs its own SQL query through
 * MontagridComissoes to fill the grid. Toolbar buttons and function keys go through the same
 * sequences, and deletion is always refused.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance listens to every toolbar button, the lookup button, the code field's keys and the
 * input fields' mouse clicks, so each handler tells its sources apart by comparing event sources
 * or key codes.
 */
public class JOpec0030 implements ActionListener, KeyListener, MouseListener
{
	// Variaveis Globais da Classe
	static Opec0030 Opec0030 = new Opec0030(); // Instanciando o banco
	private JFrame f = new JFrame(); // Formulario
	private JPanel pl = new JPanel(); // Paineis
	
	// campos de texto
	static JTextField Formcod_comissionad = new JTextField("");
	/**
	 * The input fields are static too, so any instance's handlers read and write the same
	 * components.
	 */
	static JTextField Formcomissionado = new JTextField("");
	static JFormattedTextField Formtelefone1 = new JFormattedTextField (Mascara.FONE.getMascara());
	static JFormattedTextField Formtelefone2 = new JFormattedTextField (Mascara.FONE.getMascara());
	static JTextFieldMoedaReal Formpercentual = new JTextFieldMoedaReal(2);

	// Grid
	private JTable	jTableMoviComi = null;
	private JScrollPane jScrollPaneMoviComi = null;
	private Vector linhasMoviComi = null;
	private Vector colunasMoviComi = null;
	/**
	 * Stays null until criarTelaOpec0030 runs, so buscar, MontagridComissoes and the clear actions
	 * need the window built first.
	 */
	static DefaultTableModel TableModelMoviComi = null;

	// Botoes
	private JButton jButtonLookupComissionado = new JButton();

	// botoes
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();

	// Criar Tela Opec0030
	public void criarTelaOpec0030()
	{
		//Creating Frame
		f.setSize( 650, 400);
		f.setTitle("JOpec0030 - Comissionados");
		// Closing only hides the frame, so the static fields and buffer keep their contents for
		// the next time it is shown.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable( false );
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension f2 = f.getSize();
		int x = (int) (( d.getWidth() - f2.getWidth() ) / 2);
		int y = (int) (( d.getHeight() - f2.getHeight() ) / 2);
		f.setLocation(x, y);

		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
			}
		});

		// Criando Painel para colocar os componentes
		pl.setLayout(null);
		pl.setVisible( true );

		// Criar icones
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		// Criar tooltips
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// Criar atributos para os botões
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		//Inserir os botões no jToolBar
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

		// Atributos para o jToolBar
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		/// INICIO - Criar Label + Campo Texto + Mascara + Ação 
		JLabel lblcod_comissionad = new JLabel("Código");
		lblcod_comissionad.setBounds(10,50,150,20);
		lblcod_comissionad.setVisible(true);
		lblcod_comissionad.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcod_comissionad.setForeground(new Color(26,32,183));
		pl.add(lblcod_comissionad);
		Formcod_comissionad.setBounds(10,70,70,20);
		Formcod_comissionad.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1 ));
		Formcod_comissionad.setHorizontalAlignment(JTextField.RIGHT);
		// Only the code field gets the key listener, so the F2-F9 and Enter shortcuts in
		// keyPressed work only while that field has focus.
		Formcod_comissionad.addKeyListener(this);
		Formcod_comissionad.setVisible(true);
		Formcod_comissionad.addMouseListener(this);
		Formcod_comissionad.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
			}
		});
		// Leaving the code field with text in it searches for that code; if found, the record is
		// shown and the key locked, otherwise the typed values stay so a new record can be
		// entered.
		Formcod_comissionad.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				String Formnulo = Formcod_comissionad.getText();
				if (Formnulo.length() == 0)
				{
				}
				else
				{
					CampointeiroChave();
					Opec0030.BuscarOpec0030();
					int i = Opec0030.getRetornoBancoOpec0030();
					if (i == 1)
					{
						buscar();
						DesativaFormOpec0030();
					}
				}
			}
		});

		pl.add(Formcod_comissionad);

		// Botão lateral para buscar
		jButtonLookupComissionado.setBounds(80, 70, 20, 20);
		jButtonLookupComissionado.setVisible(true);
		jButtonLookupComissionado.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupComissionado.addActionListener(this);
		jButtonLookupComissionado.setEnabled(true);
		jButtonLookupComissionado.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupComissionado);
		// FINAL

		JLabel lblcomissionado = new JLabel("Comissionado");
		lblcomissionado.setBounds(150,50,100,20);
		lblcomissionado.setVisible(true);
		lblcomissionado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcomissionado.setForeground(new Color(26,32,183));
		pl.add(lblcomissionado);
		Formcomissionado.setBounds(150,70,350,20);
		Formcomissionado.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0 ));
		Formcomissionado.setVisible(true);
		Formcomissionado.addMouseListener(this);
		pl.add(Formcomissionado);

		JLabel lbltelefone1 = new JLabel("Telefone");
		lbltelefone1.setBounds(10,100,100,20);
		lbltelefone1.setVisible(true);
		lbltelefone1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltelefone1.setForeground(new Color(26,32,183));
		pl.add(lbltelefone1);
		Formtelefone1.setBounds(10,120,100,20);
		Formtelefone1.setVisible(true);
		Formtelefone1.addMouseListener(this);
		// COMMIT keeps the typed text on focus loss; the save path reads getText(), so it takes
		// whatever text the mask allowed.
		Formtelefone1.setFocusLostBehavior(JFormattedTextField.COMMIT);
		pl.add(Formtelefone1);

		JLabel lbltelefone2 = new JLabel("Telefone");
		lbltelefone2.setBounds(150,100,100,20);
		lbltelefone2.setVisible(true);
		lbltelefone2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltelefone2.setForeground(new Color(26,32,183));
		pl.add(lbltelefone2);
		Formtelefone2.setBounds(150,120,100,20);
		Formtelefone2.setVisible(true);
		Formtelefone2.addMouseListener(this);
		Formtelefone2.setFocusLostBehavior(JFormattedTextField.COMMIT);
		pl.add(Formtelefone2);

		JLabel lblpercentual = new JLabel("Percentual da Comissão");
		lblpercentual.setBounds(300,100,150,20);
		lblpercentual.setVisible(true);
		lblpercentual.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblpercentual.setForeground(new Color(26,32,183));
		pl.add(lblpercentual);
		Formpercentual.setBounds(300,120,100,20);
		Formpercentual.setVisible(true);
		Formpercentual.addMouseListener(this);		
		pl.add(Formpercentual);
		
		JLabel lblpercento = new JLabel("%");
		lblpercento.setBounds(410, 120,150,20);
		lblpercento.setVisible(true);
		lblpercento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblpercento.setForeground(new Color(26,32,183));
		pl.add(lblpercento);
		
		// Montando a Grid para MOVIMEMTAÇÕES
		linhasMoviComi = new Vector();
		colunasMoviComi = new Vector();
		colunasMoviComi.add("Emissora");
		colunasMoviComi.add("Autorização");
		colunasMoviComi.add("Data Venda");
		colunasMoviComi.add("Percentual");
		colunasMoviComi.add("Valor");

		// Nome da coluna - row/cols
		TableModelMoviComi = new DefaultTableModel(linhasMoviComi, colunasMoviComi);

		// Criar tabela
		jTableMoviComi = new JTable(TableModelMoviComi);
		jTableMoviComi.setVisible(true);
		jTableMoviComi.getTableHeader().setReorderingAllowed(false);
		jTableMoviComi.getTableHeader().setResizingAllowed(true);
		jTableMoviComi.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
		jTableMoviComi.setForeground(Color.black);
		jTableMoviComi.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableMoviComi.setSelectionBackground(java.awt.Color.green);
		jTableMoviComi.setGridColor(java.awt.Color.lightGray);
		jTableMoviComi.setShowHorizontalLines(true);
		jTableMoviComi.setShowVerticalLines(true);
		jTableMoviComi.setEnabled(true);
		jTableMoviComi.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With a row sorter, clicking a header reorders the view only; model row indexes no longer
		// match view row indexes after sorting.
		jTableMoviComi.setAutoCreateRowSorter(true);
		jTableMoviComi.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		// Redimensionar Colunas / Largura
		jTableMoviComi.getColumnModel().getColumn(0).setPreferredWidth(260);
		jTableMoviComi.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTableMoviComi.getColumnModel().getColumn(2).setPreferredWidth(80);
		jTableMoviComi.getColumnModel().getColumn(3).setPreferredWidth(80);
		jTableMoviComi.getColumnModel().getColumn(4).setPreferredWidth(80);

		// Alinhar os conteudos colunas
		jTableMoviComi.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableMoviComi.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jTableMoviComi.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
		jTableMoviComi.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));
		jTableMoviComi.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));

		// Criar scroll para grid
		jScrollPaneMoviComi = new JScrollPane(jTableMoviComi);
		jScrollPaneMoviComi.setVisible(true);
		jScrollPaneMoviComi.setBounds(10,150,620,200);
		jScrollPaneMoviComi.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPaneMoviComi.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPaneMoviComi);
		
		f.add(pl);
		f.setVisible(true);

		// Starts in new-entry state: buffer and fields cleared and every field editable, including
		// the key.
		LimparImagem();
		HabilitaFormOpec0030();
		Formcod_comissionad.requestFocus();
	}	

	/**
	 * Must follow a call that loaded the Opec0030 buffer; it shows that record and reloads the
	 * grid for the buffer's code, replacing any rows already there.
	 */
	public void buscar()
	{
		String str = "";
		str = Integer.toString(Opec0030.getcod_comissionad());
		Formcod_comissionad.setText(str);
		Formcomissionado.setText(Opec0030.getcomissionado());
		Formtelefone1.setText(Opec0030.gettelefone1());
		Formtelefone2.setText(Opec0030.gettelefone2());
		Formpercentual.setValorObject(Opec0030.getpercentual());
		
		MontagridComissoes(Opec0030.getcod_comissionad());
	}

	// ----------- Montar grid de Comissoes
	public void MontagridComissoes(int comissionado)
	{
		// Zerando Grid
		TableModelMoviComi.setRowCount(0);
		
		Connection con = Conexao.obterConexao();
		String q = "";
		q+= " select opec0071.emissora, autorizacao, data_venda , percentual, valor_total  ";
		q+= " from opec0028 ";
		q+= " INNER JOIN opec0071 ON  opec0071.cod_rede = opec0028.emissora  ";
		q+= " where codigo = " + comissionado + " ";
		q+= " order by codigo , data_venda desc ";

		try 
		{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			Vector linhagrid1;

			// A null in any column makes trim() or format() throw; the catch-all below then shows
			// "Erro 4", and rows added before that stay in the grid.
			while (rs.next())
			{
				
				// Percorrer as linhas da consulta
				linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getString(1).trim());//Emissora 
				linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim()));//Autorização
				// The date is stored as formatted text, so the row sorter compares this column as
				// a string, not in date order.
				linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));//Data 
				linhagrid1.addElement(rs.getBigDecimal(4));//Percentual 
				linhagrid1.addElement(rs.getBigDecimal(5));//Valor 
				TableModelMoviComi.addRow(linhagrid1);
			}
			// The statement and connection are closed only when the loop finishes without an
			// exception.
			TableModelMoviComi.fireTableDataChanged();

			// Fechar o banco 3
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e3)
		{
			JOptionPane.showMessageDialog(null, "JOpec0030 - Erro 3 ! \n"+ e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4)
		{
			JOptionPane.showMessageDialog(null, "JOpec0030 - Erro 4 ! \n"+ e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}


	/**
	 * Empties the buffer and the fields but not the grid; the clear actions call setRowCount(0)
	 * themselves after this.
	 */
	public void LimparImagem()
	{
		Opec0030.LimpaVariavelOpec0030();
		Formcod_comissionad.setText("");
		Formcomissionado.setText("");
		Formtelefone1.setText("");
		Formtelefone2.setText("");
		Formpercentual.setText("0.00");
	
		Formcod_comissionad.requestFocus();
	}

	/**
	 * Copies every field into the buffer; an empty code becomes 0, "12" becomes 12, and text that
	 * is not a valid int makes parseInt throw NumberFormatException, which is not caught here.
	 */
	public void AtualizarTelaBuffer()
	{
		// Verificando o preenchimento
		String Formnulo = "";
		Formnulo = Formcod_comissionad.getText();
		if (Formnulo.length() == 0)
		{
			Opec0030.setcod_comissionad(0);
		}
		else
		{
			int i = Integer.parseInt(Formcod_comissionad.getText());
			Opec0030.setcod_comissionad(i);
		}

		Opec0030.setcomissionado(Formcomissionado.getText());
		Opec0030.settelefone1(Formtelefone1.getText());
		Opec0030.settelefone2(Formtelefone2.getText());
		Opec0030.setpercentual(Formpercentual.getValor());
		
	}

	public void HabilitaFormOpec0030()
	{
		Formcod_comissionad.setEditable(true);
		Formcomissionado.setEditable(true);
		Formtelefone1.setEditable(true);
		Formtelefone2.setEditable(true);
		Formpercentual.setEditable(true);
		
	}

	/**
	 * Locks only the key once a record is loaded, so later edits and saves stay on that code and
	 * the save takes the update branch.
	 */
	public void DesativaFormOpec0030()
	{
		Formcod_comissionad.setEditable(false);
		Formcomissionado.setEditable(true);
		Formtelefone1.setEditable(true);
		Formtelefone2.setEditable(true);
		Formpercentual.setEditable(true);
	
	}

	/**
	 * Gives back whatever verificacomissionado returns for a starting value of 0; both return
	 * paths give the same value, and the save runs only when it is 0.
	 */
	public int ValidarDD()
	{
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Opec0030.verificacomissionado(retornoValidacao);
		if (retornoValidacao == 1)
		{
			return retornoValidacao;
		}

		return retornoValidacao;
	}

	/**
	 * Copies only the key into the buffer, with the same empty-to-0 rule, so the searches and
	 * previous/next moves start from the typed code.
	 */
	public void CampointeiroChave()
	{
		String Formnulo = "";
		Formnulo = Formcod_comissionad.getText();
		if (Formnulo.length() == 0)
		{
			Opec0030.setcod_comissionad(0);
		}
		else
		{
			int i = Integer.parseInt(Formcod_comissionad.getText());
			Opec0030.setcod_comissionad(i);
		}
	}	
	
	@Override
	public void keyTyped(KeyEvent e){}

	/**
	 * Each key is tested separately, but one key code matches at most one branch.
	 */
	@Override
	public void keyPressed(KeyEvent e)
	{
		int tecla = e.getKeyCode();

		// f2-Salvar
		if (tecla == KeyEvent.VK_F2)
		{
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0)
			{
				Opec0030.BuscarOpec0030();
				int i =  Opec0030.getRetornoBancoOpec0030();
				
				if (i == 0)
				{
					Object[] options = {"Sim", "Não"};
					int fecha = 0;
					// showOptionDialog returns 0 for "Sim"; "Não" gives 1 and closing the dialog
					// gives -1, so in both cases nothing is written.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0] );
					if (fecha == 0)
					{
						// The screen is copied again just before the write, so the insert or
						// update uses the typed values whatever the search left in the buffer.
						AtualizarTelaBuffer();
						Opec0030.IncluirOpec0030();
					}
				}
				else	
				{
					Object[] options = {"Sim", "Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0] );
					if (fecha == 0)
					{
						AtualizarTelaBuffer();	
						Opec0030.AlterarOpec0030();
					}
				}
			}
		}

		// Chamar Limpar Imagem
		if (tecla == KeyEvent.VK_F5)
		{
			LimparImagem();
			TableModelMoviComi.setRowCount(0);
			HabilitaFormOpec0030();
		}
		
		// f6-Excluir
		if (tecla == KeyEvent.VK_F6)
		{
			// Deletion is refused on every path; the return skips the remaining key checks.
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// f7-Anterior
		if (tecla == KeyEvent.VK_F7)
		{
			// Previous record relative to the typed code (0 when empty); buscar runs without
			// checking a return code, so the screen shows whatever the buffer then holds.
			CampointeiroChave();
			Opec0030.BuscarMenorOpec0030();
			buscar();
			DesativaFormOpec0030();
		}

		// f8-Proximo
		if (tecla == KeyEvent.VK_F8)
		{
			CampointeiroChave();
			Opec0030.BuscarMaiorOpec0030();
			buscar();
			DesativaFormOpec0030();
		}

		// f9-Ultimo
		if (tecla == KeyEvent.VK_F9)
		{
			// Last and first ignore the typed code and go straight to the end or start.
			Opec0030.FimarquivoOpec0030();
			buscar();
			DesativaFormOpec0030();
		}

		// F3-Primeiro
		if (tecla == KeyEvent.VK_F3)
		{
			Opec0030.InicioarquivoOpec0030();
			buscar();
			DesativaFormOpec0030();
		}

		// ENTER
		if (tecla == KeyEvent.VK_ENTER)
		{
			// Enter does the same lookup as leaving the code field, so the record loads without
			// moving focus.
			CampointeiroChave();
			Opec0030.BuscarOpec0030();
			int i = Opec0030.getRetornoBancoOpec0030();	
			if (i == 1)
			{
				buscar();
				DesativaFormOpec0030();
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();

		// Lookup Opec0030 - Comissionado
		if ( o == jButtonLookupComissionado )
		{
			// Passes this form's name to the lookup screen.
			Opec0030.criarTelaLookupComissionado("JOpec0030");
		}
		
		// Excluir
		if ( o == jButtonExclui)
		{
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Salvar
		if ( o == jButtonSalva)
		{
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0)
			{
				Opec0030.BuscarOpec0030();
				int i =  Opec0030.getRetornoBancoOpec0030();
				
				if (i == 0)
				{
					Object[] options = {"Sim", "Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0] );
					if (fecha == 0)
					{
						AtualizarTelaBuffer();
						Opec0030.IncluirOpec0030();
					}
				}
				else	
				{
					Object[] options = {"Sim", "Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0] );
					if (fecha == 0)
					{
						AtualizarTelaBuffer();	
						Opec0030.AlterarOpec0030();
					}
				}
			}
		}

		// Chamar Limpar Imagem
		if ( o == jButtonLimpa)
		{
			LimparImagem();
			TableModelMoviComi.setRowCount(0);
			HabilitaFormOpec0030();
		}

		// Tabela Menor
		if ( o == jButtonAnterior)
		{	
			CampointeiroChave();
			Opec0030.BuscarMenorOpec0030();
			buscar();
			DesativaFormOpec0030();
		}

		// Tabela Maior
		if ( o == jButtonProximo)
		{
			CampointeiroChave();
			Opec0030.BuscarMaiorOpec0030();
			buscar();
			DesativaFormOpec0030();
		}

		// Ultimo arquivo
		if ( o == jButtonUltimo)
		{	
			Opec0030.FimarquivoOpec0030();
			buscar();
			DesativaFormOpec0030();
		}

		// Primeiro aqruivo
		if ( o == jButtonPrimeiro)
		{
			Opec0030.InicioarquivoOpec0030();
			buscar();
			DesativaFormOpec0030();
		}
	}

	@Override
	public void keyReleased(KeyEvent e){}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		    // Right-click opens the context menu on the clicked field; the cast relies on this
		    // listener being added only to the form's input fields.
		    if(e.getButton() == MouseEvent.BUTTON3)
		    {
		    	JTextComponent vai = (JTextComponent)e.getComponent();		 
		    	new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
		    }
	}

	@Override
	public void mouseEntered(MouseEvent arg0){}

	@Override
	public void mouseExited(MouseEvent arg0){}

	@Override
	public void mousePressed(MouseEvent arg0){}

	@Override
	public void mouseReleased(MouseEvent arg0){}
}
