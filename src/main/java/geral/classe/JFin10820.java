/*
 * Swing form that shows and edits the records held by a Scefun02 object, and looks up a cargo code
 * through the shared Scecargo. criarTelaJFin10820 builds the window, keeps the passed agency
 * number in cod_cliente and opens with a blank, editable form. Before any Scefun02 search or
 * write, AtualizarTelaBuffer and CampointeiroChave copy the fields into Scefun02; afterwards,
 * buscar and buscarCargo copy the results back. Toolbar buttons and function keys in the code
 * field run the same steps. The result code of the last search decides whether a save inserts or
 * updates.
 */
package geral.classe;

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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

/**
 * Listens to its own toolbar buttons, to key presses in the code field and to right clicks on
 * every text field.
 */
public class JFin10820 implements ActionListener, KeyListener, MouseListener {
	
	/**
	 * Per-instance record buffer. Every search, insert, update and delete goes through it, and
	 * getRetornoBancoScefun02 reports the result of the last search.
	 */
	Scefun02 Scefun02 = new Scefun02();
	/**
	 * Static, so every JFin10820 instance shares this Scecargo and the static fields below. A
	 * second open screen reads and writes the same cargo and text-field state, so opening it
	 * disposes the first (janelaAberta).
	 */
	static Scecargo Scecargo = new Scecargo();
	
	/**
	 * Window and panel are created with the instance. Each call to criarTelaJFin10820 adds the
	 * same components to them again.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formcodigo = new JTextField("");
	/**
	 * The static fields are shared by all instances. Adding one to a new panel takes it out of the
	 * panel it was in before, because a Swing component has only one parent.
	 */
	static JTextField Formcargo = new JTextField("");
	private JTextField Formagencia = new JTextField("");
	static JTextField Formnome = new JTextField("");
	static JTextField Formmes = new JTextField("");
	static JTextField Formdia = new JTextField("");
	static JTextField Formusuario = new JTextField("");
	static JTextField Formemail = new JTextField("");
	static JTextField Formdescricao_cargo = new JTextField("");
	
	private JButton jButtonLookupFaturamento = new JButton();
	
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	
	/**
	 * Agency number passed to criarTelaJFin10820. LimparImagem shows it in Formagencia, and
	 * CampointeiroChave uses it as the agency key for searches.
	 */
	static int cod_cliente = 0;
	
	/** The window opened last, disposed when the screen is opened again. */
	static JFrame janelaAberta = null;
	
	/**
	 * Builds and shows the screen for agency cod_trans. If a screen is already open, it is
	 * disposed first and this instance's frame is recorded in its place.
	 */
	public void criarTelaJFin10820(int cod_trans) {
		
		cod_cliente = cod_trans;
		if (janelaAberta != null) janelaAberta.dispose();
		janelaAberta = f;
		// Tamanho
		f.setSize(510, 350);
		// Titulo
		f.setTitle("JFin10820 - Cargos Agência");
		// Operação Padrão para fechar (esconde a janela)
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// Resolução não pode ser alterada
		f.setResizable(false);
		
		// Método para colocar o formulário no centro da tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the fixed 510x350 window. On a 1920x1080 screen, x = (1920-510)/2 = 705 and y =
		// (1080-350)/2 = 365.
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		
		//Evento para o botão fechar da janela
	      f.addWindowListener(new WindowAdapter() {
	          // windowClosing calls a local no-argument method, not WindowAdapter's
	          // windowClosed(WindowEvent), so closing does nothing beyond the hide set by
	          // HIDE_ON_CLOSE.
	          public void windowClosing(WindowEvent e) {
	              windowClosed();
	          }
	          protected void windowClosed(){
	          }
	  		});
		
		// Layout
		pl.setLayout(null);
		// With the null layout, every component is placed only by its setBounds call.
		pl.setVisible(true);
		
		// Criar icones
		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon (new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon  (new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon   (new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon  (new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon   (new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		
		
		// All seven toolbar buttons report to actionPerformed, which tells them apart by comparing
		// the event source with each field.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener (this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		
		
		// Separators group the toolbar into navigation, clear, and save/delete.
		jBarraFerramentas.addSeparator();
		// Adiciona Botoes	
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
		
		// Desativa para usuário não mudar a posição
		jBarraFerramentas.setFloatable(false);
		// Ativa a Barra de Ferramentas
		jBarraFerramentas.setVisible(true);
		// posição
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		// Adiciona Barra no formulário
		pl.add(jBarraFerramentas, null);
		
		//***********************************************************************************************
		JLabel lblagencia = new JLabel("Agência");
		lblagencia.setBounds(10,50,80,20);
		lblagencia.setVisible(true);
		lblagencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblagencia.setForeground(new Color(26, 32, 183));
		pl.add(lblagencia);
		
		Formagencia.setBounds(10,70,80,20);
		// setDocument replaces the field's document with the one built by Validacao, so it runs
		// before any text is set on the field.
		Formagencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formagencia.setHorizontalAlignment(JTextField.RIGHT);
		Formagencia.setVisible(true);
		// Every text field registers this listener for mouse events, so mouseClicked can always
		// cast the source to JTextComponent.
		Formagencia.addMouseListener(this);
		pl.add(Formagencia);
		//***********************************************************************************************
		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(110,50,80,20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);
		
		Formcodigo.setBounds(110,70,80,20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// Only the code field gets the key listener, so F2 to F9 and Enter work only while the
		// code field has focus.
		Formcodigo.addKeyListener( this );	
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() {
			  public void focusGained(FocusEvent e) {
			  }
		});
		
		// When the code field loses focus with text in it, the record for cod_cliente and that
		// code is searched. If the result code is 1, the record is shown and the key fields are
		// locked. An empty field leaves the form unchanged.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo =  Formcodigo.getText();
	     	   	if (Formnulo.length()==0)
	     	   	{
				}else{
					// The agency and code keys must be in Scefun02 before BuscarScefun02 runs.
					CampointeiroChave();
					Scefun02.BuscarScefun02();
					int i = Scefun02.getRetornoBancoScefun02();
					if (i==1)
					{
						buscar();
						DesativaFormScefun02();
						
					}
				}	
			}
		});		
		pl.add(Formcodigo);
		//***********************************************************************************************
		JLabel lblnome = new JLabel("Nome");
		lblnome.setBounds(10,100,100,20);
		lblnome.setVisible(true);
		lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnome.setForeground(new Color(26, 32, 183));
		pl.add(lblnome);
		
		Formnome.setBounds(10,120,350,20);
		Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 60, 0));
		Formnome.setVisible(true);
		Formnome.addMouseListener(this);
		pl.add(Formnome);
		//***********************************************************************************************
		JLabel lbldia = new JLabel("Dia");
		lbldia.setBounds(370,100,80,20);
		lbldia.setVisible(true);
		lbldia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldia.setForeground(new Color(26, 32, 183));
		pl.add(lbldia);
		
		Formdia.setBounds(370,120,40,20);
		Formdia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 0));
		Formdia.setVisible(true);
		Formdia.addMouseListener(this);
		pl.add(Formdia);
		//***********************************************************************************************
		JLabel lblmes = new JLabel("Mes");
		lblmes.setBounds(420,100,80,20);
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes.setForeground(new Color(26, 32, 183));
		pl.add(lblmes);
		
		Formmes.setBounds(420,120,40,20);
		Formmes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 0));
		Formmes.setVisible(true);
		Formmes.addMouseListener(this);
		pl.add(Formmes);
		//***********************************************************************************************
		JLabel lblcargo = new JLabel("Cargo");
		lblcargo.setBounds(10,150,60,20);
		lblcargo.setVisible(true);
		lblcargo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcargo.setForeground(new Color(26, 32, 183));
		pl.add(lblcargo);
		
		Formcargo.setBounds(10,170,60,20);
		Formcargo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcargo.setHorizontalAlignment(JTextField.RIGHT);	
		Formcargo.setVisible(true);
		Formcargo.addMouseListener(this);
		Formcargo.addFocusListener(new FocusAdapter() {
			  public void focusGained(FocusEvent e) {
			  }
		});
		
	
		// The same pattern for the cargo: a non-empty code is searched in the shared Scecargo, and
		// on result code 1 its description is filled in and both cargo fields are locked.
		Formcargo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo =  Formcargo.getText();
	     	   	if (Formnulo.length()==0)
	     	   	{
				}else{
					CampointeiroChaveCargo();
					Scecargo.BuscarScecargo();
					int i = Scecargo.getRetornoBancoScecargo();
					if (i==1)
					{
						buscarCargo();
						DesativaFormScecargo();
					}
				}	
			}
		});	
		pl.add(Formcargo);
		
		// The arrow button beside the cargo field opens the Scecargo lookup through
		// actionPerformed.
		jButtonLookupFaturamento.setBounds(70,170,20,20);
		jButtonLookupFaturamento.setVisible(true);
		jButtonLookupFaturamento.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupFaturamento.addActionListener(this);
		jButtonLookupFaturamento.setEnabled(true);
		jButtonLookupFaturamento.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));	
		pl.add(jButtonLookupFaturamento);		
		
		JLabel lbldescricao_cargo = new JLabel("Descrição");
		lbldescricao_cargo.setBounds(100,150,100,20);
		lbldescricao_cargo.setVisible(true);
		lbldescricao_cargo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao_cargo.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricao_cargo);
		
		Formdescricao_cargo.setBounds(100,170,280,20);
		Formdescricao_cargo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formdescricao_cargo.setToolTipText("Descrição do  Cargo");
		Formdescricao_cargo.setVisible(true);
		Formdescricao_cargo.addMouseListener(this);
		pl.add(Formdescricao_cargo);		
		//***********************************************************************************************
		JLabel lblemail = new JLabel("E-mail");
		lblemail.setBounds(10,200,100,20);
		lblemail.setVisible(true);
		lblemail.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemail.setForeground(new Color(26, 32, 183));
		pl.add(lblemail);
		
		Formemail.setBounds(10,220,320,20);
		Formemail.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 60, 0));
		Formemail.setVisible(true);
		Formemail.addMouseListener(this);
		pl.add(Formemail);
		//***********************************************************************************************
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10,250,100,20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
		
		Formusuario.setBounds(10,270,250,20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);
		//***********************************************************************************************
		
		// Adiciona Container
  	    f.add(pl);
  	    // Deixa visível
  	    f.setVisible(true);
  	    
  	    // Clearing runs after the form is visible, so the agency number is shown and the key
  	    // fields are editable from the start.
  	    LimparImagem();
  	    HabilitaFormScefun02();
  		
  	//Posiciona o cursor no campo código
		Formcodigo.requestFocus();
	}
	
	/**
	 * Copies the record currently loaded in Scefun02 into the form. Numeric values become text, so
	 * codigo 42 is shown as "42". Callers run it after a search or navigation call.
	 */
	private void buscar()
	{
		String str = "";
		
		str = Integer.toString(Scefun02.getcodigo());	
		Formcodigo.setText(str); 
		str = Integer.toString(Scefun02.getcargo());	
		Formcargo.setText(str); 
		str = Integer.toString(Scefun02.getagencia());	
		Formagencia.setText(str); 
		Formnome.setText(Scefun02.getnome()); 
		Formmes.setText(Scefun02.getmes()); 
		Formdia.setText(Scefun02.getdia()); 
		Formusuario.setText(Scefun02.getusuario()); 
		Formemail.setText(Scefun02.getemail()); 
		Formdescricao_cargo.setText(Scefun02.getdescricao_cargo()); 
	}
	
	/**
	 * Shows the cargo loaded in Scecargo: its code goes into Formcargo and the text from getcargo
	 * into the description field.
	 */
	public void buscarCargo()
	{
		String str = "";
		
		str = Integer.toString(Scecargo.getcodigo());	
		Formcargo.setText(str); 
		Formdescricao_cargo.setText(Scecargo.getcargo()); 
	}
	
	/**
	 * Resets the Scefun02 buffer and every field. Agency is refilled from cod_cliente (15 becomes
	 * "15"), and the rest are emptied. Focus then returns to the code field.
	 */
	private void LimparImagem()
	{
		Scefun02.LimpaVariavelScefun02();
		String str = "";
		str = Integer.toString(cod_cliente);
		Formagencia.setText(str); 
		Formcodigo.setText("");
		Formcargo.setText("");
		Formnome.setText("");
		Formmes.setText("");
		Formdia.setText("");
		Formusuario.setText("");
		Formemail.setText("");
		Formdescricao_cargo.setText("");
		Formcodigo.requestFocus();
	}
	
	/**
	 * Copies the form into Scefun02 before validation and writes. An empty numeric field becomes
	 * 0. Text that isn't a number, such as "12a", makes Integer.parseInt throw
	 * NumberFormatException. The cargo description is not copied.
	 */
	private void AtualizarTelaBuffer()
	{
		String Formnulo = "";
		Formnulo =  Formcodigo.getText();
   	   	if (Formnulo.length()==0)
    	   	{
				Scefun02.setcodigo(0);  
			}else{	
				// Same empty-to-zero rule as for the code; it runs again for cargo and agency.
				int i = Integer.parseInt(Formcodigo.getText());
		   		Scefun02.setcodigo(i);  
			}	
		Formnulo =  Formcargo.getText();
   	   	if (Formnulo.length()==0)
    	   	{
				Scefun02.setcargo(0);  
			}else{	
				int i = Integer.parseInt(Formcargo.getText());
		   		Scefun02.setcargo(i);  
			}	
		Formnulo =  Formagencia.getText();
   	   	if (Formnulo.length()==0)
    	   	{
				Scefun02.setagencia(0);  
			}else{	
				int i = Integer.parseInt(Formagencia.getText());
		   		Scefun02.setagencia(i);  
			}	
		Scefun02.setnome(Formnome.getText()); 
		Scefun02.setmes(Formmes.getText()); 
		Scefun02.setdia(Formdia.getText()); 
		Scefun02.setusuario(Formusuario.getText()); 
		Scefun02.setemail(Formemail.getText()); 
		}
	
	/**
	 * State for a new entry: the key and data fields are editable. Agency and user stay read-only,
	 * because agency comes from cod_cliente.
	 */
	private void HabilitaFormScefun02()
	{
		Formcodigo.setEditable(true);
		Formcargo.setEditable(true);
		Formagencia.setEditable(false);
		Formnome.setEditable(true);
		Formmes.setEditable(true);
		Formdia.setEditable(true);
		Formusuario.setEditable(false);
		Formemail.setEditable(true);
		Formdescricao_cargo.setEditable(true);
	}
	
	/**
	 * State after a record is loaded: code, cargo and description are locked so the key can't
	 * change under an update. Name, day, month and e-mail stay editable.
	 */
	private void DesativaFormScefun02()
	{
		Formcodigo.setEditable(false);
		Formcargo.setEditable(false);
		Formagencia.setEditable(false);
		Formnome.setEditable(true);
		Formmes.setEditable(true);
		Formdia.setEditable(true);
		Formusuario.setEditable(false);
		Formemail.setEditable(true);
		Formdescricao_cargo.setEditable(false);
	}
	/**
	 * Locks the cargo pair once a cargo lookup succeeds. The other fields keep their current
	 * editability.
	 */
	public void DesativaFormScecargo()
	{
		Formcargo.setEditable(false);
		Formdescricao_cargo.setEditable(false);
	}
	
	/**
	 * Runs the Scefun02 checks in a fixed order: cargo, agency, name, month, day, e-mail. The
	 * first check that returns 1 ends the method with 1; otherwise the e-mail check's result is
	 * returned. Callers save only on 0. Code and user are not checked here.
	 */
	public int ValidarDD()
	{
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Scefun02.verificacargo(0);  
		if (retornoValidacao == 1) {
			return retornoValidacao ;
		}
		
				
		retornoValidacao = 0;
		retornoValidacao = Scefun02.verificaagencia(0);  
		if (retornoValidacao == 1) {
			return retornoValidacao ;
		}
		
				
		retornoValidacao = 0;
		retornoValidacao = Scefun02.verificanome(0);  
		if (retornoValidacao == 1) {
			return retornoValidacao ;
		}
		
				
		retornoValidacao = 0;
		retornoValidacao = Scefun02.verificames(0);  
		if (retornoValidacao == 1) {
			return retornoValidacao ;
		}
		
				
		retornoValidacao = 0;
		retornoValidacao = Scefun02.verificadia(0);  
		if (retornoValidacao == 1) {
			return retornoValidacao ;
		}
		
				
		retornoValidacao = 0;
		retornoValidacao = Scefun02.verificaemail(0);  
		if (retornoValidacao == 1) {
			return retornoValidacao ;
		}
		
		return retornoValidacao ;
	}
	
	/**
	 * Puts the cargo field into Scecargo as its search key, with empty giving 0. It throws
	 * NumberFormatException on text that isn't a number.
	 */
	public void CampointeiroChaveCargo()
	{
		String Formnulo = "";
		Formnulo =  Formcargo.getText();
   	   	if (Formnulo.length()==0)
    	   	{
				Scecargo.setcodigo(0);  
			}else{	
				int i = Integer.parseInt(Formcargo.getText());
		   		Scecargo.setcodigo(i);  
			}	
	}	
	
	/**
	 * Sets the composite search key. The agency always comes from cod_cliente, not from
	 * Formagencia. The code comes from the field, with empty giving 0.
	 */
	private void CampointeiroChave()
	{
		Scefun02.setagencia(cod_cliente);  
		String Formnulo = "";
		Formnulo =  Formcodigo.getText();
   	   	if (Formnulo.length()==0)
    	   	{
				Scefun02.setcodigo(0);  
			}else{	
				int i = Integer.parseInt(Formcodigo.getText());
		   		Scefun02.setcodigo(i);  
			}	
	}
	
	public void keyTyped(KeyEvent e) {}
	
	/**
	 * Key shortcuts that mirror the toolbar: F2 save, F3 first, F5 clear, F6 delete, F7 previous,
	 * F8 next, F9 last, and Enter searches for the typed code.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2)
		{
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				// A result code of 0 from the last search means no record was loaded, so the save
				// becomes an insert; any other value becomes an update.
				int i = Scefun02.getRetornoBancoScefun02();
				if (i==0)
				{
					Object[] options = {"Sim",  "Não"};  
					int fecha = 0;  
					// showOptionDialog returns the chosen option's index. "Sim" is index 0, and
					// closing the dialog returns -1, so only "Sim" goes ahead.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,  
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				
		   			if (fecha == 0) {	
		   				// The buffer is refreshed again after the dialog, just before the insert.
		   				AtualizarTelaBuffer(); 	
		   				Scefun02.IncluirScefun02();										
		   				// Searching again after the insert reloads the stored record, so buscar
		   				// shows it and the result code becomes the one for a loaded record.
		   				Scefun02.BuscarScefun02();
		   				buscar();
		   				DesativaFormScefun02();
		   			}
		   			}else{
						Object[] options = {"Sim",  "Não"};  
						int fecha = 0;  
						fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,   
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
						if (fecha == 0) {	
				   				AtualizarTelaBuffer();
				   				Scefun02.AlterarScefun02();										
				   		} 
				}
			}	
		}
		if (tecla == KeyEvent.VK_F5)
			{
				LimparImagem();
				HabilitaFormScefun02();
			}
		if (tecla == KeyEvent.VK_F6)
			{
				// Delete is offered only when the last search found a record (result code 1).
				// After deleting, the form is cleared for a new entry.
				int i = Scefun02.getRetornoBancoScefun02();
				if (i==1)
				{
					Object[] options = {"Sim",  "Não"};  
					int fecha = 0;  
					fecha = JOptionPane.showOptionDialog(null, "Confirma Exclusão ?", "Operador", JOptionPane.YES_NO_OPTION, 
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0){  
		   				Scefun02.deleteScefun02();
						LimparImagem();
						HabilitaFormScefun02();
					} 
				}	
			}
		
		if (tecla == KeyEvent.VK_F7)
			{
				// Navigation starts from the current agency and code. buscar then shows whatever
				// Scefun02 holds after the move, and the key fields are locked.
				CampointeiroChave();
				Scefun02.BuscarMenorScefun02();
			   	buscar();
			   	DesativaFormScefun02();
			}
		if (tecla == KeyEvent.VK_F8)
			{
				CampointeiroChave();
				Scefun02.BuscarMaiorScefun02();
			   	buscar();
			   	DesativaFormScefun02();
			}
		if (tecla == KeyEvent.VK_F9)
			{
				CampointeiroChave();
				Scefun02.FimarquivoScefun02();
			   	buscar();
			   	DesativaFormScefun02();
			}
		if (tecla == KeyEvent.VK_F3)
			{
				CampointeiroChave();
				Scefun02.InicioarquivoScefun02();
			   	buscar();
			   	DesativaFormScefun02();
			}
		// Enter does the same search as leaving the code field, so the record loads without moving
		// focus.
		if (tecla == KeyEvent.VK_ENTER)
			{
			 	CampointeiroChave();
				Scefun02.BuscarScefun02();
				int i = Scefun02.getRetornoBancoScefun02();
				if (i==1)
				{
					buscar();
					DesativaFormScefun02();
				}
			}
		}
	
	/**
	 * Button handler with the same steps as keyPressed. The event source matches at most one of
	 * the buttons, so only one branch runs.
	 */
	public void actionPerformed(ActionEvent e) {
		
		Object o = e.getSource();
		// Chama um novo Form
		if (o == jButtonLookupFaturamento) {
			// Opens the cargo lookup through the shared Scecargo, passing this screen's name as a
			// string.
			Scecargo.criarTelaLookupFaturamento("JFin10820");
		}
		if (o == jButtonExclui) {
			// Same rule as F6: nothing happens unless the last search result code is 1.
			int i = Scefun02.getRetornoBancoScefun02();
			if (i==1)
			{
				Object[] options = {"Sim",  "Não"};  
				int fecha = 0;  
				fecha = JOptionPane.showOptionDialog(null, "Confirma Exclusão ?", "Operador", JOptionPane.YES_NO_OPTION, 
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == 0){  
	   				Scefun02.deleteScefun02();
					LimparImagem();
					HabilitaFormScefun02();
				} 
			}	
		}
		if (o == jButtonSalva) {
			// Same save flow as F2: copy the form, validate, then insert when the last result code
			// is 0 or update otherwise, each after a "Sim" confirmation.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				int i = Scefun02.getRetornoBancoScefun02();
				if (i==0)
				{
					Object[] options = {"Sim",  "Não"};  
					int fecha = 0;  
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,  
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				
					if (fecha == 0) {	
						AtualizarTelaBuffer(); 	
						Scefun02.IncluirScefun02();										
						Scefun02.BuscarScefun02();
						buscar();
						DesativaFormScefun02();
					}
				}else{
						Object[] options = {"Sim",  "Não"};  
						int fecha = 0;  
						fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,   
								JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
						if (fecha == 0) {	
							AtualizarTelaBuffer();
				   			Scefun02.AlterarScefun02();										
						}
				}
			}	
		}
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormScefun02();
		}
		// The toolbar navigation buttons repeat the F7, F8, F9 and F3 steps in that order.
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Scefun02.BuscarMenorScefun02();
		   	buscar();
		   	DesativaFormScefun02();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Scefun02.BuscarMaiorScefun02();
		   	buscar();
		   	DesativaFormScefun02();
		}
		if (o == jButtonUltimo) {
			CampointeiroChave();
			Scefun02.FimarquivoScefun02();
		   	buscar();
		   	DesativaFormScefun02();
		}
		if (o == jButtonPrimeiro) {
			CampointeiroChave();
			Scefun02.InicioarquivoScefun02();
		   	buscar();
		   	DesativaFormScefun02();
		}
	}
		
	public void keyReleased(KeyEvent e) {}

	@Override
	public void mouseClicked(MouseEvent e) {
		// Verifico se Foi o Botão DIREITO _______________________________________________________
		if( e.getButton() == MouseEvent.BUTTON3 ){
			// Caso seja Botão Direito, Chama a Classe _________________________________________________
			JTextComponent vai = ((JTextComponent) e.getComponent());
			// On a right click, passes the clicked text field and the click coordinates to
			// Botao_Direito_Mouse.
			new Botao_Direito_Mouse(vai, e.getComponent() ,e.getX() ,e.getY() ); 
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
