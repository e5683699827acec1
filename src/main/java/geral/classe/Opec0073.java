/*
 * Keeps one Opec0073 record in private fields and moves it between the database, the screens and
 * the user. Setters uppercase and trim text, getters trim it again, and the verifica methods check
 * single fields, show an error dialog and return 1 for a bad value or 0 for a good one. The load
 * methods fill every field from one joined row, and the write methods send the fields back, with
 * autorizacao as the key throughout. RetornoBancoOpec0073 tells callers whether the last database
 * step worked. A lookup window lists records for a month and year and loads the chosen one for the
 * calling form.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

import welledex.classe.JOpec0073;

import jalvato.classe.JOpec0278;
import jalvato.classe.JOpec0288;
import jalvato.classe.JOpec8432;
import jalvato.classe.JOpec9004;
import jalvato.classe.JOpec9104;
import jalvato.classe.JOpec9204;
import jalvato.classe.JOpec9304;
import jalvato.classe.JOpecT007;

public class Opec0073
{

/**
 * Station code of the record. The load queries join it to opec0071.cod_rede, and IncluirOpec0073
 * binds it again as the cod_rede key that picks the opec0071 row supplying the parts of the new
 * autorizacao.
 */
private int emissora = 0;
/**
 * Key of the record: AlterarOpec0073, BuscarOpec0073, deleteOpec0073 and the next and previous
 * queries all select by it. setautorizacao strips '-' and '.', but the load methods store the
 * database text exactly as read.
 */
private String autorizacao = "";
private int clientes = 0;
private Date data_venda = null;
/**
 * new BigDecimal(0.00) builds zero from a double with scale 0, so an amount that was never set is
 * written as 0 rather than as SQL NULL.
 */
private BigDecimal valor_afaturar = new BigDecimal(0.00);
private String over_02 = "";
private int cod_tipo_fat = 0;
private int cod_agencia = 0;
private int cod_cobranca = 0;
private int cod_contato = 0;
private int atividade = 0;
private BigDecimal perc_desconto = new BigDecimal(0.00);
private int veiculadas = 0;
private String ano = "";
private String mes = "";
private String over_mes_ano = "";
private int venda_perm = 0;
private Date data_vencimento = null;
private String produto = "";
private int emissora_agen = 0;
private int representantes = 0;
/**
 * The amount and percentage fields are bound unchanged by the write methods. The load methods may
 * set them to null when the column is NULL, and the matching verifica methods treat null the same
 * as zero.
 */
private BigDecimal valor_total = new BigDecimal(0.00);
private BigDecimal valor_bruto = new BigDecimal(0.00);
private BigDecimal valor_liquido = new BigDecimal(0.00);
private BigDecimal valor_agencia = new BigDecimal(0.00);
private BigDecimal desc_concedido = new BigDecimal(0.00);
private BigDecimal perc_agencia = new BigDecimal(0.00);
private int rota = 0;
private int tabela = 0;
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
private BigDecimal valor_informado = new BigDecimal(0.00);
private String preco_ano = "";
private String preco_mes = "";
/**
 * The razao_ fields and nome_contato are filled only by the load methods, from the joined tables.
 * The update and insert statements have no columns for them, so changing them here never reaches
 * the database.
 */
private String razao_cliente = "";
private String razao_rota = "";
private String razao_tabela = "";
private String razao_representantes = "";
private String razao_vendaperm = "";
private String razao_faturamento = "";
private String razao_emissora = "";
private String nome_contato = "";
private String razao_agencia = "";
private int numero_midia = 0;
private int parcela = 0;
private BigDecimal ja_faturado = new BigDecimal(0.00);
private Date data_emissao = null;
private BigDecimal vl_tot_tabela = new BigDecimal(0.00);
private int dia_inicio = 0;
private int dia_fim = 0;
private Date data_001 = null;
private Date data_002 = null;
private String nota_fiscal = "";
private String calculo_perc = "";
private String campanha = "";
private int os_numero = 0;

/**
 * Text of the date given to the most recent date setter. When that setter's flag is 1 it uses the
 * user format, otherwise the database format. Every date setter overwrites it, so it reflects only
 * the last one called.
 */
private String FormataData = null;
/**
 * SQL text that IncluirOpec0073 places unchanged in front of its insert. It is set through
 * setQueryNumeroAutorizacao and cleared by LimpaVariavelOpec0073.
 */
private String Query_autorizacao = "";
/**
 * Result flag for callers. The database methods set it to 0 before running. Writes set it to 1
 * once the statement runs without an exception; loads set it to 1 only when a row was copied into
 * the fields.
 */
private int RetornoBancoOpec0073 = 0;

private BigDecimal valor_ecad = new BigDecimal(0.00);

// ====================SETTERS E GETTERS===============================
public void LimpaVariavelOpec0073()
{
	/*
	 * Serve para zerar todas as variaveis privadas
	 */

	emissora = 0;
	// The reset values match the field initializers, so a cleared object behaves like a new one.
	// The lookup-window fields declared further down are not reset here, so filter text typed
	// there survives a clear.
	autorizacao = "";
	clientes = 0;
	data_venda = null;
	valor_afaturar = new BigDecimal(0.00);
	over_02 = "";
	cod_tipo_fat = 0;
	cod_agencia = 0;
	cod_cobranca = 0;
	cod_contato = 0;
	atividade = 0;
	perc_desconto = new BigDecimal(0.00);
	veiculadas = 0;
	ano = "";
	mes = "";
	over_mes_ano = "";
	venda_perm = 0;
	data_vencimento = null;
	produto = "";
	emissora_agen = 0;
	representantes = 0;
	valor_total = new BigDecimal(0.00);
	valor_bruto = new BigDecimal(0.00);
	valor_liquido = new BigDecimal(0.00);
	valor_agencia = new BigDecimal(0.00);
	desc_concedido = new BigDecimal(0.00);
	perc_agencia = new BigDecimal(0.00);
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
	valor_informado = new BigDecimal(0.00);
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
	ja_faturado = new BigDecimal(0.00);
	data_emissao = null;
	vl_tot_tabela = new BigDecimal(0.00);
	dia_inicio = 0;
	dia_fim = 0;
	data_001 = null;
	data_002 = null;
	nota_fiscal = "";
	calculo_perc = "";
	campanha = "";
	os_numero = 0;
	// FormataData goes back to null, not to an empty string, as in its declaration.
	FormataData = null;
	RetornoBancoOpec0073 = 0;
	// Clearing the prefix matters because IncluirOpec0073 puts whatever it holds in front of the
	// insert statement.
	Query_autorizacao = "";
	valor_ecad = new BigDecimal(0.00);

}

/**
 * Translates a stored code into its screen label when qual is 1, and a label back into its code
 * for any other qual. Only the table names local_cobranca and status_apuracao are known. Examples:
 * ("C", "local_cobranca", 1) gives "Cliente"; ("Não Faturar", "status_apuracao", 0) gives "R". A
 * null oba with qual other than 1, or a null tabela, throws NullPointerException.
 */
public static String TabelaDisplay(String oba, String tabela, int qual)
{
	/*
	 * qual = 0 usuario entra com o valor
	 * qual = 1 Sistema entra com o valor
	 */
	String retornoDisplay = null;

	// Each call builds a fresh two-entry map, so no state is shared between calls or threads.
	if (tabela.equals("local_cobranca"))
	{
		HashMap<String, String> tabela3 = new HashMap<String, String>();
		tabela3.put("C", "Cliente");
		tabela3.put("A", "Agência");

		// The reverse lookup has no inverse map, so it scans the entries and compares each label
		// with oba.
		if (qual != 1)
		{
			Iterator ilog = tabela3.entrySet().iterator();
			while (ilog.hasNext())
			{
				// The loop does not stop at the first match. The labels are distinct, so at most
				// one entry can match.
				Map.Entry entrada = (Map.Entry) ilog.next();
				if (oba.equals(entrada.getValue()))
				{
					retornoDisplay = (String) entrada.getKey();
				}
			}
		}
		else
			retornoDisplay = tabela3.get(oba);

	}

	// A separate if rather than else-if, so a name matching neither block leaves the result null.
	// Code A means Agência in local_cobranca but Faturar here, so the table name must match the
	// field being translated.
	if (tabela.equals("status_apuracao"))
	{
		HashMap<String, String> tabela3 = new HashMap<String, String>();
		tabela3.put("A", "Faturar");
		tabela3.put("R", "Não Faturar");

		if (qual != 1)
		{
			Iterator ilog = tabela3.entrySet().iterator();
			while (ilog.hasNext())
			{
				Map.Entry entrada = (Map.Entry) ilog.next();
				if (oba.equals(entrada.getValue()))
				{
					retornoDisplay = (String) entrada.getKey();
				}
			}
		}
		else
			retornoDisplay = tabela3.get(oba);

	}

	// Null comes back for an unknown table name, for an unknown code when qual is 1, and for an
	// unknown label otherwise.
	return retornoDisplay;
}


public int getemissora()
{
	return emissora;
}

/**
 * Strips '-' and '.' again on read because the load methods copy the key straight from the
 * database. Example: a stored "AB-12.3 " reads as "AB123". A null loaded from a NULL column would
 * throw at equals.
 */
public String getautorizacao()
{
	if (autorizacao.equals(""))
	{
		return "";
	}
	else
		return autorizacao.replaceAll("[-.]", "").trim();
}

public int getclientes()
{
	return clientes;
}

public Date getdata_venda()
{
	return data_venda;
}

public BigDecimal getvalor_afaturar()
{
	return valor_afaturar;
}

/**
 * Like the other text getters, this trims on read because values copied by the load methods keep
 * any padding the database returned. The empty check only short-circuits; trim of "" would also
 * give "".
 */
public String getover_02()
{
	if (over_02.equals(""))
	{
		return "";
	}
	else
		return over_02.trim();
}

public int getcod_tipo_fat()
{
	return cod_tipo_fat;
}

public int getcod_agencia()
{
	return cod_agencia;
}

public int getcod_cobranca()
{
	return cod_cobranca;
}

public int getcod_contato()
{
	return cod_contato;
}

public int getatividade()
{
	return atividade;
}

public BigDecimal getperc_desconto()
{
	return perc_desconto;
}

public int getveiculadas()
{
	return veiculadas;
}

public String getano()
{
	if (ano.equals(""))
	{
		return "";
	}
	else
		return ano.trim();
}

public String getmes()
{
	if (mes.equals(""))
	{
		return "";
	}
	else
		return mes.trim();
}

public String getover_mes_ano()
{
	if (over_mes_ano.equals(""))
	{
		return "";

	}
	else
		return over_mes_ano.trim();
}

public int getvenda_perm()
{
	return venda_perm;
}

public Date getdata_vencimento()
{
	return data_vencimento;
}

public String getproduto()
{
	if (produto.equals(""))
	{
		return "";
	}
	else
		return produto.trim();
}

public int getemissora_agen()
{
	return emissora_agen;
}

public int getrepresentantes()
{
	return representantes;
}

public BigDecimal getvalor_total()
{
	return valor_total;
}

public BigDecimal getvalor_bruto()
{
	return valor_bruto;
}

public BigDecimal getvalor_liquido()
{
	return valor_liquido;
}

public BigDecimal getvalor_agencia()
{
	return valor_agencia;
}

public BigDecimal getdesc_concedido()
{
	return desc_concedido;
}

public BigDecimal getperc_agencia()
{
	return perc_agencia;
}

public int getrota()
{
	return rota;
}

public int gettabela()
{
	return tabela;
}

/**
 * This is the value loaded from the database or set locally. AlterarOpec0073 and IncluirOpec0073
 * do not write this field; they write Validacao.getUsuario() to the usuario column instead.
 */
public String getusuario()
{
	if (usuario.equals(""))
	{
		return "";
	}
	else
		return usuario.trim();
}

public String getaut_anterior()
{
	if (aut_anterior.equals(""))
	{
		return "";
	}
	else
		return aut_anterior.trim();
}

public String getaut_agencia()
{
	if (aut_agencia.equals(""))
	{
		return "";
	}
	else
		return aut_agencia.trim();
}

public String getaut_permuta()
{
	if (aut_permuta.equals(""))
	{
		return "";
	}
	else
		return aut_permuta.trim();
}

public String getprioridade()
{
	if (prioridade.equals(""))
	{
		return "";
	}
	else
		return prioridade.trim();
}

public String getconc_desconto()
{
	if (conc_desconto.equals(""))
	{
		return "";
	}
	else
		return conc_desconto.trim();
}

/**
 * TabelaDisplay(getlocal_cobranca(), "local_cobranca", 1) turns the stored code into its label,
 * for example C into Cliente.
 */
public String getlocal_cobranca()
{
	if (local_cobranca.equals(""))
	{
		return "";
	}
	else
		return local_cobranca.trim();
}

public String getfatura_contra()
{
	if (fatura_contra.equals(""))
	{
		return "";
	}
	else
		return fatura_contra.trim();
}

public String getobservacao()
{
	if (observacao.equals(""))
	{
		return "";
	}
	else
		return observacao.trim();
}

/**
 * In TabelaDisplay, A maps to Faturar and R to Não Faturar for this field.
 */
public String getstatus_apuracao()
{
	if (status_apuracao.equals(""))
	{
		return "";
	}
	else
		return status_apuracao.trim();
}

public String gettransf_fatut()
{
	if (transf_fatut.equals(""))
	{
		return "";
	}
	else
		return transf_fatut.trim();
}

public Date getdata_transf()
{
	return data_transf;
}

public BigDecimal getvalor_informado()
{
	return valor_informado;
}

public String getpreco_ano()
{
	if (preco_ano.equals(""))
	{
		return "";
	}
	else
		return preco_ano.trim();
}

public String getpreco_mes()
{
	if (preco_mes.equals(""))
	{
		return "";
	}
	else
		return preco_mes.trim();
}

public String getrazao_cliente()
{
	if (razao_cliente.equals(""))
	{
		return "";
	}
	else
		return razao_cliente.trim();
}

public String getrazao_rota()
{
	if (razao_rota.equals(""))
	{
		return "";
	}
	else
		return razao_rota.trim();
}

public String getrazao_tabela()
{
	if (razao_tabela.equals(""))
	{
		return "";
	}
	else
		return razao_tabela.trim();
}

public String getrazao_representantes()
{
	if (razao_representantes.equals(""))
	{
		return "";
	}
	else
		return razao_representantes.trim();
}

public String getrazao_vendaperm()
{
	if (razao_vendaperm.equals(""))
	{
		return "";
	}
	else
		return razao_vendaperm.trim();
}

public String getrazao_faturamento()
{
	if (razao_faturamento.equals(""))
	{
		return "";
	}
	else
		return razao_faturamento.trim();
}

public String getrazao_emissora()
{
	if (razao_emissora.equals(""))
	{
		return "";
	}
	else
		return razao_emissora.trim();
}

public String getnome_contato()
{
	if (nome_contato.equals(""))
	{
		return "";
	}
	else
		return nome_contato.trim();
}

public String getrazao_agencia()
{
	if (razao_agencia.equals(""))
	{
		return "";
	}
	else
		return razao_agencia.trim();
}

public int getnumero_midia()
{
	return numero_midia;
}

public int getparcela()
{
	return parcela;
}

public BigDecimal getja_faturado()
{
	return ja_faturado;
}

public Date getdata_emissao()
{
	return data_emissao;
}

public BigDecimal getvl_tot_tabela()
{
	return vl_tot_tabela;
}

public int getdia_inicio()
{
	return dia_inicio;
}

public int getdia_fim()
{
	return dia_fim;
}

public Date getdata_001()
{
	return data_001;
}

public Date getdata_002()
{
	return data_002;
}

public String getnota_fiscal()
{
	if (nota_fiscal.equals(""))
	{
		return "";
	}
	else
		return nota_fiscal.trim();
}

public String getcalculo_perc()
{
	if (calculo_perc.equals(""))
	{
		return "";
	}
	else
		return calculo_perc.trim();
}

public String getcampanha()
{
	if (campanha.equals(""))
	{
		return "";
	}
	else
		return campanha.trim();
}

public int getos_numero()
{
	return os_numero;
}



/**
 * Describes only the most recent database call made on this object, so read it right after that
 * call.
 */
public int getRetornoBancoOpec0073()
{
	return RetornoBancoOpec0073;
}

public BigDecimal getvalor_ecad()
{
	return valor_ecad;
}

public void setemissora(int emissora)
{
	this.emissora = emissora;
}

/**
 * Order of steps: remove '-' and '.', uppercase, then trim. Example: " ab-12.3 " becomes " ab123
 * ", then " AB123 ", then "AB123". Whitespace survives the replace and is removed only by the
 * final trim. A null argument throws NullPointerException.
 */
public void setautorizacao(String autorizacao)
{
	this.autorizacao = autorizacao.replaceAll("[-.]", "").toUpperCase().trim();
}

public void setclientes(int clientes)
{
	this.clientes = clientes;
}

/**
 * i selects the format: 1 formats FormataData for the user, any other value for the database. The
 * date itself is stored unchanged either way. Only setdata_transf checks for null, so this setter
 * passes a null date straight to the formatter.
 */
public void setdata_venda(Date data_venda, int i)
{
	this.data_venda = data_venda;

	if (i == 1)
		FormataData = Validacao.formato_usuario_data.format(this.data_venda);
	else
		FormataData = Validacao.formato_postgres_data.format(this.data_venda);
}

public void setvalor_afaturar(BigDecimal valor_afaturar)
{
	this.valor_afaturar = valor_afaturar;
}

/**
 * Like the other text setters, it stores the text uppercased and trimmed, so later comparisons see
 * the normalized form. A null argument throws before anything is stored.
 */
public void setover_02(String over_02)
{
	this.over_02 = over_02.toUpperCase().trim();
}

public void setcod_tipo_fat(int cod_tipo_fat)
{
	this.cod_tipo_fat = cod_tipo_fat;
}

public void setcod_agencia(int cod_agencia)
{
	this.cod_agencia = cod_agencia;
}

public void setcod_cobranca(int cod_cobranca)
{
	this.cod_cobranca = cod_cobranca;
}

public void setcod_contato(int cod_contato)
{
	this.cod_contato = cod_contato;
}

public void setatividade(int atividade)
{
	this.atividade = atividade;
}

public void setperc_desconto(BigDecimal perc_desconto)
{
	this.perc_desconto = perc_desconto;
}

public void setveiculadas(int veiculadas)
{
	this.veiculadas = veiculadas;
}

/**
 * MontagridPesquisaLookupAutorizacao selects records by exact equality on the ano column, so a
 * year stored with extra characters would not be listed for that year.
 */
public void setano(String ano)
{
	this.ano = ano.toUpperCase().trim();
}

/**
 * The month is also matched by equality in the lookup grid. The grid gets its month code from
 * Validacao.TabelaDisplay, so the stored form has to match what that call returns.
 */
public void setmes(String mes)
{
	this.mes = mes.toUpperCase().trim();
}

public void setover_mes_ano(String over_mes_ano)
{
	this.over_mes_ano = over_mes_ano.toUpperCase().trim();
}

public void setvenda_perm(int venda_perm)
{
	this.venda_perm = venda_perm;
}

public void setdata_vencimento(Date data_vencimento, int i)
{
	this.data_vencimento = data_vencimento;
	if (i == 1)
		FormataData = Validacao.formato_usuario_data.format(this.data_vencimento);
	else
		FormataData = Validacao.formato_postgres_data.format(this.data_vencimento);
}

public void setproduto(String produto)
{
	this.produto = produto.toUpperCase().trim();
}

public void setemissora_agen(int emissora_agen)
{
	this.emissora_agen = emissora_agen;
}

public void setrepresentantes(int representantes)
{
	this.representantes = representantes;
}

public void setvalor_total(BigDecimal valor_total)
{
	this.valor_total = valor_total;
}

public void setvalor_bruto(BigDecimal valor_bruto)
{
	this.valor_bruto = valor_bruto;
}

public void setvalor_liquido(BigDecimal valor_liquido)
{
	this.valor_liquido = valor_liquido;
}

public void setvalor_agencia(BigDecimal valor_agencia)
{
	this.valor_agencia = valor_agencia;
}

public void setdesc_concedido(BigDecimal desc_concedido)
{
	this.desc_concedido = desc_concedido;
}

public void setperc_agencia(BigDecimal perc_agencia)
{
	this.perc_agencia = perc_agencia;
}

public void setrota(int rota)
{
	this.rota = rota;
}

public void settabela(int tabela)
{
	this.tabela = tabela;
}

/**
 * Only the field is set here. The write methods take the user name from Validacao.getUsuario()
 * instead.
 */
public void setusuario(String usuario)
{
	this.usuario = usuario.toUpperCase().trim();
}

public void setaut_anterior(String aut_anterior)
{
	this.aut_anterior = aut_anterior.toUpperCase().trim();
}

public void setaut_agencia(String aut_agencia)
{
	this.aut_agencia = aut_agencia.toUpperCase().trim();
}

public void setaut_permuta(String aut_permuta)
{
	this.aut_permuta = aut_permuta.toUpperCase().trim();
}

public void setprioridade(String prioridade)
{
	this.prioridade = prioridade.toUpperCase().trim();
}

public void setconc_desconto(String conc_desconto)
{
	this.conc_desconto = conc_desconto.toUpperCase().trim();
}

public void setlocal_cobranca(String local_cobranca)
{
	this.local_cobranca = local_cobranca.toUpperCase().trim();
}

public void setfatura_contra(String fatura_contra)
{
	this.fatura_contra = fatura_contra.toUpperCase().trim();
}

public void setobservacao(String observacao)
{
	this.observacao = observacao.toUpperCase().trim();
}

public void setstatus_apuracao(String status_apuracao)
{
	this.status_apuracao = status_apuracao.toUpperCase().trim();
}

public void settransf_fatut(String transf_fatut)
{
	this.transf_fatut = transf_fatut.toUpperCase().trim();
}

/**
 * Unlike the other date setters, a null date is accepted: the method returns before formatting and
 * leaves FormataData unchanged. The null then reaches the database as NULL through dataSql.
 */
public void setdata_transf(Date data_transf, int i)
{
	this.data_transf = data_transf;
	if (this.data_transf == null)
		return;
	if (i == 1)
		FormataData = Validacao.formato_usuario_data.format(this.data_transf);
	else
		FormataData = Validacao.formato_postgres_data.format(this.data_transf);
}

public void setvalor_informado(BigDecimal valor_informado)
{
	this.valor_informado = valor_informado;
}

public void setpreco_ano(String preco_ano)
{
	this.preco_ano = preco_ano.toUpperCase().trim();
}

public void setpreco_mes(String preco_mes)
{
	this.preco_mes = preco_mes.toUpperCase().trim();
}

public void setrazao_cliente(String razao_cliente)
{
	this.razao_cliente = razao_cliente.toUpperCase().trim();
}

public void setrazao_rota(String razao_rota)
{
	this.razao_rota = razao_rota.toUpperCase().trim();
}

public void setrazao_tabela(String razao_tabela)
{
	this.razao_tabela = razao_tabela.toUpperCase().trim();
}

public void setrazao_representantes(String razao_representantes)
{
	this.razao_representantes = razao_representantes.toUpperCase().trim();
}

public void setrazao_vendaperm(String razao_vendaperm)
{
	this.razao_vendaperm = razao_vendaperm.toUpperCase().trim();
}

public void setrazao_faturamento(String razao_faturamento)
{
	this.razao_faturamento = razao_faturamento.toUpperCase().trim();
}

public void setrazao_emissora(String razao_emissora)
{
	this.razao_emissora = razao_emissora.toUpperCase().trim();
}

public void setnome_contato(String nome_contato)
{
	this.nome_contato = nome_contato.toUpperCase().trim();
}

public void setrazao_agencia(String razao_agencia)
{
	this.razao_agencia = razao_agencia.toUpperCase().trim();
}

public void setnumero_midia(int numero_midia)
{
	this.numero_midia = numero_midia;
}

public void setparcela(int parcela)
{
	this.parcela = parcela;
}

public void setja_faturado(BigDecimal ja_faturado)
{
	this.ja_faturado = ja_faturado;
}

/**
 * There is no null guard here, so a null date goes straight to the formatter with the chosen flag.
 */
public void setdata_emissao(Date data_emissao, int i)
{
	this.data_emissao = data_emissao;
	if (i == 1)
		FormataData = Validacao.formato_usuario_data.format(this.data_emissao);
	else
		FormataData = Validacao.formato_postgres_data.format(this.data_emissao);
}

public void setvl_tot_tabela(BigDecimal vl_tot_tabela)
{
	this.vl_tot_tabela = vl_tot_tabela;
}

public void setdia_inicio(int dia_inicio)
{
	this.dia_inicio = dia_inicio;
}

public void setdia_fim(int dia_fim)
{
	this.dia_fim = dia_fim;
}

public void setdata_001(Date data_001, int i)
{
	this.data_001 = data_001;
	if (i == 1)
		FormataData = Validacao.formato_usuario_data.format(this.data_001);
	else
		FormataData = Validacao.formato_postgres_data.format(this.data_001);
}

public void setdata_002(Date data_002, int i)
{
	this.data_002 = data_002;
	if (i == 1)
		FormataData = Validacao.formato_usuario_data.format(this.data_002);
	else
		FormataData = Validacao.formato_postgres_data.format(this.data_002);
}

public void setnota_fiscal(String nota_fiscal)
{
	this.nota_fiscal = nota_fiscal.toUpperCase().trim();
}

public void setcalculo_perc(String calculo_perc)
{
	this.calculo_perc = calculo_perc.toUpperCase().trim();
}

public void setcampanha(String campanha)
{
	this.campanha = campanha.toUpperCase().trim();
}

public void setos_numero(int os_numero)
{
	this.os_numero = os_numero;
}

/**
 * Lets a caller reset or set the result flag that the database methods otherwise control.
 */
public void setRetornoBancoOpec0073(int RetornoBancoOpec0073)
{
	this.RetornoBancoOpec0073 = RetornoBancoOpec0073;
}

public void setvalor_ecad(BigDecimal valor_ecad)
{
	this.valor_ecad = valor_ecad;
}


/**
 * All verifica methods follow this pattern: the argument is overwritten before it is read, so only
 * the stored field decides the result. A field that fails shows an error dialog and returns 1; a
 * good one returns 0. Here only codes above zero pass, so 0 and negatives fail.
 */
public int verificaemissora(int emissora)
{
	int valor = getemissora();

	if (valor > 0)
	{
		emissora = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo emissora irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		emissora = 1;
	}
	return emissora;
}

/**
 * The check runs on the stripped key. setautorizacao("--") stores "", so it fails here even though
 * the caller typed something.
 */
public int verificaautorizacao(int autorizacao)
{
	String texto = getautorizacao();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo autorizacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		autorizacao = 1;
	}
	else
		autorizacao = 0;
	return autorizacao;
}

public int verificaclientes(int clientes)
{
	int valor = getclientes();

	if (valor > 0)
	{
		clientes = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo cliente irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		clientes = 1;
	}
	return clientes;
}

/**
 * Only null fails. Any date, however old or far away, passes.
 */
public int verificadata_venda(int data_venda)
{
	Date texto = getdata_venda();
	if (texto == null)
	{
		JOptionPane.showMessageDialog(null, "Campo data_venda irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		data_venda = 1;
	}
	else
		data_venda = 0;
	return data_venda;
}

public int verificacod_tipo_fat(int cod_tipo_fat)
{
	int valor = getcod_tipo_fat();

	if (valor > 0)
	{
		cod_tipo_fat = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo faturamento irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		cod_tipo_fat = 1;
	}
	return cod_tipo_fat;
}

public int verificacod_agencia(int cod_agencia)
{
	int valor = getcod_agencia();

	if (valor > 0)
	{
		cod_agencia = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo agência irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		cod_agencia = 1;
	}
	return cod_agencia;
}

public int verificacod_cobranca(int cod_cobranca)
{
	int valor = getcod_cobranca();

	if (valor > 0)
	{
		cod_cobranca = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo cod_cobranca irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		cod_cobranca = 1;
	}
	return cod_cobranca;
}

public int verificacod_contato(int cod_contato)
{
	int valor = getcod_contato();

	if (valor > 0)
	{
		cod_contato = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo contato irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		cod_contato = 1;
	}
	return cod_contato;
}

public int verificaatividade(int atividade)
{
	int valor = getatividade();

	if (valor > 0)
	{
		atividade = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo atividade irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		atividade = 1;
	}
	return atividade;
}

/**
 * Three cases return 1 with a dialog: null, zero and negative values. Example: 5.00 becomes 5.0,
 * which is above 0.00, so the result is 0. The comparison goes through doubleValue, which is
 * enough for a sign test.
 */
public int verificaperc_desconto(int resultado)
{
	BigDecimal texto = getperc_desconto();
	Double texto_numerico = 0.00;

	// The 1 set here is overwritten below. A null value reaches the else branch with 0.00 and is
	// reported there like a zero.
	if (texto == null)
	{
		texto_numerico = 0.00;
		resultado = 1;
	}
	else
	{
		texto_numerico = texto.doubleValue();
	}

	if (texto_numerico > 0.00)
	{
		resultado = 0;
	}
	else
	{
		resultado = 1;
		// The message names no field, so a caller checking several amounts cannot tell from the
		// dialog which one failed.
		JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	return resultado;
}

public int verificaveiculadas(int veiculadas)
{
	int valor = getveiculadas();

	if (valor > 0)
	{
		veiculadas = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo veiculadas irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		veiculadas = 1;
	}
	return veiculadas;
}

/**
 * Whitespace-only input is trimmed to "" by setano and fails here.
 */
public int verificaano(int ano)
{
	String texto = getano();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo ano irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		ano = 1;
	}
	else
		ano = 0;
	return ano;
}

public int verificames(int mes)
{
	String texto = getmes();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo mes irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		mes = 1;
	}
	else
		mes = 0;
	return mes;
}

public int verificavenda_perm(int venda_perm)
{
	int valor = getvenda_perm();

	if (valor > 0)
	{
		venda_perm = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo mídia de veiculação irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		venda_perm = 1;
	}
	return venda_perm;
}

public int verificadata_vencimento(int data_vencimento)
{
	Date texto = getdata_vencimento();
	if (texto == null)
	{
		JOptionPane.showMessageDialog(null, "Campo data_vencimento irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		data_vencimento = 1;
	}
	else
		data_vencimento = 0;
	return data_vencimento;
}

public int verificaproduto(int produto)
{
	String texto = getproduto();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo produto irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		produto = 1;
	}
	else
		produto = 0;
	return produto;
}

public int verificaemissora_agen(int emissora_agen)
{
	int valor = getemissora_agen();

	if (valor > 0)
	{
		emissora_agen = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo emissora_agen irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		emissora_agen = 1;
	}
	return emissora_agen;
}

public int verificarepresentantes(int representantes)
{
	int valor = getrepresentantes();

	if (valor > 0)
	{
		representantes = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo tipo de venda irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		representantes = 1;
	}
	return representantes;
}

/**
 * Same rule as verificaperc_desconto. For example, 0.00 fails with the generic message and 0.01
 * passes.
 */
public int verificavalor_total(int resultado)
{
	BigDecimal texto = getvalor_total();
	Double texto_numerico = 0.00;

	if (texto == null)
	{
		texto_numerico = 0.00;
		resultado = 1;
	}
	else
	{
		texto_numerico = texto.doubleValue();
	}

	if (texto_numerico > 0.00)
	{
		resultado = 0;
	}
	else
	{
		resultado = 1;
		JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	return resultado;
}

public int verificavalor_bruto(int resultado)
{
	BigDecimal texto = getvalor_bruto();
	Double texto_numerico = 0.00;

	if (texto == null)
	{
		texto_numerico = 0.00;
		resultado = 1;
	}
	else
	{
		texto_numerico = texto.doubleValue();
	}

	if (texto_numerico > 0.00)
	{
		resultado = 0;
	}
	else
	{
		resultado = 1;
		JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	return resultado;
}

public int verificavalor_liquido(int resultado)
{
	BigDecimal texto = getvalor_liquido();
	Double texto_numerico = 0.00;

	if (texto == null)
	{
		texto_numerico = 0.00;
		resultado = 1;
	}
	else
	{
		texto_numerico = texto.doubleValue();
	}

	if (texto_numerico > 0.00)
	{
		resultado = 0;
	}
	else
	{
		resultado = 1;
		JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	return resultado;
}

public int verificavalor_agencia(int resultado)
{
	BigDecimal texto = getvalor_agencia();
	Double texto_numerico = 0.00;

	if (texto == null)
	{
		texto_numerico = 0.00;
		resultado = 1;
	}
	else
	{
		texto_numerico = texto.doubleValue();
	}

	if (texto_numerico > 0.00)
	{
		resultado = 0;
	}
	else
	{
		resultado = 1;
		JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	return resultado;
}

public int verificadesc_concedido(int resultado)
{
	BigDecimal texto = getdesc_concedido();
	Double texto_numerico = 0.00;

	if (texto == null)
	{
		texto_numerico = 0.00;
		resultado = 1;
	}
	else
	{
		texto_numerico = texto.doubleValue();
	}

	if (texto_numerico > 0.00)
	{
		resultado = 0;
	}
	else
	{
		resultado = 1;
		JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	return resultado;
}

public int verificaperc_agencia(int resultado)
{
	BigDecimal texto = getperc_agencia();
	Double texto_numerico = 0.00;

	if (texto == null)
	{
		texto_numerico = 0.00;
		resultado = 1;
	}
	else
	{
		texto_numerico = texto.doubleValue();
	}

	if (texto_numerico > 0.00)
	{
		resultado = 0;
	}
	else
	{
		resultado = 1;
		JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	return resultado;
}

/**
 * The message names the field as the route shown on screen rather than by its field name.
 */
public int verificarota(int rota)
{
	int valor = getrota();

	if (valor > 0)
	{
		rota = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo praça de veiculação irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		rota = 1;
	}
	return rota;
}

public int verificatabela(int tabela)
{
	int valor = gettabela();

	if (valor > 0)
	{
		tabela = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo tabela irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		tabela = 1;
	}
	return tabela;
}

/**
 * The check passes as long as the field is non-empty, even though the saves never write this
 * field.
 */
public int verificausuario(int usuario)
{
	String texto = getusuario();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo usuario irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		usuario = 1;
	}
	else
		usuario = 0;
	return usuario;
}

public int verificaaut_anterior(int aut_anterior)
{
	String texto = getaut_anterior();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo aut_anterior irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		aut_anterior = 1;
	}
	else
		aut_anterior = 0;
	return aut_anterior;
}

public int verificaaut_agencia(int aut_agencia)
{
	String texto = getaut_agencia();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo aut_agencia irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		aut_agencia = 1;
	}
	else
		aut_agencia = 0;
	return aut_agencia;
}

public int verificaaut_permuta(int aut_permuta)
{
	String texto = getaut_permuta();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo aut_permuta irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		aut_permuta = 1;
	}
	else
		aut_permuta = 0;
	return aut_permuta;
}

/**
 * Unlike most text fields, an empty observacao is reported as an error when the caller checks it.
 */
public int verificaobservacao(int observacao)
{
	String texto = getobservacao();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo observacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		observacao = 1;
	}
	else
		observacao = 0;
	return observacao;
}

/**
 * setdata_transf is the only date setter that accepts null, so this is the date check most likely
 * to fail after normal use of the setters.
 */
public int verificadata_transf(int data_transf)
{
	Date texto = getdata_transf();
	if (texto == null)
	{
		JOptionPane.showMessageDialog(null, "Campo data_transf irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		data_transf = 1;
	}
	else
		data_transf = 0;
	return data_transf;
}

public int verificavalor_informado(int resultado)
{
	BigDecimal texto = getvalor_informado();
	Double texto_numerico = 0.00;

	if (texto == null)
	{
		texto_numerico = 0.00;
		resultado = 1;
	}
	else
	{
		texto_numerico = texto.doubleValue();
	}

	if (texto_numerico > 0.00)
	{
		resultado = 0;
	}
	else
	{
		resultado = 1;
		JOptionPane.showMessageDialog(null, "Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	}

	return resultado;
}

public int verificapreco_ano(int preco_ano)
{
	String texto = getpreco_ano();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo preco_ano irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		preco_ano = 1;
	}
	else
		preco_ano = 0;
	return preco_ano;
}

public int verificapreco_mes(int preco_mes)
{
	String texto = getpreco_mes();
	if (texto.equals(""))
	{
		JOptionPane.showMessageDialog(null, "Campo preco_mes irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		preco_mes = 1;
	}
	else
		preco_mes = 0;
	return preco_mes;
}

public int verificanumero_midia(int numero_midia)
{
	int valor = getnumero_midia();

	if (valor > 0)
	{
		numero_midia = 0;
	}
	else
	{
		JOptionPane.showMessageDialog(null, "Campo numero_midia irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		numero_midia = 1;
	}
	return numero_midia;
}


/**
 * Writes every stored column of the record selected by autorizacao. When atualiza_combo is 1, the
 * three code fields are first taken from the JOpec0073 form, so what the screen shows is saved.
 * RetornoBancoOpec0073 ends at 1 only if no exception occurred.
 */
public void AlterarOpec0073(int atualiza_combo, String calcula_percentual)
{
	/*
	 * Altera Dados no arquivo
	 */

	if (atualiza_combo == 1)
	{
		// This must run before the statement is built and bound, because the bindings read these
		// fields.
		local_cobranca = JOpec0073.inserir_banco_local_cobranca();
		status_apuracao = JOpec0073.inserir_banco_status_apuracao();
		fatura_contra = JOpec0073.inserir_banco_fatura_contra();
	}

	Connection con = Conexao.obterConexao();
	// The flag is reset first, so an exception leaves 0 for the caller.
	RetornoBancoOpec0073 = 0;

	// The statement sets 58 columns and then adds the key condition, giving 59 placeholders in
	// total.
	String q = "";
	q = q + " update  Opec0073  ";
	q = q + " set  emissora = ?,";
	q = q + " autorizacao = ?,";
	q = q + " clientes = ?,";
	q = q + " data_venda = ?,";
	q = q + " valor_afaturar = ?,";
	q = q + " over_02 = ?,";
	q = q + " cod_tipo_fat = ?,";
	q = q + " cod_agencia = ?,";
	q = q + " cod_cobranca = ?,";
	q = q + " cod_contato = ?,";
	q = q + " atividade = ?,";
	q = q + " perc_desconto = ?,";
	q = q + " veiculadas = ?,";
	q = q + " ano = ?,";
	q = q + " mes = ?,";
	q = q + " over_mes_ano = ?,";
	q = q + " venda_perm = ?,";
	q = q + " data_vencimento = ?,";
	q = q + " produto = ?,";
	q = q + " emissora_agen = ?,";
	q = q + " representantes = ?,";
	q = q + " valor_total = ?,";
	q = q + " valor_bruto = ?,";
	q = q + " valor_liquido = ?,";
	q = q + " valor_agencia = ? , ";
	q = q + " desc_concedido = ?,";
	q = q + " perc_agencia = ? , ";
	q = q + " rota = ?,";
	q = q + " tabela = ?,";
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
	q = q + " data_transf = ?,";
	q = q + " valor_informado = ?,";
	q = q + " preco_ano = ?,";
	q = q + " preco_mes = ?,";
	q = q + " numero_midia = ?,";
	q = q + " parcela = ?,";
	q = q + " ja_faturado = ?,";
	q = q + " data_emissao = ?,";
	q = q + " vl_tot_tabela = ?,";
	q = q + " dia_inicio = ?,";
	q = q + " dia_fim = ?,";
	q = q + " data_001 = ?,";
	q = q + " data_002 = ?,";
	q = q + " nota_fiscal = ?,";
	q = q + " calculo_perc = ?,";
	q = q + " campanha = ?,";
	q = q + " valor_ecad = ?,";
	q = q + " os_numero = ?";
	q = q + "  where autorizacao=?";
	
	try
	{
		PreparedStatement st1 = con.prepareStatement(q);
		// p advances with each binding, so the bindings must keep exactly the column order of the
		// SET list. Inserting a column in one list and not the other shifts every later value into
		// the wrong column.
		int p = 1;
		st1.setInt(p++, emissora);
		// The key is written with the same value used in the WHERE clause, so an update never
		// changes a record's autorizacao.
		st1.setString(p++, autorizacao);
		st1.setInt(p++, clientes);
		st1.setDate(p++, dataSql(data_venda));
		st1.setBigDecimal(p++, valor_afaturar);
		st1.setString(p++, over_02);
		st1.setInt(p++, cod_tipo_fat);
		st1.setInt(p++, cod_agencia);
		st1.setInt(p++, cod_cobranca);
		st1.setInt(p++, cod_contato);
		st1.setInt(p++, atividade);
		st1.setBigDecimal(p++, perc_desconto);
		st1.setInt(p++, veiculadas);
		st1.setString(p++, ano);
		st1.setString(p++, mes);
		st1.setString(p++, over_mes_ano);
		st1.setInt(p++, venda_perm);
		st1.setDate(p++, dataSql(data_vencimento));
		st1.setString(p++, produto);
		st1.setInt(p++, emissora_agen);
		st1.setInt(p++, representantes);
		st1.setBigDecimal(p++, valor_total);
		st1.setBigDecimal(p++, valor_bruto);
		st1.setBigDecimal(p++, valor_liquido);
		st1.setBigDecimal(p++, valor_agencia);
		st1.setBigDecimal(p++, desc_concedido);
		st1.setBigDecimal(p++, perc_agencia);
		st1.setInt(p++, rota);
		st1.setInt(p++, tabela);
		// The user of the session is recorded, not the usuario field.
		st1.setString(p++, String.valueOf(Validacao.getUsuario()));
		st1.setString(p++, aut_anterior);
		st1.setString(p++, aut_agencia);
		st1.setString(p++, aut_permuta);
		st1.setString(p++, prioridade);
		st1.setString(p++, conc_desconto);
		st1.setString(p++, local_cobranca);
		st1.setString(p++, fatura_contra);
		st1.setString(p++, observacao);
		st1.setString(p++, status_apuracao);
		st1.setString(p++, transf_fatut);
		// A null data_transf becomes NULL through dataSql.
		st1.setDate(p++, dataSql(data_transf));
		st1.setBigDecimal(p++, valor_informado);
		st1.setString(p++, preco_ano);
		st1.setString(p++, preco_mes);
		st1.setInt(p++, numero_midia);
		st1.setInt(p++, parcela);
		st1.setBigDecimal(p++, ja_faturado);
		st1.setDate(p++, dataSql(data_emissao));
		st1.setBigDecimal(p++, vl_tot_tabela);
		st1.setInt(p++, dia_inicio);
		st1.setInt(p++, dia_fim);
		st1.setDate(p++, dataSql(data_001));
		st1.setDate(p++, dataSql(data_002));
		st1.setString(p++, nota_fiscal);
		st1.setString(p++, calculo_perc);
		st1.setString(p++, campanha);
		st1.setBigDecimal(p++, valor_ecad);
		st1.setInt(p++, os_numero);
		// Placeholder 59 is the WHERE key: the same stripped value bound as the second column.
		st1.setString(p++, autorizacao);

		// The flag becomes 1 even when no row has this key, because the affected-row count is not
		// checked.
		st1.executeUpdate();
		RetornoBancoOpec0073 = 1;
		st1.close();
		
		con.close();

	}

	catch (SQLException uai)
	{
		// The SQL error text is shown to the operator and the flag stays 0.
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 1 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception quaseMorrendo)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 2 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

}

/**
 * Keeps the millisecond value and drops the java.util.Date type so setDate accepts it. Null passes
 * through as null, which setDate writes as SQL NULL.
 */
private static java.sql.Date dataSql(Date data)
{
	return (data == null) ? null : new java.sql.Date(data.getTime());
}

/**
 * The stored text is trimmed and then concatenated in front of the insert keyword with no
 * separator added.
 */
public void setQueryNumeroAutorizacao(String Query_autorizacao)
{
	this.Query_autorizacao = Query_autorizacao.trim();

	return;
}

/**
 * Inserts the fields as a new record whose autorizacao the database builds from opec0071, using
 * INSERT ... SELECT. The generated number is not read back, so this object's autorizacao keeps its
 * previous value after a successful insert.
 */
public void IncluirOpec0073(int atualiza_combo, String calcula_percentual)
{
	/*
	 * Inclui Dados no arquivo
	 */
	if (Validacao.getEmissora() != 99)
	{
		// Only a session whose Validacao.getEmissora() is 99 may insert. This early return does
		// not reset RetornoBancoOpec0073, so the flag keeps the value left by the previous call.
		JOptionPane.showMessageDialog(null, "Falta Autonomia", "Operador", JOptionPane.ERROR_MESSAGE);
		return;
	}

	// As in AlterarOpec0073, the three codes shown on the form replace the fields before binding.
	if (atualiza_combo == 1)
	{
		local_cobranca = JOpec0073.inserir_banco_local_cobranca();
		status_apuracao = JOpec0073.inserir_banco_status_apuracao();
		fatura_contra = JOpec0073.inserir_banco_fatura_contra();
	}

	Connection con = Conexao.obterConexao();
	RetornoBancoOpec0073 = 0;

	String q = "";

	// Query_autorizacao comes first, so any text left in it runs ahead of the insert.
	q = q + Query_autorizacao;
	q = q + " insert into Opec0073 (";
	q = q + "emissora,";
	q = q + "autorizacao,";
	q = q + "clientes,";
	q = q + "data_venda,";
	q = q + "valor_afaturar,";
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
	// The list jumps from transf_fatut to valor_informado with no data_transf column, so the
	// data_transf field is never stored by an insert.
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
	// The values come from a SELECT so that the autorizacao expression can read prefixo_auto and
	// numero_auto from the opec0071 row.
	q = q + ") ( select ";
	// The first placeholder is emissora. The next value is the autorizacao expression, so no
	// placeholder is bound for the autorizacao field.
	q = q + "?,";

	// Numero da autorizacao: prefixo + ano com 2 digitos + numero com 6 digitos
	q = q + "  ( prefixo_auto ||    substring( CURRENT_DATE :: text from 3 for 2) || lpad( numero_auto ::text  ,  6  ,  '0' ) ) ,";

	// When CURRENT_DATE::text is in ISO form the year comes first, so characters 3 and 4 are its
	// last two digits. Example: prefix 'AB' and numero_auto 42 give 'AB', then those two digits,
	// then '000042'.
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + " ? ,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	q = q + "?,";
	// This is the 56th value placeholder, for os_numero.
	q = q + "?";
	q = q + " from opec0071 ";
	// The insert adds one row per opec0071 row with this cod_rede. If none matches, nothing is
	// inserted, yet the flag still becomes 1.
	q = q + " where cod_rede = ?";
	q = q + ")";

	try
	{
		PreparedStatement st1 = con.prepareStatement(q);
		// 56 value bindings follow, then cod_rede, for 57 in all. Because autorizacao has no
		// placeholder, each binding sits one column earlier than in AlterarOpec0073.
		int p = 1;
		st1.setInt(p++, emissora);
		st1.setInt(p++, clientes);
		st1.setDate(p++, dataSql(data_venda));
		st1.setBigDecimal(p++, valor_afaturar);
		st1.setString(p++, over_02);
		st1.setInt(p++, cod_tipo_fat);
		st1.setInt(p++, cod_agencia);
		st1.setInt(p++, cod_cobranca);
		st1.setInt(p++, cod_contato);
		st1.setInt(p++, atividade);
		st1.setBigDecimal(p++, perc_desconto);
		st1.setInt(p++, veiculadas);
		st1.setString(p++, ano);
		st1.setString(p++, mes);
		st1.setString(p++, over_mes_ano);
		st1.setInt(p++, venda_perm);
		st1.setDate(p++, dataSql(data_vencimento));
		st1.setString(p++, produto);
		st1.setInt(p++, emissora_agen);
		st1.setInt(p++, representantes);
		st1.setBigDecimal(p++, valor_total);
		st1.setBigDecimal(p++, valor_bruto);
		st1.setBigDecimal(p++, valor_liquido);
		st1.setBigDecimal(p++, valor_agencia);
		st1.setBigDecimal(p++, desc_concedido);
		st1.setBigDecimal(p++, perc_agencia);
		st1.setInt(p++, rota);
		st1.setInt(p++, tabela);
		// As in the update, the session user is written rather than the field.
		st1.setString(p++, String.valueOf(Validacao.getUsuario()));
		st1.setString(p++, aut_anterior);
		st1.setString(p++, aut_agencia);
		st1.setString(p++, aut_permuta);
		st1.setString(p++, prioridade);
		st1.setString(p++, conc_desconto);
		st1.setString(p++, local_cobranca);
		st1.setString(p++, fatura_contra);
		st1.setString(p++, observacao);
		st1.setString(p++, status_apuracao);
		// data_transf is skipped here too, so valor_informado directly follows transf_fatut.
		st1.setString(p++, transf_fatut);
		st1.setBigDecimal(p++, valor_informado);
		st1.setString(p++, preco_ano);
		st1.setString(p++, preco_mes);
		st1.setInt(p++, numero_midia);
		st1.setInt(p++, parcela);
		st1.setBigDecimal(p++, ja_faturado);
		st1.setDate(p++, dataSql(data_emissao));
		st1.setBigDecimal(p++, vl_tot_tabela);
		st1.setInt(p++, dia_inicio);
		st1.setInt(p++, dia_fim);
		st1.setDate(p++, dataSql(data_001));
		st1.setDate(p++, dataSql(data_002));
		st1.setString(p++, nota_fiscal);
		st1.setString(p++, calculo_perc);
		st1.setString(p++, campanha);
		st1.setBigDecimal(p++, valor_ecad);
		st1.setInt(p++, os_numero);
		// emissora is bound a second time, as the cod_rede filter on opec0071.
		st1.setInt(p++, emissora);

		// The flag does not depend on how many rows were inserted, and the new key is not fetched.
		st1.executeUpdate();
		RetornoBancoOpec0073 = 1;
		st1.close();
		
		con.close();

	}

	catch (SQLException uai)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 3 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception quaseMorrendo)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 4 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

}

/**
 * Loads the record whose autorizacao equals the field, together with names from eight joined
 * tables, into all fields. If nothing is found, the fields keep their previous values and the flag
 * stays 0. When atualiza_combo is 1 and a row was loaded, the three code fields are pushed into
 * the JOpec0073 combos.
 */
public void BuscarOpec0073(int atualiza_combo)
{
	/*
	 * Buscar Dados no arquivo
	 */

	Connection con = Conexao.obterConexao();
	PreparedStatement st;
	ResultSet rs;
	// The flag is reset first, so a missing record or an exception leaves 0.
	RetornoBancoOpec0073 = 0;

	String q = "";

	// The select list has 67 columns. The numbered rs.get calls below depend on this exact order.
	q = q + " Select  ";
	q = q + " opec0073.emissora,";
	q = q + "autorizacao,";
	q = q + "clientes,";
	q = q + "data_venda,";
	q = q + "valor_afaturar,";
	q = q + "over_02,";
	q = q + "cod_tipo_fat,";
	q = q + "opec0073.cod_agencia,";
	q = q + "cod_cobranca,";
	q = q + "opec0073.cod_contato,";
	q = q + "opec0073.atividade,";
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
	q = q + "opec0073.tabela,";
	q = q + "opec0073.usuario,";
	q = q + "aut_anterior,";
	q = q + "aut_agencia,";
	q = q + "aut_permuta,";
	q = q + "prioridade,";
	q = q + "conc_desconto,";
	q = q + "local_cobranca,";
	q = q + "fatura_contra,";
	q = q + "opec0073.observacao,";
	q = q + "status_apuracao,";
	q = q + "transf_fatut,";
	q = q + "data_transf,";
	q = q + "valor_informado,";
	q = q + "preco_ano,";
	q = q + "preco_mes,";
	// Columns 45 to 48 are display names from scecli, opec0071, scevend and scefor.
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
	// Columns 62 to 66 are descriptions from opec0230, opec0072, opec0032, opec0036 and opec0041,
	// for the billing type, sale type, representative, price table and route codes.
	q = q + "opec0230.tipo_fat,";
	q = q + "opec0072.descricao,";
	q = q + "opec0032.representante,";
	q = q + "opec0036.tabela,";
	q = q + "opec0041.emissora_venda,";
	q = q + "valor_ecad";
	
	q = q + "   from  Opec0073 ";
	// Every join is INNER, so a record missing a matching row in any of these tables is not found
	// at all. It then looks the same as a nonexistent key.
	q = q + " INNER JOIN opec0071 ON opec0071.cod_rede = opec0073.emissora ";
	q = q + " INNER JOIN scecli   ON scecli.codigo = opec0073.clientes ";
	q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec0073.cod_tipo_fat ";
	q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec0073.venda_perm ";
	q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec0073.representantes ";
	q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec0073.tabela ";
	q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec0073.rota ";
	q = q + " INNER JOIN scefor   ON scefor.codigo = opec0073.cod_agencia ";
	q = q + " INNER JOIN scevend ON scevend.cod_contato = opec0073.cod_contato ";

	q = q + "  where autorizacao = ? ";

	// Sessions other than 99 see only their own station's records. The integer is written into the
	// SQL text, and the key stays a bound parameter.
	if (Validacao.getEmissora() != 99)
	{
		q = q + " and opec0073.emissora = " + Validacao.getEmissora() + "  ";
	}

	try
	{
		st = con.prepareStatement(q);
		// The field is bound as stored. After setautorizacao that is the stripped, uppercase form,
		// which must match the database text exactly.
		st.setString(1, autorizacao);
		rs = st.executeQuery();

		// If several rows matched, each overwrites the fields, so the last one wins.
		while (rs.next())
		{
			emissora = rs.getInt(1);
			autorizacao = rs.getString(2);
			clientes = rs.getInt(3);
			data_venda = rs.getDate(4);
			valor_afaturar = rs.getBigDecimal(5);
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
			// The loaded text is stored untrimmed; the getters trim on read.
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
			// The station name comes from the opec0071 emissora column, not from the numeric field
			// in column 1.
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
			// Columns 62 to 66 land in fields in query order: billing type, sale type,
			// representative, price table, route.
			razao_faturamento = rs.getString(62);
			razao_vendaperm = rs.getString(63);
			razao_representantes = rs.getString(64);
			razao_tabela = rs.getString(65);
			razao_rota = rs.getString(66);
			valor_ecad = rs.getBigDecimal(67);
			// This is set inside the loop, so it is 1 only when at least one row was copied.
			RetornoBancoOpec0073 = 1;

		}
		// These closes run only when no exception occurs.
		st.close();
		con.close();
		rs.close();
	}

	catch (SQLException uai)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 5 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception quaseMorrendo)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 6 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

	// The combos are refreshed only after a successful load, so a failed search leaves the screen
	// as it was.
	if ((atualiza_combo == 1) && (RetornoBancoOpec0073 == 1))
	{
		JOpec0073.atualiza_combo_local_cobranca(local_cobranca);
		JOpec0073.atualiza_combo_status_apuracao(status_apuracao);
		JOpec0073.atualiza_combo_fatura_contra(fatura_contra);
	}

}

/**
 * Deletes the record whose key equals the field. The flag becomes 1 even when no row had that key,
 * and the fields keep their values, so the object still describes the deleted record.
 */
public void deleteOpec0073()
{
	/*
	 * deletar Dados no arquivo
	 */
	Connection con = Conexao.obterConexao();
	PreparedStatement st;
	RetornoBancoOpec0073 = 0;

	String q = "";
	q = q + " delete  ";
	q = q + "   from  Opec0073  ";
	q = q + "  where autorizacao=?";

	try
	{
		st = con.prepareStatement(q);
		st.setString(1, autorizacao);
		st.executeUpdate();
		RetornoBancoOpec0073 = 1;
		st.close();
		con.close();

	}

	catch (SQLException uai)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 7 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception quaseMorrendo)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 8 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

}

/**
 * Loads the record with the smallest autorizacao visible to the session, with the same columns and
 * joins as BuscarOpec0073. An empty result leaves the fields unchanged and the flag at 0.
 */
public void InicioarquivoOpec0073(int atualiza_combo)
{
	/*
	 * Buscar Dados no arquivo
	 */

	Connection con = Conexao.obterConexao();
	Statement st;
	ResultSet rs;
	RetornoBancoOpec0073 = 0;

	String q = "";

	q = q + " Select  ";
	q = q + " opec0073.emissora,";
	q = q + "autorizacao,";
	q = q + "clientes,";
	q = q + "data_venda,";
	q = q + "valor_afaturar,";
	q = q + "over_02,";
	q = q + "cod_tipo_fat,";
	q = q + "opec0073.cod_agencia,";
	q = q + "cod_cobranca,";
	q = q + "opec0073.cod_contato,";
	q = q + "opec0073.atividade,";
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
	q = q + "opec0073.tabela,";
	q = q + "opec0073.usuario,";
	q = q + "aut_anterior,";
	q = q + "aut_agencia,";
	q = q + "aut_permuta,";
	q = q + "prioridade,";
	q = q + "conc_desconto,";
	q = q + "local_cobranca,";
	q = q + "fatura_contra,";
	q = q + "opec0073.observacao,";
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
	q = q + "   from  Opec0073 ";
	q = q + " INNER JOIN opec0071 ON  opec0071.cod_rede = opec0073.emissora ";
	q = q + " INNER JOIN scecli ON scecli.codigo = opec0073.clientes ";
	q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec0073.cod_tipo_fat ";
	q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec0073.venda_perm ";
	q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec0073.representantes ";
	q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec0073.tabela ";
	q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec0073.rota ";
	q = q + " INNER JOIN scefor ON scefor.codigo = opec0073.cod_agencia ";
	q = q + " INNER JOIN scevend ON scevend.cod_contato = opec0073.cod_contato ";
	// There is no key condition here, so the station filter opens the WHERE clause itself.
	if (Validacao.getEmissora() != 99)
	{
		q = q + " where opec0073.emissora = " + Validacao.getEmissora() + "  ";
	}

	// Ascending order with limit 1 returns only the first key. Keys compare as text.
	q = q + " order by autorizacao";
	q = q + " offset 0 limit 1 ";

	try
	{
		// A scrollable result is requested because the row is read with first() instead of next().
		st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

		rs = st.executeQuery(q);

		// With at most one row, first() either lands on it or reports an empty result.
		if (rs.first())
		{
			emissora = rs.getInt(1);
			autorizacao = rs.getString(2);
			clientes = rs.getInt(3);
			data_venda = rs.getDate(4);
			valor_afaturar = rs.getBigDecimal(5);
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
			RetornoBancoOpec0073 = 1;

		}
		st.close();
		con.close();
		rs.close();
	}

	catch (SQLException uai)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 9 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception quaseMorrendo)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 10 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

	// The combos are refreshed only when a record was loaded.
	if ((atualiza_combo == 1) && (RetornoBancoOpec0073 == 1))
	{
		JOpec0073.atualiza_combo_local_cobranca(local_cobranca);
		JOpec0073.atualiza_combo_status_apuracao(status_apuracao);
		JOpec0073.atualiza_combo_fatura_contra(fatura_contra);
	}
}

/**
 * Loads the record with the largest autorizacao visible to the session, with the same column
 * mapping and combo refresh as the other load methods.
 */
public void FimarquivoOpec0073(int atualiza_combo)
{

	/*
	 * Buscar Dados no arquivo
	 */

	Connection con = Conexao.obterConexao();
	Statement st;
	ResultSet rs;
	RetornoBancoOpec0073 = 0;

	String q = "";

	q = q + " Select  ";
	q = q + " opec0073.emissora,";
	q = q + "autorizacao,";
	q = q + "clientes,";
	q = q + "data_venda,";
	q = q + "valor_afaturar,";
	q = q + "over_02,";
	q = q + "cod_tipo_fat,";
	q = q + "opec0073.cod_agencia,";
	q = q + "cod_cobranca,";
	q = q + "opec0073.cod_contato,";
	q = q + "opec0073.atividade,";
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
	q = q + "opec0073.tabela,";
	q = q + "opec0073.usuario,";
	q = q + "aut_anterior,";
	q = q + "aut_agencia,";
	q = q + "aut_permuta,";
	q = q + "prioridade,";
	q = q + "conc_desconto,";
	q = q + "local_cobranca,";
	q = q + "fatura_contra,";
	q = q + "opec0073.observacao,";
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
	q = q + "   from  Opec0073 ";
	q = q + " INNER JOIN opec0071 ON  opec0071.cod_rede = opec0073.emissora ";
	q = q + " INNER JOIN scecli ON scecli.codigo = opec0073.clientes ";
	q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec0073.cod_tipo_fat ";
	q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec0073.venda_perm ";
	q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec0073.representantes ";
	q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec0073.tabela ";
	q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec0073.rota ";
	q = q + " INNER JOIN scefor ON scefor.codigo = opec0073.cod_agencia ";
	q = q + " INNER JOIN scevend ON scevend.cod_contato = opec0073.cod_contato ";
	if (Validacao.getEmissora() != 99)
	{
		q = q + " where opec0073.emissora = " + Validacao.getEmissora() + "  ";
	}
	
	// Descending order with limit 1 leaves only the last key, so the result holds a single row.
	q = q + " order by autorizacao desc";
	q = q + " offset 0 limit 1 ";

	try
	{
		st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		rs = st.executeQuery(q);
		// last() on that one-row result is the same row first() would give.
		if (rs.last())
		{
			emissora = rs.getInt(1);
			autorizacao = rs.getString(2);
			clientes = rs.getInt(3);
			data_venda = rs.getDate(4);
			valor_afaturar = rs.getBigDecimal(5);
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
			RetornoBancoOpec0073 = 1;

		}
		st.close();
		con.close();
		rs.close();
	}

	catch (SQLException uai)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 11 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception quaseMorrendo)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 12 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

	if ((atualiza_combo == 1) && (RetornoBancoOpec0073 == 1))
	{
		JOpec0073.atualiza_combo_local_cobranca(local_cobranca);
		JOpec0073.atualiza_combo_status_apuracao(status_apuracao);
		JOpec0073.atualiza_combo_fatura_contra(fatura_contra);
	}

}

/**
 * Steps to the next record: the smallest key greater than the current field. If there is none, the
 * flag stays 0 and the fields are unchanged, so the caller stays on the current record.
 */
public void BuscarMaiorOpec0073(int atualiza_combo)
{

	Connection con = Conexao.obterConexao();
	PreparedStatement st;
	ResultSet rs;
	RetornoBancoOpec0073 = 0;

	String q = "";

	q = q + " Select  ";
	q = q + " opec0073.emissora,";
	q = q + "autorizacao,";
	q = q + "clientes,";
	q = q + "data_venda,";
	q = q + "valor_afaturar,";
	q = q + "over_02,";
	q = q + "cod_tipo_fat,";
	q = q + "opec0073.cod_agencia,";
	q = q + "cod_cobranca,";
	q = q + "opec0073.cod_contato,";
	q = q + "opec0073.atividade,";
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
	q = q + "opec0073.tabela,";
	q = q + "opec0073.usuario,";
	q = q + "aut_anterior,";
	q = q + "aut_agencia,";
	q = q + "aut_permuta,";
	q = q + "prioridade,";
	q = q + "conc_desconto,";
	q = q + "local_cobranca,";
	q = q + "fatura_contra,";
	q = q + "opec0073.observacao,";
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
	q = q + "   from  Opec0073 ";
	q = q + " INNER JOIN opec0071 ON  opec0071.cod_rede = opec0073.emissora ";
	q = q + " INNER JOIN scecli ON scecli.codigo = opec0073.clientes ";
	q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec0073.cod_tipo_fat ";
	q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec0073.venda_perm ";
	q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec0073.representantes ";
	q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec0073.tabela ";
	q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec0073.rota ";
	q = q + " INNER JOIN scefor ON scefor.codigo = opec0073.cod_agencia ";
	q = q + " INNER JOIN scevend ON scevend.cod_contato = opec0073.cod_contato ";
	// The comparison is text order. Keys with the same prefix and year sort by number because the
	// number is padded to six digits, for example AB..000099 before AB..000100.
	q = q + "  where autorizacao>?";

	if (Validacao.getEmissora() != 99)
	{
		q = q + " and opec0073.emissora = " + Validacao.getEmissora() + "  ";
	}

	// Ascending order with limit 1 gives the immediate successor.
	q = q + " order by autorizacao";
	q = q + " offset 0 limit 1 ";
	
	try
	{
		st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		st.setString(1, autorizacao);
		rs = st.executeQuery();
		// next() suffices here even though a scrollable statement was requested.
		if (rs.next())
		{
			emissora = rs.getInt(1);
			autorizacao = rs.getString(2);
			clientes = rs.getInt(3);
			data_venda = rs.getDate(4);
			valor_afaturar = rs.getBigDecimal(5);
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
			RetornoBancoOpec0073 = 1;

		}
		st.close();
		con.close();
		rs.close();
	}

	catch (SQLException uai)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 13 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception quaseMorrendo)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 14 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

	// The combos follow the newly loaded record only when the step succeeded.
	if ((atualiza_combo == 1) && (RetornoBancoOpec0073 == 1))
	{
		JOpec0073.atualiza_combo_local_cobranca(local_cobranca);
		JOpec0073.atualiza_combo_status_apuracao(status_apuracao);
		JOpec0073.atualiza_combo_fatura_contra(fatura_contra);

	}
}

/**
 * Steps to the previous record: the largest key below the current field. With an empty key it
 * loads the first record instead.
 */
public void BuscarMenorOpec0073(int atualiza_combo)
{
	String q;
	PreparedStatement st;
	ResultSet rs;
	Connection con;

	// The empty-key path calls InicioarquivoOpec0073 with 0, so the combos are not refreshed even
	// when atualiza_combo is 1.
	if (autorizacao.equals(""))
	{
		InicioarquivoOpec0073(0);
	}
	else
	{
		con = Conexao.obterConexao();
		q = "";
		RetornoBancoOpec0073 = 0;

		q = q + " Select  ";
		q = q + " opec0073.emissora,";
		q = q + "autorizacao,";
		q = q + "clientes,";
		q = q + "data_venda,";
		q = q + "valor_afaturar,";
		q = q + "over_02,";
		q = q + "cod_tipo_fat,";
		q = q + "opec0073.cod_agencia,";
		q = q + "cod_cobranca,";
		q = q + "opec0073.cod_contato,";
		q = q + "opec0073.atividade,";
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
		q = q + "opec0073.tabela,";
		q = q + "opec0073.usuario,";
		q = q + "aut_anterior,";
		q = q + "aut_agencia,";
		q = q + "aut_permuta,";
		q = q + "prioridade,";
		q = q + "conc_desconto,";
		q = q + "local_cobranca,";
		q = q + "fatura_contra,";
		q = q + "opec0073.observacao,";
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
		q = q + "   from  Opec0073 ";
		q = q + " INNER JOIN opec0071 ON  opec0071.cod_rede = opec0073.emissora ";
		q = q + " INNER JOIN scecli ON scecli.codigo = opec0073.clientes ";
		q = q + " INNER JOIN opec0230 ON opec0230.codigo_fat = opec0073.cod_tipo_fat ";
		q = q + " INNER JOIN opec0072 ON opec0072.cod_tip_venda = opec0073.venda_perm ";
		q = q + " INNER JOIN opec0032 ON opec0032.cod_repres = opec0073.representantes ";
		q = q + " INNER JOIN opec0036 ON opec0036.cod_tabela = opec0073.tabela ";
		q = q + " INNER JOIN opec0041 ON opec0041.cod_venda = opec0073.rota ";
		q = q + " INNER JOIN scefor ON scefor.codigo = opec0073.cod_agencia ";
		q = q + " INNER JOIN scevend ON scevend.cod_contato = opec0073.cod_contato ";
		// This is the mirror of BuscarMaiorOpec0073: keys below the current one, compared as text.
		q = q + "  where autorizacao<?";
		if (Validacao.getEmissora() != 99)
		{
			q = q + " and opec0073.emissora = " + Validacao.getEmissora() + "  ";
		}

		// Descending order with limit 1 returns the immediate predecessor.
		q = q + " order by autorizacao desc";
		q = q + " offset 0 limit 1 ";

		try
		{
			st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			st.setString(1, autorizacao);

			rs = st.executeQuery();

			// first() on the single-row result gives that row, or false when there is no previous
			// record.
			if (rs.first())
			{
				emissora = rs.getInt(1);
				autorizacao = rs.getString(2);
				clientes = rs.getInt(3);
				data_venda = rs.getDate(4);
				valor_afaturar = rs.getBigDecimal(5);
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
				RetornoBancoOpec0073 = 1;

			}
			st.close();
			con.close();
			rs.close();
		}

		catch (SQLException uai)
		{
			JOptionPane.showMessageDialog(null, "Opec0073 - Erro 15 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception quaseMorrendo)
		{
			JOptionPane.showMessageDialog(null, "Opec0073 - Erro 16 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		// The combos are refreshed only after a successful step back.
		if ((atualiza_combo == 1) && (RetornoBancoOpec0073 == 1))
		{
			JOpec0073.atualiza_combo_local_cobranca(local_cobranca);
			JOpec0073.atualiza_combo_status_apuracao(status_apuracao);
			JOpec0073.atualiza_combo_fatura_contra(fatura_contra);
		}
	}
}





//===============TELA DE LOCALIZAÇÃO=========================

private JTable jTableLookupAutorizacao = null;
/**
 * The grid pieces are rebuilt by each criarTelaLookupAutorizacao call, and
 * MontagridPesquisaLookupAutorizacao fills the model created there.
 */
private JScrollPane jScrollLookupAutorizacao = null;
private Vector linhasLookupAutorizacao = null;
private Vector colunasLookupAutorizacao = null;
/**
 * Needed by MontagridPesquisaLookupAutorizacao. It is null until criarTelaLookupAutorizacao has
 * run, and the grid method would then fail before its try block.
 */
private DefaultTableModel TableModelLookupAutorizacao = null;


/**
 * Each call to criarTelaLookupAutorizacao replaces this frame. The export button disposes of the
 * frame when it finishes.
 */
private JFrame JFrameLookupAutorizacao = null;


/**
 * The input components are created once per object, so text typed in one lookup window is still
 * there the next time this object opens the window.
 */
private JTextField JFormClienteLookupAutorizacao = new JTextField("");
private JTextField JFormEmissoraLookupAutorizacao = new JTextField("");
private JTextField JFormAnoLookupAutorizacao = new JTextField("");
/**
 * The month items come from Validacao.meses. The code converts between these labels and month
 * codes with Validacao.TabelaDisplay.
 */
private JComboBox JComboMesLookupAutorizacao = new JComboBox(Validacao.meses);

/**
 * Filter values read from the window. They stay set on this object between searches, so the first
 * grid of a reopened window reuses the last client and station filters.
 */
private String AnoLookupAutorizacao = "";
private String MesLookupAutorizacao = "";
private String DataHojeLookupAutorizacao = "";
private String ClienteLookupAutorizacao = "";
private String EmissoraLookupAutorizacao = "";

/**
 * Builds and shows the lookup window, then fills the grid for the current month and year. chamada
 * names the form to load the chosen record into; the export button compares it after trimming. The
 * window operates on this Opec0073 object, and choosing a record overwrites its fields.
 */
public void criarTelaLookupAutorizacao(final String chamada)
{
	/*
	 * Pesquisa autorizações por mês/ano, cliente e emissora
	 */

	JFrameLookupAutorizacao = new JFrame();

	// A null layout means every component is placed by the setBounds pixel coordinates below.
	JPanel telaLookupAutorizacao = new JPanel();
	telaLookupAutorizacao.setLayout(null);
	telaLookupAutorizacao.setVisible(true);

	// ===========================================================

	linhasLookupAutorizacao = new Vector();
	colunasLookupAutorizacao = new Vector();

	// Column 1 holds the key that the export button reads, so the order of these six headers
	// matters.
	colunasLookupAutorizacao.add("Emissora");
	colunasLookupAutorizacao.add("Autorização");
	colunasLookupAutorizacao.add("Mês/Ano Veic.");
	colunasLookupAutorizacao.add("Cliente");
	colunasLookupAutorizacao.add("Agência");
	colunasLookupAutorizacao.add("Centro de Venda");

	TableModelLookupAutorizacao = new DefaultTableModel(linhasLookupAutorizacao, colunasLookupAutorizacao);
	jTableLookupAutorizacao = new JTable(TableModelLookupAutorizacao);
	jTableLookupAutorizacao.setVisible(true);
	// Column reordering is disabled, so view column 1 is always Autorização when the export button
	// reads it.
	jTableLookupAutorizacao.getTableHeader().setReorderingAllowed(false);
	jTableLookupAutorizacao.getTableHeader().setResizingAllowed(true);
	jTableLookupAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
	jTableLookupAutorizacao.setForeground(Color.black);
	// Single selection means the export button handles exactly one chosen row.
	jTableLookupAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	jTableLookupAutorizacao.setSelectionBackground(Color.LIGHT_GRAY);
	jTableLookupAutorizacao.setGridColor(Color.lightGray);
	jTableLookupAutorizacao.setShowHorizontalLines(true);
	jTableLookupAutorizacao.setShowVerticalLines(true);
	jTableLookupAutorizacao.setEnabled(true);
	// Auto-resize is off, so the column widths below hold and the pane scrolls sideways.
	jTableLookupAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	jTableLookupAutorizacao.setAutoCreateRowSorter(true);
	jTableLookupAutorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	// The widths add up to 1300 pixels (200 + 100 + 100 + 300 + 300 + 300) inside a 400-pixel
	// pane, so the horizontal bar is needed.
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
	// The pane occupies x 20 to 420 and y 20 to 240. The labels and fields below start at y 250.
	jScrollLookupAutorizacao.setBounds(20, 20, 400, 220);
	jScrollLookupAutorizacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollLookupAutorizacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	telaLookupAutorizacao.add(jScrollLookupAutorizacao);

	// =========================================================

	DataHojeLookupAutorizacao = Validacao.data_hoje_usuario;

	String Mes = "";
	String manda_mes = "";
	// The date text is expected in a dd/MM/yyyy shape: characters 3 and 4 are the month digits,
	// and 6 to 9 the year.
	Mes = DataHojeLookupAutorizacao.substring(3, 5);
	// Turns the month digits into the combo label with Validacao.TabelaDisplay in mode 1, so the
	// combo opens on the current month.
	manda_mes = Validacao.TabelaDisplay(Mes, "meses", 1);

	String Ano = "";
	Ano = DataHojeLookupAutorizacao.substring(6, 10);

	// The first grid is built from these values, not from the combo, so the initial search always
	// uses the current month and year.
	MesLookupAutorizacao = Mes;
	AnoLookupAutorizacao = Ano;

	JLabel lblmes = new JLabel("Mês");
	lblmes.setBounds(20, 250, 80, 20);
	lblmes.setVisible(true);
	lblmes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	lblmes.setForeground(new java.awt.Color(26, 32, 183));
	telaLookupAutorizacao.add(lblmes);

	JComboMesLookupAutorizacao.setBounds(20, 270, 100, 20);
	JComboMesLookupAutorizacao.setVisible(true);
	JComboMesLookupAutorizacao.setMaximumRowCount(6);
	// If the computed label is not one of the combo items, the selection stays where it was.
	JComboMesLookupAutorizacao.setSelectedItem(manda_mes);

	telaLookupAutorizacao.add(JComboMesLookupAutorizacao);

	// ---------------------------------------------------------
	JLabel lblano = new JLabel("Ano");
	lblano.setBounds(140, 250, 80, 20);
	lblano.setVisible(true);
	lblano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	lblano.setForeground(new java.awt.Color(26, 32, 183));
	telaLookupAutorizacao.add(lblano);

	JFormAnoLookupAutorizacao.setBounds(140, 270, 80, 20);
	// setDocument comes before setText because replacing the document discards any text already in
	// the field.
	JFormAnoLookupAutorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
	JFormAnoLookupAutorizacao.setVisible(true);
	JFormAnoLookupAutorizacao.setHorizontalAlignment(JTextField.RIGHT);
	// Shows the current year that the first search uses.
	JFormAnoLookupAutorizacao.setText(Ano);
	telaLookupAutorizacao.add(JFormAnoLookupAutorizacao);
	// ---------------------------------------------------------

	JLabel lblemissora = new JLabel("Emissora");
	lblemissora.setBounds(240, 250, 100, 20);
	lblemissora.setVisible(true);
	lblemissora.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	lblemissora.setForeground(new java.awt.Color(26, 32, 183));
	telaLookupAutorizacao.add(lblemissora);

	JFormEmissoraLookupAutorizacao.setBounds(240, 270, 180, 20);
	JFormEmissoraLookupAutorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
	JFormEmissoraLookupAutorizacao.setVisible(true);
	telaLookupAutorizacao.add(JFormEmissoraLookupAutorizacao);

	// ---------------------------------------------------------

	JLabel lblcliente = new JLabel("Cliente");
	lblcliente.setBounds(20, 290, 100, 20);
	lblcliente.setVisible(true);
	lblcliente.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	lblcliente.setForeground(new java.awt.Color(26, 32, 183));
	telaLookupAutorizacao.add(lblcliente);

	JFormClienteLookupAutorizacao.setBounds(20, 310, 300, 20);
	JFormClienteLookupAutorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
	JFormClienteLookupAutorizacao.setVisible(true);
	telaLookupAutorizacao.add(JFormClienteLookupAutorizacao);

	// =========================================================

	JButton ButtonAtualizar = new JButton("Atualizar");
	ButtonAtualizar.setVisible(true);
	ButtonAtualizar.setForeground(new java.awt.Color(26, 32, 183));
	ButtonAtualizar.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	ButtonAtualizar.setToolTipText("Informe o conteudo da pesquisa cliente ou emissora");
	ButtonAtualizar.setBounds(20, 340, 140, 20);
	ButtonAtualizar.setForeground(new java.awt.Color(26, 32, 183));
	// Reads the filters from the window, converts the chosen month label back to its code, and
	// rebuilds the grid.
	ButtonAtualizar.addActionListener(new java.awt.event.ActionListener()
	{
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e)
		{

			String Mes_Nr = "";
			Mes_Nr = (String) JComboMesLookupAutorizacao.getSelectedItem();
			Mes_Nr = Mes_Nr.trim();
			// Mode 0 is the reverse lookup, from label to stored code. The grid query needs the
			// code to compare with opec0073.mes.
			MesLookupAutorizacao = Validacao.TabelaDisplay(Mes_Nr, "meses", 0);

			// Empty client or station text drops that filter from the query.
			AnoLookupAutorizacao = JFormAnoLookupAutorizacao.getText().trim();
			ClienteLookupAutorizacao = JFormClienteLookupAutorizacao.getText().trim();
			EmissoraLookupAutorizacao = JFormEmissoraLookupAutorizacao.getText().trim();

			MontagridPesquisaLookupAutorizacao();

		}
	});
	telaLookupAutorizacao.add(ButtonAtualizar);

	// =========================================================
	JButton ButtonExporta = new JButton("Exportar Item");
	ButtonExporta.setVisible(true);
	ButtonExporta.setBounds(240, 340, 140, 20);
	ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
	ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
	ButtonExporta.setToolTipText("Selecione a Mídia");
	// Takes the key of the selected row, loads that record into this object, opens the form named
	// by chamada and closes the lookup.
	ButtonExporta.addActionListener(new java.awt.event.ActionListener()
	{
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e)
		{

			int ver_linha = 0;
			// getSelectedRow returns a view index. That is fine here because getValueAt on the
			// JTable also expects view indexes, so sorting the grid does not misalign the read.
			ver_linha = jTableLookupAutorizacao.getSelectedRow();
			if (ver_linha < 0)
			{
				JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}

			String retorna = "";
			Object obj = null;

			// The cell holds the masked key shown to the user, and setautorizacao strips '-' and
			// '.' from it before the search.
			obj = jTableLookupAutorizacao.getValueAt(jTableLookupAutorizacao.getSelectedRow(), 1);
			retorna = obj.toString().trim();

			setautorizacao(retorna);

			// Each branch loads the record and then has a new form instance show it. Only
			// JOpec0073 passes 1, so only that form gets its three combos refreshed.
			if (chamada.trim().equals("JOpec0073"))
			{
				BuscarOpec0073(1);
				JOpec0073 JOpec00731 = new JOpec0073();
				JOpec00731.buscar();
				JOpec00731.DesativaFormOpec0073();
			}
			if (chamada.trim().equals("JOpec0278"))
			{
				BuscarOpec0073(0);
				JOpec0278 JOpec02781 = new JOpec0278();
				JOpec02781.buscar();
				JOpec02781.DesativaFormOpec0278();
			}
			if (chamada.trim().equals("JOpec9004"))
			{
				BuscarOpec0073(0);
				JOpec9004 JOpec90041 = new JOpec9004();
				JOpec90041.buscar();
				JOpec90041.DesativaFormOpec9004();
			}
			if (chamada.trim().equals("JOpec9104"))
			{
				BuscarOpec0073(0);
				JOpec9104 JOpec91041 = new JOpec9104();
				JOpec91041.buscar();
				JOpec91041.DesativaFormOpec9104();
			}
			if (chamada.trim().equals("JOpec9204"))
			{
				BuscarOpec0073(0);
				JOpec9204 JOpec92041 = new JOpec9204();
				JOpec92041.buscar();
				JOpec92041.DesativaFormOpec9204();
			}
			if (chamada.trim().equals("JOpec9304"))
			{
				BuscarOpec0073(0);
				JOpec9304 JOpec93041 = new JOpec9304();
				JOpec93041.buscar();
				JOpec93041.DesativaFormOpec9304();
			}
			if (chamada.trim().equals("JOpec8432"))
			{
				BuscarOpec0073(0);
				JOpec8432 JOpec84321 = new JOpec8432();
				JOpec84321.buscar();
				JOpec84321.DesativaFormOpec8432();
			}
			if (chamada.trim().equals("JOpec0288"))
			{
				BuscarOpec0073(0);
				JOpec0288 JOpec02881 = new JOpec0288();
				JOpec02881.buscar();
				JOpec02881.DesativaFormOpec0288();
			}
			// This form is loaded through buscarAutorizacao rather than buscar.
			if (chamada.trim().equals("JOpecT007"))
			{
				BuscarOpec0073(0);
				JOpecT007 JOpecT0071 = new JOpecT007();
				JOpecT0071.buscarAutorizacao();
				JOpecT0071.DesativaFormOpecT007();
			}

			// The window closes even when chamada matches no branch; in that case nothing is
			// loaded.
			JFrameLookupAutorizacao.dispose();
		}
	});
	telaLookupAutorizacao.add(ButtonExporta);

	// =========================================================

	JFrameLookupAutorizacao.setSize(450, 400);
	JFrameLookupAutorizacao.setTitle("Consulta Autorizações");
	// Closing the window only hides this frame, and the next call builds a new one.
	JFrameLookupAutorizacao.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	JFrameLookupAutorizacao.setResizable(false);
	JFrameLookupAutorizacao.add(telaLookupAutorizacao);
	JFrameLookupAutorizacao.setVisible(true);

	// Centers the window. Example: on a 1920 by 1080 screen, x = (1920 - 450) / 2 = 735 and y =
	// (1080 - 400) / 2 = 340.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = JFrameLookupAutorizacao.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	JFrameLookupAutorizacao.setLocation(x, y);

	// The listener adds nothing beyond the default hide on close.
	JFrameLookupAutorizacao.addWindowListener(new java.awt.event.WindowAdapter()
	{
		@Override
		public void windowClosing(WindowEvent e)
		{
			windowClosed();
		}

		protected void windowClosed()
		{

		}
	});

	// The grid is filled once the window is shown, using the current month and year and any
	// filters left on this object.
	MontagridPesquisaLookupAutorizacao();

}

/**
 * Rebuilds the grid from the month, year, client and station filter fields. It requires the model
 * created by criarTelaLookupAutorizacao.
 */
public void MontagridPesquisaLookupAutorizacao()
{
	// Old rows are removed first, so an error during the query leaves an empty or partly filled
	// grid rather than stale rows.
	TableModelLookupAutorizacao.setRowCount(0);
	Connection con = Conexao.obterConexao();
	PreparedStatement st;
	ResultSet rs;
	Vector linhagrid1;

	String q = "";
	q = q + " select opec0071.emissora, opec0073.autorizacao, opec0073.mes, opec0073.ano, scecli.razao, scefor.razao, opec0041.emissora_venda ";
	// Only four tables are joined here, fewer than in BuscarOpec0073. A record listed here can
	// still fail to load there if its other lookup rows are missing.
	q = q + " from opec0073 , opec0071, scecli, scefor, opec0041 ";
	// The year and month are the first two parameters and must be bound in that order.
	q = q + " where opec0071.cod_rede = opec0073.emissora and scecli.codigo = opec0073.clientes and scefor.codigo = opec0073.cod_agencia and opec0041.cod_venda = opec0073.rota and opec0073.ano = ? and opec0073.mes = ? ";

	if (Validacao.getEmissora() != 99)
	{
		// The station restriction is written into the SQL text, so it uses no parameter and does
		// not shift the numbering.
		q = q + " and opec0073.emissora = " + Validacao.getEmissora() + " ";
	}

	if (!ClienteLookupAutorizacao.equals(""))
	{
		// The optional filters add placeholders in this order, client before station, and the
		// bindings below follow the same order.
		q = q + " and scecli.razao like ? ";
	}

	if (!EmissoraLookupAutorizacao.equals(""))
	{
		q = q + " and opec0071.emissora like ? ";
	}

	q = q + " order by opec0073.emissora , opec0073.autorizacao ; ";


	try
	{
		st = con.prepareStatement(q);
		// Textos de pesquisa digitados pelo usuario vao como parametros
		int parametro = 1;
		// Example: an empty client filter with station text RADIO binds year to 1, month to 2 and
		// "%RADIO%" to 3.
		st.setString(parametro++, AnoLookupAutorizacao);
		st.setString(parametro++, MesLookupAutorizacao);
		if (!ClienteLookupAutorizacao.equals(""))
		{
			// Surrounding % signs turn the typed text into a contains-match on the name.
			st.setString(parametro++, "%" + ClienteLookupAutorizacao + "%");
		}
		if (!EmissoraLookupAutorizacao.equals(""))
		{
			st.setString(parametro++, "%" + EmissoraLookupAutorizacao + "%");
		}
		rs = st.executeQuery();
		while (rs.next())
		{
			// Each cell is trimmed. A NULL in any selected column throws here, and the Erro 18
			// dialog appears with only the earlier rows in the grid.
			linhagrid1 = new Vector();
			linhagrid1.addElement(rs.getString(1).trim());
			// Column 1 shows the key through the Mascara mask, which is why the export button
			// strips '-' and '.' before loading.
			linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(2).trim()));
			// The month code becomes its label through Validacao.TabelaDisplay mode 1, and the
			// year is appended after a slash.
			linhagrid1.addElement(Validacao.TabelaDisplay(rs.getString(3).trim(), "meses", 1) + "/" + rs.getString(4).trim());
			linhagrid1.addElement(rs.getString(5).trim());
			linhagrid1.addElement(rs.getString(6).trim());
			linhagrid1.addElement(rs.getString(7).trim());
			TableModelLookupAutorizacao.addRow(linhagrid1);
		}

		// The row sorter then re-sorts the refreshed rows if the user had sorted a column.
		TableModelLookupAutorizacao.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();
	}
	catch (SQLException uai)
	{
		// Query errors are reported to the operator, and the grid keeps whatever rows were added
		// before the failure.
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 17 ! \n" + uai.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception quaseMorrendo)
	{
		JOptionPane.showMessageDialog(null, "Opec0073 - Erro 18 ! \n" + quaseMorrendo.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

}
}
