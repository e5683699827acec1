/*
 * Holds one row of the Opec0016 table in fields and moves it to and from the database through JDBC
 * prepared statements. Callers fill the fields through the setters, which uppercase and trim text.
 * They may run the verifica methods to check required fields, then call one of the four data
 * methods. Each data method takes a connection from Conexao, binds the current field values, and
 * sets RetornoBancoOpec0016 to 1 only if the statement runs without throwing. Update, search and
 * delete all use cod_sistema, sigla, ano and mes as the WHERE key, and search copies the matched
 * row back into the same fields, so one instance serves as both input and output.
 */
package welledex.classe;

import geral.classe.Conexao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Every data method reads the fields at call time, so the setters must run before the call that
 * uses them; failures are shown in a dialog and not thrown to the caller.
 */
public class Opec0016
{

 /**
  * First key column; verificacod_sistema accepts only values greater than 0.
  */
 private int cod_sistema = 0;
 private String sigla = ""; // texto
 private String mes_ano = "";
 /**
  * new BigDecimal(0.0) is zero; LimpaVariavelOpec0016 resets to the same value.
  */
 private BigDecimal valor_30 = new BigDecimal (0.0);
 private String usuario = ""; // texto
 private String ano = "";

 private String mes = "";


 /**
  * Status flag: cleared to 0 at the start of each data method and set to 1 when the statement
  * completes without an exception; for the search, 1 only when at least one row was read.
  */
 private int RetornoBancoOpec0016 = 0;

/**
 * Resets every field, the status flag included, so a reused instance does not carry an earlier key
 * into the next search or delete.
 */
public void LimpaVariavelOpec0016()
 {
cod_sistema = 0;
sigla = "";
mes_ano = "";
valor_30 = new BigDecimal (0.0);
usuario = "";
ano = "";
mes = "";
RetornoBancoOpec0016 = 0;
 }

public int getcod_sistema()
 {
     return cod_sistema;
 }

/**
 * Text getters return "" directly for an empty value and otherwise trim; values loaded by
 * BuscarOpec0016 are stored as the database returned them, so "AB  " comes back as "AB".
 */
public String getsigla()
 {
    if (sigla.equals(""))
    {
        return "";
    }
    else
    {
       return sigla.trim();

    }
 }

public String getmes_ano()
 {
    if (mes_ano.equals(""))
    {
        return "";
    }
    else
    {
       return mes_ano.trim();

    }
 }

public BigDecimal getvalor_30()
 {
     return valor_30;
 }

public String getusuario()
 {
    if (usuario.equals(""))
    {
        return "";
    }
    else
    {
       return usuario.trim();

    }
 }

public String getano()
 {
    if (ano.equals(""))
    {
        return "";
    }
    else
    {
       return ano.trim();

    }
 }

public String getmes()
 {
    if (mes.equals(""))
    {
        return "";
    }
    else
    {
       return mes.trim();

    }
 }

public int getRetornoBancoOpec0016()
 {
       return RetornoBancoOpec0016;
 }

// SET //

public void setcod_sistema(int cod_sistema)
 {
     this.cod_sistema = cod_sistema;
 }

/**
 * Text setters uppercase and then trim, so setsigla(" ab ") stores "AB"; the key values bound in
 * the WHERE clauses are therefore in this form.
 */
public void setsigla(String sigla)
 {
     this.sigla = sigla.toUpperCase().trim();
 }

public void setmes_ano(String mes_ano)
 {
     this.mes_ano = mes_ano.toUpperCase().trim();
 }

public void setvalor_30(BigDecimal valor_30)
 {
     this.valor_30 = valor_30;
 }

public void setusuario(String usuario)
 {
     this.usuario = usuario.toUpperCase().trim();
 }

public void setano(String ano)
 {
     this.ano = ano.toUpperCase().trim();
 }

public void setmes(String mes)
 {
     this.mes = mes.toUpperCase().trim();
 }

//VERIFICAÇÃO//

public int verificacod_sistema(int cod_sistema)
{
   /*Verifica se o código do sistema e menor ou igual a 0*/

   int codigoAtual = getcod_sistema();

   // The argument's value is replaced: the result depends only on the stored field, 0 when it is
   // above 0 and 1 after an error dialog otherwise, so 0 or -5 both give 1.
   if (codigoAtual > 0)
        cod_sistema = 0;
   else
      {
         JOptionPane.showMessageDialog(null, "Campo cod_sistema irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        cod_sistema = 1;
        }
   return cod_sistema;
}

/**
 * Returns 1 after an error dialog when the trimmed sigla is empty, else 0; the argument only
 * serves as the return variable. verificaano and verificames follow the same pattern.
 */
public int verificasigla(int sigla)
{
   /*Verifica se o sigla está vazio*/

   String texto = getsigla();

   if (texto.equals(""))
   {
        JOptionPane.showMessageDialog(null, "Campo sigla irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        sigla = 1;
        }
   else
   {
         sigla = 0;
   }
   return sigla;
}

public int verificaano(int ano)
{
   /*Verifica se o ano está vazio*/

   String texto = getano();

   if (texto.equals(""))
   {
        JOptionPane.showMessageDialog(null, "Campo ano irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        ano = 1;
        }
   else
   {
         ano = 0;
   }
   return ano;
}

public int verificames(int mes)
{
   /*Verifica se o mes está vazio*/

   String texto = getmes();

   if (texto.equals(""))
   {
        JOptionPane.showMessageDialog(null, "Campo mes irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        mes = 1;
   }
   else
   {
         mes = 0;
   }
   return mes;
}


/**
 * Lets a caller clear or set the status flag directly between calls.
 */
public void setRetornoBancoOpec0016(int RetornoBancoOpec0016)
 {
     this.RetornoBancoOpec0016 = RetornoBancoOpec0016;
 }

////////////////////////////////////////////////////////////////////

 public void AlterarOpec0016()
 {
       Connection con = Conexao.obterConexao();


       // Cleared before any work so that an exception thrown below leaves the flag at 0.
       RetornoBancoOpec0016 = 0;

        String q = "";

           // The SET list rewrites all seven columns, and the WHERE clause matches the four key
           // columns against the current field values.
           q = q +" update "  ;
           q = q +" Opec0016 " ;
           q = q +"  set " ;
           q = q + " cod_sistema = ?" + ",";
           q = q + " sigla = ?" + ",";
           q = q + " mes_ano = ?" + ",";
           q = q + " valor_30 = ?" + ",";
           q = q + " usuario = ?" + ",";
           q = q + " ano = ?" + ",";
           q = q + " mes = ?";
           q = q + " where cod_sistema=?" ;
           q = q + " and sigla=?" ;
           q = q + " and ano=?" ;
           q = q + " and mes=?" ;


      try
      {
        PreparedStatement st = con.prepareStatement(q);
        // Parameters 1 to 7 fill the SET list in column order and 8 to 11 the WHERE key; because
        // the key columns are set to the values they are matched on, this update changes only
        // mes_ano, valor_30 and usuario.
        st.setInt(1, cod_sistema);
        st.setString(2, sigla);
        st.setString(3, mes_ano);
        st.setBigDecimal(4, valor_30);
        st.setString(5, usuario);
        st.setString(6, ano);
        st.setString(7, mes);
        st.setInt(8, cod_sistema);
        st.setString(9, sigla);
        st.setString(10, ano);
        st.setString(11, mes);
        st.executeUpdate();
        // The flag becomes 1 whenever executeUpdate returns, even if no row matched, because its
        // row count is not checked.
        RetornoBancoOpec0016 = 1;
        st.close();
        con.close();
      }
      catch ( SQLException e1 )
      {
        // SQLException is reported as Erro 1 and any other exception as Erro 2; the pairing
        // continues as 3/4 for insert, 5/6 for search and 7/8 for delete.
        JOptionPane.showMessageDialog(null, "Opec0016 - Erro 1 ! \n" + e1.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      }   //catch
      catch( Exception e2 )
      {
        JOptionPane.showMessageDialog(null, "Opec0016 - Erro 2 ! \n" + e2.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      }  //catch
  } //altera


//////////////////////////////////////////////////



 public void IncluirOpec0016()
 {
       Connection con = Conexao.obterConexao();


       // Cleared first, as in the update, so a failure leaves 0.
       RetornoBancoOpec0016 = 0;


        String q = "";

           // The column list, the seven placeholders and the setX calls below must stay in the
           // same order.
           q = q + " insert into Opec0016 (";
           q = q + "cod_sistema," ;
            q = q +"sigla," ;
            q = q +"mes_ano," ;
            q = q +"valor_30," ;
            q = q +"usuario," ;
            q = q +"ano," ;
            q = q +"mes";
           q = q +")   values   (" ;
           q = q +"?" + "," ;
           q = q +"?" + "," ;
           q = q +"?" + "," ;
           q = q +"?" + "," ;
           q = q +"?" + "," ;
           q = q +"?" + "," ;
           q = q +"?" ;
          q = q +")"  ;

      try
      {
        PreparedStatement st = con.prepareStatement(q);
        st.setInt(1, cod_sistema);
        st.setString(2, sigla);
        st.setString(3, mes_ano);
        st.setBigDecimal(4, valor_30);
        st.setString(5, usuario);
        st.setString(6, ano);
        st.setString(7, mes);
        st.executeUpdate();
        // Set only after executeUpdate returns, so 1 means the insert ran without an exception.
        RetornoBancoOpec0016 = 1;
        st.close();
        con.close();
      }
      catch ( SQLException e3 )
      {
        JOptionPane.showMessageDialog(null, "Opec0016 - Erro 3 ! \n" + e3.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      }   //catch
      catch( Exception e4 )
      {
        JOptionPane.showMessageDialog(null, "Opec0016 - Erro 4 ! \n" + e4.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      }  //catch
  } //inclui

//////////////////////////////////////////////////



public void BuscarOpec0016()
 {
       Connection con = Conexao.obterConexao();

       RetornoBancoOpec0016 = 0;

        String q = "";

           q = q+" Select  ";
            q = q+"cod_sistema,";
            q = q+"sigla,";
            q = q+"mes_ano,";
            q = q+"valor_30,";
            q = q+"usuario,";
            q = q+"ano,";
            q = q+"mes";
           q = q+" from  Opec0016  ";
           // Only the four key columns are inputs; mes_ano, valor_30 and usuario are filled from
           // the row found.
           q = q + " where cod_sistema=?" ;
           q = q + " and sigla=?" ;
           q = q + " and ano=?" ;
           q = q + " and mes=?" ;

      try
      {
        PreparedStatement st = con.prepareStatement(q);
        st.setInt(1, cod_sistema);
        st.setString(2, sigla);
        st.setString(3, ano);
        st.setString(4, mes);
        ResultSet rs = st.executeQuery();

        // Each row read overwrites the fields, so with several matches the last one wins; with
        // none, the fields keep the caller's values and the flag stays 0.
        while( rs.next() )
        {
           cod_sistema =  rs.getInt(1);
           // Text read here is not uppercased or trimmed; only the getters trim it.
           sigla =  rs.getString(2);
           mes_ano =  rs.getString(3);
           valor_30 =  rs.getBigDecimal(4);
           usuario =  rs.getString(5);
           ano =  rs.getString(6);
           mes =  rs.getString(7);
           RetornoBancoOpec0016 = 1;
        }

        st.close();
        con.close();
		rs.close();

      }
      catch ( SQLException e5 )
      {
        JOptionPane.showMessageDialog(null, "Opec0016 - Erro 5 ! \n" + e5.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      }   //catch
      catch( Exception e6 )
      {
        JOptionPane.showMessageDialog(null, "Opec0016 - Erro 6 ! \n" + e6.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      }  //catch

  }//buscar


//////////////////////////////////////////////////

public void deleteOpec0016()
 {
       Connection con = Conexao.obterConexao();


       RetornoBancoOpec0016 = 0;

        String q = "";

           q = q +" delete  "  ;
           q = q +"   from  Opec0016  " ;
           q = q + "  where cod_sistema=?" ;
           // Deletes by the same four-column key used to search and update.
           q = q + " and sigla=?" ;
           q = q + " and ano=?" ;
           q = q + " and mes=?" ;

      try
      {
        PreparedStatement st = con.prepareStatement(q);
        st.setInt(1, cod_sistema);
        st.setString(2, sigla);
        st.setString(3, ano);
        st.setString(4, mes);
        st.executeUpdate();
        // Set even when no row matched the key, since the affected-row count is ignored.
        RetornoBancoOpec0016 = 1;
        st.close();
        con.close();
      }
      catch ( SQLException e7 )
      {
        JOptionPane.showMessageDialog(null, "Opec0016 - Erro 7 ! \n" + e7.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      }   //catch
      catch( Exception e8 )
      {
        JOptionPane.showMessageDialog(null, "Opec0016 - Erro 8 ! \n" + e8.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
      }  //catch
  } //delete
 
}//EndClass
