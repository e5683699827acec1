/*
 * Runs a Swing form for one client's records. criarTelaJFin10810 builds a fixed-layout window and
 * clears it. Each lookup, save, delete and navigation step then goes through the Scefun01
 * instance: key fields are copied into it, an operation runs, and buscar copies its values back
 * into the text fields. After a search, Scefun01's retornoBanco decides whether saving inserts (0)
 * or updates (anything else), and whether deleting is allowed (1). The cargo code and description
 * fields are filled the same way through the shared static Scecargo, by typing a code or by the
 * lookup button.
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

public class JFin10810 implements ActionListener, KeyListener, MouseListener{
//construtores das classes de modelo********************************
Scefun01 Scefun01 = new Scefun01();
/**
 * Static, so every instance of this screen shares one cargo buffer. The lookup button hands it the
 * screen name, so results come back to the static cargo fields.
 */
static Scecargo Scecargo = new Scecargo();


//criacao dos components*******************************************
private JFrame f = new JFrame();
private JPanel pl = new JPanel();

//criacao dos textfield********************************************
private JTextField Formcodigo = new JTextField("");
/**
 * These fields are static, so every instance of this screen shares the same text components, and
 * code outside the instance can write into them. A second window takes these fields away from the
 * first one, so opening it disposes the first (janelaAberta).
 */
static JTextField Formcargo= new JTextField("");
private JTextField Formempresa= new JTextField("");
static JTextField Formnome= new JTextField("");
static JTextField Formmes= new JTextField("");
static JTextField Formdia= new JTextField("");
static JTextField Formusuario= new JTextField("");
static JTextField Formemail= new JTextField("");
static JTextField Formdescricao_cargo= new JTextField("");

private JButton jButtonLookupFaturamento= new JButton();
private JToolBar jBarraFerramentas= new JToolBar();
private JButton jButtonPrimeiro= new JButton();
private JButton jButtonAnterior= new JButton();
private JButton jButtonProximo= new JButton();
private JButton jButtonUltimo= new JButton();
private JButton jButtonSalva = new JButton();
private JButton jButtonExclui = new JButton();
private JButton jButtonLimpa = new JButton();

/** The window opened last, disposed when the screen is opened again. */
static JFrame janelaAberta = null;

/**
 * Held per instance, so each open window keeps the client code it was opened for.
 * It is set on each call to criarTelaJFin10810 and read by LimparImagem and CampointeiroChave.
 */
int cod_cliente=0;
//criacao da tela***************************************************
public void criarTelaJFin10810(int cod_trans){

// Stored before LimparImagem runs at the end of this method, because LimparImagem writes this
// value into the Cliente field.
cod_cliente=cod_trans;
if (janelaAberta != null) janelaAberta.dispose();
janelaAberta = f;

//Adicionando Componentes a Janela *****************************
f.setSize(510,350);
f.setTitle("JFin10810 - Cargos Clientes ");
// Closing only hides the frame. It stays alive until the next call to this method disposes it
// through janelaAberta.
f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
f.setResizable(false);

//abrir tela centro centralizada ********************************
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = f.getSize();
// Centres the window: on a 1920x1080 screen, x = (1920 - 510) / 2 = 705 and y = (1080 - 350) / 2 =
// 365.
int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
f.setLocation(x, y);

f.addWindowListener(new WindowAdapter() {
  public void windowClosing(WindowEvent e) {
      windowClosed();
  }
         protected void windowClosed () {

         }
});



// A null layout means every component below is placed only by its setBounds pixel rectangle, so
// moving or resizing a field means editing those numbers by hand.
pl.setLayout(null);
pl.setVisible(true);

//criando imagem jButtonPrimeiro
jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));

//criando imagem jButtonAnterior
jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));

//criando imagem jButtonProximo
jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));

//criando imagem jButtonUltimo
jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));

//criando imagem jButtonsalva
jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));

//criando imagem jButtonExclui
jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));

//criando imagem jButtonLimpa
jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

//adiciona dicas da imagem jButtonPrimeiro
jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");

//adiciona dicas da imagem jButtonAnterior
jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");

//adiciona dicas da imagem jButtonProximo
jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");

//adiciona dicas da imagem jButtonUltimo
jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");

//adiciona dicas da imagem jButtonsalva
jButtonSalva.setToolTipText(" Salvar (F2) ");

//adiciona dicas da imagem jButtonExclui
jButtonExclui.setToolTipText(" Excluir (F6) ");

//adiciona dicas da imagem jButtonLimpa
jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

// All toolbar buttons share this one listener, and actionPerformed tells them apart by event
// source. The F-key shortcuts in the tooltips are handled separately in keyPressed.
jButtonPrimeiro.addActionListener(this);
jButtonAnterior.addActionListener(this);
jButtonProximo.addActionListener(this);
jButtonUltimo.addActionListener(this);
jButtonSalva.addActionListener(this);
jButtonExclui.addActionListener(this);
jButtonLimpa.addActionListener(this);

//iiciando barra de ferramentas icones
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

//criacao jLabel
JLabel lblempresa;
JLabel lblcodigo;
JLabel lblnome;
JLabel lbldia;
JLabel lblmes;
JLabel lblcargo;
JLabel lblemail;
JLabel lblusuario;
JLabel lbldescricao_cargo;

lblempresa = new JLabel("Cliente");
lblempresa.setBounds(10,50,80,20);
lblempresa.setVisible(true);
lblempresa.setFont(new Font("Dialog",Font.PLAIN,12));
lblempresa.setForeground(new Color(26,32,183));
pl.add(lblempresa);

// Shows cod_cliente and is never made editable by HabilitaFormScefun01 or DesativaFormScefun01.
// The client key sent to Scefun01 is taken from cod_cliente, not from this field.
Formempresa.setBounds(10,70,80,20);
Formempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formempresa.setHorizontalAlignment(JTextField.RIGHT);
Formempresa.setVisible(true);
Formempresa.addMouseListener(this);
pl.add(Formempresa);

lblcodigo = new JLabel("Código");
lblcodigo.setBounds(110,50,80,20);
lblcodigo.setVisible(true);
lblcodigo.setFont(new Font("Dialog",Font.PLAIN,12));
lblcodigo.setForeground(new Color(26,32,183));
pl.add(lblcodigo);


Formcodigo.setBounds(110,70,80,20);
Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
// keyPressed is registered only here, so the F2–F9 and Enter shortcuts work only while the Código
// field has focus.
Formcodigo.addKeyListener(this);
Formcodigo.setVisible(true);
Formcodigo.addMouseListener(this);
Formcodigo.addFocusListener(
    new FocusAdapter() {
        public void focusGained(FocusEvent e) { }
        }); 
Formcodigo.addFocusListener(
      new FocusAdapter() {
          // Leaving a non-empty Código field runs the same lookup as Enter: it builds the key,
          // searches, and on a hit (retornoBanco 1) fills the form and locks the key fields. On a
          // miss the typed values stay, and the next save becomes an insertion.
          public void focusLost(FocusEvent e) {
String Formnulo="";
Formnulo=Formcodigo.getText();
// An empty code skips the search entirely, so tabbing through a blank field never queries the
// database.
if(Formnulo.length()==0){

}else{
// CampointeiroChave parses the text with Integer.parseInt, so non-numeric text in this field
// throws NumberFormatException here.
CampointeiroChave();
Scefun01.BuscarScefun01();
int retornoBanco=Scefun01.getRetornoBancoScefun01();
if (retornoBanco==1){
buscar();
DesativaFormScefun01();
}
}
                 }
               });
pl.add(Formcodigo);

lblnome = new JLabel("Nome");
lblnome.setBounds(10,100,100,20);
lblnome.setVisible(true);
lblnome.setFont(new Font("Dialog",Font.PLAIN,12));
lblnome.setForeground(new Color(26,32,183));
pl.add(lblnome);


Formnome.setBounds(10,120,350,20);
Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,60,0));
Formnome.setVisible(true);
Formnome.addMouseListener(this);
pl.add(Formnome);

lbldia = new JLabel("Dia");
lbldia.setBounds(370,100,80,20);
lbldia.setVisible(true);
lbldia.setFont(new Font("Dialog",Font.PLAIN,12));
lbldia.setForeground(new Color(26,32,183));
pl.add(lbldia);


Formdia.setBounds(370,120,40,20);
Formdia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
Formdia.setVisible(true);
Formdia.addMouseListener(this);
pl.add(Formdia);

lblmes = new JLabel("Mes");
lblmes.setBounds(420,100,80,20);
lblmes.setVisible(true);
lblmes.setFont(new Font("Dialog",Font.PLAIN,12));
lblmes.setForeground(new Color(26,32,183));
pl.add(lblmes);


Formmes.setBounds(420,120,40,20);
Formmes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
Formmes.setVisible(true);
Formmes.addMouseListener(this);
pl.add(Formmes);

lblcargo = new JLabel("Cargo");
lblcargo.setBounds(10,150,60,20);
lblcargo.setVisible(true);
lblcargo.setFont(new Font("Dialog",Font.PLAIN,12));
lblcargo.setForeground(new Color(26,32,183));
pl.add(lblcargo);


Formcargo.setBounds(10,170,60,20);
Formcargo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
Formcargo.setHorizontalAlignment(JTextField.RIGHT);
Formcargo.setVisible(true);
Formcargo.addMouseListener(this);
Formcargo.addFocusListener(
    new FocusAdapter() {
        public void focusGained(FocusEvent e) { }
        }); 
Formcargo.addFocusListener(
      new FocusAdapter() {
          // Same pattern as the Código field, but against Scecargo. A found cargo fills only the
          // cargo code and description, then makes both read-only.
          public void focusLost(FocusEvent e) {
String Formnulo="";
Formnulo=Formcargo.getText();
if(Formnulo.length()==0){

}else{
CampointeiroChaveCargo();
Scecargo.BuscarScecargo();
int retornoBanco=Scecargo.getRetornoBancoScecargo();
if (retornoBanco==1){
buscarCargo();
DesativaFormScecargo();
}
}
                 }
               });
pl.add(Formcargo);

// Opens the cargo lookup window through Scecargo, passing this screen's name so the lookup knows
// which screen called it.
jButtonLookupFaturamento.setBounds(70,170,20,20);
jButtonLookupFaturamento.setVisible(true);
jButtonLookupFaturamento.setToolTipText("Clique aqui para buscar um registro");
jButtonLookupFaturamento.addActionListener(this);
jButtonLookupFaturamento.setEnabled(true);
jButtonLookupFaturamento.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
pl.add(jButtonLookupFaturamento);

lbldescricao_cargo = new JLabel("Descrição");
lbldescricao_cargo.setBounds(100,150,100,20);
lbldescricao_cargo.setVisible(true);
lbldescricao_cargo.setFont(new Font("Dialog",Font.PLAIN,12));
lbldescricao_cargo.setForeground(new Color(26,32,183));
pl.add(lbldescricao_cargo);


Formdescricao_cargo.setBounds(100,170,280,20);
Formdescricao_cargo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
Formdescricao_cargo.setToolTipText("Descrição do  Cargo");
Formdescricao_cargo.setVisible(true);
Formdescricao_cargo.addMouseListener(this);
pl.add(Formdescricao_cargo);

lblemail = new JLabel("E-mail");
lblemail.setBounds(10,200,100,20);
lblemail.setVisible(true);
lblemail.setFont(new Font("Dialog",Font.PLAIN,12));
lblemail.setForeground(new Color(26,32,183));
pl.add(lblemail);


Formemail.setBounds(10,220,320,20);
Formemail.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,60,0));
Formemail.setVisible(true);
Formemail.addMouseListener(this);
pl.add(Formemail);

lblusuario = new JLabel("Usuário");
lblusuario.setBounds(10,250,100,20);
lblusuario.setVisible(true);
lblusuario.setFont(new Font("Dialog",Font.PLAIN,12));
lblusuario.setForeground(new Color(26,32,183));
pl.add(lblusuario);


Formusuario.setBounds(10,270,250,20);
Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
Formusuario.setVisible(true);
Formusuario.addMouseListener(this);
pl.add(Formusuario);


f.add(pl);
f.setVisible(true);
LimparImagem();
HabilitaFormScefun01();
Formcodigo.requestFocus();
}

//funcao para carregar os campos da tela com as informacoes da classe de modelo
private void buscar(){
//os 2 passos seguintes significam: 1-pego no buffer(ram) de variaveis o campo e converto para string
//2- faço um set do texto com o atributo do modulo correspondente


String texto="";
// Integer values are shown with Integer.toString, so a cleared buffer with code 0 displays "0"
// rather than an empty field.
texto=Integer.toString(Scefun01.getcodigo());
Formcodigo.setText(texto);
texto=Integer.toString(Scefun01.getcargo());
Formcargo.setText(texto);
texto=Integer.toString(Scefun01.getempresa());
Formempresa.setText(texto);
Formnome.setText(Scefun01.getnome());
Formmes.setText(Scefun01.getmes());
Formdia.setText(Scefun01.getdia());
Formusuario.setText(Scefun01.getusuario());
Formemail.setText(Scefun01.getemail());
// The description is read from Scefun01 here, but AtualizarTelaBuffer never writes it back, so
// edits to the description field are not sent on save.
Formdescricao_cargo.setText(Scefun01.getdescricao_cargo());


}
//funcao para carregar os campos de cargo com as informacoes da classe de modelo
public void buscarCargo(){
//os 2 passos seguintes significam: 1-pego no buffer(ram) de variaveis o campo e converto para string
//2- faço um set do texto com o atributo do modulo correspondente


String texto="";
// Reads the static Scecargo buffer, so it shows whatever cargo the last search or lookup placed
// there. It changes no other field.
texto=Integer.toString(Scecargo.getcodigo());
Formcargo.setText(texto);
Formdescricao_cargo.setText(Scecargo.getcargo());


}

private void LimparImagem(){
// Resets the record buffer first, so a later save after clearing is decided against that reset
// buffer rather than the previously shown record.
Scefun01.LimpaVariavelScefun01();

String texto="";
// Refills Cliente with this window's client code, e.g. cod_cliente 42 shows "42", while every
// other field is blanked.
texto=Integer.toString(cod_cliente);
Formempresa.setText(texto);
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
 * Copies the form into Scefun01 before validation and before insert or update. Empty numeric
 * fields become 0, for example a blank Cargo stores 0. Non-numeric text makes Integer.parseInt
 * throw. Usuário is copied too, even though it is never editable here.
 */
private void AtualizarTelaBuffer(){
String Formnulo="";
Formnulo=Formcodigo.getText();
if(Formnulo.length()==0){
Scefun01.setcodigo(0);}else{
int valor=Integer.parseInt(Formcodigo.getText());
Scefun01.setcodigo(valor);}
Formnulo=Formcargo.getText();
if(Formnulo.length()==0){
Scefun01.setcargo(0);}else{
int valor=Integer.parseInt(Formcargo.getText());
Scefun01.setcargo(valor);}
Formnulo=Formempresa.getText();
if(Formnulo.length()==0){
Scefun01.setempresa(0);}else{
int valor=Integer.parseInt(Formempresa.getText());
Scefun01.setempresa(valor);}
Scefun01.setnome(Formnome.getText());
Scefun01.setmes(Formmes.getText());
Scefun01.setdia(Formdia.getText());
Scefun01.setusuario(Formusuario.getText());
Scefun01.setemail(Formemail.getText());

}

/**
 * Edit mode for a new or cleared record: key, cargo and description can be typed, while Cliente
 * and Usuário stay read-only.
 */
private void HabilitaFormScefun01(){
Formcodigo.setEditable(true);
Formcargo.setEditable(true);
Formempresa.setEditable(false);
Formnome.setEditable(true);
Formmes.setEditable(true);
Formdia.setEditable(true);
Formusuario.setEditable(false);
Formemail.setEditable(true);
Formdescricao_cargo.setEditable(true);
}

/**
 * Locks the record key (Código, Cargo, Cliente) and the description once a record is loaded, so
 * only name, day, month and e-mail can change before an update.
 */
private void DesativaFormScefun01(){
Formcodigo.setEditable(false);
Formcargo.setEditable(false);
Formempresa.setEditable(false);
Formnome.setEditable(true);
Formmes.setEditable(true);
Formdia.setEditable(true);
Formusuario.setEditable(false);
Formemail.setEditable(true);
Formdescricao_cargo.setEditable(false);
}
/**
 * Public and limited to the two cargo fields, so it can be called after a cargo is filled without
 * touching the rest of the form's editable state.
 */
public void DesativaFormScecargo(){
Formcargo.setEditable(false);
Formdescricao_cargo.setEditable(false);
}
/**
 * Runs the Scefun01 checks in a fixed order: cargo, empresa, nome, mes, dia, email. It returns 1
 * at the first check that yields 1, so later checks are skipped. For example, if verificanome
 * returns 1, mes, dia and email are never checked. If none returns 1, it returns whatever
 * verificaemail gave, and the save goes ahead only when that is 0.
 */
public int ValidarDD(){
int retornoValidacao=0;

//solicitando validação
retornoValidacao=0;
retornoValidacao=Scefun01.verificacargo(0);
if(retornoValidacao==1){
  return retornoValidacao;
}
//solicitando validação
retornoValidacao=0;
retornoValidacao=Scefun01.verificaempresa(0);
if(retornoValidacao==1){
  return retornoValidacao;
}
//solicitando validação
retornoValidacao=0;
retornoValidacao=Scefun01.verificanome(0);
if(retornoValidacao==1){
  return retornoValidacao;
}
//solicitando validação
retornoValidacao=0;
retornoValidacao=Scefun01.verificames(0);
if(retornoValidacao==1){
  return retornoValidacao;
}
//solicitando validação
retornoValidacao=0;
retornoValidacao=Scefun01.verificadia(0);
if(retornoValidacao==1){
  return retornoValidacao;
}
//solicitando validação
retornoValidacao=0;
retornoValidacao=Scefun01.verificaemail(0);
if(retornoValidacao==1){
  return retornoValidacao;
}
return retornoValidacao;
}

/**
 * Blank cargo text sets the cargo key to 0. Otherwise the text must parse as an int.
 */
public void CampointeiroChaveCargo(){
String Formnulo="";
Formnulo=Formcargo.getText();
if(Formnulo.length()==0){
Scecargo.setcodigo(0);}else{
int valor=Integer.parseInt(Formcargo.getText());
Scecargo.setcodigo((valor));}
}        
/**
 * Builds the search key from this window's client code plus the typed Código; a blank code becomes
 * 0. Every search and navigation call depends on this running first.
 */
private void CampointeiroChave(){
Scefun01.setempresa(cod_cliente);
String Formnulo="";
Formnulo=Formcodigo.getText();
if(Formnulo.length()==0){
Scefun01.setcodigo(0);}else{
int valor=Integer.parseInt(Formcodigo.getText());
Scefun01.setcodigo((valor));}


}  

public void keyTyped(KeyEvent e){

}

public void keyPressed(KeyEvent e){
        int tecla = e.getKeyCode();

// F2 does the same work as the Salva button. It copies and validates the form, then reads
// retornoBanco from the last search: 0 asks to insert, and any other value asks to update the
// loaded record.
if (tecla == KeyEvent.VK_F2){
AtualizarTelaBuffer();
int Keysave=ValidarDD();
if (Keysave==0){
int retornoBanco=Scefun01.getRetornoBancoScefun01();
if (retornoBanco==0){
Object[] options = { "Sim", "Não" };
int fecha=0;

fecha = JOptionPane.showOptionDialog(null,
"Confirma Inclusão ?","Operador",
JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE,
null, options, options[0]);if (fecha==0){
// The form is copied again right before the insert. After inserting, buscar reloads the fields and
// the key fields are locked.
AtualizarTelaBuffer();

Scefun01.IncluirScefun01();
buscar();
DesativaFormScefun01();
}
}else{
Object[] options = { "Sim", "Não" };
int fecha=0;

fecha = JOptionPane.showOptionDialog(null,
"Confirma Alteração ?","Operador",
JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE,
null, options, options[0]);if (fecha==0){
AtualizarTelaBuffer();

// After an update, the form is neither reloaded nor relocked, so the fields keep exactly what was
// typed.
Scefun01.AlterarScefun01();
}
}
}
}

if (tecla == KeyEvent.VK_F5){
LimparImagem();
HabilitaFormScefun01();
}

// F6 mirrors the Exclui button. Deletion is offered only when the last search found a record
// (retornoBanco 1); otherwise the key does nothing.
if (tecla == KeyEvent.VK_F6){
int retornoBanco=Scefun01.getRetornoBancoScefun01();
if (retornoBanco==1){
Object[] options = { "Sim", "Não" };
int fecha=0;

fecha = JOptionPane.showOptionDialog(null,
"Confirma Exclusão ?","Operador",
JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE,
null, options, options[0]);if (fecha==0){
Scefun01.deleteScefun01();
// After deletion the form is cleared and reopened for editing, as F5 does.
LimparImagem();
HabilitaFormScefun01();
}
}
}

// F7, F8, F9 and F3 match the Anterior, Próximo, Último and Primeiro buttons. Each builds the key
// from the current fields, calls Scefun01, and then runs buscar without checking retornoBanco,
// unlike the Enter and focus-lost lookups.
if (tecla == KeyEvent.VK_F7){
CampointeiroChave();
Scefun01.BuscarMenorScefun01();
buscar();
DesativaFormScefun01();
}
if (tecla == KeyEvent.VK_F8){
CampointeiroChave();
Scefun01.BuscarMaiorScefun01();
buscar();
DesativaFormScefun01();
}
if (tecla == KeyEvent.VK_F9){
CampointeiroChave();
Scefun01.FimarquivoScefun01();
buscar();
DesativaFormScefun01();
}
if (tecla == KeyEvent.VK_F3){
CampointeiroChave();
Scefun01.InicioarquivoScefun01();
buscar();
DesativaFormScefun01();
}
// Enter repeats the Código focus-lost lookup. It is needed because pressing Enter does not move
// focus away from the field.
if (tecla == KeyEvent.VK_ENTER){
CampointeiroChave();
Scefun01.BuscarScefun01();
int retornoBanco=Scefun01.getRetornoBancoScefun01();
if (retornoBanco==1){
buscar();
DesativaFormScefun01();
}
}
        }

public void actionPerformed(ActionEvent e) {
Object origem = e.getSource();
// Every source is tested in its own if, with no else. Each event source matches one branch at
// most, so only one action runs per event.
if (origem == jButtonLookupFaturamento){
// Shows the cargo lookup. The result arrives through Scecargo and the static cargo fields, not
// through a return value here.
Scecargo.criarTelaLookupFaturamento("JFin10810");}

if (origem == jButtonExclui){
int retornoBanco=Scefun01.getRetornoBancoScefun01();
if (retornoBanco==1){
Object[] options = { "Sim", "Não" };
int fecha=0;

fecha = JOptionPane.showOptionDialog(null,
"Confirma Exclusão ?","Operador",
JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE,
null, options, options[0]);if (fecha==0){
Scefun01.deleteScefun01();
LimparImagem();
HabilitaFormScefun01();
}
}
}

// Same save sequence as F2: copy, validate, then insert when retornoBanco is 0 or update
// otherwise, each after a Sim/Não confirmation where Sim is index 0.
if (origem == jButtonSalva){
AtualizarTelaBuffer();
int Keysave=ValidarDD();
if (Keysave==0){
int retornoBanco=Scefun01.getRetornoBancoScefun01();
if (retornoBanco==0){
Object[] options = { "Sim", "Não" };
int fecha=0;

fecha = JOptionPane.showOptionDialog(null,
"Confirma Inclusão ?","Operador",
JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE,
null, options, options[0]);if (fecha==0){
AtualizarTelaBuffer();

Scefun01.IncluirScefun01();
buscar();
DesativaFormScefun01();
}
}else{
Object[] options = { "Sim", "Não" };
int fecha=0;

fecha = JOptionPane.showOptionDialog(null,
"Confirma Alteração ?","Operador",
JOptionPane.YES_NO_OPTION,
JOptionPane.QUESTION_MESSAGE,
null, options, options[0]);if (fecha==0){
AtualizarTelaBuffer();

Scefun01.AlterarScefun01();
}
}
}
}

// Clearing resets the buffer and re-enables the key fields, so the next save can enter a new
// record.
if (origem == jButtonLimpa){
LimparImagem();
HabilitaFormScefun01();
}

if (origem == jButtonAnterior){
CampointeiroChave();
Scefun01.BuscarMenorScefun01();
buscar();
DesativaFormScefun01();
}

if (origem == jButtonProximo){
CampointeiroChave();
Scefun01.BuscarMaiorScefun01();
buscar();
DesativaFormScefun01();
}

if (origem == jButtonUltimo){
CampointeiroChave();
Scefun01.FimarquivoScefun01();
buscar();
DesativaFormScefun01();
}

if (origem == jButtonPrimeiro){
CampointeiroChave();
Scefun01.InicioarquivoScefun01();
buscar();
DesativaFormScefun01();
}
}
        public void keyReleased(KeyEvent e)
        {

        }

//lidando com o botao direito **********************************
        public void mouseClicked(MouseEvent e) {

            // Only the right button (BUTTON3) reacts. The cast below works because this listener
            // is added only to JTextField components.
            if(e.getButton()==MouseEvent.BUTTON3){
                JTextComponent vai=(JTextComponent)e.getComponent();
                // Builds the context menu for the clicked field at the click position. The new
                // object is not kept in a field, so nothing else here refers to it again.
                Botao_Direito_Mouse compecom = new
                        Botao_Direito_Mouse(
                        vai, //recolhe o text field que foi acionado o direito
                        e.getComponent(), e.getX(), e.getY());

            }

        }
        public void mouseEntered(MouseEvent e) {
        }
        public void mouseExited(MouseEvent e){
        }

        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e){
        }

}
