/*
 * Holds one row of the tab_municipios table as three text fields (iduf, id, nome) plus a status
 * flag, and opens a window that lists the table for picking a row. Each database method gets its
 * own connection from Conexao and resets the flag to 0. It then runs one SQL statement, copies any
 * row found into the fields and sets the flag to 1. Errors are shown in a dialog and leave the
 * flag at 0. Callers fill fields with the setters, call an operation, then check
 * getRetornoBancotab_municipios before trusting the getters. The navigation methods use the
 * current id as a cursor, so repeated calls walk the table in id order. The lookup window loads
 * the chosen row into these same fields.
 */
package sce10000.classe;

import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * An instance carries one record at a time: every lookup overwrites the same fields, so a single
 * instance cannot hold two rows at once.
 */
public class Tab_Municipios {

	// ------ variaveis -------
	private String id = "";
	/**
	 * Start empty; after a lookup they hold the text the database returned for that row.
	 */
	private String iduf = "";
	private String nome = "";

	// ------ retorno --------
	private int RetornoBancotab_municipios = 0;

	// ------ Get String --------

	public void LimpaVariaveltab_municipios() {

		// Clears the record and the flag together, so a stale id cannot steer the next lookup or
		// navigation call.
		iduf = "";
		id = "";
		nome = "";
		RetornoBancotab_municipios = 0;

	}

	public String getiduf() {
		return iduf;
	}

	public String getid() {
		return id;
	}

	public String getnome() {
		// Values read from the database are not trimmed on load, so trimming happens here; for
		// example a stored "CAMPINAS   " comes back as "CAMPINAS".
		if (nome.equals("")) {
			return "";
		} else {
			return nome.trim();
		}
	}

	/**
	 * 1 means the last database call finished and, for the lookups, that a row was found; 0 means
	 * no row or an error.
	 */
	public int getRetornoBancotab_municipios() {
		return RetornoBancotab_municipios;
	}

	// ------ Set String -------

	public void setiduf(String iduf) {
		this.iduf = iduf;
	}

	public void setid(String id) {
		this.id = id;
	}

	public void setnome(String nome) {
		// Upper-cases and trims, so " campinas " is stored as "CAMPINAS";
		// Buscartab_municipios_Alpha compares nome exactly, so the case must match the stored
		// data. A null argument throws NullPointerException.
		this.nome = (nome.toUpperCase().trim());
	}

	public void setRetornoBancotab_municipios(int RetornoBancotab_municipios) {

		this.RetornoBancotab_municipios = RetornoBancotab_municipios;

	}

	public void Alterartab_municipios() {
		Connection con = Conexao.obterConexao();
		// Reset first, so any exception below leaves the flag at 0 for the caller to see.
		RetornoBancotab_municipios = 0;
		String q = "";
		// id is both assigned and matched with the same value, so this update never changes a key;
		// only iduf and nome of the row with the current id change.
		q += " update tab_municipios set ";
		q += " iduf = ?,";
		q += " id = ?,";
		q += " nome = ?";
		q += " where id = ? ;";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, iduf);
			st.setString(2, id);
			st.setString(3, nome);
			st.setString(4, id);
			st.executeUpdate();
			// The count returned by executeUpdate is not checked, so the flag becomes 1 even when
			// no row had this id.
			RetornoBancotab_municipios = 1;
			st.close();
			con.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 1 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 2 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	public void Incluirtab_municipios() {

		Connection con = Conexao.obterConexao();

		// A duplicate key or any other constraint error lands in the catch blocks, leaving the
		// flag at 0.
		RetornoBancotab_municipios = 0;

		String q = "";

		q += " insert into tab_municipios (";
		q += "iduf,";
		q += "id,";
		q += "nome";
		q += ")   values   (";
		q += "?,";
		q += "?,";
		q += "?";
		q += ")";
		try {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, iduf);
			st.setString(2, id);
			st.setString(3, nome);

			st.executeUpdate();

			RetornoBancotab_municipios = 1;

			st.close();
			con.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 3 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 4 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	public void Buscartab_municipios() {

		Connection con = Conexao.obterConexao();

		RetornoBancotab_municipios = 0;

		String q = "";

		q += " Select  ";
		q += "iduf,";
		q += "id,";
		q += "nome";
		q += "   from  tab_municipios  ";
		// Looks up by the current id; set it with setid before calling.
		q += "  where id = ? ;";

		try {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, id);
			ResultSet rs = st.executeQuery();

			// If several rows match, the last one read wins. If none match, the fields keep their
			// previous values and only the flag (0) tells the caller.
			while (rs.next()) {
				iduf = rs.getString(1);
				id = rs.getString(2);
				nome = rs.getString(3);
				RetornoBancotab_municipios = 1;
			}

			st.close();
			con.close();
			rs.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 5 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 6 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Same as Buscartab_municipios but matched on the exact nome. When two municipalities share a
	 * name, the last row returned overwrites the fields.
	 */
	public void Buscartab_municipios_Alpha() {

		Connection con = Conexao.obterConexao();

		RetornoBancotab_municipios = 0;

		String q = "";

		q += " Select  ";
		q += "iduf,";
		q += "id,";
		q += "nome";
		q += "   from  tab_municipios  ";
		q += "  where nome = ? ;";

		try {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nome);
			ResultSet rs = st.executeQuery();

			while (rs.next()) {
				iduf = rs.getString(1);
				id = rs.getString(2);
				nome = rs.getString(3);
				RetornoBancotab_municipios = 1;
			}

			st.close();
			con.close();
			rs.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 7 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 8 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Deletes by the current id. As with the update, the flag is 1 even if nothing was deleted.
	 */
	public void deletetab_municipios() {

		Connection con = Conexao.obterConexao();

		RetornoBancotab_municipios = 0;

		String q = "";

		q += " delete  ";
		q += "   from  tab_municipios  ";
		q += "  where id = ? ;";

		try {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, id);
			st.executeUpdate();
			RetornoBancotab_municipios = 1;

			st.close();
			con.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 9 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 10 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Loads the record with the lowest id. On an empty table the flag stays 0 and the fields are
	 * left untouched.
	 */
	public void Inicioarquivotab_municipios() {

		Connection con = Conexao.obterConexao();

		RetornoBancotab_municipios = 0;
		String q = "";

		q += " Select  ";
		q += "iduf,";
		q += "id,";
		q += "nome";
		q += " from  tab_municipios  ";
		q += " order by id asc ";
		q += " offset 0 limit 1 ";

		try {
			// A scroll-insensitive result set is needed for rs.first(); the query returns at most
			// one row.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			if (rs.first()) {
				iduf = rs.getString(1);
				id = rs.getString(2);
				nome = rs.getString(3);
				RetornoBancotab_municipios = 1;
			}

			st.close();
			con.close();
			rs.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 11 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 12 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	public void Fimarquivotab_municipios() {

		Connection con = Conexao.obterConexao();

		RetornoBancotab_municipios = 0;

		String q = "";

		q += " Select  ";
		q += "iduf,";
		q += "id,";
		q += "nome";
		q += " from  tab_municipios  ";
		// Sorting descending and limiting to one row makes that single row the highest id, so
		// rs.last() lands on it.
		q += " order by id desc ";
		q += " offset 0 limit 1 ";

		try {

			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			if (rs.last()) {
				iduf = rs.getString(1);
				id = rs.getString(2);
				nome = rs.getString(3);
				RetornoBancotab_municipios = 1;

			}

			st.close();
			con.close();
			rs.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 13 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 14 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Moves to the next record: the smallest id greater than the current one. With ids 10, 20, 30
	 * and id "20", it loads 30. At the last record no row comes back, so the flag is 0 and the
	 * fields stay put, which marks the end.
	 */
	public void BuscarMaiortab_municipios() {

		Connection con = Conexao.obterConexao();

		RetornoBancotab_municipios = 0;

		String q = "";

		q += " Select  ";
		q += "iduf,";
		q += "id,";
		q += "nome";
		q += "   from  tab_municipios  ";
		q += "  where id > ? ";
		q += " order by id asc ";
		q += " offset 0 limit 1 ";

		try {

			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			st.setString(1, id);
			ResultSet rs = st.executeQuery();

			if (rs.next()) {

				iduf = rs.getString(1);
				id = rs.getString(2);
				nome = rs.getString(3);
				RetornoBancotab_municipios = 1;

			}

			st.close();
			con.close();
			rs.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 15 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 16 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	public void BuscarMenortab_municipios() {
		// With no current position, stepping back starts at the first record instead of querying
		// with an empty id.
		if (id.equals("")) {
			Inicioarquivotab_municipios();
		} else {
			Connection con = Conexao.obterConexao();
			RetornoBancotab_municipios = 0;
			String q = "";
			q += " select ";
			q += " iduf , ";
			q += " id , ";
			q += " nome ";
			q += " from tab_municipios ";
			// Mirror of BuscarMaiortab_municipios: the largest id below the current one. With ids
			// 10, 20, 30 and id "20", it loads 10.
			q += " where id < ? ";
			q += " order by id desc ";
			q += " offset 0 limit 1 ";
			try {
				PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				st.setString(1, id);
				ResultSet rs = st.executeQuery();
				if (rs.first()) {
					iduf = rs.getString(1);
					id = rs.getString(2);
					nome = rs.getString(3);
					RetornoBancotab_municipios = 1;
				}
				st.close();
				con.close();
				rs.close();
			}

			catch (SQLException sqlException) {
				JOptionPane.showMessageDialog(null,
						"Tab_Municipios - Erro 17 ! \n" + sqlException.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

			catch (Exception exception) {
				JOptionPane.showMessageDialog(null,
						"Tab_Municipios - Erro 18 ! \n" + exception.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		}

	}

	// -----------------------------------------------------------------
	// ---------Lookup
	// -----------------------------------------------------------------

	private JTable jTableLookupTab_Municipios = null;
	private JScrollPane jScrollLookupTab_Municipios = null;
	/**
	 * Row data backing the table model; it is recreated each time the window is built.
	 */
	private Vector linhasLookupTab_Municipios = null;
	private Vector colunasLookupTab_Municipios = null;
	private DefaultTableModel TableModelLookupTab_Municipios = null;
	private JFrame JFrameLookupTab_Municipios = null;
	private JTextField JFormBuscaMunicipioLookupTab_Municipios = new JTextField("");
	/**
	 * Filter text captured when Atualizar is pressed; empty means list every row. It stays on the
	 * instance, so reopening the window keeps the last filter.
	 */
	private String BuscaMunicipioLookupTab_Municipios = "";

	/**
	 * chamada names the calling screen; only "JFin25010" gets extra handling when a row is
	 * exported.
	 */
	public void criarTelaLookupTab_Municipios(String chamada) {
		JFrameLookupTab_Municipios = new JFrame();

		JPanel telaLookupTab_Municipios = new JPanel();
		telaLookupTab_Municipios.setLayout(null);
		telaLookupTab_Municipios.setVisible(true);

		linhasLookupTab_Municipios = new Vector();
		colunasLookupTab_Municipios = new Vector();

		// Header order must match the column order filled in
		// MontagridPesquisaLookupTab_Municipios, which selects id, iduf, nome.
		colunasLookupTab_Municipios.add("Código");
		colunasLookupTab_Municipios.add("UF");
		colunasLookupTab_Municipios.add("Município");

		TableModelLookupTab_Municipios = new DefaultTableModel(linhasLookupTab_Municipios,
				colunasLookupTab_Municipios);

		jTableLookupTab_Municipios = new JTable(TableModelLookupTab_Municipios);
		jTableLookupTab_Municipios.setVisible(true);
		jTableLookupTab_Municipios.getTableHeader().setReorderingAllowed(false);
		jTableLookupTab_Municipios.getTableHeader().setResizingAllowed(true);
		jTableLookupTab_Municipios.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupTab_Municipios.setForeground(Color.black);
		jTableLookupTab_Municipios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupTab_Municipios.setSelectionBackground(Color.green);
		jTableLookupTab_Municipios.setGridColor(Color.lightGray);
		jTableLookupTab_Municipios.setShowHorizontalLines(true);
		jTableLookupTab_Municipios.setShowVerticalLines(true);
		jTableLookupTab_Municipios.setEnabled(true);
		jTableLookupTab_Municipios.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting by header click changes the view order; the export reads through
		// JTable.getValueAt with the selected view row, so it still gets the row the user sees.
		jTableLookupTab_Municipios.setAutoCreateRowSorter(true);
	    jTableLookupTab_Municipios.setFont(new java.awt.Font("Dialog", 0, 11));

		// The widths add up to 500 while the scroll pane is 400 wide; with auto-resize off, the
		// horizontal scroll bar covers the difference.
		jTableLookupTab_Municipios.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupTab_Municipios.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTableLookupTab_Municipios.getColumnModel().getColumn(2).setPreferredWidth(300);

		jTableLookupTab_Municipios.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupTab_Municipios.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		jTableLookupTab_Municipios.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());

		jScrollLookupTab_Municipios = new JScrollPane(jTableLookupTab_Municipios);
		jScrollLookupTab_Municipios.setVisible(true);
		jScrollLookupTab_Municipios.setBounds(20, 20, 400, 200);
		jScrollLookupTab_Municipios.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupTab_Municipios.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupTab_Municipios.add(jScrollLookupTab_Municipios);

		JLabel lblmunicipio = new JLabel("Buscar Município");
		lblmunicipio.setBounds(20, 230, 100, 20);
		lblmunicipio.setVisible(true);
		lblmunicipio.setFont(new java.awt.Font("Dialog", 0, 12));
		lblmunicipio.setForeground(new java.awt.Color(26, 32, 183));
		telaLookupTab_Municipios.add(lblmunicipio);

		JFormBuscaMunicipioLookupTab_Municipios
				.setBounds(20, 250, 250, 20);
		JFormBuscaMunicipioLookupTab_Municipios.setDocument(
				Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
		JFormBuscaMunicipioLookupTab_Municipios.setVisible(true);
		telaLookupTab_Municipios.add(JFormBuscaMunicipioLookupTab_Municipios);

		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(20, 280, 130, 17);
		ButtonAtualizar.setFont(new java.awt.Font("Dialog", 0, 11));
		ButtonAtualizar.setForeground(new java.awt.Color(26, 32, 183));
		ButtonAtualizar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Only the button press updates the filter; typing alone does not reload the grid.
				BuscaMunicipioLookupTab_Municipios = JFormBuscaMunicipioLookupTab_Municipios
						.getText().trim();
				MontagridPesquisaLookupTab_Municipios();
			}
		});
		telaLookupTab_Municipios.add(ButtonAtualizar);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(290, 280, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
		ButtonExporta.setForeground(new java.awt.Color(26, 32, 183));
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {

				int ver_linha = 0;
				// getSelectedRow returns -1 when nothing is selected, which the check below
				// rejects.
				ver_linha = jTableLookupTab_Municipios.getSelectedRow();

				if (ver_linha < 0) {

					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";
				Object obj = null;
				// Column 0 holds the code (id). Setting it and calling Buscartab_municipios loads
				// the full row into this instance's fields.
				obj = jTableLookupTab_Municipios.getValueAt(
						jTableLookupTab_Municipios.getSelectedRow(),
						0);
				retorna = obj.toString().trim();
				setid(retorna);
				Buscartab_municipios();

				// Only for this caller is a new JFin25010 created and its buscar and
				// DesativaFormMunicipios called; any other chamada just ends with the record
				// loaded here.
				if (chamada.trim().equals("JFin25010")) {

					// ------------ para JFin25010

					JFin25010 JFin250101 = new JFin25010();

					JFin250101.buscar();
					JFin250101.DesativaFormMunicipios();

				}

				// Closes the window only after the record is loaded and any caller refresh has
				// run.
				JFrameLookupTab_Municipios.dispose();
			}
		});
		telaLookupTab_Municipios.add(ButtonExporta);

		JFrameLookupTab_Municipios.setSize(450, 350);
		JFrameLookupTab_Municipios.setTitle("Consulta Municípios IBGE");
		// Closing with the title bar only hides the frame; the window listener below adds no
		// behaviour.
		JFrameLookupTab_Municipios.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupTab_Municipios.setResizable(false);

		JFrameLookupTab_Municipios.add(telaLookupTab_Municipios);
		JFrameLookupTab_Municipios.setVisible(true);
		// Centers the frame on screen. On a 1920x1080 screen, the 450x350 window gets x =
		// (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupTab_Municipios.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupTab_Municipios.setLocation(x, y);

		JFrameLookupTab_Municipios.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
			}
		});

		// Initial fill uses whatever filter the instance already holds.
		MontagridPesquisaLookupTab_Municipios();

	}

	public void MontagridPesquisaLookupTab_Municipios(){

		// Clears existing rows first, so repeated refreshes do not append duplicates.
		TableModelLookupTab_Municipios.setRowCount(0);

		Connection con = Conexao.obterConexao();

		String q = "";

		q += " select id , iduf , nome ";
		q += " from tab_municipios ";
		// The WHERE clause and the parameter binding below use the same test. Both must stay in
		// step, or the placeholder count and the bound parameters would differ.
		if (!BuscaMunicipioLookupTab_Municipios.equals("")) {
			q += " where nome like ? ";
		}
		q += " order by id ; ";

		try {

			PreparedStatement st = con.prepareStatement(q);
			if (!BuscaMunicipioLookupTab_Municipios.equals("")) {
				// Wrapping in % gives a substring match; for example "CAMP" matches any name
				// containing CAMP anywhere.
				st.setString(1, "%" + BuscaMunicipioLookupTab_Municipios + "%");
			}

			ResultSet rs = st.executeQuery();

			Vector linhagrid1;
			while (rs.next()) {

				linhagrid1 = new Vector();
				// Values are trimmed for display. A null column here would throw and be reported
				// through the second catch.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(rs.getString(3).trim());
				TableModelLookupTab_Municipios.addRow(linhagrid1);

			}

			// Notifies the table once after all rows are added.
			TableModelLookupTab_Municipios.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();
		}

		catch (SQLException sqlException) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 19 ! \n" + sqlException.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception exception) {
			JOptionPane.showMessageDialog(null,
					"Tab_Municipios - Erro 20 ! \n" + exception.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

}
