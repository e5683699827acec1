/*
 * Swing window that shows, creates and edits rows of the opec0072 table through one record buffer
 * object, with toolbar buttons and function keys for first, previous, next and last record, save
 * and clear. Every path runs the same way. Form values are copied into the buffer by
 * AtualizarTelaBuffer or CampointeiroChave, a buffer method does the database work, then buscar
 * copies the buffer back to the fields and DesativaFormOpec0072 locks the key field. Saving looks
 * the key up first, then inserts or updates after a yes/no dialog. A second window lists every
 * code and description so one can be picked and loaded, and deletion is always refused.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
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
   * This class is the listener for its own buttons, the code field's keys, right clicks on the
   * fields and the billing check box, so each handler below tells events apart by source or key
   * code.
   */
  public class JOpec0072 implements ActionListener, KeyListener, MouseListener, ItemListener {

    /**
     * Record buffer shared by every handler: fields are written into it before a search or save
     * and read back after. The handlers choose an insert when getRetornoBancoOpec0072 returns 0,
     * and fill the form only when it returns 1.
     */
    Opec0072 Opec0072 = new Opec0072();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formcod_tip_venda = new JTextField("");
	/**
	 * These form components are static, so every instance of this window shares the same fields
	 * and their contents.
	 */
	static JTextField Formdescricao = new JTextField("");
	static JCheckBox Checkfaturamento = new JCheckBox(" Faturamento ");
    /**
     * Holds "S" when the billing box is ticked and "N" otherwise. LimparImagem resets it, buscar
     * and itemStateChanged set it, and AtualizarTelaBuffer passes it to the buffer.
     */
    private String faturamento = "N";
	static JTextFieldMoedaReal Formmeta_base = new JTextFieldMoedaReal(2);
	static JTextField Formtipo_venda = new JTextField("");
	static JTextField Formusuario = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupTipoVenda = new JButton();
	/**
	 * The lookup window's parts stay null until the lookup button is first pressed, and
	 * criarTelaLookupTipoVenda replaces them with new instances on every opening.
	 */
	private JTable jTableLookupTipoVenda = null;
	private JScrollPane jScrollLookupTipoVenda = null;
	private Vector linhasLookupTipoVenda = null;
	private Vector colunasLookupTipoVenda = null;
	private DefaultTableModel TableModelLookupTipoVenda = null;
	private JFrame JFrameLookupTipoVenda = null;


	//******************************** M_LookupTipoVenda - Início ******************************************************************
    // LookupCampoChave
    public void criarTelaLookupTipoVenda() {
        // Builds and shows a new lookup window with an empty two-column table; the caller fills it
        // afterwards with MontagridPesquisaLookupTipoVenda, and the lookup button stays disabled
        // until this window closes or a row is exported.
        JFrameLookupTipoVenda = new JFrame(); // nova instancia, uma tela nova !!!
        JPanel telaLookupTipoVenda = new JPanel();
        telaLookupTipoVenda.setLayout(null);
        telaLookupTipoVenda.setVisible(true);
		// -------------------------- Table Model ----------------------------------------------------------------------------------
        linhasLookupTipoVenda = new Vector();
        colunasLookupTipoVenda = new Vector();
        colunasLookupTipoVenda.add("Código");
        colunasLookupTipoVenda.add("Descrição");
		// The column vector must be filled before the model is built, since the column widths set
		// below address columns 0 and 1 of the table created from it.
		TableModelLookupTipoVenda = new DefaultTableModel(linhasLookupTipoVenda, colunasLookupTipoVenda); // passa para o Table
       	// --------------------------Table ----------------------------------------------------------------------------
        jTableLookupTipoVenda = new JTable(TableModelLookupTipoVenda); // muito importante !!!
        jTableLookupTipoVenda.setVisible(true);
        jTableLookupTipoVenda.getTableHeader().setReorderingAllowed(false);
        jTableLookupTipoVenda.getTableHeader().setResizingAllowed(true);
        jTableLookupTipoVenda.getTableHeader().setBackground(Color.LIGHT_GRAY);  // cabeçalho background
        jTableLookupTipoVenda.setForeground(Color.black); // cor da fonte
        jTableLookupTipoVenda.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); // seleciona uma linha por vez
        jTableLookupTipoVenda.setSelectionBackground(Color.green); // seleção cor de fundo
        jTableLookupTipoVenda.setGridColor(Color.lightGray); // cor da grade
        jTableLookupTipoVenda.setShowHorizontalLines(true); // mostra as linhas de grade
        jTableLookupTipoVenda.setShowVerticalLines(true); // mostra as linhas de grade
        jTableLookupTipoVenda.setEnabled(true); // permite seleção de linha
        jTableLookupTipoVenda.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With sorting on, getSelectedRow and getValueAt both use view order, so the export below
        // reads the row as it is shown.
        jTableLookupTipoVenda.setAutoCreateRowSorter(true); // permite efetuar ordenação...
        jTableLookupTipoVenda.setFont(new Font("Dialog", Font.PLAIN, 11));
        jTableLookupTipoVenda.getColumnModel().getColumn(0).setPreferredWidth(80); // dimensiona tamanho
        jTableLookupTipoVenda.getColumnModel().getColumn(1).setPreferredWidth(300); // dimenciona colunas
        // ------------------------------JScroll -------------------------------------------------------------------------------
        jScrollLookupTipoVenda = new JScrollPane(jTableLookupTipoVenda);
        jScrollLookupTipoVenda.setVisible(true);
        jScrollLookupTipoVenda.setBounds(20, 20, 400, 260);
        jScrollLookupTipoVenda.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupTipoVenda.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupTipoVenda.add(jScrollLookupTipoVenda);
        // -------------------------- JButtons ------------------------------------------------------------------------
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 17);
        ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              int ver_linha = 0;
              ver_linha = jTableLookupTipoVenda.getSelectedRow();
              // getSelectedRow returns -1 when nothing is selected, and the export stops with a
              // message.
              if (ver_linha < 0) {
                  JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                  return;
              }
              int retorna = 0; Object obj = null; obj = jTableLookupTipoVenda.getValueAt(jTableLookupTipoVenda.getSelectedRow(), 0);
              // Column 0 holds the Integer read with getInt, so its text parses back to the same
              // code, e.g. a row showing 15 loads code 15.
              retorna = Integer.parseInt(obj.toString().trim());
              // Loads that code into the buffer and reads the record, fills the form, locks the
              // key field, then closes the lookup and re-enables its button so it can be opened
              // again.
              Opec0072.setcod_tip_venda(retorna);
              Opec0072.BuscarOpec0072();
              buscar();
              DesativaFormOpec0072();
        	  JFrameLookupTipoVenda.dispose();
              jButtonLookupTipoVenda.setEnabled(true);
            }
        });
        telaLookupTipoVenda.add(ButtonExporta);
        // ---------------------------------------JFrameLookupTipoVenda ----------------------------------------------------------
        JFrameLookupTipoVenda.setSize(450, 350);
        JFrameLookupTipoVenda.setTitle("Consulta Mídia de Veiculação");
        // Closing only hides the frame; the listener below re-enables the lookup button, which
        // actionPerformed disabled so a second lookup window cannot be opened meanwhile.
        JFrameLookupTipoVenda.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupTipoVenda.setResizable(false);
        JFrameLookupTipoVenda.add(telaLookupTipoVenda);
        JFrameLookupTipoVenda.setVisible(true);
		  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		  Dimension windowSize = JFrameLookupTipoVenda.getSize();
		  // Centres the frame: on a 1920x1080 screen this 450x350 window gets x = (1920-450)/2 =
		  // 735 and y = (1080-350)/2 = 365.
		  int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
		  int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
		  JFrameLookupTipoVenda.setLocation(x, y);
        JFrameLookupTipoVenda.addWindowListener(new WindowAdapter() {
          @Override
          public void windowClosing(WindowEvent e) {
              windowClosed();
          }
          protected void windowClosed() {
			  jButtonLookupTipoVenda.setEnabled(true);
          }
        });
    }

    /**
     * Refills the lookup table from opec0072 ordered by code, and needs the table model built by
     * criarTelaLookupTipoVenda. setRowCount(0) first empties earlier rows so nothing is listed
     * twice.
     */
    public void MontagridPesquisaLookupTipoVenda() {
      TableModelLookupTipoVenda.setRowCount(0);
      Connection con = Conexao.obterConexao();
      String q = ""; q = q + " select cod_tip_venda, descricao ";
      q = q + " from opec0072"; q = q + " order by cod_tip_venda ; ";
      try {
          Statement st = con.createStatement();
          ResultSet rs = st.executeQuery(q);
          while (rs.next()) {
              Vector linhagrid1 = new Vector();
              linhagrid1.addElement(rs.getInt(1));
              // A null description makes trim throw a NullPointerException, which reaches the
              // generic catch below and shows "Erro 2", leaving the rows loaded so far in the
              // table.
              linhagrid1.addElement(rs.getString(2).trim());
              TableModelLookupTipoVenda.addRow(linhagrid1);
          }
          TableModelLookupTipoVenda.fireTableDataChanged();
          st.close(); con.close(); rs.close();
      } catch (SQLException e1) {
          // A failing query or read shows "Erro 1"; rows added before the failure stay in the
          // table.
          JOptionPane.showMessageDialog(null, "JOpec0072 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e2) {
          JOptionPane.showMessageDialog(null, "JOpec0072 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
    }
	//************************************ Fim ****************************************************************

    public void criarTelaOpec0072() {
		// Builds and shows the main window, which must happen once before the form is used. It
		// ends by clearing the buffer and fields, unlocking the key field and focusing it.
		f.setSize(550,250);
		f.setTitle("JOpec0072 - Mídia de Veiculação");
		f.setDefaultCloseOperation(f.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// On a 1920x1080 screen this 550x250 frame gets x = (1920-550)/2 = 685 and y =
		// (1080-250)/2 = 415.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent e) {windowClosed();}
		protected void windowClosed() {
			// Closing the main window hides it and disposes the lookup window. The null check
			// covers the case where the lookup was never opened.
			if (JFrameLookupTipoVenda != null) {JFrameLookupTipoVenda.dispose();}
			}
		});
		// With a null layout every component is placed by setBounds in pixels, so moving or
		// resizing a field means editing its bounds by hand.
		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
		// The function keys in these tooltips are handled in keyPressed, and they only arrive
		// while the code field has focus, since it is the only component given this key listener.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		// All seven toolbar buttons share actionPerformed, which tells them apart by source.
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

		JLabel lblcod_tip_venda = new JLabel("Código");
		lblcod_tip_venda.setBounds(10,50, 100, 20);
		lblcod_tip_venda.setVisible(true);
		lblcod_tip_venda.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_tip_venda.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_tip_venda);
		Formcod_tip_venda.setBounds(10,70, 50, 20);
		Formcod_tip_venda.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_tip_venda.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcod_tip_venda.addKeyListener (this);
		Formcod_tip_venda.setVisible(true);
		Formcod_tip_venda.addMouseListener(this);
		Formcod_tip_venda.addFocusListener(new FocusAdapter() {
		  public void focusGained(FocusEvent e) {}
		});
		// Leaving the code field with text in it looks the code up. A match fills the form and
		// locks the key, while no match keeps the typed code so a new record can be entered. An
		// empty field returns at once, so clearing it starts no search.
		Formcod_tip_venda.addFocusListener(new FocusAdapter() {
		  public void focusLost(FocusEvent e) {
			 String Formnulo = "";
			 Formnulo = Formcod_tip_venda.getText();
			 if (Formnulo.length() == 0) return;
			 CampointeiroChave();
			 Opec0072.BuscarOpec0072();
			 int i9 = Opec0072.getRetornoBancoOpec0072();
			 if (i9 == 1){
				 buscar();
				 DesativaFormOpec0072();
			 }
		  }
		});
		pl.add(Formcod_tip_venda);
		jButtonLookupTipoVenda.setBounds(60, 70, 20, 20);
		jButtonLookupTipoVenda.setVisible(true);
		jButtonLookupTipoVenda.setToolTipText("Clique aqui para buscar um registro");
		// Pressing this button opens and fills the lookup window through actionPerformed.
		jButtonLookupTipoVenda.addActionListener(this);
		jButtonLookupTipoVenda.setEnabled(true);
		jButtonLookupTipoVenda.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupTipoVenda);
		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(100, 50, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricao);
		Formdescricao.setBounds(100, 70, 350, 20);
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		pl.add(Formdescricao);
		JLabel lblmeta_base = new JLabel("Meta Base");
		lblmeta_base.setBounds(10, 100, 100, 20);
		lblmeta_base.setVisible(true);
		lblmeta_base.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmeta_base.setForeground(new Color(26, 32, 183));
		pl.add(lblmeta_base);
		Formmeta_base.setBounds(10, 120, 100, 20);
		Formmeta_base.setVisible(true);
		Formmeta_base.addMouseListener(this);
		pl.add(Formmeta_base);
		JLabel lbltipo_venda = new JLabel("Tipo Venda");
		lbltipo_venda.setBounds(150, 100, 100, 20);
		lbltipo_venda.setVisible(true);
		lbltipo_venda.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo_venda.setForeground(new Color(26, 32, 183));
		pl.add(lbltipo_venda);
		Formtipo_venda.setBounds(150, 120, 30, 20);
		Formtipo_venda.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		Formtipo_venda.setVisible(true);
		Formtipo_venda.addMouseListener(this);
		pl.add(Formtipo_venda);
        // Starts unticked to match the "N" default of faturamento.
        Checkfaturamento.setSelected(false);
		Checkfaturamento.setVisible(true);
		Checkfaturamento.setBounds(300, 110, 110, 20);
		Checkfaturamento.setForeground(new Color(26, 32, 183));
		Checkfaturamento.setFont(new Font("Dialog", Font.PLAIN, 12));
		// itemStateChanged keeps faturamento in step with this box.
		Checkfaturamento.addItemListener(this);
		pl.add(Checkfaturamento);
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10, 140, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
		Formusuario.setBounds(10, 160, 150, 20);
		// Neither HabilitaFormOpec0072 nor DesativaFormOpec0072 makes this field editable, so it
		// only shows what buscar loads.
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);

		f.add(pl);
		f.setVisible(true);
		// Runs after the frame is shown, so the focus requests here and in LimparImagem act on a
		// visible field.
		LimparImagem();
		HabilitaFormOpec0072();
		Formcod_tip_venda.requestFocus();
    }
    // ------------------- Buscar ------------------------------------------------------------------
    private void buscar() {
       // Copies the buffer's current record into every field; callers run it right after a buffer
       // search or move so the form shows that record.
       String str = "";
       // -------------------------------------------------------------------------------------------------------------
       str = Integer.toString(Opec0072.getcod_tip_venda());
       Formcod_tip_venda.setText(str);
       // -------------------------------------------------------------------------------------------------------------
	   Formdescricao.setText(Opec0072.getdescricao());
	   Formmeta_base.setValorObject(Opec0072.getmeta_base());
	   Formtipo_venda.setText(Opec0072.gettipo_venda());
	   Formusuario.setText(Opec0072.getusuario());
		// Only "S" ticks the box; any other value clears it and sets faturamento to "N".
		if (Opec0072.getfaturamento().equals("S")) {
           faturamento = "S";
           Checkfaturamento.setSelected(true);
		} else {
           faturamento = "N";
           Checkfaturamento.setSelected(false);
		}
    }
	// ------------------- Limpar Imagem da Classe Buffer --------------------------------------------
	private void LimparImagem() {
       // Empties the buffer and the fields together, so a later save cannot carry values from the
       // previous record; meta base is reset to the text "0.00".
       Opec0072.LimpaVariavelOpec0072();
       Formcod_tip_venda.setText("");
	   Formdescricao.setText("");
	   Formmeta_base.setText("0.00");
	   Formtipo_venda.setText("");
	   Formusuario.setText("");
       Checkfaturamento.setSelected(false);
       faturamento = "N";
       Formcod_tip_venda.requestFocus();
    }
    // ------------------------------ Atualizar Classe Buffer --------------------------------------------------
    private void AtualizarTelaBuffer() {
	   String Formnulo = "";
	   int i = 0;
       // Copies every field into the buffer before validation and saving. A blank code is sent as
       // 0, and ValidarDD then decides whether it passes.
       Formnulo = Formcod_tip_venda.getText();
       if (Formnulo.length()==0) {
           Opec0072.setcod_tip_venda(0);
       } else {
          // Text that is not an integer makes parseInt throw NumberFormatException, which is not
          // caught here.
          i = Integer.parseInt(Formcod_tip_venda.getText());
          Opec0072.setcod_tip_venda(i);
       }
       Opec0072.setdescricao(Formdescricao.getText());
       Opec0072.setmeta_base(Formmeta_base.getValor());
       Opec0072.settipo_venda(Formtipo_venda.getText());
       Opec0072.setusuario(Formusuario.getText());
       // faturamento is recomputed from the box here, so the buffer gets the box's current state.
       if (Checkfaturamento.isSelected()) {
           faturamento = "S";
       } else {
           faturamento = "N";
       }
       Opec0072.setfaturamento(faturamento);
    }
   // ------------------- desativar / Ativar Form -------------------------------------------------------------------
	private void HabilitaFormOpec0072() {
	  // Unlocks the key field so a new code can be typed; DesativaFormOpec0072 differs only by
	  // locking that field while a loaded record is shown.
	  Formcod_tip_venda.setEditable(true);
	  Formdescricao.setEditable(true);
	  Formmeta_base.setEditable(true);
	  Formtipo_venda.setEditable(true);
	  Formusuario.setEditable(false);
	  jButtonLookupTipoVenda.setEnabled(true);
	  Checkfaturamento.setEnabled(true);
	}
	private void DesativaFormOpec0072() {
	  // Keeps the loaded key fixed, so a save after navigation updates that same code while the
	  // other fields stay editable.
	  Formcod_tip_venda.setEditable(false);
	  Formdescricao.setEditable(true);
	  Formmeta_base.setEditable(true);
	  Formtipo_venda.setEditable(true);
	  Formusuario.setEditable(false);
	  jButtonLookupTipoVenda.setEnabled(true);
	  Checkfaturamento.setEnabled(true);
	}
    // ---------------VALIDA -- Dados do Formulário -----------------------------------------------------------
    public int ValidarDD() {
       // Runs the code check, then the description check, returning 1 as soon as either returns 1
       // and otherwise the description check's result; callers save only when it returns 0.
       int retornoValidacao = 0;
       retornoValidacao = 0;
       retornoValidacao = Opec0072.verificacod_tip_venda(0);
       if (retornoValidacao == 1) return retornoValidacao;
       retornoValidacao = 0;
       retornoValidacao = Opec0072.verificadescricao(0);
       if (retornoValidacao == 1) return retornoValidacao;
       return retornoValidacao;
    }
    // --------------------------------------------------------------------------------------------
    private void CampointeiroChave() {
        // Puts only the key field into the buffer, so searches and previous/next moves start from
        // the code on screen; a blank field becomes 0.
        String Formnulo = "";
        Formnulo = Formcod_tip_venda.getText();
        if (Formnulo.length()==0) {
          Opec0072.setcod_tip_venda(0);
        } else {
          int i = Integer.parseInt(Formcod_tip_venda.getText());
          Opec0072.setcod_tip_venda(i);
        }
    }
    // --------------------------------------------------------------------------------------------
    public void keyTyped(KeyEvent e) {}
    /**
     * The function keys mirror the toolbar: F2 save, F3 first, F5 clear, F6 refused delete, F7
     * previous, F8 next, F9 last, Enter search. Each branch tests one key code, so one event runs
     * at most one of them.
     */
    public void keyPressed(KeyEvent e) {
    	int tecla;
    	tecla = e.getKeyCode();
    	// Grava -- F2 ---------------------------------------------------------
		if (tecla == KeyEvent.VK_F2) {
	       AtualizarTelaBuffer();
           int Keysave = 0;
           Keysave = ValidarDD();
		   if (Keysave == 0) {
              // Looks the key up first: a return code of 0 leads to an insert, any other to an
              // update.
              Opec0072.BuscarOpec0072();
              int i6 = Opec0072.getRetornoBancoOpec0072();
              if (i6 == 0) {
                 Object[] options = {"Sim", "Não"}; int fecha = 0;
                 fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                 if (fecha == JOptionPane.YES_OPTION) {
		             // Copies the form into the buffer again just before the write, after
		             // BuscarOpec0072 has run, so the insert uses the values on screen.
		             AtualizarTelaBuffer();
                     Opec0072.IncluirOpec0072();
                 }
              } else {
                 Object[] options = {"Sim", "Não"}; int fecha = 0;
                 fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                 if (fecha == JOptionPane.YES_OPTION) {
		             // Same re-copy before the update, for the same reason.
		             AtualizarTelaBuffer();
                     Opec0072.AlterarOpec0072();
                 }
              }
           }
		}
		// Limpar Form -----------------------------------------------
		if (tecla == KeyEvent.VK_F5) {
	       LimparImagem();
	       HabilitaFormOpec0072();
		}
		// Exclui -------------------------------------------------
		if (tecla == KeyEvent.VK_F6) {
           // Deletion is always refused, whether by F6 or by the toolbar button.
           JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
           return;
		}
		// Menor código -------------------------------------------------
		if (tecla == KeyEvent.VK_F7) {
	       CampointeiroChave();
           // Moves from the code that CampointeiroChave just placed in the buffer.
           Opec0072.BuscarMenorOpec0072();
           buscar();
           DesativaFormOpec0072();
		}
		// Maior Código -----------------------------------------------------
		if (tecla == KeyEvent.VK_F8) {
		   CampointeiroChave();
		   Opec0072.BuscarMaiorOpec0072();
		   buscar();
		   DesativaFormOpec0072();
		}
        //fim de Arquivo -----------------------------------------------------
		if (tecla == KeyEvent.VK_F9) {
		   // Last and first records need no current key, so CampointeiroChave is not called before
		   // these moves.
		   Opec0072.FimarquivoOpec0072();
           buscar();
           DesativaFormOpec0072();
		}
        // Inicio de Arquivo -----------------------------------------------------
		if (tecla == KeyEvent.VK_F3) {
		   Opec0072.InicioarquivoOpec0072();
           buscar();
           DesativaFormOpec0072();
		}
		// Search -- Enter --------------------------------------------------
		if (tecla == KeyEvent.VK_ENTER) {
		   CampointeiroChave();
		   Opec0072.BuscarOpec0072();
		   int i9 = Opec0072.getRetornoBancoOpec0072();
		   // Only a found record (return code 1) fills the form and locks the key; otherwise the
		   // typed values stay on screen.
		   if (i9 == 1){
			   buscar();
			   DesativaFormOpec0072();
		   }
		}
	}

    // --------------------------- Buttons --------------------------------------------------------------------
    public void actionPerformed(ActionEvent e) {
      	// Dispatches by event source; the save and navigation branches repeat the matching
      	// keyPressed branches step for step.
      	Object o = e.getSource();
      	if (o==jButtonLookupTipoVenda) {
      	   // Disabled before the window is built so further clicks cannot open another lookup; the
      	   // lookup's close listener and export button enable it again.
      	   jButtonLookupTipoVenda.setEnabled(false);
      	   criarTelaLookupTipoVenda();
      	   MontagridPesquisaLookupTipoVenda();
      	}
      	if (o==jButtonExclui) {
  	       JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
  	       return;
        }
        // Grava -- F2 ---------------------------------------------------------
		if (o==jButtonSalva) {
		  AtualizarTelaBuffer();
		  int Keysave = 0;
	      Keysave = ValidarDD();
		  if (Keysave == 0) {
	           // As with F2, return code 0 leads to an insert and any other to an update, each
	           // after confirmation and a fresh copy of the form.
	           Opec0072.BuscarOpec0072();
	           int i7 = Opec0072.getRetornoBancoOpec0072();
	           if (i7 == 0) {
	               Object[] options = {"Sim", "Não"}; int fecha = 0;
	               fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	               if (fecha == JOptionPane.YES_OPTION) {
		               AtualizarTelaBuffer();
	                   Opec0072.IncluirOpec0072();
	               }
	           } else {
	               Object[] options = {"Sim", "Não"}; int fecha = 0;
	               fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	               if (fecha == JOptionPane.YES_OPTION) {
		               AtualizarTelaBuffer();
	                   Opec0072.AlterarOpec0072();
	               }
	           }
	      }
		}
	    if (o == jButtonLimpa) {
          LimparImagem();
          HabilitaFormOpec0072();
	    }
        if (o == jButtonAnterior) {
		  // Previous and next moves start from the code on screen, while last and first below
		  // ignore it.
		  CampointeiroChave();
		  Opec0072.BuscarMenorOpec0072();
		  buscar();
		  DesativaFormOpec0072();
        }
        if (o == jButtonProximo) {
		  CampointeiroChave();
		  Opec0072.BuscarMaiorOpec0072();
		  buscar();
		  DesativaFormOpec0072();
        }
        if (o == jButtonUltimo) {
		  Opec0072.FimarquivoOpec0072();
          buscar();
          DesativaFormOpec0072();
        }
        if (o == jButtonPrimeiro) {
		  Opec0072.InicioarquivoOpec0072();
		  buscar();
		  DesativaFormOpec0072();
        }
	}

	public void keyReleased(KeyEvent e) {}
    public void mouseClicked(MouseEvent e) {
      // A right click (BUTTON3) opens Botao_Direito_Mouse at the click point on the clicked field.
      // The cast expects every component this listener is registered on to be a text component.
      if (e.getButton()==MouseEvent.BUTTON3) {
        JTextComponent vai = (JTextComponent) e.getComponent();
        new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
      }
    }
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}

   @Override
   public void itemStateChanged(ItemEvent e) {
     // Sets faturamento from the box's state on every change of the billing box. The DESELECTED
     // branch repeats the same assignment, giving "N" after an untick.
     Object source = e.getItemSelectable();
     if (source == Checkfaturamento){
        if (Checkfaturamento.isSelected()) {
           faturamento = "S";
        } else {
           faturamento = "N";
        }
     }
     if (e.getStateChange() == ItemEvent.DESELECTED){
         if (source == Checkfaturamento){
     		if (Checkfaturamento.isSelected()) {
     			faturamento = "S";
     		} else {
     			faturamento = "N";
     		}
         }
     }
   }
 }
