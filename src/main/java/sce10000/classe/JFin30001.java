/*
 * Builds a Swing form that collects a company code, an issue period, an optional range of note
 * numbers and an output path, then exports that company's type 30 notes as a pipe-delimited text
 * file. Company data passes through the shared static Sceemp: a typed code is searched on Enter or
 * when the field loses focus, or the lookup window fills it, and buscar copies it into the form.
 * GerarArquivo checks the form, reads all matching rows into memory ordered by number, and only
 * then opens the file, so a failed query or an empty result leaves any existing file untouched.
 * The header count and the totals line are written after all rows are read, because both depend on
 * the full result. criarTela30001 must run first, since it creates the date fields that
 * LimparImagem and GerarArquivo use.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * JFin30001 - Gera Nota Fiscal Eletrônica TXT Piraquara: writes the type "30" notes of one company,
 * issued in a period and (optionally) within a range of note numbers, to a text file the user picks,
 * for import into the city's NFS-e system. Read only: no table is changed.
 *
 * LAYOUT DO ARQUIVO TXT (ISO-8859-1, uma linha por registro terminada em CRLF, campos separados
 * por "|"; textos sem acentos (Validacao.TiraAcento), sem "|" e sem quebras de linha; documentos,
 * CEP e telefone só com dígitos; datas dd/MM/yyyy; valores com ponto e 2 decimais, ex. 1234.50)
 *
 * Linha 1 - cabeçalho
 *   H | CNPJ do prestador (sceemp.cgc) | inscrição municipal (sceemp.inscri_municipal)
 *     | razão social (sceemp.razao) | data inicial | data final | quantidade de notas
 * Uma linha por nota, em ordem de número
 *   N | número da nota (scenota.os_numero) | série "B" | data de emissão
 *     | situação: T tributada, R retida, C cancelada, I isenta, N não tributada, U imune
 *       (scenota.nfe_txt_situ; C sempre que scenota.cancelada = 'S'; T quando vazia)
 *     | código do serviço (scenota.nfe_txt_servi) | tipo de codificação (scenota.nfe_txt_codi)
 *     | valor dos serviços (scenota.liquido_faturar) | alíquota ISS % (sceemp.percentual_iss)
 *     | valor do ISS (valor dos serviços x alíquota / 100, arredondado)
 *     | tomador F física ou J jurídica (scecli.fis_jur) | CPF/CNPJ do tomador (scecli.cgc_cpf)
 *     | razão social | endereço | bairro | cidade | UF | CEP | telefone | e-mail (scecli)
 *     | discriminação do serviço (scenota.observacao)
 * Última linha - totais
 *   T | quantidade de notas | soma dos valores dos serviços | soma dos valores do ISS
 *
 * Exemplo: N|1520|B|05/03/2024|T|0107|1|1500.00|5.00|75.00|J|12345678000190|CLIENTE LTDA|...
 */
public class JFin30001 implements ActionListener, KeyListener, MouseListener {

    /**
     * Holds the company record shared by this screen and the company lookup window; the searches
     * fill it and buscar reads the code and name back from it. Being static, every instance of
     * this class sees the same record.
     */
    static Sceemp Sceemp = new Sceemp();

    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    /**
     * The form fields are static, so every instance of this class shares them; the two date fields
     * stay null until criarTela30001 creates them.
     */
    static JTextField Formcodigo_empresa = new JTextField("");
    static JTextField Formrazao = new JTextField("");
    static JTextField Formnota_inicial = new JTextField("");
    static JTextField Formnota_final = new JTextField("");
    static DateField data_inicio = null;
    static DateField data_final = null;
    static JTextField Formarquivo = new JTextField("");

    private JButton jButtonLookupEmpresa = new JButton();
    private JButton jButtonArquivo = new JButton();
    private JButton jButtonGerar = new JButton("Gerar Arquivo TXT");
    private JToolBar jToolBarBarraFerramentas = new JToolBar();
    private JButton jButtonLimpar = new JButton();

    // Verdadeiro enquanto a consulta de empresas aberta por esta tela nao devolveu o registro
    private boolean lookupEmpresa = false;

    // Monta e exibe a tela
    public void criarTela30001() {
        f.setSize(600, 300);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window: on a 1920x1080 screen with the 600x300 frame, x = (1920-600)/2 = 660
        // and y = (1080-300)/2 = 390.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
        f.setLocation(x, y);
        f.setTitle("JFin30001 - Gera Nota Fiscal Eletrônica TXT Piraquara");
        // Closing only hides the frame, so its components and their values remain if it is shown
        // again.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        // A consulta de empresas so carrega o Sceemp desta tela; ao voltar o foco, a tela le o
        // registro escolhido
        f.addWindowFocusListener(new WindowAdapter() {
            public void windowGainedFocus(WindowEvent e) {
                // The flag limits the refresh to a focus return after the lookup button was
                // pressed, so coming back from the file chooser or a message dialog does not
                // overwrite the fields; it stays set until a return finds the record loaded (1).
                if (lookupEmpresa && Sceemp.getRetornoBancoSceemp() == 1) {
                    lookupEmpresa = false;
                    buscar();
                }
            }
        });

        // With no layout manager, every component below is placed only by the absolute bounds
        // given to it.
        pl.setLayout(null);
        pl.setVisible(true);

        jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
        jButtonLimpar.addActionListener(this);
        jToolBarBarraFerramentas.addSeparator();
        jToolBarBarraFerramentas.add(jButtonLimpar);
        jToolBarBarraFerramentas.setFloatable(false);
        jToolBarBarraFerramentas.setVisible(true);
        jToolBarBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jToolBarBarraFerramentas, null);

        rotulo("Empresa", 20, 50, 90);
        Formcodigo_empresa.setBounds(20, 70, 70, 20);
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
        Formcodigo_empresa.addKeyListener(this);
        Formcodigo_empresa.addMouseListener(this);
        pl.add(Formcodigo_empresa);
        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // An empty code skips the search and leaves the name as it was; otherwise the
                // typed code becomes the Sceemp key and a found record (return value 1) refills
                // code and name.
                if (Formcodigo_empresa.getText().length() != 0) {
                    CampointeiroChave();
                    Sceemp.BuscarSceemp(0);
                    if (Sceemp.getRetornoBancoSceemp() == 1) {
                        buscar();
                    }
                }
            }
        });

        jButtonLookupEmpresa.setBounds(90, 70, 20, 20);
        jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        jButtonLookupEmpresa.addActionListener(this);
        pl.add(jButtonLookupEmpresa);

        rotulo("Razão Social", 130, 50, 120);
        Formrazao.setBounds(130, 70, 430, 20);
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        // Not editable: the name only changes through buscar after a successful company search.
        Formrazao.setEditable(false);
        Formrazao.addMouseListener(this);
        pl.add(Formrazao);

        rotulo("Emissão de", 20, 100, 100);
        // A new DateField replaces the static reference each time the screen is built.
        data_inicio = new DateField();
        data_inicio.setBounds(20, 120, 100, 20);
        data_inicio.setVisible(true);
        pl.add(data_inicio);

        rotulo("Até", 140, 100, 100);
        data_final = new DateField();
        data_final.setBounds(140, 120, 100, 20);
        data_final.setVisible(true);
        pl.add(data_final);

        rotulo("Nota Inicial", 280, 100, 100);
        Formnota_inicial.setBounds(280, 120, 90, 20);
        Formnota_inicial.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 9, 1));
        Formnota_inicial.setHorizontalAlignment(JTextField.RIGHT);
        Formnota_inicial.addMouseListener(this);
        Formnota_inicial.addKeyListener(this);
        pl.add(Formnota_inicial);

        rotulo("Nota Final", 390, 100, 100);
        Formnota_final.setBounds(390, 120, 90, 20);
        Formnota_final.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 9, 1));
        Formnota_final.setHorizontalAlignment(JTextField.RIGHT);
        Formnota_final.addMouseListener(this);
        Formnota_final.addKeyListener(this);
        pl.add(Formnota_final);

        rotulo("Arquivo TXT", 20, 150, 100);
        Formarquivo.setBounds(20, 170, 520, 20);
        Formarquivo.addMouseListener(this);
        Formarquivo.addKeyListener(this);
        pl.add(Formarquivo);

        jButtonArquivo.setBounds(540, 170, 20, 20);
        jButtonArquivo.setToolTipText("Clique aqui para escolher o arquivo");
        jButtonArquivo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        jButtonArquivo.addActionListener(this);
        pl.add(jButtonArquivo);

        jButtonGerar.setBounds(180, 215, 230, 22);
        jButtonGerar.setToolTipText("Clique para gerar o arquivo");
        jButtonGerar.setForeground(new Color(0, 0, 250));
        jButtonGerar.setFont(new Font("Dialog", Font.PLAIN, 11));
        jButtonGerar.addActionListener(this);
        pl.add(jButtonGerar);

        f.getContentPane().add(pl);
        f.setVisible(true);
        // Runs after setVisible so the focus request at the end of LimparImagem reaches a
        // displayed field.
        LimparImagem();
    }

    /**
     * Adds a label of fixed height 20 at the given position and width to the absolute-layout
     * panel.
     */
    private void rotulo(String texto, int x, int y, int largura) {
        JLabel lbl = new JLabel(texto);
        lbl.setBounds(x, y, largura, 20);
        lbl.setForeground(new Color(26, 32, 183));
        lbl.setFont(new Font("Dialog", Font.ITALIC, 12));
        pl.add(lbl);
    }

    //Filtro extensao de arquivos
    class Filtro extends FileFilter {
        public boolean accept(File file) {
            // Directories are accepted so the user can navigate; files match by a case-insensitive
            // .txt suffix, so both REL.TXT and rel.txt are listed.
            return file.isDirectory() || file.getName().toLowerCase().endsWith(".txt");
        }

        public String getDescription() {
            return "*.txt";
        }
    }

    private void EscolherArquivo() {
        JFileChooser escolha = new JFileChooser();
        escolha.setDialogTitle("Arquivo TXT");
        escolha.setFileFilter(new Filtro());
        // Only an approved save dialog changes the field, and the extension is added when absent,
        // e.g. notas becomes notas.txt while notas.TXT is kept; whether the file already exists is
        // checked later, in GerarArquivo.
        if (escolha.showSaveDialog(f) == JFileChooser.APPROVE_OPTION) {
            String nome = escolha.getSelectedFile().getAbsolutePath();
            if (!nome.toLowerCase().endsWith(".txt")) {
                nome = nome + ".txt";
            }
            Formarquivo.setText(nome);
        }
    }

    // Confere a tela, le as notas e grava o arquivo
    public void GerarArquivo() {
        // Each check shows a message and returns before any database access, in the order company,
        // period, note range, file name, overwrite.
        if (Formcodigo_empresa.getText().length() == 0) {
            JOptionPane.showMessageDialog(null, "Informe a empresa", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        Date inicio = (Date) data_inicio.getValue();
        Date fim = (Date) data_final.getValue();
        if (inicio == null || fim == null) {
            JOptionPane.showMessageDialog(null, "Informe o período de emissão", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // after is strict, so equal dates pass and give a one-day period.
        if (inicio.after(fim)) {
            JOptionPane.showMessageDialog(null, "Data inicial maior que data final", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // A blank start means 0 and a blank end means 999999999, so leaving both empty selects
        // every note number in that span; e.g. start 1500 with a blank end selects 1500 onward.
        int nota_inicial = Formnota_inicial.getText().length() == 0 ? 0 : Integer.parseInt(Formnota_inicial.getText());
        int nota_final = Formnota_final.getText().length() == 0 ? 999999999 : Integer.parseInt(Formnota_final.getText());
        if (nota_inicial > nota_final) {
            JOptionPane.showMessageDialog(null, "Nota inicial maior que nota final", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        String nome = Formarquivo.getText().trim();
        if (nome.equals("")) {
            JOptionPane.showMessageDialog(null, "Informe o arquivo TXT", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        File arquivo = new File(nome);
        // Any answer other than the first option, including closing the dialog, which returns -1,
        // cancels; 0 means Sim.
        if (arquivo.exists()) {
            Object[] options = { "Sim", "Não" };
            int fecha = JOptionPane.showOptionDialog(null, "Arquivo já existe. Substituir ?", "Operador",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if (fecha != 0) {
                return;
            }
        }

        // From here the wait cursor is on, so every exit path below resets it before showing its
        // message.
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        List<String> linhas = new ArrayList<String>();
        String cabecalho = null;
        // The totals start at scale 2 and add only the already rounded per-note values, so the T
        // line equals the sum of the figures printed on the N lines.
        BigDecimal total_servicos = new BigDecimal(0).setScale(2);
        BigDecimal total_iss = new BigDecimal(0).setScale(2);

        String q = "";
        q += " select sceemp.cgc , sceemp.inscri_municipal , sceemp.razao , sceemp.percentual_iss , ";
        q += " scenota.os_numero , scenota.data_emissao , scenota.cancelada , scenota.nfe_txt_situ , ";
        q += " scenota.nfe_txt_servi , scenota.nfe_txt_codi , scenota.liquido_faturar , scenota.observacao , ";
        q += " scecli.fis_jur , scecli.cgc_cpf , scecli.razao , scecli.endereco , scecli.bairro , ";
        q += " scecli.cidade , scecli.uf , scecli.cep , scecli.fone , scecli.email ";
        q += " from scenota ";
        q += " inner join sceemp on sceemp.codigo_empresa = scenota.cod_empresa ";
        q += " inner join scecli on scecli.codigo = scenota.codigo ";
        // Parameters in order: company code, start date, end date, first and last note number; the
        // company join returns the same company columns on every row.
        q += " where scenota.cod_empresa = ? and scenota.tipo = '30' ";
        q += " and scenota.data_emissao >= ? and scenota.data_emissao <= ? ";
        q += " and scenota.os_numero >= ? and scenota.os_numero <= ? ";
        q += " order by scenota.os_numero ";

        // Connection, statement and result set are closed by try-with-resources on success and on
        // SQLException alike.
        try (Connection con = Conexao.obterConexao();
             PreparedStatement pst = con.prepareStatement(q)) {
            pst.setInt(1, Integer.parseInt(Formcodigo_empresa.getText()));
            pst.setDate(2, new java.sql.Date(inicio.getTime()));
            pst.setDate(3, new java.sql.Date(fim.getTime()));
            pst.setInt(4, nota_inicial);
            pst.setInt(5, nota_final);
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    // The header comes from the first row only, since every row carries the same
                    // company; its note count is appended at write time, once the size of linhas
                    // is known.
                    if (cabecalho == null) {
                        cabecalho = "H|" + digitos(rs.getString(1)) + "|" + texto(rs.getString(2)) + "|" + texto(rs.getString(3))
                                + "|" + formato.format(inicio) + "|" + formato.format(fim);
                    }
                    BigDecimal aliquota = valor(rs.getBigDecimal(4));
                    BigDecimal servicos = valor(rs.getBigDecimal(11));
                    // ISS = services x rate / 100, rounded half-up to 2 places, e.g. 101.10 x 5.00
                    // = 505.5000, /100 = 5.055, written as 5.06; 1500.00 at 5.00 gives 75.00.
                    BigDecimal iss = servicos.multiply(aliquota).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                    String situacao = texto(rs.getString(8));
                    // A cancelled note (cancelada S) is written as C whatever nfe_txt_situ holds,
                    // e.g. stored R with cancelada S gives C; an empty stored situation becomes T,
                    // and any other value is written as stored.
                    if (texto(rs.getString(7)).equals("S")) {
                        situacao = "C";
                    } else if (situacao.equals("")) {
                        situacao = "T";
                    }
                    // A null issue date leaves the field empty but keeps its separator, so the
                    // column positions stay fixed.
                    Date emissao = rs.getDate(6);
                    linhas.add("N|" + rs.getInt(5) + "|B|" + (emissao == null ? "" : formato.format(emissao))
                            + "|" + situacao + "|" + texto(rs.getString(9)) + "|" + texto(rs.getString(10))
                            + "|" + servicos.toPlainString() + "|" + aliquota.toPlainString() + "|" + iss.toPlainString()
                            + "|" + texto(rs.getString(13)) + "|" + digitos(rs.getString(14)) + "|" + texto(rs.getString(15))
                            + "|" + texto(rs.getString(16)) + "|" + texto(rs.getString(17)) + "|" + texto(rs.getString(18))
                            + "|" + texto(rs.getString(19)) + "|" + digitos(rs.getString(20)) + "|" + digitos(rs.getString(21))
                            + "|" + texto(rs.getString(22)).toLowerCase() + "|" + texto(rs.getString(12)));
                    // Every written note adds to the totals, whatever its situation.
                    total_servicos = total_servicos.add(servicos);
                    total_iss = total_iss.add(iss);
                }
            }
        } catch (SQLException e1) {
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            JOptionPane.showMessageDialog(null, "JFin30001 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // No file is opened when nothing matched, so an existing file is left unchanged.
        if (linhas.isEmpty()) {
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            JOptionPane.showMessageDialog(null, "Nenhuma nota fiscal no período", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The file is created or truncated only here, after the query succeeded; text is encoded
        // as ISO-8859-1 and each line ends with an explicit CRLF via print, regardless of the
        // platform line separator.
        try (PrintWriter saida = new PrintWriter(arquivo, StandardCharsets.ISO_8859_1.name())) {
            saida.print(cabecalho + "|" + linhas.size() + "\r\n");
            for (String linha : linhas) {
                saida.print(linha + "\r\n");
            }
            // e.g. two notes of 1500.00 and 200.00 at 5.00 give T|2|1700.00|85.00.
            saida.print("T|" + linhas.size() + "|" + total_servicos.toPlainString() + "|" + total_iss.toPlainString() + "\r\n");
        } catch (IOException e2) {
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            JOptionPane.showMessageDialog(null, "JFin30001 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        JOptionPane.showMessageDialog(null, "Arquivo gerado com " + linhas.size() + " nota(s) \n" + arquivo.getAbsolutePath(), "Operador", JOptionPane.INFORMATION_MESSAGE);
    }

    // Texto sem acentos, sem separador e sem quebra de linha
    private static String texto(String valor) {
        // Null becomes an empty field. After Validacao.TiraAcento, pipes become spaces and each
        // run of whitespace, line breaks included, collapses to one space before trimming, e.g.
        // "RUA A|B" followed by a line break and " 10 " gives "RUA A B 10".
        if (valor == null) {
            return "";
        }
        return Validacao.TiraAcento(valor).replace('|', ' ').replaceAll("\\s+", " ").trim();
    }

    private static String digitos(String valor) {
        // Keeps only the characters 0 to 9, e.g. 12.345.678/0001-90 gives 12345678000190 and (41)
        // 3333-0000 gives 4133330000; null gives an empty field.
        return valor == null ? "" : valor.replaceAll("[^0-9]", "");
    }

    private static BigDecimal valor(BigDecimal valor) {
        // Null becomes 0.00; other values are set to scale 2 with half-up rounding, e.g. 5 gives
        // 5.00 and 12.345 gives 12.35, so toPlainString prints two decimals.
        return valor == null ? new BigDecimal(0).setScale(2) : valor.setScale(2, RoundingMode.HALF_UP);
    }

    // Este metodo atualiza a tela de acordo com o Sceemp
    public void buscar() {
        // Copies the code and name from the shared Sceemp; callers run it only after a search
        // returned 1.
        Formcodigo_empresa.setText(Integer.toString(Sceemp.getcodigo_empresa()));
        Formrazao.setText(Sceemp.getrazao());
    }

    public void LimparImagem() {
        Formcodigo_empresa.setText("");
        Formrazao.setText("");
        Formnota_inicial.setText("");
        Formnota_final.setText("");
        Formarquivo.setText("");
        // Both dates reset to the user's current date, which gives a one-day period by default.
        data_inicio.setValue(Validacao.data_hoje_usuario);
        data_final.setValue(Validacao.data_hoje_usuario);
        Sceemp.LimparVariavelSceemp();
        Formcodigo_empresa.requestFocus();
    }

    //Este metodo atualiza o campo chave com os valores da tela
    public void CampointeiroChave() {
        // An empty field gives key 0, which the Enter handler can pass on to BuscarSceemp.
        if (Formcodigo_empresa.getText().length() == 0) {
            Sceemp.setcodigo_empresa(0);
        } else {
            Sceemp.setcodigo_empresa(Integer.parseInt(Formcodigo_empresa.getText()));
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        // The branches compare the event source by identity, and each button matches only one of
        // them.
        if (o == jButtonLookupEmpresa) {
            // The flag is set before the lookup window opens, so the window focus listener
            // refreshes the form when focus comes back.
            lookupEmpresa = true;
            Sceemp.criarTelaLookupEmpresa("JFin30001");
        }
        if (o == jButtonArquivo) {
            EscolherArquivo();
        }
        if (o == jButtonGerar) {
            GerarArquivo();
        }
        if (o == jButtonLimpar) {
            LimparImagem();
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();
        // F5 clears the form from any field that has this key listener: the company code, both
        // note numbers and the file name.
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
        }
        // Enter on the company code runs the same search as leaving that field.
        if (tecla == KeyEvent.VK_ENTER && e.getSource() == Formcodigo_empresa) {
            CampointeiroChave();
            Sceemp.BuscarSceemp(0);
            if (Sceemp.getRetornoBancoSceemp() == 1) {
                buscar();
            }
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // The right button opens Botao_Direito_Mouse on the clicked field; the cast holds because
        // this listener is registered only on the text fields built in criarTela30001.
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
