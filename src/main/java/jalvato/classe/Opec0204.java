/*
 * Holds one record of table Opec0204 in fields and moves it to and from the database. String
 * getters trim and turn null into an empty string, and most string setters uppercase and trim. The
 * verifica methods each check one field, show an error dialog on failure and return 0 or 1. Each
 * database method opens its own connection through Conexao, resets RetornoBancoOpec0204 to 0 and
 * sets it to 1 once the statement has run. To split stored rows into several titles, set
 * autorizacao, titulo and tempo, call CriarVariasInsercoesLoop to build an SQL script in
 * queryExtendiada204, then call IncluirOpec0204DiversosTitulos to run that script.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Opec0204 {

	private int codigo                 = 0;
	private int emissora               = 0;
	private Date data_inser            = null;
	private String autorizacao         = "";
	private BigDecimal tempo        = new BigDecimal(0);
	private String titulo              = "";
	private String codigo_tipo         = "";
	private int fita_num               = 0;
	private int cod_categoria          = 0;
	private String produto             = "";
	private String material            = "";
	private String horario_inicio      = "";
	private String horario_fim         = "";
	private int media_mes              = 0;
	private int minimo                 = 0;
	private int maximo                 = 0;
	private int quant_solic            = 0;
	private int manha_solic            = 0;
	private int tarde_solic            = 0;
	private int noite_solic            = 0;
	private int madrug_solic           = 0;
	private int quinto_elem_sol        = 0;
	private int quant_atendido         = 0;
	private int manha_atendido         = 0;
	private int tarde_atendido         = 0;
	private int noite_atendido         = 0;
	private int madrug_atendido        = 0;
	private int quinto_ele_at          = 0;
	private String tipo_tempo          = "";
	/**
	 * Text form of data_inser, written by setdata_inser in the user format or the Postgres format,
	 * depending on its second argument.
	 */
	private String FormataData         = null;
	/**
	 * Status of the last database call: 0 until the statement succeeds, then 1. For BuscarOpec0204
	 * and CriarVariasInsercoesLoop it becomes 1 only when at least one row was read.
	 */
	private int RetornoBancoOpec0204   = 0;

	/**
	 * SQL script built up by CriaQueryExtendida and run as a whole by
	 * IncluirOpec0204DiversosTitulos; CriarVariasInsercoesLoop and LimpaVariavelOpec0204 empty it.
	 */
	private String queryExtendiada204 = "";

	/**
	 * Restores every field to its declared initial value, including the status flag and the
	 * pending script, so one instance can be reused for another record.
	 */
	public void LimpaVariavelOpec0204()
	{
		codigo                 = 0;
		emissora               = 0;
		data_inser             = null;
		autorizacao            = "";
		tempo                  = new BigDecimal(0);
		titulo                 = "";
		codigo_tipo            = "";
		fita_num               = 0;
		cod_categoria          = 0;
		produto                = "";
		material               = "";
		horario_inicio         = "";
		horario_fim            = "";
		media_mes              = 0;
		minimo                 = 0;
		maximo                 = 0;
		quant_solic            = 0;
		manha_solic            = 0;
		tarde_solic            = 0;
		noite_solic            = 0;
		madrug_solic           = 0;
		quinto_elem_sol        = 0;
		quant_atendido         = 0;
		manha_atendido         = 0;
		tarde_atendido         = 0;
		noite_atendido         = 0;
		madrug_atendido        = 0;
		quinto_ele_at          = 0;
		tipo_tempo             = "";
		FormataData            = null;
		RetornoBancoOpec0204   = 0;
		queryExtendiada204     = "";
	}

	public int getcodigo()
	{
		return codigo;
	}
	public int getemissora()
	{
		return emissora;
	}
	public Date getdata_inser()
	{
		return data_inser;
	}
	public String getautorizacao()
	{
		// A null field, as read from the database, returns an empty string.
		if (autorizacao==null)
		{
			return "";
		}
		else
		{
			return autorizacao.trim();
		}
	}
	public BigDecimal gettempo()
	{
		return tempo;
	}
	public String gettitulo()
	{
		// Same null guard as getautorizacao; the null case arises after BuscarOpec0204 reads a
		// NULL column, because that method assigns database strings directly without the setters.
		if (titulo==null)
		{
			return "";
		}
		else
		{
			return titulo.trim();
		}
	}
	public String getcodigo_tipo()
	{
		if (codigo_tipo==null)
		{
			return "";
		}
		else
		{
			return codigo_tipo.trim();
		}
	}
	public int getfita_num()
	{
		return fita_num;
	}
	public int getcod_categoria()
	{
		return cod_categoria;
	}
	public String getproduto()
	{
		if (produto==null)
		{
			return "";
		}
		else
		{
			return produto.trim();
		}
	}
	public String getmaterial()
	{
		if (material==null)
		{
			return "";
		}
		else
		{
			return material.trim();
		}
	}
	/**
	 * Strips colons and writes the result back into the field, so reading has a side effect:
	 * "08:30" loaded by BuscarOpec0204 becomes "0830" in the field and is later saved that way by
	 * AlterarOpec0204.
	 */
	public String gethorario_inicio()
	{
		if (horario_inicio==null)
		{
			return "";
		}
		else
		{
			horario_inicio = horario_inicio.replaceAll("[:]", "");
			return horario_inicio.trim();
		}
	}
	/**
	 * Same colon stripping and write-back as gethorario_inicio, applied to horario_fim.
	 */
	public String gethorario_fim()
	{
		if (horario_fim==null)
		{
			return "";
		}
		else
		{
			horario_fim = horario_fim.replaceAll("[:]", "");
			return horario_fim.trim();
		}
	}
	public int getmedia_mes()
	{
		return media_mes;
	}
	public int getminimo()
	{
		return minimo;
	}
	public int getmaximo()
	{
		return maximo;
	}
	public int getquant_solic()
	{
		return quant_solic;
	}
	public int getmanha_solic()
	{
		return manha_solic;
	}
	public int gettarde_solic()
	{
		return tarde_solic;
	}
	public int getnoite_solic()
	{
		return noite_solic;
	}
	public int getmadrug_solic()
	{
		return madrug_solic;
	}
	public int getquinto_elem_sol()
	{
		return quinto_elem_sol;
	}
	public int getquant_atendido()
	{
		return quant_atendido;
	}
	public int getmanha_atendido()
	{
		return manha_atendido;
	}
	public int gettarde_atendido()
	{
		return tarde_atendido;
	}
	public int getnoite_atendido()
	{
		return noite_atendido;
	}
	public int getmadrug_atendido()
	{
		return madrug_atendido;
	}
	public int getquinto_ele_at()
	{
		return quinto_ele_at;
	}
	public String gettipo_tempo()
	{
		if (tipo_tempo==null)
		{
			return "";
		}
		else
		{
			return tipo_tempo.trim();
		}
	}
	public int getRetornoBancoOpec0204()
	{
		return RetornoBancoOpec0204;
	}
	public void setcodigo(int codigo)
	{
		this.codigo=codigo;
	}
	public void setemissora(int emissora)
	{
		this.emissora=emissora;
	}
	/**
	 * alteramento 1 selects Validacao.formato_usuario_data and any other value selects
	 * formato_postgres_data; only FormataData depends on this choice, and data_inser itself is
	 * stored as given.
	 */
	public void setdata_inser(Date data_inser,int alteramento)
	{
		this.data_inser=data_inser;
		if (alteramento==1)
		{
			FormataData=Validacao.formato_usuario_data.format(this.data_inser);
		}
		else
		{
			FormataData=Validacao.formato_postgres_data.format(this.data_inser);
		}
	}
	/**
	 * Calls toUpperCase on the argument, so a null argument throws NullPointerException; unlike
	 * the getters, the setters have no null guard.
	 */
	public void setautorizacao(String autorizacao)
	{
		this.autorizacao = autorizacao.toUpperCase().trim();
	}
	public void settempo(BigDecimal tempo)
	{
		this.tempo=tempo;
	}
	public void settitulo(String titulo)
	{
		this.titulo = titulo.toUpperCase().trim();
	}
	public void setcodigo_tipo(String codigo_tipo)
	{
		this.codigo_tipo = codigo_tipo.toUpperCase().trim();
	}
	public void setfita_num(int fita_num)
	{
		this.fita_num=fita_num;
	}
	public void setcod_categoria(int cod_categoria)
	{
		this.cod_categoria=cod_categoria;
	}
	public void setproduto(String produto)
	{
		this.produto = produto.toUpperCase().trim();
	}
	public void setmaterial(String material)
	{
		this.material = material.toUpperCase().trim();
	}
	/**
	 * Colons are removed on the way in, so "08:30" is stored as "0830"; the value is not
	 * uppercased.
	 */
	public void sethorario_inicio(String horario_inicio)
	{
		this.horario_inicio = horario_inicio.replaceAll("[:]", "").trim();
	}
	public void sethorario_fim(String horario_fim)
	{
		this.horario_fim = horario_fim.replaceAll("[:]", "").trim();
	}
	public void setmedia_mes(int media_mes)
	{
		this.media_mes=media_mes;
	}
	public void setminimo(int minimo)
	{
		this.minimo=minimo;
	}
	public void setmaximo(int maximo)
	{
		this.maximo=maximo;
	}
	public void setquant_solic(int quant_solic)
	{
		this.quant_solic=quant_solic;
	}
	public void setmanha_solic(int manha_solic)
	{
		this.manha_solic=manha_solic;
	}
	public void settarde_solic(int tarde_solic)
	{
		this.tarde_solic=tarde_solic;
	}
	public void setnoite_solic(int noite_solic)
	{
		this.noite_solic=noite_solic;
	}
	public void setmadrug_solic(int madrug_solic)
	{
		this.madrug_solic=madrug_solic;
	}
	public void setquinto_elem_sol(int quinto_elem_sol)
	{
		this.quinto_elem_sol=quinto_elem_sol;
	}
	public void setquant_atendido(int quant_atendido)
	{
		this.quant_atendido=quant_atendido;
	}
	public void setmanha_atendido(int manha_atendido)
	{
		this.manha_atendido=manha_atendido;
	}
	public void settarde_atendido(int tarde_atendido)
	{
		this.tarde_atendido=tarde_atendido;
	}
	public void setnoite_atendido(int noite_atendido)
	{
		this.noite_atendido=noite_atendido;
	}
	public void setmadrug_atendido(int madrug_atendido)
	{
		this.madrug_atendido=madrug_atendido;
	}
	public void setquinto_ele_at(int quinto_ele_at)
	{
		this.quinto_ele_at=quinto_ele_at;
	}
	public void settipo_tempo(String tipo_tempo)
	{
		this.tipo_tempo = tipo_tempo.toUpperCase().trim();
	}
	/**
	 * The incoming temp value is ignored and overwritten: 0 when codigo is positive, otherwise 1
	 * after an error dialog. Zero and negative codes both fail.
	 */
	public int verificacodigo(int temp)
	{
		int LimpaTemp = this.getcodigo();
		if (LimpaTemp > 0 )
		{
			temp = 0;
		}
		else
		{
			JOptionPane.showMessageDialog(null,"Campo codigo irregular", "Operador",JOptionPane.ERROR_MESSAGE);
			temp = 1;
		}
		return temp;
	}
	/**
	 * Same positive-number check as verificacodigo, applied to emissora.
	 */
	public int verificaemissora(int temp)
	{
		int LimpaTemp = this.getemissora();
		if (LimpaTemp > 0 )
		{
			temp = 0;
		}
		else
		{
			JOptionPane.showMessageDialog(null,"Campo emissora irregular", "Operador",JOptionPane.ERROR_MESSAGE);
			temp = 1;
		}
		return temp;
	}
	/**
	 * A null date is rejected.
	 */
	public int verificadata_inser(int temp)
	{
		Date LimpaTemp = this.getdata_inser();
		if (LimpaTemp == null )
		{
			JOptionPane.showMessageDialog(null,"Campo data_inser irregular", "Operador",JOptionPane.ERROR_MESSAGE);
			temp = 1;
		}
		else
		{
			temp = 0;
		}
		return temp;
	}
	/**
	 * Uses the trimmed getter, so an autorizacao that was null or only spaces fails the check.
	 */
	public int verificaautorizacao(int temp)
	{
		String LimpaTemp = this.getautorizacao();
		if (LimpaTemp.equals("") )
		{
			JOptionPane.showMessageDialog(null,"Campo autorizacao irregular", "Operador",JOptionPane.ERROR_MESSAGE);
			temp = 1;
		}
		else
		{
			temp = 0;
		}
		return temp;
	}
	/**
	 * A null tempo is treated as 0 and therefore fails. Only strictly positive values pass: 0.5
	 * returns 0, while 0 or -1 show the dialog and return 1. The comparison uses doubleValue, so
	 * BigDecimal precision beyond double is ignored.
	 */
	public int verificatempo(int temp)
	{
		BigDecimal tempo = this.gettempo();
		Double val =0.;
		if (tempo==null)
		{
			val=0.;
			temp=1;
		}
		else
		{
			val=tempo.doubleValue();
		}
		if( val > 0.0  )
		{
			temp = 0;
		}
		else
		{
			temp = 1;
			JOptionPane.showMessageDialog(null,"Campo irregular", "Operador",JOptionPane.ERROR_MESSAGE);
		}
		return temp;
	}
	/**
	 * Because settitulo and gettitulo both trim, a title of only spaces becomes "" and is
	 * rejected.
	 */
	public int verificatitulo(int temp)
	{
		String textoTitulo = this.gettitulo();
		if (textoTitulo.equals("") )
		{
			JOptionPane.showMessageDialog(null,"Campo titulo irregular", "Operador",JOptionPane.ERROR_MESSAGE);
			temp = 1;
		}
		else
		{
			temp = 0;
		}
		return temp;
	}
	public void setRetornoBancoOpec0204(int Retorno)
	{
		RetornoBancoOpec0204=Retorno;
	}
	/**
	 * Rewrites every column of the row whose codigo equals the current field. The eight text
	 * columns go in as parameters, and the numeric and date values are written into the SQL as
	 * quoted literals, which the database converts to the column types.
	 */
	public void AlterarOpec0204()
	{
		Connection con =          Conexao.obterConexao();
		RetornoBancoOpec0204 = 0;
		String q = "";
		q += " update  Opec0204  ";
		q += " set  codigo = '"+codigo+"',";
		q += " emissora = '"+emissora+"',";
		// The date goes in through toString; after BuscarOpec0204 the field holds a java.sql.Date,
		// whose toString gives yyyy-mm-dd.
		q += " data_inser = '"+data_inser+"',";
		q += " autorizacao = ?,";
		q += " tempo = '"+tempo+"',";
		q += " titulo = ?,";
		q += " codigo_tipo = ?,";
		q += " fita_num = '"+fita_num+"',";
		q += " cod_categoria = '"+cod_categoria+"',";
		q += " produto = ?,";
		q += " material = ?,";
		q += " horario_inicio = ?,";
		q += " horario_fim = ?,";
		q += " media_mes = '"+media_mes+"',";
		q += " minimo = '"+minimo+"',";
		q += " maximo = '"+maximo+"',";
		q += " quant_solic = '"+quant_solic+"',";
		q += " manha_solic = '"+manha_solic+"',";
		q += " tarde_solic = '"+tarde_solic+"',";
		q += " noite_solic = '"+noite_solic+"',";
		q += " madrug_solic = '"+madrug_solic+"',";
		q += " quinto_elem_sol = '"+quinto_elem_sol+"',";
		q += " quant_atendido = '"+quant_atendido+"',";
		q += " manha_atendido = '"+manha_atendido+"',";
		q += " tarde_atendido = '"+tarde_atendido+"',";
		q += " noite_atendido = '"+noite_atendido+"',";
		q += " madrug_atendido = '"+madrug_atendido+"',";
		q += " quinto_ele_at = '"+quinto_ele_at+"',";
		q += " tipo_tempo = ?";
		q += "  where codigo='"+codigo+"'";
		try
		{
			// setString indexes 1 to 8 follow the order of the ? marks above (autorizacao, titulo,
			// codigo_tipo, produto, material, horario_inicio, horario_fim, tipo_tempo). Adding or
			// moving a parameterised column means renumbering these calls.
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			st.setString(2, titulo);
			st.setString(3, codigo_tipo);
			st.setString(4, produto);
			st.setString(5, material);
			st.setString(6, horario_inicio);
			st.setString(7, horario_fim);
			st.setString(8, tipo_tempo);
			st.executeUpdate();
			RetornoBancoOpec0204 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e1)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 1 ! \n"+e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 2 ! \n"+e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Doubles single quotes so the value fits inside a quoted SQL literal, so O'NEIL becomes
	 * O''NEIL. Null passes through, and the caller's concatenation then produces the text 'null'.
	 */
	private static String textoSql(String valor)
	{
		return valor == null ? null : valor.replace("'", "''");
	}
	/**
	 * For source row codigo204, appends one INSERT ... SELECT for each part from 1 to
	 * nrparcelasprotocolo. Each copies that row but replaces titulo and tempo with that part's
	 * pair, and one DELETE of the source row follows. Example: nrparcelasprotocolo 2 and codigo204
	 * 7 append two inserts copying row 7, one with titulo1/tempo1 and one with titulo2/tempo2,
	 * then delete row 7. Pairs exist only for parts 1 to 5. With 0 parts, only the delete is
	 * appended.
	 */
	public void CriaQueryExtendida(int nrparcelasprotocolo,int codigo204,String titulo1,BigDecimal tempo1,String titulo2,BigDecimal tempo2,String titulo3,BigDecimal tempo3,String titulo4,BigDecimal tempo4,String titulo5,BigDecimal tempo5)
	{
		String q= "";
		for ( int inicioloop = 1 ; inicioloop <= nrparcelasprotocolo; inicioloop++ )
		{
			// codigo is not in the column list, so the copies do not take the source row's codigo.
			q += " insert into Opec0204 (";
			q += "emissora,";
			q += "data_inser,";
			q += "autorizacao,";
			q += "titulo,";
			q += "tempo,";
			q += "codigo_tipo,";
			q += "fita_num,";
			q += "cod_categoria,";
			q += "produto,";
			q += "material,";
			q += "horario_inicio,";
			q += "horario_fim,";
			q += "media_mes,";
			q += "minimo,";
			q += "maximo,";
			q += "quant_solic,";
			q += "manha_solic,";
			q += "tarde_solic,";
			q += "noite_solic,";
			q += "madrug_solic,";
			q += "quinto_elem_sol,";
			q += "quant_atendido,";
			q += "manha_atendido,";
			q += "tarde_atendido,";
			q += "noite_atendido,";
			q += "madrug_atendido,";
			q += "quinto_ele_at,";
			q += "tipo_tempo";
			q += ") ";
			// The select columns must line up one to one with the insert list above, which is why
			// the part's title and tempo are placed exactly where titulo and tempo appear in that
			// list.
			q += " (select   ";
			q += "emissora,";
			q += "data_inser,";
			q += "autorizacao,";

			if (inicioloop == 1)
			{
				q += "'"+textoSql(titulo1)+"',";
				q += "'"+tempo1+"',";
			}
			if (inicioloop == 2)
			{
				q += "'"+textoSql(titulo2)+"',";
				q += "'"+tempo2+"',";
			}
			if (inicioloop == 3)
			{
				q += "'"+textoSql(titulo3)+"',";
				q += "'"+tempo3+"',";
			}
			if (inicioloop == 4)
			{
				q += "'"+textoSql(titulo4)+"',";
				q += "'"+tempo4+"',";
			}
			if (inicioloop == 5)
			{
				q += "'"+textoSql(titulo5)+"',";
				q += "'"+tempo5+"',";
			}

			q += "codigo_tipo,";
			q += "fita_num,";
			q += "cod_categoria,";
			q += "produto,";
			q += "material,";
			q += "horario_inicio,";
			q += "horario_fim,";
			q += "media_mes,";
			q += "minimo,";
			q += "maximo,";
			q += "quant_solic,";
			q += "manha_solic,";
			q += "tarde_solic,";
			q += "noite_solic,";
			q += "madrug_solic,";
			q += "quinto_elem_sol,";
			q += "quant_atendido,";
			q += "manha_atendido,";
			q += "tarde_atendido,";
			q += "noite_atendido,";
			q += "madrug_atendido,";
			q += "quinto_ele_at,";
			q += "tipo_tempo";
			q += "   from  Opec0204  ";
			// Each statement ends in a semicolon and newline, so the script can hold many
			// statements run by one executeUpdate; inserts come before the delete so the source
			// row still exists when copied.
			q += " where opec0204.codigo = '"+codigo204+"');\n ";

		}
		q += " delete from opec0204 ";
		q += " where opec0204.codigo = '"+codigo204+"';\n";
		// Appends rather than replaces, so calls for several source rows build one combined
		// script.
		queryExtendiada204=queryExtendiada204+q;

	}
	/**
	 * Clears the script, then selects rows matching the current autorizacao, titulo and tempo
	 * fields with data_inser between the two date strings, inclusive, cast to date by the
	 * database. For each row it calls CriaQueryExtendida with quantidade. Only the select runs
	 * here; the changes run in IncluirOpec0204DiversosTitulos.
	 */
	public void CriarVariasInsercoesLoop(int quantidade,String titulo1,BigDecimal tempo1,String titulo2,BigDecimal tempo2,String titulo3,BigDecimal tempo3,String titulo4,BigDecimal tempo4,String titulo5,BigDecimal tempo5, String Data_inicio,String Data_final)
	{
		String q= "";
		queryExtendiada204="";
		q += " select codigo,  ";
		q += "emissora,";
		q += "data_inser,";
		q += "autorizacao,";
		q += "tempo,";
		q += "titulo,";
		q += "codigo_tipo,";
		q += "fita_num,";
		q += "cod_categoria,";
		q += "produto,";
		q += "material,";
		q += "horario_inicio,";
		q += "horario_fim,";
		q += "media_mes,";
		q += "minimo,";
		q += "maximo,";
		q += "quant_solic,";
		q += "manha_solic,";
		q += "tarde_solic,";
		q += "noite_solic,";
		q += "madrug_solic,";
		q += "quinto_elem_sol,";
		q += "quant_atendido,";
		q += "manha_atendido,";
		q += "tarde_atendido,";
		q += "noite_atendido,";
		q += "madrug_atendido,";
		q += "quinto_ele_at,";
		q += "tipo_tempo";
		q += " from  Opec0204  ";
		q += " where opec0204.autorizacao = ?";
		q += " and opec0204.titulo    = ?  ";
		// tempo is written into the SQL as a quoted literal rather than bound, and matched exactly
		// against the column.
		q += " and opec0204.tempo  = '"+tempo+"'  ";
		q += " and data_inser >=     cast(? as date) ";
		q += " and data_inser <=     cast(? as date)  ";
		q += " order by autorizacao,codigo  ";
		Connection con =        Conexao.obterConexao();
		try
		{
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			st.setString(2, titulo);
			st.setString(3, Data_inicio);
			st.setString(4, Data_final);
			ResultSet rs = st.executeQuery();
			while (rs.next())
			{
				// Overwrites the codigo field with each row's code, so after the loop it holds the
				// code of the last row read, the highest one, given the ordering by autorizacao
				// then codigo.
				codigo             = rs.getInt(1);
				CriaQueryExtendida( quantidade, codigo, titulo1, tempo1,titulo2, tempo2,titulo3, tempo3,titulo4, tempo4,titulo5, tempo5);
				RetornoBancoOpec0204 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 5 ! \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 6 ! \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}

	}
	/**
	 * Runs the whole accumulated script in a single executeUpdate and prints it to standard output
	 * first. The script is not cleared here, so it stays in place until CriarVariasInsercoesLoop
	 * or LimpaVariavelOpec0204 reset it.
	 */
	public void IncluirOpec0204DiversosTitulos()
	{
		Connection con =          Conexao.obterConexao();
		RetornoBancoOpec0204      = 0;
		String q = queryExtendiada204;
		System.out.println(q);
		try
		{
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoOpec0204 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e3)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 3 ! \n"+e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 4 ! \n"+e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Inserts the current fields as a new row without codigo. As in AlterarOpec0204, text columns
	 * are bound and the other values are quoted literals.
	 */
	public void IncluirOpec0204()
	{
		Connection con =          Conexao.obterConexao();
		RetornoBancoOpec0204      = 0;
		String q = "";
		q += " insert into Opec0204 (";
		q += "emissora,";
		q += "data_inser,";
		q += "autorizacao,";
		q += "tempo,";
		q += "titulo,";
		q += "codigo_tipo,";
		q += "fita_num,";
		q += "cod_categoria,";
		q += "produto,";
		q += "material,";
		q += "horario_inicio,";
		q += "horario_fim,";
		q += "media_mes,";
		q += "minimo,";
		q += "maximo,";
		q += "quant_solic,";
		q += "manha_solic,";
		q += "tarde_solic,";
		q += "noite_solic,";
		q += "madrug_solic,";
		q += "quinto_elem_sol,";
		q += "quant_atendido,";
		q += "manha_atendido,";
		q += "tarde_atendido,";
		q += "noite_atendido,";
		q += "madrug_atendido,";
		q += "quinto_ele_at,";
		q += "tipo_tempo";
		q += ")   values   (";
		q += "'"+emissora+"'"+",";
		q += "'"+data_inser+"'"+",";
		q += "?,";
		q += "'"+tempo+"'"+",";
		q += "?,";
		q += "?,";
		q += "'"+fita_num+"'"+",";
		q += "'"+cod_categoria+"'"+",";
		q += "?,";
		q += "?,";
		q += "?,";
		q += "?,";
		q += "'"+media_mes+"'"+",";
		q += "'"+minimo+"'"+",";
		q += "'"+maximo+"'"+",";
		q += "'"+quant_solic+"'"+",";
		q += "'"+manha_solic+"'"+",";
		q += "'"+tarde_solic+"'"+",";
		q += "'"+noite_solic+"'"+",";
		q += "'"+madrug_solic+"'"+",";
		q += "'"+quinto_elem_sol+"'"+",";
		q += "'"+quant_atendido+"'"+",";
		q += "'"+manha_atendido+"'"+",";
		q += "'"+tarde_atendido+"'"+",";
		q += "'"+noite_atendido+"'"+",";
		q += "'"+madrug_atendido+"'"+",";
		q += "'"+quinto_ele_at+"'"+",";
		q += "?";
		q += ")";
		try
		{
			// Indexes 1 to 8 follow the ? marks in the values list. In this column list tempo
			// comes before titulo, and titulo is parameter 2.
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, autorizacao);
			st.setString(2, titulo);
			st.setString(3, codigo_tipo);
			st.setString(4, produto);
			st.setString(5, material);
			st.setString(6, horario_inicio);
			st.setString(7, horario_fim);
			st.setString(8, tipo_tempo);
			st.executeUpdate();
			RetornoBancoOpec0204 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e3)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 3 ! \n"+e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 4 ! \n"+e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row whose codigo equals the field. If no row matches, every field keeps its
	 * previous value and the flag stays 0. Strings are stored as read, not uppercased, and any
	 * trimming happens in the getters.
	 */
	public void BuscarOpec0204()
	{
		Connection con =          Conexao.obterConexao();
		RetornoBancoOpec0204 = 0;
		String q = "";
		q += " Select  ";
		q += "codigo,";
		q += "emissora,";
		q += "data_inser,";
		q += "autorizacao,";
		q += "tempo,";
		q += "titulo,";
		q += "codigo_tipo,";
		q += "fita_num,";
		q += "cod_categoria,";
		q += "produto,";
		q += "material,";
		q += "horario_inicio,";
		q += "horario_fim,";
		q += "media_mes,";
		q += "minimo,";
		q += "maximo,";
		q += "quant_solic,";
		q += "manha_solic,";
		q += "tarde_solic,";
		q += "noite_solic,";
		q += "madrug_solic,";
		q += "quinto_elem_sol,";
		q += "quant_atendido,";
		q += "manha_atendido,";
		q += "tarde_atendido,";
		q += "noite_atendido,";
		q += "madrug_atendido,";
		q += "quinto_ele_at,";
		q += "tipo_tempo";
		q += "   from  Opec0204  ";
		q += "  where codigo='"+codigo+"'";
		try
		{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next())
			{
				// Column indexes 1 to 29 follow the order of the select list above, so adding a
				// column means shifting every later index.
				codigo             = rs.getInt(1);
				emissora           = rs.getInt(2);
				data_inser         = rs.getDate(3);
				autorizacao        = rs.getString(4);
				tempo              = rs.getBigDecimal(5);
				titulo             = rs.getString(6);
				codigo_tipo        = rs.getString(7);
				fita_num           = rs.getInt(8);
				cod_categoria      = rs.getInt(9);
				produto            = rs.getString(10);
				material           = rs.getString(11);
				horario_inicio     = rs.getString(12);
				horario_fim        = rs.getString(13);
				media_mes          = rs.getInt(14);
				minimo             = rs.getInt(15);
				maximo             = rs.getInt(16);
				quant_solic        = rs.getInt(17);
				manha_solic        = rs.getInt(18);
				tarde_solic        = rs.getInt(19);
				noite_solic        = rs.getInt(20);
				madrug_solic       = rs.getInt(21);
				quinto_elem_sol    = rs.getInt(22);
				quant_atendido     = rs.getInt(23);
				manha_atendido     = rs.getInt(24);
				tarde_atendido     = rs.getInt(25);
				noite_atendido     = rs.getInt(26);
				madrug_atendido    = rs.getInt(27);
				quinto_ele_at      = rs.getInt(28);
				tipo_tempo         = rs.getString(29);
				RetornoBancoOpec0204 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 5 ! \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 6 ! \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Deletes by the current codigo. The flag becomes 1 whenever the statement runs, even if no
	 * row matched, because the update count is not checked.
	 */
	public void deleteOpec0204()
	{
		Connection con =          Conexao.obterConexao();
		RetornoBancoOpec0204 = 0;
		String q = "";
		q += " delete  ";
		q += "   from  Opec0204  ";
		q += "  where codigo='"+codigo+"'";
		try
		{
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoOpec0204 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e7)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 7 ! \n"+e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e8)
		{
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 8 ! \n"+e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
}
