/*
 * Shows and runs a Swing form for one municipality record (IBGE code, state and name), backed by
 * the shared static Tab_Municipios object. That object holds the current record and does the
 * lookups, inserts, updates and first/previous/next/last moves. criarTelaMunicipios builds the
 * window and registers this instance as action, key and mouse listener. After that, toolbar
 * buttons and function keys run the same actions. Before each query, AtualizarTelaBuffer or
 * CampointeiroChave copy the fields into Tab_Municipios, and afterwards buscar copies its values
 * back onto the screen. The form fields are static, so every JFin25010 instance edits the same
 * components.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;

import java.awt.Dimension;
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

/**
 * Serves as its own listener for buttons, keys and mouse clicks, so each handler has to tell
 * callers apart by event source or key code.
 */
public class JFin25010 implements  ActionListener, KeyListener, MouseListener {                                  
    // -----------------------------------------------------------
  	// Parte I - Declaração dos Atributos da Classe
  	// -----------------------------------------------------------
    // Declaração do objeto da classe Tab_Municipios
    // -----------------------------------------------------------
    static Tab_Municipios Tab_Municipios = new Tab_Municipios();
    // -----------------------------------------------------------
    private JFrame f=new JFrame();
   	/**
   	 * Uses a null layout, so every component below is placed with explicit setBounds coordinates
   	 * inside the 550x250 frame.
   	 */
   	private JPanel pl=new JPanel();
   	// -----------------------------------------------------------
   	static JTextField Formid = new JTextField("");
   	/**
   	 * The state list comes from Validacao.estados, so only values in that array can be picked or
   	 * shown.
   	 */
   	static JComboBox Formiduf = new JComboBox(geral.classe.Validacao.estados);
   	static JTextField Formnome = new JTextField("");
   	/**
   	 * Opens the lookup window for municipalities and sits just right of the code field.
   	 */
   	private JButton jButtonLookupTab_Municipios = new JButton();
   	// Definição dos botoes
   	private JToolBar jBarraFerramentas = new JToolBar();	
   	/**
   	 * Navigation buttons; each one loads a record into the buffer and then locks the form.
   	 */
   	private JButton jButtonPrimeiro = new JButton();
   	private JButton jButtonAnterior = new JButton();
   	private JButton jButtonProximo = new JButton();
   	private JButton jButtonUltimo = new JButton();
   	// Barra de Ferramentas
   	private JButton jButtonSalva = new JButton();
   	/**
   	 * Deletion is never performed from this form: both this button and F6 only show an error
   	 * message.
   	 */
   	private JButton jButtonExclui = new JButton();
   	private JButton jButtonLimpa = new JButton();
   	// -----------------------------------------------------------
    // Parte II - Criação dos componentes da Classe na Tela 
    // -----------------------------------------------------------
    public void criarTelaMunicipios(){
      	// The size must be set before centering, because the centering math reads it back through
      	// getSize.
      	f.setSize(550,250);
      	// localização da tela no centro da tela
      	Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
      	Dimension windowSize = f.getSize();
      	// Example: on a 1920x1080 screen, x = (1920-550)/2 = 685 and y = (1080-250)/2 = 415.
      	int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
      	int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
      	f.setLocation(x,y);
	    // inicializacao de atributos da tela
      	f.setTitle("JFin25010 - Município IBGE");
      	// The frame is only hidden on close, not disposed, and the windowClosing handler below
      	// adds no other action.
      	f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      	f.setResizable(false);
      	f.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            windowClosed();
         }
         protected void windowClosed() {
	     }
      });
	  // Criação do Painel principal
      pl.setLayout(null);
      pl.setVisible(true);
      // Icons are loaded from the classpath under /geral/imagem, so those resources must be
      // packaged with the application.
      jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
      jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
      jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
      jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
      jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
      jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
      jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
      // Each tooltip names the function key that keyPressed maps to the same action as the button.
      jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
      jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
      jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
      jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");      
      jButtonSalva.setToolTipText(" Salvar (F2) ");
      jButtonExclui.setToolTipText(" Excluir (F6) ");
      jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
      // Every button reports to actionPerformed, which compares the event source against each
      // field.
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
      pl.add(jBarraFerramentas,null);  

	 // Painel com os Dados do Municipios
      JLabel lblid = new JLabel ("Código IBGE ");
      lblid.setBounds(10,50,100,20);
      lblid.setVisible(true);      
      lblid.setFont(new java.awt.Font("Dialog", 0, 12));
      lblid.setForeground(new java.awt.Color (26,32,183));
      pl.add(lblid);
      Formid.setBounds(10,70,100,20);
      Formid.setVisible(true);
      // Formid is static and keeps its listeners between windows, so earlier JFin25010 listeners
      // are removed first. Without this, each reopening would add another listener and every key
      // or click would run its action once per window opened.
      for (MouseListener m : Formid.getMouseListeners()) {
         if (m instanceof JFin25010) Formid.removeMouseListener(m);
      }
      for (KeyListener k : Formid.getKeyListeners()) {
         if (k instanceof JFin25010) Formid.removeKeyListener(k);
      }
      Formid.addMouseListener(this);
      Formid.addKeyListener(this);
      Formid.addFocusListener(new FocusAdapter() {
     	 public void focusGained(FocusEvent e) {
     	 }
      });
      // On leaving the code field with a non-empty code, looks the code up. A return of 1 is
      // treated as found: the record is shown and the form is locked. An empty field skips the
      // query entirely.
      Formid.addFocusListener(new FocusAdapter() {
    	 public void focusLost(FocusEvent e) {
    	 String Formnulo = Formid.getText();
    	  if (Formnulo.length()!=0){
    	 CampointeiroChave();
    	 Tab_Municipios.Buscartab_municipios();
    	 int i = Tab_Municipios.getRetornoBancotab_municipios();
    	 if (i == 1){
    	  buscar();
    	  DesativaFormMunicipios();
    	 }}}
      });
      pl.add(Formid);
      jButtonLookupTab_Municipios.setBounds(110,70,20,20);
      jButtonLookupTab_Municipios.setVisible(true);
  	  jButtonLookupTab_Municipios.setToolTipText("Clique aqui para buscar um registro");
  	  jButtonLookupTab_Municipios.addActionListener(this);
  	  jButtonLookupTab_Municipios.setEnabled(true);
  	  jButtonLookupTab_Municipios.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
  	  pl.add(jButtonLookupTab_Municipios);     
      JLabel lbliduf = new JLabel ("UF");
      lbliduf.setBounds(10,100,100,20);
      lbliduf.setVisible(true);      
      lbliduf.setFont(new java.awt.Font("Dialog", 0, 12));
      lbliduf.setForeground(new java.awt.Color (26,32,183));
      pl.add(lbliduf);
      // The state box starts disabled; HabilitaFormMunicipios enables it at the end of setup.
      Formiduf.setBounds(10,120,50,20);
      Formiduf.setVisible(true);
      Formiduf.addMouseListener(this);
      Formiduf.setEditable(false);
      Formiduf.setEnabled(false);
      Formiduf.setMaximumRowCount(10);
      pl.add(Formiduf);
      JLabel lblnome = new JLabel ("Município");
      lblnome.setBounds(80,100,100,20);
      lblnome.setVisible(true);      
      lblnome.setFont(new java.awt.Font("Dialog", 0, 12));
      lblnome.setForeground(new java.awt.Color (26,32,183));
      pl.add(lblnome);
      Formnome.setBounds(80,120,450,20);
      Formnome.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,500,0));
      Formnome.setVisible(true);
      Formnome.addMouseListener(this);
      pl.add(Formnome);
      // The frame is made visible before the focus request, since Swing can only give focus to a
      // displayed component.
      f.add(pl);
      f.setVisible(true);
      // Clears the buffer and fields, then unlocks them, so each opening starts on a blank,
      // editable record.
      LimparImagem();
      HabilitaFormMunicipios();
      Formid.requestFocus();
      // Fim da tela
    }
   /**
    * Copies the record currently held in Tab_Municipios onto the screen. For this non-editable
    * combo, a state value not in the list leaves the previous selection in place.
    */
   public void buscar(){
   Formid.setText(Tab_Municipios.getid());
   Formiduf.setSelectedItem(Tab_Municipios.getiduf());
    Formiduf.setEditable(false);
   Formnome.setText(Tab_Municipios.getnome());
   }
      /**
       * Resets both the buffer and the fields. The state falls back to "PR" rather than to an
       * empty choice.
       */
      public void LimparImagem(){
    Tab_Municipios.LimpaVariaveltab_municipios();
     Formid.setText("");
     Formiduf.setSelectedItem("PR");
     Formiduf.setEditable(false);
     Formnome.setText("");
     Formid.requestFocus();
   }
   /**
    * Moves the whole screen into the buffer: the key first, through CampointeiroChave, then the
    * name and the selected state's text.
    */
   public void AtualizarTelaBuffer(){
    CampointeiroChave();
   Tab_Municipios.setid(Formid.getText());
   Tab_Municipios.setnome(Formnome.getText());
    Tab_Municipios.setiduf(Formiduf.getSelectedItem().toString());
   }
    /**
     * The combo stays non-editable in both modes; only its enabled flag changes, so the state can
     * be chosen only from the list.
     */
    public void HabilitaFormMunicipios(){
      Formid.setEditable(true);
      Formnome.setEditable(true);
      Formiduf.setEditable(false);
      Formiduf.setEnabled(true);
    }
    public void DesativaFormMunicipios(){
      Formid.setEditable(false);
      Formnome.setEditable(false);
      Formiduf.setEditable(false);
      Formiduf.setEnabled(false);
    }
      /**
       * The save paths continue only when this returns 0; here it always returns 0.
       */
      public int ValidarDD(){
      int retornoValidacao = 0;
    return retornoValidacao;
    }
      /**
       * Copies just the code field into the buffer key, which is all the key-based queries and
       * moves need.
       */
      public void CampointeiroChave(){
    String Formnulo = "";
    
     Formnulo=Formid.getText();
     Tab_Municipios.setid(Formnulo);
   }
   @Override
   public void keyTyped(KeyEvent e) {
   }
   @Override
   public void keyPressed(KeyEvent e) {
     // Each key code is checked in turn, and the actions mirror the toolbar buttons one for one.
     int tecla=e.getKeyCode();
     // Save: lookup result 0 means no record with this key, so an insert is offered; any other
     // result offers an update. showOptionDialog returns the chosen index, so 0 is "Sim". Closing
     // the dialog gives -1, and nothing is written.
     if (tecla== KeyEvent.VK_F2) {
     AtualizarTelaBuffer();
     int Keysave = ValidarDD();
     if (Keysave==0 ){
      Tab_Municipios.Buscartab_municipios();
      int i = Tab_Municipios.getRetornoBancotab_municipios();
      if (i == 0){
       Object[] options = { "Sim", "Não" };
       int fecha = 0;
        fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
        if (fecha == 0) {
        // Refills the buffer from the fields just before writing, so the stored row holds the
        // screen's values whatever the lookup left in Tab_Municipios.
        AtualizarTelaBuffer();
        Tab_Municipios.Incluirtab_municipios();
       }
      }else{
       Object[] options = { "Sim", "Não" };
       int fecha = 0;
       fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
       JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
       if (fecha == 0) {
       AtualizarTelaBuffer();
       Tab_Municipios.Alterartab_municipios();
       }}}
     }
     if (tecla== KeyEvent.VK_F5) {
     LimparImagem();
     HabilitaFormMunicipios();
     }
     // Returns immediately, so no later key check runs for F6.
     if (tecla== KeyEvent.VK_F6) {
       JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
     return;}
     // Previous and next are relative to the code typed in the field, which is why the key is
     // copied into the buffer before the move.
     if (tecla== KeyEvent.VK_F7) {
     CampointeiroChave();
     Tab_Municipios.BuscarMenortab_municipios();
     buscar();
     DesativaFormMunicipios();
     }
     if (tecla== KeyEvent.VK_F8) {
     CampointeiroChave();
     Tab_Municipios.BuscarMaiortab_municipios();
     buscar();
     DesativaFormMunicipios();
     }
     // Last and first records need no key, so the field is not read first.
     if (tecla== KeyEvent.VK_F9) {
      Tab_Municipios.Fimarquivotab_municipios();
      buscar();
      DesativaFormMunicipios();
     }
     if (tecla== KeyEvent.VK_F3) {
     Tab_Municipios.Inicioarquivotab_municipios();
      buscar();
      DesativaFormMunicipios();
     }
     // Enter does the same lookup as leaving the field, but without the empty-text check.
     if (tecla== KeyEvent.VK_ENTER) {
     CampointeiroChave();
     Tab_Municipios.Buscartab_municipios();
     int i = Tab_Municipios.getRetornoBancotab_municipios();
     if (i==1) {
      buscar();
      DesativaFormMunicipios();
     }}
   }
   @Override
   public void keyReleased(KeyEvent e) {
   }
   /**
    * Uses independent ifs rather than else-ifs; only the delete branch returns early.
    */
   public void actionPerformed(ActionEvent e) { 
    Object o= e.getSource();
   if (o==jButtonLookupTab_Municipios) {
    // Passes this screen's name to the lookup window.
    Tab_Municipios.criarTelaLookupTab_Municipios("JFin25010");
   }
   if (o==jButtonExclui) {
     JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
     return;}
   // Same save flow as F2: validate, look up by key, then confirm an insert or an update.
   if (o==jButtonSalva) {
     AtualizarTelaBuffer();
     int Keysave = ValidarDD();
     if (Keysave==0 ){
      Tab_Municipios.Buscartab_municipios();
      int i = Tab_Municipios.getRetornoBancotab_municipios();
      if (i == 0){
       Object[] options = { "Sim", "Não" };
       int fecha = 0;
        fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
        if (fecha == 0) {
        AtualizarTelaBuffer();
        Tab_Municipios.Incluirtab_municipios();
       }
      }else{
       Object[] options = { "Sim", "Não" };
       int fecha = 0;
       fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
       JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
       if (fecha == 0) {
       AtualizarTelaBuffer();
       Tab_Municipios.Alterartab_municipios();
       }}}
   }
   if (o==jButtonLimpa) {
     LimparImagem();
     HabilitaFormMunicipios();
   }
   if (o==jButtonAnterior) {
     CampointeiroChave();
     Tab_Municipios.BuscarMenortab_municipios();
     buscar();
     DesativaFormMunicipios();
   }
   if (o==jButtonProximo) {
     CampointeiroChave();
     Tab_Municipios.BuscarMaiortab_municipios();
     buscar();
     DesativaFormMunicipios();
   }
   if (o==jButtonUltimo) {
     Tab_Municipios.Fimarquivotab_municipios();
     buscar();
     DesativaFormMunicipios();
   }
   if (o==jButtonPrimeiro) {
     Tab_Municipios.Inicioarquivotab_municipios();
     buscar();
     DesativaFormMunicipios();
   }}         
    /**
     * A right click on a text field opens the shared context menu at the click position. The state
     * combo is not a JTextComponent, so it gets no menu.
     */
    @Override
    public void mouseClicked(MouseEvent e) {   
        // o menu do botao direito so se aplica a campos de texto
        if (e.getButton()==MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
        JTextComponent vai= (JTextComponent)e.getComponent();
        Botao_Direito_Mouse bt3=  new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY()); 
       }
    }
    /**
     * This empty handler and the ones after it exist only to meet the MouseListener interface.
     */
    @Override
    public void mousePressed(MouseEvent e) {
    }
    @Override
    public void mouseReleased(MouseEvent e) {}

    @Override
    public void mouseEntered(MouseEvent e) {}

    @Override
    public void mouseExited(MouseEvent e) {}                           
}
