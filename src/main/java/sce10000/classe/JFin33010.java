package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.math.BigDecimal;
import java.util.Date;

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
 * construção JFin33010
 * Tela de Duplicatas a Receber
 */
public class JFin33010 implements ActionListener, KeyListener, MouseListener {
    
    Scedupli Scedupli = new Scedupli();
    Scenota Scenota = new Scenota();
    /**
     * Static, so every instance of this screen shares the same bank record and the same bank and
     * description fields (the bank lookup fills them through a new instance).
     */
    static Scebanco Scebanco = new Scebanco();
    
    JFrame f = new JFrame();//Cria objeto contendo a Janela Desktop
    JPanel pl = new JPanel();
    
    private JTextField Formcod_empresa = new JTextField("");
    private JTextField Formos_numero = new JTextField("");
    private JTextField Formnr_dupli = new JTextField("");
    private net.sf.nachocalendar.components.DateField Formdata_vencimento = new net.sf.nachocalendar.components.DateField();
    geral.classe.JTextFieldMoedaReal Formvalor_titulo = new geral.classe.JTextFieldMoedaReal(2); 
    private JTextField Formforma = new JTextField("");
    private JTextField Formdias = new JTextField("");
    
    static JTextField FormstatusScedupli = new JTextField("");
    
    static JTextField Formcodigo_contabil = new JTextField("");
    static JTextField Formdescricao = new JTextField("");
    private JButton jButtonLookupBanco = new JButton();
        
    
    private JToolBar jToolBarBarraFerramentas = new JToolBar();
    
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    
    private BigDecimal valorfaturado = new BigDecimal(0.00);//CAMPO VALOR_FATURADO MONTA ESTE CAMPO TEM QUE ZERAR
    private BigDecimal valorafaturar = new BigDecimal(0.00);//CAMPO VALOR_AFATURADO MONTA ESTE CAMPO TEM QUE ZERAR ZERAR
    private BigDecimal maiorvalor = new BigDecimal(0.00);//Compara Valor a Faturar com o Liberado ZERAR
    
    private int autoincrement = 0; // Controla Duplicatas a Faturar PADRÃO ZERO
    private int empresaRetorno = 0;
    private int osnumeroRetorno = 0;
    
    public void criarTela33010(int empresaorigem,int os_origem ){

        f.setSize(500,270);//Tamanho JFrame
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();//CENTRALIZAR un form
        java.awt.Dimension windowSize = f.getSize();//CENTRALIZAR un form
        // Centers the window. For example, on a 1920x1080 screen the 500x270 frame is placed at
        // 710,405.
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);//CENTRALIZAR un form
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);//CENTRALIZAR un form
        f.setLocation(x,y);//CENTRALIZAR un form
        f.setTitle("JFin33010 - Duplicatas a Receber");//Título ao Form janela
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);//FECHAMENTO
        f.setResizable(false);//TIRA SIZE
        f.setVisible(true);//Torna a Janela visivel
        
        empresaRetorno = empresaorigem;
        osnumeroRetorno = os_origem;
        // Closing the window reloads the duplicate grid of the calling screen for the original
        // company and note, with type "30", rereads its note (count and billed total of the new
        // duplicates), and then releases this frame.
        f.addWindowListener(new WindowAdapter() {//metodo que captura o click no x
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }
            protected void windowClosed() {
                JFin30000 JFin33000 = new JFin30000();
                JFin33000.MontagridSceDupli(empresaRetorno,"30",osnumeroRetorno);
                JFin30000.Scenota.BuscarScenota(0);
                JFin30000.Formtot_faturado.setValorObject(JFin30000.Scenota.gettot_faturado());
                Formcodigo_contabil.removeKeyListener(JFin33010.this);
                Formcodigo_contabil.removeMouseListener(JFin33010.this);
                Formdescricao.removeKeyListener(JFin33010.this);
                Formdescricao.removeMouseListener(JFin33010.this);
                Formvalor_titulo.removeMouseListener(JFin33010.this);
                f.dispose();
            }
        });
        
        pl.setLayout(null);// Se o leiaute for absoluto (invoque setLayout(null))
        pl.setVisible(true);//Torna o painel visivel        
        
        //Montando os botões da TOOLBAR de Botões
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        
        //Montando os botões
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalvar.setToolTipText(" Salvar (F2) ");
        jButtonExcluir.setToolTipText(" Excluir (F6) ");
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
        
        //Registrando Listener nos botões
        this.jButtonPrimeiro.addActionListener(this);
        this.jButtonAnterior.addActionListener(this);
        this.jButtonProximo.addActionListener(this);
        this.jButtonUltimo.addActionListener(this);
        this.jButtonSalvar.addActionListener(this);
        this.jButtonExcluir.addActionListener(this);
        this.jButtonLimpar.addActionListener(this);
        
        //Adicionando os Botões a TOOll BOT=TON
        this.jToolBarBarraFerramentas.addSeparator();
        this.jToolBarBarraFerramentas.add(jButtonPrimeiro);
        this.jToolBarBarraFerramentas.add(jButtonAnterior);
        this.jToolBarBarraFerramentas.add(jButtonProximo);
        this.jToolBarBarraFerramentas.add(jButtonUltimo);
        
        this.jToolBarBarraFerramentas.addSeparator();
        this.jToolBarBarraFerramentas.add(jButtonLimpar);
        this.jToolBarBarraFerramentas.addSeparator();
        
        this.jToolBarBarraFerramentas.add(jButtonSalvar);
        this.jToolBarBarraFerramentas.add(jButtonExcluir);
        
        this.jToolBarBarraFerramentas.setFloatable(false);//TIPO ANCORA boll
        this.jToolBarBarraFerramentas.setVisible(true);//Torna visivel boll
        
        this.jToolBarBarraFerramentas.setBounds(1,1,250,40);//tamanho da toolbar
        pl.add(jToolBarBarraFerramentas, null);
        
        // Montando o Campo Cod.Empresa Com TODOS OS PADRÕES
        
        JLabel lblcod_empresa = new JLabel("Empresa");//define o label
        lblcod_empresa.setBounds(320,10,70,20);//Tamanho do label
        lblcod_empresa.setForeground(new Color(26,32,183)); //Cor do Foreground
        lblcod_empresa.setFont(new java.awt.Font("Dialog", 2, 12));//Tamanho e formato da fonte do label
        pl.add(lblcod_empresa);//adiciona label ao painel
        
        Formcod_empresa.setBounds(320,30,70,20);//Tamanho do campo texto
        pl.add(Formcod_empresa);//Adiciona campo ao painel pl
        Formcod_empresa.setVisible(true);//Torna o campo visivel
        Formcod_empresa.addMouseListener(this);//Prepara o campo para receber Listener mouse   
        Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);           
        
        
        JLabel lblos_numero = new JLabel("Nosso Nr.");//define o label
        lblos_numero.setBounds(400,10,70,20);//Tamanho do label
        lblos_numero.setForeground(new Color(26,32,183)); //Cor do Foreground
        lblos_numero.setFont(new java.awt.Font("Dialog", 2, 12));//Tamanho e formato da fonte do label
        pl.add(lblos_numero);//adiciona label ao painel
        
        Formos_numero.setBounds(400,30,70,20);//Tamanho do campo texto
        pl.add(Formos_numero);//Adiciona campo ao painel pl
        Formos_numero.setVisible(true);//Torna o campo visivel
        Formos_numero.addMouseListener(this);//Prepara o campo para receber Listener mouse   
        Formos_numero.setHorizontalAlignment(SwingConstants.RIGHT);
    
        JLabel lblnr_dupli = new JLabel("Nr.");//define o label
        lblnr_dupli.setBounds(20,60,90,20);//Tamanho do label
        pl.add(lblnr_dupli);//adiciona label ao painel
        Formnr_dupli.setBounds(20,80,40,20);//Tamanho do campo texto
        pl.add(Formnr_dupli);//Adiciona campo ao painel pl
        lblnr_dupli.setForeground(new Color(26,32,183)); //Cor do Foreground
        lblnr_dupli.setFont(new java.awt.Font("Dialog", 2, 12));//Tamanho e formato da fonte do label
        Formnr_dupli.setVisible(true);//Torna o campo visivel
        Formnr_dupli.addMouseListener(this);//Prepara o campo para receber Listener mouse   
        Formnr_dupli.setHorizontalAlignment(SwingConstants.RIGHT);
            
        JLabel lbldias = new JLabel("Dias");//define o label
        lbldias.setBounds(90,60,90,20);//Tamanho do label
        pl.add(lbldias);//adiciona label ao painel
        Formdias.setBounds(90,80,40,20);//Tamanho do campo texto
        pl.add(Formdias);//Adiciona campo ao painel pl
        lbldias.setFont(new java.awt.Font("Dialog", 2, 12));
        lbldias.setForeground(new Color(26,32,183)); //Cor do Foreground
        // Limits the days entry through Validacao to a length of 4.
        Formdias.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
        Formdias.setVisible(true);//Torna o campo visivel
        Formdias.addMouseListener(this);//Prepara o campo para receber Listener mouse   
        Formdias.setHorizontalAlignment(SwingConstants.RIGHT);
        Formdias.addFocusListener(new FocusAdapter () {
            public void focusGained(FocusEvent e) {
                
            }
        });
        Formdias.addFocusListener(new FocusAdapter () {
            public void focusLost(FocusEvent e) {
                // Due date = note emission date + days; an empty field counts as 0 days. For
                // example, 30 days after an emission on the 1st gives the 31st. The date field is
                // disabled, so this is the only way to set it.
                int diasVencimento = 0;
                String Formnulo = Formdias.getText();
                if(Formnulo.length() ==0) {
                   diasVencimento  = 0; 
                } else {
                   int i = Integer.parseInt(Formdias.getText());
                   diasVencimento  = i;         
                }
                Formdata_vencimento.setValue(Validacao.somaDias(Scenota.getdata_emissao(),diasVencimento));
            }
        });
        
        JLabel lbldata_vencimento = new JLabel("Vencimento");//define o label
        lbldata_vencimento.setBounds(160,60,90,20);//Tamanho do label
        lbldata_vencimento.setForeground(new Color(26,32,183)); //Cor do Foreground
        lbldata_vencimento.setFont(new java.awt.Font("Dialog", 2, 12));//Tamanho e formato da fonte do label
        pl.add(lbldata_vencimento);//adiciona label ao painel
        Formdata_vencimento.setBounds(160,80,90,20);//Tamanho do campo texto
        pl.add(Formdata_vencimento);//Adiciona campo ao painel pl
        Formdata_vencimento.setVisible(true);//Torna o campo visivel
        // Kept read-only; Formdias sets the value when it loses focus.
        Formdata_vencimento.setEnabled(false);
        Formdata_vencimento.addMouseListener(this);//Prepara o campo para receber Listener mouse   
       
        Formdata_vencimento.addFocusListener(new FocusAdapter () {
            public void focusGained(FocusEvent e) {
            }
        });
        Formdata_vencimento.addFocusListener(new FocusAdapter () {
            public void focusLost(FocusEvent e) {
            }
        });
               
        
        JLabel lblvalor_titulo = new JLabel("Valor Título");//define o label
        lblvalor_titulo.setBounds(290,60,90,20);//Tamanho do label
        pl.add(lblvalor_titulo);//adiciona label ao painel
        Formvalor_titulo.setBounds(290,80,90,20);//Tamanho do campo texto
        pl.add(Formvalor_titulo);//Adiciona campo ao painel pl
        lblvalor_titulo.setForeground(new Color(26,32,183)); //Cor do Foreground
        lblvalor_titulo.setFont(new java.awt.Font("Dialog", 2, 12));//Tamanho e formato da fonte do label
        Formvalor_titulo.setVisible(true);//Torna o campo visivel
        Formvalor_titulo.addMouseListener(this);//Prepara o campo para receber Listener mouse   
        Formvalor_titulo.addFocusListener(new FocusAdapter () {
            public void focusGained(FocusEvent e) {
            }
        });
        Formvalor_titulo.addFocusListener(new FocusAdapter () {
            public void focusLost(FocusEvent e) {
            }
        });
        
        JLabel lblcodigo_contabil = new JLabel("Banco");//define o label
        lblcodigo_contabil.setBounds(20,100,90,20);//Tamanho do label
        pl.add(lblcodigo_contabil);//adiciona label ao painel
        
        Formcodigo_contabil.setBounds(20,120,70,20);//Tamanho do campo texto
        pl.add(Formcodigo_contabil);//Adiciona campo ao painel pl
        lblcodigo_contabil.setForeground(new Color(26,32,183)); //Cor do Foreground
        lblcodigo_contabil.setFont(new java.awt.Font("Dialog", 2, 12));//Tamanho e formato da fonte do label
        // Limits the bank code through Validacao to a length of 6.
        Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));//Traça o formato de digitação do campo banco
        Formcodigo_contabil.setHorizontalAlignment(SwingConstants.RIGHT);
        Formcodigo_contabil.addKeyListener(this); //Prepara o Field para receber KeyListener
        Formcodigo_contabil.setVisible(true);//Torna o campo visivel
        Formcodigo_contabil.addMouseListener(this);//Prepara o campo para receber Listener mouse 
        Formcodigo_contabil.addFocusListener(new FocusAdapter () {
            public void focusGained(FocusEvent e) {
            }
        });
        Formcodigo_contabil.addFocusListener(new FocusAdapter () {
            public void focusLost(FocusEvent e) {
                String Formnulo = Formcodigo_contabil.getText();
                if(Formnulo.length() ==0) {
                   // Clearing the code leaves the previous description in place.
                   return; // Se campo vazio nada a fazer
                }
                CampointeiroChaveBanco();
                Scebanco.BuscarScebanco(0);
                int i = Scebanco.getRetornoBancoScebanco();
                // A return of 1 means the bank was found. Any other return keeps whatever the
                // operator typed.
                if (i ==1) {
                    buscarScebancoArquivo();
                }
            }
        });
  
        
        
        jButtonLookupBanco.setBounds(90,120,20,20);      
        jButtonLookupBanco.setVisible(true);//Torna o botão visivel
        jButtonLookupBanco.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupBanco.addActionListener(this);//Prepara o sistema para Receber o Listenner
        jButtonLookupBanco.setEnabled(true);
        jButtonLookupBanco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupBanco);//Adiciona no painel o botao
        
        
        JLabel lbldescricao = new JLabel("Descrição");//define o label
        lbldescricao.setBounds(20,140,90,20);//Tamanho do label
        pl.add(lbldescricao);//adiciona label ao painel
        
        Formdescricao.setBounds(20,160,370,20);//Tamanho do campo texto
        pl.add(Formdescricao);//Adiciona campo ao painel pl
        lbldescricao.setForeground(new Color(26,32,183)); //Cor do Foreground
        lbldescricao.setFont(new java.awt.Font("Dialog", 2, 12));//Tamanho e formato da fonte do label
        Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formdescricao.setVisible(true);//Torna o campo visivel
        Formdescricao.addMouseListener(this); //Prepara o Field para receber Listener do Mouse
        Formdescricao.addKeyListener(this); //Prepara o Field para receber listener

        
        //ADICIONA O PAINEL AO FRAME
        f.add(pl);//Adiciona o painel ao frame  
                
        // LimparImagem already reads the note, but at this point the company and number fields are
        // still empty and are read as 0. The note is read again below, after the fields hold the
        // caller's values.
        LimparImagem();
        HabilitaFormScedupli();
        
        String str1 = Integer.toString(empresaorigem);
        String str2 = Integer.toString(os_origem);
        Formcod_empresa.setText(str1);
        Formos_numero.setText(str2);
        BuscarDadosArquivoScenota();
        // Focus starts on days, because the due date is derived from it.
        Formdias.requestFocus();
    }
       
    public void buscarScebancoArquivo(){
        String str = "";
        str = Integer.toString(Scebanco.getcodigo_contabil());
        Formcodigo_contabil.setText(str); 
        Formdescricao.setText(Scebanco.getdescricao());
        
    }

 
    public void buscar(){
        String str = "";
        str = Integer.toString(Scedupli.getcod_empresa());
        Formcod_empresa.setText(str);
        str = Integer.toString(Scedupli.getos_numero());
        Formos_numero.setText(str);
        str = Integer.toString(Scedupli.getnr_dupli());
        Formnr_dupli.setText(str);
        Formdata_vencimento.setValue(Scedupli.getdata_vencimento());
        Formvalor_titulo.setValorObject(Scedupli.getvalor_titulo());
        str = Integer.toString(Scedupli.getforma());
        Formforma.setText(str);
        str = Integer.toString(Scedupli.getdias());
        Formdias.setText(str);
        Formdias.requestFocus();
    }
    
    public void buscarScebanco(){
        String str = "";
        str = Integer.toString(Scebanco.getcodigo_contabil());
        Formcodigo_contabil.setText(str); 
        Formdescricao.setText(Scebanco.getdescricao());
        
    }
       
    public void LimparImagem(){
        Formdata_vencimento.setValue(Validacao.data_hoje_usuario);
        Formvalor_titulo.setText("0.00");
        Formforma.setText("");
        Formdias.setText("0");
        Formdescricao.setText("");
        Formcodigo_contabil.setText("");
        // The note is reread, so the title value set to "0.00" above is replaced by the remaining
        // amount and the installment number moves forward again.
        Scedupli.LimpaVariavelScedupli();
        BuscarDadosArquivoScenota();
        // Unlocks the bank fields that the navigation keys lock.
        HabilitaFormScebanco();
    }
          
    public void AtualizarTelaBuffer(){
        
        String Formnulo = "";
                
        Scedupli.setliquidado("N");
        Scedupli.settransmitido("N");
        Scedupli.setqdade("1");
        Scedupli.setcodigo_fonece(0);
        Scedupli.setcod_empresa(Scenota.getcod_empresa());
        Scedupli.setos_numero(Scenota.getos_numero());
        // The key is rebuilt from the loaded note and autoincrement, not from the read-only fields
        // on screen.
        Scedupli.setnr_dupli(autoincrement);
        Scedupli.settipo(Scenota.gettipo());
        Scedupli.setdata_emissao(Scenota.getdata_emissao(),0);
        Scedupli.setdata_vencimento((Date)Formdata_vencimento.getValue(),0); 
        Scedupli.setvalor_titulo(Formvalor_titulo.getValor());
        // The forma column is taken from the bank code field, not from Formforma. An empty field
        // stores 0.
        Formnulo = Formcodigo_contabil.getText();
        if(Formnulo.length() ==0) {
           Scedupli.setforma(0);
        } else {
           int i = Integer.parseInt(Formcodigo_contabil.getText());
           Scedupli.setforma(i);
        }
        Formnulo = Formdias.getText();
        if(Formnulo.length() ==0) {
           Scedupli.setdias(0);
        } else {
           int i = Integer.parseInt(Formdias.getText());
           Scedupli.setdias(i);
        }
    }
    
    //Atualiza o Arquivo Scenota com o total e quantidade de duplicatas
    public void AtualizarArquivoScenota(){
        // Must run after IncluirScedupli and before UpdateScenotaScemovEntrada. It stores the new
        // installment count and the billed total including this title, so the next number and the
        // remaining amount follow from it.
        Scenota.setnr_duplicatas(autoincrement);
        valorfaturado = new BigDecimal(0.00);
        valorfaturado = valorafaturar.add(Scedupli.getvalor_titulo());
        Scenota.settot_faturado(valorfaturado);
    }

    
    
    /**
     * The key fields stay read-only; only the value, form and days fields can be edited.
     */
    public void HabilitaFormScedupli(){
        
        Formcod_empresa.setEditable(false);
        Formos_numero.setEditable(false);
        Formnr_dupli.setEditable(false);
        Formvalor_titulo.setEditable(true);
        Formforma.setEditable(true);
        Formdias.setEditable(true);
    }
    
    public void DesativaFormScedupli(){
        Formvalor_titulo.setEditable(true);
        Formforma.setEditable(true);
        Formdias.setEditable(true);
    }

    public void DesativaFormScebanco(){
        Formcodigo_contabil.setEditable(false);
        Formdescricao.setEditable(false);
    }    
    
    public void HabilitaFormScebanco(){
        Formcodigo_contabil.setEditable(true);
        Formdescricao.setEditable(true);
    }    
    
    /** Valida a duplicata antes da gravação
     * @return int 0 = ok, 1 = erro
     */
    public int ValidarDD(){
        
        int retornoValidacao = 0;
        //ZERA RETORNOVALIDAÇÃO
        retornoValidacao = 0;
        // Each check receives 0 and returns 1 on error. The first failing check ends validation,
        // so later checks and the amount test never run.
        retornoValidacao = Scedupli.verificacod_empresa(retornoValidacao);
        if(retornoValidacao == 1){
            return retornoValidacao;
        }
        retornoValidacao = 0;
        retornoValidacao = Scedupli.verificatipo(retornoValidacao);
        if(retornoValidacao == 1){
            return retornoValidacao;
        }
        retornoValidacao = 0;
        retornoValidacao = Scedupli.verificaos_numero(retornoValidacao);
        if(retornoValidacao == 1){
            return retornoValidacao;
        }
        retornoValidacao = 0;
        retornoValidacao = Scedupli.verificanr_dupli(retornoValidacao);
        if(retornoValidacao == 1){
            return retornoValidacao;
        }

        
        // CALCULO DO VALOR A FATURAR RETORNO VALIDACAO ZERO NADA FEITO
        // RETORNO VALIDACAO 1 SAI DO PROGRAMA EM ERRO
        valorafaturar = Scenota.gettot_faturado();
        valorfaturado = Scenota.gettotal_faturado();
        maiorvalor = valorafaturar.add(Scedupli.getvalor_titulo());
        //compareTo -1 = valor errado
        if (valorfaturado.compareTo(maiorvalor) == -1){
            // Rejects the installment when the amount already billed plus this title would go past
            // the note total. For example, with a total of 1000.00 and 600.00 already billed, a
            // title of 500.00 gives 1100.00 and is refused, while 400.00 gives exactly 1000.00 and
            // passes.
            JOptionPane.showMessageDialog(null, "Valor Movimento Irregular !!", "Operador", JOptionPane.ERROR_MESSAGE); 
            return 1;
        }      
        return retornoValidacao;
    }
   
    public void  BuscarDadosArquivoScenota(){
    
        String Formnulo = "";
        // Notes are always searched with type "30". CampointeiroChave and AtualizarTelaBuffer copy
        // this type into the installment.
        Scenota.settipo("30");
        Formnulo = Formcod_empresa.getText();
        if(Formnulo.length() ==0) {
           Scenota.setcod_empresa(0);
        } else {
           int i = Integer.parseInt(Formcod_empresa.getText());
           Scenota.setcod_empresa(i);
        }
        Formnulo = Formos_numero.getText();
        if(Formnulo.length() ==0) {
           Scenota.setos_numero(0);
        } else {
           int i = Integer.parseInt(Formos_numero.getText());
           Scenota.setos_numero(i);
        }
        Scenota.BuscarScenota(0);
        // The next installment number is the note's current count plus one. A note with 2
        // installments proposes number 3, and the same number becomes the Scedupli key.
        autoincrement=Scenota.getnr_duplicatas();
        autoincrement++;
        
        String str = Integer.toString(autoincrement);
        Formnr_dupli.setText(str);

        valorafaturar = Scenota.gettot_faturado();
        valorfaturado = Scenota.gettotal_faturado();
        
        // CALCULA VALOR LIBERADO E COLOCA EM MAIORVALOR
        maiorvalor = valorfaturado.subtract(valorafaturar);
        Formvalor_titulo.setValorObject(maiorvalor);
    }
    

    
    
    /**
    *
    * Metodo Usado Para Criar a Chave para a Classe Scebanco*/
    public void CampointeiroChaveBanco(){    
        String Formnulo = "";
        Formnulo = Formcodigo_contabil.getText();
        if(Formnulo.length() ==0) {
           Scebanco.setcodigo_contabil(0);
        } else {
           int i = Integer.parseInt(Formcodigo_contabil.getText());
           Scebanco.setcodigo_contabil(i);
        }       
    }
    
    /**
    *
    * Metodo Usado Para Criar a Chave para a Classe Scedupli*/
    public void CampointeiroChave(){    
              
        // Builds the installment key from the loaded note plus the proposed number.
        Scedupli.setcod_empresa(Scenota.getcod_empresa());
        Scedupli.setos_numero(Scenota.getos_numero());
        Scedupli.setnr_dupli(autoincrement); 
        Scedupli.settipo(Scenota.gettipo()); 
    }
          
    /**
    *
    * Metodo Usado Para Criar a Chave para a Classe Scebanco*/
    public void CampointeiroChaveScebanco(){    
        String Formnulo = "";
        Formnulo = Formcodigo_contabil.getText();
        if(Formnulo.length() ==0) {
            Scebanco.setcodigo_contabil(0);
        }else{
           int i = Integer.parseInt(Formcodigo_contabil.getText());
           Scebanco.setcodigo_contabil(i);
        }
   }

          
    public void keyTyped(KeyEvent e){
        
    }

    @SuppressWarnings("static-access")
        public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();
        //Pressionou F2 salvar
        if (tecla == KeyEvent.VK_F2){
            
            AtualizarTelaBuffer();
            //Autokontrolle Dados
            int Keysave = ValidarDD();
            if (Keysave == 0){
                int i = 100;        
                Scedupli.BuscarScedupli(); // the key is the one AtualizarTelaBuffer just set
                i = Scedupli.getRetornoBancoScedupli();                
                // A nonzero lookup return means the installment already exists, so F2 alters it
                // instead of including it. The button handler uses the same rule with the branches
                // in the opposite order.
                if (i != 0){
                    Object [] options={"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?",
                    "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                    null,options,options[0]);
                    if (fecha == 0){
                        AtualizarTelaBuffer();
                        Scedupli.AlterarScedupli();
                    }                                
                }else {
                    Object [] options={"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?",
                    "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                    null,options,options[0]);
                    
                    if (fecha == 0){
                        // The buffer is filled again after confirmation, so the record uses the
                        // current field contents. Only an inclusion updates the note's count and
                        // total; an alteration leaves them unchanged.
                        AtualizarTelaBuffer();
                        Scedupli.IncluirScedupli();      
                        AtualizarArquivoScenota();       
                        Scenota.UpdateScenotaScemovEntrada();            
                    }
                }
            }
        }
        //Pressionou F5 limpar
        if (tecla == KeyEvent.VK_F5){
            LimparImagem();  
            HabilitaFormScedupli();
        }
        //Pressionou F6 excluir
        if (tecla == KeyEvent.VK_F6){
            // Deletion is always refused, from both the key and the button.
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        //Pressionou F7
        //Método para PesquisScebanco Menor Código - Anterior
        if (tecla == KeyEvent.VK_F7){
            CampointeiroChaveBanco(); // CHAVE Scebanco 
            Scebanco.BuscarMenorScebanco(0);
            buscarScebancoArquivo();
            DesativaFormScebanco();
        }
        //Pressionou F8
        //Método para PesquisScebanco Maior Código - Próximo
        if (tecla == KeyEvent.VK_F8){
            CampointeiroChaveBanco(); // CHAVE Scebanco
            Scebanco.BuscarMaiorScebanco(0);
            buscarScebancoArquivo();
            DesativaFormScebanco();
        }
        //Pressionou F9
        //Método para PesquisScebanco Fim - Último Banco
        if (tecla == KeyEvent.VK_F9){
            Scebanco.FimarquivoScebanco(0);
            buscarScebancoArquivo();
            DesativaFormScebanco();
        }        
     //Pressionou F3
        //Método para PesquisScebanco Inicio - primeiro Banco
        if (tecla == KeyEvent.VK_F3){
            Scebanco.InicioarquivoScebanco(0);
            buscarScebancoArquivo();
            DesativaFormScebanco();
        }

    
        
        
        
        
        
          // Only the bank code and description fields have this key listener. Enter looks up the
          // typed code and locks the fields only when the bank is found.
          if (tecla == KeyEvent.VK_ENTER){             
             CampointeiroChaveBanco(); // CHAVE Scebanco 
             Scebanco.BuscarScebanco(0);
             // BUSCAR OK
             int i = Scebanco.getRetornoBancoScebanco();
             if (i ==1) {
                 buscarScebancoArquivo();
                 DesativaFormScebanco();
             }  
        }
    }
    public void actionPerformed(ActionEvent e){
        
        
        
        
      Object o = e.getSource();
            if (o == jButtonLookupBanco){
                // Opens the bank lookup screen and passes this screen's name as the caller.
                Scebanco.criarTelaLookupBanco("JFin33010");
            }        
              
        if (o == jButtonExcluir){
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (o == jButtonSalvar){
            AtualizarTelaBuffer();
            //Autokontrolle Dados
            int Keysave = ValidarDD();
            if (Keysave == 0){
                int i = 100;        
                Scedupli.BuscarScedupli(); // the key is the one AtualizarTelaBuffer just set
                i = Scedupli.getRetornoBancoScedupli();                
                if (i == 0){
                    Object [] options={"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?",
                    "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                    null,options,options[0]);
                    
                    if (fecha == 0){
                        AtualizarTelaBuffer();
                        Scedupli.IncluirScedupli();      
                        AtualizarArquivoScenota();       
                        Scenota.UpdateScenotaScemovEntrada();            
                    }
                }else {
                    Object [] options={"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?",
                    "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                    null,options,options[0]);
                    if (fecha == 0){
                        AtualizarTelaBuffer();
                        Scedupli.AlterarScedupli();
                    }                
                }
            }
         
        }
        if (o == jButtonLimpar){
            LimparImagem();
            HabilitaFormScedupli();
        }
        if (o == jButtonAnterior){
            CampointeiroChaveBanco(); // CHAVE Scebanco 
            Scebanco.BuscarMenorScebanco(0);
            buscarScebancoArquivo();
            DesativaFormScebanco();
        }
        if (o == jButtonProximo){
            CampointeiroChaveBanco(); // CHAVE Scebanco
            Scebanco.BuscarMaiorScebanco(0);
            buscarScebancoArquivo();
            DesativaFormScebanco();
        }
        if (o ==jButtonUltimo){
            Scebanco.FimarquivoScebanco(0);
            buscarScebancoArquivo();
            DesativaFormScebanco();
        }
        if (o == jButtonPrimeiro){
            Scebanco.InicioarquivoScebanco(0);
            buscarScebancoArquivo();
            DesativaFormScebanco();
        }
    }
    
    public void keyReleased(KeyEvent e){
    }
       
    public void mouseClicked(MouseEvent e) {
        /*
         * Aqui identificamos o botão do mouse, no caso o direito.
         */
        if (e.getButton() == MouseEvent.BUTTON3){
            /*
             * - Instancia o Field ou outra coisa.
             * - Pega qualquer campo texto, para "colar" o menu
             * - TEM QUE SER UM COMPONENTE
             */
            JTextComponent vai = (JTextComponent) e.getComponent();
            /*
             * Passa o "ambiente", para a classe, então ela sabe de qual parte do
             * sistema foi chamada.
             * - Instancia a classe Botao_Direito_Mouse(Field Origem, pega qual Field
             * está apertando o botão direito, pega as coordenadas porque o menu vem de acordo
             * com a localização do mouse.
             */
            @SuppressWarnings("unused")
            Botao_Direito_Mouse menu = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }  
    }
    
    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    public void mousePressed(MouseEvent e) {}

    public void mouseReleased(MouseEvent e) {}
    
    
}
