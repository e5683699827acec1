/*
 * Builds a Swing form that takes a network code, month, year and minimum value, recomputes
 * per-agency sales totals in the database, and then shows a Jasper report of agencies above that
 * minimum. criarTelaOpec1116 lays out the window, clears it, and loads the company record whose
 * fields later fill the report header. The code field, the popup grid, the toolbar buttons and the
 * function keys all move the shared Opec0071 buffer, and buscar copies that buffer into the form.
 * The Visualizar button validates the inputs and calls atualiza_valor_ranking to rewrite
 * valor_ranking and valor_reais. Only after that does it query scefor and fill the report, so the
 * report reads the new totals.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.JTextFieldMoedaReal;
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
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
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
import javax.swing.SwingConstants;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * One instance owns the main form and at most one lookup popup at a time. It is its own listener
 * for the buttons, the month combo, and key and mouse events on the text fields.
 */
public class JOpec1116 implements ActionListener, KeyListener,MouseListener {

	/**
	 * Record buffer for the network table. CampointeiroChave sets its key, its lookup and
	 * navigation calls load a record, and buscar reads the loaded values back into the form.
	 */
	Opec0071         Opec0071         = new Opec0071();
	 	
	/**
	 * Loaded with code 1 in CampointeiroChaveEmpresa; its getters later supply the company header
	 * passed to the report.
	 */
	Conta000         Conta000         = new Conta000();
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * Static, so every instance of this class shares this one text field and its text.
	 */
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");
	private JTextField Formano = new JTextField("");
	
	/**
	 * Items come from Validacao.meses. The chosen display text is turned into a month code by
	 * Validacao.TabelaDisplay before it is used in SQL.
	 */
	private JComboBox   ComboMes           = new JComboBox(Validacao.meses);
	/**
	 * Two-decimal value field; the report keeps only scefor rows whose valor_ranking is strictly
	 * greater than its getValor result.
	 */
	private JTextFieldMoedaReal  Formranking     = new JTextFieldMoedaReal(2);
	
private JToolBar     jBarraFerramentas = new JToolBar();
	
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();	
	private JButton jButtonRelatorio = new JButton("Visualizar");
	private JButton jButtonLookupEmissora =  new JButton();
	
	
	
	/**
	 * Lookup popup state. Every field is null until criarTelaLookupEmissora runs, and a new set is
	 * built each time the lookup button is pressed.
	 */
	private JTable             jTableLookupEmissora = null;
	private JScrollPane        jScrollLookupEmissora = null;
	private Vector             linhasLookupEmissora = null;
	private Vector             colunasLookupEmissora = null;
	private DefaultTableModel  TableModelLookupEmissora = null;
	private JFrame             JFrameLookupEmissora = null;


    
    /**
     * Builds nothing; criarTelaOpec1116 must be called to create and show the form.
     */
    public JOpec1116(){
    
    }
    
    /**
     * Builds a new popup holding an empty two-column grid (code, name). The caller then fills it
     * with MontagridPesquisaLookupEmissora. The lookup button stays disabled while the popup is
     * open and is enabled again on export or on close.
     */
    public void criarTelaLookupEmissora() {	

    	
    	JFrameLookupEmissora = new JFrame();
    	
        JPanel telaLookupEmissora = new JPanel();
        
        telaLookupEmissora.setLayout(null);
        telaLookupEmissora.setVisible(true);
        
        linhasLookupEmissora = new Vector();
        colunasLookupEmissora = new Vector();
        
        colunasLookupEmissora.add ("Código");
        colunasLookupEmissora.add ("Emissora");
        
        // The model wraps the two vectors; rows are added later through addRow.
        TableModelLookupEmissora= new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);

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
        // Clicking a header sorts the view. JTable.getValueAt takes view indices, so the export
        // below reads the row that is highlighted even after sorting.
        jTableLookupEmissora.setAutoCreateRowSorter(true);
        jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
        
        jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer( new CellRender_Texto() );
        jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer( new CellRender_Texto() );
        
        
        jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
        jScrollLookupEmissora.setVisible(true);
        // The panel has a null layout, so each component is placed only by its explicit bounds.
        jScrollLookupEmissora.setBounds(20, 20, 400, 260);
        jScrollLookupEmissora.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupEmissora.add(jScrollLookupEmissora);
        
        
        
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 17);
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new ActionListener() {
            
        	public void actionPerformed(ActionEvent e){
        	 
        		// With no selection getSelectedRow returns -1; the export is refused and the popup
        		// stays open.
        		int ver_linha = 0;
        	
        		ver_linha = jTableLookupEmissora.getSelectedRow();
        		
        		if (ver_linha < 0){
    	    	   JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador" , JOptionPane.ERROR_MESSAGE);
    	    	   return;
    	    	}
            
        		String retorna = "";
        		Object obj = null;
        		
        	    // Column 0 holds the Integer code from the query, written into the code field as
        	    // text.
        	    obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
       		    retorna = obj.toString().trim();
       		    Formcod_rede.setText(retorna);
       		    
        		retorna = "";
        		obj = null;
         	    
        	    obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
       		    retorna = obj.toString().trim();
       		    Formemissora.setText(retorna);

       		    
       		    
       		    // Closes the popup and enables the lookup button again so a new lookup can be
       		    // opened. The copied values are not looked up in Opec0071 here.
       		    JFrameLookupEmissora.dispose();
       		    jButtonLookupEmissora.setEnabled(true); 
       		           
           }
        });
        
        telaLookupEmissora.add(ButtonExporta);
        
        JFrameLookupEmissora.setSize(450,350);
        JFrameLookupEmissora.setTitle("Consulta Emissoras");
        // Closing only hides this frame; the listener below enables the button again, and the next
        // press builds a new frame anyway.
        JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupEmissora.setResizable(false);
        JFrameLookupEmissora.add(telaLookupEmissora);
        JFrameLookupEmissora.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
        // Centres the popup: on a 1920x1080 screen a 450x350 window gets x = (1920-450)/2 = 735
        // and y = (1080-350)/2 = 365.
        int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
        int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
        JFrameLookupEmissora.setLocation(x,y);
        
        
	    // Handles closing through the title bar, which otherwise would leave the lookup button
	    // disabled.
	    JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
        
	    	public void windowClosing(WindowEvent e) {
     	        windowClosed();
	    	} 
     	    
	    	protected void windowClosed() {     	    	
	    		
	    		jButtonLookupEmissora.setEnabled(true); 

	    	}
		});         
 	
    }

    /**
     * Empties the grid and reloads it from opec0071, ordered by cod_rede. When
     * Validacao.getEmissora() returns anything other than 99, only that code is listed; for
     * example 5 adds "where cod_rede = 5". With 99 every row is listed. criarTelaLookupEmissora
     * must run first, because the table model is null before that.
     */
    public void MontagridPesquisaLookupEmissora() {
   					
		TableModelLookupEmissora.setRowCount(0);
		
		Connection con = Conexao.obterConexao();	
		
		String q = "";
			  	    
		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";
		if (Validacao.getEmissora() != 99){
		q = q + " where cod_rede = "+Validacao.getEmissora()+"  ";
		}
		q = q + " order by cod_rede ; ";
   		
   		try {
          Statement st = con.createStatement();
          ResultSet rs = st.executeQuery(q);
          
          while(rs.next()){ 
        	  Vector linhagrid1 = new Vector( );
        	  linhagrid1.addElement(rs.getInt(1));
        	  // A null name throws here. The second catch then shows Erro 2, and the rows added so
        	  // far stay in the grid.
        	  linhagrid1.addElement(rs.getString(2).trim());
        	  TableModelLookupEmissora.addRow(linhagrid1);
        	}
          // Tells the table to repaint from the model once all rows are in.
          TableModelLookupEmissora.fireTableDataChanged();
          st.close();
		  con.close();
		  rs.close();		  
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 1 ! \n"+e1.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 2 ! \n"+e2.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
		}
	}
	
    /**
     * Builds the main window by hand on a null-layout panel, wires each control to this instance
     * or to inline listeners, and shows it. It then resets the fields, enables editing, loads the
     * company record and focuses the code field.
     */
    public void criarTelaOpec1116(){
    
    	f.setSize(550,220);
    	f.setTitle("JOpec1116 - Relação de Vendas Agência");
    	f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    	f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
    	int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
    	int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
    	f.setLocation(x,y);
        
		
		// Closing the main window also disposes the lookup popup, if one was ever created, so it
		// does not stay open on its own.
		f.addWindowListener(new WindowAdapter() {
        	       
        	public void windowClosing(WindowEvent e) {
        		windowClosed();
   	        
        	} 
        	        	       
        	protected void windowClosed() {
        		
                if (JFrameLookupEmissora != null){
                   	JFrameLookupEmissora.dispose();
        	    }
          	}
        });
                  

    	pl.setLayout(null);
        pl.setVisible(true);
    	
    
    	jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");	    
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

	    // All toolbar buttons go to actionPerformed, which tells them apart by event source.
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
   	
    	
    	JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds(10,50,80,20);
    	lblcod_rede.setVisible(true);
    	lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcod_rede.setForeground(new Color(26, 32, 183));
        pl.add(lblcod_rede);
   	
    	Formcod_rede.setBounds(10, 70, 80, 20);
    	Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    	Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
    	Formcod_rede.addKeyListener(this);
    	Formcod_rede.setVisible(true);
        Formcod_rede.addMouseListener(this); 
    	
    	Formcod_rede.addFocusListener(new FocusAdapter() {
 			public void focusGained(FocusEvent e) {							
			}
 		});
		
    	// Leaving a non-empty code field looks the code up. When the lookup returns 1, the found
    	// record is shown and the code field is locked. Empty text skips the lookup, so the form
    	// keeps what was typed in the other fields.
    	Formcod_rede.addFocusListener(new FocusAdapter() {
 			public void focusLost(FocusEvent e) {		
				
				String Formnulo = Formcod_rede.getText();
		    	if (Formnulo.length()!=0){
		    		CampointeiroChave();
		    	 	Opec0071.BuscarOpec0071();
		    	 	int i = Opec0071.getRetornoBancoOpec0071();
			    	if(i==1){
			    		buscar(); 
			    	 	DesativaFormOpec1116();
			    	}
				} 
			}
 		});
		
    	// The code field also gets key and mouse listeners above, so Enter and the function keys
    	// work there and right-click opens the field menu.
    	pl.add(Formcod_rede);
    	
    	JLabel lblemissora = new JLabel("Emissora");
    	lblemissora.setBounds(120,50,100,20);
    	lblemissora.setVisible(true);
    	lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblemissora.setForeground(new Color(26, 32, 183));
        pl.add(lblemissora);
   	
        Formemissora.setBounds(120, 70, 350, 20);
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
        Formemissora.setVisible(true);
        Formemissora.addMouseListener(this); 
    	
        Formemissora.addFocusListener(new FocusAdapter() {
        	public void focusGained(FocusEvent e) {							
        	}
    	});
	
        Formemissora.addFocusListener(new FocusAdapter() {
        	public void focusLost(FocusEvent e) {												
 			}
    	});
	
        pl.add(Formemissora);

    	// Sits just right of the name field. Pressing it opens the popup grid through
    	// actionPerformed.
    	jButtonLookupEmissora.setBounds(470, 70, 20, 20);
    	jButtonLookupEmissora.setVisible(true);
    	jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
    	jButtonLookupEmissora.addActionListener(this);
    	jButtonLookupEmissora.setEnabled(true);
    	jButtonLookupEmissora.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmissora);
    	
    	 	
        JLabel lblmes = new JLabel("Mês de Veiculação");
        lblmes.setBounds(10,90,120,20);
        lblmes.setVisible(true);
        lblmes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblmes.setForeground(new Color(26, 32, 183));
        pl.add(lblmes);
    	
        // The combo also reports to actionPerformed, but no branch there matches it, so choosing a
        // month starts nothing.
        ComboMes.setBounds(10, 110, 100, 20);
        ComboMes.setVisible(true);
        ComboMes.addActionListener(this);
        ComboMes.setMaximumRowCount(12);
        pl.add(ComboMes);

	    JLabel lblano = new JLabel("Ano");
        lblano.setBounds(150,90,80,20);
        lblano.setVisible(true);
        lblano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblano.setForeground(new Color(26, 32, 183));
        pl.add(lblano);
   	
    	Formano.setBounds(150, 110, 80, 20);
	    Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
	    Formano.setHorizontalAlignment(SwingConstants.RIGHT);
	    // Key listener on the year field as well: Enter or a function key here acts on the code
	    // field's text, not on the year.
	    Formano.addKeyListener(this);
	    Formano.setVisible(true);
	    Formano.addMouseListener(this);
	    
		Formano.addFocusListener(new FocusAdapter() {
	        public void focusGained(FocusEvent e) {							
 	        }
        });
		Formano.addFocusListener(new FocusAdapter() {
	        public void focusLost(FocusEvent e) {                   
 	        }
        });
		
		pl.add(Formano);
		
		
		  JLabel lblvalor = new JLabel("Valor Mínimo");
		  lblvalor.setBounds(280,90,100,20);
		  lblvalor.setVisible(true);
		  lblvalor.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		  lblvalor.setForeground(new Color(26, 32, 183));
		  pl.add(lblvalor);
   	
	      // This field has no mouse listener, so right-click does not open the field menu here.
	      Formranking.setBounds(280, 110, 80, 20);
	      Formranking.setVisible(true);
		  pl.add(Formranking);
		  
		  
		  jButtonRelatorio.setBounds(150, 150, 200, 17);
		  jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
		  jButtonRelatorio.setVisible(true);
		  jButtonRelatorio.addActionListener(this);
		  jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		  jButtonRelatorio.setForeground(new Color(26, 32, 183));
		  pl.add(jButtonRelatorio);
		  
		  
		  f.add(pl);
		  f.setVisible(true);
       
  		// Order matters: the buffer and fields are reset first, then editing is enabled, and the
  		// company record must be loaded before any report is filled with its header.
  		LimparImagem();
		HabilitaFormOpec1116();
		CampointeiroChaveEmpresa();
		Formcod_rede.requestFocus();
	   
    }
    
  	/**
  	 * Loads company record 1 into Conta000. A return code of 1 only shows a message; the report
  	 * later reads the Conta000 getters either way.
  	 */
  	private void CampointeiroChaveEmpresa(){
  		  		
  		Conta000.setcodigo_contabil(1);
  		Conta000.BuscarConta000();
  		int i = Conta000.getRetornoBancoConta000();
  		if(i==1){
  			JOptionPane.showMessageDialog(null,"Empresa Principal não cadastrada", "Operador" , JOptionPane.ERROR_MESSAGE);
   		    return;
   	    } 
  	    	
      }
    
	/**
	 * Copies the name and code held in the Opec0071 buffer into the form; for example a code of 12
	 * becomes the text "12".
	 */
	void buscar(){
			   		
    	String str = "";
    		
    	Formemissora.setText(Opec0071.getemissora());
    	str = Integer.toString(Opec0071.getcod_rede());
    	Formcod_rede.setText(str);
	
	}
	
	/**
	 * Resets the buffer and every input to its default: empty code and name, January, empty year
	 * and a 0.00 minimum.
	 */
	void LimparImagem(){
  
	   
	   Opec0071.LimpaVariavelOpec0071();
	   Formemissora.setText("");
	   Formcod_rede.setText("");
	   ComboMes.setSelectedItem("Janeiro");
	   Formano.setText("");
	   Formranking.setText("0.00");
	   Formcod_rede.requestFocus();
	   
   }
	
	
	/**
	 * Copies the typed code and name into the Opec0071 buffer, the reverse of buscar.
	 */
	void AtualizarTelaBuffer(){
		
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
		
	}

   void HabilitaFormOpec1116(){
	      
	   	Formemissora.setEditable(true);
	   	Formcod_rede.setEditable(true);
			   
   }

	/**
	 * Runs after a record is loaded: the code field is locked and the name field stays editable.
	 * The Limpar button or F5 unlocks the code field.
	 */
	void DesativaFormOpec1116(){
		
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
	
	}
	
	public int ValidarDD(){
		
		
		return 0;
	}
	
    /**
     * Writes the typed code into the buffer key. Empty text becomes 0, "0042" becomes 42, and text
     * that is not an integer throws NumberFormatException to the caller.
     */
    void CampointeiroChave(){
		
		String Formnulo = "";
		
	    Formnulo = Formcod_rede.getText();
	    
		if (Formnulo.length()==0){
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
     * Function keys do the same as the toolbar: F2 and F6 are refused, F5 clears, F3 and F9 jump
     * to the ends, and F7 and F8 step from the current code. Enter looks up the typed code.
     */
    public void keyPressed(KeyEvent e) {
		
		
        int tecla = e.getKeyCode();

        if(tecla==KeyEvent.VK_F2){
      		JOptionPane.showMessageDialog(null,"Alteração Inválida", "Operador" , JOptionPane.ERROR_MESSAGE);
      		return;
      	}

        if(tecla==KeyEvent.VK_F5){
            LimparImagem();
            HabilitaFormOpec1116();
        }

        if(tecla==KeyEvent.VK_F6){
            JOptionPane.showMessageDialog(null,"Exclusão Inválida", "Operador" , JOptionPane.ERROR_MESSAGE);
            return;

        }

        if(tecla==KeyEvent.VK_F7){
        	    // The current code is the starting point for the step; an empty field sends 0.
        	    CampointeiroChave();
      			Opec0071.BuscarMenorOpec0071();
      			buscar();
      			DesativaFormOpec1116();
    	}
    	
     	if(tecla==KeyEvent.VK_F8){
     			CampointeiroChave();
     			Opec0071.BuscarMaiorOpec0071();
     			buscar();
     			DesativaFormOpec1116();
     	}
     	if(tecla==KeyEvent.VK_F9){
     			Opec0071.FimarquivoOpec0071();
     			buscar();
     			DesativaFormOpec1116();
     	} 

    	if(tecla==KeyEvent.VK_F3){
     			Opec0071.InicioarquivoOpec0071();
     			buscar();
     			DesativaFormOpec1116();
     	}
    	
    	
      	// Same lookup as the focus-lost handler, but it runs even when the field is empty, in
      	// which case key 0 is sent.
      	if(tecla==KeyEvent.VK_ENTER){
    	    CampointeiroChave();
      	    Opec0071.BuscarOpec0071();
    	    int i = Opec0071.getRetornoBancoOpec0071();
    	    if(i==1){
    	        buscar();
    	    	DesativaFormOpec1116();
    	    }
    	}
  
   }
    
    /**
     * Rewrites the ranking values for one network and period in two phases. First it zeroes
     * valor_ranking on every scefor row and valor_reais on the matching opec0052 rows. Then it
     * sums valor_liquido per cod_agencia over the joined opec0073/opec0072 rows with faturamento
     * 'S', and writes each sum to both tables. Example: agency 7 with rows of 100.00 and 50.00
     * gets 150.00 in opec0052 and in scefor code 7. Agencies with no such rows keep zero.
     */
    private void atualiza_valor_ranking(int emissora, String ano, String mes){
    	
    	// The caller has already checked that ano is non-empty. The int is used in the opec0052
    	// updates, while the select below compares ano as a quoted string.
    	int year = Integer.parseInt(ano);
    	
    	Connection con = Conexao.obterConexao();
    	
    	// Built from the double 0.00, so it prints as "0" when placed in the SQL text.
    	BigDecimal zero = new BigDecimal(0.00);
    	
    	String sql = "";

    	// Both statements go in one string, so the JDBC driver must accept several statements in
    	// one call.
    	sql =  " update scefor set valor_ranking = "+zero+" ; ";
    	sql =  sql + " update opec0052 set valor_reais = "+zero+" where emissora= "+emissora+" and ano = "+year+" and mes = '"+mes+"' ; ";
    	
    	try {
    		
    		// If zeroing fails, Erro 3 is shown and the recompute below still runs on the same
    		// connection.
    		Statement stm = con.createStatement();
    		 stm.executeUpdate(sql);
    		 stm.close();

		  } catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 3 ! \n"+e3.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
		  } catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 4 ! \n"+e4.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
	     }
    	
    	int agencia = 0;
    	BigDecimal valor = new BigDecimal(0.00);
    	
    	
      	sql =  " select cod_agencia , sum(valor_liquido) from opec0073 , opec0072 where emissora= "+emissora+" and ano = '"+ano+
    	"' and mes = '"+mes+"' and opec0072.cod_tip_venda = opec0073.venda_perm and opec0072.faturamento = 'S' group by cod_agencia order by cod_agencia ; ";
      	
    	try {
	          Statement st = con.createStatement();
	          ResultSet rs = st.executeQuery(sql);
	          
	          while(rs.next()){ 
	        	  agencia = rs.getInt(1);
	        	  valor = rs.getBigDecimal(2);
	        	  
	        	try {
	        			  
	        	  // A second statement on the same connection runs each update while the result
	        	  // set above is still open.
	        	  Statement stmt = con.createStatement();
	        	  
	        	  stmt.executeUpdate(" update opec0052 set valor_reais = "+valor+" where emissora= "+emissora+" and ano = "+year+" and mes = '"+mes+"' and agencia = "+agencia+" "+
	        			  " ; "+   			  
	        			  " update scefor set valor_ranking = "+valor+" where codigo = "+agencia+" ; ");
	        	  
		          stmt.close();
	        	  
				 } catch (SQLException e7) {
						JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 7 ! \n"+e7.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
				 } catch (Exception e8) {
						JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 8 ! \n"+e8.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
		         }
		         
        	  
	   	      	  
	          } 
	          
	          st.close();
	          rs.close();
         
     		} catch (SQLException e5) {
     			JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 5 ! \n"+e5.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
     		    
     		} catch (Exception e6) {
     			JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 6 ! \n"+e6.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
     		} finally {
     			try {
     				if (con != null) {
     					con.close();
     				}
     			} catch (SQLException e9) {
     				e9.printStackTrace();
     			}
     		}
    	

    	
    }
    
    /**
     * Dispatches on the event source with independent if blocks. Excluir and Salvar only show a
     * refusal and return, and the report branch is the only one that touches the database beyond
     * the Opec0071 buffer.
     */
    public void actionPerformed(ActionEvent ev) {

        JasperPrint jasperPrint = null;
         
    	Object botao = ev.getSource();
        
        if(botao == jButtonLookupEmissora) { 

           // The button is disabled before the popup is built, so only one popup can be open at a
           // time.
           jButtonLookupEmissora.setEnabled(false);
      	   criarTelaLookupEmissora();
           MontagridPesquisaLookupEmissora();
           }
        
    	if (botao == jButtonExcluir) {
        	JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador" , JOptionPane.ERROR_MESSAGE);
    		return;
      	}

    	if (botao == jButtonSalvar) { 
    		JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador" , JOptionPane.ERROR_MESSAGE);
    		return;
      	}

    	if (botao == jButtonLimpar) {
    	    LimparImagem();
        	HabilitaFormOpec1116();
      	}

    	if (botao == jButtonAnterior) {
            CampointeiroChave();
	      	Opec0071.BuscarMenorOpec0071();
	      	buscar();
	      	DesativaFormOpec1116();
      	}
    
    	if (botao == jButtonProximo) {
            CampointeiroChave();
            Opec0071.BuscarMaiorOpec0071();
            buscar();
            DesativaFormOpec1116();
      	}	
    
    	if (botao == jButtonUltimo) {
        	Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec1116();
      	}
      
    	if (botao == jButtonPrimeiro) {
      		Opec0071.InicioarquivoOpec0071();
      		buscar();
			DesativaFormOpec1116();
      	}
    	
    	// Report path: validate the network, year and month, recompute totals, query the ranking,
    	// fill the compiled report and open a viewer. A wait cursor is shown until filling ends or
    	// a check fails.
    	if (botao == jButtonRelatorio) { 
      		
    		pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    		
    		int emissora = 0;
    		
    		emissora = Validacao.getEmissora(); 
    		
    		// Only when Validacao.getEmissora() returns 99 is the network read from the code
    		// field. Otherwise that returned value is used and the field is ignored.
    		if(emissora == 99){
    			
    		    String emi = "";
    			emi = Formcod_rede.getText().trim();
    			
    			if (emi.equals("")) {
    				JOptionPane.showMessageDialog(null,"Informe a emissora", "Operador" , JOptionPane.ERROR_MESSAGE);
      				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            		return;
    			}
    			emissora = Integer.parseInt(emi);
    		}
    		
    		String ano = "";
    		ano = Formano.getText().trim();
    		
    		
    		if (ano.equals("")) {
				JOptionPane.showMessageDialog(null,"Informe o ano", "Operador" , JOptionPane.ERROR_MESSAGE);
  				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        		return;
			}
    		
    		
    		
            String pegar = (String) ComboMes.getSelectedItem();
    	    pegar = pegar.trim();

    	    String pega = null;
    	    // Maps the chosen month name to its code through the meses table; an empty result
    	    // stops the report.
    	    pega = Validacao.TabelaDisplay(pegar,"meses",0);
  	     
           String mes = "";
           mes = pega.trim();

           if (mes.equals("")){
  				JOptionPane.showMessageDialog(null,"Selecione o mês", "Operador" , JOptionPane.ERROR_MESSAGE);
  				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  			    return;
           }
    		
           BigDecimal valor_ranking = new BigDecimal(0.00);
           valor_ranking = Formranking.getValor();
           
           // Runs before the report query, so the query below reads the freshly written
           // valor_ranking values.
           atualiza_valor_ranking(emissora, ano , mes);
           
           
           String cgc1 = "";
      	   String razao1 = "";
      	   String endereco1 = "";
      	   String cidade1 = "";
      	   String cep1 = "";
      	   String bairro1 = "";
      	   String uf1 = "";
    	
      	    
      	   String cabecalho = "Opec1115 - Ranking de Vendas por Agência";
      	   
      	   cgc1      = Conta000.getcgc().trim();
		   razao1    = Conta000.getempresa().trim();
		   endereco1 = Conta000.getendereco().trim();
		   cidade1   = Conta000.getcidade().trim();
		   cep1      = Conta000.getcep().trim();
		   bairro1   = "";
		   uf1       = Conta000.getuf().trim();
      	   
      	    
          String sql = "";
      	  
      	  String arquivo = "";    	
   	      arquivo = "welledex/relatorio/Opec1115.jasper" ;
      	  
      	  sql = sql +" select scefor.razao , scefor.valor_ranking , opec0071.emissora ";
          sql = sql +" from scefor , opec0071 ";
          // scefor is paired with the one opec0071 row for this code, so each scefor row above the
          // minimum appears once beside the network name. Example: a minimum of 1000.00 and values
          // 1500, 800 and 1500 give two rows, both 1500, ordered by razao.
          sql = sql +" where opec0071.cod_rede = "+emissora+" and scefor.valor_ranking > "+valor_ranking+" ";
          sql = sql +" order by scefor.valor_ranking desc , scefor.razao ; ";
             	      
       	  ResultSet rsts = Conexao.execSQL(sql);
      	  JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
        	   		
      	  // Loads the compiled report from the classpath root.
      	  InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);  // localização do arquivo 
      	  
      	  // Converts the month code back to display text for the report parameter.
      	  String mandar_mes = Validacao.TabelaDisplay(mes,"meses",1);
      	                   	   	    	
   	      // Keys must match the parameter names declared in the compiled report.
   	      HashMap parametros = new HashMap();
   	      parametros.put("ano", ano);
   	      parametros.put("mes", mandar_mes); 
   	      parametros.put("valor_ranking", valor_ranking);
   	      
     	  parametros.put("CGC", cgc1);
    	  parametros.put("RAZAO", razao1);
     	  parametros.put("ENDERECO", endereco1);
          parametros.put("CIDADE", cidade1);
          parametros.put("CEP", cep1);
     	  parametros.put("BAIRRO", bairro1);
     	  parametros.put("UF", uf1);
    	  parametros.put("CABECALHO", cabecalho);
      	                   		
   	  // On a fill error a message is shown, jasperPrint stays null, and no viewer opens.
   	  try {
    	      jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
    	  } catch (JRException e3) {
      	        JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 3 ! \n"+e3.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      	  } catch (Exception e4){
     	        JOptionPane.showMessageDialog(null,"JOpec1116 - Erro 4 ! \n"+e4.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      	  }	finally {
     		        // Closes the report's result set whether or not filling worked.
     		        try {
     		            if (rsts != null) {
     		            	rsts.close();
     		            }
     	            } catch (SQLException e) {
     	                e.printStackTrace();
     	            }
     	  }
     	  
     	        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
     		
      	  if (jasperPrint == null) {
      		  return;
      	  }
      	  // The false argument makes closing the viewer leave the application running.
      	  JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
     	  jrviewer.setVisible(true);
     	 
         }
    
     }	
    

    public void keyReleased(KeyEvent e) {
           
	}

     	  /**
     	   * A right-click on a field that registered this listener (code, name or year) opens the
     	   * Botao_Direito_Mouse menu at the click point. The cast holds because only text fields
     	   * register this listener. Left-clicks do nothing.
     	   */
     	  public void mouseClicked(MouseEvent e) {
       		  
     		  if (e.getButton() == MouseEvent.BUTTON1) {			            
       		  } 

    		  if (e.getButton() == MouseEvent.BUTTON3) {			            
           		  
    			  JTextComponent vai = (JTextComponent) e.getComponent() ;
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
