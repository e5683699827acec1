package welledex.classe;
import geral.classe.Opec0075;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JOpec1001 implements ActionListener, MouseListener, KeyListener {

    Opec0075 Opec0075 = new Opec0075();

    private JPanel telaMontaGradeProgramacao = null;
    private JTextField Formdia01 = new JTextField("");
    private JTextField Formdia02 = new JTextField("");
    private JTextField Formdia03 = new JTextField("");
    private JTextField Formdia04 = new JTextField("");
    private JTextField Formdia05 = new JTextField("");
    private JTextField Formdia06 = new JTextField("");
    private JTextField Formdia07 = new JTextField("");
    private JTextField Formdia08 = new JTextField("");
    private JTextField Formdia09 = new JTextField("");
    private JTextField Formdia10 = new JTextField("");
    private JTextField Formdia11 = new JTextField("");
    private JTextField Formdia12 = new JTextField("");
    private JTextField Formdia13 = new JTextField("");
    private JTextField Formdia14 = new JTextField("");
    private JTextField Formdia15 = new JTextField("");
    private JTextField Formdia16 = new JTextField("");
    private JTextField Formdia17 = new JTextField("");
    private JTextField Formdia18 = new JTextField("");
    private JTextField Formdia19 = new JTextField("");
    private JTextField Formdia20 = new JTextField("");
    private JTextField Formdia21 = new JTextField("");
    private JTextField Formdia22 = new JTextField("");
    private JTextField Formdia23 = new JTextField("");
    private JTextField Formdia24 = new JTextField("");
    private JTextField Formdia25 = new JTextField("");
    private JTextField Formdia26 = new JTextField("");
    private JTextField Formdia27 = new JTextField("");
    private JTextField Formdia28 = new JTextField("");
    private JTextField Formdia29 = new JTextField("");
    private JTextField Formdia30 = new JTextField("");
    private JTextField Formdia31 = new JTextField("");
    static int emi_veic = 0;
    static String mes = "";
    static String ano = "";
    static int valida_quanti = 0;

    private void MontaGradeProgramacao(
            String sigla, int quantidade,
            int dia_inicial, int dia_final) {
        valida_quanti = quantidade;

        Date data_prog = null;
        int bus = 0;

        String montar = "";
        int conta_dia = 0;
        double mov_dia = 0;
        int ant_virg = 0;
        int dep_virg = 0;
        double qua = 0;
        double con = 0;

        int f = 0;
        int[] meuarray = new int[31];
        for (int i = 1; i <= 31; i++) {
            meuarray[f] = i;
            f++;
        }

        Map<String, Component> mapa = new HashMap<String, Component>();
        for (Component comp : telaMontaGradeProgramacao.getComponents()) {
            if (comp.getName() != null) {
                mapa.put(comp.getName(), comp);
            }
        }
        String[] array_dia = new String[31];

        Date fim_mes = null;
        data_prog = Validacao.montaDatapartirString("01/" + mes + "/" + ano);

        // entao eu abro uma variavel e coloco a funcao solicitando o ultimo dia
        // do mes
        fim_mes = Validacao.DataFinaldoMes(data_prog);
        data_prog = null;

        // o comando abaixo esconde os campos dos dias posteriores ao ultimo
        // dia do mes
        Format formato = new SimpleDateFormat("dd/MM/yyyy");
        String forma = formato.format(fim_mes);
        String diarr = forma.substring(0, 2);
        int sairr = Integer.parseInt(diarr);
        // para que o desenvolvedor entenda ja adicionei mais 01 ao resultado
        sairr++;
        for (int ii = sairr; ii < 32; ii++) {
            mapa.get("Formdia" + Validacao.preencheZerosEsquerda(Integer.toString(ii), 2))
                    .setVisible(false);
            mapa.get("lbldia" + Validacao.preencheZerosEsquerda(Integer.toString(ii), 2))
                    .setVisible(false);
        }

        for (int dia = dia_inicial; dia <= dia_final; dia++) {
            montar = Validacao.preencheZerosEsquerda(Integer.toString(dia), 2);
            data_prog = Validacao.montaDatapartirString(montar + "/" + mes + "/" + ano);

            Opec0075.setemissora(emi_veic);
            Opec0075.setprograma(sigla);
            Opec0075.setdata_prog(data_prog, 1);
            Opec0075.BuscarOpec0075();
            bus = Opec0075.getRetornoBancoOpec0075();

            if (bus == 1) {
                mapa.get("Formdia" + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2)).setBackground(Color.GREEN);
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2))).setEditable(true);
                array_dia[conta_dia] = Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2);
                conta_dia++;
            } else {
                mapa.get("Formdia" + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2)).setBackground(Color.YELLOW);
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2))).setEditable(false);
            }

            montar = "";
            data_prog = null;
        } // fim do for

        qua = quantidade;
        con = conta_dia;
        mov_dia = qua / con;
        DecimalFormat decimal = new DecimalFormat("0.00");
        String resposta = "";
        resposta = decimal.format(mov_dia);

        if (resposta.trim().length() == 4) {
            ant_virg = Integer.parseInt(resposta.substring(0, 1));
            dep_virg = Integer.parseInt(resposta.substring(2, 4));
        }
        if (resposta.trim().length() == 5) {
            ant_virg = Integer.parseInt(resposta.substring(0, 2));
            dep_virg = Integer.parseInt(resposta.substring(3, 5));
        }

        if (quantidade < 0) {
            JOptionPane.showMessageDialog(null, "quantidade menor que zero",
                    "Operador", 1);
            return;
        }

        if (conta_dia < 1) {
            JOptionPane.showMessageDialog(null, "conta_dia menor que hum",
                    "Operador", 1);
            return;
        }

        if (mov_dia < 0) {
            JOptionPane.showMessageDialog(null, "mov_dia menor que zero",
                    "Operador", 1);
            return;
        }

        for (int a = 0; a < conta_dia; a++) {
            if (ant_virg > 0) {
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(array_dia[a], 2))).setText(Integer.toString(ant_virg));
                if (dep_virg > 0) {
                    ((JTextField) mapa.get("Formdia"
                            + Validacao.preencheZerosEsquerda(Integer.toString(dia_final), 2))).setText(Integer.toString(ant_virg + 1));
                }
            } else {
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(array_dia[a], 2))).setText(Integer.toString(0));
                if (dep_virg > 0) {
                    for (int b = 0; b < quantidade; b++) {
                        ((JTextField) mapa.get("Formdia"
                                + Validacao.preencheZerosEsquerda(array_dia[b], 2))).setText(Integer.toString(1));
                    }
                }
            }
        }
        Formdia01.requestFocus();
    }

    private void MontaGradeProgramacaoRotativo(
            String sigla, int quantidade,
            int dia_inicial, int dia_final) {
        valida_quanti = quantidade;

        Date data_prog = null;
        int bus = 0;

        String montar = "";
        int conta_dia = 0;
        double mov_dia = 0;
        int ant_virg = 0;
        int dep_virg = 0;
        double qua = 0;
        double con = 0;

        int f = 0;
        int[] meuarray = new int[31];
        for (int i = 1; i <= 31; i++) {
            meuarray[f] = i;
            f++;
        }

        Map<String, Component> mapa = new HashMap<String, Component>();
        for (Component comp : telaMontaGradeProgramacao.getComponents()) {
            if (comp.getName() != null) {
                mapa.put(comp.getName(), comp);
            }
        }
        String[] array_dia = new String[31];

        Date fim_mes = null;
        data_prog = Validacao.montaDatapartirString("01/" + mes + "/" + ano);

        // entao eu abro uma variavel e coloco a funcao solicitando o ultimo dia
        // do mes
        fim_mes = Validacao.DataFinaldoMes(data_prog);
        data_prog = null;

        // o comando abaixo esconde os campos dos dias posteriores ao ultimo
        // dia do mes
        Format formato = new SimpleDateFormat("dd/MM/yyyy");
        String forma = formato.format(fim_mes);
        String diarr = forma.substring(0, 2);
        int sairr = Integer.parseInt(diarr);
        // para que o desenvolvedor entenda ja adicionei mais 01 ao resultado
        sairr++;
        for (int ii = sairr; ii < 32; ii++) {
            mapa.get("Formdia" + Validacao.preencheZerosEsquerda(Integer.toString(ii), 2))
                    .setVisible(false);
            mapa.get("lbldia" + Validacao.preencheZerosEsquerda(Integer.toString(ii), 2))
                    .setVisible(false);
        }

        for (int dia = dia_inicial; dia <= dia_final; dia++) {
            montar = Validacao.preencheZerosEsquerda(Integer.toString(dia), 2);
            data_prog = Validacao.montaDatapartirString(montar + "/" + mes + "/" + ano);

            bus = Opec0075.getRetornoBancoOpec0075();
            // no rotativo todos os dias do intervalo ficam liberados
            bus = 1;
            if (bus == 1) {
                mapa.get("Formdia" + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2))
                        .setBackground(Color.GREEN);
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2)))
                        .setEditable(true);
                array_dia[conta_dia] = Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2);
                conta_dia++;
            } else {
                mapa.get("Formdia" + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2))
                        .setBackground(Color.YELLOW);
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2)))
                        .setEditable(false);
            }

            montar = "";
            data_prog = null;
        } // fim do for

        qua = quantidade;
        con = conta_dia;
        mov_dia = qua / con;
        DecimalFormat decimal = new DecimalFormat("0.00");
        String resposta = "";
        resposta = decimal.format(mov_dia);

        if (resposta.trim().length() == 4) {
            ant_virg = Integer.parseInt(resposta.substring(0, 1));
            dep_virg = Integer.parseInt(resposta.substring(2, 4));
        }
        if (resposta.trim().length() == 5) {
            ant_virg = Integer.parseInt(resposta.substring(0, 2));
            dep_virg = Integer.parseInt(resposta.substring(3, 5));
        }

        if (quantidade < 0) {
            JOptionPane.showMessageDialog(null, "quantidade menor que zero",
                    "Operador", 1);
            return;
        }

        if (conta_dia < 1) {
            JOptionPane.showMessageDialog(null, "conta_dia menor que hum",
                    "Operador", 1);
            return;
        }

        if (mov_dia < 0) {
            JOptionPane.showMessageDialog(null, "mov_dia menor que zero",
                    "Operador", 1);
            return;
        }

        for (int a = 0; a < conta_dia; a++) {
            if (ant_virg > 0) {
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(array_dia[a], 2)))
                        .setText(Integer.toString(ant_virg));
                if (dep_virg > 0) {
                    ((JTextField) mapa.get("Formdia"
                            + Validacao.preencheZerosEsquerda(Integer.toString(dia_final), 2)))
                            .setText(Integer.toString(ant_virg + 1));
                }
            } else {
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(array_dia[a], 2)))
                        .setText(Integer.toString(0));
                if (dep_virg > 0) {
                    for (int b = 0; b < quantidade; b++) {
                        ((JTextField) mapa.get("Formdia"
                                + Validacao.preencheZerosEsquerda(array_dia[b], 2)))
                                .setText(Integer.toString(1));
                    }
                }
            }
        }
        Formdia01.requestFocus();
    }

    public int valida_quantidade_insercao() {

        int SomaDia01 = 0;
        int SomaDia02 = 0;
        int SomaDia03 = 0;
        int SomaDia04 = 0;
        int SomaDia05 = 0;
        int SomaDia06 = 0;
        int SomaDia07 = 0;
        int SomaDia08 = 0;
        int SomaDia09 = 0;
        int SomaDia10 = 0;
        int SomaDia11 = 0;
        int SomaDia12 = 0;
        int SomaDia13 = 0;
        int SomaDia14 = 0;
        int SomaDia15 = 0;
        int SomaDia16 = 0;
        int SomaDia17 = 0;
        int SomaDia18 = 0;
        int SomaDia19 = 0;
        int SomaDia20 = 0;
        int SomaDia21 = 0;
        int SomaDia22 = 0;
        int SomaDia23 = 0;
        int SomaDia24 = 0;
        int SomaDia25 = 0;
        int SomaDia26 = 0;
        int SomaDia27 = 0;
        int SomaDia28 = 0;
        int SomaDia29 = 0;
        int SomaDia30 = 0;
        int SomaDia31 = 0;

        int SomaTotal = 0;

        if (!Formdia01.getText().trim().equals("")) {
            SomaDia01 = Integer.parseInt(Formdia01.getText().trim());
        }
        if (!Formdia02.getText().trim().equals("")) {
            SomaDia02 = Integer.parseInt(Formdia02.getText().trim());
        }
        if (!Formdia03.getText().trim().equals("")) {
            SomaDia03 = Integer.parseInt(Formdia03.getText().trim());
        }
        if (!Formdia04.getText().trim().equals("")) {
            SomaDia04 = Integer.parseInt(Formdia04.getText().trim());
        }
        if (!Formdia05.getText().trim().equals("")) {
            SomaDia05 = Integer.parseInt(Formdia05.getText().trim());
        }
        if (!Formdia06.getText().trim().equals("")) {
            SomaDia06 = Integer.parseInt(Formdia06.getText().trim());
        }
        if (!Formdia07.getText().trim().equals("")) {
            SomaDia07 = Integer.parseInt(Formdia07.getText().trim());
        }
        if (!Formdia08.getText().trim().equals("")) {
            SomaDia08 = Integer.parseInt(Formdia08.getText().trim());
        }
        if (!Formdia09.getText().trim().equals("")) {
            SomaDia09 = Integer.parseInt(Formdia09.getText().trim());
        }
        if (!Formdia10.getText().trim().equals("")) {
            SomaDia10 = Integer.parseInt(Formdia10.getText().trim());
        }
        if (!Formdia11.getText().trim().equals("")) {
            SomaDia11 = Integer.parseInt(Formdia11.getText().trim());
        }
        if (!Formdia12.getText().trim().equals("")) {
            SomaDia12 = Integer.parseInt(Formdia12.getText().trim());
        }
        if (!Formdia13.getText().trim().equals("")) {
            SomaDia13 = Integer.parseInt(Formdia13.getText().trim());
        }
        if (!Formdia14.getText().trim().equals("")) {
            SomaDia14 = Integer.parseInt(Formdia14.getText().trim());
        }
        if (!Formdia15.getText().trim().equals("")) {
            SomaDia15 = Integer.parseInt(Formdia15.getText().trim());
        }
        if (!Formdia16.getText().trim().equals("")) {
            SomaDia16 = Integer.parseInt(Formdia16.getText().trim());
        }
        if (!Formdia17.getText().trim().equals("")) {
            SomaDia17 = Integer.parseInt(Formdia17.getText().trim());
        }
        if (!Formdia18.getText().trim().equals("")) {
            SomaDia18 = Integer.parseInt(Formdia18.getText().trim());
        }
        if (!Formdia19.getText().trim().equals("")) {
            SomaDia19 = Integer.parseInt(Formdia19.getText().trim());
        }
        if (!Formdia20.getText().trim().equals("")) {
            SomaDia20 = Integer.parseInt(Formdia20.getText().trim());
        }
        if (!Formdia21.getText().trim().equals("")) {
            SomaDia21 = Integer.parseInt(Formdia21.getText().trim());
        }
        if (!Formdia22.getText().trim().equals("")) {
            SomaDia22 = Integer.parseInt(Formdia22.getText().trim());
        }
        if (!Formdia23.getText().trim().equals("")) {
            SomaDia23 = Integer.parseInt(Formdia23.getText().trim());
        }
        if (!Formdia24.getText().trim().equals("")) {
            SomaDia24 = Integer.parseInt(Formdia24.getText().trim());
        }
        if (!Formdia25.getText().trim().equals("")) {
            SomaDia25 = Integer.parseInt(Formdia25.getText().trim());
        }
        if (!Formdia26.getText().trim().equals("")) {
            SomaDia26 = Integer.parseInt(Formdia26.getText().trim());
        }
        if (!Formdia27.getText().trim().equals("")) {
            SomaDia27 = Integer.parseInt(Formdia27.getText().trim());
        }
        if (!Formdia28.getText().trim().equals("")) {
            SomaDia28 = Integer.parseInt(Formdia28.getText().trim());
        }
        if (!Formdia29.getText().trim().equals("")) {
            SomaDia29 = Integer.parseInt(Formdia29.getText().trim());
        }
        if (!Formdia30.getText().trim().equals("")) {
            SomaDia30 = Integer.parseInt(Formdia30.getText().trim());
        }
        if (!Formdia31.getText().trim().equals("")) {
            SomaDia31 = Integer.parseInt(Formdia31.getText().trim());
        }

        SomaTotal = SomaDia01 + SomaDia02 + SomaDia03 + SomaDia04 + SomaDia05
                + SomaDia06 + SomaDia07 + SomaDia08 + SomaDia09 + SomaDia10
                + SomaDia11 + SomaDia12 + SomaDia13 + SomaDia14 + SomaDia15
                + SomaDia16 + SomaDia17 + SomaDia18 + SomaDia19 + SomaDia20
                + SomaDia21 + SomaDia22 + SomaDia23 + SomaDia24 + SomaDia25
                + SomaDia26 + SomaDia27 + SomaDia28 + SomaDia29 + SomaDia30
                + SomaDia31;

        int retorna = 0;
        if (SomaTotal > valida_quanti) {
            retorna++;
        }
        if (SomaTotal < valida_quanti) {
            retorna++;
        }
        return retorna;
    }

}
