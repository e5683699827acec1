package welledex.classe;
import geral.classe.Botao_Direito_Mouse_Opec0073;
import geral.classe.Botao_Direito_Mouse_Opec0073_titulos;
import geral.classe.Botao_Direito_Mouse_StatusRemanejamento_Opec0073;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0073;
import geral.classe.Opec0230;
import geral.classe.Scecli;
import geral.classe.Scefor;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import net.sf.nachocalendar.components.DateField;

/**
 * Swing screen for a sales authorization ("Autorização de Venda"). Widgets and lookup objects are
 * static, so one shared set backs every instance and can be reached from other classes of the
 * package.
 */
public class JOpec0073 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener {

	static Opec0073 Opec0073_2= new Opec0073();
	static Opec0071 Opec0071= new Opec0071();
	static Scecli Scecli= new Scecli();
	static Scefor Scefor= new Scefor();
	static Scevend Scevend= new Scevend();

	static JWelledex JWelledex = new JWelledex();
	static JOpec1001 JOpec1001 = new JOpec1001();
	static JOpec1002 JOpec1002 = new JOpec1002();
	static JOpec0223 JOpec0223= new JOpec0223();

	static Opec0124 Opec0124= new Opec0124();
	static Opec0230 Opec0230= new Opec0230();
	static Opec0072 Opec0072= new Opec0072();
	static Opec0032 Opec0032= new Opec0032();
	static Opec0036 Opec0036= new Opec0036();
	static Opec0041 Opec0041= new Opec0041();

	//Frames
	private JFrame f = new JFrame();	
	//Panels
	private JPanel pl = new JPanel();		
	
    //Buttons
	private JButton jButtonRelatorio= new JButton("Visualizar Mídia");
	
	//Text
	static JTextField Formcliente = new JTextField("");
	static JTextField Formemissora = new JTextField("");
	static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	static DateField Formdata_venda = new DateField();
	static JTextField Formcod_tipo_fat = new JTextField("");
	static JTextField Formcod_agencia = new JTextField("");
	static JTextField Formcod_contato = new JTextField("");
	static JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal(2);
	static JTextField Formano = new JTextField("");
	static JTextField Formmes = new JTextField("");
	static JTextField Formvenda_perm = new JTextField("");
	static JTextField Formproduto = new JTextField("");
	static JTextField Formrepresentantes = new JTextField("");
	static JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formvalor_liquido = new JTextFieldMoedaReal(2);	
	static JTextFieldMoedaReal Formvalor_liquido2 = new JTextFieldMoedaReal(2);	
	static JTextFieldMoedaReal Formvalor_agencia = new JTextFieldMoedaReal(2);	
	static JTextFieldMoedaReal Formdesc_concedido = new JTextFieldMoedaReal(2);	
	static JTextFieldMoedaReal Formperc_agencia = new JTextFieldMoedaReal(2);
    
	static JTextField Formrota = new JTextField("");
	static JTextField Formtabela = new JTextField("");
	static JTextField Formusuario = new JTextField("");
	static JTextField Formaut_agencia = new JTextField("");
	static JTextField Formaut_permuta = new JTextField("");

	static JComboBox Comboprioridade = new JComboBox<>(JOpec0073.prioridade);
	static JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
	static JComboBox Combolocal_cobranca = new JComboBox<>(JOpec0073.local_cobranca);
	static JComboBox Combofatura_contra = new JComboBox<>(JOpec0073.local_cobranca);

	static JTextArea Formobservacao = null;
	private JScrollPane jScrollPaneobs = null;
	
	static JComboBox Combostatus_apuracao = new JComboBox<>(JOpec0073.status_apuracao);
	static JCheckBox Checktransf_fatut = new JCheckBox(" Transferido Faturamento");
	static DateField Formdata_transf = new DateField();	
	
	static JTextField Formpreco_ano= new JTextField("");
	static JTextField Formpreco_mes= new JTextField("");

	//Text 2
	
	static JTextField Formrazao_cliente = new JTextField("");
	static JTextField Formrazao_rota = new JTextField("");
	static JTextField Formrazao_tabela = new JTextField("");
	static JTextField Formrazao_representantes = new JTextField("");
	static JTextField Formrazao_emissora = new JTextField("");
	static JTextField Formnome_contato = new JTextField("");
	
	static JTextField Formrazao_agencia = new JTextField("");
	static JTextField Formrazao_faturamento = new JTextField("");
	static JTextField Formrazao_vendaperm = new JTextField("");

	static JTextFieldMoedaReal Formja_faturado= new JTextFieldMoedaReal(2);

	static DateField Formdata_emissao = new DateField();
	static DateField Formdata_001 = new DateField();
	static DateField Formdata_002 = new DateField();

    static JCheckBox Checkcalculo_perc = new JCheckBox(" Calcula %");
    
	static JTextField Formcampanha = new JTextField("");
    
    private JTextField Formos_numero = new JTextField("");
    
	static JTextFieldMoedaReal Formvalor_ecad = new JTextFieldMoedaReal(2);	
    
    //Grid Ocorrencia
    private JTable jTableOcorrencia= null;
	private JScrollPane jScrollOcorrencia= null;
	private Vector linhasOcorrencia = null;
	private Vector colunasOcorrencia = null;
	static DefaultTableModel TableModelOcorrencia =  null;

	
	/**
	 * Builds the whole screen: toolbar, header fields, the tabs with their grids, and the
	 * Visualizar Mídia button. It then shows the frame and prepares it for a new entry.
	 */
	public void criarTelaOpec0073() {

		// Configurar o Frame ------------------------------------------------------------------------------------------------	    
		f.setSize(700, 600);
		//Aparecer no Centro da Tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = f.getSize();
	    // Centres the frame. For example, a 1366x768 screen and the 700x600 frame give x=333 and
	    // y=84.
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x, y);
		f.setTitle("JOpec0073 - Autorização de Venda");
		// Closing only hides the frame, so field contents survive until the screen is shown again.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// Ao fechar, fecha também as telas auxiliares
		f.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
				JWelledex.fechaTelaWelledex();
				JOpec1001.fechaTelaOpec1001();
				JOpec1002.fechaTelaOpec1002();
				JOpec0223.fechaTelaOpec0223();
			}
		});

		// Null layout: every component is placed by its setBounds values.
		pl.setLayout(null);
		pl.setVisible(true);

		// TOOLBAR----------------------------------------------------------------------------------------------------------------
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
		pl.add(jBarraFerramentas,null);

		// Monta Campos----------------------------------------------------------------------------------------------------------------
		//Autorização

		JLabel lblautorizacao = new JLabel("Autorização");
		lblautorizacao.setBounds(10,50,100,20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26,32,183));
		pl.add(lblautorizacao);

		Formautorizacao.setBounds(10,70,100,20);
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);
		// COMMIT keeps the typed text when focus leaves, even if the text does not fully match the
		// mask.
		Formautorizacao.setFocusLostBehavior(JFormattedTextField.COMMIT);
		Formautorizacao.addMouseListener(this);
		Formautorizacao.setName("autorizacao_numero");
		Formautorizacao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formautorizacao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Mask separators are removed only to test for emptiness. The masked text,
				// separators included, is what goes to setautorizacao.
				String Formnulo = Formautorizacao.getText();
				Formnulo = Formnulo.replaceAll("[-.]", "");
				Formnulo = Formnulo.trim();
				if (Formnulo.length() !=0){
					Opec0073_2.setautorizacao(Formautorizacao.getText());
					// A return value of 1 means the authorization was found. The record is then
					// loaded into the form and the form is locked.
					Opec0073_2.BuscarOpec0073(1);
					int i = Opec0073_2.getRetornoBancoOpec0073();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscar();
						DesativaFormOpec0073();
					}
				}
			}
		});

		pl.add(Formautorizacao);
		jButtonLookupAutorizacao.setBounds(110,70,20,20);
		jButtonLookupAutorizacao.setVisible(true);
		jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAutorizacao.addActionListener(this);
		jButtonLookupAutorizacao.setEnabled(true);
		jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupAutorizacao);

		//emissora
		JLabel lblemissora = new JLabel("Emissora de Venda");
		lblemissora.setBounds(200,50,150,20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26,32,183));
		pl.add(lblemissora);


		Formemissora.setBounds(200,70,50,20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formemissora.setHorizontalAlignment(JTextField.RIGHT);
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);	 
		Formemissora.addKeyListener(this);
		Formemissora.setName("codigoemissora");
		Formemissora.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formemissora.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formemissora .getText();
				if (Formnulo.length() !=0){
					// The typed code is moved into the Opec0071 key before the search.
					CampointeiroChaveOpec0071();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0071();
						DesativaFormOpec0071();
					}
				}
				//Sem número de autorização informado, cria um conforme a rede da emissora
				String Formnulo1 = Formautorizacao.getText();
				Formnulo1 = Formnulo1.replaceAll("[-.]", "");
				Formnulo1 = Formnulo1.trim();
				if (Formnulo1.length() ==0){
				// A new authorization number is only created while the authorization field is
				// blank after removing '-' and '.'.
				CriaNumeroAutorizacao(Opec0071.getcod_rede());
			    }
			}
		});
		
		pl.add(Formemissora);
		Formrazao_emissora.setBounds(260,70,300,20);
		Formrazao_emissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_emissora.setVisible(true);
		Formrazao_emissora.addMouseListener(this);	  
		Formrazao_emissora.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_emissora.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formrazao_emissora);
		jButtonLookupEmissora.setBounds(560,70,20,20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		//cliente
		JLabel lblcliente = new JLabel("Cliente");
		lblcliente.setBounds(10,90,90,20);
		pl.add(lblcliente);
		Formcliente.setBounds(10,110,70,20);
		pl.add(Formcliente);
		lblcliente.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcliente.setForeground(new Color(26,32,183));
		Formcliente.setVisible(true);
		Formcliente.addMouseListener(this);	 
		Formcliente.addKeyListener(this);
		Formcliente.setHorizontalAlignment(JTextField.RIGHT);	
		Formcliente.setName("codigofornecedor");
		Formcliente.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcliente.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcliente.getText();
				if (Formnulo.length() !=0){
					// The typed code is moved into the Scecli key before the search, which uses
					// ordering parameter 1.
					CampointeiroChaveCliente();
					Scecli.BuscarScecliOrdemCodigo(1);
					int i = Scecli.getRetornoBancoScecli();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarFornecedorArquivo();
						DesativaFormScecli();
					}
				}
			}
		});

		
		//cliente Razao
		JLabel lblclientes = new JLabel("Razão Social");
		lblclientes.setBounds(100,90,100,20);
		lblclientes.setVisible(true);
		lblclientes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblclientes.setForeground(new Color(26,32,183));
		pl.add(lblclientes);

		Formrazao_cliente.setBounds(100,110,450,20);
		Formrazao_cliente.setVisible(true);
		Formrazao_cliente.addMouseListener(this);	  
		Formrazao_cliente.addKeyListener(this);
		Formrazao_cliente.setName("razaosocialfornecedor2");
		pl.add(Formrazao_cliente);

		jButtonLookupCliente.setBounds(550,110,20,20);
		jButtonLookupCliente.setVisible(true);
		jButtonLookupCliente.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCliente.addActionListener(this);
		jButtonLookupCliente.setEnabled(true);
		jButtonLookupCliente.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupCliente);

		//Data
		JLabel lbldata_venda = new JLabel("Data da Venda");
		lbldata_venda.setBounds(500,130,100,20);
		lbldata_venda.setVisible(true);
		lbldata_venda.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_venda.setForeground(new Color(26,32,183));
		pl.add(lbldata_venda);

		Formdata_venda.setBounds(500,150,100,20);
		Formdata_venda.setVisible(true);
		Formdata_venda.addMouseListener(this);	  
		Formdata_venda.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_venda.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		pl.add(Formdata_venda);
		
		//Codigo Faturamento
		JLabel lblcod_tipo_fat = new JLabel("Faturamento");
		lblcod_tipo_fat.setBounds(10,130,100,20);
		lblcod_tipo_fat.setVisible(true);
		lblcod_tipo_fat.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_tipo_fat.setForeground(new Color(26,32,183));
		pl.add(lblcod_tipo_fat);

		Formcod_tipo_fat.setBounds(10,150,50,20);
		Formcod_tipo_fat.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_tipo_fat.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_tipo_fat.setVisible(true);
		Formcod_tipo_fat.addMouseListener(this);	 
		Formcod_tipo_fat.addKeyListener(this);
		Formcod_tipo_fat.setName("codigofaturamento");
		Formcod_tipo_fat.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcod_tipo_fat.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_tipo_fat .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0230();
					Opec0230.BuscarOpec0230();
					int i = Opec0230.getRetornoBancoOpec0230();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0230();
						DesativaFormOpec0230();
					}
				}
			}
		});

		pl.add(Formcod_tipo_fat);

	
		//Faturamento Nome
		Formrazao_faturamento.setBounds(70,150,350,20);
		Formrazao_faturamento.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_faturamento.setVisible(true);
		Formrazao_faturamento.addMouseListener(this);	  
		Formrazao_faturamento.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_faturamento.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formrazao_faturamento);
		jButtonLookupFaturamento.setBounds(420,150,20,20);
		jButtonLookupFaturamento.setVisible(true);
		jButtonLookupFaturamento.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupFaturamento.addActionListener(this);
		jButtonLookupFaturamento.setEnabled(true);
		jButtonLookupFaturamento.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupFaturamento);


		//Venda Permuta
		JLabel lblvenda_perm = new JLabel("Mídia de Veiculação");
		lblvenda_perm.setBounds(10,170,150,20);
		lblvenda_perm.setVisible(true);
		lblvenda_perm.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvenda_perm.setForeground(new Color(26,32,183));
		pl.add(lblvenda_perm);

		Formvenda_perm.setBounds(10,190,50,20);
		Formvenda_perm.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formvenda_perm.setHorizontalAlignment(JTextField.RIGHT);
		Formvenda_perm.setVisible(true);
		Formvenda_perm.addMouseListener(this);	 
		Formvenda_perm.addKeyListener(this);
		Formvenda_perm.setName("codigovendapermuta");
		Formvenda_perm.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvenda_perm.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formvenda_perm .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0072();
					Opec0072.BuscarOpec0072();
					int i = Opec0072.getRetornoBancoOpec0072();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0072();
						DesativaFormOpec0072();
					}
				}
			}
		});
		pl.add(Formvenda_perm);
		Formrazao_vendaperm.setBounds(70,190,350,20);
		Formrazao_vendaperm.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_vendaperm.setVisible(true);
		Formrazao_vendaperm.addMouseListener(this);	  
		Formrazao_vendaperm.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_vendaperm.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formrazao_vendaperm);
		jButtonLookupVendaPerm.setBounds(420,190,20,20);
		jButtonLookupVendaPerm.setVisible(true);
		jButtonLookupVendaPerm.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupVendaPerm.addActionListener(this);
		jButtonLookupVendaPerm.setEnabled(true);
		jButtonLookupVendaPerm.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupVendaPerm);

		

		//Abas
		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.setVisible (true);
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		jTabbedPane1.setBounds(10,220,650,300);			
		jTabbedPane1.addChangeListener (this);
		ImageIcon icon = null;
		pl.add(jTabbedPane1);
		jTabbedPane1.setForeground(new Color(26,32,183));
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
		
		//Aba 1
		JComponent tabpage0 = makeTextPanel ("");
		jTabbedPane1.addTab("Representante", icon, tabpage0, "Representante");
		// Each tab gets a number-key mnemonic matching its position.
		jTabbedPane1.setMnemonicAt (0, KeyEvent.VK_1);
		tabpage0.setLayout(null);
		
		//Produto
		JLabel lblproduto = new JLabel("Produto");
		lblproduto.setBounds(10,10,100,20);
		lblproduto.setVisible(true);
		lblproduto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblproduto.setForeground(new Color(26,32,183));
		tabpage0.add(lblproduto);
		
		Formproduto.setBounds(10,30,410,20);
		Formproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formproduto.setVisible(true);
		Formproduto.addMouseListener(this);
		Formproduto.addKeyListener(this);
		Formproduto.setName("codigoproduto");
		Formproduto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formproduto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formproduto.getText();
				if (Formnulo.length() !=0){
					// Unlike the other lookups, a hit here only locks the product form. No fields
					// are filled from the result.
					Opec0124.setprodutos(Formproduto.getText());
					Opec0124.BuscarOpec0124();
					int i = Opec0124.getRetornoBancoOpec0124();
					//Se retorno for igual 1, desativa o formulário do produto
					if (i == 1){
						DesativaFormOpec0124();
					}
			}
		
			}
		});
		tabpage0.add(Formproduto);
		jButtonLookupProduto.setBounds(420,30,20,20);
		jButtonLookupProduto.setVisible(true);
		jButtonLookupProduto.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupProduto.addActionListener(this);
		jButtonLookupProduto.setEnabled(true);
		jButtonLookupProduto.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage0.add(jButtonLookupProduto);

        JLabel lblrepresentantes = new JLabel ("Tipo de Venda");
		lblrepresentantes.setBounds(10,50,100,20);
		lblrepresentantes.setVisible(true);
		lblrepresentantes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrepresentantes.setForeground(new Color(26,32,183));
		tabpage0.add(lblrepresentantes);
		
		Formrepresentantes.setBounds(10,70,50,20);
		Formrepresentantes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formrepresentantes.setHorizontalAlignment(JTextField.RIGHT);
		Formrepresentantes.setVisible(true);
		Formrepresentantes.addMouseListener(this);
		Formrepresentantes.addKeyListener(this);
		Formrepresentantes.setName("codigorepresentante");
		Formrepresentantes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrepresentantes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formrepresentantes .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0032();
					Opec0032.BuscarOpec0032();
					int i = Opec0032.getRetornoBancoOpec0032();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0032();
						DesativaFormOpec0032();
					}
				}
			}
		});
		tabpage0.add(Formrepresentantes);

		//descrição representantes
		Formrazao_representantes.setBounds(70,70,350,20);
		Formrazao_representantes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_representantes.setVisible(true);
		Formrazao_representantes.addMouseListener(this);	  
		Formrazao_representantes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_representantes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage0.add(Formrazao_representantes);
		jButtonLookupRepresentantes.setBounds(420,70,20,20);
		jButtonLookupRepresentantes.setVisible(true);
		jButtonLookupRepresentantes.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupRepresentantes.addActionListener(this);
		jButtonLookupRepresentantes.setEnabled(true);
		jButtonLookupRepresentantes.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage0.add(jButtonLookupRepresentantes);
		
		//Agencia
		JLabel lblcod_agencia = new JLabel("Agência");
		lblcod_agencia.setBounds(10,90,100,20);
		lblcod_agencia.setVisible(true);
		lblcod_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_agencia.setForeground(new Color(26,32,183));
		tabpage0.add(lblcod_agencia);

		Formcod_agencia.setBounds(10,110,50,20);
		Formcod_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_agencia.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_agencia.setVisible(true);
		Formcod_agencia.addMouseListener(this);	 
		Formcod_agencia.addKeyListener(this);
		Formcod_agencia.setName("codigoagencia");
		Formcod_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcod_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_agencia .getText();
				if (Formnulo.length() !=0){
					// The agency code is looked up through Scefor. A hit fills the agency fields.
					CampointeiroChaveAgencia();
					Scefor.BuscarScefor();
					int i = Scefor.getRetornoBancoScefor();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarAgencia();
						DesativaFormScefor();
					}
				}
			}
		});
		tabpage0.add(Formcod_agencia);

		//Nome Agencia
		Formrazao_agencia.setBounds(70,110,350,20);
		Formrazao_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_agencia.setVisible(true);
		Formrazao_agencia.addMouseListener(this);	  
		Formrazao_agencia.addKeyListener(this);
		Formrazao_agencia.setName("razaosocialagencia");
		Formrazao_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage0.add(Formrazao_agencia);
		jButtonLookupAgencia.setBounds(420,110,20,20);
		jButtonLookupAgencia.setVisible(true);
		jButtonLookupAgencia.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAgencia.addActionListener(this);
		jButtonLookupAgencia.setEnabled(true);
		jButtonLookupAgencia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage0.add(jButtonLookupAgencia);

		//Contato AGENCIA
		JLabel lblcod_contato = new JLabel("Contato");
		lblcod_contato.setBounds(10,130,100,20);
		lblcod_contato.setVisible(true);
		lblcod_contato.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_contato.setForeground(new Color(26,32,183));
		tabpage0.add(lblcod_contato);

		Formcod_contato.setBounds(10,150,50,20);
		Formcod_contato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_contato.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_contato.setVisible(true);
		Formcod_contato.addMouseListener(this);	 
		Formcod_contato.addKeyListener(this);
		Formcod_contato.setName("codigocontato");
		Formcod_contato.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcod_contato.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_contato .getText();
				if (Formnulo.length() !=0){
					// The contact is looked up through Scevend.
					CampointeiroChaveScevend();
					Scevend.BuscarScevend();
					int i = Scevend.getRetornoBancoScevend();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarScevend();
						DesativaFormScevend();
					}
				}
			}
		});
		tabpage0.add(Formcod_contato);

		Formnome_contato.setBounds(70,150,350,20);
		Formnome_contato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formnome_contato.setVisible(true);
		Formnome_contato.addMouseListener(this);	  
		Formnome_contato.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formnome_contato.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage0.add(Formnome_contato);
		jButtonLookupContato.setBounds(420,150,20,20);
		jButtonLookupContato.setVisible(true);
		jButtonLookupContato.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupContato.addActionListener(this);
		jButtonLookupContato.setEnabled(true);
		jButtonLookupContato.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage0.add(jButtonLookupContato);

		JLabel lblperc_agencia = new JLabel("Comissão Agência (%) ");
		lblperc_agencia.setBounds(10,170,150,20);
		lblperc_agencia.setVisible(true);
		lblperc_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblperc_agencia.setForeground(new Color(26,32,183));
		tabpage0.add(lblperc_agencia);

		Formperc_agencia.setBounds(10,190,100,20);
		Formperc_agencia.setVisible(true);
		Formperc_agencia.addMouseListener(this);	  
		Formperc_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formperc_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage0.add(Formperc_agencia);

		Checkcalculo_perc.setSelected(false);
		Checkcalculo_perc.setVisible(true);
		Checkcalculo_perc.setBounds(10,210,100,20);
		Checkcalculo_perc.setForeground(new Color(26,32,183));
		Checkcalculo_perc.setFont(new Font("Dialog", Font.PLAIN, 12));
		Checkcalculo_perc.addItemListener(this);
		Checkcalculo_perc.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// Leaving the "Calcula %" box moves to tab 2 (Valor Venda) and starts at Valor Bruto.
		Checkcalculo_perc.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				//próxima aba - Valor Venda
				jTabbedPane1.getModel().setSelectedIndex(1);
				Formvalor_bruto.requestFocus();
				
			}
		});
		tabpage0.add(Checkcalculo_perc);
		//Campanha
		JLabel lblcampanha = new JLabel("Campanha");
		lblcampanha.setBounds(200,170,100,20);
		lblcampanha.setVisible(true);
		lblcampanha.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcampanha.setForeground(new Color(26,32,183));
		tabpage0.add(lblcampanha);

		Formcampanha.setBounds(200,190,350,20);
		Formcampanha.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formcampanha.setVisible(true);
		Formcampanha.addMouseListener(this);
		Formcampanha.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcampanha.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage0.add(Formcampanha);
		
		//Aba 2
		JComponent tabpage1 = makeTextPanel ("");
		jTabbedPane1.addTab("Valor Venda", icon, tabpage1, "Valor Venda");
		jTabbedPane1.setMnemonicAt(1,KeyEvent.VK_2);
		tabpage1.setLayout(null);

		//Tabela de Preço.
		JLabel lbltabela = new JLabel("Tabela");
		lbltabela.setBounds(400,20,100,20);
		lbltabela.setVisible(true);
		lbltabela.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltabela.setForeground(new Color(26,32,183));
		tabpage1.add(lbltabela);

		Formtabela.setBounds(400,40,50,20);
		Formtabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formtabela.setHorizontalAlignment(JTextField.RIGHT);
		Formtabela.setVisible(true);
		Formtabela.addMouseListener(this);	 
		Formtabela.addKeyListener(this);
		Formtabela.setName("codigotabela");
		Formtabela.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formtabela.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formtabela .getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0036();
					Opec0036.BuscarOpec0036();
					int i = Opec0036.getRetornoBancoOpec0036();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0036();
						DesativaFormOpec0036();
					}
				}
			}
		});

		tabpage1.add(Formtabela);

		jButtonLookupTabelaPreco.setBounds(450,40,20,20);
		jButtonLookupTabelaPreco.setVisible(true);
		jButtonLookupTabelaPreco.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTabelaPreco.addActionListener(this);
		jButtonLookupTabelaPreco.setEnabled(true);
		jButtonLookupTabelaPreco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage1.add(jButtonLookupTabelaPreco);

		Formrazao_tabela.setBounds(400,65,200,20);
		Formrazao_tabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
		Formrazao_tabela.setVisible(true);
		Formrazao_tabela.addMouseListener(this); 
		Formrazao_tabela.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_tabela.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});

		tabpage1.add(Formrazao_tabela);

	    JLabel lblvalor_total = new JLabel("Valor Tabela");
		lblvalor_total.setBounds(20,20,100,20);
		lblvalor_total.setVisible(true);
		lblvalor_total.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_total.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_total);

		Formvalor_total.setBounds(20,40,100,20);
		Formvalor_total.setVisible(true);
		Formvalor_total.addMouseListener(this);	 
		Formvalor_total.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_total.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formvalor_total);

	    JLabel lblperc_desconto = new JLabel("Desconto (%)");
		lblperc_desconto.setBounds(20,60,100,20);
		lblperc_desconto.setVisible(true);
		lblperc_desconto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblperc_desconto.setForeground(new Color(26,32,183));
		tabpage1.add(lblperc_desconto);

		Formperc_desconto.setBounds(20,80,100,20);
		Formperc_desconto.setVisible(true);
		Formperc_desconto.addMouseListener(this);	 
		Formperc_desconto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formperc_desconto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formperc_desconto);

		JLabel lbldesc_concedido = new JLabel("Desconto Concedido");
		lbldesc_concedido.setBounds(20,100,150,20);
		lbldesc_concedido.setVisible(true);
		lbldesc_concedido.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldesc_concedido.setForeground(new Color(26,32,183));
		tabpage1.add(lbldesc_concedido);

		Formdesc_concedido.setBounds(20,120,100,20);
		Formdesc_concedido.setVisible(true);
		Formdesc_concedido.addMouseListener(this);	 
		Formdesc_concedido.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdesc_concedido.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formdesc_concedido);

		JLabel lblvalor_bruto = new JLabel("Valor Bruto");
		lblvalor_bruto.setBounds(200,20,100,20);
		lblvalor_bruto.setVisible(true);
		lblvalor_bruto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_bruto.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_bruto);
		

		Formvalor_bruto.setBounds(200,40,100,20);
		Formvalor_bruto.setVisible(true);
		Formvalor_bruto.addMouseListener(this);	  
		Formvalor_bruto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_bruto.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				 // An empty Valor Bruto sends focus straight back, so the derived values are only
				 // recalculated once a value has been typed.
				 String pega= Formvalor_bruto.getText().trim();
				 if(pega.length()==0){
					 Formvalor_bruto.requestFocus();
					 return;
				 }
				 // ValoresFaturar runs before ValorAgencia on every focus loss with a non-empty
				 // gross value.
				 ValoresFaturar();
				 ValorAgencia();
			}
		});
		tabpage1.add(Formvalor_bruto);

		JLabel lblvalor_agencia = new JLabel("Valor Agência");
		lblvalor_agencia.setBounds(200,60,100,20);
		lblvalor_agencia.setVisible(true);
		lblvalor_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_agencia.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_agencia);
		
		Formvalor_agencia.setBounds(200,80,100,20);
		Formvalor_agencia.setVisible(true);
		Formvalor_agencia.addMouseListener(this);	 
		Formvalor_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formvalor_agencia);

		JLabel lblvalor_liquido = new JLabel("Valor Líquido");
		lblvalor_liquido.setBounds(200,100,100,20);
		lblvalor_liquido.setVisible(true);
		lblvalor_liquido.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_liquido.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_liquido);

		Formvalor_liquido.setBounds(200,120,100,20);
		Formvalor_liquido.setVisible(true);
		Formvalor_liquido.addMouseListener(this);	 
		Formvalor_liquido.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_liquido.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formvalor_liquido);
        JLabel lblvalor_ecad = new JLabel("Valor ECAD");
		lblvalor_ecad.setBounds(20,150,150,20);
		lblvalor_ecad.setVisible(true);
		lblvalor_ecad.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_ecad.setForeground(new Color(26,32,183));
		tabpage1.add(lblvalor_ecad);

		Formvalor_ecad.setBounds(20,170,100,20);
		Formvalor_ecad.setVisible(true);
		Formvalor_ecad.addMouseListener(this);	 
		Formvalor_ecad.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_ecad.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage1.add(Formvalor_ecad);

		Checkconc_desconto.setSelected(false);
		Checkconc_desconto.setVisible(true);
		Checkconc_desconto.setBounds(400,95,200,20);
		Checkconc_desconto.setForeground(new Color(26,32,183));
		Checkconc_desconto.setFont(new Font("Dialog", Font.PLAIN, 12));
		Checkconc_desconto.addItemListener(this);
		tabpage1.add(Checkconc_desconto);
		

		JLabel lblmes_ano = new JLabel("Mês/Ano Tabela de Preço");
		lblmes_ano.setBounds(400,130,250,20);
		lblmes_ano.setVisible(true);
		lblmes_ano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes_ano.setForeground(new Color(26,32,183));
		tabpage1.add(lblmes_ano);
		
		JLabel lblpreco_mes = new JLabel("Mês");
		lblpreco_mes.setBounds(400,150,100,20);
		lblpreco_mes.setVisible(true);
		lblpreco_mes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblpreco_mes.setForeground(new Color(26,32,183));
		tabpage1.add(lblpreco_mes);

		Formpreco_mes.setBounds(400,170,40,20);
		Formpreco_mes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
		Formpreco_mes.setVisible(true);
		Formpreco_mes.addMouseListener(this);	 
		Formpreco_mes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formpreco_mes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {			
              }
		});
		tabpage1.add(Formpreco_mes);
		
		JLabel lblpreco_ano = new JLabel("Ano");
		lblpreco_ano.setBounds(450,150,100,20);
		lblpreco_ano.setVisible(true);
		lblpreco_ano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblpreco_ano.setForeground(new Color(26,32,183));
		tabpage1.add(lblpreco_ano);

		Formpreco_ano.setBounds(450,170,60,20);
		Formpreco_ano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,0));
		Formpreco_ano.setVisible(true);
		Formpreco_ano.addMouseListener(this);	 
		Formpreco_ano.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// Leaving the price-table year moves to tab 3 and starts at the praça field.
		Formpreco_ano.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				//Posiciona na aba 3
				jTabbedPane1.getModel().setSelectedIndex(2);
				Formrota.requestFocus();
			}
		});
		tabpage1.add(Formpreco_ano);

		//Aba 3
		JComponent tabpage2 = makeTextPanel ("");
		jTabbedPane1.addTab("Autorização de Veiculação", icon, tabpage2, "Autorização de Veiculação");
		jTabbedPane1.setMnemonicAt (2,KeyEvent.VK_3);
		tabpage2.setLayout(null);
		
		// Rota/Praça
		JLabel lblrota = new JLabel("Praça de Veiculação");
		lblrota.setBounds(10,10,150,20);
		lblrota.setVisible(true);
		lblrota.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrota.setForeground(new Color(26,32,183));
		tabpage2.add(lblrota);

		Formrota.setBounds(10,30,50,20);
		Formrota.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formrota.setHorizontalAlignment(JTextField.RIGHT);
		Formrota.setVisible(true);
		Formrota.addMouseListener(this);	 
		Formrota.addKeyListener(this);
		Formrota.setName("codigorota");
		Formrota.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrota.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formrota.getText();
				if (Formnulo.length() !=0){
					CampointeiroChaveOpec0041();
					Opec0041.BuscarOpec0041();
					int i = Opec0041.getRetornoBancoOpec0041();
					//Se retorno for igual 1,buscar o resultado
					if (i == 1){
						buscarOpec0041();
						DesativaFormOpec0041();
					}
				}
			}
		});
		tabpage2.add(Formrota);
		Formrazao_rota.setBounds(70,30,350,20);
		Formrazao_rota.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao_rota.setVisible(true);
		Formrazao_rota.addMouseListener(this);	 
		Formrazao_rota.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formrazao_rota.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage2.add(Formrazao_rota);
		jButtonLookupRota.setBounds(420,30,20,20);
		jButtonLookupRota.setVisible(true);
		jButtonLookupRota.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupRota.addActionListener(this);
		jButtonLookupRota.setEnabled(true);
		jButtonLookupRota.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		tabpage2.add(jButtonLookupRota);

		JLabel lblaut_agencia = new JLabel("Autorização Agência");
		lblaut_agencia.setBounds(10,70,150,20);
		lblaut_agencia.setVisible(true);
		lblaut_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblaut_agencia.setForeground(new Color(26,32,183));
		tabpage2.add(lblaut_agencia);

		Formaut_agencia.setBounds(10,90,130,20);
		Formaut_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0));
		Formaut_agencia.setVisible(true);
		Formaut_agencia.addMouseListener(this);	 
		Formaut_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formaut_agencia.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formaut_agencia);
		
		JLabel lblaut_permuta = new JLabel("Autorização Permuta");
		lblaut_permuta.setBounds(10,110,150,20);
		lblaut_permuta.setVisible(true);
		lblaut_permuta.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblaut_permuta.setForeground(new Color(26,32,183));
		tabpage2.add(lblaut_permuta);

		Formaut_permuta.setBounds(10,130,130,20);
		Formaut_permuta.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,10,0));
		Formaut_permuta.setVisible(true);
		Formaut_permuta.addMouseListener(this);	  
		Formaut_permuta.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formaut_permuta.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formaut_permuta);

		JLabel lbldata_transf = new JLabel("Data Transferência");
		lbldata_transf.setBounds(10,190,150,20);
		lbldata_transf.setVisible(true);
		lbldata_transf.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_transf.setForeground(new Color(26,32,183));
		tabpage2.add(lbldata_transf);

		Formdata_transf.setBounds(10,210,100,20);
		Formdata_transf.setVisible(true);
		Formdata_transf.addMouseListener(this);	 
		Formdata_transf.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_transf.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formdata_transf);
		
		
		JLabel lblmes_ano_veic = new JLabel("Mês/Ano Veiculação");
		lblmes_ano_veic.setBounds(200,70,150,20);
		lblmes_ano_veic.setVisible(true);
		lblmes_ano_veic.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes_ano_veic.setForeground(new Color(26,32,183));
		tabpage2.add(lblmes_ano_veic);
		
		JLabel lblmes = new JLabel("Mês");
		lblmes.setBounds(200,90,100,20);
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes.setForeground(new Color(26,32,183));
		tabpage2.add(lblmes);

		Formmes.setBounds(200,110,40,20);
		Formmes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
		Formmes.setVisible(true);
		Formmes.addMouseListener(this);	 
		Formmes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formmes.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {			

              }
		});
		tabpage2.add(Formmes);
		
		JLabel lblano = new JLabel("Ano");
		lblano.setBounds(250,90,100,20);
		lblano.setVisible(true);
		lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblano.setForeground(new Color(26,32,183));
		tabpage2.add(lblano);

		Formano.setBounds(250,110,60,20);
		Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,0));
		Formano.setVisible(true);
		Formano.addMouseListener(this);	 
		Formano.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formano.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage2.add(Formano);

		JLabel lbldata_001 = new JLabel("Data Inicial");
		lbldata_001.setBounds(200,130,100,20);
		lbldata_001.setVisible(true);
		lbldata_001.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_001.setForeground(new Color(26,32,183));
		tabpage2.add(lbldata_001);

		Formdata_001.setBounds(200,150,100,20);
		Formdata_001.setVisible(true);
		Formdata_001.addMouseListener(this);	 
		Formdata_001.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_001.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formdata_001);

		JLabel lbldata_002 = new JLabel("Data Final");
		lbldata_002.setBounds(200,170,100,20);
		lbldata_002.setVisible(true);
		lbldata_002.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_002.setForeground(new Color(26,32,183));
		tabpage2.add(lbldata_002);

		Formdata_002.setBounds(200,190,100,20);
		Formdata_002.setVisible(true);
		Formdata_002.addMouseListener(this);	 
		Formdata_002.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_002.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage2.add(Formdata_002);

		Checktransf_fatut.setSelected(false);
		Checktransf_fatut.setVisible(true);
		Checktransf_fatut.setBounds(200,220,200,20);
		Checktransf_fatut.setForeground(new Color(26,32,183));
		Checktransf_fatut.setFont(new Font("Dialog", Font.PLAIN, 12));
		Checktransf_fatut.addItemListener(this);
		tabpage2.add(Checktransf_fatut);

		JLabel lblprioridade = new JLabel("Prioridade");
		lblprioridade.setBounds(400,70,100,20);
		lblprioridade.setVisible(true);
		lblprioridade.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprioridade.setForeground(new Color(26,32,183));
		tabpage2.add(lblprioridade);

		Comboprioridade.setBounds(400,90,100,20);
		Comboprioridade.setVisible(true);
		Comboprioridade.setMaximumRowCount(5);
		tabpage2.add(Comboprioridade);

		JLabel lbllocal_cobranca = new JLabel("Local Cobrança");
		lbllocal_cobranca.setBounds(400,110,100,20);
		lbllocal_cobranca.setVisible(true);
		lbllocal_cobranca.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbllocal_cobranca.setForeground(new Color(26,32,183));
		tabpage2.add(lbllocal_cobranca);

		Combolocal_cobranca.setBounds(400,130,100,20);
		Combolocal_cobranca.setVisible(true);
		Combolocal_cobranca.setMaximumRowCount(2);
		tabpage2.add(Combolocal_cobranca);


		JLabel lblstatus_apuracao = new JLabel("Liberado Faturamento");
		lblstatus_apuracao.setBounds(400,150,150,20);
		lblstatus_apuracao.setVisible(true);
		lblstatus_apuracao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblstatus_apuracao.setForeground(new Color(26,32,183));
		tabpage2.add(lblstatus_apuracao);

		Combostatus_apuracao.setBounds(400,170,100,20);
		Combostatus_apuracao.setVisible(true);
		Combostatus_apuracao.setMaximumRowCount(2);
		tabpage2.add(Combostatus_apuracao);

		JLabel lblfatura_contra = new JLabel("Faturar Contra");
		lblfatura_contra.setBounds(400,190,100,20);
		lblfatura_contra.setVisible(true);
		lblfatura_contra.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfatura_contra.setForeground(new Color(26,32,183));
		tabpage2.add(lblfatura_contra);

		Combofatura_contra.setBounds(400,210,100,20);
		Combofatura_contra.setVisible(true);
		Combofatura_contra.setMaximumRowCount(2);
		tabpage2.add(Combofatura_contra);
		
		Combofatura_contra.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Combofatura_contra.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
	
		tabpage1.add(Formpreco_ano);

		
		//Aba 4
		JComponent tabpage3 = makeTextPanel ("");
		jTabbedPane1.addTab("Determinação de Programação", icon, tabpage3, "Determinação de Programação");
		jTabbedPane1.setMnemonicAt (3,KeyEvent.VK_4);
		tabpage3.setLayout(null);
		
		//JTable-------------------------------------------------------------------------------
		//Lista Titulos
		linhasProgramacaoI = new Vector<>();
		colunasProgramacaoI = new Vector<>();
		//Colunas

		colunasProgramacaoI.add("Tempo");
		colunasProgramacaoI.add("Título");
		colunasProgramacaoI.add("Material");
		colunasProgramacaoI.add("Nº Mídia");
		
		// The table model wraps these Vectors. Rows are added through TableModelProgramacaoI and
		// not through a copy.
		TableModelProgramacaoI = new DefaultTableModel(linhasProgramacaoI,colunasProgramacaoI);
		jTableProgramacaoI = new JTable (TableModelProgramacaoI);
		jTableProgramacaoI.setVisible(true);
		// Column reordering is off because the handlers read cells by fixed column index (0, 1, 6,
		// 18) through JTable.getValueAt, which uses view columns.
		jTableProgramacaoI.getTableHeader().setReorderingAllowed(false);
		jTableProgramacaoI.getTableHeader().setResizingAllowed(true);
		jTableProgramacaoI.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableProgramacaoI.setForeground(Color.black);
		jTableProgramacaoI.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableProgramacaoI.setSelectionBackground(Color.LIGHT_GRAY);
		jTableProgramacaoI.setGridColor(Color.lightGray);
		jTableProgramacaoI.setShowHorizontalLines (true);
		jTableProgramacaoI.setShowVerticalLines (true);
		jTableProgramacaoI.setEnabled (true);
		// Auto-resize is off, so the preferred widths add up wider than the 600-pixel viewport,
		// and the always-on horizontal scroll bar reaches the rest.
		jTableProgramacaoI.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		// With a row sorter on, getSelectedRow and getValueAt both work in view coordinates, so
		// the selected row and the cell read from it still match after sorting.
		jTableProgramacaoI.setAutoCreateRowSorter(true);
		jTableProgramacaoI.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableProgramacaoI.getColumnModel().getColumn(0).setPreferredWidth(70);//Tempo
		jTableProgramacaoI.getColumnModel().getColumn(1).setPreferredWidth(370);//Titulo
		jTableProgramacaoI.getColumnModel().getColumn(2).setPreferredWidth(70);//Material
		jTableProgramacaoI.getColumnModel().getColumn(3).setPreferredWidth(70);//Nº Midia
		
		
		jTableProgramacaoI.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());//Titulo
		jTableProgramacaoI.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());//Material
		jTableProgramacaoI.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());//Nº Midia
		
		
		
		//KeyListener
	    jTableProgramacaoI.addKeyListener(new java.awt.event.KeyListener() {    
            @Override
            public void keyTyped(KeyEvent e) {    
            }    
            @Override
            public void keyPressed(KeyEvent e) {    
                // Key codes 38 and 40 are the up and down arrows. keyPressed runs before the table
                // moves the selection, so the row the selection is about to land on is worked out
                // by hand.
                int tecla = e.getKeyCode();
                //Seta para cima
                if (tecla == 38){
                	//Pego linha Selecionada
                	int linha = jTableProgramacaoI.getSelectedRow();
                	// Up arrow: use the row above, but stay on row 0 when already at the top.
                	if (linha != 0){ linha = linha -1;}
                	//pego as informações do grid
                    Object objct = jTableProgramacaoI.getValueAt(linha, 0);
                    // Column 0 (Tempo) must hold plain numeric text, because it is parsed with
                    // BigDecimal.
                    BigDecimal valor = new BigDecimal(objct.toString());
                    tempo_com=valor;
                    //titulo
                    objct = null;
                    objct = jTableProgramacaoI.getValueAt(linha, 1);
                    String valor_table = objct.toString().trim();
                    titulo=valor_table;
                    // Reloads the second grid with the entries for this authorization, tempo and
                    // title.
                    MontaGridProgramacaoII(Opec0073_2.getautorizacao(), tempo_com, titulo);
                }
                //Seta para baixo
                if (tecla == 40){
                	int totallinha = jTableProgramacaoI.getRowCount();
                	// Down arrow: use the row below, capped at the last row. With 5 rows and row 4
                	// selected, 4+1=5 is greater than 4, so row 4 is used again.
                	totallinha = totallinha -1;
                	//Pego linha Selecionada
                	int linha = jTableProgramacaoI.getSelectedRow();
                	linha = linha + 1;
                	if (linha > totallinha){linha = totallinha;}
                	//pego as informações do grid
                    Object objct = jTableProgramacaoI.getValueAt(linha, 0);
                    BigDecimal valor = new BigDecimal(objct.toString());
                    tempo_com=valor;
                    //titulo
                    objct = null;
                    objct = jTableProgramacaoI.getValueAt(linha, 1);
                    String valor_table = objct.toString().trim();
                    titulo=valor_table;
                    MontaGridProgramacaoII(Opec0073_2.getautorizacao(), tempo_com, titulo);
               }
                
             }
            @Override
             public void keyReleased(KeyEvent e) {    
            } 
        });   
	    jTableProgramacaoI.addMouseListener(new java.awt.event.MouseListener() {    
            @Override
            public void mouseEntered(MouseEvent e){}    
            @Override
            public void mouseExited(MouseEvent e){}    
            @Override
            public void mousePressed(MouseEvent e){ 
      		   int pegalinha = 0;
      		   pegalinha = jTableProgramacaoI.getSelectedRow();
      		   if (pegalinha <0){
      		    	JOptionPane.showMessageDialog(null, "Selecione um Título/ Tempo", "Operador", JOptionPane.ERROR_MESSAGE);
      				return;
      		    	
      		    }
            }    
            @Override
            public void mouseReleased(MouseEvent e){  
               //Atualizar Grid com Commerciais
               Object objct = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 0);
               BigDecimal valor = new BigDecimal(objct.toString());
               tempo_com=valor;
               //titulo
               objct = null;
               objct = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 1);
               String valor_table = objct.toString().trim();
               titulo=valor_table;

               MontaGridProgramacaoII(Opec0073_2.getautorizacao(), tempo_com, titulo);
            }    
            //Direito do mouse
            @Override
            public void mouseClicked(MouseEvent e){
        		e.getButton();
        		if (e.getButton()==MouseEvent.BUTTON2){}

        		// BUTTON3 is the right mouse button. It opens the context menu for the selected
        		// title.
        		if (e.getButton()==MouseEvent.BUTTON3){

        			int ver_linha = 0;
        			ver_linha = jTableProgramacaoI.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione um Título", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }

        			ver_linha = 0;
        			ver_linha = jTableProgramacaoI.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione um  Título", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;		    	
        		    }
        			//Botão direito .. chamar função
        			int idSistema=0;
        	    	Object obj_posicao = null;
        	    	Object objct = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 0);
                    BigDecimal valor = new BigDecimal(objct.toString());
                    tempo_com=valor;
                    //titulo
                    objct = null;
                    objct = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 1);
                    String valor_table = objct.toString().trim();
                    titulo=valor_table;
                	// The menu gets the emissora and authorization of the loaded record, plus the
                	// title and tempo just read from the row.
                	new Botao_Direito_Mouse_Opec0073_titulos(e.getComponent(), e.getX(), e.getY(),Opec0073_2.getemissora(),Opec0073_2.getautorizacao(),titulo,tempo_com);
        		}

        	   }
            
        });	
		//Cria campo do GRID
	    jScrollProgramacaoI = new JScrollPane(jTableProgramacaoI);
		jScrollProgramacaoI.setVisible(true);
		jScrollProgramacaoI.setBounds(20,10,600,100);
		jScrollProgramacaoI.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollProgramacaoI.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage3.add(jScrollProgramacaoI);
		
		linhasProgramacaoII = new Vector<>();
		colunasProgramacaoII = new Vector<>();
		//Colunas
		colunasProgramacaoII.add("Sigla");
		colunasProgramacaoII.add("Programa");
		colunasProgramacaoII.add("Tipo");
		colunasProgramacaoII.add("Descrição Tipo");
		
		colunasProgramacaoII.add("Quantidade");
		colunasProgramacaoII.add("Dia Inicial");
		colunasProgramacaoII.add("Dia Final");
		
		colunasProgramacaoII.add("Espaço");
		colunasProgramacaoII.add("Descrição Espaço");

		colunasProgramacaoII.add("Valor Unitário");
		colunasProgramacaoII.add("Valor Total");
		colunasProgramacaoII.add("Valor Tabela");
		
		colunasProgramacaoII.add("Break Específico");
		colunasProgramacaoII.add("Qual Break");
		colunasProgramacaoII.add("Posição Break");
		colunasProgramacaoII.add("Restrito");
		colunasProgramacaoII.add("Hora Inicial");
		colunasProgramacaoII.add("Hora Final");
		colunasProgramacaoII.add("Id-");

		// The 19 columns here must stay in this order, because widths, renderers and the Id lookup
		// all use their indexes.
		TableModelProgramacaoII = new DefaultTableModel(linhasProgramacaoII,colunasProgramacaoII);
		jTableProgramacaoII = new JTable (TableModelProgramacaoII);
		jTableProgramacaoII.setVisible(true);
		jTableProgramacaoII.getTableHeader().setReorderingAllowed(false);
		jTableProgramacaoII.getTableHeader().setResizingAllowed(true);
		jTableProgramacaoII.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableProgramacaoII.setForeground(Color.black);
		jTableProgramacaoII.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableProgramacaoII.setSelectionBackground(Color.LIGHT_GRAY);
		jTableProgramacaoII.setGridColor(Color.lightGray);
		jTableProgramacaoII.setShowHorizontalLines (true);
		jTableProgramacaoII.setShowVerticalLines (true);
		jTableProgramacaoII.setEnabled (true);
		jTableProgramacaoII.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableProgramacaoII.setAutoCreateRowSorter(true);
		jTableProgramacaoII.setFont(new Font("Dialog", Font.PLAIN, 11));

	    
	    jTableProgramacaoII.addKeyListener(new java.awt.event.KeyListener() {    
            @Override
            public void keyTyped(KeyEvent e) {    
            }    
            @Override
            public void keyPressed(KeyEvent e) {    
                e.getKeyCode();
             }
            @Override
             public void keyReleased(KeyEvent e) {    
            } 
        });   
        jTableProgramacaoII.addMouseListener(new java.awt.event.MouseListener() {    
            @Override
            public void mouseEntered(MouseEvent e){}    
            @Override
            public void mouseExited(MouseEvent e){}    

            @Override
        	public void mousePressed(MouseEvent e){ 
        		   int pegalinha = 0;
        		   pegalinha = jTableProgramacaoII.getSelectedRow();
        		   if (pegalinha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione uma inserção", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }
        		}    
 
            @Override
        	public void mouseReleased(MouseEvent e){ }    

            @Override
        	public void mouseClicked(MouseEvent e){
        		e.getButton();
        		if (e.getButton()==MouseEvent.BUTTON2){}

        		if (e.getButton()==MouseEvent.BUTTON3){

        			int ver_linha = 0;
        			ver_linha = jTableProgramacaoII.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione uma Inserção", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }

        			ver_linha = 0;
        			ver_linha = jTableProgramacaoII.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione uma  Inserção", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;		    	
        		    }
        			//Botão direito .. chamar função
        			int idSistema=0;
        	    	Object obj_posicao = null;

        	    	// Column 18 ("Id-") must hold integer text, because it is parsed with
        	    	// Integer.parseInt and passed to the insertion context menu.
        	    	obj_posicao = jTableProgramacaoII.getValueAt(jTableProgramacaoII.getSelectedRow(), 18);
        			idSistema = Integer.parseInt(obj_posicao.toString().trim());
        			   
        	    	new Botao_Direito_Mouse_Opec0073(e.getComponent(), e.getX(), e.getY(),idSistema);

        		}

        	   }    


		});	
        
        
        	//Colunas
        	jTableProgramacaoII.getColumnModel().getColumn(0).setPreferredWidth(60);//Sigla
        	jTableProgramacaoII.getColumnModel().getColumn(1).setPreferredWidth(350);//Programa
        	jTableProgramacaoII.getColumnModel().getColumn(2).setPreferredWidth(60);//Tipo
        	jTableProgramacaoII.getColumnModel().getColumn(3).setPreferredWidth(300);//Descrição Tipo
        	jTableProgramacaoII.getColumnModel().getColumn(4).setPreferredWidth(100);//Quantidade

        	jTableProgramacaoII.getColumnModel().getColumn(5).setPreferredWidth(100);//Dia Inicial
        	jTableProgramacaoII.getColumnModel().getColumn(6).setPreferredWidth(100);//Dia Final
        	
        	jTableProgramacaoII.getColumnModel().getColumn(7).setPreferredWidth(70);//Espaço
        	jTableProgramacaoII.getColumnModel().getColumn(8).setPreferredWidth(300);//Descrição Espaço

        	
        	jTableProgramacaoII.getColumnModel().getColumn(9).setPreferredWidth(100);//Valor Unitário
            jTableProgramacaoII.getColumnModel().getColumn(10).setPreferredWidth(100);//Valor Total
            jTableProgramacaoII.getColumnModel().getColumn(11).setPreferredWidth(100);//Valor Tabela

            jTableProgramacaoII.getColumnModel().getColumn(12).setPreferredWidth(120);//Break Específico
        	jTableProgramacaoII.getColumnModel().getColumn(13).setPreferredWidth(100);//Qual Break
        	jTableProgramacaoII.getColumnModel().getColumn(14).setPreferredWidth(100);//Posição Break 
        	jTableProgramacaoII.getColumnModel().getColumn(15).setPreferredWidth(100);//restrito
        	jTableProgramacaoII.getColumnModel().getColumn(16).setPreferredWidth(100);//Hora Inicial
            jTableProgramacaoII.getColumnModel().getColumn(17).setPreferredWidth(100);//Hora Final
            
        	jTableProgramacaoII.getColumnModel().getColumn(18).setPreferredWidth(80);//Id

        	jTableProgramacaoII.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());//Sigla
        	jTableProgramacaoII.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());//Programa
        	jTableProgramacaoII.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());//Tipo
        	jTableProgramacaoII.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());//Descrição Tipo
        	jTableProgramacaoII.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());//Quantidade

        	jTableProgramacaoII.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Numero());//Dia Inicial
        	jTableProgramacaoII.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Numero());//Dia Final
        	
        	jTableProgramacaoII.getColumnModel().getColumn(7).setCellRenderer(new CellRender_Texto());//Espaço
        	jTableProgramacaoII.getColumnModel().getColumn(8).setCellRenderer(new CellRender_Texto());//Descrição Espaço

        	
        	jTableProgramacaoII.getColumnModel().getColumn(9).setCellRenderer(new CellRender_Moeda(2));//Valor Unitário
            jTableProgramacaoII.getColumnModel().getColumn(10).setCellRenderer(new CellRender_Moeda(2));//Valor Total
            jTableProgramacaoII.getColumnModel().getColumn(11).setCellRenderer(new CellRender_Moeda(2));//Valor Tabela

            jTableProgramacaoII.getColumnModel().getColumn(12).setCellRenderer(new CellRender_Texto());//Break Específico
        	jTableProgramacaoII.getColumnModel().getColumn(13).setCellRenderer(new CellRender_Numero());//Qual Break
        	jTableProgramacaoII.getColumnModel().getColumn(14).setCellRenderer(new CellRender_Numero());//Posição Break 
        	jTableProgramacaoII.getColumnModel().getColumn(15).setCellRenderer(new CellRender_Texto());//restrito
        	jTableProgramacaoII.getColumnModel().getColumn(16).setCellRenderer(new CellRender_Texto());//Hora Inicial
            jTableProgramacaoII.getColumnModel().getColumn(17).setCellRenderer(new CellRender_Texto());//Hora Final
            
        	jTableProgramacaoII.getColumnModel().getColumn(18).setCellRenderer(new CellRender_Texto());//Id

		//Cria campo do GRID
		jScrollProgramacaoII = new JScrollPane(jTableProgramacaoII);
		jScrollProgramacaoII.setVisible(true);
		jScrollProgramacaoII.setBounds(20,120,600,100);
		jScrollProgramacaoII.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollProgramacaoII.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage3.add(jScrollProgramacaoII);

		//Botoes

		jButtonTitulo.setVisible(true);
		jButtonTitulo.setBounds(10,225,150,15);
		jButtonTitulo.addActionListener(this);
		jButtonTitulo.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTitulo.setForeground(new Color(26,32,183));
		tabpage3.add(jButtonTitulo);
		
		jButtonProgramacao.setVisible(true);
		jButtonProgramacao.setBounds(170,225,150,15);
		jButtonProgramacao.addActionListener(this);
		jButtonProgramacao.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonProgramacao.setForeground(new Color(26,32,183));
		tabpage3.add(jButtonProgramacao);
		
		jButtonTransfereOpec.setVisible(true);
		jButtonTransfereOpec.setBounds(330,225,150,15);
		jButtonTransfereOpec.addActionListener(this);
		jButtonTransfereOpec.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTransfereOpec.setForeground(new Color(26,32,183));
		tabpage3.add(jButtonTransfereOpec);
		
		jButtonTransfereTitulo.setVisible(true);
		jButtonTransfereTitulo.setBounds(490,225,150,15);
		jButtonTransfereTitulo.addActionListener(this);			
		jButtonTransfereTitulo.setForeground(new Color(200, 133, 50));
		jButtonTransfereTitulo.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTransfereTitulo.setForeground(new Color(26,32,183));
		tabpage3.add(jButtonTransfereTitulo);

		//Aba 5
		JComponent tabpage4 = makeTextPanel ("");
		jTabbedPane1.addTab("Ocorrências Mídia", icon, tabpage4, "Ocorrências Mídia");
		jTabbedPane1.setMnemonicAt (4,KeyEvent.VK_5);
		tabpage4.setLayout(null);

        //JTable
		//Ocorrencia
		linhasOcorrencia = new Vector<>();
		colunasOcorrencia = new Vector<>();
		//Colunas
		colunasOcorrencia.add("Data");
		colunasOcorrencia.add("Descrição");
		colunasOcorrencia.add("Tempo");
		colunasOcorrencia.add("Título");

		TableModelOcorrencia = new DefaultTableModel(linhasOcorrencia,colunasOcorrencia);
		jTableOcorrencia = new JTable (TableModelOcorrencia);
		jTableOcorrencia.setVisible(true);
		jTableOcorrencia.getTableHeader().setReorderingAllowed(false);
		jTableOcorrencia.getTableHeader().setResizingAllowed(true);
		jTableOcorrencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableOcorrencia.setForeground(Color.black);
		jTableOcorrencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableOcorrencia.setSelectionBackground(Color.green);
		jTableOcorrencia.setGridColor(Color.lightGray);
		jTableOcorrencia.setShowHorizontalLines (true);
		jTableOcorrencia.setShowVerticalLines (true);
		jTableOcorrencia.setEnabled (true);
		jTableOcorrencia.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableOcorrencia.setAutoCreateRowSorter(true);
		jTableOcorrencia.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableOcorrencia.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableOcorrencia.getColumnModel().getColumn(1).setPreferredWidth(400);
		jTableOcorrencia.getColumnModel().getColumn(2).setPreferredWidth(100);
		jTableOcorrencia.getColumnModel().getColumn(3).setPreferredWidth(400);

		jTableOcorrencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());//Data
		jTableOcorrencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());//Descrição
		jTableOcorrencia.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());//Tempo
		jTableOcorrencia.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());//Titulo

	    //Cria campo do GRID
	    jScrollOcorrencia= new JScrollPane(jTableOcorrencia);
		jScrollOcorrencia.setVisible(true);
		jScrollOcorrencia.setBounds(20,20,600,210);
		jScrollOcorrencia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollOcorrencia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage4.add(jScrollOcorrencia);
		
		//Aba 6
		JComponent tabpage5 = makeTextPanel ("");
		jTabbedPane1.addTab("Faturamento", icon, tabpage5, "Faturamento");
		jTabbedPane1.setMnemonicAt (5,KeyEvent.VK_6);
		tabpage5.setLayout(null);

		JLabel lblos_numero = new JLabel("OS Número");
		lblos_numero.setBounds(10,10,80,20);
		lblos_numero.setVisible(true);
		lblos_numero.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblos_numero.setForeground(new Color(26,32,183));
		tabpage5.add(lblos_numero);

		Formos_numero.setBounds(10,30,70,20);
		Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
		Formos_numero.setHorizontalAlignment(JTextField.RIGHT);
		Formos_numero.setVisible(true);
		Formos_numero.addMouseListener(this);	  
		Formos_numero.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formos_numero.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		tabpage5.add(Formos_numero);

		JLabel lbldata_emissao = new JLabel("Data de Emissão");
		lbldata_emissao.setBounds(10,50,100,20);
		lbldata_emissao.setVisible(true);
		lbldata_emissao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_emissao.setForeground(new Color(26,32,183));
		tabpage5.add(lbldata_emissao);

		Formdata_emissao.setBounds(10,70,100,20);
		Formdata_emissao.setVisible(true);
		Formdata_emissao.addMouseListener(this);	 
		Formdata_emissao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_emissao.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage5.add(Formdata_emissao);

        JLabel lblvalor_liquido2 = new JLabel("Valor a Faturar");
		lblvalor_liquido2.setBounds(10,90,100,20);
		lblvalor_liquido2.setVisible(true);
		lblvalor_liquido2.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_liquido2.setForeground(new Color(26,32,183));
		tabpage5.add(lblvalor_liquido2);

		Formvalor_liquido2.setBounds(10,110,100,20);
		Formvalor_liquido2.setVisible(true);
		Formvalor_liquido2.addMouseListener(this);	  
		Formvalor_liquido2.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_liquido2.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				
			}
		});
		tabpage5.add(Formvalor_liquido2);

		JLabel lblja_faturado = new JLabel("Já faturado");
		lblja_faturado.setBounds(10,130,100,20);
		lblja_faturado.setVisible(true);
		lblja_faturado.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblja_faturado.setForeground(new Color(26,32,183));
		tabpage5.add(lblja_faturado);

		Formja_faturado.setBounds(10,150,100,20);
		Formja_faturado.setVisible(true);
		Formja_faturado.addMouseListener(this);	   
		Formja_faturado.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formja_faturado.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage5.add(Formja_faturado);
		
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10,200,100,20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26,32,183));
		tabpage5.add(lblusuario);

		Formusuario.setBounds(10,220,150,20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);	  
		Formusuario.addFocusListener(new FocusAdapter(){
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formusuario.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		tabpage5.add(Formusuario);
        
		//Grid-Faturamento---------------------------------------------------------------
		linhasFaturamento = new Vector<>();
		colunasFaturamento = new Vector<>();
		//Colunas
		colunasFaturamento.add("Parcela");
		colunasFaturamento.add("Dias");
		colunasFaturamento.add("Date Vencimento");
		colunasFaturamento.add("Valor");
		colunasFaturamento.add("Ano/Mês");
		colunasFaturamento.add("Descrição");

		
		TableModelFaturamento = new DefaultTableModel(linhasFaturamento,colunasFaturamento);
		jTableFaturamento = new JTable (TableModelFaturamento);
		jTableFaturamento.setVisible(true);
		jTableFaturamento.getTableHeader().setReorderingAllowed(false);
		jTableFaturamento.getTableHeader().setResizingAllowed(true);
		jTableFaturamento.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableFaturamento.setForeground(Color.black);
		jTableFaturamento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableFaturamento.setSelectionBackground(Color.green);
		jTableFaturamento.setGridColor(Color.lightGray);
		jTableFaturamento.setShowHorizontalLines (true);
		jTableFaturamento.setShowVerticalLines (true);
		jTableFaturamento.setEnabled (true);
		jTableFaturamento.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableFaturamento.setAutoCreateRowSorter(true);
		jTableFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		//Colunas
		jTableFaturamento.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableFaturamento.getColumnModel().getColumn(1).setPreferredWidth(80);
		jTableFaturamento.getColumnModel().getColumn(2).setPreferredWidth(120);
		jTableFaturamento.getColumnModel().getColumn(3).setPreferredWidth(100);
		jTableFaturamento.getColumnModel().getColumn(4).setPreferredWidth(80);

		jTableFaturamento.getColumnModel().getColumn(5).setPreferredWidth(300);

		//Render
		jTableFaturamento.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());//Parcela
		jTableFaturamento.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());//Dias
        jTableFaturamento.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());//data
        jTableFaturamento.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());//Valor
		jTableFaturamento.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto());//Ano/Mes
        jTableFaturamento.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Texto());//Descrição

	    //Cria campo do GRID
	    jScrollFaturamento= new JScrollPane(jTableFaturamento);
		jScrollFaturamento.setVisible(true);
		jScrollFaturamento.setBounds(150,20,450,150);
		jScrollFaturamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollFaturamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage5.add(jScrollFaturamento);

		//Botoes
		jButtonInserirParcelaFaturamento.setVisible(true);
		jButtonInserirParcelaFaturamento.setBounds(150,190,200,17);
		jButtonInserirParcelaFaturamento.addActionListener(this);
		jButtonInserirParcelaFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonInserirParcelaFaturamento.setForeground(new Color(26,32,183));
		tabpage5.add(jButtonInserirParcelaFaturamento);

		jButtonExcluirParcelaFaturamento.setVisible(true);
		jButtonExcluirParcelaFaturamento.setBounds(400,190,200,18);
		jButtonExcluirParcelaFaturamento.addActionListener(this);
		jButtonExcluirParcelaFaturamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonExcluirParcelaFaturamento.setForeground(new Color(26,32,183));
		tabpage5.add(jButtonExcluirParcelaFaturamento);

		//Aba 7
		JComponent tabpage6 = makeTextPanel ("");
		jTabbedPane1.addTab("Comissionados", icon, tabpage6, "Comissionados");
		jTabbedPane1.setMnemonicAt (6,KeyEvent.VK_7);
		tabpage6.setLayout(null);


		linhasComissionado = new Vector<>();
		colunasComissionado = new Vector<>();
		//Colunas
		colunasComissionado.add("Comissionado");
		colunasComissionado.add("Percentual");
		colunasComissionado.add("Valor Total");
        
		TableModelComissionado = new DefaultTableModel(linhasComissionado,colunasComissionado);
		jTableComissionado = new JTable (TableModelComissionado);
		jTableComissionado.setVisible(true);
		jTableComissionado.getTableHeader().setReorderingAllowed(false);
		jTableComissionado.getTableHeader().setResizingAllowed(true);
		jTableComissionado.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableComissionado.setForeground(Color.black);
		jTableComissionado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableComissionado.setSelectionBackground(Color.green);
		jTableComissionado.setGridColor(Color.lightGray);
		jTableComissionado.setShowHorizontalLines (true);
		jTableComissionado.setShowVerticalLines (true);
		jTableComissionado.setEnabled (true);
		jTableComissionado.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableComissionado.setAutoCreateRowSorter(true);
		jTableComissionado.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableComissionado.getColumnModel().getColumn(0).setPreferredWidth(380);//cod_comissionado
		jTableComissionado.getColumnModel().getColumn(1).setPreferredWidth(100);//perc_comissao
		jTableComissionado.getColumnModel().getColumn(2).setPreferredWidth(100);//valor_comissao


		jTableComissionado.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());//Comissionado
		jTableComissionado.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));//Percentual
        jTableComissionado.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));//Valor Total
		

	    //Cria campo do GRID
	    jScrollComissionado = new JScrollPane(jTableComissionado);
		jScrollComissionado.setVisible(true);
		jScrollComissionado.setBounds(20,20,600,190);
		jScrollComissionado.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollComissionado.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage6.add(jScrollComissionado);
		//Botoes
		jButtonComissao.setVisible(true);
		jButtonComissao.setBounds(225,225,160,17);
		jButtonComissao.addActionListener(this);
		jButtonComissao.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonComissao.setForeground(new Color(26,32,183));
		tabpage6.add(jButtonComissao);

        //Aba 8
		JComponent tabpage7 = makeTextPanel ("");
		jTabbedPane1.addTab("Observação", icon, tabpage7, "Observação");
		jTabbedPane1.setMnemonicAt (7,KeyEvent.VK_7);
		tabpage7.setLayout(null);

		// Observação
		Formobservacao = new JTextArea(0,0);
		Formobservacao.setVisible (true);
		Formobservacao.addMouseListener(this);	   
		Formobservacao.setLineWrap(true);
	    Formobservacao.setWrapStyleWord(true);
	    jScrollPaneobs= new JScrollPane(Formobservacao);
	    jScrollPaneobs.setBounds(20,20,600,210);
	    jScrollPaneobs.setVisible (true);
		jScrollPaneobs.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    tabpage7.add(jScrollPaneobs);
	
		//Aba Inserções Remanejamento
		JComponent tabpage8 = makeTextPanel ("");
		jTabbedPane1.addTab("Inserções em Remanejamento", icon, tabpage8, "Inserções em Remanejamento");
		jTabbedPane1.setMnemonicAt (8,KeyEvent.VK_8);
		tabpage8.setLayout(null);

        new JPanel();
		
		
		//Grid
		linhasTituloAutorizacaoRemanejamento = new Vector<>();
		colunasTituloAutorizacaoRemanejamento = new Vector<>();
		//Colunas
		colunasTituloAutorizacaoRemanejamento.add("Data");
		colunasTituloAutorizacaoRemanejamento.add("Programa");
		colunasTituloAutorizacaoRemanejamento.add("Motivo");
		colunasTituloAutorizacaoRemanejamento.add("Status");

		colunasTituloAutorizacaoRemanejamento.add("Título");

		colunasTituloAutorizacaoRemanejamento.add("Tempo ");
		colunasTituloAutorizacaoRemanejamento.add("Id");

		
		// The Id must stay at column 6, because the right-click handler reads it from there.
		TableModelTituloAutorizacaoRemanejamento = new DefaultTableModel(linhasTituloAutorizacaoRemanejamento,colunasTituloAutorizacaoRemanejamento);
		jTableTituloAutorizacaoRemanejamento = new JTable (TableModelTituloAutorizacaoRemanejamento);
		jTableTituloAutorizacaoRemanejamento.setVisible(true);
		jTableTituloAutorizacaoRemanejamento.getTableHeader().setReorderingAllowed(false);
		jTableTituloAutorizacaoRemanejamento.getTableHeader().setResizingAllowed(true);
		jTableTituloAutorizacaoRemanejamento.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTituloAutorizacaoRemanejamento.setForeground(Color.black);
		jTableTituloAutorizacaoRemanejamento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTituloAutorizacaoRemanejamento.setSelectionBackground(Color.LIGHT_GRAY);
		jTableTituloAutorizacaoRemanejamento.setGridColor(Color.LIGHT_GRAY);
		jTableTituloAutorizacaoRemanejamento.setShowHorizontalLines (true);
		jTableTituloAutorizacaoRemanejamento.setShowVerticalLines (true);
		jTableTituloAutorizacaoRemanejamento.setEnabled (true);
		jTableTituloAutorizacaoRemanejamento.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		jTableTituloAutorizacaoRemanejamento.setAutoCreateRowSorter(true);
		jTableTituloAutorizacaoRemanejamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		// The tooltip tells the user that the status is changed by right-clicking a selected
		// insertion.
		jTableTituloAutorizacaoRemanejamento.setToolTipText("Selecione a inserção e Click com botão direito do mouse para alterar status");

        jTableTituloAutorizacaoRemanejamento.addKeyListener(new java.awt.event.KeyListener() {    
            @Override
            public void keyTyped(KeyEvent e) {    
            }    
            @Override
            public void keyPressed(KeyEvent e) {    
                e.getKeyCode();
             }
            @Override
             public void keyReleased(KeyEvent e) {    
            } 
        });   
        jTableTituloAutorizacaoRemanejamento.addMouseListener(new java.awt.event.MouseListener() {    
            @Override
            public void mouseEntered(MouseEvent e){}    
            @Override
            public void mouseExited(MouseEvent e){}    

            @Override
        	public void mousePressed(MouseEvent e){ 
        		   int pegalinha = 0;
        		   pegalinha = jTableTituloAutorizacaoRemanejamento.getSelectedRow();
        		   if (pegalinha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione uma posição", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }
                    //data da inserção selecionada
                    Object obj_posicao1 = null;
                    obj_posicao1 = jTableTituloAutorizacaoRemanejamento.getValueAt(jTableTituloAutorizacaoRemanejamento.getSelectedRow(), 0);
        		}    
 
            @Override
        	public void mouseReleased(MouseEvent e){ }    

        	//Direito do mouse
            @Override
        	public void mouseClicked(MouseEvent e){
        		e.getButton();
        		if (e.getButton()==MouseEvent.BUTTON2){}

        		// Right click on a selected insertion opens the menu that changes its
        		// remanejamento status.
        		if (e.getButton()==MouseEvent.BUTTON3){

        			int ver_linha = 0;
        			ver_linha = jTableTituloAutorizacaoRemanejamento.getSelectedRow();
        			if (ver_linha <0){
        		    	JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        				return;
        		    	
        		    }
        			//Botão direito .. chamar função
        			int idSistema = 0;
        	    	Object obj_posicao = null;
        	    	// Column 6 ("Id") must hold integer text. That id is passed to the
        	    	// remanejamento status menu.
        	    	obj_posicao = jTableTituloAutorizacaoRemanejamento.getValueAt(jTableTituloAutorizacaoRemanejamento.getSelectedRow(), 6);
        			idSistema = Integer.parseInt(obj_posicao.toString().trim());
        			//Status de Inserção
        			new Botao_Direito_Mouse_StatusRemanejamento_Opec0073(e.getComponent(), e.getX(), e.getY(),idSistema);
        		}

        	   }    
        });   
        
        
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(0).setPreferredWidth(70);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(1).setPreferredWidth(70);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(2).setPreferredWidth(200);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(3).setPreferredWidth(120);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(4).setPreferredWidth(290);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(5).setPreferredWidth(70);
	    jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(6).setPreferredWidth(70);
		
		jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Numero());//Id
		jTableTituloAutorizacaoRemanejamento.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Moeda(2));//Tempo

	    //Cria campo do GRID
		jScrollTituloAutorizacaoRemanejamento = new JScrollPane(jTableTituloAutorizacaoRemanejamento);
		jScrollTituloAutorizacaoRemanejamento.setVisible(true);
		jScrollTituloAutorizacaoRemanejamento.setBounds(10,10,620,230);
		jScrollTituloAutorizacaoRemanejamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTituloAutorizacaoRemanejamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage8.add(jScrollTituloAutorizacaoRemanejamento);
	
		//Botao
		jButtonRelatorio.setBounds(20,540,200,17);
		jButtonRelatorio.setToolTipText("Clique para Visualizar Mídia");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26,32,183));
		pl.add(jButtonRelatorio);
		
		// Adiciona Formulario em Tela-------------------------------------------------------------------------------------

		f.add(pl);
		// The frame is made visible only after every component has been added to the panel.
		f.setVisible(true);

		//Passo Inicial
		LimparImagem(1,0);
		HabilitaFormOpec0073();
		Formautorizacao.requestFocus();
		
	
	}

}
