/*
 * Swing screen for viewing commercial-break records and printing a per-network, per-date report.
 * The code field drives lookups through the shared static Opec0071 buffer: typed keys, focus loss
 * and toolbar buttons fill its key, call its fetch or navigation methods, then copy the result
 * back with buscar(). Save and delete always answer with a refusal message, so the screen is
 * read-only. The report button runs an SQL join for the chosen network and roteiro date and fills
 * a Jasper report with it. Company header data comes from Conta000, which must have been fetched
 * when the screen was built.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Conta000;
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * The same instance listens to buttons, keys and mouse clicks, and tells sources apart by identity
 * in the handlers.
 */
public class JOpec0077 implements ActionListener, KeyListener, MouseListener {
	/**
	 * Static, so every JOpec0077 instance and its lookup screen share this buffer and the three
	 * static form fields below.
	 */
	static Opec0071 Opec0071 = new Opec0071();
	Conta000 Conta000 = new Conta000();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	static DateField Formroteiro = new DateField();
	static JTextField Formemissora = new JTextField("");
	static JTextField Formcod_rede = new JTextField("");
	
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
	 * Stays null until criarTelaOpec0077 creates it, so LimparImagem must not run before the
	 * screen is built.
	 */
	private JTextArea jTextAreaObs = null;
	private JScrollPane jScrollPaneObs = null;
	private JButton jButtonLookupEmissora = new JButton();
	
	/**
	 * Builds the frame and then resets it, so this must be called before any other method that
	 * touches the fields.
	 */
	public void criarTelaOpec0077() {
		f.setSize(530, 310);
	
		f.setTitle("JOpec0077 - Relação de Blocos Comerciais");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window; on a 1920x1080 screen, (1920-530)/2 = 695 and (1080-310)/2 = 385.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// Closing only hides the frame because of HIDE_ON_CLOSE, and the inner windowClosed hook
		// does nothing.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
			}
		});
		// With a null layout, every component is placed by its setBounds call alone.
		pl.setLayout(null);
		pl.setVisible(true);
		
		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/limpar_tudo.png")));

		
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
		jBarraFerramentas.setBounds(1,1, 250 ,40);
		pl.add(jBarraFerramentas, null);
	
		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);
		Formcod_rede.setBounds(10, 70, 80, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(
			Validacao.TipoTexto.NONE,
			6,
			1));
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
	
		});
		// On leaving a non-empty code field, loads that record; the form is filled and the code
		// locked only when the return value is 1.
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			
				String Formnulo = Formcod_rede.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1) {
						buscar();
						DesativaFormOpec0077();
					}
				} 
			}
		});
		pl.add(Formcod_rede);
	
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);
		Formemissora.setBounds(120, 70, 350, 20);
		Formemissora.setDocument(Validacao.getDocumento(
			Validacao.TipoTexto.NONE,
			40,
			0));
		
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
	
		jButtonLookupEmissora.setBounds(470, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");

		// Opens the shared lookup screen, passing this screen's name so the lookup knows who
		// called it.
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(this.getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		JLabel lblobs = new JLabel("Observações");
		lblobs.setBounds(10, 100, 90, 25);
		lblobs.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblobs.setForeground(new Color(26, 32, 183));
		pl.add(lblobs);
		// The scroll pane keeps both scroll bars visible, so long observation lines scroll
		// sideways instead of wrapping.
		jTextAreaObs = new JTextArea(0, 0);
		jTextAreaObs.setVisible(true);
		jTextAreaObs.setToolTipText("Observações");
		jTextAreaObs.addMouseListener(this);
		jTextAreaObs.setFont(new Font("Dialog", Font.PLAIN, 12));
		jTextAreaObs.setForeground(new Color(26, 32, 183));
		jScrollPaneObs = new JScrollPane(jTextAreaObs);
		jScrollPaneObs.setBounds(10, 120, 480, 100);
		jScrollPaneObs.setVisible(true);
		jScrollPaneObs.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPaneObs.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPaneObs);
	
		JLabel lbldata_venda = new JLabel("Data do Roteiro");
		lbldata_venda.setBounds(10, 230, 100, 20);
		lbldata_venda.setVisible(true);
		lbldata_venda.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_venda.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_venda);
		Formroteiro.setBounds(10, 250, 100, 20);
		Formroteiro.setVisible(true);
		pl.add(Formroteiro);

		jButtonRelatorio.setBounds(210, 250, 200, 20);
		jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26, 32, 183));
		pl.add(jButtonRelatorio);
		
	
		f.add(pl);
		f.setVisible(true);
	
		// Resets the fields and buffer, unlocks them and loads the company record that later feeds
		// the report header.
		LimparImagem();
		HabilitaFormOpec0077();
		CampointeiroChaveEmpresa();
		Formcod_rede.requestFocus();
	}

	
	/**
	 * Loads company record 1 into Conta000; a return value of 1 shows an error, but the screen
	 * stays open either way.
	 */
	private void CampointeiroChaveEmpresa() {
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if (i == 1) {
			JOptionPane.showMessageDialog(null,
					"Empresa Principal não cadastrada", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}
	}

	/**
	 * Copies the buffer into the form; after a lookup with no match, whatever the buffer holds is
	 * shown as it stands.
	 */
	public void buscar() {
		String str = "";
		Formemissora.setText(Opec0071.getemissora());
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);
	}

	/**
	 * Sets the roteiro date to the user's today value, empties the buffer and every field, and
	 * moves focus back to the code field.
	 */
	public void LimparImagem() {
		Formroteiro.setValue(Validacao.data_hoje_usuario);
		Opec0071.LimpaVariavelOpec0071();
		Formemissora.setText("");
		Formcod_rede.setText("");
		jTextAreaObs.setText("");
		Formcod_rede.requestFocus();
	}

	/**
	 * Pushes the form's key and emissora text into the buffer.
	 */
	public void AtualizarTelaBuffer() {
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
	}

	/**
	 * Makes both fields editable again after a clear.
	 */
	public void HabilitaFormOpec0077() {
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
	}

	/**
	 * Locks the code field once a record is loaded, so its key cannot be retyped while the
	 * emissora field stays editable.
	 */
	public void DesativaFormOpec0077() {
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
	}

	public int ValidarDD() {

		return 0;
	}

	/**
	 * Maps the code text to the buffer key: "" gives 0 and "123" gives 123.
	 */
	public void CampointeiroChave() {
		String Formnulo = "";
		Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
			// Non-numeric text makes Integer.parseInt throw NumberFormatException, which nothing
			// here catches.
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}
	}

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Only the code field registers this listener, so these function keys act only while that
	 * field has focus.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
		JOptionPane.showMessageDialog(null,
				"Alteração Não Permitida", "Operador",
				javax.swing.JOptionPane.ERROR_MESSAGE);
		return;
	}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec0077();
		}
		if (tecla == KeyEvent.VK_F6) {
		JOptionPane.showMessageDialog(null,
				"Exclusão Não Permitida", "Operador",
				javax.swing.JOptionPane.ERROR_MESSAGE);
		return;
	}
		// F7 and F8 first store the current code as the key, so the buffer can move to the record
		// before or after it.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec0077();
		}
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec0077();
		}
		// F9 and F3 jump to the last or first record without reading the field.
		if (tecla == KeyEvent.VK_F9) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec0077();
		}
		if (tecla == KeyEvent.VK_F3) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec0077();
		}
		// Enter does the same exact-key lookup as losing focus.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0071.BuscarOpec0071();
			int i = Opec0071.getRetornoBancoOpec0071();
			if (i == 1) {
				buscar();
				DesativaFormOpec0077();
			}
		}
	}

	/**
	 * Each button mirrors a function key. The if blocks are not chained, but a source matches at
	 * most one of them.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupEmissora) {
			Opec0071.criarTelaLookupEmissora("JOpec0077");
		}
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null,
					"Exclusão Não Permitida", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null,
					"Alteração Não Permitida", "Operador",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec0077();
		}
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec0077();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec0077();
		}
		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec0077();
		}
		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec0077();
		}
		// Builds and shows the report, with a wait cursor that is reset on each path that returns.
		if (o == jButtonRelatorio) {
			pl.setCursor(Cursor
					.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			Date data = null;					
			// The date picker's value is formatted with Validacao.formato_postgres_data, and that
			// string is placed in the SQL text below.
			data = (Date) Formroteiro.getValue();
			String FormataData = "";
			FormataData = Validacao.formato_postgres_data.format(data);						
			
			String obs = "";
			obs = jTextAreaObs.getText().trim();
			


			int codigo = 0;
			String emissora = "";
			// When Validacao.getEmissora() returns 99, the network code is taken from the form and
			// an empty field stops the report; otherwise the value returned is used as the code.
			codigo = Validacao.getEmissora();
			if (codigo == 99) {
				emissora = Formcod_rede.getText();
			    if (emissora.equals("")) {
					JOptionPane.showMessageDialog(null,
							"Selecione a Emissora", "Operador",
							javax.swing.JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			      return;
			    }
		
			    // The typed code must be numeric here, or parseInt throws before any SQL runs.
			    codigo = Integer.parseInt(emissora);
			}
			
			
			String cgc1 = "";
			String razao1 = "";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 = "";
			String bairro1 = "";
			String uf1 = "";
			String usuario1 = Validacao.getUsuario();
			String cabecalho;
			
			cabecalho = "Opec2555 - Relação de Blocos Comerciais";
			
			// The header fields come from the Conta000 record loaded at screen creation, and
			// BAIRRO is always sent empty.
			cgc1 = Conta000.getcgc().trim();
			razao1 = Conta000.getempresa().trim();
			endereco1 = Conta000.getendereco().trim();
			cidade1 = Conta000.getcidade().trim();
			cep1 = Conta000.getcep().trim();
			bairro1 = "";
			uf1 = Conta000.getuf().trim();
			
			
			// Joins breaks with their type and program rows, keeps only types whose caracteristica
			// is 'EE' for the given network and date, and sorts by network, date, program, break
			// and autorizacao.
			String sql = "";				
			sql+= " select opec0071.emissora, opec0070.programa as opec0070_programa, opec0074.break74, opec0074.tempo_com, opec0074.autorizacao, opec0074.titulo, opec0234.descricao ";
			sql+= " from opec0071, opec0074 ";
			sql+= " inner join opec0234 on opec0074.tipo = opec0234.tipo ";
			sql+= " inner join opec0070 on opec0074.programa = opec0070.sigla ";
			sql+= " where opec0074.emissora = "+codigo+" and opec0074.data_programa = '"+FormataData+"' and opec0234.caracteristica = 'EE' and opec0071.cod_rede = opec0074.emissora ";
			sql+= " order by opec0074.emissora, opec0074.data_programa, opec0074.programa, opec0074.break74, opec0074.autorizacao ; ";

			// The result set is wrapped straight into a Jasper data source, so its rows are read
			// during fillReport.
			ResultSet rsts = Conexao.execSQL(sql);	
			JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
			String arquivo = "jalvato/relatorio/Opec2555.jasper";
	        // The compiled report is loaded from the classpath; it reads the parameter names put
	        // below.
	        InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
	        HashMap parametros = new HashMap();
			parametros.put("data", data);
			parametros.put("obs", obs);
			parametros.put("USUARIO", usuario1);						
			parametros.put("CGC", cgc1);
			parametros.put("RAZAO", razao1);
			parametros.put("ENDERECO", endereco1);
			parametros.put("CIDADE", cidade1);
			parametros.put("CEP", cep1);
			parametros.put("BAIRRO", bairro1);
			parametros.put("UF", uf1);
			parametros.put("CABECALHO", cabecalho);
			
			// jasperPrint stays null when filling fails, and that null is what later skips the
			// viewer.
			JasperPrint jasperPrint = null;
			try {
				jasperPrint = JasperFillManager.fillReport(is,parametros, jrRS);
				
			} catch (JRException e1) {				
				JOptionPane.showMessageDialog(null, "JOpec0077 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}catch (Exception ex){
				JOptionPane.showMessageDialog(null, "JOpec0077 - Erro 2 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} finally {				
				// Closing the result set in finally releases it whether filling worked or failed.
				try {
					if(rsts != null) rsts.close();
				} catch (SQLException sqlEx) {
					sqlEx.printStackTrace();
				}
			}		
			// The cursor is restored before the null check, so a failed report does not leave the
			// wait cursor on.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			if (jasperPrint == null) {
				return;
			}
			// The false flag keeps closing the viewer from ending the application.
			JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
			jrviewer.setVisible(true);			
		}
	}

	public void keyReleased(KeyEvent e) {
	
	}

	/**
	 * Right-click opens the context menu; the two left-button checks do nothing.
	 */
	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1) {
		}
		if (e.getButton() == MouseEvent.BUTTON1) {
		}
		if (e.getButton() == MouseEvent.BUTTON3) {
			// The cast holds because this listener is added only to the two text fields and the
			// observations area.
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
