/*
 * Builds and immediately shows a right-click popup for one insertion of opec0074, with four
 * actions: send it to reassignment, change its position inside its break, move it to another
 * break, and report a VT execution error. Every action first checks the operator's confirmation.
 * Writes use a fresh connection from Conexao, and afterwards JOpec9275 rebuilds the opec0077 and
 * opec0074 grids. Sending to reassignment goes through RotinaInsercaoparaRemanejamento, which
 * returns the insertion's time to its break via Controle_Tempo and then moves the record through
 * the shared static Opec0074. A break change claims time in the target break first, and releases
 * time in the source break only when that first update reports exactly one row.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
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

import dalnodex.classe.JOpec9275;
import dalnodex.classe.JOpec9705;

public class Botao_Direito_Tecnica_Opec0074 {

	/**
	 * Filled with the four items by the constructor and shown at the click point before the
	 * constructor returns.
	 */
	private JPopupMenu popup = new JPopupMenu();

	Controle_Tempo Controle_Tempo = new Controle_Tempo();

	/**
	 * Static, so it is shared by every instance of this class. It is cleared with
	 * LimpaVariavelOpec0074 before each use so no values from an earlier insertion carry over.
	 */
	static Opec0074 Opec0074 = new Opec0074();

	/**
	 * Reads the insertion whose codigo equals id_sistema. For each row returned it gives the time
	 * back to the break, then sets only the code on the shared Opec0074 and moves the record.
	 * Errors are shown in dialogs and not thrown, so the caller continues and refreshes the grids
	 * either way.
	 */
	public void RotinaInsercaoparaRemanejamento(int id_sistema) {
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
				// Only break numbers below 1000 get their time back. For example, break74 = 3 with
				// tempo_com 30 calls DecideMovimento_Aumenta_Tempo with local_nacional, emissora,
				// programa, data_programa, 3 and 30, while break74 = 1000 skips the call.
				if (qualbreak < 1000) {
					Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6), rs
							.getInt(1), rs.getString(2), rs.getDate(3), rs
							.getInt(4), rs.getBigDecimal(7));
				}
				// Passar valores para variaveis e gravar no banco
				Opec0074.LimpaVariavelOpec0074();
				// The code is the only field set after clearing, so MoverInsercaoRemanejamento
				// works from the key alone.
				Opec0074.setcodigo(rs.getInt(5));
				Opec0074.MoverInsercaoRemanejamento();
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,
					"Cancelamento Mídia - Erro 5 ! \n" + e3.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
					"Cancelamento Mídia - Erro 6 ! \n" + e4.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * The final parameters are captured by the listeners below, so each menu action acts on the
	 * insertion the popup was opened for. Constructing the object is enough to display the menu.
	 */
	public Botao_Direito_Tecnica_Opec0074(Component componente, int x, int y,
			final int breake, final int posicao, final int emissora,
			final Date Data_Inicio, final String Sigla_Programa,
			final int id_sistema, final String midia_emRemanejameto,
			final String tempo_vt, String espaco_vt) {
		// The icons are loaded from the classpath under /geral/imagem, so the images must be
		// packaged with the classes.
		Icon trocar = new ImageIcon(getClass().getResource(
				"/geral/imagem/trocar.png"));
		Icon remanejar = new ImageIcon(getClass().getResource(
				"/geral/imagem/remanejar.png"));
		final JMenuItem MenuItemRemanejar = new JMenuItem(
				"Enviar Inserção Remanejamento", remanejar);
		MenuItemRemanejar.setForeground(new Color(26, 32, 183));
		MenuItemRemanejar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		MenuItemRemanejar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		
				// The state check is an exact, case-sensitive match on "Remanejamento". An
				// insertion already in that state is refused without touching the database.
				if (midia_emRemanejameto.equals("Remanejamento")) {
					JOptionPane.showMessageDialog(null,
							"A Inserção , já esta em Remanejamento",
							"Operador", JOptionPane.ERROR_MESSAGE);
				} else {
					String mensagem = "";
					mensagem = "Deseja mover essa Inserção para Remanejamento? ";
					Object[] options = { "Sim", "Não" };
					int contar = 0;
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, mensagem,
							"Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					// se a posição zero (sim) é selecionada
					if (fecha == JOptionPane.YES_OPTION) {
						// The insertion is moved before the grids are rebuilt, so the refreshed
						// grids show it outside its break.
						RotinaInsercaoparaRemanejamento(id_sistema);
						JOpec9275 JOpec92751 = new JOpec9275();
						JOpec92751.MontagridOpec0077(emissora, Data_Inicio,
								Sigla_Programa);
						JOpec92751.MontagridOpec0074(emissora, Data_Inicio,
								Sigla_Programa, 0);
					} else {
						JOptionPane.showMessageDialog(null,
								"Movimento Cancelado", "Operador",
								JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
		});
		final JMenuItem MenuMudarPosicao = new JMenuItem(
				"Mudar posição dentro Break", remanejar);
		MenuMudarPosicao.setForeground(new Color(26, 32, 183));
		MenuMudarPosicao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		MenuMudarPosicao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String mensagem = "";
				mensagem = "Confirma Troca de Posição para inserção ?";
				Object[] options = { "Sim", "Não" };
				int contar = 0;
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null, mensagem,
						"Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);
				// se a posição zero (sim) é selecionada
				if (fecha == JOptionPane.YES_OPTION) {
					String sql = "";
					// Writes the caller's posicao as the insertion's posicao_break. The grid
					// rebuild and the success dialog come after the try, so they run even when the
					// update raised an error.
					sql += " update opec0074 set  posicao_break = '" + posicao
							+ "'";
					sql += " where codigo = '" + id_sistema + "' ;";
					Connection con = Conexao.obterConexao();
					try {
						Statement st = con.createStatement();
						st.executeUpdate(sql);
						contar = st.getUpdateCount();
						st.close();
						con.close();
					} catch (SQLException e1) {
						JOptionPane
								.showMessageDialog(
										null,
										"Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n"
												+ e1.getMessage(), "Operador",
										JOptionPane.ERROR_MESSAGE);
					} catch (Exception e2) {
						JOptionPane
								.showMessageDialog(
										null,
										"Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n"
												+ e2.getMessage(), "Operador",
										JOptionPane.ERROR_MESSAGE);
					}
					JOpec9275 JOpec92751 = new JOpec9275();
					JOpec92751.MontagridOpec0077(emissora, Data_Inicio,
							Sigla_Programa);
					JOpec92751.MontagridOpec0074(emissora, Data_Inicio,
							Sigla_Programa, 0);
					JOptionPane.showMessageDialog(null,
							" registro alterado com sucesso !", "Operador",
							JOptionPane.INFORMATION_MESSAGE);

				} else {
					JOptionPane.showMessageDialog(null,
							"Movimento Cancelado", "Operador",
							JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});


		final JMenuItem MenuMudarBreak = new JMenuItem("Mudar de Break",
				remanejar);
		MenuMudarBreak.setForeground(new Color(26, 32, 183));
		MenuMudarBreak.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		MenuMudarBreak.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (midia_emRemanejameto.equals("Remanejamento")) {
					JOptionPane.showMessageDialog(null,
							"A Inserção , esta em Remanejamento", "Operador",
							JOptionPane.ERROR_MESSAGE);
				} else {
					// Normal1 is fixed to "breakNormal", so the breakNormal blocks below always
					// run and the breakInter blocks never do.
					String Normal1 = "breakNormal";
					String pega_breake = "";
					pega_breake = JOptionPane
							.showInputDialog("Operador, informe o número do break de destino!");
					// Cancelling the input dialog gives null, and blank input gives an empty
					// trimmed string. Both end the action here.
					if ((pega_breake == null) || (pega_breake.trim().equals(""))) {
						JOptionPane.showMessageDialog(null,
								"Informe o número do break de destino",
								"Operador", JOptionPane.ERROR_MESSAGE);
					} else {
						// verifica se é numerico
						int novo_breake = 0;
						try {
							// parseInt rejects text such as "3a" or " 3" and values outside int
							// range. The return leaves the listener without any further dialog.
							novo_breake = Integer.parseInt(pega_breake);
						} catch (Exception e5) {
							JOptionPane.showMessageDialog(null,
									"Favor informar apenas números",
									"Operador", JOptionPane.ERROR_MESSAGE);
							return;
						}
						// Three guards run in order: same break, target 0, and source 0. For
						// example, with breake 2, typing "2" gives "Número do break igual" and
						// typing "0" gives the not-available message, and neither writes anything.
						if (novo_breake == breake) {
							JOptionPane.showMessageDialog(null,
									"Número do break igual", "Operador",
									JOptionPane.ERROR_MESSAGE);
						} else {
							if (novo_breake == 0) {
								JOptionPane.showMessageDialog(null,
										"Alteração Break inter não disponivel",
										"Operador", JOptionPane.ERROR_MESSAGE);
							} else {
								if (breake == 0) {
									JOptionPane
											.showMessageDialog(
													null,
													"Alteracao Break inter nao disponivel",
													"Operador",
													JOptionPane.ERROR_MESSAGE);
								} else {
									String mensagem = "";
									mensagem = "Confirma Troca de Break ?";
									Object[] options = { "Sim", "Não" };
									int contar = 0;
									int fecha = 0;
									fecha = JOptionPane.showOptionDialog(null,mensagem,"Operador",
											JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
											null, options,options[0]);
									// se a posição zero (sim) é selecionada
									if (fecha == JOptionPane.YES_OPTION) {
										String q = "";
										String sql = "";

										// Moves the insertion by copying break77 into break74 and
										// qual_break, and registro_break + 1 into posicao_break.
										// The values come from the opec0077 row for the same
										// station, program, date and target break, and only if
										// that row's tempo_break_dis is at least the VT time. If
										// no row qualifies, the insertion is left unchanged.
										sql += " update opec0074 set break74 = a.break77 ,";
										sql += " qual_break = a.break77 , posicao_break = a.registrobreak";
										sql += " from ( ";
										sql += "  select emissora , programa ,  break77 ,data_programa, ";
										sql += "  tempo_break_dis ,  ( opec0077.registro_break +1) as registrobreak ";
										sql += "  from opec0077 ";
										sql += "  where emissora = ?";
										sql += "  and   programa = ?";
										sql += "  and   break77 = ?";
										sql += "  and   data_programa = ?";
										sql += "  and   tempo_break_dis >= ?";
										sql += "   ) as a ";
										sql += " where codigo = ? ;";
										if (Normal1.equals("breakNormal")) {
										// Appended to the same string, so it is sent with the
										// insertion update in one execution. It uses the same
										// filter as that update, so the target is charged only
										// when it had room. Example: registro_break 4 and
										// tempo_break_dis 60 with a VT of 30 give the insertion
										// position 5 and leave the break at 5 and 30.
										sql += " update opec0077 ";
										sql += " set  registro_break = registro_break + 1 ,";
										sql += " tempo_break_dis = tempo_break_dis - ?";
										sql += " where emissora = ?";
										sql += " and   programa = ?";
										sql += " and   break77 = ?";
										sql += " and   data_programa = ?";
										sql += " and   tempo_break_dis >= ?;";
										
										};
										if (Normal1.equals("breakInter")) {
										sql += " update opec0077 ";
										sql += " set  registro_break = registro_break + 1 ,";
										sql += " tempo_break_dis = tempo_break_dis - ?";
										sql += " where emissora = ?";
										sql += " and   programa = ?";
										sql += " and   break77 = ?";
										sql += " and   data_programa = ?";
										sql += " and   tempo_break_dis >= ?;";	
										};
										
										if (Normal1.equals("breakNormal")) {
										// The release of the source break is kept in a separate
										// string so it can run after the claim succeeds. It has no
										// free-time condition, so it always adds the VT time back
										// and lowers the count by one.
										q += " update opec0077 ";
										q += " set  registro_break = registro_break - 1 ,";
										q += " tempo_break_dis = tempo_break_dis + ?";
										q += " where emissora = ?";
										q += " and   programa = ?";
										q += " and   break77 = ?";
										q += " and   data_programa = ?;";
										}
										if (Normal1.equals("breakInter")) {
										q += " update opec0077 ";
										q += " set  registro_break = registro_break - 1 ,";
										q += " tempo_break_dis = tempo_break_dis + ?";
										q += " where emissora = ?";
										q += " and   programa = ?";
										q += " and   break77 = ?";
										q += " and   data_programa = ?;";
										}
										
										Connection con = Conexao.obterConexao();
										try {
											// The time is parsed before any statement runs, so a
											// non-numeric tempo_vt falls into the Exception
											// handler below with nothing written.
											java.sql.Date data_programa = new java.sql.Date(
													Data_Inicio.getTime());
											BigDecimal tempo = new BigDecimal(tempo_vt.trim());
											PreparedStatement st = con
													.prepareStatement(sql);
											// Placeholders are bound in the order they appear in
											// sql. The insertion update takes emissora, programa,
											// target break, date, tempo and codigo. The opec0077
											// update then takes tempo, emissora, programa, target
											// break, date and tempo, making twelve in all.
											int p = 1;
											st.setInt(p++, emissora);
											st.setString(p++, Sigla_Programa);
											st.setInt(p++, novo_breake);
											st.setDate(p++, data_programa);
											st.setBigDecimal(p++, tempo);
											st.setInt(p++, id_sistema);
											if (Normal1.equals("breakNormal")
													|| Normal1.equals("breakInter")) {
												st.setBigDecimal(p++, tempo);
												st.setInt(p++, emissora);
												st.setString(p++, Sigla_Programa);
												st.setInt(p++, novo_breake);
												st.setDate(p++, data_programa);
												st.setBigDecimal(p++, tempo);
											}
											st.executeUpdate();
											// The update count must be exactly 1 before the source
											// break is credited. When the target lacks room, the
											// source keeps its time and count.
											contar = st.getUpdateCount();
											if (contar == 1) {
												try {
													PreparedStatement stmt = con.prepareStatement(q);
													if (Normal1.equals("breakNormal")
															|| Normal1.equals("breakInter")) {
														stmt.setBigDecimal(1, tempo);
														stmt.setInt(2, emissora);
														stmt.setString(3, Sigla_Programa);
														// The original breake is bound here, not
														// novo_breake, because this statement releases the
														// break the insertion came from.
														stmt.setInt(4, breake);
														stmt.setDate(5, data_programa);
													}
													stmt.executeUpdate();
				
													stmt.close();
												} catch (SQLException e7) {
													JOptionPane
															.showMessageDialog(
																	null,
																	"Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n"
																			+ e7
																					.getMessage(),
																	"Operador",
																	JOptionPane.ERROR_MESSAGE);
												} catch (Exception e8) {
													JOptionPane
															.showMessageDialog(
																	null,
																	"Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 \n"
																			+ e8
																					.getMessage(),
																	"Operador",
																	JOptionPane.ERROR_MESSAGE);
												}
											}
											st.close();
											con.close();
										} catch (SQLException e1) {
											JOptionPane
													.showMessageDialog(
															null,
															"Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n"
																	+ e1
																			.getMessage(),
															"Operador",
															JOptionPane.ERROR_MESSAGE);
										} catch (Exception e2) {
											JOptionPane
													.showMessageDialog(
															null,
															"Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n"
																	+ e2
																			.getMessage(),
															"Operador",
															JOptionPane.ERROR_MESSAGE);
										}
										// Refresh runs whatever contar was; the success message
										// only when exactly one row was moved.
										JOpec9275 JOpec92751 = new JOpec9275();
										JOpec92751.MontagridOpec0077(emissora,
												Data_Inicio, Sigla_Programa);
										JOpec92751.MontagridOpec0074(emissora,
												Data_Inicio, Sigla_Programa, 0);
										if (contar == 1) {
											JOptionPane
													.showMessageDialog(
															null,
															" registro alterado com sucesso !",
															"Operador",
															JOptionPane.INFORMATION_MESSAGE);
										} else {
											JOptionPane
													.showMessageDialog(
															null,
															" registro não alterado !",
															"Operador",
															JOptionPane.ERROR_MESSAGE);
										}

									} else {
										JOptionPane
												.showMessageDialog(
														null,
														"Movimento Cancelado",
														"Operador",
														JOptionPane.INFORMATION_MESSAGE);
									}

								}

							}
						}
					}

				}

			}
		});
		// After confirmation, this action opens the JOpec9705 screen for the station, program,
		// insertion code and date, and writes nothing itself.
		final JMenuItem MenuItemErroExecucaoVT = new JMenuItem(
				"Erro Execução VT", trocar);
		MenuItemErroExecucaoVT.setForeground(new Color(26, 32, 183));
		MenuItemErroExecucaoVT.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		MenuItemErroExecucaoVT.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					if (midia_emRemanejameto.equals("Remanejamento")) {
						JOptionPane.showMessageDialog(null,
								"A Inserção , esta em Remanejamento",
								"Operador", JOptionPane.ERROR_MESSAGE);
					} else {
						String mensagem = "";
						mensagem = "Confirma Erro Execução VT? ";
						Object[] options = { "Sim", "Não" };
						int contar = 0;
						int fecha = 0;
						fecha = JOptionPane.showOptionDialog(null, mensagem,
								"Operador", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options,
								options[0]);
						// se a posição zero (sim) é selecionada
						if (fecha == JOptionPane.YES_OPTION) {
							JOpec9705 JOpec97051 = new JOpec9705();
							JOpec97051.criarTelaOpec9705(emissora,
									Sigla_Programa, id_sistema, Data_Inicio);
						} else {
							JOptionPane.showMessageDialog(null,
									"Movimento Cancelado", "Operador",
									JOptionPane.INFORMATION_MESSAGE);
						}

					}
			}
		});
		// The items are added in display order, with two consecutive separators between the
		// reassignment item and the position item.
		popup.add(MenuItemRemanejar);
		popup.addSeparator();
		popup.addSeparator();
		popup.add(MenuMudarPosicao);
		popup.add(MenuMudarBreak);
		popup.addSeparator();
		popup.add(MenuItemErroExecucaoVT);

		// x and y are relative to componente, which is the component that received the click.
		popup.show(componente, x, y);
	}
}
