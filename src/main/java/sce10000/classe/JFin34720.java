/*
 * Builds a Swing filter screen and prints a report of paid receivable titles whose payment date
 * falls in a chosen range, optionally narrowed to one company and one bank. criarTelaJFin34720
 * lays out the frame and registers this object as action, key and mouse listener on its controls.
 * The combos' focus handlers show or hide the code fields. The code fields load records into the
 * static Sceemp and Scebanco buffers when they lose focus or when a function key is pressed. The
 * Visualizar button reads the combos, codes and dates, builds one SQL query, passes its ResultSet
 * to JasperReports with the compiled Sce34720 layout and opens the filled report in a viewer. Save
 * and delete are answered only with refusal messages.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.sql.ResultSet;
import java.util.Date;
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
 * One instance listens to every button and text field it creates. The component fields are static,
 * so all instances share them and any class in the package can reach them without an instance.
 */
public class JFin34720 implements ActionListener, KeyListener, MouseListener {

	/******************************************************
	 ********* areas dos comandos de tabelas **************
     ******************************************************/
	static Sceemp Sceemp = new Sceemp();
	/**
	 * Shared record buffers for companies and banks. Key setters, the Buscar, Inicio and
	 * Fimarquivo calls and the getters all act on the state these objects hold, so a caller must
	 * set the key before it calls a Buscar method.
	 */
	static Scebanco Scebanco = new Scebanco();
	/******************************************************
	 *********** areas dos componentes da tela  ***********
     ******************************************************/
	private JFrame f = new JFrame();
	/**
	 * Panel with a null layout: each child is placed only by its own setBounds call inside
	 * criarTelaJFin34720.
	 */
	private JPanel pl = new JPanel();
	/******************************************************
	 *********** areas dos componentes da tela  ***********
     ******************************************************/
	static JComboBox Comboempresa = new JComboBox(Validacao.selecao_empresa);	
	/**
	 * Company code field. Its name "empresa" is what keyPressed checks to send F3, F7, F8 and F9
	 * navigation to the company buffer. It stays hidden unless the company combo holds "Empresa
	 * Específica".
	 */
	static JTextField Formcodempresa = new JTextField("");
	static JTextField Formempresa = new JTextField("");
	private JButton jButtonLookupEmpresa = new JButton();
	/**
	 * Bank scope selector. Only the item text "Específica" shows the bank code fields and adds a
	 * bank filter to the report query.
	 */
	static JComboBox Combobanco = new JComboBox(Validacao.selecao_banco);	
	static JTextField Formcodbanco = new JTextField("");
	static JTextField Formbanco = new JTextField("");
	private JButton jButtonLookupBanco = new JButton();
	
	/**
	 * Lower and upper bounds of the payment-date range. LimparImagem sets both to
	 * Validacao.data_hoje_usuario, so a fresh screen covers a single day.
	 */
	static DateField Forminicial = new DateField(); 
	static DateField Formfinal = new DateField(); 
	
	private JToolBar jBarraFerramentas = new JToolBar();
	/**
	 * Navigation buttons. The F-key hints in their tooltips are handled separately in keyPressed,
	 * not by the buttons.
	 */
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	
    /**
     * Starts report generation through the jButtonRelatorio branch of actionPerformed.
     */
    private JButton jButtonRelatorio = new JButton("Visualizar");
	
	/**
	 * Builds the whole screen once. Sizing, positioning and listener registration happen before
	 * the frame is shown. The buffers are then cleared and focus is placed on the company code
	 * field.
	 */
	public void criarTelaJFin34720() {
		
		// configura nosso JFrame.
		f.setSize(750, 350); /*define as dimensoes*/
		f.setTitle("JFin34720 - Relação de Títulos Recebidos"); /*define o titulo da nossa tela*/
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); /*o X apenas esconde a tela*/
		f.setResizable(false); /*bloqueia as setas para maximizar a tela*/
		
		// Carregar ao centro do monitor.
		Dimension ResolucaoMonitor = Toolkit.getDefaultToolkit().getScreenSize(); /* Carregar a resolucao do monitor */ 
		Dimension ResolucaoTela = f.getSize(); /* Carregar a resolucao da tela do seu sistema */
		// Centering example: on a 1366x768 screen the 750x350 frame gets x = (1366 - 750) / 2 =
		// 308 and y = (768 - 350) / 2 = 209.
		int x = (int) ((ResolucaoMonitor.getWidth() - ResolucaoTela.getWidth()) / 2); /* Centralizar no eixo x */
		int y = (int) ((ResolucaoMonitor.getHeight() - ResolucaoTela.getHeight()) / 2); /* Centralizar no eixo y */
		f.setLocation(x, y); /*Variaveis foram criadas para alcancar os PONTOS DE CENTRALIZACAO DA TELA */
		// Closing the window runs only an empty local method, so HIDE_ON_CLOSE decides the
		// outcome. The frame and its static fields survive and can be shown again.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {}
		});
		
		
		// define o modo de leiaute da tela. null para especificar usar o eixo x-y 
		pl.setLayout(null );
		// habilita nosso JPanel.		
		pl.setVisible(true);
		// configura os botoes da ToolBar
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));		
		// configura as mensagens de quando deixar o mouse em cima do botao
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		// habilita o ActionListener para os botoes.
		jButtonPrimeiro.addActionListener(this);
		// Every button reports to actionPerformed, which tells them apart by comparing the event
		// source by identity. The lookup and report buttons register further down.
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalvar.addActionListener(this);
		jButtonExcluir.addActionListener(this);
		jButtonLimpar.addActionListener(this);
		
		
		
		// configura o JToolBar do JFrame
		jBarraFerramentas.addSeparator(); /* | */
		// Toolbar order is separator, four navigation buttons, separator, clear, separator, save
		// and delete. The 250-pixel width set below must fit them all.
		jBarraFerramentas.add(jButtonPrimeiro); /* | | */
		jBarraFerramentas.add(jButtonAnterior); /* | || */
		jBarraFerramentas.add(jButtonProximo); /* | ||| */
		jBarraFerramentas.add(jButtonUltimo); /* | |||| */
		jBarraFerramentas.addSeparator(); /* | |||| | */
		jBarraFerramentas.add(jButtonLimpar); /* | |||| || */
		jBarraFerramentas.addSeparator(); /* | |||| ||| */
		jBarraFerramentas.add(jButtonSalvar); /* | |||| |||| */
		jBarraFerramentas.add(jButtonExcluir); /* | |||| ||||| */
		
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		// The toolbar sits at the panel's top-left corner, above the first row of fields at y =
		// 50.
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		
		// adiciona nossa jBarraFerramentas.
		pl.add(jBarraFerramentas, null );

		
		/******************************************************
		 ************* configuracao do Formcodempresa *************
	     ******************************************************/
	    JLabel lblcodempresa = new JLabel("Empresa");
	    // Label for the company code; the combo focus handlers toggle it together with the two
	    // company fields and the lookup button.
	    lblcodempresa.setBounds(250, 50, 90, 20); /* Inicia( x, y, largura, altura ); */
        lblcodempresa.setVisible(false);
        lblcodempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcodempresa.setForeground(new Color(26, 32, 183));
        pl.add(lblcodempresa);

        Formcodempresa.setBounds(250, 70, 60, 20); /* Inicia( x, y, largura, altura ); */
        Formcodempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6 , 1));
        Formcodempresa.setHorizontalAlignment(JTextField.RIGHT); /* ( LEFT ) / ( CENTER ) / ( RIGHT ) /*/          
        Formcodempresa.addKeyListener(this);
        Formcodempresa.setVisible(false);
        // This name is the key keyPressed uses to decide which buffer F3, F7, F8 and F9 navigate.
        Formcodempresa.setName("empresa");
        Formcodempresa.addMouseListener(this);
        Formcodempresa.addFocusListener(new FocusAdapter() {
        	public void focusGained(FocusEvent arg0) {
            }
        });        
        // When the company code field loses focus with text in it, the code is copied into the
        // Sceemp key and that record is fetched. The fields are refilled from the buffer only when
        // getRetornoBancoSceemp returns 1. Any other value leaves the typed code in place.
        Formcodempresa.addFocusListener(new FocusAdapter() {
        	public void focusLost(FocusEvent arg0) {
        		String Formnulo = "";
        		Formnulo = Formcodempresa.getText();
        		// The empty check keeps parseInt inside CampointeiroChaveEmpresa from receiving
        		// "", which would throw NumberFormatException.
        		if (Formnulo.length() != 0) {
        			CampointeiroChaveEmpresa();
        			Sceemp.BuscarSceemp(0);
            		// BuscarSceemp(0) reports its outcome through this getter rather than through
            		// a return value, so the getter must be read right after the search.
            		int i = Sceemp.getRetornoBancoSceemp();
            		if (i == 1) {
            			buscarempresa();
            	    	DesativaFormJFin34720();
            		}
        		} /* do fim do if ( Formnulo.length() ) */
        	}
        });        
        pl.add(Formcodempresa);
        
        Formempresa.setBounds(330, 70, 350, 20); /* Inicia( x, y, largura, altura ); */
        // Company name field using an uppercase document with a 50-character limit. buscarempresa
        // fills it from Sceemp.getrazao after a lookup.
        Formempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50 , 0 ));
        Formempresa.addKeyListener(this);
        Formempresa.setVisible(false);
        Formempresa.addMouseListener(this);
        pl.add(Formempresa);
        
        // Opens the company lookup screen through actionPerformed, which passes the caller id
        // "JFin34720" to Sceemp.
        jButtonLookupEmpresa.setBounds(680, 70, 20, 20); /* Inicia( x, y, largura, altura ); */
        jButtonLookupEmpresa.setVisible(false);
        jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmpresa.addActionListener(this);
        jButtonLookupEmpresa.setEnabled(true);
        jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmpresa);                
      
        JLabel lblempresa = new JLabel("Selecione");
        lblempresa.setBounds(20, 50, 150, 20); /* Inicia( x, y, largura, altura ); */
        lblempresa.setVisible(true);
        lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblempresa.setForeground(new Color(26, 32, 183));
        pl.add(lblempresa);   
        
        // Company scope combo, not editable, so getSelectedItem always returns one of the
        // Validacao.selecao_empresa entries.
        Comboempresa.setBounds(20, 70, 200, 20);
        Comboempresa.setVisible(true);
        Comboempresa.setEditable(false);
        // Shows two rows in the drop-down before it scrolls.
        Comboempresa.setMaximumRowCount(2);
        // There is no item listener, so a change of selection takes effect only when the combo
        // gains or loses focus. The same toggle therefore runs on both events.
        Comboempresa.addFocusListener(new FocusAdapter() {
        	public void focusGained(FocusEvent e) {
        		String pegar = "";
    		    pegar = (String) Comboempresa.getSelectedItem();
    		    // Only the exact text "Empresa Específica" reveals the company code, name, lookup
    		    // button and label. Every other item hides them.
    		    if ( pegar.equals("Empresa Específica") ) {
    		    	Formcodempresa.setVisible(true);
    		        Formempresa.setVisible(true);
    		        jButtonLookupEmpresa.setVisible(true);
    		    	lblcodempresa.setVisible(true);
    		    }
    		    else {
    		    	// Leaving company-specific mode clears the Sceemp buffer, so a stale company
    		    	// cannot be carried into the next search.
    		    	Sceemp.LimparVariavelSceemp();
    		    	Formcodempresa.setVisible(false);
    		        Formempresa.setVisible(false);
    		        jButtonLookupEmpresa.setVisible(false);
    		    	lblcodempresa.setVisible(false);
    		    }
        	}
        });       
        // Repeats the gain-focus toggle so that a selection made just before tabbing away is
        // applied at once.
        Comboempresa.addFocusListener(new FocusAdapter() {
        	public void focusLost(FocusEvent e) {
        		String pegar = "";
    		    pegar = (String) Comboempresa.getSelectedItem();
    		    if ( pegar.equals("Empresa Específica") ) {
    		    	Formcodempresa.setVisible(true);
    		        Formempresa.setVisible(true);
    		        jButtonLookupEmpresa.setVisible(true);
    		    	lblcodempresa.setVisible(true);
    		    }
    		    else {
    		    	Sceemp.LimparVariavelSceemp();
    		    	Formcodempresa.setVisible(false);
    		        Formempresa.setVisible(false);
    		        jButtonLookupEmpresa.setVisible(false);
    		    	lblcodempresa.setVisible(false);
    		    }
        	}
        });        
        pl.add(Comboempresa);           
        /******************************************************
		 ************** final do Formcodempresa ***************
	     ******************************************************/
        
	      /******************************************************
			 ************* configuracao do Formcodbanco *************
		     ******************************************************/
		    JLabel lblcodbanco = new JLabel("Banco");
		    // Bank code label, shown and hidden together with the bank fields by the bank combo's
		    // focus handlers.
		    lblcodbanco.setBounds(250, 100, 90, 20); /* Inicia( x, y, largura, altura ); */
	        lblcodbanco.setVisible(false);
	        lblcodbanco.setFont(new Font("Dialog", Font.PLAIN, 12));
	        lblcodbanco.setForeground(new Color(26, 32, 183));
	        pl.add(lblcodbanco);

	        // Bank code field. Its value is matched against scebanco.codigo_contabil and against
	        // scedupli.forma in the report query.
	        Formcodbanco.setBounds(250, 120, 60, 20); /* Inicia( x, y, largura, altura ); */
	        Formcodbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6 , 1));
	        Formcodbanco.setHorizontalAlignment(JTextField.RIGHT); /* ( LEFT ) / ( CENTER ) / ( RIGHT ) /*/          
	        Formcodbanco.addKeyListener(this);
	        Formcodbanco.setVisible(false);
	        // The name "banco" sends F3, F7, F8 and F9 in keyPressed to the Scebanco buffer.
	        Formcodbanco.setName("banco");
	        Formcodbanco.addMouseListener(this);
	        Formcodbanco.addFocusListener(new FocusAdapter() {
	        	public void focusGained(FocusEvent arg0) {
	            }
	        });        
	        // Same flow as the company field: a non-empty code is copied into the Scebanco key and
	        // fetched. The fields are refilled only when getRetornoBancoScebanco returns 1.
	        Formcodbanco.addFocusListener(new FocusAdapter() {
	        	public void focusLost(FocusEvent arg0) {
	        		String Formnulo = "";
	        		Formnulo = Formcodbanco.getText();
	        		// Skipping empty text keeps parseInt in CampointeiroChaveBanco from throwing
	        		// on "".
	        		if (Formnulo.length() != 0 ) {
	        			CampointeiroChaveBanco();
	        			Scebanco.BuscarScebanco(0);
	            		int i = Scebanco.getRetornoBancoScebanco();
	            		if (i == 1) {
	            			buscarbanco();
	            	    	DesativaFormJFin34720();
	            		}
	        		} /* do fim do if ( Formnulo.length() ) */
	        	}
	        });        
	        pl.add(Formcodbanco);
	        
	        // Bank description field. buscarbanco fills it from Scebanco.getdescricao.
	        Formbanco.setBounds(330, 120, 350, 20); /* Inicia( x, y, largura, altura ); */
	        Formbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50 , 0 ));
	        Formbanco.addKeyListener(this);
	        Formbanco.setVisible(false);
	        Formbanco.addMouseListener(this);
	        pl.add(Formbanco);
	        
	        // Opens the bank lookup screen through actionPerformed with the caller id "JFin34720".
	        jButtonLookupBanco.setBounds(680, 120, 20, 20); /* Inicia( x, y, largura, altura ); */
	        jButtonLookupBanco.setVisible(false);
	        jButtonLookupBanco.setToolTipText("Clique aqui para buscar um registro");
	        jButtonLookupBanco.addActionListener(this);
	        jButtonLookupBanco.setEnabled(true);
	        jButtonLookupBanco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	        pl.add(jButtonLookupBanco);                

	        JLabel lblbanco = new JLabel("Selecione");
	        lblbanco.setBounds(20, 100, 150, 20); /* Inicia( x, y, largura, altura ); */
	        lblbanco.setVisible(true);
	        lblbanco.setFont(new Font("Dialog", Font.PLAIN, 12));
	        lblbanco.setForeground(new Color(26, 32, 183));
	        pl.add(lblbanco);   
	        
	        // Bank scope combo. Its focus handlers below decide whether the bank filter fields are
	        // visible.
	        Combobanco.setBounds(20, 120, 200, 20);
	        Combobanco.setVisible(true);
	        Combobanco.setEditable(false);
	        Combobanco.setMaximumRowCount(2);
	        // Toggle applied when focus enters the combo, because no item listener exists.
	        Combobanco.addFocusListener(new FocusAdapter() {
	        	public void focusGained(FocusEvent e) {
	        		String pegar = "";
	    		    pegar = (String) Combobanco.getSelectedItem();
	    		    // Here the trigger text is "Específica", not the company combo's "Empresa
	    		    // Específica". The report branch compares against the same literal.
	    		    if ( pegar.equals("Específica") ) {
	    		    	Formcodbanco.setVisible(true);
	    		        Formbanco.setVisible(true);
	    		        jButtonLookupBanco.setVisible(true);
	    		    	lblcodbanco.setVisible(true);
	    		    }
	    		    else {
	    		    	Sceemp.LimparVariavelSceemp();
	    		    	Formcodbanco.setVisible(false);
	    		        Formbanco.setVisible(false);
	    		        jButtonLookupBanco.setVisible(false);
	    		    	lblcodbanco.setVisible(false);
	    		    }
	        	}
	        });       
	        // Repeats the toggle when focus leaves, so the visibility matches the item the user
	        // has just chosen.
	        Combobanco.addFocusListener(new FocusAdapter() {
	        	public void focusLost(FocusEvent e) {
	        		String pegar = "";
	    		    pegar = (String) Combobanco.getSelectedItem();
	    		    if ( pegar.equals("Específica") ) {
	    		    	Formcodbanco.setVisible(true);
	    		        Formbanco.setVisible(true);
	    		        jButtonLookupBanco.setVisible(true);
	    		    	lblcodbanco.setVisible(true);
	    		    }
	    		    else {
	    		    	Sceemp.LimparVariavelSceemp();
	    		    	Formcodbanco.setVisible(false);
	    		        Formbanco.setVisible(false);
	    		        jButtonLookupBanco.setVisible(false);
	    		    	lblcodbanco.setVisible(false);
	    		    }
	        	}
	        });        
	        pl.add(Combobanco);           
	        /******************************************************
			 ************** final do Formcodbanco ***************
		     ******************************************************/
	        	        
	         /*******************************************************
			 *********** configuracao do campo Inicial ***********
	         ******************************************************/
	        JLabel lblinicial = new JLabel("Data Vencimento Inicial");
	        // The label text says due date, but the report query compares these values with
	        // scedupli.data_pagamento.
	        lblinicial.setBounds(20, 150, 150, 20); /* Inicia( x, y, largura, altura ); */
	        lblinicial.setVisible(true);
	        lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
	        lblinicial.setForeground(new Color(26, 32, 183));
	        pl.add(lblinicial);   

	        // Start date picker. Its value is read as a java.util.Date when the report runs.
	        Forminicial.setBounds(20, 170, 100, 20); /* Inicia( x, y, largura, altura ); */
	        Forminicial.setVisible(true);
	        pl.add(Forminicial); 	        
	        /******************************************************
			 ************ final do campo Inicial ***************
		     ******************************************************/
	          
	         /******************************************************
			 *********** configuracao do campo Final ***********
	         ******************************************************/
	        JLabel lblfinal = new JLabel("Data Vencimento Final");
	        // Label for the upper bound of the same payment-date range.
	        lblfinal.setBounds(200, 150, 150, 20); /* Inicia( x, y, largura, altura ); */
	        lblfinal.setVisible(true);
	        lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12));
	        lblfinal.setForeground(new Color(26, 32, 183));
	        pl.add(lblfinal);   

	        // End date picker. The query includes titles paid on this date, because the upper
	        // bound uses <=.
	        Formfinal.setBounds(200, 170, 100, 20); /* Inicia( x, y, largura, altura ); */
	        Formfinal.setVisible(true);
	        pl.add(Formfinal); 	        
	        /******************************************************
			 ************ final do campo Final ***************
		     ******************************************************/
	              
	        
	       //definindo o botao relatorio
	       jButtonRelatorio.setBounds(50, 250, 200, 17);
	       // Report trigger; its branch in actionPerformed does all the query and fill work on the
	       // event thread.
	       jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
	       jButtonRelatorio.setVisible(true);
	       jButtonRelatorio.addActionListener(this);
	       jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
	       jButtonRelatorio.setForeground(new Color(26, 32, 183));
	       pl.add(jButtonRelatorio);
		    
        
	   // adiciona tudo ao frame.
	   f.add(pl);
	   // exibe o frame, note que este comando torna a tela visivel.
	   f.setVisible(true);
				
	   // Runs after the frame is visible, so the requestFocus calls in LimparImagem and on the
	   // next line act on a displayed component.
	   LimparImagem();
	   HabilitaFormJFin34720();
	   Formcodempresa.requestFocus(); // Colocar o FOCUS INICAL logo no criarTela

	}

	/**
	 * Copies the record currently in Sceemp into the two company fields. For example, a
	 * codigo_empresa of 7 is shown as "7" beside its razao.
	 */
	public void buscarempresa() {
	    String str = "";
	    str = Integer.toString(Sceemp.getcodigo_empresa());
        Formcodempresa.setText(str); 
          
        Formempresa.setText(Sceemp.getrazao()); 	    
	}

	/**
	 * Copies the current Scebanco record into the bank fields. The code shown is codigo_contabil,
	 * the same value the query compares with scedupli.forma.
	 */
	public void buscarbanco() {
	    String str = "";
	    str = Integer.toString(Scebanco.getcodigo_contabil());
        Formcodbanco.setText(str); 
          
        Formbanco.setText(Scebanco.getdescricao()); 	    
	}
	
	
	/**
	 * Resets the screen: both buffers are cleared, the four code and name fields are emptied, and
	 * both date pickers are set back to the current user date.
	 */
	public void LimparImagem() {
		Sceemp.LimparVariavelSceemp();
		Scebanco.limparVariavelScebanco();
		
	    Formcodempresa.setText(""); 
	    Formempresa.setText("");
	    Formcodbanco.setText(""); 
	    Formbanco.setText("");
	    
	    // Both dates are set, so the format calls in the report branch receive a Date unless the
	    // user empties a picker.
	    Forminicial.setValue(Validacao.data_hoje_usuario);
	    Formfinal.setValue(Validacao.data_hoje_usuario);
	    
	    Formcodempresa.requestFocus(); // Colcoar o FOCUS NA LINHA INICIAL
	}
	
		
	/**
	 * Moves the company fields into the Sceemp buffer, both the key and the name. Empty text gives
	 * code 0, and "15" gives 15. Text that is not an integer makes parseInt throw
	 * NumberFormatException.
	 */
	public void AtualizarTelaBufferEmpresa() {
	    String Formnulo = "";
	    Formnulo = Formcodempresa.getText();
	    if ( Formnulo.length() == 0 ) {
	       Sceemp.setcodigo_empresa(0);
	    }
	    else {
	    	int i = Integer.parseInt(Formcodempresa.getText());
	    	Sceemp.setcodigo_empresa(i);
	    }
        Sceemp.setrazao(Formempresa.getText());	  
	} // fim da rotina
	
	/**
	 * Moves the bank code into the Scebanco key the same way: "" gives 0, and digits are parsed
	 * with parseInt.
	 */
	public void AtualizarTelaBufferBanco() {
	    String Formnulo = "";
	    Formnulo = Formcodbanco.getText();
	    if ( Formnulo.length() == 0 ) {
	       Scebanco.setcodigo_contabil(0);
	    }
	    else {
	    	int i = Integer.parseInt(Formcodbanco.getText());
	    	Scebanco.setcodigo_contabil(i);
	    }
        Sceemp.setrazao(Formbanco.getText());	  
	} // fim da rotina
	
	
	/**
	 * Makes all four company and bank fields editable; it is called after a clear and when the
	 * screen opens.
	 */
	public void HabilitaFormJFin34720() {
		Formcodempresa.setEditable(true); 
		Formempresa.setEditable(true);
		Formcodbanco.setEditable(true); 
		Formbanco.setEditable(true);
	}
	
	public void DesativaFormJFin34720() {
		Formcodempresa.setEditable(true); 
		Formempresa.setEditable(true);
		Formcodbanco.setEditable(true); 
		Formbanco.setEditable(true);
	}
	
	public int ValidarDD() {
		return 0;
	}


	/**
	 * Sets only the Sceemp key from the code field, with "" becoming 0. Navigation and lookups
	 * call it first, because every Buscar or arquivo call starts from that key.
	 */
	public void CampointeiroChaveEmpresa() {
	    String Formnulo = "";
	    Formnulo = Formcodempresa.getText();
	    if ( Formnulo.length() == 0 ) {
	       Sceemp.setcodigo_empresa(0);
	    }
	    else {
	    	int i = Integer.parseInt(Formcodempresa.getText());
	    	Sceemp.setcodigo_empresa(i);
	    }
	} // fim da rotina CampointeiroChaveEmpresa
	
	/**
	 * Sets only the Scebanco key from the bank code field, with "" becoming 0. Bank navigation and
	 * lookups call it before searching.
	 */
	public void CampointeiroChaveBanco() {
	    String Formnulo = "";
	    Formnulo = Formcodbanco.getText();
	    if ( Formnulo.length() == 0 ) {
	       Scebanco.setcodigo_contabil(0);
	    }
	    else {
	    	int i = Integer.parseInt(Formcodbanco.getText());
	    	Scebanco.setcodigo_contabil(i);
	    }
	} // fim da rotina CampointeiroChaveBanco
		
	
	/**************************************************************************
		 Metodos referentes aos teclados e botoes da tela
	 *************************************************************************/

	@Override
	public void keyTyped(KeyEvent e) {
		// Este evento ocorre qdo a tecla eh digitada, ou seja, a mesma é premida e depois solta... geralmente ocorre depois do methodo keyPressed.
	}

	/**
	 * Handles keys typed in the four text fields. Each branch tests a different key code, so at
	 * most one of them runs for a given press.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		// Este evento ocorre qdo a tecla eh deprimida, ou seja, a mesma eh premida e nao solta...
		int tecla = e.getKeyCode();
		// F2 mirrors the save button and only shows a refusal message; nothing is stored.
		if ( tecla == KeyEvent.VK_F2 ) {
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida" , "Operador" , JOptionPane.ERROR_MESSAGE);
			return;
		} /* do fim do if ( KeyEvent.VK_F2 ) */
		// F5 mirrors the clear button: buffers and fields are reset and the fields made editable.
		if ( tecla == KeyEvent.VK_F5 ) {
	         LimparImagem();
	         HabilitaFormJFin34720();
		} /* do fim do if ( KeyEvent.VK_F5 ) */
		if ( tecla == KeyEvent.VK_F6 ) {
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida" , "Operador" , JOptionPane.ERROR_MESSAGE);
			return;
		} /* do fim do if ( KeyEvent.VK_F6 ) */
		// F7 steps to the previous record. The source component's name picks the buffer, and the
		// current code field supplies the starting key.
		if ( tecla == KeyEvent.VK_F7 ) {
	         Component c = (Component) e.getSource();
		     String nomeobjecto = c.getName();
		     if (nomeobjecto.equals("empresa")) {
		         CampointeiroChaveEmpresa();
	     	     // BuscarMenorSceemp searches relative to the key just set. For example, with code
	     	     // 10 typed, the record before 10 is loaded and then shown.
	     	     Sceemp.BuscarMenorSceemp(0);
		    	 buscarempresa();
		    	 DesativaFormJFin34720();
		     }
		     if (nomeobjecto.equals("banco")) {
		         CampointeiroChaveBanco();
	     	     Scebanco.BuscarMenorScebanco(0);
		    	 buscarbanco();
		    	 DesativaFormJFin34720();
		     }
		} /* do fim do if ( KeyEvent.VK_F7 ) */
		// F8 steps to the next record of the buffer selected by the source field's name.
		if ( tecla == KeyEvent.VK_F8 ) {
		     Component c = (Component) e.getSource();
		     String nomeobjecto = c.getName();
		     if (nomeobjecto.equals("empresa")) {
		         CampointeiroChaveEmpresa();
	     	     Sceemp.BuscarMaiorSceemp(0);
		    	 buscarempresa();
		    	 DesativaFormJFin34720();
		     }
		     if (nomeobjecto.equals("banco")) {
		         CampointeiroChaveBanco();
	     	     Scebanco.BuscarMaiorScebanco(0);
		    	 buscarbanco();
		    	 DesativaFormJFin34720();
		     }
		} /* do fim do if ( KeyEvent.VK_F8 ) */
		// F9 jumps to the last record of the selected buffer.
		if ( tecla == KeyEvent.VK_F9 ) {
		     Component c = (Component) e.getSource();
		     String nomeobjecto = c.getName();
		     if (nomeobjecto.equals("empresa")) {
		         CampointeiroChaveEmpresa();
	    	     Sceemp.FimarquivoSceemp(0);
		    	 buscarempresa();
		    	 DesativaFormJFin34720();
		     }
		     if (nomeobjecto.equals("banco")) {
		         CampointeiroChaveBanco();
	    	     Scebanco.FimarquivoScebanco(0);
		    	 buscarbanco();
		    	 DesativaFormJFin34720();
		     }
		} /* do fim do if ( KeyEvent.VK_F9 ) */
		// F3 jumps to the first record of the selected buffer.
		if ( tecla == KeyEvent.VK_F3 ) {
		     Component c = (Component) e.getSource();
		     String nomeobjecto = c.getName();
		     if (nomeobjecto.equals("empresa")) {
		         CampointeiroChaveEmpresa();
	     	     Sceemp.InicioarquivoSceemp(0);
		    	 buscarempresa();
		    	 DesativaFormJFin34720();
		     }
		     if (nomeobjecto.equals("banco")) {
		         CampointeiroChaveBanco();
	     	     Scebanco.InicioarquivoScebanco(0);
		    	 buscarbanco();
		    	 DesativaFormJFin34720();
		     }
		} /* do fim do if ( KeyEvent.VK_F3 ) */
	       // Enter runs the company lookup from the company code field, whichever field raised the
	       // event. The fields are refilled only when getRetornoBancoSceemp returns 1.
	       if ( tecla == KeyEvent.VK_ENTER ) {
		         CampointeiroChaveEmpresa();
	    	     Sceemp.BuscarSceemp(0);
	    	     int i = Sceemp.getRetornoBancoSceemp();
	    	     if (i == 1) {
	    	    	 buscarempresa();
	    	    	 DesativaFormJFin34720();
	    	     }
		    } /* do fim do if ( KeyEvent.VK_ENTER ) */
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Este evento ocorre qdo a a tecla eh solta, ou seja, o mesmo nao esta acionado.
	}

	/**
	 * Single handler for all buttons, matched by identity against the event source. The save and
	 * delete branches return early; the rest fall through to later checks that cannot match.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Este evento ocorre qdo um botao da tela eh acionado.
		Object o = e.getSource();
	    // The lookup screen receives this screen's id "JFin34720".
	    if ( o == jButtonLookupEmpresa ) {
	       Sceemp.criarTelaLookupEmpresa("JFin34720");
         } /* fim do if( o == jButtonLookupEmpresa ) */
	    if ( o == jButtonLookupBanco ) {
		   Scebanco.criarTelaLookupBanco("JFin34720");
        } /* fim do if( o == jButtonLookupBanco ) */
	    //botao exluir
	     if ( o == jButtonExcluir )  {
	         // Delete is refused with a message and returns at once.
	         JOptionPane.showMessageDialog(null,"Exclusão Não Permitida" , "Operador" , JOptionPane.ERROR_MESSAGE);
			 return;
	      } /* do fim do if ( o == jButtonExcluir ) */
	      
	      //botao salvar
	     if ( o == jButtonSalvar ) {
	    	JOptionPane.showMessageDialog(null,"Alteração Não Permitida" , "Operador" , JOptionPane.ERROR_MESSAGE);
	 	    return;
	      } /* do fim do if ( o == jButtonSalvar ) */
	      
		//limpar tudo
        if ( o == jButtonLimpar ) {
	         // Same reset as F5.
	         LimparImagem();
	         HabilitaFormJFin34720();
	      } /* do fim do if ( o == jButtonLimpar ) */ 
	      
	      //botao anterior
        if ( o == jButtonAnterior ) {
		     // The toolbar navigation buttons always step through company records. Bank navigation
		     // is reached only through the function keys in the bank code field.
		     CampointeiroChaveEmpresa();
	    	 Sceemp.BuscarMenorSceemp(0);
		     buscarempresa();
	    	 DesativaFormJFin34720();
	      } /* do fim do if ( o == jButtonAnterior ) */
	      
	    //botao proximo
	    if ( o == jButtonProximo )  {
	    	 CampointeiroChaveEmpresa();
	    	 Sceemp.BuscarMaiorSceemp(0);
		     buscarempresa();
	    	 DesativaFormJFin34720();
	    } /* fim do if( o == jButtonProximo ) */
	      
	    //botao ultimo
	    if ( o == jButtonUltimo ) {
		    CampointeiroChaveEmpresa();
	    	Sceemp.FimarquivoSceemp(0);
		    buscarempresa();
	    	DesativaFormJFin34720();
	    } /* fim do if( o == jButtonUltimo ) */
	      
	    //botao primeiro
	    if ( o == jButtonPrimeiro ) {
		   CampointeiroChaveEmpresa();
	 	   Sceemp.InicioarquivoSceemp(0);
		   buscarempresa();
		   DesativaFormJFin34720();
	    } /* fim do if( o == jButtonPrimeiro ) */ 
	    
	    //if para visualizar o relatorio
	      if ( o == jButtonRelatorio ) {
	    	  
	    	  //deixa o mouse ocupado
	    	  pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    	  
		      //pegando codigo da empresa
	    	  int codempresa = 0;
	    	  // Both codes stay 0 when their combo is not in specific mode. In that case the
	    	  // matching filter clause is never added to the SQL, so 0 is never sent to the
	    	  // database.
	    	  int codbanco = 0;
	    	  String pegarempresa = "";
	    	  pegarempresa = (String) Comboempresa.getSelectedItem();
	    	  // Company-specific mode requires an existing company: the typed code is copied into
	    	  // Sceemp and looked up before the report runs.
	    	  if ( pegarempresa.equals("Empresa Específica") ) {
	    		  AtualizarTelaBufferEmpresa();
	    		  Sceemp.BuscarSceemp(0);
	    		  int in = Sceemp.getRetornoBancoSceemp();
	    		  // A return value of 0 aborts the report with a message, before any SQL is run.
	    		  if (in == 0) {
	    			  // Each early return restores the default cursor first; otherwise the panel
	    			  // would keep showing the wait cursor.
	    			  pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    			  JOptionPane.showMessageDialog(null,"Selecione empresa" , "Operador" , JOptionPane.ERROR_MESSAGE);
	    			  return;
	    		  }
	    		  // The code is taken from the buffer after the lookup, so it is the code of the
	    		  // record found.
	    		  codempresa = Sceemp.getcodigo_empresa(); 
	    	  }
	    	  else {
	    		  codempresa = 0;  
	    	  }
	    	  
	    	  String pegarbanco = "";
	    	  pegarbanco = (String) Combobanco.getSelectedItem();
	    	  // Bank-specific mode follows the same rules: copy, look up, abort on a return of 0,
	    	  // then take codigo_contabil.
	    	  if ( pegarbanco.equals("Específica") ) {
	    		  AtualizarTelaBufferBanco();
	    		  Scebanco.BuscarScebanco(0);
	    		  int ine = Scebanco.getRetornoBancoScebanco();
	    		  if (ine == 0) {
	    			  pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    			  JOptionPane.showMessageDialog(null,"Selecione banco" , "Operador" , JOptionPane.ERROR_MESSAGE);
	    			  return;
	    		  }
	    		  codbanco = Scebanco.getcodigo_contabil();
	    	  }
	    	  else {
	    		  codbanco = 0;  
	    	  }
	    	  
		      // Carregando o campo data
	    	  Date data_inicial = null;
		      // DateField returns an Object, so it is cast to Date. The same Date is later passed
		      // as a report parameter.
		      data_inicial = (Date) Forminicial.getValue();
		      String FormataDataInicial = "";
		      // The date is turned into text with Validacao.formato_postgres_data and placed
		      // inside quotes in the where clause.
		      FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
		      
		      // Carregando o campo data
	    	  Date data_final = null;
		      data_final = (Date) Formfinal.getValue();
		      String FormataDataFinal = "";
		      FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
	    	  
		      // criando objeto sql
		      String sql = "";
	    	  // Selects company name, bank description, customer name and the title's amounts. The
	    	  // aliases sceemp_razao and scecli_razao tell apart the two razao columns the report
	    	  // reads.
	    	  sql += " select sceemp.razao as sceemp_razao , ";
	    	  sql += " \tscebanco.descricao , ";
	    	  sql += " \tscecli.razao as scecli_razao , ";
	    	  sql += " \tscedupli.os_numero , scedupli.nr_dupli , scedupli.data_pagamento , scedupli.valor_titulo , scedupli.valor_desc , scedupli.valor_juros , scedupli.desp_banco , scedupli.valor_recebido ";
	    	  // sceemp and scebanco are joined by the where conditions added further down, not by
	    	  // join clauses.
	    	  sql += " from sceemp, scebanco, scedupli ";
	    	  // Each title is matched to its invoice on company, tipo and os_numero, and the
	    	  // invoice supplies the customer code for the scecli join.
	    	  sql += " inner join scenota on scedupli.cod_empresa = scenota.cod_empresa and scedupli.tipo = scenota.tipo and scedupli.os_numero = scenota.os_numero ";
	    	  sql += " inner join scecli on scecli.codigo = scenota.codigo ";
	    	  // Keeps only liquidated titles of tipo '30' whose payment date lies in the range.
	    	  // Both ends are included.
	    	  sql += " where scedupli.tipo = '30' and scedupli.liquidado = 'S' and scedupli.data_pagamento >= '" + FormataDataInicial + "' and scedupli.data_pagamento <= '" + FormataDataFinal + "' ";
	    	  // Titles whose invoice is cancelled are excluded.
	    	  sql += " \tand scenota.cancelada = 'N' ";
	    	  
	    	  // Example: with "Empresa Específica" and code 12, the clause added is "and
	    	  // scedupli.cod_empresa = 12". Without it, every company is included.
	    	  if ( pegarempresa.equals("Empresa Específica") ) {
	    		  sql += " \tand scedupli.cod_empresa = " + codempresa + " ";
	    	  }
	    	  // Always added, because it is the condition that links sceemp to scedupli.
	    	  sql += " \tand sceemp.codigo_empresa = scedupli.cod_empresa ";
	    	  
	    	  if ( pegarbanco.equals("Específica") ) {
	    		  // The bank filter compares the title's forma column with the bank's
	    		  // codigo_contabil.
	    		  sql += " \tand scedupli.forma = " + codbanco + " ";
	    	  }
	    	  // Always added, because it is the condition that links scebanco to scedupli.
	    	  sql += " \tand scebanco.codigo_contabil = scedupli.forma ";
	    	  
	    	  // The row order is company, bank, payment date, customer, os number and title
	    	  // number, which groups rows in the order the report receives them.
	    	  sql += " order by sceemp.razao , scebanco.descricao, scedupli.data_pagamento , scecli.razao, scedupli.os_numero , scedupli.nr_dupli ; ";
	       	  
			  // Runs the assembled text through Conexao and passes the resulting ResultSet
			  // straight to JasperReports.
			  ResultSet rsts = Conexao.execSQL(sql);
		      // Wraps the ResultSet so that report fields are read by column name or alias.
		      JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

		      String arquivo = "sce10000/relatorio/Sce34720.jasper";
		      // Loaded through the class loader, so the path has no leading slash and is resolved
		      // from the classpath root.
		      InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
	
		      // Raw map of report parameters: the current user plus the two range bounds, passed
		      // as Date objects rather than the formatted strings.
		      HashMap parameters = new HashMap();
		      parameters.put("usuario", Validacao.getUsuario());		  		      
		      parameters.put("data_inicial", data_inicial);	
		      parameters.put("data_final", data_final);	
		      		      
		      JasperPrint jasperPrint = null;
	          // Any failure while filling the report is shown in a dialog and leaves jasperPrint
	          // null. The default cursor is restored after either outcome.
	          try {
			      jasperPrint = JasperFillManager.fillReport(is, parameters, jrRS);
		      }
		      catch (JRException e1) {
		    	  JOptionPane.showMessageDialog(null,"JFin34720 - Erro 1 ! \n" + e1.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
		      }
		      catch (java.lang.Exception e2) {
		    	  JOptionPane.showMessageDialog(null,"JFin34720 - Erro 2 ! \n" + e2.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
		      }			
	
	          //deixa o mouse livre
		      pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		      
		      // A null result means the fill failed, so the viewer is not opened.
		      if (jasperPrint == null) {
		      	return;
		      }
		      // The false argument means closing the viewer does not exit the application.
		      JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		      jrviewer.setVisible(true);
			  
			  
	    } /* fim do if( o == jButtonRelatorio ) */
	    	    
	}

	/**
	 * A right click opens Botao_Direito_Mouse at the click point for the clicked field.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// Este evento ocorre qdo ocorre uma acao do mouse, ou seja, apenas o CLICK
		// Pode se detectar qual o botao que foi clicado
		// 1 eh o botao esquerdo
	    // 2 eh o botao central
	    // 3 eh o botao direito
		if ( e.getButton() == MouseEvent.BUTTON3 ) {
			// The cast holds because this listener is added only to the four text fields.
			JTextComponent vai = (JTextComponent) e.getComponent();
		    new Botao_Direito_Mouse( vai , e.getComponent(), e.getX(), e.getY() );
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Este evento ocorre quando o ponteiro do mouse entra em uma area de texto.
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// Este evento ocorre quando o ponteiro do mouse SAE de uma area de texto.

	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Este evento ocorre qdo o mouse EH pressionado.

	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// Este evento ocorre qdo o mouse NAO EH pressionado.

	}
	
}
