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
import java.util.Date;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import net.sf.nachocalendar.components.DateField;

/**
 * Screen controller for the Opec0073 record. Most components and the buffer are static, so every
 * instance of this class shares the same fields and the same record; only the private fields
 * belong to each instance.
 */
public class JOpec0073 implements ActionListener,KeyListener,MouseListener,ItemListener,ChangeListener
 {//INICIO DA CLASSE 

 //DECLARACAO DE BUFFERS
  static Opec0073 Opec0073_2 = new Opec0073();
 //FIM DA DECLARACAO DE BUFFERS

 //DECLARACAO DO COMPONENTES DA TELA
    static   JTextField Formcliente = new JTextField("");
    static   JTextField Formemissora = new JTextField("");
    static   JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
    static   DateField Formdata_venda = new DateField();
    static   JTextField Formcod_tipo_fat = new JTextField("");
    static   JTextField Formcod_agencia = new JTextField("");
    private   JTextField Formcod_cobranca = new JTextField("");
    static   JTextField Formcod_contato = new JTextField("");
    private   JTextField Formatividade  = new JTextField("");
    static   JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal(2);
    private   JTextField Formveiculadas  = new JTextField("");
    static   JTextField Formano = new JTextField("");
    static   JTextField Formmes = new JTextField("");
    static   JTextField Formvenda_perm = new JTextField("");
    static   DateField Formdata_vencimento = new DateField();
    static   JTextField Formproduto = new JTextField("");
    private   JTextField Formemissora_agen = new JTextField("");
    static   JTextField Formrepresentantes = new JTextField("");//representantes
    static   JTextFieldMoedaReal Formvalor_total = new JTextFieldMoedaReal(2);//valor_total
    static   JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal(2);//valor_bruto
    static   JTextFieldMoedaReal Formvalor_liquido = new JTextFieldMoedaReal(2);//valor_liquido
    static   JTextFieldMoedaReal Formvalor_liquido2 = new JTextFieldMoedaReal(2);//valor_liquido2    
    static   JTextFieldMoedaReal Formvalor_agencia = new JTextFieldMoedaReal(2);//valor_agencia
    static   JTextFieldMoedaReal Formdesc_concedido = new JTextFieldMoedaReal(2);//desc_concedido
    static   JTextFieldMoedaReal Formperc_agencia = new JTextFieldMoedaReal(2);//perc_agencia
    static   JTextField Formrota = new JTextField("");
    static   JTextField Formtabela = new JTextField("");
    static   JTextField Formusuario = new JTextField("");
    static   JTextField Formaut_agencia = new JTextField("");
    static   JTextField Formaut_permuta  = new JTextField("");
    static   JComboBox Comboprioridade = new JComboBox(prioridade);
    static   JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
    private   String conc_desconto  = "N";
    static   JComboBox Combolocal_cobranca = new JComboBox(local_cobranca);
    static   JComboBox Combofatura_contra = new JComboBox(local_cobranca);
    static   JTextArea Formobservacao = null;
    static   JComboBox Combostatus_apuracao = new JComboBox(status_apuracao);
    static   JCheckBox Checktransf_fatut = new JCheckBox(" Transferido Faturamento");
    private   String transf_fatut = "N";
    static   DateField Formdata_transf = new DateField();
    static   JTextFieldMoedaReal Formvalor_informado = new JTextFieldMoedaReal(2);//valor_informado
    static   JTextField Formpreco_ano = new JTextField("");
    static   JTextField Formpreco_mes = new JTextField("");
    static   JTextField Formrazao_cliente = new JTextField("");
    static   JTextField Formrazao_rota = new JTextField("");
    static   JTextField Formrazao_tabela = new JTextField("");
    static   JTextField Formrazao_representantes = new JTextField("");
    static   JTextField Formrazao_emissora = new JTextField("");
    static   JTextField Formnome_contato = new JTextField("");
    static   JTextField Formrazao_agencia = new JTextField("");
    private  JTextField Formnumero_midia = new JTextField("");
    static   JTextField Formrazao_faturamento = new JTextField("");
    static   JTextField Formrazao_vendaperm= new JTextField("");
    private   JTextField Formparcela= new JTextField("");
    static   JTextFieldMoedaReal Formja_faturado= new JTextFieldMoedaReal(2);//paraelas ja faturadas .. ja_faturado
    static   DateField Formdata_emissao= new DateField();
    static   JTextFieldMoedaReal Formvl_tot_tabela= new JTextFieldMoedaReal(2);//vl_tot_tabela
    private   JTextField Formdia_inicio= new JTextField("");//dia do inicio do mês
    private   JTextField Formdia_fim= new JTextField("");//dia do fim do mês
    static   DateField Formdata_001= new DateField();
    static   DateField Formdata_002= new DateField();
    static   JTextField Formnota_fiscal= new JTextField("");
    static   JCheckBox Checkcalculo_perc= new JCheckBox(" Calcula %");
    private   String calculo_perc  = "S";
    static   JTextField Formcampanha= new JTextField("");//campanha
    private   JTextField Formos_numero= new JTextField("");//numero da O.S
    static   JTextFieldMoedaReal Formvalor_ecad = new JTextFieldMoedaReal(2);//valor_ecad
    static   JTable jTableProgramacaoI = null;
    static   DefaultTableModel TableModelProgramacaoI = null;
    static   JTable jTableProgramacaoII = null;
    static   DefaultTableModel TableModelProgramacaoII = null;
    /**
     * Holds column 0 of the selected row in the first programming grid. It is passed with titulo
     * to load the second grid.
     */
    static   BigDecimal tempo_com = new BigDecimal(0.0);
    /**
     * Holds column 1 of the selected row in the first programming grid, trimmed.
     */
    static   String titulo = "";
    
    //FIM DA DECLARACAO DO COMPONENTES DA TELA

 public void buscar()
  {String str = "";
  
  
      str = Integer.toString(Opec0073_2.getemissora());
            Formemissora.setText(str);   
            Formautorizacao.setText(Opec0073_2.getautorizacao());
            Formdata_venda.setValue(Opec0073_2.getdata_venda());
      str = Integer.toString(Opec0073_2.getcod_tipo_fat());
            Formcod_tipo_fat.setText(str);   
      str = Integer.toString(Opec0073_2.getcod_agencia());
            Formcod_agencia.setText(str);   
      str = Integer.toString(Opec0073_2.getcod_cobranca());
            Formcod_cobranca.setText(str);   
      str = Integer.toString(Opec0073_2.getcod_contato());
            Formcod_contato.setText(str);   
      str = Integer.toString(Opec0073_2.getatividade());
            Formatividade.setText(str);   
            Formperc_desconto.setValorObject(Opec0073_2.getperc_desconto());
      str = Integer.toString(Opec0073_2.getveiculadas());
            Formveiculadas.setText(str);   
            Formano.setText(Opec0073_2.getano());
            Formmes.setText(Opec0073_2.getmes());
      str = Integer.toString(Opec0073_2.getvenda_perm());
            Formvenda_perm.setText(str);   
            Formdata_vencimento.setValue(Opec0073_2.getdata_vencimento());
            Formproduto.setText(Opec0073_2.getproduto());
      str = Integer.toString(Opec0073_2.getemissora_agen());
            Formemissora_agen.setText(str);   
      str = Integer.toString(Opec0073_2.getrepresentantes());
            Formrepresentantes.setText(str);   
            Formvalor_total.setValorObject(Opec0073_2.getvalor_total());
            Formvalor_bruto.setValorObject(Opec0073_2.getvalor_bruto());
            Formvalor_liquido.setValorObject(Opec0073_2.getvalor_liquido());
            // This field shows valor_afaturar, not a second liquid value. AtualizarTelaBuffer
            // writes it back to the same property.
            Formvalor_liquido2.setValorObject(Opec0073_2.getvalor_afaturar());
            Formvalor_agencia.setValorObject(Opec0073_2.getvalor_agencia());
            Formdesc_concedido.setValorObject(Opec0073_2.getdesc_concedido());
            Formperc_agencia.setValorObject(Opec0073_2.getperc_agencia());
      str = Integer.toString(Opec0073_2.getrota());
            Formrota.setText(str);   
      str = Integer.toString(Opec0073_2.gettabela());
            Formtabela.setText(str);   
            Formusuario.setText(Opec0073_2.getusuario());
            Formaut_agencia.setText(Opec0073_2.getaut_agencia());
            Formaut_permuta.setText(Opec0073_2.getaut_permuta());
            Comboprioridade.setSelectedItem(Opec0073_2.getprioridade());
         // Only the exact string "S" checks the box. Any other value, such as "s", "N" or blank,
         // unchecks it and stores "N".
         if(Opec0073_2.getconc_desconto().equals("S"))
         {
            conc_desconto = "S";
            Checkconc_desconto.setSelected(true);

         }
         else
         {
            conc_desconto = "N";
            Checkconc_desconto.setSelected(false);

         }
            Combolocal_cobranca.setSelectedItem(Opec0073_2.getlocal_cobranca());
            Combofatura_contra.setSelectedItem(Opec0073_2.getfatura_contra());
         // Text is written only when the stored observation is non-empty.
         if(!Opec0073_2.getobservacao().equals(""))
         {
            Formobservacao.setText(Opec0073_2.getobservacao());
         }
            Combostatus_apuracao.setSelectedItem(Opec0073_2.getstatus_apuracao());
         if(Opec0073_2.gettransf_fatut().equals("S"))
         {
            transf_fatut = "S";
            Checktransf_fatut.setSelected(true);

         }
         else
         {
            transf_fatut = "N";
            Checktransf_fatut.setSelected(false);

         }
            Formvalor_ecad.setValorObject(Opec0073_2.getvalor_ecad());
            Formdata_transf.setValue(Opec0073_2.getdata_transf());
            Formvalor_informado.setValorObject(Opec0073_2.getvalor_informado());
            Formpreco_ano.setText(Opec0073_2.getpreco_ano());
            Formpreco_mes.setText(Opec0073_2.getpreco_mes());
            Formrazao_cliente.setText(Opec0073_2.getrazao_cliente());
            Formrazao_rota.setText(Opec0073_2.getrazao_rota());
            Formrazao_tabela.setText(Opec0073_2.getrazao_tabela());
            Formrazao_representantes.setText(Opec0073_2.getrazao_representantes());
            Formrazao_vendaperm.setText(Opec0073_2.getrazao_vendaperm());
            Formrazao_faturamento.setText(Opec0073_2.getrazao_faturamento());
            Formrazao_emissora.setText(Opec0073_2.getrazao_emissora());
            Formnome_contato.setText(Opec0073_2.getnome_contato());
            Formrazao_agencia.setText(Opec0073_2.getrazao_agencia());
      str = Integer.toString(Opec0073_2.getnumero_midia());
            Formnumero_midia.setText(str);   
      str = Integer.toString(Opec0073_2.getparcela());
            Formparcela.setText(str);   
            Formja_faturado.setValorObject(Opec0073_2.getja_faturado());
            Formdata_emissao.setValue(Opec0073_2.getdata_emissao());
            Formvl_tot_tabela.setValorObject(Opec0073_2.getvl_tot_tabela());
      str = Integer.toString(Opec0073_2.getdia_inicio());
            Formdia_inicio.setText(str);   
      str = Integer.toString(Opec0073_2.getdia_fim());
            Formdia_fim.setText(str);   
            Formdata_001.setValue(Opec0073_2.getdata_001());
            Formdata_002.setValue(Opec0073_2.getdata_002());
            Formnota_fiscal.setText(Opec0073_2.getnota_fiscal());
         // The calculo_perc flag also sets whether the agency value can be edited. When "S" the
         // field is read-only; otherwise the user may type it.
         if(Opec0073_2.getcalculo_perc().equals("S"))
         {
            calculo_perc = "S";
            Checkcalculo_perc.setSelected(true);
            Formvalor_agencia.setEditable(false);
            

         }
         else
         {
            calculo_perc = "N";
            Checkcalculo_perc.setSelected(false);
            Formvalor_agencia.setEditable(true);           

         }
            Formcampanha.setText(Opec0073_2.getcampanha());
      str = Integer.toString(Opec0073_2.getos_numero());
            Formos_numero.setText(str);  
      str = Integer.toString(Opec0073_2.getclientes());
            Formcliente.setText(str);  
            
            // The occurrence, commission and billing grids are rebuilt from the buffer on every
            // search.
            MontaGridOcorrencia();
           MontaGridComissionado();
           MontaGridFaturamento();
           
           //montando gride de pesquisa de TITULO
    String dia_inicial_mes = "";     
    dia_inicial_mes = Opec0073_2.getano().trim()+"-"+Opec0073_2.getmes().trim()+"-01";
    // ano and mes go to Integer.parseInt untrimmed. A blank or non-digit value, including
    // surrounding spaces, throws NumberFormatException and stops the rest of the search.
    int dia_finalMes = Validacao.getUltimoDiaMes(Integer.parseInt(Opec0073_2.getano()),Integer.parseInt(Opec0073_2.getmes()));
    String dia_final_mes = "";
    dia_final_mes = Opec0073_2.getano().trim()+"-"+Opec0073_2.getmes().trim()+"-"+dia_finalMes;
    MontagridPesquisaTituloAutorizacaoRemanejamento(Opec0073_2.getautorizacao(),dia_inicial_mes,dia_final_mes);
           
           //montando gride de programacao
    MontaGridProgramacaoI(Opec0073_2.getautorizacao());
    
            // The second grid depends on the selected row of the first. The first row is selected
            // by default, and its time and title are used to load the second grid.
            int quantidadeRowProgramacaoI = jTableProgramacaoI.getRowCount();
            if(quantidadeRowProgramacaoI > 0)
            {
                jTableProgramacaoI.setRowSelectionInterval(0, 0);
                Object obj = null;
                obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 0);
                // Column 0 must hold decimal text. new BigDecimal throws NumberFormatException on
                // anything else, and toString throws NullPointerException on a null cell.
                tempo_com = new BigDecimal(obj.toString().trim());
                obj = null;
                obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 1);
                titulo = obj.toString().trim();
                
                // Old rows are cleared before refilling so the second grid shows only rows for the
                // selected first-grid row.
                TableModelProgramacaoII.setRowCount(0);         
                MontaGridProgramacaoII(Opec0073_2.getautorizacao(),tempo_com,titulo);
                int quantidadeRowProgramacaoII = jTableProgramacaoII.getRowCount();
                if(quantidadeRowProgramacaoII > 0)
                {
                   // The first row is selected only when the second grid has rows, because
                   // setRowSelectionInterval on an empty table throws.
                   jTableProgramacaoII.setRowSelectionInterval(0, 0);
                }
            }
            else
            {
                // With no programming rows, both grids are emptied so no rows from a previous
                // record remain.
                TableModelProgramacaoI.setRowCount(0);
                TableModelProgramacaoII.setRowCount(0);
            }
  }//END METODO BUSCAR()

 /**
  * Copies every screen field into Opec0073_2, then recalculates the amounts. For integer fields an
  * empty text stores 0. Any other non-integer text throws NumberFormatException from
  * Integer.parseInt. The fields copied before the bad one stay updated, and the recalculation at
  * the end is skipped.
  */
 public void AtualizarTelaBuffer()
  
  {

   String Formnulo = "";
   
    Formnulo = Formemissora.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setemissora(0);
       }
    else
       {
         int i = Integer.parseInt(Formemissora.getText());
         Opec0073_2.setemissora(i);
       }                
    Opec0073_2.setautorizacao(Formautorizacao.getText());
          // The DateField value is cast to Date. The second argument is passed to the buffer
          // setter unchanged.
          Opec0073_2.setdata_venda((Date) Formdata_venda.getValue(),0);   
    Formnulo = Formcod_tipo_fat.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setcod_tipo_fat(0);
       }
    else
       {
         int i = Integer.parseInt(Formcod_tipo_fat.getText());
         Opec0073_2.setcod_tipo_fat(i);
       }                
    Formnulo = Formcod_agencia.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setcod_agencia(0);
       }
    else
       {
         int i = Integer.parseInt(Formcod_agencia.getText());
         Opec0073_2.setcod_agencia(i);
       }                
    Formnulo = Formcliente.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setclientes(0);
       }
    else
       {
         int i = Integer.parseInt(Formcliente.getText());
         Opec0073_2.setclientes(i);
       }                
    Formnulo = Formcod_cobranca.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setcod_cobranca(0);
       }
    else
       {
         int i = Integer.parseInt(Formcod_cobranca.getText());
         Opec0073_2.setcod_cobranca(i);
       }                
    Formnulo = Formcod_contato.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setcod_contato(0);
       }
    else
       {
         int i = Integer.parseInt(Formcod_contato.getText());
         Opec0073_2.setcod_contato(i);
       }                
    Formnulo = Formatividade.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setatividade(0);
       }
    else
       {
         int i = Integer.parseInt(Formatividade.getText());
         Opec0073_2.setatividade(i);
       }                
    Opec0073_2.setperc_desconto(Formperc_desconto.getValor());
    Formnulo = Formveiculadas.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setveiculadas(0);
       }
    else
       {
         int i = Integer.parseInt(Formveiculadas.getText());
         Opec0073_2.setveiculadas(i);
       }                
    // ano and mes are stored as text without validation. buscar later parses them as integers.
    Opec0073_2.setano(Formano.getText());
    Opec0073_2.setmes(Formmes.getText());
    Formnulo = Formvenda_perm.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setvenda_perm(0);
       }
    else
       {
         int i = Integer.parseInt(Formvenda_perm.getText());
         Opec0073_2.setvenda_perm(i);
       }                
          Opec0073_2.setdata_vencimento((Date) Formdata_vencimento.getValue(),0);   
    Opec0073_2.setproduto(Formproduto.getText());
    Formnulo = Formemissora_agen.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setemissora_agen(0);
       }
    else
       {
         int i = Integer.parseInt(Formemissora_agen.getText());
         Opec0073_2.setemissora_agen(i);
       }                
    Formnulo = Formrepresentantes.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setrepresentantes(0);
       }
    else
       {
         int i = Integer.parseInt(Formrepresentantes.getText());
         Opec0073_2.setrepresentantes(i);
       }                
    Opec0073_2.setvalor_total(Formvalor_total.getValor()); 
    Opec0073_2.setvalor_bruto(Formvalor_bruto.getValor());     
    Opec0073_2.setvalor_liquido(Formvalor_liquido.getValor());
    // Pairs with buscar: the second liquid-value field feeds valor_afaturar.
    Opec0073_2.setvalor_afaturar((Formvalor_liquido2.getValor()));
    Opec0073_2.setdesc_concedido(Formdesc_concedido.getValor());
    Opec0073_2.setperc_agencia(Formperc_agencia.getValor());
    Formnulo = Formrota.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setrota(0);
       }
    else
       {
         int i = Integer.parseInt(Formrota.getText());
         Opec0073_2.setrota(i);
       }                
    Formnulo = Formtabela.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.settabela(0);
       }
    else
       {
         int i = Integer.parseInt(Formtabela.getText());
         Opec0073_2.settabela(i);
       }                
    Opec0073_2.setusuario(Formusuario.getText());
    Opec0073_2.setaut_agencia(Formaut_agencia.getText());
    Opec0073_2.setaut_permuta(Formaut_permuta.getText());
    // getSelectedItem() returns null when nothing is selected, and toString() then throws
    // NullPointerException. The same applies to the other combos below.
    Opec0073_2.setprioridade(Comboprioridade.getSelectedItem().toString());
        // The checkboxes are the source of truth here. The string flags are rebuilt from them as
        // "S" or "N" before being stored.
        if(Checkconc_desconto.isSelected() == true)
         {
            conc_desconto = "S";
         }
         else
         {
            conc_desconto = "N";

         }
    Opec0073_2.setconc_desconto(conc_desconto);
    Opec0073_2.setlocal_cobranca(Combolocal_cobranca.getSelectedItem().toString());
    Opec0073_2.setfatura_contra(Combofatura_contra.getSelectedItem().toString());
    // Formobservacao starts as null in its declaration and must be created before this method
    // runs, or getText throws NullPointerException.
    Opec0073_2.setobservacao(Formobservacao.getText());
    Opec0073_2.setstatus_apuracao(Combostatus_apuracao.getSelectedItem().toString());
        if(Checktransf_fatut.isSelected() == true)
         {
            transf_fatut = "S";
         }
         else
         {
            transf_fatut = "N";

         }
    Opec0073_2.settransf_fatut(transf_fatut);
          Opec0073_2.setdata_transf((Date) Formdata_transf.getValue(),0);   
    Opec0073_2.setvalor_informado(Formvalor_informado.getValor());  
    Opec0073_2.setpreco_ano(Formpreco_ano.getText());  
    Opec0073_2.setpreco_mes(Formpreco_mes.getText());
    Opec0073_2.setrazao_cliente(Formrazao_cliente.getText());
    Opec0073_2.setrazao_rota(Formrazao_rota.getText());
    Opec0073_2.setrazao_tabela(Formrazao_tabela.getText());
    Opec0073_2.setrazao_representantes(Formrazao_representantes.getText());
    Opec0073_2.setrazao_vendaperm(Formrazao_vendaperm.getText());
    Opec0073_2.setrazao_faturamento(Formrazao_faturamento.getText());
    Opec0073_2.setrazao_emissora(Formrazao_emissora.getText());
    Opec0073_2.setnome_contato(Formnome_contato.getText());
    Opec0073_2.setrazao_agencia(Formrazao_agencia.getText());
    Formnulo = Formnumero_midia.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setnumero_midia(0);
       }
    else
       {
         int i = Integer.parseInt(Formnumero_midia.getText());
         Opec0073_2.setnumero_midia(i);
       }                
    Formnulo = Formparcela.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setparcela(0);
       }
    else
       {
         int i = Integer.parseInt(Formparcela.getText());
         Opec0073_2.setparcela(i);
       }                
    Opec0073_2.setvalor_ecad(Formvalor_ecad.getValor());
    Opec0073_2.setja_faturado(Formja_faturado.getValor());
          Opec0073_2.setdata_emissao((Date) Formdata_emissao.getValue(),0);   
    Opec0073_2.setvl_tot_tabela(Formvl_tot_tabela.getValor());
    Formnulo = Formdia_inicio.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setdia_inicio(0);
       }
    else
       {
         int i = Integer.parseInt(Formdia_inicio.getText());
         Opec0073_2.setdia_inicio(i);
       }                
    Formnulo = Formdia_fim.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setdia_fim(0);
       }
    else
       {
         int i = Integer.parseInt(Formdia_fim.getText());
         Opec0073_2.setdia_fim(i);
       }                
          Opec0073_2.setdata_001((Date) Formdata_001.getValue(),0);   
          Opec0073_2.setdata_002((Date) Formdata_002.getValue(),0);   
    Opec0073_2.setnota_fiscal(Formnota_fiscal.getText());
    // The agency value is copied whether or not the field is editable, so a value kept read-only
    // by calculo_perc is written back as shown.
    Opec0073_2.setvalor_agencia(Formvalor_agencia.getValor()); 
      if(Checkcalculo_perc.isSelected() == true)
         {
            calculo_perc = "S";
         }
         else
         {
            calculo_perc = "N";

         }
    Opec0073_2.setcalculo_perc(calculo_perc);
    Opec0073_2.setcampanha(Formcampanha.getText());
    Formnulo = Formos_numero.getText();
    if (Formnulo.length() == 0 )
       {
         Opec0073_2.setos_numero(0);
       }
    else
       {
         int i = Integer.parseInt(Formos_numero.getText());
         Opec0073_2.setos_numero(i);
       }                
   // The two recalculations run only after every screen value is in the buffer, so they work on
   // the current screen contents. An exception in any earlier parse skips them.
   ValoresFaturar();
   ValorAgencia();
   
   
  }//FIM DO METODO ATUALIZATELABUFFER

}
