/*
 * Holds one program record from table Opec0070 in private fields and moves it between Swing
 * screens and the database. Most text setters trim and upper-case their input, times lose their
 * colons, and the text getters trim on the way out. Each database method opens its own connection
 * through Conexao and fills its placeholders. The record methods copy any fetched row straight
 * into the same fields and report the outcome in RetornoBancoOpec0070. Fetch and navigation calls
 * can push four coded choices into JOpec0070's combos, and insert and update can pull them back
 * first. A lookup window lists programs and passes the chosen sigla to the calling screen named by
 * the caller.
 */
package jalvato.classe;

import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Validacao;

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

/**
 * Each instance works as a mutable record buffer. Callers set sigla and any other fields, call one
 * operation, then read the fields and RetornoBancoOpec0070. Every operation reads and overwrites
 * the same fields, so operations on one instance must run one after another, not mixed.
 */
public class Opec0070 {

	/**
	 * Fields start at their declared defaults, and LimpaVariavelOpec0070 restores those same
	 * values later.
	 */
	public Opec0070()
	{
		
	}
	
	private int emissora              = 0;
	private String nome_emissora      = "";
	private String programa           = "";
	private String tipo_programa      = "";
	private int duracao_break         = 0;
	private int tempo_break           = 0;
	private int qdade_break           = 0;
	private String exib_seg           = "";
	private String exib_ter           = "";
	private String exib_qua           = "";
	private String exib_qui           = "";
	private String exib_sex           = "";
	private String exib_sab           = "";
	private String exib_dom           = "";
	/**
	 * Times are held without colons. The setter strips them, and the getter strips them again and
	 * writes the result back, so "08:30" is held as "0830". A fetch stores the column text exactly
	 * as the database returns it.
	 */
	private String horario_inicial    = "";
	private String horario_final      = "";
	/**
	 * After a fetch these hold java.sql.Date objects from rs.getDate, or null for a NULL column.
	 * atribuirParametros sends them as their toString text.
	 */
	private Date   data_ar_inicial    = null;
	private Date   data_ar_final      = null;
	private int duracao               = 0;
	private String over_01            = "";
	private String m_tarde            = "";
	private int praca                 = 0;
	private String deixa_rotativo     = "";
	private String veiculo            = "";
	private int inter                 = 0;
	/**
	 * sigla is the record key. Update, fetch, delete and the navigation queries all select by it.
	 * The Opec0111 rows made on insert store it in their programa column.
	 */
	private String sigla              = "";
	private String reaplicacao        = "";
	private int qdade_cotas           = 0;
	private String usuario            = "";
	private String genero             = "";
	private String imprime            = "";
	private String peso               = "";
	/**
	 * Starts at zero rather than null, so getvalor30 returns a number before any fetch. A fetch
	 * can still set it to null, because getBigDecimal returns null for a SQL NULL.
	 */
	private BigDecimal valor30        = new BigDecimal(0);
	private int total_break           = 0;
	private int inter_net             = 0;
	private String status             = "";
	private String tipo_venda         = "";
	/**
	 * Holds the formatted text of whichever date setter ran last. Its int argument chooses the
	 * user format or the database format.
	 */
	private String FormataData        = null;
	/**
	 * Outcome of the last operation. It is 0 before each one, and 1 after a successful write or a
	 * found row. In podeExcluirOpec0070 it is the sum of the reference counts. Read it right after
	 * the call, because the next operation resets it.
	 */
	private int RetornoBancoOpec0070  = 0;

	/**
	 * Labels in combo order. TabelaDisplay pairs these three with the codes "1", "2" and "3", so
	 * the label "Sistema" corresponds to the code "3".
	 */
	public static String combotipo_programa[]  =  {"Local","Nacional", "Sistema"};
	/**
	 * TabelaDisplay maps these status labels to the single letters "A", "E" and "D".
	 */
	public static String combostatus[]  =  {"Ativo","Edição", "Desativado"};
	/**
	 * TabelaDisplay maps these to the two-digit codes "01" and "02".
	 */
	public static String combotipo_venda[]  =  {"Break","Hora"};
	/**
	 * Same two-digit codes as the sale type, "01" for the first label and "02" for the second.
	 */
	public static String comboveiculo[]  =  {"TV","Rádio"};
	/**
	 * Ten weights held as text, so "01" keeps its leading zero. TabelaDisplay has no branch for
	 * this array and returns null if asked for it.
	 */
	public static String combopeso[] = {"01", "02", "03", "04","05", "06", "07", "08","09","10"};
	
	
	/**
	 * Binds the values to placeholders 1..n in argument order. Each caller's argument list must
	 * match the question marks in its SQL one for one. A missing or extra value makes execution
	 * fail, or shifts every later value into the wrong column. Each value is passed with the
	 * generic Types.OTHER code rather than through a typed setter.
	 */
	private static void atribuirParametros(PreparedStatement st, Object... valores) throws SQLException
	{
		// A non-null value of any type goes through String.valueOf, and null is bound as SQL null.
		// For example, the int 5 is sent as "5" and a BigDecimal is sent as its plain text.
		for (int i = 0; i < valores.length; i++)
		{st.setObject(i + 1, valores[i] == null ? null : String.valueOf(valores[i]), java.sql.Types.OTHER);}
	}

	/**
	 * Converts between a stored code and its combo label for one of four named tables. With qual
	 * 1, oba is a code and the label comes back, e.g. ("E","combostatus",1) gives "Edição". Any
	 * other qual treats oba as a label and returns its code, e.g. ("Hora","combotipo_venda",0)
	 * gives "02".
	 */
	public static  String TabelaDisplay(String oba, java.lang.String tabela, int qual)
	{
		// Stays null when no branch matches. Callers therefore get null for an unknown table name,
		// code or label, including "combopeso".
		String retornoDisplay = null;
		
		// Each table has its own if. The names are distinct, so at most one block fills
		// retornoDisplay. A null tabela throws NullPointerException on this first test.
		if ( tabela.equals("combotipo_programa") )
		{
			HashMap<String,String> tabela3  = new HashMap<String,String>();	
			
			tabela3.put("1","Local");
			tabela3.put("2","Nacional");
			tabela3.put("3","Sistema");
							
			// Reverse lookup by label. Labels are unique within each map, so at most one entry
			// matches and HashMap iteration order cannot change the result. A null oba throws
			// here, while the forward path returns null for it.
			if ( qual != 1 )
			{
				for(Map.Entry<String, String> entrada :  tabela3.entrySet())  
				{  					
					if ( oba.equals(entrada.getValue()))
					{
						retornoDisplay = entrada.getKey();
					}
				}
			}
			else
			{
				// Forward lookup by code. HashMap.get returns null for a code the map lacks, such
				// as "4".
				retornoDisplay = tabela3.get(oba);
			}				
		};
		
		// Status codes are single letters, unlike the two-digit codes of the sale type and vehicle
		// tables below.
		if ( tabela.equals("combostatus"))
		{
			HashMap<String,String> tabela3  = new HashMap<String,String>();
			// The stored letters are upper case, matching settstatus, which upper-cases whatever
			// it receives.
			tabela3.put("A","Ativo");
			tabela3.put("E","Edição");
			tabela3.put("D","Desativado");
		
			if ( qual != 1 )
			{
				for(Map.Entry<String, String> entrada :  tabela3.entrySet())  
				{  					
					if ( oba.equals(entrada.getValue()))
					{
						retornoDisplay = entrada.getKey();
					}
				}
			}
			else
			{
				retornoDisplay = tabela3.get(oba);
			}				
		};
		
		// Sale type "Break" maps to "01" and "Hora" to "02". Reverse lookup of "Break" walks the
		// two entries and returns "01".
		if ( tabela.equals("combotipo_venda"))
		{
			HashMap<String,String> tabela3  = new HashMap<String,String>();
			tabela3.put("01","Break");
			tabela3.put("02","Hora");
		
			if ( qual != 1 )
			{
				for(Map.Entry<String, String> entrada :  tabela3.entrySet())  
				{  					
					if ( oba.equals(entrada.getValue()))
					{
						retornoDisplay = entrada.getKey();
					}
				}
			}
			else
			{
				retornoDisplay = tabela3.get(oba);
			}				
		};
		
		if ( tabela.equals("comboveiculo"))
		{
			HashMap<String,String> tabela3  = new HashMap<String,String>();
			tabela3.put("01","TV");
			tabela3.put("02","Rádio");
		
			if ( qual != 1 )
			{
				for(Map.Entry<String, String> entrada :  tabela3.entrySet())  
				{  					
					if ( oba.equals(entrada.getValue()))
					{
						retornoDisplay = entrada.getKey();
					}
				}
			}
			else
			{
				retornoDisplay = tabela3.get(oba);
			}				
		};
		
		return retornoDisplay;
	}
	
		
	/**
	 * Resets every record field, plus FormataData and RetornoBancoOpec0070, to the declared
	 * initial values. The lookup window fields are left alone. Calling it before entering a new
	 * record keeps values from an earlier fetch out of the next insert.
	 */
	public void LimpaVariavelOpec0070()
	{
		emissora              = 0;
		programa              =  "";
		nome_emissora         = "";
		tipo_programa         =  "";
		duracao_break         = 0;
		tempo_break           = 0;
		qdade_break           = 0;
		exib_seg              =  "";
		exib_ter              =  "";
		exib_qua              =  "";
		exib_qui              =  "";
		exib_sex              =  "";
		exib_sab              =  "";
		exib_dom              =  "";
		horario_inicial       =  "";
		horario_final         =  "";
		data_ar_inicial       = null;
		data_ar_final         = null;
		duracao               = 0;
		over_01               =  "";
		m_tarde               =  "";
		praca                 = 0;
		deixa_rotativo        =  "";
		veiculo               =  "";
		inter                 = 0;
		sigla                 =  "";
		reaplicacao           =  "";
		qdade_cotas           = 0;
		usuario               =  "";
		genero                =  "";
		imprime               =  "";
		peso                  =  "";
		// A fresh zero, the same as the initializer, so getvalor30 stops returning the previous
		// record's amount.
		valor30               = new BigDecimal(0);
		total_break           = 0;
		inter_net             = 0;
		status                =  "";
		tipo_venda            =  "";
		FormataData           =  null;
		RetornoBancoOpec0070  = 0;
	}	

	// metodos get 

	public int getemissora()                                                                                            
	{return emissora; }                                                                                                

	/**
	 * An empty value returns "" at once. Otherwise surrounding spaces are removed, so " X "
	 * becomes "X". A fetch assigns columns directly, so a NULL column leaves null here, and equals
	 * then throws NullPointerException. Every other text getter except the two time getters
	 * follows this pattern.
	 */
	public String getnome_emissora()                                                                                    
	{
		if (nome_emissora.equals(""))                                                                                   
		{return ""; };                                                                                                  
		return (nome_emissora.trim());
	}                                                                                                

	public String getprograma()                                                                                         
	{
		// A fetched programa keeps the database's padding until it passes through here. Compare
		// getprograma() rather than the raw field.
		if (programa.equals(""))                                                                                        
		{return ""; };                                                                                                  
		return (programa.trim());
	}                                                                                                

	public String gettipo_programa()                                                                                    
	{
		if (tipo_programa.equals(""))                                                                                   
		{return ""; };                                                                                                  
		return (tipo_programa.trim());
	}                                                                                                

	public int getduracao_break()                                                                                       
	{return duracao_break; }                                                                                           

	public int gettempo_break()                                                                                         
	{return tempo_break; }                                                                                             

	public int getqdade_break()                                                                                         
	{return qdade_break; }                                                                                             

	public String getexib_seg()                                                                                         
	{
		if (exib_seg.equals(""))                                                                                        
		{return ""; };                                                                                                  
		return (exib_seg.trim());
	}                                                                                                

	public String getexib_ter()                                                                                         
	{
		if (exib_ter.equals(""))                                                                                        
		{return ""; };                                                                                                  
		return (exib_ter.trim());
	}                                                                                                

	public String getexib_qua()                                                                                         
	{
		if (exib_qua.equals(""))                                                                                        
		{return ""; };                                                                                                  
		return (exib_qua.trim());
	}                                                                                                

	public String getexib_qui()                                                                                         
	{
		if (exib_qui.equals(""))                                                                                        
		{return ""; };                                                                                                  
		return (exib_qui.trim());
	}                                                                                                

	public String getexib_sex()                                                                                         
	{
		if (exib_sex.equals(""))                                                                                        
		{return ""; };                                                                                                  
		return (exib_sex.trim());
	}                                                                                                

	public String getexib_sab()                                                                                         
	{
		if (exib_sab.equals(""))                                                                                        
		{return ""; };                                                                                                  
		return (exib_sab.trim());
	}                                                                                                

	public String getexib_dom()                                                                                         
	{
		if (exib_dom.equals(""))                                                                                        
		{return ""; };                                                                                                  
		return (exib_dom.trim());
	}                                                                                                

	/**
	 * Unlike the other text getters, this one checks for null, so a NULL column reads as "". It
	 * also strips colons and stores the result back, which changes the field: "14:00" becomes
	 * "1400" in both the return value and horario_inicial.
	 */
	public String gethorario_inicial()                                                                                  
	{
		if (horario_inicial == null)                                                                                    
		{return ""; };                                                                                                  
		horario_inicial = horario_inicial.replaceAll("[:]","");
		return (horario_inicial.trim());
	}                                                                                                

	/**
	 * Same null check and colon stripping as the start time, applied to horario_final. This getter
	 * also rewrites the field.
	 */
	public String gethorario_final()                                                                                    
	{
		if (horario_final == null)                                                                                      
		{return ""; };                                                                                                  
		horario_final = horario_final.replaceAll("[:]","");
		return (horario_final.trim());
	}                                                                                                

	/**
	 * Returns the held reference itself. After a fetch it is the java.sql.Date from the result
	 * set, or null.
	 */
	public java.util.Date getdata_ar_inicial()                                                                              
	{return data_ar_inicial; }                                                                                             

	public java.util.Date getdata_ar_final()                                                                                
	{return data_ar_final; }                                                                                               
                                                                        
	public int getduracao()                                                                                             
	{return duracao; }                                                                                                 

	public String getover_01()                                                                                          
	{
		if (over_01.equals(""))                                                                                         
		{return ""; };                                                                                                  
		return (over_01.trim());
	}                                                                                                

	public String getm_tarde()                                                                                          
	{
		if (m_tarde.equals(""))                                                                                         
		{return ""; };                                                                                                  
		return (m_tarde.trim());
	}                                                                                                

	public int getpraca()                                                                                               
	{return praca; }                                                                                                   

	public String getdeixa_rotativo()                                                                                   
	{
		if (deixa_rotativo.equals(""))                                                                                  
		{return ""; };                                                                                                  
		return (deixa_rotativo.trim());
	}                                                                                                

	public String getveiculo()                                                                                          
	{
		if (veiculo.equals(""))                                                                                         
		{return ""; };                                                                                                  
		return (veiculo.trim());
	}                                                                                                

	public int getinter()                                                                                               
	{return inter; }                                                                                                   

	public String getsigla()                                                                                            
	{
		// sigla is the key every query uses, and BuscarMenorOpec0070 tests the raw field against
		// "". After a fetch of padded text, this getter and the raw field can therefore differ.
		if (sigla.equals(""))                                                                                           
		{return ""; };                                                                                                  
		return (sigla.trim());
	}                                                                                                

	public String getreaplicacao()                                                                                      
	{
		if (reaplicacao.equals(""))                                                                                     
		{return ""; };                                                                                                  
		return (reaplicacao.trim());
	}                                                                                                

	public int getqdade_cotas()                                                                                         
	{return qdade_cotas; }                                                                                             

	public String getusuario()                                                                                          
	{
		if (usuario.equals(""))                                                                                         
		{return ""; };                                                                                                  
		return (usuario.trim());
	}                                                                                                

	public String getgenero()                                                                                           
	{
		if (genero.equals(""))                                                                                          
		{return ""; };                                                                                                  
		return (genero.trim());
	}                                                                                                

	public String getimprime()                                                                                          
	{
		if (imprime.equals(""))                                                                                         
		{return ""; };                                                                                                  
		return (imprime.trim());
	}                                                                                                

	public String getpeso()                                                                                             
	{
		if (peso.equals(""))                                                                                            
		{return ""; };                                                                                                  
		return (peso.trim());
	}                                                                                                

	/**
	 * Can be null after fetching a row whose valor30 is NULL, despite the zero initializer.
	 */
	public java.math.BigDecimal getvalor30()                                                                            
	{return valor30; }                                                                                                 

	public int gettotal_break()                                                                                         
	{return total_break; }                                                                                             

	public int getinter_net()                                                                                           
	{return inter_net; }                                                                                               

	public String getstatus()                                                                                           
	{
		if (status.equals(""))                                                                                          
		{return ""; };                                                                                                  
		return (status.trim());
	}                                                                                                

	public String gettipo_venda()                                                                                       
	{
		if (tipo_venda.equals(""))                                                                                      
		{return ""; };                                                                                                  
		return (tipo_venda.trim());
	}                                                                                                

	public int getRetornoBancoOpec0070()                                                                                
	{return RetornoBancoOpec0070; }                                                                                    

	// metodos set                                                                                                     		

	public void setemissora(int emissora)                                                                               
	{  this.emissora = emissora; }                                                                                     

	/**
	 * Only trims here; every other text setter also upper-cases. A null argument throws
	 * NullPointerException in each text setter.
	 */
	public void setnome_emissora(String nome_emissora)                                                                  
	{  this.nome_emissora = nome_emissora.trim();}                                                                     

	/**
	 * Upper-cases, then trims, so " novela " is stored as "NOVELA". Fields filled by a fetch skip
	 * this step and keep the database text.
	 */
	public void setprograma(String programa)                                                                            
	{      this.programa = programa.toUpperCase().trim();}                                                                   


	public void settipo_programa(String tipo_programa)                                                                  
	{      this.tipo_programa = tipo_programa.toUpperCase().trim();}                                                                

	public void setduracao_break(int duracao_break)                                                                     
	{  this.duracao_break = duracao_break; }                                                                           

	public void settempo_break(int tempo_break)                                                                         
	{  this.tempo_break = tempo_break; }                                                                               

	public void setqdade_break(int qdade_break)                                                                         
	{  this.qdade_break = qdade_break; }                                                                               

	public void setexib_seg(String exib_seg)                                                                            
	{      this.exib_seg = exib_seg.toUpperCase().trim();}                                                                   

	public void setexib_ter(String exib_ter)                                                                            
	{      this.exib_ter = exib_ter.toUpperCase().trim();}                                                                   

	public void setexib_qua(String exib_qua)                                                                            
	{      this.exib_qua = exib_qua.toUpperCase().trim();}                                                                   

	public void setexib_qui(String exib_qui)                                                                            
	{         this.exib_qui = exib_qui.toUpperCase().trim();}                                                                

	public void setexib_sex(String exib_sex)                                                                            
	{       this.exib_sex = exib_sex.toUpperCase().trim();}                                                                   

	public void setexib_sab(String exib_sab)                                                                            
	{          this.exib_sab = exib_sab.toUpperCase().trim();}                                                               

	public void setexib_dom(String exib_dom)                                                                            
	{          this.exib_dom = exib_dom.toUpperCase().trim();}                                                               

	/**
	 * The bracket pattern is a regex class that matches a single colon, and replaceAll removes
	 * every one before trimming. So "08:30" stores "0830" and "8:30" stores "830".
	 */
	public void sethorario_inicial(String horario_inicial)                                                              
	{        this.horario_inicial = horario_inicial.replaceAll("[:]","").trim();}                                                           

	public void sethorario_final(String horario_final)                                                                  
	{          this.horario_final = horario_final.replaceAll("[:]","").trim();}                                                                 

	/**
	 * Stores the date and also formats it into FormataData. An i of 1 uses
	 * Validacao.formato_usuario_data; any other value uses formato_postgres_data.
	 */
	public void setdata_ar_inicial(java.util.Date data_ar_inicial, int i)                                                          
	{        
	    this.data_ar_inicial = data_ar_inicial;
	    if (i == 1)
	    {FormataData = Validacao.formato_usuario_data.format(this.data_ar_inicial);
	    }	
		else
	    {FormataData = Validacao.formato_postgres_data.format(this.data_ar_inicial);}
	}                                                                  

	/**
	 * Writes the same FormataData as the start-date setter, so only the text of whichever date was
	 * set last survives.
	 */
	public void setdata_ar_final(java.util.Date data_ar_final, int i)                                                             
	{        	
	    this.data_ar_final = data_ar_final;
	    if (i == 1)
	    {FormataData = Validacao.formato_usuario_data.format(this.data_ar_final);
	    }	
		else
	    {FormataData = Validacao.formato_postgres_data.format(this.data_ar_final);}
	}                                                                

	public void setduracao(int duracao)                                                                                 
	{  this.duracao = duracao; }                                                                                       

	public void setover_01(String over_01)                                                                              
	{    this.over_01 = over_01.toUpperCase().trim();}                                                                       

	public void setm_tarde(String m_tarde)                                                                              
	{    this.m_tarde = m_tarde.toUpperCase().trim();}                                                                       

	public void setpraca(int praca)                                                                                     
	{  this.praca = praca; }                                                                                           

	public void setdeixa_rotativo(String deixa_rotativo)                                                                
	{        this.deixa_rotativo = deixa_rotativo.toUpperCase().trim();}                                                            

	public void setveiculo(String veiculo)                                                                              
	{             this.veiculo = veiculo.toUpperCase().trim();}                                                                 

	public void setinter(int inter)                                                                                     
	{  this.inter = inter; }                                                                                           

	/**
	 * Upper-cases and trims the key, so queries compare against upper-case text. A sigla typed as
	 * " jn " is sought as "JN".
	 */
	public void setsigla(String sigla)                                                                                  
	{  this.sigla = sigla.toUpperCase().trim();}                                                                          

	public void setreaplicacao(String reaplicacao)                                                                      
	{        this.reaplicacao = reaplicacao.toUpperCase().trim();}                                                                

	public void setqdade_cotas(int qdade_cotas)                                                                         
	{  this.qdade_cotas = qdade_cotas; }                                                                               

	public void setusuario(String usuario)                                                                              
	{       this.usuario = usuario.toUpperCase().trim();}                                                                    

	public void setgenero(String genero)                                                                                
	{         this.genero = genero.toUpperCase().trim();}                                                                   

	public void setimprime(String imprime)                                                                              
	{        this.imprime = imprime.toUpperCase().trim();}                                                                

	public void setpeso(String peso)                                                                                    
	{          this.peso = peso.toUpperCase().trim();}                                                                      

	public void setvalor30(java.math.BigDecimal valor30)                                                                
	{  this.valor30 = valor30; }                                                                                       

	public void settotal_break(int total_break)                                                                         
	{  this.total_break = total_break; }                                                                               

	public void setinter_net(int inter_net)                                                                             
	{  this.inter_net = inter_net; }                                                                                   

	public void setstatus(String status)                                                                                
	{          this.status = status.toUpperCase().trim();}                                                                   

	public void settipo_venda(String tipo_venda)                                                                        
	{      this.tipo_venda = tipo_venda.toUpperCase().trim();}                                                                   


	/**
	 * Returns 1 with an error dialog when the trimmed sigla is empty, and 0 otherwise. The
	 * argument is overwritten before it is read, so its incoming value never affects the result.
	 */
	public int verificasigla(int sigla)
	{
		String str = getsigla();

		if (str.equals(""))
		{
			JOptionPane.showMessageDialog(null, "Campo sigla irregular", "Operador", JOptionPane.ERROR_MESSAGE);		    
			sigla = 1;
		}
		else
		{
			sigla = 0;
		}
		return (sigla); 
	}	


	/**
	 * Same check as verificasigla, applied to genero: 1 with a dialog when empty, 0 otherwise. The
	 * argument's incoming value is not used.
	 */
	public int verificagenero(int genero)
	{
		String str = getgenero();

		if (str.equals(""))
		{
			JOptionPane.showMessageDialog(null, "Campo genero irregular", "Operador", JOptionPane.ERROR_MESSAGE);		    
			genero = 1;
		}
		else
		{
			genero = 0;
		}
		return (genero); 
	}	


	public void setRetornoBancoOpec0070(int RetornoBancoOpec0070)                                                       
	{    this.RetornoBancoOpec0070 = RetornoBancoOpec0070; }                                                                 

	// metodo alterar                                                                                                  

	public void AlterarOpec0070(int atualiza_combo)                                                                     
	{
		// With atualiza_combo 1, four fields are replaced from JOpec0070's current combo choices
		// before the update. These override anything set through the setters. Any other value
		// writes the fields as they are.
		if ( atualiza_combo == 1 )
		{
			tipo_programa = JOpec0070.inserir_banco_tipo_programa();
			status = JOpec0070.inserir_banco_status();
			tipo_venda = JOpec0070.inserir_banco_tipo_venda();
			veiculo = JOpec0070.inserir_banco_veiculo();
		}
		Connection con = null;
		Statement st = null;
		// Each call takes its own connection from Conexao. Nothing is shared between operations.
		con = Conexao.obterConexao();
		// Validacao supplies the user written to the usuario column. A value set through
		// setusuario is not what gets stored.
		Validacao v = new Validacao();
		// Reset before the attempt, so any exception below leaves 0.
		RetornoBancoOpec0070 = 0;

		String q = "";

		q = q + " update  Opec0070  ";

		// Placeholders 1 to 36 set the columns in the same order as the arguments passed to
		// atribuirParametros below. Adding or moving a column here means moving its value in that
		// list the same way.
		q = q + " set  emissora = ?,";
		q = q + " programa = ?,";
		q = q + " tipo_programa = ?,";
		q = q + " duracao_break = ?,";
		q = q + " tempo_break = ?,";
		q = q + " qdade_break = ?,";
		q = q + " exib_seg = ?,";
		q = q + " exib_ter = ?,";
		q = q + " exib_qua = ?,";
		q = q + " exib_qui = ?,";
		q = q + " exib_sex = ?,";
		q = q + " exib_sab = ?,";
		q = q + " exib_dom = ?,";
		q = q + " horario_inicial = ?,";
		q = q + " horario_final = ?,";
		q = q + " data_ar_inicial = ?,";
		q = q + " data_ar_final = ?,";
		q = q + " duracao = ?,";
		q = q + " over_01 = ?,";
		q = q + " m_tarde = ?,";
		q = q + " praca = ?,";
		q = q + " deixa_rotativo = ?,";
		q = q + " veiculo = ?,";
		q = q + " inter = ?,";
		q = q + " sigla = ?,";
		q = q + " reaplicacao = ?,";
		q = q + " qdade_cotas = ?,";
		q = q + " usuario = ? , ";
		q = q + " genero = ?,";
		q = q + " imprime = ?,";
		q = q + " peso = ?,";
		q = q + " valor30 = ?,";
		q = q + " total_break = ?,";
		q = q + " inter_net = ?,";
		q = q + " status = ?,";
		q = q + " tipo_venda = ?";


		// Placeholder 37 selects the row by the held sigla. Placeholder 25 writes sigla from the
		// same field, so the key itself never changes through this update.
		q = q + "  where sigla= ?";

		// For any value other than 99 from Validacao, the number is appended as literal text,
		// limiting the update to that emissora's rows. With 99, no emissora limit is added.
		if (v.getEmissora() != 99)
		{q = q + " and emissora = " + v.getEmissora() + "  ";}


		try 
		{
			PreparedStatement ps = con.prepareStatement(q);
			// 37 values in total. The 36 column values come first, with v.getUsuario() in place of
			// the usuario field, then sigla again for the where clause.
			atribuirParametros(ps, emissora, programa, tipo_programa, duracao_break, tempo_break, qdade_break,
					exib_seg, exib_ter, exib_qua, exib_qui, exib_sex, exib_sab, exib_dom,
					horario_inicial, horario_final, data_ar_inicial, data_ar_final, duracao, over_01, m_tarde,
					praca, deixa_rotativo, veiculo, inter, sigla, reaplicacao, qdade_cotas, v.getUsuario(),
					genero, imprime, peso, valor30, total_break, inter_net, status, tipo_venda, sigla);
			st = ps;
			ps.executeUpdate();  

			// Set once executeUpdate returns without an exception. The returned row count is not
			// looked at, so a sigla that matched no row also reports 1.
			RetornoBancoOpec0070 = 1;
			st.close();
			con.close();
		}
		catch(SQLException e) 
		{   
			// SQL failures and any other exception each show a numbered dialog and leave
			// RetornoBancoOpec0070 at 0. Nothing is rethrown to the caller.
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}	


	// metodo incluir                                                                                                  

	public void IncluirOpec0070(int atualiza_combo)                                                                     
	{
		// Inserting proceeds only when Validacao.getEmissora() returns 99. Any other value shows a
		// dialog and returns before a connection opens. RetornoBancoOpec0070 keeps whatever value
		// it held before the call.
		if ( Validacao.getEmissora() != 99 )
		{

			JOptionPane.showMessageDialog(null, "Falta Autonomia", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// Same combo pull as the update, so a screen inserting with atualiza_combo 1 stores its
		// combo choices, not the setter values.
		if ( atualiza_combo == 1 )
		{
			tipo_programa = JOpec0070.inserir_banco_tipo_programa();
			status = JOpec0070.inserir_banco_status();
			tipo_venda = JOpec0070.inserir_banco_tipo_venda();
			veiculo = JOpec0070.inserir_banco_veiculo();
		}
		Connection con = null;
		Statement st = null;
		con = Conexao.obterConexao();
		Validacao v = new Validacao();
		RetornoBancoOpec0070 = 0;

		String q = "";

		// The column list follows the same order as the update's set list, so the first 36
		// arguments line up with both statements.
		q = q + " insert into Opec0070 (";
		q = q + "emissora,";
		q = q + "programa,";
		q = q + "tipo_programa,";
		q = q + "duracao_break,";
		q = q + "tempo_break,";
		q = q + "qdade_break,";
		q = q + "exib_seg,";
		q = q + "exib_ter,";
		q = q + "exib_qua,";
		q = q + "exib_qui,";
		q = q + "exib_sex,";
		q = q + "exib_sab,";
		q = q + "exib_dom,";
		q = q + "horario_inicial,";
		q = q + "horario_final,";
		q = q + "data_ar_inicial,";
		q = q + "data_ar_final,";
		q = q + "duracao,";
		q = q + "over_01,";
		q = q + "m_tarde,";
		q = q + "praca,";
		q = q + "deixa_rotativo,";
		q = q + "veiculo,";
		q = q + "inter,";
		q = q + "sigla,";
		q = q + "reaplicacao,";
		q = q + "qdade_cotas,";
		q = q + "usuario,";
		q = q + "genero,";
		q = q + "imprime,";
		q = q + "peso,";
		q = q + "valor30,";
		q = q + "total_break,";
		q = q + "inter_net,";
		q = q + "status,";
		q = q + "tipo_venda";

		q = q + ")   values   (";
		// The four groups give 10 + 10 + 10 + 6 = 36 placeholders, one per listed column. The
		// spaces around one mark do not matter to SQL.
		q = q + "?,?,?,?,?,?,?,?,?,?,";
		q = q + "?,?,?,?,?,?,?,?,?,?,";
		q = q + "?,?,?,?,?,?,?, ? ,?,?,";
		q = q + "?,?,?,?,?,?";
		// This semicolon ends the first statement. The prepared text therefore carries four
		// statements that one executeUpdate runs, and the driver must accept several statements in
		// a single prepared statement.
		q = q+");";

		// breaks padrao do programa (0, 8888 e 9999) em opec0111

		q = q + " insert into Opec0111 (programa,break111,tempo_total,tempo_local,net,horario_break,usuario) ";
		// Each Opec0111 insert selects one constant row only when no row with the same programa
		// and break111 exists. Re-running the insert for a sigla therefore adds no duplicates. Its
		// three placeholders take programa, horario_break and the programa tested in not exists.
		q = q + " (select ?,";
		q = q + " '0','0','0','0' , ?  , 'Sistema' ";
		q = q + " where not exists ( select * from opec0111 where programa = ?";
		q = q + " and opec0111.break111 = '0')) ;";

		q = q + " insert into Opec0111 (programa,break111,tempo_total,tempo_local,net,horario_break,usuario) ";
		q = q + " (select ?,";
		// The '8888' and '9999' rows get horario_final as horario_break, while the '0' row gets
		// horario_inicial, as the argument list below binds them.
		q = q + " '8888','0','0','0' , ? , 'Sistema' ";
		q = q + " where not exists ( select * from opec0111 where programa = ?";
		q = q + " and opec0111.break111 = '8888')) ;";

		q = q + " insert into Opec0111 (programa,break111,tempo_total,tempo_local,net,horario_break,usuario) ";
		q = q + " (select ?,";
		q = q + " '9999','0','0','0' , ?  , 'Sistema' ";
		q = q + " where not exists ( select * from opec0111 where programa = ?";
		q = q + " and opec0111.break111 = '9999')) ;";


		try 
		{
			PreparedStatement ps = con.prepareStatement(q);
			// 45 values. The 36 column values come first, then three triples of sigla, time and
			// sigla for the Opec0111 inserts. Example: sigla "JN" with times "0700" and "0800"
			// gives break rows '0' at "0700", '8888' at "0800" and '9999' at "0800", all with
			// programa "JN".
			atribuirParametros(ps, emissora, programa, tipo_programa, duracao_break, tempo_break, qdade_break,
					exib_seg, exib_ter, exib_qua, exib_qui, exib_sex, exib_sab, exib_dom,
					horario_inicial, horario_final, data_ar_inicial, data_ar_final, duracao, over_01, m_tarde,
					praca, deixa_rotativo, veiculo, inter, sigla, reaplicacao, qdade_cotas, v.getUsuario(),
					genero, imprime, peso, valor30, total_break, inter_net, status, tipo_venda,
					sigla, horario_inicial, sigla,
					sigla, horario_final, sigla,
					sigla, horario_final, sigla);
			st = ps;
			ps.executeUpdate();  

			// Success means the four statements ran without an exception. As in the update, no row
			// count is checked.
			RetornoBancoOpec0070 = 1;
			st.close();
			con.close();
		}
		catch(SQLException e) 
		{   
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 3 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 4 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}	


	// metodo buscar                                                                                                  

	public void BuscarOpec0070(int atualiza_combo)                                                                      
	{
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		con = Conexao.obterConexao();
		// Reset so a sigla with no row leaves 0 and keeps every field as it was before the call.
		RetornoBancoOpec0070 = 0;

		String q = "";

		// Columns 1 to 36 are read back by position below. The select list and the rs.get indexes
		// must stay aligned, column for column.
		q = q + " Select  ";
		q = q + "opec0070.emissora,";
		q = q + "programa,";
		q = q + "tipo_programa,";
		q = q + "duracao_break,";
		q = q + "tempo_break,";
		q = q + "qdade_break,";
		q = q + "exib_seg,";
		q = q + "exib_ter,";
		q = q + "exib_qua,";
		q = q + "exib_qui,";
		q = q + "exib_sex,";
		q = q + "exib_sab,";
		q = q + "exib_dom,";
		q = q + "horario_inicial,";
		q = q + "horario_final,";
		q = q + "data_ar_inicial,";
		q = q + "data_ar_final,";
		q = q + "duracao,";
		q = q + "over_01,";
		q = q + "m_tarde,";
		q = q + "praca,";
		q = q + "deixa_rotativo,";
		q = q + "veiculo,";
		q = q + "inter,";
		q = q + "sigla,";
		q = q + "reaplicacao,";
		q = q + "qdade_cotas,";
		q = q + "opec0070.usuario,";
		q = q + "genero,";
		q = q + "imprime,";
		q = q + "peso,";
		q = q + "valor30,";
		q = q + "total_break,";
		q = q + "inter_net,";
		q = q + "status,";
		q = q + "tipo_venda ";


		q = q + "   from  Opec0070  ";

		// Matches the sigla exactly as held, which setsigla has already trimmed and upper-cased.
		q = q + "  where sigla= ? ";

		// The same emissora limit as the update. With 99, all emissora values are searched.
		if (Validacao.getEmissora() != 99)
		{q = q + " and emissora = " + Validacao.getEmissora() + "  ";}

		try 
		{
			PreparedStatement ps = con.prepareStatement(q);
			// The only placeholder is the key, so a single value is bound.
			atribuirParametros(ps, sigla);
			st = ps;
			rs = ps.executeQuery();

			// Loops over every matching row. If more than one row shares this sigla, the last one
			// read wins.
			while (rs.next()) 
			{
				// Values go straight into the fields, bypassing the setters. Text keeps the
				// database's case and padding until a getter trims it, and NULL columns become
				// null fields.
				emissora             = rs.getInt(1);
				programa             = rs.getString(2);
				tipo_programa        = rs.getString(3);
				duracao_break        = rs.getInt(4);
				tempo_break          = rs.getInt(5);
				qdade_break          = rs.getInt(6);
				exib_seg             = rs.getString(7);
				exib_ter             = rs.getString(8);
				exib_qua             = rs.getString(9);
				exib_qui             = rs.getString(10);
				exib_sex             = rs.getString(11);
				exib_sab             = rs.getString(12);
				exib_dom             = rs.getString(13);
				horario_inicial      = rs.getString(14);
				horario_final        = rs.getString(15);
				data_ar_inicial      = rs.getDate(16);
				data_ar_final        = rs.getDate(17);
				duracao              = rs.getInt(18);
				over_01              = rs.getString(19);
				m_tarde              = rs.getString(20);
				praca                = rs.getInt(21);
				deixa_rotativo       = rs.getString(22);
				veiculo              = rs.getString(23);
				inter                = rs.getInt(24);
				// sigla is overwritten with the stored text, which then becomes the base for the
				// next BuscarMaior or BuscarMenor step.
				sigla                = rs.getString(25);
				reaplicacao          = rs.getString(26);
				qdade_cotas          = rs.getInt(27);
				usuario              = rs.getString(28);
				genero               = rs.getString(29);
				imprime              = rs.getString(30);
				peso                 = rs.getString(31);
				valor30              = rs.getBigDecimal(32);
				total_break          = rs.getInt(33);
				inter_net            = rs.getInt(34);
				status               = rs.getString(35);
				tipo_venda           = rs.getString(36);

				// Set inside the loop, so it stays 0 only when no row matched.
				RetornoBancoOpec0070 = 1;
			}
			st.close();
			con.close();
			rs.close();

		}
		catch(SQLException e) 
		{   
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 5 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 6 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		// The combos are refreshed only when asked and when a row was found. A failed search
		// leaves the screen's choices untouched.
		if ( atualiza_combo == 1 && RetornoBancoOpec0070 == 1 )
		{
			JOpec0070.atualiza_combo_tipo_programa(tipo_programa);
			JOpec0070.atualiza_combo_status(status);
			JOpec0070.atualiza_combo_tipo_venda(tipo_venda);
			JOpec0070.atualiza_combo_veiculo(veiculo);
		}
	}	

	// metodo podeExcluir: soma as referencias ao programa em opec0075, opec0074 e opec0233

	public void podeExcluirOpec0070()                                                                                     
	{
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		con = Conexao.obterConexao();
		// Starts at 0 and accumulates. It ends as the total of the counts the query returns, so it
		// stays 0 only when each returned count is zero.
		RetornoBancoOpec0070 = 0;
		int contador = 0;
		String q = "";    

		// All three placeholders receive the held sigla, so each of these tables is searched by
		// the record key in its programa column.
		q = " select count(*) from opec0075 where programa  =  ?  ";
		q = q + " union " ;
		q = q + " select count(*) from opec0074 where programa  =  ?  ";
		q = q + " union " ;
		q = q + " select count(*) from opec0233 where programa  =  ?  ";

		try 
		{
			PreparedStatement ps = con.prepareStatement(q);
			// Three copies of sigla, one for each table's placeholder, in query order.
			atribuirParametros(ps, sigla, sigla, sigla);
			st = ps;
			rs = ps.executeQuery();

			while (rs.next()) 
			{
				// Each returned count is added to the running total in RetornoBancoOpec0070.
				contador = rs.getInt(1);	
				RetornoBancoOpec0070+= contador;		    
			}
			st.close();
			con.close();
			rs.close();
		}

		catch(SQLException e5) 
		{   
			// On any failure the value is forced to 1, so a failed check is never reported as zero
			// references.
			RetornoBancoOpec0070 = 1;
			JOptionPane.showMessageDialog(null, "Opec0069 - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e6)
		{
			RetornoBancoOpec0070 = 1;
			JOptionPane.showMessageDialog(null, "Opec0069 - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
	}    

	// metodo delete                                                                                                  

	public void deleteOpec0070()                                                                                     
	{
		Connection con = null;
		Statement st = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0070 = 0;

		String q = "";    
		// Two statements in one prepared text. The Opec0111 rows keyed by this sigla are removed
		// first, then the Opec0070 row, so the break rows made on insert go with the program.
		// Unlike update and fetch, no emissora limit is added.
		q = q + " delete from opec0111 ";
		q = q + " where programa= ?;";
		q = q + " delete  ";
		q = q + " from  Opec0070  ";
		q = q + " where sigla= ?";

		try 
		{
			PreparedStatement ps = con.prepareStatement(q);
			// Both placeholders take sigla: the first for Opec0111's programa column, the second
			// for Opec0070's sigla.
			atribuirParametros(ps, sigla, sigla);
			st = ps;
			ps.executeUpdate();  
			// Set after both statements run without an exception, even when neither removed a row.
			RetornoBancoOpec0070 = 1;
			st.close();
			con.close();
		}
		catch(SQLException e) 
		{   
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 7 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 8 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}	


	// metodo Inicioarquivo                                                                                                  

	public void InicioarquivoOpec0070(int atualiza_combo)                                                               
	{
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		con = Conexao.obterConexao();
		// Reset so an empty table, or one with no rows for the emissora, leaves 0 and the fields
		// unchanged.
		RetornoBancoOpec0070 = 0;

		String q = "";

		q = q + " Select  ";
		q = q + "opec0070.emissora,";
		q = q + "programa,";
		q = q + "tipo_programa,";
		q = q + "duracao_break,";
		q = q + "tempo_break,";
		q = q + "qdade_break,";
		q = q + "exib_seg,";
		q = q + "exib_ter,";
		q = q + "exib_qua,";
		q = q + "exib_qui,";
		q = q + "exib_sex,";
		q = q + "exib_sab,";
		q = q + "exib_dom,";
		q = q + "horario_inicial,";
		q = q + "horario_final,";
		q = q + "data_ar_inicial,";
		q = q + "data_ar_final,";
		q = q + "duracao,";
		q = q + "over_01,";
		q = q + "m_tarde,";
		q = q + "praca,";
		q = q + "deixa_rotativo,";
		q = q + "veiculo,";
		q = q + "inter,";
		q = q + "sigla,";
		q = q + "reaplicacao,";
		q = q + "qdade_cotas,";
		q = q + "opec0070.usuario,";
		q = q + "genero,";
		q = q + "imprime,";
		q = q + "peso,";
		q = q + "valor30,";
		q = q + "total_break,";
		q = q + "inter_net,";
		q = q + "status,";
		q = q + "tipo_venda ";


		q = q + "   from  Opec0070  ";


		// No where clause exists yet, so the emissora limit opens one here. With 99, the whole
		// table is ordered.
		if (Validacao.getEmissora() != 99)
		{q = q + " where emissora = " + Validacao.getEmissora() + "  ";}

		// Ascending sigla with offset 0 limit 1 returns the record with the lowest key, or no row
		// at all.
		q = q + " order by sigla";
		q = q + " offset 0 limit 1 ";

		try 
		{
			// A plain statement suffices because the SQL has no placeholders. A scrollable type is
			// needed for rs.first(), which throws on a forward-only result set.
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);			
			rs = st.executeQuery(q);		
			// first() returns false on an empty result, which leaves RetornoBancoOpec0070 at 0.
			if (rs.first())
			{emissora             = rs.getInt(1);
			programa             = rs.getString(2);
			tipo_programa        = rs.getString(3);
			duracao_break        = rs.getInt(4);
			tempo_break          = rs.getInt(5);
			qdade_break          = rs.getInt(6);
			exib_seg             = rs.getString(7);
			exib_ter             = rs.getString(8);
			exib_qua             = rs.getString(9);
			exib_qui             = rs.getString(10);
			exib_sex             = rs.getString(11);
			exib_sab             = rs.getString(12);
			exib_dom             = rs.getString(13);
			horario_inicial      = rs.getString(14);
			horario_final        = rs.getString(15);
			data_ar_inicial      = rs.getDate(16);
			data_ar_final        = rs.getDate(17);
			duracao              = rs.getInt(18);
			over_01              = rs.getString(19);
			m_tarde              = rs.getString(20);
			praca                = rs.getInt(21);
			deixa_rotativo       = rs.getString(22);
			veiculo              = rs.getString(23);
			inter                = rs.getInt(24);
			sigla                = rs.getString(25);
			reaplicacao          = rs.getString(26);
			qdade_cotas          = rs.getInt(27);
			usuario              = rs.getString(28);
			genero               = rs.getString(29);
			imprime              = rs.getString(30);
			peso                 = rs.getString(31);
			valor30              = rs.getBigDecimal(32);
			total_break          = rs.getInt(33);
			inter_net            = rs.getInt(34);
			status               = rs.getString(35);
			tipo_venda           = rs.getString(36);
			RetornoBancoOpec0070 = 1;
			}

			st.close();
			con.close();
			rs.close();

		}
		catch(SQLException e) 
		{   
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 9 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 10 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		// Same combo refresh rule as the fetch: only when asked and only after a row was read.
		if ( atualiza_combo == 1 && RetornoBancoOpec0070 == 1 )
		{
			JOpec0070.atualiza_combo_tipo_programa(tipo_programa);
			JOpec0070.atualiza_combo_status(status);
			JOpec0070.atualiza_combo_tipo_venda(tipo_venda);
			JOpec0070.atualiza_combo_veiculo(veiculo);
		}
	}	

	// metodo Fimarquivo                                                                                                  

	public void FimarquivoOpec0070(int atualiza_combo)                                                               
	{
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		con = Conexao.obterConexao();
		// Reset so an empty result leaves 0 and the held record unchanged.
		RetornoBancoOpec0070 = 0;

		String q = "";

		q = q + " Select  ";
		q = q + "opec0070.emissora,";
		q = q + "programa,";
		q = q + "tipo_programa,";
		q = q + "duracao_break,";
		q = q + "tempo_break,";
		q = q + "qdade_break,";
		q = q + "exib_seg,";
		q = q + "exib_ter,";
		q = q + "exib_qua,";
		q = q + "exib_qui,";
		q = q + "exib_sex,";
		q = q + "exib_sab,";
		q = q + "exib_dom,";
		q = q + "horario_inicial,";
		q = q + "horario_final,";
		q = q + "data_ar_inicial,";
		q = q + "data_ar_final,";
		q = q + "duracao,";
		q = q + "over_01,";
		q = q + "m_tarde,";
		q = q + "praca,";
		q = q + "deixa_rotativo,";
		q = q + "veiculo,";
		q = q + "inter,";
		q = q + "sigla,";
		q = q + "reaplicacao,";
		q = q + "qdade_cotas,";
		q = q + "opec0070.usuario,";
		q = q + "genero,";
		q = q + "imprime,";
		q = q + "peso,";
		q = q + "valor30,";
		q = q + "total_break,";
		q = q + "inter_net,";
		q = q + "status,";
		q = q + "tipo_venda ";


		q = q + "   from  Opec0070  ";


		// As in InicioarquivoOpec0070, the emissora limit starts the where clause because there is
		// no earlier condition.
		if (Validacao.getEmissora() != 99)
		{q = q + " where emissora = " + Validacao.getEmissora() + "  ";}

		// Descending order with limit 1 yields the highest sigla.
		q = q + " order by sigla desc";
		q = q + " offset 0 limit 1 ";

		try 
		{
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);			
			rs = st.executeQuery(q);		
			// The result holds at most one row, so last() lands on the same row first() would. It
			// needs the scrollable statement type.
			if (rs.last())
			{emissora             = rs.getInt(1);
			programa             = rs.getString(2);
			tipo_programa        = rs.getString(3);
			duracao_break        = rs.getInt(4);
			tempo_break          = rs.getInt(5);
			qdade_break          = rs.getInt(6);
			exib_seg             = rs.getString(7);
			exib_ter             = rs.getString(8);
			exib_qua             = rs.getString(9);
			exib_qui             = rs.getString(10);
			exib_sex             = rs.getString(11);
			exib_sab             = rs.getString(12);
			exib_dom             = rs.getString(13);
			horario_inicial      = rs.getString(14);
			horario_final        = rs.getString(15);
			data_ar_inicial      = rs.getDate(16);
			data_ar_final        = rs.getDate(17);
			duracao              = rs.getInt(18);
			over_01              = rs.getString(19);
			m_tarde              = rs.getString(20);
			praca                = rs.getInt(21);
			deixa_rotativo       = rs.getString(22);
			veiculo              = rs.getString(23);
			inter                = rs.getInt(24);
			sigla                = rs.getString(25);
			reaplicacao          = rs.getString(26);
			qdade_cotas          = rs.getInt(27);
			usuario              = rs.getString(28);
			genero               = rs.getString(29);
			imprime              = rs.getString(30);
			peso                 = rs.getString(31);
			valor30              = rs.getBigDecimal(32);
			total_break          = rs.getInt(33);
			inter_net            = rs.getInt(34);
			status               = rs.getString(35);
			tipo_venda           = rs.getString(36);
			RetornoBancoOpec0070 = 1;
			}

			st.close();
			con.close();
			rs.close();

		}
		catch(SQLException e) 
		{   
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 11 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 12 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		// The combos are pushed only when asked and a row was found.
		if ( atualiza_combo == 1 && RetornoBancoOpec0070 == 1 )
		{
			JOpec0070.atualiza_combo_tipo_programa(tipo_programa);
			JOpec0070.atualiza_combo_status(status);
			JOpec0070.atualiza_combo_tipo_venda(tipo_venda);
			JOpec0070.atualiza_combo_veiculo(veiculo);
		}
	}	


	// metodo BuscarMaior                                                                                                   	

	public void BuscarMaiorOpec0070(int atualiza_combo, int classificacao)                                              
	{
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		con = Conexao.obterConexao();
		// Moves forward from the held record. classificacao 0 steps by sigla and any other value
		// by programa. With siglas A01, A02 and B10 and A02 held, the next record is B10. When
		// nothing is greater, RetornoBancoOpec0070 stays 0 and the held record is unchanged, which
		// marks the end.
		RetornoBancoOpec0070 = 0;

		String q = "";

		q = q + " Select  ";
		q = q + "opec0070.emissora,";
		q = q + "programa,";
		q = q + "tipo_programa,";
		q = q + "duracao_break,";
		q = q + "tempo_break,";
		q = q + "qdade_break,";
		q = q + "exib_seg,";
		q = q + "exib_ter,";
		q = q + "exib_qua,";
		q = q + "exib_qui,";
		q = q + "exib_sex,";
		q = q + "exib_sab,";
		q = q + "exib_dom,";
		q = q + "horario_inicial,";
		q = q + "horario_final,";
		q = q + "data_ar_inicial,";
		q = q + "data_ar_final,";
		q = q + "duracao,";
		q = q + "over_01,";
		q = q + "m_tarde,";
		q = q + "praca,";
		q = q + "deixa_rotativo,";
		q = q + "veiculo,";
		q = q + "inter,";
		q = q + "sigla,";
		q = q + "reaplicacao,";
		q = q + "qdade_cotas,";
		q = q + "opec0070.usuario,";
		q = q + "genero,";
		q = q + "imprime,";
		q = q + "peso,";
		q = q + "valor30,";
		q = q + "total_break,";
		q = q + "inter_net,";
		q = q + "status,";
		q = q + "tipo_venda";

		q = q + "   from  Opec0070  ";

		// Strict greater-than skips the held record itself. By programa, any other record with the
		// same name is skipped as well, since equal names are not greater.
		if (classificacao == 0)
		{q = q + "  where sigla> ? ";}
		else
		{q = q + "  where programa> ?";}

		// Appended with and because the where clause above already exists.
		if (Validacao.getEmissora() != 99)
		{q = q + " and emissora = " + Validacao.getEmissora() + "  ";}

		// Ascending order with limit 1 keeps the nearest greater key, not the largest.
		if (classificacao == 0)
		{q = q + " order by sigla ";}
		else
		{q = q + " order by programa asc";}

		q = q + " offset 0 limit 1 ";

		try 
		{
			// A scrollable prepared statement, though the read below uses rs.next(), which also
			// works forward-only.
			PreparedStatement ps = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			// The bound value follows classificacao: sigla for 0, programa otherwise, matching the
			// column in the where clause just built.
			atribuirParametros(ps, classificacao == 0 ? sigla : programa);
			st = ps;
			rs = ps.executeQuery();

			// The result holds at most one row, so an if suffices.
			if (rs.next()) 
			{
				emissora             = rs.getInt(1);
				programa             = rs.getString(2);
				tipo_programa        = rs.getString(3);
				duracao_break        = rs.getInt(4);
				tempo_break          = rs.getInt(5);
				qdade_break          = rs.getInt(6);
				exib_seg             = rs.getString(7);
				exib_ter             = rs.getString(8);
				exib_qua             = rs.getString(9);
				exib_qui             = rs.getString(10);
				exib_sex             = rs.getString(11);
				exib_sab             = rs.getString(12);
				exib_dom             = rs.getString(13);
				horario_inicial      = rs.getString(14);
				horario_final        = rs.getString(15);
				data_ar_inicial      = rs.getDate(16);
				data_ar_final        = rs.getDate(17);
				duracao              = rs.getInt(18);
				over_01              = rs.getString(19);
				m_tarde              = rs.getString(20);
				praca                = rs.getInt(21);
				deixa_rotativo       = rs.getString(22);
				veiculo              = rs.getString(23);
				inter                = rs.getInt(24);
				sigla                = rs.getString(25);
				reaplicacao          = rs.getString(26);
				qdade_cotas          = rs.getInt(27);
				usuario              = rs.getString(28);
				genero               = rs.getString(29);
				imprime              = rs.getString(30);
				peso                 = rs.getString(31);
				valor30              = rs.getBigDecimal(32);
				total_break          = rs.getInt(33);
				inter_net            = rs.getInt(34);
				status               = rs.getString(35);
				tipo_venda           = rs.getString(36);
				RetornoBancoOpec0070 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch(SQLException e) 
		{   
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 13 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 14 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		// Combos are pushed only when asked and a row was found.
		if ( atualiza_combo == 1 && RetornoBancoOpec0070 == 1 )
		{
			JOpec0070.atualiza_combo_tipo_programa(tipo_programa);
			JOpec0070.atualiza_combo_status(status);
			JOpec0070.atualiza_combo_tipo_venda(tipo_venda);
			JOpec0070.atualiza_combo_veiculo(veiculo);
		}
	}	

	// metodo BuscarMenor                                                                                                            

	public void BuscarMenorOpec0070(int atualiza_combo, int classificacao)                                              

	{if (sigla.equals("")) {InicioarquivoOpec0070(1);}else {
		// An empty sigla never reaches here. That case goes to InicioarquivoOpec0070(1), which
		// refreshes the combos whatever atualiza_combo was and ignores classificacao.
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0070 = 0;

		String q = "";

		q = q + " Select  ";
		q = q + "opec0070.emissora,";
		q = q + "programa,";
		q = q + "tipo_programa,";
		q = q + "duracao_break,";
		q = q + "tempo_break,";
		q = q + "qdade_break,";
		q = q + "exib_seg,";
		q = q + "exib_ter,";
		q = q + "exib_qua,";
		q = q + "exib_qui,";
		q = q + "exib_sex,";
		q = q + "exib_sab,";
		q = q + "exib_dom,";
		q = q + "horario_inicial,";
		q = q + "horario_final,";
		q = q + "data_ar_inicial,";
		q = q + "data_ar_final,";
		q = q + "duracao,";
		q = q + "over_01,";
		q = q + "m_tarde,";
		q = q + "praca,";
		q = q + "deixa_rotativo,";
		q = q + "veiculo,";
		q = q + "inter,";
		q = q + "sigla,";
		q = q + "reaplicacao,";
		q = q + "qdade_cotas,";
		q = q + "opec0070.usuario,";
		q = q + "genero,";
		q = q + "imprime,";
		q = q + "peso,";
		q = q + "valor30,";
		q = q + "total_break,";
		q = q + "inter_net,";
		q = q + "status,";
		q = q + "tipo_venda ";


		q = q + "   from  Opec0070 ";

		// Strict less-than, mirroring BuscarMaior. With siglas A01, A02 and B10 and B10 held, the
		// previous record is A02.
		if (classificacao == 0)
		{q = q + "  where sigla< ? ";}
		else
		{q = q + "  where programa< ?";}

		// Appended with and because a where clause already exists.
		if (Validacao.getEmissora() != 99)
		{q = q + " and emissora = " + Validacao.getEmissora() + "  ";}

		// Descending order so limit 1 keeps the nearest smaller key rather than the smallest in
		// the table.
		if (classificacao == 0)
		{q = q + " order by sigla desc ";}
		else
		{q = q + " order by programa desc";}

		q = q + " offset 0 limit 1 ";

		try 
		{
			PreparedStatement ps = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			// Binds sigla or programa to match the column the where clause compares.
			atribuirParametros(ps, classificacao == 0 ? sigla : programa);
			st = ps;
			rs = ps.executeQuery();

			// first() needs the scrollable statement type. It returns false when nothing is
			// smaller, leaving 0 and the held record unchanged.
			if (rs.first()) 
			{emissora             = rs.getInt(1);
			programa             = rs.getString(2);
			tipo_programa        = rs.getString(3);
			duracao_break        = rs.getInt(4);
			tempo_break          = rs.getInt(5);
			qdade_break          = rs.getInt(6);
			exib_seg             = rs.getString(7);
			exib_ter             = rs.getString(8);
			exib_qua             = rs.getString(9);
			exib_qui             = rs.getString(10);
			exib_sex             = rs.getString(11);
			exib_sab             = rs.getString(12);
			exib_dom             = rs.getString(13);
			horario_inicial      = rs.getString(14);
			horario_final        = rs.getString(15);
			data_ar_inicial      = rs.getDate(16);
			data_ar_final        = rs.getDate(17);
			duracao              = rs.getInt(18);
			over_01              = rs.getString(19);
			m_tarde              = rs.getString(20);
			praca                = rs.getInt(21);
			deixa_rotativo       = rs.getString(22);
			veiculo              = rs.getString(23);
			inter                = rs.getInt(24);
			sigla                = rs.getString(25);
			reaplicacao          = rs.getString(26);
			qdade_cotas          = rs.getInt(27);
			usuario              = rs.getString(28);
			genero               = rs.getString(29);
			imprime              = rs.getString(30);
			peso                 = rs.getString(31);
			valor30              = rs.getBigDecimal(32);
			total_break          = rs.getInt(33);
			inter_net            = rs.getInt(34);
			status               = rs.getString(35);
			tipo_venda           = rs.getString(36);
			RetornoBancoOpec0070 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch(SQLException e) 
		{   
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 15 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 16 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		// Same combo refresh rule as the other navigation methods.
		if ( atualiza_combo == 1 && RetornoBancoOpec0070 == 1 )
		{
			JOpec0070.atualiza_combo_tipo_programa(tipo_programa);
			JOpec0070.atualiza_combo_status(status);
			JOpec0070.atualiza_combo_tipo_venda(tipo_venda);
			JOpec0070.atualiza_combo_veiculo(veiculo);		
		}
	}}	

	//// programas ////


	private JTable jTableLookupPrograma                 = null;
	/**
	 * The lookup window fields belong to the instance. Building a second window on the same object
	 * replaces these references.
	 */
	private JScrollPane jScrollLookupPrograma           = null; 
	private Vector linhasLookupPrograma                 = null;
	private Vector colunasLookupPrograma                = null;
	private DefaultTableModel TableModelLookupPrograma  = null;
	private JFrame JFrameLookupPrograma			        = null;

	/**
	 * Created once with the object, and reused by each lookup window this instance builds.
	 */
	private JTextField JFormProgramaLookupPrograma      = new JTextField("");
	/**
	 * The filter last applied with Atualizar. It persists on the instance, so a later window on
	 * the same object starts with the same filter.
	 */
	private String ProgramaLookupPrograma       =  "";



	/**
	 * Builds and shows the lookup window, then fills its grid. chamada names the screen that
	 * receives the chosen record; it is compared against fixed names when Exportar Item is
	 * pressed.
	 */
	public void criarTelaLookupPrograma(final String chamada) 
	{
		JFrameLookupPrograma = new JFrame();		
		JPanel telaLookupPrograma       = new JPanel();
		// With a null layout, every component is placed with setBounds. The positions below are
		// absolute pixels inside the 470 by 400 frame.
		telaLookupPrograma.setLayout(null);
		telaLookupPrograma.setVisible(true);

		linhasLookupPrograma = new Vector();
		colunasLookupPrograma = new Vector();
		colunasLookupPrograma.add("Sigla");
		colunasLookupPrograma.add("Programa");

		// The model wraps the row and column vectors. MontagridPesquisaLookupPrograma refills the
		// grid through this model.
		TableModelLookupPrograma = new DefaultTableModel(linhasLookupPrograma,colunasLookupPrograma);
		jTableLookupPrograma = new JTable(TableModelLookupPrograma);

		jTableLookupPrograma.setVisible(true);
		jTableLookupPrograma.getTableHeader().setReorderingAllowed(false);
		jTableLookupPrograma.getTableHeader().setResizingAllowed(true);
		jTableLookupPrograma.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupPrograma.setForeground(Color.black);
		jTableLookupPrograma.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupPrograma.setSelectionBackground(Color.lightGray);
		jTableLookupPrograma.setGridColor(Color.lightGray);
		jTableLookupPrograma.setShowHorizontalLines(true);
		jTableLookupPrograma.setShowVerticalLines(true);
		jTableLookupPrograma.setEnabled(true);
		jTableLookupPrograma.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With a row sorter the user can re-sort by clicking a header. The selection code below
		// reads through JTable in view coordinates, so the chosen sigla matches the highlighted
		// row.
		jTableLookupPrograma.setAutoCreateRowSorter(true);
		jTableLookupPrograma.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11)); 
		jTableLookupPrograma.getColumnModel().getColumn(0).setPreferredWidth(90);
		jTableLookupPrograma.getColumnModel().getColumn(1).setPreferredWidth(330);
		jTableLookupPrograma.setToolTipText("Selecione o programa , ou click para alterar a classificação");
		jTableLookupPrograma.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupPrograma.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());


		jScrollLookupPrograma = new JScrollPane(jTableLookupPrograma);
		jScrollLookupPrograma.setVisible(true);
		jScrollLookupPrograma.setBounds(20, 20, 440, 250);
		jScrollLookupPrograma.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupPrograma.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupPrograma.add(jScrollLookupPrograma);


		JLabel lblprograma = new javax.swing.JLabel("Programa");
		lblprograma.setBounds(20, 280, 100, 20);
		lblprograma.setForeground(new java.awt.Color(26, 32, 183));
		lblprograma.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12)); 
		lblprograma.setVisible(true);
		telaLookupPrograma.add(lblprograma);

		JFormProgramaLookupPrograma.setBounds(20, 300, 280, 20);
		// Validacao.getDocumento supplies the field's document, which controls what can be typed
		// into the search box.
		JFormProgramaLookupPrograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormProgramaLookupPrograma.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11)); 
		JFormProgramaLookupPrograma.setToolTipText("Conteudo da pesquisa");
		telaLookupPrograma.add(JFormProgramaLookupPrograma);

		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(20, 340, 130, 17);
		ButtonAtualizar.setForeground(new java.awt.Color(200, 133, 50));
		ButtonAtualizar.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11)); 
		ButtonAtualizar.setToolTipText("Informe o conteudo da pesquisa");
		ButtonAtualizar.setForeground(new java.awt.Color(26, 32, 183));
		ButtonAtualizar.addActionListener(new java.awt.event.ActionListener() 
		{
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				// The filter is captured only here. Typing without pressing Atualizar leaves both
				// the grid and ProgramaLookupPrograma unchanged.
				ProgramaLookupPrograma = JFormProgramaLookupPrograma.getText().trim();
				MontagridPesquisaLookupPrograma();
			}
		});
		telaLookupPrograma.add(ButtonAtualizar);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(290, 340, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,11)); 
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
		ButtonExporta.setToolTipText("Selecione o programa para alteração e ou manutenção");
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() 
		{
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				int ver_linha = 0;
				// getSelectedRow returns -1 when nothing is selected. That case stops with a
				// dialog and keeps the window open.
				ver_linha = jTableLookupPrograma.getSelectedRow();
				if ( ver_linha < 0 )
				{
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}		
				String retorna = "";
				Object obj = null;
				// Column 0 is Sigla. It is trimmed, and setsigla then upper-cases it, so the held
				// key matches the database value used by the fetch below.
				obj =   jTableLookupPrograma.getValueAt(jTableLookupPrograma.getSelectedRow(), 0);	
				retorna = obj.toString().trim();		    
				setsigla(retorna);

				// Each known caller name has its own branch. An unknown name only sets sigla and
				// closes the window.
				if (chamada.trim().equals("JOpec0070"))				
				{new JOpec0070();
				JOpec0070.Formsigla.setText(retorna);		    
				JOpec0070.Formsigla.setEditable(false);
				JOpec0070.Formsigla.requestFocus();}

				if (chamada.trim().equals("JOpec9005"))				
				{JOpec9005 JOpec90051 = new JOpec9005();
				BuscarOpec0070(0);
				JOpec90051.buscarOpec0070();
				JOpec90051.DesativaFormOpec0070();}

				if (chamada.trim().equals("JOpec8100"))				
				{JOpec8100 JOpec81001 = new JOpec8100();
				BuscarOpec0070(0);
				JOpec81001.buscarOpec0070();
				JOpec81001.DesativaFormOpec0070();}

				if (chamada.trim().equals("JOpec8434"))				
				{JOpec8434 JOpec84341 = new JOpec8434();
				BuscarOpec0070(0);
				JOpec84341.buscarOpec0070();
				JOpec84341.DesativaFormOpec0070();}

				// The Destino name uses the same JOpec8434 class and fetch, but calls its Destino
				// methods instead.
				if (chamada.trim().equals("JOpec8434Destino"))				
				{JOpec8434 JOpec84341 = new JOpec8434();
				BuscarOpec0070(0);
				JOpec84341.buscarOpec0070Destino();
				JOpec84341.DesativaFormOpec0070Destino();}

				if (chamada.trim().equals("JOpec7000"))				
				{JOpec7000 JOpec70001 = new JOpec7000();
				BuscarOpec0070(0);
				JOpec70001.buscarOpec0070();
				JOpec70001.DesativaFormOpec0070();}

				if (chamada.trim().equals("JOpec7701"))				
				{JOpec7701 JOpec77011 = new JOpec7701();
				BuscarOpec0070(0);
				JOpec77011.buscarOpec0070();
				JOpec77011.DesativaFormOpec0070();}

				if (chamada.trim().equals("JOpec7702"))				
				{JOpec7702 JOpec77021 = new JOpec7702();
				BuscarOpec0070(0);
				JOpec77021.buscarOpec0070();
				JOpec77021.DesativaFormOpec0070();}

				if (chamada.trim().equals("JOpec7703"))				
				{JOpec7703 JOpec77031 = new JOpec7703();
				BuscarOpec0070(0);
				JOpec77031.buscarOpec0070();
				JOpec77031.DesativaFormOpec0070();}

				if (chamada.trim().equals("JOpec7704"))				
				{JOpec7704 JOpec77041 = new JOpec7704();
				BuscarOpec0070(0);
				JOpec77041.buscarOpec0070();
				JOpec77041.DesativaFormOpec0070();}

				if (chamada.trim().equals("JOpec7705"))				
				{JOpec7705 JOpec77051 = new JOpec7705();
				BuscarOpec0070(0);
				JOpec77051.buscarOpec0070();
				JOpec77051.DesativaFormOpec0070();}

				if (chamada.trim().equals("JOpec9104"))				
				{JOpec9104 JOpec91041 = new JOpec9104();
				BuscarOpec0070(0);
				JOpec91041.buscarOpec0070();
				JOpec91041.DesativaFormOpec0070();}


				// Disposed after any branch, including an unknown caller name.
				JFrameLookupPrograma.dispose();
			}
		});
		telaLookupPrograma.add(ButtonExporta);

		JFrameLookupPrograma.setSize(470, 400);

		JFrameLookupPrograma.setTitle("Consulta Programas");
		// HIDE_ON_CLOSE keeps the frame alive when it is closed from the title bar. Only Exportar
		// Item disposes it.
		JFrameLookupPrograma.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupPrograma.setResizable(false);
		JFrameLookupPrograma.add(telaLookupPrograma);
		JFrameLookupPrograma.setVisible(true);
		// Centring example: a 1920 by 1080 screen gives x = (1920 - 470) / 2 = 725 and y = (1080 -
		// 400) / 2 = 340.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupPrograma.getSize();
		int x =    (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
		int y =     (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
		JFrameLookupPrograma.setLocation(x, y);		
		JFrameLookupPrograma.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			// The closing handler calls an empty method, so closing does nothing beyond the hide
			// set above.
			public void windowClosing(java.awt.event.WindowEvent e) {windowClosed();}
			protected void windowClosed(){ }});	

		// The first fill uses the current ProgramaLookupPrograma, which is empty on a new
		// instance, so every eligible program is listed.
		MontagridPesquisaLookupPrograma();
	}

	public void MontagridPesquisaLookupPrograma()
	{
		// Clears the rows first, so each refresh replaces the grid instead of appending to it.
		TableModelLookupPrograma.setRowCount(0);
		Connection con  = null;
		con = Conexao.obterConexao();
		String q = "";
		q = q + " select sigla , programa ";
		q = q + " from opec0070 ";	
		// Excludes rows whose tipo_programa is '3', the code TabelaDisplay pairs with "Sistema".
		q = q + " where tipo_programa != '3'";

		if (Validacao.getEmissora() != 99)
		{

			// The emissora limit applies only when Validacao's value is not 99. Here the number is
			// appended as a quoted literal, unlike the other queries.
			q = q + " and emissora = '" + Validacao.getEmissora() + "'  ";

			// Both branches add the same optional name filter. Only the emissora clause differs
			// between them.
			if (!ProgramaLookupPrograma.equals(""))
			{q = q + " and programa like ? " ;}
		}
		else
		{
			if (!ProgramaLookupPrograma.equals(""))
			{q = q + " and programa like ? " ;}
		}

		q = q + " order by sigla ; ";


		try
		{
			PreparedStatement st = con.prepareStatement(q);
			// The like clause is the only placeholder, so it is always parameter 1. The text is
			// wrapped in % on both sides, so "JORNAL" matches any programa that contains it.
			if (!ProgramaLookupPrograma.equals(""))
			{st.setString(1, "%" + ProgramaLookupPrograma + "%");}
			ResultSet rs = st.executeQuery();
			while (rs.next())
			{
				Vector linhagrid1 = new Vector();
				// Both columns are trimmed before display, so padded database text shows without
				// trailing spaces, and the sigla read back by Exportar Item is already trimmed.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupPrograma.addRow(linhagrid1);
			}  
			// addRow already notifies the table for each row. This final call signals one full
			// change after the loop.
			TableModelLookupPrograma.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch(SQLException e17)
		{
			// Failures show a numbered dialog. The grid stays as cleared, or partly filled if
			// reading stopped midway.
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 17 ! \n" + e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		    
		}
		catch(Exception e18)
		{
			JOptionPane.showMessageDialog(null, "Opec0070 - Erro 18 ! \n" + e18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);			    
		}
	}	


}
