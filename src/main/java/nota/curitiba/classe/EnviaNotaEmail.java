/*
 * Sends one plain-text e-mail about an already issued service note, then tells the operator the
 * outcome in a dialog. The method refuses a note number of zero or less, builds an authenticated
 * mail session from the given server and credentials, writes the body, and sends it. No state is
 * kept between calls.
 */
package nota.curitiba.classe;

import java.util.Date;
import java.util.Properties;

import javax.swing.JOptionPane;

import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/**
 * E-mails an issued note to the client through the company's SMTP server (host = smtp argument,
 * port = system property mail.smtp.port, default 25; login with the company's user and password,
 * STARTTLS when the server offers it). The message carries what the client needs to see the note
 * at the city: provider CNPJ, note number and verification code.
 */
public class EnviaNotaEmail {

    /**
     * This is a method with a void return type, not a constructor, so callers create the object
     * and then call it. Every outcome ends in a modal dialog: the refusal, the send error, or the
     * confirmation.
     */
    public void EnviaNotaEmail(String cnpj, int nr_nota_nfe, String cod_verificacao_nfe, String emailCliente, String origem,
            final String usuario, final String senha, String smtp) {

        // A note number of zero or less means the city returned no note, so nothing is sent.
        if (nr_nota_nfe <= 0) {
            JOptionPane.showMessageDialog(null, "Nota fiscal eletrônica não foi gerada", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        Properties propriedades = new Properties();
        propriedades.put("mail.smtp.host", smtp);
        propriedades.put("mail.smtp.port", System.getProperty("mail.smtp.port", "25"));
        propriedades.put("mail.smtp.auth", "true");
        propriedades.put("mail.smtp.starttls.enable", "true");
        // Both values are milliseconds: the connection attempt is abandoned after 20 s and a
        // stalled read after 60 s, so the dialog-driven caller is not left waiting forever.
        propriedades.put("mail.smtp.connectiontimeout", "20000");
        propriedades.put("mail.smtp.timeout", "60000");
        // The anonymous Authenticator captures the final usuario and senha and hands them to the
        // session when the server asks for login, which mail.smtp.auth = true requests.
        Session sessao = Session.getInstance(propriedades, new Authenticator() {
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(usuario, senha);
            }
        });

        // The body is built before the try so that only message creation and sending can reach the
        // error dialog below.
        String corpo = "";
        corpo += "Prezado cliente,\n\n";
        corpo += "Foi emitida a Nota Fiscal de Serviço Eletrônica abaixo.\n\n";
        corpo += "Número da NFS-e: " + nr_nota_nfe + "\n";
        corpo += "Código de verificação: " + cod_verificacao_nfe + "\n";
        corpo += "CNPJ do prestador: " + cnpj + "\n\n";
        corpo += "A nota pode ser consultada no portal da NFS-e do município com o CNPJ do prestador, "
                + "o número da nota e o código de verificação.\n";

        try {
            MimeMessage mensagem = new MimeMessage(sessao);
            mensagem.setFrom(new InternetAddress(origem));
            // InternetAddress.parse accepts a comma-separated list, so emailCliente may name
            // several recipients. A malformed address throws inside the try and is reported like a
            // send failure.
            mensagem.setRecipients(Message.RecipientType.TO, InternetAddress.parse(emailCliente));
            mensagem.setSubject("Nota Fiscal de Serviço Eletrônica nº " + nr_nota_nfe, "UTF-8");
            mensagem.setText(corpo, "UTF-8");
            mensagem.setSentDate(new Date());
            Transport.send(mensagem);
        } catch (Exception e1) {
            // The return skips the success dialog, so the operator sees exactly one message per
            // call.
            JOptionPane.showMessageDialog(null, "EnviaNotaEmail - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null, "NFS-e " + nr_nota_nfe + " enviada para " + emailCliente, "Operador", JOptionPane.INFORMATION_MESSAGE);
    }
}
