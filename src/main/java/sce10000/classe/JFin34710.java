/*
 * Builds a Swing screen that filters unsettled receivable titles and previews them as a
 * JasperReports listing. criarTelaJFin34710 lays out a toolbar, company and bank selectors, two
 * due-date fields and a Visualizar button on a null-layout panel. The company and bank parts keep
 * state in the static Sceemp and Scebanco buffers. Before each lookup or navigation call, the code
 * writes the typed code into a buffer, then copies the buffer's fields back into the form.
 * Visualizar validates the chosen company and bank against those buffers and builds a SQL query
 * from the selections and dates. It runs the query through Conexao and fills the compiled Sce34710
 * report, which opens in a viewer.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Component;
import java.awt.Cursor;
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
import java.io.InputStream;
import java.sql.ResultSet;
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
import net.sf.nachocalendar.components.DateField;

/**
 * One instance serves as the action, key and mouse listener for its own widgets. actionPerformed
 * tells sources apart by object identity. keyPressed tells them apart by the component name set
 * during setup.
 */
public class JFin34710 implements ActionListener,KeyListener,MouseListener{   

	/**
	 * Company record buffer. It is static, so every instance of this screen shares the same key
	 * and loaded record. The screen sets the key before each lookup and reads the results back
	 * through the getters.
	 */
	static Sceemp Sceemp = new Sceemp();
	/**
	 * Bank record buffer, shared in the same static way as the company buffer. Its key is the
	 * codigo_contabil value that the report query matches against scedupli.forma.
	 */
	static Scebanco Scebanco = new Scebanco();
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	
	/**
	 * Its items come from Validacao.selecao_empresa. Only the item text "Empresa Específica"
	 * switches the screen into single-company mode. Any other selection means no company filter in
	 * the query.
	 */
	static JComboBox Comboempresa = new JComboBox(Validacao.selecao_empresa);
	/**
	 * Static like the other form fields, so every instance shares this text. An empty value
	 * becomes key 0 when copied into the buffer.
	 */
	static JTextField Formcodempresa = new JTextField("");         			//codigo da empresa
	static JTextField Formempresa = new JTextField("");                 	//razao social
	private JButton jButtonLookupEmpresa = new JButton();
	
	/**
	 * Only the item text "Específica" adds a bank filter to the report query. Any other selection
	 * lists every bank.
	 */
	static JComboBox Combobanco = new JComboBox(Validacao.selecao_banco);
	static JTextField Formcodbanco = new JTextField("");         			//codigo do banco
	static JTextField Formbanco = new JTextField("");                 		//descricao do banco
	private JButton jButtonLookupBanco = new JButton();
	
 	/**
 	 * Both date fields start at Validacao.data_hoje_usuario through LimparImagem. The report reads
 	 * them back as java.util.Date values.
 	 */
 	static DateField Forminicial = new DateField();
 	static DateField Formfinal = new DateField();
 	
 	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio =new JButton("Visualizar");
	
	/**
	 * Call once per instance before the screen is used. It creates every widget with absolute
	 * bounds, shows the frame and then resets the form through LimparImagem and
	 * HabilitaFormJFin34710.
	 */
	public void criarTelaJFin34710()	{

		f.setSize(750,350);	       			
	    f.setTitle("JFin34710 - Relação de Títulos a Receber");
	    // Closing hides the frame instead of disposing it, so the widgets and the static fields
	    // keep their contents.
	    f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
	    f.setResizable(false);
	    
	    // ------------------------------------------------------------------
	    // ajusta a nova janela no centro da tela
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = f.getSize();
	    // Centers the frame: on a 1366x768 screen the 750x350 frame gets x = (1366-750)/2 = 308
	    // and y = (768-350)/2 = 209.
	    int x = (int) (((screenSize.getWidth() - windowSize.getWidth()) / 2));        
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);	    
	    f.setLocation(x, y);   
	    // windowClosing delegates to an inner windowClosed with an empty body, so closing does
	    // nothing beyond the hide configured above.
	    f.addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent e){windowClosed();}
		        protected void windowClosed(){
		        	
		        	
	        }
		    });
	    // ------------------------------------------------------------------
	    
		pl.setLayout(null);
		pl.setVisible(true);
		    		
	    // The icons are loaded from the classpath. If an image is missing, getResource returns
	    // null and the ImageIcon constructor fails during setup.
	    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		// These tooltips advertise the function keys, but keyPressed receives keys only from the
		// four text fields that register this listener. Keys pressed while a toolbar button has
		// focus do nothing.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// Every toolbar button reports to actionPerformed, which checks each source in turn.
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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		
		// The toolbar takes the top 40 pixels of the panel, so the other rows start at y = 50.
		pl.add(jBarraFerramentas, null);		

        //label codigo empresa**************************************************************
		final JLabel lblcodempresa = new JLabel("Empresa");
        // Hidden at start. The company combo's focus listeners show it together with the code
        // field, the name field and the lookup button.
        lblcodempresa.setBounds(250, 50, 90, 20);
        lblcodempresa.setVisible(false);
        lblcodempresa.setFont(new java.awt.Font("Dialog", 0, 12));
        lblcodempresa.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblcodempresa);  

        //campo texto do codigo da empresa ***********************************************
        Formcodempresa.setBounds(250, 70, 60, 20);
        Formcodempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodempresa.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Formcodempresa.addKeyListener(this);
        Formcodempresa.setVisible(false);
        // keyPressed uses this name to move the company buffer, rather than the bank buffer, when
        // F3, F7, F8 or F9 is pressed in this field.
        Formcodempresa.setName ("empresa");
		Formcodempresa.addMouseListener(this);
        // Has an empty body, so gaining focus has no effect.
        Formcodempresa.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e){
	    		
		   }
		});  
        // When focus leaves a non-empty code field, the number goes into the buffer and is looked
        // up. An empty field skips the lookup and leaves the buffer as it was.
        Formcodempresa.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e){	 //tira o foco
        	
        	String Formnulo = "";
	    	Formnulo = Formcodempresa.getText();
 	        if (Formnulo.length() != 0) {    	
		        // Integer.parseInt inside this call throws on text that is not a whole number. The
		        // exception escapes the focus listener, and the lookup is then skipped.
		        CampointeiroChaveEmpresa(); 
		        Sceemp.BuscarSceemp(0);
		   	    int i = Sceemp.getRetornoBancoSceemp();
		   	    // Only a return code of 1 copies the found record into the fields. Any other code
		   	    // leaves the typed text on screen unchanged.
		   	    if (i == 1){	    		  
		   	    	buscarempresa();
		   	    	DesativaFormJFin34710();	    	    	      
		   	        }   
 	           }
		   }
		});            
        pl.add(Formcodempresa);
        
        
   		//campo de texto do nome da empresa ***************************************	
   	    Formempresa.setBounds(330, 70, 350, 20);
   	    // Holds up to the limit given to Validacao.getDocumento. Its text goes into the buffer's
   	    // razao only when the report validates a specific company.
   	    Formempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
   	    Formempresa.addKeyListener(this);
   	    Formempresa.setVisible(false);
        Formempresa.addMouseListener(this);   	    
   	    pl.add(Formempresa);
   	 
   	    //BUSCA EMPRESA   ***************************************************** 
        jButtonLookupEmpresa.setBounds(680, 70, 20, 20);
        jButtonLookupEmpresa.setVisible(false);
        jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmpresa.addActionListener(this);
        jButtonLookupEmpresa.setEnabled(true);
        jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmpresa);          
        
   	    //LABEL EMPRESA ************************************************
   	    JLabel lblempresa = new JLabel("Selecione");
   	    lblempresa.setBounds(20, 50, 150, 20);
   	    lblempresa.setVisible(true);
   	    lblempresa.setFont(new java.awt.Font("Dialog", 0, 12));
   	    lblempresa.setForeground(new java.awt.Color(26, 32, 183));
   	    pl.add(lblempresa);

   	    // ComboBox da Empresa ******************************************************************
   		Comboempresa.setBounds(20, 70, 200, 20);
   		Comboempresa.setVisible(true);
      	Comboempresa.setEditable(false);
      	// The popup shows two rows before it needs a scrollbar.
      	Comboempresa.setMaximumRowCount(2);	
      	// The same toggle runs on focus gained and focus lost. Choosing an item therefore updates
      	// the visible fields only when focus enters or leaves the combo, not at the moment of
      	// selection. Leaving specific mode also clears the company buffer, so an earlier pick does
      	// not carry over.
      	Comboempresa.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e){
      		
      		String pegar = (String) Comboempresa.getSelectedItem();
      		// The cast assumes every combo item is a String. A null selection would throw on
      		// equals.
      		if(pegar.equals("Empresa Específica")){
      			Formcodempresa.setVisible(true);
      			Formempresa.setVisible(true);
      			jButtonLookupEmpresa.setVisible(true);
      			lblcodempresa.setVisible(true);
      		}else{
      			Sceemp.LimparVariavelSceemp();
      			Formcodempresa.setVisible(false);
      			Formempresa.setVisible(false);
      			jButtonLookupEmpresa.setVisible(false);
      			lblcodempresa.setVisible(false);	
      		}
		   }
		});  
      	// Repeats the focus-gained logic, so the state is also correct after the user picks an
      	// item and tabs away.
      	Comboempresa.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e){
      		
      		String pegar = (String) Comboempresa.getSelectedItem();
      		if(pegar.equals("Empresa Específica")){
      			Formcodempresa.setVisible(true);
      			Formempresa.setVisible(true);
      			jButtonLookupEmpresa.setVisible(true);
      			lblcodempresa.setVisible(true);
      		}else{
      			Sceemp.LimparVariavelSceemp();
      			Formcodempresa.setVisible(false);
      			Formempresa.setVisible(false);
      			jButtonLookupEmpresa.setVisible(false);
      			lblcodempresa.setVisible(false);	
      		}
		   }
		});      	
        pl.add(Comboempresa);
	
        
        
        //label codigo banco **************************************************************
		final JLabel lblcodbanco = new JLabel("Banco");
        // Placed one row below the company block at y = 100. It is hidden until the bank combo is
        // in specific mode.
        lblcodbanco.setBounds(250, 100, 90, 20);
        lblcodbanco.setVisible(false);
        lblcodbanco.setFont(new java.awt.Font("Dialog", 0, 12));
        lblcodbanco.setForeground(new java.awt.Color(26, 32, 183));
        pl.add(lblcodbanco);  

        //campo texto do codigo do banco ***********************************************
        Formcodbanco.setBounds(250, 120, 60, 20);
        Formcodbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodbanco.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Formcodbanco.addKeyListener(this);
        Formcodbanco.setVisible(false);
        // keyPressed checks this name so the navigation keys move the bank buffer for this field.
        Formcodbanco.setName ("banco");
		Formcodbanco.addMouseListener(this);
        Formcodbanco.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e){
	    		
		   }
		});  
        // Same flow as the company code field, using CampointeiroChaveBanco and Scebanco. Only a
        // return code of 1 fills the code and description from the buffer.
        Formcodbanco.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e){	 //tira o foco
        	
        	String Formnulo = "";
	    	Formnulo = Formcodbanco.getText();
 	        if (Formnulo.length() != 0) {    	
		        CampointeiroChaveBanco(); 
		        Scebanco.BuscarScebanco(0);
		   	    int i = Scebanco.getRetornoBancoScebanco();
		   	    if (i == 1){	    		  
		   	    	buscarbanco();
		   	    	DesativaFormJFin34710();	    	    	      
		   	        }   
 	           }
		   }
		});   
        pl.add(Formcodbanco);
        
   		//campo de texto da descricao do banco ***************************************	
   	    Formbanco.setBounds(330, 120, 350, 20);
   	    Formbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
   	    Formbanco.addKeyListener(this);
   	    Formbanco.setVisible(false);
        Formbanco.addMouseListener(this);   	    
   	    pl.add(Formbanco);
   	 
   	    //BUSCA BANCO   ***************************************************** 
        jButtonLookupBanco.setBounds(680, 120, 20, 20);
        jButtonLookupBanco.setVisible(false);
        jButtonLookupBanco.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupBanco.addActionListener(this);
        jButtonLookupBanco.setEnabled(true);
        // Reuses the arrow icon of the company lookup. Its click opens the bank lookup window
        // through actionPerformed.
        jButtonLookupBanco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupBanco);          
        
   	    //LABEL BANCO ************************************************
   	    JLabel lblbanco = new JLabel("Selecione");
   	    lblbanco.setBounds(20, 100, 150, 20);
   	    lblbanco.setVisible(true);
   	    lblbanco.setFont(new java.awt.Font("Dialog", 0, 12));
   	    lblbanco.setForeground(new java.awt.Color(26, 32, 183));
   	    pl.add(lblbanco);        	    
        
   	    // ComboBox do Banco ******************************************************************
   		Combobanco.setBounds(20, 120, 200, 20);
   		Combobanco.setVisible(true);
   		Combobanco.setEditable(false);
   	    Combobanco.setMaximumRowCount(2);	
      	// Shows or hides the bank code field, the bank description field, the bank lookup button
      	// and the bank label, keyed on the item "Específica". Like the company combo, it only
      	// reacts when focus enters or leaves.
      	Combobanco.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e){
      		
      		String pegar = (String) Combobanco.getSelectedItem();
      		if(pegar.equals("Específica")){
      			Formcodbanco.setVisible(true);
      			Formbanco.setVisible(true);
      			jButtonLookupBanco.setVisible(true);
      			lblcodbanco.setVisible(true);
      		}else{
      			Sceemp.LimparVariavelSceemp();
      			Formcodbanco.setVisible(false);
      			Formbanco.setVisible(false);
      			jButtonLookupBanco.setVisible(false);
      			lblcodbanco.setVisible(false);	
      		}
		   }
		});  
      	// Runs the same toggle when focus leaves, so a newly chosen option takes effect after
      	// tabbing away.
      	Combobanco.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e){
      		
      		String pegar = (String) Combobanco.getSelectedItem();
      		if(pegar.equals("Específica")){
      			Formcodbanco.setVisible(true);
      			Formbanco.setVisible(true);
      			jButtonLookupBanco.setVisible(true);
      			lblcodbanco.setVisible(true);
      		}else{
      			Sceemp.LimparVariavelSceemp();
      			Formcodbanco.setVisible(false);
      			Formbanco.setVisible(false);
      			jButtonLookupBanco.setVisible(false);
      			lblcodbanco.setVisible(false);	
      		}
		   }
		});      	
        pl.add(Combobanco);	
        
     	
        
        //PERIODO INICIAL -------------------------------------------------------------------
        JLabel lblinicial = new JLabel("Data Vencimento Inicial");
		lblinicial.setBounds(20, 150, 150, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new java.awt.Font("Dialog", 0, 12));
		lblinicial.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(lblinicial);		
	    
		//campo de texto formatado para data inicial   *******************************************
		Forminicial.setBounds(20, 170, 100, 20);
		Forminicial.setVisible(true);
		pl.add(Forminicial);
	    
        //PERIODO FINAL -------------------------------------------------------------------
        JLabel lblfinal = new JLabel("Data Vencimento Final");
		lblfinal.setBounds(200, 150, 150, 20);
		lblfinal.setVisible(true);
		lblfinal.setFont(new java.awt.Font("Dialog", 0, 12));
		lblfinal.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(lblfinal);		
	    
		//campo de texto formatado para data final   *******************************************
		Formfinal.setBounds(200, 170, 100, 20);
		Formfinal.setVisible(true);
		pl.add(Formfinal);		
	    
	    //BUTAO VISUALIZAR--------------------------------------------------------------
        jButtonRelatorio.setBounds(50, 250, 200, 17);
        jButtonRelatorio.setToolTipText ("Clique para Visualizar o Relatório" );
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new java.awt.Font("Dialog", 0, 11));
		jButtonRelatorio.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(jButtonRelatorio);
	 
		f.add(pl);
		// The frame is shown before the fields are reset, so the default dates and empty codes are
		// in place once it appears.
		f.setVisible(true);
				
		// Clears both buffers and the four text fields and sets both dates to today. The two combo
		// selections are left as they are.
		LimparImagem();//zera campos do banco		
		HabilitaFormJFin34710();

		Formcodempresa.requestFocus();		
	}
	
	/**
	 * Writes the buffer's integer company code into the code field as decimal text, so code 12
	 * becomes "12". It also shows the loaded razao. It does not check whether a record was found.
	 */
	public void buscarempresa(){
		
		String str = "";  			
		str = Integer.toString(Sceemp.getcodigo_empresa());
	    Formcodempresa.setText(str);
	    Formempresa.setText(Sceemp.getrazao());
	}
	
	/**
	 * Shows the bank buffer's codigo_contabil as text, for example 5 becomes "5", along with its
	 * descricao. Whatever the buffer currently holds is displayed.
	 */
	public void buscarbanco(){
		
		String str = "";  			
		str = Integer.toString(Scebanco.getcodigo_contabil());
	    Formcodbanco.setText(str);
	    Formbanco.setText(Scebanco.getdescricao());
	}	
	
	/**
	 * Resets the form to its starting state and returns focus to the company code field. It leaves
	 * the combo modes untouched, so hidden fields stay hidden.
	 */
	public void LimparImagem(){

		Sceemp.LimparVariavelSceemp();
		Scebanco.limparVariavelScebanco();		
		Formcodempresa.setText("");
	    Formempresa.setText("");
	    Formcodbanco.setText("");
	    Formbanco.setText("");
	    Forminicial.setValue(Validacao.data_hoje_usuario);
	    Formfinal.setValue(Validacao.data_hoje_usuario);
	    Formcodempresa.requestFocus();
	}	
	
	/**
	 * Fills the company buffer from the screen before the report's lookup. An empty code becomes 0
	 * and "7" becomes 7. The name field is also copied into razao.
	 */
	public void AtualizarTelaBufferEmpresa(){
		
        String Formnulo = "";

        Formnulo = Formcodempresa.getText();
        if (Formnulo.length() == 0) {
        	Sceemp.setcodigo_empresa(0);
        }else{
        	int i = Integer.parseInt(Formcodempresa.getText());
            Sceemp.setcodigo_empresa(i);
	 	}

	    Sceemp.setrazao(Formempresa.getText());    
	}
	
	/**
	 * Copies the bank code into Scebanco in the same way: empty becomes 0, otherwise the parsed
	 * integer. Non-numeric text makes parseInt throw.
	 */
	public void AtualizarTelaBufferBanco(){
		
        String Formnulo = "";

        Formnulo = Formcodbanco.getText();
        if (Formnulo.length() == 0) {
        	Scebanco.setcodigo_contabil(0);
        }else{
        	int i = Integer.parseInt(Formcodbanco.getText());
            Scebanco.setcodigo_contabil(i);
	 	}

	    Sceemp.setrazao(Formbanco.getText());    
	}	
	
	
	/**
	 * Makes all four code and name fields editable. It runs after each clear from F5 or the Limpar
	 * button.
	 */
	public void HabilitaFormJFin34710(){
		
		Formcodempresa.setEditable(true);
	    Formempresa.setEditable(true);
        Formcodbanco.setEditable(true);
        Formbanco.setEditable(true);
	}	
	
	/**
	 * Runs after every lookup or navigation step that fills the fields. It sets the same four
	 * fields editable.
	 */
	public void DesativaFormJFin34710(){
		
		Formcodempresa.setEditable(true);
	    Formempresa.setEditable(true);
        Formcodbanco.setEditable(true);
        Formbanco.setEditable(true);
	}
	
    /**
     * Returns 0 on every call.
     */
    public int ValidarDD(){
    	
    	int Dffalso = 0;
		return Dffalso;
	}
    
    /**
     * Sets only the key of the company buffer, using 0 for an empty field. The text "007" becomes
     * key 7. This must run before any Sceemp lookup or navigation call so that the call starts
     * from what the user typed.
     */
    public void CampointeiroChaveEmpresa(){
		
        String Formnulo = "";
		
		Formnulo = Formcodempresa.getText();
		
        if (Formnulo.length() == 0) {
        	Sceemp.setcodigo_empresa(0);
        }else{
        	int i = Integer.parseInt(Formcodempresa.getText());
            Sceemp.setcodigo_empresa(i);
        }         		
	}
    
    /**
     * Bank counterpart of the method above. It writes codigo_contabil, using 0 for an empty field,
     * before any Scebanco lookup or navigation.
     */
    public void CampointeiroChaveBanco(){
		
        String Formnulo = "";
		
		Formnulo = Formcodbanco.getText();
		
        if (Formnulo.length() == 0) {
        	Scebanco.setcodigo_contabil(0);
        }else{
        	int i = Integer.parseInt(Formcodbanco.getText());
            Scebanco.setcodigo_contabil(i);
        }         		
	}
	
	/**
	 * Has an empty body. All key handling happens in keyPressed.
	 */
	public void keyTyped(KeyEvent e){		
		    }

	    /**
	     * Handles function keys from the four text fields. F2 and F6 are refused with a message,
	     * and F5 clears the form. F3, F7, F8 and F9 move the buffer named by the source field.
	     * Enter runs a company lookup.
	     */
	    public void keyPressed(KeyEvent e) {
	    	
	    	int tecla = e.getKeyCode();

	    	if (tecla == e.VK_F2) //SALVAR TELA -----------------------------------------------  
	    	  {
	    	   JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
	    	   return;
	    	  }	    	
	    	
 	    	// Unlike F2 and F6, this branch does not return. The remaining checks run but cannot
 	    	// match the same key.
 	    	if (tecla == e.VK_F5) //LIMPAR TELA -----------------------------------------------    	    
	    	  {
	    		LimparImagem();
	    		HabilitaFormJFin34710();	    		
	    	  }	
 	    	
	    	if (tecla == e.VK_F6) //EXCLUIR BUFFER CRUD -----------------------------------------------    	    
	    	  {
 		       JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);  
 		       
 		       return;		
	    	  }	
	    	
	    	if (tecla == e.VK_F7) //LER REGISTRO ANTERIOR -----------------------------------------------    	    
	    	  {
		        // The source is always one of the text fields that registered this listener. Its
		        // name, "empresa" or "banco", selects which buffer is moved.
		        Component c = (Component)e.getSource();  	
	            String nomeobjecto = c.getName();
	            
		        if(nomeobjecto.equals("empresa")) {
	
		        // The key is loaded from the field first, then the buffer is moved. buscarempresa
		        // copies the result without checking a return code, so the fields always show the
		        // buffer's current record.
		        CampointeiroChaveEmpresa(); 
			    Sceemp.BuscarMenorSceemp( 0);
			    buscarempresa();
	    		DesativaFormJFin34710();
		        }
		        
		        if(nomeobjecto.equals("banco")) {
			    		
				// Same sequence for the bank buffer: load the key from the field, move the buffer,
				// then copy the result into the bank fields.
				CampointeiroChaveBanco(); 
				Scebanco.BuscarMenorScebanco( 0);
				buscarbanco();
	    		DesativaFormJFin34710();				
				}		        
	    	  }
	    	
 	    	if (tecla == e.VK_F8) //LER REGISTRO POSTERIOR -----------------------------------------------    	    
	    	  {
		        Component c = (Component)e.getSource();  	
	            String nomeobjecto = c.getName();
	            
		        if(nomeobjecto.equals("empresa")) {
		            
		        CampointeiroChaveEmpresa(); 
			    // Same shape as F7, calling the buffer's BuscarMaior method from the typed key.
			    Sceemp.BuscarMaiorSceemp( 0);
			    buscarempresa();
	    		DesativaFormJFin34710();
		        }
		        
		        if(nomeobjecto.equals("banco")) {
		        		
				CampointeiroChaveBanco(); 
				Scebanco.BuscarMaiorScebanco( 0);
				buscarbanco();
	    		DesativaFormJFin34710();				
				}
		        
	    	  }
 	    	
 	    	if (tecla == e.VK_F9) //LER ULTIMO REGISTRO -----------------------------------------------    	    
	    	  {
		        Component c = (Component)e.getSource();  	
	            String nomeobjecto = c.getName();
	            
		        if(nomeobjecto.equals("empresa")) {

		        CampointeiroChaveEmpresa(); 
			    // Moves the company buffer with FimarquivoSceemp. The key is loaded first, as in
			    // the other branches.
			    Sceemp.FimarquivoSceemp(0);;
			    buscarempresa();
	    		DesativaFormJFin34710();
		        }
		        
		        if(nomeobjecto.equals("banco")) {
		        		
				CampointeiroChaveBanco(); 
				Scebanco.FimarquivoScebanco(0);
				buscarbanco();
	    		DesativaFormJFin34710();				
				}
	    	  }	
 	    	
 	    	if (tecla == e.VK_F3) //LER PRIMEIRO REGISTRO -----------------------------------------------    	    
	    	  {
		        Component c = (Component)e.getSource();  	
	            String nomeobjecto = c.getName();
	            
		        if(nomeobjecto.equals("empresa")) {
	   	        
		        CampointeiroChaveEmpresa();
			    // Moves the company buffer with InicioarquivoSceemp, then shows whatever record it
			    // holds.
			    Sceemp.InicioarquivoSceemp(0);
			    buscarempresa();
	    		DesativaFormJFin34710();
		        }
		        
		        if(nomeobjecto.equals("banco")) {
		        		
				CampointeiroChaveBanco(); 
				Scebanco.InicioarquivoScebanco(0);
				buscarbanco();
	    		DesativaFormJFin34710();				
				}
		        
	    	  }		        
 	    	
			// Enter always runs the company lookup, whichever field has focus.
			if (tecla == e.VK_ENTER) //ENTER BUSCAR REGISTRO -----------------------------------------------    	    
	    	  {
			  CampointeiroChaveEmpresa();
			  Sceemp.BuscarSceemp(0);   
			  // As with the focus-lost lookup, only a return code of 1 refreshes the fields. Other
			  // codes leave the typed code as it is.
			  int i = Sceemp.getRetornoBancoSceemp();
			  if (i == 1){		    			   
				   buscarempresa();
	    		   DesativaFormJFin34710();
			      }  
	    	 }	    	
	    }
	    
	    public void keyReleased(KeyEvent e){
	    	 
	    }	
	    
		/**
		 * Each branch is a separate if on object identity. Only the delete and save branches
		 * return early, and no event source matches more than one branch.
		 */
		public void actionPerformed(ActionEvent e) {

		Object o=e.getSource();	

		   if (o == jButtonLookupEmpresa)
		   {
            // Opens the lookup window and passes this screen's name, "JFin34710", as the caller
            // identifier.
            Sceemp.criarTelaLookupEmpresa("JFin34710");  		  
		   }
		   

		   if (o == jButtonLookupBanco)
		   {
            Scebanco.criarTelaLookupBanco("JFin34710");  		  
		   }		   
		   
 		   // Deletion is refused here, the same as F6 in keyPressed.
 		   if (o == jButtonExcluir)  
   			 {
			  JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE); 			  		  
			  return;  
   			 }
   		   
		   // Saving is refused here, the same as F2.
		   if (o == jButtonSalvar)  
			 {
			  JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE); 	           
			  return;
			 }
		   
           if (o == jButtonLimpar)  
           {		  	   
			LimparImagem();
			HabilitaFormJFin34710();
           }			 
           
           // The toolbar navigation buttons always move the company buffer. Only the F-keys can
           // move the bank buffer, because they choose by the focused field.
           if (o== jButtonAnterior)  
           {
			  CampointeiroChaveEmpresa(); 
			  Sceemp.BuscarMenorSceemp( 0);
			  buscarempresa();
   		      DesativaFormJFin34710();
			 }  

	    if (o== jButtonProximo)
	          {
			    CampointeiroChaveEmpresa(); 
			    Sceemp.BuscarMaiorSceemp( 0);
			    buscarempresa();
	    		DesativaFormJFin34710();			   
			  }

			if (o == jButtonUltimo)
			  {
			    CampointeiroChaveEmpresa();
			    Sceemp.FimarquivoSceemp(0);;
			    buscarempresa();
	    		DesativaFormJFin34710();				    			   
			  }

			if (o == jButtonPrimeiro) 
			  {
			   CampointeiroChaveEmpresa();
			   Sceemp.InicioarquivoSceemp(0);
			   buscarempresa();
	    	   DesativaFormJFin34710();			       
			  }			
	  
			// Builds and previews the report. A wait cursor is set first, and every exit path
			// restores the default cursor.
			if (o == jButtonRelatorio) 
			  
			  {
				
    			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    			int codempresa = 0;
   			    int codbanco = 0;
   			    //método pega combo-------------------------------------------------------------------------
   			    String pegarempresa = (String) Comboempresa.getSelectedItem();
  	    		// In specific mode the typed company is looked up. A return code of 0 restores the
  	    		// cursor, shows a message and stops. The code is then read back from the buffer.
  	    		// In all-companies mode, codempresa stays 0 and is never added to the query.
  	    		if(pegarempresa.equals("Empresa Específica")){
   			    AtualizarTelaBufferEmpresa();
   			    Sceemp.BuscarSceemp(0);
   			    int in = Sceemp.getRetornoBancoSceemp();
			    if (in == 0) 
			    {
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   JOptionPane.showMessageDialog(null,"Selecione empresa", "Operador",JOptionPane.ERROR_MESSAGE);
				   return;
 			    }	
			    codempresa = Sceemp.getcodigo_empresa();			
   			   }else{
   	    		     codempresa = 0;
   	    		  }   
   			   //--------------------------------------  			   
  	    		String pegarbanco = (String) Combobanco.getSelectedItem();
  	    	    // Same validation for the bank in "Específica" mode. A return code of 0 aborts
  	    	    // with a message. Otherwise the code from the buffer is used as the filter value
  	    	    // for scedupli.forma.
  	    	    if(pegarbanco.equals("Específica")){
   			    AtualizarTelaBufferBanco();
   			    Scebanco.BuscarScebanco(0);;
   			    int ine = Scebanco.getRetornoBancoScebanco();
			    if (ine == 0) 
			    {
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   JOptionPane.showMessageDialog(null,"Selecione banco", "Operador",JOptionPane.ERROR_MESSAGE);
				   return;
 			    }	
			    codbanco = Scebanco.getcodigo_contabil();			
   			   }else{
  	    		     codbanco = 0;
  	    		  }
   			    
   			   //formata data
		        java.util.Date data_inicial = null;   //--------------data inicial	   		
		        // The DateField values are cast to java.util.Date and formatted with
		        // Validacao.formato_postgres_data. The text goes into the SQL, while the Date
		        // objects are passed on as report parameters.
		        data_inicial = (java.util.Date)Forminicial.getValue();

				String FormataDataInicial = "";        
			    FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);  

		        java.util.Date data_final = null;    //--------------data final	           
		        data_final = (java.util.Date)Formfinal.getValue();  
		        
		        String FormataDataFinal = "";
		        FormataDataFinal = Validacao.formato_postgres_data.format(data_final);	        
		        
	    	    //monta a consulta
   			    String sql = "";
	    		sql = sql + " select scecli.razao as scecli_razao , ";
  			    sql = sql + " 	sceemp.razao as sceemp_razao , ";
			    sql = sql + " 	scebanco.descricao , ";
			    sql = sql + " 	scedupli.os_numero , scedupli.nr_dupli , scedupli.data_vencimento , scedupli.valor_titulo ";
				// sceemp and scebanco are listed in FROM without join clauses. The WHERE
				// conditions on cod_empresa and forma below are what link them to each title.
				// Without those conditions, every title would repeat once per company and per bank
				// row.
				sql = sql + " from sceemp, scebanco, scedupli ";
		   	    sql = sql + " inner join scenota on scedupli.cod_empresa = scenota.cod_empresa and scedupli.tipo = scenota.tipo and scedupli.os_numero = scenota.os_numero "; 
			    sql = sql + " inner join scecli on scecli.codigo = scenota.codigo "; 
			    // Keeps only titles with tipo '30' and liquidado 'N' whose due date falls
			    // inclusively between the two formatted dates.
			    sql = sql + " where scedupli.tipo = '30' and scedupli.liquidado = 'N' and scedupli.data_vencimento >= '"+FormataDataInicial+"' and scedupli.data_vencimento <= '"+FormataDataFinal+"' ";
				sql = sql + " 	and scenota.cancelada = 'N' ";
	    		// The company filter is appended only in specific mode. For example, company 3
	    		// adds " and scedupli.cod_empresa = 3 ".
	    		if(pegarempresa.equals("Empresa Específica")){
	    			sql = sql + " 	and scedupli.cod_empresa = "+codempresa+" ";
	    		}
			    sql = sql + " 	and sceemp.codigo_empresa = scedupli.cod_empresa ";
			    if(pegarbanco.equals("Específica")){
			    sql = sql + " 	and scedupli.forma = "+codbanco+" ";
			    }	
			    sql = sql + " 	and scebanco.codigo_contabil = scedupli.forma ";
			    // Sorts the rows by company name, bank description, due date, client name,
			    // os_numero and nr_dupli.
			    sql = sql + " order by sceemp.razao , scebanco.descricao , scedupli.data_vencimento , scecli.razao, scedupli.os_numero , scedupli.nr_dupli ; ";		
	     	    // The ResultSet returned by Conexao.execSQL becomes the report's data source.
	     	    ResultSet rsts = Conexao.execSQL(sql);
	     	    
	     	    //-------------------------------------------------------------------------------------------------------
		        //EXECUCAO DO RELATORIO
		        JRResultSetDataSource jrRS  = new JRResultSetDataSource(rsts);            
		        String arquivo = "sce10000/relatorio/Sce34710.jasper";
		        // The compiled report is read from the classpath through this class's loader. The
		        // path is relative to the classpath root.
		        InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);			
		        HashMap parameters = new HashMap();
				// The report receives the user and the two Date objects as parameters. The rows
				// come only from the ResultSet.
				parameters.put("usuario", Validacao.getUsuario());
				parameters.put("data_inicial", data_inicial);
				parameters.put("data_final", data_final);
			    JasperPrint jasperPrint = null;
			    
				// If filling throws, a message is shown and jasperPrint stays null. The cursor is
				// then restored and the method returns without opening a viewer.
				try {
					jasperPrint = JasperFillManager.fillReport(is, parameters , jrRS);
				} catch (JRException e1) {
					JOptionPane.showMessageDialog(null,"JFin34710 - Erro 1 ! \n"+e1.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);
				} catch (Exception e2){
					JOptionPane.showMessageDialog(null,"JFin34710 - Erro 2 ! \n"+e2.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);
				}
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		        if (jasperPrint == null) {
		        	return;
		        }
		        // Passing false means closing the viewer window does not exit the application.
		        JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		        jrviewer.setVisible(true);		
				
			  }			   
			
		}
		
		 /**
		  * A right-click opens Botao_Direito_Mouse at the click position. Only the four text
		  * fields register this listener, so the cast to JTextComponent holds for every source.
		  */
		 public void mouseClicked(MouseEvent e){ //botao direito do mouse
		    	if (e.getButton() == MouseEvent.BUTTON3)	{  
		    	JTextComponent vai = (javax.swing.text.JTextComponent) e.getComponent();
			    new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());  	
		         }
	   }
		   
	    /**
	     * Has an empty body; entering a component does nothing.
	     */
	    public void mouseEntered(MouseEvent e) {

	    }

	    public void mouseExited(MouseEvent e) {        

	    }	   
	    
	    /**
	     * Has an empty body; the right-click menu is driven only by mouseClicked.
	     */
	    public void mousePressed(MouseEvent e) {

	    }

	    public void mouseReleased(MouseEvent e) {        

	    }	

}
