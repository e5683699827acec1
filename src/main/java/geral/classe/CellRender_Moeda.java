/*
 * Renders table cells as right-aligned currency text in one shared borderless text field. Each
 * call formats the value through a new JTextFieldMoedaReal built with the decimal places given to
 * the constructor. Selected rows take the table's selection background, and null values show empty
 * text.
 */
package geral.classe;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

@SuppressWarnings("serial")
public class CellRender_Moeda extends JTextField implements TableCellRenderer {
	
	/**
	 * The renderer returns this inner field, not itself, for every cell.
	 */
	private JTextField Cell = null;
	
	private int casas = 0;
	
	public CellRender_Moeda(int casa_decimal){
		casas = casa_decimal;
	}

	private JTextField getCell() {
		if (Cell == null) {
			Cell = new JTextField();
			Cell.setBorder(null);
		}
			return Cell;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if(value != null){
			if(isSelected){
				getCell().setBackground(table.getSelectionBackground());
			} else {
				// A null background makes the field inherit its parent's colour instead of keeping
				// a selection colour left by an earlier cell.
				getCell().setBackground(null);
			}
			JTextFieldMoedaReal moeda = new JTextFieldMoedaReal(casas);
			moeda.setValorObject(value);
			String va1 = moeda.getValorFormatado();
			getCell().setText(va1);
			getCell().setHorizontalAlignment(SwingConstants.RIGHT);
		} else {
			getCell().setText("");
		}
		return getCell();
	}
}
