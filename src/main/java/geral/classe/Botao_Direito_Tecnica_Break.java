/*
 * Builds and shows a right-click popup menu for one break of a station's program on a given date,
 * and separately moves the insertions of one system code. The constructor creates two menu items
 * whose listeners capture its final arguments, so each later click acts on the break that was
 * clicked. The first item opens the JOpec9704 screen after confirmation; the second marks the
 * break executed in opec0077 and opec0074 and then redraws both JOpec9275 grids.
 * RotinaInsercaoparaRemanejamento reads opec0074 rows by codigo and hands each one to the shared
 * static Opec0074 instance.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import jalvato.classe.Opec0074;

import dalnodex.classe.JOpec9275;
import dalnodex.classe.JOpec9704;

public class Botao_Direito_Tecnica_Break {

//		Private Variable
private javax.swing.JPopupMenu popup = new javax.swing.JPopupMenu();
/**
 * Receives a time call for each row in RotinaInsercaoparaRemanejamento whose break is below 1000.
 */
Controle_Tempo Controle_Tempo = new Controle_Tempo();
/**
 * Static, so every instance of this class, and every row of every call, works through the same
 * Opec0074 object; its state has to be set afresh for each row.
 */
static jalvato.classe.Opec0074 Opec0074 = new jalvato.classe.Opec0074();

/**
 * Looks up the opec0074 rows whose codigo equals id_sistema. For each row it first passes
 * local_nacional, emissora, programa, the date, the break and tempo_com to Controle_Tempo when the
 * break is under 1000, then has Opec0074 move the insertion by codigo. Any SQL or other error is
 * shown in a dialog rather than thrown, so callers get no signal of failure.
 */
public void RotinaInsercaoparaRemanejamento(int id_sistema ){

	Connection con = Conexao.obterConexao();
	String q = "";
	q += " select emissora, programa, data_programa, break74, codigo, local_nacional , tempo_com     ";
	q += " from opec0074  ";
	q += " where codigo='"+id_sistema+"'";
	try {
		Statement st = con.createStatement();
		ResultSet rs = st.executeQuery(q);
		while ( rs.next() ){
			// Column 4 is break74. For example, break 3 gets the time call, while break 1000 or
			// 9999 skips it but is still moved below.
			int qualbreak =  rs.getInt(4);
			if ( qualbreak <1000){
    			 Controle_Tempo.DecideMovimento_Aumenta_Tempo(rs.getString(6),rs.getInt(1),rs.getString(2) ,rs.getDate(3),rs.getInt(4), rs.getBigDecimal(7));
			}
			// The order is clear, then set codigo, then move, so the shared object is reset for
			// each row before that row's code is set.
			Opec0074.LimpaVariavelOpec0074();
			Opec0074.setcodigo( rs.getInt(5));
	 		Opec0074.MoverInsercaoRemanejamento();
		}
		st.close();
		con.close();
		rs.close();
	}catch (SQLException e3) {
		JOptionPane.showMessageDialog(null, "Cancelamento Mídia - Erro 5 ! \n" +e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
	} catch (Exception e4) {
		JOptionPane.showMessageDialog(null, "Cancelamento Mídia - Erro 6 ! \n" +e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
	}


}

    /**
     * Building the object shows the menu at (x, y) over componente. emissora, data_mov, programa
     * and qualBreak are final so the listeners below can capture them.
     */
    public Botao_Direito_Tecnica_Break( Component  componente, final int x, final int y, final int emissora,final Date data_mov, final String programa, final int qualBreak  ) {
     	 Icon  trocar    = new ImageIcon(getClass().getResource( "/geral/imagem/trocar.png"    ));
     	 Icon  remanejar = new ImageIcon(getClass().getResource( "/geral/imagem/remanejar.png" ));
          // Menu Item cancelamento de Break
        JMenuItem   MenuItemRemanejar =     new JMenuItem("Cancelamento de Break ",    trocar);
        MenuItemRemanejar.setForeground(new Color(26,32,183));
        MenuItemRemanejar.setFont(new Font("Dialog",Font.PLAIN,11));
        MenuItemRemanejar.addActionListener( new ActionListener(){
             public void actionPerformed(ActionEvent  e ){
		    		 String mensagem ="";

		    		 mensagem = "Confirma o Cancelamento deste Break ? ";
		    	     Object[] options = { "Sim", "Não" };
		    	     int contar = 0 ;
		    	     int fecha = 0 ;
		    	     // Option 0, Sim, returns YES_OPTION; choosing Não or closing the dialog both
		    	     // fall through to the cancelled message.
		    	     fecha = JOptionPane.showOptionDialog(null,mensagem,"Operador",
		    	               JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
		    	               null, options,  options[0]);

		    	    if(fecha==JOptionPane.YES_OPTION){
		    	    	JOpec9704 JOpec97041 = new JOpec9704();
		    	    	// Hands the chosen break to the JOpec9704 screen; no data is changed here.
		    	    	JOpec97041.criarTelaOpec9704( emissora,  programa, qualBreak , data_mov );
		    	    }
		    	    else {
		    	    	 JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",JOptionPane.INFORMATION_MESSAGE);
		    		 }
		     }
        });
        //  MenuTodosVtExecutados
        JMenuItem   MenuTodosVtExecutados =     new JMenuItem("Todos VT - Executados",    remanejar);
        MenuTodosVtExecutados.setForeground(new Color(26,32,183));
        MenuTodosVtExecutados.setFont(new Font("Dialog",Font.PLAIN,11));
        MenuTodosVtExecutados.addActionListener( new ActionListener(){
             public void actionPerformed(ActionEvent  e ){
		    		 String mensagem ="";

		    		 mensagem = "Confirma Execução do Break ? ";
		    	     Object[] options = { "Sim", "Não" };
		    	     int contar = 0 ;
		    	     int fecha = 0 ;
		    	     fecha = JOptionPane.showOptionDialog(null,mensagem,"Operador",
		    	               JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
		    	               null, options,  options[0]);

		    	    // Marks the clicked break (programa and qualBreak) of this station and date as
		    	    // executed, with its insertions.
		    	    if(fecha==JOptionPane.YES_OPTION){

		 		    	 // Two statements are sent as one. The first sets executado and
		 		    	 // horario_exec from hora_pre on the opec0077 rows of the break. The
		 		    	 // second sets foi_ao_ar and horario_exec on the opec0074 rows joined to
		 		    	 // that break. Both skip programs marked cancelled in opec0075 and break
		 		    	 // 9999.
		 		    	 String q = "";
	  	            	 q += "  update opec0077  set executado = 'S' ,";
	  	                 q += "  horario_exec = opec0077.hora_pre";
	  	                 q += " from opec0075 ";
	 	                 q += " where opec0075.emissora='"+emissora+"'";
	 		             q += " and   opec0075.data_prog ='"+Validacao.formato_postgres_data.format(data_mov)+"'";
	                     q += " and   opec0075.data_prog ='"+Validacao.formato_postgres_data.format(data_mov)+"'";
	 		             q += " and   opec0075.prog_cancelado != 'S'";
	 		             q += " and   opec0075.emissora      = opec0077.emissora ";
	 		             q += " and   opec0075.programa      = opec0077.programa  ";
	 		             q += " and   opec0075.data_prog     = opec0077.data_programa ";
	 		             q += " and   opec0077.break77 != '9999'";
	 		             q += " and   opec0077.programa = ? and opec0077.break77 = ?; ";

	  	            	 q += "   update opec0074 set foi_ao_ar = 'S' ,";
	  	            	 q += "   horario_exec = opec0077.hora_pre";
	  	                 q += " from opec0075,opec0077";
	 		             q += " where opec0075.emissora='"+emissora+"'";
	 		             q += " and   opec0075.data_prog='"+Validacao.formato_postgres_data.format(data_mov)+"'";
	 		             q += " and   opec0075.data_prog='"+Validacao.formato_postgres_data.format(data_mov)+"'";
	 		             q += " and   opec0075.prog_cancelado != 'S'";
	 		             q += " and   opec0075.emissora      = opec0077.emissora ";
	 		             q += " and   opec0075.programa      = opec0077.programa  ";
	 		             q += " and   opec0075.data_prog     = opec0077.data_programa ";
	 		             q += " and   opec0077.break77 != '9999'";
	 		             q += " and   opec0077.programa = ? and opec0077.break77 = ?";
	 		             q += " and   opec0077.emissora      = opec0074.emissora ";
	 		             q += " and   opec0077.programa      = opec0074.programa ";
	 		             q += " and   opec0077.data_programa = opec0074.data_programa ";
	 		             q += " and   opec0077.break77       = opec0074.break74  ; ";
	 		             Connection con = Conexao.obterConexao();

	 			 		try {
	 						// Each statement has two placeholders, so parameters 1 and 3 take
	 						// programa and 2 and 4 take qualBreak; for programa X and break 3 the
	 						// values are X, 3, X, 3.
	 						PreparedStatement st = con.prepareStatement(q);
	 						st.setString(1, programa);
	 						st.setInt(2, qualBreak);
	 						st.setString(3, programa);
	 						st.setInt(4, qualBreak);
	 			   	        st.executeUpdate();
	 			   	        contar = st.getUpdateCount();
	 					 	st.close();
	 					 	con.close();
	 				 	}catch (SQLException e1) {
	 				 		JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Técnica - Erro 1 ! \n" +e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
	 					} catch (Exception e2) {
	 						JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Técnica - Erro 2 ! \n" +e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
	 				    }
	 			// Redraws the opec0077 and opec0074 grids for this station, date and program,
	 			// whether or not the update succeeded.
	 			JOpec9275 JOpec92751 = new JOpec9275();
	 			JOpec92751.MontagridOpec0077(emissora,data_mov,programa);
	 			JOpec92751.MontagridOpec0074(emissora,data_mov,programa,0);

		    	    }
		    	    else {
		    	    	 JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",JOptionPane.INFORMATION_MESSAGE);
		    		 }
		     }
         });

           // Adiciona os menus ao Popup
        popup.addSeparator();
        popup.add(MenuItemRemanejar);
        popup.addSeparator();
        popup.add( MenuTodosVtExecutados);
        // Mostra o popup na tela
        popup.show( componente, x, y );

     }
}
