/*
 * Issues one service note and records it locally. MontaLoteRps writes the batch XML as a string,
 * DadosNota sends it, parses the reply and extracts its messages and values, and only a reply with
 * a numeric note number reaches the database update. Each step stops with its own dialog, or
 * silently when DadosNota returns null. The scenota row is therefore written only after the city
 * has issued the note.
 */
package nota.curitiba.classe;

import geral.classe.Conexao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;

import sce10000.classe.NFeServico;

/**
 * Builds the RPS of one note from the NFeServico holder (filled by JFin30000), sends it to the
 * city's NFS-e service as a batch of one (EnviarLoteRpsEnvio) and, when the note is issued, stores
 * the note number, verification code and protocol in scenota and marks it emitted (emitida = 'S')
 * for the company and note number given.
 *
 * Reply expected: EnviarLoteRpsResposta with Protocolo and Nfse/Numero, Nfse/CodigoVerificacao; or
 * ListaMensagemRetorno when refused.
 */
public class GeraEnviaNota {

    /**
     * This is a void method, not a constructor. numeroLote, cnpj and inscricaoMunicipal go only
     * into the batch header, numero_os into the RPS and the update, fis_jur into the client
     * document tag, and cod_empresa only into the update.
     */
    public void GeraEnviaNota(int numeroLote, int numero_os, String cnpj, String inscricaoMunicipal, int cod_empresa, String fis_jur) {

        String xml = MontaLoteRps(numeroLote, numero_os, cnpj, inscricaoMunicipal, fis_jur);
        // A null reply ends the method here with no dialog of its own.
        String resposta = DadosNota.enviar(xml, "GeraEnviaNota");
        if (resposta == null) {
            return;
        }
        Document doc = DadosNota.ler(resposta, "GeraEnviaNota");
        if (doc == null) {
            return;
        }
        // An empty string means the reply carried no return messages. Any text is shown as the
        // reason the note was refused.
        String erros = DadosNota.erros(doc);
        if (!erros.equals("")) {
            JOptionPane.showMessageDialog(null, "NFS-e não gerada \n" + erros, "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        int nr_nota_nfe = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text.
            // All three cases land in the catch, which shows the raw reply for diagnosis.
            nr_nota_nfe = Integer.parseInt(DadosNota.valor(doc, "//Nfse/Numero"));
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "GeraEnviaNota - Resposta sem número da NFS-e ! \n" + resposta, "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        String cod_verificacao = DadosNota.valor(doc, "//Nfse/CodigoVerificacao");
        String protocolo = DadosNota.valor(doc, "//Protocolo");

        // The row is located by company, type '30' and OS number, which is the value sent as the
        // RPS Numero. The city's note number is only written here, never used to find the row.
        String q = " update scenota set nr_nota_nfe = ? , cod_verificacao_nfe = ? , protocolo_nfe = ? , emitida = 'S' "
                + " where cod_empresa = ? and tipo = '30' and os_numero = ? ";
        try (Connection con = Conexao.obterConexao();
             PreparedStatement pst = con.prepareStatement(q)) {
            pst.setInt(1, nr_nota_nfe);
            pst.setString(2, cod_verificacao);
            pst.setString(3, protocolo);
            pst.setInt(4, cod_empresa);
            pst.setInt(5, numero_os);
            pst.executeUpdate();
        } catch (SQLException e1) {
            // At this point the note already exists at the city. The dialog therefore shows its
            // number and verification code so they are not lost when the local save fails.
            JOptionPane.showMessageDialog(null, "GeraEnviaNota - Erro 1 ! \nNFS-e " + nr_nota_nfe + " emitida, código de verificação "
                    + cod_verificacao + ", mas não gravada na nota \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null, "NFS-e gerada \nNúmero: " + nr_nota_nfe + " \nCódigo de verificação: " + cod_verificacao,
                "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Lote com um RPS, montado a partir do NFeServico
    private String MontaLoteRps(int numeroLote, int numero_os, String cnpj, String inscricaoMunicipal, String fis_jur) {
        // All RPS values come from getters on this new NFeServico instance. Only the batch number,
        // header CNPJ, municipal registration, OS number and fis_jur come from the parameters.
        NFeServico n = new NFeServico();
        String documento = DadosNota.digitos(n.getCpfTomador());
        // "F" in any case, ignoring spaces, puts the document in a Cpf tag. Anything else,
        // including null or blank, puts it in a Cnpj tag. Example: " f " yields <Cpf>.
        String tomador = "F".equalsIgnoreCase(fis_jur == null ? "" : fis_jur.trim()) ? "<Cpf>" + documento + "</Cpf>" : "<Cnpj>" + documento + "</Cnpj>";
        // Only exactly HH:MM:SS with two digits each is kept. "9:05:00" fails the pattern and
        // becomes "00:00:00".
        String hora = n.getHoraSistema().matches("\\d\\d:\\d\\d:\\d\\d") ? n.getHoraSistema() : "00:00:00";
        Date emissao = n.getDataEmissao() == null ? new Date() : n.getDataEmissao();
        // The result has the form yyyy-MM-ddTHH:mm:ss. The date part is formatted in the JVM's
        // default time zone, and a null emission date falls back to the current date.
        String dataEmissao = new SimpleDateFormat("yyyy-MM-dd").format(emissao) + "T" + hora;

        // The XML is built by plain concatenation. Free-text values pass through DadosNota.x,
        // while numeric codes such as ItemListaServico, CodigoCnae, CodigoMunicipio, the address
        // Numero and IssRetido are appended exactly as the getters return them.
        String x = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        x += "<EnviarLoteRpsEnvio><LoteRps>";
        x += "<NumeroLote>" + numeroLote + "</NumeroLote>";
        x += "<Cnpj>" + DadosNota.digitos(cnpj) + "</Cnpj>";
        x += "<InscricaoMunicipal>" + DadosNota.x(inscricaoMunicipal) + "</InscricaoMunicipal>";
        // The count is fixed at 1 because ListaRps below always holds a single Rps.
        x += "<QuantidadeRps>1</QuantidadeRps>";
        x += "<ListaRps><Rps><InfRps>";
        // The OS number is the RPS number, which ties the city's note back to the scenota row
        // updated after the reply.
        x += "<IdentificacaoRps><Numero>" + numero_os + "</Numero><Serie>" + DadosNota.x(n.getSerie_os()) + "</Serie><Tipo>"
                + DadosNota.x(n.getTipo_os()) + "</Tipo></IdentificacaoRps>";
        x += "<DataEmissao>" + dataEmissao + "</DataEmissao>";
        x += "<NaturezaOperacao>" + DadosNota.x(n.getNaturezaOperacao()) + "</NaturezaOperacao>";
        x += "<RegimeEspecialTributacao>" + DadosNota.x(n.getRegimeEspecialTributacao()) + "</RegimeEspecialTributacao>";
        x += "<OptanteSimplesNacional>" + DadosNota.x(n.getOptanteSimplesNacional()) + "</OptanteSimplesNacional>";
        x += "<IncentivadorCultural>" + DadosNota.x(n.getIncentivadorCultural()) + "</IncentivadorCultural>";
        x += "<Status>" + DadosNota.x(n.getStatus()) + "</Status>";
        x += "<Servico><Valores>";
        // Every monetary value goes through v, so a missing amount is sent as 0.00 rather than
        // "null".
        x += "<ValorServicos>" + v(n.getValorServicos()) + "</ValorServicos>";
        x += "<ValorDeducoes>" + v(n.getValorDeducoes()) + "</ValorDeducoes>";
        x += "<ValorPis>" + v(n.getValorPis()) + "</ValorPis>";
        x += "<ValorCofins>" + v(n.getValorCofins()) + "</ValorCofins>";
        x += "<ValorInss>" + v(n.getValorInss()) + "</ValorInss>";
        x += "<ValorIr>" + v(n.getValorIr()) + "</ValorIr>";
        x += "<ValorCsll>" + v(n.getValorCsll()) + "</ValorCsll>";
        x += "<IssRetido>" + n.getIssRetido() + "</IssRetido>";
        x += "<ValorIss>" + v(n.getValorIss()) + "</ValorIss>";
        x += "<ValorIssRetido>" + v(n.getValorIssRetido()) + "</ValorIssRetido>";
        x += "<OutrasRetencoes>" + v(n.getOutrasRetencoes()) + "</OutrasRetencoes>";
        x += "<BaseCalculo>" + v(n.getBaseCalculo()) + "</BaseCalculo>";
        // The rate keeps its own scale, unlike the amounts. 0.05 stays "0.05", and a null rate is
        // sent as "0".
        x += "<Aliquota>" + (n.getAliquota() == null ? "0" : n.getAliquota().toPlainString()) + "</Aliquota>";
        x += "<ValorLiquidoNfse>" + v(n.getValorLiquidoNfse()) + "</ValorLiquidoNfse>";
        x += "<DescontoIncondicionado>" + v(n.getDescontoIncondicionado()) + "</DescontoIncondicionado>";
        x += "<DescontoCondicionado>" + v(n.getDescontoCondicionado()) + "</DescontoCondicionado>";
        x += "</Valores>";
        x += "<ItemListaServico>" + n.getItemListaServico() + "</ItemListaServico>";
        x += "<CodigoCnae>" + n.getCodigoCnae() + "</CodigoCnae>";
        x += "<Discriminacao>" + DadosNota.x(n.getDiscriminacao()) + "</Discriminacao>";
        // The same getCodigoMunicipio value is used for the service place here and for the
        // client's address city below.
        x += "<CodigoMunicipio>" + n.getCodigoMunicipio() + "</CodigoMunicipio>";
        x += "</Servico>";
        // The provider block uses the CNPJ held in NFeServico, while the batch header at the top
        // uses the cnpj parameter. The two come from different sources.
        x += "<Prestador><Cnpj>" + DadosNota.digitos(n.getCnpjPrestador()) + "</Cnpj><InscricaoMunicipal>"
                + DadosNota.x(n.getInscricaoMunicipalPrestador()) + "</InscricaoMunicipal></Prestador>";
        x += "<Tomador><IdentificacaoTomador><CpfCnpj>" + tomador + "</CpfCnpj></IdentificacaoTomador>";
        x += "<RazaoSocial>" + DadosNota.x(n.getRazaoSocialTomador()) + "</RazaoSocial>";
        x += "<Endereco><Endereco>" + DadosNota.x(n.getEndereco()) + "</Endereco><Numero>" + n.getNumeroEndereco() + "</Numero>";
        x += "<Complemento>" + DadosNota.x(n.getComplemento()) + "</Complemento><Bairro>" + DadosNota.x(n.getBairro()) + "</Bairro>";
        x += "<CodigoMunicipio>" + n.getCodigoMunicipio() + "</CodigoMunicipio><Uf>" + DadosNota.x(n.getUnidadeFederacao()) + "</Uf>";
        // Every non-digit character is removed from the postal code and phone, so dots, dashes,
        // parentheses and spaces are dropped.
        x += "<Cep>" + n.getCep().replaceAll("[^0-9]", "") + "</Cep></Endereco>";
        x += "<Contato><Telefone>" + n.getTelefone().replaceAll("[^0-9]", "") + "</Telefone><Email>" + DadosNota.x(n.getEmail())
                + "</Email></Contato></Tomador>";
        x += "</InfRps></Rps></ListaRps>";
        x += "</LoteRps></EnviarLoteRpsEnvio>";
        return x;
    }

    /**
     * Amounts are rounded half-up to two decimals and written without exponent. 10.005 becomes
     * "10.01", 7 becomes "7.00", and null becomes "0.00".
     */
    private static String v(BigDecimal valor) {
        return valor == null ? "0.00" : valor.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
