package welledex.classe;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0230;
import geral.classe.Opec7773;
import geral.classe.Scecli;
import geral.classe.Scefor;
import geral.classe.Validacao;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import net.sf.nachocalendar.components.DateField;

// Classe de Tela

public class JOpec7773 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener
{

// Conexão da classe componente.
static Opec7773 Opec7773_2 = new  Opec7773();

static Opec0071 Opec0071 = new  Opec0071();

static Scecli Scecli = new  Scecli();

static Scefor Scefor = new  Scefor();

static Scevend Scevend = new  Scevend();

static JWelledex JWelledex = new  JWelledex();
static JOpec1001 JOpec1001 = new  JOpec1001();
static JOpec1002 JOpec1002 = new  JOpec1002();
static JOpec7223 JOpec7223 = new  JOpec7223();

static Opec0230 Opec0230 = new  Opec0230();

static Opec0072 Opec0072 = new  Opec0072();

static Opec0032 Opec0032 = new  Opec0032();

static Opec0036 Opec0036 = new  Opec0036();

static Opec0041 Opec0041 = new  Opec0041();

static Opec0042 Opec0042 = new  Opec0042();

static int win_aberta_1000 = 0;
static int win_aberta_1001 = 0;
static int win_aberta_1002 = 0;

static int win_aberta_7223 = 0;

static  JTextField Formcliente = new JTextField("");
static  JTextField Formemissora = new JTextField("");
static  JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
static  JTextField Formcod_tipo_fat = new JTextField("");
static  JTextField Formcod_agencia = new JTextField("");
static  JTextField Formcod_contato = new JTextField("");

static JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal(2);
static JTextField Formvenda_perm = new JTextField("");
static JTextField Formrepresentantes = new JTextField("");

static JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formvalor_liquido = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formvalor_agencia = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formdesc_concedido= new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formperc_agencia= new JTextFieldMoedaReal(2);
static JTextField Formrota = new JTextField("");


static JTextField Formtabela = new JTextField("");

static JTextFieldMoedaReal Formja_faturado = new JTextFieldMoedaReal(2);

static DateField Formdata_emissao = new DateField();

private String calculo_perc = "S";

 static JTable jTableProgramacaoI = null;
 static BigDecimal tempo_com = new BigDecimal(0);
 static String titulo = "";

 private JTable jTableFaturamento = null;

public void ValorAgencia() {

BigDecimal jresultado = new BigDecimal(0.0);
BigDecimal divide100 = new BigDecimal(100.0);
BigDecimal sub100 = new BigDecimal(100.0);
BigDecimal PerCentualAgencia = new BigDecimal(0.0);
BigDecimal ValorBruto = new BigDecimal(0.0);

      PerCentualAgencia = Formperc_agencia.getValor();
      ValorBruto = Formvalor_bruto.getValor();


jresultado = ValorBruto.multiply(PerCentualAgencia);
jresultado = jresultado.divide(divide100,4);
jresultado = jresultado.setScale(2,RoundingMode.HALF_UP);



Formvalor_agencia.setValorObject(jresultado);


jresultado = ValorBruto.subtract(jresultado);

Formvalor_liquido.setValorObject(jresultado);


}

public void ValoresFaturar() {

BigDecimal jresultado = new BigDecimal(0.0);
BigDecimal divide100 = new BigDecimal(100.0);
BigDecimal sub100 = new BigDecimal(100.0);
BigDecimal zero = new BigDecimal(0.0);
BigDecimal ValorBruto = new BigDecimal(0.0);
BigDecimal ValorVenda = new BigDecimal(0.0);


       ValorVenda = Formvalor_total.getValor();
       ValorBruto = Formvalor_bruto.getValor();

// The discount granted is total minus gross and is shown before the zero check, so a zero total
// still updates this field.
jresultado = ValorVenda.subtract(ValorBruto);



Formdesc_concedido.setValorObject(jresultado);

// The total is the divisor of the percentage below; returning here also skips the agency
// recalculation.
if (ValorVenda.compareTo(zero)==0) {
    JOptionPane.showMessageDialog(null, "Valor Total Zerado !", "Operador", 0);
    return;
}


// The discount percentage is discount times 100 over total, rounded half-up to 2 places; total
// 1250.00 with gross 1000.00 gives 250.00, which is 20.00%.
jresultado = jresultado.multiply(divide100);
jresultado = jresultado.divide(ValorVenda,4);
jresultado = jresultado.setScale(2,RoundingMode.HALF_UP);

Formperc_desconto.setValorObject(jresultado);


// The agency and net values depend on the gross value, so they are recomputed after the discount.
ValorAgencia();

}


/**
 * The checks run in a fixed order and stop at the first one that returns 1. Any other return value
 * lets the next check run; the last one's value is returned.
 */
public int ValidarDD() {
int retornoValidacao = 0;



retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificaemissora(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificaautorizacao(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificaclientes(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

        retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificacod_tipo_fat(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

        retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificacod_agencia(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificacod_contato(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificavenda_perm(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}

        retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificaproduto(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}



retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificarepresentantes(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificarota(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


        retornoValidacao = 0;
	retornoValidacao = Opec7773_2.verificatabela(0);
	if (retornoValidacao==1) {
		return retornoValidacao;
	}


	return retornoValidacao;

}


/**
 * For every CampointeiroChave method, empty text sets the key to 0. Non-numeric text throws
 * NumberFormatException from parseInt.
 */
public void CampointeiroChaveOpec0071() {

String Formnulo = "";
Formnulo = Formemissora.getText();

	if (Formnulo.length()==0) {
		Opec0071.setcod_rede(0);
	} else
	{
	     int i = Integer.parseInt(Formemissora.getText());
		  Opec0071.setcod_rede(i);
	}

}

public void CampointeiroChaveOpec0032() {

String Formnulo = "";
Formnulo = Formrepresentantes.getText();

	if (Formnulo.length()==0) {
		Opec0032.setcod_repres(0);
	} else
	{
	     int i = Integer.parseInt(Formrepresentantes.getText());
		  Opec0032.setcod_repres(i);
	}

}

public void CampointeiroChaveCliente() {

String Formnulo = "";
Formnulo = Formcliente.getText();

	if (Formnulo.length()==0) {
		Scecli.setcodigo(0);
	} else
	{
	     int i = Integer.parseInt(Formcliente.getText());
		  Scecli.setcodigo(i);
	}

}

public void CampointeiroChaveScevend() {

String Formnulo = "";
Formnulo = Formcod_contato.getText();

	if (Formnulo.length()==0) {
		Scevend.setcod_contato(0);
	} else
	{
	     int i = Integer.parseInt(Formcod_contato.getText());
		  Scevend.setcod_contato(i);
	}

}


public void CampointeiroChaveOpec0230() {

String Formnulo = "";
Formnulo = Formcod_tipo_fat.getText();

	if (Formnulo.length()==0) {
		Opec0230.setcodigo_fat(0);
	} else
	{
	     int i = Integer.parseInt(Formcod_tipo_fat.getText());
		  Opec0230.setcodigo_fat(i);
	}

}

public void CampointeiroChaveOpec0072() {

String Formnulo = "";
Formnulo = Formvenda_perm.getText();

	if (Formnulo.length()==0) {
		Opec0072.setcod_tip_venda(0);
	} else
	{
	     int i = Integer.parseInt(Formvenda_perm.getText());
		  Opec0072.setcod_tip_venda(i);
	}

}

public void CampointeiroChaveOpec0036() {
String Formnulo = "";

Formnulo = Formtabela.getText();
	if (Formnulo.length()==0) {
        Opec0036.setcod_tabela(0);
	} else
	{
	     int i = Integer.parseInt(Formtabela.getText());
		  Opec0036.setcod_tabela(i);
	}
}

public void CampointeiroChaveOpec0041() {
String Formnulo = "";

Formnulo = Formrota.getText();
	if (Formnulo.length()==0) {
        Opec0041.setcod_venda(0);
	} else
	{
	     int i = Integer.parseInt(Formrota.getText());
		  Opec0041.setcod_venda(i);
	}
}

public void CampointeiroChaveAgencia() {

String Formnulo = "";
Formnulo = Formcod_agencia.getText();

	if (Formnulo.length()==0) {
		Scefor.setcodigo(0);
	} else
	{
	     int i = Integer.parseInt(Formcod_agencia.getText());
		  Scefor.setcodigo(i);
	}

}

// Monta o número da autorização: prefixo da rede + ano (2 dígitos) + sequência com 6 dígitos
public void CriaNumeroAutorizacao(int emissora) {

String mes = "";
String mesfuturo = "";
int AnoFuturo = 0;
String ano = "";
String forma = "";
Date Data_incioarquisitivo = new Date();
Format formato = new SimpleDateFormat("dd/MM/yyyy");

forma = formato.format(Data_incioarquisitivo);
mes = forma.substring(3, 5);
ano = forma.substring(8, 10);
AnoFuturo = Integer.parseInt(ano);

// The sequence is the stored counter plus one, padded to 6 digits; with a counter of 41, prefix
// "AB" and year 24, the result is "AB24000042". The counter itself is only incremented by the
// update built in Monta_Incluir_Opec7773.
int Numero_base = Opec0071.getnumero_auto();
Numero_base++;

String AutorizacaoAutomatico = Opec0071.getprefixo_auto().trim();
// The year is the last two digits of the current date's year parsed as an int, so leading zeros
// are lost: a year ending in 07 yields "7", not "07", which shortens the number.
AutorizacaoAutomatico = AutorizacaoAutomatico + Integer.toString(AnoFuturo);
AutorizacaoAutomatico = AutorizacaoAutomatico + Validacao.preencheZerosEsquerda(Integer.toString(Numero_base), 6);

Formautorizacao.setText(AutorizacaoAutomatico);
Formautorizacao.setEditable(false);
Opec7773_2.setautorizacao(AutorizacaoAutomatico);

}

public void Monta_Incluir_Opec7773(int emissora) {

// This runs before the record for the given emissora is loaded below, so the prefix and counter
// come from whatever Opec0071 last held, not necessarily from this emissora.
CriaNumeroAutorizacao(emissora);

String query = "";

Opec0071.setcod_rede(emissora);
Opec0071.BuscarOpec0071();
int Numero_autorizacao = Opec0071.getnumero_auto();
Numero_autorizacao++;

// The counter is advanced in SQL (numero_auto + 1) and not set from the value read above, so the
// local Numero_autorizacao does not reach the database.
query = query + " update opec0071  ";
query = query + " set  numero_auto =  numero_auto + 1 ";
query = query + " where cod_rede='" + emissora + "';";

Opec7773_2.setQueryNumeroAutorizacao(query);
Opec7773_2.IncluirOpec7773(1, calculo_perc);

}

public void CampointeiroChave() {

}



public void keyTyped(KeyEvent e)
{
}



/**
 * Nothing happens unless a row is selected. Column 0 must hold a decimal number, and column 1
 * holds the title.
 */
public void atualiza_grid() {

int ver_linha = 0;

ver_linha = jTableProgramacaoI.getSelectedRow();
if (ver_linha<0) {
return;
} 


Object obj = null;
obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),0);
tempo_com = new BigDecimal(obj.toString().trim());

obj = null;
obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),1);
titulo =  obj.toString().trim();

MontaGridProgramacaoII(tempo_com,titulo);



}






public void excluir_parcela_faturamento() {

int ver_linha = 0;

ver_linha = jTableFaturamento.getSelectedRow();

if (ver_linha<0) {
JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", 0);
	return;
}

int retornar = 0;

Object obj = null;
obj = jTableFaturamento.getValueAt(jTableFaturamento.getSelectedRow(),0);
retornar = Integer.parseInt(obj.toString().trim());

BigDecimal desconto = new BigDecimal ("0.00");
BigDecimal total = new BigDecimal ("0.00");

obj = null;
obj = jTableFaturamento.getValueAt(jTableFaturamento.getSelectedRow(),3);

// The already-invoiced total is read before the delete, and the selected row's column-3 value is
// subtracted from it.
total = Formja_faturado.getValor();

// Column 3 must hold a BigDecimal, or this cast throws ClassCastException.
desconto = (BigDecimal)obj;

String autoriz = "";
autoriz = Formautorizacao.getText().trim();



// VALIDA SE PARCELA SELECIONADA E A ÚLTIMA DA LISTA
int ultima_parc = 0;

JWelledex JWelledex1 = new  JWelledex();
ultima_parc = JWelledex1.ultima_parcela_opec0198(autoriz);
ultima_parc--;
if (retornar<ultima_parc) {
    JOptionPane.showMessageDialog(null, "Parcela selecionada não é a última cadastrada", "Operador", 0);
    return;
}

// Each statement opens its own connection and closes it only on success. A failed delete still
// lets the update below run.
Connection con = Conexao.obterConexao();
String q = "";

q = q + " delete from opec0198 ";
q = 			 q + " where emissora = " + Integer.parseInt(Formemissora.getText().trim()) + " and autorizacao = ? and parcela = " + retornar + " ";


try
			{
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, autoriz);
				st.executeUpdate();
				st.close();
				con.close();
			}
			catch (SQLException e25)
			{
				JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 25 ! \n" + e25.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e26)
			{
				JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 26 ! \n" + e26.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
			}

con = Conexao.obterConexao();
q = "";
q = " update opec7773 set ja_faturado = " + total.subtract(desconto) + " where autorizacao = ? ";

try
			{
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, autoriz);
				st.executeUpdate();
				st.close();
				con.close();
			}
			catch (SQLException e27)
			{
				JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 27 ! \n" + e27.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception e28)
			{
				JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 28 ! \n" + e28.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
			}

 // The record is reloaded so the invoiced field and the grid reflect what was stored.
 Opec7773_2.setautorizacao(autoriz);
 Opec7773_2.BuscarOpec7773(0);
 Formja_faturado.setValorObject(Opec7773_2.getja_faturado());
 MontaGridFaturamento();


JOptionPane.showMessageDialog(null, "Rotina encerrada com sucesso", "Operador", JOptionPane.INFORMATION_MESSAGE);




}



public void inserir_parcela_faturamento() {

String datar ="01/01/2001";
String formato = "dd/MM/yyyy";
Date reti = null;
Date vali_data = null;

vali_data = (Date)Formdata_emissao.getValue();

try {
 reti = new SimpleDateFormat(formato).parse(datar);
     } catch (ParseException e29)
        {
          JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 29 ! \n" + e29.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch (Exception e30)
        {
           JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 30 ! \n" + e30.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }

        // The emission date must be on or after 01/01/2001. A null date in the field throws
        // NullPointerException here.
        if (vali_data.compareTo(reti)==-1) {
            JOptionPane.showMessageDialog(null, "Data de Emissão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

// Each win_aberta flag allows one child window at a time. It is only incremented here, so it must
// be reset elsewhere for the window to open again.
if (win_aberta_1000 == 0) {
         JWelledex JWelledex1 = new  JWelledex();
	  JWelledex1.criarTelaWelledex(Opec7773_2.getautorizacao());
               win_aberta_1000 = win_aberta_1000 + 1;
}
else {
	JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", 0);
	}

}


public void inserir_comissao() {

   if (win_aberta_1002 == 0) {
         JOpec1002 JOpec10021 = new  JOpec1002();
	  JOpec10021.criarTelaOpec1002(Opec7773_2.getautorizacao());
               win_aberta_1002 = win_aberta_1002 + 1;
}
else {
	JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", 0);
	}

}

public void inserir_programacao() {
// OPEC1001


if (win_aberta_1001 == 0) {

            BigDecimal TempoVt = new BigDecimal("0.0");

            int ii = jTableProgramacaoI.getRowCount();
            String retorna = "";
            Object obj1 = null;
            String tituloVt = "";
            Object obj2 = null;
             int nr_midia = 0;
            Object obj3 = null;


            // Without rows, the flag is not raised and nothing opens. With rows but no selection,
            // getSelectedRow returns -1 and getValueAt throws.
            if (ii > 0) {
             win_aberta_1001 = win_aberta_1001 + 1;
             obj1 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),0);
             TempoVt =  new BigDecimal(obj1.toString().trim());
             obj2 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),1);
             tituloVt = obj2.toString().trim();
             obj3 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),3);
             nr_midia = Integer.parseInt(obj3.toString());
             JOpec1001 JOpec10011 = new  JOpec1001();
            JOpec10011.criarTelaOpec1001(Opec7773_2.getautorizacao(),Opec7773_2.getclientes(),Opec7773_2.getrota(),Opec7773_2.getrota(),TempoVt,tituloVt,nr_midia);

            } else {
                 JOptionPane.showMessageDialog(null, "Insira o título antes", "Operador", 0);
            }


}
else {
	JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", 0);
	}

}



public void inserir_titulo() {
// OPEC7223

if (win_aberta_7223 == 0) {
         JOpec7223 JOpec72231 = new  JOpec7223();
	  JOpec72231.criarTelaOpec7223(Opec7773_2.getautorizacao(),Opec7773_2.getemissora());
               win_aberta_7223 = win_aberta_7223 + 1;
}
else {
	JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador", 0);
	}

}



public void transfere_opec() {

 // A value of 0 means no authorization is loaded.
 int i = Opec7773_2.getRetornoBancoOpec7773();

      if (i == 0) {
          JOptionPane.showMessageDialog(null, "Selecione uma autorização", "Operador", 0);
          LimparImagem(1,0);
          return;
	}

    // The broadcasting station comes from the record for the current route, not from the
    // authorization's own emissora.
    Opec0042.setcod_venda(Opec7773_2.getrota());
    Opec0042.BuscarOpec0042();
    int EmissoraVeiculacao = Opec0042.getemissora();

    // Titles are inserted first, then the untransferred files are gathered, and only then are the
    // records marked as transferred.
    Incluir_Titulos_Opec0078(Opec7773_2.getautorizacao(),EmissoraVeiculacao);
    BuscarArquivosnaoTransferidos(Opec7773_2.getautorizacao());
    MarcaOpec7233Trasnsferido(Opec7773_2.getautorizacao());

 JOptionPane.showMessageDialog(null, "Rotina Executada", "Operador", 0);

}

 }
