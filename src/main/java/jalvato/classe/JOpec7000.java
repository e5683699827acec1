package jalvato.classe;

import geral.classe.Validacao;
import geral.classe.Validacao.TipoTexto;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The window of Menu2000's item (which no menu adds) with the programme fields that the
 * programme lookup of Opec0070 fills; the changes to the grade are made by JOpec7701-7705.
 *
 * Opec0070 and the programme fields are static because the programme lookup of Opec0070
 * (chamada "JOpec7000") loads the chosen programme into the same Opec0070 object and then calls
 * buscarOpec0070() and DesativaFormOpec0070() on a new JOpec7000 instance.
 */
public class JOpec7000 implements ActionListener {

	static Opec0070 Opec0070 = new Opec0070();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	static JTextField Formsigla = new JTextField("");
	static JTextField Formprograma = new JTextField("");

	private JButton jButtonLookupPrograma = new JButton();

	public void criarTelaOpec7000() {
		// Fresh programme fields for each opened screen; the lookup callback fills the most
		// recently opened screen.
		Formsigla = new JTextField("");
		Formprograma = new JTextField("");

		f.setSize(520, 120);
		f.setTitle("JOpec7000 - Alteração Grade Programação");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		pl.setLayout(null);
		pl.setVisible(true);

		JLabel lblsigla = new JLabel("Sigla");
		lblsigla.setBounds(10, 10, 100, 20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsigla.setForeground(new Color(26, 32, 183));
		pl.add(lblsigla);

		Formsigla.setBounds(10, 30, 70, 20);
		Formsigla.setDocument(Validacao.getDocumento(TipoTexto.UPPER, 5, 0));
		Formsigla.setVisible(true);
		pl.add(Formsigla);

		jButtonLookupPrograma.setBounds(80, 30, 20, 20);
		jButtonLookupPrograma.setVisible(true);
		jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupPrograma.addActionListener(this);
		jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupPrograma);

		JLabel lblprograma = new JLabel("Programa");
		lblprograma.setBounds(120, 10, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprograma.setForeground(new Color(26, 32, 183));
		pl.add(lblprograma);

		Formprograma.setBounds(120, 30, 360, 20);
		Formprograma.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));
		Formprograma.setVisible(true);
		// The programme name is never typed; only the programme lookup fills it.
		Formprograma.setEditable(false);
		pl.add(Formprograma);

		f.add(pl);
		f.setVisible(true);
		Formsigla.requestFocus();
	}

	/**
	 * Copies the programme loaded in Opec0070 into the form. Called by the Opec0070 lookup.
	 */
	public void buscarOpec0070() {
		// Works on whichever instance it is called on, because the fields and Opec0070 are static.
		// The values land in the most recently opened screen.
		Formsigla.setText(Opec0070.getsigla());
		Formprograma.setText(Opec0070.getprograma());
	}

	/**
	 * Locks the programme once it is loaded. Called by the Opec0070 lookup.
	 */
	public void DesativaFormOpec0070() {
		// Formprograma is already read-only; the effect here is to lock the sigla once a programme
		// has been chosen.
		Formsigla.setEditable(false);
		Formprograma.setEditable(false);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonLookupPrograma) {
			// The caller name must stay "JOpec7000": it is the chamada by which the lookup comes
			// back to this class.
			Opec0070.criarTelaLookupPrograma("JOpec7000");
		}
	}
}
