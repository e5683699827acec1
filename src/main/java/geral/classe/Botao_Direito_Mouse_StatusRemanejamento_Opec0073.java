/*
 * Builds a right-click popup menu and shows it at once at a point over a given component, so
 * creating the object displays the menu. Each of the three items asks for a Sim/Não confirmation
 * and then sets status_remanej on the opec0074 row whose codigo matches the constructor's id, to
 * '1', '2' or 'N'. Each item opens its own connection through Conexao.obterConexao, runs one
 * concatenated update and closes the connection. Failures appear as error dialogs rather than as
 * exceptions. A separate method runs a select on opec0074 for a given code.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class Botao_Direito_Mouse_StatusRemanejamento_Opec0073 {

	/**
	 * Filled and shown only by the constructor.
	 */
	private JPopupMenu popup = new JPopupMenu();

	private String nr_autorizacao = "";

	private BigDecimal tempo_com = new BigDecimal(0);

	private String titulo = "";

	/**
	 * Selects the opec0074 rows for id_sistema and reads the fourth column of the select list,
	 * which is break74, into the local codigo. With several rows the last row's value remains, and
	 * with no rows it stays 0.
	 */
	public void RotinaInsercaoparaRemanejamento(int id_sistema) {

		Connection con = Conexao.obterConexao();
		String q = "";
		int codigo = 0;

		// BUSCA OPEC0074---------------------------------------

		q = q + " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
		q = q + " from opec0074  ";
		// id_sistema is an int, so the quoted literal holds only digits and an optional minus
		// sign.
		q = q + " where codigo='" + id_sistema + "'";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {

				codigo = rs.getInt(4);

			}
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e3) {

			// Database errors show a dialog and the method returns normally, so callers never see
			// an exception.
			JOptionPane.showMessageDialog(null, "Cancelamento Mídia - Erro 5 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Cancelamento Mídia - Erro 6 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}



	/**
	 * componente, x and y only position the popup. id_opec0074 is captured by all three listeners,
	 * so every item updates the same row.
	 */
	public Botao_Direito_Mouse_StatusRemanejamento_Opec0073(Component componente, int x, int y, int id_opec0074) {

		// Both icons are loaded from the classpath, and all three items use the remanejar icon.
		Icon img_trocar = new ImageIcon(this.getClass().getResource("/geral/imagem/trocar.png"));
		Icon remanejar = new ImageIcon(this.getClass().getResource("/geral/imagem/remanejar.png"));

		// Item de Menu: status Carta de Credito ('1')
		JMenuItem MenuItemRemanejar = new JMenuItem("Alterar status para Carta de Credito", remanejar);
		MenuItemRemanejar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				String mensagem = "";

				mensagem = "Inserção será marcada como Carta de Credito? ";

				Object[] options = { "Sim", "Não" };

				int contar = 0;

				int fecha = 0;

				// showOptionDialog returns the chosen option's index: 0 for "Sim", 1 for "Não",
				// and -1 if the dialog is closed. Only 0 proceeds.
				fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

				if (fecha == 0) {

					// GRAVANDO

					String sql = "";
					sql = sql + " update opec0074 set status_remanej = '1'";
					// For example, an id of 57 gives "where codigo = '57' ;", so at most the rows
					// with that code change.
					sql = sql + " where codigo = '" + id_opec0074 + "' ;";

					Connection con = Conexao.obterConexao();

					try {
						Statement st = con.createStatement();
						st.executeUpdate(sql);
						// contar receives the number of rows changed, for example 1 when one row
						// matches.
						contar = st.getUpdateCount();
						st.close();
						con.close();

					} catch (SQLException e1) {

						JOptionPane.showMessageDialog(null,
								"Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n" + e1.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
					} catch (Exception e2) {
						JOptionPane.showMessageDialog(null,
								"Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n" + e2.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
					}

					// This item returns without a success dialog, so only failures are reported to
					// the user.
					return;

				} else {
					JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
					return;
				}

			}
		});

		// Item de Menu: status Compensado ('2')
		JMenuItem MenuItemjaRemanejado = new JMenuItem("Alterar status para já Compensado", remanejar);
		MenuItemjaRemanejado.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				String mensagem = "";

				mensagem = "Inserção será marcada como Compensado";

				Object[] options = { "Sim", "Não" };

				int contar = 0;

				int fecha = 0;

				fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

				if (fecha == 0) {

					// GRAVANDO

					String sql = "";
					// '2' is the value written for the "já Compensado" label.
					sql = sql + " update opec0074 set status_remanej = '2'";
					sql = sql + " where codigo = '" + id_opec0074 + "' ;";

					Connection con = Conexao.obterConexao();

					try {
						Statement st = con.createStatement();
						st.executeUpdate(sql);
						contar = st.getUpdateCount();
						st.close();
						con.close();

					} catch (SQLException e1) {

						JOptionPane.showMessageDialog(null,
								"Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n" + e1.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
					} catch (Exception e2) {
						JOptionPane.showMessageDialog(null,
								"Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n" + e2.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
					}
					// The handlers above do not return, so this dialog appears whether or not an
					// error dialog was just shown.
					JOptionPane.showMessageDialog(null, " registro alterado com sucesso !", "Operador",
							JOptionPane.INFORMATION_MESSAGE);
					return;

				} else {
					JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
					return;
				}

			}
		});

		// Item de Menu: status Pendente ('N')
		JMenuItem MenuItemjaPendente = new JMenuItem("Alterar status para Pendente", remanejar);
		MenuItemjaPendente.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				String mensagem = "";

				mensagem = "Inserção será marcada como Pendente? ";

				Object[] options = { "Sim", "Não" };

				int contar = 0;

				int fecha = 0;

				fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

				if (fecha == 0) {

					// GRAVANDO

					String sql = "";
					// 'N' is the value written for the "Pendente" label.
					sql = sql + " update opec0074 set status_remanej = 'N'";
					sql = sql + " where codigo = '" + id_opec0074 + "' ;";

					Connection con = Conexao.obterConexao();

					try {
						Statement st = con.createStatement();
						st.executeUpdate(sql);
						contar = st.getUpdateCount();
						st.close();
						con.close();

					} catch (SQLException e1) {

						JOptionPane.showMessageDialog(null,
								"Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n" + e1.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
					} catch (Exception e2) {
						JOptionPane.showMessageDialog(null,
								"Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n" + e2.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
					}
					JOptionPane.showMessageDialog(null, " registro alterado com sucesso !", "Operador",
							JOptionPane.INFORMATION_MESSAGE);
					return;

				} else {
					JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
					return;
				}

			}
		});

		// A separator precedes each item, so the menu reads Carta de Credito, Compensado, Pendente
		// from the top.
		popup.addSeparator();
		popup.add(MenuItemRemanejar);
		popup.addSeparator();
		popup.add(MenuItemjaRemanejado);
		popup.addSeparator();
		popup.add(MenuItemjaPendente);
		// x and y are taken in componente's coordinate space, and showing the menu is the
		// constructor's last step.
		popup.show(componente, x, y);
	}

}
