package apoio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Runs a module's login window in a child JVM, the way the README starts it: types the user and
 * password, presses the first button and prints the text of every dialog it closes. Used by the
 * tests of the start of each program (the licence check ends the OPEC logins with System.exit).
 */
public final class Login {

	private Login() {
	}

	/** Child JVM entry: args = main class, user, password. */
	public static void main(String[] args) throws Exception {
		// Emissora 0, with the watcher recording dialogs. eco prints each one at once, so the text
		// reaches the output even if the program calls System.exit right after.
		Apoio.inicio(0);
		Apoio.eco = true;
		// The module's main is called with no arguments. This call returns once main returns,
		// while its windows live on.
		Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		JFrame janela = null;
		// Waits up to 100 × 100 ms = 10 s for a showing JFrame. When several are showing, the last
		// one seen in a round is kept.
		for (int i = 0; i < 100 && janela == null; i++) {
			Thread.sleep(100);
			for (Frame f : Frame.getFrames()) {
				if (f instanceof JFrame && f.isShowing()) {
					janela = (JFrame) f;
				}
			}
		}
		System.out.println("JANELA: " + janela.getTitle());
		List<Component> campos = new ArrayList<Component>();
		junta(janela.getContentPane(), campos);
		JFrame j = janela;
		Apoio.naTela(() -> {
			for (Component c : campos) {
				// JPasswordField extends JTextField, so it must be tested first. Otherwise the
				// user name would also go into the password field.
				if (c instanceof JPasswordField) {
					((JPasswordField) c).setText(args[2]);
				} else if (c instanceof JTextField) {
					((JTextField) c).setText(args[1]);
				}
			}
			for (Component c : campos) {
				if (c instanceof JButton) {
					// invokeLater lets the fill-in block finish first. The click, and the dialogs
					// or exit it causes, then run after naTela returns, without holding up this
					// thread.
					SwingUtilities.invokeLater(((JButton) c)::doClick);
					break;
				}
			}
		});
		// Another 10 s that reports, every 100 ms, each other frame showing. A program that never
		// exits ends with code 3.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(100);
			for (Frame f : Frame.getFrames()) {
				if (f != j && f.isShowing()) {
					System.out.println("ABRIU: " + f.getTitle());
				}
			}
		}
		System.out.println("SEM SAIDA");
		System.exit(3);
	}

	private static void junta(Container c, List<Component> lista) {
		for (Component k : c.getComponents()) {
			lista.add(k);
			if (k instanceof Container) {
				junta((Container) k, lista);
			}
		}
	}

	/** Starts the login in a child JVM and returns its output; the exit code is the last line. */
	public static String emProcesso(String principal, String usuario, String senha) throws Exception {
		String cp = System.getProperty("java.class.path");
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		ProcessBuilder pb = new ProcessBuilder(java, "-Ddb.url=" + Apoio.URL, "-Ddb.user=opec", "-Ddb.password=opec",
				"-cp", cp, Login.class.getName(), principal, usuario, senha);
		pb.redirectErrorStream(true);
		Process p = pb.start();
		// Reads until the child closes its output. Reading before waitFor keeps the child from
		// blocking on a full pipe.
		String saida = new String(p.getInputStream().readAllBytes());
		p.waitFor(60, TimeUnit.SECONDS);
		// exitValue throws IllegalThreadStateException if the child still runs after the 60 s
		// wait.
		return saida + "SAIDA: " + p.exitValue();
	}
}
