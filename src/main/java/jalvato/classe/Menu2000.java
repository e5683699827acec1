/*
 * Builds and shows the main menu window of the Jalvato OPEC module. CriaMenu2000 sizes, centers
 * and displays the frame held in field f, then installs the menu bar returned by getJJMenuBarra.
 * That getter pulls in each top-level menu through its own lazy getter, and each menu getter calls
 * the getters of its items and submenus, so the first call builds the whole tree depth-first. Leaf
 * items carry a mouse listener that ends the program (Sair) or constructs one screen class, and
 * for every screen item but JOpec0004 it also calls that class's criarTela method. The only
 * runtime branch is whether the user type read from Validacao adds the administration menu.
 */
package jalvato.classe;

import geral.classe.JOpec0004;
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
import javax.swing.WindowConstants;

import welledex.classe.JOpec0230;

import dalnodex.classe.JOpec8001;

/**
 * Main window of the Jalvato module. Every menu and item is built lazily by its own getter and
 * cached in a field, so each getter returns the same instance on every call. A Swing component can
 * have only one parent, so adding a cached item to a second menu would move it out of the first.
 */
public class Menu2000 extends JFrame{
	/**
	 * This is the window that CriaMenu2000 actually configures and shows. Size, title, menu bar,
	 * layout and background are all set on this separate frame, not on the Menu2000 instance, and
	 * this class never sizes or shows itself.
	 */
	private JFrame f = new JFrame();
	/**
	 * An empty panel with its own null layout, added to f's content pane as the last step of
	 * CriaMenu2000. Nothing else in this class adds components to it or gives it bounds.
	 */
	private JPanel pl = new JPanel();

	/**
	 * The cached menu bar, null until getJJMenuBarra first runs. Every menu and item field below
	 * follows the same pattern: null means the component is not built yet, and its getter fills
	 * the field exactly once and hands back that instance from then on.
	 */
	private JMenuBar jJMenuBarra = null;
	private JMenu jMenuArquivo = null;
		private JMenuItem jMenuItemArquivo_Saida = null;
	private JMenu jMenuCadastro = null;
	    private JMenuItem jMenuItemCadastro_JOpec0069 = null;
        private JMenuItem jMenuItemCadastro_JOpec0070 = null;
	private JMenu jMenuProgramacao = null;
        private JMenuItem jMenuItemProgramacao_JOpec0175 = null;
        private JMenuItem jMenuItemProgramacao_JOpec6565 = null;
        private JMenuItem jMenuItemProgramacao_JOpec8773 = null;
        /**
         * This field is declared as JMenu even though its name contains Item. It holds the
         * cascading submenu that jMenuItemProgramacao_AlteracaoProgramacao() builds, and that
         * method has exactly the same name as the field.
         */
        private JMenu jMenuItemProgramacao_AlteracaoProgramacao = null;
            private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 = null;
            private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 = null;
            private JMenu jMenuItemProgramacao_AlteracaoGrade = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701 = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702 = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703 = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704 = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705 = null;
            private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 = null;
        /**
         * Another submenu field whose builder method has the identical name. Java keeps field
         * names and method names in separate namespaces, so the pair compiles, and the only
         * difference at a call site is the parentheses.
         */
        private JMenu jMenuItemProgramacao_AlteracaoMidia = null;
            private JMenuItem jMenuItemProgramacao_AlteracaoMidia_JOpec0278 = null;
            private JMenuItem jMenuItemProgramacao_AlteracaoMidia_JOpec0288 = null;
            private JMenu jMenuItemProgramacao_AlteracaoMidia_Cancelamento = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 = null;
                private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 = null;
        private JMenu jMenuItemProgramacao_Programacao = null;
            private JMenuItem jMenuItemProgramacao_Programacao_JOpec9003 = null;
            private JMenuItem jMenuItemProgramacao_Programacao_JOpec0275 = null;
        private JMenuItem jMenuItemProgramacao_JOpec8627 = null;
	    private JMenuItem jMenuItemProgramacao_JOpec8432 = null;
	    private JMenuItem jMenuItemProgramacao_JOpec8427 = null;
	private JMenu jMenuRelatorio = null;
		private JMenuItem jMenuItemRelatorio_JOpect456 = null;
		private JMenuItem jMenuItemRelatorio_JOpec0077 = null;
		private JMenuItem jMenuItemRelatorio_JOpecd006 = null;
		private JMenuItem jMenuItemRelatorio_JOpecT007 = null;
		private JMenuItem jMenuItemRelatorio_JOpecd012 = null;
		private JMenuItem jMenuItemRelatorio_JOpec2548 = null;
        private JMenuItem jMenuItemRelatorio_JOpec0458 = null;
		private JMenuItem jMenuItemRelatorio_JOpec8001 = null;
	    private JMenuItem jMenuItemRelatorio_JOpec8428 = null;
	private JMenu jMenuAdministracao = null;
		private JMenuItem jMenuItemAdministracao_JOpec0071 = null;
		private JMenuItem jMenuItemAdministracao_JOpec0045 = null;
		private JMenuItem jMenuItemAdministracao_JOpec0240 = null;
		private JMenuItem jMenuItemAdministracao_JOpec0085 = null;
		private JMenuItem jMenuItemAdministracao_JOpec0123 = null;
		private JMenuItem jMenuItemAdministracao_JOpec0230 = null;		
		private JMenuItem jMenuItemAdministracao_JOpec0215 = null;
		private JMenuItem jMenuItemAdministracao_JOpec0078 = null;
		private JMenuItem jMenuItemAdministracao_JOpec0234 = null;
	    private JMenuItem jMenuItemAdministracao_JOpec8888 = null;
	private JMenu jMenuAjuda = null;
		private JMenuItem jMenuItemAjuda_JOpec0004 = null;

	    /**
	     * This method must be called explicitly to get a window, because no constructor does any
	     * of this work. The frame is sized to 800x600 first, since the centering step reads
	     * f.getSize(). A second call would not build a second menu bar, because getJJMenuBarra
	     * returns the cached one, but it would repeat the rest of the setup on the same frame.
	     */
	    public void CriaMenu2000(){
	    	f.setSize(800, 600);
	        // Closing the window ends the whole JVM, the same result as the Sair item, so every
	        // screen opened from these menus goes away with it.
	        f.setDefaultCloseOperation( WindowConstants.EXIT_ON_CLOSE);
		    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		    Dimension windowSize = f.getSize();
		    // This centers the window on the default toolkit's screen size. With a 1366x768
		    // screen, x = (1366 - 800) / 2 = 283 and y = (768 - 600) / 2 = 84. The int cast
		    // truncates toward zero. A screen smaller than the frame, such as 640x480, gives
		    // negative offsets (-80, -60), which place the frame partly off screen.
		    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		    int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		    f.setLocation(x, y);
		    f.setTitle("Jalvato - Sistema OPEC - Módulo Roteiro");
		    // JFrame.setLayout is forwarded to the content pane. With a null layout, the pane does
		    // no sizing or placement of its own, so any child appears only at bounds set on it
		    // explicitly.
		    f.setLayout(null);
		    // The frame is fixed at 800x600, so the centered position computed above stays correct
		    // for as long as the window exists.
		    f.setResizable(false);
		    // The first call to getJJMenuBarra builds the entire menu tree at this point, and it
		    // also runs the user-type check. Anything the menus depend on, above all the user type
		    // held by Validacao, must already be set before CriaMenu2000 is called.
		    f.setJMenuBar(getJJMenuBarra());
		    // The frame becomes visible here, before the background color and the panel below are
		    // applied. Those later changes are therefore made to a window that is already on
		    // screen.
		    f.setVisible(true);	    	

		    // The RGB (107,136,204) color fills the content pane, which is the area of the frame
		    // below the menu bar.
		    f.getContentPane().setBackground(new Color(107,136,204));
		    
		    // The panel also uses a null layout, so anything added to it later would need explicit
		    // bounds to appear.
		    pl.setLayout(null);
		    pl.setVisible(true);

		    // JFrame.add forwards to the content pane, so pl lands in the pane whose null layout
		    // was set above.
		    f.add(pl);
	    }

	    /**
	     * Builds the bar once and returns the cached instance on later calls. Menus are placed
	     * left to right in the order of the add calls: Arquivo, Cadastro Geral, Programação
	     * Diária, Relatórios, the optional Administrador Opec, and then Manutenção.
	     */
	    private JMenuBar getJJMenuBarra(){
		    if(jJMenuBarra == null){
		    	jJMenuBarra = new JMenuBar();
		    	jJMenuBarra.add(getJMenuArquivo());
		    	jJMenuBarra.add(getJMenuCadastro());
		    	jJMenuBarra.add(getJMenuProgramacao());
		    	jJMenuBarra.add(getJMenuRelatorio());
		    	// The administration menu is added only when the user type equals the string "A"
		    	// exactly. Because the bar is cached, this check runs once per Menu2000 object,
		    	// and a later change of user type neither adds nor removes the menu. When the
		    	// check fails, getjMenuAdministracao is never called, so none of its ten items are
		    	// built.
		    	if(Validacao.gettipo_usuario().equals("A")) {
		    		jJMenuBarra.add(getjMenuAdministracao());	    		
		    	}
		    	jJMenuBarra.add(getjMenuAjuda());
	        }
	        return jJMenuBarra;
	    }

	    /**
	     * Arquivo menu with a single item, Sair. Like every menu getter here, it calls its
	     * children's getters inside the null check, so the children are built only on the first
	     * call and reused after that.
	     */
	    private JMenu getJMenuArquivo(){
	        if(jMenuArquivo == null){
                jMenuArquivo = new JMenu("Arquivo");
                jMenuArquivo.setForeground(new Color(26,32,183));
                // Every menu and item in this class uses the same Dialog
                // 12pt plain font and the same RGB (26,32,183) foreground, so a style change must
                // be repeated in each getter.
                jMenuArquivo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		        jMenuArquivo.add(getJMenuItemArquivo_Saida());
	        }
	        return jMenuArquivo;
	    }

	    /**
	     * Sair item. Its handler calls System.exit(0) directly, which ends the JVM with status 0.
	     * It asks for no confirmation and does not go through the window's close handling.
	     */
	    private JMenuItem getJMenuItemArquivo_Saida(){
	       	if(jMenuItemArquivo_Saida == null){
		       jMenuItemArquivo_Saida = new JMenuItem("Sair");
		       jMenuItemArquivo_Saida.setForeground(new Color(26,32,183));
		       jMenuItemArquivo_Saida.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		       // The action runs from mousePressed, which MouseAdapter reports for any mouse
		       // button at the moment of the press, not on release and not as a menu action event.
		       // No ActionListener is registered, so choosing the item with the keyboard does not
		       // reach this code. Every item in this class is wired the same way.
		       jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
		               // The exit runs on the Swing event thread, inside the mouse event. JVM
		               // shutdown hooks still run, but nothing in this class saves or closes
		               // anything before it.
		               System.exit(0);
	               } 
		       });	          		
	       	}
	       	return jMenuItemArquivo_Saida;
	    }

	    /**
	     * Cadastro Geral holds two items, JOpec0069 and then JOpec0070, in the order they are
	     * added.
	     */
	    private JMenu getJMenuCadastro(){
	    	if(jMenuCadastro == null){
	    		jMenuCadastro = new JMenu("Cadastro Geral");
	    		jMenuCadastro.setForeground(new Color(26,32,183));
	    		jMenuCadastro.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuCadastro.add(getJMenuItemCadastro_JOpec0069());
                jMenuCadastro.add(getJMenuItemCadastro_JOpec0070());
	    	}
	    	return jMenuCadastro;
	    }

	    private JMenuItem getJMenuItemCadastro_JOpec0069() {
	    	if(jMenuItemCadastro_JOpec0069 == null){
	    		jMenuItemCadastro_JOpec0069 = new JMenuItem("JOpec0069 - Cadastro de Gênero de Programas");
	    		jMenuItemCadastro_JOpec0069.setForeground(new Color(26,32,183));
	    		jMenuItemCadastro_JOpec0069.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));

	    		// The listener is attached inside the null check, to an item that is created only
	    		// once. As a result the item never collects duplicate listeners, however often the
	    		// getter is called.
	    		jMenuItemCadastro_JOpec0069.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   // Each press constructs a fresh JOpec0069 and calls criarTelaOpec0069 on
					   // it. The local variable has the same name as its class. When a simple name
					   // could mean either a variable or a type, Java resolves it to the variable,
					   // so the next line is an instance call on the new object. No reference is
					   // kept, so a second press creates another, unrelated instance.
					   JOpec0069 JOpec0069 = new JOpec0069();
					   JOpec0069.criarTelaOpec0069();
	               }
	    		});
	    	}
	    	return jMenuItemCadastro_JOpec0069;
	    }

	    private JMenuItem getJMenuItemCadastro_JOpec0070() {
	    	if(jMenuItemCadastro_JOpec0070 == null){
	    		jMenuItemCadastro_JOpec0070 = new JMenuItem("JOpec0070 - Cadastro de Programas");
	    		jMenuItemCadastro_JOpec0070.setForeground(new Color(26,32,183));
	    		jMenuItemCadastro_JOpec0070.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));

	    		jMenuItemCadastro_JOpec0070.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   // Same pattern as JOpec0069: each press creates a new JOpec0070, and this
					   // class keeps no reference to it.
					   JOpec0070 JOpec0070 = new JOpec0070();
					   JOpec0070.criarTelaOpec0070();
	               }
	    		});
	    	}
	    	return jMenuItemCadastro_JOpec0070;
	    }	    
	    
	    /**
	     * Programação Diária is the largest menu. It has three direct items (0175, 6565, 8773),
	     * then three cascading submenus (Alteração Programação, Alteração Autorização Veiculação,
	     * Programação Executada), then three more direct items (8627, 8432, 8427). The first call
	     * builds this whole subtree, nested submenus included.
	     */
	    private JMenu getJMenuProgramacao(){
	    	if(jMenuProgramacao == null){
	    		jMenuProgramacao = new JMenu("Programação Diária");
	    		jMenuProgramacao.setForeground(new Color(26,32,183));
	    		jMenuProgramacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuProgramacao.add(getJMenuItemProgramacao_JOpec0175());
	            jMenuProgramacao.add(getJMenuItemProgramacao_JOpec6565());
                jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8773());
	    		// Adding a JMenu to a JMenu makes it a cascading submenu, because JMenu is itself
	    		// a JMenuItem. This builder has no get prefix and shares its name with the field
	    		// it fills, and the same is true of the two calls that follow.
	    		jMenuProgramacao.add(jMenuItemProgramacao_AlteracaoProgramacao());
	    		jMenuProgramacao.add(jMenuItemProgramacao_AlteracaoMidia());
	    		jMenuProgramacao.add(jMenuItemProgramacao_Programacao());
	    		jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8627());
	    		jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8432());
	    		jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8427());
	    	}
	    	return jMenuProgramacao;
	    }	    

	    /**
	     * First entry of Programação Diária. Its handler builds a new JOpec0175 on every press and
	     * calls criarTelaOpec0175.
	     */
	    private JMenuItem getJMenuItemProgramacao_JOpec0175(){
	       	if(jMenuItemProgramacao_JOpec0175 == null){
		       jMenuItemProgramacao_JOpec0175 = new JMenuItem("JOpec0175 - Roteiro Programação");
		       jMenuItemProgramacao_JOpec0175.setForeground(new Color(26,32,183));
		       jMenuItemProgramacao_JOpec0175.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		       jMenuItemProgramacao_JOpec0175.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpec0175 JOpec0175 = new JOpec0175();
					   JOpec0175.criarTelaOpec0175();
	               } 
		       });	          		
	       	}
	       	return jMenuItemProgramacao_JOpec0175;
	    }

	    /**
	     * Second direct entry. A press creates JOpec6565 and calls criarTelaOpec6565, and nothing
	     * is shared between presses or with the other items.
	     */
	    private JMenuItem getJMenuItemProgramacao_JOpec6565(){
	       	if(jMenuItemProgramacao_JOpec6565 == null){
		       jMenuItemProgramacao_JOpec6565 = new JMenuItem("JOpec6565 - Gera Arquivo Roteiro de Programação");
		       jMenuItemProgramacao_JOpec6565.setForeground(new Color(26,32,183));
		       jMenuItemProgramacao_JOpec6565.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		       jMenuItemProgramacao_JOpec6565.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpec6565 JOpec6565 = new JOpec6565();
					   JOpec6565.criarTelaOpec6565();
	               } 
		       });	          		
	       	}
	       	return jMenuItemProgramacao_JOpec6565;
	    }

        /**
         * Third and last direct entry before the three submenus of Programação Diária.
         */
        private JMenuItem getJMenuItemProgramacao_JOpec8773(){
           if(jMenuItemProgramacao_JOpec8773 == null){
               jMenuItemProgramacao_JOpec8773 = new JMenuItem("JOpec8773 - Encaixe Indeterminados Diário");
               jMenuItemProgramacao_JOpec8773.setForeground(new Color(26,32,183));
               jMenuItemProgramacao_JOpec8773.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
               jMenuItemProgramacao_JOpec8773.addMouseListener(new MouseAdapter() {
                   public void mousePressed(MouseEvent e) {
					   JOpec8773 JOpec8773 = new JOpec8773();
					   JOpec8773.criarTelaOpec8773();
                   }
               });       
           }
           return jMenuItemProgramacao_JOpec8773;
        }

        /**
         * Alteração Programação submenu. Its three plain items come first and the Alteração Grade
         * Programação submenu is added last. So the grade submenu appears below JOpec8434, even
         * though its field is declared between the items.
         */
        private JMenu jMenuItemProgramacao_AlteracaoProgramacao(){
            if(jMenuItemProgramacao_AlteracaoProgramacao == null){
                jMenuItemProgramacao_AlteracaoProgramacao = new JMenu("Alteração Programação");
                jMenuItemProgramacao_AlteracaoProgramacao.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec9005());
                jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec8100());
                jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec8434());
                // This call builds the nested grade submenu and its five break items on first use.
                // That submenu is the third level under the menu bar: bar, Programação Diária,
                // Alteração Programação, then Alteração Grade Programação.
                jMenuItemProgramacao_AlteracaoProgramacao.add(getjMenuItemProgramacao_AlteracaoGrade());
            }
            return jMenuItemProgramacao_AlteracaoProgramacao;
        }

        /**
         * Horário Programa, the first item of Alteração Programação. A press constructs JOpec9005
         * and calls criarTelaOpec9005.
         */
        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec9005(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 == null){
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 = new JMenuItem("JOpec9005 - Horário Programa");
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
						JOpec9005 JOpec9005 = new JOpec9005();
						JOpec9005.criarTelaOpec9005();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005;
        }

        /**
         * Second item of the submenu. Like its siblings, it keeps no reference to the JOpec8100 it
         * creates.
         */
        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec8100(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 == null){
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 = new JMenuItem("JOpec8100 - Cancela Execução Programa");
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
					   JOpec8100 JOpec8100 = new JOpec8100();
					   JOpec8100.criarTelaOpec8100();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100;
        }

        /**
         * Third item. It is added before the grade submenu, which keeps it directly below
         * JOpec8100 in the displayed menu.
         */
        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec8434(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 == null){
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 = new JMenuItem("JOpec8434 - Descarrega na Faixa");
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
					   JOpec8434 JOpec8434 = new JOpec8434();
					   JOpec8434.criarTelaOpec8434();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434;
        }

        /**
         * Alteração Grade Programação submenu with five items, JOpec7701 to JOpec7705, in numeric
         * order and with no separators. Unlike most getters here, this one's name has a lower-case
         * j after get, and that is the spelling the call site uses.
         */
        private JMenu getjMenuItemProgramacao_AlteracaoGrade(){
        	if(jMenuItemProgramacao_AlteracaoGrade == null){
        		jMenuItemProgramacao_AlteracaoGrade = new JMenu("Alteração Grade Programação");
        		jMenuItemProgramacao_AlteracaoGrade.setForeground(new Color(26,32,183));
        		jMenuItemProgramacao_AlteracaoGrade.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7701());
                jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7702());
                jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7703());
                jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7704());
                jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7705());
        	}
        	return jMenuItemProgramacao_AlteracaoGrade;
        }
        
        /**
         * Diminui Tempo de Break, the first of the five grade items. Each of the five is built
         * once and cached in its own field.
         */
        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7701(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701 == null){
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701 = new JMenuItem("JOpec7701 - Diminui Tempo de Break");
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec7701 JOpec7701 = new JOpec7701();
    					JOpec7701.criarTelaOpec7701();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701;
        }

        /**
         * Aumenta Tempo de Break, placed directly after JOpec7701 because it is the next add call
         * in the grade submenu.
         */
        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7702(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702 == null){
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702 = new JMenuItem("JOpec7702 - Aumenta Tempo de Break");
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec7702 JOpec7702 = new JOpec7702();
    					JOpec7702.criarTelaOpec7702();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702;
        }

        /**
         * Incluir Break Programação. A press constructs JOpec7703 and calls criarTelaOpec7703 on
         * it.
         */
        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7703(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703 == null){
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703 = new JMenuItem("JOpec7703 - Incluir Break Programação");
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec7703 JOpec7703 = new JOpec7703();
    					JOpec7703.criarTelaOpec7703();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703;
        }

        /**
         * Excluir Break Programação, the fourth grade item. Its handler follows the same
         * construct-then-criarTela pattern as its neighbors.
         */
        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7704(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704 == null){
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704 = new JMenuItem("JOpec7704 - Excluir Break Programação");
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec7704 JOpec7704 = new JOpec7704();
    					JOpec7704.criarTelaOpec7704();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704;
        }

        /**
         * Last grade item. The submenu ends here with no separator, and it is the last entry of
         * Alteração Programação.
         */
        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7705(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705 == null){
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705 = new JMenuItem("JOpec7705 - Excluir Todos Break's Programa");
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec7705 JOpec7705 = new JOpec7705();
    					JOpec7705.criarTelaOpec7705();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705;
        }

        private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7000(){
            if(jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 == null){
            	jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 = new JMenuItem("JOpec7000 - Alteração Grade Programação");
            	jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.setForeground(new Color(26,32,183));
            	jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            	jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec7000 JOpec7000 = new JOpec7000();
                    	JOpec7000.criarTelaOpec7000();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000;
        }

        /**
         * Alteração Autorização Veiculação submenu. It holds JOpec0278 and JOpec0288, then a
         * separator, then the Cancelamento Autorização submenu. addSeparator appends at the
         * current end of the menu, so moving the separator means moving this call among the add
         * calls.
         */
        private JMenu jMenuItemProgramacao_AlteracaoMidia(){
            if(jMenuItemProgramacao_AlteracaoMidia == null){
                jMenuItemProgramacao_AlteracaoMidia = new JMenu("Alteração Autorização Veiculação");
                jMenuItemProgramacao_AlteracaoMidia.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoMidia.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoMidia.add(getJMenuItemProgramacao_AlteracaoMidia_JOpec0278());
                jMenuItemProgramacao_AlteracaoMidia.add(getJMenuItemProgramacao_AlteracaoMidia_JOpec0288());
                jMenuItemProgramacao_AlteracaoMidia.addSeparator();
                jMenuItemProgramacao_AlteracaoMidia.add(jMenuItemProgramacao_AlteracaoMidia_Cancelamento());
            }
            return jMenuItemProgramacao_AlteracaoMidia;
        }

        /**
         * Alteração Títulos, the first item above the separator. A press creates a new JOpec0278
         * and calls criarTelaOpec0278.
         */
        private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_JOpec0278(){
            if(jMenuItemProgramacao_AlteracaoMidia_JOpec0278 == null){
                jMenuItemProgramacao_AlteracaoMidia_JOpec0278 = new JMenuItem("JOpec0278 - Alteração Títulos");
                jMenuItemProgramacao_AlteracaoMidia_JOpec0278.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoMidia_JOpec0278.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoMidia_JOpec0278.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
					   JOpec0278 JOpec0278 = new JOpec0278();
					   JOpec0278.criarTelaOpec0278();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoMidia_JOpec0278;
        }

        /**
         * Alteração Títulos/Tempo, the second item above the separator. It is built and wired the
         * same way as JOpec0278.
         */
        private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_JOpec0288(){
            if(jMenuItemProgramacao_AlteracaoMidia_JOpec0288 == null){
                jMenuItemProgramacao_AlteracaoMidia_JOpec0288 = new JMenuItem("JOpec0288 - Alteração Títulos/Tempo");
                jMenuItemProgramacao_AlteracaoMidia_JOpec0288.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_AlteracaoMidia_JOpec0288.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_AlteracaoMidia_JOpec0288.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
						JOpec0288 JOpec0288 = new JOpec0288();
						JOpec0288.criarTelaOpec0288();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoMidia_JOpec0288;
        }

        /**
         * Cancelamento Autorização submenu with four items, 9004, 9104, 9204 and 9304, in add
         * order. Like the grade submenu, it sits three levels under the menu bar.
         */
        private JMenu jMenuItemProgramacao_AlteracaoMidia_Cancelamento(){
        	if(jMenuItemProgramacao_AlteracaoMidia_Cancelamento == null){
        		jMenuItemProgramacao_AlteracaoMidia_Cancelamento = new JMenu("Cancelamento Autorização");
        		jMenuItemProgramacao_AlteracaoMidia_Cancelamento.setForeground(new Color(26,32,183));
        		jMenuItemProgramacao_AlteracaoMidia_Cancelamento.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        		jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004());
        		jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104());
        		jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204());
        		jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304());
        	}
        	return jMenuItemProgramacao_AlteracaoMidia_Cancelamento;
        }

        /**
         * Autorização, the first cancellation item. A press constructs JOpec9004 and calls
         * criarTelaOpec9004.
         */
        private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004(){
            if(jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 == null){
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 = new JMenuItem("JOpec9004 - Autorização");
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.setForeground(new Color(26,32,183));
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec9004 JOpec9004 = new JOpec9004();
    					JOpec9004.criarTelaOpec9004();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004;
        }

        /**
         * Autorização/Programa. Each press creates its own JOpec9104 instance, so no state carries
         * between presses.
         */
        private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104(){
            if(jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 == null){
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 = new JMenuItem("JOpec9104 - Autorização/Programa");
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.setForeground(new Color(26,32,183));
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec9104 JOpec9104 = new JOpec9104();
    					JOpec9104.criarTelaOpec9104();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104;
        }

        /**
         * Autorização/Título, the third cancellation item, wired like the other three.
         */
        private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204(){
            if(jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 == null){
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 = new JMenuItem("JOpec9204 - Autorização/Título");
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.setForeground(new Color(26,32,183));
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec9204 JOpec9204 = new JOpec9204();
    					JOpec9204.criarTelaOpec9204();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204;
        }

        /**
         * Autorização/Título/Programa, the last item of the cancellation submenu and of the whole
         * Alteração Autorização Veiculação branch.
         */
        private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304(){
            if(jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 == null){
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 = new JMenuItem("JOpec9304 - Autorização/Título/Programa");
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.setForeground(new Color(26,32,183));
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            	jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec9304 JOpec9304 = new JOpec9304();
    					JOpec9304.criarTelaOpec9304();
                    }
                });       
            }
            return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304;
        }

        /**
         * Programação Executada submenu with two items, JOpec9003 and then JOpec0275. Its builder
         * has no get prefix, like the two other submenu builders called from getJMenuProgramacao.
         */
        private JMenu jMenuItemProgramacao_Programacao() {
            if(jMenuItemProgramacao_Programacao == null){
                jMenuItemProgramacao_Programacao = new JMenu("Programação Executada");
                jMenuItemProgramacao_Programacao.setForeground(new Color(26,32,183));
                jMenuItemProgramacao_Programacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemProgramacao_Programacao.add(getJMenuItemProgramacao_Programacao_JOpec9003());
                jMenuItemProgramacao_Programacao.add(getJMenuItemProgramacao_Programacao_JOpec0275());
            }
            return jMenuItemProgramacao_Programacao;
        }

	    /**
	     * Execução Programação Diária Geral, the first item of Programação Executada.
	     */
	    private JMenuItem getJMenuItemProgramacao_Programacao_JOpec9003(){
	    	if(jMenuItemProgramacao_Programacao_JOpec9003 == null){
	    		jMenuItemProgramacao_Programacao_JOpec9003 = new JMenuItem("JOpec9003 - Execução Programação Diária Geral");
	    		jMenuItemProgramacao_Programacao_JOpec9003.setForeground(new Color(26,32,183));
	    		jMenuItemProgramacao_Programacao_JOpec9003.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemProgramacao_Programacao_JOpec9003.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpec9003 JOpec9003 = new JOpec9003();
					   JOpec9003.criarTelaOpec9003();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemProgramacao_Programacao_JOpec9003;
	    }

	    /**
	     * Execução Programação Diária Programa, the second and last item of the submenu.
	     */
	    private JMenuItem getJMenuItemProgramacao_Programacao_JOpec0275(){
	    	if(jMenuItemProgramacao_Programacao_JOpec0275 == null){
	    		jMenuItemProgramacao_Programacao_JOpec0275 = new JMenuItem("JOpec0275 - Execução Programação Diária Programa");
	    		jMenuItemProgramacao_Programacao_JOpec0275.setForeground(new Color(26,32,183));
	    		jMenuItemProgramacao_Programacao_JOpec0275.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemProgramacao_Programacao_JOpec0275.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpec0275 JOpec0275 = new JOpec0275();
					   JOpec0275.criarTelaOpec0275();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemProgramacao_Programacao_JOpec0275;
	    }

        /**
         * Added after the three submenus, so it starts the final group of direct items in
         * Programação Diária.
         */
        private JMenuItem getJMenuItemProgramacao_JOpec8627(){
           if(jMenuItemProgramacao_JOpec8627 == null){
               jMenuItemProgramacao_JOpec8627 = new JMenuItem("JOpec8627 - Localização Mídias/Emissora");
               jMenuItemProgramacao_JOpec8627.setForeground(new Color(26,32,183));
               jMenuItemProgramacao_JOpec8627.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
               jMenuItemProgramacao_JOpec8627.addMouseListener(new MouseAdapter() {
                   public void mousePressed(MouseEvent e) {
					   JOpec8627 JOpec8627 = new JOpec8627();
					   JOpec8627.criarTelaOpec8627();
                   }
               });       
           }
           return jMenuItemProgramacao_JOpec8627;
        }	    

        /**
         * Localização Autorização, the second entry of the final group. Each press builds a new
         * JOpec8432.
         */
        private JMenuItem getJMenuItemProgramacao_JOpec8432(){
           if(jMenuItemProgramacao_JOpec8432 == null){
               jMenuItemProgramacao_JOpec8432 = new JMenuItem("JOpec8432 - Localização Autorização");
               jMenuItemProgramacao_JOpec8432.setForeground(new Color(26,32,183));
               jMenuItemProgramacao_JOpec8432.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
               jMenuItemProgramacao_JOpec8432.addMouseListener(new MouseAdapter() {
                   public void mousePressed(MouseEvent e) {
					   JOpec8432 JOpec8432 = new JOpec8432();
					   JOpec8432.criarTelaOpec8432();
                   }
               });       
           }
           return jMenuItemProgramacao_JOpec8432;
        }	    

        /**
         * Inserções em Remanejamento, the last entry of Programação Diária.
         */
        private JMenuItem getJMenuItemProgramacao_JOpec8427(){
           if(jMenuItemProgramacao_JOpec8427 == null){
               jMenuItemProgramacao_JOpec8427 = new JMenuItem("JOpec8427 - Inserções em Remanejamento");
               jMenuItemProgramacao_JOpec8427.setForeground(new Color(26,32,183));
               jMenuItemProgramacao_JOpec8427.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
               jMenuItemProgramacao_JOpec8427.addMouseListener(new MouseAdapter() {
                   public void mousePressed(MouseEvent e) {
					   JOpec8427 JOpec8427 = new JOpec8427();
					   JOpec8427.criarTelaOpec8427();
                   }
               });       
           }
           return jMenuItemProgramacao_JOpec8427;
        }
        
	    
	    /**
	     * Relatórios menu. Items appear in add order, not field order: t456, 0458, separator,
	     * 0077, separator, d006, separator, T007, separator, d012, separator, then 2548, 8001 and
	     * 8428 with no separators between them. That makes nine items and five separators.
	     */
	    private JMenu getJMenuRelatorio(){
        	if(jMenuRelatorio == null){
                jMenuRelatorio = new JMenu("Relatórios");
                jMenuRelatorio.setForeground(new Color(26,32,183));
                jMenuRelatorio.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpect456());
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpec0458());
	            jMenuRelatorio.addSeparator();
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpec0077());
	            jMenuRelatorio.addSeparator();
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpecd006());
	            jMenuRelatorio.addSeparator();
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpecT007());
	            jMenuRelatorio.addSeparator();
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpecd012());
	            jMenuRelatorio.addSeparator();
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpec2548());
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpec8001());
	            jMenuRelatorio.add(getJMenuItemRelatorio_JOpec8428());
	        }
	        return jMenuRelatorio;
	    }

	    /**
	     * First Relatórios entry. A press creates JOpect456 and calls criarTelaOpect456, and the
	     * spelling of the class, method and field names must match exactly at each use.
	     */
	    private JMenuItem getJMenuItemRelatorio_JOpect456(){
	    	if(jMenuItemRelatorio_JOpect456 == null){
	    		jMenuItemRelatorio_JOpect456 = new JMenuItem("JOpect456 - Roteiro de Programação");
	    		jMenuItemRelatorio_JOpect456.setForeground(new Color(26,32,183));
	    		jMenuItemRelatorio_JOpect456.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemRelatorio_JOpect456.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpect456 JOpect456 = new JOpect456();
					   JOpect456.criarTelaOpect456();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemRelatorio_JOpect456;
	    }

	    /**
	     * Relação de Blocos Comerciais. It sits alone between two separators in the Relatórios
	     * menu.
	     */
	    private JMenuItem getJMenuItemRelatorio_JOpec0077(){
	    	if(jMenuItemRelatorio_JOpec0077 == null){
	    		jMenuItemRelatorio_JOpec0077 = new JMenuItem("JOpec0077 - Relação de Blocos Comerciais");
	    		jMenuItemRelatorio_JOpec0077.setForeground(new Color(26,32,183));
	    		jMenuItemRelatorio_JOpec0077.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemRelatorio_JOpec0077.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpec0077 JOpec0077 = new JOpec0077();
					   JOpec0077.criarTelaOpec0077();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemRelatorio_JOpec0077;
	    }
	    
	    /**
	     * Capa de Programação, another entry set off by separators on both sides.
	     */
	    private JMenuItem getJMenuItemRelatorio_JOpecd006(){
	    	if(jMenuItemRelatorio_JOpecd006 == null){
	    		jMenuItemRelatorio_JOpecd006 = new JMenuItem("JOpecd006 - Capa de Programação");
	    		jMenuItemRelatorio_JOpecd006.setForeground(new Color(26,32,183));
	    		jMenuItemRelatorio_JOpecd006.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemRelatorio_JOpecd006.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpecd006 JOpecd006 = new JOpecd006();
					   JOpecd006.criarTelaOpecd006();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemRelatorio_JOpecd006;
	    }
	    
	    /**
	     * Comprovante de Exibição. A press constructs JOpecT007 and calls criarTelaOpecT007.
	     */
	    private JMenuItem getJMenuItemRelatorio_JOpecT007(){
	    	if(jMenuItemRelatorio_JOpecT007 == null){
	    		jMenuItemRelatorio_JOpecT007 = new JMenuItem("JOpecT007 - Comprovante de Exibição");
	    		jMenuItemRelatorio_JOpecT007.setForeground(new Color(26,32,183));
	    		jMenuItemRelatorio_JOpecT007.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemRelatorio_JOpecT007.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpecT007 JOpecT007 = new JOpecT007();
					   JOpecT007.criarTelaOpecT007();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemRelatorio_JOpecT007;
	    }
	    
	    /**
	     * Disponibilidade Mensal de Encaixe, the last entry that has a separator below it.
	     */
	    private JMenuItem getJMenuItemRelatorio_JOpecd012(){
	    	if(jMenuItemRelatorio_JOpecd012 == null){
	    		jMenuItemRelatorio_JOpecd012 = new JMenuItem("JOpecd012 - Disponibilidade Mensal de Encaixe");
	    		jMenuItemRelatorio_JOpecd012.setForeground(new Color(26,32,183));
	    		jMenuItemRelatorio_JOpecd012.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemRelatorio_JOpecd012.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpecd012 JOpecd012 = new JOpecd012();
					   JOpecd012.criarTelaOpecd012();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemRelatorio_JOpecd012;
	    }	    
	    
	    /**
	     * Indeterminados Diários, the first entry of the last group, which has no separators.
	     */
	    private JMenuItem getJMenuItemRelatorio_JOpec2548(){
	    	if(jMenuItemRelatorio_JOpec2548 == null){
	    		jMenuItemRelatorio_JOpec2548 = new JMenuItem("JOpec2548 - Indeterminados Diários");
	    		jMenuItemRelatorio_JOpec2548.setForeground(new Color(26,32,183));
	    		jMenuItemRelatorio_JOpec2548.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemRelatorio_JOpec2548.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpec2548 JOpec2548 = new JOpec2548();
					   JOpec2548.criarTelaOpec2548();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemRelatorio_JOpec2548;
	    }

        private JMenuItem getJMenuItemRelatorio_JOpec8001(){
           if(jMenuItemRelatorio_JOpec8001 == null){
               jMenuItemRelatorio_JOpec8001 = new JMenuItem("JOpec8001 - Solicitação de Gravação");
               jMenuItemRelatorio_JOpec8001.setForeground(new Color(26,32,183));
               jMenuItemRelatorio_JOpec8001.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
               jMenuItemRelatorio_JOpec8001.addMouseListener(new MouseAdapter() {
                   public void mousePressed(MouseEvent e) {
                       // JOpec8001 comes from the dalnodex.classe package, as the import shows.
                       // Most other screens here resolve within jalvato.classe.
                       JOpec8001 JOpec8001 = new JOpec8001();
                       JOpec8001.criarTelaOpec8001();
                   }
               });       
           }
           return jMenuItemRelatorio_JOpec8001;
        }	    
	    
        /**
         * Ocorrência Programação Técnica, the last entry of Relatórios.
         */
        private JMenuItem getJMenuItemRelatorio_JOpec8428(){
           if(jMenuItemRelatorio_JOpec8428 == null){
               jMenuItemRelatorio_JOpec8428 = new JMenuItem("JOpec8428 - Ocorrência Programação Técnica");
               jMenuItemRelatorio_JOpec8428.setForeground(new Color(26,32,183));
               jMenuItemRelatorio_JOpec8428.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
               jMenuItemRelatorio_JOpec8428.addMouseListener(new MouseAdapter() {
                   public void mousePressed(MouseEvent e) {
					   JOpec8428 JOpec8428 = new JOpec8428();
					   JOpec8428.criarTelaOpec8428();
                   }
               });       
           }
           return jMenuItemRelatorio_JOpec8428;
        }	    

	    /**
	     * Declared last among the report getters but shown second, directly after JOpect456,
	     * because getJMenuRelatorio calls it at that point.
	     */
	    private JMenuItem getJMenuItemRelatorio_JOpec0458(){
	    	if(jMenuItemRelatorio_JOpec0458 == null){
	    		jMenuItemRelatorio_JOpec0458 = new JMenuItem("JOpec0458 - Roteiro Word");
	    		jMenuItemRelatorio_JOpec0458.setForeground(new Color(26,32,183));
	    		jMenuItemRelatorio_JOpec0458.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	    		jMenuItemRelatorio_JOpec0458.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpec0458 JOpec0458 = new JOpec0458();
					   JOpec0458.criarTelaOpec0458();
	               } 
	    		});	          		
	    	}
	    	return jMenuItemRelatorio_JOpec0458;
	    }	    

	    /**
	     * Administrador Opec menu, built only when getJJMenuBarra's user-type check passes.
	     * Layout: 0071, separator, 0240 then 0045 (the reverse of their field order), separator,
	     * six items from 0085 to 0234, separator, 8888. That makes ten items and three separators.
	     */
	    private JMenu getjMenuAdministracao(){
	    	if(jMenuAdministracao == null){
	    		jMenuAdministracao = new JMenu("Administrador Opec");
	    		jMenuAdministracao.setForeground(new Color(26,32,183));
	    		jMenuAdministracao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0071());		    	
		    	jMenuAdministracao.addSeparator();
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0240());
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0045());
		    	jMenuAdministracao.addSeparator();		    	
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0085());
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0123());
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0230());
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0215());
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0078());
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0234());
		    	jMenuAdministracao.addSeparator();
		    	jMenuAdministracao.add(getJMenuItemAdministracao_JOpec8888());
	    	}
	    	return jMenuAdministracao;
	    }

	    /**
	     * Cadastro de Emissoras, the only entry in the first group of the administration menu.
	     */
	    private JMenuItem getJMenuItemAdministracao_JOpec0071(){
	       	if(jMenuItemAdministracao_JOpec0071 == null){
		       jMenuItemAdministracao_JOpec0071 = new JMenuItem("JOpec0071 - Cadastro de Emissoras");
		       jMenuItemAdministracao_JOpec0071.setForeground(new Color(26,32,183));
		       jMenuItemAdministracao_JOpec0071.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		       jMenuItemAdministracao_JOpec0071.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
					   JOpec0071 JOpec0071 = new JOpec0071();
					   JOpec0071.criarTelaOpec0071();	            	   
	               } 
		       });	            		
	        }
	        return jMenuItemAdministracao_JOpec0071;
	    }

	    /**
	     * Tabela de Erros. It is added after JOpec0240, so it appears second in its group.
	     */
	    private JMenuItem getJMenuItemAdministracao_JOpec0045(){
            if(jMenuItemAdministracao_JOpec0045 == null){
                jMenuItemAdministracao_JOpec0045 = new JMenuItem("JOpec0045 - Tabela de Erros");
                jMenuItemAdministracao_JOpec0045.setForeground(new Color(26,32,183));
                jMenuItemAdministracao_JOpec0045.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemAdministracao_JOpec0045.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec0045 JOpec0045 = new JOpec0045();
    					JOpec0045.criarTelaOpec0045();
                    }
                });                     
            }
            return jMenuItemAdministracao_JOpec0045;
        }	    
	    
        /**
         * Origem Erros. It appears first in the second group, even though its getter comes after
         * JOpec0045's.
         */
        private JMenuItem getJMenuItemAdministracao_JOpec0240(){
            if(jMenuItemAdministracao_JOpec0240 == null){
                jMenuItemAdministracao_JOpec0240 = new JMenuItem("JOpec0240 - Origem Erros");
                jMenuItemAdministracao_JOpec0240.setForeground(new Color(26,32,183));
                jMenuItemAdministracao_JOpec0240.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemAdministracao_JOpec0240.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec0240 JOpec0240 = new JOpec0240();
    					JOpec0240.criarTelaOpec0240();
                    }
                });                     
            }
            return jMenuItemAdministracao_JOpec0240;
        }
        
        /**
         * Tempo de Veiculação, the first of the six entries in the third group.
         */
        private JMenuItem getJMenuItemAdministracao_JOpec0085(){
            if(jMenuItemAdministracao_JOpec0085 == null){
                jMenuItemAdministracao_JOpec0085 = new JMenuItem("JOpec0085 - Tempo de Veiculação");
                jMenuItemAdministracao_JOpec0085.setForeground(new Color(26,32,183));
                jMenuItemAdministracao_JOpec0085.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemAdministracao_JOpec0085.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec0085 JOpec0085 = new JOpec0085();
    					JOpec0085.criarTelaOpec0085();
                    }
                });                     
            }
            return jMenuItemAdministracao_JOpec0085;
        }
        
        /**
         * Produtos Críticos. A press creates a new JOpec0123 and calls criarTelaOpec0123.
         */
        private JMenuItem getJMenuItemAdministracao_JOpec0123(){
            if(jMenuItemAdministracao_JOpec0123 == null){
                jMenuItemAdministracao_JOpec0123 = new JMenuItem("JOpec0123 - Produtos Críticos");
                jMenuItemAdministracao_JOpec0123.setForeground(new Color(26,32,183));
                jMenuItemAdministracao_JOpec0123.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemAdministracao_JOpec0123.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec0123 JOpec0123 = new JOpec0123();
    					JOpec0123.criarTelaOpec0123();
                    }
                });                     
            }
            return jMenuItemAdministracao_JOpec0123;
        }        	    

        private JMenuItem getJMenuItemAdministracao_JOpec0230(){
            if(jMenuItemAdministracao_JOpec0230 == null){
            	jMenuItemAdministracao_JOpec0230 = new JMenuItem("JOpec0230 - Tipos de Faturamento");
            	jMenuItemAdministracao_JOpec0230.setForeground(new Color(26,32,183));
            	jMenuItemAdministracao_JOpec0230.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            	jMenuItemAdministracao_JOpec0230.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
						// JOpec0230 is imported from welledex.classe.
						JOpec0230 JOpec0230 = new JOpec0230();
						JOpec0230.criarTelaOpec0230();
                    }
                });                     
            }
            return jMenuItemAdministracao_JOpec0230;
        }
        
	    /**
	     * Parâmetros Opec, the fourth entry of the third group.
	     */
	    private JMenuItem getJMenuItemAdministracao_JOpec0215(){
            if(jMenuItemAdministracao_JOpec0215 == null){
                jMenuItemAdministracao_JOpec0215 = new JMenuItem("JOpec0215 - Parâmetros Opec");
                jMenuItemAdministracao_JOpec0215.setForeground(new Color(26,32,183));
                jMenuItemAdministracao_JOpec0215.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemAdministracao_JOpec0215.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec0215 JOpec0215 = new JOpec0215();
    					JOpec0215.criarTelaOpec0215();
                    }
                });                     
            }
            return jMenuItemAdministracao_JOpec0215;
        }	    	    

	    /**
	     * Endereços Digitais. It follows the same construct-then-criarTela pattern as the rest of
	     * the menu.
	     */
	    private JMenuItem getJMenuItemAdministracao_JOpec0078(){
            if(jMenuItemAdministracao_JOpec0078 == null){
                jMenuItemAdministracao_JOpec0078 = new JMenuItem("JOpec0078 - Endereços Digitais");
                jMenuItemAdministracao_JOpec0078.setForeground(new Color(26,32,183));
                jMenuItemAdministracao_JOpec0078.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemAdministracao_JOpec0078.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
    					JOpec0078 JOpec0078 = new JOpec0078();
    					JOpec0078.criarTelaOpec0078();
                    }
                });                     
            }
            return jMenuItemAdministracao_JOpec0078;
        }
        
	    /**
	     * Tipo de Inserção, the last entry of the third group.
	     */
	    private JMenuItem getJMenuItemAdministracao_JOpec0234(){
            if(jMenuItemAdministracao_JOpec0234 == null){
                jMenuItemAdministracao_JOpec0234 = new JMenuItem("JOpec0234 - Tipo de Inserção");
                jMenuItemAdministracao_JOpec0234.setForeground(new Color(26,32,183));
                jMenuItemAdministracao_JOpec0234.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
                jMenuItemAdministracao_JOpec0234.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
						JOpec0234 JOpec0234 = new JOpec0234();
						JOpec0234.criarTelaOpec0234();
                    }
                });                     
            }
            return jMenuItemAdministracao_JOpec0234;
        }
	    	    
        /**
         * The only item of the last administration group, set apart by the separator added just
         * before it.
         */
        private JMenuItem getJMenuItemAdministracao_JOpec8888(){
           if(jMenuItemAdministracao_JOpec8888 == null){
               jMenuItemAdministracao_JOpec8888 = new JMenuItem("JOpec8888 - Gera Disponibilidade Mensal");
               jMenuItemAdministracao_JOpec8888.setForeground(new Color(26,32,183));
               jMenuItemAdministracao_JOpec8888.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
               jMenuItemAdministracao_JOpec8888.addMouseListener(new MouseAdapter() {
                   public void mousePressed(MouseEvent e) {
					   JOpec8888 JOpec8888 = new JOpec8888();
					   JOpec8888.criarTelaOpec8888();
                   } 
               });                     
           }
           return jMenuItemAdministracao_JOpec8888;
        }        

	    /**
	     * Manutenção menu. It is always added, whatever the user type, and it is the rightmost
	     * menu. Its field and getter are named Ajuda, while the label shown reads Manutenção.
	     */
	    private JMenu getjMenuAjuda(){
	       	if(jMenuAjuda == null){
		       jMenuAjuda = new JMenu("Manutenção");
		       jMenuAjuda.setForeground(new Color(26,32,183));
		       jMenuAjuda.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		    	
		       jMenuAjuda.add(getJMenuItemAjuda_JOpec0004());
	       	}
	       	return jMenuAjuda;
	    }
	 
	    /**
	     * Usuários, the single item of Manutenção. It is built and styled like every other item.
	     */
	    private JMenuItem getJMenuItemAjuda_JOpec0004(){
        	if(jMenuItemAjuda_JOpec0004 == null){
        		jMenuItemAjuda_JOpec0004= new JMenuItem("JOpec0004 - Usuários");
        		jMenuItemAjuda_JOpec0004.setForeground(new Color(26,32,183));
        		jMenuItemAjuda_JOpec0004.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        		jMenuItemAjuda_JOpec0004.addMouseListener(new MouseAdapter() {
	               public void mousePressed(MouseEvent e) {
				       // Only the constructor of JOpec0004, imported from geral.classe, runs here.
				       // Unlike the other screen handlers, no criarTela method follows, so
				       // whatever this item does on a press depends entirely on that constructor.
				       JOpec0004 JOpec0004 = new JOpec0004();
	               }
        		});  		
        	}
        	return jMenuItemAjuda_JOpec0004;
	    }	    
}
