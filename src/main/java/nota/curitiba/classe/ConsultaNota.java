/*
 * Queries the NFS-e service for one note by provider CNPJ, note number and verification code, and
 * shows the service's data in a single dialog. The request is posted through DadosNota.enviar and
 * parsed by DadosNota.ler. Each field is then read from the reply by XPath with DadosNota.valor.
 * Nothing is stored.
 */
package nota.curitiba.classe;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;

/**
 * Looks an issued note up in the city's NFS-e service (ConsultarNfseEnvio) and shows what the
 * service holds for it: number, verification code, issue date, RPS, client, value and whether it
 * is in force or cancelled. Nothing is written.
 */
public class ConsultaNota {

    public void ConsultaNota(String cnpj, int nr_nota_nfe, String cod_verificacao_nfe) {

        if (nr_nota_nfe <= 0) {
            JOptionPane.showMessageDialog(null, "Nota fiscal eletrônica não foi gerada", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        String x = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        // Only the CNPJ's digits are sent, and the verification code is XML-escaped by
        // DadosNota.x.
        x += "<ConsultarNfseEnvio><Prestador><Cnpj>" + DadosNota.digitos(cnpj) + "</Cnpj></Prestador>";
        x += "<Numero>" + nr_nota_nfe + "</Numero>";
        x += "<CodigoVerificacao>" + DadosNota.x(cod_verificacao_nfe) + "</CodigoVerificacao>";
        x += "</ConsultarNfseEnvio>";

        String resposta = DadosNota.enviar(x, "ConsultaNota");
        if (resposta == null) {
            return;
        }
        Document doc = DadosNota.ler(resposta, "ConsultaNota");
        if (doc == null) {
            return;
        }
        String erros = DadosNota.erros(doc);
        // The note counts as found only when there are no MensagemRetorno entries and Nfse/Numero
        // is present; an empty reply gives "não encontrada" with blank error text.
        if (!erros.equals("") || DadosNota.valor(doc, "//Nfse/Numero").equals("")) {
            JOptionPane.showMessageDialog(null, "NFS-e " + nr_nota_nfe + " não encontrada \n" + erros, "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        String situacao = DadosNota.valor(doc, "//Nfse/Situacao");
        String cancelamento = DadosNota.valor(doc, "//Nfse/DataCancelamento");
        // Situacao is shown as the service returns it, with " em " and the cancellation date
        // appended when DataCancelamento is present.
        if (!cancelamento.equals("")) {
            situacao += " em " + cancelamento;
        }
        // Any element missing from the reply shows as blank, because DadosNota.valor returns ""
        // for it.
        JOptionPane.showMessageDialog(null,
                "NFS-e nº " + DadosNota.valor(doc, "//Nfse/Numero")
                + " \nCódigo de verificação: " + DadosNota.valor(doc, "//Nfse/CodigoVerificacao")
                + " \nEmissão: " + DadosNota.valor(doc, "//Nfse/DataEmissao")
                + " \nRPS: " + DadosNota.valor(doc, "//Nfse/IdentificacaoRps/Numero") + " série " + DadosNota.valor(doc, "//Nfse/IdentificacaoRps/Serie")
                + " \nTomador: " + DadosNota.valor(doc, "//Nfse/Tomador/RazaoSocial")
                + " \nValor dos serviços: " + DadosNota.valor(doc, "//Nfse/ValorServicos")
                + " \nSituação: " + situacao,
                "Operador", JOptionPane.INFORMATION_MESSAGE);
    }
}
