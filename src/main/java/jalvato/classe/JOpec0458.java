/*
 * Shows a small fixed-size window where the user picks a schedule date and, on pressing the view
 * button, runs a SQL query over three opec tables for that date, feeds the rows to a compiled
 * JasperReports layout and opens the result in a viewer. criarTelaOpec0458 must run first: it
 * builds and shows the window, fills the date with a default, and loads the company record with
 * accounting code 1 into the shared Conta000 object. That object's tax id and name later become
 * report parameters. The save and delete handlers always refuse with a message, and the clear
 * handlers reset the date.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.util.Date;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own listener for buttons, keys and mouse, so each handler below tells events apart
 * by their source component or key code.
 */
public class JOpec0458 implements ActionListener, KeyListener, MouseListener {
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	Conta000 Conta000 = new Conta000();
	/**
	 * Static, so every instance of this screen shares one date field; its value is read back as a
	 * java.util.Date when the report is built.
	 */
	static DateField Formroteiro = new DateField();
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio = new JButton("Visualizar");

	public JOpec0458() {

	}

	public void criarTelaOpec0458() {
		f.setSize(450, 200); 
		f.setTitle("JOpec0458 - Roteiro de Programação"); 
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); 
		f.setResizable(false); //não diminui
		// The frame size is set before centering is computed; for example a 1366x768 screen gives
		// x=(1366-450)/2=458 and y=(768-200)/2=284.
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dformulario = f.getSize(); 
		//centraliza forms x,y
		int x = (int) ((d.getWidth() - dformulario.getWidth()) / 2); 
		int y = (int) ((d.getHeight() - dformulario.getHeight()) / 2); 
		f.setLocation(x, y); 
		// Closing only hides the frame (HIDE_ON_CLOSE); windowClosing calls a local method with no
		// body, so nothing else happens on close.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
			}
		});
		
		 // With a null layout, every component below is placed only by its setBounds coordinates.
		 pl.setLayout(null);
	     pl.setVisible(true);
	     
	    //caminho dos icones da barra de ferramentas
	     jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
	     // Icon paths start with a slash, so Class.getResource resolves them from the classpath
	     // root.
	     jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
	     jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
	     jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
	     jButtonSalvar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
	     jButtonExcluir.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
	     jButtonLimpar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));
	 
	     //messagem auxiliar para os icones, quando recebe o mouse em cima
	     jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	     jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	     jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	     jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
	     jButtonSalvar.setToolTipText(" Salvar (F2) ");
	     jButtonExcluir.setToolTipText(" Excluir (F6) ");
	     jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
	     
	     //ações para os botões clicados
	     jButtonPrimeiro.addActionListener(this);     
	     jButtonAnterior.addActionListener(this);
	     jButtonProximo.addActionListener(this);
	     jButtonUltimo.addActionListener(this);
	     jButtonSalvar.addActionListener(this);
	     jButtonExcluir.addActionListener(this);
	     jButtonLimpar.addActionListener(this);
	     
	     //addicionando os botões na tela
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
	    //barra de ferramentas fixa, não flutuante
	    jBarraFerramentas.setFloatable(false);
	    jBarraFerramentas.setVisible(true);
	    jBarraFerramentas.setBounds(1, 1, 250, 40);
	    //addicionando a barra de ferramentas ao JPanel(pl)
	    pl.add(jBarraFerramentas,null);
	    
	    JLabel lbldata_venda = new JLabel("Data do Roteiro");
		lbldata_venda.setBounds(20, 60, 100, 20);
		lbldata_venda.setVisible(true);
		lbldata_venda.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldata_venda.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_venda);
	    
	    Formroteiro.setBounds(20, 80, 100, 20);
        Formroteiro.setVisible(true);       
        pl.add(Formroteiro);
	    
        jButtonRelatorio.setBounds(180, 80, 200, 17);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26, 32, 183));
		pl.add(jButtonRelatorio);
		
        f.add(pl);
	    f.setVisible(true); 
	    
	    // The date default is set after the frame is shown, and the company record is loaded here,
	    // before any report request, because the report reads its header fields from Conta000.
	    LimparImagem();	    
	    HabilitaFormOpec0458();
        CampointeiroChaveEmpresa();
        Formroteiro.requestFocus();
	}
	//------------------------------------------------------------------------------
	private void CampointeiroChaveEmpresa() {
		// Looks up the record with accounting code 1; a return of 1 from getRetornoBancoConta000
		// is reported as the main company not being registered, and the screen stays open either
		// way.
		Conta000.setcodigo_contabil(1);

		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if (i == 1) {
			JOptionPane.showMessageDialog(null, "Empresa Principal não cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
	}

	public void buscar() {
		
	}

	/**
	 * Resets only the date field, to the value held in Validacao.data_hoje_usuario; used at
	 * startup and by both clear actions.
	 */
	public void LimparImagem() {
		Formroteiro.setValue(Validacao.data_hoje_usuario);
	}

	public void AtualizarTelaBuffer() {
		
	}

	public void HabilitaFormOpec0458() {
		
	}

	public void DesativaFormOpec0458() {
		
	}

	public int ValidarDD() {
		return 0;
	}
	//------------------------------------------------------------------------------
	public void keyTyped(KeyEvent arg0) {

	}//Fim do void
	
	/**
	 * Mirrors the toolbar: F2 and F6 are refused like save and delete, F5 clears like the clear
	 * button, and any other key has no effect.
	 */
	public void keyPressed(KeyEvent arg0) {		
		int tecla = arg0.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec0458();
		}
		
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
	}//Fim do void
	
	public void keyReleased(KeyEvent arg0) {
		
	}//Fim do void
	
	/**
	 * Save and delete return early after the refusal message; clear falls through to the report
	 * check, which cannot match that source; the view button builds and shows the report.
	 */
	public void actionPerformed(ActionEvent arg0) {
		Object ob = arg0.getSource();
		
		if (ob == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (ob == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		if (ob == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec0458();
		}
        
		if (ob == jButtonRelatorio) {
			//---------------------------------------------------//
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			//---------------------------------------------------//			
			Date roteiro = null;
			// The cast assumes the date field holds a Date; that Date goes to the report as
			// data_roteiro, while the formatted string goes into the SQL text.
			roteiro = (Date) Formroteiro.getValue();
			String FormataData = "";
			FormataData = Validacao.formato_postgres_data.format(roteiro);
			//---------------------------------------------------//
			String cgc1 = "";
			String razao1 = "";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 = "";
			String bairro1 = "";
			String uf1 = "";
			//---------------------------------------------------//
			cgc1 = Conta000.getcgc().trim();
			razao1 = Conta000.getempresa().trim();
			endereco1 = Conta000.getendereco().trim();
			cidade1 = Conta000.getcidade().trim();
			cep1 = Conta000.getcep().trim();
			bairro1 = "";
			uf1 = Conta000.getuf().trim();
			//---------------------------------------------------//		
			String sql = "";
			sql = sql + " ";

			// Both opec0075 and opec0070 have a programa column, so each is given an alias to keep
			// them apart in the report data source.
			sql = sql + " select opec0075.emissora , opec0075.data_prog , opec0075.programa as opec0075_programa , opec0075.horario_prog , opec0075.qdade_break , opec0070.programa as opec0070_programa , opec0077.break77 , opec0077.tempo_break ";
			sql = sql + " from opec0075 ";
			sql = sql + " inner join opec0070 on opec0070.sigla = opec0075.programa ";
			// One row is produced per break of each scheduled program. The join keys must match
			// the station, date and program together, or breaks from other days would be mixed in.
			sql = sql + " inner join opec0077 on opec0077.emissora = opec0075.emissora and opec0077.data_programa = opec0075.data_prog and opec0077.programa = opec0075.programa ";

			// rota and emissora are fixed at 1 and 3; the date is inserted as a quoted literal, so
			// its text must match the date format the database accepts.
			sql = sql + " where opec0075.rota = 1 and opec0075.emissora = 3 and opec0075.data_prog = '" + FormataData + "'"; 
			// Drops programs flagged 'S' as cancelled, keeps only programs whose tipo_programa is
			// '2', and excludes break rows numbered 9999.
			sql = sql + " and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa = '2' and opec0077.break77 != 9999 ";

			// Sorting by m_tarde before horario_prog groups rows by that column first and then by
			// time, with breaks listed in ascending break77 order inside each program.
			sql = sql + " order by opec0075.rota , opec0075.emissora , opec0075.data_prog , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa , opec0077.break77 ";

			ResultSet rsts = Conexao.execSQL(sql);

			// The main report is filled from this result set, so field names in the compiled
			// layout must match the column names and aliases selected above.
			JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

			String arquivo = "jalvato/relatorio/Opec0458.jasper";
			// The class loader path has no leading slash while Class.getResource below uses one;
			// both forms resolve from the classpath root.
			InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
			//---------------------------------------------------//			
			URL chama_sub = this.getClass().getResource("/jalvato/relatorio/Opec0458_sub.jasper");
			// A separate connection is passed as REPORT_CONNECTION so the report can run its own
			// queries, and SUBREPORT_DIR carries the full URL of the compiled subreport.
			Connection cone = Conexao.obterConexao();
			//---------------------------------------------------//
			HashMap<String, Object> parametros = new HashMap<String, Object>(); 
			parametros.put("data_roteiro", roteiro);
			parametros.put("REPORT_CONNECTION", cone);
			parametros.put("SUBREPORT_DIR", chama_sub.toString()); 
			parametros.put("CGC", cgc1);
			parametros.put("RAZAO", razao1);
			//---------------------------------------------------//
			JasperPrint jasperPrint = null;

			try {
				// If filling throws, the matching error dialog is shown and jasperPrint stays
				// null, so no viewer is opened further down.
				jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
			} catch (JRException e) {
				JOptionPane.showMessageDialog(null, "JOpec0458 - Erro 1 !" + " \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, "JOpec0458 - Erro 2 !" + " \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} finally {
				// The connection is closed only when a result set exists, then the result set
				// itself is closed; a SQLException here is only printed.
				try {
					if(rsts != null){
					 cone.close();
					}
					rsts.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			//---------------------------------------------------//
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			//---------------------------------------------------//
			if (jasperPrint != null) {
				// Passing false keeps the application running when the viewer window is closed.
				JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
				jrviewer.setVisible(true);
			}
		} //fim do relatorio
	}
	public void mouseClicked(MouseEvent arg0) {
		// Reacts to the right button only; the clicked component must be a text component or the
		// cast throws ClassCastException, and the popup is placed at the click coordinates inside
		// it.
		if (arg0.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) arg0.getComponent();
			new Botao_Direito_Mouse(vai, arg0.getComponent(), arg0.getX(), arg0.getY());
		}
		
	}//Fim do void
	
	public void mousePressed(MouseEvent arg0) {

	}//Fim do void

	public void mouseReleased(MouseEvent arg0) {

	}//Fim do void
	
	public void mouseEntered(MouseEvent arg0) {
		
	}//Fim do void
	
	public void mouseExited(MouseEvent arg0) {

	}//Fim do void
}
