/*
 * Swing form for mercado records: a code, a description and a user field, kept in step with a
 * Conta194 buffer object and the conta194 table. Toolbar buttons and the F2, F3, F5 to F9 and
 * Enter keys lead to the same actions: save as insert or update, delete, clear, and first,
 * previous, next and last navigation. Each action copies the screen into the buffer with
 * AtualizarTelaBuffer or CampointeiroChave, calls Conta194, and then copies the buffer back with
 * buscar. A second window lists every conta194 row, and its button loads the chosen code into the
 * form. criarTela10194 must run first, since it builds the fields and attaches every listener.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JFin10194 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Record buffer between screen and database; its retorno value after BuscarConta194 decides
	 * the branch taken, 1 meaning a row was found and 0 meaning the save becomes an insert.
	 */
	Conta194 Conta194; 
	JFrame f;
	JPanel pl;
	
	/**
	 * Static, so every instance of this class shares these three fields and their text.
	 */
	static JTextField Formmercado = new JTextField("");
	static JTextField Formdescricao = new JTextField("");
	static JTextField Formusuario = new JTextField("");
	
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupMercado = new JButton();
	
	/**
	 * Lookup window parts stay null until criarTelaLookupMercado runs;
	 * MontagridPesquisaLookupMercado uses TableModelLookupMercado and fails if it runs first.
	 */
	private JTable jTableLookupMercado = null;
	private JScrollPane jScrollLookupMercado = null;
	private Vector linhasLookupMercado = null;
	private Vector colunasLookupMercado = null;
	private DefaultTableModel TableModelLookupMercado = null;
	private JFrame JFrameLookupMercado = null;
	
	/**
	 * Only creates the buffer, frame and panel; nothing is laid out or shown until criarTela10194
	 * is called.
	 */
	public JFin10194(){
		Conta194 = new Conta194();
		f = new JFrame();
		pl = new JPanel();
	}

	/**
	 * Builds and shows an empty two-column lookup window; actionPerformed fills it right after
	 * with MontagridPesquisaLookupMercado.
	 */
	public void criarTelaLookupMercado(){
		
		JFrameLookupMercado = new JFrame();
		JPanel telaLookupMercado = new JPanel();
		telaLookupMercado.setLayout(null);
		telaLookupMercado.setVisible(true);

		linhasLookupMercado = new Vector();
		colunasLookupMercado = new Vector();

		colunasLookupMercado.add("C\u00f3digo");
		colunasLookupMercado.add("Descri\u00e7\u00e3o");

		// The model is built on empty vectors, so the table starts with no rows and gets them
		// later through addRow.
		TableModelLookupMercado = new DefaultTableModel(linhasLookupMercado, colunasLookupMercado);

		jTableLookupMercado = new JTable(TableModelLookupMercado);
		jTableLookupMercado.setVisible(true);
		jTableLookupMercado.getTableHeader().setReorderingAllowed(false);
		jTableLookupMercado.getTableHeader().setResizingAllowed(true);
		jTableLookupMercado.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
		jTableLookupMercado.setForeground(java.awt.Color.black);
		jTableLookupMercado.setSelectionMode(
				javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupMercado.setSelectionBackground(java.awt.Color.GREEN);
		jTableLookupMercado.setGridColor(java.awt.Color.lightGray);
		jTableLookupMercado.setShowHorizontalLines(true);
		jTableLookupMercado.setShowVerticalLines(true);
		jTableLookupMercado.setEnabled(true);
		jTableLookupMercado.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting is on, but getSelectedRow and getValueAt both use view indexes, so the code read
		// below matches the row the user sees as selected.
		jTableLookupMercado.setAutoCreateRowSorter(true);
		jTableLookupMercado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jTableLookupMercado.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupMercado.getColumnModel().getColumn(1).setPreferredWidth(300);
		
		jScrollLookupMercado = new JScrollPane(jTableLookupMercado);
		jScrollLookupMercado.setVisible(true);
		jScrollLookupMercado.setBounds(20, 20, 400, 260);
		jScrollLookupMercado.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupMercado.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupMercado.add(jScrollLookupMercado);

		JButton ButtonExporta = new JButton("Exportar Mercado");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupMercado.getSelectedRow();
				// getSelectedRow gives -1 when nothing is selected, so the export stops with a
				// message instead of reading a row.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				obj = jTableLookupMercado.getValueAt(jTableLookupMercado.getSelectedRow(), 0);
				// Column 0 holds the code, which the grid trimmed when it was loaded.
				retorna = obj.toString().trim();
				Formmercado.setText(retorna);
				Conta194.setmercado(retorna);					
				// Loads the full record for the chosen code, then shows it and locks the code
				// field, just as a manual search does.
				Conta194.BuscarConta194();
				buscar();
				DesativaFormConta194();
				
				JFrameLookupMercado.dispose();
				// The lookup button was turned off when this window opened; it is turned on again
				// here because the window is disposed instead of closed.
				jButtonLookupMercado.setEnabled(true);
			}
		});

		telaLookupMercado.add(ButtonExporta);
		JFrameLookupMercado.setSize(450, 350);
		JFrameLookupMercado.setTitle("Consulta Mercado Ag\u00eancia");
		// Closing only hides the window; the listener below turns the lookup button back on.
		JFrameLookupMercado.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupMercado.setResizable(false);
		JFrameLookupMercado.add(telaLookupMercado);
		JFrameLookupMercado.setVisible(true);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupMercado.getSize();
		// Centers the window; for example, a 1920 by 1080 screen and the 450 by 350 window give x
		// = 735 and y = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupMercado.setLocation(x, y);
		
		JFrameLookupMercado.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupMercado.setEnabled(true);
			}
		}
				);
		
	} // fim do montar a tela Lookup do Mercado
	
	/**
	 * Fills the lookup grid with every mercado and descricao from conta194, ordered by mercado,
	 * trimming each value.
	 */
	public void MontagridPesquisaLookupMercado(){
		// Clears earlier rows so that refilling the grid never duplicates entries.
		TableModelLookupMercado.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select mercado, descricao ";
		q += " from conta194";	
		q += " order by mercado ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// A null column makes trim throw; the general catch below reports it as Erro 2,
				// and rows added before it stay in the grid.
				linhagrid1.addElement((rs.getString(1)).trim());
				linhagrid1.addElement((rs.getString(2)).trim());
				TableModelLookupMercado.addRow(linhagrid1);
			}
			TableModelLookupMercado.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}

		catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"JFin10194 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JFin10194 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}		
	} // fim da montar o grid do Lookup do Mercado
		
	/**
	 * Sets up the main frame, toolbar, the three fields and the lookup button, shows the frame and
	 * starts in the cleared, editable state.
	 */
	public void criarTela10194(){
		
		f.setSize(500, 200);
		f.setTitle("JFin10194 - Mercado Ag\u00eancia");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// Closing the form also disposes any open lookup window, so its export button can no
		// longer write into the hidden form.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				if (JFrameLookupMercado != null )
					JFrameLookupMercado.dispose();
			}
		}
				);		

		pl.setVisible(true);
		pl.setLayout(null);

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");
		
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");		
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// All toolbar buttons share actionPerformed, which tells them apart by event source.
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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		JLabel lblmercado = new JLabel("C\u00f3digo");
		lblmercado.setBounds(30, 50, 90, 20);
		lblmercado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblmercado.setForeground(new java.awt.Color(26, 32, 183));
		lblmercado.setVisible(true);
		pl.add(lblmercado);

		Formmercado.setBounds(30, 70, 70, 20);
		Formmercado.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formmercado.addKeyListener(this);
		Formmercado.setVisible(true);
		Formmercado.addMouseListener(this);
		// This listener has an empty body and does nothing.
		Formmercado.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		}
				);
		// Leaving a non-empty code field runs a search; the record is shown and the code locked
		// only when the buffer reports 1, so an unknown code stays editable for a new insert.
		Formmercado.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formmercado.getText();
				if (Formnulo.length() == 0) 
				;
				else
				{
				CampointeiroChave();
				Conta194.BuscarConta194();
				int i = Conta194.getRetornoBancoConta194();
				if (i == 1) // sucesso
				{
				buscar();
				DesativaFormConta194();
				}
				}
			}
		}
				);
		pl.add(Formmercado);

		JLabel lbldescricao = new JLabel("Descri\u00e7\u00e3o");
		lbldescricao.setBounds(150, 50, 90, 20);
		lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldescricao.setForeground(new java.awt.Color(26, 32, 183));
		lbldescricao.setVisible(true);
		pl.add(lbldescricao);

		Formdescricao.setBounds(150, 70, 250, 20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		pl.add(Formdescricao);
		
		jButtonLookupMercado.setBounds(100, 70, 20, 20);
		jButtonLookupMercado.setVisible(true);
		jButtonLookupMercado.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupMercado.addActionListener(this);
		jButtonLookupMercado.setEnabled(true);
		jButtonLookupMercado.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupMercado);		
		
		JLabel lblusuario = new JLabel("Usu\u00e1rio");
		lblusuario.setBounds(30, 100, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblusuario.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblusuario);

		Formusuario.setBounds(30, 120, 150, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);
		
		f.add(pl);
		f.setVisible(true);
		
		// Clearing and enabling after setVisible leaves the buffer empty and the code field
		// editable and focused.
		LimparImagem(); 
		HabilitaFormConta194();
		Formmercado.requestFocus();
	}  // fim do criar tela
	
	/**
	 * Copies the buffer's three values onto the screen; it runs after every search or navigation
	 * call.
	 */
	private void buscar() {
		Formmercado.setText(Conta194.getmercado()); 
		Formdescricao.setText(Conta194.getdescricao()); 
		Formusuario.setText(Conta194.getusuario()); 
	}

	/**
	 * Empties the fields and the buffer together so that neither keeps values from the last
	 * record.
	 */
	private void LimparImagem() {
		Formmercado.setText(""); 
		Formdescricao.setText(""); 
		Formusuario.setText(""); 
		Conta194.LimparVariavelConta194();
		Formmercado.requestFocus();
	}

	/**
	 * Moves the screen values into the buffer, with the key padded; the user field is copied too
	 * even though the form never lets it be edited.
	 */
	private void AtualizarTelaBuffer() {
		CampointeiroChave(); 
		Conta194.setdescricao(Formdescricao.getText()); 
		Conta194.setusuario(Formusuario.getText()); 
	}
	
	/**
	 * Editable state for a new entry; the code field can be typed into and the user field stays
	 * read-only.
	 */
	private void HabilitaFormConta194(){
		Formmercado.setEditable(true);
		Formdescricao.setEditable(true);
		Formusuario.setEditable(false);
		jButtonLookupMercado.setEnabled(true);
	} // fim do Habilita Form

	/**
	 * State after a record is loaded: the code is locked so the shown key cannot change, while the
	 * description stays editable for an update.
	 */
	private void DesativaFormConta194() {
		Formmercado.setEditable(false);
		Formdescricao.setEditable(true);
		Formusuario.setEditable(false); 
		jButtonLookupMercado.setEnabled(true);
	}  // fim do DesativaForm

	/**
	 * Runs the buffer's checks in order and stops at the first that returns 1, so a code error
	 * hides any description error; 0 means both passed. The buffer must already hold the screen
	 * values.
	 */
	public int ValidarDD() {
		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Conta194.verificamercado(0);
		if (retornoValidacao == 1) {
			return retornoValidacao; 
		}

		retornoValidacao = 0;
		retornoValidacao = Conta194.verificadescricao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao; 
		}

		return retornoValidacao;
	} // FIM DO Validar Dados

	// The typed code is padded with zeros to four places, as Conta194 saves it ("101" is "0101").
	void CampointeiroChave() {
		Conta194.setmercado(Formmercado.getText().trim().length() == 0 ? "" : Validacao.preencheZerosEsquerda(Formmercado.getText(), 4));
	}  //fim do campo chave

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Keyboard counterpart of actionPerformed: F2 save, F3 first, F5 clear, F6 delete, F7
	 * previous, F8 next, F9 last, Enter search; keys are read only in the code field, the only
	 * field given this listener.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2)
		{
		AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				// This search only decides insert versus update; a result of 0 leads to the insert
				// prompt, anything else to the update prompt.
				Conta194.BuscarConta194();
				int i = Conta194.getRetornoBancoConta194();

				if (i == 0) // incluir
				{
					Object[] options = { "Sim", "N\u00e3o" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Inclus\u00e3o ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						// Copies the screen into the buffer again after the search, so the saved
						// values are the typed ones even if the search replaced the buffer's
						// contents.
						AtualizarTelaBuffer();
						Conta194.IncluirConta194();
					}
				}
				else
				{
				Object[] options = { "Sim", "N\u00e3o" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,
						"Confirma Altera\u00e7\u00e3o ?", "Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);
				if (fecha == JOptionPane.YES_OPTION) 
				{
					AtualizarTelaBuffer();
					Conta194.AlterarConta194();
				}
				}
			}
		}
		if (tecla == KeyEvent.VK_F5)
		{
		LimparImagem();  
		HabilitaFormConta194(); 
		}
		if (tecla == KeyEvent.VK_F6)
		{
		Object[] options = { "Sim", "N\u00e3o" };
		int fecha = 0; 
		fecha = JOptionPane.showOptionDialog(null,
				"Deseja Excluir ?", "Operador",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options,
				options[0]);
		if (fecha == JOptionPane.YES_OPTION)
		{
			// Pads the key before the check, so podeExcluirConta194 and deleteConta194 act on the
			// code shown on screen.
			CampointeiroChave();
			Conta194.setRetornoBancoConta194(0);
			Conta194.podeExcluirConta194(); // Verifica se o código do mercado existe em outra tabela
			int retorno = Conta194.getRetornoBancoConta194();
			// Only a 0 result, reset just above, lets the delete run; any other value keeps the
			// record and shows the message.
			if (retorno==0)
			{
				Conta194.deleteConta194();
				Conta194.LimparVariavelConta194();
				LimparImagem();
				HabilitaFormConta194();
			    return;
			}
			JOptionPane.showMessageDialog(null,"Existe Registros para esse Mercado", "Operador", JOptionPane.ERROR_MESSAGE);
		}  // fim do yes option
		}  // fim da função
		if (tecla == KeyEvent.VK_F7)
		{
		// Previous and next start from the padded current code, so an empty field starts from an
		// empty key.
		CampointeiroChave(); 
		Conta194.BuscarMenorConta194();
		buscar();
		DesativaFormConta194();
		}
		if (tecla == KeyEvent.VK_F8)
		{
		CampointeiroChave(); 
		Conta194.BuscarMaiorConta194();
		buscar();
		DesativaFormConta194();
		}
		if (tecla == KeyEvent.VK_F9)
			{
			// First and last pass the code without padding, unlike the other key actions.
			Conta194.setmercado(Formmercado.getText());  
			Conta194.FimarquivoConta194();
			buscar();
			DesativaFormConta194();
			}
		if (tecla == KeyEvent.VK_F3)
		{
		Conta194.setmercado(Formmercado.getText());
		Conta194.InicioarquivoConta194();
		buscar();
		DesativaFormConta194();
		}
		if (tecla == KeyEvent.VK_ENTER)
		{
		// Same search as leaving the code field, except that an empty code is still searched.
		CampointeiroChave();
		Conta194.BuscarConta194();
		int i = Conta194.getRetornoBancoConta194();
		if (i == 1) // sucesso
		{
		buscar();
		DesativaFormConta194();
		}
		}
	} // fim do keypressed

	/**
	 * Handles every button by comparing the event source; the save, clear, delete and navigation
	 * branches repeat the matching keyPressed branches.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		
		if (o == jButtonLookupMercado){
			// Disabled while the lookup is open so a second click cannot open another window; the
			// export button or closing the window turns it back on.
			jButtonLookupMercado.setEnabled(false); 
			criarTelaLookupMercado();
			// Must follow criarTelaLookupMercado, which creates the model this fills.
			MontagridPesquisaLookupMercado();
		}
		
		if (o == jButtonExclui)
		{
		Object[] options = { "Sim", "N\u00e3o" };
		int fecha = 0; 
		fecha = JOptionPane.showOptionDialog(null,
				"Deseja Excluir ?", "Operador",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options,
				options[0]);
		if (fecha == JOptionPane.YES_OPTION)
		{
			// Unlike F6, this branch does not copy the code field into the buffer, so the delete
			// uses the key the buffer already holds from the last search, save or navigation.
			Conta194.setRetornoBancoConta194(0);
			Conta194.podeExcluirConta194(); // Verifica se o código do mercado existe em outra tabela
			int retorno = Conta194.getRetornoBancoConta194();
			if (retorno==0)
			{
				Conta194.deleteConta194();
				Conta194.LimparVariavelConta194();
				LimparImagem();
				HabilitaFormConta194();
			    return;
			}
			JOptionPane.showMessageDialog(null,"Existe Registros para esse Mercado", "Operador", JOptionPane.ERROR_MESSAGE);
		}
		}
		if (o == jButtonSalva)
		{
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
		if (Keysave == 0) {
			Conta194.BuscarConta194();
			int i = Conta194.getRetornoBancoConta194();

			if (i == 0) // incluir
			{
				Object[] options = { "Sim", "N\u00e3o" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,
						"Confirma Inclus\u00e3o ?", "Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);
				if (fecha == JOptionPane.YES_OPTION) {
					AtualizarTelaBuffer();
					Conta194.IncluirConta194();
				}
			}
			else
			{
			Object[] options = { "Sim", "N\u00e3o" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null,
					"Confirma Altera\u00e7\u00e3o ?", "Operador",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options,
					options[0]);
			if (fecha == JOptionPane.YES_OPTION) 
			{
				AtualizarTelaBuffer();
				Conta194.AlterarConta194();
			}
			}
		}
		}
		if (o == jButtonLimpa)
		{
		LimparImagem(); 
		HabilitaFormConta194();	
		}
		if (o == jButtonAnterior)
		{
		CampointeiroChave(); 
		Conta194.BuscarMenorConta194();
		buscar(); 
		DesativaFormConta194();
		}
		if (o == jButtonProximo)
		{
		CampointeiroChave(); 
		Conta194.BuscarMaiorConta194();
		buscar(); 
		DesativaFormConta194();
		}
		if (o == jButtonUltimo)
		{
		Conta194.setmercado(Formmercado.getText());  
		Conta194.FimarquivoConta194();
		buscar();
		DesativaFormConta194();	
		}
		if (o == jButtonPrimeiro)
		{
		Conta194.setmercado(Formmercado.getText());
		Conta194.InicioarquivoConta194();
		buscar();
		DesativaFormConta194();
		}		
	} // fim do action listener

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * A right click opens the Botao_Direito_Mouse menu for the clicked field.
	 */
	public void mouseClicked(MouseEvent e) 	{
		if (e.getButton() == MouseEvent.BUTTON3) {
			// The cast holds because this listener is attached only to the three text fields.
			JTextComponent vai = (JTextComponent) e.getComponent();  
			Botao_Direito_Mouse menu = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(),e.getY()); // chamada para montar o botão da direita do mouse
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
