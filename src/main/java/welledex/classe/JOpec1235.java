/*
 * Presents a Swing form for browsing Opec0071 records and producing a sales report for one
 * station, month and year in one of three layouts. The toolbar buttons and function keys F3, F7,
 * F8 and F9 move the shared static Opec0071 cursor, and buscar copies the current record into the
 * code and station fields. Save and delete are refused with a message. criarTelaOpec1235 must run
 * first: it builds the window and loads company 1 into Conta000. The Visualizar action validates
 * the inputs, picks a SQL query and a compiled Jasper file by report type, adds Conta000's company
 * data as header parameters and opens the filled report in a JasperViewer.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Opec0071;
import geral.classe.Validacao;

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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * One instance serves as the action, key and mouse listener for its own widgets, so each handler
 * tells events apart by their source or key code.
 */
public class JOpec1235 implements ActionListener,KeyListener,MouseListener {
	
	/**
	 * Static, so every instance of this screen shares one record cursor; navigation moves it and
	 * buscar reads from it.
	 */
	static Opec0071 Opec0071 = new Opec0071();
	/**
	 * Filled with company code 1 when the screen opens; the report action later reads its company
	 * name, address and tax id for the header.
	 */
	Conta000 Conta000 = new Conta000();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	
	/**
	 * These two fields are static, so every call to criarTelaOpec1235 adds listeners to the same
	 * objects; the Validacao.removeOuvintes calls at the top of that method run on exactly these
	 * two.
	 */
	static JTextField Formemissora = new JTextField("");
	static JTextField Formcod_rede = new JTextField("");
	private JTextField Formano = new JTextField("");
	private JComboBox ComboMes = new JComboBox(Validacao.meses);
	/**
	 * Only the first two characters of the chosen entry are used, giving "01", "02" or "03", which
	 * select the query and the .jasper file.
	 */
	private String[] tipo = { "01 - M\u00eddia de Veicula\u00e7\u00e3o", "02 - Contato" , "03 - Tipo de Venda" };
	private JComboBox ComboTipo = new JComboBox(tipo);

	private JToolBar jBarraFerramentas = new JToolBar();		
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo  = new JButton();
	private JButton jButtonUltimo   = new JButton();
	private JButton jButtonSalvar   = new JButton();
	private JButton jButtonExcluir  = new JButton();
	private JButton jButtonLimpar   = new JButton();
	
	private JButton jButtonRelatorio  = new JButton("Visualizar");
	private JButton jButtonLookupEmissora = new JButton();
	
	/**
	 * Builds and shows the window, then resets the form; the other methods assume the widgets it
	 * configures and the company data it loads.
	 */
	public void criarTelaOpec1235(){
		Validacao.removeOuvintes(Formcod_rede, JOpec1235.class);
		Validacao.removeOuvintes(Formemissora, JOpec1235.class);
		
		f.setSize(550,250);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension s = f.getSize();
		// Centers the fixed 550x250 frame, e.g. on a 1920x1080 screen x = (1920-550)/2 = 685 and y
		// = (1080-250)/2 = 415.
		int x =(int) (d.getWidth()-s.getWidth())/2;
	    int y =(int) (d.getHeight()-s.getHeight())/2;
	    f.setLocation(x,y);
		f.setTitle("JOpec1235 - Rela\u00e7\u00e3o de Vendas");
		// Hiding instead of disposing keeps the frame and its field values in memory after the
		// window is closed.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();//chama o methodo fechar.
			}protected void windowClosed() {
			}
		} );
		
		// With no layout manager, every component below is placed by its own setBounds call.
		pl.setLayout(null);
		pl.setVisible(true);
		 
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) "); 
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		
	    // Ação no evento do mouse quando clicado

		jButtonPrimeiro.addActionListener(this);
        // All toolbar buttons share actionPerformed, which compares the event source with each
        // button field.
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
        jBarraFerramentas.setBounds(1, 1, 250,40);
        pl.add(jBarraFerramentas,null);
        
        JLabel lblcod_rede = new JLabel("C\u00f3digo Rede");
        lblcod_rede.setBounds(10,50,80,20);
        lblcod_rede.setVisible(true);
        lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcod_rede.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblcod_rede);
        
        Formcod_rede.setBounds(10,70,80,20);
        Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
        Formcod_rede.setHorizontalAlignment(JLabel.RIGHT);
        // Key presses here reach keyPressed, so the function-key shortcuts work only while this
        // field or the year field has focus.
        Formcod_rede.addKeyListener(this);
        Formcod_rede.setVisible(true);
        Formcod_rede.addMouseListener(this);
        Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
        Formcod_rede.addFocusListener(new FocusAdapter() { 
            // Leaving the code field does nothing when it is empty; otherwise it performs the same
            // lookup as Enter in keyPressed.
            public void focusLost(FocusEvent e) {
    			String Formnulo = Formcod_rede.getText();
    		  	//Testa a consistência do foco do código preenchendo o código.
    			if(Formnulo.length()==0){
    			}else{ 	
    				CampointeiroChave();
    				Opec0071.BuscarOpec0071();
  				    int i = Opec0071.getRetornoBancoOpec0071();
  				    // Only a result of 1 refreshes the screen and locks the code field; any other
  				    // value leaves the typed code as it is.
  				    if (i == 1){
  				    	buscar();
  				        DesativaFormOpec1235();
  				      }
    			}
    		}
        });    		
    	pl.add(Formcod_rede);	
          
        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(120,50,100,20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblemissora.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblemissora);
        
        Formemissora.setBounds(120,70,350,20);
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
        Formemissora.setVisible(true);
        Formemissora.addMouseListener(this);
        Formemissora.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
        Formemissora.addFocusListener(new FocusAdapter() { 
            public void focusLost(FocusEvent e) {
    		}
        });    		
    	pl.add(Formemissora);	
    	
        // Handled in actionPerformed, which opens the station lookup and passes this screen's name
        // to it.
        jButtonLookupEmissora.setBounds(470,70,20,20);
        jButtonLookupEmissora.setVisible(true);
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);
        jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmissora);
        
        JLabel lblmes = new JLabel("M\u00eas de Veicula\u00e7\u00e3o");
        lblmes.setBounds(10,90,110,20);
        lblmes.setVisible(true);
        lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblmes.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblmes);
        
        ComboMes.setBounds(10,110,100,20);
        ComboMes.setVisible(true);
        ComboMes.addActionListener(this);
        ComboMes.setMaximumRowCount(12);
        pl.add(ComboMes);
        
        JLabel lblano = new JLabel("Ano");
        lblano.setBounds(150,90,80,20);
        lblano.setVisible(true);
        lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblano.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblano);
        
        Formano.setBounds(150,110,80,20);
        Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
        Formano.setHorizontalAlignment(JLabel.RIGHT);
        Formano.addKeyListener(this);
        Formano.setVisible(true);
        Formano.addMouseListener(this);
        Formano.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
        Formano.addFocusListener(new FocusAdapter() { 
            public void focusLost(FocusEvent e) {		
    		}
        });    		
    	pl.add(Formano);	
    	
        JLabel lbltipo = new JLabel("Tipo");
        lbltipo.setBounds(280,90,100,20);
        lbltipo.setVisible(true);
        lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbltipo.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lbltipo);

        ComboTipo.setBounds(280,110,200,20);
        ComboTipo.setVisible(true);
        ComboTipo.addActionListener(this);
        // Three rows match the three entries of tipo, so the whole list shows without scrolling.
        ComboTipo.setMaximumRowCount(3);
        pl.add(ComboTipo);
  			
		// Kept outside the toolbar; its click runs the report branch of actionPerformed.
		jButtonRelatorio.setBounds(150,180,200,17);
		jButtonRelatorio.setToolTipText("Clique para Visualizar o Relat\u00f3rio");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(jButtonRelatorio);
  	  
		f.add(pl);
		f.setVisible(true);
		// Order matters: the form and Opec0071 are cleared, the code field is unlocked, company
		// data is loaded for the report header, and focus finally goes to the code field.
		LimparImagem(); //Deixar o Formulario limpo da primeira vez que abrir.
		HabilitaFormOpec1235();
		CampointeiroChaveEmpresa();//Codigo da Empresa para poder Buscar
		Formcod_rede.requestFocus();//Cursor focado no Código assim que abrir Formulario.	

	}

	/**
	 * Searches company code 1 in Conta000; a result of 1 shows an error message, but the screen
	 * still opens.
	 */
	private void CampointeiroChaveEmpresa() {
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if (i==1){
			JOptionPane.showMessageDialog(null, "Empresa Principal n\u00e3o cadastrada","Operador",JOptionPane.ERROR_MESSAGE);
			return;					
		}
	}

	  /**
	   * Copies the current Opec0071 record into the form, turning the integer code into text, e.g.
	   * 42 becomes "42".
	   */
	  public void buscar() {
		  String str = "";
	     	  Formemissora.setText(Opec0071.getemissora());
		      str = java.lang.Integer.toString(Opec0071.getcod_rede());
			  Formcod_rede.setText(str);		      
	  }

	  /**
	   * Resets both the shared Opec0071 buffer and every input to its first choice, so the next
	   * lookup starts from a blank key.
	   */
	  public void LimparImagem() {
		  Opec0071.LimpaVariavelOpec0071();
	      Formemissora.setText("");  
		  Formcod_rede.setText("");
		  ComboMes.setSelectedItem("Janeiro");   	
		  Formano.setText("");  
		  ComboTipo.setSelectedItem("01 - M\u00eddia de Veicula\u00e7\u00e3o");
		  
		  Formcod_rede.requestFocus();//Cursor focado no Código Rede
	  }
	  
	  /**
	   * Moves the typed code and station name into the Opec0071 buffer; the code goes through
	   * CampointeiroChave, so an empty field becomes 0.
	   */
	  public void AtualizarTelaBuffer(){//Buffer tela
		  CampointeiroChave();
		  Opec0071.setemissora(Formemissora.getText());
	
    }
	  
	  /**
	   * Unlocks the key field so a new code can be typed; the station field stays editable in both
	   * states.
	   */
	  public void HabilitaFormOpec1235() {
		  Formemissora.setEditable(true);  
		  Formcod_rede.setEditable(true);
		  
	  }
	  
	  /**
	   * Locks the key once a record is shown, so the displayed code stays the one that was loaded.
	   */
	  public void DesativaFormOpec1235() {
		  Formemissora.setEditable(true);  
		  Formcod_rede.setEditable(false);
		  
	  }
	  
      /**
       * Always returns 0.
       */
      public int ValidarDD() 
	    {	
	          int retorno = 0;
	          return retorno;
	    }	  
    
      /**
       * Writes the typed code into Opec0071 before a search: empty text becomes 0, "123" becomes
       * 123, and text that is not an integer makes parseInt throw NumberFormatException.
       */
      public void CampointeiroChave() {
		    String Formnulo ="";		    
		    Formnulo = Formcod_rede.getText();		    
		    if (Formnulo.length() == 0){
		    	Opec0071.setcod_rede(0);
		    } else {
		    	int i = Integer.parseInt(Formcod_rede.getText());
		    	Opec0071.setcod_rede(i);
		    }
      }
   

	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	@Override
	public void keyPressed(KeyEvent ev) {
		// Each key is tested on its own; F2 and F6 return at once, while the other keys fall
		// through checks that cannot match again.
		int tecla = ev.getKeyCode();
		if (tecla == KeyEvent.VK_F2) { 
		   JOptionPane.showMessageDialog(null, "Altera\u00e7\u00e3o Inv\u00e1lida","Operador",JOptionPane.ERROR_MESSAGE);
		   return;
		}
		// F5 clears the form and unlocks the key, the same as the Limpar button.
		if (tecla == KeyEvent.VK_F5) { 
		  LimparImagem();
	      HabilitaFormOpec1235();
		}
		if (tecla == KeyEvent.VK_F6) { 
		   JOptionPane.showMessageDialog(null, "Exclus\u00e3o Inv\u00e1lida","Operador",JOptionPane.ERROR_MESSAGE);
		   return;
		}
		if  (tecla == KeyEvent.VK_F7) {  
	        // The typed key is stored first, so the previous and next searches move relative to
	        // the code currently on screen.
	        CampointeiroChave();  //F7 - Mover o Ponteiro
	        Opec0071.BuscarMenorOpec0071();
			buscar();
	        DesativaFormOpec1235();
		}
		if  (tecla == KeyEvent.VK_F8) {  
	        CampointeiroChave();  //F8 - Mover o Ponteiro
	        Opec0071.BuscarMaiorOpec0071();
  		    buscar();
	        DesativaFormOpec1235();
		}
		if  (tecla == KeyEvent.VK_F9) {  
	  	   // F9 and F3 jump straight to the last or first record, so they don't need the typed
	  	   // key.
	  	   Opec0071.FimarquivoOpec0071();
   	  	   buscar();
	       DesativaFormOpec1235();
		}
		if  (tecla == KeyEvent.VK_F3) {  
	  	   Opec0071.InicioarquivoOpec0071();
	  	   buscar();
	       DesativaFormOpec1235();
		}
		// Enter searches the typed code exactly; only a result of 1 fills and locks the form.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0071.BuscarOpec0071();
			int i = Opec0071.getRetornoBancoOpec0071();
			if (i == 1){
				buscar();
				DesativaFormOpec1235();	
			}
		}	
	}
	
	@Override
	public void actionPerformed(ActionEvent ev) {
    	Object fonte = ev.getSource();

		if (fonte == jButtonLookupEmissora) {// Lookup de Emissoras.			
			Opec0071.criarTelaLookupEmissora("JOpec1235");
		}
       	if (fonte == jButtonExcluir) {// Exclusão
      	   JOptionPane.showMessageDialog(null, "Exclus\u00e3o N\u00e3o Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	       return;
		}
    	if (fonte == jButtonSalvar) {// Salvar
    	   JOptionPane.showMessageDialog(null, "Altera\u00e7\u00e3o N\u00e3o Permitida","Operador",JOptionPane.ERROR_MESSAGE);
	       return;
		}
		if (fonte == jButtonLimpar) {// Limpar Formulario
		   LimparImagem();
	       HabilitaFormOpec1235();
		}
		// The Anterior and Proximo buttons repeat the F7 and F8 key paths: store the key, search
		// relative to it, then display and lock.
		if (fonte == jButtonAnterior) {// Anterior
	       CampointeiroChave();  //Mover o Ponteiro
		   Opec0071.BuscarMenorOpec0071();
	       buscar();
	       DesativaFormOpec1235();
		}
		if (fonte == jButtonProximo) {// Proximo
	       CampointeiroChave();  //Mover o Ponteiro
		   Opec0071.BuscarMaiorOpec0071();
		   buscar();
	       DesativaFormOpec1235();
		}
		if (fonte == jButtonUltimo) {// Ultimo
		   Opec0071.FimarquivoOpec0071();
	   	   buscar();
	       DesativaFormOpec1235();
		}
		if (fonte == jButtonPrimeiro) {// Primeiro
		   Opec0071.InicioarquivoOpec0071();
	  	   buscar();
	       DesativaFormOpec1235();
		}		
       	// Checks the inputs in order (station, year, month, type); each failed check shows a
       	// message, restores the cursor and returns before any query runs.
       	if (fonte == jButtonRelatorio) {// Emissor do Relatório
       		JPanel j = pl;		       
       		// The wait cursor goes on the panel, and every exit below resets it to the default
       		// cursor.
       		j.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));//Ampulheta
		
		    int emissora = 0;
			emissora = Validacao.getEmissora();
			// When Validacao.getEmissora() returns 99, the station comes from the code field
			// instead, so "15" gives station 15 and an empty field stops the report.
			if (emissora  == 99) {
				String emi = "";
                emi = Formcod_rede.getText().trim();
				if (emi.equals("")) {
			         JOptionPane.showMessageDialog(null, "Informe a emissora","Operador",JOptionPane.ERROR_MESSAGE);
		 		     j.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));//Cursor Padrao
			         return;
			    }
				emissora = Integer.parseInt(emi);
			}
			
			String ano = "";
			ano = Formano.getText().trim();
			// The year must be digits only: "abc" or "" is rejected, while "0" passes.
			if (ano.equals("") || !ano.matches("\\d+")) {
		         JOptionPane.showMessageDialog(null, "Informe o ano","Operador",JOptionPane.ERROR_MESSAGE);
 		         j.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));//Cursor Padrao
		         return;
		    }
			String pegar = (String) ComboMes.getSelectedItem();
			pegar = pegar.trim();
			
			String pega = null;
			// The month name goes through Validacao.TabelaDisplay with column 0; an empty result
			// counts as no month selected.
			pega = Validacao.TabelaDisplay(pegar,"meses",0);
			
			String mes = "";
			mes = pega.trim();
			if (mes.equals("")) {
		         JOptionPane.showMessageDialog(null, "Selecione o m\u00eas","Operador",JOptionPane.ERROR_MESSAGE);
		         j.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));//Cursor Padrao
		         return;
		    }
			String tipo = "";
			tipo = (String) ComboTipo.getSelectedItem();
			// E.g. "02 - Contato" gives "02"; each of the three entries yields a two-character
			// code.
			tipo  = tipo.trim().substring(0, 2);
			if (tipo.equals("")) {
		          JOptionPane.showMessageDialog(null, "Selecione o tipo","Operador",JOptionPane.ERROR_MESSAGE);
		          j.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));//Cursor Padrao
		          return;
		    }
			
			String cgc1 = "";
			String razao1 = "";
			String endereco1 =  "";
			String cidade1 =  "";
			String cep1 =  "";
			String bairro1 =  "";
			String uf1 = "";
			
			String cabecalho = "";
			
			// Header values come from the Conta000 record loaded when the screen opened; the
			// district is always sent as an empty string.
			cgc1 = Conta000.getcgc().trim(); 
		    razao1 = Conta000.getempresa().trim();
		    endereco1 = Conta000.getendereco().trim();
		    cidade1 = Conta000.getcidade().trim();
		    cep1 = Conta000.getcep().trim();
			bairro1 = "";
		    uf1 = Conta000.getuf().trim();
		    
		    String sql = "";
		    String arquivo = "";
			// All three queries read opec0073 sales for the chosen station, year and month through
			// inner joins, so a sale missing a matching joined row is left out; they differ in the
			// joined tables, the columns and the sort key.
			if(tipo.equals("01")){			
				cabecalho = "Opecr325_1 - Rela\u00e7\u00e3o de Vendas da Emissora";
				 arquivo = "welledex/relatorio/Opecr325_1.jasper";
				  					
				 sql = sql + " select opec0073.autorizacao , opec0073.data_venda , opec0073.os_numero , opec0073.valor_bruto , opec0073.valor_agencia , opec0073.valor_liquido , opec0071.emissora , opec0072.descricao , scecli.razao , opec0073.produto , scevend.nome , opec0041.emissora_venda ";
				 sql = sql + " from opec0073 ";
				 sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
				 sql = sql + " inner join opec0072 on opec0072.cod_tip_venda = opec0073.venda_perm ";
				 sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes ";
				 sql = sql + " inner join scevend on scevend.cod_contato = opec0073.cod_contato ";
				 sql = sql + " inner join opec0041 on opec0041.cod_venda = opec0073.rota ";
				 sql = sql + " where opec0073.emissora = " + emissora + " and opec0073.ano = '" + ano + "'" + " and opec0073.mes = '" + mes + "'" + " ";
			     sql = sql + " order by opec0073.emissora , opec0073.rota , opec0073.venda_perm , opec0073.data_venda , opec0073.autorizacao ; ";						
		    }		    							
			// Type 02 adds discount and reported-value columns and sorts by contact first.
			if(tipo.equals("02")){			
				cabecalho = "Opecr325_2 - Rela\u00e7\u00e3o de Vendas da Emissora";
				 arquivo = "welledex/relatorio/Opecr325_2.jasper";
				  					
				 sql = sql + " select opec0073.autorizacao , opec0073.data_venda , opec0073.os_numero , opec0073.valor_bruto , opec0073.valor_agencia , opec0073.valor_liquido , opec0073.valor_bruto , opec0073.perc_desconto , opec0073.valor_informado , opec0071.emissora , scevend.nome , scecli.razao , opec0072.descricao ";
				 sql = sql + " from opec0073 ";
				 sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
				 sql = sql + " inner join opec0072 on opec0072.cod_tip_venda = opec0073.venda_perm ";
				 sql = sql + " inner join scevend on scevend.cod_contato = opec0073.cod_contato ";
				 sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes ";
				 sql = sql + " where opec0073.emissora = " + emissora + " and opec0073.ano = '" + ano + "'" + " and opec0073.mes = '" + mes + "'" + " ";
			     sql = sql + " order by opec0073.cod_contato , opec0073.emissora , opec0073.venda_perm , opec0073.data_venda , opec0073.autorizacao ; ";						
		    }	
			// Type 03 joins representatives instead of contacts and sorts by representative first.
			if(tipo.equals("03")){			
				cabecalho = "Opecr325_3 - Rela\u00e7\u00e3o de Vendas da Emissora";
				 arquivo = "welledex/relatorio/Opecr325_3.jasper";
				  					
				 sql = sql + " select opec0073.autorizacao , opec0073.data_venda , opec0073.os_numero , opec0073.valor_bruto , opec0073.valor_agencia , opec0073.valor_liquido , opec0073.valor_bruto , opec0073.perc_desconto , opec0073.desc_concedido , opec0073.valor_informado , opec0071.emissora , opec0032.representante , scecli.razao , opec0072.descricao ";
				 sql = sql + " from opec0073 ";
				 sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
				 sql = sql + " inner join opec0072 on opec0072.cod_tip_venda = opec0073.venda_perm ";
				 sql = sql + " inner join opec0032 on opec0032.cod_repres = opec0073.representantes ";
				 sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes ";
				 sql = sql + " where opec0073.emissora = " + emissora + " and opec0073.ano = '" + ano + "'" + " and opec0073.mes = '" + mes + "'" + " ";
				 sql = sql + " order by opec0073.representantes , opec0073.emissora , opec0073.venda_perm , opec0073.data_venda , opec0073.autorizacao ; ";
		    }	
			
			// The result set feeds the report directly, and the compiled report is read from the
			// classpath through the class loader, so its path has no leading slash.
			ResultSet rsts = Conexao.execSQL(sql);	
			
			JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
			InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
			
			// Column 1 of the same month table gives the month text passed to the report.
			String mandar_mes = Validacao.TabelaDisplay(mes,"meses",1);

			// Jasper matches these keys by name against the report's declared parameters.
			HashMap<String, Object> parametros = new HashMap<String, Object>();
			
			parametros.put("ano",ano);
			parametros.put("mes",mandar_mes);
			parametros.put("CGC",cgc1);
			parametros.put("RAZAO",razao1);
			parametros.put("ENDERECO",endereco1);
			parametros.put("CIDADE",cidade1);
			parametros.put("CEP",cep1);
			parametros.put("BAIRRO",bairro1);
			parametros.put("UF",uf1);
			parametros.put("CABECALHO",cabecalho);
		
			JasperPrint jasperPrint = null;
					
			// A fill error is shown to the user, and the method then returns without opening the
			// viewer below.
			try { 				
				jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
			}
			   catch (JRException erroJr) {
					JOptionPane.showMessageDialog(null,"JOpec1235 - Erro 3 ! \n" + erroJr.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			    }
			    catch (Exception erroExc) {
			    	JOptionPane.showMessageDialog(null,"JOpec1235 - Erro 4 ! \n" + erroExc.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			    }				
			    finally {
			 		try {
						// Runs whether the fill succeeded or failed; fillReport has already read
						// the rows it needs, so closing here does not affect a filled report.
						if (rsts !=null){
							rsts.close();				    		
						    }
					} catch (SQLException erroSql) {			
						erroSql.printStackTrace();
					}
				}
			j.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));//Cursor Padrao
			// jasperPrint stays null only when one of the catch blocks ran.
			if (jasperPrint == null) {
				return;
			}
			// Passing false keeps the application running when the report viewer window is closed.
			JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
			jrviewer.setVisible(true);
		}
	}
	
	@Override
	public void keyReleased(KeyEvent arg0) {
		
	}
	
	@Override
	public void mouseClicked(MouseEvent evt) {
		// A right click opens Botao_Direito_Mouse at the click point; the cast holds because this
		// listener is added only to the three text fields.
		if (evt.getButton() ==MouseEvent.BUTTON3){
			JTextComponent vai = (JTextComponent) evt.getComponent();
			new Botao_Direito_Mouse(vai, evt.getComponent(), evt.getX(), evt.getY());
		}
	}
	
	@Override
	public void mouseEntered(MouseEvent arg0) {
		
	}
	
	@Override
	public void mouseExited(MouseEvent arg0) {
		
	}
	
	@Override
	public void mousePressed(MouseEvent arg0) {
		
	}
	
	@Override
	public void mouseReleased(MouseEvent arg0) {
	}
}
