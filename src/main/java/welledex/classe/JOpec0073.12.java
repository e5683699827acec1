package welledex.classe;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0073;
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

/**
 * Action handler for the OPEC authorization screen. Each branch matches one source component and
 * returns, so a single event triggers at most one action.
 */
public class JOpec0073 implements ActionListener, KeyListener, MouseListener,
      ItemListener, ChangeListener {

   static Opec0073 Opec0073_2 = new Opec0073();
   static Opec0071 Opec0071 = new Opec0071();
   static Scecli Scecli = new Scecli();
   static Scefor Scefor = new Scefor();
   static Opec0036 Opec0036 = new Opec0036();
   private JPanel pl = new JPanel();
   private JButton jButtonRelatorio = new JButton("Visualizar Mídia");


   static JFormattedTextField Formautorizacao = new JFormattedTextField(
         Mascara.AUTORIZACAO.getMascara());
   static JTextArea Formobservacao = null;

   private String calculo_perc = "S";

   static DefaultTableModel TableModelOcorrencia = null;
   static DefaultTableModel TableModelProgramacaoI = null;
   static DefaultTableModel TableModelProgramacaoII = null;

   private JButton jButtonComissao = new JButton("Inserir Comissionado");
   private JButton jButtonProgramacao = new JButton("Inserir Programa");
   private JButton jButtonTransfereOpec = new JButton("Transferir OPEC");
   private JButton jButtonTransfereTitulo = new JButton("Transferir Título");
   private JButton jButtonGerenciaMidia = new JButton("Gerenciar Mídia");
   private JButton jButtonTitulo = new JButton("Inserir Título");

   static DefaultTableModel TableModelComissionado = null;
   static DefaultTableModel TableModelFaturamento = null;

   private JButton jButtonInserirParcelaFaturamento = new JButton("Inserir Parcela");
   private JButton jButtonExcluirParcelaFaturamento = new JButton("Excluir Parcela");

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

   @SuppressWarnings("static-access")
   public void actionPerformed(ActionEvent e) {

      Object o = e.getSource();

      /** Botao Lookup */
      if (o == jButtonLookupAutorizacao) {
         Opec0073_2.criarTelaLookupAutorizacao("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupEmissora) {
         Opec0071.criarTelaLookupEmissora("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupCliente) {
         Scecli.criarTelaLookupCliente("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupFaturamento) {
         // The button is disabled before the lookup window is built, so repeated clicks while it
         // opens cannot start a second lookup of the same kind.
         jButtonLookupFaturamento.setEnabled(false);
         criarTelaLookupFaturamento();
         MontagridPesquisaLookupFaturamento();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupVendaPerm) {
         jButtonLookupVendaPerm.setEnabled(false);
         criarTelaLookupVendaPerm();
         MontagridPesquisaLookupVendaPerm();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupProduto) {
         jButtonLookupProduto.setEnabled(false);
         criarTelaLookupProduto();
         MontagridPesquisaLookupProduto();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupRepresentantes) {
         jButtonLookupRepresentantes.setEnabled(false);
         criarTelaLookupRepresentantes();
         MontagridPesquisaLookupRepresentantes();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupTabelaPreco) {
         Opec0036.criarTelaLookupTabelaPreco("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupAgencia) {
         Scefor.criarTelaLookupAgencia("JOpec0073");
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupContato) {
         jButtonLookupContato.setEnabled(false);
         criarTelaLookupContato();
         MontagridPesquisaLookupContato();
         return;
      }
      /** Botao Lookup */
      if (o == jButtonLookupRota) {
         jButtonLookupRota.setEnabled(false);
         criarTelaLookupRota();
         MontagridPesquisaLookupRota();
         return;
      }
      // inserir uma parcela
      if (o == jButtonInserirParcelaFaturamento) {
         int ii = 0;
         // Only a return value of 0 from valida_autorizacao lets the action run. Any other value
         // cancels it without further message from this method.
         ii = valida_autorizacao();
         if (ii == 0) {
            inserir_parcela_faturamento();
         }
         return;
      }
      // excluir uma parcela
      if (o == jButtonExcluirParcelaFaturamento) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            excluir_parcela_faturamento();
         }
         return;
      }
      // ' inserir programacao
      if (o == jButtonProgramacao) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            inserir_programacao();
         }
         return;
      }
      // ' inserir comissao
      if (o == jButtonComissao) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            inserir_comissao();
         }
         return;
      }
      // ' inserir titulo
      if (o == jButtonTitulo) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            inserir_titulo();
         }
         return;
      }
      // ' gerenciar midia
      if (o == jButtonGerenciaMidia) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            gerencia_midia();
         }
         return;
      }
      // ' transferir um opec
      if (o == jButtonTransfereOpec) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            transfere_opec();
         }
         return;
      }
      // ' transferir titulo
      if (o == jButtonTransfereTitulo) {
         int ii = 0;
         ii = valida_autorizacao();
         if (ii == 0) {
            transfere_titulo();
         }
         return;
      }
      if (o == jButtonExclui) {
         // Deleting is always refused from this screen. The button only shows the message.
         JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
               "Operador", JOptionPane.YES_NO_OPTION);
         return;
      }
      if (o == jButtonSalva) {
         // The buffer is filled from the screen before ValidarDD, so validation checks the values
         // currently typed, not the last record loaded.
         AtualizarTelaBuffer();
         int Keysave = ValidarDD();
         if (Keysave == 0) {
            // incluir
            int i = 0;
            // A return of 0 takes the insert path. Any other value is treated as an existing
            // record and takes the update path.
            i = Opec0073_2.getRetornoBancoOpec0073();
            if (i == 0) {
               Object[] options = { "Sim", "Não" };
               int fecha = 0;
               fecha = JOptionPane.showOptionDialog(null,
                     "Confirma Inclusão ?", "Operador",
                     JOptionPane.YES_NO_OPTION,
                     JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
               if (fecha == JOptionPane.YES_OPTION) {
                  // The buffer is read from the screen again after the confirmation dialog and
                  // before writing.
                  AtualizarTelaBuffer();
                  Monta_Incluir_Opec0073(Opec0071.getcod_rede());
                  // The record is reloaded after the write so the screen shows what was stored,
                  // and then the form is locked again.
                  buscar();
                  DesativaFormOpec0073();
               }
            } else {
               // alterar
               Object[] options = { "Sim", "Não" };
               int fecha = 0;
               fecha = JOptionPane.showOptionDialog(null,
                     "Confirma Alteração ?", "Operador",
                     JOptionPane.YES_NO_OPTION,
                     JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
               if (fecha == JOptionPane.YES_OPTION) {
                  AtualizarTelaBuffer();
                  // calculo_perc is always "S" in this class, so every update from here passes
                  // that flag.
                  Opec0073_2.AlterarOpec0073(1, calculo_perc);
                  buscar();
                  DesativaFormOpec0073();
               }
            }
         }
         return;
      }
      if (o == jButtonLimpa) {
         // Clearing empties all five grids as well as the fields, so no rows from the previous
         // authorization stay visible when the form is enabled for a new entry.
         LimparImagem(1, 0);
         TableModelOcorrencia.setRowCount(0);
         TableModelProgramacaoI.setRowCount(0);
         TableModelProgramacaoII.setRowCount(0);
         TableModelComissionado.setRowCount(0);
         TableModelFaturamento.setRowCount(0);
         HabilitaFormOpec0073();
         return;
      }
      if (o == jButtonAnterior) {
         // The observation area is cleared before moving, so text from the previous record does
         // not remain if buscar leaves it untouched.
         Formobservacao.setText("");
         // Previous and next take the authorization typed on screen as the starting point. First
         // and last do not need it.
         Opec0073_2.setautorizacao(Formautorizacao.getText());
         Opec0073_2.BuscarMenorOpec0073(1);
         buscar();
         DesativaFormOpec0073();
         return;
      }
      if (o == jButtonProximo) {
         Formobservacao.setText("");
         Opec0073_2.setautorizacao(Formautorizacao.getText());
         Opec0073_2.BuscarMaiorOpec0073(1);
         buscar();
         DesativaFormOpec0073();
         return;
      }
      if (o == jButtonUltimo) {
         Formobservacao.setText("");
         Opec0073_2.FimarquivoOpec0073(1);
         buscar();
         DesativaFormOpec0073();
         return;
      }
      if (o == jButtonPrimeiro) {
         Formobservacao.setText("");
         Opec0073_2.InicioarquivoOpec0073(1);
         buscar();
         DesativaFormOpec0073();
         return;
      }
      // button de visualizar midia
      if (o == jButtonRelatorio) {
         // The wait cursor is set here, and every early return below puts the default cursor back.
         pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         String autoriza = "";
         autoriza = Opec0073_2.getautorizacao();
         if (autoriza.equals("")) {
            JOptionPane.showMessageDialog(null, "Selecione Autorização",
                  "Operador", JOptionPane.YES_NO_OPTION);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
         }
         int emissora = 0;
         emissora = Validacao.getEmissora();
         // emissora 99 enxerga as autorizacoes de todas as emissoras
         Connection con = null;
         PreparedStatement stm = null;
         ResultSet rst = null;
         String mes = "";
         String ano = "";
         con = Conexao.obterConexao();
         try {
            if (emissora == 99) {
               stm = con
                     .prepareStatement(" select ano , mes from opec0073 where opec0073.autorizacao = ? ; ");
               stm.setString(1, autoriza);
            } else {
               stm = con
                     .prepareStatement(" select ano , mes from opec0073 where opec0073.autorizacao = ? and emissora = ? ; ");
               stm.setString(1, autoriza);
               stm.setInt(2, emissora);
            }
            rst = stm.executeQuery();
            // Only the first matching row is read. If there is no row, or the query fails, ano and
            // mes stay "".
            if (rst.next()) {
               ano = rst.getString(1).trim();
               mes = rst.getString(2).trim();
            }
            stm.close();
            rst.close();
         } catch (SQLException e37) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 37 ! \n"
                  + e37.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e38) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 38 ! \n"
                  + e38.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         // An empty year is reported as an authorization of another station. This also covers the
         // cases where the row is missing or the query raised an error.
         if (ano.equals("")) {
            JOptionPane.showMessageDialog(null,
                  "Autorização selecionada não pertence a sua emissora",
                  "Operador", JOptionPane.YES_NO_OPTION);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
         }
         if (mes.equals("")) {
            JOptionPane.showMessageDialog(null, "Autorização Inválida",
                  "Operador", JOptionPane.YES_NO_OPTION);
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
         }
         String datar = "";
         // Each day of the month becomes a "yyyy-mm-dd" string for get_dia_semana. For example,
         // ano "2024" and mes "03" give "2024-03-01". mes must be two digits, because it is
         // compared below with "02" and similar values.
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
         // In February, day 29 is filled only when getMaxDiasFevereiro returns 29 for the year.
         // Otherwise it stays "", so the report shows a blank column.
         if (mes.equals("02")) {
            int dia = 0;
            dia = Validacao.getMaxDiasFevereiro(Integer.parseInt(ano));
            if (dia == 29) {
               datar = ano + "-" + mes + "-29";
               vai29 = Validacao.get_dia_semana(datar);
            } else {
               vai29 = "";
            }
         } else {
            datar = ano + "-" + mes + "-29";
            vai29 = Validacao.get_dia_semana(datar);
         }
         String vai30 = "";
         // Day 30 exists in every month except February.
         if (!mes.equals("02")) {
            datar = ano + "-" + mes + "-30";
            vai30 = Validacao.get_dia_semana(datar);
         }
         String vai31 = "";
         // Day 31 is filled only for the seven 31-day months. In every other month dia31 is passed
         // as "".
         if (mes.equals("01") || mes.equals("03") || mes.equals("05")
               || mes.equals("07") || mes.equals("08") || mes.equals("10")
               || mes.equals("12")) {
            datar = ano + "-" + mes + "-31";
            vai31 = Validacao.get_dia_semana(datar);
         }
         // If there are no rows, SUM returns NULL and getLong reads it as 0. The total also stays
         // 0 if the query fails.
         long soma_total = 0;
         String qq = " select SUM(opec0233.total) as soma_total from opec0233 where opec0233.autorizacao = ? ; ";
         try {
            PreparedStatement stq = con.prepareStatement(qq);
            stq.setString(1, autoriza);
            ResultSet rsq = stq.executeQuery();
            while (rsq.next()) {
               soma_total = rsq.getLong(1);
            }
            stq.close();
            rsq.close();
         } catch (SQLException e39) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 39 ! \n"
                  + e39.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e40) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 40 ! \n"
                  + e40.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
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
         java.util.Date data_venda = null;
         // All joins are inner joins. If any referenced code has no row in its table, nothing is
         // returned, the text fields stay "" and data_venda stays null.
         String sql_busca = "";
         sql_busca = sql_busca + " select opec0071.emissora , ";
         sql_busca = sql_busca + " opec0124.produtos ,  ";
         sql_busca = sql_busca + " scecli.razao as scecli_razao , scecli.fantasia , ";
         sql_busca = sql_busca + " opec0041.emissora_venda ,  ";
         sql_busca = sql_busca + " scevend.nome ,  ";
         sql_busca = sql_busca + " scefor.razao as scefor_razao , ";
         sql_busca = sql_busca + " opec0072.descricao ,  ";
         sql_busca = sql_busca + " opec0032.representante , ";
         sql_busca = sql_busca + " opec0073.data_venda ";
         sql_busca = sql_busca + " from opec0073 ";
         sql_busca = sql_busca
               + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
         sql_busca = sql_busca
               + " inner join opec0124 on opec0124.produtos = opec0073.produto ";
         sql_busca = sql_busca
               + " inner join scecli on scecli.codigo = opec0073.clientes ";
         sql_busca = sql_busca
               + " inner join opec0041 on opec0041.cod_venda = opec0073.rota ";
         sql_busca = sql_busca
               + " inner join scevend on scevend.cod_contato = opec0073.cod_contato ";
         sql_busca = sql_busca
               + " inner join scefor on scefor.codigo = opec0073.cod_agencia  ";
         sql_busca = sql_busca
               + " inner join opec0072 on opec0072.cod_tip_venda = opec0073.venda_perm ";
         sql_busca = sql_busca
               + " inner join opec0032 on opec0032.cod_repres = opec0073.representantes ";
         sql_busca = sql_busca + " where opec0073.autorizacao = ? ";
         try {
            PreparedStatement stqt = con.prepareStatement(sql_busca);
            stqt.setString(1, autoriza);
            ResultSet rsqt = stqt.executeQuery();
            // Only the first row is used.
            if (rsqt.next()) {
               nome_emissora = rsqt.getString(1);
               produtos = rsqt.getString(2);
               scecli_razao = rsqt.getString(3);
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
         } catch (SQLException e41) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 41 ! \n"
                  + e41.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e42) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 42 ! \n"
                  + e42.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         // This result set is the main data source of the report. Its statement is not closed
         // here, because closing a JDBC statement also closes its result set, and the set has to
         // stay open until the report is filled.
         String sql = " select perc_desconto , desc_concedido , valor_bruto , valor_agencia , valor_liquido , valor_informado from opec0073 where autorizacao = ? ";
         ResultSet rsts = null;
         try {
            PreparedStatement stsql = con.prepareStatement(sql);
            stsql.setString(1, autoriza);
            rsts = stsql.executeQuery();
         } catch (SQLException e45) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 45 ! \n"
                  + e45.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
         String arquivo = "welledex/relatorio/Opecd002.jasper";
         // The main report is loaded through the class loader, so the path has no leading slash.
         // The subreports use Class.getResource, which needs the leading slash to resolve from the
         // classpath root.
         InputStream is = getClass().getClassLoader().getResourceAsStream(
               arquivo);
         URL chama_sub1 = getClass().getResource(
               "/welledex/relatorio/Opecd002_sub1.jasper");
         // Both subreport files must be on the classpath. getResource returns null when a file is
         // absent, and toString is called on the result below.
         URL chama_sub2 = getClass().getResource(
               "/welledex/relatorio/Opecd002_sub2.jasper");
         // The keys of this map must match the parameter names declared in the compiled report.
         // dia1 to dia31 carry the weekday text for each day, or "" for days the month does not
         // have.
         HashMap parametros = new HashMap();
         parametros.put("dia1", vai1);
         parametros.put("dia2", vai2);
         parametros.put("dia3", vai3);
         parametros.put("dia4", vai4);
         parametros.put("dia5", vai5);
         parametros.put("dia6", vai6);
         parametros.put("dia7", vai7);
         parametros.put("dia8", vai8);
         parametros.put("dia9", vai9);
         parametros.put("dia10", vai10);
         parametros.put("dia11", vai11);
         parametros.put("dia12", vai12);
         parametros.put("dia13", vai13);
         parametros.put("dia14", vai14);
         parametros.put("dia15", vai15);
         parametros.put("dia16", vai16);
         parametros.put("dia17", vai17);
         parametros.put("dia18", vai18);
         parametros.put("dia19", vai19);
         parametros.put("dia20", vai20);
         parametros.put("dia21", vai21);
         parametros.put("dia22", vai22);
         parametros.put("dia23", vai23);
         parametros.put("dia24", vai24);
         parametros.put("dia25", vai25);
         parametros.put("dia26", vai26);
         parametros.put("dia27", vai27);
         parametros.put("dia28", vai28);
         parametros.put("dia29", vai29);
         parametros.put("dia30", vai30);
         parametros.put("dia31", vai31);
         parametros.put("autorizacao", autoriza);
         // soma_total is boxed to Long here.
         parametros.put("soma_total", soma_total);
         parametros.put("emissora", nome_emissora);
         parametros.put("produtos", produtos);
         parametros.put("scecli_razao", scecli_razao);
         // as colunas 4 e 5 vem em ordem trocada na consulta
         parametros.put("emissora_venda", fantasia);
         parametros.put("fantasia", emissora_venda);
         parametros.put("nome", nome);
         parametros.put("scefor_razao", scefor_razao);
         parametros.put("descricao", descricao);
         parametros.put("representante", representante);
         parametros.put("mes", mes);
         parametros.put("ano", ano);
         parametros.put("data_venda", data_venda);
         // Subreports run their own queries through this connection. It must therefore stay open
         // until fillReport returns, which is why it is closed only in the finally block.
         parametros.put("REPORT_CONNECTION", con);
         parametros.put("SUBREPORT_DIR1", chama_sub1.toString());
         parametros.put("SUBREPORT_DIR2", chama_sub2.toString());
         JasperPrint jasperPrint = null;
         try {
            // The report is filled from the open result set rsts, with the parameters above.
            jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
         } catch (JRException e43) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 43 ! \n"
                  + e43.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch (Exception e44) {
            JOptionPane.showMessageDialog(null, "JOpec0073 - Erro 44 ! \n"
                  + e44.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } finally {
            // The connection and the main result set are released only after filling, because both
            // are used during the fill.
            try {
               if (rsts != null) {
                  con.close();
               }
               rsts.close();
            } catch (SQLException e11) {
               e11.printStackTrace();
            }
         }
         pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         // Passing false means closing the viewer window does not end the application.
         JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
         jrviewer.setVisible(true);
         return;
      }

   }

}
