package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0073;
import geral.classe.Opec0230;
import geral.classe.Opec0233;
import geral.classe.Scecli;
import geral.classe.Scefor;
import geral.classe.Validacao;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import jalvato.classe.Opec0074;

@SuppressWarnings({"unchecked"})
public class JOpec0073 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener
{

    // The two combos share the local_cobranca option list, and both look up the "local_cobranca"
    // table. Change the list and the converters below together.
    static JComboBox  Combolocal_cobranca = new JComboBox(local_cobranca);
    static JComboBox  Combofatura_contra = new JComboBox(local_cobranca);
    static JComboBox  Combostatus_apuracao = new JComboBox(status_apuracao);
    
    // Shows a stored code in the combo. The third argument 1 turns a stored value into display
    // text, and 0 turns it back when saving.
    public static void atualiza_combo_local_cobranca(String valor)
    {
    	String pega = Opec0073.TabelaDisplay(valor.trim(), "local_cobranca", 1);
    	// A non-editable JComboBox ignores setSelectedItem for an item not in its list. Being
    	// editable for a moment lets any text show, and the combo is then locked again.
    	Combolocal_cobranca.setEditable(true);
    	Combolocal_cobranca.setSelectedItem(pega);
    	Combolocal_cobranca.setEditable(false);
    }

    // Turns the selected display text back into the stored code. A selection must exist, because a
    // null item fails at trim().
    public static String inserir_banco_local_cobranca()
    {
    	String pegar = (String) Combolocal_cobranca.getSelectedItem();
    	pegar = pegar.trim();
    	String pega=null;
    	pega = Opec0073.TabelaDisplay(pegar,"local_cobranca",0);
    	return pega.trim();   	
    }

    // Same round trip as local_cobranca, but against the status_apuracao table.
    public static void atualiza_combo_status_apuracao(String valor)
    {
    	String pega = Opec0073.TabelaDisplay(valor.trim(), "status_apuracao", 1);
    	Combostatus_apuracao.setEditable(true);
    	Combostatus_apuracao.setSelectedItem(pega);
    	Combostatus_apuracao.setEditable(false);
    }

    public static String inserir_banco_status_apuracao()
    {
    	String pegar = (String) Combostatus_apuracao.getSelectedItem();
    	pegar = pegar.trim();
    	String pega=null;
    	pega = Opec0073.TabelaDisplay(pegar,"status_apuracao",0);
    	return pega.trim();   	
    }

    // Uses the local_cobranca table, not one of its own, to match the options of
    // Combofatura_contra.
    public static void atualiza_combo_fatura_contra(String valor)
    {
    	String pega = Opec0073.TabelaDisplay(valor.trim(), "local_cobranca", 1);
    	Combofatura_contra.setEditable(true);
    	Combofatura_contra.setSelectedItem(pega);
    	Combofatura_contra.setEditable(false);
    }

    public static String inserir_banco_fatura_contra()
    {
    	String pegar = (String) Combofatura_contra.getSelectedItem();
    	pegar = pegar.trim();
    	String pega=null;
    	pega = Opec0073.TabelaDisplay(pegar,"local_cobranca",0);
    	return pega.trim();   	
    }
    
    
    
	// Rebuilds the occurrence grid for the authorization held in Opec0073_2. Only the 500 newest
	// rows are loaded, newest first.
	public void MontaGridOcorrencia()
	{
		// Clear the model first so a repeated call replaces the rows instead of adding to them.
		TableModelOcorrencia.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select data_ocorrencia, descricao, tempo, titulo ";		
		q+=" from opec0228 ";
		q+=" where autorizacao = ? ";
		q+=" order by data_ocorrencia desc "; 
		// Rows past the first 500 never reach the grid.
		q+=" offset 0 limit 500 ; "; //por paginacao  
		
		try{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, Opec0073_2.getautorizacao());
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     // Column order here must match the table model's columns. A null date or text in any
		     // column throws. The error dialog then appears, and rows added before it stay in the
		     // grid.
		     linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
		     linhagrid3.addElement(rs.getString(2).trim());
		     linhagrid3.addElement(rs.getBigDecimal(3));
		     linhagrid3.addElement(rs.getString(4).trim());
		    
		     TableModelOcorrencia.addRow(linhagrid3);	     
	       }
		
		 TableModelOcorrencia.fireTableDataChanged();		    
		 // All three resources are closed only on success. An exception skips this line.
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e15){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 15 ! \n" + e15.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e16){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 16 ! \n" + e16.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	 // Holds the raw status of the current row only so combo_tipoProtocolo can translate it. It is
	 // overwritten for each row.
	 private String tipo_protocolo="";
	 
		// Translates tipo_protocolo through the "remanejamento_executado" table, using mode 1
		// (stored to display). An empty field is trimmed and looked up as is.
		public String combo_tipoProtocolo()
		{
			String pegar = tipo_protocolo;
			String pega=null;
			pega = Opec0074.TabelaDisplay(pegar.trim(),"remanejamento_executado",1);
			return pega;
		}	
	
	// Lists remanejamento rows of one authorization between two program dates, both ends included.
	// Only rows with break74 '9999' and a matching error code in opec0045 are listed.
	public void MontagridPesquisaTituloAutorizacaoRemanejamento(String autorizacao,String dataprograma_inicio, String dataprograma_final)
	{
		TableModelTituloAutorizacaoRemanejamento.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select opec0074.programa ,data_programa,opec0045.descricao,opec0074.titulo , opec0074.tempo_com ,opec0074.codigo    ";	
		q+=" , status_remanej  ";	
		q+=" from opec0074  , opec0045 ";
		q+=" where autorizacao=?";
		q+=" and   data_programa>=?";
		q+=" and   data_programa<=?";
		// Rows with any other break74 value are left out of this grid.
		q+=" and break74 = '9999'";
		q+=" and opec0074.erro = opec0045.codigo";
		q+=" order by data_programa , programa";
		
		try{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, autorizacao);
	      // Types.OTHER sends the date strings untyped, so the database parses them. They must be
	      // in a format the server accepts, or the query fails with error 3.
	      st.setObject(2, dataprograma_inicio, Types.OTHER);
	      st.setObject(3, dataprograma_final, Types.OTHER);
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     // The record code is shown padded to 8 digits. For example, 123 becomes "00000123".
		     String str = Integer.toString(rs.getInt(6));
		     str = Validacao.preencheZerosEsquerda(str, 8);
		     
		     // These two steps must stay in this order. The field has to hold the raw status
		     // before combo_tipoProtocolo reads it and the result overwrites it.
		     tipo_protocolo = rs.getString(7).trim();
		     tipo_protocolo = combo_tipoProtocolo();
		     
		     // Display order differs from select order: date, program, error text, status, title,
		     // duration, padded code.
		     linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
		     linhagrid3.addElement(rs.getString(1).trim());
		     linhagrid3.addElement(rs.getString(3).trim());
		     linhagrid3.addElement(tipo_protocolo);
		     linhagrid3.addElement(rs.getString(4).trim());
		     linhagrid3.addElement(rs.getBigDecimal(5));
		     linhagrid3.addElement(str);
		    
		     TableModelTituloAutorizacaoRemanejamento.addRow(linhagrid3);	     
	       }
		
		 TableModelTituloAutorizacaoRemanejamento.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e3){JOptionPane.showMessageDialog(null, "Autoriza\u00e7\u00e3o Remanejamento - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e4){JOptionPane.showMessageDialog(null, "Autoriza\u00e7\u00e3o Remanejamento  - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	
	// Loads up to 100 commission rows of the current authorization, joined to opec0030 for the
	// name.
	public void MontaGridComissionado()
	{
		TableModelComissionado.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select opec0030.comissionado, opec0028.percentual, opec0028.valor_total ";		
		q+=" from opec0030, opec0028 ";
		q+=" where opec0028.autorizacao = ? and opec0030.cod_comissionad = opec0028.codigo ";
		q+=" order by opec0028.autorizacao, opec0028.codigo"; 
		q+=" offset 0 limit 100 ; "; //por paginacao  
		
		try{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, Opec0073_2.getautorizacao());
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(rs.getString(1).trim());
		     linhagrid3.addElement(rs.getBigDecimal(2));
		     linhagrid3.addElement(rs.getBigDecimal(3));
		    
		     TableModelComissionado.addRow(linhagrid3);	     
	       }
		
		 TableModelComissionado.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e17){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 17 ! \n" + e17.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e18){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 18 ! \n" + e18.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	// Loads up to 100 billing installments in installment order. Each needs a matching opec0195
	// description, or the row is dropped by the join.
	public void MontaGridFaturamento()
	{
		TableModelFaturamento.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select parcela, dias, data_vencimento, valor, ano_mes, opec0195.descricao ";		
		q+=" from opec0198, opec0195 ";
		q+=" where autorizacao = ? and opec0195.codigo = opec0198.codigo_fat ";
		q+=" order by autorizacao, parcela";
		q+=" offset 0 limit 100 ; "; //por paginacao  
		
		try{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, Opec0073_2.getautorizacao());
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(rs.getInt(1));
		     linhagrid3.addElement(rs.getInt(2));
		     linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
		     linhagrid3.addElement(rs.getBigDecimal(4));
		     // The year-month is masked for display. A null value throws before the row is added.
		     linhagrid3.addElement(Mascara.ANO_MES.mascarar_ano_mes(rs.getString(5).trim()));
		     linhagrid3.addElement(rs.getString(6).trim());
		    
		     TableModelFaturamento.addRow(linhagrid3);	     
	       }
		
		 TableModelFaturamento.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e19){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 19 ! \n" + e19.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e20){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 20 ! \n" + e20.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}
	
	// Static, and takes the authorization as an argument instead of reading Opec0073_2, so it can
	// be called without an instance.
	public static void MontaGridProgramacaoI(String autorizacao)
	{
		TableModelProgramacaoI.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		q+=" select tempo_com, titulo, material, numero_midia ";		
		q+=" from opec0223 ";
		q+=" where autorizacao = ? ";
		q+=" order by  autorizacao, numero_midia ; "; 
		
		try
		{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, autorizacao);
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(rs.getBigDecimal(1));
		     linhagrid3.addElement(rs.getString(2).trim());
		     linhagrid3.addElement(rs.getString(3).trim());
		     linhagrid3.addElement(rs.getInt(4));
		    
		     TableModelProgramacaoI.addRow(linhagrid3);	     
	       }
		
		 TableModelProgramacaoI.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e21){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 21 ! \n" + e21.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e22){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 22 ! \n" + e22.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		
		// Selects the first row whenever the grid has data. This runs even after an error, using
		// whatever rows were loaded.
		if(jTableProgramacaoI.getRowCount() > 0) {jTableProgramacaoI.setRowSelectionInterval(0,0);}
	}
	
	// Detail rows for one authorization, duration and title. All three must match exactly. Rows
	// without a matching opec0070 program or opec0234 type are dropped by the joins.
	public static void MontaGridProgramacaoII(String autorizacao, BigDecimal tempo_comt, String titulot)
	{
		TableModelProgramacaoII.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
												
		// Eighteen columns are selected. The grid gets nineteen cells, because loc_nac is added
		// twice.
		q+=" select opec0233.programa, opec0070.programa, opec0233.tipo, opec0234.descricao, opec0233.quant_dia, opec0233.dia_inicio, opec0233.dia_fim, opec0233.loc_nac, opec0233.unitario, opec0233.valor_total, opec0233.valor_tabela, opec0233.break_especific, opec0233.qual_break, opec0233.posicao_break, opec0233.restrito, opec0233.horario_inicial, opec0233.horario_final , opec0233.codigo";					
		q+=" from opec0233 , opec0070 , opec0234 ";
		q+=" where opec0233.autorizacao = ?";
		q+=" and opec0233.tempo_com = ?";
		q+=" and opec0233.titulo = ?";
		q+=" and opec0070.sigla = opec0233.programa  ";		
		q+=" and opec0234.tipo = opec0233.tipo ";
				                    		
		q+=" order by opec0233.autorizacao, opec0233.tempo_com, opec0233.titulo ; ";
		
		try
		{ 		      
	      PreparedStatement st=con.prepareStatement(q);
	      st.setString(1, autorizacao);
	      st.setBigDecimal(2, tempo_comt);
	      st.setString(3, titulot);
	      ResultSet rs=st.executeQuery();
	      
	      while(rs.next())
	       {
		     Vector linhagrid3 = new Vector();
		     		     
		     linhagrid3.addElement(rs.getString(1).trim());
		     linhagrid3.addElement(rs.getString(2).trim());
		     linhagrid3.addElement(Mascara.TIPO.mascarar_tipo(rs.getString(3).trim()));
		     linhagrid3.addElement(rs.getString(4).trim());
		     linhagrid3.addElement(rs.getInt(5));
		     linhagrid3.addElement(rs.getInt(6));
		     linhagrid3.addElement(rs.getInt(7));
		     // The raw loc_nac value and, next to it, its text from the "espaco" table.
		     linhagrid3.addElement(rs.getString(8).trim());
		     linhagrid3.addElement(Opec0233.TabelaDisplay(rs.getString(8).trim(),"espaco",1));
		     linhagrid3.addElement(rs.getBigDecimal(9));
		     linhagrid3.addElement(rs.getBigDecimal(10));
		     linhagrid3.addElement(rs.getBigDecimal(11));
		     linhagrid3.addElement(rs.getString(12).trim());
		     linhagrid3.addElement(rs.getInt(13));
		     linhagrid3.addElement(rs.getInt(14));
		     linhagrid3.addElement(rs.getString(15).trim());
		     // Start and end times are masked for display. The stored values must be non-null.
		     linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(16).trim()));
		     linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(17).trim()));
		     linhagrid3.addElement(rs.getInt(18));
		    
		     TableModelProgramacaoII.addRow(linhagrid3);	     
	       }
		
		 TableModelProgramacaoII.fireTableDataChanged();		    
		 st.close(); con.close(); rs.close();
		} 
		catch(SQLException e23){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 23 ! \n" + e23.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
		catch(Exception e24){JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 24 ! \n" + e24.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);}
	}

	
	// Shared static instances. The buscar methods copy their current values into the form. Whoever
	// sets them must do so before calling buscar.
	static Opec0073 Opec0073_2 = new Opec0073();
	static Opec0071 Opec0071 = new Opec0071();
	static Scecli Scecli = new Scecli();
	static Scefor Scefor = new Scefor();
	static Scevend Scevend = new Scevend();
	static Opec0230 Opec0230 = new Opec0230();
	static Opec0072 Opec0072 = new Opec0072();
	static Opec0032 Opec0032 = new Opec0032();
	static Opec0036 Opec0036 = new Opec0036();
	static Opec0041 Opec0041 = new Opec0041();
	
	static JTextField Formcliente = new JTextField("");
	static JTextField Formemissora = new JTextField("");
	static JTextField Formcod_tipo_fat = new JTextField("");
	static JTextField Formcod_agencia = new JTextField("");
	static JTextField Formcod_contato = new JTextField("");
	static JTextField Formvenda_perm = new JTextField("");
	static JTextField Formrepresentantes = new JTextField("");
	static JTextField Formrota = new JTextField("");
	static JTextField Formtabela = new JTextField("");
	
	static JTextField Formrazao_cliente = new JTextField("");
	static JTextField Formrazao_rota = new JTextField("");
	static JTextField Formrazao_tabela = new JTextField("");
	static JTextField Formrazao_representantes = new JTextField("");
	static JTextField Formrazao_emissora = new JTextField("");
	static JTextField Formnome_contato = new JTextField("");
	static JTextField Formrazao_agencia = new JTextField("");
	static JTextField Formrazao_faturamento = new JTextField("");
	static JTextField Formrazao_vendaperm = new JTextField("");
	
	static DefaultTableModel TableModelOcorrencia = null;
	static JTable jTableProgramacaoI = null;
	static DefaultTableModel TableModelProgramacaoI = null;
	static DefaultTableModel TableModelProgramacaoII = null;
	static DefaultTableModel TableModelTituloAutorizacaoRemanejamento = null;
	static DefaultTableModel TableModelComissionado = null;
	static DefaultTableModel TableModelFaturamento = null;
	
	
	// Copies the name and the code, as text, from the shared Scecli into the client fields.
	public void buscar_cliente()
	{ 
		Formrazao_cliente.setText(Scecli.getrazao());
		String str="";
		str = Integer.toString(Scecli.getcodigo());
		Formcliente.setText(str.toString());
    }
	
	// Does the same as buscarOpec0071, in a different order.
	public void buscar_emissora()
	{  
		 String str ="";
		 str = Integer.toString(Opec0071.getcod_rede());
		 Formemissora.setText(str.toString());			
		 Formrazao_emissora.setText(Opec0071.getemissora());
	}
	
	// Fills the same client fields from Scecli as buscar_cliente does.
	public void buscarFornecedorArquivo()
    {  
		String str ="";
		str = Integer.toString(Scecli.getcodigo());
		Formcliente.setText(str.toString());
		Formrazao_cliente.setText(Scecli.getrazao());
	}
	
	// Fills the agency fields from the shared Scefor instance.
	public void buscarAgencia()
    {  
		Formrazao_agencia.setText(Scefor.getrazao());		
		String str="";		
		str = Integer.toString(Scefor.getcodigo());
		Formcod_agencia.setText(str.toString());
	}
	
	public void buscarScevend()
    {  
		Formnome_contato.setText(Scevend.getnome());
		String str="";
		str = Integer.toString(Scevend.getcod_contato());
		Formcod_contato.setText(str.toString());
	}
	
	public void buscarOpec0041()
    {  
		String str="";
		str = Integer.toString(Opec0041.getcod_venda());
		Formrota.setText(str.toString());
		Formrazao_rota.setText(Opec0041.getemissora_venda());
	}
	
	public void buscarOpec0071()
    {  
		String str="";
		Formrazao_emissora.setText(Opec0071.getemissora());		
		str = Integer.toString(Opec0071.getcod_rede());
		Formemissora.setText(str.toString());
	}
	
	public void buscarOpec0036()
    {  
		String str="";
		Formrazao_tabela.setText(Opec0036.gettabela());
		str = Integer.toString(Opec0036.getcod_tabela());
		Formtabela.setText(str.toString());
	}
	
	public void buscarOpec0032()
    {  
		String str="";
		str = Integer.toString(Opec0032.getcod_repres());
		Formrepresentantes.setText(str.toString());
		Formrazao_representantes.setText(Opec0032.getrepresentante());
	}
	
	public void buscarOpec0072()
    {  
		Formrazao_vendaperm.setText(Opec0072.getdescricao());
		String str="";		
		str = Integer.toString(Opec0072.getcod_tip_venda());
		Formvenda_perm.setText(str.toString());
	}
	
	// Fills the billing type fields. The numeric code is shown without padding.
	public void buscarOpec0230()
    {  
		Formrazao_faturamento.setText(Opec0230.gettipo_fat());
		String str="";
		str = Integer.toString(Opec0230.getcodigo_fat());
		Formcod_tipo_fat.setText(str.toString());
	}
}
