/*
 * Swing form for browsing and maintaining rows of the opec0085 table, each holding a tempo (the
 * key), a fator and a read-only usuario. The Opec0085 instance acts as a buffer between screen and
 * database: AtualizarTelaBuffer copies the fields into it, its Buscar/Incluir/Alterar calls read
 * or write the row, and buscar copies it back onto the fields. Toolbar buttons and function keys
 * (F2 save, F3/F7/F8/F9 navigation, F5 clear, F6 delete) run the same steps through
 * actionPerformed and keyPressed. A separate lookup window lists every row ordered by tempo, and
 * exporting a selected row loads it into the form. criarTelaOpec0085 must run first to build and
 * show the form.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0085;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/******************************************
 * Descricao  : tabela Tempos de Veiculação
 *******************************************/

	
public class JOpec0085 implements ActionListener,KeyListener,MouseListener {
	/**
	 * The field shares its name with its type, and Java resolves an obscured simple name as a
	 * variable first, so every Opec0085.x call in this class goes to this instance, not to static
	 * members.
	 */
	Opec0085 Opec0085 = new Opec0085();
	private   JFrame f      	              	= new JFrame();	
	private   JPanel pl     	              	= new JPanel();	
  /**
   * These three fields are static, so every JOpec0085 instance shares the same text components and
   * their contents.
   */
  static    JTextFieldMoedaReal FormTempo       = new JTextFieldMoedaReal(2);
  static    JTextFieldMoedaReal Formfator       = new JTextFieldMoedaReal(2);
  static    JTextField Formusuario       = new JTextField("");
	private   JToolBar jBarraFerramentas  	      = new JToolBar();
	private   JButton jButtonPrimeiro  		        = new JButton();
	private   JButton jButtonAnterior  			      = new JButton();
	private   JButton jButtonProximo   			      = new JButton();
	private   JButton jButtonUltimo    			      = new JButton();
	private   JButton jButtonSalva     			      = new JButton();
	private   JButton jButtonExclui    			      = new JButton();
	private   JButton jButtonLimpa     			      = new JButton();
	
	/**
	 * Disabled while a lookup window is open so only one can be opened at a time; the export
	 * button and the lookup window's close handler re-enable it.
	 */
	private   JButton jButtonLookupTempo		      = new JButton();
	/**
	 * Lookup window state stays null until criarTelaLookupTempo first runs, and each later call
	 * replaces all of it with new objects.
	 */
	private   JTable  jTableLookupTempo	          = null;
	  private   JScrollPane jScrollLookupTempo	      = null;
	  private   Vector linhasLookupTempo			      = null;
	  private   Vector colunasLookupTempo 		      = null;
	  private   DefaultTableModel TableModelLookupTempo = null;
	  private   JFrame JFrameLookupTempo	          = null;
  /**
   * Builds a new lookup window with an empty two-column model; actionPerformed calls
   * MontagridPesquisaLookupTempo right afterwards to fill it.
   */
  public void criarTelaLookupTempo() 
  {
    JFrameLookupTempo = new JFrame();
    JPanel telaLookupTempo = new JPanel();
    telaLookupTempo.setLayout(null);
    telaLookupTempo.setVisible(true);
    linhasLookupTempo = new Vector();
    colunasLookupTempo = new Vector();
    colunasLookupTempo.add("Tempo");
    colunasLookupTempo.add("Fator");
    TableModelLookupTempo = new DefaultTableModel(linhasLookupTempo, colunasLookupTempo);
    jTableLookupTempo = new JTable(TableModelLookupTempo);
    jTableLookupTempo.setVisible(true);
    jTableLookupTempo.getTableHeader().setReorderingAllowed(false);
    jTableLookupTempo.getTableHeader().setResizingAllowed(true);
    jTableLookupTempo.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
    jTableLookupTempo.setForeground(java.awt.Color.black);
    jTableLookupTempo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableLookupTempo.setSelectionBackground(java.awt.Color.green);
    jTableLookupTempo.setGridColor (Color.lightGray);
    jTableLookupTempo.setShowHorizontalLines(true);
    jTableLookupTempo.setShowVerticalLines(true);
    jTableLookupTempo.setEnabled(true);
    jTableLookupTempo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // With a row sorter the view order can differ from the model order, but JTable.getSelectedRow
    // and JTable.getValueAt both use view indexes, so the export handler still reads the row the
    // user selected.
    jTableLookupTempo.setAutoCreateRowSorter(true);
    jTableLookupTempo.setFont(new Font("Dialog", Font.PLAIN, 11));
    jTableLookupTempo.getColumnModel().getColumn(0).setPreferredWidth(190);
    jTableLookupTempo.getColumnModel().getColumn(1).setPreferredWidth(190);
    jTableLookupTempo.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Moeda(2)); 
    jTableLookupTempo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2)); 
    jScrollLookupTempo = new JScrollPane(jTableLookupTempo);
    jScrollLookupTempo.setVisible(true);
    jScrollLookupTempo.setBounds(20, 20, 400, 260);
    jScrollLookupTempo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollLookupTempo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    telaLookupTempo.add(jScrollLookupTempo);
    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 17);
    ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26, 32, 183));
    ButtonExporta.addActionListener(new java.awt.event.ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
    	// Nothing is selected when getSelectedRow returns -1, so the handler stops there, before
    	// reading any value.
    	int ver_linha = 0;
        ver_linha = jTableLookupTempo.getSelectedRow();
        if (ver_linha < 0) 
        {
          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
          return;
        }
        String retorna = "";
        Object obj = null;
        obj = jTableLookupTempo.getValueAt(jTableLookupTempo.getSelectedRow(), 0);
        // Column 0 holds the BigDecimal that MontagridPesquisaLookupTempo read, so it round-trips
        // through its string, e.g. 30.00 becomes "30.00" and then BigDecimal 30.00 again, to
        // become the search key.
        retorna = obj.toString().trim();
        BigDecimal volta = new BigDecimal("0.00");
        volta = new BigDecimal(retorna);
        Opec0085.settempo(volta);
        // Loads the full row for that tempo into the buffer and then onto the form. The return
        // code is not checked here because the key came from the table just listed.
        Opec0085.BuscarOpec0085();
        buscar();
        DesativaFormOpec0085();
        JFrameLookupTempo.dispose();
        jButtonLookupTempo.setEnabled(true);
      } 
    } );
    
    telaLookupTempo.add(ButtonExporta);
    JFrameLookupTempo.setSize(450,350);
    JFrameLookupTempo.setTitle("Consulta Tempos de Veiculação");
    // Closing only hides the frame, and the listener below re-enables the lookup button. A later
    // click still builds a new frame rather than reusing this one.
    JFrameLookupTempo.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    JFrameLookupTempo.setResizable(false);
    JFrameLookupTempo.add(telaLookupTempo);
    JFrameLookupTempo.setVisible(true);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupTempo.getSize();
  	// Centres the window on screen, e.g. on a 1920x1080 screen the 450x350 window goes to x =
  	// (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
  	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2); 
  	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2); 
    JFrameLookupTempo.setLocation(x, y);

		JFrameLookupTempo.addWindowListener(
				new WindowAdapter(){ 
				
					// Calls the no-argument helper below, which is a separate overload and not
					// WindowAdapter's windowClosed(WindowEvent), so it runs only when the user
					// closes the window.
					public void windowClosing(WindowEvent e){  
						windowClosed(); 
					}                                         
					protected void windowClosed() 
					{                
						jButtonLookupTempo.setEnabled(true);			  						
					}                                   
					}                                      
				);                                       
    
  }

		/**
		 * Runs one query over all opec0085 rows ordered by tempo and appends each one as a (tempo,
		 * fator) row of BigDecimals, matching the two moeda-rendered columns.
		 */
		public void MontagridPesquisaLookupTempo() 
		{
      // Clearing first keeps a repeated fill from stacking rows on top of the previous result.
      TableModelLookupTempo.setRowCount(0);
			// Opens a new connection for each fill; the statement, connection and result set are
			// closed inside the try, after all rows are read.
			Connection con = Conexao.obterConexao();
			String q = "";
			q = q + " select tempo, fator ";
			q = q + " from opec0085";
			q = q + " order by tempo ; ";
			try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while (rs.next()) 
				{
				  Vector linhagrid1 = new Vector();
				  linhagrid1.addElement(rs.getBigDecimal(1));        /*tempo*/
				  linhagrid1.addElement(rs.getBigDecimal(2));        /*fator*/
				  TableModelLookupTempo.addRow(linhagrid1);
				}
				TableModelLookupTempo.fireTableDataChanged(); 
				st.close(); 	 
				con.close();
				rs.close();
			} catch (SQLException e1) {
				JOptionPane.showMessageDialog(null, "JOpec0085 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception e2) 
			{
				JOptionPane.showMessageDialog(null, "JOpec0085 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			}
		}
		
	/**
	 * Builds, centres and shows the main form, then clears the buffer and the fields and puts
	 * focus on the tempo field.
	 */
	public void criarTelaOpec0085() {
		f.setSize(350,250);
		f.setTitle("JOpec0085 - Tempos De Veiculação");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    f.setResizable(false);
	  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	  Dimension windowSize = f.getSize();
	  int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2); 
	  int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2); 
	  f.setLocation(x, y);
		f.addWindowListener(
				new WindowAdapter(){ 
				
					public void windowClosing(WindowEvent e){  
						windowClosed(); 
					}                                         
					protected void windowClosed() 
					{                
					  // JFrameLookupTempo is null until the lookup has been opened once, so the
					  // check avoids calling dispose on nothing.
					  if(JFrameLookupTempo != null) 
					  {
					    JFrameLookupTempo.dispose();                                    
					  }                                                                 					  						
					}                                   
					}                                      
				);                                       
	  
  	pl.setLayout(null);
		pl.setVisible(true);
		
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));


  	jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText (" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText (" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		
		// All toolbar buttons share this object as listener, and actionPerformed tells them apart
		// by comparing the event source.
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

		JLabel lbltempo = new JLabel("Tempo");
		lbltempo.setBounds(10,50,100,20);
		lbltempo.setVisible(true); 
		lbltempo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltempo.setForeground(new Color(26, 32, 183));
		pl.add(lbltempo);
		FormTempo.setBounds(10,70,100,20);
		FormTempo.setVisible(true); 
		FormTempo.addMouseListener(this);
		
		// The key listener is registered only on the tempo field, so the function keys act only
		// while that field has focus.
		FormTempo.addKeyListener(this);
		FormTempo.addFocusListener(
				new FocusAdapter() {
						public void focusGained(FocusEvent e) 
						{							
						}
				}
		);
		// Leaving a non-empty tempo field looks the key up and fills the form only when the return
		// code is 1. Otherwise the typed values stay on screen so they can be saved as a new row.
		FormTempo.addFocusListener(
				new FocusAdapter() {
						public void focusLost(FocusEvent e) 
						{	
						  String Formnulo = "";
						  Formnulo = FormTempo.getText();							
						  if (Formnulo.length() != 0) 
						  {
						    CampointeiroChave();
							  Opec0085.BuscarOpec0085();
						    int i = 0;
						    i = Opec0085.getRetornoBancoOpec0085();
							  if (i == 1) 
							  {
							    buscar();
							    DesativaFormOpec0085();							    
							  }
						  }
						}
				}
		);
		pl.add(FormTempo);
		jButtonLookupTempo.setBounds(110,70,20,20);
	  jButtonLookupTempo.setVisible(true);
	  jButtonLookupTempo.setToolTipText("Clique aqui para buscar um registro");
	  jButtonLookupTempo.addActionListener(this);
	  jButtonLookupTempo.setEnabled(true);
		jButtonLookupTempo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupTempo);

		JLabel lblfator = new JLabel("Fator");
		lblfator.setBounds(10,90,100,20);
		lblfator.setVisible(true); 
		lblfator.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfator.setForeground(new Color(26, 32, 183));
		pl.add(lblfator);
		Formfator.setBounds(10,110,100,20);
		Formfator.setVisible(true); 
		Formfator.addMouseListener(this);
		
		pl.add(Formfator);
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10,130,100,20);
		lblusuario.setVisible(true); 
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
		Formusuario.setBounds(10,150,150,20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,30,0));
		Formusuario.setVisible(true); 
		Formusuario.addMouseListener(this);
		
		pl.add(Formusuario);

		f.add(pl);
		f.setVisible(true);
		LimparImagem();
		// Edit states are set after LimparImagem so a fresh form always opens with tempo and fator
		// editable and usuario read-only.
		HabilitaFormOpec0085();
		FormTempo.requestFocus();
 	}

	/**
	 * Copies the buffer's three values onto the form; callers run it after a Buscar, navigation or
	 * export call has loaded the buffer.
	 */
	private void buscar() 
	{
	  FormTempo.setValorObject(Opec0085.gettempo());
    Formfator.setValorObject(Opec0085.getfator());
    Formusuario.setText(Opec0085.getusuario());
  }
	

	/**
	 * Empties both the buffer and the three fields, then returns focus to the key field.
	 */
	private void LimparImagem()
	{         
		Opec0085.LimpaVariavelOpec0085();
    FormTempo.setText("");
    Formfator.setText("");
    Formusuario.setText("");
	  
		FormTempo.requestFocus();
	}

	/**
	 * CampointeiroChave sets the tempo first, but the next line overwrites it with
	 * FormTempo.getValor(), so the buffer ends up holding that value. usuario is copied from its
	 * read-only field, which holds whatever buscar last put there.
	 */
	private void AtualizarTelaBuffer() 
	{   
		CampointeiroChave();
		Opec0085.settempo(FormTempo.getValor());
    Opec0085.setfator(Formfator.getValor());
    Opec0085.setusuario(Formusuario.getText());
  }
	
	 
	/**
	 * Sets the same edit states as DesativaFormOpec0085: tempo and fator editable, usuario
	 * read-only, lookup button enabled.
	 */
	private void HabilitaFormOpec0085() {
				FormTempo.setEditable(true);
        Formfator.setEditable(true);
        Formusuario.setEditable(false);
        jButtonLookupTempo.setEnabled(true);
  }
	
	private void DesativaFormOpec0085() {
        FormTempo.setEditable(true);
        Formfator.setEditable(true);
        Formusuario.setEditable(false);
        jButtonLookupTempo.setEnabled(true);
  }

	          
	/**
	 * Always returns 0, so every save goes straight on to the existence check.
	 */
	public int ValidarDD() {
		int retornoValidacao = 0;
              
  		return retornoValidacao;
	}
	
	/**
	 * Puts the search key into the buffer: an empty tempo field gives 0.0, e.g. "" becomes 0.0,
	 * and any other text gives the field's parsed value.
	 */
	private void CampointeiroChave() {
		BigDecimal zero = new BigDecimal("0.0");
		BigDecimal pega = new BigDecimal("0.0");
		String Formnulo = ""; 
		Formnulo = FormTempo.getText();
		if (Formnulo.length() == 0) 
		{
			Opec0085.settempo(zero);
		} else 
		{
			pega = FormTempo.getValor();
			Opec0085.settempo(pega);
		}
	}
				
@Override
public void keyTyped(KeyEvent e) {
}

@Override
public void keyPressed(KeyEvent e) {
	// Each key code matches at most one of the independent if blocks below, so only one action
	// runs for each key press.
	int tecla = 0;
	tecla = e.getKeyCode();
	int Keysave=0,fecha=0;
  // Save path: copy the screen into the buffer and look the key up. A return code of 0 leads to
  // the insert prompt and any other value to the alter prompt.
  if (tecla == KeyEvent.VK_F2) 
  {  /* F2 */
	  	AtualizarTelaBuffer();
		Keysave = ValidarDD();
		if (Keysave == 0) {
		  Opec0085.BuscarOpec0085();
		  int i = 0;
		  i = Opec0085.getRetornoBancoOpec0085();
		  if (i == 0) {
			Object options [] = {"Sim", "Não"};
			fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			// showOptionDialog returns 0 only for the first option, "Sim". "Não" returns 1 and
			// closing the dialog returns -1, and neither of those writes anything.
			if (fecha == 0)
			{
			  // The screen is copied again right before the write, so the insert or alter uses the
			  // typed values whatever the lookup just left in the buffer.
			  AtualizarTelaBuffer();
			  Opec0085.IncluirOpec0085();
			}
		  }
		  else								
			{
		    	Object options [] = {"Sim", "Não"};
			  fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				if (fecha== 0)
				{
				  AtualizarTelaBuffer();
				  Opec0085.AlterarOpec0085();
				}
			}
		} 
	}
  if (tecla == KeyEvent.VK_F5) 
  { /* F5 */
		LimparImagem();
		HabilitaFormOpec0085();
  }
  if (tecla == KeyEvent.VK_F6) 
  {  /* F6 */
  	  // Deletion is always refused, both here and from the toolbar button.
  	  JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
		return;
  }
	if (tecla == KeyEvent.VK_F7) 
	{ /* F7 */ 
	  	// Previous and next navigate relative to the key on screen, so the key is loaded into the
	  	// buffer first. First (F3) and last (F9) need no key.
	  	CampointeiroChave();
	  	Opec0085.BuscarMenorOpec0085();
   		buscar();
		DesativaFormOpec0085();
	}
	if (tecla == KeyEvent.VK_F8) 
	{ /* F8 */
	  	CampointeiroChave();
	  	Opec0085.BuscarMaiorOpec0085();
	  	buscar();
		DesativaFormOpec0085();
	}
	if (tecla == KeyEvent.VK_F9) 
	{ /* F9  */ 
	  Opec0085.FimarquivoOpec0085();
	  buscar();
		DesativaFormOpec0085();
	}
	if (tecla == KeyEvent.VK_F3) 
	{ /* F3  */
		Opec0085.InicioarquivoOpec0085();
		buscar();
		DesativaFormOpec0085(); 
	}
	// Does the same as leaving the tempo field, except that it also runs on an empty field, which
	// searches with key 0.0.
	if (tecla == KeyEvent.VK_ENTER) 
	{ /* Enter */
	  CampointeiroChave();
	  Opec0085.BuscarOpec0085();
	  int i = 0;
	  i = Opec0085.getRetornoBancoOpec0085();
	  if (i == 1) 
	  {
		buscar();
	  	DesativaFormOpec0085();
	  }
	}
}

/**
 * Button counterpart of keyPressed, with the same steps for each action. The lookup button
 * additionally opens the lookup window.
 */
@Override
public void actionPerformed(ActionEvent e) {
	int Keysave=0,fecha=0;
	Object o = e.getSource();
	if ( o == jButtonLookupTempo)
	{
	  // Disabling comes before the window is built, so a second click cannot open another lookup
	  // window while this one is open.
	  jButtonLookupTempo.setEnabled(false);
	  criarTelaLookupTempo();
	  MontagridPesquisaLookupTempo();	
	}
  	if (o == jButtonExclui) {
		JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
		return;
	}
	if (o == jButtonSalva) {
	  	AtualizarTelaBuffer();
	  	Keysave = ValidarDD();
		if (Keysave == 0) {
		  	Opec0085.BuscarOpec0085();
		  	int i = 0;
		  	i = Opec0085.getRetornoBancoOpec0085();
			if (i == 0) {
	            Object options [] = {"Sim", "Não"};
				fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				if (fecha== 0)
				{
				  	AtualizarTelaBuffer();
				  	Opec0085.IncluirOpec0085();
				}
		    }
		  	else								
			{
		    	Object options [] = {"Sim", "Não"};
		    	fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				if (fecha== 0)
				{
				  	AtualizarTelaBuffer();
	              	Opec0085.AlterarOpec0085();
				}
		  	}
		} 
	}
	if (o == jButtonLimpa) { /* F5 */
		LimparImagem();
		HabilitaFormOpec0085();
	}
	if (o == jButtonAnterior) { /* F7 */ 
	  	CampointeiroChave();
	  	Opec0085.BuscarMenorOpec0085();
	  	buscar();
		DesativaFormOpec0085();
	}
	if (o == jButtonProximo) { /* F8 */
	  	CampointeiroChave();
	  	Opec0085.BuscarMaiorOpec0085();
	  	buscar();
		DesativaFormOpec0085();
	}
	if (o == jButtonUltimo) { /* F9  */ 
	  	Opec0085.FimarquivoOpec0085();
	    buscar();
		DesativaFormOpec0085();
  	}
  	if (o == jButtonPrimeiro) { /* F3  */
		Opec0085.InicioarquivoOpec0085();
		buscar();
		DesativaFormOpec0085();
  	}
}

@Override
public void keyReleased(KeyEvent e) {
}

@Override
public void mouseClicked(MouseEvent e) {
	@SuppressWarnings("unused")
  int check =  e.getButton();	
	if( e.getButton() == MouseEvent.BUTTON1 )
	{
	  check =  0;
	}
	// A right click passes the clicked field and the click position to Botao_Direito_Mouse. The
	// cast holds because this listener is registered only on the three form text fields.
	if( e.getButton() == MouseEvent.BUTTON3 )
	{
    JTextComponent vai = (JTextComponent)e.getComponent();
    Botao_Direito_Mouse bdm = new  Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
	}
}

/**
 * Only clicks are handled; entering, leaving, pressing and releasing the mouse over a field do
 * nothing.
 */
@Override
public void mouseEntered(MouseEvent e) {
}

@Override
public void mouseExited(MouseEvent e) {
}

@Override
public void mousePressed(MouseEvent e) {
}

@Override
public void mouseReleased(MouseEvent e) {
}
}
