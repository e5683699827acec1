/*
 * Keeps one row of the Conta000 table in memory and moves it to and from the database through
 * hand-built SQL text. Callers fill the fields through the setters, which uppercase and trim names
 * and strip separators from document and postal codes, then call the insert, update or delete
 * method. The search and navigation methods work the other way, copying a fetched row into the
 * same fields. Every SQL method keys on the codigo_contabil field, so whichever record was loaded
 * or set last decides what the next update, delete or step to the next or previous record touches.
 * Outcomes go to RetornoBancoConta000 rather than to return values, and database errors appear as
 * error dialogs instead of exceptions.
 */
package geral.classe;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Conta000 {
    
    private String empresa ="";
    private Date inicio_periodo = null;
    private Date fim_periodo = null;
    /**
     * Key of the record: every WHERE clause and both ORDER BY navigations use this field, and the
     * search methods overwrite it with the code of the row they load.
     */
    private int codigo_contabil =0;
    private String endereco ="";
    private String cidade ="";
    private String uf ="";
    private String estado ="";
    private String registro_nr ="";
    private Date data_despacho = null;
    private String adm_01 ="";
    private String adm_02 ="";
    private String contador ="";
    private String cpf_01 ="";
    private String cfp_02 ="";
    private String crc ="";
    private int diario_nr =0;
    private String orgao ="";
    private String cep ="";
    private String cgc ="";
    private String almoxarife ="";
    private int cod_correcao =0;
    /**
     * Stored column distinct from codigo_contabil; it is written and read like any other value and
     * never picks a row.
     */
    private int cod_contabil =0;
    private int ano_contabil =0;
    /**
     * Receives the text of the date last passed to a date setter, in the format that setter chose;
     * each date setter overwrites it.
     */
    private String FormataData = null;
    /**
     * Outcome of the last database call; the meaning of 1 and 0 depends on the method, and
     * BuscarConta000 uses them the opposite way from the rest.
     */
    private int RetornoBancoConta000 =0;
    
    /**
     * Puts every field back to its declared starting value, including the outcome flag; with
     * codigo_contabil at 0, BuscarMenorConta000 then jumps to the first record and
     * BuscarMaiorConta000 to the lowest code above 0.
     */
    public void LimpaVariavelConta000()
    {
        empresa ="";
        inicio_periodo = null;
        fim_periodo = null;
        codigo_contabil =0;
        endereco ="";
        cidade ="";
        uf ="";
        estado ="";
        registro_nr ="";
        data_despacho = null;
        adm_01 ="";
        adm_02 ="";
        contador ="";
        cpf_01 ="";
        cfp_02 ="";
        crc ="";
        diario_nr =0;
        orgao ="";
        cep ="";
        cgc ="";
        almoxarife ="";
        cod_correcao =0;
        cod_contabil =0;
        ano_contabil =0;
        FormataData = null;
        RetornoBancoConta000 =0;
    }
    
    public String getempresa()
    {
        // Values set through setempresa are already uppercased and trimmed; the trim here also
        // covers a value loaded by a search method with surrounding blanks, for example padding
        // from a fixed-width column.
        if(empresa =="") { return "";} else {return empresa.trim();}
    }
    
    public Date getinicio_periodo()
    {
        return inicio_periodo;
    }

   public Date getfim_periodo()
    {
        return fim_periodo;
    }
    
    public int getcodigo_contabil()
    {
        return codigo_contabil;
    }
    
    public String getendereco()
    {
        if(endereco =="") { return "";} else {return endereco.trim();}
    }
    
    public String getcidade()
    {
        if(cidade =="") { return "";} else {return cidade.trim();}
    }
    
    public String getuf()
    {
        if(uf =="") { return "";} else {return uf.trim();}
    }
    
    public String getestado()
    {
        if(estado =="") { return "";} else {return estado.trim();}
    }
    
    public String getregistro_nr()
    {
        if(registro_nr =="") { return "";} else {return registro_nr.trim();}
    }
    
    public Date getdata_despacho()
    {
        return data_despacho;
    }
    
    public String getadm_01()
    {
        if(adm_01 =="") { return "";} else {return adm_01.trim();}
    }
    
    public String getadm_02()
    {
        if(adm_02 =="") { return "";} else {return adm_02.trim();}
    }
    
    public String getcontador()
    {
        if(contador =="") { return "";} else {return contador.trim();}
    }
    
    public String getcpf_01()
    {
        // Strips dots, underscores, slashes and hyphens and stores the result back in the field,
        // so a value loaded raw by a search method is normalized on first read; for example
        // 12.345/6-7 becomes 1234567. A null from the database gives an empty string.
        if(cpf_01 ==null) { return "";} else { cpf_01  = cpf_01.replaceAll("[._/-]",""); return cpf_01.trim();}
    }
    
    public String getcfp_02()
    {
        // Same normalization as getcpf_01, applied to the second document field and saved back
        // before trimming.
        if(cfp_02 ==null) { return "";} else { cfp_02  = cfp_02.replaceAll("[._/-]",""); return cfp_02.trim();}
    }
    
    public String getcrc()
    {
        if(crc ==null) { return "";} else { crc = crc.replaceAll("[._/-]",""); return crc.trim();}
    }
    
    public int getdiario_nr()
    {
        return diario_nr;
    }
    
    public String getorgao()
    {
        if(orgao =="") { return "";} else {return orgao.trim();}
    }
    public String getcep()
    {
        // This character class has no slash, so only hyphens, dots and underscores are removed:
        // 12.345-678 gives 12345678, while a slash would remain.
        if(cep ==null) { return "";} else { cep = cep.replaceAll("[-._]",""); return cep.trim();}
    }
    
    public String getcgc()
    {
        // Same separator stripping as getcpf_01, written back into the field before the trimmed
        // value is returned.
        if(cgc ==null) { return "";} else { cgc = cgc.replaceAll("[._/-]",""); return cgc.trim();}
    }
    
    public String getalmoxarife()
    {
        if(almoxarife =="") { return "";} else {return almoxarife.trim();}
    }
    
    public int getcod_correcao()
    {
        return cod_correcao;
    }
    
    public int getcod_contabil()
    {
        return cod_contabil;
    }
    
    public int getano_contabil()
    {
        return ano_contabil;
    }
    /**
     * Read after each database method to learn its outcome; see BuscarConta000 for the reversed
     * meaning there.
     */
    public int getRetornoBancoConta000()
    {
        return RetornoBancoConta000;
    }
    
    /**
     * The argument must not be null, since toUpperCase is called on it; the stored value is
     * uppercase with outer blanks removed, e.g. " rua x " becomes "RUA X". The other text setters
     * follow the same rule.
     */
    public void setempresa(String empresa)
    {
        this.empresa=empresa.toUpperCase().trim();
    }
        
    /**
     * Stores the date unchanged and also formats it into FormataData: tipoFormato 1 uses
     * Validacao's user-facing format and any other value its PostgreSQL format. The stored Date,
     * not FormataData, is what the SQL methods write.
     */
    public void setinicio_periodo(Date inicio_periodo, int tipoFormato)
    {
        this.inicio_periodo=inicio_periodo;
        if(tipoFormato==1)
        {
            FormataData=Validacao.formato_usuario_data.format((this.inicio_periodo));
        }
        else
        {
            FormataData=Validacao.formato_postgres_data.format((this.inicio_periodo));
        }
    }
    
    /**
     * Same behaviour as setinicio_periodo; since both write FormataData, it holds whichever date
     * setter ran last.
     */
    public void setfim_periodo(Date fim_periodo, int tipoFormato)
    {
        this.fim_periodo=fim_periodo;
        if(tipoFormato==1)
        {
            FormataData=Validacao.formato_usuario_data.format((this.fim_periodo));
        }
        else
        {
            FormataData=Validacao.formato_postgres_data.format((this.fim_periodo));
        }
    }
        
    public void setcodigo_contabil(int codigo_contabil)
    {
        this.codigo_contabil=codigo_contabil;
    }
        
    public void setendereco(String endereco)
    {
        this.endereco=endereco.toUpperCase().trim();
    }
        
    public void setcidade(String cidade)
    {
        this.cidade=cidade.toUpperCase().trim();
    }
        
    public void setuf(String uf)
    {
        this.uf=uf.toUpperCase().trim();
    }
        
    public void setestado(String estado)
    {
        this.estado=estado.toUpperCase().trim();
    }
        
    public void setregistro_nr(String registro_nr)
    {
        this.registro_nr=registro_nr.toUpperCase().trim();
    }
        
    /**
     * Sets data_despacho and formats it into FormataData by the same tipoFormato rule as the
     * period setters.
     */
    public void setdata_despacho(Date data_despacho, int tipoFormato)
    {
        this.data_despacho=data_despacho;
        if(tipoFormato==1)
        {
            FormataData=Validacao.formato_usuario_data.format((this.data_despacho));
        }
        else
        {
            FormataData=Validacao.formato_postgres_data.format((this.data_despacho));
        }
    }
        
    public void setadm_01(String adm_01)
    {
        this.adm_01=adm_01.toUpperCase().trim();
    }
        
    public void setadm_02(String adm_02)
    {
        this.adm_02=adm_02.toUpperCase().trim();
    }
        
    public void setcontador(String contador)
    {
        this.contador=contador.toUpperCase().trim();
    }
        
    public void setcpf_01(String cpf_01)
    {
        // Separators go before the trim, so inner spaces survive: " 12-3 4 " becomes "123 4". A
        // null argument throws on replaceAll.
        this.cpf_01=cpf_01.replaceAll("[._/-]","");
            this.cpf_01=this.cpf_01.trim();
    }
    public void setcfp_02(String cfp_02)
    {
        this.cfp_02=cfp_02.replaceAll("[._/-]","");
            this.cfp_02=this.cfp_02.trim();
    }
    public void setcrc(String crc)
    {
        this.crc=crc.replaceAll("[._/-]","");
            this.crc=this.crc.trim();
    }
        public void setdiario_nr(int diario_nr)
    {
        this.diario_nr=diario_nr;
    }
        
    public void setorgao(String orgao)
    {
        this.orgao=orgao.toUpperCase().trim();
    }
        public void setcep(String cep)
    {
        // Unlike the other document setters, this pattern leaves slashes in place.
        this.cep=cep.replaceAll("[-._]","");
            this.cep=this.cep.trim();
    }
    
    public void setcgc(String cgc)
    {
        this.cgc=cgc.replaceAll("[._/-]","");
            this.cgc=this.cgc.trim();
    }
        
    public void setalmoxarife(String almoxarife)
    {
        this.almoxarife=almoxarife.toUpperCase().trim();
    }
        
    public void setcod_correcao(int cod_correcao)
    {
        this.cod_correcao=cod_correcao;
    }
        
    public void setcod_contabil(int cod_contabil)
    {
        this.cod_contabil=cod_contabil;
    }
        
    public void setano_contabil(int ano_contabil)
    {
        this.ano_contabil=ano_contabil;
    }
        
    /**
     * The result depends only on the stored codigo_contabil, since the parameter is reassigned
     * before it is returned: stored 5 gives 0, while stored 0 or a negative code shows an error
     * dialog and gives 1.
     */
    public int verificacodigo_contabil(int codigo_contabil)
    {
        int codigoAtual = getcodigo_contabil();
        if(codigoAtual > 0)
        {
            codigo_contabil =0;
        }
        else
        {
            JOptionPane.showMessageDialog(null,"Campo codigo_contabil irregular","Operador",JOptionPane.ERROR_MESSAGE);
        codigo_contabil=1;
        }
        return codigo_contabil;
    }
    public void setRetornoBancoConta000(int RetornoBancoConta000)
    {
        this.RetornoBancoConta000=RetornoBancoConta000;
    }
    
    // Duplica as aspas simples para o texto caber num literal SQL
    private static String escapaTexto(String texto)
    {
        // Null passes through as null, which string concatenation then turns into the text null
        // inside the quotes. Example: D'AGUA becomes D''AGUA, so the quote no longer ends the
        // literal.
        if(texto ==null) { return null;} else {return texto.replace("'","''");}
    }
    
    /**
     * Rewrites every column of the row whose key equals the current codigo_contabil. The key
     * column is set to its own value, so this update cannot renumber a record.
     */
    public void AlterarConta000()
   {
       // The connection comes from Conexao on each call and is closed after a statement that
       // succeeds.
       Connection con = Conexao.obterConexao();
       // Reset so that a failure leaves 0; only a statement that runs to completion sets 1.
       RetornoBancoConta000 =0;
       
       String q="";
        q = q + " update  Conta000  ";
        q = q + " set  empresa = '"+ escapaTexto(empresa) + "'," ;
        // Dates are written through their toString: a java.sql.Date loaded by a search method
        // gives yyyy-mm-dd, and a null date gives the text null inside quotes.
        q = q + " inicio_periodo = '"+ inicio_periodo + "'," ;
        q = q + " fim_periodo = '"+ fim_periodo + "'," ;
        // Numbers are quoted too, e.g. '5', leaving the database to convert the literal to the
        // column type.
        q = q + " codigo_contabil = '"+ codigo_contabil + "'," ;
        q = q + " endereco = '"+ escapaTexto(endereco) + "'," ;
        q = q + " cidade = '"+ escapaTexto(cidade) + "'," ;
        q = q + " uf = '"+ escapaTexto(uf) + "'," ;
        q = q + " estado = '"+ escapaTexto(estado) + "'," ;
        q = q + " registro_nr = '"+ escapaTexto(registro_nr) + "'," ;
        q = q + " data_despacho = '"+ data_despacho + "'," ;
        q = q + " adm_01 = '"+ escapaTexto(adm_01) + "'," ;
        q = q + " adm_02 = '"+ escapaTexto(adm_02) + "'," ;
        q = q + " contador = '"+ escapaTexto(contador) + "'," ;
        q = q + " cpf_01 = '"+ escapaTexto(cpf_01) + "'," ;
        q = q + " cfp_02 = '"+ escapaTexto(cfp_02) + "'," ;
        q = q + " crc = '"+ escapaTexto(crc) + "'," ;
        q = q + " diario_nr = '"+ diario_nr + "'," ;
        q = q + " orgao = '"+ escapaTexto(orgao) + "'," ;
        q = q + " cep = '"+ escapaTexto(cep) + "'," ;
        q = q + " cgc = '"+ escapaTexto(cgc) + "'," ;
        q = q + " almoxarife = '"+ escapaTexto(almoxarife) + "'," ;
        q = q + " cod_correcao = '"+ cod_correcao + "'," ;
        q = q + " cod_contabil = '"+ cod_contabil + "'," ;
        q = q + " ano_contabil = '"+ ano_contabil + "'";
        // Matches on the key as it is now; if codigo_contabil was changed after loading, a
        // different row, or none, is updated.
        q = q + "  where codigo_contabil='" + codigo_contabil + "'";
        
        try
        {
            Statement st = con.createStatement();
            // The row count from executeUpdate is discarded, so the flag becomes 1 even when no
            // row matched the key.
            st.executeUpdate(q);
            RetornoBancoConta000 =1;
            st.close();
            con.close();
        }
        catch(SQLException erroSql)
        {
            // Odd error numbers mark SQL failures and even ones any other exception, across all
            // eight methods that reach the database; the flag keeps the value it was given before
            // the try.
            JOptionPane.showMessageDialog(null,"Conta000 - Erro 1 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception erro)
        {
            JOptionPane.showMessageDialog(null,"Conta000 - Erro 2 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
   }
    
    /**
     * Inserts the current field values as a new row, with the column list and the values list in
     * the same order; adding a column means extending both at the same position.
     */
    public void IncluirConta000()
    {
       Connection con = Conexao.obterConexao();
       RetornoBancoConta000 =0;
       
       String q="";
       q = q + " insert into Conta000 (";
       q = q + "empresa,";
       q = q + "inicio_periodo,";
       q = q + "fim_periodo,";
       q = q + "codigo_contabil,";
       q = q + "endereco,";
       q = q + "cidade,";
       q = q + "uf,";
       q = q + "estado,";
       q = q + "registro_nr,";
       q = q + "data_despacho,";
       q = q + "adm_01,";
       q = q + "adm_02,";
       q = q + "contador,";
       q = q + "cpf_01,";
       q = q + "cfp_02,";
       q = q + "crc,";
       q = q + "diario_nr,";
       q = q + "orgao,";
       q = q + "cep,";
       q = q + "cgc,";
       q = q + "almoxarife,";
       q = q + "cod_correcao,";
       q = q + "cod_contabil,";
       q = q + "ano_contabil";
       q = q + ")   values   (";
       // Text values go through escapaTexto; dates and numbers are placed in quotes as they are,
       // as in the update.
       q = q + "'"+ escapaTexto(empresa) +"'" +","; 
       q = q + "'"+ inicio_periodo +"'" +","; 
       q = q + "'"+ fim_periodo +"'" +","; 
       q = q + "'"+ codigo_contabil +"'" +","; 
       q = q + "'"+ escapaTexto(endereco) +"'" +","; 
       q = q + "'"+ escapaTexto(cidade) +"'" +","; 
       q = q + "'"+ escapaTexto(uf) +"'" +","; 
       q = q + "'"+ escapaTexto(estado) +"'" +","; 
       q = q + "'"+ escapaTexto(registro_nr) +"'" +","; 
       q = q + "'"+ data_despacho +"'" +","; 
       q = q + "'"+ escapaTexto(adm_01) +"'" +","; 
       q = q + "'"+ escapaTexto(adm_02) +"'" +","; 
       q = q + "'"+ escapaTexto(contador) +"'" +","; 
       q = q + "'"+ escapaTexto(cpf_01) +"'" +","; 
       q = q + "'"+ escapaTexto(cfp_02) +"'" +","; 
       q = q + "'"+ escapaTexto(crc) +"'" +","; 
       q = q + "'"+ diario_nr +"'" +","; 
       q = q + "'"+ escapaTexto(orgao) +"'" +","; 
       q = q + "'"+ escapaTexto(cep) +"'" +","; 
       q = q + "'"+ escapaTexto(cgc) +"'" +","; 
       q = q + "'"+ escapaTexto(almoxarife) +"'" +","; 
       q = q + "'"+ cod_correcao +"'" +","; 
       q = q + "'"+ cod_contabil +"'" +","; 
       q = q + "'"+ ano_contabil +"'"; 
       q = q + ")";
        try
        {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            // Here 1 means the insert ran; a duplicate key or any other rejection by the database
            // lands in a catch and leaves 0.
            RetornoBancoConta000 =1;
            st.close();
            con.close();     
        }
        catch(SQLException erroSql)
        {
            JOptionPane.showMessageDialog(null,"Conta000 - Erro 3 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception erro)
        {
            JOptionPane.showMessageDialog(null,"Conta000 - Erro 4 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }    
    }
    
    
    /**
     * Loads the row whose key equals codigo_contabil into the fields. The flag is inverted
     * compared with the other methods: it starts at 1 and drops to 0 only when a row is read, so 0
     * means found.
     */
    public void BuscarConta000()
    {
       Connection con = Conexao.obterConexao();
       RetornoBancoConta000 =1;
       String q="";
       q = q + " Select  ";
       q = q + "empresa,";
       q = q + "inicio_periodo,";
       q = q + "fim_periodo,";
       q = q + "codigo_contabil,";
       q = q + "endereco,";
       q = q + "cidade,";
       q = q + "uf,";
       q = q + "estado,";
       q = q + "registro_nr,";
       q = q + "data_despacho,";
       q = q + "adm_01,";
       q = q + "adm_02,";
       q = q + "contador,";
       q = q + "cpf_01,";
       q = q + "cfp_02,";
       q = q + "crc,";
       q = q + "diario_nr,";
       q = q + "orgao,";
       q = q + "cep,";
       q = q + "cgc,";
       q = q + "almoxarife,";
       q = q + "cod_correcao,";
       q = q + "cod_contabil,";
       q = q + "ano_contabil";
       q = q + "   from  Conta000  ";
       // The key must be set beforehand, usually with setcodigo_contabil; with the default 0, only
       // a row keyed 0 would match.
       q = q + "  where codigo_contabil='" + codigo_contabil + "'";
        
       try
       {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            // A loop rather than a single read, so if several rows share the key, the fields end
            // up holding the last one returned; with no rows, every field keeps its earlier value.
            while(rs.next())
            {
                // Values are taken raw, so text may keep separators or padding, or be null, until
                // a getter normalizes it; column positions follow the select list.
                empresa=rs.getString(1);
                inicio_periodo=rs.getDate(2);
                fim_periodo=rs.getDate(3);
                codigo_contabil=rs.getInt(4);
                endereco=rs.getString(5);
                cidade=rs.getString(6);
                uf=rs.getString(7);
                estado=rs.getString(8);
                registro_nr=rs.getString(9);
                data_despacho=rs.getDate(10);
                adm_01=rs.getString(11);
                adm_02=rs.getString(12);
                contador=rs.getString(13);
                cpf_01=rs.getString(14);
                cfp_02=rs.getString(15);
                crc=rs.getString(16);
                diario_nr=rs.getInt(17);
                orgao=rs.getString(18);
                cep=rs.getString(19);
                cgc=rs.getString(20);
                almoxarife=rs.getString(21);
                cod_correcao=rs.getInt(22);
                cod_contabil=rs.getInt(23);
                ano_contabil=rs.getInt(24);
                RetornoBancoConta000 =0;
            }
            st.close();
            con.close();
            rs.close();      
        }
        catch(SQLException erroSql)
        {
            JOptionPane.showMessageDialog(null,"Conta000 - Erro 5 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception erro)
        {
            JOptionPane.showMessageDialog(null,"Conta000 - Erro 6 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Deletes every row keyed by the current codigo_contabil; the fields keep their values, so a
     * following IncluirConta000 could write the same record back.
     */
    public void deleteConta000()
    {
       Connection con = Conexao.obterConexao();
       RetornoBancoConta000 =0;
       String q="";
       q = q + " delete  ";
       q = q + "   from  Conta000  ";
       q = q + "  where codigo_contabil='" + codigo_contabil + "'";
        
       try
       {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            // Set after the statement runs, whether or not any row was removed.
            RetornoBancoConta000 =1;
            st.close();
            con.close();
       }
       catch(SQLException erroSql)
       {
           JOptionPane.showMessageDialog(null,"Conta000 - Erro 7 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch(Exception erro)
       {
           JOptionPane.showMessageDialog(null,"Conta000 - Erro 8 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
    }
    
    
    
    /**
     * Loads the record with the lowest key: ascending order with a single row kept turns "first in
     * the table" into "smallest codigo_contabil".
     */
    public void InicioarquivoConta000()
    {
       Connection con = Conexao.obterConexao();
       RetornoBancoConta000 =0;
       String q="";
       q = q + " Select  ";
       q = q + "empresa,";
       q = q + "inicio_periodo,";
       q = q + "fim_periodo,";
       q = q + "codigo_contabil,";
       q = q + "endereco,";
       q = q + "cidade,";
       q = q + "uf,";
       q = q + "estado,";
       q = q + "registro_nr,";
       q = q + "data_despacho,";
       q = q + "adm_01,";
       q = q + "adm_02,";
       q = q + "contador,";
       q = q + "cpf_01,";
       q = q + "cfp_02,";
       q = q + "crc,";
       q = q + "diario_nr,";
       q = q + "orgao,";
       q = q + "cep,";
       q = q + "cgc,";
       q = q + "almoxarife,";
       q = q + "cod_correcao,";
       q = q + "cod_contabil,";
       q = q + "ano_contabil";
       q = q + "   from  Conta000  ";
       // PostgreSQL accepts offset before limit; with limit 1, at most one row comes back.
       q = q + " order by codigo_contabil" ;
       q = q + " offset 0 limit 1 ";
        
       try
       {
            // A scrollable result set is requested because JDBC rejects rs.first() on a
            // forward-only one.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            // False on an empty table; the flag then stays 0 and the fields keep their previous
            // contents.
            if(rs.first())
            {
               empresa=rs.getString(1);
                inicio_periodo=rs.getDate(2);
                fim_periodo=rs.getDate(3);
                codigo_contabil=rs.getInt(4);
                endereco=rs.getString(5);
                cidade=rs.getString(6);
                uf=rs.getString(7);
                estado=rs.getString(8);
                registro_nr=rs.getString(9);
                data_despacho=rs.getDate(10);
                adm_01=rs.getString(11);
                adm_02=rs.getString(12);
                contador=rs.getString(13);
                cpf_01=rs.getString(14);
                cfp_02=rs.getString(15);
                crc=rs.getString(16);
                diario_nr=rs.getInt(17);
                orgao=rs.getString(18);
                cep=rs.getString(19);
                cgc=rs.getString(20);
                almoxarife=rs.getString(21);
                cod_correcao=rs.getInt(22);
                cod_contabil=rs.getInt(23);
                ano_contabil=rs.getInt(24);
                RetornoBancoConta000 =1;
            }
            st.close();
            con.close();
            rs.close();
       }
       catch(SQLException erroSql)
       {
           JOptionPane.showMessageDialog(null,"Conta000 - Erro 9 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch(Exception erro)
       {
           JOptionPane.showMessageDialog(null,"Conta000 - Erro 10 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
   }
    
    
    /**
     * Mirror of InicioarquivoConta000: descending order with limit 1 yields the record with the
     * highest key.
     */
    public void FimarquivoConta000()
    {
       Connection con = Conexao.obterConexao();
       RetornoBancoConta000 =0;
       String q="";
       q = q + " Select  ";
       q = q + "empresa,";
       q = q + "inicio_periodo,";
       q = q + "fim_periodo,";
       q = q + "codigo_contabil,";
       q = q + "endereco,";
       q = q + "cidade,";
       q = q + "uf,";
       q = q + "estado,";
       q = q + "registro_nr,";
       q = q + "data_despacho,";
       q = q + "adm_01,";
       q = q + "adm_02,";
       q = q + "contador,";
       q = q + "cpf_01,";
       q = q + "cfp_02,";
       q = q + "crc,";
       q = q + "diario_nr,";
       q = q + "orgao,";
       q = q + "cep,";
       q = q + "cgc,";
       q = q + "almoxarife,";
       q = q + "cod_correcao,";
       q = q + "cod_contabil,";
       q = q + "ano_contabil";
       q = q + "   from  Conta000  ";
       q = q + " order by codigo_contabil desc" ;
       q = q + " offset 0 limit 1 ";
        
       try
       {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            // With at most one row, last() lands where first() would; it also needs the scrollable
            // type requested above.
            if(rs.last())
            {
                empresa=rs.getString(1);
                inicio_periodo=rs.getDate(2);
                fim_periodo=rs.getDate(3);
                codigo_contabil=rs.getInt(4);
                endereco=rs.getString(5);
                cidade=rs.getString(6);
                uf=rs.getString(7);
                estado=rs.getString(8);
                registro_nr=rs.getString(9);
                data_despacho=rs.getDate(10);
                adm_01=rs.getString(11);
                adm_02=rs.getString(12);
                contador=rs.getString(13);
                cpf_01=rs.getString(14);
                cfp_02=rs.getString(15);
                crc=rs.getString(16);
                diario_nr=rs.getInt(17);
                orgao=rs.getString(18);
                cep=rs.getString(19);
                cgc=rs.getString(20);
                almoxarife=rs.getString(21);
                cod_correcao=rs.getInt(22);
                cod_contabil=rs.getInt(23);
                ano_contabil=rs.getInt(24);
                RetornoBancoConta000 =1;
            }
            st.close();
            con.close();
            rs.close();
       }
       catch(SQLException erroSql)
       {
           JOptionPane.showMessageDialog(null,"Conta000 - Erro 11 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch(Exception erro)
       {
           JOptionPane.showMessageDialog(null,"Conta000 - Erro 12 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
   }
    
    /**
     * Steps forward by loading the record with the smallest key greater than the current one.
     * Example: current 5 and keys 3, 7, 9 load 7; at 9 nothing is found, the flag stays 0 and the
     * record at 9 stays loaded.
     */
    public void BuscarMaiorConta000()
    {
       Connection con = Conexao.obterConexao();
       RetornoBancoConta000 =0;
       String q="";
       q = q + " Select  ";
       q = q + "empresa,";
       q = q + "inicio_periodo,";
       q = q + "fim_periodo,";
       q = q + "codigo_contabil,";
       q = q + "endereco,";
       q = q + "cidade,";
       q = q + "uf,";
       q = q + "estado,";
       q = q + "registro_nr,";
       q = q + "data_despacho,";
       q = q + "adm_01,";
       q = q + "adm_02,";
       q = q + "contador,";
       q = q + "cpf_01,";
       q = q + "cfp_02,";
       q = q + "crc,";
       q = q + "diario_nr,";
       q = q + "orgao,";
       q = q + "cep,";
       q = q + "cgc,";
       q = q + "almoxarife,";
       q = q + "cod_correcao,";
       q = q + "cod_contabil,";
       q = q + "ano_contabil";
       q = q + "   from  Conta000  ";
       q = q + "  where codigo_contabil>'" + codigo_contabil + "'";
       q = q + " order by codigo_contabil" ;
       q = q + " offset 0 limit 1 ";
       
       try
       {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            if(rs.next())
            {
               empresa=rs.getString(1);
                inicio_periodo=rs.getDate(2);
                fim_periodo=rs.getDate(3);
                codigo_contabil=rs.getInt(4);
                endereco=rs.getString(5);
                cidade=rs.getString(6);
                uf=rs.getString(7);
                estado=rs.getString(8);
                registro_nr=rs.getString(9);
                data_despacho=rs.getDate(10);
                adm_01=rs.getString(11);
                adm_02=rs.getString(12);
                contador=rs.getString(13);
                cpf_01=rs.getString(14);
                cfp_02=rs.getString(15);
                crc=rs.getString(16);
                diario_nr=rs.getInt(17);
                orgao=rs.getString(18);
                cep=rs.getString(19);
                cgc=rs.getString(20);
                almoxarife=rs.getString(21);
                cod_correcao=rs.getInt(22);
                cod_contabil=rs.getInt(23);
                ano_contabil=rs.getInt(24);
                RetornoBancoConta000 =1;
            }
            st.close();
            con.close();
            rs.close(); 
      }
      catch(SQLException erroSql)
      {
          JOptionPane.showMessageDialog(null,"Conta000 - Erro 13 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }
      catch(Exception erro)
      {
           JOptionPane.showMessageDialog(null,"Conta000 - Erro 14 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }
    }
    
    /**
     * Steps backward by loading the record with the largest key below the current one. Example:
     * current 7 and keys 3, 5, 9 load 5.
     */
    public void BuscarMenorConta000()
    {
        // A key of 0, as after LimpaVariavelConta000, means no record is loaded, so the first
        // record is fetched instead; InicioarquivoConta000 sets the flag itself.
        if(codigo_contabil==0)
        {
            InicioarquivoConta000();
        }
        else
        {
            Connection con = Conexao.obterConexao();
            RetornoBancoConta000 =0;
            String q="";
            q = q + " Select  ";
            q = q + "empresa,";
            q = q + "inicio_periodo,";
            q = q + "fim_periodo,";
            q = q + "codigo_contabil,";
            q = q + "endereco,";
            q = q + "cidade,";
            q = q + "uf,";
            q = q + "estado,";
            q = q + "registro_nr,";
            q = q + "data_despacho,";
            q = q + "adm_01,";
            q = q + "adm_02,";
            q = q + "contador,";
            q = q + "cpf_01,";
            q = q + "cfp_02,";
            q = q + "crc,";
            q = q + "diario_nr,";
            q = q + "orgao,";
            q = q + "cep,";
            q = q + "cgc,";
            q = q + "almoxarife,";
            q = q + "cod_correcao,";
            q = q + "cod_contabil,";
            q = q + "ano_contabil";
            q = q + "   from  Conta000 ";
            q = q + "  where codigo_contabil<'" + codigo_contabil + "'";
            // Descending order makes the single returned row the nearest lower key rather than the
            // lowest overall.
            q = q + " order by codigo_contabil desc" ;
            q = q + " offset 0 limit 1 ";

            try
                {
                   Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                   ResultSet rs = st.executeQuery(q);
                   // False when nothing lies below the current key, e.g. at key 3 in the example
                   // above; the flag stays 0 and the current record stays loaded.
                   if(rs.first())
                   {
                       empresa=rs.getString(1);
                inicio_periodo=rs.getDate(2);
                fim_periodo=rs.getDate(3);
                codigo_contabil=rs.getInt(4);
                endereco=rs.getString(5);
                cidade=rs.getString(6);
                uf=rs.getString(7);
                estado=rs.getString(8);
                registro_nr=rs.getString(9);
                data_despacho=rs.getDate(10);
                adm_01=rs.getString(11);
                adm_02=rs.getString(12);
                contador=rs.getString(13);
                cpf_01=rs.getString(14);
                cfp_02=rs.getString(15);
                crc=rs.getString(16);
                diario_nr=rs.getInt(17);
                orgao=rs.getString(18);
                cep=rs.getString(19);
                cgc=rs.getString(20);
                almoxarife=rs.getString(21);
                cod_correcao=rs.getInt(22);
                cod_contabil=rs.getInt(23);
                ano_contabil=rs.getInt(24);
                       RetornoBancoConta000 =1;
                   }
                   st.close();
                   con.close();
                   rs.close();
                }
                catch(SQLException erroSql)
                {
                    JOptionPane.showMessageDialog(null,"Conta000 - Erro 15 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
                }
                catch(Exception erro)
                {
                     JOptionPane.showMessageDialog(null,"Conta000 - Erro 16 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
                }
            }
    }
}
