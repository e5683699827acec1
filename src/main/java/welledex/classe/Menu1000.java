/*
 * Builds the sales module's main window and its menu bar, and opens another screen of the program
 * whenever the mouse is pressed on one of the bar's items. CriaMenu1000 sizes, centers and shows
 * the frame held in field f, then attaches the bar that getJJMenuBarra returns. That getter calls
 * the per-menu getters, which call the per-item getters, so the whole tree is built in one pass
 * the first time the bar is requested. Each getter creates its component only once, stores it in
 * the matching field and returns that stored component on later calls. The Relatórios and
 * Administração Vendas menus are added only when Validacao reports user type "A", and the bar is
 * stored after its first build, so that check runs only once. Most screens are classes in this
 * package, but JFin10800, JOpec0004 and JOpec0234 come from geral.classe.
 */
package welledex.classe;

import geral.classe.JFin10800;
import geral.classe.JOpec0004;
import geral.classe.JOpec0234;
import geral.classe.Validacao;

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
import javax.swing.JPanel;

/**
 * The class extends JFrame, but the window it shows is the separate frame in field f; this code
 * does not size or show the Menu1000 instance itself.
 */
public class Menu1000 extends JFrame {

	/**
	 * Created together with the object, so every call of CriaMenu1000 configures and shows this
	 * same frame.
	 */
	private JFrame f = new JFrame();
	/**
	 * Added to f's content pane with a null layout, so anything placed on it is positioned only by
	 * its own bounds.
	 */
	private JPanel pl = new JPanel(); 
	
	/**
	 * Null until getJJMenuBarra first runs; after that the same bar is reused, with the menus that
	 * were chosen at that moment.
	 */
	private JMenuBar jJMenuBarra = null;
	private JMenu jMenuArquivo = null;
	/**
	 * Sair item; pressing it ends the whole process, not just this window.
	 */
	private JMenuItem jMenuItemArquivo_Saida = null;
	
	/**
	 * Cadastro Geral menu: two direct items, then the Agências and Clientes submenus, then the
	 * Contatos item.
	 */
	private JMenu jMenuCadastro = null;
	
	private JMenuItem jMenuItemCadastro_JOpec0073 = null;
	private JMenuItem jMenuItemCadastro_JOpec7773 = null;
	/**
	 * Declared as JMenu although it is named like an item: it is the Agências submenu nested under
	 * Cadastro Geral.
	 */
	private JMenu jMenuItemCadastro_Agencias = null;
	private JMenuItem jMenuItemCadastro_Agencias_JFin10194 = null;
	private JMenuItem jMenuItemCadastro_Agencias_JFin10190 = null;
	
	/**
	 * Clientes submenu, also a JMenu; it holds JFin25000, a separator, then three more items.
	 */
	private JMenu jMenuItemCadastro_Clientes = null;
	private JMenuItem jMenuItemCadastro_Clientes_JOpec0244 = null;
	private JMenuItem jMenuItemCadastro_Clientes_JFin25000 = null;
	private JMenuItem jMenuItemCadastro_Clientes_JFin10791 = null;
	private JMenuItem jMenuItemCadastro_Clientes_JFin10800 = null;
	private JMenuItem jMenuItemCadastro_JFin10300 = null;
	
	/**
	 * Relatórios menu, built only for user type "A"; its ten items are split into four groups by
	 * three separators.
	 */
	private JMenu jMenuRelatorio = null;
	private JMenuItem jMenuItemRelatorio_JOpec1235 = null;
	private JMenuItem jMenuItemRelatorio_JOpec2235 = null;
	private JMenuItem jMenuItemRelatorio_JOpec0198 = null;
	private JMenuItem jMenuItemRelatorio_JOpec1605 = null;
	private JMenuItem jMenuItemRelatorio_JOpec5235 = null;
	private JMenuItem jMenuItemRelatorio_JOpec1121 = null;
	private JMenuItem jMenuItemRelatorio_JOpec1123 = null;
	private JMenuItem jMenuItemRelatorio_JOpec1113 = null;
	private JMenuItem jMenuItemRelatorio_JOpec1116 = null;
	private JMenuItem jMenuItemRelatorio_JOpec8687 = null;
	
	/**
	 * Administração Vendas menu, also limited to user type "A"; it has nine items, and the last
	 * one (JOpec0036) is set apart by a separator.
	 */
	private JMenu jMenuAdministracao = null;
	private JMenuItem jMenuItemAdministracao_JOpec0032 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0030 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0124 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0041 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0230 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0072 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0234 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0042 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0036 = null;
	
	/**
	 * Menu labelled Manutenção, built for every user type, with a single item.
	 */
	private JMenu jMenuAjuda = null;
	
	private JMenuItem jMenuItemAjuda_JOpec0004 = null;
	/**
	 * Builds and shows the main menu window, centered on the screen.
	 */
	public void CriaMenu1000() {
		
		// The size is set first because the centering below reads it back through getSize.
		f.setSize(850, 680);
		// Centering example: on a 1920x1080 screen the 850x680 frame gets xpos (1920-850)/2 = 535
		// and ypos (1080-680)/2 = 200. The division is done in double and truncated by the int
		// cast, so an odd difference drops half a pixel. On a screen smaller than the frame, the
		// results go negative and the top-left corner sits off-screen.
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension f1 = f.getSize();
		int xpos = (int)((d.getWidth() -f1.getWidth()) /2);
		int ypos = (int)((d.getHeight() -f1.getHeight()) /2);
		f.setLocation(xpos, ypos);
		f.setTitle("Welledex - Sistema OPEC - Módulo Vendas");
		// With a null layout on the content pane, children are positioned only by the bounds they
		// set themselves.
		f.setLayout(null);
		f.setResizable(false);
		// Building the bar here triggers the whole chain of menu and item getters, including the
		// user-type check.
		f.setJMenuBar(getJJMenuBarra());
		// The frame is shown at this point; the close operation, background and panel set below
		// are applied to the frame that is already visible.
		f.setVisible(true);
		// Closing this window ends the JVM, which also closes every screen opened from the menu.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.getContentPane().setBackground(new Color(107, 136, 204));
		
		pl.setLayout(null);
		pl.setVisible(true);
		
		f.add(pl);
			
	}

	/**
	 * This method initializes jJMenuBarra	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getJJMenuBarra() {
		// The bar is built once, and menus are added left to right: Arquivo, Cadastro Geral, the
		// two restricted menus, then Manutenção.
		if (jJMenuBarra == null) {
			jJMenuBarra = new JMenuBar();
			jJMenuBarra.add(getJMenuArquivo());
			jJMenuBarra.add(getJMenuCadastro());
			// Only user type "A" gets Relatórios and Administração Vendas. String.equals is
			// case-sensitive, so any other value, including "a", leaves only the three other
			// menus. gettipo_usuario is called once for each of the two checks.
			if (Validacao.gettipo_usuario().equals("A")) {
				jJMenuBarra.add(getJMenuRelatorio());
			}
			// The same test is repeated so that Administração Vendas follows Relatórios in the
			// bar; both appear or neither does, as long as the value does not change between the
			// two calls.
			if (Validacao.gettipo_usuario().equals("A")) {
				jJMenuBarra.add(getJMenuAdministracao());
			}
			// Manutenção is added last for every user type, so it is always the rightmost menu.
			jJMenuBarra.add(getjMenuAjuda());
		}
		return jJMenuBarra;
	}

	/**
	 * This method initializes jMenuArquivo	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuArquivo() {
		// Arquivo holds only the Sair item. The Dialog 12 plain font and the RGB 26,32,183
		// foreground set here are repeated on every menu and item in this class.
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
			// The action is attached to mousePressed, so it runs as soon as the button goes down
			// over the item, before the click completes.
			jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						// Status 0 ends the process at once and closes every window the menu
						// opened, the same result as closing the main frame.
						System.exit(0);
					}
			});
		}
		return jMenuItemArquivo_Saida;
	}

	/**
	 * This method initializes jMenuCadastro	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuCadastro() {
		// Items are added in display order, so the two submenus sit between JOpec7773 and
		// JFin10300.
		if (jMenuCadastro == null) {
			jMenuCadastro = new JMenu("Cadastro Geral");
			jMenuCadastro.setForeground(new Color(26, 32, 183));
			jMenuCadastro.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuCadastro.add(getJMenuItemCadastro_JOpec0073());
			jMenuCadastro.add(getJMenuItemCadastro_JOpec7773());
			jMenuCadastro.add(getJMenuItemCadastro_Agencias());
			jMenuCadastro.add(getJMenuItemCadastro_Clientes());
			jMenuCadastro.add(getJMenuItemCadastro_JFin10300());
		}
		return jMenuCadastro;
	}

	
	/**
	 * This method initializes jMenuItemCadastro_JOpec0073	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_JOpec0073() {
		if (jMenuItemCadastro_JOpec0073 == null) {
			jMenuItemCadastro_JOpec0073 = new JMenuItem("JOpec0073 - Autorização de Venda");
			jMenuItemCadastro_JOpec0073.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_JOpec0073.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Each press builds a fresh JOpec0073 and calls criarTelaOpec0073 on it; no reference
			// is kept, so pressing again opens another instance.
			jMenuItemCadastro_JOpec0073.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						JOpec0073 JOpec00731 = new JOpec0073(); 
						JOpec00731.criarTelaOpec0073();
					}
			});
		}
		return jMenuItemCadastro_JOpec0073;
	}

	/**
	 * This method initializes jMenuItemCadastro_JOpec7773	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_JOpec7773() {
		if (jMenuItemCadastro_JOpec7773 == null) {
			jMenuItemCadastro_JOpec7773 = new JMenuItem("JOpec7773 - Proposta de Venda");
			jMenuItemCadastro_JOpec7773.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_JOpec7773.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Same pattern as the item above: a new JOpec7773 on each press, opened through
			// criarTelaOpec7773.
			jMenuItemCadastro_JOpec7773.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec7773 JOpec77731 = new JOpec7773();
						JOpec77731.criarTelaOpec7773();
					}
			});
		}
		return jMenuItemCadastro_JOpec7773;
	}

	/**
	 * This method initializes jMenuItemCadastro_Clientes	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuItemCadastro_Clientes() {
		if (jMenuItemCadastro_Clientes == null) {
			jMenuItemCadastro_Clientes = new JMenu("Clientes");
			jMenuItemCadastro_Clientes.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Clientes.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Clientes.add(getJMenuItemCadastro_Clientes_JFin25000());
			// The separator splits the JFin25000 Clientes entry from the three items that follow
			// it.
			jMenuItemCadastro_Clientes.addSeparator();
			jMenuItemCadastro_Clientes.add(getJMenuItemCadastro_Clientes_JOpec0244());
			jMenuItemCadastro_Clientes.add(getJMenuItemCadastro_Clientes_JFin10791());
			jMenuItemCadastro_Clientes.add(getJMenuItemCadastro_Clientes_JFin10800());
		}
		return jMenuItemCadastro_Clientes;
	}

	/**
	 * This method initializes jMenuItemCadastro_Clientes_JOpec0244	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_Clientes_JOpec0244() {
		if (jMenuItemCadastro_Clientes_JOpec0244 == null) {
			jMenuItemCadastro_Clientes_JOpec0244 = new JMenuItem("JOpec0244 - Mercado Clientes");
			jMenuItemCadastro_Clientes_JOpec0244.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Clientes_JOpec0244.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Clientes_JOpec0244.addMouseListener(new MouseAdapter() {
					// A new JOpec0244 is created on each press; this item is the first of the
					// three below the separator.
					public void mousePressed(MouseEvent e) { 
						JOpec0244 JOpec02441 = new JOpec0244(); 
						JOpec02441.criarTelaOpec0244();
					}
			});
		}
		return jMenuItemCadastro_Clientes_JOpec0244;
	}

	/**
	 * This method initializes jMenuItemCadastro_Clientes_JFin25000	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_Clientes_JFin25000() {
		// The only entry above the Clientes separator; its screen is opened through
		// criarTela25000.
		if (jMenuItemCadastro_Clientes_JFin25000 == null) {
			jMenuItemCadastro_Clientes_JFin25000 = new JMenuItem("JFin25000 - Clientes");
			jMenuItemCadastro_Clientes_JFin25000.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Clientes_JFin25000.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Clientes_JFin25000.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JFin25000 JFin250001 = new JFin25000();
						JFin250001.criarTela25000();
					}
			});
		}
		return jMenuItemCadastro_Clientes_JFin25000;
	}

	/**
	 * This method initializes jMenuItemCadastro_Clientes_JFin10791	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_Clientes_JFin10791() {
		if (jMenuItemCadastro_Clientes_JFin10791 == null) {
			jMenuItemCadastro_Clientes_JFin10791 = new JMenuItem("JFin10791 - Atividade Clientes");
			jMenuItemCadastro_Clientes_JFin10791.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Clientes_JFin10791.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Clientes_JFin10791.addMouseListener(new MouseAdapter() {
					// Each press creates a JFin10791 and calls criarTela10791 on it.
					public void mousePressed(MouseEvent e) {
						JFin10791 JFin107911 = new JFin10791();
						JFin107911.criarTela10791();
					}
			});
		}
		return jMenuItemCadastro_Clientes_JFin10791;
	}

	/**
	 * This method initializes jMenuItemCadastro_Clientes_JFin10800	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_Clientes_JFin10800() {
		// Opens JFin10800, the screen the label names (the cargos that JFin10810/JFin10820 look up).
		if (jMenuItemCadastro_Clientes_JFin10800 == null) {
			jMenuItemCadastro_Clientes_JFin10800 = new JMenuItem("JFin10800 - Cargos Clientes /Agência");
			jMenuItemCadastro_Clientes_JFin10800.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Clientes_JFin10800.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Clientes_JFin10800.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						// JFin10800 comes from geral.classe through the import; the other Clientes
						// screens are not imported and so are resolved in this package.
						JFin10800 JFin108001 = new JFin10800();
						JFin108001.criarTela10800();
					}
			});
		}
		return jMenuItemCadastro_Clientes_JFin10800;
	}

	/**
	 * This method initializes jMenuItemCadastro_JFin10300	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_JFin10300() {
		// Last item of Cadastro Geral, added after both submenus; each press opens a new JFin10300
		// through criarTela10300.
		if (jMenuItemCadastro_JFin10300 == null) {
			jMenuItemCadastro_JFin10300 = new JMenuItem("JFin10300 - Contatos");
			jMenuItemCadastro_JFin10300.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_JFin10300.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_JFin10300.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JFin10300 JFin103001 = new JFin10300();
						JFin103001.criarTela10300();
					}
			});
		}
		return jMenuItemCadastro_JFin10300;
	}

	/**
	 * This method initializes jMenuItemCadastro_Agencias	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuItemCadastro_Agencias() {
		// Agências submenu with two items, JFin10194 then JFin10190, and no separator.
		if (jMenuItemCadastro_Agencias == null) {
			jMenuItemCadastro_Agencias = new JMenu("Agências");
			jMenuItemCadastro_Agencias.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Agencias.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Agencias.add(getJMenuItemCadastro_Agencias_JFin10194());
			jMenuItemCadastro_Agencias.add(getJMenuItemCadastro_Agencias_JFin10190());
		}
		return jMenuItemCadastro_Agencias;
	}

	/**
	 * This method initializes jMenuItemCadastro_Agencias_JFin10194	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_Agencias_JFin10194() {
		if (jMenuItemCadastro_Agencias_JFin10194 == null) {
			jMenuItemCadastro_Agencias_JFin10194 = new JMenuItem("JFin10194 - Mercado Agência");
			jMenuItemCadastro_Agencias_JFin10194.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Agencias_JFin10194.setFont(new Font("Dialog", Font.PLAIN, 12));
			// The press handler builds a JFin10194, calls criarTela10194 on it and does not keep
			// the instance.
			jMenuItemCadastro_Agencias_JFin10194.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						JFin10194 JFin101941 = new JFin10194(); 
						JFin101941.criarTela10194();
					}
			});
		}
		return jMenuItemCadastro_Agencias_JFin10194;
	}

	/**
	 * This method initializes jMenuItemCadastro_Agencias_JFin10190	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemCadastro_Agencias_JFin10190() {
		// Second Agências item; it opens a new JFin10190 on each press.
		if (jMenuItemCadastro_Agencias_JFin10190 == null) {
			jMenuItemCadastro_Agencias_JFin10190 = new JMenuItem("JFin10190 - Agências");
			jMenuItemCadastro_Agencias_JFin10190.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_Agencias_JFin10190.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_Agencias_JFin10190.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						JFin10190 JFin101901 = new JFin10190(); 
						JFin101901.criarTela10190();
					}
			});
		}
		return jMenuItemCadastro_Agencias_JFin10190;
	}

	/**
	 * This method initializes jMenuRelatorio	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuRelatorio() {
		// Reached only through getJJMenuBarra's user-type branch, so for other users this menu and
		// all its items are never created and their fields stay null.
		if (jMenuRelatorio == null) {
			jMenuRelatorio = new JMenu("Relatórios");
			jMenuRelatorio.setForeground(new Color(26, 32, 183));
			jMenuRelatorio.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec1235());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec2235());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec0198());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec1605());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec5235());
			// The three separators group the list as five sales and billing listings, two listings
			// by type of veiculação, two rankings, and the JOpec8687 item on its own.
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec1121());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec1123());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec1113());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec1116());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec8687()); 
		}
		return jMenuRelatorio;
	}

	/**
	 * This method initializes jMenuItemRelatorio_JOpec1235	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec1235() {
		// First report entry; a press creates a JOpec1235 and calls criarTelaOpec1235.
		if (jMenuItemRelatorio_JOpec1235 == null) {
			jMenuItemRelatorio_JOpec1235 = new JMenuItem("JOpec1235 - Relação de Vendas");
			jMenuItemRelatorio_JOpec1235.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec1235.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec1235.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						JOpec1235 JOpec12351 = new JOpec1235(); 
						JOpec12351.criarTelaOpec1235();
					}
			});
		}
		return jMenuItemRelatorio_JOpec1235;
	}

	/**
	 * This method initializes jMenuItemRelatorio_JOpec2235	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec2235() {
		if (jMenuItemRelatorio_JOpec2235 == null) {
			jMenuItemRelatorio_JOpec2235 = new JMenuItem("JOpec2235 - Vendas - Tipo Venda");
			jMenuItemRelatorio_JOpec2235.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec2235.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec2235.addMouseListener(new MouseAdapter() {
					// Opens a new JOpec2235 through criarTelaOpec2235 on each press.
					public void mousePressed(MouseEvent e) { 
						JOpec2235 JOpec22351 = new JOpec2235(); 
						JOpec22351.criarTelaOpec2235(); 
					}
			});
		}
		return jMenuItemRelatorio_JOpec2235;
	}


	/**
	 * This method initializes jMenuItemRelatorio_JOpec0198	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec0198() { 
		// Third item of the first group; its handler builds a JOpec0198 and calls
		// criarTelaOpec0198.
		if (jMenuItemRelatorio_JOpec0198 == null) {
			jMenuItemRelatorio_JOpec0198 = new JMenuItem("JOpec0198 - Relatório de Comissões"); 
			jMenuItemRelatorio_JOpec0198.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec0198.setFont(new Font("Dialog", Font.PLAIN, 12)); 
			jMenuItemRelatorio_JOpec0198.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						JOpec0198 JOpec01981 = new JOpec0198(); 
						JOpec01981.criarTelaOpec0198(); 
					}
			});
		}
		return jMenuItemRelatorio_JOpec0198;
	}

	/**
	 * This method initializes jMenuItemRelatorio_JOpec1605	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec1605() {
		// Like its neighbours, this JOpec1605 item is created only when the Relatórios menu is
		// built.
		if (jMenuItemRelatorio_JOpec1605 == null) {
			jMenuItemRelatorio_JOpec1605 = new JMenuItem("JOpec1605 - Relação de Mídias a Faturar");
			jMenuItemRelatorio_JOpec1605.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec1605.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec1605.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						JOpec1605 JOpec16051 = new JOpec1605(); 
						JOpec16051.criarTelaOpec1605(); 
					}
			});
		}
		return jMenuItemRelatorio_JOpec1605;
	}

	/**
	 * This method initializes jMenuItemRelatorio_JOpec5235	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec5235() {
		// Last item of the first group, placed right before the first separator; it opens
		// JOpec5235.
		if (jMenuItemRelatorio_JOpec5235 == null) { 
			jMenuItemRelatorio_JOpec5235 = new JMenuItem("JOpec5235 - Faturamento Programa");
			jMenuItemRelatorio_JOpec5235.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec5235.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec5235.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec5235 JOpec52351 = new JOpec5235();
						JOpec52351.criarTelaOpec5235();
					}
			});
		}
		return jMenuItemRelatorio_JOpec5235;
	}

	/**
	 * This method initializes jMenuItemRelatorio_JOpec1121	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec1121() {
		// First of the two listings placed between separators; it opens JOpec1121 through
		// criarTelaOpec1121.
		if (jMenuItemRelatorio_JOpec1121 == null) {
			jMenuItemRelatorio_JOpec1121 = new JMenuItem("JOpec1121 - Relação de Agências por Tipo de Veiculação");
			jMenuItemRelatorio_JOpec1121.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec1121.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec1121.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec1121 JOpec11211 = new JOpec1121();
						JOpec11211.criarTelaOpec1121();
					}
			});
		}
		return jMenuItemRelatorio_JOpec1121;
	}

	/**
	 * This method initializes jMenuItemRelatorio_JOpec1123	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec1123() {
		// Second item of that pair; each press opens a new JOpec1123.
		if (jMenuItemRelatorio_JOpec1123 == null) {
			jMenuItemRelatorio_JOpec1123 = new JMenuItem("JOpec1123 - Relação de Clientes por Tipo de Veiculação");
			jMenuItemRelatorio_JOpec1123.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec1123.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec1123.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						JOpec1123 JOpec11231 = new JOpec1123(); 
						JOpec11231.criarTelaOpec1123();
					}
			});
		}
		return jMenuItemRelatorio_JOpec1123;
	}

	/**
	 * This method initializes jMenuItemRelatorio_JOpec1113	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec1113() {
		// The ranking pair starts here; a press opens JOpec1113.
		if (jMenuItemRelatorio_JOpec1113 == null) {
			jMenuItemRelatorio_JOpec1113 = new JMenuItem("JOpec1113 - Ranking de Vendas por Cliente");
			jMenuItemRelatorio_JOpec1113.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec1113.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec1113.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec1113 JOpec11131 = new JOpec1113();
						JOpec11131.criarTelaOpec1113();
					}
			});
		}
		return jMenuItemRelatorio_JOpec1113;
	}

	/**
	 * This method initializes jMenuItemRelatorio_JOpec1116	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec1116() {
		// Second half of the ranking pair; a press opens JOpec1116.
		if (jMenuItemRelatorio_JOpec1116 == null) {
			jMenuItemRelatorio_JOpec1116 = new JMenuItem("JOpec1116 - Ranking de Vendas por Agência");
			jMenuItemRelatorio_JOpec1116.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec1116.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec1116.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec1116 JOpec11161 = new JOpec1116();
						JOpec11161.criarTelaOpec1116();
					}
			});
		}
		return jMenuItemRelatorio_JOpec1116;
	}
	
	
	/**
	 * This method initializes jMenuItemRelatorio_JOpec8687	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec8687() {
		// The only item after the last separator; it opens JOpec8687 through criarTelaOpec8687.
		if (jMenuItemRelatorio_JOpec8687 == null) {
			jMenuItemRelatorio_JOpec8687 = new JMenuItem("JOpec8687 - Inserções não Transferidas Opec");
			jMenuItemRelatorio_JOpec8687.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec8687.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec8687.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JOpec8687 JOpec86871 = new JOpec8687();
					JOpec86871.criarTelaOpec8687();
					}
			});
		}
		return jMenuItemRelatorio_JOpec8687;
	}
	
	
	/** 
	 * This method initializes jMenuAdministracao	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuAdministracao() {
		// Like Relatórios, this menu is built only through the user-type branch, so its nine item
		// getters run only for user type "A".
		if (jMenuAdministracao == null) {
			jMenuAdministracao = new JMenu("Administração Vendas");
			jMenuAdministracao.setForeground(new Color(26, 32, 183));
			jMenuAdministracao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0032());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0030());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0124());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0041());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0230());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0072());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0234());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0042());
			jMenuAdministracao.addSeparator();
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0036());
		}
		return jMenuAdministracao;
	}

	/**
	 * This method initializes jMenuItemAdministracao_JOpec0032	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0032() {
		// First administration item; each press opens a new JOpec0032.
		if (jMenuItemAdministracao_JOpec0032 == null) {
			jMenuItemAdministracao_JOpec0032 = new JMenuItem("JOpec0032 - Tipos de Venda");
			jMenuItemAdministracao_JOpec0032.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0032.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0032.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec0032 JOpec00321 = new JOpec0032();
						JOpec00321.criarTelaOpec0032();
					}
			});
		}
		return jMenuItemAdministracao_JOpec0032;
	}

	/**
	 * This method initializes jMenuItemAdministracao_JOpec0030	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0030() {
		// Opens JOpec0030 through criarTelaOpec0030.
		if (jMenuItemAdministracao_JOpec0030 == null) {
			jMenuItemAdministracao_JOpec0030 = new JMenuItem("JOpec0030 - Comissionados");
			jMenuItemAdministracao_JOpec0030.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0030.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0030.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec0030 JOpec00301 = new JOpec0030();
						JOpec00301.criarTelaOpec0030();
					}
			});
		}
		return jMenuItemAdministracao_JOpec0030;
	}

	/**
	 * This method initializes jMenuItemAdministracao_JOpec0124	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0124() {
		// Opens JOpec0124; a second press creates a second instance.
		if (jMenuItemAdministracao_JOpec0124 == null) {
			jMenuItemAdministracao_JOpec0124 = new JMenuItem("JOpec0124 - Produtos");
			jMenuItemAdministracao_JOpec0124.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0124.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0124.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec0124 JOpec01241 = new JOpec0124();
						JOpec01241.criarTelaOpec0124();
					}
			});
		}
		return jMenuItemAdministracao_JOpec0124;
	}

	/**
	 * This method initializes jMenuItemAdministracao_JOpec0041	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0041() {
		// Opens JOpec0041 through criarTelaOpec0041.
		if (jMenuItemAdministracao_JOpec0041 == null) {
			jMenuItemAdministracao_JOpec0041 = new JMenuItem("JOpec0041 - Vendas");
			jMenuItemAdministracao_JOpec0041.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0041.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0041.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec0041 JOpec00411 = new JOpec0041();
						JOpec00411.criarTelaOpec0041();
					}
			});
		}
		return jMenuItemAdministracao_JOpec0041;
	}


	/**
	 * This method initializes jMenuItemAdministracao_JOpec0230	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0230() {
		// Opens JOpec0230 through criarTelaOpec0230.
		if (jMenuItemAdministracao_JOpec0230 == null) { 
			jMenuItemAdministracao_JOpec0230 = new JMenuItem("JOpec0230 - Tipos de Faturamento");
			jMenuItemAdministracao_JOpec0230.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0230.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0230.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						JOpec0230 JOpec02301 = new JOpec0230(); 
						JOpec02301.criarTelaOpec0230();
					}
			});
		}
		return jMenuItemAdministracao_JOpec0230;
	}

	/**
	 * This method initializes jMenuItemAdministracao_JOpec0072	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0072() {
		// Opens a new JOpec0072 on each press.
		if (jMenuItemAdministracao_JOpec0072 == null) {
			jMenuItemAdministracao_JOpec0072 = new JMenuItem("JOpec0072 - Mídia de Veiculação");
			jMenuItemAdministracao_JOpec0072.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0072.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0072.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec0072 JOpec00721 = new JOpec0072();
						JOpec00721.criarTelaOpec0072();
					}
			});
		}
		return jMenuItemAdministracao_JOpec0072;
	}

	/**
	 * This method initializes jMenuItemAdministracao_JOpec0234	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0234() {
		if (jMenuItemAdministracao_JOpec0234 == null) {
			jMenuItemAdministracao_JOpec0234 = new JMenuItem("JOpec0234 - Tipo de Inserção"); 
			jMenuItemAdministracao_JOpec0234.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0234.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0234.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						// This JOpec0234 is the geral.classe class named in the imports, not a
						// class from this package.
						JOpec0234 JOpec02341 = new JOpec0234(); 
						JOpec02341.criarTelaOpec0234();
					}
			});

		}
		return jMenuItemAdministracao_JOpec0234;
	}

	/**
	 * This method initializes jMenuItemAdministracao_JOpec0042	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0042() {
		// Last item before the separator; it opens JOpec0042.
		if (jMenuItemAdministracao_JOpec0042 == null) {
			jMenuItemAdministracao_JOpec0042 = new JMenuItem("JOpec0042 - Emissora de Veiculação");
			jMenuItemAdministracao_JOpec0042.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0042.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0042.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec0042 JOpec00421 = new JOpec0042();
						JOpec00421.criarTelaOpec0042();
					}
			});
		}
		return jMenuItemAdministracao_JOpec0042;
	}

	/**
	 * This method initializes jMenuItemAdministracao_JOpec0036	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0036() {
		// The menu's final item, set apart by the separator; it opens JOpec0036.
		if (jMenuItemAdministracao_JOpec0036 == null) {
			jMenuItemAdministracao_JOpec0036 = new JMenuItem("JOpec0036 - Tabela de Preços");
			jMenuItemAdministracao_JOpec0036.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0036.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0036.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						JOpec0036 JOpec00361 = new JOpec0036();
						JOpec00361.criarTelaOpec0036();
					}
			});
		}
		return jMenuItemAdministracao_JOpec0036;
	}

	/**
	 * This method initializes jMenuAjuda	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getjMenuAjuda() {
		// Built for every user type; it holds only the JOpec0004 item.
		if (jMenuAjuda == null) {
			jMenuAjuda = new JMenu("Manutenção");
			jMenuAjuda.setForeground(new Color(26, 32, 183));
			jMenuAjuda.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuAjuda.add(getJMenuItemAjuda_JOpec0004());
		}
		return jMenuAjuda;
	}

	

	/**
	 * This method initializes jMenuItemAjuda_JOpec0004	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAjuda_JOpec0004() {
		if (jMenuItemAjuda_JOpec0004 == null) {
			jMenuItemAjuda_JOpec0004 = new JMenuItem("JOpec0004 - Usuários");
			jMenuItemAjuda_JOpec0004.setForeground(new Color(26, 32, 183));
			jMenuItemAjuda_JOpec0004.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAjuda_JOpec0004.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) { 
						// Unlike the other items, this press only constructs a JOpec0004; it calls
						// no method on the instance and keeps no reference to it.
						new JOpec0004(); 
					}
			});
		}
		return jMenuItemAjuda_JOpec0004;
	}

}
