package welledex.classe;
import geral.classe.Opec0075;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0085;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import geral.classe.CellRender_Texto_Mascara;
import geral.classe.Mascara;
import java.sql.PreparedStatement;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0073;
import geral.classe.Opec7773;
import geral.classe.Opec0233;
import geral.classe.Opec0234;
import java.awt.event.FocusAdapter;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JToolBar;
import jalvato.classe.Opec0070;
import geral.classe.Opec0223;
import java.awt.event.KeyEvent;
import geral.classe.Botao_Direito_Mouse;
import java.awt.event.MouseEvent;
import javax.swing.text.JTextComponent;

public class JOpec1001 implements ActionListener, MouseListener, KeyListener {

    /**
     * The field has the same name as its class. In an expression a variable name wins over a type
     * name, so Opec0075.xxx calls in this file act on this instance's record, not on static
     * members.
     */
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
	/**
	 * These static fields are shared by every instance. The grade and program lookups build their
	 * dates from mes and ano, so both must hold numeric text before either button is used.
	 */
    static int emi_veic = 0;
   /**
    * Month and year as text. They are used both inside the dd/mm/yyyy strings and through
    * parseInt, so they must hold digits only.
    */
    static String mes = "";
    static String ano = "";
    /**
     * valida_quanti is the target sum for the grade. MontaGradeProgramacao sets it, and
     * inserir_programacao sets it again from Quantidade.
     */
    static int valida_quanti = 0;

    private void MontaGradeProgramacao(
            String sigla, int quantidade,
            int dia_inicial, int dia_final) {
        // valida_quanti is set before any check can return. Even when this method stops with a
        // message, "Confirmar Grade" compares against this quantity.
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
        // meuarray[i - 1] holds i, so meuarray[dia - 1] is just dia. A dia outside 1 to 31 throws
        // ArrayIndexOutOfBoundsException.
        int[] meuarray = new int[31];
        for (int i = 1; i <= 31; i++) {
            meuarray[f] = i;
            f++;
        }

        Map<String, Component> mapa = new HashMap<String, Component>();
        // Only direct children of the panel that have a name are mapped. The day fields and labels
        // get their names in criarTelaMontaGradeProgramacao. A name not in the map makes mapa.get
        // return null and the chained call throw NullPointerException.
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
        // Only the day part of the last date is used. For example, April gives "30/04/yyyy", so
        // sairr becomes 31 after the increment and only day 31 is hidden. February 2024 gives 29,
        // so days 30 and 31 are hidden.
        String forma = formato.format(fim_mes);
        String diarr = forma.substring(0, 2);
        int sairr = Integer.parseInt(diarr);
        // para que o desenvolvedor entenda ja adicionei mais 01 ao resultado
        sairr++;
        // Nothing here makes a field visible again. criarTelaMontaGradeProgramacao sets all 31
        // back to visible, so it must run before this method each time.
        for (int ii = sairr; ii < 32; ii++) {
            mapa.get("Formdia" + Validacao.preencheZerosEsquerda(Integer.toString(ii), 2))
                    .setVisible(false);
            mapa.get("lbldia" + Validacao.preencheZerosEsquerda(Integer.toString(ii), 2))
                    .setVisible(false);
        }

        // Days outside dia_inicial to dia_final keep the state that criarTelaMontaGradeProgramacao
        // gave them: white and read-only. Their text is not touched here.
        for (int dia = dia_inicial; dia <= dia_final; dia++) {
            montar = Validacao.preencheZerosEsquerda(Integer.toString(dia), 2);
            data_prog = Validacao.montaDatapartirString(montar + "/" + mes + "/" + ano);

            // The record is loaded with emissora, program and date before each search. A return
            // code of 1 marks a day that has programming for this sigla, and that day becomes
            // green and editable.
            Opec0075.setemissora(emi_veic);
            Opec0075.setprograma(sigla);
            Opec0075.setdata_prog(data_prog, 1);
            Opec0075.BuscarOpec0075();
            bus = Opec0075.getRetornoBancoOpec0075();

            if (bus == 1) {
                mapa.get("Formdia" + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2)).setBackground(Color.GREEN);
                ((JTextField) mapa.get("Formdia"
                        + Validacao.preencheZerosEsquerda(Integer.toString(meuarray[dia - 1]), 2))).setEditable(true);
                // array_dia collects, in ascending order, the two-digit names of the unlocked
                // days, and conta_dia counts them. The distribution loop below reads only the
                // first conta_dia entries.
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

        // With conta_dia 0 this double division gives infinity or NaN instead of throwing. The int
        // division further down runs only after conta_dia < 1 has returned, so it never divides by
        // zero. mov_dia is used only in its sign check below.
        qua = quantidade;
        con = conta_dia;
        mov_dia = qua / con;

        // The grade button already refuses a quantity below 1 before calling this, so these checks
        // matter only if another caller passes such values.
        if (quantidade < 0) {
            JOptionPane.showMessageDialog(null, "quantidade menor que zero",
                    "Operador", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // With no unlocked day the window stays open showing only yellow and white days, and no
        // quantity is written into any field.
        if (conta_dia < 1) {
            JOptionPane.showMessageDialog(null, "conta_dia menor que hum",
                    "Operador", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (mov_dia < 0) {
            JOptionPane.showMessageDialog(null, "mov_dia menor que zero",
                    "Operador", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // quociente inteiro em cada dia liberado; o resto vai, um a um, nos primeiros dias liberados
        ant_virg = quantidade / conta_dia;
        // Example: quantidade 10 over conta_dia 3 gives ant_virg 3 and dep_virg 1, so the unlocked
        // days get 4, 3, 3. The sum always equals quantidade, so an untouched grade passes
        // valida_quantidade_insercao.
        dep_virg = quantidade % conta_dia;
        for (int a = 0; a < conta_dia; a++) {
            ((JTextField) mapa.get("Formdia"
                    + Validacao.preencheZerosEsquerda(array_dia[a], 2))).setText(Integer.toString(a < dep_virg ? ant_virg + 1 : ant_virg));
        }
        // Focus goes to day 1 even when it is outside the range or read-only.
        Formdia01.requestFocus();
    }

    /**
     * Same layout and distribution as MontaGradeProgramacao, but no programming lookup is made:
     * every day in the range is unlocked. Example: days 5 to 9 with quantity 12 give 3, 3, 2, 2,
     * 2.
     */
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

            // The value read here is replaced on the next line, so the lookup record does not
            // affect which days open.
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

        if (quantidade < 0) {
            JOptionPane.showMessageDialog(null, "quantidade menor que zero",
                    "Operador", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (conta_dia < 1) {
            JOptionPane.showMessageDialog(null, "conta_dia menor que hum",
                    "Operador", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (mov_dia < 0) {
            JOptionPane.showMessageDialog(null, "mov_dia menor que zero",
                    "Operador", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // quociente inteiro em cada dia liberado; o resto vai, um a um, nos primeiros dias liberados
        ant_virg = quantidade / conta_dia;
        dep_virg = quantidade % conta_dia;
        for (int a = 0; a < conta_dia; a++) {
            ((JTextField) mapa.get("Formdia"
                    + Validacao.preencheZerosEsquerda(array_dia[a], 2)))
                    .setText(Integer.toString(a < dep_virg ? ant_virg + 1 : ant_virg));
        }
        Formdia01.requestFocus();
    }

    /**
     * Returns 0 only when the 31 day fields add up exactly to valida_quanti, and 1 when the sum is
     * higher or lower. Hidden and read-only fields are counted too, so text left in a day outside
     * the current range still changes the sum. A blank field counts as 0. Non-digit text would
     * throw NumberFormatException, which the field documents are set up to prevent.
     */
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

        // Each field holds at most 3 digits, so the total is at most 31 × 999 = 30969 and cannot
        // overflow an int.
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
        // At most one of the two tests can be true, so retorna is always 0 or 1.
        if (SomaTotal > valida_quanti) {
            retorna++;
        }
        if (SomaTotal < valida_quanti) {
            retorna++;
        }
        return retorna;
    }

    // Grade de Programação

    private JLabel lbldia_semana = new JLabel("");

    /**
     * Builds and opens the grade window: one field per day of the month, Formdia01 to Formdia31,
     * each under its label lbldia01 to lbldia31. The names matter: MontaGradeProgramacao and
     * mouseClicked find the fields and labels by name. Every field starts empty, visible and
     * read-only; MontaGradeProgramacao, called right after this, hides the days past the end of
     * the month, unlocks the days that have programming and spreads the quantity over them.
     * "Confirmar Grade" accepts the grade only when its days add up to that quantity. The grade
     * itself is written by "Inserir Programação" (grava_falsa_data_opec0233).
     */
    private void criarTelaMontaGradeProgramacao()
    {
        // A new frame and panel are built on each call, but the 31 day fields and lbldia_semana
        // are the same objects every time. Adding them to the new panel takes them out of the
        // previous one, and their text carries over until LimparImagem clears it.
        JFrameMontaGradeProgramacao = new JFrame();

        telaMontaGradeProgramacao = new JPanel();
        telaMontaGradeProgramacao.setLayout(null);
        telaMontaGradeProgramacao.setVisible(true);

        JTextField[] dias = {
            Formdia01, Formdia02, Formdia03, Formdia04, Formdia05, Formdia06, Formdia07, Formdia08,
            Formdia09, Formdia10, Formdia11, Formdia12, Formdia13, Formdia14, Formdia15, Formdia16,
            Formdia17, Formdia18, Formdia19, Formdia20, Formdia21, Formdia22, Formdia23, Formdia24,
            Formdia25, Formdia26, Formdia27, Formdia28, Formdia29, Formdia30, Formdia31
        };

        // Eight days per row: day 1 at (20, 20), day 9 at (20, 70), day 31 at (440, 170).
        for (int i = 0; i < dias.length; i++) {
            String dia = Validacao.preencheZerosEsquerda(Integer.toString(i + 1), 2);
            int x = 20 + (i % 8) * 70;
            int y = 20 + (i / 8) * 50;

            JLabel lbldia = new JLabel(dia);
            lbldia.setName("lbldia" + dia);
            lbldia.setBounds(x, y, 50, 20);
            lbldia.setVisible(true);
            lbldia.setForeground(new Color(26, 32, 183));
            lbldia.setFont(new Font("Dialog", Font.PLAIN, 12));
            telaMontaGradeProgramacao.add(lbldia);

            dias[i].setName("Formdia" + dia);
            // Digits only, up to 3, so valida_quantidade_insercao can parse every field.
            dias[i].setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 3, 1));
            dias[i].setText("");
            dias[i].setBounds(x, y + 20, 50, 20);
            dias[i].setHorizontalAlignment(JTextField.RIGHT);
            dias[i].setBackground(Color.WHITE);
            // The fields start read-only and white. MontaGradeProgramacao unlocks and colours only
            // the days in the chosen range.
            dias[i].setEditable(false);
            dias[i].setVisible(true);
            // The fields outlive the window, so the listener is removed before it is added again;
            // otherwise each new grade would register it once more.
            dias[i].removeMouseListener(JOpec1001.this);
            dias[i].addMouseListener(JOpec1001.this);
            telaMontaGradeProgramacao.add(dias[i]);
        }

        lbldia_semana.setText("");
        lbldia_semana.setBounds(20, 220, 300, 20);
        lbldia_semana.setVisible(true);
        lbldia_semana.setForeground(new Color(26, 32, 183));
        lbldia_semana.setFont(new Font("Dialog", Font.PLAIN, 12));
        telaMontaGradeProgramacao.add(lbldia_semana);

        JButton ButtonConfirma = new JButton("Confirmar Grade");
        ButtonConfirma.setVisible(true);
        ButtonConfirma.setBounds(220, 250, 160, 20);
        ButtonConfirma.setFont(new Font("Dialog", Font.PLAIN, 11));
        ButtonConfirma.setForeground(new Color(26, 32, 183));
        ButtonConfirma.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The days must add up to the quantity the grade was built with.
                if (valida_quantidade_insercao() != 0) {
                    JOptionPane.showMessageDialog(null, "Soma dos dias difere da Quantidade !", "Operador",
                            JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Only the window is closed. The quantities stay in the day fields, where
                // grava_falsa_data_opec0233 reads them at insert time.
                JFrameMontaGradeProgramacao.dispose();
                jButtonMontaGradeProgramacao.setEnabled(true);
            }
        });
        telaMontaGradeProgramacao.add(ButtonConfirma);

        JFrameMontaGradeProgramacao.setSize(600, 320);
        JFrameMontaGradeProgramacao.setTitle("Grade de Programação " + mes + "/" + ano);
        // Closing with the title bar only hides this frame. The listener below turns the grade
        // button back on, and a later click builds a new frame.
        JFrameMontaGradeProgramacao.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameMontaGradeProgramacao.setResizable(false);
        JFrameMontaGradeProgramacao.add(telaMontaGradeProgramacao);

        {   // centralizar o form
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension windowSize = JFrameMontaGradeProgramacao.getSize();
            int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
            JFrameMontaGradeProgramacao.setLocation(x, y);
        }

        JFrameMontaGradeProgramacao.setVisible(true);

        JFrameMontaGradeProgramacao.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }
            // The grade button was disabled while this window is open; closing it turns the
            // button back on. The days typed so far stay in the fields.
            protected void windowClosed() {
                jButtonMontaGradeProgramacao.setEnabled(true);
            }
        });
    }

    /**
     * Shows under the grade the weekday of the day clicked, for example "05/03/2024 - Ter".
     * get_dia_semana takes the date as yyyy-mm-dd, so mes and ano must hold digits.
     */
    private void atualiza_dia_semana(String dia)
    {
        // dia arrives already padded to two digits from mouseClicked, so the date text reads like
        // "2024-03-05".
        String dia_semana = Validacao.get_dia_semana(ano + "-" + mes + "-" + dia);
        lbldia_semana.setText(dia + "/" + mes + "/" + ano + " - " + dia_semana);
    }
    Opec0085 Opec0085 = new Opec0085();
    /**
     * Static fields are shared by every JOpec1001 instance: the chosen title, the client filter
     * and the selected tempo.
     */
    static JTextField FormTitulo = new JTextField("");
    static int clientes = 0;
    /**
     * Holds the tempo chosen in the title lookup; it starts at 0.00 until a row is exported.
     */
    static BigDecimal tempo = new BigDecimal("0.00");

    // LookupTempo

    private JButton jButtonLookupTempo = new JButton();
    private JTable jTableLookupTempo = null;
    private JScrollPane jScrollLookupTempo = null;
    private Vector linhasLookupTempo = null;
    private Vector colunasLookupTempo = null;
    private DefaultTableModel TableModelLookupTempo = null;
    private JFrame JFrameLookupTempo = null;

    /**
     * Builds and opens the Tempo/Fator lookup window. The grid starts empty and is filled by
     * MontagridPesquisaLookupTempo, which needs TableModelLookupTempo, so this method must run
     * first.
     */
    public void criarTelaLookupTempo()
    {

    	JFrameLookupTempo = new JFrame();
    	
    	JPanel telaLookupTempo = new JPanel();
    	telaLookupTempo.setLayout(null);
    	telaLookupTempo.setVisible(true);

        linhasLookupTempo = new Vector<>();

        colunasLookupTempo = new Vector<String>();
        colunasLookupTempo.add("Tempo");
        colunasLookupTempo.add("Fator");

        TableModelLookupTempo = new DefaultTableModel(linhasLookupTempo, colunasLookupTempo);

        jTableLookupTempo = new JTable(TableModelLookupTempo);
        jTableLookupTempo.setVisible(true);
        jTableLookupTempo.getTableHeader().setReorderingAllowed(false);
        jTableLookupTempo.getTableHeader().setResizingAllowed(true);

        jTableLookupTempo.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
        jTableLookupTempo.setForeground(java.awt.Color.black);
        jTableLookupTempo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupTempo.setSelectionBackground(java.awt.Color.green);

        jTableLookupTempo.setGridColor(java.awt.Color.lightGray);

        jTableLookupTempo.setShowHorizontalLines(true);
        jTableLookupTempo.setShowVerticalLines(true);
        jTableLookupTempo.setEnabled(true);
        // AUTO_RESIZE_OFF keeps the preferred widths set below and lets the always-visible
        // horizontal scroll bar work.
        jTableLookupTempo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupTempo.setAutoCreateRowSorter(true);
        
        jTableLookupTempo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        // getColumn(1) exists only because the model was built with two column names. Adding or
        // removing a column name means changing these indexes too.
        jTableLookupTempo.getColumnModel().getColumn(0).setPreferredWidth(190);
        jTableLookupTempo.getColumnModel().getColumn(1).setPreferredWidth(190);
        // The renderers are given different arguments, 1 and 2, for the Tempo and Fator columns.
        jTableLookupTempo.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Moeda(1));
        jTableLookupTempo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
                
        jScrollLookupTempo = new JScrollPane(jTableLookupTempo);
        jScrollLookupTempo.setVisible(true);
        jScrollLookupTempo.setBounds(20, 20, 400, 260);
        jScrollLookupTempo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupTempo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupTempo.add(jScrollLookupTempo);


        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // pega a linha para ver se selecionou.

                int ver_linha = 0;
                ver_linha = jTableLookupTempo.getSelectedRow();

                if (ver_linha < 0)
                {
                    javax.swing.JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                    return;
                }

                String retorna = "";
                Object obj = null;

                // getSelectedRow is a view index, while getValueAt also takes view coordinates, so
                // this stays consistent after the user sorts through the row sorter.
                obj = jTableLookupTempo.getValueAt(jTableLookupTempo.getSelectedRow(), 0);
                retorna = obj.toString().trim();

                BigDecimal volta = new BigDecimal("0.0");
                // Parses the cell text back into a BigDecimal; a null cell throws at toString
                // above, and text that is not a plain number throws NumberFormatException here.
                volta = new BigDecimal(retorna);

                // The chosen tempo is passed to Opec0085, which runs its own search before this
                // form refreshes with buscar.
                Opec0085.settempo(volta);
                // buscar copies Opec0085.gettempo() into FormTempo, so the field shows whatever
                // Opec0085 holds after this search, found or not.
                Opec0085.BuscarOpec0085();

                buscar();

                DesativaFormOpec1001();

                JFrameLookupTempo.dispose();
                
                // Turns the lookup button back on, because it is expected to be disabled while
                // this window is open so that a second copy cannot be started.
                jButtonLookupTempo.setEnabled(true);

            }
        });
        telaLookupTempo.add(ButtonExporta);

        JFrameLookupTempo.setSize(450, 350); 
        JFrameLookupTempo.setTitle("Consulta Tempos de Veiculação");
        // HIDE_ON_CLOSE only hides the frame, and every call to criarTelaLookupTempo builds a new
        // one, so hidden frames are never reused.
        JFrameLookupTempo.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupTempo.setResizable(false);
        
        JFrameLookupTempo.add(telaLookupTempo);

        // The window is shown before it is centred, so it may appear briefly at the default
        // position and then move.
        JFrameLookupTempo.setVisible(true);
        
        {   // centralizar o form
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Dimension screenSize = toolkit.getScreenSize();

            Dimension windowSize = JFrameLookupTempo.getSize();
            
            // Centring example: on a 1920x1080 screen a 450x350 frame goes to x = 735, y = 365.
            int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

            JFrameLookupTempo.setLocation(x, y);
        }

        
        
        JFrameLookupTempo.addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent e) {
        		windowClosed();
        	}
        	// A helper named like the WindowListener event but only called from windowClosing; it
        	// re-enables the lookup button when the user closes the window with the title bar.
        	protected void windowClosed() {
    			jButtonLookupTempo.setEnabled(true);
        	}
        });			
        
        
    }

    /**
     * Loads every tempo and fator from opec0085 into the lookup grid. SQL errors appear as "Erro
     * 3" and any other error as "Erro 4".
     */
    public void MontagridPesquisaLookupTempo()
    {
        // Clears the grid first so repeated searches replace the rows instead of appending to
        // them.
        TableModelLookupTempo.setRowCount(0);

        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select tempo, fator ";
        q += " from opec0085 ";

        // Ordering by tempo gives the lookup a fixed starting order; users can still re-sort by
        // clicking a header because the row sorter is on.
        q += " order by tempo ; ";
        try
        {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next())
            {
                Vector linhagrid1 = new Vector();
                // The BigDecimal values are kept as they are, so the renderers get numbers.
                // Exportar later turns the cell into text and parses it again.
                linhagrid1.addElement(rs.getBigDecimal(1));
                linhagrid1.addElement(rs.getBigDecimal(2));
                TableModelLookupTempo.addRow(linhagrid1);
            }

            // addRow already notifies the table of each insert, so this extra refresh only
            // repaints what is already shown.
            TableModelLookupTempo.fireTableDataChanged();
            // The closes run only on success; when the query or a row fails, the statement and
            // connection stay open.
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e3)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 3 ! \n" + e3.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 4 ! \n" + e4.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    // LookupTitulo
    
    private JButton jButtonLookupTitulo = new JButton();
    private JTable jTableLookupTitulo = null;
    private JScrollPane jScrollLookupTitulo = null;
    private Vector linhasLookupTitulo = null;
    private Vector colunasLookupTitulo = null;
    private DefaultTableModel TableModelLookupTitulo = null;
    private JFrame JFrameLookupTitulo = null;

    

    /**
     * Builds and opens the Tempo/Título lookup window. MontagridPesquisaLookupTitulo fills it and
     * must be called after this, because the table model is created here.
     */
    public void criarTelaLookupTitulo()
    {

    	JFrameLookupTitulo = new JFrame();
    	
    	JPanel telaLookupTitulo = new JPanel();
    	telaLookupTitulo.setLayout(null);
    	telaLookupTitulo.setVisible(true);

        linhasLookupTitulo = new Vector<>();

        colunasLookupTitulo = new Vector<String>();
        colunasLookupTitulo.add("Tempo");
        colunasLookupTitulo.add("Título");

        TableModelLookupTitulo = new DefaultTableModel(linhasLookupTitulo, colunasLookupTitulo);

        jTableLookupTitulo = new JTable(TableModelLookupTitulo);
        jTableLookupTitulo.setVisible(true);
        jTableLookupTitulo.getTableHeader().setReorderingAllowed(false);
        jTableLookupTitulo.getTableHeader().setResizingAllowed(true);

        jTableLookupTitulo.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
        jTableLookupTitulo.setForeground(java.awt.Color.black);
        jTableLookupTitulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupTitulo.setSelectionBackground(java.awt.Color.green);

        jTableLookupTitulo.setGridColor(java.awt.Color.lightGray);

        jTableLookupTitulo.setShowHorizontalLines(true);
        jTableLookupTitulo.setShowVerticalLines(true);
        jTableLookupTitulo.setEnabled(true);
        jTableLookupTitulo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupTitulo.setAutoCreateRowSorter(true);
        
        jTableLookupTitulo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupTitulo.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupTitulo.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTableLookupTitulo.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Moeda(2));
        jTableLookupTitulo.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
                
        jScrollLookupTitulo = new JScrollPane(jTableLookupTitulo);
        jScrollLookupTitulo.setVisible(true);
        jScrollLookupTitulo.setBounds(20, 20, 400, 260);
        jScrollLookupTitulo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupTitulo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupTitulo.add(jScrollLookupTitulo);


        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // pega a linha para ver se selecionou.

                int ver_linha = 0;
                ver_linha = jTableLookupTitulo.getSelectedRow();

                if (ver_linha < 0)
                {
                    javax.swing.JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                    return;
                }

                String retorna = "";
                Object obj = null;

                // Column 1 holds the trimmed title and column 0 the tempo_com value; the title is
                // copied into the shared static FormTitulo before tempo is set.
                obj = jTableLookupTitulo.getValueAt(jTableLookupTitulo.getSelectedRow(), 1);
                retorna = obj.toString().trim();
                // FormTitulo is static, so the chosen title appears in every open JOpec1001.
                FormTitulo.setText(retorna);

                obj = null;
                obj = jTableLookupTitulo.getValueAt(jTableLookupTitulo.getSelectedRow(), 0);
                // Casts the cell straight to BigDecimal, so column 0 must hold the BigDecimal that
                // rs.getBigDecimal put there; a null or a value of another type would throw here.
                tempo = (BigDecimal) obj;

                buscar();

                DesativaFormOpec1001();

                JFrameLookupTitulo.dispose();
                
                jButtonLookupTitulo.setEnabled(true);

            }
        });
        telaLookupTitulo.add(ButtonExporta);

        JFrameLookupTitulo.setSize(450, 350); 
        JFrameLookupTitulo.setTitle("Consulta de Títulos");
        JFrameLookupTitulo.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupTitulo.setResizable(false);
        
        JFrameLookupTitulo.add(telaLookupTitulo);

        JFrameLookupTitulo.setVisible(true);
        
        {   // centralizar o form
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Dimension screenSize = toolkit.getScreenSize();

            Dimension windowSize = JFrameLookupTitulo.getSize();
            
            int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);

            int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

            JFrameLookupTitulo.setLocation(x, y);
        }

        
        
        JFrameLookupTitulo.addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent e) {
        		windowClosed();
        	}
        	protected void windowClosed() {
    			jButtonLookupTitulo.setEnabled(true);
        	}
        });			
        
        
    }

    /**
     * Loads the titles of the current static clientes value from Opec0078 into the lookup grid.
     * Errors are shown in a dialog and never rethrown.
     */
    public void MontagridPesquisaLookupTitulo()
    {
        TableModelLookupTitulo.setRowCount(0);

        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select tempo_com, titulo ";
        q += " from Opec0078 ";
        // The static clientes value is concatenated into the SQL as a number; while it is still 0
        // the query returns only rows whose cliente is 0.
        q += " where cliente = " + clientes + " ";

        // The title lookup is filtered by the static clientes set in criarTelaOpec1001, so it
        // lists the titles of the client of the last screen opened.
        q += " order by emissora_veic, tempo_com, titulo ; ";
        try
        {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next())
            {
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(rs.getBigDecimal(1));
                // getString returns null for a SQL NULL title, and calling trim on it lands in the
                // generic Exception handler, so the grid stops loading at that row.
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupTitulo.addRow(linhagrid1);
            }

            TableModelLookupTitulo.fireTableDataChanged();
            // The statement and connection are closed only when every row loads; any exception
            // skips these closes and leaves the connection open.
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 5 ! \n" + e5.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 6 ! \n" + e6.getMessage(), "Operador",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    // LookupPrograma
    
    private JButton jButtonLookupPrograma = new JButton();
    private JTable jTableLookupPrograma = null;
    private JScrollPane jScrollLookupPrograma = null;
    private Vector linhasLookupPrograma = null;
    private Vector colunasLookupPrograma = null;
    private DefaultTableModel TableModelLookupPrograma = null;
    private JFrame JFrameLookupPrograma = null;
    /**
     * The search box is one field kept by this instance, so the text typed stays there when the
     * window is opened again.
     */
    private JTextField JFormProgramaLookupPrograma = new JTextField("");
    /**
     * The filter stays in this field after the window closes. When the program lookup button runs
     * MontagridPesquisaLookupPrograma right after building a new window, the first load uses the
     * text from the last "Atualizar", even though the search box is shown with no new text typed.
     */
    private String ProgramaLookupPrograma = "";

/**
 * Screen logic for two lookup windows, one for programs and one for insertion types. Each copies
 * the chosen row back into the form fields declared below. The form fields and the context values
 * at the end are static, so every instance reads and writes the same ones.
 */
	
  /**
   * Static, so a program picked in any lookup window shows up in this one shared field.
   */
	static JTextField FormSigla = new JTextField("");
	static JTextField FormPrograma = new JTextField("");
	/**
	 * Unlike FormSigla, FormTipo is an instance field, so each screen has its own tipo while
	 * sharing sigla, programa and descrição.
	 */
	private JFormattedTextField FormTipo = new JFormattedTextField(
			Mascara.TIPOINSERCAO.getMascara());
	static JTextField FormDescricao = new JTextField("");

       	
	
   /**
    * Builds and shows the program lookup window. The grid starts empty and is filled only when
    * "Atualizar" is pressed. The month range comes from the static mes and ano, and the emissora
    * filter from emi_veic.
    */
   public void criarTelaLookupPrograma()
	{
	   JFrameLookupPrograma = new JFrame();
	   	  
	   JPanel telaLookupPrograma = new JPanel();
	   telaLookupPrograma.setLayout(null);
	   telaLookupPrograma.setVisible(true);
	   	  
	   linhasLookupPrograma = new Vector();
	   colunasLookupPrograma = new Vector();
	  
	   colunasLookupPrograma.add("Sigla");		  
	   colunasLookupPrograma.add("Programa");
	   colunasLookupPrograma.add("Emissora");
	   	   
       // The model is built with three column names, so columns 0 to 2 exist for the width
       // settings below.
       TableModelLookupPrograma =
 	   new DefaultTableModel(linhasLookupPrograma, colunasLookupPrograma);
 	   
	   jTableLookupPrograma = new JTable( TableModelLookupPrograma );
	   	  
	   jTableLookupPrograma.setVisible(true);
	   jTableLookupPrograma.getTableHeader().setReorderingAllowed(false);
	   jTableLookupPrograma.getTableHeader().setResizingAllowed(true);
       jTableLookupPrograma.getTableHeader().setBackground(Color.LIGHT_GRAY);
       jTableLookupPrograma.setForeground(Color.black);
  	   jTableLookupPrograma.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  	   jTableLookupPrograma.setSelectionBackground(Color.green);
  	   jTableLookupPrograma.setGridColor(Color.lightGray);
   	   jTableLookupPrograma.setShowHorizontalLines(true);
   	   jTableLookupPrograma.setShowVerticalLines(true);
   	   jTableLookupPrograma.setEnabled(true);
   	   jTableLookupPrograma.setAutoResizeMode(jTableLookupPrograma.AUTO_RESIZE_OFF);
   	   // With sorting on, getSelectedRow returns a view index. JTable.getValueAt also takes view
   	   // indexes, so the export code reads the row the user actually sees.
   	   jTableLookupPrograma.setAutoCreateRowSorter(true);
   	   jTableLookupPrograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));  
	   
   	   
   	   
   	       
       
       
   	   jTableLookupPrograma.getColumnModel().getColumn(0).setPreferredWidth(80);
     
	   jTableLookupPrograma.getColumnModel().getColumn(1).setPreferredWidth(250);    
	   jTableLookupPrograma.getColumnModel().getColumn(2).setPreferredWidth(80); 
     
	   
   	   
       jScrollLookupPrograma = new JScrollPane(jTableLookupPrograma); 
       jScrollLookupPrograma.setVisible(true);       
       jScrollLookupPrograma.setBounds(20, 20, 400, 220);
       jScrollLookupPrograma.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
   	   jScrollLookupPrograma.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
   	   telaLookupPrograma.add(jScrollLookupPrograma);
   	   
   	   
       JButton ButtonExporta = new JButton("Exportar Item");
       ButtonExporta.setVisible(true);
       ButtonExporta.setBounds(150, 300, 140, 20);       
       ButtonExporta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
       ButtonExporta.setForeground(new Color(26, 32, 183));
       ButtonExporta.setToolTipText( "Selecione o programa" );
       ButtonExporta.addActionListener(
   			new ActionListener()
   			{
   				public void actionPerformed(ActionEvent e)
   				{	   					
   				  int ver_linha = 0;
   				  String retorna = "";
   				  Object obj = null;   	
   				  ver_linha = jTableLookupPrograma.getSelectedRow();
   				  if (ver_linha < 0) 
   					{
   					  JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
       				  return;
   					}   					  
   				  
   				  retorna = "";
   				  obj = null;   				    
 				  // Column 0 is the sigla and column 1 is the program name, matching the order of
 				  // the SELECT list.
 				  obj = jTableLookupPrograma.getValueAt(jTableLookupPrograma.getSelectedRow() , 0);
 				  // Every cell was trimmed when it was loaded, so a null cell cannot reach this
 				  // point from MontagridPesquisaLookupPrograma.
 				  retorna = obj.toString().trim(); 					
 				  FormSigla.setText(retorna);
 				  
   				  retorna = "";
   				  obj = null;   				    
 				  obj = jTableLookupPrograma.getValueAt(jTableLookupPrograma.getSelectedRow() , 1);
 				  retorna = obj.toString().trim(); 					
 				  FormPrograma.setText(retorna);
 				 
 				  // Once a program comes from the lookup, both fields are locked so they stay
 				  // consistent with each other.
 				  FormPrograma.setEditable(false);
				  FormSigla.setEditable(false);
				  
 				
 				  // The lookup button is enabled again on both ways out of the window: here after
 				  // an export, and in the window listener when the user closes it.
 				  JFrameLookupPrograma.dispose();
				  jButtonLookupPrograma.setEnabled(true);
				
   				}
   			}
       );
       
       telaLookupPrograma.add(ButtonExporta);       
       
       
       JLabel lblPrograma = new JLabel("Buscar Programa");      
       lblPrograma.setBounds(20, 250, 100, 20);
       lblPrograma.setVisible(true);       
       lblPrograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
       lblPrograma.setForeground(new Color(26, 32, 183));
       telaLookupPrograma.add(lblPrograma);
       
       JFormProgramaLookupPrograma.setBounds(20, 270, 200, 20);
       // The search text is uppercased and limited to 40 characters as it is typed, so the LIKE
       // filter always receives uppercase text.
       JFormProgramaLookupPrograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
       JFormProgramaLookupPrograma.setVisible(true);
       telaLookupPrograma.add(JFormProgramaLookupPrograma);
       
       JButton ButtonAtualizar = new JButton("Atualizar");
       ButtonAtualizar.setVisible(true);
       ButtonAtualizar.setBounds(290, 270, 130, 20);       
       ButtonAtualizar.setForeground(new Color(200, 133, 50));
       ButtonAtualizar.addActionListener(
   			new ActionListener()
   			{
   				public void actionPerformed(ActionEvent e)
   				{
   					// Stored in a field because MontagridPesquisaLookupPrograma reads it to decide
   					// whether to add the name filter.
   					ProgramaLookupPrograma = JFormProgramaLookupPrograma.getText().trim();
   					int tem_dia = 0;
   					int existe = 0;
   					String montar = "";
   			    	String montar_dataFinal = "";
   			    	Date data_inicio = null;
   			    	Date data_final = null;
	    			
   			  		 // The range always starts on day 1 of the month in mes and ano.
   			  		 tem_dia = 1;
	    			  
   			  		 // Pads the day to two digits, so "1" becomes "01" and the date text reads
   			  		 // like "01/03/2024".
   			  		 montar = Validacao.preencheZerosEsquerda(Integer.toString(tem_dia), 2);
	    	  		 data_inicio = Validacao.montaDatapartirString(montar + "/" + mes + "/" + ano);

	    	  		 // If mes or ano is empty or not numeric, parseInt throws here. Nothing in
	    	  		 // this listener catches it, so the grid is not refreshed.
	    	  		 // getUltimoDiaMes takes the month as written (1 to 12), so "03" is passed as 3.
	    	  		 int mes_numerico = Integer.parseInt(mes);
	    		     int ano_numerico = Integer.parseInt(ano);
	    	  
		    		 int dia_final_mes = Validacao.getUltimoDiaMes(ano_numerico, mes_numerico);
	    	    	
		    		 // The last day is padded the same way, so 30 stays "30" and a single digit
		    		 // would get a leading zero.
		    		 montar_dataFinal = Validacao.preencheZerosEsquerda(Integer.toString(dia_final_mes), 2);
		    		 data_final =
	    	    	       Validacao.montaDatapartirString(montar_dataFinal + "/" + mes + "/" + ano);
		    		 
	    		     // The emissora comes from the static emi_veic, not from anything typed in
	    		     // this window.
	    		     MontagridPesquisaLookupPrograma(emi_veic,data_inicio,data_final); 
	    	     	    	     				    	     	
   				}
   			}
       );
       
       telaLookupPrograma.add(ButtonAtualizar);       
       
       	       	                   
   	   // Hidden on close rather than disposed. A new frame is built on each call to
   	   // criarTelaLookupPrograma.
   	   JFrameLookupPrograma.setSize(450, 360);
   	   JFrameLookupPrograma.setTitle("Consulta de Programas");
   	   JFrameLookupPrograma.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
   	   JFrameLookupPrograma.setResizable(false);
  
   	   JFrameLookupPrograma.add(telaLookupPrograma);
   	   JFrameLookupPrograma.setVisible(true);

   	   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   	   Dimension windowSize = JFrameLookupPrograma.getSize();
   	   // Centres the window on the screen. For example, a 1366x768 screen and a 450x360 window
   	   // give x = 458 and y = 204.
   	   int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
   	   int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
   	   JFrameLookupPrograma.setLocation(x, y);

       JFrameLookupPrograma.addWindowListener(new WindowAdapter()
	   {
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}

			protected void windowClosed()
			{
				jButtonLookupPrograma.setEnabled(true);
			}
		});
	}
   /**
    * Replaces the grid contents with the programs of one emissora whose data_prog falls within the
    * inclusive date range. Rows are grouped so each sigla, program and emissora combination
    * appears once, and they are sorted by sigla.
    */
   public void MontagridPesquisaLookupPrograma(int EmissoraVeiculacao, Date Data_inicio, Date Data_Final)
   {
	 
	  // Clears the previous result first, so repeated searches do not pile up rows.
	  TableModelLookupPrograma.setRowCount(0);
   	 
	  Connection con = Conexao.obterConexao();
	  
	  String q = "";
	   
      q += " Select  sigla , opec0070.programa , opec0075.emissora" ; 
      q += " from opec0075 "; 
      q += " INNER JOIN opec0070 ON  opec0070.sigla = opec0075.programa  ";  
      // EmissoraVeiculacao is an int, so only digits are joined into the query, written as a
      // quoted literal. The dates are formatted with formato_postgres_data.
      q += " where opec0075.emissora  = '" + EmissoraVeiculacao + "' ";           
      q += " and  data_prog  >= '" + Validacao.formato_postgres_data.format(Data_inicio) + "' ";    
   	  q += " and  data_prog  <= '" + Validacao.formato_postgres_data.format(Data_Final) + "' "; 
   	  
	  // The placeholder is added under the same condition that guards setString below, so
	  // parameter 1 exists exactly when it is bound. Both checks must change together.
	  if (!ProgramaLookupPrograma.equals("")) 
	    {
  		  q += " and opec0070.programa like ? ";
	    }
   	  	   	  
   	  // A program with programming on many days in the range appears once, because the rows are
   	  // grouped by sigla, program and emissora.
   	  q += " group by  opec0070.sigla , opec0070.programa , opec0075.emissora";    
      q += " order by  sigla"; 
         		   
      try{
       	   PreparedStatement st = con.prepareStatement(q);
       	   if (!ProgramaLookupPrograma.equals(""))
       	    {
       		   // The % on both sides makes this a contains match, so "JORNAL" matches any program
       		   // name that includes it.
       		   st.setString(1, "%" + ProgramaLookupPrograma + "%");
       	    }
       	   
       	   ResultSet rs = st.executeQuery();
	       	 
       	   while (rs.next())
       	    {
            	Vector linhagrid1 = new Vector();
            	
            	// trim is called on every text column, so a NULL sigla or program name throws and
            	// reaches the catch below.
            	linhagrid1.addElement(rs.getString(1).trim());
               	
            	linhagrid1.addElement(rs.getString(2).trim());
               	
            	// The emissora is read as an int, so the third grid column holds Integer values,
            	// not strings.
            	linhagrid1.addElement(rs.getInt(3));
               	             	
        	   	TableModelLookupPrograma.addRow(linhagrid1);
        	   	
             }
          
       	    // addRow already notifies the table. This extra event makes the whole grid repaint
       	    // once the loop ends.
       	    TableModelLookupPrograma.fireTableDataChanged();
	       	st.close();
	       	con.close();
	       	rs.close();
	     }	
      catch (SQLException e7){JOptionPane.showMessageDialog(null,"JOpec1001 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
      catch (Exception e8 ){JOptionPane.showMessageDialog(null,"JOpec1001 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
     
    }   

	private JButton jButtonLookupTipoInsercao = new JButton();
   private JTable    jTableLookupTipoInsercao          = null;
   private JScrollPane jScrollLookupTipoInsercao       = null;
   private Vector    linhasLookupTipoInsercao          = null;
   private Vector    colunasLookupTipoInsercao         = null;
   private DefaultTableModel TableModelLookupTipoInsercao = null;
   private JFrame    JFrameLookupTipoInsercao          = null;
    
       	
	
   /**
    * Builds and shows the insertion type lookup window. The grid stays empty until
    * MontagridPesquisaLookupTipoInsercao is called.
    */
   public void criarTelaLookupTipoInsercao()
	{
	   JFrameLookupTipoInsercao = new JFrame();
	   	  
	   JPanel telaLookupTipoInsercao = new JPanel();
	   telaLookupTipoInsercao.setLayout(null);
	   telaLookupTipoInsercao.setVisible(true);
	   	  
	   linhasLookupTipoInsercao = new Vector();
	   colunasLookupTipoInsercao = new Vector();
	  	   
	   colunasLookupTipoInsercao.add("Tipo");		  
	   colunasLookupTipoInsercao.add("Descrição");
	   	   
       TableModelLookupTipoInsercao =
 	   new DefaultTableModel(linhasLookupTipoInsercao, colunasLookupTipoInsercao);
 	   
	   jTableLookupTipoInsercao = new JTable( TableModelLookupTipoInsercao );
	   	  
	   jTableLookupTipoInsercao.setVisible(true);
	   jTableLookupTipoInsercao.getTableHeader().setReorderingAllowed(false);
	   jTableLookupTipoInsercao.getTableHeader().setResizingAllowed(true);
       jTableLookupTipoInsercao.getTableHeader().setBackground(Color.LIGHT_GRAY);
       jTableLookupTipoInsercao.setForeground(Color.black);
  	   jTableLookupTipoInsercao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  	   jTableLookupTipoInsercao.setSelectionBackground(Color.green);
  	   jTableLookupTipoInsercao.setGridColor(Color.lightGray);
   	   jTableLookupTipoInsercao.setShowHorizontalLines(true);
   	   jTableLookupTipoInsercao.setShowVerticalLines(true);
   	   jTableLookupTipoInsercao.setEnabled(true);
   	   jTableLookupTipoInsercao.setAutoResizeMode(jTableLookupTipoInsercao.AUTO_RESIZE_OFF);
   	   jTableLookupTipoInsercao.setAutoCreateRowSorter(true);
   	   jTableLookupTipoInsercao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));  
  
   	   // The tipo column is shown through the TIPOINSERCAO mask, the same mask used by FormTipo,
   	   // so codes look the same in the grid and in the form.
   	   jTableLookupTipoInsercao.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto_Mascara("TIPOINSERCAO"));
   	   jTableLookupTipoInsercao.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
       	   
   	   jTableLookupTipoInsercao.getColumnModel().getColumn(0).setPreferredWidth(80);
       jTableLookupTipoInsercao.getColumnModel().getColumn(1).setPreferredWidth(300);
   
       jScrollLookupTipoInsercao = new JScrollPane(jTableLookupTipoInsercao); 
       jScrollLookupTipoInsercao.setVisible(true);       
       jScrollLookupTipoInsercao.setBounds(20, 20, 400, 260);
       jScrollLookupTipoInsercao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
   	   jScrollLookupTipoInsercao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
   	   telaLookupTipoInsercao.add(jScrollLookupTipoInsercao);
   	   
   	   
       JButton ButtonExporta = new JButton("Exportar Item");
       ButtonExporta.setVisible(true);
       ButtonExporta.setBounds(150, 290, 140, 20);       
       ButtonExporta.setForeground(new Color(200, 133, 50));
   	   ButtonExporta.addActionListener(
   			new ActionListener()
   			{
   				public void actionPerformed(ActionEvent e)
   				{	   					
   				  int ver_linha = 0;
   				  String retorna = "";
   				  Object obj = null;   	
   				  ver_linha = jTableLookupTipoInsercao.getSelectedRow();
   				  if (ver_linha < 0) 
   					{
   					  JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
       				  return;
   					}   					  
   				  
   				  retorna = "";
   				  obj = null;   				    
 				  // Column 0 is the tipo and column 1 is the description, matching the order of
 				  // the select below.
 				  obj = jTableLookupTipoInsercao.getValueAt(jTableLookupTipoInsercao.getSelectedRow() , 0);
 				  retorna = obj.toString().trim(); 					
 				  // setText does not fire focusLost. The ROT rule in FormTipo's focus handler runs
 				  // only when focus later leaves FormTipo, which requestFocus below sets up.
 				  FormTipo.setText(retorna);
 				 
   				  retorna = "";
   				  obj = null;   				    
 				  obj = jTableLookupTipoInsercao.getValueAt(jTableLookupTipoInsercao.getSelectedRow() , 1);
 				  retorna = obj.toString().trim(); 					
 				  FormDescricao.setText(retorna);
				  
 				
 				  // Focus goes back to the tipo field before the lookup closes, so the form is
 				  // ready to continue from there.
 				  FormTipo.requestFocus();
 				  
   				  // As in the program lookup, the button is enabled again here and in the window
   				  // listener.
   				  JFrameLookupTipoInsercao.dispose();
				  jButtonLookupTipoInsercao.setEnabled(true);
				
   				}
   			}
       );
       
       telaLookupTipoInsercao.add(ButtonExporta);       
         
   	       	                   
   	   JFrameLookupTipoInsercao.setSize(450, 350);
   	   JFrameLookupTipoInsercao.setTitle("Consulta Tipo de Inserção");
   	   JFrameLookupTipoInsercao.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
   	   JFrameLookupTipoInsercao.setResizable(false);
  
   	   JFrameLookupTipoInsercao.add(telaLookupTipoInsercao);
   	   JFrameLookupTipoInsercao.setVisible(true);

   	   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   	   Dimension windowSize = JFrameLookupTipoInsercao.getSize();
   	   int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
   	   int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
   	   JFrameLookupTipoInsercao.setLocation(x, y);

       JFrameLookupTipoInsercao.addWindowListener(new WindowAdapter()
	   {
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}

			protected void windowClosed()
			{
				jButtonLookupTipoInsercao.setEnabled(true);
			}
		});
	}
   /**
    * Loads every row of opec0234 ordered by tipo. There is no filter, so no parameters are bound
    * and a plain Statement is used.
    */
   public void MontagridPesquisaLookupTipoInsercao()
   {
	 
	  // Clears the grid so that calling this again does not duplicate rows.
	  TableModelLookupTipoInsercao.setRowCount(0);
   	 
	  Connection con = Conexao.obterConexao();
	  
	  String q = "";
	   
      q += " select tipo, descricao "; 
      q += " from opec0234 " ;   
      q += " order by tipo ; "; 
         		   
      try{
       	   Statement st = con.createStatement();
       	   
       	   ResultSet rs = st.executeQuery(q);
	       	 
       	   while (rs.next())
       	    {
            	Vector linhagrid1 = new Vector();
            	
            	// A NULL tipo or descricao makes trim throw, which is reported through the catch
            	// below.
            	linhagrid1.addElement(rs.getString(1).trim());
               	
            	linhagrid1.addElement(rs.getString(2).trim());
               	             	
        	   	TableModelLookupTipoInsercao.addRow(linhagrid1);
        	   	
             }
          
       	    TableModelLookupTipoInsercao.fireTableDataChanged();
	       	st.close();
	       	con.close();
	       	rs.close();
	     }	
      catch (SQLException e9){JOptionPane.showMessageDialog(null,"JOpec1001 - Erro 9 ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
      catch (Exception e10 ){JOptionPane.showMessageDialog(null,"JOpec1001 - Erro 10 ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
     
    }   


   /**
    * Context shared by every instance. mes, ano and emi_veic must be set before "Atualizar" is
    * pressed in the program lookup.
    */
   static String nr_auto = "";
	/**
	 * These values are static, so every instance of this form shares them, and they keep their
	 * values from one insert to the next until something assigns them again.
	 */
   static int nume_midia = 0;
   static String Titulo = "";
    
   
   
   
   /**
    * qual_tabela is the cod_sistema used in the price lookup, and 0 makes criarTelaOpec1001 refuse
    * to open.
    */
   static int qual_tabela = 0;
  
   static int emis = 0;
  
   
   
   
   /**
    * falsa_data is set by inserir_programacao just before grava_falsa_data_opec0233 reads it, and
    * it is rebuilt from mes and ano on every insert.
    */
   static Date falsa_data = null;
   /**
    * new BigDecimal(0.00) is built from a double and holds 0 with scale 0, so it prints as "0",
    * not "0.00". TabeladePreco_opec0016 overwrites it on every successful query.
    */
   static BigDecimal Valor_tabela = new BigDecimal(0.00);

/**
 * Swing form for entering an insertion schedule against an authorization. Most input fields and
 * the context values (nr_auto, clientes, tempo, mes, ano, qual_tabela) are static, so every
 * instance of this screen shares them, and the last screen opened overwrites what an earlier one
 * set.
 */

	Opec0073 Opec0073 = new Opec0073();
	Opec7773 Opec7773 = new Opec7773();
	/**
	 * The table the number is looked up in, opec0073 (JOpec0073, an authorization) or opec7773
	 * (JOpec7773, a proposal), and the one its programmes are written to.
	 */
	private String arquivo = "opec0073";
	/**
	 * The table name follows arquivo: "Opec7233" for a proposal. Both the insert and
	 * atualiza_valor_tabela use it.
	 */
	private String programas = "Opec0233";
	Opec0042 Opec0042 = new Opec0042();
	Opec0234 Opec0234 = new Opec0234();
	Opec0070 Opec0070 = new Opec0070();

	private JFrame f1001 = new JFrame();
	private JPanel pl1001 = new JPanel();
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	static JTextFieldMoedaReal FormTempo = new JTextFieldMoedaReal(2);
// controles do formulario
	static JTextField FormAutorizacao = new JTextField("");

	private JFormattedTextField FormHorario_inicio = new JFormattedTextField(
			Mascara.HORA.getMascara());
	private JFormattedTextField FormHorario_final = new JFormattedTextField(
			Mascara.HORA.getMascara());
	static JTextField FormQuantidade = new JTextField("");
	/**
	 * Both day combos list the same days of the month, and clearing sets each to "01".
	 */
	static JComboBox ComboDiaInicio = new JComboBox(Validacao.dia_mes);
	static JComboBox ComboDiaFinal = new JComboBox(Validacao.dia_mes);
	static JTextFieldMoedaReal FormValorUnitario = new JTextFieldMoedaReal(2);
	static JTextField FormQualBreak = new JTextField("");
	static JTextField FormPosicaoBreak = new JTextField("");
	static JComboBox ComboBreakEspecifico = new JComboBox(Validacao.sim_nao);
	static JComboBox ComboRestrito = new JComboBox(Validacao.sim_nao);
	static JComboBox ComboEspaco = new JComboBox(Opec0233.espaco);
	private JButton jButtonInserirProgramacao = new JButton(
			"Inserir Programação");

	private JButton jButtonMontaGradeProgramacao = new JButton("Grade Programação");
	private JFrame JFrameMontaGradeProgramacao = null;

	/**
	 * Builds and shows the window for one authorization (arquivo_aut "opec0073") or proposal
	 * ("opec7773"). It loads the month, year and price table for it first and validates the
	 * context before any component is configured. If any check fails, the window is closed and
	 * nothing is built.
	 */
	public void criarTelaOpec1001(String autorizar, int cliente, int rota,
			int emissora, BigDecimal TempoVT, String titulo, int nr_midia, String arquivo_aut) {

		// The authorization is trimmed before lookup and before it is shown in FormAutorizacao. A
		// padded value would not match, and the shown text would differ from the key that was
		// used. A null argument throws here, before any check runs.
		nr_auto = autorizar.trim();

		// Any value other than "opec7773" is treated as an authorization, and the Opec0073 branch
		// runs.
		arquivo = arquivo_aut;
		if (arquivo.equals("opec7773")) {
			programas = "Opec7233";
			Opec7773.setautorizacao(nr_auto);
			Opec7773.BuscarOpec7773(0);
			mes = Opec7773.getmes();
			ano = Opec7773.getano();
			qual_tabela = Opec7773.gettabela();
		} else {
			Opec0073.setautorizacao(nr_auto);
			// mes, ano and qual_tabela are read right after this lookup. An empty month or year, or
			// a table of 0, means the authorization has no usable data, and the checks below reject
			// it.
			Opec0073.BuscarOpec0073(0);

			mes = Opec0073.getmes();
			ano = Opec0073.getano();
			qual_tabela = Opec0073.gettabela();
		}

		// clientes, emi_veic, nume_midia, mes, ano and qual_tabela are assigned before the checks
		// below. A rejected call therefore still changes these shared statics, while tempo and
		// Titulo keep their earlier values.
		clientes = cliente;

		// Only the emissora resolved into Opec0042 is checked below, not the raw argument. This
		// call must come before getemissora() is read.
		this.EmisoraVeiculacaoCerta(rota);

		// emi_veic is what the grade, the program lookup and the insert all use as the emissora.
		emi_veic = Opec0042.getemissora();

		nume_midia = nr_midia;

		// The checks run in a fixed order: month, year, price table, client, emissora, then media
		// number. Only the first failure is reported. nr_midia must be 1 or more, so 0 and
		// negative values both fail.
		if (mes.equals("")) {
			JOptionPane.showMessageDialog(null,
					"Informe mês veiculação", "Operador", JOptionPane.ERROR_MESSAGE);
			// f1001 has not been shown yet at this point. Disposing it still resets both
			// open-window counters, so the calling screen can open JOpec1001 again.
			this.fechaTelaOpec1001();
			return;
		} 
		else if (ano.equals("")) {
			JOptionPane.showMessageDialog(null,
					"Informe ano veiculação", "Operador", JOptionPane.ERROR_MESSAGE);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (qual_tabela == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe tabela de preço", "Operador", JOptionPane.ERROR_MESSAGE);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (cliente == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe cliente", "Operador", JOptionPane.ERROR_MESSAGE);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (emi_veic == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe emissora veiculação", "Operador", JOptionPane.ERROR_MESSAGE);
			this.fechaTelaOpec1001();
			return;
		} 
		else if (nume_midia < 1) {
			JOptionPane.showMessageDialog(null,
					"Número Mídia Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
			this.fechaTelaOpec1001();
			return;
		}

		// The window is given its size before it is centred, because the centring reads getSize().
		// For example, a 1920x1080 screen gives x = (1920-500)/2 = 710 and y = (1080-430)/2 = 325.
		f1001.setSize(500, 430);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f1001.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		f1001.setLocation(x, y);

		f1001.setTitle("JOpec1001 - Inserção de Programação");

		// The close button only hides the frame. The listener below disposes any lookup or grade
		// windows that are still open and then runs the normal close routine.
		f1001.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		f1001.setResizable(false);

		// This listener is added on every call to criarTelaOpec1001 on the same instance. Repeated
		// calls stack listeners on f1001, and closing the window then runs the cleanup once per
		// listener.
		f1001.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				if (JFrameLookupTempo != null) {
					JFrameLookupTempo.dispose();
				}
				if (JFrameLookupTitulo != null) {
					JFrameLookupTitulo.dispose();
				}
				if (JFrameLookupPrograma != null) {
					JFrameLookupPrograma.dispose();
				}
				if (JFrameLookupTipoInsercao != null) {
					JFrameLookupTipoInsercao.dispose();
				}
				if (JFrameMontaGradeProgramacao != null) {
					JFrameMontaGradeProgramacao.dispose();
				}
				fechaTelaOpec1001();
			}
		});

		// A null layout means every component relies on its setBounds call. Moving one field means
		// adjusting the coordinates of its label and lookup button by hand.
		for (Component campo : new Component[] {FormAutorizacao, FormTempo, FormTitulo, FormDescricao,
				FormSigla, FormPrograma, FormQuantidade, FormQualBreak, FormPosicaoBreak}) {
			// These fields are static and outlive every screen. Listeners that an earlier
			// JOpec1001 added with addMouseListener would stay on them, so they are passed here
			// before this screen adds its own.
			Validacao.removeOuvintes(campo, JOpec1001.class);
		}
		pl1001.setLayout(null);
		pl1001.setVisible(true);

		// getResource returns null when an image is missing from the classpath, and ImageIcon then
		// throws NullPointerException, so the window would not open.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// Save and delete start disabled, and no action listener is registered on them here.
		// Navigation and clear are registered and handled in actionPerformed.
		jButtonSalva.setEnabled(false);
		jButtonExclui.setEnabled(false);
		jButtonPrimeiro.setEnabled(true);
		jButtonAnterior.setEnabled(true);
		jButtonProximo.setEnabled(true);
		jButtonUltimo.setEnabled(true);
		jButtonLimpa.setEnabled(true);

		jButtonSalva.setVisible(true);
		jButtonExclui.setVisible(true);
		jButtonPrimeiro.setVisible(true);
		jButtonAnterior.setVisible(true);
		jButtonProximo.setVisible(true);
		jButtonUltimo.setVisible(true);
		jButtonLimpa.setVisible(true);

		// The buttons are instance fields, and this runs on every call of criarTelaOpec1001 on the
		// same instance. A second call adds the listener again, and each click is then handled
		// once per registration.
		jButtonPrimeiro.addActionListener(JOpec1001.this);
		jButtonAnterior.addActionListener(JOpec1001.this);
		jButtonProximo.addActionListener(JOpec1001.this);
		jButtonUltimo.addActionListener(JOpec1001.this);
		jButtonLimpa.addActionListener(JOpec1001.this);

		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl1001.add(jBarraFerramentas, null);

		JLabel lblAutorizacao = new JLabel("Autorização");
		lblAutorizacao.setBounds(10, 50, 100, 20);
		lblAutorizacao.setVisible(true);
		lblAutorizacao.setForeground(new Color(26, 32, 183));
		lblAutorizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblAutorizacao);

		FormAutorizacao.setBounds(10, 70, 100, 20);
		// The autorização field accepts at most 40 characters. The text is set after the document,
		// because setDocument replaces the contents.
		FormAutorizacao.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 40, 0));
		FormAutorizacao.setVisible(true);
		FormAutorizacao.addMouseListener(JOpec1001.this);
		FormAutorizacao.setText(nr_auto);
		FormAutorizacao.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormAutorizacao.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormAutorizacao);

		JLabel lbltempo = new JLabel("Tempo");
		lbltempo.setBounds(250, 50, 100, 20);
		lbltempo.setVisible(true);
		lbltempo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltempo.setForeground(new Color(26, 32, 183));
		pl1001.add(lbltempo);

		FormTempo.setBounds(250, 70, 100, 20);
		FormTempo.setVisible(true);
		FormTempo.addMouseListener(JOpec1001.this);
		// FormTempo is the only component given this key listener, so the F-keys and Enter in
		// keyPressed work only while it has focus.
		FormTempo.addKeyListener(JOpec1001.this);
		FormTempo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormTempo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormTempo);

		jButtonLookupTempo.setBounds(350, 70, 20, 20);
		jButtonLookupTempo.setVisible(true);
		jButtonLookupTempo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTempo.addActionListener(JOpec1001.this);
		jButtonLookupTempo.setEnabled(true);
		jButtonLookupTempo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl1001.add(jButtonLookupTempo);

		JLabel lbltitulo = new JLabel("Título");
		lbltitulo.setBounds(10, 90, 100, 20);
		lbltitulo.setVisible(true);
		lbltitulo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltitulo.setForeground(new Color(26, 32, 183));
		pl1001.add(lbltitulo);

		FormTitulo.setBounds(10, 110, 340, 20);
		FormTitulo.setVisible(true);
		FormTitulo.addMouseListener(JOpec1001.this);
		FormTitulo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormTitulo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormTitulo);

		jButtonLookupTitulo.setBounds(350, 110, 20, 20);
		jButtonLookupTitulo.setVisible(true);
		jButtonLookupTitulo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTitulo.addActionListener(JOpec1001.this);
		jButtonLookupTitulo.setEnabled(true);
		jButtonLookupTitulo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl1001.add(jButtonLookupTitulo);

		JLabel lbltipo = new JLabel("Tipo de Inserção");
		lbltipo.setBounds(10, 130, 160, 20);
		lbltipo.setVisible(true);
		lbltipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26, 32, 183));
		pl1001.add(lbltipo);

		FormTipo.setBounds(10, 150, 70, 20);
		// setDocument replaces the document that the HORA-style TIPOINSERCAO mask installed. The
		// 4-character limit is what is actually enforced on input.
		FormTipo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 0));
		FormTipo.setVisible(true);
		// COMMIT keeps whatever was typed when focus leaves, even if it does not parse against the
		// mask. The focusLost handler below therefore strips separators itself rather than relying
		// on the formatter value.
		FormTipo.setFocusLostBehavior(JFormattedTextField.COMMIT);
		pl1001.add(FormTipo);
		FormTipo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormTipo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				// Separators are stripped before comparing, so "02-01" and "0201" are treated the
				// same. Types 0201, 0301 and 0701 force sigla ROT / programa ROTATIVO and lock
				// those fields. Any other type clears them and unlocks them. The same rule is
				// repeated when Descricao loses focus.
				String tipoinsert = FormTipo.getText().trim().replaceAll("[-:._]", "");

				if (tipoinsert.equals("0201") || tipoinsert.equals("0301")
						|| tipoinsert.equals("0701")) {
					FormSigla.setText("ROT");
					FormPrograma.setText("ROTATIVO");
					FormSigla.setEditable(false);
					FormPrograma.setEditable(false);
					jButtonLookupPrograma.setEnabled(false);
				} 
				else {
					// Leaving a non-rotating type clears any sigla or programa already typed,
					// including values chosen through the lookup.
					FormSigla.setText("");
					FormPrograma.setText("");
					FormSigla.setEditable(true);
					FormPrograma.setEditable(true);
					jButtonLookupPrograma.setEnabled(true);
				}

				String Formnulo = FormTipo.getText();
				Formnulo = FormTipo.getText().trim().replaceAll("[-:._]", "");

				// The lookup is skipped when only separators or spaces were entered. Note that
				// settipo receives the raw text with separators, not the stripped value.
				if (Formnulo.length() != 0) {
					Opec0234.settipo(FormTipo.getText());
					Opec0234.BuscarOpec0234(1);

					int i = Opec0234.getRetornoBancoOpec0234();
					// A return code of 1 is treated as found. The form is then filled from
					// Opec0234 and its fields are locked. Any other code leaves the form as it is,
					// and no message is shown.
					if (i == 1) {
						buscarOpec0234();
						DesativaFormOpec0234();
					}
				}
			}
		});

		jButtonLookupTipoInsercao.setBounds(80, 150, 20, 20);
		jButtonLookupTipoInsercao.setVisible(true);
		jButtonLookupTipoInsercao
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTipoInsercao.addActionListener(JOpec1001.this);
		jButtonLookupTipoInsercao.setEnabled(true);
		jButtonLookupTipoInsercao.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl1001.add(jButtonLookupTipoInsercao);

		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(120, 130, 100, 20);
		lbldescricao.setVisible(true);
		lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		pl1001.add(lbldescricao);

		FormDescricao.setBounds(120, 150, 350, 20);
		FormDescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
				50, 0));
		FormDescricao.setVisible(true);
		FormDescricao.addMouseListener(JOpec1001.this);
		pl1001.add(FormDescricao);
		FormDescricao.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormDescricao.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				// This repeats the type rule from FormTipo. Tabbing out of Descricao re-applies
				// it, so a sigla the user edited for a non-rotating type is cleared again here.
				String tipoinsert = FormTipo.getText().trim().replaceAll("[-:._]", "");

				if (tipoinsert.equals("0201") || tipoinsert.equals("0301")
						|| tipoinsert.equals("0701")) {
					FormSigla.setText("ROT");
					FormPrograma.setText("ROTATIVO");
					FormSigla.setEditable(false);
					FormPrograma.setEditable(false);
					jButtonLookupPrograma.setEnabled(false);
				} else {
					FormSigla.setText("");
					FormPrograma.setText("");
					FormSigla.setEditable(true);
					FormPrograma.setEditable(true);
					jButtonLookupPrograma.setEnabled(true);
				}
			}

		});

		JLabel lblsigla = new JLabel("Sigla");
		lblsigla.setBounds(10, 170, 100, 20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblsigla.setForeground(new Color(26, 32, 183));
		pl1001.add(lblsigla);

		FormSigla.setBounds(10, 190, 70, 20);
		FormSigla.setVisible(true);
		FormSigla.addMouseListener(JOpec1001.this);
		FormSigla.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormSigla.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				// The sigla is looked up only when it is non-empty. Surrounding spaces count,
				// because this check does not trim.
				String Formnulo = FormSigla.getText();

				if (Formnulo.length() != 0) {
					// The sigla is passed untrimmed, exactly as typed.
					Opec0070.setsigla(FormSigla.getText());
					// 1001 is passed as the lookup argument. A return code of 1 fills the form
					// from the program record and locks its fields.
					Opec0070.BuscarOpec0070(1001);

					int i = Opec0070.getRetornoBancoOpec0070();
					if (i == 1) {
						buscarOpec0070();
						DesativaFormOpec0070();
					}
				}

			}

		});

		pl1001.add(FormSigla);

		jButtonLookupPrograma.setBounds(80, 190, 20, 20);
		jButtonLookupPrograma.setVisible(true);
		jButtonLookupPrograma
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupPrograma.addActionListener(JOpec1001.this);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/seta.png")));
		pl1001.add(jButtonLookupPrograma);

		JLabel lblprograma = new JLabel("Programa");
		lblprograma.setBounds(120, 170, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblprograma.setForeground(new Color(26, 32, 183));
		pl1001.add(lblprograma);

		FormPrograma.setBounds(120, 190, 350, 20);
		FormPrograma.setVisible(true);
		FormPrograma.addMouseListener(JOpec1001.this);
		FormPrograma.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormPrograma.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				// When the Programa field loses focus, the unit value is refreshed from the price
				// table for the current sigla. This overwrites any value typed into
				// FormValorUnitario. An empty sigla leaves the value untouched.
				String Formnulo = FormSigla.getText();

				if (Formnulo.length() != 0) {

					// The initial BigDecimal is replaced straight away by the lookup result.
					BigDecimal Valor_Tabela1 = new BigDecimal(0.00);

					// busca o valor da sigla na tabela de preço
					Valor_Tabela1 = TabeladePreco_opec0016(FormSigla.getText());

					FormValorUnitario.setValorObject(Valor_Tabela1);

				}

			}

		});

		pl1001.add(FormPrograma);

		JLabel lblQuantidade = new JLabel("Quantidade");
		lblQuantidade.setBounds(10, 210, 100, 20);
		lblQuantidade.setVisible(true);
		lblQuantidade.setForeground(new Color(26, 32, 183));
		lblQuantidade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblQuantidade);

		FormQuantidade.setBounds(10, 230, 40, 20);
		// Quantity is limited to 3 characters. The last argument of getDocumento is 1 here, as it
		// is for Qual Break and Posição Break, and 0 for the text fields.
		FormQuantidade.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 3, 1));
		FormQuantidade.setVisible(true);
		FormQuantidade.addMouseListener(JOpec1001.this);
		FormQuantidade.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		FormQuantidade.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormQuantidade.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormQuantidade);

		JLabel lblDiaInicio = new JLabel("Dia Início");
		lblDiaInicio.setBounds(110, 210, 100, 20);
		lblDiaInicio.setVisible(true);
		lblDiaInicio.setForeground(new Color(26, 32, 183));
		lblDiaInicio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblDiaInicio);

		ComboDiaInicio.setBounds(110, 230, 50, 20);
		ComboDiaInicio.setVisible(true);
		ComboDiaInicio.setMaximumRowCount(10);
		pl1001.add(ComboDiaInicio);

		JLabel lblDiaFinal = new JLabel("Dia Término");
		lblDiaFinal.setBounds(210, 210, 100, 20);
		lblDiaFinal.setVisible(true);
		lblDiaFinal.setForeground(new Color(26, 32, 183));
		lblDiaFinal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblDiaFinal);

		ComboDiaFinal.setBounds(210, 230, 50, 20);
		ComboDiaFinal.setVisible(true);
		ComboDiaFinal.setMaximumRowCount(10);
		pl1001.add(ComboDiaFinal);

		jButtonMontaGradeProgramacao.setBounds(300, 230, 170, 20);
		jButtonMontaGradeProgramacao.setVisible(true);
		jButtonMontaGradeProgramacao.addActionListener(JOpec1001.this);
		jButtonMontaGradeProgramacao.setEnabled(true);
		// The second setForeground call wins, so the button text is drawn in blue.
		jButtonMontaGradeProgramacao.setForeground(new Color(200, 133, 50));
		jButtonMontaGradeProgramacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jButtonMontaGradeProgramacao.setForeground(new Color(26, 32, 183));
		jButtonMontaGradeProgramacao
				.setToolTipText("Verificar / Alterar Dias programação");
		pl1001.add(jButtonMontaGradeProgramacao);

		JLabel lblBreakEspecifico = new JLabel("Break Específico");
		lblBreakEspecifico.setBounds(10, 250, 100, 20);
		lblBreakEspecifico.setVisible(true);
		lblBreakEspecifico.setForeground(new Color(26, 32, 183));
		lblBreakEspecifico.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblBreakEspecifico);

		ComboBreakEspecifico.setBounds(10, 270, 60, 20);
		ComboBreakEspecifico.setVisible(true);
		ComboBreakEspecifico.setMaximumRowCount(2);
		pl1001.add(ComboBreakEspecifico);

		JLabel lblQualBreak = new JLabel("Qual Break");
		lblQualBreak.setBounds(110, 250, 100, 20);
		lblQualBreak.setVisible(true);
		lblQualBreak.setForeground(new Color(26, 32, 183));
		lblQualBreak.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblQualBreak);

		FormQualBreak.setBounds(110, 270, 40, 20);
		FormQualBreak.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 2, 1));
		FormQualBreak.setVisible(true);
		FormQualBreak.addMouseListener(JOpec1001.this);
		FormQualBreak.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		FormQualBreak.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormQualBreak.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormQualBreak);

		JLabel lblPosicaoBreak = new JLabel("Posição Break");
		lblPosicaoBreak.setBounds(210, 250, 100, 20);
		lblPosicaoBreak.setVisible(true);
		lblPosicaoBreak.setForeground(new Color(26, 32, 183));
		lblPosicaoBreak.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblPosicaoBreak);

		FormPosicaoBreak.setBounds(210, 270, 40, 20);
		FormPosicaoBreak.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 2, 1));
		FormPosicaoBreak.setVisible(true);
		FormPosicaoBreak.addMouseListener(JOpec1001.this);
		FormPosicaoBreak.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		FormPosicaoBreak.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormPosicaoBreak.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

			}

		});

		pl1001.add(FormPosicaoBreak);

		JLabel lblRestrito = new JLabel("Restrito");
		lblRestrito.setBounds(310, 250, 100, 20);
		lblRestrito.setVisible(true);
		lblRestrito.setForeground(new Color(26, 32, 183));
		lblRestrito.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblRestrito);

		ComboRestrito.setBounds(310, 270, 60, 20);
		ComboRestrito.setVisible(true);
		ComboRestrito.setMaximumRowCount(2);
		pl1001.add(ComboRestrito);

		JLabel lblEspaco = new JLabel("Espaço");
		lblEspaco.setBounds(10, 290, 100, 20);
		lblEspaco.setVisible(true);
		lblEspaco.setForeground(new Color(26, 32, 183));
		lblEspaco.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblEspaco);

		ComboEspaco.setBounds(10, 310, 130, 20);
		ComboEspaco.setVisible(true);
		ComboEspaco.setMaximumRowCount(3);
		pl1001.add(ComboEspaco);

		JLabel lblValorUnitario = new JLabel("Valor Líquido");
		lblValorUnitario.setBounds(180, 290, 100, 20);
		lblValorUnitario.setVisible(true);
		lblValorUnitario.setForeground(new Color(26, 32, 183));
		lblValorUnitario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		pl1001.add(lblValorUnitario);

		FormValorUnitario.setBounds(180, 310, 100, 20);
		FormValorUnitario.setVisible(true);
		pl1001.add(FormValorUnitario);

		JLabel lbldhorario_inicio = new JLabel("Horário Inicial");
		lbldhorario_inicio.setBounds(10, 330, 100, 20);
		lbldhorario_inicio.setVisible(true);
		lbldhorario_inicio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldhorario_inicio.setForeground(new Color(26, 32, 183));
		pl1001.add(lbldhorario_inicio);

		FormHorario_inicio.setBounds(10, 350, 50, 20);
		FormHorario_inicio.setVisible(true);
		FormHorario_inicio.addMouseListener(JOpec1001.this);
		pl1001.add(FormHorario_inicio);

		JLabel lbldhorario_final = new JLabel("Horário Final");
		lbldhorario_final.setBounds(100, 330, 100, 20);
		lbldhorario_final.setVisible(true);
		lbldhorario_final.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldhorario_final.setForeground(new Color(26, 32, 183));
		pl1001.add(lbldhorario_final);

		FormHorario_final.setBounds(100, 350, 50, 20);
		FormHorario_final.setVisible(true);
		FormHorario_final.addMouseListener(JOpec1001.this);
		pl1001.add(FormHorario_final);
		FormHorario_final.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(java.awt.event.FocusEvent e) {

			}

		});
		FormHorario_final.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent e) {

				String tipoinsert = FormTipo.getText().trim().replaceAll("[-:._]", "");

				// Horários are validated only for the rotating types, and only when Horário Final
				// loses focus. Colons are removed first, so "08:00" is passed as "0800". Any
				// result other than "certo" shows a message but keeps the values and the focus as
				// they are.
				if (tipoinsert.equals("0201") || tipoinsert.equals("0301")
						|| tipoinsert.equals("0701")) {

					String HorarioInicial = FormHorario_inicio.getText();

					String HorarioFinal = FormHorario_final.getText();

					HorarioInicial = HorarioInicial.replaceAll(":", "");
					HorarioFinal = HorarioFinal.replaceAll(":", "");

					String valida_Horario = Validacao.HorarioValido(HorarioInicial,
							HorarioFinal);

					if (!valida_Horario.equals("certo")) {

						JOptionPane.showMessageDialog(null,
								"Informe Horário Válido !", "Operador", JOptionPane.ERROR_MESSAGE);

					}
				}

			}
		});

		jButtonInserirProgramacao.setVisible(true);
		jButtonInserirProgramacao.setBounds(150, 380, 200, 20);
		jButtonInserirProgramacao.addActionListener(JOpec1001.this);
		jButtonInserirProgramacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jButtonInserirProgramacao.setForeground(new Color(26, 32, 183));
		jButtonInserirProgramacao.setToolTipText("Gravar Inserção");
		pl1001.add(jButtonInserirProgramacao);

		// The frame is made visible before tempo and Titulo are stored and before LimparImagem and
		// HabilitaFormOpec1001 run. Code that reads those statics during the first paint or first
		// focus event still sees values from any previous call.
		f1001.add(pl1001);
		// validate lays out the panel after it is added to a frame that is already visible.
		f1001.setVisible(true);
		f1001.validate();

		// TempoVT and titulo are stored only after all the validations pass, so a rejected call
		// leaves the previous values in place.
		tempo = TempoVT;
		Titulo = titulo;

		LimparImagem();
		HabilitaFormOpec1001();

		// Focus starts on Tipo de Inserção. Its focusLost handler then decides whether sigla and
		// programa are locked before the user reaches them.
		FormTipo.requestFocus();

	}

	/**
	 * Closes this screen. Both open-window counters are reset, JOpec0073's and JOpec7773's, since
	 * either screen may have opened this one and each refuses a second copy while its counter is
	 * not 0. The checks at the start of criarTelaOpec1001 also end here, before the frame is shown.
	 */
	public void fechaTelaOpec1001() {
		if (f1001 != null) {
			// Both screens keep their counters as statics. Either one may have opened this window,
			// and each one refuses to open a second copy while its counter is not 0.
			JOpec0073.win_aberta_1001 = 0;
			JOpec7773.win_aberta_1001 = 0;
			f1001.dispose();
		}
	}

	/**
	 * Loads into Opec0042 the emissora de veiculação of the sale code received; the calling
	 * screens pass the authorization's rota, as JOpec0073.transfere_opec does. The record is
	 * cleared first, so a code with no row leaves getemissora() at 0, which criarTelaOpec1001
	 * rejects.
	 */
	private void EmisoraVeiculacaoCerta(int cod_venda) {
		Opec0042.LimpaVariavelOpec0042();
		Opec0042.setcod_venda(cod_venda);
		Opec0042.BuscarOpec0042();
	}

/*
 * Form logic for entering programming records: screen fields, clearing and
 * enabling the form, database lookups and validation before inserting.
 */
	Opec0223 Opec0223 = new Opec0223();
	static Opec0233 Opec0233_2 = new Opec0233();

	private void buscar(){
		// FormTempo shows whatever time Opec0085 holds, including the one left by a failed search.
		FormTempo.setValorObject(Opec0085.gettempo());
	}

	private void buscarOpec0234(){
		FormDescricao.setText(Opec0234.getdescricao());
	}
	private void buscarOpec0070(){
		FormPrograma.setText(Opec0070.getprograma());
		FormSigla.setText(Opec0070.getsigla());
	}

	private void DesativaFormOpec0234(){

		FormDescricao.setEditable(false);
		FormTipo.setEditable(false);
	}

	public void DesativaFormOpec0070(){

		FormSigla.setEditable(false);
		FormPrograma.setEditable(false);
	}

	/**
	 * Clears the screen and the buffers of the related records. Time and title are reset to the
	 * static defaults rather than emptied, so the values carried over from the authorization stay
	 * visible. The break fields return to "0" and the unit value to "0.00".
	 */
	private void LimparImagem(){
		// The related record buffers are cleared together with the screen, so navigation and
		// inserts after a clear start from empty records.
		Opec0085.LimpaVariavelOpec0085();
		Opec0223.LimpaVariavelOpec0223();
		Opec0233_2.LimpaVariavelOpec0233();
		FormTempo.setValorObject(tempo);
		FormTitulo.setText(Titulo);
		FormHorario_inicio.setText("");
		FormHorario_final.setText("");
		Formdia01.setText("");
		Formdia02.setText("");
		Formdia03.setText("");
		Formdia04.setText("");
		Formdia05.setText("");
		Formdia06.setText("");
		Formdia07.setText("");
		Formdia08.setText("");
		Formdia09.setText("");
		Formdia10.setText("");
		Formdia11.setText("");
		Formdia12.setText("");
		Formdia13.setText("");
		Formdia14.setText("");
		Formdia15.setText("");
		Formdia16.setText("");
		Formdia17.setText("");
		Formdia18.setText("");
		Formdia19.setText("");
		Formdia20.setText("");
		Formdia21.setText("");
		Formdia22.setText("");
		Formdia23.setText("");
		Formdia24.setText("");
		Formdia25.setText("");
		Formdia26.setText("");
		Formdia27.setText("");
		Formdia28.setText("");
		Formdia29.setText("");
		Formdia30.setText("");
		Formdia31.setText("");
		FormSigla.setText("");
		FormPrograma.setText("");
		FormDescricao.setText("");
		FormQuantidade.setText("");
		// The break fields start at "0", not blank, so the blank checks in inserir_programacao
		// pass unless the user deletes the zero.
		FormQualBreak.setText("0");
		FormPosicaoBreak.setText("0");
		FormTipo.setText("");
		// A unit value of 0.00 fails the check in inserir_programacao until a value of at least 1
		// is entered or loaded from the price table.
		FormValorUnitario.setText("0.00");
		// setSelectedItem changes the selection only when the item is in the combo's list;
		// otherwise the current selection stays.
		ComboDiaInicio.setSelectedItem("01");
		ComboDiaFinal.setSelectedItem("01");
		ComboBreakEspecifico.setSelectedItem("Não");
		ComboRestrito.setSelectedItem("Não");
		ComboEspaco.setSelectedItem("Local");
		// Focus returns to the time field so entry starts from the top again.
		FormTempo.requestFocus();

	}

	/**
	 * The key field is copied first, then the time is written again from getValor, overwriting it.
	 */
	private void AtualizarTelaBuffer(){
		CampointeiroChave();
		Opec0085.settempo(FormTempo.getValor());
	}

	/**
	 * Unlocks the entry fields while keeping authorization, time and title read-only, since those
	 * come from the selected authorization. The time and title lookup buttons are disabled for the
	 * same reason.
	 */
	private void HabilitaFormOpec1001(){

		FormAutorizacao.setEditable(false);
	
		FormTempo.setEditable(false);
		FormTitulo.setEditable(false);
		FormSigla.setEditable(true);
		FormPrograma.setEditable(true);
		FormTipo.setEditable(true);
		FormDescricao.setEditable(true);
		FormQuantidade.setEditable(true);
		FormQualBreak.setEditable(true);
		FormPosicaoBreak.setEditable(true);
		FormHorario_inicio.setEditable(true);
		FormHorario_inicio.setEditable(true);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupTitulo.setEnabled(false);
		jButtonLookupTempo.setEnabled(false);
		jButtonMontaGradeProgramacao.setEnabled(true);
		ComboDiaInicio.setEditable(false);
		ComboDiaInicio .setEnabled(true);
		ComboDiaFinal.setEditable(false);
		ComboDiaFinal .setEnabled(true);
		ComboRestrito.setEditable(false);
		ComboRestrito .setEnabled(true);
		ComboBreakEspecifico.setEditable(false);
		ComboBreakEspecifico .setEnabled(true);
		ComboEspaco.setEditable(false);
		ComboEspaco .setEnabled(true);

	}

	/**
	 * Locks the identifying fields but leaves quantity, break fields, combos and the program
	 * lookup usable.
	 */
	private void DesativaFormOpec1001(){

		FormAutorizacao.setEditable(false);
		FormSigla.setEditable(false);
		FormPrograma.setEditable(false);
		FormTipo.setEditable(false);
		FormDescricao.setEditable(false);
		FormQuantidade.setEditable(true);
		FormQualBreak.setEditable(true);
		FormPosicaoBreak.setEditable(true);
		FormHorario_inicio.setEditable(false);
		FormHorario_inicio.setEditable(false);
		jButtonLookupPrograma.setEnabled(true);
		jButtonMontaGradeProgramacao.setEnabled(true);
		ComboDiaInicio.setEditable(false);
		ComboDiaInicio .setEnabled(true);
		ComboDiaFinal.setEditable(false);
		ComboDiaFinal .setEnabled(true);
		ComboRestrito.setEditable(false);
		ComboRestrito .setEnabled(true);
		ComboBreakEspecifico.setEditable(false);
		ComboBreakEspecifico .setEnabled(true);
		ComboEspaco.setEditable(false);
		ComboEspaco .setEnabled(true);

	}


	/**
	 * Always reports 0, meaning no validation error.
	 */
	public int ValidarDD(){

		int retornoValidacao = 0;
		return retornoValidacao;
	}

	/**
	 * Copies the time field into Opec0085 as the search key before a relative or exact search.
	 */
	private void CampointeiroChave(){
		// An empty time field is stored as zero instead of being parsed by getValor.
		BigDecimal zero = new BigDecimal("0.0");
		BigDecimal pega = new BigDecimal("0.0");

		String Formnulo = "";
		Formnulo = FormTempo.getText();
		if (Formnulo.length() == 0) {
			Opec0085.settempo(zero);
		}else {
			pega = FormTempo.getValor();
			Opec0085.settempo(pega);
		}

	}


	/**
	 * Returns the valor_30 of the sigla in price table qual_tabela for the authorization's ano and
	 * mes. The result is also kept in the static Valor_tabela. When no row matches it is 0.00;
	 * when an exception is caught, the value from the previous lookup is returned.
	 */
	private BigDecimal TabeladePreco_opec0016(String sigla) {
		Connection con = Conexao.obterConexao();
		int retorna = 0;
		String q = "";
		q = q + " select valor_30 " ;
		q = q + " from opec0016 " ;
		q = q + " where cod_sistema = \'" + qual_tabela + "\' " ;
		// Single quotes in the program code are doubled before it is joined into the SQL text.
		// qual_tabela, ano and mes are inserted as they are.
		q = q + " and sigla = \'" + (sigla == null ? null : sigla.replace("'", "''")) + "\' " ;
		q = q + " and ano = \'" + ano + "\' " ;
		q = q + " and mes = \'" + mes + "\' " ;
		q = q + " order by cod_sistema   " ;
		// At most one row is read, the first in cod_sistema order.
		q = q + " offset 0 limit 1 " ;

		Statement st;
		try {
			st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {
				// If no row matches, Valor_tabela is set to 0.00, so the price of an earlier sigla
				// is not returned.
				Valor_tabela = rs.getBigDecimal(1);
			} else {
				Valor_tabela = new BigDecimal("0.00");
			}
			// The statement and connection are closed before the result set. On an exception none
			// of the three is closed here.
			st.close();
			con.close();
			rs.close();

			return Valor_tabela;
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 11 ! \n" + e11.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 12 ! \n" + e12.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		return Valor_tabela;
	}

	/**
	 * Returns the highest numero_midia stored for the authorization in opec0223, or 0 when there
	 * is none or a query error was shown.
	 */
	private int ultimo_numero_midia_opec0223(String autoriza) {
		Connection con = Conexao.obterConexao();
		int retorna = 0;
		String q = "";
		q = q + " select numero_midia " ;
		q = q + " from opec0223 " ;
		q = q + " where autorizacao = \'" + (autoriza == null ? null : autoriza.replace("'", "''")) + "\' " ;
		// Rows are sorted descending so the first row read holds the highest media number.
		q = q + " order by numero_midia desc ; " ;

		Statement st;
		try {
			st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {
				retorna = rs.getInt(1);
			}
			st.close();
			con.close();
			rs.close();

			return retorna;
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 13 ! \n" + e13.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 14 ! \n" + e14.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		return retorna;
	}

	/**
	 * Runs the checks in order and stops at the first failure, showing a message, so nothing is
	 * written until every check passes. Quantity and material are fixed at 0 and "N" here and are
	 * not read from the form.
	 */
	private void inserir_programacao() {

		int emissora = 0;
		String autorizacao = "";
		BigDecimal tempo_com = new BigDecimal("0.00");
		String titulo = "";
		int quantidade = 0;
		int numero_midia = 0;
		String material = "";
		
		// emissora comes from the static emi_veic resolved through the rota, not from anything on
		// this screen.
		emissora = emi_veic;
		autorizacao = FormAutorizacao.getText().trim();
		tempo_com = FormTempo.getValor();
		titulo = FormTitulo.getText().trim();
		quantidade = 0;
		material = "N"; 

		if (emissora <= 0){
			JOptionPane.showMessageDialog(null, "Emissora Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (autorizacao.equals("")){
			JOptionPane.showMessageDialog(null, "Autorização Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// intValue drops the fraction, so any time below 1 fails here, such as 0.50, which becomes
		// 0.
		if (tempo_com.intValue() <= 0){
			JOptionPane.showMessageDialog(null, "Tempo Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The entered time must match the static tempo exactly. compareTo ignores scale, so 30.0
		// and 30.00 count as equal, while 30.50 against 30.00 is rejected.
		if (tempo_com.compareTo(tempo) != 0){
			JOptionPane.showMessageDialog(null, "Tempo Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		if (titulo.equals("")){
			JOptionPane.showMessageDialog(null, "Título Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The new media number is one more than the highest number already stored for this
		// authorization. With no rows, or after a failed query, the lookup returns 0, so numbering
		// starts at 1.
		numero_midia = ultimo_numero_midia_opec0223(autorizacao);
		numero_midia ++;
		if (numero_midia <= 0){
			JOptionPane.showMessageDialog(null, "Número Mídia Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		String sigla = "";
		String tipo = "";
		BigDecimal ValorUnitario = new BigDecimal("0.00"); 
		
		sigla = FormSigla.getText().trim();
		// Mask separators are removed so the type can be compared as plain digits. For example,
		// "02-01" becomes "0201".
		tipo = FormTipo.getText().trim().replaceAll("[-:._]","");
		ValorUnitario = FormValorUnitario.getValor(); 
		quantidade = 0;
		
		if (tipo.equals("")){
			JOptionPane.showMessageDialog(null, "Tipo de Inserção Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}

		
		// The same truncation applies to the unit value. 0.99 becomes 0 and is rejected, while
		// 1.00 and above pass.
		if (ValorUnitario.intValue() <= 0){
			JOptionPane.showMessageDialog(null, "Valor Unitário Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		// The break fields are only checked for blank text and are not parsed as numbers. The
		// grade's days must add up to the quantity.
		if (FormQuantidade.getText().trim().equals("")){
			JOptionPane.showMessageDialog(null, "Quantidade Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		// The field document admits up to 3 characters, and this parse runs only after the blank
		// check above.
		int quant_grade = Integer.parseInt(FormQuantidade.getText().trim());
		// valida_quanti is reset from the quantity now typed, not the one the grade was built
		// with. If Quantidade is edited after "Confirmar Grade", the grade must be rebuilt or
		// retyped to match. For example, a grade of 4+3+3 fails once Quantidade becomes 12.
		valida_quanti = quant_grade;
		if (quant_grade < 1 || valida_quantidade_insercao() != 0){
			JOptionPane.showMessageDialog(null, "Soma dos dias difere da Quantidade !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		if (FormQualBreak.getText().trim().equals("")){
			JOptionPane.showMessageDialog(null, "Qual Break Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		if (FormPosicaoBreak.getText().trim().equals("")){
			JOptionPane.showMessageDialog(null, "Posição Break Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		// The reference date is the first day of the authorization's mes/ano, for example
		// "01/03/2024", built again for each insert.
		falsa_data = Validacao.montaDatapartirString("01/" + mes + "/" + ano);	
		
		
		// For the rotating types Espaço and both times are checked, and sigla is forced to "ROT".
		// This lets the program check below pass even when FormSigla is empty.
		if (tipo.equals("0201")|| tipo.equals("0301") || tipo.equals("0701")){
			
			String HorarioInicial = FormHorario_inicio.getText();
			String HorarioFinal = FormHorario_final.getText();

			// Colons are removed before validation, so "08:30" is passed on as "0830".
			HorarioInicial = HorarioInicial.replaceAll(":", "");
			HorarioFinal = HorarioFinal.replaceAll(":", "");

			String pega_combo = "";
			String leva_combo = "";
			pega_combo = (String)ComboEspaco.getSelectedItem();
			// No field here is named Opec0233 (the record field is Opec0233_2), so this is a
			// static call on the class. It turns the display text of the Espaço combo into its
			// one-letter code; "I" and "Y" are refused for the rotating types.
			leva_combo = Opec0233.TabelaDisplay(pega_combo.trim(), "espaco", 0);

			if (leva_combo.equals("I") || leva_combo.equals("Y")){
				JOptionPane.showMessageDialog(null, "Espaço não poder ser Inter  !", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}	
			
			
			String valida_Horario = Validacao.HorarioValido(HorarioInicial, HorarioFinal);
			
	       // HorarioValido signals success only with the exact string "certo". Any other text is
	       // treated as invalid.
	       if ( ! valida_Horario.equals("certo")){
	    	   JOptionPane.showMessageDialog(null, "Informe Horário Valido!", "Operador",JOptionPane.ERROR_MESSAGE);	    
	    	   return;
	       }
	       // grava_falsa_data_opec0233 derives the program again from the tipo, so this assignment
	       // matters only for the sigla check below.
	       sigla = "ROT";
		}
		
			// For these types the selected space must not map to L or T.
			if (tipo.equals("0101")|| tipo.equals("1008")|| tipo.equals("0801")){
				String pega_combo = "";
				String leva_combo = "";
				pega_combo = (String)ComboEspaco.getSelectedItem();
				leva_combo = Opec0233.TabelaDisplay(pega_combo.trim(), "espaco", 0);

				if (leva_combo.equals("L") || leva_combo.equals("T")){
					JOptionPane.showMessageDialog(null, "Espaço Usado deve ser Net  !", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}	
			}
		
		if (sigla.equals("")){
			JOptionPane.showMessageDialog(null, "Programa Inválido !", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		
		
		// The record fields are filled before BuscarOpec0223 runs.
		Opec0223.setemissora(emissora);
		Opec0223.setautorizacao(autorizacao);
		Opec0223.settempo_com(tempo_com);
		Opec0223.settitulo(titulo);
		Opec0223.BuscarOpec0223(); 
		
		// The row gets nume_midia, the media number the calling screen passed in. The numero_midia
		// computed above is used only for the check that it is positive.
		grava_falsa_data_opec0233(nume_midia);
		
		// The form is not cleared after a successful insert. The same values and grade stay on
		// screen, and another click inserts a second row with them.
		JOptionPane.showMessageDialog(null, "Programação incluída com sucesso !", "Operador",JOptionPane.INFORMATION_MESSAGE);
}

	/**
	 * Writes the programming as one opec0233 row: authorization, tempo and title of the screen,
	 * the program (sigla, or ROT for the rotating types 0201, 0301 and 0701), the quantity typed
	 * (quant_dia, the "Quantidade" of JOpec0073's grid), the quantity of each day as it stands in
	 * the grade, and falsa_data, the first day of the authorization's month.
	 * The row goes in with transferido 'N', so JOpec0073's transfer routine later turns it into
	 * insertions. numero_midia is the media number of the title chosen in the calling screen.
	 * inserir_programacao runs its checks before calling this. For a proposal the row goes to
	 * opec7233, which JOpec7773's grid, report and transfer read.
	 */
	private void grava_falsa_data_opec0233(int numero_midia) {

		// The program is derived from the tipo again, so a sigla left in FormSigla is ignored for
		// the rotating types.
		String tipo = FormTipo.getText().trim().replaceAll("[-:._]","");
		String programa = "";
		if (tipo.equals("0201") || tipo.equals("0301") || tipo.equals("0701")){
			programa = "ROT";
		}else{
			programa = FormSigla.getText().trim();
		}

		JTextField[] dias = {
			Formdia01, Formdia02, Formdia03, Formdia04, Formdia05, Formdia06, Formdia07, Formdia08,
			Formdia09, Formdia10, Formdia11, Formdia12, Formdia13, Formdia14, Formdia15, Formdia16,
			Formdia17, Formdia18, Formdia19, Formdia20, Formdia21, Formdia22, Formdia23, Formdia24,
			Formdia25, Formdia26, Formdia27, Formdia28, Formdia29, Formdia30, Formdia31
		};
		int[] quantidade_dia = new int[31];
		int total = 0;
		// total is the sum of all 31 fields, not only the days from Dia Início to Dia Término. For
		// example, 4, 3 and 3 on days 5, 6 and 7 give total 10, which must already equal
		// Quantidade because inserir_programacao checked it.
		for (int i = 0; i < dias.length; i++){
			if (!dias[i].getText().trim().equals("")){
				quantidade_dia[i] = Integer.parseInt(dias[i].getText().trim());
			}
			total = total + quantidade_dia[i];
		}

		BigDecimal unitario = FormValorUnitario.getValor();
		// ROT has no row in the price table, so the table value stays 0.00 for the rotating types.
		BigDecimal valor_tabela = new BigDecimal("0.00");
		if (!programa.equals("ROT")){
			// The price is looked up again at write time for the sigla now in the form, so
			// valor_tabela can differ from the unit value the user typed.
			valor_tabela = TabeladePreco_opec0016(programa);
		}

		String pega_combo = (String)ComboEspaco.getSelectedItem();
		String loc_nac = Opec0233.TabelaDisplay(pega_combo.trim(), "espaco", 0);

		Opec0233_2.LimpaVariavelOpec0233();
		Opec0233_2.setemissora(emi_veic);
		Opec0233_2.setautorizacao(FormAutorizacao.getText().trim());
		Opec0233_2.settempo_com(FormTempo.getValor());
		Opec0233_2.settitulo(FormTitulo.getText().trim());
		Opec0233_2.setprograma(programa);
		Opec0233_2.setdia_01(quantidade_dia[0]);
		Opec0233_2.setdia_02(quantidade_dia[1]);
		Opec0233_2.setdia_03(quantidade_dia[2]);
		Opec0233_2.setdia_04(quantidade_dia[3]);
		Opec0233_2.setdia_05(quantidade_dia[4]);
		Opec0233_2.setdia_06(quantidade_dia[5]);
		Opec0233_2.setdia_07(quantidade_dia[6]);
		Opec0233_2.setdia_08(quantidade_dia[7]);
		Opec0233_2.setdia_09(quantidade_dia[8]);
		Opec0233_2.setdia_10(quantidade_dia[9]);
		Opec0233_2.setdia_11(quantidade_dia[10]);
		Opec0233_2.setdia_12(quantidade_dia[11]);
		Opec0233_2.setdia_13(quantidade_dia[12]);
		Opec0233_2.setdia_14(quantidade_dia[13]);
		Opec0233_2.setdia_15(quantidade_dia[14]);
		Opec0233_2.setdia_16(quantidade_dia[15]);
		Opec0233_2.setdia_17(quantidade_dia[16]);
		Opec0233_2.setdia_18(quantidade_dia[17]);
		Opec0233_2.setdia_19(quantidade_dia[18]);
		Opec0233_2.setdia_20(quantidade_dia[19]);
		Opec0233_2.setdia_21(quantidade_dia[20]);
		Opec0233_2.setdia_22(quantidade_dia[21]);
		Opec0233_2.setdia_23(quantidade_dia[22]);
		Opec0233_2.setdia_24(quantidade_dia[23]);
		Opec0233_2.setdia_25(quantidade_dia[24]);
		Opec0233_2.setdia_26(quantidade_dia[25]);
		Opec0233_2.setdia_27(quantidade_dia[26]);
		Opec0233_2.setdia_28(quantidade_dia[27]);
		Opec0233_2.setdia_29(quantidade_dia[28]);
		Opec0233_2.setdia_30(quantidade_dia[29]);
		Opec0233_2.setdia_31(quantidade_dia[30]);
		Opec0233_2.setdia_inicio(ComboDiaInicio.getSelectedItem().toString().trim());
		Opec0233_2.setdia_fim(ComboDiaFinal.getSelectedItem().toString().trim());
		// Both break fields were checked for blank text in inserir_programacao and accept up to 2
		// characters. A "0" left by LimparImagem is stored as 0.
		Opec0233_2.setposicao_break(Integer.parseInt(FormPosicaoBreak.getText().trim()));
		Opec0233_2.setqual_break(Integer.parseInt(FormQualBreak.getText().trim()));
		Opec0233_2.settotal(total);
		// quant_dia is the typed quantity. It equals total here, because inserir_programacao
		// refuses the insert when the grade sum differs.
		Opec0233_2.setquant_dia(Integer.parseInt(FormQuantidade.getText().trim()));
		Opec0233_2.settransferido("N");
		// "Sim"/"Não" are stored as S/N.
		Opec0233_2.setrestrito(ComboRestrito.getSelectedItem().toString().substring(0, 1));
		Opec0233_2.setbreak_especific(ComboBreakEspecifico.getSelectedItem().toString().substring(0, 1));
		Opec0233_2.setloc_nac(loc_nac);
		Opec0233_2.setunitario(unitario);
		// BigDecimal(int) has scale 0, so the product keeps the scale of unitario. For example,
		// 150.00 × 12 = 1800.00.
		Opec0233_2.setvalor_total(unitario.multiply(new BigDecimal(total)));
		Opec0233_2.setusuario(Validacao.getUsuario());
		Opec0233_2.settipo(tipo);
		Opec0233_2.setnumero_midia(numero_midia);
		// The times are stored as typed, colons included. Only the validation strips them.
		Opec0233_2.sethorario_inicial(FormHorario_inicio.getText());
		Opec0233_2.sethorario_final(FormHorario_final.getText());
		Opec0233_2.setvalor_tabela(valor_tabela);
		Opec0233_2.setfalsa_data(falsa_data, 0);
		// programas names the table the row goes to, "Opec0233" or "Opec7233", as chosen in
		// criarTelaOpec1001.
		Opec0233_2.IncluirOpec0233(programas);
		// The total is recomputed after the insert, so the new row's valor_total is already part
		// of the sum.
		atualiza_valor_tabela(arquivo, programas, nr_auto);
	}

	/**
	 * "Valor Tabela" of the authorization or proposal is the sum of its programmes' valor_total:
	 * it is written to its row and shown on the screen that opened this one, whose discount
	 * (ValoresFaturar) is taken from it.
	 */
	public static void atualiza_valor_tabela(String arquivo, String programas, String nr_auto) {
		Connection con = Conexao.obterConexao();
		// arquivo and programas are joined in as table names, because SQL parameters cannot stand
		// for table names. nr_auto is bound twice: once for the sum and once for the row to
		// update. coalesce makes the total 0 when the authorization has no programmes left.
		String q = " update " + arquivo + " set valor_total = (select coalesce(sum(valor_total), 0) from " + programas;
		// RETURNING, a PostgreSQL clause, makes the update yield a result set, so executeQuery
		// reads back the new total. If no row has this autorizacao, nothing is updated, no row
		// comes back and the calling screen is left as it was.
		q = q + " where autorizacao = ?) where autorizacao = ? returning valor_total ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nr_auto);
			st.setString(2, nr_auto);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				// The new total is shown on the screen that matches arquivo, the same rule used
				// when the window was opened. Anything other than "opec7773" goes to JOpec0073's
				// field.
				JTextFieldMoedaReal tela = arquivo.equals("opec7773") ? JOpec7773.Formvalor_total : JOpec0073.Formvalor_total;
				tela.setValorObject(rs.getBigDecimal(1));
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e15) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 15 ! \n" + e15.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e16) {
			JOptionPane.showMessageDialog(null, "JOpec1001 - Erro 16 ! \n" + e16.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}


	@Override
	public void keyTyped(KeyEvent e) {

	}

/**
 * Swing form controller for monthly programming entries: it reacts to the function keys, the
 * toolbar buttons and mouse clicks, and it drives Opec0085 for record navigation and Opec0075 for
 * checking programming.
 */
	
	public void keyPressed(KeyEvent e) {
		// F2 and F6 only show a message. F3, F7, F8 and F9 move through Opec0085 records, and
		// Enter searches by the time typed. After a move, buscar puts the found time in FormTempo
		// and DesativaFormOpec1001 locks the identifying fields.
		int tecla = e.getKeyCode();
		/* alterar desabilitado*/
		if (tecla == KeyEvent.VK_F2){
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;						
		}
		/* limpar*/
		if (tecla == KeyEvent.VK_F5){
			LimparImagem();
			HabilitaFormOpec1001();
		}
		/* excluir desabilitado*/
		if (tecla == KeyEvent.VK_F6){
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;									
		}
		
		/*anterior*/
		if (tecla == KeyEvent.VK_F7){
			// The current key is loaded into Opec0085 first, because the smaller/larger search
			// starts from it. F3 and F9 skip this step since they jump straight to the start or
			// end of the file.
			CampointeiroChave();
			Opec0085.BuscarMenorOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		
		/* proximo*/
		if (tecla == KeyEvent.VK_F8){
			CampointeiroChave();
			Opec0085.BuscarMaiorOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
	
		/* ultimo*/
		if (tecla == KeyEvent.VK_F9){
			Opec0085.FimarquivoOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		/* primeiro*/
		if (tecla == KeyEvent.VK_F3){
			Opec0085.InicioarquivoOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		
		/* buscar pela chave */
		if (tecla == KeyEvent.VK_ENTER){
			// Enter searches for the exact time in FormTempo. Only a return code of 1 updates the
			// form; otherwise the screen is left unchanged and no message is shown.
			CampointeiroChave();
			int i = 0;
			Opec0085.BuscarOpec0085();
			i = Opec0085.getRetornoBancoOpec0085();
			if (i == 1){
				buscar();
				DesativaFormOpec1001();
			}
		}
	}

	public void keyReleased(KeyEvent e) {
		
		
	}

	public void actionPerformed(ActionEvent e) {
		/* dispara */
		Object o = e.getSource();
		if (o == this.jButtonInserirProgramacao) {
			inserir_programacao();
		}
		
		/* dispara */
		if (o == this.jButtonMontaGradeProgramacao) {
			
			String sigla = "";
			int quantidade = 0;
			String dia_inicial = "";
			String dia_final = "";
			
			// Mask separators are stripped so the type compares as plain digits. For example,
			// "02-01" becomes "0201".
			String tipo_insert = FormTipo.getText().trim().replaceAll("[-:._]","");
			
			// These three types do not need a program sigla. The sigla is forced to "ROT" and the
			// existence check further down is skipped.
			if (tipo_insert.equals("0201") || tipo_insert.equals("0301") || tipo_insert.equals("0701")){
				sigla = "ROT";
			}else{
				sigla = FormSigla.getText().trim();
				if (sigla.trim().equals("")){
					JOptionPane.showMessageDialog(null,"Sigla do Programa Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
					return;		
				}
			}
			
			if (FormQuantidade.getText().trim().equals("")){
				JOptionPane.showMessageDialog(null,"Quantidade Inválida !", "Operador",JOptionPane.ERROR_MESSAGE);
				return;		
			}else{
				// parseInt throws on non-numeric text. Only an empty field gets a message before
				// this point.
				quantidade = Integer.parseInt(FormQuantidade.getText().trim());
			}
			
			// toString on the selected item needs a selection. Both combos are set to "01" by
			// LimparImagem.
			dia_inicial = ComboDiaInicio.getSelectedItem().toString().trim();
			dia_final = ComboDiaFinal.getSelectedItem().toString().trim();
			
			if (quantidade < 1){
				JOptionPane.showMessageDialog(null,"Quantidade menor do que 1", "Operador",JOptionPane.ERROR_MESSAGE);
				return;									
			}
			
			int ini = 0;
			int fim = 0;
			// The combo items are two-digit day texts, so parseInt turns "05" into 5.
			ini = Integer.parseInt(dia_inicial);
			fim = Integer.parseInt(dia_final);
			
			// Both days come from the same dia_mes list, so the check is numeric. Equal days are
			// allowed and give a one-day range.
			if (fim < ini){
				JOptionPane.showMessageDialog(null,"Dia Final Menor Dia Inicial", "Operador",JOptionPane.ERROR_MESSAGE);
				return;									
			}
			
			int tem_dia=0;
			int existe = 0;
			String montar="";
			String montar_dataFinal="";
			Date data_inicio = null;
			Date data_final = null;
			// Days are zero-padded to two digits to build dd/mm/yyyy. For example, day 5 with mes
			// "03" and ano "2024" gives "05/03/2024".
			montar = Validacao.preencheZerosEsquerda(Integer.toString(ini), 2);
			data_inicio = Validacao.montaDatapartirString(montar+"/"+mes+"/"+ano);
			montar_dataFinal = Validacao.preencheZerosEsquerda(Integer.toString(fim), 2);
			data_final = Validacao.montaDatapartirString(montar_dataFinal+"/"+mes+"/"+ano);
			
			if (tipo_insert.equals("0201") || tipo_insert.equals("0301") || tipo_insert.equals("0701")){			
				// The button is disabled before the grade window opens, so a second click cannot
				// open a second window.
				jButtonMontaGradeProgramacao.setEnabled(false);
				// criarTelaMontaGradeProgramacao must come first: it names the day fields and
				// makes them visible again, and the grade methods depend on both.
				criarTelaMontaGradeProgramacao();
				MontaGradeProgramacaoRotativo("R0T",quantidade,ini,fim);					
			}else{				
				Opec0075.setemissora(emi_veic);
				Opec0075.setprograma(sigla);
				// The whole day range is checked at once. Below, MontaGradeProgramacao checks each
				// day separately to decide which days open.
				Opec0075.ExiteProgramaMesOpec0075(data_inicio, data_final);			
				existe = Opec0075.getRetornoBancoOpec0075();
				// A single hit for the sigla within the day range is enough to allow the grade to
				// be built.
				if (existe == 1){
					tem_dia++;
				}
				if (tem_dia < 1){
					JOptionPane.showMessageDialog(null,"Não existe programação cadastrada com o parâmetros passados", "Operador",JOptionPane.ERROR_MESSAGE);
					return;									
				}
				jButtonMontaGradeProgramacao.setEnabled(false);
				criarTelaMontaGradeProgramacao();
				MontaGradeProgramacao(sigla,quantidade,ini,fim);
			}	
		}
		
		/* dispara */
		if (o == this.jButtonLookupTempo) {
			// The order matters: the window builds the table model that the grid load writes into.
			// The button stays disabled until the window is exported from or closed.
			jButtonLookupTempo.setEnabled(false);
			criarTelaLookupTempo();
			MontagridPesquisaLookupTempo();
		}

		/* dispara */
		if (o == this.jButtonLookupTitulo) {
			jButtonLookupTitulo.setEnabled(false);
			criarTelaLookupTitulo();
			MontagridPesquisaLookupTitulo();			
		}
		
		/* dispara */
		if (o == this.jButtonLookupPrograma) {
			jButtonLookupPrograma.setEnabled(false);
			// The window must exist before the load, because MontagridPesquisaLookupPrograma
			// writes into the model that criarTelaLookupPrograma creates.
			criarTelaLookupPrograma();
			int tem_dia=0;
			int existe = 0;
			String montar="";
			String montar_dataFinal="";
			Date data_inicio = null;
			Date data_final = null;
			// The lookup always covers the whole month, from day 01 to its last day, whatever days
			// are chosen in the combos.
			montar = Validacao.preencheZerosEsquerda(Integer.toString(1), 2);
			data_inicio = Validacao.montaDatapartirString(montar+"/"+mes+"/"+ano);
			
			// getUltimoDiaMes takes the month as written (1 to 12): mes "02" with ano "2024" gives 29.
			int mes_numerico = Integer.parseInt(mes);			
			int ano_numerico = Integer.parseInt(ano);
			int dia_final_mes = Validacao.getUltimoDiaMes(ano_numerico, mes_numerico);
			
			montar_dataFinal = Validacao.preencheZerosEsquerda(Integer.toString(dia_final_mes), 2);
			data_final = Validacao.montaDatapartirString(montar_dataFinal+"/"+mes+"/"+ano);			
			MontagridPesquisaLookupPrograma(emi_veic,data_inicio,data_final);			
		}
		
		/* dispara */
		if (o == this.jButtonLookupTipoInsercao) {
			jButtonLookupTipoInsercao.setEnabled(false);
			criarTelaLookupTipoInsercao();
			MontagridPesquisaLookupTipoInsercao();			
		}
		
		/* dispara */
		if (o == this.jButtonExclui) {
			// Delete and save are blocked here and through F6 and F2, so records cannot be deleted
			// or changed from this screen.
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;						
		}
		
		/* dispara */
		if (o == this.jButtonSalva) {
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;										
		}
		
		/* dispara */
		if (o == this.jButtonLimpa) {
			LimparImagem();
			HabilitaFormOpec1001();
		}
		
		/* dispara */
		if (o == this.jButtonAnterior) {
			CampointeiroChave();
			Opec0085.BuscarMenorOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
	
		/* dispara */
		if (o == this.jButtonProximo) {
			CampointeiroChave();
			Opec0085.BuscarMaiorOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		
		/*dispara*/
		if (o == this.jButtonUltimo){
			Opec0085.FimarquivoOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
		
		/*dispara*/
		if (o == this.jButtonPrimeiro){
			Opec0085.InicioarquivoOpec0085();
			buscar();
			DesativaFormOpec1001();
		}
	}

	public void mouseClicked(MouseEvent e) {
				
		// A left click on a component named Formdia01 to Formdia31 updates that day's weekday.
		// Components with no name are skipped.
		if (e.getButton() == MouseEvent.BUTTON1){
			String juntar = "";
			// Only components that registered this instance as a mouse listener reach here. A name
			// matching Formdia01 to Formdia31 updates the weekday label.
			Component c = (Component) e.getSource();
	    	String nomeobjecto = c.getName();	    	
	    	if (nomeobjecto!= null){
	    		// The loop runs i from 1 to 31, which matches the two-digit day names.
	    		for (int i = 1; i < 32; i++){
	    			juntar = "Formdia"+Validacao.preencheZerosEsquerda(Integer.toString(i), 2);
	    			if (nomeobjecto.equals(juntar)){	    				
	    				atualiza_dia_semana(Validacao.preencheZerosEsquerda(Integer.toString(i), 2));	    				
	    			}
	    		}
	    	}			
		}
		
		    int theButton = e.getButton();
			if(theButton == MouseEvent.BUTTON3) {
				// The right-click cast assumes that every component registering this listener for
				// button 3 is a text component. Any other component would throw
				// ClassCastException.
				JTextComponent vai = (JTextComponent) e.getComponent();				
				// Right-click on any field that has this listener opens the context menu at the
				// click point.
				new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
			}			
	}

	public void mouseEntered(MouseEvent e) {
		
	}

	public void mouseExited(MouseEvent e) {
		
	}

	public void mousePressed(MouseEvent e) {
		
	}

	public void mouseReleased(MouseEvent e) {
		
	}	

}
