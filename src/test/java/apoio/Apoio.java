package apoio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import geral.classe.Validacao;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Test helper: points Conexao at the local database, runs SQL, reads and writes fields by name,
 * finds windows, buttons and the screens behind them, types and clicks on the event thread,
 * answers JOptionPane dialogs from another thread (recording their text) and finds the report
 * handed to JasperViewer.
 */
public final class Apoio {

	/**
	 * Read once at class load. A -Ddb.url given to the JVM wins over the local default.
	 */
	public static final String URL = System.getProperty("db.url", "jdbc:postgresql://localhost:5432/opec");
	/** Texts of the dialogs closed so far. */
	public static final List<String> dialogos = Collections.synchronizedList(new ArrayList<String>());
	/** Index of the option chosen in option/confirm dialogs (0 = Sim/Yes/OK). */
	public static volatile int resposta = 0;
	/** Text typed into input dialogs. */
	public static volatile String entrada = null;
	/** Also prints each dialog's text (for a child JVM that may end right after a dialog). */
	public static volatile boolean eco = false;
	/**
	 * The single dialog watcher for the whole JVM. It stays null until the first inicio call.
	 */
	private static Thread vigia;
	/**
	 * Dialogs that were showing on the watcher's previous round. Only the watcher thread reads and
	 * replaces this list.
	 */
	private static List<Window> vistos = new ArrayList<Window>();

	private Apoio() {
	}

	/** Database settings, session as the login leaves it (user type "A"), dialog watcher on. */
	public static void inicio(int emissora) {
		// Written back as system properties, keeping any values given on the command line. An
		// unset user or password becomes opec.
		System.setProperty("db.url", URL);
		System.setProperty("db.user", System.getProperty("db.user", "opec"));
		System.setProperty("db.password", System.getProperty("db.password", "opec"));
		Validacao.setUsuario("TESTE");
		Validacao.setEmissora(emissora);
		Validacao.settipo_usuario("A");
		// The watcher is started at most once per JVM, so later calls only reset the shared state
		// below. Texts recorded by an earlier test are dropped, and the answers go back to 0 and
		// no input.
		vigiarDialogos();
		dialogos.clear();
		resposta = 0;
		entrada = null;
	}

	public static Connection conexao() throws Exception {
		// Each call opens its own connection, and the callers below close it.
		return DriverManager.getConnection(URL, "opec", "opec");
	}

	/** Runs each statement (delete, insert, update) in order. */
	public static void sql(String... comandos) throws Exception {
		// JDBC connections start in auto-commit, so each statement commits on its own. When one
		// fails, the earlier ones stay applied and the later ones never run.
		try (Connection con = conexao(); Statement st = con.createStatement()) {
			for (String c : comandos) {
				st.execute(c);
			}
		}
	}

	/** First column of the first row, or null. */
	public static Object valor(String consulta) throws Exception {
		try (Connection con = conexao(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(consulta)) {
			// An empty result gives null, not an exception.
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	public static int conta(String tabelaEFiltro) throws Exception {
		// The argument follows "from" as written. "opec0078 where codigo = 7" becomes "select
		// count(*) from opec0078 where codigo = 7".
		return ((Number) valor("select count(*) from " + tabelaEFiltro)).intValue();
	}

	private static Field campoDe(Class<?> c, String nome) throws NoSuchFieldException {
		// Walks up the superclasses so fields declared in a parent class are found. A field in the
		// subclass hides a parent field of the same name.
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(nome);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// next
			}
		}
		throw new NoSuchFieldException(nome);
	}

	/** Field by name (instance or static; pass a Class for static fields). */
	@SuppressWarnings("unchecked")
	public static <T> T campo(Object alvo, String nome) throws Exception {
		Class<?> c = alvo instanceof Class ? (Class<?>) alvo : alvo.getClass();
		return (T) campoDe(c, nome).get(alvo instanceof Class ? null : alvo);
	}

	public static void poe(Object alvo, String nome, Object v) throws Exception {
		Class<?> c = alvo instanceof Class ? (Class<?>) alvo : alvo.getClass();
		campoDe(c, nome).set(alvo instanceof Class ? null : alvo, v);
	}

	/** Calls a method by name (private ones too) with the given arguments, on the test thread. */
	public static Object chama(Object alvo, String nome, Object... args) throws Exception {
		Class<?> c = alvo instanceof Class ? (Class<?>) alvo : alvo.getClass();
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			for (Method m : k.getDeclaredMethods()) {
				// Matches by name and argument count only. With several overloads of the same
				// count, the one taken depends on the order of getDeclaredMethods, which
				// reflection does not fix.
				if (m.getName().equals(nome) && m.getParameterCount() == args.length) {
					m.setAccessible(true);
					// An exception thrown by the method comes back wrapped in
					// InvocationTargetException.
					return m.invoke(alvo instanceof Class ? null : alvo, args);
				}
			}
		}
		throw new NoSuchMethodException(nome);
	}

	/** Runs on the event thread and waits; dialogs it opens are answered by the watcher. */
	public static void naTela(Runnable r) throws Exception {
		// Running directly when already on the event thread is needed because invokeAndWait throws
		// an Error if called from it.
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
		} else {
			// An exception thrown by the runnable comes back as InvocationTargetException.
			SwingUtilities.invokeAndWait(r);
		}
	}

	public static void clica(AbstractButton b) throws Exception {
		naTela(b::doClick);
	}

	/** Presses the button held in the screen's field of this name. */
	public static void clica(Object tela, String botao) throws Exception {
		clica((AbstractButton) campo(tela, botao));
	}

	/** Calls the screen's actionPerformed on the event thread, with the button of this field as the source. */
	public static void aciona(Object tela, String botao) throws Exception {
		Object b = campo(tela, botao);
		// The screen must itself be the ActionListener. The event has id 0 and an empty command,
		// so only its source tells the handler which button was used.
		naTela(() -> ((ActionListener) tela).actionPerformed(new ActionEvent(b, 0, "")));
	}

	/** Reads a value on the event thread (Swing state that a test polls while the screen works). */
	public static <T> T le(Supplier<T> leitura) throws Exception {
		// Carries the value read on the event thread back to the calling thread.
		AtomicReference<T> valor = new AtomicReference<T>();
		naTela(() -> valor.set(leitura.get()));
		return valor.get();
	}

	/** Sets the texts of the screen's fields (name, text, name, text...) in one go on the event thread. */
	public static void escreve(Object tela, String... camposETextos) throws Exception {
		textos(tela, false, camposETextos);
	}

	/** Sets each field's text and leaves it (its focusLost listeners run), in one go on the event thread. */
	public static void digita(Object tela, String... camposETextos) throws Exception {
		textos(tela, true, camposETextos);
	}

	private static void textos(Object tela, boolean sair, String... camposETextos) throws Exception {
		naTela(() -> {
			// Arguments come in pairs. An odd count fails on the last name with
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < camposETextos.length; i += 2) {
				JTextComponent c;
				try {
					c = campo(tela, camposETextos[i]);
				} catch (Exception e) {
					// Wrapped because a Runnable cannot throw checked exceptions.
					throw new IllegalStateException(e);
				}
				// setText moves no focus, so the field's own focus handling runs only through sai.
				c.setText(camposETextos[i + 1]);
				if (sair) {
					// Already on the event thread here, so sai runs its listeners directly.
					sai(c);
				}
			}
		});
	}

	/** Leaves the field as the user tabbing out: all its focusLost listeners run, on the event thread. */
	public static void sai(Component c) {
		sai(c, "");
	}

	/** Leaves the field running only its focusLost listeners whose class name starts with the prefix. */
	public static void sai(Component c, String prefixo) {
		Runnable perde = () -> {
			for (FocusListener l : c.getFocusListeners()) {
				// The empty prefix matches every listener. A package prefix keeps Swing's own
				// listeners from running.
				if (l.getClass().getName().startsWith(prefixo)) {
					// Calls the listener directly, so the real focus owner never changes and no
					// other component gets focusGained.
					l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
				}
			}
		};
		try {
			naTela(perde);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The components of the type in the container, depth first. */
	public static <T> List<T> componentes(Container c, Class<T> tipo) {
		List<T> lista = new ArrayList<T>();
		for (Component k : c.getComponents()) {
			if (tipo.isInstance(k)) {
				// A component is listed before its children, so outer components come first.
				lista.add(tipo.cast(k));
			}
			if (k instanceof Container) {
				lista.addAll(componentes((Container) k, tipo));
			}
		}
		return lista;
	}

	/** The first listener of this class of a button in the container (depth first), or null. */
	public static <T> T procura(Container c, Class<T> tipo) {
		for (AbstractButton b : componentes(c, AbstractButton.class)) {
			for (ActionListener l : b.getActionListeners()) {
				if (tipo.isInstance(l)) {
					return tipo.cast(l);
				}
			}
		}
		return null;
	}

	/** The screen object of this class behind a showing window (the listener of its buttons), or null. */
	public static <T> T aberta(Class<T> tipo) {
		for (Window w : Window.getWindows()) {
			// Window.getWindows also returns hidden windows and disposed ones not yet collected.
			// Only showing ones are searched.
			T t = w.isShowing() ? procura(w, tipo) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	/** The first button or menu item with this text in the container (depth first), or null. */
	public static AbstractButton botao(Container c, String texto) {
		return botao(c, texto, false);
	}

	private static AbstractButton botao(Container c, String texto, boolean aVista) {
		for (AbstractButton b : componentes(c, AbstractButton.class)) {
			// The container search also accepts hidden buttons. The window-wide search takes only
			// showing ones, so a leftover hidden button with the same text is not picked.
			if ((!aVista || b.isShowing()) && texto.equals(b.getText())) {
				return b;
			}
		}
		return null;
	}

	/** The showing button or menu item with this text in a showing window; fails when there is none. */
	public static AbstractButton botao(String texto) {
		for (Window w : Window.getWindows()) {
			AbstractButton b = w.isShowing() ? botao(w, texto, true) : null;
			if (b != null) {
				return b;
			}
		}
		throw new AssertionError("sem botão " + texto);
	}

	private static String titulo(Window w) {
		// Windows that are neither frames nor dialogs have an empty title, so they match only an
		// empty prefix.
		return w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : "";
	}

	/** The first showing frame or dialog whose title starts with the text, or null. */
	public static Window janela(String titulo) {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && titulo(w).startsWith(titulo)) {
				return w;
			}
		}
		return null;
	}

	/** The first component of the type passing the filter (breadth first) in a showing window whose title starts with the text, or null. */
	public static <T extends Component> T acha(String titulo, Class<T> tipo, Predicate<T> filtro) {
		for (Window w : Window.getWindows()) {
			Deque<Component> fila = new ArrayDeque<Component>(List.of(w));
			// A window whose title does not match is skipped without walking its tree. The
			// breadth-first order lets a shallower component win over a deeper one.
			while (w.isShowing() && titulo(w).startsWith(titulo) && !fila.isEmpty()) {
				Component c = fila.poll();
				if (tipo.isInstance(c) && filtro.test(tipo.cast(c))) {
					return tipo.cast(c);
				}
				if (c instanceof Container) {
					fila.addAll(List.of(((Container) c).getComponents()));
				}
			}
		}
		return null;
	}

	/** Whether some recorded dialog text contains the piece. */
	public static boolean disse(String pedaco) {
		// Iterating a synchronized list needs its lock held, because the watcher adds to it at the
		// same time.
		synchronized (dialogos) {
			for (String d : dialogos) {
				if (d.contains(pedaco)) {
					return true;
				}
			}
		}
		return false;
	}

	private static synchronized void vigiarDialogos() {
		if (vigia != null) {
			return;
		}
		vigia = new Thread(() -> {
			while (true) {
				try {
					// Polls every 30 ms, so a dialog is answered roughly 30 to 60 ms after it
					// shows.
					Thread.sleep(30);
					List<Window> agora = new ArrayList<Window>();
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing()) {
							agora.add(w);
							JOptionPane p = painel((JDialog) w);
							// answered only when seen on two rounds, so that the thread showing it
							// is already waiting for it to close
							if (p != null && vistos.contains(w)) {
								responder((JDialog) w, p);
							}
						}
					}
					// A dialog missing from one round is forgotten, so if it shows again it waits
					// two rounds again.
					vistos = agora;
				} catch (Exception e) {
					// keep watching
				}
			}
		}, "vigia-dialogos");
		// A daemon thread, so the endless loop does not keep the JVM alive after the tests.
		vigia.setDaemon(true);
		vigia.start();
	}

	/**
	 * Returns the first JOptionPane, depth first. A JDialog without one gives null and is left
	 * open.
	 */
	private static JOptionPane painel(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof JOptionPane) {
				return (JOptionPane) k;
			}
			if (k instanceof Container) {
				JOptionPane p = painel((Container) k);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}

	private static void responder(JDialog d, JOptionPane p) throws Exception {
		// Runs on the event thread while the modal dialog pumps events. The watcher waits here, so
		// it cannot answer the same dialog twice.
		SwingUtilities.invokeAndWait(() -> {
			// A dialog closed between the scan and now is neither recorded nor answered.
			if (!d.isShowing()) {
				return;
			}
			// A non-text message is recorded through its toString, and a null message as "null".
			dialogos.add(String.valueOf(p.getMessage()));
			if (eco) {
				System.out.println("DIALOGO: " + String.valueOf(p.getMessage()).replace('\n', ' '));
				System.out.flush();
			}
			if (p.getWantsInput()) {
				// With no input set, UNINITIALIZED_VALUE makes showInputDialog return null, as on
				// cancel.
				p.setInputValue(entrada == null ? JOptionPane.UNINITIALIZED_VALUE : entrada);
			}
			Object[] opcoes = p.getOptions();
			// With custom options, resposta is an index into them, so options {"Sim","Não"} with
			// resposta 1 choose "Não". Standard buttons, or an index beyond the options, get
			// Integer resposta, where 0 is YES/OK.
			if (opcoes != null && opcoes.length > resposta) {
				p.setValue(opcoes[resposta]);
			} else {
				p.setValue(Integer.valueOf(resposta));
			}
			// Hiding the dialog is what returns control to the thread that showed it, which then
			// reads the value set above.
			d.setVisible(false);
			d.dispose();
		});
	}

	/** The report of the newest JasperViewer window, closing the viewers. */
	public static JasperPrint relatorio() throws Exception {
		JasperPrint ultimo = null;
		for (Window w : Window.getWindows()) {
			// Every undisposed viewer is read and disposed. The one last in getWindows order is
			// returned.
			if (w instanceof JasperViewer && w.isDisplayable()) {
				// Reaches the report through the viewer's private fields "viewer" and
				// "viewerContext". If they are renamed, this fails with NoSuchFieldException.
				Object viewer = campo(w, "viewer");
				Object controle = campo(viewer, "viewerContext");
				ultimo = (JasperPrint) controle.getClass().getMethod("getJasperPrint").invoke(controle);
				w.dispose();
			}
		}
		return ultimo;
	}

	/** All text printed in the report's pages (frames and sub-reports included). */
	public static String texto(JasperPrint jp) {
		StringBuilder sb = new StringBuilder();
		for (net.sf.jasperreports.engine.JRPrintPage pg : jp.getPages()) {
			textos(pg.getElements(), sb);
		}
		return sb.toString();
	}

	private static void textos(List<net.sf.jasperreports.engine.JRPrintElement> elementos, StringBuilder sb) {
		for (net.sf.jasperreports.engine.JRPrintElement e : elementos) {
			// Each text element adds one line. Frames are walked into, and other elements such as
			// images add nothing.
			if (e instanceof net.sf.jasperreports.engine.JRPrintText) {
				sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getFullText()).append('\n');
			} else if (e instanceof net.sf.jasperreports.engine.JRPrintFrame) {
				textos(((net.sf.jasperreports.engine.JRPrintFrame) e).getElements(), sb);
			}
		}
	}

	/** Closes every window left open (on the event thread: dispose from another thread can block). */
	public static void fechaJanelas() {
		Runnable fecha = () -> {
			// Disposes every window, hidden or not, including dialogs the watcher has not answered
			// yet.
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		};
		try {
			naTela(fecha);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
