/*
 * Edits table cells in one lazily built text field whose document comes from
 * Validacao.getDocumento with TipoTexto.UPPER and the max passed to the constructor.
 * getTableCellEditorComponent loads the cell value into that field as text, and getCellEditorValue
 * hands back the field's text as a String.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.table.TableCellEditor;

@SuppressWarnings("serial")
public class CellEditor_Texto extends AbstractCellEditor implements TableCellEditor {

	/**
	 * Read only when getCell first builds the field, so the value set by the constructor is the
	 * one applied.
	 */
	int max = 0;
	public CellEditor_Texto(int maximo){
		max = maximo;
	}

	private JTextField cell = null;

	private JTextField getCell() {
		if (cell == null) {
			cell = new JTextField();
			cell.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, max, 0));
			cell.setBackground(new Color(0,255,255));
			cell.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
			// This etched border replaces the line border set just above, so the etched one is
			// what shows.
			cell.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		}
		return cell;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// A null value clears the text, since the single field is reused.
		if(value != null){
			getCell().setText(value.toString());
		} else {
			getCell().setText("");
		}
		return getCell();
	}

	@Override
	public Object getCellEditorValue() {
		// Always a String, whatever type the cell held; a null cell comes back as "".
		return getCell().getText();
	}
}
