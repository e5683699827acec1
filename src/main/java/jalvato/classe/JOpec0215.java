/*
 * Builds and runs a Swing form that edits a single parameter record, key 1, held by an Opec0215
 * instance: six integer fields plus four pairs of start and end times. criarTelaOpec0215 creates
 * the window, registers this object as listener, then clears the screen and loads record 1 into
 * it. Saving (the save button, or F2 in keyPressed) copies the screen into the Opec0215 buffer and
 * runs ValidarDD. It then looks the record up and, after a Yes/No confirmation, inserts it if it
 * was not found or updates it if it was. The Opec0215 instance is the state shared by every
 * method: it carries the key and the values between the screen and its lookup, insert and update
 * calls. criarTelaOpec0215 must run before any handler fires, since it is what places the fields
 * and attaches the listeners.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * One object serves as the action listener for all seven toolbar buttons and as the mouse listener
 * for all fourteen input fields; keyPressed carries a second copy of the save logic.
 */
public class JOpec0215 implements ActionListener, KeyListener, MouseListener {
    
    /**
     * The field shares its class's simple name, so inside this class an expression such as
     * Opec0215.getmaterial() resolves to this instance, not to a static member of the class.
     */
    Opec0215 Opec0215 = new Opec0215();
    
    private JFrame f = new JFrame();
    
    private JPanel pl=new JPanel();
    
    /**
     * The six integer parameters, shown as text; AtualizarTelaBuffer parses them and buscar
     * formats them back.
     */
    private JTextField Formfalta_espaco=new JTextField("");
    private JTextField Formprog_cancelado=new JTextField("");
    private JTextField Formmaterial=new JTextField("");
    private JTextField Formbreak215=new JTextField("");
    private JTextField Formcancelado=new JTextField("");
    private JTextField Formdiminuicao=new JTextField("");

    /**
     * The eight time-range fields use the formatter from Mascara.HORA; the code reads them only
     * through getText and stores them in the buffer as strings.
     */
    private JFormattedTextField Formlimite1=new JFormattedTextField(Mascara.HORA.getMascara());
    private JFormattedTextField Formfinal1=new JFormattedTextField(Mascara.HORA.getMascara());
    private JFormattedTextField Formlimite2=new JFormattedTextField(Mascara.HORA.getMascara());
    private JFormattedTextField Formfinal2=new JFormattedTextField(Mascara.HORA.getMascara());
    private JFormattedTextField Formlimite3=new JFormattedTextField(Mascara.HORA.getMascara());
    private JFormattedTextField Formfinal3=new JFormattedTextField(Mascara.HORA.getMascara());
    private JFormattedTextField Formlimite4=new JFormattedTextField(Mascara.HORA.getMascara());
    private JFormattedTextField Formfinal4=new JFormattedTextField(Mascara.HORA.getMascara());
   
    /**
     * Neither field is added to the panel or given text in this class; only the exclude-button
     * branch of actionPerformed reads them.
     */
    private JTextField Formcod_tipo_venda=new JTextField("");
    private JTextField Formcodigo_contato=new JTextField("");
    
    private JToolBar    jBarraFerramentas  = new JToolBar();
    private JButton     jButtonPrimeiro    = new JButton();
    private JButton     jButtonAnterior    = new JButton();
    private JButton     jButtonProximo     = new JButton();
    private JButton     jButtonUltimo      = new JButton();
    private JButton     jButtonSalva       = new JButton();
    private JButton     jButtonExclui      = new JButton();
    private JButton     jButtonLimpa       = new JButton();


public void criarTelaOpec0215()
{
    // With a null layout, every component below is placed by setBounds, so the 450x350 size must
    // contain the largest coordinates used (up to y 280).
    f.setSize(450, 350); //		Tamanho da janela (Largura,Altura);
    f.setTitle("JOpec0215 - Parâmetros OPEC");
    // Closing only hides the frame, so the object and its fields stay alive.
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); // DISPOSE_ON_CLOSE, HIDE_ON_CLOSE, EXIT_ON_CLOSE, DO_NOTHING_ON_CLOSE
    f.setResizable(false); // Não aumentar a janela 
    
    // Carrega as dimensões da tela
    final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Carrega as dimensões da Janela
    final Dimension windowSize = f.getSize();
    // Define a nova posição da janela
    final int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    // Centres the window, for example a 1920x1080 screen with this 450x350 window gives x =
    // (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
    final int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    // Seta a nova posição
    f.setLocation(x, y);
    
    f.addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent e){
            windowClosed();
        }
        protected void windowClosed(){
        }});

    // Absolute positioning: moving or adding a field means editing its setBounds numbers by hand.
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
    // The toolbar occupies the top 40 pixels, which is why the first labels start at y 50.
    jBarraFerramentas.setBounds(1, 1, 250, 40);
    pl.add(jBarraFerramentas, null);

    
    JLabel lblfalta_espaco = new JLabel("Falta Espaço");
    lblfalta_espaco.setBounds(10,50,100,20);
    lblfalta_espaco.setVisible(true);
    lblfalta_espaco.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblfalta_espaco.setForeground(new Color(26, 32, 183));
    pl.add(lblfalta_espaco);    
    
    Formfalta_espaco.setBounds(10,70,100,20);
    // The same Validacao document is installed on each of the six integer fields; it is the only
    // limit on their input before AtualizarTelaBuffer calls Integer.parseInt.
    Formfalta_espaco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
    Formfalta_espaco.setHorizontalAlignment(SwingConstants.RIGHT);
    Formfalta_espaco.setVisible(true);
    Formfalta_espaco.addMouseListener(this);
    pl.add(Formfalta_espaco);

    JLabel lblprog_cancelado = new JLabel("Programa Cancelado");
    lblprog_cancelado.setBounds(130,50,120,20);
    lblprog_cancelado.setVisible(true);
    lblprog_cancelado.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblprog_cancelado.setForeground(new Color(26, 32, 183));
    pl.add(lblprog_cancelado);    
    
    Formprog_cancelado.setBounds(130,70,100,20);
    Formprog_cancelado.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
    Formprog_cancelado.setHorizontalAlignment(SwingConstants.RIGHT);
    Formprog_cancelado.setVisible(true);
    Formprog_cancelado.addMouseListener(this);
    pl.add(Formprog_cancelado);

    JLabel lblmaterial = new JLabel("Material");
    lblmaterial.setBounds(270,50,100,20);
    lblmaterial.setVisible(true);
    lblmaterial.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblmaterial.setForeground(new Color(26, 32, 183));
    pl.add(lblmaterial);    
    
    Formmaterial.setBounds(270,70,100,20);
    Formmaterial.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
    Formmaterial.setHorizontalAlignment(SwingConstants.RIGHT);
    Formmaterial.setVisible(true);
    Formmaterial.addMouseListener(this);
    pl.add(Formmaterial);

    JLabel lblbreak215 = new JLabel("Break");
    lblbreak215.setBounds(10,100,100,20);
    lblbreak215.setVisible(true);
    lblbreak215.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblbreak215.setForeground(new Color(26, 32, 183));
    pl.add(lblbreak215);    
    
    Formbreak215.setBounds(10,120,100,20);
    Formbreak215.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
    Formbreak215.setHorizontalAlignment(SwingConstants.RIGHT);
    Formbreak215.setVisible(true);
    Formbreak215.addMouseListener(this);
    pl.add(Formbreak215);

    JLabel lblcancelado = new JLabel("Cancelado");
    lblcancelado.setBounds(130,100,100,20);
    lblcancelado.setVisible(true);
    lblcancelado.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcancelado.setForeground(new Color(26, 32, 183));
    pl.add(lblcancelado);    
    
    Formcancelado.setBounds(130,120,100,20);
    Formcancelado.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
    Formcancelado.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcancelado.setVisible(true);
    Formcancelado.addMouseListener(this);
    pl.add(Formcancelado);

    JLabel lbldiminuicao = new JLabel("Diminuição");
    lbldiminuicao.setBounds(270,100,100,20);
    lbldiminuicao.setVisible(true);
    lbldiminuicao.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldiminuicao.setForeground(new Color(26, 32, 183));
    pl.add(lbldiminuicao);    
    
    Formdiminuicao.setBounds(270,120,100,20);
    Formdiminuicao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
    Formdiminuicao.setHorizontalAlignment(SwingConstants.RIGHT);
    Formdiminuicao.setVisible(true);
    Formdiminuicao.addMouseListener(this);
    pl.add(Formdiminuicao);

    // Column headings for the time grid: start times sit at x 130 and end times at x 230, with one
    // row per period 30 pixels apart.
    JLabel lbllimite01 = new JLabel("Faixa Inicial");
    lbllimite01.setBounds(120,150,100,20);
    lbllimite01.setVisible(true);
    lbllimite01.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllimite01.setForeground(new Color(26, 32, 183));
    pl.add(lbllimite01);    

    JLabel lbllimite02 = new JLabel("Faixa Final");
    lbllimite02.setBounds(220,150,100,20);
    lbllimite02.setVisible(true);
    lbllimite02.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllimite02.setForeground(new Color(26, 32, 183));
    pl.add(lbllimite02);    

    JLabel lbllimite1 = new JLabel("Madrugada");
    lbllimite1.setBounds(60,170,100,20);
    lbllimite1.setVisible(true);
    lbllimite1.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllimite1.setForeground(new Color(26, 32, 183));
    pl.add(lbllimite1);    

    Formlimite1.setBounds(130,170,40,20);
    Formlimite1.setVisible(true);
    Formlimite1.addMouseListener(this);
    // With COMMIT, the formatter commits valid text to the field's value when focus is lost, while
    // invalid text stays displayed; AtualizarTelaBuffer reads the displayed text in either case.
    Formlimite1.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formlimite1);

    Formfinal1.setBounds(230,170,40,20);
    Formfinal1.setVisible(true);
    Formfinal1.addMouseListener(this);
    Formfinal1.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formfinal1);
    
    JLabel lbllimite2 = new JLabel("Manhã");
    lbllimite2.setBounds(60,200,100,20);
    lbllimite2.setVisible(true);
    lbllimite2.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllimite2.setForeground(new Color(26, 32, 183));
    pl.add(lbllimite2);    

    Formlimite2.setBounds(130,200,40,20);
    Formlimite2.setVisible(true);
    Formlimite2.addMouseListener(this);
    Formlimite2.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formlimite2);

    Formfinal2.setBounds(230,200,40,20);
    Formfinal2.setVisible(true);
    Formfinal2.addMouseListener(this);
    Formfinal2.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formfinal2);
    
    JLabel lbllimite3 = new JLabel("Tarde");
    lbllimite3.setBounds(60,230,100,20);
    lbllimite3.setVisible(true);
    lbllimite3.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllimite3.setForeground(new Color(26, 32, 183));
    pl.add(lbllimite3);    

    Formlimite3.setBounds(130,230,40,20);
    Formlimite3.setVisible(true);
    Formlimite3.addMouseListener(this);
    Formlimite3.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formlimite3);

    Formfinal3.setBounds(230,230,40,20);
    Formfinal3.setVisible(true);
    Formfinal3.addMouseListener(this);
    Formfinal3.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formfinal3);

    JLabel lbllimite4 = new JLabel("Noite");
    lbllimite4.setBounds(60,260,100,20);
    lbllimite4.setVisible(true);
    lbllimite4.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllimite4.setForeground(new Color(26, 32, 183));
    pl.add(lbllimite4);    

    Formlimite4.setBounds(130,260,40,20);
    Formlimite4.setVisible(true);
    Formlimite4.addMouseListener(this);
    Formlimite4.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formlimite4);

    Formfinal4.setBounds(230,260,40,20);
    Formfinal4.setVisible(true);
    Formfinal4.addMouseListener(this);
    Formfinal4.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formfinal4);

    f.add(pl);
    // The loading steps below run after the frame is shown. All fields exist by now, so
    // LimparImagem and CampointeiroChave can write into them.
    f.setVisible(true);
    
    LimparImagem();
    HabilitaFormOpec0215();
    CampointeiroChave();
    
}

/**
 * Copies the buffer onto the screen: the six integers go through Integer.toString, so a stored 0
 * shows as "0", not blank, and the eight time strings are set unchanged.
 */
private void buscar () {
    String texto = "";
    texto = Integer.toString(Opec0215.getfalta_espaco());
    Formfalta_espaco.setText(texto);
    texto = Integer.toString(Opec0215.getprog_cancelado());
    Formprog_cancelado.setText(texto);
    texto = Integer.toString(Opec0215.getmaterial());
    Formmaterial.setText(texto);
    texto = Integer.toString(Opec0215.getbreak215());
    Formbreak215.setText(texto);
    texto = Integer.toString(Opec0215.getcancelado());
    Formcancelado.setText(texto);
    texto = Integer.toString(Opec0215.getdiminuicao());
    Formdiminuicao.setText(texto);
    Formlimite1.setText(Opec0215.getlimite1());
    Formfinal1.setText(Opec0215.getfinal1());
    Formlimite2.setText(Opec0215.getlimite2());
    Formfinal2.setText(Opec0215.getfinal2());
    Formlimite3.setText(Opec0215.getlimite3());
    Formfinal3.setText(Opec0215.getfinal3());
    Formlimite4.setText(Opec0215.getlimite4());
    Formfinal4.setText(Opec0215.getfinal4());
}

/**
 * Clears the buffer and every field, then calls CampointeiroChave, which reloads record 1. If that
 * record exists, the screen ends up showing its stored values again rather than staying empty.
 */
private void LimparImagem() {
    Opec0215.LimpaVariavelOpec0215();
    Formfalta_espaco.setText("");
    Formprog_cancelado.setText("");
    Formmaterial.setText("");
    Formbreak215.setText("");
    Formcancelado.setText("");
    Formdiminuicao.setText("");
    Formlimite1.setText("");
    Formfinal1.setText("");
    Formlimite2.setText("");
    Formfinal2.setText("");
    Formlimite3.setText("");
    Formfinal3.setText("");
    Formlimite4.setText("");
    Formfinal4.setText("");
    CampointeiroChave();
    // Focus goes to the first field after the reload, so it stays there even when values are
    // filled in.
    Formfalta_espaco.requestFocus();
}

/**
 * Copies the screen into the buffer. An empty integer field becomes 0 (for example "" gives 0 and
 * "12" gives 12). Non-numeric text makes Integer.parseInt throw NumberFormatException, which
 * propagates out of the calling handler before any validation or write. The key set by
 * CampointeiroChave is not touched here, so it stays 1.
 */
private void AtualizarTelaBuffer() {
    String Formnulo = "";
    Formnulo = Formfalta_espaco.getText();
    if (Formnulo.length() == 0) {
       Opec0215.setfalta_espaco(0);}
    else
    {int valor = Integer.parseInt(Formfalta_espaco.getText());
    Opec0215.setfalta_espaco(valor);}
    Formnulo = Formprog_cancelado.getText();
    if (Formnulo.length() == 0) {
       Opec0215.setprog_cancelado(0);}
    else
    {int valor = Integer.parseInt(Formprog_cancelado.getText());
    Opec0215.setprog_cancelado(valor);}
    Formnulo = Formmaterial.getText();
    if (Formnulo.length() == 0) {
       Opec0215.setmaterial(0);}
    else
    {int valor = Integer.parseInt(Formmaterial.getText());
    Opec0215.setmaterial(valor);}
    Formnulo = Formbreak215.getText();
    if (Formnulo.length() == 0) {
        Opec0215.setbreak215(0);}
    else
    {int valor = Integer.parseInt(Formbreak215.getText());
    Opec0215.setbreak215(valor);}
    Formnulo = Formcancelado.getText();
    if (Formnulo.length() == 0) {
       Opec0215.setcancelado(0);}
    else
    {int valor = Integer.parseInt(Formcancelado.getText());
    Opec0215.setcancelado(valor);}
    Formnulo = Formdiminuicao.getText();
    if (Formnulo.length() == 0) {
       Opec0215.setdiminuicao(0);}
    else
    {int valor = Integer.parseInt(Formdiminuicao.getText());
    Opec0215.setdiminuicao(valor);}
    // The time strings are passed as displayed, with no parsing or range check in this class.
    Opec0215.setlimite1(Formlimite1.getText());
    Opec0215.setfinal1(Formfinal1.getText());
    Opec0215.setlimite2(Formlimite2.getText());
    Opec0215.setfinal2(Formfinal2.getText());
    Opec0215.setlimite3(Formlimite3.getText());
    Opec0215.setfinal3(Formfinal3.getText());
    Opec0215.setlimite4(Formlimite4.getText());
    Opec0215.setfinal4(Formfinal4.getText());
}

/**
 * Every field is made editable; F5 and the clear button call this after LimparImagem.
 */
private void HabilitaFormOpec0215() {
    Formfalta_espaco.setEditable(true);
    Formprog_cancelado.setEditable(true);
    Formmaterial.setEditable(true);
    Formbreak215.setEditable(true);
    Formcancelado.setEditable(true);
    Formdiminuicao.setEditable(true);
    Formlimite1.setEditable(true);
    Formfinal1.setEditable(true);
    Formlimite2.setEditable(true);
    Formfinal2.setEditable(true);
    Formlimite3.setEditable(true);
    Formfinal3.setEditable(true);
    Formlimite4.setEditable(true);
    Formfinal4.setEditable(true);
}

private void DesativaFormOpec0215() {
    Formfalta_espaco.setEditable(true);
    Formprog_cancelado.setEditable(true);
    Formmaterial.setEditable(true);
    Formbreak215.setEditable(true);
    Formcancelado.setEditable(true);
    Formdiminuicao.setEditable(true);
    Formlimite1.setEditable(true);
    Formfinal1.setEditable(true);
    Formlimite2.setEditable(true);
    Formfinal2.setEditable(true);
    Formlimite3.setEditable(true);
    Formfinal3.setEditable(true);
    Formlimite4.setEditable(true);
    Formfinal4.setEditable(true);
}


/**
 * Runs four buffer checks in a fixed order and returns 1 at the first one that reports 1; it
 * returns 0 only when all four return something other than 1. Callers treat 0 as permission to
 * save.
 */
public int ValidarDD () {
    int retornoValidacao=0;

    // Each check is handed 0, so a result from an earlier check never feeds into the next.
    retornoValidacao = 0;
    retornoValidacao = Opec0215.verificacodigo_contato(retornoValidacao);
    if (retornoValidacao == 1) {return retornoValidacao;}

    retornoValidacao = 0;
    retornoValidacao = Opec0215.verificacod_tipo_venda(retornoValidacao);
    if (retornoValidacao == 1) {return retornoValidacao;}

    retornoValidacao = 0;
    retornoValidacao = Opec0215.verificacod_represen(retornoValidacao);
    if (retornoValidacao == 1) {return retornoValidacao;}
    
    retornoValidacao = 0;
    retornoValidacao = Opec0215.verificacodigo_fita(retornoValidacao);
    if (retornoValidacao == 1) {return retornoValidacao;}
    
    return retornoValidacao;
}

// Os parâmetros ficam num único registro, de código 1
private void CampointeiroChave() {
    // The key is fixed at 1 before the lookup, so every load, insert and update in this class
    // targets that one record.
    Opec0215.setcodigo(1);
    Opec0215.BuscarOpec0215();
    int retornoBanco = Opec0215.getRetornoBancoOpec0215();
    // A return code of 1 means the lookup found the record; only then are the screen fields
    // overwritten through buscar.
    if (retornoBanco == 1) {buscar();DesativaFormOpec0215();}
}

public void keyTyped(KeyEvent e) {
}

public void keyPressed(KeyEvent e) {
    int tecla = e.getKeyCode();
    // The save sequence copies the screen into the buffer, validates, and then looks up record 1
    // to choose between insert (return 0) and update (anything else). showOptionDialog returns the
    // index of the chosen option, so 0 means "Sim"; "Não" or closing the dialog writes nothing.
    // The buffer is refilled from the screen right before writing, so anything the lookup placed
    // in it is replaced by the screen values. This block is duplicated for the save button in
    // actionPerformed, and the two copies must be kept in step.
    if (tecla == KeyEvent.VK_F2) {AtualizarTelaBuffer();int Keysave = ValidarDD();if (Keysave==0) {Opec0215.BuscarOpec0215();int retornoBanco = Opec0215.getRetornoBancoOpec0215();
    if (retornoBanco == 0) 
    {Object[] options = {"Sim", "Não"};int fecha = 0;fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);if(fecha == 0) {AtualizarTelaBuffer();Opec0215.IncluirOpec0215();}}	
    else
    {Object[] options = {"Sim", "Não"};int fecha = 0;fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);if(fecha == 0) {AtualizarTelaBuffer();Opec0215.AlterarOpec0215();}}}}
    // F5 repeats the clear button: clear, reload record 1, then make the fields editable.
    if (tecla == KeyEvent.VK_F5) {LimparImagem();HabilitaFormOpec0215();}
    if (tecla == KeyEvent.VK_F6) {
        	// F6 only shows an error dialog and returns, with no call on the buffer.
        	JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);return;}
    }

public void actionPerformed(ActionEvent e) {
    Object origem = e.getSource();

    // The exclude button runs MontaTurno and then qualTurno with the text of the two fields that
    // are never placed on the panel. It returns at once, so the save and clear checks below are
    // skipped.
    if (origem == jButtonExclui) {
        Opec0215.MontaTurno();
        Opec0215.qualTurno(Formcod_tipo_venda.getText(), Formcodigo_contato.getText());
        return;
    }
    
    // Same save sequence as the F2 branch of keyPressed: fill the buffer, validate, look up record
    // 1, then confirm and insert or update.
    if (origem == jButtonSalva) {AtualizarTelaBuffer();int Keysave = ValidarDD();if (Keysave==0) {Opec0215.BuscarOpec0215();int retornoBanco = Opec0215.getRetornoBancoOpec0215();
    if (retornoBanco == 0) 
    {Object[] options = {"Sim", "Não"};int fecha = 0;fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);if(fecha == 0) {AtualizarTelaBuffer();Opec0215.IncluirOpec0215();}}	
    else
    {Object[] options = {"Sim", "Não"};int fecha = 0;fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);if(fecha == 0) {AtualizarTelaBuffer();Opec0215.AlterarOpec0215();}}}}
	// The clear button falls through here only when the source is not the exclude button, and it
	// does the same as F5.
	if (origem == jButtonLimpa) {LimparImagem();HabilitaFormOpec0215();}
    }


public void keyReleased(KeyEvent e) {
}

public void mouseClicked(MouseEvent e) {
    // Only a right click (BUTTON3) is handled. The cast to JTextComponent holds because this
    // listener is added only to the six JTextField and eight JFormattedTextField inputs.
    if (e.getButton() == MouseEvent.BUTTON3) {
    JTextComponent vai = (JTextComponent) e.getComponent();
    // The component and the click coordinates are handed to Botao_Direito_Mouse; the reference is
    // not kept after this call.
    Botao_Direito_Mouse obj = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());}
    }

public void mouseEntered(MouseEvent e) {
}

public void mouseExited(MouseEvent e) {
}

public void mousePressed(MouseEvent e) {
}

public void mouseReleased(MouseEvent e) {
}    
}
