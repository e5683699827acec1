package welledex.classe;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0085;
import geral.classe.Opec0223;
import geral.classe.Opec0233;
import geral.classe.Opec0234;
import geral.classe.Validacao;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jalvato.classe.Opec0070;

/*
 * Form logic for entering programming records: screen fields, clearing and
 * enabling the form, database lookups and validation before inserting.
 */
public class JOpec1001 implements ActionListener,MouseListener,KeyListener   {

	Opec0085 Opec0085 = new Opec0085();
	Opec0223 Opec0223 = new Opec0223();
	static Opec0233 Opec0233_2 = new Opec0233();
	Opec0234 Opec0234 = new Opec0234();
	Opec0070 Opec0070 = new Opec0070();

// controles do formulario
	static JTextField FormAutorizacao = new JTextField("");
	static JTextFieldMoedaReal FormTempo = new JTextFieldMoedaReal(2);

	static JTextField FormTitulo = new JTextField("");


	private  JFormattedTextField FormHorario_inicio = new JFormattedTextField(Mascara.HORA.getMascara());
	private  JFormattedTextField FormHorario_final = new JFormattedTextField(Mascara.HORA.getMascara());

	static JTextField FormSigla = new JTextField("");
	static JTextField FormPrograma = new JTextField("");

	private  JFormattedTextField FormTipo = new JFormattedTextField(Mascara.TIPOINSERCAO.getMascara());

	static JTextField FormDescricao = new JTextField("");

	static JTextField FormQuantidade = new JTextField("");

	/**
	 * Both day combos list the same days of the month, and clearing sets each to "01".
	 */
	static JComboBox ComboDiaInicio = new JComboBox(Validacao.dia_mes);
	static JComboBox ComboDiaFinal = new JComboBox(Validacao.dia_mes);
	
	static JTextFieldMoedaReal FormValorUnitario = new JTextFieldMoedaReal(2);

	static JTextField FormQualBreak = new JTextField("");
	
	static JTextField FormPosicaoBreak = new JTextField("");

	static JComboBox ComboBreakEspecifico = new JComboBox(Validacao.sim_nao);

	static JComboBox ComboRestrito = new JComboBox(Validacao.sim_nao);

	static JComboBox ComboEspaco = new JComboBox(Opec0233.espaco);

	private  JButton jButtonMontaGradeProgramacao = new JButton("Grade Programação");
	private  JTextField Formdia01 = new JTextField("");
	private  JTextField Formdia02 = new JTextField("");
	private  JTextField Formdia03 = new JTextField("");
	private  JTextField Formdia04 = new JTextField("");
	private  JTextField Formdia05 = new JTextField("");
	private  JTextField Formdia06 = new JTextField("");
	private  JTextField Formdia07 = new JTextField("");
	private  JTextField Formdia08 = new JTextField("");
	private  JTextField Formdia09 = new JTextField("");
	private  JTextField Formdia10 = new JTextField("");
	private  JTextField Formdia11 = new JTextField("");
	private  JTextField Formdia12 = new JTextField("");
	private  JTextField Formdia13 = new JTextField("");
	private  JTextField Formdia14 = new JTextField("");
	private  JTextField Formdia15 = new JTextField("");
	private  JTextField Formdia16 = new JTextField("");
	private  JTextField Formdia17 = new JTextField("");
	private  JTextField Formdia18 = new JTextField("");
	private  JTextField Formdia19 = new JTextField("");
	private  JTextField Formdia20 = new JTextField("");
	private  JTextField Formdia21 = new JTextField("");
	private  JTextField Formdia22 = new JTextField("");
	private  JTextField Formdia23 = new JTextField("");
	private  JTextField Formdia24 = new JTextField("");
	private  JTextField Formdia25 = new JTextField("");
	private  JTextField Formdia26 = new JTextField("");
	private  JTextField Formdia27 = new JTextField("");
	private  JTextField Formdia28 = new JTextField("");
	private  JTextField Formdia29 = new JTextField("");
	private  JTextField Formdia30 = new JTextField("");
	private  JTextField Formdia31 = new JTextField("");

	private  JButton jButtonLookupTempo =  new JButton();

	private  JButton jButtonLookupTitulo =  new JButton();

	private  JButton jButtonLookupPrograma = new JButton();

	/**
	 * These values are static, so every instance of this form shares them, and they keep their
	 * values from one insert to the next until something assigns them again.
	 */
	static int nume_midia = 0;
	static int emi_veic = 0;
	static BigDecimal tempo = new BigDecimal("0.00");
	static String Titulo = "";
	static String mes = "";
	static String ano = "";
	static int qual_tabela = 0;
	static Date falsa_data = null;


	static BigDecimal Valor_tabela = new BigDecimal(0);

	private void buscar(){
		FormTempo.setValorObject(Opec0085.gettempo());
	}

	private void buscarOpec0234(){
		FormDescricao.setText(Opec0234.getdescricao());
	}
	private void buscarOpec0070(){
		FormPrograma.setText(Opec0070.getprograma());
		FormSigla.setText(Opec0070.getsigla());
	}

	private void DesativaFormOpec0234(){

		FormDescricao.setEditable(false);
		FormTipo.setEditable(false);
	}

	public void DesativaFormOpec0070(){

		FormSigla.setEditable(false);
		FormPrograma.setEditable(false);
	}

	/**
	 * Clears the screen and the buffers of the related records. Time and title are reset to the
	 * static defaults rather than emptied, so the values carried over from the authorization stay
	 * visible. The break fields return to "0" and the unit value to "0.00".
	 */
	private void LimparImagem(){
		Opec0085.LimpaVariavelOpec0085();
		Opec0223.LimpaVariavelOpec0223();
		Opec0233_2.LimpaVariavelOpec0233();
		FormTempo.setValorObject(tempo);
		FormTitulo.setText(Titulo);
		FormHorario_inicio.setText("");
		FormHorario_final.setText("");
		Formdia01.setText("");
		Formdia02.setText("");
		Formdia03.setText("");
		Formdia04.setText("");
		Formdia05.setText("");
		Formdia06.setText("");
		Formdia07.setText("");
		Formdia08.setText("");
		Formdia09.setText("");
		Formdia10.setText("");
		Formdia11.setText("");
		Formdia12.setText("");
		Formdia13.setText("");
		Formdia14.setText("");
		Formdia15.setText("");
		Formdia16.setText("");
		Formdia17.setText("");
		Formdia18.setText("");
		Formdia19.setText("");
		Formdia20.setText("");
		Formdia21.setText("");
		Formdia22.setText("");
		Formdia23.setText("");
		Formdia24.setText("");
		Formdia25.setText("");
		Formdia26.setText("");
		Formdia27.setText("");
		Formdia28.setText("");
		Formdia29.setText("");
		Formdia30.setText("");
		Formdia31.setText("");
		FormSigla.setText("");
		FormPrograma.setText("");
		FormDescricao.setText("");
		FormQuantidade.setText("");
		FormQualBreak.setText("0");
		FormPosicaoBreak.setText("0");
		FormTipo.setText("");
		FormValorUnitario.setText("0.00");
		ComboDiaInicio.setSelectedItem("01");
		ComboDiaFinal.setSelectedItem("01");
		ComboBreakEspecifico.setSelectedItem("Não");
		ComboRestrito.setSelectedItem("Não");
		ComboEspaco.setSelectedItem("Local");
		// Focus returns to the time field so entry starts from the top again.
		FormTempo.requestFocus();

	}

	/**
	 * The key field is copied first, then the time is written again from getValor, overwriting it.
	 */
	private void AtualizarTelaBuffer(){
		CampointeiroChave();
		Opec0085.settempo(FormTempo.getValor());
	}

	/**
	 * Unlocks the entry fields while keeping authorization, time and title read-only, since those
	 * come from the selected authorization. The time and title lookup buttons are disabled for the
	 * same reason.
	 */
	private void HabilitaFormOpec1001(){

		FormAutorizacao.setEditable(false);
	
		FormTempo.setEditable(false);
		FormTitulo.setEditable(false);
		FormSigla.setEditable(true);
		FormPrograma.setEditable(true);
		FormTipo.setEditable(true);
		FormDescricao.setEditable(true);
		FormQuantidade.setEditable(true);
		FormQualBreak.setEditable(true);
		FormPosicaoBreak.setEditable(true);
		FormHorario_inicio.setEditable(true);
		FormHorario_inicio.setEditable(true);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupTitulo.setEnabled(false);
		jButtonLookupTempo.setEnabled(false);
		jButtonMontaGradeProgramacao.setEnabled(true);
		ComboDiaInicio.setEditable(false);
		ComboDiaInicio .setEnabled(true);
		ComboDiaFinal.setEditable(false);
		ComboDiaFinal .setEnabled(true);
		ComboRestrito.setEditable(false);
		ComboRestrito .setEnabled(true);
		ComboBreakEspecifico.setEditable(false);
		ComboBreakEspecifico .setEnabled(true);
		ComboEspaco.setEditable(false);
		ComboEspaco .setEnabled(true);

	}

	/**
	 * Locks the identifying fields but leaves quantity, break fields, combos and the program
	 * lookup usable.
	 */
	private void DesativaFormOpec1001(){

		FormAutorizacao.setEditable(false);
		FormSigla.setEditable(false);
		FormPrograma.setEditable(false);
		FormTipo.setEditable(false);
		FormDescricao.setEditable(false);
		FormQuantidade.setEditable(true);
		FormQualBreak.setEditable(true);
		FormPosicaoBreak.setEditable(true);
		FormHorario_inicio.setEditable(false);
		FormHorario_inicio.setEditable(false);
		jButtonLookupPrograma.setEnabled(true);
		jButtonMontaGradeProgramacao.setEnabled(true);
		ComboDiaInicio.setEditable(false);
		ComboDiaInicio .setEnabled(true);
		ComboDiaFinal.setEditable(false);
		ComboDiaFinal .setEnabled(true);
		ComboRestrito.setEditable(false);
		ComboRestrito .setEnabled(true);
		ComboBreakEspecifico.setEditable(false);
		ComboBreakEspecifico .setEnabled(true);
		ComboEspaco.setEditable(false);
		ComboEspaco .setEnabled(true);

	}


	/**
	 * Always reports 0, meaning no validation error.
	 */
	public int ValidarDD(){

		int retornoValidacao = 0;
		return retornoValidacao;
	}

	private void CampointeiroChave(){
		// An empty time field is stored as zero instead of being parsed by getValor.
		BigDecimal zero = new BigDecimal("0.0");
		BigDecimal pega = new BigDecimal("0.0");

		String Formnulo = "";
		Formnulo = FormTempo.getText();
		if (Formnulo.length() == 0) {
			Opec0085.settempo(zero);
		}else {
			pega = FormTempo.getValor();
			Opec0085.settempo(pega);
		}

	}


	private BigDecimal TabeladePreco_opec0016(String sigla) {
		Connection con = Conexao.obterConexao();
		int retorna = 0;
		String q = "";
		q = q + " select valor_30 " ;
		q = q + " from opec0016 " ;
		q = q + " where cod_sistema = \'" + qual_tabela + "\' " ;
		// Single quotes in the program code are doubled before it is joined into the SQL text.
		// qual_tabela, ano and mes are inserted as they are.
		q = q + " and sigla = \'" + (sigla == null ? null : sigla.replace("'", "''")) + "\' " ;
		q = q + " and ano = \'" + ano + "\' " ;
		q = q + " and mes = \'" + mes + "\' " ;
		q = q + " order by cod_sistema   " ;
		// At most one row is read, the first in cod_sistema order.
		q = q + " offset 0 limit 1 " ;

		Statement st;
		try {
			st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {
				// If no row matches, Valor_tabela is not reset. The method then returns the value
				// left by the previous call, or 0 at first use.
				Valor_tabela = rs.getBigDecimal(1);
			}
			// The statement and connection are closed before the result set. On an exception none
			// of the three is closed here.
			st.close();
			con.close();
			rs.close();

			return Valor_tabela;
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 11 ! \n" + e11.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 12 ! \n" + e12.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		return Valor_tabela;
	}

	private int ultimo_numero_midia_opec0223(String autoriza) {
		Connection con = Conexao.obterConexao();
		int retorna = 0;
		String q = "";
		q = q + " select numero_midia " ;
		q = q + " from opec0223 " ;
		q = q + " where autorizacao = \'" + (autoriza == null ? null : autoriza.replace("'", "''")) + "\' " ;
		// Rows are sorted descending so the first row read holds the highest media number.
		q = q + " order by numero_midia desc ; " ;

		Statement st;
		try {
			st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {
				retorna = rs.getInt(1);
			}
			st.close();
			con.close();
			rs.close();

			return retorna;
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 13 ! \n" + e13.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 14 ! \n" + e14.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		return retorna;
	}

	/**
	 * Runs the checks in order and stops at the first failure, showing a message, so nothing is
	 * written until every check passes. Quantity and material are fixed at 0 and "N" here and are
	 * not read from the form.
	 */
	private void inserir_programacao() {

		int emissora = 0;
		String autorizacao = "";
		BigDecimal tempo_com = new BigDecimal("0.00");
		String titulo = "";
		int quantidade = 0;
		int numero_midia = 0;
		String material = "";
		
		emissora = emi_veic;
		autorizacao = FormAutorizacao.getText().trim();
		tempo_com = FormTempo.getValor();
		titulo = FormTitulo.getText().trim();
		quantidade = 0;
		material = "N"; 

		if (emissora <= 0){
			JOptionPane.showMessageDialog(null, "Emissora Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (autorizacao.equals("")){
			JOptionPane.showMessageDialog(null, "Autorização Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// intValue drops the fraction, so any time below 1 fails here, such as 0.50, which becomes
		// 0.
		if (tempo_com.intValue() <= 0){
			JOptionPane.showMessageDialog(null, "Tempo Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The entered time must match the static tempo exactly. compareTo ignores scale, so 30.0
		// and 30.00 count as equal, while 30.50 against 30.00 is rejected.
		if (tempo_com.compareTo(tempo) != 0){
			JOptionPane.showMessageDialog(null, "Tempo Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		if (titulo.equals("")){
			JOptionPane.showMessageDialog(null, "Título Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The new media number is one more than the highest number already stored for this
		// authorization. With no rows, or after a failed query, the lookup returns 0, so numbering
		// starts at 1.
		numero_midia = ultimo_numero_midia_opec0223(autorizacao);
		numero_midia ++;
		if (numero_midia <= 0){
			JOptionPane.showMessageDialog(null, "Número Mídia Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		String sigla = "";
		String tipo = "";
		BigDecimal ValorUnitario = new BigDecimal("0.00"); 
		
		sigla = FormSigla.getText().trim();
		// Mask separators are removed so the type can be compared as plain digits. For example,
		// "02-01" becomes "0201".
		tipo = FormTipo.getText().trim().replaceAll("[-:._]","");
		ValorUnitario = FormValorUnitario.getValor(); 
		quantidade = 0;
		
		if (tipo.equals("")){
			JOptionPane.showMessageDialog(null, "Tipo de Inserção Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}

		
		// The same truncation applies to the unit value. 0.99 becomes 0 and is rejected, while
		// 1.00 and above pass.
		if (ValorUnitario.intValue() <= 0){
			JOptionPane.showMessageDialog(null, "Valor Unitário Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		// Quantity and the break fields are only checked for blank text. Their content is not
		// parsed as a number.
		if (FormQuantidade.getText().trim().equals("")){
			JOptionPane.showMessageDialog(null, "Quantidade Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		if (FormQualBreak.getText().trim().equals("")){
			JOptionPane.showMessageDialog(null, "Qual Break Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		if (FormPosicaoBreak.getText().trim().equals("")){
			JOptionPane.showMessageDialog(null, "Posição Break Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		// The reference date is built only once, as the first day of the current mes/ano, for
		// example "01/03/2024". Because it is static, later inserts reuse it even if mes or ano
		// changes.
		if (falsa_data == null){
			falsa_data = Validacao.montaDatapartirString("01/" + mes + "/" + ano);	
		}
		
		
		if (tipo.equals("0201")|| tipo.equals("0301") || tipo.equals("0701")){
			
			String HorarioInicial = FormHorario_inicio.getText();
			String HorarioFinal = FormHorario_final.getText();

			// Colons are removed before validation, so "08:30" is passed on as "0830".
			HorarioInicial = HorarioInicial.replaceAll(":", "");
			HorarioFinal = HorarioFinal.replaceAll(":", "");

			String pega_combo = "";
			String leva_combo = "";
			pega_combo = (String)ComboEspaco.getSelectedItem();
			leva_combo = Opec0233.TabelaDisplay(pega_combo.trim(), "espaco", 0);

			if (leva_combo.equals("I") || leva_combo.equals("Y")){
				JOptionPane.showMessageDialog(null, "Espaço não poder ser Inter  !", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}	
			
			
			String valida_Horario = Validacao.HorarioValido(HorarioInicial, HorarioFinal);
			
	       // HorarioValido signals success only with the exact string "certo". Any other text is
	       // treated as invalid.
	       if ( ! valida_Horario.equals("certo")){
	    	   JOptionPane.showMessageDialog(null, "Informe Horário Valido!", "Operador",JOptionPane.ERROR_MESSAGE);	    
	    	   return;
	       }
	       sigla = "ROT";
		}
		
			// For these types the selected space must not map to L or T.
			if (tipo.equals("0101")|| tipo.equals("1008")|| tipo.equals("0801")){
				String pega_combo = "";
				String leva_combo = "";
				pega_combo = (String)ComboEspaco.getSelectedItem();
				leva_combo = Opec0233.TabelaDisplay(pega_combo.trim(), "espaco", 0);

				if (leva_combo.equals("L") || leva_combo.equals("T")){
					JOptionPane.showMessageDialog(null, "Espaço Usado deve ser Net  !", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}	
			}
		
		if (sigla.equals("")){
			JOptionPane.showMessageDialog(null, "Programa Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		
		
		// The record fields are filled before BuscarOpec0223 runs.
		Opec0223.setemissora(emissora);
		Opec0223.setautorizacao(autorizacao);
		Opec0223.settempo_com(tempo_com);
		Opec0223.settitulo(titulo);
		Opec0223.BuscarOpec0223(); 
		
		grava_falsa_data_opec0233(nume_midia);
		
		JOptionPane.showMessageDialog(null, "Programação incluída com sucesso !", "Operador",JOptionPane.INFORMATION_MESSAGE);
}


	@Override
	public void keyTyped(KeyEvent e) {

	}




}
