/*
 * Builds a Swing screen that adds an amount of time to the breaks of one programme on one emissora
 * over a date range, and records each change as a row in opec0106. The operator picks an emissora
 * and a programme sigla, then enters a break number and the total, local and net amounts. To pick
 * the emissora, the operator can type its code, step through records with the toolbar or function
 * keys, or use a lookup window filled from opec0071. The sigla is loaded through Opec0070.
 * Executar Alteração checks the dates and that total equals local plus net, reloads the emissora
 * to read its modalidade, and runs one of three SQL batches that update opec0075 and opec0077. The
 * Opec0071 and Opec0070 buffers are state shared by all handlers: focus, key and button handlers
 * load records into them and copy them onto the fields, and the update methods take the sigla from
 * Opec0070, not from the field. criarTelaOpec7702 must run first, since it lays out the panel and
 * attaches every listener.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Validacao;
import geral.classe.Validacao.TipoTexto;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

import net.sf.nachocalendar.components.DateField;

/**
 * Serves as the single action, key and mouse listener for its own buttons and text fields;
 * handlers tell sources apart by object reference or by the component name set on each field.
 */
public class JOpec7702 implements ActionListener, KeyListener, MouseListener {

	/**
	 * The field has the same name as its type, so every Opec0071.x call in this class goes to this
	 * instance and its loaded record.
	 */
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074 = new Opec0074();
    /**
     * Static, so every JOpec7702 instance shares one Opec0070 and therefore one current sigla and
     * programa.
     */
    static Opec0070 Opec0070 = new Opec0070();
    /**
     * Used only by the update run, which clears it and loads code 1 before resolving the emissora.
     */
    Opec0215 Opec0215 = new Opec0215();
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * This field and the other static form fields (dates, sigla, programa) are shared by every
	 * JOpec7702 instance rather than owned by one screen.
	 */
	static JTextField Formemissora = new JTextField("");
	/**
	 * Holds the emissora key as digits; its component name "codigoemissora" routes F3, F7, F8, F9
	 * and Enter to the Opec0071 branches.
	 */
	private JTextField Formcod_rede = new JTextField("");
	static DateField Forminicial = new DateField();
	static DateField Formfinal = new DateField();
	static JTextField Formsigla = new JTextField("");
	static JTextField Formprograma = new JTextField("");
	/**
	 * Break number; 0 selects the whole-programme path for stations whose modalidade is not CB.
	 */
	private JTextField Formbreak = new JTextField("");
	/**
	 * Total to add; it must equal local plus net before any update runs.
	 */
	private JTextField Formtempo_total = new JTextField("");
	private JTextField Formlocal = new JTextField("");
	/**
	 * Net is normally derived as total minus local when Local loses focus, but it stays editable.
	 */
	private JTextField Formnet = new JTextField("");
	
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	/**
	 * Despite the field name, this button runs the break update, not a report.
	 */
	private JButton jButtonRelatorio = new JButton("Executar Alteração");
	private JButton jButtonLookupPrograma = new JButton();
	private JButton jButtonLookupEmissora = new JButton();
	
	// lookup Emissora /////////////////////////////////
	private JTable jTableLookupEmissora = null;
	/**
	 * These lookup fields stay null until the first lookup is opened, and each lookup replaces
	 * them; the main window's close handler checks for null before disposing.
	 */
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;
	/////// lookup Emissora  //////////////////////////////
	


	public JOpec7702() {
	}
	//////////////////////////////////////////////// lookup emissora ////////////////////////////////////////////////
		public void criarTelaLookupEmissora() {
		
			// A fresh frame is built on each call; the caller disables the lookup button first, so
			// only one lookup window is open at a time.
			JFrameLookupEmissora = new JFrame();
			JPanel telaLookupEmissora = new JPanel();
			telaLookupEmissora.setLayout(null);
			telaLookupEmissora.setVisible(true);
			
			linhasLookupEmissora = new Vector();
			colunasLookupEmissora = new Vector();
			colunasLookupEmissora.add("Código");
			colunasLookupEmissora.add("Emissora");
		
			//modelo padrão da tabela jtable
			TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);

			jTableLookupEmissora = new JTable(TableModelLookupEmissora);
			jTableLookupEmissora.setVisible(true);
			
			//propriedades do cabeçalho da tabela jtableLookupEmissora
			jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
			jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
			jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);

			jTableLookupEmissora.setForeground(Color.black);
			jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
			jTableLookupEmissora.setSelectionBackground(java.awt.Color.green);
			jTableLookupEmissora.setGridColor(Color.lightGray);
			jTableLookupEmissora.setShowHorizontalLines(true);
			jTableLookupEmissora.setShowVerticalLines(true);
			jTableLookupEmissora.setEnabled(true);
			jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// With a row sorter, getSelectedRow returns a view index, and getValueAt also takes
			// view indexes, so the selected row still matches after the user sorts.
			jTableLookupEmissora.setAutoCreateRowSorter(true);
			jTableLookupEmissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
			jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
			jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
			/* renderizador de texto nas celulas da tabela jtableLookupEmissora*/
			jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
			jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

			jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
			jScrollLookupEmissora.setVisible(true);
			jScrollLookupEmissora.setBounds(20, 20, 400, 260);
			jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			telaLookupEmissora.add(jScrollLookupEmissora);
				
			JButton ButtonExporta = new JButton("Exportar Item");
			ButtonExporta.setVisible(true);
			ButtonExporta.setBounds(150, 290, 140, 17);
			ButtonExporta.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
			ButtonExporta.setForeground(new Color(26, 32, 183));
			ButtonExporta.addActionListener( new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					int ver_linha = 0;
					// getSelectedRow gives -1 when nothing is selected, which stops the export
					// with a message.
					ver_linha = jTableLookupEmissora.getSelectedRow(); 
					if (ver_linha < 0){
						JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna = "";
			        Object obj=null;
			         
				    // Column 0 is the code and column 1 is the name. Setting them with setText
				    // does not fire the code field's focusLost handler, so Opec0071 is not
				    // reloaded here.
				    obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
				    retorna=obj.toString().trim();
				    Formcod_rede.setText(retorna);
				    
				    retorna = "";
			        obj=null;
				    obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
				    retorna=obj.toString().trim();
				    Formemissora.setText(retorna);
				   
				          
					// Disposing the window and re-enabling the button lets the next click build a
					// new lookup.
					JFrameLookupEmissora.dispose();
					jButtonLookupEmissora.setEnabled(true);
			      }
			 }); //action ListenerButtonExporta 
				
		telaLookupEmissora.add(ButtonExporta);

		// propriedades da tela JFrameLookupEmissora
				JFrameLookupEmissora.setSize(450, 350);
				JFrameLookupEmissora.setTitle("Consulta Emissoras");
				// Closing only hides the frame; the window listener below still re-enables the
				// lookup button, so the screen never stays locked out.
				JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
				JFrameLookupEmissora.setResizable(false);
				JFrameLookupEmissora.add(telaLookupEmissora);
				JFrameLookupEmissora.setVisible(true);
				Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
						.getScreenSize();
				Dimension windowSize = JFrameLookupEmissora.getSize();

				// Centres the window: for example, on a 1920-pixel-wide screen the 450-pixel frame
				// gets x = (1920 - 450) / 2 = 735.
				int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
				int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
				JFrameLookupEmissora.setLocation(x, y);
				JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						windowClosed();
					}

					protected void windowClosed() {
						jButtonLookupEmissora.setEnabled(true);
								}
				}); // JFrameLookupEmissora.addWindowListener
		
			
			} //criarTelaLookupEmissora	
			
	
		/**
		 * Fills the lookup grid from opec0071 and must run after criarTelaLookupEmissora has
		 * created the model.
		 */
		public void MontagridPesquisaLookupEmissora() {
			// Clearing the rows first keeps a repeated fill from duplicating entries.
			TableModelLookupEmissora.setRowCount(0);
		    Connection con = Conexao.obterConexao();
			String q = "";
		    q = q + " select cod_rede, emissora ";
		    q = q + " from opec0071 "; 
		    // An emissora value of 99 lists every station. Any other value limits the list to that
		    // cod_rede; for example, 5 adds "where cod_rede = 5".
		    if (Validacao.getEmissora() != 99) { 
		    	  q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";
		    }
		    q = q + " order by cod_rede ; ";  	
			try {
				Statement st=con.createStatement();
				ResultSet rs=st.executeQuery(q);
				while(rs.next()) {		    	 
					Vector linhagrid1 = new Vector();
					// The code goes in as an Integer and the name is trimmed. A null name makes
					// trim throw, which ends up in the general catch as "Erro 4".
					linhagrid1.addElement(rs.getInt(1)); //cod_rede
					linhagrid1.addElement(rs.getString(2).trim()); //emissora
					TableModelLookupEmissora.addRow(linhagrid1);        
			     	} //while
			     TableModelLookupEmissora.fireTableDataChanged();
				 st.close();
			     con.close();
			     rs.close();
			     } catch (SQLException e3) {
			    	 // SQL failures report as "Erro 3" and any other exception as "Erro 4"; either
			    	 // way the rows already added stay in the grid.
			    	 JOptionPane.showMessageDialog(null, "JOpec7702 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			      } catch (Exception e4) {
			    	 JOptionPane.showMessageDialog(null, "JOpec7702 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			      } //cath principal
			} //MontagridPesquisaLookupEmissora
		
		
		public void criarTelaOpec7702() {
			f.setSize(550, 400);
			f.setTitle("JOpec7702 - Aumenta Tempo de Break");
			// Closing only hides the main frame; the listener below also disposes an open lookup
			// window so it does not outlive the screen.
			f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			f.setResizable(false);
			Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
					.getScreenSize();
			Dimension windowSize = f.getSize();
			int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
			int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
			f.setLocation(x, y);
			f.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					windowClosed();
				}
				protected void windowClosed() {
					// Null when the lookup was never opened during this screen's life.
					if (JFrameLookupEmissora != null) {
						JFrameLookupEmissora.dispose();
					}
				}
			});
			
			pl.setLayout(null);
			pl.setVisible(true);
			
			//Botões Barra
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
			// Every toolbar button shares this object as its listener; actionPerformed compares
			// the event source against each field.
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
			pl.add(jBarraFerramentas, null);

//			interface componente -------------------------------------------------------------------------------------------------------------------
			JLabel lblcod_rede = new JLabel("Código Rede");
			lblcod_rede.setBounds(10,50,80,20);
			lblcod_rede.setVisible(true);
			lblcod_rede.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lblcod_rede.setForeground(new Color(26, 32, 183));
			pl.add(lblcod_rede);
			
            Formcod_rede.setBounds(10,70,70,20);
			// The code field is limited through the document from Validacao and aligned right like
			// the other numeric fields.
			Formcod_rede.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
			Formcod_rede.setHorizontalAlignment( JTextField. RIGHT );
			Formcod_rede.addKeyListener(this);
			Formcod_rede.setVisible(true);
			Formcod_rede.addMouseListener(this);
			// keyPressed relies on this name to know which record set the function keys navigate.
			Formcod_rede.setName("codigoemissora");
			Formcod_rede.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
				}
			});//addFocusListener
			Formcod_rede.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					String Formnulo = Formcod_rede.getText();
					// An empty field skips the lookup. Otherwise the typed code is copied into
					// Opec0071 and the record is searched; only a return of 1 fills the form and
					// locks the code field.
					if (Formnulo.length() != 0 ){
						CampointeiroChave();
						Opec0071.BuscarOpec0071();
						int i = Opec0071.getRetornoBancoOpec0071();
						if (i == 1) {
							buscar();
							DesativaFormOpec7702();
						} //if (i == 1)
					} //if (Formnulo.length() != 0 )
				}
			});//addFocusListener
			pl.add(Formcod_rede);
			
		
		    pl.add(Formemissora); 
			
			// Placed beside the code field; the lookup flow disables and re-enables it while the
			// lookup window is open.
			jButtonLookupEmissora.setBounds(80,70,20,20);
			jButtonLookupEmissora.setVisible(true);
			jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
			jButtonLookupEmissora.addActionListener(this);
			jButtonLookupEmissora.setEnabled(true);
			jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")) );
			pl.add(jButtonLookupEmissora);
			
			JLabel lblemissora = new JLabel("Emissora");
			lblemissora.setBounds(120,50,100,20);
			lblemissora.setVisible(true);
			lblemissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lblemissora.setForeground(new Color(26, 32, 183));
			pl.add(lblemissora);
			
			Formemissora.setBounds(120,70,400,20);
			Formemissora.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));
			Formemissora.setVisible(true);	
			Formemissora.addMouseListener(this);
			Formemissora.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
				}
			});//addFocusListener
			Formemissora.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
				}
			});//addFocusListener
			
			
			
			JLabel lblsigla = new JLabel("Sigla");
			lblsigla.setBounds(10,100,100,20);
			lblsigla.setVisible(true);
			lblsigla.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lblsigla.setForeground(new Color(26, 32, 183));
			pl.add(lblsigla);
			
            Formsigla.setBounds(10,120,70,20);
			Formsigla.setDocument(Validacao.getDocumento(TipoTexto.NONE, 5, 0));
			Formsigla.addKeyListener(this);
			Formsigla.setVisible(true);
			Formsigla.addMouseListener(this);
			// keyPressed uses the name "sigla" to send function keys to the Opec0070 navigation.
			Formsigla.setName("sigla");
			Formsigla.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
				}
			});//addFocusListener
			Formsigla.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// Same pattern as the code field: a non-empty sigla is searched in Opec0070,
					// and on return 1 its programa is shown and both programme fields are locked.
					String Formnulo = Formsigla.getText();
					if (Formnulo.length() != 0 ){
						Opec0070.setsigla(Formsigla.getText());
						Opec0070.BuscarOpec0070(0);
						int i = Opec0070.getRetornoBancoOpec0070();
						if (i == 1) {
							buscarOpec0070();
							DesativaFormOpec0070();
						} //if (i == 1)
					} //if (Formnulo.length() != 0 )
				}
			});//addFocusListener
			pl.add(Formsigla);
			
			// Opens the programme lookup owned by Opec0070; see actionPerformed.
			jButtonLookupPrograma.setBounds(80,120,20,20);
			jButtonLookupPrograma.setVisible(true);
			jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
			jButtonLookupPrograma.addActionListener(this);
			jButtonLookupPrograma.setEnabled(true);
			jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")) );
			pl.add(jButtonLookupPrograma);
			
			JLabel lblprograma = new JLabel("Programa");
			lblprograma.setBounds(120,100,100,20);
			lblprograma.setVisible(true);
			lblprograma.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lblprograma.setForeground(new Color(26, 32, 183));
			pl.add(lblprograma);
			
			Formprograma.setBounds(120,120,400,20);
			Formprograma.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));
			Formprograma.setVisible(true);	
			Formprograma.addMouseListener(this);
			Formprograma.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
				}
			});//addFocusListener
			Formprograma.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
				}
			});//addFocusListener
			
			pl.add(Formprograma);
			
			JLabel lblcart = new JLabel("");
			lblcart.setBounds(10,160,500,100);
			lblcart.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
			// An empty label drawn with a titled border groups the four amount fields placed
			// inside its bounds.
			lblcart.setBorder(BorderFactory.createTitledBorder("Aumentar Break em"));
			pl.add(lblcart);
			
			JLabel lblbreak = new JLabel("Break");
			lblbreak.setBounds(20,190,80,20);
			lblbreak.setVisible(true);
			lblbreak.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lblbreak.setForeground(new Color(26, 32, 183));
			pl.add(lblbreak);
			
			Formbreak.setBounds(20,210,80,20);
			// The break number is kept to a few digits and parsed as an int when the update runs.
			Formbreak.setDocument(Validacao.getDocumento(TipoTexto.NONE, 2, 1));
			Formbreak.setHorizontalAlignment( JTextField. RIGHT );
			Formbreak.addKeyListener(this);
			Formbreak.setName("break");
			Formbreak.setVisible(true);
			Formbreak.addMouseListener(this);
			Formbreak.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
				}
			});//addFocusListener
			Formbreak.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
				}
			});//addFocusListener
			pl.add(Formbreak);

			JLabel lbltempo_total = new JLabel("Tempo Total");
			lbltempo_total.setBounds(130,190,80,20);
			lbltempo_total.setVisible(true);
			lbltempo_total.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lbltempo_total.setForeground(new Color(26, 32, 183));
			pl.add(lbltempo_total);			
			
			Formtempo_total.setBounds(130,210,80,20);
			Formtempo_total.setDocument(Validacao.getDocumento(TipoTexto.NONE, 4, 1));
			Formtempo_total.setHorizontalAlignment( JTextField. RIGHT );
			Formtempo_total.setVisible(true);
			Formtempo_total.addMouseListener(this);
			Formtempo_total.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
				}
			});//addFocusListener
			Formtempo_total.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
				}
			});//addFocusListener
		 pl.add(Formtempo_total);
			
		    JLabel lbllocal = new JLabel("Local");
			lbllocal.setBounds(230,190,100,20);
			lbllocal.setVisible(true);
			lbllocal.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lbllocal.setForeground(new Color(26, 32, 183));
			pl.add(lbllocal);		
			
			Formlocal.setBounds(230,210,80,20);
			Formlocal.setDocument(Validacao.getDocumento(TipoTexto.NONE, 4, 1));
			Formlocal.setHorizontalAlignment( JTextField. RIGHT );
			Formlocal.setVisible(true);
			Formlocal.addMouseListener(this);
			Formlocal.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
				}
			});//addFocusListener
			Formlocal.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// An empty Local becomes "0" before ValorNet parses it. Total must already
					// hold digits, or parseInt throws NumberFormatException.
					String Formnulo = Formlocal.getText();
					if (Formnulo.length() == 0)Formlocal.setText("0");
					ValorNet();
				}
			});//addFocusListener
		 pl.add(Formlocal);
		 
		    JLabel lblnet = new JLabel("Net");
			lblnet.setBounds(350,190,100,20);
			lblnet.setVisible(true);
			lblnet.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lblnet.setForeground(new Color(26, 32, 183));
			pl.add(lblnet);			

			Formnet.setBounds(350,210,80,20);
			Formnet.setDocument(Validacao.getDocumento(TipoTexto.NONE, 4, 1));
			Formnet.setHorizontalAlignment( JTextField. RIGHT );
			Formnet.setVisible(true);
			Formnet.addMouseListener(this);
			Formnet.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
				}
			});//addFocusListener
			Formnet.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// An empty Net becomes "0", then the sum is checked; a mismatch only shows a
					// warning here, and the run itself blocks it later.
					String Formnulo = Formnet.getText();
					if (Formnulo.length() == 0)Formnet.setText("0");
					ValidaSomatoriaBreak();
				}
			});//addFocusListener
		 pl.add(Formnet);
					
			JLabel lblinicial = new JLabel("Data Inicial");
			lblinicial.setBounds(130,270,100,20);
			lblinicial.setVisible(true);
			lblinicial.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lblinicial.setForeground(new Color(26, 32, 183));
			pl.add(lblinicial);

			Forminicial.setBounds(130,290,100,20);
			Forminicial.setVisible(true);
			pl.add(Forminicial);

			JLabel lblfinal = new JLabel("Data Final");
			lblfinal.setBounds(280,270,100,20);
			lblfinal.setVisible(true);
			lblfinal.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			lblfinal.setForeground(new Color(26, 32, 183));
			pl.add(lblfinal);

			Formfinal.setBounds(280,290,100,20);
			Formfinal.setVisible(true);
			pl.add(Formfinal);

			jButtonRelatorio.setBounds(150, 330, 200, 17);
			jButtonRelatorio.setToolTipText("Clique para Executar Alteração Break");
			jButtonRelatorio.setVisible(true);
			jButtonRelatorio.addActionListener(this);
			jButtonRelatorio.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
			jButtonRelatorio.setForeground(new Color(26, 32, 183));
			pl.add(jButtonRelatorio);

				///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
			f.add(pl);
			// The order matters: the frame is shown, then LimparImagem sets the default dates and
			// clears the buffers, then the fields are unlocked and focus goes to the code field.
			f.setVisible(true);
			LimparImagem();
			HabilitaFormOpec7702();
			Formcod_rede.requestFocus();
		}
			
		/**
		 * Copies the programa and sigla that Opec0070 last loaded onto the form.
		 */
		public void buscarOpec0070() {
			String texto = "";
			Formprograma.setText(Opec0070.getprograma());  ; //programa
			Formsigla.setText(Opec0070.getsigla());
		}
		/**
		 * Copies the emissora loaded in Opec0071 onto the form; the int code is shown without
		 * padding, so 7 becomes "7".
		 */
		void buscar() {
			String texto = "";
			Formemissora.setText(Opec0071.getemissora());  ; //emissora
			texto = Integer.toString(Opec0071.getcod_rede());
			Formcod_rede.setText(texto); //cod_rede	
		}
	
		/**
		 * Sets both dates to Validacao.somaDias(now, 1), clears the emissora and programme fields,
		 * and empties both buffers' keys. The break, total, local and net fields are left as they
		 * are.
		 */
		void LimparImagem()  { 
			Forminicial.setValue(Validacao.somaDias(new Date(),1));    	
			Formfinal.setValue(Validacao.somaDias(new Date(),1));
			Opec0071.LimpaVariavelOpec0071();
			Formemissora.setText("");
			Formcod_rede.setText("");
			Formsigla.setText("");
			// The update methods read the sigla from Opec0070, so clearing it here means a run
			// after Limpar uses an empty sigla until a programme is picked again.
			Opec0070.setsigla("");
			Formprograma.setText("");
			Formcod_rede.requestFocus();
			return;
		} //LimparImagem

	//Atualiza Buffer da emissora	
	
	void AtualizarTelaBuffer() {
		
		CampointeiroChave();
	    Opec0071.setemissora(Formemissora.getText());  
	}

	/**
	 * Unlocks the emissora and programme fields for a new choice.
	 */
	void HabilitaFormOpec7702(){
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
		Formsigla.setEditable(true);
		Formprograma.setEditable(true);
	}
	/**
	 * Only the code field is locked after a record loads; the emissora name stays editable.
	 */
	void DesativaFormOpec7702(){
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
	}
	void DesativaFormOpec0070(){
		Formsigla.setEditable(false);
		Formprograma.setEditable(false);
	}
	
	/**
	 * Warns when total differs from local plus net; for example, total 30, local 10 and net 25
	 * gives 35 ≠ 30. All three fields must hold digits, or parseInt throws.
	 */
	private void ValidaSomatoriaBreak(){
		int Tempo_Total = 0;
		int Tempo_Local = 0;
		int Tempo_Net = 0;
		Tempo_Total = Integer.parseInt(Formtempo_total.getText());
		Tempo_Local = Integer.parseInt(Formlocal.getText());
		Tempo_Net = Integer.parseInt(Formnet.getText());
		if (Tempo_Total != (Tempo_Net + Tempo_Local)){
			JOptionPane.showMessageDialog(null,"Tempo Net   ou  " + " Tempo Local  Irregular ","Digitação Irregular",JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Derives net as total minus local: total 30 and local 10 put "20" in Net. A local larger than
	 * total gives a negative net, such as 10 - 15 = -5.
	 */
	private void ValorNet(){
		int Tempo_Total = 0;
		int Tempo_Local = 0;
		int   Tempo_Net = 0; 
		Tempo_Total = Integer.parseInt(Formtempo_total.getText());
		Tempo_Local = Integer.parseInt(Formlocal.getText());
		Tempo_Net = Tempo_Total - Tempo_Local;
		String str = Integer.toString(Tempo_Net);	
	    Formnet.setText(str);
	}
	/**
	 * Returns 0 regardless of input and reads no field.
	 */
	public int ValidarDD(){
		int RetornoBancoValidarDD;

		RetornoBancoValidarDD = 0;
		
		return(RetornoBancoValidarDD);
	}

	//Campo Chave
	void CampointeiroChave() {
		String Formnulo = "";
		Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
		  int i = Integer.parseInt(Formcod_rede.getText());
		  Opec0071.setcod_rede(i);
		} //if
	  return;
	}// CampoPonteiro  
	/**
	 * Both strings are reset to empty at the start of each update run.
	 */
	private String querey_entendida1 = "";
	private String querey_entendida2 = "";

	 /**
	  * Adds time to one break of a programme on every day in the range, as one three-statement
	  * batch. For example, with break 2, total 30, local 10 and net 20, each matching opec0075 day
	  * gets livre_break +10 and tempo_net +20. Each opec0077 row for break 2 gets tempo_break +30,
	  * tempo_break_dis +10 and tempo_nacional +20. A log row is then written.
	  */
	 void Aumenta_TempoBreakLocal(int Emissoraveic,String Sigla_Programa ,Date Data_Inicio ,Date Data_Final , int break77 , int tempo_aumentar  , int tempo_local , int tempo_net) {
		 
		    int RetornoBancoFogera13 = 0;     
			
		    String q="";
			
			q = q + " UPDATE opec0075 SET  " ;
		    // Applied per day row in opec0075, joined to the derived table a on emissora, programa
		    // and data_prog; days outside the range are not touched.
		    q = q + " livre_break = livre_break  +  a.tempo_local ," ; 
		    q = q + " tempo_net =  tempo_net + a.tempo_net_novo  " ;
		    q = q + " from " ;
		    q = q + "(select  emissora ,programa , data_prog, " ;
		    // The numbers are embedded as quoted text and cast with ::int, so only the sigla and
		    // the user go through bind parameters. Dates are formatted with the
		    // formato_postgres_data format, as in actionPerformed.
		    q = q + "'"+tempo_aumentar+"' ::int  as tempo_aumentar ," ;
		    q = q + "'"+tempo_local+"' ::int as tempo_local," ;
		    q = q + "'"+tempo_net+"' ::int as tempo_net_novo" ;
		    q = q + " from  opec0075" ;
		    // The emissora code goes in as a quoted literal; both ends of the date range are
		    // inclusive.
		    q = q + " where emissora='"+Emissoraveic+"'" ;
		    q = q + " and   programa=?" ;
		    q = q + " and   data_prog>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'" ;
		    q = q + " and   data_prog<='"+Validacao.formato_postgres_data.format(Data_Final)+"') as a " ;
		    q = q + "  WHERE opec0075.emissora =  a.emissora " ;
		    q = q + "    and  opec0075.programa =  a.programa " ;
		    q = q + "    and  opec0075.data_prog = a.data_prog ;" ;
		    // The second statement changes only the rows of the chosen break, matched by emissora,
		    // programa, data_programa and break77.
		    q = q + " UPDATE opec0077 SET " ;
		    q = q + "   tempo_break    = tempo_break + a.tempo_aumentar ," ;
		    q = q + "  tempo_break_dis = tempo_break_dis + a.tempo_local,"  ;
		    q = q + "  tempo_nacional = tempo_nacional + a.tempo_net" ;
		    q = q + " from  " ;
		    q = q + "(select emissora ,programa , data_programa, break77, " ;
		    q = q + "'"+tempo_aumentar+"' ::int  as tempo_aumentar ," ;
		    q = q + "'"+tempo_local+"' ::int as tempo_local," ;
		    q = q + "'"+tempo_net+"' ::int as tempo_net" ;
		    q = q + " from  opec0077" ;
		    q = q + " where emissora='"+Emissoraveic+"'" ;
		    q = q + " and   programa=?" ;
		    q = q + " and   break77='"+break77+"'";
		    q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'" ;
		    q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'" ;
		    q = q + "  ) as a " ;
		    q = q + " WHERE opec0077.emissora = a.emissora " ;
		    q = q + "   and opec0077.programa = a.programa " ;
		    q = q + "   and opec0077.data_programa = a.data_programa " ;
		    q = q + "   and opec0077.break77 = a.break77 ;" ;
		    
		    // The log row takes the sigla and the user through bind parameters. Its description
		    // embeds the break number and both dates in the user-facing format, and the level is
		    // '10'.
		    q = q + " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  " ;
		    q = q + "   values( ?"  ;
		    q = q + " , current_date  , " ;
		    q = q + " 'Alteração Tempo Break ( " + break77 + " ),período de "+ Validacao.formato_usuario_data.format(Data_Inicio)+ " a " ;
		    q = q + "  " +Validacao.formato_usuario_data.format(Data_Final)+  "'" ;
		    q = q + "  ,'10' , 'S', " ;
		    q = q + " ? " ;
		    q = q + " ); " ;
		   
		    Connection con = Conexao.obterConexao();
			try {
				// The batch has four placeholders in this order: the programa in the opec0075
				// subquery, the programa in the opec0077 subquery, the sigla in the insert, and
				// the user. That is why the sigla is bound three times.
				PreparedStatement st=con.prepareStatement(q);
				st.setString(1, Sigla_Programa);
				st.setString(2, Sigla_Programa);
				st.setString(3, Sigla_Programa);
				st.setString(4, String.valueOf(Validacao.getUsuario()));
				// A single executeUpdate sends all three statements; on a failure the message
				// shows the driver's error text.
				st.executeUpdate();
				st.close();
			    con.close();
				} catch (SQLException e3) {
					 JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				} catch(Exception e4) {
				     JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				  } //cath principal
			  return;	
			} //Aumenta_TempoBreakLocal
	 ////////// Inter
	 void Aumenta_TempoBreakLocalInter(int Emissoraveic,String Sigla_Programa ,Date Data_Inicio ,Date Data_Final , int break77 , int tempo_aumentar  , int tempo_local , int tempo_net) {
		 
		    int RetornoBancoFogera13 = 0;     
			
		    String q="";
			
			q = q + " UPDATE opec0075 SET  " ;
		    // livre_inter and inter are changed here instead of livre_break and tempo_net as in
		    // the single-break variant.
		    q = q + " livre_inter = livre_inter  +  a.tempo_local , " ; 
		    q = q + " inter =  inter + (a.tempo_net_novo + a.tempo_local) " ;
		    q = q + " from " ;
		    q = q + "(select  emissora ,programa , data_prog, " ;
		    q = q + "'"+tempo_aumentar+"' ::int  as tempo_aumentar ," ;
		    q = q + "'"+tempo_local+"' ::int as tempo_local," ;
		    q = q + "'"+tempo_net+"' ::int as tempo_net_novo" ;
		    q = q + " from  opec0075" ;
		    q = q + " where emissora='"+Emissoraveic+"'" ;
		    q = q + " and   programa=?" ;
		    q = q + " and   data_prog>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'" ;
		    q = q + " and   data_prog<='"+Validacao.formato_postgres_data.format(Data_Final)+"') as a " ;
		    q = q + "  WHERE opec0075.emissora =  a.emissora " ;
		    q = q + "    and  opec0075.programa =  a.programa " ;
		    q = q + "    and  opec0075.data_prog = a.data_prog ;" ;
		    q = q + " UPDATE opec0077 SET " ;
		    q = q + "   tempo_break    = tempo_break + a.tempo_aumentar ," ;
		    q = q + "  tempo_break_dis = tempo_break_dis + a.tempo_local,"  ;
		    q = q + "  tempo_nacional = tempo_nacional + a.tempo_net" ;
		    q = q + " from  " ;
		    q = q + "(select emissora ,programa , data_programa, break77, " ;
		    q = q + "'"+tempo_aumentar+"' ::int  as tempo_aumentar ," ;
		    q = q + "'"+tempo_local+"' ::int as tempo_local," ;
		    q = q + "'"+tempo_net+"' ::int as tempo_net" ;
		    q = q + " from  opec0077" ;
		    q = q + " where emissora='"+Emissoraveic+"'" ;
		    q = q + " and   programa=?" ;
		    // With break77 always 0 on this path, only opec0077 rows stored with break 0 are
		    // changed.
		    q = q + " and   break77='"+break77+"'";
		    q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'" ;
		    q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'" ;
		    q = q + "  ) as a " ;
		    q = q + " WHERE opec0077.emissora = a.emissora " ;
		    q = q + "   and opec0077.programa = a.programa " ;
		    q = q + "   and opec0077.data_programa = a.data_programa " ;
		    q = q + "   and opec0077.break77 = a.break77 ;" ; 
		    q = q + " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  " ;
		    q = q + "   values( ?"  ;
		    q = q + " , current_date  , " ;
		    q = q + " 'Alteração Tempo Break ( " + break77 + " ) ,período de "+ Validacao.formato_usuario_data.format(Data_Inicio)+ " a " ;
		    q = q + "  " +Validacao.formato_usuario_data.format(Data_Final)+  "'" ;
		    q = q + "  ,'10' , 'S', " ;
		    q = q + " ? " ;
		    q = q + " ); " ;
		     
		    Connection con = Conexao.obterConexao();
			try {
				PreparedStatement st=con.prepareStatement(q);
				st.setString(1, Sigla_Programa);
				st.setString(2, Sigla_Programa);
				st.setString(3, Sigla_Programa);
				st.setString(4, String.valueOf(Validacao.getUsuario()));
				st.executeUpdate();
				st.close();
			    con.close();
				} catch (SQLException e3) {
					 JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				} catch(Exception e4) {
				     JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				  } //cath principal
			  return;	
			} //Aumenta_TempoBreakLocalInter
	  
	//Altera o periodo informado para um break especifico
	 void Alterar_TempoBreakNacional(int Emissoraveic,String Sigla_Programa ,Date Data_Inicio ,Date Data_Final , int break77 , int tempo_aumentar  , int tempo_local , int tempo_net) {
		 
		    int RetornoBancoFogera13 = 0;     
			
		    String q="";
			
			q = q + " UPDATE opec0075 SET " ;
		    q = q + "  livre_break = livre_break  +  a.tempo_local , " ; 
		    q = q + "  tempo_net =  tempo_net + a.tempo_net_novo " ;
		    q = q + " from " ;
		    q = q + "(select  emissora ,programa , data_prog, " ;
		    q = q + "'"+tempo_aumentar+"' ::int  as tempo_aumentar ," ;
		    q = q + "'"+tempo_local+"' ::int as tempo_local," ;
		    q = q + "'"+tempo_net+"' ::int as tempo_net_novo" ;
		    q = q + " from  opec0075" ;
		    q = q + " where emissora='"+Emissoraveic+"'" ;
		    q = q + " and   programa=?" ;
		    q = q + " and   data_prog>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'" ;
		    q = q + " and   data_prog<='"+Validacao.formato_postgres_data.format(Data_Final)+"') as a " ;
		    q = q + "  WHERE opec0075.emissora =  a.emissora " ;
		    q = q + "    and  opec0075.programa =  a.programa " ;
		    q = q + "    and  opec0075.data_prog = a.data_prog ;" ;
		    q = q + " UPDATE opec0077 SET " ;
		    q = q + "  tempo_break  = tempo_break + a.tempo_aumentar ," ;
		    q = q + "  tempo_break_dis = tempo_break_dis + a.tempo_local,"  ;
		    q = q + "  tempo_nacional = tempo_nacional + a.tempo_net" ;
		    q = q + " from  " ;
		    q = q + "(select emissora ,programa , data_programa, break77, " ;
		    q = q + "'"+tempo_aumentar+"' ::int  as tempo_aumentar ," ;
		    q = q + "'"+tempo_local+"' ::int as tempo_local," ;
		    q = q + "'"+tempo_net+"' ::int as tempo_net" ;
		    q = q + " from  opec0077" ;
		    q = q + " where emissora='"+Emissoraveic+"'" ;
		    q = q + " and   programa=?" ;
		    q = q + " and   break77='"+break77+"'";
		    q = q + " and   data_programa>='"+Validacao.formato_postgres_data.format(Data_Inicio)+"'" ;
		    q = q + " and   data_programa<='"+Validacao.formato_postgres_data.format(Data_Final)+"'" ;
		    q = q + "  ) as a " ;
		    q = q + " WHERE opec0077.emissora = a.emissora " ;
		    q = q + "   and opec0077.programa = a.programa " ;
		    q = q + "   and opec0077.data_programa = a.data_programa " ;
		    q = q + "   and opec0077.break77 = a.break77 ;" ; 
		    q = q + " insert into opec0106(sigla, data_ocorrencia, descricao , nivel ,realizada, usuario)  " ;
		    q = q + "   values( ?"  ;
		    q = q + " , current_date  , " ;
		    q = q + " 'Alteração Tempo Break ( " + break77 + " ) especifico ,período de "+ Validacao.formato_usuario_data.format(Data_Inicio)+ " a " ;
		    q = q + "  " +Validacao.formato_usuario_data.format(Data_Final)+  "'" ;
		    q = q + "  ,'10' , 'S', " ;
		    q = q + " ? " ;
		    q = q + " ); " ;
		    
		    // Prints the assembled SQL to standard output before it runs.
		    System.out.println(q);
		    Connection con = Conexao.obterConexao();
			try {
				PreparedStatement st=con.prepareStatement(q);
				st.setString(1, Sigla_Programa);
				st.setString(2, Sigla_Programa);
				st.setString(3, Sigla_Programa);
				st.setString(4, String.valueOf(Validacao.getUsuario()));
				st.executeUpdate();
				st.close();
			    con.close();
				} catch (SQLException e3) {
					 JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				} catch(Exception e4) {
				     JOptionPane.showMessageDialog(null,"Alteracao Tempo Break - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				  } //cath principal
			  return; 	
				 	
			 }  	
  
 /**
  * Each button check is its own if, not an else chain; a source matches at most one branch, and
  * some branches return early.
  */
 public void actionPerformed(ActionEvent e) {
		
		Object o = e.getSource();
		
		// The button is disabled before the window is built, and the export or close handlers turn
		// it back on.
		if (o == jButtonLookupEmissora) { 
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		if (o == jButtonLookupPrograma) { 
			// Opens the programme lookup in Opec0070, passing this screen's name.
			Opec0070.criarTelaLookupPrograma("JOpec7702");
		}
	
	      
		// Save and delete are refused outright on this screen, matching the F2 and F6 keys.
		if (o == jButtonExcluir) { 
				JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				return; 
		 }
		 if (o == jButtonSalvar) {
				JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				return; 
		 }
	
	    if (o == jButtonLimpar) {
				LimparImagem();
				HabilitaFormOpec7702();
		   }
	  	// Previous and next use the current code as the starting point, with an empty field
	  	// counting as 0; first and last need no starting point.
	  	if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec7702();
	   }
	   if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec7702();
		 }
 		 if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec7702();
		  }
	
			if (o == jButtonPrimeiro) {
						Opec0071.InicioarquivoOpec0071();
						buscar();
						DesativaFormOpec7702();
				  }
		////////////////////////////////////////////////// relatorio////////////////////////////////////////////////////
		if (o == jButtonRelatorio) {
			 
			Date Data_atual = null;
			Data_atual = new Date();

		    int ValidaData = 0;
			Date data_inicial = null;
			// DateField returns an Object, cast here to Date; a field with no value gives null,
			// and formatting null would throw.
			data_inicial = (Date) Forminicial.getValue();   
			String FormataDataInicial = "";      
			FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
			
			Date data_final = null;
			data_final = (Date) Formfinal.getValue();    
			String FormataDataFinal = "";    
			FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
			
			// The start must not be earlier than the current moment. On failure both dates reset
			// to the default, and the run stops.
			ValidaData = data_inicial.compareTo(Data_atual);
			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(
		        null,
		        "Data Inicial  tem que ser Maior Data de Hoje  ",
		        "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao.somaDias(new Date(),1));    	
				Formfinal.setValue(Validacao.somaDias(new Date(),1));
				Forminicial.grabFocus();
				return;
			} //if (ValidaData < 0)
			
			// An end date equal to the start is allowed; only an end before the start is rejected.
			ValidaData = data_final.compareTo(data_inicial);
			if (ValidaData < 0) {
				JOptionPane.showMessageDialog(
				        null,
				        "Data Final tem que ser Maior Data Inicial  ",
				        "Informe Data Correta ", JOptionPane.INFORMATION_MESSAGE);
				Forminicial.setValue(Validacao.somaDias(new Date(),1));    	
				Formfinal.setValue(Validacao.somaDias(new Date(),1));
				Forminicial.grabFocus();
				return;
			} //if (ValidaData < 0)
			int qual_break = 0;
			int tempo_break = 0;
			int tempo_local = 0;
			int tempo_net   = 0;
			
			String Formnulo = "";
			Formnulo = Formbreak.getText();
			// Break and total must be filled in. Local and Net are not checked for emptiness here;
			// their focusLost handlers turn an empty field into 0.
			if (Formnulo.length() == 0) {
				JOptionPane.showMessageDialog(
				        null,
				        "Informe o Break ",
				        "Informe Break",
				        JOptionPane.INFORMATION_MESSAGE);
				return;
			} //if (Formnulo.length() == 0)
			qual_break = Integer.parseInt(Formbreak.getText());
			
			Formnulo = Formtempo_total.getText();
			if (Formnulo.length() == 0) {
				JOptionPane.showMessageDialog(
				        null,
				        "Informe o Tempo total a ser adicionanado",
				        "Informe Break",
				        JOptionPane.INFORMATION_MESSAGE);
				return;
			} //if (Formnulo.length() == 0)
			
			
			tempo_break = Integer.parseInt(Formtempo_total.getText());
	        tempo_local = Integer.parseInt(Formlocal.getText());
			tempo_net   = Integer.parseInt(Formnet.getText());
			
			// Blocks the run when the amounts do not add up; for example, total 30 with local 10
			// and net 15 stops here.
			if (tempo_break != (tempo_local + tempo_net)){
				JOptionPane.showMessageDialog(null,"Tempo Net   ou  " + " Tempo Local  Irregular ","Digitação Irregular",JOptionPane.ERROR_MESSAGE);
				return;
			}
				
        
			// Clears Opec0215 and loads its code-1 record before the emissora is resolved.
			Opec0215.LimpaVariavelOpec0215();
			Opec0215.setcodigo(1);
			Opec0215.BuscarOpec0215();
			
			int codigo = 0;
			String emissora = "";
			// An emissora value of 99 lets the operator choose the station from the form, and an
			// empty code stops the run. Any other value is used as it is, and the form's code is
			// ignored.
			codigo = Validacao.getEmissora();

			if (codigo == 99){
				emissora = Formcod_rede.getText();
				if (emissora.equals("")){
					JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador",JOptionPane.ERROR_MESSAGE);					
					return;
				} //(emissora.equals(""))
				codigo = Integer.parseInt(emissora);
			} //if (codigo == 99)
			      
			     
			// The wait cursor covers the database calls and is restored before the final message.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Reloading the chosen station fills Opec0071, so getmodalidade and getcod_rede below
			// refer to it even when the code came from Validacao.
			Opec0071.setcod_rede(codigo);
			Opec0071.BuscarOpec0071();
			emissora = Opec0071.getemissora();
		 
		   	String modalidade = "";
			modalidade = Opec0071.getmodalidade().trim();
			
			querey_entendida1 = "";
			querey_entendida2 = "";
		
		    // CB stations only run the single-break update, and only for a non-zero break. With
		    // break 0 no update runs, yet the closing message still appears.
		    if (modalidade.equals("CB") ){
		    	if (qual_break != 0){
		    		Alterar_TempoBreakNacional(Opec0071.getcod_rede(), Opec0070.getsigla() , data_inicial , data_final, qual_break ,  tempo_break , tempo_local , tempo_net);
		    	}
		    }else{ // cb
		    	//break total
		    	if (qual_break == 0){
		    		Aumenta_TempoBreakLocalInter(Opec0071.getcod_rede(), Opec0070.getsigla() , data_inicial , data_final, qual_break ,  tempo_break , tempo_local , tempo_net);
		    	}else{
		    		// break especfico
		    	   Aumenta_TempoBreakLocal(Opec0071.getcod_rede(), Opec0070.getsigla() , data_inicial , data_final, qual_break ,  tempo_break , tempo_local , tempo_net);
		    	}
			} 
		    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));									
			// Shown after every path that reaches this point; errors inside the update methods
			// appear in their own dialogs first.
			JOptionPane.showMessageDialog(null,"Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE);
		} //if (o == jButtonRelatorio)
}//public void actionPerformed(ActionEvent e)

/**
 * keyTyped and keyReleased do nothing; all key handling happens in keyPressed.
 */
public void keyTyped(KeyEvent e) {
}	
/**
 * Listens on the code, sigla and break fields. F2, F5 and F6 act the same on all three; the other
 * keys depend on the source field's name.
 */
public void keyPressed(KeyEvent e) {
	int tecla = e.getKeyCode();
	if (tecla == KeyEvent.VK_F2) {
		JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		return;
	}  //F2
	// Same as the Limpar button: reset the form, then unlock the fields.
	if (tecla == KeyEvent.VK_F5) {
		LimparImagem();
		HabilitaFormOpec7702();
	}//F5
	if (tecla == KeyEvent.VK_F6) {		
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
	}//F6
    // F7, F8, F9 and F3 navigate whichever key record belongs to the focused field, found by its
    // component name ("sigla" or "codigoemissora"). Formbreak carries its own name, so it is
    // ignored.
    if (tecla == KeyEvent.VK_F7) {
    	  Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// For the sigla, the typed text becomes the starting point before the previous record
			// is fetched; the result fills both programme fields and locks them.
			if (nomeobjecto.equals("sigla")) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarMenorOpec0070(0,0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			// For the code, the current value, or 0 when empty, is the starting point, as with the
			// toolbar's previous button.
			if (nomeobjecto.equals("codigoemissora")) {
					CampointeiroChave();
					Opec0071.BuscarMenorOpec0071();
					buscar();
					DesativaFormOpec7702();	
				}
	}//F7

	if (tecla == KeyEvent.VK_F8) {
		    Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// F8 mirrors F7 but fetches the next record.
			if (nomeobjecto.equals("sigla")) {
				Opec0070.setsigla(Formsigla.getText());
				Opec0070.BuscarMaiorOpec0070(0,0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if (nomeobjecto.equals("codigoemissora")) {
					CampointeiroChave();
					Opec0071.BuscarMaiorOpec0071();
					buscar();
					DesativaFormOpec7702();	
			 } 
	    }//F8
  
   if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// F9 jumps to the last record, so the typed value is not needed as a starting point.
			if (nomeobjecto.equals("sigla")) {
				Opec0070.FimarquivoOpec0070(0);
				buscarOpec0070();
				DesativaFormOpec0070();
			}
			if (nomeobjecto.equals("codigoemissora")) {
				Opec0071.FimarquivoOpec0071();
				buscar();
				DesativaFormOpec7702();
			}
		}//F9
    if (tecla == KeyEvent.VK_F3) {
		Component c = (Component) e.getSource();
		String nomeobjecto = c.getName();
		// F3 jumps to the first record of the focused field's set.
		if (nomeobjecto.equals("sigla")) {
			Opec0070.InicioarquivoOpec0070(0);
			buscarOpec0070();
			DesativaFormOpec0070();
		}
		if (nomeobjecto.equals("codigoemissora")) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec7702();
		}
	}//F3
    // Enter runs the same lookup as leaving the field: the record is shown only when the search
    // returns 1.
    if (tecla == KeyEvent.VK_ENTER) {
		   
    	Component c = (Component) e.getSource();
		String nomeobjecto = c.getName();
		if (nomeobjecto.equals("sigla")) {
			Opec0070.setsigla(Formsigla.getText()); 
			Opec0070.BuscarOpec0070(0);
			int i = Opec0070.getRetornoBancoOpec0070();
			if (i == 1) {
				buscarOpec0070();
				DesativaFormOpec0070();
			} //if (i == 1)
		}// sigla
		
		if (nomeobjecto.equals("codigoemissora")) {
        	CampointeiroChave();
			Opec0071.BuscarOpec0071();
			int i = Opec0071.getRetornoBancoOpec0071();
			if (i == 1) {
				buscar();
				DesativaFormOpec7702();
			} //if (i == 1)
		}// emissora
	  }//Enter	
	}//void keyPressed(KeyEvent e)
public void keyReleased(KeyEvent e) {
	}//void keyReleased(KeyEvent e)

/**
 * A right click opens a Botao_Direito_Mouse for the clicked field at the click position. The cast
 * holds because only JTextFields register this listener.
 */
public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {
			javax.swing.text.JTextComponent vai = (javax.swing.text.JTextComponent) e
					.getComponent();
			Botao_Direito_Mouse SaltatelasClasse = new Botao_Direito_Mouse(vai,
					e.getComponent(), e.getX(), e.getY());
		}
		return;
	}

	/**
	 * The other mouse events are ignored; only clicks are used.
	 */
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}
}//JOpec7702
/////////////////////////////////////////////////////////////////////
