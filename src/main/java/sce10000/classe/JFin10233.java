package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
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
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

//Bibliotecas necessarias para o programa

public class JFin10233 implements ActionListener, KeyListener, MouseListener {
    
    // Declara as rotinas que executaran as funcoes de gravacao no arquivo sceemp
    static Sceemp Sceemp = new Sceemp();
    
    // Criando os objetos f e pl para serem utilizados em toda a classe
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();    
    
    //Declarando os campos da tela relativos ao arquivo sceemp
    static JTextField Formcodigo_empresa = new JTextField(""); 
    static JTextField Formrazao = new JTextField("");  
    static DateField data_inicio = null;
    static DateField data_final = null;
    static JTextFieldMoedaReal Formtotalapagar = new JTextFieldMoedaReal(2); 
    static JTextFieldMoedaReal Formvalor_desc = new JTextFieldMoedaReal(2); 
    static JTextFieldMoedaReal Formvalor_juros = new JTextFieldMoedaReal(2); 
    static JTextFieldMoedaReal Formvalor_recebido = new JTextFieldMoedaReal(2); 
    
    // Declaracao dos objetos relacionados ao projeto 
    private JButton jButtonLookupEmpresa = new JButton();
    private JToolBar jToolBarBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    private JTable jTableContas = null;
    // Declaracao do painel de rolagem que sera utilizado na tabela de contas recebidas
    private javax.swing.JScrollPane jScrollPaneContas=null; 
    private Vector linhasContas=null;
    private Vector colunasContas=null;
    static DefaultTableModel TableModelContas=null;
    
    // Monta e exibe a tela
    public void criarTela10233(){
        
        // Tamanho da janela da Tela (comprimento x altura pixel)
        f.setSize(830, 520);
                
        // Cria um objeto Dimension com o tamanho da tela do usuario
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Obtem o tamanho da Janela do Sistema
            Dimension windowSize = f.getSize();

        // Calcula a posicao para centralizar a janela do sistema na tela do usuário
            int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
            int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);

        // Define a posicao onde a janela do sistema aparece na tela do usuario
            f.setLocation(x, y);

        // Define o titulo apresentado na borda da janela do sistema
            f.setTitle("JFin10233 - Contas Recebidas");
        
        // Esconde a janela ao fechar
            f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        
        // Define se permite ou nao a redimencao da tela do sistema
            f.setResizable(false);
        
            
        // Painel onde serao ativados todos os elementos da janela do sistema
            pl.setLayout(null);
            pl.setVisible(true);
          
         
        // ######################################################################
        // INICIO DA BARRA DE FERRAMENTAS
        // ######################################################################
          jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
          jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
          jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
          jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
          jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
          jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
          jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
          
          jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
          jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
          jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
          jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
          jButtonSalvar.setToolTipText(" Salvar (F2) ");
          jButtonExcluir.setToolTipText(" Excluir (F6) ");
          jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
          
      //Habilitando a interacao do usuario com os botoes da barra de ferramentas
          jButtonPrimeiro.addActionListener(this);
          jButtonAnterior.addActionListener(this);
          jButtonProximo.addActionListener(this);
          jButtonUltimo.addActionListener(this);
          jButtonSalvar.addActionListener(this);
          jButtonExcluir.addActionListener(this);
          jButtonLimpar.addActionListener(this);
          
          jToolBarBarraFerramentas.addSeparator();
          jToolBarBarraFerramentas.add(jButtonPrimeiro);
          jToolBarBarraFerramentas.add(jButtonAnterior);
          jToolBarBarraFerramentas.add(jButtonProximo);
          jToolBarBarraFerramentas.add(jButtonUltimo);
          jToolBarBarraFerramentas.addSeparator();
          jToolBarBarraFerramentas.add(jButtonLimpar);
          jToolBarBarraFerramentas.addSeparator();
          jToolBarBarraFerramentas.add(jButtonSalvar);
          jToolBarBarraFerramentas.add(jButtonExcluir);
          // Impede que a barra de ferramentas seja arrastada
          jToolBarBarraFerramentas.setFloatable(false);
          // Define se a barra de ferramentas aparece ou nao na tela do usuario
          jToolBarBarraFerramentas.setVisible(true);
          // Posicao x/y e Tamanho de apresentacao comprimento x altura (pixel) 
          jToolBarBarraFerramentas.setBounds(1, 1, 250, 40);
                
          //Coloca a barra de ferramentas ativa no painel pl
          pl.add(jToolBarBarraFerramentas, null );
          
      // ######################################################################
      // INICIO DO PROJETO !!!
      // ######################################################################
              
             JLabel lblcodigo_empresa = new JLabel("Empresa");
             lblcodigo_empresa.setBounds(20,50,90,20);
             pl.add(lblcodigo_empresa);
                 
             Formcodigo_empresa.setBounds(20,70,70,20);
             pl.add(Formcodigo_empresa);
             lblcodigo_empresa.setForeground(new Color(26,32,183));
             lblcodigo_empresa.setFont(new Font("Dialog",Font.ITALIC,12)); 
             Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
             Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
             for (KeyListener k : Formcodigo_empresa.getKeyListeners()) if (k instanceof JFin10233) Formcodigo_empresa.removeKeyListener(k);
             Formcodigo_empresa.addKeyListener(this);
             Formcodigo_empresa.setVisible(true);
             Formcodigo_empresa.addMouseListener(this);   
             
             // Each time the company field gains focus, the final date is overwritten with start
             // date + 30 days, dropping any end date the user typed. For example, a 01/03 start
             // gives 31/03.
             Formcodigo_empresa.addFocusListener(new FocusAdapter() {
             public void focusGained(FocusEvent e) {
                 
                    // Bloco para auto-preenchimento do data fim de operacional
                    // Ao clicar no campo "Formcodigo_empresa" a data final deve ser atualizada para conter
                    // o valor equivalente a data inicial + 30 dias
                    Date dat_inicio = null;
                    // A null start date is passed straight to somaDias.
                    dat_inicio =  (Date)data_inicio.getValue();   
                    // Chama a rotina somaDias
                    dat_inicio = Validacao.somaDias(dat_inicio,30);
                    data_final.setValue(dat_inicio);
             }
             });
                 
             //Adiciona o FocusListener na chave codigo_empresa
             Formcodigo_empresa.addFocusListener(new FocusAdapter() {
             public void focusLost(FocusEvent e) {
                String Formnulo = "";
                  // Integer.parseInt in CampointeiroChave throws on non-digit text. The field
                  // document allows up to 6 characters.
                  Formnulo = Formcodigo_empresa.getText();  
                     if (Formnulo.length() != 0) {     
                         //Atribui os valores da tela no objeto da classe     
                        CampointeiroChave();
                        Sceemp.BuscarSceemp(0);
                         int i = Sceemp.getRetornoBancoSceemp();
                         if ( i == 1) {
                          buscar();
                          DesativaFormSceemp();      
                          SelecaoRegistros();
                          }
                       }    
                     }
                 });     
              
              
            //Colocar um botao de lupa ao lado do campo codigo_empresa
             jButtonLookupEmpresa.setBounds(90,70,20,20);
             jButtonLookupEmpresa.setVisible(true);
             jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
             jButtonLookupEmpresa.addActionListener(this);
             jButtonLookupEmpresa.setEnabled(true);
             jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
             pl.add(jButtonLookupEmpresa);
             
             //Data Inicio    
             JLabel jLabelDataInicio = new JLabel("Data Inicial");
             jLabelDataInicio.setBounds(130,50,120,20);
             jLabelDataInicio.setForeground(new Color(26,32,183));
             jLabelDataInicio.setFont(new Font("Dialog",Font.ITALIC,12)); 
             jLabelDataInicio.setVisible(true);
             data_inicio= new net.sf.nachocalendar.components.DateField();
             data_inicio.setBounds(130,70,100,20);
             data_inicio.setVisible(true);
             pl.add(jLabelDataInicio);
             pl.add(data_inicio);
                           
             //Data Final
             JLabel jLabelDataFinal = new JLabel("Data Final");
             jLabelDataFinal.setBounds(250,50,120,20);
             jLabelDataFinal.setFont(new Font("Dialog",Font.ITALIC,12));   
             jLabelDataFinal.setForeground(new Color(26,32,183));   
             jLabelDataFinal.setVisible(true);
             data_final = new net.sf.nachocalendar.components.DateField();
             data_final.setBounds(250, 70, 100, 20);
             data_final.setVisible(true);
             pl.add(jLabelDataFinal);
             pl.add(data_final);
             
             data_final.addFocusListener(new FocusAdapter() {
             // The computed date is only held in a local variable and never set, so this handler
             // does not change the screen.
             public void focusGained(FocusEvent e) {
                    // Calcula a data inicial + 30 dias
                    Date dat_inicio = null;
                    dat_inicio =  (Date)data_inicio.getValue();
                    // Chama a rotina somaDias
                    dat_inicio = Validacao.somaDias(dat_inicio,30);  
             }      
             });
                          
             // When the start date is after the end date, only a message is shown. Focus is not
             // kept and the dates are not changed, so a search can still run with an empty range.
             data_final.addFocusListener(new FocusAdapter() {
             public void focusLost(FocusEvent e) {
                 Date dat_inicio = null;
                 Date dat_final  = null;
                    dat_inicio =  (Date)data_inicio.getValue();
                    dat_final =   (Date)data_final.getValue();   
                            // If either date field is null, after throws here.
                            if ( dat_inicio.after(dat_final)) {
                                 JOptionPane.showMessageDialog( null , "Data Apuração maior Data Vencimento", "Operador", JOptionPane.INFORMATION_MESSAGE );       
                                 return;  
                            } // Fim do IF
               } // Fim do focusLost
                           });
             
             
             JLabel lblrazao = new JLabel("Razão Social");
             lblrazao.setBounds(380,50,90,20);
             pl.add(lblrazao);
             Formrazao.setBounds(380,70,400,20);
             pl.add(Formrazao);
             lblrazao.setForeground(new Color(26,32,183));   
             lblrazao.setFont(new Font("Dialog",Font.ITALIC,12)); 
             Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
             Formrazao.setVisible(true);
             Formrazao.addMouseListener(this);
                 
            //Adiciona o FocusListener no campo razao
             Formrazao.addFocusListener(new FocusAdapter() {
             public void focusGained(FocusEvent e) {
                String Formnulo = "";
                  Formnulo = Formcodigo_empresa.getText();  
                     if (Formnulo.length() != 0) {     
                         //Atribui os valores da tela no objeto da classe     
                        CampointeiroChave();
                        Sceemp.BuscarSceemp(0);
                         int i = Sceemp.getRetornoBancoSceemp();
                         if ( i == 1) {
                                           buscar();
                                           DesativaFormSceemp();      
                                           SelecaoRegistros();
                          } // Fim do IF           
                     } // Fim do IF            
                   } // Fim do focusGained
            });     // Fim do FocusListener                 
             
             
             // Totais
             JLabel lbltotalapagar = new JLabel("Total à Receber");
             lbltotalapagar.setBounds(340,440,90,20);
             pl.add(lbltotalapagar);
                 
             Formtotalapagar.setBounds(340,460,80,20);
             pl.add(Formtotalapagar);
             lbltotalapagar.setForeground(new Color(26,32,183));
             lbltotalapagar.setFont(new Font("Dialog",Font.ITALIC,12)); 
             Formtotalapagar.setVisible(true);
             Formtotalapagar.addMouseListener(this);
                 
             // Focusing the total field also runs the lookup, even with an empty key, which then
             // searches company 0.
             Formtotalapagar.addFocusListener(new FocusAdapter() {
             public void focusGained(FocusEvent e) {                 
                        //Atribui os valores da tela no objeto da classe     
                        CampointeiroChave();
                        Sceemp.BuscarSceemp(0);
                         int i = Sceemp.getRetornoBancoSceemp();
                         if ( i == 1) {
                          buscar();
                          DesativaFormSceemp();      
                          SelecaoRegistros();
                          }
                    }    // Fim do focusGained  
                 });    // Fim do FocusListener
             
             
             
            JLabel lblvalor_desc = new JLabel("Descontos");
            lblvalor_desc.setBounds(450,440,90,20);
            pl.add(lblvalor_desc);
            Formvalor_desc.setBounds(450,460,90,20);
            pl.add(Formvalor_desc);
            lblvalor_desc.setForeground(new Color(26,32,183));
            lblvalor_desc.setFont(new Font("Dialog",Font.ITALIC,12)); 
            Formvalor_desc.setVisible(true);
            Formvalor_desc.addMouseListener(this);
             
            JLabel lblvalor_juros = new JLabel("Juros");
            lblvalor_juros.setBounds(560,440,90,20);
            pl.add(lblvalor_juros);
            Formvalor_juros.setBounds(560,460,90,20);
            pl.add(Formvalor_juros);
            lblvalor_juros.setForeground(new Color(26,32,183));
            lblvalor_juros.setFont(new Font("Dialog",Font.ITALIC,12)); 
            Formvalor_juros.setVisible(true);
            Formvalor_juros.addMouseListener(this);
             
            JLabel lblvalor_recebido = new JLabel("Total Recebido");
            lblvalor_recebido.setBounds(690,440,90,20);
            pl.add(lblvalor_recebido);
            Formvalor_recebido.setBounds(690,460,90,20);
            lblvalor_recebido.setForeground(new Color(26,32,183));
            pl.add(Formvalor_recebido);
       	    lblvalor_recebido.setFont(new Font("Dialog",Font.ITALIC,12)); 
             Formvalor_recebido.setVisible(true);
             Formvalor_recebido.addMouseListener(this);
             
      // ######################################################################
      // COLOCA O PAINEL NA TELA DO SISTEMA JANELA
      // ######################################################################
             
             
      // Adiciona o JPaneis pl na janela JFrame f que ira ser apresentada na tela
             f.add(pl);
                 
      //Adiciona pl ao painel de conteudo da janela
             f.getContentPane().add(pl);
               
      //Exibe a janela
             f.setVisible(true);        
      
      // Limpa os campos da tela
             LimparImagem();
             
      // Habilita a chave e bloqueia os demais campos da Tela 
             HabilitaFormSceemp();   
             Formcodigo_empresa.requestFocus();
                  
           
             // Cria vetores dinamicos linhasContas e colunasContas
             linhasContas = new Vector();
             colunasContas = new Vector();
 
             // Atribui os nomes e titulos nas colunas
             colunasContas.add("Nosso Nr.");
             colunasContas.add("Duplicata");
             colunasContas.add("Cliente");        
             colunasContas.add("Liquidação");
             colunasContas.add("Título");
             colunasContas.add("Desconto");
             colunasContas.add("Juros");
             colunasContas.add("Líquido");
             colunasContas.add("Banco"); 
                
             // Cria um modelo de tabela TableModelContas a partir do objetos linhasContas e colunasContas
             TableModelContas= new DefaultTableModel(linhasContas,colunasContas);
              
             
             // Atribui o modelo de tabela criado TableModelContas ao jTableContas
             jTableContas= new JTable(TableModelContas);
             
              
                // Colunas sem auto-ajuste de tamanho; a janela de rolagem e ativada via codigo
                             
             jTableContas.setVisible(true); 
             jTableContas.getTableHeader().setReorderingAllowed(false);  
             jTableContas.getTableHeader().setResizingAllowed(true);
             jTableContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
             jTableContas.setForeground(Color.black);
             jTableContas.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
             jTableContas.setSelectionBackground(Color.green);
             jTableContas.setGridColor(Color.lightGray);
             jTableContas.setShowHorizontalLines(true);
             jTableContas.setShowVerticalLines(true);
             jTableContas.setEnabled(true);
             // With auto resize off, the preferred widths below add up to 1400 px against a 780 px
             // viewport, so the horizontal scroll bar is needed.
             jTableContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 
             // The row sorter sorts by view. Model indexes and view indexes differ once the user
             // clicks a header.
             jTableContas.setAutoCreateRowSorter(true);
             jTableContas.setFont(new Font("Dialog",Font.PLAIN,11)); 
             
              // Define a largura preferida de cada coluna da tabela
             jTableContas.getColumnModel().getColumn(0).setPreferredWidth(100);
             jTableContas.getColumnModel().getColumn(1).setPreferredWidth(100);
             jTableContas.getColumnModel().getColumn(2).setPreferredWidth(400);
             jTableContas.getColumnModel().getColumn(3).setPreferredWidth(100);
             jTableContas.getColumnModel().getColumn(4).setPreferredWidth(100);
             jTableContas.getColumnModel().getColumn(5).setPreferredWidth(100);
             jTableContas.getColumnModel().getColumn(6).setPreferredWidth(100);
             jTableContas.getColumnModel().getColumn(7).setPreferredWidth(100);
             jTableContas.getColumnModel().getColumn(8).setPreferredWidth(300);
                  
             // Alinhamento das linhas do corpo
             jTableContas.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
             jTableContas.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
             jTableContas.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
             jTableContas.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());
             jTableContas.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));      // Alinhamento moeda 
             jTableContas.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Moeda(2));      // Alinhamento moeda 
             jTableContas.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Moeda(2));      // Alinhamento moeda 
             jTableContas.getColumnModel().getColumn(7).setCellRenderer(new CellRender_Moeda(2));      // Alinhamento moeda 
             jTableContas.getColumnModel().getColumn(8).setCellRenderer(new CellRender_Texto());
             
             // Barras de rolagem vertical e horizontal sempre visiveis

             jScrollPaneContas  = new JScrollPane(jTableContas);
             jScrollPaneContas.setVisible(true);
             jScrollPaneContas.setBounds(20,100,780,320);
             jScrollPaneContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
             jScrollPaneContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
             
              
             pl.add(jScrollPaneContas);
             

          }  // Fim do criarTela10233
 
  private Date datainicio = null;
   private Date datafinal = null;

     public void SelecaoRegistros() {
        
        // Mudar o Cursor da Tela via codigo
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          
        // The four totals go back to zero before each search. Without this, MontagridContasaPagar
        // would keep adding to the previous company's sums.
        ValorFaturadoMovimento =  new BigDecimal(0.0);
        ValorFaturadoJurosMovimento =  new BigDecimal(0.0);
        ValorFaturadoDescontoMovimento =  new BigDecimal(0.0);
        ValorFaturadoLiquidoMovimento =  new BigDecimal(0.0);
                    
           // Montando WHERE do Sql
           datainicio =  (Date)data_inicio.getValue();
           datafinal  =  (Date)data_final.getValue();
              
           // These format results are discarded. The query formats the dates again when it is
           // built.
           Validacao.formato_postgres_data.format(datainicio);
           Validacao.formato_postgres_data.format(datafinal);
           
           // The company key is read from Sceemp, not from the screen, so a successful
           // BuscarSceemp must come before this call.
           cod_empresa = Sceemp.getcodigo_empresa();     
        
           MontagridContasaPagar();   
    
           // Mudar o Cursor da Tela via codigo
           pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
           
     } // Fim do SelecaoRegistros
     
     private int cod_empresa = 0;
     private String tipo ="";
     private int os_numero = 0;
     private int nr_dupli = 0;
     private String liquidado="";
     private Date data_emissao=null;
     private Date data_vencimento=null;
     private Date data_pagamento=null;
     private BigDecimal valor_titulo = new BigDecimal(0.0);
     private BigDecimal valor_desc = new BigDecimal(0.0);
     private BigDecimal valor_juros = new BigDecimal(0.0);
     private BigDecimal valor_recebido = new BigDecimal(0.0);
     private String emite_cheque="";
     private String cheque_emitido="";
     private int forma = 0;
     private int codigo_cliente = 0;
     private int codigo_fonece = 0;
     private String razaofornecedor = "";
     private String razabanco = "";
     private int dias =0;
     private int cheque_nr = 0;
     private int nota = 0;
     private String em_poder = "";
     private int RetornoBancoScedupli = 0;
     private int Nr_duplicatas = 0;
     
     private BigDecimal ValorFaturadoMovimento =  new BigDecimal(0.0);
     private BigDecimal ValorFaturadoJurosMovimento =  new BigDecimal(0.0);
     private BigDecimal ValorFaturadoDescontoMovimento =  new BigDecimal(0.0);
     private BigDecimal ValorFaturadoLiquidoMovimento =  new BigDecimal(0.0);
     
  
    // Painel Contas Recebidas
    // Montagem do GRID com as duplicatas liquidadas tipo 30 no periodo
    public void MontagridContasaPagar() {
        
                 // Limpa o Grid
                 TableModelContas.setRowCount(0);
                 // Criar uma conexao com o banco de dados
                 Connection con = Conexao.obterConexao();
                 String q = "";
                 q += " select scedupli.os_numero , scedupli.nr_dupli , scedupli.valor_titulo , scedupli.data_pagamento , scecli.razao , scebanco.descricao , scedupli.valor_desc , scedupli.valor_juros , scedupli.valor_recebido , scenota.nr_duplicatas ";
                 q += " from scedupli , scenota , scecli , scebanco ";
                 // The dates go into the SQL through Validacao.formato_postgres_data, so the text
                 // comparison against data_pagamento uses the database layout. The bounds are
                 // inclusive on both ends.
                 q += " where scedupli.data_pagamento >= '" + Validacao.formato_postgres_data.format(datainicio) + "'" + " and scedupli.data_pagamento <= '" + Validacao.formato_postgres_data.format(datafinal) + "'";
                 // Only liquidated titles (liquidado = 'S') of tipo '30' count. cod_empresa comes
                 // from Sceemp, so an empty key field leads to company 0.
                 q += " and liquidado = 'S' and scedupli.tipo = '30' and scedupli.cod_empresa = " + cod_empresa;    
                 // Inner joins: a duplicate with no matching scenota, scecli or scebanco row is
                 // dropped, both from the grid and from the totals.
                 q += " and scenota.tipo = scedupli.tipo and scenota.cod_empresa = scedupli.cod_empresa and scenota.os_numero = scedupli.os_numero and scenota.codigo = scecli.codigo and scedupli.forma = scebanco.codigo_contabil ";
                 q += " order by data_pagamento ; ";
                 
               
                 try  {

                     Statement st = con.createStatement();
                     ResultSet rs = st.executeQuery(q);
                     while(rs.next()) {
                         
                         // Column 10 (nr_duplicatas) and column 2 (nr_dupli) are padded to 3
                         // digits, so 5 and 2 would give "002-005". The joined str3 is never put
                         // into the row; the grid shows the raw nr_dupli.
                         String str =  Validacao.preencheZerosEsquerda(rs.getString(10),3);
                         String str2 = Validacao.preencheZerosEsquerda(rs.getString(2),3);
                         
                         String str3 = str2 + "-" + str;
                   
                         
                        os_numero = rs.getInt(1);
                        nr_dupli = rs.getInt(2); 
                        valor_titulo = rs.getBigDecimal(3);
                        // Column 4 is data_pagamento, even though it is stored in data_vencimento,
                        // and it fills the "Liquidação" column.
                        data_vencimento = rs.getDate(4);
                        razaofornecedor = rs.getString(5);
                        razabanco = rs.getString(6);
                        valor_desc = rs.getBigDecimal(7);
                        valor_juros = rs.getBigDecimal(8);
                        valor_recebido = rs.getBigDecimal(9);
                        Nr_duplicatas = rs.getInt(10);
                        
                        // The totals keep adding across rows. A null money column from the
                        // database would make add throw, and that ends up in the generic "Erro 2"
                        // dialog, leaving the rows read so far in the grid.
                        ValorFaturadoMovimento = ValorFaturadoMovimento.add(valor_titulo);
                        ValorFaturadoJurosMovimento = ValorFaturadoJurosMovimento.add(valor_juros);
                        ValorFaturadoDescontoMovimento =  ValorFaturadoDescontoMovimento.add(valor_desc);
                        ValorFaturadoLiquidoMovimento = ValorFaturadoLiquidoMovimento.add(valor_recebido);
                 
                        
                 // Cria o vetor linhagrid1 - uma linha na tabela
                        Vector linhagrid1 = new Vector();
                        linhagrid1.addElement(os_numero);
                        linhagrid1.addElement(nr_dupli);
                        linhagrid1.addElement(razaofornecedor);
                        linhagrid1.addElement(Validacao.formato_usuario_data.format(data_vencimento));
                        linhagrid1.addElement(valor_titulo);
                        linhagrid1.addElement(valor_desc);
                        linhagrid1.addElement(valor_juros);
                        linhagrid1.addElement(valor_recebido);
                        linhagrid1.addElement(razabanco);
                        
                        // The total fields are rewritten on every row, so after the loop they show
                        // the full sums. They are written again after the loop, so when no row
                        // matches they show the zeroed totals.
                        Formtotalapagar.setValorObject(ValorFaturadoMovimento);
                        Formvalor_desc.setValorObject(ValorFaturadoDescontoMovimento);
                        Formvalor_juros.setValorObject(ValorFaturadoJurosMovimento);
                        Formvalor_recebido.setValorObject(ValorFaturadoLiquidoMovimento);
                        
                 // Adiciona uma linha no TableModelContas conforme o vector linhagrid1  
                        TableModelContas.addRow(linhagrid1);
                       }  // Fim do while  
                     
                     Formtotalapagar.setValorObject(ValorFaturadoMovimento);
                     Formvalor_desc.setValorObject(ValorFaturadoDescontoMovimento);
                     Formvalor_juros.setValorObject(ValorFaturadoJurosMovimento);
                     Formvalor_recebido.setValorObject(ValorFaturadoLiquidoMovimento);
                     TableModelContas.fireTableDataChanged();
                      // The close calls run only on success. When the query throws, the statement,
                      // result set and connection stay open.
                      st.close();
                     con.close();
                     rs.close();
                 }
                 catch (SQLException e1){
           JOptionPane.showMessageDialog(null,"JFin10233 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                 }
                 catch (Exception e2){
           JOptionPane.showMessageDialog(null,"JFin10233 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                 }
             
    }  // fim do MontagridContasaPagar
     
    
    
    // Metodos da classe com as respectivas funcoes
    
    // Este metodo atualiza o objeto swing de acordo com o campo do Sceemp;
    public void buscar() { 
        // Formata um objeto String  
        String str = "";
        // Formata um objeto String
        str = Integer.toString(Sceemp.getcodigo_empresa());
        Formcodigo_empresa.setText(str);
        Formrazao.setText(Sceemp.getrazao());
    }

   // Este metodo limpa a tela atualizando a informacao nos objetos swing
    public void LimparImagem() {
        // Coloca em branco os objetos swing do programa
        Formcodigo_empresa.setText("");   
        Formrazao.setText("");
        Formtotalapagar.setText("0.00");
        Formvalor_desc.setText("0.00");
        Formvalor_juros.setText("0.00");
        Formvalor_recebido.setText("0.00");
       // Limpaar o conteudo do File Buffer 
        Sceemp.LimparVariavelSceemp();
        
        //Posiciona o foco no campo Formcodigo_empresa quando usuario clicar no botao limpar
        Formcodigo_empresa.requestFocus(); 
    }
    
    // Este metodo sincroniza o arquivo Buffer com a tela
    public void AtualizarTelaBuffer() {
          String Formnulo = "";
          Formnulo = Formcodigo_empresa.getText();
      if (Formnulo.length() == 0) {
                    Sceemp.setcodigo_empresa(0);
        }   else {
        int i = Integer.parseInt(Formcodigo_empresa.getText());
           Sceemp.setcodigo_empresa (i);
         }    
        Sceemp.setrazao(Formrazao.getText());
    }
    
    //Este metodo habilita a chave e bloqueia os demais campos do form
    public void HabilitaFormSceemp() {
        Formcodigo_empresa.setEditable(true);   
        Formrazao.setEditable(false);
        Formtotalapagar.setEditable(false);
        Formvalor_desc.setEditable(false);
        Formvalor_juros.setEditable(false);
        Formvalor_recebido.setEditable(false);
    }
    
    //Este metodo mantem a chave editavel e bloqueia a razao
     public void DesativaFormSceemp() {
        Formcodigo_empresa.setEditable(true);   
        Formrazao.setEditable(false);
    }
    
    //Esta metodo verifica e valida se os dados digitados nos objetos estao de acordo com o arquivo validador
    public int ValidarDD() {
        int retornoValidacao = 1;
        //Este IF testa o campo de entrada do codigo_empresa
        retornoValidacao = 1;
        retornoValidacao = Sceemp.verificacodigo_empresa(0);
        if (retornoValidacao == 1) {
        return retornoValidacao;
        } else {  
        // Este IF testa o campo de entrada do razao
        retornoValidacao = 1;    
        retornoValidacao = Sceemp.verificarazao(0);
        if (retornoValidacao == 1) {
        return retornoValidacao;
        } // end-if   
        } // end-if.
       return retornoValidacao;
      }
      
      //Este metodo atualiza o campo chave com os valores da tela
      public void CampointeiroChave() {
          String Formnulo = "";
          Formnulo = Formcodigo_empresa.getText();
      if (Formnulo.length() == 0) {
                    Sceemp.setcodigo_empresa(0);
        }   else {
        int i = Integer.parseInt(Formcodigo_empresa.getText());
           Sceemp.setcodigo_empresa (i);
         }    
      }
      
  // metodos para atender os KEYLISTENER
     @Override    
     public void keyTyped(KeyEvent e) {
     }
     @Override    
     public void keyPressed(KeyEvent e) {
     int tecla = e.getKeyCode();     
      // Save and delete are refused on this screen, both by key and by button, since it only lists
      // receipts.
      if (tecla == KeyEvent.VK_F2) {
          JOptionPane.showMessageDialog( null , "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE );       
          return;
       }
     
      // F5 empties the grid as well, because LimparImagem leaves its rows in place.
      if (tecla == KeyEvent.VK_F5) {
                          LimparImagem();
                          TableModelContas.setRowCount(0);
                          HabilitaFormSceemp();
      }
      if (tecla == KeyEvent.VK_F6) {
          JOptionPane.showMessageDialog( null , "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE );       
          return;
       }  
      // Navigation keys move Sceemp from the current key and refresh the header fields only. The
      // grid is not reloaded.
      if (tecla == KeyEvent.VK_F7) {
                       CampointeiroChave();
                       Sceemp.BuscarMenorSceemp(0);
                       buscar();
                       DesativaFormSceemp();
       }
      if (tecla == KeyEvent.VK_F8) {
                       CampointeiroChave();
                       Sceemp.BuscarMaiorSceemp(0);
                       buscar();
                       DesativaFormSceemp();
       }
      if (tecla == KeyEvent.VK_F9) {
                       CampointeiroChave();
                       Sceemp.FimarquivoSceemp(0);
                       buscar();
                       DesativaFormSceemp();
       }
      if (tecla == KeyEvent.VK_F3) {
                       CampointeiroChave();
                       Sceemp.InicioarquivoSceemp(0);
                      buscar();
                      DesativaFormSceemp();
       }
       
       // Enter searches the typed key but does not fill the grid. The grid loads when focus leaves
       // the field.
       if (tecla == KeyEvent.VK_ENTER) {
        //Atribui os valores da tela no objeto da classe     
        CampointeiroChave();
        Sceemp.BuscarSceemp(0);
         int i = Sceemp.getRetornoBancoSceemp();
         if ( i == 1) {
          buscar();
          DesativaFormSceemp();      
          } 
      }
     }  
      
     
      // metodos para atender os ActionListener
     @Override    
     public void actionPerformed(ActionEvent e) {
      Object o = e.getSource();
      // The lookup screen receives this program's name. No return follows, so the remaining checks
      // still run, but none of them match this source.
      if( o == jButtonLookupEmpresa  ) { 
          Sceemp.criarTelaLookupEmpresa("JFin10233");
      } 
      if(o == jButtonExcluir){
          JOptionPane.showMessageDialog( null , "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE );       
          return;
      }
      if(o == jButtonSalvar){
        JOptionPane.showMessageDialog( null , "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE );       
        return;
      }
      if(o == jButtonLimpar){
                          LimparImagem();
                          TableModelContas.setRowCount(0);
                     HabilitaFormSceemp();   
                     return;
      }  
    if(o == jButtonAnterior){
                       CampointeiroChave();
                       Sceemp.BuscarMenorSceemp(0);
                       buscar();
                       DesativaFormSceemp();    
      }
    if(o == jButtonProximo){
                       CampointeiroChave();
                       Sceemp.BuscarMaiorSceemp(0);
                      buscar();
                      DesativaFormSceemp();       
      }
    if(o == jButtonUltimo){
                       CampointeiroChave();
                       Sceemp.FimarquivoSceemp(0);
                       buscar();
                       DesativaFormSceemp();  
      }
    if(o == jButtonPrimeiro){
                       CampointeiroChave();
                       Sceemp.InicioarquivoSceemp(0);
                      buscar();
                      DesativaFormSceemp();    
      }
     }
    
             @Override    
          public void keyReleased(KeyEvent e) {
          }
    
    // Pressionar o botao e soltar o botao do mouse
    // O botao direito abre o menu de contexto do campo de texto
          @Override
          public void mouseClicked (MouseEvent e) { 
                       JTextComponent vai = null;
                       // The right button opens the context menu. The cast assumes this listener
                       // is only registered on text components, which holds for the fields in this
                       // class.
                       if ( e.getButton() == MouseEvent.BUTTON3) {
                        vai = (JTextComponent)e.getComponent();
                       new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());
                       }              
              } // Fim do mouseClicked
         // O usuario clica em um botao do mouse qdo o botao for Pressionado            
         @Override
         public void mousePressed (MouseEvent E) {     
         }
         @Override
         public void mouseReleased (MouseEvent E) {            
         }
         // O usuario posiciona o mouse no objeto   
         @Override
         public void mouseEntered (MouseEvent E) {           
         }
         // O usuario posiciona o mouse fora do objeto   
         @Override
         public void mouseExited (MouseEvent E) {            
        }
 
  }   // Fim da classe JFin10233
