/*
 * Swing screen that stamps an error reason on every opec0074 row sharing one codigo, with the
 * network, program, date and break passed in by the caller and shown read-only. criarTelaOpec9705
 * stores that context, builds the window and routes every button and key to this object's
 * listeners. The reason code comes from typing it (checked against opec0045 on focus loss) or from
 * a lookup window that lists every opec0045 row. The Opec0045 instance carries the chosen code
 * between those paths and the confirm button. After its checks pass, the confirm button runs
 * RotinaInsercaoparaRemanejamento, and the Salvar and Excluir actions only show refusal dialogs.
 */
package dalnodex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Controle_Tempo;
import geral.classe.Opec0071;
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
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

import jalvato.classe.Opec0045;
import jalvato.classe.Opec0070;
import jalvato.classe.Opec0074;

/**
 * The class is its own action, key and mouse listener; actionPerformed tells events apart by
 * source object and keyPressed by key code, so a new button or shortcut needs a branch there as
 * well as a registration in criarTelaOpec9705.
 */
public class JOpec9705 implements ActionListener, KeyListener, MouseListener  {
	Opec0071 Opec0071 = new Opec0071();
	Opec0074 Opec0074 = new Opec0074();
	/**
	 * Static, so a single Opec0070 object is shared by every instance of this screen, unlike the
	 * other helper objects, which belong to one screen each.
	 */
	static Opec0070 Opec0070 = new Opec0070();	
	Controle_Tempo Controle_Tempo = new Controle_Tempo();
	
	/**
	 * Holds the reason code being looked up; the lookup window, the code field's focus-lost
	 * handler and the confirm button each set its codigo, then call BuscarOpec0045 and read the
	 * result back from it.
	 */
	Opec0045 Opec0045 = new Opec0045();

	
	
	/**
	 * pl uses a null layout, so every component added to it is placed only by its setBounds call.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	
	
	private JTextField Formcodigo = new JTextField("");
	JTextField Formdescricao = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");
	DateField Forminicial = new DateField();
	JTextField Formsigla = new JTextField("");
	private JTextField Formbreak = new JTextField("");

	
	
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio = new JButton("Confirma Erro Execução VT ");

	private JButton jButtonLookupPrograma = new JButton();

	
private JButton jButtonLookupErro = new JButton();
	
    /**
     * Null until criarTelaLookupErro runs; MontagridPesquisaLookupErro writes into
     * TableModelLookupErro, so it must be called after that method, as actionPerformed does.
     */
    private JTable jTableLookupErro  = null; 
    private JScrollPane jScrollLookupErro = null;
    private Vector linhasLookupErro = null;
    private Vector colunasLookupErro = null;
    private DefaultTableModel TableModelLookupErro = null;
    private JFrame JFrameLookupErro = null;	
	

	
	/**
	 * Builds a new lookup window on each call, with a three-column table, a scroll pane and an
	 * export button that copies the selected code back into the main form; the rows are filled
	 * separately by MontagridPesquisaLookupErro.
	 */
	public void criarTelaLookupErro() {
		JFrameLookupErro = new JFrame();

		JPanel telaLookupErro = new JPanel();
		telaLookupErro.setLayout(null);
		telaLookupErro.setVisible(true);

		linhasLookupErro = new Vector();
		colunasLookupErro = new Vector();
		
		colunasLookupErro.add("C\u00f3digo");
		colunasLookupErro.add("Descri\u00e7\u00e3o");
        colunasLookupErro.add("Origem");

		
		
		// The model starts empty from the two vectors; rows arrive only through addRow in
		// MontagridPesquisaLookupErro.
		TableModelLookupErro = new DefaultTableModel(linhasLookupErro, colunasLookupErro);

		jTableLookupErro = new JTable(TableModelLookupErro);

		jTableLookupErro.setVisible(true);
		jTableLookupErro.getTableHeader().setReorderingAllowed(false);
		jTableLookupErro.getTableHeader().setResizingAllowed(true);
		jTableLookupErro.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupErro.setForeground(Color.black);
		jTableLookupErro.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupErro.setSelectionBackground(Color.LIGHT_GRAY);
		jTableLookupErro.setGridColor(Color.lightGray);
		jTableLookupErro.setShowHorizontalLines(true);
		jTableLookupErro.setShowVerticalLines(true);
		jTableLookupErro.setEnabled(true);
		// With auto-resize off, the preferred widths below (50 + 200 + 200 = 450 pixels) are kept
		// as set inside the 470-pixel scroll pane instead of being stretched.
		jTableLookupErro.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting is on, so getSelectedRow returns a view index; getValueAt also takes a view
		// index, which keeps the export handler reading the row the user actually sees selected.
		jTableLookupErro.setAutoCreateRowSorter(true);
		jTableLookupErro.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableLookupErro.getColumnModel().getColumn(0).setPreferredWidth(50);
		jTableLookupErro.getColumnModel().getColumn(1).setPreferredWidth(200);
		jTableLookupErro.getColumnModel().getColumn(2).setPreferredWidth(200);
		


		jScrollLookupErro = new JScrollPane(jTableLookupErro);

		jScrollLookupErro.setVisible(true);

		jScrollLookupErro.setBounds(20, 20, 470, 260);

		jScrollLookupErro.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupErro.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupErro.add(jScrollLookupErro);

		
		
		JButton ButtonExporta = new JButton("Exportar Item"); 
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color (26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {			
			
			int ver_linha = 0;
			ver_linha = jTableLookupErro.getSelectedRow();
			
			// getSelectedRow gives -1 when nothing is selected, so the handler stops here before
			// reading a cell.
			if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			
			int retorna = 0;
			Object obj = null;
			obj = (jTableLookupErro.getValueAt(jTableLookupErro.getSelectedRow(),0));

			// Column 0 holds the Integer from rs.getInt, so its toString always parses back, e.g.
			// 17 becomes "17" and then 17 again.
			retorna = Integer.parseInt(obj.toString().trim());
				
			// Loads the chosen record, copies it into the form, locks the code field, closes this
			// window and re-enables the lookup button that actionPerformed disabled when the
			// window opened.
			Opec0045.setcodigo(retorna);
			Opec0045.BuscarOpec0045();
			buscarOpec0045();		
			DesativaFormOpec0045();
			JFrameLookupErro.dispose();
			jButtonLookupErro.setEnabled(true);

		}				
		});      

		telaLookupErro.add(ButtonExporta);
		
		
	

		

		JFrameLookupErro.setSize(510, 350);
		JFrameLookupErro.setTitle("Consulta Tabela de Erros");
		JFrameLookupErro.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupErro.setResizable(false);
		JFrameLookupErro.add(telaLookupErro);

		JFrameLookupErro.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupErro.getSize();
		// Centres the window: on a 1920x1080 screen a 510x350 window lands at x = (1920 - 510) / 2
		// = 705 and y = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupErro.setLocation(x, y);

		// Closing the window by its frame button hides it and re-enables the lookup button, so the
		// next click builds a fresh window rather than reusing this one.
		JFrameLookupErro.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupErro.setEnabled(true);
			}
		});
		}

	
	
	/**
	 * Clears the table, then loads every opec0045 row ordered by codigo as an Integer code plus
	 * trimmed description and origin strings; an SQL failure shows the Erro 3 dialog and any other
	 * exception the Erro 4 dialog.
	 */
	public void MontagridPesquisaLookupErro() {

		TableModelLookupErro.setRowCount(0);

		java.sql.Connection con = Conexao.obterConexao();
		ResultSet rs;
		String q = "";
		
		
		q +=  " select codigo, descricao, origem ";
		q +=  " from opec0045 ";
		q +=  " order by codigo ; ";
		


		try {

			Statement st = con.createStatement();
			rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();
					
				linhagrid1.addElement(rs.getInt(1));
				// trim throws on a null column value; that exception reaches the second catch, so
				// the Erro 4 dialog appears and the rows added so far stay in the table.
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(rs.getString(3).trim());
			
				
				
				TableModelLookupErro.addRow(linhagrid1);

			}

			TableModelLookupErro.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} 
		catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JOpec0045 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	
	/**
	 * These hold the context passed to criarTelaOpec9705; each screen keeps its own, so opening a
	 * second screen does not change the values the first one uses when it runs.
	 */
	int cod_rede = 0;
	String Sigla = "";
	int codigo_id = 0;
	Date dat_movimento = null;

	/**
	 * Saves the caller's context in the fields read by LimparImagem and
	 * RotinaInsercaoparaRemanejamento, then builds the main window; the components are instance
	 * fields, so each instance builds one screen.
	 */
	public void criarTelaOpec9705(int emissora, String programa, int break77, Date Data01) {
		
		cod_rede = emissora;
		Sigla = programa;
		codigo_id = break77;
		dat_movimento = Data01;
		

		
		f.setSize(550, 290);
		f.setTitle("JOpec9705 - " + "Erro Execu\u00e7\u00e3o VT");
		f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Same centring rule as the lookup window: a 550x290 frame on a 1920x1080 screen goes to
		// (685, 395).
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// HIDE_ON_CLOSE already hides the frame, and this listener adds nothing on close.
		f.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
			}
		});

		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// All seven toolbar buttons report to actionPerformed, which compares the event source
		// against each field.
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


		JLabel lblcod_rede = new JLabel("C\u00f3digo Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color (26, 32, 183));
		pl.add(lblcod_rede);
		Formcod_rede.setBounds(10, 70, 70, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.setName("codigoemissora");
	 	Formcod_rede.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formcod_rede.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formcod_rede);
		
		JLabel lblsigla= new JLabel("Sigla");
		lblsigla.setBounds(110, 50, 100, 20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsigla.setForeground(new Color (26, 32, 183));
		pl.add(lblsigla);
		Formsigla.setBounds(110, 70, 70, 20);
		Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
		Formsigla.addKeyListener(this);
		Formsigla.setVisible(true);
		Formsigla.addMouseListener(this);
		Formsigla.setName("sigla");
 	    Formsigla.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formsigla.addFocusListener(new FocusAdapter() {
			@Override
	     	public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formsigla);
		JLabel lblinicial = new JLabel("Data Movimento");
		lblinicial.setBounds(190, 50, 100, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblinicial.setForeground(new Color (26, 32, 183));
		pl.add(lblinicial);
		Forminicial.setBounds(190, 70, 100, 20);
		Forminicial.setVisible(true); 
		pl.add(Forminicial);
		JLabel lblbreak = new JLabel("Break");
		lblbreak.setBounds(310, 50, 70, 20);
		lblbreak.setVisible(true);
		lblbreak.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblbreak.setForeground(new Color (26, 32, 183));
		pl.add(lblbreak);
		Formbreak.setBounds(310, 70, 70, 20);
		Formbreak.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formbreak.setHorizontalAlignment(SwingConstants.RIGHT);
		Formbreak.addKeyListener(this);
		Formbreak.setVisible(true);
		Formbreak.addMouseListener(this);
	 	Formbreak.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formbreak.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formbreak);
		
		
		// The empty label serves only as a titled border drawn around the reason-code and
		// description area below it.
		JLabel lblcart = new JLabel("");
		lblcart.setBounds(10, 100, 500, 100);
		lblcart.setFont(new Font("Dialog", Font.PLAIN, 11));
		lblcart.setBorder(BorderFactory.createTitledBorder(" "));
		
		pl.add(lblcart);
		
		
		JLabel lblodigo = new JLabel("C\u00f3digo");
		lblodigo.setBounds(20, 130, 100, 20);
		lblodigo.setVisible(true);
	    lblodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblodigo.setForeground(new Color (26, 32, 183));		
		
	    pl.add(lblodigo);
	    
		Formcodigo.setBounds(20, 150, 50, 20);

		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {

			}
		});
		// When the code field loses focus with text in it, the code is looked up; on a return
		// value of 1 the code and description are copied in and the code field is locked, and on
		// any other value the form stays unchanged.
		Formcodigo.addFocusListener(new FocusAdapter() { 
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo.getText();
				if (Formnulo.length() != 0) {
					
					CampointeiroChaveOpec0045();
					Opec0045.BuscarOpec0045();
					int i = Opec0045.getRetornoBancoOpec0045();
					if (i == 1) {
						buscarOpec0045();
						
						DesativaFormOpec0045();
					}
				}
			}
		});
		pl.add(Formcodigo);
		// Opens the lookup window through actionPerformed; that branch disables this button until
		// the window exports a row or is closed.
		jButtonLookupErro.setBounds(70, 150, 20, 20);
		jButtonLookupErro.setVisible(true);
		jButtonLookupErro.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupErro.addActionListener(this);
		jButtonLookupErro.setEnabled(true);  
		jButtonLookupErro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupErro);
		
		
		
	
	JLabel lbldescricao = new JLabel("Motivo Cancelamento");
	lbldescricao.setBounds(100, 130, 130, 20);
	lbldescricao.setVisible(true);   
	lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
	lbldescricao.setForeground(new Color (26, 32, 183));
	pl.add(lbldescricao);
	Formdescricao.setBounds(100, 150, 350, 20);
	Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
	Formdescricao.setVisible(true);
	Formdescricao.addMouseListener(this);
	Formdescricao.addFocusListener(new FocusAdapter() {
		@Override
		public void focusGained(FocusEvent e) {
		}
	});
	Formdescricao.addFocusListener(new FocusAdapter() {
		@Override
		public void focusLost(FocusEvent e) {
		}
	});
	pl.add(Formdescricao);
	
	
		
	 
		
		// This button runs the confirmation branch of actionPerformed, which validates the form
		// before calling RotinaInsercaoparaRemanejamento.
		jButtonRelatorio.setBounds(150, 230, 200, 17);
		jButtonRelatorio.setToolTipText("Clique para Executar Exclus\u00e3o Break");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color (26, 32, 183));
		pl.add(jButtonRelatorio);

		
		
		
		
		f.add(pl);
		f.setVisible(true);

		// LimparImagem copies the context into the header fields. HabilitaFormOpec9705 then
		// locks those fields, so only the reason code and description can be edited.
		LimparImagem();
		HabilitaFormOpec9705();
		// This request comes after LimparImagem's request for Formcodigo, so focus ends on the
		// read-only network-code field.
		Formcod_rede.requestFocus();
		
	}
	
	
	
	public void buscarOpec0070() {
		
	}

	void buscar() {
		
		
	}
	
	
	/**
	 * Copies the code and description from Opec0045 into the form, so it is meaningful only after
	 * a BuscarOpec0045 call; the code is shown through Integer.toString, e.g. 12 as "12".
	 */
	private void buscarOpec0045() {
		
		String str = ""; 
		 
		str = Integer.toString(Opec0045.getcodigo());
		Formcodigo.setText(str);
		Formdescricao.setText(Opec0045.getdescricao());

	}
	
	/**
	 * Resets the screen from the stored context: the network code and break are written as text,
	 * so a codigo_id of 0 shows "0", and the reason fields are emptied.
	 */
	void LimparImagem() {
		
		// Later in this method the date is set again to dat_movimento, so this next-day value is
		// only what the field holds between the two calls.
		Forminicial.setValue(Validacao.somaDias(new Date(), 1));	 
		Opec0071.LimpaVariavelOpec0071();

		String str = ""; 
		 
		str = Integer.toString(cod_rede);

		Formcod_rede.setText(str);
		
		str = Integer.toString(codigo_id);

		Formbreak.setText(str);
		
		Formsigla.setText(Sigla);
		Forminicial.setValue(dat_movimento);
		
		Formcodigo.setText("");
		Formdescricao.setText("");
		
		

		Formcodigo.requestFocus();
		

	}

	void AtualizarTelaBuffer() {
		
		
	}
	
	
	/**
	 * Locks the four context fields and unlocks the reason code and description; every call site
	 * of LimparImagem calls this right after it, which undoes the lock DesativaFormOpec0045 puts
	 * on the code field.
	 */
	void HabilitaFormOpec9705() {
			
		Formcod_rede.setEditable(false);
		Formsigla.setEditable(false);
		Formbreak.setEditable(false);
		Forminicial.setEnabled(false);
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);
		
			
	}
	
	/**
	 * Locks only the network-code field, which HabilitaFormOpec9705 has already made read-only.
	 */
	void DesativaFormOpec9705() {

		    
	     Formcod_rede.setEditable(false);

	}
	
	private void HabilitaFormOpec0045() {
		 
		Formcodigo.setEditable(true);
		Formdescricao.setEditable(true);
		 
		

	}

	
	/**
	 * Keeps a code that has been found in opec0045 from being edited while the description stays
	 * editable; only Limpar or F5 reopen the code field.
	 */
	private void DesativaFormOpec0045() {

		Formcodigo.setEditable(false);
		Formdescricao.setEditable(true);
		

	}
	
	
	
	
	   /**
	    * Returns 0 on every call.
	    */
	   public int ValidarDD() {
		   
		   
		   int valida = 0;
		   
		   
	   return valida;
	   }
	
	/**
	 * Copies the typed reason code into Opec0045: empty text becomes 0 and "0042" becomes 42; text
	 * that Integer.parseInt rejects throws NumberFormatException to the caller.
	 */
	private void CampointeiroChaveOpec0045() {

		String Formnulo = "";
		Formnulo = Formcodigo.getText();

		if (Formnulo.length() == 0) {

			Opec0045.setcodigo(0);

		} else {
			 
			int i = Integer.parseInt(Formcodigo.getText());
			Opec0045.setcodigo(i);
		}

	}
	
	 /**
	  * Same rule as CampointeiroChaveOpec0045, applied to the network-code field and Opec0071; the
	  * Anterior button uses it to set the search key.
	  */
	 void CampointeiroChave() {

		String Formnulo = "";
		Formnulo = Formcod_rede.getText();

		if (Formnulo.length() == 0) {

			Opec0071.setcod_rede(0);

		} else {
			 
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}

	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}
	
	/**
	 * Registered on the network, sigla, break and code fields, not on the description field; F2
	 * and F6 show the same refusals as the Salvar and Excluir buttons.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
	int tecla = e.getKeyCode();
	
	if (tecla == KeyEvent.VK_F2) {
		JOptionPane.showMessageDialog(null, "Altera\u00e7\u00e3o N\u00e3o Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
		return;

	}		
		
	// F5 does the same as the Limpar button: it reloads the header from the context and
	// clears the reason fields.
	if (tecla == KeyEvent.VK_F5) { 
		LimparImagem();
		HabilitaFormOpec9705();
   }

	if (tecla == KeyEvent.VK_F6) {
		JOptionPane.showMessageDialog(null, "Exclus\u00e3o N\u00e3o Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
		return;
	}
	if (tecla == KeyEvent.VK_F7) {
	}	
	
	if (tecla == KeyEvent.VK_F8) {
	}

	if (tecla == KeyEvent.VK_F9) {
	}			

}
	
	
	
	@Override 
	public void actionPerformed(ActionEvent e) {
		
		Object o = e.getSource();
		
		// The button is disabled before the window is built, so a second click cannot open a
		// second lookup window while one is open.
		if (o == jButtonLookupErro) {
			
			jButtonLookupErro.setEnabled(false);
			criarTelaLookupErro();
			// Filled after the window is shown; the query runs on the event thread, so the rows
			// appear once it finishes.
			MontagridPesquisaLookupErro();
		}
		
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclus\u00e3o N\u00e3o Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Altera\u00e7\u00e3o N\u00e3o Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;

		}	
		
		

		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec9705();

		}

		// Sets the network code from the screen as the key, then asks Opec0071 for a record with
		// BuscarMenorOpec0071 and leaves the network-code field locked.
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec9705();
		}
		
		// Checks run in this order and any failure stops with a dialog: the break must be filled,
		// the network code must be filled when Validacao.getEmissora returns 99, and the reason
		// code must be filled and found in opec0045 (a return value of 0 means not found).
		if (o == jButtonRelatorio) {
			
			Date Data_atual = null;
			Data_atual = new Date();			 
			 
			int ValidaData = 0; 
			
					Date data_inicial = null;
					data_inicial = (Date) Forminicial.getValue();
			
					String FormataDataInicial = "";
					FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);       

					int qual_break = 0;
					String Formnulo = "";
					Formnulo = Formbreak.getText();
					
					if (Formnulo.length() == 0){
						JOptionPane.showMessageDialog(null, "Informe o Break ", "Informe Break",JOptionPane.INFORMATION_MESSAGE);
						return;
					}
									
					// Reaches here only with non-empty text, so the empty case cannot get to
					// parseInt.
					qual_break = Integer.parseInt(Formbreak.getText());
					
			
				int codigo = 0;
				int codigoMotivo = 0;
				String emissora = "";
			
				codigo = Validacao.getEmissora();
				
				if (codigo == 99) {
								
					emissora = Formcod_rede.getText();
					
					if (emissora.equals("")) {
						JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					codigo = Integer.parseInt(emissora);
				}
				
				
				
				String Motivo = Formcodigo.getText();
				
				if (Motivo.equals("")) {
					JOptionPane.showMessageDialog(null, "Selecione Motivo Exclus\u00e3o", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				codigoMotivo = Integer.parseInt(Motivo);
			
				
				Formnulo = Formcodigo.getText();

				if (Formnulo.length() != 0){
					CampointeiroChaveOpec0045();
					Opec0045.BuscarOpec0045();
					int i = Opec0045.getRetornoBancoOpec0045();
					if (i ==  0) {
						JOptionPane.showMessageDialog(null, "Selecione Motivo Exclus\u00e3o Break", "Operador", JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
				
					// The wait cursor covers the routine; RotinaInsercaoparaRemanejamento reports
					// its own errors in dialogs and returns normally, so "Rotina Executada"
					// follows even after one of those error dialogs.
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				

				
				RotinaInsercaoparaRemanejamento(codigoMotivo);

				
				

				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				
				JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador",JOptionPane.INFORMATION_MESSAGE);
		 		
		}
		
		
			
		}
	
	
	/**
	 * Processes every opec0074 row whose codigo equals the codigo_id set by
	 * criarTelaOpec9705, not the break typed on screen; codigoErro is stamped on each row through
	 * Opec0074.ErroExecucaoInsercao.
	 */
	public void RotinaInsercaoparaRemanejamento(int codigoErro) {
		
		// The codigo value is concatenated into the SQL inside quotes; when no row matches, the
		// loop body never runs and nothing is changed.
		java.sql.Connection con = Conexao.obterConexao();
		ResultSet rs;
		String q = "";
	
		
		q +=  " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
		q +=  " from opec0074  ";
		q +=  " where codigo='"+ codigo_id + "'";
		 
		
		
		
		try {
			
			Statement st = con.createStatement();
 			rs = st.executeQuery(q);
			
			while (rs.next()) {

				int qualbreak = rs.getInt(4); 
				
				// Only rows whose break74 is below 1000 go through Controle_Tempo, e.g. 999 is
				// passed along with its local_nacional, emissora, programa, data_programa and
				// tempo_com columns, while 1000 is not.
				if (qualbreak < 1000) {
			Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6),rs.getInt(1),rs.getString(2),rs.getDate(3),rs.getInt(4), rs.getBigDecimal(7));              
					}
			
			 
				// Runs for every matching row whatever its break74 value; each pass sets the same
				// codigo_id, so ErroExecucaoInsercao is called once per row with identical
				// arguments.
				Opec0074.LimpaVariavelOpec0074();
				Opec0074.seterro(codigoErro);
			    Opec0074.setcodigo(codigo_id);
			    Opec0074.ErroExecucaoInsercao();
			}

			st.close();
			con.close();
			rs.close();
			
		  
			
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Cancelamento M\u00eddia - Erro 5 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Cancelamento M\u00eddia - Erro 6 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		

		
		}
	
	@Override
	public void keyReleased(KeyEvent e) {
		
	}
	
	/**
	 * A right click opens Botao_Direito_Mouse on the clicked field; the cast holds because this
	 * listener is added only to the JTextField fields, not to the DateField.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		
		if (e.getButton() == MouseEvent.BUTTON3) {
            
            JTextComponent vai = (JTextComponent) e.getComponent();
            Botao_Direito_Mouse p = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
		
		
	}
	@Override
	public void mouseEntered(MouseEvent e) {
		
	}
	@Override
	public void mouseExited(MouseEvent e) {
		
	}
	@Override
	public void mousePressed(final MouseEvent e) {
		
	}
	@Override
	public void mouseReleased(MouseEvent e) {
		
	}
	
}
