/*
 * Swing screen that picks an Opec0071 record by its cod_rede and then, for a chosen month and
 * year, runs a chain of database routines that fill opec0270, opec0271, Opec0075 and Opec0077. A
 * record can be chosen in three ways: by typing a code and pressing Enter or leaving the field, by
 * the toolbar and F-key navigation, or from a lookup window that lists opec0071. Each of these
 * paths ends in buscar, which copies the Opec0071 object's values into the form. The
 * 'Disponibilidade Mensal' button then walks every day of the month, calls the database functions
 * and runs the large multi-statement inserts. Every database method opens its own connection
 * through Conexao and reports SQL and other exceptions from its query in a dialog.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Opec0075;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Acts as its own ActionListener, KeyListener and MouseListener. actionPerformed, keyPressed and
 * mouseClicked tell events apart by comparing the event source or the key code. A new button or
 * shortcut therefore needs both a listener registration in criarTelaOpec8888 and a branch in the
 * matching handler.
 */
public class JOpec8888 implements ActionListener , KeyListener , MouseListener{

	/**
	 * The field has the same name as its class. In expressions such as Opec0071.BuscarOpec0071()
	 * Java resolves the name to this field, not to the type. Every call in this class therefore
	 * goes to this one instance and sees whatever state the earlier calls left in it.
	 */
	Opec0071  Opec0071 = new Opec0071();
	/**
	 * Named after its class in the same way as the field above.
	 */
	Opec0075  Opec0075 = new Opec0075();
	/**
	 * Main window, sized, centred and shown by criarTelaOpec8888. Its close listener also disposes
	 * the lookup window.
	 */
	private JFrame f = new JFrame();
	/**
	 * Null-layout panel that holds every control of the main window, so each control added to it
	 * needs explicit bounds.
	 */
	private JPanel pl = new JPanel();
	private JTextField Formemissora = new JTextField(""); 
	/**
	 * Unlike the other fields this one is static. Every JOpec8888 instance and the lookup window's
	 * export listener read and write this single text field, so two screens open at the same time
	 * would share it.
	 */
	static JTextField Formcod_rede = new JTextField("");
	private JTextField Formano = new JTextField("");
	/**
	 * Its items come from Validacao.meses, and actionPerformed turns the chosen item into a month
	 * number through Validacao.TabelaDisplay. The combo is also registered with this listener, but
	 * actionPerformed has no branch for it, so choosing a month only changes what the next run
	 * uses.
	 */
	private JComboBox ComboMes = new JComboBox(Validacao.meses);
	/**
	 * Starts the monthly routine handled by the first branch of actionPerformed.
	 */
	private JButton jButtonRoteiro = new JButton("Disponibilidade Mensal");
	private JToolBar jBarraFerramentas = new JToolBar();
	/**
	 * Navigation buttons that mirror the F3, F7, F8 and F9 keys. Limpa mirrors F5, and Salva and
	 * Exclui do no database work in actionPerformed.
	 */
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	/**
	 * Small button beside the code field that opens the lookup window.
	 */
	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * Lookup window state. All of these stay null until criarTelaLookupEmissora runs, so
	 * MontagridPesquisaLookupEmissora must only be called after it, as the jButtonLookupEmissora
	 * branch does.
	 */
	private JTable jTableLookupEmissora=null; 
	private JScrollPane jScrollLookupEmissora=null;
	private Vector linhasLookupEmissora=null;
	private Vector colunasLookupEmissora=null;
	private DefaultTableModel TableModelLookupEmissora=null;
	private JFrame JFrameLookupEmissora=null;
/**
 * Builds a new lookup window on every call and replaces the previous frame, table and model held
 * in these fields. The grid starts empty and is filled afterwards by
 * MontagridPesquisaLookupEmissora. Closing it with the window button hides it (HIDE_ON_CLOSE) and
 * re-enables jButtonLookupEmissora through the listener added at the end. The export button copies
 * the chosen code back to the main form.
 */
public void criarTelaLookupEmissora(){
	JFrameLookupEmissora = new JFrame();
	JPanel telaLookupEmissora = new JPanel();
   // The panel uses a null layout, so the scroll pane and button below are shown only because each
   // gets explicit bounds.
   telaLookupEmissora.setLayout ( null );
   telaLookupEmissora.setVisible(true);	 
   
   linhasLookupEmissora	 = new Vector();
   colunasLookupEmissora = new Vector();
   // Column 0 holds the code and column 1 the name; the export listener relies on the code being
   // in column 0.
   colunasLookupEmissora.add("C\u00f3digo");
   colunasLookupEmissora.add("Emissora");
 
   TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
   jTableLookupEmissora     = new JTable( TableModelLookupEmissora );
   jTableLookupEmissora.setVisible(true);
   jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
   jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
   jTableLookupEmissora.getTableHeader().setBackground( Color.LIGHT_GRAY );        
   jTableLookupEmissora.setForeground(Color.black);
   // Single selection keeps getSelectedRow unambiguous for the export button, which reads only one
   // row.
   jTableLookupEmissora.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
   jTableLookupEmissora.setSelectionBackground( Color.green );
   jTableLookupEmissora.setGridColor( Color.lightGray );
   jTableLookupEmissora.setShowHorizontalLines( true );
   jTableLookupEmissora.setShowVerticalLines( true );
   jTableLookupEmissora.setEnabled( true );        
   // With AUTO_RESIZE_OFF the columns keep the widths set below, 80 + 300 = 380 pixels inside the
   // 400-pixel scroll pane, and the horizontal bar set further down handles any overflow.
   jTableLookupEmissora.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
   // Clicking a header sorts the rows. getSelectedRow and JTable.getValueAt both work in view
   // order, so the export listener still reads the code of the row the user sees selected.
   jTableLookupEmissora.setAutoCreateRowSorter(true);
   jTableLookupEmissora.setFont( new Font("Dialog",Font.PLAIN, 11 )) ;
   jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
   jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
   jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer( new CellRender_Texto() );    
   jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer( new CellRender_Texto() ); 
   jScrollLookupEmissora = new JScrollPane( jTableLookupEmissora);                            

   jScrollLookupEmissora.setVisible(true);
   // Sits inside the 450x350 frame with 20 pixels of margin, leaving room under it for the export
   // button at y = 290.
   jScrollLookupEmissora.setBounds(20,20,400,260);	 
   jScrollLookupEmissora.setVerticalScrollBarPolicy(
          ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
   jScrollLookupEmissora.setHorizontalScrollBarPolicy(
          ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
   telaLookupEmissora.add(jScrollLookupEmissora);

  JButton ButtonExporta = new JButton("Exportar Item");
  ButtonExporta.setVisible(true);
  ButtonExporta.setBounds(150,290,140,17);
  ButtonExporta.setFont(new Font( "Dialog" , Font.PLAIN, 11 ));
  ButtonExporta.setForeground( new Color( 26, 32, 183 ) );
  ButtonExporta.addActionListener( 
	       new ActionListener() {
			  public void actionPerformed( ActionEvent e )
			  {
		           // getSelectedRow returns -1 when no row is selected. This guard stops before
		           // getValueAt would be called with that index.
		           int ver_linha = 0;
		           ver_linha = jTableLookupEmissora.getSelectedRow();                                               
		           if ( ver_linha < 0  )
		        	   {
	                	JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
	                	return;
		        	   }
			      String retorna = "";
 
			      Object obj = null;                  

			      // Column 0 holds the Integer cod_rede added by MontagridPesquisaLookupEmissora.
			      // Its text form goes into Formcod_rede so that CampointeiroChave can parse it
			      // back: 12 becomes "12" and then setcod_rede(12).
			      obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow() , 0 );                  
			      retorna =obj.toString().trim();

			      Formcod_rede.setText(retorna);
			      // Same sequence as Enter and focus loss: store the key, let Opec0071 search, and
			      // only when getRetornoBancoOpec0071 reports 1 copy the values to the form and
			      // lock the key fields. On any other result the code stays in Formcod_rede while
			      // Formemissora keeps its previous text.
			      CampointeiroChave();
			      Opec0071.BuscarOpec0071();
			      int i = Opec0071.getRetornoBancoOpec0071();
			      if (i == 1 )
			      {
			      JOpec8888.this.buscar();
			      JOpec8888.this.DesativaFormOpec0071();                                                              
			      }
			      // The lookup is closed and its button re-enabled whether or not the search found
			      // the record. dispose does not raise windowClosing, so the button has to be
			      // re-enabled here as well as in the close listener.
			      JFrameLookupEmissora.dispose();
			      jButtonLookupEmissora.setEnabled(true);
			  }                         
		  });

  telaLookupEmissora.add(ButtonExporta);

	// With a 1920x1080 screen and this 450x350 frame, the centring below gives x = (1920 - 450) /
	// 2 = 735 and y = (1080 - 350) / 2 = 365.
	JFrameLookupEmissora.setSize(450, 350);
   JFrameLookupEmissora.setTitle("Consulta Emissoras");
   JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE );       
   JFrameLookupEmissora.setResizable(false);           
   JFrameLookupEmissora.add(telaLookupEmissora);
   JFrameLookupEmissora.setVisible(true);
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   Dimension windowSize = JFrameLookupEmissora.getSize();
   int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
   int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
   JFrameLookupEmissora.setLocation(x, y); 
   // Only the window's own close button triggers windowClosing. It re-enables the lookup button
   // that actionPerformed disabled before opening this window.
   JFrameLookupEmissora.addWindowListener(
	       new WindowAdapter() {
		         public void windowClosing( WindowEvent e ) {
		             windowClosed();
		         }
		         protected void windowClosed() {
		        	 jButtonLookupEmissora.setEnabled(true);
		         }
		     });

}

  /**
   * Clears the model and refills it with cod_rede and emissora from opec0071, ordered by cod_rede,
   * one grid row per record. A null emissora makes trim() throw a NullPointerException. The
   * generic catch reports it as 'Erro 2', and the rows read up to that point remain in the grid.
   */
  public void MontagridPesquisaLookupEmissora()
  {
	  // Clearing first means a repeated call shows each record once instead of appending a second
	  // copy.
	  TableModelLookupEmissora.setRowCount(0); 
	  Connection con       = Conexao.obterConexao();
	  String     q        = "";
	  q =  q + " select cod_rede, emissora ";  
	  q =  q + " from opec0071 "; 
		// When Validacao.getEmissora() returns anything other than 99, the list is limited to the
		// record whose cod_rede equals that value, placed into the text as a bare number. With 99
		// the where clause is left out and every opec0071 row is listed.
		if(Validacao.getEmissora() != 99)
			{
		  q =  q + " where cod_rede = " + Validacao.getEmissora() + "  "; 
			}
	  q =  q + " order by cod_rede ; "; 
      try
		{
			Statement st = con.createStatement();
			ResultSet rs= st.executeQuery(q);
			while(rs.next())
     		{
				Vector linhagrid1 = new Vector();
				// The code is added as an int from column 1 and the name, trimmed, from column 2,
				// matching the two header columns.
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());        
				TableModelLookupEmissora.addRow(linhagrid1);
			}
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}catch(SQLException ex){
		    // Errors are shown in a dialog and the grid keeps whatever rows were added before the
		    // failure.
		    JOptionPane.showMessageDialog(null,"JOpec0071 - Erro 1 ! \n"+ ex.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch( Exception exc ){
		    JOptionPane.showMessageDialog(null,"JOpec0071 - Erro 2 ! \n"+ exc.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  	 
		
	  
  }
  /**
   * Builds and shows the main window, then resets the form through LimparImagem and
   * HabilitaFormOpec0071 so it opens with empty, editable key fields and focus on Formcod_rede.
   * Each call adds the components and listeners to the panel again, so it is meant to run once per
   * instance.
   */
  public void criarTelaOpec8888()
  {

	    // The same centring formula as the lookup window: a 500x190 frame on a 1920x1080 screen
	    // lands at x = 710, y = 445.
	    f.setSize(500,190);
		f.setTitle ( "JOpec8888 - Disponibilidade Mensal" );
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE );       
		f.setResizable(false);
	   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	   Dimension windowSize = f.getSize();
	   int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	   int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		   f.setLocation(x, y); 	
		   // Closing the main window hides it (HIDE_ON_CLOSE) and disposes any lookup window that
		   // is still open, so the lookup does not remain on screen without the form.
		   f.addWindowListener(
			       new WindowAdapter() {
				         public void windowClosing( WindowEvent e ) {
				             windowClosed();
				         }
				         protected void windowClosed() {
				        	 if (JFrameLookupEmissora != null)
				        	 JFrameLookupEmissora.dispose(); 
				         }
				     });		
	    pl.setLayout ( null );
	    pl.setVisible(true);

        // Icons are loaded from the classpath. getResource returns null for a missing image and
        // the ImageIcon URL constructor then throws, so each of these resource paths must exist
        // for the window to be built.
        jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));

        // The F-keys named in these tooltips are handled by keyPressed, which is attached only to
        // Formcod_rede and Formano. The shortcuts therefore work only while one of those two
        // fields has focus.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

        // Every toolbar button registers this object, and actionPerformed identifies each one by
        // reference.
        jButtonPrimeiro.addActionListener( this );
        jButtonAnterior.addActionListener( this );
        jButtonProximo.addActionListener( this );
        jButtonUltimo.addActionListener( this );
        jButtonSalva.addActionListener( this );
        jButtonExclui.addActionListener( this );
        jButtonLimpa.addActionListener( this );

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
        // A fixed toolbar keeps its place at the top-left of the null-layout panel; a floating one
        // could be dragged out of it.
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1,1,250,40);
        pl.add(jBarraFerramentas,null );
        JLabel lblcod_rede = new JLabel("C\u00f3digo Rede");
		lblcod_rede.setBounds( 10, 50, 80, 20 );
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font( "Dialog" , Font.PLAIN, 12 ));
		lblcod_rede.setForeground( new Color( 26, 32, 183 ) );  
		pl.add(lblcod_rede);
		
		Formcod_rede.setBounds( 10, 70, 80, 20 );  
		// Installing a document from Validacao.getDocumento replaces the field's own, so any input
		// filtering for the code comes from that object.
		Formcod_rede.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1 ) );
		Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		// The key listener gives this field the Enter and F-key shortcuts. The mouse listener
		// gives it the right-click menu from mouseClicked.
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.addFocusListener(new FocusAdapter() {  
			  public void focusGained(FocusEvent e) {  
			  }
			});
		Formcod_rede.addFocusListener(new FocusAdapter() {			
			  // Leaving the field with text in it runs the same search as Enter. An empty field
			  // returns early, so no search is made for code 0, which is what CampointeiroChave
			  // would store for empty text.
			  public void focusLost(FocusEvent e) {
				  String Formnulo = "";
				  Formnulo = Formcod_rede.getText();
				  if (Formnulo.length() == 0 )    
				  	{
				    	return;   
				  	}
				  CampointeiroChave();
				  Opec0071.BuscarOpec0071();
				  int i = Opec0071.getRetornoBancoOpec0071();
				  // Only a result of 1 fills the form and locks the key fields; any other result
				  // leaves the typed code editable.
				  if (i == 1 )
				  	{
					  JOpec8888.this.buscar();
					  JOpec8888.this.DesativaFormOpec0071();				 
				  	}
			  }
			});
		pl.add(Formcod_rede);

		// Placed directly right of Formcod_rede. actionPerformed disables it while a lookup window
		// is open, so a second lookup frame cannot be created over the first.
		jButtonLookupEmissora.setBounds( 90, 70, 20, 20 );  
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener( this );
		jButtonLookupEmissora.setEnabled(true);  
		jButtonLookupEmissora.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);	    

		
        JLabel lblemissora = new JLabel("Emissora");
 		lblemissora.setBounds( 120, 50, 100, 20 );
 		lblemissora.setVisible(true);
 		lblemissora.setFont(new Font( "Dialog" , Font.PLAIN, 12 ));
 		lblemissora.setForeground( new Color( 26, 32, 183 ) );  
 		pl.add(lblemissora);		
 		
		Formemissora.setBounds( 120, 70, 350, 20 );    
		// The name field uses its own Validacao document, and its focus listeners do nothing, so
		// only buscar and LimparImagem change its text from code.
		Formemissora.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0 ) );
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

		JLabel lblmes = new JLabel("M\u00eas");
 		lblmes.setBounds( 10, 90, 80, 20 );
 		lblmes.setVisible(true);
 		lblmes.setFont(new Font( "Dialog" , Font.PLAIN, 12 ));
 		lblmes.setForeground( new Color( 26, 32, 183 ) );  
 		pl.add(lblmes);		
		ComboMes.setBounds( 10, 110, 100, 20 );
		ComboMes.setVisible(true);
		// The combo reports selections to actionPerformed, which has no branch for it.
		ComboMes.addActionListener(this);
		// Shows up to 12 entries in the drop-down before a scroll bar appears.
		ComboMes.setMaximumRowCount(12);
		pl.add(ComboMes);
		
		JLabel lblano = new JLabel("Ano");
 		lblano.setBounds( 150, 90, 80, 20 );
 		lblano.setVisible(true);
 		lblano.setFont(new Font( "Dialog" , Font.PLAIN, 12 ));
 		lblano.setForeground( new Color( 26, 32, 183 ) );  
 		pl.add(lblano);		
		Formano.setBounds( 150, 110, 80, 20 );
		// The year field also uses a Validacao document. Its trimmed text must be non-empty and
		// parseable by Integer.parseInt when the monthly routine starts.
		Formano.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1 ) );
		Formano.setHorizontalAlignment(SwingConstants.RIGHT);
		// Formano gets the same key handler as the code field. Pressing Enter in the year field
		// therefore also searches using Formcod_rede's text, and the F-keys work here too.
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
		// Runs the monthly routine in actionPerformed. That routine needs a record found through
		// Opec0071, a month and a year.
		jButtonRoteiro.setVisible(true);
		jButtonRoteiro.setBounds(260,110,200,17);
		jButtonRoteiro.addActionListener(this);
		jButtonRoteiro.setFont(new Font( "Dialog" , Font.PLAIN, 11 ));
		jButtonRoteiro.setForeground( new Color( 26, 32, 183 ) );
        pl.add(jButtonRoteiro);
        f.add(pl);			
	    f.setVisible(true);
		// LimparImagem runs after the window is shown, so the combo starts on its 'Janeiro' entry
		// and Opec0071 starts cleared. HabilitaFormOpec0071 then makes the key fields editable.
		LimparImagem();
		HabilitaFormOpec0071();
		Formcod_rede.requestFocus();
		
		
		
  }    public void RotinaOpec0270()
  {
	  
	  
  }  
  
  /**
   * Rebuilds the opec0271 rows for one codigo_emissora in a single multi-statement string. It
   * first deletes that emissora's rows. It then inserts the siglas of tipo_programa '1' and '2'
   * programmes whose data_programa lies inside both the requested range and
   * data_ar_inicial..data_ar_final. Finally it removes siglas that have an opec0133 row for this
   * cod_emissora. The same four statements open Disponibilidade_IncluirOpec0075.
   */
  public void Disponibilidade_MontaArquivosMesOpec0271(int codigo_emissora , Date Data_iniciolMes , Date Data_FinalMes   )
  {
	  Connection con                  = Conexao.obterConexao();
	  int        RetornoBancoOpec0075 = 0;
	  String     q                    = "";
	  // The delete must come first. The inserts that follow add rows without checking what is
	  // already there, so without it a second run for the same emissora would store every sigla
	  // twice.
	  q =  q +  " delete from opec0271"; 
	  // codigo_emissora is written between quotes, so the database receives it as a text literal:
	  // 15 becomes '15'.
	  q =  q +  " where opec0271.emissora  = '" +  codigo_emissora +  "'; "; 
	  q =  q +  "  insert into Opec0271 ( sigla , emissora) "; 
	  q =  q +  " (select  opec0070.sigla ,  "; 
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " from opec0270 ,opec0070  "; 
	  q =  q +  " where    (tipo_programa = '1')  "; 
	  q =  q +  " and opec0070.emissora = '" + codigo_emissora + "' ";	
	  q =  q +  " and status = 'A' ";  	
	  // Both dates reach the SQL through string concatenation, so their toString() form is what
	  // the database must read as a date. Both ends of the range are inclusive.
	  q =  q +  " and   opec0270.data_programa>='" + Data_iniciolMes + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_FinalMes  + "'";   
	  // The programme must also be on air on that date: data_programa has to fall between
	  // data_ar_inicial and data_ar_final.
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) " ; 
	  // Grouping by sigla and emissora collapses the many opec0270 dates of a programme into one
	  // opec0271 row per sigla. For example, a sigla airing on 20 days of the month yields one
	  // row, not 20.
	  q =  q +  "  group by sigla , emissora "; 
	  q =  q +  "  order by sigla  ) ; "  ;
	  // Unlike the first insert, this one has no opec0070.emissora condition. tipo_programa '2'
	  // siglas are taken whatever opec0070.emissora they carry and are stored under
	  // codigo_emissora.
	  q =  q +  " insert into Opec0271 ( sigla , emissora) "; 
	  q =  q +  " (select  opec0070.sigla , "; 
	  q =  q +  "'" + codigo_emissora + "'"; 
	  q =  q +  " from opec0270 , opec0070  "; 
	  q =  q +  " where (tipo_programa = '2')  "; 
	  q =  q +  " and status = 'A' ";  	
	  q =  q +  " and   opec0270.data_programa>='" + Data_iniciolMes + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_FinalMes  + "'";	  	  
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) " ;  
	  q =  q +  " group by sigla , emissora "; 
	  q =  q +  " order by sigla  ) ; " ;
	  // This delete runs after both inserts, so any sigla listed in opec0133 for this cod_emissora
	  // is dropped from opec0271 no matter which insert produced it.
	  q =  q +  " DELETE  from opec0271  "; 
	  q =  q +  " where EXISTS (SELECT * from opec0133 where opec0271.sigla = opec0133.sigla and opec0133.cod_emissora = "; 
	  q =  q +  "'" + codigo_emissora + "'); " ;	 


     try
		{
			// The whole string is sent in one executeUpdate. The method returns nothing, so
			// callers cannot tell success from failure; a failure shows the 'Erro 3' or 'Erro 4'
			// dialog and the caller continues.
			Statement st = con.createStatement();	
			st.executeUpdate(q);	
			RetornoBancoOpec0075 = 1;								
			st.close();
			con.close();
      	
		}catch(SQLException ex){
			 JOptionPane.showMessageDialog(null,"Opec0271- Erro 3 ! \n"+ ex.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch( Exception exc ){
			 JOptionPane.showMessageDialog(null,"Opec0271 - Erro 4 ! \n"+ exc.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  	     	 	  
  }	  
  /**
   * Main monthly step. It first rebuilds opec0271 for codigo_emissora exactly as
   * Disponibilidade_MontaArquivosMesOpec0271 does. It then inserts one Opec0075 row per matching
   * programme and date, and finally one Opec0077 row per programme break and date. The opec0271
   * rows built first are what limit the later inserts to this emissora's siglas, so the order of
   * statements inside the string must be kept. Everything is one string passed to one
   * executeUpdate.
   */
  public void Disponibilidade_IncluirOpec0075(int codigo_emissora , Date Data_Inicio , Date Data_Final    )
  {
	  Connection con                  = Conexao.obterConexao();
	  int        RetornoBancoOpec0075 = 0;
	  String     q                    = "";
	  q =  q +  " delete from opec0271"; 
	  q =  q +  " where opec0271.emissora  = '" +  codigo_emissora +  "'; "; 
	  q =  q +  "  insert into Opec0271 ( sigla , emissora) "; 
	  q =  q +  " (select  opec0070.sigla ,  "; 
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " from opec0270 ,opec0070  "; 
	  q =  q +  " where    (tipo_programa = '1')  "; 
	  q =  q +  " and opec0070.emissora = '" + codigo_emissora + "' ";	
	  q =  q +  " and status = 'A' ";  	
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";   
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) " ; 
	  q =  q +  "  group by sigla , emissora "; 
	  q =  q +  "  order by sigla  ) ; "  ;
	  q =  q +  " insert into Opec0271 ( sigla , emissora) "; 
	  q =  q +  " (select  opec0070.sigla , "; 
	  q =  q +  "'" + codigo_emissora + "'"; 
	  q =  q +  " from opec0270 , opec0070  "; 
	  q =  q +  " where (tipo_programa = '2')  "; 
	  q =  q +  " and status = 'A' ";  	
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";	  	  
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) " ;  
	  q =  q +  " group by sigla , emissora "; 
	  q =  q +  " order by sigla  ) ; " ;
	  q =  q +  " DELETE  from opec0271  "; 
	  q =  q +  " where EXISTS (SELECT * from opec0133 where opec0271.sigla = opec0133.sigla and opec0133.cod_emissora = "; 
	  q =  q +  "'" + codigo_emissora + "'); " ;	 
	  // Values map to this column list by position. rota gets '1' and emissora the code as text.
	  // programa gets the sigla and data_prog gets data_programa. horario_prog and fim_programacao
	  // get horario_inicial and horario_final. exec_confirmada gets 'S' and prog_cancelado gets
	  // 'N'. The select list must keep the same 25-value order.
	  q =  q +  " insert into Opec0075 (rota,emissora,programa,data_prog,m_tarde,horario_prog,fim_programacao,tempo_break,"; 
	  q =  q +  " livre_break,  duracao_break , qdade_break, duracao , deixa_rotativo , inter , livre_inter ,";
	  q =  q +  " praca , livre_praca , tempo_com , valor_30, exec_confirmada, tempo_net, novohorario ,prog_cancelado , livre_net ,livre_inter_net)";  
      q =  q +  " (select '1' ,";	  
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " ,opec0070.sigla , opec0270.data_programa , m_tarde, horario_inicial, horario_final, tempo_break ,"; 
	  // livre_break, and tempo_com a few values later, both get duracao_break - praca - ajuste3;
	  // for example 120 - 30 - 10 = 80. livre_inter copies inter and livre_praca copies praca, so
	  // a new row starts with its free amounts equal to these totals.
	  q =  q +  " (opec0070.duracao_break - opec0070.praca - opec0070.ajuste3 ) , opec0070.duracao_break , opec0070.qdade_break , opec0070.duracao , deixa_rotativo,"; 
	  
	  q =  q +  " (opec0070.inter ), (opec0070.inter  ),";
	  q =  q +  " opec0070.praca, opec0070.praca, (opec0070.duracao_break - opec0070.praca-opec0070.ajuste3), valor30, 'S' , tempo_net111,"; 
	  // novohorario joins m_tarde and horario_inicial as text with ||; for example 'A' and '1030'
	  // give 'A1030'.
	  q =  q +  "  (m_tarde || horario_inicial) , 'N' , "; 
	  // livre_net gets tempo_net111, and livre_inter_net gets opec0070.inter_net, only when the
	  // opec0071 row for this cod_rede has modalidade 'CB'. For any other modalidade both start at
	  // 0.
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN tempo_net111 "; 	  
	  q =  q +  "    ELSE  0 ";
	  q =  q +  " END,"; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN   opec0070.inter_net"; 	  
	  q =  q +  "    ELSE  0 ";
	  q =  q +  " END"; 	  
	  // The four tables are joined in the WHERE clause. exib_dom = to_char(data_programa, 'D')
	  // keeps only dates whose weekday digit equals the value in exib_dom. The six inserts that
	  // follow repeat this block with exib_seg, exib_ter, exib_qua, exib_qui, exib_sex and
	  // exib_sab.
	  q =  q +  " from opec0270 , opec0271, opec0070, opec0071  "; 
	  q =  q +  " where exib_dom     = to_char( data_programa, 'D')"; 
	  q =  q +  "  and opec0070.sigla = opec0271.sigla ";  	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  " and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  // Joining opec0271.emissora to opec0071.cod_rede brings in the modalidade that the CASE
	  // expressions above test.
	  q =  q +  " and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";	  
	  // Skips any programme and date already in opec0075 for this emissora, so running the routine
	  // twice for the same month adds only the missing rows and leaves existing ones untouched.
	  // The seven blocks run in order, so a date matched by two exib_ columns is inserted by the
	  // first block and skipped by the later ones.
	  q =  q +  " and not exists  ( select * from opec0075 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_prog = opec0270.data_programa )"; 
	  q =  q +  " order by data_programa ); " ; 
	  q =  q +  " insert into Opec0075 (rota,emissora,programa,data_prog,m_tarde,horario_prog,fim_programacao,tempo_break,"; 
	  q =  q +  " livre_break,  duracao_break , qdade_break, duracao , deixa_rotativo , inter , livre_inter ,";
	  q =  q +  " praca , livre_praca , tempo_com , valor_30, exec_confirmada, tempo_net , novohorario ,prog_cancelado, livre_net ,livre_inter_net)";  
      q =  q +  " (select '1' ,";	 
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " ,opec0070.sigla , opec0270.data_programa , m_tarde, horario_inicial, horario_final, tempo_break ,"; 
	  q =  q +  " (opec0070.duracao_break - opec0070.praca - opec0070.ajuste3 ) , opec0070.duracao_break , opec0070.qdade_break , opec0070.duracao , deixa_rotativo,"; 	  
	  q =  q +  " (opec0070.inter  ), (opec0070.inter  ),";
	  q =  q +  " opec0070.praca, opec0070.praca, (opec0070.duracao_break - opec0070.praca-opec0070.ajuste3), valor30, 'S' , tempo_net111,"; 
	  q =  q +  "  (m_tarde || horario_inicial) , 'N' ,  "; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN tempo_net111 "; 	
	  q =  q +  "    ELSE  0 ";
	  q =  q +  " END,"; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0070.inter_net"; 	  
	  q =  q +  "    ELSE 0  ";
	  q =  q +  " END"; 	 	  
	  q =  q +  " from opec0270 , opec0271, opec0070 , opec0071 "; 
	  // Same insert as the exib_dom block, selecting the dates whose weekday digit equals
	  // exib_seg.
	  q =  q +  " where exib_seg    =   to_char( data_programa, 'D')"; 	 
	  q =  q +  " and opec0070.sigla = opec0271.sigla ";  	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  " and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  " and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";	
	  q =  q +  " and not exists  ( select * from opec0075 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_prog = opec0270.data_programa )";
	  q =  q +  " order by data_programa ) ;";
	  q =  q +  " insert into Opec0075 (rota,emissora,programa,data_prog,m_tarde,horario_prog,fim_programacao,tempo_break,"; 
	  q =  q +  " livre_break,  duracao_break , qdade_break, duracao , deixa_rotativo , inter , livre_inter ,";
	  q =  q +  " praca , livre_praca , tempo_com , valor_30, exec_confirmada, tempo_net , novohorario ,prog_cancelado , livre_net,livre_inter_net)";  
      q =  q +  " (select '1' ,";	  
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " ,opec0070.sigla , opec0270.data_programa , m_tarde, horario_inicial, horario_final, tempo_break ,"; 
	  q =  q +  " (opec0070.duracao_break - opec0070.praca - opec0070.ajuste3 ) , opec0070.duracao_break , opec0070.qdade_break , opec0070.duracao , deixa_rotativo,"; 	  
	  q =  q +  " (opec0070.inter  ), (opec0070.inter  ),";
	  q =  q +  " opec0070.praca, opec0070.praca, (opec0070.duracao_break - opec0070.praca-opec0070.ajuste3), valor30, 'S' , tempo_net111,"; 
	  q =  q +  "  (m_tarde || horario_inicial) , 'N' ,  "; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN tempo_net111 "; 	 		  
	  q =  q +  "    ELSE  0 ";
	  q =  q +  " END,"; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN opec0070.inter_net"; 	  
	  q =  q +  "    ELSE 0 ";
	  q =  q +  " END"; 	 	  
	  q =  q +  " from opec0270 , opec0271, opec0070 , opec0071 "; 
	  q =  q +  " where exib_ter    =   to_char( data_programa, 'D')"; 	 
	  q =  q +  " and opec0070.sigla = opec0271.sigla ";  		
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  " and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  " and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  " and not exists  ( select * from opec0075 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_prog = opec0270.data_programa )";
	  q =  q +  " order by data_programa ) ;";
	  q =  q +  " insert into Opec0075 (rota,emissora,programa,data_prog,m_tarde,horario_prog,fim_programacao,tempo_break,"; 
	  q =  q +  " livre_break,  duracao_break , qdade_break, duracao , deixa_rotativo , inter , livre_inter ,";
	  q =  q +  " praca , livre_praca , tempo_com , valor_30, exec_confirmada, tempo_net, novohorario ,prog_cancelado , livre_net,livre_inter_net)";  
      q =  q +  " (select '1' ,";	
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " ,opec0070.sigla , opec0270.data_programa , m_tarde, horario_inicial, horario_final, tempo_break ,"; 
	  q =  q +  " (opec0070.duracao_break - opec0070.praca - opec0070.ajuste3 ) , opec0070.duracao_break , opec0070.qdade_break , opec0070.duracao , deixa_rotativo,"; 
	  q =  q +  " (opec0070.inter  ), (opec0070.inter  ),";
	  q =  q +  " opec0070.praca, opec0070.praca, (opec0070.duracao_break - opec0070.praca-opec0070.ajuste3), valor30, 'S' , tempo_net111,"; 
	  q =  q +  "  (m_tarde || horario_inicial) , 'N' ,  "; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN tempo_net111 "; 		  
	  q =  q +  "    ELSE  0 ";
	  q =  q +  " END,"; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0070.inter_net"; 	  
	  q =  q +  "    ELSE   0 ";
	  q =  q +  " END"; 	  
	  q =  q +  " from opec0270 , opec0271, opec0070 , opec0071 "; 
	  q =  q +  " where exib_qua    =   to_char( data_programa, 'D')"; 	 
	  q =  q +  " and opec0070.sigla = opec0271.sigla ";  		
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  " and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  " and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";	  
	  q =  q +  " and not exists  ( select * from opec0075 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_prog = opec0270.data_programa )";
	  q =  q +  " order by data_programa ) ;";
	  q =  q +  " insert into Opec0075 (rota,emissora,programa,data_prog,m_tarde,horario_prog,fim_programacao,tempo_break,"; 
	  q =  q +  " livre_break,  duracao_break , qdade_break, duracao , deixa_rotativo , inter , livre_inter ,";
	  q =  q +  " praca , livre_praca , tempo_com , valor_30, exec_confirmada, tempo_net , novohorario ,prog_cancelado, livre_net,livre_inter_net)";  
      q =  q +  " (select '1' ,";	  
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " ,opec0070.sigla , opec0270.data_programa , m_tarde, horario_inicial, horario_final, tempo_break ,"; 
	  q =  q +  " (opec0070.duracao_break - opec0070.praca - opec0070.ajuste3 ) , opec0070.duracao_break , opec0070.qdade_break , opec0070.duracao , deixa_rotativo,"; 
	  q =  q +  " (opec0070.inter ), (opec0070.inter  ),";
	  q =  q +  " opec0070.praca, opec0070.praca, (opec0070.duracao_break - opec0070.praca-opec0070.ajuste3), valor30, 'S' , tempo_net111,"; 
	  q =  q +  "  (m_tarde || horario_inicial) , 'N',  "; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN tempo_net111 "; 	 		  
	  q =  q +  "    ELSE  0 ";
	  q =  q +  " END,"; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN   opec0070.inter_net"; 	  
	  q =  q +  "    ELSE 0  ";
	  q =  q +  " END"; 	 
	  q =  q +  " from opec0270 , opec0271, opec0070 , opec0071 "; 
	  q =  q +  " where exib_qui    =   to_char( data_programa, 'D')"; 	 
	  q =  q +  " and opec0070.sigla = opec0271.sigla ";  		
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  " and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  " and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  " and not exists  ( select * from opec0075 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_prog = opec0270.data_programa )";
	  q =  q +  " order by data_programa ) ;";	 
	  q =  q +  " insert into Opec0075 (rota,emissora,programa,data_prog,m_tarde,horario_prog,fim_programacao,tempo_break,"; 
	  q =  q +  " livre_break,  duracao_break , qdade_break, duracao , deixa_rotativo , inter , livre_inter ,";
	  q =  q +  " praca , livre_praca , tempo_com , valor_30, exec_confirmada, tempo_net , novohorario ,prog_cancelado, livre_net,livre_inter_net)";  
      q =  q +  " (select '1' ,";	 
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " ,opec0070.sigla , opec0270.data_programa , m_tarde, horario_inicial, horario_final, tempo_break ,"; 
	  q =  q +  " (opec0070.duracao_break - opec0070.praca - opec0070.ajuste3 ) , opec0070.duracao_break , opec0070.qdade_break , opec0070.duracao , deixa_rotativo,"; 
	  q =  q +  " (opec0070.inter  ), (opec0070.inter  ),";
	  q =  q +  " opec0070.praca, opec0070.praca, (opec0070.duracao_break - opec0070.praca-opec0070.ajuste3), valor30, 'S' , tempo_net111,"; 
	  q =  q +  "  (m_tarde || horario_inicial) , 'N' ,  "; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN tempo_net111 "; 	 
	  q =  q +  "    ELSE  0 ";
	  q =  q +  " END,"; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN   opec0070.inter_net"; 	  
	  q =  q +  "    ELSE 0 ";
	  q =  q +  " END"; 	 	  
	  q =  q +  " from opec0270 , opec0271, opec0070 , opec0071 "; 
	  // Sixth of the seven weekday blocks; each differs from the others only in its exib_ column.
	  q =  q +  " where exib_sex    =   to_char( data_programa, 'D')"; 	 
	  q =  q +  " and opec0070.sigla = opec0271.sigla ";  		
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  " and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  " and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  " and not exists  ( select * from opec0075 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_prog = opec0270.data_programa )";
	  q =  q +  " order by data_programa ) ;";	 
	  q =  q +  " insert into Opec0075 (rota,emissora,programa,data_prog,m_tarde,horario_prog,fim_programacao,tempo_break,"; 
	  q =  q +  " livre_break,  duracao_break , qdade_break, duracao , deixa_rotativo , inter , livre_inter ,";
	  q =  q +  " praca , livre_praca , tempo_com , valor_30, exec_confirmada, tempo_net , novohorario ,prog_cancelado, livre_net,livre_inter_net)";  
      q =  q +  " (select '1' ,";	  
	  q =  q +  "'" + codigo_emissora + "' "; 
	  q =  q +  " ,opec0070.sigla , opec0270.data_programa , m_tarde, horario_inicial, horario_final, tempo_break ,"; 
	  q =  q +  " (opec0070.duracao_break - opec0070.praca - opec0070.ajuste3 ) , opec0070.duracao_break , opec0070.qdade_break , opec0070.duracao , deixa_rotativo,"; 
	  q =  q +  " (opec0070.inter  ), (opec0070.inter ),";
	  q =  q +  " opec0070.praca, opec0070.praca, (opec0070.duracao_break - opec0070.praca-opec0070.ajuste3), valor30, 'S' , tempo_net111,"; 
      q =  q +  "  (m_tarde || horario_inicial) , 'N' ,  "; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN tempo_net111 "; 	 
	  q =  q +  "    ELSE  0 ";
	  q =  q +  " END,"; 
	  q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0070.inter_net  "; 	 
	  q =  q +  "    ELSE   0  ";
	  q =  q +  " END"; 	 	  
	  q =  q +  " from opec0270 , opec0271, opec0070, opec0071  "; 
	  q =  q +  " where exib_sab    =   to_char( data_programa, 'D')"; 	 
	  q =  q +  " and opec0070.sigla = opec0271.sigla ";  		
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  " and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  " and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  " and not exists  ( select * from opec0075 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_prog = opec0270.data_programa )";
	  
	  q =  q +  " order by data_programa ); ";
	  // Opec0077 blocks, again one per exib_ column. For each date and each opec0111 break of the
	  // sigla they add one row. rota and emissora both get opec0271.emissora, break77 gets
	  // break111 and break_mostra is empty. tempo_break gets tempo_total, tempo_break_dis gets
	  // tempo_local and tempo_nacional gets net. hora_pre gets horario_break and horario gets
	  // opec0070.horario_final. A programme with 3 breaks airing on 4 matching dates gives 12
	  // rows.
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  ";
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,    "; 
      // tempo_net_dis follows the same modalidade rule as livre_net: opec0111.net for 'CB', 0
      // otherwise.
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  "  from opec0270 , opec0271, opec0111  , opec0070, opec0071   ";
	  q =  q +  "  where exib_dom     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  // opec0111 is matched on its programa column, so every break stored for the sigla produces a
	  // row for each matching date.
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  // This guard includes break77 = break111, so each break is checked separately. A break added
	  // to opec0111 after an earlier run is inserted on the next run even when the date already
	  // has rows for other breaks.
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  // The trailing parenthesis closes the select, and the semicolon ends this statement inside
	  // the combined string.
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,   "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070 , opec0071  ";
	  q =  q +  "  where exib_seg     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,   ";  
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070 , opec0071  ";
	  q =  q +  "  where exib_ter     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,     "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070, opec0071   ";
	  q =  q +  "  where exib_qua     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,     "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070 , opec0071  ";
	  q =  q +  "  where exib_qui     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 	  
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,   "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070 , opec0071  ";
	  q =  q +  "  where exib_sex     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,    "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070, opec0071   ";
	  q =  q +  "  where exib_sab     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	
     try
		{
			// Runs the combined string. Its last statements depend on the opec0271 rows built by
			// its first ones, so the statements cannot be split across separate calls without
			// keeping that order.
			Statement st = con.createStatement();	
			st.executeUpdate(q);	
			RetornoBancoOpec0075 = 1;								
			st.close();
			con.close();
      	
		}catch(SQLException ex){
			 JOptionPane.showMessageDialog(null,"Opec0075 - Erro 3 ! \n"+ ex.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch( Exception exc ){
			 JOptionPane.showMessageDialog(null,"Opec0075 - Erro 4 ! \n"+ exc.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  	     	 	  
  }	
  /**
   * Runs only the seven Opec0077 inserts that close Disponibilidade_IncluirOpec0075, without
   * rebuilding opec0271 first. It uses whatever opec0271 rows already exist for codigo_emissora;
   * if none exist, no row is inserted.
   */
  public void Disponibilidade_IncluirOpec0077(int codigo_emissora , Date Data_Inicio , Date Data_Final    )
  {
	  Connection con                  = Conexao.obterConexao();
	  int        RetornoBancoOpec0075 = 0;
	  String     q                    = "";
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  ";
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,    "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  "  from opec0270 , opec0271, opec0111  , opec0070, opec0071   ";
	  q =  q +  "  where exib_dom     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  // Same per-break guard as in Disponibilidade_IncluirOpec0075, so calling this after that
	  // method for the same range inserts nothing new.
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,   "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070 , opec0071  ";
	  q =  q +  "  where exib_seg     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,   ";  
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070 , opec0071  ";
	  q =  q +  "  where exib_ter     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,     "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070, opec0071   ";
	  q =  q +  "  where exib_qua     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,     "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070 , opec0071  ";
	  q =  q +  "  where exib_qui     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 	  
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,   "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070 , opec0071  ";
	  q =  q +  "  where exib_sex     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
	  q =  q +  " insert into Opec0077 (rota,emissora, data_programa, programa,  break77 ,break_mostra ,  "; 
	  q =  q +  "   manha_tarde,  tempo_break , tempo_break_dis , tempo_nacional, tempo_net_dis ,hora_pre, horario )  "; 
      q =  q +  " (select opec0271.emissora, opec0271.emissora, data_programa, opec0111.programa , opec0111.break111 ,'', ";
      q =  q +  " opec0070.m_tarde, opec0111.tempo_total, opec0111.tempo_local, opec0111.net ,    "; 
      q =  q +  " CASE WHEN  opec0071.modalidade = 'CB' THEN  opec0111.net"; 
      q =  q +  "    ELSE 0 ";
      q =  q +  " END,"; 
      q =  q +  " opec0111.horario_break , opec0070.horario_final ";
	  q =  q +  " from opec0270 , opec0271, opec0111  , opec0070, opec0071   ";
	  q =  q +  "  where exib_sab     =   to_char( data_programa, 'D') "; 	 
	  q =  q +  "  and opec0070.sigla  = opec0271.sigla ";  	 
	  q =  q +  " \tand opec0111.programa = opec0271.sigla  ";     	
	  q =  q +  "  and (opec0270.data_programa   >=  data_ar_inicial) ";
	  q =  q +  "  and (opec0270.data_programa   <=  data_ar_final ) ";
	  q =  q +  "  and opec0271.emissora  = '" + codigo_emissora + "'"; 
	  q =  q +  "  and opec0271.emissora  =  opec0071.cod_rede"; 
	  q =  q +  " and   opec0270.data_programa>='" + Data_Inicio + "'"; 
	  q =  q +  " and   opec0270.data_programa<='" + Data_Final  + "'";
	  q =  q +  "  and not exists  ( select * from opec0077 where emissora = opec0271.emissora  and programa = opec0070.sigla  and data_programa = opec0270.data_programa and break77 = break111 )";
	  q =  q +  " \torder by data_programa , opec0111.programa , break111 )  ; " ; 
     try
		{
			// Same single-string execution and dialog-only error reporting as the other insert
			// methods.
			Statement st = con.createStatement();	
			st.executeUpdate(q);	
			RetornoBancoOpec0075 = 1;								
			st.close();
			con.close();
      	
		}catch(SQLException ex){
			 JOptionPane.showMessageDialog(null,"Opec0077 - Erro 3 ! \n"+ ex.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch( Exception exc ){
			 JOptionPane.showMessageDialog(null,"Opec0077 - Erro 4 ! \n"+ exc.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  	     	 	  
  }		 

  /**
   * Calls the database function atualiza_Opec0070_inter once per active opec0070 programme. It
   * passes the programme and the sum of net over its opec0111 breaks. The query has no emissora
   * condition, so every active programme is processed on each call.
   */
  public void AtualizaTempoNet(int Emissora  )
  {
    Connection con               = Conexao.obterConexao();
    int    RetornoBancoFogera13  = 0;
    String q                     = "";
    q =  q +  " select atualiza_Opec0070_inter (opec0111.programa,  sum(net))";
    q =  q +  " from opec0111  ";
    q =  q +  " INNER JOIN opec0070 ON opec0070.sigla = opec0111.programa";
    // break111 != 0 leaves out break 0 from the sum. For example, breaks 0, 1 and 2 with net 0, 30
    // and 45 pass 30 + 45 = 75.
    q =  q +  " where break111 != 0 "; 
    // Only programmes whose opec0070 status is 'A' reach the function.
    q =  q +  " and opec0070.status = 'A'";
    q =  q +  " group by opec0111.programa ";
    q =  q +  " order by opec0111.programa ";
    try
		{
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs= st.executeQuery(q);
			// The loop only moves the cursor forward. The work is done by the function calls in
			// the select list, and nothing is read from the result.
			while(rs.next())
    	  	{
				RetornoBancoFogera13 = 1;
			}  
			st.close();
			con.close();
			rs.close();
		}catch(SQLException ex){
		  JOptionPane.showMessageDialog(null,"Atualiza\u00e7\u00e3o Diponibilidade Opec0111 , falha na conex\u00e3o ! \n"+ ex.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch( Exception exc ){
		  JOptionPane.showMessageDialog(null,"Atualiza\u00e7\u00e3o Diponibilidade Opec0111, falha na conex\u00e3o ! \n"+ exc.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  

  }
  /**
   * For each opec0070 sigla that lacks an opec0111 row with break111 '0', '8888' or '9999', calls
   * cria_opec0111 with the sigla, that break number and the sigla's horario_final. The not exists
   * conditions mean a second run creates nothing new.
   */
  public void AtualizaBreak_AltenativosOpec0111break01()
  {
    Connection con               = Conexao.obterConexao();
    int    RetornoBancoFogera13  = 0;
    String q                     = "";
    q =  q +  " select cria_opec0111 (sigla , '0' ,  horario_final ) from opec0070 where not exists (select * from opec0111 where opec0111.programa = sigla  and break111 = '0'); ";
    q =  q +  " select cria_opec0111 (sigla , '8888' ,  horario_final ) from opec0070 where not exists (select * from opec0111 where opec0111.programa = sigla  and break111 = '8888');";
    q =  q +  " select cria_opec0111 (sigla , '9999' ,  horario_final ) from opec0070 where not exists (select * from opec0111 where opec0111.programa = sigla  and break111 = '9999');";
    try
		{
			// The three selects are sent as one string in a single executeQuery, and the returned
			// rows are stepped over without being read.
			Statement st = con.createStatement();
			ResultSet rs= st.executeQuery(q);
			while(rs.next())
    	  	{
			}  
			st.close();
			con.close();
			rs.close();
		}catch(SQLException ex){
		  JOptionPane.showMessageDialog(null,"JOpec0111 Break Remanejamento - Erro 5 ! \n"+ ex.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch( Exception exc ){
		  JOptionPane.showMessageDialog(null,"JOpec0111  Break Remanejamento- Erro 6 ! \n"+ exc.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  

  }
  // Creates the movement record for every day from the start date up to the end date
  private void lopp_DataInicio_DataFinal(Date Data_InicioMes  ,  Date Data_FinalLoop )
  {                                                                                                 
   // ExecutaLoop is the exit flag; it flips to 1 the first time the current date is after
   // Data_FinalLoop. compareTo >= 0 makes the end date inclusive, so a 30-day month calls
   // ArquivoDataMovimento 30 times. A start date after the end date calls it zero times.
   int ValidaData     = 0;
   int ExecutaLoop    = 0;
   Date DataInicioLoop  = Data_InicioMes;
   while (ExecutaLoop == 0 )
   {
	   ValidaData = Data_FinalLoop.compareTo(DataInicioLoop);
	   if (ValidaData >= 0  )
	   {
		   ArquivoDataMovimento( DataInicioLoop );
		   // The loop ends only because somaDias moves the date one day further on each pass.
		   DataInicioLoop = Validacao.somaDias(DataInicioLoop, 1 );
		  
	   }
	   else
	   {
		   ExecutaLoop = 1;
	   }
   }
  }
  /**
   * Calls the database function cria_opec0270 for one date, opening and closing a connection for
   * that single call. The date goes in between quotes through its toString() form, and the result
   * rows are stepped over without being read.
   */
  public void ArquivoDataMovimento(Date Data_opec0270  )
  {
    Connection con               = Conexao.obterConexao();
    int    RetornoBancoFogera13  = 0;
    String q                     = "";
    q =  q + " select cria_opec0270('"  + Data_opec0270 +  "')";
    try
		{
			Statement st = con.createStatement();
			ResultSet rs= st.executeQuery(q);
			while(rs.next())
    	  	{
			}  
			st.close();
			con.close();
			rs.close();
		}catch(SQLException ex){
		  JOptionPane.showMessageDialog(null,"JOpec0270 Data Movimento   - Erro 5 ! \n"+ ex.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}catch( Exception exc ){
		  JOptionPane.showMessageDialog(null,"JOpec0270 Data Movimento - Erro 6 ! \n"+ exc.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  

  }  
  /**
   * Copies the Opec0071 object's current cod_rede and emissora into the form. It shows whatever
   * the last Opec0071 call left there, so callers run it after a search or navigation call.
   */
  private void buscar()
  {   
      String str="";
      str = Integer.toString(Opec0071.getcod_rede());
      Formcod_rede.setText(str);
      Formemissora.setText(Opec0071.getemissora());
	}   
 /**
  * Clears Opec0071's values and both key fields, and moves the month combo to its 'Janeiro' entry.
  * setSelectedItem on a non-editable combo ignores a value that is not among its items. Formano
  * keeps its text.
  */
 private void LimparImagem()
  {
	Opec0071.LimpaVariavelOpec0071();
	Formemissora.setText("");
	Formcod_rede.setText("");  
    ComboMes.setSelectedItem( "Janeiro");  
  }  
 private void AtualizarTelaBuffer()
 {
	 
 }
 /**
  * Used after a clear, so a new code can be typed or looked up.
  */
 private void HabilitaFormOpec0071()
 {
	  Formemissora.setEditable( true );        
	  Formcod_rede.setEditable( true );
	  jButtonLookupEmissora.setEnabled(true);
 }
  /**
   * Once a record is shown the key fields become read-only, so the loaded code cannot be edited by
   * typing. The lookup button stays enabled, so another record can still be chosen, and F5 or the
   * clear button makes the fields editable again.
   */
  private void DesativaFormOpec0071()
 {
	  Formemissora.setEditable( false );        
	  Formcod_rede.setEditable( false );   
	  jButtonLookupEmissora.setEnabled(true);
 }
  
 public int ValidarDD()
 {
	int retornoValidacao = 1; 
	return retornoValidacao;
 } 
  /**
   * Moves the code typed in Formcod_rede into Opec0071 before a search. Empty text becomes 0;
   * otherwise the text is parsed, so "42" becomes 42. Integer.parseInt throws
   * NumberFormatException for text that is not a plain integer, and no caller in this class
   * catches it.
   */
  private void CampointeiroChave()
  {
	   String Formnulo = "";
	   Formnulo = Formcod_rede.getText();
       if (Formnulo.length() == 0 )    
       	{
         	Opec0071.setcod_rede( 0 );    
       	}
       else
       	{
      	   int i = Integer.parseInt( Formcod_rede.getText() );
		   Opec0071.setcod_rede( i );   
       	}
	}   
   public void keyTyped( KeyEvent e ) {
   }
   /**
    * F2 and F6 return at once without action. The checks are separate ifs rather than else-ifs,
    * but each key code matches at most one of them.
    */
   public void keyPressed(KeyEvent e){
		int tecla = e.getKeyCode();
		if ( tecla == KeyEvent.VK_F2 ) {
		  return;
		}
		// F5 does the same as the clear button: it empties the form and makes the key fields
		// editable again.
		if ( tecla == KeyEvent.VK_F5 ) {
           LimparImagem();
           HabilitaFormOpec0071();
      	}
		if ( tecla == KeyEvent.VK_F6 ) {
			  return;
      	}
   	  // F8 and F7 first store the code from the field, so BuscarMaiorOpec0071 and
   	  // BuscarMenorOpec0071 receive the code currently shown. Unlike Enter, buscar then runs
   	  // without checking getRetornoBancoOpec0071.
   	  if ( tecla == KeyEvent.VK_F8 ) {
          CampointeiroChave();
          Opec0071.BuscarMaiorOpec0071();
		  buscar();
		  DesativaFormOpec0071();
   	  	}
   	  if ( tecla == KeyEvent.VK_F7 ) {
          CampointeiroChave();
          Opec0071.BuscarMenorOpec0071();
		  buscar();
		  DesativaFormOpec0071();
   	  	}
	  // F9 and F3 call FimarquivoOpec0071 and InicioarquivoOpec0071 without storing the current
	  // code first.
	  if ( tecla == KeyEvent.VK_F9 ) {
   		  Opec0071.FimarquivoOpec0071();
		  buscar();
		  DesativaFormOpec0071();

      }
	  if ( tecla == KeyEvent.VK_F3 ) {
   		  Opec0071.InicioarquivoOpec0071();
		  buscar();
		  DesativaFormOpec0071();
      }
	  // Enter searches for the typed code and fills the form only when getRetornoBancoOpec0071
	  // reports 1.
	  if ( tecla == KeyEvent.VK_ENTER) {      
           CampointeiroChave();
           Opec0071.BuscarOpec0071();
		   int i = Opec0071.getRetornoBancoOpec0071();
		   if (i == 1 )
		   {
		      buscar();
		      DesativaFormOpec0071();
		   }
   	  }
   }	
public void actionPerformed( ActionEvent e ) {
    Object o = e.getSource();
    if ( o == jButtonRoteiro ) {
  		  // getRetornoBancoOpec0071 holds the result of the last Opec0071 search. A value of 0
  		  // stops the run; any other value lets it proceed with Opec0071.getcod_rede().
  		  int Emissora_ativa = Opec0071.getRetornoBancoOpec0071();
          if (Emissora_ativa == 0 )   
          {
          	JOptionPane.showMessageDialog(null,"Selecione Emissora ", "Operador",JOptionPane.ERROR_MESSAGE);
          	return;
          }
 	      // The combo text is trimmed and passed to Validacao.TabelaDisplay with the 'meses'
 	      // table. Its result must be non-empty and, further on, parseable by Integer.parseInt.
 	      String pegar = (String) ComboMes.getSelectedItem();
 	      pegar        = pegar.trim();
 	      String pega        = null;
 	      pega              = Validacao.TabelaDisplay( pegar, "meses" , 0 );
          String mes = "";
          mes = pega.trim();
          if ( mes.equals("") )
          {
          	JOptionPane.showMessageDialog(null,"Selecione o m\u00eas", "Operador",JOptionPane.ERROR_MESSAGE);
          	return;
          }
          String ano = "";
          // The year is checked only for being empty here; a non-numeric year makes
          // Integer.parseInt throw below.
          ano = Formano.getText().trim();
          if ( ano.equals("") )
          {
          	JOptionPane.showMessageDialog(null,"Informe o ano", "Operador",JOptionPane.ERROR_MESSAGE);
          	return;
          }  
          // The routine runs on the event thread, so the window does not repaint until it
          // finishes. The wait cursor is set on the panel first and put back after the last
          // database call.
          pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));         
          int mes_inteiro  ;
          mes_inteiro = Integer.parseInt( mes );
          // getUltimoDiaMes gives the month's last day, for example 30, so Data02 is built as
          // "30/" + mes + "/" + ano. Both strings use day/month/year order for
          // montaDatapartirString.
          int ultimodia = Validacao.getUltimoDiaMes (Integer.parseInt(ano) , mes_inteiro);
          String Data01 = "";
          String Data02 = "";
          Data01 = "01/" + mes + "/" + ano;
          Data02 = ultimodia + "/" + mes + "/" + ano;
          Date  DataInicioMes  = Validacao.montaDatapartirString( Data01 );
          Date  DataFinalMes   = Validacao.montaDatapartirString( Data02 );
          // Order matters. First the opec0270 rows for every day of the month are created, then
          // atualiza_Opec0070_inter runs, and only then do the inserts read opec0270 and opec0070.
          // Each step opens its own connection, and a failure in one shows a dialog while the
          // following steps still run.
          lopp_DataInicio_DataFinal(DataInicioMes  , DataFinalMes  );      
          AtualizaTempoNet(1);
          Disponibilidade_IncluirOpec0075(Opec0071.getcod_rede() , DataInicioMes  , DataFinalMes);
          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          // This completion dialog appears even when an earlier step has already shown an error
          // dialog.
          JOptionPane.showMessageDialog(null,"Rotina Executada", "Operador",JOptionPane.ERROR_MESSAGE);
	  
    }
  // The button is disabled before the window is built. It is re-enabled by the window's export
  // button or its close listener. The window must be created before
  // MontagridPesquisaLookupEmissora runs, because the table model is created there.
  if ( o == jButtonLookupEmissora ) {
	   jButtonLookupEmissora.setEnabled(false);
	   criarTelaLookupEmissora();
	   MontagridPesquisaLookupEmissora();

      }  

  // Deleting is refused with a message. The save button below returns without any action.
  if ( o == jButtonExclui ) {
	  JOptionPane.showMessageDialog(null,"Exclus\u00e3o N\u00e3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
		  return;
   }

  if ( o == jButtonSalva ) {
	  return;
  }
  // Clearing empties the form and Opec0071 and makes the key fields editable again, the same as
  // F5.
  if ( o == jButtonLimpa ) {
  	   LimparImagem();
       HabilitaFormOpec0071();
  }
  // The previous and next buttons do the same as F7 and F8, and the last and first buttons the
  // same as F9 and F3.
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

 public void keyReleased(KeyEvent e) {
   }
   public void mouseClicked( MouseEvent e )
   {
          // Right-clicks open Botao_Direito_Mouse at the click point. The cast to JTextComponent
          // holds because this listener is added only to Formcod_rede, Formemissora and Formano.
          if ( e.getButton() == MouseEvent.BUTTON3 )
          {
              JTextComponent vai = ( JTextComponent ) e.getComponent();
              new Botao_Direito_Mouse( vai, e.getComponent(), e.getX(), e.getY() );
          }


   }
   public void mouseEntered( MouseEvent e ){

  }
  public void mouseExited( MouseEvent e ){

  }
  public void mousePressed( MouseEvent e )
  {

  }
  public void mouseReleased( MouseEvent e )
  {

  }

}
