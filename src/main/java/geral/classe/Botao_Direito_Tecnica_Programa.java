/*
 * Shows a right-click popup for a program with one item. After the operator confirms, that item
 * opens the JOpec9706 screen for the station, program and date given to the constructor.
 * RotinaInsercaoparaRemanejamento1 reads one insertion of opec0074 by code, returns its time to
 * its break through Controle_Tempo when the break number is below 1000, and moves it through the
 * shared static Opec0074. The constructor does not call that method.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import jalvato.classe.Opec0074;

import dalnodex.classe.JOpec9706;

public class Botao_Direito_Tecnica_Programa {

	private JPopupMenu popup = new JPopupMenu();

	Controle_Tempo Controle_Tempo = new Controle_Tempo();

	/**
	 * Static, so it is shared by all instances. It is cleared before each row so values from an
	 * earlier insertion do not carry over.
	 */
	static Opec0074 Opec0074 = new Opec0074();

	/**
	 * Errors are reported in dialogs and not thrown, so callers cannot tell whether the move
	 * happened.
	 */
	public void RotinaInsercaoparaRemanejamento1(int id_sistema) {
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
		q += " from opec0074  ";
		q += " where codigo='" + id_sistema + "'";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				// Rotina de Devolucao do Tempo ao Break
				int qualbreak = rs.getInt(4);
				// Break numbers of 1000 or more get no time back. For example, break74 = 5 returns
				// tempo_com to break 5, while 1000 skips the call.
				if (qualbreak < 1000) {
					Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6), rs.getInt(1), rs.getString(2), rs.getDate(3),
							rs.getInt(4), rs.getBigDecimal(7));
				}
				// Passar valores para variaveis e gravar no banco
				Opec0074.LimpaVariavelOpec0074();
				Opec0074.setcodigo(rs.getInt(5));
				Opec0074.MoverInsercaoRemanejamento();
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Cancelamento Mídia - Erro 5 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Cancelamento Mídia - Erro 6 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Constructing the object displays the menu at x and y relative to componente. The three final
	 * values are captured by the listener.
	 */
	public Botao_Direito_Tecnica_Programa(Component componente, int x, int y, final int emissora, final Date Data_Inicio,
			final String Sigla_Programa) {
		Icon trocar = new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
		Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));
		final JMenuItem MenuItemRemanejar = new JMenuItem("Cancela Programação da Grade", trocar);
		MenuItemRemanejar.setForeground(new Color(26, 32, 183));
		MenuItemRemanejar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					String mensagem = "";
					mensagem = "Deseja Cancelar Execução deste Programa? ";
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					// se a posição zero (sim) é selecionada
					if (fecha == JOptionPane.YES_OPTION) {
						// Cancellation itself is handled by the opened screen. This listener
						// writes nothing.
						JOpec9706 JOpec97061 = new JOpec9706();
						JOpec97061.criarTelaOpec9706(emissora, Sigla_Programa, Data_Inicio);

					} else {
						JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
					}

				}
		});
		popup.addSeparator();
		popup.add(MenuItemRemanejar);
		popup.addSeparator();
		popup.show(componente, x, y);
	}
}
