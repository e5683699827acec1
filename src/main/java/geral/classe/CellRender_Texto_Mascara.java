/*
 * Renders table cells as left-aligned text in one shared borderless text field, passing the
 * value's string through the Mascara formatter named by the constructor argument. Selected rows
 * take the table's selection background, and null values show empty text.
 */
package geral.classe;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

@SuppressWarnings("serial")
public class CellRender_Texto_Mascara extends JTextField implements TableCellRenderer {
	
	private String maskar = "";
	public CellRender_Texto_Mascara(String maskara){
		// Trimmed once here, so " CPF " selects the CPF formatter; a null argument throws at
		// construction.
		maskar = maskara.trim();
	}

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
			
			// Names are compared exactly and case-sensitively, so "cpf" matches none of these
			// checks; each check is independent, and at most one can match a given name.
			if(maskar.equals("CNPJ")){
				getCell().setText(Mascara.CNPJ.mascarar_cnpj(value.toString()));
			}
			if(maskar.equals("CPF")){
				getCell().setText(Mascara.CPF.mascarar_cpf(value.toString()));
			}
			if(maskar.equals("FONE")){
				getCell().setText(Mascara.FONE.mascarar_fone(value.toString()));
			}
			if(maskar.equals("CEP")){
				getCell().setText(Mascara.CEP.mascarar_cep(value.toString()));
			}
			if(maskar.equals("MES_ANO")){
				getCell().setText(Mascara.MES_ANO.mascarar_mes_ano(value.toString()));
			}
			if(maskar.equals("ANO_MES")){
				getCell().setText(Mascara.ANO_MES.mascarar_ano_mes(value.toString()));
			}
			if(maskar.equals("TIPOINSERCAO")){
				getCell().setText(Mascara.TIPOINSERCAO.mascarar_tipoinsercao(value.toString()));
			}
			if(maskar.equals("ATIVIDADE")){
				getCell().setText(Mascara.ATIVIDADE.mascarar_atividade(value.toString()));
			}
			if(maskar.equals("HORA")){
				getCell().setText(Mascara.HORA.mascarar_hora(value.toString()));
			}
			
			// Alignment is set after the text and only on non-null values, so it applies whatever
			// mask was used.
			getCell().setHorizontalAlignment(SwingConstants.LEFT);
		} else {
			getCell().setText("");
		}
		return getCell();
	}
}
