/*
 * Keeps one customer record of the Scecli table in instance fields and moves it between those
 * fields and the database. Setters normalise input by uppercasing, trimming or stripping mask
 * characters, and getters return the trimmed value. The SQL methods either write the fields
 * (update or delete by cgc_cpf, insert) or load them from a query that joins opec0244, sceativ and
 * scevend, and then set RetornoBancoScecli to 1 so the caller can check the outcome. The
 * navigation methods step first, last, next or previous in one of three orderings, using the
 * current key field as the position. A lookup window lists customers, and its export button loads
 * the chosen one and passes control to the calling form named by a string.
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
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import welledex.classe.JFin25000;
import welledex.classe.JOpec0073;
import welledex.classe.JOpec7773;

import sce10000.classe.JFin30000;

public class Scecli {

	/**
	 * Integer key. BuscarScecliOrdemCodigo searches by it, the codigo ordering of the navigation
	 * methods steps on it, and AlterarScecli writes it back, but IncluirScecli never sends it.
	 */
	private int codigo = 0;
	private String razao = "";
	private String fantasia = "";
	private String endereco = "";
	private int contato = 0;
	private String cidade = "";
	private String uf = "";
	private String cep = "";
	/**
	 * Key for AlterarScecli, BuscarScecli and deleteScecli. Values set through setcgc_cpf have
	 * '.', '_', '/' and '-' removed, so the WHERE clauses compare digits without a mask.
	 */
	private String cgc_cpf = "";
	private String inscricao = "";
	private String end_cobranca = "";
	private String cid_cobranca = "";
	private String cep_cobranca = "";
	private String bairro = "";
	/**
	 * Holds "F" or "J", the codes TabelaDisplay maps to "Física" and "Jurídica"; the lookup grid
	 * picks the CNPJ mask only for "J".
	 */
	private String fis_jur = "";
	private BigDecimal limite_credito = new BigDecimal(0);
	private BigDecimal maior_compra = new BigDecimal(0);
	/**
	 * Null means no purchase date; preencheParametrosScecli then binds SQL NULL instead of
	 * building a java.sql.Date.
	 */
	private Date ultima_compra = null;
	private String observacao = "";
	private String ativo = "";
	private String aprovado = "";
	private String fone = "";
	private String fone_02 = "";
	private String email = "";
	private String uf_cobranca = "";
	private String representante = "";
	private String integra = "";
	private String nilve01 = "";
	private String nivel02 = "";
	private String nivel03 = "";
	private String nivel04 = "";
	private String nivel05 = "";
	private int sinal = 0;
	private String dia_nasc = "";
	private String mes_nasc = "";
	private String nivel06 = "";
	private String mercado = "";
	private int codigo_contabil = 0;
	private String cpf = "";
	private String consumidor = "";
	private String categoria = "";
	private String atividade = "";
	private int faturamento = 0;
	private int regiao = 0;
	/**
	 * Filled by the load queries, but preencheParametrosScecli writes Validacao.getUsuario() to
	 * the usuario column, so a value given to setusuario is not what gets saved.
	 */
	private String usuario = "";
	private String bairro_cobranca = "";
	private BigDecimal valor_ranking = new BigDecimal(0);
	private String complemento1 = "";
	private String complemento2 = "";
	private String compl_cobr1 = "";
	private String compl_cobr2 = "";
	private String cod_benner = "";
	/**
	 * Text of ultima_compra in the format chosen by the formato argument of setultima_compra; it
	 * is reset to null, not to an empty string.
	 */
	private String FormataData = null;
	/**
	 * Status flag for the last database call: every SQL method sets it to 0 first and to 1 only
	 * when the statement ran or a row was loaded.
	 */
	private int RetornoBancoScecli = 0;
	/**
	 * These three values come from the joined opec0244, sceativ and scevend tables and are only
	 * ever read, never written back to Scecli.
	 */
	private String opec0244descricao = "";
	private String sceativatividade = "";
	private String scevendnome = "";

	/**
	 * Puts every field back to its declared default, including the status flag. After this call,
	 * BuscarMenorScecli treats codigo 0, an empty razao or an empty cgc_cpf as an unknown position
	 * and moves to the first record instead.
	 */
	public void LimpaVariavelScecli() {

		codigo = 0;
		razao = "";
		fantasia = "";
		endereco = "";
		contato = 0;
		cidade = "";
		uf = "";
		cep = "";
		cgc_cpf = "";
		inscricao = "";
		end_cobranca = "";
		cid_cobranca = "";
		cep_cobranca = "";
		bairro = "";
		fis_jur = "";
		limite_credito = new BigDecimal(0);
		maior_compra = new BigDecimal(0);
		ultima_compra = null;
		observacao = "";
		ativo = "";
		aprovado = "";
		fone = "";
		fone_02 = "";
		email = "";
		uf_cobranca = "";
		representante = "";
		integra = "";
		nilve01 = "";
		nivel02 = "";
		nivel03 = "";
		nivel04 = "";
		nivel05 = "";
		sinal = 0;
		dia_nasc = "";
		mes_nasc = "";
		nivel06 = "";
		mercado = "";
		codigo_contabil = 0;
		cpf = "";
		consumidor = "";
		categoria = "";
		atividade = "";
		faturamento = 0;
		regiao = 0;
		usuario = "";
		bairro_cobranca = "";
		valor_ranking = new BigDecimal(0);
		complemento1 = "";
		complemento2 = "";
		compl_cobr1 = "";
		compl_cobr2 = "";
		cod_benner = "";
		FormataData = null;
		RetornoBancoScecli = 0;
		opec0244descricao = "";
		sceativatividade = "";
		scevendnome = "";
	}

	///////////////////////////////////////////////////////////////
	/// /////////////// Mostra os combos qdo necessario /////////
	// ///////////////////////////////////////////////////////////
	/**
	 * 
	 * Combo Fisica Juridica
	 */
	public static String[] FisicaJuridica = { "Física", "Jurídica" };

	/**
	 * Converts between code and label for the named table. With qual 1, oba is a code and its
	 * label is returned, for example "J" gives "Jurídica". With any other qual, oba is a label and
	 * its code is returned, for example "Física" gives "F". An unknown table, code or label
	 * returns null. In the reverse branch a null oba throws NullPointerException at equals.
	 */
	public static String TabelaDisplay(String oba, String tabela, int qual) {
		String retornoDisplay = null;

		if (tabela.equals("FisicaJuridica")) {
			HashMap<String, String> mapa = new HashMap<String, String>();
			mapa.put("F", "Física");
			mapa.put("J", "Jurídica");

			if (qual == 1) {
				retornoDisplay = mapa.get(oba);
			} else {
				// The reverse lookup scans every entry; since the two labels differ, at most one
				// entry matches.
				for (Map.Entry<String, String> entrada : mapa.entrySet()) {
					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			}
		}

		return retornoDisplay;
	}

	///////////////////////////////////////////////
	///////////// retornar valor /////////////////
	////////////////////////////////////////////////
	public int getcodigo() {
		return codigo;
	}

	public String getscevendnome() {
		// The empty check returns the same result trim would give. A field left null by a load
		// from a NULL column reaches equals and throws NullPointerException; the same holds for
		// every String getter below.
		if (scevendnome.equals("")) {
			return "";
		} else {
			return scevendnome.trim();
		}
	}

	public String getsceativatividade() {
		if (sceativatividade.equals("")) {
			return "";
		} else {
			return sceativatividade.trim();
		}
	}

	public String getopec0244descricao() {
		if (opec0244descricao.equals("")) {
			return "";
		} else {
			return opec0244descricao.trim();
		}
	}

	public String getrazao() {
		if (razao.equals("")) {
			return "";
		} else {
			return razao.trim();
		}
	}

	public String getfantasia() {
		if (fantasia.equals("")) {
			return "";
		} else {
			return fantasia.trim();
		}
	}

	public String getendereco() {
		if (endereco.equals("")) {
			return "";
		} else {
			return endereco.trim();
		}
	}

	public int getcontato() {
		return contato;
	}

	public String getcidade() {
		if (cidade.equals("")) {
			return "";
		} else {
			return cidade.trim();
		}
	}

	public String getuf() {
		if (uf.equals("")) {
			return "";
		} else {
			return uf.trim();
		}
	}

	// Remove a mascara

	public String getcep() {
		if (cep.equals("")) {
			return "";
		} else {
			// Strips the mask even though setcep already did, because values loaded from the
			// database bypass the setter. Example: "12.345-678" becomes "12345678".
			return cep.replaceAll("[-._]", "").trim();
		}
	}

	// Remove a mascara

	public String getcgc_cpf() {
		if (cgc_cpf.equals("")) {
			return "";
		} else {
			// Removes '.', '_', '/' and '-'. Example: "12.345.678/0001-90" becomes
			// "12345678000190", the form the WHERE clauses compare against.
			return cgc_cpf.replaceAll("[._/-]", "").trim();
		}
	}

	public String getinscricao() {
		if (inscricao.equals("")) {
			return "";
		} else {
			return inscricao.trim();
		}
	}

	public String getend_cobranca() {
		if (end_cobranca.equals("")) {
			return "";
		} else {
			return end_cobranca.trim();
		}
	}

	public String getcid_cobranca() {
		if (cid_cobranca.equals("")) {
			return "";
		} else {
			return cid_cobranca.trim();
		}
	}

	// Remove a mascara

	public String getcep_cobranca() {
		if (cep_cobranca.equals("")) {
			return "";
		} else {
			return cep_cobranca.replaceAll("[-._]", "").trim();
		}
	}

	public String getbairro() {
		if (bairro.equals("")) {
			return "";
		} else {
			return bairro.trim();
		}
	}

	public String getfis_jur() {
		if (fis_jur.equals("")) {
			return "";
		} else {
			return fis_jur.trim();
		}
	}

	// BigDecimal

	public BigDecimal getlimite_credito() {
		// Returns the stored BigDecimal itself, which is null after a load from a NULL column,
		// since JDBC getBigDecimal maps SQL NULL to null.
		return limite_credito;
	}

	// BigDecimal

	public BigDecimal getmaior_compra() {
		return maior_compra;
	}

	public Date getultima_compra() {
		// Returns the same mutable Date object the record holds, so changing it from outside also
		// changes the value the next save binds.
		return ultima_compra;
	}

	public String getobservacao() {
		if (observacao.equals("")) {
			return "";
		} else {
			return observacao.trim();
		}
	}

	public String getativo() {
		if (ativo.equals("")) {
			return "";
		} else {
			return ativo.trim();
		}
	}

	public String getaprovado() {
		if (aprovado.equals("")) {
			return "";
		} else {
			return aprovado.trim();
		}
	}

	// Remove a mascara

	public String getfone() {
		if (fone.equals("")) {
			return "";
		} else {
			// Only '_', '(', ')' and '-' are removed, and trim acts only on the ends. Example:
			// "(11) 5555-1234" becomes "11 55551234", with the inner space kept.
			return fone.replaceAll("[_()-]", "").trim();
		}
	}

	// Remove a mascara

	public String getfone_02() {
		if (fone_02.equals("")) {
			return "";
		} else {
			// Strips the same characters as getfone, for the second phone number.
			return fone_02.replaceAll("[_()-]", "").trim();
		}
	}

	public String getemail() {
		if (email.equals("")) {
			return "";
		} else {
			return email.trim();
		}
	}

	public String getuf_cobranca() {
		if (uf_cobranca.equals("")) {
			return "";
		} else {
			return uf_cobranca.trim();
		}
	}

	public String getrepresentante() {
		if (representante.equals("")) {
			return "";
		} else {
			return representante.trim();
		}
	}

	public String getintegra() {
		if (integra.equals("")) {
			return "";
		} else {
			return integra.trim();
		}
	}

	public String getnilve01() {
		if (nilve01.equals("")) {
			return "";
		} else {
			return nilve01.trim();
		}
	}

	public String getnivel02() {
		if (nivel02.equals("")) {
			return "";
		} else {
			return nivel02.trim();
		}
	}

	public String getnivel03() {
		if (nivel03.equals("")) {
			return "";
		} else {
			return nivel03.trim();
		}
	}

	public String getnivel04() {
		if (nivel04.equals("")) {
			return "";
		} else {
			return nivel04.trim();
		}
	}

	public String getnivel05() {
		if (nivel05.equals("")) {
			return "";
		} else {
			return nivel05.trim();
		}
	}

	public int getsinal() {
		return sinal;
	}

	public String getdia_nasc() {
		if (dia_nasc.equals("")) {
			return "";
		} else {
			return dia_nasc.trim();
		}
	}

	public String getmes_nasc() {
		if (mes_nasc.equals("")) {
			return "";
		} else {
			return mes_nasc.trim();
		}
	}

	public String getnivel06() {
		if (nivel06.equals("")) {
			return "";
		} else {
			return nivel06.trim();
		}
	}

	public String getmercado() {
		if (mercado.equals("")) {
			return "";
		} else {
			return mercado.trim();
		}
	}

	public int getcodigo_contabil() {
		return codigo_contabil;
	}

	/**
	 * Unlike getcgc_cpf, this returns the value with only the ends trimmed; no mask characters are
	 * removed.
	 */
	public String getcpf() {
		if (cpf.equals("")) {
			return "";
		} else {
			return cpf.trim();
		}
	}

	public String getconsumidor() {
		if (consumidor.equals("")) {
			return "";
		} else {
			return consumidor.trim();
		}
	}

	public String getcategoria() {
		if (categoria.equals("")) {
			return "";
		} else {
			return categoria.trim();
		}
	}

	public String getatividade() {
		if (atividade.equals("")) {
			return "";
		} else {
			return atividade.trim();
		}
	}

	public int getfaturamento() {
		return faturamento;
	}

	public int getregiao() {
		return regiao;
	}

	public String getusuario() {
		if (usuario.equals("")) {
			return "";
		} else {
			return usuario.trim();
		}
	}

	public String getbairro_cobranca() {
		if (bairro_cobranca.equals("")) {
			return "";
		} else {
			return bairro_cobranca.trim();
		}
	}

	// BigDecimal

	public BigDecimal getvalor_ranking() {
		// Returns the stored reference as is, which is null if the column was NULL at load.
		return valor_ranking;
	}

	public String getcomplemento1() {
		if (complemento1.equals("")) {
			return "";
		} else {
			return complemento1.trim();
		}
	}

	public String getcomplemento2() {
		if (complemento2.equals("")) {
			return "";
		} else {
			return complemento2.trim();
		}
	}

	public String getcompl_cobr1() {
		if (compl_cobr1.equals("")) {
			return "";
		} else {
			return compl_cobr1.trim();
		}
	}

	public String getcompl_cobr2() {
		if (compl_cobr2.equals("")) {
			return "";
		} else {
			return compl_cobr2.trim();
		}
	}

	public String getcod_benner() {
		if (cod_benner.equals("")) {
			return "";
		} else {
			return cod_benner.trim();
		}
	}

	///////////////////////////////////////////////
	///////////// Fim retornar valor /////////////
	/////////////////////////////////////////////

	///////////////////////////////////////////////
	//// Variaveis/////////////
	/////////////////////////////////////////////

	// Setar

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	// Setar

	public void setrazao(String razao) {

		// Stored in uppercase, so the razao ordering and the razao comparisons in the navigation
		// methods work on uppercase text. A null argument throws NullPointerException, as in all
		// String setters here.
		this.razao = razao.toUpperCase().trim();
	}

	// Setar

	public void setfantasia(String fantasia) {

		this.fantasia = fantasia.toUpperCase().trim();
	}

	// Setar

	public void setendereco(String endereco) {

		this.endereco = endereco.toUpperCase().trim();
	}

	// Setar

	public void setcontato(int contato) {
		this.contato = contato;
	}

	// Setar

	public void setcidade(String cidade) {

		this.cidade = cidade.toUpperCase().trim();
	}

	// Setar

	public void setuf(String uf) {

		this.uf = uf.toUpperCase().trim();
	}

	// Setar

	public void setcep(String cep) {

		// The mask is removed on the way in, so the stored value is bound as plain digits by both
		// the insert and the update.
		this.cep = cep.replaceAll("[-._]", "").trim();
	}

	// Setar

	public void setcgc_cpf(String cgc_cpf) {

		// The stored key drops '.', '_', '/' and '-'; this is also how the lookup window turns the
		// masked grid text back into a key before it searches.
		this.cgc_cpf = cgc_cpf.replaceAll("[._/-]", "").trim();
	}

	// Setar

	public void setinscricao(String inscricao) {

		this.inscricao = inscricao.toUpperCase().trim();
	}

	// Setar

	public void setend_cobranca(String end_cobranca) {

		this.end_cobranca = end_cobranca.toUpperCase().trim();
	}

	// Setar

	public void setcid_cobranca(String cid_cobranca) {

		this.cid_cobranca = cid_cobranca.toUpperCase().trim();
	}

	// Setar

	public void setcep_cobranca(String cep_cobranca) {

		this.cep_cobranca = cep_cobranca.replaceAll("[-._]", "").trim();
	}

	// Setar

	public void setbairro(String bairro) {

		this.bairro = bairro.toUpperCase().trim();
	}

	// Setar

	public void setfis_jur(String fis_jur) {

		// Uppercased, so a lowercase "j" is stored as "J" and then gets the CNPJ mask in the
		// lookup grid.
		this.fis_jur = fis_jur.toUpperCase().trim();
	}

	// BigDecimal
	// Setar

	public void setlimite_credito(BigDecimal limite_credito) {
		this.limite_credito = limite_credito;
	}

	// BigDecimal
	// Setar

	public void setmaior_compra(BigDecimal maior_compra) {
		this.maior_compra = maior_compra;
	}

	// Setar

	public void setultima_compra(Date ultima_compra, int formato) {
		// The date is kept as given, and its text form is computed right away: formato 1 uses
		// Validacao.formato_usuario_data, and any other value uses
		// Validacao.formato_postgres_data.
		this.ultima_compra = ultima_compra;

		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(this.ultima_compra);
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.ultima_compra);
		}
	}

	// Setar

	public void setobservacao(String observacao) {

		this.observacao = observacao.toUpperCase().trim();
	}

	// Setar

	public void setativo(String ativo) {

		this.ativo = ativo.toUpperCase().trim();
	}

	// Setar

	public void setaprovado(String aprovado) {

		this.aprovado = aprovado.toUpperCase().trim();
	}

	// Setar

	public void setfone(String fone) {

		// Removes the same characters getfone strips; inner spaces stay.
		this.fone = fone.replaceAll("[_()-]", "").trim();
	}

	// Setar

	public void setfone_02(String fone_02) {

		this.fone_02 = fone_02.replaceAll("[_()-]", "").trim();
	}

	// Setar

	public void setemail(String email) {

		// The only setter that lowercases; every other text setter uppercases or keeps the case.
		this.email = email.toLowerCase().trim();
	}

	// Setar

	public void setuf_cobranca(String uf_cobranca) {

		this.uf_cobranca = uf_cobranca.toUpperCase().trim();
	}

	// Setar

	public void setrepresentante(String representante) {

		this.representante = representante.toUpperCase().trim();
	}

	// Setar

	public void setintegra(String integra) {

		this.integra = integra.toUpperCase().trim();
	}

	// Setar

	public void setnilve01(String nilve01) {

		this.nilve01 = nilve01.toUpperCase().trim();
	}

	// Setar

	public void setnivel02(String nivel02) {

		this.nivel02 = nivel02.toUpperCase().trim();
	}

	// Setar

	public void setnivel03(String nivel03) {

		this.nivel03 = nivel03.toUpperCase().trim();
	}

	// Setar

	public void setnivel04(String nivel04) {

		this.nivel04 = nivel04.toUpperCase().trim();
	}

	// Setar

	public void setnivel05(String nivel05) {

		this.nivel05 = nivel05.toUpperCase().trim();
	}

	// Setar

	public void setsinal(int sinal) {
		this.sinal = sinal;
	}

	// Setar

	public void setdia_nasc(String dia_nasc) {

		this.dia_nasc = dia_nasc.toUpperCase().trim();
	}

	// Setar

	public void setmes_nasc(String mes_nasc) {

		this.mes_nasc = mes_nasc.toUpperCase().trim();
	}

	// Setar

	public void setnivel06(String nivel06) {

		this.nivel06 = nivel06.toUpperCase().trim();
	}

	// Setar

	public void setmercado(String mercado) {

		this.mercado = mercado.toUpperCase().trim();
	}

	// Setar

	public void setcodigo_contabil(int codigo_contabil) {
		this.codigo_contabil = codigo_contabil;
	}

	// Setar

	public void setcpf(String cpf) {

		// Uppercased and trimmed only; unlike setcgc_cpf it keeps mask characters.
		this.cpf = cpf.toUpperCase().trim();
	}

	// Setar

	public void setconsumidor(String consumidor) {

		this.consumidor = consumidor.toUpperCase().trim();
	}

	// Setar

	public void setcategoria(String categoria) {

		this.categoria = categoria.toUpperCase().trim();
	}

	// Setar

	public void setatividade(String atividade) {

		this.atividade = atividade.toUpperCase().trim();
	}

	// Setar

	public void setfaturamento(int faturamento) {
		this.faturamento = faturamento;
	}

	// Setar

	public void setregiao(int regiao) {
		this.regiao = regiao;
	}

	// Setar

	public void setusuario(String usuario) {

		this.usuario = usuario.toUpperCase().trim();
	}

	// Setar

	public void setbairro_cobranca(String bairro_cobranca) {

		this.bairro_cobranca = bairro_cobranca.toUpperCase().trim();
	}

	// BigDecimal
	// Setar

	public void setvalor_ranking(BigDecimal valor_ranking) {
		this.valor_ranking = valor_ranking;
	}

	// Setar

	public void setcomplemento1(String complemento1) {

		// The four complement setters trim but keep the caller's case, unlike the address setters.
		this.complemento1 = complemento1.trim();
	}

	// Setar

	public void setcomplemento2(String complemento2) {

		this.complemento2 = complemento2.trim();
	}

	// Setar

	public void setcompl_cobr1(String compl_cobr1) {

		this.compl_cobr1 = compl_cobr1.trim();
	}

	// Setar

	public void setcompl_cobr2(String compl_cobr2) {

		this.compl_cobr2 = compl_cobr2.trim();
	}

	// Setar

	public void setcod_benner(String cod_benner) {

		this.cod_benner = cod_benner.toUpperCase().trim();
	}

	///////////////////////////////////////////////
	///////////// Fim das Variaveis/////////////
	/////////////////////////////////////////////

	///////////////////////////////////////////////
	//// Verificar campo //////////////////
	/////////////////////////////////////////////

	// verificar campo razao

	public int verificarazao(int razao) {

		// The argument is overwritten before it is used, so only the current razao decides the
		// result. An empty value shows an error dialog and returns 1; anything else returns 0.
		String texto = getrazao();

		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo razao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			razao = 1;
		} else {
			razao = 0;
		}

		return razao;
	}

	// verificar campo fantasia

	public int verificafantasia(int fantasia) {

		// Same check as verificarazao, applied to the trade name.
		String texto = getfantasia();

		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo fantasia irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			fantasia = 1;
		} else {
			fantasia = 0;
		}

		return fantasia;
	}

	// verificar campo cgc_cpf

	public int verificacgc_cpf(int cgc_cpf) {

		// Uses the unmasked key, so a value that held only mask characters, such as "../-", counts
		// as empty and returns 1.
		String texto = getcgc_cpf();

		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo cgc_cpf irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cgc_cpf = 1;
		} else {
			cgc_cpf = 0;
		}

		return cgc_cpf;
	}

	///////////////////////////////////////////////
	//// Fim verificar campo //////////////////
	/////////////////////////////////////////////

	// retornar para este objeto o valor deste Banco de dados

	public int getRetornoBancoScecli() {
		// Callers read this after a SQL method. 1 means the update, insert or delete ran, or a
		// record was loaded; 0 means nothing was found or an error dialog was shown.
		return RetornoBancoScecli;
	}

	public void setRetornoBancoScecli(int RetornoBancoScecli) {
		this.RetornoBancoScecli = RetornoBancoScecli;
	}

	///////////////////////////////////////////////
	//// Métodos COM SQL
	/////////////////////////////////////////////

	// Preenche os parametros dos campos do cliente a partir da posicao informada

	private int preencheParametrosScecli(PreparedStatement st, int i) throws SQLException {
		// Binds the 51 customer columns, from razao to cod_benner, starting at parameter i, and
		// returns the next free index. The order must match both the SET list of AlterarScecli and
		// the column list of IncluirScecli. Example: starting at 1 for the insert returns 52;
		// starting at 2 for the update returns 53, the slot for the WHERE key. Adding a column
		// means editing all three lists in the same position.
		st.setString(i++, razao);
		st.setString(i++, fantasia);
		st.setString(i++, endereco);
		st.setInt(i++, contato);
		st.setString(i++, cidade);
		st.setString(i++, uf);
		st.setString(i++, cep);
		st.setString(i++, cgc_cpf);
		st.setString(i++, inscricao);
		st.setString(i++, end_cobranca);
		st.setString(i++, cid_cobranca);
		st.setString(i++, cep_cobranca);
		st.setString(i++, bairro);
		st.setString(i++, fis_jur);
		st.setBigDecimal(i++, limite_credito);
		st.setBigDecimal(i++, maior_compra);
		// A java.sql.Date cannot be built from a null date, so a missing purchase date is bound as
		// a typed SQL NULL.
		if (ultima_compra == null) {
			st.setNull(i++, Types.DATE);
		} else {
			st.setDate(i++, new java.sql.Date(ultima_compra.getTime()));
		}
		st.setString(i++, observacao);
		st.setString(i++, ativo);
		st.setString(i++, aprovado);
		st.setString(i++, fone);
		st.setString(i++, fone_02);
		st.setString(i++, email);
		st.setString(i++, uf_cobranca);
		st.setString(i++, representante);
		st.setString(i++, integra);
		st.setString(i++, nilve01);
		st.setString(i++, nivel02);
		st.setString(i++, nivel03);
		st.setString(i++, nivel04);
		st.setString(i++, nivel05);
		st.setInt(i++, sinal);
		st.setString(i++, dia_nasc);
		st.setString(i++, mes_nasc);
		st.setString(i++, nivel06);
		st.setString(i++, mercado);
		st.setInt(i++, codigo_contabil);
		st.setString(i++, cpf);
		st.setString(i++, consumidor);
		st.setString(i++, categoria);
		st.setString(i++, atividade);
		st.setInt(i++, faturamento);
		st.setInt(i++, regiao);
		// Writes the user from Validacao, not the usuario field, so each save records who saved
		// it.
		st.setString(i++, Validacao.getUsuario());
		st.setString(i++, bairro_cobranca);
		st.setBigDecimal(i++, valor_ranking);
		st.setString(i++, complemento1);
		st.setString(i++, complemento2);
		st.setString(i++, compl_cobr1);
		st.setString(i++, compl_cobr2);
		st.setString(i++, cod_benner);
		return i;
	}

	// Alterar registro quando encontrado no banco

	public void AlterarScecli(int quemchama) {

		// With quemchama 0 the customer type is taken from
		// JFin25000.inserir_banco_fisicajuridica() before saving, which overrides any value set on
		// this object.
		if (quemchama == 0) {
			fis_jur = JFin25000.inserir_banco_fisicajuridica();
		}
		Connection con = Conexao.obterConexao();

		new Validacao();

		// Reset before the statement so a failure leaves 0 even if an earlier call had set 1.
		RetornoBancoScecli = 0;
		String q = "";

		q = q + " update  Scecli  ";
		// Parameter 1 is codigo and parameters 2 to 52 are the fields bound by
		// preencheParametrosScecli, in this same order.
		q = q + " set  codigo = ?, razao = ?, fantasia = ?, endereco = ?, contato = ?, cidade = ?, uf = ?,"
				+ " cep = ?, cgc_cpf = ?, inscricao = ?, end_cobranca = ?, cid_cobranca = ?, cep_cobranca = ?,"
				+ " bairro = ?, fis_jur = ?, limite_credito = ?, maior_compra = ?, ultima_compra = ?, observacao = ?,"
				+ " ativo = ?, aprovado = ?, fone = ?, fone_02 = ?, email = ?, uf_cobranca = ?, representante = ?,"
				+ " integra = ?, nilve01 = ?, nivel02 = ?, nivel03 = ?, nivel04 = ?, nivel05 = ?, sinal = ?,"
				+ " dia_nasc = ?, mes_nasc = ?, nivel06 = ?, mercado = ?, codigo_contabil = ?, cpf = ?,"
				+ " consumidor = ?, categoria = ?, atividade = ?, faturamento = ?, regiao = ?, usuario = ?,"
				+ " bairro_cobranca = ?, valor_ranking = ?, complemento1 = ?, complemento2 = ?, compl_cobr1 = ?,"
				+ " compl_cobr2 = ?, cod_benner = ?";
		// The same cgc_cpf value feeds both SET cgc_cpf and the WHERE clause, so this method
		// cannot change a customer's key: it updates rows whose key already equals the current
		// value.
		q = q + "  where cgc_cpf = ?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, codigo);
			int i = preencheParametrosScecli(st, 2);
			// i is 53 here, the slot after the 52 SET parameters.
			st.setString(i, cgc_cpf);
			// The affected-row count is not checked, so an update that matches no row still sets
			// the flag to 1.
			st.executeUpdate();

			RetornoBancoScecli = 1;

			st.close();
			con.close();

		} catch (SQLException e) {

			// SQL errors and other errors get different numbers in the dialog, 1 and 2, and
			// neither is rethrown, so the caller only sees the flag still at 0.
			JOptionPane.showMessageDialog(null, "Scecli - Erro 1 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 2 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}

	}

	// Incluir registro quando NÃO encontrado no banco

	public void IncluirScecli(int quemchama) {

		// Same customer-type source as in AlterarScecli when quemchama is 0.
		if (quemchama == 0) {
			fis_jur = JFin25000.inserir_banco_fisicajuridica();
		}

		Connection con = Conexao.obterConexao();

		new Validacao();

		RetornoBancoScecli = 0;
		String q = "";

		// codigo is not in the column list, so the object's codigo is neither sent nor read back
		// after the insert.
		q = q + " insert into Scecli (";
		q = q + "razao,";
		q = q + "fantasia,";
		q = q + "endereco,";
		q = q + "contato,";
		q = q + "cidade,";
		q = q + "uf,";
		q = q + "cep,";
		q = q + "cgc_cpf,";
		q = q + "inscricao,";
		q = q + "end_cobranca,";
		q = q + "cid_cobranca,";
		q = q + "cep_cobranca,";
		q = q + "bairro,";
		q = q + "fis_jur,";
		q = q + "limite_credito,";
		q = q + "maior_compra,";
		q = q + "ultima_compra,";
		q = q + "observacao,";
		q = q + "ativo,";
		q = q + "aprovado,";
		q = q + "fone,";
		q = q + "fone_02,";
		q = q + "email,";
		q = q + "uf_cobranca,";
		q = q + "representante,";
		q = q + "integra,";
		q = q + "nilve01,";
		q = q + "nivel02,";
		q = q + "nivel03,";
		q = q + "nivel04,";
		q = q + "nivel05,";
		q = q + "sinal,";
		q = q + "dia_nasc,";
		q = q + "mes_nasc,";
		q = q + "nivel06,";
		q = q + "mercado,";
		q = q + "codigo_contabil,";
		q = q + "cpf,";
		q = q + "consumidor,";
		q = q + "categoria,";
		q = q + "atividade,";
		q = q + "faturamento,";
		q = q + "regiao,";
		q = q + "usuario,";
		q = q + "bairro_cobranca,";
		q = q + "valor_ranking,";
		q = q + "complemento1,";
		q = q + "complemento2,";
		q = q + "compl_cobr1,";
		q = q + "compl_cobr2,";
		q = q + "cod_benner";
		q = q + ")   values   (";
		// Five rows of ten placeholders plus one give 51, one for each column listed above and
		// each value bound by preencheParametrosScecli from index 1.
		q = q + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ";
		q = q + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ";
		q = q + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ";
		q = q + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ";
		q = q + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ";
		q = q + "?";
		q = q + ")";

		try {
			PreparedStatement st = con.prepareStatement(q);
			preencheParametrosScecli(st, 1);
			st.executeUpdate();

			RetornoBancoScecli = 1;

			st.close();
			con.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 3 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 4 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}

	}

	// Buscar o registro no banco e traz para o objeto

	public void BuscarScecli(int quemchama) {

		// BuscarScecli looks up the customer by the current cgc_cpf and fills all record fields
		// plus the three joined descriptions.
		Connection con = Conexao.obterConexao();

		RetornoBancoScecli = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "codigo,";
		q = q + "razao,";
		q = q + "fantasia,";
		q = q + "endereco,";
		// Columns with the scecli. prefix are read from the customer table, not from a joined
		// table; opec0244.mercado and sceativ.atividade in the join conditions show that these
		// names exist in more than one table.
		q = q + "scecli.contato,";
		q = q + "cidade,";
		q = q + "uf,";
		q = q + "cep,";
		q = q + "cgc_cpf,";
		q = q + "inscricao,";
		q = q + "end_cobranca,";
		q = q + "cid_cobranca,";
		q = q + "cep_cobranca,";
		q = q + "bairro,";
		q = q + "fis_jur,";
		q = q + "limite_credito,";
		q = q + "maior_compra,";
		q = q + "ultima_compra,";
		q = q + "observacao,";
		q = q + "scecli.ativo,";
		q = q + "aprovado,";
		q = q + "fone,";
		q = q + "fone_02,";
		q = q + "email,";
		q = q + "uf_cobranca,";
		q = q + "representante,";
		q = q + "integra,";
		q = q + "nilve01,";
		q = q + "nivel02,";
		q = q + "nivel03,";
		q = q + "nivel04,";
		q = q + "nivel05,";
		q = q + "sinal,";
		q = q + "dia_nasc,";
		q = q + "mes_nasc,";
		q = q + "nivel06,";
		q = q + "scecli.mercado,";
		q = q + "codigo_contabil,";
		q = q + "cpf,";
		q = q + "consumidor,";
		q = q + "categoria,";
		q = q + "scecli.atividade,";
		q = q + "faturamento,";
		q = q + "regiao,";
		q = q + "scecli.usuario,";
		q = q + "bairro_cobranca,";
		q = q + "valor_ranking,";
		q = q + "complemento1,";
		q = q + "complemento2,";
		q = q + "compl_cobr1,";
		q = q + "compl_cobr2,";
		// Result columns 53 to 55 come from the joined tables and feed opec0244descricao,
		// sceativatividade and scevendnome.
		q = q + "cod_benner," + " opec0244.descricao," + " sceativ.atividade ," + " scevend.nome";
		q = q + "   from  Scecli  ";
		// These are inner joins, so a customer whose mercado, atividade or contato has no match in
		// opec0244, sceativ or scevend is not returned, and the flag stays 0 even though the
		// Scecli row exists.
		q = q + " INNER JOIN opec0244 ON  scecli.mercado = opec0244.mercado ";
		q = q + " INNER JOIN sceativ  ON  scecli.atividade = sceativ.cod_atividade";
		q = q + " INNER JOIN scevend  ON  scecli.contato = scevend.cod_contato ";
		q = q + "  where cgc_cpf = ?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, cgc_cpf);
			ResultSet rs = st.executeQuery();

			// Every matching row is copied in turn, so if several rows match, the fields end up
			// holding the last one.
			while (rs.next()) {

				// Column positions 1 to 55 follow the select list; moving a column in the query
				// means renumbering these reads.
				codigo = rs.getInt(1);
				razao = rs.getString(2);
				fantasia = rs.getString(3);
				endereco = rs.getString(4);
				contato = rs.getInt(5);
				cidade = rs.getString(6);
				uf = rs.getString(7);
				cep = rs.getString(8);
				cgc_cpf = rs.getString(9);
				inscricao = rs.getString(10);
				end_cobranca = rs.getString(11);
				cid_cobranca = rs.getString(12);
				cep_cobranca = rs.getString(13);
				bairro = rs.getString(14);
				fis_jur = rs.getString(15);
				limite_credito = rs.getBigDecimal(16);
				maior_compra = rs.getBigDecimal(17);
				ultima_compra = rs.getDate(18);
				observacao = rs.getString(19);
				ativo = rs.getString(20);
				aprovado = rs.getString(21);
				fone = rs.getString(22);
				fone_02 = rs.getString(23);
				email = rs.getString(24);
				uf_cobranca = rs.getString(25);
				representante = rs.getString(26);
				integra = rs.getString(27);
				nilve01 = rs.getString(28);
				nivel02 = rs.getString(29);
				nivel03 = rs.getString(30);
				nivel04 = rs.getString(31);
				nivel05 = rs.getString(32);
				sinal = rs.getInt(33);
				dia_nasc = rs.getString(34);
				mes_nasc = rs.getString(35);
				nivel06 = rs.getString(36);
				mercado = rs.getString(37);
				codigo_contabil = rs.getInt(38);
				cpf = rs.getString(39);
				consumidor = rs.getString(40);
				categoria = rs.getString(41);
				atividade = rs.getString(42);
				faturamento = rs.getInt(43);
				regiao = rs.getInt(44);
				usuario = rs.getString(45);
				bairro_cobranca = rs.getString(46);
				valor_ranking = rs.getBigDecimal(47);
				complemento1 = rs.getString(48);
				complemento2 = rs.getString(49);
				compl_cobr1 = rs.getString(50);
				compl_cobr2 = rs.getString(51);
				cod_benner = rs.getString(52);
				opec0244descricao = rs.getString(53);
				sceativatividade = rs.getString(54);
				scevendnome = rs.getString(55);

				// retornar o valor para o objeto
				RetornoBancoScecli = 1;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 5 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 6 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}

		// Only the JFin25000 caller, which passes 0, gets its customer-type combo updated, and
		// only when a record was actually loaded.
		if (quemchama == 0 && RetornoBancoScecli == 1) {
			JFin25000.atualiza_combo_fisicajuridica(fis_jur);
		}

	}

	// Buscar o registro no banco e traz para o objeto

	public void BuscarScecliOrdemCodigo(int quemchama) {

		// Same query and field copy as BuscarScecli, but keyed on the current codigo instead of
		// cgc_cpf.
		Connection con = Conexao.obterConexao();

		RetornoBancoScecli = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "codigo,";
		q = q + "razao,";
		q = q + "fantasia,";
		q = q + "endereco,";
		q = q + "scecli.contato,";
		q = q + "cidade,";
		q = q + "uf,";
		q = q + "cep,";
		q = q + "cgc_cpf,";
		q = q + "inscricao,";
		q = q + "end_cobranca,";
		q = q + "cid_cobranca,";
		q = q + "cep_cobranca,";
		q = q + "bairro,";
		q = q + "fis_jur,";
		q = q + "limite_credito,";
		q = q + "maior_compra,";
		q = q + "ultima_compra,";
		q = q + "observacao,";
		q = q + "scecli.ativo,";
		q = q + "aprovado,";
		q = q + "fone,";
		q = q + "fone_02,";
		q = q + "email,";
		q = q + "uf_cobranca,";
		q = q + "representante,";
		q = q + "integra,";
		q = q + "nilve01,";
		q = q + "nivel02,";
		q = q + "nivel03,";
		q = q + "nivel04,";
		q = q + "nivel05,";
		q = q + "sinal,";
		q = q + "dia_nasc,";
		q = q + "mes_nasc,";
		q = q + "nivel06,";
		q = q + "scecli.mercado,";
		q = q + "codigo_contabil,";
		q = q + "cpf,";
		q = q + "consumidor,";
		q = q + "categoria,";
		q = q + "scecli.atividade,";
		q = q + "faturamento,";
		q = q + "regiao,";
		q = q + "scecli.usuario,";
		q = q + "bairro_cobranca,";
		q = q + "valor_ranking,";
		q = q + "complemento1,";
		q = q + "complemento2,";
		q = q + "compl_cobr1,";
		q = q + "compl_cobr2,";
		q = q + "cod_benner," + " opec0244.descricao," + " sceativ.atividade ," + " scevend.nome";
		q = q + "   from  Scecli  ";
		q = q + " INNER JOIN opec0244 ON  scecli.mercado = opec0244.mercado ";
		q = q + " INNER JOIN sceativ  ON  scecli.atividade = sceativ.cod_atividade";
		q = q + " INNER JOIN scevend  ON  scecli.contato = scevend.cod_contato ";
		// Binds the integer codigo, so this works for customers found through the lookup grid's
		// code column.
		q = q + "  where codigo = ?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, codigo);
			ResultSet rs = st.executeQuery();

			while (rs.next()) {

				codigo = rs.getInt(1);
				razao = rs.getString(2);
				fantasia = rs.getString(3);
				endereco = rs.getString(4);
				contato = rs.getInt(5);
				cidade = rs.getString(6);
				uf = rs.getString(7);
				cep = rs.getString(8);
				cgc_cpf = rs.getString(9);
				inscricao = rs.getString(10);
				end_cobranca = rs.getString(11);
				cid_cobranca = rs.getString(12);
				cep_cobranca = rs.getString(13);
				bairro = rs.getString(14);
				fis_jur = rs.getString(15);
				limite_credito = rs.getBigDecimal(16);
				maior_compra = rs.getBigDecimal(17);
				ultima_compra = rs.getDate(18);
				observacao = rs.getString(19);
				ativo = rs.getString(20);
				aprovado = rs.getString(21);
				fone = rs.getString(22);
				fone_02 = rs.getString(23);
				email = rs.getString(24);
				uf_cobranca = rs.getString(25);
				representante = rs.getString(26);
				integra = rs.getString(27);
				nilve01 = rs.getString(28);
				nivel02 = rs.getString(29);
				nivel03 = rs.getString(30);
				nivel04 = rs.getString(31);
				nivel05 = rs.getString(32);
				sinal = rs.getInt(33);
				dia_nasc = rs.getString(34);
				mes_nasc = rs.getString(35);
				nivel06 = rs.getString(36);
				mercado = rs.getString(37);
				codigo_contabil = rs.getInt(38);
				cpf = rs.getString(39);
				consumidor = rs.getString(40);
				categoria = rs.getString(41);
				atividade = rs.getString(42);
				faturamento = rs.getInt(43);
				regiao = rs.getInt(44);
				usuario = rs.getString(45);
				bairro_cobranca = rs.getString(46);
				valor_ranking = rs.getBigDecimal(47);
				complemento1 = rs.getString(48);
				complemento2 = rs.getString(49);
				compl_cobr1 = rs.getString(50);
				compl_cobr2 = rs.getString(51);
				cod_benner = rs.getString(52);
				opec0244descricao = rs.getString(53);
				sceativatividade = rs.getString(54);
				scevendnome = rs.getString(55);

				// retornar o valor para o objeto
				RetornoBancoScecli = 1;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 7 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 8 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}

		// Same combo refresh rule as in BuscarScecli.
		if (quemchama == 0 && RetornoBancoScecli == 1) {
			JFin25000.atualiza_combo_fisicajuridica(fis_jur);
		}

	}

	// Deletar registro do banco

	public void deleteScecli() {

		// Deletes every Scecli row whose cgc_cpf equals the current field. The fields in memory
		// are left unchanged, so the object still describes the removed customer.
		Connection con = Conexao.obterConexao();

		RetornoBancoScecli = 0;

		String q = "";

		q = q + " delete  ";
		q = q + "   from  Scecli  ";
		q = q + "  where cgc_cpf = ?";

		try {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, cgc_cpf);
			st.executeUpdate();

			// The row count is not checked, so a key that matches nothing still sets 1.
			RetornoBancoScecli = 1;

			st.close();
			con.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 9 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 10 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}

	}

	/////////////////////////////////////////////
	/////////////////// Operações com o BD /////////
	/////////////////////////////////////////////

	// Trazer o primeiro registro do banco

	public void InicioarquivoScecli(int quemchama, int classificacao) {

		// Loads the first customer in the ordering chosen by classificacao: 0 by codigo, 1 by
		// razao, 2 by cgc_cpf.
		Connection con = Conexao.obterConexao();

		RetornoBancoScecli = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "codigo,";
		q = q + "razao,";
		q = q + "fantasia,";
		q = q + "endereco,";
		q = q + "scecli.contato,";
		q = q + "cidade,";
		q = q + "uf,";
		q = q + "cep,";
		q = q + "cgc_cpf,";
		q = q + "inscricao,";
		q = q + "end_cobranca,";
		q = q + "cid_cobranca,";
		q = q + "cep_cobranca,";
		q = q + "bairro,";
		q = q + "fis_jur,";
		q = q + "limite_credito,";
		q = q + "maior_compra,";
		q = q + "ultima_compra,";
		q = q + "observacao,";
		q = q + "scecli.ativo,";
		q = q + "aprovado,";
		q = q + "fone,";
		q = q + "fone_02,";
		q = q + "email,";
		q = q + "uf_cobranca,";
		q = q + "representante,";
		q = q + "integra,";
		q = q + "nilve01,";
		q = q + "nivel02,";
		q = q + "nivel03,";
		q = q + "nivel04,";
		q = q + "nivel05,";
		q = q + "sinal,";
		q = q + "dia_nasc,";
		q = q + "mes_nasc,";
		q = q + "nivel06,";
		q = q + "scecli.mercado,";
		q = q + "codigo_contabil,";
		q = q + "cpf,";
		q = q + "consumidor,";
		q = q + "categoria,";
		q = q + "scecli.atividade,";
		q = q + "faturamento,";
		q = q + "regiao,";
		q = q + "scecli.usuario,";
		q = q + "bairro_cobranca,";
		q = q + "valor_ranking,";
		q = q + "complemento1,";
		q = q + "complemento2,";
		q = q + "compl_cobr1,";
		q = q + "compl_cobr2,";
		q = q + "cod_benner," + " opec0244.descricao," + " sceativ.atividade ," + " scevend.nome";
		q = q + "   from  Scecli  ";
		q = q + " INNER JOIN opec0244 ON  scecli.mercado  = opec0244.mercado ";
		q = q + " INNER JOIN sceativ  ON  scecli.atividade = sceativ.cod_atividade";
		q = q + " INNER JOIN scevend  ON  scecli.contato = scevend.cod_contato ";
		// Any other classificacao adds no ORDER BY, so the row returned is whichever one the
		// database gives first.
		if (classificacao == 0) {
			q = q + " order by codigo";
		} // Inicio por codigo

		if (classificacao == 1) {
			q = q + " order by razao";
		} // Inicio por razao

		if (classificacao == 2) {
			q = q + " order by cgc_cpf";
		} // Inicio por cgc_cpf

		// Limits the result to at most one row, the first in the chosen order.
		q = q + " offset 0 limit 1 ";

		try {
			// The statement is scrollable so that rs.first() can be used on the result.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			// If the table is empty or no customer has matching joined rows, the fields keep their
			// old values and the flag stays 0.
			if (rs.first()) {
				codigo = rs.getInt(1);
				razao = rs.getString(2);
				fantasia = rs.getString(3);
				endereco = rs.getString(4);
				contato = rs.getInt(5);
				cidade = rs.getString(6);
				uf = rs.getString(7);
				cep = rs.getString(8);
				cgc_cpf = rs.getString(9);
				inscricao = rs.getString(10);
				end_cobranca = rs.getString(11);
				cid_cobranca = rs.getString(12);
				cep_cobranca = rs.getString(13);
				bairro = rs.getString(14);
				fis_jur = rs.getString(15);
				limite_credito = rs.getBigDecimal(16);
				maior_compra = rs.getBigDecimal(17);
				ultima_compra = rs.getDate(18);
				observacao = rs.getString(19);
				ativo = rs.getString(20);
				aprovado = rs.getString(21);
				fone = rs.getString(22);
				fone_02 = rs.getString(23);
				email = rs.getString(24);
				uf_cobranca = rs.getString(25);
				representante = rs.getString(26);
				integra = rs.getString(27);
				nilve01 = rs.getString(28);
				nivel02 = rs.getString(29);
				nivel03 = rs.getString(30);
				nivel04 = rs.getString(31);
				nivel05 = rs.getString(32);
				sinal = rs.getInt(33);
				dia_nasc = rs.getString(34);
				mes_nasc = rs.getString(35);
				nivel06 = rs.getString(36);
				mercado = rs.getString(37);
				codigo_contabil = rs.getInt(38);
				cpf = rs.getString(39);
				consumidor = rs.getString(40);
				categoria = rs.getString(41);
				atividade = rs.getString(42);
				faturamento = rs.getInt(43);
				regiao = rs.getInt(44);
				usuario = rs.getString(45);
				bairro_cobranca = rs.getString(46);
				valor_ranking = rs.getBigDecimal(47);
				complemento1 = rs.getString(48);
				complemento2 = rs.getString(49);
				compl_cobr1 = rs.getString(50);
				compl_cobr2 = rs.getString(51);
				cod_benner = rs.getString(52);
				opec0244descricao = rs.getString(53);
				sceativatividade = rs.getString(54);
				scevendnome = rs.getString(55);

				// retornar o valor para o objeto
				RetornoBancoScecli = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 11 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 12 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
		if (quemchama == 0 && RetornoBancoScecli == 1) {
			JFin25000.atualiza_combo_fisicajuridica(fis_jur);
		}

	}

	// Fim Trazer o primeiro registro do banco

	// Trazer o ultimo registro do banco

	public void FimarquivoScecli(int quemchama, int classificacao) {

		// Loads the last customer by sorting in descending order and taking one row; the last
		// record in ascending order is the first in descending order.
		Connection con = Conexao.obterConexao();

		RetornoBancoScecli = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "codigo,";
		q = q + "razao,";
		q = q + "fantasia,";
		q = q + "endereco,";
		q = q + "scecli.contato,";
		q = q + "cidade,";
		q = q + "uf,";
		q = q + "cep,";
		q = q + "cgc_cpf,";
		q = q + "inscricao,";
		q = q + "end_cobranca,";
		q = q + "cid_cobranca,";
		q = q + "cep_cobranca,";
		q = q + "bairro,";
		q = q + "fis_jur,";
		q = q + "limite_credito,";
		q = q + "maior_compra,";
		q = q + "ultima_compra,";
		q = q + "observacao,";
		q = q + "scecli.ativo,";
		q = q + "aprovado,";
		q = q + "fone,";
		q = q + "fone_02,";
		q = q + "email,";
		q = q + "uf_cobranca,";
		q = q + "representante,";
		q = q + "integra,";
		q = q + "nilve01,";
		q = q + "nivel02,";
		q = q + "nivel03,";
		q = q + "nivel04,";
		q = q + "nivel05,";
		q = q + "sinal,";
		q = q + "dia_nasc,";
		q = q + "mes_nasc,";
		q = q + "nivel06,";
		q = q + "scecli.mercado,";
		q = q + "codigo_contabil,";
		q = q + "cpf,";
		q = q + "consumidor,";
		q = q + "categoria,";
		q = q + "scecli.atividade,";
		q = q + "faturamento,";
		q = q + "regiao,";
		q = q + "scecli.usuario,";
		q = q + "bairro_cobranca,";
		q = q + "valor_ranking,";
		q = q + "complemento1,";
		q = q + "complemento2,";
		q = q + "compl_cobr1,";
		q = q + "compl_cobr2,";
		q = q + "cod_benner," + " opec0244.descricao," + " sceativ.atividade ," + " scevend.nome";
		q = q + "   from  Scecli  ";
		q = q + " INNER JOIN opec0244 ON  scecli.mercado = opec0244.mercado ";
		q = q + " INNER JOIN sceativ  ON  scecli.atividade = sceativ.cod_atividade";
		q = q + " INNER JOIN scevend  ON  scecli.contato = scevend.cod_contato ";
		// The three descending orderings mirror those of InicioarquivoScecli; any other
		// classificacao leaves the query unordered.
		if (classificacao == 0) {
			q = q + " order by codigo desc";
		}

		if (classificacao == 1) {
			q = q + " order by razao desc";
		}

		if (classificacao == 2) {
			q = q + " order by cgc_cpf desc";
		}

		q = q + " offset 0 limit 1 ";

		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			// The result holds at most one row, so last() and first() both land on it.
			if (rs.last()) {
				codigo = rs.getInt(1);
				razao = rs.getString(2);
				fantasia = rs.getString(3);
				endereco = rs.getString(4);
				contato = rs.getInt(5);
				cidade = rs.getString(6);
				uf = rs.getString(7);
				cep = rs.getString(8);
				cgc_cpf = rs.getString(9);
				inscricao = rs.getString(10);
				end_cobranca = rs.getString(11);
				cid_cobranca = rs.getString(12);
				cep_cobranca = rs.getString(13);
				bairro = rs.getString(14);
				fis_jur = rs.getString(15);
				limite_credito = rs.getBigDecimal(16);
				maior_compra = rs.getBigDecimal(17);
				ultima_compra = rs.getDate(18);
				observacao = rs.getString(19);
				ativo = rs.getString(20);
				aprovado = rs.getString(21);
				fone = rs.getString(22);
				fone_02 = rs.getString(23);
				email = rs.getString(24);
				uf_cobranca = rs.getString(25);
				representante = rs.getString(26);
				integra = rs.getString(27);
				nilve01 = rs.getString(28);
				nivel02 = rs.getString(29);
				nivel03 = rs.getString(30);
				nivel04 = rs.getString(31);
				nivel05 = rs.getString(32);
				sinal = rs.getInt(33);
				dia_nasc = rs.getString(34);
				mes_nasc = rs.getString(35);
				nivel06 = rs.getString(36);
				mercado = rs.getString(37);
				codigo_contabil = rs.getInt(38);
				cpf = rs.getString(39);
				consumidor = rs.getString(40);
				categoria = rs.getString(41);
				atividade = rs.getString(42);
				faturamento = rs.getInt(43);
				regiao = rs.getInt(44);
				usuario = rs.getString(45);
				bairro_cobranca = rs.getString(46);
				valor_ranking = rs.getBigDecimal(47);
				complemento1 = rs.getString(48);
				complemento2 = rs.getString(49);
				compl_cobr1 = rs.getString(50);
				compl_cobr2 = rs.getString(51);
				cod_benner = rs.getString(52);
				opec0244descricao = rs.getString(53);
				sceativatividade = rs.getString(54);
				scevendnome = rs.getString(55);

				// retornar o valor para o objeto
				RetornoBancoScecli = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 13 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 14 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
		if (quemchama == 0 && RetornoBancoScecli == 1) {
			JFin25000.atualiza_combo_fisicajuridica(fis_jur);
		}

	}

	///////////////////////////////////////////////
	////////////// Fim Operações com o BD /////////
	/////////////////////////////////////////////

	///////////////////////////////////////////////
	////////////// navegação no BD /////////
	/////////////////////////////////////////////

	// Trazer o proximo registro do banco

	public void BuscarMaiorScecli(int quemchama, int classificacao) {

		// Moves to the next customer: the current key value is the lower bound, the rows above it
		// are sorted ascending, and the first one is loaded. Example: with codigos 10, 15 and 22
		// and codigo 15 now, the query returns 22. With codigo 22 nothing is found, the fields
		// stay as they are, and the flag stays 0.
		RetornoBancoScecli = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "codigo,";
		q = q + "razao,";
		q = q + "fantasia,";
		q = q + "endereco,";
		q = q + "scecli.contato,";
		q = q + "cidade,";
		q = q + "uf,";
		q = q + "cep,";
		q = q + "cgc_cpf,";
		q = q + "inscricao,";
		q = q + "end_cobranca,";
		q = q + "cid_cobranca,";
		q = q + "cep_cobranca,";
		q = q + "bairro,";
		q = q + "fis_jur,";
		q = q + "limite_credito,";
		q = q + "maior_compra,";
		q = q + "ultima_compra,";
		q = q + "observacao,";
		q = q + "scecli.ativo,";
		q = q + "aprovado,";
		q = q + "fone,";
		q = q + "fone_02,";
		q = q + "email,";
		q = q + "uf_cobranca,";
		q = q + "representante,";
		q = q + "integra,";
		q = q + "nilve01,";
		q = q + "nivel02,";
		q = q + "nivel03,";
		q = q + "nivel04,";
		q = q + "nivel05,";
		q = q + "sinal,";
		q = q + "dia_nasc,";
		q = q + "mes_nasc,";
		q = q + "nivel06,";
		q = q + "scecli.mercado,";
		q = q + "codigo_contabil,";
		q = q + "cpf,";
		q = q + "consumidor,";
		q = q + "categoria,";
		q = q + "scecli.atividade,";
		q = q + "faturamento,";
		q = q + "regiao,";
		q = q + "scecli.usuario,";
		q = q + "bairro_cobranca,";
		q = q + "valor_ranking,";
		q = q + "complemento1,";
		q = q + "complemento2,";
		q = q + "compl_cobr1,";
		q = q + "compl_cobr2,";
		q = q + "cod_benner," + " opec0244.descricao," + " sceativ.atividade ," + " scevend.nome";
		q = q + "   from  Scecli  ";
		q = q + " INNER JOIN opec0244 ON  scecli.mercado = opec0244.mercado ";
		q = q + " INNER JOIN sceativ  ON  scecli.atividade = sceativ.cod_atividade";
		q = q + " INNER JOIN scevend  ON  scecli.contato = scevend.cod_contato ";
		if (classificacao == 0) {
			// The comparison is strict, so under razao or cgc_cpf ordering any other customers
			// sharing the current value are skipped.
			q = q + "  where codigo > ?";
			q = q + " order by codigo asc ";
		}

		if (classificacao == 1) {
			q = q + "  where razao > ?";
			q = q + " order by razao asc";
		}

		if (classificacao == 2) {
			q = q + "  where cgc_cpf > ?";
			q = q + " order by cgc_cpf asc";
		}

		q = q + " offset 0 limit 1 ";

		Connection con = Conexao.obterConexao();

		try {
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			// Exactly one parameter is bound, matching the WHERE clause added for the same
			// classificacao. Any other value adds neither, so the unordered first row is loaded.
			if (classificacao == 0) {
				st.setInt(1, codigo);
			}
			if (classificacao == 1) {
				st.setString(1, razao);
			}
			if (classificacao == 2) {
				st.setString(1, cgc_cpf);
			}
			ResultSet rs = st.executeQuery();

			// next() and first() are equivalent here because the result holds at most one row.
			if (rs.next()) {
				codigo = rs.getInt(1);
				razao = rs.getString(2);
				fantasia = rs.getString(3);
				endereco = rs.getString(4);
				contato = rs.getInt(5);
				cidade = rs.getString(6);
				uf = rs.getString(7);
				cep = rs.getString(8);
				cgc_cpf = rs.getString(9);
				inscricao = rs.getString(10);
				end_cobranca = rs.getString(11);
				cid_cobranca = rs.getString(12);
				cep_cobranca = rs.getString(13);
				bairro = rs.getString(14);
				fis_jur = rs.getString(15);
				limite_credito = rs.getBigDecimal(16);
				maior_compra = rs.getBigDecimal(17);
				ultima_compra = rs.getDate(18);
				observacao = rs.getString(19);
				ativo = rs.getString(20);
				aprovado = rs.getString(21);
				fone = rs.getString(22);
				fone_02 = rs.getString(23);
				email = rs.getString(24);
				uf_cobranca = rs.getString(25);
				representante = rs.getString(26);
				integra = rs.getString(27);
				nilve01 = rs.getString(28);
				nivel02 = rs.getString(29);
				nivel03 = rs.getString(30);
				nivel04 = rs.getString(31);
				nivel05 = rs.getString(32);
				sinal = rs.getInt(33);
				dia_nasc = rs.getString(34);
				mes_nasc = rs.getString(35);
				nivel06 = rs.getString(36);
				mercado = rs.getString(37);
				codigo_contabil = rs.getInt(38);
				cpf = rs.getString(39);
				consumidor = rs.getString(40);
				categoria = rs.getString(41);
				atividade = rs.getString(42);
				faturamento = rs.getInt(43);
				regiao = rs.getInt(44);
				usuario = rs.getString(45);
				bairro_cobranca = rs.getString(46);
				valor_ranking = rs.getBigDecimal(47);
				complemento1 = rs.getString(48);
				complemento2 = rs.getString(49);
				compl_cobr1 = rs.getString(50);
				compl_cobr2 = rs.getString(51);
				cod_benner = rs.getString(52);
				opec0244descricao = rs.getString(53);
				sceativatividade = rs.getString(54);
				scevendnome = rs.getString(55);

				// retornar o valor para o objeto
				RetornoBancoScecli = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 15 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 16 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
		// Same combo refresh rule as in BuscarScecli.
		if (quemchama == 0 && RetornoBancoScecli == 1) {
			JFin25000.atualiza_combo_fisicajuridica(fis_jur);
		}

	}

	// Fim Trazer o proximo registro do banco

	// Trazer o anterior registro do banco

	public void BuscarMenorScecli(int quemchama, int classificacao) {

		// Se posição atual desconhecida chamar
		// a função buscar maior
		if (codigo == 0 && classificacao == 0) {
			// A codigo of 0 means no current position, so the call is delegated to
			// BuscarMaiorScecli. This finds the smallest codigo above 0, which is the first
			// record, and that method also handles the flag and the combo refresh.
			BuscarMaiorScecli(quemchama, classificacao);
			return;
		}

		// An empty razao or cgc_cpf means no position for those orderings and falls back the same
		// way; an empty string sorts before any other, so the first record is loaded.
		if (razao.equals("") && classificacao == 1) {
			BuscarMaiorScecli(quemchama, classificacao);
			return;
		}

		if (cgc_cpf.equals("") && classificacao == 2) {
			BuscarMaiorScecli(quemchama, classificacao);
			return;
		}

		Connection con = Conexao.obterConexao();

		RetornoBancoScecli = 0;
		String q = "";

		q = q + " Select  ";
		q = q + "codigo,";
		q = q + "razao,";
		q = q + "fantasia,";
		q = q + "endereco,";
		q = q + "scecli.contato,";
		q = q + "cidade,";
		q = q + "uf,";
		q = q + "cep,";
		q = q + "cgc_cpf,";
		q = q + "inscricao,";
		q = q + "end_cobranca,";
		q = q + "cid_cobranca,";
		q = q + "cep_cobranca,";
		q = q + "bairro,";
		q = q + "fis_jur,";
		q = q + "limite_credito,";
		q = q + "maior_compra,";
		q = q + "ultima_compra,";
		q = q + "observacao,";
		q = q + "scecli.ativo,";
		q = q + "aprovado,";
		q = q + "fone,";
		q = q + "fone_02,";
		q = q + "email,";
		q = q + "uf_cobranca,";
		q = q + "representante,";
		q = q + "integra,";
		q = q + "nilve01,";
		q = q + "nivel02,";
		q = q + "nivel03,";
		q = q + "nivel04,";
		q = q + "nivel05,";
		q = q + "sinal,";
		q = q + "dia_nasc,";
		q = q + "mes_nasc,";
		q = q + "nivel06,";
		q = q + "scecli.mercado,";
		q = q + "codigo_contabil,";
		q = q + "cpf,";
		q = q + "consumidor,";
		q = q + "categoria,";
		q = q + "scecli.atividade,";
		q = q + "faturamento,";
		q = q + "regiao,";
		q = q + "scecli.usuario,";
		q = q + "bairro_cobranca,";
		q = q + "valor_ranking,";
		q = q + "complemento1,";
		q = q + "complemento2,";
		q = q + "compl_cobr1,";
		q = q + "compl_cobr2,";
		q = q + "cod_benner," + " opec0244.descricao," + " sceativ.atividade ," + " scevend.nome";
		q = q + "   from  Scecli  ";
		q = q + " INNER JOIN opec0244 ON  scecli.mercado = opec0244.mercado ";
		q = q + " INNER JOIN sceativ  ON  scecli.atividade = sceativ.cod_atividade";
		q = q + " INNER JOIN scevend  ON  scecli.contato = scevend.cod_contato ";
		if (classificacao == 0) {
			// The previous record is the largest key below the current one. Example: with codigos
			// 10, 15 and 22 and codigo 22 now, it returns 15; with codigo 10 nothing is found and
			// the flag stays 0.
			q = q + "  where codigo < ?";
			q = q + " order by codigo desc";
		}

		if (classificacao == 1) {
			q = q + "  where razao < ?";
			q = q + " order by razao desc";
		}

		if (classificacao == 2) {
			q = q + "  where cgc_cpf < ?";
			q = q + " order by cgc_cpf desc";
		}

		q = q + " offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			if (classificacao == 0) {
				st.setInt(1, codigo);
			}
			if (classificacao == 1) {
				st.setString(1, razao);
			}
			if (classificacao == 2) {
				st.setString(1, cgc_cpf);
			}
			ResultSet rs = st.executeQuery();

			// The result holds at most one row, the nearest smaller key.
			if (rs.first()) {
				codigo = rs.getInt(1);
				razao = rs.getString(2);
				fantasia = rs.getString(3);
				endereco = rs.getString(4);
				contato = rs.getInt(5);
				cidade = rs.getString(6);
				uf = rs.getString(7);
				cep = rs.getString(8);
				cgc_cpf = rs.getString(9);
				inscricao = rs.getString(10);
				end_cobranca = rs.getString(11);
				cid_cobranca = rs.getString(12);
				cep_cobranca = rs.getString(13);
				bairro = rs.getString(14);
				fis_jur = rs.getString(15);
				limite_credito = rs.getBigDecimal(16);
				maior_compra = rs.getBigDecimal(17);
				ultima_compra = rs.getDate(18);
				observacao = rs.getString(19);
				ativo = rs.getString(20);
				aprovado = rs.getString(21);
				fone = rs.getString(22);
				fone_02 = rs.getString(23);
				email = rs.getString(24);
				uf_cobranca = rs.getString(25);
				representante = rs.getString(26);
				integra = rs.getString(27);
				nilve01 = rs.getString(28);
				nivel02 = rs.getString(29);
				nivel03 = rs.getString(30);
				nivel04 = rs.getString(31);
				nivel05 = rs.getString(32);
				sinal = rs.getInt(33);
				dia_nasc = rs.getString(34);
				mes_nasc = rs.getString(35);
				nivel06 = rs.getString(36);
				mercado = rs.getString(37);
				codigo_contabil = rs.getInt(38);
				cpf = rs.getString(39);
				consumidor = rs.getString(40);
				categoria = rs.getString(41);
				atividade = rs.getString(42);
				faturamento = rs.getInt(43);
				regiao = rs.getInt(44);
				usuario = rs.getString(45);
				bairro_cobranca = rs.getString(46);
				valor_ranking = rs.getBigDecimal(47);
				complemento1 = rs.getString(48);
				complemento2 = rs.getString(49);
				compl_cobr1 = rs.getString(50);
				compl_cobr2 = rs.getString(51);
				cod_benner = rs.getString(52);
				opec0244descricao = rs.getString(53);
				sceativatividade = rs.getString(54);
				scevendnome = rs.getString(55);

				// retornar o valor para o objeto
				RetornoBancoScecli = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 17 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 18 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}
		// Same combo refresh rule as in BuscarScecli.
		if (quemchama == 0 && RetornoBancoScecli == 1) {
			JFin25000.atualiza_combo_fisicajuridica(fis_jur);
		}

	}

	///////////////////////////////////////////////
	///// // Fim navegação no BD /////////
	/////////////////////////////////////////////

	///////////////////////////////////////////////
	////////////// Tabela Lookup pesquisa
	/////////////////////////////////////////////

	// Chamada e recebimento das informações
	private JTable jTableLookupCliente = null; // JTable é uma classe do
												// Swing
	private JScrollPane jScrollLookupCliente = null; // Janela
														// Rolante
														// para
														// a
														// JTable
	private Vector linhasLookupCliente = null; // Vector é uma
												// coleção de
												// sequencia
	private Vector colunasLookupCliente = null;
	/**
	 * The model is backed by the two vectors above; the grid rows are added and removed through
	 * the model, never through linhasLookupCliente directly.
	 */
	private DefaultTableModel TableModelLookupCliente = null; // Modelo
																// que
																// preenche
																// as
																// colunas/linhas
																// da
																// JTable.
	private JFrame JFrameLookupCliente = null;

	/**
	 * Created once per Scecli object, so reopening the lookup from the same object reuses this
	 * field and its text.
	 */
	private JTextField JFormRazaoLookupCliente = new JTextField("");
	/**
	 * The search filter is copied from the text field only when Atualizar is pressed, so the first
	 * grid of a new window uses whatever filter this object last held, which is empty the first
	 * time.
	 */
	private String RazaoLookupCliente = "";

	/**
	 * Builds and shows the lookup window, then fills the grid. chamada names the form that
	 * receives the chosen customer; the export button compares it with "JFin25000", "JOpec0073",
	 * "JOpec7773" and "JFin30000".
	 */
	public void criarTelaLookupCliente(String chamada) {

		JFrameLookupCliente = new JFrame();
		JPanel telaLookupCliente = new JPanel();
		// A null layout means every component below is placed with setBounds in pixel coordinates
		// inside the 600 by 400 frame.
		telaLookupCliente.setLayout(null);
		telaLookupCliente.setVisible(true);

		// Create an empty vector
		linhasLookupCliente = new Vector(); // Contem um array de linha

		// Predefined vector as the column header
		colunasLookupCliente = new Vector();
		colunasLookupCliente.add("Razão Social");
		colunasLookupCliente.add("CNPJ/CPF");
		// Three columns: the grid reads the CNPJ/CPF from index 1 and the code from index 2, so
		// changing this order breaks the export button.
		colunasLookupCliente.add("Código");

		// Defines an deafult table model
		TableModelLookupCliente = new DefaultTableModel(linhasLookupCliente, colunasLookupCliente); // Criando
																									// um
																									// table
																									// model
																									// com
																									// default
																									// vector

		// Construct a table with empty values
		jTableLookupCliente = new JTable(TableModelLookupCliente);
		// The table starts empty; MontagridPesquisaLookupCliente fills it at the end of this
		// method.
		jTableLookupCliente.setVisible(true);

		jTableLookupCliente.getTableHeader().setReorderingAllowed(false); // Não
																			// permitir
																			// mudar
																			// as
																			// colunas
																			// de
																			// posições
		jTableLookupCliente.getTableHeader().setResizingAllowed(true); // Permitir
																		// redimensionar
																		// as
																		// colunas
		jTableLookupCliente.getTableHeader().setBackground(Color.LIGHT_GRAY); // Cinza
																				// setar
																				// cor
																				// fundo
																				// do
																				// header
		jTableLookupCliente.setForeground(Color.black); // Setar cor para as
														// fontes
		jTableLookupCliente.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); // Modo
																					// de
																					// seleção
																					// simples
		jTableLookupCliente.setSelectionBackground(Color.LIGHT_GRAY); // Cinza
																		// Cor
																		// para
																		// seleção
		jTableLookupCliente.setGridColor(Color.lightGray); // Cor da grade
		jTableLookupCliente.setShowHorizontalLines(true); // Mostrar linhas
															// horizontais
		jTableLookupCliente.setShowVerticalLines(true); // Mostrar linhas
														// verticais
		jTableLookupCliente.setEnabled(true); // Habilitar ou desabilitar
												// seleção de uma linha.
		jTableLookupCliente.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // Barra
																		// de
																		// rolagem
																		// horizontal
		jTableLookupCliente.setAutoCreateRowSorter(true); // auto ordernar a
															// coluna por letra e
															// número
		jTableLookupCliente.setFont(new Font("Dialog", Font.PLAIN, 11));

		// Setar os tamanhos padrões
		jTableLookupCliente.getColumnModel().getColumn(0).setPreferredWidth(400);
		jTableLookupCliente.getColumnModel().getColumn(1).setPreferredWidth(130);
		jTableLookupCliente.getColumnModel().getColumn(2).setPreferredWidth(50);

		jTableLookupCliente.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupCliente.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

		jTableLookupCliente.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());

		// The scrollPanel that will contain the table
		jScrollLookupCliente = new JScrollPane(jTableLookupCliente);// Rolagem

		jScrollLookupCliente.setVisible(true);
		// The table takes a 550 by 280 area at the top left, and the search controls sit below it
		// at y 320 to 340.
		jScrollLookupCliente.setBounds(20, 20, 550, 280);
		jScrollLookupCliente.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); // Sempre
																								// as
																								// barras
																								// de
																								// rolagem
		jScrollLookupCliente.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS); // Sempre
																									// as
																									// barras
																									// de
																									// rolagem
		telaLookupCliente.add(jScrollLookupCliente);

		// JFormRazaoLookupCliente
		JLabel lblrazao = new JLabel("Razão Social");
		lblrazao.setBounds(20, 320, 100, 20);
		lblrazao.setVisible(true);
		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26, 32, 183));
		telaLookupCliente.add(lblrazao);

		JFormRazaoLookupCliente.setBounds(20, 340, 200, 20);
		JFormRazaoLookupCliente.setToolTipText("informe a razão social para a pesquisa");
		// The text field's document comes from Validacao.getDocumento with TipoTexto.UPPER, 40 and
		// 0.
		JFormRazaoLookupCliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormRazaoLookupCliente.setVisible(true);
		telaLookupCliente.add(JFormRazaoLookupCliente);

		// Botao Atualizar
		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);

		ButtonAtualizar.setBounds(420, 340, 130, 16);
		ButtonAtualizar.setForeground(new Color(0, 0, 250));
		ButtonAtualizar.setFont(new Font("Dialog", Font.ITALIC, 11));
		ButtonAtualizar.setToolTipText("Click aqui para executar a pesquisa");
		ButtonAtualizar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// The filter is read and trimmed from the field, and the grid is rebuilt with it;
				// an empty filter lists every customer.
				RazaoLookupCliente = JFormRazaoLookupCliente.getText().trim();

				MontagridPesquisaLookupCliente();

			}
		});
		telaLookupCliente.add(ButtonAtualizar);

		// Botao
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(250, 340, 140, 16);
		ButtonExporta.setForeground(new Color(0, 0, 250));
		ButtonExporta.setFont(new Font("Dialog", Font.ITALIC, 11));
		ButtonExporta.setToolTipText("selecione cliente a click para ter acesso ao cadastro");

		ButtonExporta.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				ver_linha = jTableLookupCliente.getSelectedRow();
				// getSelectedRow returns -1 when nothing is selected, so an error is shown and the
				// window stays open.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";

				Object obj = null;
				// Column 1 holds the masked CNPJ or CPF. setcgc_cpf strips the mask, for example
				// "12.345.678/0001-90" becomes "12345678000190", matching keys saved through the
				// same setter.
				obj = jTableLookupCliente.getValueAt(jTableLookupCliente.getSelectedRow(), 1);
				retorna = obj.toString().trim();

				setcgc_cpf(retorna);

				obj = jTableLookupCliente.getValueAt(jTableLookupCliente.getSelectedRow(), 2);
				// Column 2 holds the Integer code added by the grid builder, so its text always
				// parses as an int.
				int volta = Integer.parseInt(obj.toString().trim());

				setcodigo(volta);

				// The customer is loaded into this object before the form method runs. Only
				// JFin25000 passes 0 to BuscarScecli, which also refreshes its customer-type
				// combo; the other callers pass 1 and skip that refresh.
				if (chamada.trim().equals("JFin25000")) {

					BuscarScecli(0);

					// Colocar nos forms
					JFin25000 form_cliente = new JFin25000();
					// A new JFin25000 object is created and its buscar and DesativaFormScecli
					// methods are called right after the load.
					form_cliente.buscar();
					form_cliente.DesativaFormScecli();

				}
				if (chamada.trim().equals("JOpec0073")) {

					BuscarScecli(1);

					// Colocar nos forms
					JOpec0073 form_cliente = new JOpec0073();
					// JOpec0073 is handled like JFin25000, but only buscar_cliente is called on
					// the new form object.
					form_cliente.buscar_cliente();

				}
				if (chamada.trim().equals("JOpec7773")) {

					BuscarScecli(1);

					// Colocar nos forms
					JOpec7773 form_cliente = new JOpec7773();
					// Same pattern for JOpec7773: load without the combo refresh, then
					// buscar_cliente on a new form object.
					form_cliente.buscar_cliente();

				}

				if (chamada.trim().equals("JFin30000")) {

					BuscarScecli(1);

					// Colocar nos forms
					JFin30000 form_cliente = new JFin30000();
					// For JFin30000, buscarClienteArquivo and then DesativaFormCliente are called
					// on a new form object.
					form_cliente.buscarClienteArquivo();
					form_cliente.DesativaFormCliente();

				}

				// The window is disposed after the dispatch for any chamada. For a name that
				// matches none of the four, the window still closes without calling any form.
				JFrameLookupCliente.dispose(); // fecha o form

			}
		});
		telaLookupCliente.add(ButtonExporta);

		JFrameLookupCliente.setSize(600, 400);
		JFrameLookupCliente.setTitle("Consulta Clientes");
		// Closing from the title bar only hides the frame; only the export button disposes it.
		JFrameLookupCliente.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupCliente.setResizable(false);
		JFrameLookupCliente.add(telaLookupCliente);
		JFrameLookupCliente.setVisible(true); // Torna o JFrameLookupCliente
												// visiv

		// Para centralizar na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupCliente.getSize();

		// Centers the frame on screen. Example: on a 1920 by 1080 screen, x = (1920 - 600) / 2 =
		// 660 and y = (1080 - 400) / 2 = 340.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		JFrameLookupCliente.setLocation(x, y);

		JFrameLookupCliente.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
			}
		});

		// Fills the grid once at open, using the current RazaoLookupCliente.
		MontagridPesquisaLookupCliente();

	}

	/**
	 * Rebuilds the lookup grid from Scecli, listing razao, the masked CNPJ or CPF, and codigo for
	 * each customer, sorted by razao. The grid is filtered by RazaoLookupCliente when it is not
	 * empty. It reads only the Scecli table, without joins, so it can list customers that the load
	 * methods cannot find.
	 */
	public void MontagridPesquisaLookupCliente() {

		// importante limpar a tabela
		TableModelLookupCliente.setRowCount(0);

		// Each rebuild opens its own connection, the same way the record methods do.
		Connection con = Conexao.obterConexao();

		String q = "";
		q = q + " select razao , cgc_cpf , fis_jur , codigo ";
		q = q + " from scecli ";
		// The placeholder is only added when a filter exists, and the binding below follows the
		// same test, so the two always agree.
		if (!RazaoLookupCliente.equals("")) {
			q = q + " where razao like ? ";
		}
		q = q + " order by razao ; ";

		try {

			PreparedStatement st = con.prepareStatement(q);
			if (!RazaoLookupCliente.equals("")) {
				// Wrapping the filter in '%' matches it anywhere in razao. Example: "SILVA"
				// becomes "%SILVA%".
				st.setString(1, "%" + RazaoLookupCliente + "%");
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {

				Vector linhaGrid = new Vector();

				// Column 0 gets the trimmed razao, under the "Razão Social" header.
				linhaGrid.addElement(rs.getString(1).trim()); // Coluna 1

				// fis_jur "J" gets the CNPJ mask; any other value, including "F", gets the CPF
				// mask.
				if (rs.getString(3).trim().equals("J")) {
					linhaGrid.addElement(Mascara.CNPJ.mascarar_cnpj(rs.getString(2).trim())); // Coluna
					// 2 -
					// formatando
					// cnpj
				} else {
					linhaGrid.addElement(Mascara.CPF.mascarar_cpf(rs.getString(2).trim())); // Coluna
					// 2 -
					// formatando
					// cpf
				}
				// The code is added as an Integer, and the export button reads its text and parses
				// it back to an int.
				linhaGrid.addElement(rs.getInt(4)); // Coluna 3

				TableModelLookupCliente.addRow(linhaGrid);

			}

			TableModelLookupCliente.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 19 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, "Scecli - Erro 20 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}

	}

}
