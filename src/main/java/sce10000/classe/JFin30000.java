/*
 * Maintains service invoice notes of type "30" in a Swing window: the header, billing conditions,
 * an installment grid and NFSe actions, for one note at a time. Focus loss, Enter and function
 * keys look records up into shared helper objects such as Scenota, Scecli and Sceemp, and buscar
 * copies a loaded note from Scenota into the fields. AtualizarTelaBuffer copies the fields back
 * into Scenota before a save or an NFSe request. The NFSe methods also read the client and company
 * held in Scecli and Sceemp, so a note must be shown through buscar first. criarTela30000 must run
 * before any other method because it builds the tabs and the grid model.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0230;
import geral.classe.Scecli;
import geral.classe.Scefor;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

import nota.curitiba.classe.CancelaNota;
import nota.curitiba.classe.ConsultaNota;
import nota.curitiba.classe.DadosNota;
import nota.curitiba.classe.EnviaNotaEmail;
import nota.curitiba.classe.GeraEnviaNota;

/**
 * Acts as the action, key, mouse and item listener for every control it wires up, while the window
 * actually shown is the separate frame f. Most form fields and several helpers are static, so
 * every instance of this class edits the same fields and records. The static combo helpers further
 * down rely on this to work without an instance.
 */
public class JFin30000  extends JFrame implements ActionListener,KeyListener,MouseListener,ItemListener {

        /**
         * Static initializers run in textual order, so Scenota is created here before the combo
         * fields further down read its combolocal_cobranca, combofaturar_contra and
         * combonfe_txt_situ arrays. Each helper keeps the key and values of the record it last
         * looked up. The methods of this class pass data between the screen and the database
         * through these helpers, not through parameters.
         */
        static Scenota Scenota          = new Scenota();
        static Scecli  Scecli           = new Scecli();
        static Scefor  Scefor           = new Scefor();
        static Scecodfi Scecodfi        = new Scecodfi();
        static Sceemp  Sceemp           = new Sceemp();
	static Opec0230 Opec0230        = new Opec0230();
        /**
         * These helpers belong to each instance. Scedefi holds the per-company counter that
         * UpdateScedefiAtualizarOSnumero increments for new note numbers. Scedupli holds the
         * installment being changed, Tab_Municipios the municipality found by city name, and
         * NFeServico the values assembled for an NFSe request.
         */
        Scedefi Scedefi                 = new Scedefi();
        Scedupli Scedupli               = new Scedupli();
        Tab_Municipios Tab_Municipios   = new Tab_Municipios();
        NFeServico NFeServico           = new NFeServico();
        
      
        
        /**
         * Created with a placeholder label; criarTela30000 replaces the text, places the button on
         * the Duplicatas tab and routes its clicks to ImprimirBoleto through actionPerformed.
         */
        private JButton   jButtonBoleto = new JButton("Boleto");

        /**
         * f is the frame that criarTela30000 makes visible, and pl is the single panel placed in
         * it. pl uses a null layout, so every control added to it needs explicit bounds or it does
         * not appear.
         */
        JFrame f = new JFrame();
        JPanel pl = new JPanel();

        /**
         * Header fields. Lookups fill them and AtualizarTelaBuffer and the CampointeiroChave
         * methods parse them. An empty numeric field is stored as zero; text that is not an
         * integer makes Integer.parseInt throw NumberFormatException in those paths.
         */
        static JTextField Formcod_empresa           = new JTextField("");
        static JTextField FormrazaoCliente          = new JTextField("");
        static JTextField Formrazaoempresa          = new JTextField("");
        static JTextField Formnatureza1             = new JTextField("");
        static JTextField  Formos_numero            = new JTextField("");
        static JTextField Formnossonumero           = new JTextField("");

        static JTextField FormcodigoAgencia         = new JTextField("");
        static JTextField FormrazaoAgencia          = new JTextField("");  
        static JTextField Formcodigo                = new JTextField("");
        static JTextField Formoperacao_fiscal       = new JTextField("");
        /**
         * Emission date of the note; LimparImagem resets it to Validacao.data_hoje_usuario and
         * buscar shows the stored date.
         */
        static DateField Formdata_emissao           = new DateField();
        /**
         * Currency fields built with JTextFieldMoedaReal(2). The code reads them with getValor and
         * writes them with setValorObject. setvalorLiquidoNota derives Valor Bruto, Valor Agência,
         * Valor Líquido and Valor Duplicata from Total Venda, Desconto and % Agência.
         */
        static JTextFieldMoedaReal Formtotal_nota   = new JTextFieldMoedaReal(2); 
        static JTextFieldMoedaReal Formtotal_faturado   = new JTextFieldMoedaReal(2); 
        static JTextField Formcliente               = new JTextField("");
        static JTextFieldMoedaReal Formtotal_venda  = new JTextFieldMoedaReal(2); 
        static JTextFieldMoedaReal Formdesconto     = new JTextFieldMoedaReal(2); 
        static JTextFieldMoedaReal Formvalor_duplicata = new JTextFieldMoedaReal(2); 
        static JTextFieldMoedaReal Formtot_faturado = new JTextFieldMoedaReal(2); 
        static JTextField FormstatusScenota         = new JTextField("");    
        static JTextFieldMoedaReal Formperc_agencia = new JTextFieldMoedaReal(2);                   
        static JTextFieldMoedaReal Formvalor_agencia= new JTextFieldMoedaReal(2);     
        static JTextFieldMoedaReal Formvalor_bruto  = new JTextFieldMoedaReal(2);    
        static JTextFieldMoedaReal Formliquido_faturar = new JTextFieldMoedaReal(2);
        /**
         * Status display for emitted and cancelled notes. itemStateChanged and AtualizarTelaBuffer
         * set the string fields cancelada and emitida to "S" when a box is checked and to "N"
         * otherwise, and those strings are what is stored in Scenota.
         */
        static JCheckBox CheckEmitida= new JCheckBox(" Emitida ");
        static JCheckBox CheckCancelada= new JCheckBox(" Cancelada ");
        private String cancelada    ="N";
        private String emitida      ="N";
        /**
         * Service description typed by the user. It is saved as the note's observacao, must not be
         * empty for valida_dados to accept the note, and is sent as the NFSe discriminação after
         * Validacao.TiraAcento.
         */
        static JTextArea Formobservacao= new JTextArea();
        static JScrollPane jScrollPane1 = new JScrollPane(Formobservacao);
        // Fim cabecalho
       
     //Inicio 2 tabbedpane  Condicoes
        static JComboBox Combo_localcobranca = new JComboBox(Scenota.combolocal_cobranca);
        /**
         * The combos take their items from arrays held by Scenota. The static atualiza_combo_* and
         * inserir_banco_* helpers translate between the value stored on the note and the text
         * shown in each combo.
         */
        static JComboBox Combo_faturarcontra = new JComboBox(Scenota.combofaturar_contra);
        static JComboBox Combo_nfe_txt_situ = new JComboBox(Scenota.combonfe_txt_situ);
        static JTextField Formtipo_fat              = new JTextField("");
        static JTextField Formcodigo_fat            = new JTextField("");

        /**
         * Piraquara tab values that buscar shows from Scenota and AtualizarTelaBuffer stores back
         * through setnfe_txt_codi and setnfe_txt_servi.
         */
        private JTextField Formnfe_txt_codi                 = new JTextField("");
        private JTextField Formnfe_txt_servi                = new JTextField("");
        
        /**
         * NFSe return values: protocol, NFSe number and verification code. They are read-only on
         * screen, filled by buscar from Scenota and copied back unchanged by AtualizarTelaBuffer;
         * an empty NFSe number is stored as zero.
         */
        private JTextField Formprotocolo_nfe                = new JTextField("");
        private JTextField Formnr_nota_nfe                  = new JTextField("");
        private JTextField Formcod_verificacao_nfe          = new JTextField("");
        
        //Botoes duplicatas
        private JButton           jButtonInserirMovimento       = new JButton("Inserir Compromisso");
        /**
         * Installment and NFSe buttons; actionPerformed finds the pressed one by comparing the
         * event source with these fields. DesativaFormScenota enables the four NFSe buttons once a
         * note is shown, and HabilitaFormScenota disables them again for a new note.
         */
        private JButton             jButtonAlterarMovimento     = new JButton("Alteração");
        private JButton           jButtonGeraNota           = new JButton("Gerar NFSe");
        private JButton           jButtonCancelaNota        = new JButton("Cancelar NFSe");
        private JButton           jButtonConsultaNota       = new JButton("Consultar NFSe");
        private JButton           jButtonEnviaNota          = new JButton("Enviar NFSe para E-mail Cliente");

        //jbutton de lookup das tabelas
        private JButton             jButtonLookupAgencias    = new JButton();
        /**
         * Each lookup button opens a lookup window in its helper, passing the string "JFin30000".
         * They are enabled for a new note and disabled by DesativaFormScenota once a note is
         * loaded.
         */
        private JButton             jButtonLookupEmpresa     = new JButton();
        private JButton             jButtonLookupCliente     = new JButton();
        private JButton             jButtonLookupCodFiscal   = new JButton();
        private JButton             jButtonLookupFaturamento = new JButton();
        
        
        //Botoes da barra de ferramentas
        private JToolBar           jBarraFerramentas       = new JToolBar();
        /**
         * Toolbar buttons. The navigation buttons take the company and note number in the fields
         * as their starting key and show the record they reach in loaded-record mode.
         */
        private JButton            jButtonPrimeiro         = new JButton();
        private JButton            jButtonAnterior         = new JButton();
        private JButton            jButtonProximo          = new JButton();
        private JButton            jButtonUltimo           = new JButton();
        private JButton            jButtonSalva            = new JButton();
        private JButton            jButtonExclui           = new JButton();
        private JButton            jButtonLimpa            = new JButton();
      
        /**
         * Stays null until criarTela30000 builds it. LimparImagem selects its first tab, so
         * LimparImagem must not run before the screen is built.
         */
        private JTabbedPane jTabbedPane                         = null;
	/**
	 * Builds a panel without double buffering that holds one centered label in a 1x1 grid. Every
	 * caller here passes empty text and then switches the panel to a null layout, so each tab page
	 * is used as a container for absolutely placed controls.
	 */
	protected JComponent makeTextPanel(String text)
	{
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.CENTER);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

        //grid1 Vencimentos
        static JTable jTableDuplicata                 = null;
        private JScrollPane jScrollPaneDuplicata       = null;
        private Vector linhasDuplicata                  = null;
        private Vector colunasDuplicata                 = null;
        static DefaultTableModel TableModelDuplicata = null;

        /**
         * Totals that CriarTelaFaturamento reads from the current Scenota to decide whether
         * another installment may be added.
         */
        static BigDecimal valorfaturado = new BigDecimal(0);
        static BigDecimal valorafaturar = new BigDecimal(0);
        static BigDecimal ValoralteracaoMovimento = new BigDecimal(0);
        
	/**
	 * Opens the JFin33010 window to add an installment to the current note. It relies on the
	 * result of the last Scenota lookup: with no record found (retorno 0) it reports that and
	 * clears the screen. When tot_faturado equals total_faturado it reports the note as closed.
	 * For example 1500.00 against 1500.00 stops here, while 1200.00 against 1500.00 opens the
	 * window for the note's company and number.
	 */
	public void CriarTelaFaturamento() 
        {
            int i = Scenota.getRetornoBancoScenota(); //Retorno Banco        
            if ( i == 0) {
                JOptionPane.showMessageDialog(null,"Não Existe Compromisso Ativo","Operador",JOptionPane.ERROR_MESSAGE);
                LimparImagem();
                return;
            }
            valorfaturado = Scenota.gettot_faturado();
            valorafaturar = Scenota.gettotal_faturado();
            // compareTo ignores scale, so 1500.0 and 1500.00 count as equal here, which
            // BigDecimal.equals would not.
            if (valorfaturado.compareTo(valorafaturar)==0)
            {
                JOptionPane.showMessageDialog(null,"Movimento Fechado !","Operador",JOptionPane.ERROR_MESSAGE);
                return;
            }
            JFin33010 JFin330101 = new JFin33010();
            JFin330101.criarTela33010(Scenota.getcod_empresa(),Scenota.getos_numero());          
        }
	/**
	 * Builds the whole window on the null-layout panel and wires every control to this object or
	 * to inline focus adapters. It then shows the frame, clears it and enables new-record editing.
	 * It must run once before any other method, since it creates the tab pane and the grid model
	 * the other methods use.
	 */
	public void criarTela30000()
        {
            f.setSize(700,570);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension windowSize = f.getSize();
            // Centers the frame on the screen. On a 1366x768 screen the 700x570 window gets x =
            // (1366 - 700) / 2 = 333 and y = (768 - 570) / 2 = 99.
            int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
            f.setLocation(x, y);
            f.setTitle("JFin30000 - Notas Fiscais Clientes");
            // Closing only hides the frame, so its fields and the static helpers keep their
            // contents.
            f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
            f.setResizable(false);
            // With no layout manager, the bounds given to each control below decide its position
            // and size.
            pl.setLayout(null);
            pl.setVisible(true);
            //icones
            jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
            // getResource returns null when an image is not on the classpath, and the ImageIcon
            // constructor then throws while the window is being built. Every image named in this
            // method must therefore be packaged with the application.
            jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
            jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
            jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
            jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
            jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
            jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

            // The keys named in these tooltips are handled in keyPressed only while a field that
            // has this key listener has focus. F3, F7, F8 and F9 act on the record type tied to
            // that field's name, and for the note number field they match these buttons.
            jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
            jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
            jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
            jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");

            jButtonSalva.setToolTipText(" Salvar (F2) ");
            jButtonExclui.setToolTipText(" Excluir (F6) ");
            jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

            // Toolbar buttons report to actionPerformed, which tells them apart by the event
            // source.
            jButtonPrimeiro.addActionListener(this);
            jButtonAnterior.addActionListener(this);
            jButtonProximo.addActionListener(this);
            jButtonUltimo.addActionListener(this);

            jButtonSalva.addActionListener(this);
            jButtonExclui.addActionListener(this);
            jButtonLimpa.addActionListener(this);

            // Separators group navigation, clearing, and save with delete. The toolbar is fixed in
            // place and sized by absolute bounds like every other control.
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
            //barra de ferramentas

            JLabel lblcod_empresa = new JLabel("Empresa");
            // Labels and fields share one font and color scheme and sit at fixed pixel positions,
            // so moving one control means adjusting its neighbors by hand.
            lblcod_empresa.setBounds(10,50,90,20);
            pl.add(lblcod_empresa);
            
            Formcod_empresa.setBounds(10,70,70,20);
            pl.add(Formcod_empresa);
            lblcod_empresa.setFont(new Font("Dialog",Font.PLAIN,12));
            lblcod_empresa.setForeground(new Color(26, 32, 183));
            Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));    
            Formcod_empresa.addKeyListener(this);
            Formcod_empresa.setVisible(true);    
            Formcod_empresa.addMouseListener(this);
            Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
            // setName gives keyPressed the text it dispatches on. F3, F7, F8, F9 and Enter compare
            // the focused component's name with strings such as this one, so renaming a field
            // silently detaches its keys.
            Formcod_empresa.setName("codigoempresa");
            // This focusGained override does nothing; the field's behavior lives in the focusLost
            // adapter added next.
            Formcod_empresa.addFocusListener( new FocusAdapter()
            {
                public void focusGained( FocusEvent e )
                {
                }});
            // Leaving a non-empty company field looks the company up by code. When found (retorno
            // 1) it fills code and name and loads the company's counter into Formnossonumero. An
            // empty field is skipped, and text that is not an integer makes
            // CampointeiroChaveEmpresa throw NumberFormatException out of this listener.
            Formcod_empresa.addFocusListener( new FocusAdapter()
            {
                public void focusLost( FocusEvent e )
                {
                    String Formnulo = Formcod_empresa.getText();
                    if (Formnulo.length()!=0)
                    {                
                        CampointeiroChaveEmpresa();
                        Sceemp.BuscarSceemp(0);
                        int i = 0;                
                        i = Sceemp.getRetornoBancoSceemp(); //Retorno Banco        
                        if ( i == 1) {
                            buscarEmpresaArquivo();                                      
                        }
                    }
                }
            });
            
            jButtonLookupEmpresa.setBounds(80,70,20,20);
            jButtonLookupEmpresa.setVisible(true);
            jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
            jButtonLookupEmpresa.addActionListener(this);
            jButtonLookupEmpresa.setEnabled(true);
            jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
            pl.add(jButtonLookupEmpresa);
            
            JLabel lblrazaoempresa = new JLabel("Razão");
            lblrazaoempresa.setBounds(120,50,90,20);
            pl.add(lblrazaoempresa);
            
            Formrazaoempresa.setBounds(120,70,370,20);
            pl.add(Formrazaoempresa);
            lblrazaoempresa.setFont(new Font("Dialog",Font.PLAIN,12));
            lblrazaoempresa.setForeground(new Color(26, 32, 183));
            Formrazaoempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
            Formrazaoempresa.setVisible(true);
            Formrazaoempresa.addMouseListener(this);   
            
            JLabel lblos_numero = new JLabel("Nosso Número");
            lblos_numero.setBounds(550,50,90,20);
            pl.add(lblos_numero);
            Formos_numero.setBounds(550,70,70,20);
            pl.add(Formos_numero);
            lblos_numero.setFont(new Font("Dialog",Font.PLAIN,12));
            lblos_numero.setForeground(new Color(26, 32, 183));
            Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
            Formos_numero.setVisible(true);    
            Formos_numero.addMouseListener(this);
            Formos_numero.addKeyListener(this);
            Formos_numero.setHorizontalAlignment(JTextField.RIGHT);
            Formos_numero.setName("os_numero");
            Formos_numero.addFocusListener( new FocusAdapter()
            {
                public void focusGained( FocusEvent e )
                {
                }});
            // Leaving a non-empty note number loads that note of type "30" for the company in the
            // company field. When it exists, buscar fills the whole screen and DesativaFormScenota
            // switches to loaded-record mode, which enables the NFSe buttons.
            Formos_numero.addFocusListener( new FocusAdapter()
            {
                public void focusLost( FocusEvent e )
                {
                    String Formnulo = Formos_numero.getText();
                    if (Formnulo.length()!=0)
                    {                
                        CampointeiroChave();
                        Scenota.BuscarScenota(1);
                        int i = 0;                
                        i = Scenota.getRetornoBancoScenota(); //Retorno Banco        
                        if ( i == 1) {
                            buscar();
                            DesativaFormScenota();
                        }
                    }
                }
            });
            
            // Shows the company's counter as set by buscarScedefiArquivo; HabilitaFormScenota
            // makes it read-only.
            JLabel lblnossonumero = new JLabel("Último Nosso Nr.");
            lblnossonumero.setBounds(550,10,110,20);
            pl.add(lblnossonumero);
            Formnossonumero.setBounds(550,30,70,20);
            pl.add(Formnossonumero);
            lblnossonumero.setFont(new Font("Dialog",Font.PLAIN,12));
            lblnossonumero.setForeground(new Color(26, 32, 183));
            Formnossonumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
            Formnossonumero.setVisible(true);    
            Formnossonumero.addMouseListener(this);
            Formnossonumero.addKeyListener(this);
            Formnossonumero.setHorizontalAlignment(JTextField.RIGHT);
            Formnossonumero.setName("nossonumero");
           
            // The client code field has no document limit, unlike the other code fields. It is
            // parsed by CampointeiroChaveCliente and by AtualizarTelaBuffer.
            JLabel lblagencia = new JLabel("Cliente");
            lblagencia.setBounds(10,100,90,20);
            pl.add(lblagencia);
            Formcliente.setBounds(10,120,70,20);
            pl.add(Formcliente);
            lblagencia.setFont(new Font("Dialog",Font.PLAIN,12));
            lblagencia.setForeground(new Color(26, 32, 183));
            Formcliente.setVisible(true);    
            Formcliente.addMouseListener(this);
            Formcliente.addKeyListener(this);
            Formcliente.setHorizontalAlignment(JTextField.RIGHT);
            Formcliente.setName("codigocliente");
            Formcliente.addFocusListener( new FocusAdapter()
            {
                public void focusGained( FocusEvent e )
                {
                }});
            // Leaving a non-empty client field looks the client up with
            // BuscarScecliOrdemCodigo(1). When found, it shows the client's name and rewrites the
            // code from the record.
            Formcliente.addFocusListener( new FocusAdapter()
            {
                public void focusLost( FocusEvent e )
                {
                    String Formnulo = Formcliente.getText();
                    if (Formnulo.length()!=0)
                    {                
                        CampointeiroChaveCliente();
                        Scecli.BuscarScecliOrdemCodigo(1);
                        int i = 0;                
                        i = Scecli.getRetornoBancoScecli(); //Retorno Banco        
                        if ( i == 1) {
                            buscarClienteArquivo();                                     
                        }
                    }
                }
            });

            jButtonLookupCliente.setBounds(80,120,20,20);
            jButtonLookupCliente.setVisible(true);
            jButtonLookupCliente.setToolTipText("Clique aqui para buscar um registro");
            jButtonLookupCliente.addActionListener(this);
            jButtonLookupCliente.setEnabled(true);
            jButtonLookupCliente.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
            pl.add(jButtonLookupCliente);
            
            JLabel lblrazaocliente = new JLabel("Razão");
            lblrazaocliente.setBounds(120,100,90,20);
            pl.add(lblrazaocliente);
            FormrazaoCliente.setBounds(120,120,370,20);
            pl.add(FormrazaoCliente);
            lblrazaocliente.setFont(new Font("Dialog",Font.PLAIN,12));
            lblrazaocliente.setForeground(new Color(26, 32, 183));
            FormrazaoCliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
            FormrazaoCliente.setVisible(true);    
            FormrazaoCliente.addMouseListener(this);
            FormrazaoCliente.addKeyListener(this);
            FormrazaoCliente.setName("razaosocialcliente");

            JLabel lbloperacao_fiscal = new JLabel("Operação");
            lbloperacao_fiscal.setBounds(10,150,120,20);
            pl.add(lbloperacao_fiscal);
            Formoperacao_fiscal.setBounds(10,170,70,20);
            pl.add(Formoperacao_fiscal);
            lbloperacao_fiscal.setFont(new Font("Dialog",Font.PLAIN,12));
            lbloperacao_fiscal.setForeground(new Color(26, 32, 183));
            Formoperacao_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
            Formoperacao_fiscal.setHorizontalAlignment(JTextField.RIGHT);
            Formoperacao_fiscal.setVisible(true);    
            Formoperacao_fiscal.addMouseListener(this);
            Formoperacao_fiscal.addKeyListener(this);
            Formoperacao_fiscal.setName("operacaofiscal");
            Formoperacao_fiscal.addFocusListener( new FocusAdapter()
            {
                public void focusGained( FocusEvent e )
                {
                }});
            // Leaving a non-empty operation field looks it up with BuscarScecodfi(1). When found,
            // it shows its natureza1 text and the stored code; when not found, both fields keep
            // what was typed.
            Formoperacao_fiscal.addFocusListener( new FocusAdapter()
            {
                public void focusLost( FocusEvent e )
                {
                    String Formnulo = Formoperacao_fiscal.getText();
                    if (Formnulo.length()!=0)
                    {                
                        CampointeiroChaveOperacaoFiscal();
                        Scecodfi.BuscarScecodfi(1);
                        int i = 0;                
                        i = Scecodfi.getRetornoBancoScecodfi(); //Retorno Banco        
                        if ( i == 1)
                        {
                            buscarCodigoFiscalArquivo();
                        }
                    }
                }
            });
            
            jButtonLookupCodFiscal.setBounds(80,170,20,20);
            jButtonLookupCodFiscal.setVisible(true);
            jButtonLookupCodFiscal.setToolTipText("Clique aqui para buscar um registro");
            jButtonLookupCodFiscal.addActionListener(this);
            jButtonLookupCodFiscal.setEnabled(true);
            jButtonLookupCodFiscal.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
            pl.add(jButtonLookupCodFiscal);
            
            JLabel lblnatureza1 = new JLabel("Descrição");
            lblnatureza1.setBounds(120,150,90,20);
            pl.add(lblnatureza1);
            Formnatureza1.setBounds(120,170,320,20);
            pl.add(Formnatureza1);
            lblnatureza1.setFont(new Font("Dialog",Font.PLAIN,12));
            lblnatureza1.setForeground(new Color(26, 32, 183));
            Formnatureza1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
            Formnatureza1.setVisible(true);    
            Formnatureza1.addMouseListener(this);
            Formnatureza1.addKeyListener(this);
            Formnatureza1.setName("natureza1");

            
            //canceladas ou emitidas
            JLabel lblcart = new JLabel("");
            // Empty label whose titled border frames the two status check boxes placed inside its
            // bounds.
            lblcart.setBounds(530,110,150,90);
            lblcart.setFont(new Font("Dialog",Font.PLAIN,11));
            lblcart.setBorder(BorderFactory.createTitledBorder(" Status"));
            pl.add(lblcart);
            //checkbox emitidas e canceladas
            CheckEmitida.setSelected(false);
            // HabilitaFormScenota disables both boxes and nothing in this class enables them
            // again, so they display the flags loaded by buscar. itemStateChanged still mirrors
            // any change into the string fields.
            CheckEmitida.setVisible(true);
            CheckEmitida.setBounds(540,135,100,20);
            CheckEmitida.setForeground(new Color(26, 32, 183));
            CheckEmitida.setFont(new Font("Dialog",Font.PLAIN,12));
            CheckEmitida.addItemListener(this);
            pl.add(CheckEmitida);
            
            CheckCancelada.setSelected(false);
            CheckCancelada.setVisible(true);
            CheckCancelada.setBounds(540,160,120,20);
            CheckCancelada.setForeground(new Color(26, 32, 183));
            CheckCancelada.setFont(new Font("Dialog",Font.PLAIN,12));
            CheckCancelada.addItemListener(this);
            pl.add(CheckCancelada);
            
            //Inicio Tab 
            jTabbedPane = new JTabbedPane();
            // Four tabs are added in order, so indexes 0 to 3 match the mnemonics Alt+1 to Alt+4,
            // and index 0 is the tab LimparImagem selects.
            jTabbedPane.setVisible(true);
            jTabbedPane.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
            jTabbedPane.setBounds(10,200,670,310);
            jTabbedPane.setForeground(new Color(26, 32, 183));
            jTabbedPane.setFont(new Font("Dialog",Font.PLAIN,12));
            ImageIcon icon = null; 
            pl.add(jTabbedPane);
            
            // Each tab page comes from makeTextPanel and then gets a null layout, so the controls
            // placed on it below need explicit bounds.
            JComponent tabpage0 = makeTextPanel("");
            jTabbedPane.addTab("Condições Faturamento", icon, tabpage0, "Condições Faturamento");
            jTabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
            tabpage0.setLayout(null);

            JComponent tabpage2 = makeTextPanel("");
            jTabbedPane.addTab("Duplicatas", icon, tabpage2, "Duplicatas");
            jTabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
            tabpage2.setLayout(null);

            JComponent tabpage3 = makeTextPanel("");
            jTabbedPane.addTab("NFe Curitiba", icon, tabpage3, "NFe Curitiba");
            jTabbedPane.setMnemonicAt(2, KeyEvent.VK_3);
            tabpage3.setLayout(null);
            
            JComponent tabpage4 = makeTextPanel("");
            jTabbedPane.addTab("NFe Piraquara", icon, tabpage4, "NFe Piraquara");
            jTabbedPane.setMnemonicAt(3, KeyEvent.VK_4);
            tabpage4.setLayout(null);

       //Inicio tab1 Condicoes
            JLabel lbldata_emissao = new JLabel("Data Emissão");
            // The date picker receives this mouse listener like the text fields do.
            lbldata_emissao.setBounds(20,10,90,20);
            tabpage0.add(lbldata_emissao);
            Formdata_emissao.setBounds(20,30,80,20);
            tabpage0.add(Formdata_emissao);
            lbldata_emissao.setFont(new Font("Dialog",Font.PLAIN,12));
            lbldata_emissao.setForeground(new Color(26, 32, 183));
            Formdata_emissao.setVisible(true);    
            Formdata_emissao.addMouseListener(this);

            JLabel lblCombolocalcobranca = new JLabel("Local Cobrança");
            lblCombolocalcobranca.setBounds(120, 10, 100, 20);
            lblCombolocalcobranca.setVisible(true);
            lblCombolocalcobranca.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblCombolocalcobranca.setForeground(new Color(26, 32, 183));
            tabpage0.add(lblCombolocalcobranca);
            Combo_localcobranca.setBounds(120, 30, 80, 20);
            Combo_localcobranca.setForeground(new Color(255, 0, 0));            
            Combo_localcobranca.setVisible(true);
            // The popup lists three rows before it needs a scroll bar.
            Combo_localcobranca.setMaximumRowCount(3);
            tabpage0.add(Combo_localcobranca);
            
            JLabel lblCombofaturarcontra = new JLabel("Faturar Contra");
            lblCombofaturarcontra.setBounds(230, 10, 80, 20);
            lblCombofaturarcontra.setVisible(true);
            lblCombofaturarcontra.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblCombofaturarcontra.setForeground(new Color(26, 32, 183));
            tabpage0.add(lblCombofaturarcontra);
            Combo_faturarcontra.setBounds(230, 30, 80, 20);
            Combo_faturarcontra.setForeground(new Color(255, 0, 0));            
            Combo_faturarcontra.setVisible(true);
            Combo_faturarcontra.setMaximumRowCount(3);
            tabpage0.add(Combo_faturarcontra);

            // codigofaturamento  ********************************************        
            JLabel lblcodigo_fat = new JLabel("Faturamento");
            lblcodigo_fat.setBounds(330,10,100,20);
            lblcodigo_fat.setVisible(true);
            lblcodigo_fat.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblcodigo_fat.setForeground(new Color(26, 32, 183));
            tabpage0.add(lblcodigo_fat);   
            
            Formcodigo_fat.setBounds(330,30,50,20);
            Formcodigo_fat.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
            Formcodigo_fat.setHorizontalAlignment(JTextField.RIGHT);
            Formcodigo_fat.addKeyListener(this);
            Formcodigo_fat.setVisible(true);
            Formcodigo_fat.addMouseListener(this);
            Formcodigo_fat.setName("codigofaturamento");
            Formcodigo_fat.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                }
            });
            // Leaving a non-empty faturamento code loads it into Opec0230. When found, it shows
            // the description, rewrites the code as stored and locks both fields. This code also
            // decides in setvalorLiquidoNota whether the duplicate amount is the net value or the
            // value after the agency share.
            Formcodigo_fat.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    String Formnulo = Formcodigo_fat.getText();
                    if (Formnulo.length() != 0) {
                        CampointeiroChaveOpec0230();
                        Opec0230.BuscarOpec0230();
                        int i = 0;
                        i = Opec0230.getRetornoBancoOpec0230(); //Retorno Banco        
                        if (i == 1) {
                            buscarOpec0230();
                            DesativaFormOpec0230();
                        }
                    }
                }
            });
            tabpage0.add(Formcodigo_fat);
            
            jButtonLookupFaturamento.setBounds(380,30,20,20);
            jButtonLookupFaturamento.setVisible(true);
            jButtonLookupFaturamento.setToolTipText("Clique aqui para buscar um registro");
            jButtonLookupFaturamento.addActionListener(this);
            jButtonLookupFaturamento.setEnabled(true);
            jButtonLookupFaturamento.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
            tabpage0.add(jButtonLookupFaturamento);  
            
            JLabel lbltipo_fat = new JLabel("Descrição");
            lbltipo_fat.setBounds(420,10,100,20);
            lbltipo_fat.setVisible(true);
            lbltipo_fat.setFont(new Font("Dialog", Font.PLAIN, 12));
            lbltipo_fat.setForeground(new Color(26, 32, 183));
            tabpage0.add(lbltipo_fat);           
            
            Formtipo_fat.setBounds(420,30,230,20);
            Formtipo_fat.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
            Formtipo_fat.setVisible(true);
            Formtipo_fat.addMouseListener(this);
            tabpage0.add(Formtipo_fat);
            
             // codigoagencia   ******************************************** 
            JLabel lblcodigoagencia = new JLabel("Código");
            lblcodigoagencia.setBounds(20,60,90,20);
            lblcodigoagencia.setFont(new Font("Dialog",Font.PLAIN,12));
            lblcodigoagencia.setForeground(new Color(26, 32, 183));
            lblcodigoagencia.setVisible(true);
            tabpage0.add(lblcodigoagencia);
            
            FormcodigoAgencia.setBounds(20,80,70,20);
            tabpage0.add(FormcodigoAgencia);    
            FormcodigoAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
            FormcodigoAgencia.setHorizontalAlignment(JTextField.RIGHT);
            FormcodigoAgencia.addKeyListener(this);
            FormcodigoAgencia.setVisible(true);    
            FormcodigoAgencia.addMouseListener(this);
            FormcodigoAgencia.setName("codigoagencia");
            FormcodigoAgencia.addFocusListener( new FocusAdapter()
            {
                public void focusGained( FocusEvent e )
                {
                }});
            // Leaving a non-empty agency code loads that record through Scefor. When found, it
            // shows name and code and locks both fields; choosing another agency then needs the
            // screen cleared, since HabilitaFormScenota is what unlocks them.
            FormcodigoAgencia.addFocusListener( new FocusAdapter()
            {
                public void focusLost( FocusEvent e )
                {
                    String Formnulo = FormcodigoAgencia.getText();
                    if (Formnulo.length()!=0)
                    {                
                        CampointeiroChaveAgencia();
                        Scefor.BuscarScefor();
                        int i = 0;                
                        i = Scefor.getRetornoBancoScefor(); //Retorno Banco        
                        if ( i == 1)
                        {                
                            buscarAgencia();
                            DesativaFormScefor();
                        }
                    }
                }
            });

            jButtonLookupAgencias.setBounds(90,80,20,20);
            jButtonLookupAgencias.setVisible(true);
            jButtonLookupAgencias.setToolTipText("Clique aqui para buscar um registro");
            jButtonLookupAgencias.addActionListener(this);
            jButtonLookupAgencias.setEnabled(true);
            jButtonLookupAgencias.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
            tabpage0.add(jButtonLookupAgencias); 
            
            JLabel lblrazaoagencia = new JLabel("Razão Social");
            lblrazaoagencia.setBounds(120,60,90,20);
            lblrazaoagencia.setFont(new Font("Dialog",Font.PLAIN,12));
            lblrazaoagencia.setForeground(new Color(26, 32, 183));
            lblrazaoagencia.setVisible(true);
            tabpage0.add(lblrazaoagencia);
            
            FormrazaoAgencia.setBounds(120,80,380,20);
            tabpage0.add(FormrazaoAgencia);
            FormrazaoAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
            FormrazaoAgencia.setVisible(true);    
            FormrazaoAgencia.addMouseListener(this);
            FormrazaoAgencia.addKeyListener(this);
            FormrazaoAgencia.setName("razaosocialagencia");
            
 
            // % Agência is read by setvalorLiquidoNota, which runs only when Total Venda or
            // Desconto loses focus. Changing the percentage alone does not refresh the derived
            // values until one of those two fields is left.
            JLabel lblpercentual_agencia = new JLabel("% Agência");
            lblpercentual_agencia.setBounds(540,60,90,20);
            tabpage0.add(lblpercentual_agencia);
            Formperc_agencia.setBounds(540,80,80,20); 
            tabpage0.add(Formperc_agencia);
            lblpercentual_agencia.setFont(new Font("Dialog",Font.PLAIN,12));
            lblpercentual_agencia.setForeground(new Color(26, 32, 183));
            Formperc_agencia.setVisible(true);    
            Formperc_agencia.addMouseListener(this);
            
 
            JLabel lbltotal_venda = new JLabel("Total Venda");
            lbltotal_venda.setBounds(20,120,90,20);
            tabpage0.add(lbltotal_venda);
            Formtotal_venda.setBounds(100,120,90,20); 
            tabpage0.add(Formtotal_venda);
            lbltotal_venda.setFont(new Font("Dialog",Font.PLAIN,12));
            lbltotal_venda.setForeground(new Color(26, 32, 183));
            Formtotal_venda.setVisible(true);    
            Formtotal_venda.addMouseListener(this);
            Formtotal_venda.addFocusListener( new FocusAdapter()
            {
                public void focusGained( FocusEvent e )
                {
                }});
            // Recalculates the derived values on every focus loss. setvalorLiquidoNota parses the
            // faturamento code first, so this needs a numeric code in that field; with it empty
            // parseInt throws and no derived field changes.
            Formtotal_venda.addFocusListener( new FocusAdapter()
            {
                public void focusLost( FocusEvent e )
                {
                    setvalorLiquidoNota();
                }});

            JLabel lbldesconto = new JLabel("Desconto");
            lbldesconto.setBounds(35,150,90,20);
            tabpage0.add(lbldesconto);
            Formdesconto.setBounds(100,150,90,20); 
            tabpage0.add(Formdesconto);
            lbldesconto.setFont(new Font("Dialog",Font.PLAIN,12));
            lbldesconto.setForeground(new Color(26, 32, 183));
            Formdesconto.setVisible(true);    
            Formdesconto.addMouseListener(this);
            Formdesconto.addFocusListener( new FocusAdapter()
            {
                
                public void focusGained( FocusEvent e )
                {
                }});
            // The same recalculation runs after the discount is edited, with the same need for a
            // numeric faturamento code.
            Formdesconto.addFocusListener( new FocusAdapter()
            {
                public void focusLost( FocusEvent e )
                {
                    setvalorLiquidoNota();
                }});

            // Valor Bruto, Valor Agência and Valor Líquido are outputs of setvalorLiquidoNota.
            // buscar shows their stored values without recalculating them.
            JLabel lblvalor_bruto = new JLabel("Valor Bruto");
            lblvalor_bruto.setBounds(25,180,90,20);
            tabpage0.add(lblvalor_bruto);
            Formvalor_bruto.setBounds(100,180,90,20);
            tabpage0.add(Formvalor_bruto);
            lblvalor_bruto.setFont(new Font("Dialog",Font.PLAIN,12));
            lblvalor_bruto.setForeground(new Color(26, 32, 183));
            Formvalor_bruto.setVisible(true);    
            Formvalor_bruto.addMouseListener(this);            

            JLabel lblvalor_agencia = new JLabel("Valor Agência");
            lblvalor_agencia.setBounds(20,210,90,20);
            tabpage0.add(lblvalor_agencia);
            Formvalor_agencia.setBounds(100,210,90,20); 
            tabpage0.add(Formvalor_agencia);
            lblvalor_agencia.setFont(new Font("Dialog",Font.PLAIN,12));
            lblvalor_agencia.setForeground(new Color(26, 32, 183));
            Formvalor_agencia.setVisible(true);    
            Formvalor_agencia.addMouseListener(this);

            JLabel lblliquido_faturar = new JLabel("Valor Líquido");
            lblliquido_faturar.setBounds(20,240,90,20);
            tabpage0.add(lblliquido_faturar);
            Formliquido_faturar.setBounds(100,240,90,20); 
            tabpage0.add(Formliquido_faturar);
            lblliquido_faturar.setFont(new Font("Dialog",Font.PLAIN,12));
            lblliquido_faturar.setForeground(new Color(26, 32, 183));
            Formliquido_faturar.setVisible(true);    
            Formliquido_faturar.addMouseListener(this);

 
            JLabel lblvalor_duplicata = new JLabel("Valor Duplicata");
            lblvalor_duplicata.setBounds(230,250,90,20);
            tabpage0.add(lblvalor_duplicata);
            Formvalor_duplicata.setBounds(330,250,90,20); 
            tabpage0.add(Formvalor_duplicata);
            lblvalor_duplicata.setFont(new Font("Dialog",Font.PLAIN,12));
            lblvalor_duplicata.setForeground(new Color(26, 32, 183));
            Formvalor_duplicata.setVisible(true);    
            Formvalor_duplicata.addMouseListener(this);
            // Both focus adapters of this field do nothing. Its value is written by
            // setvalorLiquidoNota and by MovimentoAlteracaoDuplicata, and HabilitaFormScenota
            // makes it read-only.
            Formvalor_duplicata.addFocusListener( new FocusAdapter()
            {
                public void focusGained( FocusEvent e )
                {
                }});
            Formvalor_duplicata.addFocusListener( new FocusAdapter()
            {
                public void focusLost( FocusEvent e )
                {
                }});

            JLabel lbldescricaoserv = new JLabel("Descrição Serviços");
            lbldescricaoserv.setBounds(210,115,150,20);
            tabpage0.add(lbldescricaoserv);
            lbldescricaoserv.setFont(new Font("Dialog",Font.PLAIN,12));
            lbldescricaoserv.setForeground(new Color(26, 32, 183));    
            jScrollPane1.setVisible(true);
            jScrollPane1.setBounds(210,135,420,100);
            // Both scroll bars stay visible, so the description area keeps its size whatever the
            // length of the text.
            jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); 
            jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);               
            tabpage0.add(jScrollPane1);
            
            //Inicio tab2 Vencimentos
            JLabel lbltotal_faturado = new JLabel("Valor à Faturar");
            // Valor à Faturar shows total_faturado and Valor Faturado shows tot_faturado. Both are
            // read-only, and CriarTelaFaturamento treats the note as closed when they are equal.
            lbltotal_faturado.setBounds(30,210,90,20);
            tabpage2.add(lbltotal_faturado);
            Formtotal_faturado.setBounds(30,230,80,20); 
            tabpage2.add(Formtotal_faturado);
            lbltotal_faturado.setFont(new Font("Dialog",Font.PLAIN,12));
            lbltotal_faturado.setForeground(new Color(26, 32, 183));
            Formtotal_faturado.setVisible(true);    
            Formtotal_faturado.addMouseListener(this);
            
            JLabel lbltot_faturado = new JLabel("Valor Faturado");
            lbltot_faturado.setBounds(140,210,90,20);
            tabpage2.add(lbltot_faturado);
            Formtot_faturado.setBounds(140,230,80,20); 
            tabpage2.add(Formtot_faturado);
            lbltot_faturado.setFont(new Font("Dialog",Font.PLAIN,12));
            lbltot_faturado.setForeground(new Color(26, 32, 183));
            Formtot_faturado.setVisible(true);    
            Formtot_faturado.addMouseListener(this);
            
            jButtonInserirMovimento.setBounds(270,230,200,17);
            // Inserir Compromisso opens the installment window through CriarTelaFaturamento.
            // Alteração saves the value edited in the selected grid row through
            // MovimentoAlteracaoDuplicata.
            jButtonInserirMovimento.setVisible(true);
            jButtonInserirMovimento.addActionListener(this);
            jButtonInserirMovimento.setFont(new Font("Dialog",Font.PLAIN,11));
            jButtonInserirMovimento.setForeground(new Color(26, 32, 183));        
            tabpage2.add(jButtonInserirMovimento);

            jButtonAlterarMovimento.setBounds(530,230,120,17);
            jButtonAlterarMovimento.setVisible(true);
            jButtonAlterarMovimento.addActionListener(this);
            jButtonAlterarMovimento.setFont(new Font("Dialog",Font.PLAIN,11));
            jButtonAlterarMovimento.setForeground(new Color(26, 32, 183));        
            tabpage2.add(jButtonAlterarMovimento);

            // The column order is a contract. MontagridSceDupli adds cells in this order,
            // MovimentoAlteracaoDuplicata reads the installment number from column 0 and its value
            // from column 3, and ImprimirBoleto reads column 0.
            linhasDuplicata    = new Vector();
            colunasDuplicata     = new Vector();
            colunasDuplicata.add("Duplicata");//0
            colunasDuplicata.add("Forma");//1
            colunasDuplicata.add("Vencimento");//2
            colunasDuplicata.add("Valor Titulo");//3
            colunasDuplicata.add("Liquidado");//4
            colunasDuplicata.add("Nr Boleto");//5
            
            // DefaultTableModel cells are editable by default, which is how a user changes Valor
            // Titulo before pressing Alteração.
            TableModelDuplicata = new DefaultTableModel(linhasDuplicata, colunasDuplicata);            
            jTableDuplicata = new JTable(TableModelDuplicata);
            jTableDuplicata.setVisible(true);
            jTableDuplicata.getTableHeader().setReorderingAllowed(false);
            jTableDuplicata.getTableHeader().setResizingAllowed(true);
            jTableDuplicata.getTableHeader().setBackground(Color.LIGHT_GRAY);
            jTableDuplicata.setForeground(Color.black);
            jTableDuplicata.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jTableDuplicata.setSelectionBackground(Color.LIGHT_GRAY);
            jTableDuplicata.setGridColor(Color.lightGray);
            jTableDuplicata.setShowHorizontalLines(true);
            jTableDuplicata.setShowVerticalLines(true);
            jTableDuplicata.setEnabled(true);
            // With automatic resizing off, the preferred widths below add up to 645 pixels and the
            // horizontal scroll bar handles anything wider.
            jTableDuplicata.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Users may sort the grid. getSelectedRow and JTable.getValueAt both work in view
            // indexes, so the values read from the selected row stay consistent after sorting.
            jTableDuplicata.setAutoCreateRowSorter(true);
            jTableDuplicata.setFont(new Font("Dialog",Font.PLAIN,11));

            jTableDuplicata.getColumnModel().getColumn(0).setPreferredWidth(75);//0
            jTableDuplicata.getColumnModel().getColumn(1).setPreferredWidth(250);//1
            jTableDuplicata.getColumnModel().getColumn(2).setPreferredWidth(80);//2
            jTableDuplicata.getColumnModel().getColumn(3).setPreferredWidth(85);//3
            jTableDuplicata.getColumnModel().getColumn(4).setPreferredWidth(70);//4
            jTableDuplicata.getColumnModel().getColumn(5).setPreferredWidth(85);//5
            
            // Column 3 holds BigDecimal values shown with two decimals by CellRender_Moeda(2); the
            // other columns use the number and text renderers.
            jTableDuplicata.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());//0
            jTableDuplicata.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());//1
            jTableDuplicata.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());//2
            jTableDuplicata.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));//3
            jTableDuplicata.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto());//4
            jTableDuplicata.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Numero());//5

            jScrollPaneDuplicata = new JScrollPane(jTableDuplicata);
            jScrollPaneDuplicata.setVisible(true);
            jScrollPaneDuplicata.setBounds(0,0,665,180);
            jScrollPaneDuplicata.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); 
            jScrollPaneDuplicata.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS); 
            tabpage2.add(jScrollPaneDuplicata);

            //Inicio tab3 Curitiba
            jButtonGeraNota.setBounds(20,50,250,25);
            // Curitiba NFSe actions. For each of them actionPerformed first checks the certificate
            // through DadosNota and sets the wait cursor, which each action method resets on every
            // exit.
            jButtonGeraNota.setVisible(true);
            jButtonGeraNota.addActionListener(this);
            jButtonGeraNota.setForeground(new Color(200, 133, 50));
            tabpage3.add(jButtonGeraNota);
           
            jButtonCancelaNota.setBounds(350,50,250,25);
            jButtonCancelaNota.setVisible(true);
            jButtonCancelaNota.addActionListener(this);
            jButtonCancelaNota.setForeground(new Color(200, 133, 50));
            tabpage3.add(jButtonCancelaNota);
           
            jButtonConsultaNota.setBounds(20,100,250,25);
            jButtonConsultaNota.setVisible(true);
            jButtonConsultaNota.addActionListener(this);
            jButtonConsultaNota.setForeground(new Color(200, 133, 50));
            tabpage3.add(jButtonConsultaNota);

            jButtonEnviaNota.setBounds(350,100,250,25);
            jButtonEnviaNota.setVisible(true);
            jButtonEnviaNota.addActionListener(this);
            jButtonEnviaNota.setForeground(new Color(200, 133, 50));
            tabpage3.add(jButtonEnviaNota);
            
            JLabel lblprotocolo_nfe = new JLabel("Protocolo");
            lblprotocolo_nfe.setBounds(20,150,150,20);
            lblprotocolo_nfe.setVisible(true);
            lblprotocolo_nfe.setFont(new Font("Dialog",Font.PLAIN,12));
            lblprotocolo_nfe.setForeground(new Color(26, 32, 183));
            tabpage3.add(lblprotocolo_nfe);
            
            // Read-only because these values come back from the NFSe service and are kept in
            // Scenota. buscar fills them and AtualizarTelaBuffer copies them back.
            Formprotocolo_nfe.setBounds(20,170,150,20);
            Formprotocolo_nfe.setVisible(true);
            Formprotocolo_nfe.setEditable(false);
            tabpage3.add(Formprotocolo_nfe); 
            
            JLabel lblnr_nota_nfe = new JLabel("Nr. Nota");
            lblnr_nota_nfe.setBounds(200,150,100,20);
            lblnr_nota_nfe.setVisible(true);
            lblnr_nota_nfe.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblnr_nota_nfe.setForeground(new Color(26, 32, 183));
            tabpage3.add(lblnr_nota_nfe);           
            
            Formnr_nota_nfe.setBounds(200,170,100,20);
            Formnr_nota_nfe.setVisible(true);
            Formnr_nota_nfe.setHorizontalAlignment(JTextField.RIGHT);
            Formnr_nota_nfe.setEditable(false);
            tabpage3.add(Formnr_nota_nfe);
            
            JLabel lblcod_verificacao_nfe = new JLabel("Código Verificação");
            lblcod_verificacao_nfe.setBounds(330,150,150,20);
            lblcod_verificacao_nfe.setVisible(true);
            lblcod_verificacao_nfe.setFont(new Font("Dialog",Font.PLAIN,12));
            lblcod_verificacao_nfe.setForeground(new Color(26, 32, 183));
            tabpage3.add(lblcod_verificacao_nfe);
            
            Formcod_verificacao_nfe.setBounds(330,170,150,20);
            Formcod_verificacao_nfe.setVisible(true);
            Formcod_verificacao_nfe.setEditable(false);
            tabpage3.add(Formcod_verificacao_nfe); 
            
            //Inicio tab4 Piraquara
            JLabel lblCombo_nfe_txt_situ = new JLabel("Situação Nota");
            // Piraquara options: situation combo, service code and coding type. The situation
            // combo is reset by LimparImagem to "Tributada".
            lblCombo_nfe_txt_situ.setBounds(20,20,100,20);
            lblCombo_nfe_txt_situ.setVisible(true);
            lblCombo_nfe_txt_situ.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblCombo_nfe_txt_situ.setForeground(new Color(26, 32, 183));
            tabpage4.add(lblCombo_nfe_txt_situ);           
               
            Combo_nfe_txt_situ.setBounds(20,40,150,20);
            Combo_nfe_txt_situ.setForeground(new Color(255, 0, 0));            
            Combo_nfe_txt_situ.setVisible(true);
            Combo_nfe_txt_situ.setMaximumRowCount(5);
            tabpage4.add(Combo_nfe_txt_situ);            
           
            JLabel lblnfe_txt_servi = new JLabel("Código Serviço");
            lblnfe_txt_servi.setBounds(200,20,100,20);
            lblnfe_txt_servi.setVisible(true);
            lblnfe_txt_servi.setFont(new Font("Dialog",Font.PLAIN,12));
            lblnfe_txt_servi.setForeground(new Color(26, 32, 183));
            tabpage4.add(lblnfe_txt_servi);    
            
            Formnfe_txt_servi.setBounds(200,40,90,20);
            // The service code and coding type fields take the documents Validacao.getDocumento
            // builds with TipoTexto.UPPER.
            Formnfe_txt_servi.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,7,0));
            Formnfe_txt_servi.addKeyListener(this);
            Formnfe_txt_servi.setVisible(true);    
            Formnfe_txt_servi.addMouseListener(this);
            tabpage4.add(Formnfe_txt_servi);  
            
            JLabel lblnfe_txt_codi = new JLabel("Tipo Codificação");
            lblnfe_txt_codi.setBounds(330,20,100,20);
            lblnfe_txt_codi.setVisible(true);
            lblnfe_txt_codi.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblnfe_txt_codi.setForeground(new Color(26, 32, 183));
            tabpage4.add(lblnfe_txt_codi);           
            
            Formnfe_txt_codi.setBounds(330,40,30,20);
            Formnfe_txt_codi.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,1,0));
            Formnfe_txt_codi.addKeyListener(this);
            Formnfe_txt_codi.setVisible(true);    
            Formnfe_txt_codi.addMouseListener(this);
            tabpage4.add(Formnfe_txt_codi);
            
            // JBoleto  *********************************************************    
            jButtonBoleto.setBounds(410,260,160,20);
            // The Boleto button sits on the Duplicatas tab because it prints the installment
            // selected in that grid.
            jButtonBoleto.setText("Boleto Bancário");
            jButtonBoleto.setToolTipText("Clique para Emitir Boleto Bancário");           
            jButtonBoleto.setVisible(true);
            jButtonBoleto.addActionListener(this);
            jButtonBoleto.setForeground(new Color(0, 0, 250));
            tabpage2.add(jButtonBoleto);
            
            // JFrame.add forwards to the content pane, so both calls add the same panel there.
            // Adding a component already present removes it first, which leaves a single copy.
            f.add(pl);
            f.getContentPane().add(pl);
            f.setVisible(true);  
          
            // LimparImagem removes key listeners from the header fields and HabilitaFormScenota
            // adds them back, so this order leaves the screen in new-record mode with keyboard
            // lookups active.
            LimparImagem();
            HabilitaFormScenota();
            Formcod_empresa.requestFocus();
        }
        
        /**
         * Key of the note whose installments are listed; MontaRelacionamentoGrid copies it from
         * Scenota.
         */
        private int cod_empresa                 = 0;
        private String tipo                     ="";
        private int os_numero                   = 0;
        //Inicio Movimento
        private int nr_dupli                    = 0;
        /**
         * Scratch values reused by MontagridSceDupli for each result row. After a grid load they
         * hold the values of the last row, and combo_tabela reads liquidado from here.
         */
        private String liquidado                ="";
        private String descricaobanco           ="";
        private Date data_emissao               = null;
        private Date data_vencimento            = null;
        private Date data_pagamento             = null;
        
        private BigDecimal valor_titulo         = new BigDecimal(0);
        private BigDecimal valor_desc           = new BigDecimal(0);
        private BigDecimal valor_juros          = new BigDecimal(0);
        private BigDecimal valor_recebido       = new BigDecimal(0);
        /**
         * Intermediate totals used inside MovimentoAlteracaoDuplicata: ValorAnterior keeps the
         * installment's old value and novototalFaturado each recomputed total.
         */
        private BigDecimal novototalFaturado    = new BigDecimal(0);
        private BigDecimal ValorAnterior        = new BigDecimal(0);
        //Inicio itens
        private int nr_item = 0;
        private String cod_protuto_estoque = "";
        private String descricao_produto  = "";
        private BigDecimal quantidade_mov = new BigDecimal(0);
        private BigDecimal valor_unitario = new BigDecimal(0);
        private BigDecimal totalmov       = new BigDecimal(0);

        /**
         * Translates the installment's stored liquidado code through Validacao.TabelaDisplay with
         * the "sim_nao" table and index 1. MontagridSceDupli sets this.liquidado first and then
         * replaces it with the uppercased result.
         */
        public String combo_tabela()
        {
            String pegar                      = this.liquidado;
            String pega                       = Validacao.TabelaDisplay(pegar.trim(), "sim_nao", 1);
            return pega;
        }
        
        /**
         * Rebuilds the grid for the note currently held in Scenota, so it must follow a load.
         * buscar calls it after copying the note onto the screen.
         */
        public void MontaRelacionamentoGrid()
        {
            cod_empresa = Scenota.getcod_empresa();
            tipo        = Scenota.gettipo();
            os_numero   = Scenota.getos_numero();    
            // The grid is cleared here and again inside MontagridSceDupli, so calling either one
            // leaves no old rows behind.
            TableModelDuplicata.setRowCount(0);//limpar grid
            MontagridSceDupli(cod_empresa,tipo,os_numero);
        }

        /**
         * Fills the grid with the installments of one note, ordered by nr_dupli. Each row becomes
         * a Vector in the column order set up in criarTela30000. A SQLException shows "Erro 1" and
         * any other exception "Erro 2"; in both cases the rows added before the failure stay in
         * the grid.
         */
        public void MontagridSceDupli(int empresa,String tipo,int osnumero){
            TableModelDuplicata.setRowCount(0);//limpar grid
            //faz conexao com o banco    
            Connection con = Conexao.obterConexao();
            String q = "";
            q = q + " select  " ;
            q = q + " nr_dupli," ;
            q = q + " scebanco.descricao," ;
            q = q + " data_vencimento," ;
            q = q + " valor_titulo," ;
            q = q + " liquidado,"  ;
            q = q + " scedupli.bloquete" ;
            // The inner join with scebanco on forma = codigo_contabil lists only installments
            // whose forma matches a bank row.
            q = q + " from  scedupli ,scebanco  ";
            q = q + " where cod_empresa = '"+empresa+"' " ;
            q = q + " and scedupli.tipo = '"+tipo+"' " ;
            q = q + " and os_numero = '"+osnumero+"' " ;
            q = q + " and scedupli.forma = scebanco.codigo_contabil " ;
            q = q + " order by scedupli.nr_dupli " ;
            try {
                    //cria o statement
                    Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(q);

                    while (rs.next())
                    {
                        nr_dupli                   = rs.getInt(1);
                        descricaobanco             = rs.getString(2);
                        data_vencimento            = rs.getDate(3);
                        valor_titulo               = rs.getBigDecimal(4);
                        liquidado                  = rs.getString(5);
                        // combo_tabela reads this.liquidado, so the raw value must be stored in
                        // the previous line before it is replaced by the display text.
                        liquidado                  = combo_tabela().toUpperCase();
                        Vector linhagrid1          = new Vector();
                        linhagrid1.addElement(nr_dupli);//0
                        linhagrid1.addElement(descricaobanco);//1
                        // Validacao.formato_usuario_data turns the due date into the text shown in
                        // column 2.
                        linhagrid1.addElement(Validacao.formato_usuario_data.format(data_vencimento));//2
                        linhagrid1.addElement(valor_titulo);//3
                        linhagrid1.addElement(liquidado);//4
                        // A null bloquete makes trim throw, which the general catch reports as
                        // "Erro 2", and the fill ends at that row.
                        linhagrid1.addElement(rs.getString(6).trim());//5
                        //add vector
                        TableModelDuplicata.addRow(linhagrid1);
                    }
                    //avisa o swing que mudou o modelo da tabela
                    TableModelDuplicata.fireTableDataChanged();
                    st.close();
                    con.close();
                    rs.close();
                    return;
            }
            catch(SQLException e) {
                JOptionPane.showMessageDialog(null, "JFin30000 - Erro 1 ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
            } catch(Exception e) {
                JOptionPane.showMessageDialog(null, "JFin30000 - Erro 2 ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
            }
        }
// Inicio Tabelas lookup  
        public void DesativaFormCodFiscal() {
            // Locks the fiscal operation code and description and stops their key lookups.
            Formnatureza1.setEditable(false);
            Formoperacao_fiscal.setEditable(false);
            Formnatureza1.removeKeyListener(this);
            Formoperacao_fiscal.removeKeyListener(this);
        }
        /**
         * Shows only the client's name. buscar uses it because the client code field already holds
         * the note's client.
         */
        public void buscarCliente()
        {
            FormrazaoCliente.setText(Scecli.getrazao());
        }
        public void DesativaFormCliente()
        {
            FormrazaoCliente.setEditable(false);
            Formcliente.setEditable(false);
            FormrazaoCliente.removeKeyListener(this);
            Formcliente.removeKeyListener(this);
        }
        /**
         * Shows only the company's name, for the same reason as buscarCliente.
         */
        public void buscarEmpresa()
        {
            Formrazaoempresa.setText(Sceemp.getrazao());
        }       
        
        /**
         * Shows name and code from the record in Scecli. Lookup by name and key navigation can
         * land on a client other than the one typed, so the code is rewritten too.
         */
        public void buscarClienteArquivo()
        {
            FormrazaoCliente.setText(Scecli.getrazao());
            String str = Integer.toString(Scecli.getcodigo());
            Formcliente.setText(str);
        }
        /**
         * Copies agency name and code from Scefor into the fields; after an F7 or F8 move the code
         * shown is that of the record reached.
         */
        public void buscarAgencia()
        {
            FormrazaoAgencia.setText(Scefor.getrazao());
            String str = Integer.toString(Scefor.getcodigo());
            FormcodigoAgencia.setText(str);
        }
        /**
         * Copies the faturamento description and code from Opec0230 back onto the screen.
         */
        public void buscarOpec0230()
        {
            this.Formtipo_fat.setText(Opec0230.gettipo_fat());
            String str = Integer.toString(Opec0230.getcodigo_fat());
            this.Formcodigo_fat.setText(str);
        }    
        /**
         * Shows the number that Scedefi currently holds, as read by its last BuscarScedefi.
         */
        public void buscarScedefiArquivo()
        {
            String str = Integer.toString(Scedefi.getnumero());
            Formnossonumero.setText(str);
        }
        
        /**
         * Saves the value edited in the selected grid row as the installment's new value and
         * shifts four note totals by the same difference. With no row selected it stops with a
         * message. Column 0 gives the installment number and column 3 the new value. The value
         * text must parse as a BigDecimal and the number as an int, otherwise the method throws
         * before asking for confirmation.
         */
        public void MovimentoAlteracaoDuplicata()
        {
            int ver_linha = 0;    
            ver_linha = jTableDuplicata.getSelectedRow();         
            if (ver_linha < 0)
            {              
                JOptionPane.showMessageDialog(null, "Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
                return;
            } 
            Object objetoGridColuna1 = jTableDuplicata.getValueAt(jTableDuplicata.getSelectedRow(), 0); 
            String pegagrid1 = objetoGridColuna1.toString();
            
            Object objetoGridColuna3 = jTableDuplicata.getValueAt(jTableDuplicata.getSelectedRow(), 3); 
            String pegagrid3 = objetoGridColuna3.toString();        
            // BigDecimal(String) accepts the text that BigDecimal.toString produces for unedited
            // cells, such as 500.00; text typed with a comma as decimal separator fails to parse.
            BigDecimal ValoralteracaoMovimento =  new BigDecimal(pegagrid3);   
            
            int NumeroDuplicata = Integer.parseInt(pegagrid1);
            
            Object[] options = {"Sim","Não"};
            int fecha = 0;

            fecha  = JOptionPane.showOptionDialog(null,
                           "Confirma Alteração ?",
                           "Operador",
                           JOptionPane.YES_NO_OPTION,
                           JOptionPane.QUESTION_MESSAGE,
                           null,
                           options,
                           options[0]);
            // Option 0 is "Sim". "Não" returns 1 and closing the dialog returns -1, so in both
            // cases nothing is written.
            if (fecha==0){
                // exc 1 Buscar valor anterior da duplicata
                Scedupli.setcod_empresa(Scenota.getcod_empresa());
                // The key comes from Scenota, so the note must be loaded; tipo is the note's own
                // type.
                Scedupli.setos_numero(Scenota.getos_numero());
                Scedupli.setnr_dupli(NumeroDuplicata);
                Scedupli.settipo(Scenota.gettipo());
                Scedupli.BuscarScedupli();
                //Exc 2 Atualizar Duplicata e Scenota (tot faturado)
                ValorAnterior = Scedupli.getvalor_titulo();
                // setvalor_titulo runs after ValorAnterior has taken the old value, since the
                // difference between the two drives every total below.
                Scedupli.setvalor_titulo(ValoralteracaoMovimento);
                Scedupli.AlterarScedupli();

                //totalfaturado
                novototalFaturado = Scenota.gettot_faturado();
                // Each total gets the new value added and the old one subtracted. With an old
                // value of 500.00, a new one of 450.00 and tot_faturado of 1500.00, tot_faturado
                // becomes 1500.00 + 450.00 - 500.00 = 1450.00; total_faturado, total_venda and
                // valor_duplicata shift by the same -50.00.
                novototalFaturado = (novototalFaturado.add(ValoralteracaoMovimento)).subtract(ValorAnterior);
                Scenota.settot_faturado(novototalFaturado);
                //Valor total a faturar
                novototalFaturado = Scenota.gettotal_faturado();
                novototalFaturado = (novototalFaturado.add(ValoralteracaoMovimento)).subtract(ValorAnterior);
                Scenota.settotal_faturado(novototalFaturado);
                //Total Venda
                novototalFaturado = Scenota.gettotal_venda();
                novototalFaturado = (novototalFaturado.add(ValoralteracaoMovimento)).subtract(ValorAnterior);
                Scenota.settotal_venda(novototalFaturado);
                //Total Duplicata
                novototalFaturado = Scenota.getvalor_duplicata();
                novototalFaturado = (novototalFaturado.add(ValoralteracaoMovimento)).subtract(ValorAnterior);
                Scenota.setvalor_duplicata(novototalFaturado);

                // The note is saved once, after all four totals change, and the fields are
                // refreshed from Scenota so the screen shows the values that were stored.
                Scenota.AlterarScenota(1);
                Formtotal_faturado.setValorObject(Scenota.gettotal_faturado());
                Formtotal_venda.setValorObject(Scenota.gettotal_venda());
                Formvalor_duplicata.setValorObject(Scenota.getvalor_duplicata());
                Formtot_faturado.setValorObject(Scenota.gettot_faturado());
            }        
        }
        
        /**
         * Assigns the next note number. It reads the counter for the company held in Sceemp and
         * type "30", increments it, saves it, and puts the result in Scenota and the note number
         * field; a counter of 41 gives note 42. Sceemp must hold the note's company, which the
         * company lookups in this class load.
         */
        public void UpdateScedefiAtualizarOSnumero()
        {
            Scedefi.setcod_empresa(Sceemp.getcodigo_empresa());
            Scedefi.settipo("30");
            Scedefi.BuscarScedefi();
            // Formnossonumero is filled here before the increment, so it keeps the counter's
            // previous value while Formos_numero receives the new one.
            buscarScedefiArquivo();
            int autoincrement = Scedefi.getnumero();
            // The increment happens in memory and AlterarScedefi stores it before the number is
            // used for the note.
            autoincrement++;
            Scedefi.setnumero(autoincrement);
            Scedefi.AlterarScedefi();
            Scenota.setos_numero(autoincrement);
            Formos_numero.setText(Integer.toString(autoincrement));
        }
        
        public void buscarCodigoFiscalArquivo()
        {
            Formnatureza1.setText(Scecodfi.getnatureza1());
            String str = Integer.toString(Scecodfi.getcodigo_fiscal());
            Formoperacao_fiscal.setText(str);
        }    
        
        /**
         * After a company is found, fills its code and name and loads its type "30" counter into
         * Formnossonumero, so the counter is visible before a note is saved.
         */
        public void buscarEmpresaArquivo()
        {
            Formrazaoempresa.setText(Sceemp.getrazao());
            String str = Integer.toString(Sceemp.getcodigo_empresa());
            Formcod_empresa.setText(str);  
            Scedefi.setcod_empresa(Sceemp.getcodigo_empresa());
            Scedefi.settipo("30");
            Scedefi.BuscarScedefi();
            buscarScedefiArquivo();
        }

        /**
         * Shows only the description; buscar uses it because the operation field already holds the
         * note's code.
         */
        public void buscarCodigoFiscal()
        {
            Formnatureza1.setText(Scecodfi.getnatureza1());
        }

        //generico empresa
        public void buscarSceemp(){
            // Copies company code and name from Sceemp without loading the counter, unlike
            // buscarEmpresaArquivo.
            String str = "";    
            str = Integer.toString(Sceemp.getcodigo_empresa());
            Formcod_empresa.setText(str);
            Formrazaoempresa.setText(Sceemp.getrazao());
        }

        //Carrega na tela os valores da nota
        public void buscar()
        {
            // Copies the note held in Scenota onto the screen, then reloads its company, client,
            // agency, faturamento, fiscal operation and counter to show their descriptions, and
            // finally rebuilds the grid and status boxes. These lookups also leave Sceemp and
            // Scecli holding the note's company and client, which the NFSe methods read later.
            String str = "";  
   // Cabecalho
            str = Integer.toString(Scenota.getcod_empresa());
            Formcod_empresa.setText(str);
            str = Integer.toString(Scenota.getos_numero());
            Formos_numero.setText(str);
            str = Integer.toString(Scenota.getcodigo());
            Formcodigo.setText(str);
            str = Integer.toString(Scenota.getoperacao_fiscal());
            Formoperacao_fiscal.setText(str);
            // DateField takes the Date stored on the note directly.
            Formdata_emissao.setValue(Scenota.getdata_emissao());

            Formtotal_nota.setValorObject(Scenota.gettotal_nota());   
            Formtotal_faturado.setValorObject(Scenota.gettotal_faturado()); 
            str = Integer.toString(Scenota.getcodigo());
            // Formcodigo and Formcliente both receive the note's client code. AtualizarTelaBuffer
            // reads them in that order, so the client field decides the value stored.
            Formcliente.setText(str);

            Formtotal_venda.setValorObject(Scenota.gettotal_venda());
            Formdesconto.setValorObject(Scenota.getdesconto());
            Formvalor_duplicata.setValorObject(Scenota.getvalor_duplicata()); 
            Formtot_faturado.setValorObject(Scenota.gettot_faturado()); 
            Formperc_agencia.setValorObject(Scenota.getperc_agencia()); 
            Formvalor_agencia.setValorObject(Scenota.getvalor_agencia()); 
           
   // retorno fiscal eletronica/protocolo
            str = Integer.toString(Scenota.getnr_nota_nfe());
            // Integer.toString writes zero as "0", so a note without an NFSe number shows 0 here.
            Formnr_nota_nfe.setText(str);
            Formcod_verificacao_nfe.setText(Scenota.getcod_verificacao_nfe());
            Formprotocolo_nfe.setText(Scenota.getprotocolo_nfe());
            Formnfe_txt_codi.setText(Scenota.getnfe_txt_codi());
            Formnfe_txt_servi.setText(Scenota.getnfe_txt_servi());
    // CARREGAR EMPRESA
            Sceemp.setcodigo_empresa(Scenota.getcod_empresa());
            // The company is reloaded by the note's code; besides showing its name, this leaves
            // Sceemp ready for UpdateScedefiAtualizarOSnumero and the NFSe actions.
            Sceemp.BuscarSceemp(0);
            buscarEmpresa();

   //carregar cliente  
            Scecli.setcodigo(Scenota.getcodigo());
            Scecli.BuscarScecliOrdemCodigo(1);
            buscarCliente();

//carregar agencia
            Scefor.setcodigo(Scenota.getagencia());
            // Agency, faturamento and fiscal operation are looked up by the codes stored on the
            // note, and the results go through the same display methods as manual lookups.
            Scefor.BuscarScefor();
            buscarAgencia();
//carregar faturamento
            this.Opec0230.setcodigo_fat(Scenota.getfaturamento());
            this.Opec0230.BuscarOpec0230();
            buscarOpec0230();
//carregar codigofiscal          
            Scecodfi.setcodigo_fiscal(Scenota.getoperacao_fiscal());
            Scecodfi.BuscarScecodfi(1);
            buscarCodigoFiscal();  
//carregar tab1 numero Boleto
            Scedefi.setcod_empresa(Scenota.getcod_empresa());
            // The counter is reloaded for the note's company so Formnossonumero matches that
            // company.
            Scedefi.settipo("30");
            Scedefi.BuscarScedefi();
            buscarScedefiArquivo();
   
           Formtotal_venda.setValorObject(Scenota.gettotal_venda());
           Formvalor_duplicata.setValorObject(Scenota.getvalor_duplicata());
           Formdesconto.setValorObject(Scenota.getdesconto());
           // Bruto and líquido are shown as stored on the note, not recomputed from the other
           // fields.
           Formvalor_bruto.setValorObject(Scenota.getvalor_bruto()); 
           Formliquido_faturar.setValorObject(Scenota.getliquido_faturar());
           Formobservacao.setText(Scenota.getobservacao());
           // Moves the caret to the start so a long description opens at its first line.
           Formobservacao.setCaretPosition(0);
     //tabela grid duplicatas
           MontaRelacionamentoGrid();
           
           if (Scenota.getemitida().equals("N"))
           {
                CheckEmitida.setSelected(false);
                this.emitida = "S";
           }
           else
           {
                CheckEmitida.setSelected(true);
                this.emitida = "N";
           }
           // A cancelled note ("S") checks the box and stores "S" in cancelada; any other value
           // unchecks it and stores "N".
           if (Scenota.getcancelada().equals("S"))
           {
                CheckCancelada.setSelected(true);
                this.cancelada = "S";
           }
           else
           {
                CheckCancelada.setSelected(false);
                this.cancelada = "N";
           }
           
        }//fim metodo       
         // Limpa a tela e as variaveis de trabalho
        public void LimparImagem(){
            // Returns the screen to an empty state. It strips key listeners from five header
            // fields, blanks the fields, clears the working variables of Scenota, Scedefi, Scecli,
            // Sceemp and Scedupli, resets status boxes and combos, and selects the first tab.
            // Scefor, Scecodfi and Opec0230 keep their last records. The grid is left alone; the
            // clear actions in actionPerformed and keyPressed empty it separately.
            Formcod_empresa.removeKeyListener(this);
            Formcliente.removeKeyListener(this);
            FormrazaoCliente.removeKeyListener(this);
            Formoperacao_fiscal.removeKeyListener(this);
            Formnatureza1.removeKeyListener(this);

            FormrazaoCliente.setText("");
            Formrazaoempresa.setText("");
            Formcod_empresa.setText("");
            
            this.cancelada ="N";
            this.emitida    ="N";
            Formtotal_faturado.setText("");
            Formtot_faturado.setText("");
            Formdesconto.setText("");
            Formtotal_venda.setText("");
            Formvalor_duplicata.setText("");
            Formperc_agencia.setText("20.00");
            Formperc_agencia.setText("");
            Formvalor_agencia.setText("");
            Formvalor_bruto.setText("");
            Formliquido_faturar.setText("");
            Formobservacao.setText("");
            FormrazaoAgencia.setText("");
            FormcodigoAgencia.setText("");
            Formnossonumero.setText("");
            Formos_numero.setText("");
            Formcodigo.setText("");
            Formoperacao_fiscal.setText("");
            // The emission date defaults to Validacao.data_hoje_usuario.
            Formdata_emissao.setValue(Validacao.data_hoje_usuario); 
            Formtotal_nota.setText("0.00");
            Formcliente.setText("");
            Formnatureza1.setText("");
            Formtipo_fat.setText("");
            Formcodigo_fat.setText("");
      //Complementos
            Formnfe_txt_servi.setText("");
            Formnfe_txt_codi.setText("");
            Formnr_nota_nfe.setText("");
            Formcod_verificacao_nfe.setText("");
            Formprotocolo_nfe.setText("");
 
            Scenota.LimpaVariavelScenota();
            Scedefi.LimparVariavelScedefi();
            Scecli.LimpaVariavelScecli();
            Sceemp.LimparVariavelSceemp();
            Scedupli.LimpaVariavelScedupli();
           
            CheckEmitida.setSelected(false);
            CheckCancelada.setSelected(false);
            // These combos are not editable, so setSelectedItem selects each text only when it is
            // one of the combo's items; otherwise the selection stays as it was.
            Combo_localcobranca.setSelectedItem("Cliente");
            Combo_faturarcontra.setSelectedItem("Cliente");
            Combo_nfe_txt_situ.setSelectedItem("Tributada");
            
            jTabbedPane.getModel().setSelectedIndex(0);
            Formcod_empresa.requestFocus();     
        }            

        /**
         * Shows the display text for a stored local-cobrança value. Scenota.TabelaDisplay with
         * index 1 gives the text, and the combo is made editable around setSelectedItem so the
         * text is shown even when it is not one of the items, then locked again.
         */
        static public void atualiza_combo_local_cobranca(String valor)
        {
            String pega = Scenota.TabelaDisplay(valor.trim(), "combolocal_cobranca", 1);
            Combo_localcobranca.setEditable(true);
            Combo_localcobranca.setSelectedItem(pega);
            Combo_localcobranca.setEditable(false);
        }
        /**
         * Reverse of atualiza_combo_local_cobranca: TabelaDisplay with index 0 turns the selected
         * display text back into the value to store, trimmed.
         */
        static public String inserir_banco_localcobranca()
        {
            String pegar                      = (String) Combo_localcobranca.getSelectedItem();
            pegar                   = pegar.trim();
            String pega                     = null;
            pega = Scenota.TabelaDisplay(pegar, "combolocal_cobranca", 0);
            return pega.trim();
        }
        /**
         * The same display translation and editable toggle, against the combofaturar_contra table.
         */
        static public void atualiza_combo_FaturarContra(String valor)
        {
            String pega = Scenota.TabelaDisplay(valor.trim(), "combofaturar_contra", 1);
            Combo_faturarcontra.setEditable(true);
            Combo_faturarcontra.setSelectedItem(pega);
            Combo_faturarcontra.setEditable(false);
        }
        /**
         * The reverse translation for faturar-contra, from the selected text to the stored value.
         */
        static public String inserir_banco_FaturarContra()
        {
            String pegar                      = (String) Combo_faturarcontra.getSelectedItem();
            pegar                   = pegar.trim();
            String pega                     = null;
            pega = Scenota.TabelaDisplay(pegar, "combofaturar_contra", 0);
            return pega.trim();
        }
        /**
         * The same display translation and editable toggle for the NFSe situation, against
         * combonfe_txt_situ.
         */
        static public void atualiza_combo_nfe_txt_situ(String valor)
        {
            String pega = Scenota.TabelaDisplay(valor.trim(), "combonfe_txt_situ", 1);
            Combo_nfe_txt_situ.setEditable(true);
            Combo_nfe_txt_situ.setSelectedItem(pega);
            Combo_nfe_txt_situ.setEditable(false);
        }
        /**
         * The reverse translation for the NFSe situation, from the selected text to the stored
         * value.
         */
        static public String inserir_banco_nfe_txt_situ()
        {
            String pegar                      = (String) Combo_nfe_txt_situ.getSelectedItem();
            pegar                   = pegar.trim();
            String pega                     = null;
            pega = Scenota.TabelaDisplay(pegar, "combonfe_txt_situ", 0);
            return pega.trim();
        }

        private BigDecimal valortotal_nota       = new BigDecimal(0);
       
        public BigDecimal getvalorLiquidoNota()
        { 
            return valortotal_nota;
        }
        
        /**
         * Recomputes the derived values. Net is venda minus desconto; agency is net times the
         * percentage over 100, rounded half up to 2 places; líquido is net minus agency. For venda
         * 1500.00, desconto 250.00 and 15.00 percent: net 1250.00, agency 18750.0000 / 100 =
         * 187.5000, so 187.50, and líquido 1062.50. Faturamento code 1 puts the net value in Valor
         * Duplicata, any other code the líquido.
         */
        public void setvalorLiquidoNota()
        {    
            // Parsed first, so a faturamento field that is empty or not an integer throws
            // NumberFormatException before any field is written.
            int bruto_liquido = Integer.parseInt(Formcodigo_fat.getText()); 
            BigDecimal TotalGeral = new BigDecimal(0);
            BigDecimal TotalLiquido = new BigDecimal(0);
            BigDecimal TotalDesconto = new BigDecimal(0);
           
            // These retention amounts start at zero and nothing in this method changes them, so
            // the subtractions below leave the net value equal to venda minus desconto.
            BigDecimal Retido_ir = new BigDecimal(0);
            BigDecimal Valorclss = new BigDecimal(0);
            BigDecimal Valorpis = new BigDecimal(0);
            BigDecimal Valoriss = new BigDecimal(0);
            BigDecimal Valorinss = new BigDecimal(0);
            BigDecimal Valorcofins = new BigDecimal(0);
            BigDecimal Valorirrf = new BigDecimal(0);
            BigDecimal PerCentualAgencia = new BigDecimal(0);  
           
            BigDecimal divide100 = new BigDecimal(100);
            BigDecimal ValorAgencia = new BigDecimal(0);
            BigDecimal jresultado = new BigDecimal(0);
            PerCentualAgencia = Formperc_agencia.getValor();

            TotalGeral = Formtotal_venda.getValor();
            TotalDesconto = Formdesconto.getValor();
            TotalGeral = TotalGeral.subtract(TotalDesconto);

            TotalGeral = TotalGeral.subtract(Retido_ir);
            TotalGeral = TotalGeral.subtract(Valorclss);
            TotalGeral = TotalGeral.subtract(Valorpis);
            TotalGeral = TotalGeral.subtract(Valoriss);
            TotalGeral = TotalGeral.subtract(Valorinss);
            TotalGeral = TotalGeral.subtract(Valorcofins);
            TotalGeral = TotalGeral.subtract(Valorirrf);

            //valor agencia = total * perc agencia / 100
            jresultado = TotalGeral.multiply(PerCentualAgencia);
            // divide(divisor, RoundingMode.HALF_UP) keeps the scale of the dividend in the quotient.
            // For example, a net total of 1000.00 times 20.00 percent gives 20000.0000, divided by
            // 100 that is 200.0000, and setScale(2) makes it 200.00.
            ValorAgencia   = jresultado.divide(divide100,RoundingMode.HALF_UP);
            ValorAgencia   = ValorAgencia.setScale(2, RoundingMode.HALF_UP);      
            TotalLiquido   = TotalGeral.subtract(ValorAgencia);
            
            // Valor Bruto receives the net value after the discount, not Total Venda itself.
            Formvalor_agencia.setValorObject(ValorAgencia);
            Formvalor_bruto.setValorObject(TotalGeral);           
            Formliquido_faturar.setValorObject(TotalLiquido);  
            //faturamento 1 gera a duplicata pelo valor bruto, os demais pelo liquido
            if (bruto_liquido ==1)
            {
                Formvalor_duplicata.setValorObject(TotalGeral); 
            }
            else
            {
                 Formvalor_duplicata.setValorObject(TotalLiquido); 
            }
        }
        
        /**
         * Copies every screen value into Scenota before a save or an NFSe request. Integer fields
         * parse their text, storing empty text as 0 and throwing NumberFormatException for text
         * that is not an integer. Type "30" and modelo_nota "01" are set on every call. Where a
         * value is set twice, the later call decides what Scenota holds.
         */
        public void AtualizarTelaBuffer()
        {                        
            int i = 0;
            String Formnulo ="";
           // Cabecalho
           Formnulo = Formcod_empresa.getText();
           if (Formnulo.length()==0)
           {
               Scenota.setcod_empresa(0);
           }
           else
           {
               i = Integer.parseInt(Formcod_empresa.getText());
               Scenota.setcod_empresa(i);
           }
           Formnulo = Formos_numero.getText();
           if (Formnulo.length()==0)
           {
               Scenota.setos_numero(0);
           }
           else
           {
                i = Integer.parseInt(Formos_numero.getText());
                Scenota.setos_numero(i);
           }
           Formnulo = Formcodigo.getText();
           if (Formnulo.length()==0)
           {
               Scenota.setcodigo(0);
           }
           else
           {
               i = Integer.parseInt(Formcodigo.getText());
               Scenota.setcodigo(i);
           }
           Formnulo = Formoperacao_fiscal.getText();
           if (Formnulo.length()==0)
           {
               Scenota.setoperacao_fiscal(0);
           }
           else
           {
               i = Integer.parseInt(Formoperacao_fiscal.getText());
               Scenota.setoperacao_fiscal(i);
           }
            // The emission date is passed to Scenota as the picker's Date.
            Scenota.setdata_emissao((Date) Formdata_emissao.getValue(),0);
            Scenota.settotal_nota(Formtotal_nota.getValor());
           // Read after Formcodigo, so the client field decides the client code stored.
           Formnulo = Formcliente.getText();
           if (Formnulo.length()==0)
           {
               Scenota.setcodigo(0);
           }
           else
           {
                i = Integer.parseInt(Formcliente.getText());
                Scenota.setcodigo(i);
           }
           
           // Total venda, desconto and valor_duplicata are each set twice from the same fields, so
           // both calls store the same value.
           Scenota.settotal_venda(Formtotal_venda.getValor());
           Scenota.setdesconto(Formdesconto.getValor());
           Scenota.setvalor_duplicata(Formvalor_duplicata.getValor());
           Scenota.setperc_agencia(Formperc_agencia.getValor());
           Scenota.setvalor_agencia(Formvalor_agencia.getValor());
           Scenota.settotal_venda(Formtotal_venda.getValor());
           Scenota.setvalor_duplicata(Formvalor_duplicata.getValor());
           Scenota.setdesconto(Formdesconto.getValor());
           Scenota.setvalor_bruto(Formvalor_bruto.getValor());
           Scenota.setliquido_faturar(Formliquido_faturar.getValor());
           Scenota.setobservacao(Formobservacao.getText());
           Scenota.settotal_faturado(Formtotal_faturado.getValor());
           // total_faturado is set from its field and then from valor_duplicata, so the stored
           // value equals the duplicate amount; with Valor Duplicata at 800.00 it becomes 800.00.
           Scenota.settotal_faturado(Scenota.getvalor_duplicata());
           
           // The boxes are read at this point, so their state, not earlier itemStateChanged
           // values, decides the flags stored.
           if (this.CheckEmitida.isSelected()){this.emitida ="S";}else{this.emitida="N";}
           Scenota.setemitida(this.emitida);
           if (this.CheckCancelada.isSelected()){this.cancelada ="S";}else{this.cancelada="N";}
           Scenota.setcancelada(this.cancelada);
           //fim cabecalho         
              
           //complemento
           Scenota.setnfe_txt_codi(Formnfe_txt_codi.getText());
           Scenota.setnfe_txt_servi(Formnfe_txt_servi.getText());
                      
          // retorno fiscal eletronica/protocolo
           Formnulo = Formnr_nota_nfe.getText();
           if (Formnulo.length()==0)
           {
               Scenota.setnr_nota_nfe(0);
           }
           else
           {
               i = Integer.parseInt(Formnr_nota_nfe.getText());
               Scenota.setnr_nota_nfe(i);
           }
          
          Scenota.setcod_verificacao_nfe(Formcod_verificacao_nfe.getText());
          Scenota.setprotocolo_nfe(Formprotocolo_nfe.getText());
          
          Scenota.setcancelada(this.cancelada);
          // Type "30" is the same type CampointeiroChave sets and the grid and boleto queries
          // filter on.
          Scenota.settipo("30");//Atualiza Variavel tipo
          Scenota.setmodelo_nota("01");

          // Agency and faturamento codes are stored like the header codes, with empty text as 0.
          Formnulo = FormcodigoAgencia.getText();
          if (Formnulo.length()==0)
          {
              Scenota.setagencia(0);
          }
          else
          {
              i = Integer.parseInt(FormcodigoAgencia.getText());
              Scenota.setagencia(i);
          }
          Formnulo = Formcodigo_fat.getText();
          if (Formnulo.length()==0)
          {
              Scenota.setfaturamento(0);
          }
          else
          {
              i = Integer.parseInt(Formcodigo_fat.getText());
              Scenota.setfaturamento(i);
          }
        }

        /**
         * Puts the screen in new-record mode. It attaches key listeners to header and lookup
         * fields, makes keys and inputs editable, keeps computed and NFSe return fields read-only,
         * enables the lookup buttons and disables the NFSe buttons, which act on a stored note.
         */
        public void HabilitaFormScenota(){
            // LimparImagem removed the listeners from the first header fields, so adding them here
            // restores F-key and Enter lookups there.
            Formcod_empresa.addKeyListener(this);
            FormrazaoCliente.addKeyListener(this);
            Formnatureza1.addKeyListener(this);
            Formcliente.addKeyListener(this);
            Formoperacao_fiscal.addKeyListener(this);
            Formcodigo_fat.addKeyListener(this);
            Formtipo_fat.addKeyListener(this);
            FormcodigoAgencia.addKeyListener(this);
            FormrazaoAgencia.addKeyListener(this);  
           
            FormrazaoCliente.setEditable(true);
            Formrazaoempresa.setEditable(true);            
            Formcod_empresa.setEditable(true);
            Formnatureza1.setEditable(true);            
            Formcliente.setEditable(true);
            Formoperacao_fiscal.setEditable(true);
            Formnossonumero.setEditable(false);
            Formtotal_faturado.setEditable(false);
            Formtot_faturado.setEditable(false);

            Formos_numero.setEditable(true);
            Formcodigo.setEditable(true);

            //dados padrao
            Formtotal_nota.setEditable(true);
            Formtotal_venda.setEditable(true);
            Formdesconto.setEditable(true);
            Formvalor_duplicata.setEditable(false);
            Formvalor_agencia.setEditable(false);
            Formliquido_faturar.setEditable(false);

            FormcodigoAgencia.setEditable(true);
            FormrazaoAgencia.setEditable(true);

            Formnfe_txt_codi.setEditable(true);
            Formnfe_txt_servi.setEditable(true);
            
            Formnr_nota_nfe.setEditable(false);
            Formcod_verificacao_nfe.setEditable(false);
            Formprotocolo_nfe.setEditable(false);
            
            Formperc_agencia.setEditable(true);        
            Formtipo_fat.setEditable(true);
            Formcodigo_fat.setEditable(true);
            
            CheckEmitida.setEnabled(false);
            CheckCancelada.setEnabled(false);
            
            jButtonLookupAgencias.setEnabled(true);
            jButtonLookupEmpresa.setEnabled(true);
            jButtonLookupCliente.setEnabled(true);
            jButtonLookupCodFiscal.setEnabled(true);
            jButtonLookupFaturamento.setEnabled(true);
            
            jButtonGeraNota.setEnabled(false);
            jButtonCancelaNota.setEnabled(false);
            jButtonConsultaNota.setEnabled(false);
            jButtonEnviaNota.setEnabled(false);
        }

        /**
         * Puts the screen in loaded-record mode after a note is shown. It removes key listeners
         * and editing from the key and lookup fields, disables the lookup buttons and enables the
         * NFSe buttons. Total venda, desconto, the description and the Piraquara fields stay
         * editable.
         */
        public void DesativaFormScenota(){
            Formcod_empresa.removeKeyListener(this);
             FormrazaoCliente.removeKeyListener(this);
            Formnatureza1.removeKeyListener(this);
            Formcliente.removeKeyListener(this);
            Formoperacao_fiscal.removeKeyListener(this);
            Formcodigo_fat.removeKeyListener(this);
            Formtipo_fat.removeKeyListener(this);
            FormcodigoAgencia.removeKeyListener(this);
            FormrazaoAgencia.removeKeyListener(this);  

            Formnatureza1.setEditable(false);
            Formcod_empresa.setEditable(false);
            Formrazaoempresa.setEditable(false);
            Formtotal_faturado.setEditable(false);
            Formtot_faturado.setEditable(false);    

            // Formos_numero becomes read-only but keeps its key listener, and a non-editable text
            // field still receives key events, so F3, F7, F8, F9 and Enter there keep browsing
            // notes.
            Formos_numero.setEditable(false);
            Formcodigo.setEditable(true);

            Formoperacao_fiscal.setEditable(false);
            Formcliente.setEditable(false);
            FormrazaoCliente.setEditable(false);
            //dados padrao
            Formtotal_nota.setEditable(true);
            Formtotal_venda.setEditable(true);
            Formdesconto.setEditable(true);
           
            //complemento
             Formnfe_txt_codi.setEditable(true);
             Formnfe_txt_servi.setEditable(true);
            //Tela Retorno  
            Formnr_nota_nfe.setEditable(false);
            Formcod_verificacao_nfe.setEditable(false);
            Formprotocolo_nfe.setEditable(false);

            FormcodigoAgencia.setEditable(false);
            FormrazaoAgencia.setEditable(false);
            Formperc_agencia.setEditable(false);        
            Formvalor_bruto.setEditable(false);
            Formliquido_faturar.setEditable(false);  
            Formtipo_fat.setEditable(false);
            Formcodigo_fat.setEditable(false);
            
            jButtonLookupAgencias.setEnabled(false);
            jButtonLookupEmpresa.setEnabled(false);
            jButtonLookupCliente.setEnabled(false);
            jButtonLookupCodFiscal.setEnabled(false);
            jButtonLookupFaturamento.setEnabled(false); 
            // A loaded note enables the NFSe buttons (a cleared screen disables them).
            jButtonGeraNota.setEnabled(true);
            jButtonCancelaNota.setEnabled(true);
            jButtonConsultaNota.setEnabled(true);
            jButtonEnviaNota.setEnabled(true);
        }
        
        /**
         * Locks the faturamento fields after a successful lookup and stops their key lookups;
         * HabilitaFormScenota reverses this.
         */
        public void DesativaFormOpec0230() {
            Formtipo_fat.setEditable(false);
            Formcodigo_fat.setEditable(false);

            Formcodigo_fat.removeKeyListener(this);
            Formtipo_fat.removeKeyListener(this);
        }

        /**
         * Locks the agency fields after a successful lookup, reversed by HabilitaFormScenota.
         */
        public void DesativaFormScefor() {
            FormcodigoAgencia.setEditable(false);
            FormrazaoAgencia.setEditable(false);

            FormcodigoAgencia.removeKeyListener(this);
            FormrazaoAgencia.removeKeyListener(this);
        }
        /**
         * Locks the company fields and stops their key lookups.
         */
        public void DesativaFormSceemp() {
            Formcod_empresa.setEditable(false);
            Formrazaoempresa.setEditable(false);

            Formcod_empresa.removeKeyListener(this);
            Formrazaoempresa.removeKeyListener(this);
        }

    // método para teste de dados
        public int ValidarDD()
        { // verifica se pode ser gravado ou nao
            // Returns 1 at the first failing check and 0 when both pass; the save paths go on only
            // with 0. The checks run on the values that AtualizarTelaBuffer just placed in
            // Scenota.
            int retornoValidacao = 0;  
            retornoValidacao   = Scenota.verificacod_empresa(0);
            if (retornoValidacao == 1) return retornoValidacao;
            
            retornoValidacao   = Scenota.verificatipo(0);
            if (retornoValidacao == 1) return retornoValidacao;
            
            return retornoValidacao;
        }   


        /**
         * Sets the Scecodfi key from the operation field. Empty text becomes 0, and text that is
         * not an integer throws NumberFormatException to the caller.
         */
        public void CampointeiroChaveOperacaoFiscal()
        {
            int i = 0;
            String Formnulo ="";   
            Formnulo = Formoperacao_fiscal.getText();
            if (Formnulo.length()==0)
            {
                Scecodfi.setcodigo_fiscal(0);
            }
            else
            {
                i = Integer.parseInt(Formoperacao_fiscal.getText());
                Scecodfi.setcodigo_fiscal(i);
            }
        }
        
        /**
         * Sets the Scecli key from the client field with the same empty and parse rules.
         */
        public void CampointeiroChaveCliente()
        {
            int i = 0;
            String Formnulo ="";   
            Formnulo = Formcliente.getText();
            if (Formnulo.length()==0)
            {
                Scecli.setcodigo(0);
            }
            else
            {
                i = Integer.parseInt(Formcliente.getText());
                Scecli.setcodigo(i);
            }
        }
        /**
         * Sets the Scefor key from the agency field with the same empty and parse rules.
         */
        public void CampointeiroChaveAgencia()
        {
            int i = 0;
            String Formnulo ="";               
            Formnulo = FormcodigoAgencia.getText();
            if (Formnulo.length()==0)
            {
                Scefor.setcodigo(0);
            }
            else
            {
                i = Integer.parseInt(FormcodigoAgencia.getText());
                Scefor.setcodigo(i);
            }
        }
        
        /**
         * Sets the Sceemp key from the company field with the same empty and parse rules.
         */
        public void CampointeiroChaveEmpresa()
        {
            int i = 0;
            String Formnulo ="";   
            Formnulo = Formcod_empresa.getText();
            if (Formnulo.length()==0)
            {
                Sceemp.setcodigo_empresa(0);
            }
            else
            {
                i = Integer.parseInt(Formcod_empresa.getText());
                Sceemp.setcodigo_empresa(i);
            }
        }
        
        /**
         * Sets the Opec0230 key from the faturamento field with the same empty and parse rules.
         */
        public void CampointeiroChaveOpec0230()
        {
            int i = 0;
            String Formnulo ="";   
            Formnulo = Formcodigo_fat.getText();
            if (Formnulo.length()==0)
            {
                Opec0230.setcodigo_fat(0);
            }
            else
            {
                i = Integer.parseInt(Formcodigo_fat.getText());
                Opec0230.setcodigo_fat(i);
            }
        }        

        //CHAVE Banco para buscar arquivo
        public void CampointeiroChave(){
            // Sets the Scenota key (type "30", company and note number) from the fields before any
            // note lookup or navigation. Empty fields become 0, so navigating from an empty screen
            // starts from company 0 and note 0.
            int i = 0;
            String Formnulo ="";
            Scenota.settipo("30");//Atualiza Variavel tipo
            Formnulo = Formcod_empresa.getText();
            if (Formnulo.length()==0)
            {
                Scenota.setcod_empresa(0);
            }
            else
            {
                i = Integer.parseInt(Formcod_empresa.getText());
                Scenota.setcod_empresa(i);
            }
            
            Formnulo = Formos_numero.getText();
            if (Formnulo.length()==0)
            {
                Scenota.setos_numero(0);
            }
            else
            {
                i = Integer.parseInt(Formos_numero.getText());
                Scenota.setos_numero(i);
            }
        }
        
   //    CODIGO E METODO PARA TRANSMISSAO DA NOTA FISCAL ELETRONICA
 
       public void TransfereNotaFiscaldeServico()
       {       
            // Generates the NFSe for the current note. It copies the screen into Scenota and
            // reloads the note by that key, then stops unless the note exists, is not cancelled
            // and is not emitted. valida_dados must return 1 and the client's city must be in
            // Tab_Municipios. It fills NFeServico from Scenota, Sceemp and Scecli, checks the
            // company's registration fields and hands the request to GeraEnviaNota.
            AtualizarTelaBuffer();//atualiza variaveis de trabalho Scenota         
            Scenota.BuscarScenota(0);
            int i = 0;//Retorno Banco            
            i = Scenota.getRetornoBancoScenota();
            
            if ( i == 0)
            {
                JOptionPane.showMessageDialog(null,"Selecione uma Nota","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }           
            if (Scenota.getcancelada().equals("S"))
            {
                JOptionPane.showMessageDialog(null,"Nota cancelada","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            } 
            if (Scenota.getemitida().equals("S"))
            {
                JOptionPane.showMessageDialog(null,"Nota fiscal eletrônica já foi gerada","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            } 
            
            // valida_dados shows its own message for the first missing field before returning 0.
            int valida = valida_dados(Scenota.getos_numero());
            if (valida == 1)
            { 
                int IssRetido = 2;
                NFeServico.LimparVariavelNFeServico();
                // The municipality is found by the city name of the client in Scecli, which buscar
                // loaded together with the note.
                Tab_Municipios.setnome(Scecli.getcidade());                
                Tab_Municipios.Buscartab_municipios_Alpha();
                i = Tab_Municipios.getRetornoBancotab_municipios();
                if ( i == 0)
                {
                    JOptionPane.showMessageDialog(null,"Municipio não cadastrado","Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                // The municipality id is trimmed and parsed as int; an id that is not numeric
                // throws NumberFormatException.
                int CodigoMunicipio = Integer.parseInt(Tab_Municipios.getid().trim());
                
                BigDecimal ValorServicos = new BigDecimal(0);
                BigDecimal ValorDeducoes = new BigDecimal(0);
                BigDecimal ValorPis = new BigDecimal(0);
                BigDecimal ValorCofins = new BigDecimal(0);
                BigDecimal ValorInss = new BigDecimal(0);
                BigDecimal ValorIr = new BigDecimal(0);
                BigDecimal ValorCsll = new BigDecimal(0);
                BigDecimal ValorIssRetido = new BigDecimal(0);
                BigDecimal OutrasRetencoes = new BigDecimal(0);
                BigDecimal BaseCalculo = new BigDecimal(0);
                BigDecimal Aliquota = new BigDecimal(0);
                BigDecimal DescontoIncondicionado = new BigDecimal(0);
                BigDecimal DescontoCondicionado = new BigDecimal(0);
                BigDecimal ValorIss = new BigDecimal(0);

                Validacao.BuscarCurrentTime();
                NFeServico.setHoraSistema(Validacao.getCurrenttimeGeral());
                // NumeroLote and Numero_os both take the note number.
                NFeServico.setNumeroLote(Scenota.getos_numero());//usa o mesmo numero da nota
                NFeServico.setNumero_os(Scenota.getos_numero());
                NFeServico.setDataEmissao(Scenota.getdata_emissao(),1);
                // Item list 107 and CNAE 6201500 are fixed values sent with every note generated
                // here.
                NFeServico.setItemListaServico(107);
                NFeServico.setCodigoMunicipio(CodigoMunicipio);
                NFeServico.setNumeroEndereco(0);

                NFeServico.setCnpj(Sceemp.getcgc());
                NFeServico.setInscricaoMunicipal(Sceemp.getinscri_municipal());
                NFeServico.setSerie_os("B");
                NFeServico.setTipo_os("1");
                NFeServico.setNaturezaOperacao(Sceemp.getnaturezaoperacao());
                NFeServico.setRegimeEspecialTributacao(Sceemp.getregime_trib());
                NFeServico.setOptanteSimplesNacional(Sceemp.getsimples_federal());
                NFeServico.setIncentivadorCultural(Sceemp.getincentivador_cut());
                NFeServico.setStatus("1");//padrao normal
                NFeServico.setObservacao(Scenota.getobservacao());
                // Service value, tax base and net NFSe value all use the note's liquido_faturar;
                // the other amounts sent are the zero values declared above.
                NFeServico.setValorServicos(Scenota.getliquido_faturar());
                NFeServico.setValorDeducoes(ValorDeducoes);
                NFeServico.setValorPis(ValorPis);
                NFeServico.setValorCofins(ValorCofins);
                NFeServico.setValorInss(ValorInss);
                NFeServico.setValorIr(ValorIr);
                NFeServico.setValorCsll(ValorCsll);
                NFeServico.setIssRetido(IssRetido);
                NFeServico.setValorIss(ValorIss);
                NFeServico.setValorIssRetido(ValorIssRetido);
                NFeServico.setOutrasRetencoes(OutrasRetencoes);
                NFeServico.setBaseCalculo(Scenota.getliquido_faturar());
                
                // BigDecimal.divide without a scale or rounding mode is exact and throws
                // ArithmeticException when the quotient has no terminating decimal expansion.
                NFeServico.setAliquota(Sceemp.getpercentual_iss().divide(Validacao.CEM));
                
                NFeServico.setValorLiquidoNfse(Scenota.getliquido_faturar());
                NFeServico.setDescontoIncondicionado(DescontoIncondicionado);
                NFeServico.setDescontoCondicionado(DescontoCondicionado);
                NFeServico.setDiscriminacao(Validacao.TiraAcento(Scenota.getobservacao()));
                NFeServico.setCnpjPrestador(Sceemp.getcgc());
                NFeServico.setInscricaoMunicipalPrestador(Sceemp.getinscri_municipal());
                // The client's document is trimmed, and name, address and district go through
                // Validacao.TiraAcento before being sent.
                NFeServico.setCpfTomador(Scecli.getcgc_cpf().trim());
                NFeServico.setRazaoSocialTomador(Validacao.TiraAcento(Scecli.getrazao()));
                NFeServico.setEndereco(Validacao.TiraAcento(Scecli.getendereco()));
                NFeServico.setComplemento("");
                NFeServico.setBairro(Validacao.TiraAcento(Scecli.getbairro()));
                NFeServico.setUnidadeFederacao(Scecli.getuf());
                NFeServico.setCep(Scecli.getcep());
                NFeServico.setTelefone(Scecli.getfone());
                NFeServico.setEmail(Scecli.getemail());
                NFeServico.setCodigoCnae(6201500);
                
                // These checks run after NFeServico is filled and stop the request when the note
                // number is below 1 or a company registration field is empty, each with its own
                // message.
                if (Scenota.getos_numero() < 1)
                {
                    JOptionPane.showMessageDialog(null,"Nº lote e/ou nº nota inválido","Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                if (Sceemp.getcgc().equals(""))
                {
                    JOptionPane.showMessageDialog(null,"Cadastro Empresa - CNPJ inválido","Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                if (Sceemp.getinscri_municipal().equals(""))
                {
                    JOptionPane.showMessageDialog(null,"Cadastro Empresa - Inscrição municipal inválida","Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                if (Sceemp.getnaturezaoperacao().equals(""))
                {
                    JOptionPane.showMessageDialog(null,"Cadastro Empresa - Natureza da operação inválida","Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                if (Sceemp.getregime_trib().equals(""))
                {
                    JOptionPane.showMessageDialog(null,"Cadastro Empresa - Regime tributação inválido","Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                if (Sceemp.getsimples_federal().equals(""))
                {
                    JOptionPane.showMessageDialog(null,"Cadastro Empresa - Optante simples inválido","Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                if (Sceemp.getincentivador_cut().equals(""))
                {
                    JOptionPane.showMessageDialog(null,"Cadastro Empresa - Incentivador cultura inválido","Operador", JOptionPane.ERROR_MESSAGE);
                    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                // GeraEnviaNota receives the lote, the note number, the company CNPJ and municipal
                // registration, the company code and the client's fis_jur value.
                GeraEnviaNota GeraEnviaNota1 = new GeraEnviaNota();
                GeraEnviaNota1.GeraEnviaNota(NFeServico.getNumeroLote(),NFeServico.getNumero_os(),NFeServico.getCnpj(),NFeServico.getInscricaoMunicipal(),
                        Scenota.getcod_empresa(),Scecli.getfis_jur());
            }
            // Also reached when valida_dados returned 0, after that method showed its message.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));   
       } 
       
      /**
       * Cancels the note's NFSe. It reloads the note, stops when the note is missing or already
       * cancelled, and finds the client's municipality. NFeServico gets only the note number,
       * CNPJ, municipal registration and municipality, the company fields are checked, and
       * CancelaNota is called. The emitted flag is not checked here.
       */
      public void CanceleNotaFiscaldeServico()
       {
            AtualizarTelaBuffer();//atualiza variaveis de trabalho Scenota         
            Scenota.BuscarScenota(0);
            int i = 0;//Retorno Banco            
            i = Scenota.getRetornoBancoScenota();
            
            if ( i == 0)
            {
                JOptionPane.showMessageDialog(null,"Selecione uma Nota","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            
            if (Scenota.getcancelada().equals("S"))
            {
                JOptionPane.showMessageDialog(null,"Nota já cancelada","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            } 
           
            Tab_Municipios.setnome(Scecli.getcidade());                
            Tab_Municipios.Buscartab_municipios_Alpha();
            i = Tab_Municipios.getRetornoBancotab_municipios();
            if ( i == 0)
            {
                JOptionPane.showMessageDialog(null,"Municipio não cadastrado","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            // Same municipality lookup as generation; the id becomes the municipality code sent
            // with the cancellation.
            int CodigoMunicipio = Integer.parseInt(Tab_Municipios.getid().trim());
            NFeServico.LimparVariavelNFeServico();
            NFeServico.setNumero_os(Scenota.getos_numero());//Cancelamento
            NFeServico.setCnpj(Sceemp.getcgc());
            NFeServico.setInscricaoMunicipal(Sceemp.getinscri_municipal());
            NFeServico.setCodigoMunicipio(CodigoMunicipio);
            
            if (Scenota.getos_numero() < 1)
            {
                JOptionPane.showMessageDialog(null,"Nº da nota inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (Scenota.getos_numero() < 1)
            {
                JOptionPane.showMessageDialog(null,"Nº lote e/ou nº nota inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (Sceemp.getcgc().equals(""))
            {
                JOptionPane.showMessageDialog(null,"Cadastro Empresa - CNPJ inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (Sceemp.getinscri_municipal().equals(""))
            {
                JOptionPane.showMessageDialog(null,"Cadastro Empresa - Inscrição municipal inválida","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (Sceemp.getnaturezaoperacao().equals(""))
            {
                JOptionPane.showMessageDialog(null,"Cadastro Empresa - Natureza da operação inválida","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (Sceemp.getregime_trib().equals(""))
            {
                JOptionPane.showMessageDialog(null,"Cadastro Empresa - Regime tributação inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (Sceemp.getsimples_federal().equals(""))
            {
                JOptionPane.showMessageDialog(null,"Cadastro Empresa - Optante simples inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (Sceemp.getincentivador_cut().equals(""))
            {
                JOptionPane.showMessageDialog(null,"Cadastro Empresa - Incentivador cultura inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            
            // CancelaNota receives the stored NFSe number, the company data and the note's company
            // and number.
            CancelaNota CancelaNota1 = new CancelaNota();
            CancelaNota1.CancelaNota(Scenota.getnr_nota_nfe(),NFeServico.getCnpj(),NFeServico.getInscricaoMunicipal(),NFeServico.getCodigoMunicipio(),Scenota.getcod_empresa(),Scenota.getos_numero());
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
       }
       
       /**
        * Queries the NFSe of the current note. After the same reload and municipality lookup as
        * the other actions, it fills NFeServico as generation does. ConsultaNota itself receives
        * only the company CNPJ, the stored NFSe number and the verification code.
        */
       public void ConsultaNotaFiscaldeServico()
       { 
            AtualizarTelaBuffer();//atualiza variaveis de trabalho Scenota         
            Scenota.BuscarScenota(0);
            int i = 0;//Retorno Banco            
            i = Scenota.getRetornoBancoScenota();
            
            if ( i == 0)
            {
                JOptionPane.showMessageDialog(null,"Selecione uma Nota","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
       
            Tab_Municipios.setnome(Scecli.getcidade());                
            Tab_Municipios.Buscartab_municipios_Alpha();
            i = Tab_Municipios.getRetornoBancotab_municipios();
            if ( i == 0)
            {
               JOptionPane.showMessageDialog(null,"Municipio não cadastrado","Operador", JOptionPane.ERROR_MESSAGE);
               pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
               return;
            }
            int CodigoMunicipio = Integer.parseInt(Tab_Municipios.getid().trim());
            NFeServico.LimparVariavelNFeServico();
            NFeServico.setNumero_os(Scenota.getos_numero());
            NFeServico.setNumeroLote(Scenota.getos_numero());
            
            NFeServico.setCnpj(Sceemp.getcgc());
            NFeServico.setInscricaoMunicipal(Sceemp.getinscri_municipal());
            NFeServico.setCodigoMunicipio(CodigoMunicipio);
           
            int IssRetido = 2;            
            BigDecimal ValorServicos = new BigDecimal(0);
            BigDecimal ValorDeducoes = new BigDecimal(0);
            BigDecimal ValorPis = new BigDecimal(0);
            BigDecimal ValorCofins = new BigDecimal(0);
            BigDecimal ValorInss = new BigDecimal(0);
            BigDecimal ValorIr = new BigDecimal(0);
            BigDecimal ValorCsll = new BigDecimal(0);
            BigDecimal ValorIssRetido = new BigDecimal(0);
            BigDecimal OutrasRetencoes = new BigDecimal(0);
            BigDecimal BaseCalculo = new BigDecimal(0);
            BigDecimal Aliquota = new BigDecimal(0);
            BigDecimal DescontoIncondicionado = new BigDecimal(0);
            BigDecimal DescontoCondicionado = new BigDecimal(0);
            BigDecimal ValorIss = new BigDecimal(0);
            Validacao.BuscarCurrentTime();
            
            NFeServico.setHoraSistema(Validacao.getCurrenttimeGeral());
            NFeServico.setNumeroLote(Scenota.getos_numero());//usa o mesmo numero da nota
            NFeServico.setNumero_os(Scenota.getos_numero());
            NFeServico.setDataEmissao(Scenota.getdata_emissao(),1);
            NFeServico.setItemListaServico(107);
            NFeServico.setCodigoMunicipio(CodigoMunicipio);
            NFeServico.setNumeroEndereco(0);

            NFeServico.setCnpj(Sceemp.getcgc());
            NFeServico.setInscricaoMunicipal(Sceemp.getinscri_municipal());
            NFeServico.setSerie_os("B");
            NFeServico.setTipo_os("1");
            NFeServico.setNaturezaOperacao(Sceemp.getnaturezaoperacao());
            NFeServico.setRegimeEspecialTributacao(Sceemp.getregime_trib());
            NFeServico.setOptanteSimplesNacional(Sceemp.getsimples_federal());
            NFeServico.setIncentivadorCultural(Sceemp.getincentivador_cut());
            NFeServico.setStatus("1");//padrao normal
           
            NFeServico.setValorServicos(Scenota.getliquido_faturar());
            NFeServico.setValorDeducoes(ValorDeducoes);
            NFeServico.setValorPis(ValorPis);
            NFeServico.setValorCofins(ValorCofins);
            NFeServico.setValorInss(ValorInss);
            NFeServico.setValorIr(ValorIr);
            NFeServico.setValorCsll(ValorCsll);
            NFeServico.setIssRetido(IssRetido);
            NFeServico.setValorIss(ValorIss);
            NFeServico.setValorIssRetido(ValorIssRetido);
            NFeServico.setOutrasRetencoes(OutrasRetencoes);
            NFeServico.setBaseCalculo(Scenota.getliquido_faturar());
           
            NFeServico.setAliquota(Sceemp.getpercentual_iss().divide(Validacao.CEM));
            NFeServico.setValorLiquidoNfse(Scenota.getliquido_faturar());

            NFeServico.setDescontoIncondicionado(DescontoIncondicionado);
            NFeServico.setDescontoCondicionado(DescontoCondicionado);
            NFeServico.setDiscriminacao(Validacao.TiraAcento(Scenota.getobservacao()));
            NFeServico.setCnpjPrestador(Sceemp.getcgc());
            NFeServico.setInscricaoMunicipalPrestador(Sceemp.getinscri_municipal());
          
            NFeServico.setCpfTomador(Scecli.getcgc_cpf().trim());
            NFeServico.setRazaoSocialTomador(Validacao.TiraAcento(Scecli.getrazao()));
            NFeServico.setEndereco(Validacao.TiraAcento(Scecli.getendereco()));
            NFeServico.setComplemento("");
           
            NFeServico.setBairro(Validacao.TiraAcento(Scecli.getbairro()));
            NFeServico.setUnidadeFederacao(Scecli.getuf());
            NFeServico.setCep(Scecli.getcep());
            NFeServico.setTelefone(Scecli.getfone());
            NFeServico.setEmail(Scecli.getemail());
            NFeServico.setCodigoCnae(6201500);
            
            // A note number below 1 stops the query.
            if (Scenota.getos_numero() < 1)
            {
                JOptionPane.showMessageDialog(null,"Nº da nota inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            
            ConsultaNota ConsultaNota1 = new ConsultaNota();
            ConsultaNota1.ConsultaNota(NFeServico.getCnpj(),Scenota.getnr_nota_nfe(),Scenota.getcod_verificacao_nfe());    
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            
       }
       
       /**
        * E-mails the generated NFSe to the client. The note must exist and have emitida other than
        * "N". The client's e-mail is lowercased and trimmed and must not be empty. The company's
        * sender address, SMTP server, user and password must all be filled before EnviaNotaEmail
        * runs.
        */
       public void EnviaNotaFiscaldeServico()
       { 
            AtualizarTelaBuffer();
            Scenota.BuscarScenota(0);
            int i = 0;//Retorno Banco            
            i = Scenota.getRetornoBancoScenota();
            
            if ( i == 0)
            {
                JOptionPane.showMessageDialog(null,"Selecione uma Nota","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            // Generation refuses notes already marked "S", and this check refuses notes still
            // marked "N".
            if (Scenota.getemitida().equals("N"))
            {
                JOptionPane.showMessageDialog(null,"Nota fiscal eletrônica não foi gerada","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            } 
            
            Scecli.setcodigo(Scenota.getcodigo());
            // Unlike the other NFSe actions, this reloads the client from the note's client code,
            // so the address comes from the note and not from the last client lookup.
            Scecli.BuscarScecli(1);
            String email ="";
            
            email = Scecli.getemail();            
            email = email.toLowerCase().trim();
            
            if (email.equals(""))
            {
                JOptionPane.showMessageDialog(null,"E-mail cliente inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (Scenota.getos_numero() < 1)
            {
                JOptionPane.showMessageDialog(null,"Nº da nota inválido","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
           //BUSCAR EMPRESA
            Sceemp.setcodigo_empresa(Scenota.getcod_empresa());
            // The company is reloaded from the note's company code, so the mail settings belong to
            // the note's company.
            Sceemp.BuscarSceemp(0);
            
            String origem   = "";
            String smtp     = "";
            String usuario  = "";
            String senha    = "";
            
            origem  = Sceemp.getendereco_email().trim();
            smtp    = Sceemp.getsmtp_email().trim();
            usuario = Sceemp.getusuario_email().trim();
            senha   = Sceemp.getsenha_email().trim();
            
           
            // Each empty mail setting stops with a message naming it.
            if (origem.equals(""))
            {
               JOptionPane.showMessageDialog(null,"Cadastro Empresa Inválido, Email Origem, Envio NFe por Email","Operador", JOptionPane.ERROR_MESSAGE);
               pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
               return;
            }
            if (smtp.equals(""))
            {
               JOptionPane.showMessageDialog(null,"Cadastro Empresa Inválido, Servidor SMTP, Envio NFe por Email","Operador", JOptionPane.ERROR_MESSAGE);
               pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
               return;
            }
            if (usuario.equals(""))
            {
               JOptionPane.showMessageDialog(null,"Cadastro Empresa Inválido, Usuario, Envio NFe por Email","Operador", JOptionPane.ERROR_MESSAGE);
               pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
               return;
            }
            if (senha.equals(""))
            {
               JOptionPane.showMessageDialog(null,"Cadastro Empresa Inválido, Senha, Envio NFe por Email","Operador", JOptionPane.ERROR_MESSAGE);
               pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
               return;
            }
           
            EnviaNotaEmail EnviaNotaEmail1 = new EnviaNotaEmail();
            EnviaNotaEmail1.EnviaNotaEmail(Sceemp.getcgc(),Scenota.getnr_nota_nfe(),Scenota.getcod_verificacao_nfe(),email,origem,usuario,senha,smtp);    
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
       }
   
   //impressao do boleto bancario da duplicata selecionada
   
       public void ImprimirBoleto(){                  

            // Prints the bank slip for the installment selected in the grid. It reads that
            // installment's bank data and builds the barcode lines and check digit. A second query
            // joining installment, bank, company, note and client supplies the report's rows, and
            // BoletoServico.jasper is filled with these rows and the parameters and shown in
            // JasperViewer.
            int ver_linha = 0;                   
            ver_linha = jTableDuplicata.getSelectedRow();           
            
            if (ver_linha < 0)
            {             
                JOptionPane.showMessageDialog(null, "Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
                return;
            } 
            Object objetoGridColuna1 = jTableDuplicata.getValueAt(jTableDuplicata.getSelectedRow(), 0); 
            String duplicagrid = objetoGridColuna1.toString();
            // Column 0 holds the installment number; the view index from getSelectedRow stays
            // correct after sorting.
            int NumeroDuplicata = Integer.parseInt(duplicagrid);
           
            Object[] options = {"Sim","Não"};
            int fecha = 0;

            fecha  = JOptionPane.showOptionDialog(null,
                           "Confirma Emissão ?",
                           "Operador",
                           JOptionPane.YES_NO_OPTION,
                           JOptionPane.QUESTION_MESSAGE,
                           null,
                           options,
                           options[0]);
            
            // Only the "Não" answer (index 1) stops here; closing the dialog returns -1 and the
            // emission continues.
            if (fecha==1){
                return;
            }

            int resultado = 0;
            Date dataFormatadaEmissao = null;
            Date dataFormatadaVencimento = null;
            BigDecimal valor1 = new BigDecimal(0);

            int parcela = 0;
            String bloqueto_nr = "";
            String agencia = "";
            String cedente = "";
            String carteira = "";
            String razaosocialued = "";
            String liquidado = "";
            String via = "";
            String mensage1 = "";
            String mensage2 = "";
            String mensage3 = "";
            String mensage4 = "";
            Date vencimento = new Date();
            String retornou1 = null;
            String retornou2 = null;

            // con1 serves the first query and is later passed to the report as REPORT_CONNECTION.
            Connection con1 = Conexao.obterConexao();
            Statement st1 = null;

            // F. Buscar dados para imprimir                
                  
           try {

               // Reads agency, account, carteira, value, due date and bloquete of the chosen
               // installment of this note, joined to its bank by forma.
               st1 = con1.createStatement();
               String q = "";
               q = q + " select scebanco.cod_agencia , scebanco.conta , scebanco.carteira, scedupli.valor_titulo,   ";
               q = q + " scedupli.data_vencimento ,   scedupli.bloquete    ";
               q = q + " from  scedupli   ";
               q = q + " inner join scebanco on scedupli.forma = scebanco.codigo_contabil  ";
               q = q + " where scedupli.cod_empresa = '"+Scenota.getcod_empresa()+"' ";
               q = q + " and scedupli.tipo = '30'   ";
               q = q + " and scedupli.os_numero = '"+Scenota.getos_numero()+"' ";
               q = q + " and  scedupli.nr_dupli = '"+NumeroDuplicata+"' ";
               q = q + " and scedupli.forma = scebanco.codigo_contabil ";
                 
               ResultSet rs1 = st1.executeQuery(q);
                 
               // Only the first matching row is read. With no match, agency, account, carteira and
               // bloquete stay empty, the value stays 0 and the due date stays the current date.
               if(rs1.next()){
                   agencia      = rs1.getString(1).trim();
                   cedente      = rs1.getString(2).trim();
                   carteira     = rs1.getString(3).trim();
                   valor1        = rs1.getBigDecimal(4);
                   vencimento   = rs1.getDate(5);
                   bloqueto_nr  = rs1.getString(6).trim();    
               }
           } catch (SQLException e3) {
               // After a database error the message is shown and the method goes on with the
               // default values.
               JOptionPane.showMessageDialog(null, "  Boleto Erro 3 "+"\n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }catch (Exception e4) {
               JOptionPane.showMessageDialog(null, "  Boleto Erro 4 "+"\n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }

           if(liquidado.equals("S")){
              JOptionPane.showMessageDialog(null, "  Serviço já liquidado ", "Operador", JOptionPane.ERROR_MESSAGE);
              return;
           }
           String banco = "001";
           // Codigo_barra11 receives due date, value, bloquete, agency, account, carteira and the
           // bank code; its two strings go to the report as para1 and para2.
           Codigo_barra11 cod_barr =  new Codigo_barra11(vencimento,valor1,bloqueto_nr,agencia,cedente,carteira,banco);
           retornou1 =  cod_barr.returnString1();
           retornou2 =  cod_barr.returnString2();

           // Modulo11 runs over the bloquete number after Validacao.preencheZerosEsquerda with 43
           // as argument, and its digit is added to bloquete in the report query below.
           Modulo11 DigitoVerificador =  new Modulo11(Validacao.preencheZerosEsquerda(bloqueto_nr,43));
           String digito_boleto = DigitoVerificador.returnString();

           // Report parameters: the barcode lines, the installment number, two fixed notice texts
           // and four message lines that stay empty here.
           HashMap parameters = new HashMap();
           parameters.put("para1",retornou1);
           parameters.put("para2",retornou2);
           parameters.put("protocolo",NumeroDuplicata);
           parameters.put("para12","APÓS VENCIMENTO COBRAR 0.033% DE JUROS AO DIA E MULTA DE 2%");
           parameters.put("para13","DEPÓSITO EFET. EM C/C NÃO SERÁ PROCESSADO POR NOSSO SISTEMA");

           // nota_fiscal joins the NFSe number and the installment number with a hyphen, each
           // passed through preencheZerosEsquerda with 4 and 2 as arguments.
           String parametro_nota = Validacao.preencheZerosEsquerda(Integer.toString(Scenota.getnr_nota_nfe()),4);
           parametro_nota = parametro_nota+"-"+Validacao.preencheZerosEsquerda(Integer.toString(NumeroDuplicata),2);
           parameters.put("nota_fiscal",parametro_nota);
           parameters.put("para15",mensage1);
           parameters.put("para16",mensage2);
           parameters.put("para17",mensage3);
           parameters.put("para18",mensage4);
           String q  = "";
           q = q + " select scebanco.dg_agencia , scebanco.dg_cedente , scebanco.variacao, scebanco.carteira, scebanco.cod_agencia as agencia, scebanco.conta as cedente , " ;
           // The check digit is placed into the select text, so the report's bloquete column reads
           // as bloquete, a hyphen and the digit.
           q = q + " scenota.nr_nota_nfe    as protocolo , scedupli.data_vencimento as data_ven_bloq, (scedupli.bloquete || '-' ||"+"'"+digito_boleto+"'"+" ) as bloquete," ;
           q = q + " scedupli.valor_titulo  as valor_liquido  ,  scecli.razao as nome  , ";
           q = q + " scecli.cgc_cpf as cpf, scecli.endereco, scecli.cep , scecli.cidade, scecli.cidade ,scecli.uf as estado , ";
           q = q + " sceemp.razao as polo, sceemp.cgc as cgc  , sceemp.endereco as end070 ," ;
           q = q + " sceemp.cep  as cep070, sceemp.fone1 as fone070 , sceemp.fax as fax070 ,";
           q = q + " sceemp.uf as uf070 , sceemp.cidade as cid070,  scenota.observacao ";
           q = q + " from  scedupli  ";
           q = q + " inner join scebanco on scedupli.forma = scebanco.codigo_contabil ";
           q = q + " inner join sceemp   on scedupli.cod_empresa = sceemp.codigo_empresa ";
           q = q + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )  ";
           q = q + " INNER JOIN scecli   ON  scecli.codigo = scenota.codigo";
           q = q + " where scedupli.cod_empresa = '"+Scenota.getcod_empresa()+"' ";
           q = q + " and scedupli.tipo = '30'   ";
           q = q + " and scedupli.os_numero = '"+Scenota.getos_numero()+"' ";
           q = q + " and scedupli.nr_dupli = '"+NumeroDuplicata+"' ";
           q = q + " and scedupli.forma = scebanco.codigo_contabil ";
     
           // JRResultSetDataSource matches report fields to column names, so aliases such as nome,
           // cpf, polo, cgc, end070 and bloquete must match the field names in the report.
           ResultSet rs2 = Conexao.execSQL(q);

           JRResultSetDataSource jrRS1   = new JRResultSetDataSource(rs2);
      
           // getResourceAsStream returns null when the compiled report is missing; the fill then
           // fails, the catch shows a message, impressao stays null and the method returns without
           // a viewer.
           InputStream aki = getClass().getClassLoader().getResourceAsStream("sce10000/relatorio/BoletoServico.jasper");

           URL webimagem = getClass().getResource("/geral/imagem/jm_02.png");

           // REPORT_CONNECTION is the JasperReports built-in parameter that gives the report a
           // JDBC connection for its own queries.
           parameters.put("REPORT_CONNECTION", con1);
           // getResource returns null when the image is missing, and toString then throws, so the
           // logo must be on the classpath.
           parameters.put("CAMINHO_IMAGEM", webimagem.toString());

           JasperPrint impressao = null;
           try {
               impressao = JasperFillManager.fillReport(aki, parameters, jrRS1);
           } catch (JRException e1) {
               JOptionPane.showMessageDialog(null, "Erro 1 ao gerar relatório !\n"+e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           } catch (Exception e2) {
               JOptionPane.showMessageDialog(null, "Erro 2 ao gerar relatório !\n"+e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }       

           // A failed fill leaves impressao null, and the method ends after the error message.
           if (impressao == null) {
               return;
           }
           // The false argument keeps the application running when the viewer window is closed.
           JasperViewer viewer = new JasperViewer(impressao,false);  
           viewer.setVisible(true);
   }
   
        public void keyTyped(KeyEvent e) {
        }   
        
        private BigDecimal valorfaturado001 = new BigDecimal(0);
        private BigDecimal valortotalfaturado = new BigDecimal(0);
        
        
    //Filtro extensao de arquivos    
        class Filtro extends FileFilter {
            /**
             * File chooser filter that accepts directories and names ending in .txt or .TXT; mixed
             * case such as .Txt is rejected. getDescription gives the text the chooser shows for
             * it.
             */
            public boolean accept(File file) {
                if (file.isDirectory())
                    return true;

                String filename = file.getName();
                if (!filename.endsWith(".txt") && !filename.endsWith(".TXT"))//texto
                    return false;
                    return true;
            }
            public String getDescription() {
                return "*.txt";
            }
        }
        
   // valida os dados de cliente e empresa exigidos para gerar a nota; 1 = ok, 0 = invalido
   public int valida_dados(int os_numeros)
   {
       // Checks that the client and company data the NFSe needs are filled, returning 0 after
       // showing a message for the first missing field. Each row's values are reset, trimmed and
       // then tested in a fixed order, so the first empty one decides the message.
       String razao = "";
       String cgc_cpf = "";
       String endereco = "";             
       String bairro = "";
       String cidade = "";
       String uf = "";
       String cep = "";
       String email = "";
       String fone = "";
       
       String origem = "";
       String smtp = "";
       String usuario = "";
       String senha = "";
       int os_nr = 0;
       String obs ="";
       
       int total = 0;
        
       String sql = "";
       sql = sql+" select ";
       sql = sql+" scecli.cgc_cpf , ";
       sql = sql+" scecli.razao , ";
       sql = sql+" scecli.endereco , ";
       sql = sql+" scecli.bairro , ";
       sql = sql+" scecli.cidade , ";
       sql = sql+" scecli.uf , ";
       sql = sql+" scecli.cep , ";
       sql = sql+" scecli.email , ";
       sql = sql+" scecli.fone , ";
       sql = sql+" sceemp.endereco_email , ";
       sql = sql+" sceemp.smtp_email , ";
       sql = sql+" sceemp.usuario_email , ";
       sql = sql+" sceemp.senha_email , ";
       sql = sql+" scenota.os_numero , ";
       sql = sql+" scenota.observacao as obs ";
       sql = sql+" from sceemp , scenota ";
       sql = sql+" inner join scecli on scecli.codigo = scenota.codigo ";
       // Notes are matched by os_numero alone, without company or type, and tied to their company
       // and client by the joins, so notes with this number in every company are checked.
       sql = sql+" where scenota.os_numero = "+os_numeros+" ";
       sql = sql+" and sceemp.codigo_empresa = scenota.cod_empresa ";
       sql = sql+" order by scenota.cod_empresa , scenota.os_numero ; ";
        
       //Conexao
       Connection con = Conexao.obterConexao();
        
        try {
             
       // Puxar Scenotas e seus dados da empresa
       Statement st = con.createStatement();
       ResultSet rs = st.executeQuery(sql);

       while (rs.next()){
            total++;
            if(total == 0){                  
                JOptionPane.showMessageDialog(null,"Nenhuma nota para enviar","Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return 0;
            }
            
            razao = "";
            cgc_cpf = "";
            endereco = "";
            bairro = "";
            cidade = "";
            uf = "";
            cep = "";
            email = "";
            fone = "";
            
            origem = "";
            smtp = "";
            usuario = "";
            senha = "";
            os_nr = 0;
            obs ="";

            // Each column is trimmed, so a NULL column makes trim throw, and the general catch
            // reports it as "Erro 4".
            cgc_cpf = rs.getString(1).trim();
            razao = rs.getString(2).trim();
            endereco = rs.getString(3).trim();
            bairro = rs.getString(4).trim();
            cidade = rs.getString(5).trim();
            uf = rs.getString(6).trim();
            cep = rs.getString(7).trim();
            email = rs.getString(8).trim().toLowerCase();
            // The regex removes underscores, parentheses and hyphens and keeps spaces: "(00)
            // 1234-5678" becomes "00 12345678". A phone made only of these mask characters becomes
            // empty and fails the check below.
            fone = rs.getString(9).trim().replaceAll("[_()-]","");
            
            origem = rs.getString(10).trim();
            smtp = rs.getString(11).trim();
            usuario = rs.getString(12).trim();
            senha = rs.getString(13).trim();
            os_nr = rs.getInt(14);
            obs = rs.getString(15).trim();

        // The company mail settings are required here as well as client data, matching what
        // EnviaNotaFiscaldeServico needs to send the NFSe by e-mail.
        if(email.equals("")){
            JOptionPane.showMessageDialog(null,"E-mail do cliente "+razao+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(cgc_cpf.equals("")){
            JOptionPane.showMessageDialog(null,"CPF ou CNPJ do cliente "+razao+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(razao.equals("")){
            JOptionPane.showMessageDialog(null,"Razão do cliente "+cgc_cpf+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(bairro.equals("")){
            JOptionPane.showMessageDialog(null,"Bairro do cliente "+razao+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(cidade.equals("")){
            JOptionPane.showMessageDialog(null,"Cidade do cliente "+razao+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(uf.equals("")){
            JOptionPane.showMessageDialog(null,"Estado do cliente "+razao+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(cep.equals("")){
            JOptionPane.showMessageDialog(null,"CEP do cliente "+razao+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(endereco.equals("")){
            JOptionPane.showMessageDialog(null,"Endereço do cliente "+razao+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(fone.equals("")){
            JOptionPane.showMessageDialog(null,"Telefone do cliente "+razao+" inválido","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(origem.equals("")){
            JOptionPane.showMessageDialog(null,"Cadastro Empresa Inválido, Email Origem, Envio NFe por Email","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(smtp.equals("")){
            JOptionPane.showMessageDialog(null,"Cadastro Empresa Inválido, Servidor SMTP, Envio NFe por Email","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(usuario.equals("")){
            JOptionPane.showMessageDialog(null,"Cadastro Empresa Inválido, Usuario, Envio NFe por Email","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        if(senha.equals("")){
            JOptionPane.showMessageDialog(null,"Cadastro Empresa Inválido, Senha, Envio NFe por Email","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }
        // The observation becomes the NFSe description, so an empty one is rejected.
        if(obs.equals("")){
            JOptionPane.showMessageDialog(null,"Campo Observação da nota "+os_nr+" inválido !","Operador", JOptionPane.ERROR_MESSAGE);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return 0;
        }       
      }    
            st.close();
            con.close();
            rs.close();
             
        }catch(SQLException e3) {
        JOptionPane.showMessageDialog(null, "JFin30000 - Erro 3 ! \n"+e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        } catch(Exception e4) {
        JOptionPane.showMessageDialog(null, "JFin30000 - Erro 4 ! \n"+e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
       return 1;  
    }

// Botoes da tela e da barra de ferramentas
 @Override
 public void actionPerformed(ActionEvent e) {
     // Finds the pressed button by comparing the event source with each field. The checks are
     // independent ifs, but a source matches at most one button, so one action runs per click.
     Object o = e.getSource();
     
     // Boleto printing needs a grid row selected.
     if (o == jButtonBoleto){
        ImprimirBoleto();
     }
     
     // Each lookup helper opens its window with the string "JFin30000".
     if (o == jButtonLookupAgencias) {
            Scefor.criarTelaLookupAgencia("JFin30000");
        }
     if (o == jButtonLookupCliente) {
            Scecli.criarTelaLookupCliente("JFin30000");
        }
     if (o == jButtonLookupEmpresa) {
            Sceemp.criarTelaLookupEmpresa("JFin30000");
        }
     if (o == jButtonLookupCodFiscal) {
            Scecodfi.criarTelaLookupCodigofiscal("JFin30000");
        }
     if (o == jButtonLookupFaturamento) {
            Opec0230.criarTelaLookupFaturamento("JFin30000");
        }
     if (o == jButtonAlterarMovimento) {
            MovimentoAlteracaoDuplicata();
            }
     if (o == jButtonInserirMovimento)
        {
           CriarTelaFaturamento();
        }
     // DadosNota().data_expira_certificado() returning 0 stops the action before the wait cursor
     // is set; otherwise the wait cursor stays until the action method resets it.
     if (o == this.jButtonGeraNota)
        {
            int data = new DadosNota().data_expira_certificado();
            if (data == 0){
                return;
            }
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            TransfereNotaFiscaldeServico();
        }
     if (o == this.jButtonCancelaNota)
        {
            int data = new DadosNota().data_expira_certificado();
            if (data == 0){
                return;
            }
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            CanceleNotaFiscaldeServico();            
        }
     if (o == this.jButtonConsultaNota)
        {
            int data = new DadosNota().data_expira_certificado();
            if (data == 0){
                return;
            }
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            ConsultaNotaFiscaldeServico();
        }
     if (o == this.jButtonEnviaNota)
        {
            int data = new DadosNota().data_expira_certificado();
            if (data == 0){
                return;
            }
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            EnviaNotaFiscaldeServico();
        }

//Barra de Ferramentas
        if (o == this.jButtonExclui)
        { // Exclusao proibida
            // Deleting notes is refused here and by F6.
            JOptionPane.showMessageDialog(null,"Proibido Exclusão ","Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Saves the note. It copies the screen into Scenota and validates it, and the result of
        // the last Scenota lookup then decides the operation: retorno 0 inserts after
        // confirmation, anything else updates. Insert copies the fields again, takes the next note
        // number from the counter, and only then calls IncluirScenota, so the number stored is the
        // new one.
        if (o == this.jButtonSalva)
        { // Salvar registro
            AtualizarTelaBuffer();//atualiza variaveis de trabalho Scenota         
            int Keysave = ValidarDD();
            if (Keysave == 0)
            {
                int i = 0;//Retorno Banco            
                i = Scenota.getRetornoBancoScenota();
                if ( i == 0)
                {
                    Object[] options = {"Sim","Não"};
                    int fecha = 0;
                    fecha  = JOptionPane.showOptionDialog(null,
                                   "Confirma inclusão ?",
                                   "Operador",
                                   JOptionPane.YES_NO_OPTION,
                                   JOptionPane.QUESTION_MESSAGE,
                                   null,
                                   options,
                                   options[0]);
                    // Option 0 is "Sim"; any other answer leaves the database untouched.
                    if (fecha==0){
                        AtualizarTelaBuffer();
                        UpdateScedefiAtualizarOSnumero();
                        Scenota.IncluirScenota(1);
                    }
                }
                else
                {
                    Object[] options = {"Sim","Não"};
                    int fecha = 0;
                    fecha  = JOptionPane.showOptionDialog(null,
                                "Confirma Alteração ?",
                                "Operador",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null,
                                options,
                                options[0]);
                    if (fecha==0){
                        AtualizarTelaBuffer();
                        Scenota.AlterarScenota(1);
                    }
                } 
            }
        }
        // Clears and re-enables the screen and also empties the grid, which LimparImagem leaves as
        // it is.
        if (o == this.jButtonLimpa) { // Limpar tela
            LimparImagem();
            HabilitaFormScenota();
            TableModelDuplicata.setRowCount(0);
        }

        // Navigation starts from the company and note number in the fields, moves Scenota to the
        // previous, next, last or first note and shows it in loaded-record mode.
        if (o == this.jButtonAnterior){
            CampointeiroChave();
            Scenota.BuscarMenorScenota(1);
            buscar();
            DesativaFormScenota();
        }
        if (o == this.jButtonProximo){
            CampointeiroChave();
            Scenota.BuscarMaiorScenota(1);
            buscar();
            DesativaFormScenota();
        }
        if (o == this.jButtonUltimo){
            CampointeiroChave();
            Scenota.FimarquivoScenota(1);
            buscar();
            DesativaFormScenota();
        }
        if (o == this.jButtonPrimeiro){
            CampointeiroChave();
            Scenota.InicioarquivoScenota(1);
            buscar();
            DesativaFormScenota();
        }
 }// fim botoes

        /**
         * Handles function keys and Enter for every field that has this key listener. F2, F5 and
         * F6 act on the whole note. F3, F7, F8, F9 and Enter use the focused component's name to
         * pick which record to look up or browse, and names not listed do nothing.
         */
        @Override
        public void keyPressed(KeyEvent e) {
            int tecla = e.getKeyCode();
           
            // F2 follows the same save flow as the toolbar button.
            if (tecla==KeyEvent.VK_F2)
            {
                AtualizarTelaBuffer();//atualiza variaveis de trabalho Scenota         
                int Keysave = ValidarDD();
                if (Keysave == 0)
                {
                    int i = 0;//Retorno Banco            
                    i = Scenota.getRetornoBancoScenota(); //Retorno Banco            
                    if ( i == 0)
                    {
                        Object[] options = {"Sim","Não"};
                        int fecha = 0;
                        fecha  = JOptionPane.showOptionDialog(null,
                                        "Confirma inclusão ?",
                                        "Operador",
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE,
                                        null,
                                        options,
                                        options[0]);
                        if (fecha==0){
                            AtualizarTelaBuffer();
                            UpdateScedefiAtualizarOSnumero();
                            Scenota.IncluirScenota(1); 
                        }
                    }
                    else
                    {
                        Object[] options = {"Sim","Não"};
                        int fecha = 0;
                        fecha  = JOptionPane.showOptionDialog(null,
                                    "Confirma Alteração ?",
                                    "Operador",
                                    JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE,
                                    null,
                                    options,
                                    options[0]);
                        if (fecha==0){
                            AtualizarTelaBuffer();
                            Scenota.AlterarScenota(1);
                        }                    
                    }
                }
            }//2 - tecla F2 Salvar
            
            // F5 clears the screen like the toolbar button and returns, so no other key branch
            // runs.
            if (tecla==KeyEvent.VK_F5) { //Tecla F5 LimparTudo e Habilitardados na tela
               LimparImagem();
               HabilitaFormScenota();
               TableModelDuplicata.setRowCount(0);
               return;
            }
            
            // F6 refuses deletion and returns.
            if (tecla==KeyEvent.VK_F6) { //Tecla F6 exclusao proibida
                JOptionPane.showMessageDialog(null,"Proibido Exluir Nota Fiscal","Operador",JOptionPane.ERROR_MESSAGE);
                return;
            }
           
            // F7 moves to the previous record of the type tied to the focused field. Code fields
            // set their key from the number and pass 0 as first argument; name fields set the text
            // as key and pass 1.
            if (tecla==KeyEvent.VK_F7) { //Tecla F7 - Procura o registro anterior da chave
                Component c = (Component) e.getSource();
                String nomeobjecto = c.getName();

                if (nomeobjecto.equals("codigoempresa")) {
                    CampointeiroChaveEmpresa();
                    Sceemp.BuscarMenorSceemp(0);
                    buscarEmpresaArquivo();
                }
                if (nomeobjecto.equals("operacaofiscal")) {
                    CampointeiroChaveOperacaoFiscal();
                    Scecodfi.BuscarMenorScecodfi(0,"S", 1);
                    buscarCodigoFiscalArquivo();
                }
                if (nomeobjecto.equals("natureza1")) {
                    Scecodfi.setnatureza1(Formnatureza1.getText());
                    Scecodfi.BuscarMenorScecodfi(1,"S", 1);
                    buscarCodigoFiscalArquivo();
                }
                if (nomeobjecto.equals("razaosocialcliente")) {
                    Scecli.setrazao(FormrazaoCliente.getText());
                    Scecli.BuscarMenorScecli(1, 1);
                    buscarClienteArquivo();
                }
                
                if (nomeobjecto.equals("codigoagencia")) {
                    CampointeiroChaveAgencia();
                    Scefor.BuscarMenorScefor(0);
                    buscarAgencia();
                }
                if (nomeobjecto.equals("razaosocialagencia")) {
                    Scefor.setrazao(FormrazaoAgencia.getText());
                    Scefor.BuscarMenorScefor(1);
                    buscarAgencia();
                }
                
                if (nomeobjecto.equals("codigocliente")) {
                    CampointeiroChaveCliente();
                    Scecli.BuscarMenorScecli(0, 1);
                    buscarClienteArquivo();
                }
                 
                
                if (nomeobjecto.equals("codigofaturamento")) {
                    CampointeiroChaveOpec0230();
                    Opec0230.BuscarMenorOpec0230();
                    buscarOpec0230();
                }
                
                // In the note number field, F7 shows the previous note and switches to
                // loaded-record mode.
                if (nomeobjecto.equals("os_numero")) {
                    CampointeiroChave();
                    Scenota.BuscarMenorScenota(1);
                    buscar();
                    DesativaFormScenota();
                }
            }//fim F7

            // F8 mirrors F7 with the next record, for the same field names.
            if (tecla==KeyEvent.VK_F8) { //  Procura o Proximo indice da chave
                Component c = (Component) e.getSource();
                String nomeobjecto = c.getName();
                
                if (nomeobjecto.equals("codigoempresa")) {
                    CampointeiroChaveEmpresa();
                    Sceemp.BuscarMaiorSceemp(0);
                    buscarEmpresaArquivo();
                }
                if (nomeobjecto.equals("operacaofiscal")) {
                    CampointeiroChaveOperacaoFiscal();
                    Scecodfi.BuscarMaiorScecodfi(0,"S", 1);
                    buscarCodigoFiscalArquivo();
                }
                if (nomeobjecto.equals("natureza1")) {
                    Scecodfi.setnatureza1(Formnatureza1.getText());
                    Scecodfi.BuscarMaiorScecodfi(1,"S", 1);
                    buscarCodigoFiscalArquivo();
                }
                
                if (nomeobjecto.equals("razaosocialcliente")) {
                    Scecli.setrazao(FormrazaoCliente.getText());
                    Scecli.BuscarMaiorScecli(1, 1);
                    buscarClienteArquivo();
                }
                
                if (nomeobjecto.equals("codigocliente")) {
                    CampointeiroChaveCliente();
                    Scecli.BuscarMaiorScecli(0, 1);
                    buscarClienteArquivo();
                }
                if (nomeobjecto.equals("codigoagencia")) {
                    CampointeiroChaveAgencia();
                    Scefor.BuscarMaiorScefor(0);
                    buscarAgencia();
                }
                if (nomeobjecto.equals("razaosocialagencia")) {
                    Scefor.setrazao(FormrazaoAgencia.getText());
                    Scefor.BuscarMaiorScefor(1);
                    buscarAgencia();
                }
                if (nomeobjecto.equals("codigofaturamento")) {
                    CampointeiroChaveOpec0230();
                    Opec0230.BuscarMaiorOpec0230();
                    buscarOpec0230();
                }
               
               if (nomeobjecto.equals("os_numero")) {
                    CampointeiroChave();
                    Scenota.BuscarMaiorScenota(1);
                    buscar();
                    DesativaFormScenota();
                }
            }//fim F8

            // F9 jumps to the last record; unlike F7 and F8 it has no branch for the agency or
            // faturamento fields.
            if (tecla==KeyEvent.VK_F9) { //  Tecla F9 - Vai para Ultimo ID banco de dados
                Component c = (Component) e.getSource();
                String nomeobjecto = c.getName();
                if (nomeobjecto.equals("codigoempresa")) {
                    CampointeiroChaveEmpresa();
                    Sceemp.FimarquivoSceemp(0);
                    buscarEmpresaArquivo();
                }
                if (nomeobjecto.equals("operacaofiscal")) {
                    CampointeiroChaveOperacaoFiscal();
                    Scecodfi.FimarquivoScecodfi(0,"S", 1);
                    buscarCodigoFiscalArquivo();
                }
                
                if (nomeobjecto.equals("natureza1")) {
                    Scecodfi.FimarquivoScecodfi(1,"S", 1);
                    buscarCodigoFiscalArquivo();
                }
                
                if (nomeobjecto.equals("razaosocialcliente")) {
                    Scecli.FimarquivoScecli(1, 1);
                    buscarClienteArquivo();
                }
                if (nomeobjecto.equals("codigocliente")) {
                    CampointeiroChaveCliente();
                    Scecli.FimarquivoScecli(0, 1);
                    buscarClienteArquivo();
                }
                if (nomeobjecto.equals("os_numero")) {
                    CampointeiroChave();
                    Scenota.FimarquivoScenota(1);
                    buscar();
                    DesativaFormScenota();
                }
            }//fim F9

            // F3 jumps to the first record, for the same fields as F9.
            if (tecla==KeyEvent.VK_F3) { //  Tecla F3 - Vai para Inicio ID do arquivo
                Component c = (Component) e.getSource();
                String nomeobjecto = c.getName();
                
                if (nomeobjecto.equals("codigoempresa")) {
                    CampointeiroChaveEmpresa();
                    Sceemp.InicioarquivoSceemp(0);
                    buscarEmpresaArquivo();
                }
                
                if (nomeobjecto.equals("operacaofiscal")) {
                    CampointeiroChaveOperacaoFiscal();
                    Scecodfi.InicioarquivoScecodfi(0,"S", 1);
                    buscarCodigoFiscalArquivo();
                }
                
                if (nomeobjecto.equals("natureza1")) {
                    Scecodfi.InicioarquivoScecodfi(1,"S", 1);
                    buscarCodigoFiscalArquivo();
                }
                if (nomeobjecto.equals("razaosocialcliente")) {
                    Scecli.InicioarquivoScecli(1, 1);
                    buscarClienteArquivo();
                }
                if (nomeobjecto.equals("codigocliente")) {
                    CampointeiroChaveCliente();
                    Scecli.InicioarquivoScecli(0, 1);
                    buscarClienteArquivo();
                }
               
               if (nomeobjecto.equals("os_numero")) {
                    CampointeiroChave();
                    Scenota.InicioarquivoScenota(1);
                    buscar();
                    DesativaFormScenota();
                }
            }//fim F3
            
            // Enter looks up the typed code like the focus-lost handlers. The agency and
            // faturamento fields are locked after a hit.
            if(tecla==KeyEvent.VK_ENTER ){                
                
                Component c = (Component) e.getSource();
                String nomeobjecto = c.getName();

                if (nomeobjecto.equals("codigoempresa")) {
                    CampointeiroChaveEmpresa();
                    Sceemp.BuscarSceemp(0);
                    int i = 0;
                    i = Sceemp.getRetornoBancoSceemp(); //Retorno Banco        
                    if (i == 1) {
                        buscarEmpresaArquivo();
                    }
                }
                
                if (nomeobjecto.equals("codigofaturamento")) {
                    CampointeiroChaveOpec0230();
                    Opec0230.BuscarOpec0230();
                    int i = 0;
                    i = Opec0230.getRetornoBancoOpec0230(); //Retorno Banco        
                    if (i == 1) {
                        buscarOpec0230();
                        DesativaFormOpec0230();
                    }
                }
                
                if (nomeobjecto.equals("codigoagencia")) {
                    CampointeiroChaveAgencia();
                    Scefor.BuscarScefor();
                    int i = 0;
                    i = Scefor.getRetornoBancoScefor(); //Retorno Banco        
                    if (i == 1) {
                        buscarAgencia();
                        DesativaFormScefor();
                    }
                }
                
                
                if (nomeobjecto.equals("operacaofiscal")) {
                    CampointeiroChaveOperacaoFiscal();
                    Scecodfi.BuscarScecodfi(1);
                    int i = 0;
                    i = Scecodfi.getRetornoBancoScecodfi(); //Retorno Banco        
                    if (i == 1) {
                        buscarCodigoFiscalArquivo();                
                    }
                }
                
                // The client branch uses BuscarScecli(1), while the focus-lost handler uses
                // BuscarScecliOrdemCodigo(1).
                if (nomeobjecto.equals("codigocliente")) {
                    CampointeiroChaveCliente();
                    Scecli.BuscarScecli(1);
                    int i = 0;
                    i = Scecli.getRetornoBancoScecli(); //Retorno Banco        
                    if (i == 1) {
                        buscarClienteArquivo();                 
                    }
                }
                
                 // A note found by Enter fills the screen and switches to loaded-record mode.
                 if (nomeobjecto.equals("os_numero")) {
                    CampointeiroChave();
                    Scenota.BuscarScenota(1);
                    int i = 0;
                    i = Scenota.getRetornoBancoScenota(); //Retorno Banco        
                    if ( i == 1) {
                        buscar();
                        DesativaFormScenota();
                    }
                }
            }// fim enter                
        } //FIM LISTENER teclas

    public void keyReleased(KeyEvent e) {}

   // botao direito do mouse
    public void mouseClicked(MouseEvent e)
    {
        // A right click opens the popup built by Botao_Direito_Mouse at the click position,
        // handing it the clicked component as a JTextComponent; other buttons are ignored.
        if (e.getButton() == MouseEvent.BUTTON3 ) {// Botao direito do mouse
                JTextComponent vai = (JTextComponent)e.getComponent();
                Botao_Direito_Mouse CriaBotaoDireitoMouse = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
        }
    }
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}
    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e){}
    /**
     * Mirrors each status box into its string field, "S" when checked and "N" when not; the
     * DESELECTED branches repeat the same assignment.
     */
    public void itemStateChanged(ItemEvent e){
        Object source = e.getItemSelectable();
        
        if (source == CheckCancelada) {
            if (this.CheckCancelada.isSelected()){this.cancelada ="S";}else{this.cancelada="N";}
        }
        if (e.getStateChange() == ItemEvent.DESELECTED){
            if (source == CheckCancelada) {
               if (this.CheckCancelada.isSelected()){this.cancelada ="S";}else{this.cancelada="N";}
            } 
        }
       if (source == CheckEmitida) {
           if (this.CheckEmitida.isSelected()){this.emitida ="S";}else{this.emitida="N";}
        }
        if (e.getStateChange() == ItemEvent.DESELECTED){
            if (source == CheckEmitida) {
                if (this.CheckEmitida.isSelected()){this.emitida ="S";}else{this.emitida="N";}
            } 
        }
    }   
}
