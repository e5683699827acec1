/*
 * Holds one record of the opec0234 table in instance fields and moves it between the screen and
 * the database through JDBC. The setters normalise input: descricao, caracteristica, usuario and
 * fatura are trimmed and upper-cased, and tipo has - : . _ removed. Each database method takes a
 * connection from Conexao and runs one statement keyed or ordered by tipo. A row that is found is
 * copied back into the fields, and RetornoBancoOpec0234 is set to 1 when the work succeeds;
 * otherwise it stays 0. The navigation methods start from the current tipo, so callers must set or
 * load tipo first. When quemchama is 1, caracteristica is also exchanged with the JOpec0234
 * picklist, and database errors are shown in Swing dialogs instead of being thrown.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Opec0234
{
    
    /**
     * Key of the record: every where and order by clause below uses this value, and each load
     * overwrites it with the row's tipo.
     */
    private String tipo = "";
    private String descricao = "";
    private String caracteristica = "";
    private String usuario = "";
    /**
     * Starts at zero; LimpaVariavelOpec0234 does not reset it, so it keeps the last value set or
     * loaded.
     */
    private BigDecimal fator = new BigDecimal(0.00);
    private String fatura = "";
    /**
     * Status flag read by callers through getRetornoBancoOpec0234. Each database method sets it to
     * 0 first and to 1 only when its statement runs or a row is loaded.
     */
    private int RetornoBancoOpec0234 = 0;
    
    /**
     * Resets the five text fields to empty so the object can take a new record; fator and the
     * status flag are left as they are.
     */
    public void LimpaVariavelOpec0234()
    {
        tipo = "";
        descricao = "";
        caracteristica = "";
        usuario = "";
        fatura = "";
    }

    // Combobox, guarda valores display
    public static String[] tipo_insercao =
    { "Primeiro de Break", "Informativo", "Cabeça de Break", "Informativo Break", "Normal", "Artístico", "Vinheta Passagem", "Vinheta Passagem Cabeça", "Indeterminado", "Calhau", "Chamadas", "Cabeça Break II", "Informativo Cabeça" };
    
    // Obter valor da tabela de conversão HashMap
    public static String TabelaDisplay(String oba, String tabela, int qual)
    {
        // Stays null when tabela is not "tipo_insercao" or when the lookup finds no match.
        String retornoDisplay = null;
        
       // Primeiro se verifica o nome do combobox para em seguida saber qual tabela de conversão e descobrir se saída será Key ou Value
       //
       if(tabela.equals("tipo_insercao"))
       {
           // The map is rebuilt on every call. It pairs each two-letter code with its display
           // label, and the labels match the entries of tipo_insercao.
           HashMap<String, String> tabela3 = new HashMap<String, String>();
           tabela3.put("AA", "Primeiro de Break");  
           tabela3.put("AB", "Informativo");
           tabela3.put("BB", "Cabeça de Break");           
           tabela3.put("CC", "Informativo Break");           
           tabela3.put("DD", "Normal");           
           tabela3.put("EE", "Artístico");           
           tabela3.put("GG","Vinheta Passagem");
           tabela3.put("HH","Vinheta Passagem Cabeça");
           tabela3.put("II","Indeterminado");
           tabela3.put("JJ","Calhau");
           tabela3.put("LL","Chamadas");
           tabela3.put("PC","Cabeça Break II");
           tabela3.put("XX","Informativo Cabeça");           
           
           // Any qual other than 1 selects the reverse lookup from label to code. For example,
           // ("Calhau", "tipo_insercao", 0) returns "JJ", and ("JJ", "tipo_insercao", 1) returns
           // "Calhau".
           if(qual !=1)
           {
               //Procura pela Chave (KEY) se souber o valor (value)
               for(Map.Entry<String, String> entrada : tabela3.entrySet()  )
               {
                   // The labels are all distinct, so at most one entry matches. The loop still
                   // scans the whole map before returning.
                   if(oba.equals(entrada.getValue()))
                   {
                       retornoDisplay = entrada.getKey();
                   }
               }               
               return retornoDisplay;
           }
           else               
           {
                // HashMap.get gives null for a code that is not in the table, so unknown codes
                // come back as null.
                return retornoDisplay = tabela3.get(oba);   // Procura pelo valor (value) sabendo a CHAVE (key)      

           }
       }
       return retornoDisplay;
    }
    
    public String gettipo()
    {
        if(tipo == "")
        {
            return "";
        }
        else
        {
            // The result is returned without separators, e.g. "00-1.2" becomes "0012".
            return tipo.replaceAll("[-:._]","").trim();
        }
    }

    public String getdescricao()
    {
        if(descricao == "")
        {
            return "";
        }
        else
        {
            return  descricao.trim();
        }
    }

    public String getcaracteristica()
    {
        if(caracteristica == "")
        {
            return "";
        }
        else
        {
            return  caracteristica.trim();
        }
    }
    public String getusuario()
    {
        if(usuario == "")
        {
            return "";
        }
        else
        {
            return  usuario.trim();
        }
    }
    
    /**
     * After a load this holds whatever the driver returned for the fator column, which is null
     * when the column is SQL NULL.
     */
    public BigDecimal getfator(){return fator;}

    public String getfatura()
    {
        if(fatura == "")
        {
            return "";
        }
        else
        {
            return fatura.trim();
        }
    }

    public int getRetornoBancoOpec0234()
    {
        return RetornoBancoOpec0234;
    }

    public void settipo(String tipo)
    {
        // Only separators are removed and the value is trimmed; tipo is not upper-cased like the
        // other text fields. For example, " A.B_1 " becomes "AB1".
        this.tipo = tipo.replaceAll("[-:._]","").trim();
    }

    public void setdescricao(String descricao)
    {
            // Upper-casing here means that what is stored and shown is always capitals, whatever
            // the user typed.
            this.descricao = descricao.toUpperCase().trim();
    }
    public void setcaracteristica(String caracteristica)
    {
            this.caracteristica = caracteristica.toUpperCase().trim();
    }
    public void setusuario(String usuario)
    {
            this.usuario = usuario.toUpperCase().trim();
    }
    
    public void setfator(BigDecimal fator)
    {
       this.fator = fator;
    }
     
    public void setfatura(String fatura)
    {
        this.fatura = fatura.toUpperCase().trim();
    }
    
    /**
     * The int argument is overwritten and not read. The method returns 1 and shows an error dialog
     * when tipo is empty, and returns 0 otherwise.
     */
    public int verificatipo(int tipo)
    {
        
        String str = gettipo();        
        if(str.equals("")) 
        {
            JOptionPane.showMessageDialog(null, "Campo tipo irregular","Operador",JOptionPane.ERROR_MESSAGE);
            tipo = 1;
        }
        else
        {
            tipo = 0;
        }
        return tipo;
    }
    
    /**
     * Same contract as verificatipo, applied to descricao: 1 after the "required field" dialog, 0
     * when a description is present.
     */
    public int verificadescricao(int descricao)
    {
        
        String str = getdescricao();     
        if(str.equals("")) 
        {
            JOptionPane.showMessageDialog(null, "Campo Descriçao Obrigatório","Operador",JOptionPane.ERROR_MESSAGE);
            descricao = 1;
        }
        else
        {
            descricao = 0;
        }
        return descricao;
    }

    public void setRetornoBancoOpec0234(int RetornoBancoOpec0234)
    {
        this.RetornoBancoOpec0234 = RetornoBancoOpec0234;
    }
   
       /**
        * Updates the row whose tipo equals the current tipo. Because tipo is written and also used
        * in the where clause, the key never changes. When called from JOpec0234 (quemchama 1),
        * caracteristica is first refreshed from the screen picklist so the latest selection is
        * saved.
        */
       public void AlterarOpec0234(int quemchama)
    {
        
        if(quemchama == 1) //JOPEC0234
        {
            // Chamando o retorno dos picklist
            caracteristica = JOpec0234.inserir_banco_caracteristica();
        }
        
        
        Connection con = Conexao.obterConexao();
        Validacao valida = new Validacao();
        // The flag is cleared before the attempt, so any exception path leaves it at 0.
        RetornoBancoOpec0234 = 0;
        
        String q = "";
        q = q + " update  opec0234  ";
        q = q + " set  tipo = ?," ;
        q = q + " descricao = ?," ;
        q = q + " caracteristica = ?," ;
        q = q + " usuario = ? ," ;
        // fator is written into the SQL text as its BigDecimal string, not bound as a parameter.
        // The six placeholders are therefore, in order, tipo, descricao, caracteristica, usuario,
        // fatura and the where tipo.
        q = q + " fator = '" +  this.fator+"'," ;
        q = q + " fatura = ?" ;
        

        q = q + "  where tipo=?"; 
        
        
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, this.tipo);
            st.setString(2, this.descricao);
            st.setString(3, this.caracteristica);
            // The usuario column comes from Validacao.getUsuario, not from the usuario field, so
            // the setter value is not what gets saved.
            st.setString(4, valida.getUsuario());
            st.setString(5, this.fatura);
            st.setString(6, this.tipo);
            st.executeUpdate();
            // Reaching this line means executeUpdate returned without error. The flag becomes 1
            // even if no row had the given tipo.
            this.RetornoBancoOpec0234 = 1;
            st.close();
            con.close();

        }
        catch(SQLException e1)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 1 ! " + "\n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e2)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 2 ! " + "\n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }

    }    
    
    /**
     * Inserts the current fields as a new row, pulling caracteristica from the screen picklist
     * first when quemchama is 1.
     */
    public void IncluirOpec0234(int quemchama)
    {
        
        if(quemchama == 1) //JOPEC0234
        {
            // Chamando o retorno dos picklist
            caracteristica = JOpec0234.inserir_banco_caracteristica();
        }
        
        Connection con = Conexao.obterConexao();
        Validacao valida = new Validacao();
        RetornoBancoOpec0234 = 0;
        
        String q = "";
        q=q + " insert into opec0234 (";
        q = q +  "tipo,";
        q = q +  "descricao,";
        q = q +  "caracteristica,";
        q = q +  "usuario,";
        q = q +  "fator,";
        q = q +  "fatura";
        q=q +")   values   (";
        q = q + "?" + "," ;
        q = q + "?" + "," ;
        q = q + "?" + "," ;
        q = q + " ? ," ;
        // As in the update, fator is placed in the SQL text, which leaves five placeholders
        // numbered 1 to 5 below.
        q = q + "'" + this.fator + "'" + "," ;
        q = q + "?"  ;
        q = q + ")";
        
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            // tipo is passed through valida.preencheZerosEsquerda with width 4 before binding. The
            // stored key can therefore differ from the field, which is not updated.
            st.setString(1, valida.preencheZerosEsquerda(this.tipo,4));
            st.setString(2, this.descricao);
            st.setString(3, this.caracteristica);
            st.setString(4, valida.getUsuario());
            st.setString(5, this.fatura);
            st.executeUpdate();
            this.RetornoBancoOpec0234 = 1;
            st.close();
            con.close();

        }
        catch(SQLException e3)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 3 ! " + "\n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e4)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 4 ! " + "\n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }

    }    
    
    /**
     * Loads the row with exactly the current tipo. If none exists, the fields keep the values the
     * caller set and the flag stays 0.
     */
    public void BuscarOpec0234(int quemchama)
    {
        
        Connection con = Conexao.obterConexao();
        RetornoBancoOpec0234 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "tipo,";
        q = q + "descricao,";
        q = q + "caracteristica,";
        q = q + "usuario,";
        q = q + "fator,";
        q = q + "fatura";
        q=q + "   from  opec0234  ";
        q=q + "  where tipo=?";
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, this.tipo);
            ResultSet rs = st.executeQuery();
            // If several rows share the tipo, each one overwrites the fields in turn, so the last
            // row read wins.
            while(rs.next())
            {
                this.tipo = rs.getString(1);
                this.descricao = rs.getString(2);
                this.caracteristica = rs.getString(3);
                this.usuario = rs.getString(4);
                this.fator = rs.getBigDecimal(5);
                this.fatura = rs.getString(6);
                this.RetornoBancoOpec0234 = 1;
            }
            st.close();
            con.close();
            rs.close();
            
        }
        catch(SQLException e5)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 5 ! " + "\n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e6)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 6 ! " + "\n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        
        // Atualizar PicklistS
        if(quemchama == 1 && RetornoBancoOpec0234 ==1)
        {
            JOpec0234.atualiza_combo_caracteristica(this.caracteristica);
        }

    }    
    
    /**
     * Deletes by the current tipo. The flag becomes 1 once the statement runs, whether or not a
     * row matched.
     */
    public void deleteOpec0234(){
        
        Connection con = Conexao.obterConexao();
        RetornoBancoOpec0234 = 0;
        String q = "";
        q = q + " delete  ";
        q = q + "   from  opec0234  ";
        q=q + "  where tipo=?";
        try
        {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, this.tipo);
            st.executeUpdate();
            RetornoBancoOpec0234 = 1;
            st.close();
            con.close();

        }

        catch(SQLException e7)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 7 ! " + "\n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e8)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 8 ! " + "\n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }

    }    
    
    /**
     * Loads the first record: ascending order with limit 1 returns the row with the smallest tipo.
     */
    public void InicioarquivoOpec0234(int quemchama)
    {
        
        Connection con = Conexao.obterConexao();
        RetornoBancoOpec0234 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "tipo,";
        q = q + "descricao,";
        q = q + "caracteristica,";
        q = q + "usuario,";
        q = q + "fator,";
        q = q + "fatura";
        q=q + "   from  opec0234  ";
        q=q + " order by tipo";
        q = q + " offset 0 limit 1 ";
        try
        {
            // A scroll-insensitive statement is requested because the result is positioned with
            // rs.first() instead of next().
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            
           
            // On an empty table first() is false, so the fields are left unchanged and the flag
            // stays 0.
            if(rs.first())
            {
                this.tipo = rs.getString(1);
                this.descricao = rs.getString(2);
                this.caracteristica = rs.getString(3);
                this.usuario = rs.getString(4);
                this.fator = rs.getBigDecimal(5);
                this.fatura = rs.getString(6);
                RetornoBancoOpec0234 = 1;
	    }

            
            st.close();
            con.close();
            rs.close();
              
        }
        catch(SQLException e9)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 9 ! " + "\n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e10)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 10 ! " + "\n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        
        // Atualizar PicklistS
        if(quemchama == 1 && RetornoBancoOpec0234 ==1)
        {
            JOpec0234.atualiza_combo_caracteristica(this.caracteristica);
        }

    }  
     
    /**
     * Loads the last record: descending order with limit 1 returns only the row with the largest
     * tipo, so rs.last() lands on it.
     */
    public void FimarquivoOpec0234(int quemchama)
    {
        
        Connection con = Conexao.obterConexao();
        RetornoBancoOpec0234 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "tipo,";
        q = q + "descricao,";
        q = q + "caracteristica,";
        q = q + "usuario,";
        q = q + "fator,";
        q = q + "fatura";
        q=q + "   from  opec0234  ";
        q=q + " order by tipo desc";
        q = q + " offset 0 limit 1 ";
        try
        {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            
             if(rs.last()){
                this.tipo = rs.getString(1);
                this.descricao = rs.getString(2);
                this.caracteristica = rs.getString(3);
                this.usuario = rs.getString(4);
                this.fator = rs.getBigDecimal(5);
                this.fatura = rs.getString(6);
                RetornoBancoOpec0234 = 1;
	    }

            
            st.close();
            con.close();
            rs.close();
              
        }
        catch(SQLException e11)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 11 ! " + "\n" + e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e12)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 12 ! " + "\n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        
        // Atualizar PicklistS
        if(quemchama == 1 && RetornoBancoOpec0234 ==1)
        {
            JOpec0234.atualiza_combo_caracteristica(this.caracteristica);
        }

    }    
    
    /**
     * Moves forward: it loads the row with the smallest tipo strictly greater than the current
     * one. With keys 0001, 0002 and 0005 and a current tipo of 0002, it loads 0005. From 0005 it
     * finds nothing, the fields are unchanged and the flag stays 0.
     */
    public void BuscarMaiorOpec0234(int quemchama)
    {
        
        Connection con = Conexao.obterConexao();
        RetornoBancoOpec0234 = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "tipo,";
        q = q + "descricao,";
        q = q + "caracteristica,";
        q = q + "usuario,";
        q = q + "fator,";
        q = q + "fatura";
        q=q + "   from  opec0234  ";
        q=q + "  where tipo>?";
        q=q + " order by tipo";
        q = q + " offset 0 limit 1 ";
        try
        {
            PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            st.setString(1, this.tipo);
            ResultSet rs = st.executeQuery();
            
             // With limit 1 there is at most one row, so a single next() is enough.
             if(rs.next())
             {
                this.tipo = rs.getString(1);
                this.descricao = rs.getString(2);
                this.caracteristica = rs.getString(3);
                this.usuario = rs.getString(4);
                this.fator = rs.getBigDecimal(5);
                this.fatura = rs.getString(6);
                RetornoBancoOpec0234 = 1;
	     }

            
            st.close();
            con.close();
            rs.close();
              
        }
        catch(SQLException e13)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 13 ! " + "\n" + e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e14)
        {
            JOptionPane.showMessageDialog(null, "Opec0234 - Erro 14 ! " + "\n" + e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        
        // Atualizar PicklistS
        if(quemchama == 1 && RetornoBancoOpec0234 ==1)
        {
            JOpec0234.atualiza_combo_caracteristica(this.caracteristica);
        }

    }    
    
    /**
     * Moves backward from the current tipo. With no tipo set there is nothing to step back from,
     * so it delegates to the forward search with the empty string as its lower bound.
     */
    public void BuscarMenorOpec0234(int quemchama)
    {

        
        if(tipo.equals(""))
        {
            BuscarMaiorOpec0234(quemchama);
        }
        else
        {

            Connection con = Conexao.obterConexao();
            RetornoBancoOpec0234 = 0;
            String q = "";
            q = q + " Select  ";
            q = q + "tipo,";
            q = q + "descricao,";
            q = q + "caracteristica,";
            q = q + "usuario,";
            q = q + "fator,";
            q = q + "fatura";
            q = q + "   from  opec0234 ";
            // Selects the largest tipo strictly below the current one. With keys 0001, 0002 and
            // 0005, a current tipo of 0005 loads 0002, and a current tipo of 0001 finds nothing.
            q = q + "  where tipo<?";
            q = q + " order by tipo desc";
            q = q + " offset 0 limit 1 ";
            try
            {
                PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                st.setString(1, this.tipo);
                ResultSet rs = st.executeQuery();

                // Descending order with limit 1 makes the single returned row the nearest smaller
                // key, which first() selects.
                if(rs.first())
                {
                    this.tipo = rs.getString(1);
                    this.descricao = rs.getString(2);
                    this.caracteristica = rs.getString(3);
                    this.usuario = rs.getString(4);
                    this.fator = rs.getBigDecimal(5);
                    this.fatura = rs.getString(6);
                    RetornoBancoOpec0234 = 1;
                }


                st.close();
                con.close();
                rs.close();

            }
            catch(SQLException e15)
            {
                JOptionPane.showMessageDialog(null, "Opec0234 - Erro 15 ! " + "\n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
            catch(Exception e16)
            {
                JOptionPane.showMessageDialog(null, "Opec0234 - Erro 16 ! " + "\n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }

            // Atualizar PicklistS
            if(quemchama == 1 && RetornoBancoOpec0234 == 1)
            {
                JOpec0234.atualiza_combo_caracteristica(this.caracteristica);
            }
        }
    }    
    
}
