/*
 * Keeps one row of the opec0030 table in memory and moves it to and from the database through
 * JDBC, and offers a small Swing window for picking a row. Setters normalize text (upper case,
 * trimmed, phone punctuation stripped) before the insert, update, fetch and navigation methods
 * read or overwrite the same fields. Each of those record methods opens its own connection from
 * Conexao, resets RetornoBancoOpec0030 to 0 and raises it to 1 only on success or a found row.
 * Navigation uses the current cod_comissionad as its anchor, so callers set or fetch a code before
 * stepping. The lookup window fills its grid from the table, and its button loads the chosen code
 * into this object and refreshes the form named by chamada.
 */
package welledex.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

public class Opec0030 {

    private int cod_comissionad;

    private String comissionado;

    private String telefone1;

    private String telefone2;

    private BigDecimal percentual;

    private String usuario;

    /**
     * Status of the last record method: 0 after a failure or when a fetch found no row, 1 after a
     * completed statement or a loaded row; callers read it through getRetornoBancoOpec0030.
     */
    private int RetornoBancoOpec0030;

    /**
     * Starts every text field as an empty string and percentual as zero, so the getters can
     * compare with "" and return a value before any fetch has run.
     */
    public Opec0030() { // início construtor
        cod_comissionad = 0;
        comissionado = "";
        telefone1 = "";
        telefone2 = "";
        percentual = new BigDecimal(0);
        usuario = "";
        RetornoBancoOpec0030 = 0;
    }

    /**
     * Restores exactly the constructor defaults, letting one instance be reused for a new entry
     * without stale data from the previous record.
     */
    public void LimpaVariavelOpec0030() {
		cod_comissionad = 0;
		comissionado = "";
		telefone1 = "";
		telefone2 = "";
		percentual = new BigDecimal(0);
		usuario = "";
		RetornoBancoOpec0030 = 0;
    }
    public int getcod_comissionad() {
        return cod_comissionad;
    }

    /**
     * An empty name is returned as is; anything else comes back trimmed, so surrounding spaces
     * from a fixed-width database column do not reach the form.
     */
    public String getcomissionado() {
        if (comissionado.equals(""))
            return "";
        else
            return comissionado.trim();
    }

    /**
     * Strips underscores, parentheses and hyphens, then trims the ends; for example "(11)
     * 5555-1234" comes back as "11 55551234", since the inner space is kept.
     */
    public String gettelefone1() {
        if (telefone1.equals(""))
            return "";
        else
            return telefone1.replaceAll("[_()-]", "").trim();
    }

    public String gettelefone2() {
        if (telefone2.equals(""))
            return "";
        else
            return telefone2.replaceAll("[_()-]", "").trim();
    }

    public BigDecimal getpercentual() {
        return percentual;
    }

    public String getusuario() {
        if (usuario.equals(""))
            return "";
        else
            return usuario.trim();
    }

    public int getRetornoBancoOpec0030() {
        return RetornoBancoOpec0030;
    }

    public void setcod_comissionad(int cod_comissionad) {
        this.cod_comissionad = cod_comissionad;
    }

    /**
     * Stores the name in upper case and trimmed, so "  abc " is kept as "ABC"; the update and
     * insert bind this normalized value.
     */
    public void setcomissionado(String comissionado) {
        this.comissionado = comissionado.toUpperCase().trim();
    }

    /**
     * Applies the same character stripping as the getter, so the value bound to the insert or
     * update never holds mask characters.
     */
    public void settelefone1(String telefone1) {
        this.telefone1 = telefone1.replaceAll("[_()-]", "").trim();
    }

    public void settelefone2(String telefone2) {
        this.telefone2 = telefone2.replaceAll("[_()-]", "").trim();
    }

    public void setpercentual(BigDecimal percentual) {
        this.percentual = percentual;
    }

    public void setusuario(String usuario) {
        this.usuario = usuario.toUpperCase().trim();
    }

	/**
	 * The result depends only on the stored name: an empty name shows an error dialog and returns
	 * 1, any other name returns 0; the argument is reassigned before it is returned, so its
	 * incoming value does not matter.
	 */
	public int verificacomissionado(int comissionado) {

		String nomeComissionado = getcomissionado();

		if (nomeComissionado.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo comissionado irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			comissionado = 1;
		} else
			comissionado = 0;
		return comissionado;
	}
	
    public void setRetornoBancoOpec0030(int RetornoBancoOpec0030) {
        this.RetornoBancoOpec0030 = RetornoBancoOpec0030;
    }

	/**
	 * Rewrites the row whose code equals cod_comissionad, so the code must be set or fetched
	 * first; the code and percentual are placed in the text as quoted literals (a percentual of
	 * 2.50 becomes '2.50'), while name, both phones and the user are bound as parameters 1 to 4 in
	 * that order.
	 */
	public void AlterarOpec0030() {
		Connection con = Conexao.obterConexao();
		Validacao validacao = new Validacao();

		RetornoBancoOpec0030 = 0;
		String q = "";
		q += " update  Opec0030  ";
		q += " set  cod_comissionad = " + "'" + cod_comissionad + "'"
				+ ",";
		q += " comissionado = ?,";
		q += " telefone1 = ?,";
		q += " telefone2 = ?,";
		q += " percentual = " + "'" + percentual + "'" + ",";
		q += " usuario = ? ";
		q += "  where cod_comissionad=" + "'" + cod_comissionad + "'" + "";

		System.out.println(q);
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, comissionado);
			st.setString(2, telefone1);
			st.setString(3, telefone2);
			// Parameter 4 takes the user from Validacao, not from the usuario field, so setusuario
			// has no effect on what is written.
			st.setString(4, validacao.getUsuario());
			st.executeUpdate();

			// Reached once executeUpdate returns, even when no row had that code; on any exception
			// a numbered error dialog is shown and the flag stays 0.
			RetornoBancoOpec0030 = 1;
			st.close();
			con.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 1 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 2 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}    
	// quando igual a 0 - retorna erro de inclusão

	// quando igual a 1 - retorna ok inclusão

	public  void  IncluirOpec0030 () {

		// cod_comissionad is not in the column list, so the stored code is left to the database
		// side and this object's code field is not changed by the insert.
		Connection con = Conexao.obterConexao();
		Validacao validacao = new Validacao();
		RetornoBancoOpec0030 = 0;
		String q = "";
		q += " insert into Opec0030 (";

		q += "comissionado,";
		q += "telefone1,";
		q += "telefone2,";
		q += "percentual,";
		q += "usuario";
		q += ")   values   (";

		q += "?,";
		q += "?,";
		q += "?,";
		// Percentual goes in as a quoted literal built from BigDecimal.toString, while the four
		// text values are bound in the order of the ? markers.
		q += "'" + percentual + "'" + ",";
		q += " ? ";
		q += ")";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, comissionado);
			st.setString(2, telefone1);
			st.setString(3, telefone2);
			st.setString(4, validacao.getUsuario());
			st.executeUpdate();

			RetornoBancoOpec0030 = 1;
			st.close();
			con.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 3 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 4 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	} 

	/**
	 * Loads the row matching cod_comissionad into every field; if no row matches, the fields keep
	 * their previous values and the flag stays 0, which is how callers tell a missing code apart.
	 */
	public void  BuscarOpec0030 (){

		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0030 = 0;
		String q = "";
		q += " Select  ";
		q += " cod_comissionad,";
		q += " comissionado,";
		q += " telefone1,";
		q += " telefone2,";
		q += " percentual,";
		q += " usuario";
		q += " from opec0030 ";
		q += " where cod_comissionad = " + "'" + cod_comissionad
				+ "' ; ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				// Fields are filled straight from the result set, bypassing the setters, so text
				// keeps whatever padding or case the column holds until a getter trims it.
				cod_comissionad = rs.getInt(1);
				comissionado = rs.getString(2);
				telefone1 = rs.getString(3);
				telefone2 = rs.getString(4);
				percentual = rs.getBigDecimal(5);
				usuario = rs.getString(6);

				RetornoBancoOpec0030 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 5 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 6 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Deletes by the current code; the flag becomes 1 whenever the statement runs, whether or not
	 * a row was removed, because the update count is not checked.
	 */
	public void deleteOpec0030() {

		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0030 = 0;
		String q = "";
		q += " delete  ";
		q += "   from  Opec0030  ";
		q += "  where cod_comissionad=" + "'" + cod_comissionad + "'" + "";

		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);

			RetornoBancoOpec0030 = 1;
			st.close();
			con.close();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 7 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 8 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Loads the record with the smallest code; on an empty table no row comes back, the fields are
	 * untouched and the flag stays 0.
	 */
	public void InicioarquivoOpec0030() {
		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0030 = 0;
		String q = "";
		q += " Select  ";
		q += "cod_comissionad,";
		q += "comissionado,";
		q += "telefone1,";
		q += "telefone2,";
		q += "percentual,";
		q += "usuario";
		q += "   from  Opec0030  ";
		q += " order by cod_comissionad";
		q += " offset 0 limit 1 ";

		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()) {

				cod_comissionad = rs.getInt(1);
				comissionado = rs.getString(2);
				telefone1 = rs.getString(3);
				telefone2 = rs.getString(4);
				percentual = rs.getBigDecimal(5);
				usuario = rs.getString(6);

				RetornoBancoOpec0030 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 9 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 10 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Ordering descending with limit 1 leaves a single row, so rs.last() lands on the record with
	 * the largest code.
	 */
	public void FimarquivoOpec0030() {
		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0030 = 0;
		String q = "";
		q += " Select  ";
		q += "cod_comissionad,";
		q += "comissionado,";
		q += "telefone1,";
		q += "telefone2,";
		q += "percentual,";
		q += "usuario";
		q += "   from  Opec0030  ";
		q += " order by cod_comissionad desc";
		q += " offset 0 limit 1 ";

		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.last()) {

				cod_comissionad = rs.getInt(1);
				comissionado = rs.getString(2);
				telefone1 = rs.getString(3);
				telefone2 = rs.getString(4);
				percentual = rs.getBigDecimal(5);
				usuario = rs.getString(6);

				RetornoBancoOpec0030 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 11 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 12 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Steps forward to the next larger code; with codes 3, 7 and 9 and the current code 7 it loads
	 * 9, and from 9 it finds nothing, leaving 9 loaded with the flag at 0.
	 */
	public void BuscarMaiorOpec0030() {
		Connection con = Conexao.obterConexao();
		RetornoBancoOpec0030 = 0;
		String q = "";
		q += " Select  ";
		q += "cod_comissionad,";
		q += "comissionado,";
		q += "telefone1,";
		q += "telefone2,";
		q += "percentual,";
		q += "usuario";
		q += "   from  Opec0030  ";
		q += "  where cod_comissionad>" + "'" + cod_comissionad
				+ "'" + "";
		q += " order by cod_comissionad";
		q += " offset 0 limit 1 ";

		try {
			Statement st = con
					.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {

				cod_comissionad = rs.getInt(1);
				comissionado = rs.getString(2);
				telefone1 = rs.getString(3);
				telefone2 = rs.getString(4);
				percentual = rs.getBigDecimal(5);
				usuario = rs.getString(6);

				RetornoBancoOpec0030 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 13 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 14 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Steps back to the next smaller code; with codes 3, 7 and 9 and the current code 7 it loads
	 * 3, while a code of 0 (nothing loaded yet) jumps to the first record instead.
	 */
	public void BuscarMenorOpec0030() {
		if (cod_comissionad == 0) {
			InicioarquivoOpec0030();
		} else {
			Connection con = Conexao.obterConexao();
			RetornoBancoOpec0030 = 0;
			String q = "";
			q += " Select  ";
			q += "cod_comissionad,";
			q += "comissionado,";
			q += "telefone1,";
			q += "telefone2,";
			q += "percentual,";
			q += "usuario";
			q += "   from  Opec0030 ";
			q += "  where cod_comissionad<" +

					"'" + cod_comissionad + "'" + "";
			// Descending order plus limit 1 picks the closest smaller code rather than the
			// smallest one overall.
			q += " order by cod_comissionad desc";
			q += " offset 0 limit 1 ";

			try {
				Statement st = con.createStatement(
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);

				if (rs.first()) {

					cod_comissionad = rs.getInt(1);
					comissionado = rs.getString(2);
					telefone1 = rs.getString(3);
					telefone2 = rs.getString(4);
					percentual = rs.getBigDecimal(5);
					usuario = rs.getString(6);

					RetornoBancoOpec0030 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e) {
				JOptionPane
						.showMessageDialog(null, "Opec0030 - Erro 15 ! \n"
								+ e.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				JOptionPane
						.showMessageDialog(null, "Opec0030 - Erro 16 ! \n"
								+ ex.getMessage(), "Operador",
								JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Window, grid and model fields are shared between criarTelaLookupComissionado and
	 * MontagridPesquisaLookupComissionado, so the grid method needs the model created by the
	 * window method first.
	 */
	private JTable jTableLookupComissionado = null;

	private JScrollPane jScrollLookupComissionado = null;

	private Vector linhasLookupComissionado = null;

	private Vector colunasLookupComissionado = null;

	private DefaultTableModel TableModelLookupComissionado = null;

	private JFrame JFrameLookupComissionado = null;

	/**
	 * Builds and shows the selection window, then fills its grid; chamada names the form to
	 * refresh after a row is exported and is captured by the button listener.
	 */
	public void criarTelaLookupComissionado(final String chamada) {

		// JFrame LookupComissionado.
		JFrameLookupComissionado = new JFrame();
		JPanel telaLookupComissionado = new JPanel();

		// With no layout manager every component needs explicit bounds, which is why the scroll
		// pane and button get setBounds.
		telaLookupComissionado.setLayout(null);
		telaLookupComissionado.setVisible(true);

		// Tabela LookupComissionado.

		linhasLookupComissionado = new Vector();
		colunasLookupComissionado = new Vector();
		colunasLookupComissionado.add("Código");
		colunasLookupComissionado.add("Descrição");

		TableModelLookupComissionado = new DefaultTableModel(
				linhasLookupComissionado, colunasLookupComissionado);

		jTableLookupComissionado = new JTable(TableModelLookupComissionado);
		jTableLookupComissionado.setVisible(true);

		jTableLookupComissionado.getTableHeader().setReorderingAllowed(false);
		jTableLookupComissionado.getTableHeader().setResizingAllowed(true);

		jTableLookupComissionado.getTableHeader().setBackground(
				Color.LIGHT_GRAY);
		jTableLookupComissionado.setForeground(Color.black);

		jTableLookupComissionado
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupComissionado.setSelectionBackground(Color.green);

		jTableLookupComissionado.setGridColor(Color.lightGray);
		jTableLookupComissionado.setShowHorizontalLines(true);
		jTableLookupComissionado.setShowVerticalLines(true);

		jTableLookupComissionado.setEnabled(true);
		jTableLookupComissionado.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Header clicks sort the rows; getSelectedRow and getValueAt both work in view order, so
		// the export still reads the code shown on the selected line.
		jTableLookupComissionado.setAutoCreateRowSorter(true);

		jTableLookupComissionado.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupComissionado.getColumnModel().getColumn(0)
				.setPreferredWidth(90);
		jTableLookupComissionado.getColumnModel().getColumn(1)
				.setPreferredWidth(300);

		jTableLookupComissionado.getColumnModel().getColumn(0)
				.setCellRenderer(new CellRender_Numero());
		jTableLookupComissionado.getColumnModel().getColumn(1)
				.setCellRenderer(new CellRender_Texto());

		jScrollLookupComissionado = new JScrollPane(jTableLookupComissionado);
		jScrollLookupComissionado.setVisible(true);
		jScrollLookupComissionado.setBounds(20, 20, 400, 220);
		jScrollLookupComissionado
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupComissionado
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupComissionado.add(jScrollLookupComissionado);

		// Botão Exportar LookupComissionado.
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);

		ButtonExporta.setBounds(150, 250, 140, 20);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {

			// Reads the code from column 0 of the selected row, loads that record into this object
			// through BuscarOpec0030, refreshes the requested form and closes the window; without
			// a selection only an error dialog appears.
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupComissionado.getSelectedRow();

				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
				} else {

					int retorna = 0;
					Object obj = null;
					obj = jTableLookupComissionado.getValueAt(
							jTableLookupComissionado.getSelectedRow(), 0);

					retorna = Integer.parseInt(obj.toString().trim());
					setcod_comissionad(retorna);
					BuscarOpec0030();
					// Only the values "JOpec0030" and "JOpec1002" trigger a refresh; any other
					// chamada still loads the record here and closes the window.
					if (chamada.trim().equals("JOpec0030")) {
						JOpec0030 jOpec0030 = new JOpec0030();
						jOpec0030.buscar();
						jOpec0030.DesativaFormOpec0030();
					}
					if (chamada.trim().equals("JOpec1002")) {
						JOpec1002 jOpec1002 = new JOpec1002();
						jOpec1002.buscar();
						jOpec1002.DesativaFormOpec1002();
					}
					JFrameLookupComissionado.dispose();
				}
			}
		});
		telaLookupComissionado.add(ButtonExporta);

		// Propriedades JFrameLookupComissionado.

		JFrameLookupComissionado.setSize(450, 310);
		JFrameLookupComissionado.setTitle("Consulta Comissionados");
		JFrameLookupComissionado
				.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupComissionado.setResizable(false);
		JFrameLookupComissionado.add(telaLookupComissionado);
		JFrameLookupComissionado.setVisible(true);

		// Centers the frame on screen; on a 1366x768 display the 450x310 frame is placed at x =
		// (1366 - 450) / 2 = 458 and y = (768 - 310) / 2 = 229.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		Dimension windowSize = JFrameLookupComissionado.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		JFrameLookupComissionado.setLocation(x, y);
		JFrameLookupComissionado.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {

			}
		});
		// The grid is filled after the frame is shown, so the window appears first and rows arrive
		// once the query completes.
		MontagridPesquisaLookupComissionado();
	}

	/**
	 * Clearing the model first lets this method be called again without duplicating rows; each
	 * result row adds the code as an integer and the trimmed name, ordered by code.
	 */
	public void MontagridPesquisaLookupComissionado() {
		TableModelLookupComissionado.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
	   
        q += " select cod_comissionad, comissionado ";
        q += " from opec0030 ";
        q += " order by cod_comissionad ; ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				// criação do objeto
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupComissionado.addRow(linhagrid1);
			}
			// The model is told to redraw once all rows are added; a failure shows a numbered
			// error dialog and leaves whatever rows were added before it.
			TableModelLookupComissionado.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 17 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0030 - Erro 18 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}  // fim da classe
