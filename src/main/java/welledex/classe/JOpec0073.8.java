package welledex.classe;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0073;
import geral.classe.Opec0230;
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

// Form-field handling, key lookups from the form, the authorization number
// generator, and the insert, delete and transfer actions for the billing screen.
public class JOpec0073
    implements ActionListener, KeyListener, MouseListener,
              ItemListener, ChangeListener {
  /*inicializadores*/
  static Opec0073 Opec0073_2 = new Opec0073();
  static Opec0071 Opec0071 = new Opec0071();
  static Scecli Scecli = new Scecli();
  static Scefor Scefor = new Scefor();
  static Scevend Scevend = new Scevend();
  static JWelledex JWelledex = new JWelledex();
  static JOpec1001 JOpec1001 = new JOpec1001();
  static JOpec1002 JOpec1002 = new JOpec1002();
  static JOpec0223 JOpec0223 = new JOpec0223();
  static Opec0230 Opec0230 = new Opec0230();
  static Opec0072 Opec0072 = new Opec0072();
  static Opec0032 Opec0032 = new Opec0032();
  static Opec0036 Opec0036 = new Opec0036();
  static Opec0041 Opec0041 = new Opec0041();
  static Opec0042 Opec0042 = new Opec0042();
  static int win_aberta_1000 = 0;  // iniciada 1
  static int win_aberta_1001 = 0;
  static int win_aberta_1002 = 0;
  static int win_aberta_0223 = 0;
  static JTextField Formcliente = new JTextField("");
  static JTextField Formemissora = new JTextField("");
  static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.
      AUTORIZACAO.getMascara());

  static JTextField Formcod_tipo_fat = new JTextField("");
  static JTextField Formcod_agencia = new JTextField("");
  static JTextField Formcod_contato = new JTextField("");
  static JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal(2);
  static JTextField Formvenda_perm = new JTextField("");
  static JTextField Formrepresentantes = new JTextField("");
  static JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);
  static JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal(2);
  static JTextFieldMoedaReal Formdesc_concedido = new JTextFieldMoedaReal(2);
  static JTextField Formrota = new JTextField("");
  static JTextField Formtabela = new JTextField("");
  static JTextFieldMoedaReal Formja_faturado = new JTextFieldMoedaReal(2);
  static DateField Formdata_emissao = new DateField();
  private String calculo_perc = "S";

  /*grid Programacao*/
  static javax.swing.JTable jTableProgramacaoI = null;
  static java.math.BigDecimal tempo_com = new java.math.BigDecimal(0);
  static String titulo = "";

  /*grid Faturamento*/
  private JTable jTableFaturamento = null;



  /**
   * Sets the discount field to total minus gross, then the discount percent relative to the total.
   * Example: total 1000.00, gross 850.00 gives a difference of 150.00 and 15.00 percent.
   */
  public void ValoresFaturar() {
    BigDecimal jresultado = new BigDecimal(0.00);
    BigDecimal divide100 = new BigDecimal(100);
    BigDecimal base100 = new BigDecimal(100);
    BigDecimal zero = new BigDecimal(0.00);
    BigDecimal ValorBruto = new BigDecimal(0.00);
    BigDecimal ValorVenda = new BigDecimal(0.00);
    BigDecimal zeros = new BigDecimal(0.00);

    ValorVenda = Formvalor_total.getValor();
    ValorBruto = Formvalor_bruto.getValor();

    jresultado = ValorVenda.subtract(ValorBruto);
    Formdesc_concedido.setValorObject(jresultado);
    // The percent is computed only when the total is above zero, which avoids a division by zero.
    // Otherwise the percent field keeps its old value while the difference field is still updated.
    if (ValorVenda.compareTo(zeros) > 0) {
      jresultado = jresultado.multiply(divide100);
      // The division keeps four decimal places before the result is rounded half-up to two.
      // Example: 150 times 100 divided by 850 gives 17.6471, which becomes 17.65.
      jresultado = jresultado.divide(ValorVenda, 4);
      jresultado = jresultado.setScale(2, RoundingMode.HALF_UP);
      Formperc_desconto.setValorObject(jresultado);

    }

  }

  /**
   * Runs the checks in a fixed order and stops at the first one that returns 1. It returns 0 only
   * when every check returns something other than 1.
   */
  public int ValidarDD() {
    int retornoValidacao = 0;
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificaemissora(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificaautorizacao(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificaclientes(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificacod_tipo_fat(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificacod_agencia(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificacod_contato(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificavenda_perm(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificaproduto(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificarepresentantes(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificarota(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    retornoValidacao = 0;
    retornoValidacao = Opec0073_2.verificatabela(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }
    return retornoValidacao;
  }

  /**
   * These key setters map an empty field to code 0. Any other text goes through Integer.parseInt,
   * so non-numeric or out-of-range input throws NumberFormatException.
   */
  public void CampointeiroChaveOpec0071() {
    String Formnulo = "";
    Formnulo = Formemissora.getText();
    if (Formnulo.length() == 0) {
      Opec0071.setcod_rede(0);

    }
    else {
      int i = Integer.parseInt(Formemissora.getText());
      Opec0071.setcod_rede(i);
    }
  }

  public void CampointeiroChaveOpec0032() {
    String Formnulo = "";
    Formnulo = Formrepresentantes.getText();
    if (Formnulo.length() == 0) {
      Opec0032.setcod_repres(0);

    }
    else {
      int i = Integer.parseInt(Formrepresentantes.getText());
      Opec0032.setcod_repres(i);
    }
  }

  public void CampointeiroChaveCliente() {
    String Formnulo = "";
    Formnulo = Formcliente.getText();
    if (Formnulo.length() == 0) {
      Scecli.setcodigo(0);

    }
    else {
      int i = Integer.parseInt(Formcliente.getText());
      Scecli.setcodigo(i);
    }
  }

  public void CampointeiroChaveScevend() {
    String Formnulo = "";
    Formnulo = Formcod_contato.getText();
    if (Formnulo.length() == 0) {
      Scevend.setcod_contato(0);
    }
    else {
      int i = Integer.parseInt(Formcod_contato.getText());
      Scevend.setcod_contato(i);
    }
  }

  public void CampointeiroChaveOpec0230() {
    String Formnulo = "";
    Formnulo = Formcod_tipo_fat.getText();
    if (Formnulo.length() == 0) {
      Opec0230.setcodigo_fat(0);
    }
    else {
      int i = Integer.parseInt(Formcod_tipo_fat.getText());
      Opec0230.setcodigo_fat(i);
    }
  }

  public void CampointeiroChaveOpec0072() {
    String Formnulo = "";
    Formnulo = Formvenda_perm.getText();
    if (Formnulo.length() == 0) {
      Opec0072.setcod_tip_venda(0);
    }
    else {
      int i = Integer.parseInt(Formvenda_perm.getText());
      Opec0072.setcod_tip_venda(i);
    }
  }

  public void CampointeiroChaveOpec0036() {
    String Formnulo = "";
    Formnulo = Formtabela.getText();
    if (Formnulo.length() == 0) {
      Opec0036.setcod_tabela(0);
    }
    else {
      int i = Integer.parseInt(Formtabela.getText());
      Opec0036.setcod_tabela(i);
    }
  }

  public void CampointeiroChaveOpec0041() {
    String Formnulo = "";
    Formnulo = Formrota.getText();
    if (Formnulo.length() == 0) {
      Opec0041.setcod_venda(0);
    }
    else {
      int i = Integer.parseInt(Formrota.getText());
      Opec0041.setcod_venda(i);
    }
  }

  public void CampointeiroChaveAgencia() {
    String Formnulo = "";
    Formnulo = Formcod_agencia.getText();
    if (Formnulo.length() == 0) {
      Scefor.setcodigo(0);
    }
    else {
      int i = Integer.parseInt(Formcod_agencia.getText());
      Scefor.setcodigo(i);
    }
  }

  /**
   * Builds the number as the trimmed prefix, then the two-digit year, then the stored counter plus
   * one padded to six digits. Example: prefix "A", year 24 and counter 41 give "A24000042".
   */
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
    // Parsing the year drops any leading zero, so a year ending in 07 adds "7" rather than "07",
    // and the number is one character shorter.
    AnoFuturo = Integer.parseInt(ano);
    // The counter is read from whatever Opec0071 currently holds. The emissora argument is not
    // used here, so the caller must load the network record for this number to be right.
    int Numero_base = Opec0071.getnumero_auto();
    Numero_base = Numero_base + 1;
    String AutorizacaoAutomatico = Opec0071.getprefixo_auto().trim();

    AutorizacaoAutomatico = AutorizacaoAutomatico + Integer.toString(AnoFuturo);
    AutorizacaoAutomatico = AutorizacaoAutomatico +
        Validacao.preencheZerosEsquerda(Integer.toString(Numero_base), 6);

    // The field is locked after filling so the generated number is not edited before saving.
    Formautorizacao.setText(AutorizacaoAutomatico); //Numeracao automatica
    Formautorizacao.setEditable(false);
    Opec0073_2.setautorizacao(AutorizacaoAutomatico);

  }


  /**
   * The number is generated before Opec0071 is reloaded for this emissora, so it is based on the
   * record that was loaded beforehand.
   */
  public void Monta_Incluir_Opec0073(int emissora) {
    CriaNumeroAutorizacao(emissora);
    String query = "";

    Opec0071.setcod_rede(emissora);
    Opec0071.BuscarOpec0071();
    int Numero_autorizacao = Opec0071.getnumero_auto();
    Numero_autorizacao = Numero_autorizacao + 1;
    // The counter is incremented in SQL rather than by writing the value read above, so the update
    // does not overwrite a newer stored value. The update statement is handed to the insert
    // routine rather than run here.
    query = query + " update opec0071  ";
    query = query + " set  numero_auto =  numero_auto + 1 ";
    query = query + " where cod_rede='" + emissora + "';";

    Opec0073_2.setQueryNumeroAutorizacao(query);

    Opec0073_2.IncluirOpec0073(1, calculo_perc);

  }

  public void CampointeiroChave() {

  }

  @Override
  public void keyTyped(KeyEvent e) {
  }

  /**
   * Does nothing when no row is selected. Otherwise it reloads the second programming grid for the
   * selected row, using column 0 as the duration and column 1 as the title.
   */
  public void atualiza_grid() {
    int ver_linha = 0;

    ver_linha = jTableProgramacaoI.getSelectedRow();

    if (ver_linha < 0) {
      return;
    }

    Object obj = null;

    obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
                                        0);
    tempo_com = new java.math.BigDecimal(obj.toString().trim());

    obj = null;

    obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
                                        1);
    titulo = obj.toString().trim();

    MontaGridProgramacaoII(Opec0073_2.getautorizacao(), tempo_com, titulo);

  }

  public void excluir_parcela_faturamento() {
    int ver_linha = 0;

    ver_linha = jTableFaturamento.getSelectedRow();

    if (ver_linha < 0) {
      JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }

    int retornar = 0;
    Object obj = null;

    obj = jTableFaturamento.getValueAt(jTableFaturamento.getSelectedRow(), 0);
    retornar = Integer.parseInt(obj.toString().trim());

    obj = null;

    obj = jTableFaturamento.getValueAt(jTableFaturamento.getSelectedRow(), 3);

    BigDecimal desconto = new BigDecimal("0.00");
    BigDecimal total = new BigDecimal("0.00");
    total = Formja_faturado.getValor();
    // The cast assumes column 3 holds a BigDecimal. Any other type throws ClassCastException.
    desconto = (BigDecimal) obj;
    String autoriz = "";
    autoriz = Formautorizacao.getText().trim();
    int ultima_parc = 0;
    JWelledex JWelledex = new JWelledex();
    ultima_parc = JWelledex.ultima_parcela_opec0198(autoriz);

    // The pre-decrement lowers the value returned for the last installment by one before the
    // comparison. An installment number below that value is rejected as not being the last one.
    if (retornar < --ultima_parc) {
      JOptionPane.showMessageDialog(null,
                                    "Parcela selecionada não é a última cadastrada",
                                    "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Each statement opens its own connection. If the delete fails, the error is shown and the
    // ja_faturado update below still runs.
    Connection con = Conexao.obterConexao();
    String q = "";

    int emissora_parc = Integer.parseInt(Formemissora.getText().trim());
    q = q + " delete from opec0198 ";
    q = q + " where emissora = ? and autorizacao = ? and parcela = ? ; ";
    try {
      PreparedStatement st = con.prepareStatement(q);
      st.setInt(1, emissora_parc);
      st.setString(2, autoriz);
      st.setInt(3, retornar);
      st.executeUpdate();
      st.close();
      con.close();
    }
    catch (SQLException e25) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 25 ! \n" + e25.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e26) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 26 ! \n" + e26.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }

    con = Conexao.obterConexao();
    q = "";

    // The new billed total is the on-screen billed value minus the amount of the deleted
    // installment.
    BigDecimal novo_faturado = total.subtract(desconto);
    q = " update opec0073 set ja_faturado = ? where autorizacao = ? ; ";

    try {
      PreparedStatement st = con.prepareStatement(q);
      st.setBigDecimal(1, novo_faturado);
      st.setString(2, autoriz);
      st.executeUpdate();
      st.close();
      con.close();
    }
    catch (SQLException e27) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 27 ! \n" + e27.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e28) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 28 ! \n" + e28.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }
    // Reloads the record so the billed field shows the value stored in the database, not the one
    // computed here.
    Opec0073_2.setautorizacao(autoriz);
    Opec0073_2.BuscarOpec0073(0);
    Formja_faturado.setValorObject(Opec0073_2.getja_faturado());

    MontaGridFaturamento();
    JOptionPane.showMessageDialog(null, "Rotina encerrada com sucesso",
                                  "Operador", JOptionPane.INFORMATION_MESSAGE);

  }

  public void inserir_parcela_faturamento() {


    String datar = "01/01/2001";
    String formato = "dd/MM/yyyy";

    Date reti = null;
    Date vali_data = null;

    vali_data = (Date) Formdata_emissao.getValue();
    try {
      reti = new SimpleDateFormat(formato).parse(datar);
    }
    catch (ParseException e29) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 29 ! \n" + e29.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e30) {
      JOptionPane.showMessageDialog(null,
                                    "JOpec0073 - Erro 30 ! \n" + e30.getMessage(),
                                    "Operador", JOptionPane.ERROR_MESSAGE);
    }

    // Rejects issue dates earlier than 01/01/2001. If the date field is empty, vali_data is null
    // and compareTo throws.
    if (vali_data.compareTo(reti) == -1) {
        JOptionPane.showMessageDialog(null, "Data de Emissão Inválida",
                                    "Operador", JOptionPane.ERROR_MESSAGE);
        return;
    }


    // The win_aberta counters allow only one instance of each child window. They are only
    // incremented here, so resetting them to 0 must happen elsewhere.
    if (win_aberta_1000 == 0) {

      JWelledex JWelledex = new JWelledex();
      JWelledex.criarTelaWelledex(Opec0073_2.getautorizacao());
      win_aberta_1000++;
    }
    else {
      JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
    }

  }

  public void inserir_comissao() {
    if (win_aberta_1002 == 0) {

      JOpec1002 JOpec1002 = new JOpec1002();
      JOpec1002.criarTelaOpec1002(Opec0073_2.getautorizacao());
      win_aberta_1002++;
    }
    else {
      JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
    }

  }

  public void inserir_programacao() {
    if (win_aberta_1001 == 0) {
      // The counter is incremented before the empty-grid check. When the grid has no rows, it
      // stays at 1 and later calls are blocked.
      win_aberta_1001 = win_aberta_1001 + 1; //Trava chamada de mais de uma Tela
      java.math.BigDecimal TempoVt = new java.math.BigDecimal("0.0");
      int ii = jTableProgramacaoI.getRowCount();
      String retorna = "";
      Object obj1 = null;
      String tituloVt = "";
      Object obj2 = null;
      int nr_midia = 0;
      Object obj3 = null;
      // This reads the selected row. If rows exist but none is selected, getSelectedRow returns -1
      // and getValueAt throws.
      if (ii > 0) {

        obj1 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
            0);
        TempoVt = new java.math.BigDecimal(obj1.toString().trim());

        obj2 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
                                             1);
        tituloVt = obj2.toString().trim();

        obj3 = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(),
                                             3);

        nr_midia = Integer.parseInt(obj3.toString());


        JOpec1001 inst = new JOpec1001();

        // getrota is passed for two parameters.
        inst.criarTelaOpec1001(Opec0073_2.getautorizacao(),
                               Opec0073_2.getclientes(),
                               Opec0073_2.getrota(), Opec0073_2.getrota(), TempoVt, tituloVt, nr_midia);

      }
      else {
        JOptionPane.showMessageDialog(null, "Insira o título antes", "Operador",
                                      JOptionPane.ERROR_MESSAGE);
      }

    }
    else {
      JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
    }

  }

  public void inserir_titulo() {
    if (win_aberta_0223 == 0) {

      JOpec0223 JOpec0223 = new JOpec0223();
      JOpec0223.criarTelaOpec0223(Opec0073_2.getautorizacao(),
                                  Opec0073_2.getemissora());
      win_aberta_0223++;
    }
    else {
      JOptionPane.showMessageDialog(null, "Janela Já Iniciada", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }
  public void transfere_opec() {
    // A return value of 0 means no authorization is loaded. The image is cleared and nothing is
    // transferred.
    int i = Opec0073_2.getRetornoBancoOpec0073();
    if (i==0){
      JOptionPane.showMessageDialog(null, "Selecione uma autorização", "Operador",
                                    JOptionPane.ERROR_MESSAGE);
      LimparImagem(1,0);
      return;
    }

    Opec0042.setcod_venda(Opec0073_2.getrota());
    Opec0042.BuscarOpec0042();

    int EmissoraVeiculacao=Opec0042.getemissora();

    // The steps run in order: insert the titles under the broadcast station of the route, then
    // find the files not yet transferred, then mark the authorization as transferred.
    Incluir_Titulos_Opec0078(Opec0073_2.getautorizacao(),EmissoraVeiculacao);

    BuscarArquivosnaoTransferidos(Opec0073_2.getautorizacao());

    MarcaOpec0233Trasnsferido(Opec0073_2.getautorizacao());

    JOptionPane.showMessageDialog(null, "Rotina Executada",
                                  "Operador", JOptionPane.ERROR_MESSAGE);

  }
}
