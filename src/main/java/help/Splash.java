package help;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * Splash window of the Help program: a small undecorated window with a label, centred on the
 * screen. One instance only; Help1 opens it before building its window and closes it after.
 */
public class Splash {

	private static Splash instance = null;

	private JWindow janela = null;

	private Splash() {
	}

	/**
	 * Creates the single instance on first call; synchronized so two threads asking at once still
	 * get the same object.
	 */
	public static synchronized Splash getInstance() {
		if (instance == null) {
			instance = new Splash();
		}
		return instance;
	}

	/**
	 * Shows the window; a second call while it is open does nothing.
	 */
	public void openSplash() {
		// A non-null janela means the window is open; finish sets it back to null, so the splash
		// can be opened again after it is closed.
		if (janela != null) {
			return;
		}
		janela = new JWindow();
		JPanel painel = new JPanel(new BorderLayout());
		painel.setBackground(Color.white);
		painel.setBorder(BorderFactory.createLineBorder(new Color(26, 32, 183), 2));
		JLabel lblsplash = new JLabel("Help - Carregando ...", SwingConstants.CENTER);
		lblsplash.setFont(new Font("Dialog", Font.BOLD, 14));
		lblsplash.setForeground(new Color(26, 32, 183));
		painel.add(lblsplash, BorderLayout.CENTER);
		janela.getContentPane().add(painel);
		// The size must be set before it is read for centring. On a 1920x1080 screen the 300x100
		// window goes to (810, 490).
		janela.setSize(300, 100);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janela.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);
		janela.setVisible(true);
	}

	/**
	 * Closes the window; does nothing when it is not open.
	 */
	public void finish() {
		if (janela != null) {
			janela.setVisible(false);
			janela.dispose();
			janela = null;
		}
	}
}
