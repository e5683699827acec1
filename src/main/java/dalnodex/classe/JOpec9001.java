/*
 * Runs a Swing form that shows, edits and saves one record at a time, with every database step
 * going through the shared Opec0078 buffer object. buscar copies the buffer onto the screen and
 * AtualizarTelaBuffer copies the screen back; CampointeiroChave copies only the two key fields,
 * emissora and codigo. Toolbar buttons and function keys lead to the same actions. Saving copies
 * the screen, runs ValidarDD, looks the key up, then asks whether to include or alter. Navigation
 * sets the key, moves the buffer and redisplays it. The buffer and every screen field are static,
 * so all instances share them, and criarTelaOpec9001 must run before any event can arrive.
 */
package dalnodex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

import jalvato.classe.Opec0078;

/**
 * Serves as the only listener for the components it builds, telling buttons apart by object
 * identity in actionPerformed and keys by key code in keyPressed, so a new button or key needs
 * both a registration and a branch there.
 */
public class JOpec9001 implements ActionListener, KeyListener, MouseListener, ItemListener{

 //Declara o Banco de dados referente a classe
 static Opec0078 Opec0078 = new Opec0078();

 //Declara objeto FRAME
 private JFrame f = new JFrame();
 //Declara objeto PANEL
 private JPanel pl = new JPanel();



 //Checkbox Gravado
 static JCheckBox CheckGravado = new JCheckBox( " Confirma Gravação" );
 //Indicador de gravação ("S" ou "N")
 private String gravado = "N";


 /**
  * These fields are static, so a second JOpec9001 would reuse the same components; emissora and
  * codigo together make up the record key read by CampointeiroChave and AtualizarTelaBuffer.
  */
 static JTextField Formemissora = new JTextField( "" );
 static JTextField Formcodigo = new JTextField( "" );
 /**
  * Takes its format from Mascara.AUTORIZACAO; it is never editable here and gets its value only
  * from the buffer in buscar.
  */
 static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
 static JTextField Formtitulo = new JTextField( "" );
 static JTextField Formlocalizacao = new JTextField( "" );
 static JTextField Formarquivo = new JTextField( "" );
 static JTextField Formquem_gravou = new JTextField( "" );
 /**
  * Read and written through getValor and setValorObject rather than plain text, except that
  * LimparImagem resets it with setText("0.00").
  */
 static JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal( 2 );
 static DateField Formdata_inicio = new DateField();
 static DateField Formdata_gravacao = new DateField();


 /**
  * Toolbar buttons are compared by reference in actionPerformed, so each must be the same instance
  * that was given this as its ActionListener.
  */
 private JButton jButtonLookupFita = new JButton();
 private JToolBar jBarraFerramentas = new JToolBar();
 private JButton jButtonPrimeiro = new JButton();
 private JButton jButtonAnterior = new JButton();
 private JButton jButtonProximo = new JButton();
 private JButton jButtonUltimo = new JButton();
 private JButton jButtonSalvar = new JButton();
 private JButton jButtonExcluir = new JButton();
 private JButton jButtonLimpar = new JButton();



  
 /**
  * Builds the whole screen; with the null layout each component is placed only by its setBounds.
  * It then shows the frame, clears the screen and buffer, sets the field states and gives focus to
  * codigo. Focus is requested last because a component must be showing before it can take focus.
  */
 public void criarTelaOpec9001()
 {

  //Configura o frame f
  f.setSize( 550, 350 );
  // Centers the window: on a 1920x1080 screen the 550x350 frame lands at x = (1920-550)/2 = 685
  // and y = (1080-350)/2 = 365.
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension windowSize = f.getSize();	
  int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
  int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
  f.setLocation(x, y);
  f.setTitle( "JOpec9001 - Gravação de Fitas" );
  // Closing only hides the frame, so the static fields and buffer keep their values until a later
  // call clears them.
  f.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
  f.setResizable( false );
  //Configura o panel pl
  pl.setLayout( null );
  pl.setVisible(true);


  //Configura Imagens Barra de Ferramentas 
  jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
  // If an image is missing from the classpath, getResource returns null and building the ImageIcon
  // fails, which stops the screen from being built.
  jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
  jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
  jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
  jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
  jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
  jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

  //Configura Descrição das Imagens Barra de Ferramentas 
  jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
  jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
  jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
  jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
  jButtonSalvar.setToolTipText(" Salvar (F2) ");
  jButtonExcluir.setToolTipText(" Excluir (F6) ");
  jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");	

  //Configura o Botao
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
  // Without a bounds rectangle a component under a null layout has zero size and would not be
  // seen.
  jBarraFerramentas.setBounds(1,1,250, 40);
  pl.add(jBarraFerramentas,null);

  

  //Configura o Label codigo
  JLabel lblcodigo = new JLabel("Endereço");
  lblcodigo.setBounds(20, 50, 90, 20);
  lblcodigo.setVisible(true);
  lblcodigo.setForeground(new Color( 26, 32, 183 ));
  lblcodigo.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lblcodigo);

  //Configura o Formcodigo
  Formcodigo.setBounds( 20, 70, 60, 20);
  // No KeyListener is added to codigo, so the function keys and Enter handled in keyPressed do
  // nothing while this field has focus.
  Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
  Formcodigo.setVisible( true ); 
  Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
  Formcodigo.addMouseListener(this);
  pl.add(Formcodigo);



  //Configura Botao Lookup Fita

  jButtonLookupFita.setBounds(80,70,20,20);
  jButtonLookupFita.setVisible(true);
  jButtonLookupFita.setToolTipText("Clique aqui para buscar um registro");
  // The click is handled in actionPerformed, which hands the lookup to
  // Opec0078.criarTelaLookupFita.
  jButtonLookupFita.addActionListener(this);
  jButtonLookupFita.setEnabled(true);
  jButtonLookupFita.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
  pl.add(jButtonLookupFita);


  //Configura o Label emissora
  JLabel lblemissora = new JLabel("Emissora");
  lblemissora.setBounds(140, 50, 90, 20);
  lblemissora.setVisible(true);
  lblemissora.setForeground(new Color( 26, 32, 183 ));
  lblemissora.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lblemissora);

  //Configura o Formemissora
  Formemissora.setBounds( 140, 70, 60, 20);
  Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
  Formemissora.setVisible( true ); 
  Formemissora.setHorizontalAlignment(JTextField.RIGHT);
  Formemissora.addMouseListener(this);
  // Only emissora, titulo, arquivo and quem_gravou register this KeyListener, so the F2–F9 and
  // Enter shortcuts work only while one of them has focus.
  Formemissora.addKeyListener(this);
  pl.add(Formemissora);



  //Configura o Label autorizacao
  JLabel lblautorizacao = new JLabel("Autorização");
  lblautorizacao.setBounds(250, 50, 90, 20);
  lblautorizacao.setVisible(true);
  lblautorizacao.setForeground(new Color( 26, 32, 183 ));
  lblautorizacao.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lblautorizacao);

  //Configura o Formautorizacao
  Formautorizacao.setBounds( 250, 70, 120, 20);
  Formautorizacao.setVisible(true);
  // Unlike the other text fields, autorizacao has no mouse listener, so a right click on it does
  // not open the Botao_Direito_Mouse menu.
  Formautorizacao.setEditable(false);
  pl.add(Formautorizacao);



  //Configura o Label titulo
  JLabel lbltitulo = new JLabel("Título");
  lbltitulo.setBounds(20, 100, 90, 20);
  lbltitulo.setVisible(true);
  lbltitulo.setForeground(new Color( 26, 32, 183 ));
  lbltitulo.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lbltitulo);

  //Configura o Formtitulo
  Formtitulo.setBounds( 20, 120, 350, 20);
  Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
  Formtitulo.setVisible( true ); 
  Formtitulo.setEditable(false);
  Formtitulo.addMouseListener(this);
  Formtitulo.addKeyListener(this);
  pl.add(Formtitulo);



  //Configura o Label tempo_com
  JLabel lbltempo_com = new JLabel("Tempo");
  lbltempo_com.setBounds(20, 150, 90, 20);
  lbltempo_com.setVisible(true);
  lbltempo_com.setForeground(new Color( 26, 32, 183 ));
  lbltempo_com.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lbltempo_com);


  //Configura o Formtempo_com
  Formtempo_com.setBounds( 20, 170, 90, 20);
  Formtempo_com.setVisible( true ); 
  Formtempo_com.setEditable(false);
  Formtempo_com.addMouseListener(this);
  pl.add(Formtempo_com);


  //Configura o Label data_inicio
  JLabel lbldata_inicio = new JLabel("Data Início");
  lbldata_inicio.setBounds(140, 150, 90, 20);
  lbldata_inicio.setVisible(true);
  lbldata_inicio.setForeground(new Color( 26, 32, 183 ));
  lbldata_inicio.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lbldata_inicio);


  //Configura o Formdata_inicio
  Formdata_inicio.setBounds( 140, 170, 90, 20);
  Formdata_inicio.setVisible( true ); 
  // Data início is disabled here, and HabilitaFormOpec9001 and DesativaFormOpec9001 both keep it
  // disabled, so it only ever shows the buffer's value.
  Formdata_inicio.setEnabled(false);
  Formdata_inicio.addMouseListener(this);
  pl.add(Formdata_inicio);





  //Configura o Label localizacao
  JLabel lbllocalizacao = new JLabel("Localização");
  lbllocalizacao.setBounds(260, 150, 90, 20);
  lbllocalizacao.setVisible(true);
  lbllocalizacao.setForeground(new Color( 26, 32, 183 ));
  lbllocalizacao.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lbllocalizacao);

  //Configura o Formlocalizacao
  Formlocalizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,10,0));
  Formlocalizacao.setVisible( true ); 
  Formlocalizacao.addMouseListener(this);
  Formlocalizacao.setBounds( 260, 170, 100, 20);
  pl.add(Formlocalizacao);



  //Configura o Label Arquivo
  JLabel lblarquivo = new JLabel("Arquivo");
  lblarquivo.setBounds(20, 200, 90, 20);
  lblarquivo.setVisible(true);
  lblarquivo.setForeground(new Color( 26, 32, 183 ));
  lblarquivo.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lblarquivo);

  //Configura o Formarquivo
  Formarquivo.setBounds( 20, 220, 150, 20);
  Formarquivo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,10,0));
  Formarquivo.setVisible( true ); 
  Formarquivo.setEditable(false);
  Formarquivo.addMouseListener(this);
  Formarquivo.addKeyListener(this);
  pl.add(Formarquivo);




  //Configura o Label data_gravacao
  JLabel lbldata_gravacao = new JLabel("Data Gravação");
  lbldata_gravacao.setBounds(260, 200, 90, 20);
  lbldata_gravacao.setVisible(true);
  lbldata_gravacao.setForeground(new Color( 26, 32, 183 ));
  lbldata_gravacao.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lbldata_gravacao);


  //Configura o Formdata_gravacao
  Formdata_gravacao.setBounds( 260, 220, 90, 20);
  Formdata_gravacao.setVisible( true ); 
  Formdata_gravacao.addMouseListener(this);
  pl.add(Formdata_gravacao);


  //Configura Checkbox Gravado
  CheckGravado.setSelected( false );
  CheckGravado.setVisible( true ); 
  CheckGravado.setBounds(20, 260, 200, 20);
  CheckGravado.setForeground(new Color( 26, 32, 183 ));
  CheckGravado.setFont( new Font("Dialog", Font.PLAIN,12) );
  // itemStateChanged keeps the gravado flag in step with this box, including when buscar or
  // LimparImagem change it in code.
  CheckGravado.addItemListener(this);
  pl.add(CheckGravado);




  //Configura o Label quem_gravou
  JLabel lblquem_gravou = new JLabel("Responsável pela Gravação");
  lblquem_gravou.setBounds(260, 250, 180, 20);
  lblquem_gravou.setVisible(true);
  lblquem_gravou.setForeground(new Color( 26, 32, 183 ));
  lblquem_gravou.setFont( new Font("Dialog", Font.ITALIC,12) );
  pl.add(lblquem_gravou);

  //Configura o Formquem_gravou
  Formquem_gravou.setBounds( 260, 270, 180, 20);
  Formquem_gravou.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
  Formquem_gravou.setVisible( true ); 
  Formquem_gravou.setEditable(false);
  Formquem_gravou.addMouseListener(this);
  Formquem_gravou.addKeyListener(this);
  pl.add(Formquem_gravou);




  //Adiciona o pl no frame f
  f.add( pl );

  //Torna o frame f visivel
  f.setVisible( true );

  //rotina para limpar todos os componentes da classe
  LimparImagem();

  //Habilita o Form Opec9001
  HabilitaFormOpec9001();

  //Seta o Cursor para o Formcodigo
  Formcodigo.requestFocus();
 }

 /**
  * Copies every value from the Opec0078 buffer onto the screen; it is the last step of each
  * navigation path, after the buffer has been moved.
  */
 public void buscar(){

  String str = "";

  // The static field is named Opec0078 and hides the class name, so these calls go to the shared
  // instance. Integer keys are shown in decimal, so a key of 0 appears as "0", not blank.
  str = Integer.toString(Opec0078.getemissora());
  Formemissora.setText(str);

  str = Integer.toString(Opec0078.getcodigo());
  Formcodigo.setText(str);

  Formlocalizacao.setText(Opec0078.getlocalizacao());

  Formautorizacao.setText(Opec0078.getautorizacao());

  Formarquivo.setText(Opec0078.getarquivo());

    

  Formtempo_com.setValorObject(Opec0078.gettempo_com());

  Formdata_inicio.setValue(Opec0078.getdata_inicio());

  Formdata_gravacao.setValue(Opec0078.getdata_gravacao());

  Formquem_gravou.setText(Opec0078.getquem_gravou());

  Formtitulo.setText(Opec0078.gettitulo());

  // Only the exact string "S" checks the box; any other stored value shows as unchecked and sets
  // gravado to "N".
  if ( Opec0078.getgravado().equals("S") ) {
   gravado = "S";
   CheckGravado.setSelected(true);
  } else {
   gravado = "N";
   CheckGravado.setSelected(false);
  }  

 }



 /**
  * Clears the screen and resets both dates to Validacao.data_hoje_usuario, then clears the buffer
  * through LimpaVariavelOpec0078, so a following save starts from an empty record.
  */
 public void LimparImagem() {
  
  Formemissora.setText("");
  Formcodigo.setText("");
  Formlocalizacao.setText("");
  Formautorizacao.setText("");
  Formarquivo.setText("");
  // The tempo field is reset as text "0.00" rather than through setValorObject.
  Formtempo_com.setText("0.00");
  Formdata_inicio.setValue(Validacao.data_hoje_usuario);
  Formdata_gravacao.setValue(Validacao.data_hoje_usuario);
  Formquem_gravou.setText("");
  Formtitulo.setText("");

  CheckGravado.setSelected(false);
  gravado="N";
  
  //rotina para limpar todos os componentes da classe
  Opec0078.LimpaVariavelOpec0078();	

  //Seta o Cursor para o Formcodigo
  Formcodigo.requestFocus();
 }


 /**
  * Copies every screen field into the buffer, ready for validation or a write; it must run before
  * ValidarDD, which checks the buffer, not the screen.
  */
 public void AtualizarTelaBuffer(){

  String Formnulo="";

  Formnulo = Formemissora.getText();
  // A blank key field becomes 0, otherwise it is parsed, so "0012" is stored as 12; text that is
  // not a whole number makes parseInt throw NumberFormatException.
  if (Formnulo.length() == 0){
   Opec0078.setemissora(0);
  } else {
   int i = Integer.parseInt( Formemissora.getText() );
   Opec0078.setemissora(i);
  }

  Formnulo = Formcodigo.getText();
  if (Formnulo.length() == 0){
   Opec0078.setcodigo(0);
  } else {
   int i = Integer.parseInt( Formcodigo.getText() );
   Opec0078.setcodigo(i);
  }

  Opec0078.setautorizacao(Formautorizacao.getText());

  Opec0078.setlocalizacao(Formlocalizacao.getText());

  Opec0078.settitulo(Formtitulo.getText());  

  Opec0078.setarquivo(Formarquivo.getText());

  Opec0078.setquem_gravou(Formquem_gravou.getText());
  // The date fields' values are cast to Date; the literal 0 is passed to the setters as the second
  // argument.
  Opec0078.setdata_inicio((Date) Formdata_inicio.getValue(),0);
  Opec0078.setdata_gravacao((Date) Formdata_gravacao.getValue(),0);
  Opec0078.settempo_com(Formtempo_com.getValor());

  // The flag is rebuilt from the checkbox, so the value stored matches what is on screen even if
  // gravado was last set elsewhere.
  if ( CheckGravado.isSelected() ){
   gravado = "S";
  } else {
   gravado = "N";
  }
  Opec0078.setgravado(gravado);		

 }


 /**
  * Leaves only emissora, codigo, localizacao, the recording date and the checkbox open to the
  * user; the remaining fields are filled only from the buffer.
  */
 public void HabilitaFormOpec9001(){


  Formemissora.setEditable(true);
  Formcodigo.setEditable(true);
  Formlocalizacao.setEditable(true);
  Formarquivo.setEditable(false);
  Formtempo_com.setEditable(false);
  Formautorizacao.setEditable(false);
  Formtitulo.setEditable(false);
  Formquem_gravou.setEditable(false);
  Formdata_inicio.setEnabled(false);
  Formdata_gravacao.setEnabled(true);
  CheckGravado.setEnabled(true);
	
 }

 /**
  * Sets exactly the same field states as HabilitaFormOpec9001, so after navigation the form stays
  * open for editing in the same way.
  */
 public void DesativaFormOpec9001(){


  Formemissora.setEditable(true);
  Formcodigo.setEditable(true);
  Formlocalizacao.setEditable(true);
  Formarquivo.setEditable(false);
  Formtempo_com.setEditable(false);
  Formautorizacao.setEditable(false);
  Formtitulo.setEditable(false);
  Formquem_gravou.setEditable(false);
  Formdata_inicio.setEnabled(false);
  Formdata_gravacao.setEnabled(true);
  CheckGravado.setEnabled(true);
	
 }

 /**
  * Runs the buffer checks in order titulo, tempo_com, codigo and stops at the first one that
  * returns 1. Otherwise it returns the codigo check's result, and callers treat any nonzero value
  * as a failure and skip the save.
  */
 public int ValidarDD(){

  int retornoValidacao = 0;
  retornoValidacao = 0;
  retornoValidacao = Opec0078.verificatitulo(0);
  if (retornoValidacao == 1) {
   return retornoValidacao;
  }
  retornoValidacao = 0;
  retornoValidacao = Opec0078.verificatempo_com(0);
  if (retornoValidacao == 1) {
   return retornoValidacao;
  }
  retornoValidacao = 0;
  retornoValidacao = Opec0078.verificacodigo(0);
  if (retornoValidacao == 1) {
   return retornoValidacao;
  }

  //retornoValidacao variavel que controla se todas as verificacoes estao
  // corretas
  return retornoValidacao;

 }

 //Monta a chave primaria
 public void CampointeiroChave(){

  // Sets only the emissora/codigo key in the buffer, using the same blank-to-0 and parse rules as
  // AtualizarTelaBuffer; navigation by key relies on this running first.
  String Formnulo="";

  Formnulo = Formemissora.getText();
  if (Formnulo.length() == 0){
   Opec0078.setemissora(0);
  } else {
   int i = Integer.parseInt( Formemissora.getText() );
   Opec0078.setemissora(i);
  }

  Formnulo = Formcodigo.getText();
  if (Formnulo.length() == 0){
   Opec0078.setcodigo(0);
  } else {
   int i = Integer.parseInt( Formcodigo.getText() );
   Opec0078.setcodigo(i);
  }

 }





 /**
  * Typed keys are not used; every shortcut is handled on key press.
  */
 public void keyTyped( KeyEvent chaves ) {
 }

 /**
  * Handles the function-key shortcuts. Each key is tested separately, and only F6 returns early.
  */
 public void keyPressed( KeyEvent chaves ) {

  int tecla = chaves.getKeyCode();
  int Keysave = 0;
  int i=0;

  //Seta a tecla F2
  if (tecla == KeyEvent.VK_F2){
   // F2 saves the same way as the Salvar button: copy the screen, validate, then look up the key
   // to choose between including and altering.
   AtualizarTelaBuffer();
   Keysave = ValidarDD();
   if (Keysave == 0) {
    Opec0078.BuscarOpec0078();
    i = Opec0078.getRetornoBancoOpec0078();
    // A lookup result of 0 leads to the include path; any other value leads to the alter path.
    if ( i == 0 ) {


     // showOptionDialog returns the index of the chosen option, so 0 means "Sim"; closing the
     // dialog returns -1, and no write happens.
     Object options[] = {"Sim","Não"};
     int fecha=0;
     fecha = JOptionPane.showOptionDialog(
       null,"Confirma inclusão ?","Operador",
       JOptionPane.YES_NO_OPTION,
       JOptionPane.QUESTION_MESSAGE,
       null,
       options,options[0]);
     if (fecha==0) {
      // The screen is copied again just before the write, so the record written is the one on
      // screen, whatever the lookup left in the buffer.
      AtualizarTelaBuffer();
      Opec0078.IncluirOpec0078();
     }

    } else {



     Object options[] = {"Sim","Não"};
     int fecha=0;
     fecha = JOptionPane.showOptionDialog(
       null,"Confirma qlteração ?","Operador",
       JOptionPane.YES_NO_OPTION,
       JOptionPane.QUESTION_MESSAGE,
       null,
       options,options[0]);
     if (fecha==0) {
      AtualizarTelaBuffer();
      Opec0078.AlterarOpec0078();
     }
    }
   }
  }
  //Seta a tecla F5
  if (tecla == KeyEvent.VK_F5){
   LimparImagem();
   HabilitaFormOpec9001();

  }

  //Seta a tecla F6
  if (tecla == KeyEvent.VK_F6){
   // Deleting is always refused on this screen; the same message appears for the Excluir button.
   JOptionPane.showMessageDialog( null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE );

   return;
  }
  //F7
  if (tecla == KeyEvent.VK_F7){

   // F7 and F8 move backward or forward from the key currently typed in, so the key is copied into
   // the buffer before the move.
   CampointeiroChave();
   Opec0078.BuscarMenorOpec0078();
   buscar();
   DesativaFormOpec9001();	
  }

  //F8
  if ( tecla == KeyEvent.VK_F8 ){
   CampointeiroChave();
   Opec0078.BuscarMaiorOpec0078();
   buscar();
   DesativaFormOpec9001();
  }

  //F9
  if ( tecla == KeyEvent.VK_F9 ){
   // F9 and F3 jump to the end or start without reading the screen key, then display the buffer.
   Opec0078.FimarquivoOpec0078();
   buscar();
   DesativaFormOpec9001();
  }

  //F3
  if ( tecla == KeyEvent.VK_F3 ){
   Opec0078.InicioarquivoOpec0078();
   buscar();
   DesativaFormOpec9001();	
  }

  //Enter
  if ( tecla == KeyEvent.VK_ENTER ){	
   // Enter fetches the record for the typed key and shows whatever the buffer holds after
   // BuscarOpec0078.
   CampointeiroChave();
   Opec0078.BuscarOpec0078();
   buscar();
   DesativaFormOpec9001();
  }
 }


 /**
  * Dispatches toolbar and lookup clicks by comparing the event source with each button.
  */
 public void actionPerformed( ActionEvent botao ) {

  Object o = botao.getSource();
  if (o == jButtonLookupFita) {
   // The screen name "JOpec9001" is passed to the lookup window.
   Opec0078.criarTelaLookupFita("JOpec9001");
  }

  if (o == jButtonExcluir) {
   JOptionPane.showMessageDialog( null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE );
   return;
  }

  // Follows the same steps as F2, except that its alteration prompt is spelled differently.
  if (o == jButtonSalvar){
   AtualizarTelaBuffer();
   int Keysave = 0;
   Keysave = ValidarDD();
   if (Keysave == 0) {
    Opec0078.BuscarOpec0078();
    int i = Opec0078.getRetornoBancoOpec0078();
    if (i == 0){

     Object options[] = {"Sim","Não"};
     int fecha=0;
     fecha = JOptionPane.showOptionDialog(
       null,"Confirma inclusão ?","Operador",
       JOptionPane.YES_NO_OPTION,
       JOptionPane.QUESTION_MESSAGE,
       null,
       options,options[0]);
     if (fecha==0) {
      AtualizarTelaBuffer();
      Opec0078.IncluirOpec0078();
     }
    } else {
     Object options[] = {"Sim","Não"};
     int fecha=0;
     fecha = JOptionPane.showOptionDialog(
       null,"Confirma Alteração ?","Operador",
       JOptionPane.YES_NO_OPTION,
       JOptionPane.QUESTION_MESSAGE,
       null,
       options,options[0]);
     if (fecha==0) {
      AtualizarTelaBuffer();
      Opec0078.AlterarOpec0078();
     }

    }
   }
  }

  // Limpar clears the screen and buffer, then restores the field states, just like F5.
  if (o == jButtonLimpar){
   LimparImagem();
   HabilitaFormOpec9001();
  }
  //Botao Anterior
  if (o == jButtonAnterior) {


   // Anterior and Próximo step from the key on screen, just like F7 and F8.
   CampointeiroChave();
   Opec0078.BuscarMenorOpec0078();
   buscar();
   DesativaFormOpec9001();
  }

  //Botao Proximo
  if (o == jButtonProximo) {
   CampointeiroChave();
   Opec0078.BuscarMaiorOpec0078();
   buscar();
   DesativaFormOpec9001();

  }

  //Botao Ultimo
  if (o == jButtonUltimo) {
   Opec0078.FimarquivoOpec0078();
   buscar();
   DesativaFormOpec9001();
  }

  //Botao Primeiro
  if (o == jButtonPrimeiro) {
   Opec0078.InicioarquivoOpec0078();
   buscar();
   DesativaFormOpec9001();	
  }



 }
 /**
  * Key releases are not used.
  */
 public void keyReleased( KeyEvent chaves ) {
 }

 //Métodos mouseListener
 public void mouseClicked( MouseEvent botao ) {
  // Only a right click (BUTTON3) acts. The clicked component is cast to JTextComponent and handed
  // to Botao_Direito_Mouse with the click position inside it.
  if (botao.getButton() == MouseEvent.BUTTON3) {
   JTextComponent vai = (JTextComponent) botao.getComponent();
   new Botao_Direito_Mouse(vai, botao.getComponent(),
     botao.getX(), botao.getY());
  }
  
   }        

 /**
  * Other mouse events are ignored.
  */
 public void mouseEntered( MouseEvent botao ) {         
 }
 public void mouseExited( MouseEvent botao ) {          
 }
 public void mousePressed( MouseEvent botao ) {         
 }
 public void mouseReleased( MouseEvent botao ) {        
 }


 //Métodos itemListener
 public void itemStateChanged( ItemEvent chavesestados )
 {
  // Sets gravado from the checkbox's current state whenever the box changes, whether the user
  // clicks it or code calls setSelected.
  Object source = chavesestados.getItemSelectable();
  if (source == CheckGravado) {
   if ( CheckGravado.isSelected() ){
    gravado = "S";
   } else {
    gravado = "N";
   }	
  }	
  // On deselection the same rule runs again; since the box is then unchecked, gravado stays "N".
  if (chavesestados.getStateChange() == ItemEvent.DESELECTED) {
   if (source == CheckGravado) {
    if ( CheckGravado.isSelected() ){
     gravado = "S";
    } else {
     gravado = "N";
    }	
   }
  }
 }
}
