package geral.classe;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.swing.text.Document;
import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

/**
 * Dados da sessão (usuário, emissora e tipo de usuário gravados pelo login) e rotinas comuns de
 * datas, horários, tabelas de exibição e documentos dos campos de texto.
 */
public class Validacao {

	public enum TipoTexto { NONE, UPPER, LOWER }

	private static String usuario = "";
	private static int emissora = 0;
	private static String tipo_usuario = "";
	private static String currenttimeGeral = "";

	public static final BigDecimal CEM = new BigDecimal(100);

	// formato_usuario_data: data na tela; formato_postgres_data: data no SQL
	public static SimpleDateFormat formato_usuario_data = new SimpleDateFormat("dd/MM/yyyy");
	public static SimpleDateFormat formato_postgres_data = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Evaluated once, when the class is first used, not on each read.
	 */
	public static String data_hoje_usuario = formato_usuario_data.format(new Date());
	public static String data_hoje_postgres = formato_postgres_data.format(new Date());

	public static String[] meses = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };
	public static String[] estados = { "AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES", "GO", "MA", "MG", "MS",
			"MT", "PA", "PB", "PE", "PI", "PR", "RJ", "RN", "RO", "RR", "RS", "SC", "SE", "SP", "TO" };
	public static String[] sim_nao = { "Sim", "Não" };
	public static String[] tipo_banco = { "Cobrança", "Pagamento" };
	public static String[] selecao_banco = { "Todos", "Específica" };
	public static String[] selecao_empresa = { "Todas", "Empresa Específica" };
	public static String[] selecao_endereco = { "Cliente", "Cobrança" };
	public static String[] selecao_envelope = { "Pequeno", "Médio" };
	public static String[] dia_mes = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12",
			"13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29",
			"30", "31" };

	private static final String[] dias_semana = { "Domingo", "Segunda", "Terça", "Quarta", "Quinta", "Sexta",
			"Sábado" };

	public static String getUsuario() { return usuario; }
	public static int getEmissora() { return emissora; }
	public static String gettipo_usuario() { return tipo_usuario; }
	public static void setUsuario(String usuario) { Validacao.usuario = usuario; }
	public static void setEmissora(int emissora) { Validacao.emissora = emissora; }
	public static void settipo_usuario(String tipo_usuario) { Validacao.tipo_usuario = tipo_usuario; }

	/** Documento do campo: tamanho máximo (0 = livre), formar 1 aceita só dígitos. */
	public static Document getDocumento(TipoTexto tipo, int maximo, int formar) {
		return new JMPlainDocument(tipo, maximo, formar);
	}

	public static Date somaDias(Date data, int dias) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.add(Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}

	public static String preencheZerosEsquerda(String texto, int tamanho) {
		String retorno = texto == null ? "" : texto.trim();
		// Text longer than tamanho is returned whole, never cut.
		while (retorno.length() < tamanho) {
			retorno = "0" + retorno;
		}
		return retorno;
	}

	/** qual = 1: código gravado para o texto da tela; outro valor: texto da tela para o código. */
	public static String TabelaDisplay(String valor, String tabela, int qual) {
		Map<String, String> tabela1 = new HashMap<String, String>();
		if (tabela.equals("meses")) {
			for (int i = 0; i < meses.length; i++) {
				// Keys are "01" to "12", so stored months must be two digits.
				tabela1.put(preencheZerosEsquerda(Integer.toString(i + 1), 2), meses[i]);
			}
		} else if (tabela.equals("sim_nao")) {
			tabela1.put("S", "Sim");
			tabela1.put("N", "Não");
		} else if (tabela.equals("tipo_banco")) {
			tabela1.put("C", "Cobrança");
			tabela1.put("P", "Pagamento");
		} else {
			// An unknown table name gives null, as does an unknown valor in either direction.
			return null;
		}
		if (qual == 1) {
			return tabela1.get(valor);
		}
		// Reverse lookup scans the values. Each table's values are distinct, so at most one key
		// matches.
		for (Map.Entry<String, String> entrada : tabela1.entrySet()) {
			if (entrada.getValue().equals(valor)) {
				return entrada.getKey();
			}
		}
		return null;
	}

	public static String TiraAcento(String texto) {
		if (texto == null) {
			return "";
		}
		// NFD splits an accented letter into its base letter and a combining mark, and the marks
		// are removed, so "Março" becomes "Marco".
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}", "");
	}

	/** Data a partir de um texto dd/MM/yyyy; null quando inválido. */
	public static Date montaDatapartirString(String data) {
		try {
			SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
			// Non-lenient, so an out-of-range day or month returns null instead of rolling into
			// the next month.
			formato.setLenient(false);
			return formato.parse(data);
		} catch (ParseException e) {
			return null;
		}
	}

	/** Hora no formato HHmm: "certo" ou "Hora Invalida". */
	public static String Hora_Certa(String hora) {
		if (hora == null || !hora.trim().matches("[0-9]{4}")) {
			return "Hora Invalida";
		}
		int hh = Integer.parseInt(hora.trim().substring(0, 2));
		int mm = Integer.parseInt(hora.trim().substring(2, 4));
		// Hours must be 00 to 23 and minutes 00 to 59, so "2400" is invalid.
		if (hh > 23 || mm > 59) {
			return "Hora Invalida";
		}
		return "certo";
	}

	/** Horário inicial (HHmm) mais a duração em minutos, como HH:mm. */
	public static String Calculo_HorarioFinal(String hora, int minutos) {
		if (!Hora_Certa(hora).equals("certo")) {
			return "";
		}
		int total = Integer.parseInt(hora.trim().substring(0, 2)) * 60 + Integer.parseInt(hora.trim().substring(2, 4))
				+ minutos;
		// Wraps past midnight: "2330" plus 45 is 1455 minutes, and 1455 % 1440 = 15, giving
		// "00:15".
		total = total % (24 * 60);
		return preencheZerosEsquerda(Integer.toString(total / 60), 2) + ":"
				+ preencheZerosEsquerda(Integer.toString(total % 60), 2);
	}

	/** "certo" quando os dois horários (HH:mm) são válidos e o final não é anterior ao inicial. */
	public static String HorarioValido(String inicial, String fim) {
		String hi = inicial == null ? "" : inicial.replaceAll("[: ]", "");
		String hf = fim == null ? "" : fim.replaceAll("[: ]", "");
		if (!Hora_Certa(hi).equals("certo") || !Hora_Certa(hf).equals("certo")) {
			return "Hora Invalida";
		}
		// Plain string order works because both are exactly four digits. Equal times are accepted.
		if (hf.compareTo(hi) < 0) {
			return "Hora Invalida";
		}
		return "certo";
	}

	public static Date DataFinaldoMes(Date data) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		return c.getTime();
	}

	/** Último dia do mês (1 a 12) do ano. */
	public static int getUltimoDiaMes(int ano, int mes) {
		// Calendar months start at 0, hence mes - 1. Month 2 gives 28 or 29.
		return new GregorianCalendar(ano, mes - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public static int getMaxDiasFevereiro(int ano) {
		return getUltimoDiaMes(ano, 2);
	}

	public static BigDecimal DivideCem(BigDecimal valor) {
		// divide without a scale throws when the result does not terminate, but dividing by 100
		// always does. For example, 1234 gives 12.34.
		return valor.divide(CEM);
	}

	public static void BuscarCurrentTime() {
		currenttimeGeral = new SimpleDateFormat("HH:mm:ss").format(new Date());
	}

	public static String getCurrenttimeGeral() {
		return currenttimeGeral;
	}

	public static String RetornarDiaSemana(Date data) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		// DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes dias_semana from "Domingo".
		return dias_semana[c.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** Dia da semana abreviado (Dom, Seg, ...) de uma data yyyy-MM-dd. */
	public static String get_dia_semana(String data) {
		try {
			// The first three letters give "Dom", "Seg", "Ter", ..., "Sáb". Text that does not
			// parse gives "".
			return RetornarDiaSemana(formato_postgres_data.parse(data)).substring(0, 3);
		} catch (ParseException e) {
			return "";
		}
	}

	public static String data_extenso(Date data) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		// MONTH starts at 0, matching the index of meses.
		return c.get(Calendar.DAY_OF_MONTH) + " de " + meses[c.get(Calendar.MONTH)] + " de " + c.get(Calendar.YEAR);
	}

	/** Ano e mês da data como yyyyMM. */
	public static String retorna_ano_mes_data(Date data) {
		return new SimpleDateFormat("yyyyMM").format(data);
	}

	/**
	 * Takes off a field that every copy of a screen shares the key and mouse listeners that are
	 * that screen and the focus listeners written inside it, so a screen opened again does not
	 * also run the handlers of its earlier copies.
	 */
	public static void removeOuvintes(Component campo, Class<?> tela) {
		for (KeyListener l : campo.getKeyListeners()) { if (tela.isInstance(l)) campo.removeKeyListener(l); }
		for (MouseListener l : campo.getMouseListeners()) { if (tela.isInstance(l)) campo.removeMouseListener(l); }
		// Focus listeners are matched by their enclosing class, so one not declared inside the
		// screen is never removed.
		for (FocusListener l : campo.getFocusListeners()) { if (l.getClass().getEnclosingClass() == tela) campo.removeFocusListener(l); }
	}
}
