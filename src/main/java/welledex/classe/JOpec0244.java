/*
 * Swing maintenance screen for market records: a form with code, description and user fields, a
 * toolbar with matching F-key shortcuts, and a pop-up lookup window that lists every row of
 * opec0244. Record actions go through the shared Opec0244 buffer: fields are copied into it, a
 * buffer method does the database work and reports through getRetornoBancoOpec0244, and buscar
 * copies the buffer back onto the fields. CampointeiroChave normalizes the key before each keyed
 * call. The lookup grid queries the table directly through Conexao. criarTelaOpec0244 must run
 * first, because it builds the window and wires every listener.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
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

/**
 * Maintenance screen for the opec0244 records (mercado de clientes), built like JFin10194
 * (mercado agência). Opec0244 is the buffer between the screen and the table.
 *
 * Opec0244 writes the key zero-padded to 4 digits, so the screen pads the typed code the same
 * way before every lookup ("1" is searched, saved and updated as "0001").
 */
public class JOpec0244 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Buffer shared by every action on this screen; because the field has the same name as its
	 * class, each Opec0244.x() call in this file goes to this instance.
	 */
	Opec0244 Opec0244 = new Opec0244();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	private JTextField Formmercado = new JTextField("");
	private JTextField Formdescricao = new JTextField("");
	private JTextField Formusuario = new JTextField("");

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
	 * The lookup fields stay null until the lookup button is first pressed; a new window, table
	 * and model replace them on each press.
	 */
	private JTable jTableLookupMercado = null;
	private JScrollPane jScrollLookupMercado = null;
	private Vector linhasLookupMercado = null;
	private Vector colunasLookupMercado = null;
	private DefaultTableModel TableModelLookupMercado = null;
	private JFrame JFrameLookupMercado = null;

	/**
	 * Builds a new lookup frame each time it is called and shows it centred on screen. The table
	 * model is created empty here, so MontagridPesquisaLookupMercado must run after this method.
	 */
	private void criarTelaLookupMercado() {
		JFrameLookupMercado = new JFrame();
		JPanel telaLookupMercado = new JPanel();
		telaLookupMercado.setLayout(null);
		telaLookupMercado.setVisible(true);

		linhasLookupMercado = new Vector();
		colunasLookupMercado = new Vector();
		colunasLookupMercado.add("Código");
		colunasLookupMercado.add("Descrição");
		TableModelLookupMercado = new DefaultTableModel(linhasLookupMercado, colunasLookupMercado);

		jTableLookupMercado = new JTable(TableModelLookupMercado);
		jTableLookupMercado.setVisible(true);
		jTableLookupMercado.getTableHeader().setReorderingAllowed(false);
		jTableLookupMercado.getTableHeader().setResizingAllowed(true);
		jTableLookupMercado.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupMercado.setForeground(Color.black);
		jTableLookupMercado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupMercado.setSelectionBackground(Color.GREEN);
		jTableLookupMercado.setGridColor(Color.lightGray);
		jTableLookupMercado.setShowHorizontalLines(true);
		jTableLookupMercado.setShowVerticalLines(true);
		jTableLookupMercado.setEnabled(true);
		jTableLookupMercado.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting is enabled, so the view row order can differ from the model; the export handler
		// reads through the JTable in view coordinates, which keeps the selected row and its code
		// matched.
		jTableLookupMercado.setAutoCreateRowSorter(true);
		jTableLookupMercado.setFont(new Font("Dialog", Font.PLAIN, 11));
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
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With nothing selected, getSelectedRow returns -1, so the handler warns the user
				// and leaves the window open.
				int ver_linha = jTableLookupMercado.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				Object obj = jTableLookupMercado.getValueAt(ver_linha, 0);
				String retorna = obj.toString().trim();
				Formmercado.setText(retorna);
				// Loads the chosen record into the buffer, shows it and locks the key. Closing the
				// lookup also re-enables its button, which was disabled when the window opened.
				Opec0244.setmercado(retorna);
				Opec0244.BuscarOpec0244();
				buscar();
				DesativaFormOpec0244();
				JFrameLookupMercado.dispose();
				jButtonLookupMercado.setEnabled(true);
			}
		});
		telaLookupMercado.add(ButtonExporta);

		JFrameLookupMercado.setSize(450, 350);
		JFrameLookupMercado.setTitle("Consulta Mercado Clientes");
		JFrameLookupMercado.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupMercado.setResizable(false);
		JFrameLookupMercado.add(telaLookupMercado);
		JFrameLookupMercado.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupMercado.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupMercado.setLocation(x, y);
		JFrameLookupMercado.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// Re-enables the lookup button when the user closes this window instead of picking a
			// row.
			protected void windowClosed() {
				jButtonLookupMercado.setEnabled(true);
			}
		});
	} // fim do montar a tela Lookup do Mercado

	/**
	 * Clears the grid and refills it with code and description for all rows. Because codes are
	 * stored zero-padded, ordering by the string gives numeric order, for example "0002" before
	 * "0010".
	 */
	private void MontagridPesquisaLookupMercado() {
		TableModelLookupMercado.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select mercado, descricao ";
		q += " from opec0244";
		q += " order by mercado ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// A null column value would make trim throw; the second catch reports that, and
				// rows added before it stay in the grid.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupMercado.addRow(linhagrid1);
			}
			TableModelLookupMercado.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec0244 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0244 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	} // fim da montar o grid do Lookup do Mercado

	/**
	 * Public entry point. It lays out the toolbar and fields, attaches this object as action, key
	 * and mouse listener, then clears the form and unlocks it so the screen opens ready for a new
	 * code.
	 */
	public void criarTelaOpec0244() {
		f.setSize(500, 200);
		f.setTitle("JOpec0244 - Mercado Clientes");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// Closing the screen also disposes an open lookup window.
			protected void windowClosed() {
				// The null check covers a screen closed before any lookup window was created.
				if (JFrameLookupMercado != null)
					JFrameLookupMercado.dispose();
			}
		});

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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		JLabel lblmercado = new JLabel("Código");
		lblmercado.setBounds(30, 50, 90, 20);
		lblmercado.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmercado.setForeground(new Color(26, 32, 183));
		lblmercado.setVisible(true);
		pl.add(lblmercado);

		Formmercado.setBounds(30, 70, 70, 20);
		Formmercado.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		// Only the code field gets the key listener, so the F-key shortcuts and Enter work only
		// while that field has focus.
		Formmercado.addKeyListener(this);
		Formmercado.setVisible(true);
		Formmercado.addMouseListener(this);
		Formmercado.addFocusListener(new FocusAdapter() {
			// Leaving the code field loads the record when it exists and locks the key.
			public void focusLost(FocusEvent e) {
				// An empty field returns at once, so tabbing through a blank code does not start a
				// search.
				if (Formmercado.getText().length() == 0) return;
				CampointeiroChave();
				Opec0244.BuscarOpec0244();
				// A return of 1 means the record was found. On a miss the typed text stays in the
				// field and the form stays editable, ready for a new record.
				if (Opec0244.getRetornoBancoOpec0244() == 1) {
					buscar();
					DesativaFormOpec0244();
				}
			}
		});
		pl.add(Formmercado);

		jButtonLookupMercado.setBounds(100, 70, 20, 20);
		jButtonLookupMercado.setVisible(true);
		jButtonLookupMercado.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupMercado.addActionListener(this);
		jButtonLookupMercado.setEnabled(true);
		jButtonLookupMercado.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupMercado);

		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(150, 50, 90, 20);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		lbldescricao.setVisible(true);
		pl.add(lbldescricao);

		Formdescricao.setBounds(150, 70, 250, 20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		pl.add(Formdescricao);

		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(30, 100, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);

		Formusuario.setBounds(30, 120, 150, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);

		f.add(pl);
		f.setVisible(true);
		LimparImagem();
		HabilitaFormOpec0244();
		Formmercado.requestFocus();
	} // fim do criar tela

	/**
	 * Copies the buffer onto the three fields. After a keyed lookup the field shows the padded
	 * code, so a typed "1" becomes "0001".
	 */
	private void buscar() {
		Formmercado.setText(Opec0244.getmercado());
		Formdescricao.setText(Opec0244.getdescricao());
		Formusuario.setText(Opec0244.getusuario());
	}

	/**
	 * Resets both the screen and the buffer, so a later save or navigation does not carry values
	 * from the previous record.
	 */
	private void LimparImagem() {
		Formmercado.setText("");
		Formdescricao.setText("");
		Formusuario.setText("");
		Opec0244.LimpaVariavelOpec0244();
		Formmercado.requestFocus();
	}

	/**
	 * Only code, description and user come from the screen; conta and classificacao keep what
	 * the last lookup loaded into the buffer, so an update does not clear them.
	 */
	private void AtualizarTelaBuffer() {
		CampointeiroChave();
		Opec0244.setdescricao(Formdescricao.getText());
		Opec0244.setusuario(Formusuario.getText());
	}

	/**
	 * HabilitaFormOpec0244 and DesativaFormOpec0244 differ only in whether the code field is
	 * editable. The user field is never editable here and only shows what the buffer holds.
	 */
	private void HabilitaFormOpec0244() {
		Formmercado.setEditable(true);
		Formdescricao.setEditable(true);
		Formusuario.setEditable(false);
		jButtonLookupMercado.setEnabled(true);
	}

	private void DesativaFormOpec0244() {
		Formmercado.setEditable(false);
		Formdescricao.setEditable(true);
		Formusuario.setEditable(false);
		jButtonLookupMercado.setEnabled(true);
	}

	/**
	 * Returns the first nonzero result, checking the code before the description. Gravar treats
	 * any nonzero value as a reason not to save.
	 */
	public int ValidarDD() {
		int retornoValidacao = Opec0244.verificamercado(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		retornoValidacao = Opec0244.verificadescricao(0);
		return retornoValidacao;
	}

	/**
	 * Copies the code into the buffer, zero-padded to 4 digits as Opec0244 stores it; an empty
	 * field stays empty (navigation then starts at the first record).
	 */
	private void CampointeiroChave() {
		String texto = Formmercado.getText().trim();
		if (texto.length() > 0) {
			// For example "12" becomes "0012". A code that already has 4 characters is passed to
			// preencheZerosEsquerda as typed.
			texto = Validacao.preencheZerosEsquerda(texto, 4);
		}
		Opec0244.setmercado(texto);
	}

	/**
	 * Validates, then searches by key to choose the path: return 0 means no such record, so it
	 * offers an insert, and anything else offers an update. Nothing is written unless the user
	 * confirms.
	 */
	private void Gravar() {
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
		if (Keysave != 0) return;
		// The lookup result decides between inclusion and alteration. It runs after validation, so
		// an invalid key never reaches the database.
		Opec0244.BuscarOpec0244();
		int i = Opec0244.getRetornoBancoOpec0244();
		Object[] options = { "Sim", "Não" };
		int fecha = 0;
		if (i == 0) {
			fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				// Copies the screen values into the buffer again after the lookup, so the buffer
				// holds what the user typed rather than what the search loaded.
				AtualizarTelaBuffer();
				Opec0244.IncluirOpec0244();
				// Only a successful insert reloads the record and locks its key. After an update
				// the form stays as it is.
				if (Opec0244.getRetornoBancoOpec0244() == 1) {
					Opec0244.BuscarOpec0244();
					buscar();
					DesativaFormOpec0244();
				}
			}
		} else {
			fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				AtualizarTelaBuffer();
				Opec0244.AlterarOpec0244();
			}
		}
	}

	/**
	 * Deletes only when no client (scecli) uses the market.
	 */
	private void Excluir() {
		Object[] options = { "Sim", "Não" };
		int fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		if (fecha != JOptionPane.YES_OPTION) return;
		CampointeiroChave();
		// Resetting the return code first keeps a 1 left by an earlier lookup from blocking the
		// delete. The delete goes ahead only if podeExcluirOpec0244 leaves the code at 0.
		Opec0244.setRetornoBancoOpec0244(0);
		Opec0244.podeExcluirOpec0244();
		if (Opec0244.getRetornoBancoOpec0244() == 0) {
			Opec0244.deleteOpec0244();
			// After a delete, clears the form and unlocks the code field for a new entry.
			LimparImagem();
			HabilitaFormOpec0244();
			return;
		}
		JOptionPane.showMessageDialog(null, "Existe Registros para esse Mercado", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Several branches can be checked in one call, but each key code matches only one of them. F7
	 * and F8 pad the current code first so the previous/next search starts from it. F3 and F9 need
	 * no key.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			Gravar();
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec0244();
		}
		if (tecla == KeyEvent.VK_F6) {
			Excluir();
		}
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0244.BuscarMenorOpec0244();
			buscar();
			DesativaFormOpec0244();
		}
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0244.BuscarMaiorOpec0244();
			buscar();
			DesativaFormOpec0244();
		}
		if (tecla == KeyEvent.VK_F9) {
			Opec0244.FimarquivoOpec0244();
			buscar();
			DesativaFormOpec0244();
		}
		if (tecla == KeyEvent.VK_F3) {
			Opec0244.InicioarquivoOpec0244();
			buscar();
			DesativaFormOpec0244();
		}
		// Enter searches the same way as leaving the field does, but without the empty-text check,
		// so a blank code is still passed to BuscarOpec0244.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0244.BuscarOpec0244();
			if (Opec0244.getRetornoBancoOpec0244() == 1) {
				buscar();
				DesativaFormOpec0244();
			}
		}
	} // fim do keypressed

	/**
	 * Dispatches on the event source. The button branches mirror the F-key shortcuts, so both
	 * paths call the same methods in the same order.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupMercado) {
			// Disabling the button before opening the window stops a second click from opening
			// another lookup. The grid is filled after the window is built, because that step
			// creates the model.
			jButtonLookupMercado.setEnabled(false);
			criarTelaLookupMercado();
			MontagridPesquisaLookupMercado();
		}
		if (o == jButtonExclui) {
			Excluir();
		}
		if (o == jButtonSalva) {
			Gravar();
		}
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormOpec0244();
		}
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0244.BuscarMenorOpec0244();
			buscar();
			DesativaFormOpec0244();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0244.BuscarMaiorOpec0244();
			buscar();
			DesativaFormOpec0244();
		}
		if (o == jButtonUltimo) {
			Opec0244.FimarquivoOpec0244();
			buscar();
			DesativaFormOpec0244();
		}
		if (o == jButtonPrimeiro) {
			Opec0244.InicioarquivoOpec0244();
			buscar();
			DesativaFormOpec0244();
		}
	} // fim do action listener

	public void keyReleased(KeyEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
		// A right click opens the Botao_Direito_Mouse menu at the click point. The cast holds
		// because this listener is attached only to the three text fields.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
