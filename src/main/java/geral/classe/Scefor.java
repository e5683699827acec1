/*
 * Keeps one row of the Scefor table in instance fields and moves it between those fields, the
 * database and the screens that use it. Setters clean up input by upper-casing, trimming or
 * stripping punctuation, and getters trim again on the way out. The database methods either write
 * the fields through a prepared statement or overwrite them from a fetched row. Every database
 * method first resets RetornoBancoScefor to 0 and raises it to 1 only on success, so callers read
 * getRetornoBancoScefor() right after each call. Lookups key on the current codigo or razao, so
 * setcodigo or a prior fetch must come first. A lookup window lists codigo and razao, loads the
 * chosen row into this same object and then calls the screen named by a string.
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

import welledex.classe.JFin10190;
import welledex.classe.JOpec0073;
import welledex.classe.JOpec7773;

import sce10000.classe.JFin30000;

/**
 * One instance is one mutable record. A successful fetch replaces every field at once, so values
 * set by hand before BuscarScefor or a navigation call are lost when a row is found. When no row
 * is found, the fields are left as they were.
 */
public class Scefor {
    /**
     * Lookup key. BuscarScefor, deleteScefor and the where clause of AlterarScefor all select by
     * this value, and the navigation methods compare against it when classificacao is 0. Its
     * initial value 0 is treated as "no current record" by BuscarMenorScefor and as irregular by
     * verificacodigo.
     */
    private int codigo = 0;
    private String razao = "";
    private String endereco = "";
    private String contato = "";
    private String cidade = "";
    private String uf = "";
    private String fone1 = "";
    private String fone2 = "";
    private int ramal = 0;
    private String cgc_cpf = "";
    private String inscricao = "";
    private String cep = "";
    private String tipo_fornecedor = "";
    private String email = "";
    private String integra = "";
    /**
     * nivel01 to nivel06 are six separate text columns. They are bound in this order as parameters
     * 16 to 21 of both the insert and the update, and read from columns 16 to 21 by every fetch.
     */
    private String nivel01 = "";
    private String nivel02 = "";
    private String nivel03 = "";
    private String nivel04 = "";
    private String nivel05 = "";
    private String nivel06 = "";
    private int sinal = 0;
    private int codigo_contabil = 0;
    private String tipo = "";
    private int cod_banco = 0;
    private int cod_agencia = 0;
    private int conta = 0;
    private String usuario = "";
    /**
     * Starts at zero. A fetched row replaces it with null when the column is NULL, because
     * getBigDecimal returns null for SQL NULL, and that null is then sent back unchanged by the
     * next insert or update.
     */
    private BigDecimal valor_ranking = new BigDecimal(0);
    private String fantasia = "";
    private String complemento1 = "";
    private String complemento2 = "";
    private String end_cob = "";
    private String cid_cob = "";
    private String uf_cob = "";
    private String cep_cob = "";
    /**
     * Outcome flag of the last database call. It is 0 before the call, on any caught exception and
     * when no row was found, and 1 after success. It is not a column and is never sent to the
     * database.
     */
    private int RetornoBancoScefor = 0;

    //=========================================
    // LIMPAR VARIAVEIS CLASSE
    //=========================================
    public void LimpaVariavelScefor() {
        // Resets every field to the same defaults as the field initializers, the flag included.
        // The object can then be reused for a new record without values left over from an earlier
        // fetch.
        this.codigo = 0;
        this.razao = "";
        this.endereco = "";
        this.contato = "";
        this.cidade = "";
        this.uf = "";
        this.fone1 = "";
        this.fone2 = "";
        this.ramal = 0;
        this.cgc_cpf = "";
        this.inscricao = "";
        this.cep = "";
        this.tipo_fornecedor = "";
        this.email = "";
        this.integra = "";
        this.nivel01 = "";
        this.nivel02 = "";
        this.nivel03 = "";
        this.nivel04 = "";
        this.nivel05 = "";
        this.nivel06 = "";
        this.sinal = 0;
        this.codigo_contabil = 0;
        this.tipo = "";
        this.cod_banco = 0;
        this.cod_agencia = 0;
        this.conta = 0;
        this.usuario = "";
        this.valor_ranking = new BigDecimal(0);
        this.fantasia = "";
        this.complemento1 = "";
        this.complemento2 = "";
        this.end_cob = "";
        this.cid_cob = "";
        this.uf_cob = "";
        this.cep_cob = "";
        this.RetornoBancoScefor = 0;
    }

    //=========================================
    // RETORNA AS INFORMAÇÕES DA CLASSE
    //=========================================
    public int getcodigo() {
        return codigo;
    }
    
    public String getrazao() {
        // An empty value stays empty and anything else is trimmed. The test uses equals on the
        // field, so if a fetch stored null from a NULL column this call throws
        // NullPointerException. The same holds for every getter written in this empty-or-trim
        // form.
        if (razao.equals("")) {
            return "";
        } else {
            return razao.trim();
        }
    }
    
    public String getendereco() {
        if (endereco.equals("")) {
            return "";
        } else {
            return endereco.trim();
        }
    }
    
    public String getcontato() {
        if (contato.equals("")) {
            return "";
        } else {
            return contato.trim();
        }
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
    
    public String getfone1() {
        if (fone1.equals("")) {
            return "";
        } else {
            String retorno = fone1;
            // The bracket class removes underscores, parentheses and hyphens, so "(11)_9876-5432"
            // becomes "1198765432". setfone1 already applies the same class, so this matters for
            // values loaded raw from the database.
            retorno = retorno.replaceAll("[_()-]", "");
            return retorno.trim();
        }
    }
    
    public String getfone2() {
        if (fone2.equals("")) {
            return "";
        } else {
            String retorno = fone2;
            retorno = retorno.replaceAll("[_()-]", "");
            return retorno.trim();
        }
    }
    
    /**
     * Numeric fields have no cleanup and are returned as stored. A NULL integer column arrives as
     * 0 through getInt.
     */
    public int getramal() {
        return ramal;
    }
    
    public String getcgc_cpf() {
        if (cgc_cpf.equals("")) {
            return "";
        } else {
            String retorno = cgc_cpf;
            // The getter removes only hyphen, dot and underscore, while setcgc_cpf also removes
            // parentheses and slashes. A raw database value "12.345.678/0001-90" comes back as
            // "12345678/000190", whereas the same text passed through setcgc_cpf is stored as
            // "12345678000190".
            retorno = retorno.replaceAll("[-._]", "");
            return retorno.trim();
        }
    }
    
    public String getinscricao() {
        if (inscricao.equals("")) {
            return "";
        } else {
            return inscricao.trim();
        }
    }
    
    public String getcep() {
        if (cep.equals("")) {
            return "";
        } else {
            String retorno = cep;
            // Removes hyphen, dot and underscore, so "01234-567" becomes "01234567". setcep strips
            // the same set, so values written through the setter pass through unchanged.
            retorno = retorno.replaceAll("[-._]", "");
            return retorno.trim();
        }
    }
    
    public String gettipo_fornecedor() {
        if (tipo_fornecedor.equals("")) {
            return "";
        } else {
            return tipo_fornecedor.trim();
        }
    }
    
    public String getemail() {
        if (email.equals("")) {
            return "";
        } else {
            return email.trim();
        }
    }
    
    public String getintegra() {
        if (integra.equals("")) {
            return "";
        } else {
            return integra.trim();
        }
    }
    
    public String getnivel01() {
        if (nivel01.equals("")) {
            return "";
        } else {
            return nivel01.trim();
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
    
    public String getnivel06() {
        if (nivel06.equals("")) {
            return "";
        } else {
            return nivel06.trim();
        }
    }
    
    public int getsinal() {
        return sinal;
    }
    
    public int getcodigo_contabil() {
        return codigo_contabil;
    }
    
    public String gettipo() {
        if (tipo.equals("")) {
            return "";
        } else {
            return tipo.trim();
        }
    }
    
    public int getcod_banco() {
        return cod_banco;
    }
    
    public int getcod_agencia() {
        return cod_agencia;
    }
    
    public int getconta() {
        return conta;
    }
    
    public String getusuario() {
        if (usuario.equals("")) {
            return "";
        } else {
            return usuario.trim();
        }
    }
    
    public BigDecimal getvalor_ranking() {
        return valor_ranking;
    }
    
    public String getfantasia() {
        if (fantasia.equals("")) {
            return "";
        } else {
            return fantasia.trim();
        }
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
    
    public String getend_cob() {
        if (end_cob.equals("")) {
            return "";
        } else {
            return end_cob.trim();
        }
    }
    
    public String getcid_cob() {
        if (cid_cob.equals("")) {
            return "";
        } else {
            return cid_cob.trim();
        }
    }
    
    public String getuf_cob() {
        if (uf_cob.equals("")) {
            return "";
        } else {
            return uf_cob.trim();
        }
    }
    
    public String getcep_cob() {
        // Unlike the other getters, this one tests for null, so a NULL cep_cob column yields ""
        // instead of an exception. An empty string also ends up as "" after the replace and trim.
        if (cep_cob == null) {
            return "";
        } else {
            String retorno = cep_cob;
            retorno = retorno.replaceAll("[-._]", "");
            return retorno.trim();
        }
    }
    
    public int getRetornoBancoScefor() {
        return RetornoBancoScefor;
    }

    //=========================================
    // INFORMA CONTEUDO AS VARIAVEIS CLASSE
    //=========================================
    public void setcodigo(int codigo) {
        this.codigo = codigo;
    }
    
    public void setrazao(String razao) {
        // The value is stored upper-cased and trimmed, so " abc ltda " becomes "ABC LTDA". A null
        // argument throws NullPointerException, as it does in every String setter here, since each
        // one calls a method on its argument.
        this.razao = razao.toUpperCase().trim();
    }
    
    public void setendereco(String endereco) {
        this.endereco = endereco.toUpperCase().trim();
    }
    
    public void setcontato(String contato) {
        this.contato = contato.toUpperCase().trim();
    }
    
    public void setcidade(String cidade) {
        this.cidade = cidade.toUpperCase().trim();
    }
    
    public void setuf(String uf) {
        this.uf = uf.toUpperCase().trim();
    }
    
    public void setfone1(String fone1) {
        String fone = fone1;
        // Strips the same characters the getter removes, then trims only the ends. For example,
        // "(11) 9876-5432" is stored as "11 98765432", with the inner space kept.
        fone = fone.replaceAll("[_()-]", "");
        this.fone1 = fone.trim();
    }
    
    public void setfone2(String fone2) {
        String fone = fone2;
        fone = fone.replaceAll("[_()-]", "");
        this.fone2 = fone.trim();
    }
    
    public void setramal(int ramal) {
        this.ramal = ramal;
    }
    
    public void setcgc_cpf(String cgc_cpf) {
        String cgc = cgc_cpf;
        // Uses a wider set than getcgc_cpf: underscore, parentheses, dot, slash and hyphen. For
        // example, "111.222.333-44" is stored as "11122233344".
        cgc = cgc.replaceAll("[_()./-]", "");
        this.cgc_cpf = cgc.trim();
    }
    
    public void setinscricao(String inscricao) {
        this.inscricao = inscricao.toUpperCase().trim();
    }
    
    public void setcep(String cep) {
        String strCep = cep;
        // Hyphen, dot and underscore are removed before trimming. setcep_cob follows the same
        // rule.
        strCep = strCep.replaceAll("[-._]", "");
        this.cep = strCep.trim();
    }
    
    public void settipo_fornecedor(String tipo_fornecedor) {
        this.tipo_fornecedor = tipo_fornecedor.toUpperCase().trim();
    }
    
    public void setemail(String email) {
        // This is the only setter that lower-cases. Mixed-case input is stored all lower case and
        // trimmed.
        this.email = email.toLowerCase().trim();
    }
    
    public void setintegra(String integra) {
        this.integra = integra.toUpperCase().trim();
    }
    
    public void setnivel01(String nivel01) {
        this.nivel01 = nivel01.toUpperCase().trim();
    }
    
    public void setnivel02(String nivel02) {
        this.nivel02 = nivel02.toUpperCase().trim();
    }
    
    public void setnivel03(String nivel03) {
        this.nivel03 = nivel03.toUpperCase().trim();
    }
    
    public void setnivel04(String nivel04) {
        this.nivel04 = nivel04.toUpperCase().trim();
    }
    
    public void setnivel05(String nivel05) {
        this.nivel05 = nivel05.toUpperCase().trim();
    }
    
    public void setnivel06(String nivel06) {
        this.nivel06 = nivel06.toUpperCase().trim();
    }
    
    public void setsinal(int sinal) {
        this.sinal = sinal;
    }
    
    public void setcodigo_contabil(int codigo_contabil) {
        this.codigo_contabil = codigo_contabil;
    }
    
    public void settipo(String tipo) {
        this.tipo = tipo.toUpperCase().trim();
    }
    
    public void setcod_banco(int cod_banco) {
        this.cod_banco = cod_banco;
    }
    
    public void setcod_agencia(int cod_agencia) {
        this.cod_agencia = cod_agencia;
    }
    
    public void setconta(int conta) {
        this.conta = conta;
    }
    
    public void setusuario(String usuario) {
        this.usuario = usuario.toUpperCase().trim();
    }
    
    public void setvalor_ranking(BigDecimal valor_ranking) {
        this.valor_ranking = valor_ranking;
    }
    
    public void setfantasia(String fantasia) {
        this.fantasia = fantasia.toUpperCase().trim();
    }
    
    public void setcomplemento1(String complemento1) {
        // complemento1 and complemento2 keep the caller's letter case. Unlike the other free-text
        // setters, they are only trimmed.
        this.complemento1 = complemento1.trim();
    }
    
    public void setcomplemento2(String complemento2) {
        this.complemento2 = complemento2.trim();
    }
    
    public void setend_cob(String end_cob) {
        this.end_cob = end_cob.toUpperCase().trim();
    }
    
    public void setcid_cob(String cid_cob) {
        this.cid_cob = cid_cob.toUpperCase().trim();
    }
    
    public void setuf_cob(String uf_cob) {
        this.uf_cob = uf_cob.toUpperCase().trim();
    }
    
    public void setcep_cob(String cep_cob) {
        String strCepCob = cep_cob;
        strCepCob = strCepCob.replaceAll("[-._]", "");
        this.cep_cob = strCepCob.trim();
    }

    //=========================================
    // VERIFICA SE ALGUM CAMPOS ESTA IRREGULAR
    //=========================================
    public int verificacodigo(int codigo) {
        // The parameter is never read; it is overwritten and returned as the result. The result is
        // 0 when the stored codigo is positive, and 1 after an error dialog when codigo is 0 or
        // negative.
        int atual = getcodigo();
        if (atual > 0) {
            codigo = 0;
        } else {
            JOptionPane.showMessageDialog(null, "Campo código irregular",
                    "Operador", JOptionPane.ERROR_MESSAGE);
            codigo = 1;
        }
        return codigo;
    }
    
    public int verificarazao(int razao) {
        // Checks razao through getrazao, so the value is already trimmed. Empty gives 1 with a
        // dialog, and anything else gives 0. The incoming argument is discarded, as in
        // verificacodigo, and a null razao field makes getrazao throw before the check runs.
        String valor = getrazao();
        if (valor.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo razão social irregular",
                    "Operador", JOptionPane.ERROR_MESSAGE);
            razao = 1;
        } else {
            razao = 0;
        }
        return razao;
    }
    
    public int verificatipo(int tipo) {
        // Applies the same 0/1 contract to tipo. The dialog shown to the operator calls this field
        // "mercado".
        String valor = gettipo();
        if (valor.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo mercado irregular",
                    "Operador", JOptionPane.ERROR_MESSAGE);
            tipo = 1;
        } else {
            tipo = 0;
        }
        return tipo;
    }

    //============================================
    // INFORMA RETORNO DO BANCO
    //============================================
    public void setRetornoBancoScefor(int RetornoBancoScefor) {
        // Lets a caller set the flag directly. The next database method resets it to 0 at its
        // start regardless.
        this.RetornoBancoScefor = RetornoBancoScefor;
    }

    //=========================================
    // ATUALIZAR CAMPOS TABELA SCEFOR
    //=========================================
    public void AlterarScefor() {
        // Each database method takes its own connection from Conexao and closes it at the end of
        // its success path.
        Connection con = Conexao.obterConexao();
        Validacao Validacao = new Validacao();
        // Cleared before any work, so a 1 left by an earlier call cannot be read as success if
        // this update fails.
        RetornoBancoScefor = 0;
        String q = "";
        // Rewrites every column of the row whose codigo equals the current field, codigo included.
        // Parameters 1 and 37 both receive the same codigo, so the key itself never changes
        // through this method.
        q = q + " update  Scefor  ";
        q = q + " set  codigo = ?,";
        q = q + " razao    = ?,";
        q = q + " endereco = ?,";
        q = q + " contato  = ?,";
        q = q + " cidade   = ?,";
        q = q + " uf = ?,";
        q = q + " fone1 = ?,";
        q = q + " fone2 = ?,";
        q = q + " ramal = ?,";
        q = q + " cgc_cpf = ?,";
        q = q + " inscricao = ?,";
        q = q + " cep = ?,";
        q = q + " tipo_fornecedor = ?,";
        q = q + " email = ?,";
        q = q + " integra = ?,";
        q = q + " nivel01 = ?,";
        q = q + " nivel02 = ?,";
        q = q + " nivel03 = ?,";
        q = q + " nivel04 = ?,";
        q = q + " nivel05 = ?,";
        q = q + " nivel06 = ?,";
        q = q + " sinal = ?,";
        q = q + " codigo_contabil = ?,";
        q = q + " tipo = ?,";
        q = q + " cod_banco = ?,";
        q = q + " cod_agencia = ?,";
        q = q + " conta = ?,";
        q = q + " usuario = ? ,";
        q = q + " valor_ranking = ?,";
        q = q + " fantasia     = ?,";
        q = q + " complemento1 = ?,";
        q = q + " complemento2 = ?,";
        q = q + " end_cob      = ?,";
        q = q + " cid_cob      = ?,";
        q = q + " uf_cob       = ?,";
        q = q + " cep_cob = ?";
        q = q + "  where codigo=?";
        try {
            PreparedStatement st = con.prepareStatement(q);
            // Parameter positions must follow the column order in the statement text. Adding a
            // column means adding a placeholder and renumbering every later setXxx call, including
            // the where parameter at 37.
            st.setInt(1, codigo);
            st.setString(2, razao);
            st.setString(3, endereco);
            st.setString(4, contato);
            st.setString(5, cidade);
            st.setString(6, uf);
            st.setString(7, fone1);
            st.setString(8, fone2);
            st.setInt(9, ramal);
            st.setString(10, cgc_cpf);
            st.setString(11, inscricao);
            st.setString(12, cep);
            st.setString(13, tipo_fornecedor);
            st.setString(14, email);
            st.setString(15, integra);
            st.setString(16, nivel01);
            st.setString(17, nivel02);
            st.setString(18, nivel03);
            st.setString(19, nivel04);
            st.setString(20, nivel05);
            st.setString(21, nivel06);
            st.setInt(22, sinal);
            st.setInt(23, codigo_contabil);
            st.setString(24, tipo);
            st.setInt(25, cod_banco);
            st.setInt(26, cod_agencia);
            st.setInt(27, conta);
            // The usuario column receives Validacao.getUsuario(), not the usuario field, so
            // whatever setusuario stored is not what gets written.
            st.setString(28, Validacao.getUsuario());
            st.setBigDecimal(29, valor_ranking);
            st.setString(30, fantasia);
            st.setString(31, complemento1);
            st.setString(32, complemento2);
            st.setString(33, end_cob);
            st.setString(34, cid_cob);
            st.setString(35, uf_cob);
            st.setString(36, cep_cob);
            st.setInt(37, codigo);
            st.executeUpdate();
            // Set to 1 once executeUpdate returns, whatever row count it reports. An update that
            // matches no codigo still leaves the flag at 1.
            RetornoBancoScefor = 1;
            st.close();
            con.close();
        } catch (SQLException e) {
            // SQL failures show "Erro 1" and any other exception shows "Erro 2". In both cases the
            // flag stays 0 and the method returns normally, so callers learn of the failure only
            // through getRetornoBancoScefor.
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 1 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 2 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //=========================================
    // INCLUIR CAMPOS TABELA SCEFOR
    //=========================================
    public void IncluirScefor() {
        // Inserts a new row from the current fields. codigo is taken from the field as set by the
        // caller; this method does not generate it.
        Connection con = Conexao.obterConexao();
        Validacao Validacao = new Validacao();
        RetornoBancoScefor = 0;
        String q = "";
        q = q + " insert into Scefor (";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "fone2,";
        q = q + "ramal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "valor_ranking,";
        q = q + "fantasia,";
        q = q + "complemento1,";
        q = q + "complemento2,";
        q = q + "end_cob,";
        q = q + "cid_cob,";
        q = q + "uf_cob,";
        q = q + "cep_cob";
        q = q + ")   values   (";
        // Two groups of 18 placeholders give the 36 values for the 36 listed columns. The two
        // counts must stay equal, or the database rejects the statement and "Erro 3" is shown.
        q = q + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,";
        q = q + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";
        q = q + ")";
        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, codigo);
            st.setString(2, razao);
            st.setString(3, endereco);
            st.setString(4, contato);
            st.setString(5, cidade);
            st.setString(6, uf);
            st.setString(7, fone1);
            st.setString(8, fone2);
            st.setInt(9, ramal);
            st.setString(10, cgc_cpf);
            st.setString(11, inscricao);
            st.setString(12, cep);
            st.setString(13, tipo_fornecedor);
            st.setString(14, email);
            st.setString(15, integra);
            st.setString(16, nivel01);
            st.setString(17, nivel02);
            st.setString(18, nivel03);
            st.setString(19, nivel04);
            st.setString(20, nivel05);
            st.setString(21, nivel06);
            st.setInt(22, sinal);
            st.setInt(23, codigo_contabil);
            st.setString(24, tipo);
            st.setInt(25, cod_banco);
            st.setInt(26, cod_agencia);
            st.setInt(27, conta);
            // As in AlterarScefor, the usuario column is filled from Validacao.getUsuario() and
            // the usuario field is ignored.
            st.setString(28, Validacao.getUsuario());
            st.setBigDecimal(29, valor_ranking);
            st.setString(30, fantasia);
            st.setString(31, complemento1);
            st.setString(32, complemento2);
            st.setString(33, end_cob);
            st.setString(34, cid_cob);
            st.setString(35, uf_cob);
            st.setString(36, cep_cob);
            st.executeUpdate();
            // Reaches 1 only when executeUpdate did not throw. Errors show "Erro 3" for SQL
            // failures and "Erro 4" for anything else, and the flag stays 0.
            RetornoBancoScefor = 1;
            st.close();
            con.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 3 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 4 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //=========================================
    // BUSCAR DADOS TABELA SCEFOR
    //=========================================
    public void BuscarScefor() {
        // Loads the row whose codigo equals the current field into every field. The values are raw
        // column values that have not passed through the setters.
        Connection con = Conexao.obterConexao();
        RetornoBancoScefor = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "fone2,";
        q = q + "ramal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "valor_ranking,";
        q = q + "fantasia,";
        q = q + "complemento1,";
        q = q + "complemento2,";
        q = q + "end_cob,";
        q = q + "cid_cob,";
        q = q + "uf_cob,";
        q = q + "cep_cob";
        q = q + "   from  Scefor  ";
        // The integer is embedded as a quoted literal, so codigo 42 produces where codigo='42'. No
        // parameter binding is used in this query.
        q = q + "  where codigo='" + codigo + "'";
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            // With no matching row, nothing is assigned and the flag stays 0, leaving the previous
            // field values in place. If several rows matched, each would overwrite the last and
            // the final one read would remain.
            while (rs.next()) {
                codigo = rs.getInt(1);
                // Strings are copied exactly as stored, padding and punctuation included. The
                // getters trim and strip them on the way out, and a NULL column leaves the field
                // null.
                razao = rs.getString(2);
                endereco = rs.getString(3);
                contato = rs.getString(4);
                cidade = rs.getString(5);
                uf = rs.getString(6);
                fone1 = rs.getString(7);
                fone2 = rs.getString(8);
                ramal = rs.getInt(9);
                cgc_cpf = rs.getString(10);
                inscricao = rs.getString(11);
                cep = rs.getString(12);
                tipo_fornecedor = rs.getString(13);
                email = rs.getString(14);
                integra = rs.getString(15);
                nivel01 = rs.getString(16);
                nivel02 = rs.getString(17);
                nivel03 = rs.getString(18);
                nivel04 = rs.getString(19);
                nivel05 = rs.getString(20);
                nivel06 = rs.getString(21);
                sinal = rs.getInt(22);
                codigo_contabil = rs.getInt(23);
                tipo = rs.getString(24);
                cod_banco = rs.getInt(25);
                cod_agencia = rs.getInt(26);
                conta = rs.getInt(27);
                usuario = rs.getString(28);
                // getBigDecimal gives null for a NULL column, so getvalor_ranking can return null
                // after a fetch even though the field starts at zero.
                valor_ranking = rs.getBigDecimal(29);
                fantasia = rs.getString(30);
                complemento1 = rs.getString(31);
                complemento2 = rs.getString(32);
                end_cob = rs.getString(33);
                cid_cob = rs.getString(34);
                uf_cob = rs.getString(35);
                cep_cob = rs.getString(36);
                RetornoBancoScefor = 1;
            }
            // Under JDBC, closing the Statement also closes its ResultSet, so the rs.close() that
            // follows has no further effect.
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 5 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 6 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //=========================================
    // DELETAR DADOS TABELA SCEFOR
    //=========================================
    public void deleteScefor() {
        // Deletes by the current codigo. The fields keep their values, so afterwards the object
        // still describes the deleted row.
        Connection con = Conexao.obterConexao();
        RetornoBancoScefor = 0;
        String q = "";
        q = q + " delete  ";
        q = q + "   from  Scefor  ";
        // Uses the same quoted-literal key as BuscarScefor; codigo 7 produces where codigo='7'.
        q = q + "  where codigo='" + codigo + "'";
        try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            // Set to 1 after executeUpdate even if no row had that codigo. Here 1 means the
            // statement ran, not that a row was removed.
            RetornoBancoScefor = 1;
            st.close();
            con.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 7 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 8 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ===============================================================================================
    // INCIO ARQUIVO
    // ===============================================================================================
    public void InicioarquivoScefor(int classificacao) {
        // Loads the first record in the chosen order. classificacao 0 sorts by codigo, and any
        // other value sorts by razao.
        Connection con = Conexao.obterConexao();
        RetornoBancoScefor = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "fone2,";
        q = q + "ramal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "valor_ranking,";
        q = q + "fantasia,";
        q = q + "complemento1,";
        q = q + "complemento2,";
        q = q + "end_cob,";
        q = q + "cid_cob,";
        q = q + "uf_cob,";
        q = q + "cep_cob";
        q = q + "   from  Scefor  ";
        if (classificacao == 0) {
            q = q + " order by codigo";
        } else {
            q = q + " order by razao";
        }
        // Limits the result to a single row, so rs.first() below lands on the lowest codigo or on
        // the razao that sorts first.
        q = q + " offset 0 limit 1 ";
        try {
            // A scroll-insensitive result set is requested because first() throws SQLException on
            // a forward-only result set.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            // An empty table makes first() return false, so the fields stay untouched and the flag
            // stays at 0.
            if (rs.first()) {
                codigo = rs.getInt(1);
                razao = rs.getString(2);
                endereco = rs.getString(3);
                contato = rs.getString(4);
                cidade = rs.getString(5);
                uf = rs.getString(6);
                fone1 = rs.getString(7);
                fone2 = rs.getString(8);
                ramal = rs.getInt(9);
                cgc_cpf = rs.getString(10);
                inscricao = rs.getString(11);
                cep = rs.getString(12);
                tipo_fornecedor = rs.getString(13);
                email = rs.getString(14);
                integra = rs.getString(15);
                nivel01 = rs.getString(16);
                nivel02 = rs.getString(17);
                nivel03 = rs.getString(18);
                nivel04 = rs.getString(19);
                nivel05 = rs.getString(20);
                nivel06 = rs.getString(21);
                sinal = rs.getInt(22);
                codigo_contabil = rs.getInt(23);
                tipo = rs.getString(24);
                cod_banco = rs.getInt(25);
                cod_agencia = rs.getInt(26);
                conta = rs.getInt(27);
                usuario = rs.getString(28);
                valor_ranking = rs.getBigDecimal(29);
                fantasia = rs.getString(30);
                complemento1 = rs.getString(31);
                complemento2 = rs.getString(32);
                end_cob = rs.getString(33);
                cid_cob = rs.getString(34);
                uf_cob = rs.getString(35);
                cep_cob = rs.getString(36);
                RetornoBancoScefor = 1;
            }
            // The statement and connection are closed only on this path. When an exception is
            // caught, the dialog is shown ("Erro 9" or "Erro 10") and the method returns.
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 9 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 10 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ===============================================================================================
    // FIM ARQUIVO
    // ===============================================================================================
    public void FimarquivoScefor(int classificacao) {
        // Loads the last record in the chosen order by reversing the sort. classificacao 0 gives
        // the highest codigo, and any other value gives the razao that sorts last.
        Connection con = Conexao.obterConexao();
        RetornoBancoScefor = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "fone2,";
        q = q + "ramal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "valor_ranking,";
        q = q + "fantasia,";
        q = q + "complemento1,";
        q = q + "complemento2,";
        q = q + "end_cob,";
        q = q + "cid_cob,";
        q = q + "uf_cob,";
        q = q + "cep_cob";
        q = q + "   from  Scefor  ";
        if (classificacao == 0) {
            q = q + " order by codigo desc";
        } else {
            q = q + " order by razao desc";
        }
        // With a descending sort and only one row kept, that row is already the wanted last
        // record, and rs.last() just moves onto it.
        q = q + " offset 0 limit 1 ";
        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            // On an empty table last() returns false, so the fields are kept and the flag stays 0.
            if (rs.last()) {
                codigo = rs.getInt(1);
                razao = rs.getString(2);
                endereco = rs.getString(3);
                contato = rs.getString(4);
                cidade = rs.getString(5);
                uf = rs.getString(6);
                fone1 = rs.getString(7);
                fone2 = rs.getString(8);
                ramal = rs.getInt(9);
                cgc_cpf = rs.getString(10);
                inscricao = rs.getString(11);
                cep = rs.getString(12);
                tipo_fornecedor = rs.getString(13);
                email = rs.getString(14);
                integra = rs.getString(15);
                nivel01 = rs.getString(16);
                nivel02 = rs.getString(17);
                nivel03 = rs.getString(18);
                nivel04 = rs.getString(19);
                nivel05 = rs.getString(20);
                nivel06 = rs.getString(21);
                sinal = rs.getInt(22);
                codigo_contabil = rs.getInt(23);
                tipo = rs.getString(24);
                cod_banco = rs.getInt(25);
                cod_agencia = rs.getInt(26);
                conta = rs.getInt(27);
                usuario = rs.getString(28);
                valor_ranking = rs.getBigDecimal(29);
                fantasia = rs.getString(30);
                complemento1 = rs.getString(31);
                complemento2 = rs.getString(32);
                end_cob = rs.getString(33);
                cid_cob = rs.getString(34);
                uf_cob = rs.getString(35);
                cep_cob = rs.getString(36);
                RetornoBancoScefor = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 11 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 12 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ===============================================================================================
    // PROXIMO ARQUIVO
    // ===============================================================================================
    public void BuscarMaiorScefor(int classificacao) {
        // Moves to the record after the current one. With classificacao 0 it takes the smallest
        // codigo above the current codigo; otherwise it takes the first razao that sorts after the
        // current razao.
        Connection con = Conexao.obterConexao();
        RetornoBancoScefor = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao ,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "fone2,";
        q = q + "ramal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "valor_ranking,";
        q = q + "fantasia,";
        q = q + "complemento1,";
        q = q + "complemento2,";
        q = q + "end_cob,";
        q = q + "cid_cob,";
        q = q + "uf_cob,";
        q = q + "cep_cob";
        q = q + "   from  Scefor  ";
        if (classificacao == 0) {
            // Example: with codigo 7 and rows 5, 9 and 12, the filter keeps 9 and 12, and the
            // ascending order with limit 1 picks 9.
            q = q + "  where codigo>'" + codigo + "'";
            q = q + " order by codigo ";
        } else {
            // The razao branch binds the current razao as its only parameter. The codigo branch
            // has no placeholder, which is why setString below runs only when classificacao is not
            // 0.
            q = q + "  where razao>?";
            q = q + " order by razao asc";
        }
        q = q + " offset 0 limit 1 ";
        try {
            PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            if (classificacao != 0) {
                st.setString(1, razao);
            }
            ResultSet rs = st.executeQuery();
            // When no record lies beyond the current one, nothing is loaded and the flag stays 0,
            // which signals the end of the list. Because the comparison is strict, records whose
            // razao equals the current one are passed over in razao order.
            if (rs.next()) {
                codigo = rs.getInt(1);
                razao = rs.getString(2);
                endereco = rs.getString(3);
                contato = rs.getString(4);
                cidade = rs.getString(5);
                uf = rs.getString(6);
                fone1 = rs.getString(7);
                fone2 = rs.getString(8);
                ramal = rs.getInt(9);
                cgc_cpf = rs.getString(10);
                inscricao = rs.getString(11);
                cep = rs.getString(12);
                tipo_fornecedor = rs.getString(13);
                email = rs.getString(14);
                integra = rs.getString(15);
                nivel01 = rs.getString(16);
                nivel02 = rs.getString(17);
                nivel03 = rs.getString(18);
                nivel04 = rs.getString(19);
                nivel05 = rs.getString(20);
                nivel06 = rs.getString(21);
                sinal = rs.getInt(22);
                codigo_contabil = rs.getInt(23);
                tipo = rs.getString(24);
                cod_banco = rs.getInt(25);
                cod_agencia = rs.getInt(26);
                conta = rs.getInt(27);
                usuario = rs.getString(28);
                valor_ranking = rs.getBigDecimal(29);
                fantasia = rs.getString(30);
                complemento1 = rs.getString(31);
                complemento2 = rs.getString(32);
                end_cob = rs.getString(33);
                cid_cob = rs.getString(34);
                uf_cob = rs.getString(35);
                cep_cob = rs.getString(36);
                RetornoBancoScefor = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 13 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 14 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ===============================================================================================
    // ARQUIVO ANTERIOR
    // ===============================================================================================
    public void BuscarMenorScefor(int classificacao) {
        // With no current record (codigo 0) in codigo order there is nothing below to find. The
        // call goes to BuscarMaiorScefor instead, which then loads the smallest codigo above 0.
        if (codigo == 0 && classificacao == 0) {
            BuscarMaiorScefor(classificacao);
        } else {
            Connection con = Conexao.obterConexao();
            RetornoBancoScefor = 0;
            String q = "";
            q = q + " Select  ";
            q = q + "codigo,";
            q = q + "razao,";
            q = q + "endereco,";
            q = q + "contato,";
            q = q + "cidade,";
            q = q + "uf,";
            q = q + "fone1,";
            q = q + "fone2,";
            q = q + "ramal,";
            q = q + "cgc_cpf,";
            q = q + "inscricao,";
            q = q + "cep,";
            q = q + "tipo_fornecedor,";
            q = q + "email,";
            q = q + "integra,";
            q = q + "nivel01,";
            q = q + "nivel02,";
            q = q + "nivel03,";
            q = q + "nivel04,";
            q = q + "nivel05,";
            q = q + "nivel06,";
            q = q + "sinal,";
            q = q + "codigo_contabil,";
            q = q + "tipo,";
            q = q + "cod_banco,";
            q = q + "cod_agencia,";
            q = q + "conta,";
            q = q + "usuario,";
            q = q + "valor_ranking,";
            q = q + "fantasia,";
            q = q + "complemento1,";
            q = q + "complemento2,";
            q = q + "end_cob,";
            q = q + "cid_cob,";
            q = q + "uf_cob,";
            q = q + "cep_cob";
            q = q + "   from  Scefor ";
            if (classificacao == 0) {
                // Example: with codigo 9 and rows 5, 7 and 12, the filter keeps 5 and 7, and the
                // descending order with limit 1 picks 7.
                q = q + "  where codigo<'" + codigo + "'";
                q = q + " order by codigo desc";
            } else {
                // In razao mode the current razao is bound as the parameter, and the descending
                // sort makes the closest smaller razao the single row returned.
                q = q + "  where razao<?";
                q = q + " order by razao desc";
            }
            q = q + " offset 0 limit 1 ";
            try {
                PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                if (classificacao != 0) {
                    st.setString(1, razao);
                }
                ResultSet rs = st.executeQuery();
                // Reads the single row with first(), which again relies on the scrollable
                // statement type requested just above. An empty result keeps the fields and leaves
                // the flag at 0.
                if (rs.first()) {
                    codigo = rs.getInt(1);
                    razao = rs.getString(2);
                    endereco = rs.getString(3);
                    contato = rs.getString(4);
                    cidade = rs.getString(5);
                    uf = rs.getString(6);
                    fone1 = rs.getString(7);
                    fone2 = rs.getString(8);
                    ramal = rs.getInt(9);
                    cgc_cpf = rs.getString(10);
                    inscricao = rs.getString(11);
                    cep = rs.getString(12);
                    tipo_fornecedor = rs.getString(13);
                    email = rs.getString(14);
                    integra = rs.getString(15);
                    nivel01 = rs.getString(16);
                    nivel02 = rs.getString(17);
                    nivel03 = rs.getString(18);
                    nivel04 = rs.getString(19);
                    nivel05 = rs.getString(20);
                    nivel06 = rs.getString(21);
                    sinal = rs.getInt(22);
                    codigo_contabil = rs.getInt(23);
                    tipo = rs.getString(24);
                    cod_banco = rs.getInt(25);
                    cod_agencia = rs.getInt(26);
                    conta = rs.getInt(27);
                    usuario = rs.getString(28);
                    valor_ranking = rs.getBigDecimal(29);
                    fantasia = rs.getString(30);
                    complemento1 = rs.getString(31);
                    complemento2 = rs.getString(32);
                    end_cob = rs.getString(33);
                    cid_cob = rs.getString(34);
                    uf_cob = rs.getString(35);
                    cep_cob = rs.getString(36);
                    RetornoBancoScefor = 1;
                }
                st.close();
                con.close();
                rs.close();
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null,
                        "Scefor - Erro 15 ! \n" + e.getMessage(),
                        "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null,
                        "Scefor - Erro 16 ! \n" + e.getMessage(),
                        "Operador", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    // ===============================================================================================
    // LISTA DADOS DA TABELA SCEFOR
    // ===============================================================================================
    private JTable jTableLookupAgencia = null;
    private JScrollPane jScrollLookupAgencia = null;
    /**
     * Header and row vectors used to build the table model. They are created again each time the
     * window is built.
     */
    private Vector linhasLookupAgencia = null;
    private Vector colunasLookupAgencia = null;
    /**
     * Stays null until criarTelaLookupAgencia runs. MontagridPesquisaLookupAgencia uses it on its
     * first line, so calling the grid method first throws NullPointerException.
     */
    private DefaultTableModel TableModelLookupAgencia = null;
    private JFrame JFrameLookupAgencia = null;
    /**
     * Created with the object rather than with each window, so the same text field instance is
     * reused whenever the window is rebuilt.
     */
    private JTextField JFormRazaoLookupAgencia = new JTextField("");
    /**
     * Filter text used by the grid query. Only the Atualizar button sets it, and it is kept across
     * windows built on the same object, so a reopened window is first filled using the last filter
     * applied.
     */
    private String RazaoLookupAgencia = "";

    /**
     * Builds and shows the selection window, then fills it. chamada names the screen that asked
     * for it and decides which screen object is called when a row is exported.
     */
    public void criarTelaLookupAgencia(String chamada) {
        JFrameLookupAgencia = new JFrame();
        JPanel telaLookupAgencia = new JPanel();
        // A null layout means every component is placed by the explicit setBounds pixel rectangles
        // that follow.
        telaLookupAgencia.setLayout(null);
        telaLookupAgencia.setVisible(true);

        linhasLookupAgencia = new Vector();
        colunasLookupAgencia = new Vector();
        colunasLookupAgencia.add("Código");
        colunasLookupAgencia.add("Razão Social");
        // Defines two columns, the formatted codigo and razao. The widths, renderers and the
        // exported value all address these columns by index 0 and 1, so the order must stay.
        TableModelLookupAgencia = new DefaultTableModel(linhasLookupAgencia, colunasLookupAgencia);
        jTableLookupAgencia = new JTable(TableModelLookupAgencia);
        jTableLookupAgencia.setVisible(true);
        jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
        jTableLookupAgencia.getTableHeader().setResizingAllowed(true);
        jTableLookupAgencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupAgencia.setForeground(Color.black);
        // Single selection means the export button always works on exactly one row.
        jTableLookupAgencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupAgencia.setSelectionBackground(Color.green);
        jTableLookupAgencia.setGridColor(Color.lightGray);
        jTableLookupAgencia.setShowHorizontalLines(true);
        jTableLookupAgencia.setShowVerticalLines(true);
        jTableLookupAgencia.setEnabled(true);
        jTableLookupAgencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Header-click sorting is enabled. The export handler still reads the right cell because
        // JTable.getSelectedRow and JTable.getValueAt both work in view coordinates.
        jTableLookupAgencia.setAutoCreateRowSorter(true);
        jTableLookupAgencia.setFont(new Font("Dialog", Font.PLAIN, 11));
        jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);
        jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
        jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jScrollLookupAgencia = new JScrollPane(jTableLookupAgencia);
        jScrollLookupAgencia.setVisible(true);
        // The scroll pane occupies 500x280 at (20,20). The label and filter row below sit at y 320
        // and 340, inside the 550x400 frame.
        jScrollLookupAgencia.setBounds(20, 20, 500, 280);
        jScrollLookupAgencia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupAgencia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupAgencia.add(jScrollLookupAgencia);

        JLabel lblrazao = new JLabel("Razão Social");
        lblrazao.setBounds(20, 320, 100, 20);
        lblrazao.setVisible(true);
        lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblrazao.setForeground(new Color(26, 32, 183));
        telaLookupAgencia.add(lblrazao);
        JFormRazaoLookupAgencia.setBounds(20, 340, 200, 20);
        JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
        JFormRazaoLookupAgencia.setVisible(true);
        JFormRazaoLookupAgencia.setToolTipText("informe a razão social para a pesquisa");
        telaLookupAgencia.add(JFormRazaoLookupAgencia);

        JButton ButtonAtualizar = new JButton("Atualizar");
        ButtonAtualizar.setVisible(true);
        ButtonAtualizar.setBounds(420, 340, 110, 16);
        ButtonAtualizar.setForeground(new Color(0, 0, 250));
        ButtonAtualizar.setFont(new Font("Dialog", Font.ITALIC, 11));
        ButtonAtualizar.setToolTipText("Click aqui para executar a pesquisa");
        ButtonAtualizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The filter is read only when Atualizar is pressed; typing in the box alone does
                // not refresh the list.
                RazaoLookupAgencia = JFormRazaoLookupAgencia.getText().trim();
                MontagridPesquisaLookupAgencia();
            }
        });
        telaLookupAgencia.add(ButtonAtualizar);

        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(250, 340, 140, 16);
        ButtonExporta.setForeground(new Color(0, 0, 250));
        ButtonExporta.setFont(new Font("Dialog", Font.ITALIC, 11));
        ButtonExporta.setToolTipText("selecione agência a click para ter acesso ao cadastro");
        ButtonExporta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int ver_linha = 0;
                // getSelectedRow returns -1 when nothing is selected, and the check turns that
                // into an error dialog and an early return.
                ver_linha = jTableLookupAgencia.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                int retorna = 0;
                Object obj = null;
                obj = jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 0);
                // The cell holds the text built by MontagridPesquisaLookupAgencia. After trimming
                // it must be plain integer digits, or parseInt throws NumberFormatException.
                // Leading zeros are accepted, so "00042" gives 42.
                retorna = Integer.parseInt(obj.toString().trim());
                setcodigo(retorna);
                // Loads the whole chosen record into this object's fields and sets the flag before
                // the calling screen's method runs. If the row has been deleted meanwhile, only
                // codigo changes and the flag stays 0.
                BuscarScefor();
                // chamada is trimmed and compared exactly. Each matching branch builds a new
                // instance of the named class and calls its method. An unmatched name still loads
                // the record and closes the window without calling any screen.
                if (chamada.trim().equals("JFin10190")) {
                    JFin10190 jFin10190 = new JFin10190();
                    jFin10190.buscar();
                    jFin10190.DesativaFormScefor();
                }
                if (chamada.trim().equals("JOpec0073")) {
                    JOpec0073 jOpec0073 = new JOpec0073();
                    jOpec0073.buscarAgencia();
                }
                if (chamada.trim().equals("JOpec7773")) {
                    JOpec7773 jOpec7773 = new JOpec7773();
                    jOpec7773.buscarAgencia();
                }
                if (chamada.trim().equals("JFin30000")) {
                    JFin30000 jFin30000 = new JFin30000();
                    jFin30000.buscarAgencia();
                }
                // Releases the window. The loaded record stays in this object.
                JFrameLookupAgencia.dispose();
            }
        });
        telaLookupAgencia.add(ButtonExporta);

        JFrameLookupAgencia.setSize(550, 400);
        JFrameLookupAgencia.setTitle("Consulta Agências");
        // Closing from the title bar only hides the frame; unlike the export button, it does not
        // dispose it.
        JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupAgencia.setResizable(false);
        JFrameLookupAgencia.add(telaLookupAgencia);
        JFrameLookupAgencia.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupAgencia.getSize();
        // Centers the frame: on a 1920x1080 screen, a 550x400 window lands at x 685, y 340. The
        // location is applied after setVisible, so the frame is already showing when it is moved.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupAgencia.setLocation(x, y);
        // windowClosing only calls an empty windowClosed helper, so closing adds nothing beyond
        // the hide set above.
        JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
            }
        });
        // Fills the table once when the window opens, using the current RazaoLookupAgencia. That
        // value is empty on a fresh object, which lists every row.
        MontagridPesquisaLookupAgencia();
    }

    // ===============================================================================================
    // MONTAR LISTA
    // ===============================================================================================
    public void MontagridPesquisaLookupAgencia() {
        // Clears the previous rows first, so repeated searches replace the list rather than append
        // to it.
        TableModelLookupAgencia.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q = q + " select codigo , razao ";
        q = q + " from scefor ";
        // Only a non-empty filter adds the where clause. The same test guards the setString below,
        // so placeholder and binding stay in step.
        if (!RazaoLookupAgencia.equals("")) {
            q = q + " where razao like ? ";
        }
        q = q + " order by razao ; ";

        try {
            PreparedStatement st = con.prepareStatement(q);
            if (!RazaoLookupAgencia.equals("")) {
                // Wraps the filter for a substring match, so "SILVA" becomes "%SILVA%". The value
                // is bound as a parameter rather than joined into the text.
                st.setString(1, "%" + RazaoLookupAgencia + "%");
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                // The code column is turned into text by Validacao.preencheZerosEsquerda with
                // width 5. The export handler later parses that text back to an int.
                String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getString(1), 5);
                linhagrid1.addElement(codigoFormatado);
                // A NULL razao makes trim throw, which ends the fill in the "Erro 18" branch and
                // leaves the rows added so far in the table.
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupAgencia.addRow(linhagrid1);
            }
            // Notifies the table that the model data changed, so it repaints with the new rows.
            TableModelLookupAgencia.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 17 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Scefor - Erro 18 ! \n" + e.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

}
