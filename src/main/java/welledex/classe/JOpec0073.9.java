package welledex.classe;
import geral.classe.Conexao;
import geral.classe.Opec0233;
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

/**
 * Operations that copy an authorization's titles into Opec0078 and walk its untransferred Opec0233
 * rows. The listener interfaces are declared, but no handler is shown here.
 */
public class JOpec0073 implements ActionListener,KeyListener,MouseListener,ItemListener,ChangeListener{

	/**
	 * Static, so every instance shares one Opec0233 holder. Each fetched row overwrites the
	 * previous row's values.
	 */
	static Opec0233 Opec0233_2 = new Opec0233();
	
	/**
	 * Inserts, for one authorization, each title not yet registered under the given broadcasting
	 * station. Errors are shown in a dialog and are not rethrown.
	 */
	public void Incluir_Titulos_Opec0078(String nrautorizacao, int EmissoraVeiculacao)
	{
		Connection con = Conexao.obterConexao();
		int RetornoBancoFogera13 = 0;
		String q = "";
		q += " insert into Opec0078 (emissora_veic , titulo, tempo_com,emissora, autorizacao,";
		q += "  produto, cliente , tempo_vt , tipo_fita, gravado, ativo ) ";
		q += " ( select  ";
		
		// The broadcasting station is written as a literal so the outer insert and the not exists
		// check below use the same value.
		q += " '"+ EmissoraVeiculacao + "',";//Emissora 
		
		// opec0073.rota fills the emissora column, and the order here must match the insert column
		// list above.
		q += " \ttitulo ,tempo_com , opec0073.rota , opec0223.autorizacao, produto, clientes , ";//Tbem Emissora
		// Fixed defaults for each new title: tempo_vt '0.00', tipo_fita 'DIGITAL', gravado 'N' and
		// ativo 'S'.
		q += "  '0.00' , 'DIGITAL' , 'N' , 'S' "; //Tempo_vt,tipo fita, gravado, ativo
		q += "  from  opec0223 ";
		q += " INNER JOIN opec0073 ON  opec0073.autorizacao = opec0223.autorizacao ";
		q += "  where opec0223.autorizacao=?";
		// The not exists check skips titles already in Opec0078 for this emissora_veic, titulo,
		// tempo_com and autorizacao. Running this again for the same authorization therefore adds
		// no duplicates.
		q += "  and not exists (select * from opec0078  ";
		q += "          where opec0078.emissora_veic = '"+ EmissoraVeiculacao +"'";
		q += "\t\t    and opec0078.titulo =  opec0223.titulo ";
		q += "\t\t    and opec0078.tempo_com = opec0223.tempo_com ";
		q += "\t\t    and opec0078.autorizacao = opec0223.autorizacao ) ";
		
		// Grouping merges the identical rows that the join makes when one title has several
		// opec0223 lines. A title still gives one row for each distinct opec0073.rota of the
		// authorization.
		q += "\t group by opec0073.rota ,titulo ,tempo_com ,opec0073.rota , opec0223.autorizacao,produto  , clientes ";
		q += "\t order by opec0073.rota ,titulo, tempo_com  ) ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			st.executeUpdate();
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	
	}//IncluirOpec0078
	/**
	 * Runs the same insert as Incluir_Titulos_Opec0078. The only difference is that the connection
	 * is opened after the SQL is built.
	 */
	public void TranfereSoTitulos_Opec0078(String nrautorizacao,int EmissoraVeiculacao)
	{
		int RetornoBancoFogera13 = 0;
		String q = "";
		q += " insert into Opec0078 (emissora_veic , titulo, tempo_com,emissora, autorizacao,";
		q += "  produto, cliente , tempo_vt , tipo_fita, gravado, ativo ) ";
		q += " ( select  ";
		
		q += " '"+ EmissoraVeiculacao + "',";//Emissora 
		
		q += " \ttitulo ,tempo_com , opec0073.rota , opec0223.autorizacao, produto, clientes , ";//Tbem Emissora
		q += "  '0.00' , 'DIGITAL' , 'N' , 'S' "; //Tempo_vt,tipo fita, gravado, ativo
		q += "  from  opec0223 ";
		q += " INNER JOIN opec0073 ON  opec0073.autorizacao = opec0223.autorizacao ";
		q += "  where opec0223.autorizacao=?";
		q += "  and not exists (select * from opec0078  ";
		q += "          where opec0078.emissora_veic = '"+ EmissoraVeiculacao +"'";
		q += "\t\t    and opec0078.titulo =  opec0223.titulo ";
		q += "\t\t    and opec0078.tempo_com = opec0223.tempo_com ";
		q += "\t\t    and opec0078.autorizacao = opec0223.autorizacao ) ";
		
		q += "\t group by opec0073.rota ,titulo ,tempo_com ,opec0073.rota , opec0223.autorizacao,produto  , clientes ";
		q += "\t order by opec0073.rota ,titulo, tempo_com  ) ";
		
		Connection con = Conexao.obterConexao();
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			st.executeUpdate();
			st.close();
			con.close();
			
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
	}
	/**
	 * Loads each Opec0233 row of the authorization with transferido 'N' into the shared holder,
	 * then processes that row before the next one replaces it.
	 */
	public void BuscarArquivosnaoTransferidos(String nrautorizacao)
	{
		Connection con = Conexao.obterConexao();
		
		// Reset so that callers can tell afterwards whether at least one row was read. It stays 0
		// when nothing matches.
		this.Opec0233_2.setRetornoBancoOpec0233(0);

		// The column positions in the trailing comments must match the rs.getXxx indexes below.
		// Adding or removing a column shifts every later index.
		String q =""; 
		q += " Select  ";
		q += "emissora,";//1 
		q += "autorizacao,";//2
		q += "tempo_com,";//3
		q += "titulo,";//4
		q += "over_relacao,";//5
		q += "programa,";//6
		q += "falso_programa,";//7
		q += "dia_01,";//8
		q += "dia_02,";//9
		q += "dia_03,";//10
		q += "dia_04,";//11
		q += "dia_05,";//12
		q += "dia_06,";//13
		q += "dia_07,";//14
		q += "dia_08,";//15
		q += "dia_09,";//16
		q += "dia_10,";//17
		q += "dia_11,";//18
		q += "dia_12,";//19
		q += "dia_13,";//20
		q += "dia_14,";//21
		q += "dia_15,";//22
		q += "dia_16,";//23
		q += "dia_17,";//24
		q += "dia_18,";//25
		q += "dia_19,";//26
		q += "dia_20,";//27
		q += "dia_21,";//28
		q += "dia_22,";//29
		q += "dia_23,";//30
		q += "dia_24,";//31
		q += "dia_25,";//32
		q += "dia_26,";//33
		q += "dia_27,";//34
		q += "dia_28,";//35
		q += "dia_29,";//36
		q += "dia_30,";//37
		q += "dia_31,";//38
		q += "dia_inicio,";//39
		q += "dia_fim,";//40
		q += "flag_operacao,";//41
		q += "posicao_break,";//42
		q += "nao_utiliza2,";//43
		q += "fita,";//44
		q += "total,";//45
		q += "transferido,";//46
		q += "quant_dia,";//47
		q += "restrito,";//48
		q += "loc_nac,";//49
		q += "break_especific,";//50
		q += "qual_break,";//51
		q += "categoria,";//52
		q += "inter,";//53
		q += "unitario,";//54
		q += "valor_total,";//55
		q += "usuario,";//56
		q += "over_material,";//57
		q += "tipo,";//58
		q += "juntadia,";//59
		q += "numero_midia,";//60
		q += "letra_rel,";//61
		q += "horario_inicial,";//62
		q += "horario_final,";//63
		q += "valor_tabela,";//64
		q += "emissora_veic,";//65 
		q += "codigo,";//66
		q += "falsa_data";//67
			
		q += " from  Opec0233  ";
		q += " where autorizacao=?";
		q += " and  transferido= 'N' ";
		q += " order by autorizacao ";
				

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			ResultSet rs = st.executeQuery();

			while (rs.next()) {
				
				this.Opec0233_2.setemissora(rs.getInt(1));
				this.Opec0233_2.setautorizacao(rs.getString(2));
				this.Opec0233_2.settempo_com(rs.getBigDecimal(3));
				this.Opec0233_2.settitulo(rs.getString(4));
				this.Opec0233_2.setover_relacao(rs.getString(5));
				this.Opec0233_2.setprograma(rs.getString(6));
				this.Opec0233_2.setfalso_programa(rs.getString(7));
				this.Opec0233_2.setdia_01(rs.getInt(8));
				this.Opec0233_2.setdia_02(rs.getInt(9));
				this.Opec0233_2.setdia_03(rs.getInt(10));
				this.Opec0233_2.setdia_04(rs.getInt(11));
				this.Opec0233_2.setdia_05(rs.getInt(12));
				this.Opec0233_2.setdia_06(rs.getInt(13));
				this.Opec0233_2.setdia_07(rs.getInt(14));
				this.Opec0233_2.setdia_08(rs.getInt(15));
				this.Opec0233_2.setdia_09(rs.getInt(16));
				this.Opec0233_2.setdia_10(rs.getInt(17));

				this.Opec0233_2.setdia_11(rs.getInt(18));
				this.Opec0233_2.setdia_12(rs.getInt(19));
				this.Opec0233_2.setdia_13(rs.getInt(20));
				this.Opec0233_2.setdia_14(rs.getInt(21));
				this.Opec0233_2.setdia_15(rs.getInt(22));
				this.Opec0233_2.setdia_16(rs.getInt(23));
				this.Opec0233_2.setdia_17(rs.getInt(24));
				this.Opec0233_2.setdia_18(rs.getInt(25));
				this.Opec0233_2.setdia_19(rs.getInt(26));
				this.Opec0233_2.setdia_20(rs.getInt(27));

				this.Opec0233_2.setdia_21(rs.getInt(28));  
				this.Opec0233_2.setdia_22(rs.getInt(29));
				this.Opec0233_2.setdia_23(rs.getInt(30));
				this.Opec0233_2.setdia_24(rs.getInt(31));
				this.Opec0233_2.setdia_25(rs.getInt(32));
				this.Opec0233_2.setdia_26(rs.getInt(33));
				this.Opec0233_2.setdia_27(rs.getInt(34));
				this.Opec0233_2.setdia_28(rs.getInt(35));
				this.Opec0233_2.setdia_29(rs.getInt(36));
				this.Opec0233_2.setdia_30(rs.getInt(37));

				this.Opec0233_2.setdia_31(rs.getInt(38));
				this.Opec0233_2.setdia_inicio(rs.getString(39)); 
				this.Opec0233_2.setdia_fim(rs.getString(40)); 
				this.Opec0233_2.setflag_operacao(rs.getString(41)); 
				this.Opec0233_2.setposicao_break(rs.getInt(42)); 
				this.Opec0233_2.setnao_utiliza2(rs.getString(43)); 
				this.Opec0233_2.setfita(rs.getInt(44));
				this.Opec0233_2.settotal(rs.getInt(45));
				this.Opec0233_2.settransferido(rs.getString(46)); 


				this.Opec0233_2.setquant_dia(rs.getInt(47)); 
				this.Opec0233_2.setrestrito(rs.getString(48)); 
				this.Opec0233_2.setloc_nac(rs.getString(49)); 
				this.Opec0233_2.setbreak_especific(rs.getString(50)); 
				this.Opec0233_2.setqual_break(rs.getInt(51));

				this.Opec0233_2.setcategoria(rs.getString(52));  
				this.Opec0233_2.setinter(rs.getString(53)); 
				this.Opec0233_2.setunitario(rs.getBigDecimal(54));
				this.Opec0233_2.setvalor_total(rs.getBigDecimal(55)); 
				this.Opec0233_2.setusuario(rs.getString(56));
				
				this.Opec0233_2.setover_material(rs.getString(57));  
				this.Opec0233_2.settipo(rs.getString(58)); 
				this.Opec0233_2.setjuntadia(rs.getInt(59));
				this.Opec0233_2.setnumero_midia(rs.getInt(60)); 
				this.Opec0233_2.setletra_rel(rs.getString(61)); 

				this.Opec0233_2.sethorario_inicial(rs.getString(62)); 
				this.Opec0233_2.sethorario_final(rs.getString(63)); 
				this.Opec0233_2.setvalor_tabela(rs.getBigDecimal(64));
				this.Opec0233_2.setemissora_veic(rs.getInt(65));
				
				this.Opec0233_2.setcodigo(rs.getInt(66));
				
				// The second argument is passed as 0. This is the only setter here that takes one.
				this.Opec0233_2.setfalsa_data(rs.getDate(67),0);
				// Marks that a row was found. It is set again for every row.
				this.Opec0233_2.setRetornoBancoOpec0233(1);
				
				
				// Called once per row, while the holder contains only the current row's values.
				RotinaDiacomMovimento();
				
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e33) {
			JOptionPane.showMessageDialog(null, "Granvando Rotativos - Erro 33 ! \n" + e33.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e34) {
			JOptionPane.showMessageDialog(null, "Granvando Rotativos - Erro 34 ! \n" + e34.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Sets transferido to 'S' on every Opec0233 row of the authorization, not only on rows read by
	 * BuscarArquivosnaoTransferidos. Calling it first would leave that method nothing to read.
	 */
	public void MarcaOpec0233Trasnsferido(String nrautorizacao) {
		Connection con = Conexao.obterConexao();
		new Validacao();
		int RetornoBancoOpec0223 = 0;

		String q = "";
		
		q+= " update opec0233 ";
		q+= " set  transferido =  'S' ";
		q+= " where autorizacao=?;";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nrautorizacao);
			st.executeUpdate();
			// Set only after the update ran without an exception. A count of zero affected rows
			// still sets it.
			RetornoBancoOpec0223 = 1;
			
			st.close();
			con.close();
		} catch (SQLException e35) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 35 ! \n" + e35.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e36) {
			JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 36 ! \n" + e36.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

}
