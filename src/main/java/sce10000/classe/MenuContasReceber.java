/*
 * Builds and shows the main window of a receivables system: a fixed 850×650 frame centred on the
 * screen, with a menu bar whose entries each open another screen when pressed.
 * CriaMenuContasReceber drives the whole flow. It calls getJJMenuBarra, which calls one lazy
 * getter per top-level menu, and each of those calls the getters for its own items and submenus.
 * Every getter creates its component on the first call and caches it in a field, so repeated calls
 * return the same object. Item listeners construct a new screen object and call its creation
 * method. Three listeners first check a static counter and stop acting once it is non-zero.
 */
package sce10000.classe;

import geral.classe.JOpec0004;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import welledex.classe.JFin10190;
import welledex.classe.JFin10194;
import welledex.classe.JFin10300;
import welledex.classe.JFin10791;
import welledex.classe.JFin25000;

/**
 * Although it extends JFrame, the code here sizes, titles and shows the field f, not this object.
 * This instance holds the getters and the components they cache.
 */
public class MenuContasReceber extends JFrame {

	
 /**
  * The frame that is actually displayed. It is created with each MenuContasReceber, so every
  * instance owns a separate window.
  */
 private JFrame f = new JFrame ();	
 /**
  * Panel that is added to f at the end of CriaMenuContasReceber.
  */
 private JPanel pl = new JPanel();

/**
 * Null until getJJMenuBarra first runs. Every menu and item field below follows the same rule,
 * null meaning not built yet, and the getters rely on it to build each component once.
 */
private JMenuBar jJMenuBarra = null;

private JMenu jMenuArquivo = null;

private JMenuItem jMenuItemArquivo_Saida = null;

private JMenu jMenuCadastro = null;

private JMenuItem jMenuItemCadastro_JFin30000 = null;

private JMenu jMenuItemCadastro_Agencias = null;  //  @jve:decl-index=0:visual-constraint="800,404"
private JMenuItem jMenuItemCadastro_Agencias_JFin10194 = null;
private JMenuItem jMenuItemCadastro_Agencias_JFin10190 = null;

private JMenu jMenuItemCadastro_Clientes = null;  //  @jve:decl-index=0:visual-constraint="802,460"

private JMenuItem jMenuItemCadastro_Clientes_JFin25000 = null;

private JMenuItem jMenuItemCadastro_Clientes_JFin10791 = null;

private JMenuItem jMenuItemCadastro_JFin10300 = null;

private JMenu jMenuMovimento = null;

private JMenuItem jMenuItemMovimento_JFin10234 = null;

private JMenuItem jMenuItemMovimento_JFin10233 = null;

private JMenu jMenuRelatorio = null;

private JMenuItem jMenuItemRelatorio_JFin34730 = null;

private JMenuItem jMenuItemRelatorio_JFin34710 = null;

private JMenuItem jMenuItemRelatorio_JFin34720 = null;

private JMenuItem jMenuItemRelatorio_JFin34740 = null;

private JMenu jMenuAdministracao = null;

private JMenuItem jMenuItemAdministracao_JFin10200 = null;

private JMenuItem jMenuItemAdministracao_JFin10130 = null;

private JMenuItem jMenuItemAdministracao_JFin40000 = null;

private JMenuItem jMenuItemAdministracao_JFin34600 = null;

private JMenuItem jMenuItemAdministracao_JFin25010 = null;

private JMenuItem jMenuItemAdministracao_JFin25020 = null;

private JMenuItem jMenuItemAdministracao_JFin30001 = null;

private JMenu jMenuAjuda = null;

private JMenuItem jMenuItemAjuda_JOpec0004 = null;

private JMenu jMenu10 = null;

private JMenu jMenuItem10_0 = null;

/**
 * Static counters shared by every instance. A gated listener acts only while its counter is 0 and
 * then increments it, so later presses show the 'Janela já iniciada' message instead. Nothing in
 * this class lowers them, but being package-private they can be changed by other classes in
 * sce10000.classe.
 */
static int telaJCoren929 = 0;  // TELA
static int telaJCoren924 = 0;  // TELA
static int telaJCoren881 = 0;  // TELA
static int telaJCoren934 = 0;  // TELA

static int telaJCoren134 = 0;  // TELA

static int telaJSce73300 = 0;  // TELA

private JMenuItem jMenuItem10_0_1 = null;

private JMenuItem jMenuItem10_0_3 = null;

private JMenuItem jMenuItem10_0_4 = null;

private JMenu jMenuItem10_0_5 = null;

private JMenuItem jMenuItem10_0_5_1 = null;

private JMenuItem jMenuItem10_0_5_2 = null;

private JMenuItem jMenuItem10_0_5_3 = null;

private JMenuItem jMenuItem10_0_7 = null;

private JMenuItem jMenuItem10_0_8 = null;



/**
 * Must be called after construction, because the constructor builds nothing. It sizes and centres
 * f, attaches the lazily built menu bar, makes the window visible, then sets its background and
 * adds the panel.
 */
public void CriaMenuContasReceber() {

	/**** CENTRALIZANDO A JANELA ****/
	f.setSize(850, 650);
		
	// setSize must run before this point, because getSize on the next line reads the 850×650 just
	// set. Reading it earlier would give 0×0 and put the window's corner at the screen centre.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	 Dimension windowSize = f.getSize();
	 // Centres by splitting the leftover space evenly. On a 1920×1080 screen, x = (1920-850)/2 =
	 // 535 and y = (1080-650)/2 = 215. The int cast truncates, so a 1366×768 screen gives x = 258
	 // and y = 59, and a screen smaller than the window gives negative coordinates.
	 int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
	 int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
	 f.setLocation(x, y);
	
	
	
	
	f.setTitle("JFin10000 - Sistema Contas à Receber");
	
	// With a null layout, anything added to f is positioned only by the bounds it is given, not by
	// a layout manager.
	f.setLayout(null);
	f.setResizable(false);
	// The first call builds the whole menu tree. The bar is attached before setVisible, so the
	// window appears with its menus already in place.
	f.setJMenuBar(this.getJJMenuBarra());
	// The window is made visible before the background colour and panel below are set, so those
	// changes apply to a window already on screen.
	f.setVisible(true);
	// EXIT_ON_CLOSE ends the JVM when f is closed, which also ends every screen opened from these
	// menus.
	f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);//,programa será encerrado quando o botão fechar for clicado

	
 /**** MUDA A COR DO BACKGROUND ****/
	
	f.getContentPane().setBackground(new Color(107, 136, 204));

	
	f.add(pl);   // AQUI PUBLICA OFICIALMENTE PARA JFRAME O JPANEL
	
}


/**
 * Builds nothing; the window and menus appear only when CriaMenuContasReceber is called.
 */
public MenuContasReceber() {

	
}
	
	/**
	 * This method initializes JJMenuBar	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getJJMenuBarra() {
		// Cache check: the bar, and through the nested getters every menu and item, are created
		// only on the first call. Later calls return the same bar without registering any listener
		// a second time.
		if (jJMenuBarra == null) {
			jJMenuBarra = new JMenuBar();
			
			// The add order fixes the left-to-right order of the bar: Arquivo, Cadastro Geral,
			// Movimento, Relatórios, Administração Financeiro, Integração Bancária, then the menu
			// labelled 'Manutenção'.
			jJMenuBarra.add(this.getJMenuArquivo());
			jJMenuBarra.add(this.getJMenuCadastro());
			jJMenuBarra.add(this.getJMenuMovimento());
			jJMenuBarra.add(this.getJMenuRelatorio());
			jJMenuBarra.add(this.getJMenuAdministracao());	
			jJMenuBarra.add(this.getJMenu10()); 
			jJMenuBarra.add(this.getjMenuAjuda());
			
		}
		return jJMenuBarra;
	}

	/**
	 * This method initializes jMenuArquivo	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuArquivo() {
		// Same lazy pattern as every other getter here. All menus and items use foreground colour
		// (26, 32, 183) and a 12-point plain Dialog font, except the Administração Cobrança
		// submenu.
		if (jMenuArquivo == null) {
			jMenuArquivo = new JMenu("Arquivo");
			jMenuArquivo.setForeground(new Color(26, 32, 183));
			
			jMenuArquivo.setFont(new Font("Dialog", Font.PLAIN, 12));
			
			
			jMenuArquivo.add(getJMenuItemArquivo_Saida());
			
		}
		return jMenuArquivo;
	}

	/**
	 * This method initializes jMenuItemArquivo_Saida	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemArquivo_Saida() {
		if (jMenuItemArquivo_Saida == null) {
			jMenuItemArquivo_Saida = new JMenuItem("Sair");
			jMenuItemArquivo_Saida.setForeground(new Color(26, 32, 183));
			jMenuItemArquivo_Saida.setFont(new Font("Dialog", Font.PLAIN, 12));
			// The handler is a MouseListener, not an ActionListener, so it runs on a mouse press
			// on the item rather than on the item's action event. Every item in this class is
			// wired the same way.
			jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter() {

						public void mousePressed(MouseEvent e) {
							// Ends the whole JVM at once with status 0, which closes f and any
							// screen opened from it.
							System.exit(0);
						}
			
			});
			
		}
		return jMenuItemArquivo_Saida;
	}
	
	/**
	 * Cadastro Geral holds the Nota Fiscal item, the Agências and Clientes submenus, then
	 * Contatos, in that order.
	 */
	private JMenu getJMenuCadastro() {
		if (jMenuCadastro == null) {
			jMenuCadastro = new JMenu("Cadastro Geral");
			jMenuCadastro.setForeground(new Color(26, 32, 183));
			jMenuCadastro.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuCadastro.add(getJMenuItemCadastro_JFin30000());
			
			jMenuCadastro.add(getJMenuItemCadastro_Agencias());
			jMenuCadastro.add(getJMenuItemCadastro_Clientes());
			jMenuCadastro.add(getJMenuItemCadastro_JFin10300());
			
		}
		return jMenuCadastro;
	}
	
	private JMenuItem getJMenuItemCadastro_JFin30000() {
		if (jMenuItemCadastro_JFin30000 == null) {
			jMenuItemCadastro_JFin30000 = new JMenuItem("JFin30000 - Nota Fiscal");
			jMenuItemCadastro_JFin30000.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_JFin30000.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_JFin30000.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// Classes such as JFin30000 that have no import resolve from this same
					// package, sce10000.classe; only the five imported JFin classes come from
					// welledex.classe. A new object is created on every press, and nothing here
					// stops repeated presses from creating more of them. The same pattern holds
					// for the Cadastro, Movimento, Relatórios and Administração items.
					JFin30000 jFin30000 = new JFin30000(); 

					jFin30000.criarTela30000();
					
				}	
				
			});	
		}
		return jMenuItemCadastro_JFin30000;
	}
	
	private JMenu getJMenuItemCadastro_Clientes() {
		if (jMenuItemCadastro_Clientes == null) {
			jMenuItemCadastro_Clientes = new JMenu("Clientes");
			jMenuItemCadastro_Clientes.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Clientes.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Clientes.add(getJMenuItemCadastro_Clientes_JFin10791());
			// The separator splits Atividade Clientes from Clientes inside this submenu.
			jMenuItemCadastro_Clientes.addSeparator();
			jMenuItemCadastro_Clientes.add(getJMenuItemCadastro_Clientes_JFin25000());
			
		}
		return jMenuItemCadastro_Clientes;
	}
	
	private JMenuItem getJMenuItemCadastro_Clientes_JFin25000() {
		if (jMenuItemCadastro_Clientes_JFin25000 == null) {
			jMenuItemCadastro_Clientes_JFin25000 = new JMenuItem("JFin25000 - Clientes");
			jMenuItemCadastro_Clientes_JFin25000.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Clientes_JFin25000.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Clientes_JFin25000.addMouseListener(new MouseAdapter() {
				
						public void mousePressed(MouseEvent e) {
							
							// The screen object is built inside the press handler, so it exists
							// only once the item is actually used.
							JFin25000 jFin25000 = new JFin25000(); 

							jFin25000.criarTela25000();

					
				}	
				
			});	
		}
		return jMenuItemCadastro_Clientes_JFin25000;
	}
	
	private JMenuItem getJMenuItemCadastro_Clientes_JFin10791() {
		if (jMenuItemCadastro_Clientes_JFin10791 == null) {
			jMenuItemCadastro_Clientes_JFin10791 = new JMenuItem("JFin10791 - Atividade Clientes");
			jMenuItemCadastro_Clientes_JFin10791.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Clientes_JFin10791.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Clientes_JFin10791.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent e) {
					
					JFin10791 jFin10791 = new JFin10791(); 

					jFin10791.criarTela10791();

			
				}	
				
			});	
		}
		return jMenuItemCadastro_Clientes_JFin10791;
	}
	
	
	
	private JMenuItem getJMenuItemCadastro_JFin10300() {
		if (jMenuItemCadastro_JFin10300 == null) {
			jMenuItemCadastro_JFin10300 = new JMenuItem("JFin10300 - Contatos");
			jMenuItemCadastro_JFin10300.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_JFin10300.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_JFin10300.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin10300 jFin10300 = new JFin10300(); 

					jFin10300.criarTela10300();
					
				}	
				
			});	
		}
		return jMenuItemCadastro_JFin10300;
	}
	
	/**
	 * Mercado Agência is listed before Agências because of the add order below.
	 */
	private JMenu getJMenuItemCadastro_Agencias() {
		if (jMenuItemCadastro_Agencias == null) {
			jMenuItemCadastro_Agencias = new JMenu("Agências");
			jMenuItemCadastro_Agencias.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Agencias.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Agencias.add(getJMenuItemCadastro_Agencias_JFin10194());
			jMenuItemCadastro_Agencias.add(getJMenuItemCadastro_Agencias_JFin10190());
			
		}
		return jMenuItemCadastro_Agencias;
	}
	
	private JMenuItem getJMenuItemCadastro_Agencias_JFin10194() {
		if (jMenuItemCadastro_Agencias_JFin10194 == null) {
			jMenuItemCadastro_Agencias_JFin10194 = new JMenuItem("JFin10194 - Mercado Agência");
			jMenuItemCadastro_Agencias_JFin10194.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Agencias_JFin10194.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Agencias_JFin10194.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin10194 jFin10194 = new JFin10194(); 

					jFin10194.criarTela10194();
					
				}	
				
			});	
		}
		return jMenuItemCadastro_Agencias_JFin10194;
	}
	
	private JMenuItem getJMenuItemCadastro_Agencias_JFin10190() {
		if (jMenuItemCadastro_Agencias_JFin10190 == null) {
			jMenuItemCadastro_Agencias_JFin10190 = new JMenuItem("JFin10190 - Agências");
			jMenuItemCadastro_Agencias_JFin10190.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Agencias_JFin10190.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Agencias_JFin10190.addMouseListener(new MouseAdapter() {
						public void mousePressed(MouseEvent e) {
							JFin10190 jFin10190 = new JFin10190(); 

							jFin10190.criarTela10190();
							
				}	
				
			});	
		}
		return jMenuItemCadastro_Agencias_JFin10190;
	}
	
	/**
	 * Previsão de Recebimento is listed above Contas Recebidas.
	 */
	private JMenu getJMenuMovimento() {
		if (jMenuMovimento  == null) {
			jMenuMovimento = new JMenu("Movimento");
			jMenuMovimento.setForeground(new Color(26, 32, 183));
			jMenuMovimento.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuMovimento.add(getJMenuItemMovimento_JFin10234());
			jMenuMovimento.add(getJMenuItemMovimento_JFin10233());
		
			
		}
		return jMenuMovimento;
	}
	
	private JMenuItem getJMenuItemMovimento_JFin10234() {
		if (jMenuItemMovimento_JFin10234 == null) {
			jMenuItemMovimento_JFin10234 = new JMenuItem("JFin10234 - Previsão de Recebimento");
			jMenuItemMovimento_JFin10234.setForeground(new Color(26, 32, 183));
			jMenuItemMovimento_JFin10234.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemMovimento_JFin10234.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin10234 jFin10234 = new JFin10234(); 

					jFin10234.criarTela10234();
					
				}	
				
			});	
		}
		return jMenuItemMovimento_JFin10234;
	}
	
	private JMenuItem getJMenuItemMovimento_JFin10233() {
		if (jMenuItemMovimento_JFin10233 == null) {
			jMenuItemMovimento_JFin10233 = new JMenuItem("JFin10233 - Contas Recebidas");
			jMenuItemMovimento_JFin10233.setForeground(new Color(26, 32, 183));
			jMenuItemMovimento_JFin10233.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemMovimento_JFin10233.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin10233 jFin10233 = new JFin10233(); 

					jFin10233.criarTela10233();
					
				}	
				
			});	
		}
		return jMenuItemMovimento_JFin10233;
	}
	
	/**
	 * The separators split the menu into three groups: Emissão de Duplicata, the two título
	 * reports, and Registro de Notas Fiscais.
	 */
	private JMenu getJMenuRelatorio() {
		if (jMenuRelatorio  == null) {
			jMenuRelatorio = new JMenu("Relatórios");
			jMenuRelatorio.setForeground(new Color(26, 32, 183));
			jMenuRelatorio.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuRelatorio.add(getJMenuItemRelatorio_JFin34730());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JFin34710());
			jMenuRelatorio.add(getJMenuItemRelatorio_JFin34720());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JFin34740());
			
		
		}
		return jMenuRelatorio;
	}
	
	
	private JMenuItem getJMenuItemRelatorio_JFin34730() {
		if (jMenuItemRelatorio_JFin34730 == null) {
			jMenuItemRelatorio_JFin34730 = new JMenuItem("JFin34730 - Emissão de Duplicata");
			jMenuItemRelatorio_JFin34730.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JFin34730.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JFin34730.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin34730 jFin34730 = new JFin34730(); 

					jFin34730.criarTela34730();
					
				}	
				
			});	
		}
		return jMenuItemRelatorio_JFin34730;
	}
	
	private JMenuItem getJMenuItemRelatorio_JFin34710() {
		if (jMenuItemRelatorio_JFin34710 == null) {
			jMenuItemRelatorio_JFin34710 = new JMenuItem("JFin34710 - Títulos a Receber");
			jMenuItemRelatorio_JFin34710.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JFin34710.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JFin34710.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin34710 jFin34710 = new JFin34710(); 

					// The Relatórios screens open through criarTelaJFin-prefixed methods, while
					// most other screens use criarTela plus the number. Each call must match the
					// method its own class declares.
					jFin34710.criarTelaJFin34710();
					
				}	
				
			});	
		}
		return jMenuItemRelatorio_JFin34710;
	}
	
	private JMenuItem getJMenuItemRelatorio_JFin34720() {
		if (jMenuItemRelatorio_JFin34720 == null) {
			jMenuItemRelatorio_JFin34720 = new JMenuItem("JFin34720 - Títulos Recebidos");
			jMenuItemRelatorio_JFin34720.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JFin34720.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JFin34720.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin34720 jFin34720 = new JFin34720(); 

					jFin34720.criarTelaJFin34720();
					
				}	
				
			});	
		}
		return jMenuItemRelatorio_JFin34720;
	}
	
	private JMenuItem getJMenuItemRelatorio_JFin34740() {
		if (jMenuItemRelatorio_JFin34740 == null) {
			jMenuItemRelatorio_JFin34740 = new JMenuItem("JFin34740 - Registro de Notas Fiscais");
			jMenuItemRelatorio_JFin34740.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JFin34740.setFont(new Font("Dialog", Font.PLAIN, 12));
			
			jMenuItemRelatorio_JFin34740.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin34740 jFin34740 = new JFin34740(); 

					jFin34740.criarTelaJFin34740();
					
				}	
				
			});	
		}
		return jMenuItemRelatorio_JFin34740;
	}
	
	/**
	 * Five registration screens come first, then Transferência Contas a Receber and the nota
	 * fiscal TXT generator, each after its own separator. Only these add calls decide the menu
	 * order, not the order in which the getters are declared.
	 */
	private JMenu getJMenuAdministracao() {
		if (jMenuAdministracao == null) {
			jMenuAdministracao = new JMenu("Administração Financeiro");
			jMenuAdministracao.setForeground(new Color(26, 32, 183));
			jMenuAdministracao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuAdministracao.add(getJMenuItemAdministracao_JFin10200());
			jMenuAdministracao.add(getJMenuItemAdministracao_JFin10130());
			jMenuAdministracao.add(getJMenuItemAdministracao_JFin40000());
			jMenuAdministracao.add(getJMenuItemAdministracao_JFin25010());
			jMenuAdministracao.add(getJMenuItemAdministracao_JFin25020());
			jMenuAdministracao.addSeparator();
			jMenuAdministracao.add(getJMenuItemAdministracao_JFin34600());
			jMenuAdministracao.addSeparator();
			jMenuAdministracao.add(getJMenuItemAdministracao_JFin30001());
		}
		return jMenuAdministracao;
	}
	
	private JMenuItem getJMenuItemAdministracao_JFin10200() {
		if (jMenuItemAdministracao_JFin10200 == null) {
			jMenuItemAdministracao_JFin10200 = new JMenuItem("JFin10200 - Cadastro de Bancos");
			jMenuItemAdministracao_JFin10200.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JFin10200.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JFin10200.addMouseListener(new MouseAdapter() {
			
				public void mousePressed(MouseEvent e) {
					
					JFin10200 jFin10200 = new JFin10200(); 

					jFin10200.criarTela10200();
									
				}
				
			});	
			
		}
		return jMenuItemAdministracao_JFin10200;
	}
	
	private JMenuItem getJMenuItemAdministracao_JFin10130() {
		if (jMenuItemAdministracao_JFin10130 == null) {
			jMenuItemAdministracao_JFin10130 = new JMenuItem("JFin10130 - Operações Fiscais");
			jMenuItemAdministracao_JFin10130.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JFin10130.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JFin10130.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent e) {
					
					JFin10130 jFin10130 = new JFin10130(); 

					jFin10130.criarTela10130();

				}
				
			});	
			
		}
		return jMenuItemAdministracao_JFin10130;
	}
	
	private JMenuItem getJMenuItemAdministracao_JFin40000() {
		if (jMenuItemAdministracao_JFin40000 == null) {
			jMenuItemAdministracao_JFin40000 = new JMenuItem("JFin40000 - Empresas");
			jMenuItemAdministracao_JFin40000.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JFin40000.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JFin40000.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					
					JFin40000 jFin40000 = new JFin40000(); 

					jFin40000.criarTela40000();
									
				}
				
			});		
		}
		return jMenuItemAdministracao_JFin40000;
	}
	
	/**
	 * Added after the first separator in Administração Financeiro, even though its getter is
	 * declared before the JFin25010 one.
	 */
	private JMenuItem getJMenuItemAdministracao_JFin34600() {
		if (jMenuItemAdministracao_JFin34600 == null) {
			jMenuItemAdministracao_JFin34600 = new JMenuItem("JFin34600 - Transferência Contas a Receber");
			jMenuItemAdministracao_JFin34600.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JFin34600.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JFin34600.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JFin34600 jFin34600 = new JFin34600(); 

					jFin34600.criarTela34600();
				}
				
			});	
		}
		return jMenuItemAdministracao_JFin34600;
	}
	
	private JMenuItem getJMenuItemAdministracao_JFin25010() {
		if (jMenuItemAdministracao_JFin25010 == null) {
			jMenuItemAdministracao_JFin25010 = new JMenuItem("JFin25010 - Município IBGE");
			jMenuItemAdministracao_JFin25010.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JFin25010.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenuItemAdministracao_JFin25010.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent e) {
					
					JFin25010 jFin25010 = new JFin25010(); 

					// JFin25010 and JFin25020 open through criarTelaMunicipios and
					// criarTelaLista_servico rather than the number-based name used elsewhere.
					jFin25010.criarTelaMunicipios();
				}
				
			});	
		}
		return jMenuItemAdministracao_JFin25010;
	}
	
	private JMenuItem getJMenuItemAdministracao_JFin25020() {
		if (jMenuItemAdministracao_JFin25020 == null) {
			jMenuItemAdministracao_JFin25020 = new JMenuItem("JFin25020 - Serviços");
			jMenuItemAdministracao_JFin25020.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JFin25020.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenuItemAdministracao_JFin25020.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent e) {
					
					JFin25020 jFin25020 = new JFin25020(); 

					jFin25020.criarTelaLista_servico();
				}
				
			});	
		}
		return jMenuItemAdministracao_JFin25020;
	}
	
	/**
	 * Last entry of Administração Financeiro, placed after its second separator.
	 */
	private JMenuItem getJMenuItemAdministracao_JFin30001() {
		if (jMenuItemAdministracao_JFin30001 == null) {
			jMenuItemAdministracao_JFin30001 = new JMenuItem("JFin30001 - Gera Nota Fiscal Eletrônica TXT Piraquara");
			jMenuItemAdministracao_JFin30001.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JFin30001.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenuItemAdministracao_JFin30001.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent e) {
					
					JFin30001 jFin30001 = new JFin30001(); 

					jFin30001.criarTela30001();
				}
				
			});	
		}
		return jMenuItemAdministracao_JFin30001;
	}
	
	/**
	 * Despite the field name, this menu is labelled 'Manutenção' and holds only the Usuários item.
	 * It is added to the bar last, so it is the rightmost menu.
	 */
	private JMenu getjMenuAjuda() {
		if (jMenuAjuda == null) {
			jMenuAjuda = new JMenu("Manutenção");
			jMenuAjuda.setForeground(new Color(26, 32, 183));
			jMenuAjuda.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuAjuda.add(getJMenuItemAjuda_JOpec0004());
			
		}
		return jMenuAjuda;
	}
	
	/**
	 * This method initializes jJMenu10	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenu10() {
		// Integração Bancária holds a single submenu, Administração Cobrança, rather than items of
		// its own.
		if (jMenu10 == null) {
			jMenu10 = new JMenu("Integração Bancária");
			jMenu10.setForeground(new Color(26, 32, 183));
			jMenu10.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenu10.add(getJMenuItem10_0());
			
		}
		return jMenu10;
	}
	
	/**
	 * This method initializes jJMenuItem10_0	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	
	
	private JMenu getJMenuItem10_0() {
		if (jMenuItem10_0 == null) {
			jMenuItem10_0 = new JMenu("Administração Cobrança ");
			jMenuItem10_0.setForeground(new Color(26, 32, 183));
			// This is the only submenu with an italic Arial font. The trailing space in its label
			// is part of the displayed text.
			jMenuItem10_0.setFont(new Font("Arial", Font.ITALIC, 12));
			jMenuItem10_0.add(getJMenuItem10_0_3());
			jMenuItem10_0.add(getJMenuItem10_0_4());
			
			// Resulting order: Leitura Arquivo / Retorno, Liquidação Automática Títulos, Cancela
			// Liquidação Título, Excluir Arquivo Retorno.
			jMenuItem10_0.add(getJMenuItem10_0_7());
			jMenuItem10_0.add(getJMenuItem10_0_8());
			
		}
		return jMenuItem10_0;
	}
	
	private JMenuItem getJMenuItem10_0_1() {
		if (jMenuItem10_0_1 == null) {
			jMenuItem10_0_1 = new JMenuItem("JCoren134 - Parametros Banco");
			jMenuItem10_0_1.setForeground(new Color(26, 32, 183));	
			jMenuItem10_0_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItem10_0_1.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
				// The first press moves telaJCoren134 from 0 to 1. Any later press, from any
				// instance, shows the informational 'Janela já iniciada' dialog.
				if(telaJCoren134 == 0)
				{
					telaJCoren134++;
				}else{
						JOptionPane.showMessageDialog(null,"Janela já iniciada","Operador",JOptionPane.INFORMATION_MESSAGE);
				}
				
				
			}
			
		});	
		}
		return jMenuItem10_0_1;
	}
	
	/**
	 * Item for JCoren929; its listener is gated by the static telaJCoren929 counter.
	 */
	private JMenuItem getJMenuItem10_0_7() {
		if (jMenuItem10_0_7 == null) {
			jMenuItem10_0_7 = new JMenuItem("JCoren929 - Cancela Liquidação Título");
			jMenuItem10_0_7.setForeground(new Color(26, 32, 183));	
			jMenuItem10_0_7.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItem10_0_7.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
				
				// Gate check: a press opens the screen only while telaJCoren929 is 0.
				if(telaJCoren929 == 0)
				{
					JCoren929 dCoren929 = new JCoren929();  // CHAMADA DO DIALOG DA CLASSE dCoren929		
					dCoren929.criarTelaCoren929();
					// Incremented only after criarTelaCoren929 returns. If that call throws, the
					// counter stays 0 and the next press tries again.
					telaJCoren929++;
				}else{
						// With a null parent, the message dialog is not attached to f and is
						// centred on the screen instead.
						JOptionPane.showMessageDialog(null,"Janela já iniciada","Operador",JOptionPane.INFORMATION_MESSAGE);
				}
					
				}
				
			});	
	
		}
		return jMenuItem10_0_7;
	}
	
	private JMenuItem getJMenuItem10_0_8() {
		if (jMenuItem10_0_8 == null) {
			jMenuItem10_0_8 = new JMenuItem("JCoren881 - Excluir Arquivo Retorno");
			jMenuItem10_0_8.setForeground(new Color(26, 32, 183));	
			jMenuItem10_0_8.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItem10_0_8.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
				
				// Same one-shot gate as JCoren929, but with its own counter, so opening one of
				// these two screens does not block the other.
				if(telaJCoren881 == 0)
				{
				
					JCoren881 dCoren881 = new JCoren881();  // CHAMADA DO DIALOG DA CLASSE dCoren881		
					dCoren881.criarTelaCoren881();
					telaJCoren881++;
				}else{
						JOptionPane.showMessageDialog(null,"Janela já iniciada","Operador",JOptionPane.INFORMATION_MESSAGE);
				}
					
				}
				
			});	
		}
		return jMenuItem10_0_8;
	}
	
	
	private JMenuItem getJMenuItem10_0_3() {
		if (jMenuItem10_0_3 == null) {
			jMenuItem10_0_3 = new JMenuItem("JSce73100 - Leitura Arquivo / Retorno");
			jMenuItem10_0_3.setForeground(new Color(26, 32, 183));
			jMenuItem10_0_3.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItem10_0_3.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					
					// Unlike the JCoren items, this item has no counter, so each press constructs
					// another JSCE73100 and calls criarTela73100 on it.
					JSCE73100 dJSCE73100 = new JSCE73100();  // CHAMADA DO DIALOG DA CLASSE JSCE73100	
					dJSCE73100.criarTela73100();  // CHAMADA DO DIALOG DA CLASSE JSCE73100	
									
				}
			
			});	
			
		}
		return jMenuItem10_0_3;
	}
	
	private JMenuItem getJMenuItem10_0_4() {
		if (jMenuItem10_0_4 == null) {
			jMenuItem10_0_4 = new JMenuItem("JSce73110 - Liquidação Automática Títulos");
			jMenuItem10_0_4.setForeground(new Color(26, 32, 183));
			jMenuItem10_0_4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItem10_0_4.addMouseListener(new MouseAdapter() {
			
				public void mousePressed(MouseEvent e) {
				
					// Also ungated: every press builds a fresh JSCE73110 and calls criarTela73110.
					JSCE73110 dJSCE73110 = new JSCE73110();		
					dJSCE73110.criarTela73110();
					
				}
				
			});	
	
		}
		return jMenuItem10_0_4;
	}
	
	private JMenuItem getJMenuItemAjuda_JOpec0004() {
		if (jMenuItemAjuda_JOpec0004 == null) {
			jMenuItemAjuda_JOpec0004 = new JMenuItem("JOpec0004 - Usuários");
			jMenuItemAjuda_JOpec0004.setForeground(new Color(26, 32, 183));
			jMenuItemAjuda_JOpec0004.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAjuda_JOpec0004.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					
				// The object is only constructed; no method is called on it and the reference is
				// not kept.
				new JOpec0004();
				

				}
			});		
		}
		return jMenuItemAjuda_JOpec0004;
	}
	

}
