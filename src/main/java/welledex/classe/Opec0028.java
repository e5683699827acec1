/*
 * Holds one row of the Opec0028 table and reads and writes it through JDBC prepared statements
 * keyed by autorizacao and codigo. Setters uppercase and trim text. setdata_venda also keeps a
 * formatted text of the date, using one of two Validacao formats. Update and insert fill the
 * usuario column from Validacao.getUsuario() rather than from the usuario field, while search
 * loads usuario from the row. The sale date is bound through setData, so an unset date becomes SQL
 * NULL. RetornoBancoOpec0028 signals completion, and errors are shown in dialogs numbered 1 to 8,
 * as in the other table classes.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import javax.swing.JOptionPane;

public class Opec0028
{

 private int emissora = 0;
 private String autorizacao = "";
 private String over_relate = "";
 /**
  * Second key column together with autorizacao; verificacodigo accepts only values above 0.
  */
 private int codigo = 0;
 private BigDecimal percentual = new BigDecimal (0.0);
 private BigDecimal valor_total = new BigDecimal (0.0);
 /**
  * null means no date; setData writes it as SQL NULL.
  */
 private java.util.Date data_venda = null; // Data
 private String usuario = "";

 /**
  * Text form of data_venda, assigned only by setdata_venda and reset to null by
  * LimpaVariavelOpec0028.
  */
 private String FormataData = null;


 /**
  * 0 before each data method runs; 1 once its statement completes, or for the search once a row
  * was read.
  */
 private int RetornoBancoOpec0028 = 0;

/**
 * Resets every field, including data_venda and FormataData back to null.
 */
public void LimpaVariavelOpec0028()
 {
emissora = 0;
autorizacao = "";
over_relate = "";
codigo = 0;
percentual = new BigDecimal (0.0);
valor_total = new BigDecimal (0.0);
data_venda = null;
usuario = "";
FormataData = null;
RetornoBancoOpec0028 = 0;
 }

public int getemissora()
 {
     return emissora;
 }

/**
 * Returns "" for an empty value, otherwise the trimmed text, so padding read from the database is
 * removed.
 */
public String getautorizacao()
 {
    if (autorizacao.equals(""))
    {
        return "";
    }
    else
    {
       return autorizacao.trim();

    }
 }

public String getover_relate()
 {
    if (over_relate.equals(""))
    {
        return "";
    }
    else
    {
       return over_relate.trim();

    }
 }

public int getcodigo()
 {
     return codigo;
 }

public BigDecimal getpercentual()
 {
     return percentual;
 }

public BigDecimal getvalor_total()
 {
     return valor_total;
 }

/**
 * Returns the stored Date reference itself, not a copy.
 */
public java.util.Date getdata_venda()
 {
     return data_venda;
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

public int getRetornoBancoOpec0028()
 {
       return RetornoBancoOpec0028;
 }

// SET //

public void setemissora(int emissora)
 {
     this.emissora = emissora;
 }

/**
 * Uppercases and trims, so setautorizacao(" x1 ") stores "X1", the form matched by the WHERE
 * clauses.
 */
public void setautorizacao(String autorizacao)
 {
     this.autorizacao = autorizacao.toUpperCase().trim();
 }

public void setover_relate(String over_relate)
 {
     this.over_relate = over_relate.toUpperCase().trim();
 }

public void setcodigo(int codigo)
 {
     this.codigo = codigo;
 }

public void setpercentual(BigDecimal percentual)
 {
     this.percentual = percentual;
 }

public void setvalor_total(BigDecimal valor_total)
 {
     this.valor_total = valor_total;
 }

public void setdata_venda(Date data_venda,final int tipoFormato)
 {
     this.data_venda = data_venda;
     // 1 para usuário e outro para postgres //

   if (tipoFormato==1)
   {
    // Any tipoFormato other than 1, such as 0 or 2, falls to the postgres format; the SQL methods
    // bind the Date in data_venda, not this text.
    FormataData = Validacao.formato_usuario_data.format(this.data_venda);
   }
   else
   {
    FormataData = Validacao.formato_postgres_data.format(this.data_venda);
   }

 }

public void setusuario(String usuario)
 {
     this.usuario = usuario.toUpperCase().trim();
 }

//VERIFICAÇÃO//

public int verificaautorizacao(int autorizacao)
{
   /*Verifica se o autorizacao está vazio*/

   String texto = getautorizacao();

   // Result is 1 after an error dialog when the trimmed autorizacao is empty, else 0; the argument
   // only carries the return value.
   if (texto.equals(""))
   {
        JOptionPane.showMessageDialog(null, "Campo autorizacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        autorizacao = 1;
        }
   else
   {
         autorizacao = 0;
   }
   return autorizacao;
}
public int verificacodigo(int codigo)
{
   /*Verifica se o código e menor ou igual a 0*/

   int codigoAtual = getcodigo();

   // The argument is overwritten: 0 when the stored codigo is above 0, otherwise 1 after a dialog,
   // so 0 or -3 both give 1.
   if (codigoAtual > 0)
        codigo = 0;
   else
      {
        JOptionPane.showMessageDialog(null, "Campo código irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        codigo = 1;
        }
   return codigo;
}
/**
 * Lets a caller clear or set the status flag directly.
 */
public void setRetornoBancoOpec0028(int RetornoBancoOpec0028)
 {
     this.RetornoBancoOpec0028 = RetornoBancoOpec0028;
 }

// associa a data ao parâmetro indicado, ou nulo quando não informada
private static void setData(PreparedStatement st, int indice, java.util.Date data) throws SQLException
 {
     // Types.DATE tells the driver the column type of the null; otherwise the value is rebuilt as
     // java.sql.Date from its milliseconds, since setDate takes only the JDBC type.
     if (data == null)
         st.setNull(indice, Types.DATE);
     else
         st.setDate(indice, new java.sql.Date(data.getTime()));
 }

////////////////////////////////////////////////////////////////////

public void AlterarOpec0028()
{
  Connection con = Conexao.obterConexao();
  Validacao objvalidacao = new Validacao();

  // Cleared first so an exception below leaves the flag at 0.
  RetornoBancoOpec0028 = 0;

   String q = "";
    // SET covers all eight columns; WHERE matches autorizacao and codigo against the current
    // fields.
    q = q +" update ";
    q = q +" Opec0028 ";
    q = q +"  set  emissora = ?" + ",";
    q = q +" autorizacao = ?" + ",";
    q = q +" over_relate = ?" + ",";
    q = q +" codigo = ?" + ",";
    q = q +" percentual = ?" + ",";
    q = q +" valor_total = ?" + ",";
    q = q +" data_venda = ?" + ",";
    q = q +" usuario = ? ";
    q = q + "  where autorizacao=?";
    q = q + " and codigo=?" ;

  try
  {
    PreparedStatement st = con.prepareStatement(q);
    // Parameters 1 to 8 fill the SET list and 9 to 10 the key; because autorizacao and codigo are
    // rewritten with the values they match, an update changes only the other six columns.
    st.setInt(1, emissora);
    st.setString(2, autorizacao);
    st.setString(3, over_relate);
    st.setInt(4, codigo);
    st.setBigDecimal(5, percentual);
    st.setBigDecimal(6, valor_total);
    setData(st, 7, data_venda);
    // The usuario column comes from Validacao.getUsuario(), so a value given through setusuario is
    // not written here.
    st.setString(8, Validacao.getUsuario());
    st.setString(9, autorizacao);
    st.setInt(10, codigo);
    st.executeUpdate();
    // Set whenever executeUpdate returns, even if no row matched the key.
    RetornoBancoOpec0028 = 1;
    st.close();
    con.close();
  }
  catch ( SQLException e1 )
  {
    JOptionPane.showMessageDialog(null, "Opec0028 - Erro 1 ! \n" + e1.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
  }   //catch
  catch( Exception e2 )
  {
    JOptionPane.showMessageDialog(null, "Opec0028 - Erro 2 ! \n" + e2.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
  }  //catch
} //altera


//////////////////////////////////////////////////

 public void IncluirOpec0028()
 {
    Connection con = Conexao.obterConexao();
    Validacao objvalidacao = new Validacao();

    RetornoBancoOpec0028 = 0;


    String q = "";

    // Eight columns and eight placeholders; their order must match the setX calls below.
    q = q + " insert into Opec0028 (";
    q = q + "emissora," ;
     q = q +"autorizacao," ;
     q = q +"over_relate," ;
     q = q +"codigo," ;
     q = q +"percentual," ;
     q = q +"valor_total," ;
     q = q +"data_venda," ;
     q = q +"usuario";
    q = q +")   values   (" ;
    q = q +"?" + "," ;
    q = q +"?" + "," ;
    q = q +"?" + "," ;
    q = q +"?" + "," ;
    q = q +"?" + "," ;
    q = q +"?" + "," ;
    q = q +"?" + "," ;
    q = q +" ? ";
   q = q +")"  ;

    try
    {
      PreparedStatement st = con.prepareStatement(q);
      st.setInt(1, emissora);
      st.setString(2, autorizacao);
      st.setString(3, over_relate);
      st.setInt(4, codigo);
      st.setBigDecimal(5, percentual);
      st.setBigDecimal(6, valor_total);
      setData(st, 7, data_venda);
      // As in the update, the usuario column is taken from Validacao.getUsuario().
      st.setString(8, Validacao.getUsuario());
      st.executeUpdate();
      RetornoBancoOpec0028 = 1;
      st.close();
      con.close();
    }
    catch ( SQLException e3 )
    {
      JOptionPane.showMessageDialog(null, "Opec0028 - Erro 3 ! \n" + e3.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
    }   //catch
    catch( Exception e4 )
    {
      JOptionPane.showMessageDialog(null, "Opec0028 - Erro 4 ! \n" + e4.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
    }  //catch
  } //inclui

//////////////////////////////////////////////////



public void BuscarOpec0028()
 {
    Connection con = Conexao.obterConexao();

    RetornoBancoOpec0028 = 0;

    String q = "";

    q = q+" Select  ";
    q = q+"emissora,";
     q = q+"autorizacao,";
     q = q+"over_relate,";
     q = q+"codigo,";
     q = q+"percentual,";
     q = q+"valor_total,";
     q = q+"data_venda,";
     q = q+"usuario";
    q = q+"   from  Opec0028  ";
    // autorizacao and codigo are the inputs; the other six columns are outputs.
    q = q + "  where autorizacao=?";
    q = q + " and codigo=?" ;

    try
    {
      PreparedStatement st = con.prepareStatement(q);
      st.setString(1, autorizacao);
      st.setInt(2, codigo);
      ResultSet rs = st.executeQuery();

      // Each row overwrites the fields, so with several matches the last one wins; with none,
      // fields keep their values and the flag stays 0.
      while( rs.next() )
      {
         emissora =  rs.getInt(1);
         autorizacao =  rs.getString(2);
         over_relate =  rs.getString(3);
         codigo =  rs.getInt(4);
         percentual =  rs.getBigDecimal(5);
         valor_total =  rs.getBigDecimal(6);
         // getDate returns a java.sql.Date, which is a java.util.Date; FormataData is not
         // refreshed from it.
         data_venda =  rs.getDate(7);
         usuario =  rs.getString(8);
         RetornoBancoOpec0028 = 1;
      }

      st.close();
      con.close();
      rs.close();

    }
    catch ( SQLException e5 )
    {
      JOptionPane.showMessageDialog(null, "Opec0028 - Erro 5 ! \n" + e5.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
    }   //catch
    catch( Exception e6 )
    {
       JOptionPane.showMessageDialog(null, "Opec0028 - Erro 6 ! \n" + e6.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
    }  //catch

  }//buscar


//////////////////////////////////////////////////

public void deleteOpec0028()
 {
    Connection con = Conexao.obterConexao();


    RetornoBancoOpec0028 = 0;

    String q = "";

    q = q +" delete  "  ;
    q = q +" from  Opec0028  " ;
    // Deletes by the same two-column key used by search and update.
    q = q + " where autorizacao=?" ;
    q = q + " and codigo=?" ;

    try
    {
      PreparedStatement st = con.prepareStatement(q);
      st.setString(1, autorizacao);
      st.setInt(2, codigo);
      st.executeUpdate();
      // Set even when no row was deleted, since the row count is ignored.
      RetornoBancoOpec0028=1;
      st.close();
      con.close();
    }
    catch ( SQLException e7 )
    {
      JOptionPane.showMessageDialog(null, "Opec0028 - Erro 7 ! \n" + e7.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
    }   //catch
    catch( Exception e8 )
    {
      JOptionPane.showMessageDialog(null, "Opec0028 - Erro 8 ! \n" + e8.getMessage() , "Operador" , JOptionPane.ERROR_MESSAGE);
    }  //catch
  } //delete
 
}//EndClass
