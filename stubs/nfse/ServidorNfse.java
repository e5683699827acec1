/*
 * STAND-IN for the city's NFS-e web service (Curitiba), which cannot be reached from here. It
 * answers the three messages the client in nota.curitiba.classe sends by HTTP POST (plain XML,
 * UTF-8, on any path of http://localhost:<porta>/), from what it receives and what it holds in
 * memory; nothing is canned and nothing is kept after parar():
 *   EnviarLoteRpsEnvio  issues one NFS-e per RPS: numbers them 1, 2, 3... per provider CNPJ, makes
 *                       the verification code from a SHA-256 of the RPS content, refuses a missing
 *                       field and an RPS (CNPJ + série + número) already issued.
 *   ConsultarNfseEnvio  returns the note held for CNPJ + número (verification code must match
 *                       when sent), with its situation (Normal or Cancelada).
 *   CancelarNfseEnvio   cancels the note held for CNPJ + número (inscrição municipal must match);
 *                       refuses an unknown or already cancelled note.
 * Refusals come back as HTTP 200 with ListaMensagemRetorno/MensagemRetorno (Codigo, Mensagem);
 * a body that is not XML, an unknown message or a method other than POST gets HTTP 400/405.
 * Run: java nfse.ServidorNfse [porta] (default 8089); tests: iniciar(porta) / parar().
 */
package nfse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ServidorNfse {

    private static HttpServer servidor = null;

    // Notas emitidas por "cnpj/numero", RPS ja convertidos por "cnpj/serie/numero", ultimo numero por cnpj
    private static final Map<String, Nota> notas = new HashMap<String, Nota>();
    private static final Map<String, Nota> rpsConvertidos = new HashMap<String, Nota>();
    private static final Map<String, Integer> ultimoNumero = new HashMap<String, Integer>();

    static class Nota {
        int numero;
        String cnpj, inscricaoMunicipal, codigoVerificacao, dataEmissao;
        String rpsNumero, rpsSerie, rpsTipo, valorServicos, tomadorDocumento, tomadorRazao, discriminacao;
        String dataCancelamento = "";
    }

    public static void main(String[] args) throws IOException {
        int porta = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        porta = iniciar(porta);
        System.out.println("Servidor NFS-e (stand-in) em http://localhost:" + porta + "/nfse");
    }

    /** Starts the service on the loopback address (porta 0 = any free port); returns the port. */
    public static synchronized int iniciar(int porta) throws IOException {
        parar();
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
        servidor.createContext("/", ServidorNfse::atender);
        servidor.start();
        return servidor.getAddress().getPort();
    }

    /** Stops the service and forgets every note. */
    public static synchronized void parar() {
        if (servidor != null) {
            servidor.stop(0);
            servidor = null;
        }
        synchronized (notas) {
            notas.clear();
            rpsConvertidos.clear();
            ultimoNumero.clear();
        }
    }

    private static void atender(HttpExchange troca) throws IOException {
        try {
            if (!troca.getRequestMethod().equalsIgnoreCase("POST")) {
                responder(troca, 405, erro("E1", "Use POST"));
                return;
            }
            byte[] corpo;
            try (InputStream entrada = troca.getRequestBody()) {
                corpo = entrada.readAllBytes();
            }
            Document doc;
            try {
                DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
                fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                doc = fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(corpo));
            } catch (Exception e) {
                responder(troca, 400, erro("E2", "XML inválido: " + e.getMessage()));
                return;
            }
            String raiz = doc.getDocumentElement().getNodeName();
            String resposta;
            synchronized (notas) {
                if (raiz.equals("EnviarLoteRpsEnvio")) {
                    resposta = emitir(doc, new String(corpo, StandardCharsets.UTF_8));
                } else if (raiz.equals("ConsultarNfseEnvio")) {
                    resposta = consultar(doc);
                } else if (raiz.equals("CancelarNfseEnvio")) {
                    resposta = cancelar(doc);
                } else {
                    responder(troca, 400, erro("E3", "Mensagem desconhecida: " + raiz));
                    return;
                }
            }
            responder(troca, 200, resposta);
        } catch (Exception e) {
            responder(troca, 500, erro("E9", "Erro interno: " + e));
        }
    }

    private static String emitir(Document doc, String corpo) throws Exception {
        String r = "/EnviarLoteRpsEnvio/LoteRps/";
        String inf = r + "ListaRps/Rps/InfRps/";
        String cnpj = v(doc, r + "Cnpj");
        String inscricao = v(doc, r + "InscricaoMunicipal");
        String rpsNumero = v(doc, inf + "IdentificacaoRps/Numero");
        String rpsSerie = v(doc, inf + "IdentificacaoRps/Serie");
        String valor = v(doc, inf + "Servico/Valores/ValorServicos");
        String documento = v(doc, inf + "Tomador/IdentificacaoTomador/CpfCnpj");
        String razao = v(doc, inf + "Tomador/RazaoSocial");
        String discriminacao = v(doc, inf + "Servico/Discriminacao");

        List<String> faltas = new ArrayList<String>();
        if (!cnpj.matches("[0-9]{14}")) faltas.add("E10|CNPJ do prestador inválido");
        if (inscricao.equals("")) faltas.add("E11|Inscrição municipal do prestador não informada");
        if (!rpsNumero.matches("[0-9]+") || Long.parseLong(rpsNumero) <= 0) faltas.add("E12|Número do RPS inválido");
        if (!valor.matches("[0-9]+(\\.[0-9]+)?") || Double.parseDouble(valor) <= 0) faltas.add("E13|Valor dos serviços inválido");
        if (!documento.matches("[0-9]{11}|[0-9]{14}")) faltas.add("E14|CPF/CNPJ do tomador inválido");
        if (razao.equals("")) faltas.add("E15|Razão social do tomador não informada");
        if (discriminacao.equals("")) faltas.add("E16|Discriminação do serviço não informada");
        if (!faltas.isEmpty()) {
            return erros("EnviarLoteRpsResposta", faltas);
        }
        Nota anterior = rpsConvertidos.get(cnpj + "/" + rpsSerie + "/" + rpsNumero);
        if (anterior != null) {
            return erro("EnviarLoteRpsResposta", "E20", "RPS " + rpsNumero + " série " + rpsSerie + " já convertido na NFS-e " + anterior.numero);
        }

        Nota n = new Nota();
        n.numero = ultimoNumero.getOrDefault(cnpj, 0) + 1;
        ultimoNumero.put(cnpj, n.numero);
        n.cnpj = cnpj;
        n.inscricaoMunicipal = inscricao;
        n.rpsNumero = rpsNumero;
        n.rpsSerie = rpsSerie;
        n.rpsTipo = v(doc, inf + "IdentificacaoRps/Tipo");
        n.valorServicos = valor;
        n.tomadorDocumento = documento;
        n.tomadorRazao = razao;
        n.discriminacao = discriminacao;
        n.dataEmissao = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        byte[] resumo = MessageDigest.getInstance("SHA-256").digest((cnpj + "|" + n.numero + "|" + corpo).getBytes(StandardCharsets.UTF_8));
        StringBuilder codigo = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            codigo.append(String.format("%02X", resumo[i]));
        }
        n.codigoVerificacao = codigo.toString();
        notas.put(cnpj + "/" + n.numero, n);
        rpsConvertidos.put(cnpj + "/" + rpsSerie + "/" + rpsNumero, n);

        // Unlike the ABRASF lot service, where EnviarLoteRpsResposta carries only the lot number,
        // receipt date and protocol and the notes are fetched later by querying the lot, this stub
        // issues the note at once and appends it to the same reply.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><EnviarLoteRpsResposta>"
                + "<NumeroLote>" + x(v(doc, r + "NumeroLote")) + "</NumeroLote>"
                + "<DataRecebimento>" + n.dataEmissao + "</DataRecebimento>"
                + "<Protocolo>" + x(cnpj + "-" + n.numero + "-" + n.codigoVerificacao) + "</Protocolo>"
                + nfse(n) + "</EnviarLoteRpsResposta>";
    }

    private static String consultar(Document doc) throws Exception {
        String cnpj = v(doc, "/ConsultarNfseEnvio/Prestador/Cnpj");
        String numero = v(doc, "/ConsultarNfseEnvio/Numero");
        String codigo = v(doc, "/ConsultarNfseEnvio/CodigoVerificacao");
        Nota n = notas.get(cnpj + "/" + numero.replaceFirst("^0+(?=.)", ""));
        if (n == null) {
            return erro("ConsultarNfseResposta", "E30", "NFS-e " + numero + " não encontrada para o CNPJ " + cnpj);
        }
        if (!codigo.equals("") && !codigo.equalsIgnoreCase(n.codigoVerificacao)) {
            return erro("ConsultarNfseResposta", "E31", "Código de verificação não confere com a NFS-e " + numero);
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ConsultarNfseResposta>" + nfse(n) + "</ConsultarNfseResposta>";
    }

    private static String cancelar(Document doc) throws Exception {
        String r = "/CancelarNfseEnvio/Pedido/InfPedidoCancelamento/IdentificacaoNfse/";
        String cnpj = v(doc, r + "Cnpj");
        String numero = v(doc, r + "Numero");
        String inscricao = v(doc, r + "InscricaoMunicipal");
        Nota n = notas.get(cnpj + "/" + numero.replaceFirst("^0+(?=.)", ""));
        if (n == null) {
            return erro("CancelarNfseResposta", "E40", "NFS-e " + numero + " não encontrada para o CNPJ " + cnpj);
        }
        if (!inscricao.equals(n.inscricaoMunicipal)) {
            return erro("CancelarNfseResposta", "E41", "Inscrição municipal não confere com a NFS-e " + numero);
        }
        if (!n.dataCancelamento.equals("")) {
            return erro("CancelarNfseResposta", "E42", "NFS-e " + numero + " já cancelada em " + n.dataCancelamento);
        }
        n.dataCancelamento = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><CancelarNfseResposta><Cancelamento><Confirmacao>"
                + "<Pedido><Numero>" + n.numero + "</Numero><Cnpj>" + x(n.cnpj) + "</Cnpj>"
                + "<CodigoCancelamento>" + x(v(doc, "/CancelarNfseEnvio/Pedido/InfPedidoCancelamento/CodigoCancelamento")) + "</CodigoCancelamento></Pedido>"
                + "<DataHora>" + n.dataCancelamento + "</DataHora></Confirmacao></Cancelamento></CancelarNfseResposta>";
    }

    private static String nfse(Nota n) {
        return "<Nfse><Numero>" + n.numero + "</Numero>"
                + "<CodigoVerificacao>" + n.codigoVerificacao + "</CodigoVerificacao>"
                + "<DataEmissao>" + n.dataEmissao + "</DataEmissao>"
                + "<IdentificacaoRps><Numero>" + x(n.rpsNumero) + "</Numero><Serie>" + x(n.rpsSerie) + "</Serie><Tipo>" + x(n.rpsTipo) + "</Tipo></IdentificacaoRps>"
                + "<Prestador><Cnpj>" + x(n.cnpj) + "</Cnpj><InscricaoMunicipal>" + x(n.inscricaoMunicipal) + "</InscricaoMunicipal></Prestador>"
                + "<Tomador><CpfCnpj>" + x(n.tomadorDocumento) + "</CpfCnpj><RazaoSocial>" + x(n.tomadorRazao) + "</RazaoSocial></Tomador>"
                + "<ValorServicos>" + x(n.valorServicos) + "</ValorServicos>"
                + "<Discriminacao>" + x(n.discriminacao) + "</Discriminacao>"
                + "<Situacao>" + (n.dataCancelamento.equals("") ? "Normal" : "Cancelada") + "</Situacao>"
                + "<DataCancelamento>" + n.dataCancelamento + "</DataCancelamento></Nfse>";
    }

    private static String v(Document doc, String caminho) throws Exception {
        XPath xpath = XPathFactory.newInstance().newXPath();
        return xpath.evaluate(caminho, doc).trim();
    }

    private static String erro(String codigo, String mensagem) {
        return erro("Erro", codigo, mensagem);
    }

    private static String erro(String raiz, String codigo, String mensagem) {
        List<String> l = new ArrayList<String>();
        l.add(codigo + "|" + mensagem);
        return erros(raiz, l);
    }

    private static String erros(String raiz, List<String> lista) {
        String s = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + raiz + "><ListaMensagemRetorno>";
        for (String item : lista) {
            String[] partes = item.split("\\|", 2);
            s += "<MensagemRetorno><Codigo>" + x(partes[0]) + "</Codigo><Mensagem>" + x(partes[1]) + "</Mensagem></MensagemRetorno>";
        }
        return s + "</ListaMensagemRetorno></" + raiz + ">";
    }

    private static String x(String texto) {
        return texto == null ? "" : texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void responder(HttpExchange troca, int status, String texto) throws IOException {
        byte[] bytes = texto.getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        troca.sendResponseHeaders(status, bytes.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(bytes);
        }
    }
}
