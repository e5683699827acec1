/*
 * Runs a Swing form for creating, browsing and editing broadcaster records, with a shared Opec0071
 * object acting as the one-record buffer between the screen and its storage. criarTelaOpec0071
 * builds the window, toolbar and fields, then clears the form and unlocks the key field. Before
 * any lookup or write, the form is copied into the buffer (CampointeiroChave for the key alone,
 * AtualizarTelaBuffer for everything). After a lookup or navigation, buscar copies the buffer back
 * to the screen and DesativaFormOpec0071 locks the key. Toolbar buttons and function keys lead to
 * the same sequences, and the static buffer and static fields are shared by every instance of the
 * screen.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Valida_cgc;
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
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

public class JOpec0071  implements ActionListener,KeyListener,MouseListener{
	
	
		
	/**
	 * Static, so every instance of this screen and any code that reaches JOpec0071.Opec0071 reads
	 * and writes the same record buffer, including its lookup result and current position.
	 */
	static Opec0071 Opec0071 = new Opec0071() ;
    
    /**
     * The window is hidden on close rather than disposed, so this frame and its panel stay alive
     * between uses of the same instance.
     */
    private JFrame f = new JFrame();
    
    private JPanel pl = new JPanel() ;
    
    /**
     * The static text fields are single components shared by every instance; the private fields
     * below belong to one instance only.
     */
    static JTextField Formemissora = new JTextField("");
    
    static JTextField Formcod_rede = new JTextField("");
    
    /**
     * Copied to and from the buffer like the other fields, but never placed on the panel, so the
     * user cannot see or edit it.
     */
    static JTextField Formmodalidade = new JTextField("");
    
    static JTextField Formendereco = new JTextField("");
    
    static JTextField Formcidade = new JTextField("");
    
    /**
     * Masked with the CEP pattern from Mascara; its text is stored as typed, mask characters
     * included.
     */
    private JFormattedTextField Formcep = new JFormattedTextField(Mascara.CEP.getMascara()); 
    
    static JTextField Formbairro = new JTextField("");
    
    /**
     * Masked with the CNPJ pattern; the focus-lost check below strips the punctuation before
     * counting digits.
     */
    private JFormattedTextField Formcgc = new JFormattedTextField(Mascara.CNPJ.getMascara()); 
    
    /**
     * Offers the states listed in Validacao.estados; LimparImagem resets it to "AC".
     */
    static JComboBox Combouf = new JComboBox(Validacao.estados);
    
    static JTextField Formusuario = new JTextField("");
    
    static JTextField Formprefixo_auto = new JTextField("");
    
    /**
     * Autorization number; kept read-only by both enable methods, so it only changes through
     * buscar or LimparImagem.
     */
    private JTextField Formnumero_auto = new JTextField("");
    
    private JToolBar jBarraFerramentas = new JToolBar();
    
    private JButton jButtonPrimeiro = new JButton();
    
    private JButton jButtonAnterior = new JButton();

    private JButton jButtonProximo = new JButton();

    private JButton jButtonUltimo = new JButton();

    private JButton jButtonSalva = new JButton();
    
    private JButton jButtonExclui = new JButton();
    
    private JButton jButtonLimpa = new JButton();
    
    /**
     * Sits beside the broadcaster name field and opens the lookup window, not part of the toolbar.
     */
    private JButton jButtonLookupEmissora = new JButton(); 
    
    
	/**
	 * Must run before the screen is used: it wires every listener, shows the frame, and ends with
	 * a cleared, editable form whose focus is on the network code.
	 */
	public void criarTelaOpec0071(){
        // Campos compartilhados: retira os ouvintes de uma tela anterior antes de registrar os desta
        Validacao.removeOuvintes(Formcod_rede, JOpec0071.class);
        Validacao.removeOuvintes(Formemissora, JOpec0071.class);
        Validacao.removeOuvintes(Formendereco, JOpec0071.class);
        Validacao.removeOuvintes(Formbairro, JOpec0071.class);
        Validacao.removeOuvintes(Formcidade, JOpec0071.class);
        Validacao.removeOuvintes(Formprefixo_auto, JOpec0071.class);
        Validacao.removeOuvintes(Formusuario, JOpec0071.class);
        //Propriedades do JFrame
        f.setSize(550,350);
        f.setTitle("JOpec0071 - Cadastro de Emissoras");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
        //pegar o tamanho da tela do seu monitor
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        //pega o tamanho do formulario
        Dimension windowSize = f.getSize();
        //calcula a posicao para o form
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        // Centres the window; for example a 1920x1080 screen and the 550x350 frame give x =
        // (1920-550)/2 = 685 and y = (1080-350)/2 = 365.
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        //faz o posicionamento do form
        f.setLocation(x, y);

       	// windowClosing calls the local windowClosed, whose body is empty, so closing only hides
       	// the frame through HIDE_ON_CLOSE.
       	f.addWindowListener (new WindowAdapter() {
    		public void windowClosing(WindowEvent e){
                windowClosed();
                }
                protected void windowClosed() {
                } 
    	});          

        //Propriedades do JPanel
        pl.setLayout(null);
        pl.setVisible(true);
         
        //Instanciando objetos ImageIcon
        jButtonPrimeiro.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png"))); 
        jButtonAnterior.setIcon( new ImageIcon( getClass().getResource("/geral/imagem/anterior.png" ) ) );
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        
        
        //Instanciando objetos ToolTip
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");    
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
        
        
        //Adicionar Ação
        jButtonPrimeiro.addActionListener( this );
        jButtonAnterior.addActionListener( this );
        jButtonProximo.addActionListener( this );
        jButtonUltimo.addActionListener( this ); 
        jButtonSalva.addActionListener( this );
        jButtonExclui.addActionListener( this ); 
        jButtonLimpa.addActionListener( this );
        
        //Adicionando componentes a ToolBar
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
        
        //Propriedades da barra de ferramentas
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1, 1, 250, 40 );
        
        //adicionando a barrade ferramentas no JPanel
        pl.add(jBarraFerramentas, null);

        JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds(10, 50,80,20);
        lblcod_rede.setVisible(true);
        lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcod_rede.setForeground (new Color (26, 32, 183));
        pl.add(lblcod_rede);
        Formcod_rede.setBounds(10, 70,80,20);
        // Limits the network code to the length given to Validacao.getDocumento; its digits are
        // later parsed by Integer.parseInt in CampointeiroChave.
        Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1)); 
        Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
        // The key listener is attached only here, so F2 to F9 and Enter act only while this field
        // has focus.
        Formcod_rede.addKeyListener(this);
        Formcod_rede.setVisible(true);  
        Formcod_rede.addMouseListener(this);
        Formcod_rede.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
              }
        });
        // On leaving the field with a non-empty key, the key is put in the buffer and looked up; a
        // result of 1 means a record was found, so it is shown and the key is locked against
        // edits.
        Formcod_rede.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
            	String Formnulo = Formcod_rede.getText();
                // An empty field skips the lookup entirely, leaving the form as it was.
                if (Formnulo.length() !=0){	
                // Chamada da Chave
				CampointeiroChave();
             	Opec0071.BuscarOpec0071();
 	  		    int i = Opec0071.getRetornoBancoOpec0071();
 	  		    if (i==1){
 	  		   	        buscar();
 	                    DesativaFormOpec0071();
 	  		       }
                }
        	
            }
          });  
        pl.add(Formcod_rede);

        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(120, 50,100,20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblemissora.setForeground (new Color (26, 32, 183));
        pl.add(lblemissora);
        Formemissora.setBounds(120, 70,350,20);
        // Broadcaster name limited to 40 characters by its document.
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
        Formemissora.setVisible(true);  
        Formemissora.addMouseListener(this);
        Formemissora.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        Formemissora.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
              
          }
        });         	
        pl.add(Formemissora);
        
        jButtonLookupEmissora.setBounds(470,70,20,20);
        jButtonLookupEmissora.setVisible(true);
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        // Handled in actionPerformed, which opens the lookup window for broadcasters.
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);
        jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png"))); 
        pl.add(jButtonLookupEmissora);
               
        
        JLabel lblendereco = new JLabel("Endereço");
        lblendereco.setBounds(10, 90,100,20);
        lblendereco.setVisible(true);
        lblendereco.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblendereco.setForeground (new Color (26, 32, 183));
        pl.add(lblendereco);
        Formendereco.setBounds(10, 110,400,20);
        // Address limited to 60 characters; neighbourhood and city below take 30.
        Formendereco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,60,0));
        Formendereco.setVisible(true);  
        Formendereco.addMouseListener(this);
        Formendereco.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        Formendereco.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
              
          }
        });        	
        pl.add(Formendereco);
                        
        JLabel lblbairro = new JLabel("Bairro");
        lblbairro.setBounds(10, 130,100,20);
        lblbairro.setVisible(true);
        lblbairro.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblbairro.setForeground (new Color (26, 32, 183));
        pl.add(lblbairro);
        Formbairro.setBounds(10, 150,250,20);
        Formbairro.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
        Formbairro.setVisible(true);  
        Formbairro.addMouseListener(this);
        Formbairro.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        Formbairro.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
              
          }
        });        	
        pl.add(Formbairro);

        JLabel lblcep = new JLabel("CEP");
        lblcep.setBounds(300, 130,100,20);
        lblcep.setVisible(true);
        lblcep.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcep.setForeground (new Color (26, 32, 183));
        pl.add(lblcep);
        Formcep.setBounds(300, 150,100,20);
        Formcep.setVisible(true);    
        Formcep.addMouseListener(this);
        // With COMMIT, leaving the field commits the text to the field's value when it parses;
        // otherwise the text stays but the value is not updated.
        Formcep.setFocusLostBehavior(JFormattedTextField.COMMIT);
        Formcep.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        Formcep.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
              
          }
        });        	
        pl.add(Formcep);

        JLabel lblcidade = new JLabel("Cidade");
        lblcidade.setBounds(10, 170,100,20);
        lblcidade.setVisible(true);
        lblcidade.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcidade.setForeground (new Color (26, 32, 183));
        pl.add(lblcidade);
        Formcidade.setBounds(10, 190,250,20);
        Formcidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
        Formcidade.setVisible(true);  
        Formcidade.addMouseListener(this);
        Formcidade.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        Formcidade.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
              
          }
        });        	
        pl.add(Formcidade);

        JLabel lbluf = new JLabel("UF");
        lbluf.setBounds(300, 170,100,20);
        lbluf.setVisible(true);
        lbluf.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbluf.setForeground (new Color (26, 32, 183));
        pl.add(lbluf);
        Combouf.setBounds(300, 190,50,20);
        Combouf.setVisible(true);        
        // Shows five states at a time in the drop-down list.
        Combouf.setMaximumRowCount(5);
        pl.add(Combouf);   
    
        JLabel lblcgc = new JLabel("CNPJ");
        lblcgc.setBounds(10, 210,100,20);
        lblcgc.setVisible(true);
        lblcgc.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcgc.setForeground (new Color (26, 32, 183));
        pl.add(lblcgc);
        Formcgc.setBounds(10, 230,150,20);
        Formcgc.setVisible(true);
        // Same commit-on-focus-loss rule as the CEP field.
        Formcgc.setFocusLostBehavior(JFormattedTextField.COMMIT);
        Formcgc.addMouseListener(this);
        Formcgc.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        // Validates the CNPJ whenever focus leaves the field, and clears it with an error message
        // when the check fails.
        Formcgc.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
          	  String cnpj = null;
        	  String retor = null;
        	  cnpj = Formcgc.getText();
        	  // Removes dots, underscores, slashes and hyphens, so "12.345.678/0001-95" becomes
        	  // the 14-character "12345678000195".
        	  cnpj = cnpj.replaceAll("[._/-]", "");
        	  int conta_cnpj = cnpj.length();
        	  // Only a 14-character result goes to Valida_cgc; any other length, such as 13
        	  // digits, goes straight to the error branch.
        	  if (conta_cnpj == 14){              
                  Valida_cgc Valida_cgc1 = new Valida_cgc(cnpj);
                  retor = Valida_cgc1.returnString() ;
                  // A returned "0" from Valida_cgc is treated as a failed check; any other string
                  // accepts the value and leaves the field as is.
                  if ("0".equals(retor)){
                      JOptionPane.showMessageDialog(null, "CNPJ digitado inválido","Operador",JOptionPane.ERROR_MESSAGE);
                      // setValue("") clears the formatted field so an invalid number is never left
                      // in the buffer by a later save.
                      Formcgc.setValue("");
                      return;
                  }
        	  	}else{
              		JOptionPane.showMessageDialog(null, "CNPJ digitado inválido","Operador",JOptionPane.ERROR_MESSAGE);
              		Formcgc.setValue("");
        	      }
          }
        });
        pl.add(Formcgc);
        
        JLabel lbl_auto = new JLabel("Autorização");
        lbl_auto.setBounds(360, 215,100,20);
        lbl_auto.setVisible(true);
        lbl_auto.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbl_auto.setForeground (new Color (26, 32, 183));
          pl.add(lbl_auto);      
        
        JLabel lblprefixo_auto = new JLabel("Prefixo");
        lblprefixo_auto.setBounds(360, 230,100,20);
        lblprefixo_auto.setVisible(true);
        lblprefixo_auto.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblprefixo_auto.setForeground (new Color (26, 32, 183));
          pl.add(lblprefixo_auto);
        Formprefixo_auto.setBounds(360, 250,40,20);
        // Authorization prefix limited to two characters; ValidarDD checks it through the buffer.
        Formprefixo_auto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
        Formprefixo_auto.setVisible(true);  
        Formprefixo_auto.addMouseListener(this);
        Formprefixo_auto.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        Formprefixo_auto.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
              
          }
        });        	
        pl.add(Formprefixo_auto);
        
        JLabel lblnumero_auto = new JLabel("Número");
        lblnumero_auto.setBounds(410, 230,100,20);
        lblnumero_auto.setVisible(true);
        lblnumero_auto.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblnumero_auto.setForeground (new Color (26, 32, 183));
          pl.add(lblnumero_auto);
        Formnumero_auto.setBounds(410, 250,60,20);
        // Uses the same document limits as the network code, and its text is parsed as an int in
        // AtualizarTelaBuffer.
        Formnumero_auto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
        Formnumero_auto.setHorizontalAlignment(SwingConstants.RIGHT);
        Formnumero_auto.setVisible(true);  
        Formnumero_auto.addMouseListener(this);
        Formnumero_auto.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        Formnumero_auto.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
              
          }
        });        	
        pl.add(Formnumero_auto);
               
        
        JLabel lblusuario = new JLabel("Usuário");
        lblusuario.setBounds(10, 250,100,20);
        lblusuario.setVisible(true);
        lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblusuario.setForeground (new Color (26, 32, 183));
        pl.add(lblusuario);
        Formusuario.setBounds(10, 270,150,20);
        // User field; HabilitaFormOpec0071 makes it read-only and DesativaFormOpec0071 does not
        // change that.
        Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
        Formusuario.setVisible(true);  
        Formusuario.addMouseListener(this);
        Formusuario.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
          });
        Formusuario.addFocusListener(new FocusAdapter() {
          public void focusLost(FocusEvent e) {
              
          }
        });        	
        pl.add(Formusuario);
        
        f.add(pl);
        
        // The frame is shown before the form is cleared, so LimparImagem and the focus request act
        // on visible components.
        f.setVisible(true);
        
        LimparImagem();
        HabilitaFormOpec0071();
        
        Formcod_rede.requestFocus();

  }
    
    /**
     * Copies every buffer value onto the screen; it shows whatever the buffer holds, so it is
     * called after a lookup or navigation step has filled it.
     */
    public void buscar(){
    	
    	String str = ""; 
    	
    	Formemissora.setText(Opec0071.getemissora());
    	
    	// Numeric buffer values are turned into text, so an empty numeric value appears as "0".
    	str = Integer.toString(Opec0071.getcod_rede());
    	Formcod_rede.setText(str);
    	
    	Formmodalidade.setText(Opec0071.getmodalidade());
    	
    	Formendereco.setText(Opec0071.getendereco());
    	
    	Formcidade.setText(Opec0071.getcidade());
    	
    	Formcep.setText(Opec0071.getcep());
    	
    	Formbairro.setText(Opec0071.getbairro());
    	
    	Formcgc.setText(Opec0071.getcgc());  
    	
    	// For a non-editable combo box, setSelectedItem with a value not in the list leaves the
    	// current selection unchanged.
    	Combouf.setSelectedItem(Opec0071.getuf());
    	
    	Formusuario.setText(Opec0071.getusuario());
    	
    	Formprefixo_auto.setText(Opec0071.getprefixo_auto());
    	
    	str = Integer.toString(Opec0071.getnumero_auto());
    	Formnumero_auto.setText(str); 	

		    	
    }
    
    // Limpar Imagem	
    private void LimparImagem(){
    
      // LimparImagem
      Opec0071.LimpaVariavelOpec0071();
      
      // Form Opec0071
      Formemissora.setText("");
      Formcod_rede.setText("");
      Formmodalidade.setText("");
      Formendereco.setText("");
      Formcidade.setText("");
      Formcep.setText("");
      Formbairro.setText("");
      Formcgc.setText("");
      // Returns the UF selection to its default state rather than leaving the last record's state
      // selected.
      Combouf.setSelectedItem("AC"); 
      Formusuario.setText("");
      Formprefixo_auto.setText("");
      Formnumero_auto.setText("0");

      // Leaves the cursor on the key field so the next entry starts with a network code.
      Formcod_rede.requestFocus();
    }
    
    //  Method Atualizar Tela Buffer
    private void AtualizarTelaBuffer(){
    
    	// The key is set first through the shared helper, so an empty code becomes 0 and
    	// non-digits make parseInt throw NumberFormatException.
    	CampointeiroChave();
    	
    	Opec0071.setemissora(Formemissora.getText());
    	
    	Opec0071.setmodalidade(Formmodalidade.getText());
    	
    	Opec0071.setendereco(Formendereco.getText());
    	
    	Opec0071.setcidade(Formcidade.getText());
    	
    	Opec0071.setcep(Formcep.getText());
    	
    	Opec0071.setbairro(Formbairro.getText());
    	
    	Opec0071.setcgc(Formcgc.getText()); 
    	
    	Opec0071.setuf(Combouf.getSelectedItem().toString());
    	
    	Opec0071.setusuario(Formusuario.getText());
    	
    	Opec0071.setprefixo_auto(Formprefixo_auto.getText());
    	
    	String Formnulo="";
   	    Formnulo = Formnumero_auto.getText();
   	    // An empty number field is stored as 0; anything else must parse as an int or a
   	    // NumberFormatException is thrown.
   	    if (Formnulo.length() ==0){
   	       Opec0071.setnumero_auto(0);  	
   	    }else{
   	       int i = Integer.parseInt(Formnumero_auto.getText());
   	       Opec0071.setnumero_auto(i);
   	    }
    }

    /**
     * Editable state for a new entry: the key can be typed, while UF text, user and number stay
     * read-only.
     */
    private void HabilitaFormOpec0071(){
        
        Formemissora.setEditable(true);       
        Formcod_rede.setEditable(true);
        Formmodalidade.setEditable(true);
        Formendereco.setEditable(true);
        Formcidade.setEditable(true);
        Formcep.setEditable(true);
        Formbairro.setEditable(true);
        Formcgc.setEditable(true);
        // setEditable(false) on a combo box only stops typing into it; a state can still be picked
        // from the list.
        Combouf.setEditable(false);        
        Formusuario.setEditable(false);
        Formprefixo_auto.setEditable(true);
        Formnumero_auto.setEditable(false);
    	
    }  
    
    /**
     * Editable state after a record is loaded: the key is locked so an update cannot change which
     * record it targets, and the other fields stay editable.
     */
    public void DesativaFormOpec0071(){
        
        Formemissora.setEditable(true);        
        Formcod_rede.setEditable(false);
        Formmodalidade.setEditable(true);
        Formendereco.setEditable(true);
        Formcidade.setEditable(true);
        Formcep.setEditable(true);
        Formbairro.setEditable(true);
        Formcgc.setEditable(true);
        Combouf.setEditable(false);        
        
    	Formprefixo_auto.setEditable(true);
        Formnumero_auto.setEditable(false);
        
    }
    
    /**
     * Runs the buffer checks in the order name, network code, prefix, each seeded with 0, and
     * returns 1 at the first one that yields 1.
     */
    public int ValidarDD(){
      	int retornoValidacao = 0;
      	
      	retornoValidacao = 0; 
      	retornoValidacao = Opec0071.verificaemissora(retornoValidacao);
        if (retornoValidacao == 1){
         	return retornoValidacao; 
        }

      	retornoValidacao = 0; 
      	retornoValidacao = Opec0071.verificacod_rede(retornoValidacao);
        if (retornoValidacao == 1){
         	return retornoValidacao; 
        }
        
      	retornoValidacao = 0; 
      	retornoValidacao = Opec0071.verificaprefixo_auto(retornoValidacao);
        if (retornoValidacao == 1){
         	return retornoValidacao; 
        }        
   
    	// If no check returned 1, the prefix check's result is returned, and callers save only
    	// when it is 0.
    	return retornoValidacao;
    }
    
    /**
     * Puts the key into the buffer by itself, for lookups and navigation that need only the
     * current code; an empty field becomes 0.
     */
    private void CampointeiroChave(){
    	// Campo Chave
    	String Formnulo="";
   	    Formnulo = Formcod_rede.getText();
   	    if (Formnulo.length() ==0){
   	       Opec0071.setcod_rede(0);  	
   	    }else{
   	       int i = Integer.parseInt(Formcod_rede.getText());
   	       Opec0071.setcod_rede(i);
   	    }
    	
    } 
    
  public void keyTyped(KeyEvent e) {
 }
  /**
   * Keyboard counterpart of actionPerformed; each branch runs the same sequence as its toolbar
   * button.
   */
  public void keyPressed(KeyEvent e) {
    	//captura qual tecla foi pressionada
        int tecla = e.getKeyCode();     

          	  // Chamada da Tecla F2  
			  if (tecla==KeyEvent.VK_F2){
				  	// Save: fill the buffer, validate, then look up the key to choose between
				  	// insert and update.
				  	AtualizarTelaBuffer();
				  	int Keysave = ValidarDD();
     		       if (Keysave == 0){
     		    	   	Opec0071.BuscarOpec0071();
           	  		    int i = Opec0071.getRetornoBancoOpec0071();
           	  		    // A lookup result of 0 means no record with this key, so the user is asked
           	  		    // to confirm an insert; any other result leads to an update prompt.
           	  		    if (i==0){
           	  		    	Object[] options = {"Sim","Não" };
           	  				int fecha = 0;
           	  				fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", 
         	  				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
         	  				// YES_OPTION is 0, the index of "Sim" in options, so choosing "Não" or
         	  				// closing the dialog does nothing.
         	  				if(fecha==JOptionPane.YES_OPTION)
         	  				{
         	  				  // Copies the form into the buffer again just before writing, so the
         	  				  // write uses the on-screen values whatever the lookup left in the
         	  				  // buffer.
         	  				  AtualizarTelaBuffer();
         	  				  Opec0071.IncluirOpec0071();
         	  				}
           	  		    }else{
           	  		    	Object[] options = {"Sim","Não" };
           	  				int fecha = 0;
           	  				fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 
         	  				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
         	  				if(fecha==JOptionPane.YES_OPTION)
         	  				{
         	  				  AtualizarTelaBuffer();
         	  				  Opec0071.AlterarOpec0071();
         	  				}           	  		    	
           	  		    }
     		       }
				  
			   }
			  // Chamada da Tecla F5
			  if (tecla==KeyEvent.VK_F5){
				  // F5 clears the form and returns it to new-entry mode.
				  LimparImagem();
				  HabilitaFormOpec0071();
			  }
			  // Chamada da Tecla F6
			  if (tecla==KeyEvent.VK_F6){
			   	 // Deletion is refused from the keyboard just as it is from the toolbar.
			   	 JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				 return;
			  }
			  // Chamada da Tecla F7
			  if (tecla==KeyEvent.VK_F7){
					// Previous and next need the current key in the buffer first, because the
					// search moves relative to it.
					CampointeiroChave();
					Opec0071.BuscarMenorOpec0071();
					buscar();
		            DesativaFormOpec0071();
			  }
			  // Chamada da Tecla F8
			  if (tecla==KeyEvent.VK_F8){
			      CampointeiroChave();  
				  Opec0071.BuscarMaiorOpec0071();
			      buscar();
			      DesativaFormOpec0071();  
			  }
			  // Chamada da Tecla F9
			  if (tecla==KeyEvent.VK_F9){
				 // First and last record do not depend on the current key, so no key is set before
				 // the jump.
				 Opec0071.FimarquivoOpec0071();
			     buscar();
			     DesativaFormOpec0071(); 
			  }
			  // Chamada da Tecla F3
			  if (tecla==KeyEvent.VK_F3){
				 Opec0071.InicioarquivoOpec0071();
			     buscar();
			     DesativaFormOpec0071();  
			  }
			  // Chamada da Tecla Enter
			  if (tecla==KeyEvent.VK_ENTER){
		              //Chamada da Chave
                      CampointeiroChave();
                      // Enter repeats the lookup done on focus loss: a found record (1) is shown
                      // and the key locked, otherwise the form is left alone.
                      Opec0071.BuscarOpec0071();
     	  		      int i = Opec0071.getRetornoBancoOpec0071();
     	  		      if (i==1){
     	  		    	  buscar();
     	  		    	  DesativaFormOpec0071();
         	  		      }
			  }			  
  }    
  public void keyReleased(KeyEvent e) { 
  
}

  /**
   * Compares the source with each button by reference; the branches are independent, and only
   * delete returns early.
   */
  public void actionPerformed(ActionEvent e) {
						
        	Object o = e.getSource();  
        	
            if ( o == jButtonLookupEmissora ) { 
        			  // Passes this screen's class name as a string to the buffer's lookup window.
        			  Opec0071.criarTelaLookupEmissora("JOpec0071");
        			  
            }        	
        	
            if ( o == jButtonExclui ) {
          	   JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			       return;
            }
                                    
            // Same save sequence as F2: buffer, validate, look up, confirm, refill the buffer,
            // then insert or update.
            if ( o == jButtonSalva ) {
			  	AtualizarTelaBuffer();
			  	int Keysave = ValidarDD();
		      if (Keysave == 0){
		    	   	Opec0071.BuscarOpec0071();
      	  		    int i = Opec0071.getRetornoBancoOpec0071();
      	  		    if (i==0){
      	  		    	Object[] options = {"Sim","Não" };
      	  				int fecha = 0;
      	  				fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", 
    	  				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    	  				if(fecha==JOptionPane.YES_OPTION)
    	  				{
    	  				  AtualizarTelaBuffer();
    	  				  Opec0071.IncluirOpec0071();
    	  				}
      	  		    }else{
      	  		    	Object[] options = {"Sim","Não" };
      	  				int fecha = 0;
      	  				fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 
    	  				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    	  				if(fecha==JOptionPane.YES_OPTION)
    	  				{
    	  				  AtualizarTelaBuffer();
    	  				  Opec0071.AlterarOpec0071();
    	  				}           	  		    	
      	  		    }		      }
            }    
            
            // Clear gives the same reset as F5.
            if ( o == jButtonLimpa ) {
				  LimparImagem();
				  HabilitaFormOpec0071();
            }
                           
		    // Navigation buttons mirror F7, F8, F9 and F3, each ending with buscar and the key
		    // locked.
		    if ( o == jButtonAnterior ) {
				CampointeiroChave();
				Opec0071.BuscarMenorOpec0071();
				buscar();
	            DesativaFormOpec0071();
		    }
                        
		    if ( o == jButtonProximo ) {
			      CampointeiroChave();  
				  Opec0071.BuscarMaiorOpec0071();
			      buscar();
			      DesativaFormOpec0071(); 
		    }
                                    
		    if ( o == jButtonUltimo ) {
				 Opec0071.FimarquivoOpec0071();
			     buscar();
			     DesativaFormOpec0071(); 
		    }

		    if ( o == jButtonPrimeiro ) {
				 Opec0071.InicioarquivoOpec0071();
			     buscar();
			     DesativaFormOpec0071();
		    } 		    
}
 
  public void mouseClicked(MouseEvent e) {
	    // botao direito abre o menu de contexto do campo
	    if (e.getButton() ==  MouseEvent.BUTTON3){
	       // The cast holds because this listener is added only to JTextField and
	       // JFormattedTextField components.
	       JTextComponent x= (JTextComponent) e.getComponent();
	       new Botao_Direito_Mouse(x,e.getComponent(),e.getX(), e.getY());
	       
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
