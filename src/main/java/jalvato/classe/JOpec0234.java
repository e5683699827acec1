/*
 * Maintains the rows of the opec0234 table (tipo, descrição, característica, fator, usuário,
 * faturamento) through a fixed-layout Swing form. Every read and write goes through one static
 * Opec0234 buffer: buscar() copies the buffer into the fields, and AtualizarTelaBuffer() copies
 * the fields back before validation and saving. Navigation sets the tipo in the buffer, asks it
 * for the first, last, previous or next row, and then shows the result and locks the tipo field. A
 * separate lookup window lists every row from the database and sends the chosen tipo back to the
 * form. Saving checks whether the tipo exists, then inserts or alters after a yes/no prompt, and
 * deletion is always refused.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.CellRender_Texto_Mascara;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0234;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JOpec0234 implements ActionListener,KeyListener,MouseListener,ItemListener
{
	/**
	 * Shared record buffer for every instance of the screen. Because this field has the same
	 * simple name as its class, Java resolves each later "Opec0234." in this file to this object,
	 * not to the type.
	 */
	static Opec0234 Opec0234 = new Opec0234 ();
	private JFrame f = new JFrame () ;
	private JPanel pl = new JPanel () ;
	private JFormattedTextField Formtipo = new JFormattedTextField (
			Mascara.TIPOINSERCAO.getMascara());
	private JTextField Formdescricao = new JTextField ("") ;
	/**
	 * The options come from the buffer's tipo_insercao list. The field is static so the static
	 * helpers atualiza_combo_caracteristica and inserir_banco_caracteristica can reach it, which
	 * also means every instance of the screen shares this one combo.
	 */
	static JComboBox Formcaracteristica = new JComboBox (
			Opec0234.tipo_insercao) ;
	private JTextField Formusuario = new JTextField ("") ;
	private JTextFieldMoedaReal Formfator = new JTextFieldMoedaReal (2) ;
	/**
	 * Static like the combo, so all instances share one check box.
	 */
	static JCheckBox Checkfaturamento = new JCheckBox (" Faturamento") ;
	/**
	 * Mirrors the check box as "S" or "N". buscar, LimparImagem, AtualizarTelaBuffer and
	 * itemStateChanged keep it in step, and only AtualizarTelaBuffer passes it to the buffer.
	 */
	private String faturamento = "N" ;
	// Botton bar
	private javax.swing.JToolBar jBarraFerramentas = new javax.swing.JToolBar ();
	private JButton jButtonPrimeiro = new javax.swing.JButton ();
	private JButton jButtonAnterior = new javax.swing.JButton ();
	private JButton jButtonProximo = new javax.swing.JButton ();
	private JButton jButtonUltimo = new javax.swing.JButton ();
	private JButton jButtonSalva = new javax.swing.JButton ();
	private JButton jButtonExclui = new javax.swing.JButton ();
	private JButton jButtonLimpa = new javax.swing.JButton ();
	private JButton jButtonLookupTipoInsercao = new javax.swing.JButton ();
	/**
	 * These lookup-window fields stay null until criarTelaLookupTipoInsercao runs, and each call
	 * replaces them with new objects.
	 */
	private JTable jTableLookupTipoInsercao = null ;
	private JScrollPane jScrollLookupTipoInsercao = null ;
	private java.util.Vector linhasLookupTipoInsercao = null ;
	private java.util.Vector colunasLookupTipoInsercao = null ;
	private DefaultTableModel TableModelLookupTipoInsercao = null;
	private JFrame JFrameLookupTipoInsercao = null ;
	/**
	 * Builds a new lookup window with an empty table each time it is called. The caller must run
	 * MontagridPesquisaLookupTipoInsercao afterwards to fill the rows, because that method writes
	 * into the model created here.
	 */
	public void criarTelaLookupTipoInsercao ()
	{
		JFrameLookupTipoInsercao = new JFrame ();
		JPanel telaLookupTipoInsercao = new JPanel ();
		telaLookupTipoInsercao.setLayout (null);
		telaLookupTipoInsercao.setVisible (true);
		linhasLookupTipoInsercao = new java.util.Vector (); // linhas
		colunasLookupTipoInsercao = new java.util.Vector (); // cabeçalho
		colunasLookupTipoInsercao.add ("Tipo");
		colunasLookupTipoInsercao.add ("Descrição");
		TableModelLookupTipoInsercao = new DefaultTableModel (linhasLookupTipoInsercao,
				colunasLookupTipoInsercao);
		jTableLookupTipoInsercao = new JTable (TableModelLookupTipoInsercao); // tabela.
		jTableLookupTipoInsercao.setVisible (true);
		jTableLookupTipoInsercao.getTableHeader ().setReorderingAllowed (false); // não
																					// deixa
																					// mover
																					// as
																					// colunas
		jTableLookupTipoInsercao.getTableHeader ().setResizingAllowed (true); // deixa
																				// redimencionar
																				// as
																				// colunas
		jTableLookupTipoInsercao.getTableHeader ().setBackground (
				Color.LIGHT_GRAY);
		jTableLookupTipoInsercao.setForeground (Color.black);
		jTableLookupTipoInsercao
				.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		jTableLookupTipoInsercao.setSelectionBackground (Color.green);
		jTableLookupTipoInsercao.setGridColor (Color.lightGray);
		jTableLookupTipoInsercao.setShowHorizontalLines (true);
		jTableLookupTipoInsercao.setShowVerticalLines (true);
		jTableLookupTipoInsercao.setEnabled (true);
		jTableLookupTipoInsercao
				.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		// Sorting changes view order only. JTable.getValueAt takes view indices, so reading the
		// selected view row in the export handler still returns the row the user sees.
		jTableLookupTipoInsercao.setAutoCreateRowSorter (true);
		jTableLookupTipoInsercao.setFont (new Font ("Dialog", 0, 11));
		// Column 0 is drawn with the same TIPOINSERCAO mask that the main form's tipo field uses.
		jTableLookupTipoInsercao.getColumnModel ().getColumn (0)
				.setCellRenderer (
						new CellRender_Texto_Mascara ("TIPOINSERCAO"));
		jTableLookupTipoInsercao.getColumnModel ().getColumn (1)
				.setCellRenderer (new CellRender_Texto ());
		jTableLookupTipoInsercao.getColumnModel ().getColumn (0)
				.setPreferredWidth (80);
		jTableLookupTipoInsercao.getColumnModel ().getColumn (1)
				.setPreferredWidth (300);
		jScrollLookupTipoInsercao = new JScrollPane (jTableLookupTipoInsercao);
		jScrollLookupTipoInsercao.setVisible (true);
		jScrollLookupTipoInsercao.setBounds (20, 20, 400, 260);
		jScrollLookupTipoInsercao.setVerticalScrollBarPolicy (
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupTipoInsercao.setHorizontalScrollBarPolicy (
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupTipoInsercao.add (jScrollLookupTipoInsercao);
		JButton ButtonExporta = new JButton ("Exportar Item");
		ButtonExporta.setVisible (true);
		ButtonExporta.setBounds (150, 290, 140, 17);
		ButtonExporta.setFont (new Font ("Dialog", 0, 11));
		ButtonExporta.setForeground (new Color (26, 32, 183));
		ButtonExporta.addActionListener (new ActionListener ()
		{
			public void actionPerformed (ActionEvent e)
			{
				int ver_linha = 0;
				// getSelectedRow returns -1 when no row is selected, and the check below stops the
				// export in that case.
				ver_linha = jTableLookupTipoInsercao.getSelectedRow (); // devolve
																		// a
																		// linha
																		// selecionada
				if (ver_linha < 0)
				{
					JOptionPane.showMessageDialog (null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				// Column 0 is always the tipo column here, because column reordering is turned off
				// above.
				obj = jTableLookupTipoInsercao.getValueAt (
						jTableLookupTipoInsercao.getSelectedRow (), 0); // retorna
																		// o
																		// objeto
																		// selecionado
																		// na
																		// célula
				retorna = obj.toString ().trim ();
				// Loads the chosen tipo into the buffer, shows it, and locks the key field. The
				// lookup button is then enabled again, since actionPerformed disabled it while
				// this window was open.
				Opec0234.settipo (retorna);
				Opec0234.BuscarOpec0234 (1);
				buscar();
                DesativaFormOpec0234();
				JFrameLookupTipoInsercao.dispose ();
				jButtonLookupTipoInsercao.setEnabled (true);
			}
		});
		telaLookupTipoInsercao.add (ButtonExporta);
		JFrameLookupTipoInsercao.setSize (450, 350);
		JFrameLookupTipoInsercao
				.setTitle ("Consulta Tipo de Inserção");
		// Closing this window with the title bar only hides it. The listener added below
		// re-enables the lookup button, and the next click on that button builds a fresh window
		// anyway.
		JFrameLookupTipoInsercao.setDefaultCloseOperation (
				javax.swing.JFrame.HIDE_ON_CLOSE);
		JFrameLookupTipoInsercao.setResizable (false);
		JFrameLookupTipoInsercao.add (telaLookupTipoInsercao);
		JFrameLookupTipoInsercao.setVisible (true);
		Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension windowSize = JFrameLookupTipoInsercao.getSize ();
		// Centers the window. On a 1920x1080 screen, a 450x350 window goes to x = (1920-450)/2 =
		// 735 and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth () - windowSize.getWidth ())
				/ 2.0);
		int y = (int) ((screenSize.getHeight () - windowSize.getHeight ())
				/ 2.0);
		JFrameLookupTipoInsercao.setLocation (x, y);
		JFrameLookupTipoInsercao.addWindowListener (new WindowAdapter ()
		{
			public void windowClosing (WindowEvent e)
			{
				windowClosed ();
			}

			// This no-argument helper is separate from WindowAdapter.windowClosed(WindowEvent), so
			// Swing never calls it directly; it runs only from windowClosing above.
			protected void windowClosed ()
			{
				jButtonLookupTipoInsercao.setEnabled (true);
			}
		});
	}

	/**
	 * Replaces the lookup rows with every tipo and descrição from opec0234, sorted by tipo. It
	 * needs the model made by criarTelaLookupTipoInsercao, because that model is null before the
	 * first call.
	 */
	public void MontagridPesquisaLookupTipoInsercao ()
	{
		TableModelLookupTipoInsercao.setRowCount (0);
		Connection con = Conexao.obterConexao ();
		String q = "";
		q = q + " select tipo, descricao ";
		q = q + " from opec0234 ";
		q = q + " order by tipo ; ";
		try
		{
			Statement st = con.createStatement ();
			ResultSet rs = st.executeQuery (q);
			while (rs.next ())
			{
				Vector linhagrid = new Vector ();
				// A NULL column would make trim() throw; the second catch handles that and shows
				// it as "Erro 2".
				linhagrid.addElement (rs.getString (1).trim ()); 
				linhagrid.addElement (rs.getString (2).trim ()); 
				TableModelLookupTipoInsercao.addRow (linhagrid);
			}
			// Signals that the whole table changed once all rows have been added.
			TableModelLookupTipoInsercao.fireTableDataChanged ();
			st.close ();
			con.close ();
			rs.close ();
		} catch (SQLException e1)
		{
			// SQL failures are reported as "Erro 1", and any other exception in the query or loop
			// as "Erro 2". In both cases the table keeps the rows added so far.
			JOptionPane.showMessageDialog (null,
					"JOpec0234 - Erro 1 ! \n" + e1.getMessage (),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2)
		{
			JOptionPane.showMessageDialog (null,
					"JOpec0234 - Erro 2 ! \n" + e2.getMessage (),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds and shows the main 500x250 form, centered the same way as the lookup window. It then
	 * clears the buffer and the fields, unlocks the tipo field and puts the focus on it.
	 */
	public void criarTelaOpec0234 ()
	// tela e painel
	{
		f.setSize (500, 250);
		f.setTitle ("JOpec0234 - Tipo de Inserção");
		// Hiding the main form through the title bar also disposes the lookup window, if one has
		// been created.
		f.setDefaultCloseOperation (javax.swing.JFrame.HIDE_ON_CLOSE);
		f.setResizable (false);
		Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension windowSize = f.getSize ();
		int x = (int) ((screenSize.getWidth () - windowSize.getWidth ())
				/ 2.0);
		int y = (int) ((screenSize.getHeight () - windowSize.getHeight ())
				/ 2.0);
		f.setLocation (x, y);
		f.addWindowListener (new WindowAdapter ()
		{
			public void windowClosing (WindowEvent e)
			{
				windowClosed ();
			}

			protected void windowClosed ()
			{
				if (JFrameLookupTipoInsercao != null)
				{
					JFrameLookupTipoInsercao.dispose ();
				}
			}
		});
		pl.setLayout (null);
		pl.setVisible (true);
		// ImageIcon(URL) throws if getResource finds no image, so every icon must be on the
		// classpath under /geral/imagem for the form to open.
		jButtonPrimeiro.setIcon (new javax.swing.ImageIcon (getClass ()
				.getResource ("/geral/imagem/primeiro.png"))); // NOI18N
		jButtonAnterior.setIcon (new javax.swing.ImageIcon (getClass ()
				.getResource ("/geral/imagem/anterior.png"))); // NOI18N
		jButtonProximo.setIcon (new javax.swing.ImageIcon (getClass ()
				.getResource ("/geral/imagem/proximo.png"))); // NOI18N
		jButtonUltimo.setIcon (new javax.swing.ImageIcon (getClass ()
				.getResource ("/geral/imagem/ultimo.png"))); // NOI18N
		jButtonSalva.setIcon (new javax.swing.ImageIcon (getClass ()
				.getResource ("/geral/imagem/salvar.png"))); // NOI18N
		jButtonExclui.setIcon (new javax.swing.ImageIcon (getClass ()
				.getResource ("/geral/imagem/excluir.png"))); // NOI18N
		jButtonLimpa.setIcon (new javax.swing.ImageIcon (getClass ()
				.getResource ("/geral/imagem/limpar_tudo.png"))); // NOI18N
		// The F-keys in these tooltips are handled in keyPressed, and only Formtipo registers that
		// key listener. So the shortcuts work only while the tipo field has the focus.
		jButtonPrimeiro.setToolTipText (" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText (" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText (" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText (" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText (" Salvar (F2) ");
		jButtonExclui.setToolTipText (" Excluir (F6) ");
		jButtonLimpa.setToolTipText (" Limpar Tudo (F5) ");
		// All toolbar buttons share one handler, actionPerformed, which tells them apart by event
		// source.
		jButtonPrimeiro.addActionListener (this);
		jButtonAnterior.addActionListener (this);
		jButtonProximo.addActionListener (this);
		jButtonUltimo.addActionListener (this);
		jButtonSalva.addActionListener (this);
		jButtonExclui.addActionListener (this);
		jButtonLimpa.addActionListener (this);
		jBarraFerramentas.addSeparator ();
		jBarraFerramentas.add (jButtonPrimeiro);
		jBarraFerramentas.add (jButtonAnterior);
		jBarraFerramentas.add (jButtonProximo);
		jBarraFerramentas.add (jButtonUltimo);
		jBarraFerramentas.addSeparator ();
		jBarraFerramentas.add (jButtonLimpa);
		jBarraFerramentas.addSeparator ();
		jBarraFerramentas.add (jButtonSalva);
		jBarraFerramentas.add (jButtonExclui);
		jBarraFerramentas.setFloatable (false);
		jBarraFerramentas.setVisible (true);
		jBarraFerramentas.setBounds (1, 1, 250, 40);
		pl.add (jBarraFerramentas, null);
		JLabel lbltipo = new JLabel ("Tipo de Inserção");
		lbltipo.setBounds (10, 60, 160, 20);
		lbltipo.setVisible (true);
		lbltipo.setFont (new Font ("Dialog", 0, 12));
		lbltipo.setForeground (new Color (26, 32, 183));
		pl.add (lbltipo);
		Formtipo.setBounds (10, 80, 70, 20);
		// Replaces the field's document with one built by Validacao, so any input limits come from
		// there.
		Formtipo.setDocument (Validacao
				.getDocumento (Validacao.TipoTexto.NONE, 4, 0));
		Formtipo.addKeyListener (this);
		Formtipo.setVisible (true);
		Formtipo.addMouseListener (this);
		// With COMMIT, leaving the field commits valid text to the field's value. Text the
		// formatter rejects stays on screen without being reverted.
		Formtipo.setFocusLostBehavior (JFormattedTextField.COMMIT);
		pl.add (Formtipo);
		Formtipo.addFocusListener (new FocusAdapter ()
		{
			public void focusGained (FocusEvent e)
			{
			}
		});
		Formtipo.addFocusListener (new FocusAdapter ()
		{
			// Looks up a typed tipo when the field loses focus. Empty text does nothing. A return
			// of 1 fills the form and locks the key. Any other return leaves the typed values
			// alone, so a new record can be entered under that tipo.
			public void focusLost (FocusEvent e)
			{
                String Formnulo = Formtipo.getText ();
                if (Formnulo.length () != 0)
                {
                    Opec0234.settipo (Formtipo.getText ());
                    Opec0234.BuscarOpec0234 (1);
                    int i = Opec0234.getRetornoBancoOpec0234 ();
                    if (i == 1)
                    {
                    	buscar();
                    	DesativaFormOpec0234();
                    }	
				}
			}
		});
		jButtonLookupTipoInsercao.setBounds (80, 80, 20, 20);
		jButtonLookupTipoInsercao.setVisible (true);
		jButtonLookupTipoInsercao
				.setToolTipText ("Clique aqui para buscar um registro");
		// The lookup button goes to actionPerformed, which opens and fills the lookup window.
		jButtonLookupTipoInsercao.addActionListener (this);
		jButtonLookupTipoInsercao.setEnabled (true);
		jButtonLookupTipoInsercao.setIcon (
				new javax.swing.ImageIcon (
						getClass ().getResource (
								"/geral/imagem/seta.png"))); // NOI18N
		pl.add (jButtonLookupTipoInsercao);
		JLabel lbldescricao = new JLabel ("Descrição");
		lbldescricao.setBounds (150, 60, 100, 20);
		lbldescricao.setVisible (true);
		lbldescricao.setFont (new Font ("Dialog", 0, 12));
		lbldescricao.setForeground (new Color (26, 32, 183));
		pl.add (lbldescricao);
		Formdescricao.setBounds (150, 80, 300, 20);
		Formdescricao.setDocument (Validacao.getDocumento (Validacao.TipoTexto.NONE,
				30, 0));
		Formdescricao.setVisible (true);
		Formdescricao.addMouseListener (this);
		pl.add (Formdescricao);
		JLabel lblcaracteristica = new JLabel ("Característica");
		lblcaracteristica.setBounds (10, 100, 100, 20);
		lblcaracteristica.setVisible (true);
		lblcaracteristica.setFont (new Font ("Dialog", 0, 12));
		lblcaracteristica.setForeground (new Color (26, 32, 183));
		pl.add (lblcaracteristica);
		// HabilitaFormOpec0234 makes this combo non-editable, so the user can only pick listed
		// options.
		Formcaracteristica.setBounds (10, 120, 190, 20);
		Formcaracteristica.setVisible (true);
		Formcaracteristica.addMouseListener (this);
		pl.add (Formcaracteristica);
		JLabel lblfator = new JLabel ("Fator");
		lblfator.setBounds (230, 100, 100, 20);
		lblfator.setVisible (true);
		lblfator.setFont (new Font ("Dialog", 0, 12));
		lblfator.setForeground (new Color (26, 32, 183));
		pl.add (lblfator);
		Formfator.setBounds (230, 120, 100, 20);
		Formfator.setVisible (true);
		Formfator.addMouseListener (this);
		pl.add (Formfator);
		Checkfaturamento.setSelected (false);
		Checkfaturamento.setVisible (true);
		Checkfaturamento.setBounds (350, 110, 100, 20);
		Checkfaturamento.setForeground (new Color (26, 32, 183));
		Checkfaturamento.setFont (new Font ("Dialog", 0, 12));
		// Checkbox changes go to itemStateChanged, which updates faturamento.
		Checkfaturamento.addItemListener (this);
		pl.add (Checkfaturamento);
		JLabel lblusuario = new JLabel ("Usuário");
		lblusuario.setBounds (10, 140, 100, 20);
		lblusuario.setVisible (true);
		lblusuario.setFont (new Font ("Dialog", 0, 12));
		lblusuario.setForeground (new Color (26, 32, 183));
		pl.add (lblusuario);
		Formusuario.setBounds (10, 160, 150, 20);
		Formusuario.setDocument (Validacao.getDocumento (Validacao.TipoTexto.NONE,
				30, 0));
		Formusuario.setVisible (true);
		Formusuario.addMouseListener (this);
		pl.add (Formusuario);
		f.add (pl);
		f.setVisible (true);
		// Runs after the frame is visible, so it starts with an empty buffer and a blank form, and
		// the focus request can reach a showing field.
		LimparImagem();
		HabilitaFormOpec0234();
		Formtipo.requestFocus ();
	}

	/**
	 * Shows the current buffer record in the form. The stored característica is turned into its
	 * combo text through atualiza_combo_caracteristica.
	 */
	private void buscar()
	{
		Formdescricao.setText (Opec0234.getdescricao ());
		Formusuario.setText (Opec0234.getusuario ());
		Formfator.setValorObject (Opec0234.getfator ());
		Formtipo.setText (Opec0234.gettipo ());
		atualiza_combo_caracteristica (Opec0234.getcaracteristica ());
		// Only the exact value "S" ticks the box. Any other value, for example "s" or "", gives
		// "N".
		if (Opec0234.getfatura ().equals ("S"))
		{
			faturamento = "S";
			Checkfaturamento.setSelected (true);
		} else
		{
			faturamento = "N";
			Checkfaturamento.setSelected (false);
		}
	}

	private void LimparImagem()
	{
		// Clears the buffer as well, so the next save or navigation starts from empty values.
		Opec0234.LimpaVariavelOpec0234 ();
		Formtipo.setText ("");
		Formdescricao.setText ("");
		// A non-editable JComboBox ignores setSelectedItem for an object that is not in its list.
		// If "Normal" is not among the options, the previous selection stays.
		Formcaracteristica.setSelectedItem ("Normal");
		Formusuario.setText ("");
		Formfator.setText ("");
		Checkfaturamento.setSelected (false);
		faturamento = "N";
		Formtipo.requestFocus ();
	}

	private void AtualizarTelaBuffer()
	{
		// Copies every form field into the buffer before validation and saving. The característica
		// is stored in its table form, not as the combo text.
		Opec0234.setdescricao (Formdescricao.getText ());
		Opec0234.setusuario (Formusuario.getText ());
		Opec0234.setfator (Formfator.getValor ());
		Opec0234.settipo (Formtipo.getText ());
		// Opec0234 reads the picklist of the geral copy of this screen when called with 1, so
		// this screen passes its own característica and saves with 0.
		Opec0234.setcaracteristica (inserir_banco_caracteristica ());
		// Recomputes faturamento from the check box, so the buffer gets the box's current state
		// whatever the field held before.
		if (Checkfaturamento.isSelected ())
		{
			faturamento = "S";
		} else
		{
			faturamento = "N";
		}
		Opec0234.setfatura (faturamento);
	}
	
	/**
	 * Sets up the form to enter a new key. The tipo field and the lookup button are usable,
	 * usuário stays read-only, and the combo stays selection-only.
	 */
	private void HabilitaFormOpec0234()
	{
		Formdescricao.setEditable(true);
		Formcaracteristica.setEditable(false);
		Formfator.setEditable(true);
		Formtipo.setEditable(true);
		Formusuario.setEditable(false);
		Checkfaturamento.setEnabled(true);
		jButtonLookupTipoInsercao.setEnabled(true);	
	}
	
    /**
     * Sets up the form for a loaded record. The tipo key is read-only so the shown record's key
     * cannot be changed, while descrição, fator and faturamento stay editable for an alteration.
     * The combo's editable state is left as it was.
     */
    private void DesativaFormOpec0234()
    {
            Formdescricao.setEditable(true);
            Formfator.setEditable(true);
            Formtipo.setEditable(false);
            Formusuario.setEditable(false);
            Checkfaturamento.setEnabled(true);
            jButtonLookupTipoInsercao.setEnabled(true);
    }
	/**
	 * Selects the combo text for a stored característica. The combo is made editable for a moment
	 * because an editable JComboBox accepts a value that is not in its list; it is then set back
	 * to selection-only. A null valor throws at trim().
	 */
	public static void atualiza_combo_caracteristica(String valor)
	{
		String pega = "";
		pega = Opec0234.TabelaDisplay (valor.trim (), "tipo_insercao", 1);
		Formcaracteristica.setEditable (true);
		Formcaracteristica.setSelectedItem (pega);
		Formcaracteristica.setEditable (false);
	}

	/**
	 * Turns the selected combo text into the value kept in the table. It uses TabelaDisplay with
	 * 0, the reverse of the call with 1 in atualiza_combo_caracteristica, and trims both before
	 * and after the mapping. An empty selection (null) throws at trim().
	 */
	public static String inserir_banco_caracteristica()
	{
		String pegar = (String) Formcaracteristica.getSelectedItem ();
		pegar = pegar.trim ();
		String pega = null;
		pega = Opec0234.TabelaDisplay (pegar, "tipo_insercao", 0);
		pega = pega.trim ();
		return (pega);
	}

	/**
	 * Returns 0 when the buffer passes both checks, and callers save only on 0. The tipo check
	 * runs first and stops at 1. Otherwise the descrição result is returned, so if tipo gives 0
	 * and descrição gives 1, the result is 1 and nothing is saved.
	 */
	public int ValidarDD()
	{
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Opec0234.verificatipo(0);
		if (retornoValidacao == 1)
		{
			return retornoValidacao;
		}
		retornoValidacao = 0;
		retornoValidacao = Opec0234.verificadescricao (0);
		if (retornoValidacao == 1)
		{
			return retornoValidacao;
		}
		return retornoValidacao;
	}

	private void CampointeiroChave ()
	{
	}

	public void keyTyped (KeyEvent e)
	{
	}

	/**
	 * Each key is tested in its own if, and an F-key with no match below does nothing.
	 */
	public void keyPressed (KeyEvent e)
	{
		int tecla = e.getKeyCode () ;
		// F2 = Salvar
		if (tecla == KeyEvent.VK_F2)
		{
			AtualizarTelaBuffer();
			int Keysave = ValidarDD ();
			if (Keysave == 0)
			{
				// Called with 0, this sets the return code used to choose the path: 0 means the
				// tipo was not found and leads to an insert, any other code leads to an
				// alteration.
				Opec0234.BuscarOpec0234 (0);
				int i = Opec0234.getRetornoBancoOpec0234 ();
				if (i == 0)
				{
					Object[] options =
					{ "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog (null,
							"Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);// sim 0 não 1
					// showOptionDialog returns the chosen option's index, 0 for "Sim" and 1 for
					// "Não", or -1 when the dialog is closed. Only 0 goes on to save.
					if (fecha == 0)// se for sim
					{
						// Copies the form again because BuscarOpec0234 worked on the same buffer
						// after the first copy. This way the insert writes exactly what is on
						// screen.
						AtualizarTelaBuffer();
						Opec0234.IncluirOpec0234 (0);
					}
				} else
				{
					Object[] options =
					{ "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog (null,
							"Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);// sim 0 não 1
					if (fecha == 0)
					{
						// Same re-copy as for the insert, so the alteration saves the current
						// screen values.
						AtualizarTelaBuffer();
						Opec0234.AlterarOpec0234 (0);
					}
				}
			}
		}
		// F5 = Funcao limpatudo
		if (tecla == KeyEvent.VK_F5)
		{
			LimparImagem();
			HabilitaFormOpec0234();
		}
		// F6 = Funcao Excluir
		if (tecla == KeyEvent.VK_F6)
		{
				// Deletion is always refused, whether from F6 or from the toolbar button.
				JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				return;
		}
		// F7 = Funcao Búscar menor
		if (tecla == KeyEvent.VK_F7)
		{
			// Passes the typed tipo as the reference point for the previous row. The form is
			// refreshed and locked whatever the buffer returns, including when the field is empty.
			Opec0234.settipo (Formtipo.getText ());
			Opec0234.BuscarMenorOpec0234 (1);
			buscar();
			DesativaFormOpec0234();
		}
		// F8 = Funcao Búscar maior
		if (tecla == KeyEvent.VK_F8)
		{
			Opec0234.settipo (Formtipo.getText ());
			Opec0234.BuscarMaiorOpec0234 (1);
			buscar();
			DesativaFormOpec0234();
		}
		// F9 = Funcao Búscar final
		if (tecla == KeyEvent.VK_F9)
		{
			// F9 and F3 ignore the typed tipo and jump to the end or the start of the table.
			Opec0234.FimarquivoOpec0234 (1);
			buscar();
			DesativaFormOpec0234();
		}
		// F3 = Funcao Búscar Inicio
		if (tecla == KeyEvent.VK_F3)
		{
			Opec0234.InicioarquivoOpec0234 (1);
			buscar();
			DesativaFormOpec0234();
		}
		// Enter = busca o tipo digitado
		if (tecla == KeyEvent.VK_ENTER)
		{
			// Same lookup as the tipo field's focusLost handler: the form is filled and locked
			// only when the return code is 1.
			Opec0234.settipo (Formtipo.getText());
			Opec0234.BuscarOpec0234 (1);
			int i = Opec0234.getRetornoBancoOpec0234 ();
			if (i == 1)
			{
				buscar();
				DesativaFormOpec0234();	
			}
		}
	}

	// Botoes da BarraFerramentas
	public void actionPerformed (ActionEvent e)
	{
		// Every toolbar button and the lookup button arrive here; the source tells which action to
		// run.
		Object o = e.getSource ();
		if(o == jButtonLookupTipoInsercao)
		{
			// The button is disabled while a lookup window is open. Exporting a row or closing the
			// window enables it again.
			jButtonLookupTipoInsercao.setEnabled (false);
			criarTelaLookupTipoInsercao ();
			MontagridPesquisaLookupTipoInsercao ();
		}	
		if (o == jButtonExclui)
		{
				JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
				return;
		}
		if (o == jButtonSalva)
		{
			// Same save flow as F2 in keyPressed, including the second buffer copy after each
			// confirmation.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD ();
			if (Keysave == 0)
			{
				Opec0234.BuscarOpec0234 (0);
				int i = Opec0234.getRetornoBancoOpec0234 ();
				if (i == 0)
				{
					Object[] options =
					{ "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog (null,
							"Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);// sim 0 não 1
					if (fecha == 0)// se for sim
					{
						AtualizarTelaBuffer();
						Opec0234.IncluirOpec0234 (0);
					}
				} else
				{
					Object[] options =
					{ "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog (null,
							"Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);// sim 0 não 1
					if (fecha == 0)
					{
						AtualizarTelaBuffer();
						Opec0234.AlterarOpec0234 (0);
					}
				}
			}
		}
		if (o == jButtonLimpa)
		{
			LimparImagem();
			HabilitaFormOpec0234();
		}
		if (o == jButtonAnterior)
		{
			// Same as F7 and F8: the typed tipo is the reference point for the previous and next
			// rows.
			Opec0234.settipo (Formtipo.getText ());
			Opec0234.BuscarMenorOpec0234 (1);
			buscar();
			DesativaFormOpec0234();
		}
		if (o == jButtonProximo)
		{
			Opec0234.settipo (Formtipo.getText ());
			Opec0234.BuscarMaiorOpec0234 (1);
			buscar();
			DesativaFormOpec0234();
		}
		if (o == jButtonUltimo)
		{
			Opec0234.FimarquivoOpec0234 (1);
			buscar();
			DesativaFormOpec0234();
		}
		if (o == jButtonPrimeiro)
		{
			Opec0234.InicioarquivoOpec0234 (1);
			buscar();
			DesativaFormOpec0234();
		}
	}

	public void keyReleased (KeyEvent e)
	{
	}

	/**
	 * A right click (BUTTON3) opens the Botao_Direito_Mouse menu for the clicked field. The cast
	 * expects a text component.
	 */
	public void mouseClicked (MouseEvent e)
	{
		// clicou direito?
		if (e.getButton () == MouseEvent.BUTTON3)
		{
			JTextComponent vai = (JTextComponent) e.getComponent ();
			// passa TExto ou TExtComponente
			Botao_Direito_Mouse sayFrame = new Botao_Direito_Mouse (vai,
					e.getComponent (), e.getX (), e.getY ());
		}
	}

	public void mouseEntered (MouseEvent e)
	{
	}

	public void mouseExited (MouseEvent e)
	{
	}

	public void mousePressed (MouseEvent e)
	{
	}

	public void mouseReleased (MouseEvent e)
	{
	}

	public void itemStateChanged (ItemEvent e)
	{
		// Sets faturamento from the check box on any change of its state. For a deselect event,
		// the second block below reaches the same value, "N".
		Object source = e.getItemSelectable ();
		if ((source == Checkfaturamento))
		{
			if (Checkfaturamento.isSelected ())
			{
				faturamento = "S";
			} else
			{
				faturamento = "N";
			}
		}
		if (e.getStateChange () == ItemEvent.DESELECTED)
		{
			if ((source == Checkfaturamento))
			{
				if (Checkfaturamento.isSelected ())
				{
					faturamento = "S";
				} else
				{
					faturamento = "N";
				}
			}
		}
	}

}
