/*
 * Drives a Swing screen that browses broadcaster rows from table opec0071 and produces a Jasper
 * programming report for one broadcaster on one date. The class listens to its own buttons, key
 * presses and mouse clicks, and each navigation action follows the same order: CampointeiroChave
 * copies the typed code into the Opec0071 buffer, an Opec0071 query runs, buscar copies the result
 * back to the fields, and DesativaFormOpecd006 locks the key field. A separate lookup window,
 * built by criarTelaLookupEmissora and then filled by MontagridPesquisaLookupEmissora, writes a
 * chosen row back into the form. The report action builds a SQL join, fills a compiled .jasper
 * resource with company data from Conta000 as parameters, and opens a viewer.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;


/**
 * Registered as the listener for its own toolbar buttons, the lookup and report buttons, key
 * presses on the code field and mouse clicks on both text fields; each handler tells the sources
 * apart by object identity.
 */
public class JOpecd006 implements ActionListener, KeyListener, MouseListener {


	/**
	 * The field has the same name as its type, so every call written as Opec0071.Something() in
	 * this class resolves to this instance, because Java reads such a name as a variable first. It
	 * is the shared record buffer behind all navigation and lookups.
	 */
	Opec0071 Opec0071 = new Opec0071();
	/**
	 * Filled once by CampointeiroChaveEmpresa when the screen opens; the report action later reads
	 * its company fields for the report header.
	 */
	Conta000 Conta000 = new Conta000();
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();	
	
	/**
	 * Static, so this date field and the emissora field below are shared by every instance of this
	 * class. LimparImagem resets the date to today and the report action reads it.
	 */
	static DateField Formroteiro = new DateField();
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();
	
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	
	private JButton jButtonRelatorio = new JButton("Visualizar");
	
	private JButton jButtonLookupEmissora = new JButton();
	
	/**
	 * The lookup components stay null until criarTelaLookupEmissora runs, so
	 * MontagridPesquisaLookupEmissora must only be called after it. The main window's close
	 * handler checks JFrameLookupEmissora for null for the same reason.
	 */
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector  linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	/**
	 * Cria janela de consulta da tabela opec0071
	 */
	public void criarTelaLookupEmissora(){
		// A new frame is built on every call and replaces the previous reference.
		JFrameLookupEmissora = new JFrame();

		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);

		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();

		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");

		// The model is built over the empty row and column vectors, so the grid has its two
		// headers before any query runs.
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);

		jTableLookupEmissora.setVisible(true);
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmissora.setSelectionBackground( Color.green );
		jTableLookupEmissora.setGridColor( Color.lightGray );
		jTableLookupEmissora.setShowHorizontalLines( true );
		jTableLookupEmissora.setShowVerticalLines( true );
		jTableLookupEmissora.setEnabled( true );
		// With auto-resize off, the preferred widths set below (80 + 300 = 380) fit inside the
		// 400-pixel-wide scroll pane.
		jTableLookupEmissora.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		// Sorting is enabled, but getSelectedRow and getValueAt on the JTable both use view
		// indexes, so the export handler still reads the row the user sees selected.
		jTableLookupEmissora.setAutoCreateRowSorter( true );
		jTableLookupEmissora.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );

		// Configura largura das colunas
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth( 80 );
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth( 300 );

		// Alinha texto das colunas
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane( jTableLookupEmissora );
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
		jScrollLookupEmissora.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );

		telaLookupEmissora.add(jScrollLookupEmissora);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26,32,183));
		// Copies the selected row back to the main form: column 0 (the numeric code) goes to
		// Formcod_rede and column 1 (the name) goes to Formemissora. The lookup then closes and
		// the lookup button is enabled again. The Opec0071 buffer is not queried here; only the
		// text fields change.
		ButtonExporta.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) {
			// Exportar linha da tabela opec0071
			int ver_linha = 0;
			ver_linha = jTableLookupEmissora.getSelectedRow();
			// getSelectedRow returns -1 when nothing is selected, so the handler stops with a
			// message before reading any cell.
			if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}	
			String retorna = "";
			Object obj = null;
			obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
			// Cells in column 0 hold the Integer added by MontagridPesquisaLookupEmissora, so
			// toString gives its decimal digits.
			retorna = obj.toString().trim();
			Formcod_rede.setText( retorna );

			retorna = "";
			obj= null;
			obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
			retorna = obj.toString().trim();
			Formemissora.setText( retorna );			

			JFrameLookupEmissora.dispose();
			jButtonLookupEmissora.setEnabled(true);
		}
		});
		telaLookupEmissora.add(ButtonExporta);

		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame. Re-enabling the lookup button on close is handled by
		// the window listener added below.
		JFrameLookupEmissora.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);

		// Centraliza Janela
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		java.awt.Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centers the window. For example, on a 1920x1080 screen a 450x350 window gets x =
		// (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x,y);

		// Ao fechar a janela reabilita o botao de consulta
		JFrameLookupEmissora.addWindowListener(new java.awt.event.WindowAdapter() {
			// The no-argument windowClosed below is a local helper, not the WindowAdapter
			// callback, so it runs only when windowClosing calls it.
			public void windowClosing(java.awt.event.WindowEvent e) { windowClosed(); }
			protected void windowClosed() {
				jButtonLookupEmissora.setEnabled(true);
			}
		});

	}

	/**
	 * Monta grid de consulta da tabela opec0071
	 */
	public void MontagridPesquisaLookupEmissora(){

		// Clearing the rows first keeps a repeated call from appending duplicates to the grid.
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";
		q += " select cod_rede, emissora ";
		q += " from opec0071 ";
		// When Validacao.getEmissora() returns 99, the query has no where clause and lists every
		// row. Any other value limits the list to that single cod_rede, which is concatenated into
		// the SQL as an int.
		if (Validacao.getEmissora() != 99) {
			q+= " where cod_rede = "+Validacao.getEmissora()+"  ";
		}
		q+= " order by cod_rede ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				// Each grid row holds an Integer code and a trimmed name. If a name is null, trim
				// throws and the generic catch reports it as Erro 4.
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement( rs.getInt(1));
				linhagrid1.addElement( rs.getString(2).trim());

				TableModelLookupEmissora.addRow( linhagrid1 );
			}

			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e3) {
			// Errors are shown to the user with a numbered dialog, and the grid keeps whatever
			// rows were added before the failure.
			JOptionPane.showMessageDialog(null, "JOpecd006 - Erro 3 ! \n" + e3.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpecd006 - Erro 4 ! \n" + e4.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		}

	}
	
	/**
	 * Builds and shows the main window. After it becomes visible, the form is reset to today's
	 * date with empty fields, both fields are made editable, the main company record is loaded
	 * into Conta000, and focus moves to the code field.
	 */
	public void criarTelaOpecd006(){
		
	    f.setSize(530, 190);
        f.setTitle("JOpecd006 - Capa de Programação");
        f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
     
        // Centraliza Janela
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        java.awt.Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x,y);	    		

		// Ao fechar a janela fecha tambem a consulta de emissoras
		f.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) { windowClosed(); }
			protected void windowClosed() {
				// Se a tabela opec0071 for chamada fecha ela tambem
				if (JFrameLookupEmissora != null) {
					JFrameLookupEmissora.dispose();
				}
			}
		}
		);		
		
        pl.setLayout (null);
        pl.setVisible(true);
       
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        
		// The F-key hints refer to keyPressed, which is registered only on Formcod_rede, so the
		// shortcuts work only while that field has focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
                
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
        jBarraFerramentas.setBounds(1,1,250,40);
        pl.add( jBarraFerramentas, null);        
        
        JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds(10, 50, 80, 20);
        lblcod_rede.setVisible(true);
        lblcod_rede.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );        
        lblcod_rede.setForeground(new Color(26,32,183));
        pl.add( lblcod_rede );
        
		Formcod_rede.setBounds(10, 70, 80, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
			}
		});
		// When the code field loses focus with text in it, the typed code is looked up. If the
		// return code is 1, the record is shown and the key field is locked. Non-numeric text
		// makes Integer.parseInt in CampointeiroChave throw inside this listener.
		Formcod_rede.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				String Formnulo = Formcod_rede.getText();
				if	(Formnulo.length() != 0 ) {						
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if(i == 1) {
						buscar();
						DesativaFormOpecd006();
					}
				}
			}
		});
        pl.add(Formcod_rede);     
        
        JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );        
		lblemissora.setForeground(new Color(26,32,183));
		pl.add( lblemissora );
        
		Formemissora.setBounds(120, 70, 350, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
		Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
			}
		});
		Formemissora.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {		
			}
		});
        pl.add(Formemissora);     
       	
		// Opens the lookup window; actionPerformed disables this button until the lookup is
		// exported or closed.
		jButtonLookupEmissora.setBounds(470, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));		
		 
		pl.add(jButtonLookupEmissora);
		
        JLabel lbldata_venda = new JLabel("Data do Roteiro");
        lbldata_venda.setBounds(10, 100, 100, 20);
        lbldata_venda.setVisible(true);
        lbldata_venda.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );        
        lbldata_venda.setForeground(new Color(26,32,183));
        pl.add( lbldata_venda );

		Formroteiro.setBounds(10, 120, 100, 20);
		Formroteiro.setVisible(true);
		pl.add(Formroteiro);

        jButtonRelatorio.setBounds(180, 120, 200, 20);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        
        jButtonRelatorio.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
        jButtonRelatorio.setForeground(new Color(26,32,183));
        pl.add(jButtonRelatorio);
        
        f.add(pl);
        f.setVisible(true);
        
		// These calls run only after the frame is visible, so requestFocus can reach the field.
		LimparImagem();
		HabilitaFormOpecd006();
		// Loads the company record that later supplies the report header; a return code of 1 only
		// shows a message and the screen stays open.
		CampointeiroChaveEmpresa();
		Formcod_rede.requestFocus();
		
	}
	
	/**
	 * Copies the Opec0071 buffer into the two fields. The code is converted with Integer.toString,
	 * so a buffer code of 0 shows as "0", not as an empty field.
	 */
	void buscar() {
		
		String str = "";		

		Formemissora.setText(Opec0071.getemissora());	
		
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);	

	}

	/**
	 * Resets the form: the date becomes Validacao.data_hoje_usuario, the Opec0071 buffer is
	 * cleared through LimpaVariavelOpec0071, and both fields are emptied.
	 */
	void LimparImagem() {
		
		Formroteiro.setValue(Validacao.data_hoje_usuario);
       
		Opec0071.LimpaVariavelOpec0071();
		
		Formemissora.setText("");
		Formcod_rede.setText("");
		
		Formcod_rede.requestFocus();
	}

	/**
	 * Copies the form back into the Opec0071 buffer: the key through CampointeiroChave, then the
	 * name.
	 */
	void AtualizarTelaBuffer() {

		CampointeiroChave();
		
		Opec0071.setemissora(Formemissora.getText());
		
	}

	void HabilitaFormOpecd006() {
		
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
		
	}
	/**
	 * After a record is loaded only the key field is locked; the name stays editable.
	 * HabilitaFormOpecd006 unlocks the key again.
	 */
	void DesativaFormOpecd006() {
		
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
		
	}
	

	/**
	 * Returns 0 without reading any field.
	 */
	public int ValidarDD() {

		int DD = 0;

		return DD;
	}
	
	private void CampointeiroChaveEmpresa() {

		// Looks up company code 1 in Conta000.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if(i == 1) {
			JOptionPane.showMessageDialog(null, "Empresa Principal não cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
			return;			
		}		
	}
	
	/**
	 * Puts the typed key into the buffer. An empty field becomes 0, and any other text goes
	 * through Integer.parseInt, which throws on non-digits. Navigation and lookups read the key
	 * from the buffer, so this must run before them.
	 */
	void CampointeiroChave() {
		String Formnulo = "";
		Formnulo = Formcod_rede.getText();
		if	(Formnulo.length() == 0 ) {
			Opec0071.setcod_rede(0);			
		} else {

			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}
	}

	@Override 
	public void keyTyped(KeyEvent e) {

		//preciso para implementar
	}
	/**
	 * F2 and F6 only show a refusal and return. F5 clears the form and unlocks it. F7 and F8 move
	 * relative to the key currently typed. F3 and F9 jump to the first or last record without
	 * reading the field. Enter looks up the typed key and shows it only when the return code is 1.
	 */
	@Override 
	public void keyPressed(KeyEvent e) {				

		int tecla = e.getKeyCode();	
		int i = 0;
		
		if (tecla == e.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;			
		}		
		if (tecla == e.VK_F5) {
			LimparImagem();
			HabilitaFormOpecd006();
		}
		if (tecla == e.VK_F6) {		
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;					
		}
		if (tecla == e.VK_F7) {
			// F7 and F8 call buscar without checking a return code, so the fields always show
			// whatever the buffer holds after the query.
			CampointeiroChave();					
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpecd006();			
		}
		if (tecla == e.VK_F8) {	
			CampointeiroChave();						
			Opec0071.BuscarMaiorOpec0071();	
			buscar();
			DesativaFormOpecd006();
		}
		if (tecla == e.VK_F9) {		
			Opec0071.FimarquivoOpec0071();	
			buscar();
			DesativaFormOpecd006();
		}
		if (tecla == e.VK_F3) {		
			Opec0071.InicioarquivoOpec0071();	
			buscar();
			DesativaFormOpecd006();
		}
		if (tecla == KeyEvent.VK_ENTER) {		
			CampointeiroChave();
			Opec0071.BuscarOpec0071();
			i = Opec0071.getRetornoBancoOpec0071();
			if(i == 1) {
				buscar();
				DesativaFormOpecd006();
			}
		}
		
	}
	
	/**
	 * Dispatches by comparing the event source with each button. Save and delete only show a
	 * refusal, and the rest mirror the keyPressed shortcuts.
	 */
	@Override 
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();
		
		if(o == jButtonLookupEmissora){
			// Disabling the button first keeps a second lookup window from opening. The window
			// must be created before the grid is filled, because the table model only exists after
			// criarTelaLookupEmissora.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		if(o == jButtonExcluir){
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;			
		}
		if(o == jButtonSalvar){
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;			
		}
		if(o == jButtonLimpar){
			LimparImagem();
			HabilitaFormOpecd006();		
		}
		if(o == jButtonAnterior) {
			CampointeiroChave();					
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpecd006();
		}
		if(o == jButtonProximo) {
			CampointeiroChave();						
			Opec0071.BuscarMaiorOpec0071();	
			buscar();
			DesativaFormOpecd006();
		}
		if(o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();	
			buscar();
			DesativaFormOpecd006();
		}
		if(o == jButtonPrimeiro) {		
			Opec0071.InicioarquivoOpec0071();	
			buscar();
			DesativaFormOpecd006();
		}
		if(o == jButtonRelatorio){
			
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); // Se mouse ficar parado, ativa o relogio
    		String FormataData = "";    		
    		Date data = null;            		
    		// The DateField value is cast to Date and formatted with
    		// Validacao.formato_postgres_data so it can be quoted inside the SQL text.
    		data = (Date) Formroteiro.getValue();            		
    		FormataData = Validacao.formato_postgres_data.format(data);       

    		int codigo = 0;
    		String emissora = "";
    		
    		// A fixed broadcaster from Validacao is used as is. Only the value 99 makes the user's
    		// typed code required, and an empty field stops the report and restores the cursor.
    		codigo = Validacao.getEmissora();
    		if (codigo == 99) {
    			emissora = Formcod_rede.getText();
    	    	if (emissora.equals("")) {
    	    		JOptionPane.showMessageDialog(null,  "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
    	    		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    	    		return;    	    		
    	    	}
    	    	codigo = Integer.parseInt(emissora);
    		}
    		
    		String cgc1 = "";
    		String razao1 = "";
    		String endereco1 = "";
    		String cidade1 = "";
    		String cep1 = "";
    		String bairro1 = "";
    		String uf1 = "";
    		
    		String cabecalho = "Opecd006 - Capa de Programação";
    		
    		cgc1 = Conta000.getcgc().trim();
    		razao1 = Conta000.getempresa().trim();
    		endereco1 = Conta000.getendereco().trim();
    		cidade1 = Conta000.getcidade().trim();
    		cep1 = Conta000.getcep().trim();
    		// BAIRRO is always passed as an empty string, because no Conta000 value is read for
    		// it.
    		bairro1 = "";
    		uf1 = Conta000.getuf().trim();
    		
    		String sql = "";
    		// Joins each opec0075 schedule row to its opec0070 program by sigla. It keeps the
    		// chosen broadcaster and date, drops rows with prog_cancelado 'S' and programs of
    		// tipo_programa '3', and orders the rows by period and start time.
    		sql += " select opec0070.sigla, opec0070.programa as opec0070_programa, opec0075.horario_prog, opec0075.fim_programacao, opec0075.qdade_break, opec0075.duracao ";
    		sql += " from opec0075 ";
    		sql += " inner join opec0070 on opec0075.programa = opec0070.sigla ";
    		sql += " where opec0075.emissora = " + codigo + " and opec0075.data_prog = '" + FormataData + "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";
    		sql += " order by opec0075.emissora, opec0075.data_prog, opec0075.m_tarde, opec0075.horario_prog, opec0075.programa ; ";

    		ResultSet rsts = Conexao.execSQL(sql);
    		
    		// The Jasper data source reads straight from this open result set, so the set must
    		// stay open until fillReport finishes; the finally block closes it afterwards.
    		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);    		
    		String arquivo = "jalvato/relatorio/Opecd006.jasper";
    		// The compiled report is loaded from the classpath by a path relative to the class
    		// loader root.
    		InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
			
    		emissora = "";
			// Reloads the buffer by the report code to get the broadcaster name. This leaves that
			// record in the Opec0071 buffer without refreshing the form fields.
			Opec0071.setcod_rede(codigo);	
			Opec0071.BuscarOpec0071();			
			emissora = Opec0071.getemissora();
    		  		
    		// The map keys must match the parameter names declared in the compiled report.
    		final HashMap parametros = new HashMap();    				
    		parametros.put("data", data);
    		parametros.put("emissora", emissora);
    		parametros.put("CGC", cgc1);
    		parametros.put("RAZAO", razao1);
    		parametros.put("ENDERECO", endereco1);
    		parametros.put("CIDADE", cidade1);
    		parametros.put("CEP", cep1);
    		parametros.put("BAIRRO", bairro1);
    		parametros.put("UF", uf1);
    		parametros.put("CABECALHO", cabecalho);
    		
    		JasperPrint jasperPrint = null;
    		
    		try {	    					    		
				jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
				
			} catch (JRException e1) {
				JOptionPane.showMessageDialog(null, "JOpecd006 - Erro 1 ! \n" + e1.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);

			} catch (Exception e2) {
				JOptionPane.showMessageDialog(null, "JOpecd006 - Erro 2 ! \n" + e2.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);

			} finally {
				try {
					if (rsts != null) {
						rsts.close();
					}
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}	    						
			
    		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	        // jasperPrint is still null when filling failed; that error has already been shown, so
	        // no viewer opens.
	        if (jasperPrint == null) {
	        	return;
	        }
	        // The false argument keeps the Java process running when the viewer window is closed.
	        JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
	        jrviewer.setVisible(true);

								
		}
	}

	@Override 
	public void keyReleased(KeyEvent e) {

		//preciso para implementar
	}

	@Override 
	public void mouseClicked(MouseEvent e) {

		//preciso para implementar
		if (e.BUTTON1 == e.getButton()) {
		}
		// Right clicks open the helper menu at the click position. The cast holds because this
		// listener is added only to the two JTextField fields.
		if (e.BUTTON3  == e.getButton()) {
			
			JTextComponent vai = (JTextComponent)e.getComponent();
			Botao_Direito_Mouse direito = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}		
	}

	@Override 
	public void mouseEntered(MouseEvent e) {

		//preciso para implementar
	}

	@Override 
	public void mouseExited(MouseEvent e) {

		//preciso para implementar
	}
	@Override
	public void mousePressed(MouseEvent e) {

		//preciso para implementar
	}
	@Override
	public void mouseReleased(MouseEvent e) {

		//preciso para implementar
	}
		
}
