/*
 * Builds a Swing screen that edits one record at a time: a code, a name, four ranges ("Faixa")
 * each with a minimum, a maximum and a percent, and an S/N flag. buscar copies values from the
 * Opec0032 object into the form, and AtualizarTelaBuffer copies them back. Lookup, insert, update
 * and navigation all go through that object's methods. Toolbar buttons go through actionPerformed,
 * and function keys typed in the code field go through keyPressed; both run the same steps. A
 * second window lists codes and names read straight from table opec0032, and exporting a row loads
 * that record into the form.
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * The class is its own listener for buttons, keys, mouse clicks and the checkbox, so each handler
 * tells events apart by source component or key code.
 */
public class JOpec0032 implements ActionListener, KeyListener, MouseListener, ItemListener {

	/**
	 * Every lookup, save and navigation call goes through this single instance, so whatever key it
	 * currently holds decides which record the next call works on.
	 */
	Opec0032 Opec0032 = new Opec0032();
	/* Variaveis referentes aos Campos da tela FormOpec0032 */
	private JFrame f = new JFrame();
	/**
	 * Uses a null layout, so every component on it is placed only by its setBounds call.
	 */
	private JPanel pl = new JPanel();
	private JTextField Formcod_repres = new JTextField("");
	/**
	 * These components are static, so every instance of this class shares the same field objects.
	 */
	static JTextField Formrepresentante = new JTextField("");
	static JTextFieldMoedaReal Formcomissao = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formtabela_01 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formtabela_02 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formtabela_03 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formtabela_04 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formtabela_05 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formtabela_06 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formtabela_07 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formtabela_08 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formperc_01 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formperc_02 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formperc_03 = new JTextFieldMoedaReal(2);
	static JTextFieldMoedaReal Formperc_04 = new JTextFieldMoedaReal(2);
	static JCheckBox Checkintegra = new JCheckBox(" Integra-se Somatória Geral Comissão");
	/**
	 * Mirrors Checkintegra as "S" when checked and "N" otherwise; AtualizarTelaBuffer passes it to
	 * the record, and buscar sets it from the record.
	 */
	private String integra = "N";
	/* Variaveis referentes aos botoes */
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	
	/**
	 * Disabled when the lookup window opens. Exporting a row, closing that window, or any call to
	 * HabilitaFormOpec0032 or DesativaFormOpec0032 enables it again.
	 */
	private JButton jButtonLookupRepresentante = new JButton();

	/* Variaveis referentes ao Lookup de Representante */
	private JTable  jTableLookupRepresentante = null;
	private JScrollPane jScrollLookupRepresentante = null;
	private Vector linhasLookupRepresentante = null; 
	private Vector colunasLookupRepresentante = null;
	private DefaultTableModel TableModelLookupRepresentante = null;
	/**
	 * Stays null until the first lookup; each lookup click replaces it with a new frame, and the
	 * main window's close handler checks for null before disposing it.
	 */
	private JFrame JFrameLookupRepresentante = null;
	
	
	
		/**
		 * Builds a new lookup window with an empty table on every call. It must run before
		 * MontagridPesquisaLookupRepresentante, which fills the TableModelLookupRepresentante
		 * created here; on the very first use that model would still be null.
		 */
		public void criarTelaLookupRepresentante(){

			JFrameLookupRepresentante = new JFrame();
			// criar um painel
			JPanel telaLookupRepresentante = new JPanel();   
			telaLookupRepresentante.setLayout(null);
			telaLookupRepresentante.setVisible(true);			
			// montar a tabela
			
			linhasLookupRepresentante = new Vector();
	 		colunasLookupRepresentante = new Vector();
	 		// Titulo Colunas
	 		colunasLookupRepresentante.add("Código");
	 		colunasLookupRepresentante.add("Tipo de Venda");
		 	
	 		// The row vector starts empty; rows arrive only through addRow in
	 		// MontagridPesquisaLookupRepresentante.
	 		TableModelLookupRepresentante = new DefaultTableModel(linhasLookupRepresentante, colunasLookupRepresentante);
			jTableLookupRepresentante = new JTable(TableModelLookupRepresentante);
			
			jTableLookupRepresentante.setVisible(true);
			jTableLookupRepresentante.getTableHeader().setReorderingAllowed(false);
			jTableLookupRepresentante.getTableHeader().setResizingAllowed(true);
			jTableLookupRepresentante.getTableHeader().setBackground(Color.LIGHT_GRAY);
			jTableLookupRepresentante.setForeground(Color.black);
			jTableLookupRepresentante.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableLookupRepresentante.setSelectionBackground(Color.green);
			jTableLookupRepresentante.setGridColor(Color.lightGray);
			jTableLookupRepresentante.setShowHorizontalLines(true);
			jTableLookupRepresentante.setShowVerticalLines(true);
			jTableLookupRepresentante.setEnabled(true);
			jTableLookupRepresentante.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// With sorting on, getSelectedRow and getValueAt both use view indexes, so the export
			// below reads the row the user sees as selected, even after a header sort.
			jTableLookupRepresentante.setAutoCreateRowSorter(true);
			jTableLookupRepresentante.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
			
			jTableLookupRepresentante.getColumnModel().getColumn(0).setPreferredWidth(80);
			jTableLookupRepresentante.getColumnModel().getColumn(1).setPreferredWidth(300);
			
			jScrollLookupRepresentante = new JScrollPane(jTableLookupRepresentante);
			jScrollLookupRepresentante.setVisible(true);
			jScrollLookupRepresentante.setBounds(20, 20, 400, 260);
			jScrollLookupRepresentante.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollLookupRepresentante.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			
			telaLookupRepresentante.add(jScrollLookupRepresentante);
			// botoes na tela do lookup
 		
			// botao exportar itens
			JButton ButtonExporta = new JButton("Exportar Item");
			ButtonExporta.setVisible(true);
			ButtonExporta.setBounds(150, 290, 140, 17);
			ButtonExporta.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
			ButtonExporta.setForeground(new Color(26, 32, 183));
			ButtonExporta.addActionListener(new ActionListener(){
				// Export reads the code from column 0 of the selected row, loads that record into
				// the form, locks the key field and closes the lookup.
				public void actionPerformed(ActionEvent e){
				int ver_linha = 0;			
				ver_linha = jTableLookupRepresentante.getSelectedRow();
					// getSelectedRow returns -1 when no row is selected, so the user gets a
					// message and nothing is loaded.
					if (ver_linha < 0 ){
						JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						return;
				    }
					int retorna = 0;
					Object obj = null;
					obj = jTableLookupRepresentante.getValueAt(jTableLookupRepresentante.getSelectedRow(),0);
					// Column 0 holds the Integer added by the grid fill; for example, 12 becomes
					// "12" and then 12 again through toString, trim and parseInt.
					retorna = Integer.parseInt(obj.toString().trim());
						
					// The key is set first so BuscarOpec0032 looks up the chosen code, and buscar
					// then copies the result into the form.
					Opec0032.setcod_repres(retorna);
					Opec0032.BuscarOpec0032();
					buscar();
					DesativaFormOpec0032();
					// Disposing releases this frame, and re-enabling the button allows a new
					// lookup.
					JFrameLookupRepresentante.dispose();
					jButtonLookupRepresentante.setEnabled(true);		
				}
			});

			// fim botao exportar itens
			telaLookupRepresentante.add(ButtonExporta);
			
			JFrameLookupRepresentante.setSize(450,350);
			JFrameLookupRepresentante.setTitle("Consulta Tipos de Venda");
			// Closing only hides this frame; the listener added below re-enables the lookup
			// button.
			JFrameLookupRepresentante.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			JFrameLookupRepresentante.setResizable(false);
			JFrameLookupRepresentante.add(telaLookupRepresentante);
			JFrameLookupRepresentante.setVisible(true);
			
	        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	        Dimension windowSize = JFrameLookupRepresentante.getSize();
	        // Centers the window, e.g. a 450x350 window on a 1920x1080 screen gets x =
	        // (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
	        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	        JFrameLookupRepresentante.setLocation(x, y);

			JFrameLookupRepresentante.addWindowListener(
				new WindowAdapter() {
					public void windowClosing(WindowEvent e){
						windowClosed();
					}
					// This no-argument method is local to the adapter and does not override
					// WindowAdapter.windowClosed(WindowEvent), so it runs only when windowClosing
					// calls it.
					protected void windowClosed(){
					jButtonLookupRepresentante.setEnabled(true);		
				}
			});
		}
	
		/**
		 * Fills the lookup table with every code and name from opec0032 in code order, one row per
		 * result, using a connection from Conexao.
		 */
		public void MontagridPesquisaLookupRepresentante(){
			
			// Clearing the rows first means repeated fills do not add the same codes twice.
			TableModelLookupRepresentante.setRowCount(0);
			Connection con = Conexao.obterConexao();
			String q = "";
			q += " select cod_repres, representante ";
			q += " from opec0032"; 
			q += " order by cod_repres ; ";
			try{
				Statement st  = con.createStatement();
				ResultSet rs = st.executeQuery(q);
			
				while(rs.next()){
					Vector linhagrid1 = new Vector();				
					linhagrid1.addElement(rs.getInt(1));
					// The name is trimmed of leading and trailing whitespace before display.
					linhagrid1.addElement(rs.getString(2).trim());	
					TableModelLookupRepresentante.addRow(linhagrid1);
				}
				TableModelLookupRepresentante.fireTableDataChanged();

				// The statement and connection are closed only after the loop completes; an
				// exception jumps straight to a catch block.
				st.close();
				con.close();
				rs.close();
			}catch (SQLException e1 ) {
				// SQL errors and other exceptions get separate dialogs labelled Erro 1 and Erro 2,
				// so the message shows which branch caught them. Rows added before the failure
				// stay in the table.
				JOptionPane.showMessageDialog(null,"JOpec0032 - Erro 1 ! \n"+  e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}catch (Exception e2){
				JOptionPane.showMessageDialog(null,"JOpec0032 - Erro 2 ! \n"+ e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}		
		}
	
	/**
	 * Builds, wires and shows the main window, then clears the form, makes every field editable
	 * and focuses the code field. Listeners are registered here, so none of the handlers fire
	 * until this has run.
	 */
	public void criarTelaOpec0032(){

		/* Definindo as propriedades das variaveis */	
		f.setSize(500,350);
		f.setTitle("JOpec0032 - Tipos de Venda");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        // Centers the 500x350 window, e.g. on a 1920x1080 screen x = (1920-500)/2 = 710 and y =
        // (1080-350)/2 = 365.
        f.setLocation(x, y);

		f.addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent e){
					windowClosed();
				}
				protected void windowClosed(){
				  // The lookup frame is disposed only if one was ever created, while the main
				  // frame itself is just hidden by HIDE_ON_CLOSE.
				  if(JFrameLookupRepresentante!= null){	
				  JFrameLookupRepresentante.dispose();
				}
			}
		});
		
		pl.setLayout(null);
		pl.setVisible(true);
		
		/* Definindo as propriedades dos botoes */
		
		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
	/* inclui tolltip nos botoes */
		
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

	/* Incluindo os ActionListener para Botoes */
		
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		
		/* Montando a Barra de Ferramentas */	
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
		
//------------------------------------------------------------------------------------------------------
		/* Iniciando a criacao dos campos da tela FormOpec0032 */

		JLabel lblcod_repres = new JLabel("Código");
		lblcod_repres.setBounds(10,50,100,20);
		lblcod_repres.setVisible(true);
		lblcod_repres.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblcod_repres.setForeground(new Color(26,32,183));
		pl.add(lblcod_repres);
		Formcod_repres.setBounds(10,70,50,20);
		// The Document from Validacao replaces the field's default one, so the rules on what can
		// be typed here come from that class.
		Formcod_repres.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_repres.setHorizontalAlignment(SwingConstants.RIGHT);
		// The key listener is registered only on this field, so the function keys and Enter in
		// keyPressed act only while the code field has focus.
		Formcod_repres.addKeyListener(this);
		Formcod_repres.setVisible(true);
		Formcod_repres.addMouseListener(this);
		Formcod_repres.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e){}});
		Formcod_repres.addFocusListener(new FocusAdapter(){
			// On leaving the code field, a typed code is looked up. A return of 1 loads the record
			// and locks the key. Any other return leaves the typed values in place, so a new
			// record can be entered.
			public void focusLost(FocusEvent e){
				String Formnulo = "";
				Formnulo = Formcod_repres.getText();
				// An empty field skips the lookup and leaves the key editable.
				if(Formnulo.length()!=0){
					CampointeiroChave();
					Opec0032.BuscarOpec0032();
					int i = 0;
					i = Opec0032.getRetornoBancoOpec0032();
					if (i == 1){
						buscar();
						DesativaFormOpec0032();
					}
				}
			}});
		pl.add(Formcod_repres);
		
		JLabel lblrepresentante = new JLabel("Tipo de Venda");
		lblrepresentante.setBounds(100,50,100,20);
		lblrepresentante.setVisible(true);
		lblrepresentante.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblrepresentante.setForeground(new Color(26,32,183));
		pl.add(lblrepresentante);
		Formrepresentante.setBounds(100,70,350,20);
		Formrepresentante.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrepresentante.setVisible(true);
		Formrepresentante.addMouseListener(this);
		pl.add(Formrepresentante);
		
		jButtonLookupRepresentante.setBounds(450, 70,20, 20);
		jButtonLookupRepresentante.setVisible(true);
		jButtonLookupRepresentante.setToolTipText("Clique aqui para buscar um registro"); 
		jButtonLookupRepresentante.addActionListener(this);
		jButtonLookupRepresentante.setEnabled(true);
		jButtonLookupRepresentante.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupRepresentante);

		JLabel lblminimo = new JLabel("Valor Mínimo");
		lblminimo.setBounds(105,110,100,20);
		lblminimo.setVisible(true);
		lblminimo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblminimo.setForeground(new Color(26,32,183));
		pl.add(lblminimo);
		JLabel lblmaximo = new JLabel("Valor Máximo");
		lblmaximo.setBounds(225,110,100,20);
		lblmaximo.setVisible(true);
		lblmaximo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblmaximo.setForeground(new Color(26,32,183));
		pl.add(lblmaximo);
		JLabel lblporcent = new JLabel("%");
		lblporcent.setBounds(410,110,100,20);
		lblporcent.setVisible(true);
		lblporcent.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lblporcent.setForeground(new Color(26,32,183));
		pl.add(lblporcent);

		JLabel lbltabela_01 = new JLabel("Faixa 01 :");
		lbltabela_01.setBounds(10,140,100,20);
		lbltabela_01.setVisible(true);
		lbltabela_01.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltabela_01.setForeground(new Color(26,32,183));
		pl.add(lbltabela_01);
		Formtabela_01.setBounds(80, 140, 100, 20);		
		Formtabela_01.setVisible(true);
		Formtabela_01.addMouseListener(this);
		pl.add(Formtabela_01);
		Formtabela_02.setBounds(200, 140, 100, 20);		
		Formtabela_02.setVisible(true);
		Formtabela_02.addMouseListener(this);
		pl.add(Formtabela_02);		
		Formperc_01.setBounds(320, 140, 100, 20);		
		Formperc_01.setVisible(true);
		Formperc_01.addMouseListener(this);
		pl.add(Formperc_01);

		JLabel lbltabela_03 = new JLabel("Faixa 02 :");
		lbltabela_03.setBounds(10,170,100,20);
		lbltabela_03.setVisible(true);
		lbltabela_03.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltabela_03.setForeground(new Color(26,32,183));
		pl.add(lbltabela_03);
		Formtabela_03.setBounds(80, 170, 100, 20);		
		Formtabela_03.setVisible(true);
		Formtabela_03.addMouseListener(this);
		pl.add(Formtabela_03);
		Formtabela_04.setBounds(200, 170, 100, 20);		
		Formtabela_04.setVisible(true);
		Formtabela_04.addMouseListener(this);
		pl.add(Formtabela_04);		
		Formperc_02.setBounds(320, 170, 100, 20);
		Formperc_02.setVisible(true);
		Formperc_02.addMouseListener(this);
		pl.add(Formperc_02);

		JLabel lbltabela_05 = new JLabel("Faixa 03 :");
		lbltabela_05.setBounds(10,200,100,20);
		lbltabela_05.setVisible(true);
		lbltabela_05.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltabela_05.setForeground(new Color(26,32,183));
		pl.add(lbltabela_05);
		Formtabela_05.setBounds(80, 200, 100, 20);		
		Formtabela_05.setVisible(true);
		Formtabela_05.addMouseListener(this);
		pl.add(Formtabela_05);		
		Formtabela_06.setBounds(200, 200, 100, 20);		
		Formtabela_06.setVisible(true);
		Formtabela_06.addMouseListener(this);
		pl.add(Formtabela_06);		
		Formperc_03.setBounds(320, 200, 100, 20);
		Formperc_03.setVisible(true);
		Formperc_03.addMouseListener(this);
		pl.add(Formperc_03);

		JLabel lbltabela_07 = new JLabel("Faixa 04 :");
		lbltabela_07.setBounds(10,230,100,20);
		lbltabela_07.setVisible(true);
		lbltabela_07.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		lbltabela_07.setForeground(new Color(26,32,183));
		pl.add(lbltabela_07);
		Formtabela_07.setBounds(80, 230, 100, 20);		
		Formtabela_07.setVisible(true);
		Formtabela_07.addMouseListener(this);
		pl.add(Formtabela_07);		
		Formtabela_08.setBounds(200, 230, 100, 20);		
		Formtabela_08.setVisible(true);
		Formtabela_08.addMouseListener(this);
		pl.add(Formtabela_08);		
		Formperc_04.setBounds(320, 230, 100, 20);		
		Formperc_04.setVisible(true);
		Formperc_04.addMouseListener(this);
		pl.add(Formperc_04);
		
		// Starts unchecked; the item listener registered next keeps integra in step with it.
		Checkintegra.setSelected(false);
		Checkintegra.setVisible(true);
		Checkintegra.setBounds(110,270,300,20);
		Checkintegra.setForeground(new Color(26,32,183));
		Checkintegra.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		Checkintegra.addItemListener(this);
		pl.add(Checkintegra);

		f.add(pl);
		// The window is shown before LimparImagem and the requestFocus below, so the focus
		// requests act on a window that is already displayed.
		f.setVisible(true);	
		
		//Inicia limpando as variaveis	
		LimparImagem();
		//Habilitando os campos que podem ser editados
		HabilitaFormOpec0032();
		Formcod_repres.requestFocus();
		
	}
//Preenche a tela com os dados do buffer	
	
	
	private void buscar(){

	/*Atualiza os campos com as informações encontradas no banco */
		String str ="";	
		//Campo : cod_repres
		str = Integer.toString(Opec0032.getcod_repres());
		Formcod_repres.setText(str);
		//Campo : representante
		Formrepresentante.setText(Opec0032.getrepresentante());
		//Campo : comissao
		Formcomissao.setValorObject(Opec0032.getcomissao());
		//Campo : tabela_01
		Formtabela_01.setValorObject(Opec0032.gettabela_01());
		//Campo : tabela_02
		Formtabela_02.setValorObject(Opec0032.gettabela_02());
		//Campo : tabela_03
		Formtabela_03.setValorObject(Opec0032.gettabela_03());
		//Campo : tabela_04
		Formtabela_04.setValorObject(Opec0032.gettabela_04());
		//Campo : tabela_05
		Formtabela_05.setValorObject(Opec0032.gettabela_05());
		//Campo : tabela_06
		Formtabela_06.setValorObject(Opec0032.gettabela_06());
		//Campo : tabela_07
		Formtabela_07.setValorObject(Opec0032.gettabela_07());
		//Campo : tabela_08
		Formtabela_08.setValorObject(Opec0032.gettabela_08());
		//Campo : perc_01
		Formperc_01.setValorObject(Opec0032.getperc_01());
		//Campo : perc_02
		Formperc_02.setValorObject(Opec0032.getperc_02());
		//Campo : perc_03
		Formperc_03.setValorObject(Opec0032.getperc_03());
		//Campo : perc_04
		Formperc_04.setValorObject(Opec0032.getperc_04());		
		//Campo : integra
		if(Opec0032.getintegra_com().equals("S")){
			integra = "S"; 
			Checkintegra.setSelected(true);
			}
		else{
			 integra = "N";
			 Checkintegra.setSelected(false);
			}
	}

	//Método que Limpa a Tela

	private void LimparImagem(){
		
		// The record object is cleared before the form, so a save right after a clear starts from
		// cleared values rather than those of the last loaded record.
		Opec0032.LimpaVariavelOpec0032();		
		Formcod_repres.setText("");
		Formrepresentante.setText("");
		Formcomissao.setText("0.00");
		Formtabela_01.setText("0.00");
		Formtabela_02.setText("0.00");
		Formtabela_03.setText("0.00");
		Formtabela_04.setText("0.00");
		Formtabela_05.setText("0.00");
		Formtabela_06.setText("0.00");
		Formtabela_07.setText("0.00");
		Formtabela_08.setText("0.00");
		Formperc_01.setText("0.00");
		Formperc_02.setText("0.00");
		Formperc_03.setText("0.00");
		Formperc_04.setText("0.00");
		// integra is reset explicitly because setSelected(false) fires an item event only when the
		// box was checked.
		Checkintegra.setSelected(false);
		integra = "N";
		Formcod_repres.requestFocus();
		
	}

//Atualiza o Buffer e Classe
	private void AtualizarTelaBuffer(){
		
		/* Recupera do Form os conteudos digitados*/
		String Formnulo = "";
		//Campo : cod_repres
		Formnulo = Formcod_repres.getText();
		// An empty code is stored as 0. Otherwise parseInt throws NumberFormatException for text
		// that isn't an int, and since nothing here catches it the calling handler stops at that
		// point.
		if (Formnulo.length() == 0){					      	
			Opec0032.setcod_repres(0);
		}else{
			int i = Integer.parseInt(Formcod_repres.getText());
			Opec0032.setcod_repres(i);
		}
		//Campo : representante
		Opec0032.setrepresentante(Formrepresentante.getText());
		//Campo : comissao
		Opec0032.setcomissao(Formcomissao.getValor());
		//Campo : tabela_01
		Opec0032.settabela_01(Formtabela_01.getValor());
		//Campo : tabela_02
		Opec0032.settabela_02(Formtabela_02.getValor());
		//Campo : tabela_03
		Opec0032.settabela_03(Formtabela_03.getValor());
		//Campo : tabela_04
		Opec0032.settabela_04(Formtabela_04.getValor());
		//Campo : tabela_05
		Opec0032.settabela_05(Formtabela_05.getValor());
		//Campo : tabela_06
		Opec0032.settabela_06(Formtabela_06.getValor());
		//Campo : tabela_07
		Opec0032.settabela_07(Formtabela_07.getValor());
		//Campo : tabela_08
		Opec0032.settabela_08(Formtabela_08.getValor());
		//Campo : perc_01
		Opec0032.setperc_01(Formperc_01.getValor());
		//Campo : perc_02
		Opec0032.setperc_02(Formperc_02.getValor());
		//Campo : perc_03
		Opec0032.setperc_03(Formperc_03.getValor());
		//Campo : perc_04
		Opec0032.setperc_04(Formperc_04.getValor());		
		//Campo : integra
		if(Checkintegra.isSelected()){
			integra = "S";
			}
		else{
			integra = "N";
			}
		Opec0032.setintegra_com(integra);
	}

//Libera campos para edicao
	private void HabilitaFormOpec0032(){
		Formcod_repres.setEditable(true);
		Formrepresentante.setEditable(true);
		Formcomissao.setEditable(true);
		Formtabela_01.setEditable(true);
		Formtabela_02.setEditable(true);
		Formtabela_03.setEditable(true);
		Formtabela_04.setEditable(true);
		Formtabela_05.setEditable(true);
		Formtabela_06.setEditable(true);
		Formtabela_07.setEditable(true);
		Formtabela_08.setEditable(true);
		Formperc_01.setEditable(true);
		Formperc_02.setEditable(true);
		Formperc_03.setEditable(true);
		Formperc_04.setEditable(true);
		Checkintegra.setEnabled(true);
		jButtonLookupRepresentante.setEnabled(true);
	}
	
	//Bloqueia o campo chave para edicao
	private void DesativaFormOpec0032(){
		Formcod_repres.setEditable(false);		
		Formrepresentante.setEditable(true);
		Formcomissao.setEditable(true);
		Formtabela_01.setEditable(true);
		Formtabela_02.setEditable(true);
		Formtabela_03.setEditable(true);
		Formtabela_04.setEditable(true);
		Formtabela_05.setEditable(true);
		Formtabela_06.setEditable(true);
		Formtabela_07.setEditable(true);
		Formtabela_08.setEditable(true);
		Formperc_01.setEditable(true);
		Formperc_02.setEditable(true);
		Formperc_03.setEditable(true);
		Formperc_04.setEditable(true);
		Checkintegra.setEnabled(true);
		jButtonLookupRepresentante.setEnabled(true);
	}
//Valida os campos

	public int ValidarDD() {
		int retornoValidacao = 0;
		//Chamando validacao do Campo
		retornoValidacao = 0;
		retornoValidacao = Opec0032.verificacod_repres(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}
		//Chamando validacao do Campo
		retornoValidacao = 0;
		retornoValidacao = Opec0032.verificarepresentante(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}
		return retornoValidacao;
	}
//Campo Chave
	private void CampointeiroChave(){
		/* Recupera o String do campos Chave preenchidos para efetuar consultas*/
		String Formnulo = "";
		//Campo : cod_repres
		Formnulo = Formcod_repres.getText();
		if (Formnulo.length() == 0){					      	
			Opec0032.setcod_repres(0);
		}else{
			int i = Integer.parseInt(Formcod_repres.getText());
			Opec0032.setcod_repres(i);
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Handles F2 save, F3, F7, F8 and F9 navigation, F5 clear, F6 delete (refused) and Enter
	 * lookup. Each key code is tested separately, and at most one matches per event.
	 */
	public void keyPressed(KeyEvent e) {
		
		int tecla = 0;
		tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2){
				
			int Keysave = 1;
			// The form is copied into Opec0032 before validation because ValidarDD checks the
			// values held there, not the text fields.
			AtualizarTelaBuffer();
			Keysave = ValidarDD();
			if (Keysave == 0){
				Opec0032.BuscarOpec0032();
				int i = 0;
				i = Opec0032.getRetornoBancoOpec0032();
				// A lookup return of 0 for the typed key leads to the insert prompt; any other
				// value leads to the update prompt.
				if ( i == 0){
					Object[] options = {"Sim","Não"};
					int fecha = 0;
				 	fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",
							       JOptionPane.YES_NO_OPTION,
							       JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				  	// Option "Sim" is index 0, which equals OK_OPTION. "Não" returns 1 and closing
				  	// the dialog returns -1, and both skip the save.
				  	if (fecha == JOptionPane.OK_OPTION){
				  		// The form is copied again after BuscarOpec0032, so the values saved are
				  		// the ones on screen whatever that lookup left in the object.
				  		AtualizarTelaBuffer();
						Opec0032.IncluirOpec0032();				
				  	}					
				}else{
					Object[] options = {"Sim","Não"};
					int fecha = 0;
				 	fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",
							       JOptionPane.YES_NO_OPTION,
							       JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				  	if (fecha == JOptionPane.OK_OPTION){
				  		AtualizarTelaBuffer();
						Opec0032.AlterarOpec0032();				
				  	}
					}
				}
			}
		if (tecla == KeyEvent.VK_F5){
			LimparImagem();
			HabilitaFormOpec0032();
		}
		// Deleting is always refused with a message, both here and through the delete button.
		if (tecla == KeyEvent.VK_F6){
	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla == KeyEvent.VK_F7){
			// The key is taken from the field first so BuscarMenorOpec0032 receives the current
			// code. The same holds for F8 and BuscarMaiorOpec0032.
			CampointeiroChave();
			Opec0032.BuscarMenorOpec0032();
			buscar();
			DesativaFormOpec0032();
		}
		if (tecla == KeyEvent.VK_F8){
			CampointeiroChave();
			Opec0032.BuscarMaiorOpec0032();
			buscar();
			DesativaFormOpec0032();
		}
		// F9 and F3 do not read the key field; they call the end and start methods directly.
		if (tecla == KeyEvent.VK_F9){
			Opec0032.FimarquivoOpec0032();
			buscar();
			DesativaFormOpec0032();
		}
		if (tecla == KeyEvent.VK_F3){
			Opec0032.InicioarquivoOpec0032();
			buscar();
			DesativaFormOpec0032();
		}
if (tecla == KeyEvent.VK_ENTER){
			
			// Enter runs the same lookup as leaving the code field: a return of 1 loads the record
			// and locks the key.
			CampointeiroChave();
			Opec0032.BuscarOpec0032();
			int i = 0;
			i = Opec0032.getRetornoBancoOpec0032();
			if (i == 1){
				buscar();
				DesativaFormOpec0032();
			}
		}
	}

	/**
	 * Button counterpart of keyPressed; save, clear and navigation repeat the same steps as their
	 * function keys.
	 */
	public void actionPerformed(ActionEvent e) {
		/* Lista de Acoes dos Botoes */
		
		Object o = e.getSource();
		
		// Inicio acao do botao pesquisa representante
		
		if (o == jButtonLookupRepresentante){
			// The lookup button is disabled before building the window, and the window must exist
			// before the grid fill so the table model is there to receive the rows.
			jButtonLookupRepresentante.setEnabled(false);
			criarTelaLookupRepresentante();
			MontagridPesquisaLookupRepresentante();
		}

		if (o == jButtonExclui){
			// The delete button only shows the refusal message and changes nothing.
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonSalva){
			int Keysave = 1;
			// Same save flow as F2: copy the form, validate, look up the key, then confirm an
			// insert (return 0) or an update (any other return).
			AtualizarTelaBuffer();
			Keysave = ValidarDD();
			if (Keysave == 0){
				Opec0032.BuscarOpec0032();
				int i = 0;
				i = Opec0032.getRetornoBancoOpec0032();
				if ( i == 0){
					Object[] options = {"Sim","Não"};
					int fecha = 0;
				 	fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",
							       JOptionPane.YES_NO_OPTION,
							       JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				  	if (fecha == JOptionPane.OK_OPTION){
				  		AtualizarTelaBuffer();
						Opec0032.IncluirOpec0032();				
				  	}					
				}else{
					Object[] options = {"Sim","Não"};
					int fecha = 0;
				 	fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",
							       JOptionPane.YES_NO_OPTION,
							       JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				  	if (fecha == JOptionPane.OK_OPTION){
				  		AtualizarTelaBuffer();
						Opec0032.AlterarOpec0032();				
				  	}
					}
				}
		}
		if (o == jButtonLimpa){
			// Clearing also makes the key editable again, so a new code can be typed.
			LimparImagem();
			HabilitaFormOpec0032();
		}
		if (o == jButtonAnterior){
			// Previous and next set the key from the field before calling, as F7 and F8 do.
			CampointeiroChave();
			Opec0032.BuscarMenorOpec0032();
			buscar();
			DesativaFormOpec0032();
		}
		if (o == jButtonProximo){
			CampointeiroChave();
			Opec0032.BuscarMaiorOpec0032();
			buscar();
			DesativaFormOpec0032();
		}
		if (o == jButtonUltimo){
			Opec0032.FimarquivoOpec0032();
			buscar();
			DesativaFormOpec0032();
		}
		if (o == jButtonPrimeiro){
			Opec0032.InicioarquivoOpec0032();
			buscar();
			DesativaFormOpec0032();
		}
	
	}
	
	public void keyReleased(KeyEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
		// A right click casts the clicked component to JTextComponent, so every component given
		// this listener must be one. A Botao_Direito_Mouse is built with that component and the
		// click point, and the reference is not kept.
		if (e.getButton() == MouseEvent.BUTTON3){
			JTextComponent vai = (JTextComponent)e.getComponent();
			Botao_Direito_Mouse vai2 = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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

	/**
	 * Keeps integra equal to "S" while Checkintegra is checked and "N" otherwise, including when
	 * buscar or LimparImagem change the box in code.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getItemSelectable();

		if (source == Checkintegra){
			if(Checkintegra.isSelected()){
				integra = "S";
			}
			else{
				integra = "N";
			}
		}		
		// A deselection runs the same check again, which always leaves integra as "N".
		if (e.getStateChange() == ItemEvent.DESELECTED){
			if (source == Checkintegra){
				if(Checkintegra.isSelected()){
					integra = "S";
				}
				else{
					integra="N";
				}
			}
		}
	}
}
