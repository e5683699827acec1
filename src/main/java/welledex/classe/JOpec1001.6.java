package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Mascara;
import geral.classe.Opec0075;
import geral.classe.Opec0085;
import geral.classe.Validacao;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Swing form controller for monthly programming entries: it reacts to the function keys, the
 * toolbar buttons and mouse clicks, and it drives Opec0085 for record navigation and Opec0075 for
 * checking programming.
 */
public class JOpec1001 implements ActionListener, MouseListener, KeyListener  {
	
	Opec0085 Opec0085 = new Opec0085();
	Opec0075 Opec0075 = new Opec0075();
	
	private JButton jButtonPrimeiro = new JButton();

	private JButton jButtonAnterior = new JButton();

	private JButton jButtonProximo = new JButton();

	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalva = new JButton();
	
	private JButton jButtonExclui = new JButton();
	
	private JButton jButtonLimpa = new JButton();
	
	static JTextField FormSigla = new JTextField("");
	
	private JFormattedTextField FormTipo = new JFormattedTextField(Mascara.TIPOINSERCAO.getMascara());
	
	static JTextField FormQuantidade = new JTextField("");
	
	static JComboBox ComboDiaInicio = new JComboBox(Validacao.dia_mes);
	
	static JComboBox ComboDiaFinal = new JComboBox(Validacao.dia_mes);
	
	private JButton jButtonInserirProgramacao = new JButton("Inserir Programação");
	
	private JButton jButtonMontaGradeProgramacao = new JButton("Grade Programação");
	
	private JButton jButtonLookupTempo = new JButton();
	
	private JButton jButtonLookupTitulo = new JButton();
	
	private JButton jButtonLookupPrograma = new JButton();
	
	private JButton jButtonLookupTipoInsercao = new JButton();
	
	/**
	 * These static fields are shared by every instance. The grade and program lookups build their
	 * dates from mes and ano, so both must hold numeric text before either button is used.
	 */
	static int emi_veic=0;
	
	static String mes = "";
	static String ano = "";
	
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		/* alterar desabilitado*/
		if (tecla == KeyEvent.VK_F2){
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;						
		}
		/* limpar*/
		if (tecla == KeyEvent.VK_F5){
			LimparImagem();
			HabilitaFormOpec1001();
		}
		/* excluir desabilitado*/
		if (tecla == KeyEvent.VK_F6){
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;									
		}
		
		/*anterior*/
		if (tecla == KeyEvent.VK_F7){
			// The current key is loaded into Opec0085 first, because the smaller/larger search
			// starts from it. F3 and F9 skip this step since they jump straight to the start or
			// end of the file.
			CampointeiroChave();
			Opec0085.BuscarMenorOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		
		/* proximo*/
		if (tecla == KeyEvent.VK_F8){
			CampointeiroChave();
			Opec0085.BuscarMaiorOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
	
		/* ultimo*/
		if (tecla == KeyEvent.VK_F9){
			Opec0085.FimarquivoOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		/* primeiro*/
		if (tecla == KeyEvent.VK_F3){
			Opec0085.InicioarquivoOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		
		/* buscar pela chave */
		if (tecla == KeyEvent.VK_ENTER){
			CampointeiroChave();
			int i = 0;
			Opec0085.BuscarOpec0085();
			i = Opec0085.getRetornoBancoOpec0085();
			if (i == 1){
				buscar();
				DesativaFormOpec1001();
			}
		}
	}

	public void keyReleased(KeyEvent e) {
		
		
	}

	public void actionPerformed(ActionEvent e) {
		/* dispara */
		Object o = e.getSource();
		if (o == this.jButtonInserirProgramacao) {
			inserir_programacao();
		}
		
		/* dispara */
		if (o == this.jButtonMontaGradeProgramacao) {
			
			String sigla = "";
			int quantidade = 0;
			String dia_inicial = "";
			String dia_final = "";
			
			// Mask separators are stripped so the type compares as plain digits. For example,
			// "02-01" becomes "0201".
			String tipo_insert = FormTipo.getText().trim().replaceAll("[-:._]","");
			
			// These three types do not need a program sigla. The sigla is forced to "ROT" and the
			// existence check further down is skipped.
			if (tipo_insert.equals("0201") || tipo_insert.equals("0301") || tipo_insert.equals("0701")){
				sigla = "ROT";
			}else{
				sigla = FormSigla.getText().trim();
				if (sigla.trim().equals("")){
					JOptionPane.showMessageDialog(null,"Sigla do Programa Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
					return;		
				}
			}
			
			if (FormQuantidade.getText().trim().equals("")){
				JOptionPane.showMessageDialog(null,"Quantidade Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
				return;		
			}else{
				// parseInt throws on non-numeric text. Only an empty field gets a message before
				// this point.
				quantidade = Integer.parseInt(FormQuantidade.getText().trim());
			}
			
			dia_inicial = ComboDiaInicio.getSelectedItem().toString().trim();
			dia_final = ComboDiaFinal.getSelectedItem().toString().trim();
			
			if (quantidade < 1){
				JOptionPane.showMessageDialog(null,"Quantidade menor do que 1", "Operador",JOptionPane.ERROR_MESSAGE);
				return;									
			}
			
			int ini = 0;
			int fim = 0;
			ini = Integer.parseInt(dia_inicial);
			fim = Integer.parseInt(dia_final);
			
			// Both days come from the same dia_mes list, so the check is numeric. Equal days are
			// allowed and give a one-day range.
			if (fim < ini){
				JOptionPane.showMessageDialog(null,"Dia Final Menor Dia Inicial", "Operador",JOptionPane.ERROR_MESSAGE);
				return;									
			}
			
			int tem_dia=0;
			int existe = 0;
			String montar="";
			String montar_dataFinal="";
			Date data_inicio = null;
			Date data_final = null;
			// Days are zero-padded to two digits to build dd/mm/yyyy. For example, day 5 with mes
			// "03" and ano "2024" gives "05/03/2024".
			montar = Validacao.preencheZerosEsquerda(Integer.toString(ini), 2);
			data_inicio = Validacao.montaDatapartirString(montar+"/"+mes+"/"+ano);
			montar_dataFinal = Validacao.preencheZerosEsquerda(Integer.toString(fim), 2);
			data_final = Validacao.montaDatapartirString(montar_dataFinal+"/"+mes+"/"+ano);
			
			if (tipo_insert.equals("0201") || tipo_insert.equals("0301") || tipo_insert.equals("0701")){			
				// The button is disabled before the grade window opens, so a second click cannot
				// open a second window.
				jButtonMontaGradeProgramacao.setEnabled(false);
				criarTelaMontaGradeProgramacao();
				MontaGradeProgramacaoRotativo("R0T",quantidade,ini,fim);					
			}else{				
				Opec0075.setemissora(emi_veic);
				Opec0075.setprograma(sigla);
				Opec0075.ExiteProgramaMesOpec0075(data_inicio, data_final);			
				existe = Opec0075.getRetornoBancoOpec0075();
				// A single hit for the sigla within the day range is enough to allow the grade to
				// be built.
				if (existe == 1){
					tem_dia++;
				}
				if (tem_dia < 1){
					JOptionPane.showMessageDialog(null,"Não existe programação cadastrada com o parâmetros passados", "Operador",JOptionPane.ERROR_MESSAGE);
					return;									
				}
				jButtonMontaGradeProgramacao.setEnabled(false);
				criarTelaMontaGradeProgramacao();
				MontaGradeProgramacao(sigla,quantidade,ini,fim);
			}	
		}
		
		/* dispara */
		if (o == this.jButtonLookupTempo) {
			jButtonLookupTempo.setEnabled(false);
			criarTelaLookupTempo();
			MontagridPesquisaLookupTempo();
		}

		/* dispara */
		if (o == this.jButtonLookupTitulo) {
			jButtonLookupTitulo.setEnabled(false);
			criarTelaLookupTitulo();
			MontagridPesquisaLookupTitulo();			
		}
		
		/* dispara */
		if (o == this.jButtonLookupPrograma) {
			jButtonLookupPrograma.setEnabled(false);
			criarTelaLookupPrograma();
			int tem_dia=0;
			int existe = 0;
			String montar="";
			String montar_dataFinal="";
			Date data_inicio = null;
			Date data_final = null;
			// The lookup always covers the whole month, from day 01 to its last day, whatever days
			// are chosen in the combos.
			montar = Validacao.preencheZerosEsquerda(Integer.toString(1), 2);
			data_inicio = Validacao.montaDatapartirString(montar+"/"+mes+"/"+ano);
			
			int mes_numerico = Integer.parseInt(mes);			
			// The month is decremented because getUltimoDiaMes takes a zero-based month. For
			// example, mes "02" with ano "2024" becomes 1 and gives 29.
			mes_numerico--; // mes de janeiro comeca com zero 0
			int ano_numerico = Integer.parseInt(ano);
			int dia_final_mes = Validacao.getUltimoDiaMes(ano_numerico, mes_numerico);
			
			montar_dataFinal = Validacao.preencheZerosEsquerda(Integer.toString(dia_final_mes), 2);
			data_final = Validacao.montaDatapartirString(montar_dataFinal+"/"+mes+"/"+ano);			
			MontagridPesquisaLookupPrograma(emi_veic,data_inicio,data_final);			
		}
		
		/* dispara */
		if (o == this.jButtonLookupTipoInsercao) {
			jButtonLookupTipoInsercao.setEnabled(false);
			criarTelaLookupTipoInsercao();
			MontagridPesquisaLookupTipoInsercao();			
		}
		
		/* dispara */
		if (o == this.jButtonExclui) {
			// Delete and save are blocked here and through F6 and F2, so records cannot be deleted
			// or changed from this screen.
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;						
		}
		
		/* dispara */
		if (o == this.jButtonSalva) {
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;										
		}
		
		/* dispara */
		if (o == this.jButtonLimpa) {
			LimparImagem();
			HabilitaFormOpec1001();
		}
		
		/* dispara */
		if (o == this.jButtonAnterior) {
			CampointeiroChave();
			Opec0085.BuscarMenorOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
	
		/* dispara */
		if (o == this.jButtonProximo) {
			CampointeiroChave();
			Opec0085.BuscarMaiorOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		
		/*dispara*/
		if (o == this.jButtonUltimo){
			Opec0085.FimarquivoOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		
		/*dispara*/
		if (o == this.jButtonPrimeiro){
			Opec0085.InicioarquivoOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
	}

	public void mouseClicked(MouseEvent e) {
				
		// A left click on a component named Formdia01 to Formdia31 updates that day's weekday.
		// Components with no name are skipped.
		if (e.getButton() == 1){
			String juntar = "";
			Component c = (Component) e.getSource();
	    	String nomeobjecto = c.getName();	    	
	    	if (nomeobjecto!= null){
	    		// The loop runs i from 1 to 31, which matches the two-digit day names.
	    		for (int i = 1; i < 32; i++){
	    			juntar = "Formdia"+Validacao.preencheZerosEsquerda(Integer.toString(i), 2);
	    			if (nomeobjecto.equals(juntar)){	    				
	    				atualiza_dia_semana(Validacao.preencheZerosEsquerda(Integer.toString(i), 2));	    				
	    			}
	    		}
	    	}			
		}
		
		    int theButton = e.getButton();
			if(theButton == MouseEvent.BUTTON3) {
				// The right-click cast assumes that every component registering this listener for
				// button 3 is a text component. Any other component would throw
				// ClassCastException.
				JTextComponent vai = (JTextComponent) e.getComponent();				
				new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
			}			
	}

	public void mouseEntered(MouseEvent e) {
		
	}

	public void mouseExited(MouseEvent e) {
		
	}

	public void mousePressed(MouseEvent e) {
		
	}

	public void mouseReleased(MouseEvent e) {
		
	}	
}
