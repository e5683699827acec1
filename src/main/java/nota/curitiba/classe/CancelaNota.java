/*
 * Sends a cancellation request for an issued NFS-e and records it locally only after the service
 * confirms it. The XML is built by hand, posted through DadosNota.enviar and parsed by
 * DadosNota.ler; the reply must carry no MensagemRetorno and must have Confirmacao/DataHora. The
 * service is called first and the database second, so a failed update leaves the note cancelled in
 * the service but not marked in scenota.
 */
package nota.curitiba.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;

/**
 * Asks the city's NFS-e service to cancel an issued note (CancelarNfseEnvio) and, once the service
 * confirms it (CancelarNfseResposta with Confirmacao/DataHora), marks the note cancelled in scenota
 * (cancelada = 'S') for the company and note number given.
 */
public class CancelaNota {

    public void CancelaNota(int nr_nota_nfe, String cnpj, String inscricaoMunicipal, int codigoMunicipio, int cod_empresa, int os_numero) {

        // A zero or negative number means no note was issued, so nothing is sent.
        if (nr_nota_nfe <= 0) {
            JOptionPane.showMessageDialog(null, "Nota fiscal eletrônica não foi gerada", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        String x = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        x += "<CancelarNfseEnvio><Pedido><InfPedidoCancelamento><IdentificacaoNfse>";
        x += "<Numero>" + nr_nota_nfe + "</Numero>";
        x += "<Cnpj>" + DadosNota.digitos(cnpj) + "</Cnpj>";
        x += "<InscricaoMunicipal>" + DadosNota.x(inscricaoMunicipal) + "</InscricaoMunicipal>";
        x += "<CodigoMunicipio>" + codigoMunicipio + "</CodigoMunicipio>";
        // The cancellation code is always sent as 1; callers cannot choose another.
        x += "</IdentificacaoNfse><CodigoCancelamento>1</CodigoCancelamento>";
        x += "</InfPedidoCancelamento></Pedido></CancelarNfseEnvio>";

        // A null here or from ler means DadosNota has already shown the error dialog.
        String resposta = DadosNota.enviar(x, "CancelaNota");
        if (resposta == null) {
            return;
        }
        Document doc = DadosNota.ler(resposta, "CancelaNota");
        if (doc == null) {
            return;
        }
        String erros = DadosNota.erros(doc);
        String dataHora = DadosNota.valor(doc, "//Confirmacao/DataHora");
        // A reply with no error messages but no DataHora still counts as a refusal.
        if (!erros.equals("") || dataHora.equals("")) {
            JOptionPane.showMessageDialog(null, "NFS-e " + nr_nota_nfe + " não cancelada \n" + erros, "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The row is matched by company, os_numero and tipo '30', not by the NFS-e number.
        String q = " update scenota set cancelada = 'S' where cod_empresa = ? and tipo = '30' and os_numero = ? ";
        try (Connection con = Conexao.obterConexao();
             PreparedStatement pst = con.prepareStatement(q)) {
            pst.setInt(1, cod_empresa);
            pst.setInt(2, os_numero);
            pst.executeUpdate();
        } catch (SQLException e1) {
            // Nothing undoes the cancellation already accepted by the service; only this dialog
            // reports the mismatch.
            JOptionPane.showMessageDialog(null, "CancelaNota - Erro 1 ! \nNFS-e " + nr_nota_nfe + " cancelada, mas a nota não foi marcada \n"
                    + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null, "NFS-e " + nr_nota_nfe + " cancelada em " + dataHora, "Operador", JOptionPane.INFORMATION_MESSAGE);
    }
}
