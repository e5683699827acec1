/*
 * A Swing screen for maintaining records of the opec0234 table, held one at a time in the shared
 * Opec0234 buffer Opec0234_2. criarTelaOpec0234 builds the form and toolbar. Buttons and function
 * keys on the tipo field go through actionPerformed and keyPressed, which call Opec0234 lookup,
 * navigation, insert and update methods; buscar then copies the buffer into the fields, and
 * AtualizarTelaBuffer copies the fields back before validation and saving. A separate lookup
 * window lists every tipo and descricao from the database and loads the chosen one. Loading a
 * record locks the tipo field until the form is cleared.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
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

/**
 * The class is its own listener for buttons, keys, mouse and checkbox, so each handler tells
 * events apart by comparing the source with its fields.
 */
public class JOpec0234 implements ActionListener, KeyListener, MouseListener, ItemListener
{
	/**
	 * Static, so every JOpec0234 instance shares one record buffer. Loading a record follows the
	 * pattern of settipo followed by a Buscar call.
	 */
	static  Opec0234  Opec0234_2 = new Opec0234();
	private JFrame            f  = new JFrame();
	private JPanel           pl  = new JPanel();

private JFormattedTextField       Formtipo  = new JFormattedTextField(Mascara.TIPOINSERCAO.getMascara()); 
private JTextField             Formdescricao  = new JTextField("");
/**
 * Static because the static helpers atualiza_combo_caracteristica and inserir_banco_caracteristica
 * use it without an instance. Its items come from Opec0234.tipo_insercao.
 */
static  JComboBox               Formcaracteristica = new JComboBox(Opec0234.tipo_insercao);
private JTextField               Formusuario  = new JTextField("");
private JTextFieldMoedaReal          Formfator = new JTextFieldMoedaReal(2); 
/**
 * Static like the combo, so it is shared across instances.
 */
static  JCheckBox          Checkfaturamento = new JCheckBox(" Faturamento");
/**
 * Mirrors Checkfaturamento as "S" or "N". itemStateChanged, buscar, LimparImagem and
 * AtualizarTelaBuffer all set it, and AtualizarTelaBuffer writes it to the buffer.
 */
private String faturamento = "N";
private JToolBar         jBarraFerramentas  = new JToolBar();
private JButton                jButtonPrimeiro  = new JButton();
private JButton                jButtonAnterior  = new JButton();
private JButton                jButtonProximo = new JButton();
private JButton                jButtonUltimo = new JButton();
private JButton                jButtonSalva = new JButton();
private JButton                jButtonExclui = new JButton();
private JButton                jButtonLimpa = new JButton();
/**
 * Opens the lookup window. It is disabled while that window is open so a second click cannot open
 * another copy, and it is re-enabled on close or export.
 */
private JButton       jButtonLookupTipoInsercao = new JButton();
private JTable           jTableLookupTipoInsercao = null;
private JScrollPane       jScrollLookupTipoInsercao = null;
private Vector          linhasLookupTipoInsercao   = null; private Vector  colunasLookupTipoInsercao  = null;
private DefaultTableModel     TableModelLookupTipoInsercao = null;

private JFrame JFrameLookupTipoInsercao  = null;

 /**
  * Builds a fresh lookup frame on each call and leaves the table empty.
  * MontagridPesquisaLookupTipoInsercao must run afterwards to fill it, as actionPerformed does.
  */
 public void criarTelaLookupTipoInsercao() 
  {	
	JFrameLookupTipoInsercao = new JFrame();
	JPanel telaLookupTipoInsercao = new JPanel();
    telaLookupTipoInsercao.setLayout( null );
    telaLookupTipoInsercao.setVisible( true );
  	// CRIANDO A TABELA
  	linhasLookupTipoInsercao   = new Vector();
  	colunasLookupTipoInsercao  = new Vector();
    colunasLookupTipoInsercao.add( "Tipo" );
    colunasLookupTipoInsercao.add( "Descrição" );
 	  TableModelLookupTipoInsercao = new DefaultTableModel( linhasLookupTipoInsercao, colunasLookupTipoInsercao );
 	  jTableLookupTipoInsercao     = new JTable( TableModelLookupTipoInsercao );
	  jTableLookupTipoInsercao.setVisible( true );
	  jTableLookupTipoInsercao.getTableHeader().setReorderingAllowed( false );
	  jTableLookupTipoInsercao.getTableHeader().setResizingAllowed(   true  );
	  jTableLookupTipoInsercao.getTableHeader().setBackground( Color.LIGHT_GRAY );
	  jTableLookupTipoInsercao.setForeground(Color.black);
	  jTableLookupTipoInsercao.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
	  jTableLookupTipoInsercao.setSelectionBackground(Color.green);
	  jTableLookupTipoInsercao.setGridColor( Color.lightGray );
	  jTableLookupTipoInsercao.setShowHorizontalLines(true);
	  jTableLookupTipoInsercao.setShowVerticalLines(true);
	  jTableLookupTipoInsercao.setEnabled( true );
	  jTableLookupTipoInsercao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
	  // With a row sorter installed, clicking a header reorders rows. getSelectedRow and
	  // getValueAt in the export handler both use view indices, so the exported tipo matches the
	  // row the user sees.
	  jTableLookupTipoInsercao.setAutoCreateRowSorter( true );
	  jTableLookupTipoInsercao.setFont(  new java.awt.Font("Dialog", Font.PLAIN, 11 ) );
	  
	  // Column 0 holds tipo and is rendered with the same TIPOINSERCAO mask name that Formtipo
	  // uses.
	  jTableLookupTipoInsercao.getColumnModel().getColumn( 0 ).setCellRenderer( new CellRender_Texto_Mascara("TIPOINSERCAO") );
	  jTableLookupTipoInsercao.getColumnModel().getColumn( 1 ).setCellRenderer( new CellRender_Texto() );
	  
	  jTableLookupTipoInsercao.getColumnModel().getColumn( 0 ).setPreferredWidth(   80 );
	  jTableLookupTipoInsercao.getColumnModel().getColumn( 1 ).setPreferredWidth(  300 );
	   
	//  CRIANDO O SCRROL    
  	jScrollLookupTipoInsercao = new JScrollPane( jTableLookupTipoInsercao );
  	jScrollLookupTipoInsercao.setVisible(true);
  	jScrollLookupTipoInsercao.setBounds( 20, 20, 400, 260 );
  	jScrollLookupTipoInsercao.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
  	jScrollLookupTipoInsercao.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );

  	telaLookupTipoInsercao.add( jScrollLookupTipoInsercao );

  	// BOTAO
   	     JButton  ButtonExporta = new javax.swing.JButton("Exportar Item"  );
     	    ButtonExporta.setVisible(true);
  	 	  ButtonExporta.setBounds(150,290,140,17);
  	 	  ButtonExporta.setFont(  new java.awt.Font("Dialog", Font.PLAIN, 11 ) );
  	 	  ButtonExporta.setForeground(new Color(26,32,183));
  	 	  ButtonExporta.addActionListener( new java.awt.event.ActionListener()
  	 	  {
  	 			public void actionPerformed(ActionEvent e)
  	 			{  
  	 				int ver_linha = 0;
  	 				ver_linha=jTableLookupTipoInsercao.getSelectedRow(); 
  	 				// With no selection, getSelectedRow returns -1, so the handler shows an error
  	 				// and stops.
  	 				if(ver_linha<0){javax.swing.JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);return;}
  	 				String retorna = "";
  	 				Object obj = null;
  	 				obj=jTableLookupTipoInsercao.getValueAt(jTableLookupTipoInsercao.getSelectedRow(),0);
  	 				retorna = obj.toString().trim();
  	 				// Loads the chosen tipo into the shared buffer, copies it to the form and
  	 				// locks tipo, the same steps used after Enter. Unlike that path, it does not
  	 				// check getRetornoBancoOpec0234.
  	 				Opec0234_2.settipo(retorna);
  	 				Opec0234_2.BuscarOpec0234(1);
  	 				buscar();
  	 				DesativaFormOpec0234();
  	 				// dispose does not fire windowClosing, so the lookup button is re-enabled here
  	 				// directly.
  	 				JFrameLookupTipoInsercao.dispose(); jButtonLookupTipoInsercao.setEnabled(true);
  	 			}
  	 	  });   
  	 	  telaLookupTipoInsercao.add( ButtonExporta );  

  	JFrameLookupTipoInsercao.setSize(450, 350);
  	JFrameLookupTipoInsercao.setTitle("Consulta Tipo de Inserção");
  	// HIDE_ON_CLOSE keeps the frame alive after closing. A later click still builds a new frame
  	// and replaces this field reference.
  	JFrameLookupTipoInsercao.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
  	JFrameLookupTipoInsercao.setResizable( false );
  	JFrameLookupTipoInsercao.add(telaLookupTipoInsercao);
  	JFrameLookupTipoInsercao.setVisible(true);
  	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  	Dimension windowSize = JFrameLookupTipoInsercao.getSize();
  	 // Centres the window. On a 1920x1080 screen the 450x350 window lands at x = 735, y = 365.
  	 int x = (int) (screenSize.getWidth() - windowSize.getWidth()) / 2; 
  	 int y = (int) (screenSize.getHeight() - windowSize.getHeight()) / 2;
  	 JFrameLookupTipoInsercao.setLocation(x,y);
  	
        JFrameLookupTipoInsercao.addWindowListener(
  			    new WindowAdapter() 
  			    {
  			        // The no-argument windowClosed is a helper called from windowClosing, not the
  			        // WindowAdapter callback. Closing from the title bar therefore re-enables the
  			        // lookup button.
  			        public void windowClosing(WindowEvent e)
  			        {  windowClosed(); }
  			        protected void windowClosed() 
  			        {jButtonLookupTipoInsercao.setEnabled(true);}
  			    }
  			);

  }

	/**
	 * Clears the model with setRowCount(0), then adds one row per opec0234 record ordered by tipo,
	 * trimming both columns. A null tipo or descricao throws inside the loop and lands in the
	 * generic catch, which shows Erro 2. SQL failures show Erro 1.
	 */
	public void MontagridPesquisaLookupTipoInsercao()
	{  
	  TableModelLookupTipoInsercao.setRowCount( 0 );
  		
	  // A new connection is taken from Conexao on each call and closed after reading.
	  Connection con = Conexao.obterConexao();
	  String q = "";
	  q=q+" select tipo, descricao "; 
	  q=q+" from opec0234 "; 
	  q=q+" order by tipo ; ";
	  try
	   {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while (rs.next()) 
				{   
						// PERTENCE A TABELA
					    Vector linhagrid1 = new Vector();
					    linhagrid1.addElement( rs.getString( 1 ).trim() );
					    linhagrid1.addElement( rs.getString( 2 ).trim() );
					    TableModelLookupTipoInsercao.addRow( linhagrid1 );          
				}
				TableModelLookupTipoInsercao.fireTableDataChanged();
				st.close();
				con.close();
				rs.close();
    	}
        catch( SQLException e1 ) 
        {   
      	    JOptionPane.showMessageDialog(null,"JOpec0234 - Erro 1 ! \n"+e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch( Exception e2) 
        {
            JOptionPane.showMessageDialog(null,"JOpec0234 - Erro 2 ! \n"+e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        } 
	}

  /**
   * Builds nothing; criarTelaOpec0234 must be called to create and show the screen.
   */
  public JOpec0234()
  {}

  /**
   * Lays out the main frame with absolute bounds (null layout) and wires every control to this
   * listener. It then shows the frame and starts in the cleared, editable state with focus on
   * tipo.
   */
  public void criarTelaOpec0234()
  {
    f.setSize(500, 250);
    f.setTitle("JOpec0234 - Tipo de Inserção");
    f.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
    f.setResizable(false);

	//centralizar na tela
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = f.getSize();
	 // Centres the frame. On a 1920x1080 screen the 500x250 window goes to x = 710, y = 415.
	 int x = (int) (screenSize.getWidth() - windowSize.getWidth()) / 2; 
	 int y = (int) (screenSize.getHeight() - windowSize.getHeight()) / 2;
	 f.setLocation(x,y);
	
       f.addWindowListener(
		    new WindowAdapter() 
		    {
		        // Closing the main screen also disposes the lookup window. The null check covers
		        // the case where the lookup button was never used.
		        public void windowClosing(WindowEvent e)
		        {  windowClosed(); }
		        protected void windowClosed() 
		        {if (JFrameLookupTipoInsercao != null) {JFrameLookupTipoInsercao.dispose();}}
		    }
		);   

    pl.setLayout(null);
    pl.setVisible(true);
    // Icons load from the classpath under /geral/imagem. A missing file makes getResource return
    // null, and constructing the ImageIcon then fails.
    jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
    jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
    jButtonProximo.setIcon( new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png" )));
    jButtonUltimo.setIcon(  new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png"  )));
    jButtonSalva.setIcon(   new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png"  )));
    jButtonExclui.setIcon(  new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png" )));
    jButtonLimpa.setIcon(   new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png" )));
    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
    jButtonSalva.setToolTipText(" Salvar (F2) ");
    jButtonExclui.setToolTipText(" Excluir (F6) ");
    jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
    // All toolbar buttons share actionPerformed, which tells them apart by source.
    jButtonPrimeiro.addActionListener( this );
    jButtonAnterior.addActionListener( this );
    jButtonProximo.addActionListener( this );
    jButtonUltimo.addActionListener( this );
    jButtonSalva.addActionListener( this );
    jButtonExclui.addActionListener( this );
    jButtonLimpa.addActionListener( this );
    jBarraFerramentas.addSeparator();
    jBarraFerramentas.add( jButtonPrimeiro );
    jBarraFerramentas.add( jButtonAnterior );
    jBarraFerramentas.add( jButtonProximo );
    jBarraFerramentas.add( jButtonUltimo );
    jBarraFerramentas.addSeparator();
    jBarraFerramentas.add( jButtonLimpa );
    jBarraFerramentas.addSeparator();
    jBarraFerramentas.add( jButtonSalva );
    jBarraFerramentas.add( jButtonExclui );
    jBarraFerramentas.setFloatable( false );
    jBarraFerramentas.setVisible( true );
    jBarraFerramentas.setBounds(1,1,250,40);
    pl.add( jBarraFerramentas , null );

JLabel lbltipo = new JLabel("Tipo de Inserção");
lbltipo.setBounds(10,60,160,20);  lbltipo.setVisible(true);
lbltipo.setFont(  new java.awt.Font("Dialog", Font.PLAIN, 12 ) );
lbltipo.setForeground(new Color(26,32,183));
pl.add(lbltipo);

Formtipo.setBounds(10,80,70,20);
// The Validacao document replaces the field's default document, so its rules govern what can be
// typed.
Formtipo.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE, 4, 0 ));
Formtipo.addKeyListener( this ); Formtipo.setVisible(true);
Formtipo.addMouseListener( this );
// COMMIT keeps valid edited text as the field's value when focus leaves.
Formtipo.setFocusLostBehavior(JFormattedTextField.COMMIT );
pl.add(Formtipo);
Formtipo.addFocusListener(
 		new FocusAdapter() 
		{
	          @Override
	          public void focusGained(FocusEvent e) 
	          {
	          }
		}
);			
Formtipo.addFocusListener(
 		new FocusAdapter() 
		{
	          @Override
	          public void focusLost(FocusEvent e) 
	          {  
	        	  // Leaving tipo runs the same lookup as Enter. A return of 1 fills the form and
	        	  // locks tipo; any other value leaves the typed text and the form unchanged.
	        	  Opec0234_2.settipo(Formtipo.getText());
      		      Opec0234_2.BuscarOpec0234(1);
      		      int i = Opec0234_2.getRetornoBancoOpec0234();
      		      if (i == 1 )
      		        { buscar(); DesativaFormOpec0234();}
	          }
		}
);

  // Placed right after Formtipo: x 10 plus width 70 gives 80.
  jButtonLookupTipoInsercao.setBounds(80,80,20,20);  jButtonLookupTipoInsercao.setVisible(true);
  jButtonLookupTipoInsercao.setToolTipText("Clique aqui para buscar um registro");
  jButtonLookupTipoInsercao.addActionListener( this );  jButtonLookupTipoInsercao.setEnabled(true);
  jButtonLookupTipoInsercao.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png" )));
  pl.add(jButtonLookupTipoInsercao);

JLabel lbldescricao = new JLabel("Descrição");
lbldescricao.setBounds(150,60,100,20);  lbldescricao.setVisible(true);
lbldescricao.setFont(  new java.awt.Font("Dialog", Font.PLAIN, 12 ) );
lbldescricao.setForeground(new Color(26,32,183));
pl.add(lbldescricao);

Formdescricao.setBounds(150,80,300,20);
Formdescricao.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE, 30, 0 )); 
Formdescricao.setVisible(true);
Formdescricao.addMouseListener( this );
pl.add(Formdescricao);

JLabel lblcaracteristica = new JLabel("Característica");
lblcaracteristica.setBounds(10,100,100,20);  lblcaracteristica.setVisible(true);
lblcaracteristica.setFont(  new java.awt.Font("Dialog", Font.PLAIN, 12 ) );
lblcaracteristica.setForeground(new Color(26,32,183));
pl.add(lblcaracteristica);

// HabilitaFormOpec0234 leaves the combo non-editable, so only listed items can be picked. The
// static helpers switch editing on briefly to set a value.
Formcaracteristica.setBounds(10,120,190,20);  Formcaracteristica.setVisible(true);
Formcaracteristica.addMouseListener( this );
pl.add(Formcaracteristica);

JLabel lblfator = new JLabel("Fator");
lblfator.setBounds(230,100,100,20);  lblfator.setVisible(true);
lblfator.setFont(  new java.awt.Font("Dialog", Font.PLAIN, 12 ) );
lblfator.setForeground(new Color(26,32,183));
pl.add(lblfator);

Formfator.setBounds(230,120,100,20);  Formfator.setVisible(true);
Formfator.addMouseListener( this ); pl.add(Formfator);

// Registered with itemStateChanged, which keeps faturamento in step when the user toggles it.
Checkfaturamento.setSelected(false);
Checkfaturamento.setVisible( true ); 
Checkfaturamento.setBounds( 350, 110, 100, 20 );
Checkfaturamento.setForeground(  new Color(26,32,183) );
Checkfaturamento.setFont( new java.awt.Font("Dialog", Font.PLAIN, 12 ) );
Checkfaturamento.addItemListener( this );
pl.add( Checkfaturamento );

JLabel lblusuario = new JLabel("Usuário");
lblusuario.setBounds(10,140,100,20);  lblusuario.setVisible(true);
lblusuario.setFont(  new java.awt.Font("Dialog", Font.PLAIN, 12 ) );
lblusuario.setForeground(new Color(26,32,183));
pl.add(lblusuario);

// Usuário is never made editable here; only buscar fills it from the buffer.
Formusuario.setBounds(10,160,150,20);
Formusuario.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE, 30, 0 ));
Formusuario.setVisible(true);
Formusuario.addMouseListener( this );
pl.add(Formusuario);


    f.add(pl);
    f.setVisible(true);   
    // Order matters here. LimparImagem empties the buffer and the fields, then
    // HabilitaFormOpec0234 unlocks tipo for a new key.
    LimparImagem(); HabilitaFormOpec0234(); Formtipo.requestFocus();
  }

	/**
	 * Copies the shared buffer into the form. Any fatura other than "S" unchecks the box and sets
	 * faturamento to "N".
	 */
	private void buscar()
	{
	 	  Formdescricao.setText(Opec0234_2.getdescricao());
	 	  Formusuario.setText(Opec0234_2.getusuario());
	 	  Formfator.setValorObject(Opec0234_2.getfator());
	 	  Formtipo.setText(Opec0234_2.gettipo());
	 	      if (Opec0234_2.getfatura().equals("S")){faturamento="S";Checkfaturamento.setSelected(true);}else{faturamento="N";Checkfaturamento.setSelected(false);}
	}

	/**
	 * Resets the buffer with LimpaVariavelOpec0234 and blanks every field. The combo goes back to
	 * "Normal" and faturamento to "N".
	 */
	private void LimparImagem()
	{
		    Opec0234_2.LimpaVariavelOpec0234();

	 	    Formtipo.setText(""); Formdescricao.setText("");Formcaracteristica.setSelectedItem("Normal");
	 	    Formusuario.setText(""); Formfator.setText("");Checkfaturamento.setSelected(false); faturamento="N";
	 	    Formtipo.requestFocus();
	}

/**
 * The reverse of buscar: copies the fields into the buffer. fatura is taken from the checkbox at
 * this moment, not from the stored faturamento. The characteristic combo is not copied here.
 */
private void AtualizarTelaBuffer()
{
    Opec0234_2.setdescricao(Formdescricao.getText());
    Opec0234_2.setusuario(Formusuario.getText());
    Opec0234_2.setfator(Formfator.getValor());
    Opec0234_2.settipo(Formtipo.getText());
    if (Checkfaturamento.isSelected()) { faturamento = "S"; } else {faturamento = "N";}
    Opec0234_2.setfatura(faturamento);
}

     /**
      * Editable state for a new entry. tipo can be typed, while usuario and the combo stay
      * read-only.
      */
     private void HabilitaFormOpec0234()
     {
        Formdescricao.setEditable(true);
 	    Formcaracteristica.setEditable(false);
 	    Formfator.setEditable(true);
 	    Formtipo.setEditable(true);
 	    Formusuario.setEditable(false);
 	    Checkfaturamento.setEnabled(true);
 	    jButtonLookupTipoInsercao.setEnabled(true);
     }

     /**
      * State after a record is loaded. It matches HabilitaFormOpec0234 except that tipo is locked,
      * so the shown record's key cannot change until the form is cleared.
      */
     private void DesativaFormOpec0234()
     {
     	Formdescricao.setEditable(true);
    	Formfator.setEditable(true);
     	Formtipo.setEditable(false);
     	Formusuario.setEditable(false);
     	Checkfaturamento.setEnabled(true);
     	jButtonLookupTipoInsercao.setEnabled(true);
     }

	/**
	 * Shows the combo entry for a stored value by calling TabelaDisplay with index 1 on the
	 * trimmed value. A non-editable JComboBox ignores setSelectedItem for an object outside its
	 * list, so editing is switched on around the call and off again.
	 */
	public static void atualiza_combo_caracteristica(String valor) 
	{
		String pega = Opec0234.TabelaDisplay(valor.trim(), "tipo_insercao", 1);
		Formcaracteristica.setEditable( true );
		Formcaracteristica.setSelectedItem(pega);
		Formcaracteristica.setEditable( false );
	}
	
	/**
	 * Works in the opposite direction to atualiza_combo_caracteristica. It takes the selected
	 * entry, calls TabelaDisplay with index 0 and returns the trimmed result. Both a selected item
	 * and a non-null result are required, since each is trimmed.
	 */
	public static String inserir_banco_caracteristica() 
	{
		String pegar = (String) Formcaracteristica.getSelectedItem();
		pegar = pegar.trim();		
		String pega = null;
		pega = Opec0234.TabelaDisplay(pegar, "tipo_insercao", 0);
		pega = pega.trim();	
		return pega;
	}

   		/**
   		 * Returns 1 as soon as verificatipo returns 1, without calling verificadescricao.
   		 * Otherwise it returns whatever verificadescricao returns. Both checks read the buffer, so
   		 * AtualizarTelaBuffer must run first; callers save only on 0.
   		 */
   		public int ValidarDD()
   		{
   			int retornoValidacao = 0;
   			 
            retornoValidacao = 0;
            retornoValidacao = Opec0234_2.verificatipo(0);
            if (retornoValidacao == 1) {return retornoValidacao;}
            retornoValidacao = 0;
            retornoValidacao = Opec0234_2.verificadescricao(0);
            if (retornoValidacao == 1) {return retornoValidacao;}
   			
	   		return retornoValidacao;	
   			
   		}

   		private void CampointeiroChave() {
}

	   	    public void keyTyped( KeyEvent e )
		    {}

	   	    /**
	   	     * The key codes are the KeyEvent VK values F2 through F9 and
	   	     * Enter. This handler is attached only to the tipo field, so these shortcuts work only
	   	     * while it has focus.
	   	     */
	   	    public void keyPressed( KeyEvent e )
		    {
		      int tecla = e.getKeyCode();
		      // F2 - salvar
		      if (tecla == KeyEvent.VK_F2) {
		    	  // F2 repeats the save-button flow in actionPerformed, so the two must be kept in
		    	  // step when either changes.
		    	  AtualizarTelaBuffer();
		    	  int Keysave = ValidarDD();
		    	  if ( Keysave == 0 )
		    	  {   
		    		  // BuscarOpec0234(0) only decides between insert and update here. A return of
		    		  // 0 leads to the inclusion prompt; any other value leads to the alteration
		    		  // prompt.
		    		  Opec0234_2.BuscarOpec0234(0);
		    		  int i = Opec0234_2.getRetornoBancoOpec0234();
			    	  if ( i == 0 )
			    	   {
			    		     Object[] options = {"Sim","Não"};
			    		     int fecha = 0;
			    	         fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", 
			    	         JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
			    	         // showOptionDialog returns 0 for "Sim" and -1 if the dialog is
			    	         // closed, which writes nothing. The buffer is refreshed from the form
			    	         // again because BuscarOpec0234 has run on the same shared object
			    	         // since the first copy.
			    	         if (fecha == 0) { AtualizarTelaBuffer();Opec0234_2.IncluirOpec0234(1);}
			    	   }
			    	  else
			    	  {
			    		  	 Object[] options = {"Sim","Não"};
			    		     int fecha = 0;
			    	         fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 
			    	         JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
			    	         if (fecha == 0) { AtualizarTelaBuffer(); Opec0234_2.AlterarOpec0234(1);}
			    	  }
		          }	        
		      }
		      // F5 - limpar
		      if (tecla == KeyEvent.VK_F5) { LimparImagem(); HabilitaFormOpec0234(); }
		      // F6 - excluir
		      if (tecla == KeyEvent.VK_F6) { JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); return;}
		      // F7 - registro anterior
		      if (tecla == KeyEvent.VK_F7) { Opec0234_2.settipo(Formtipo.getText()); Opec0234_2.BuscarMenorOpec0234(1); buscar(); DesativaFormOpec0234();}
		      // F8 - próximo registro
		      if (tecla == KeyEvent.VK_F8) { Opec0234_2.settipo(Formtipo.getText()); Opec0234_2.BuscarMaiorOpec0234(1); buscar(); DesativaFormOpec0234();}
		      // F9 - último registro
		      if (tecla == KeyEvent.VK_F9) { Opec0234_2.FimarquivoOpec0234(1);buscar(); DesativaFormOpec0234();}		     		      
		      // F3 - primeiro registro
		      if (tecla == KeyEvent.VK_F3) { Opec0234_2.InicioarquivoOpec0234(1); buscar(); DesativaFormOpec0234();}
		      // Enter - buscar pelo tipo digitado
		      if (tecla == KeyEvent.VK_ENTER)
		       {
   		    	  // Same lookup as leaving the field. Only a return of 1 fills and locks the form.
   		    	  Opec0234_2.settipo(Formtipo.getText());
   		    	  Opec0234_2.BuscarOpec0234(1);
   		          int i = Opec0234_2.getRetornoBancoOpec0234();
   	   		      if (i == 1 ){ buscar(); DesativaFormOpec0234();}
		       }
		    }

   	     /**
   	      * The checks are independent ifs; only the delete branch returns early.
   	      */
   	     public void actionPerformed(ActionEvent e)
   	     {
		      Object o = e.getSource();
		      if (o == jButtonLookupTipoInsercao)
		    	  {   jButtonLookupTipoInsercao.setEnabled(false);
		      		  criarTelaLookupTipoInsercao();
		      		  MontagridPesquisaLookupTipoInsercao();
		    	  }		    	   
		      if (o == jButtonExclui)
		      { JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); return;}
		      if ( o == jButtonSalva ) 
		      {
		    	  AtualizarTelaBuffer();
		    	  int Keysave = ValidarDD();
		    	  if ( Keysave == 0 )
		    	  {   
		    		  // Same insert-or-update decision as F2 in keyPressed: 0 means inclusion,
		    		  // anything else means alteration.
		    		  Opec0234_2.BuscarOpec0234(0);
		    		  int i = Opec0234_2.getRetornoBancoOpec0234();
			    	  if ( i == 0 )
			    	   {
			    		     Object[] options = {"Sim","Não"};
			    		     int fecha = 0;
			    	         fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", 
			    	         JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
			    	         if (fecha == 0) { AtualizarTelaBuffer();Opec0234_2.IncluirOpec0234(1);}
			    	   }
			    	  else
			    	  {
			    		  	 Object[] options = {"Sim","Não"};
			    		     int fecha = 0;
			    	         fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 
			    	         JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
			    	         if (fecha == 0) { AtualizarTelaBuffer(); Opec0234_2.AlterarOpec0234(1);}
			    	  }
		          }
		      }
		      if (o == jButtonLimpa) { LimparImagem(); HabilitaFormOpec0234(); }
		      // Same navigation as F7, F8, F9 and F3 in keyPressed. Previous and next read the
		      // typed tipo; last and first do not.
		      if (o == jButtonAnterior){ Opec0234_2.settipo(Formtipo.getText()); Opec0234_2.BuscarMenorOpec0234(1); buscar(); DesativaFormOpec0234();}
		      if (o == jButtonProximo) { Opec0234_2.settipo(Formtipo.getText()); Opec0234_2.BuscarMaiorOpec0234(1); buscar(); DesativaFormOpec0234();}
		      if (o == jButtonUltimo){ Opec0234_2.FimarquivoOpec0234(1);buscar(); DesativaFormOpec0234();}
		      if (o == jButtonPrimeiro){ Opec0234_2.InicioarquivoOpec0234(1); buscar(); DesativaFormOpec0234();}
		    }

		    public void keyReleased(KeyEvent e)
		    {} 		

		    public void mouseClicked(MouseEvent e) 
			{
			// A right-click opens the Botao_Direito_Mouse menu at the click position. The source
			// is cast to JTextComponent, as the registered text fields are.
			if (e.getButton() == MouseEvent.BUTTON3)
			{JTextComponent vai = (javax.swing.text.JTextComponent) e.getComponent();
			Botao_Direito_Mouse menu = new Botao_Direito_Mouse(vai, e.getComponent(),e.getX(),e.getY());}
			}
			public void mouseEntered(MouseEvent arg0){}
			public void mouseExited(MouseEvent arg0){}
			public void mousePressed(MouseEvent arg0){}
			public void mouseReleased(MouseEvent arg0){}

			/**
			 * Keeps faturamento equal to the checkbox state. The DESELECTED branch repeats the
			 * same assignment, so either change ends with "S" when the box is checked and "N" when
			 * it is not.
			 */
			public void itemStateChanged(ItemEvent e) 
			{
		        Object source = e.getItemSelectable();
		        if (source == Checkfaturamento) 
		        {
		            if (Checkfaturamento.isSelected()) { faturamento="S"; } else { faturamento="N"; }
		         }
		        if (e.getStateChange() == ItemEvent.DESELECTED) {
		             if (source == Checkfaturamento) 
		             {
		                 if (Checkfaturamento.isSelected()) { faturamento="S"; } else { faturamento="N"; }
		             }
		        }
		    }		    		    					    

}
