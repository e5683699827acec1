/*
 * Shows a read-only screen for looking up broadcaster ("emissora") records and printing a
 * JasperReports programming schedule ("roteiro") for one broadcaster and date. criarTelaOpect456
 * builds the main window, and every button and key then routes through actionPerformed or
 * keyPressed. Those handlers load records into the shared Opec0071 buffer and copy them to the
 * fields with buscar. The lookup button opens a second window that lists broadcasters from table
 * opec0071, and its export button writes the chosen code and name back into the main form. The
 * report action reads the company header held in Conta000, runs a joined SQL query, fills the
 * compiled template and opens it in a JasperViewer.
 */
package jalvato.classe;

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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own listener for the toolbar, lookup and report buttons, for keys typed in the code
 * field, and for mouse clicks on both text fields.
 */
public class JOpect456 implements ActionListener , KeyListener, MouseListener {

	/**
	 * Holds the current broadcaster record. Navigation calls load into it and buscar copies it to
	 * the screen; the report action also overwrites its cod_rede, so after a report the buffer
	 * holds the report's broadcaster.
	 */
	Opec0071 Opec0071 = new Opec0071();
	/**
	 * Filled once, when the screen is built, with the company whose code is 1; the report action
	 * later reads its header fields from this object.
	 */
	Conta000 Conta000 = new Conta000();

	private JFrame f = new JFrame(); 
	private JPanel pl = new JPanel();

	// Campos
	static DateField Formroteiro = new DateField();
	/**
	 * Formemissora, and the Formroteiro date field just above it, are static, so every instance of
	 * this class shares the same two components.
	 */
	static JTextField Formemissora = new JTextField("");
	private JTextField Formcod_rede = new JTextField("");

 	private JToolBar jBarraFerramentas = new JToolBar() ;
	private JButton jButtonPrimeiro = new JButton() ;
	private JButton jButtonAnterior = new JButton() ;
	private JButton jButtonProximo = new JButton() ;
	private JButton jButtonUltimo = new JButton() ;
	private JButton jButtonSalvar = new JButton() ;
	private JButton jButtonExcluir = new JButton() ;
	private JButton jButtonLimpar = new JButton() ;
	private JButton jButtonRelatorio = new JButton("Visualizar") ;

	private JButton jButtonLookupEmissora = new JButton() ;
	/**
	 * This field and the lookup fields below stay null until criarTelaLookupEmissora runs, so
	 * MontagridPesquisaLookupEmissora must only be called after it, as actionPerformed does.
	 */
	private JTable jTableLookupEmissora = null ;
	private JScrollPane jScrollLookupEmissora = null ;
	private Vector linhasLookupEmissora = null ;
	private  Vector colunasLookupEmissora = null ;
	private DefaultTableModel TableModelLookupEmissora = null ;
	private JFrame JFrameLookupEmissora = null ;

	// Construcao

	//-------------------------------------------------------------------------------
	
		public void criarTelaLookupEmissora() {

		// Each call builds a new lookup window and replaces every lookup field, so the table model
		// filled afterwards belongs to the window just created.
		JFrameLookupEmissora = new JFrame();

        JPanel telaLookupEmissora = new JPanel();
        telaLookupEmissora.setLayout( null );
        telaLookupEmissora.setVisible( true );

        // definir tabela

		linhasLookupEmissora = new Vector() ;

		colunasLookupEmissora = new Vector() ;
		colunasLookupEmissora.add( "C\u00f3digo");
		colunasLookupEmissora.add( "Emissora");

        TableModelLookupEmissora = new DefaultTableModel( linhasLookupEmissora , colunasLookupEmissora );

        jTableLookupEmissora = new JTable( TableModelLookupEmissora ) ;
        
        jTableLookupEmissora.setVisible( true );
        jTableLookupEmissora.getTableHeader().setReorderingAllowed( false ) ;
        jTableLookupEmissora.getTableHeader().setResizingAllowed( true ) ;
        jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
        
        jTableLookupEmissora.setForeground(Color.black) ;
        jTableLookupEmissora.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        jTableLookupEmissora.setSelectionBackground(Color.LIGHT_GRAY);
        jTableLookupEmissora.setGridColor(Color.lightGray) ;
        jTableLookupEmissora.setShowHorizontalLines(true);
        jTableLookupEmissora.setShowVerticalLines(true);
        jTableLookupEmissora.setEnabled(true);
        jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF) ;
        // With a row sorter the view order can differ from the model order; the export handler
        // reads cells through getSelectedRow and getValueAt, which both use view indexes, so it
        // still gets the clicked row.
        jTableLookupEmissora.setAutoCreateRowSorter(true) ;
        jTableLookupEmissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80)  ;
        jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300)  ;
        // Both columns use the same text renderer, so the code column is shown as text and not as
        // a right-aligned number.
        jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto()); 
        jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto()); 
        
        // fim tabela
        
        jScrollLookupEmissora = new JScrollPane( jTableLookupEmissora );
        jScrollLookupEmissora.setVisible( true );
        jScrollLookupEmissora.setBounds(20, 20, 400, 260);
        jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmissora.add( jScrollLookupEmissora );

        // Barra de acoes

        JButton ButtonExporta = new JButton( "Exportar Item"  );
        ButtonExporta.setVisible( true ) ;
        ButtonExporta.setBounds( 150 , 290 , 140 , 17 );
        ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        ButtonExporta.setForeground( new Color(26, 32, 183) );
        ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// getSelectedRow returns -1 when no row is selected; the handler stops with a
				// message in that case, before any cell is read.
				int ver_linha = 0 ;
				ver_linha = jTableLookupEmissora.getSelectedRow();
				if ( ver_linha < 0 )
				 {
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				 }

				String retorna = "" ;
				Object obj = null ;
				obj = jTableLookupEmissora.getValueAt( jTableLookupEmissora.getSelectedRow() , 0 );
				retorna = obj.toString().trim();
				// Column 0 goes to the code field and column 1 to the name field, matching the
				// order of the select in MontagridPesquisaLookupEmissora.
				Formcod_rede.setText( retorna ) ;
				retorna = "" ;
				obj = null ;
				obj = jTableLookupEmissora.getValueAt( jTableLookupEmissora.getSelectedRow() , 1 );
				retorna = obj.toString().trim();
				Formemissora.setText( retorna ) ;                 

				JFrameLookupEmissora.dispose();

				// Re-enabling the lookup button here matters because actionPerformed disables it
				// while the window is open.
				jButtonLookupEmissora.setEnabled(true) ;
				
			}
		 });
        telaLookupEmissora.add( ButtonExporta );

		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the window, so the listener below is what re-enables the lookup
		// button when the user closes it instead of exporting.
		JFrameLookupEmissora.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
        JFrameLookupEmissora.add(telaLookupEmissora);
        JFrameLookupEmissora.setVisible(true);

        // centraliza JFrame

		Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centres the window: for a 1920x1080 screen and a 450x350 window, x = (1920-450)/2 = 735
		// and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		JFrameLookupEmissora.setLocation(x, y);

	    // fim centraliza JFrame

		JFrameLookupEmissora.addWindowListener
		    (
		        new WindowAdapter() {
		            public void windowClosing(WindowEvent e) {
		            	windowClosed() ;
		            }
		            protected void windowClosed() {
		  				jButtonLookupEmissora.setEnabled(true) ;
		            }
		        }
		   ); // fim addWindowListener

    }

	//-------------------------------------------------------------------------------

   public void MontagridPesquisaLookupEmissora() {

	// Clears any earlier rows, so each call shows only the current query result.
	TableModelLookupEmissora.setRowCount( 0 );

    // Conexao
   
    Connection con = Conexao.obterConexao();

    String q = "" ;

	q = q + " select cod_rede, emissora " ;
	q = q + " from opec0071 "  ;
	// When Validacao.getEmissora() returns 99, no where clause is added and every row of opec0071
	// is listed; any other value limits the list to the row with that cod_rede.
	if ( Validacao.getEmissora() != 99 )
	  {
		q = q + " where cod_rede = " + Validacao.getEmissora() + "  "  ;
	  }
	q = q + " order by cod_rede ; " ;

    try 
    {
    	// Executa o comando SQL
    	
		Statement st = con.createStatement();
		ResultSet rs = st.executeQuery( q );

		while ( rs.next() )
		 {
			Vector linhagrid1 = new Vector() ;
			// The code is added as an Integer and the name as trimmed text; the export handler
			// calls toString().trim() on both, so either type works there.
			linhagrid1.addElement( rs.getInt(1)  ) ;
			linhagrid1.addElement( rs.getString(2).trim()  );
			
			TableModelLookupEmissora.addRow( linhagrid1 );
		 }

		// Tells listeners the whole model changed, after every row has been added.
		TableModelLookupEmissora.fireTableDataChanged();
		st.close();
		con.close();

        rs.close();

		return ;
    }
    catch (SQLException e3)
    {
	  // SQL failures and any other exception are both shown in a dialog and end the method,
	  // leaving whatever rows were added before the failure in the table.
	  JOptionPane.showMessageDialog(null,"JOpect456 - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  return ;
	}
	catch (Exception e4) 
	{
	  JOptionPane.showMessageDialog(null,"JOpect456 - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	  return ;
	}

  }
	// Monta a tela JOpect456
	public void criarTelaOpect456() {

		// Builds and shows the main window, then resets the fields, loads the company header and
		// puts focus in the code field; it must run before any handler here is used.
		f.setSize( 530 , 190 );
		f.setTitle( "JOpect456 - Roteiro de Programa\u00e7\u00e3o" );
		f.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Same centring as the lookup window: on a 1920x1080 screen the 530x190 frame lands at x =
		// 695, y = 445.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		f.setLocation(x, y);

		f.addWindowListener
		    (
		        new WindowAdapter() 
		        {
		            public void windowClosing(WindowEvent e) 
		            {
		            	windowClosed() ;
		            }
		            protected void windowClosed() 
		            {
		              // Closing the main window also closes the lookup window if one was ever
		              // opened; the null check covers the case where the lookup button was never
		              // used.
		              if( JFrameLookupEmissora != null ) JFrameLookupEmissora.dispose();
		            }
		        }
		   ); // fim addWindowListener
        
		pl.setLayout( null );
		pl.setVisible( true );

		// botoes

		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon( getClass().getResource( "/geral/imagem/primeiro.png" ) ));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon( getClass().getResource( "/geral/imagem/anterior.png" ) ));
		jButtonProximo.setIcon(new javax.swing.ImageIcon( getClass().getResource( "/geral/imagem/proximo.png" ) ));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon( getClass().getResource( "/geral/imagem/ultimo.png" ) ));
		jButtonSalvar.setIcon(new javax.swing.ImageIcon( getClass().getResource( "/geral/imagem/salvar.png" ) ));
		jButtonExcluir.setIcon(new javax.swing.ImageIcon( getClass().getResource( "/geral/imagem/excluir.png" ) ));
		jButtonLimpar.setIcon(new javax.swing.ImageIcon( getClass().getResource( "/geral/imagem/limpar_tudo.png" ) ));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

	    // Botao 
		
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalvar.addActionListener(this);
        jButtonExcluir.addActionListener(this);
        jButtonLimpar.addActionListener(this);

	    // Barra de Ferramentas

		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior)   ;
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpar);
	    jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalvar);
		jBarraFerramentas.add(jButtonExcluir);
        jBarraFerramentas.setFloatable(false)  ;
        jBarraFerramentas.setVisible(true);
	    jBarraFerramentas.setBounds(1,1,250,40) ;
	    pl.add(jBarraFerramentas , null ) ;

        // fim botoes

		JLabel lblcod_rede = new JLabel("C\u00f3digo Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcod_rede.setForeground( new Color(26, 32, 183) );
		pl.add(lblcod_rede);

		Formcod_rede.setBounds(10, 70, 80, 20);
		Formcod_rede.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 6, 1) );
		Formcod_rede.setHorizontalAlignment( JTextField.RIGHT ) ;
		// The key listener is added only to this field, so the F-key shortcuts and Enter work only
		// while the code field has focus.
		Formcod_rede.addKeyListener(this);   // Habilita a utilizacao do teclado
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		Formcod_rede.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = "" ;
				Formnulo = Formcod_rede.getText();
				if ( Formnulo.length() != 0 )
				 {
					// On leaving a non-empty code field the record is searched; only when the
					// return code is 1 is it copied to the screen and the key field locked.
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1)
					{
					  buscar();
					  DesativaFormOpect456() ;
					}
				 }
			}
		});
		pl.add(Formcod_rede);

		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblemissora.setForeground( new Color(26, 32, 183) );
		pl.add(lblemissora);

		Formemissora.setBounds(120, 70, 350, 20);
		Formemissora.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE, 40, 0) );
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
		Formemissora.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formemissora.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formemissora);

		// The lookup button sits just right of the name field, which spans x 120 to 470.
		jButtonLookupEmissora.setBounds( 470 , 70 , 20 , 20 );
		jButtonLookupEmissora.setVisible(true) ;
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener( this );
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon( getClass().getResource( "/geral/imagem/seta.png" ) ) ) ;
		pl.add( jButtonLookupEmissora );

		JLabel lbldata_venda = new JLabel("Data do Roteiro");
		lbldata_venda.setBounds(10, 100, 100, 20);
		lbldata_venda.setVisible(true);
		lbldata_venda.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldata_venda.setForeground( new Color(26, 32, 183) );
		pl.add(lbldata_venda);

		Formroteiro.setBounds(10, 120, 100, 20);
		Formroteiro.setVisible(true);
		pl.add(Formroteiro);

	    // Botao 
		
		jButtonRelatorio.setBounds(180 , 120 , 200 , 17);
		jButtonRelatorio.setToolTipText("Clique para Visualizar o Relat\u00f3rio");
		jButtonRelatorio.setVisible(true);
	    jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jButtonRelatorio.setForeground( new Color(26, 32, 183) );
	    pl.add(jButtonRelatorio) ;

		// fim botoes
		
		f.add(pl);
		f.setVisible(true);

		/******
		   Inicializar todos os campos.
		 ******/
		LimparImagem();
		HabilitaFormOpect456() ;
		CampointeiroChaveEmpresa();
		Formcod_rede.requestFocus();

   }


	// Busca a empresa principal

	private void CampointeiroChaveEmpresa() {
		// Loads the company with code 1 into Conta000 and shows an error dialog when the return
		// code is 1.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000() ;
		int i = Conta000.getRetornoBancoConta000();
		if ( i == 1 )
		{
		  JOptionPane.showMessageDialog(null,"Empresa Principal n\u00e3o cadastrada","Operador",JOptionPane.ERROR_MESSAGE);
		  return;
		}
	}

	// Passa o conteudo da Classe Banco para o form

	void buscar() {

		// Copies the name and code from the Opec0071 buffer into the form; the int code becomes
		// text, so a cod_rede of 12 is shown as "12".
		String str = "" ;

		Formemissora.setText( Opec0071.getemissora() );

		str = Integer.toString(Opec0071.getcod_rede()) ;
		Formcod_rede.setText( str );

	  }

 	  // Ativa o Form para aceitar novo cadastro

	void LimparImagem() {
		
		// Resets the date to Validacao.data_hoje_usuario, empties the Opec0071 buffer and both
		// fields, and puts the cursor back in the code field.
		Formroteiro.setValue( Validacao.data_hoje_usuario ) ;
		
		// Limpa variavel buffer
		Opec0071.LimpaVariavelOpec0071();
		
		Formemissora.setText("");
		
		Formcod_rede.setText("");
		Formcod_rede.requestFocus();
	  }

	// Passa o conteudo do form para a Classe Banco

	void AtualizarTelaBuffer() {

		// Moves the key from the form into the buffer first, then the name, so the buffer holds
		// the screen's current code and name.
		CampointeiroChave() ;

		Opec0071.setemissora(Formemissora.getText());

	}

	// Habilita o Form para edicao

	void HabilitaFormOpect456() {
		
		// Makes both fields editable again, as done after a clear.
		Formemissora.setEditable(true)  ;
		Formcod_rede.setEditable(true) ;

	}

	// Desativar Form de Revisao....

	void DesativaFormOpect456() {
		// After a record is loaded, the code field is locked while the name field stays editable.
		Formemissora.setEditable(true)  ;
		Formcod_rede.setEditable(false) ;
   }

	/**
	 * Returns 0 without checking any field.
	 */
	public int ValidarDD() {

		return ( 0 );

	}

	// Campo de Pesquisa

	void CampointeiroChave() {
		// Empty text becomes key 0; otherwise the text is parsed as an int, so "42" gives 42, and
		// text that is not an integer makes Integer.parseInt throw NumberFormatException.
		String Formnulo = "" ;
		Formnulo = Formcod_rede.getText() ;
		if ( Formnulo.length() == 0 )
		 {
			Opec0071.setcod_rede( 0 );
		 }
		else
		 {
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede( i );
		 }
	}

	// KeyListener

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Each key has its own if, but a key code matches at most one of them. F2 and F6 only show a
	 * refusal message, and F5 clears the form. F3, F7, F8 and F9 mirror the first, previous, next
	 * and last buttons.
	 */
	public void keyPressed(KeyEvent e) {

		int tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null,"Altera\u00e7\u00e3o N\u00e3o Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpect456() ;
		}

		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null,"Exclus\u00e3o N\u00e3o Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Anterior

		if (tecla == KeyEvent.VK_F7) {
			// Previous and next need the current key in the buffer first, so CampointeiroChave
			// runs before the search; first and last in the file do not use the key.
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpect456() ;
		}

		// Proximo

		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpect456() ;
		}

		// Fim

		if (tecla == KeyEvent.VK_F9) {
			Opec0071.FimarquivoOpec0071();
			buscar() ;
			DesativaFormOpect456() ;
		}

		// Inicio

		if (tecla == KeyEvent.VK_F3) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpect456() ;
		}
		
		if (tecla == KeyEvent.VK_ENTER) {
			// Enter runs the same search as leaving the code field: the record is shown and the
			// key locked only when the return code is 1.
			CampointeiroChave() ;
			Opec0071.BuscarOpec0071();
			int i = Opec0071.getRetornoBancoOpec0071();
			if (i == 1)
			{
			  buscar();
			  DesativaFormOpect456() ;
			}
		}

	}

	/**
	 * The checks are separate ifs rather than else-ifs, but each compares against a different
	 * button, so one event runs at most one branch.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {

		Object o = e.getSource();

		if ( o == this.jButtonLookupEmissora )
		{
			// The lookup button is disabled before the window is built, so a second lookup window
			// cannot be opened while one is showing.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}

		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null,"Exclus\u00e3o N\u00e3o Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null,"Altera\u00e7\u00e3o N\u00e3o Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpect456() ;
		}

		// Anterior

		if (o == jButtonAnterior) {
		    CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpect456() ;
		}

		// Proximo

		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpect456() ;
		}

		// Fim

		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpect456() ;
		}

		// Inicio

		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpect456() ;
		}

		if ( o == jButtonRelatorio )
			{
				// The wait cursor is set on the panel before any database work and is reset on
				// every exit path that follows.
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				
				java.util.Date roteiro = null ;
				// Formroteiro's value is cast to java.util.Date and later put into the SQL text
				// and into the "data" parameter.
				roteiro = ( java.util.Date ) Formroteiro.getValue();

				int cod_emissora = 0 ;
				String nome_emissora = "" ;
				
				cod_emissora = Validacao.getEmissora() ;
				// When the configured broadcaster is 99 the code comes from the form and must be
				// filled in, so "5" in the field gives 5; otherwise the configured code is used
				// and the field is ignored.
				if ( cod_emissora == 99 )
				  {
					nome_emissora = Formcod_rede.getText();
					if ( nome_emissora.equals("")  )
					  { 
						JOptionPane.showMessageDialog(null,"Selecione a Emissora","Operador",JOptionPane.ERROR_MESSAGE);
						pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						return ;
					  }
					cod_emissora = Integer.parseInt( nome_emissora) ;
				  }
				
				nome_emissora = "" ;
				// Loads that broadcaster into the shared Opec0071 buffer, replacing whatever
				// record the form had shown.
				Opec0071.setcod_rede( cod_emissora ) ;
				Opec0071.BuscarOpec0071();
				nome_emissora = Opec0071.getemissora();

				// Busca dados da empresa
				// Cabecalho do Relatorio...

				String cgc1 = "" ;
				String razao1 = "" ;
				String endereco1 = "" ;
				String cidade1 = "" ;
				String cep1 = "" ;
				String bairro1 = "" ;
				String uf1 = "" ;
				String usuario1 = Validacao.getUsuario() ;
				String cabecalho = "Opect456 - Roteiro de Programa\u00e7\u00e3o";

				// The header values come from the company loaded into Conta000 when the screen was
				// built; the district (bairro) is always sent empty.
				cgc1 = Conta000.getcgc().trim();
				razao1 = Conta000.getempresa().trim();
				endereco1 = Conta000.getendereco().trim();
				cidade1 = Conta000.getcidade().trim();
				cep1 = Conta000.getcep().trim() ;
				bairro1 = "" ;
				uf1 = Conta000.getuf().trim() ;

				String sql = "" ;
				
				// Each programme in opec0075 is joined with its programme row in opec0070, its
				// broadcaster name in opec0071, and its break rows in opec0077 that share the same
				// broadcaster, programme and date.
				sql = sql + " select opec0075.horario_prog , opec0075.fim_programacao , opec0075.qdade_break , opec0075.duracao_break , " ;
				sql = sql + " opec0070.sigla , opec0070.programa , " ;
				sql = sql + " opec0077.break77 , opec0077.hora_pre , opec0077.executado , opec0077.tempo_break as opec0077_tempo_break , opec0077.tempo_nacional , opec0077.tempo_break_dis , " ;
				sql = sql + " opec0071.emissora as nome_emissora " ;
				sql = sql + " from opec0077 , opec0075 " ;
				sql = sql + " inner join opec0070 on opec0070.sigla = opec0075.programa " ;
				sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0075.emissora " ;

				// Rows are kept only for the chosen date and broadcaster, where prog_cancelado is
				// not 'S' and tipo_programa is not '3'.
				sql = sql + " where opec0075.data_prog = '" + roteiro + "' and opec0075.emissora = '" + cod_emissora + "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' " ;
				
				sql = sql + "  and opec0077.emissora = opec0075.emissora  " ;
				sql = sql + "  and opec0077.programa = opec0075.programa  " ;
				sql = sql + "  and opec0077.data_programa = opec0075.data_prog " ;
				// Only break rows with break77 below 8888 are kept.
				sql = sql + "  and break77 < 8888 " ;

				// Ordenacao dos registros
				sql = sql + " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa , " ;
				sql = sql + "	opec0077.rota , opec0077.emissora , opec0077.programa , opec0077.data_programa , opec0077.break77 ; " ;
				
				ResultSet rsts = Conexao.execSQL(sql);

				// Chama no Jasper Report
				JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
				
				// Caminho da pasta aonde fica o arquivo .jasper 
				String arquivo = "jalvato/relatorio/Opect456.jasper" ;

				// The compiled main template is read from the classpath as a stream.
				InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo) ;
				
				// Caminho da pasta aonde fica o arquivo _sub.jasper 
				URL chama_sub = getClass().getResource("/jalvato/relatorio/Opect456_sub.jasper") ;
				
				// Conexao com o banco de dados para ser usado no relatorio
			    Connection con = Conexao.obterConexao();
			    
				// Variaveis Jasper Report
				HashMap parametros = new HashMap() ;
			    parametros.put("emissora" , cod_emissora ) ;
			    parametros.put("data" , roteiro ) ;
			    parametros.put("REPORT_CONNECTION", con ) ;
			    parametros.put("SUBREPORT_DIR", chama_sub.toString() ) ;
			    
			    // Cabecalhos do Relatorio JALVATO
			    parametros.put("USUARIO" , usuario1 ) ;
			    parametros.put("CGC" , cgc1 ) ;
			    parametros.put("RAZAO" , razao1 ) ;
			    parametros.put("ENDERECO" , endereco1 ) ;
			    parametros.put("CIDADE" , cidade1 ) ;
			    parametros.put("CEP" , cep1 ) ;
			    parametros.put("BAIRRO" , bairro1 ) ;
			    parametros.put("UF" , uf1 ) ;
			    parametros.put("CABECALHO" , cabecalho ) ;
			    
			    JasperPrint jasperPrint = null ;

				try
				  {
					// The main report is filled from the result set; if filling throws, the error
					// is shown and jasperPrint stays null, so the viewer step below is skipped.
					jasperPrint = JasperFillManager.fillReport(is ,parametros ,jrRS );
				  }
				catch (JRException e1)
				  {
					JOptionPane.showMessageDialog(null,"JOpect456 - Erro 1 ! \n"+ e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				  }
				catch (Exception e2) 
				  {
					JOptionPane.showMessageDialog(null,"JOpect456 - Erro 2 ! \n"+ e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			
				  } finally {
					try {
						if (rsts != null)
							con.close();
						rsts.close();
					} catch (SQLException e5) {
						e5.printStackTrace();
					}
				  }
			    // The cursor goes back to normal here even when filling failed.
			    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			    
			    // A null print means filling failed and the error was already shown, so nothing
			    // more is done.
			    if (jasperPrint == null) {
			    	return;
			    }
			  // Visualizar o relatorio
			    JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
				jrviewer.setVisible(true) ;

			}

	}

	public void keyReleased(KeyEvent e) {

	}

	// MouseListener

	public void mouseClicked(MouseEvent e)
	{
  		// Only a right-button click (BUTTON3) opens the context menu; the listener is added only
  		// to the two text fields, so the cast to JTextComponent matches them.
  		if ( e.getButton() == MouseEvent.BUTTON3 )
  		  {
  	        JTextComponent vai = (JTextComponent) e.getComponent();
  	            new Botao_Direito_Mouse(vai ,e.getComponent(), e.getX(), e.getY());
  		  }

	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}

}
