/*
 * Builds and drives a Swing form for viewing, adding and changing bank records, which the labels
 * call "Cadastro de Bancos". Every form field and one static Scebanco object are shared; the form
 * moves values in and out of that object, which performs the lookups and writes. buscar copies the
 * object into the fields, and AtualizarTelaBuffer copies the fields back. Lookups and navigation
 * first load the key into the object with CampointeiroChave, then call a Scebanco search, refresh
 * the fields and lock the key field. Saving copies the fields, validates, then asks whether to
 * include or alter depending on the object's return flag.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Mascara;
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
import javax.swing.text.JTextComponent;

/**
 * One class serves as the frame builder and as the single action, key and mouse listener for its
 * own toolbar buttons and fields; each handler tells controls apart by comparing the event source
 * or key code.
 */
@SuppressWarnings("unused")
public class JFin10200 implements ActionListener,KeyListener,MouseListener {

	/**
	 * Static, so every instance of this screen, and any code reaching the static combo helpers
	 * below, works on the same record buffer; its return flag decides between insert and update
	 * when saving.
	 */
	static Scebanco Scebanco = new Scebanco();
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	
    /**
     * These fields are static, so they stay shared across any number of frames this class opens; a
     * second call to criarTela10200 places the same components again instead of new ones.
     */
    static JTextField Formcodigo_contabil = new JTextField("");
	static JTextField Formcod_banco = new JTextField("");
	static JTextField Formcod_agencia = new JTextField("");
	static JTextField Formconta = new JTextField("");
	static JTextField Formdescricao = new JTextField("");
	/**
	 * Formagencia, Formintegra and Formcidade are never placed on the panel in this class, so here
	 * they only carry values between the shared record and the buffer.
	 */
	static JTextField Formagencia = new JTextField("");
	static JTextField Formpraca = new JTextField("");
	private JButton jButtonLookupBanco = new JButton();
	/**
	 * The items come from Validacao.estados; LimparImagem selects "PR" as the default, so that
	 * entry needs to exist in the list for the default to take effect.
	 */
	private JComboBox Formuf = new JComboBox(Validacao.estados);
	static JTextField Formintegra = new JTextField("");
	private JTextField Formdg_cedente = new JTextField("");
	private JTextField Formdg_agencia = new JTextField("");
	private JTextField Formultimo_cheque = new JTextField("");
	private JTextField Formprefixo = new JTextField("");
	private JTextField Formboleto = new JTextField("");
	/**
	 * Static so the static helpers atualiza_combo_tipo and inserir_banco_tipo can reach it without
	 * an instance.
	 */
	static JComboBox Formtipo = new JComboBox(Validacao.tipo_banco);
	static JComboBox Formativo = new JComboBox(Validacao.sim_nao);
	static JTextField Formendereco = new JTextField("");
	static JTextField Formcidade = new JTextField("");
	static JTextField Formgerente = new JTextField("");
	/**
	 * The phone field uses the mask from Mascara.FONE instead of a length-limited Document like
	 * the other text fields.
	 */
	private JFormattedTextField Formfone = new JFormattedTextField(Mascara.FONE.getMascara());
	private JTextField Formcod_contabil = new JTextField("");
	static JTextField FormstatusScebanco = new JTextField("");
	private JToolBar jToolBarBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();


	/**
	 * Builds the whole window, then clears it to defaults and unlocks every field, so the form
	 * opens ready for a new record.
	 */
	public void criarTela10200() {
   
		f.setSize(670,370);
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();   
	    Dimension windowSize = f.getSize();  
	    // Centres the frame: on a 1366x768 screen, x = (1366 - 670) / 2 = 348 and y = (768 - 370)
	    // / 2 = 199.
	    int x = (int)((screenSize.getWidth()- windowSize.getWidth())/2);  
	    int y = (int)((screenSize.getHeight()- windowSize.getHeight())/2);	   
	    f.setLocation(x,y);
	    f.setTitle("JFin10200 - Cadastro de Bancos"); 
	    // Hiding instead of disposing keeps the frame and its static fields alive after the window
	    // is closed.
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    f.setResizable(false);
		// With no layout manager, every component appears only where its setBounds call puts it,
		// so each new control needs explicit coordinates.
		pl.setLayout(null);
		pl.setVisible(true);
		
	    // BARRA FERRAMENTAS
	    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
	    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
	    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
	    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
	    jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
	    jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
	    jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
	    
	    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
	    jButtonSalvar.setToolTipText(" Salvar (F2) ");
	    jButtonExcluir.setToolTipText(" Excluir (F6) ");
	    jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

	    // All seven toolbar buttons share this instance as listener; actionPerformed tells them
	    // apart by reference.
	    jButtonPrimeiro.addActionListener(this);
	    jButtonAnterior.addActionListener(this);
	    jButtonProximo.addActionListener(this);
	    jButtonUltimo.addActionListener(this);
	    jButtonSalvar.addActionListener(this);
	    jButtonExcluir.addActionListener(this);
	    jButtonLimpar.addActionListener(this);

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

	    jToolBarBarraFerramentas.setFloatable(false);
	    jToolBarBarraFerramentas.setVisible(true);
	    jToolBarBarraFerramentas.setBounds(1,1,250,40);
	    pl.add(jToolBarBarraFerramentas,null);

		// CODIGOCONTABIL
		JLabel lblcodigo_contabil = new JLabel("Código");
		lblcodigo_contabil.setBounds(20,40,90,20);
		pl.add(lblcodigo_contabil);
		Formcodigo_contabil.setBounds(20,60,70,20);
		pl.add(Formcodigo_contabil);
		lblcodigo_contabil.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblcodigo_contabil.setForeground(new Color(26, 32, 183));	
		// Each text field gets its length limit and input rules from a Document that Validacao
		// supplies; replacing the Document clears any text set earlier.
		Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcodigo_contabil.setHorizontalAlignment(JTextField.RIGHT);
		// Removes any JFin10200 key listener left on this shared static field by an earlier screen
		// before adding this one, so the function keys fire once per press and not once per opened
		// frame.
		for (KeyListener k : Formcodigo_contabil.getKeyListeners()) if (k instanceof JFin10200) Formcodigo_contabil.removeKeyListener(k);
		Formcodigo_contabil.addKeyListener(this);
	    Formcodigo_contabil.setVisible(true);
	    Formcodigo_contabil.addMouseListener(this);
	    Formcodigo_contabil.addFocusListener( new FocusAdapter() {
	    	public void focusGained (FocusEvent e) {
	   }
	    });
	    // Leaving the key field with text in it runs the same lookup as pressing Enter: on a
	    // return flag of 1 the record is shown and the key is locked; otherwise the typed key
	    // stays editable for a new record.
	    Formcodigo_contabil.addFocusListener( new FocusAdapter() {
	    	public void focusLost (FocusEvent e) {
				String Formnulo = Formcodigo_contabil.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					Scebanco.BuscarScebanco(1);
					int i = Scebanco.getRetornoBancoScebanco();
					if (i == 1) {
						buscar();
						DesativaFormScebanco();						
					}
				}
	   }
	    });
		// The small button right of the key field opens the Scebanco lookup screen, passing this
		// screen's name as the caller.
		jButtonLookupBanco.setBounds(90, 60, 20, 20);
		jButtonLookupBanco.setVisible(true);
		jButtonLookupBanco.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupBanco.addActionListener(this);
		jButtonLookupBanco.setEnabled(true);
		jButtonLookupBanco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupBanco);

		// COD BANCO
		JLabel lblcod_banco = new JLabel("Banco");
		lblcod_banco.setBounds(140,40,90,20);
		pl.add(lblcod_banco);
		Formcod_banco.setBounds(140,60,70,20);
		pl.add(Formcod_banco);
		lblcod_banco.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblcod_banco.setForeground(new Color(26, 32, 183));	
		Formcod_banco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,0));
	    Formcod_banco.setVisible(true);
	    Formcod_banco.addMouseListener(this);
	    // Key listeners are attached only to the key, bank and description fields, so the F2 to F9
	    // shortcuts work only while one of those three has focus.
	    for (KeyListener k : Formcod_banco.getKeyListeners()) if (k instanceof JFin10200) Formcod_banco.removeKeyListener(k);
	    Formcod_banco.addKeyListener(this);

		// CODAGENCIA
		JLabel lblcod_agencia = new JLabel("Agência");
		lblcod_agencia.setBounds(230,40,90,20);
		pl.add(lblcod_agencia);
		Formcod_agencia.setBounds(230,60,70,20);
		pl.add(Formcod_agencia);
		lblcod_agencia.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblcod_agencia.setForeground(new Color(26, 32, 183));	
		Formcod_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,0));
	    Formcod_agencia.setVisible(true);
	    Formcod_agencia.addMouseListener(this);

		// DG AGENCIA
	    Formdg_agencia.setBounds(300,60,20,20 );
	    pl.add(Formdg_agencia);
		Formdg_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,1,0));
	    Formdg_agencia.setVisible(true);
	    Formdg_agencia.addMouseListener(this);
	    
		// CONTA
		JLabel lblconta = new JLabel("Conta Corrente");
		lblconta.setBounds(370,40,90,20);
		pl.add(lblconta);
		Formconta.setBounds(370,60,90,20);
		pl.add(Formconta);
		lblconta.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblconta.setForeground(new Color(26, 32, 183));	
		Formconta.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,0));
		Formconta.setVisible(true);
	    Formconta.addMouseListener(this);
	    
		// DG CEDENTE
	    Formdg_cedente.setBounds(460,60,20,20 );
	    pl.add(Formdg_cedente);
		Formdg_cedente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,1,0));
	    Formdg_cedente.setVisible(true);
	    Formdg_cedente.addMouseListener(this);

		// TIPO
		JLabel lbltipo = new JLabel("Tipo");
		lbltipo.setBounds(500,40,90,20);
		pl.add(lbltipo);
		Formtipo.setBounds(500,60,130,22);
		lbltipo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26, 32, 183));	
		Formtipo.setVisible(true);
		// Keeping the combo non-editable restricts the user to the listed types; the static
		// helpers below briefly switch this off to set values.
		Formtipo.setEditable(false);
		Formtipo.setMaximumRowCount(10);
	    pl.add(Formtipo);

		// DESCRICAO
		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(20,90,90,20);
		pl.add(lbldescricao);
		Formdescricao.setBounds(20,110,370,20);
		pl.add(Formdescricao);
		lbldescricao.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));	
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
	    Formdescricao.setVisible(true);
	    Formdescricao.addMouseListener(this);
	    for (KeyListener k : Formdescricao.getKeyListeners()) if (k instanceof JFin10200) Formdescricao.removeKeyListener(k);
	    Formdescricao.addKeyListener(this);

		// GERENTE
		JLabel lblgerente = new JLabel("Gerente");
		lblgerente.setBounds(400,90,90,20);
		pl.add(lblgerente);
		Formgerente.setBounds(400,110,250,20);
		pl.add(Formgerente);
		lblgerente.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblgerente.setForeground(new Color(26, 32, 183));	
		Formgerente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
	    Formgerente.setVisible(true);
	    Formgerente.addMouseListener(this);
   
		// ENDERECO
		JLabel lblendereco = new JLabel("Endereço");
		lblendereco.setBounds(20,140,90,20);
		pl.add(lblendereco);
		Formendereco.setBounds(20,160,320,20);
		pl.add(Formendereco);
		lblendereco.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblendereco.setForeground(new Color(26, 32, 183));	
		Formendereco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
	    Formendereco.setVisible(true);
	    Formendereco.addMouseListener(this);

		// FONE
		JLabel lblfone = new JLabel("Telefone");
		lblfone.setBounds(400,140,90,20);
		pl.add(lblfone);
		Formfone.setBounds(400,160,150,20);
		pl.add(Formfone);
		lblfone.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblfone.setForeground(new Color(26, 32, 183));	
		Formfone.setVisible(true);
	    Formfone.addMouseListener(this);
	    
	    // PRACA
		JLabel lblpraca = new JLabel("Praça");
		lblpraca.setBounds(20,190,90,20);
		pl.add(lblpraca);
		Formpraca.setBounds(20,210,250,20);
		pl.add(Formpraca);
		lblpraca.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblpraca.setForeground(new Color(26, 32, 183));	
		Formpraca.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,25,0));
	    Formpraca.setVisible(true);
	    Formpraca.addMouseListener(this);
	    
	    // UF
		JLabel lbluf = new JLabel("UF");
		lbluf.setBounds(300,190,90,20);
		pl.add(lbluf);
		Formuf.setBounds(300,210,50,20);
		pl.add(Formuf);
		lbluf.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbluf.setForeground(new Color(26, 32, 183));	
		Formuf.setVisible(true);
	    Formuf.addMouseListener(this);
	    
		// ULTIMOCHEQUE
		JLabel lblultimo_cheque = new JLabel("Último Cheque");
		lblultimo_cheque.setBounds(400,190,90,20);
		pl.add(lblultimo_cheque);
		Formultimo_cheque.setBounds(400,210,90,20);
		pl.add(Formultimo_cheque);
		lblultimo_cheque.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblultimo_cheque.setForeground(new Color(26, 32, 183));	
		Formultimo_cheque.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
	    Formultimo_cheque.setVisible(true);
	    Formultimo_cheque.addMouseListener(this);
	    Formultimo_cheque.setHorizontalAlignment(JTextField.RIGHT);
	    
		// ATIVO
		JLabel lblativo = new JLabel("Ativo");
		lblativo.setBounds(520,190,90,20);
		pl.add(lblativo);
		Formativo.setBounds(520,210,70,20);
		pl.add(Formativo);
		lblativo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblativo.setForeground(new Color(26, 32, 183));	
		Formativo.setVisible(true);
	    Formativo.addMouseListener(this);
	    
		// COD CONTABIL
		JLabel lblcod_contabil = new JLabel("Código Contábil Cheque Emitido");
		lblcod_contabil.setBounds(20,250,190,20);
		pl.add(lblcod_contabil);
		Formcod_contabil.setBounds(220,250,70,20);
		pl.add(Formcod_contabil);
		lblcod_contabil.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblcod_contabil.setForeground(new Color(26, 32, 183));	
		Formcod_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_contabil.setHorizontalAlignment(JTextField.RIGHT);
	    Formcod_contabil.setVisible(true);
	    Formcod_contabil.addMouseListener(this);

		// PREFIXO
		JLabel lblprefixo = new JLabel("Convenio");
		lblprefixo.setBounds(20,280,90,20);
		pl.add(lblprefixo);
		Formprefixo.setBounds(20,300,90,20);
		pl.add(Formprefixo);
		lblprefixo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblprefixo.setForeground(new Color(26, 32, 183));	
		Formprefixo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,0));
	    Formprefixo.setVisible(true);
	    Formprefixo.addMouseListener(this);
	    
		// BOLETO
		JLabel lblboleto = new JLabel("Número Boleto");
		lblboleto.setBounds(220,280,90,20);
		pl.add(lblboleto);
		Formboleto.setBounds(220,300,90,20);
		pl.add(Formboleto);
		lblboleto.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblboleto.setForeground(new Color(26, 32, 183));	
		Formboleto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,5,0));
		Formboleto.setHorizontalAlignment(JTextField.RIGHT);
	    Formboleto.setVisible(true);
	    Formboleto.addMouseListener(this);

	    f.add(pl);
	    f.getContentPane().add(pl);
	    f.setVisible(true);
		// Clearing before enabling puts the cursor in the empty key field with every field open,
		// the same state the Limpar button and F5 produce.
		LimparImagem();
		HabilitaFormScebanco();
}
	// SETATELACOMBOATIVO
	public static void atualiza_combo_ativo(String valor) {
		// Turns a stored code into its display text with TabelaDisplay on the "sim_nao" table,
		// column 1, and selects that text in the Ativo combo.
		String pega;
		pega = Validacao.TabelaDisplay(valor.trim(),"sim_nao",1);
		// A non-editable JComboBox ignores setSelectedItem for values not in its list, so the
		// combo is made editable for the call; this lets a translated value show even if it
		// matches no item, then the lock is restored.
		Formativo.setEditable(true);
		Formativo.setSelectedItem(pega);  
    	Formativo.setEditable(false);	
    }

	// ENVIABANCOCOMBOATIVO
    public static String inserir_banco_ativo() {
    	// Reverse of atualiza_combo_ativo: reads the displayed text, trims it, and maps it back
    	// through the "sim_nao" table using column 0 to get the value to store.
    	String pegar = (String)Formativo.getSelectedItem();
    	pegar = pegar.trim();
    	String pega = null;
    	pega = Validacao.TabelaDisplay(pegar,"sim_nao",0);
        pega = pega.trim();
    	return pega;   	    
    }
    
	// SETATELACOMBOTIPO
	public static void atualiza_combo_tipo(String valor) {
		String pega;
		// Same translate-and-select pattern as the Ativo combo, using the "tipo_banco" table.
		pega = Validacao.TabelaDisplay(valor.trim(),"tipo_banco",1);
		Formtipo.setEditable(true);
		Formtipo.setSelectedItem(pega);  
    	Formtipo.setEditable(false);	
    }
	
	// ENVIABANCOCOMBOTIPO
    public static String inserir_banco_tipo() {
    	// Maps the shown bank type back to its stored code through column 0 of "tipo_banco",
    	// trimming before and after.
    	String pegar = (String)Formtipo.getSelectedItem();
    	pegar = pegar.trim();
    	String pega = null;
    	pega = Validacao.TabelaDisplay(pegar,"tipo_banco",0);
        pega = pega.trim();
    	return pega;   	    
    }
    
	// BUSCAR
	void buscar() {
		// Fills every field from the shared record after a search; the integer members are turned
		// into text, so a stored 0 shows as "0" and not as an empty field.
		String str = "";
		
		str = Integer.toString(Scebanco.getcodigo_contabil());
    	Formcodigo_contabil.setText(str);
    	Formcod_banco.setText(Scebanco.getcod_banco());
    	Formcod_agencia.setText(Scebanco.getcod_agencia());
    	Formconta.setText(Scebanco.getconta());
    	Formdescricao.setText(Scebanco.getdescricao());
    	Formagencia.setText(Scebanco.getagencia());
    	Formpraca.setText(Scebanco.getpraca());
    	// Formuf is not editable, so a state the record holds that is missing from
    	// Validacao.estados leaves the previous selection in place.
    	Formuf.setSelectedItem(Scebanco.getuf());
    	Formintegra.setText(Scebanco.getintegra());
    	Formdg_cedente.setText(Scebanco.getdg_cedente());
    	Formdg_agencia.setText(Scebanco.getdg_agencia());
    	Formprefixo.setText(Scebanco.getprefixo());
    	str = Integer.toString(Scebanco.getultimo_cheque());
    	Formultimo_cheque.setText(str);
    	Formendereco.setText(Scebanco.getendereco());
    	Formcidade.setText(Scebanco.getcidade());
    	Formgerente.setText(Scebanco.getgerente());
    	Formfone.setText(Scebanco.getfone());
    	str = Integer.toString(Scebanco.getcod_contabil());
    	Formcod_contabil.setText(str);
		str = Integer.toString(Scebanco.getboleto());
		Formboleto.setText(str);
	}
	
	// LIMPARIMAGEM
	void LimparImagem() {
		// Resets the form to a blank new record: Ativo "Sim", type "Título Descontado", state
		// "PR", and every text field empty.
		Formativo.setSelectedItem("Sim");
		Formtipo.setSelectedItem("Título Descontado");
		Formcodigo_contabil.setText("");
    	Formcod_banco.setText("");
    	Formcod_agencia.setText("");
    	Formconta.setText("");
    	Formdescricao.setText("");
    	Formagencia.setText("");
    	Formpraca.setText("");
    	Formuf.setSelectedItem("PR");
    	Formintegra.setText("");
    	Formprefixo.setText("");
    	Formdg_cedente.setText("");
    	Formdg_agencia.setText("");
    	Formultimo_cheque.setText("");
    	Formendereco.setText("");
    	Formcidade.setText("");  
    	Formgerente.setText("");
    	Formfone.setText("");
    	Formcod_contabil.setText("");
    	Formboleto.setText("");
    	// Focus goes back to the key field so the user can type a code or leave it empty for a new
    	// entry.
    	Formcodigo_contabil.requestFocus();
	}
	
	// ATUALIZARTELABUFFER
	void AtualizarTelaBuffer() {
		String Formnulo = "";
		
		// Copies the form into the shared record before validating or writing. Empty numeric
		// fields are stored as 0; for example, a blank Último Cheque becomes 0 and "120" becomes
		// 120.
		Formnulo = Formcodigo_contabil.getText();
		if (Formnulo.length() == 0) {
			Scebanco.setcodigo_contabil(0);
		} else {
			int i = Integer.parseInt(Formcodigo_contabil.getText());
			Scebanco.setcodigo_contabil(i);
		}
		Scebanco.setcod_banco(Formcod_banco.getText());
		Scebanco.setcod_agencia(Formcod_agencia.getText());
		Scebanco.setconta(Formconta.getText());
		Scebanco.setdescricao(Formdescricao.getText());
		Scebanco.setagencia(Formagencia.getText());
		Scebanco.setpraca(Formpraca.getText());
		// The combo value is read with toString, so the state code goes to the record exactly as
		// listed in Validacao.estados.
		Scebanco.setuf(Formuf.getSelectedItem().toString());
		Scebanco.setintegra(Formintegra.getText());
		Scebanco.setdg_cedente(Formdg_cedente.getText());
		Scebanco.setdg_agencia(Formdg_agencia.getText());
		Scebanco.setprefixo(Formprefixo.getText());
		Formnulo = Formultimo_cheque.getText();
		if (Formnulo.length() == 0) {
			Scebanco.setultimo_cheque(0);
		} else {
			int i = Integer.parseInt(Formultimo_cheque.getText());
			Scebanco.setultimo_cheque(i);
		}	
		Scebanco.setendereco(Formendereco.getText());
		Scebanco.setcidade(Formcidade.getText());
		Scebanco.setgerente(Formgerente.getText());
		Scebanco.setfone(Formfone.getText());
		// The cheque accounting code and the boleto number follow the same rule: empty text
		// becomes 0, and anything else is parsed as an int.
		Formnulo = Formcod_contabil.getText();
		if (Formnulo.length() == 0) {
			Scebanco.setcod_contabil(0);
		} else {
			int i = Integer.parseInt(Formcod_contabil.getText());
			Scebanco.setcod_contabil(i);
		}
		Formnulo = Formboleto.getText();
		if (Formnulo.length() == 0) {
			Scebanco.setboleto(0);
		} else {
			int i = Integer.parseInt(Formboleto.getText());
			Scebanco.setboleto(i);
		}		 
	}

	// HABILITAFORMSCEBANCO
	void HabilitaFormScebanco() {
		// Opens every text field for typing, including the key; the three combos stay non-editable
		// so their values come only from their lists.
		Formcodigo_contabil.setEditable(true);
		Formcod_banco.setEditable(true);
		Formcod_agencia.setEditable(true);
		Formconta.setEditable(true);
		Formdescricao.setEditable(true);
		Formagencia.setEditable(true);
		Formpraca.setEditable(true);
		Formuf.setEditable(false);
		Formintegra.setEditable(true);
		Formdg_cedente.setEditable(true);
		Formdg_agencia.setEditable(true);
		Formultimo_cheque.setEditable(true);
		Formativo.setEditable(false);
		Formtipo.setEditable(false);
		Formendereco.setEditable(true);
		Formcidade.setEditable(true);
		Formgerente.setEditable(true);
		Formfone.setEditable(true);
		Formcod_contabil.setEditable(true);
		Formboleto.setEditable(true);
		Formprefixo.setEditable(true);
	}
	
	// DESATIVAFORMSCEBANCO
	void DesativaFormScebanco() {
		// Called after a record is loaded: the key field is locked so the shown code cannot be
		// changed, and the Convenio and boleto fields are locked as well, while the rest stay open
		// for editing.
		Formcodigo_contabil.setEditable(false);
		Formcod_banco.setEditable(true);
		Formcod_agencia.setEditable(true);
		Formconta.setEditable(true);
		Formdescricao.setEditable(true);
		Formagencia.setEditable(true);
		Formpraca.setEditable(true);
		Formintegra.setEditable(true);
		Formdg_cedente.setEditable(true);
		Formdg_agencia.setEditable(true);
		Formultimo_cheque.setEditable(true);
		Formendereco.setEditable(true);
		Formcidade.setEditable(true);
		Formgerente.setEditable(true);
		Formfone.setEditable(true);
		Formcod_contabil.setEditable(true);
		Formboleto.setEditable(false);
		Formprefixo.setEditable(false);
	}
	
	// VALIDARDD - RETORNA 0 QUANDO O REGISTRO PODE SER GRAVADO
	public int ValidarDD() {
		// Delegates the check to Scebanco.verificacodigo_contabil(0) and returns its result
		// unchanged; both save paths write only when this is 0.
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Scebanco.verificacodigo_contabil(0);
			if (retornoValidacao == 1) {
				return retornoValidacao;
			}
		return retornoValidacao;
	}	
	
	// CAMPOINTEIROCHAVE
	void CampointeiroChave() {
		// Loads only the key into the shared record, with an empty field counting as 0, so that
		// the searches and navigation calls that follow start from the code shown on screen.
		String Formnulo = "";
		
		Formnulo = Formcodigo_contabil.getText();
		if (Formnulo.length() == 0) {
			Scebanco.setcodigo_contabil(0);
		} else {
			int i = Integer.parseInt(Formcodigo_contabil.getText());
			Scebanco.setcodigo_contabil(i);
		}
	}
	
	// KEY TYPED
	public void keyTyped(KeyEvent e) {
	}
	
	// KEY PRESSED
	public void keyPressed(KeyEvent e) {
		// Function keys mirror the toolbar: F2 save, F3 first, F5 clear, F6 delete, F7 previous,
		// F8 next, F9 last; Enter runs a lookup only when it comes from the key field.
		int tecla = e.getKeyCode();
		int i = 0;
			// F2 copies the form into the record and validates it first; a nonzero result ends the
			// save with no prompt.
			if (tecla == KeyEvent.VK_F2) {
				AtualizarTelaBuffer();
				int Keysave = ValidarDD();
				if (Keysave == 0) {
					// The return flag from the last Scebanco search chooses the path: 0 asks to
					// confirm an inclusion, and any other value asks to confirm an alteration of
					// the loaded record.
					i = Scebanco.getRetornoBancoScebanco();
					if (i == 0) {
						Object[] options = {"Sim", "Não"};
						int fecha = 0;
						fecha = JOptionPane.showOptionDialog(null,  
															 "Confirma inclusão ?",  
															 "Operador",   
															 JOptionPane.YES_NO_OPTION,   
															 JOptionPane.QUESTION_MESSAGE,   
															 null,   
															 options,   
															 options[0]);
						// showOptionDialog returns the index of the chosen option, so 0 means
						// "Sim"; "Não" gives 1 and closing the dialog gives -1, and both leave the
						// record unwritten.
						if (fecha == 0) {
							// The form is copied into the record again just before the write, so
							// the record saved holds the form's values whatever happened to the
							// shared object since the first copy.
							AtualizarTelaBuffer();
							Scebanco.IncluirScebanco(1);
						}
					} else {
						Object[] options = {"Sim", "Não"};
						int fecha = 0;
						fecha = JOptionPane.showOptionDialog(null,  
															 "Confirma Alteração ?",  
															 "Operador",   
															 JOptionPane.YES_NO_OPTION,   
															 JOptionPane.QUESTION_MESSAGE,   
															 null,   
															 options,   
															 options[0]);
						if (fecha == 0) {
							AtualizarTelaBuffer();						
							Scebanco.AlterarScebanco(1);
						}
					}
				}
			return;
			}
			// F5 has no return, but since the key code can match only one branch, the checks below
			// do nothing further.
			if (tecla == KeyEvent.VK_F5) {
				LimparImagem();
				HabilitaFormScebanco();
			}
			// Deletion is refused outright for both F6 and the Excluir button.
			if (tecla == KeyEvent.VK_F6) {
				JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
			}
			// Navigation starts from the key now in the field, so with an empty field the search
			// starts from key 0; the result is always copied to the form and the key is locked,
			// with no check of the return flag.
			if (tecla == KeyEvent.VK_F7) {
				CampointeiroChave();
				Scebanco.BuscarMenorScebanco(1);
				buscar();
				DesativaFormScebanco();
			}
			if (tecla == KeyEvent.VK_F8) {
				CampointeiroChave();
				Scebanco.BuscarMaiorScebanco(1);
				buscar();
				DesativaFormScebanco();
			}
			if (tecla == KeyEvent.VK_F9) {
				CampointeiroChave();
				Scebanco.FimarquivoScebanco(1);
				buscar();
				DesativaFormScebanco();
			}
			if (tecla == KeyEvent.VK_F3) {
				CampointeiroChave();
				Scebanco.InicioarquivoScebanco(1);
				buscar();
				DesativaFormScebanco();
			}
			// The source check keeps Enter in the bank or description field from triggering a
			// lookup.
			if (tecla==KeyEvent.VK_ENTER && e.getSource() == Formcodigo_contabil) { 
				CampointeiroChave();
				Scebanco.BuscarScebanco(1);
				i = Scebanco.getRetornoBancoScebanco();
				if (i == 1) {
					buscar();
					DesativaFormScebanco();	
				}
			}	
	}
	
	// KEY RELEASED
	public void keyReleased(KeyEvent e) {
	}
	
	// ACTION PERFORMED
	public void actionPerformed(ActionEvent e) {
		// The button branches are independent ifs; each source matches at most one, and Excluir
		// returns early.
		Object o = e.getSource();
		int i;
		// Opens the lookup screen only; nothing here copies a chosen record back into this form.
		if (o == jButtonLookupBanco) {
			Scebanco.criarTelaLookupBanco("JFin10200");
		}
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Same flow as F2: copy, validate, choose insert or update from the return flag, confirm,
		// copy again, then write.
		if (o == jButtonSalvar) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				i = Scebanco.getRetornoBancoScebanco();
				if (i == 0) {
					Object[] options = {"Sim", "Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,  
														 "Confirma inclusão ?",  
														 "Operador",   
														 JOptionPane.YES_NO_OPTION,   
														 JOptionPane.QUESTION_MESSAGE,   
														 null,   
														 options,   
														 options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Scebanco.IncluirScebanco(1);
					}
				} else {
					Object[] options = {"Sim", "Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,  
														 "Confirma Alteração ?",  
														 "Operador",   
														 JOptionPane.YES_NO_OPTION,   
														 JOptionPane.QUESTION_MESSAGE,   
														 null,   
														 options,   
														 options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();						
						Scebanco.AlterarScebanco(1);
					}
				}
			}
		}
		
		// Same as F5: clear to defaults and unlock every field, the key included.
		if (o == jButtonLimpar) {
			  LimparImagem();
			  HabilitaFormScebanco();
		}
		
		// Each arrow button runs the same load-key, search, show and lock sequence as its function
		// key (F7, F8, F9, F3).
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Scebanco.BuscarMenorScebanco(1);
			buscar();
			DesativaFormScebanco();
		}
		
		if (o == jButtonProximo) {
			CampointeiroChave();
			Scebanco.BuscarMaiorScebanco(1);
			buscar();
			DesativaFormScebanco();
		}
		
		if (o == jButtonUltimo) {
			CampointeiroChave();
			Scebanco.FimarquivoScebanco(1);
			buscar();
			DesativaFormScebanco();
		}
		
		if (o == jButtonPrimeiro) {
			CampointeiroChave();
			Scebanco.InicioarquivoScebanco(1);
			buscar();
			DesativaFormScebanco();
		}
	}
	
	// MOUSE CLICKED
	public void mouseClicked(MouseEvent e) {
			// o menu do botao direito so se aplica a campos de texto
			if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
				// The mouse listener is also registered on the Ativo and UF combos, but these are
				// not text components, so right-clicking them does nothing here.
				JTextComponent vai = (JTextComponent)e.getComponent();		
	     	 	new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
			}
	}
		
	// MOUSE ENTERED
	public void mouseEntered(MouseEvent e) {
	}
	
	// MOUSE EXITED
	public void mouseExited(MouseEvent e) {
	}
	
	// MOUSE PRESSED
	public void mousePressed(MouseEvent e) {
	}
	
	// MOUSE RELEASED
	public void mouseReleased(MouseEvent e) {
	}
}
