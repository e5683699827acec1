/*
 * Builds a Swing screen where the operator picks a company and an inclusive range of order
 * numbers, then prints the matching duplicates with a compiled Jasper report and flags them as
 * printed. Field text is copied into the shared Sceemp and Scenota objects by the key helpers,
 * those objects run their searches or record steps, and the buscar methods copy the found values
 * back into the fields. Function keys pick which record to step through from the name of the
 * focused field, while the toolbar buttons only step through companies. The screen works only
 * after criarTela34730 has built it, and that method ends by clearing the fields and focusing the
 * company code. The report action checks all three fields, runs a join query, fills the report,
 * and only when the fill succeeds updates the printed flag and opens the viewer.
 */
package sce10000.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Component;
import java.awt.Cursor;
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
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * The class is its own listener for buttons, keys and mouse clicks. Action handlers tell sources
 * apart by object identity, and key handlers tell them apart by component name.
 */
public class JFin34730 implements ActionListener,KeyListener ,MouseListener{

	// Abertura dos programas
	static Sceemp Sceemp = new Sceemp();
    /**
     * These helper objects carry the search keys and the found record between this screen and
     * their own database methods. Being static, they and the static form fields below are shared
     * by every instance of this class, so two screens built from it would show and change the same
     * values.
     */
    static Scenota Scenota = new Scenota();

	//Construção da Tela
	private JFrame f = new JFrame(); //Tela
	private JPanel pl= new JPanel(); //Panel
	
	//Label e Formulario
	static JTextField Formcodempresa = new JTextField(""); // 1
	static JTextField Formempresa = new JTextField(""); // 2
	/**
	 * The start and end order numbers are the inclusive os_numero bounds used by both the report
	 * query and the printed-flag update. Each field also drives its own Scenota navigation through
	 * its own key helper.
	 */
	static JTextField Formnrnotainicial = new JTextField(""); // 3
	static JTextField Formnrnotafinal = new JTextField(""); // 4

	/**
	 * This is the only control whose action reads the report data and writes to the database.
	 */
	private JButton jButtonRelatorio = new JButton("Visualizar");
	
	//Tela de Ajuda
	private JButton jButtonLookupEmpresa = new JButton(); 
	/**
	 * The two order lookup buttons differ only in the tag string they pass to
	 * Scenota.criarTelaLookupOS.
	 */
	private JButton jButtonLookupOSInicial = new JButton(); 
	private JButton jButtonLookupOSFinal = new JButton(); 
	
	//Barra de Ferramentas
	private JToolBar jBarraFerramentas  = new JToolBar();

	//Ferramentas
	private JButton jButtonPrimeiro = new JButton();   // F3
	/**
	 * The F-key hints in these tooltips are handled separately in keyPressed. The buttons
	 * themselves, in actionPerformed, step only through company records.
	 */
	private JButton jButtonAnterior = new JButton();   // F7
	private JButton jButtonProximo = new JButton();    // F8
	private JButton jButtonUltimo = new JButton();     // F9
	private JButton jButtonSalva = new JButton();      // F2
	private JButton jButtonExclui = new JButton();     // F6
	private JButton jButtonLimpa = new JButton();      // F5
	
	// INICIO DA TELA
	public void criarTela34730(){

		// Determina um tamanho padrão para tela
	    f.setSize(560, 240);

	    // Centralizar a tela
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    // Centering uses the size set just above. For a 560x240 frame on a 1920x1080 screen, x =
	    // (1920-560)/2 = 680 and y = (1080-240)/2 = 420.
	    Dimension windowSize = f.getSize();
	    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x, y);

		// Determina titulo da tela
	    f.setTitle("JFin34730 - Emissão de Duplicata");
	    
	    // Ao fechar, apenas esconde a tela
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

	    // Tamanho da Tela não sera alterado
	    f.setResizable(false);
	    
	    // Mostra a tela na frente da aplicação
	    f.setVisible(true);

	    // Para não iniciar em uma posição aleatória
	    pl.setLayout(null);

		// Exibe os objetos dentro do paimec
	    pl.setVisible(true);

	    //-------------------------------------------------------------------------
	    // Inclusão das imagem na Tela
	    //-------------------------------------------------------------------------
	    
	    // Criação do Layout
         // Incluir imagem
	    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		//-------------------------------------------------------------------------
		// descrição de cada ação
		//-------------------------------------------------------------------------
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		
	    //-------------------------------------------------------------------------
		// associa os listeners e suas ações 
	    //-------------------------------------------------------------------------

	    jButtonPrimeiro.addActionListener(this);
	    // Every toolbar button reports to actionPerformed, which compares the event source by
	    // reference against each field.
	    jButtonAnterior.addActionListener(this);
	    jButtonProximo.addActionListener(this);
	    jButtonUltimo.addActionListener(this);
	    jButtonSalva.addActionListener(this);
	    jButtonExclui.addActionListener(this);
	    jButtonLimpa.addActionListener(this);

	    //-------------------------------------------------------------------------
	    // Posicionamento da Barra de Ferramentas no Painel
	    //-------------------------------------------------------------------------
	    
	    jBarraFerramentas.addSeparator();
	    // The order of the adds sets the left-to-right toolbar layout: the four navigation
	    // buttons, a separator, clear, a separator, then save and delete.
	    jBarraFerramentas.add(jButtonPrimeiro);
	    jBarraFerramentas.add(jButtonAnterior);
	    jBarraFerramentas.add(jButtonProximo);
	    jBarraFerramentas.add(jButtonUltimo);
	    jBarraFerramentas.addSeparator();
	    jBarraFerramentas.add(jButtonLimpa);
	    jBarraFerramentas.addSeparator();
	    jBarraFerramentas.add(jButtonSalva);
	    jBarraFerramentas.add(jButtonExclui);
	    
	    jBarraFerramentas.setFloatable(false); // não permite que seja arrastado
	    jBarraFerramentas.setVisible(true);
	    // The panel uses a null layout, so these absolute bounds are the only size and position
	    // the toolbar gets. The same holds for every component added below.
	    jBarraFerramentas.setBounds(1,1,250,40);
	    pl.add(jBarraFerramentas , null);

	    //-----------------------------------------------------------------
	    // 1 - Linha
	    	    
	    JLabel lblcodempresa = new JLabel("Empresa");
		lblcodempresa.setBounds(30, 50, 90, 20);
		lblcodempresa.setVisible(true);
		lblcodempresa.setFont(new Font("Dialog", Font.PLAIN, 12 ));
		lblcodempresa.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcodempresa);
		
		Formcodempresa.setBounds(30, 70, 60, 20);
		// The document from Validacao governs what text the field accepts. setDocument replaces
		// the field's model, so any earlier text is dropped and the setup must happen before the
		// field is filled.
		Formcodempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
	    Formcodempresa.setHorizontalAlignment(JTextField.RIGHT);
		Formcodempresa.addKeyListener(this);
		Formcodempresa.setVisible(true);
		// keyPressed reads this component name to decide which record F3, F7, F8 and F9 step
		// through. Changing the name here requires the matching string in keyPressed to change
		// too.
		Formcodempresa.setName("empresa");
		Formcodempresa.addMouseListener(this); // Posição onde estar o Mouse
		// OnEnter = SetNextControl
		Formcodempresa.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// OnExit
		Formcodempresa.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// When the company field loses focus with text in it, the code is copied into
				// Sceemp and BuscarSceemp runs. Only a return of 1 writes the stored code and name
				// back into the fields; any other return leaves the typed text alone.
				String Formnulo = "";
				Formnulo = Formcodempresa.getText();
				if ( Formnulo.length() != 0) { 
					int i;
				    CampointeiroChave();
				    Sceemp.BuscarSceemp(0);
				    i = Sceemp.getRetornoBancoSceemp();
				    if ( i == 1 ) {
				        buscarempresa();
				        DesativaFormSceemp();	 
				    } 
				} 
			}
		});
 		pl.add(Formcodempresa);

		// The field ends at 100 + 400 = 500, which is where the lookup button below starts. It is
		// filled from Sceemp.getrazao by buscarempresa.
		Formempresa.setBounds(100, 70, 400, 20);
		Formempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this); // Posição onde estar o Mouse
 		pl.add(Formempresa);
 		
		// Tela de Ajuda

		jButtonLookupEmpresa.setBounds(500, 70, 20, 20);		
		// Clicking this button opens Sceemp.criarTelaLookupEmpresa with this screen's tag.
		jButtonLookupEmpresa.setVisible(true);
		jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmpresa.addActionListener(this);
		jButtonLookupEmpresa.setEnabled(true);
        jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmpresa);
        
	    //-----------------------------------------------------------------
	    // 2 - Linha

	    JLabel lblnrnotainicial = new JLabel("OS Número Inicial");
		lblnrnotainicial.setBounds(30, 100, 120, 20);
		lblnrnotainicial.setVisible(true);
		lblnrnotainicial.setFont(new Font("Dialog", Font.PLAIN, 12 ));
		lblnrnotainicial.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblnrnotainicial);

		// The field runs from 30 to 30 + 90 = 120, so the lookup button placed at x = 120 sits
		// flush against it.
		Formnrnotainicial.setBounds(30, 120, 90, 20);
		Formnrnotainicial.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formnrnotainicial.setHorizontalAlignment(JTextField.RIGHT);
		Formnrnotainicial.addKeyListener(this);
		Formnrnotainicial.setVisible(true);
		// keyPressed looks for the name "osnrini" to route navigation keys to the start order
		// number.
		Formnrnotainicial.setName("osnrini");
		Formnrnotainicial.addMouseListener(this); // Posição onde estar o Mouse
		// OnEnter = SetNextControl
		Formnrnotainicial.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// OnExit
		Formnrnotainicial.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
 		pl.add(Formnrnotainicial);
 		
		// Tela de Ajuda

		jButtonLookupOSInicial.setBounds(120, 120, 20, 20);		
		jButtonLookupOSInicial.setVisible(true);
		jButtonLookupOSInicial.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupOSInicial.addActionListener(this);
		jButtonLookupOSInicial.setEnabled(true);
        jButtonLookupOSInicial.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupOSInicial);
		
	    JLabel lblnrnotafinal = new JLabel("OS Número Final");
		lblnrnotafinal.setBounds(250, 100, 120, 20);
		lblnrnotafinal.setVisible(true);
		lblnrnotafinal.setFont(new Font("Dialog", Font.PLAIN, 12 ));
		lblnrnotafinal.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblnrnotafinal);

		// The field runs from 250 to 250 + 90 = 340, which is where its lookup button begins.
		Formnrnotafinal.setBounds(250, 120, 90, 20);
		Formnrnotafinal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formnrnotafinal.setHorizontalAlignment(JTextField.RIGHT);
		Formnrnotafinal.addKeyListener(this);
		Formnrnotafinal.setVisible(true);
		// keyPressed looks for the name "osnrfim" to route navigation keys to the end order
		// number.
		Formnrnotafinal.setName("osnrfim");
		Formnrnotafinal.addMouseListener(this); // Posição onde estar o Mouse
		// OnEnter = SetNextControl
		Formnrnotafinal.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// OnExit
		Formnrnotafinal.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
 		pl.add(Formnrnotafinal);

		// Tela de Ajuda

		jButtonLookupOSFinal.setBounds(340, 120, 20, 20);		
		jButtonLookupOSFinal.setVisible(true);
		jButtonLookupOSFinal.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupOSFinal.addActionListener(this);
		jButtonLookupOSFinal.setEnabled(true);
        jButtonLookupOSFinal.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupOSFinal);

        //-------------------------------------------------------------------------
	    // Button Visualizar
	    //-------------------------------------------------------------------------
        
		jButtonRelatorio.setBounds(150, 170, 200, 17);
		jButtonRelatorio.setToolTipText("Clique "
				+ "para Visualizar o Relatório");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(jButtonRelatorio);

		//-------------------------------------------------------------------------
	    // Finalização da construção da tela
	    //-------------------------------------------------------------------------

        f.add(pl);  
	    // Clearing first and then enabling the fields leaves a blank, editable form. The caret is
	    // put in the company field, which every other action depends on.
	    LimparImagem();
	    HabilitaFormSceemp();
	    Formcodempresa.requestFocus();

	} // Final criarTela

	//Metodos comuns a todas as linhas
	
	//Lookup Buscas
	
	public void buscarempresa() {
		
		String str = "";
		// Copies the record that Sceemp currently holds into the two company fields. It only makes
		// sense right after a Sceemp search or step has loaded that record; a code of 0 shows as
		// "0".
		str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodempresa.setText(str);
		Formempresa.setText(Sceemp.getrazao());
		
	} 

	public void buscarscenotainicial() {
		
		String str = "";
		// Writes Scenota's current order number into the start field. It reads whatever the
		// preceding Scenota search left behind.
		str = Integer.toString(Scenota.getos_numero());
		Formnrnotainicial.setText(str);
	} 

	public void buscarscenotafinal() {
		
		String str = "";
		// Does the same as buscarscenotainicial, but writes into the end field.
		str = Integer.toString(Scenota.getos_numero());
		Formnrnotafinal.setText(str);
	} 

	public void LimparImagem() {
		
		// Only Sceemp is reset here. Scenota needs no reset, because every Scenota search first
		// rebuilds its full key from the fields.
		Sceemp.LimparVariavelSceemp();
		
		Formcodempresa.setText("");
		Formempresa.setText("");
		Formnrnotainicial.setText("");
		Formnrnotafinal.setText("");
		
	} // fim do LimparImagem

	public void AtualizarTelaBuffer() {
		
		String Formnulo = ""; 
		
		// Campo 1
		Formnulo = Formcodempresa.getText(); 
		// A blank code is stored as 0, and any other text is parsed as an int; for example, ""
		// gives 0 and "12" gives 12. The name is copied as typed.
		if ( Formnulo.length() == 0) {
		    Sceemp.setcodigo_empresa( 0);
		} else {
		    int i = Integer.parseInt(Formcodempresa.getText());
		    Sceemp.setcodigo_empresa( i);
		} 
		Sceemp.setrazao( Formempresa.getText());  // 2

	} // final do AtualizarTelaBuffer

	public void HabilitaFormSceemp() {

	    // Makes all four fields editable, which is the state the screen starts in and returns to
	    // after a clear.
	    Formcodempresa.setEditable(true); // empresa
	    Formempresa.setEditable(true);
	    Formnrnotainicial.setEditable(true);
	    Formnrnotafinal.setEditable(true);
    } // final HabilitaFormSceemp
	
	public void DesativaFormSceemp() {

	    Formcodempresa.setEditable(true); // empresa
	    Formempresa.setEditable(true);
	    Formnrnotainicial.setEditable(true);
	    Formnrnotafinal.setEditable(true);
    } // final DesativaFormSceemp

	public int ValidarDD() {
		
		int i = 0;
		
		return i;
    } // final ValidaDD

	public void CampointeiroChave() {

		String Formnulo = ""; // Validar as quando são campos Nulo
		
		// Campo 1 - Chave de busca inicial
		Formnulo = Formcodempresa.getText(); 
		// Sets only the company key on Sceemp, with blank text becoming 0. Every company search
		// and step calls this first so that it starts from the code currently shown.
		if ( Formnulo.length() == 0) {
		    Sceemp.setcodigo_empresa(0);
		} else {
		    int i = Integer.parseInt(Formcodempresa.getText());
		    Sceemp.setcodigo_empresa(i);
		} 
  	} // final do CampointeiroChave
	
	public void CampoScenotaChaveInicial() {
		
		String Formnulo = ""; // Validar as quando são campos Nulo
		
		// Campo 1 - Chave de busca inicial
		Formnulo = Formcodempresa.getText(); 
		// The Scenota key is built from the company, the fixed type "30" and the start number,
		// with each blank field becoming 0. The report query and the update filter on the same
		// '30', so lookups and printing stay on one type.
		if ( Formnulo.length() == 0) {
		    Scenota.setcod_empresa(0);
		} else {
		    int i = Integer.parseInt(Formcodempresa.getText());
		    Scenota.setcod_empresa(i);
		} 
		
	    // Tipo 
		Scenota.settipo("30");

		//Campo 2 
		Formnulo = Formnrnotainicial.getText(); 
		if ( Formnulo.length() == 0) {
		    Scenota.setos_numero( 0);
		} else {
		    int i = Integer.parseInt(Formnrnotainicial.getText());
		    Scenota.setos_numero(i);
		}

	} // final CampoScenotaChaveInicial

	public void CampoScenotaChaveFinal() {
		
		String Formnulo = ""; // Validar as quando são campos Nulo
		
		// Campo 1
		Formnulo = Formcodempresa.getText(); 
		// This matches CampoScenotaChaveInicial except that the order number comes from the end
		// field.
		if ( Formnulo.length() == 0) {
		    Scenota.setcod_empresa(0);
		} else {
		    int i = Integer.parseInt(Formcodempresa.getText());
		    Scenota.setcod_empresa(i);
		} 

	    // Tipo 
		Scenota.settipo("30");

		//Campo 2 
		Formnulo = Formnrnotafinal.getText(); 
		if ( Formnulo.length() == 0) {
		    Scenota.setos_numero(0);
		} else {
		    int i = Integer.parseInt(Formnrnotafinal.getText());
		    Scenota.setos_numero(i);
		} 
		
  	} // final do CampoScenotaChaveFinal

	public void keyTyped(KeyEvent e) { // Digitando no teclado
	    
		
	}

	public void keyPressed(KeyEvent e) { // quando pressionado a tecla
		
		int tecla;
		// Every key is checked against each branch in turn. F5 clears the form, F6 and F2 are
		// refused, and the navigation keys depend on which field has focus.
		tecla = e.getKeyCode(); 
	     
		// ------------------------------------------------------------------------------------------------

	    // LIMPAR TUDO LIMPA_TUDO - <F5>
        if ( tecla == KeyEvent.VK_F5 ) {
        	LimparImagem();
	        HabilitaFormSceemp();
        }
        
        // EXCLUI - Alterado para <F6>
	    if ( tecla == KeyEvent.VK_F6) {
	    	
	    	// Deleting and saving are refused with a message. The return stops the key from
	    	// reaching any later branch.
	    	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	        return;
	    }
	    
        // ALTERAR - SALVAR -  <F2>
	    if ( tecla == KeyEvent.VK_F2 ) {
	    	
	    	JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	        return;
	    }
	     
        // ANTERIOR - <F7>
        if ( tecla == KeyEvent.VK_F7 ) {

        	// The component name picks one of the three branches, and since the names differ at
        	// most one branch runs. Each branch rebuilds its key from the visible text before
        	// stepping. For example, with company 3 and 15 typed in the start field, F7 calls
        	// BuscarMenorScenota with key company 3, type "30" and number 15, then writes the
        	// result into that field.
        	Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if (nomeobjecto.equals( "empresa")) {
		        CampointeiroChave();
		        Sceemp.BuscarMenorSceemp(0);
		        buscarempresa();
		        DesativaFormSceemp();
			}
			if (nomeobjecto.equals( "osnrini")) {
				CampoScenotaChaveInicial();
				Scenota.BuscarMenorScenota(0);
		        buscarscenotainicial();
		        DesativaFormSceemp();
		    }
			if (nomeobjecto.equals( "osnrfim")) {
				CampoScenotaChaveFinal();
				Scenota.BuscarMenorScenota(0);
		        buscarscenotafinal();
		        DesativaFormSceemp();
		    }

        }        
         
        // PROXIMO - <F8>
        if ( tecla == KeyEvent.VK_F8 ) { 

        	// F8 follows the same per-field dispatch as F7, but uses the BuscarMaior methods.
        	Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if (nomeobjecto.equals( "empresa")) {
		        CampointeiroChave();
		        Sceemp.BuscarMaiorSceemp(0);
		        buscarempresa();
		        DesativaFormSceemp();
			    }
			if (nomeobjecto.equals( "osnrini")) {
				CampoScenotaChaveInicial();
				Scenota.BuscarMaiorScenota(0);
		        buscarscenotainicial();
		        DesativaFormSceemp();
			}
			if (nomeobjecto.equals( "osnrfim")) {
				CampoScenotaChaveFinal();
				Scenota.BuscarMaiorScenota(0);
		        buscarscenotafinal();
		        DesativaFormSceemp();
			}
        }     
         
        // ULTIMO - <F9>
        if ( tecla == KeyEvent.VK_F9 ) { 
			// F9 follows the same dispatch and uses the Fimarquivo methods on the record chosen by
			// the focused field.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if (nomeobjecto.equals( "empresa")) {
		        CampointeiroChave();
		        Sceemp.FimarquivoSceemp(0);
		        buscarempresa();
		        DesativaFormSceemp();
			}
			if (nomeobjecto.equals( "osnrini")) {
				CampoScenotaChaveInicial();
				Scenota.FimarquivoScenota(0);
		        buscarscenotainicial();
		        DesativaFormSceemp();
			}
			if (nomeobjecto.equals( "osnrfim")) {
				CampoScenotaChaveFinal();
				Scenota.FimarquivoScenota(0);
		        buscarscenotafinal();
		        DesativaFormSceemp();
			}
        }
       
        // PRIMEIRO - <F3>
        if ( tecla == KeyEvent.VK_F3 ) { 
			// F3 follows the same dispatch and uses the Inicioarquivo methods.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if (nomeobjecto.equals( "empresa")) {
		        CampointeiroChave();
		        Sceemp.InicioarquivoSceemp(0);
		        buscarempresa();
		        DesativaFormSceemp();
			}
			if (nomeobjecto.equals( "osnrini")) {
				CampoScenotaChaveInicial();
				Scenota.InicioarquivoScenota(0);
		        buscarscenotainicial();
		        DesativaFormSceemp();
			}
			if (nomeobjecto.equals( "osnrfim")) {
				CampoScenotaChaveFinal();
				Scenota.InicioarquivoScenota(0);
		        buscarscenotafinal();
		        DesativaFormSceemp();
			}
 		}

        // ENTER
        if ( tecla == KeyEvent.VK_ENTER) {
        	// Enter ignores which field it came from and always runs the company search. Only a
        	// return of 1 fills the company code and name.
        	CampointeiroChave();
        	Sceemp.BuscarSceemp(0);
        	int i;
        	i = Sceemp.getRetornoBancoSceemp(); 
            if ( i == 1) {
                buscarempresa();
                DesativaFormSceemp();
              } 
        }
	
	} // final void keyPressed

	public void actionPerformed(ActionEvent e) { 
		
	    // The source is compared by reference against each button in turn, so each click matches
	    // at most one branch.
	    Object o = e.getSource();
	    	    	    	     
	    if (o == jButtonLookupEmpresa) {
	    	Sceemp.criarTelaLookupEmpresa("JFin34730");
	    }            
	    
	    if (o == jButtonLookupOSInicial) {
	    	int empresa = 0;
	    	String cod_emp = "";
	    	// An order lookup needs a company. A code that is blank after trimming shows a message
	    	// and returns. Otherwise it is parsed, so "  7 " becomes 7.
	    	cod_emp = Formcodempresa.getText().trim();
	    	if ( cod_emp.equals("")) {
	    	  	JOptionPane.showMessageDialog(null,"Selecione empresa","Operador",JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
	    	} 
	    	empresa = Integer.parseInt(cod_emp);
	    	// The tag and the company code go to Scenota's lookup screen.
	    	Scenota.criarTelaLookupOS("JFin34730_inicial",empresa);  
	    }

	    if (o == jButtonLookupOSFinal) {
	    	int empresa = 0;
	    	String cod_emp = "";
	    	cod_emp = Formcodempresa.getText().trim();
	    	if ( cod_emp.equals("")) {
	    	  	JOptionPane.showMessageDialog(null,"Selecione empresa","Operador",JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
	    	} 
	    	empresa = Integer.parseInt(cod_emp);
	    	Scenota.criarTelaLookupOS("JFin34730_final",empresa);  
	    }   
	    
	    // Visualizar
	    if (o == jButtonRelatorio) {
	       	// habilita cursor em ampulheta
	    	pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    	// The wait cursor set just above has to be cleared on every way out. Each early return
	    	// below resets it to DEFAULT_CURSOR before leaving.
	    	int empresa = 0;
	    	String cod_emp = "";
	    	cod_emp = Formcodempresa.getText().trim();
	    	if ( cod_emp.equals("")) {
	    	  	JOptionPane.showMessageDialog(null,"Selecione empresa","Operador",JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
	    	} 
	    	empresa = Integer.parseInt(cod_emp);
	    	
	    	int nota_ini = 0;
	    	String nr_nota_ini = "";
	    	nr_nota_ini = Formnrnotainicial.getText().trim();
	    	if ( nr_nota_ini.equals("")) {
	    	  	JOptionPane.showMessageDialog(null,"Informe número da nota inicial","Operador",JOptionPane.ERROR_MESSAGE);
	    	  	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
	    	} 
	    	// For example, a start of 100 and an end of 105 give the query os_numero >= 100 and <=
	    	// 105, so both ends are included.
	    	nota_ini = Integer.parseInt(nr_nota_ini);

	    	int nota_fim = 0;
	    	String nr_nota_fim = "";
	    	nr_nota_fim = Formnrnotafinal.getText().trim();
	    	if ( nr_nota_fim.equals("")) {
	    	  	JOptionPane.showMessageDialog(null,"Informe número da nota final","Operador",JOptionPane.ERROR_MESSAGE);
	    	  	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
	    	} 
	    	nota_fim = Integer.parseInt(nr_nota_fim);

	    	String sql = "";
            // The query joins each duplicate to its order on company, type and number. It then
            // links the customer through scenota.codigo and scefor through scenota.agencia. The
            // aliased column names are what JRResultSetDataSource hands to the report fields, so
            // they must match the field names in the compiled report.
            sql += " select scenota.data_emissao , scenota.os_numero , scenota.perc_agencia , ";
            sql += " \tscedupli.valor_titulo , scedupli.data_vencimento , scedupli.cod_fat , scedupli.nr_dupli , ";
            sql += " \tscecli.razao as scecli_razao , scecli.endereco as scecli_endereco , scecli.cidade as scecli_cidade , scecli.uf as scecli_uf , scecli.cep as scecli_cep , scecli.end_cobranca , scecli.cid_cobranca , scecli.cep_cobranca , scecli.cgc_cpf as scecli_cgc_cpf , scecli.inscricao , ";
            sql += " \tscefor.razao as scefor_razao , scefor.endereco as scefor_endereco , scefor.cidade as scefor_cidade , scefor.uf as scefor_uf , scefor.cep as scefor_cep , scefor.cgc_cpf as scefor_cgc_cpf ";
            sql += " from scecli , scefor , scedupli ";
            sql += " inner join scenota on scenota.cod_empresa = scedupli.cod_empresa and scenota.tipo = scedupli.tipo and scenota.os_numero = scedupli.os_numero ";
            sql += " where scedupli.cod_empresa = "+ empresa;
            sql += " and scedupli.tipo = '30' and scedupli.os_numero >= "+ nota_ini;
            sql += " and scedupli.os_numero <= "+ nota_fim;
            // Only unprinted duplicates of orders that are not cancelled are reported. Under SQL
            // comparison rules, a NULL impres_fat also fails != 'S' and drops out.
            sql += " and scedupli.impres_fat != 'S' ";
            sql += " \tand scenota.cancelada = 'N' ";
            sql += " \tand scecli.codigo = scenota.codigo ";
            sql += " \tand scefor.codigo = scenota.agencia ";
            // Sorting by company, type, order and duplicate number delivers the rows grouped by
            // order to the report.
            sql += " order by scedupli.cod_empresa , scedupli.tipo , scedupli.os_numero , scedupli.nr_dupli ; ";
                        
            // The data source reads the open result set row by row as fillReport pulls data.
            ResultSet rsts = Conexao.execSQL(sql);
    		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

    	    String arquivo = "sce10000/relatorio/Sce73444.jasper";
    		// The compiled report is loaded from the classpath. If it is missing, is is null and
    		// the fill fails with the "Erro" dialogs below, and the update is skipped.
    		InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);

    		// No report parameters are passed, so every printed value comes from the query
    		// columns.
    		HashMap parametros = new HashMap();
    		
    		JasperPrint jasperPrint = null;
    		try {
    			// Either catch shows its error and leaves jasperPrint null, which the check below
    			// treats as a failed fill.
    			jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
    		} catch (JRException e1) {
    			JOptionPane.showMessageDialog(null,"JFin34730 - Erro 1 ! \n"+ e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    		} catch (Exception e2) {
	    		JOptionPane.showMessageDialog(null,"JFin34730 - Erro 2 ! \n"+ e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}
    		
    		// Restoring the cursor before returning keeps the screen from staying in the wait
    		// state after a failed fill.
    		if (jasperPrint == null) {
    			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    			return;
    		}
    		
    		// marca as notas como impressas 
	    	sql = "";
            // This update runs only after the report fill succeeded. The range is then flagged
            // impres_fat = 'S' and those duplicates drop out of any later run, because the query
            // above excludes rows already marked 'S'.
            sql += " update scedupli set impres_fat = 'S' where cod_empresa = "+ empresa +
            " and tipo = '30' and os_numero >= "+ nota_ini +" and os_numero <= "+ nota_fim +" ; ";
            // The update runs through its own connection and statement from Conexao.obterConexao.
            // It uses the same company, type and inclusive number bounds as the query.
            Connection cone = Conexao.obterConexao();
            Statement stmt;
            try {
            	stmt = cone.createStatement();
            	stmt.executeUpdate(sql);
				cone.close();
				stmt.close();
            } catch (SQLException e3) {
            	// A failed update only shows a message. The viewer below still opens, because the
            	// report was already filled.
            	JOptionPane.showMessageDialog(null,"JFin34730 - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception e4) {
	    		JOptionPane.showMessageDialog(null,"JFin34730 - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}
            // termina cursor em ampulheta
        	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        	// monta a tela para visualizar relatorio
    		JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
    		// A JasperViewer built with false as the second argument closes only its own window
    		// and does not end the application.
    		jrviewer.setVisible(true);

	    }   
	    
	    // EXCLUI - Alterado para <F6>
	    if (o == jButtonExclui) {
	    	
	    	// The delete and save buttons are refused in the same way as F6 and F2.
	    	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	        return;
	    }

	    // ALTERAR - SALVAR -  <F2>
	    if (o == jButtonSalva) {
	    	
	    	JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	        return;
	    }

        // LIMPAR TUDO LIMPA_TUDO - <F5>
        if (o == jButtonLimpa) {
        	// The clear button does the same thing as F5.
        	LimparImagem();
	        HabilitaFormSceemp();
        }         
	   
        // ANTERIOR - <F7>
        if (o == jButtonAnterior) {
	        // Unlike the F keys, the toolbar navigation always acts on the company record and
	        // ignores which field has focus.
	        CampointeiroChave();
	        Sceemp.BuscarMenorSceemp(0);
	        buscarempresa();
	        DesativaFormSceemp();
        }
         
        // PROXIMO - <F8>
        if (o == jButtonProximo) {
	        CampointeiroChave();
	        Sceemp.BuscarMaiorSceemp(0);
	        buscarempresa();
	        DesativaFormSceemp();
        }
        
        // ULTIMO - <F9>
        if (o == jButtonUltimo) {
	        CampointeiroChave();
	        Sceemp.FimarquivoSceemp(0);
	        buscarempresa();
	        DesativaFormSceemp();
        }
        
        // PRIMEIRO - <F3>
        if (o == jButtonPrimeiro) {
	        CampointeiroChave();
	        Sceemp.InicioarquivoSceemp(0);
	        buscarempresa();
	        DesativaFormSceemp();
        }
       
	    return;
		
	} // fim do ActionPerformed


	public void keyReleased(KeyEvent e) { // quando liberado a tecla

		return;
	}

	public void mouseClicked(MouseEvent e) {
		
		// botão direito do mouse cut copy e paste
		if (e.getButton() == MouseEvent.BUTTON3) {//teste para saber se o botao direito do mouse foi pressiond
			
			// The cast holds because this listener is added only to the four text fields.
			// Right-clicking one of them opens the cut, copy and paste menu at the click point.
			JTextComponent vai = (JTextComponent) e.getComponent(); // pega o último componente clicado
			new geral.classe.Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY()); // se sim, abre o menu de recortar/copiar/colar
		}    
		return;

	} // fim do Mouse Click 

	public void mouseEntered(MouseEvent e) {

		return;
	}

	public void mouseExited(MouseEvent e) {

		return;
	}

	public void mousePressed(MouseEvent e) {

		return;
	}

	public void mouseReleased(MouseEvent e) {

		return;
	}

} // Final da Classe JFin34730
