/*
 * Builds a Swing screen for the opec0240 table, keyed by the origem text, with a read-only usuario
 * field, a toolbar and a lookup window that lists every origem. The Opec0240 field acts as a
 * buffer between screen and storage: AtualizarTelaBuffer copies field text into it, its Buscar,
 * Incluir, Alterar and navigation methods run on it, and buscar copies its values back to the
 * fields. Toolbar buttons and the F2, F3, F5 to F9 and Enter keys route to the same actions
 * through actionPerformed and keyPressed. criarTelaOpec0240 must run first, since it lays out the
 * frame and attaches every listener.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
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

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JOpec0240 implements ActionListener, KeyListener, MouseListener {

	/**
	 * The field shares its class's name, and in expressions a variable name obscures a type name,
	 * so every Opec0240.x call in this class goes through this instance.
	 */
	Opec0240 Opec0240 = new Opec0240();

	/**
	 * Construtor
	 */

	public JOpec0240() {
	}

	/*
	 * Variáveis Globais
	 */

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * Static, so one pair of text fields is shared by every JOpec0240 instance of this class.
	 */
	static javax.swing.JTextField Formorigem = new javax.swing.JTextField("");
	static javax.swing.JTextField Formusuario = new javax.swing.JTextField("");

	// Barra de Ferramentas
	private javax.swing.JToolBar jBarraFerramentas = new javax.swing.JToolBar();
	private javax.swing.JButton jButtonPrimeiro = new javax.swing.JButton();
	private javax.swing.JButton jButtonAnterior = new javax.swing.JButton();
	private javax.swing.JButton jButtonProximo = new javax.swing.JButton();
	private javax.swing.JButton jButtonUltimo = new javax.swing.JButton();
	private javax.swing.JButton jButtonSalva = new javax.swing.JButton();
	private javax.swing.JButton jButtonExclui = new javax.swing.JButton();
	private javax.swing.JButton jButtonLimpa = new javax.swing.JButton();

	/**
	 * Disabled while the lookup window is open; the export button and that window's close handler
	 * enable it again.
	 */
	private javax.swing.JButton jButtonLookupOrigem = new javax.swing.JButton();

	/*
	 * Variaveis para LookUp Origem
	 */
	private JTable jTableLookupOrigem = null;
	/**
	 * Rebuilt from scratch on each criarTelaLookupOrigem call; these fields hold the most recent
	 * lookup window.
	 */
	private JScrollPane jScrollLookupOrigem = null;
	private Vector linhasLookupOrigem = null;
	private Vector colunasLookupOrigem = null;
	private DefaultTableModel TableModelLookupOrigem = null;
	private JFrame JFrameLookupOrigem = null;

	/*
	 * Tela LookUp Origem
	 */

	public void criarTelaLookupOrigem() {

		// A new frame is created on every call, so opening the lookup twice gives two independent
		// windows and tables.
		JFrameLookupOrigem = new JFrame();
		JPanel telaLookupOrigem = new JPanel();
		telaLookupOrigem.setLayout(null);
		telaLookupOrigem.setVisible(true);

		linhasLookupOrigem = new Vector();
		colunasLookupOrigem = new Vector();

		colunasLookupOrigem.add("Origem");

		TableModelLookupOrigem = new DefaultTableModel(linhasLookupOrigem, colunasLookupOrigem);

		jTableLookupOrigem = new JTable(TableModelLookupOrigem);

		jTableLookupOrigem.setVisible(true);
		jTableLookupOrigem.getTableHeader().setReorderingAllowed(false);
		jTableLookupOrigem.getTableHeader().setResizingAllowed(true);
		jTableLookupOrigem.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupOrigem.setForeground(Color.black);
		jTableLookupOrigem.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupOrigem.setSelectionBackground(Color.green);
		jTableLookupOrigem.setGridColor(Color.lightGray);
		jTableLookupOrigem.setShowHorizontalLines(true);
		jTableLookupOrigem.setShowVerticalLines(true);
		jTableLookupOrigem.setEnabled(true);
		jTableLookupOrigem.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With a row sorter the user can reorder rows by clicking the header; the export handler
		// still reads the right value because getSelectedRow and getValueAt both use view indexes.
		jTableLookupOrigem.setAutoCreateRowSorter(true);
		jTableLookupOrigem.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// AUTO_RESIZE_OFF keeps this 380-pixel width, which fits inside the 400-pixel scroll pane
		// below.
		jTableLookupOrigem.getColumnModel().getColumn(0).setPreferredWidth(380);

		jScrollLookupOrigem = new JScrollPane(jTableLookupOrigem);
		jScrollLookupOrigem.setVisible(true);
		jScrollLookupOrigem.setBounds(20, 20, 400, 260);
		jScrollLookupOrigem.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupOrigem.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupOrigem.add(jScrollLookupOrigem);

		/*
		 * Botão Seleciona registro
		 */

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20);
		ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				ver_linha = jTableLookupOrigem.getSelectedRow();
				// getSelectedRow returns -1 when no row is selected, so nothing is exported.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				obj = jTableLookupOrigem.getValueAt(jTableLookupOrigem.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				// The search runs on the chosen key, buscar then shows the buffer's values, and
				// the key field is locked; buscar must follow the search or the fields would show
				// stale values.
				Opec0240.setorigem(retorna);
				Opec0240.BuscarOpec0240();
				buscar();
				DesativaFormOpec0240();
				JFrameLookupOrigem.dispose();
				jButtonLookupOrigem.setEnabled(true);
			}

		});

		telaLookupOrigem.add(ButtonExporta);

		JFrameLookupOrigem.setSize(450, 350);
		JFrameLookupOrigem.setTitle("Consulta Origens");
		// Hiding only hides the window; the listener added below re-enables the lookup button so a
		// new window can be opened.
		JFrameLookupOrigem.setDefaultCloseOperation(
		WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupOrigem.setResizable(false);
		JFrameLookupOrigem.add(telaLookupOrigem);
		JFrameLookupOrigem.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupOrigem.getSize();
		// Centers the window, e.g. a 1920x1080 screen and a 450x350 window give x = (1920 - 450) /
		// 2 = 735 and y = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupOrigem.setLocation(x, y);
		JFrameLookupOrigem.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupOrigem.setEnabled(true);
			}
		});

	}

	/*
	 * Motagem do Grid para Pesquisa Lookup
	 */

	public void MontagridPesquisaLookupOrigem() {

		// Clears earlier rows so refilling the same model does not duplicate entries.
		TableModelLookupOrigem.setRowCount(0);
		Connection con;

		Statement st;
		ResultSet rs;
		// Gets a connection from Conexao for this one query; it is closed inside the try after the
		// rows are read.
		con = Conexao.obterConexao();

		String q = "";
		q = q + " select origem  ";
		q = q + " from opec0240 ";

		// Ordem
		q = q + " order by origem ; ";

		try {
			st = con.createStatement();
			rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				// A null origem makes trim throw a NullPointerException, which the second catch
				// reports as Erro 2; rows already added stay in the grid.
				linhagrid1.addElement(rs.getString(1).trim());
				TableModelLookupOrigem.addRow(linhagrid1);

			}

			// Tells the table to repaint with the newly added rows.
			TableModelLookupOrigem.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			// SQL failures show Erro 1 and any other exception shows Erro 2; the dialog text
			// carries the exception message.
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/*
	 * Tela Origem Erros
	 */

	public void criarTelaOpec0240() {

		// The size is set before centering because the center is computed from getSize below.
		f.setSize(500, 200);
		f.setTitle("JOpec0240 - Origem Erros");
		f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		f.setResizable(false);

		// Centralizar a janela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		/* Tratamento para fechar a tela */

		f.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				if (JFrameLookupOrigem != null) {
					JFrameLookupOrigem.dispose();
				}
			}
		});

		pl.setLayout(null);
		pl.setVisible(true);

		/*
		 * Barra de Ferramentas
		 */

		// Icones
		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		// keyPressed is registered only on Formorigem, so these function-key shortcuts respond
		// only while that field has focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// All toolbar buttons share this listener; actionPerformed tells them apart by comparing
		// the event source.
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
		// The panel uses a null layout, so every component needs explicit bounds to appear.
		jBarraFerramentas.setBounds(1, 1, 250, 40);

		pl.add(jBarraFerramentas, null);

		/*
		 * Campo Origem
		 */

		JLabel lblorigem = new JLabel("Descrição Origem");
		lblorigem.setBounds(10, 50, 150, 20);
		lblorigem.setVisible(true);
		lblorigem.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblorigem.setForeground(new Color(26, 32, 183));
		pl.add(lblorigem);
		Formorigem.setBounds(10, 70, 300, 20);
		Formorigem.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formorigem.addKeyListener(this);
		Formorigem.setVisible(true);
		Formorigem.addMouseListener(this);
		Formorigem.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// Leaving the key field searches for the typed origem; when getRetornoBancoOpec0240
		// returns 1 the record is shown and the form locked, otherwise the typed text stays and
		// the field remains editable for a new entry.
		Formorigem.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				Opec0240.setorigem(Formorigem.getText());
				Opec0240.BuscarOpec0240();
				int i = Opec0240.getRetornoBancoOpec0240();
				if (i == 1) {
					buscar();
					DesativaFormOpec0240();
				}
			}
		});
		pl.add(Formorigem);

		/*
		 * Campo de pesquisa LookUp
		 */

		jButtonLookupOrigem.setBounds(310, 70, 20, 20);
		jButtonLookupOrigem.setVisible(true);
		jButtonLookupOrigem.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupOrigem.addActionListener(this);
		jButtonLookupOrigem.setEnabled(true);
		jButtonLookupOrigem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupOrigem);

		/*
		 * Campo Usuário
		 */

		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10, 90, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
		// Formusuario has no key listener, so the shortcuts do not fire while it has focus.
		Formusuario.setBounds(10, 110, 150, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		Formusuario.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {

			}
		});

		Formusuario.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formusuario);

		/*
		 * Tela
		 */

		f.add(pl);
		f.setVisible(true);

		// The buffer and fields are cleared and the key field made editable only after the frame
		// is shown.
		LimparImagem();

		// Habilitar Formulario

		HabilitaFormOpec0240();
		// Requests focus on the usuario field, which HabilitaFormOpec0240 has just made read-only.
		Formusuario.requestFocus();

	}

	/*
	 * 
	 * Metodos para trabalhar dados dentro da Tela
	 * 
	 */

	/*
	 * 
	 * Busca dados na Base de Dados (Dentro do Buffer para Tela) Origem
	 * 
	 */

	private void buscar() {

		// Shows whatever the buffer holds, so callers run a search or navigation call on Opec0240
		// first.
		Formorigem.setText(Opec0240.getorigem());
		Formusuario.setText(Opec0240.getusuario());

	}

	/*
	 * 
	 * Limpar a imagem da Tela
	 * 
	 */

	private void LimparImagem() {

		// Clears the buffer before the fields, then copies the now empty usuario text back into
		// the buffer.
		Opec0240.LimpaVariavelOpec0240();
		Formorigem.setText("");
		Formusuario.setText("");

		Opec0240.setusuario(Formusuario.getText());

		Formusuario.requestFocus();
	}

	/*
	 * 
	 * Passar Dados da Tela para o Buffer de Dados (Clonar a tela)
	 * 
	 */

	private void AtualizarTelaBuffer() {

		// Chave primária

		Opec0240.setorigem(Formorigem.getText());

		// familia de campos

		Opec0240.setusuario(Formusuario.getText());

	}

	/*
	 * Habilitar a tela
	 */

	private void HabilitaFormOpec0240() {

		// Only the key field is editable in this state; usuario stays read-only in both states of
		// the form.
		Formorigem.setEditable(true);
		Formusuario.setEditable(false);

		jButtonLookupOrigem.setEnabled(true);

	}

	/*
	 * Desabilitar a tela
	 */
	private void DesativaFormOpec0240() {

		// Once a record is shown its key can't be edited; F5 or the clear button returns to the
		// editable state, while the lookup button stays enabled so another record can be picked.
		Formorigem.setEditable(false);
		Formusuario.setEditable(false);

		jButtonLookupOrigem.setEnabled(true);

	}

	/*
	 * 
	 * Validação dos dados digitados no campo chave primaria: 0 = Aprovado
	 * 1 = Reprovado
	 * 
	 */

	public int ValidarDD() {

		// Returns the result of verificaorigem unchanged: 0 passes, and 1 (per the header)
		// rejects; both return statements yield the same value.
		int retornoValidacao = 0;

		// -- Chave primária

		retornoValidacao = 0;

		retornoValidacao = Opec0240.verificaorigem(0);

		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		return retornoValidacao;

	}

	private void CampointeiroChave() {

	}

	/*
	 * Implementação da interface KeyListener
	 */
	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// Saves: copies the screen into the buffer, validates the key, then searches by it; a
		// return of 0 leads to an insert prompt and any other value to an update prompt.
		if (tecla == KeyEvent.VK_F2) {

			// Validar e Chamar a rotina de Gravação da Tela
			AtualizarTelaBuffer();

			int Keysave = ValidarDD();

			if (Keysave == 0) {

				Opec0240.BuscarOpec0240();
				int i = Opec0240.getRetornoBancoOpec0240();
				if (i == 0) {

					// YES_OPTION is 0, matching the first option "Sim"; "Não" or closing the
					// dialog returns another value, so nothing is written.
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						// Copies the screen into the buffer again after BuscarOpec0240 has run on
						// it, so the write uses the field text.
						AtualizarTelaBuffer();
						Opec0240.IncluirOpec0240();

					}

				} else {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Opec0240.AlterarOpec0240();
					}

				}

			}

		}

		// Clears buffer and fields and makes the key field editable again.
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();

			// Habilitar Formulario

			HabilitaFormOpec0240();

		}

		// Deletion is refused; the early return skips the remaining key checks.
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Uses the current key text as the starting point for stepping to the previous record,
		// then shows and locks it.
		if (tecla == KeyEvent.VK_F7) {
			Opec0240.setorigem(Formorigem.getText());
			Opec0240.BuscarMenorOpec0240();
			buscar();
			DesativaFormOpec0240();

		}

		if (tecla == KeyEvent.VK_F8) {
			Opec0240.setorigem(Formorigem.getText());
			Opec0240.BuscarMaiorOpec0240();
			buscar();
			DesativaFormOpec0240();

		}

		// F9 and F3 jump to the last or first record without reading the key field first.
		if (tecla == KeyEvent.VK_F9) {
			Opec0240.FimarquivoOpec0240();
			buscar();
			DesativaFormOpec0240();

		}

		if (tecla == KeyEvent.VK_F3) {
			Opec0240.InicioarquivoOpec0240();
			buscar();
			DesativaFormOpec0240();

		}

		// Same search as leaving the key field: only a return of 1 fills and locks the form.
		if (tecla == KeyEvent.VK_ENTER) {
			Opec0240.setorigem(Formorigem.getText());
			Opec0240.BuscarOpec0240();
			int i = Opec0240.getRetornoBancoOpec0240();
			if (i == 1) {
				buscar();
				DesativaFormOpec0240();

			}

		}

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Each branch compares the event source by identity with a known button.
		Object o = e.getSource();
		// ----------------------------------------------------------------------------------------------------------------
		// Botão Lookup Origem
		// ----------------------------------------------------------------------------------------------------------------
		if (o == jButtonLookupOrigem) {
			// The button is disabled first so only one lookup opens at a time; the window must be
			// built before the grid is filled, because MontagridPesquisaLookupOrigem writes into
			// the model that criarTelaLookupOrigem creates.
			jButtonLookupOrigem.setEnabled(false);
			criarTelaLookupOrigem();
			MontagridPesquisaLookupOrigem();
		}
		if (o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Same validate, search and confirm flow as the F2 key in keyPressed.
		if (o == jButtonSalva) {

			// Validar e Chamar a rotina de Gravação da Tela
			AtualizarTelaBuffer();

			int Keysave = ValidarDD();

			if (Keysave == 0) {

				Opec0240.BuscarOpec0240();
				int i = Opec0240.getRetornoBancoOpec0240();
				if (i == 0) {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Opec0240.IncluirOpec0240();

					}

				} else {

					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Opec0240.AlterarOpec0240();
					}

				}

			}

		}

		if (o == jButtonLimpa) {
			LimparImagem();

			// Habilitar Formulario

			HabilitaFormOpec0240();

		}

		// Same as F7 and F8: the typed key anchors the step to the neighboring record.
		if (o == jButtonAnterior) {
			Opec0240.setorigem(Formorigem.getText());
			Opec0240.BuscarMenorOpec0240();
			buscar();
			DesativaFormOpec0240();

		}

		if (o == jButtonProximo) {
			Opec0240.setorigem(Formorigem.getText());
			Opec0240.BuscarMaiorOpec0240();
			buscar();
			DesativaFormOpec0240();

		}

		// Same as F9 and F3: jumps to an end record whatever the key field holds.
		if (o == jButtonUltimo) {
			Opec0240.FimarquivoOpec0240();
			buscar();
			DesativaFormOpec0240();

		}

		if (o == jButtonPrimeiro) {
			Opec0240.InicioarquivoOpec0240();
			buscar();
			DesativaFormOpec0240();

		}

	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	/*
	 * Implementação da interface MouseListener
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// Obtem o botão do mouse que foi clicado
		// Se clicou no botão direito
		if (e.getButton() == MouseEvent.BUTTON3) {
			// Obtem o object JTextComponet onde ocorreu o evento
			JTextComponent vai = (JTextComponent) e.getComponent();
			// Chama a classe Botao_Direito_Mouse
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * The remaining MouseListener callbacks are empty; only the right-click handling in
	 * mouseClicked reacts to the mouse.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

}
