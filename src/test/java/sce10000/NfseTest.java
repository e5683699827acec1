/*
 * Runs the NFS-e actions of JFin30000 against ServidorNfse over local HTTP and a GreenMail SMTP
 * server, both started once for the class and stopped after it. A PKCS12 certificate is made with
 * the running JDK's keytool in a temporary directory. Its path and password reach the screen
 * through system properties that are set again before each test. Each test loads the shared note
 * data, points the company's SMTP host at loopback, and opens note 11 of company 1.
 */
package sce10000;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import jakarta.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import apoio.Apoio;
import nfse.ServidorNfse;
import sce10000.classe.JFin30000;

/** JFin30000, tab "NFe Curitiba": Gerar, Consultar, Enviar por e-mail and Cancelar NFSe (stand-in service, GreenMail SMTP). */
class NfseTest {

	static GreenMail smtp;
	static String certificado;
	private JFin30000 tela;

	@BeforeAll
	static void servicos() throws Exception {
		// iniciar(0) returns the port the service bound, which is passed to the screen as the
		// nfse.url property.
		System.setProperty("nfse.url", "http://localhost:" + ServidorNfse.iniciar(0) + "/nfse");
		File dir = Files.createTempDirectory("nfse").toFile();
		certificado = new File(dir, "empresa.p12").getPath();
		// Output is redirected to keytool.txt, so the test never has to read the process pipe.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-storetype", "PKCS12",
				"-keystore", certificado, "-storepass", "senha123", "-keypass", "senha123", "-alias", "empresa", "-keyalg", "RSA",
				"-keysize", "2048", "-validity", "365", "-dname", "CN=EMPRESA TESTE, O=TESTE, C=BR").redirectErrorStream(true).redirectOutput(new File(dir, "keytool.txt")).start();
		// Exit code 0 means the keystore exists before any test uses it.
		assertEquals(0, p.waitFor());
		int porta;
		// Binding port 0 and closing the socket at once yields a free port, which GreenMail then
		// binds.
		try (ServerSocket s = new ServerSocket(0)) {
			porta = s.getLocalPort();
		}
		smtp = new GreenMail(new ServerSetup(porta, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		// Registers the sender address with login nfe and password segredo.
		smtp.setUser("nfe@empresa.com.br", "nfe", "segredo");
		smtp.start();
		System.setProperty("mail.smtp.port", Integer.toString(porta));
	}

	@AfterAll
	static void para() {
		smtp.stop();
		ServidorNfse.parar();
	}

	@BeforeEach
	void abre() throws Exception {
		Apoio.inicio(1);
		// Set per test because semCertificadoConfiguradoNaoGera clears the certificate property.
		System.setProperty("nfse.certificado", certificado);
		System.setProperty("nfse.certificado.senha", "senha123");
		Apoio.sql(NotaFiscalTest.DADOS);
		Apoio.sql(NotaFiscalTest.NOTA, "update sceemp set smtp_email = '127.0.0.1'");
		tela = new JFin30000();
		Apoio.naTela(tela::criarTela30000);
		NotaFiscalTest.poe(tela, "Formcod_empresa", "1");
		NotaFiscalTest.poe(tela, "Formos_numero", "11");
	}

	@AfterEach
	void fecha() {
		Apoio.fechaJanelas();
	}

	@Test
	void geraConsultaEnviaPorEmailECancela() throws Exception {
		NotaFiscalTest.clica(tela, "jButtonGeraNota");
		assertTrue(Apoio.disse("NFS-e gerada"), Apoio.dialogos.toString());
		assertEquals(1, Apoio.valor("select nr_nota_nfe from scenota where os_numero = 11"));
		assertEquals("S", Apoio.valor("select emitida from scenota where os_numero = 11"));
		// The verification code is reused to check both the consulta dialog and the e-mail body.
		String codigo = (String) Apoio.valor("select cod_verificacao_nfe from scenota where os_numero = 11");
		assertEquals(8, codigo.length());
		assertTrue(((String) Apoio.valor("select protocolo_nfe from scenota where os_numero = 11")).startsWith("11222333000181-1-"));

		NotaFiscalTest.clica(tela, "jButtonConsultaNota");
		assertTrue(Apoio.disse("NFS-e nº 1 \nCódigo de verificação: " + codigo), Apoio.dialogos.toString());
		assertTrue(Apoio.disse("Tomador: CLIENTE TESTE") && Apoio.disse("Situação: Normal"));

		NotaFiscalTest.clica(tela, "jButtonEnviaNota");
		assertTrue(Apoio.disse("NFS-e 1 enviada para cliente@teste.com.br"), Apoio.dialogos.toString());
		// Exactly one message reaches the SMTP server, addressed to the customer.
		MimeMessage[] recebidas = smtp.getReceivedMessages();
		assertEquals(1, recebidas.length);
		assertEquals("cliente@teste.com.br", recebidas[0].getAllRecipients()[0].toString());
		String corpo = (String) recebidas[0].getContent();
		assertTrue(corpo.contains("Número da NFS-e: 1") && corpo.contains(codigo), corpo);

		NotaFiscalTest.clica(tela, "jButtonCancelaNota");
		assertTrue(Apoio.disse("NFS-e 1 cancelada em"), Apoio.dialogos.toString());
		assertEquals("S", Apoio.valor("select cancelada from scenota where os_numero = 11"));

		// Generating again after cancelling is refused.
		NotaFiscalTest.clica(tela, "jButtonGeraNota");
		assertTrue(Apoio.disse("Nota cancelada"));
	}

	@Test
	void semCertificadoConfiguradoNaoGera() throws Exception {
		System.clearProperty("nfse.certificado");
		NotaFiscalTest.clica(tela, "jButtonGeraNota");
		assertTrue(Apoio.disse("Certificado digital não configurado (nfse.certificado)"));
		// The refused generation leaves the note marked as not issued.
		assertEquals("N", Apoio.valor("select emitida from scenota where os_numero = 11"));
	}
}
