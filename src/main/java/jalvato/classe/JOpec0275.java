/*
 * A Swing window lets the user pick a station code and a program date, then opens the JOpec2275
 * screen for that pair when Opec0075 finds a matching record. The code can be typed, browsed, or
 * chosen in a lookup window whose table is filled from the opec0071 table. Toolbar clicks go
 * through actionPerformed and function keys through keyPressed, and both call the same helpers.
 * Browsing works on one shared Opec0071 instance: CampointeiroChave loads the typed code into it,
 * one of its search methods runs, and buscar copies its cod_rede back into the field. Save and
 * delete only show error messages.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Opec0075;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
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

import net.sf.nachocalendar.components.DateField;

public class JOpec0275 implements ActionListener, KeyListener, MouseListener, ItemListener {	
	
	/**
	 * The field has the same name as its type, and Java resolves a simple name to the variable
	 * first, so every Opec0071.X() call in this class runs on this instance. It therefore keeps
	 * the current record between key presses and clicks.
	 */
	Opec0071 Opec0071 = new Opec0071();	
	
    private JFrame f = new JFrame();	
	private JPanel pl = new JPanel();
	private JTextField Formemissora = new JTextField("");
	/**
	 * Because it is static, every JOpec0275 instance shares this one date field. A Swing component
	 * sits in one container at a time, so building another screen moves the field into that
	 * screen's panel.
	 */
	static DateField Formdata_prog = new DateField();
	private JButton jButtonRoteiro = new JButton("Programação Executada");	
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	
	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * These lookup fields stay null until criarTelaLookupEmissora runs, and each call replaces all
	 * of them. MontagridPesquisaLookupEmissora reads TableModelLookupEmissora, so the lookup
	 * window must be created before its grid is filled.
	 */
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;	
	private JFrame JFrameLookupEmissora = null;	
	
	/**
	 * Builds a new lookup frame on each call, with an empty two-column model (code, station). The
	 * rows are added afterwards by MontagridPesquisaLookupEmissora. The frame ends when the user
	 * exports a row or closes it, and both paths re-enable jButtonLookupEmissora, which
	 * actionPerformed disabled.
	 */
	public void criarTelaLookupEmissora(){
       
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
		// With the row sorter on, the user may reorder rows. JTable.getSelectedRow and
		// JTable.getValueAt both use view indexes, so the export below still reads the row the
		// user sees selected.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));				
		
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
        
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		telaLookupEmissora.add(jScrollLookupEmissora);			
        
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);			
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26,32,183));				
		ButtonExporta.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){					
						int ver_linha = 0;
						// getSelectedRow returns -1 when nothing is selected, which the check
						// below turns into an error message instead of an index error.
						ver_linha = jTableLookupEmissora.getSelectedRow();							
						if (ver_linha<0) {					        	
						    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);						       							
						    return ;
					    } 		

						String retorna1 = "";
						Object obj = null;			
					    
						// Column 0 holds the Integer read from cod_rede. Its text, for example
						// "12", goes into Formemissora, where criarTelaMovimento and
						// CampointeiroChave later parse it back with Integer.parseInt.
						obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);  
						retorna1 = obj.toString().trim();
						
						Formemissora.setText(retorna1);						
						
					    // After export the frame is disposed, not hidden, and the main screen's
					    // lookup button is enabled again so a fresh lookup window can be opened.
					    JFrameLookupEmissora.dispose();
					    jButtonLookupEmissora.setEnabled(true);
				}
			});		
		
		telaLookupEmissora.add(ButtonExporta);				
		
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame. The window listener added below is what re-enables
		// the lookup button when the user closes this window.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);			
    	JFrameLookupEmissora.add(telaLookupEmissora);			
    	JFrameLookupEmissora.setVisible(true);
	
		//Colocar centralizado na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centres the window. For example, a 1920x1080 screen and a 450x350 window give x =
		// (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);	
		JFrameLookupEmissora.addWindowListener(new WindowAdapter(){			   
			public void windowClosing(WindowEvent e) { windowClosed();	}
		    // This no-argument method is a plain helper of the anonymous class, not the
		    // WindowAdapter windowClosed(WindowEvent) callback. It runs only because windowClosing
		    // calls it.
		    protected void windowClosed() { 				
		    	jButtonLookupEmissora.setEnabled(true);						
			}
		});
	}	
	
	/**
	 * Loads the station list into the lookup grid. It clears the model, runs one query, and adds
	 * one row of (Integer code, trimmed name) per result, ordered by cod_rede. Any failure is
	 * shown in a dialog, and rows added before the failure stay in the grid.
	 */
	public void MontagridPesquisaLookupEmissora(){        
				
		// Resetting the row count first means rows never pile up if the grid is filled again for
		// the same model.
		TableModelLookupEmissora.setRowCount(0);				
		
		Connection con =  Conexao.obterConexao();
		String q = "";
		
		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";
		
		// A value of 99 from Validacao.getEmissora() lists every row; any other value limits the
		// list to that one code. For example, 5 appends " where cod_rede = 5 ".
		if (Validacao.getEmissora() != 99) {
			q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";
		}				
		
		q = q + " order by cod_rede ; ";		
       
		try {                        
                    
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);	                
                
            while (rs.next()) {
            	
            	Vector linhagrid1 = new Vector();
                linhagrid1.addElement(rs.getInt(1));
                // If emissora is null, trim() throws a NullPointerException. The generic Exception
                // branch below catches it, and the loop stops there.
                linhagrid1.addElement(rs.getString(2).trim());
                
                TableModelLookupEmissora.addRow(linhagrid1);                				
            }		
		
            TableModelLookupEmissora.fireTableDataChanged();
			
			st.close();
			con.close();
			rs.close();	
			
		} catch (SQLException e1) {
			javax.swing.JOptionPane.showMessageDialog(null,"JOpec0071 - Erro 1 ! \n" + e1.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);                   
		} catch (Exception e2) {
			javax.swing.JOptionPane.showMessageDialog(null,"JOpec0071 - Erro 2 ! \n" + e2.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);                
		}
	}
	
	/**
	 * Opens the executed-program screen. It needs a non-empty station code and a record that
	 * Opec0075 reports as existing for that code and the chosen date; otherwise it shows a message
	 * and returns. Text that is not a valid int makes Integer.parseInt throw NumberFormatException
	 * out of this method.
	 */
	public void criarTelaMovimento(){
		
		JOpec2275 telaOpec2275 = new JOpec2275();          
		Opec0075 opec0075  = new Opec0075();
		
		int cod_emissora = 0;
		
		String Formnulo = "";
		Formnulo = Formemissora.getText();
		if (Formnulo.length() == 0){	
			JOptionPane.showMessageDialog(null,"Selecione Emissora","Operador",JOptionPane.ERROR_MESSAGE);						
			return;
		}
		cod_emissora = Integer.parseInt(Formemissora.getText());
		
		Date data_movimento = null;
		data_movimento = (Date)Formdata_prog.getValue();
		
		opec0075.setemissora(cod_emissora);
		opec0075.setdata_prog(data_movimento,1);
		
		// The existence check must run before getRetornoBancoOpec0075 is read, because that getter
		// only reports the result of the last check. Here 0 is handled as "not found".
		opec0075.VerificaExistOpec0075();
		
		int retornoArquivo = opec0075.getRetornoBancoOpec0075();
		if (retornoArquivo == 0){
			JOptionPane.showMessageDialog(null," Roteiro não Encontrado  ","Operador",JOptionPane.ERROR_MESSAGE);		
			return;
		}	
		
		String mes = "";
	    String ano = "";
	    String forma = "";
	    // Formatting as dd/MM/yyyy puts the two-digit month at indexes 3-4 and the four-digit year
	    // at 6-9. The two substrings cut them out as text for JOpec2275.
	    Format formato = new SimpleDateFormat ("dd/MM/yyyy");
	    forma = formato.format(data_movimento);
	    mes = forma.substring(3, 5);
	    ano = forma.substring(6, 10);           	
		
		// The date passed on comes from opec0075.getdata_prog(), the value stored by setdata_prog
		// above, not from the local data_movimento.
		telaOpec2275.criarTelaOpec2275(cod_emissora,opec0075.getdata_prog(),ano,mes,"N");
	}	
	
	/**
	 * Builds and shows the main frame. It lays out the toolbar, the code field with its lookup
	 * button, the date field and the action button, all at absolute positions on a null layout. It
	 * then resets the fields and puts focus in the code field. This instance listens to the
	 * toolbar buttons, the lookup button, the action button, and the code field's keys.
	 */
	public void criarTelaOpec0275(){        
		
		f.setSize(350,200);
		f.setTitle("JOpec0275 - Programação Executada");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
        //Colocar centralizado na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);		
        
        // Closing the main frame also disposes any open lookup window, so none is left behind.
        // JFrameLookupEmissora is null until the first lookup, hence the check.
        f.addWindowListener(new WindowAdapter(){			   
			public void windowClosing(WindowEvent e) { windowClosed();	}
		    protected void windowClosed() { 
		    	if ( JFrameLookupEmissora != null ){ JFrameLookupEmissora.dispose(); }						
			}
		});       
        
        pl.setLayout(null);
        pl.setVisible(true);
        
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
        jBarraFerramentas.setBounds(1,1,250,40);
        // Since pl uses a null layout, each component's setBounds decides its place; nothing is
        // sized automatically.
        pl.add(jBarraFerramentas,null);
        
        JLabel lblemissora = new JLabel("Emissora");            
        lblemissora.setBounds(10, 50 ,90, 20 );
        lblemissora.setVisible(true);
        lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblemissora.setForeground(new Color(26,32,183));     
        pl.add(lblemissora);
        
        Formemissora.setBounds(10 , 70 ,60 , 20 );            
        // The document from Validacao controls what the code field accepts. The right alignment
        // only affects how the text is shown.
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));        
        Formemissora.setHorizontalAlignment(JTextField.RIGHT);            
        Formemissora.addKeyListener(this);
        Formemissora.setVisible(true); 
        Formemissora.addMouseListener(this);                    
        pl.add(Formemissora);      
        
        jButtonLookupEmissora.setBounds(70 , 70 ,20 , 20 );
		jButtonLookupEmissora.setVisible(true);
	   	jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
	   	jButtonLookupEmissora.addActionListener(this);
	   	jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);
		
		JLabel lbldata_prog = new JLabel("Data Programa");            
		lbldata_prog.setBounds(150, 50 ,100, 20 );
		lbldata_prog.setVisible(true);
		lbldata_prog.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_prog.setForeground(new Color(26,32,183));     
        pl.add(lbldata_prog);
        
        Formdata_prog.setBounds(150, 70 ,80 , 20 );  
        Formdata_prog.setVisible(true); 
        Formdata_prog.addMouseListener(this); 
        pl.add(Formdata_prog);
        
        jButtonRoteiro.setVisible(true);
		jButtonRoteiro.setBounds(30,130,200,17);
		jButtonRoteiro.addActionListener(this);			
		jButtonRoteiro.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRoteiro.setForeground(new Color(26,32,183));				
		pl.add(jButtonRoteiro); 
        
        f.add(pl);             	
	    f.setVisible(true); 
	    
	    // LimparImagem runs after the frame is shown. It clears the shared Opec0071 state and sets
	    // the date field to Validacao.data_hoje_usuario before the user can start browsing.
	    LimparImagem();	
		HabilitaFormOpec0075();
		
		Formemissora.requestFocus();		
	}	
	
	/**
	 * Writes the current Opec0071 cod_rede into the code field as text; a value of 0 becomes "0".
	 */
	private void buscar(){
		
		String str = "";
		
		str = Integer.toString(Opec0071.getcod_rede()); 		
		Formemissora.setText(str);		
	}	
	
	/**
	 * Resets the shared Opec0071 record and the code field, and sets the date back to
	 * Validacao.data_hoje_usuario. The Limpar button and F5 both use it.
	 */
	private void LimparImagem() {
		
		Opec0071.LimpaVariavelOpec0071();
		
		Formemissora.setText("");
		Formdata_prog.setValue(Validacao.data_hoje_usuario);		
	}	
	
	private void AtualizarTelaBuffer() {				
	}		

	private void HabilitaFormOpec0075(){
		
		Formemissora.setEditable(true);
		jButtonLookupEmissora.setEnabled(true);			
	}
	
	/**
	 * Sets the same state as HabilitaFormOpec0075, with the field editable and the lookup button
	 * enabled, so browsing never locks the code field.
	 */
	private void DesativaFormOpec0075(){
		
		Formemissora.setEditable(true);
		jButtonLookupEmissora.setEnabled(true);			
	}

    /**
     * Returns the constant 1 whatever is on screen.
     */
    public int ValidarDD() {
        int retornoValidacao = 1;
                        
        return retornoValidacao;
    }	
	
	/**
	 * Copies the typed code into Opec0071 as the starting key for BuscarMenor, BuscarMaior and
	 * Buscar. An empty field becomes 0, and "15" becomes 15. F3 and F9 (first and last) do not
	 * call it, because they do not start from a typed key.
	 */
	private void CampointeiroChave(){
		
		String Formnulo = "";
		Formnulo = Formemissora.getText();
        if (Formnulo.length() == 0){	Opec0071.setcod_rede(0);	          		}
		else {	int i = Integer.parseInt(Formemissora.getText());
        		Opec0071.setcod_rede(i);   }  				
	}	
	
	public void keyTyped(KeyEvent e){}
	/**
	 * Function keys mirror the toolbar buttons, and Enter looks up the typed code. Only
	 * Formemissora has this listener, so the keys work only while the code field has focus. Each
	 * key code matches at most one branch, so the separate if statements never run twice for one
	 * press.
	 */
	public void keyPressed(KeyEvent e){    	
    	int tecla = e.getKeyCode();
    	
    	if( tecla == KeyEvent.VK_F2 ) { //F2  --  Salvar
    		JOptionPane.showMessageDialog(null,"Não Disponivel nesse Módulo","Operador",JOptionPane.ERROR_MESSAGE);		
    		return;   		
    	}     	
        
        if( tecla == KeyEvent.VK_F5 ) { //F5  --  Limpar Tudo
        	LimparImagem();
     	    HabilitaFormOpec0075();        	
        }          
        
        if( tecla == KeyEvent.VK_F6 ) { //F6 --  Apagar      		    		
    		JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);		
            return;  
        }	           
        
        if( tecla == KeyEvent.VK_F7 ) { //F7 --  Procura em Menor
        	CampointeiroChave();
        	Opec0071.BuscarMenorOpec0071();
        	buscar();
        	DesativaFormOpec0075();       
        } 
        
        if( tecla == KeyEvent.VK_F8 ) { //F8 --  Procura em Maior
        	CampointeiroChave();
        	Opec0071.BuscarMaiorOpec0071();
        	buscar();
        	DesativaFormOpec0075();                   
        }     
        
        if( tecla == KeyEvent.VK_F9 ) { //F9
        	Opec0071.FimarquivoOpec0071();
        	buscar();
        	DesativaFormOpec0075();
        }      
    	
    	if( tecla == KeyEvent.VK_F3 ) { //F3 --- Procura em Inicio
        	Opec0071.InicioarquivoOpec0071();
        	buscar();
        	DesativaFormOpec0075();        	
        }            	        
        
        // Enter looks up the exact typed code. Only a return value of 1 copies the found code back
        // and updates the form; otherwise the field keeps what the user typed.
        if( tecla == KeyEvent.VK_ENTER  ) {
    		CampointeiroChave();
        	Opec0071.BuscarOpec0071();
        	int i = Opec0071.getRetornoBancoOpec0071();
        	if ( i == 1){
        		buscar();
        		DesativaFormOpec0075();	
        	}	
    	}       
        		
    }	
	/**
	 * Sends each click to the helper for its source. Delete and save only show messages. The
	 * navigation buttons follow the same sequence as F3, F7, F8 and F9 in keyPressed.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		
		if( o == jButtonRoteiro ){ criarTelaMovimento();               } 
		
		if( o == jButtonLookupEmissora ){ 
			// The lookup button is disabled before the window is built, so a second click cannot
			// open a second window. The lookup window must exist before
			// MontagridPesquisaLookupEmissora fills its model.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		
		if( o == jButtonExclui ) { //Excluir	       		
         		JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);		
                return;          			       			
       	}    	
        if( o == jButtonSalva ) { //Salvar
        	JOptionPane.showMessageDialog(null,"Não Disponivel nesse Módulo","Operador",JOptionPane.ERROR_MESSAGE);		
    		return;              	
        }       
        if( o == jButtonLimpa ) { //Limpar       
               	LimparImagem();
             	HabilitaFormOpec0075();
        }             
    	// Earlier and later records are searched from the typed key, so CampointeiroChave runs
    	// first. First and last below do not need a key.
    	if( o == jButtonAnterior ) { 	//Anterior      		
            CampointeiroChave();        		
            Opec0071.BuscarMenorOpec0071();
            buscar();
            DesativaFormOpec0075();     	
        }         
        if( o == jButtonProximo ) { //Proximo
        	CampointeiroChave();        		
        	Opec0071.BuscarMaiorOpec0071();
        	buscar();
        	DesativaFormOpec0075();        	
        }          	//  Procura em Maior
    	if( o == jButtonUltimo ) { //Ultimo         		         		
    		Opec0071.FimarquivoOpec0071();
    		buscar();
    		DesativaFormOpec0075();        	
        }        	
    	if( o == jButtonPrimeiro ) { //Inicio
    		Opec0071.InicioarquivoOpec0071();
    		buscar();
    		DesativaFormOpec0075();        	
        }                  	
	}
	public void keyReleased(KeyEvent e){}
	/**
	 * A right click (BUTTON3) on a component this instance listens to treats that component as a
	 * JTextComponent. It is passed, with the click coordinates, to Botao_Direito_Mouse.
	 */
	public void mouseClicked(MouseEvent e) {
		int cod;
		cod = e.getButton();
		if(cod == MouseEvent.BUTTON3){
		JTextComponent vai = (javax.swing.text.JTextComponent)e.getComponent();	
		new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(), e.getY());
		}}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void itemStateChanged(ItemEvent e) {}	
}
