/*
 * Holds one row of table Opec0111 in its fields, keyed by programa plus break111, and moves it
 * between the screen and the database. Setters normalize text as it comes in, and the verifica
 * methods check required fields by showing error dialogs. Each database method opens its own
 * connection through Conexao.obterConexao and resets RetornoBancoOpec0111 to 0. It then sets the
 * flag to 1 when the statement ran or a row was loaded, so callers set programa and break111 first
 * and read the flag and getters afterward. The navigation queries step by break111 order within
 * the current programa.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.sql.ResultSet;

import javax.swing.JOptionPane;

public class Opec0111 {
	
	/**
	 * First key part; setprograma stores it uppercased and trimmed, but the lookups overwrite it
	 * with the column value exactly as read.
	 */
	private String  programa = "";
	/**
	 * Second key part, and the column the first, last, next and previous lookups order by.
	 */
	private int  break111 = 0;
	private int  tempo_total = 0;
	private int  tempo_local = 0;
	private int  net = 0;
	private String  horario_break = "";
	private String  usuario = "";
	private String FormataData = null;
	/**
	 * Result of the last database call: 0 before and on failure, 1 when the statement succeeded or
	 * a row was found.
	 */
	private int RetornoBancoOpec0111 = 0;

	public Opec0111() {
	}

	/**
	 * Puts every field back to the value it had right after construction.
	 */
	public void LimpaVariavelOpec0111() {
		programa = "";
		break111 = 0;
		tempo_total = 0;
		tempo_local = 0;
		net = 0;
		horario_break = "";
		usuario = "";
		FormataData = null;
		RetornoBancoOpec0111 = 0;
	}

	public String getprograma() {
		// The empty case returns "" directly; any other value is returned trimmed.
		if (programa == "") {
			return "";
		} else {
			return programa.trim();
		}
	}
	
	
	public int getbreak111() {
		return break111;
	}
	
	
	public int gettempo_total() {
		return tempo_total;
	}
	
	
	public int gettempo_local() {
		return tempo_local;
	}
	
	
	public int getnet() {
		return net;
	}
	
	
	public String gethorario_break() {
		// A null here comes from reading a null column in a lookup, and is returned as "".
		if (horario_break == null) {
			return "";
		} else {
			// Strips colons and writes the result back into the field, so reading has a side
			// effect on stored state.
			horario_break = horario_break.replaceAll("[:]", "");
			return horario_break.trim();
		}
	}
	
	
	public String getusuario() {
		if (usuario == "") {
			return "";
		} else {
			return usuario.trim();
		}
	}


	public int getRetornoBancoOpec0111() {
		return RetornoBancoOpec0111;
	}

	public void setprograma(String programa) {
		// For example " ab1 " is stored as "AB1".
		this.programa = programa.toUpperCase().trim();
	}
	
	
	public void setbreak111(int break111) {
		this.break111 = break111;
	}
	
	
	public void settempo_total(int tempo_total) {
		this.tempo_total = tempo_total;
	}
	
	
	public void settempo_local(int tempo_local) {
		this.tempo_local = tempo_local;
	}
	
	
	public void setnet(int net) {
		this.net = net;
	}
	
	
	public void sethorario_break(String horario_break) {
		// For example "12:30 " is stored as "1230"; only colons are removed, other separators
		// stay.
		this.horario_break = horario_break.replaceAll("[:]", "").trim();
	}
	
	
	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	// Para verificar o programa.
	public int verificaprograma(int programa) {
		// The argument is never read: the result comes only from the stored field, 1 with an error
		// dialog when it is empty after trimming, 0 otherwise.
		String texto = getprograma();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null,
					"Campo programa irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			programa = 1;
		} else {
			programa = 0;
		}
		return programa;
	};

	// Para verificar o break111.
	public int verificabreak111(int break111) {
		// Any positive value passes with 0; zero or a negative value shows the dialog and returns
		// 1.
		int breakAtual = getbreak111();
		if (breakAtual > 0) {
			break111 = 0;
		} else {
			JOptionPane.showMessageDialog(null,
					"Campo break irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			break111 = 1;
		}
		return break111;
	}
	;

	// Para verificar o horario_break.
	public int verificahorario_break(int horario_break) {
		// Goes through gethorario_break, so a value made only of colons and spaces, such as ":",
		// counts as empty and gives 1.
		String texto = gethorario_break();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null,
					"Campo horario_break irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			horario_break = 1;
		} else {
			horario_break = 0;
		}
		return horario_break;
	};



	public void setRetornoBancoOpec0111(int RetornoBancoOpec0111) {
		this.RetornoBancoOpec0111 = RetornoBancoOpec0111;
	}

	public void AlterarOpec0111() {
		java.sql.Connection con = Conexao.obterConexao();
		RetornoBancoOpec0111 = 0;
		String q = "";
		q = q + " update  Opec0111  ";
		q = q + " set  programa = ?,";
		// The numeric fields are written into the text as quoted literals; only the three string
		// fields are bound as parameters.
		q = q + " break111 = '" + break111 +  "',";
		q = q + " tempo_total = '" + tempo_total +  "',";
		q = q + " tempo_local = '" + tempo_local +  "',";
		q = q + " net = '" + net +  "',";
		q = q + " horario_break = ?,";
		q = q + " usuario = ?";

		// The row is matched on the current programa and break111, the same values written in the
		// set clause, so this call never changes a row's key.
		q = q + "  where programa=?";
		q = q + " and break111='" + break111 + "'";
		try {
			java.sql.PreparedStatement st = con.prepareStatement(q);
			// Parameter order follows the placeholders: 1 programa in set, 2 horario_break, 3
			// usuario, 4 programa in where.
			st.setString(1, programa);
			st.setString(2, horario_break);
			st.setString(3, usuario);
			st.setString(4, programa);
			st.executeUpdate();
			// The update count is not checked, so the flag is 1 whenever no exception occurred,
			// even if no row matched.
			RetornoBancoOpec0111 = 1;
			st.close();
			con.close();
		} catch (java.sql.SQLException e) {
			// On any failure the dialog is shown and the flag stays 0 from the reset above.
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 1 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 2 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	};

	public void IncluirOpec0111() {
		java.sql.Connection con = Conexao.obterConexao();
		// Inserts a new row from all seven current fields; a duplicate key surfaces as the
		// exception dialog below.
		RetornoBancoOpec0111 = 0;
		String q = "";
		q = q + " insert into Opec0111 (";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "tempo_total,";
		q = q + "tempo_local,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + ")   values   (";
		q = q + "?" + ",";
		q = q + "'" + break111 +  "'" + ",";
		q = q + "'" + tempo_total +  "'" + ",";
		q = q + "'" + tempo_local +  "'" + ",";
		q = q + "'" + net +  "'" + ",";
		q = q + "?" + ",";
		q = q + "?";
		q = q + ")";
		try {
			java.sql.PreparedStatement st = con.prepareStatement(q);
			// Placeholders are programa, horario_break and usuario, in that order.
			st.setString(1, programa);
			st.setString(2, horario_break);
			st.setString(3, usuario);
			st.executeUpdate();
			RetornoBancoOpec0111 = 1;
			st.close();
			con.close();
		} catch (java.sql.SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 3 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 4 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	};

	/**
	 * Loads the row whose programa and break111 equal the current fields.
	 */
	public void BuscarOpec0111() {
		java.sql.Connection con = Conexao.obterConexao();
		RetornoBancoOpec0111 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "tempo_total,";
		q = q + "tempo_local,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "   from  Opec0111  ";
		q = q + "  where programa=?";
		q = q + " and break111='" + break111 + "'";
		try {
			java.sql.PreparedStatement st = con.prepareStatement(q);
			st.setString(1, programa);
			java.sql.ResultSet rs = st.executeQuery();
			// Every matching row is copied in turn, so with several matches the last one's values
			// remain; with none, the fields stay unchanged and the flag stays 0.
			while (rs.next()) {
				// Stored as read, without the uppercase and trim that setprograma applies.
				programa = rs.getString(1);
				break111 = rs.getInt(2);
				tempo_total = rs.getInt(3);
				tempo_local = rs.getInt(4);
				net = rs.getInt(5);
				horario_break = rs.getString(6);
				usuario = rs.getString(7);
				RetornoBancoOpec0111 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 5 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 6 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	};

	public void deleteOpec0111() {
		java.sql.Connection con = Conexao.obterConexao();
		RetornoBancoOpec0111 = 0;
		String q = "";
		q = q + " delete  ";
		q = q + " from  Opec0111  ";
		q = q + " where programa=?";
		q = q + " and break111='" + break111 + "'";
		try {
			java.sql.PreparedStatement st = con.prepareStatement(q);
			st.setString(1, programa);
			st.executeUpdate();
			RetornoBancoOpec0111 = 1;
			st.close();
			con.close();
		} catch (java.sql.SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 7 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 8 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	};

	/**
	 * Loads the row with the lowest break111 for the current programa; the current break111 is not
	 * used as input.
	 */
	public void InicioarquivoOpec0111() {
		java.sql.Connection con = Conexao.obterConexao();
		RetornoBancoOpec0111 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "tempo_total,";
		q = q + "tempo_local,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "  from  Opec0111  ";
		q = q + "  where programa=?";
		q = q + " order by break111";
		q = q + " offset 0 limit 1 ";
		try {
			// A scrollable result is requested so that first() below can be called.
			java.sql.PreparedStatement st = con.prepareStatement(q,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			st.setString(1, programa);
			java.sql.ResultSet rs = st.executeQuery();
			// When no row exists the fields keep their earlier values and only the flag reports
			// the miss.
			if (rs.first()) {
				programa = rs.getString(1);
				break111 = rs.getInt(2);
				tempo_total = rs.getInt(3);
				tempo_local = rs.getInt(4);
				net = rs.getInt(5);
				horario_break = rs.getString(6);
				usuario = rs.getString(7);
				RetornoBancoOpec0111 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 9 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 10 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	};

	/**
	 * Loads the row with the highest break111 for the current programa.
	 */
	public void FimarquivoOpec0111() {
		java.sql.Connection con = Conexao.obterConexao();
		RetornoBancoOpec0111 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "tempo_total,";
		q = q + "tempo_local,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "   from  Opec0111  ";
		q = q + "  where programa=?";
		q = q + " order by break111 desc";
		q = q + " offset 0 limit 1 ";
		try {
			java.sql.PreparedStatement st = con.prepareStatement(q,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			st.setString(1, programa);
			java.sql.ResultSet rs = st.executeQuery();
			// The query already sorts descending and keeps one row, so last() lands on that single
			// highest row.
			if (rs.last()) {
				programa = rs.getString(1);
				break111 = rs.getInt(2);
				tempo_total = rs.getInt(3);
				tempo_local = rs.getInt(4);
				net = rs.getInt(5);
				horario_break = rs.getString(6);
				usuario = rs.getString(7);
				RetornoBancoOpec0111 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 11 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 12 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	};

	/**
	 * Steps to the next record: the smallest break111 above the current one, within the same
	 * programa.
	 */
	public void BuscarMaiorOpec0111() {
		java.sql.Connection con = Conexao.obterConexao();
		RetornoBancoOpec0111 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "tempo_total,";
		q = q + "tempo_local,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "   from  Opec0111  ";
		q = q + "  where programa=?";
		// Example: with rows 1, 3, 5 and 7 and break111 at 3, the ascending order plus one-row
		// limit loads 5.
		q = q + " and break111>'" + break111 + "'";
		q = q + " order by break111";
		q = q + " offset 0 limit 1 ";
		try {
			java.sql.PreparedStatement st = con.prepareStatement(q,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			st.setString(1, programa);
			java.sql.ResultSet rs = st.executeQuery();
			// Past the last record nothing is loaded and the flag stays 0, which tells the caller
			// it reached the end.
			if (rs.next()) {
				programa = rs.getString(1);
				break111 = rs.getInt(2);
				tempo_total = rs.getInt(3);
				tempo_local = rs.getInt(4);
				net = rs.getInt(5);
				horario_break = rs.getString(6);
				usuario = rs.getString(7);
				RetornoBancoOpec0111 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 13 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Opec0111 - Erro 14 ! \n" + e.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	};

	/**
	 * Steps to the previous record, the largest break111 below the current one.
	 */
	public void BuscarMenorOpec0111() {
		// With no programa set it loads the first record instead of searching backward.
		if (programa.equals("")) {
			InicioarquivoOpec0111();
		} else {
			java.sql.Connection con = Conexao.obterConexao();
			RetornoBancoOpec0111 = 0;
			String q = "";
			q = q + " Select  ";
			q = q + "programa,";
			q = q + "break111,";
			q = q + "tempo_total,";
			q = q + "tempo_local,";
			q = q + "net,";
			q = q + "horario_break,";
			q = q + "usuario";
			q = q + "   from  Opec0111 ";
			q = q + "  where programa=?";
			// Example: with rows 1, 3, 5 and 7 and break111 at 5, the descending order plus
			// one-row limit loads 3.
			q = q + "  and break111<'" + break111 + "'";
			q = q + " order by break111 desc";
			q = q + " offset 0 limit 1 ";
			try {
				java.sql.PreparedStatement st = con.prepareStatement(q,
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
				st.setString(1, programa);
				java.sql.ResultSet rs = st.executeQuery();
				// The result holds at most one row, so first() picks the nearest lower break111;
				// at the first record nothing is loaded and the flag stays 0.
				if (rs.first()) {
					programa = rs.getString(1);
					break111 = rs.getInt(2);
					tempo_total = rs.getInt(3);
					tempo_local = rs.getInt(4);
					net = rs.getInt(5);
					horario_break = rs.getString(6);
					usuario = rs.getString(7);
					RetornoBancoOpec0111 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (java.sql.SQLException e) {
				JOptionPane.showMessageDialog(null, "Opec0111 - Erro 15 ! \n" + e.getMessage(),
						"Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, "Opec0111 - Erro 16 ! \n" + e.getMessage(),
						"Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
	};
}
