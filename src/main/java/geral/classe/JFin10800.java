/*
 * Swing form for keeping one cargo record, holding a code, a description and a user, with the
 * record itself kept in a static Scecargo buffer. Screen values go into the buffer through
 * AtualizarTelaBuffer and CampointeiroChave, the buffer runs the lookup, insert, update or
 * navigation, and buscar copies the buffer back into the fields. Toolbar buttons and function keys
 * lead to the same sequences. On save, the lookup result picks the action: a return of 0 leads to
 * an insert, and any other value leads to an update. Both need a confirmation first. Each
 * navigation locks the code field so that only the description can be edited.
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
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

public class JFin10800 implements ActionListener,KeyListener,MouseListener{
  /**
   * Static, so every instance of this screen and the static text fields below share one record
   * buffer.
   */
  static Scecargo Scecargo = new Scecargo();
  private JFrame f = new JFrame();
  private JPanel pl = new JPanel();
  /**
   * The three fields are static, so they outlive each window built by criarTela10800 and keep the
   * listeners attached to them across rebuilds.
   */
  static JTextField Formcodigo = new JTextField("");
  static JTextField Formcargo = new JTextField("");
  static JTextField Formusuario = new JTextField("");
  private JToolBar jBarraFerramentas = new JToolBar();
  private JButton jButtonPrimeiro = new JButton();
  private JButton jButtonAnterior = new JButton();
  private JButton jButtonProximo = new JButton();
  private JButton jButtonUltimo = new JButton();
  private JButton jButtonSalva = new JButton();
  private JButton jButtonExclui = new JButton();
  private JButton jButtonLimpa = new JButton();
  private JButton jButtonLookupFaturamento = new JButton();

  /**
   * Builds and shows the window. It ends by clearing the buffer and fields, unlocking the code
   * field and focusing it, so each opening starts with an empty form.
   */
  public void criarTela10800(){
    f.setSize(500,200);
    //para centralizar
    Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize=f.getSize();
    // Centres the window; on a 1920x1080 screen the 500x200 window gets x = (1920-500)/2 = 710 and
    // y = (1080-200)/2 = 440.
    int x = (int) ((screenSize.getWidth()-windowSize.getWidth())/2);
    int y = (int) ((screenSize.getHeight()-windowSize.getHeight())/2);  
    f.setLocation(x,y);
    f.setTitle("JFin10800 - Cargos Clientes /Agência");
    // The window is only hidden on close, not disposed, and the windowClosing handler below does
    // nothing beyond that.
    f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    f.setResizable(false);
    f.addWindowListener(new WindowAdapter() {
      public void windowClosing(final WindowEvent e) {
        windowClosed();
      };
      protected void windowClosed() {
      }
    });
    // Null layout: every component is placed by its own setBounds call, so moving one means
    // editing its coordinates by hand.
    pl.setLayout(null);
    pl.setVisible(true);
    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
    jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
    jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
    jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
    jButtonSalva.setToolTipText(" Salvar (F2) ");
    jButtonExclui.setToolTipText(" Excluir (F6) ");
    jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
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
    jBarraFerramentas.setBounds(1,1,250,40);
    pl.add(jBarraFerramentas, null);
    JLabel lblcodigo = new JLabel("Código");
    lblcodigo.setBounds(30,50,100,20);
    lblcodigo.setVisible(true);
    lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcodigo.setForeground(new Color( 26, 32, 183));
    pl.add(lblcodigo);
    Formcodigo.setBounds(30,70,50,20);
    Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcodigo.setToolTipText("Infome o Codigo desse Cargo");
    // Runs before this method adds its own key, mouse and focus listeners to the shared static
    // fields, which are added again each time the screen is built.
    Validacao.removeOuvintes(Formcodigo, JFin10800.class);
    Validacao.removeOuvintes(Formcargo, JFin10800.class);
    Validacao.removeOuvintes(Formusuario, JFin10800.class);
    Formcodigo.addKeyListener(this);
    Formcodigo.setVisible(true);
    Formcodigo.addMouseListener(this);
    Formcodigo.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    Formcodigo.addFocusListener(new FocusAdapter() {
      // Leaving the code field with text in it loads that code; a return of 1 from the lookup
      // fills the form and locks the code, while an empty field skips the lookup entirely.
      public void focusLost(FocusEvent e) {
		String Formnulo = Formcodigo.getText();
		if (Formnulo.length()==0){
		}
		else{
			// Goes through Integer.parseInt, so non-numeric text here throws NumberFormatException
			// from inside the focus handler.
			CampointeiroChave();
			Scecargo.BuscarScecargo();
			int i = Scecargo.getRetornoBancoScecargo();
			if (i==1) {
				buscar();
				DesativaFormScecargo();
			}
		}				 
      }
    });
    pl.add(Formcodigo);
    jButtonLookupFaturamento.setBounds(80,70,20,20);
    jButtonLookupFaturamento.setVisible(true);
    jButtonLookupFaturamento.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupFaturamento.addActionListener(this);
    jButtonLookupFaturamento.setEnabled(true);
    jButtonLookupFaturamento.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupFaturamento);
    JLabel lblcargo = new JLabel("Descrição");
    lblcargo.setBounds(120,50,100,20);
    lblcargo.setVisible(true);
    lblcargo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcargo.setForeground(new Color( 26, 32, 183));
    pl.add(lblcargo);
    Formcargo.setBounds(120,70,250,20);
    Formcargo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
    Formcargo.setToolTipText("Descrição do  Cargo");
    Formcargo.setVisible(true);
    Formcargo.addMouseListener(this);
    pl.add(Formcargo);
    JLabel lblusuario = new JLabel("Usuário");
    lblusuario.setBounds(30,100,100,20);
    lblusuario.setVisible(true);
    lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblusuario.setForeground(new Color( 26, 32, 183));
    pl.add(lblusuario);
    Formusuario.setBounds(30,120,150,20);
    Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
    Formusuario.setVisible(true);
    Formusuario.addMouseListener(this);
    pl.add(Formusuario);
    f.add(pl);
    f.setVisible(true);
    LimparImagem();
    HabilitaFormScecargo();
    Formcodigo.requestFocus();
  }
  /**
   * Copies the buffer into the fields; the code passes through Integer.toString, so a buffer code
   * of 0 shows as "0" rather than an empty field.
   */
  public void buscar() {
		String str="";
		str = Integer.toString(Scecargo.getcodigo());
		Formcodigo.setText(str);
		Formcargo.setText(Scecargo.getcargo());
		Formusuario.setText(Scecargo.getusuario());
  }
  /**
   * Resets both sides, first the buffer and then the three fields, leaving them consistent with
   * each other.
   */
  public void LimparImagem() {
		Scecargo.LimpaVariavelScecargo();
		Formcodigo.setText("");
		Formcargo.setText("");
		Formusuario.setText("");
		Formcodigo.requestFocus();
  }
  /**
   * Copies the screen into the buffer, with the code parsed as an int by CampointeiroChave, so it
   * must run before any validation or lookup that reads the buffer.
   */
  public void AtualizarTelaBuffer(){
		Scecargo.setcargo(Formcargo.getText());
		CampointeiroChave();
		Scecargo.setusuario(Formusuario.getText());
  }
  /**
   * Differs from DesativaFormScecargo only in the code field; the user field is read-only in both
   * states.
   */
  public void HabilitaFormScecargo() {
	    Formcodigo.setEditable(true);
	    Formcargo.setEditable(true);
	    Formusuario.setEditable(false);
  }
  public void DesativaFormScecargo() {
	    Formcodigo.setEditable(false);
	    Formcargo.setEditable(true);
	    Formusuario.setEditable(false);
  }
  /**
   * Returns 1 as soon as a check returns 1, code first and then description. Otherwise it returns
   * what verificacargo returned, and callers go on to save only when the result is 0.
   */
  public int ValidarDD(){
		int retornoValidacao=0;
		retornoValidacao=0;
		retornoValidacao=Scecargo.verificacodigo(0);
		if (retornoValidacao==1){
			return retornoValidacao;
		}
		retornoValidacao=0;
		retornoValidacao=Scecargo.verificacargo(0);
		if (retornoValidacao==1){
			return retornoValidacao;
		}
		return retornoValidacao;
  }
  /**
   * Turns the code text into the buffer key: an empty field becomes 0 and "42" becomes 42. Text
   * that is not a number, or is beyond the int range, makes parseInt throw.
   */
  public void CampointeiroChave() {
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if (Formnulo.length()==0){
			Scecargo.setcodigo(0);
		}
		else{
			int i = Integer.parseInt(Formcodigo.getText());
			Scecargo.setcodigo(i);
		}
  }
public void keyTyped(final KeyEvent e) {
  }
  /**
   * The key codes are the VK_ values: F2 save, F5 clear, F6 delete, F7 previous,
   * F8 next, F9 last, F3 first, and Enter lookup.
   */
  public void keyPressed(final KeyEvent e) {
	// The key tests are separate ifs on one key code, so at most one branch runs per key press.
	int tecla = e.getKeyCode();
	if (tecla == KeyEvent.VK_F2){
		AtualizarTelaBuffer();
		// The F2 path does the same work as the save button in actionPerformed, so a change to
		// saving must be made in both places.
		int Keysave = ValidarDD();
		if (Keysave == 0){
			// Finds out whether the code already exists; 0 from getRetornoBancoScecargo means not
			// found, which leads to an insert.
			Scecargo.BuscarScecargo();
			int i = Scecargo.getRetornoBancoScecargo();
			if (i==0) {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?",  "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				// showOptionDialog returns the index of the chosen option, so 0 is "Sim"; "Não"
				// gives 1 and closing the dialog gives -1, and neither of those saves.
				if (fecha==0){
					// Refreshes the buffer from the fields again after the lookup and the dialog,
					// so the values written are those on screen at confirmation.
					AtualizarTelaBuffer();
					Scecargo.IncluirScecargo();			
				}
			}
			else{
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?",  "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha==0){
					AtualizarTelaBuffer();
					Scecargo.AlterarScecargo();
				}
			}
		}
	}
	if (tecla == KeyEvent.VK_F5){
		LimparImagem();
		HabilitaFormScecargo();
	}
	if (tecla == KeyEvent.VK_F6){
		JOptionPane.showMessageDialog(null, "Exclusão Não Permitida" , "Operador",JOptionPane.ERROR_MESSAGE);
		return;
	}
	if (tecla == KeyEvent.VK_F7){
		// Previous and next both start from the code currently typed; an empty field makes the
		// starting key 0.
		CampointeiroChave();
		Scecargo.BuscarMenorScecargo();
		buscar();
		DesativaFormScecargo();
	}
	if (tecla == KeyEvent.VK_F8){
		CampointeiroChave();
		Scecargo.BuscarMaiorScecargo();
		buscar();
		DesativaFormScecargo();
	}
	if (tecla == KeyEvent.VK_F9){
		// Last and first ignore the code field and move straight to an end of the data.
		Scecargo.FimarquivoScecargo();
		buscar();
		DesativaFormScecargo();
	}
	if (tecla == KeyEvent.VK_F3){
		Scecargo.InicioarquivoScecargo();
		buscar();
		DesativaFormScecargo();
	}
	if (tecla == KeyEvent.VK_ENTER){
		// Works like leaving the code field, except that an empty field is not skipped and is
		// looked up as code 0.
		CampointeiroChave();
		Scecargo.BuscarScecargo();
		int i = Scecargo.getRetornoBancoScecargo();
		if (i==1) {
			buscar();
			DesativaFormScecargo();
		}
	}
  }
  public void actionPerformed(final ActionEvent e) {
	 Object o = e.getSource();
	 if (o == jButtonLookupFaturamento){
		// Opens the lookup window and passes this screen's name to it.
		Scecargo.criarTelaLookupFaturamento("JFin10800");
	 }
	 
	 // Deletion never reaches the buffer: both the button and F6 only show an error message and
	 // return.
	 if (o == jButtonExclui){
	 	JOptionPane.showMessageDialog(null, "Exclusão Não Permitida" , "Operador",JOptionPane.ERROR_MESSAGE);
	    return;
	 }
	 if (o == jButtonSalva){
		// Same validate, look up, confirm and insert-or-update sequence as the F2 key in
		// keyPressed.
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
		if (Keysave == 0){
			Scecargo.BuscarScecargo();
			int i = Scecargo.getRetornoBancoScecargo();
			if (i==0) {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?",  "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha==0){
					AtualizarTelaBuffer();
					Scecargo.IncluirScecargo();			
				}
			}
			else{
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?",  "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha==0){
					AtualizarTelaBuffer();
					Scecargo.AlterarScecargo();
				}
			}
		}
	 }
	 if (o == jButtonLimpa){
		LimparImagem();
		HabilitaFormScecargo();
	 }
	 if (o == jButtonAnterior){
		CampointeiroChave();
		Scecargo.BuscarMenorScecargo();
		buscar();
		DesativaFormScecargo();
	 }
	 if (o == jButtonProximo){
		CampointeiroChave();
		Scecargo.BuscarMaiorScecargo();
		buscar();
		DesativaFormScecargo();
	 }
	 if (o == jButtonUltimo){	
		Scecargo.FimarquivoScecargo();
		buscar();
		DesativaFormScecargo();
	 }
	 if (o == jButtonPrimeiro){
		Scecargo.InicioarquivoScecargo();
		buscar();
		DesativaFormScecargo();
	 }
  }
  public void keyReleased(final KeyEvent e) {
  }
	public void mouseEntered(final MouseEvent e) {
	}
	public void mouseExited(final MouseEvent e) {
	}
	public void mouseReleased(final MouseEvent e) {
	}
	public void mousePressed(final MouseEvent e) {
	}
	
	public void mouseClicked(final MouseEvent e) {
		// Only a right click does anything. The cast holds because this listener is added only to
		// the three text fields, and the menu gets the component plus the click position.
		if ( e.getButton()==MouseEvent.BUTTON3 ){
			JTextComponent  vai = (JTextComponent ) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}
}
