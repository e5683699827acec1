/*
 * Opens a fixed-size Swing window for adding a commissioned party to the authorization passed to
 * criarTelaOpec1002. The user picks a code by typing it, by opening a lookup window, or by
 * first/previous/next/last navigation over Opec0030 records; saving then creates an Opec0028
 * record for that authorization. The form fields and the Opec0030 buffer are static, so every
 * window shares them: buscar copies the buffer into the fields, and CampointeiroChave copies the
 * typed code back before each keyed search. Toolbar buttons and the keys F2 to F9 and Enter lead
 * to the same actions, and deletion is always refused. Closing the window rebuilds the
 * commissioned grid in JOpec0073 and clears its open flag.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Opec0073;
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
import javax.swing.text.JTextComponent;

public class JOpec1002 implements ActionListener , MouseListener, KeyListener {

    /**
     * Record buffer shared by every window and method of this class, because it is static.
     * Searches and navigation fill it, buscar reads it, and CampointeiroChave writes the typed
     * code into it.
     */
    static Opec0030 Opec0030 = new Opec0030();

    //variaveis do sistema

    static JFrame f = null;
    private JPanel pl = null;
    
    //botoes
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    
    
    //alocar os labels e campos
    static JTextField FormAutorizacao = new JTextField("");
    static JTextField Formcod_comissionad = new JTextField("");
    static JTextField Formcomissionado = new JTextField("");

    
    //BOTAO DE LOOKUP
    private JButton jButtonLookupComissionado = new JButton();
    
    //metodo para fechar a janela
    
    public void fechaTelaOpec1002() {
        //verifica se a janela esta aberta
        if(f!=null) {
            // Clears the flag JOpec0073 keeps for this window before the frame is released.
            JOpec0073.win_aberta_1002 = 0;
            f.dispose();
        }
    }

    //autorizacao recebida ao criar a tela
    static String autoriza = "";
    public void criarTelaOpec1002(String autorizacao){
        autoriza = autorizacao;
        // The text fields are static and shared by every window this class opens, so each is
        // handed to Validacao.removeOuvintes before this call adds its own listeners to the same
        // objects.
        Validacao.removeOuvintes(FormAutorizacao, JOpec1002.class);
        Validacao.removeOuvintes(Formcod_comissionad, JOpec1002.class);
        Validacao.removeOuvintes(Formcomissionado, JOpec1002.class);
        //CRIA TELA
        f = new JFrame();
        f.setSize(550,250);
        f.setTitle("JOpec1002 - Inserção de Comissionado");
        // The frame only hides on close; the window listener below does the actual dispose through
        // fechaTelaOpec1002.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        //CENTRALIZAR NA TELA
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window. For example, on a 1920x1080 screen the 550x250 frame lands at x =
        // (1920 - 550) / 2 = 685 and y = (1080 - 250) / 2 = 415.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);      
        f.setLocation(x, y);

        //ACAO QUE SEI LA PERFORMAR AO FECHAR A JANELA
        f.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // The close path refreshes the commissioned grid in a new JOpec0073 first, so it
                // shows any commission saved here, and only then disposes the frame.
                windowClosed();
            }           
            protected void windowClosed() {
                
                JOpec0073 JOpec00731 = new JOpec0073();
                JOpec00731.MontaGridComissionado();
                fechaTelaOpec1002();
            }
        });

        pl = new JPanel();
        // Null layout: every component below is placed by absolute setBounds coordinates, so
        // moving one means editing its numbers by hand.
        pl.setLayout(null);
        pl.setVisible(true);
        
        //barra de ferramentas
        //Programações de botões
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        //Dicas para botões
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
        //ActionListener para botões
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalva.addActionListener(this);
        jButtonExclui.addActionListener(this);
        jButtonLimpa.addActionListener(this);
        //adicionar na barra de ferramentas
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
        //CONFIGURA BARRA de navegação
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);


        //autorizacao
        //label campo
        JLabel lblAutorizacao = new JLabel("Autorização");
        lblAutorizacao.setBounds(10, 50, 100, 20);
        lblAutorizacao.setVisible(true);
        lblAutorizacao.setForeground(new Color(26, 32, 183));
        lblAutorizacao.setFont(new Font("Dialog", Font.PLAIN, 12));
        pl.add(lblAutorizacao);
        //campo
        FormAutorizacao.setBounds(10, 70, 100, 20);
        FormAutorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        FormAutorizacao.setVisible(true);
        FormAutorizacao.addMouseListener(this);
        // The text is set after setDocument so the incoming authorization passes through the new
        // document. HabilitaFormOpec1002 and DesativaFormOpec1002 both leave this field read-only,
        // so it always shows the value received.
        FormAutorizacao.setText(autorizacao);
        FormAutorizacao.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        FormAutorizacao.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            }
        });
        pl.add(FormAutorizacao);

        //cod_comissionad
        //label campo
        JLabel lblcod_comissionad = new JLabel("Código");
        lblcod_comissionad.setBounds(10, 90, 150, 20);
        lblcod_comissionad.setVisible(true);
        lblcod_comissionad.setForeground(new Color(26, 32, 183));
        lblcod_comissionad.setFont(new Font("Dialog", Font.PLAIN, 12));
        pl.add(lblcod_comissionad);
        //campo
        Formcod_comissionad.setBounds(10, 110, 70, 20);
        Formcod_comissionad.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_comissionad.setHorizontalAlignment(JTextField.RIGHT);
        // This is the only component with a key listener, so F2 to F9 and Enter work only while
        // the code field has focus.
        Formcod_comissionad.addKeyListener(this);
        Formcod_comissionad.setVisible(true);
        Formcod_comissionad.addMouseListener(this);
        Formcod_comissionad.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }
        });
        Formcod_comissionad.addFocusListener(new FocusAdapter() {
            // Leaving a non-empty code field runs the same search as Enter. A return code of 1
            // from getRetornoBancoOpec0030 counts as found: the record is shown and the fields are
            // locked. Any other code leaves the form as typed.
            public void focusLost(FocusEvent e) {
                String Formnulo =  Formcod_comissionad.getText();
                if(Formnulo.length() != 0){
                    CampointeiroChave();
                    Opec0030.BuscarOpec0030();
                    int retorno = Opec0030.getRetornoBancoOpec0030();
                    if(retorno == 1){
                        buscar();
                        DesativaFormOpec1002();
                    }
                }
            }
        });
        pl.add(Formcod_comissionad);

                //botao lookup comissionado
        jButtonLookupComissionado.setBounds(80, 110, 20, 20);
        jButtonLookupComissionado.setVisible(true);
        jButtonLookupComissionado.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupComissionado.addActionListener(this);
        jButtonLookupComissionado.setEnabled(true);
        // The lookup button sits just right of the code field, at x 80, which is where the field's
        // 70-pixel width ends.
        jButtonLookupComissionado.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupComissionado);

        //comissionado
        //label campo
        JLabel lblcomissionado = new JLabel("Comissionado");
        lblcomissionado.setBounds(120, 90, 100, 20);
        lblcomissionado.setVisible(true);
        lblcomissionado.setForeground(new Color(26, 32, 183));
        lblcomissionado.setFont(new Font("Dialog", Font.PLAIN, 12));
        pl.add(lblcomissionado);
        //campo
        Formcomissionado.setBounds(120, 110, 350, 20);
        Formcomissionado.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
        Formcomissionado.setVisible(true);
        Formcomissionado.addMouseListener(this);
        pl.add(Formcomissionado);



        
        f.add(pl);
        f.setVisible(true);

        // Creation ends with a cleared buffer and editable fields. The focus request inside
        // LimparImagem is then overridden by the final request on the authorization field.
        LimparImagem();

        HabilitaFormOpec1002();
        FormAutorizacao.requestFocus();
    }
    /**
     * Copies the buffer into the form, the reverse of CampointeiroChave. The int code becomes
     * text, so 42 shows as "42". It runs after navigation without checking whether a record was
     * found, so it shows whatever the buffer holds.
     */
    public void buscar(){

        String codigo = "";
        codigo = Integer.toString(Opec0030.getcod_comissionad());
        Formcod_comissionad.setText(codigo);
        Formcomissionado.setText(Opec0030.getcomissionado());
    }
    /**
     * Resets the buffer through LimpaVariavelOpec0030 and blanks the two editable fields. It does
     * not touch the authorization field.
     */
    public void LimparImagem(){
        Opec0030.LimpaVariavelOpec0030();
        Formcod_comissionad.setText("");
        Formcomissionado.setText("");
        Formcod_comissionad.requestFocus();
    }
    /**
     * Copies both editable fields into the buffer, the code through CampointeiroChave and the name
     * directly.
     */
    public void AtualizarTelaBuffer(){

        CampointeiroChave();
        Opec0030.setcomissionado(Formcomissionado.getText());

    }
    /**
     * Edit mode. The code and name become editable, while the authorization stays read-only.
     */
    public void HabilitaFormOpec1002(){
        FormAutorizacao.setEditable(false);
        Formcod_comissionad.setEditable(true);
        Formcomissionado.setEditable(true);

    }
    /**
     * View mode, used after a record is found or navigated to. It stops edits until Clear (F5)
     * restores edit mode.
     */
    public void DesativaFormOpec1002(){
        FormAutorizacao.setEditable(false);
        Formcod_comissionad.setEditable(false);
        Formcomissionado.setEditable(false);

    }
    public int ValidarDD(){
        int retornoValidacao = 0;
        return retornoValidacao;
    }
    /**
     * Turns the code field into the buffer key. Empty text gives 0; otherwise the text must parse
     * as an int, so "00042" gives 42. Text that does not parse makes Integer.parseInt throw
     * NumberFormatException, and the buffer is not updated.
     */
    public void CampointeiroChave(){
        String Formnulo = "";
        Formnulo = Formcod_comissionad.getText();
        if(Formnulo.length() == 0){
            Opec0030.setcod_comissionad(0);
        }
        else{
        int codigo = Integer.parseInt(Formcod_comissionad.getText());
        Opec0030.setcod_comissionad(codigo);}
    }
    /**
     * Saves the buffer's commissioned party under the current authorization. It depends on the
     * buffer already holding the intended record, because the code and percentage come from
     * Opec0030, not from the form.
     */
    public void inserir_programacao(){
        

        //buscar dados da opec0028
        Opec0028 Opec00281 = new Opec0028();
        Opec00281.setautorizacao(autoriza);
        Opec00281.setcodigo(Opec0030.getcod_comissionad());
        Opec00281.BuscarOpec0028();
        int retorna = Opec00281.getRetornoBancoOpec0028();
        // Duplicate guard: if the authorization already has an Opec0028 record for this code,
        // nothing is written and the method stops after the error dialog.
        if(retorna ==1) { 
            JOptionPane.showMessageDialog(null, "Código comissionado já cadastrado !", "Operador", JOptionPane.ERROR_MESSAGE);
            return; 
        }
        Opec0073 Opec00731 = new Opec0073();
        Opec00731.setautorizacao(autoriza);
        Opec00731.BuscarOpec0073(0);
        Opec00281.setemissora(Opec00731.getemissora());
        Opec00281.setpercentual(Opec0030.getpercentual());
        // The commission total is the authorization's net value (valor_liquido from Opec0073)
        // multiplied by the value Validacao.DivideCem returns for the commissioned party's
        // percentage.
        Opec00281.setvalor_total(Opec00731.getvalor_liquido().multiply(Validacao.DivideCem(Opec0030.getpercentual())));
        Opec00281.setdata_venda(Opec00731.getdata_venda(),0);
        // The success dialog follows IncluirOpec0028 directly; no return code from the insert is
        // checked here.
        Opec00281.IncluirOpec0028();
        JOptionPane.showMessageDialog(null, "Comissão incluída com sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
    }
    //evento dos botoes
    @Override
    public void keyTyped(KeyEvent e) {
    }
    @Override
    public void keyPressed(KeyEvent e) {

       //acao dos botoes pressionando
        int tecla = e.getKeyCode();
        if(tecla==KeyEvent.VK_F2){ //f2

            // F2 rereads the typed code and reloads the buffer before saving, so the saved record
            // matches the field even if it was edited after the last search.
            CampointeiroChave();
            Opec0030.BuscarOpec0030();
            inserir_programacao();
        }
        if(tecla==KeyEvent.VK_F5){ //f5
            LimparImagem();
            HabilitaFormOpec1002();
        }
        if(tecla==KeyEvent.VK_F6){ //f6
            // Deletion is refused on both paths, this key and the toolbar button, with the same
            // message.
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if(tecla==KeyEvent.VK_F7){ //f7
            // Previous and next navigate relative to the code currently typed, so the key is
            // copied into the buffer first. First (F3) and last (F9) need no key.
            CampointeiroChave();
            Opec0030.BuscarMenorOpec0030();
            buscar();
            DesativaFormOpec1002();
        }
        if(tecla==KeyEvent.VK_F8){ //f8
            CampointeiroChave();
            Opec0030.BuscarMaiorOpec0030();
            buscar();
            DesativaFormOpec1002();
        }
        if(tecla==KeyEvent.VK_F9){ //f9
            Opec0030.FimarquivoOpec0030();
            buscar();
            DesativaFormOpec1002();
        }
        if(tecla==KeyEvent.VK_F3){ //f3
            Opec0030.InicioarquivoOpec0030();
            buscar();
            DesativaFormOpec1002();
        }
     //buscar
        if(tecla==KeyEvent.VK_ENTER){ //bnt_enter
            // Unlike the focus-lost search, Enter does not skip empty text, so an empty field
            // searches with key 0.
            CampointeiroChave();
            int retorno = 0;
            Opec0030.BuscarOpec0030();
            retorno = Opec0030.getRetornoBancoOpec0030();
            if(retorno == 1){
                buscar();
                DesativaFormOpec1002();
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        //acao dos botoes2
        Object origem = e.getSource();
        if(origem==jButtonLookupComissionado){
            // Opens the lookup window and passes this screen's name, which
            // criarTelaLookupComissionado receives as its argument.
            Opec0030.criarTelaLookupComissionado("JOpec1002");
            
        }
        if(origem==jButtonExclui){ //f6
            
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Unlike F2, the toolbar save uses the buffer as the last search or navigation left it,
        // without rereading the code field.
        if(origem==jButtonSalva){ //f2

            inserir_programacao();
        }
        if(origem==jButtonLimpa){ //f5
            LimparImagem();
            HabilitaFormOpec1002();
        }
        if(origem==jButtonAnterior){ //f7
            CampointeiroChave();
            Opec0030.BuscarMenorOpec0030();
            buscar();
            DesativaFormOpec1002();
        }
        if(origem==jButtonProximo){ //f8
            CampointeiroChave();
            Opec0030.BuscarMaiorOpec0030();
            buscar();
            DesativaFormOpec1002();
        }
        if(origem==jButtonUltimo){ //f9
            Opec0030.FimarquivoOpec0030();
            buscar();
            DesativaFormOpec1002();
        }
        if(origem==jButtonPrimeiro){ //f3
            Opec0030.InicioarquivoOpec0030();
            buscar();
            DesativaFormOpec1002();
        }
    }
    @Override
    public void keyReleased(KeyEvent e) {

    }
    @Override
    public void mouseClicked(MouseEvent e) {
    // Right-click opens the Botao_Direito_Mouse popup at the click point. The cast holds because
    // this listener is attached only to the three text fields.
    if (e.getButton() == MouseEvent.BUTTON3 || e.getButton() == MouseEvent.BUTTON3) {
        JTextComponent vai = (JTextComponent) e.getComponent();
        new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
