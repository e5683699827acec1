package welledex.classe;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0230;
import geral.classe.Opec7233;
import geral.classe.Opec7773;
import geral.classe.Scecli;
import geral.classe.Scefor;
import geral.classe.Validacao;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

public class JOpec7773 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener
{

	// Parâmetros
	static Opec7773 Opec7773_2= new Opec7773 ();
	static Opec0071 Opec0071= new Opec0071 ();
	static Scecli Scecli= new Scecli ();
	static Scefor Scefor= new Scefor ();
	static Scevend Scevend= new Scevend ();
	static Opec0230 Opec0230= new Opec0230 ();
	static Opec0072 Opec0072= new Opec0072 ();
	static Opec0032 Opec0032= new Opec0032 ();
	static Opec0036 Opec0036= new Opec0036 ();
	static Opec0041 Opec0041= new Opec0041 ();

  	static JTextField Formcliente = new JTextField("");    // Formulário: Codigo
	static JTextField Formemissora = new JTextField("");    // Formulário: Codigo
	static JTextField Formcod_tipo_fat = new JTextField("");    // Formulário: Codigo
	static JTextField Formcod_agencia = new JTextField("");    // Formulário: Codigo
	static JTextField Formcod_contato = new JTextField("");    // Formulário: Codigo
	static JTextField Formvenda_perm = new JTextField("");    // Formulário: Codigo
	static JTextField Formrepresentantes = new JTextField("");    // Formulário: Codigo
	static JTextField Formrota = new JTextField("");    // Formulário: Codigo
	static JTextField Formtabela = new JTextField("");    // Formulário: Codigo
	static JComboBox Combolocal_cobranca = new JComboBox(local_cobranca);    // Formulário: Combo
	static JComboBox Combofatura_contra = new JComboBox(local_cobranca);    // Formulário: Combo
	static JComboBox Combostatus_apuracao = new JComboBox(status_apuracao);    // Formulário: Combo

  	static JTextField Formrazao_cliente = new JTextField("");    // Formulário: Descrição
  	static JTextField Formrazao_rota = new JTextField("");    // Formulário: Descrição
	static JTextField Formrazao_tabela = new JTextField("");    // Formulário: Descrição
	static JTextField Formrazao_representantes = new JTextField("");    // Formulário: Descrição
	static JTextField Formrazao_emissora = new JTextField("");    // Formulário: Descrição
	static JTextField Formnome_contato = new JTextField("");    // Formulário: Descrição
	static JTextField Formrazao_agencia = new JTextField("");    // Formulário: Descrição
	static JTextField Formrazao_faturamento = new JTextField("");    // Formulário: Descrição
	static JTextField Formrazao_vendaperm = new JTextField("");    // Formulário: Descrição

	// Grids
	static DefaultTableModel TableModelOcorrencia= null;
    static JTable jTableProgramacaoI                           = null;
    static DefaultTableModel TableModelProgramacaoI            = null;

    static DefaultTableModel TableModelProgramacaoII           = null;
	static DefaultTableModel TableModelComissionado            = null;
	static DefaultTableModel TableModelFaturamento            = null;

	public static void atualiza_combo_local_cobranca(String valor)
    {
    	// Pega the display text for the stored code (mode 1 of TabelaDisplay) so the combo shows
    	// the label and not the raw code.
    	String pega = Opec7773.TabelaDisplay(valor.trim(), "local_cobranca", 1);
	    // setSelectedItem on a non-editable JComboBox ignores a value that is not one of its
	    // items; making it editable for the call lets the text show even when the lookup returns
	    // something outside the list, and it is locked again right after.
	    Combolocal_cobranca.setEditable(true);
		Combolocal_cobranca.setSelectedItem(pega);
		Combolocal_cobranca.setEditable(false);
    }

    public static String inserir_banco_local_cobranca()
    {
		// The combo holds the display text; mode 0 of TabelaDisplay maps it back to the code
		// written to the database. A null selection fails on trim.
		String pegar =(String)Combolocal_cobranca.getSelectedItem();
		pegar=pegar.trim();
		String pega = null;
	   	pega = Opec7773.TabelaDisplay(pegar, "local_cobranca", 0);
		return pega.trim();
    }

	/**
	 * Same pattern as the local_cobranca combo, against the status_apuracao table.
	 */
	public static void atualiza_combo_status_apuracao(String valor)
    {
    	String pega = Opec7773.TabelaDisplay(valor.trim(), "status_apuracao", 1);
	    Combostatus_apuracao.setEditable(true);
		Combostatus_apuracao.setSelectedItem(pega);
		Combostatus_apuracao.setEditable(false);
    }

    public static String inserir_banco_status_apuracao()
    {
		String pegar =(String)Combostatus_apuracao.getSelectedItem();
		pegar=pegar.trim();
		String pega = null;
	   	pega = Opec7773.TabelaDisplay(pegar, "status_apuracao", 0);
		return pega.trim();
    }

	/**
	 * Fatura contra uses the same local_cobranca table as Combolocal_cobranca, both for its items
	 * and for the code lookup.
	 */
	public static void atualiza_combo_fatura_contra(String valor)
    {
    	String pega = Opec7773.TabelaDisplay(valor.trim(), "local_cobranca", 1);
	    Combofatura_contra.setEditable(true);
		Combofatura_contra.setSelectedItem(pega);
		Combofatura_contra.setEditable(false);
    }

    public static String inserir_banco_fatura_contra()
    {
		String pegar =(String)Combofatura_contra.getSelectedItem();
		pegar=pegar.trim();
		String pega = null;
	   	// Looked up in local_cobranca on purpose, matching the items the combo was built from.
	   	pega = Opec7773.TabelaDisplay(pegar, "local_cobranca", 0);
		return pega.trim();
    }

    /**
     * Reloads the occurrence grid for the current authorization, newest first, capped at 100 rows.
     */
    public void MontaGridOcorrencia()
	{
		// Clear first so a reload never appends to the rows of a previous authorization.
		TableModelOcorrencia.setRowCount(0);
		Connection con= Conexao.obterConexao();
		PreparedStatement st;
		ResultSet rs;

		String q = "";
		q += " select data_ocorrencia, descricao, tempo, titulo ";
		q += " from opec0228 ";
		q += " where autorizacao = ? ";
		q += " order by data_ocorrencia desc  offset 0 limit 100 ; ";

		try
		{
         	st = con.prepareStatement(q);
         	// The authorization is bound as a string, whatever type getautorizacao returns.
         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
         	rs = st.executeQuery();
         	while (rs.next())
			{
				Vector<Object> linhagrid3 = new Vector<Object>();
			 	// Null columns make format or trim throw, which lands in the generic catch; rows
			 	// read before that stay in the grid.
			 	linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
				linhagrid3.addElement(rs.getString(2).trim());
				linhagrid3.addElement(rs.getBigDecimal(3));
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelOcorrencia.addRow(linhagrid3);
 			}
			TableModelOcorrencia.fireTableDataChanged();
		  	// Statements and connection are closed only on the success path; after an exception
		  	// they stay open.
		  	st.close();
        	con.close();
			rs.close();
		} 
		catch (SQLException e15)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 15 ! \n"+e15.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e16)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 16 ! \n"+e16.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
 	}

	/**
	 * Commissioned parties of the authorization, joined to their names in opec0030, at most 100
	 * rows.
	 */
	public void MontaGridComissionado()
	{
		TableModelComissionado.setRowCount(0);
		Connection con= Conexao.obterConexao();
		PreparedStatement st;
		ResultSet rs;

		String q = "";
		q += " select opec0030.comissionado, opec0028.percentual, opec0028.valor_total ";
		q += " from opec0030, opec0028 ";
		q += " where opec0028.autorizacao = ? ";
		// Inner join: a commission line with no matching opec0030 record is not shown.
		q += " and opec0030.cod_comissionad = opec0028.codigo ";
		q += " order by opec0028.autorizacao, opec0028.codigo offset 0 limit 100 ; ";

		try
		{
         	st = con.prepareStatement(q);
         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
         	rs = st.executeQuery();
         	while (rs.next())
			{
				Vector<Object> linhagrid3 = new Vector<Object>();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getBigDecimal(2));
				linhagrid3.addElement(rs.getBigDecimal(3));
				TableModelComissionado.addRow(linhagrid3);
 			}
			TableModelComissionado.fireTableDataChanged();
		  	st.close();
        	con.close();
			rs.close();
		} 
		catch (SQLException e17)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 17 ! \n"+e17.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e18)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 18 ! \n"+e18.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
 	}

	/**
	 * Billing instalments of the authorization, ordered by instalment, at most 100 rows.
	 */
	public void MontaGridFaturamento()
	{
		TableModelFaturamento.setRowCount(0);
		Connection con= Conexao.obterConexao();
		PreparedStatement st;
		ResultSet rs;

		String q = "";
		q += " select parcela, dias, data_vencimento, valor, ano_mes, opec0195.descricao ";
		q += " from opec0198, opec0195 ";
		q += " where autorizacao = ? ";
		// Inner join with opec0195 for the billing type description; instalments without a
		// matching type are left out.
		q += " and opec0195.codigo = opec0198.codigo_fat ";
		q += " order by autorizacao, parcela offset 0 limit 100 ; ";

		try
		{
         	st = con.prepareStatement(q);
         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
         	rs = st.executeQuery();
         	while (rs.next())
			{
				Vector<Object> linhagrid3 = new Vector<Object>();
				linhagrid3.addElement(rs.getInt(1));
				linhagrid3.addElement(rs.getInt(2));
				linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
				linhagrid3.addElement(rs.getBigDecimal(4));
				// ano_mes comes back as raw text and is masked for display; a null value ends the
				// load in the generic catch.
				linhagrid3.addElement(Mascara.ANO_MES.mascarar_ano_mes(rs.getString(5).trim()));
				linhagrid3.addElement(rs.getString(6).trim());
				TableModelFaturamento.addRow(linhagrid3);
 			}
			TableModelFaturamento.fireTableDataChanged();
		  	st.close();
        	con.close();
			rs.close();
		} 
		catch (SQLException e19)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 19 ! \n"+e19.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e20)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 20 ! \n"+e20.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
 	}

	/**
	 * Media list of the authorization, one row per tempo_com/titulo; this one is static and has no
	 * row cap.
	 */
	public static void MontaGridProgramacaoI()
    {
		 TableModelProgramacaoI.setRowCount(0);
		 Connection con= Conexao.obterConexao();
		 PreparedStatement st;
		 ResultSet rs;

		 String q = "";
		 q += " select tempo_com, titulo, material, numero_midia ";
		 q += " from opec7223 ";
		 q += " where autorizacao = ? ";
		 // Ordered by numero_midia so row 0 is the lowest media number.
		 q += " order by  autorizacao, numero_midia ; ";

		try
		{
	         	st = con.prepareStatement(q);
	         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
	         	rs = st.executeQuery();
	         	while (rs.next())
				{
					Vector<Object> linhagrid3 = new Vector<Object>();
					linhagrid3.addElement(rs.getBigDecimal(1));
					linhagrid3.addElement(rs.getString(2).trim());
					linhagrid3.addElement(rs.getString(3).trim());
					linhagrid3.addElement(rs.getInt(4));
					TableModelProgramacaoI.addRow(linhagrid3);
	 			}
				TableModelProgramacaoI.fireTableDataChanged();
				st.close();
            	con.close();
        		rs.close();
        } catch (SQLException e21)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 21 ! \n"+e21.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e22)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 22 ! \n"+e22.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }

		// Runs even after an error, selecting whatever rows were loaded; selecting the first row
		// is meant to drive loading the detail grid for it.
		if (jTableProgramacaoI.getRowCount()>0)
		{
		  	jTableProgramacaoI.setRowSelectionInterval(0, 0);
		}
    }

	/**
	 * Program lines for one media item of the authorization, keyed by duration and title as shown
	 * in ProgramacaoI.
	 */
	public static void MontaGridProgramacaoII(BigDecimal tempo_comt, String titulot)
    {
		 TableModelProgramacaoII.setRowCount(0);
		 Connection con= Conexao.obterConexao();
		 PreparedStatement st;
		 ResultSet rs;

		 String q = "";
		 q += " select opec7233.programa, opec0070.programa, opec7233.tipo, opec0234.descricao, opec7233.quant_dia, opec7233.dia_inicio, opec7233.dia_fim, opec7233.loc_nac, opec7233.unitario, opec7233.valor_total, opec7233.valor_tabela, opec7233.break_especific, opec7233.qual_break, opec7233.posicao_break, opec7233.restrito, opec7233.horario_inicial, opec7233.horario_final ";
		 q += " from opec7233 , opec0070 , opec0234 ";
		 q += " where opec7233.autorizacao = ?";
		 // tempo_com is bound as BigDecimal, so the value must match the stored duration exactly.
		 q += " and opec7233.tempo_com = ?";
		 q += " and opec7233.titulo = ?";
		 // Inner joins with opec0070 (program) and opec0234 (type); lines with an unknown program
		 // or type are dropped.
		 q += " and opec0070.sigla = opec7233.programa  ";
		 q += " and opec0234.tipo = opec7233.tipo ";
		 q += " order by opec7233.autorizacao, opec7233.tempo_com, opec7233.titulo ; ";

		try
		{
	       	st = con.prepareStatement(q);
         	st.setString(1, String.valueOf(Opec7773_2.getautorizacao()));
         	st.setBigDecimal(2, tempo_comt);
         	st.setString(3, String.valueOf(titulot));
         	rs = st.executeQuery();
         	while (rs.next())
			{
				Vector<Object> linhagrid3 = new Vector<Object>();
				linhagrid3.addElement(rs.getString(1).trim());
				linhagrid3.addElement(rs.getString(2).trim());
				linhagrid3.addElement(Mascara.TIPO.mascarar_tipo(rs.getString(3).trim()));
				linhagrid3.addElement(rs.getString(4).trim());
				linhagrid3.addElement(rs.getInt(5));
				linhagrid3.addElement(rs.getInt(6));
				linhagrid3.addElement(rs.getInt(7));
				// loc_nac goes into the grid twice: once raw, once as its "espaco" display text
				// from Opec7233.TabelaDisplay mode 1.
				linhagrid3.addElement(rs.getString(8).trim());
				linhagrid3.addElement(Opec7233.TabelaDisplay(rs.getString(8).trim(), "espaco", 1));
				linhagrid3.addElement(rs.getBigDecimal(9));
				linhagrid3.addElement(rs.getBigDecimal(10));
				linhagrid3.addElement(rs.getBigDecimal(11));
				linhagrid3.addElement(rs.getString(12).trim());
				linhagrid3.addElement(rs.getInt(13));
				linhagrid3.addElement(rs.getInt(14));
				linhagrid3.addElement(rs.getString(15).trim());
				// Start and end times are stored as text and masked with Mascara.HORA; a null ends
				// the load in the catch.
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(16).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(17).trim()));
				TableModelProgramacaoII.addRow(linhagrid3);
	 	 	}
			TableModelProgramacaoII.fireTableDataChanged();
			st.close();
            con.close();
			rs.close();
		} 
		catch (SQLException e23)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 23 ! \n"+e23.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}  
		catch (Exception e24)
        {
           	JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 24 ! \n"+e24.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
    }

 	/**
 	 * Copies the client chosen in the Scecli lookup into the code and name fields.
 	 */
 	public void buscar_cliente()
	{
		Formrazao_cliente.setText(Scecli.getrazao());
		String str = Integer.toString(Scecli.getcodigo());
		Formcliente.setText(str);
	 }

	public void buscar_emissora()
	{
		String str = "";
		str = Integer.toString(Opec0071.getcod_rede());
		Formemissora.setText(str);
		Formrazao_emissora.setText(Opec0071.getemissora());
	 }

 	/**
 	 * Same fields as buscar_cliente, filled in reverse order; the name suggests a supplier but the
 	 * code reads Scecli.
 	 */
 	public void buscarFornecedorArquivo()
	{
		//  Preenche código e razão do cliente selecionado
		String str = Integer.toString(Scecli.getcodigo());
		Formcliente.setText(str);
		Formrazao_cliente.setText(Scecli.getrazao());
	 }

 	/**
 	 * Fills the agency fields from the Scefor lookup.
 	 */
 	public void buscarAgencia()
 	{
		// Nome
 		Formrazao_agencia.setText (Scefor.getrazao() );
		// Codigo
 		String str = Integer.toString(Scefor.getcodigo() );
 		Formcod_agencia.setText (str );
 	}

 	/**
 	 * Fills the contact fields from Scevend, using cod_contato as the code.
 	 */
 	public void buscarScevend()
 	{
		// Nome
 		Formnome_contato.setText (Scevend.getnome() );
		// Codigo
 		String str = Integer.toString(Scevend.getcod_contato() );
 		Formcod_contato.setText (str );
 	}

 	/**
 	 * Fills the route fields from Opec0041: cod_venda as code, emissora_venda as name.
 	 */
 	public void buscarOpec0041()
 	{
 		String str = "";

		// Codigo
		str = Integer.toString(Opec0041.getcod_venda());
		Formrota.setText(str);

		// Nome
		Formrazao_rota.setText (Opec0041.getemissora_venda() );
 	}

 	/**
 	 * Same fields as buscar_emissora, filled name first.
 	 */
 	public void buscarOpec0071()
	{
 		String str = "";

		Formrazao_emissora.setText(Opec0071.getemissora() );

  		str = Integer.toString(Opec0071.getcod_rede() );
 		Formemissora.setText(str );
 	}

	/**
	 * Fills the price table fields from Opec0036.
	 */
	public void buscarOpec0036()
	{
		String str = "";

		Formrazao_tabela.setText(Opec0036.gettabela());

		str = Integer.toString(Opec0036.getcod_tabela() );
		Formtabela.setText(str );
	}

	/**
	 * Fills the representative fields from Opec0032.
	 */
	public void buscarOpec0032()
 	{
 		String str = "";

		// Codigo
  		str = Integer.toString(Opec0032.getcod_repres() );
 		Formrepresentantes.setText(str );
		// Nome
 		Formrazao_representantes.setText(Opec0032.getrepresentante() );
 	}

 	/**
 	 * Fills the permuted sale type fields from Opec0072.
 	 */
 	public void buscarOpec0072()
 	{
 		String str = "";

		// Nome
		Formrazao_vendaperm.setText(Opec0072.getdescricao());
		str = Integer.toString(Opec0072.getcod_tip_venda());
		Formvenda_perm.setText(str);
 	}

 	/**
 	 * Fills the billing type fields from Opec0230.
 	 */
 	public void buscarOpec0230()
 	{
 		String str = "";

		// Nome
		Formrazao_faturamento.setText(Opec0230.gettipo_fat());
		str = Integer.toString(Opec0230.getcodigo_fat());
		Formcod_tipo_fat.setText(str);
 	}

}
