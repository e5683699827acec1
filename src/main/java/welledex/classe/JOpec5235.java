/*
 * Shows a Swing window where the user picks a station (emissora), a month, a year and a report
 * type, then fills and shows a Jasper report of program billing totals. criarTelaOpec5235 builds
 * the frame and registers this object as action, key and mouse listener, so the handlers below
 * share the form fields and the Opec0071 and Conta000 records. The toolbar buttons and F-keys move
 * through Opec0071 records and copy the current one into the form through buscar. Save and delete
 * only show refusal messages. A lookup frame fills a grid from opec0071 and writes the chosen code
 * and name back into the form. The Visualizar button checks the inputs, runs one of two queries
 * through consultarAnoMes, fills the report with company data loaded from Conta000 at startup, and
 * then closes the result set, its statement and its connection through fecharConsulta.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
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
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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

/**
 * One instance serves as listener for the toolbar buttons, the combos and the text fields, and
 * actionPerformed tells them apart by comparing the event source with each field.
 */
public class JOpec5235 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Current station record. Navigation and the code-field lookups first copy the typed code into
	 * it with CampointeiroChave and then call its search methods, and buscar reads the result back
	 * into the form.
	 */
	Opec0071           Opec0071    = new Opec0071();
	/**
	 * Company record, loaded with codigo_contabil 1 when the window is built. The report header
	 * values are read from its getters each time a report is run.
	 */
	Conta000           Conta000    = new Conta000();

	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * Being static, this text field is shared by every instance of the class, unlike the other
	 * fields, which belong to one window.
	 */
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");
	private JTextField Formano = new JTextField("");
	/**
	 * The selected month text is later mapped through Validacao.TabelaDisplay, with index 0 for
	 * the query value and index 1 for the label printed on the report.
	 */
	private JComboBox ComboMes = new JComboBox(Validacao.meses);
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio = new JButton("Visualizar");
	/**
	 * Only the first two characters of the chosen entry ("01" or "02") are used, and they pick the
	 * report layout and its query.
	 */
	private String[] tipo = {"01 - Sintético", "02 - Analítico"};
	private JComboBox ComboTipo = new JComboBox(tipo);
	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * The lookup fields stay null until criarTelaLookupEmissora runs, which is why the main
	 * frame's closing handler checks JFrameLookupEmissora for null before disposing it.
	 */
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;


	/**
	 * Builds a new lookup frame and empty grid on each call. MontagridPesquisaLookupEmissora must
	 * run after it, because it writes into TableModelLookupEmissora. The lookup button is disabled
	 * before this is called and re-enabled on export or close, so the button opens one lookup
	 * window at a time.
	 */
	public void criarTelaLookupEmissora() {
	JFrameLookupEmissora = new JFrame();
	JPanel telaLookupEmissora = new JPanel();
	telaLookupEmissora.setLayout(null);
	telaLookupEmissora.setVisible(true);
    linhasLookupEmissora = new Vector();
    colunasLookupEmissora = new Vector();  
    colunasLookupEmissora.add("Código"); 
    colunasLookupEmissora.add("Emissora"); 
    TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
    jTableLookupEmissora = new JTable(TableModelLookupEmissora);
    jTableLookupEmissora.setVisible(true);
    jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
    jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
    jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY); 
    jTableLookupEmissora.setForeground(Color.black);
    jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableLookupEmissora.setSelectionBackground(Color.green);
    jTableLookupEmissora.setGridColor(Color.lightGray);
    jTableLookupEmissora.setShowHorizontalLines(true);
    jTableLookupEmissora.setShowVerticalLines(true);
    jTableLookupEmissora.setEnabled(true);
    jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Users can re-sort by clicking a header. JTable.getValueAt takes view indices, so the export
    // handler reads the row as it is shown after sorting.
    jTableLookupEmissora.setAutoCreateRowSorter(true);
    jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    // With AUTO_RESIZE_OFF the columns keep these widths, and 80 + 300 = 380 fits inside the
    // 400-pixel scroll pane.
    jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
    jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
    jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
    jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
    jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
    jScrollLookupEmissora.setVisible(true);
    jScrollLookupEmissora.setBounds (20, 20, 400, 260);
    jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    telaLookupEmissora.add(jScrollLookupEmissora);
    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 290, 140, 17); 
    ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26, 32, 183));
    ButtonExporta.addActionListener(new ActionListener() {     
       public void actionPerformed(ActionEvent e) {
          int ver_linha=0;
          ver_linha = jTableLookupEmissora.getSelectedRow();
          // getSelectedRow returns -1 when nothing is selected, so the window stays open and
          // nothing is copied.
          if (ver_linha < 0) {
              JOptionPane.showMessageDialog(null, "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
          return;
          }
          String retorna="";
          Object obj=null;
  		  // Column 0 holds the Integer code and column 1 the name. Both are turned into trimmed
  		  // text for the main form's code and name fields.
  		  obj=jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
  		  retorna=obj.toString().trim();
  		  Formcod_rede.setText(retorna);	
          retorna="";
          obj=null;
		  obj=jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
		  retorna=obj.toString().trim();
		  Formemissora.setText(retorna);	
          // Disposing the frame does not trigger windowClosing, so the lookup button has to be
          // re-enabled here as well as in the window listener.
          JFrameLookupEmissora.dispose();
          jButtonLookupEmissora.setEnabled(true);  
       }  
    });
    telaLookupEmissora.add(ButtonExporta);
	// The size must be set before getSize is read for centering. For example, on a 1920-pixel-wide
	// screen x = (1920 - 450) / 2 = 735.
	JFrameLookupEmissora.setSize(450, 350);
	JFrameLookupEmissora.setTitle("Consulta Emissoras");    
	JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	JFrameLookupEmissora.setResizable(false);
	JFrameLookupEmissora.add(telaLookupEmissora);
	JFrameLookupEmissora.setVisible(true);
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = JFrameLookupEmissora.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	JFrameLookupEmissora.setLocation(x, y);
	// Closing by the title bar only hides the frame (HIDE_ON_CLOSE). windowClosing calls the
	// no-argument helper below, which is not the WindowAdapter windowClosed(WindowEvent) callback,
	// to re-enable the lookup button.
	JFrameLookupEmissora.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(WindowEvent e){
	    windowClosed();
	             }
        protected void windowClosed() {
        jButtonLookupEmissora.setEnabled(true);
      }
    }); 
}

/**
 * Fills the lookup grid from opec0071, ordered by cod_rede. When Validacao.getEmissora() returns
 * 99 every row is listed. Otherwise the query keeps only the row whose cod_rede equals that value.
 * Database errors are reported as "Erro 1", and any other exception as "Erro 2".
 */
public void  MontagridPesquisaLookupEmissora(){ 
    // Emptying the model first keeps a repeated call from adding the same rows twice.
    TableModelLookupEmissora.setRowCount(0);
    Connection  con = Conexao.obterConexao();
	String q = "";
	q += " select cod_rede, emissora ";
	q += " from opec0071 ";
	if (Validacao.getEmissora() != 99){
	q += " where cod_rede = " + Validacao.getEmissora() + "  "; 
	}
    q += " order by cod_rede ; ";
    try{
    Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);
    while (rs.next()) {
    	Vector linhagrid1 = new Vector();
    	linhagrid1.addElement(new Integer(rs.getInt(1)));
    	// A null emissora value would throw NullPointerException at trim, which the second catch
    	// reports as "Erro 2".
    	linhagrid1.addElement(rs.getString(2).trim());
    	TableModelLookupEmissora.addRow(linhagrid1);
   }
    TableModelLookupEmissora.fireTableDataChanged();
    st.close();con.close();rs.close();
    return;
    }
    catch (SQLException e1)
    { 
   	     JOptionPane.showMessageDialog(null, "JOpec5235 - Erro 1 ! \n"+ e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e2)
    { 
   	     JOptionPane.showMessageDialog(null, "JOpec5235 - Erro 2 ! \n"+ e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    }
}	


    /**
     * Builds and shows the main window and wires every listener, so it must run before any other
     * method here is used. Its last steps clear the form and record, make the fields editable,
     * load the company record, and put the cursor in the code field.
     */
    public void criarTelaOpec5235(){
    	f.setSize (550,230);
    	f.setTitle("JOpec5235 - Faturamento Programa");    
    	f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
		 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
		 Dimension windowSize = f.getSize(); 
	     // Centers the 550x230 frame. For a 1366x768 screen this gives x = 408 and y = 269.
	     int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2); 
	     int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2); 
		 f.setLocation(x, y); 
         // Closing the main window also disposes any lookup window it opened. The main frame
         // itself is only hidden.
         f.addWindowListener(new java.awt.event.WindowAdapter() {
         public void windowClosing(WindowEvent e) {
         windowClosed();}
       protected void windowClosed() {
       if (JFrameLookupEmissora != null){
        	   JFrameLookupEmissora.dispose();
           	   }
        }
      }); 
    	pl.setLayout(null);
    	pl.setVisible(true);
    	/*
    	 * barra de ferramentas
    	 * (Toolbar)
    	 */
    	jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
    	jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
    	jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
    	jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
    	jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
    	jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
    	jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
    	// The tooltips name the function keys handled in keyPressed. That key listener is attached
    	// only to Formcod_rede and Formano, so the keys work only while one of those two fields
    	// has focus.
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
    	jBarraFerramentas.setBounds(1, 1, 250, 40);
    	pl.add(jBarraFerramentas,null);
    	JLabel lblcod_rede = new JLabel("Código Rede");
    	lblcod_rede.setBounds(10, 50, 80, 20);
    	lblcod_rede.setVisible(true);
    	lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    	lblcod_rede.setForeground(new Color(26, 32, 183));
    	pl.add(lblcod_rede);
    	Formcod_rede.setBounds(10, 70, 80, 20);
    	Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    	Formcod_rede.setHorizontalAlignment(Formcod_rede.RIGHT);
    	Formcod_rede.addKeyListener(this);
    	Formcod_rede.setVisible(true);
    	Formcod_rede.addMouseListener(this);
    	Formcod_rede.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
    	}
      }
    );	
       // On leaving the code field with text in it, the code is copied into Opec0071 and looked
       // up. When the lookup return code is 1, the record is shown and the code field is locked.
       // Text that is not a number makes CampointeiroChave throw from parseInt.
       Formcod_rede.addFocusListener(new FocusAdapter() {
       public void focusLost(FocusEvent e) {
    	   String Formnulo = Formcod_rede.getText();
    	   if (Formnulo.length() != 0) {
    	   CampointeiroChave();
     	   Opec0071.BuscarOpec0071();
     	   int i = Opec0071.getRetornoBancoOpec0071();
           if (i == 1) {
    		   buscar();
    		   DesativaFormOpec5235();
        	   }
    	    }
          }
        }
      );	
       pl.add(Formcod_rede);
    	/*
    	 * Emissora
    	 */
    	JLabel lblemissora = new JLabel("Emissora");
    	lblemissora.setBounds(120, 50, 100, 20);
    	lblemissora.setVisible(true);
    	lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    	lblemissora.setForeground(new Color(26, 32, 183));
    	pl.add(lblemissora);
    	Formemissora.setBounds(120, 70, 350, 20);
    	Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
    	Formemissora.setVisible(true);
    	Formemissora.addMouseListener(this);
  	    Formemissora.addFocusListener(new FocusAdapter() {
	    public void focusGained(FocusEvent e) {
		}
      }
    );	
      Formemissora.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
   		 
  }
}
);	
      pl.add(Formemissora);
        // Opens the station lookup through actionPerformed, which disables this button until the
        // lookup window closes or exports a row.
        jButtonLookupEmissora.setBounds (470, 70 , 20 , 20); 
        jButtonLookupEmissora.setVisible(true); 
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);
  	    jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));        
  	    pl.add(jButtonLookupEmissora);		
    /*
     * Mes
     */
    	JLabel lblmes = new JLabel("Mês de Veiculação");
    	lblmes.setBounds(10, 90, 120, 20);
    	lblmes.setVisible(true);
    	lblmes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    	lblmes.setForeground(new Color(26, 32, 183));
    	pl.add(lblmes);
        ComboMes.setBounds(10, 110, 100, 20);
        ComboMes.setVisible(true);
        ComboMes.addActionListener(this);
        // Shows all twelve months without scrolling.
        ComboMes.setMaximumRowCount(12);
        pl.add(ComboMes); 
 /*
  * Ano	
  */
    	JLabel lblano = new JLabel("Ano");
    	lblano.setBounds(150, 90, 80, 20);
    	lblano.setVisible(true);
    	lblano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    	lblano.setForeground(new Color(26, 32, 183));
    	pl.add(lblano);
    	Formano.setBounds(150, 110, 80, 20);
    	Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
    	Formano.setHorizontalAlignment(Formano.RIGHT);
    	Formano.addKeyListener(this);
    	Formano.setVisible(true);
    	Formano.addMouseListener(this);
  	    Formano.addFocusListener(new FocusAdapter() {
	    public void focusGained(FocusEvent e) {
		}
     }
   );	
     Formano.addFocusListener(new FocusAdapter() {
     public void focusLost(FocusEvent e) {
   	  	  }
     }
    );	
      pl.add(Formano);
  /*
   * combo tipo
   */
      JLabel lbltipo = new JLabel("Tipo");
      lbltipo.setBounds(280, 90, 100, 20);
      lbltipo.setVisible(true);
      lbltipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      lbltipo.setForeground(new Color(26, 32, 183));
      pl.add(lbltipo);
      ComboTipo.setBounds(280, 110, 200, 20);
      ComboTipo.setVisible(true);
      ComboTipo.addActionListener(this);
      ComboTipo.setMaximumRowCount(3);
      pl.add(ComboTipo);
      /*
       * Relatório
       */
      jButtonRelatorio.setBounds(150, 160, 200, 17);
      jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
      jButtonRelatorio.setVisible(true);
      jButtonRelatorio.addActionListener(this);
      jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
      jButtonRelatorio.setForeground(new Color(26, 32, 183));
      pl.add(jButtonRelatorio);
    	f.add(pl);
    	f.setVisible(true);
        // LimparImagem must run after the fields exist and the frame is visible, because it resets
        // every field and moves focus to the code field.
        LimparImagem();
        HabilitaFormOpec5235();
        CampointeiroChaveEmpresa();
        Formcod_rede.requestFocus();
     }

    /**
     * Loads the company with codigo_contabil 1 into Conta000. When the return code is 1 a message
     * is shown, but the window stays open, and the report later reads whatever Conta000 then
     * holds.
     */
    private void CampointeiroChaveEmpresa() {
	Conta000.setcodigo_contabil(1);
	Conta000.BuscarConta000();
    int i = Conta000.getRetornoBancoConta000();
    if (i == 1) {
    JOptionPane.showMessageDialog(null, "Empresa Principal não cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
    return;
        }
		
	}

	/*
    * pesquisa em Dados 
     */ 
    void buscar() {
    	// Copies the current Opec0071 record into the form. The code passes through
    	// Integer.toString, so a cleared record with code 0 shows "0" instead of an empty field.
    	String str = "";
    	Formemissora.setText(Opec0071.getemissora());
    	str = Integer.toString(Opec0071.getcod_rede());
    	Formcod_rede.setText(str);
     
    	
    }
     /*
      * Limpar Formulario
      */
     void LimparImagem() {
    	// Clears the record and the form and resets both combos by value. If a given string is not
    	// one of a combo's items, that combo's selection stays as it was.
    	Opec0071.LimpaVariavelOpec0071();
        Formemissora.setText("");
        Formcod_rede.setText("");
        ComboMes.setSelectedItem("Janeiro");
        ComboTipo.setSelectedItem("01 - Sintético");
        Formano.setText("");;
        Formcod_rede.requestFocus();
    }
     /*
      * Atualiza Buffer
      */
     void AtualizarTelaBuffer() {
    	 // Copies the typed code and name into Opec0071. CampointeiroChave may throw on a code
    	 // that is not a number.
    	 CampointeiroChave();
         Opec0071.setemissora(Formemissora.getText());
    	
    }
  /*
   * habilita imagem tabela
   */
     void HabilitaFormOpec5235() {
    	Formemissora.setEditable(true);
    	Formcod_rede.setEditable(true);
    	
    }
  /*
   * Desativa imagem tabela
   */
     void DesativaFormOpec5235() {
     // After a record is shown, the key field becomes read-only, so further edits cannot change
     // which record the form refers to. Limpar or F5 makes it editable again.
     Formemissora.setEditable(true);
     Formcod_rede.setEditable(false);
    }
      /*
       * Validar campos digitados
       */
     public int ValidarDD() {
		return 0;
     }
      /*
       *  Campo Chave Buscar
       */
      void CampointeiroChave() {
   	   String Formnulo = ""; 
     	   Formnulo = Formcod_rede.getText();
     	   if (Formnulo.length() == 0) {
     		   Opec0071.setcod_rede(0);;;
     		}
     	   else{
     	   int i = Integer.parseInt( Formcod_rede.getText());
    	   Opec0071.setcod_rede(i);
  	    }
 	
     }

  
      
     public void keyTyped(KeyEvent e) {
      }
      

      /**
       * Each key is tested by its own if, so one press runs one branch. F7 and F8 use the typed
       * code as the starting point for the previous or next record, while F3 and F9 need no key.
       */
      public void keyPressed(KeyEvent e) {
      int tecla=e.getKeyCode();
      // F2 - Salvar
      if (tecla == KeyEvent.VK_F2) {
        JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
       }
      // F5 - Limpar
      if (tecla == KeyEvent.VK_F5) {
       LimparImagem();
       HabilitaFormOpec5235();
       }
	  // F6 - Excluir
      if (tecla == KeyEvent.VK_F6) {
       JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
       return;
       }
        // F7 - Anterior
       if (tecla == KeyEvent.VK_F7) {
       CampointeiroChave();
       Opec0071.BuscarMenorOpec0071();
       buscar();
       DesativaFormOpec5235();
       }
        // F8 - Próximo
       if (tecla == KeyEvent.VK_F8) {
       CampointeiroChave();
       Opec0071.BuscarMaiorOpec0071();
       buscar();
       DesativaFormOpec5235();
       }
        // F9 - Ultimo
        if (tecla == KeyEvent.VK_F9) {
        Opec0071.FimarquivoOpec0071();
        buscar();
        DesativaFormOpec5235();
       }
        // F3 - Primeiro
        if (tecla == KeyEvent.VK_F3) {
        Opec0071.InicioarquivoOpec0071();
        buscar();
        DesativaFormOpec5235();
       }
       // Enter - Buscar
       if (tecla == KeyEvent.VK_ENTER) {
       CampointeiroChave();
       Opec0071.BuscarOpec0071();
       int i = Opec0071.getRetornoBancoOpec0071();
       if (i == 1) {
           buscar();
           DesativaFormOpec5235();
       }
    }    
}

	
  
      
      
      /**
       * Dispatches by event source. Save and delete return right after their messages, and the
       * other branches fall through to later tests that cannot match the same source.
       */
      public void actionPerformed(ActionEvent e) {
		Object o=e.getSource();
		 /*
		  * button lookup Emissora
		  */
		if ( o  == jButtonLookupEmissora) {
			// Disabling the button before the frame is built keeps a second click from opening a
			// second lookup window.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			// The grid is filled after the frame is visible, so the window appears first and then
			// receives its rows.
			MontagridPesquisaLookupEmissora();
		}
		/*
		 * Excluir
		 */
		if (o == jButtonExcluir){
	    	JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
	    	return;
	       }					
		/*
		 * Salvar
		 */
		if (o == jButtonSalvar){
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
	    /*
	     * Limpar
	     */
        if (o == jButtonLimpar){
        	LimparImagem();
        	HabilitaFormOpec5235();
        }
				   
		/*
		 * Regitro Anterior
		 */
		if (o  == jButtonAnterior) {
		    // Navigation needs the typed code as the pivot, so it is copied into Opec0071 before
		    // asking for the next smaller code.
		    CampointeiroChave();
		    Opec0071.BuscarMenorOpec0071();
		    buscar();
		    DesativaFormOpec5235();
		}
		/*
		 * Próximo Registro
		 */ 
		if (o  == jButtonProximo) {
			 CampointeiroChave();
			 Opec0071.BuscarMaiorOpec0071();
			 buscar();
		     DesativaFormOpec5235();
		}
		/*
		 * Último Registro
		 */
		if (o  == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec5235();
		}
		/*
		 * Primeiro Registro
		 */
		if (o  == jButtonPrimeiro) {
			// First and last record need no key, so CampointeiroChave is skipped before these
			// calls.
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec5235();
		}
			
		/*
		 * Relatório
		 */
	if ( o == jButtonRelatorio) {
		// Each early return below resets the cursor, so a failed check does not leave the wait
		// cursor on.
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		ResultSet rsts = null;
		int emissora = 0;
		emissora = Validacao.getEmissora();
		// The typed station code is used only when Validacao.getEmissora() returns 99. Otherwise
		// that value is used and the form's code field is ignored. Text that is not a number
		// throws at parseInt.
		if (emissora == 99){
		String emi = "";
		emi = Formcod_rede.getText().trim();
		if (emi.equals("")){
		JOptionPane.showMessageDialog(null, "Informe a emissora", "Operador", JOptionPane.ERROR_MESSAGE);
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return;	
		}
		emissora = Integer.parseInt(emi);
		}
		String ano = "";
		ano = Formano.getText().trim();
		if (ano.equals("")){
		JOptionPane.showMessageDialog(null, "Informe o ano", "Operador", JOptionPane.ERROR_MESSAGE);
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return;	
		}	
		String pegar = (String)ComboMes.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		// Maps the month shown in the combo to the value stored in opec0073.mes. An empty mapping
		// stops the report with a message.
		pega = Validacao.TabelaDisplay(pegar,"meses",0);
		String mes = "";
		mes = pega.trim();	
		if (mes.equals("")){
		JOptionPane.showMessageDialog(null, "Selecione o mês", "Operador", JOptionPane.ERROR_MESSAGE);
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return;	
		}
		String sql = "";
		String arquivo = "";
		String tipo = "";
		tipo = (String)ComboTipo.getSelectedItem();
		// For example, "02 - Analítico" trimmed and cut to two characters gives "02", which
		// selects the analytic branch below.
		tipo = tipo.trim().substring(0, 2);
		if (tipo.equals("")){
		JOptionPane.showMessageDialog(null, "Selecione o tipo", "Operador", JOptionPane.ERROR_MESSAGE);
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return;	
		}	
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
	/*
	 * cabecalho
 	*/
		String cabecalho = "";
	/*
	 * Dados empresa
	 */
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();
		// Summary layout: the inner query works out, for each item, gross = unitario * total,
		// agency = gross * perc_agencia / 100 and net = gross - agency, and the outer query adds
		// these up per program and station. For example, unitario 50, total 4 and perc_agencia 20
		// give gross 200, agency 40 and net 160.
		if (tipo.equals("01")) {
		arquivo = "welledex/relatorio/Opecr805.jasper";
		cabecalho = "Opecr805 - Faturamento Programa";	
		sql += "select rsl.programa ,rsl.desc_programa, rsl.emissora, rsl.desc_emissora, ";
		sql += "  sum (rsl.valor_bruto) as valor_bruto ,  sum (rsl.valor_agencia) as valor_agencia, ";
		sql += " sum (rsl.valor_liquido)  as valor_liquido ";
		sql += " from (  " ;
		sql += " select    opec0233.programa ,opec0073.autorizacao, opec0073.emissora ,perc_agencia ,  ";
		sql += " opec0233.valor_total ,  unitario , total,  opec0233.valor_tabela, ( unitario * total), ";
		sql += "  ( unitario * total  ) as valor_bruto, ";
		sql += "  ((( unitario * total) * perc_agencia)/100) as valor_agencia,  ";
		sql += "  (unitario * total - ((unitario * total * perc_agencia)/100) ) as valor_liquido ,  ";
		sql += " opec0071.emissora as desc_emissora , opec0070.programa as desc_programa   ";
		sql += "  from opec0233   ";
		sql += " inner join opec0073 on opec0073.autorizacao = opec0233.autorizacao  ";
		sql += " inner join opec0071 on opec0071.cod_rede = opec0073.emissora   ";
		sql += " inner join opec0070 on opec0070.sigla = opec0233.programa   ";
		// Only items with positive unitario and total are counted, for the selected station in
		// the chosen month and year.
		sql += "  where opec0073.ano = ? ";
		sql += "  and opec0073.mes = ? ";
		sql += "  and opec0233.unitario > 0   ";
		sql += "  and total > 0 ";
		sql += "  and opec0073.emissora = ? ";
		sql += "   order by programa ,opec0073.emissora , opec0073.autorizacao    ";
	    sql += "    ) rsl    ";
	    sql += "   group by  rsl.programa,  rsl.desc_programa,rsl.emissora ,rsl.desc_emissora  ";
	    sql += "   order by  rsl.programa,  rsl.emissora ";
		
		// The three placeholders are filled in order: year and month as strings, then the station.
		// The SQL must keep "ano = ?", "mes = ?" and "emissora = ?" in that order.
		rsts = consultarAnoMes(sql, ano, mes, emissora);
		// The data source reads straight from the open result set, so the set must stay open until
		// the fill below ends.
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		// Loads the compiled report from the classpath. A missing resource gives a null stream,
		// and the fill then fails inside the try.
		InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
		// Turns the month value back into the label printed in the report header.
		String mandar_mes = Validacao.TabelaDisplay(mes,"meses",1);
	    // The keys are matched by name against the parameters declared in the report, so renaming
	    // one here or in the .jasper file breaks that link.
	    HashMap parametros = new HashMap();
	    parametros.put("ano", ano );
		parametros.put("mes", mandar_mes);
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
              // The fill step reads every row from the open result set, so the finally block
              // closes it only after filling has finished. If filling fails, jasperPrint stays
              // null and the viewer is not opened.
              jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
          } catch (JRException e3) {
           JOptionPane.showMessageDialog(null, "JOpec5235 - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          } catch (Exception e4) {
           JOptionPane.showMessageDialog(null, "JOpec5235 - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          }finally {
        	  try {
				if (rsts != null) {
					fecharConsulta(rsts);
					}
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
          }
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if (jasperPrint == null) {
        	return;
        }
  		// The false argument keeps the program running when the viewer window is closed.
  		JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
		  jrviewer.setVisible(true);
		}
        // Analytic layout: one row per item with no grouping. The discount is taken off before the
        // agency share: gross = u*t - u*t*perc_desconto/100, agency = gross*perc_agencia/100, and
        // net = gross - agency. For example, u 50, t 4, discount 10 and agency 20 give 180, 36 and
        // 144. It also joins scecli to add the client name and the sale date.
        if (tipo.equals("02")) {
        arquivo = "welledex/relatorio/Opecr855.jasper";
		cabecalho = "Opecr855 - Faturamento Programa Analítico";	
		// sql is still empty here, because only one of the two type branches runs for a given
		// selection.
		sql += "  select    opec0233.programa ,opec0073.autorizacao, opec0073.emissora ,perc_agencia ,  opec0233.valor_total , ";
		sql += "  ( ( unitario * total  )   -  (( ( unitario * total  ) * perc_desconto) /100) ) as valor_bruto, ";
		sql += "  (( ( ( unitario * total  )   -  (( ( unitario * total  ) * perc_desconto) /100) )  * perc_agencia)/100) as valor_agencia,  ";
		sql += "(   ( ( unitario * total  )   -  (( ( unitario * total  ) * perc_desconto) /100) ) -  (( ( ( unitario * total  )   -  (( ( unitario * total  ) * perc_desconto) /100) )  * perc_agencia)/100) ) as valor_liquido,";
		sql += "  opec0071.emissora as desc_emissora , opec0070.programa as desc_programa  ,opec0073.data_venda , scecli.razao";
		sql += "  from opec0233 ";
		sql += "  inner join opec0073 on opec0073.autorizacao = opec0233.autorizacao ";
		sql += "  inner join opec0071 on opec0071.cod_rede = opec0073.emissora  ";
		sql += "  inner join opec0070 on opec0070.sigla = opec0233.programa ";
		sql += "  inner join scecli on scecli.codigo = opec0073.clientes ";
		sql += " where opec0073.ano = ? ";
		sql += "   and opec0073.mes = ? ";
		sql += "  and opec0233.total > 0 ";
		sql += "  and opec0073.emissora = ? ";
		sql += "     and opec0233.unitario > 0  and opec0073.valor_bruto > 0  ";
		sql += " order by programa ,opec0073.emissora , opec0073.autorizacao  ";
		// Uses the same three-placeholder order as the summary query: year, month, then station.
		rsts = consultarAnoMes(sql, ano, mes, emissora);
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
		String mandar_mes = Validacao.TabelaDisplay(mes,"meses",1);
	    HashMap parametros = new HashMap();
	    parametros.put("ano", ano );
		parametros.put("mes", mandar_mes);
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
          } catch (JRException e3) {
           JOptionPane.showMessageDialog(null, "JOpec5235 - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          } catch (Exception e4) {
           JOptionPane.showMessageDialog(null, "JOpec5235 - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          } finally {
            	  try {
    				if (rsts != null) {
    					fecharConsulta(rsts);
    					}
    			} catch (SQLException e1) {
    				e1.printStackTrace();
    			}
              }
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if (jasperPrint == null) {
        	return;
        }
  		// The viewer opens only after the result set, statement and connection are closed, because
  		// the filled print no longer needs them.
  		JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
		  jrviewer.setVisible(true);
        }
	   }	
       }
	
	/**
	 * Opens a new connection for each report and binds year and month as strings and the station
	 * as an int. The caller owns the returned result set and must release it with fecharConsulta.
	 * On SQLException a message is shown and null is returned.
	 */
	private ResultSet consultarAnoMes(String sql, String ano, String mes, int emissora) {
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, ano);
			ps.setString(2, mes);
			ps.setInt(3, emissora);
			return ps.executeQuery();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec5235 - Erro 1 ! \n"+ e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

	/**
	 * Walks from the result set to its statement and then to that statement's connection, and
	 * closes them in that order, so one call releases everything consultarAnoMes opened.
	 */
	private void fecharConsulta(ResultSet rs) throws SQLException {
		Statement st = rs.getStatement();
		rs.close();
		if (st != null) {
			Connection con = st.getConnection();
			st.close();
			if (con != null) {
				con.close();
			}
		}
	}

	public void keyReleased(KeyEvent e) {
	
     }

	/**
	 * A right click opens the text context menu. The cast holds because this listener is added
	 * only to the three JTextField form fields.
	 */
	public void mouseClicked(MouseEvent e) {
     // botao direito: menu de contexto do campo
     if (e.getButton() == MouseEvent.BUTTON3) {
     JTextComponent vai = (JTextComponent)e.getComponent();   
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
