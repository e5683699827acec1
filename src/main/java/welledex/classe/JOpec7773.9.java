package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Opec7233;
import geral.classe.Validacao;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeListener;

public class JOpec7773 implements ActionListener, KeyListener, MouseListener,
		ItemListener, ChangeListener {

	static Opec7233 Opec7233_2 = new Opec7233();

	/**
	 * Calls the database function cria_opec0078 once per distinct group of rota, titulo,
	 * tempo_com, autorizacao, produto and clientes found for the authorization, so titles are
	 * created as a side effect of the select. The result set is only drained, and
	 * RetornoBancoFogera13 is set but never read.
	 */
	public void Incluir_Titulos_Opec0078(String nrautorizacao,
			int EmissoraVeiculacao) {

		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;

		// Variables used in queries
		String q = "";

		q = q + " select cria_opec0078 (";

		// Broadcaster 3 is registered as broadcaster 1
		if (EmissoraVeiculacao == 3) {
			// The broadcaster is sent as a quoted text literal, not as a bind parameter, so it is
			// the first argument of cria_opec0078 ahead of the selected columns.
			q = q + "'1'" + ",";
		} else {
			q = q + "'" + EmissoraVeiculacao + "'" + ",";
		}

		// The trailing literals are passed unchanged to every call: a zero amount, the medium
		// 'DIGITAL' and the flags 'N' and 'S'.
		q = q + "\ttitulo " + ",tempo_com " + ", opec7773.rota "
				+ ", opec7233.autorizacao"
				+ ", produto, clientes ," + " '0.00' , 'DIGITAL' , 'N' , 'S')";

		q = q + " from  opec7233";
		q = q + " INNER JOIN opec7773 ON "
				+ " opec7773.autorizacao = opec7233.autorizacao";
		q = q + " where opec7233.autorizacao=?";
		// Grouping on every selected column collapses duplicate opec7773 rows for the same
		// authorization, so cria_opec0078 runs once per distinct combination rather than once per
		// joined row.
		q = q
				+ " group by opec7773.rota ,titulo ,tempo_com ,opec7773.rota , opec7233.autorizacao,produto  , clientes";
		q = q + " order by opec7773.rota ,titulo, tempo_com ;";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			ResultSet rs = st.executeQuery();
			// Every row must be fetched for the database to evaluate cria_opec0078 for each group;
			// stopping after the first row would leave the remaining titles uncreated.
			while (rs.next()) {
				RetornoBancoFogera13 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException sqlEx31) {
			// On any failure the method shows a dialog and returns without closing the statement
			// or connection.
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 31 ! \n"
					+ sqlEx31.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception ex32) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 32 ! \n"
					+ ex32.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
	}// fim

	/**
	 * Loads each opec7233 row of the authorization still marked transferido = 'N' into the shared
	 * static Opec7233_2 and calls RotinaDiacomMovimento for each row. The handler reads the
	 * current row from that object, so the fields must be filled before the call.
	 */
	public void BuscarArquivosnaoTransferidos(String nrautorizacao) {

		Connection con = Conexao.obterConexao();
		// Reset to 0 so that a value of 1 after the loop means at least one untransferred row was
		// found.
		Opec7233_2.setRetornoBancoOpec7233(0);

		String q = "";
		q = q + " Select  ";
		q = q + "emissora,";
		q = q + "autorizacao,";
		q = q + "tempo_com,";
		q = q + "titulo,";
		q = q + "over_relacao,";
		q = q + "programa,";
		q = q + "falso_programa,";
		q = q + "dia_01,";
		q = q + "dia_02,";
		q = q + "dia_03,";
		q = q + "dia_04,";
		q = q + "dia_05,";
		q = q + "dia_06,";
		q = q + "dia_07,";
		q = q + "dia_08,";
		q = q + "dia_09,";
		q = q + "dia_10,";
		q = q + "dia_11,";
		q = q + "dia_12,";
		q = q + "dia_13,";
		q = q + "dia_14,";
		q = q + "dia_15,";
		q = q + "dia_16,";
		q = q + "dia_17,";
		q = q + "dia_18,";
		q = q + "dia_19,";
		q = q + "dia_20,";
		q = q + "dia_21,";
		q = q + "dia_22,";
		q = q + "dia_23,";
		q = q + "dia_24,";
		q = q + "dia_25,";
		q = q + "dia_26,";
		q = q + "dia_27,";
		q = q + "dia_28,";
		q = q + "dia_29,";
		q = q + "dia_30,";
		q = q + "dia_31,";
		q = q + "dia_inicio,";
		q = q + "dia_fim,";
		q = q + "flag_operacao,";
		q = q + "posicao_break,";
		q = q + "nao_utiliza2,";
		q = q + "fita,";
		q = q + "total,";
		q = q + "transferido,";
		q = q + "quant_dia,";
		q = q + "restrito,";
		q = q + "loc_nac,";
		q = q + "break_especific,";
		q = q + "qual_break,";
		q = q + "categoria,";
		q = q + "inter,";
		q = q + "unitario,";
		q = q + "valor_total,";
		q = q + "usuario,";
		q = q + "over_material,";
		q = q + "tipo,";
		q = q + "juntadia,";
		q = q + "numero_midia,";
		q = q + "letra_rel,";
		q = q + "horario_inicial,";
		q = q + "horario_final,";
		q = q + "valor_tabela,";
		q = q + "emissora_veic,";
		q = q + "codigo,";
		q = q + "falsa_data";
		q = q + " from  Opec7233  ";
		q = q + " where autorizacao=?";
		q = q + " and  transferido= 'N' ";
		q = q + " order by autorizacao ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			ResultSet rs = st.executeQuery();
			// The getters use column positions, so they must stay in the same order as the select
			// list; adding a column in the middle shifts every index after it.
			while (rs.next()) {

				Opec7233_2.setemissora(rs.getInt(1));
				Opec7233_2.setautorizacao(rs.getString(2));
				Opec7233_2.settempo_com(rs.getBigDecimal(3));
				Opec7233_2.settitulo(rs.getString(4));
				Opec7233_2.setover_relacao(rs.getString(5));
				Opec7233_2.setprograma(rs.getString(6));
				Opec7233_2.setfalso_programa(rs.getString(7));
				Opec7233_2.setdia_01(rs.getInt(8));
				Opec7233_2.setdia_02(rs.getInt(9));
				Opec7233_2.setdia_03(rs.getInt(10));
				Opec7233_2.setdia_04(rs.getInt(11));
				Opec7233_2.setdia_05(rs.getInt(12));
				Opec7233_2.setdia_06(rs.getInt(13));
				Opec7233_2.setdia_07(rs.getInt(14));
				Opec7233_2.setdia_08(rs.getInt(15));
				Opec7233_2.setdia_09(rs.getInt(16));
				Opec7233_2.setdia_10(rs.getInt(17));
				Opec7233_2.setdia_11(rs.getInt(18));
				Opec7233_2.setdia_12(rs.getInt(19));
				Opec7233_2.setdia_13(rs.getInt(20));
				Opec7233_2.setdia_14(rs.getInt(21));
				Opec7233_2.setdia_15(rs.getInt(22));
				Opec7233_2.setdia_16(rs.getInt(23));
				Opec7233_2.setdia_17(rs.getInt(24));
				Opec7233_2.setdia_18(rs.getInt(25));
				Opec7233_2.setdia_19(rs.getInt(26));
				Opec7233_2.setdia_20(rs.getInt(27));
				Opec7233_2.setdia_21(rs.getInt(28));
				Opec7233_2.setdia_22(rs.getInt(29));
				Opec7233_2.setdia_23(rs.getInt(30));
				Opec7233_2.setdia_24(rs.getInt(31));
				Opec7233_2.setdia_25(rs.getInt(32));
				Opec7233_2.setdia_26(rs.getInt(33));
				Opec7233_2.setdia_27(rs.getInt(34));
				Opec7233_2.setdia_28(rs.getInt(35));
				Opec7233_2.setdia_29(rs.getInt(36));
				Opec7233_2.setdia_30(rs.getInt(37));
				Opec7233_2.setdia_31(rs.getInt(38));
				Opec7233_2.setdia_inicio(rs.getString(39));
				Opec7233_2.setdia_fim(rs.getString(40));
				Opec7233_2.setflag_operacao(rs.getString(41));
				Opec7233_2.setposicao_break(rs.getInt(42));
				Opec7233_2.setnao_utiliza2(rs.getString(43));
				Opec7233_2.setfita(rs.getInt(44));
				Opec7233_2.settotal(rs.getInt(45));
				Opec7233_2.settransferido(rs.getString(46));
				Opec7233_2.setquant_dia(rs.getInt(47));
				Opec7233_2.setrestrito(rs.getString(48));
				Opec7233_2.setloc_nac(rs.getString(49));
				Opec7233_2.setbreak_especific(rs.getString(50));
				Opec7233_2.setqual_break(rs.getInt(51));
				Opec7233_2.setcategoria(rs.getString(52));
				Opec7233_2.setinter(rs.getString(53));
				Opec7233_2.setunitario(rs.getBigDecimal(54));
				Opec7233_2.setvalor_total(rs.getBigDecimal(55));
				Opec7233_2.setusuario(rs.getString(56));
				Opec7233_2.setover_material(rs.getString(57));
				Opec7233_2.settipo(rs.getString(58));
				Opec7233_2.setjuntadia(rs.getInt(59));
				Opec7233_2.setnumero_midia(rs.getInt(60));
				Opec7233_2.setletra_rel(rs.getString(61));
				Opec7233_2.sethorario_inicial(rs.getString(62));
				Opec7233_2.sethorario_final(rs.getString(63));
				Opec7233_2.setvalor_tabela(rs.getBigDecimal(64));
				Opec7233_2.setemissora_veic(rs.getInt(65));
				Opec7233_2.setcodigo(rs.getInt(66));
				// Nulls in integer columns arrive as 0 through getInt, and null BigDecimal or
				// String columns arrive as null.
				Opec7233_2.setfalsa_data(rs.getDate(67), 0);
				Opec7233_2.setRetornoBancoOpec7233(1);
				RotinaDiacomMovimento();
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException sqlEx33) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 33 ! \n"
					+ sqlEx33.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception ex34) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 34 ! \n"
					+ ex34.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

	}// fim

	/**
	 * Sets transferido to 'S' on every opec7233 row of the authorization, regardless of whether
	 * each row was processed. Run it after BuscarArquivosnaoTransferidos, otherwise that search
	 * finds no rows with 'N'.
	 */
	public void MarcaOpec7233Trasnsferido(String nrautorizacao) {

		Connection con = Conexao.obterConexao();
		Validacao Validacao2 = new Validacao();
		// Variables used in queries
		int RetornoBancoOpec7223 = 0;
		String q = "";
		q = q + " update opec7233 ";
		q = q + " set  transferido =  'S' ";
		q = q + " where autorizacao=?;";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			st.executeUpdate();
			// Set as soon as executeUpdate returns, even when no row matched; the value is never
			// read.
			RetornoBancoOpec7223 = 1;
			st.close();
			con.close();
		} catch (SQLException sqlEx35) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 35 ! \n"
					+ sqlEx35.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception ex36) {
			JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 36 ! \n"
					+ ex36.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
	}// fim

}
