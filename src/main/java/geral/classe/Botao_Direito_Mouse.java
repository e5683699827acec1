/*
 * Builds a right-click popup of text-editing actions for one text component and shows it at once,
 * but only if that component is editable. The constructor does all the work: it loads icons from
 * the classpath, wires each menu item to a call on the stored component, adds the items in a fixed
 * order and shows the menu at the given coordinates.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

public class Botao_Direito_Mouse  {

	private JPopupMenu popup = new JPopupMenu();

	
	/**
	 * Read by every listener when its item is clicked, which happens after the constructor has
	 * returned.
	 */
	final JTextComponent compo;
	
	public Botao_Direito_Mouse(JTextComponent chamada,Component componente, int x, int y) {
		
		
		compo = chamada;		
				
		// A read-only component gets no menu. Returning here skips building and showing the popup,
		// so the right-click does nothing.
		if(!compo.isEditable()){
			return;
		}
		
		
		Icon recortar = new ImageIcon(getClass().getResource("/geral/imagem/recortar.png"));
		Icon copiar = new ImageIcon(getClass().getResource("/geral/imagem/copiar.png"));
		Icon colar = new ImageIcon(getClass().getResource("/geral/imagem/colar.png"));
		Icon selecionar = new ImageIcon(getClass().getResource("/geral/imagem/selecionar.png"));
		Icon limpar = new ImageIcon(getClass().getResource("/geral/imagem/limpar.png"));


		JMenuItem mi4 = new JMenuItem("Selecionar Tudo", selecionar);

		mi4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {			
				compo.selectAll();
			}
		});
		
		
		JMenuItem mi5 = new JMenuItem("Limpar", limpar);

		mi5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {			
				compo.setText("");
			}

		});

		
		JMenuItem mi1 = new JMenuItem("Recortar", recortar);

		mi1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {			
				// Cut works on the whole text, not on the user's selection. selectAll first makes
				// all the content the selection, so cut moves all of it to the clipboard and
				// leaves the field empty.
				compo.selectAll();
				compo.cut();
			}
		});

		
		
		JMenuItem mi2 = new JMenuItem("Copiar", copiar);

		mi2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {			
				compo.copy();
			}
		});

		
		JMenuItem mi3 = new JMenuItem("Colar",colar);

		mi3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {	
				compo.paste();
			}
		});		
		
		// The menu order differs from the order of creation: select all and clear come first, then
		// a separator, then cut, copy and paste.
		popup.add(mi4);
		popup.add(mi5);
		popup.addSeparator();
		popup.add(mi1);
		popup.add(mi2);
		popup.add(mi3);		
		popup.show(componente, x, y);
		
	}

}
