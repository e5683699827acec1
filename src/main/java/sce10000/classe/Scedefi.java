/*
 * Reads and updates one scedefi row, keyed by cod_empresa and tipo, through JDBC. Callers fill the
 * key with the setters, which uppercase and trim text, then call BuscarScedefi to load the other
 * columns into the fields, or AlterarScedefi to write the fields back. Each call opens its own
 * connection and resets RetornoBancoScedefi to 0, setting it to 1 only on success. Errors are
 * shown in a dialog instead of being thrown, so callers check getRetornoBancoScedefi afterwards.
 */
package sce10000.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Scedefi {
    private int cod_empresa                    = 0;
    private String tipo                        = "";
    private String chave                       = "";
    private String relatorio                   = "";
    private int numero                         = 0;
    private String over_chave                  = "";
    /**
     * 1 after the last database call succeeded (for a search, found a row), 0 otherwise; reset at
     * the start of each call.
     */
    private int RetornoBancoScedefi            = 0;

     /**
      * Restores every field, including the result flag, to its initial value so a later search
      * does not see keys or results from the previous one.
      */
     public void LimparVariavelScedefi(){
        cod_empresa                    = 0;
        tipo                           = "";
        chave                          = "";
        relatorio                      = "";
        numero                         = 0;
        over_chave                     = "";
        RetornoBancoScedefi            = 0;   
    }
       
    public int getcod_empresa(){ 
        return this.cod_empresa;
    }
    public String gettipo(){ 
        // Values loaded by BuscarScedefi are assigned without the setters' trimming, so the
        // getters trim on read; a NULL column read there leaves null, and equals then throws a
        // NullPointerException.
        if (tipo.equals("")){
            return "";
        } else{
            return this.tipo.trim();
        }
    }
    public String getchave(){ 
        if (chave.equals("")){
            return "";
        } else{
            return this.chave.trim();
        }
    }
    public String getrelatorio(){ 
        if (relatorio.equals("")){
            return "";
        } else{
            return this.relatorio.trim();
        }
    }
    public int getnumero(){ 
        return this.numero;
    }
    public String getover_chave(){ 
        if (over_chave.equals("")){
            return "";
        } else{
            return this.over_chave.trim();
        }
    }
    
    public int getRetornoBancoScedefi(){
        return this.RetornoBancoScedefi;
    }
    
    //Setando
    
    public void setcod_empresa(int cod_empresa){
        this.cod_empresa = cod_empresa;
    }
    public void settipo(String tipo){
        // Uppercases, then trims: " ab " is stored as "AB", so lookups and updates send uppercase
        // keys; a null argument throws a NullPointerException.
        this.tipo = tipo.toUpperCase().trim();
    }
    public void setchave(String chave){
        this.chave = chave.toUpperCase().trim();
    }
    public void setrelatorio(String relatorio){
        this.relatorio = relatorio.toUpperCase().trim();
    }
    public void setnumero(int numero){
        this.numero = numero;
    }
    public void setover_chave(String over_chave){
        this.over_chave = over_chave.toUpperCase().trim();
    }
    
    public void setRetornoBancoScedefi(int RetornoBancoScedefi){
        this.RetornoBancoScedefi = RetornoBancoScedefi;
    }
    
    //Executando SQL Scedefi

    public void AlterarScedefi(){
        Connection con  = Conexao.obterConexao();
        RetornoBancoScedefi = 0; 
        
        String q = "";
        q = q + " update  scedefi  ";
        q = q + " set cod_empresa = ? ," ;
        q = q + " tipo = ?," ;
        q = q + " chave = ?," ;
        q = q + " relatorio = ?," ;
        q = q + " numero = ?," ;
        q = q + " over_chave = ?" ;
        // The key columns are set to the same values they are matched on, so in effect only chave,
        // relatorio, numero and over_chave change; only rows already holding this cod_empresa and
        // tipo are touched.
        q = q + " where cod_empresa = ? " ;
        q = q + " and tipo = ? " ;

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, cod_empresa);
            st.setString(2, tipo);
            st.setString(3, chave);
            st.setString(4, relatorio);
            st.setInt(5, numero);
            st.setString(6, over_chave);
            st.setInt(7, cod_empresa);
            st.setString(8, tipo);
              st.executeUpdate(); //faz update e insert
            // Set once executeUpdate returns without an exception, whatever row count it reports,
            // so 1 also follows an update that matched no row.
            RetornoBancoScedefi = 1;
            
            st.close();
            con.close();
        } catch (SQLException e1) {
            // The numbers 1 to 4 in the messages tell which method and which catch reported the
            // error; the flag stays 0 in every case.
            JOptionPane.showMessageDialog(null, "Scedefi - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2){
            JOptionPane.showMessageDialog(null, "Scedefi - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void BuscarScedefi(){
        Connection con  = Conexao.obterConexao();
        RetornoBancoScedefi = 0; 
        
        String q = "";
        q = q + " select ";
        q = q + " cod_empresa , ";
        q = q + " tipo , ";
        q = q + " chave , ";
        q = q + " relatorio , ";
        q = q + " numero , ";
        q = q + " over_chave ";
        q = q + " from scedefi ";
        q = q + " where cod_empresa = ? " ;
        q = q + " and tipo = ? ; " ;

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, cod_empresa);
            st.setString(2, tipo);
            ResultSet rs = st.executeQuery();  //faz select
            // With no match, the fields keep the values set before the call and the flag stays 0;
            // with several matches, each row overwrites the previous one, leaving the last.
            while (rs.next()){
                cod_empresa = rs.getInt(1);
                tipo = rs.getString(2);
                chave = rs.getString(3);
                relatorio = rs.getString(4);
                numero = rs.getInt(5);
                over_chave = rs.getString(6);
                RetornoBancoScedefi = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Scedefi - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4){
            JOptionPane.showMessageDialog(null, "Scedefi - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
}
