/*
 * Holds one activity record (code, description, user) and reads and writes it in the Sceativ table
 * through JDBC. Each database method opens its own connection from Conexao, shows any error in a
 * Swing dialog, and reports its outcome in RetornoBancoSceativ: 0 for failure or nothing found, 1
 * for success. The exception is podeExcluirSceativ, which leaves a row count there instead.
 * Search, alter and delete need the code set first. The first, last, next and previous lookups
 * load a neighbouring row into the fields, so repeated calls step through the records in code
 * order.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Sceativ {
  /**
   * Holds the code as typed and stripped before a search, and the stored, zero-padded form once
   * any lookup has loaded a row.
   */
  private String cod_atividade = "";
  private String atividade     = "";
  private String usuario       = "";
  /**
   * Result of the last database call, read by callers through getRetornoBancoSceativ.
   */
  private int RetornoBancoSceativ = 0;

  /**
   * Resets every field, leaving the code empty so that BuscarMenorSceativ falls back to the first
   * record.
   */
  public  void  LimpaVariavelSceativ() {
  cod_atividade = "";
  atividade     = "";
  usuario       = "";
  RetornoBancoSceativ = 0;
 }



 public String getcod_atividade() {
        // Removes underscores, parentheses, dots and hyphens and trims, so "(00-45)" comes back as
        // "0045".
        if (cod_atividade=="") return ""; else return cod_atividade.replaceAll("[_().-]","").trim();
    }
 public String getatividade() {
        if (atividade=="") return ""; else return atividade.trim();
    }
 public String getusuario() {
        if (usuario=="") return ""; else return usuario.trim();
    }
 public int getRetornoBancoSceativ() {
        return RetornoBancoSceativ;
    }
 
   /**
    * Strips the same characters as the getter; a null argument throws NullPointerException.
    */
   public  void setcod_atividade(String cod_atividade) {
        this.cod_atividade = cod_atividade.replaceAll("[_().-]","").trim();
    }
   /**
    * Stored upper-cased and trimmed, so " pesca " becomes "PESCA".
    */
   public  void setatividade(String atividade) {
        this.atividade = atividade.toUpperCase().trim();
    }
   public  void setusuario(String usuario) {
        this.usuario = usuario.toUpperCase().trim();
    }

   
    /**
     * Returns 1 after showing an error dialog when the stripped code is empty, otherwise 0.
     */
    public int verificacod_atividade(int cod_atividade){
           String str = getcod_atividade();
           if (str.equals("")) {
             JOptionPane.showMessageDialog(null, "Campo código irregular","Operador", JOptionPane.ERROR_MESSAGE);
              cod_atividade=1;
           } else {
              cod_atividade=0;
          }
       return cod_atividade;
    }
    
    
    /**
     * Returns 1 after showing an error dialog when the description is empty after trimming,
     * otherwise 0.
     */
    public int verificaatividade(int atividade){
           String str = getatividade();
           if (str.equals("")) {
             JOptionPane.showMessageDialog(null, "Campo atividade irregular","Operador", JOptionPane.ERROR_MESSAGE);
              atividade=1;
           } else {
              atividade=0;
          }
       return atividade;
    }
   
   
   public void setRetornoBancoSceativ(int RetornoBancoSceativ) {
      this.RetornoBancoSceativ = RetornoBancoSceativ;
   }
   
/**
 * Rewrites the description and user of the row whose code equals the zero-padded code.
 */
public void AlterarSceativ(){
  
   Connection con=Conexao.obterConexao();
   
   new Validacao();
   
  
    // Cleared first so that any exception below leaves 0.
    RetornoBancoSceativ=0;
    String q = "";
   
    q = q + " update  Sceativ  ";
    q = q + " set atividade = ?," ;
    q = q + " usuario = ? ";
    q = q + "  where cod_atividade=?";
  

  try{
     PreparedStatement st = con.prepareStatement(q);
     st.setString(1, this.atividade);
     // The user comes from Validacao.getUsuario(), not from the usuario field.
     st.setString(2, Validacao.getUsuario());
     st.setString(3, Validacao.preencheZerosEsquerda(this.cod_atividade,6));
     st.executeUpdate();
     // Set once executeUpdate returns, even if no row matched, because the affected-row count is
     // not checked.
     RetornoBancoSceativ=1;
     st.close();
     con.close();

 }  catch (java.sql.SQLException e1 ) {
      JOptionPane.showMessageDialog(null, "Sceativ - Erro 1 ! \n"+ e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
 }  catch (Exception e2 ) {
       JOptionPane.showMessageDialog(null, "Sceativ - Erro 2 ! \n"+ e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
 }   
 
}

/**
 * Inserts the current code and description, with the user from Validacao.getUsuario(); the flag
 * becomes 1 only if the insert raises no exception.
 */
public  void  IncluirSceativ() {

    Connection con=Conexao.obterConexao();

   new Validacao();
   
    RetornoBancoSceativ=0;

    String q ="";
    q = q + " insert into Sceativ (";
    q = q + "cod_atividade,";
    q = q + "atividade,";
    q = q + "usuario";
    q = q + ")   values   (";
    q = q + "?,";
    q = q + "?,";
    q = q + " ? ";
    q = q + ")";
    
try
{
    
    PreparedStatement st = con.prepareStatement(q);
    // Inserted codes are left-padded with zeros to six characters, e.g. "45" becomes "000045",
    // and search, alter and delete pad the code the same way.
    st.setString(1, Validacao.preencheZerosEsquerda(this.cod_atividade,6));
    st.setString(2, this.atividade);
    st.setString(3, Validacao.getUsuario());
    st.executeUpdate();
    RetornoBancoSceativ=1;
    st.close();
    con.close();

}  catch (java.sql.SQLException e3 ) {
       JOptionPane.showMessageDialog(null, "Sceativ - Erro 3 ! \n"+ e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}  catch ( Exception e4 ) {
       JOptionPane.showMessageDialog(null, "Sceativ - Erro 4 ! \n"+ e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
  }

 }

/**
 * Loads the row matching the padded code into the fields, setting the flag to 1 when one is found.
 * If no row matches, the fields are left as they were and the flag stays 0.
 */
public void BuscarSceativ(){

   Connection con=Conexao.obterConexao();
   

    RetornoBancoSceativ=0;
    String q = "";
    q = q + " Select  ";
    q = q + "cod_atividade,";
    q = q + "atividade,";
    q = q + "usuario";
    q = q + "   from  Sceativ  ";
    q = q + "  where cod_atividade=?";
  

    try{

      PreparedStatement st = con.prepareStatement(q);
      // Looks up the code zero-padded to six characters, matching the stored form.
      st.setString(1, Validacao.preencheZerosEsquerda(this.cod_atividade,6));
      ResultSet rs = st.executeQuery();
      // With several matching rows, the last one read is the one kept.
      while(rs.next()) {
          this.cod_atividade =rs.getString(1);
          this.atividade =rs.getString(2);
          this.usuario =rs.getString(3);
        
       RetornoBancoSceativ=1;
     }
     st.close();
     con.close();
     rs.close();


   }  catch (java.sql.SQLException e5 ) {
       JOptionPane.showMessageDialog(null, "Sceativ - Erro 5 ! \n"+ e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
    }  catch ( Exception e6 ) {
        JOptionPane.showMessageDialog(null, "Sceativ - Erro 6 ! \n"+ e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
     }


 }
/**
 * Counts scecli rows whose atividade column equals the current code and leaves that count in
 * RetornoBancoSceativ. Any nonzero result means the activity is referenced or the check failed.
 */
public void podeExcluirSceativ() {

  Connection con = null;
  PreparedStatement st = null;
  ResultSet rs = null;
  con=Conexao.obterConexao();
  
  RetornoBancoSceativ=0;

  String q = "";
  q = " select count(*) from scecli where atividade  =  ? ; " ;
 
 try {
        st = con.prepareStatement(q);
        // The code is bound as the field holds it, without the zero padding the Sceativ queries
        // apply.
        st.setString(1, this.cod_atividade);
        rs = st.executeQuery();
        while(rs.next()) {
             RetornoBancoSceativ = rs.getInt(1); 
         }
        st.close();
        con.close();
        rs.close();

 }catch (java.sql.SQLException e5 ) {
       // A failed check is forced to 1, so it reads the same as the activity being in use.
       RetornoBancoSceativ = 1;
       JOptionPane.showMessageDialog(null, "Mercado Agencia - erro 5, falha na conexão ! \n"+ e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
 }catch (Exception e6 ) {
       RetornoBancoSceativ = 1;
       JOptionPane.showMessageDialog(null, "Mercado Agencia - erro 6, falha na conexão ! \n"+ e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
       }
  }

/**
 * Deletes the row with the padded code; the flag is set to 1 whether or not a row existed.
 */
public void  deleteSceativ(){
     Connection con=Conexao.obterConexao();
   

    RetornoBancoSceativ=0;
    String q = "";
    q = q + " delete  ";
    q = q + " from  Sceativ  ";
    q = q + " where cod_atividade = ? ";

try{
    PreparedStatement st = con.prepareStatement(q);
    st.setString(1, Validacao.preencheZerosEsquerda(this.cod_atividade,6));
    st.executeUpdate();
    RetornoBancoSceativ=1;
    st.close();
    con.close();

}  catch (java.sql.SQLException e7 ) {
       JOptionPane.showMessageDialog(null, "Sceativ - Erro 7 ! \n"+ e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}  catch ( Exception e8 ) {
       JOptionPane.showMessageDialog(null, "Sceativ - Erro 8 ! \n"+ e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
 }
  }
  
  
  /**
   * Loads the record with the lowest code, setting the flag to 1 only when the table has at least
   * one row.
   */
  public void InicioarquivoSceativ(){
  Connection con=Conexao.obterConexao();
   

    RetornoBancoSceativ=0;
    String q = "";
    q = q + " Select  ";
    q = q + "cod_atividade,";
    q = q + "atividade,";
    q = q + "usuario";
    q = q + "   from  Sceativ  ";
    // Codes compare as text, so six-character padding keeps numeric order, e.g. "000009" sorts
    // before "000010".
    q = q + " order by cod_atividade";
    q = q + " offset 0 limit 1 ";
    
    try{
       // A scrollable result set is required for rs.first() below.
       Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
       ResultSet rs = st.executeQuery(q);
     
      
        if (rs.first()) {   
           this.cod_atividade =rs.getString(1);
           this.atividade =rs.getString(2);
           this.usuario =rs.getString(3);

           RetornoBancoSceativ=1;
     
         }
      
         st.close();
         con.close();
         rs.close();

      }  catch (java.sql.SQLException e9 ) {
            JOptionPane.showMessageDialog(null, "Sceativ - Erro 9 ! \n"+ e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
      }  catch ( Exception e10 ) {
            JOptionPane.showMessageDialog(null, "Sceativ - Erro 10 ! \n"+ e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
       }
    
  }
  
 /**
  * Loads the record with the highest code by sorting descending and taking one row.
  */
 public void FimarquivoSceativ(){
    Connection con=Conexao.obterConexao();

    RetornoBancoSceativ=0;
    String q = "";
    q = q + " Select  ";
    q = q + "cod_atividade,";
    q = q + "atividade,";
    q = q + "usuario";
    q = q + "   from  Sceativ  ";
    q = q + " order by cod_atividade desc";
    q = q + " offset 0 limit 1 ";

try{
    Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
    ResultSet rs = st.executeQuery(q);

    // The query returns at most one row, so last() lands on that row.
    if (rs.last()) {

          this.cod_atividade =rs.getString(1);
          this.atividade =rs.getString(2);
          this.usuario =rs.getString(3);
 
          RetornoBancoSceativ=1;
       
        }


    st.close();
    con.close();
    rs.close();


   }  catch (java.sql.SQLException e11 ) {
         JOptionPane.showMessageDialog(null, "Sceativ - Erro 11 ! \n"+ e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
   }  catch (Exception e12 ) {
         JOptionPane.showMessageDialog(null, "Sceativ - Erro 12 ! \n"+ e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
    }
   
 
 }

 
 
 /**
  * Steps forward to the smallest code greater than the current one. At the end of the table the
  * fields are unchanged and the flag stays 0.
  */
 public void BuscarMaiorSceativ(){
  Connection con=Conexao.obterConexao();
   

    RetornoBancoSceativ=0;
    String q = "";
    q = q + " Select  ";
    q = q + "cod_atividade,";
    q = q + "atividade,";
    q = q + "usuario";
    q = q + "   from  Sceativ  ";
    q = q + "  where cod_atividade>?";
    q = q + " order by cod_atividade";
    q = q + " offset 0 limit 1 ";

    
    try{
       PreparedStatement st = con.prepareStatement(q, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
       // Compared as held; after a lookup this is the stored, padded form.
       st.setString(1, this.cod_atividade);
       ResultSet rs = st.executeQuery();
     
      
        if (rs.next()) {
           this.cod_atividade =rs.getString(1);
           this.atividade =rs.getString(2);
           this.usuario =rs.getString(3);
         
           RetornoBancoSceativ=1;
     
         }
      
         st.close();
         con.close();
         rs.close();

      }  catch (java.sql.SQLException e13 ) {
            JOptionPane.showMessageDialog(null, "Sceativ - Erro 13 ! \n"+ e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
      }  catch ( Exception e14 ) {
            JOptionPane.showMessageDialog(null, "Sceativ - Erro 14 ! \n"+ e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
       }
    
    
 }
 
  /**
   * Steps back to the largest code smaller than the current one. At the start of the table the
   * fields are unchanged and the flag stays 0.
   */
  public void BuscarMenorSceativ(){
      // With no current code there is nothing to step back from, so the first record is loaded
      // instead.
      if (this.cod_atividade.equals("")) {
         InicioarquivoSceativ();
     } else {
         Connection con=Conexao.obterConexao();
  

    RetornoBancoSceativ=0;
    String q = "";
    q = q + " Select  ";
    q = q + "cod_atividade,";
    q = q + "atividade,";
    q = q + "usuario";
    q = q + "   from  Sceativ ";
    q = q + "  where cod_atividade<?";
    q = q + " order by cod_atividade desc";
    q = q + " offset 0 limit 1 ";

  try {
       PreparedStatement st = con.prepareStatement(q, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
       st.setString(1, this.cod_atividade);
       ResultSet rs = st.executeQuery();

        if (rs.first()) {   
          
               this.cod_atividade =rs.getString(1);
               this.atividade =rs.getString(2);
               this.usuario =rs.getString(3);

               RetornoBancoSceativ=1;

         }
         
         st.close();
         con.close();
         rs.close();   
        } catch (java.sql.SQLException e15 ) {
              JOptionPane.showMessageDialog(null, "Sceativ - Erro 15 ! \n"+ e15.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }  catch (Exception e16 ) {
              JOptionPane.showMessageDialog(null, "Sceativ - Erro 16 ! \n"+ e16.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
          }
         }
  
      
  }
 
}
