package welledex.classe;

import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0073;
import geral.classe.Validacao;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import net.sf.nachocalendar.components.DateField;

/**
 * Form fields are static, so every instance of this class shares and edits the same components and
 * values.
 */
public class JOpec0073 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener {

    /**
     * Shared record holder; LimparImagem clears it only when called with arquivo equal to 1.
     */
    static Opec0073 Opec0073_2 = new Opec0073();
    static JTextField Formcliente = new JTextField("");
    static JTextField Formemissora = new JTextField("");
    static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
    static DateField Formdata_venda = new DateField();
    static JTextField Formcod_tipo_fat = new JTextField("");
    static JTextField Formcod_agencia = new JTextField("");
    private JTextField Formcod_cobranca = new JTextField("");
    static JTextField Formcod_contato = new JTextField("");
    private JTextField Formatividade = new JTextField("");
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
    static JComboBox Comboprioridade = new JComboBox(JOpec0073.prioridade);
    static JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
    /**
     * Kept as "S"/"N" beside the checkbox, so both must be updated together whenever the box
     * changes.
     */
    private String conc_desconto = "N";
    static JComboBox Combolocal_cobranca = new JComboBox(JOpec0073.local_cobranca);
    static JComboBox Combofatura_contra = new JComboBox(JOpec0073.local_cobranca);
    /**
     * Stays null until it is created elsewhere; LimparImagem calls setText on it, so it must exist
     * before any clear.
     */
    static JTextArea Formobservacao = null;

    static JComboBox Combostatus_apuracao = new JComboBox(JOpec0073.status_apuracao);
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
    private String calculo_perc = "S";

    static JTextField Formcampanha = new JTextField("");
    static String titulo = "";
    private JButton jButtonLookupEmissora = new JButton();
    private JButton jButtonLookupCliente = new JButton();
    private JButton jButtonLookupAgencia = new JButton();

    /**
     * Locks the client code and name fields and their lookup button, and detaches this handler so
     * typing or clicking there no longer starts a lookup.
     */
    public void DesativaFormScecli() {
        Formcliente.setEditable(false);
        Formrazao_cliente.setEditable(false);
        this.jButtonLookupCliente.setEnabled(false);
        Formcliente.removeMouseListener(this);
        Formcliente.removeKeyListener(this);
        Formrazao_cliente.removeMouseListener(this);
        Formrazao_cliente.removeKeyListener(this);
    }

    /**
     * Same pattern for the agency code and name pair.
     */
    public void DesativaFormScefor() {
        Formcod_agencia.setEditable(false);
        Formrazao_agencia.setEditable(false);
        this.jButtonLookupAgencia.setEnabled(false);
        Formcod_agencia.removeMouseListener(this);
        Formcod_agencia.removeKeyListener(this);
        Formrazao_agencia.removeMouseListener(this);
        Formrazao_agencia.removeKeyListener(this);
    }

    /**
     * Same pattern for the contact code and name pair.
     */
    public void DesativaFormScevend() {
        Formnome_contato.setEditable(false);
        Formcod_contato.setEditable(false);
        this.jButtonLookupContato.setEnabled(false);
        Formnome_contato.removeMouseListener(this);
        Formcod_contato.removeKeyListener(this);
        Formcod_contato.removeMouseListener(this);
        Formnome_contato.removeKeyListener(this);
    }

    /**
     * Same pattern for the station code and name pair.
     */
    public void DesativaFormOpec0071() {
        Formemissora.setEditable(false);
        Formrazao_emissora.setEditable(false);
        this.jButtonLookupEmissora.setEnabled(false);
        Formemissora.removeMouseListener(this);
        Formemissora.removeKeyListener(this);
        Formrazao_emissora.removeKeyListener(this);
        Formrazao_emissora.removeMouseListener(this);
    }
    private JButton jButtonLookupFaturamento = new JButton();

    /**
     * Same pattern for the billing type code and name pair.
     */
    public void DesativaFormOpec0230() {
        Formrazao_faturamento.setEditable(false);
        Formcod_tipo_fat.setEditable(false);
        this.jButtonLookupFaturamento.setEnabled(false);
        Formrazao_faturamento.removeMouseListener(this);
        Formrazao_faturamento.removeKeyListener(this);
        Formcod_tipo_fat.removeKeyListener(this);
        Formcod_tipo_fat.removeMouseListener(this);
    }
    private JButton jButtonLookupVendaPerm = new JButton();

    /**
     * Same pattern for the representative code and name pair.
     */
    public void DesativaFormOpec0032() {
        Formrepresentantes.setEditable(false);
        Formrazao_representantes.setEditable(false);
        this.jButtonLookupRepresentantes.setEnabled(false);
        Formrazao_representantes.removeMouseListener(this);
        Formrazao_representantes.removeKeyListener(this);
        Formrepresentantes.removeKeyListener(this);
        Formrepresentantes.removeMouseListener(this);
    }

    /**
     * Same pattern for the route code and name pair.
     */
    public void DesativaFormOpec0041() {
        Formrota.setEditable(false);
        Formrazao_rota.setEditable(false);
        this.jButtonLookupRota.setEnabled(false);
        Formrazao_rota.removeMouseListener(this);
        Formrazao_rota.removeKeyListener(this);
        Formrota.removeKeyListener(this);
        Formrota.removeMouseListener(this);
    }
    private JButton jButtonLookupProduto = new JButton();

    /**
     * The product has no separate name field, so only the code field and button are locked.
     */
    public void DesativaFormOpec0124() {
        Formproduto.setEditable(false);
        this.jButtonLookupProduto.setEnabled(false);
        Formproduto.removeMouseListener(this);
        Formproduto.removeKeyListener(this);
    }

    /**
     * Locks the price table code and name fields and detaches this handler from both.
     */
    public void DesativaFormOpec0036() {
        Formtabela.setEditable(false);
        Formrazao_tabela.setEditable(false);
        Formrazao_tabela.removeMouseListener(this);
        Formrazao_tabela.removeKeyListener(this);
        Formtabela.removeKeyListener(this);
        Formtabela.removeMouseListener(this);
    }
    private JButton jButtonLookupRepresentantes = new JButton();

    /**
     * Same pattern for the exchange sale code and name pair.
     */
    public void DesativaFormOpec0072() {
        Formrazao_vendaperm.setEditable(false);
        Formvenda_perm.setEditable(false);
        this.jButtonLookupVendaPerm.setEnabled(false);
        Formrazao_vendaperm.removeMouseListener(this);
        Formrazao_vendaperm.removeKeyListener(this);
        Formvenda_perm.removeKeyListener(this);
        Formvenda_perm.removeMouseListener(this);
    }
    private JButton jButtonLookupRota = new JButton();

    //Limpa os campos do formulário e seleciona a aba indicada
    public void LimparImagem(int arquivo, int aba) {

        Formemissora.setText("");
        Formautorizacao.setText("");
        // All date fields restart on the current date instead of being left empty.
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
        // Selects by item value, so these strings must match entries in the combo's item array
        // exactly or the selection does not change.
        Comboprioridade.setSelectedItem("1");
        Checkconc_desconto.setSelected(false);
        // The text flag is reset together with its checkbox so the two agree.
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
        // Built from a double; 0.00 gives exactly zero, so this has no rounding effect.
        tempo_com = new BigDecimal(0.00);
        titulo = "";
        // Only arquivo equal to 1 also clears the shared record held in Opec0073_2; other values
        // clear the screen alone.
        if (arquivo == 1) {
            Opec0073_2.LimpaVariavelOpec0073();
        }

        Formautorizacao.requestFocus();
        // aba must be a valid tab index, or the tabbed pane model rejects it.
        this.jTabbedPane1.getModel().setSelectedIndex(aba);

        // Detaching the key handler here means a cleared form does not react to typing in the
        // lookup fields until HabilitaFormOpec0073 adds it back.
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
        Formautorizacao.requestFocus();
    }

    //Habilita os campos e botões de pesquisa para edição
    public void HabilitaFormOpec0073() {
        Formcliente.setEditable(true);
        Formemissora.setEditable(true);
        Formautorizacao.setEditable(true);
        Formcod_tipo_fat.setEditable(true);
        Formcod_agencia.setEditable(true);
        Formcod_cobranca.setEditable(true);
        Formcod_contato.setEditable(true);
        Formatividade.setEditable(true);
        // The discount percentage stays read-only even in edit mode.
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
        // The transfer-to-billing flag and its date cannot be changed from this screen in either
        // mode.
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
        this.Formcampanha.setEditable(true);
        Formos_numero.setEditable(false);
        Formdata_transf.setEnabled(false);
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

        // These handlers are added without removing them first. A removal from LimparImagem or
        // DesativaFormOpec0073 must run before this method is called again, or each key event
        // reaches this handler twice.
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

    //Desativa os campos de identificação e os botões de pesquisa
    public void DesativaFormOpec0073() {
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
        // The billing code, activity and similar detail fields stay editable even after the
        // identifying fields are locked.
        Formcod_cobranca.setEditable(true);
        Formcod_contato.setEditable(false);
        Formatividade.setEditable(true);
        Formperc_desconto.setEditable(false);
        Formveiculadas.setEditable(true);
        Formano.setEditable(false);
        Formmes.setEditable(false);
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
        this.Formcampanha.setEditable(true);
        Formos_numero.setEditable(false);
        Formdata_transf.setEnabled(false);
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

    private JButton jButtonLookupContato = new JButton();

    //Calcula o valor da agência e os valores líquidos conforme a forma de faturamento
    public void ValorAgencia() {

        BigDecimal jresultado = new BigDecimal(0.00);
        BigDecimal divide100 = new BigDecimal(100);
        BigDecimal zero = new BigDecimal(100);
        BigDecimal PerCentualAgencia = new BigDecimal(0.00);
        BigDecimal ValorBruto = new BigDecimal(0.00);

        // Both values are read as they currently appear in the fields, so the result matches the
        // screen.
        PerCentualAgencia = Formperc_agencia.getValor();
        ValorBruto = Formvalor_bruto.getValor();

        // Example: gross 1000.00 at 20.00 percent gives 20000.0000, divided by 100 that is
        // 200.0000, rounded to 200.00 for the agency and 800.00 net.
        jresultado = ValorBruto.multiply(PerCentualAgencia);
        // This is the legacy divide overload that takes an int rounding mode, where 4 means
        // HALF_UP. The quotient keeps the scale of the product, not four decimal places.
        jresultado = jresultado.divide(divide100, 4);
        // Rounds to cents once, after the division, so the agency value and the net value always
        // add back to the gross value.
        jresultado = jresultado.setScale(2, RoundingMode.HALF_UP);

        Formvalor_agencia.setValorObject(jresultado);

        // The net value is the gross value minus the rounded agency share.
        jresultado = ValorBruto.subtract(jresultado);

        Formvalor_liquido.setValorObject(jresultado);

        // The billing type field must hold an integer. Empty or non-numeric text throws
        // NumberFormatException after the agency and net fields are already written.
        int FormaFaturamento = Integer.parseInt(Formcod_tipo_fat.getText());

        // Billing type 1 carries the full gross value into the second net field. Type 2 carries
        // the value net of the agency share, and any other code shows zero.
        if (FormaFaturamento == 1) {
            Formvalor_liquido2.setValorObject(ValorBruto);
        } else if (FormaFaturamento == 2) {
            Formvalor_liquido2.setValorObject(jresultado);
        } else {
            Formvalor_liquido2.setValorObject(new BigDecimal(0.00));
        }
    }
}
