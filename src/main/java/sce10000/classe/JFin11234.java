/*
 * Shows one duplicata of type "50" in a fixed 550 by 300 window. The operator fills in the payment
 * data and picks a bank, and the duplicata is written back as liquidated. criarTela11234 builds
 * the layout, loads the record into the Scedupli buffer and copies it into the fields with buscar.
 * AtualizarTelaBuffer copies the fields back, and the save path looks the key up again to choose
 * between insert and update. Bank browsing and lookup go through the shared Scebanco buffer, and
 * buscarScebancoArquivo copies the current bank record into the bank fields.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Validacao;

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
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Payment screen for one duplicata of type "50", reached from the JFin10234 grid. Toolbar buttons
 * and function keys browse the Scebanco records shown in the bank fields and save the duplicata as
 * settled. Each open instance has its own payment fields. The bank fields and the bank record are
 * static, as the bank lookup fills them through a new instance, and so is the grid period, so
 * closing any window rebuilds the grid with the period of the latest one opened.
 */
public class JFin11234 implements ActionListener,KeyListener,MouseListener{

	/**
	 * Each field has the same name as its class, so a call such as Scedupli.BuscarScedupli() below
	 * resolves to this field's object, not to a static member of the class.
	 */
	Scedupli Scedupli = new Scedupli();
	Scenota Scenota = new Scenota();
	static Scebanco Scebanco = new Scebanco();

	JFrame f =	new JFrame(); //cria tela
	JPanel pl = new JPanel();

	//Nr da duplicata
    private int CodEmpresa = 0;
    /**
     * Together with CodEmpresa and DuplicataNr, holds the key passed to criarTela11234, kept apart
     * from the form so CampointeiroChave can put it back into Scedupli.
     */
    private int Os_Numero = 0;
    private int DuplicataNr = 0;
    
    //Cria obejetos da duplicata
    private JTextField Formcod_empresa = new JTextField("");
    private JTextField Formos_numero = new JTextField("");
    private JTextField Formnr_dupli = new JTextField("");
    static DateField Formdata_emissao = new DateField();
    DateField Formdata_vencimento = new DateField();
    DateField Formdata_pagamento = new DateField();
    JTextFieldMoedaReal Formvalor_titulo = new JTextFieldMoedaReal(2);
    JTextFieldMoedaReal Formvalor_desc = new JTextFieldMoedaReal(2);
    JTextFieldMoedaReal Formvalor_juros = new JTextFieldMoedaReal(2);
    JTextFieldMoedaReal Formvalor_recebido = new JTextFieldMoedaReal(2);
    JTextField Formdoc_liquidacao = new JTextField("");
    JTextField Formem_poder = new JTextField("");

    //Cria objetos do banco
    static JTextField FormstatusScedupli = new JTextField("");
    static JTextField Formcodigo_contabil = new JTextField("");
    static JTextField Formdescricao = new JTextField("");
    private JButton jButtonLookupBanco = new JButton();
    
    
	//Define barra de ferramentas
	private JToolBar jToolBarBarraFerramentas = new JToolBar();
	
	//Define Botoes da Barra de ferramentas
	private JButton jButtonPrimeiro 		= new JButton();
	private JButton jButtonAnterior 		= new JButton();
	private JButton jButtonProximo 			= new JButton();
	private JButton jButtonUltimo 			= new JButton();
	private JButton jButtonSalvar 			= new JButton();
	private JButton jButtonExcluir 			= new JButton();
	private JButton jButtonLimpar 			= new JButton();	
	
	//Define programs de Controle
	private BigDecimal valorfaturado		= new BigDecimal(0.0);
	private BigDecimal valorafaturar		= new BigDecimal(0.0);
	private BigDecimal maiorvalor			= new BigDecimal(0.0);
	
	//Define Campos Globais
	static Date datainicioRetorno 			= null;
	static Date datafinalRetorno 			= null;
	

    /**
     * Builds and shows the window, then loads the duplicata. The key is set on Scedupli with tipo
     * "50" before BuscarScedupli, and the key fields are filled before the note lookup and buscar
     * read them. The two dates are stored in the static period fields, which the close listener
     * uses to rebuild the grid.
     */
    public void criarTela11234(int empresaorigem,int os_origem,int compromisso,Date datainicio1 ,Date datafinal1) {

	  	//Definições de tamanho da tela
	    f.setSize(550,300); 
	   
	    //Posição da tela
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
	    // Centres the window, for example on a 1920 by 1080 screen x = (1920 - 550) / 2 = 685 and
	    // y = (1080 - 300) / 2 = 390.
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y =(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x, y);	
		
	  	//Definições iniciais
	    f.setTitle("JFin11234 - Duplicatas a Receber");
	    // Hiding alone would keep the frame alive; the window listener below disposes it after the
	    // grid has been rebuilt.
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		//variavies globais
		datainicioRetorno = datainicio1;
		datafinalRetorno = datafinal1;
		
		// On close, a new JFin10234 is used only to rebuild the grid for the company in the
		// read-only key field and the stored period, and then this frame is disposed.
		f.addWindowListener(new WindowAdapter(){
		    public void windowClosing(WindowEvent e) {
		       windowClosed();
		       }
		    protected void windowClosed() {
		    	JFin10234 JFin10235 = new JFin10234();
		    	int i = (Integer.parseInt(Formcod_empresa.getText()));
		    	
		    	//Atualiza Grid 
				JFin10235.MontagridContasaPagar(i ,datainicioRetorno ,datafinalRetorno);
		   		f.dispose();
		      }
		  }); 

		//Seta Layout de formulario cria barra ferramentas
		pl.setLayout(null);
		// With a null layout every component is placed by its setBounds call, so moving or
		// resizing a field means changing its coordinates by hand; the frame is not resizable,
		// which keeps these positions valid.
		pl.setVisible(true);
		  
	    //Coloca imagem nos botoes de ferramentas
		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
	  
		//Seta mensagens de tolltip
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		//Tratamento dos Botoes
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalvar.addActionListener(this);
		jButtonExcluir.addActionListener(this);
		jButtonLimpar.addActionListener(this);
	                      
		//Colocar botoes na barra de ferramentas
		jToolBarBarraFerramentas.addSeparator();              
		jToolBarBarraFerramentas.add(jButtonPrimeiro);
		jToolBarBarraFerramentas.add(jButtonAnterior);
		jToolBarBarraFerramentas.add(jButtonProximo);
		jToolBarBarraFerramentas.add(jButtonUltimo);
		jToolBarBarraFerramentas.addSeparator();
		jToolBarBarraFerramentas.add(jButtonLimpar);              
		jToolBarBarraFerramentas.addSeparator();
		jToolBarBarraFerramentas.add(jButtonSalvar); 
		jToolBarBarraFerramentas.add(jButtonExcluir);
		
		//Define Tamanho da Barra de ferramentas 
		jToolBarBarraFerramentas.setFloatable(false);
		jToolBarBarraFerramentas.setVisible(true);
		jToolBarBarraFerramentas.setBounds(1,1,250,40);
	
		pl.add(jToolBarBarraFerramentas,null);
	
		//Monta painel formulario
		JLabel lblcod_empresa 	= new JLabel("Empresa");
		lblcod_empresa.setBounds(280,10,90,20); 
    	pl.add(lblcod_empresa);
    	Formcod_empresa.setBounds(280,30,50,20);
    	pl.add(Formcod_empresa);
    	// Style 3 is Font.BOLD | Font.ITALIC, used for every label on this screen.
    	lblcod_empresa.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formcod_empresa.setVisible(true);
    	// Each form field gets this object as mouse listener only so that mouseClicked can open
    	// the right-click menu.
    	Formcod_empresa.addMouseListener(this);
    	Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
    	
		JLabel lblos_numero 	= new JLabel("Nosso Nr.");
		lblos_numero.setBounds(350,10,90,20); 
    	pl.add(lblos_numero);
    	Formos_numero.setBounds(350,30,50,20);
    	pl.add(Formos_numero);
    	lblos_numero.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formos_numero.setVisible(true);
    	Formos_numero.addMouseListener(this);
    	Formos_numero.setHorizontalAlignment(JTextField.RIGHT);
    	
    	JLabel lblnr_dupli 	= new JLabel("Nr.");
		lblnr_dupli.setBounds(420,10,90,20); 
    	pl.add(lblnr_dupli);
    	Formnr_dupli.setBounds(420,30,50,20);
    	pl.add(Formnr_dupli);
    	lblnr_dupli.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formnr_dupli.setVisible(true);
    	Formnr_dupli.addMouseListener(this);
    	Formnr_dupli.setHorizontalAlignment(JTextField.RIGHT);
    	
    	JLabel lbldata_vencimento	= new JLabel("Vencimento");
    	lbldata_vencimento.setBounds(20,60,90,20);
    	pl.add(lbldata_vencimento);
    	Formdata_vencimento.setBounds(20,80,90,20);
    	pl.add(Formdata_vencimento); 
    	lbldata_vencimento.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formdata_vencimento.setVisible(true);
    	Formdata_vencimento.addMouseListener(this);
    	Formdata_vencimento.addFocusListener(new FocusAdapter() {
        	public void focusGained(FocusEvent e) {
        	}});
    	Formdata_vencimento.addFocusListener(new FocusAdapter() {
    		public void focusLost(FocusEvent e){
    		}});  
        	
    	JLabel lblvalor_titulo 	= new JLabel("Valor Título");
    	lblvalor_titulo.setBounds(190,60,90,20); 
    	pl.add(lblvalor_titulo);
    	Formvalor_titulo.setBounds(190,80,90,20);
    	pl.add(Formvalor_titulo);
    	lblvalor_titulo.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formvalor_titulo.setVisible(true);
    	Formvalor_titulo.addMouseListener(this);

    	JLabel lblem_poder	= new JLabel("Em Poder");
    	lblem_poder.setBounds(400,60,90,20); 
    	pl.add(lblem_poder);
    	Formem_poder.setBounds(420,80,20,20);
    	pl.add(Formem_poder);
    	lblem_poder.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formem_poder.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
    	Formem_poder.setVisible(true);
    	Formem_poder.addMouseListener(this);
    	
    	JLabel lblcodigo_contabil 	= new JLabel("Banco");
    	lblcodigo_contabil.setBounds(20,100,90,20); 
    	pl.add(lblcodigo_contabil);
    	Formcodigo_contabil.setBounds(20,120,70,20);
    	pl.add(Formcodigo_contabil);
    	lblcodigo_contabil.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    	Formcodigo_contabil.setHorizontalAlignment(JTextField.RIGHT);
    	// The bank fields are static and shared by all instances, so every new window would add
    	// one more listener; removing any earlier JFin11234 listener first leaves only the newest
    	// window handling keys in this field.
    	for (KeyListener k : Formcodigo_contabil.getKeyListeners()) if (k instanceof JFin11234) Formcodigo_contabil.removeKeyListener(k);
    	Formcodigo_contabil.addKeyListener(this);
    	Formcodigo_contabil.setVisible(true);
    	Formcodigo_contabil.addMouseListener(this);
    	Formcodigo_contabil.setName("codigocontabil");
    	Formcodigo_contabil.addFocusListener(new FocusAdapter() {
           	public void focusGained(FocusEvent e) {
           	}});
       	// Leaving a non-empty bank code looks that code up, and copies the code and description
       	// into the fields only when the lookup status is 1; an empty field is left alone.
       	Formcodigo_contabil.addFocusListener(new FocusAdapter() {
        	public void focusLost(FocusEvent e){
        		String Formnulo = Formcodigo_contabil.getText();
        		if(Formnulo.length() != 0){
        			CampointeiroChaveBanco();
        			Scebanco.BuscarScebanco(0);
        			int i = Scebanco.getRetornoBancoScebanco();
        			if( i == 1){
            			buscarScebancoArquivo();
        			}
        		}
        	}});
        // The arrow button sits right of the bank code field and opens the bank lookup through
        // actionPerformed.
        jButtonLookupBanco.setBounds(90,120,20,20);
      	jButtonLookupBanco.setVisible(true);
      	jButtonLookupBanco.setToolTipText("Clique aqui para buscar um registro");
      	jButtonLookupBanco.addActionListener(this);
      	jButtonLookupBanco.setEnabled(true);
      	jButtonLookupBanco.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
      	pl.add(jButtonLookupBanco); 
    	
    	
    	
    	JLabel lbldescricao 	= new JLabel("Descrição");
    	lbldescricao.setBounds(130,100,90,20); 
    	pl.add(lbldescricao);
    	Formdescricao.setBounds(130,120,350,20);
    	pl.add(Formdescricao);
    	lbldescricao.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
    	Formdescricao.setVisible(true);
    	Formdescricao.addMouseListener(this);
    	// Same cleanup as for the bank code: the description field is static as well, so earlier
    	// instances' key listeners are removed before this one is added.
    	for (KeyListener k : Formdescricao.getKeyListeners()) if (k instanceof JFin11234) Formdescricao.removeKeyListener(k);
    	Formdescricao.addKeyListener(this);
    	
    	JLabel lbldata_pagamento	= new JLabel("Data Pagamento");
    	lbldata_pagamento.setBounds(20,150,120,20);
    	pl.add(lbldata_pagamento);
    	Formdata_pagamento.setBounds(20,170,90,20);
    	pl.add(Formdata_pagamento); 
    	lbldata_pagamento.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formdata_pagamento.setVisible(true);
    	Formdata_pagamento.addMouseListener(this);
    	Formdata_pagamento.addFocusListener(new FocusAdapter() {
        	public void focusGained(FocusEvent e) {
        	}});
    	Formdata_pagamento.addFocusListener(new FocusAdapter() {
    		public void focusLost(FocusEvent e){
    		}});  
			
    	JLabel lblvalor_desc	= new JLabel("Descontos");
    	lblvalor_desc.setBounds(150,150,90,20); 
    	pl.add(lblvalor_desc);
    	Formvalor_desc.setBounds(150,170,90,20);
    	pl.add(Formvalor_desc);
    	lblvalor_desc.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formvalor_desc.setVisible(true);
    	Formvalor_desc.addMouseListener(this);
    	Formvalor_desc.addFocusListener(new FocusAdapter() {
        	public void focusGained(FocusEvent e) {
        	}});
    	Formvalor_desc.addFocusListener(new FocusAdapter() {
    		public void focusLost(FocusEvent e){
    		}});  
    	
    	JLabel lblvalor_juros	= new JLabel("Juros"); 
    	lblvalor_juros.setBounds(250,150,90,20); 
    	pl.add(lblvalor_juros);
    	Formvalor_juros.setBounds(250,170,90,20);
    	pl.add(Formvalor_juros);
    	lblvalor_juros.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formvalor_juros.setVisible(true);
    	Formvalor_juros.addMouseListener(this);
    	Formvalor_juros.addFocusListener(new FocusAdapter() {
        	public void focusGained(FocusEvent e) {
        	}});
    	Formvalor_juros.addFocusListener(new FocusAdapter() {
    		public void focusLost(FocusEvent e){
    		}});  
    		
    	JLabel lblvalor_recebido	= new JLabel("Valor Pago");
    	lblvalor_recebido.setBounds(350,150,90,20);  
    	pl.add(lblvalor_recebido);
    	Formvalor_recebido.setBounds(350,170,90,20);
    	pl.add(Formvalor_recebido);
    	lblvalor_recebido.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formvalor_recebido.setVisible(true);
    	Formvalor_recebido.addMouseListener(this);
    	Formvalor_recebido.addFocusListener(new FocusAdapter() {
        	public void focusGained(FocusEvent e) {
        	}});
    	Formvalor_recebido.addFocusListener(new FocusAdapter() {
    		public void focusLost(FocusEvent e){
    		}});  
    	
    	JLabel lbldoc_liquidacao	= new JLabel("Documento Nr."); 
    	lbldoc_liquidacao.setBounds(20,200,90,20);  
    	pl.add(lbldoc_liquidacao);
    	Formdoc_liquidacao.setBounds(20,220,250,20);
    	pl.add(Formdoc_liquidacao);
    	lbldoc_liquidacao.setFont(new java.awt.Font("Dialog", 3, 12));
    	Formdoc_liquidacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 0));
    	Formdoc_liquidacao.setVisible(true);
    	Formdoc_liquidacao.addMouseListener(this);
       	
        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);
	    
	    	
    	// At this point the key fields are still empty, so the note lookup inside LimparImagem
    	// uses company and number 0, and its buscar shows whatever the new Scedupli buffer holds;
    	// the real values are loaded below.
    	LimparImagem();
    	HabilitaFormScedupli();
    	Formcod_empresa.requestFocus();
    	
    	// Type "50" is always part of the key, here, in the note lookup and in CampointeiroChave.
    	Scedupli.setcod_empresa(empresaorigem);
	    Scedupli.setos_numero(os_origem);
	    Scedupli.setnr_dupli(compromisso);
		Scedupli.settipo("50");
		
		//Procura o Duplicata
	    Scedupli.BuscarScedupli();
	    
	    //Salva campos chaves para utilizar footcus geral
	    CodEmpresa 		= empresaorigem;
	    Os_Numero 		= os_origem;
	    DuplicataNr 	= compromisso;
	    String codEmpresaTexto 	= Integer.toString(empresaorigem); 
	    String osNumeroTexto 	= Integer.toString(os_origem);
	    String duplicataNrTexto = Integer.toString(compromisso);
	    // These texts must be set before BuscarDadosArquivoScenota below, which parses the company
	    // and number back out of these two fields.
	    Formcod_empresa.setText( codEmpresaTexto);
	    Formos_numero.setText( osNumeroTexto );
	    Formnr_dupli.setText( duplicataNrTexto );
	    
	    //Busca Nota 
	   	BuscarDadosArquivoScenota();
	    
	    //Busca dados da duplicata
	    buscar();
	    
    	
    }
 
    /**
     * Copies the current Scebanco record into both bank fields, replacing what the operator typed;
     * used after browsing and after a lookup with status 1.
     */
    public void buscarScebancoArquivo(){

    	String  codigoTexto = "";	
    	
		codigoTexto = Integer.toString(Scebanco.getcodigo_contabil());
		Formcodigo_contabil.setText( codigoTexto );
		Formdescricao.setText( Scebanco.getdescricao());

		
    }
   
    /**
     * Unlike buscarScebancoArquivo, only the description is filled, so the bank code already in
     * the field (taken from the duplicata) stays as shown.
     */
    public void buscarScebanco(){

    	Formdescricao.setText( Scebanco.getdescricao());
    }
    
    
    /**
     * Copies the Scedupli buffer into the form, then looks up the bank whose code is stored in the
     * duplicata's forma value so its description can be shown.
     */
    public void buscar(){
    	
    	String  codigoTexto = "";	
    	
		Formdata_emissao.setValue(Scedupli.getdata_emissao());
		Formdata_vencimento.setValue(Scedupli.getdata_vencimento());
		// The payment date always starts as today's date from Validacao, whatever date the stored
		// duplicata holds.
		Formdata_pagamento.setValue(Validacao.data_hoje_usuario);
		Formvalor_titulo.setValorObject(Scedupli.getvalor_titulo());
		Formvalor_desc.setValorObject(Scedupli.getvalor_desc());
		Formvalor_juros.setValorObject(Scedupli.getvalor_juros());
		Formvalor_recebido.setValorObject(Scedupli.getvalor_recebido());
		Formdoc_liquidacao.setText( Scedupli.getdoc_liquidacao());
		Formem_poder.setText( Scedupli.getem_poder());

		// The duplicata's forma value is the bank code: it is shown in the field and also set on
		// Scebanco, so BuscarScebanco(0) loads that bank.
		codigoTexto = Integer.toString(Scedupli.getforma());
		Formcodigo_contabil.setText( codigoTexto);
		Scebanco.setcodigo_contabil(Scedupli.getforma());
		Scebanco.BuscarScebanco(0);
		buscarScebanco();

    }
    /**
     * Resets the bank buffer, sets defaults, reopens the bank fields and then reloads the note and
     * the form. Because buscar runs last, the duplicata fields end up showing the values still
     * held in Scedupli rather than the defaults set here.
     */
    public void LimparImagem(){

    	
    	Scebanco.limparVariavelScebanco();
    	
    	Formdata_emissao.setValue(Validacao.data_hoje_usuario);
    	Formdata_vencimento.setValue(Validacao.data_hoje_usuario);
    	Formvalor_titulo.setText( "0.00");
    	
    	HabilitaFormScebanco();
    	Formem_poder.setText("S");
    	Formdescricao.setText("");
    	Formcodigo_contabil.setText("");
    	
    	// Re-reads the note using the key fields; with both empty the company and number go in as
    	// 0.
    	BuscarDadosArquivoScenota(); 
    	buscar();
    	
    }
    
    /**
     * Copies the editable payment fields into Scedupli and marks it liquidated with "S". It must
     * run before IncluirScedupli or AlterarScedupli, since those work from the buffer.
     */
    public void AtualizarTelaBuffer(){
    	
    	Scedupli.setliquidado("S");
    	Scedupli.setem_poder(Formem_poder.getText());
		Scedupli.setdata_pagamento((java.util.Date)Formdata_pagamento.getValue() , 0 );
		Scedupli.setdoc_liquidacao(Formdoc_liquidacao.getText());
		Scedupli.setvalor_desc(Formvalor_desc.getValor());
		Scedupli.setvalor_juros(Formvalor_juros.getValor());
		Scedupli.setvalor_recebido(Formvalor_recebido.getValor());

    	//Atualiza Valor cobrado
		BigDecimal ValorPago= new BigDecimal(0.0);
		ValorPago = Scedupli.getvalor_titulo().add(Scedupli.getvalor_juros());
		ValorPago = ValorPago.subtract(Scedupli.getvalor_desc());
		Scedupli.setvalor_recebido(ValorPago);
		
    	
    }
    
    /**
     * Locks the key fields, the title value and the computed received value, and leaves only Em
     * Poder open among these; payment dates, discount, interest and document stay editable.
     */
    public void HabilitaFormScedupli(){
       	Formcod_empresa.setEditable(false);
    	Formos_numero.setEditable(false);
    	Formnr_dupli.setEditable(false);
    	Formvalor_titulo.setEditable(false);
    	Formvalor_recebido.setEditable(false);
    	Formem_poder.setEditable(true);

      }
    
    /**
     * Locks only the title value and opens Em Poder; the key fields and the received value keep
     * whatever editable state they already had.
     */
    public void DesativaFormScedupli(){
       	Formvalor_titulo.setEditable(false);
    	Formem_poder.setEditable(true);

      }

    /**
     * Runs the four key checks in order and returns 1 from the first one that returns 1. Otherwise
     * it returns the nr_dupli check's result, and the save paths go on only when that is 0.
     */
    public int ValidarDD(){
    	int retornoValidacao = 0;
    	
    	retornoValidacao = 0;
    	retornoValidacao = Scedupli.verificacod_empresa( 0 );
    	if (retornoValidacao==1){
    		return retornoValidacao; }

    	retornoValidacao = 0;
    	retornoValidacao = Scedupli.verificatipo( 0 );
    	if (retornoValidacao==1){
    		return retornoValidacao; }

    	retornoValidacao = 0;
    	retornoValidacao = Scedupli.verificaos_numero( 0 );
    	if (retornoValidacao==1){
    		return retornoValidacao; }

    	retornoValidacao = 0;
    	retornoValidacao = Scedupli.verificanr_dupli( 0 );
    	if (retornoValidacao==1){
    		return retornoValidacao; }

   	
    return retornoValidacao;
    }

    /**
     * Looks up the note for type "50" and the company and number parsed from the key fields, with
     * an empty field sent as 0.
     */
    public void BuscarDadosArquivoScenota(){
    
    	String Formnulo = "";
    	
         Scenota.settipo("50");
         
         Formnulo = Formcod_empresa.getText();
         if (Formnulo.length() == 0){
             Scenota.setcod_empresa(0); }
         else{
         	// A non-numeric text here makes Integer.parseInt throw NumberFormatException.
         	int i = (Integer.parseInt(Formcod_empresa.getText()));
             Scenota.setcod_empresa(i); }

         Formnulo = Formos_numero.getText();
         if (Formnulo.length() == 0){
             Scenota.setos_numero(0); }
         else{
         	int i = (Integer.parseInt(Formos_numero.getText()));
            Scenota.setos_numero(i); }

         
         Scenota.BuscarScenota(0);
    }

    /**
     * Sets the Scebanco key from the bank code field so that a search or a previous/next step
     * starts from the code on screen; an empty field becomes 0.
     */
    public void CampointeiroChaveBanco(){
    	
     	String Formnulo = "";
    	
     	Formnulo = Formcodigo_contabil.getText();
     	if (Formnulo.length() == 0){
     		Scebanco.setcodigo_contabil(0); }
     	else{
     		int i = (Integer.parseInt(Formcodigo_contabil.getText()));
        	Scebanco.setcodigo_contabil(i); }
    		 
        
        }

    /**
     * Puts the key saved by criarTela11234 back into Scedupli, including the fixed type "50".
     */
    public void CampointeiroChave(){
    	
    	Scedupli.setcod_empresa(CodEmpresa);
    	Scedupli.setos_numero(Os_Numero);
    	Scedupli.setnr_dupli(DuplicataNr);
    	Scedupli.settipo("50");
    		 
        
        }
   
    /**
     * After browsing, the bank fields are locked so the shown record is not edited by accident; F5
     * or the clear button reopens them through LimparImagem.
     */
    public void DesativaFormScebanco(){
    	
    	Formcodigo_contabil.setEditable(false);
       	Formdescricao.setEditable(false);
        
      }
    
    public void HabilitaFormScebanco(){
    	
    	Formcodigo_contabil.setEditable(true);
       	Formdescricao.setEditable(true);
      
      }

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Function keys mirror the toolbar buttons.
	 */
	public void keyPressed(KeyEvent e) {

	      // This listener is registered only on the bank code and description fields, so these
	      // keys act only while one of those two fields has focus.
	      int tecla = e.getKeyCode();
	      int Keysave = 0;

	      // F2 follows the same save path as the save button; see actionPerformed.
	      if (tecla == KeyEvent.VK_F2){
	    	  AtualizarTelaBuffer();
	    	  Keysave = ValidarDD();
            	if (Keysave == 0){
            		Scedupli.BuscarScedupli();
            		int i = Scedupli.getRetornoBancoScedupli();
            		if (i == 0){
            			Object[] options = { "Sim", "Não" };
            			int fecha = 0;
            			fecha = JOptionPane.showOptionDialog(null,
            					"Confirma inclusão ?","Operador",
            					JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
            					null,options,options[0]);

            			if (fecha == 0){
            				AtualizarTelaBuffer();
            				Scedupli.IncluirScedupli();
            			}
            		}
            		else{
            			Object[] options = { "Sim", "Não" };
            			int fecha = 0;
            			fecha = JOptionPane.showOptionDialog(null,
            					"Confirma Alteração ?","Operador",
            					JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
            					null,options,options[0]);

            			if (fecha == 0){
            				AtualizarTelaBuffer();
            				Scedupli.AlterarScedupli();
            			}
            		}
            	}
           }

	      // F5 reloads the form like the clear button and locks the key and value fields again.
	      if (tecla == KeyEvent.VK_F5){
               LimparImagem();
               HabilitaFormScedupli();

	      }

	      // F6 only reports that deleting is not allowed and returns before the other key checks.
	      if (tecla == KeyEvent.VK_F6){
	        	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	        	return;
	      }   
	      
	      // F7 and F8 step to the previous or next bank relative to the code on screen, so the key
	      // is set from the field before the search.
	      if(tecla == KeyEvent.VK_F7){
	    	  CampointeiroChaveBanco();
	    	  Scebanco.BuscarMenorScebanco(0);
	    	  buscarScebancoArquivo();
	    	  DesativaFormScebanco();
	      }
	      
	      if(tecla == KeyEvent.VK_F8){
		  	  CampointeiroChaveBanco();
	    	  Scebanco.BuscarMaiorScebanco(0);
	    	  buscarScebancoArquivo();
	    	  DesativaFormScebanco();
	      }
	      
	      // F9 and F3 jump to the last or first bank, which needs no starting key.
	      if(tecla == KeyEvent.VK_F9){
	    	  Scebanco.FimarquivoScebanco(0);
	    	  buscarScebancoArquivo();
	    	  DesativaFormScebanco();
	      }
	      
	      if(tecla == KeyEvent.VK_F3){
	    	  Scebanco.InicioarquivoScebanco(0);
	    	  buscarScebancoArquivo();
	    	  DesativaFormScebanco();
	      }
		
	      // Enter confirms a typed bank code; the fields are filled and locked only when the
	      // lookup status is 1, so an unknown code stays editable.
	      if(tecla == KeyEvent.VK_ENTER){
		    	CampointeiroChaveBanco();
		    	Scebanco.BuscarScebanco(0);
		    	int i = Scebanco.getRetornoBancoScebanco();
		    	if (i == 1){
			      	buscarScebancoArquivo();
			      	DesativaFormScebanco();
		    	}
	      }
	      
	      
	}
	

	/**
	 * Routes the lookup and toolbar buttons to the same steps as the function keys; the checks are
	 * separate ifs, and one event source matches at most one of them.
	 */
	public void actionPerformed(ActionEvent e){

		 Object source = e.getSource();
		 int Keysave = 0;
		 
		 // Opens the bank lookup labelled with this screen's name; the chosen bank reaches the
		 // static bank fields, not this instance's other fields.
		 if (source == jButtonLookupBanco){
			 Scebanco.criarTelaLookupBanco("JFin11234");
			
		}
		
		 // Deleting a duplicata is refused here, as it is for F6.
		 if(source == jButtonExcluir){
	        	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	        	return;
		 }   
	
		 // Saving copies the form into the buffer, validates the key and looks the duplicata up
		 // again. The lookup status then decides whether the operator is asked to confirm an
		 // insert or an update, and nothing is written when the validation fails or the operator
		 // answers "Não".
		 if(source == jButtonSalvar){
	    	  AtualizarTelaBuffer();
	    	  Keysave = ValidarDD();
	    	  if (Keysave == 0){
	    		  Scedupli.BuscarScedupli();
	    		  int i = Scedupli.getRetornoBancoScedupli();
	    		  // A status of 0 from the duplicata lookup leads to the insert prompt; any other
	    		  // status leads to the update prompt.
	    		  if (i == 0){
	    			  Object[] options = { "Sim", "Não" };
	    			  int fecha = 0;
	    			  fecha = JOptionPane.showOptionDialog(null,
	    					  "Confirma inclusão ?","Operador",
	    					  JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
	    					  null,options,options[0]);

	    			  // The form values are copied into the buffer again after the lookup and the
	    			  // dialog, so the values written are the ones on screen.
	    			  if (fecha == 0){
	    				  AtualizarTelaBuffer();
	    				  Scedupli.IncluirScedupli();
	    			  }
	    		  }
	    		  else{
	    			  Object[] options = { "Sim", "Não" };
	    			  int fecha = 0;
	    			  fecha = JOptionPane.showOptionDialog(null,
	    					  "Confirma Alteração ?","Operador",
	    					  JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
	    					  null,options,options[0]);

	    			  if (fecha == 0){
	    				  AtualizarTelaBuffer();
	    				  Scedupli.AlterarScedupli();
	    			  }
	    		  }
	    	  }
	      }

		 if(source == jButtonLimpar){
			 LimparImagem();
			 HabilitaFormScedupli();
		 }

		 // Previous and next use the code on screen as the starting point, as F7 and F8 do.
		 if(source == jButtonAnterior){
			 	CampointeiroChaveBanco();
		    	Scebanco.BuscarMenorScebanco(0);
		    	buscarScebancoArquivo();
		    	DesativaFormScebanco();
		 }
		 
		 if(source == jButtonProximo){
			 	CampointeiroChaveBanco();
		    	Scebanco.BuscarMaiorScebanco(0);
		    	buscarScebancoArquivo();
		    	DesativaFormScebanco();
		 }
		
		 // Last and first need no key, like F9 and F3; each browse ends by locking the bank
		 // fields.
		 if(source == jButtonUltimo){
		      Scebanco.FimarquivoScebanco(0);
		      buscarScebancoArquivo();
		      DesativaFormScebanco();
		 }

		 if(source == jButtonPrimeiro){
		      Scebanco.InicioarquivoScebanco(0);
		      buscarScebancoArquivo();
		      DesativaFormScebanco();
		 }
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * A right click opens the Botao_Direito_Mouse menu at the click position for the clicked
	 * field, passed in as a JTextComponent; other buttons are ignored.
	 */
	public void mouseClicked(MouseEvent e) {
		

		if (e.getButton()==MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();			
			Botao_Direito_Mouse bdm = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());

		}
				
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
