package welledex.classe;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0073;
import geral.classe.Opec0230;
import geral.classe.Scecli;
import geral.classe.Scefor;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
 * Swing controller for the authorization screen; all state is held in static fields, so every
 * instance and every listener shares one buffer, one set of lookup objects and one set of table
 * models.
 */
public class JOpec0073 implements ActionListener, KeyListener, MouseListener, ItemListener, ChangeListener
{

  static Opec0073 Opec0073_2 = new Opec0073();

  static Opec0071 Opec0071 = new Opec0071();
  static Scecli Scecli = new Scecli();
  static Scefor Scefor = new Scefor();
  static Scevend Scevend = new Scevend();
  static Opec0124 Opec0124 = new Opec0124();
  static Opec0230 Opec0230 = new Opec0230();
  static Opec0072 Opec0072 = new Opec0072();
  static Opec0032 Opec0032 = new Opec0032();
  static Opec0036 Opec0036 = new Opec0036();
  static Opec0041 Opec0041 = new Opec0041();

  static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());

  static JTextField Formproduto = new JTextField("");

  static JTextArea Formobservacao = null;

  static JTextField Formrazao_cliente = new JTextField("");
  static JTextField Formrazao_agencia = new JTextField("");

  private String calculo_perc = "S";

  static DefaultTableModel TableModelOcorrencia = null;
  static DefaultTableModel TableModelProgramacaoI = null;
  static DefaultTableModel TableModelProgramacaoII = null;
  static DefaultTableModel TableModelComissionado = null;
  static DefaultTableModel TableModelFaturamento = null;

  // F2 saves, F5 clears, F6 refuses deletion, F7/F8 step back/forward, F3/F9 go to first/last, Enter looks up
  @Override
  public void keyPressed(KeyEvent e) {
    // Raw AWT key codes: 10 Enter, 113 F2, 114 F3, 116 F5, 117 F6, 118 F7, 119 F8, 120 F9. The
    // blocks are separate ifs, so one key runs only its own block.
    int tecla = e.getKeyCode();

    if (tecla == 113)
    {
      // The screen must be copied into the buffer before validation, because ValidarDD reads the
      // buffer and not the fields.
      AtualizarTelaBuffer();

      int Keysave = ValidarDD();

      // Only a zero result from validation lets the save continue; any other value ends the F2
      // handling with nothing written.
      if (Keysave == 0) {
        // The last lookup's return code picks the path: 0 means the key was not found, so it
        // inserts; anything else alters the record found.
        int i = Opec0073_2.getRetornoBancoOpec0073();

        if (i == 0) {
          Object[] options = {"Sim", "Não"};

          int fecha = 0;

          // Option type 0 is YES_NO and message type 3 is QUESTION; answer 0 is the first button,
          // "Sim". Closing the dialog returns -1 and saves nothing.
          fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", 0, 3, null, options, options[0]);

          if (fecha == 0) {
            // The buffer is copied again after the dialog, so the values saved are the ones on
            // screen at confirmation.
            AtualizarTelaBuffer();

            // The new record is tied to the network code of whatever station is loaded at the
            // moment of saving.
            Monta_Incluir_Opec0073(Opec0071.getcod_rede());

            // Reloading and disabling the form shows the stored record and blocks edits until a
            // new F5.
            buscar();

            DesativaFormOpec0073();
          }
        } else {

          Object[] options = {"Sim", "Não"};

          int fecha = 0;

          fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 0, 3, null, options, options[0]);

          if (fecha == 0) {
            AtualizarTelaBuffer();

            // calculo_perc is always "S" in the code shown; it is passed through unchanged.
            Opec0073_2.AlterarOpec0073(1, this.calculo_perc);

            buscar();

            DesativaFormOpec0073();
          }
        }
      }
    }


    if (tecla == 116) {

      LimparImagem(1, 0);

      // All five table models must already be set; they start null, so F5 before the screen builds
      // them throws NullPointerException.
      TableModelOcorrencia.setRowCount(0);

      TableModelProgramacaoI.setRowCount(0);

      TableModelProgramacaoII.setRowCount(0);

      TableModelComissionado.setRowCount(0);

      TableModelFaturamento.setRowCount(0);

      HabilitaFormOpec0073();

      return;
    }

    if (tecla == 117) {
      // Deletion is refused outright; message type 0 shows an error icon.
      JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", 0);

      return;
    }
    if (tecla == 118) {
      // Formobservacao starts null and is cleared before the source is checked, so it must be
      // built before any navigation key.
      Formobservacao.setText("");

      Component c = (Component)e.getSource();

      // Fields are told apart by component name; a source with no name throws on equals. The name
      // strings must match what the screen sets.
      String nomeobjecto = c.getName();

      // Each F7 branch returns at once, so only one lookup runs per key press.
      if (nomeobjecto.equals("codigofornecedor")) {
        CampointeiroChaveCliente();
        // The second argument chooses the search order: 0 by code, 1 by the razão social typed in.
        Scecli.BuscarMenorScecli(1, 0);
        buscarFornecedorArquivo();
        return;
      }
      if (nomeobjecto.equals("razaosocialfornecedor2")) {
        Scecli.setrazao(Formrazao_cliente.getText());
        Scecli.BuscarMenorScecli(1, 1);
        buscarFornecedorArquivo();
        return;
      }
      if (nomeobjecto.equals("codigoagencia")) {
        CampointeiroChaveAgencia();
        Scefor.BuscarMenorScefor(0);
        buscarAgencia();
        return;
      }
      if (nomeobjecto.equals("razaosocialagencia")) {
        Scefor.setrazao(Formrazao_agencia.getText());
        Scefor.BuscarMenorScefor(1);
        buscarAgencia();
        return;
      }
      if (nomeobjecto.equals("codigofaturamento")) {
        CampointeiroChaveOpec0230();
        Opec0230.BuscarMenorOpec0230();
        buscarOpec0230();
        return;
      }
      if (nomeobjecto.equals("codigoemissora")) {
        CampointeiroChaveOpec0071();
        Opec0071.BuscarMenorOpec0071();
        buscarOpec0071();
        return;
      }
      if (nomeobjecto.equals("codigovendapermuta")) {
        CampointeiroChaveOpec0072();
        Opec0072.BuscarMenorOpec0072();
        buscarOpec0072();
        return;
      }
      if (nomeobjecto.equals("codigorepresentante")) {
        CampointeiroChaveOpec0032();
        Opec0032.BuscarMenorOpec0032();
        buscarOpec0032();
        return;
      }
      if (nomeobjecto.equals("codigocontato")) {
        CampointeiroChaveScevend();
        Scevend.BuscarMenorScevend(0);
        buscarScevend();
        return;
      }
      if (nomeobjecto.equals("codigoproduto")) {
        // Products have no separate copy step; the text typed in is the key, and the lookup result
        // is written straight back to the field.
        Opec0124.setprodutos(Formproduto.getText());
        Opec0124.BuscarMenorOpec0124();
        Formproduto.setText(Opec0124.getprodutos());
        return;
      }
      if (nomeobjecto.equals("codigotabela")) {
        CampointeiroChaveOpec0036();
        Opec0036.BuscarMenorOpec0036();
        buscarOpec0036();
        return;
      }
      if (nomeobjecto.equals("codigorota")) {
        CampointeiroChaveOpec0041();
        Opec0041.BuscarMenorOpec0041();
        buscarOpec0041();
        return;
      }
      if (nomeobjecto.equals("autorizacao_numero")) {
        Opec0073_2.setautorizacao(Formautorizacao.getText());
        // An authorization lookup loads a whole record, so the form is locked again just as after
        // a save.
        Opec0073_2.BuscarMenorOpec0073(1);
        buscar();
        DesativaFormOpec0073();
        return;
      }
    }
    if (tecla == 119) {
      Formobservacao.setText("");

      Component c = (Component)e.getSource();

      String nomeobjecto = c.getName();

      // Unlike F7, most F8 branches do not return; they are still exclusive because one component
      // has one name. Only codigorepresentante returns.
      if (nomeobjecto.equals("codigofornecedor")) {
        CampointeiroChaveCliente();
        Scecli.BuscarMaiorScecli(1, 0);
        buscarFornecedorArquivo();
      }
      if (nomeobjecto.equals("codigoagencia")) {
        CampointeiroChaveAgencia();
        Scefor.BuscarMaiorScefor(0);
        buscarAgencia();
      }
      if (nomeobjecto.equals("razaosocialfornecedor2")) {

        Scecli.setrazao(Formrazao_cliente.getText());
        Scecli.BuscarMaiorScecli(1, 1);
        buscarFornecedorArquivo();
      }
      if (nomeobjecto.equals("razaosocialagencia")) {
        Scefor.setrazao(Formrazao_agencia.getText());
        Scefor.BuscarMaiorScefor(1);
        buscarAgencia();
      }
      if (nomeobjecto.equals("codigofaturamento")) {
        CampointeiroChaveOpec0230();
        Opec0230.BuscarMaiorOpec0230();
        buscarOpec0230();
      }
      if (nomeobjecto.equals("codigoemissora")) {
        CampointeiroChaveOpec0071();
        Opec0071.BuscarMaiorOpec0071();
        buscarOpec0071();
      }
      if (nomeobjecto.equals("codigovendapermuta")) {
        CampointeiroChaveOpec0072();
        Opec0072.BuscarMaiorOpec0072();
        buscarOpec0072();
      }
      if (nomeobjecto.equals("codigorepresentante")) {
        CampointeiroChaveOpec0032();
        Opec0032.BuscarMaiorOpec0032();
        buscarOpec0032();
        return;
      }
      if (nomeobjecto.equals("codigocontato")) {
        CampointeiroChaveScevend();
        Scevend.BuscarMaiorScevend(0);
        buscarScevend();
      }
      if (nomeobjecto.equals("codigoproduto")) {
        Opec0124.setprodutos(Formproduto.getText());
        Opec0124.BuscarMaiorOpec0124();
        Formproduto.setText(Opec0124.getprodutos());
      }
      if (nomeobjecto.equals("codigotabela")) {
        CampointeiroChaveOpec0036();
        Opec0036.BuscarMaiorOpec0036();
        buscarOpec0036();
      }
      if (nomeobjecto.equals("codigorota")) {
        CampointeiroChaveOpec0041();
        Opec0041.BuscarMaiorOpec0041();
        buscarOpec0041();
      }
      if (nomeobjecto.equals("autorizacao_numero")) {
        Opec0073_2.setautorizacao(Formautorizacao.getText());
        Opec0073_2.BuscarMaiorOpec0073(1);
        buscar();
        DesativaFormOpec0073();
      }
    }
    if (tecla == 120) {
      Formobservacao.setText("");
      // F9 and F3 go to the last or first authorization whatever field has focus, with no name
      // check.
      Opec0073_2.FimarquivoOpec0073(1);
      buscar();
      DesativaFormOpec0073();
    }
    if (tecla == 114) {
      Formobservacao.setText("");
      Opec0073_2.InicioarquivoOpec0073(1);
      buscar();
      DesativaFormOpec0073();
    }
    if (tecla == 10) {
      Formobservacao.setText("");

      Component c = (Component)e.getSource();

      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigofornecedor")) {

        CampointeiroChaveCliente();

        // Enter does an exact lookup; return code 1 means found. On a miss nothing changes and the
        // fields keep what was typed.
        Scecli.BuscarScecliOrdemCodigo(1);

        int i = Scecli.getRetornoBancoScecli();

        if (i == 1) {
          // Unlike the other Enter lookups, the supplier branch does not disable its sub-form
          // after a hit.
          buscarFornecedorArquivo();

        }
      }
      if (nomeobjecto.equals("codigoagencia")) {
        CampointeiroChaveAgencia();
        Scefor.BuscarScefor();
        int i = Scefor.getRetornoBancoScefor();
        if (i == 1) {
          buscarAgencia();
          DesativaFormScefor();
        }
      }
      if (nomeobjecto.equals("codigoemissora")) {
        CampointeiroChaveOpec0071();
        Opec0071.BuscarOpec0071();
        int i = Opec0071.getRetornoBancoOpec0071();
        if (i == 1) {
          buscarOpec0071();
          DesativaFormOpec0071();
        }
      }
      if (nomeobjecto.equals("codigovendapermuta")) {
        CampointeiroChaveOpec0072();
        Opec0072.BuscarOpec0072();
        int i = Opec0072.getRetornoBancoOpec0072();
        if (i == 1) {
          buscarOpec0072();
          DesativaFormOpec0072();
        }
      }
      if (nomeobjecto.equals("codigorepresentante")) {
        CampointeiroChaveOpec0032();
        Opec0032.BuscarOpec0032();
        int i = Opec0032.getRetornoBancoOpec0032();
        if (i == 1) {
          buscarOpec0032();
          DesativaFormOpec0032();
        }
      }
      if (nomeobjecto.equals("codigocontato")) {
        CampointeiroChaveScevend();
        Scevend.BuscarScevend();
        int i = Scevend.getRetornoBancoScevend();
        if (i == 1) {
          buscarScevend();
          DesativaFormScevend();
        }
      }
      if (nomeobjecto.equals("codigoproduto")) {

        Opec0124.setprodutos(Formproduto.getText());

        Opec0124.BuscarOpec0124();

        int i = Opec0124.getRetornoBancoOpec0124();

        if (i == 1) {
          // A product hit only locks the field; the lookup's value is not written back as in
          // F7/F8.
          DesativaFormOpec0124();

        }
      }
      if (nomeobjecto.equals("codigotabela")) {
        CampointeiroChaveOpec0036();
        Opec0036.BuscarOpec0036();
        int i = Opec0036.getRetornoBancoOpec0036();
        if (i == 1) {
          buscarOpec0036();
          DesativaFormOpec0036();
        }
      }
      if (nomeobjecto.equals("codigorota")) {
        CampointeiroChaveOpec0041();
        Opec0041.BuscarOpec0041();
        int i = Opec0041.getRetornoBancoOpec0041();
        if (i == 1) {
          buscarOpec0041();
          DesativaFormOpec0041();
        }
      }
      if (nomeobjecto.equals("autorizacao_numero")) {
        Opec0073_2.setautorizacao(Formautorizacao.getText());
        // A hit loads the record into the form, and its return code is what a following F2 reads
        // to choose alteration over insertion.
        Opec0073_2.BuscarOpec0073(1);
        int i = Opec0073_2.getRetornoBancoOpec0073();
        if (i == 1) {
          buscar();
          DesativaFormOpec0073();
        }
      }
    }
  }

}
