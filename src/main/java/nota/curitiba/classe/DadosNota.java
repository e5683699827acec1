package nota.curitiba.classe;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Enumeration;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Settings of the NFS-e client and what the four operations share: the company's signing
 * certificate (a PKCS#12 file named by the system property nfse.certificado, password in
 * nfse.certificado.senha), the service URL (system property nfse.url, default the local stand-in
 * stubs/nfse/ServidorNfse) and the HTTP POST of one XML message. With an https URL the certificate
 * is also the TLS client certificate.
 *
 * Messages (plain XML, UTF-8, one POST each): EnviarLoteRpsEnvio (GeraEnviaNota),
 * CancelarNfseEnvio (CancelaNota), ConsultarNfseEnvio (ConsultaNota). Every reply that refuses
 * the request carries ListaMensagemRetorno/MensagemRetorno with Codigo and Mensagem.
 */
public class DadosNota {

    /**
     * Used only when nfse.url is not set. It is plain http, so no client certificate is loaded.
     */
    static final String URL_PADRAO = "http://localhost:8089/nfse";

    /**
     * Checks the company's certificate. Returns 0, after a message, when it is not configured,
     * missing, unreadable (wrong password included), not yet valid or expired; otherwise the whole
     * days it is still valid, at least 1.
     */
    public int data_expira_certificado() {
        // The property is read on every call, so a change at run time takes effect on the next
        // check.
        String arquivo = System.getProperty("nfse.certificado", "").trim();
        if (arquivo.equals("")) {
            mensagem("Certificado digital não configurado (nfse.certificado)");
            return 0;
        }
        // isFile is also false for a directory.
        if (!new File(arquivo).isFile()) {
            mensagem("Certificado digital não encontrado \n" + arquivo);
            return 0;
        }
        X509Certificate certificado = null;
        try {
            // A wrong password makes the load throw, which is reported here.
            certificado = certificado(carregaCertificado());
        } catch (Exception e) {
            mensagem("Certificado digital inválido ou senha incorreta \n" + e.getMessage());
            return 0;
        }
        if (certificado == null) {
            mensagem("Arquivo sem certificado digital \n" + arquivo);
            return 0;
        }
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        Date agora = new Date();
        if (agora.before(certificado.getNotBefore())) {
            mensagem("Certificado digital válido só a partir de " + formato.format(certificado.getNotBefore()));
            return 0;
        }
        if (agora.after(certificado.getNotAfter())) {
            mensagem("Certificado digital vencido em " + formato.format(certificado.getNotAfter()));
            return 0;
        }
        // Whole days, rounded down, at 86400000 ms a day. For example, 36 hours left gives 1 and
        // 20 hours left gives 0.
        long dias = (certificado.getNotAfter().getTime() - agora.getTime()) / 86400000L;
        // Raised to at least 1, so 0 always means unusable. The upper bound keeps the int cast in
        // range.
        return (int) Math.max(1, Math.min(dias, Integer.MAX_VALUE));
    }

    private static void mensagem(String texto) {
        JOptionPane.showMessageDialog(null, texto, "Operador", JOptionPane.ERROR_MESSAGE);
    }

    static KeyStore carregaCertificado() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        // The file is read again on every call, so a replaced certificate is picked up without a
        // restart.
        try (InputStream entrada = new FileInputStream(System.getProperty("nfse.certificado", "").trim())) {
            ks.load(entrada, senha());
        }
        return ks;
    }

    private static char[] senha() {
        // An unset password is sent as an empty one.
        return System.getProperty("nfse.certificado.senha", "").toCharArray();
    }

    // O certificado da chave privada; sem chave, o primeiro certificado do arquivo
    static X509Certificate certificado(KeyStore ks) throws Exception {
        // The private-key entry wins. Otherwise the first X509 certificate in alias order is used.
        // The result is null when the file holds none.
        X509Certificate primeiro = null;
        for (Enumeration<String> e = ks.aliases(); e.hasMoreElements();) {
            String alias = e.nextElement();
            Certificate c = ks.getCertificate(alias);
            if (c instanceof X509Certificate) {
                if (ks.isKeyEntry(alias)) {
                    return (X509Certificate) c;
                }
                if (primeiro == null) {
                    primeiro = (X509Certificate) c;
                }
            }
        }
        return primeiro;
    }

    static String url() {
        return System.getProperty("nfse.url", URL_PADRAO).trim();
    }

    /**
     * Posts the message and returns the reply body, or null after showing why (service down, HTTP
     * status other than 200). classe names the caller in the error messages.
     */
    static String enviar(String xml, String classe) {
        try {
            HttpClient.Builder cliente = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(20));
            // The certificate is loaded only for https, so a missing certificate does not stop
            // plain http calls.
            if (url().toLowerCase().startsWith("https:")) {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(carregaCertificado(), senha());
                SSLContext ssl = SSLContext.getInstance("TLS");
                // Null trust managers mean the JVM's default trust store checks the server.
                ssl.init(kmf.getKeyManagers(), null, null);
                cliente.sslContext(ssl);
            }
            // The connection gets 20 s and the whole request 60 s. A timeout ends in the generic
            // catch as "indisponível".
            HttpRequest pedido = HttpRequest.newBuilder(URI.create(url()))
                    .timeout(Duration.ofSeconds(60))
                    .header("Content-Type", "text/xml; charset=UTF-8")
                    .POST(HttpRequest.BodyPublishers.ofString(xml, StandardCharsets.UTF_8))
                    .build();
            HttpResponse<String> resposta = cliente.build().send(pedido, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            // Only 200 is accepted. Any other status, including other 2xx codes, shows the body
            // and returns null.
            if (resposta.statusCode() != 200) {
                mensagem(classe + " - Serviço NFS-e respondeu HTTP " + resposta.statusCode() + " \n" + resposta.body());
                return null;
            }
            return resposta.body();
        } catch (InterruptedException e) {
            // The interrupt flag is set again so code further up can still see it.
            Thread.currentThread().interrupt();
            mensagem(classe + " - Erro 1 ! \n" + e.getMessage());
        } catch (Exception e) {
            mensagem(classe + " - Serviço NFS-e indisponível ! \n" + url() + " \n" + e);
        }
        return null;
    }

    // Le a resposta; null, depois da mensagem, quando nao e XML
    static Document ler(String xml, String classe) {
        try {
            DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
            // A reply that declares a DOCTYPE fails to parse and is reported as invalid.
            fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // The factory stays namespace-unaware, so callers' XPath paths and tag names match
            // elements by their plain names.
            return fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            mensagem(classe + " - Resposta inválida do serviço NFS-e ! \n" + e.getMessage());
            return null;
        }
    }

    // Texto do primeiro elemento do caminho XPath; "" quando falta
    static String valor(Document doc, String caminho) {
        try {
            // Returns the text of the first match, or "" when nothing matches or the path is
            // invalid.
            return XPathFactory.newInstance().newXPath().evaluate(caminho, doc).trim();
        } catch (Exception e) {
            return "";
        }
    }

    // Mensagens de erro da resposta, uma por linha; "" quando nao ha
    static String erros(Document doc) {
        String texto = "";
        // Searches the whole document in document order, at any depth.
        NodeList lista = doc.getElementsByTagName("MensagemRetorno");
        for (int i = 0; i < lista.getLength(); i++) {
            org.w3c.dom.Element m = (org.w3c.dom.Element) lista.item(i);
            // One line per message, such as "E1 - text". A missing Codigo gives " - text".
            texto += primeiro(m, "Codigo") + " - " + primeiro(m, "Mensagem") + "\n";
        }
        return texto;
    }

    private static String primeiro(org.w3c.dom.Element e, String nome) {
        NodeList l = e.getElementsByTagName(nome);
        return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
    }

    // Documento (CNPJ, CPF) so com os digitos
    static String digitos(String texto) {
        // For example, "12.345/6-7" becomes "1234567". Null becomes "".
        return texto == null ? "" : texto.replaceAll("[^0-9]", "");
    }

    // Texto pronto para dentro de um elemento XML
    static String x(String texto) {
        if (texto == null) {
            return "";
        }
        // Trims first, and & is replaced before the others so the new entities are not escaped
        // twice. For example, "A & B" becomes "A &amp; B".
        return texto.trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
