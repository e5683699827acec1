/*
 * Opens PostgreSQL connections and runs SQL on them, showing failures in error dialogs instead of
 * throwing. obterConexao loads the driver, reads the URL, user and password from system properties
 * with defaults, and stores the new connection in the shared static con. execSQL and execUp each
 * call obterConexao, so every query opens a new connection that replaces con. encerra closes only
 * whatever con holds at that moment.
 */
package geral.classe;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.swing.JOptionPane;

public class Conexao {

	/**
	 * Shared by all callers; it holds the most recently opened connection and is null until one
	 * succeeds.
	 */
	public static Connection con = null;

	public static Connection obterConexao() {
		try {
			Class.forName("org.postgresql.Driver");
			String url = "";

			// The URL, user and password can each be set with -D system properties; a default
			// applies only when its property is absent.
			url = System.getProperty("db.url", "jdbc:postgresql://db-server.example:5432/database");
			Properties propriedades = new Properties();
			propriedades.setProperty("user", System.getProperty("db.user", "DB_USER"));
			propriedades.setProperty("password", System.getProperty("db.password", "DB_PASSWORD"));
			// Text parameters go untyped, so setString also compares with date and number columns.
			propriedades.setProperty("stringtype", "unspecified");
			// If this throws, con keeps its earlier value, which is what the method then returns.
			con = DriverManager.getConnection(url, propriedades);
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"Conexao - Erro 1 ! \n"+ e1.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (ClassNotFoundException e2) {
			JOptionPane.showMessageDialog(null,"Conexao - Erro 2 ! \n"+ e2.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e3) {
			JOptionPane.showMessageDialog(null,"Conexao - Erro 3 ! \n"+ e3.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
		return con;
	}

	public static void encerra() {
		try {
			// Called before any successful connection, con is null and the NullPointerException
			// lands in the Exception branch as Erro 5.
			con.close();
		} catch (SQLException e4) {
			JOptionPane.showMessageDialog(null,"Conexao - Erro 4 ! \n"+ e4.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e5) {
			JOptionPane.showMessageDialog(null,"Conexao - Erro 5 ! \n"+ e5.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	public static ResultSet execSQL(String sql1) {
		try { 
			// If obterConexao fails with con still null, the NullPointerException here shows Erro
			// 6 after the connection error dialog.
			PreparedStatement pst = obterConexao().prepareStatement(sql1);
			// Read the ResultSet before calling encerra, since closing its connection closes it
			// too.
			return pst.executeQuery();
		} catch (Exception e6)  {
			JOptionPane.showMessageDialog(null,"Conexao - Erro 6 ! \n"+ e6.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
			// Callers must check for null, which stands for any failure.
			return null;
		}
	}

	public static int execUp(String sql2) {
		try {
			PreparedStatement pst = obterConexao().prepareStatement(sql2);
			// Returns the affected row count.
			return pst.executeUpdate();
		} catch (Exception e7)  {
			JOptionPane.showMessageDialog(null,"Conexao - Erro 7 ! \n"+ e7.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
			// A failure returns 0, the same as an update that matched no rows.
			return 0;
		}
	}
}
