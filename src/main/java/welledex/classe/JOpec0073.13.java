package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.JTextFieldMoedaReal;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JOpec0073 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener {

	/**
	 * Static fields are shared by every instance of this class; all screens built from it drive
	 * the same widgets.
	 */
	static JTextFieldMoedaReal Formvalor_agencia = new JTextFieldMoedaReal(2);
	static JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
	private String conc_desconto = "N";
	static JCheckBox Checktransf_fatut = new JCheckBox(" Transferido Faturamento");
	private String transf_fatut = "N";
	static JCheckBox Checkcalculo_perc = new JCheckBox(" Calcula %");
	/**
	 * Flags use "S" and "N"; this one starts as "S" while the other two start as "N".
	 */
	private String calculo_perc = "S";

	@Override
	public void keyReleased(java.awt.event.KeyEvent e) {
	}

	@Override
	public void mouseClicked(java.awt.event.MouseEvent e) {

		// A left click refreshes the grid; a right click opens the context menu at the click
		// position.
		if (e.getButton() == java.awt.event.MouseEvent.BUTTON1) {

			atualiza_grid();

		}

		e.getButton();
		if (e.getButton() == java.awt.event.MouseEvent.BUTTON3) {

			// The cast assumes a right-click only reaches this listener from a text component; any
			// other source throws ClassCastException.
			javax.swing.text.JTextComponent vai = (javax.swing.text.JTextComponent) e.getComponent();

			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

		}

	}

	@Override
	public void mouseEntered(java.awt.event.MouseEvent e) {
	}

	@Override
	public void mouseExited(java.awt.event.MouseEvent e) {
	}

	@Override
	public void mousePressed(java.awt.event.MouseEvent e) {
	}

	@Override
	public void mouseReleased(java.awt.event.MouseEvent e) {
	}

	@Override
	public void itemStateChanged(ItemEvent e) {

		// Get the affected item
		Object source = e.getItemSelectable();

		if (source == Checkcalculo_perc) {

			if (Checkcalculo_perc.isSelected()) {

				calculo_perc = "S";

				// Calling setSelected with the current state fires no new item event, so this does
				// not loop back into the listener.
				Checkcalculo_perc.setSelected(true);

				// While the percentage is calculated, the agency value is not typed in, so the
				// field is locked.
				Formvalor_agencia.setEditable(false);

			} else {

				calculo_perc = "N";

				Checkcalculo_perc.setSelected(false);

				Formvalor_agencia.setEditable(true);

			}

		} else if (source == Checkconc_desconto) {

			if (Checkconc_desconto.isSelected()) {

				conc_desconto = "S";

			} else {

				conc_desconto = "N";

			}

		} else if (source == Checktransf_fatut) {

			if (Checktransf_fatut.isSelected()) {

				transf_fatut = "S";

			} else {

				transf_fatut = "N";

			}

		}

		// Repeats the same flag update when a box is unchecked, so the result matches what the
		// first block already set.
		if (e.getStateChange() == ItemEvent.DESELECTED) {

			if (source == Checkcalculo_perc) {

				if (Checkcalculo_perc.isSelected()) {

					calculo_perc = "S";

					Checkcalculo_perc.setSelected(true);

					Formvalor_agencia.setEditable(false);

				} else {

					calculo_perc = "N";

					Checkcalculo_perc.setSelected(false);

					Formvalor_agencia.setEditable(true);

				}

			} else if (source == Checkconc_desconto) {

				if (Checkconc_desconto.isSelected()) {

					conc_desconto = "S";

				} else {

					conc_desconto = "N";

				}

			} else if (source == Checktransf_fatut) {

				if (Checktransf_fatut.isSelected()) {

					transf_fatut = "S";

				} else {

					transf_fatut = "N";

				}

			}

		}

	}

	@Override
	public void stateChanged(ChangeEvent e) {
	}
}
