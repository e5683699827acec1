/*
 * Renders table cells as left-aligned toString text in one shared borderless text field. Selected
 * rows take the table's selection background, and null values show empty text.
 */
package geral.classe;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

@SuppressWarnings("serial")
public class CellRender_Texto extends JTextField implements TableCellRenderer {
	
	private JTextField Cell = null;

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
				// The shared field keeps its last colour, so it is reset for every unselected
				// cell.
				getCell().setBackground(null);
			}
			getCell().setText(value.toString());
			getCell().setHorizontalAlignment(SwingConstants.LEFT);
		} else {
			// Only the text is cleared here, so the background stays as the previous cell left it.
			getCell().setText("");
		}
		return getCell();
	}
}
