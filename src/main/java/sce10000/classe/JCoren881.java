/*
 * Shows a small Swing window that deletes rows from the sceretor table whose data_liquida equals a
 * chosen movement date and whose nosso_nr starts with a given convenio number. criarTelaCoren881
 * builds and shows the frame, and this object listens to its buttons and to mouse clicks on the
 * convenio field. The decision button leads through actionPerformed to ChamadaRelatorioAnalise,
 * which reads both fields, asks for confirmation and passes them to ExcluirSceretorDataConvenio
 * for a parameterized DELETE. Closing the window sets MenuContasReceber.telaJCoren881 back to 0.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JCoren881 implements java.awt.event.ActionListener,
		java.awt.event.KeyListener, java.awt.event.MouseListener 
{
	private javax.swing.JFrame f = new javax.swing.JFrame();

	private javax.swing.JPanel pl = new javax.swing.JPanel();

	/**
	 * Runs the confirm-and-delete flow; the toolbar delete button only refuses.
	 */
	private JButton jButtonDecisao = new JButton("");
	
	/**
	 * Convenio number whose length (6 or otherwise) decides how many leading characters of
	 * nosso_nr are compared.
	 */
	private JTextField Formconvenio = new JTextField("");
	
	/**
	 * Movement date, formatted before use and matched against data_liquida.
	 */
	private DateField Data_Homologacao = new DateField();

	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();

	private JButton jButtonAnterior = new JButton();

	private JButton jButtonProximo = new JButton();

	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalva = new JButton();

	private JButton jButtonExclui = new JButton();

	private JButton jButtonLimpa = new JButton();
	

	/** Monta e exibe a tela */
	public void criarTelaCoren881()
	{
		
		// JFrame //
		f.setSize(390, 210);
		f.setTitle("JCoren881 - Excluir Arquivo Retorno");
		// Closing hides the frame instead of disposing it, so the listener below still runs.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// JFrame - centralizar tela //
		Toolkit t = Toolkit.getDefaultToolkit();
		Dimension screenSize = t.getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window; on a 1920x1080 screen, (1920 - 390) / 2 = 765 and (1080 - 210) / 2 =
		// 435.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
		f.setLocation(x, y);

		// JFrame - evento de encerramento //
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				// Reset to 0 when the user closes the window.
				MenuContasReceber.telaJCoren881 = 0;
			}

		});

		// JPanel //
		pl.setLayout(null);
		pl.setVisible(true);

		// JToolBar //
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// The navigation and save buttons are registered here, but actionPerformed acts only on
		// the decision, delete and clear buttons.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(this.jButtonPrimeiro);
		jBarraFerramentas.add(this.jButtonAnterior);

		jBarraFerramentas.add(this.jButtonProximo);
		jBarraFerramentas.add(this.jButtonUltimo);
		jBarraFerramentas.addSeparator();

		jBarraFerramentas.add(this.jButtonLimpa);
		jBarraFerramentas.addSeparator();

		jBarraFerramentas.add(this.jButtonSalva);
		jBarraFerramentas.add(this.jButtonExclui);
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);
		
		JLabel lbldata = new JLabel("Data Movimento");
		lbldata.setVisible(true);
		lbldata.setBounds(20, 50, 150,  20);
		lbldata.setForeground(new Color(26, 32, 183));
		pl.add(lbldata);
		Data_Homologacao.setBounds(20, 70, 100, 20);
		pl.add(Data_Homologacao);
		lbldata.setFont(new java.awt.Font("Dialog", 2, 12));
		Data_Homologacao.setVisible(true);
		
		JLabel lblconvenio = new JLabel("Informe Convênio");
		lblconvenio.setBounds(160, 50, 100, 20);
		
		lblconvenio.setVisible(true);
		lblconvenio.setFont(new java.awt.Font("Dialog", 0, 12));
		lblconvenio.setForeground(new Color(26, 32, 183));
		pl.add(lblconvenio);
		Formconvenio.setBounds(160, 70, 80, 20);
		Formconvenio.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,7,1));
		Formconvenio.setHorizontalAlignment(SwingConstants.RIGHT);
		Formconvenio.setVisible(true);
		// Only this field gets the mouse listener, which lets mouseClicked cast its source to
		// JTextComponent.
		Formconvenio.addMouseListener(this);

		pl.add(Formconvenio);
		
		jButtonDecisao.setBounds(60, 130, 260, 20);
		jButtonDecisao.setText("Excluir Retorno Arquivo Retorno");
		jButtonDecisao.setToolTipText("Clique para Executar Relatório");
		jButtonDecisao.setVisible(true);
		jButtonDecisao.addActionListener(this);
		jButtonDecisao.setForeground(new Color(0, 0, 250));
		jButtonDecisao.setFont(new java.awt.Font("Dialog", 0, 11));
		pl.add(jButtonDecisao);
		
		f.add(pl);
		f.setVisible(true);
		// Starts the convenio field empty; the date field is left as it is.
		LimparImagem();

	}
	
	void ChamadaRelatorioAnalise()
	{	
		
		Date dat_inicio = null;

		dat_inicio = (Date) Data_Homologacao.getValue();
		
		// The date becomes text as a four-digit year, month and day joined by slashes, and that
		// string is compared with data_liquida.
		Format formato = new SimpleDateFormat("yyyy/MM/dd");
		
		String data_Movimento = formato.format(dat_inicio);
		
		String nr_convenio = Formconvenio.getText().trim();
		
		String qual_convenio = "";
		
		// Exactly six characters selects a six-character prefix match; any other length, seven or
		// not, selects seven. For example, "123456" gives "seis" and compares substr(nosso_nr,1,6)
		// with "123456".
		if (nr_convenio.length() == 6)
			qual_convenio = "seis";
		else
			qual_convenio = "sete";
		
		// opcao de acoes / executar ou cancelar
		Object[] options =
		{ "Sim", "Não" };


		int fecha = 0;
		// Any answer other than "Sim", including closing the dialog, takes the cancel branch.
		fecha = JOptionPane.showOptionDialog(null, "Confirma Exclusão ?",
				"Operador", javax.swing.JOptionPane.YES_NO_OPTION,
				javax.swing.JOptionPane.QUESTION_MESSAGE, null, options,
				options[0]);
		
		
		if (fecha == JOptionPane.YES_OPTION)
		{

			ExcluirSceretorDataConvenio(data_Movimento, nr_convenio, qual_convenio);
			
			// ExcluirSceretorDataConvenio catches its own exceptions and shows them, so it always
			// returns normally and this message follows.
			JOptionPane.showMessageDialog(null,
					"Rotina Executada",
					"Operador", JOptionPane.INFORMATION_MESSAGE);

		}
		else
		{
			JOptionPane.showMessageDialog(null,
					"Movimento Cancelado",
					"Operador", JOptionPane.INFORMATION_MESSAGE);
			
		}
	
	}
	
	void ExcluirSceretorDataConvenio(String data_mov, String Convenio, String QualConvenio) 
	{
		Connection con = Conexao.obterConexao();	

		int RetornoBancoSceretor = 0;

		String q = "";

		q = q + " delete  ";

		q = q + " from  sceretor  ";

		q = q + " where data_liquida = ?";

		// Only the prefix length changes between the two branches; the bound value is the trimmed
		// convenio text in both.
		if (QualConvenio.equals("seis"))
			q = q + " and substr(nosso_nr,1,6) = ?";
		else
			q = q + " and substr(nosso_nr,1,7) = ?";
		
		try {

			PreparedStatement st = con.prepareStatement(q);

			// Both placeholders are bound as strings: the formatted date first, then the convenio
			// number.
			st.setString(1, data_mov);

			st.setString(2, Convenio);

			// The count of deleted rows is returned by the driver but not shown to the user.
			int executeUpdate = st.executeUpdate();

			RetornoBancoSceretor = 1;
			
			st.close();

			con.close();

		} catch (SQLException e7) {

			// SQL errors, such as a failed prepare or execute, are shown with their driver
			// message.
			JOptionPane.showMessageDialog(null, "sceretor - Erro 7 ! \n" + e7.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {

			// Any other exception also ends in a dialog instead of reaching the caller.
			JOptionPane.showMessageDialog(null, "sceretor - Erro 8 ! \n" + e8.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);

		}

	}
	
	private void LimparImagem()
	{
		// Clears only the convenio number; shared by the clear button, F5 and the end of
		// criarTelaCoren881.
		Formconvenio.setText("");
	
	}

	@Override
	public void keyTyped(KeyEvent e) {}

	@Override
	public void keyPressed(KeyEvent e)
	{
		int tecla = e.getKeyCode();

		// F5 clears the form, matching the toolbar tooltip.
		if (tecla == KeyEvent.VK_F5)
		{
			LimparImagem();
		}

		// F6, the delete shortcut, only shows a refusal; the real deletion
		// goes through jButtonDecisao.
		if (tecla == KeyEvent.VK_F6)
		{
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		// The source is compared by identity, so each branch belongs to exactly one button.
		if (o == jButtonDecisao)
		{
			int polo = 0;
			int exercicio = 2011;
			ChamadaRelatorioAnalise();
		}
		
		// Deleting through the toolbar is refused; rows are removed only by the decision button's
		// confirmed flow.
		if (o == jButtonExclui)
		{
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		if (o == jButtonLimpa)
			LimparImagem();

	}

	@Override
	public void keyReleased(KeyEvent e) {}

	@Override
	public void mouseClicked(MouseEvent e) {
		
		if (e.getButton() == MouseEvent.BUTTON1)
		{
		}
		
		if (e.getButton() == MouseEvent.BUTTON3)
		{
			// Right-click hands the text component and the click position to Botao_Direito_Mouse;
			// the created object is not kept.
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse bb = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}	
	}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {}
		
	@Override
	public void mouseReleased(MouseEvent e) {}

}
