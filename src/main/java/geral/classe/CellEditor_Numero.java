/*
 * Edits table cells with a single reused JTextField whose document comes from Validacao, limited
 * by the maximum passed to the constructor. The edited value goes back to the table as the raw
 * text string. The editor also listens to its own field's keys and replaces the text when Tab is
 * pressed.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableCellEditor;

public class CellEditor_Numero extends AbstractCellEditor implements TableCellEditor, KeyListener {

	private JTextField cell = null;

	/**
	 * Passed to Validacao.getDocument when the field is first built. Changing it later has no
	 * effect on a field that already exists.
	 */
	int max = 0;

	public CellEditor_Numero(int maximo) {
		this.max = maximo;
	}

	private JTextField getCell() {

		// Built once and reused for every cell, so the document, colours and key listener are set
		// up a single time.
		if (cell == null) {
			cell = new JTextField();

			// Setar propriedades
			this.cell.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, max, 0));
			this.cell.setBackground(new Color(0, 255, 255));
			this.cell.setBorder(BorderFactory.createLineBorder(Color.red));
			// This call replaces the red line border set just above, so the etched border is the
			// one shown.
			this.cell.setBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED));
			this.cell.addKeyListener(this);
		}
		return cell;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// On a null value the reused field is cleared.
		getCell().setText(value != null ? value.toString() : "");
		return getCell();
	}

	public Object getCellEditorValue() {
		return getCell().getText();
	}

	@Override
	public void keyPressed(KeyEvent e) {
		int tecla= e.getKeyCode();
		// Tab overwrites whatever was typed with the fixed text, and that text becomes the cell
		// value if editing stops. cell is non-null here because this listener is attached only
		// after getCell creates the field.
		if (tecla == KeyEvent.VK_TAB ) {
			cell.setText("digite aqui um numero");
		}
		
	}

	@Override
	public void keyReleased(KeyEvent arg0) {

	}

	@Override
	public void keyTyped(KeyEvent arg0) {

	}
}
