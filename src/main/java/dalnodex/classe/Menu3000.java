/*
 * Builds and shows the main menu window of the technical module: a fixed 800 by 600 frame centred
 * on the screen, with a menu bar whose items either exit or open other screens. CriaMenu3000 is
 * the only public entry. It asks getJJMenuBarra for the bar, which calls each menu getter, and
 * each menu calls its item getters, so the whole tree is created during that one call. Every
 * getter builds its component once and caches it in a field. Each item reacts to a mouse press by
 * exiting or by creating a new instance of its target class.
 */
package dalnodex.classe;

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
import javax.swing.JPanel;

import jalvato.classe.JOpec0078;
import jalvato.classe.JOpec8428;

public class Menu3000 extends JFrame {

	/**
	 * The window actually shown is this separate frame, not the Menu3000 instance itself; every
	 * setting in CriaMenu3000 is applied to f.
	 */
	private JFrame f = new JFrame();
	/**
	 * Panel added to f at the end of CriaMenu3000; it gets a null layout and no bounds in this
	 * class.
	 */
	private JPanel pl = new JPanel();
	/**
	 * Each component field below starts null and is filled on the first call of its getter, which
	 * returns that same object on every later call.
	 */
	private JMenuBar jJMenuBarra = null;
	private JMenu jMenuArquivo = null;
	private JMenuItem jMenuItemArquivo_Saida = null;
	private JMenu jMenuCadastro = null;
	private JMenuItem jMenuItemCadastro_JOpec0078 = null;
	private JMenuItem jMenuItemCadastro_JOpec9001 = null;
	private JMenuItem jMenuItemCadastro_JOpec8001 = null;
	private JMenuItem jMenuItemCadastro_JOpec8424 = null;
	private JMenuItem jMenuItemCadastro_JOpec0079 = null;
	private JMenu jMenuProgramacao = null;
	private JMenuItem jMenuItemProgramacao_JOpec9175 = null;
	private JMenuItem jMenuItemRelatorio_JOpec8428 = null;
	private JMenu jMenuAjuda = null;
	private JMenuItem jMenuItemAjuda_JOpec0004 = null;
	
	/**
	 * Sets up f, attaches the menu bar and shows the window. The size must be set before the
	 * centring step because the position is computed from f.getSize().
	 */
	public void CriaMenu3000(){
		
		this.f.setSize(800,600);
		this.f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
		
		Dimension janela = this.f.getSize();
		
		// Centres by halving the spare screen space: on a 1920 by 1080 screen x = (1920 - 800) / 2
		// = 560 and y = (1080 - 600) / 2 = 240. The int cast drops any fraction, and a screen
		// smaller than the window gives a negative offset.
		int x = (int)((tela.getWidth() - janela.getWidth())/2);
		
		int y = (int)((tela.getHeight() - janela.getHeight())/2);
		
		this.f.setLocation(x,y);
		
		this.f.setTitle("Dalnodex - Sistema OPEC - M\u00f3dulo T\u00e9cnica");
		// With a null layout, anything added to the frame is placed only by its own bounds;
		// setResizable(false) keeps the 800 by 600 size fixed, so the centred position stays
		// valid.
		this.f.setLayout(null);
		this.f.setResizable(false);
		// This call triggers the lazy construction of the whole menu tree.
		this.f.setJMenuBar(this.getJJMenuBarra());
		this.f.setVisible(true);
		
		// The colour is set on the content pane rather than the frame, because the content pane
		// covers the frame's own background.
		this.f.getContentPane().setBackground(new Color(107,136,204));
		
		this.pl.setLayout(null);
		
		this.pl.setVisible(true);
		f.add(this.pl);
	}
	
	/**
	 * Adds the four menus in left-to-right order: Arquivo, Cadastro Geral, Programação Diária, and
	 * the menu held in jMenuAjuda.
	 */
	private JMenuBar getJJMenuBarra() {
		if (this.jJMenuBarra == null) {
			this.jJMenuBarra = new JMenuBar();
			this.jJMenuBarra.add(this.getJMenuArquivo());
			this.jJMenuBarra.add(this.getJMenuCadastro());
			this.jJMenuBarra.add(this.getJMenuProgramacao());
			this.jJMenuBarra.add(this.getjMenuAjuda());
		}
		
		return this.jJMenuBarra;
	}
	
	private JMenu getJMenuArquivo() {
		if (this.jMenuArquivo == null) {
			this.jMenuArquivo = new JMenu("Arquivo");
			// Every menu and item uses this same foreground colour and a plain 12-point Dialog
			// font; change them together to keep the bar uniform.
			this.jMenuArquivo.setForeground(new Color(26,32,183));
			this.jMenuArquivo.setFont(new Font("Dialog",Font.PLAIN,12));
			this.jMenuArquivo.add(this.getJMenuItemArquivo_Saida());
		}
		return this.jMenuArquivo;
	}
	
	private JMenuItem getJMenuItemArquivo_Saida() {
		if (this.jMenuItemArquivo_Saida == null) {
			this.jMenuItemArquivo_Saida = new JMenuItem("Sair");
			this.jMenuItemArquivo_Saida.setForeground(new Color(26,32,183));
			this.jMenuItemArquivo_Saida.setFont(new Font("Dialog",Font.PLAIN,12));			
			// Items listen for mousePressed instead of using an ActionListener, so they react to a
			// press of any mouse button but not to keyboard activation of the menu item.
			this.jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// Ends the JVM with status 0, the same outcome as closing the window under
					// EXIT_ON_CLOSE.
					System.exit(0);
				}
			});
		}
		return this.jMenuItemArquivo_Saida;
	}
	
	private JMenu getJMenuCadastro() {
		if (this.jMenuCadastro == null) {
			this.jMenuCadastro = new JMenu("Cadastro Geral");
			this.jMenuCadastro.setForeground(new Color(26,32,183));
			this.jMenuCadastro.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuCadastro.add(this.getJMenuItemCadastro_JOpec0078());
			this.jMenuCadastro.add(this.getJMenuItemCadastro_JOpec9001());
			// The separators split this menu into four groups, with the first two items sharing
			// the first group.
			this.jMenuCadastro.addSeparator();
			this.jMenuCadastro.add(this.getJMenuItemCadastro_JOpec8001());
			this.jMenuCadastro.addSeparator();
			this.jMenuCadastro.add(this.getJMenuItemCadastro_JOpec8424());
			this.jMenuCadastro.addSeparator();
			this.jMenuCadastro.add(this.getJMenuItemCadastro_JOpec0079());
		}
		return this.jMenuCadastro;
	}
	
	private JMenuItem getJMenuItemCadastro_JOpec0078() {
		if (this.jMenuItemCadastro_JOpec0078 == null) {
			this.jMenuItemCadastro_JOpec0078 = new JMenuItem("JOpec0078 - Endere\u00e7os Digitais");
			this.jMenuItemCadastro_JOpec0078.setForeground(new Color(26,32,183));
			this.jMenuItemCadastro_JOpec0078.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuItemCadastro_JOpec0078.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// Each press builds a new JOpec0078 and calls criarTelaOpec0078 on it.
					// Pressing twice creates two independent instances, and no reference to either
					// is kept in this class.
					JOpec0078 JOpec00781 = new JOpec0078();
					JOpec00781.criarTelaOpec0078();
				}
			});
		}
		return this.jMenuItemCadastro_JOpec0078;
	}
	
	private JMenuItem getJMenuItemCadastro_JOpec9001() {
		if (this.jMenuItemCadastro_JOpec9001 == null) {
			this.jMenuItemCadastro_JOpec9001 = new JMenuItem("JOpec9001 - Grava\u00e7\u00e3o de Fitas");
			this.jMenuItemCadastro_JOpec9001.setForeground(new Color(26,32,183));
			this.jMenuItemCadastro_JOpec9001.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuItemCadastro_JOpec9001.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JOpec9001 JOpec90011 = new JOpec9001();
					JOpec90011.criarTelaOpec9001();
				}
			});
		}
		return this.jMenuItemCadastro_JOpec9001;
	}
	
	private JMenuItem getJMenuItemCadastro_JOpec8001() {
		if (this.jMenuItemCadastro_JOpec8001 == null) {
			this.jMenuItemCadastro_JOpec8001 = new JMenuItem("JOpec8001 - Endere\u00e7os Digitais N\u00e3o Gravados");
			this.jMenuItemCadastro_JOpec8001.setForeground(new Color(26,32,183));
			this.jMenuItemCadastro_JOpec8001.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuItemCadastro_JOpec8001.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// Same pattern as the other items: a fresh instance for each press, with the
					// call made immediately on the event thread that delivered the mouse event.
					JOpec8001 JOpec80011 = new JOpec8001();
					JOpec80011.criarTelaOpec8001();
				}
			});
		}
		return this.jMenuItemCadastro_JOpec8001;
	}
	
	private JMenuItem getJMenuItemCadastro_JOpec8424() {
		if (this.jMenuItemCadastro_JOpec8424 == null) {
			this.jMenuItemCadastro_JOpec8424 = new JMenuItem("JOpec8424 - Materiais N\u00e3o Presentes");
			this.jMenuItemCadastro_JOpec8424.setForeground(new Color(26,32,183));
			this.jMenuItemCadastro_JOpec8424.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuItemCadastro_JOpec8424.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JOpec8424 JOpec84241 = new JOpec8424();
					JOpec84241.criarTelaOpec8424();
				}
			});
		}
		return this.jMenuItemCadastro_JOpec8424;
	}
	
	private JMenuItem getJMenuItemCadastro_JOpec0079() {
		if (this.jMenuItemCadastro_JOpec0079 == null) {
			this.jMenuItemCadastro_JOpec0079 = new JMenuItem("JOpec0079 - Cadastro de Arquivo Local");
			this.jMenuItemCadastro_JOpec0079.setForeground(new Color(26,32,183));
			this.jMenuItemCadastro_JOpec0079.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuItemCadastro_JOpec0079.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JOpec0079 JOpec00791 = new JOpec0079();
					JOpec00791.criarTelaOpec0079();
				}
			});
		}
		return this.jMenuItemCadastro_JOpec0079;
	}
	
	private JMenu getJMenuProgramacao() {
		if (this.jMenuProgramacao == null) {
			this.jMenuProgramacao = new JMenu("Programa\u00e7\u00e3o Di\u00e1ria");
			this.jMenuProgramacao.setForeground(new Color(26,32,183));
			this.jMenuProgramacao.setFont(new Font("Dialog",Font.PLAIN,12));
			this.jMenuProgramacao.add(this.getJMenuItemProgramacao_JOpec0175());
			// This menu has no separators, so its two items appear directly one after the other in
			// the order they are added.
			this.jMenuProgramacao.add(this.getJMenuItemRelatorio_JOpec8428());
		}
		return this.jMenuProgramacao;
	}
	
	private JMenuItem getJMenuItemProgramacao_JOpec0175() {
		if (this.jMenuItemProgramacao_JOpec9175 == null) {
			this.jMenuItemProgramacao_JOpec9175 = new JMenuItem("JOpec9175 - Roteiro Programa\u00e7\u00e3o");
			this.jMenuItemProgramacao_JOpec9175.setForeground(new Color(26,32,183));
			this.jMenuItemProgramacao_JOpec9175.setFont(new Font("Dialog",Font.PLAIN,12));
			this.jMenuItemProgramacao_JOpec9175.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JOpec9175 JOpec91751 = new JOpec9175();
					JOpec91751.criarTelaOpec9175();
				}
			});
		}
		return this.jMenuItemProgramacao_JOpec9175;
	}
	
	private JMenuItem getJMenuItemRelatorio_JOpec8428() {
		if (this.jMenuItemRelatorio_JOpec8428 == null) {
			this.jMenuItemRelatorio_JOpec8428 = new JMenuItem("JOpec8428 - Ocorr\u00eancia Programa\u00e7\u00e3o T\u00e9cnica");
			this.jMenuItemRelatorio_JOpec8428.setForeground(new Color(26,32,183));
			this.jMenuItemRelatorio_JOpec8428.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuItemRelatorio_JOpec8428.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					JOpec8428 JOpec84281 = new JOpec8428();
					JOpec84281.criarTelaOpec8428();
				}
			});
		}
		return this.jMenuItemRelatorio_JOpec8428;
	}
	
	private JMenu getjMenuAjuda() {
		if (this.jMenuAjuda == null) {
			// The menu stored in jMenuAjuda carries the maintenance title, and its only item is
			// the JOpec0004 users entry.
			this.jMenuAjuda = new JMenu("Manuten\u00e7\u00e3o");
			this.jMenuAjuda.setForeground(new Color(26,32,183));
			this.jMenuAjuda.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuAjuda.add(this.getJMenuItemAjuda_JOpec0004());
		}
		return this.jMenuAjuda;
	}
	
	private JMenuItem getJMenuItemAjuda_JOpec0004() {
		if (this.jMenuItemAjuda_JOpec0004 == null) {
			this.jMenuItemAjuda_JOpec0004 = new JMenuItem("JOpec0004 - Usu\u00e1rios");
			this.jMenuItemAjuda_JOpec0004.setForeground(new Color(26,32,183));
			this.jMenuItemAjuda_JOpec0004.setFont(new Font("Dialog",Font.PLAIN,12));			
			this.jMenuItemAjuda_JOpec0004.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// Unlike the other items, no method is called after construction; the new
					// object is created and the reference is dropped at once.
					new JOpec0004();
				}
			});			
		}
		return this.jMenuItemAjuda_JOpec0004;
	}

	
}
