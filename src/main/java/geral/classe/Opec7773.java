/*
 * Holds one record of the Opec7773 table in mutable instance fields and moves it between Swing
 * screens and the database. String setters upper-case and trim, and the verifica methods return 0
 * for a usable field or 1 after an error dialog. The database methods read or write every column
 * over a connection from Conexao, resetting RetornoBancoOpec7773 to 0 and setting it to 1 on
 * success. Lookup, update, delete and next/previous all key on the autorizacao field, so it must
 * be set first. Reads are limited to the session's emissora unless Validacao.getEmissora() returns
 * 99.
 */
package geral.classe;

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
import java.util.Date;
import java.util.HashMap;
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
import javax.swing.table.DefaultTableModel;

import welledex.classe.JOpec7773;

import jalvato.classe.JOpec0278;
import jalvato.classe.JOpec0288;
import jalvato.classe.JOpec8432;
import jalvato.classe.JOpec9004;
import jalvato.classe.JOpec9104;
import jalvato.classe.JOpec9204;
import jalvato.classe.JOpec9304;
import jalvato.classe.JOpecT007;

public class Opec7773 {

	/**
	 * Code of the emissora. Reads join it to opec0071.cod_rede. IncluirOpec7773 also uses it to
	 * choose the opec0071 row whose prefixo_auto and numero_auto build the new autorizacao, so a
	 * code with no opec0071 row inserts nothing.
	 */
	private int emissora = 0; // opec0071
	/**
	 * Key of every read, update, delete and next/previous search. setautorizacao keeps it free of
	 * '-' and '.'. A successful read replaces it with the text stored in the database.
	 */
	private String autorizacao = "";
	/**
	 * Client code; reads require a matching scecli.codigo row because of the inner join, and the
	 * join fills razao_cliente.
	 */
	private int clientes = 0; // scecli
	/**
	 * Date fields are stored as given. The insert and update write each one through its toString
	 * inside quotes, so a java.sql.Date loaded by a read goes back as its yyyy-mm-dd text.
	 */
	private Date data_venda = null;
	private String over_arq_74 = "";
	private String over_02 = "";
	/**
	 * Joined to opec0230.codigo_fat on reads; razao_faturamento is filled from opec0230.tipo_fat.
	 */
	private int cod_tipo_fat = 0; // opec0230
	private int cod_agencia = 0; // scefor
	private int cod_cobranca = 0;
	private int cod_contato = 0; // scevend
	private int atividade = 0;
	/**
	 * Amounts start as zero rather than null, so the verifica checks and the multiply in Alterar
	 * and Incluir have operands before any setter runs. A read can later leave them null, because
	 * ResultSet.getBigDecimal returns null for an SQL NULL.
	 */
	private BigDecimal perc_desconto = new BigDecimal(0);
	private int veiculadas = 0;
	private String ano = "";
	private String mes = "";
	private String over_mes_ano = "";
	/**
	 * Joined to opec0072.cod_tip_venda on reads, which fills razao_vendaperm from
	 * opec0072.descricao.
	 */
	private int venda_perm = 0; // opec0072
	private Date data_vencimento = null;
	private String produto = "";
	private int emissora_agen = 0;
	/**
	 * Joined to opec0032.cod_repres on reads, which fills razao_representantes.
	 */
	private int representantes = 0; // opec0032
	private BigDecimal valor_total = new BigDecimal(0);
	private BigDecimal valor_bruto = new BigDecimal(0);
	private BigDecimal valor_liquido = new BigDecimal(0);
	/**
	 * When calcula_percentual is "S", Alterar and Incluir overwrite this with valor_bruto times
	 * Validacao.DivideCem(perc_agencia) before building the statement, so any value set here is
	 * replaced in that case.
	 */
	private BigDecimal valor_agencia = new BigDecimal(0);
	private BigDecimal desc_concedido = new BigDecimal(0);
	private BigDecimal perc_agencia = new BigDecimal(0);
	/**
	 * Joined to opec0041.cod_venda on reads; razao_rota comes from opec0041.emissora_venda.
	 */
	private int rota = 0; // opec0041
	/**
	 * Joined to opec0036.cod_tabela on reads; razao_tabela comes from opec0036.tabela.
	 */
	private int tabela = 0; // opec0036
	/**
	 * Filled by reads from the stored row. Inserts and updates write the usuario column from
	 * Validacao.getUsuario() instead, so a value set here is not saved.
	 */
	private String usuario = "";
	private String aut_anterior = "";
	private String aut_agencia = "";
	private String aut_permuta = "";
	private String prioridade = "";
	private String conc_desconto = "";
	private String local_cobranca = "";
	private String fatura_contra = "";
	private String observacao = "";
	private String status_apuracao = "";
	private String transf_fatut = "";
	private Date data_transf = null;
	private BigDecimal valor_informado = new BigDecimal(0);
	private String preco_ano = "";
	private String preco_mes = "";
	/**
	 * The razao and nome fields are filled only by the read methods, from joined tables, and are
	 * never written back by the insert or update.
	 */
	private String razao_cliente = ""; // do cliente atraves do filtro de clientes
	private String razao_rota = "";
	private String razao_tabela = "";
	private String razao_representantes = "";
	private String razao_vendaperm = "";
	private String razao_faturamento = "";
	private String razao_emissora = ""; // da emissora atraves do filtro do cod_rede de emissora
	private String nome_contato = ""; // do contato atraves do filtro do cod_contato
	private String razao_agencia = ""; // da agencia atraves do filtro do cod_agencia
	private int numero_midia = 0;
	private int parcela = 0;
	private BigDecimal ja_faturado = new BigDecimal(0);
	private Date data_emissao = null;
	private BigDecimal vl_tot_tabela = new BigDecimal(0);
	private int dia_inicio = 0;
	private int dia_fim = 0;
	private Date data_001 = null;
	private Date data_002 = null;
	private String nota_fiscal = "";
	private String calculo_perc = "";
	private String campanha = "";
	private int os_numero = 0;

	/**
	 * Receives the formatted text of whichever date setter ran last. Each date setter overwrites
	 * it, so it reflects only the most recent call.
	 */
	private String FormataData = null;

	/* PESQUISA DE AUTORIZACAO QUANDO INCLUIR */
	private String Query_autorizacao = "";

	/* RETORNOBANCO */
	private int RetornoBancoOpec7773 = 0;

	/**
	 * Read from column 67, the last column of every read query, and written as a quoted literal by
	 * both insert and update.
	 */
	private BigDecimal valor_ecad = new BigDecimal(0);

	/**
	 * Puts every record field, the insert prefix and RetornoBancoOpec7773 back to their initial
	 * values so the instance can hold a new record. The lookup-window fields declared further down
	 * are not touched, so a reopened lookup keeps its earlier client and emissora filters.
	 */
	public void LimpaVariavelOpec7773() {
		
			emissora = 0;
			autorizacao = "";
			clientes = 0; 
			data_venda = null; 
			over_arq_74 = ""; 
			over_02 = "";
			cod_tipo_fat = 0; 
			cod_agencia = 0;
			cod_cobranca = 0; 
			cod_contato = 0; 
			atividade = 0;
			perc_desconto = new BigDecimal(0);
			veiculadas = 0;
			ano = "";
			mes = "";
			over_mes_ano = "";
			venda_perm = 0;
			data_vencimento = null;
			produto = "";
			emissora_agen = 0;
			representantes = 0;
			valor_total = new BigDecimal(0);
			valor_bruto = new BigDecimal(0);
			valor_liquido= new BigDecimal(0);
			valor_agencia = new BigDecimal(0);
			desc_concedido = new BigDecimal(0);
			perc_agencia = new BigDecimal(0);
			rota = 0;
			tabela = 0;
			usuario = "";
			aut_anterior = "";
			aut_agencia = "";
			aut_permuta = "";
			prioridade = "";
			conc_desconto = "";
			local_cobranca = "";
			fatura_contra = "";
			observacao = "";
			status_apuracao = "";
			transf_fatut = "";
			data_transf = null;
			valor_informado = new BigDecimal(0);
			preco_ano = "";
			preco_mes = "";
			razao_cliente = ""; 
			razao_rota = ""; 
			razao_tabela = ""; 
			razao_representantes = ""; 
			razao_vendaperm = ""; 
			razao_faturamento = ""; 
			razao_emissora = ""; 
			nome_contato = ""; 
			razao_agencia = ""; 
			numero_midia = 0; 
			parcela = 0; 
			ja_faturado = new BigDecimal(0);
			data_emissao = null; 
			vl_tot_tabela = new BigDecimal(0);
			dia_inicio = 0; 
			dia_fim = 0; 
			data_001 = null; 
			data_002 = null; 
			nota_fiscal = ""; 
			calculo_perc = "";
			campanha = ""; 
			os_numero = 0;
			FormataData = null;
			Query_autorizacao = "";
			RetornoBancoOpec7773 = 0;
			valor_ecad = new BigDecimal(0);
			
		
	}

	/**
	 * Maps between a one-letter code and its label for two fixed tables. With qual 1, oba is a
	 * code: ("C", "local_cobranca", 1) gives "Cliente". Any other qual treats oba as a label:
	 * ("Não Faturar", "status_apuracao", 0) gives "R". An unknown tabela name, or a code or label
	 * with no entry, returns null.
	 */
	public static String TabelaDisplay(String oba, String tabela, int qual) {
		// qual = 1 -> Busca String

		String retornoDisplay = null;

		/* TABELA LOCAL COBRANCA */
		if (tabela.equals("local_cobranca")) {
			// The map is rebuilt on every call. Its two labels differ, so the reverse search below
			// can match at most one entry.
			HashMap<String, String> tabela3 = new HashMap<String, String>();

			tabela3.put("C", "Cliente");
			tabela3.put("A", "Agência");

			if (qual == 1) {
				retornoDisplay = tabela3.get(oba);
			} else {
				// Reverse lookup scans every entry and keeps the key whose label equals oba
				// exactly. Case and accents must match, so "agência" does not find "A".
				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			}
		}

		/* TABELA STATUS APURACAO */
		if (tabela.equals("status_apuracao")) {
			// Same two-way scheme as the local_cobranca table above, with A for Faturar and R for
			// Não Faturar.
			HashMap<String, String> tabela3 = new HashMap<String, String>();

			tabela3.put("A", "Faturar");
			tabela3.put("R", "Não Faturar");

			if (qual == 1) {
				retornoDisplay = tabela3.get(oba);
			} else {
				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			}
		}

		// Stays null when neither table name matched, so callers must handle a null result.
		return retornoDisplay;

	}
	
	/* ##### GET INICIO ###### */

	public int getemissora() {
		return emissora;
	}

	/**
	 * Returns the key without '-' or '.' characters: "12.345-6" becomes "123456". The field must
	 * not be null, since equals is called on it.
	 */
	public String getautorizacao() {
		if (autorizacao.equals("")) {
			return "";
		} else {
			return autorizacao.replaceAll("[-.]", "").trim();
		}
	}

	public int getclientes() {
		return clientes;

	}

	public Date getdata_venda() {
		return data_venda;
	}

	public String getover_arq_74() {
		// Like every String getter here, this returns "" for an empty field and the trimmed text
		// otherwise. A null left by reading a NULL column makes equals throw NullPointerException.
		if (over_arq_74.equals("")) {
			return "";
		} else {
			return over_arq_74.trim();
		}
	}

	public String getover_02() {
		if (over_02.equals("")) {
			return "";
		} else {
			return over_02.trim();
		}
	}

	public int getcod_tipo_fat() {
		return cod_tipo_fat;
	}

	public int getcod_agencia() {
		return cod_agencia;
	}

	public int getcod_cobranca() {
		return cod_cobranca;

	}

	public int getcod_contato() {
		return cod_contato;
	}

	public int getatividade() {
		return atividade;
	}

	public BigDecimal getperc_desconto() {
		// Returns the stored BigDecimal itself. BigDecimal is immutable, so callers cannot change
		// the field through it.
		return perc_desconto;
	}

	public int getveiculadas() {
		return veiculadas;
	}

	public String getano() {
		if (ano.equals("")) {
			return "";
		} else {
			return ano.trim();
		}
	}

	public String getmes() {
		if (mes.equals("")) {
			return "";
		} else {
			return mes.trim();
		}
	}

	public String getover_mes_ano() {
		if (over_mes_ano.equals("")) {
			return "";
		} else {
			return over_mes_ano.trim();
		}
	}

	public int getvenda_perm() {
		return venda_perm;
	}

	public Date getdata_vencimento() {
		return data_vencimento;
	}

	public String getproduto() {
		if (produto.equals("")) {
			return "";
		} else {
			return produto.trim();
		}
	}

	public int getemissora_agen() {
		return emissora_agen;
	}

	public int getrepresentantes() {
		return representantes;
	}

	public BigDecimal getvalor_total() {
		return valor_total;
	}

	public BigDecimal getvalor_bruto() {
		return valor_bruto;
	}

	public BigDecimal getvalor_liquido() {
		return valor_liquido;
	}

	public BigDecimal getvalor_agencia() {
		return valor_agencia;
	}

	public BigDecimal getdesc_concedido() {
		return desc_concedido;
	}

	public BigDecimal getperc_agencia() {
		return perc_agencia;
	}

	public int getrota() {
		return rota;
	}

	public int gettabela() {
		return tabela;
	}

	public String getusuario() {
		if (usuario.equals("")) {
			return "";
		} else {
			return usuario.trim();
		}
	}

	public String getaut_anterior() {
		if (aut_anterior.equals("")) {
			return "";
		} else {
			return aut_anterior.trim();
		}
	}

	public String getaut_agencia() {
		if (aut_agencia.equals("")) {
			return "";
		} else {
			return aut_agencia.trim();
		}
	}

	public String getaut_permuta() {
		if (aut_permuta.equals("")) {
			return "";
		} else {
			return aut_permuta.trim();
		}
	}

	public String getprioridade() {
		if (prioridade.equals("")) {
			return "";
		} else {
			return prioridade.trim();
		}
	}

	public String getconc_desconto() {
		if (conc_desconto.equals("")) {
			return "";
		} else {
			return conc_desconto.trim();
		}
	}

	public String getlocal_cobranca() {
		if (local_cobranca.equals("")) {
			return "";
		} else {
			return local_cobranca.trim();
		}
	}

	public String getfatura_contra() {
		if (fatura_contra.equals("")) {
			return "";
		} else {
			return fatura_contra.trim();
		}
	}

	public String getobservacao() {
		if (observacao.equals("")) {
			return "";
		} else {
			return observacao.trim();
		}
	}

	public String getstatus_apuracao() {
		if (status_apuracao.equals("")) {
			return "";
		} else {
			return status_apuracao.trim();
		}
	}

	public String gettransf_fatut() {
		if (transf_fatut.equals("")) {
			return "";
		} else {
			return transf_fatut.trim();
		}
	}

	public Date getdata_transf() {
		return data_transf;
	}

	public BigDecimal getvalor_informado() {
		return valor_informado;
	}

	public String getpreco_ano() {
		if (preco_ano.equals("")) {
			return "";
		} else {
			return preco_ano.trim();
		}
	}

	public String getpreco_mes() {
		if (preco_mes.equals("")) {
			return "";
		} else {
			return preco_mes.trim();
		}
	}

	public String getrazao_cliente() {
		if (razao_cliente.equals("")) {
			return "";
		} else {
			return razao_cliente.trim();
		}
	}

	public String getrazao_rota() {
		if (razao_rota.equals("")) {
			return "";
		} else {
			return razao_rota.trim();
		}
	}

	public String getrazao_tabela() {
		if (razao_tabela.equals("")) {
			return "";
		} else {
			return razao_tabela.trim();
		}
	}

	public String getrazao_representantes() {
		if (razao_representantes.equals("")) {
			return "";
		} else {
			return razao_representantes.trim();
		}
	}

	public String getrazao_vendaperm() {
		if (razao_vendaperm.equals("")) {
			return "";
		} else {
			return razao_vendaperm.trim();
		}
	}

	public String getrazao_faturamento() {
		if (razao_faturamento.equals("")) {
			return "";
		} else {
			return razao_faturamento.trim();
		}
	}

	public String getrazao_emissora() {
		if (razao_emissora.equals("")) {
			return "";
		} else {
			return razao_emissora.trim();
		}
	}

	public String getnome_contato() {
		if (nome_contato.equals("")) {
			return "";
		} else {
			return nome_contato.trim();
		}
	}

	public String getrazao_agencia() {
		if (razao_agencia.equals("")) {
			return "";
		} else {
			return razao_agencia.trim();
		}
	}

	public int getnumero_midia() {
		return numero_midia;
	}

	public int getparcela() {
		return parcela;
	}

	public BigDecimal getja_faturado() {
		return ja_faturado;
	}

	public Date getdata_emissao() {
		return data_emissao;
	}

	public BigDecimal getvl_tot_tabela() {
		return vl_tot_tabela;
	}

	public int getdia_inicio() {
		return dia_inicio;
	}

	public int getdia_fim() {
		return dia_fim;
	}

	public Date getdata_001() {
		return data_001;
	}

	public Date getdata_002() {
		return data_002;
	}

	public String getnota_fiscal() {
		if (nota_fiscal.equals("")) {
			return "";
		} else {
			return nota_fiscal.trim();
		}
	}

	public String getcalculo_perc() {
		if (calculo_perc.equals("")) {
			return "";
		} else {
			return calculo_perc.trim();
		}
	}

	public String getcampanha() {
		if (campanha.equals("")) {
			return "";
		} else {
			return campanha.trim();
		}
	}

	public int getos_numero() {
		return os_numero;
	}
	///////////// RETORNO BANCO ////////////////
	public int getRetornoBancoOpec7773() {
		// Holds 1 after the most recent database method succeeded: a row was loaded, or an insert,
		// update or delete statement ran. It holds 0 after a failure or an empty search.
		// IncluirOpec7773 refused for lack of emissora 99 leaves the previous value in place.
		return RetornoBancoOpec7773;
	}

	public BigDecimal getvalor_ecad() {
		return valor_ecad;
	}

	/* ##### GET FIM ###### */
	/* ##### SET INICIO ###### */

	public void setemissora(int emissora) {
		this.emissora = emissora;
	}

	/**
	 * Removes every '-' and '.', then upper-cases and trims, so " ab-12.3 " is stored as "AB123".
	 * The same form is later bound as the key in reads, updates and deletes. A null argument
	 * throws NullPointerException.
	 */
	public void setautorizacao(String autorizacao) {
		this.autorizacao = autorizacao.replaceAll("[-.]", "").toUpperCase().trim();
	}

	public void setclientes(int clientes) {
		this.clientes = clientes;
	}

	/**
	 * formato 1 selects Validacao.formato_usuario_data; any other value selects
	 * Validacao.formato_postgres_data. The date itself is stored unchanged either way, and only
	 * FormataData differs.
	 */
	public void setdata_venda(Date data_venda, int formato) {
		this.data_venda = data_venda;
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_venda);
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_venda);
		}
	}

	public void setover_arq_74(String over_arq_74) {
		// All String setters upper-case and trim, so " abc " is stored as "ABC". The read methods
		// assign fields directly from the ResultSet without this step, so loaded text keeps its
		// stored case and spacing until a getter trims it.
		this.over_arq_74 = over_arq_74.toUpperCase().trim();
	}

	public void setover_02(String over_02) {
		this.over_02 = over_02.toUpperCase().trim();
	}

	public void setcod_tipo_fat(int cod_tipo_fat) {
		this.cod_tipo_fat = cod_tipo_fat;
	}

	public void setcod_agencia(int cod_agencia) {
		this.cod_agencia = cod_agencia;
	}

	public void setcod_cobranca(int cod_cobranca) {
		this.cod_cobranca = cod_cobranca;
	}

	public void setcod_contato(int cod_contato) {
		this.cod_contato = cod_contato;
	}

	public void setatividade(int atividade) {
		this.atividade = atividade;
	}

	public void setperc_desconto(BigDecimal perc_desconto) {
		// Stored as given, null included. verificaperc_desconto treats null as invalid, and the
		// insert and update write the BigDecimal's toString.
		this.perc_desconto = perc_desconto;
	}

	public void setveiculadas(int veiculadas) {
		this.veiculadas = veiculadas;
	}

	public void setano(String ano) {
		this.ano = ano.toUpperCase().trim();
	}

	public void setmes(String mes) {
		this.mes = mes.toUpperCase().trim();
	}

	public void setover_mes_ano(String over_mes_ano) {
		this.over_mes_ano = over_mes_ano.toUpperCase().trim();
	}

	public void setvenda_perm(int venda_perm) {
		this.venda_perm = venda_perm;
	}

	/**
	 * Same format choice as setdata_venda. It also overwrites FormataData, replacing whatever an
	 * earlier date setter left there.
	 */
	public void setdata_vencimento(Date data_vencimento, int formato) {
		this.data_vencimento = data_vencimento;
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_vencimento);
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_vencimento);
		}
	}

	public void setproduto(String produto) {
		this.produto = produto.toUpperCase().trim();
	}

	public void setemissora_agen(int emissora_agen) {
		this.emissora_agen = emissora_agen;
	}

	public void setrepresentantes(int representantes) {
		this.representantes = representantes;
	}

	public void setvalor_total(BigDecimal valor_total) {
		this.valor_total = valor_total;
	}

	public void setvalor_bruto(BigDecimal valor_bruto) {
		this.valor_bruto = valor_bruto;
	}

	public void setvalor_liquido(BigDecimal valor_liquido) {
		this.valor_liquido = valor_liquido;
	}

	public void setvalor_agencia(BigDecimal valor_agencia) {
		this.valor_agencia = valor_agencia;
	}

	public void setdesc_concedido(BigDecimal desc_concedido) {
		this.desc_concedido = desc_concedido;
	}

	public void setperc_agencia(BigDecimal perc_agencia) {
		this.perc_agencia = perc_agencia;
	}

	public void setrota(int rota) {
		this.rota = rota;
	}

	public void settabela(int tabela) {
		this.tabela = tabela;
	}

	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	public void setaut_anterior(String aut_anterior) {
		this.aut_anterior = aut_anterior.toUpperCase().trim();
	}

	public void setaut_agencia(String aut_agencia) {
		this.aut_agencia = aut_agencia.toUpperCase().trim();
	}

	public void setaut_permuta(String aut_permuta) {
		this.aut_permuta = aut_permuta.toUpperCase().trim();
	}

	public void setprioridade(String prioridade) {
		this.prioridade = prioridade.toUpperCase().trim();
	}

	public void setconc_desconto(String conc_desconto) {
		this.conc_desconto = conc_desconto.toUpperCase().trim();
	}

	public void setlocal_cobranca(String local_cobranca) {
		this.local_cobranca = local_cobranca.toUpperCase().trim();
	}

	public void setfatura_contra(String fatura_contra) {
		this.fatura_contra = fatura_contra.toUpperCase().trim();
	}

	public void setobservacao(String observacao) {
		// Free text is upper-cased as well, so any lower-case input is lost once it passes through
		// this setter.
		this.observacao = observacao.toUpperCase().trim();
	}

	public void setstatus_apuracao(String status_apuracao) {
		this.status_apuracao = status_apuracao.toUpperCase().trim();
	}

	public void settransf_fatut(String transf_fatut) {
		this.transf_fatut = transf_fatut.toUpperCase().trim();
	}

	public void setdata_transf(Date data_transf, int formato) {
		this.data_transf = data_transf;
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_transf);
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_transf);
		}
	}

	public void setvalor_informado(BigDecimal valor_informado) {
		this.valor_informado = valor_informado;
	}

	public void setpreco_ano(String preco_ano) {
		this.preco_ano = preco_ano.toUpperCase().trim();
	}

	public void setpreco_mes(String preco_mes) {
		this.preco_mes = preco_mes.toUpperCase().trim();
	}

	public void setrazao_cliente(String razao_cliente) {
		this.razao_cliente = razao_cliente.toUpperCase().trim();
	}

	public void setrazao_rota(String razao_rota) {
		this.razao_rota = razao_rota.toUpperCase().trim();
	}

	public void setrazao_tabela(String razao_tabela) {
		this.razao_tabela = razao_tabela.toUpperCase().trim();
	}

	public void setrazao_representantes(String razao_representantes) {
		this.razao_representantes = razao_representantes.toUpperCase().trim();
	}

	public void setrazao_vendaperm(String razao_vendaperm) {
		this.razao_vendaperm = razao_vendaperm.toUpperCase().trim();
	}

	public void setrazao_faturamento(String razao_faturamento) {
		this.razao_faturamento = razao_faturamento.toUpperCase().trim();
	}

	public void setrazao_emissora(String razao_emissora) {
		this.razao_emissora = razao_emissora.toUpperCase().trim();
	}

	public void setnome_contato(String nome_contato) {
		this.nome_contato = nome_contato.toUpperCase().trim();
	}

	public void setrazao_agencia(String razao_agencia) {
		this.razao_agencia = razao_agencia.toUpperCase().trim();
	}

	public void setnumero_midia(int numero_midia) {
		this.numero_midia = numero_midia;
	}

	public void setparcela(int parcela) {
		this.parcela = parcela;
	}

	public void setja_faturado(BigDecimal ja_faturado) {
		this.ja_faturado = ja_faturado;
	}

	public void setdata_emissao(Date data_emissao, int formato) {
		this.data_emissao = data_emissao;
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_emissao);
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_emissao);
		}
	}

	public void setvl_tot_tabela(BigDecimal vl_tot_tabela) {
		this.vl_tot_tabela = vl_tot_tabela;
	}

	public void setdia_inicio(int dia_inicio) {
		this.dia_inicio = dia_inicio;
	}

	public void setdia_fim(int dia_fim) {
		this.dia_fim = dia_fim;
	}

	public void setdata_001(Date data_001, int formato) {
		this.data_001 = data_001;
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_001);
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_001);
		}
	}

	public void setdata_002(Date data_002, int formato) {
		this.data_002 = data_002;
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.data_002);
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_002);
		}
	}

	public void setnota_fiscal(String nota_fiscal) {
		this.nota_fiscal = nota_fiscal.toUpperCase().trim();
	}

	public void setcalculo_perc(String calculo_perc) {
		this.calculo_perc = calculo_perc.toUpperCase().trim();
	}

	public void setcampanha(String campanha) {
		this.campanha = campanha.toUpperCase().trim();
	}

	public void setos_numero(int os_numero) {
		this.os_numero = os_numero;
	}
	
	public void setRetornoBancoOpec7773(int RetornoBancoOpec7773) {
		this.RetornoBancoOpec7773 = RetornoBancoOpec7773;
	}
	
	public void setvalor_ecad(BigDecimal valor_ecad) {
		this.valor_ecad = valor_ecad;
	}

	/* ##### SET FIM ###### */
	/* ##### VERIFICAR INICIO ###### */

	public int verificaemissora(int emissora) {

		// Integer codes are valid only when positive. Both 0 and negative values return 1 and show
		// a dialog naming the field.
		int valorAtual = getemissora();

		if (valorAtual > 0) {
			emissora = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo emissora irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			emissora = 1;
		}

		return emissora;

	}

	public int verificaautorizacao(int autorizacao) {

		String valor = getautorizacao();
		// Tested through getautorizacao, so text made only of '-', '.' and spaces, such as "-.-",
		// reduces to "" and is reported as irregular.
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo autorizacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			autorizacao = 1;
		} else {
			autorizacao = 0;
		}
		return autorizacao;

	}

	public int verificaclientes(int clientes) {

		int valorAtual = getclientes();

		if (valorAtual > 0) {
			clientes = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo cliente irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			clientes = 1;
		}

		return clientes;

	}

	public int verificadata_venda(int data_venda) {

		Date valor = getdata_venda();
		// Dates are checked only for null. Any non-null date, however old, returns 0.
		if (valor == null) {
			JOptionPane.showMessageDialog(null, "Campo data_venda irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			data_venda = 1;
		} else {
			data_venda = 0;
		}
		return data_venda;

	}

	public int verificacod_tipo_fat(int cod_tipo_fat) {

		int valorAtual = getcod_tipo_fat();

		if (valorAtual > 0) {
			cod_tipo_fat = 0;
		} else {
			// The dialog says "faturamento", which is the wording shown to the operator for
			// cod_tipo_fat.
			JOptionPane.showMessageDialog(null, "Campo faturamento irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cod_tipo_fat = 1;
		}

		return cod_tipo_fat;

	}

	public int verificacod_agencia(int cod_agencia) {

		int valorAtual = getcod_agencia();

		if (valorAtual > 0) {
			cod_agencia = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo agência irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cod_agencia = 1;
		}

		return cod_agencia;

	}

	public int verificacod_cobranca(int cod_cobranca) {

		int valorAtual = getcod_cobranca();

		if (valorAtual > 0) {
			cod_cobranca = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo cod_cobranca irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cod_cobranca = 1;
		}

		return cod_cobranca;

	}

	public int verificacod_contato(int cod_contato) {

		int valorAtual = getcod_contato();

		if (valorAtual > 0) {
			cod_contato = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo contato irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cod_contato = 1;
		}

		return cod_contato;

	}

	public int verificaatividade(int atividade) {

		int valorAtual = getatividade();

		if (valorAtual > 0) {
			atividade = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo atividade irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			atividade = 1;
		}

		return atividade;

	}

	public int verificaperc_desconto(int resultado) {

		// A null amount first sets 1, then reaches the second test with 0.0, which sets 1 again
		// and shows a single dialog. A negative or zero amount also returns 1. A value such as
		// 0.005 converts to a positive double and returns 0. The dialog text does not name the
		// field.
		BigDecimal valorAtual = getperc_desconto();
		Double valorDouble = 0.00;

		if (valorAtual == null) {
			valorDouble = 0.00;
			resultado = 1;
		} else {
			valorDouble = valorAtual.doubleValue();
		}

		if (valorDouble > 0.00) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		}

		return resultado;
	}

	public int verificaveiculadas(int veiculadas) {

		int valorAtual = getveiculadas();

		if (valorAtual > 0) {
			veiculadas = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo veiculadas irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			veiculadas = 1;
		}

		return veiculadas;

	}

	public int verificaano(int ano) {

		String valor = getano();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo ano irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			ano = 1;
		} else {
			ano = 0;
		}
		return ano;

	}

	public int verificames(int mes) {

		String valor = getmes();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo mes irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			mes = 1;
		} else {
			mes = 0;
		}
		return mes;

	}

	public int verificavenda_perm(int venda_perm) {

		int valorAtual = getvenda_perm();
		if (valorAtual > 0) {
			venda_perm = 0;
		} else {
			// The operator sees this field called "mídia de veiculação", not venda_perm.
			JOptionPane.showMessageDialog(null, "Campo mídia de veiculação irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			venda_perm = 1;
		}

		return venda_perm;

	}

	public int verificadata_vencimento(int data_vencimento) {

		Date valor = getdata_vencimento();
		if (valor == null) {
			JOptionPane.showMessageDialog(null, "Campo data_vencimento irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			data_vencimento = 1;
		} else {
			data_vencimento = 0;
		}
		return data_vencimento;

	}

	public int verificaproduto(int produto) {

		String valor = getproduto();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo produto irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			produto = 1;
		} else {
			produto = 0;
		}
		return produto;

	}

	public int verificaemissora_agen(int emissora_agen) {

		int valorAtual = getemissora_agen();

		if (valorAtual > 0) {
			emissora_agen = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo emissora_agen irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			emissora_agen = 1;
		}

		return emissora_agen;

	}

	public int verificarepresentantes(int representantes) {

		int valorAtual = getrepresentantes();

		if (valorAtual > 0) {
			representantes = 0;
		} else {
			// The dialog names this field "tipo de venda" although it checks representantes.
			JOptionPane.showMessageDialog(null, "Campo tipo de venda irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			representantes = 1;
		}

		return representantes;

	}

	public int verificavalor_total(int resultado) {

		// Same null-or-not-positive rule as verificaperc_desconto, applied to valor_total. The
		// other amount checks below repeat it field by field.
		BigDecimal valorAtual = getvalor_total();
		Double valorDouble = 0.00;

		if (valorAtual == null) {
			valorDouble = 0.00;
			resultado = 1;
		} else {
			valorDouble = valorAtual.doubleValue();
		}

		if (valorDouble > 0.00) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		}

		return resultado;

	}

	public int verificavalor_bruto(int resultado) {

		BigDecimal valorAtual = getvalor_bruto();
		Double valorDouble = 0.00;

		if (valorAtual == null) {
			valorDouble = 0.00;
			resultado = 1;
		} else {
			valorDouble = valorAtual.doubleValue();
		}

		if (valorDouble > 0.00) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		}

		return resultado;

	}

	public int verificavalor_liquido(int resultado) {

		BigDecimal valorAtual = getvalor_liquido();
		Double valorDouble = 0.00;

		if (valorAtual == null) {
			valorDouble = 0.00;
			resultado = 1;
		} else {
			valorDouble = valorAtual.doubleValue();
		}

		if (valorDouble > 0.00) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		}

		return resultado;

	}

	public int verificavalor_agencia(int resultado) {

		BigDecimal valorAtual = getvalor_agencia();
		Double valorDouble = 0.00;

		if (valorAtual == null) {
			valorDouble = 0.00;
			resultado = 1;
		} else {
			valorDouble = valorAtual.doubleValue();
		}

		if (valorDouble > 0.00) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		}

		return resultado;

	}

	public int verificadesc_concedido(int resultado) {

		BigDecimal valorAtual = getdesc_concedido();
		Double valorDouble = 0.00;

		if (valorAtual == null) {
			valorDouble = 0.00;
			resultado = 1;
		} else {
			valorDouble = valorAtual.doubleValue();
		}

		if (valorDouble > 0.00) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		}

		return resultado;

	}

	public int verificaperc_agencia(int resultado) {

		BigDecimal valorAtual = getperc_agencia();
		Double valorDouble = 0.00;

		if (valorAtual == null) {
			valorDouble = 0.00;
			resultado = 1;
		} else {
			valorDouble = valorAtual.doubleValue();
		}

		if (valorDouble > 0.00) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		}

		return resultado;

	}

	public int verificarota(int rota) {

		int valorAtual = getrota();

		if (valorAtual > 0) {
			rota = 0;
		} else {
			// The dialog names rota "praça de veiculação", the label the operator sees.
			JOptionPane.showMessageDialog(null, "Campo praça de veiculação irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			rota = 1;
		}

		return rota;

	}

	public int verificatabela(int tabela) {

		int valorAtual = gettabela();

		if (valorAtual > 0) {
			tabela = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo tabela irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			tabela = 1;
		}

		return tabela;

	}

	public int verificausuario(int usuario) {

		// Checks the usuario field, which inserts and updates do not write, since they take the
		// user from Validacao.getUsuario().
		String valor = getusuario();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo usuario irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			usuario = 1;
		} else {
			usuario = 0;
		}
		return usuario;

	}

	public int verificaaut_anterior(int aut_anterior) {

		String valor = getaut_anterior();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo aut_anterior irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			aut_anterior = 1;
		} else {
			aut_anterior = 0;
		}
		return aut_anterior;

	}

	public int verificaaut_agencia(int aut_agencia) {

		String valor = getaut_agencia();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo aut_agencia irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			aut_agencia = 1;
		} else {
			aut_agencia = 0;
		}
		return aut_agencia;

	}

	public int verificaaut_permuta(int aut_permuta) {

		String valor = getaut_permuta();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo aut_permuta irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			aut_permuta = 1;
		} else {
			aut_permuta = 0;
		}
		return aut_permuta;

	}

	public int verificaobservacao(int observacao) {

		String valor = getobservacao();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo observacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			observacao = 1;
		} else {
			observacao = 0;
		}
		return observacao;

	}

	public int verificadata_transf(int data_transf) {

		// Checks only that data_transf is non-null, with the same 0/1 result as the other date
		// checks.
		Date valor = getdata_transf();
		if (valor == null) {
			JOptionPane.showMessageDialog(null, "Campo data_transf irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			data_transf = 1;
		} else {
			data_transf = 0;
		}
		return data_transf;

	}

	public int verificavalor_informado(int resultado) {

		BigDecimal valorAtual = getvalor_informado();
		Double valorDouble = 0.00;

		if (valorAtual == null) {
			valorDouble = 0.00;
			resultado = 1;
		} else {
			valorDouble = valorAtual.doubleValue();
		}

		if (valorDouble > 0.00) {
			resultado = 0;
		} else {
			resultado = 1;
			JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		}

		return resultado;

	}

	public int verificapreco_ano(int preco_ano) {

		String valor = getpreco_ano();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo preco_ano irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			preco_ano = 1;
		} else {
			preco_ano = 0;
		}
		return preco_ano;

	}

	public int verificapreco_mes(int preco_mes) {

		String valor = getpreco_mes();
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo preco_mes irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			preco_mes = 1;
		} else {
			preco_mes = 0;
		}
		return preco_mes;

	}

	public int verificanumero_midia(int numero_midia) {

		// Positive numero_midia returns 0; zero or negative shows the dialog and returns 1.
		int valorAtual = getnumero_midia();

		if (valorAtual > 0) {
			numero_midia = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo numero_midia irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			numero_midia = 1;
		}

		return numero_midia;

	}

	/* ##### VERIFICAR FIM ###### */
	/* ##### METODOS BANCO INICIO ###### */

	/* ALTERAR INICIO */

	private void defineParametros(PreparedStatement st, String... valores) throws SQLException {
		// Binds values to placeholders 1, 2, 3… in argument order, all as strings. The number of
		// values must equal the number of '?' in the statement text, and their order must follow
		// the order of the '?' marks. A missing value leaves a placeholder unbound and fails at
		// execution.
		for (int i = 0; i < valores.length; i++) {
			st.setString(i + 1, valores[i]);
		}
	}

	/**
	 * Rewrites every stored column of the row whose autorizacao equals the field. With
	 * atualiza_combo 1, local_cobranca, status_apuracao and fatura_contra are first taken from the
	 * static JOpec7773 methods, replacing whatever the setters stored.
	 */
	public void AlterarOpec7773(int atualiza_combo, String calcula_percentual) {
		
		if (atualiza_combo == 1) {
		local_cobranca = JOpec7773.inserir_banco_local_cobranca();
		status_apuracao = JOpec7773.inserir_banco_status_apuracao();
		fatura_contra = JOpec7773.inserir_banco_fatura_contra();
		}

		// The connection is opened before the statement is built and closed inside the try once
		// the update has run.
		Connection con = Conexao.obterConexao();

		// Reset first, so a failure anywhere below leaves 0 for the caller to see.
		RetornoBancoOpec7773 = 0;

		String q = "";
		
		// Only the exact string "S" triggers the recalculation; "s" or "" keep the current
		// valor_agencia. For example, if DivideCem returned 0.20 for perc_agencia, a valor_bruto
		// of 500.00 would give 100.0000, because BigDecimal.multiply adds the scales.
		if (calcula_percentual.equals("S")) {
			valor_agencia = valor_bruto.multiply(Validacao.DivideCem(perc_agencia));
		}

		// Numbers, amounts and dates go into the text as quoted literals, while text fields are
		// '?' placeholders. The placeholders, in order, are autorizacao, the twenty-one text
		// columns, and the key in the where clause, 24 in all.
		q = q + " update  Opec7773  ";
		q = q + " set  emissora = '" + emissora + "',";
		q = q + " autorizacao = ?,";
		q = q + " clientes = '" + clientes + "',";
		q = q + " data_venda = '" + data_venda + "',";
		q = q + " over_arq_74 = ?,";
		q = q + " over_02 = ?,";
		q = q + " cod_tipo_fat = '" + cod_tipo_fat + "',";
		q = q + " cod_agencia = '" + cod_agencia + "',";
		q = q + " cod_cobranca = '" + cod_cobranca + "',";
		q = q + " cod_contato = '" + cod_contato + "',";
		q = q + " atividade = '" + atividade + "',";
		q = q + " perc_desconto = '" + perc_desconto + "',";
		q = q + " veiculadas = '" + veiculadas + "',";
		q = q + " ano = ?,";
		q = q + " mes = ?,";
		q = q + " over_mes_ano = ?,";
		q = q + " venda_perm = '" + venda_perm + "',";
		q = q + " data_vencimento = '" + data_vencimento + "',";
		q = q + " produto = ?,";
		q = q + " emissora_agen = '" + emissora_agen + "',";
		q = q + " representantes = '" + representantes + "',";
		q = q + " valor_total = '" + valor_total + "',";
		q = q + " valor_bruto = '" + valor_bruto + "',";
		q = q + " valor_liquido = '" + valor_liquido + "',";
		// valor_agencia and perc_agencia are written without quotes, unlike the other amounts, so
		// their BigDecimal text appears as a bare numeric literal.
		q = q + " valor_agencia = " + valor_agencia + " , ";
		q = q + " desc_concedido = '" + desc_concedido + "',";
		q = q + " perc_agencia = " + perc_agencia + " , ";
		q = q + " rota = '" + rota + "',";
		q = q + " tabela = '" + tabela + "',";
		// This placeholder receives Validacao.getUsuario(), not the usuario field, so each update
		// records the session's user.
		q = q + " usuario = ? , ";
		q = q + " aut_anterior = ?,";
		q = q + " aut_agencia = ?,";
		q = q + " aut_permuta = ?,";
		q = q + " prioridade = ?,";
		q = q + " conc_desconto = ?,";
		q = q + " local_cobranca = ?,";
		q = q + " fatura_contra = ?,";
		q = q + " observacao = ?,";
		q = q + " status_apuracao = ?,";
		q = q + " transf_fatut = ?,";
		q = q + " data_transf = '" + data_transf + "',";
		q = q + " valor_informado = '" + valor_informado + "',";
		q = q + " preco_ano = ?,";
		q = q + " preco_mes = ?,";
		q = q + " numero_midia = '" + numero_midia + "',";
		q = q + " parcela = '" + parcela + "',";
		q = q + " ja_faturado = '" + ja_faturado + "',";
		q = q + " data_emissao = '" + data_emissao + "',";
		q = q + " vl_tot_tabela = '" + vl_tot_tabela + "',";
		q = q + " dia_inicio = '" + dia_inicio + "',";
		q = q + " dia_fim = '" + dia_fim + "',";
		q = q + " data_001 = '" + data_001 + "',";
		q = q + " data_002 = '" + data_002 + "',";
		q = q + " nota_fiscal = ?,";
		q = q + " calculo_perc = ?,";
		q = q + " campanha = ?,";
		q = q + " valor_ecad = '" + valor_ecad + "',";
		q = q + " os_numero = '" + os_numero + "'";
		// Last placeholder, bound again to the autorizacao field. The first placeholder sets the
		// column to that same value, so the key does not change.
		q = q + "  where autorizacao=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			// The 24 values match the placeholders one for one: autorizacao, the text columns in
			// the order of the set clause, the session user in the usuario position, and
			// autorizacao again for the where clause.
			defineParametros(st, autorizacao, over_arq_74, over_02, ano, mes, over_mes_ano, produto,
					Validacao.getUsuario(), aut_anterior, aut_agencia, aut_permuta, prioridade, conc_desconto,
					local_cobranca, fatura_contra, observacao, status_apuracao, transf_fatut, preco_ano, preco_mes,
					nota_fiscal, calculo_perc, campanha, autorizacao);
			st.executeUpdate();
			// Set once executeUpdate returns, without checking the count, so an autorizacao that
			// matches no row still reports 1.
			RetornoBancoOpec7773 = 1;
			st.close();
			con.close();

		} catch (SQLException e) {
			// SQL errors show "Erro 1" and any other exception "Erro 2". Either way
			// RetornoBancoOpec7773 stays 0 and the method returns normally.
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 1 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 2 ! \n" + ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/* ALTERAR FIM */
	/* INCLUIR INICIO */

	public void setQueryNumeroAutorizacao(String Query_autorizacao) {
		// Stores statement text that IncluirOpec7773 places in front of its insert, trimmed. An
		// empty string leaves only the insert. Any '?' in this text would shift the placeholder
		// numbering of the insert.
		this.Query_autorizacao = Query_autorizacao.trim();
	}

	/**
	 * Adds a new row whose autorizacao is generated by the database from opec0071. The autorizacao
	 * field is not used and is not updated with the generated key.
	 */
	public void IncluirOpec7773(int atualiza_combo, String calcula_percentual) {

		// Only a session whose emissora is 99 may insert. Any other value shows "Falta Autonomia"
		// and returns before RetornoBancoOpec7773 is reset, so the flag keeps its earlier value.
		if (Validacao.getEmissora() != 99) {
			JOptionPane.showMessageDialog(null, "Falta Autonomia", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Same combo-sourced override of the three coded fields as in AlterarOpec7773.
		if (atualiza_combo == 1) {
		local_cobranca = JOpec7773.inserir_banco_local_cobranca();
		status_apuracao = JOpec7773.inserir_banco_status_apuracao();
		fatura_contra = JOpec7773.inserir_banco_fatura_contra();
		}

		Connection con = Conexao.obterConexao();

		RetornoBancoOpec7773 = 0;

		String q = "";

		// The stored prefix, when present, comes before the insert, so both are sent as one
		// statement text.
		q = q + Query_autorizacao;

		// Same exact-"S" recalculation of valor_agencia as in AlterarOpec7773.
		if (calcula_percentual.equals("S")) {
			valor_agencia = valor_bruto.multiply(Validacao.DivideCem(perc_agencia));
		}

		// Uses INSERT … SELECT so the key can be computed from opec0071 in the same statement. One
		// row is inserted for each opec0071 row whose cod_rede equals emissora.
		q = q + " insert into Opec7773 (";
		q = q + "emissora,";
		q = q + "autorizacao,";
		q = q + "clientes,";
		q = q + "data_venda,";
		q = q + "over_arq_74,";
		q = q + "over_02,";
		q = q + "cod_tipo_fat,";
		q = q + "cod_agencia,";
		q = q + "cod_cobranca,";
		q = q + "cod_contato,";
		q = q + "atividade,";
		q = q + "perc_desconto,";
		q = q + "veiculadas,";
		q = q + "ano,";
		q = q + "mes,";
		q = q + "over_mes_ano,";
		q = q + "venda_perm,";
		q = q + "data_vencimento,";
		q = q + "produto,";
		q = q + "emissora_agen,";
		q = q + "representantes,";
		q = q + "valor_total,";
		q = q + "valor_bruto,";
		q = q + "valor_liquido,";
		q = q + "valor_agencia,";
		q = q + "desc_concedido,";
		q = q + "perc_agencia,";
		q = q + "rota,";
		q = q + "tabela,";
		q = q + "usuario,";
		q = q + "aut_anterior,";
		q = q + "aut_agencia,";
		q = q + "aut_permuta,";
		q = q + "prioridade,";
		q = q + "conc_desconto,";
		q = q + "local_cobranca,";
		q = q + "fatura_contra,";
		q = q + "observacao,";
		q = q + "status_apuracao,";
		q = q + "transf_fatut,";
		q = q + "data_transf,";
		q = q + "valor_informado,";
		q = q + "preco_ano,";
		q = q + "preco_mes,";
		q = q + "numero_midia,";
		q = q + "parcela,";
		q = q + "ja_faturado,";
		q = q + "data_emissao,";
		q = q + "vl_tot_tabela,";
		q = q + "dia_inicio,";
		q = q + "dia_fim,";
		q = q + "data_001,";
		q = q + "data_002,";
		q = q + "nota_fiscal,";
		q = q + "calculo_perc,";
		q = q + "campanha,";
		q = q + "valor_ecad,";
		q = q + "os_numero";
		q = q + ") ( select ";
		q = q + "'" + emissora + "'" + ",";
		// Joins prefixo_auto, two characters of the current date and numero_auto padded to six
		// digits. CURRENT_DATE::text in PostgreSQL's ISO form is YYYY-MM-DD, so characters 3 and 4
		// are the last two digits of the year. A numero_auto of 42 becomes "000042". lpad also
		// cuts longer numbers to six characters.
		q = q + "  ( prefixo_auto ||    substring( CURRENT_DATE :: text from 3 for 2) || lpad( numero_auto ::text  ,  6  ,  '0' ) ) ,";
		q = q + "'" + clientes + "'" + ",";
		q = q + "'" + data_venda + "'" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "'" + cod_tipo_fat + "'" + ",";
		q = q + "'" + cod_agencia + "'" + ",";
		q = q + "'" + cod_cobranca + "'" + ",";
		q = q + "'" + cod_contato + "'" + ",";
		q = q + "'" + atividade + "'" + ",";
		q = q + "'" + perc_desconto + "'" + ",";
		q = q + "'" + veiculadas + "'" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "'" + venda_perm + "'" + ",";
		q = q + "'" + data_vencimento + "'" + ",";
		q = q + "?" + ",";
		q = q + "'" + emissora_agen + "'" + ",";
		q = q + "'" + representantes + "'" + ",";
		q = q + "'" + valor_total + "'" + ",";
		q = q + "'" + valor_bruto + "'" + ",";
		q = q + "'" + valor_liquido + "'" + ",";
		q = q + "'" + valor_agencia + "'" + ",";
		q = q + "'" + desc_concedido + "'" + ",";
		q = q + "'" + perc_agencia + "'" + ",";
		q = q + "'" + rota + "'" + ",";
		q = q + "'" + tabela + "'" + ",";
		// Bound to Validacao.getUsuario(), the seventh of the 22 placeholders.
		q = q + " ? ,";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "'" + data_transf + "'" + ",";
		q = q + "'" + valor_informado + "'" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "'" + numero_midia + "'" + ",";
		q = q + "'" + parcela + "'" + ",";
		q = q + "'" + ja_faturado + "'" + ",";
		q = q + "'" + data_emissao + "'" + ",";
		q = q + "'" + vl_tot_tabela + "'" + ",";
		q = q + "'" + dia_inicio + "'" + ",";
		q = q + "'" + dia_fim + "'" + ",";
		q = q + "'" + data_001 + "'" + ",";
		q = q + "'" + data_002 + "'" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "'" + valor_ecad + "'" + ",";
		q = q + "'" + os_numero + "'";
		// Without a matching opec0071 row the select yields nothing, zero rows are inserted, and
		// the flag below still becomes 1.
		q = q + " from opec0071 ";
		q = q + " where cod_rede = '" + emissora + "'";
		q = q + ")";
		
		try {
			PreparedStatement st = con.prepareStatement(q);
			// The 22 values fill the placeholders in column order, from over_arq_74 through
			// campanha. autorizacao is absent because it is computed in SQL.
			defineParametros(st, over_arq_74, over_02, ano, mes, over_mes_ano, produto, Validacao.getUsuario(),
					aut_anterior, aut_agencia, aut_permuta, prioridade, conc_desconto, local_cobranca, fatura_contra,
					observacao, status_apuracao, transf_fatut, preco_ano, preco_mes, nota_fiscal, calculo_perc,
					campanha);
			st.executeUpdate();
			RetornoBancoOpec7773 = 1;
			st.close();
			con.close();

		} catch (SQLException e) {
			// Failures here show "Erro 3" or "Erro 4" and leave the flag at 0.
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 3 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 4 ! \n" + ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
	}

	/* INCLUIR FIM */

	/* BUSCAR INICIO */

	public void BuscarOpec7773(int atualiza_combo) {

		// Loads the full record for the current autorizacao into the fields, plus display names
		// from joined tables, and optionally refreshes the combos of the JOpec7773 screen.
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec7773 = 0;

		String q = "";

		// Selects 67 columns, and the getters below depend on this order. Position 46 is
		// opec0071.emissora, which feeds razao_emissora, and positions 62 to 66 are joined names.
		// Columns prefixed with opec7773. are taken explicitly from this table.
		q = q + " Select  ";
		q = q + " opec7773.emissora,";
		q = q + "autorizacao,";
		q = q + "clientes,";
		q = q + "data_venda,";
		q = q + "over_arq_74,";
		q = q + "over_02,";
		q = q + "cod_tipo_fat,";
		q = q + "opec7773.cod_agencia,";
		q = q + "cod_cobranca,";
		q = q + "opec7773.cod_contato,";
		q = q + "opec7773.atividade,";
		q = q + "perc_desconto,";
		q = q + "veiculadas,";
		q = q + "ano,";
		q = q + "mes,";
		q = q + "over_mes_ano,";
		q = q + "venda_perm,";
		q = q + "data_vencimento,";
		q = q + "produto,";
		q = q + "emissora_agen,";
		q = q + "representantes,";
		q = q + "valor_total,";
		q = q + "valor_bruto,";
		q = q + "valor_liquido,";
		q = q + "valor_agencia,";
		q = q + "desc_concedido,";
		q = q + "perc_agencia,";
		q = q + "rota,";
		q = q + "opec7773.tabela,";
		q = q + "opec7773.usuario,";
		q = q + "aut_anterior,";
		q = q + "aut_agencia,";
		q = q + "aut_permuta,";
		q = q + "prioridade,";
		q = q + "conc_desconto,";
		q = q + "local_cobranca,";
		q = q + "fatura_contra,";
		q = q + "opec7773.observacao,";
		q = q + "status_apuracao,";
		q = q + "transf_fatut,";
		q = q + "data_transf,";
		q = q + "valor_informado,";
		q = q + "preco_ano,";
		q = q + "preco_mes,";
		q = q + "scecli.razao,";
		q = q + " opec0071.emissora, ";
		q = q + "scevend.nome,";
		q = q + "scefor.razao,";
		q = q + "numero_midia,";
		q = q + "parcela,";
		q = q + "ja_faturado,";
		q = q + "data_emissao,";
		q = q + "vl_tot_tabela,";
		q = q + "dia_inicio,";
		q = q + "dia_fim,";
		q = q + "data_001,";
		q = q + "data_002,";
		q = q + "nota_fiscal,";
		q = q + "calculo_perc,";
		q = q + "campanha,";
		q = q + "os_numero,";
		q = q + "opec0230.tipo_fat,";
		q = q + "opec0072.descricao,";
		q = q + "opec0032.representante,";
		q = q + "opec0036.tabela,";
		q = q + "opec0041.emissora_venda,";
		q = q + "valor_ecad";
		q = q + "   from  Opec7773 ";
		// Every join is INNER, so a record is found only if all nine referenced tables have a
		// matching row. A record with a missing client, agency or contact reference does not load,
		// even though it exists.
		q = q + " INNER JOIN opec0071 ON opec0071.cod_rede = opec7773.emissora ";
		q = q + " INNER JOIN scecli   ON scecli.codigo = opec7773.clientes ";
		q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec7773.cod_tipo_fat ";
		q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec7773.venda_perm ";
		q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec7773.representantes ";
		q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec7773.tabela ";
		q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec7773.rota ";
		q = q + " INNER JOIN scefor   ON scefor.codigo = opec7773.cod_agencia ";
		q = q + " INNER JOIN scevend ON scevend.cod_contato = opec7773.cod_contato ";
		q = q + "  where autorizacao = ? ";
		// Sessions other than emissora 99 see only their own emissora's records. A record of
		// another emissora reads as not found.
		if (Validacao.getEmissora() != 99) {
			q = q + " and opec7773.emissora = " + Validacao.getEmissora() + "  ";
		}

		try {
			PreparedStatement st = con.prepareStatement(q);
			// Binds the field exactly as held. Keys set through setautorizacao match stored keys
			// that contain no '-' or '.'.
			st.setString(1, autorizacao);
			ResultSet rs = st.executeQuery();
			// If several rows matched, each overwrites the fields and the last one read stays.
			// With none, the fields keep their previous values and the flag stays 0.
			while (rs.next()) {
				emissora = rs.getInt(1);
				// Replaced by the database text without normalization, so getautorizacao trims and
				// strips it on each call.
				autorizacao = rs.getString(2);
				clientes = rs.getInt(3);
				data_venda = rs.getDate(4);
				over_arq_74 = rs.getString(5);
				over_02 = rs.getString(6);
				cod_tipo_fat = rs.getInt(7);
				cod_agencia = rs.getInt(8);
				cod_cobranca = rs.getInt(9);
				cod_contato = rs.getInt(10);
				atividade = rs.getInt(11);
				perc_desconto = rs.getBigDecimal(12);
				veiculadas = rs.getInt(13);
				ano = rs.getString(14);
				mes = rs.getString(15);
				over_mes_ano = rs.getString(16);
				venda_perm = rs.getInt(17);
				data_vencimento = rs.getDate(18);
				produto = rs.getString(19);
				emissora_agen = rs.getInt(20);
				representantes = rs.getInt(21);
				valor_total = rs.getBigDecimal(22);
				valor_bruto = rs.getBigDecimal(23);
				valor_liquido = rs.getBigDecimal(24);
				valor_agencia = rs.getBigDecimal(25);
				desc_concedido = rs.getBigDecimal(26);
				perc_agencia = rs.getBigDecimal(27);
				rota = rs.getInt(28);
				tabela = rs.getInt(29);
				usuario = rs.getString(30);
				aut_anterior = rs.getString(31);
				aut_agencia = rs.getString(32);
				aut_permuta = rs.getString(33);
				prioridade = rs.getString(34);
				conc_desconto = rs.getString(35);
				local_cobranca = rs.getString(36);
				fatura_contra = rs.getString(37);
				observacao = rs.getString(38);
				status_apuracao = rs.getString(39);
				transf_fatut = rs.getString(40);
				data_transf = rs.getDate(41);
				valor_informado = rs.getBigDecimal(42);
				preco_ano = rs.getString(43);
				preco_mes = rs.getString(44);
				// Display names from scecli, opec0071, scevend and scefor, in select-list
				// positions 45 to 48.
				razao_cliente = rs.getString(45);
				razao_emissora = rs.getString(46);
				nome_contato = rs.getString(47);
				razao_agencia = rs.getString(48);
				numero_midia = rs.getInt(49);
				parcela = rs.getInt(50);
				ja_faturado = rs.getBigDecimal(51);
				data_emissao = rs.getDate(52);
				vl_tot_tabela = rs.getBigDecimal(53);
				dia_inicio = rs.getInt(54);
				dia_fim = rs.getInt(55);
				data_001 = rs.getDate(56);
				data_002 = rs.getDate(57);
				nota_fiscal = rs.getString(58);
				calculo_perc = rs.getString(59);
				campanha = rs.getString(60);
				os_numero = rs.getInt(61);
				// Positions 62 to 66 hold the names from opec0230, opec0072, opec0032, opec0036
				// and opec0041.
				razao_faturamento = rs.getString(62);
				razao_vendaperm = rs.getString(63);
				razao_representantes = rs.getString(64);
				razao_tabela = rs.getString(65);
				razao_rota = rs.getString(66);
				valor_ecad = rs.getBigDecimal(67);

				RetornoBancoOpec7773 = 1;
			}
			// The statement and connection are closed before the ResultSet.
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 5 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 6 ! \n" + ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
		
		// Combos are refreshed only when the caller asked for it and a record was actually loaded,
		// so a failed search leaves the screen's combos as they were.
		if (atualiza_combo == 1) {
			if (RetornoBancoOpec7773 == 1) {
	        JOpec7773.atualiza_combo_local_cobranca(local_cobranca);
	        JOpec7773.atualiza_combo_status_apuracao(status_apuracao);
	        JOpec7773.atualiza_combo_fatura_contra(fatura_contra);
			}
		}
	}

	/* BUSCAR FIM */

	/* DELETE INICIO */

	public void deleteOpec7773() {

		// Deletes the row whose autorizacao equals the field, with no emissora restriction. The
		// key must be set first.
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec7773 = 0;

		String q = "";

		q = q + " delete  ";
		q = q + "   from  Opec7773  ";
		q = q + "  where autorizacao=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			st.executeUpdate();
			// Reports 1 once the statement runs, even if no row had that key.
			RetornoBancoOpec7773 = 1;
			st.close();
			con.close();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 7 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 8 ! \n" + ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/* DELETE FIM */

	/* INICIO ARQUIVO INICIO */

	public void InicioarquivoOpec7773(int atualiza_combo) {

		// Loads the record with the lowest autorizacao visible to the session, using the same
		// columns and joins as BuscarOpec7773.
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec7773 = 0;

		String q = "";

		q = q + " Select  ";
		q = q + " opec7773.emissora,";
		q = q + "autorizacao,";
		q = q + "clientes,";
		q = q + "data_venda,";
		q = q + "over_arq_74,";
		q = q + "over_02,";
		q = q + "cod_tipo_fat,";
		q = q + "opec7773.cod_agencia,";
		q = q + "cod_cobranca,";
		q = q + "opec7773.cod_contato,";
		q = q + "opec7773.atividade,";
		q = q + "perc_desconto,";
		q = q + "veiculadas,";
		q = q + "ano,";
		q = q + "mes,";
		q = q + "over_mes_ano,";
		q = q + "venda_perm,";
		q = q + "data_vencimento,";
		q = q + "produto,";
		q = q + "emissora_agen,";
		q = q + "representantes,";
		q = q + "valor_total,";
		q = q + "valor_bruto,";
		q = q + "valor_liquido,";
		q = q + "valor_agencia,";
		q = q + "desc_concedido,";
		q = q + "perc_agencia,";
		q = q + "rota,";
		q = q + "opec7773.tabela,";
		q = q + "opec7773.usuario,";
		q = q + "aut_anterior,";
		q = q + "aut_agencia,";
		q = q + "aut_permuta,";
		q = q + "prioridade,";
		q = q + "conc_desconto,";
		q = q + "local_cobranca,";
		q = q + "fatura_contra,";
		q = q + "opec7773.observacao,";
		q = q + "status_apuracao,";
		q = q + "transf_fatut,";
		q = q + "data_transf,";
		q = q + "valor_informado,";
		q = q + "preco_ano,";
		q = q + "preco_mes,";
		q = q + "scecli.razao,";
		q = q + " opec0071.emissora, ";
		q = q + "scevend.nome,";
		q = q + "scefor.razao,";
		q = q + "numero_midia,";
		q = q + "parcela,";
		q = q + "ja_faturado,";
		q = q + "data_emissao,";
		q = q + "vl_tot_tabela,";
		q = q + "dia_inicio,";
		q = q + "dia_fim,";
		q = q + "data_001,";
		q = q + "data_002,";
		q = q + "nota_fiscal,";
		q = q + "calculo_perc,";
		q = q + "campanha,";
		q = q + "os_numero,";
		q = q + "opec0230.tipo_fat,";
		q = q + "opec0072.descricao,";
		q = q + "opec0032.representante,";
		q = q + "opec0036.tabela,";
		q = q + "opec0041.emissora_venda,";
		q = q + "valor_ecad";
		q = q + "   from  Opec7773 ";
		q = q + " INNER JOIN opec0071 ON  opec0071.cod_rede = opec7773.emissora ";
		q = q + " INNER JOIN scecli ON scecli.codigo = opec7773.clientes ";
		q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec7773.cod_tipo_fat ";
		q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec7773.venda_perm ";
		q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec7773.representantes ";
		q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec7773.tabela ";
		q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec7773.rota ";
		q = q + " INNER JOIN scefor ON scefor.codigo = opec7773.cod_agencia ";
		q = q + " INNER JOIN scevend ON scevend.cod_contato = opec7773.cod_contato ";
		// This is the only where clause in the query, added only for sessions other than 99, so a
		// session with 99 starts from the lowest key across all emissoras.
		if (Validacao.getEmissora() != 99) {
			q = q + " where opec7773.emissora = " + Validacao.getEmissora() + "  ";
		}
		// Sorting by autorizacao and limiting to one row returns the first record in the
		// database's ordering of that column.
		q = q + " order by autorizacao";
		q = q + " offset 0 limit 1 ";

		try {
			// A scrollable statement allows the rs.first() call below. The query text carries no
			// placeholders, so a plain Statement is used.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			// false when no record is visible, leaving the fields unchanged and the flag at 0.
			if (rs.first()) {
				emissora = rs.getInt(1);
				autorizacao = rs.getString(2);
				clientes = rs.getInt(3);
				data_venda = rs.getDate(4);
				over_arq_74 = rs.getString(5);
				over_02 = rs.getString(6);
				cod_tipo_fat = rs.getInt(7);
				cod_agencia = rs.getInt(8);
				cod_cobranca = rs.getInt(9);
				cod_contato = rs.getInt(10);
				atividade = rs.getInt(11);
				perc_desconto = rs.getBigDecimal(12);
				veiculadas = rs.getInt(13);
				ano = rs.getString(14);
				mes = rs.getString(15);
				over_mes_ano = rs.getString(16);
				venda_perm = rs.getInt(17);
				data_vencimento = rs.getDate(18);
				produto = rs.getString(19);
				emissora_agen = rs.getInt(20);
				representantes = rs.getInt(21);
				valor_total = rs.getBigDecimal(22);
				valor_bruto = rs.getBigDecimal(23);
				valor_liquido = rs.getBigDecimal(24);
				valor_agencia = rs.getBigDecimal(25);
				desc_concedido = rs.getBigDecimal(26);
				perc_agencia = rs.getBigDecimal(27);
				rota = rs.getInt(28);
				tabela = rs.getInt(29);
				usuario = rs.getString(30);
				aut_anterior = rs.getString(31);
				aut_agencia = rs.getString(32);
				aut_permuta = rs.getString(33);
				prioridade = rs.getString(34);
				conc_desconto = rs.getString(35);
				local_cobranca = rs.getString(36);
				fatura_contra = rs.getString(37);
				observacao = rs.getString(38);
				status_apuracao = rs.getString(39);
				transf_fatut = rs.getString(40);
				data_transf = rs.getDate(41);
				valor_informado = rs.getBigDecimal(42);
				preco_ano = rs.getString(43);
				preco_mes = rs.getString(44);
				razao_cliente = rs.getString(45);
				razao_emissora = rs.getString(46);
				nome_contato = rs.getString(47);
				razao_agencia = rs.getString(48);
				numero_midia = rs.getInt(49);
				parcela = rs.getInt(50);
				ja_faturado = rs.getBigDecimal(51);
				data_emissao = rs.getDate(52);
				vl_tot_tabela = rs.getBigDecimal(53);
				dia_inicio = rs.getInt(54);
				dia_fim = rs.getInt(55);
				data_001 = rs.getDate(56);
				data_002 = rs.getDate(57);
				nota_fiscal = rs.getString(58);
				calculo_perc = rs.getString(59);
				campanha = rs.getString(60);
				os_numero = rs.getInt(61);
				razao_faturamento = rs.getString(62);
				razao_vendaperm = rs.getString(63);
				razao_representantes = rs.getString(64);
				razao_tabela = rs.getString(65);
				razao_rota = rs.getString(66);
				valor_ecad = rs.getBigDecimal(67);

				RetornoBancoOpec7773 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 9 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 10 ! \n" + ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
		
		if (atualiza_combo == 1) {
			if (RetornoBancoOpec7773 == 1) {
	        JOpec7773.atualiza_combo_local_cobranca(local_cobranca);
	        JOpec7773.atualiza_combo_status_apuracao(status_apuracao);
	        JOpec7773.atualiza_combo_fatura_contra(fatura_contra);
			}
		}

	}

	/* INICIO ARQUIVO FIM */

	/* FIM ARQUIVO INICIO */

	public void FimarquivoOpec7773(int atualiza_combo) {

		// Mirror of InicioarquivoOpec7773: the descending order plus limit 1 returns the record
		// with the highest autorizacao visible to the session.
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec7773 = 0;

		String q = "";

		q = q + " Select  ";
		q = q + " opec7773.emissora,";
		q = q + "autorizacao,";
		q = q + "clientes,";
		q = q + "data_venda,";
		q = q + "over_arq_74,";
		q = q + "over_02,";
		q = q + "cod_tipo_fat,";
		q = q + "opec7773.cod_agencia,";
		q = q + "cod_cobranca,";
		q = q + "opec7773.cod_contato,";
		q = q + "opec7773.atividade,";
		q = q + "perc_desconto,";
		q = q + "veiculadas,";
		q = q + "ano,";
		q = q + "mes,";
		q = q + "over_mes_ano,";
		q = q + "venda_perm,";
		q = q + "data_vencimento,";
		q = q + "produto,";
		q = q + "emissora_agen,";
		q = q + "representantes,";
		q = q + "valor_total,";
		q = q + "valor_bruto,";
		q = q + "valor_liquido,";
		q = q + "valor_agencia,";
		q = q + "desc_concedido,";
		q = q + "perc_agencia,";
		q = q + "rota,";
		q = q + "opec7773.tabela,";
		q = q + "opec7773.usuario,";
		q = q + "aut_anterior,";
		q = q + "aut_agencia,";
		q = q + "aut_permuta,";
		q = q + "prioridade,";
		q = q + "conc_desconto,";
		q = q + "local_cobranca,";
		q = q + "fatura_contra,";
		q = q + "opec7773.observacao,";
		q = q + "status_apuracao,";
		q = q + "transf_fatut,";
		q = q + "data_transf,";
		q = q + "valor_informado,";
		q = q + "preco_ano,";
		q = q + "preco_mes,";
		q = q + "scecli.razao,";
		q = q + " opec0071.emissora, ";
		q = q + "scevend.nome,";
		q = q + "scefor.razao,";
		q = q + "numero_midia,";
		q = q + "parcela,";
		q = q + "ja_faturado,";
		q = q + "data_emissao,";
		q = q + "vl_tot_tabela,";
		q = q + "dia_inicio,";
		q = q + "dia_fim,";
		q = q + "data_001,";
		q = q + "data_002,";
		q = q + "nota_fiscal,";
		q = q + "calculo_perc,";
		q = q + "campanha,";
		q = q + "os_numero,";
		q = q + "opec0230.tipo_fat,";
		q = q + "opec0072.descricao,";
		q = q + "opec0032.representante,";
		q = q + "opec0036.tabela,";
		q = q + "opec0041.emissora_venda,";
		q = q + "valor_ecad";
		q = q + "   from  Opec7773 ";
		q = q + " INNER JOIN opec0071 ON  opec0071.cod_rede = opec7773.emissora ";
		q = q + " INNER JOIN scecli ON scecli.codigo = opec7773.clientes ";
		q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec7773.cod_tipo_fat ";
		q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec7773.venda_perm ";
		q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec7773.representantes ";
		q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec7773.tabela ";
		q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec7773.rota ";
		q = q + " INNER JOIN scefor ON scefor.codigo = opec7773.cod_agencia ";
		q = q + " INNER JOIN scevend ON scevend.cod_contato = opec7773.cod_contato ";

		if (Validacao.getEmissora() != 99) {
			q = q + " where opec7773.emissora = " + Validacao.getEmissora() + "  ";
		}
		q = q + " order by autorizacao desc";
		q = q + " offset 0 limit 1 ";

		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			// The result has at most one row, so last() lands on the same row first() would.
			if (rs.last()) {
				emissora = rs.getInt(1);
				autorizacao = rs.getString(2);
				clientes = rs.getInt(3);
				data_venda = rs.getDate(4);
				over_arq_74 = rs.getString(5);
				over_02 = rs.getString(6);
				cod_tipo_fat = rs.getInt(7);
				cod_agencia = rs.getInt(8);
				cod_cobranca = rs.getInt(9);
				cod_contato = rs.getInt(10);
				atividade = rs.getInt(11);
				perc_desconto = rs.getBigDecimal(12);
				veiculadas = rs.getInt(13);
				ano = rs.getString(14);
				mes = rs.getString(15);
				over_mes_ano = rs.getString(16);
				venda_perm = rs.getInt(17);
				data_vencimento = rs.getDate(18);
				produto = rs.getString(19);
				emissora_agen = rs.getInt(20);
				representantes = rs.getInt(21);
				valor_total = rs.getBigDecimal(22);
				valor_bruto = rs.getBigDecimal(23);
				valor_liquido = rs.getBigDecimal(24);
				valor_agencia = rs.getBigDecimal(25);
				desc_concedido = rs.getBigDecimal(26);
				perc_agencia = rs.getBigDecimal(27);
				rota = rs.getInt(28);
				tabela = rs.getInt(29);
				usuario = rs.getString(30);
				aut_anterior = rs.getString(31);
				aut_agencia = rs.getString(32);
				aut_permuta = rs.getString(33);
				prioridade = rs.getString(34);
				conc_desconto = rs.getString(35);
				local_cobranca = rs.getString(36);
				fatura_contra = rs.getString(37);
				observacao = rs.getString(38);
				status_apuracao = rs.getString(39);
				transf_fatut = rs.getString(40);
				data_transf = rs.getDate(41);
				valor_informado = rs.getBigDecimal(42);
				preco_ano = rs.getString(43);
				preco_mes = rs.getString(44);
				razao_cliente = rs.getString(45);
				razao_emissora = rs.getString(46);
				nome_contato = rs.getString(47);
				razao_agencia = rs.getString(48);
				numero_midia = rs.getInt(49);
				parcela = rs.getInt(50);
				ja_faturado = rs.getBigDecimal(51);
				data_emissao = rs.getDate(52);
				vl_tot_tabela = rs.getBigDecimal(53);
				dia_inicio = rs.getInt(54);
				dia_fim = rs.getInt(55);
				data_001 = rs.getDate(56);
				data_002 = rs.getDate(57);
				nota_fiscal = rs.getString(58);
				calculo_perc = rs.getString(59);
				campanha = rs.getString(60);
				os_numero = rs.getInt(61);
				razao_faturamento = rs.getString(62);
				razao_vendaperm = rs.getString(63);
				razao_representantes = rs.getString(64);
				razao_tabela = rs.getString(65);
				razao_rota = rs.getString(66);
				valor_ecad = rs.getBigDecimal(67);

				RetornoBancoOpec7773 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 11 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 12 ! \n" + ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
		
		if (atualiza_combo == 1) {
			if (RetornoBancoOpec7773 == 1) {
	        JOpec7773.atualiza_combo_local_cobranca(local_cobranca);
	        JOpec7773.atualiza_combo_status_apuracao(status_apuracao);
	        JOpec7773.atualiza_combo_fatura_contra(fatura_contra);
			}
		}

	}

	/* FIM ARQUIVO FIM */

	/* PROXIMO ARQUIVO INICIO */

	public void BuscarMaiorOpec7773(int atualiza_combo) {

		// Moves forward: loads the smallest autorizacao greater than the current field. With keys
		// A1, A3 and A5 and the field at A3, it loads A5. At the last record nothing is found, the
		// fields stay as they were and the flag stays 0.
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec7773 = 0;

		String q = "";

		q = q + " Select  ";
		q = q + " opec7773.emissora,";
		q = q + "autorizacao,";
		q = q + "clientes,";
		q = q + "data_venda,";
		q = q + "over_arq_74,";
		q = q + "over_02,";
		q = q + "cod_tipo_fat,";
		q = q + "opec7773.cod_agencia,";
		q = q + "cod_cobranca,";
		q = q + "opec7773.cod_contato,";
		q = q + "opec7773.atividade,";
		q = q + "perc_desconto,";
		q = q + "veiculadas,";
		q = q + "ano,";
		q = q + "mes,";
		q = q + "over_mes_ano,";
		q = q + "venda_perm,";
		q = q + "data_vencimento,";
		q = q + "produto,";
		q = q + "emissora_agen,";
		q = q + "representantes,";
		q = q + "valor_total,";
		q = q + "valor_bruto,";
		q = q + "valor_liquido,";
		q = q + "valor_agencia,";
		q = q + "desc_concedido,";
		q = q + "perc_agencia,";
		q = q + "rota,";
		q = q + "opec7773.tabela,";
		q = q + "opec7773.usuario,";
		q = q + "aut_anterior,";
		q = q + "aut_agencia,";
		q = q + "aut_permuta,";
		q = q + "prioridade,";
		q = q + "conc_desconto,";
		q = q + "local_cobranca,";
		q = q + "fatura_contra,";
		q = q + "opec7773.observacao,";
		q = q + "status_apuracao,";
		q = q + "transf_fatut,";
		q = q + "data_transf,";
		q = q + "valor_informado,";
		q = q + "preco_ano,";
		q = q + "preco_mes,";
		q = q + "scecli.razao,";
		q = q + " opec0071.emissora, ";
		q = q + "scevend.nome,";
		q = q + "scefor.razao,";
		q = q + "numero_midia,";
		q = q + "parcela,";
		q = q + "ja_faturado,";
		q = q + "data_emissao,";
		q = q + "vl_tot_tabela,";
		q = q + "dia_inicio,";
		q = q + "dia_fim,";
		q = q + "data_001,";
		q = q + "data_002,";
		q = q + "nota_fiscal,";
		q = q + "calculo_perc,";
		q = q + "campanha,";
		q = q + "os_numero,";
		q = q + "opec0230.tipo_fat,";
		q = q + "opec0072.descricao,";
		q = q + "opec0032.representante,";
		q = q + "opec0036.tabela,";
		q = q + "opec0041.emissora_venda,";
		   q = q + "valor_ecad";
		q = q + "   from  Opec7773 ";
		q = q + " INNER JOIN opec0071 ON  opec0071.cod_rede = opec7773.emissora ";
		q = q + " INNER JOIN scecli ON scecli.codigo = opec7773.clientes ";
		q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec7773.cod_tipo_fat ";
		q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec7773.venda_perm ";
		q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec7773.representantes ";
		q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec7773.tabela ";
		q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec7773.rota ";
		q = q + " INNER JOIN scefor ON scefor.codigo = opec7773.cod_agencia ";
		q = q + " INNER JOIN scevend ON scevend.cod_contato = opec7773.cod_contato ";
		// The comparison uses the database's ordering of autorizacao, and the current key is bound
		// as a string.
		q = q + "  where autorizacao>?";
		if (Validacao.getEmissora() != 99) {
			q = q + " and opec7773.emissora = " + Validacao.getEmissora() + "  ";
		}
		q = q + " order by autorizacao";
		q = q + " offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			st.setString(1, autorizacao);
			ResultSet rs = st.executeQuery();
			// Only the first row is read; limit 1 already ensures there is at most one.
			if (rs.next()) {
				emissora = rs.getInt(1);
				autorizacao = rs.getString(2);
				clientes = rs.getInt(3);
				data_venda = rs.getDate(4);
				over_arq_74 = rs.getString(5);
				over_02 = rs.getString(6);
				cod_tipo_fat = rs.getInt(7);
				cod_agencia = rs.getInt(8);
				cod_cobranca = rs.getInt(9);
				cod_contato = rs.getInt(10);
				atividade = rs.getInt(11);
				perc_desconto = rs.getBigDecimal(12);
				veiculadas = rs.getInt(13);
				ano = rs.getString(14);
				mes = rs.getString(15);
				over_mes_ano = rs.getString(16);
				venda_perm = rs.getInt(17);
				data_vencimento = rs.getDate(18);
				produto = rs.getString(19);
				emissora_agen = rs.getInt(20);
				representantes = rs.getInt(21);
				valor_total = rs.getBigDecimal(22);
				valor_bruto = rs.getBigDecimal(23);
				valor_liquido = rs.getBigDecimal(24);
				valor_agencia = rs.getBigDecimal(25);
				desc_concedido = rs.getBigDecimal(26);
				perc_agencia = rs.getBigDecimal(27);
				rota = rs.getInt(28);
				tabela = rs.getInt(29);
				usuario = rs.getString(30);
				aut_anterior = rs.getString(31);
				aut_agencia = rs.getString(32);
				aut_permuta = rs.getString(33);
				prioridade = rs.getString(34);
				conc_desconto = rs.getString(35);
				local_cobranca = rs.getString(36);
				fatura_contra = rs.getString(37);
				observacao = rs.getString(38);
				status_apuracao = rs.getString(39);
				transf_fatut = rs.getString(40);
				data_transf = rs.getDate(41);
				valor_informado = rs.getBigDecimal(42);
				preco_ano = rs.getString(43);
				preco_mes = rs.getString(44);
				razao_cliente = rs.getString(45);
				razao_emissora = rs.getString(46);
				nome_contato = rs.getString(47);
				razao_agencia = rs.getString(48);
				numero_midia = rs.getInt(49);
				parcela = rs.getInt(50);
				ja_faturado = rs.getBigDecimal(51);
				data_emissao = rs.getDate(52);
				vl_tot_tabela = rs.getBigDecimal(53);
				dia_inicio = rs.getInt(54);
				dia_fim = rs.getInt(55);
				data_001 = rs.getDate(56);
				data_002 = rs.getDate(57);
				nota_fiscal = rs.getString(58);
				calculo_perc = rs.getString(59);
				campanha = rs.getString(60);
				os_numero = rs.getInt(61);
				razao_faturamento = rs.getString(62);
				razao_vendaperm = rs.getString(63);
				razao_representantes = rs.getString(64);
				razao_tabela = rs.getString(65);
				razao_rota = rs.getString(66);
				valor_ecad = rs.getBigDecimal(67);
				
				RetornoBancoOpec7773 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 13 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 14 ! \n" + ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
		
		if (atualiza_combo == 1) {
			if (RetornoBancoOpec7773 == 1) {
	        JOpec7773.atualiza_combo_local_cobranca(local_cobranca);
	        JOpec7773.atualiza_combo_status_apuracao(status_apuracao);
	        JOpec7773.atualiza_combo_fatura_contra(fatura_contra);
			}
		}

	}

	/* PROXIMO ARQUIVO FIM */

	/* ARQUIVO ANTERIOR INICIO */

	public void BuscarMenorOpec7773(int atualiza_combo) {

		// Moves backward. An empty key, such as after LimpaVariavelOpec7773, jumps to the first
		// record instead. That call passes 0, so the combos are not refreshed on that path even
		// when atualiza_combo is 1.
		if (autorizacao.equals("")) {
			InicioarquivoOpec7773(0);

		} else {
			Connection con = Conexao.obterConexao();

			RetornoBancoOpec7773 = 0;

			String q = "";

			q = q + " Select  ";
			q = q + " opec7773.emissora,";
			q = q + "autorizacao,";
			q = q + "clientes,";
			q = q + "data_venda,";
			q = q + "over_arq_74,";
			q = q + "over_02,";
			q = q + "cod_tipo_fat,";
			q = q + "opec7773.cod_agencia,";
			q = q + "cod_cobranca,";
			q = q + "opec7773.cod_contato,";
			q = q + "opec7773.atividade,";
			q = q + "perc_desconto,";
			q = q + "veiculadas,";
			q = q + "ano,";
			q = q + "mes,";
			q = q + "over_mes_ano,";
			q = q + "venda_perm,";
			q = q + "data_vencimento,";
			q = q + "produto,";
			q = q + "emissora_agen,";
			q = q + "representantes,";
			q = q + "valor_total,";
			q = q + "valor_bruto,";
			q = q + "valor_liquido,";
			q = q + "valor_agencia,";
			q = q + "desc_concedido,";
			q = q + "perc_agencia,";
			q = q + "rota,";
			q = q + "opec7773.tabela,";
			q = q + "opec7773.usuario,";
			q = q + "aut_anterior,";
			q = q + "aut_agencia,";
			q = q + "aut_permuta,";
			q = q + "prioridade,";
			q = q + "conc_desconto,";
			q = q + "local_cobranca,";
			q = q + "fatura_contra,";
			q = q + "opec7773.observacao,";
			q = q + "status_apuracao,";
			q = q + "transf_fatut,";
			q = q + "data_transf,";
			q = q + "valor_informado,";
			q = q + "preco_ano,";
			q = q + "preco_mes,";
			q = q + "scecli.razao,";
			q = q + " opec0071.emissora, ";
			q = q + "scevend.nome,";
			q = q + "scefor.razao,";
			q = q + "numero_midia,";
			q = q + "parcela,";
			q = q + "ja_faturado,";
			q = q + "data_emissao,";
			q = q + "vl_tot_tabela,";
			q = q + "dia_inicio,";
			q = q + "dia_fim,";
			q = q + "data_001,";
			q = q + "data_002,";
			q = q + "nota_fiscal,";
			q = q + "calculo_perc,";
			q = q + "campanha,";
			q = q + "os_numero,";
			q = q + "opec0230.tipo_fat,";
			q = q + "opec0072.descricao,";
			q = q + "opec0032.representante,";
			q = q + "opec0036.tabela,";
			q = q + "opec0041.emissora_venda,";
			   q = q + "valor_ecad";
			q = q + "   from  Opec7773 ";
			q = q + " INNER JOIN opec0071 ON  opec0071.cod_rede = opec7773.emissora ";
			q = q + " INNER JOIN scecli ON scecli.codigo = opec7773.clientes ";
			q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec7773.cod_tipo_fat ";
			q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec7773.venda_perm ";
			q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec7773.representantes ";
			q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec7773.tabela ";
			q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec7773.rota ";
			q = q + " INNER JOIN scefor ON scefor.codigo = opec7773.cod_agencia ";
			q = q + " INNER JOIN scevend ON scevend.cod_contato = opec7773.cod_contato ";
			// Strictly smaller keys in descending order, limited to one, give the closest previous
			// key. With keys A1, A3 and A5 and the field at A5, it loads A3.
			q = q + "  where autorizacao<?";
			if (Validacao.getEmissora() != 99) {
				q = q + " and opec7773.emissora = " + Validacao.getEmissora() + "  ";
			}
			q = q + " order by autorizacao desc";
			q = q + " offset 0 limit 1 ";

			try {
				PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				st.setString(1, autorizacao);
				ResultSet rs = st.executeQuery();
				// At the first record no smaller key exists, so the fields are kept and the flag
				// stays 0.
				if (rs.first()) {
					emissora = rs.getInt(1);
					autorizacao = rs.getString(2);
					clientes = rs.getInt(3);
					data_venda = rs.getDate(4);
					over_arq_74 = rs.getString(5);
					over_02 = rs.getString(6);
					cod_tipo_fat = rs.getInt(7);
					cod_agencia = rs.getInt(8);
					cod_cobranca = rs.getInt(9);
					cod_contato = rs.getInt(10);
					atividade = rs.getInt(11);
					perc_desconto = rs.getBigDecimal(12);
					veiculadas = rs.getInt(13);
					ano = rs.getString(14);
					mes = rs.getString(15);
					over_mes_ano = rs.getString(16);
					venda_perm = rs.getInt(17);
					data_vencimento = rs.getDate(18);
					produto = rs.getString(19);
					emissora_agen = rs.getInt(20);
					representantes = rs.getInt(21);
					valor_total = rs.getBigDecimal(22);
					valor_bruto = rs.getBigDecimal(23);
					valor_liquido = rs.getBigDecimal(24);
					valor_agencia = rs.getBigDecimal(25);
					desc_concedido = rs.getBigDecimal(26);
					perc_agencia = rs.getBigDecimal(27);
					rota = rs.getInt(28);
					tabela = rs.getInt(29);
					usuario = rs.getString(30);
					aut_anterior = rs.getString(31);
					aut_agencia = rs.getString(32);
					aut_permuta = rs.getString(33);
					prioridade = rs.getString(34);
					conc_desconto = rs.getString(35);
					local_cobranca = rs.getString(36);
					fatura_contra = rs.getString(37);
					observacao = rs.getString(38);
					status_apuracao = rs.getString(39);
					transf_fatut = rs.getString(40);
					data_transf = rs.getDate(41);
					valor_informado = rs.getBigDecimal(42);
					preco_ano = rs.getString(43);
					preco_mes = rs.getString(44);
					razao_cliente = rs.getString(45);
					razao_emissora = rs.getString(46);
					nome_contato = rs.getString(47);
					razao_agencia = rs.getString(48);
					numero_midia = rs.getInt(49);
					parcela = rs.getInt(50);
					ja_faturado = rs.getBigDecimal(51);
					data_emissao = rs.getDate(52);
					vl_tot_tabela = rs.getBigDecimal(53);
					dia_inicio = rs.getInt(54);
					dia_fim = rs.getInt(55);
					data_001 = rs.getDate(56);
					data_002 = rs.getDate(57);
					nota_fiscal = rs.getString(58);
					calculo_perc = rs.getString(59);
					campanha = rs.getString(60);
					os_numero = rs.getInt(61);
					razao_faturamento = rs.getString(62);
					razao_vendaperm = rs.getString(63);
					razao_representantes = rs.getString(64);
					razao_tabela = rs.getString(65);
					razao_rota = rs.getString(66);
					valor_ecad = rs.getBigDecimal(67);
					
					RetornoBancoOpec7773 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "Opec7773 - Erro 15 ! \n" + e.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, "Opec7773 - Erro 16 ! \n" + ex.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);

			}
			
			// Combo refresh follows the same rule as the other reads: requested and a record
			// found.
			if (atualiza_combo == 1) {
				if (RetornoBancoOpec7773 == 1) {
		        JOpec7773.atualiza_combo_local_cobranca(local_cobranca);
		        JOpec7773.atualiza_combo_status_apuracao(status_apuracao);
		        JOpec7773.atualiza_combo_fatura_contra(fatura_contra);
				}
			}

		}

	}

	/* ARQUIVO ANTERIOR FIM */

	// TelaLookupAutorizacao

    private JTable jTableLookupAutorizacao = null;
	/**
	 * State of the lookup window. Each call to criarTelaLookupAutorizacao replaces the table,
	 * model and frame, but the four input widgets are created once per instance and keep their
	 * text between openings.
	 */
	private JScrollPane jScrollLookupAutorizacao = null;
	private Vector linhasLookupAutorizacao = null;
	private Vector colunasLookupAutorizacao = null;
	private DefaultTableModel TableModelLookupAutorizacao = null;
	private JFrame JFrameLookupAutorizacao = null;
	private JTextField JFormClienteLookupAutorizacao = new JTextField("");
	private JTextField JFormEmissoraLookupAutorizacao = new JTextField("");
	private JTextField JFormAnoLookupAutorizacao = new JTextField("");
	/**
	 * Month choices come from Validacao.meses. The selected item is the display form, converted
	 * back to a code when Atualizar is pressed.
	 */
	private JComboBox JComboMesLookupAutorizacao = new JComboBox<Object>(Validacao.meses);
	/**
	 * Filter values read by MontagridPesquisaLookupAutorizacao. Mes holds the code form, and the
	 * client and emissora texts are left out of the query when empty.
	 */
	private String AnoLookupAutorizacao = "";
	private String MesLookupAutorizacao = "";
	private String DataHojeLookupAutorizacao = "";
	private String ClienteLookupAutorizacao = "";
	private String EmissoraLookupAutorizacao = "";

	/**
	 * Opens a window listing records for a month and year, filterable by client and emissora name.
	 * chamada names the screen to load the chosen record into. The grid is filled once at the end
	 * and again each time Atualizar is pressed.
	 */
	public void criarTelaLookupAutorizacao(String chamada) {

		JFrameLookupAutorizacao = new JFrame();
		JPanel telaLookupAutorizacao = new JPanel();

		// With a null layout, every component below is placed by setBounds and the numbers must
		// keep them inside the 450 by 400 frame.
		telaLookupAutorizacao.setLayout(null);
		telaLookupAutorizacao.setVisible(true);

		linhasLookupAutorizacao = new Vector();
		colunasLookupAutorizacao = new Vector();

		// Column order must match the order of elements added to each row vector in
		// MontagridPesquisaLookupAutorizacao. Exportar reads column 1 as the authorization.
		colunasLookupAutorizacao.add("Emissora");
		colunasLookupAutorizacao.add("Autorização");
		colunasLookupAutorizacao.add("Mês/Ano Veic.");
		colunasLookupAutorizacao.add("Cliente");
		colunasLookupAutorizacao.add("Agência");
		colunasLookupAutorizacao.add("Centro de Venda");

		// The model is kept in a field so the grid method can clear and refill it without
		// rebuilding the table.
		TableModelLookupAutorizacao = new DefaultTableModel(linhasLookupAutorizacao, colunasLookupAutorizacao);
		jTableLookupAutorizacao = new JTable(TableModelLookupAutorizacao);
		jTableLookupAutorizacao.setVisible(true);

		jTableLookupAutorizacao.getTableHeader().setReorderingAllowed(false);
		jTableLookupAutorizacao.getTableHeader().setResizingAllowed(true);
		jTableLookupAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupAutorizacao.setForeground(Color.black);
		jTableLookupAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupAutorizacao.setSelectionBackground(Color.green);
		jTableLookupAutorizacao.setGridColor(Color.lightGray);
		jTableLookupAutorizacao.setShowHorizontalLines(true);
		jTableLookupAutorizacao.setShowVerticalLines(true);
		jTableLookupAutorizacao.setEnabled(true);
		// With auto-resize off, the preferred widths below, 1300 pixels in total, exceed the
		// 400-pixel scroll pane, so the user scrolls sideways.
		jTableLookupAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting changes view order only. getSelectedRow and getValueAt both use view indexes, so
		// Exportar still reads the row the user clicked.
		jTableLookupAutorizacao.setAutoCreateRowSorter(true);
		jTableLookupAutorizacao.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(200);
		jTableLookupAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTableLookupAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(100);
		jTableLookupAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(300);
		jTableLookupAutorizacao.getColumnModel().getColumn(4).setPreferredWidth(300);
		jTableLookupAutorizacao.getColumnModel().getColumn(5).setPreferredWidth(300);

		jTableLookupAutorizacao.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupAutorizacao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jTableLookupAutorizacao.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
		jTableLookupAutorizacao.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());
		jTableLookupAutorizacao.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Texto());
		jTableLookupAutorizacao.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Texto());

		jScrollLookupAutorizacao = new JScrollPane(jTableLookupAutorizacao);
		jScrollLookupAutorizacao.setVisible(true);
		jScrollLookupAutorizacao.setBounds(20, 20, 400, 220);
		jScrollLookupAutorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupAutorizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupAutorizacao.add(jScrollLookupAutorizacao);

		// The text must be at least ten characters in a dd/mm/yyyy layout: substring(3, 5) takes
		// the two month characters and substring(6, 10) the four year characters. Shorter text
		// throws StringIndexOutOfBoundsException.
		DataHojeLookupAutorizacao = Validacao.data_hoje_usuario;
		String Mes = "";
		String manda_mes = "";
		Mes = DataHojeLookupAutorizacao.substring(3, 5);
		// Converts the month code to the form used by the combo items, so the combo opens on the
		// current month.
		manda_mes = Validacao.TabelaDisplay(Mes, "meses", 1);
		String Ano = "";
		Ano = DataHojeLookupAutorizacao.substring(6, 10);

		/* escolher condições */
		MesLookupAutorizacao = Mes;
		// Initial filters are the current month code and year, applied by the grid fill at the end
		// of this method.
		AnoLookupAutorizacao = Ano;

		JLabel lblmes = new JLabel("Mês");
		lblmes.setBounds(20, 250, 80, 20);
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes.setForeground(new Color(26, 32, 183));
		telaLookupAutorizacao.add(lblmes);

		JComboMesLookupAutorizacao.setBounds(20, 270, 100, 20);
		JComboMesLookupAutorizacao.setVisible(true);
		JComboMesLookupAutorizacao.setMaximumRowCount(6);
		JComboMesLookupAutorizacao.setSelectedItem(manda_mes);
		telaLookupAutorizacao.add(JComboMesLookupAutorizacao);

		JLabel lblano = new JLabel("Ano");
		lblano.setBounds(140, 250, 80, 20);
		lblano.setVisible(true);
		lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblano.setForeground(new Color(26, 32, 183));
		telaLookupAutorizacao.add(lblano);

		JFormAnoLookupAutorizacao.setBounds(140, 270, 80, 20);
		// Year box is preset to the current year and limited through Validacao.getDocumento to
		// four characters.
		JFormAnoLookupAutorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		JFormAnoLookupAutorizacao.setVisible(true);
		JFormAnoLookupAutorizacao.setHorizontalAlignment(JTextField.RIGHT);
		JFormAnoLookupAutorizacao.setText(Ano);
		telaLookupAutorizacao.add(JFormAnoLookupAutorizacao);

		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(240, 250, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		telaLookupAutorizacao.add(lblemissora);

		JFormEmissoraLookupAutorizacao.setBounds(240, 270, 180, 20);
		// Typed text is matched with LIKE against opec0071.emissora, which in PostgreSQL compares
		// case-sensitively.
		JFormEmissoraLookupAutorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormEmissoraLookupAutorizacao.setVisible(true);
		telaLookupAutorizacao.add(JFormEmissoraLookupAutorizacao);
		
		JLabel lblcliente = new JLabel("Cliente");
		lblcliente.setBounds(20, 290, 100, 20);
		lblcliente.setVisible(true);
		lblcliente.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcliente.setForeground(new Color(26, 32, 183));
		telaLookupAutorizacao.add(lblcliente);

		JFormClienteLookupAutorizacao.setBounds(20, 310, 300, 20);
		// Typed text is matched with LIKE against scecli.razao, so it must appear in that name as
		// stored.
		JFormClienteLookupAutorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
		JFormClienteLookupAutorizacao.setVisible(true);
		telaLookupAutorizacao.add(JFormClienteLookupAutorizacao);
		
		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setForeground(new Color(26, 32, 183));
		ButtonAtualizar.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonAtualizar.setToolTipText("Informe o conteudo da pesquisa cliente ou emissora");
		ButtonAtualizar.setBounds(20, 340, 140, 20);
		ButtonAtualizar.setForeground(new Color(26, 32, 183));
		// Rereads all four inputs into the filter fields and then refills the grid. Filters change
		// only when this button is pressed.
		ButtonAtualizar.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				String Mes_Nr = "";
				Mes_Nr = (String) JComboMesLookupAutorizacao.getSelectedItem();
				// The selected item is cast to String and trimmed, so the combo must always hold a
				// String selection or this line throws.
				Mes_Nr = Mes_Nr.trim();
				// Turns the display month back into its code with qual 0, the reverse of the
				// conversion done when the window opens.
				MesLookupAutorizacao = Validacao.TabelaDisplay(Mes_Nr, "meses", 0);
				
				AnoLookupAutorizacao = JFormAnoLookupAutorizacao.getText().trim();
				ClienteLookupAutorizacao = JFormClienteLookupAutorizacao.getText().trim();
				EmissoraLookupAutorizacao = JFormEmissoraLookupAutorizacao.getText().trim();
				
				MontagridPesquisaLookupAutorizacao();

			}
		});

		telaLookupAutorizacao.add(ButtonAtualizar);
		
		
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(240, 340, 140, 20);
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setToolTipText("Selecione a Mídia");
		// Loads the selected record into this instance and asks the calling screen to show it,
		// then closes the window.
		ButtonExporta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			
			int ver_linha = 0;
		
			ver_linha = jTableLookupAutorizacao.getSelectedRow();

			// getSelectedRow returns -1 with no selection; the user is told to pick a row and the
			// window stays open.
			if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			String retorna = "";
			Object obj = null;
			// Column 1 holds the masked authorization built by the grid fill, read from the view
			// row the user selected.
			obj = jTableLookupAutorizacao.getValueAt(jTableLookupAutorizacao.getSelectedRow(), 1);
			retorna = obj.toString().trim();
			
			// setautorizacao strips '-' and '.' and upper-cases, so a masked key made of those
			// separators returns to the plain form that BuscarOpec7773 binds.
			setautorizacao(retorna);
			
			// Only the JOpec7773 caller loads with atualiza_combo 1, refreshing its three combos.
			// Every other caller loads with 0. Each literal is distinct, so at most one branch
			// runs.
			if (chamada.trim().equals("JOpec7773")) {
	        BuscarOpec7773(1);
	        JOpec7773 jOpec7773 = new JOpec7773();
	        jOpec7773.buscar();
	        jOpec7773.DesativaFormOpec7773();
			}
			if (chamada.trim().equals("JOpec0278")) {
	        BuscarOpec7773(0);
	        JOpec0278 jOpec0278 = new JOpec0278();
	        jOpec0278.buscar();
	        jOpec0278.DesativaFormOpec0278();
			}
			
			if (chamada.trim().equals("JOpec9004")) {
				BuscarOpec7773(0);
		        JOpec9004 jOpec9004 = new JOpec9004();
		        jOpec9004.buscar();
		        jOpec9004.DesativaFormOpec9004();
				}
			if (chamada.trim().equals("JOpec9104")) {
				BuscarOpec7773(0);
		        JOpec9104 jOpec9104 = new JOpec9104();
		        jOpec9104.buscar();
		        jOpec9104.DesativaFormOpec9104();
				}
			if (chamada.trim().equals("JOpec9204")) {
				BuscarOpec7773(0);
		        JOpec9204 jOpec9204 = new JOpec9204();
		        jOpec9204.buscar();
		        jOpec9204.DesativaFormOpec9204();
				}
			if (chamada.trim().equals("JOpec9304")) {
				BuscarOpec7773(0);
		        JOpec9304 jOpec9304 = new JOpec9304();
		        jOpec9304.buscar();
		        jOpec9304.DesativaFormOpec9304();
				}
			if (chamada.trim().equals("JOpec8432")) {
				BuscarOpec7773(0);
		        JOpec8432 jOpec8432 = new JOpec8432();
		        jOpec8432.buscar();
		        jOpec8432.DesativaFormOpec8432();
				}
			if (chamada.trim().equals("JOpec0288")) {
				BuscarOpec7773(0);
		        JOpec0288 jOpec0288 = new JOpec0288();
		        jOpec0288.buscar();
		        jOpec0288.DesativaFormOpec0288();
				}
			if (chamada.trim().equals("JOpecT007")) {
				BuscarOpec7773(0);
				JOpecT007 jOpecT007 = new JOpecT007();
				// This caller uses buscarAutorizacao instead of buscar, the only branch that
				// differs in the method it calls.
				jOpecT007.buscarAutorizacao();
				jOpecT007.DesativaFormOpecT007();
				}
			
			// Runs even when chamada matches none of the names above, so the window still closes
			// after setting the key on this instance only.
			JFrameLookupAutorizacao.dispose();
			
		}
	});
				 	
			
		telaLookupAutorizacao.add(ButtonExporta);
		JFrameLookupAutorizacao.setSize(450, 400);
		JFrameLookupAutorizacao.setTitle("Consulta Autorizações");
		// Closing with the title bar only hides the frame. Exportar disposes it.
		JFrameLookupAutorizacao.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupAutorizacao.setResizable(false);
		JFrameLookupAutorizacao.add(telaLookupAutorizacao);
		JFrameLookupAutorizacao.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupAutorizacao.getSize();

		// Centers the window: on a 1920 by 1080 screen, x = (1920 − 450) / 2 = 735 and y = (1080 −
		// 400) / 2 = 340.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		JFrameLookupAutorizacao.setLocation(x, y);

		// windowClosing calls a local windowClosed method with an empty body, so closing adds
		// nothing beyond hiding the frame.
		JFrameLookupAutorizacao.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {

				
			}
		});

		// The first fill uses the current month and year plus whatever client and emissora filters
		// remain from an earlier use of this instance.
		MontagridPesquisaLookupAutorizacao();

	}

	/**
	 * Refills the lookup grid from the database using the four filter fields.
	 * criarTelaLookupAutorizacao must have run first, because it creates the table model cleared
	 * on the next line.
	 */
	public void MontagridPesquisaLookupAutorizacao() {

		// Clearing first means a failed query leaves an empty grid rather than stale rows.
		TableModelLookupAutorizacao.setRowCount(0);

		Connection con = Conexao.obterConexao();

		String q = "";
		q = q + " select opec0071.emissora, opec7773.autorizacao, opec7773.mes, opec7773.ano, scecli.razao, scefor.razao, opec0041.emissora_venda ";
		q = q + " from opec7773 , opec0071, scecli, scefor, opec0041 ";
		// The comma joins require matching opec0071, scecli, scefor and opec0041 rows, so records
		// missing any of these are not listed. Year and month must equal the filter values
		// exactly.
		q = q + " where opec0071.cod_rede = opec7773.emissora and scecli.codigo = opec7773.clientes and scefor.codigo = opec7773.cod_agencia and opec0041.cod_venda = opec7773.rota and opec7773.ano = ?"
				+ " and opec7773.mes = ? ";

		// Non-99 sessions see only their own emissora, matching the restriction in the read
		// methods.
		if (Validacao.getEmissora() != 99) {
			q = q + " and opec7773.emissora = " + Validacao.getEmissora() + " ";
		}
		// os textos digitados pelo usuario vao como parametros
		if (!ClienteLookupAutorizacao.equals("")) {
			// Client text goes in as a placeholder wrapped in '%', so it matches anywhere in the
			// name.
			q = q + " and scecli.razao like ? ";
		}
		if (!EmissoraLookupAutorizacao.equals("")) {
			q = q + " and opec0071.emissora like ? ";
		}
		// Rows come grouped by emissora code and then by autorizacao. The row sorter can reorder
		// them afterwards in the view only.
		q = q + " order by opec7773.emissora , opec7773.autorizacao ; ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			// The counter gives each optional placeholder the next number. When only the emissora
			// filter is present, it becomes parameter 3, not 4.
			int indice = 1;
			st.setString(indice++, AnoLookupAutorizacao);
			st.setString(indice++, MesLookupAutorizacao);
			if (!ClienteLookupAutorizacao.equals("")) {
				// Wraps the text for a contains-match: "SUPER" is sent as "%SUPER%".
				st.setString(indice++, "%" + ClienteLookupAutorizacao + "%");
			}
			if (!EmissoraLookupAutorizacao.equals("")) {
				st.setString(indice++, "%" + EmissoraLookupAutorizacao + "%");
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {

				Vector linhaGrid = new Vector();
				// Each column is trimmed, so every selected column must be non-null or trim throws
				// and the grid keeps only the rows added so far.
				linhaGrid.addElement(rs.getString(1).trim());
				// The key is shown through the Mascara formatter, and Exportar later strips '-'
				// and '.' from what appears here.
				linhaGrid.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim()));
				// Builds the "Mês/Ano Veic." cell as the month's display text, a slash and the
				// year, converting the stored month code with qual 1.
				linhaGrid.addElement(
						Validacao.TabelaDisplay(rs.getString(3).trim(), "meses", 1) + "/" + rs.getString(4).trim());
				linhaGrid.addElement(rs.getString(5).trim());
				linhaGrid.addElement(rs.getString(6).trim());
				linhaGrid.addElement(rs.getString(7).trim());
				TableModelLookupAutorizacao.addRow(linhaGrid);

			}
			// Notifies the table after all rows are added so the view redraws with the full
			// result.
			TableModelLookupAutorizacao.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException se) {
			// Query failures show "Erro 17" for SQL errors or "Erro 18" for others, and the grid
			// stays empty.
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 17 ! \n" + se.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Opec7773 - Erro 18 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}
	
	// Fim TelaLookupAutorizacao

	/* METODOS BANCO FIM */
}
