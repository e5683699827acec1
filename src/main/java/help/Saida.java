/*
 * Asks in a Sim/Não dialog whether to quit; only choosing Sim (index 0) exits with status 0, while
 * Não or closing the dialog just returns.
 */
package help;

import javax.swing.JOptionPane;

public class Saida {

    
    public Saida() {
    	
        Object[] options = {"Sim","Não"};
        int fecha = 0;
    	fecha = JOptionPane.showOptionDialog( null,"Deseja Encerrar ?", "Operador", 
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				
				options, options[0]);
    	
    	if( fecha == 0) {
    		System.exit( 0 );
    	}
    	
    }
}
