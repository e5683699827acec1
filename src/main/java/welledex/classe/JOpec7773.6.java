package welledex.classe;

import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec7773;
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
 * Swing form for one Opec7773 record: buscar copies the shared static record into the fields, and
 * AtualizarTelaBuffer copies the fields back into it. Most fields are static, so every instance of
 * this class shares and edits the same record and the same widgets.
 */
public class JOpec7773 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener
{

    /**
     * The single record that both buscar and AtualizarTelaBuffer read and write. Because it is
     * static, a second form instance sees the first one's data.
     */
    static Opec7773 Opec7773_2 = new Opec7773();
    static JTextField Formcliente = new JTextField("");
    static JTextField Formemissora = new JTextField("");
    static JFormattedTextField Formautorizacao = new JFormattedTextField( Mascara.AUTORIZACAO.getMascara());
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
    /**
     * prioridade, local_cobranca and status_apuracao are static arrays declared further down. They
     * are read as this static initializer runs, so they must be initialized before these combos
     * are built, or the combos may start empty.
     */
    static JComboBox Comboprioridade = new JComboBox(prioridade);
    static JCheckBox Checkconc_desconto = new JCheckBox(" Concedido Desconto");
    /**
     * The three "S"/"N" strings mirror their check boxes. buscar sets them from the record, and
     * AtualizarTelaBuffer resets them from the box state before saving.
     */
    private String conc_desconto = "N";
    static JComboBox Combolocal_cobranca = new JComboBox(local_cobranca);
    static JComboBox Combofatura_contra = new JComboBox(local_cobranca);
    /**
     * Starts null. It must be created before buscar or AtualizarTelaBuffer runs, or both throw
     * NullPointerException.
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
     * Defaults to "S", unlike the other flags. This matches buscar, which locks Formvalor_agencia
     * while the percentage is being calculated.
     */
    private String calculo_perc = "S";
    static JTextField Formcampanha = new JTextField("");
    private JTextField Formos_numero = new JTextField("");
    static JTextFieldMoedaReal Formvalor_ecad = new JTextFieldMoedaReal(2);
    /**
     * The tables and models start null. They must be built before buscar, which uses them
     * unconditionally once the grids have been assembled.
     */
    static JTable jTableProgramacaoI = null;
    static DefaultTableModel TableModelProgramacaoI = null;
    static JTable jTableProgramacaoII = null;
    static DefaultTableModel TableModelProgramacaoII = null;
    /**
     * new BigDecimal(0.0) from a double gives exactly zero here. buscar later replaces it with the
     * text of the first grid row, and that text must be a valid decimal, or the constructor throws
     * NumberFormatException.
     */
    static BigDecimal tempo_com = new BigDecimal (0.0);
    static String titulo = "";

    /**
     * Loads every form field from Opec7773_2. It then rebuilds the grids and selects the first
     * programming row so the second grid shows its detail.
     */
    public void buscar()
    {

        String str = "";

        // Numeric codes are shown as their decimal text, so an unset code appears as "0" rather
        // than blank. On save, "0" parses back to 0, the same value an empty field gives.
        str = Integer.toString(Opec7773_2.getemissora());
        Formemissora.setText(str);

        Formautorizacao.setText(Opec7773_2.getautorizacao());

        Formdata_venda.setValue(Opec7773_2.getdata_venda());

        str = Integer.toString(Opec7773_2.getcod_tipo_fat());
        Formcod_tipo_fat.setText(str);

        str = Integer.toString(Opec7773_2.getcod_agencia());
        Formcod_agencia.setText(str);

        str = Integer.toString(Opec7773_2.getcod_cobranca());
        Formcod_cobranca.setText(str);

        str = Integer.toString(Opec7773_2.getcod_contato());
        Formcod_contato.setText(str);

        str = Integer.toString(Opec7773_2.getatividade());
        Formatividade.setText(str);

        Formperc_desconto.setValorObject(Opec7773_2.getperc_desconto());


        str = Integer.toString(Opec7773_2.getveiculadas());
        Formveiculadas.setText(str);

        Formano.setText(Opec7773_2.getano());

        Formmes.setText(Opec7773_2.getmes());

        str = Integer.toString(Opec7773_2.getvenda_perm());
        Formvenda_perm.setText(str);

        Formdata_vencimento.setValue(Opec7773_2.getdata_vencimento());

        Formproduto.setText(Opec7773_2.getproduto());

        str = Integer.toString(Opec7773_2.getemissora_agen());
        Formemissora_agen.setText(str);

        str = Integer.toString(Opec7773_2.getrepresentantes());
        Formrepresentantes.setText(str);

        Formvalor_total.setValorObject(Opec7773_2.getvalor_total());

        Formvalor_bruto.setValorObject(Opec7773_2.getvalor_bruto());

        // Formvalor_liquido and Formvalor_liquido2 are both filled from valor_liquido. Only
        // Formvalor_liquido is written back in AtualizarTelaBuffer.
        Formvalor_liquido.setValorObject(Opec7773_2.getvalor_liquido());

        Formvalor_liquido2.setValorObject(Opec7773_2.getvalor_liquido());

        Formvalor_agencia.setValorObject(Opec7773_2.getvalor_agencia());

        Formdesc_concedido.setValorObject(Opec7773_2.getdesc_concedido());

        Formperc_agencia.setValorObject(Opec7773_2.getperc_agencia());

        str = Integer.toString(Opec7773_2.getrota());
        Formrota.setText(str);

        str = Integer.toString(Opec7773_2.gettabela());
        Formtabela.setText(str);

        Formusuario.setText(Opec7773_2.getusuario());

        Formaut_agencia.setText(Opec7773_2.getaut_agencia());

        Formaut_permuta.setText(Opec7773_2.getaut_permuta());

        Comboprioridade.setSelectedItem(Opec7773_2.getprioridade());

        // Only an exact "S" checks the box. Any other value, such as "s" or blank, counts as "N",
        // and a null value throws here.
        if (Opec7773_2.getconc_desconto().equals("S"))
        {
            conc_desconto = "S";
            Checkconc_desconto.setSelected(true);
        } else
        {
            conc_desconto = "N";
            Checkconc_desconto.setSelected(false);
        }

        Combolocal_cobranca.setSelectedItem(Opec7773_2.getlocal_cobranca());
        Combofatura_contra.setSelectedItem(Opec7773_2.getfatura_contra());
        // An empty observation leaves whatever text the area already holds. The previous record's
        // note therefore stays on screen, and AtualizarTelaBuffer will save it.
        if (!Opec7773_2.getobservacao().equals(""))  Formobservacao.setText(Opec7773_2.getobservacao());
            

        Combostatus_apuracao.setSelectedItem(Opec7773_2.getstatus_apuracao());

        if (Opec7773_2.gettransf_fatut().equals("S"))
        {
            transf_fatut = "S";
            Checktransf_fatut.setSelected(true);
        } else
        {
            transf_fatut = "N";
            Checktransf_fatut.setSelected(false);
        }

        Formvalor_ecad.setValorObject(Opec7773_2.getvalor_ecad());   
        Formdata_transf.setValue(Opec7773_2.getdata_transf());


        Formvalor_informado.setValorObject(Opec7773_2.getvalor_informado());

        Formpreco_ano.setText(Opec7773_2.getpreco_ano());

        Formpreco_mes.setText(Opec7773_2.getpreco_mes());

        Formrazao_cliente.setText(Opec7773_2.getrazao_cliente());

        Formrazao_rota.setText(Opec7773_2.getrazao_rota());

        Formrazao_tabela.setText(Opec7773_2.getrazao_tabela());

        Formrazao_representantes.setText(Opec7773_2.getrazao_representantes());

        Formrazao_vendaperm.setText(Opec7773_2.getrazao_vendaperm());

        Formrazao_faturamento.setText(Opec7773_2.getrazao_faturamento());

        Formrazao_emissora.setText(Opec7773_2.getrazao_emissora());

        Formnome_contato.setText(Opec7773_2.getnome_contato());

        Formrazao_agencia.setText(Opec7773_2.getrazao_agencia());

        str = Integer.toString(Opec7773_2.getnumero_midia());
        Formnumero_midia.setText(str);

        str = Integer.toString(Opec7773_2.getparcela());
        Formparcela.setText(str);

        Formja_faturado.setValorObject(Opec7773_2.getja_faturado());

        Formdata_emissao.setValue(Opec7773_2.getdata_emissao());

        Formvl_tot_tabela.setValorObject(Opec7773_2.getvl_tot_tabela());

        str = Integer.toString(Opec7773_2.getdia_inicio());
        Formdia_inicio.setText(str);

        str = Integer.toString(Opec7773_2.getdia_fim());
        Formdia_fim.setText(str);

        Formdata_001.setValue(Opec7773_2.getdata_001());

        Formdata_002.setValue(Opec7773_2.getdata_002());

        Formnota_fiscal.setText(Opec7773_2.getnota_fiscal());

        // With percentage calculation on, the agency value is read-only because it is meant to be
        // derived. With it off, the user may type the value.
        if (Opec7773_2.getcalculo_perc().equals("S"))
        {
            calculo_perc = "S";
            Checkcalculo_perc.setSelected(true);
            Formvalor_agencia.setEditable(false);
        } else
        {
            calculo_perc = "N";
            Checkcalculo_perc.setSelected(false);
            Formvalor_agencia.setEditable(true);
        }


        Formcampanha.setText(Opec7773_2.getcampanha());

        str = Integer.toString(Opec7773_2.getos_numero());
        Formos_numero.setText(str);
        
        str = Integer.toString(Opec7773_2.getclientes());
        Formcliente.setText(str);      
        // The grids are rebuilt only after every field is filled. The grid builders may read the
        // fields or the record.
        MontaGridOcorrencia();
        MontaGridComissionado();
        MontaGridFaturamento();   
        
        MontaGridProgramacaoI();        

        int quantidadeRowProgramacaoI = jTableProgramacaoI.getRowCount();

        // Selects the first row of the first grid and loads the second grid from its values
        if (quantidadeRowProgramacaoI > 0)
        {
            // The first row is selected so that the second grid has a matching key. Columns 0 and
            // 1 of that row, the time and the title, become the static keys passed to
            // MontaGridProgramacaoII.
            jTableProgramacaoI.setRowSelectionInterval(0, 0);
            Object obj = null;
            obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 0);
            // Column 0 must hold decimal text after trimming. For example, " 30 " becomes 30,
            // while an empty cell or one holding a null value throws.
            tempo_com = new BigDecimal((obj.toString()).trim());
            obj = null;
            obj = jTableProgramacaoI.getValueAt(jTableProgramacaoI.getSelectedRow(), 1);
            titulo = (obj.toString()).trim();   
            // The second grid is cleared before it is refilled, so rows from the previous
            // selection do not pile up.
            TableModelProgramacaoII.setRowCount(0);
            MontaGridProgramacaoII( tempo_com,  titulo);
            int quantidadeRowProgramacaoII = jTableProgramacaoII.getRowCount();  
            if (quantidadeRowProgramacaoII > 0) jTableProgramacaoII.setRowSelectionInterval(0, 0);            
        } else
        {
            // Clears both grids so that no rows from the previously loaded record remain visible.
            TableModelProgramacaoI.setRowCount(0);
            TableModelProgramacaoII.setRowCount(0);
        }
    }

    /**
     * Copies every form field back into Opec7773_2. The conversions are the reverse of those in
     * buscar, but note the exceptions below.
     */
    public void AtualizarTelaBuffer()
    {
        String Formnulo="";
        
        // Rule used for every integer field: empty text stores 0, and any other text must parse as
        // an int. Text such as "12a", " 12" (with a space) or a value above 2147483647 throws
        // NumberFormatException. In that case the fields copied before the failing one have
        // already been written to the record.
        Formnulo = Formemissora.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setemissora(0);
        else
        {
            int i = Integer.parseInt(Formemissora.getText());
            Opec7773_2.setemissora(i);
        }
        
        Opec7773_2.setautorizacao(Formautorizacao.getText() );                
        // The second argument, 0, is passed unchanged to the Opec7773 date setters. The date value
        // may be null if the field is empty.
        Opec7773_2.setdata_venda((Date) Formdata_venda.getValue(),0);
        Formnulo = Formcod_tipo_fat.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setcod_tipo_fat(0);
        else
        {        
           int i = Integer.parseInt(Formcod_tipo_fat.getText());        
           Opec7773_2.setcod_tipo_fat(i);        
        }
        Formnulo = Formcod_agencia.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setcod_agencia(0);
        else
        {        
           int i = Integer.parseInt(Formcod_agencia.getText());
           Opec7773_2.setcod_agencia(i);
        }
        // The client code is copied here, out of the order used in buscar. The order only matters
        // when a parse fails partway through, because then only the earlier fields have been
        // stored.
        Formnulo = Formcliente.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setclientes(0);
        else
        {        
           int i = Integer.parseInt(Formcliente.getText());
           Opec7773_2.setclientes(i);
        }  

        Formnulo = Formcod_cobranca.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setcod_cobranca(0);
        else
        {        
           int i = Integer.parseInt(Formcod_cobranca.getText());
           Opec7773_2.setcod_cobranca(i);
        }
        Formnulo = Formcod_contato.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setcod_contato(0);
        else
        {        
           int i = Integer.parseInt(Formcod_contato.getText());
           Opec7773_2.setcod_contato(i);
        }        
        Formnulo = Formatividade.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setatividade(0);
        else
        {        
           int i = Integer.parseInt(Formatividade.getText());
           Opec7773_2.setatividade(i);
        }                     
        // The currency fields return their value through getValor and need no empty check here.
        Opec7773_2.setperc_desconto(Formperc_desconto.getValor());

        Formnulo = Formveiculadas.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setveiculadas(0);
        else
        {        
          int i = Integer.parseInt(Formveiculadas.getText());
          Opec7773_2.setveiculadas(i);
        }             
        Opec7773_2.setano( Formano.getText() );                
        Opec7773_2.setmes( Formmes.getText() );                
        Formnulo = Formvenda_perm.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setvenda_perm(0);
        else
        {        
          int i = Integer.parseInt(Formvenda_perm.getText());
          Opec7773_2.setvenda_perm(i);
        }          
        Opec7773_2.setdata_vencimento((Date) Formdata_vencimento.getValue(),0);
        Opec7773_2.setproduto( Formproduto.getText() );                
        
        Formnulo = Formemissora_agen.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setemissora_agen(0);
        else
        {        
          int i = Integer.parseInt(Formemissora_agen.getText());
          Opec7773_2.setemissora_agen(i);
        }          
        Formnulo = Formrepresentantes.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setrepresentantes(0);
        else
        {        
          int i = Integer.parseInt(Formrepresentantes.getText());
          Opec7773_2.setrepresentantes(i);
        }          
        Opec7773_2.setvalor_total( Formvalor_total.getValor() );                
        Opec7773_2.setvalor_bruto( Formvalor_bruto.getValor() );  
        Opec7773_2.setvalor_liquido( Formvalor_liquido.getValor() ); 
        Opec7773_2.setdesc_concedido( Formdesc_concedido.getValor() );
        Opec7773_2.setperc_agencia( Formperc_agencia.getValor() ); 
        Formnulo = Formrota.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setrota(0);
        else                                                                
        {                                             
          int i = Integer.parseInt(Formrota.getText());               
          Opec7773_2.setrota(i);                   
        }                      
        Formnulo = Formtabela.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.settabela(0);
        else     
        {
          int i = Integer.parseInt(Formtabela.getText());
          Opec7773_2.settabela(i);
        }                
        Opec7773_2.setusuario( Formusuario.getText() );  
        Opec7773_2.setaut_agencia( Formaut_agencia.getText() );                           
        Opec7773_2.setaut_permuta( Formaut_permuta.getText() );                           
        // toString on the selected item throws if the combo has no selection. For example, buscar
        // may have set a value that is not in the list, leaving nothing selected.
        Opec7773_2.setprioridade( Comboprioridade.getSelectedItem().toString());

        if (Checkconc_desconto.isSelected())
        {
            conc_desconto = "S";
        } else
        {
            conc_desconto = "N";
        }
        
        Opec7773_2.setconc_desconto( conc_desconto );                         
        Opec7773_2.setlocal_cobranca( Combolocal_cobranca.getSelectedItem().toString());
        Opec7773_2.setfatura_contra( Combofatura_contra.getSelectedItem().toString());
        Opec7773_2.setobservacao( Formobservacao.getText());                
        Opec7773_2.setstatus_apuracao( Combostatus_apuracao.getSelectedItem().toString());

        if (Checktransf_fatut.isSelected())
        {
            transf_fatut = "S";
        } else
        {
            transf_fatut = "N";
        }
        
        Opec7773_2.settransf_fatut(transf_fatut);         
        Opec7773_2.setdata_transf( (Date) Formdata_transf.getValue(),0);         
        Opec7773_2.setvalor_informado( Formvalor_informado.getValor() );                     
        Opec7773_2.setpreco_ano(Formpreco_ano.getText());          
        Opec7773_2.setpreco_mes(Formpreco_mes.getText());                        
        Opec7773_2.setrazao_cliente( Formrazao_cliente.getText());           
        Opec7773_2.setrazao_rota( Formrazao_rota.getText());                     
        Opec7773_2.setrazao_tabela( Formrazao_tabela.getText());           
        Opec7773_2.setrazao_representantes( Formrazao_representantes.getText());    
        Opec7773_2.setrazao_vendaperm( Formrazao_vendaperm.getText());             
        Opec7773_2.setrazao_faturamento( Formrazao_faturamento.getText());          
        Opec7773_2.setrazao_emissora( Formrazao_emissora.getText());          
        Opec7773_2.setnome_contato( Formnome_contato.getText());                               
        Opec7773_2.setrazao_agencia( Formrazao_agencia.getText());                  
        Formnulo = Formnumero_midia.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setnumero_midia(0);
        else      
        {
           int i = Integer.parseInt(Formnumero_midia.getText());
           Opec7773_2.setnumero_midia(i);
        }                 
        Formnulo = Formparcela.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setparcela(0);
        else  
        {        
            int i = Integer.parseInt(Formparcela.getText());
            Opec7773_2.setparcela (i);
        }          
        // valor_ecad is saved here rather than next to data_transf, where buscar loads it.
        Opec7773_2.setvalor_ecad( Formvalor_ecad.getValor() ); 
        Opec7773_2.setja_faturado( Formja_faturado.getValor() );                                    
        Opec7773_2.setdata_emissao( (Date) Formdata_emissao.getValue() ,0);       
        Opec7773_2.setvl_tot_tabela( Formvl_tot_tabela.getValor() );                         
        Formnulo = Formdia_inicio.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setdia_inicio(0);
        else                        
        {        
            int i = Integer.parseInt(Formdia_inicio.getText());
            Opec7773_2.setdia_inicio(i);
        }          
        Formnulo = Formdia_fim.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setdia_fim(0);
        else                        
        {        
            int i = Integer.parseInt(Formdia_fim.getText());
            Opec7773_2.setdia_fim(i);
        }   
        Opec7773_2.setdata_001( (Date) Formdata_001.getValue() ,0);          
        Opec7773_2.setdata_002( (Date) Formdata_002.getValue() ,0);                 
        Opec7773_2.setnota_fiscal( Formnota_fiscal.getText());       
        // The agency value is saved whether or not the field was editable. With calculation on,
        // the stored value is whatever was last computed or loaded.
        Opec7773_2.setvalor_agencia( Formvalor_agencia.getValor() );

        if (Checkcalculo_perc.isSelected())
        {
            calculo_perc = "S";
        } else
        {
            calculo_perc = "N";
        }
        
        Opec7773_2.setcalculo_perc(calculo_perc);         
        Opec7773_2.setcampanha( Formcampanha.getText() );
        Formnulo = Formos_numero.getText();
        if ( Formnulo.length() == 0 ) Opec7773_2.setos_numero(0);
        else   
        {
            int i = Integer.parseInt(Formos_numero.getText());
            Opec7773_2.setos_numero(i);
        }          
    }
            
}
