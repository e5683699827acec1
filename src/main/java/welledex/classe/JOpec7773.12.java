package welledex.classe;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec7773;
import geral.classe.Scecli;
import geral.classe.Scefor;
import geral.classe.Validacao;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class JOpec7773 implements ActionListener, KeyListener , MouseListener , ItemListener, ChangeListener {

    /**
     * These fields are static, so every instance of this screen shares the same buffers, grids and
     * authorization field.
     */
    static Opec7773 Opec7773_2=new Opec7773();
    static Opec0071 Opec0071 =new Opec0071();
    static Scecli Scecli =new Scecli();
    static Scefor  Scefor   = new Scefor();
    static Opec0036  Opec0036   = new Opec0036();

    private JPanel pl = new JPanel();

    private JButton jButtonRelatorio     = new JButton("Visualizar Mídia");

    static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());

    static JTextArea Formobservacao = null;
    /**
     * "S" is passed on every update as the calculo_perc argument of AlterarOpec7773.
     */
    private String calculo_perc="S";

    static DefaultTableModel TableModelOcorrencia = null;
    static DefaultTableModel TableModelProgramacaoI = null;
    static DefaultTableModel TableModelProgramacaoII = null;

    private JButton jButtonComissao     = new JButton("Inserir Comissionado");
    private JButton jButtonProgramacao  = new JButton("Inserir Programa");
    private JButton jButtonTransfereOpec= new JButton("Transferir OPEC");
    private JButton jButtonTransfereTitulo= new JButton("Transferir Título");
    private JButton jButtonGerenciaMidia= new JButton("Gerenciar Mídia");
    private JButton jButtonTitulo       = new JButton("Inserir Título");

    static DefaultTableModel TableModelComissionado = null;

    static DefaultTableModel TableModelFaturamento = null;

    private JButton jButtonInserirParcelaFaturamento     = new JButton("Inserir Parcela");
    private JButton jButtonExcluirParcelaFaturamento     = new JButton("Excluir Parcela");

    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();

    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();

    private JButton jButtonLookupAutorizacao = new JButton();
    private JButton jButtonLookupEmissora = new JButton();
    private JButton jButtonLookupCliente = new JButton();
    private JButton jButtonLookupAgencia = new JButton();
    private JButton jButtonLookupTabelaPreco = new JButton();
    private JButton jButtonLookupFaturamento = new JButton();

    private JButton jButtonLookupVendaPerm = new JButton();

    private JButton jButtonLookupProduto = new JButton();

    private JButton jButtonLookupRepresentantes = new JButton();

    private JButton jButtonLookupRota = new JButton();

    private JButton jButtonLookupContato = new JButton();

@Override
public void actionPerformed(ActionEvent e) {
    Object o = e.getSource();

     //Campo de pesquisa Autorizacao
    if ( o == jButtonLookupAutorizacao ) {

          // Lookups owned by other classes get this class's name so they know which screen called
          // them.
          Opec7773_2.criarTelaLookupAutorizacao("JOpec7773");

           return;
    }


     //Campo de pesquisa Emissora
    if ( o == jButtonLookupEmissora ) {

           Opec0071.criarTelaLookupEmissora("JOpec7773");

           return;
    }


     //Campo de pesquisa Cliente
    if ( o == jButtonLookupCliente ) {

           Scecli.criarTelaLookupCliente("JOpec7773");

           return;
    }

     //Campo de pesquisa Faturamento
   if ( o == jButtonLookupFaturamento ) {

          // The button is disabled before this screen's own lookup window is built, so repeated
          // clicks don't open more windows.
          jButtonLookupFaturamento.setEnabled(false);

          criarTelaLookupFaturamento();

          //Monta grid e trata tabela
          MontagridPesquisaLookupFaturamento();

          return;
   }

    //Campo de pesquisa VendaPerm
      if ( o == jButtonLookupVendaPerm ) {

             jButtonLookupVendaPerm.setEnabled(false);

           criarTelaLookupVendaPerm();

             //Monta grid e trata tabela
             MontagridPesquisaLookupVendaPerm();

             return;
      }

      //Campo de pesquisa Produto
     if ( o == jButtonLookupProduto ) {

             jButtonLookupProduto.setEnabled(false);

          criarTelaLookupProduto();

            //Monta grid e trata tabela
            MontagridPesquisaLookupProduto();

            return;
     }

     //Campo de pesquisa Representantes
    if ( o == jButtonLookupRepresentantes ) {

         jButtonLookupRepresentantes.setEnabled(false);

       criarTelaLookupRepresentantes();

         //Monta grid e trata tabela
         MontagridPesquisaLookupRepresentantes();

         return;
    }

     //Campo de pesquisa Tabela de Preco
    if ( o == jButtonLookupTabelaPreco ) {

          Opec0036.criarTelaLookupTabelaPreco("JOpec7773");

          return;
    }

     //Campo de pesquisa Agencia
    if ( o == jButtonLookupAgencia ) {

           Scefor.criarTelaLookupAgencia("JOpec7773");

           return;
    }

       //Campo de pesquisa Contato
      if ( o == jButtonLookupContato ) {

             jButtonLookupContato.setEnabled(false);

           criarTelaLookupContato();

           //Monta grid e trata tabela
           MontagridPesquisaLookupContato();

             return;
      }

       //Campo de pesquisa Rota
      if ( o == jButtonLookupRota ) {

         jButtonLookupRota.setEnabled(false);

         criarTelaLookupRota();

        //Monta grid e trata tabela
        MontagridPesquisaLookupRota();

        return;
      }

    //Inserir Parcela de Faturamento
     if ( o == jButtonInserirParcelaFaturamento ) {
        int ii = 0;
        // Every action on the authorization's detail grids first requires valida_autorizacao to
        // return 0. Any other value cancels the action silently here.
        ii = valida_autorizacao();

        if ( ii == 0 ) {
           inserir_parcela_faturamento();
        }

        return;
     }

    //Excluir Parcela de Faturamento
    if ( o == jButtonExcluirParcelaFaturamento ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
         excluir_parcela_faturamento();
      }

      return;
    }


     //Inserir Programa
    if ( o == jButtonProgramacao ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       inserir_programacao();
      }

       return;
    }

    //Inserir Comissionado
    if ( o == jButtonComissao ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       inserir_comissao();
      }

       return;
    }

     //Inserir Título
    if ( o == jButtonTitulo ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       inserir_titulo();
      }

       return;
    }

    //Gerencia Mídia
   if ( o == jButtonGerenciaMidia ) {
     int ii = 0;
     ii = valida_autorizacao();

     if ( ii == 0 ) {
      gerencia_midia();
     }

      return;
   }

    //Transferir Opec
    if ( o == jButtonTransfereOpec ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       transfere_opec();
      }

       return;
    }

     //Transferir Título
    if ( o == jButtonTransfereTitulo ) {
      int ii = 0;
      ii = valida_autorizacao();

      if ( ii == 0 ) {
       transfere_titulo();
      }

       return;
    }

     //Botão Excluir
    if ( o == jButtonExclui ) {
        // Deleting is always refused on this screen, whatever record is loaded.
        JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",
                   JOptionPane.ERROR_MESSAGE);

        return;
    }

    //Botão Salvar
     if ( o == jButtonSalva ) {

        // Screen fields are copied into the buffer before validation, so ValidarDD checks what the
        // user typed.
        AtualizarTelaBuffer();

        int Keysave = 0;
        Keysave = ValidarDD();

        if ( Keysave == 0 ) {

               int i = 0;
               // A return of 0 means the record is not yet in the database, so it is inserted.
               // Anything else is treated as an update.
               i = Opec7773_2.getRetornoBancoOpec7773();

               if ( i == 0 ) {

                //Inclusão de Registro
                        Object[] options = {"Sim", "Não"};
                        int fecha=0;
                        fecha=JOptionPane.showOptionDialog(null,
                                 "Confirma Inclusão ?",
                                "Operador",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null,
                                options,
                                options[0]);
                      if (fecha==JOptionPane.YES_OPTION) {

                          // The buffer is refreshed again after the dialog, right before writing.
                          AtualizarTelaBuffer();
                          Monta_Incluir_Opec7773 (Opec0071.getcod_rede());
                          // Reloading after saving shows what the database now holds, and the form
                          // is then locked until Limpar is pressed.
                          buscar();
                          DesativaFormOpec7773();//Desativar form buffer
                          return;
                       }

               }else{

             //alteração de Registro
                        Object[] options = {"Sim", "Não"};
                        int fecha=0;
                        fecha=JOptionPane.showOptionDialog(null,
                                 "Confirma Alteração ?",
                                "Operador",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null,
                                options,
                                options[0]);
                      if (fecha==JOptionPane.YES_OPTION) {

                          AtualizarTelaBuffer();
                          Opec7773_2.AlterarOpec7773(1,calculo_perc);
                          buscar();
                          DesativaFormOpec7773();   //Desativar form buffer
                          return;
                       }

               }
        }

    }

     //Botão Limpar
    if ( o == jButtonLimpa ) {
        // Limpar empties all five grids and reopens the form for typing. It does not touch the
        // database.
        LimparImagem(1,0);
        TableModelOcorrencia.setRowCount(0);
        TableModelProgramacaoI.setRowCount(0);
        TableModelProgramacaoII.setRowCount(0);
        TableModelComissionado.setRowCount(0);
        TableModelFaturamento.setRowCount(0);

        HabilitaFormOpec7773();//Ativar form buffer
        return;
    }

     //Botão Anterior
    if ( o == jButtonAnterior ) {

       // The note is cleared first so the previous record's text does not stay on screen for the
       // next one.
       Formobservacao.setText("");

       // The current authorization is the anchor for stepping back or forward, so it must be set
       // before the search.
       Opec7773_2.setautorizacao(Formautorizacao.getText());
       Opec7773_2.BuscarMenorOpec7773(1);

       buscar();
       DesativaFormOpec7773();//Desativar form buffer
       return;
    }

     //Botão Próximo
     if ( o == jButtonProximo ) {

        Formobservacao.setText("");

        Opec7773_2.setautorizacao(Formautorizacao.getText());
        Opec7773_2.BuscarMaiorOpec7773(1);

        buscar();
        DesativaFormOpec7773();
        return;
    }

   //Botão Último
   if ( o == jButtonUltimo ) {

      Formobservacao.setText("");

      // First and last need no anchor, so the field value is not passed.
      Opec7773_2.FimarquivoOpec7773(1);

      buscar();
      DesativaFormOpec7773();//Desativar form buffer
      return;
   }

       //Botão Primeiro
     if ( o == jButtonPrimeiro ) {

          Formobservacao.setText("");

        Opec7773_2.InicioarquivoOpec7773(1);

       buscar();
       DesativaFormOpec7773();
       return;
     }

    //Visualizar mídia
    if ( o == jButtonRelatorio ) {

       pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

       String autoriza = "";

       autoriza = Opec7773_2.getautorizacao();

       if ( autoriza.equals("") ) {
          JOptionPane.showMessageDialog(null, "Selecione Autorização", "Operador",
               JOptionPane.ERROR_MESSAGE);

          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          return;
       }

       int emissora = 0;
       emissora = Validacao.getEmissora();

       Connection con  = null;
       PreparedStatement    stm   = null;
       ResultSet   rst   = null;

       String mes = "";
       String ano = "";

       con = Conexao.obterConexao();

       try {
             // Emissora code 99 sees every authorization. Any other code only matches rows of its
             // own emissora, so a foreign authorization comes back with no row.
             if ( emissora == 99 ) {
                stm = con.prepareStatement(" select ano , mes from opec7773 where opec7773.autorizacao = ? ; ");
             }else {
                stm = con.prepareStatement(" select ano , mes from opec7773 where opec7773.autorizacao = ? and emissora = "+ emissora +" ; ");
             }
             stm.setString(1, autoriza);
             rst = stm.executeQuery();

             // At most one row is read. If a column is null, trim() throws and lands in the
             // generic catch, so ano and mes stay empty and the checks below stop the report.
             if (rst.next()) {
                 ano = rst.getString(1).trim();
                 mes = rst.getString(2).trim();
             }

           stm.close();
           rst.close();
       }
       catch (SQLException exc37) {
             JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 37 ! \n" + exc37.getMessage(), "Operador",
             JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception exc38) {
             JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 38 ! \n" + exc38.getMessage(), "Operador",
             JOptionPane.ERROR_MESSAGE);
       }

       // An empty year means no row matched the emissora filter above. That is why the message
       // speaks of another emissora rather than a bad authorization.
       if ( ano.equals("") ) {
          JOptionPane.showMessageDialog(null, "Autorização selecionada não pertence a sua emissora", "Operador",
               JOptionPane.ERROR_MESSAGE);

          // Every early return must put the default cursor back, since the wait cursor was set at
          // the start of this branch.
          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          return;
       }

       if ( mes.equals("") ) {
          JOptionPane.showMessageDialog(null, "Autorização Inválida", "Operador",
               JOptionPane.ERROR_MESSAGE);

          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          return;
       }

      // Each dayN report parameter gets the weekday of that day in the authorization's month. Days
      // 1 to 28 exist in every month, so they are always filled.
      String datar = "";

      datar = ano + "-" + mes + "-01";
      String vai1 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-02";
     String vai2 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-03";
     String vai3 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-04";
     String vai4 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-05";
     String vai5 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-06";
     String vai6 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-07";
     String vai7 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-08";
     String vai8 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-09";
     String vai9 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-10";
     String vai10 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-11";
     String vai11 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-12";
     String vai12 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-13";
     String vai13 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-14";
     String vai14 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-15";
     String vai15 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-16";
     String vai16 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-17";
     String vai17 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-18";
     String vai18 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-19";
     String vai19 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-20";
     String vai20 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-21";
     String vai21 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-22";
     String vai22 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-23";
     String vai23 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-24";
     String vai24 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-25";
     String vai25 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-26";
     String vai26 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-27";
     String vai27 = Validacao.get_dia_semana(datar);

     datar = ano + "-" + mes + "-28";
     String vai28 = Validacao.get_dia_semana(datar);

     String vai29 = "";

     // Day 29 in February exists only in leap years. For a leap year dia29 gets its weekday;
     // otherwise it stays empty so the report column is blank.
     if ( mes.equals("02") ) {
        int dia = 0;
        dia = Validacao.getMaxDiasFevereiro(Integer.parseInt(ano));

        if ( dia == 29 ) {
           datar = ano + "-" + mes + "-29";

           vai29 = Validacao.get_dia_semana(datar);
        }else {
           vai29 = "";
        }
     }else {
         datar = ano + "-" + mes + "-29";
         vai29 = Validacao.get_dia_semana(datar);
     }

     String vai30 = "";

     // February never has a day 30, so only February leaves dia30 empty.
     if ( !mes.equals("02") ) {
           datar = ano + "-" + mes + "-30";
           vai30 = Validacao.get_dia_semana(datar);
     }else {
           vai30 = "";
     }

     String vai31 = "";

     // Only these seven months have 31 days. For a month such as "04", dia31 stays empty. This
     // relies on mes being two digits with a leading zero.
     if ( mes.equals("01") || mes.equals("03") ||
          mes.equals("05") || mes.equals("07") ||
          mes.equals("08") || mes.equals("10") ||
          mes.equals("12") ) {
         datar = ano + "-" + mes + "-31";

         vai31 = Validacao.get_dia_semana(datar);
     }else {
         vai31 = "";
     }

    long soma_total = 0;

     // With no opec7233 rows, SUM returns NULL and getLong turns that into 0, so soma_total is 0
     // rather than an error.
     String qq = " select SUM(opec7233.total) as soma_total from opec7233 where opec7233.autorizacao = ? ; ";

     try {
           PreparedStatement stq = con.prepareStatement(qq);
           stq.setString(1, autoriza);
           ResultSet rsq = stq.executeQuery();

           // The aggregate yields a single row, so the loop leaves soma_total holding that one
           // value.
           while ( rsq.next()) {
               soma_total = rsq.getLong(1);
           }

           stq.close();
           rsq.close();

     }catch (SQLException exc39) {
           JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 39 ! \n" + exc39.getMessage(), "Operador",
           JOptionPane.ERROR_MESSAGE);
     }
     catch (Exception exc40) {
           JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 40 ! \n" + exc40.getMessage(), "Operador",
           JOptionPane.ERROR_MESSAGE);
     }

      String nome_emissora = "";
      String produtos = "";
      String scecli_razao = "";
      String emissora_venda = "";
      String fantasia = "";
      String nome = "";
      String scefor_razao = "";
      String descricao = "";
      String representante = "";

      Date data_venda = null;

     String sql_busca = "";

     // The column order here is emissora, produtos, scecli_razao, fantasia, emissora_venda. The
     // getters below are read by position, so change this list and the indexes together.
     sql_busca = sql_busca + " select opec0071.emissora , ";
     sql_busca = sql_busca + " opec0124.produtos ,  ";
     sql_busca = sql_busca + " scecli.razao as scecli_razao , scecli.fantasia , ";
     sql_busca = sql_busca + " opec0041.emissora_venda ,  ";
     sql_busca = sql_busca + " scevend.nome ,  ";
     sql_busca = sql_busca + " scefor.razao as scefor_razao , ";
     sql_busca = sql_busca + " opec0072.descricao ,  ";
     sql_busca = sql_busca + " opec0032.representante , ";
     sql_busca = sql_busca + " opec7773.data_venda ";
     sql_busca = sql_busca + " from opec7773 ";
     sql_busca = sql_busca + " inner join opec0071 on opec0071.cod_rede = opec7773.emissora ";
     sql_busca = sql_busca + " inner join opec0124 on opec0124.produtos = opec7773.produto ";
     sql_busca = sql_busca + " inner join scecli on scecli.codigo = opec7773.clientes ";
     sql_busca = sql_busca + " inner join opec0041 on opec0041.cod_venda = opec7773.rota ";
     sql_busca = sql_busca + " inner join scevend on scevend.cod_contato = opec7773.cod_contato ";
     sql_busca = sql_busca + " inner join scefor on scefor.codigo = opec7773.cod_agencia  ";
     sql_busca = sql_busca + " inner join opec0072 on opec0072.cod_tip_venda = opec7773.venda_perm ";
     sql_busca = sql_busca + " inner join opec0032 on opec0032.cod_repres = opec7773.representantes ";
     sql_busca = sql_busca + " where opec7773.autorizacao = ? ";

   try {

             PreparedStatement stqt = con.prepareStatement(sql_busca);
             stqt.setString(1, autoriza);
             ResultSet rsqt = stqt.executeQuery();

             // Only the first joined row is used. Every join is inner, so a missing related record
             // drops the row and leaves all these fields empty.
             if (rsqt.next()) {

                 nome_emissora = rsqt.getString(1);
                 produtos = rsqt.getString(2);
                 scecli_razao = rsqt.getString(3);
                 // Position 4 is fantasia and position 5 is emissora_venda, so these two variables
                 // hold each other's column. The swapped keys at the parameter map put each value
                 // back under its own name.
                 emissora_venda = rsqt.getString(4);
                 fantasia = rsqt.getString(5);
                 nome = rsqt.getString(6);
                 scefor_razao = rsqt.getString(7);
                 descricao = rsqt.getString(8);
                 representante = rsqt.getString(9);
                 data_venda = rsqt.getDate(10);
             }

             stqt.close();
             rsqt.close();

    }catch (SQLException exc301) {
     JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 41 ! \n" + exc301.getMessage(), "Operador",
                 JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception exc302) {
           JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 42 ! \n" + exc302.getMessage(), "Operador",
                 JOptionPane.ERROR_MESSAGE);
    }

     String sql = "";

     sql = " select perc_desconto , desc_concedido , valor_bruto , valor_agencia , valor_liquido , valor_informado from opec7773 where autorizacao = ? ";

       // This result set is deliberately left open. The report data source reads it during
       // fillReport, so closing it earlier would give the report no rows.
       ResultSet rsts = null;
       try {
             PreparedStatement stsql = con.prepareStatement(sql);
             stsql.setString(1, autoriza);
             rsts = stsql.executeQuery();
       }
       catch (Exception excsql) {
             JOptionPane.showMessageDialog(null, "JOpec7773 - Erro ! \n" + excsql.getMessage(), "Operador",
             JOptionPane.ERROR_MESSAGE);
       }
       JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

        String arquivo = "welledex/relatorio/Opecd002.jasper";

        InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);

       // Both subreport files must be on the classpath. A missing one gives a null URL, and
       // toString() on it fails before the report is filled.
       URL chama_sub1 = getClass().getResource("/welledex/relatorio/Opecd002_sub1.jasper");
       URL chama_sub2 = getClass().getResource("/welledex/relatorio/Opecd002_sub2.jasper");

       // Parameter names must match the ones declared in the compiled report, including case, or
       // the report receives null for them.
       HashMap parametros = new HashMap();

       parametros.put("dia1",vai1);
       parametros.put("dia2",vai2);
       parametros.put("dia3",vai3);
       parametros.put("dia4",vai4);
       parametros.put("dia5",vai5);
       parametros.put("dia6",vai6);
       parametros.put("dia7",vai7);
       parametros.put("dia8",vai8);
       parametros.put("dia9",vai9);
       parametros.put("dia10",vai10);
       parametros.put("dia11",vai11);
       parametros.put("dia12",vai12);
       parametros.put("dia13",vai13);
       parametros.put("dia14",vai14);
       parametros.put("dia15",vai15);
       parametros.put("dia16",vai16);
       parametros.put("dia17",vai17);
       parametros.put("dia18",vai18);
       parametros.put("dia19",vai19);
       parametros.put("dia20",vai20);
       parametros.put("dia21",vai21);
       parametros.put("dia22",vai22);
       parametros.put("dia23",vai23);
       parametros.put("dia24",vai24);
       parametros.put("dia25",vai25);
       parametros.put("dia26",vai26);
       parametros.put("dia27",vai27);
       parametros.put("dia28",vai28);
       parametros.put("dia29",vai29);
       parametros.put("dia30",vai30);
       parametros.put("dia31",vai31);

       parametros.put("autorizacao",autoriza);
       parametros.put("soma_total",soma_total);
       parametros.put("emissora",nome_emissora);
       parametros.put("produtos",produtos);
       parametros.put("scecli_razao",scecli_razao);
       // The keys look crossed, but fantasia holds the emissora_venda column and the reverse, so
       // each key receives the value of its own column.
       parametros.put("emissora_venda",fantasia);
       parametros.put("fantasia",emissora_venda);
       parametros.put("nome",nome);
       parametros.put("scefor_razao",scefor_razao);
       parametros.put("descricao",descricao);
       parametros.put("representante",representante);
       parametros.put("mes",mes);
       parametros.put("ano",ano);
       parametros.put("data_venda",data_venda);
       // The open connection goes along so the subreports can run their own queries while filling.
       parametros.put("REPORT_CONNECTION", con);
       parametros.put("SUBREPORT_DIR1",chama_sub1.toString());
       parametros.put("SUBREPORT_DIR2",chama_sub2.toString());

       JasperPrint jasperPrint = null;

       try{
        jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
        }catch(JRException exp){
        JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 43 ! \n" + exp.getMessage(), "Operador",
           JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception erro){
        JOptionPane.showMessageDialog(null, "JOpec7773 - Erro 44 ! \n" + erro.getMessage(), "Operador",
       JOptionPane.ERROR_MESSAGE);
       }

       // The cursor is reset before the viewer opens, whether or not the fill succeeded.
       pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

       // The false flag keeps the application running when the viewer window is closed.
       JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
       jrviewer.setVisible(true);
    }
}

}
