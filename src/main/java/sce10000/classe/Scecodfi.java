/*
 * Holds one scecodfi row in instance fields and moves it to and from the database. Setters and
 * getters fill the fields. IncluirScecodfi, AlterarScecodfi and deleteScecodfi write the row by
 * codigo_fiscal, and the Buscar, Inicio and Fim methods load a row back into the same fields to
 * browse by key, first, last, next or previous. Each database method resets RetornoBancoScecodfi
 * to 0 and sets it to 1 on success or on a row read, and callers test it afterwards. TabelaDisplay
 * and the static arrays convert between stored codes and combo labels, and a lookup window lets a
 * user pick a codigo_fiscal.
 */
package sce10000.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class Scecodfi
{

	/**
	 * Label lists for combo boxes; each text must match exactly a value in the same-named table
	 * inside TabelaDisplay, because the reverse lookup compares whole strings, so editing a label
	 * here without editing it there makes the lookup return null.
	 */
	public static String[] movimentaestoque = { "02 - Não", "01 - Sim",  "99 - Não Informado" };
	public static String[] creditadebitaicms = { "02 - Não", "01 - Sim",  "99 - Não Informado" };
	public static String[] naturezamovimento = { "01 - Entrada", "02 - Saida" };				
	/**
	 * Codes run 1, 2, 4, 5, 6 with no 3, matching the keys of the padraomovimento table in
	 * TabelaDisplay.
	 */
	public static String[] padraomovimento = { "1 - Transferência", "2 - Lançamento Desdobrado", "4 - FORNEC.FIXO/LIQUID.VARIÁVEL", "5 - FORNECEDOR VARIÁVEL", "6 - TRANSF. LIQUIDAÇÃO VARIÁVEL" };
	public static String[] origemmovimento = { "1 - Movimento com Tributação ICMS/IPI/ISS", "2 - Simples Receitas / Despesas" };
	/**
	 * In TabelaDisplay the label "04 - Saida Estado" is stored under key "05" and "05 - Saida
	 * Outros Estados" under key "06", so the number at the start of a label is not always the code
	 * kept in the database.
	 */
	public static String[] tipomovimento = { "01 - Entrada Estado", "02 - Endrada Outros Estados", "03 - Entrada Exterior", "04 - Saida Estado", "05 - Saida Outros Estados", "07 - Saida Exterior", "10 - Detalhamento", "99 - Não Informado" };
	// metodo para retornar o display
	static public String TabelaDisplay( String oba , String tabela , int qual )
	{
		// Stays null when tabela matches none of the six names or when the value is not in that
		// table. The blocks below are separate ifs rather than else-ifs, but the names differ, so
		// at most one block runs per call.
		String retornoDisplay = null;
		
		// Each block rebuilds a small code-to-label map on every call. qual equal to 1 means oba
		// is a stored code and the label is wanted; any other qual means oba is a label and the
		// code is wanted.
		if ( tabela.equals("tipomovimento")) { 
			HashMap <String,String> tabela3 = new HashMap<String,String>();
			tabela3.put("01","01 - Entrada Estado");
			tabela3.put("02","02 - Endrada Outros Estados");
			tabela3.put("03","03 - Entrada Exterior");
			tabela3.put("05","04 - Saida Estado");
			tabela3.put("06","05 - Saida Outros Estados");
			tabela3.put("07","07 - Saida Exterior");
			tabela3.put("10","10 - Detalhamento");
			tabela3.put("99","99 - Não Informado");
			// Reverse lookup scans every entry and keeps the key whose label equals oba. For
			// example, oba "05 - Saida Outros Estados" gives "06". The labels within one map are
			// distinct, so at most one key matches. oba must be non-null here because equals is
			// called on it.
			if ( qual != 1 ) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet())
				{
			    	if ( oba.equals( entrada.getValue()) ) {
			    		retornoDisplay = entrada.getKey();
			    	}
				}
			} else {
				// Direct lookup by key: "05" gives "04 - Saida Estado", and a key not in the map,
				// such as "04", gives null.
				retornoDisplay = tabela3.get(oba);
			}
		}

		// Stored codes for origem are the single characters "1" and "2", not two-digit codes.
		if ( tabela.equals("origemmovimento")) { 
			HashMap <String,String> tabela3 = new HashMap<String,String>();
			tabela3.put("1","1 - Movimento com Tributação ICMS/IPI/ISS");
			tabela3.put("2","2 - Simples Receitas / Despesas" );
			if ( qual != 1 ) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet())
				{
			    	if ( oba.equals( entrada.getValue()) ) {
			    		retornoDisplay = entrada.getKey();
			    	}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}

		// Same two-way lookup for padrao_mov; for example, with qual 0 the label "5 - FORNECEDOR
		// VARIÁVEL" gives "5".
		if ( tabela.equals("padraomovimento")) { 
			HashMap <String,String> tabela3 = new HashMap<String,String>();
			tabela3.put("1","1 - Transferência");
			tabela3.put("2","2 - Lançamento Desdobrado");
			tabela3.put("4","4 - FORNEC.FIXO/LIQUID.VARIÁVEL");
			tabela3.put("5","5 - FORNECEDOR VARIÁVEL");
			tabela3.put("6","6 - TRANSF. LIQUIDAÇÃO VARIÁVEL" );
			if ( qual != 1 ) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet())
				{
			    	if ( oba.equals( entrada.getValue()) ) {
			    		retornoDisplay = entrada.getKey();
			    	}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}

		// natureza is stored as a letter: with qual 0, "02 - Saida" gives "S", and with qual 1,
		// "E" gives "01 - Entrada". The browse methods compare these stored letters against their
		// movimento argument.
		if ( tabela.equals("naturezamovimento")) { 
			HashMap <String,String> tabela3 = new HashMap<String,String>();
			tabela3.put("E","01 - Entrada");
			tabela3.put("S","02 - Saida");
			if ( qual != 1 ) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet())
				{
			    	if ( oba.equals( entrada.getValue()) ) {
			    		retornoDisplay = entrada.getKey();
			    	}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}

		// Stock movement flag stored as S, N or X: with qual 1, "X" gives "99 - Não Informado",
		// and with qual 0, "01 - Sim" gives "S".
		if ( tabela.equals("movimentaestoque")) { 
			HashMap <String,String> tabela3 = new HashMap<String,String>();
			tabela3.put("S","01 - Sim");
			tabela3.put("N","02 - Não");
			tabela3.put("X","99 - Não Informado");
			if ( qual != 1 ) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet())
				{
			    	if ( oba.equals( entrada.getValue()) ) {
			    		retornoDisplay = entrada.getKey();
			    	}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}

		// Same S, N, X mapping as movimentaestoque, kept as its own block so each combo is looked
		// up by its own table name.
		if ( tabela.equals("creditadebitaicms")) { 
			HashMap <String,String> tabela3 = new HashMap<String,String>();
			tabela3.put("S","01 - Sim");
			tabela3.put("N","02 - Não");
			tabela3.put("X","99 - Não Informado");
			if ( qual != 1 ) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet())
				{
			    	if ( oba.equals( entrada.getValue()) ) {
			    		retornoDisplay = entrada.getKey();
			    	}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}

		// retornar o display da lista 
		return retornoDisplay;	
		
	}
	// terminar display lista
	
	
	
	private String tipo_movimento = "";
	/**
	 * Together with tipo_movimento above, these fields mirror the scecodfi columns in the exact
	 * order the SQL methods list them. Result set positions 1 to 36 follow this declaration order,
	 * from tipo_movimento at 1 to categoria at 36.
	 */
	private String natureza = "";
	/**
	 * Primary lookup value: Buscar, Alterar and delete filter on it, and BuscarMaior and
	 * BuscarMenor use it as the current position. A value of 0 means no record is loaded, and
	 * BuscarMenorScecodfi treats it that way.
	 */
	private int codigo_fiscal = 0;
	/**
	 * Shown as the second column of the lookup grid, and used as the sort and position key when
	 * the browse methods get a classificacao other than 0.
	 */
	private String natureza1 = "";
	private String grupo = "";
	private String sub_grupo = "";
	private String operador = "";
	private String origem = "";
	private String descricao = "";
	private String mov_estoque = "";
	private String cb_icms = "";
	private String padrao_mov = "";
	/**
	 * Integer columns are concatenated into the SQL text as quoted literals instead of being
	 * bound, for example venda_credito1 = '12'.
	 */
	private int venda_credito1 = 0;
	private int venda_credito2 = 0;
	private int venda_historico = 0;
	private int icms_debito = 0;
	private int icms_credito1 = 0;
	private int icms_credito2 = 0;
	private int icms_historico = 0;
	private int ipi_debito = 0;
	private int ipi_credito1 = 0;
	private int ipi_credito2 = 0;
	private int ipi_historico = 0;
	private int iss_debito = 0;
	private int iss_credito1 = 0;
	private int iss_credito2 = 0;
	private int iss_historico = 0;
	private int irrf_debito = 0;
	private int irrf_credito1 = 0;
	private int irrf_credito2 = 0;
	private int irrf_historico = 0;
	private int inss_debito = 0;
	private int inss_credito1 = 0;
	private int inss_credito2 = 0;
	private int inss_historico = 0;
	private int categoria = 0;

	/**
	 * Outcome flag shared by every database method: 0 after a failure or when no row was read, 1
	 * after a successful write or a row read. It is only meaningful right after the call that set
	 * it.
	 */
	private int RetornoBancoScecodfi = 0 ;
	
	
	/**
	 * Resets every field to its empty value, including the flag. Afterwards codigo_fiscal is 0, so
	 * a following BuscarMenorScecodfi moves forward instead of backward.
	 */
	public void LimparVariavelScecodfi() 
	{
		tipo_movimento = "";
		natureza = "";
		codigo_fiscal = 0;
		natureza1 = "";
		grupo = "";
		sub_grupo = "";
		operador = "";
		origem = "";
		descricao = "";
		mov_estoque = "";
		cb_icms = "";
		padrao_mov = "";
		venda_credito1 = 0;
		venda_credito2 = 0;
		venda_historico = 0;
		icms_debito = 0;
		icms_credito1 = 0;
		icms_credito2 = 0;
		icms_historico = 0;
		ipi_debito = 0;
		ipi_credito1 = 0;
		ipi_credito2 = 0;
		ipi_historico = 0;
		iss_debito = 0;
		iss_credito1 = 0;
		iss_credito2 = 0;
		iss_historico = 0;
		irrf_debito = 0;
		irrf_credito1 = 0;
		irrf_credito2 = 0;
		irrf_historico = 0;
		inss_debito = 0;
		inss_credito1 = 0;
		inss_credito2 = 0;
		inss_historico = 0;
		categoria = 0;
		RetornoBancoScecodfi = 0 ;
		
	}

	
	
	public String gettipo_movimento() 
	{
		// An empty value returns "" directly, and anything else comes back trimmed. The field must
		// be non-null because equals is called on it, and a NULL column read by a Buscar method
		// leaves it null.
		if ( tipo_movimento.equals("") ) {
			return "";
		} else {
			return tipo_movimento.trim();
		}
	}
	
	public String getnatureza() 
	{
		if ( natureza.equals("") ) {
			return "";
		} else {
			return natureza.trim();
		}
	}
	
	public int getcodigo_fiscal() 
	{
		return codigo_fiscal;
	}
	
	public String getnatureza1() 
	{
		if ( natureza1.equals("") ) {
			return "";
		} else {
			return natureza1.trim();
		}
	}
	
	public String getgrupo() 
	{
		if ( grupo.equals("") ) {
			return "";
		} else {
			return grupo.trim();
		}
	}

	public String getsub_grupo() 
	{
		if ( sub_grupo.equals("") ) {
			return "";
		} else {
			return sub_grupo.trim();
		}
	}

	public String getoperador() 
	{
		if ( operador.equals("") ) {
			return "";
		} else {
			return operador.trim();
		}
	}

	public String getorigem() 
	{
		if ( origem.equals("") ) {
			return "";
		} else {
			return origem.trim();
		}
	}

	public String getdescricao() 
	{
		if ( descricao.equals("") ) {
			return "";
		} else {
			return descricao.trim();
		}
	}

	public String getmov_estoque() 
	{
		if ( mov_estoque.equals("") ) {
			return "";
		} else {
			return mov_estoque.trim();
		}
	}

	public String getcb_icms() 
	{
		if ( cb_icms.equals("") ) {
			return "";
		} else {
			return cb_icms.trim();
		}
	}

	/**
	 * Unlike the other String getters, this returns the field as stored, without the empty check
	 * or trimming.
	 */
	public String getpadrao_mov() 
	{
		return padrao_mov;
	}
	
	
	public int getvenda_credito1() 
	{
		return venda_credito1;
	}
	
	public int getvenda_credito2() 
	{
		return venda_credito2;
	}
	
	public int getvenda_historico() 
	{
		return venda_historico;
	}
	
	public int geticms_debito() 
	{
		return icms_debito;
	}
	
	public int geticms_credito1() 
	{
		return icms_credito1;
	}
	
	public int geticms_credito2() 
	{
		return icms_credito2;
	}
	
	public int geticms_historico() 
	{
		return icms_historico;
	}
	
	public int getipi_debito() 
	{
		return ipi_debito;
	}
	
	public int getipi_credito1() 
	{
		return ipi_credito1;
	}
	
	public int getipi_credito2() 
	{
		return ipi_credito2;
	}
	
	public int getipi_historico() 
	{
		return ipi_historico;
	}
	
	public int getiss_debito() 
	{
		return iss_debito;
	}
	
	public int getiss_credito1() 
	{
		return iss_credito1;
	}
	
	public int getiss_credito2() 
	{
		return iss_credito2;
	}
	
	public int getiss_historico() 
	{
		return iss_historico;
	}
	
	public int getirrf_debito() 
	{
		return irrf_debito;
	}
	
	public int getirrf_credito1() 
	{
		return irrf_credito1;
	}
	
	public int getirrf_credito2() 
	{
		return irrf_credito2;
	}
	
	public int getirrf_historico() 
	{
		return irrf_historico;
	}
	
	public int getinss_debito() 
	{
		return inss_debito;
	}
	
	public int getinss_credito1() 
	{
		return inss_credito1;
	}
	
	public int getinss_credito2() 
	{
		return inss_credito2;
	}
	
	public int getinss_historico() 
	{
		return inss_historico;
	}
	
	public int getcategoria() 
	{
		return categoria;
	}
	
	public int getRetornoBancoScecodfi() 
	{
		return RetornoBancoScecodfi;
	}

	
	
	
	
	
	
	public void settipo_movimento( String tipo_movimento ) 
	{
		// String setters store the value upper-cased and trimmed, so " compra " is kept as
		// "COMPRA". The argument must be non-null.
		this.tipo_movimento = tipo_movimento.toUpperCase().trim();
	}
	
	public void setnatureza( String natureza ) 
	{
		this.natureza = natureza.toUpperCase().trim();
	}
	
	public void setcodigo_fiscal( int codigo_fiscal ) 
	{
		this.codigo_fiscal = codigo_fiscal;
	}
	
	public void setnatureza1( String natureza1 ) 
	{
		this.natureza1 = natureza1.toUpperCase().trim();
	}
	
	public void setgrupo( String grupo ) 
	{
		this.grupo = grupo.toUpperCase().trim();
	}
	
	public void setsub_grupo( String sub_grupo ) 
	{
		this.sub_grupo = sub_grupo.toUpperCase().trim();
	}

	
	public void setoperador( String operador ) 
	{
		this.operador = operador.toUpperCase().trim();
	}
	
	public void setorigem( String origem ) 
	{
		this.origem = origem.toUpperCase().trim();
	}

	
	public void setdescricao( String descricao ) 
	{
		this.descricao = descricao.toUpperCase().trim();
	}

	public void setmov_estoque( String mov_estoque ) 
	{
		this.mov_estoque = mov_estoque.toUpperCase().trim();
	}
	
	public void setcb_icms( String cb_icms ) 
	{
		this.cb_icms = cb_icms.toUpperCase().trim();
	}

	
	public void setpadrao_mov( String padrao_mov ) 
	{
		// Only trims and keeps the case, unlike the other String setters.
		this.padrao_mov = padrao_mov.trim();
	}

	
	public void setvenda_credito1( int venda_credito1 ) 
	{
		this.venda_credito1 = venda_credito1;
	}
	
	public void setvenda_credito2( int venda_credito2 ) 
	{
		this.venda_credito2 = venda_credito2;
	}
	
	public void setvenda_historico( int venda_historico ) 
	{
		this.venda_historico = venda_historico;
	}
	
	public void seticms_debito( int icms_debito ) 
	{
		this.icms_debito = icms_debito;
	}
	
	public void seticms_credito1( int icms_credito1 ) 
	{
		this.icms_credito1 = icms_credito1;
	}
	
	public void seticms_credito2( int icms_credito2 ) 
	{
		this.icms_credito2 = icms_credito2;
	}
	
	public void seticms_historico( int icms_historico ) 
	{
		this.icms_historico = icms_historico;
	}
	
	public void setipi_debito( int ipi_debito ) 
	{
		this.ipi_debito = ipi_debito;
	}
	
	public void setipi_credito1( int ipi_credito1 ) 
	{
		this.ipi_credito1 = ipi_credito1;
	}
	
	public void setipi_credito2( int ipi_credito2 ) 
	{
		this.ipi_credito2 = ipi_credito2;
	}
	
	public void setipi_historico( int ipi_historico ) 
	{
		this.ipi_historico = ipi_historico;
	}
	
	public void setiss_debito( int iss_debito ) 
	{
		this.iss_debito = iss_debito;
	}
	
	public void setiss_credito1( int iss_credito1 ) 
	{
		this.iss_credito1 = iss_credito1;
	}
	
	public void setiss_credito2( int iss_credito2 ) 
	{
		this.iss_credito2 = iss_credito2;
	}
	
	public void setiss_historico( int iss_historico ) 
	{
		this.iss_historico = iss_historico;
	}
	
	public void setirrf_debito( int irrf_debito ) 
	{
		this.irrf_debito = irrf_debito;
	}
	
	public void setirrf_credito1( int irrf_credito1 ) 
	{
		this.irrf_credito1 = irrf_credito1;
	}
	
	public void setirrf_credito2( int irrf_credito2 ) 
	{
		this.irrf_credito2 = irrf_credito2;
	}
	
	public void setirrf_historico( int irrf_historico ) 
	{
		this.irrf_historico = irrf_historico;
	}
	
	public void setinss_debito( int inss_debito ) 
	{
		this.inss_debito = inss_debito;
	}
	
	public void setinss_credito1( int inss_credito1 ) 
	{
		this.inss_credito1 = inss_credito1;
	}
	
	public void setinss_credito2( int inss_credito2 ) 
	{
		this.inss_credito2 = inss_credito2;
	}
	
	public void setinss_historico( int inss_historico ) 
	{
		this.inss_historico = inss_historico;
	}
	
	public void setcategoria( int categoria ) 
	{
		this.categoria = categoria;
	}
	


	// Verificar se o código fiscal é maior que zero
	public int verificacodigo_fiscal( int codigo_fiscal )
	{
			// The result depends only on the stored codigo_fiscal: above 0 returns 0, and 0 or a
			// negative value shows an error dialog and returns 1.
			int valorAtual = getcodigo_fiscal();
			if ( valorAtual > 0) {
				codigo_fiscal = 0;
			} else {
				JOptionPane.showMessageDialog(null, " Campo codigo_fiscal Irregular", "Operador", JOptionPane.ERROR_MESSAGE);
				codigo_fiscal = 1;
			}
			return codigo_fiscal;
	}

	public int verificanatureza1( int natureza1 )
	{
			// Checks the stored natureza1 after the getter trims it: an empty or blank value shows
			// the error and returns 1, and anything else returns 0.
			String texto = getnatureza1();
			if (texto.equals( "") ) {
				JOptionPane.showMessageDialog(null, " Campo natureza1 Obrigat¢rio", "Operador", JOptionPane.ERROR_MESSAGE);
				natureza1 = 1;
			} else {
				natureza1 = 0;
			}
			return natureza1;
	}

	public int verificadescricao( int descricao )
	{
			// Same rule as verificanatureza1, applied to the stored descricao.
			String texto = getdescricao();
			if (texto.equals( "") ) {
				JOptionPane.showMessageDialog(null, " Campo descricao Obrigat¢rio", "Operador", JOptionPane.ERROR_MESSAGE);
				descricao = 1;
			} else {
				descricao = 0;
			}
			return descricao;
	}

	
	
	

	public void setRetornoBancoScecodfi( int RetornoBancoScecodfi ) 
	{
		this.RetornoBancoScecodfi = RetornoBancoScecodfi;
	}
	
	


	/**
	 * Overwrites all columns of the scecodfi rows whose codigo_fiscal equals the stored one.
	 * Because the WHERE clause uses the same value as the SET clause, this method cannot change a
	 * record's key.
	 */
	public void AlterarScecodfi( int quemchama )
	{

		// With quemchama 0, four fields are replaced by whatever the static JFin10130 methods
		// return, so the screen's combo selections are written rather than values set earlier. Any
		// other caller must set those fields itself before calling.
		if ( quemchama == 0 ) {
			mov_estoque = JFin10130.inserir_banco_mov_estoque();
			natureza = JFin10130.inserir_banco_natureza();
			padrao_mov = JFin10130.inserir_banco_padraomov();
			origem = JFin10130.inserir_banco_origem();
		}
		
		// Opens a connection for this one call; it is closed at the end of the try block after the
		// update.
		Connection con = Conexao.obterConexao();
		// Reset before any work, so an exception leaves 0 for the caller to test.
		RetornoBancoScecodfi = 0;
		String q = "";
		q = q + " update  scecodfi  ";
		// The eleven String columns use ? placeholders, bound below in the order they appear here.
		// codigo_fiscal and the integer columns are pasted in as quoted literals.
		q = q + " set  tipo_movimento = ?," ;
		q = q + " natureza = ?," ;
		q = q + " codigo_fiscal = '" + codigo_fiscal + "'," ;
		q = q + " natureza1 = ?," ;
		q = q + " grupo = ?," ;
		q = q + " sub_grupo = ?," ;
		q = q + " operador = ?," ;
		q = q + " origem = ?," ;
		q = q + " descricao = ?," ;
		q = q + " mov_estoque = ?," ;
		q = q + " cb_icms = ?," ;
		q = q + " padrao_mov = ?," ;
		q = q + " venda_credito1 = '" + venda_credito1 + "'," ;
		q = q + " venda_credito2 = '" + venda_credito2 + "'," ;
		q = q + " venda_historico = '" + venda_historico + "'," ;
		q = q + " icms_debito = '" + icms_debito + "'," ;
		q = q + " icms_credito1 = '" + icms_credito1 + "'," ;
		q = q + " icms_credito2 = '" + icms_credito2 + "'," ;
		q = q + " icms_historico = '" + icms_historico + "'," ;
		q = q + " ipi_debito = '" + ipi_debito + "'," ;
		q = q + " ipi_credito1 = '" + ipi_credito1 + "'," ;
		q = q + " ipi_credito2 = '" + ipi_credito2 + "'," ;
		q = q + " ipi_historico = '" + ipi_historico + "'," ;
		q = q + " iss_debito = '" + iss_debito + "'," ;
		q = q + " iss_credito1 = '" + iss_credito1 + "'," ;
		q = q + " iss_credito2 = '" + iss_credito2 + "'," ;
		q = q + " iss_historico = '" + iss_historico + "'," ;
		q = q + " irrf_debito = '" + irrf_debito + "'," ;
		q = q + " irrf_credito1 = '" + irrf_credito1 + "'," ;
		q = q + " irrf_credito2 = '" + irrf_credito2 + "'," ;
		q = q + " irrf_historico = '" + irrf_historico + "'," ;
		q = q + " inss_debito = '" + inss_debito + "'," ;
		q = q + " inss_credito1 = '" + inss_credito1 + "'," ;
		q = q + " inss_credito2 = '" + inss_credito2 + "'," ;
		q = q + " inss_historico = '" + inss_historico + "'," ;
		q = q + " categoria = '" + categoria + "'"; 
		q = q + "  where codigo_fiscal='"+ codigo_fiscal +"'";	
		try {
			// setString indexes must follow the order of the ? marks in q, from tipo_movimento at
			// 1 to padrao_mov at 11. Adding or moving a String column means changing both the text
			// and these indexes.
			PreparedStatement st = con.prepareStatement(q);
			st.setString( 1, tipo_movimento );
			st.setString( 2, natureza );
			st.setString( 3, natureza1 );
			st.setString( 4, grupo );
			st.setString( 5, sub_grupo );
			st.setString( 6, operador );
			st.setString( 7, origem );
			st.setString( 8, descricao );
			st.setString( 9, mov_estoque );
			st.setString( 10, cb_icms );
			st.setString( 11, padrao_mov );
			st.executeUpdate();
			// Set to 1 whenever executeUpdate returns, without checking the affected-row count, so
			// it is also 1 when no row had that codigo_fiscal.
			RetornoBancoScecodfi = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			// Error dialogs are numbered per method: odd numbers for SQLException and even numbers
			// for other exceptions, here 1 and 2 for AlterarScecodfi.
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}


	
	/**
	 * Inserts a new scecodfi row from all 36 fields. Setting RetornoBancoScecodfi to 1 means only
	 * that executeUpdate completed; a failure such as a duplicate key shows dialog 3 and leaves it
	 * 0.
	 */
	public void IncluirScecodfi( int quemchama )
	{
		// Same JFin10130 step as in AlterarScecodfi: quemchama 0 takes the four combo-driven
		// values from the screen.
		if ( quemchama == 0 ) {
			mov_estoque = JFin10130.inserir_banco_mov_estoque();
			natureza = JFin10130.inserir_banco_natureza();
			padrao_mov = JFin10130.inserir_banco_padraomov();
			origem = JFin10130.inserir_banco_origem();
		}

		
		Connection con = Conexao.obterConexao();
		RetornoBancoScecodfi = 0;
		String q = "";
		q = q + " insert into scecodfi (";
		q = q + "tipo_movimento," ;
		q = q + "natureza," ;
		q = q + "codigo_fiscal," ;
		q = q + "natureza1," ;
		q = q + "grupo," ;
		q = q + "sub_grupo," ;
		q = q + "operador," ;
		q = q + "origem," ;
		q = q + "descricao," ;
		q = q + "mov_estoque," ;
		q = q + "cb_icms," ;
		q = q + "padrao_mov," ;
		q = q + "venda_credito1," ;
		q = q + "venda_credito2," ;
		q = q + "venda_historico," ;
		q = q + "icms_debito," ;
		q = q + "icms_credito1," ;
		q = q + "icms_credito2," ;
		q = q + "icms_historico," ;
		q = q + "ipi_debito," ;
		q = q + "ipi_credito1," ;
		q = q + "ipi_credito2," ;
		q = q + "ipi_historico," ;
		q = q + "iss_debito," ;
		q = q + "iss_credito1," ;
		q = q + "iss_credito2," ;
		q = q + "iss_historico," ;
		q = q + "irrf_debito," ;
		q = q + "irrf_credito1," ;
		q = q + "irrf_credito2," ;
		q = q + "irrf_historico," ;
		q = q + "inss_debito," ;
		q = q + "inss_credito1," ;
		q = q + "inss_credito2," ;
		q = q + "inss_historico," ;
		q = q + "categoria" ; 
		// The values list must follow the column list position by position. codigo_fiscal, the
		// third column, is a literal, so the ? marks fall on positions 1, 2 and 4 to 12, which are
		// bound as parameters 1 to 11.
		q = q + ")   values   (" ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "'" + codigo_fiscal + "'" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "?" + "," ;
		q = q + "'" + venda_credito1 + "'" + "," ;
		q = q + "'" + venda_credito2 + "'" + "," ;
		q = q + "'" + venda_historico + "'" + "," ;
		q = q + "'" + icms_debito + "'" + "," ;
		q = q + "'" + icms_credito1 + "'" + "," ;
		q = q + "'" + icms_credito2 + "'" + "," ;
		q = q + "'" + icms_historico + "'" + "," ;
		q = q + "'" + ipi_debito + "'" + "," ;
		q = q + "'" + ipi_credito1 + "'" + "," ;
		q = q + "'" + ipi_credito2 + "'" + "," ;
		q = q + "'" + ipi_historico + "'" + "," ;
		q = q + "'" + iss_debito + "'" + "," ;
		q = q + "'" + iss_credito1 + "'" + "," ;
		q = q + "'" + iss_credito2 + "'" + "," ;
		q = q + "'" + iss_historico + "'" + "," ;
		q = q + "'" + irrf_debito + "'" + "," ;
		q = q + "'" + irrf_credito1 + "'" + "," ;
		q = q + "'" + irrf_credito2 + "'" + "," ;
		q = q + "'" + irrf_historico + "'" + "," ;
		q = q + "'" + inss_debito + "'" + "," ;
		q = q + "'" + inss_credito1 + "'" + "," ;
		q = q + "'" + inss_credito2 + "'" + "," ;
		q = q + "'" + inss_historico + "'" + "," ;
		q = q + "'" + categoria + "'" ; 
		q = q + ")";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString( 1, tipo_movimento );
			st.setString( 2, natureza );
			st.setString( 3, natureza1 );
			st.setString( 4, grupo );
			st.setString( 5, sub_grupo );
			st.setString( 6, operador );
			st.setString( 7, origem );
			st.setString( 8, descricao );
			st.setString( 9, mov_estoque );
			st.setString( 10, cb_icms );
			st.setString( 11, padrao_mov );
			st.executeUpdate();
			// As in the update, 1 means the insert ran without an exception.
			RetornoBancoScecodfi = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}


	
	/**
	 * Loads the row whose codigo_fiscal equals the stored one into every field.
	 * RetornoBancoScecodfi tells the caller whether a row was found.
	 */
	public void BuscarScecodfi( int quemchama )
	{
		
		Connection con = Conexao.obterConexao();
		RetornoBancoScecodfi = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "tipo_movimento," ;
		q = q + "natureza," ;
		q = q + "codigo_fiscal," ;
		q = q + "natureza1," ;
		q = q + "grupo," ;
		q = q + "sub_grupo," ;
		q = q + "operador," ;
		q = q + "origem," ;
		q = q + "descricao," ;
		q = q + "mov_estoque," ;
		q = q + "cb_icms," ;
		q = q + "padrao_mov," ;
		q = q + "venda_credito1," ;
		q = q + "venda_credito2," ;
		q = q + "venda_historico," ;
		q = q + "icms_debito," ;
		q = q + "icms_credito1," ;
		q = q + "icms_credito2," ;
		q = q + "icms_historico," ;
		q = q + "ipi_debito," ;
		q = q + "ipi_credito1," ;
		q = q + "ipi_credito2," ;
		q = q + "ipi_historico," ;
		q = q + "iss_debito," ;
		q = q + "iss_credito1," ;
		q = q + "iss_credito2," ;
		q = q + "iss_historico," ;
		q = q + "irrf_debito," ;
		q = q + "irrf_credito1," ;
		q = q + "irrf_credito2," ;
		q = q + "irrf_historico," ;
		q = q + "inss_debito," ;
		q = q + "inss_credito1," ;
		q = q + "inss_credito2," ;
		q = q + "inss_historico," ;
		q = q + "categoria" ; 
		q = q + "   from  scecodfi  ";
		// The key is concatenated as a quoted literal, so the query uses whatever codigo_fiscal
		// holds when the method starts.
		q = q + "  where codigo_fiscal='"+ codigo_fiscal +"'";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			// Copies each returned row over the fields, so if several rows shared the key the last
			// one read would remain. When no row matches, the fields keep their previous values
			// and the flag stays 0.
			while (rs.next()) {
				tipo_movimento = rs.getString(1);
				natureza = rs.getString(2);
				codigo_fiscal = rs.getInt(3);
				natureza1 = rs.getString(4);
				grupo = rs.getString(5);
				sub_grupo = rs.getString(6);
				operador = rs.getString(7);
				origem = rs.getString(8);
				descricao = rs.getString(9);
				mov_estoque = rs.getString(10);
				cb_icms = rs.getString(11);
				padrao_mov = rs.getString(12);
				venda_credito1 = rs.getInt(13);
				venda_credito2 = rs.getInt(14);
				venda_historico = rs.getInt(15);
				icms_debito = rs.getInt(16);
				icms_credito1 = rs.getInt(17);
				icms_credito2 = rs.getInt(18);
				icms_historico = rs.getInt(19);
				ipi_debito = rs.getInt(20);
				ipi_credito1 = rs.getInt(21);
				ipi_credito2 = rs.getInt(22);
				ipi_historico = rs.getInt(23);
				iss_debito = rs.getInt(24);
				iss_credito1 = rs.getInt(25);
				iss_credito2 = rs.getInt(26);
				iss_historico = rs.getInt(27);
				irrf_debito = rs.getInt(28);
				irrf_credito1 = rs.getInt(29);
				irrf_credito2 = rs.getInt(30);
				irrf_historico = rs.getInt(31);
				inss_debito = rs.getInt(32);
				inss_credito1 = rs.getInt(33);
				inss_credito2 = rs.getInt(34);
				inss_historico = rs.getInt(35);
				categoria = rs.getInt(36);
				RetornoBancoScecodfi = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
		
		// The JFin10130 combos are refreshed only for quemchama 0 and only when a row was actually
		// read, unlike the browse methods below.
		if ( quemchama == 0 ) {
			if ( RetornoBancoScecodfi == 1 ) {
				JFin10130.atualiza_combo_mov_estoque( mov_estoque );
				JFin10130.atualiza_combo_padraomov( padrao_mov );
				JFin10130.atualiza_combo_natureza( natureza );
				JFin10130.atualiza_combo_origem( origem );
			}
		}
	}


	
	
	/**
	 * Deletes every row with the stored codigo_fiscal. The fields are not cleared afterwards, and
	 * the flag becomes 1 even when nothing matched.
	 */
	public void deleteScecodfi()
	{
		Connection con = Conexao.obterConexao();
		RetornoBancoScecodfi = 0;
		String q = "";
		q = q + " delete  ";
		q = q + "   from  scecodfi  ";
		q = q + "  where codigo_fiscal='"+ codigo_fiscal +"'";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoScecodfi = 1;
			st.close();
			con.close();
		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}


	
	
	/**
	 * Loads the first record in the chosen order into the fields. classificacao 0 sorts by
	 * codigo_fiscal and any other value by natureza1, while movimento filters on natureza.
	 */
	public void InicioarquivoScecodfi( int classificacao , String movimento , int quemchama )
	{
		Connection con = Conexao.obterConexao();
		RetornoBancoScecodfi = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "tipo_movimento," ;
		q = q + "natureza," ;
		q = q + "codigo_fiscal," ;
		q = q + "natureza1," ;
		q = q + "grupo," ;
		q = q + "sub_grupo," ;
		q = q + "operador," ;
		q = q + "origem," ;
		q = q + "descricao," ;
		q = q + "mov_estoque," ;
		q = q + "cb_icms," ;
		q = q + "padrao_mov," ;
		q = q + "venda_credito1," ;
		q = q + "venda_credito2," ;
		q = q + "venda_historico," ;
		q = q + "icms_debito," ;
		q = q + "icms_credito1," ;
		q = q + "icms_credito2," ;
		q = q + "icms_historico," ;
		q = q + "ipi_debito," ;
		q = q + "ipi_credito1," ;
		q = q + "ipi_credito2," ;
		q = q + "ipi_historico," ;
		q = q + "iss_debito," ;
		q = q + "iss_credito1," ;
		q = q + "iss_credito2," ;
		q = q + "iss_historico," ;
		q = q + "irrf_debito," ;
		q = q + "irrf_credito1," ;
		q = q + "irrf_credito2," ;
		q = q + "irrf_historico," ;
		q = q + "inss_debito," ;
		q = q + "inss_credito1," ;
		q = q + "inss_credito2," ;
		q = q + "inss_historico," ;
		q = q + "categoria" ; 
		q = q + "   from  scecodfi  ";
		// movimento "C" adds no filter, so all rows take part. Any other value, such as "E", adds
		// natureza = ?, bound to movimento below.
		if ( movimento.equals("C") ) {
		} else {
			q = q + "  where natureza=?";
		}
		if ( classificacao == 0 ) {
			q = q + " order by codigo_fiscal";
		} else {
			q = q + " order by natureza1";
		}
		// Restricts the result to at most one row, the first in the chosen order.
		q = q + " offset 0 limit 1 ";
		try {
			
			// A scroll-insensitive result set is requested because rs.first() is not allowed on a
			// forward-only cursor.
			PreparedStatement st = con.prepareStatement ( q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			// Binds the parameter only when the WHERE clause was added, so the parameter count
			// matches the query text.
			if ( !movimento.equals("C") ) {
				st.setString( 1, movimento );
			}
		    ResultSet rs = st.executeQuery();
		    // false on an empty table or filter, leaving the previous field values in place and
		    // the flag at 0.
		    if ( rs.first() ) {
				tipo_movimento = rs.getString(1);
				natureza = rs.getString(2);
				codigo_fiscal = rs.getInt(3);
				natureza1 = rs.getString(4);
				grupo = rs.getString(5);
				sub_grupo = rs.getString(6);
				operador = rs.getString(7);
				origem = rs.getString(8);
				descricao = rs.getString(9);
				mov_estoque = rs.getString(10);
				cb_icms = rs.getString(11);
				padrao_mov = rs.getString(12);
				venda_credito1 = rs.getInt(13);
				venda_credito2 = rs.getInt(14);
				venda_historico = rs.getInt(15);
				icms_debito = rs.getInt(16);
				icms_credito1 = rs.getInt(17);
				icms_credito2 = rs.getInt(18);
				icms_historico = rs.getInt(19);
				ipi_debito = rs.getInt(20);
				ipi_credito1 = rs.getInt(21);
				ipi_credito2 = rs.getInt(22);
				ipi_historico = rs.getInt(23);
				iss_debito = rs.getInt(24);
				iss_credito1 = rs.getInt(25);
				iss_credito2 = rs.getInt(26);
				iss_historico = rs.getInt(27);
				irrf_debito = rs.getInt(28);
				irrf_credito1 = rs.getInt(29);
				irrf_credito2 = rs.getInt(30);
				irrf_historico = rs.getInt(31);
				inss_debito = rs.getInt(32);
				inss_credito1 = rs.getInt(33);
				inss_credito2 = rs.getInt(34);
				inss_historico = rs.getInt(35);
				categoria = rs.getInt(36);
				RetornoBancoScecodfi = 1;
		    }
		    st.close();
		    con.close();
		    rs.close();
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		
		// For quemchama 0 the combos are refreshed even when no row was found, using whatever
		// values the fields still hold.
		if ( quemchama == 0 ) {
			JFin10130.atualiza_combo_mov_estoque( mov_estoque );
			JFin10130.atualiza_combo_padraomov( padrao_mov );
			JFin10130.atualiza_combo_natureza( natureza );
			JFin10130.atualiza_combo_origem( origem );
		}
	}


	
	
	/**
	 * Loads the last record by sorting in descending order and keeping one row, with the same
	 * filters and ordering choices as InicioarquivoScecodfi.
	 */
	public void FimarquivoScecodfi( int classificacao , String movimento , int quemchama )
	{
		Connection con = Conexao.obterConexao();
		RetornoBancoScecodfi = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "tipo_movimento," ;
		q = q + "natureza," ;
		q = q + "codigo_fiscal," ;
		q = q + "natureza1," ;
		q = q + "grupo," ;
		q = q + "sub_grupo," ;
		q = q + "operador," ;
		q = q + "origem," ;
		q = q + "descricao," ;
		q = q + "mov_estoque," ;
		q = q + "cb_icms," ;
		q = q + "padrao_mov," ;
		q = q + "venda_credito1," ;
		q = q + "venda_credito2," ;
		q = q + "venda_historico," ;
		q = q + "icms_debito," ;
		q = q + "icms_credito1," ;
		q = q + "icms_credito2," ;
		q = q + "icms_historico," ;
		q = q + "ipi_debito," ;
		q = q + "ipi_credito1," ;
		q = q + "ipi_credito2," ;
		q = q + "ipi_historico," ;
		q = q + "iss_debito," ;
		q = q + "iss_credito1," ;
		q = q + "iss_credito2," ;
		q = q + "iss_historico," ;
		q = q + "irrf_debito," ;
		q = q + "irrf_credito1," ;
		q = q + "irrf_credito2," ;
		q = q + "irrf_historico," ;
		q = q + "inss_debito," ;
		q = q + "inss_credito1," ;
		q = q + "inss_credito2," ;
		q = q + "inss_historico," ;
		q = q + "categoria" ; 
		q = q + "   from  scecodfi  ";
		if ( movimento.equals("C") ) {
		} else {
			q = q + "  where natureza=?";
		}
		if ( classificacao == 0 ) {
			// With descending order and limit 1, the single returned row is the highest key, so
			// rs.last() below lands on it.
			q = q + " order by codigo_fiscal desc";
		} else {
			q = q + " order by natureza1 desc";
		}
		q = q + " offset 0 limit 1 ";
		try {
			
			PreparedStatement st = con.prepareStatement ( q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			if ( !movimento.equals("C") ) {
				st.setString( 1, movimento );
			}
		    ResultSet rs = st.executeQuery();
		    if ( rs.last() ) {
				tipo_movimento = rs.getString(1);
				natureza = rs.getString(2);
				codigo_fiscal = rs.getInt(3);
				natureza1 = rs.getString(4);
				grupo = rs.getString(5);
				sub_grupo = rs.getString(6);
				operador = rs.getString(7);
				origem = rs.getString(8);
				descricao = rs.getString(9);
				mov_estoque = rs.getString(10);
				cb_icms = rs.getString(11);
				padrao_mov = rs.getString(12);
				venda_credito1 = rs.getInt(13);
				venda_credito2 = rs.getInt(14);
				venda_historico = rs.getInt(15);
				icms_debito = rs.getInt(16);
				icms_credito1 = rs.getInt(17);
				icms_credito2 = rs.getInt(18);
				icms_historico = rs.getInt(19);
				ipi_debito = rs.getInt(20);
				ipi_credito1 = rs.getInt(21);
				ipi_credito2 = rs.getInt(22);
				ipi_historico = rs.getInt(23);
				iss_debito = rs.getInt(24);
				iss_credito1 = rs.getInt(25);
				iss_credito2 = rs.getInt(26);
				iss_historico = rs.getInt(27);
				irrf_debito = rs.getInt(28);
				irrf_credito1 = rs.getInt(29);
				irrf_credito2 = rs.getInt(30);
				irrf_historico = rs.getInt(31);
				inss_debito = rs.getInt(32);
				inss_credito1 = rs.getInt(33);
				inss_credito2 = rs.getInt(34);
				inss_historico = rs.getInt(35);
				categoria = rs.getInt(36);
				RetornoBancoScecodfi = 1;
		    }
		    st.close();
		    con.close();
		    rs.close();
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
		if ( quemchama == 0 ) {
			JFin10130.atualiza_combo_mov_estoque( mov_estoque );
			JFin10130.atualiza_combo_padraomov( padrao_mov );
			JFin10130.atualiza_combo_natureza( natureza );
			JFin10130.atualiza_combo_origem( origem );
		}
	}


	
	
	/**
	 * Moves to the next record after the one in the fields, by codigo_fiscal or by natureza1. If
	 * there is none, the current values stay and the flag is 0.
	 */
	public void BuscarMaiorScecodfi( int classificacao , String movimento , int quemchama )
	{
		Connection con = Conexao.obterConexao();
		RetornoBancoScecodfi = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "tipo_movimento," ;
		q = q + "natureza," ;
		q = q + "codigo_fiscal," ;
		q = q + "natureza1," ;
		q = q + "grupo," ;
		q = q + "sub_grupo," ;
		q = q + "operador," ;
		q = q + "origem," ;
		q = q + "descricao," ;
		q = q + "mov_estoque," ;
		q = q + "cb_icms," ;
		q = q + "padrao_mov," ;
		q = q + "venda_credito1," ;
		q = q + "venda_credito2," ;
		q = q + "venda_historico," ;
		q = q + "icms_debito," ;
		q = q + "icms_credito1," ;
		q = q + "icms_credito2," ;
		q = q + "icms_historico," ;
		q = q + "ipi_debito," ;
		q = q + "ipi_credito1," ;
		q = q + "ipi_credito2," ;
		q = q + "ipi_historico," ;
		q = q + "iss_debito," ;
		q = q + "iss_credito1," ;
		q = q + "iss_credito2," ;
		q = q + "iss_historico," ;
		q = q + "irrf_debito," ;
		q = q + "irrf_credito1," ;
		q = q + "irrf_credito2," ;
		q = q + "irrf_historico," ;
		q = q + "inss_debito," ;
		q = q + "inss_credito1," ;
		q = q + "inss_credito2," ;
		q = q + "inss_historico," ;
		q = q + "categoria" ; 
		q = q + "   from  scecodfi  ";
		// Here "C" becomes natureza != ?, bound to "C", rather than having no filter as in
		// InicioarquivoScecodfi and FimarquivoScecodfi. Both branches have one ?, so parameter 1
		// is always movimento.
		if ( movimento.equals("C") ) {
			q = q + "  where natureza!=?";
		} else {
			q = q + "  where natureza=?";
		}
		if ( classificacao == 0 ) {
			// Ascending order after a strict greater-than gives the next key. For example, with
			// codes 10, 20 and 30 and current 20, the result is 30; with current 30 nothing is
			// found and 30 stays loaded.
			q = q + "  and codigo_fiscal>'"+codigo_fiscal+"'";
			q = q + " order by codigo_fiscal";
		} else {
			// Strictly greater than the current natureza1, bound as parameter 2. Other rows with
			// the same natureza1 as the current one are skipped, not visited.
			q = q + "  and natureza1>?";
			q = q + " order by natureza1";
		}
		q = q + " offset 0 limit 1 ";
		try {
			
			PreparedStatement st = con.prepareStatement ( q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			st.setString( 1, movimento );
			// The second parameter exists only in the natureza1 branch, so binding it for
			// classificacao 0 would fail.
			if ( classificacao != 0 ) {
				st.setString( 2, natureza1 );
			}
		    ResultSet rs = st.executeQuery();
		    if ( rs.next() ) {
				tipo_movimento = rs.getString(1);
				natureza = rs.getString(2);
				codigo_fiscal = rs.getInt(3);
				natureza1 = rs.getString(4);
				grupo = rs.getString(5);
				sub_grupo = rs.getString(6);
				operador = rs.getString(7);
				origem = rs.getString(8);
				descricao = rs.getString(9);
				mov_estoque = rs.getString(10);
				cb_icms = rs.getString(11);
				padrao_mov = rs.getString(12);
				venda_credito1 = rs.getInt(13);
				venda_credito2 = rs.getInt(14);
				venda_historico = rs.getInt(15);
				icms_debito = rs.getInt(16);
				icms_credito1 = rs.getInt(17);
				icms_credito2 = rs.getInt(18);
				icms_historico = rs.getInt(19);
				ipi_debito = rs.getInt(20);
				ipi_credito1 = rs.getInt(21);
				ipi_credito2 = rs.getInt(22);
				ipi_historico = rs.getInt(23);
				iss_debito = rs.getInt(24);
				iss_credito1 = rs.getInt(25);
				iss_credito2 = rs.getInt(26);
				iss_historico = rs.getInt(27);
				irrf_debito = rs.getInt(28);
				irrf_credito1 = rs.getInt(29);
				irrf_credito2 = rs.getInt(30);
				irrf_historico = rs.getInt(31);
				inss_debito = rs.getInt(32);
				inss_credito1 = rs.getInt(33);
				inss_credito2 = rs.getInt(34);
				inss_historico = rs.getInt(35);
				categoria = rs.getInt(36);
				RetornoBancoScecodfi = 1;
		    }
		    st.close();
		    con.close();
		    rs.close();
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		
		if ( quemchama == 0 ) {
			JFin10130.atualiza_combo_mov_estoque( mov_estoque );
			JFin10130.atualiza_combo_padraomov( padrao_mov );
			JFin10130.atualiza_combo_natureza( natureza );
			JFin10130.atualiza_combo_origem( origem );
		}
	}


	
	
	/**
	 * Moves to the record before the current one. It mirrors BuscarMaiorScecodfi with less-than
	 * comparisons and descending order.
	 */
	public void BuscarMenorScecodfi( int classificacao , String movimento , int quemchama )
	{
		// With no record loaded (codigo_fiscal 0) it delegates to BuscarMaiorScecodfi. For
		// classificacao 0 that returns the smallest code above 0, the first record.
		if ( codigo_fiscal  == 0 ) {
			BuscarMaiorScecodfi( classificacao , movimento , quemchama );
			return;
		}
		Connection con = Conexao.obterConexao();
		RetornoBancoScecodfi = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "tipo_movimento," ;
		q = q + "natureza," ;
		q = q + "codigo_fiscal," ;
		q = q + "natureza1," ;
		q = q + "grupo," ;
		q = q + "sub_grupo," ;
		q = q + "operador," ;
		q = q + "origem," ;
		q = q + "descricao," ;
		q = q + "mov_estoque," ;
		q = q + "cb_icms," ;
		q = q + "padrao_mov," ;
		q = q + "venda_credito1," ;
		q = q + "venda_credito2," ;
		q = q + "venda_historico," ;
		q = q + "icms_debito," ;
		q = q + "icms_credito1," ;
		q = q + "icms_credito2," ;
		q = q + "icms_historico," ;
		q = q + "ipi_debito," ;
		q = q + "ipi_credito1," ;
		q = q + "ipi_credito2," ;
		q = q + "ipi_historico," ;
		q = q + "iss_debito," ;
		q = q + "iss_credito1," ;
		q = q + "iss_credito2," ;
		q = q + "iss_historico," ;
		q = q + "irrf_debito," ;
		q = q + "irrf_credito1," ;
		q = q + "irrf_credito2," ;
		q = q + "irrf_historico," ;
		q = q + "inss_debito," ;
		q = q + "inss_credito1," ;
		q = q + "inss_credito2," ;
		q = q + "inss_historico," ;
		q = q + "categoria" ; 
		q = q + "   from  scecodfi ";
		if ( movimento.equals("C") ) {
			q = q + "  where natureza!=?";
		} else {
			q = q + "  where natureza=?";
		}
		if ( classificacao == 0 ) {
			// Descending order after a strict less-than gives the previous key. For example, with
			// codes 10, 20 and 30 and current 20, the result is 10; with current 10 nothing is
			// found and the fields stay.
			q = q + " and codigo_fiscal<'"+codigo_fiscal+"'";
			q = q + " order by codigo_fiscal desc";
		} else {
			// Strictly less than the current natureza1, taking the greatest of the smaller values
			// first.
			q = q + "  and natureza1<?";
			q = q + " order by natureza1 desc";
		}
		q = q + " offset 0 limit 1 ";
		try {
			
			PreparedStatement st = con.prepareStatement ( q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			st.setString( 1, movimento );
			if ( classificacao != 0 ) {
				st.setString( 2, natureza1 );
			}
		    ResultSet rs = st.executeQuery();
		    if ( rs.first() ) {
				tipo_movimento = rs.getString(1);
				natureza = rs.getString(2);
				codigo_fiscal = rs.getInt(3);
				natureza1 = rs.getString(4);
				grupo = rs.getString(5);
				sub_grupo = rs.getString(6);
				operador = rs.getString(7);
				origem = rs.getString(8);
				descricao = rs.getString(9);
				mov_estoque = rs.getString(10);
				cb_icms = rs.getString(11);
				padrao_mov = rs.getString(12);
				venda_credito1 = rs.getInt(13);
				venda_credito2 = rs.getInt(14);
				venda_historico = rs.getInt(15);
				icms_debito = rs.getInt(16);
				icms_credito1 = rs.getInt(17);
				icms_credito2 = rs.getInt(18);
				icms_historico = rs.getInt(19);
				ipi_debito = rs.getInt(20);
				ipi_credito1 = rs.getInt(21);
				ipi_credito2 = rs.getInt(22);
				ipi_historico = rs.getInt(23);
				iss_debito = rs.getInt(24);
				iss_credito1 = rs.getInt(25);
				iss_credito2 = rs.getInt(26);
				iss_historico = rs.getInt(27);
				irrf_debito = rs.getInt(28);
				irrf_credito1 = rs.getInt(29);
				irrf_credito2 = rs.getInt(30);
				irrf_historico = rs.getInt(31);
				inss_debito = rs.getInt(32);
				inss_credito1 = rs.getInt(33);
				inss_credito2 = rs.getInt(34);
				inss_historico = rs.getInt(35);
				categoria = rs.getInt(36);
				RetornoBancoScecodfi = 1;
		    }
		    st.close();
		    con.close();
		    rs.close();
		} catch (SQLException e15) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e16) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
		
		if ( quemchama == 0 ) {
			JFin10130.atualiza_combo_mov_estoque( mov_estoque );
			JFin10130.atualiza_combo_padraomov( padrao_mov );
			JFin10130.atualiza_combo_natureza( natureza );
			JFin10130.atualiza_combo_origem( origem );
		}
	}


	
	
	
	/**
	 * Shared between criarTelaLookupCodigofiscal, which creates them, and
	 * MontagridPesquisaLookupCodigofiscal and the button listener, which use them. The grid method
	 * needs TableModelLookupCodigofiscal to exist first.
	 */
	private JTable jTableLookupCodigofiscal = null;
	private JScrollPane jScrollLookupCodigofiscal = null;
	private Vector linhasLookupCodigofiscal = null;
	private Vector colunasLookupCodigofiscal = null;
	private DefaultTableModel TableModelLookupCodigofiscal = null;
	private JFrame JFrameLookupCodigofiscal = null;

	/**
	 * Opens a window listing every codigo_fiscal with its natureza1. The chamada string names the
	 * screen to refresh once the user picks a row.
	 */
	public void criarTelaLookupCodigofiscal( String chamada )
	{

		JFrameLookupCodigofiscal = new JFrame();
		JPanel telaLookupCodigofiscal = new JPanel();
		telaLookupCodigofiscal.setLayout(null);
		telaLookupCodigofiscal.setVisible(true);
		
		// The model starts with no rows and two fixed columns. Rows are added later by
		// MontagridPesquisaLookupCodigofiscal.
		linhasLookupCodigofiscal = new Vector();
		colunasLookupCodigofiscal = new Vector();
		colunasLookupCodigofiscal.add("Código Fiscal");
		colunasLookupCodigofiscal.add("Natureza");

		TableModelLookupCodigofiscal = new DefaultTableModel(linhasLookupCodigofiscal, colunasLookupCodigofiscal);
		jTableLookupCodigofiscal = new JTable(TableModelLookupCodigofiscal);
		jTableLookupCodigofiscal.setVisible(true);
		jTableLookupCodigofiscal.getTableHeader().setReorderingAllowed(false);
		jTableLookupCodigofiscal.getTableHeader().setResizingAllowed(true);
		jTableLookupCodigofiscal.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupCodigofiscal.setForeground( Color.black);
		jTableLookupCodigofiscal.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		jTableLookupCodigofiscal.setSelectionBackground( Color.LIGHT_GRAY);
		
		jTableLookupCodigofiscal.setGridColor(Color.lightGray);
		jTableLookupCodigofiscal.setShowHorizontalLines(true);
		jTableLookupCodigofiscal.setShowVerticalLines(true);
		jTableLookupCodigofiscal.setEnabled(true);
		jTableLookupCodigofiscal.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		// With a row sorter the view order can differ from the model order. The listener below
		// reads through the JTable with the selected view row, so the index and the value stay
		// paired after sorting.
		jTableLookupCodigofiscal.setAutoCreateRowSorter(true);
		jTableLookupCodigofiscal.setFont(new Font("Dialog", Font.PLAIN, 11));
		
		// Column widths total 390 pixels, which fits inside the 410-pixel scroll pane.
		jTableLookupCodigofiscal.getColumnModel().getColumn(  0 ).setPreferredWidth( 90 );
		jTableLookupCodigofiscal.getColumnModel().getColumn(  1 ).setPreferredWidth( 300 );

		jTableLookupCodigofiscal.getColumnModel().getColumn(0).setCellRenderer( new CellRender_Numero());
		jTableLookupCodigofiscal.getColumnModel().getColumn(1).setCellRenderer( new CellRender_Texto());
		
		jScrollLookupCodigofiscal = new JScrollPane(jTableLookupCodigofiscal);
		jScrollLookupCodigofiscal.setVisible(true);
		jScrollLookupCodigofiscal.setBounds(20, 20, 410, 200);
		jScrollLookupCodigofiscal.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupCodigofiscal.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupCodigofiscal.add(jScrollLookupCodigofiscal);
		
		JButton ButtonExporta = new JButton( "Exportar Item" );
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 230, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground( new Color( 26, 32, 183) );
		ButtonExporta.addActionListener( new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				int ver_linha = 0;
				ver_linha = jTableLookupCodigofiscal.getSelectedRow();
				// getSelectedRow returns -1 when nothing is selected, so the user is asked to
				// select and the window stays open.
				if ( ver_linha < 0 ) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
				} else {
					int retorna = 0;
					Object obj = null;
					obj = jTableLookupCodigofiscal.getValueAt( jTableLookupCodigofiscal.getSelectedRow(), 0);
					// Column 0 holds the Integer added from rs.getInt, so its text parses back to
					// the same number.
					retorna = Integer.parseInt( obj.toString().trim() );
					setcodigo_fiscal( retorna );
					// Loads the chosen record into this object, and with quemchama 0 also pushes
					// its values into the JFin10130 combos.
					BuscarScecodfi( 0 );
					
					// Dispatches on chamada: each known name constructs a new instance of that
					// class and calls its reload and disable methods. Any other value only does
					// the load above.
					if ( chamada.trim().equals("JFin10130")) {
						JFin10130 JFin101301 = new JFin10130();
						JFin101301.buscar();
						JFin101301.DesativaFormScecodfi();
					}

					if ( chamada.trim().equals("JFin34600")) {
						JFin34600 JFin346001 = new JFin34600();
						JFin346001.buscarscecodfi();
						JFin346001.DesativaForm34600();
					}
					
					if ( chamada.trim().equals("JFin30000")) {
						JFin30000 JFin300001 = new JFin30000();
						JFin300001.buscarCodigoFiscalArquivo();
						JFin300001.DesativaFormCodFiscal();
					}
					
					// Closes the lookup only after a record was chosen.
					JFrameLookupCodigofiscal.dispose();
				}
			}
		} );
		telaLookupCodigofiscal.add(ButtonExporta);
		
		JFrameLookupCodigofiscal.setSize( 450, 300 );
		JFrameLookupCodigofiscal.setTitle("Consulta Código Fiscal");
		// The close button hides the frame; the window listener below has an empty body and adds
		// nothing to that.
		JFrameLookupCodigofiscal.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupCodigofiscal.setResizable(false);
		JFrameLookupCodigofiscal.add(telaLookupCodigofiscal);
		JFrameLookupCodigofiscal.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupCodigofiscal.getSize();
		// Centers the window on the screen. For example, on a 1920 by 1080 screen the 450 by 300
		// frame goes to x 735 and y 390.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupCodigofiscal.setLocation(x, y);

		JFrameLookupCodigofiscal.addWindowListener(new WindowAdapter() {
		        public void windowClosing(WindowEvent e) {
		                windowClosed();
		            }
		       protected void windowClosed() { 
		                		                
		            }
		 });
		

		// Fills the grid after the model and frame exist, since the grid method writes into
		// TableModelLookupCodigofiscal.
		MontagridPesquisaLookupCodigofiscal();

	}


	public void MontagridPesquisaLookupCodigofiscal() 
	{

		// Removes existing rows first, so calling this again refreshes the list instead of
		// appending duplicates.
		TableModelLookupCodigofiscal.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select codigo_fiscal , natureza1 ";
		q = q + " from scecodfi ";
		q = q + " order by codigo_fiscal ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement( rs.getInt(1) );
				// natureza1 is trimmed for display. A NULL value throws, which stops filling and
				// shows dialog 18 with the rows added so far.
				linhagrid1.addElement( rs.getString(2).trim() );
				TableModelLookupCodigofiscal.addRow(linhagrid1);
			}
			// Notifies the table that the whole model changed after all rows are added.
			TableModelLookupCodigofiscal.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e17) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 17 ! \n" + e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e18) {
			JOptionPane.showMessageDialog(null, "Scecodfi - Erro 18 ! \n" + e18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	
}
