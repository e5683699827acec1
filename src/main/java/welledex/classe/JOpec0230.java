/*
 * Builds a Swing form for opec0230 rows (code, billing type, user) and routes every read and write
 * through the Opec0230 buffer object. criarTelaOpec0230 lays out the frame and registers this
 * instance as key, mouse and action listener. The toolbar buttons and the F-keys on the code field
 * all follow the same steps: copy the form into the buffer, call a buffer operation, then copy the
 * buffer back with buscar(). After navigation or a successful load, DesativaFormOpec0230 locks the
 * code field, and clearing unlocks it. Deletion is never carried out: its button and F6 only show
 * an error dialog.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Opec0230;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

  /**
   * Maintenance screen for the opec0230 records (tipos de faturamento). The Opec0230 object is the
   * buffer: screen fields are copied into it before any database call and copied back with
   * buscar().
   *
   * Each window has its own buffer and form fields; the lookup window of Opec0230 loads the
   * chosen record into the window's Opec0230 object and then calls buscar() and
   * DesativaFormOpec0230() on the window that opened it.
   */
  public class JOpec0230 implements ActionListener, KeyListener, MouseListener {

    /**
     * This buffer is shared by every method of this window and by the lookup window it opens. The
     * field name repeats the type name, and Java prefers a variable over a type of the same name,
     * so calls such as Opec0230.BuscarOpec0230() go to this instance.
     */
    Opec0230 Opec0230 = new Opec0230();

	/**
	 * The frame, panel, toolbar and buttons are created once per instance. Only the three text
	 * fields are replaced when the screen is built.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * These fields are package-private, so other classes in welledex.classe can reach them
	 * directly.
	 */
	JTextField Formcodigo_fat = new JTextField("");
	JTextField Formtipo_fat = new JTextField("");
	JTextField Formusuario = new JTextField("");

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
     * Builds and shows the window, then clears the buffer and the form. It leaves the code and
     * type fields editable and puts the focus on the code, so the caller gets an empty screen
     * ready for input.
     */
    public void criarTelaOpec0230() {
		// Fresh fields for each opened screen; the lookup callbacks fill the screen that opened it.
		Formcodigo_fat = new JTextField("");
		Formtipo_fat = new JTextField("");
		Formusuario = new JTextField("");
		f.setSize(550,200);
		f.setTitle("JOpec0230 - Tipos de Faturamento");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		// Centers the frame. On a 1920×1080 screen the 550×200 window lands at x = (1920−550)/2 =
		// 685 and y = (1080−200)/2 = 440.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
		f.setLocation(x, y);
		// The close handler does nothing beyond HIDE_ON_CLOSE. Closing only hides the frame, and
		// the instance keeps its buffer.
		f.addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent e) {windowClosed();}
		protected void windowClosed() {}
		});
		// With a null layout, each component is placed only by its own setBounds call; a component
		// added without bounds has zero size.
		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		// This instance handles every button click in actionPerformed, which compares the event
		// source with each button field.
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
		// The toolbar spans 250 pixels at the top of the panel, and the form rows start below it
		// at y = 50.
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		JLabel lblcodigo_fat = new JLabel("Código");
		lblcodigo_fat.setBounds(10, 50, 100, 20);
		lblcodigo_fat.setVisible(true);
		lblcodigo_fat.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_fat.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo_fat);
		Formcodigo_fat.setBounds(10, 70, 50, 20);
		Formcodigo_fat.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo_fat.setHorizontalAlignment(SwingConstants.RIGHT);
		// Only the code field gets the key listener, so the F-key shortcuts and Enter work only
		// while that field has focus.
		Formcodigo_fat.addKeyListener(this);
		Formcodigo_fat.setVisible(true);
		// Each of the three text fields gets this mouse listener, which opens the right-click menu
		// for that field.
		Formcodigo_fat.addMouseListener(this);
		Formcodigo_fat.addFocusListener(new FocusAdapter() {
		  // Leaving the key field runs the same lookup as Enter; an empty field is skipped.
		  public void focusLost(FocusEvent e) {
			 String Formnulo = Formcodigo_fat.getText();
			 if (Formnulo.length() == 0) return;
			 CampointeiroChave();
			 Opec0230.BuscarOpec0230();
			 int i9 = Opec0230.getRetornoBancoOpec0230();
			 if (i9 == 1){
				 buscar();
				 DesativaFormOpec0230();
			 }
		  }
		});
		pl.add(Formcodigo_fat);
		// The lookup button sits at x = 60, directly after the code field, which starts at x = 10
		// and is 50 pixels wide.
		jButtonLookupFaturamento.setBounds(60, 70, 20, 20);
		jButtonLookupFaturamento.setVisible(true);
		jButtonLookupFaturamento.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupFaturamento.addActionListener(this);
		jButtonLookupFaturamento.setEnabled(true);
		jButtonLookupFaturamento.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupFaturamento);
		JLabel lbltipo_fat = new JLabel("Tipo Faturamento");
		lbltipo_fat.setBounds(100, 50, 150, 20);
		lbltipo_fat.setVisible(true);
		lbltipo_fat.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo_fat.setForeground(new Color(26, 32, 183));
		pl.add(lbltipo_fat);
		Formtipo_fat.setBounds(100, 70, 350, 20);
		Formtipo_fat.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formtipo_fat.setVisible(true);
		Formtipo_fat.addMouseListener(this);
		pl.add(Formtipo_fat);
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10, 100, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
		Formusuario.setBounds(10, 120, 150, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);

		f.add(pl);
		f.setVisible(true);
		// The buffer is cleared after the frame is shown, so values left in it by an earlier use
		// never reach the new fields.
		LimparImagem();
		HabilitaFormOpec0230();
		Formcodigo_fat.requestFocus();
    }
    // ------------------- Buscar ------------------------------------------------------------------
    /**
     * Copies the buffer into the form. Public because the Opec0230 lookup window calls it after
     * loading the chosen record.
     */
    public void buscar() {
       // An int always converts to text, so a buffer code of 0 is shown as "0", not as an empty
       // field.
       String str = Integer.toString(Opec0230.getcodigo_fat());
       Formcodigo_fat.setText(str);
	   Formtipo_fat.setText(Opec0230.gettipo_fat());
	   Formusuario.setText(Opec0230.getusuario());
    }
	// ------------------- Limpar Imagem da Classe Buffer --------------------------------------------
	private void LimparImagem() {
       // Resets the buffer through its own method and blanks the three fields directly, without
       // going through buscar().
       Opec0230.LimpaVariavelOpec0230();
       Formcodigo_fat.setText("");
	   Formtipo_fat.setText("");
	   Formusuario.setText("");
       Formcodigo_fat.requestFocus();
    }
    // ------------------------------ Atualizar Classe Buffer --------------------------------------------------
    private void AtualizarTelaBuffer() {
       // The key text goes through CampointeiroChave, so an empty code becomes 0. The type and
       // user fields are copied as typed.
       CampointeiroChave();
       Opec0230.settipo_fat(Formtipo_fat.getText());
       Opec0230.setusuario(Formusuario.getText());
    }
   // ------------------- desativar / Ativar Form -------------------------------------------------------------------
	private void HabilitaFormOpec0230() {
	  // The user field is read-only in both states; only buscar() fills it from the buffer.
	  Formcodigo_fat.setEditable(true);
	  Formtipo_fat.setEditable(true);
	  Formusuario.setEditable(false);
	  jButtonLookupFaturamento.setEnabled(true);
	}
	/**
	 * After a record is loaded only the key is locked, so a save updates that record. Public
	 * because the Opec0230 lookup window calls it; it touches only this window's fields.
	 */
	public void DesativaFormOpec0230() {
	  // The lookup button is left as it is, so a new lookup stays possible while a record is
	  // shown.
	  Formcodigo_fat.setEditable(false);
	  Formtipo_fat.setEditable(true);
	  Formusuario.setEditable(false);
	}
    // ---------------VALIDA -- Dados do Formulário -----------------------------------------------------------
    public int ValidarDD() {
       int retornoValidacao = 0;
       retornoValidacao = Opec0230.verificacodigo_fat(0);
       if (retornoValidacao == 1) return retornoValidacao;
       retornoValidacao = Opec0230.verificatipo_fat(0);
       if (retornoValidacao == 1) return retornoValidacao;
       return retornoValidacao;
    }
    // --------------------------------------------------------------------------------------------
    private void CampointeiroChave() {
        // An empty key maps to 0; otherwise the text is parsed with Integer.parseInt, so "12" sets
        // code 12.
        String Formnulo = Formcodigo_fat.getText();
        if (Formnulo.length()==0) {
          Opec0230.setcodigo_fat(0);
        } else {
          int i = Integer.parseInt(Formcodigo_fat.getText());
          Opec0230.setcodigo_fat(i);
        }
    }
    // --------------------------------------------------------------------------------------------
    /**
     * A lookup by key decides between insert (not found) and update (found); the buffer is
     * refilled from the screen after the lookup, which may have overwritten it.
     */
    private void Gravar() {
       AtualizarTelaBuffer();
       int Keysave = ValidarDD();
       if (Keysave != 0) return;
       // The lookup's return code picks the branch: 0 leads to the insert question, and any other
       // value leads to the update question.
       Opec0230.BuscarOpec0230();
       int i6 = Opec0230.getRetornoBancoOpec0230();
       // Option 0, "Sim", maps to YES_OPTION. Answering "Não" or closing the dialog leaves the
       // database untouched in both branches.
       Object[] options = {"Sim", "Não"}; int fecha = 0;
       if (i6 == 0) {
          fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION) {
              AtualizarTelaBuffer();
              Opec0230.IncluirOpec0230();
              // The new record is reloaded so the user column shows who wrote it, and the key is
              // locked like any loaded record.
              if (Opec0230.getRetornoBancoOpec0230() == 1) {
                  Opec0230.BuscarOpec0230();
                  buscar();
                  DesativaFormOpec0230();
              }
          }
       } else {
          // The update branch does not reload the record, so the form keeps showing what was
          // typed.
          fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION) {
              AtualizarTelaBuffer();
              Opec0230.AlterarOpec0230();
          }
       }
    }
    // --------------------------------------------------------------------------------------------
    public void keyTyped(KeyEvent e) {}
    /**
     * Each key is tested in its own if, but one event carries one key code, so at most one branch
     * runs. F7 and F8 pass the current code so the buffer can step from it, while F3 and F9 ignore
     * the form. Navigation results are copied into the form whatever the buffer call returned.
     */
    public void keyPressed(KeyEvent e) {
    	int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
	       Gravar();
		}
		if (tecla == KeyEvent.VK_F5) {
	       LimparImagem();
	       HabilitaFormOpec0230();
		}
		if (tecla == KeyEvent.VK_F6) {
           // The key event stops here; no buffer call is made for a deletion.
           JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
           return;
		}
		if (tecla == KeyEvent.VK_F7) {
	       CampointeiroChave();
           Opec0230.BuscarMenorOpec0230();
           buscar();
           DesativaFormOpec0230();
		}
		if (tecla == KeyEvent.VK_F8) {
		   CampointeiroChave();
		   Opec0230.BuscarMaiorOpec0230();
		   buscar();
		   DesativaFormOpec0230();
		}
		if (tecla == KeyEvent.VK_F9) {
		   Opec0230.FimarquivoOpec0230();
           buscar();
           DesativaFormOpec0230();
		}
		if (tecla == KeyEvent.VK_F3) {
		   Opec0230.InicioarquivoOpec0230();
           buscar();
           DesativaFormOpec0230();
		}
		// Enter runs the same load as leaving the code field. When the return code is not 1, the
		// form is left as typed so a new record can be entered.
		if (tecla == KeyEvent.VK_ENTER) {
		   CampointeiroChave();
		   Opec0230.BuscarOpec0230();
		   int i9 = Opec0230.getRetornoBancoOpec0230();
		   if (i9 == 1){
			   buscar();
			   DesativaFormOpec0230();
		   }
		}
	}

    // --------------------------- Buttons --------------------------------------------------------------------
    public void actionPerformed(ActionEvent e) {
      	// Sources are compared by identity with the button fields. Every if is tested, but a click
      	// has only one source, so one branch acts.
      	Object o = e.getSource();
      	if (o == jButtonLookupFaturamento) {
      	   // The lookup window of Opec0230 fills this screen through buscar() and
      	   // DesativaFormOpec0230() when an item is exported.
      	   Opec0230.setTelaJOpec0230(this);
      	   Opec0230.criarTelaLookupFaturamento("JOpec0230");
      	}
      	if (o == jButtonExclui) {
  	       JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
  	       return;
        }
		if (o == jButtonSalva) {
		  Gravar();
		}
	    if (o == jButtonLimpa) {
          LimparImagem();
          HabilitaFormOpec0230();
	    }
        // The previous and next buttons repeat F7 and F8, and the first and last buttons repeat F3
        // and F9.
        if (o == jButtonAnterior) {
		  CampointeiroChave();
		  Opec0230.BuscarMenorOpec0230();
		  buscar();
		  DesativaFormOpec0230();
        }
        if (o == jButtonProximo) {
		  CampointeiroChave();
		  Opec0230.BuscarMaiorOpec0230();
		  buscar();
		  DesativaFormOpec0230();
        }
        if (o == jButtonUltimo) {
		  Opec0230.FimarquivoOpec0230();
          buscar();
          DesativaFormOpec0230();
        }
        if (o == jButtonPrimeiro) {
		  Opec0230.InicioarquivoOpec0230();
		  buscar();
		  DesativaFormOpec0230();
        }
	}

	public void keyReleased(KeyEvent e) {}
    /**
     * Only the right button opens the menu. The cast holds because this listener is added only to
     * the three text fields.
     */
    public void mouseClicked(MouseEvent e) {
      if (e.getButton() == MouseEvent.BUTTON3) {
        JTextComponent vai = (JTextComponent) e.getComponent();
        new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
      }
    }
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}
 }
