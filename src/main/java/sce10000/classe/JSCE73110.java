/*
 * Shows a window whose Executar button starts a background run that settles every sceretor row
 * still marked transferido = 'N' against escol151. For each pending row le_sceretor fills the
 * shared per-row fields and adds a grid line. verifica_titulos and verifica_escol151 then look the
 * number up, and discount or interest absorbs any difference from the escol151 value. After that
 * atualiza_escol151 writes the payment and atualiza_sceretor flags the source row. Only rows whose
 * escol151 update succeeds are counted into the totals under the grid. criarTela73110 must run
 * first, since it creates the model, fields and progress bar the run writes to.
 */
package sce10000.classe;

import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class JSCE73110 implements ActionListener, PropertyChangeListener
{
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    private JButton jButtonExecutar = new JButton("Executar");

    private JTextField Formquantidade = new JTextField("");
    private JTextFieldMoedaReal Formtitulo = new JTextFieldMoedaReal(2);
    private JTextFieldMoedaReal Formdesconto = new JTextFieldMoedaReal(2);
    private JTextFieldMoedaReal Formjuros = new JTextFieldMoedaReal(2);
    private JTextFieldMoedaReal Formdespesa = new JTextFieldMoedaReal(2);
    private JTextFieldMoedaReal Formtotal = new JTextFieldMoedaReal(2);

    private JTable jTable1 = null;
    private JScrollPane jScrollPane1 = null;
    /**
     * Backing vectors handed to the table model; rows are later added and cleared through
     * TableModel1.
     */
    private Vector linhas = null;
    private Vector colunas = null;
    private DefaultTableModel TableModel1 = null;

    private JProgressBar jProgressBar1 = null;
    /**
     * Holds the worker of the latest run; actionPerformed replaces it on each click.
     */
    private Task task = null;
    /**
     * Progress bar position in percent; each run starts at 5, grows by regra_tres per attempted
     * escol151 write and is put back to 5 in Task.done.
     */
    private double progresso = 5.00;
    
    /**
     * Pending row count and the per-row progress step that conta_total_registros derives from it.
     */
    private double cnt = 0.00;
    private double regra_tres = 0.00;
    
    /**
     * Amount read from escol151 for the current number by verifica_escol151 and compared with
     * valor_titulo in le_sceretor.
     */
    private BigDecimal valor = new BigDecimal(0.00);
    /**
     * Current sceretor row, overwritten for each row by le_sceretor and read by atualiza_escol151
     * when it builds its update; discount and interest may be adjusted in between.
     */
    private String nosso_nr = "";
    private Date data_liquida = null;
    private BigDecimal valor_juros = new BigDecimal(0.00);
    private BigDecimal valor_desconto = new BigDecimal(0.00);
    private BigDecimal valor_liquido = new BigDecimal(0.00);
    private BigDecimal despesa_banco = new BigDecimal(0.00);
    private String banco = "";
    private BigDecimal valor_titulo = new BigDecimal(0.00);    

    /**
     * Number found in escol151 for the current row; blank means le_sceretor skips the row.
     */
    private String bloqueto = "";
    
    /**
     * Builds and shows the window; it must run before any click, because actionPerformed and the
     * worker use the model, fields and progress bar created here.
     */
    public void criarTela73110()
    {   f.setSize(700, 520);
        Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the fixed 700x520 frame: on a 1920x1080 screen x = (1920-700)/2 = 610 and y =
        // (1080-520)/2 = 280.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.setTitle("JSCE73110 - Liquidação Automática de Títulos");
        // Closing only hides the frame until the first run; trava_tela and libera_tela change this
        // later.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        f.setVisible(true);
        // No layout manager, so every component is placed by the setBounds calls below.
        pl.setLayout(null);
        pl.setVisible(true);
        
        linhas = new Vector();
        colunas = new Vector();
        
        // Column order must match the order in which le_sceretor adds values to each row vector.
        colunas.add("Número Bloqueto");
        colunas.add("Data Liquidação");
        colunas.add("Valor Título"); 
        colunas.add("Valor Desconto");
        colunas.add("Valor Juros"); 
        colunas.add("Valor Despesas Banco"); 
        colunas.add("Valor Total Líquido");
 
        TableModel1 = new DefaultTableModel(linhas, colunas);
        
        jTable1 = new JTable(TableModel1);
        jTable1.getTableHeader().setReorderingAllowed(true);
        jTable1.getTableHeader().setResizingAllowed(true);
        jTable1.setRowHeight(20);
        jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTable1.setSelectionBackground(new java.awt.Color(0, 111, 242));
        jTable1.setGridColor(new java.awt.Color(0, 0, 0));
        jTable1.setShowHorizontalLines(true);
        jTable1.setShowVerticalLines(true);
        // A disabled table takes no clicks or edits, so the grid is display only.
        jTable1.setEnabled(false);
        // 0 turns automatic resizing off, so the preferred widths below (200 plus six of 150, 1100
        // pixels) exceed the 670-pixel viewport and the horizontal scroll bar is used.
        jTable1.setAutoResizeMode(0);      
        // Sorting by header changes only the view order; the model keeps insertion order.
        jTable1.setAutoCreateRowSorter(true);
        
        jTable1.getColumnModel().getColumn(0). setPreferredWidth(200);
        jTable1.getColumnModel().getColumn(1). setPreferredWidth(150);
        jTable1.getColumnModel().getColumn(2). setPreferredWidth(150);
        jTable1.getColumnModel().getColumn(3). setPreferredWidth(150);
        jTable1.getColumnModel().getColumn(4). setPreferredWidth(150);
        jTable1.getColumnModel().getColumn(5). setPreferredWidth(150);
        jTable1.getColumnModel().getColumn(6). setPreferredWidth(150);
        
        // Each renderer casts its value: column 0 expects a String, column 1 a Date (java.sql.Date
        // from the result set qualifies), columns 2 to 6 the BigDecimal amounts.
        jTable1.getColumnModel().getColumn(0).setCellRenderer(new tabela_texto()); 
        jTable1.getColumnModel().getColumn(1).setCellRenderer(new tabela_data()); 
        jTable1.getColumnModel().getColumn(2).setCellRenderer(new tabela_moeda());
        jTable1.getColumnModel().getColumn(3).setCellRenderer(new tabela_moeda());
        jTable1.getColumnModel().getColumn(4).setCellRenderer(new tabela_moeda());
        jTable1.getColumnModel().getColumn(5).setCellRenderer(new tabela_moeda());
        jTable1.getColumnModel().getColumn(6).setCellRenderer(new tabela_moeda());

        jScrollPane1 = new javax.swing.JScrollPane();
        jScrollPane1.setViewportView(jTable1);
        jScrollPane1.setVisible(true);
        jScrollPane1.setBounds(10, 10, 670, 350);
        jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        pl.add(jScrollPane1);

        // Range 0 to 100 matches the percentage kept in progresso; it stays hidden until
        // trava_tela shows it.
        jProgressBar1 = new JProgressBar(0, 100);
        jProgressBar1.setVisible(false);
        jProgressBar1.setBounds(150, 460, 350, 20);
        jProgressBar1.setValue(0);
        jProgressBar1.setStringPainted(true);
        pl.add(jProgressBar1);        

        JLabel lblquantidade = new JLabel("Quantidade");
        lblquantidade.setBounds(10, 380, 70, 20);
        lblquantidade.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
        lblquantidade.setVisible(true);
        pl.add(lblquantidade);

        Formquantidade.setBounds(10, 400, 70, 20);
        Formquantidade.setVisible(true);
        Formquantidade.setHorizontalAlignment(SwingConstants.RIGHT);
        Formquantidade.setEditable(false);
        pl.add(Formquantidade);

        JLabel lbltitulo = new JLabel("Valor Título");
        lbltitulo.setBounds(90, 380, 110, 20);
        lbltitulo.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
        lbltitulo.setVisible(true);
        pl.add(lbltitulo);

        Formtitulo.setBounds(90, 400, 110, 20);
        Formtitulo.setVisible(true);
        Formtitulo.setEditable(false);
        pl.add(Formtitulo);    

        JLabel lbldesconto = new JLabel("(-) Desconto");
        lbldesconto.setBounds(210, 380, 110, 20);
        lbldesconto.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
        lbldesconto.setVisible(true);
        pl.add(lbldesconto);

        Formdesconto.setBounds(210, 400, 110, 20);
        Formdesconto.setVisible(true);
        Formdesconto.setEditable(false);
        pl.add(Formdesconto);          

        JLabel lbljuros = new JLabel("(+) Juros");
        lbljuros.setBounds(330, 380, 110, 20);
        lbljuros.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
        lbljuros.setVisible(true);
        pl.add(lbljuros);

        Formjuros.setBounds(330, 400, 110, 20);
        Formjuros.setVisible(true);
        Formjuros.setEditable(false);
        pl.add(Formjuros);   
        
        JLabel lbldespesa = new JLabel("(-) Despesas");
        lbldespesa.setBounds(450, 380, 110, 20);
        lbldespesa.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
        lbldespesa.setVisible(true);
        pl.add(lbldespesa);

        Formdespesa.setBounds(450, 400, 110, 20);
        Formdespesa.setVisible(true);
        Formdespesa.setEditable(false);
        pl.add(Formdespesa);      
        
        JLabel lbltotal = new JLabel("(=) Total");
        lbltotal.setBounds(570, 380, 110, 20);
        lbltotal.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
        lbltotal.setVisible(true);
        pl.add(lbltotal);

        Formtotal.setBounds(570, 400, 110, 20);
        Formtotal.setVisible(true);
        Formtotal.setEditable(false);
        pl.add(Formtotal);         
        
        jButtonExecutar.setVisible(true);
        jButtonExecutar.setBounds(210, 430, 230, 25);
        jButtonExecutar.addActionListener(this);
        pl.add(jButtonExecutar);
        
        f.add(pl);
        
        // Starts with an empty grid and zero totals.
        Limpar_Tela();
        jButtonExecutar.requestFocus();
    }  
    
    /**
     * Hands back one lazily built label for every cell and only changes its text, so each call has
     * to set any state that differs between cells.
     */
    private class tabela_texto extends JLabel implements TableCellRenderer
    { private JLabel cell_texto = null;
      
      private JLabel getCell()
      {
         if (cell_texto == null){
         cell_texto = new JLabel("");
         cell_texto.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
         cell_texto.setForeground(new java.awt.Color(0, 0, 0));
        }
        return cell_texto;
      }
      
      public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
      {
        if ( value != null ){
          // A non-null value that is not a String throws ClassCastException here.
          this.getCell().setText( (String)value );
          this.getCell().setHorizontalAlignment(SwingConstants.LEFT);
        } else { this.getCell().setText(""); }
        return this.getCell();
      }      
    }      
    
    private class tabela_data extends JLabel implements TableCellRenderer
    { private JLabel cell_data = null;
      
      private JLabel getCell()
      {
         if (cell_data == null) {
         cell_data = new JLabel("");
         cell_data.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
         cell_data.setForeground(new java.awt.Color(0, 0, 0));
        }
        return cell_data;
      }
      
      public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
      {
        if ( value != null ){
          // Formats as two-digit day, two-digit month and four-digit year, centred, with a new
          // formatter on each call.
          this.getCell().setText(new SimpleDateFormat("dd/MM/yyyy").format( (Date)value ));
          this.getCell().setHorizontalAlignment(SwingConstants.CENTER);
        } else { this.getCell().setText(""); }
        return this.getCell();
      }      
    }    
    
    private class tabela_moeda extends JLabel implements TableCellRenderer
    { private JLabel cell_moeda = null;
      /**
       * Used only to turn a cell value into the two-decimal text that this field type displays.
       */
      private JTextFieldMoedaReal moeda = new JTextFieldMoedaReal(2);
      
      private JLabel getCell()
      {
         if (cell_moeda == null) {
         cell_moeda = new JLabel("");
         cell_moeda.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
        }
        return this.cell_moeda;
      }
      
      public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
      {
        if ( value != null ){
          moeda.setValorObject(value);
          this.getCell().setText(moeda.getValorFormatado());
          // negative amounts in red, the rest in blue
          if ( !this.getCell().getText().trim().substring(0, 1).equals("-") ){
               this.cell_moeda.setForeground(Color.BLUE); } else {
               this.getCell().setForeground(java.awt.Color.RED); }
          this.getCell().setHorizontalAlignment(SwingConstants.RIGHT);
        } else { this.getCell().setText(""); }
        return this.getCell();
      }      
    }     
    
   /**
    * Removes every grid row and puts zero in the six summary fields; runs at start-up and before
    * each run.
    */
   private void Limpar_Tela()
    {
        TableModel1.setRowCount(0);
        Formquantidade.setText("0"); 
        Formtitulo.setText("0.00");
        Formdesconto.setText("0.00");
        Formjuros.setText("0.00");
        Formdespesa.setText("0.00");
        Formtotal.setText("0.00");
    }    
    
    /**
     * doInBackground runs the whole settlement off the event thread; done then runs on the event
     * thread, also when doInBackground ended with an exception.
     */
    class Task extends SwingWorker<Void, Void>
    {
      public Void doInBackground()
      {
         // Locks the window before any work, so the button cannot start a second run and closing
         // is ignored.
         trava_tela();
         le_sceretor();
         return null ;
       }  
      public void done()
      {
        Toolkit.getDefaultToolkit().beep(); 
        libera_tela();
        // Reset here because nothing else returns progresso to its starting value before the next
        // run.
        progresso = 5.00;
        JOptionPane.showMessageDialog(null, "Rotina Encerrada", "Operador", JOptionPane.INFORMATION_MESSAGE);
      }  
    }          
    
    /**
     * Only the Executar button is registered, so any other source is ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object o = e.getSource();
        
        if (o == jButtonExecutar)
         {
            Limpar_Tela();
            // A new worker per click, because a SwingWorker instance executes only once; this
            // object listens to its property changes.
            task = new Task();
            task.addPropertyChangeListener(this);
            task.execute();
        }           
    }   
    
    /**
     * Sets the shared fields valor and bloqueto; bloqueto stays blank when no valid escol151 row is
     * found or the lookup fails, and the caller then leaves the row pending.
     */
    private void verifica_escol151(String nosso_nr)
    {
      // Cleared first so a number with no escol151 row leaves it blank and the caller skips the
      // row.
      bloqueto = "";
      try
       { ResultSet rst3 = Conexao.execSQL(" select numero_bloqueto, valor from escol151 where numero_bloqueto = '"+nosso_nr.replace("'", "''")+"' ; ");
         // With several matching rows the last one sets bloqueto and valor; with none, valor keeps
         // the previous row's amount, which the caller does not use because bloqueto stays blank.
         while (rst3.next())
         {
           bloqueto = rst3.getString(1).trim(); 
           valor = rst3.getBigDecimal(2);       
          
           // A blank stored number shows a message and returns with bloqueto blank.
           if ( bloqueto.equals("") )
           {
             JOptionPane.showMessageDialog(null, "Escol151 - Título Inválido ! \n"+nosso_nr, "Operador", JOptionPane.INFORMATION_MESSAGE);
             return;
           } 
         }  
      } catch (SQLException e3) {
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 1 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        } catch (Exception e4) { 
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 2 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        }   
    }     
    
    /**
     * Only reports: the local bloqueto hides the field, so nothing found here changes whether
     * le_sceretor processes the row.
     */
    private void verifica_titulos(String nosso_nr)
    {
      String bloqueto = "";
      try
       { ResultSet rst2 = Conexao.execSQL(" select bloqueto from titulos where bloqueto = '"+nosso_nr.replace("'", "''")+"' ; ");
         while (rst2.next())
         {
           bloqueto = rst2.getString(1).trim(); 
          
           if ( bloqueto.equals("") )
           {
             JOptionPane.showMessageDialog(null, "Titulos - Título Inválido ! \n"+nosso_nr, "Operador", JOptionPane.INFORMATION_MESSAGE);
             return;
           } 
         }  
      } catch (SQLException e3) {
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        } catch (Exception e4) { 
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        }   
    }    
    
    /**
     * Flags the source row so later counts and reads, which both select transferido = 'N', leave
     * it out; uses its own connection, closed after the update.
     */
    private void atualiza_sceretor(String nosso_nr)
    {
      Connection con1 = Conexao.obterConexao();
      try
       { PreparedStatement st1 = con1.prepareStatement(" update sceretor set transferido = 'S' where nosso_nr =  ? ; ");
         // Bound as a parameter, so the number needs no quoting here.
         st1.setString(1, nosso_nr);
         st1.executeUpdate();
         st1.close();        
         con1.close();
       } catch (SQLException e5) {
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        } catch (Exception e6) { 
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        } 
    }       
    
    /**
     * Writes the payment for the current row into escol151 from the shared fields and returns true
     * only when the statement ran without an exception; le_sceretor uses false to leave the row
     * pending.
     */
    private boolean atualiza_escol151(String nosso_nr)
    {
      // Advances the bar before the write, so failed rows still move it: with 45 pending rows
      // regra_tres is 2, and 45 attempts bring progresso from 5 to 95.
      progresso = progresso + regra_tres;
      jProgressBar1.setValue((int)progresso);
      
      Connection con2 = Conexao.obterConexao();
      try
       { PreparedStatement st2 = con2.prepareStatement(" update escol151 set pago = 'S' , data_pagamento = '"+data_liquida+"' , data_credito = '"+data_liquida+"' ,"+
                          " valor_juros = "+valor_juros+" , valor_desconto = "+valor_desconto+" , valor_recebido = "+valor_liquido+" ,"+
                          " despesa_banco = "+despesa_banco+" , atualizado = 'SISTEMA' , forma_paga = '08' , banco = ? , bloqueto = ?"+
                          " where numero_bloqueto = ? ; ");
         st2.setString(1, banco);
         st2.setString(2, nosso_nr);
         st2.setString(3, nosso_nr);
         st2.executeUpdate();
         st2.close();        
         con2.close();
         // Reached only after executeUpdate and both close calls succeed.
         return true;
       } catch (SQLException e7) {
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        } catch (Exception e8) { 
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        }     
      return false;
    }        
    
    /**
     * Counts pending sceretor rows and derives the bar step; both values start at zero, so a
     * failed count leaves the step at zero and the bar still.
     */
    private void conta_total_registros()
    {
      cnt = 0.00;
      regra_tres = 0.00;
      
      Connection con = Conexao.obterConexao();
      String q = " select count(*) from sceretor where transferido = 'N' ; ";        
      try
       { Statement st = con.createStatement();      
         ResultSet rs = st.executeQuery(q);
         // Example: 30 pending rows give 90 / 30 = 3 points per row. With zero rows the step
         // becomes infinite, but then no row reaches atualiza_escol151 to add it.
         if (rs.next())
         {  cnt = rs.getInt(1); 
            // progress step per record, spread over 90% of the bar
            regra_tres = 90.00 / cnt;
         } 
         st.close();
         con.close();
         rs.close();        
       } catch (SQLException e9) {
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 9 ! \n"+e9.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
        } catch (Exception e10) { 
              JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        }                                                                                    
    }       
    
    /**
     * Runs inside the worker: counts, reads every pending row, fills the grid, settles what
     * escol151 accepts and finally shows the count and sums of the settled rows.
     */
    private void le_sceretor()
    { 
      Vector linhagrid1;  
      // Must come first, because atualiza_escol151 adds regra_tres for each row.
      conta_total_registros();
      
      int total = 0;
      
      // Sums cover only rows that reach the end of the loop body; skipped rows appear in the grid
      // but not here.
      BigDecimal tot_titulo = new BigDecimal(0.00);
      BigDecimal tot_juros = new BigDecimal(0.00);
      BigDecimal tot_descontos = new BigDecimal(0.00);
      BigDecimal tot_despesas = new BigDecimal(0.00);
      BigDecimal tot_liquido = new BigDecimal(0.00);
      
      try
      { ResultSet rst1 = Conexao.execSQL(" select nosso_nr, data_liquida, valor_juros, valor_desconto, valor_liquido, despesa_banco, banco, valor_titulo from sceretor where transferido = 'N' ; ");
        while (rst1.next())
        {
          // Fields are reset, then immediately overwritten from the current result row.
          nosso_nr = "";
          data_liquida = null;
          valor_juros = new BigDecimal(0.00);
          valor_desconto = new BigDecimal(0.00);
          valor_liquido = new BigDecimal(0.00);
          despesa_banco = new BigDecimal(0.00);
          banco = "";
          valor_titulo = new BigDecimal(0.00);
          
          nosso_nr = rst1.getString(1).trim();
          data_liquida = rst1.getDate(2);
          valor_juros = rst1.getBigDecimal(3);
          valor_desconto = rst1.getBigDecimal(4); 
          valor_liquido = rst1.getBigDecimal(5); 
          despesa_banco = rst1.getBigDecimal(6);
          banco = rst1.getString(7).trim();
          valor_titulo = rst1.getBigDecimal(8); 
          
          // Added in the order of colunas and before any adjustment, so the grid shows discount
          // and interest as read from sceretor while the totals use the adjusted values.
          linhagrid1 = new Vector();
          linhagrid1.addElement(nosso_nr);
          linhagrid1.addElement(data_liquida);
          linhagrid1.addElement(valor_titulo);
          linhagrid1.addElement(valor_desconto);
          linhagrid1.addElement(valor_juros); 
          linhagrid1.addElement(despesa_banco);
          linhagrid1.addElement(valor_liquido);

          TableModel1.addRow(linhagrid1);          
          
          // Order matters: verifica_escol151 sets bloqueto and valor, which the next lines read.
          verifica_titulos(nosso_nr);
          verifica_escol151(nosso_nr);
          if ( bloqueto.equals("") ){ continue; } // not liquidated, flagged or totalled
          
          // difference between the registered value and the returned one goes to discount or interest
          if ( valor_titulo.compareTo(valor) < 0 ){
               // Example: escol151 valor 100.00 against valor_titulo 90.00 adds 10.00 to the
               // discount read from sceretor; equal values change neither amount.
               valor_desconto = (valor.subtract(valor_titulo)).add(valor_desconto); } 
               
          if ( valor_titulo.compareTo(valor) > 0 ){     
               // Example: valor_titulo 105.00 against valor 100.00 adds 5.00 to the interest.
               valor_juros = (valor_titulo.subtract(valor)).add(valor_juros); }  
               
          // sceretor is flagged only after escol151 is written; a row escol151 refuses stays pending
          // and out of the totals.
          if ( !atualiza_escol151(nosso_nr) ){ continue; }
          atualiza_sceretor(nosso_nr);
          
          // Counted and summed only after both updates ran.
          total = total + 1;
          tot_titulo = valor_titulo.add(tot_titulo);
          tot_juros = valor_juros.add(tot_juros);
          tot_descontos = valor_desconto.add(tot_descontos);
          tot_despesas = despesa_banco.add(tot_despesas);
          tot_liquido = valor_liquido.add(tot_liquido);          
        }
      } catch (SQLException e11) {
           JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        } catch (Exception e12) { 
           JOptionPane.showMessageDialog(null, "JSCE73110 - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        }       
        
        // Shows the last position reached, for example 95 when each of 45 counted rows was
        // attempted.
        jProgressBar1.setValue((int)progresso);
        progresso = progresso + 1;
        
        Formquantidade.setText(Integer.toString(total));
        Formtitulo.setValorBigDecimal(tot_titulo);
        Formdesconto.setValorBigDecimal(tot_descontos);
        Formjuros.setValorBigDecimal(tot_juros);
        Formdespesa.setValorBigDecimal(tot_despesas);
        Formtotal.setValorBigDecimal(tot_liquido);
        
        // Notifies the table that all rows may have changed.
        TableModel1.fireTableDataChanged();           
    }
    
    /**
     * Called from doInBackground; disables the button, shows the wait cursor and bar, and makes
     * the close button do nothing while the run lasts.
     */
    private void trava_tela()
    {   jButtonExecutar.setEnabled(false);
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        f.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        jProgressBar1.setVisible(true);
    }  

    /**
     * Called from done; after the first run, closing the window disposes it instead of hiding it.
     */
    private void libera_tela()
    {   jButtonExecutar.setEnabled(true);
        pl.setCursor(null);
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        jProgressBar1.setVisible(false);        
    }    
    
    /**
     * Receives events from each Task; a "progress" event moves the bar to its new value, while the
     * shown code also sets the bar directly in atualiza_escol151 and le_sceretor.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        if ("progress" == evt.getPropertyName()) {
            int progress = (Integer) evt.getNewValue();
            jProgressBar1.setValue(progress);
        }
    }      
}
