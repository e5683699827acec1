/*
 * Reads the current date and time from the database server with Conexao.execSQL, and this
 * machine's IP address with InetAddress. The three static methods share no state; on an error each
 * shows a dialog, and hora_atual and pega_ip then return an empty string.
 */
package geral.classe;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

//esta classe traz a data atual (yyyy/MM/dd ou dd/MM/yyyy), traz a hora atual e traz o ip atual do computador
public class Data_Hora_Ip{

   /**
    * formato 1 gives year-first yyyy/MM/dd, and any other value gives day-first dd/MM/yyyy, both
    * built from the server's date rather than the local clock.
    */
   public static String data_atual(int formato){
	   Date data=null;
	   SimpleDateFormat formatador1 = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat formatador2 = new SimpleDateFormat("dd/MM/yyyy");
		try{
            ResultSet results = Conexao.execSQL(" select current_date ; ");
			if (results.next()) {
				data = results.getDate(1);
			 }		
		  }catch (SQLException e1){
			 JOptionPane.showMessageDialog(null, "Data_hora_ip - erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			 data=null;
		 }
	   if (formato ==1){
		   return formatador1.format(data);
	   }else{
		return formatador2.format(data);}
   }
   
   public static String hora_atual(){
	   String hora="";
	   try{
            ResultSet results = Conexao.execSQL(" select current_time ; ");
			if (results.next()) {
				hora = results.getString(1);
				// Keeps only the first eight characters, the hh:mm:ss part, and drops anything the
				// server appends after the seconds.
				hora = hora.substring(0, 8); }
		  }catch (SQLException e2){
			 JOptionPane.showMessageDialog(null, "Data_hora_ip - erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			 hora="";
		 }
	   return hora;
   }
   
   public static String pega_ip(){
	   String ip="";
	   try{
		   // Takes the address the local host name resolves to, as text.
		   InetAddress localaddr=InetAddress.getLocalHost();
		   ip=localaddr.getHostAddress();
	    } catch (UnknownHostException e3){
		   JOptionPane.showMessageDialog(null, "Data_hora_ip - erro 3 !\n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		   ip="";
	  }
	  return ip;
   }
}
