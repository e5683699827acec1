/*
 * Holds one row of the Opec0233 table in its fields and moves it between those fields and the
 * database over JDBC. Callers fill the fields through the setters, which upper-case and trim text,
 * and through setfalsa_data, which also prepares the date text the inserts send. AlterarOpec0233
 * and IncluirOpec0233 then write the row, BuscarOpec0233 and deleteOpec0233 act on the row named
 * by codigo, and InicioarquivoOpec0233, FimarquivoOpec0233, BuscarMaiorOpec0233 and
 * BuscarMenorOpec0233 step through rows ordered by codigo. Each method that reaches the database
 * opens its own connection from Conexao, clears RetornoBancoOpec0233 first, sets it to 1 when the
 * statement runs or a row is loaded, and reports caught errors in a Swing dialog. The inserts also
 * leave a literal SQL text of the same insert in queryUnificada233, and TabelaDisplay converts
 * between the one-letter codes and the descriptions of espaco.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Opec0233 {

    /**
     * Each field below matches the column of the same name in Opec0233. The select methods read
     * them by result position 1 to 64 in declaration order up to valor_tabela, then emissora_veic
     * at 65, codigo at 66 and falsa_data, which is declared early but selected last, at 67.
     */
    private int emissora = 0;
    private String autorizacao = "";
    private BigDecimal tempo_com = new BigDecimal(0);
    private String titulo = "";
    private String over_relacao = "";
    private String programa = "";
    private String falso_programa = "";
    /**
     * Written to the falsa_data column through a cast to date. setfalsa_data also derives
     * FormataData from it, while the select methods refresh only this field.
     */
    private Date falsa_data = null;
    /**
     * Thirty-one int fields, dia_01 to dia_31, go to the columns of the same names; they are bound
     * as parameters 8 to 38 and read back from result positions 8 to 38.
     */
    private int dia_01 = 0;
    private int dia_02 = 0;
    private int dia_03 = 0;
    private int dia_04 = 0;
    private int dia_05 = 0;
    private int dia_06 = 0;
    private int dia_07 = 0;
    private int dia_08 = 0;
    private int dia_09 = 0;
    private int dia_10 = 0;
    private int dia_11 = 0;
    private int dia_12 = 0;
    private int dia_13 = 0;
    private int dia_14 = 0;
    private int dia_15 = 0;
    private int dia_16 = 0;
    private int dia_17 = 0;
    private int dia_18 = 0;
    private int dia_19 = 0;
    private int dia_20 = 0;
    private int dia_21 = 0;
    private int dia_22 = 0;
    private int dia_23 = 0;
    private int dia_24 = 0;
    private int dia_25 = 0;
    private int dia_26 = 0;
    private int dia_27 = 0;
    private int dia_28 = 0;
    private int dia_29 = 0;
    private int dia_30 = 0;
    private int dia_31 = 0;
    private String dia_inicio = "";
    private String dia_fim = "";
    private String flag_operacao = "";
    private int posicao_break = 0;
    private String nao_utiliza2 = "";
    private int fita = 0;
    private int total = 0;
    private String transferido = "";
    private int quant_dia = 0;
    private String restrito = "";
    private String loc_nac = "";
    private String break_especific = "";
    private int qual_break = 0;
    private String categoria = "";
    private String inter = "";
    private BigDecimal unitario = new BigDecimal(0);
    private BigDecimal valor_total = new BigDecimal(0);
    /**
     * Filled by the select methods and by setusuario, but inserts and updates write
     * Validacao.getUsuario() to the usuario column instead of this field.
     */
    private String usuario = "";
    private String over_material = "";
    private String tipo = "";
    private int juntadia = 0;
    private int numero_midia = 0;
    private String letra_rel = "";
    private String horario_inicial = "";
    private String horario_final = "";
    private BigDecimal valor_tabela = new BigDecimal(0);
    private int emissora_veic = 0;
    /**
     * Key used by BuscarOpec0233, deleteOpec0233, the where clause of AlterarOpec0233 and the
     * navigation methods. The inserts never write it, and the navigation methods overwrite it with
     * the codigo of the row they load.
     */
    private int codigo = 0;
    /**
     * Text form of falsa_data, built only by setfalsa_data. The insert methods send it as the
     * falsa_data value, or SQL null when it is null, so a date loaded by a select is not inserted
     * unless setfalsa_data is called again.
     */
    private String FormataData = null;
    /**
     * Outcome flag of the last database method: reset to 0 at its start and set to 1 once the
     * statement has run or a row has been loaded. Callers test it after each call.
     */
    private int RetornoBancoOpec0233 = 0;
    /**
     * Receives the literal-value insert text built by both insert methods. LimpaVariavelOpec0233
     * does not clear it, so it keeps the last text until the next insert replaces it.
     */
    private String queryUnificada233 = "";

    /**
     * Returns every column field, FormataData and the outcome flag to the values of their
     * declarations, so one instance can be reused for another record. The BigDecimal fields get
     * fresh zero instances, and queryUnificada233 is left as it is.
     */
    public void LimpaVariavelOpec0233() {
        this.emissora = 0;
        this.autorizacao = "";
        this.tempo_com = new BigDecimal(0);
        this.titulo = "";
        this.over_relacao = "";
        this.programa = "";
        this.falso_programa = "";
        this.falsa_data = null;
        this.dia_01 = 0;
        this.dia_02 = 0;
        this.dia_03 = 0;
        this.dia_04 = 0;
        this.dia_05 = 0;
        this.dia_06 = 0;
        this.dia_07 = 0;
        this.dia_08 = 0;
        this.dia_09 = 0;
        this.dia_10 = 0;
        this.dia_11 = 0;
        this.dia_12 = 0;
        this.dia_13 = 0;
        this.dia_14 = 0;
        this.dia_15 = 0;
        this.dia_16 = 0;
        this.dia_17 = 0;
        this.dia_18 = 0;
        this.dia_19 = 0;
        this.dia_20 = 0;
        this.dia_21 = 0;
        this.dia_22 = 0;
        this.dia_23 = 0;
        this.dia_24 = 0;
        this.dia_25 = 0;
        this.dia_26 = 0;
        this.dia_27 = 0;
        this.dia_28 = 0;
        this.dia_29 = 0;
        this.dia_30 = 0;
        this.dia_31 = 0;
        this.dia_inicio = "";
        this.dia_fim = "";
        this.flag_operacao = "";
        this.posicao_break = 0;
        this.nao_utiliza2 = "";
        this.fita = 0;
        this.total = 0;
        this.transferido = "";
        this.quant_dia = 0;
        this.restrito = "";
        this.loc_nac = "";
        this.break_especific = "";
        this.qual_break = 0;
        this.categoria = "";
        this.inter = "";
        this.unitario = new BigDecimal(0);
        this.valor_total = new BigDecimal(0);
        this.usuario = "";
        this.over_material = "";
        this.tipo = "";
        this.juntadia = 0;
        this.numero_midia = 0;
        this.letra_rel = "";
        this.horario_inicial = "";
        this.horario_final = "";
        this.valor_tabela = new BigDecimal(0);
        this.emissora_veic = 0;
        this.codigo = 0;
        this.FormataData = null;
        this.RetornoBancoOpec0233 = 0;
    }

    /**
     * ***********************************************************************************************************************************************************
     * ----------------------------------------------------TABELA
     * FIXAS--------------------------------------------------------------------------------
     * *************************************************************************************************************************************************************
     */
    public static String[] espaco = new String[]{"Local", "Inter/Local", "Net", "Inter/Net"};

    // qual == 1: code -> description; otherwise description -> code
    public static String TabelaDisplay(String oba, String tabela, int qual) {
        // Only the name "espaco" is known; any other table name, an unknown code or an unmatched
        // description leaves the result null. Example: ("I", "espaco", 1) returns "Inter/Local",
        // and ("Net", "espaco", 0) returns "T".
        String retornoDisplay = null;
        if (tabela.equals("espaco")) {
            // The map is rebuilt on each call. Its four codes L, I, T and Y pair with the same
            // descriptions the espaco array holds, so any entry of that array converts back to a
            // code.
            HashMap<String, String> tabela3 = new HashMap<String, String>();
            tabela3.put("L", "Local");
            tabela3.put("I", "Inter/Local");
            tabela3.put("T", "Net");
            tabela3.put("Y", "Inter/Net");
            if (qual == 1) {
                retornoDisplay = tabela3.get(oba);
            } else {
                // The reverse lookup scans every entry. Because the four descriptions differ, at
                // most one key matches; the match is case-sensitive, so "net" finds nothing.
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            }
        }
        return retornoDisplay;
    }

    /**
     * Trimmed on the way out, which removes the leading space the insert builders put before
     * "insert into".
     */
    public String getqueryUnificada233() {
        return queryUnificada233.trim();
    }

    public void setqueryUnificada233(String queryUnificada) {
        this.queryUnificada233 = queryUnificada;
    }

    public Date getfalsa_data() {
        return falsa_data;
    }

    public int getemissora() {
        return emissora;
    }

    /**
     * The comparison with "" is by reference. It matches the literal used by the initializer and
     * LimpaVariavelOpec0233, while any other string, including an empty one read from the
     * database, goes through trim. Most of the String getters below use the same test.
     */
    public String getautorizacao() {
        if (autorizacao == "") {
            return "";
        } else {
            return autorizacao.trim();
        }
    }

    public BigDecimal gettempo_com() {
        return tempo_com;
    }

    public String gettitulo() {
        if (titulo == "") {
            return "";
        } else {
            return titulo.trim();
        }
    }

    public String getover_relacao() {
        if (over_relacao == "") {
            return "";
        } else {
            return over_relacao.trim();
        }
    }

    public String getprograma() {
        if (programa == "") {
            return "";
        } else {
            return programa.trim();
        }
    }

    public String getfalso_programa() {
        if (falso_programa == "") {
            return "";
        } else {
            return falso_programa.trim();
        }
    }

    public int getdia_01() {
        return dia_01;
    }

    public int getdia_02() {
        return dia_02;
    }

    public int getdia_03() {
        return dia_03;
    }

    public int getdia_04() {
        return dia_04;
    }

    public int getdia_05() {
        return dia_05;
    }

    public int getdia_06() {
        return dia_06;
    }

    public int getdia_07() {
        return dia_07;
    }

    public int getdia_08() {
        return dia_08;
    }

    public int getdia_09() {
        return dia_09;
    }

    public int getdia_10() {
        return dia_10;
    }

    public int getdia_11() {
        return dia_11;
    }

    public int getdia_12() {
        return dia_12;
    }

    public int getdia_13() {
        return dia_13;
    }

    public int getdia_14() {
        return dia_14;
    }

    public int getdia_15() {
        return dia_15;
    }

    public int getdia_16() {
        return dia_16;
    }

    public int getdia_17() {
        return dia_17;
    }

    public int getdia_18() {
        return dia_18;
    }

    public int getdia_19() {
        return dia_19;
    }

    public int getdia_20() {
        return dia_20;
    }

    public int getdia_21() {
        return dia_21;
    }

    public int getdia_22() {
        return dia_22;
    }

    public int getdia_23() {
        return dia_23;
    }

    public int getdia_24() {
        return dia_24;
    }

    public int getdia_25() {
        return dia_25;
    }

    public int getdia_26() {
        return dia_26;
    }

    public int getdia_27() {
        return dia_27;
    }

    public int getdia_28() {
        return dia_28;
    }

    public int getdia_29() {
        return dia_29;
    }

    public int getdia_30() {
        return dia_30;
    }

    public int getdia_31() {
        return dia_31;
    }

    public String getdia_inicio() {
        if (dia_inicio == "") {
            return "";
        } else {
            return dia_inicio.trim();
        }
    }

    public String getdia_fim() {
        if (dia_fim == "") {
            return "";
        } else {
            return dia_fim.trim();
        }
    }

    public String getflag_operacao() {
        if (flag_operacao == "") {
            return "";
        } else {
            return flag_operacao.trim();
        }
    }

    public int getposicao_break() {
        return posicao_break;
    }

    public String getnao_utiliza2() {
        if (nao_utiliza2 == "") {
            return "";
        } else {
            return nao_utiliza2.trim();
        }
    }

    public int getfita() {
        return fita;
    }

    public int gettotal() {
        return total;
    }

    public String gettransferido() {
        if (transferido == "") {
            return "";
        } else {
            return transferido.trim();
        }
    }

    public int getquant_dia() {
        return quant_dia;
    }

    public String getrestrito() {
        if (restrito == "") {
            return "";
        } else {
            return restrito.trim();
        }
    }

    public String getloc_nac() {
        if (loc_nac == "") {
            return "";
        } else {
            return loc_nac.trim();
        }
    }

    public String getbreak_especific() {
        if (break_especific == "") {
            return "";
        } else {
            return break_especific.trim();
        }
    }

    public int getqual_break() {
        return qual_break;
    }

    public String getcategoria() {
        if (categoria == "") {
            return "";
        } else {
            return categoria.trim();
        }
    }

    public String getinter() {
        if (inter == "") {
            return "";
        } else {
            return inter.trim();
        }
    }

    public BigDecimal getunitario() {
        return unitario;
    }

    public BigDecimal getvalor_total() {
        return valor_total;
    }

    public String getusuario() {
        if (usuario == "") {
            return "";
        } else {
            return usuario.trim();
        }
    }

    public String getover_material() {
        if (over_material == "") {
            return "";
        } else {
            return over_material.trim();
        }
    }

    /**
     * Unlike most getters, this tests for null, which a select stores for an SQL NULL, and returns
     * "" for it. Otherwise it strips every '-' and writes the stripped value back into the field
     * before trimming, so reading it changes the state.
     */
    public String gettipo() {
        if (tipo == null) {
            return "";
        } else {
            this.tipo = this.tipo.replaceAll("[-]", "");
            return tipo.trim();
        }
    }

    public int getjuntadia() {
        return juntadia;
    }

    public int getnumero_midia() {
        return numero_midia;
    }

    public String getletra_rel() {
        if (letra_rel == "") {
            return "";
        } else {
            return letra_rel.trim();
        }
    }

    /**
     * Strips every ':' and stores the result back, so a value such as "08:30" read by a select
     * comes back as "0830". Once this getter has run, later inserts and updates send the stripped
     * value too; a null field yields "".
     */
    public String gethorario_inicial() {
        if (horario_inicial == null) {
            return "";
        } else {
            this.horario_inicial = this.horario_inicial.replaceAll("[:]", "");
            return horario_inicial.trim();
        }
    }

    /**
     * Same treatment as gethorario_inicial, applied to horario_final.
     */
    public String gethorario_final() {
        if (horario_final == null) {
            return "";
        } else {
            this.horario_final = this.horario_final.replaceAll("[:]", "");
            return horario_final.trim();
        }
    }

    public BigDecimal getvalor_tabela() {
        return valor_tabela;
    }

    public int getemissora_veic() {
        return emissora_veic;
    }

    public int getcodigo() {
        return codigo;
    }

    public int getRetornoBancoOpec0233() {
        return RetornoBancoOpec0233;
    }

    /**
     * The second argument picks the text format of FormataData: 1 selects
     * Validacao.formato_usuario_data, and any other value selects Validacao.formato_postgres_data.
     * The inserts pass FormataData to cast(? as date), so the chosen format has to be one the
     * database can cast.
     */
    public void setfalsa_data(Date falsa_data, int i) {
        this.falsa_data = falsa_data;
        if (i == 1) {
            this.FormataData = Validacao.formato_usuario_data.format(this.falsa_data);
        } else {
            this.FormataData = Validacao.formato_postgres_data.format(this.falsa_data);
        }
    }

    public void setemissora(int emissora) {
        this.emissora = emissora;
    }

    /**
     * The text setters store the value upper-cased and trimmed, so " abc " becomes "ABC". A null
     * argument throws NullPointerException from toUpperCase.
     */
    public void setautorizacao(String autorizacao) {
        this.autorizacao = autorizacao.toUpperCase().trim();
    }

    public void settempo_com(BigDecimal tempo_com) {
        this.tempo_com = tempo_com;
    }

    public void settitulo(String titulo) {
        this.titulo = titulo.toUpperCase().trim();
    }

    public void setover_relacao(String over_relacao) {
        this.over_relacao = over_relacao.toUpperCase().trim();
    }

    public void setprograma(String programa) {
        this.programa = programa.toUpperCase().trim();
    }

    public void setfalso_programa(String falso_programa) {
        this.falso_programa = falso_programa.toUpperCase().trim();
    }

    public void setdia_01(int dia_01) {
        this.dia_01 = dia_01;
    }

    public void setdia_02(int dia_02) {
        this.dia_02 = dia_02;
    }

    public void setdia_03(int dia_03) {
        this.dia_03 = dia_03;
    }

    public void setdia_04(int dia_04) {
        this.dia_04 = dia_04;
    }

    public void setdia_05(int dia_05) {
        this.dia_05 = dia_05;
    }

    public void setdia_06(int dia_06) {
        this.dia_06 = dia_06;
    }

    public void setdia_07(int dia_07) {
        this.dia_07 = dia_07;
    }

    public void setdia_08(int dia_08) {
        this.dia_08 = dia_08;
    }

    public void setdia_09(int dia_09) {
        this.dia_09 = dia_09;
    }

    public void setdia_10(int dia_10) {
        this.dia_10 = dia_10;
    }

    public void setdia_11(int dia_11) {
        this.dia_11 = dia_11;
    }

    public void setdia_12(int dia_12) {
        this.dia_12 = dia_12;
    }

    public void setdia_13(int dia_13) {
        this.dia_13 = dia_13;
    }

    public void setdia_14(int dia_14) {
        this.dia_14 = dia_14;
    }

    public void setdia_15(int dia_15) {
        this.dia_15 = dia_15;
    }

    public void setdia_16(int dia_16) {
        this.dia_16 = dia_16;
    }

    public void setdia_17(int dia_17) {
        this.dia_17 = dia_17;
    }

    public void setdia_18(int dia_18) {
        this.dia_18 = dia_18;
    }

    public void setdia_19(int dia_19) {
        this.dia_19 = dia_19;
    }

    public void setdia_20(int dia_20) {
        this.dia_20 = dia_20;
    }

    public void setdia_21(int dia_21) {
        this.dia_21 = dia_21;
    }

    public void setdia_22(int dia_22) {
        this.dia_22 = dia_22;
    }

    public void setdia_23(int dia_23) {
        this.dia_23 = dia_23;
    }

    public void setdia_24(int dia_24) {
        this.dia_24 = dia_24;
    }

    public void setdia_25(int dia_25) {
        this.dia_25 = dia_25;
    }

    public void setdia_26(int dia_26) {
        this.dia_26 = dia_26;
    }

    public void setdia_27(int dia_27) {
        this.dia_27 = dia_27;
    }

    public void setdia_28(int dia_28) {
        this.dia_28 = dia_28;
    }

    public void setdia_29(int dia_29) {
        this.dia_29 = dia_29;
    }

    public void setdia_30(int dia_30) {
        this.dia_30 = dia_30;
    }

    public void setdia_31(int dia_31) {
        this.dia_31 = dia_31;
    }

    public void setdia_inicio(String dia_inicio) {
        this.dia_inicio = dia_inicio.toUpperCase().trim();
    }

    public void setdia_fim(String dia_fim) {
        this.dia_fim = dia_fim.toUpperCase().trim();
    }

    public void setflag_operacao(String flag_operacao) {
        this.flag_operacao = flag_operacao.toUpperCase().trim();
    }

    public void setposicao_break(int posicao_break) {
        this.posicao_break = posicao_break;
    }

    public void setnao_utiliza2(String nao_utiliza2) {
        this.nao_utiliza2 = nao_utiliza2.toUpperCase().trim();
    }

    public void setfita(int fita) {
        this.fita = fita;
    }

    public void settotal(int total) {
        this.total = total;
    }

    public void settransferido(String transferido) {
        this.transferido = transferido.toUpperCase().trim();
    }

    public void setquant_dia(int quant_dia) {
        this.quant_dia = quant_dia;
    }

    public void setrestrito(String restrito) {
        this.restrito = restrito.toUpperCase().trim();
    }

    public void setloc_nac(String loc_nac) {
        this.loc_nac = loc_nac.toUpperCase().trim();
    }

    public void setbreak_especific(String break_especific) {
        this.break_especific = break_especific.toUpperCase().trim();
    }

    public void setqual_break(int qual_break) {
        this.qual_break = qual_break;
    }

    public void setcategoria(String categoria) {
        this.categoria = categoria.toUpperCase().trim();
    }

    public void setinter(String inter) {
        this.inter = inter.toUpperCase().trim();
    }

    public void setunitario(BigDecimal unitario) {
        this.unitario = unitario;
    }

    public void setvalor_total(BigDecimal valor_total) {
        this.valor_total = valor_total;
    }

    public void setusuario(String usuario) {
        this.usuario = usuario.toUpperCase().trim();
    }

    public void setover_material(String over_material) {
        this.over_material = over_material.toUpperCase().trim();
    }

    /**
     * Does not change case. It only removes every '-' and trims, so " A-B " is stored as "A B"
     * trimmed to "A B"? No: " A-B " becomes " AB " and then "AB".
     */
    public void settipo(String tipo) {
        this.tipo = tipo.replaceAll("[-]", "").trim();
    }

    public void setjuntadia(int juntadia) {
        this.juntadia = juntadia;
    }

    public void setnumero_midia(int numero_midia) {
        this.numero_midia = numero_midia;
    }

    public void setletra_rel(String letra_rel) {
        this.letra_rel = letra_rel.toUpperCase().trim();
    }

    /**
     * Removes every ':' before trimming, so "18:45" becomes "1845". Case is left as it is.
     */
    public void sethorario_inicial(String horario_inicial) {
        this.horario_inicial = horario_inicial.replaceAll("[:]", "").trim();
    }

    public void sethorario_final(String horario_final) {
        this.horario_final = horario_final.replaceAll("[:]", "").trim();
    }

    public void setvalor_tabela(BigDecimal valor_tabela) {
        this.valor_tabela = valor_tabela;
    }

    public void setemissora_veic(int emissora_veic) {
        this.emissora_veic = emissora_veic;
    }

    public void setcodigo(int codigo) {
        this.codigo = codigo;
    }

    public void setRetornoBancoOpec0233(int RetornoBancoOpec0233) {
        this.RetornoBancoOpec0233 = RetornoBancoOpec0233;
    }

    /**
     * Builds the body of a SQL string literal. String.valueOf turns null into the text "null", and
     * each single quote is doubled, so D'AVILA becomes D''AVILA. Callers add the surrounding
     * quotes.
     */
    private static String texto(Object valor) {
        return String.valueOf(valor).replace("'", "''");
    }

    /**
     * Binds parameters 1 to 64 in the column order shared by the update's set list and the
     * insert's column list, from emissora to valor_tabela. It returns 65, the next free index,
     * where each caller binds falsa_data. A column added to both statements must be bound here at
     * the same position.
     */
    private int preencheOpec0233(PreparedStatement ps) throws SQLException {
        int i = 1;
        ps.setInt(i++, this.emissora);
        ps.setString(i++, this.autorizacao);
        ps.setBigDecimal(i++, this.tempo_com);
        ps.setString(i++, this.titulo);
        ps.setString(i++, this.over_relacao);
        ps.setString(i++, this.programa);
        ps.setString(i++, this.falso_programa);
        ps.setInt(i++, this.dia_01);
        ps.setInt(i++, this.dia_02);
        ps.setInt(i++, this.dia_03);
        ps.setInt(i++, this.dia_04);
        ps.setInt(i++, this.dia_05);
        ps.setInt(i++, this.dia_06);
        ps.setInt(i++, this.dia_07);
        ps.setInt(i++, this.dia_08);
        ps.setInt(i++, this.dia_09);
        ps.setInt(i++, this.dia_10);
        ps.setInt(i++, this.dia_11);
        ps.setInt(i++, this.dia_12);
        ps.setInt(i++, this.dia_13);
        ps.setInt(i++, this.dia_14);
        ps.setInt(i++, this.dia_15);
        ps.setInt(i++, this.dia_16);
        ps.setInt(i++, this.dia_17);
        ps.setInt(i++, this.dia_18);
        ps.setInt(i++, this.dia_19);
        ps.setInt(i++, this.dia_20);
        ps.setInt(i++, this.dia_21);
        ps.setInt(i++, this.dia_22);
        ps.setInt(i++, this.dia_23);
        ps.setInt(i++, this.dia_24);
        ps.setInt(i++, this.dia_25);
        ps.setInt(i++, this.dia_26);
        ps.setInt(i++, this.dia_27);
        ps.setInt(i++, this.dia_28);
        ps.setInt(i++, this.dia_29);
        ps.setInt(i++, this.dia_30);
        ps.setInt(i++, this.dia_31);
        ps.setString(i++, this.dia_inicio);
        ps.setString(i++, this.dia_fim);
        ps.setString(i++, this.flag_operacao);
        ps.setInt(i++, this.posicao_break);
        ps.setString(i++, this.nao_utiliza2);
        ps.setInt(i++, this.fita);
        ps.setInt(i++, this.total);
        ps.setString(i++, this.transferido);
        ps.setInt(i++, this.quant_dia);
        ps.setString(i++, this.restrito);
        ps.setString(i++, this.loc_nac);
        ps.setString(i++, this.break_especific);
        ps.setInt(i++, this.qual_break);
        ps.setString(i++, this.categoria);
        ps.setString(i++, this.inter);
        ps.setBigDecimal(i++, this.unitario);
        ps.setBigDecimal(i++, this.valor_total);
        // The usuario column takes the current user from Validacao.getUsuario(), not the usuario
        // field, so the value loaded by a select is replaced on every write.
        ps.setString(i++, String.valueOf(Validacao.getUsuario()));
        ps.setString(i++, this.over_material);
        ps.setString(i++, this.tipo);
        ps.setInt(i++, this.juntadia);
        ps.setInt(i++, this.numero_midia);
        ps.setString(i++, this.letra_rel);
        ps.setString(i++, this.horario_inicial);
        ps.setString(i++, this.horario_final);
        ps.setBigDecimal(i++, this.valor_tabela);
        // i has advanced once per bind, so it now holds 65.
        return i;
    }

    /**
     * Rewrites every column of the row whose codigo equals the field codigo, including codigo
     * itself with the same value. The flag is set to 1 once executeUpdate returns, even if no row
     * matched. SQL errors and other exceptions are shown in a dialog titled Operador and leave the
     * flag at 0.
     */
    public void AlterarOpec0233() {
        Connection con = null;
        PreparedStatement st = null;
        con = Conexao.obterConexao();
        new Validacao();
        // The flag is cleared before anything else, so a failure in prepareStatement or
        // executeUpdate leaves it at 0.
        this.RetornoBancoOpec0233 = 0;
        String q = "";
        q += " update  Opec0233  ";
        q += " set  emissora = ?,";
        q += " autorizacao = ?,";
        q += " tempo_com = ?,";
        q += " titulo = ?,";
        q += " over_relacao = ?,";
        q += " programa = ?,";
        q += " falso_programa = ?,";
        q += " dia_01 = ?,";
        q += " dia_02 = ?,";
        q += " dia_03 = ?,";
        q += " dia_04 = ?,";
        q += " dia_05 = ?,";
        q += " dia_06 = ?,";
        q += " dia_07 = ?,";
        q += " dia_08 = ?,";
        q += " dia_09 = ?,";
        q += " dia_10 = ?,";
        q += " dia_11 = ?,";
        q += " dia_12 = ?,";
        q += " dia_13 = ?,";
        q += " dia_14 = ?,";
        q += " dia_15 = ?,";
        q += " dia_16 = ?,";
        q += " dia_17 = ?,";
        q += " dia_18 = ?,";
        q += " dia_19 = ?,";
        q += " dia_20 = ?,";
        q += " dia_21 = ?,";
        q += " dia_22 = ?,";
        q += " dia_23 = ?,";
        q += " dia_24 = ?,";
        q += " dia_25 = ?,";
        q += " dia_26 = ?,";
        q += " dia_27 = ?,";
        q += " dia_28 = ?,";
        q += " dia_29 = ?,";
        q += " dia_30 = ?,";
        q += " dia_31 = ?,";
        q += " dia_inicio = ?,";
        q += " dia_fim = ?,";
        q += " flag_operacao = ?,";
        q += " posicao_break = ?,";
        q += " nao_utiliza2 = ?,";
        q += " fita = ?,";
        q += " total = ?,";
        q += " transferido = ?,";
        q += " quant_dia = ?,";
        q += " restrito = ?,";
        q += " loc_nac = ?,";
        q += " break_especific = ?,";
        q += " qual_break = ?,";
        q += " categoria = ?,";
        q += " inter = ?,";
        q += " unitario = ?,";
        q += " valor_total = ?,";
        q += " usuario = ? ,";
        q += " over_material = ?,";
        q += " tipo = ?,";
        q += " juntadia = ?,";
        q += " numero_midia = ?,";
        q += " letra_rel = ?,";
        q += " horario_inicial = ?,";
        q += " horario_final = ?,";
        q += " valor_tabela = ?,";
        // falsa_data is the only value cast on the database side; it is bound as text at position
        // 65.
        q += " falsa_data = cast(? as date),";
        q += " emissora_veic = ?,";
        q += " codigo = ?";
        q += "  where codigo = ?";
        try {
            // The statement has 68 placeholders: 64 filled by preencheOpec0233, then falsa_data,
            // emissora_veic, codigo and the where key.
            st = con.prepareStatement(q);
            int i = preencheOpec0233(st);
            // Binds falsa_data in the database format, not FormataData, so setfalsa_data's
            // format choice does not apply here.
            st.setString(i++, this.falsa_data == null ? null : Validacao.formato_postgres_data.format(this.falsa_data));
            // Positions 66 and 67 set emissora_veic and codigo, and 68 is the where key. codigo
            // fills both 67 and 68, so the key of the row does not change.
            st.setInt(i++, this.emissora_veic);
            st.setInt(i++, this.codigo);
            st.setInt(i, this.codigo);
            st.executeUpdate();
            // Reached only when executeUpdate did not throw; the update count is not checked.
            RetornoBancoOpec0233 = 1;
            st.close();
            con.close();
        } catch (SQLException e1) {
            // The dialog text carries a number per method and exception kind, here 1 for
            // SQLException and 2 for anything else, which shows where a failure came from.
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Inserts into Opec0233 through the table-name variant below.
     */
    public void IncluirOpec0233() {
        IncluirOpec0233("Opec0233");
    }

    /**
     * The same insert into the named table, which has the same columns: Opec7233 holds a
     * proposal's programmes (JOpec1001 opened by JOpec7773).
     */
    public void IncluirOpec0233(String tabela) {
        // Builds two forms of the same insert: a placeholder version that is executed and a
        // literal version stored in queryUnificada233. Neither form writes codigo or
        // emissora_veic. The flag becomes 1 after executeUpdate, and failures show a dialog with
        // Erro 3 or Erro 4.
        Connection con = null;
        PreparedStatement st = null;
        con = Conexao.obterConexao();
        new Validacao();
        // Cleared before the statement is built, so any exception below leaves 0 for the caller.
        this.RetornoBancoOpec0233 = 0;
        String q = "";
        // The table name is put into the text as given, so it must name a table with these same
        // columns. It cannot be a parameter, because JDBC placeholders bind only values.
        q += " insert into " + tabela + " (";
        q += "emissora,";
        q += "autorizacao,";
        q += "tempo_com,";
        q += "titulo,";
        q += "over_relacao,";
        q += "programa,";
        q += "falso_programa,";
        q += "dia_01,";
        q += "dia_02,";
        q += "dia_03,";
        q += "dia_04,";
        q += "dia_05,";
        q += "dia_06,";
        q += "dia_07,";
        q += "dia_08,";
        q += "dia_09,";
        q += "dia_10,";
        q += "dia_11,";
        q += "dia_12,";
        q += "dia_13,";
        q += "dia_14,";
        q += "dia_15,";
        q += "dia_16,";
        q += "dia_17,";
        q += "dia_18,";
        q += "dia_19,";
        q += "dia_20,";
        q += "dia_21,";
        q += "dia_22,";
        q += "dia_23,";
        q += "dia_24,";
        q += "dia_25,";
        q += "dia_26,";
        q += "dia_27,";
        q += "dia_28,";
        q += "dia_29,";
        q += "dia_30,";
        q += "dia_31,";
        q += "dia_inicio,";
        q += "dia_fim,";
        q += "flag_operacao,";
        q += "posicao_break,";
        q += "nao_utiliza2,";
        q += "fita,";
        q += "total,";
        q += "transferido,";
        q += "quant_dia,";
        q += "restrito,";
        q += "loc_nac,";
        q += "break_especific,";
        q += "qual_break,";
        q += "categoria,";
        q += "inter,";
        q += "unitario,";
        q += "valor_total,";
        q += "usuario,";
        q += "over_material,";
        q += "tipo,";
        q += "juntadia,";
        q += "numero_midia,";
        q += "letra_rel,";
        q += "horario_inicial,";
        q += "horario_final,";
        q += "valor_tabela,";
        q += "falsa_data";
        q += ")   values   (";
        // The StringBuilder copies q as it stands here, so the literal values appended to q
        // afterwards never reach p.
        StringBuilder p = new StringBuilder(q);
        // Sixty-four placeholders match the parameters preencheOpec0233 binds, emissora to
        // valor_tabela. A change to the column list has to change this count and that method
        // together.
        for (int c = 0; c < 64; c++) {
            p.append("?,");
        }
        // The 65th placeholder is cast to date and closes both the value list and the statement.
        p.append("cast(? as date))");

        // From here q becomes the literal form. Every value, numeric ones too, is put in single
        // quotes: emissora 12 gives '12' and a tempo_com of 30.5 gives '30.5', while text goes
        // through texto.
        q += "'" + this.emissora + "'" + ",";
        q += "'" + texto(this.autorizacao) + "'" + ",";
        q += "'" + this.tempo_com + "'" + ",";
        q += "'" + texto(this.titulo) + "'" + ",";
        q += "'" + texto(this.over_relacao) + "'" + ",";
        q += "'" + texto(this.programa) + "'" + ",";
        q += "'" + texto(this.falso_programa) + "'" + ",";
        q += "'" + this.dia_01 + "'" + ",";
        q += "'" + this.dia_02 + "'" + ",";
        q += "'" + this.dia_03 + "'" + ",";
        q += "'" + this.dia_04 + "'" + ",";
        q += "'" + this.dia_05 + "'" + ",";
        q += "'" + this.dia_06 + "'" + ",";
        q += "'" + this.dia_07 + "'" + ",";
        q += "'" + this.dia_08 + "'" + ",";
        q += "'" + this.dia_09 + "'" + ",";
        q += "'" + this.dia_10 + "'" + ",";
        q += "'" + this.dia_11 + "'" + ",";
        q += "'" + this.dia_12 + "'" + ",";
        q += "'" + this.dia_13 + "'" + ",";
        q += "'" + this.dia_14 + "'" + ",";
        q += "'" + this.dia_15 + "'" + ",";
        q += "'" + this.dia_16 + "'" + ",";
        q += "'" + this.dia_17 + "'" + ",";
        q += "'" + this.dia_18 + "'" + ",";
        q += "'" + this.dia_19 + "'" + ",";
        q += "'" + this.dia_20 + "'" + ",";
        q += "'" + this.dia_21 + "'" + ",";
        q += "'" + this.dia_22 + "'" + ",";
        q += "'" + this.dia_23 + "'" + ",";
        q += "'" + this.dia_24 + "'" + ",";
        q += "'" + this.dia_25 + "'" + ",";
        q += "'" + this.dia_26 + "'" + ",";
        q += "'" + this.dia_27 + "'" + ",";
        q += "'" + this.dia_28 + "'" + ",";
        q += "'" + this.dia_29 + "'" + ",";
        q += "'" + this.dia_30 + "'" + ",";
        q += "'" + this.dia_31 + "'" + ",";
        q += "'" + texto(this.dia_inicio) + "'" + ",";
        q += "'" + texto(this.dia_fim) + "'" + ",";
        q += "'" + texto(this.flag_operacao) + "'" + ",";
        q += "'" + this.posicao_break + "'" + ",";
        q += "'" + texto(this.nao_utiliza2) + "'" + ",";
        q += "'" + this.fita + "'" + ",";
        q += "'" + this.total + "'" + ",";
        q += "'" + texto(this.transferido) + "'" + ",";
        q += "'" + this.quant_dia + "'" + ",";
        q += "'" + texto(this.restrito) + "'" + ",";
        q += "'" + texto(this.loc_nac) + "'" + ",";
        q += "'" + texto(this.break_especific) + "'" + ",";
        q += "'" + this.qual_break + "'" + ",";
        q += "'" + texto(this.categoria) + "'" + ",";
        q += "'" + texto(this.inter) + "'" + ",";
        q += "'" + this.unitario + "'" + ",";
        q += "'" + this.valor_total + "'" + ",";
        // As in the executed form, the user comes from Validacao.getUsuario() rather than the
        // usuario field.
        q += " '" + texto(Validacao.getUsuario()) + "' ,";
        q += "'" + texto(this.over_material) + "'" + ",";
        q += "'" + texto(this.tipo) + "'" + ",";
        q += "'" + this.juntadia + "'" + ",";
        q += "'" + this.numero_midia + "'" + ",";
        q += "'" + texto(this.letra_rel) + "'" + ",";
        q += "'" + texto(this.horario_inicial) + "'" + ",";
        q += "'" + texto(this.horario_final) + "'" + ",";
        q += "'" + this.valor_tabela + "'" + ",";
        // A null FormataData becomes the bare word null, unquoted, so falsa_data is inserted as
        // SQL NULL; otherwise the formatted date is quoted.
        q += this.FormataData == null ? "null" : "'" + texto(this.FormataData) + "'";
        q += ");";
        // The literal text is stored before execution, so it is available even when the insert
        // below fails.
        this.setqueryUnificada233(q);
        try {
            // Executes the placeholder form p, not q; q is kept only as text.
            st = con.prepareStatement(p.toString());
            int i = preencheOpec0233(st);
            // Position 65 is the cast(? as date) slot and gets FormataData as a string; a null
            // FormataData sends SQL null.
            st.setString(i, this.FormataData);
            st.executeUpdate();
            RetornoBancoOpec0233 = 1;
            st.close();
            con.close();
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Only builds the insert statement into queryUnificada233; nothing is executed here
    public void IncluirOpec0233viaOpec0074() {
        // Produces the same literal insert text as IncluirOpec0233, but always for the Opec0233
        // table and without opening a connection. The text is then available through
        // getqueryUnificada233.
        new Validacao();
        // The flag is reset to 0 and never set to 1 here, so it cannot signal that the text was
        // built.
        this.RetornoBancoOpec0233 = 0;
        String q = "";
        q += " insert into Opec0233 (";
        q += "emissora,";
        q += "autorizacao,";
        q += "tempo_com,";
        q += "titulo,";
        q += "over_relacao,";
        q += "programa,";
        q += "falso_programa,";
        q += "dia_01,";
        q += "dia_02,";
        q += "dia_03,";
        q += "dia_04,";
        q += "dia_05,";
        q += "dia_06,";
        q += "dia_07,";
        q += "dia_08,";
        q += "dia_09,";
        q += "dia_10,";
        q += "dia_11,";
        q += "dia_12,";
        q += "dia_13,";
        q += "dia_14,";
        q += "dia_15,";
        q += "dia_16,";
        q += "dia_17,";
        q += "dia_18,";
        q += "dia_19,";
        q += "dia_20,";
        q += "dia_21,";
        q += "dia_22,";
        q += "dia_23,";
        q += "dia_24,";
        q += "dia_25,";
        q += "dia_26,";
        q += "dia_27,";
        q += "dia_28,";
        q += "dia_29,";
        q += "dia_30,";
        q += "dia_31,";
        q += "dia_inicio,";
        q += "dia_fim,";
        q += "flag_operacao,";
        q += "posicao_break,";
        q += "nao_utiliza2,";
        q += "fita,";
        q += "total,";
        q += "transferido,";
        q += "quant_dia,";
        q += "restrito,";
        q += "loc_nac,";
        q += "break_especific,";
        q += "qual_break,";
        q += "categoria,";
        q += "inter,";
        q += "unitario,";
        q += "valor_total,";
        q += "usuario,";
        q += "over_material,";
        q += "tipo,";
        q += "juntadia,";
        q += "numero_midia,";
        q += "letra_rel,";
        q += "horario_inicial,";
        q += "horario_final,";
        q += "valor_tabela,";
        q += "falsa_data";
        q += ")   values   (";

        q += "'" + this.emissora + "'" + ",";
        q += "'" + texto(this.autorizacao) + "'" + ",";
        q += "'" + this.tempo_com + "'" + ",";
        q += "'" + texto(this.titulo) + "'" + ",";
        q += "'" + texto(this.over_relacao) + "'" + ",";
        q += "'" + texto(this.programa) + "'" + ",";
        q += "'" + texto(this.falso_programa) + "'" + ",";
        q += "'" + this.dia_01 + "'" + ",";
        q += "'" + this.dia_02 + "'" + ",";
        q += "'" + this.dia_03 + "'" + ",";
        q += "'" + this.dia_04 + "'" + ",";
        q += "'" + this.dia_05 + "'" + ",";
        q += "'" + this.dia_06 + "'" + ",";
        q += "'" + this.dia_07 + "'" + ",";
        q += "'" + this.dia_08 + "'" + ",";
        q += "'" + this.dia_09 + "'" + ",";
        q += "'" + this.dia_10 + "'" + ",";
        q += "'" + this.dia_11 + "'" + ",";
        q += "'" + this.dia_12 + "'" + ",";
        q += "'" + this.dia_13 + "'" + ",";
        q += "'" + this.dia_14 + "'" + ",";
        q += "'" + this.dia_15 + "'" + ",";
        q += "'" + this.dia_16 + "'" + ",";
        q += "'" + this.dia_17 + "'" + ",";
        q += "'" + this.dia_18 + "'" + ",";
        q += "'" + this.dia_19 + "'" + ",";
        q += "'" + this.dia_20 + "'" + ",";
        q += "'" + this.dia_21 + "'" + ",";
        q += "'" + this.dia_22 + "'" + ",";
        q += "'" + this.dia_23 + "'" + ",";
        q += "'" + this.dia_24 + "'" + ",";
        q += "'" + this.dia_25 + "'" + ",";
        q += "'" + this.dia_26 + "'" + ",";
        q += "'" + this.dia_27 + "'" + ",";
        q += "'" + this.dia_28 + "'" + ",";
        q += "'" + this.dia_29 + "'" + ",";
        q += "'" + this.dia_30 + "'" + ",";
        q += "'" + this.dia_31 + "'" + ",";
        q += "'" + texto(this.dia_inicio) + "'" + ",";
        q += "'" + texto(this.dia_fim) + "'" + ",";
        q += "'" + texto(this.flag_operacao) + "'" + ",";
        q += "'" + this.posicao_break + "'" + ",";
        q += "'" + texto(this.nao_utiliza2) + "'" + ",";
        q += "'" + this.fita + "'" + ",";
        q += "'" + this.total + "'" + ",";
        q += "'" + texto(this.transferido) + "'" + ",";
        q += "'" + this.quant_dia + "'" + ",";
        q += "'" + texto(this.restrito) + "'" + ",";
        q += "'" + texto(this.loc_nac) + "'" + ",";
        q += "'" + texto(this.break_especific) + "'" + ",";
        q += "'" + this.qual_break + "'" + ",";
        q += "'" + texto(this.categoria) + "'" + ",";
        q += "'" + texto(this.inter) + "'" + ",";
        q += "'" + this.unitario + "'" + ",";
        q += "'" + this.valor_total + "'" + ",";
        q += "'" + texto(Validacao.getUsuario()) + "' ,";
        q += "'" + texto(this.over_material) + "'" + ",";
        q += "'" + texto(this.tipo) + "'" + ",";
        q += "'" + this.juntadia + "'" + ",";
        q += "'" + this.numero_midia + "'" + ",";
        q += "'" + texto(this.letra_rel) + "'" + ",";
        q += "'" + texto(this.horario_inicial) + "'" + ",";
        q += "'" + texto(this.horario_final) + "'" + ",";
        q += "'" + this.valor_tabela + "'" + ",";
        // The falsa_data value comes from FormataData, so a date appears only if setfalsa_data has
        // run; otherwise the value is null.
        q += this.FormataData == null ? "null" : "'" + texto(this.FormataData) + "'";
        q += ");";
        this.setqueryUnificada233(q);
    }

    /**
     * Loads the row whose codigo equals the field codigo into the fields, reading result positions
     * 1 to 67 in select-list order. When no row matches, the fields keep their previous values and
     * the flag stays 0, so callers must test the flag before using them.
     */
    public void BuscarOpec0233() {
        //Retornando um Unico Registro
        Connection con = null;
        Statement st = null;
        ResultSet rs = null;
        con = Conexao.obterConexao();
        this.RetornoBancoOpec0233 = 0;
        String q = "";
        q += " Select  ";
        q += "emissora,";
        q += "autorizacao,";
        q += "tempo_com,";
        q += "titulo,";
        q += "over_relacao,";
        q += "programa,";
        q += "falso_programa,";
        q += "dia_01,";
        q += "dia_02,";
        q += "dia_03,";
        q += "dia_04,";
        q += "dia_05,";
        q += "dia_06,";
        q += "dia_07,";
        q += "dia_08,";
        q += "dia_09,";
        q += "dia_10,";
        q += "dia_11,";
        q += "dia_12,";
        q += "dia_13,";
        q += "dia_14,";
        q += "dia_15,";
        q += "dia_16,";
        q += "dia_17,";
        q += "dia_18,";
        q += "dia_19,";
        q += "dia_20,";
        q += "dia_21,";
        q += "dia_22,";
        q += "dia_23,";
        q += "dia_24,";
        q += "dia_25,";
        q += "dia_26,";
        q += "dia_27,";
        q += "dia_28,";
        q += "dia_29,";
        q += "dia_30,";
        q += "dia_31,";
        q += "dia_inicio,";
        q += "dia_fim,";
        q += "flag_operacao,";
        q += "posicao_break,";
        q += "nao_utiliza2,";
        q += "fita,";
        q += "total,";
        q += "transferido,";
        q += "quant_dia,";
        q += "restrito,";
        q += "loc_nac,";
        q += "break_especific,";
        q += "qual_break,";
        q += "categoria,";
        q += "inter,";
        q += "unitario,";
        q += "valor_total,";
        q += "usuario,";
        q += "over_material,";
        q += "tipo,";
        q += "juntadia,";
        q += "numero_midia,";
        q += "letra_rel,";
        q += "horario_inicial,";
        q += "horario_final,";
        q += "valor_tabela,";
        q += "emissora_veic,";
        q += "codigo,";
        q += "falsa_data";
        q += "   from  Opec0233  ";
        // The key is written into the text as a quoted number, so codigo 42 gives where
        // codigo='42'. Being an int, it cannot carry other text.
        q += "  where codigo='" + this.codigo + "'";
        try {
            st = con.createStatement();
            rs = st.executeQuery(q);
            // The loop copies each returned row in turn, so if several rows shared the key, the
            // values of the last one would remain.
            while (rs.next()) {
                this.emissora = rs.getInt(1);
                // Values are stored as the database returns them, without the upper-casing and
                // trimming the setters apply; the getters trim on the way out.
                this.autorizacao = rs.getString(2);
                this.tempo_com = rs.getBigDecimal(3);
                this.titulo = rs.getString(4);
                this.over_relacao = rs.getString(5);
                this.programa = rs.getString(6);
                this.falso_programa = rs.getString(7);
                this.dia_01 = rs.getInt(8);
                this.dia_02 = rs.getInt(9);
                this.dia_03 = rs.getInt(10);
                this.dia_04 = rs.getInt(11);
                this.dia_05 = rs.getInt(12);
                this.dia_06 = rs.getInt(13);
                this.dia_07 = rs.getInt(14);
                this.dia_08 = rs.getInt(15);
                this.dia_09 = rs.getInt(16);
                this.dia_10 = rs.getInt(17);
                this.dia_11 = rs.getInt(18);
                this.dia_12 = rs.getInt(19);
                this.dia_13 = rs.getInt(20);
                this.dia_14 = rs.getInt(21);
                this.dia_15 = rs.getInt(22);
                this.dia_16 = rs.getInt(23);
                this.dia_17 = rs.getInt(24);
                this.dia_18 = rs.getInt(25);
                this.dia_19 = rs.getInt(26);
                this.dia_20 = rs.getInt(27);
                this.dia_21 = rs.getInt(28);
                this.dia_22 = rs.getInt(29);
                this.dia_23 = rs.getInt(30);
                this.dia_24 = rs.getInt(31);
                this.dia_25 = rs.getInt(32);
                this.dia_26 = rs.getInt(33);
                this.dia_27 = rs.getInt(34);
                this.dia_28 = rs.getInt(35);
                this.dia_29 = rs.getInt(36);
                this.dia_30 = rs.getInt(37);
                this.dia_31 = rs.getInt(38);
                this.dia_inicio = rs.getString(39);
                this.dia_fim = rs.getString(40);
                this.flag_operacao = rs.getString(41);
                this.posicao_break = rs.getInt(42);
                this.nao_utiliza2 = rs.getString(43);
                this.fita = rs.getInt(44);
                this.total = rs.getInt(45);
                this.transferido = rs.getString(46);
                this.quant_dia = rs.getInt(47);
                this.restrito = rs.getString(48);
                this.loc_nac = rs.getString(49);
                this.break_especific = rs.getString(50);
                this.qual_break = rs.getInt(51);
                this.categoria = rs.getString(52);
                this.inter = rs.getString(53);
                this.unitario = rs.getBigDecimal(54);
                this.valor_total = rs.getBigDecimal(55);
                this.usuario = rs.getString(56);
                this.over_material = rs.getString(57);
                this.tipo = rs.getString(58);
                this.juntadia = rs.getInt(59);
                this.numero_midia = rs.getInt(60);
                this.letra_rel = rs.getString(61);
                this.horario_inicial = rs.getString(62);
                this.horario_final = rs.getString(63);
                this.valor_tabela = rs.getBigDecimal(64);
                this.emissora_veic = rs.getInt(65);
                this.codigo = rs.getInt(66);
                // Only falsa_data is refreshed here; FormataData keeps whatever setfalsa_data last
                // produced.
                this.falsa_data = rs.getDate(67);
                // Set inside the loop, so the flag turns to 1 only when at least one row was read.
                RetornoBancoOpec0233 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Removes the record with the current codigo together with its opec0183 rows whose id_arq233
     * equals that codigo. The flag becomes 1 once the call returns, whether or not any row
     * existed, and the fields are not cleared.
     */
    public void deleteOpec0233() {
        Connection con = null;
        Statement st = null;
        con = Conexao.obterConexao();
        this.RetornoBancoOpec0233 = 0;

        // dependent opec0183 rows are removed before the record itself
        String q = "";
        q += " delete  ";
        q += " from  opec0183  ";
        q += " where id_arq233='" + this.codigo + "';";

        // The first delete ends with a semicolon, so both statements travel in one string. The
        // driver has to accept several statements in a single executeUpdate.
        q += " delete  ";
        q += " from  Opec0233  ";
        q += " where codigo='" + this.codigo + "'";
        try {
            st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoOpec0233 = 1;
            st.close();
            con.close();
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row with the lowest codigo into the fields. With limit 1 the result holds at most
     * one row.
     */
    public void InicioarquivoOpec0233() {
        Connection con = null;
        Statement st = null;
        ResultSet rs = null;
        con = Conexao.obterConexao();
        this.RetornoBancoOpec0233 = 0;
        String q = "";
        q += " Select  ";
        q += "emissora,";
        q += "autorizacao,";
        q += "tempo_com,";
        q += "titulo,";
        q += "over_relacao,";
        q += "programa,";
        q += "falso_programa,";
        q += "dia_01,";
        q += "dia_02,";
        q += "dia_03,";
        q += "dia_04,";
        q += "dia_05,";
        q += "dia_06,";
        q += "dia_07,";
        q += "dia_08,";
        q += "dia_09,";
        q += "dia_10,";
        q += "dia_11,";
        q += "dia_12,";
        q += "dia_13,";
        q += "dia_14,";
        q += "dia_15,";
        q += "dia_16,";
        q += "dia_17,";
        q += "dia_18,";
        q += "dia_19,";
        q += "dia_20,";
        q += "dia_21,";
        q += "dia_22,";
        q += "dia_23,";
        q += "dia_24,";
        q += "dia_25,";
        q += "dia_26,";
        q += "dia_27,";
        q += "dia_28,";
        q += "dia_29,";
        q += "dia_30,";
        q += "dia_31,";
        q += "dia_inicio,";
        q += "dia_fim,";
        q += "flag_operacao,";
        q += "posicao_break,";
        q += "nao_utiliza2,";
        q += "fita,";
        q += "total,";
        q += "transferido,";
        q += "quant_dia,";
        q += "restrito,";
        q += "loc_nac,";
        q += "break_especific,";
        q += "qual_break,";
        q += "categoria,";
        q += "inter,";
        q += "unitario,";
        q += "valor_total,";
        q += "usuario,";
        q += "over_material,";
        q += "tipo,";
        q += "juntadia,";
        q += "numero_midia,";
        q += "letra_rel,";
        q += "horario_inicial,";
        q += "horario_final,";
        q += "valor_tabela,";
        q += "emissora_veic,";
        q += "codigo,";
        q += "falsa_data";
        q += "   from  Opec0233  ";
        q += " order by codigo";
        q += " offset 0 limit 1 ";
        try {
            // The scrollable statement type is what allows rs.first() below.
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            // first() is false on an empty result, so an empty table leaves the fields unchanged
            // and the flag at 0.
            if (rs.first()) {
                this.emissora = rs.getInt(1);
                this.autorizacao = rs.getString(2);
                this.tempo_com = rs.getBigDecimal(3);
                this.titulo = rs.getString(4);
                this.over_relacao = rs.getString(5);
                this.programa = rs.getString(6);
                this.falso_programa = rs.getString(7);
                this.dia_01 = rs.getInt(8);
                this.dia_02 = rs.getInt(9);
                this.dia_03 = rs.getInt(10);
                this.dia_04 = rs.getInt(11);
                this.dia_05 = rs.getInt(12);
                this.dia_06 = rs.getInt(13);
                this.dia_07 = rs.getInt(14);
                this.dia_08 = rs.getInt(15);
                this.dia_09 = rs.getInt(16);
                this.dia_10 = rs.getInt(17);
                this.dia_11 = rs.getInt(18);
                this.dia_12 = rs.getInt(19);
                this.dia_13 = rs.getInt(20);
                this.dia_14 = rs.getInt(21);
                this.dia_15 = rs.getInt(22);
                this.dia_16 = rs.getInt(23);
                this.dia_17 = rs.getInt(24);
                this.dia_18 = rs.getInt(25);
                this.dia_19 = rs.getInt(26);
                this.dia_20 = rs.getInt(27);
                this.dia_21 = rs.getInt(28);
                this.dia_22 = rs.getInt(29);
                this.dia_23 = rs.getInt(30);
                this.dia_24 = rs.getInt(31);
                this.dia_25 = rs.getInt(32);
                this.dia_26 = rs.getInt(33);
                this.dia_27 = rs.getInt(34);
                this.dia_28 = rs.getInt(35);
                this.dia_29 = rs.getInt(36);
                this.dia_30 = rs.getInt(37);
                this.dia_31 = rs.getInt(38);
                this.dia_inicio = rs.getString(39);
                this.dia_fim = rs.getString(40);
                this.flag_operacao = rs.getString(41);
                this.posicao_break = rs.getInt(42);
                this.nao_utiliza2 = rs.getString(43);
                this.fita = rs.getInt(44);
                this.total = rs.getInt(45);
                this.transferido = rs.getString(46);
                this.quant_dia = rs.getInt(47);
                this.restrito = rs.getString(48);
                this.loc_nac = rs.getString(49);
                this.break_especific = rs.getString(50);
                this.qual_break = rs.getInt(51);
                this.categoria = rs.getString(52);
                this.inter = rs.getString(53);
                this.unitario = rs.getBigDecimal(54);
                this.valor_total = rs.getBigDecimal(55);
                this.usuario = rs.getString(56);
                this.over_material = rs.getString(57);
                this.tipo = rs.getString(58);
                this.juntadia = rs.getInt(59);
                this.numero_midia = rs.getInt(60);
                this.letra_rel = rs.getString(61);
                this.horario_inicial = rs.getString(62);
                this.horario_final = rs.getString(63);
                this.valor_tabela = rs.getBigDecimal(64);
                this.emissora_veic = rs.getInt(65);
                this.codigo = rs.getInt(66);
                this.falsa_data = rs.getDate(67);
                RetornoBancoOpec0233 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row with the highest codigo. The descending order with limit 1 leaves that single
     * row, and rs.last() lands on it, so last() and first() would give the same row here.
     */
    public void FimarquivoOpec0233() {
        Connection con = null;
        Statement st = null;
        ResultSet rs = null;
        con = Conexao.obterConexao();
        this.RetornoBancoOpec0233 = 0;
        String q = "";
        q += " Select  ";
        q += "emissora,";
        q += "autorizacao,";
        q += "tempo_com,";
        q += "titulo,";
        q += "over_relacao,";
        q += "programa,";
        q += "falso_programa,";
        q += "dia_01,";
        q += "dia_02,";
        q += "dia_03,";
        q += "dia_04,";
        q += "dia_05,";
        q += "dia_06,";
        q += "dia_07,";
        q += "dia_08,";
        q += "dia_09,";
        q += "dia_10,";
        q += "dia_11,";
        q += "dia_12,";
        q += "dia_13,";
        q += "dia_14,";
        q += "dia_15,";
        q += "dia_16,";
        q += "dia_17,";
        q += "dia_18,";
        q += "dia_19,";
        q += "dia_20,";
        q += "dia_21,";
        q += "dia_22,";
        q += "dia_23,";
        q += "dia_24,";
        q += "dia_25,";
        q += "dia_26,";
        q += "dia_27,";
        q += "dia_28,";
        q += "dia_29,";
        q += "dia_30,";
        q += "dia_31,";
        q += "dia_inicio,";
        q += "dia_fim,";
        q += "flag_operacao,";
        q += "posicao_break,";
        q += "nao_utiliza2,";
        q += "fita,";
        q += "total,";
        q += "transferido,";
        q += "quant_dia,";
        q += "restrito,";
        q += "loc_nac,";
        q += "break_especific,";
        q += "qual_break,";
        q += "categoria,";
        q += "inter,";
        q += "unitario,";
        q += "valor_total,";
        q += "usuario,";
        q += "over_material,";
        q += "tipo,";
        q += "juntadia,";
        q += "numero_midia,";
        q += "letra_rel,";
        q += "horario_inicial,";
        q += "horario_final,";
        q += "valor_tabela,";
        q += "emissora_veic,";
        q += "codigo,";
        q += "falsa_data";
        q += "   from  Opec0233  ";
        q += " order by codigo desc";
        q += " offset 0 limit 1 ";
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            // Returns false on an empty table, which leaves the fields unchanged and the flag at
            // 0.
            if (rs.last()) {
                this.emissora = rs.getInt(1);
                this.autorizacao = rs.getString(2);
                this.tempo_com = rs.getBigDecimal(3);
                this.titulo = rs.getString(4);
                this.over_relacao = rs.getString(5);
                this.programa = rs.getString(6);
                this.falso_programa = rs.getString(7);
                this.dia_01 = rs.getInt(8);
                this.dia_02 = rs.getInt(9);
                this.dia_03 = rs.getInt(10);
                this.dia_04 = rs.getInt(11);
                this.dia_05 = rs.getInt(12);
                this.dia_06 = rs.getInt(13);
                this.dia_07 = rs.getInt(14);
                this.dia_08 = rs.getInt(15);
                this.dia_09 = rs.getInt(16);
                this.dia_10 = rs.getInt(17);
                this.dia_11 = rs.getInt(18);
                this.dia_12 = rs.getInt(19);
                this.dia_13 = rs.getInt(20);
                this.dia_14 = rs.getInt(21);
                this.dia_15 = rs.getInt(22);
                this.dia_16 = rs.getInt(23);
                this.dia_17 = rs.getInt(24);
                this.dia_18 = rs.getInt(25);
                this.dia_19 = rs.getInt(26);
                this.dia_20 = rs.getInt(27);
                this.dia_21 = rs.getInt(28);
                this.dia_22 = rs.getInt(29);
                this.dia_23 = rs.getInt(30);
                this.dia_24 = rs.getInt(31);
                this.dia_25 = rs.getInt(32);
                this.dia_26 = rs.getInt(33);
                this.dia_27 = rs.getInt(34);
                this.dia_28 = rs.getInt(35);
                this.dia_29 = rs.getInt(36);
                this.dia_30 = rs.getInt(37);
                this.dia_31 = rs.getInt(38);
                this.dia_inicio = rs.getString(39);
                this.dia_fim = rs.getString(40);
                this.flag_operacao = rs.getString(41);
                this.posicao_break = rs.getInt(42);
                this.nao_utiliza2 = rs.getString(43);
                this.fita = rs.getInt(44);
                this.total = rs.getInt(45);
                this.transferido = rs.getString(46);
                this.quant_dia = rs.getInt(47);
                this.restrito = rs.getString(48);
                this.loc_nac = rs.getString(49);
                this.break_especific = rs.getString(50);
                this.qual_break = rs.getInt(51);
                this.categoria = rs.getString(52);
                this.inter = rs.getString(53);
                this.unitario = rs.getBigDecimal(54);
                this.valor_total = rs.getBigDecimal(55);
                this.usuario = rs.getString(56);
                this.over_material = rs.getString(57);
                this.tipo = rs.getString(58);
                this.juntadia = rs.getInt(59);
                this.numero_midia = rs.getInt(60);
                this.letra_rel = rs.getString(61);
                this.horario_inicial = rs.getString(62);
                this.horario_final = rs.getString(63);
                this.valor_tabela = rs.getBigDecimal(64);
                this.emissora_veic = rs.getInt(65);
                this.codigo = rs.getInt(66);
                this.falsa_data = rs.getDate(67);
                RetornoBancoOpec0233 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e12) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Moves to the next record by loading the row with the smallest codigo greater than the
     * current one. Example: with codes 3, 7 and 9 and codigo 7, the row with 9 is loaded and
     * codigo becomes 9. From 9 nothing is found, the flag stays 0 and the fields still show 9.
     */
    public void BuscarMaiorOpec0233() {
        Connection con = null;
        Statement st = null;
        ResultSet rs = null;
        con = Conexao.obterConexao();
        this.RetornoBancoOpec0233 = 0;
        String q = "";
        q += " Select  ";
        q += "emissora,";
        q += "autorizacao,";
        q += "tempo_com,";
        q += "titulo,";
        q += "over_relacao,";
        q += "programa,";
        q += "falso_programa,";
        q += "dia_01,";
        q += "dia_02,";
        q += "dia_03,";
        q += "dia_04,";
        q += "dia_05,";
        q += "dia_06,";
        q += "dia_07,";
        q += "dia_08,";
        q += "dia_09,";
        q += "dia_10,";
        q += "dia_11,";
        q += "dia_12,";
        q += "dia_13,";
        q += "dia_14,";
        q += "dia_15,";
        q += "dia_16,";
        q += "dia_17,";
        q += "dia_18,";
        q += "dia_19,";
        q += "dia_20,";
        q += "dia_21,";
        q += "dia_22,";
        q += "dia_23,";
        q += "dia_24,";
        q += "dia_25,";
        q += "dia_26,";
        q += "dia_27,";
        q += "dia_28,";
        q += "dia_29,";
        q += "dia_30,";
        q += "dia_31,";
        q += "dia_inicio,";
        q += "dia_fim,";
        q += "flag_operacao,";
        q += "posicao_break,";
        q += "nao_utiliza2,";
        q += "fita,";
        q += "total,";
        q += "transferido,";
        q += "quant_dia,";
        q += "restrito,";
        q += "loc_nac,";
        q += "break_especific,";
        q += "qual_break,";
        q += "categoria,";
        q += "inter,";
        q += "unitario,";
        q += "valor_total,";
        q += "usuario,";
        q += "over_material,";
        q += "tipo,";
        q += "juntadia,";
        q += "numero_midia,";
        q += "letra_rel,";
        q += "horario_inicial,";
        q += "horario_final,";
        q += "valor_tabela,";
        q += "emissora_veic,";
        q += "codigo,";
        q += "falsa_data";
        q += "   from  Opec0233  ";
        q += "  where codigo>'" + this.codigo + "'";
        // Ascending order with limit 1 keeps only the nearest higher codigo.
        q += " order by codigo";
        q += " offset 0 limit 1 ";
        try {
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            // next() moves onto that single row; the scrollable type is not needed for it.
            if (rs.next()) {
                this.emissora = rs.getInt(1);
                this.autorizacao = rs.getString(2);
                this.tempo_com = rs.getBigDecimal(3);
                this.titulo = rs.getString(4);
                this.over_relacao = rs.getString(5);
                this.programa = rs.getString(6);
                this.falso_programa = rs.getString(7);
                this.dia_01 = rs.getInt(8);
                this.dia_02 = rs.getInt(9);
                this.dia_03 = rs.getInt(10);
                this.dia_04 = rs.getInt(11);
                this.dia_05 = rs.getInt(12);
                this.dia_06 = rs.getInt(13);
                this.dia_07 = rs.getInt(14);
                this.dia_08 = rs.getInt(15);
                this.dia_09 = rs.getInt(16);
                this.dia_10 = rs.getInt(17);
                this.dia_11 = rs.getInt(18);
                this.dia_12 = rs.getInt(19);
                this.dia_13 = rs.getInt(20);
                this.dia_14 = rs.getInt(21);
                this.dia_15 = rs.getInt(22);
                this.dia_16 = rs.getInt(23);
                this.dia_17 = rs.getInt(24);
                this.dia_18 = rs.getInt(25);
                this.dia_19 = rs.getInt(26);
                this.dia_20 = rs.getInt(27);
                this.dia_21 = rs.getInt(28);
                this.dia_22 = rs.getInt(29);
                this.dia_23 = rs.getInt(30);
                this.dia_24 = rs.getInt(31);
                this.dia_25 = rs.getInt(32);
                this.dia_26 = rs.getInt(33);
                this.dia_27 = rs.getInt(34);
                this.dia_28 = rs.getInt(35);
                this.dia_29 = rs.getInt(36);
                this.dia_30 = rs.getInt(37);
                this.dia_31 = rs.getInt(38);
                this.dia_inicio = rs.getString(39);
                this.dia_fim = rs.getString(40);
                this.flag_operacao = rs.getString(41);
                this.posicao_break = rs.getInt(42);
                this.nao_utiliza2 = rs.getString(43);
                this.fita = rs.getInt(44);
                this.total = rs.getInt(45);
                this.transferido = rs.getString(46);
                this.quant_dia = rs.getInt(47);
                this.restrito = rs.getString(48);
                this.loc_nac = rs.getString(49);
                this.break_especific = rs.getString(50);
                this.qual_break = rs.getInt(51);
                this.categoria = rs.getString(52);
                this.inter = rs.getString(53);
                this.unitario = rs.getBigDecimal(54);
                this.valor_total = rs.getBigDecimal(55);
                this.usuario = rs.getString(56);
                this.over_material = rs.getString(57);
                this.tipo = rs.getString(58);
                this.juntadia = rs.getInt(59);
                this.numero_midia = rs.getInt(60);
                this.letra_rel = rs.getString(61);
                this.horario_inicial = rs.getString(62);
                this.horario_final = rs.getString(63);
                this.valor_tabela = rs.getBigDecimal(64);
                this.emissora_veic = rs.getInt(65);
                this.codigo = rs.getInt(66);
                this.falsa_data = rs.getDate(67);
                RetornoBancoOpec0233 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
            JOptionPane.showMessageDialog(null, "Opec0233 - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Moves to the previous record by loading the row with the largest codigo smaller than the
     * current one. Example: with codes 3, 7 and 9 and codigo 7, the row with 3 is loaded. From 3
     * nothing is found, so the fields stay on 3 and the flag stays 0.
     */
    public void BuscarMenorOpec0233() {
        Connection con = null;
        Statement st = null;
        ResultSet rs = null;
        // A codigo of 0 is taken as having no current record. The first record by codigo is loaded
        // instead, and InicioarquivoOpec0233 manages the flag and its own connection.
        if (this.codigo == 0) {
            InicioarquivoOpec0233();
        } else {
            con = Conexao.obterConexao();
            this.RetornoBancoOpec0233 = 0;
            String q = "";
            q += " Select  ";
            q += "emissora,";
            q += "autorizacao,";
            q += "tempo_com,";
            q += "titulo,";
            q += "over_relacao,";
            q += "programa,";
            q += "falso_programa,";
            q += "dia_01,";
            q += "dia_02,";
            q += "dia_03,";
            q += "dia_04,";
            q += "dia_05,";
            q += "dia_06,";
            q += "dia_07,";
            q += "dia_08,";
            q += "dia_09,";
            q += "dia_10,";
            q += "dia_11,";
            q += "dia_12,";
            q += "dia_13,";
            q += "dia_14,";
            q += "dia_15,";
            q += "dia_16,";
            q += "dia_17,";
            q += "dia_18,";
            q += "dia_19,";
            q += "dia_20,";
            q += "dia_21,";
            q += "dia_22,";
            q += "dia_23,";
            q += "dia_24,";
            q += "dia_25,";
            q += "dia_26,";
            q += "dia_27,";
            q += "dia_28,";
            q += "dia_29,";
            q += "dia_30,";
            q += "dia_31,";
            q += "dia_inicio,";
            q += "dia_fim,";
            q += "flag_operacao,";
            q += "posicao_break,";
            q += "nao_utiliza2,";
            q += "fita,";
            q += "total,";
            q += "transferido,";
            q += "quant_dia,";
            q += "restrito,";
            q += "loc_nac,";
            q += "break_especific,";
            q += "qual_break,";
            q += "categoria,";
            q += "inter,";
            q += "unitario,";
            q += "valor_total,";
            q += "usuario,";
            q += "over_material,";
            q += "tipo,";
            q += "juntadia,";
            q += "numero_midia,";
            q += "letra_rel,";
            q += "horario_inicial,";
            q += "horario_final,";
            q += "valor_tabela,";
            q += "emissora_veic,";
            q += "codigo,";
            q += "falsa_data";
            q += "   from  Opec0233 ";
            q += "  where codigo<'" + this.codigo + "'";
            // Descending order with limit 1 keeps only the nearest lower codigo.
            q += " order by codigo desc";
            q += " offset 0 limit 1 ";
            try {
                st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                rs = st.executeQuery(q);
                // first() is allowed by the scrollable statement type and is false when no lower
                // codigo exists.
                if (rs.first()) {
                    this.emissora = rs.getInt(1);
                    this.autorizacao = rs.getString(2);
                    this.tempo_com = rs.getBigDecimal(3);
                    this.titulo = rs.getString(4);
                    this.over_relacao = rs.getString(5);
                    this.programa = rs.getString(6);
                    this.falso_programa = rs.getString(7);
                    this.dia_01 = rs.getInt(8);
                    this.dia_02 = rs.getInt(9);
                    this.dia_03 = rs.getInt(10);
                    this.dia_04 = rs.getInt(11);
                    this.dia_05 = rs.getInt(12);
                    this.dia_06 = rs.getInt(13);
                    this.dia_07 = rs.getInt(14);
                    this.dia_08 = rs.getInt(15);
                    this.dia_09 = rs.getInt(16);
                    this.dia_10 = rs.getInt(17);
                    this.dia_11 = rs.getInt(18);
                    this.dia_12 = rs.getInt(19);
                    this.dia_13 = rs.getInt(20);
                    this.dia_14 = rs.getInt(21);
                    this.dia_15 = rs.getInt(22);
                    this.dia_16 = rs.getInt(23);
                    this.dia_17 = rs.getInt(24);
                    this.dia_18 = rs.getInt(25);
                    this.dia_19 = rs.getInt(26);
                    this.dia_20 = rs.getInt(27);
                    this.dia_21 = rs.getInt(28);
                    this.dia_22 = rs.getInt(29);
                    this.dia_23 = rs.getInt(30);
                    this.dia_24 = rs.getInt(31);
                    this.dia_25 = rs.getInt(32);
                    this.dia_26 = rs.getInt(33);
                    this.dia_27 = rs.getInt(34);
                    this.dia_28 = rs.getInt(35);
                    this.dia_29 = rs.getInt(36);
                    this.dia_30 = rs.getInt(37);
                    this.dia_31 = rs.getInt(38);
                    this.dia_inicio = rs.getString(39);
                    this.dia_fim = rs.getString(40);
                    this.flag_operacao = rs.getString(41);
                    this.posicao_break = rs.getInt(42);
                    this.nao_utiliza2 = rs.getString(43);
                    this.fita = rs.getInt(44);
                    this.total = rs.getInt(45);
                    this.transferido = rs.getString(46);
                    this.quant_dia = rs.getInt(47);
                    this.restrito = rs.getString(48);
                    this.loc_nac = rs.getString(49);
                    this.break_especific = rs.getString(50);
                    this.qual_break = rs.getInt(51);
                    this.categoria = rs.getString(52);
                    this.inter = rs.getString(53);
                    this.unitario = rs.getBigDecimal(54);
                    this.valor_total = rs.getBigDecimal(55);
                    this.usuario = rs.getString(56);
                    this.over_material = rs.getString(57);
                    this.tipo = rs.getString(58);
                    this.juntadia = rs.getInt(59);
                    this.numero_midia = rs.getInt(60);
                    this.letra_rel = rs.getString(61);
                    this.horario_inicial = rs.getString(62);
                    this.horario_final = rs.getString(63);
                    this.valor_tabela = rs.getBigDecimal(64);
                    this.emissora_veic = rs.getInt(65);
                    this.codigo = rs.getInt(66);
                    this.falsa_data = rs.getDate(67);
                    RetornoBancoOpec0233 = 1;
                }
                st.close();
                con.close();
                rs.close();
            } catch (SQLException e15) {
                JOptionPane.showMessageDialog(null, "Opec0233 - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e16) {
                JOptionPane.showMessageDialog(null, "Opec0233 - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
