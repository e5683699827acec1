/*
 * Edits currency cells by creating a new JTextFieldMoedaReal with argument 2 each time editing
 * starts, loading the cell's value into it, and reading the value back when editing stops.
 */
package geral.classe;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class CellEditor_Moeda extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the field created most recently. getCellEditorValue reads from it, so it must follow
	 * getTableCellEditorComponent, or moeda is still null.
	 */
	static JTextFieldMoedaReal moeda = null;

	private JTextFieldMoedaReal getCell() {

		moeda = new JTextFieldMoedaReal(2);

		return moeda;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		JTextFieldMoedaReal campo = getCell();
		campo.setValorObject(value);
		return campo;
	}

	
	
	@Override
	public Object getCellEditorValue() {
		
		return moeda.getValor();
	}

}
