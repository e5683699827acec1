package dalnodex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Opec0075;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;

import net.sf.nachocalendar.components.DateField;

public class JOpec9175 implements ActionListener, KeyListener, MouseListener,ItemListener{

    // TABELA INDEXADA
    Opec0071 Opec0071 = new Opec0071();

     // TELA
    private JFrame f = new JFrame ();

    // Painel Geral 
    private JPanel pl = new JPanel();

    // Formularios da tela
    private JTextField Formemissora = new JTextField("");
    
    /**
     * These fields are static, so every instance of this screen shares the same date field and
     * checkbox.
     */
    static DateField Formdata_prog = new DateField();

    // COMPONENTES TELA PRINCIPAL

    private JButton jButtonRoteiro = new JButton("Roteiro de Programação");

    static javax.swing.JCheckBox CheckCancelado = new javax.swing.JCheckBox("");

    private String escolha = "S";

    // COMPONENTES TOOLBAR
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    private JButton jButtonLookupEmissora = new JButton();

    // DECLARAÇÕES LOOKUP Emissora
    private JTable jTableLookupEmissora = null;
    private JScrollPane jScrollLookupEmissora = null;
    private Vector linhasLookupEmissora = null;
    private Vector colunasLookupEmissora = null;
    private DefaultTableModel TableModelLookupEmissora = null;
    private JFrame JFrameLookupEmissora = null;
    
    // ************ MONTAR PESQUISA LOOKUP Emissora ************
    public void criarTelaLookupEmissora() {

        // CRIA JANELA AUXILIAR
        JFrameLookupEmissora = new JFrame();

        // CRIA PAINEL AUXILIAR
        JPanel telaLookupEmissora = new JPanel();
        telaLookupEmissora.setLayout(null);
        telaLookupEmissora.setVisible(true);

        // CRIA TABELA AUXILIAR
        linhasLookupEmissora = new Vector();
        colunasLookupEmissora = new Vector();

        // CRIA COLUNAS TABELA GRID AUXILIAR
        colunasLookupEmissora.add("Código");
        colunasLookupEmissora.add("Emissora");

        // CRIA DADOS TABELA AUXILIAR
        TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
        jTableLookupEmissora = new JTable(TableModelLookupEmissora);

        // FORMATANDO TABELA AUXILIAR
        jTableLookupEmissora.setVisible(true);
        jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
        jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
        jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupEmissora.setForeground(Color.black);
        jTableLookupEmissora.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLookupEmissora.setSelectionBackground(Color.LIGHT_GRAY);
        jTableLookupEmissora.setGridColor(Color.lightGray);
        jTableLookupEmissora.setShowHorizontalLines(true);
        jTableLookupEmissora.setShowVerticalLines(true);
        jTableLookupEmissora.setEnabled(true);
        jTableLookupEmissora.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTableLookupEmissora.setAutoCreateRowSorter(true);
        jTableLookupEmissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

        // CRIA PAINEL DA TABELA AUXILIAR
        jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
        jScrollLookupEmissora.setVisible(true);
        jScrollLookupEmissora.setBounds(20, 20, 400, 260);
        jScrollLookupEmissora.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupEmissora.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupEmissora.add(jScrollLookupEmissora);

        // BOTÃO PARA EXPORTAR ITEM
        JButton ButtonExporta = new JButton("Exportar Item");

        // DEFINE POSIÇÃO, TAMANHO DO BOTÃO
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 17);
        ButtonExporta.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));

        // BOTÃO EXPORTAR DA TELA DE LOOKUP
        ButtonExporta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                int ver_linha = 0;

                // CAPTURA O NÚMERO DA LINHA SELECIONADA
                ver_linha = jTableLookupEmissora.getSelectedRow();
                // -1 means no row is selected; the window stays open so the user can pick one.
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                // PEGA O CONTEÚDO DA COLUNA 0 DA LINHA SELECIONADA
                String retorna = "";
                Object obj = null;
                // getSelectedRow() is a view index and row sorting is enabled, so getValueAt is
                // also read in view order and returns the row the user sees selected.
                obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);

                // TRANSFORMA PARA UMA STRING
                retorna = obj.toString().trim();

                // JOGA O VALOR CODIGO PARA O MENU PRINCIPAL
                Formemissora.setText(retorna);
                // After the code is copied, the lookup is closed and the main lookup button is
                // enabled again, since it was disabled when the window opened.
                JFrameLookupEmissora.dispose();
                jButtonLookupEmissora.setEnabled(true);
            }
        });// BOTÃO EXPORTAR NA TELA DE LOOKUP

        // ADICIONAR BOTÃO AO PAINEL
        telaLookupEmissora.add(ButtonExporta);

        // SETA TAMANHO DA JANELA
        JFrameLookupEmissora.setSize(450, 350);

        // TITULO DA JANELA
        JFrameLookupEmissora.setTitle("Consulta Emissoras");

        // DEFINE AÇÃO DO CLOSE DA JANELA
        JFrameLookupEmissora.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);

        // EVITA REDIMENSIONAR A TELA
        JFrameLookupEmissora.setResizable(false);

        // ADICIONAR PAINEL A JANELA
        JFrameLookupEmissora.add(telaLookupEmissora);

        // MOSTRAR JANELA
        JFrameLookupEmissora.setVisible(true);

        // DEFINIR POSIÇÃO JANELA
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupEmissora.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupEmissora.setLocation(x, y);

        // REABILITA O BOTÃO DE LOOKUP AO FECHAR A JANELA
        JFrameLookupEmissora.addWindowListener(new WindowAdapter() {

            // HIDE_ON_CLOSE only hides the frame, so the lookup button is enabled again here when
            // the user closes it.
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupEmissora.setEnabled(true);
            }
        });
    }// criarTelaLookupEmissora

    // ************ MONTAR GRID TABELA LOOKUP Emissora ************
    public void MontagridPesquisaLookupEmissora() {

        // LIMPAR TABELA LOOKUP
        TableModelLookupEmissora.setRowCount(0);

        String q_tab = "";
        // ACESSAR BANCO DE DADOS
        Connection con = Conexao.obterConexao();

        q_tab = "";
        q_tab += " select cod_rede, emissora ";
        q_tab += " from opec0071 ";

        // The value 99 means no single emissora is fixed for the user, so every row of opec0071 is
        // listed; any other value restricts the lookup to that cod_rede.
        if (Validacao.getEmissora() != 99) {
            // The code is concatenated into the SQL as an int, so only a number can reach the
            // query text here.
            q_tab += " where cod_rede = " + Validacao.getEmissora() + "  ";
        }

        q_tab += " order by cod_rede ; ";

        try {
            // PREPARA UM STATEMENT PARA A CONSULTA
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q_tab);
            while (rs.next()) {

                Vector linhagrid1 = new Vector();

                // Column 0 holds the cod_rede as an Integer, which is what the export button later
                // reads back with toString().
                linhagrid1.addElement(rs.getInt(1));
                // trim() is applied to the emissora name; a null column value would throw here and
                // end up in the generic "Erro 2" message.
                linhagrid1.addElement(rs.getString(2).trim());

                TableModelLookupEmissora.addRow(linhagrid1);

            }// while

            TableModelLookupEmissora.fireTableDataChanged();

            // FECHAR COMANDOS COM O BANCO DE DADOS
            st.close();
            con.close();
            rs.close();

        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "JOpec0071 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec0071 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // MONTA TELA DE MOVIMENTO
    public void criarTelaMovimento() {

        JOpec9275 d0075 = new JOpec9275();

        Opec0075 Opec00751 = new Opec0075();

        int cod_emissora = 0;
        String Formnulo = "";
        Formnulo = Formemissora.getText();

        // An empty field stops here; no default emissora is assumed.
        if (Formnulo.length() == 0) {
            JOptionPane.showMessageDialog(null, "Selecione Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        } else {
            // Formemissora's document caps input at 6 characters, so the value fits in an int;
            // non-numeric text would still make parseInt throw.
            cod_emissora = Integer.parseInt(Formemissora.getText());
        }

        java.util.Date data_movimento = null;

        // The value is cast to java.util.Date; a null date is passed on to setdata_prog and later
        // to the formatter unchecked.
        data_movimento = (java.util.Date) Formdata_prog.getValue();
        // jogar nas variaveis do bd
        Opec00751.setemissora(cod_emissora);
        Opec00751.setdata_prog(data_movimento, 1);
        // verificar se o registro existe no banco de dados
        Opec00751.VerificaExistOpec0075();

        // VALIDAR O RETORNO DO BANCO DE DADOS
        int retornoArquivo = Opec00751.getRetornoBancoOpec0075();

        // A return of 0 means no roteiro exists in opec0075 for this emissora and date, and the
        // movement screen is not opened.
        if (retornoArquivo == 0) {
            JOptionPane.showMessageDialog(null, " Roteiro não Encontrado  ", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        String mes = "";
        String ano = "";
        String forma = "";
        Format formato = new SimpleDateFormat("dd/MM/yyyy");
        forma = formato.format(data_movimento);

        // The date is formatted as dd/MM/yyyy, so characters 3-4 are the month and 6-9 the year;
        // for 05/03/2024 this gives mes "03" and ano "2024".
        mes = forma.substring(3, 5);
        ano = forma.substring(6, 10);

        // CHAMAR A TELA PARA PREENCHIMENTO DA PROGRAMAÇÃO TÉCNICA OPEC0075
        d0075.criarTelaOpec9275(cod_emissora, Opec00751.getdata_prog(), ano, mes, escolha);
         
    }// MONTA TELA DE MOVIMENTO

    // *********JOpec9175 DA TELA PRINCIPAL ... **********
    public void criarTelaOpec9175(){

        // DEFINE TAMANHO DA JANELA
        f.setSize(350, 200);

        //NOME DA JANELA AO ESTENDER
        f.setTitle("JOpec9175 - Programação Técnica");

        // DEFINE AÇÃO DO CLOSE DA JANELA
        f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);

        // EVITA REDIMENSIONAR A TELA
        f.setResizable(false);

        // CENTRO
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);

        // FECHAR CASO FECHE A JANELA
        f.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            // Closing the main window also disposes of any open lookup window, so it is not left
            // behind after the main screen is hidden.
            protected void windowClosed() {
                // fechar tela auxiliar //

                if (JFrameLookupEmissora != null) {
                    JFrameLookupEmissora.dispose();
                }

            }
        });// Fechar a Janela

        // DADOS MENU //

        // LAYOUT NULL DA TELA
        pl.setLayout(null);

        // VISIBILIDADE TELA
        pl.setVisible(true);

        // CARREGAR IMAGEM NO BOTAO
        jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));

        jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));

        jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));

        jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));

        jButtonSalva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));

        jButtonExclui.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));

        jButtonLimpa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

        // BALOES TELA PRINCIPAL
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

        // ADD LISTENER AOS BOTOES
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalva.addActionListener(this);
        jButtonExclui.addActionListener(this);
        jButtonLimpa.addActionListener(this);

        // ADD BOTOES NA BARRA DE FERRAMENTAS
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

        // MONTAR TOOLBAR MENU
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);

         
        // Formemissora
        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(10, 50, 90, 20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblemissora.setForeground(new Color(26, 32, 183));
        pl.add(lblemissora);

        // Campo Formemissora
        Formemissora.setBounds(10, 70, 60, 20);
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formemissora.setHorizontalAlignment(JTextField.RIGHT);
        Formemissora.addKeyListener(this);
        Formemissora.setVisible(true);
        Formemissora.addMouseListener(this);
        pl.add(Formemissora);

        // BOTAO Formemissora
        // DEFINE POSIÇÃO, TAMANHO DO BOTÃO
        jButtonLookupEmissora.setBounds(70, 70, 20, 20);
        jButtonLookupEmissora.setVisible(true);
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);

        // CARREGAR IMAGEM NO BOTAO
        jButtonLookupEmissora.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupEmissora);

        // DATA_PROG
        JLabel lbldata_prog = new JLabel("Data Programa");
        lbldata_prog.setBounds(150, 50, 100, 20);
        lbldata_prog.setVisible(true);
        lbldata_prog.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lbldata_prog.setForeground(new Color(26, 32, 183));
        pl.add(lbldata_prog);

        Formdata_prog.setBounds(150, 70, 80, 20);
        Formdata_prog.setVisible(true);
        Formdata_prog.addMouseListener(this);

        pl.add(Formdata_prog);       
                
        // CANCELADO
        JLabel lblCheckCancelado = new JLabel("Visualizar Inserção NET");
        lblCheckCancelado.setBounds(20, 100, 150, 20);
        lblCheckCancelado.setVisible(true);
        lblCheckCancelado.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblCheckCancelado.setForeground(new Color(26, 32, 183));
        pl.add(lblCheckCancelado);

        // Campo CheckCancelado
        CheckCancelado.setSelected(true);
        CheckCancelado.setVisible(true);
        CheckCancelado.setBounds(170, 100, 100, 20);
        CheckCancelado.setForeground(new Color(26, 32, 183));
        CheckCancelado.setFont(new Font("Dialog", Font.PLAIN, 12));
        CheckCancelado.addItemListener(this);
        pl.add(CheckCancelado);

        // ******** ADICIONAR O BOTÃO NA TELA ************
        // DEFINE POSIÇÃO, TAMANHO DO BOTÃO
        jButtonRoteiro.setVisible(true);
        jButtonRoteiro.setBounds(30, 140, 200, 17);
        jButtonRoteiro.addActionListener(this);
        jButtonRoteiro.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));// tamanho letra dentro do botao
        jButtonRoteiro.setForeground(new Color(26, 32, 183));

        // ADICIONAR BOTÃO AO PAINEL
        pl.add(jButtonRoteiro);
        // ******** ADICIONAR O BOTÃO NA TELA ************
        
        // *********JANELA *************

        // ADICIONAR PAINEL A JANELA
        f.add(pl);

        // MOSTRAR JANELA
        f.setVisible(true);

        // FUNÇÃO QUE LIMPA IMAGENS DA TELA
        LimparImagem();

        // Habilita o Formulario ...
        HabilitaFormOpec0075();

        // POSICIONA O CURSOR NA Formemissora
        Formemissora.requestFocus();

    }// ************* JOpec9175 principal ************* //

    // transfere os dados do banco para a tela ...
    private void buscar() {

        String str = "";

        str = Integer.toString(Opec0071.getcod_rede());
        Formemissora.setText(str);

    }// buscar

    // LIMPAR IMAGEM DE TODA A TELA
    private void LimparImagem() {

        // limpar Imagem campos do Formulario
        Opec0071.LimpaVariavelOpec0071();

        // limpar imagem da tela //

        // Emissora
        Formemissora.setText("");       
        // Each clear resets the programme date to the user's current date.
        Formdata_prog.setValue(Validacao.data_hoje_usuario);

    }// LIMPAR IMAGEM DE TODA A TELA

    // ATUALIZAR TELA COM REGISTRO DE IMAGEM
    private void AtualizarTelaBuffer() {

    }// ATUALIZAR TELA COM REGISTRO DE IMAGEM

    // HABILITA FORMULARIO
    private void HabilitaFormOpec0075() {
        Formemissora.setEditable(true);
        jButtonLookupEmissora.setEnabled(true);
    }

    // DESATIVA FORMULARIO (os campos continuam editáveis)
    private void DesativaFormOpec0075() {
        Formemissora.setEditable(true);
        jButtonLookupEmissora.setEnabled(true);
    }

    // **************** INICIO DA CONSISTENCIA DE CAMPOS ************
    public int ValidarDD() {
        int retornoValidacao = 1;

        // AINDA NÃO TEM ESSA CONSISTENCIA ...
        return retornoValidacao;

    }// ******* INICIO DA CONSISTENCIA DE CAMPOS ************

    // **************** PASSANDO VALORES PARA OS CAMPOS CHAVE dessa tela
    // ***************
    private void CampointeiroChave() {

        String Formnulo = "";

        // *************** campo codigo *****************
        Formnulo = Formemissora.getText();
        if (Formnulo.length() == 0) {
            Opec0071.setcod_rede(0);
        } else {
            int i = Integer.parseInt(Formemissora.getText());
            Opec0071.setcod_rede(i);
        }
    }// **************** PASSANDO VALORES PARA OS CAMPOS CHAVE dessa tela
     // ***************

    // ********************* ACOES DO TECLADO PARA TELA ***********
    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();

        // SALVAR (tecla F2) NAO DISPONIVEL
        if (tecla == KeyEvent.VK_F2) {
            JOptionPane.showMessageDialog(null, "Não Disponivel nesse Módulo", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // LIMPAR TELA AO USUARIO TOCAR tecla F5
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormOpec0075();
        }

        // EXCLUIR AO USUARIO TOCAR tecla F6
        if (tecla == KeyEvent.VK_F6) {
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // REGISTRO ANTERIOR (F7)
        if (tecla == KeyEvent.VK_F7) {
            CampointeiroChave();
            Opec0071.BuscarMenorOpec0071();
            buscar();
            // DesativaFormOpec0075 leaves the field editable and the lookup enabled, the same
            // state HabilitaFormOpec0075 produces.
            DesativaFormOpec0075();
        }

        // PROXIMO REGISTRO (F8)
        if (tecla == KeyEvent.VK_F8) {
            CampointeiroChave();
            Opec0071.BuscarMaiorOpec0071();
            buscar();
            DesativaFormOpec0075();
        }

        // ULTIMO REGISTRO (F9)
        if (tecla == KeyEvent.VK_F9) {
            // Last and first need no key from the screen, so CampointeiroChave is not called
            // before them.
            Opec0071.FimarquivoOpec0071();
            buscar();
            DesativaFormOpec0075();
        }

        // PRIMEIRO REGISTRO (F3)
        if (tecla == KeyEvent.VK_F3) {
            Opec0071.InicioarquivoOpec0071();
            buscar();
            DesativaFormOpec0075();
        }

        if (tecla == KeyEvent.VK_ENTER) {
            CampointeiroChave(); // IMPORTAR OS DADOS QUE ESTAO NA TELA NO BUFFER
            Opec0071.BuscarOpec0071(); // VERIFICAR A EXISTENCIA DO ID NO BANCO DE DADOS

            // RECUPERAR O RETORNO DA OPEN
            int i = Opec0071.getRetornoBancoOpec0071();
            // Only a return of 1 (record found) replaces the field; otherwise the typed text stays
            // as it is.
            if (i == 1) { // VALIDACAO RETORNO
                buscar(); // CASO TENHA REGISTRO, ELE APRESENTA NA TELA
                DesativaFormOpec0075(); // DESATIVA O FORMULARIO
            }
        }
    }// *********************** ACOES DO TECLADO PARA TELA *******

    // ******************* ACOES TIPO DE BOTÕES CLICADOS
    // *************************
    public void actionPerformed(ActionEvent e) {

        Object o = e.getSource();

        // BOTAO ROTEIRO
        if (o == jButtonRoteiro) {
            criarTelaMovimento();
        } // Botao Roteiro

        // BOTAO LOOKUP Emissora
        if (o == jButtonLookupEmissora) {
            // The button stays disabled while the lookup window is open so a second lookup window
            // cannot be created; closing or exporting enables it again.
            jButtonLookupEmissora.setEnabled(false);
            // The window must be created first because MontagridPesquisaLookupEmissora fills
            // TableModelLookupEmissora, which is built in criarTelaLookupEmissora.
            criarTelaLookupEmissora();
            MontagridPesquisaLookupEmissora();
        } // Botao Lookup Emissora

        // BOTAO EXCLUIR
        if (o == jButtonExclui) {
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // BOTAO SALVAR
        if (o == jButtonSalva) {
            JOptionPane.showMessageDialog(null, "Não Disponivel nesse Módulo", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // BOTAO LIMPAR
        if (o == jButtonLimpa) {
            LimparImagem();
            HabilitaFormOpec0075();
        }

        // BOTAO ANTERIOR
        if (o == jButtonAnterior) {
            CampointeiroChave();
            Opec0071.BuscarMenorOpec0071();
            buscar();
            DesativaFormOpec0075();
        }

        // BOTAO PROXIMO
        if (o == jButtonProximo) {
            CampointeiroChave();
            Opec0071.BuscarMaiorOpec0071();
            buscar();
            DesativaFormOpec0075();
        }

        // BOTAO ULTIMO
        if (o == jButtonUltimo) {
            Opec0071.FimarquivoOpec0071();
            buscar();
            DesativaFormOpec0075();
        }

        // BOTAO PRIMEIRO
        if (o == jButtonPrimeiro) {
            Opec0071.InicioarquivoOpec0071();
            buscar();
            DesativaFormOpec0075();
        }

    }// ******************* ACOES TIPO DE BOTÕES CLICADOS *********************

    public void keyReleased(KeyEvent e) {
    }// ********************** FIM ACOES DO TECLADO PARA TELA ***********

    @Override
    public void mouseClicked(MouseEvent e) {

        // A right click opens the context menu; the component is cast to JTextComponent, so only
        // text components should register this listener.
        if (e.getButton() == e.BUTTON3) {

            // ** mouse
            javax.swing.text.JTextComponent vai;
            vai = (javax.swing.text.JTextComponent) e.getComponent();

            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

        }// fim e.getButton()

    }// mouseClicked

    @Override
    public void mouseEntered(MouseEvent e) {
        // IMPLEMENTAÇÃO AUTOMÁTICA DE MÉTODO STUB
    }

    @Override
    public void mouseExited(MouseEvent e) {
        // IMPLEMENTAÇÃO AUTOMÁTICA DE MÉTODO STUB
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // IMPLEMENTAÇÃO AUTOMÁTICA DE MÉTODO STUB
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // IMPLEMENTAÇÃO AUTOMÁTICA DE MÉTODO STUB
    }

    @Override
    public void itemStateChanged(ItemEvent e) {

        Object source = e.getItemSelectable();

        // escolha is "S" while the checkbox is selected and "N" otherwise, taken from isSelected()
        // rather than from the event's state.
        if (source == CheckCancelado) {
            if (CheckCancelado.isSelected()) {
                this.escolha = "S";
            } else {
                this.escolha = "N";
            }

        } // if (source == CheckCancelado)

        // This branch repeats the same assignment for deselection, so the result is the same
        // either way.
        if (e.getStateChange() == ItemEvent.DESELECTED) {

            if (source == CheckCancelado) {
                if (CheckCancelado.isSelected()) {
                    this.escolha = "S";
                } else {
                    this.escolha = "N";
                }

            }

        } //if (e.getStateChange() == ItemEvent.DESELECTED) 

    }// itemStateChanged

}// JOpec9175

//**************************** FIM DO PROGRAMA ************************
