/*
 * Keeps one scenota row in instance fields and moves it between the database and the screens. The
 * setters normalise input, the verifica methods check required fields, and the JDBC methods
 * insert, update, delete, fetch by key, or step to the first, last, next or previous row. Each
 * CRUD and navigation method sets RetornoBancoScenota to 0 on entry and to 1 only once its
 * statement ran, or for reads once a row was copied into the fields, so callers test that flag
 * after every call. With atualiza_combo 1, the writes first take three coded values from
 * JFin30000, and the reads push the loaded values back to it. The lookup window lists one month of
 * rows, lets the user pick one, loads it by key, and hands over to JFin34730 for two caller tags.
 */
package sce10000.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * The instance is both the record and its data-access object. The database methods read from and
 * write into the same fields that the getters and setters expose, so a search replaces whatever
 * the caller had set. The one exception is a search that finds nothing, which leaves the fields as
 * they were. The lookup-window state further down lives in the same object, and its export button
 * writes the chosen key back into these fields.
 */
public class Scenota {

	/**
	 * cod_empresa, tipo and os_numero together form the key in the WHERE clause of every keyed
	 * update, delete and search. The navigation searches read cod_empresa 0 as any company whose
	 * code is above 0.
	 */
	private  int   cod_empresa           = 0;
	private  String tipo             	 = "";
	private  int   os_numero             = 0;
	private  String over_relacao     	 = "";
	private  String over_chave       	 = "";
	private  int   codigo                = 0;
	private  int   operacao_fiscal       = 0;
	private  Date  data_emissao      	 = null;
	private  Date  data_venda      	 = null;
	private  Date  data_entrega      	 = null;
	private  int   prazao_entrega        = 0;
	/**
	 * BigDecimal fields start at zero, so a fresh object binds 0 rather than NULL. After a search
	 * they can hold null, because getBigDecimal returns null for an SQL NULL column.
	 */
	private  BigDecimal total_nota   	 = new BigDecimal(0);  // Total nota
	private  String observacao       	 = "";
	private  String emitida          	 = "";
	private  BigDecimal icms         	 = new BigDecimal(0);  // ICMS
	private  int   volumes               = 0;   // Volumes
	private  BigDecimal peso         	 = new BigDecimal(0);  // Peso
	private  String cancelada        	 = "";
	private  String selecob          	 = "";
	private  BigDecimal iss          	 = new BigDecimal(0);  // Iss
	private  BigDecimal custo_produtos   = new BigDecimal(0); // Custo Mercadoria
	private  int   nr_duplicatas         = 0;   // Nr.Duplicatas
	private  int   maior_prazo           = 0;   // Maior Prazo
	private  String frete_por_conta      = "";
	private  BigDecimal perc_juros_merc  = new BigDecimal(0);
	private  BigDecimal valor_juros      = new BigDecimal(0);
	private  BigDecimal total_faturado   = new BigDecimal(0);
	private  int   transportadora        = 0;
	private  int   item_material         = 0;
	private  int   item_servico          = 0;
	private  String endereco         	 = "";
	private  String cep              	 = "";
	private  String uf               	 = "";
	private  String bairro           	 = "";
	private  int   agencia               = 0;
	private  BigDecimal total_venda  	 = new BigDecimal(0);
	private  BigDecimal desconto     	 = new BigDecimal(0);
	private  BigDecimal valor_bruto  	 = new BigDecimal(0);
	private  BigDecimal valor_agencia  	 = new BigDecimal(0);
	private  BigDecimal liquido_faturar  = new BigDecimal(0); // Total à  Faturar
	private  BigDecimal perc_agencia  	 = new BigDecimal(0);
	private  String local_cobranca   	 = "";
	private  String faturar_contra 	     = "";
	private  int   faturamento           = 0;
	private  BigDecimal valor_duplicata  = new BigDecimal(0); // Valor da  Duplicata
	private  BigDecimal tot_faturado  	 = new BigDecimal(0); // Total Faturado
	private  String caracteristica       = "";  // Característica
	private  String tipo_rel             = "";
	private  String descricao       	 = "";  // Descrição
	private  String categoria       	 = "";
	private  String over             	 = "";
	private  int   dias                  = 0;
	private  String autorizacao     	 = "";  // Autorização
	private  String producao        	 = "";
	private  String modelo_nota     	 = "";  // Modelo
	private  int   nota_fornecedor       = 0;   // Nota Fornecedor
	private  String cod_redu_bener       = "";
	private  String custo_bener       	 = "";
	private  String projeto_bener        = "";
	private  String integra_bener        = "";
	
	//variavel painel
	private String FormataData = null;
	/**
	 * Outcome flag of the last database call. It is 1 only when the write ran without an
	 * exception, or when a read copied a row into the fields. A write that matched no row still
	 * leaves 1, because the update count returned by executeUpdate is discarded.
	 */
	private int RetornoBancoScenota = 0;
	/**
	 * protocolo_nfe, nr_nota_nfe and cod_verificacao_nfe are filled only by the search methods.
	 * Neither AlterarScenota nor IncluirScenota sends these three columns, so their stored values
	 * outlive any save made from this object.
	 */
	private String protocolo_nfe = "";
    private int nr_nota_nfe = 0;
    private String cod_verificacao_nfe = "";
    /**
     * The three nfe_txt fields are written by both the insert and the update. nfe_txt_situ is also
     * replaced from JFin30000 before those writes when atualiza_combo is 1.
     */
    private String nfe_txt_codi = "";
    private String nfe_txt_servi = "";
    private String nfe_txt_situ = "";

	//variaveis para uso de JCombo
	public static String combolocal_cobranca[] = {"Cliente" , "Agência"};
	/**
	 * These label arrays, including combolocal_cobranca above, hold the same texts that
	 * TabelaDisplay maps to its one-letter codes. Renaming or adding a label here needs the same
	 * change in TabelaDisplay, or reverse lookups of that label return null.
	 */
	public static String combofaturar_contra[] = {"Cliente" , "Agência"};
	/**
	 * Six labels for nfe_txt_situ. In TabelaDisplay this table maps 'C' to Cancelada, while the
	 * two two-label tables map 'C' to Cliente. A code therefore only means something together with
	 * its table name.
	 */
	public static String combonfe_txt_situ[] = {"Tributada" , "Retida" , "Cancelada" , "Isenta" , "Não Tributada" , "Imune"};

	//METODO PEGA STRING VINDA DO JCOMBO , COM A STRING X RETORNO A STRING Y
	public static String TabelaDisplay(String oba,String tabela,int qual) {

		// Translates between a code and its label for the table named in tabela. With qual 1 the
		// code is looked up directly, so ('C', 'combonfe_txt_situ', 1) gives 'Cancelada'. Any
		// other qual scans the entries for the label and returns its key, so ('Agência',
		// 'combolocal_cobranca', 0) gives 'A'. An unknown table name, or a value with no match,
		// leaves the result null.
		String retornoDisplay = null;

		// The three ifs are independent, and each builds its HashMap again on every call. Only the
		// block whose name equals tabela does anything. A null tabela throws here, at the first
		// equals.
		if (tabela.equals("combolocal_cobranca")) {

			HashMap<String, String> tabela3 = new HashMap<String, String>();
			tabela3.put("C", "Cliente");
			tabela3.put("A", "Agência");

			// The reverse lookup walks every entry. Labels are distinct within each table, so at
			// most one key matches. oba must not be null in this branch because equals is called
			// on it, while the qual 1 branch accepts null and returns null.
			if (qual != 1) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}

		if (tabela.equals("combofaturar_contra")) {

			HashMap<String, String> tabela3 = new HashMap<String, String>();
			tabela3.put("C", "Cliente");
			tabela3.put("A", "Agência");

			if (qual != 1) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}
		
		// Same two-way lookup over six codes. The labels must match combonfe_txt_situ character
		// for character, accents included, or a reverse lookup finds nothing.
		if (tabela.equals("combonfe_txt_situ")) {

			HashMap<String, String> tabela3 = new HashMap<String, String>();
			tabela3.put("T", "Tributada");
			tabela3.put("R", "Retida");
			tabela3.put("C", "Cancelada");
			tabela3.put("I", "Isenta");
			tabela3.put("N", "Não Tributada");
			tabela3.put("U", "Imune");

			if (qual != 1) {
				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			} else {
				retornoDisplay = tabela3.get(oba);
			}
		}

		return retornoDisplay;
	}

	
	/**
	 * Turns a java.util.Date into the java.sql.Date that setDate takes, keeping the same
	 * millisecond value. A null date is passed through as null instead of failing in getTime, so
	 * unset data_venda or data_entrega values can still be bound.
	 */
	private static java.sql.Date dataSql(Date data) {
		return data == null ? null : new java.sql.Date(data.getTime());
	}

	//LIMPA VARIAVEIS ------------------------------------------------------
	public void LimpaVariavelScenota() {

		// Resets the record to defaults before a new entry. The defaults differ from the field
		// initialisers in three places: frete_por_conta becomes '1', and caracteristica and
		// tipo_rel become '01'. A freshly built object holds '' in all three. The lookup-window
		// fields further down are not touched.
		this.cod_empresa 				   = 0;
		this.tipo                          = "";
		this.os_numero                 	   = 0;
		this.over_relacao                  = "";
		this.over_chave                	   = "";
		this.codigo                        = 0;
		this.operacao_fiscal               = 0;
		this.data_emissao                  = null;
		this.data_venda                    = null;
		this.data_entrega                  = null;
		this.prazao_entrega                = 0;
		this.total_nota                    = new BigDecimal(0);  // Total nota
		this.observacao                    = "";
		this.emitida                       = "";
		this.icms                          = new BigDecimal(0);  // ICMS
		this.volumes                       = 0;   // Volumes
		this.peso                          = new BigDecimal(0);  // Peso
		this.cancelada                     = "";
		this.selecob                       = "";
		this.iss                           = new BigDecimal(0);  // Iss
		this.custo_produtos                = new BigDecimal(0); // Custo Mercadoria
		this.nr_duplicatas                 = 0;   // Nr.Duplicatas
		this.maior_prazo                   = 0;   // Maior Prazo
		this.frete_por_conta               = "1";
		this.perc_juros_merc               = new BigDecimal(0);
		this.valor_juros                   = new BigDecimal(0);
		this.total_faturado                = new BigDecimal(0);
		this.transportadora                = 0;
		this.item_material                 = 0;
		this.item_servico                  = 0;
		this.endereco                      = "";
		this.cep                           = "";
		this.uf                            = "";
		this.bairro                        = "";
		this.agencia                       = 0;
		this.total_venda                   = new BigDecimal(0);
		this.desconto                      = new BigDecimal(0);
		this.valor_bruto                   = new BigDecimal(0);
		this.valor_agencia                 = new BigDecimal(0);
		this.liquido_faturar               = new BigDecimal(0); // Total à  Faturar
		this.perc_agencia                  = new BigDecimal(0);
		this.local_cobranca                = "";
		this.faturar_contra                = "";
		this.faturamento                   = 0;
		this.valor_duplicata               = new BigDecimal(0); // Valor da  Duplicata
		this.tot_faturado                  = new BigDecimal(0); // Total Faturado
		this.caracteristica                = "01";  // Característica
		this.tipo_rel                      = "01";
		this.descricao                     = "";  // Descrição
		this.categoria                     = "";
		this.over                          = "";
		this.dias                          = 0;
		this.autorizacao                   = "";  // Autorização
		this.producao                      = "";
		this.modelo_nota                   = "";  // Modelo
		this.nota_fornecedor               = 0;   // Nota Fornecedor
		this.cod_redu_bener                = "";
		this.custo_bener                   = "";
		this.projeto_bener                 = "";
		this.integra_bener                 = "";

		//variavel painel
		this.FormataData                   = null;
		// Clearing the flag means a caller that tests it right after this reset sees 0 until the
		// next database call.
		this.RetornoBancoScenota           = 0;
		this.protocolo_nfe                 = "";
	    this.nr_nota_nfe                   = 0;
	    this.cod_verificacao_nfe           = "";
		this.nfe_txt_codi                  = "";
		this.nfe_txt_servi                 = "";
		this.nfe_txt_situ                  = "";

	}

	//variavel painel
	public String getnfe_txt_codi () {
		// The getters hand back trimmed text; an empty or NULL field is returned as "".
		if (nfe_txt_codi == null || nfe_txt_codi.equals("")) {
			return "";
		} else {
			return nfe_txt_codi.trim();
		}
	}
	public String getnfe_txt_servi () {
		if (nfe_txt_servi == null || nfe_txt_servi.equals("")) {
			return "";
		} else {
			return nfe_txt_servi.trim();
		}
	}
	public String getnfe_txt_situ () {
		if (nfe_txt_situ.equals("")) {
			return "";
		} else {
			return nfe_txt_situ.trim();
		}
	}
	//variavel painel
	public String getprotocolo_nfe () {
		// protocolo_nfe comes straight from rs.getString, so it is null after reading a NULL
		// column. The null test turns that into ''.
		if (protocolo_nfe == null || protocolo_nfe.equals("")) {
			return "";
		} else {
			return protocolo_nfe.trim();
		}
	}
	/**
	 * rs.getInt gives 0 for a NULL column, so a 0 here can mean either no number stored or no row
	 * loaded. getRetornoBancoScenota tells the two apart.
	 */
	public int getnr_nota_nfe () {
		return nr_nota_nfe;
	}
	public String getcod_verificacao_nfe () {
		if (cod_verificacao_nfe == null || cod_verificacao_nfe.equals("")) {
			return "";
		} else {
			return cod_verificacao_nfe.trim();
		}
	}

	//variavel painel
	public void setnfe_txt_codi (String nfe_txt_codi) {
		// Unlike the other String setters, the nfe setters only trim and keep the case as typed. A
		// null argument throws NullPointerException from trim.
		this.nfe_txt_codi = nfe_txt_codi.trim();
	}
	public void setnfe_txt_servi (String nfe_txt_servi) {
		this.nfe_txt_servi = nfe_txt_servi.trim();
	}
	public void setnfe_txt_situ (String nfe_txt_situ) {
		this.nfe_txt_situ = nfe_txt_situ.trim();
	}
	//variavel painel
	public void setprotocolo_nfe(String protocolo_nfe) {
		// This setter and setcod_verificacao_nfe change only the value in memory. Neither write
		// method sends these columns, so the values reach the database by no path in this class.
		this.protocolo_nfe = protocolo_nfe.trim();
	}
	public void setnr_nota_nfe(int nr_nota_nfe) {
		this.nr_nota_nfe = nr_nota_nfe;
	}
	public void setcod_verificacao_nfe(String cod_verificacao_nfe) {
		this.cod_verificacao_nfe = cod_verificacao_nfe.trim();
	}
	
	//GETS
	//GETS
	//GETS
	public int getcod_empresa () {
		return cod_empresa;
	}
	/**
	 * From here on, the String getters compare the raw field with '' before trimming. A field
	 * holding only blanks therefore skips the first branch, trims to '', and comes back as ''.
	 */
	public String gettipo () {
		if (tipo.equals("")) {
			return "";
		} else {
			return tipo.trim();
		}
	}
	public int getos_numero () {
		return os_numero;
	}
	public String getover_relacao () {
		if (over_relacao.equals("")) {
			return "";
		} else {
			return over_relacao.trim();
		}
	}
	public String getover_chave () {
		if (over_chave.equals("")) {
			return "";
		} else {
			return over_chave.trim();
		}
	}
	public int getcodigo () {
		return codigo;
	}
	public int getoperacao_fiscal () {
		return operacao_fiscal;
	}
	/**
	 * The date getters return the stored reference itself. After a search it is the java.sql.Date
	 * produced by rs.getDate, and changing that object changes the record.
	 */
	public Date getdata_emissao () {
		return data_emissao;
	}
	public Date getdata_venda () {
		return data_venda;
	}
	public Date getdata_entrega () {
		return data_entrega;
	}
	public int getprazao_entrega () {
		return prazao_entrega;
	}
	/**
	 * The BigDecimal getters return the stored value untouched. After a search it can be null when
	 * the column was NULL, so callers doing arithmetic should expect that.
	 */
	public BigDecimal gettotal_nota () {
		return total_nota;
	}
	public String getobservacao () {
		if (observacao.equals("")) {
			return "";
		} else {
			return observacao.trim();
		}
	}
	public String getemitida () {
		if (emitida.equals("")) {
			return "";
		} else {
			return emitida.trim();
		}
	}
	public BigDecimal geticms () {
		return icms;
	}
	public int getvolumes () {
		return volumes;
	}
	public BigDecimal getpeso () {
		return peso;
	}
	public String getcancelada () {
		if (cancelada.equals("")) {
			return "";
		} else {
			return cancelada.trim();
		}
	}
	public String getselecob () {
		if (selecob.equals("")) {
			return "";
		} else {
			return selecob.trim();
		}
	}
	public BigDecimal getiss () {
		return iss;
	}
	public BigDecimal getcusto_produtos () {
		return custo_produtos;
	}
	public int getnr_duplicatas () {
		return nr_duplicatas;
	}
	public int getmaior_prazo () {
		return maior_prazo;
	}
	public String getfrete_por_conta () {
		if (frete_por_conta.equals("")) {
			return "";
		} else {
			return frete_por_conta.trim();
		}
	}
	public BigDecimal getperc_juros_merc () {
		return perc_juros_merc;
	}
	public BigDecimal getvalor_juros () {
		return valor_juros;
	}
	public BigDecimal gettotal_faturado () {
		return total_faturado;
	}
	public int gettransportadora () {
		return transportadora;
	}
	public int getitem_material () {
		return item_material;
	}
	public int getitem_servico () {
		return item_servico;
	}
	public String getendereco () {
		if (endereco.equals("")) {
			return "";
		} else {
			return endereco.trim();
		}
	}
	public String getcep () {
		if (cep.equals("")) {
			return "";
		} else {
			return cep.trim();
		}
	}
	public String getuf () {
		if (uf.equals("")) {
			return "";
		} else {
			return uf.trim();
		}
	}
	public String getbairro () {
		if (bairro.equals("")) {
			return "";
		} else {
			return bairro.trim();
		}
	}
	public int getagencia () {
		return agencia;
	}
	public BigDecimal gettotal_venda () {
		return total_venda;
	}
	public BigDecimal getdesconto () {
		return desconto;
	}
	public BigDecimal getvalor_bruto () {
		return valor_bruto;
	}
	public BigDecimal getvalor_agencia () {
		return valor_agencia;
	}
	public BigDecimal getliquido_faturar () {
		return liquido_faturar;
	}
	public BigDecimal getperc_agencia () {
		return perc_agencia;
	}
	public String getlocal_cobranca() {
		if (local_cobranca.equals("")) {
			return "";
		} else {
			return local_cobranca.trim();
		}
	}
	public String getfaturar_contra() {
		if (faturar_contra.equals("")) {
			return "";
		} else {
			return faturar_contra.trim();
		}
	}
	public int getfaturamento () {
		return faturamento;
	}
	public BigDecimal getvalor_duplicata () {
		return valor_duplicata;
	}
	public BigDecimal gettot_faturado () {
		return tot_faturado;
	}
	public String getcaracteristica () {
		if (caracteristica.equals("")) {
			return "";
		} else {
			return caracteristica.trim();
		}
	}
	public String gettipo_rel () {
		if (tipo_rel.equals("")) {
			return "";
		} else {
			return tipo_rel.trim();
		}
	}
	public String getdescricao () {
		if (descricao.equals("")) {
			return "";
		} else {
			return descricao.trim();
		}
	}
	public String getcategoria () {
		if (categoria.equals("")) {
			return "";
		} else {
			return categoria.trim();
		}
	}
	public String getover () {
		if (over.equals("")) {
			return "";
		} else {
			return over.trim();
		}
	}
	public int getdias () {
		return dias;
	}
	public String getautorizacao () {
		if (autorizacao.equals("")) {
			return "";
		} else {
			return autorizacao.trim();
		}
	}
	public String getproducao () {
		if (producao.equals("")) {
			return "";
		} else {
			return producao.trim();
		}
	}
	public String getmodelo_nota () {
		if (modelo_nota.equals("")) {
			return "";
		} else {
			return modelo_nota.trim();
		}
	}
	public int getnota_fornecedor () {
		return nota_fornecedor;
	}
	public String getcod_redu_bener () {
		if (cod_redu_bener.equals("")) {
			return "";
		} else {
			return cod_redu_bener.trim();
		}
	}
	public String getcusto_bener () {
		if (custo_bener.equals("")) {
			return "";
		} else {
			return custo_bener.trim();
		}
	}
	public String getprojeto_bener () {
		if (projeto_bener.equals("")) {
			return "";
		} else {
			return projeto_bener.trim();
		}
	}
	public String getintegra_bener () {
		if (integra_bener.equals("")) {
			return "";
		} else {
			return integra_bener.trim();
		}
	}
	/**
	 * The next database call resets this flag, so read it immediately after the call whose result
	 * it reports.
	 */
	public int getRetornoBancoScenota () {
		return RetornoBancoScenota;
	}
	//SETS
	//SETS
	//SETS
	public void setcod_empresa (int cod_empresa) {
		this.cod_empresa = cod_empresa;
	}
	public void settipo (String tipo) {
		// settipo upper-cases and trims, so a tipo set through here is bound into the WHERE
		// clauses in upper case without blanks. A tipo loaded by a search is stored exactly as
		// read. A null argument throws.
		this.tipo = tipo.toUpperCase().trim();
	}
	public void setos_numero (int os_numero) {
		this.os_numero = os_numero;
	}
	public void setover_relacao(String over_relacao) {
		this.over_relacao = over_relacao.toUpperCase().trim();
	}
	public void setover_chave (String over_chave) {
		this.over_chave = over_chave.toUpperCase().trim();
	}
	public void setcodigo (int codigo) {
		this.codigo = codigo;
	}
	public void setoperacao_fiscal (int operacao_fiscal) {
		this.operacao_fiscal = operacao_fiscal;
	}
	/**
	 * Stores the date and also writes its text into FormataData. formato 1 uses
	 * Validacao.formato_usuario_data, and any other value uses Validacao.formato_postgres_data.
	 * The three date setters share FormataData, so it holds the text of whichever date was set
	 * most recently through one of them.
	 */
	public void setdata_emissao (Date data_emissao,int formato) {
		this.data_emissao = data_emissao;

		// TRANSFORMA DATA --------------------------------------------------------------------------------
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_emissao);// FORMATO DATA USUARIO
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_emissao);// FORMATO DATA POSTGRES
		}
		//-------------------------------------------------------------------------------------------------
	}
	/**
	 * Same pattern as setdata_emissao. It overwrites FormataData with the text of this date.
	 */
	public void setdata_venda (Date data_venda,int formato) {
		this.data_venda = data_venda;

		// TRANSFORMA DATA --------------------------------------------------------------------------------
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_venda);// FORMATO DATA USUARIO
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_venda);// FORMATO DATA POSTGRES
		}
		//-------------------------------------------------------------------------------------------------
	}
	/**
	 * Same again for the delivery date. After this call FormataData no longer holds the emission
	 * or sale date text.
	 */
	public void setdata_entrega (Date data_entrega,int formato) {
		this.data_entrega = data_entrega;

		// TRANSFORMA DATA --------------------------------------------------------------------------------
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_entrega);// FORMATO DATA USUARIO
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_entrega);// FORMATO DATA POSTGRES
		}
		//-------------------------------------------------------------------------------------------------
	}

	public void setprazao_entrega (int prazao_entrega) {
		this.prazao_entrega = prazao_entrega;
	}
	/**
	 * The numeric setters store the reference they are given, with no rounding and no change of
	 * scale. A null passed here reaches setBigDecimal unchanged on the next save.
	 */
	public void settotal_nota (BigDecimal total_nota) {
		this.total_nota = total_nota;
	}
	public void setobservacao (String observacao) {
		// Free text is upper-cased like every other text field. The original case is lost, and a
		// later search returns the upper-case form.
		this.observacao = observacao.toUpperCase().trim();
	}
	public void setemitida (String emitida) {
		this.emitida = emitida.toUpperCase().trim();
	}
	public void seticms (BigDecimal icms) {
		this.icms = icms;
	}
	public void setvolumes (int volumes) {
		this.volumes = volumes;
	}
	public void setpeso (BigDecimal peso) {
		this.peso = peso;
	}
	public void setcancelada (String cancelada) {
		this.cancelada = cancelada.toUpperCase().trim();
	}
	public void setselecob (String selecob) {
		this.selecob = selecob.toUpperCase().trim();
	}
	public void setiss (BigDecimal iss) {
		this.iss = iss;
	}
	public void setcusto_produtos (BigDecimal custo_produtos) {
		this.custo_produtos = custo_produtos;
	}
	public void setnr_duplicatas (int nr_duplicatas) {
		this.nr_duplicatas = nr_duplicatas;
	}
	public void setmaior_prazo (int maior_prazo) {
		this.maior_prazo = maior_prazo;
	}
	public void setfrete_por_conta (String frete_por_conta) {
		this.frete_por_conta = frete_por_conta.toUpperCase().trim();
	}
	public void setperc_juros_merc (BigDecimal perc_juros_merc) {
		this.perc_juros_merc = perc_juros_merc;
	}
	public void setvalor_juros (BigDecimal valor_juros) {
		this.valor_juros = valor_juros;
	}
	public void settotal_faturado (BigDecimal total_faturado) {
		this.total_faturado = total_faturado;
	}
	public void settransportadora (int transportadora) {
		this.transportadora = transportadora;
	}
	public void setitem_material (int item_material) {
		this.item_material = item_material;
	}
	public void setitem_servico (int item_servico) {
		this.item_servico = item_servico;
	}
	public void setendereco (String endereco) {
		this.endereco = endereco.toUpperCase().trim();
	}
	public void setcep (String cep) {
		this.cep = cep.toUpperCase().trim();
	}
	public void setuf (String uf) {
		this.uf = uf.toUpperCase().trim();
	}
	public void setbairro (String bairro) {
		this.bairro = bairro.toUpperCase().trim();
	}
	public void setagencia (int agencia) {
		this.agencia = agencia;
	}
	public void settotal_venda (BigDecimal total_venda) {
		this.total_venda = total_venda;
	}
	public void setdesconto (BigDecimal desconto) {
		this.desconto = desconto;
	}
	public void setvalor_bruto (BigDecimal valor_bruto) {
		this.valor_bruto = valor_bruto;
	}
	public void setvalor_agencia (BigDecimal valor_agencia) {
		this.valor_agencia = valor_agencia;
	}
	public void setliquido_faturar (BigDecimal liquido_faturar) {
		this.liquido_faturar = liquido_faturar;
	}
	public void setperc_agencia (BigDecimal perc_agencia) {
		this.perc_agencia = perc_agencia;
	}
	public void setlocal_cobranca (String local_cobranca) {
		// Any text is accepted and upper-cased; TabelaDisplay's combolocal_cobranca table uses the
		// codes 'C' and 'A'. With atualiza_combo 1, AlterarScenota and IncluirScenota overwrite
		// this field from JFin30000 before saving, so what is set here is then ignored.
		this.local_cobranca = local_cobranca.toUpperCase().trim();
	}
	public void setfaturar_contra (String faturar_contra) {
		this.faturar_contra = faturar_contra.toUpperCase().trim();
	}
	public void setfaturamento (int faturamento) {
		this.faturamento = faturamento;
	}
	public void setvalor_duplicata (BigDecimal valor_duplicata) {
		this.valor_duplicata = valor_duplicata;
	}
	public void settot_faturado (BigDecimal tot_faturado) {
		this.tot_faturado = tot_faturado;
	}
	public void setcaracteristica (String caracteristica) {
		this.caracteristica = caracteristica.toUpperCase().trim();
	}
	public void settipo_rel (String tipo_rel) {
		this.tipo_rel = tipo_rel.toUpperCase().trim();
	}
	public void setdescricao (String descricao) {
		this.descricao = descricao.toUpperCase().trim();
	}
	public void setcategoria (String categoria) {
		this.categoria = categoria.toUpperCase().trim();
	}
	public void setover (String over) {
		this.over = over.toUpperCase().trim();
	}
	public void setdias (int dias) {
		this.dias = dias;
	}
	public void setautorizacao (String autorizacao) {
		this.autorizacao = autorizacao.toUpperCase().trim();
	}
	public void setproducao (String producao) {
		this.producao = producao.toUpperCase().trim();
	}
	public void setmodelo_nota (String modelo_nota) {
		this.modelo_nota = modelo_nota.toUpperCase().trim();
	}
	public void setnota_fornecedor (int nota_fornecedor) {
		this.nota_fornecedor = nota_fornecedor;
	}
	public void setcod_redu_bener (String cod_redu_bener) {
		this.cod_redu_bener = cod_redu_bener.toUpperCase().trim();
	}
	public void setcusto_bener (String custo_bener) {
		this.custo_bener = custo_bener.toUpperCase().trim();
	}
	public void setprojeto_bener (String projeto_bener) {
		this.projeto_bener = projeto_bener.toUpperCase().trim();
	}
	public void setintegra_bener (String integra_bener) {
		this.integra_bener = integra_bener.toUpperCase().trim();
	}
	// *** VERIFICA CAMPOS ***
	// *** VERIFICA CAMPOS ***
	// *** VERIFICA CAMPOS ***
	public int verificacod_empresa (int cod_empresa) {
		// The argument is ignored and only serves as the return slot. The method returns 0 when
		// the stored cod_empresa is above 0. For 0 or a negative code it shows an error dialog and
		// returns 1.
		int valorAtual = 0;
		valorAtual = this.getcod_empresa();
		if (valorAtual > 0) {
			cod_empresa = 0;
		} else {
			JOptionPane.showMessageDialog(null,"Campo cod_empresa irregular","Operador",JOptionPane.ERROR_MESSAGE);
			cod_empresa = 1;
		}
		return cod_empresa;
	}
	public int verificatipo (int tipo) {
		// Reads tipo through gettipo, so a tipo of only blanks trims to ''. That case fails, shows
		// the dialog and returns 1. Any non-blank text passes with 0.
		String valorAtual = "";
		valorAtual = this.gettipo();
		if (valorAtual.equals("")) {
			JOptionPane.showMessageDialog(null,"Campo tipo irregular","Operador",JOptionPane.ERROR_MESSAGE);
			tipo = 1;
		} else {
			tipo = 0;
		}
		return tipo;
	}

	/**
	 * Same rule as verificacod_empresa, applied to codigo. A positive value returns 0, and zero or
	 * a negative value shows the dialog and returns 1.
	 */
	public int verificacodigo (int codigo) {
		int valorAtual = 0;
		valorAtual = this.getcodigo();
		if (valorAtual > 0) {
			codigo = 0;
		} else {
			JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE);
			codigo = 1;
		}
		return codigo;
	}
	/**
	 * Same positive-value rule for operacao_fiscal. The argument is overwritten, never read.
	 */
	public int verificaoperacao_fiscal (int operacao_fiscal) {
		int valorAtual = 0;
		valorAtual = this.getoperacao_fiscal();
		if (valorAtual > 0) {
			operacao_fiscal = 0;
		} else {
			JOptionPane.showMessageDialog(null,"Campo operacao_fiscal irregular","Operador",JOptionPane.ERROR_MESSAGE);
			operacao_fiscal = 1;
		}
		return operacao_fiscal;
	}
	/**
	 * Only tests that a date is present: any non-null value passes with 0, whatever date it holds,
	 * and null shows the dialog and returns 1. The three dates are not compared with each other.
	 */
	public int verificadata_emissao (int data_emissao) {
		Date dataAtual = this.getdata_emissao();
		if (dataAtual == null) {
			JOptionPane.showMessageDialog(null,"Campo data_emissao irregular","Operador",JOptionPane.ERROR_MESSAGE);
			data_emissao = 1;
		} else {
			data_emissao = 0;
		}
		return data_emissao;
	}
	public int verificadata_venda (int data_venda) {
		Date dataAtual = this.getdata_venda();
		if (dataAtual == null) {
			JOptionPane.showMessageDialog(null,"Campo data_venda irregular","Operador",JOptionPane.ERROR_MESSAGE);
			data_venda = 1;
		} else {
			data_venda = 0;
		}
		return data_venda;
	}
	public int verificadata_entrega (int data_entrega) {
		Date dataAtual = this.getdata_entrega();
		if (dataAtual == null) {
			JOptionPane.showMessageDialog(null,"Campo data_entrega irregular","Operador",JOptionPane.ERROR_MESSAGE);
			data_entrega = 1;
		} else {
			data_entrega = 0;
		}
		return data_entrega;
	}
	//########################################################################################
	//UPDATE SCENOTA DA SCEMOV ENTRADA

	public void UpdateScenotaScemovEntrada() {

		// Writes only tot_faturado and nr_duplicatas to the row matching cod_empresa, tipo and
		// os_numero, leaving every other column as stored. The three key fields and the two values
		// must be set before the call.
		Connection con = Conexao.obterConexao();

		// Reset after the connection is obtained. Any exception below skips the assignment to 1,
		// so a failed call leaves 0.
		RetornoBancoScenota = 0;
		String q = "";

		q = q + " update  scenota  ";
		q = q + " set  tot_faturado = ?," ;
		q = q + " nr_duplicatas = ?" ;
		q = q + " where cod_empresa = ?"; 
		q = q + " and tipo = ?"; 
		q = q + " and os_numero = ?"; 

		try {
			// Parameter order follows the placeholders: the two new values first, then the three
			// key parts in WHERE order.
			PreparedStatement st = con.prepareStatement(q);
			st.setBigDecimal(1, this.tot_faturado);
			st.setInt(2, this.nr_duplicatas);
			st.setInt(3, this.cod_empresa);
			st.setString(4, this.tipo);
			st.setInt(5, this.os_numero);
			st.executeUpdate();
			// Set to 1 even when no row matched, since executeUpdate's count is not checked.
			this.RetornoBancoScenota = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			// Both SQLException and any other exception end in a dialog instead of being thrown.
			// The number in each message ('Erro 1', 'Erro 2', and so on through the class) tells
			// which method and which catch fired.
			JOptionPane.showMessageDialog(null, "Scenota - Erro 1 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 2 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	//#########################################################################################
	public void setRetornoBancoScenota(int RetornoBancoScenota) {
		// Lets a caller preset the flag. Any later database method overwrites it on entry.
		this.RetornoBancoScenota = RetornoBancoScenota;
	}
	//ALTERAR SCENOTA -----------------------------------------------------
	//ALTERAR SCENOTA -----------------------------------------------------
	//ALTERAR SCENOTA -----------------------------------------------------
	//ALTERAR SCENOTA -----------------------------------------------------
	//ALTERAR SCENOTA -----------------------------------------------------
	//ALTERAR SCENOTA -----------------------------------------------------
	//ALTERAR SCENOTA -----------------------------------------------------
	public void AlterarScenota(int atualiza_combo) {

		// With atualiza_combo 1, the three coded fields are taken from JFin30000 before the
		// update, replacing whatever the setters stored. With any other value, the fields are
		// saved exactly as they stand.
		if (atualiza_combo == 1) {
			local_cobranca = JFin30000.inserir_banco_localcobranca();
			faturar_contra = JFin30000.inserir_banco_FaturarContra();
			nfe_txt_situ   = JFin30000.inserir_banco_nfe_txt_situ(); //nfe
		}

		// The SET list has 63 columns and the WHERE clause 3 more placeholders, 66 in all. The
		// setXxx indexes below follow that order exactly, so adding a column means renumbering
		// every later index, including the three key indexes at the end.
		Connection con = Conexao.obterConexao();

		RetornoBancoScenota = 0;
		String q = "";

		q = q + " update  Scenota  ";
		// The key columns are set to the same values the WHERE clause matches on, so this update
		// never moves a row to a new key. Changing cod_empresa, tipo or os_numero in memory
		// instead makes the WHERE match a different row, or none.
		q = q + " set  cod_empresa = ?," ;
		q = q + " tipo = ?," ;
		q = q + " os_numero = ?," ;
		q = q + " over_relacao = ?," ;
		q = q + " over_chave = ?," ;
		q = q + " codigo = ?," ;
		q = q + " operacao_fiscal = ?," ;
		q = q + " data_emissao = ?," ;
		q = q + " data_venda = ?," ;
		q = q + " data_entrega = ?," ;
		q = q + " prazao_entrega = ?," ;
		q = q + " total_nota = ?," ;
		q = q + " observacao = ?," ;
		q = q + " emitida = ?," ;
		q = q + " icms = ?," ;
		q = q + " volumes = ?," ;
		q = q + " peso = ?," ;
		q = q + " cancelada = ?," ;
		q = q + " selecob = ?," ;
		q = q + " iss = ?," ;
		q = q + " custo_produtos = ?," ;
		q = q + " nr_duplicatas = ?," ;
		q = q + " maior_prazo = ?," ;
		q = q + " frete_por_conta = ?," ;
		q = q + " perc_juros_merc = ?," ;
		q = q + " valor_juros = ?," ;
		q = q + " total_faturado = ?," ;
		q = q + " transportadora = ?," ;
		q = q + " item_material = ?," ;
		q = q + " item_servico = ?," ;
		q = q + " endereco = ?," ;
		q = q + " cep = ?," ;
		q = q + " uf = ?," ;
		q = q + " bairro = ?," ;
		q = q + " agencia = ?," ;
		q = q + " total_venda = ?," ;
		q = q + " desconto = ?," ;
		q = q + " valor_bruto = ?," ;
		q = q + " valor_agencia = ?," ;
		q = q + " liquido_faturar = ?," ;
		q = q + " perc_agencia = ?," ;
		q = q + " local_cobranca = ?," ;
		q = q + " faturar_contra = ?," ;
		q = q + " faturamento = ?," ;
		q = q + " valor_duplicata = ?," ;
		q = q + " tot_faturado = ?," ;
		q = q + " caracteristica = ?," ;
		q = q + " tipo_rel = ?," ;
		q = q + " descricao = ?," ;
		q = q + " categoria = ?," ;
		q = q + " over = ?," ;
		q = q + " dias = ?," ;
		q = q + " autorizacao = ?," ;
		q = q + " producao = ?," ;
		q = q + " modelo_nota = ?," ;
		q = q + " nota_fornecedor = ?," ;
		q = q + " cod_redu_bener = ?," ;
		q = q + " custo_bener = ?," ;
		q = q + " projeto_bener = ?," ;
		q = q + " integra_bener = ?," ;
		// The list ends with the three nfe_txt columns. protocolo_nfe, nr_nota_nfe and
		// cod_verificacao_nfe are absent, so an update keeps their stored values.
		q = q + " nfe_txt_codi = ?," ;
		q = q + " nfe_txt_servi = ?," ;
		q = q + " nfe_txt_situ = ?" ;

		q = q + "  where cod_empresa = ?"; 
		q = q + " and tipo = ?"; 
		q = q + " and os_numero = ?"; 

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, this.cod_empresa);
			st.setString(2, this.tipo);
			st.setInt(3, this.os_numero);
			st.setString(4, this.over_relacao);
			st.setString(5, this.over_chave);
			st.setInt(6, this.codigo);
			st.setInt(7, this.operacao_fiscal);
			// All three dates go through dataSql, so a null date reaches setDate as null instead
			// of failing in getTime.
			st.setDate(8, dataSql(this.data_emissao));
			st.setDate(9, dataSql(this.data_venda));
			st.setDate(10, dataSql(this.data_entrega));
			st.setInt(11, this.prazao_entrega);
			st.setBigDecimal(12, this.total_nota);
			st.setString(13, this.observacao);
			st.setString(14, this.emitida);
			st.setBigDecimal(15, this.icms);
			st.setInt(16, this.volumes);
			st.setBigDecimal(17, this.peso);
			st.setString(18, this.cancelada);
			st.setString(19, this.selecob);
			st.setBigDecimal(20, this.iss);
			st.setBigDecimal(21, this.custo_produtos);
			st.setInt(22, this.nr_duplicatas);
			st.setInt(23, this.maior_prazo);
			st.setString(24, this.frete_por_conta);
			st.setBigDecimal(25, this.perc_juros_merc);
			st.setBigDecimal(26, this.valor_juros);
			st.setBigDecimal(27, this.total_faturado);
			st.setInt(28, this.transportadora);
			st.setInt(29, this.item_material);
			st.setInt(30, this.item_servico);
			st.setString(31, this.endereco);
			st.setString(32, this.cep);
			st.setString(33, this.uf);
			st.setString(34, this.bairro);
			st.setInt(35, this.agencia);
			st.setBigDecimal(36, this.total_venda);
			st.setBigDecimal(37, this.desconto);
			st.setBigDecimal(38, this.valor_bruto);
			st.setBigDecimal(39, this.valor_agencia);
			st.setBigDecimal(40, this.liquido_faturar);
			st.setBigDecimal(41, this.perc_agencia);
			st.setString(42, this.local_cobranca);
			st.setString(43, this.faturar_contra);
			st.setInt(44, this.faturamento);
			st.setBigDecimal(45, this.valor_duplicata);
			st.setBigDecimal(46, this.tot_faturado);
			st.setString(47, this.caracteristica);
			st.setString(48, this.tipo_rel);
			st.setString(49, this.descricao);
			st.setString(50, this.categoria);
			st.setString(51, this.over);
			st.setInt(52, this.dias);
			st.setString(53, this.autorizacao);
			st.setString(54, this.producao);
			st.setString(55, this.modelo_nota);
			st.setInt(56, this.nota_fornecedor);
			st.setString(57, this.cod_redu_bener);
			st.setString(58, this.custo_bener);
			st.setString(59, this.projeto_bener);
			st.setString(60, this.integra_bener);
			st.setString(61, this.nfe_txt_codi);
			st.setString(62, this.nfe_txt_servi);
			st.setString(63, this.nfe_txt_situ);
			// Indexes 64 to 66 repeat the key for the WHERE clause, after all 63 SET values.
			st.setInt(64, this.cod_empresa);
			st.setString(65, this.tipo);
			st.setInt(66, this.os_numero);
			st.executeUpdate();
			// As in the other writes, 1 only means that no exception occurred. It does not say how
			// many rows changed.
			this.RetornoBancoScenota = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 3 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 4 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}

	}


	/**
	 * Inserts a new row from the current fields. Only 61 columns are listed: data_venda and
	 * data_entrega are left out, along with protocolo_nfe, nr_nota_nfe and cod_verificacao_nfe.
	 * Those columns receive whatever the table supplies for columns omitted from an insert. If the
	 * database rejects the row, the SQLException is shown in the 'Erro 5' dialog and the flag
	 * stays 0.
	 */
	public void IncluirScenota(int atualiza_combo) {

		if (atualiza_combo == 1) {
			local_cobranca = JFin30000.inserir_banco_localcobranca();
			faturar_contra = JFin30000.inserir_banco_FaturarContra();
			nfe_txt_situ   = JFin30000.inserir_banco_nfe_txt_situ(); //nfe
		}

		Connection con = Conexao.obterConexao();

		RetornoBancoScenota = 0;
		String q = "";

		// Six groups of ten placeholders plus one make 61, matching the column list. Because the
		// two other dates are missing, data_emissao is index 8 and prazao_entrega index 9 here. In
		// the update, indexes 9 and 10 are the sale and delivery dates.
		q = q + " insert into Scenota (";
		q = q + "cod_empresa," ;
		q = q + "tipo," ;
		q = q + "os_numero," ;
		q = q + "over_relacao," ;
		q = q + "over_chave," ;
		q = q + "codigo," ;
		q = q + "operacao_fiscal," ;
		q = q + "data_emissao," ;
		q = q + "prazao_entrega," ;
		q = q + "total_nota," ;
		q = q + "observacao," ;
		q = q + "emitida," ;
		q = q + "icms," ;
		q = q + "volumes," ;
		q = q + "peso," ;
		q = q + "cancelada," ;
		q = q + "selecob," ;
		q = q + "iss," ;
		q = q + "custo_produtos," ;
		q = q + "nr_duplicatas," ;
		q = q + "maior_prazo," ;
		q = q + "frete_por_conta," ;
		q = q + "perc_juros_merc," ;
		q = q + "valor_juros," ;
		q = q + "total_faturado," ;
		q = q + "transportadora," ;
		q = q + "item_material," ;
		q = q + "item_servico," ;
		q = q + "endereco," ;
		q = q + "cep," ;
		q = q + "uf," ;
		q = q + "bairro," ;
		q = q + "agencia," ;
		q = q + "total_venda," ;
		q = q + "desconto," ;
		q = q + "valor_bruto," ;
		q = q + "valor_agencia," ;
		q = q + "liquido_faturar," ;
		q = q + "perc_agencia," ;
		q = q + "local_cobranca," ;
		q = q + "faturar_contra," ;
		q = q + "faturamento," ;
		q = q + "valor_duplicata," ;
		q = q + "tot_faturado," ;
		q = q + "caracteristica," ;
		q = q + "tipo_rel," ;
		q = q + "descricao," ;
		q = q + "categoria," ;
		q = q + "over," ;
		q = q + "dias," ;
		q = q + "autorizacao," ;
		q = q + "producao," ;
		q = q + "modelo_nota," ;
		q = q + "nota_fornecedor," ;
		q = q + "cod_redu_bener," ;
		q = q + "custo_bener," ;
		q = q + "projeto_bener," ;
		q = q + "integra_bener," ;
		q = q + "nfe_txt_codi," ;
		q = q + "nfe_txt_servi," ;
		q = q + "nfe_txt_situ" ;
		q = q + ")   values   (";
		q = q + "?,?,?,?,?,?,?,?,?,?," ;
		q = q + "?,?,?,?,?,?,?,?,?,?," ;
		q = q + "?,?,?,?,?,?,?,?,?,?," ;
		q = q + "?,?,?,?,?,?,?,?,?,?," ;
		q = q + "?,?,?,?,?,?,?,?,?,?," ;
		q = q + "?,?,?,?,?,?,?,?,?,?," ;
		q = q + "?" ;
		q = q + ")" ;

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, this.cod_empresa);
			st.setString(2, this.tipo);
			st.setInt(3, this.os_numero);
			st.setString(4, this.over_relacao);
			st.setString(5, this.over_chave);
			st.setInt(6, this.codigo);
			st.setInt(7, this.operacao_fiscal);
			st.setDate(8, dataSql(this.data_emissao));
			st.setInt(9, this.prazao_entrega);
			st.setBigDecimal(10, this.total_nota);
			st.setString(11, this.observacao);
			st.setString(12, this.emitida);
			st.setBigDecimal(13, this.icms);
			st.setInt(14, this.volumes);
			st.setBigDecimal(15, this.peso);
			st.setString(16, this.cancelada);
			st.setString(17, this.selecob);
			st.setBigDecimal(18, this.iss);
			st.setBigDecimal(19, this.custo_produtos);
			st.setInt(20, this.nr_duplicatas);
			st.setInt(21, this.maior_prazo);
			st.setString(22, this.frete_por_conta);
			st.setBigDecimal(23, this.perc_juros_merc);
			st.setBigDecimal(24, this.valor_juros);
			st.setBigDecimal(25, this.total_faturado);
			st.setInt(26, this.transportadora);
			st.setInt(27, this.item_material);
			st.setInt(28, this.item_servico);
			st.setString(29, this.endereco);
			st.setString(30, this.cep);
			st.setString(31, this.uf);
			st.setString(32, this.bairro);
			st.setInt(33, this.agencia);
			st.setBigDecimal(34, this.total_venda);
			st.setBigDecimal(35, this.desconto);
			st.setBigDecimal(36, this.valor_bruto);
			st.setBigDecimal(37, this.valor_agencia);
			st.setBigDecimal(38, this.liquido_faturar);
			st.setBigDecimal(39, this.perc_agencia);
			st.setString(40, this.local_cobranca);
			st.setString(41, this.faturar_contra);
			st.setInt(42, this.faturamento);
			st.setBigDecimal(43, this.valor_duplicata);
			st.setBigDecimal(44, this.tot_faturado);
			st.setString(45, this.caracteristica);
			st.setString(46, this.tipo_rel);
			st.setString(47, this.descricao);
			st.setString(48, this.categoria);
			st.setString(49, this.over);
			st.setInt(50, this.dias);
			st.setString(51, this.autorizacao);
			st.setString(52, this.producao);
			st.setString(53, this.modelo_nota);
			st.setInt(54, this.nota_fornecedor);
			st.setString(55, this.cod_redu_bener);
			st.setString(56, this.custo_bener);
			st.setString(57, this.projeto_bener);
			st.setString(58, this.integra_bener);
			st.setString(59, this.nfe_txt_codi);
			st.setString(60, this.nfe_txt_servi);
			st.setString(61, this.nfe_txt_situ);
			st.executeUpdate();
			this.RetornoBancoScenota = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 5 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 6 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}

	}


	/**
	 * Loads the row for cod_empresa, tipo and os_numero into the fields. When nothing matches,
	 * every field keeps its previous value and the flag stays 0, so a caller must check
	 * getRetornoBancoScenota before trusting the data.
	 */
	public void BuscarScenota(int atualiza_combo) {

		Connection con = Conexao.obterConexao();

		RetornoBancoScenota = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "cod_empresa," ;
		q = q + "tipo," ;
		q = q + "os_numero," ;
		q = q + "over_relacao," ;
		q = q + "over_chave," ;
		q = q + "codigo," ;
		q = q + "operacao_fiscal," ;
		q = q + "data_emissao," ;
		q = q + "data_venda," ;
		q = q + "data_entrega," ;
		q = q + "prazao_entrega," ;
		q = q + "total_nota," ;
		q = q + "observacao," ;
		q = q + "emitida," ;
		q = q + "icms," ;
		q = q + "volumes," ;
		q = q + "peso," ;
		q = q + "cancelada," ;
		q = q + "selecob," ;
		q = q + "iss," ;
		q = q + "custo_produtos," ;
		q = q + "nr_duplicatas," ;
		q = q + "maior_prazo," ;
		q = q + "frete_por_conta," ;
		q = q + "perc_juros_merc," ;
		q = q + "valor_juros," ;
		q = q + "total_faturado," ;
		q = q + "transportadora," ;
		q = q + "item_material," ;
		q = q + "item_servico," ;
		q = q + "endereco," ;
		q = q + "cep," ;
		q = q + "uf," ;
		q = q + "bairro," ;
		q = q + "agencia," ;
		q = q + "total_venda," ;
		q = q + "desconto," ;
		q = q + "valor_bruto," ;
		q = q + "valor_agencia," ;
		q = q + "liquido_faturar," ;
		q = q + "perc_agencia," ;
		q = q + "local_cobranca," ;
		q = q + "faturar_contra," ;
		q = q + "faturamento," ;
		q = q + "valor_duplicata," ;
		q = q + "tot_faturado," ;
		q = q + "caracteristica," ;
		q = q + "tipo_rel," ;
		q = q + "descricao," ;
		q = q + "categoria," ;
		q = q + "over," ;
		q = q + "dias," ;
		q = q + "autorizacao," ;
		q = q + "producao," ;
		q = q + "modelo_nota," ;
		q = q + "nota_fornecedor," ;
		q = q + "cod_redu_bener," ;
		q = q + "custo_bener," ;
		q = q + "projeto_bener," ;
		q = q + "integra_bener," ;
		// In this query the three nfe return columns come before nfe_txt_codi, nfe_txt_servi and
		// nfe_txt_situ. They are read at indexes 61 to 63 and the text columns at 64 to 66. The
		// navigation methods select them the other way round and read them at the swapped indexes.
		q = q + "protocolo_nfe," ;			//nfe
	    q = q + "nr_nota_nfe," ;			//nfe
	    q = q + "cod_verificacao_nfe," ;	//nfe
		q = q + "nfe_txt_codi," ;
		q = q + "nfe_txt_servi," ;
		q = q + "nfe_txt_situ" ;
		q = q + " from scenota " ;
		// cod_empresa and os_numero are ints concatenated into the text. tipo is bound as the only
		// placeholder, so it is parameter 1.
		q = q + " where cod_empresa = " + this.cod_empresa + " " ;
		q = q + " and tipo = ? ";
		q = q + " and os_numero = " + this.os_numero + " ";

		// When Validacao.getEmissora() is not 99, the row must also belong to that company. A
		// cod_empresa that differs from it therefore finds nothing.
		if (Validacao.getEmissora() != 99) {
			q = q + " and cod_empresa = " + Validacao.getEmissora() + "  ";
		}

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.tipo);
			ResultSet rs = st.executeQuery();

			// A while rather than an if. If several rows matched, the last one read is what stays
			// in the fields.
			while (rs.next()) {

				// The key fields are overwritten as well, straight from the result set. They do
				// not get the upper-casing and trimming that the setters apply.
				this.cod_empresa =      rs.getInt (1);
				this.tipo =             rs.getString (2);
				this.os_numero =        rs.getInt (3);
				this.over_relacao =     rs.getString (4);
				this.over_chave =       rs.getString (5);
				this.codigo =           rs.getInt (6);
				this.operacao_fiscal =  rs.getInt (7);
				this.data_emissao =     rs.getDate (8);
				this.data_venda =  	rs.getDate (9);
				this.data_entrega =  	rs.getDate (10);
				this.prazao_entrega =   rs.getInt (11);
				this.total_nota =       rs.getBigDecimal (12);
				this.observacao =       rs.getString (13);
				this.emitida =          rs.getString (14);
				this.icms =             rs.getBigDecimal (15);
				this.volumes =          rs.getInt (16);
				this.peso =             rs.getBigDecimal (17);
				this.cancelada =        rs.getString (18);
				this.selecob =          rs.getString (19);
				this.iss =              rs.getBigDecimal (20);
				this.custo_produtos =   rs.getBigDecimal (21);
				this.nr_duplicatas =    rs.getInt (22);
				this.maior_prazo =      rs.getInt (23);
				this.frete_por_conta =  rs.getString (24);
				this.perc_juros_merc =  rs.getBigDecimal (25);
				this.valor_juros =      rs.getBigDecimal (26);
				this.total_faturado =   rs.getBigDecimal (27);
				this.transportadora =   rs.getInt (28);
				this.item_material =    rs.getInt (29);
				this.item_servico =     rs.getInt (30);
				this.endereco =         rs.getString (31);
				this.cep =              rs.getString (32);
				this.uf =               rs.getString (33);
				this.bairro =           rs.getString (34);
				this.agencia =          rs.getInt (35);
				this.total_venda =      rs.getBigDecimal (36);
				this.desconto =         rs.getBigDecimal (37);
				this.valor_bruto =      rs.getBigDecimal (38);
				this.valor_agencia =    rs.getBigDecimal (39);
				this.liquido_faturar =  rs.getBigDecimal (40);
				this.perc_agencia =     rs.getBigDecimal (41);
				this.local_cobranca =   rs.getString (42);
				this.faturar_contra =   rs.getString (43);
				this.faturamento =      rs.getInt (44);
				this.valor_duplicata =  rs.getBigDecimal (45);
				this.tot_faturado =     rs.getBigDecimal (46);
				this.caracteristica =   rs.getString (47);
				this.tipo_rel =         rs.getString (48);
				this.descricao =        rs.getString (49);
				this.categoria =        rs.getString (50);
				this.over =             rs.getString (51);
				this.dias =             rs.getInt (52);
				this.autorizacao =      rs.getString (53);
				this.producao =         rs.getString (54);
				this.modelo_nota =      rs.getString (55);
				this.nota_fornecedor =  rs.getInt (56);
				this.cod_redu_bener =   rs.getString (57);
				this.custo_bener =      rs.getString (58);
				this.projeto_bener =    rs.getString (59);
				this.integra_bener =    rs.getString (60);
				this.protocolo_nfe     =rs.getString (61);
				this.nr_nota_nfe       =rs.getInt   (62);
				this.cod_verificacao_nfe =rs.getString (63);
				this.nfe_txt_codi       = rs.getString (64);
				this.nfe_txt_servi      = rs.getString (65);
				this.nfe_txt_situ       = rs.getString (66);

				this.RetornoBancoScenota = 1;

			}
			
			st.close();
			con.close();
			rs.close();

		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 7 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 8 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
		// Only after a successful read, and only with atualiza_combo 1, are the three coded values
		// handed to JFin30000. A failed search leaves those combos as they were.
		if (atualiza_combo == 1) {
			if (this.RetornoBancoScenota == 1) {
				JFin30000.atualiza_combo_local_cobranca(this.local_cobranca);
				JFin30000.atualiza_combo_FaturarContra(this.faturar_contra);
				JFin30000.atualiza_combo_nfe_txt_situ(this.nfe_txt_situ);
			}
		}

	}

	/**
	 * Deletes the row matching the three key fields and leaves the in-memory fields untouched. The
	 * flag becomes 1 even when no row matched.
	 */
	public void deleteScenota() {

		Connection con = Conexao.obterConexao();

		RetornoBancoScenota = 0;
		String q = "";

		q = q + " delete  ";
		q = q + "   from  Scenota  ";
		q = q + "  where cod_empresa = ?"; 
		q = q + " and tipo = ?"; 
		q = q + " and os_numero = ?"; 

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, this.cod_empresa);
			st.setString(2, this.tipo);
			st.setInt(3, this.os_numero);
			st.executeUpdate();
			this.RetornoBancoScenota = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 9 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 10 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Loads the row with the lowest os_numero for the current tipo and company. With cod_empresa 0
	 * the search widens to every company whose code is above 0, so the row then comes from
	 * whichever company holds the lowest os_numero.
	 */
	public void InicioarquivoScenota(int atualiza_combo) {

		Connection con = Conexao.obterConexao();

		RetornoBancoScenota = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "cod_empresa," ;
		q = q + "tipo," ;
		q = q + "os_numero," ;
		q = q + "over_relacao," ;
		q = q + "over_chave," ;
		q = q + "codigo," ;
		q = q + "operacao_fiscal," ;
		q = q + "data_emissao," ;
		q = q + "data_venda," ;
		q = q + "data_entrega," ;
		q = q + "prazao_entrega," ;
		q = q + "total_nota," ;
		q = q + "observacao," ;
		q = q + "emitida," ;
		q = q + "icms," ;
		q = q + "volumes," ;
		q = q + "peso," ;
		q = q + "cancelada," ;
		q = q + "selecob," ;
		q = q + "iss," ;
		q = q + "custo_produtos," ;
		q = q + "nr_duplicatas," ;
		q = q + "maior_prazo," ;
		q = q + "frete_por_conta," ;
		q = q + "perc_juros_merc," ;
		q = q + "valor_juros," ;
		q = q + "total_faturado," ;
		q = q + "transportadora," ;
		q = q + "item_material," ;
		q = q + "item_servico," ;
		q = q + "endereco," ;
		q = q + "cep," ;
		q = q + "uf," ;
		q = q + "bairro," ;
		q = q + "agencia," ;
		q = q + "total_venda," ;
		q = q + "desconto," ;
		q = q + "valor_bruto," ;
		q = q + "valor_agencia," ;
		q = q + "liquido_faturar," ;
		q = q + "perc_agencia," ;
		q = q + "local_cobranca," ;
		q = q + "faturar_contra," ;
		q = q + "faturamento," ;
		q = q + "valor_duplicata," ;
		q = q + "tot_faturado," ;
		q = q + "caracteristica," ;
		q = q + "tipo_rel," ;
		q = q + "descricao," ;
		q = q + "categoria," ;
		q = q + "over," ;
		q = q + "dias," ;
		q = q + "autorizacao," ;
		q = q + "producao," ;
		q = q + "modelo_nota," ;
		q = q + "nota_fornecedor," ;
		q = q + "cod_redu_bener," ;
		q = q + "custo_bener," ;
		q = q + "projeto_bener," ;
		q = q + "integra_bener," ;
		q = q + "nfe_txt_codi," ;
		q = q + "nfe_txt_servi," ;
		// Here the nfe_txt columns come before protocolo_nfe, nr_nota_nfe and cod_verificacao_nfe.
		// The reads below use 61 to 63 for the text columns and 64 to 66 for the others.
		q = q + "nfe_txt_situ," ;
		q = q + "protocolo_nfe," ;
	    q = q + "nr_nota_nfe," ;
	    q = q + "cod_verificacao_nfe" ;

		q = q + "   from  Scenota  ";
		// The company number is written into the text inside quotes. tipo stays the only bound
		// parameter.
		if (this.cod_empresa == 0) {
			q = q + "  where cod_empresa>'" + this.cod_empresa + "'";
		} else {
			q = q + "  where cod_empresa='" + this.cod_empresa + "'";
		}
		q = q + " and tipo = ?";     
		if (Validacao.getEmissora() != 99) {
			q = q + " and cod_empresa = " + Validacao.getEmissora() + "  ";
		}
		q = q + " order by os_numero";
		// Sorted ascending and cut to a single row, so only the lowest os_numero is fetched.
		q = q + " offset 0 limit 1 ";

		try {
			// The scroll-insensitive type allows rs.first() to be called. With at most one row,
			// first() just checks that a row came back.
			PreparedStatement st = con.prepareStatement( q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			st.setString(1, this.tipo);
			ResultSet rs = st.executeQuery();

			if (rs.first()) {

				this.cod_empresa =      rs.getInt (1);
				this.tipo =             rs.getString (2);
				this.os_numero =        rs.getInt (3);
				this.over_relacao =     rs.getString (4);
				this.over_chave =       rs.getString (5);
				this.codigo =           rs.getInt (6);
				this.operacao_fiscal =  rs.getInt (7);
				this.data_emissao =     rs.getDate (8);
				this.data_venda =  	rs.getDate (9);
				this.data_entrega =  	rs.getDate (10);
				this.prazao_entrega =   rs.getInt (11);
				this.total_nota =       rs.getBigDecimal (12);
				this.observacao =       rs.getString (13);
				this.emitida =          rs.getString (14);
				this.icms =             rs.getBigDecimal (15);
				this.volumes =          rs.getInt (16);
				this.peso =             rs.getBigDecimal (17);
				this.cancelada =        rs.getString (18);
				this.selecob =          rs.getString (19);
				this.iss =              rs.getBigDecimal (20);
				this.custo_produtos =   rs.getBigDecimal (21);
				this.nr_duplicatas =    rs.getInt (22);
				this.maior_prazo =      rs.getInt (23);
				this.frete_por_conta =  rs.getString (24);
				this.perc_juros_merc =  rs.getBigDecimal (25);
				this.valor_juros =      rs.getBigDecimal (26);
				this.total_faturado =   rs.getBigDecimal (27);
				this.transportadora =   rs.getInt (28);
				this.item_material =    rs.getInt (29);
				this.item_servico =     rs.getInt (30);
				this.endereco =         rs.getString (31);
				this.cep =              rs.getString (32);
				this.uf =               rs.getString (33);
				this.bairro =           rs.getString (34);
				this.agencia =          rs.getInt (35);
				this.total_venda =      rs.getBigDecimal (36);
				this.desconto =         rs.getBigDecimal (37);
				this.valor_bruto =      rs.getBigDecimal (38);
				this.valor_agencia =    rs.getBigDecimal (39);
				this.liquido_faturar =  rs.getBigDecimal (40);
				this.perc_agencia =     rs.getBigDecimal (41);
				this.local_cobranca =   rs.getString (42);
				this.faturar_contra =   rs.getString (43);
				this.faturamento =      rs.getInt (44);
				this.valor_duplicata =  rs.getBigDecimal (45);
				this.tot_faturado =     rs.getBigDecimal (46);
				this.caracteristica =   rs.getString (47);
				this.tipo_rel =         rs.getString (48);
				this.descricao =        rs.getString (49);
				this.categoria =        rs.getString (50);
				this.over =             rs.getString (51);
				this.dias =             rs.getInt (52);
				this.autorizacao =      rs.getString (53);
				this.producao =         rs.getString (54);
				this.modelo_nota =      rs.getString (55);
				this.nota_fornecedor =  rs.getInt (56);
				this.cod_redu_bener =   rs.getString (57);
				this.custo_bener =      rs.getString (58);
				this.projeto_bener =    rs.getString (59);
				this.integra_bener =    rs.getString (60);
				this.nfe_txt_codi =     rs.getString (61);
				this.nfe_txt_servi =    rs.getString (62);
				this.nfe_txt_situ =     rs.getString (63);
				this.protocolo_nfe =    rs.getString (64);
			    this.nr_nota_nfe =      rs.getInt   (65);
			    this.cod_verificacao_nfe =rs.getString (66);

				this.RetornoBancoScenota = 1;

			}

			st.close();
			con.close();
			rs.close();


		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 11 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 12 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		if (atualiza_combo == 1) {
			if (this.RetornoBancoScenota == 1) {
				JFin30000.atualiza_combo_local_cobranca(this.local_cobranca);
				JFin30000.atualiza_combo_FaturarContra(this.faturar_contra);
				JFin30000.atualiza_combo_nfe_txt_situ(this.nfe_txt_situ);
			}
		}
	}


	/**
	 * Mirror of InicioarquivoScenota. It sorts os_numero descending and keeps one row, so it loads
	 * the highest os_numero for the tipo and company, or for any company above 0 when cod_empresa
	 * is 0.
	 */
	public void FimarquivoScenota(int atualiza_combo) {

		Connection con = Conexao.obterConexao();

		RetornoBancoScenota = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "cod_empresa," ;
		q = q + "tipo," ;
		q = q + "os_numero," ;
		q = q + "over_relacao," ;
		q = q + "over_chave," ;
		q = q + "codigo," ;
		q = q + "operacao_fiscal," ;
		q = q + "data_emissao," ;
		q = q + "data_venda," ;
		q = q + "data_entrega," ;
		q = q + "prazao_entrega," ;
		q = q + "total_nota," ;
		q = q + "observacao," ;
		q = q + "emitida," ;
		q = q + "icms," ;
		q = q + "volumes," ;
		q = q + "peso," ;
		q = q + "cancelada," ;
		q = q + "selecob," ;
		q = q + "iss," ;
		q = q + "custo_produtos," ;
		q = q + "nr_duplicatas," ;
		q = q + "maior_prazo," ;
		q = q + "frete_por_conta," ;
		q = q + "perc_juros_merc," ;
		q = q + "valor_juros," ;
		q = q + "total_faturado," ;
		q = q + "transportadora," ;
		q = q + "item_material," ;
		q = q + "item_servico," ;
		q = q + "endereco," ;
		q = q + "cep," ;
		q = q + "uf," ;
		q = q + "bairro," ;
		q = q + "agencia," ;
		q = q + "total_venda," ;
		q = q + "desconto," ;
		q = q + "valor_bruto," ;
		q = q + "valor_agencia," ;
		q = q + "liquido_faturar," ;
		q = q + "perc_agencia," ;
		q = q + "local_cobranca," ;
		q = q + "faturar_contra," ;
		q = q + "faturamento," ;
		q = q + "valor_duplicata," ;
		q = q + "tot_faturado," ;
		q = q + "caracteristica," ;
		q = q + "tipo_rel," ;
		q = q + "descricao," ;
		q = q + "categoria," ;
		q = q + "over," ;
		q = q + "dias," ;
		q = q + "autorizacao," ;
		q = q + "producao," ;
		q = q + "modelo_nota," ;
		q = q + "nota_fornecedor," ;
		q = q + "cod_redu_bener," ;
		q = q + "custo_bener," ;
		q = q + "projeto_bener," ;
		q = q + "integra_bener," ;
		q = q + "nfe_txt_codi," ;
		q = q + "nfe_txt_servi," ;
		q = q + "nfe_txt_situ," ;
		q = q + "protocolo_nfe," ;
	    q = q + "nr_nota_nfe," ;
	    q = q + "cod_verificacao_nfe" ;

		q = q + "   from  Scenota  ";
		if (this.cod_empresa == 0) {
			q = q + "  where cod_empresa>'" + this.cod_empresa + "'";
		} else {
			q = q + "  where cod_empresa='" + this.cod_empresa + "'";
		}
		q = q + " and tipo = ?";
		if (Validacao.getEmissora() != 99) {
			q = q + " and cod_empresa = " + Validacao.getEmissora() + "  ";
		}
		q = q + " order by os_numero desc";
		q = q + " offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement( q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			st.setString(1, this.tipo);
			ResultSet rs = st.executeQuery();

			// The query returns at most one row, so last() lands on the same row that first()
			// would.
			if (rs.last()) {

				this.cod_empresa =      rs.getInt (1);
				this.tipo =             rs.getString (2);
				this.os_numero =        rs.getInt (3);
				this.over_relacao =     rs.getString (4);
				this.over_chave =       rs.getString (5);
				this.codigo =           rs.getInt (6);
				this.operacao_fiscal =  rs.getInt (7);
				this.data_emissao =     rs.getDate (8);
				this.data_venda =  	rs.getDate (9);
				this.data_entrega =  	rs.getDate (10);
				this.prazao_entrega =   rs.getInt (11);
				this.total_nota =       rs.getBigDecimal (12);
				this.observacao =       rs.getString (13);
				this.emitida =          rs.getString (14);
				this.icms =             rs.getBigDecimal (15);
				this.volumes =          rs.getInt (16);
				this.peso =             rs.getBigDecimal (17);
				this.cancelada =        rs.getString (18);
				this.selecob =          rs.getString (19);
				this.iss =              rs.getBigDecimal (20);
				this.custo_produtos =   rs.getBigDecimal (21);
				this.nr_duplicatas =    rs.getInt (22);
				this.maior_prazo =      rs.getInt (23);
				this.frete_por_conta =  rs.getString (24);
				this.perc_juros_merc =  rs.getBigDecimal (25);
				this.valor_juros =      rs.getBigDecimal (26);
				this.total_faturado =   rs.getBigDecimal (27);
				this.transportadora =   rs.getInt (28);
				this.item_material =    rs.getInt (29);
				this.item_servico =     rs.getInt (30);
				this.endereco =         rs.getString (31);
				this.cep =              rs.getString (32);
				this.uf =               rs.getString (33);
				this.bairro =           rs.getString (34);
				this.agencia =          rs.getInt (35);
				this.total_venda =      rs.getBigDecimal (36);
				this.desconto =         rs.getBigDecimal (37);
				this.valor_bruto =      rs.getBigDecimal (38);
				this.valor_agencia =    rs.getBigDecimal (39);
				this.liquido_faturar =  rs.getBigDecimal (40);
				this.perc_agencia =     rs.getBigDecimal (41);
				this.local_cobranca =   rs.getString (42);
				this.faturar_contra =   rs.getString (43);
				this.faturamento =      rs.getInt (44);
				this.valor_duplicata =  rs.getBigDecimal (45);
				this.tot_faturado =     rs.getBigDecimal (46);
				this.caracteristica =   rs.getString (47);
				this.tipo_rel =         rs.getString (48);
				this.descricao =        rs.getString (49);
				this.categoria =        rs.getString (50);
				this.over =             rs.getString (51);
				this.dias =             rs.getInt (52);
				this.autorizacao =      rs.getString (53);
				this.producao =         rs.getString (54);
				this.modelo_nota =      rs.getString (55);
				this.nota_fornecedor =  rs.getInt (56);
				this.cod_redu_bener =   rs.getString (57);
				this.custo_bener =      rs.getString (58);
				this.projeto_bener =    rs.getString (59);
				this.integra_bener =    rs.getString (60);
				this.nfe_txt_codi =     rs.getString (61);
				this.nfe_txt_servi =    rs.getString (62);
				this.nfe_txt_situ =     rs.getString (63);
				this.protocolo_nfe =    rs.getString (64);
			    this.nr_nota_nfe =      rs.getInt   (65);
			    this.cod_verificacao_nfe =rs.getString (66);


				this.RetornoBancoScenota = 1;

			}

			st.close();
			con.close();
			rs.close();


		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 13 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 14 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
		if (atualiza_combo == 1) {
			if (this.RetornoBancoScenota == 1) {
				JFin30000.atualiza_combo_local_cobranca(this.local_cobranca);
				JFin30000.atualiza_combo_FaturarContra(this.faturar_contra);
				JFin30000.atualiza_combo_nfe_txt_situ(this.nfe_txt_situ);
			}
		}
	}


	/**
	 * Steps forward by loading the row with the smallest os_numero greater than the current one.
	 * With os_numero 15 and stored numbers 10, 15, 20 and 30 for the same company and tipo, the
	 * result is 20. At 30 nothing matches, so the fields stay unchanged and the flag stays 0.
	 */
	public void BuscarMaiorScenota(int atualiza_combo) {

		Connection con = Conexao.obterConexao();

		RetornoBancoScenota = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "cod_empresa," ;
		q = q + "tipo," ;
		q = q + "os_numero," ;
		q = q + "over_relacao," ;
		q = q + "over_chave," ;
		q = q + "codigo," ;
		q = q + "operacao_fiscal," ;
		q = q + "data_emissao," ;
		q = q + "data_venda," ;
		q = q + "data_entrega," ;
		q = q + "prazao_entrega," ;
		q = q + "total_nota," ;
		q = q + "observacao," ;
		q = q + "emitida," ;
		q = q + "icms," ;
		q = q + "volumes," ;
		q = q + "peso," ;
		q = q + "cancelada," ;
		q = q + "selecob," ;
		q = q + "iss," ;
		q = q + "custo_produtos," ;
		q = q + "nr_duplicatas," ;
		q = q + "maior_prazo," ;
		q = q + "frete_por_conta," ;
		q = q + "perc_juros_merc," ;
		q = q + "valor_juros," ;
		q = q + "total_faturado," ;
		q = q + "transportadora," ;
		q = q + "item_material," ;
		q = q + "item_servico," ;
		q = q + "endereco," ;
		q = q + "cep," ;
		q = q + "uf," ;
		q = q + "bairro," ;
		q = q + "agencia," ;
		q = q + "total_venda," ;
		q = q + "desconto," ;
		q = q + "valor_bruto," ;
		q = q + "valor_agencia," ;
		q = q + "liquido_faturar," ;
		q = q + "perc_agencia," ;
		q = q + "local_cobranca," ;
		q = q + "faturar_contra," ;
		q = q + "faturamento," ;
		q = q + "valor_duplicata," ;
		q = q + "tot_faturado," ;
		q = q + "caracteristica," ;
		q = q + "tipo_rel," ;
		q = q + "descricao," ;
		q = q + "categoria," ;
		q = q + "over," ;
		q = q + "dias," ;
		q = q + "autorizacao," ;
		q = q + "producao," ;
		q = q + "modelo_nota," ;
		q = q + "nota_fornecedor," ;
		q = q + "cod_redu_bener," ;
		q = q + "custo_bener," ;
		q = q + "projeto_bener," ;
		q = q + "integra_bener," ;
		q = q + "nfe_txt_codi," ;
		q = q + "nfe_txt_servi," ;
		q = q + "nfe_txt_situ," ;
		q = q + "protocolo_nfe," ;
	    q = q + "nr_nota_nfe," ;
	    q = q + "cod_verificacao_nfe" ;

		q = q + "   from  Scenota  ";
		if (this.cod_empresa == 0) {
			q = q + "  where cod_empresa>'" + this.cod_empresa + "'";
		} else {
			q = q + "  where cod_empresa='" + this.cod_empresa + "'";
		}
		q = q + " and tipo = ?";
		// The current os_numero is sent as a quoted literal. It must hold the position already
		// loaded, otherwise the step starts from whatever value the field holds.
		q = q + " and os_numero>'" + this.os_numero + "'";
		if (Validacao.getEmissora() != 99) {
			q = q + " and cod_empresa = " + Validacao.getEmissora() + "  ";
		}
		// Ordering by cod_empresa first only matters when cod_empresa is 0. In that case the
		// lowest company code that has a larger os_numero wins before os_numero is considered.
		q = q + " order by cod_empresa, os_numero";
		q = q + " offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement( q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
			st.setString(1, this.tipo);
			ResultSet rs = st.executeQuery();

			if (rs.next()) {


				this.cod_empresa =      rs.getInt (1);
				this.tipo =             rs.getString (2);
				this.os_numero =        rs.getInt (3);
				this.over_relacao =     rs.getString (4);
				this.over_chave =       rs.getString (5);
				this.codigo =           rs.getInt (6);
				this.operacao_fiscal =  rs.getInt (7);
				this.data_emissao =     rs.getDate (8);
				this.data_venda =  	rs.getDate (9);
				this.data_entrega =  	rs.getDate (10);
				this.prazao_entrega =   rs.getInt (11);
				this.total_nota =       rs.getBigDecimal (12);
				this.observacao =       rs.getString (13);
				this.emitida =          rs.getString (14);
				this.icms =             rs.getBigDecimal (15);
				this.volumes =          rs.getInt (16);
				this.peso =             rs.getBigDecimal (17);
				this.cancelada =        rs.getString (18);
				this.selecob =          rs.getString (19);
				this.iss =              rs.getBigDecimal (20);
				this.custo_produtos =   rs.getBigDecimal (21);
				this.nr_duplicatas =    rs.getInt (22);
				this.maior_prazo =      rs.getInt (23);
				this.frete_por_conta =  rs.getString (24);
				this.perc_juros_merc =  rs.getBigDecimal (25);
				this.valor_juros =      rs.getBigDecimal (26);
				this.total_faturado =   rs.getBigDecimal (27);
				this.transportadora =   rs.getInt (28);
				this.item_material =    rs.getInt (29);
				this.item_servico =     rs.getInt (30);
				this.endereco =         rs.getString (31);
				this.cep =              rs.getString (32);
				this.uf =               rs.getString (33);
				this.bairro =           rs.getString (34);
				this.agencia =          rs.getInt (35);
				this.total_venda =      rs.getBigDecimal (36);
				this.desconto =         rs.getBigDecimal (37);
				this.valor_bruto =      rs.getBigDecimal (38);
				this.valor_agencia =    rs.getBigDecimal (39);
				this.liquido_faturar =  rs.getBigDecimal (40);
				this.perc_agencia =     rs.getBigDecimal (41);
				this.local_cobranca =   rs.getString (42);
				this.faturar_contra =   rs.getString (43);
				this.faturamento =      rs.getInt (44);
				this.valor_duplicata =  rs.getBigDecimal (45);
				this.tot_faturado =     rs.getBigDecimal (46);
				this.caracteristica =   rs.getString (47);
				this.tipo_rel =         rs.getString (48);
				this.descricao =        rs.getString (49);
				this.categoria =        rs.getString (50);
				this.over =             rs.getString (51);
				this.dias =             rs.getInt (52);
				this.autorizacao =      rs.getString (53);
				this.producao =         rs.getString (54);
				this.modelo_nota =      rs.getString (55);
				this.nota_fornecedor =  rs.getInt (56);
				this.cod_redu_bener =   rs.getString (57);
				this.custo_bener =      rs.getString (58);
				this.projeto_bener =    rs.getString (59);
				this.integra_bener =    rs.getString (60);
				this.nfe_txt_codi =     rs.getString (61);
				this.nfe_txt_servi =    rs.getString (62);
				this.nfe_txt_situ =     rs.getString (63);
				this.protocolo_nfe =    rs.getString (64);
			    this.nr_nota_nfe =      rs.getInt   (65);
			    this.cod_verificacao_nfe =rs.getString (66);

				this.RetornoBancoScenota = 1;

			}

			st.close();
			con.close();
			rs.close();


		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 15 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 16 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
		if (atualiza_combo == 1) {
			if (this.RetornoBancoScenota == 1) {
				JFin30000.atualiza_combo_local_cobranca(this.local_cobranca);
				JFin30000.atualiza_combo_FaturarContra(this.faturar_contra);
				JFin30000.atualiza_combo_nfe_txt_situ(this.nfe_txt_situ);
			}
		}

	}

	/**
	 * Steps back to the row with the largest os_numero below the current one. For example, from 15
	 * with 10, 15 and 20 stored, it loads 10. With cod_empresa 0 it does not step back at all; it
	 * calls InicioarquivoScenota, which loads the first row.
	 */
	public void BuscarMenorScenota(int atualiza_combo) {

		if (this.cod_empresa == 0) {
				InicioarquivoScenota(atualiza_combo);
		} else {

			Connection con = Conexao.obterConexao();

			RetornoBancoScenota = 0;
			String q = "";

			q = q + " Select  ";
			q = q + "cod_empresa," ;
			q = q + "tipo," ;
			q = q + "os_numero," ;
			q = q + "over_relacao," ;
			q = q + "over_chave," ;
			q = q + "codigo," ;
			q = q + "operacao_fiscal," ;
			q = q + "data_emissao," ;
			q = q + "data_venda," ;
			q = q + "data_entrega," ;
			q = q + "prazao_entrega," ;
			q = q + "total_nota," ;
			q = q + "observacao," ;
			q = q + "emitida," ;
			q = q + "icms," ;
			q = q + "volumes," ;
			q = q + "peso," ;
			q = q + "cancelada," ;
			q = q + "selecob," ;
			q = q + "iss," ;
			q = q + "custo_produtos," ;
			q = q + "nr_duplicatas," ;
			q = q + "maior_prazo," ;
			q = q + "frete_por_conta," ;
			q = q + "perc_juros_merc," ;
			q = q + "valor_juros," ;
			q = q + "total_faturado," ;
			q = q + "transportadora," ;
			q = q + "item_material," ;
			q = q + "item_servico," ;
			q = q + "endereco," ;
			q = q + "cep," ;
			q = q + "uf," ;
			q = q + "bairro," ;
			q = q + "agencia," ;
			q = q + "total_venda," ;
			q = q + "desconto," ;
			q = q + "valor_bruto," ;
			q = q + "valor_agencia," ;
			q = q + "liquido_faturar," ;
			q = q + "perc_agencia," ;
			q = q + "local_cobranca," ;
			q = q + "faturar_contra," ;
			q = q + "faturamento," ;
			q = q + "valor_duplicata," ;
			q = q + "tot_faturado," ;
			q = q + "caracteristica," ;
			q = q + "tipo_rel," ;
			q = q + "descricao," ;
			q = q + "categoria," ;
			q = q + "over," ;
			q = q + "dias," ;
			q = q + "autorizacao," ;
			q = q + "producao," ;
			q = q + "modelo_nota," ;
			q = q + "nota_fornecedor," ;
			q = q + "cod_redu_bener," ;
			q = q + "custo_bener," ;
			q = q + "projeto_bener," ;
			q = q + "integra_bener," ;
			q = q + "nfe_txt_codi," ;
			q = q + "nfe_txt_servi," ;
			q = q + "nfe_txt_situ," ;
			q = q + "protocolo_nfe," ;
		    q = q + "nr_nota_nfe," ;
		    q = q + "cod_verificacao_nfe" ;

			q = q + "   from  Scenota ";
			// The company is matched exactly here, since the 0 case was sent to
			// InicioarquivoScenota above.
			q = q + "  where cod_empresa='" + this.cod_empresa + "'"; 
			q = q + " and tipo = ?"; 
			q = q + " and os_numero<'" + this.os_numero + "'"; 
			if (Validacao.getEmissora() != 99) {
				q = q + " and cod_empresa = " + Validacao.getEmissora() + "  ";
			}
			// Descending order plus limit 1 picks the nearest lower os_numero. cod_empresa desc
			// changes nothing because the company is fixed.
			q = q + " order by cod_empresa desc , os_numero desc";
			q = q + " offset 0 limit 1 ";

			try {
				PreparedStatement st = con.prepareStatement( q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
				st.setString(1, this.tipo);
				ResultSet rs = st.executeQuery();

				if (rs.first()) {

					this.cod_empresa =      rs.getInt (1);
					this.tipo =             rs.getString (2);
					this.os_numero =        rs.getInt (3);
					this.over_relacao =     rs.getString (4);
					this.over_chave =       rs.getString (5);
					this.codigo =           rs.getInt (6);
					this.operacao_fiscal =  rs.getInt (7);
					this.data_emissao =     rs.getDate (8);
					this.data_venda =  	rs.getDate (9);
					this.data_entrega =  	rs.getDate (10);
					this.prazao_entrega =   rs.getInt (11);
					this.total_nota =       rs.getBigDecimal (12);
					this.observacao =       rs.getString (13);
					this.emitida =          rs.getString (14);
					this.icms =             rs.getBigDecimal (15);
					this.volumes =          rs.getInt (16);
					this.peso =             rs.getBigDecimal (17);
					this.cancelada =        rs.getString (18);
					this.selecob =          rs.getString (19);
					this.iss =              rs.getBigDecimal (20);
					this.custo_produtos =   rs.getBigDecimal (21);
					this.nr_duplicatas =    rs.getInt (22);
					this.maior_prazo =      rs.getInt (23);
					this.frete_por_conta =  rs.getString (24);
					this.perc_juros_merc =  rs.getBigDecimal (25);
					this.valor_juros =      rs.getBigDecimal (26);
					this.total_faturado =   rs.getBigDecimal (27);
					this.transportadora =   rs.getInt (28);
					this.item_material =    rs.getInt (29);
					this.item_servico =     rs.getInt (30);
					this.endereco =         rs.getString (31);
					this.cep =              rs.getString (32);
					this.uf =               rs.getString (33);
					this.bairro =           rs.getString (34);
					this.agencia =          rs.getInt (35);
					this.total_venda =      rs.getBigDecimal (36);
					this.desconto =         rs.getBigDecimal (37);
					this.valor_bruto =      rs.getBigDecimal (38);
					this.valor_agencia =    rs.getBigDecimal (39);
					this.liquido_faturar =  rs.getBigDecimal (40);
					this.perc_agencia =     rs.getBigDecimal (41);
					this.local_cobranca =   rs.getString (42);
					this.faturar_contra =   rs.getString (43);
					this.faturamento =      rs.getInt (44);
					this.valor_duplicata =  rs.getBigDecimal (45);
					this.tot_faturado =     rs.getBigDecimal (46);
					this.caracteristica =   rs.getString (47);
					this.tipo_rel =         rs.getString (48);
					this.descricao =        rs.getString (49);
					this.categoria =        rs.getString (50);
					this.over =             rs.getString (51);
					this.dias =             rs.getInt (52);
					this.autorizacao =      rs.getString (53);
					this.producao =         rs.getString (54);
					this.modelo_nota =      rs.getString (55);
					this.nota_fornecedor =  rs.getInt (56);
					this.cod_redu_bener =   rs.getString (57);
					this.custo_bener =      rs.getString (58);
					this.projeto_bener =    rs.getString (59);
					this.integra_bener =    rs.getString (60);
					this.nfe_txt_codi =     rs.getString (61);
					this.nfe_txt_servi =    rs.getString (62);
					this.nfe_txt_situ =     rs.getString (63);
					this.protocolo_nfe =    rs.getString (64);
				    this.nr_nota_nfe =      rs.getInt   (65);
				    this.cod_verificacao_nfe =rs.getString (66);

					this.RetornoBancoScenota = 1;

				}

				st.close();
				con.close();
				rs.close();


			}
			catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "Scenota - Erro 17 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null, "Scenota - Erro 18 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			}
			
			if (atualiza_combo == 1) {
				if (this.RetornoBancoScenota == 1) {
					JFin30000.atualiza_combo_local_cobranca(this.local_cobranca);
					JFin30000.atualiza_combo_FaturarContra(this.faturar_contra);
					JFin30000.atualiza_combo_nfe_txt_situ(this.nfe_txt_situ);
				}
			}
		}
	}

	//################################################################################################
	//VARIAVEIS DE INSTANCIA DESTA TABELA
	// variaveis JFrame
	private JTable jTableLookupOS       	  = null;
	/**
	 * jTableLookupOS above, this scroll pane, the two Vectors behind the model, the model and the
	 * frame are all created by criarTelaLookupOS. MontagridPesquisaLookupOS uses the model and
	 * assumes it exists.
	 */
	private JScrollPane jScrollLookupOS 	  = null;
	private Vector linhasLookupOS 	    	  = null;
	private Vector colunasLookupOS       	  = null;
	private DefaultTableModel TableModelLookupOS       	  = null;
	private JFrame JFrameLookupOS             = null;

	/**
	 * The text fields and the month combo are built once per object, when its fields are
	 * initialised, and each call to criarTelaLookupOS places them on a new frame. The matching
	 * String fields hold the filters as the Atualizar button last read them.
	 */
	private JTextField JFormBuscaClienteLookupOS   = new JTextField("");
	private String BuscaClienteLookupOS   		   = "";

	private JTextField JFormBuscaEmpresaLookupOS   = new JTextField("");
	private String BuscaEmpresaLookupOS   		   = "";

	private JTextField JFormAnoLookupOS = new JTextField("");
	private String AnoLookupOS 					   = "";
	
	/**
	 * Items come from Validacao.meses. The selected item is converted back to a month number only
	 * by the Atualizar handler.
	 */
	private JComboBox JComboMesLookupOS = new JComboBox(Validacao.meses);
	private String MesLookupOS 					   = "";

	private String DataHojeLookupOS 			   = "";

	// tipo and cod_empresa of each grid row, in model order
	private List<String> tiposLookupOS = new ArrayList<String>();
	/**
	 * Must stay the same length as the table model. MontagridPesquisaLookupOS clears all three
	 * together and appends one entry to each for every result row.
	 */
	private List<Integer> empresasLookupOS = new ArrayList<Integer>();
	
	/**
	 * Company filter for the grid, taken from criarTelaLookupOS. A value of 0 or less lists every
	 * company.
	 */
	private int cod_emp = 0;

	//################################################################################################
	//GRID DE PESQUISA + JFRAME
	public void criarTelaLookupOS(String chamada,int codigo_empresa) {

		// chamada is captured by the export listener to decide what happens after a row is chosen.
		// codigo_empresa becomes the grid's company filter.
		this.cod_emp = codigo_empresa;

		//JFRAME PRINCIPAL
		JFrameLookupOS = new JFrame();
		// Null layout: every component is placed with setBounds, and the frame is fixed at 550 by
		// 430 with setResizable(false).
		JPanel telaLookupOS = new JPanel();
		telaLookupOS.setLayout(null);
		telaLookupOS.setVisible(true);

		//VETORES DO GRID VindasBanco
		linhasLookupOS = new Vector();
		// The model wraps these two Vectors. The column names are added next, and
		// MontagridPesquisaLookupOS adds the rows.
		colunasLookupOS = new Vector();

		colunasLookupOS.add("Nota Número");
		colunasLookupOS.add("Data Emissão");
		colunasLookupOS.add("Empresa");
		colunasLookupOS.add("Cliente");

		TableModelLookupOS = new DefaultTableModel(linhasLookupOS,colunasLookupOS);
		jTableLookupOS  = new JTable(TableModelLookupOS);
		jTableLookupOS.setVisible(true);
		jTableLookupOS.getTableHeader().setReorderingAllowed(false);
		jTableLookupOS.getTableHeader().setResizingAllowed(true);
		jTableLookupOS.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupOS.setForeground(Color.black);
		// Single selection keeps the export to exactly one row.
		jTableLookupOS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupOS.setSelectionBackground(Color.green);
		jTableLookupOS.setGridColor(Color.lightGray);
		jTableLookupOS.setShowHorizontalLines(true);
		jTableLookupOS.setShowVerticalLines(true);
		jTableLookupOS.setEnabled(true);
		// AUTO_RESIZE_OFF keeps the preferred widths set below, 800 pixels in total for a
		// 500-pixel viewport. The always-on horizontal scroll bar is what brings the last two
		// columns into view.
		jTableLookupOS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The row sorter lets the user reorder rows by clicking a header, after which view row
		// indexes no longer match model indexes. The export listener converts with
		// convertRowIndexToModel for that reason.
		jTableLookupOS.setAutoCreateRowSorter(true);
		jTableLookupOS.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupOS.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupOS.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTableLookupOS.getColumnModel().getColumn(2).setPreferredWidth(300);
		jTableLookupOS.getColumnModel().getColumn(3).setPreferredWidth(300);

		// Column 0 holds Integer os_numero values and uses CellRender_Numero. The other three hold
		// Strings.
		jTableLookupOS.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
		jTableLookupOS.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jTableLookupOS.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
		jTableLookupOS.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());


		jScrollLookupOS   = new JScrollPane(jTableLookupOS);
		jScrollLookupOS.setVisible(true);
		jScrollLookupOS.setBounds(20,20,500,250);
		jScrollLookupOS.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupOS.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupOS.add(jScrollLookupOS);

		
		
		
		JLabel lblempresa = new JLabel("Buscar Empresa");
		lblempresa.setBounds(20,280,100,20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new Color(26, 32, 183));
		telaLookupOS.add(lblempresa);

		JFormBuscaEmpresaLookupOS.setBounds(20,300,300,20);
		JFormBuscaEmpresaLookupOS.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
		JFormBuscaEmpresaLookupOS.setVisible(true);
		telaLookupOS.add(JFormBuscaEmpresaLookupOS);

		JLabel lblcliente = new JLabel("Buscar Cliente");
		lblcliente.setBounds(20,320,100,20);
		lblcliente.setVisible(true);
		lblcliente.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcliente.setForeground(new Color(26, 32, 183));
		telaLookupOS.add(lblcliente);

		JFormBuscaClienteLookupOS.setBounds(20,340,300,20);
		JFormBuscaClienteLookupOS.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
		JFormBuscaClienteLookupOS.setVisible(true);
		telaLookupOS.add(JFormBuscaClienteLookupOS);

		// seleciona o mes ------------------------------------------------
		DataHojeLookupOS = Validacao.data_hoje_usuario;
		// Month and year are cut from Validacao.data_hoje_usuario by position: characters 3 to 4
		// give the month and 6 to 9 the year, which fits a dd/mm/yyyy layout. Any other layout
		// would yield wrong pieces.
		String Mes = "";
		String manda_mes = "";
		Mes = DataHojeLookupOS.substring(3, 5);
		// manda_mes is whatever Validacao.TabelaDisplay returns for the month digits with 1. It is
		// used only to preselect the month combo.
		manda_mes = Validacao.TabelaDisplay(Mes, "meses", 1);
		
		// seleciona o ano ------------------------------------------------
		// seleciona o ano ------------------------------------------------
		// seleciona o ano ------------------------------------------------
		
		String Ano = "";
		Ano = DataHojeLookupOS.substring(6, 10);

		// Both values must be stored before the grid is built. MontagridPesquisaLookupOS, called
		// at the end, parses these two strings, and empty strings would fail there.
		this.MesLookupOS = Mes;
		this.AnoLookupOS = Ano;
		
		JLabel lblmes = new JLabel("Mês");
		lblmes.setBounds(400,280,80,20);
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes.setForeground(new Color(26, 32, 183));
		telaLookupOS.add(lblmes);
		
		JComboMesLookupOS.setBounds(400,300,100,20);
		JComboMesLookupOS.setVisible(true);
		JComboMesLookupOS.setMaximumRowCount(12);
		JComboMesLookupOS.setSelectedItem(manda_mes);
		telaLookupOS.add(JComboMesLookupOS);
		
		JLabel lblano = new JLabel("Ano");
		lblano.setBounds(400,320,80,20);
		lblano.setVisible(true);
		lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblano.setForeground(new Color(26, 32, 183));
		telaLookupOS.add(lblano);

		JFormAnoLookupOS.setBounds(400,340,80,20);
		JFormAnoLookupOS.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
		JFormAnoLookupOS.setVisible(true);
		JFormAnoLookupOS.setHorizontalAlignment(SwingConstants.RIGHT);
		// The year field starts with the same year that AnoLookupOS holds, so the first listing
		// matches the filter shown on screen.
		JFormAnoLookupOS.setText(Ano);
		telaLookupOS.add(JFormAnoLookupOS);

		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(20,370,130,17);
		ButtonAtualizar.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonAtualizar.setForeground(new Color(26, 32, 183));
		ButtonAtualizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Reads all four filters into the String fields and rebuilds the grid. The month
				// label is turned back into its number through Validacao.TabelaDisplay with 0. The
				// year text is passed on unchecked, so a blank or non-numeric year fails inside
				// MontagridPesquisaLookupOS.
				BuscaClienteLookupOS = JFormBuscaClienteLookupOS.getText().trim();
				BuscaEmpresaLookupOS = JFormBuscaEmpresaLookupOS.getText().trim();
				String Mes_Nr = "";
				Mes_Nr = (String) JComboMesLookupOS.getSelectedItem();
				Mes_Nr = Mes_Nr.trim();
				MesLookupOS = Validacao.TabelaDisplay(Mes_Nr, "meses", 0);
				AnoLookupOS = JFormAnoLookupOS.getText().trim();
				MontagridPesquisaLookupOS();

			}
		});
		telaLookupOS.add(ButtonAtualizar);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(380,370,140,17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				// getSelectedRow returns -1 when nothing is selected, which the dialog branch
				// handles.
				ver_linha = jTableLookupOS.getSelectedRow();

				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
				} else {
					
					int retorna = 0;
					Object obj = null;
					// getValueAt takes the view row and column, so the number read is the one the
					// user sees, even after sorting. Integer.parseInt of its text gives the
					// os_numero.
					obj = jTableLookupOS.getValueAt(jTableLookupOS.getSelectedRow(),0);
					retorna = Integer.parseInt(obj.toString().trim());

					// os_numero, tipo and cod_empresa all come from the selected row, which
					// BuscarScenota then uses as the key.
					setos_numero(retorna);
					// The parallel lists are indexed by model row, hence the conversion. Using the
					// view index directly would pick another row's tipo and company once the grid
					// has been sorted.
					int linha_modelo = jTableLookupOS.convertRowIndexToModel(jTableLookupOS.getSelectedRow());
					settipo(tiposLookupOS.get(linha_modelo));
					setcod_empresa(empresasLookupOS.get(linha_modelo));

					// Two caller tags reload the full row with BuscarScenota(0), which leaves the
					// JFin30000 combos alone, and then let a new JFin34730 instance take over. For
					// any other tag, only the three key fields are set before the window closes.
					if (chamada.trim().equals("JFin34730_inicial")) {
						BuscarScenota(0);
						JFin34730 JFin347301 = new JFin34730();
						JFin347301.buscarscenotainicial();
					}
					
					if (chamada.trim().equals("JFin34730_final")) {
						BuscarScenota(0);
						JFin34730 JFin347301 = new JFin34730();
						JFin347301.buscarscenotafinal();
					}
					
					
					// dispose runs for every accepted selection, whatever the tag.
					JFrameLookupOS.dispose();
				}

			}
		});
		telaLookupOS.add(ButtonExporta);

		JFrameLookupOS.setSize(550,430);
		JFrameLookupOS.setTitle("Consulta Nota Fiscal");
		// The close button only hides the frame. The window listener below does nothing, so
		// closing exports nothing and leaves the fields as they were.
		JFrameLookupOS.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupOS.setResizable(false);
		JFrameLookupOS.add(telaLookupOS);
		JFrameLookupOS.setVisible(true);

		// CENTRALIZA O JFRAME -----------------------------------------------------------------------
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame using integer halves of the free space. On a 1920 by 1080 screen, the
		// 550 by 430 frame goes to x 685, y 325.
		Dimension windowSize = JFrameLookupOS.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupOS.setLocation(x, y);

		JFrameLookupOS.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			protected void windowClosed() {
				// ACAO QUE SERA EXECUTADA NO FECHAMENTO DO JFRAME
			}
		});
		// -----------------------------------------------------------------------------------------------------------

		//Monta grid
		MontagridPesquisaLookupOS();

	}
	//#######################################################################################

	//EVENTO MONTAR GRID
	public void MontagridPesquisaLookupOS() {

		// Builds a whole-month date range from AnoLookupOS and MesLookupOS. The start is day 01,
		// and the end is the day number that Validacao.getUltimoDiaMes returns for that year and
		// month. For month 02, that gives '<year>-02-01' through '<year>-02-' plus that day count.
		String dt_ini = "";
		String dt_fim = "";
		
		dt_ini = AnoLookupOS + "-" + MesLookupOS + "-" + "01";
		// Both Integer.parseInt calls run before the try. A blank or non-numeric year or month
		// therefore throws NumberFormatException out to the caller instead of reaching the error
		// dialogs.
		dt_fim = AnoLookupOS + "-" + MesLookupOS + "-" + Validacao.getUltimoDiaMes(Integer.parseInt(AnoLookupOS),Integer.parseInt(MesLookupOS));

		// The model and both parallel lists are cleared together so their indexes stay aligned for
		// the export. A refresh therefore replaces the rows rather than appending to them.
		TableModelLookupOS.setRowCount(0);
		tiposLookupOS.clear();
		empresasLookupOS.clear();

		Connection con = Conexao.obterConexao();
		String q = "";
		// textos digitados pelo usuario vao como parametros da consulta
		List<String> parametros = new ArrayList<String>();

		// Six columns are selected but four are shown; tipo and cod_empresa go only into the
		// parallel lists. The inner joins drop any row whose company or client code has no match
		// in sceemp or scecli.
		q = q + " select os_numero , data_emissao , sceemp.razao as empresa , scecli.razao as cliente , tipo , cod_empresa ";
		q = q + " from scenota ";
		q = q + " inner join sceemp on sceemp.codigo_empresa = scenota.cod_empresa ";
		q = q + " inner join scecli on scecli.codigo = scenota.codigo ";
		// Rows with os_numero zero or below are never listed.
		q = q + " where os_numero > 0 ";

		// The range is compared against the two text literals built above, and both ends are
		// inclusive.
		q = q + " and data_emissao >= '" + dt_ini + "' ";
		q = q + " and data_emissao <= '" + dt_fim + "' ";

		// cod_emp is an int, so it is concatenated directly. Only the typed search texts go
		// through placeholders.
		if (cod_emp > 0) {
			q = q + " and scenota.cod_empresa = " + cod_emp + " ";
		}

		// Each filter adds one 'like ?' to the text and its value, wrapped in % on both sides, to
		// parametros, in the same order. When both are set, the client text binds before the
		// company text. Typing ABC in Buscar Cliente gives the pattern %ABC%.
		if (!BuscaClienteLookupOS.equals("")) {
			q = q + " and scecli.razao like ? ";
			parametros.add("%" + BuscaClienteLookupOS + "%");
		}

		if (!BuscaEmpresaLookupOS.equals("")) {
			q = q + " and sceemp.razao like ? ";
			parametros.add("%" + BuscaEmpresaLookupOS + "%");
		}
		
		// Same emissora rule as the record searches: unless getEmissora() returns 99, only that
		// company's rows are listed.
		if (Validacao.getEmissora() != 99) {
			q = q + " and cod_empresa = " + Validacao.getEmissora() + "  ";
		}

		q = q + " order by os_numero ; ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			// Placeholders are numbered from 1, hence i + 1.
			for (int i = 0; i < parametros.size(); i++) {
				st.setString(i + 1, parametros.get(i));
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {

				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				// The date is shown through Validacao.formato_usuario_data, and the company and
				// client names are trimmed. A NULL name makes trim throw, and the Exception catch
				// then ends the listing with the rows added so far.
				linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
				linhagrid1.addElement(rs.getString(3).trim());
				linhagrid1.addElement(rs.getString(4).trim());
				// Each row overwrites tipo and cod_empresa, so after the loop they hold the last
				// row's values; each row's own pair is also kept for the export.
				settipo(rs.getString (5).trim());
				setcod_empresa(rs.getInt (6));
				tiposLookupOS.add(rs.getString (5).trim());
				empresasLookupOS.add(rs.getInt (6));
				TableModelLookupOS.addRow(linhagrid1);

			}
			// addRow already notifies the table for each row. This extra event asks it to redraw
			// everything once more.
			TableModelLookupOS.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		}
		catch (SQLException e) {
			// As elsewhere, errors become a dialog. The grid keeps the rows added before the
			// failure, and the parallel lists stay the same length as the model.
			JOptionPane.showMessageDialog(null, "Scenota - Erro 19 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scenota - Erro 20 ! " + "\n" + e.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}

	}

}
