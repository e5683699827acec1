/*
 * Builds a Swing window that lists, for one network code and a date range, the opec0074 rows whose
 * break74 is '9999', joined to opec0045 for the description of each row's erro code, and shows how
 * many were found. The network code reaches the shared Opec0071 object by typing (Enter or focus
 * loss), by the toolbar buttons and F3/F7/F8/F9, or by the lookup window filled from opec0071, and
 * buscar copies the result back into the form. criarTelaOpec8427 must run first, because it
 * creates the grid model that LimparImagem and the query clear. Save and delete, by button or by
 * F2/F6, only show a refusal message. When Validacao.getEmissora() is not 99, the lookup list and
 * the query start from that fixed code instead of the typed one.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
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

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own listener: actionPerformed serves every button except the lookup's export,
 * keyPressed serves the code and quantity fields, and mouseClicked serves right clicks on the
 * three text fields.
 */
public class JOpec8427 implements ActionListener,KeyListener, MouseListener {
	//------------------------------------------------------------------
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074 = new Opec0074();
	//------------------------------------------------------------------
	private JFrame f = new JFrame();     // cria a classe frame
	private JPanel pl=new JPanel();      //declara o objeto pl
	/**
	 * Form fields belong to each instance of this screen.
	 */
	JTextField Formemissora = new JTextField("");  // Emissora AIMC
	private JTextField Formcod_rede = new JTextField(""); //código da rede 
	/**
	 * Start and end of the date range; LimparImagem sets the start to the next day and derives the
	 * end from it, and only the report button reads them.
	 */
	DateField  Forminicial = new DateField();   
	DateField  Formfinal = new DateField();
	/**
	 * Read-only count of the grid rows, written by MontagridPesquisaTituloAutorizacao after a
	 * query.
	 */
	JTextField  Formquantidade = new JTextField("");
	//--------------------------------------------------------------
	private JToolBar   jBarraFerramentas= new JToolBar(); 
    private JButton jButtonPrimeiro  = new JButton();    
    private JButton jButtonAnterior  = new JButton();    
    private JButton jButtonProximo   = new JButton();    
    private JButton jButtonUltimo    = new JButton();    
    private JButton jButtonSalvar    = new JButton();
    private JButton jButtonExcluir   = new JButton();   
    private JButton jButtonLimpar    = new JButton();
    /**
     * Its click runs the date-range query in actionPerformed.
     */
    private JButton jButtonRelatorio = new JButton("Pesquisa Remanejamento");    
    
	/**
	 * Result grid. The model, columns and scroll pane stay null until criarTelaOpec8427 builds
	 * them.
	 */
	private JTable jTableTituloAutorizacao = null;
	private JScrollPane jScrollTituloAutorizacao = null;
	private Vector linhasTituloAutorizacao = null;
	private Vector colunasTituloAutorizacao = null;
	private DefaultTableModel TableModelTituloAutorizacao = null;
    /**
     * Disabled while a lookup window is open and enabled again by the export button or the
     * window's close box, so this button cannot open two lookups at the same time.
     */
    private JButton jButtonLookupEmissora    = new JButton();
    private JTable jTableLookupEmissora = null;
 	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
    private DefaultTableModel TableModelLookupEmissora = null;
	/**
	 * Recreated on every lookup. It stays null until the first one, which the main window's close
	 * handler checks before disposing it.
	 */
	private JFrame JFrameLookupEmissora = null;  
//==================================================================
    public void criarTelaLookupEmissora() {
    	// Builds a fresh lookup window with an empty two-column table.
    	// MontagridPesquisaLookupEmissora must be called afterwards to fill it, as actionPerformed
    	// does right after this call.
    	JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);
		
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
		
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		
		
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,
				colunasLookupEmissora);
		
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);

		jTableLookupEmissora.setVisible(true);
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmissora.setSelectionBackground(Color.green);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true);
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting is on, so rows may be shown reordered. getSelectedRow and JTable.getValueAt both
		// use view indices, so the export below reads the row the user sees selected.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));

		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);

		jTableLookupEmissora.getColumnModel().getColumn(0)
				.setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1)
				.setCellRenderer(new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupEmissora.add(jScrollLookupEmissora);
		

		JButton ButtonExporta = new JButton("Exportar Item");

		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));

		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;

				// With no row selected this is -1: an error box appears and the window stays open
				// for another try.
				ver_linha = jTableLookupEmissora.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
				} else {

					String retorna = "";
					Object obj = null;
					// Column 0 holds the Integer cod_rede, turned back into text for the code
					// field; column 1 holds the trimmed name.
					obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
					retorna = obj.toString().trim();
				    Formcod_rede.setText(retorna); 
					retorna = "";
					obj=null;
					obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
					retorna = obj.toString().trim();
				    Formemissora.setText(retorna); 

					// The window is disposed here instead of closed by the user, so the lookup
					// button is re-enabled explicitly on this path.
					JFrameLookupEmissora.dispose();
					jButtonLookupEmissora.setEnabled(true);
				}
			}
		});
		telaLookupEmissora.add(ButtonExporta);
		
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centres the 450x350 window; on a 1920x1080 screen x = (1920-450)/2 = 735 and y =
		// (1080-350)/2 = 365.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		JFrameLookupEmissora.setLocation(x, y);
		
		// The close box only hides the window (HIDE_ON_CLOSE). This listener re-enables the lookup
		// button so a new lookup can be opened.
		JFrameLookupEmissora.addWindowListener(new java.awt.event.WindowAdapter() {
			// fechar classe quando clicar no x
			public void windowClosing(java.awt.event.WindowEvent e) {
				windowClosed();
			}

			// Helper without an event argument, called from windowClosing above.
			protected void windowClosed() {
               jButtonLookupEmissora.setEnabled(true);
			}
		});
    }
    //==============================================================
    public void MontagridPesquisaLookupEmissora() {
		//Conexao com o banco de Dados
		TableModelLookupEmissora.setRowCount(0);
		// The rows were cleared just above, so repeated calls do not append. Each call takes its
		// own connection and closes it after reading.
		Connection con = Conexao.obterConexao();
		//QUERY STRING
		String q = "";
		q += " select cod_rede, emissora ";
		q += " from opec0071 "; 
		// 99 lists every network. Any other value restricts the list to that single cod_rede, so
		// the user can pick only that one.
		if (Validacao.getEmissora() != 99) {
		    q += " where cod_rede = " + Validacao.getEmissora()+"  ";
		}
		
		//ordenar grid
		q += " order by cod_rede ; ";
		Vector linhagrid1 = null;
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// A null emissora column makes trim throw. That lands in the generic catch with
				// the "Erro 4" message, and the rows already added stay in the table.
				linhagrid1.addElement(rs.getString(2).trim());
				
		    	TableModelLookupEmissora.addRow(linhagrid1);
			}
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} 
		catch (SQLException e3) {
			// Shows the driver's message text. Rows read before the failure remain in the lookup
			// table.
			JOptionPane.showMessageDialog(null,
					"JOpec8427 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
					"JOpec8427 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
    //=================================================================
    public void criarTelaOpec8427() {
        // Builds and shows the main window. It must run before the other methods here, because it
        // creates the result grid model that LimparImagem clears at its end.
        f.setSize(780,490);  // tamanho da janela
        //--------------------------------------------------
        f.setTitle("JOpec8427 - Inserções em  Remanejamento");   //nome da janela
        // Closing only hides the frame, so this instance and its field values survive. The
        // listener below also disposes an open lookup window.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); //fechar classe quando clicar no x
        f.setResizable(false);    // trava tamanho da tela           
        //--------------------------------------------------         
		//Definir tamanho e posição da tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the 780x490 frame; on a 1920x1080 screen this gives x = 570 and y = 295.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		f.setLocation(x, y);
		//--------------------------------------------------         
		f.addWindowListener(new java.awt.event.WindowAdapter() { //fechar classe quando clicar no x
        	public void windowClosing(java.awt.event.WindowEvent e) {
        		windowClosed();
        	}
        	protected void windowClosed() {	
        		// Null when no lookup has been opened yet.
        		if (JFrameLookupEmissora != null) { 
        			JFrameLookupEmissora.dispose();
        		}
        	}
        });
        //--------------------------------------------------
        pl.setLayout(null);                 
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));  
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));  
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));  
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));  
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));  
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));  
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png"))); 
		
	    // These keys are handled in keyPressed only while focus is in the code or quantity field,
	    // the only fields with this key listener. The navigation keys also require the code field.
	    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
	    jButtonSalvar.setToolTipText(" Salvar (F2) ");
	    jButtonExcluir.setToolTipText(" Excluir (F6) ");
	    jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
 
	    // All toolbar buttons report to actionPerformed, which tells them apart by comparing the
	    // event source.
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
		//------------------------------------------------------------------------------------------
		//label código rede emissora
		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10,50,80,20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26,32,183));
		pl.add(lblcod_rede);
		// text Código da rede de emissora
		Formcod_rede.setBounds(10,70,80,20);
		// Input rules for the code come from Validacao.getDocumento. The quantity field uses the
		// same arguments.
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener (this);
		// keyPressed checks this name to decide whether the navigation keys and Enter apply.
		Formcod_rede.setName("codigoemissora");
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {// ganhou o foco
			}
		});
	    Formcod_rede.addFocusListener(new FocusAdapter() {        	
        	public void focusLost(FocusEvent e) {// perdeu o foco
        		// Leaving a non-empty code field searches for that code. If
        		// getRetornoBancoOpec0071 returns 1, the found code and name are shown and both
        		// fields are locked; otherwise the text stays as typed and editable.
        		String Formnulo = Formcod_rede.getText();
        		
        // com o código informado, busca a emissora e trava os campos se encontrada

                if (Formnulo.length() != 0) {
    				// Must run before the search, because it copies the typed text into Opec0071's
    				// cod_rede; parseInt there throws on text that is not a whole number.
    				CampointeiroChave();
    				Opec0071.BuscarOpec0071();
    				int  i = Opec0071.getRetornoBancoOpec0071();
    			    if( i==1) {
    			    	 buscar();
    			    	 DesativaFormOpec8427();
    			    }
        		}
        	}				    		
        });
		pl.add(Formcod_rede);
		//--------------------------------------------------------------------------------------------------------
        // botão lookup Código rede emissora
		jButtonLookupEmissora.setBounds(90,70,20,20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true); 
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);
		//------------------------------------------------------------------------------------------
		//label emissora
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120,50,100,20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26,32,183));
		pl.add(lblemissora);
		// text emissora
		Formemissora.setBounds(120, 70,350,20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formemissora.setVisible(true);
		Formemissora.addMouseListener (this);
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {// ganhou o foco
			}
		});
	    Formemissora.addFocusListener(new FocusAdapter() {        	
        	public void focusLost(FocusEvent e) {// perdeu o foco
        	}
        });
		pl.add(Formemissora);
		//------------------------------------------------------------------------------------------
		//label quantidade
	    JLabel lblquantidade = new JLabel("Quantidade Inserções");
	    lblquantidade.setBounds(500,50,170,20);
	    lblquantidade.setVisible(true);
	    lblquantidade.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblquantidade.setForeground(new Color(26,32,183));
		pl.add(lblquantidade);
		// Quantidade  de Inserções
		Formquantidade.setBounds(520,70,80,20);
		Formquantidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formquantidade.setHorizontalAlignment(JTextField.RIGHT);
		Formquantidade.addKeyListener(this);
		Formquantidade.setVisible(true);
		Formquantidade.addMouseListener (this);
		// keyPressed matches no branch to this name, so only F2, F5 and F6 have any effect from
		// this field.
		Formquantidade.setName("quantidade");
		pl.add(Formquantidade);
		//-------------------------------------------------------------------------------------
		// Label Data inicial
	    JLabel lblinicial = new JLabel("Data Inicial");
	    lblinicial.setBounds(110,100,100,20);
	    lblinicial.setVisible(true);
	    lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblinicial.setForeground(new Color(26,32,183));
		pl.add(lblinicial);
		// text data inicial
		Forminicial.setToolTipText(" Informe Data Maior e igual que dejesa " + " Confirmar Programação");
		Forminicial.setBounds(110,120,100,20);
		Forminicial.setVisible(true);
		pl.add(Forminicial); 
		//-------------------------------------------------------------------------------------
		// label Data final
	    JLabel lblfinal = new JLabel("Data Final");
	    lblfinal.setBounds(240,100,100,20);
	    lblfinal.setVisible(true);
	    lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblfinal.setForeground(new Color(26,32,183));
		pl.add(lblfinal);
		// text data final
		Formfinal.setToolTipText(" Informe Data Menor e igual que dejesa " + "Confirmar Programação");
		Formfinal.setBounds(240,120,100,20);
		Formfinal.setVisible(true);
		pl.add(Formfinal);        
		//----------------------------------------------------------------------
		//Botão Relatório
		jButtonRelatorio.setBounds(370,120,250,17);
		jButtonRelatorio.setToolTipText("Clique para Executar Programação Diária");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26,32,183));
		pl.add(jButtonRelatorio);		
    	//--------------------------------------------------------------------------------------------
		//tabela JTableTitulo Autorização
		JPanel telaPanelTituloAutorizacao = new JPanel();
		
		linhasTituloAutorizacao = new Vector();
		colunasTituloAutorizacao = new Vector();
		
		colunasTituloAutorizacao.add("Data");
		colunasTituloAutorizacao.add("Programa");
		colunasTituloAutorizacao.add("Autorização");
		colunasTituloAutorizacao.add("Título");
		colunasTituloAutorizacao.add("Tempo ");
		colunasTituloAutorizacao.add("Motivo");
		
		TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao,colunasTituloAutorizacao);
		jTableTituloAutorizacao = new JTable(TableModelTituloAutorizacao);
		
		jTableTituloAutorizacao.setVisible(true);
		jTableTituloAutorizacao.getTableHeader().setReorderingAllowed(false);
		jTableTituloAutorizacao.getTableHeader().setResizingAllowed(true);
		jTableTituloAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTituloAutorizacao.setForeground(Color.black);		
		jTableTituloAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTituloAutorizacao.setSelectionBackground(Color.orange);
		jTableTituloAutorizacao.setGridColor(Color.lightGray);
		jTableTituloAutorizacao.setShowHorizontalLines(true);
		jTableTituloAutorizacao.setShowVerticalLines(true);
		jTableTituloAutorizacao.setEnabled(true);
		jTableTituloAutorizacao.setAutoResizeMode(jTableTituloAutorizacao.AUTO_RESIZE_OFF);
		jTableTituloAutorizacao.setAutoCreateRowSorter(true);
		jTableTituloAutorizacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));

		jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(70);	
		jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(70);	
		jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(90);
		jTableTituloAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(310);		
		jTableTituloAutorizacao.getColumnModel().getColumn(4).setPreferredWidth(50);
		jTableTituloAutorizacao.getColumnModel().getColumn(5).setPreferredWidth(150);

		// Column 4 holds the BigDecimal tempo_com and gets CellRender_Moeda(2). The other columns
		// use the table's default renderer.
		jTableTituloAutorizacao.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));

		jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);
		jScrollTituloAutorizacao.setVisible(true);
		// The grid spans x = 10 to 770 inside the 780-wide frame, below the date fields that end
		// at y = 140.
		jScrollTituloAutorizacao.setBounds(10,150,760,280);
		jScrollTituloAutorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		pl.add(jScrollTituloAutorizacao);
		
		//--------------------------------------------------
		f.add(pl);        //adiciona o painel("pl)no frame(f) 
		f.setVisible(true);        //habilita a visibilidade
	    // Sets the default dates and empties the fields and the grid. This needs the grid model
	    // built above.
	    LimparImagem();                                                //limpa tela
	    HabilitaFormOpec8427();                                        //habilita os campos editáveis   
	    Formcod_rede.requestFocus();                              //coloca o focus
     }
    void buscar() {
    	String str="";
    	// Copies whatever Opec0071 holds into the form. The navigation paths call this without
    	// checking getRetornoBancoOpec0071, unlike Enter and focus loss.
    	Formemissora.setText(Opec0071.getemissora());
    	// The int code is shown as text, so a cod_rede of 0 appears as "0".
    	str = Integer.toString(Opec0071.getcod_rede());
    	Formcod_rede.setText(str);
    }
    // limpar componentes 
    void LimparImagem() {
    	
    	// The start defaults to one day after today, computed by Validacao.somaDias.
    	Forminicial.setValue(Validacao.somaDias(new Date(),1));
		// The start is read back from the field, so the end date is derived from the value the
		// DateField actually stored.
		Date data_inicial = (Date) Forminicial.getValue();
        Date Data_final_mes = Validacao.DataFinaldoMes(data_inicial);
        Formfinal.setValue(Data_final_mes);
      	
    	// Resets the shared Opec0071 state before the form is emptied, so later navigation does
    	// not start from the previous record.
    	Opec0071.LimpaVariavelOpec0071();
        Formemissora.setText("");
    	Formcod_rede.setText("");
    	Formquantidade.setText("");
		// Empties the grid; the quantity field is left blank rather than set to 0.
		TableModelTituloAutorizacao.setRowCount(0);
    	Formcod_rede.requestFocus();
     }
    //atualiza o buffer com os dados da tela
     void AtualizarTelaBuffer(){
     
     //refaz o CampointeiroChave do banco
      CampointeiroChave();
      
 	  // Copies the code (through CampointeiroChave) and the typed name into Opec0071.
 	  Opec0071.setemissora(Formemissora.getText());
      
 	  }
     // habilita os campos editáveis
     void HabilitaFormOpec8427() {
      	 Formemissora.setEditable(true);
      	 Formcod_rede.setEditable(true);
      	 // Quantity is never editable; only the query writes it.
      	 Formquantidade.setEditable(false); 
    }
 // desativa campos desnecessários
     void DesativaFormOpec8427() {
      	 // Locks the code and name after a record is shown. Only Limpar or F5 unlock them, through
      	 // HabilitaFormOpec8427.
      	 Formemissora.setEditable(false);
      	 Formcod_rede.setEditable(false);
     }
     /**
      * Refills the grid for one network and a date range. The dates arrive as text from
      * Validacao.formato_postgres_data, and >= and <= make both end dates part of the range.
      */
     public void MontagridPesquisaTituloAutorizacao(int emissora, String dataprograma_inicio, String dataprograma_final) {
      	TableModelTituloAutorizacao.setRowCount(0);
    	 //Conexao com o banco de Dados
    	Connection con = Conexao.obterConexao();
     	// Counts the rows added to the grid; the count is written to the quantity field only when
     	// the whole result has been read.
     	int quantidade = 0;
        //QUERY STRING
		String q = "";
		q 	+= 	" select opec0074.programa ,data_programa,autorizacao ,opec0074.titulo , opec0074.tempo_com,opec0045.descricao  ";
		q 	+= 	" from opec0074 , opec0045 ";
		// The int code is quoted as a text literal in the SQL.
		q 	+= 	" where emissora='" +emissora +"'";
		q 	+= 	" and   data_programa>='" +dataprograma_inicio +"'"; 
		q 	+= 	" and   data_programa<='" +dataprograma_final +"'"; 
		// Only rows with break74 equal to '9999' are listed.
		q 	+= 	" and break74 = '9999'";
		// This join on the erro code drops any opec0074 row whose erro has no opec0045 match, from
		// both the grid and the count.
		q   += 	" and opec0074.erro = opec0045.codigo";
	    q   += 	" order by data_programa , programa"; 
	
		Vector linhagrid3 = null;
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				linhagrid3 = new Vector();
				// The grid's column order differs from the SELECT: data_programa (column 2) is
				// shown first, then programa (column 1).
				linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
				linhagrid3.addElement(rs.getString(1).trim());
				// The autorizacao text is formatted by Mascara.AUTORIZACAO before display.
				linhagrid3.addElement( Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(3).trim()));
				linhagrid3.addElement(rs.getString(4).trim());
				// tempo_com is kept as a BigDecimal so the column 4 renderer can format it.
				linhagrid3.addElement(rs.getBigDecimal(5));
				linhagrid3.addElement(rs.getString(6).trim());
				// For example, three rows read give quantidade 3, and the field then shows "3".
				quantidade = quantidade + 1;
				TableModelTituloAutorizacao.addRow(linhagrid3);
			}
			 String str= Integer.toString(quantidade);
			Formquantidade.setText(str);
			TableModelTituloAutorizacao.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e3) {
			// On a failure the quantity field is not updated, and any rows added before the
			// failure stay in the grid.
			JOptionPane.showMessageDialog(null,"Cancela Mídia  - Erro 3 ! \n" + e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"Cancela Mídia  - Erro 4 ! \n" + e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}

			
	}

	//---------------------------------------------------------
	
	public int ValidarDD() {
		
		// Returns 0 on every call and reads no field.
		return 0;
	}
	//--------------------------------------------------------------------------------------------------------------
     void CampointeiroChave(){
     //converte o código da tela para o campo chave da emissora
         String  Formnulo = "";
         Formnulo = Formcod_rede.getText(); 
         // Empty text sets cod_rede to 0. Otherwise the text is parsed, so "12" gives 12, while
         // text with spaces or letters throws NumberFormatException to the caller.
         if(Formnulo.length() == 0) {
        	 Opec0071.setcod_rede(0);
         }
         else {
      	//conversão de tela/string para int
        	 int  i = Integer.parseInt(Formcod_rede.getText());
        	 Opec0071.setcod_rede(i);
         }
     }
     //----------------------------------------------------------------------------------------
     //metodo KeyListener
     public void keyTyped(KeyEvent e) {
 	}
//-------------------------------------------------------------------------------------     
   public void keyPressed(KeyEvent e) {
	   // Each key has its own if. F2 and F6 return early, and since an event carries one key code,
	   // at most one branch acts.
	   int tecla = 0;
	   tecla = e.getKeyCode();
	   if(tecla== KeyEvent.VK_F2) {
           JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
       return;
	   }
	   if(tecla== KeyEvent.VK_F5) {
		LimparImagem();   //chamar metodo LimparImagem para limpar tela
		HabilitaFormOpec8427();        //habilita os campos editáveis
      }
	   if(tecla== KeyEvent.VK_F6) {
           JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
           return;
	   }
	   if (tecla== KeyEvent.VK_F7){ 
	     // Only the code and quantity fields register this listener, and both have names, so
	     // getName is not null here.
	     Component c = (Component) e.getSource();
         String nomeobjecto = c.getName();
         if (nomeobjecto.equals("codigoemissora")) {
	              CampointeiroChave();  //chamar o campo chave
        	      // F7 and F8 search relative to the code typed in the field, which is why
        	      // CampointeiroChave runs first. F3 and F9 below do not read the field.
        	      Opec0071.BuscarMenorOpec0071(); 
    		      buscar();
    		      DesativaFormOpec8427();
         }
	    }
		if (tecla== KeyEvent.VK_F8) {
			 Component c = (Component) e.getSource();
	         String nomeobjecto = c.getName();
	         if (nomeobjecto.equals("codigoemissora")) {
		              CampointeiroChave();  //chamar o campo chave
	        	      Opec0071.BuscarMaiorOpec0071(); 
	    		      buscar();
	    		      DesativaFormOpec8427();
	         }
		}	  

    	if (tecla== KeyEvent.VK_F9){ 
    		 Component c = (Component) e.getSource();
    	     String nomeobjecto = c.getName();
    	     if (nomeobjecto.equals("codigoemissora")) {
    	    	 Opec0071.FimarquivoOpec0071();    
    		     buscar();
    		     DesativaFormOpec8427();
    	     }
	    }
    	if (tecla== KeyEvent.VK_F3){
   		    Component c = (Component) e.getSource();
	        String nomeobjecto = c.getName();
	        if (nomeobjecto.equals("codigoemissora")) {
		    	    Opec0071.InicioarquivoOpec0071();
    	            buscar();
    	            DesativaFormOpec8427();
	        }
    	}      
    	// Unlike focus loss, Enter also searches when the field is empty, in which case
    	// CampointeiroChave searches for code 0.
    	if (tecla== KeyEvent.VK_ENTER) {
  		    Component c = (Component) e.getSource();
	        String nomeobjecto = c.getName();
	        if (nomeobjecto.equals("codigoemissora")) {
		             CampointeiroChave();
	    	         Opec0071.BuscarOpec0071();
	                 int  valor = Opec0071.getRetornoBancoOpec0071();
                 if( valor==1) {
    	             buscar();
    	             DesativaFormOpec8427();
                 }
	        }
    	}   
     }	
     //--------------------------------------------------------------------------------------------------------------
     //action listener
     public void actionPerformed(ActionEvent e) {
   		Object o = e.getSource();  
 		if(o == jButtonLookupEmissora) {
		    // Disabled before the window is built, so a second click cannot open another lookup
		    // until this one is exported or closed.
		    jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
            // Must follow criarTelaLookupEmissora, which creates the model this fills.
            MontagridPesquisaLookupEmissora();

		}
		if(o== jButtonExcluir) {
			 JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
	        return;
		}
	//-----------------------------------------------------------------------------------------	
		
        if(o== jButtonSalvar) {
          
              JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador", JOptionPane.ERROR_MESSAGE);
              return;
    		}
        if(o== jButtonLimpar) {
		       LimparImagem();
		       HabilitaFormOpec8427();
    		}
		if(o== jButtonAnterior) {
			// Previous record relative to the typed code. Like the other navigation buttons, it
			// locks the fields without checking whether the search found anything.
			CampointeiroChave();  //chamar o campo chave
			Opec0071.BuscarMenorOpec0071();
		    buscar();
		    DesativaFormOpec8427();
	    	
		}
		if (o== jButtonProximo) {
			CampointeiroChave();  //chamar o campo chave
			Opec0071.BuscarMaiorOpec0071();
	    	buscar();
	        DesativaFormOpec8427();
		}
	    if (o== jButtonUltimo) {
	    	// The first and last buttons ignore the code field and go to either end.
	    	Opec0071.FimarquivoOpec0071();
	    	buscar();
	        DesativaFormOpec8427();
		}	
		if (o== jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
	    	buscar();
	        DesativaFormOpec8427();
		}
	    //--------------------------------------------------------------------------------------------
		if (o== jButtonRelatorio) { 
	                 
       	   Date Data_atual = null;
    	   Data_atual = new Date();
    	   Format formato = new SimpleDateFormat("dd/MM/yyyy"); // formatando data
    	   String Data_formatada = formato.format(Data_atual);
    	   
    	   // Chama Value ja formatada em java.util.data
    	   int ValidaData = 0;
    	   Date data_inicial = null;
    	   // The cast relies on the DateField holding a Date, as set by LimparImagem.
    	   data_inicial = (Date) Forminicial.getValue();  //data_programa
    	   String FormataDataInicial = "";
    	   // Both dates are formatted as text for the SQL comparison in
    	   // MontagridPesquisaTituloAutorizacao.
    	   FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
    	    
    	   Date data_final = null;
    	   data_final = (Date) Formfinal.getValue();  //data_programa
    	   String FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
    	   //--------------------------------------------------------------------------------
    	   int codigo=0;
    	   String emissora= "";	
    	   // emissora 99 permite escolher qualquer rede na tela
    	   codigo = Validacao.getEmissora();
    	   // With 99, the typed code is required: empty text stops here with a message, and "15"
    	   // becomes code 15. With any other value the field is ignored and the fixed code is
    	   // used.
    	   if (codigo == 99) {
        	   emissora = Formcod_rede.getText();  //conversão de tela/string para int
        	   if (emissora.equals("")) {
        		   JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador", JOptionPane.ERROR_MESSAGE);
	        return;
        		        	   }
    	   codigo = Integer.parseInt(emissora);
    	   }
    	   //---------------------------------------------------------------
    	   Opec0071.setcod_rede(codigo);
    	   // The search result flag is not checked. The query receives whatever cod_rede Opec0071
    	   // holds after the search.
    	   Opec0071.BuscarOpec0071();
    	   emissora = Opec0071.getemissora();
    	   // Shows the wait cursor around the query. MontagridPesquisaTituloAutorizacao catches
    	   // every Exception, so the reset on the next line is still reached after an error.
    	   pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	   MontagridPesquisaTituloAutorizacao(Opec0071.getcod_rede(),FormataDataInicial,FormataDataFinal);
    	   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    	 
    	}
	}
     //------------------------------------------------------------------------------------
   //metodo KeyListener   
   public void keyReleased(KeyEvent e) {
	}
   //-----------------------------------------------------------------------------------------     
 //metodo MouseListener   
   public void mouseClicked(MouseEvent e) {
	   // colocar apenas mouse direito abra janela
       // metodo copiar colar e verificado aqui 	
	   if (e.getButton() == MouseEvent.BUTTON3) {
	    	// The cast holds because this mouse listener is added only to the code, name and
	    	// quantity text fields.
	    	JTextComponent vai = (JTextComponent) e.getComponent();
	        // Opens the right-click menu at the click point for the clicked text field.
	        new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
	  }
	}
   
   //-----------------------------------------------------------------------------------------     
   public void mouseEntered(MouseEvent e) {
	}
   //-----------------------------------------------------------------------------------------     
   public void mouseExited(MouseEvent e) {
	}
   //-----------------------------------------------------------------------------------------     
   public void mousePressed(MouseEvent e) {
	}
   //-----------------------------------------------------------------------------------------     
   public void mouseReleased(MouseEvent e) {
	}
}
