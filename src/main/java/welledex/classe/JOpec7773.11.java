package welledex.classe;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0230;
import geral.classe.Opec7773;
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
 * Screen controller for Opec7773 records; every lookup object and form field is static, so all
 * instances share the same buffers and the last search leaves its result there for the next key
 * press.
 */
public class JOpec7773 implements ActionListener, KeyListener, MouseListener, ItemListener,
		ChangeListener {
	static Opec7773 Opec7773_2 = new Opec7773();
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
	static DefaultTableModel TableModelProgramacaoI= null;
	static DefaultTableModel TableModelProgramacaoII= null;
	static DefaultTableModel TableModelComissionado= null;
	static DefaultTableModel TableModelFaturamento= null;
	
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// Salvar
		if (tecla == KeyEvent.VK_F2) {
			// The screen is copied into the buffer before ValidarDD so validation sees what the
			// user typed, and copied again after the confirm dialog in case fields changed
			// meanwhile.
			AtualizarTelaBuffer();
			int Keysave = 0;
			Keysave = ValidarDD();
			if (Keysave == 0) {
				// A return of 0 from the last database read means the current key was not found,
				// so F2 inserts; any other value takes the update path.
				int i = Opec7773_2.getRetornoBancoOpec7773();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					// showOptionDialog returns 0 for the first option, "Sim"; "Não" or closing the
					// dialog (-1) leaves the record untouched.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						// The insert is keyed by the network code left in Opec0071 by the most
						// recent emissora lookup, so an emissora must have been looked up first.
						Monta_Incluir_Opec7773(Opec0071.getcod_rede());
						buscar();
						DesativaFormOpec7773();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						// calculo_perc is always "S" in this class, so every update passes that
						// flag.
						Opec7773_2.AlterarOpec7773(1, calculo_perc);
						buscar();
						DesativaFormOpec7773();
					}
				}
			}
		}
		// Novo
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem(1, 0);
			// limpar tabela
			TableModelOcorrencia.setRowCount(0);
			TableModelProgramacaoI.setRowCount(0);
			TableModelProgramacaoII.setRowCount(0);
			TableModelComissionado.setRowCount(0);
			TableModelFaturamento.setRowCount(0);
			HabilitaFormOpec7773();
			return;

		}
		// Excluir
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Menorf7
		if (tecla == KeyEvent.VK_F7) {
			// F7, F8 and Enter all read e.getSource().getName(); a component without a name yields
			// null and equals throws, so every field wired to this listener needs a name.
			Formobservacao.setText("");
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// F7 steps to the previous record of the focused field's table: its key is loaded from
			// the field, the table is searched, and the result is shown on screen.
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChaveCliente();
				// The same Scecli search takes (1,0) for the code field and (1,1) for the
				// company-name field, so the second argument picks the ordering used.
				Scecli.BuscarMenorScecli(1,0);
				buscarFornecedorArquivo();
				return;
			}
			if (nomeobjecto.equals("razaosocialfornecedor2")) {
				Scecli.setrazao(Formrazao_cliente.getText());
				Scecli.BuscarMenorScecli(1,1);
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
				// Products have no buscar routine; the returned value is written straight back
				// into the text field.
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

			// Navigating the main record also locks the form, so editing after a lookup needs F5
			// or a later enable call.
			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec7773_2.setautorizacao(Formautorizacao.getText());
				Opec7773_2.BuscarMenorOpec7773(1);
				buscar();
				DesativaFormOpec7773();
				return;
			}
		}

		// Maiorf8
		if (tecla == KeyEvent.VK_F8) {
			Formobservacao.setText("");
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChaveCliente();
				Scecli.BuscarMaiorScecli(1,0);
				buscarFornecedorArquivo();
			}
			if (nomeobjecto.equals("codigoagencia")) {
				CampointeiroChaveAgencia();
				Scefor.BuscarMaiorScefor(0);
				buscarAgencia();
			}
			if (nomeobjecto.equals("razaosocialfornecedor2")) {
				Scecli.setrazao(Formrazao_cliente.getText());
				Scecli.BuscarMaiorScecli(1,1);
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
				Opec7773_2.setautorizacao(Formautorizacao.getText());
				Opec7773_2.BuscarMaiorOpec7773(1);
				buscar();
				DesativaFormOpec7773();
			}
		}
		// fimarquivo f9
		if (tecla == KeyEvent.VK_F9) {
			Formobservacao.setText("");
			Opec7773_2.FimarquivoOpec7773(1);
			buscar();
			DesativaFormOpec7773();
		}
		// inicioarquivo f3
		if (tecla == KeyEvent.VK_F3) {
			Formobservacao.setText("");
			Opec7773_2.InicioarquivoOpec7773(1);
			buscar();
			DesativaFormOpec7773();
		}
		// key 10
		if (tecla == KeyEvent.VK_ENTER) {
			Formobservacao.setText("");
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigofornecedor")) {
				CampointeiroChaveCliente();
				// On Enter the form is filled only when the search returns 1 (found); otherwise
				// the screen keeps what the user typed.
				Scecli.BuscarScecliOrdemCodigo(1);
				int i = 0;
				i = Scecli.getRetornoBancoScecli();
				if (i == 1) {
					buscarFornecedorArquivo();
				
				}
			}
			if (nomeobjecto.equals("codigoagencia")) {
				CampointeiroChaveAgencia();
				Scefor.BuscarScefor();
				int i = 0;
				i = Scefor.getRetornoBancoScefor();
				if (i == 1) {
					buscarAgencia();
					// Besides showing the agency, a found lookup disables that lookup's own
					// fields; the fornecedor branch shows the record but disables nothing.
					DesativaFormScefor();
				}
			}
			if (nomeobjecto.equals("codigoemissora")) {
				CampointeiroChaveOpec0071();
				Opec0071.BuscarOpec0071();
				int i = 0;
				i = Opec0071.getRetornoBancoOpec0071();
				if (i == 1) {
					buscarOpec0071();
					DesativaFormOpec0071();
				}

			}

			if (nomeobjecto.equals("codigovendapermuta")) {
				CampointeiroChaveOpec0072();
				Opec0072.BuscarOpec0072();
				int i = 0;
				i = Opec0072.getRetornoBancoOpec0072();
				if (i == 1) {
					buscarOpec0072();
					DesativaFormOpec0072();
				}
			}

			if (nomeobjecto.equals("codigorepresentante")) {
				CampointeiroChaveOpec0032();
				Opec0032.BuscarOpec0032();
				int i = 0;
				i = Opec0032.getRetornoBancoOpec0032();
				if (i == 1) {
					buscarOpec0032();
					DesativaFormOpec0032();
				}
			}

			if (nomeobjecto.equals("codigocontato")) {
				CampointeiroChaveScevend();
				Scevend.BuscarScevend();
				int i = 0;
				i = Scevend.getRetornoBancoScevend();
				if (i == 1) {
					buscarScevend();
					DesativaFormScevend();
				}
			}

			if (nomeobjecto.equals("codigoproduto")) {
				Opec0124.setprodutos(Formproduto.getText());
				Opec0124.BuscarOpec0124();
				int i = 0;
				i = Opec0124.getRetornoBancoOpec0124();
				if (i == 1) {
					DesativaFormOpec0124();
				}
			}

			if (nomeobjecto.equals("codigotabela")) {
				CampointeiroChaveOpec0036();
				Opec0036.BuscarOpec0036();
				int i = 0;
				i = Opec0036.getRetornoBancoOpec0036();
				if (i == 1) {
					buscarOpec0036();
					DesativaFormOpec0036();
				}
			}

			if (nomeobjecto.equals("codigorota")) {
				CampointeiroChaveOpec0041();
				Opec0041.BuscarOpec0041();
				int i = 0;
				i = Opec0041.getRetornoBancoOpec0041();
				if (i == 1) {
					buscarOpec0041();
					DesativaFormOpec0041();
				}
			}

			if (nomeobjecto.equals("autorizacao_numero")) {
				Opec7773_2.setautorizacao(Formautorizacao.getText());
				Opec7773_2.BuscarOpec7773(1);
				int i = 0;
				i = Opec7773_2.getRetornoBancoOpec7773();
				if (i == 1) {
					buscar();
					DesativaFormOpec7773();
				}
			}

		}

	}

}
