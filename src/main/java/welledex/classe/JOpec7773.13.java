package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.JTextFieldMoedaReal;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

/**
 * Listener for the form's checkboxes and fields. Each checkbox mirrors its state into an "S"/"N"
 * flag field, and the calculo_perc flag also toggles whether Formvalor_agencia can be typed into.
 */
public class JOpec7773 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener {

//  *************************************************************************************
//  Componentes especificos para este formulario que apresentam no FrontEnd...
//  *************************************************************************************    

    static JTextFieldMoedaReal Formvalor_agencia = new JTextFieldMoedaReal(2);

    static JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
    private String conc_desconto = "N";

    static JCheckBox Checktransf_fatut = new JCheckBox(" Transferido Faturamento");
    private String transf_fatut = "N";

    static JCheckBox Checkcalculo_perc = new JCheckBox(" Calcula %");
    /**
     * Starts as "S" to match the other flags' "N" defaults, but the checkbox itself starts
     * unselected. The two agree only after the first item event or an explicit setSelected.
     */
    private String calculo_perc = "S";

//  *************************************************************************************
//  *************************************************************************************
//

    @Override
    public void keyReleased(KeyEvent tecla) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {

        // A left click on any component that uses this listener refreshes the grid.
        if (e.getButton() == e.BUTTON1) {  // Ao pressionar o Botao Esquerdo do Mouse...
 
            atualiza_grid();

        }

        if (e.getButton() == e.BUTTON3) {  // Ao pressionar o Botao Direito do Mouse...

            // The cast assumes every component that gets this listener is a text component. Any
            // other source throws ClassCastException on a right click.
            JTextComponent vai = (JTextComponent) e.getComponent();

            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

        }

    }

    @Override
    public void mouseEntered(MouseEvent e) { // Ao colocar o mouse sobre o componente localizador...
    }

    @Override
    public void mouseExited(MouseEvent e) { // Ao deixar o mouse fora do componente localizador...
    }

    @Override
    public void mousePressed(MouseEvent e) { // Ao pressionar o botao esquerdo/direto do mouse...
    }

    @Override
    public void mouseReleased(MouseEvent e) { // Ao liberar o botao esquerdo do mouse...
    }

    @Override
    public void itemStateChanged(ItemEvent e) {

        Object origem = e.getItemSelectable();

        // Atualiza a situacao conforme o JCheckBox de origem...
        if (origem == Checkcalculo_perc) {

            if (Checkcalculo_perc.isSelected()) {
                calculo_perc = "S";
                // Setting the box to the state it already has does not change its selection, so
                // this should not fire a fresh ItemEvent here.
                Checkcalculo_perc.setSelected(true);
                // While "Calcula %" is on, the agency value is read-only, since it is meant to be
                // computed rather than typed. Unchecking the box makes it editable again.
                Formvalor_agencia.setEditable(false);
            } else {
                calculo_perc = "N";
                Checkcalculo_perc.setSelected(false);
                Formvalor_agencia.setEditable(true);
            }

        } else if (origem == Checkconc_desconto) {

            if (Checkconc_desconto.isSelected()) {
                conc_desconto = "S";
            } else {
                conc_desconto = "N";
            }

        } else if (origem == Checktransf_fatut) {

            if (Checktransf_fatut.isSelected()) {
                transf_fatut = "S";
            } else {
                transf_fatut = "N";
            }

        }

        // When a box is unchecked, the same mapping as above runs a second time. Its result
        // matches the first pass, so keep both branches identical if the mapping changes.
        if (e.getStateChange() == e.DESELECTED) { // Situacao em que o JCheckBox foi DESSELECIONADO...

            if (origem == Checkcalculo_perc) {

                if (Checkcalculo_perc.isSelected()) {
                    calculo_perc = "S";
                    Checkcalculo_perc.setSelected(true);
                    Formvalor_agencia.setEditable(false);
                } else {
                    calculo_perc = "N";
                    Checkcalculo_perc.setSelected(false);
                    Formvalor_agencia.setEditable(true);
                }

            } else if (origem == Checkconc_desconto) {

                if (Checkconc_desconto.isSelected()) {
                    conc_desconto = "S";
                } else {
                    conc_desconto = "N";
                }

            } else if (origem == Checktransf_fatut) {

                if (Checktransf_fatut.isSelected()) {
                    transf_fatut = "S";
                } else {
                    transf_fatut = "N";
                }

            }

        }

    }

    @Override
    public void stateChanged(ChangeEvent tecla) {
    }
}
