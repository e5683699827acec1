/*
 * A Swing screen picks a bank return file, reads it and records each settled title in sceretor.
 * LerArquivoRetorno works in two passes. The first pass parses and checks every line into two
 * lists built side by side: the titles and their bank charges. The second pass runs only if no
 * line failed. For each title it checks for an earlier copy, inserts it, and then stores the
 * charge on the inserted row. It ends by filling the grid and the counters. The grid model and the
 * form fields are created in criarTela73100, so that method must run before any read or clear.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * JSce73100 - Leitura Arquivo / Retorno: reads the bank's return file chosen by the user and stores
 * each settled title in sceretor (Sceretor.IncluirSceretor, transferido = 'N', status = 'N'), where
 * JSCE73110 settles it, JCoren929 cancels it and JCoren881 deletes one file's rows again (by
 * data_liquida and the convênio at the start of nosso_nr).
 *
 * LAYOUT DO ARQUIVO RETORNO (texto, uma linha por registro, 400 posições, estilo CNAB 400;
 * posições contadas a partir de 1; N = numérico com zeros à esquerda, X = texto; datas DDMMAA com
 * ano 20AA; valores N com 2 decimais implícitos, 0000000012345 = 123,45; linhas mais curtas são
 * completadas com brancos; o resto de cada linha é livre)
 *
 * Registro header (primeira linha)
 *   001-001 X(1)  tipo do registro "0"
 *   002-009 X(8)  "2RETORNO"
 *   077-079 N(3)  código do banco
 *   095-100 N(6)  data da gravação DDMMAA
 *
 * Registro detalhe (um por título)
 *   001-001 X(1)  tipo do registro "7"
 *   064-080 N(17) nosso número: convênio (7 dígitos, ou 6) + sequencial  -> nosso_nr
 *   081-081 X(1)  código de cobrança                                    -> codigo_cobranca
 *   107-108 N(2)  carteira                                              -> carteira
 *   109-110 N(2)  código da ocorrência ("06" = liquidação)               -> cod_ocorrencia
 *   111-116 N(6)  data da ocorrência (liquidação) DDMMAA                 -> data_liquida
 *   117-126 X(10) número do título (seu número)                         -> nr_titulo
 *   147-152 N(6)  data de vencimento DDMMAA (000000 = à vista: vale a data da liquidação)
 *                                                                        -> data_vencto
 *   153-165 N(13) valor do título                                       -> valor_titulo
 *   166-168 N(3)  código do banco (brancos: o do header)                -> banco
 *   182-188 N(7)  valor da tarifa / despesa bancária                    -> sceretor.despesa_banco
 *   241-253 N(13) valor do desconto                                     -> valor_desconto
 *   254-266 N(13) valor recebido (líquido)                              -> valor_liquido
 *   267-279 N(13) valor dos juros                                       -> valor_juros
 *
 * Registro trailer (última linha): 001-001 "9"; não é lido.
 *
 * Só ocorrência "06" (liquidação) é gravada, porque JSCE73110 liquida toda linha de sceretor que
 * encontra; as demais ocorrências são contadas como ignoradas. Um título já gravado com o mesmo
 * nosso número e a mesma data de liquidação (arquivo lido de novo) não é gravado outra vez.
 * data_entrada recebe a data da leitura. O arquivo é conferido inteiro antes de gravar: com
 * qualquer linha inválida nada é gravado.
 */
public class JSCE73100 implements ActionListener, KeyListener, MouseListener {

    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    /**
     * The only editable field. LerArquivoRetorno takes its trimmed text as the path.
     * EscolherArquivo fills it, and F5 typed here clears the screen.
     */
    private JTextField Formarquivo = new JTextField("");
    private JTextField Formlidos = new JTextField("");
    private JTextField Formgravados = new JTextField("");
    private JTextField Formignorados = new JTextField("");
    /**
     * Shows the sum of valor_liquido over the titles written in the last read. Titles skipped or
     * failed are left out.
     */
    private JTextFieldMoedaReal Formtotal = new JTextFieldMoedaReal(2);

    private JButton jButtonArquivo = new JButton();
    private JButton jButtonLer = new JButton("Ler Arquivo Retorno");
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonLimpa = new JButton();

    private JTable jTable1 = null;
    private JScrollPane jScrollPane1 = null;
    /**
     * Stays null until criarTela73100 builds it. LimparImagem and LerArquivoRetorno both use it
     * without checking.
     */
    private DefaultTableModel TableModel1 = null;

    // Monta e exibe a tela
    public void criarTela73100() {
        // Centres the window. On a 1920x1080 screen, x = (1920-700)/2 = 610 and y = (1080-520)/2 =
        // 280.
        f.setSize(700, 520);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
        f.setLocation(x, y);
        f.setTitle("JSce73100 - Leitura Arquivo / Retorno");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        // With no layout manager, every component below is placed by setBounds in pixels. Moving
        // one means editing its coordinates by hand.
        pl.setLayout(null);
        pl.setVisible(true);

        // JToolBar //
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
        jButtonLimpa.addActionListener(this);
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonLimpa);
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);

        JLabel lblarquivo = new JLabel("Arquivo Retorno");
        lblarquivo.setBounds(20, 50, 150, 20);
        lblarquivo.setForeground(new Color(26, 32, 183));
        lblarquivo.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(lblarquivo);
        Formarquivo.setBounds(20, 70, 520, 20);
        Formarquivo.addMouseListener(this);
        Formarquivo.addKeyListener(this);
        Formarquivo.setVisible(true);
        pl.add(Formarquivo);

        jButtonArquivo.setBounds(540, 70, 20, 20);
        jButtonArquivo.setToolTipText("Clique aqui para escolher o arquivo");
        jButtonArquivo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        jButtonArquivo.addActionListener(this);
        jButtonArquivo.setVisible(true);
        pl.add(jButtonArquivo);

        jButtonLer.setBounds(20, 100, 230, 22);
        jButtonLer.setToolTipText("Clique para ler o arquivo e gravar os títulos");
        jButtonLer.setForeground(new Color(0, 0, 250));
        jButtonLer.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonLer.addActionListener(this);
        jButtonLer.setVisible(true);
        pl.add(jButtonLer);

        Vector colunas = new Vector();
        colunas.add("Nosso Número");
        colunas.add("Título");
        colunas.add("Ocorrência");
        colunas.add("Liquidação");
        colunas.add("Vencimento");
        colunas.add("Valor Título");
        colunas.add("Desconto");
        colunas.add("Juros");
        colunas.add("Despesa");
        colunas.add("Líquido");
        colunas.add("Situação");
        // Overriding isCellEditable makes the grid read-only. Rows are only added by the read.
        TableModel1 = new DefaultTableModel(new Vector(), colunas) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable1 = new JTable(TableModel1);
        jTable1.getTableHeader().setReorderingAllowed(false);
        jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTable1.setGridColor(Color.lightGray);
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTable1.setFont(new Font("Dialog", Font.PLAIN, 11));
        // There are eleven widths, one per column in the order of colunas, and the loop reads one
        // column per width. The two must stay the same length. Indexes 5 to 9 (Valor Título to
        // Líquido) get the money renderer and the rest get text.
        int[] larguras = { 140, 90, 70, 80, 80, 90, 80, 80, 80, 90, 120 };
        for (int i = 0; i < larguras.length; i++) {
            jTable1.getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
            if (i >= 5 && i <= 9) {
                jTable1.getColumnModel().getColumn(i).setCellRenderer(new CellRender_Moeda(2));
            } else {
                jTable1.getColumnModel().getColumn(i).setCellRenderer(new CellRender_Texto());
            }
        }
        jScrollPane1 = new JScrollPane(jTable1);
        jScrollPane1.setBounds(20, 135, 650, 280);
        jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        pl.add(jScrollPane1);

        // The three counters sit side by side at x 20, 130 and 240, and the total goes at x 350 on
        // the same rows.
        adicionaTotal("Títulos Lidos", Formlidos, 20);
        adicionaTotal("Gravados", Formgravados, 130);
        adicionaTotal("Ignorados", Formignorados, 240);
        JLabel lbltotal = new JLabel("Total Líquido Gravado");
        lbltotal.setBounds(350, 430, 150, 20);
        lbltotal.setForeground(new Color(26, 32, 183));
        lbltotal.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(lbltotal);
        Formtotal.setBounds(350, 450, 120, 20);
        Formtotal.setEditable(false);
        Formtotal.addMouseListener(this);
        pl.add(Formtotal);

        f.getContentPane().add(pl);
        f.setVisible(true);
        // Runs after the frame is visible, so the counters start at zero and the focus request on
        // the file field can take effect.
        LimparImagem();
    }

    /**
     * Places a label at y 430 with its read-only, right-aligned field just below at y 450. The
     * mouse listener gives the field the right-click menu.
     */
    private void adicionaTotal(String texto, JTextField campo, int x) {
        JLabel lbl = new JLabel(texto);
        lbl.setBounds(x, 430, 100, 20);
        lbl.setForeground(new Color(26, 32, 183));
        lbl.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(lbl);
        campo.setBounds(x, 450, 90, 20);
        campo.setHorizontalAlignment(JTextField.RIGHT);
        campo.setEditable(false);
        campo.addMouseListener(this);
        pl.add(campo);
    }

    /**
     * Resets the file path, the counters, the total and the grid. It is called when the screen
     * opens, from the toolbar button and by F5.
     */
    private void LimparImagem() {
        Formarquivo.setText("");
        Formlidos.setText("0");
        Formgravados.setText("0");
        Formignorados.setText("0");
        Formtotal.setText("0.00");
        TableModel1.setRowCount(0);
        Formarquivo.requestFocus();
    }

    // Escolhe o arquivo retorno
    private void EscolherArquivo() {
        JFileChooser escolha = new JFileChooser();
        escolha.setDialogTitle("Arquivo Retorno");
        // If the dialog is cancelled, the path already typed stays as it was.
        if (escolha.showOpenDialog(f) == JFileChooser.APPROVE_OPTION) {
            Formarquivo.setText(escolha.getSelectedFile().getAbsolutePath());
        }
    }

    // Le o arquivo informado, confere todas as linhas e grava os titulos liquidados
    public void LerArquivoRetorno() {
        // A blank path or a path that is not a regular file stops here with a dialog, before
        // anything is read.
        String nome = Formarquivo.getText().trim();
        if (nome.equals("")) {
            JOptionPane.showMessageDialog(null, "Informe o arquivo retorno", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        File arquivo = new File(nome);
        if (!arquivo.isFile()) {
            JOptionPane.showMessageDialog(null, "Arquivo não encontrado \n" + nome, "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Entry i of despesas is the bank charge of entry i of titulos. The write loop pairs them
        // by index, which holds whenever erros is empty.
        List<Sceretor> titulos = new ArrayList<Sceretor>();
        List<BigDecimal> despesas = new ArrayList<BigDecimal>();
        String erros = "";
        int lidos = 0;
        int ignorados = 0;
        String bancoHeader = "";
        // Taken once, so every title of one read gets the same data_entrada.
        java.sql.Date hoje = java.sql.Date.valueOf(LocalDate.now());
        boolean header = false;

        // ISO-8859-1 turns each byte into exactly one char. Positions therefore count bytes, and
        // an accented letter never shifts the columns after it.
        try (BufferedReader leitor = Files.newBufferedReader(arquivo.toPath(), StandardCharsets.ISO_8859_1)) {
            String linha;
            int nr_linha = 0;
            while ((linha = leitor.readLine()) != null) {
                nr_linha++;
                // Blank lines are skipped before the header test, so leading blank lines do not
                // stop the first real line from being taken as the header.
                if (linha.trim().equals("")) {
                    continue;
                }
                // Pads short lines with blanks to 400 chars so every substring in campo stays in
                // range. For a line of 120 chars, positions 241-253 read as blanks and valor turns
                // them into 0.00. Longer lines are left as they are.
                String reg = String.format("%-400s", linha);
                if (!header) {
                    header = true;
                    // The first non-blank line must begin with record type 0 followed by
                    // "2RETORNO". If not, the method returns before anything is written, and the
                    // try-with-resources still closes the reader.
                    if (!reg.startsWith("02RETORNO")) {
                        JOptionPane.showMessageDialog(null, "Arquivo não é um retorno bancário \n" + nome, "Operador", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    // Kept for detail lines whose own bank code at 166-168 is blank.
                    bancoHeader = campo(reg, 77, 79);
                    continue;
                }
                // Trailer and any other non-7 lines are skipped without being counted in lidos.
                if (!reg.startsWith("7")) {
                    continue;
                }
                lidos++;
                try {
                    // Non-06 lines are counted as ignored before any other field is checked. A bad
                    // field on such a line never blocks the file.
                    if (!campo(reg, 109, 110).equals("06")) {
                        ignorados++;
                        continue;
                    }
                    Sceretor titulo = new Sceretor();
                    String nosso_nr = campo(reg, 64, 80);
                    // Only digits are accepted. A blank field trims to "" and fails here too.
                    if (!nosso_nr.matches("[0-9]+")) {
                        throw new IllegalArgumentException("nosso número");
                    }
                    // The settlement date is required, while the due date may be null and then
                    // takes the settlement date.
                    java.sql.Date liquida = data(campo(reg, 111, 116));
                    if (liquida == null) {
                        throw new IllegalArgumentException("data liquidação");
                    }
                    java.sql.Date vencto = data(campo(reg, 147, 152));
                    String banco = campo(reg, 166, 168);
                    titulo.setnosso_nr(nosso_nr);
                    titulo.setcodigo_cobranca(campo(reg, 81, 81));
                    titulo.setcarteira(campo(reg, 107, 108));
                    titulo.setcod_ocorrencia(campo(reg, 109, 110));
                    titulo.setdata_liquida(liquida, 0);
                    titulo.setnr_titulo(campo(reg, 117, 126));
                    titulo.setdata_vencto(vencto == null ? liquida : vencto, 0);
                    titulo.setvalor_titulo(valor(campo(reg, 153, 165)));
                    titulo.setbanco(banco.equals("") ? bancoHeader : banco);
                    titulo.setvalor_desconto(valor(campo(reg, 241, 253)));
                    titulo.setvalor_liquido(valor(campo(reg, 254, 266)));
                    titulo.setvalor_juros(valor(campo(reg, 267, 279)));
                    titulo.setdata_entrada(hoje, 0);
                    titulo.settransferido("N");
                    titulo.setstatus("N");
                    titulos.add(titulo);
                    despesas.add(valor(campo(reg, 182, 188)));
                } catch (RuntimeException e) {
                    erros += " " + nr_linha;
                }
            }
        } catch (IOException e1) {
            JOptionPane.showMessageDialog(null, "JSce73100 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Reached only when the file has no non-blank line at all.
        if (!header) {
            JOptionPane.showMessageDialog(null, "Arquivo não é um retorno bancário \n" + nome, "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // With any bad line the method returns here. Nothing is written, and the grid and counters
        // still show the previous read.
        if (!erros.equals("")) {
            JOptionPane.showMessageDialog(null, "Arquivo com erro na(s) linha(s):" + erros + "\nNenhum título gravado", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        TableModel1.setRowCount(0);
        int gravados = 0;
        BigDecimal total = new BigDecimal(0);
        // Per title the order matters: check for a stored copy, then insert, then update the bank
        // charge. GravaDespesa finds the row by the same keys, so it has to come after the insert.
        for (int i = 0; i < titulos.size(); i++) {
            Sceretor titulo = titulos.get(i);
            String situacao = "Já gravado";
            // TituloGravado also returns false after a database error, so in that case the insert
            // is tried anyway.
            if (!TituloGravado(titulo)) {
                titulo.IncluirSceretor();
                // The charge is stored and the title counted only when the insert sets the flag to
                // 1. Any other value marks the row "Erro" and adds to neither counter.
                if (titulo.getRetornoBancoSceretor() == 1) {
                    GravaDespesa(titulo, despesas.get(i));
                    situacao = "Gravado";
                    gravados++;
                    total = total.add(titulo.getvalor_liquido());
                } else {
                    situacao = "Erro";
                }
            } else {
                // ignorados counts both non-06 lines and titles already stored. Example: 10 detail
                // lines, 2 not 06, 1 already stored and 7 inserted give lidos 10, ignorados 3 and
                // gravados 7.
                ignorados++;
            }
            Vector linhagrid = new Vector();
            linhagrid.addElement(titulo.getnosso_nr());
            linhagrid.addElement(titulo.getnr_titulo());
            linhagrid.addElement(titulo.getcod_ocorrencia());
            linhagrid.addElement(Validacao.formato_usuario_data.format(titulo.getdata_liquida()));
            linhagrid.addElement(Validacao.formato_usuario_data.format(titulo.getdata_vencto()));
            linhagrid.addElement(titulo.getvalor_titulo());
            linhagrid.addElement(titulo.getvalor_desconto());
            linhagrid.addElement(titulo.getvalor_juros());
            // The charge shown comes from the parallel list, because the record passed to
            // IncluirSceretor does not carry it.
            linhagrid.addElement(despesas.get(i));
            linhagrid.addElement(titulo.getvalor_liquido());
            linhagrid.addElement(situacao);
            TableModel1.addRow(linhagrid);
        }
        Formlidos.setText(Integer.toString(lidos));
        Formgravados.setText(Integer.toString(gravados));
        Formignorados.setText(Integer.toString(ignorados));
        // total holds only the net values of the titles inserted in this read.
        Formtotal.setValorObject(total);
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        JOptionPane.showMessageDialog(null, "Rotina Encerrada \nTítulos gravados: " + gravados + "   Ignorados: " + ignorados, "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Texto das posicoes ini a fim (contadas a partir de 1), sem brancos
    private static String campo(String reg, int ini, int fim) {
        // Positions are 1-based and inclusive. campo(reg, 109, 110) is substring(108, 110), two
        // chars, and trimming turns an all-blank field into "".
        return reg.substring(ini - 1, fim).trim();
    }

    // Valor com 2 decimais implicitos; brancos valem zero
    private static BigDecimal valor(String texto) {
        // Blanks count as 0.00. Otherwise the digits are the unscaled value with two implied
        // decimals: "0000000012345" becomes 12345 at scale 2, which is 123.45. A sign, comma or
        // point throws, and the caller records the line.
        if (texto.equals("")) {
            return new BigDecimal(0).setScale(2);
        }
        if (!texto.matches("[0-9]+")) {
            throw new IllegalArgumentException("valor");
        }
        return new BigDecimal(new BigInteger(texto), 2);
    }

    // Data DDMMAA (ano 20AA); brancos ou zeros valem null
    private static java.sql.Date data(String texto) {
        // "" and "000000" mean no date. Otherwise it needs exactly six digits DDMMAA with year
        // 2000 plus AA, so "150324" becomes 15/03/2024 and years stay in 2000-2099. A day or month
        // out of range makes LocalDate.of throw.
        if (texto.equals("") || texto.equals("000000")) {
            return null;
        }
        if (!texto.matches("[0-9]{6}")) {
            throw new IllegalArgumentException("data");
        }
        int dia = Integer.parseInt(texto.substring(0, 2));
        int mes = Integer.parseInt(texto.substring(2, 4));
        int ano = 2000 + Integer.parseInt(texto.substring(4, 6));
        return java.sql.Date.valueOf(LocalDate.of(ano, mes, dia));
    }

    // Verifica se o titulo ja foi gravado por uma leitura anterior do mesmo retorno
    private boolean TituloGravado(Sceretor titulo) {
        // Counts rows with the same nosso_nr and data_liquida, which is the rule for a file read
        // again. Each call opens its own connection and the try-with-resources closes it.
        String q = " select count(*) from sceretor where nosso_nr = ? and data_liquida = ? ";
        try (Connection con = Conexao.obterConexao();
             PreparedStatement pst = con.prepareStatement(q)) {
            pst.setString(1, titulo.getnosso_nr());
            pst.setDate(2, (java.sql.Date) titulo.getdata_liquida());
            try (ResultSet rs = pst.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        } catch (SQLException e2) {
            JOptionPane.showMessageDialog(null, "JSce73100 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        // After a database error the dialog is shown and the title is treated as not yet stored.
        return false;
    }

    // Sceretor nao guarda a despesa bancaria, que JSCE73110 le de sceretor.despesa_banco
    private void GravaDespesa(Sceretor titulo, BigDecimal despesa) {
        // The subselect narrows the update to one row, the highest codigo among rows with this
        // title's nosso_nr and data_liquida. TituloGravado found none before the insert, so the
        // row just inserted is a match.
        String q = " update sceretor set despesa_banco = ? where codigo = "
                + " ( select max(codigo) from sceretor where nosso_nr = ? and data_liquida = ? ) ";
        try (Connection con = Conexao.obterConexao();
             PreparedStatement pst = con.prepareStatement(q)) {
            pst.setBigDecimal(1, despesa);
            pst.setString(2, titulo.getnosso_nr());
            pst.setDate(3, (java.sql.Date) titulo.getdata_liquida());
            // The number of rows updated is not checked. A failure only shows the dialog, and the
            // title still counts as written.
            pst.executeUpdate();
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "JSce73100 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Each button is told apart by comparing the event source with the field that holds it.
        Object o = e.getSource();
        if (o == jButtonArquivo) {
            EscolherArquivo();
        }
        if (o == jButtonLer) {
            LerArquivoRetorno();
        }
        if (o == jButtonLimpa) {
            LimparImagem();
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // The key listener is attached only to the file field, so F5 clears the screen only while
        // that field has focus.
        if (e.getKeyCode() == KeyEvent.VK_F5) {
            LimparImagem();
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // A right click opens the text menu for the clicked field. The listener is only attached
        // to the file field and the counter and total fields, all of which are cast to
        // JTextComponent here.
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
