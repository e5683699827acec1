/*
 * Swing maintenance window for the break rows stored in table opec0111 for one program sigla,
 * which the JOpec0070 screen passes into criarTelaOpec0111. Screen values move into the Opec0111
 * buffer object through AtualizarTelaBuffer or CampointeiroChave, the buffer runs the lookup,
 * navigation, insert, update or delete, and buscar copies the buffer back onto the fields. The
 * flag read through getRetornoBancoOpec0111 is shared state across these steps: 1 after a
 * successful lookup enables delete and makes save an update, and 0 makes save an insert. Function
 * keys and toolbar buttons drive the same paths, and after each write the grid is rebuilt from the
 * database by MontaGridBreak. Closing the window hands the sigla and focus back to JOpec0070.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto_Mascara;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance acts as its own listener: it receives clicks from the seven toolbar buttons, key
 * presses from Formprograma and Formbreak only, and mouse clicks from every text field.
 */
public class JOpec0111  implements ActionListener,
                                          KeyListener,
                                          MouseListener
{

  //  Containers
  Opec0111 Opec0111 = new Opec0111();	 
  /**
   * Static, so every instance shares one program record; ValidarDD reads its qdade_break to cap
   * the break number, and that value is only current after buscarOpec0070 has loaded it.
   */
  static Opec0070 Opec0070 = new Opec0070();
  Validacao validacao = new Validacao();
  
  /**
   * Created with the object; criarTelaOpec0111 configures it once and fechaTelaOpec0111 disposes
   * it.
   */
  private JFrame f = new JFrame();
  private JPanel pl = new JPanel();


/////////////////////////////////////////////////////////////////////////////
//
//  Final  - Tela

  private String programa = "";
  
  /**
   * These three fields are static, so they are shared by all instances and replaced layouts; the
   * remaining fields are per instance.
   */
  static JTextField Formprograma = new JTextField(""); 
  static JTextField FormDesc_programa = new JTextField(""); 
  private JTextField Formbreak = new JTextField(""); 
  private JTextField Formtempo_total = new JTextField(""); 
  private JTextField Formlocal = new JTextField(""); 
  private JTextField Formnet = new JTextField(""); 
  /**
   * Uses the hour mask from Mascara.HORA, and AtualizarTelaBuffer copies its text, mask characters
   * included, into the buffer.
   */
  private JFormattedTextField Formhorario_break = new JFormattedTextField(Mascara.HORA.getMascara()); 
  static JTextField Formusuario = new JTextField("");
  
  /**
   * Grid objects stay null until criarTelaOpec0111 builds them, so MontaGridBreak must not run
   * before the window is created.
   */
  private JTable jTableBreak = null;
  private JScrollPane jScrollBreak = null;
  private Vector linhasBreak = null;
  private Vector colunasBreak = null;
  /**
   * Static and reassigned on every criarTelaOpec0111 call, so it always points at the most
   * recently built grid.
   */
  static DefaultTableModel  TableModelBreak = null;
  
  private JToolBar jBarraFerramentas = new JToolBar();

  private JButton jButtonPrimeiro = new JButton();
  private JButton jButtonAnterior = new JButton();
  private JButton jButtonProximo = new JButton();
  private JButton jButtonUltimo = new JButton();

  private JButton jButtonSalva = new JButton();
  private JButton jButtonExclui = new JButton();
  private JButton jButtonLimpa = new JButton();
  
  
  //=============================================================== fechar tela

  public void fechaTelaOpec0111()
  {
	  
	// Returns control to JOpec0070: its open-window flag is reset to 0, its sigla field gets this
	// screen's program back and receives focus, and only then is the frame disposed.
	if (f != null)
	{
	  JOpec0070.win_aberta_1002 = 0;
	  JOpec0070.Formprograma.setText(programa);
	  JOpec0070.Formsigla.requestFocus();
	  f.dispose();
	}
  }

// ================================================================  cria tela
  
  public void criarTelaOpec0111(String programa_transf)  
  {
	  
	// Kept as the key for every later lookup; CampointeiroChave, buscarOpec0070 and the F7/F8
	// handlers all read this field rather than Formprograma.
	programa = programa_transf;
	  
    f.setSize(650,400);
    f.setTitle("JOpec0111 Manuten\u00e7\u00e3o Break");
    
    // HIDE_ON_CLOSE lets the window listener below decide the close; its windowClosing handler
    // calls fechaTelaOpec0111, which disposes the frame.
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    f.setResizable(false);
    
    Dimension screenSize =
            Toolkit.getDefaultToolkit().getScreenSize();
            Dimension windowSize = f.getSize();
    
            // Centers the window, e.g. a 1366x768 screen and the 650x400 frame give x =
            // (1366-650)/2 = 358 and y = (768-400)/2 = 184.
            int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
            int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
    
            f.setLocation(x, y);        
                
    f.addWindowListener(new WindowAdapter ()
    {
      // Closing always ends in fechaTelaOpec0111, so JOpec0070 is notified however the window is
      // closed.
      public void windowClosing(WindowEvent e)
      {
        windowClosed();
      }
        
      // A plain helper with no parameters, so it does not override
      // WindowAdapter.windowClosed(WindowEvent); it runs only when windowClosing calls it.
      protected void windowClosed()
      {
        fechaTelaOpec0111();
      }
    });		         
	  
    // With a null layout every component is placed only by its setBounds call, so a component
    // added without bounds will not appear.
    pl.setLayout(null);
    pl.setVisible(true);
		      
    // Icons are loaded from the classpath; if a path is absent, getResource returns null and
    // building the ImageIcon fails before the window appears.
    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png"))); 
    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png"))); 
    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png"))); 
    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png"))); 
    
    jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png"))); 
    jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png"))); 
    jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png"))); 

	    
    // The keys named in these tips are handled in keyPressed, which only receives events while
    // Formprograma or Formbreak has focus.
    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");

    jButtonSalva.setToolTipText(" Salvar (F2) ");
    jButtonExclui.setToolTipText(" Excluir (F6) ");
    jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
    
    // All seven buttons share actionPerformed, which tells them apart by comparing the event
    // source.
    jButtonPrimeiro.addActionListener(this);
    jButtonAnterior.addActionListener(this);
    jButtonProximo.addActionListener(this);
    jButtonUltimo.addActionListener(this);

    jButtonSalva.addActionListener(this);
    jButtonExclui.addActionListener(this);
    jButtonLimpa.addActionListener(this);
    
    jBarraFerramentas.addSeparator();
    
    jBarraFerramentas.add (jButtonPrimeiro);
    jBarraFerramentas.add (jButtonAnterior);
    jBarraFerramentas.add (jButtonProximo);
    jBarraFerramentas.add (jButtonUltimo);
    
    jBarraFerramentas.addSeparator();
    
    jBarraFerramentas.add (jButtonLimpa);
    
    jBarraFerramentas.addSeparator();
    
    jBarraFerramentas.add (jButtonSalva);
    jBarraFerramentas.add (jButtonExclui);
    
    jBarraFerramentas.setFloatable(false);
    jBarraFerramentas.setVisible(true);
    jBarraFerramentas.setBounds (1, 1, 250, 40);
    pl.add (jBarraFerramentas, null);
    
    JLabel lblprograma = new JLabel("Sigla");
    lblprograma.setBounds(20,50,100,20);
    lblprograma.setVisible(true);
    lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblprograma.setForeground(new Color (26, 32, 183 ));
    pl.add(lblprograma);
    // Sigla field is filled from the passed program and kept read-only by HabilitaFormOpec0111.
    Formprograma.setBounds(20,70,70,20);
    Formprograma.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
    Formprograma.addKeyListener(this);
    Formprograma.setVisible(true);
    Formprograma.addMouseListener(this);
    pl.add(Formprograma);
    
    JLabel lblDesc_programa = new JLabel("Programa");
    lblDesc_programa.setBounds(110,50,100,20);
    lblDesc_programa.setVisible(true);
    lblDesc_programa.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblDesc_programa.setForeground(new Color (26, 32, 183 ));
    pl.add(lblDesc_programa);
    FormDesc_programa.setBounds(110,70,400,20);
    FormDesc_programa.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
    FormDesc_programa.setVisible(true);
    FormDesc_programa.addMouseListener(this);
    pl.add(FormDesc_programa);
    
    JLabel lblbreak = new JLabel("Break");
    lblbreak.setBounds(20,100,80,20);
    lblbreak.setVisible(true);
    lblbreak.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblbreak.setForeground(new Color (26, 32, 183 ));
    pl.add(lblbreak);
    Formbreak.setBounds(20,120,80,20);
    // Break number is the record key within the program; it takes key presses so Enter and the
    // function keys work, and it triggers a lookup when it loses focus.
    Formbreak.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 2 , 1 ));
    Formbreak.setHorizontalAlignment(JTextField.RIGHT);    
    Formbreak.addKeyListener(this);    
    Formbreak.setVisible(true);
    Formbreak.addMouseListener(this);
    Formbreak.addFocusListener (new java.awt.event.FocusAdapter()
    {
      // Empty handler; nothing happens when the field gains focus.
      public void focusGained (FocusEvent e)
      {        
      }
    });
    Formbreak.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusLost (FocusEvent e)
      {
    	// When the break field loses focus with text, the key is built from program plus break,
    	// the buffer looks it up, and on a hit (flag 1) the record is shown and the key locked;
    	// empty text skips the lookup and leaves the flag as it was.
    	String Formnulo = Formbreak.getText();
        if (Formnulo.length() == 0 )
        {
        	
        }
        else
        {
		    CampointeiroChave();
		    Opec0111.BuscarOpec0111();
		    int i = Opec0111.getRetornoBancoOpec0111();
		    if (i == 1)
		    {
		      buscar();
              DesativaFormOpec0111();  
		    }
        }
      }
    });        
    pl.add(Formbreak);
    
    JLabel lbltempo_total = new JLabel("Tempo Total");
    lbltempo_total.setBounds(130,100,80,20);
    lbltempo_total.setVisible(true);
    lbltempo_total.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbltempo_total.setForeground(new Color (26, 32, 183 ));
    pl.add(lbltempo_total);
    Formtempo_total.setBounds(130,120,80,20);
    Formtempo_total.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 4 , 1));
    Formtempo_total.setHorizontalAlignment(JTextField.RIGHT);
    Formtempo_total.setVisible(true);
    Formtempo_total.addMouseListener(this);
    // Both focus handlers on the total field are empty; recalculation happens only when the local
    // or net field loses focus.
    Formtempo_total.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusGained (FocusEvent e)
      {        
      }
    });
    Formtempo_total.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusLost (FocusEvent e)
      {
    	              
      }
    });        
    pl.add(Formtempo_total);
    
    JLabel lbllocal = new JLabel("Local");
    lbllocal.setBounds(230,100,100,20);
    lbllocal.setVisible(true);
    lbllocal.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllocal.setForeground(new Color (26, 32, 183 ));
    pl.add(lbllocal);
    Formlocal.setBounds(230,120,80,20);
    Formlocal.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 4 , 1));
    Formlocal.setHorizontalAlignment(JTextField.RIGHT);
    Formlocal.setVisible(true);
    Formlocal.addMouseListener(this);
    Formlocal.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusGained (FocusEvent e)
      {        
      }
    });
    Formlocal.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusLost (FocusEvent e)
      {
    	// An empty local time becomes "0", then ValorNet derives net as total minus local, which
    	// needs the total field to hold a number.
    	String Formnulo = Formlocal.getText();
        if (Formnulo.length() == 0 )
        {
        	Formlocal.setText("0");
        }
        ValorNet();
      }
    });        
    pl.add(Formlocal);
    
    JLabel lblnet = new JLabel("Net");
    lblnet.setBounds(350,100,100,20);
    lblnet.setVisible(true);
    lblnet.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblnet.setForeground(new Color (26, 32, 183 ));
    pl.add(lblnet);
    Formnet.setBounds(350,120,80,20);
    Formnet.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 4 , 1));
    Formnet.setHorizontalAlignment(JTextField.RIGHT);
    Formnet.setVisible(true);
    Formnet.addMouseListener(this);
    Formnet.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusGained (FocusEvent e)
      {        
      }
    });
    Formnet.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusLost (FocusEvent e)
      {
    	// An empty net becomes "0", then the sum check runs; it only warns, so the typed values
    	// stay on screen until ValidarDD rejects them on save.
    	String Formnulo = Formnet.getText();
        if (Formnulo.length() == 0 )        	
        {
        	Formnet.setText("0");
        }
        ValidaSomatoriaBreak();
      }
    });        
    pl.add(Formnet);
    
    JLabel lblhorario_break = new JLabel("Horário Break");
    lblhorario_break.setBounds(440,100,100,20);
    lblhorario_break.setVisible(true);
    lblhorario_break.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhorario_break.setForeground(new Color (26, 32, 183 ));
    pl.add(lblhorario_break);
    Formhorario_break.setBounds(440,120,70,20);
    Formhorario_break.setVisible(true);
    Formhorario_break.addMouseListener(this);
    // Empty focus handlers; the hour is not checked until ValidarDD asks the buffer to verify it
    // on save.
    Formhorario_break.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusGained (FocusEvent e)
      {                    
      }
    });
    Formhorario_break.addFocusListener (new java.awt.event.FocusAdapter()
    {
      public void focusLost (FocusEvent e)
      {                                
      }
    });        
    pl.add(Formhorario_break);
    
    JLabel lblusuario = new JLabel("Usuário");
    lblusuario.setBounds(20,320,100,20);
    lblusuario.setVisible(true);
    lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblusuario.setForeground(new Color (26, 32, 183 ));
    pl.add(lblusuario);
    // User name is set from Validacao.getUsuario in buscarOpec0070 and kept read-only.
    Formusuario.setBounds(100,320,250,20);
    Formusuario.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
    Formusuario.setVisible(true);
    Formusuario.addMouseListener(this);
    pl.add(Formusuario);    
    
    //  Tela para GRID  - Imagem
    
    linhasBreak = new Vector();  //dados vindos Query
    
    // Five headers in the same order as the five columns selected in MontaGridBreak.
    colunasBreak = new Vector();
    
    colunasBreak.add("Break");
    colunasBreak.add("Total");
    colunasBreak.add("Local");
    colunasBreak.add("Net");
    colunasBreak.add("Horário Break");
    
    // Rows are held in linhasBreak through the model; MontaGridBreak empties and refills it.
    TableModelBreak =  new DefaultTableModel(linhasBreak, colunasBreak);
    
    jTableBreak = new JTable(TableModelBreak);
    
    jTableBreak.setVisible(true);
    jTableBreak.getTableHeader().setReorderingAllowed(false);
    jTableBreak.getTableHeader().setResizingAllowed(true);
    jTableBreak.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTableBreak.setForeground(Color.black);
    jTableBreak.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableBreak.setSelectionBackground(Color.green);
    jTableBreak.setGridColor(Color.lightGray);
    jTableBreak.setShowHorizontalLines(true);
    jTableBreak.setShowVerticalLines(true);
    jTableBreak.setEnabled(true);
    jTableBreak.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Header clicks sort only the view; the model keeps the query order.
    jTableBreak.setAutoCreateRowSorter(true);
    jTableBreak.setFont( new Font("Dialog", Font.PLAIN, 11 ) );
    
    
    
    // Preferred widths total 115*4 + 120 = 580 pixels inside the 600-pixel scroll pane; with
    // AUTO_RESIZE_OFF they are kept, and wider content scrolls horizontally.
    jTableBreak.getColumnModel().getColumn(0).setPreferredWidth(115);
    jTableBreak.getColumnModel().getColumn(1).setPreferredWidth(115);
    jTableBreak.getColumnModel().getColumn(2).setPreferredWidth(115);
    
   
    jTableBreak.getColumnModel().getColumn(3).setPreferredWidth(115);
    jTableBreak.getColumnModel().getColumn(4).setPreferredWidth(120);
    
   
    
//  Agora poderá utilizar as classes extendidas de CellRender, ou seja, as personalizadas.
    
    jTableBreak.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
    // The four integer columns use the numeric renderer, and column 4 shows the hour text through
    // the HORA mask renderer.
    jTableBreak.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
    jTableBreak.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
    jTableBreak.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
    jTableBreak.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto_Mascara("HORA"));
    
    jScrollBreak = new JScrollPane( jTableBreak );
    jScrollBreak.setVisible(true);
    jScrollBreak.setBounds(20, 150, 600, 150);
    jScrollBreak.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollBreak.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    
    pl.add(jScrollBreak);
    
    f.add(pl);
    // Made visible before the first load: the form is cleared, the break field made editable, then
    // the program description and grid are read, and focus goes to the break field.
    f.setVisible(true);
    
    LimparImagem();
	HabilitaFormOpec0111();
	
	buscarOpec0070();
	
	Formbreak.requestFocus();
    
  }
  
// =============================================================== buffer - tela    

  private void buscar()  
  {
    String str = "";
    
    // Buffer to screen; integers go through Integer.toString, so a zero shows as "0", and the
    // program description field is left as it was.
    Formprograma.setText(Opec0111.getprograma());
    str=Integer.toString(Opec0111.getbreak111());
    Formbreak.setText(str);
    str=Integer.toString(Opec0111.gettempo_total());
    Formtempo_total.setText(str);
    str=Integer.toString(Opec0111.gettempo_local());
    Formlocal.setText(str);
    str=Integer.toString(Opec0111.getnet());
    Formnet.setText(str);
    Formhorario_break.setText(Opec0111.gethorario_break());
    Formusuario.setText(Opec0111.getusuario());
    
  }
  
  //======================================
  
  private void buscarOpec0070()
  {
	    
	    // Loads the program record into the shared Opec0070 by sigla, shows its description,
	    // rebuilds the grid and fills the user; every insert, update and delete calls it to
	    // refresh the grid.
	    Formprograma.setText(programa);
	    Opec0070.setsigla(programa);
        Opec0070.BuscarOpec0070(1);
	    FormDesc_programa.setText(Opec0070.getprograma());
	    MontaGridBreak(programa);
	    
	    Formusuario.setText(Validacao.getUsuario());
  }
  
// =============================================================== Limpar Imagem  
  
  private void LimparImagem ()  
  {
	// Resets the buffer and the five editable fields, while the program, description, user and
	// grid keep their contents; field editability is left as it was.
	Opec0111.LimpaVariavelOpec0111();  
	
	Formbreak.setText("");
	Formtempo_total.setText("");
	Formlocal.setText("");
	Formnet.setText("");
    Formhorario_break.setText("");
    
    Formbreak.requestFocus();
    
  }

// ================================================================  
  
  private void AtualizarTelaBuffer()  
  {
	String Formnulo = "";
	
    // Screen to buffer before validation and save; each empty numeric field is stored as 0, e.g.
    // an empty local time becomes tempo_local 0.
    Opec0111.setprograma(Formprograma.getText());
    Formnulo = Formbreak.getText();
    if (Formnulo.length() == 0 )
    {
        Opec0111.setbreak111(0);
    }
    else
    {
    	int i = Integer.parseInt(Formbreak.getText());
        Opec0111.setbreak111(i);
    }
    Formnulo = Formtempo_total.getText();
    if (Formnulo.length() == 0 ) 
    {
    	Opec0111.settempo_total(0);
    }
    else
    {
    	int i = Integer.parseInt(Formtempo_total.getText());
        Opec0111.settempo_total(i);
    }
    Formnulo = Formlocal.getText();
    if (Formnulo.length() == 0 )
    {
    	Opec0111.settempo_local(0);
    }
    else
    {
    	int i = Integer.parseInt(Formlocal.getText());
        Opec0111.settempo_local(i);
    }
    Formnulo = Formnet.getText();
    if (Formnulo.length() == 0 ) 
    {
    	Opec0111.setnet(0);
    }
    else
    {
    	int i = Integer.parseInt(Formnet.getText());
    	Opec0111.setnet(i);
    }
    Opec0111.sethorario_break(Formhorario_break.getText());
    Opec0111.setusuario(Formusuario.getText());
  }    
    
//=====================================    
    private void HabilitaFormOpec0111() 
    {
    	
    	// Sets up entry of a new key: only the break number and the time fields can be edited,
    	// while program, description and user stay locked.
    	Formprograma.setEditable(false);
    	FormDesc_programa.setEditable(false);
    	Formbreak.setEditable(true);
        Formtempo_total.setEditable(true);
        Formlocal.setEditable(true);
        Formnet.setEditable(true);
        Formhorario_break.setEditable(true);    
        Formusuario.setEditable(false);
    }
    
 //=====================================
    private void DesativaFormOpec0111() 
    {
        // Used after a record is loaded: the break key is locked so a save updates that row, while
        // the time fields stay editable; only HabilitaFormOpec0111 unlocks the key again.
        Formbreak.setEditable(false);
        Formtempo_total.setEditable(true);
        Formlocal.setEditable(true);
        Formnet.setEditable(true);
        Formhorario_break.setEditable(true);    
    }
    
  //=====================================      
    private void ValidaSomatoriaBreak()  
    {
      int Tempo_Total = 0;
      int Tempo_Local = 0;
      int Tempo_Net = 0;
      
      // Fields are parsed as typed with no empty check; the net field caller has already replaced
      // an empty net with "0".
      Tempo_Total = Integer.parseInt(Formtempo_total.getText());
      Tempo_Local = Integer.parseInt(Formlocal.getText());
      Tempo_Net = Integer.parseInt(Formnet.getText());

      if (Tempo_Total != (Tempo_Net + Tempo_Local))		
      {
        JOptionPane.showMessageDialog 
        (
         null,
        "Tempo Net   ou   Tempo Local  Irregular ",
        "Digitação Irregular",
         JOptionPane.ERROR_MESSAGE
        );
      }
    }
    
    //=====================================
    private void ValorNet()  
    {
      int Tempo_Total = 0;
      int Tempo_Local = 0;
      int Tempo_Net = 0;
      
      Tempo_Total = Integer.parseInt(Formtempo_total.getText());
      Tempo_Local = Integer.parseInt(Formlocal.getText());
      
      // E.g. total 120 and local 30 give net 120 - 30 = 90, which overwrites whatever net held.
      Tempo_Net = Tempo_Total - Tempo_Local;      
      
      String str = Integer.toString(Tempo_Net);
      Formnet.setText(str);

    }      
    
// =============================================================== Validar DD     
  
  public int ValidarDD ()  
  {
	 // Returns 0 when every check passes and 1 at the first failure; the program and hour checks
	 // are delegated to the buffer, and the remaining checks show their own error dialog.
	 int retornoValidacao  = 0;  
	
	 retornoValidacao = 0;
	 retornoValidacao = Opec0111.verificaprograma(0);	 
	 if (retornoValidacao == 1 )
	 {
		return retornoValidacao; 
	 }
	 
	 retornoValidacao = 0;
	 retornoValidacao = Opec0111.verificahorario_break(0);	 
	 if (retornoValidacao == 1 )
	 {
		return retornoValidacao; 
	 }
	 
	 //    Valida do Tempo Total = Tempo Local + Tempo Net
	 
	 int Tempo_Total = 0;
	 int Tempo_Local = 0;
	 int Tempo_Net = 0;
	 
	 // Unlike the focus handlers, an empty field counts as 0 here.
	 Tempo_Total = Formtempo_total.getText().length() == 0 ? 0 : Integer.parseInt(Formtempo_total.getText());
	 Tempo_Local = Formlocal.getText().length() == 0 ? 0 : Integer.parseInt(Formlocal.getText());
	 Tempo_Net = Formnet.getText().length() == 0 ? 0 : Integer.parseInt(Formnet.getText());

	 // E.g. total 120, local 30 and net 80 give 110, which differs from 120, so the save is
	 // refused.
	 if (Tempo_Total != (Tempo_Net + Tempo_Local))		
	 {
	   JOptionPane.showMessageDialog 
	   (
	     null,
	    "Tempo Net   ou   Tempo Local  Irregular ",
	    "Digitação Irregular",
	     JOptionPane.ERROR_MESSAGE
	   );
	   return 1;
	 }
	 
	 // Validação do Tempo diferente de Zero para Diferente de Break 0
	 
	 int qual_break = Integer.parseInt(Formbreak.getText());
	 
	 // Only break 0 may have a zero total, e.g. break 2 with total 0 is refused.
	 if (qual_break != 0 && Tempo_Total == 0) 
	 {
		JOptionPane.showMessageDialog (
        null,
        "Tempo Break tem que ser diferente de Zero ",
        "Digitação Irregular",
        JOptionPane.ERROR_MESSAGE
             ); 
	  return 1;
	 }
	 
	 // Caps the break number at the program's break count, e.g. with 3 breaks a break of 4 is
	 // refused while 0 to 3 pass.
	 int quantidadeBreak = Opec0070.getqdade_break();
	 
	 if (qual_break > quantidadeBreak)
	 {
		JOptionPane.showMessageDialog (
				null,
				"Número Break Superior a Quantidade de Break",
				"Digitação Irregular",
				JOptionPane.ERROR_MESSAGE
				); 
				  return 1;  
	 }
	 
	 // Always 0 here, because the last assignment came from the hour check, which returned early
	 // on 1.
	 return retornoValidacao; 
  }

//============================================== Validar e Mudar Campo Teclado Numerico 
    
  private void CampointeiroChave ()  
  { 
  	
    // Builds the lookup key in the buffer from the stored program and the break field, with an
    // empty break becoming 0; callers run it before each lookup or navigation that reads the typed
    // break.
    Opec0111.setprograma(programa);
  
  	String Formnulo = "";    
        
    Formnulo =Formbreak.getText();
    if (Formnulo.length() == 0 )
    {
        Opec0111.setbreak111(0);
    }
    else
    {
    	int i = Integer.parseInt(Formbreak.getText());
        Opec0111.setbreak111(i);
    }

  }  

//=============================================================================================
//
// Montar Grid
//
//=============================================================================================    
    
    public void MontaGridBreak (String Programa_procura)
    {    	   	
      // Limpar JTable
    	             
      TableModelBreak.setRowCount(0);
      
      // Clears the rows, then reads every break of the program below 8888 in break order; each row
      // holds four integers and the trimmed hour text.
      Connection con = Conexao.obterConexao();
      
      String q = "";
      
      q=q+" select break111, tempo_total, tempo_local, net, horario_break "; 
      q=q+" from opec0111 "; 
      q=q+" where opec0111.programa = ? ";   
      q=q+" and  break111 < 8888  ";
      q=q+" order by programa, break111 ; "; 
              
      try
      {
     	 
	     // The sigla is bound as a parameter, so its text is never spliced into the SQL.
	     PreparedStatement st = con.prepareStatement(q);
	     st.setString(1, Programa_procura);
	     ResultSet rs = st.executeQuery();
	    	 
	     while (rs.next()) 
	     {
	       Vector linhagrid1 = new Vector();
	            
	       linhagrid1.addElement(rs.getInt(1));
	       linhagrid1.addElement(rs.getInt(2));
	       linhagrid1.addElement(rs.getInt(3));
	       linhagrid1.addElement(rs.getInt(4));
	       // A SQL NULL hour comes back as null and trim throws, which the generic catch below
	       // reports in a dialog.
	       linhagrid1.addElement(rs.getString(5).trim());
                
	       TableModelBreak.addRow(linhagrid1);
	    } 
	    // addRow already notifies the table for each row; this call repaints the whole grid once
	    // more.
	    TableModelBreak.fireTableDataChanged();
	    
	    st.close();
	    con.close();
	    rs.close();
    
      } 
      catch (SQLException e7)
      {        
    	// Database errors are shown in a dialog and the grid keeps whatever rows were added before
    	// the failure.
    	JOptionPane.showMessageDialog (null, "JOpec0070 - Erro 7 ! \n" +e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      
      } 
      catch (Exception e8)
      {        
    	JOptionPane.showMessageDialog (null, "JOpec0070 - Erro 8 ! \n" +e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     
      }           
    	    	
    }
    
// =================================================================================
// Teclado
// =================================================================================   
    
  public void keyTyped(KeyEvent e)
  {   
  }
  
  /**
   * Each key is tested in its own if, so only the matching block runs for one key press.
   */
  public void keyPressed(KeyEvent e) 
  {
    int tecla = e.getKeyCode();
    
//    Funcao  
    
    if (tecla == KeyEvent.VK_F2) 
    {
      AtualizarTelaBuffer();
      // F2 saves: validation must return 0, then the flag picks insert (0) or update (1), each
      // after a confirmation.
      int Keysave = ValidarDD();
      if (Keysave == 0)
      {
        int i = Opec0111.getRetornoBancoOpec0111();
        if (i == 0)
        {
          // The option dialog returns the index of the chosen option, so 0 means "Sim"; "Não" or
          // closing the dialog leaves the data unchanged.
          Object[] options = {"Sim","Não"};		
          int fecha = 0;
    	  fecha = JOptionPane.showOptionDialog
          (null, "Confirma Inclusão ?", 
           "Operador",JOptionPane.YES_NO_OPTION,  
           JOptionPane.QUESTION_MESSAGE,
           null,options,options[0]);

          if (fecha == 0) 
          {
        	// The buffer is reloaded from the fields before the write, so it matches what was on
        	// screen when the user confirmed.
        	AtualizarTelaBuffer();
            Opec0111.IncluirOpec0111();
        	// After a write the grid is rebuilt and the form cleared; after an update the break
        	// field stays locked until F5 or the clear button.
        	buscarOpec0070();
            LimparImagem();
          }                                       			
        }
        else
        {
          Object[] options = {"Sim","Não"};		
          int fecha = 0;
    	  fecha = JOptionPane.showOptionDialog
          (null, "Confirma Alteração ?", 
           "Operador",JOptionPane.YES_NO_OPTION,  
           JOptionPane.QUESTION_MESSAGE,
           null,options,options[0]);

          if (fecha == 0) 
          {
        	AtualizarTelaBuffer();
            Opec0111.AlterarOpec0111();  
        	buscarOpec0070();
            LimparImagem();
          }                                       			
        }
      }
    }    
    if (tecla == KeyEvent.VK_F5) 
    {    	
       LimparImagem();
	   HabilitaFormOpec0111();
    }               
    if (tecla == KeyEvent.VK_F6) 
    {    	
      // F6 deletes only a record that a lookup found (flag 1); break 0 is refused before any
      // confirmation is shown.
      int i = Opec0111.getRetornoBancoOpec0111();
      if (i == 1)
      {
    	int qual_break = Opec0111.getbreak111();  
        if (qual_break == 0) 
        {
          JOptionPane.showMessageDialog (
          null,
          "Break Zero não pode ser excluido ",
         "Digitação Irregular",
          JOptionPane.ERROR_MESSAGE
          );
          return;
        }    
    	Object[] options = {"Sim","Não"};		
    	int fecha = 0;
    	fecha = JOptionPane.showOptionDialog
        (null, "Confirma Exclusão Break ?", 
         "Operador",JOptionPane.YES_NO_OPTION,  
         JOptionPane.QUESTION_MESSAGE,
         null,options,options[0]);
     
        if (fecha == 0) 
        {
          Opec0111.deleteOpec0111();
		  buscarOpec0070();
          LimparImagem();
        }              				
      }	  
      
    }    
    if (tecla == KeyEvent.VK_F7) 
    {    	
      // F7 sets only the program, so the previous record is sought from the break the buffer
      // already holds rather than the one typed.
      Opec0111.setprograma(programa);
      Opec0111.BuscarMenorOpec0111();
      buscar();
      DesativaFormOpec0111();
    }    
    if (tecla == KeyEvent.VK_F8) 
    {    	
      // F8 does the same for the next record.
      Opec0111.setprograma(programa);
      Opec0111.BuscarMaiorOpec0111();
      buscar();
      DesativaFormOpec0111();   	
    }
    if (tecla == KeyEvent.VK_F9) 
    {    	
      // F9 moves to the last record and F3 to the first; both take the key from the typed break.
      CampointeiroChave();
      Opec0111.FimarquivoOpec0111();
      buscar();
      DesativaFormOpec0111();   	
    }        
    if (tecla == KeyEvent.VK_F3) 
    {    	
      CampointeiroChave();
      Opec0111.InicioarquivoOpec0111();
      buscar();
      DesativaFormOpec0111();   	
    }
//  ENTER
        
    if (tecla == KeyEvent.VK_ENTER) 
    {    	
      // Enter runs the same lookup as leaving the break field, showing and locking the record on a
      // hit.
      CampointeiroChave();
      Opec0111.BuscarOpec0111();
      int i = Opec0111.getRetornoBancoOpec0111();
      if (i == 1)
      {
        buscar();
        DesativaFormOpec0111();  
      }  	
    } 
  }
  
//=================================  
  
  public void actionPerformed(ActionEvent e)
  {
    // Each button is tested in its own if, by comparing the event source with the button object.
    Object o = e.getSource();
    
// =================================   
    
	if (o == jButtonExclui)             
    {
		// Same delete path as F6, with break 0 protected and a confirmation required.
		int i = Opec0111.getRetornoBancoOpec0111();
	    if (i == 1)
	    {
		  int qual_break = Opec0111.getbreak111();  
		  if (qual_break == 0) 
		  {
			  JOptionPane.showMessageDialog (
			  null,
			  "Break Zero não pode ser excluido ",
		     "Digitação Irregular",
			  JOptionPane.ERROR_MESSAGE
			  );
			  return;
		  }    
		  Object[] options = {"Sim","Não"};		
		  int fecha = 0;
		  fecha = JOptionPane.showOptionDialog
	      (null, "Confirma Exclusão Break ?", 
          "Operador",JOptionPane.YES_NO_OPTION,  
          JOptionPane.QUESTION_MESSAGE,
          null,options,options[0]);
		 
		  if (fecha == 0) 
		  {
		    Opec0111.deleteOpec0111();
		    buscarOpec0070();
		    LimparImagem();
		  }              				
	    }	  
    }   
	
// =================================    

	if (o == jButtonSalva) 
	{
	  // Same save path as F2: validate, then insert or update according to the flag.
	  AtualizarTelaBuffer();
	  int Keysave = ValidarDD();
	  if (Keysave == 0)
	  {
	    int i = Opec0111.getRetornoBancoOpec0111();
	    if (i == 0)
	    {
	      Object[] options = {"Sim","Não"};		
	      int fecha = 0;
		  fecha = JOptionPane.showOptionDialog
	      (null, "Confirma Inclusão ?", 
	       "Operador",JOptionPane.YES_NO_OPTION,  
	       JOptionPane.QUESTION_MESSAGE,
	       null,options,options[0]);
		
	      if (fecha == 0) 
	      {
	        AtualizarTelaBuffer();
	        Opec0111.IncluirOpec0111();
	    	buscarOpec0070();
	        LimparImagem();
		  }                                       			
	    }
	    else
	    {
		  Object[] options = {"Sim","Não"};		
		  int fecha = 0;
		  fecha = JOptionPane.showOptionDialog
		  (null, "Confirma Alteração ?", 
		   "Operador",JOptionPane.YES_NO_OPTION,  
		   JOptionPane.QUESTION_MESSAGE,
		   null,options,options[0]);
				
		  if (fecha == 0) 
		  {
		    AtualizarTelaBuffer();
		    Opec0111.AlterarOpec0111();  
		    buscarOpec0070();
		    LimparImagem();
		  }                                       			
		}
	  }
	} 
	
// =================================     
	
	if (o == jButtonLimpa)            
	{
	  // Same as F5: clear the form and unlock the break key for a new entry.
	  LimparImagem();
   	  HabilitaFormOpec0111();
	} 
    
// =================================      
	    
	if (o == jButtonAnterior)            
	{
	  // Unlike F7, the previous-record lookup here starts from the typed break through
	  // CampointeiroChave.
	  CampointeiroChave();
	  Opec0111.BuscarMenorOpec0111();
      buscar();
      DesativaFormOpec0111();
	} 
	
// =================================     
    
	if (o == jButtonProximo)            
	{
	  // Sets the program, then builds the key from the typed break before asking for the next
	  // record.
	  Opec0111.setprograma(programa);
      CampointeiroChave();
      Opec0111.BuscarMaiorOpec0111();
      buscar();
      DesativaFormOpec0111();
	}
	
// =================================     
	
	if (o == jButtonUltimo)            
	{
	  // Last record, keyed from the typed break.
	  CampointeiroChave();
      Opec0111.FimarquivoOpec0111();
      buscar();
      DesativaFormOpec0111();
	}
	
// =================================    
	
	if (o == jButtonPrimeiro)            
	{
	  // First record, keyed from the typed break.
	  CampointeiroChave();
      Opec0111.InicioarquivoOpec0111();
      buscar();
      DesativaFormOpec0111();
	}
	
// =================================   
	
  }
  
// =================================  
  
  public void keyReleased(KeyEvent e)
  {   
  }
  
  public void mouseClicked(MouseEvent e) 
  {
    
    // A right-click opens the Botao_Direito_Mouse menu at the click point; the cast holds because
    // only text fields register this mouse listener.
    if (e.getButton() == MouseEvent.BUTTON3) 
    {
      JTextComponent vai = (JTextComponent) e.getComponent();
      new Botao_Direito_Mouse (vai, e.getComponent(),e.getX(), e.getY());
    }
  }
  
// =================================    
  
  public void mouseEntered(MouseEvent e)  
  {
  }
  
// =================================  
  
  public void mouseExited(MouseEvent e) 
  {
  }
  
// =================================    
  
  public void mousePressed(MouseEvent e)   
  {
  }
  
// =================================    
  
  public void mouseReleased(MouseEvent e)   
  {
  }
  
// =================================
  
}
