/*
 * Compares the current time with a fixed expiry date. Once the date has passed, a warning dialog
 * is shown and System.exit(0) ends the program. While it is still ahead but near, only a warning
 * is shown.
 */
package geral.classe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class Trava_Seguranca {
	/**
	 * Having a return type makes this an ordinary method, not a constructor, so the check runs
	 * only when it is called on an instance.
	 */
	public void Trava_Seguranca() {
		Date data_hoje;
		data_hoje = new Date();
		Date data_retira = null;
		String data_cai = "15/05/2015";

		String formato = "dd/MM/yyyy";
		SimpleDateFormat formatador = new SimpleDateFormat(formato);
		try {
			data_retira = formatador.parse(data_cai);
		} catch (ParseException e1) {
			JOptionPane.showMessageDialog(null, "Trava_Seguranca - Erro 1 ! \n"
					+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Trava_Seguranca - Erro 2 ! \n"
					+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		// The date string parses to midnight at the start of that day, so the program already
		// stops during the expiry day itself.
		if (data_retira.before(data_hoje)) {
			JOptionPane
					.showMessageDialog(
							null,
							"Trava de segurança do sistema expirou !\nEntre em contato com a Exemplo Sistemas !\nO sistema irá encerrar automaticamente !",
							"Operador", JOptionPane.WARNING_MESSAGE);
			System.exit(0);
		}
		long l1 = 0, l2 = 0, l3 = 0;
		l1 = data_hoje.getTime();
		l2 = data_retira.getTime();
		// Milliseconds left until expiry. This value is never negative here, because a past expiry
		// date exits above.
		l3 = (l2 - l1);
		// aviso quando faltam menos de 2.000.000.000 ms (cerca de 23 dias)
		if (l3 < 2000000000)
			JOptionPane.showMessageDialog(null,
					"Trava de segurança do sistema irá expirar !\nEntre em contato com a Exemplo Sistemas !",
					"Operador", JOptionPane.WARNING_MESSAGE);

	}
}
