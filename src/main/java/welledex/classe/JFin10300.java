/*
 * Swing form for browsing and editing contact records, with the Scevend object as the single
 * record buffer between the screen and the database. Before a save or a key lookup, the fields are
 * copied into that buffer; after each read, the buffer's values are copied back into the fields.
 * Toolbar buttons go through actionPerformed and function keys go through keyPressed, and both run
 * the same save, clear and navigation sequences. A second window lists codes and names from the
 * scevend table, optionally filtered by a name substring, and exporting a row from it loads that
 * record into the form. criarTela10300 builds and wires the form and must run before any handler
 * is used.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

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

public class JFin10300 implements ActionListener, KeyListener, MouseListener {
	/**
	 * Shared record buffer for every handler: setters fill the key or name before a
	 * Buscar/Inicio/Fim call, and getters are read back by buscarSceVend.
	 */
	Scevend  Scevend = new Scevend();
	private JFrame f=new JFrame();
	private JPanel pl=new JPanel();
	private JTextField  Formcod_contato = new JTextField("");
	/**
	 * Declared static, so this field and the next two are shared by every instance of this class,
	 * unlike Formcod_contato.
	 */
	static JTextField  Formnome = new JTextField("");
	/**
	 * The field's value is read with getValor, written with setValorObject, and reset by
	 * LimparImagem with setText("0.00").
	 */
	static JTextFieldMoedaReal  Formcomissao_cont = new JTextFieldMoedaReal(2);
	static JTextField  Formusuario = new JTextField("");
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva  = new JButton();
	private JButton jButtonExclui  = new JButton();
	private JButton jButtonLimpa  = new JButton();
	private JButton  jButtonLookupContato = new JButton();
	/**
	 * These lookup components stay null until the lookup window is first opened, and
	 * criarTelaLookupContato replaces them on each opening; the main window's close handler checks
	 * the frame for null.
	 */
	private JTable jTableLookupContato = null;
	private JScrollPane jScrollLookupContato = null;
	private Vector linhasLookupContato = null;
	private Vector colunasLookupContato = null;
	private DefaultTableModel TableModelLookupContato = null;
	private JFrame JFrameLookupContato = null;
	/**
	 * This field is created once per instance and re-added to each new lookup panel, so a typed
	 * filter stays in place when the window is reopened.
	 */
	private JTextField JFormEmissoraLookupContato = new JTextField("");
	/**
	 * Filter captured when Atualizar is pressed; while it is empty, MontagridPesquisaLookupContato
	 * queries without a where clause.
	 */
	private String EmissoraLookupContato = "";
	
/**
 * Builds a new lookup window each time it is called, without filling the grid; actionPerformed
 * disables the lookup button first and fills the grid right after this returns.
 */
public void criarTelaLookupContato() {
		
		JFrameLookupContato = new JFrame();
		JPanel telaLookupContato = new JPanel();
		telaLookupContato.setLayout(null);
		telaLookupContato.setVisible(true);
		
		linhasLookupContato = new Vector();
		colunasLookupContato = new Vector();
		colunasLookupContato.add("Código");
		colunasLookupContato.add("Nome");
		// The table model is backed by these vectors; column 0 holds Integer codes, which the
		// export handler reads back.
		TableModelLookupContato = new DefaultTableModel(linhasLookupContato, colunasLookupContato);
		jTableLookupContato = new JTable(TableModelLookupContato);		
		jTableLookupContato.setVisible(true);		
		jTableLookupContato.getTableHeader().setReorderingAllowed(false);		
		jTableLookupContato.getTableHeader().setResizingAllowed(true);		
		jTableLookupContato.getTableHeader().setBackground(Color.LIGHT_GRAY);		
		jTableLookupContato.setForeground(Color.black);		
		jTableLookupContato.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);		
		jTableLookupContato.setSelectionBackground(Color.green);
		jTableLookupContato.setGridColor(Color.lightGray);		
		jTableLookupContato.setShowHorizontalLines(true);		
		jTableLookupContato.setShowVerticalLines(true);		
		jTableLookupContato.setEnabled(true);		
		jTableLookupContato.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);		
		// With sorting on, getSelectedRow returns a view index, and JTable.getValueAt also takes
		// view coordinates, so the export reads the row the user sees as selected.
		jTableLookupContato.setAutoCreateRowSorter(true);			
		jTableLookupContato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jTableLookupContato.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupContato.getColumnModel().getColumn(1).setPreferredWidth(300);
		
		jScrollLookupContato = new JScrollPane(jTableLookupContato);
		jScrollLookupContato.setVisible(true);
		jScrollLookupContato.setBounds(20, 20, 400, 220);
		jScrollLookupContato.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupContato.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		telaLookupContato.add(jScrollLookupContato);
		
		JLabel lblContato = new JLabel("Buscar Nome");
		lblContato.setBounds(20, 250, 100, 20);
		lblContato.setVisible(true);		
		lblContato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblContato.setForeground(new Color(26, 32, 183));
		telaLookupContato.add(lblContato);
		
		JFormEmissoraLookupContato.setBounds(20, 270, 200, 20);		
		JFormEmissoraLookupContato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));		
		JFormEmissoraLookupContato.setVisible(true);		
		telaLookupContato.add(JFormEmissoraLookupContato);		
		
		JButton ButtonAtualizar = new JButton("Atualizar");		
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(290, 300, 130, 17);		
		ButtonAtualizar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonAtualizar.setForeground(new Color(26, 32, 183));	
		ButtonAtualizar.addActionListener(new ActionListener() {		
			@Override
			public void actionPerformed(ActionEvent e) {					
				// The filter is trimmed and stored before the query runs, because
				// MontagridPesquisaLookupContato reads the stored field, not the text box.
				EmissoraLookupContato = JFormEmissoraLookupContato.getText().trim();				
				MontagridPesquisaLookupContato();
			}
		});
		telaLookupContato.add(ButtonAtualizar);
		
		JButton ButtonExporta = new JButton("Exportar Item");		
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(20, 300, 140, 17);		
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));	
		ButtonExporta.addActionListener(new ActionListener() {		
			@Override
			public void actionPerformed(ActionEvent e) {		
				Object obj = null;
				int ver_linha = 0;
					
				ver_linha = jTableLookupContato.getSelectedRow();	
				// getSelectedRow returns -1 when nothing is selected; the window stays open and
				// the message is shown.
				if(ver_linha < 0){
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				int retorna = 0;
				obj = null;
				obj = jTableLookupContato.getValueAt(jTableLookupContato.getSelectedRow(), 0 );
				// The code cell is parsed through toString, so either an Integer or a numeric
				// string in column 0 gives the same key.
				retorna= Integer.parseInt(obj.toString().trim());
				
				// The order matters: set the key, load the row into the buffer, copy it to the
				// screen, lock the code field, then close this window and re-enable the lookup
				// button that actionPerformed disabled.
				Scevend.setcod_contato(retorna);
				Scevend.BuscarScevend();	
				buscarSceVend();
				DesativaFormScevend();												
				JFrameLookupContato.dispose();
				jButtonLookupContato.setEnabled(true);
			}
		});
		telaLookupContato.add(ButtonExporta);
				
		JFrameLookupContato.setSize(450, 360);				
		JFrameLookupContato.setTitle("Consulta Contatos");		
		// HIDE_ON_CLOSE only hides the frame; the window listener added below re-enables the
		// lookup button when the user closes it.
		JFrameLookupContato.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);		
		JFrameLookupContato.setResizable(false);		
		JFrameLookupContato.add(telaLookupContato);				
		JFrameLookupContato.setVisible(true);

		Dimension screenSize =
		        Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize =
			JFrameLookupContato.getSize();

			    // Centers the window on screen: for example, a 1920x1080 screen and this 450x360
			    // window give x = (1920-450)/2 = 735 and y = (1080-360)/2 = 360.
			    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
			    int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);

		JFrameLookupContato.setLocation(x, y);		

		JFrameLookupContato.addWindowListener(new WindowAdapter() {	
			@Override
			public void windowClosing(WindowEvent e) {	
				windowClosed();		
			}				 
			// A plain no-argument helper called from windowClosing, separate from WindowAdapter's
			// windowClosed(WindowEvent).
			protected void windowClosed() {							
				jButtonLookupContato.setEnabled(true);				
			}
		});
	}
/**
 * Clears the grid, then reloads it from scevend ordered by cod_contato. A filter such as SIL is
 * bound as %SIL%, which matches any name containing it. Errors are shown in a dialog and leave the
 * grid as far as it was filled.
 */
public void MontagridPesquisaLookupContato(){
		
		TableModelLookupContato.setRowCount(0);
				
		Connection con = Conexao.obterConexao();
		String  q = "";
		q = q + " select cod_contato, nome ";
		q = q + " from scevend ";
						
			// The where clause and the parameter binding below test the same condition, so the
			// placeholder count always matches the number of bound values.
			if (!EmissoraLookupContato.equals("")){
				q = q + " where nome like ? ";
			}		
		q = q + " order by cod_contato ; ";
		try{
			PreparedStatement st = con.prepareStatement(q);
			if (!EmissoraLookupContato.equals("")){
				st.setString(1, "%" + EmissoraLookupContato + "%");
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
			    linhagrid1.addElement(new Integer(rs.getInt(1)));
			    linhagrid1.addElement(rs.getString(2).trim());
			    TableModelLookupContato.addRow(linhagrid1);
			}
			// Notifies the table after the rows are added so the sorted view is rebuilt.
			TableModelLookupContato.fireTableDataChanged();
			st.close();
	        con.close();
	        rs.close();					
		}
		catch (SQLException e1 ) {
	     		JOptionPane.showMessageDialog(null, "JFin10300 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);			     			     		
	    }catch (Exception e2) {			
					JOptionPane.showMessageDialog(null, "JFin10300 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
					
		}		
	}

	/**
	 * Builds the main window: toolbar, code field with lookup button, name, commission and user
	 * fields. It then clears the buffer and the screen, makes the entry fields editable, and puts
	 * focus in the code field.
	 */
	public void criarTela10300() {
		f.setSize(500,200);
		f.setTitle("JFin10300 - Contatos");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();

		Dimension windowSize =f.getSize();

			    // Same centering rule as the lookup window: a 500x200 window on a 1920x1080 screen
			    // is placed at (710, 440).
			    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
			    int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);

			    f.setLocation(x, y);

		f.addWindowListener(new WindowAdapter()
						{
							@Override
							 public void windowClosing(WindowEvent e) 
							 {
								  windowClosed();
							 }
							 protected void windowClosed() 
							 {
								// Closing the main form also disposes the lookup window, if one
								// was ever created.
								if (JFrameLookupContato != null){
									JFrameLookupContato.dispose();
								}
								
							}
						});
		
		pl.setLayout(null);
		pl.setVisible(true);
		
		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		// The shortcuts in these tooltips work only while the code or name field has focus,
		// because only those two fields register this class as KeyListener.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
	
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
		jBarraFerramentas.setBounds(1, 1,250,40);		
		pl.add(jBarraFerramentas, null);
		
		JLabel lblcod_contato = new JLabel("Código");
		lblcod_contato.setBounds(10, 50, 100, 20);
		lblcod_contato.setVisible(true);		
		lblcod_contato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcod_contato.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_contato );
		
		Formcod_contato.setBounds(10, 70, 50, 20);	
		// Five lookup paths read this field as an int: focus lost, Enter, save, the toolbar's
		// previous and next, and F7/F8 here.
		Formcod_contato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_contato.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_contato.setVisible(true);
		Formcod_contato.addMouseListener(this);
		Formcod_contato.addKeyListener(this);
		// keyPressed uses this name to pick navigation by code (argument 0) rather than by name
		// (argument 1); Formnome is named nomecontato for the same purpose.
		Formcod_contato.setName("codigocontato");
		Formcod_contato.addFocusListener(new FocusAdapter() {	
			 @Override
			 public void focusGained(FocusEvent e) {	
			}
		 });	
		// On leaving a non-empty code field, the record is looked up by that code. Only when the
		// return code is 1 are the fields filled and the code locked; otherwise the typed code
		// stays for a new entry.
		Formcod_contato.addFocusListener(new FocusAdapter() {	
			 @Override
			 public void focusLost(FocusEvent e) {	
			String Formnulo = Formcod_contato.getText();
			if (Formnulo.length() != 0){
				CampointeiroChaveScevend();
				Scevend.BuscarScevend();
				int i = Scevend.getRetornoBancoScevend();
				if (i == 1) {
					buscarSceVend();
					DesativaFormScevend();
				}
			}
			}
		 });
		pl.add(Formcod_contato );
		
		// Opens the lookup window through actionPerformed; the button stays disabled while that
		// window is open.
		jButtonLookupContato.setBounds(60, 70, 20, 20);		
		jButtonLookupContato.setVisible(true);
		jButtonLookupContato.setToolTipText("Clique aqui para buscar um registro");	
		jButtonLookupContato.addActionListener(this);		
		jButtonLookupContato.setEnabled(true);
		jButtonLookupContato.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));		
		pl.add(jButtonLookupContato);

		JLabel lblnome = new JLabel("Nome");
		lblnome.setBounds(100, 50, 100, 20);
		lblnome.setVisible(true);		
		lblnome.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblnome.setForeground(new Color(26, 32, 183));
		pl.add(lblnome );
		
		Formnome.setBounds(100, 70, 320, 20);
		Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formnome.setVisible(true);
		Formnome.addMouseListener(this);
		Formnome.addKeyListener(this);
		Formnome.setName("nomecontato");
		pl.add(Formnome);
		
		JLabel lblcomissao_cont = new JLabel("Comissão");
		lblcomissao_cont.setBounds(10, 100, 100, 20);
		lblcomissao_cont.setVisible(true);		
		lblcomissao_cont.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcomissao_cont.setForeground(new Color(26, 32, 183));
		pl.add(lblcomissao_cont );
		
		// This field and Formusuario register only the mouse listener, so function keys do nothing
		// while they have focus.
		Formcomissao_cont.setBounds(10, 120, 100, 20);
		Formcomissao_cont.setVisible(true);
		Formcomissao_cont.addMouseListener(this);
		pl.add(Formcomissao_cont );
		
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(200, 100, 100, 20);
		lblusuario.setVisible(true);		
		lblusuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario );
		
		Formusuario.setBounds(200, 120, 150, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario );


		f.add(pl);
		f.setVisible(true);
		
		// LimparImagem resets the buffer and fields, and HabilitaFormScevend makes the code
		// editable so a new code can be typed.
		LimparImagem();
		HabilitaFormScevend();
		Formcod_contato.requestFocus();

	}

	/**
	 * Copies the buffer into the fields; the int code is rendered as text, so 42 becomes "42".
	 * Callers run this right after a Scevend read.
	 */
	private void buscarSceVend() {
		String str= "";
		str = Integer.toString(Scevend.getcod_contato());
		Formcod_contato.setText(str);
		Formnome.setText(Scevend.getnome());
		Formcomissao_cont.setValorObject(Scevend.getcomissao_cont());
		Formusuario.setText(Scevend.getusuario());
	}

	/**
	 * Resets both the buffer and the screen, so a later save does not carry over values from the
	 * previous record.
	 */
	private void LimparImagem(){
		
		 Scevend.LimpaVariavelScevend();
		 Formcod_contato.setText("");
		 Formnome.setText("");
		 Formcomissao_cont.setText("0.00");
		 Formusuario.setText("");
		Formcod_contato.requestFocus();
	}

	/**
	 * Copies every field into the buffer before validation and writing; an empty code becomes 0.
	 * The user field is copied too, although the screen keeps it read-only.
	 */
	private void AtualizarTelaBuffer() {
		 String Formnulo = "";
		 Formnulo = Formcod_contato.getText();
		if (Formnulo.length() == 0){
			 Scevend.setcod_contato(0);
		}
		else 
		{
			int i = Integer.parseInt(Formcod_contato.getText());
	 		 Scevend.setcod_contato(i);
		}
		 Scevend.setnome(Formnome.getText());
		 Scevend.setcomissao_cont(Formcomissao_cont.getValor());
		 Scevend.setusuario(Formusuario.getText());
	}
	
	/**
	 * Edit state for a new entry: the code is editable, and the user field stays read-only in this
	 * state and the next.
	 */
	private void HabilitaFormScevend(){ 
		Formcod_contato.setEditable(true);
		Formnome.setEditable(true);
		Formcomissao_cont.setEditable(true);
		Formusuario.setEditable(false);
		jButtonLookupContato.setEnabled(true);
	}

	/**
	 * State after a record is loaded: the code is locked so the key matches the loaded row, while
	 * name and commission stay editable.
	 */
	private void DesativaFormScevend(){
		 Formcod_contato.setEditable(false);
		 Formnome.setEditable(true);
		 Formcomissao_cont.setEditable(true);
		 Formusuario.setEditable(false);
		 jButtonLookupContato.setEnabled(true);
	}

	/**
	 * Returns the result of Scevend.verificanome(0) unchanged; the save paths proceed only when it
	 * is 0.
	 */
	public int ValidarDD(){
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Scevend.verificanome(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		return retornoValidacao;
	}

	/**
	 * Sets only the key in the buffer (0 when the field is empty), leaving the other buffer fields
	 * as they were, before lookups and navigation by code.
	 */
	private void CampointeiroChaveScevend(){
		 String Formnulo = "";
		 Formnulo = Formcod_contato.getText();
		if (Formnulo.length() == 0){
			 Scevend.setcod_contato(0);
		}
		else 
		{
			int i = Integer.parseInt(Formcod_contato.getText());
	 		 Scevend.setcod_contato(i);
		}
	}
	public void keyTyped(KeyEvent e) {
	}
	/**
	 * Handles function keys typed in the code or name field. For F3, F7, F8 and F9, the source
	 * component's name picks code order (0) or name order (1).
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// Save: fill the buffer and validate, then look the key up. A return code of 0 means no
		// row exists, so the user is asked to confirm an insert; any other code asks to confirm an
		// update. The buffer is refilled from the screen just before the write, after the lookup
		// has run on it.
		if (tecla == KeyEvent.VK_F2){
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				 Scevend.BuscarScevend();
				int i =  Scevend.getRetornoBancoScevend();
				if ( i == 0){
					Object[] options = { "Sim","Não"};
					int fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					// Option index 0 is "Sim"; "Não" returns 1, and closing the dialog returns -1,
					// so nothing is written in either case.
					if (fecha == 0) {
						AtualizarTelaBuffer();
						 Scevend.IncluirScevend();
					}
				}
				else
				{
					Object[] options = { "Sim","Não"};
					int fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						 Scevend.AlterarScevend();
					}
						
				}
			}
		}
		if (tecla == KeyEvent.VK_F5){
			LimparImagem();
			HabilitaFormScevend();
		}
		// Deletion is refused from both the key and the toolbar button.
		if (tecla == KeyEvent.VK_F6){
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Previous record: by code, the current key is set from the field first; by name, the
		// typed name is set instead and argument 1 is passed.
		if (tecla == KeyEvent.VK_F7){
			Component c = (Component)e.getSource();
			String nomeobjecto =  c.getName();
			if (nomeobjecto.equals("codigocontato")){
				CampointeiroChaveScevend();
				Scevend.BuscarMenorScevend(0);
				buscarSceVend();
				DesativaFormScevend();
			}
			if (nomeobjecto.equals("nomecontato")){
				Scevend.setnome(Formnome.getText());
				Scevend.BuscarMenorScevend(1);
				buscarSceVend();
				DesativaFormScevend();
			}
		}
		if (tecla == KeyEvent.VK_F8){
			Component c = (Component)e.getSource();
			String nomeobjecto =  c.getName();
			if (nomeobjecto.equals("nomecontato")){
				Scevend.setnome(Formnome.getText());
				Scevend.BuscarMaiorScevend(1);
				buscarSceVend();
				DesativaFormScevend();
			}
			if (nomeobjecto.equals("codigocontato")){
				CampointeiroChaveScevend();
				Scevend.BuscarMaiorScevend(0);
				buscarSceVend();
				DesativaFormScevend();
			}
		}
		// Last record needs no key from the screen, only the ordering argument.
		if (tecla == KeyEvent.VK_F9){
			Component c = (Component)e.getSource();
			String nomeobjecto =  c.getName();
			if (nomeobjecto.equals("codigocontato")){
				Scevend.FimarquivoScevend(0);
				buscarSceVend();
				DesativaFormScevend();
			}
			if (nomeobjecto.equals("nomecontato")){
				Scevend.FimarquivoScevend(1);
				buscarSceVend();
				DesativaFormScevend();
			}
		}
		if (tecla == KeyEvent.VK_F3){
			Component c = (Component)e.getSource();
			String nomeobjecto =  c.getName();
			if (nomeobjecto.equals("codigocontato")){
				Scevend.InicioarquivoScevend(0);
				buscarSceVend();
				DesativaFormScevend();
			}
			if (nomeobjecto.equals("nomecontato")){
				Scevend.InicioarquivoScevend(1);
				buscarSceVend();
				DesativaFormScevend();
			}
		}
		// Enter in the code field repeats the focus-lost lookup, filling and locking the form only
		// when the return code is 1.
		if (tecla == KeyEvent.VK_ENTER){
			Component c = (Component)e.getSource();
			String nomeobjecto =  c.getName();
			if (nomeobjecto.equals("codigocontato")){
				CampointeiroChaveScevend();
			   	Scevend.BuscarScevend();
			   	int i =  Scevend.getRetornoBancoScevend();
				if (i == 1) {
					buscarSceVend();
					DesativaFormScevend();
				}
			}
		}
	}
	/**
	 * Dispatches toolbar and lookup-button clicks; the save branch repeats the F2 sequence.
	 */
	public void actionPerformed(ActionEvent e) {		
		Object o = e.getSource();	
		// The button is disabled before the window is built, so a second lookup window cannot be
		// opened from it. The grid is then filled using the last stored filter.
		if (o == jButtonLookupContato){			
			jButtonLookupContato.setEnabled(false);			
			criarTelaLookupContato();			
			MontagridPesquisaLookupContato();
		}
		if (o == jButtonExclui){
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonSalva){
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0)
			{
				 Scevend.BuscarScevend();
				int i =  Scevend.getRetornoBancoScevend();
				if (i == 0){
					Object[] options = { "Sim","Não"};
					int fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						 Scevend.IncluirScevend();
					}
				}
				else
				{
					Object[] options = { "Sim","Não"};
					int fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						 Scevend.AlterarScevend();
					}

				}
			}
		}
		if (o == jButtonLimpa){
			LimparImagem();
			HabilitaFormScevend();
		}
		// Toolbar navigation always uses code order (0), while the function keys follow the
		// focused field.
		if (o == jButtonAnterior){
			CampointeiroChaveScevend();
			Scevend.BuscarMenorScevend(0);
			buscarSceVend();
			DesativaFormScevend();
		}
		if (o == jButtonProximo){
			CampointeiroChaveScevend();
			Scevend.BuscarMaiorScevend(0);
			buscarSceVend();
			DesativaFormScevend();
		}
		if (o == jButtonUltimo){
			Scevend.FimarquivoScevend(0);
			buscarSceVend();
			DesativaFormScevend();
		}
		if (o == jButtonPrimeiro){
			Scevend.InicioarquivoScevend(0);
			buscarSceVend();
			DesativaFormScevend();
		}
	}
	public void keyReleased(KeyEvent e) {
	}
	/**
	 * A right-click opens Botao_Direito_Mouse at the click position; every component that
	 * registers this listener is cast to JTextComponent here.
	 */
	public void mouseClicked(MouseEvent e) {
		if(e.getButton()==MouseEvent.BUTTON3){
			JTextComponent vai =(JTextComponent)e.getComponent();
			new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
			}
	}

	public void mouseEntered(MouseEvent e) {
	}
	
	public void mouseExited(MouseEvent e) {
	}
	public void mousePressed(MouseEvent e) {
	}
	public void mouseReleased(MouseEvent e) {
	}
	}
