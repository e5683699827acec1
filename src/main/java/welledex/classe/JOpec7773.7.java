package welledex.classe;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec7773;
import geral.classe.Validacao;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import net.sf.nachocalendar.components.DateField;

public class JOpec7773  implements ActionListener , KeyListener, MouseListener, ItemListener, ChangeListener {
 /**
  * These components are static, so every JOpec7773 instance shares the same widgets and the same
  * Opec7773_2. A change made through one instance is seen by all of them. Listeners are registered
  * as this, meaning the instance that registered them.
  */
 static Opec7773 Opec7773_2      = new Opec7773();
static JTextField Formcliente = new JTextField("");
static JTextField Formemissora = new JTextField("");
/**
 * The mask comes from Mascara.AUTORIZACAO, so text set here must fit that mask to be kept.
 */
static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
static DateField Formdata_venda = new DateField();
 static JTextField Formcod_tipo_fat = new JTextField("");
static JTextField Formcod_agencia = new JTextField("");
private JTextField Formcod_cobranca = new JTextField("");
static JTextField Formcod_contato = new JTextField("");
private JTextField Formatividade = new JTextField("");
/**
 * Money fields are built with 2 decimal places. That is why they are cleared with "0.00" rather
 * than an empty string.
 */
static JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal(2);
private JTextField Formveiculadas = new JTextField("");
static JTextField Formano = new JTextField("");
static JTextField Formmes = new JTextField("");
static JTextField Formvenda_perm = new JTextField("");
static DateField Formdata_vencimento = new DateField();
static JTextField Formproduto = new JTextField("");
private JTextField Formemissora_agen = new JTextField("");
static JTextField Formrepresentantes = new JTextField("");
static JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formvalor_liquido = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formvalor_liquido2 = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formvalor_agencia = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formdesc_concedido = new JTextFieldMoedaReal(2);
static JTextFieldMoedaReal Formperc_agencia = new JTextFieldMoedaReal(2);
static JTextField Formrota = new JTextField("");
 static JTextField Formtabela = new JTextField("");
static JTextField Formusuario = new JTextField("");
static JTextField Formaut_agencia = new JTextField("");
static JTextField Formaut_permuta = new JTextField("");
 /**
  * The combo models are the static arrays of this class. The strings passed to setSelectedItem
  * later ("1", "Cliente", "Faturar") must be present in these arrays.
  */
 static JComboBox Comboprioridade = new JComboBox(JOpec7773.prioridade);
static JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
private String conc_desconto = "N";
static JComboBox Combolocal_cobranca = new JComboBox(JOpec7773.local_cobranca);
/**
 * Fatura contra uses the same option array as local de cobrança, so both accept the same values.
 */
static JComboBox Combofatura_contra = new JComboBox(JOpec7773.local_cobranca);
/**
 * Left null here. It is assigned elsewhere before LimparImagem can run.
 */
static JTextArea Formobservacao = null;
static JComboBox Combostatus_apuracao = new JComboBox(JOpec7773.status_apuracao);
static JCheckBox Checktransf_fatut = new JCheckBox(" Transferido Faturamento");
private String transf_fatut = "N";
static DateField Formdata_transf = new DateField();
static JTextFieldMoedaReal Formvalor_informado = new JTextFieldMoedaReal(2);
static JTextField Formpreco_ano = new JTextField("");
static JTextField Formpreco_mes = new JTextField("");
static JTextField Formrazao_cliente = new JTextField("");
static JTextField Formrazao_rota = new JTextField("");
static JTextField Formrazao_tabela = new JTextField("");
static JTextField Formrazao_representantes = new JTextField("");
static JTextField Formrazao_emissora = new JTextField("");
static JTextField Formnome_contato = new JTextField("");
static JTextField Formrazao_agencia = new JTextField("");
private JTextField Formnumero_midia = new JTextField("");
static JTextField Formrazao_faturamento = new JTextField("");
static JTextField Formrazao_vendaperm = new JTextField("");
private JTextField Formparcela = new JTextField("");
static JTextFieldMoedaReal Formja_faturado = new JTextFieldMoedaReal(2);
static DateField Formdata_emissao = new DateField();
static JTextFieldMoedaReal Formvl_tot_tabela = new JTextFieldMoedaReal(2);
private JTextField Formdia_inicio = new JTextField("");
private JTextField Formdia_fim = new JTextField("");
static DateField Formdata_001 = new DateField();
static DateField Formdata_002 = new DateField();
static JTextField Formnota_fiscal = new JTextField("");
static JCheckBox Checkcalculo_perc = new JCheckBox(" Calcula %");
/**
 * Holds "S" or "N" mirroring Checkcalculo_perc, like conc_desconto and transf_fatut mirror their
 * checkboxes.
 */
private String calculo_perc = "S";
static JTextField Formcampanha = new JTextField("");
 static String titulo = "";
private JButton jButtonLookupEmissora = new JButton();
private JButton jButtonLookupCliente = new JButton();
private JButton jButtonLookupAgencia = new JButton();
private JButton jButtonLookupFaturamento = new JButton();
private JButton jButtonLookupVendaPerm = new JButton();
private JButton jButtonLookupProduto = new JButton();
private JButton jButtonLookupRepresentantes = new JButton();
private JButton jButtonLookupRota = new JButton();
private JButton jButtonLookupContato = new JButton();

/**
 * Locks the client code and name fields and its lookup button. It also detaches the mouse and key
 * listeners from both fields, so neither typing nor clicking can open the lookup again. The other
 * DesativaForm methods follow the same pattern for their own field pairs.
 */
public void DesativaFormScecli() {
 Formcliente.setEditable(false);
 Formrazao_cliente.setEditable(false);
 jButtonLookupCliente.setEnabled(false);
 Formcliente.removeMouseListener(this);
 Formcliente.removeKeyListener(this);
 Formrazao_cliente.removeMouseListener(this);
 Formrazao_cliente.removeKeyListener(this);
 }
public void DesativaFormScefor() {
 Formcod_agencia.setEditable(false);
 Formrazao_agencia.setEditable(false);
 jButtonLookupAgencia.setEnabled(false);
 Formcod_agencia.removeMouseListener(this);
 Formcod_agencia.removeKeyListener(this);
 Formrazao_agencia.removeMouseListener(this);
 Formrazao_agencia.removeKeyListener(this);
 }
public void DesativaFormScevend() {
 Formnome_contato.setEditable(false);
 Formcod_contato.setEditable(false);
 jButtonLookupContato.setEnabled(false);
 Formnome_contato.removeMouseListener(this);
 Formcod_contato.removeKeyListener(this);
 Formcod_contato.removeMouseListener(this);
 Formnome_contato.removeKeyListener(this);
 }
public void DesativaFormOpec0071() {
 Formemissora.setEditable(false);
 Formrazao_emissora.setEditable(false);
 jButtonLookupEmissora.setEnabled(false);
 Formemissora.removeMouseListener(this);
 Formemissora.removeKeyListener(this);
 Formrazao_emissora.removeKeyListener(this);
 Formrazao_emissora.removeMouseListener(this);
 }
public void DesativaFormOpec0230() {
 Formrazao_faturamento.setEditable(false);
 Formcod_tipo_fat.setEditable(false);
 jButtonLookupFaturamento.setEnabled(false);
 Formrazao_faturamento.removeMouseListener(this);
 Formrazao_faturamento.removeKeyListener(this);
 Formcod_tipo_fat.removeKeyListener(this);
 Formcod_tipo_fat.removeMouseListener(this);
 }
public void DesativaFormOpec0032() {
 Formrepresentantes.setEditable(false);
 Formrazao_representantes.setEditable(false);
 jButtonLookupRepresentantes.setEnabled(false);
 Formrazao_representantes.removeMouseListener(this);
 Formrazao_representantes.removeKeyListener(this);
 Formrepresentantes.removeKeyListener(this);
 Formrepresentantes.removeMouseListener(this);
 }
public void DesativaFormOpec0041() {
 Formrota.setEditable(false);
 Formrazao_rota.setEditable(false);
 jButtonLookupRota.setEnabled(false);
 Formrazao_rota.removeMouseListener(this);
 Formrazao_rota.removeKeyListener(this);
 Formrota.removeKeyListener(this);
 Formrota.removeMouseListener(this);
 }
/**
 * The product has no name field of its own, so only the code field and its button are locked here.
 */
public void DesativaFormOpec0124() {
 Formproduto.setEditable(false);
 jButtonLookupProduto.setEnabled(false);
 Formproduto.removeMouseListener(this);
 Formproduto.removeKeyListener(this);
 }
/**
 * Only the fields are locked here. No button is disabled for this pair.
 */
public void DesativaFormOpec0036() {
 Formtabela.setEditable(false);
 Formrazao_tabela.setEditable(false);
 Formrazao_tabela.removeMouseListener(this);
 Formrazao_tabela.removeKeyListener(this);
 Formtabela.removeKeyListener(this);
 Formtabela.removeMouseListener(this);
 }
public void DesativaFormOpec0072() {
 Formrazao_vendaperm.setEditable(false);
 Formvenda_perm.setEditable(false);
 jButtonLookupVendaPerm.setEnabled(false);
 Formrazao_vendaperm.removeMouseListener(this);
 Formrazao_vendaperm.removeKeyListener(this);
 Formvenda_perm.removeKeyListener(this);
 Formvenda_perm.removeMouseListener(this);
 }
/**
 * Resets every field to its blank state. Text fields become empty, money fields become "0.00" and
 * dates become Validacao.data_hoje_usuario. Formobservacao starts as null, so it must be assigned
 * before this runs or setText throws a NullPointerException. arquivo == 1 also clears the
 * variables held in Opec7773_2. aba is the tab index to show and must lie within the tabs of
 * jTabbedPane1.
 */
public void LimparImagem(int arquivo,int aba) {
 Formemissora.setText("");
 Formautorizacao.setText("");
 Formdata_venda.setValue(Validacao.data_hoje_usuario);
 Formcod_tipo_fat.setText("");
 Formcod_agencia.setText("");
 Formcod_cobranca.setText("");
 Formcod_contato.setText("");
 Formatividade.setText("");
 Formperc_desconto.setText("0.00");
 Formveiculadas.setText("");
 Formano.setText("");
 Formmes.setText("");
 Formvenda_perm.setText("");
 Formdata_vencimento.setValue(Validacao.data_hoje_usuario);
 Formproduto.setText("");
 Formemissora_agen.setText("");
 Formrepresentantes.setText("");
 Formvalor_total.setText("0.00");
 Formvalor_bruto.setText("0.00");
 Formvalor_liquido.setText("0.00");
 Formvalor_liquido2.setText("0.00");
 Formvalor_agencia.setText("0.00");
 Formdesc_concedido.setText("0.00");
 Formperc_agencia.setText("0.00");
 Formrota.setText("");
 Formtabela.setText("");
 Formusuario.setText("");
 Formaut_agencia.setText("");
 Formaut_permuta.setText("");
 // The selected item must equal an entry of the combo's array. A non-editable JComboBox ignores a
 // value that is not in its list and keeps the previous selection.
 Comboprioridade.setSelectedItem("1");
 Checkconc_desconto.setSelected(false);
 // The "N"/"S" string is kept beside the checkbox and is reset together with it, so the two agree
 // after a clear.
 conc_desconto = "N";
 Combolocal_cobranca.setSelectedItem("Cliente");
 Combofatura_contra.setSelectedItem("Cliente");
 Formobservacao.setText("");
 Combostatus_apuracao.setSelectedItem("Faturar");
 Checktransf_fatut.setSelected(false);
 transf_fatut = "N";
 Formdata_transf.setValue(Validacao.data_hoje_usuario);
 Formvalor_informado.setText("0.00");
 Formvalor_ecad.setText("0.00");
 Formpreco_ano.setText("");
 Formpreco_mes.setText("");
 Formrazao_cliente.setText("");
 Formrazao_rota.setText("");
 Formrazao_tabela.setText("");
 Formrazao_representantes.setText("");
 Formrazao_vendaperm.setText("");
 Formrazao_faturamento.setText("");
 Formrazao_emissora.setText("");
 Formnome_contato.setText("");
 Formrazao_agencia.setText("");
 Formnumero_midia.setText("");
 Formparcela.setText("");
 Formja_faturado.setText("0.00");
 Formdata_emissao.setValue(Validacao.data_hoje_usuario);
 Formvl_tot_tabela.setText("0.00");
 Formdia_inicio.setText("");
 Formdia_fim.setText("");
 Formdata_001.setValue(Validacao.data_hoje_usuario);
 Formdata_002.setValue(Validacao.data_hoje_usuario);
 Formnota_fiscal.setText("");
 Checkcalculo_perc.setSelected(true);
 calculo_perc = "N";
 Formcampanha.setText("");
 Formos_numero.setText("");
 Formcliente.setText("");
 tempo_com =   new BigDecimal(0.00);
 titulo = "";
 // Only arquivo == 1 touches the shared Opec7773_2 state. Any other value clears the screen alone.
 if ( arquivo == 1 ) Opec7773_2.LimpaVariavelOpec7773();
 Formautorizacao.requestFocus();
 jTabbedPane1.getModel().setSelectedIndex(aba);
 // The key listeners come off after a clear. Typing in the code fields then triggers no lookup
 // until HabilitaFormOpec7773 adds them again.
 Formcliente.removeKeyListener(this);
 Formrazao_cliente.removeKeyListener(this);
 Formrazao_agencia.removeKeyListener(this);
 Formcod_agencia.removeKeyListener(this);
 Formcod_tipo_fat.removeKeyListener(this);
 Formvenda_perm.removeKeyListener(this);
 Formproduto.removeKeyListener(this);
 Formrepresentantes.removeKeyListener(this);
 Formcod_contato.removeKeyListener(this);
 Formtabela.removeKeyListener(this);
 Formrota.removeKeyListener(this);
 // Focus is requested a second time after the tab is selected, so the authorization field is the
 // last one to ask for focus.
 Formautorizacao.requestFocus();
 }
/**
 * Unlocks the form for entry and enables every lookup button. Computed totals stay read-only:
 * total, liquid values, granted discount, discount percentage and amount already billed. The OS
 * number and user fields also stay read-only. The transferred checkbox stays disabled, so only
 * code can change it.
 */
public void HabilitaFormOpec7773() {
 Formcliente.setEditable(true);
 Formemissora.setEditable(true);
 Formautorizacao.setEditable(true);
 Formcod_tipo_fat.setEditable(true);
 Formcod_agencia.setEditable(true);
 Formcod_cobranca.setEditable(true);
 Formcod_contato.setEditable(true);
 Formatividade.setEditable(true);
 Formperc_desconto.setEditable(false);
 Formveiculadas.setEditable(true);
 Formano.setEditable(true);
 Formmes.setEditable(true);
 Formvenda_perm.setEditable(true);
 Formproduto.setEditable(true);
 Formemissora_agen.setEditable(true);
 Formrepresentantes.setEditable(true);
 Formvalor_total.setEditable(false);
 Formvalor_bruto.setEditable(true);
 Formvalor_liquido.setEditable(false);
 Formvalor_liquido2.setEditable(false);
 Formdesc_concedido.setEditable(false);
 Formperc_agencia.setEditable(true);
 Formrota.setEditable(true);
 Formtabela.setEditable(true);
 Formusuario.setEditable(false);
 Formaut_agencia.setEditable(true);
 Formaut_permuta.setEditable(true);
 Comboprioridade.setEditable(false);
 Comboprioridade.setEnabled(true);
 Checkconc_desconto.setEnabled(true);
 Combolocal_cobranca.setEditable(false);
 Combolocal_cobranca.setEnabled(true);
 Combofatura_contra.setEditable(false);
 Combofatura_contra.setEnabled(true);
 Combostatus_apuracao.setEditable(false);
 Combostatus_apuracao.setEnabled(true);
 Checktransf_fatut.setEnabled(false);
 Formvalor_informado.setEditable(true);
 Formpreco_ano.setEditable(true);
 Formpreco_mes.setEditable(true);
 Formrazao_cliente.setEditable(true);
 Formrazao_rota.setEditable(true);
 Formrazao_tabela.setEditable(true);
 Formrazao_representantes.setEditable(true);
 Formrazao_vendaperm.setEditable(true);
 Formrazao_faturamento.setEditable(true);
 Formrazao_emissora.setEditable(true);
 Formnome_contato.setEditable(true);
 Formrazao_agencia.setEditable(true);
 Formnumero_midia.setEditable(true);
 Formparcela.setEditable(true);
 Formja_faturado.setEditable(false);
 Formvl_tot_tabela.setEditable(true);
 Formdia_inicio.setEditable(true);
 Formdia_fim.setEditable(true);
 Formnota_fiscal.setEditable(true);
 Checkcalculo_perc.setEnabled(true);
 Formcampanha.setEditable(true);
 Formos_numero.setEditable(false);
 Formdata_transf.setEnabled(true);
 jButtonLookupEmissora.setEnabled(true);
 jButtonLookupCliente.setEnabled(true);
 jButtonLookupFaturamento.setEnabled(true);
 jButtonLookupVendaPerm.setEnabled(true);
 jButtonLookupProduto.setEnabled(true);
 jButtonLookupRepresentantes.setEnabled(true);
 jButtonLookupRota.setEnabled(true);
 jButtonLookupAgencia.setEnabled(true);
 jButtonLookupContato.setEnabled(true);
 jButtonLookupTabelaPreco.setEnabled(true);
 // Each call registers this object again. Swing does not drop duplicate listeners, so calling this
 // twice without a matching DesativaFormOpec7773 or LimparImagem makes every key event reach
 // keyPressed/keyReleased twice. Keep adds and removes paired.
 Formcliente.addKeyListener(this);
 Formrazao_cliente.addKeyListener(this);
 Formrazao_agencia.addKeyListener(this);
 Formcod_agencia.addKeyListener(this);
 Formcod_tipo_fat.addKeyListener(this);
 Formvenda_perm.addKeyListener(this);
 Formproduto.addKeyListener(this);
 Formrepresentantes.addKeyListener(this);
 Formcod_contato.addKeyListener(this);
 Formtabela.addKeyListener(this);
 Formrota.addKeyListener(this);
 }
 /**
  * Locks the lookup code fields and their name fields and disables the lookup buttons. Free-entry
  * fields stay editable as before: values, percentage of agency, dates, parcel, note and campaign.
  * The listener set here is the same set that HabilitaFormOpec7773 adds.
  */
 public void DesativaFormOpec7773() {
 Formrazao_cliente.removeKeyListener(this);
 Formcliente.removeKeyListener(this);
 Formrazao_agencia.removeKeyListener(this);
 Formcod_agencia.removeKeyListener(this);
 Formcod_tipo_fat.removeKeyListener(this);
 Formvenda_perm.removeKeyListener(this);
 Formproduto.removeKeyListener(this);
 Formrepresentantes.removeKeyListener(this);
 Formcod_contato.removeKeyListener(this);
 Formtabela.removeKeyListener(this);
 Formrota.removeKeyListener(this);
 Formcliente.setEditable(false);
 Formemissora.setEditable(false);
 Formautorizacao.setEditable(false);
 Formcod_tipo_fat.setEditable(false);
 Formcod_agencia.setEditable(false);
 Formcod_cobranca.setEditable(true);
 Formcod_contato.setEditable(false);
 Formatividade.setEditable(true);
 Formperc_desconto.setEditable(false);
 Formveiculadas.setEditable(true);
 Formano.setEditable(true);
 Formmes.setEditable(true);
 Formvenda_perm.setEditable(false);
 Formproduto.setEditable(false);
 Formemissora_agen.setEditable(true);
 Formrepresentantes.setEditable(false);
 Formvalor_total.setEditable(false);
 Formvalor_bruto.setEditable(true);
 Formvalor_liquido.setEditable(false);
 Formvalor_liquido2.setEditable(false);
 Formdesc_concedido.setEditable(false);
 Formperc_agencia.setEditable(true);
 Formrota.setEditable(false);
 Formtabela.setEditable(false);
 Formusuario.setEditable(false);
 Formaut_agencia.setEditable(true);
 Formaut_permuta.setEditable(true);
 Comboprioridade.setEditable(false);
 Comboprioridade.setEnabled(true);
 Checkconc_desconto.setEnabled(true);
 Combolocal_cobranca.setEditable(false);
 Combolocal_cobranca.setEnabled(true);
 Combofatura_contra.setEditable(false);
 Combofatura_contra.setEnabled(true);
 Combostatus_apuracao.setEditable(false);
 Combostatus_apuracao.setEnabled(true);
 Checktransf_fatut.setEnabled(false);
 Formvalor_informado.setEditable(true);
 Formpreco_ano.setEditable(true);
 Formpreco_mes.setEditable(true);
 Formrazao_cliente.setEditable(false);
 Formrazao_rota.setEditable(false);
 Formrazao_tabela.setEditable(false);
 Formrazao_representantes.setEditable(false);
 Formrazao_vendaperm.setEditable(false);
 Formrazao_faturamento.setEditable(false);
 Formrazao_emissora.setEditable(false);
 Formnome_contato.setEditable(false);
 Formrazao_agencia.setEditable(false);
 Formnumero_midia.setEditable(true);
 Formparcela.setEditable(true);
 Formja_faturado.setEditable(false);
 Formvl_tot_tabela.setEditable(true);
 Formdia_inicio.setEditable(true);
 Formdia_fim.setEditable(true);
 Formnota_fiscal.setEditable(true);
 Checkcalculo_perc.setEnabled(true);
 Formcampanha.setEditable(true);
 Formos_numero.setEditable(false);
 Formdata_transf.setEnabled(true);
 jButtonLookupEmissora.setEnabled(false);
 jButtonLookupCliente.setEnabled(false);
 jButtonLookupFaturamento.setEnabled(false);
 jButtonLookupVendaPerm.setEnabled(false);
 jButtonLookupProduto.setEnabled(false);
 jButtonLookupRepresentantes.setEnabled(false);
 jButtonLookupRota.setEnabled(false);
 jButtonLookupAgencia.setEnabled(false);
 jButtonLookupContato.setEnabled(false);
 jButtonLookupTabelaPreco.setEnabled(false);
 }

}
