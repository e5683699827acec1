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

//Início Class JOpec0045...
public class JOpec0045 implements ActionListener, KeyListener, MouseListener, ItemListener {
	
//Instacia da Classe....		
  Opec0045 Opec0045 = new Opec0045();

//Formulario...    
    private JFrame f = new JFrame();
    
//JPanel...    
    private JPanel pl = new JPanel();
	private JTextField Formcodigo = new JTextField("");
	static JTextField Formdescricao = new JTextField(""); 
	static JTextField Formorigem = new JTextField(""); 
	static JTextField Formusuario = new JTextField(""); 
	static JCheckBox CheckFaturamento = new JCheckBox(" Faturamento");
	private String faturamento = "N";
  
//Barra ferramentas...
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
	
// Lookup Erro
    
    private JButton jButtonLookupErro = new JButton();
    private JTable jTableLookupErro = null;
    private JScrollPane jScrollLookupErro = null;
    private Vector linhasLookupErro = null;
    private Vector colunasLookupErro = null;
    private DefaultTableModel TableModelLookupErro = null;
    private JFrame JFrameLookupErro = null;
	
	// Início Lookup Erro ...

	public void criarTelaLookupErro() {

		// Instanciando a tela de consulta
		JFrameLookupErro = new JFrame();
		// Instanciando o painel
		JPanel telaLookupErro = new JPanel();
		// Layout livre
		telaLookupErro.setLayout(null);
		// Tornando visível
		telaLookupErro.setVisible(true);

		// Instanciando o Vector
		linhasLookupErro = new Vector();
		colunasLookupErro = new Vector();

		// Informando os tipos de colunas
		colunasLookupErro.add("Código");
		colunasLookupErro.add("Descrição");
		colunasLookupErro.add("Origem");

		// Cria o modelo de tabela com as linhas e colunas
		TableModelLookupErro = new DefaultTableModel(linhasLookupErro, colunasLookupErro);

		// Criando a tabela onde serão montados os registros
		jTableLookupErro = new JTable(TableModelLookupErro);

		// Tabela visível
		jTableLookupErro.setVisible(true);
		// Impedir que a coluna seja reordenável
		jTableLookupErro.getTableHeader().setReorderingAllowed(false);
		// Permitir que a largura seja redimensionável
		jTableLookupErro.getTableHeader().setResizingAllowed(true);
		// Cor do cabeçalho
		jTableLookupErro.getTableHeader().setBackground(Color.LIGHT_GRAY);
		// Cria a cor do texto
		jTableLookupErro.setForeground(Color.black);
		// Seleciona apenas uma linha
		jTableLookupErro.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Cor de selecao na tabela
		jTableLookupErro.setSelectionBackground(Color.LIGHT_GRAY);
		// Cor da grade
		jTableLookupErro.setGridColor(Color.lightGray);
		// Show horizontal lines
		jTableLookupErro.setShowHorizontalLines(true);
		// Show vertical lines
		jTableLookupErro.setShowVerticalLines(true);
		// Enable table
		jTableLookupErro.setEnabled(true);
		// Set autoresize off
		jTableLookupErro.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Habilitando a ordenação
		jTableLookupErro.setAutoCreateRowSorter(true);
		// Tamanho da fonte
		jTableLookupErro.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// Tamanho das colunas
		jTableLookupErro.getColumnModel().getColumn(0).setPreferredWidth(50);// colunas 0
		jTableLookupErro.getColumnModel().getColumn(1).setPreferredWidth(200);// colunas 1
		jTableLookupErro.getColumnModel().getColumn(2).setPreferredWidth(200);// colunas 2

		// Criando o painel de scrol
		jScrollLookupErro = new JScrollPane(jTableLookupErro);
		// Painel de scrool visivel
		jScrollLookupErro.setVisible(true);
		// Posicão do painel de scrol
		jScrollLookupErro.setBounds(20, 20, 470, 260);
		// Habilitando barra de rolagem
		jScrollLookupErro.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		// Habilitando barra de rolagem horizontal
		jScrollLookupErro.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		// adicionar a tabela na janela
		telaLookupErro.add(jScrollLookupErro);

		// Instanciando o botão exportar item
		JButton ButtonExporta = new JButton("Exportar Item");
		// Visibilidade
		ButtonExporta.setVisible(true);
		// Localização do botão
		ButtonExporta.setBounds(150, 290, 140, 17);
		// Fonte usada no botão
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// Reservado para cor
		ButtonExporta.setForeground(new Color(26, 32, 183));
		// Ação para o botão exportar item ...
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Variável criada para retornar o valor do registro que possui o scrol
				// selecionado
				int ver_linha = 0;
				// Resgatar a linha do registro
				ver_linha = jTableLookupErro.getSelectedRow();
				// getSelectedRow returns -1 when no row is selected, so the user is told to pick
				// one and nothing is loaded.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Variável criada como inteiro...
				int retorna = 0;
				// Objeto usado para retornar o registro...
				Object obj = null;
				// Resgatando o registro...
				obj = jTableLookupErro.getValueAt(jTableLookupErro.getSelectedRow(), 0);
				// Transformando o valor si inteiro..
				retorna = Integer.parseInt(obj.toString().trim());
				/*************************************************************************/
				// Programador iniciar no trecho abaixo....
				Opec0045.setcodigo(retorna);
				// The chosen code is loaded into the buffer, the form is filled from it, and then
				// the key is locked, the same as after a navigation step.
				Opec0045.BuscarOpec0045();
				buscar();
				DesativaFormOpec0045();
				/*************************************************************************/
				// Fechando a tela de busca...
				JFrameLookupErro.dispose();
				// Habilitar botão de abertura de tela de busca...
				jButtonLookupErro.setEnabled(true);
			}
		});

		telaLookupErro.add(ButtonExporta);

		// Configuração da tela de pesquisa
		JFrameLookupErro.setSize(510, 350);
		// Titulo da tela
		JFrameLookupErro.setTitle("Consulta Tabela de Erros");
		// Operação de fechamento
		JFrameLookupErro.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// Sem redimensionamento
		JFrameLookupErro.setResizable(false);
		// Adicionando o painel de fundo na tela
		JFrameLookupErro.add(telaLookupErro);
		// Visibilidade da tela
		JFrameLookupErro.setVisible(true);

		// Centralizar a tela de pesquisa ...
		// Obter a dimensão da tela ...
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Obter a janela de pesquisa ...
		Dimension windowSize = JFrameLookupErro.getSize();
		// This centers the window on the screen; for example, a 1920-pixel-wide screen and a
		// 510-pixel window give x = (1920 - 510) / 2 = 705.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupErro.setLocation(x, y);

		// WindowListner
		JFrameLookupErro.addWindowListener(new WindowAdapter() {
			// metodo de fechar a janela de consulta...
			public void windowClosing(WindowEvent e) {
				// The close operation is HIDE_ON_CLOSE, so the window is only hidden; this handler
				// turns the opening button back on so the lookup can be opened again.
				windowClosed();
			}

			protected void windowClosed() {
				// Habilitar botão de abertura de tela de consulta...
				jButtonLookupErro.setEnabled(true);
			}
		});
	}

	public void MontagridPesquisaLookupErro() {
		// Limpando as linhas da tabela ...
		TableModelLookupErro.setRowCount(0);
		// Fazer a consulta SQL...
		Connection con = Conexao.obterConexao();
		// Monta a SQL...
		String q = "";
		q += " select codigo, descricao, origem ";
		q += " from opec0045 ";
		// Rows come back ordered by code, which is the order the grid shows until the user sorts a
		// column.
		q += " order by codigo ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// trim is called on each string column, so a NULL value in the database would
				// throw NullPointerException, which the generic catch below reports.
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(rs.getString(3).trim());
				TableModelLookupErro.addRow(linhagrid1);
			}
			// Atualiza a tabela...
			TableModelLookupErro.fireTableDataChanged();
			// Fechar a comunicação...
			st.close();
			// Fechar a comunicação...
			con.close();
			// Fechar a comunicação...
			rs.close();
		} catch (SQLException e3) {
			// The numbers in the messages (3 and 4 here, 1 and 2 in the origin lookup) show which
			// lookup and which kind of failure happened.
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	//Fim consulta Lookup Erro....	
		
	
// Lookup origem
    
    private JButton jButtonLookupOrigem = new JButton();
    private JTable jTableLookupOrigem = null;
    private JScrollPane jScrollLookupOrigem = null;
    private Vector linhasLookupOrigem = null;
    private Vector colunasLookupOrigem = null;
    private DefaultTableModel TableModelLookupOrigem = null;
    private JFrame JFrameLookupOrigem = null;
	
	
	//Início Lookup origens ...
	
	public void criarTelaLookupOrigem() {

		// Instanciando a tela de consulta
		JFrameLookupOrigem = new JFrame();
		// Instanciando o painel
		JPanel telaLookupOrigem = new JPanel();
		// Layout livre
		telaLookupOrigem.setLayout(null);
		// Tornando visível
		telaLookupOrigem.setVisible(true);

		// Instanciando o Vector
		linhasLookupOrigem = new Vector();
		colunasLookupOrigem = new Vector();

		// Informando os tipos de colunas
		colunasLookupOrigem.add("Origem");

		// Cria o modelo de tabela com as linhas e colunas
		TableModelLookupOrigem = new DefaultTableModel(linhasLookupOrigem, colunasLookupOrigem);

		// Criando a tabela onde serão montados os registros
		jTableLookupOrigem = new JTable(TableModelLookupOrigem);

		// Tabela visível
		jTableLookupOrigem.setVisible(true);
		// Impedir que a coluna seja reordenável
		jTableLookupOrigem.getTableHeader().setReorderingAllowed(false);
		// Permitir que a largura seja redimensionável
		jTableLookupOrigem.getTableHeader().setResizingAllowed(true);
		// Cor do cabeçalho
		jTableLookupOrigem.getTableHeader().setBackground(Color.LIGHT_GRAY);
		// Cria a cor do texto
		jTableLookupOrigem.setForeground(Color.black);
		// Seleciona apenas uma linha
		jTableLookupOrigem.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Cor de selecao na tabela
		jTableLookupOrigem.setSelectionBackground(Color.green);
		// Cor da grade
		jTableLookupOrigem.setGridColor(Color.lightGray);
		// Show horizontal lines
		jTableLookupOrigem.setShowHorizontalLines(true);
		// Show vertical lines
		jTableLookupOrigem.setShowVerticalLines(true);
		// Enable table
		jTableLookupOrigem.setEnabled(true);
		// Set autoresize off
		jTableLookupOrigem.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Habilitando a ordenação
		jTableLookupOrigem.setAutoCreateRowSorter(true);
		// Tamanho da fonte
		jTableLookupOrigem.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// Tamanho das colunas
		jTableLookupOrigem.getColumnModel().getColumn(0).setPreferredWidth(380);// colunas 0

		// Criando o painel de scrol
		jScrollLookupOrigem = new JScrollPane(jTableLookupOrigem);
		// Painel de scrool visivel
		jScrollLookupOrigem.setVisible(true);
		// Posicão do painel de scrol
		jScrollLookupOrigem.setBounds(20, 20, 400, 260);
		// Habilitando barra de rolagem
		jScrollLookupOrigem.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		// Habilitando barra de rolagem horizontal
		jScrollLookupOrigem.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		// adicionar a tabela na janela
		telaLookupOrigem.add(jScrollLookupOrigem);

		// Instanciando o botão exportar item
		JButton ButtonExporta = new JButton("Exportar Item");
		// Visibilidade
		ButtonExporta.setVisible(true);
		// Localização do botão
		ButtonExporta.setBounds(150, 290, 140, 17);
		// Fonte usada no botão
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// Reservado para cor
		ButtonExporta.setForeground(new Color(26, 32, 183));
		// Ação para o botão exportar item ...
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Variável criada para retornar o valor do registro que possui o scrol
				// selecionado
				int ver_linha = 0;
				// Resgatar a linha do registro
				ver_linha = jTableLookupOrigem.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Variável criada como texto...
				String retorna = "";
				// Objeto usado para retornar o registro...
				Object obj = null;
				// Resgatando o registro...
				obj = jTableLookupOrigem.getValueAt(jTableLookupOrigem.getSelectedRow(), 0);
				// Transformando o valor em texto..
				retorna = obj.toString().trim();
				/*************************************************************************/
				// Programador iniciar no trecho abaixo....
                Formorigem.setText(retorna);

				/*************************************************************************/
				// Fechando a tela de busca...
				JFrameLookupOrigem.dispose();
				// Habilitar botão de abertura de tela de busca...
				jButtonLookupOrigem.setEnabled(true);
			}
		});

		telaLookupOrigem.add(ButtonExporta);

		// Configuração da tela de pesquisa
		JFrameLookupOrigem.setSize(450, 350);
		// Titulo da tela
		JFrameLookupOrigem.setTitle("Consulta Origens");
		// Operação de fechamento
		JFrameLookupOrigem.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// Sem redimensionamento
		JFrameLookupOrigem.setResizable(false);
		// Adicionando o painel de fundo na tela
		JFrameLookupOrigem.add(telaLookupOrigem);
		// Visibilidade da tela
		JFrameLookupOrigem.setVisible(true);

		// Centralizar a tela de pesquisa ...
		// Obter a dimensão da tela ...
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Obter a janela de pesquisa ...
		Dimension windowSize = JFrameLookupOrigem.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupOrigem.setLocation(x, y);

		// WindowListner
		JFrameLookupOrigem.addWindowListener(new WindowAdapter() {
			// metodo de fechar a janela de consulta...
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				// Habilitar botão de abertura de tela de consulta...
				jButtonLookupOrigem.setEnabled(true);
			}
		});
	}
	
	public void MontagridPesquisaLookupOrigem() {
		// Limpando as linhas da tabela ...
		TableModelLookupOrigem.setRowCount(0);
		// Fazer a consulta SQL...
		Connection con = Conexao.obterConexao();
		// Monta a SQL...
		String q = "";
		q += " select origem  ";
		// Origins come from table opec0240; only the text goes back into Formorigem, not a key.
		q += " from opec0240 ";
		q += " order by origem ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getString(1).trim());

				TableModelLookupOrigem.addRow(linhagrid1);
			}
			// Atualiza a tabela...
			TableModelLookupOrigem.fireTableDataChanged();
			// Fechar a comunicação...
			st.close();
			// Fechar a comunicação...
			con.close();
			// Fechar a comunicação...
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	//Fim consulta Lookup origem....
	
//Início da criação da Tela...
	public void criarTelaOpec0045() {
		//Tamanho da Tela...
		f.setSize(500, 250);
		//Título da Tela... 
		f.setTitle("JOpec0045 - Tabela de Erros");
		//Oculta a Tela ao fechar...
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		//Impede o redimensionamento da Tela...
		f.setResizable(false);
		
	    // Centraliza sua janela sempre no meio da tela
		// Obter a dimensão da tela ...
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Obter a janela de pesquisa ...
		Dimension windowSize = f.getSize();
		// The same centering is used for the 500 x 250 main window; with a 1080-pixel-high screen,
		// y = (1080 - 250) / 2 = 415.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		//Fim de centraliza janela no centro da tela...
				
		//Fecha ao fechar a pesquisa
		   f.addWindowListener(new WindowAdapter() {
		        public void windowClosing(WindowEvent e) {
		        	// Closing the main window also disposes any lookup windows still open, so none
		        	// is left behind without its form.
		        	windowClosed();
		        }
	        	protected void windowClosed()
		        {
	        	    // Each lookup frame is null until its button is first pressed, so it is
	        	    // checked before dispose.
	        	    if (JFrameLookupErro != null) {
		    		   JFrameLookupErro.dispose();
	        	    }
	        	    if (JFrameLookupOrigem != null) {
	        		   JFrameLookupOrigem.dispose();
	        	    }
		        }
		   });
		
		//Definindo o Layout do Painel...		
		pl.setLayout(null);
		//Habilitando o Painel...
		pl.setVisible(true);
		
		//JButton
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
	    jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));	
	    //Dica do botão
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
	    jButtonSalva.setToolTipText(" Salvar (F2) ");
	    jButtonExclui.setToolTipText(" Excluir (F6) ");
	    jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
	    //Acao do botão
	    jButtonPrimeiro.addActionListener(this);
	    jButtonAnterior.addActionListener(this);
	    jButtonProximo.addActionListener(this);
	    jButtonUltimo.addActionListener(this);
	    jButtonSalva.addActionListener(this);
	    jButtonExclui.addActionListener(this);
	    jButtonLimpa.addActionListener(this);		
		//Fim adiciona JButton...
	    
		//Barra de Ferramentos...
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
		//Fim barra ferramentas...
	    
	    //Instanciando o Label...
		JLabel lblcodigo = new JLabel ("Código");
		//Local do Label...
		   lblcodigo.setBounds(10,50,100,20);
		//Visibilidade do Label...
		   lblcodigo.setVisible(true);
		//Fonte usada...
		   lblcodigo.setFont (new Font ("Dialog", 0, 12));
		//Cor Label...    
		   lblcodigo.setForeground(new Color(26,32,183));
		//Adicionando o Label ao Painel...
		   pl.add(lblcodigo);
		   
		//Instanciando o Textfield...   
		   Formcodigo.setBounds(10, 70, 50, 20);
			//Tipo do texfield...
			 Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
			//Justificando o alinhamento do texto dentro do Textfield...
			   Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
			   Formcodigo.addKeyListener(this); 
			//Visibilidade do Textfield...
			   Formcodigo.setVisible(true);
		   Formcodigo.addMouseListener(this);
		   Formcodigo.addFocusListener ( new FocusAdapter() {
			   public void focusGained( FocusEvent e ) {
		   
		          }   
		    });
		   Formcodigo.addFocusListener ( new FocusAdapter() {
			   public void focusLost( FocusEvent e) {     
		       //Busca o registro ao perder o foco...
			    String Formnulo = "";
				Formnulo = Formcodigo.getText();
				// A lookup runs only when the field has text; leaving an empty code field keeps
				// the buffer as it is.
				if (Formnulo.length() != 0) {

				 CampointeiroChave();
				 Opec0045.BuscarOpec0045();
				 int i =Opec0045.getRetornoBancoOpec0045();
				 // The form is filled and the code locked only when the lookup returns 1;
				 // otherwise the typed code stays editable so it can be saved as a new record.
				 if (i == 1) {
					 buscar();
					 DesativaFormOpec0045();
				 }
				}
			    }   		   
		    });
		//Adicionando o Textfield ao Painel...
		   pl.add(Formcodigo);
		   
		//botãoLookupErro
	    //Local do botão...
		   jButtonLookupErro.setBounds(60, 70, 20, 20);
		   jButtonLookupErro.setVisible(true);
		//Dicas...
		   jButtonLookupErro.setToolTipText("Clique aqui para buscar um registro");
		//Ação do botão...
		   jButtonLookupErro.addActionListener(this);
		//Botão habilitado...
		   jButtonLookupErro.setEnabled(true);
		   jButtonLookupErro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		//Adicionando o JButton ao Painel...
		   pl.add(jButtonLookupErro);	   
		   
		//Instanciando o Label...
			JLabel lbldescricao = new JLabel ("Descrição");
		//Local do Label...
			   lbldescricao.setBounds(120,50,100,20);
		//Visibilidade do Label...
			   lbldescricao.setVisible(true);
		//Fonte usada...
			   lbldescricao.setFont (new Font ("Dialog", 0, 12));
		//Cor Label...    
			   lbldescricao.setForeground(new Color(26,32,183));
		//Adicionando o Label ao Painel...
			   pl.add(lbldescricao);
			   
			//Instanciando o Textfield...   
			   Formdescricao.setBounds(120, 70, 350, 20);
			//Tipo do texfield...
			 Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		     //Visibilidade do Textfield...
			   Formdescricao.setVisible(true);
		   Formdescricao.addMouseListener(this);
		   Formdescricao.addFocusListener ( new FocusAdapter() {
			   public void focusGained( FocusEvent e ) {
		   
		          }   
		    });
		   Formdescricao.addFocusListener ( new FocusAdapter() {
			   public void focusLost( FocusEvent e) {     
		    }   		   
		    });
		  //Adicionando o Textfield ao Painel...
		   pl.add(Formdescricao);			   
        
		//Instanciando o Label...
		JLabel lblorigem = new JLabel ("Descrição Origem");
		   //Local do Label...
		   lblorigem.setBounds(10,90,150,20);
		   //Visibilidade do Label...
		   lblorigem.setVisible(true);
		   //Fonte usada...
		   lblorigem.setFont (new Font ("Dialog", 0, 12));
		   //Cor Label...    
		   lblorigem.setForeground(new Color(26,32,183));
		   //Adicionando o Label ao Painel...
		   pl.add(lblorigem);
		   
		 //Instanciando o Textfield...   
		   Formorigem.setBounds(10, 110, 300, 20);
		 //Tipo do texfield...
		   Formorigem.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		   Formorigem.addKeyListener(this); 
		 //Visibilidade do Textfield...
		   Formorigem.setVisible(true);
		   Formorigem.addMouseListener(this);
		   Formorigem.addFocusListener ( new FocusAdapter() {
			   public void focusGained( FocusEvent e ) {
		   
		          }   
		    });
		   Formorigem.addFocusListener ( new FocusAdapter() {
			   public void focusLost( FocusEvent e) {     
		    }   		   
		    });
		 //Adicionando o Textfield ao Painel...
		   pl.add(Formorigem);
		 
		//botãoLookupOrigem
		 //Local do botão...
			   jButtonLookupOrigem.setBounds(310, 110, 20, 20);
			   jButtonLookupOrigem.setVisible(true);
		 //Dicas...
			   jButtonLookupOrigem.setToolTipText("Clique aqui para buscar um registro");
		 //Ação do botão...
			   jButtonLookupOrigem.addActionListener(this);
		 //Botão habilitado...
			   jButtonLookupOrigem.setEnabled(true);
			   jButtonLookupOrigem.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		 //Adicionando o JButton ao Painel...
			   pl.add(jButtonLookupOrigem);	   
			
		//Instanciando o Label...
		  JLabel lblusuario = new JLabel ("Usuário");
		   //Local do Label...
		  lblusuario.setBounds(10,130,100,20);
		   //Visibilidade do Label...
		  lblusuario.setVisible(true);
		   //Fonte usada...
		  lblusuario.setFont (new Font ("Dialog", 0, 12));
		   //Cor Label...    
		  lblusuario.setForeground(new Color(26,32,183));
		   //Adicionando o Label ao Painel...
		  pl.add(lblusuario);
		
		  //Instanciando o Textfield...   
		   Formusuario.setBounds(10, 150, 150, 20);
		 //Tipo do texfield...
		 Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		 //Visibilidade do Textfield...
		   Formusuario.setVisible(true);
		   Formusuario.addMouseListener(this);
		   Formusuario.addFocusListener ( new FocusAdapter() {
			   public void focusGained( FocusEvent e ) {
		   
		          }   
		    });
		   Formusuario.addFocusListener ( new FocusAdapter() {
			   public void focusLost( FocusEvent e) {     
		    }   		   
		    });
		  //Adicionando o Textfield ao Painel...
		   pl.add(Formusuario);	
		   
		   //Configurando o CheckFaturamento...
			CheckFaturamento.setSelected(false);
		//Visibilidade e local do CheckFaturamento...
			CheckFaturamento.setVisible(true);
			CheckFaturamento.setBounds(200, 140, 150, 20);
		//Cor CheckFaturamento...
			CheckFaturamento.setForeground(new Color(26,32,183));
			CheckFaturamento.setFont(new Font("Dialog",Font.PLAIN,12));
			CheckFaturamento.addItemListener(this);
		//Adicionando o CheckFaturamento ao Painel...
			pl.add(CheckFaturamento);   
			   
//Adiciona o Painel...
	    f.add(pl);
//Habilita o Formulário...
	    f.setVisible(true);
//Rotina de Limpar Tela...   
	    LimparImagem();
//View... 
        HabilitaFormOpec0045();
        // This runs after LimparImagem, which had put focus on the code field, so it moves focus
        // to the user field instead.
        Formusuario.requestFocus();
	     
	}
//Fim da criaçaoo Tela...
	    
//Inicio rotina buscar...	
	private void buscar() {
	    String str = "";
	    
		str = Integer.toString(Opec0045.getcodigo());
		Formcodigo.setText(str);
        Formdescricao.setText(Opec0045.getdescricao());
        Formorigem.setText(Opec0045.getorigem());
        Formusuario.setText(Opec0045.getusuario());
        // Any flag value other than "S" is shown as unchecked and kept as "N", so the field holds
        // only those two values; the getter must not return null, or equals throws.
        if (Opec0045.getfaturamento().equals("S")) {
        	faturamento = "S";
        	CheckFaturamento.setSelected (true);
        }
        else {
        	faturamento = "N";
        	CheckFaturamento.setSelected (false);
        }
	}
//Fim rotina buscar...	
	
	
//Início rotina Limpa Imagem...	
	private void LimparImagem() {
		//Limpa Buffer
		Opec0045.LimpaVariavelOpec0045(); 
		//Limpa Imagem...
		 Formcodigo.setText("");
		 Formdescricao.setText("");
		 Formorigem.setText("");
		 Formusuario.setText("");
		 // The user field is cleared first, so this stores an empty user in the buffer.
		 Opec0045.setusuario(Formusuario.getText()); 
		 CheckFaturamento.setSelected(false);
		 faturamento = "N";
		 // Focus goes to the code field, since that is where a new search or new record starts.
		 Formcodigo.requestFocus();
		 
	}
//Fim rotina Limpa a Tela...	


//Inicio rotina Atualiza Buffer	
	private void AtualizarTelaBuffer() {
		
		String Formnulo = "";
		//Campo Código...
		Formnulo = Formcodigo.getText();
	    if (Formnulo.length() == 0) {	
	    	Opec0045.setcodigo(0);
			 }
	    else {
	    	 // This uses the same empty-to-0 rule as CampointeiroChave, so the key stored here
	    	 // matches the one the navigation keys use.
	    	 int i = Integer.parseInt(Formcodigo.getText());
	    	 Opec0045.setcodigo(i);
		 }
		Opec0045.setdescricao(Formdescricao.getText());
		Opec0045.setorigem(Formorigem.getText());
		Opec0045.setusuario(Formusuario.getText());
		
		
		//Campo Faturamento...
		if (CheckFaturamento.isSelected()) {
	    	faturamento = "S";
	     }
		else {
	    	faturamento = "N";
	     }
	    Opec0045.setfaturamento(faturamento);	
		}
//FIm rotina Atualiza Buffer	
	
	
//Inicio rotina HabilitaFormOpec0045	
	private void HabilitaFormOpec0045() {
		
	 Formcodigo.setEditable(true);
     Formdescricao.setEditable(true);
     // Origin and user are never typed in directly; origin is filled only from the origin lookup
     // window.
     Formorigem.setEditable(false);
     Formusuario.setEditable(false);
     CheckFaturamento.setEnabled (true);
     jButtonLookupOrigem.setEnabled(true);
     jButtonLookupErro.setEnabled(true);
	 	
	}
//Fim rotina HabilitaFormOpec0045	
	
// Inicio rotina DesativaFormOpec0045
	private void DesativaFormOpec0045() {
		
		 // After a record is loaded, the code key is locked so an edit cannot change which record
		 // a save touches; the description and flag stay editable, and the origin lookup is turned
		 // off.
		 Formcodigo.setEditable(false);
	     Formdescricao.setEditable(true);
	     Formorigem.setEditable(false);
	     Formusuario.setEditable(false);
	     CheckFaturamento.setEnabled (true);
	     jButtonLookupOrigem.setEnabled(false);
	     jButtonLookupErro.setEnabled(true);
		 
	}
//Fim rotina DesativaFormOpec0045
	

//Início rotina ValidarDDOpec0045	
	public int ValidarDD() {
	// Validation stops at the first check that returns 1, so a code error is reported before any
	// description check runs; 0 means every check passed.
	int retornoValidacao = 0;
	
	retornoValidacao = 0;
	// The running value is passed into each check, and the result is reset to 0 between checks so
	// one check's outcome does not carry into the next.
	retornoValidacao = Opec0045.verificacodigo(retornoValidacao);
	if (retornoValidacao == 1) {
	   return retornoValidacao;
		}
	retornoValidacao = 0;
	retornoValidacao = Opec0045.verificadescricao(retornoValidacao);
	if (retornoValidacao == 1) {
	   return retornoValidacao;
		}
	 
	return retornoValidacao;
}	
//Fim rotina ValidarDDOpec0045	
	    
	
//Inicio Rotina CampointeiroChave...
	private void CampointeiroChave() {
		String Formnulo = "";
		//Campo Código...
		Formnulo = Formcodigo.getText();
	    if (Formnulo.length() == 0) {	
	    	Opec0045.setcodigo(0);
			 }
	    else {
	    	 // Integer.parseInt throws NumberFormatException on text it cannot read, and nothing
	    	 // here catches it; an empty field is stored as code 0 instead of being parsed.
	    	 int i = Integer.parseInt(Formcodigo.getText());
	    	 Opec0045.setcodigo(i);
		 }
		
	}
			
	
//Fim Rotina CampointeiroChave...
		
//Implementação do KeyListener...
	public void keyTyped(KeyEvent e) { 
	
	}
	 
	public void keyPressed(KeyEvent e) {
	int tecla = e.getKeyCode(); 
	
	if (tecla == KeyEvent.VK_F2) {
	    // F2 follows the same path as the save button: fill the buffer, validate, look up the
	    // code, then ask to confirm an insert when the lookup returns 0 and an update otherwise.
	    AtualizarTelaBuffer();
	    int Keysave = ValidarDD();
		if (Keysave == 0) {
		      Opec0045.BuscarOpec0045();
		      int i = Opec0045.getRetornoBancoOpec0045();
	      	  // A return of 0 means the lookup did not find the code, so the record is treated as
	      	  // new.
	      	  if (i == 0) {	
                  Object[] options = { "Sim", "Não" };
		          int fecha = 0;
		          fecha = JOptionPane.showOptionDialog(null,
		            "Confirma Inclusão ?", "Operador",
		             JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
		               null, options, options[0]);
		          // The options are "Sim" and "Não", so index 0 means the user confirmed; closing
		          // the dialog returns -1 and nothing is saved.
		          if (fecha == 0) {
			        AtualizarTelaBuffer();
			        Opec0045.IncluirOpec0045();
		            }
		      }
	      	 else {
	      	 Object[] options = { "Sim", "Não" };
		     int fecha = 0;
		     fecha = JOptionPane.showOptionDialog(null,
		            "Confirma Alteração ?", "Operador",
		            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
		            null, options, options[0]);
		     if (fecha == 0) {
			    AtualizarTelaBuffer();
			    Opec0045.AlterarOpec0045();
		 	 } 
	      }
	 }
	}	
	 
	if (tecla == KeyEvent.VK_F5) {
	     LimparImagem();
	     HabilitaFormOpec0045();
	} 
	
	if (tecla == KeyEvent.VK_F6) {
		// Deletion is blocked here; F6 and the delete button show the same message and do nothing
		// else.
		JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
				"Operador", JOptionPane.ERROR_MESSAGE);
		return;
	}
	
	if (tecla == KeyEvent.VK_F7) {
	     // The code on screen goes into the buffer first, because BuscarMenorOpec0045 moves
	     // relative to the buffer's current code; an empty field counts as 0.
	     CampointeiroChave();
	     Opec0045.BuscarMenorOpec0045();
	     buscar();
	     DesativaFormOpec0045();
	  }
	
	if (tecla == KeyEvent.VK_F8) {
		 // As with F7, the current code is loaded into the buffer before BuscarMaiorOpec0045 moves
		 // forward from it.
		 CampointeiroChave();
	     Opec0045.BuscarMaiorOpec0045();
	     buscar();
	     DesativaFormOpec0045();
	} 	 
	
	if (tecla == KeyEvent.VK_F9) {
	     // The first and last record lookups do not depend on the typed code, so CampointeiroChave
	     // is not called before them.
	     Opec0045.FimarquivoOpec0045();
	     buscar();
	     DesativaFormOpec0045();
	} 	
	
	if (tecla == KeyEvent.VK_F3) {
	     Opec0045.InicioarquivoOpec0045();
	     buscar();
	     DesativaFormOpec0045();
	} 
	
	if (tecla == KeyEvent.VK_ENTER) {
	     CampointeiroChave();
	     Opec0045.BuscarOpec0045();
	     int i = Opec0045.getRetornoBancoOpec0045();
	     // ENTER runs the same lookup as leaving the code field: the form is filled only on a hit,
	     // and a miss leaves the screen unchanged.
	     if (i == 1) {
	         buscar();
	         DesativaFormOpec0045();
	      }
	    }

	}

//Implementação do ActionListener...
	public void actionPerformed(ActionEvent e) {
	    Object o = e.getSource();
//Inicio jButtonLookupErro	    
	    if (o == jButtonLookupErro) {
		    //Desabilitando o botão...
			jButtonLookupErro .setEnabled(false);
			// The window has to be built first, because MontagridPesquisaLookupErro fills
			// TableModelLookupErro, which criarTelaLookupErro creates.
			criarTelaLookupErro();
			MontagridPesquisaLookupErro();
		}
//Fim jButtonLookupErro       
//Inicio jButtonLookupOrigem	    
	    if (o == jButtonLookupOrigem) {
	    //Desabilitando o botão...
		    jButtonLookupOrigem .setEnabled(false);
		    // The same order applies here: criarTelaLookupOrigem creates TableModelLookupOrigem
		    // before MontagridPesquisaLookupOrigem fills it.
		    criarTelaLookupOrigem();
		    MontagridPesquisaLookupOrigem();
	    }
//Fim jButtonLookupOrigem	
//Inicio jButtonExclui
	    if (o == jButtonExclui ) {
		    JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
			    "Operador", JOptionPane.ERROR_MESSAGE);
		   return;
		}
//Fim jButtonExclui	    
//Inicio jButtonSalva
	    if (o ==  jButtonSalva) {
		    // The buffer is refreshed from the form before validation, so the save always checks
		    // what is on screen; BuscarOpec0045 is then run and its return value decides between
		    // insert (0) and update (any other value).
		    AtualizarTelaBuffer();
		    int Keysave = ValidarDD();
		    if (Keysave == 0) {
		        Opec0045.BuscarOpec0045();
			    int i = Opec0045.getRetornoBancoOpec0045();
			    if (i == 0) {
		              Object[] options = { "Sim", "Não" };
	                  int fecha = 0;
	                  fecha = JOptionPane.showOptionDialog(null,
			            "Confirma Inclusão ?", "Operador",
			            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
			            null, options, options[0]);
	                   if (fecha == 0) {
		                   // The buffer is copied from the form again after the confirmation
		                   // dialog, so the insert writes the values shown when the user confirms.
		                   AtualizarTelaBuffer();
		                   Opec0045.IncluirOpec0045();
		               }
	              }
	               else {
	                  Object[] options = { "Sim", "Não" };
	                  int fecha = 0;
 	                  fecha = JOptionPane.showOptionDialog(null,
		                  "Confirma Alteração ?", "Operador",
		                  JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
		                  null, options, options[0]);
		                if (fecha == 0) {
			                AtualizarTelaBuffer();
			                Opec0045.AlterarOpec0045();
		 	              } 
	                 }
	            }
		   }
//Fim jButtonSalva
//Inicio jButtonLimpa   
		if (o == jButtonLimpa) {
		      LimparImagem();
		      HabilitaFormOpec0045();
		}		
// Fim jButtonLimpa  	
//Inicio jButtonAnterior		
		if (o == jButtonAnterior) {
		     CampointeiroChave();
		     Opec0045.BuscarMenorOpec0045();
		     buscar();
		     DesativaFormOpec0045();
		 }
//Fim jButtonAnterior
//Inicio jButtonProximo	   	    
	    if (o == jButtonProximo) {
	    	CampointeiroChave();
		    Opec0045.BuscarMaiorOpec0045();
		    buscar();
		    DesativaFormOpec0045();
		}
//Fim jButtonProximo
//Inicio jButtonUltimo
		if (o == jButtonUltimo) {
		    Opec0045.FimarquivoOpec0045();
		    buscar();
		    DesativaFormOpec0045();
		}
//Fim jButtonUltimo
//Inicio jButtonPrimeiro
		if (o == jButtonPrimeiro) {
		    Opec0045.InicioarquivoOpec0045();
		    buscar();
		    DesativaFormOpec0045();
		}
//Fim jButtonPrimeiro
	}
	
	//Implementação do jKeyListener...
		public void keyReleased(KeyEvent e) {
		}
		
	//Implementação do MouseListener...    
		public void mouseClicked(MouseEvent e) {		
		// These two calls do nothing with their results.
		if (e.getButton() == MouseEvent.BUTTON3) {
		// The cast assumes every component with this listener is a text component; here it is
		// added only to the four text fields.
		JTextComponent vai = (JTextComponent) e.getComponent();
		new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
		
	//Implementação do ItemListener...
		 public void itemStateChanged(ItemEvent e) {
			// Only the checkbox registers this listener, so the source check is always true.
			int stateChange = 0;
			Object source = e.getItemSelectable();
			 if (source == CheckFaturamento) {
		            	// The field follows the checkbox's current state, so it stays correct
		            	// whether the event reports selection or deselection; the second block
		            	// below sets the same value again.
		            	if (CheckFaturamento.isSelected()) {
		            		   faturamento = "S";
		            		}
						   else {
		            		   faturamento = "N";
		            	  }
		     }
			 stateChange = e.getStateChange();
	         if (stateChange == ItemEvent.DESELECTED) {
	        	  if (source == CheckFaturamento) {
			            	if (CheckFaturamento.isSelected()) {
			            		   faturamento = "S";
			            		}
							   else {
			            		   faturamento = "N";
			            	  }
			     }
	         }
		   
	     }
	 
	//Fim rotina Tela JOpec0045...
}
