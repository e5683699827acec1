/*
 * Right-clicks the user field of JOpec0002 and reads the popup that opens. It presses items by
 * label and checks the field text and the system clipboard after each. The field is kept in an
 * instance field so the menu helper can reach it. The last step makes the field read-only and
 * expects no popup at all.
 */
package geral;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import apoio.Apoio;
import geral.classe.JOpec0002;

/** The right-click menu (geral Botao_Direito_Mouse) on a text field, here the user field of JOpec0002. */
class BotaoDireitoTest {

	/**
	 * Set by the test before menu is called; menu reads it on the Swing thread.
	 */
	private JTextField campo;

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	/** Right-clicks the field and returns the labels shown; presses the item named (if any). */
	private String menu(String item) throws Exception {
		StringBuilder itens = new StringBuilder();
		Apoio.naTela(() -> {
			// Any leftover selection path is cleared first, so the path read below can only come
			// from this click.
			MenuSelectionManager.defaultManager().clearSelectedPath();
			// A right-button click at (5,5) with the popup-trigger flag set.
			campo.dispatchEvent(new MouseEvent(campo, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
			MenuElement[] caminho = MenuSelectionManager.defaultManager().getSelectedPath();
			// An empty path means no popup opened, and the helper returns "".
			if (caminho.length == 0) {
				return;
			}
			for (MenuElement e : ((JPopupMenu) caminho[0]).getSubElements()) {
				JMenuItem mi = (JMenuItem) e;
				itens.append(mi.getText()).append(';');
				// A null item never matches, so menu(null) only lists the labels.
				if (mi.getText().equals(item)) {
					mi.doClick();
				}
			}
			// Clearing the path closes the popup before the next call.
			MenuSelectionManager.defaultManager().clearSelectedPath();
		});
		return itens.toString();
	}

	private static String areaDeTransferencia() throws Exception {
		// Fails with a ClassCastException or an UnsupportedFlavorException if the clipboard does
		// not hold text.
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	@Test
	void selecionaLimpaRecortaCopiaECola() throws Exception {
		Apoio.inicio(1);
		JOpec0002 tela = new JOpec0002();
		Apoio.naTela(tela::criarTelaJOpec0002);
		campo = Apoio.campo(tela, "Formusuario");
		Apoio.naTela(() -> campo.setText("ana"));

		assertEquals("Selecionar Tudo;Limpar;Recortar;Copiar;Colar;", menu("Selecionar Tudo"));
		// The field was set to "ana" but selects "ANA", so its document stores text in upper case.
		assertEquals("ANA", campo.getSelectedText());
		menu("Copiar");
		assertEquals("ANA", areaDeTransferencia());
		menu("Limpar");
		assertEquals("", campo.getText());
		menu("Colar");
		assertEquals("ANA", campo.getText());
		Apoio.naTela(() -> {
			campo.setText("rui");
			campo.setCaretPosition(1);
		});
		menu("Recortar");
		// With the caret at 1 and no selection, Recortar still cuts the whole "RUI".
		assertEquals("", campo.getText());
		assertEquals("RUI", areaDeTransferencia());

		// a field that can't be edited gets no menu
		Apoio.naTela(() -> campo.setEditable(false));
		assertEquals("", menu(null));
	}
}
