/*
 * Builds and runs a fixed-size Swing form for service records, with a code, a city and a wrapped
 * description, backed by the static Lista_servico buffer. Data moves the same way on every path:
 * AtualizarTelaBuffer copies the fields into the buffer, a Lista_servico call searches, moves or
 * writes, and buscar copies the buffer back into the fields. Toolbar buttons arrive through
 * actionPerformed and function keys through keyPressed, with matching branches for save, clear,
 * delete and navigation. Once a record is loaded the code field is locked until a clear unlocks
 * it, and deletion is always refused with an error dialog.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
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
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

public class JFin25020 implements ActionListener,KeyListener,MouseListener {
	/**
	 * Static, so all instances of this screen share one buffer, and every read or write of form
	 * data goes through it.
	 */
	static Lista_servico Lista_servico = new Lista_servico();

	//CRIANDO O JANELA
	private JFrame f = new JFrame();
	
	//CRIANDO O PAINEL PRINCIPAL DO SISTEMA
	private JPanel pl = new JPanel();

	//FORMULARIOS DO MENU
	static JTextField Formcodigo = new JTextField("");
	/**
	 * The form fields are static and shared by all instances; since a Swing component can have
	 * only one parent, building a second screen moves them off the first one's panel.
	 */
	static JTextField Formcidade = new JTextField("");
	/**
	 * Both the area and its scroll pane are replaced inside criarTelaLista_servico, so the objects
	 * made here at class load are never the ones shown.
	 */
	static JTextArea jTextAreaDescricao = new JTextArea();
	static JScrollPane jScrollPaneDescricao = new JScrollPane(jTextAreaDescricao);

	//BOTÂO LOOKUP PESQUISAR
	private JButton jButtonLookupLista_servico = new JButton();

	//BARRA DE FERRAMENTAS
	private JToolBar jBarraFerramentas = new JToolBar();
	/**
	 * Every toolbar button reports to this object's actionPerformed, which tells them apart by
	 * reference.
	 */
	private JButton jButtonPrimeiro     = new JButton();
	private JButton jButtonAnterior     = new JButton();
	private JButton jButtonProximo      = new JButton();
	private JButton jButtonUltimo       = new JButton();
	private JButton jButtonSalva        = new JButton();
	private JButton jButtonExclui       = new JButton();
	private JButton jButtonLimpa        = new JButton();

	public void criarTelaLista_servico() {
		//---------------------------------------- Criando a tela -------------------------------
		f.setSize(500, 300);
		Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the 500x300 frame on screen; on a 1920x1080 screen x = (1920-500)/2 = 710 and y
		// = (1080-300)/2 = 390.
		int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
		int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
		f.setLocation(x, y);
		f.setTitle("JFin25020 - Servi\u00e7os");
		// Closing only hides the frame, and the static fields keep their contents.
		f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		f.setResizable(false);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
			}
		});
		//---------------------------------------- Criando o painel da tela ---------------------	
		pl.setLayout(null);
		pl.setVisible(true);
		//----------------------------------------------- Menu de Opções ------------------------
		//------------------------ Botões de Opção --------------------------------------------
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		//------------------------ Atalhos -------------------------------------------------
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText (" Ir para o pr\u00f3ximo registro (F8) ");
		jButtonUltimo.setToolTipText  (" Ir para o \u00faltimo registro (F9) ");
		jButtonSalva.setToolTipText   (" Salvar (F2) ");
		jButtonExclui.setToolTipText  (" Excluir (F6) ");
		jButtonLimpa.setToolTipText   (" Limpar Tudo (F5) ");
		//--------------------------- Ouvinte de Ações -------------------------------------
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);

		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		//------------------------- Adicionando a barra de menú ao painel -------------------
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
		//-------------------------------- Formulário do Menu de Opções ----------------------
		jBarraFerramentas.setBounds(1, 1,250,40);
		pl.add(jBarraFerramentas,null);
		//------------------------ C\u00f3digo -------------------------------------------------
		JLabel lblcodigo = new JLabel("C\u00f3digo");
		lblcodigo.setBounds(20,50,100,20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcodigo);
		Formcodigo.setBounds(20,70,90,20);
		// Each field's document comes from Validacao with the UPPER type and a size argument: 10
		// for the code and 50 for the city.
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,10,0));
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// A lookup runs only when the code field loses focus with text in it, so leaving an empty
		// field searches nothing; a return of 1 loads the record and locks the code.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo=Formcodigo.getText();
				if (Formnulo .length()!=0){
					AtualizarTelaBuffer();
					Lista_servico.Buscarlista_servico();
					int i=Lista_servico.getRetornoBancolista_servico();
					if (i==1){
						buscar();
						DesativaFormLista_servico();
					}
				}
			}
		});
		pl.add(Formcodigo);
		//-------------------------Botao Lookup Pesquisar --------------------------------------
		jButtonLookupLista_servico.setBounds(110,70,20,20);
		jButtonLookupLista_servico.setVisible(true);
		jButtonLookupLista_servico.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupLista_servico.addActionListener(this);
		jButtonLookupLista_servico.setEnabled(true);
		jButtonLookupLista_servico.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupLista_servico);
		//------------------------ Cidade -------------------------------------------------
		JLabel lblcidade = new JLabel("Cidade");
		lblcidade.setBounds(200,50,100,20);
		lblcidade.setVisible(true);
		lblcidade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcidade.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcidade);
		Formcidade.setBounds(200,70,250,20);
		Formcidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
		Formcidade.addKeyListener(this);
		Formcidade.setVisible(true);
		Formcidade.addMouseListener(this);
		Formcidade.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formcidade.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formcidade);
		//------------------------ Descrição -------------------------------------------------
		JLabel lbldescricao = new JLabel("Descri\u00e7\u00e3o");
		lbldescricao.setBounds(20,100,100,20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldescricao.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbldescricao);
		// TAB e shift TAB mudam o foco em vez de inserir tabulação no texto
		Set tab = new HashSet(1);
		tab.add(KeyStroke.getKeyStroke("TAB"));
		Set shifttab = new HashSet(1);
		shifttab.add(KeyStroke.getKeyStroke("shift TAB"));
		// This new area replaces the static one, and the scroll pane is rebuilt around it at the
		// end of this block; buscar and the other methods use these new objects.
		jTextAreaDescricao        = new JTextArea(0,0);
		jTextAreaDescricao.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,tab);
		jTextAreaDescricao.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,shifttab);
		jTextAreaDescricao.setVisible(true);
		jTextAreaDescricao.setToolTipText("Descri\u00e7\u00e3o do servi\u00e7o");
		jTextAreaDescricao.addMouseListener(this);
		jTextAreaDescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		jTextAreaDescricao.setForeground(new java.awt.Color(26, 32, 183));
		jTextAreaDescricao.setLineWrap(true);
		jTextAreaDescricao.setWrapStyleWord(true);
		jScrollPaneDescricao = new JScrollPane(jTextAreaDescricao);
		jScrollPaneDescricao.setBounds(20,120,450,130);
		jScrollPaneDescricao.setVisible(true);
		// Line wrapping means only a vertical bar is ever needed, and it is always shown.
		jScrollPaneDescricao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPaneDescricao);
		f.add(pl);
		f.setVisible(true);
		// The frame is shown first, then the buffer and fields are emptied, the code field is
		// unlocked and focus is requested for it.
		LimparImagem();
		HabilitaFormLista_servico();
		Formcodigo.requestFocus();
	}
	/**
	 * Writes the buffer's current city, code and description into the fields; callers run it after
	 * a search or a move so the screen shows whatever record the buffer now holds.
	 */
	public void buscar()
	{
		Formcidade.setText(Lista_servico.getcidade());
		Formcodigo.setText(Lista_servico.getcodigo());

		jTextAreaDescricao.setCaretPosition(0);
		jTextAreaDescricao.setText(Lista_servico.getdescricao());

	}
	/**
	 * Empties the buffer and all three fields but does not unlock the code field, so callers
	 * follow it with HabilitaFormLista_servico.
	 */
	public void LimparImagem()
	{
		Lista_servico.LimpaVariavellista_servico();

		Formcodigo.setText("");
		Formcidade.setText("");
		jTextAreaDescricao.setText("");
		Formcodigo.requestFocus();
	}
	/**
	 * Must run before any search, move or save that depends on the screen, or Lista_servico would
	 * work on stale values.
	 */
	public void AtualizarTelaBuffer()
	{
		Lista_servico.setcodigo(Formcodigo.getText());
		Lista_servico.setcidade(Formcidade.getText());
		Lista_servico.setdescricao(jTextAreaDescricao.getText());

	}
	public void HabilitaFormLista_servico()
	{
		Formcodigo.setEditable(true);
		Formcidade.setEditable(true);
	}
	/**
	 * Locks the key of a loaded record while leaving the city editable; the description area is
	 * not touched by either this method or HabilitaFormLista_servico.
	 */
	public void DesativaFormLista_servico()
	{
		Formcodigo.setEditable(false);
		Formcidade.setEditable(true);
	}

	/**
	 * Checks code, then description, then city, each starting from 0, and returns 1 from the first
	 * check that reports 1; otherwise it returns whatever verificacidade gave, and callers save
	 * only on 0.
	 */
	public int ValidarDD()
	{
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao=Lista_servico.verificacodigo(retornoValidacao);
		if (retornoValidacao==1)
		{
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao=Lista_servico.verificadescricao(retornoValidacao);
		if (retornoValidacao==1)
		{
			return retornoValidacao;
		}


		retornoValidacao = 0;
		retornoValidacao=Lista_servico.verificacidade(retornoValidacao);
		if (retornoValidacao==1)
		{
			return retornoValidacao;
		}


		return retornoValidacao;
	}
	@Override

	public void keyTyped(KeyEvent e) {

	}
	@Override

	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// F2 is save, F5 clear, F6 delete, F7 previous, F8 next, F9 last, F3 first and
		// Enter search. These must stay in step with the tooltips.
		if (tecla ==KeyEvent.VK_F2 ){
			AtualizarTelaBuffer();
			int Keysave = 0;
			Keysave=ValidarDD();
			if (Keysave==0)
			{
				Lista_servico.Buscarlista_servico();
				int i;
				i=Lista_servico.getRetornoBancolista_servico();
				if (i==0)
				{
					Object[] options = {"Sim", "N\u00e3o"};
					int fecha=0;
					// showOptionDialog returns 0 for "Sim", 1 for "Não" and -1 if the dialog is
					// closed, so only "Sim" writes.
					fecha = JOptionPane.showOptionDialog(null,"Confirma Inclus\u00e3o ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					if (fecha==0)
					{
						// The buffer is copied from the screen again just before the write, so the
						// write takes the fields as they stand after the search and the dialog.
						AtualizarTelaBuffer();
						Lista_servico.Incluirlista_servico();

					}
				}
				else
				{
					Object[] options = {"Sim", "N\u00e3o"};
					int fecha=0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Altera\u00e7\u00e3o ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					if (fecha==0)
					{
						AtualizarTelaBuffer();
						Lista_servico.Alterarlista_servico();
					}
				}

			}
		}

		if (tecla == KeyEvent.VK_F5){
			LimparImagem();
			HabilitaFormLista_servico();
		}
		// Deletion is refused outright; the return ends handling of this key event.
		if (tecla == KeyEvent.VK_F6){
			JOptionPane.showMessageDialog(null, "Exclus\u00e3o N\u00e3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Previous and next copy the screen into the buffer first, while last (F9) and first (F3)
		// do not.
		if (tecla == KeyEvent.VK_F7){
			AtualizarTelaBuffer();
			Lista_servico.BuscarMenorlista_servico();
			buscar();
			DesativaFormLista_servico();
		}
		if (tecla == KeyEvent.VK_F8){
			AtualizarTelaBuffer();
			Lista_servico.BuscarMaiorlista_servico();
			buscar();
			DesativaFormLista_servico();
		}
		if (tecla == KeyEvent.VK_F9){
			Lista_servico.Fimarquivolista_servico();
			buscar();
			DesativaFormLista_servico();
		}
		if (tecla == KeyEvent.VK_F3){
			Lista_servico.Inicioarquivolista_servico();
			buscar();
			DesativaFormLista_servico();
		}
		// Enter runs the same search as leaving the code field, but without the empty-field check.
		if (tecla == KeyEvent.VK_ENTER )
		{
			AtualizarTelaBuffer();
			Lista_servico.Buscarlista_servico();
			int i=Lista_servico.getRetornoBancolista_servico();
			if (i==1)
			{
				buscar();
				DesativaFormLista_servico();
			}


		}
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		// The ifs below are independent, but the source matches at most one button, so only one
		// branch runs per event.
		Object o=e.getSource();
		if (o==jButtonLookupLista_servico)
		{
			// The lookup screen is given this screen's name as a string.
			Lista_servico.criarTelaLookupLista_servico("JFin25020");

		}
		if (o==jButtonExclui)
		{
			JOptionPane.showMessageDialog(null, "Exclus\u00e3o N\u00e3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Same flow as the F2 branch in keyPressed; a change to one must be mirrored in the other.
		if (o==jButtonSalva)
		{
			AtualizarTelaBuffer();
			int Keysave = 0;
			Keysave=ValidarDD();
			if (Keysave==0)
			{
				Lista_servico.Buscarlista_servico();
				int i;
				i=Lista_servico.getRetornoBancolista_servico();
				if (i==0)
				{
					Object[] options = {"Sim", "N\u00e3o"};
					int fecha=0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					if (fecha==0)
					{
						AtualizarTelaBuffer();
						Lista_servico.Incluirlista_servico();

					}
				}
				else
				{
					Object[] options = {"Sim", "N\u00e3o"};
					int fecha=0;
					fecha = JOptionPane.showOptionDialog(null,"Confirma Altera\u00e7\u00e3o ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					if (fecha==0)
					{
						AtualizarTelaBuffer();
						Lista_servico.Alterarlista_servico();
					}
				}

			}
		}
		// Clears and then unlocks the code field, the same as F5.
		if (o==jButtonLimpa)
		{
			LimparImagem();
			HabilitaFormLista_servico();
		}
		if (o==jButtonAnterior)
		{
			AtualizarTelaBuffer();
			Lista_servico.BuscarMenorlista_servico();
			buscar();
			DesativaFormLista_servico();
		}
		if (o==jButtonProximo)
		{
			AtualizarTelaBuffer();
			Lista_servico.BuscarMaiorlista_servico();
			buscar();
			DesativaFormLista_servico();
		}
		// Last and first move without copying the screen into the buffer, then load the result and
		// lock the code field.
		if (o==jButtonUltimo)
		{
			Lista_servico.Fimarquivolista_servico();
			buscar();
			DesativaFormLista_servico();
		}
		if (o==jButtonPrimeiro)
		{
			Lista_servico.Inicioarquivolista_servico();
			buscar();
			DesativaFormLista_servico();
		}
	}
	@Override

	public void keyReleased(KeyEvent e) {

	}
	@Override

	public void mouseClicked(MouseEvent e) {
		// Right-click opens a Botao_Direito_Mouse at the click point; the cast holds because this
		// listener is attached only to the two text fields and the description area.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent Vai = (JTextComponent) (e.getComponent());
			new Botao_Direito_Mouse(Vai, e.getComponent(), e.getX(), e.getY());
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
