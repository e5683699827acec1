/*
 * Unit checks of the shared classes with no database or window: date arithmetic, code and label
 * tables, the cell mask renderer, a restricted text document and the CPF check.
 */
package geral;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.text.JTextComponent;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import geral.classe.CellRender_Texto_Mascara;
import geral.classe.Valida_cpf;
import geral.classe.Validacao;

/** The shared classes the modules rest on: Validacao, Mascara, Valida_cpf. */
class FundacaoTest {

	@Test
	void somaDiasAtravessaOFimDoMes() throws Exception {
		SimpleDateFormat f = Validacao.formato_usuario_data;
		// 30/01/2024 plus 3 days crosses into February: 31/01, 01/02, 02/02.
		Date d = Validacao.somaDias(f.parse("30/01/2024"), 3);
		assertEquals("2024-02-02", Validacao.formato_postgres_data.format(d));
		// 2024 is a leap year, so February ends on the 29th.
		assertEquals(29, Validacao.getUltimoDiaMes(2024, 2));
	}

	@Test
	void tabelaDisplayIdaEVolta() {
		// The last argument sets the direction: 1 maps a code to its label, 0 maps a label back to
		// its code. A value with no entry gives null.
		assertEquals("Março", Validacao.TabelaDisplay("03", "meses", 1));
		assertEquals("03", Validacao.TabelaDisplay("Março", "meses", 0));
		assertEquals("N", Validacao.TabelaDisplay("Não", "sim_nao", 0));
		assertNull(Validacao.TabelaDisplay("X", "sim_nao", 1));
	}

	@Test
	void mascaraNaGrade() {
		JTable t = new JTable(1, 1);
		JTextComponent c = (JTextComponent) new CellRender_Texto_Mascara("CNPJ").getTableCellRendererComponent(t,
				"11222333000181", false, false, 0, 0);
		// The 14 CNPJ digits are shown as 11.222.333/0001-81, and four hour digits "0830" become
		// "08:30".
		assertEquals("11.222.333/0001-81", c.getText());
		c = (JTextComponent) new CellRender_Texto_Mascara("HORA").getTableCellRendererComponent(t, "0830", false, false, 0, 0);
		assertEquals("08:30", c.getText());
	}

	@Test
	void campoNumericoRecusaLetra() {
		JTextField campo = new JTextField();
		campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 4, 1));
		// With these arguments the whole "12a" is refused, leaving the field empty rather than
		// keeping "12".
		campo.setText("12a");
		assertEquals("", campo.getText());
		campo.setText("12345");
		campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 3, 0));
		// Third argument 0 lets letters in, upper-cased.
		campo.setText("ab");
		assertEquals("AB", campo.getText());
	}

	@Test
	void cpf() {
		assertTrue(new Valida_cpf("529.982.247-25").returnboolean());
		// Changing only the last check digit of a valid CPF makes it invalid.
		assertFalse(new Valida_cpf("529.982.247-24").returnboolean());
		// All-equal digits are refused even though 111.111.111-11 satisfies the check-digit
		// formula.
		assertFalse(new Valida_cpf("111.111.111-11").returnboolean());
	}
}
