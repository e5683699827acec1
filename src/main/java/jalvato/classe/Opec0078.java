/*
 * Maps one row of table opec0078 onto private fields and moves it to and from the database, plus a
 * small Swing window for picking a row. The setters normalise text: they upper-case and trim it,
 * and strip '-' and '.' from autorizacao. The date setters also fill FormataData. Each database
 * method opens its own connection through Conexao, resets RetornoBancoOpec0078 to 0 and sets it to
 * 1 only when the statement completes, so callers read the outcome from that field after the call.
 * The field codigo is the key for update, delete and search, and the cursor for first, last, next
 * and previous navigation. Most queries add a filter on the session emissora from Validacao unless
 * it returns 99. Batch inserts are built in two steps: CriaVariosTitulos appends statements to
 * queryExtendida, and IncluirVariosTitulosOpec0078 then runs them.
 */
package jalvato.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import dalnodex.classe.JOpec9001;

 /**
		Classe de entidade da tabela Opec0078.
 */
public class Opec0078 {
// Campos da tabela Opec0078
    private int  emissora_veic = 0;
    private String  titulo = "";
    /**
     * Starts at zero. A search replaces it with the ResultSet value, which is null when the column
     * is SQL NULL; verificatempo_com accepts null.
     */
    private BigDecimal  tempo_com = new BigDecimal(0.00);
    private String  over_relacao = "";
    
    /**
     * Identifies the row for AlterarOpec0078, BuscarOpec0078 and deleteOpec0078. The navigation
     * methods use it as the current position and overwrite it with the codigo of the row they
     * load.
     */
    private int  codigo = 0;
    /**
     * Written to the emissora column on insert and update, and used as a search key by
     * BuscarOpec0078Titulo. The filters on the session emissora use Validacao.getEmissora()
     * instead of this field.
     */
    private int  emissora = 0;
    private String  over_0078 = "";
    private String  autorizacao = "";
    private BigDecimal  tempo_vt = new BigDecimal(0.00);
    private String  tipo_fita = "";
    private Date    validade_aut = null;
    private String  produto = "";
    private String  livre = "";
    private int     qdade = 0;
    private Date    validade_ant = null;
    private String  localizacao = "";
    private String  arquivo = "";
    private Date    data_inicio = null;
    private String  gravado = "";
    private String  quem_gravou = "";
    private Date    data_gravacao = null;
    private String  ano_aut = ""; 
    private String  mes_aut = ""; 
    private int     cliente = 0;
    private String  mesano_aut = "";
    private String  ativo = "";
    /**
     * Holds the text of the date most recently passed to a date setter. All four date setters
     * share it, so it reflects only the last call.
     */
    private String  FormataData = null;
    /**
     * Set to 0 at the start of each database method and to 1 after its statement runs without an
     * exception. It stays 0 when a search finds no row.
     */
    private int RetornoBancoOpec0078 = 0;
    /**
     * Filled only by the search methods, from the joined columns 27 and 28. LimpaVariavelOpec0078
     * does not reset these two fields, so they keep the values of the last search.
     */
    private String razaoemissora = "";
    private String razaocliente = "";
    /**
     * Holds INSERT statements appended by CriaVariosTitulos, each ending in ';', until
     * IncluirVariosTitulosOpec0078 sends them together.
     */
    private String queryExtendida = "";

//inicio Get's/Set's

    public void LimpaVariavelOpec0078(){
        // Returns the record fields, FormataData, the status flag and the batch text to their
        // initial values. The lookup filter strings and the two razao fields are left as they are.
        emissora_veic = 0;
        titulo = "";
        tempo_com = new BigDecimal(0.00);
        over_relacao = "";
        codigo = 0;
        emissora = 0;
        over_0078 = "";
        autorizacao = "";
        tempo_vt = new BigDecimal(0.00);
        tipo_fita = "";
        validade_aut = null;
        produto = "";
        livre = "";
        qdade = 0;
        validade_ant = null;
        localizacao = "";
        arquivo = "";
        data_inicio = null;
        gravado = "";
        quem_gravou = "";
        data_gravacao = null;
        ano_aut = ""; 
        mes_aut = ""; 
        cliente = 0;
        mesano_aut = "";
        ativo = "";
        FormataData = null;
        RetornoBancoOpec0078 = 0;
        queryExtendida = "";
    }
    
    /**
     * Returns "" for an empty batch and the trimmed accumulated statements otherwise.
     */
    public String getqueryExtendida () {
        if  (queryExtendida.equals("")) {
            return "";
        }else{
            return (queryExtendida.trim());
        }
    }
    /**
     * Replaces the whole accumulated batch. Calling it with "" starts a new batch.
     */
    public void setqueryExtendida (String  queryExtendida){
        this.queryExtendida = queryExtendida.trim();
    }        
    public int getemissora_veic () {
            return emissora_veic;
    }
    /**
     * Like the other text getters, this returns "" when the value is empty and the trimmed text
     * otherwise. Only the getters that test for null also map a null value, such as one loaded
     * from an SQL NULL column, to "".
     */
    public String gettitulo () {
        if  (titulo.equals("")) {
            return "";
        }else{
            return (titulo.trim());
        }
    }
    /**
     * The value comes from column 27 of the search queries, which is opec0071.emissora of the
     * joined row, not a name column.
     */
    public String getrazaoemissora () {
        if  (razaoemissora.equals("")) {
            return "";
        }else{
            return (razaoemissora.trim());
        }
    }
    /**
     * The value comes from scecli.razao, joined by scecli.codigo = opec0078.cliente.
     */
    public String getrazaocliente () {
        if  (razaocliente.equals("")) {
            return "";
        }else{
            return (razaocliente.trim());
        }
    }
    public BigDecimal gettempo_com () {
            return tempo_com;
    }
    public String getover_relacao () {
        if  (over_relacao == null || over_relacao.equals("")) {
            return "";
        }else{
            return (over_relacao.trim());
        }
    }
    public int getcodigo () {
            return codigo;
    }
    public int getemissora () {
            return emissora;
    }
    public String getover_0078 () {
        if  (over_0078 == null || over_0078.equals("")) {
            return "";
        }else{
            return (over_0078.trim());
        }
    }
    /**
     * Strips hyphens and dots again, because a search loads the raw column value. For example,
     * "12.345-6" becomes "123456".
     */
    public String getautorizacao () {
        if  (autorizacao.equals("")) {
            return "";
        }else{
            return (autorizacao.replaceAll("[-.]","").trim());
        }
    }
    public BigDecimal gettempo_vt () {
            return tempo_vt;
    }
    public String gettipo_fita () {
        if  (tipo_fita == null || tipo_fita.equals("")) {
            return "";
        }else{
            return (tipo_fita.trim());
        }
    }
    /**
     * Returns the stored Date itself. It is null until a date setter or a search fills it.
     */
    public Date getvalidade_aut () {
            return validade_aut;
    }
    public String getproduto () {
        if  (produto.equals("")) {
            return "";
        }else{
            return (produto.trim());
        }
    }
    public String getlivre () {
        if  (livre == null || livre.equals("")) {
            return "";
        }else{
            return (livre.trim());
        }
    }
    public int getqdade () {
            return qdade;
    }
    public Date getvalidade_ant () {
            return validade_ant;
    }
    public String getlocalizacao () {
        if  (localizacao == null || localizacao.equals("")) {
            return "";
        }else{
            return (localizacao.trim());
        }
    }
    public String getarquivo () {
        if  (arquivo == null || arquivo.equals("")) {
            return "";
        }else{
            return (arquivo.trim());
        }
    }
    public Date getdata_inicio () {
            return data_inicio;
    }
    public String getgravado () {
        if  (gravado.equals("")) {
            return "";
        }else{
            return (gravado.trim());
        }
    }
    public String getquem_gravou () {
        if  (quem_gravou == null || quem_gravou.equals("")) {
            return "";
        }else{
            return (quem_gravou.trim());
        }
    }    
    public Date getdata_gravacao () {
            return data_gravacao;
    }
    public String getano_aut () {
        if  (ano_aut == null || ano_aut.equals("")) {
            return "";
        }else{
            return (ano_aut.trim());
        }
    }
    public String getmes_aut () {
        if  (mes_aut == null || mes_aut.equals("")) {
            return "";
        }else{
            return (mes_aut.trim());
        }
    }
    public int getcliente () {
            return cliente;
    }
    public String getmesano_aut () {
        if  (mesano_aut == null || mesano_aut.equals("")) {
            return "";
        }else{
            return (mesano_aut.trim());
        }
    }
    public String getativo () {
        if  (ativo.equals("")) {
            return "";
        }else{
            return (ativo.trim());
        }
    }

    /**
     * Read this after any database method: 1 means the statement ran without an exception, 0 means
     * it failed or nothing was found.
     */
    public int getRetornoBancoOpec0078 () {
        return RetornoBancoOpec0078;
    }
   



    public void setemissora_veic (int  emissora_veic){
        this.emissora_veic = emissora_veic;
    } 
    /**
     * The argument must not be null, because toUpperCase is called on it. The same applies to
     * every text setter below.
     */
    public void settitulo (String  titulo) {
        this.titulo = titulo.toUpperCase().trim(); 
    }
    public void settempo_com (BigDecimal tempo_com){
        this.tempo_com = tempo_com;
    } 
    public void setover_relacao (String over_relacao) {
        this.over_relacao = over_relacao.toUpperCase().trim(); 
    }
    public void setcodigo (int  codigo){
        this.codigo = codigo;
    } 
    public void setemissora (int  emissora){
        this.emissora = emissora;
    } 
    public void setover_0078 (String over_0078) {
        this.over_0078 = over_0078.toUpperCase().trim(); 
    }
    /**
     * The character class [-.] matches a literal hyphen or dot. For example, "12.345-6" is stored
     * as "123456", the same form that getautorizacao returns.
     */
    public void setautorizacao (String autorizacao) {
        this.autorizacao = autorizacao.replaceAll("[-.]","").trim(); 
    }
    public void settempo_vt (BigDecimal tempo_vt){
        this.tempo_vt = tempo_vt;
    } 
    public void settipo_fita (String tipo_fita) {
        this.tipo_fita = tipo_fita.toUpperCase().trim(); 
    }
    /**
     * Each date setter also sets FormataData: formato 1 gives the user format, and any other value
     * gives the postgres format. A null date leaves FormataData null.
     */
    public void setvalidade_aut (Date validade_aut, int formato) {
        this.validade_aut = validade_aut;
        if (validade_aut == null) { FormataData = null; return; }
        
        // Any formato other than 1, such as 0 or 2, takes the default branch and uses the postgres
        // format from Validacao.
        switch(formato){
            case 1:{
                FormataData = Validacao.formato_usuario_data.format(this.validade_aut);
                break;                  
            } 
            default:{
                FormataData = Validacao.formato_postgres_data.format(this.validade_aut);
            }
        }       
    }
    public void setproduto (String produto) {
        this.produto = produto.toUpperCase().trim(); 
    }
    public void setlivre (String livre) {
        this.livre = livre.toUpperCase().trim(); 
    }
    public void setqdade (int  qdade){
        this.qdade = qdade;
    } 
    /**
     * Works exactly like setvalidade_aut. Because FormataData is shared, passing null here also
     * clears text that an earlier date setter produced.
     */
    public void setvalidade_ant (Date validade_ant, int formato) {
        this.validade_ant = validade_ant; 
        if (validade_ant == null) { FormataData = null; return; }
        switch(formato){
            case 1:{
                FormataData = Validacao.formato_usuario_data.format(this.validade_ant);
                break;                  
            } 
            default:{
                FormataData = Validacao.formato_postgres_data.format(this.validade_ant);
            }
        }
    }
    public void setlocalizacao (String localizacao) {
        this.localizacao = localizacao.toUpperCase().trim(); 
    }
    public void setarquivo (String arquivo) {
        this.arquivo = arquivo.toUpperCase().trim(); 
    }
    /**
     * Same branching as the other date setters: formato 1 gives the user format, and anything else
     * gives the postgres format.
     */
    public void setdata_inicio (Date data_inicio, int formato) {
        this.data_inicio = data_inicio;
        if (data_inicio == null) { FormataData = null; return; }
        switch(formato){
            case 1:{
                FormataData = Validacao.formato_usuario_data.format(this.data_inicio);
                break;                  
            } 
            default:{
                FormataData = Validacao.formato_postgres_data.format(this.data_inicio);
            }
        }        
    }
    public void setgravado (String gravado) {
        this.gravado = gravado.toUpperCase().trim(); 
    }
    public void setquem_gravou (String quem_gravou) {
        this.quem_gravou = quem_gravou.toUpperCase().trim(); 
    }
    /**
     * The value set here is written on insert and update. quem_gravou, by contrast, is taken from
     * the session user in those methods.
     */
    public void setdata_gravacao (Date data_gravacao, int formato) {
        this.data_gravacao = data_gravacao;
        if (data_gravacao == null) { FormataData = null; return; }
        switch(formato){
            case 1:{
                FormataData = Validacao.formato_usuario_data.format(this.data_gravacao);
                break;                  
            } 
            default:{
                FormataData = Validacao.formato_postgres_data.format(this.data_gravacao);
            }
        }        
    }
    /**
     * Stored upper-cased and trimmed. ano_aut, mes_aut and mesano_aut are written as separate
     * columns, and no code here derives one from the others.
     */
    public void setano_aut (String ano_aut) {
        this.ano_aut = ano_aut.toUpperCase().trim(); 
    }
    public void setmes_aut (String mes_aut) {
        this.mes_aut = mes_aut.toUpperCase().trim(); 
    }
    public void setcliente (int  cliente){
        this.cliente = cliente;
    } 
    public void setmesano_aut (String mesano_aut) {
        this.mesano_aut = mesano_aut.toUpperCase().trim(); 
    }
    /**
     * CriaVariosTitulos writes 'S' into this column for the rows it inserts.
     */
    public void setativo (String ativo) {
        this.ativo = ativo.toUpperCase().trim(); 
    }


//fim Get's/Set's 


    public int verificatitulo(int titulo){
        // campo titulo
        String str = gettitulo();
        // The incoming argument only serves as a local variable. The method returns 1 and shows an
        // error dialog when the trimmed title is empty, and returns 0 otherwise.
        if ( str.equals("") ) {             
            JOptionPane.showMessageDialog(null, "Campo titulo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            titulo = 1;
        }else{
            titulo = 0;
        }
        return titulo;
    }
    public int verificatempo_com(int  xy){
        // campo tempo_com
        BigDecimal varh = gettempo_com();
        // A null tempo_com is treated as 0, so it fails. For example, 30.00 returns 0, while 0.00,
        // a negative value or null returns 1 and shows the dialog.
        Double i = 0.00; 
        if ( varh == null ) {             
            i = 0.00;
            xy = 1;
        }else{
            i = varh.doubleValue();
        }

        // The null branch has already set xy to 1, but this check runs anyway and also raises the
        // dialog for that case.
        if (i > 0) {
            xy = 0;
        }else{
            xy = 1;
            JOptionPane.showMessageDialog(null, "Campo tempo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        }
        return xy;
    }
    public int verificacodigo(int codigo){
        // campo codigo
        int  varh = getcodigo();
        // Only a positive codigo passes. Zero, which is the value after LimpaVariavelOpec0078,
        // returns 1 with a dialog.
        if (varh > 0 ) {
            codigo = 0;
        }else{
            JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            codigo = 1;
        }
        return codigo;
    }
    public int verificaproduto(int produto){
        // campo produto
        String str = getproduto();
        // Same rule as verificatitulo: an empty product text after trimming returns 1, anything
        // else returns 0.
        if ( str.equals("") ) {             
            JOptionPane.showMessageDialog(null, "Campo produto irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            produto = 1;
        }else{
            produto = 0;
        }
        return produto;
    }
       


    /**
     * Lets a caller reset or force the status flag between database calls.
     */
    public void setRetornoBancoOpec0078 (int  RetornoBancoOpec0078){
        this.RetornoBancoOpec0078 = RetornoBancoOpec0078;
    } 




    /**
     * Writes every field back to the row whose codigo equals the field codigo. The flag is cleared
     * first so that a failure leaves 0.
     */
    public void AlterarOpec0078(){
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;

        String q ="";
        q=q+" update  Opec0078  ";
        q=q+" set  emissora_veic = ?,";
        q=q+" titulo = ?,";
        q=q+" tempo_com = ?,";
        q=q+" over_relacao = ?,";
        q=q+" codigo = ?,";
        q=q+" emissora = ?,";
        q=q+" over_0078 = ?,";
        q=q+" autorizacao = ?,";
        q=q+" tempo_vt = ?,";
        q=q+" tipo_fita = ?,";
        q=q+" validade_aut = ?,";
        q=q+" produto = ?,";
        q=q+" livre = ?,";
        q=q+" qdade = ?,";
        q=q+" validade_ant = ?,";
        q=q+" localizacao = ?,";
        q=q+" arquivo = ?,";
        q=q+" data_inicio = ?,";
        q=q+" gravado = ?,";
        q=q+" quem_gravou = ? , ";
        q=q+" data_gravacao = ?,";
        q=q+" ano_aut = ?,";
        q=q+" mes_aut = ?,";
        q=q+" cliente = ?,";
        q=q+" mesano_aut = ?,";
        q=q+" ativo = ?";
        q=q+"  where codigo = ?";
        
        // A session emissora of 99 adds no restriction. Any other value limits the update to rows
        // of that emissora, so a row from another emissora is left untouched.
        if  (Validacao.getEmissora() != 99){
        q=q+" and emissora = "+ Validacao.getEmissora()+"  ";
        }           
        
        try{
            PreparedStatement st = con.prepareStatement(q);
            // The parameter indexes must follow the order of the placeholders in q. codigo is
            // bound both as the new value (5) and in the WHERE clause (27), so the row keeps its
            // key.
            st.setInt(1, emissora_veic);
            st.setString(2, titulo);
            st.setBigDecimal(3, tempo_com);
            st.setString(4, over_relacao);
            st.setInt(5, codigo);
            st.setInt(6, emissora);
            st.setString(7, over_0078);
            st.setString(8, autorizacao);
            st.setBigDecimal(9, tempo_vt);
            st.setString(10, tipo_fita);
            // dataSql converts java.util.Date to java.sql.Date and passes null through, which
            // clears the column.
            st.setDate(11, dataSql(validade_aut));
            st.setString(12, produto);
            st.setString(13, livre);
            st.setInt(14, qdade);
            st.setDate(15, dataSql(validade_ant));
            st.setString(16, localizacao);
            st.setString(17, arquivo);
            st.setDate(18, dataSql(data_inicio));
            st.setString(19, gravado);
            // The recorder is the logged-in user from Validacao, not the quem_gravou field, so
            // setquem_gravou does not change what is saved.
            st.setString(20, String.valueOf(Validacao.getUsuario()));
            st.setDate(21, dataSql(data_gravacao));
            st.setString(22, ano_aut);
            st.setString(23, mes_aut);
            st.setInt(24, cliente);
            st.setString(25, mesano_aut);
            st.setString(26, ativo);
            st.setInt(27, codigo);
            st.executeUpdate();
            // The affected-row count is not checked. A codigo that matches no row, or a row
            // excluded by the emissora filter, still yields 1.
            RetornoBancoOpec0078 = 1;
            st.close();
            con.close();
        }catch(SQLException e1){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 1 !"+" \n"+e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }catch(Exception e2){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 2 !"+" \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }       
    }



    /**
     * Builds, without running it, an INSERT ... SELECT that creates one opec0078 row for each
     * opec0073 row with the given autorizacao, unless an identical row already exists.
     * Emissoraveic fills both emissora_veic and emissora. For example, calling it for two titles
     * appends two statements to queryExtendida.
     */
    public void CriaVariosTitulos(int Emissoraveic , String NovoTitulo, BigDecimal Tempo, String Autorizacaot){
        // acumula o insert em queryExtendida para execucao posterior
        NovoTitulo = literalSql(NovoTitulo);
        // Quotes are doubled before the values are placed between single quotes. For example, GOTA
        // D'AGUA becomes GOTA D''AGUA.
        Autorizacaot = literalSql(Autorizacaot);
        String q =""; 
        q=q+" insert into Opec0078 (emissora_veic , titulo, tempo_com,emissora, autorizacao,";
        q=q+"  produto, cliente , tempo_vt , tipo_fita, gravado, ativo ) ";
        q=q+" (select  ";
        q=q+"'"+Emissoraveic+"',";
        q=q+"'"+NovoTitulo+"',";
        // Tempo is rendered by BigDecimal.toString, so 30.00 goes into the SQL as '30.00'.
        q=q+"'"+Tempo+"',";
        q=q+"'"+Emissoraveic+"',";
        q=q+"'"+Autorizacaot+"',";
        // produto and cliente are copied from the matching opec0073 row, whose client column is
        // named clientes.
        q=q+" produto, clientes ,";
        // These fixed values fill tempo_vt, tipo_fita, gravado and ativo for every row created
        // this way.
        q=q+" '0.00' , 'DIGITAL' , 'N' , 'S'";
        q=q+" from  opec0073";
        q=q+" where opec0073.autorizacao='"+Autorizacaot+"'";                
        // The NOT EXISTS guard compares emissora_veic, titulo, tempo_com and autorizacao. Running
        // the same batch twice therefore inserts nothing the second time.
        q=q+"  and not exists (select * from opec0078 ";
        q=q+"     where emissora_veic = '"+Emissoraveic+"'";
        q=q+" 	   and titulo = '"+NovoTitulo+"'";
        q=q+" 	   and tempo_com = '"+Tempo+"'";
        q=q+" 	   and autorizacao = '"+Autorizacaot+"'";
        q=q+" )) ; ";
        // The statement is appended, not assigned, so earlier calls accumulate until the batch is
        // cleared through setqueryExtendida or LimpaVariavelOpec0078.
        queryExtendida = queryExtendida + q;
      
    }

    /**
     * Returns the text with each single quote doubled, and returns null unchanged.
     */
    private static String literalSql(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    /**
     * Keeps only the millisecond value of the Date. Null maps to null, which setDate sends as SQL
     * NULL.
     */
    private static java.sql.Date dataSql(Date data) {
        return data == null ? null : new java.sql.Date(data.getTime());
    }

    /**
     * Sends the whole batch built by CriaVariosTitulos in a single executeUpdate call.
     */
    public void IncluirVariosTitulosOpec0078(){

        
        // Only a session emissora of 99 may insert. For any other value the method returns before
        // resetting the flag, so RetornoBancoOpec0078 keeps the value from the previous call.
        if  (Validacao.getEmissora() != 99){
            JOptionPane.showMessageDialog(null, "Falta Autonomia", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;
        
        String q ="";
        // The batch is not cleared after it runs. The caller must reset queryExtendida before
        // building the next batch, or the old statements are sent again.
        q = queryExtendida;
        
        try {
            Statement st = con.createStatement();                             
            st.executeUpdate(q);
            RetornoBancoOpec0078 = 1;
            st.close();
            con.close();
        }catch(SQLException e3){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 3 !"+" \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
            
        }catch(Exception e4){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 4 !"+" \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        
    }

    
    /**
     * Inserts a new row from the fields. codigo is not in the column list, and the field codigo is
     * not updated afterwards. To reload the new row, BuscarOpec0078Titulo can find it by emissora,
     * titulo and tempo_com.
     */
    public void IncluirOpec0078(){


        if  (Validacao.getEmissora() != 99){
            JOptionPane.showMessageDialog(null, "Falta Autonomia", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;

        String q ="";
        q=q+" insert into Opec0078 (";
        q=q+"emissora_veic,";
        q=q+"titulo,";
        q=q+"tempo_com,";
        q=q+"over_relacao,";
        q=q+"emissora,";
        q=q+"over_0078,";
        q=q+"autorizacao,";
        q=q+"tempo_vt,";
        q=q+"tipo_fita,";
        q=q+"validade_aut,";
        q=q+"produto,";
        q=q+"livre,";
        q=q+"qdade,";
        q=q+"validade_ant,";
        q=q+"localizacao,";
        q=q+"arquivo,";
        q=q+"data_inicio,";
        q=q+"gravado,";
        q=q+"quem_gravou,";
        q=q+"data_gravacao,";
        q=q+"ano_aut,";
        q=q+"mes_aut,";
        q=q+"cliente,";
        q=q+"mesano_aut,";
        q=q+"ativo";
        q=q+")  "; 
        q=q+" values  "; 
        q=q+" (";
        // There are 25 placeholders, one for each of the 25 columns listed above. Adding a column
        // means adding a placeholder here and a bind below, in the same position.
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+" ? , ";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?";
        q=q+")";             

        try {
            PreparedStatement st = con.prepareStatement(q);
            // The indexes are shifted by one compared with AlterarOpec0078, because codigo is not
            // bound here.
            st.setInt(1, emissora_veic);
            st.setString(2, titulo);
            st.setBigDecimal(3, tempo_com);
            st.setString(4, over_relacao);
            st.setInt(5, emissora);
            st.setString(6, over_0078);
            st.setString(7, autorizacao);
            st.setBigDecimal(8, tempo_vt);
            st.setString(9, tipo_fita);
            st.setDate(10, dataSql(validade_aut));
            st.setString(11, produto);
            st.setString(12, livre);
            st.setInt(13, qdade);
            st.setDate(14, dataSql(validade_ant));
            st.setString(15, localizacao);
            st.setString(16, arquivo);
            st.setDate(17, dataSql(data_inicio));
            st.setString(18, gravado);
            // As in the update, the recorder is the session user, not the quem_gravou field.
            st.setString(19, String.valueOf(Validacao.getUsuario()));
            st.setDate(20, dataSql(data_gravacao));
            st.setString(21, ano_aut);
            st.setString(22, mes_aut);
            st.setInt(23, cliente);
            st.setString(24, mesano_aut);
            st.setString(25, ativo);
            st.executeUpdate();
            RetornoBancoOpec0078 = 1;
            st.close();
            con.close();
        }catch(SQLException e3){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 3 !"+" \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }catch(Exception e4){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 4 !"+" \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }

    }

   
    /**
     * Loads the row with the field codigo into all fields, plus the two joined values. If no row
     * matches, the fields keep their previous values and the flag stays 0.
     */
    public void BuscarOpec0078(){
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;

        String q ="";
        q=q+" Select  ";
        q=q+"emissora_veic,";
        q=q+"titulo,";
        q=q+"tempo_com,";
        q=q+"over_relacao,";
        q=q+"opec0078.codigo,";
        q=q+"opec0078.emissora,";
        q=q+"over_0078,";
        q=q+"autorizacao,";
        q=q+"tempo_vt,";
        q=q+"tipo_fita,";
        q=q+"validade_aut,";
        q=q+"produto,";
        q=q+"livre,";
        q=q+"qdade,";
        q=q+"validade_ant,";
        q=q+"localizacao,";
        q=q+"arquivo,";
        q=q+"data_inicio,";
        q=q+"gravado,";
        q=q+"quem_gravou,";
        q=q+"data_gravacao,";
        q=q+"ano_aut,";
        q=q+"mes_aut,";
        q=q+"cliente,";
        q=q+"mesano_aut,";
        q=q+"opec0078.ativo,";
        q=q+"opec0071.emissora,";
        q=q+"scecli.razao";
        q=q+"   from  opec0078  ";
        // The inner joins drop any opec0078 row that has no opec0071 with cod_rede =
        // emissora_veic, or no scecli with codigo = cliente. Such rows cannot be found by this
        // method or by any other search below.
        q=q+" INNER JOIN opec0071 ON  opec0071.cod_rede = opec0078.emissora_veic    ";
        q=q+" INNER JOIN scecli   ON  scecli.codigo = opec0078.cliente    ";        
        q=q+"  where opec0078.codigo='"+codigo+"'";
        
        
        if  (Validacao.getEmissora() != 99){
            q=q+" and opec0078.emissora = "+ Validacao.getEmissora()+"  ";
        }           
        
        
        try{
            Statement st = con.createStatement();                             
            ResultSet rs = st.executeQuery(q);
            // If the query returns several rows, each one overwrites the fields, so the last row
            // read wins.
            while(rs.next()){
                emissora_veic = rs.getInt(1);
                // Values are stored exactly as read, without upper-casing or trimming. The getters
                // trim them on the way out.
                titulo = rs.getString(2);
                tempo_com = rs.getBigDecimal(3);
                over_relacao = rs.getString(4);
                codigo = rs.getInt(5);
                emissora = rs.getInt(6);
                over_0078 = rs.getString(7);
                autorizacao = rs.getString(8);
                tempo_vt = rs.getBigDecimal(9);
                tipo_fita = rs.getString(10);
                validade_aut = rs.getDate(11);
                produto = rs.getString(12);
                livre = rs.getString(13);
                qdade = rs.getInt(14);
                validade_ant = rs.getDate(15);
                localizacao = rs.getString(16);
                arquivo = rs.getString(17);
                data_inicio = rs.getDate(18);
                gravado = rs.getString(19);
                quem_gravou = rs.getString(20);
                data_gravacao = rs.getDate(21);
                ano_aut = rs.getString(22);
                mes_aut = rs.getString(23);
                cliente = rs.getInt(24);
                mesano_aut = rs.getString(25);
                ativo = rs.getString(26);
                razaoemissora =  rs.getString(27);
                razaocliente =  rs.getString(28);
                RetornoBancoOpec0078 = 1;
            }
            st.close();
            con.close();
            rs.close();
            
        }catch(SQLException e5){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 5 !"+" \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }catch(Exception e6){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 6 !"+" \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }

    }


    /**
     * Finds a row by the fields emissora, titulo and tempo_com, which must be set beforehand.
     * Unlike BuscarOpec0078, no session emissora filter is added.
     */
    public void BuscarOpec0078Titulo(){
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;

        String q ="";
        q=q+" Select  ";
        q=q+"emissora_veic,";
        q=q+"titulo,";
        q=q+"tempo_com,";
        q=q+"over_relacao,";
        q=q+"opec0078.codigo,";
        q=q+"opec0078.emissora,";
        q=q+"over_0078,";
        q=q+"autorizacao,";
        q=q+"tempo_vt,";
        q=q+"tipo_fita,";
        q=q+"validade_aut,";
        q=q+"produto,";
        q=q+"livre,";
        q=q+"qdade,";
        q=q+"validade_ant,";
        q=q+"localizacao,";
        q=q+"arquivo,";
        q=q+"data_inicio,";
        q=q+"gravado,";
        q=q+"quem_gravou,";
        q=q+"data_gravacao,";
        q=q+"ano_aut,";
        q=q+"mes_aut,";
        q=q+"cliente,";
        q=q+"mesano_aut,";
        q=q+"opec0078.ativo,";
        q=q+"opec0071.emissora,";
        q=q+"scecli.razao";
        q=q+"   from  opec0078  ";
        q=q+" INNER JOIN opec0071 ON  opec0071.cod_rede = opec0078.emissora_veic    ";
        q=q+" INNER JOIN scecli   ON  scecli.codigo = opec0078.cliente    ";
        q=q+"  where opec0078.emissora = ?";
        q=q+" and opec0078.titulo = ?";
        q=q+" and opec0078.tempo_com = ?";
  
        try{
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, emissora);
            st.setString(2, titulo);
            // Each value is compared for exact equality in the database. titulo must match the
            // stored text, which settitulo upper-cases to match rows written through this class.
            st.setBigDecimal(3, tempo_com);
            ResultSet rs = st.executeQuery();
            while(rs.next()){
                emissora_veic = rs.getInt(1);
                titulo = rs.getString(2);
                tempo_com = rs.getBigDecimal(3);
                over_relacao = rs.getString(4);
                codigo = rs.getInt(5);
                emissora = rs.getInt(6);
                over_0078 = rs.getString(7);
                autorizacao = rs.getString(8);
                tempo_vt = rs.getBigDecimal(9);
                tipo_fita = rs.getString(10);
                validade_aut = rs.getDate(11);
                produto = rs.getString(12);
                livre = rs.getString(13);
                qdade = rs.getInt(14);
                validade_ant = rs.getDate(15);
                localizacao = rs.getString(16);
                arquivo = rs.getString(17);
                data_inicio = rs.getDate(18);
                gravado = rs.getString(19);
                quem_gravou = rs.getString(20);
                data_gravacao = rs.getDate(21);
                ano_aut = rs.getString(22);
                mes_aut = rs.getString(23);
                cliente = rs.getInt(24);
                mesano_aut = rs.getString(25);
                ativo = rs.getString(26);
                razaoemissora =  rs.getString(27);
                razaocliente =  rs.getString(28);
                RetornoBancoOpec0078 = 1;
            }
            st.close();
            con.close();
            rs.close();
            
        }catch(SQLException e5){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 5 !"+" \n"+e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }catch(Exception e6){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 6 !"+" \n"+e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }

    }

    
    /**
     * Deletes the row whose codigo equals the field codigo. The fields keep their values
     * afterwards, so the record can still be shown or saved again.
     */
    public void deleteOpec0078(){
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;

        String q ="";
        q=q+" delete  ";
        q=q+"   from  Opec0078  ";
        // The delete is limited by emissora, like the update and the searches.
        q=q+"  where codigo='"+codigo+"'";
        if  (Validacao.getEmissora() != 99){
            q=q+" and emissora = "+ Validacao.getEmissora()+"  ";
        }
        try{
            Statement st = con.createStatement();                             
            st.executeUpdate(q);
            // As with the update, a codigo that matches nothing still yields 1, because the row
            // count is ignored.
            RetornoBancoOpec0078 = 1;
            st.close();
            con.close();
        }catch(SQLException e7){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 7 !"+" \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }catch(Exception e8){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 8 !"+" \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
    }
    

    /**
     * Loads the row with the lowest codigo visible to the session emissora. This is where
     * navigation starts.
     */
    public void InicioarquivoOpec0078(){
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;

        String q ="";
        q=q+" Select  ";
        q=q+"emissora_veic,";
        q=q+"titulo,";
        q=q+"tempo_com,";
        q=q+"over_relacao,";
        q=q+"opec0078.codigo,";
        q=q+"opec0078.emissora,";
        q=q+"over_0078,";
        q=q+"autorizacao,";
        q=q+"tempo_vt,";
        q=q+"tipo_fita,";
        q=q+"validade_aut,";
        q=q+"produto,";
        q=q+"livre,";
        q=q+"qdade,";
        q=q+"validade_ant,";
        q=q+"localizacao,";
        q=q+"arquivo,";
        q=q+"data_inicio,";
        q=q+"gravado,";
        q=q+"quem_gravou,";
        q=q+"data_gravacao,";
        q=q+"ano_aut,";
        q=q+"mes_aut,";
        q=q+"cliente,";
        q=q+"mesano_aut,";
        q=q+"opec0078.ativo,";
        q=q+"opec0071.emissora,";
        q=q+"scecli.razao";
        q=q+"   from  Opec0078  ";
        q=q+" INNER JOIN opec0071 ON  opec0071.cod_rede = opec0078.emissora_veic    ";
        q=q+" INNER JOIN scecli   ON  scecli.codigo = opec0078.cliente    ";
        
        // The WHERE keyword appears only here, because this query has no other condition. Without
        // a filter, every joined row is considered.
        if  (Validacao.getEmissora() != 99){
            q=q+" where opec0078.emissora = "+ Validacao.getEmissora()+"  ";
        }
        
        q=q+" order by codigo";
        // The offset and limit syntax restricts the result to a single row.
        q=q+" offset 0 limit 1 ";
        try{
            // A scrollable result set is requested because rs.first() is used to position on that
            // row.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            if  (rs.first()){
                emissora_veic = rs.getInt(1);
                titulo = rs.getString(2);
                tempo_com = rs.getBigDecimal(3);
                over_relacao = rs.getString(4);
                codigo = rs.getInt(5);
                emissora = rs.getInt(6);
                over_0078 = rs.getString(7);
                autorizacao = rs.getString(8);
                tempo_vt = rs.getBigDecimal(9);
                tipo_fita = rs.getString(10);
                validade_aut = rs.getDate(11);
                produto = rs.getString(12);
                livre = rs.getString(13);
                qdade = rs.getInt(14);
                validade_ant = rs.getDate(15);
                localizacao = rs.getString(16);
                arquivo = rs.getString(17);
                data_inicio = rs.getDate(18);
                gravado = rs.getString(19);
                quem_gravou = rs.getString(20);
                data_gravacao = rs.getDate(21);
                ano_aut = rs.getString(22);
                mes_aut = rs.getString(23);
                cliente = rs.getInt(24);
                mesano_aut = rs.getString(25);
                ativo = rs.getString(26);
                razaoemissora =  rs.getString(27);
                razaocliente =  rs.getString(28);
                RetornoBancoOpec0078 = 1;
            }
            st.close();
            con.close();
            rs.close();


        }catch(SQLException e9){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 9 !"+" \n"+e9.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }catch(Exception e10){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 10 !"+" \n"+e10.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }

    }


    /**
     * Loads the row with the highest codigo. The descending order with limit 1 leaves one row, so
     * rs.last() lands on it.
     */
    public void FimarquivoOpec0078(){
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;

        String q ="";
        q=q+" Select  ";
        q=q+"emissora_veic,";
        q=q+"titulo,";
        q=q+"tempo_com,";
        q=q+"over_relacao,";
        q=q+"opec0078.codigo,";
        q=q+"opec0078.emissora,";
        q=q+"over_0078,";
        q=q+"autorizacao,";
        q=q+"tempo_vt,";
        q=q+"tipo_fita,";
        q=q+"validade_aut,";
        q=q+"produto,";
        q=q+"livre,";
        q=q+"qdade,";
        q=q+"validade_ant,";
        q=q+"localizacao,";
        q=q+"arquivo,";
        q=q+"data_inicio,";
        q=q+"gravado,";
        q=q+"quem_gravou,";
        q=q+"data_gravacao,";
        q=q+"ano_aut,";
        q=q+"mes_aut,";
        q=q+"cliente,";
        q=q+"mesano_aut,";
        q=q+"opec0078.ativo,";
        q=q+"opec0071.emissora,";
        q=q+"scecli.razao";
        q=q+"   from  Opec0078  ";
        q=q+" INNER JOIN opec0071 ON  opec0071.cod_rede = opec0078.emissora_veic    ";
        q=q+" INNER JOIN scecli   ON  scecli.codigo = opec0078.cliente    ";
        
        if  (Validacao.getEmissora() != 99){
            q=q+" where opec0078.emissora = "+ Validacao.getEmissora()+"  ";
        }
        
        q=q+" order by opec0078.codigo desc";
        q=q+" offset 0 limit 1 ";
        try{
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            if  (rs.last()){
                emissora_veic = rs.getInt(1);
                titulo = rs.getString(2);
                tempo_com = rs.getBigDecimal(3);
                over_relacao = rs.getString(4);
                codigo = rs.getInt(5);
                emissora = rs.getInt(6);
                over_0078 = rs.getString(7);
                autorizacao = rs.getString(8);
                tempo_vt = rs.getBigDecimal(9);
                tipo_fita = rs.getString(10);
                validade_aut = rs.getDate(11);
                produto = rs.getString(12);
                livre = rs.getString(13);
                qdade = rs.getInt(14);
                validade_ant = rs.getDate(15);
                localizacao = rs.getString(16);
                arquivo = rs.getString(17);
                data_inicio = rs.getDate(18);
                gravado = rs.getString(19);
                quem_gravou = rs.getString(20);
                data_gravacao = rs.getDate(21);
                ano_aut = rs.getString(22);
                mes_aut = rs.getString(23);
                cliente = rs.getInt(24);
                mesano_aut = rs.getString(25);
                ativo = rs.getString(26);
                razaoemissora =  rs.getString(27);
                razaocliente =  rs.getString(28);
                RetornoBancoOpec0078 = 1;
            }
            st.close();
            con.close();
            rs.close();


        }catch(SQLException e11){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 11 !"+" \n"+e11.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }catch(Exception e12){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 12 !"+" \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }

    }
    
    
    
    /**
     * Moves forward: it loads the smallest codigo greater than the current one. For example, with
     * codes 5, 8 and 12 and a current codigo of 8, it loads 12. From 12 nothing matches, the
     * fields stay the same and the flag stays 0.
     */
    public void BuscarMaiorOpec0078(){
        Connection con = null;
        con = Conexao.obterConexao();
        RetornoBancoOpec0078 = 0;

        String q ="";
        q=q+" Select  ";
        q=q+"emissora_veic,";
        q=q+"titulo,";
        q=q+"tempo_com,";
        q=q+"over_relacao,";
        q=q+"opec0078.codigo,";
        q=q+"opec0078.emissora,";
        q=q+"over_0078,";
        q=q+"autorizacao,";
        q=q+"tempo_vt,";
        q=q+"tipo_fita,";
        q=q+"validade_aut,";
        q=q+"produto,";
        q=q+"livre,";
        q=q+"qdade,";
        q=q+"validade_ant,";
        q=q+"localizacao,";
        q=q+"arquivo,";
        q=q+"data_inicio,";
        q=q+"gravado,";
        q=q+"quem_gravou,";
        q=q+"data_gravacao,";
        q=q+"ano_aut,";
        q=q+"mes_aut,";
        q=q+"cliente,";
        q=q+"mesano_aut,";
        q=q+"opec0078.ativo,";
        q=q+"opec0071.emissora,";
        q=q+"scecli.razao";
        q=q+"   from  Opec0078  ";
        q=q+" INNER JOIN opec0071 ON  opec0071.cod_rede = opec0078.emissora_veic    ";
        q=q+" INNER JOIN scecli   ON  scecli.codigo = opec0078.cliente    ";
        q=q+"  where opec0078.codigo>'"+codigo+"'";
        
        if  (Validacao.getEmissora() != 99){
            q=q+" and opec0078.emissora = "+ Validacao.getEmissora()+"  ";
        }
        
        q=q+" order by opec0078.codigo";
        q=q+" offset 0 limit 1 ";
        try{
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            if  (rs.next()){
                emissora_veic = rs.getInt(1);
                titulo = rs.getString(2);
                tempo_com = rs.getBigDecimal(3);
                over_relacao = rs.getString(4);
                codigo = rs.getInt(5);
                emissora = rs.getInt(6);
                over_0078 = rs.getString(7);
                autorizacao = rs.getString(8);
                tempo_vt = rs.getBigDecimal(9);
                tipo_fita = rs.getString(10);
                validade_aut = rs.getDate(11);
                produto = rs.getString(12);
                livre = rs.getString(13);
                qdade = rs.getInt(14);
                validade_ant = rs.getDate(15);
                localizacao = rs.getString(16);
                arquivo = rs.getString(17);
                data_inicio = rs.getDate(18);
                gravado = rs.getString(19);
                quem_gravou = rs.getString(20);
                data_gravacao = rs.getDate(21);
                ano_aut = rs.getString(22);
                mes_aut = rs.getString(23);
                cliente = rs.getInt(24);
                mesano_aut = rs.getString(25);
                ativo = rs.getString(26);
                razaoemissora =  rs.getString(27);
                razaocliente =  rs.getString(28);
                RetornoBancoOpec0078 = 1;
            }
            st.close();
            con.close();
            rs.close();


        }catch(SQLException e13){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 13 !"+" \n"+e13.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }catch(Exception e14){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 14 !"+" \n"+e14.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
        }

    }


    public void BuscarMenorOpec0078(){

        // A codigo of 0 means no current row, so the method jumps to the first row instead of
        // searching backwards.
        if (codigo == 0 ){
            InicioarquivoOpec0078();
        }else{

            Connection con = null;
            con = Conexao.obterConexao();
            RetornoBancoOpec0078 = 0;

            String q ="";
            q=q+" Select  ";
            q=q+"emissora_veic,";
            q=q+"titulo,";
            q=q+"tempo_com,";
            q=q+"over_relacao,";
            q=q+"opec0078.codigo,";
            q=q+"opec0078.emissora,";
            q=q+"over_0078,";
            q=q+"autorizacao,";
            q=q+"tempo_vt,";
            q=q+"tipo_fita,";
            q=q+"validade_aut,";
            q=q+"produto,";
            q=q+"livre,";
            q=q+"qdade,";
            q=q+"validade_ant,";
            q=q+"localizacao,";
            q=q+"arquivo,";
            q=q+"data_inicio,";
            q=q+"gravado,";
            q=q+"quem_gravou,";
            q=q+"data_gravacao,";
            q=q+"ano_aut,";
            q=q+"mes_aut,";
            q=q+"cliente,";
            q=q+"mesano_aut,";
            q=q+"opec0078.ativo,";
            q=q+"opec0071.emissora,";
            q=q+"scecli.razao";
            q=q+"   from  Opec0078 ";
            q=q+" INNER JOIN opec0071 ON  opec0071.cod_rede = opec0078.emissora_veic    ";
            q=q+" INNER JOIN scecli   ON  scecli.codigo = opec0078.cliente    ";
            // Moves backward: it takes the largest codigo below the current one. For example, with
            // codes 5, 8 and 12 and a current codigo of 8, it loads 5. From 5 nothing matches and
            // the flag stays 0.
            q=q+"  where opec0078.codigo<'"+codigo+"'";
            
            if  (Validacao.getEmissora() != 99){
                q=q+" and opec0078.emissora = "+ Validacao.getEmissora()+"  ";
            }
            
            q=q+" order by opec0078.codigo desc";
            q=q+" offset 0 limit 1 ";
            try{
                Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
                ResultSet rs = st.executeQuery(q);
                if  (rs.first()){
                    emissora_veic = rs.getInt(1);
                    titulo = rs.getString(2);
                    tempo_com = rs.getBigDecimal(3);
                    over_relacao = rs.getString(4);
                    codigo = rs.getInt(5);
                    emissora = rs.getInt(6);
                    over_0078 = rs.getString(7);
                    autorizacao = rs.getString(8);
                    tempo_vt = rs.getBigDecimal(9);
                    tipo_fita = rs.getString(10);
                    validade_aut = rs.getDate(11);
                    produto = rs.getString(12);
                    livre = rs.getString(13);
                    qdade = rs.getInt(14);
                    validade_ant = rs.getDate(15);
                    localizacao = rs.getString(16);
                    arquivo = rs.getString(17);
                    data_inicio = rs.getDate(18);
                    gravado = rs.getString(19);
                    quem_gravou = rs.getString(20);
                    data_gravacao = rs.getDate(21);
                    ano_aut = rs.getString(22);
                    mes_aut = rs.getString(23);
                    cliente = rs.getInt(24);
                    mesano_aut = rs.getString(25);
                    ativo = rs.getString(26);
                    razaoemissora =  rs.getString(27);
                    razaocliente =  rs.getString(28);
                    RetornoBancoOpec0078 = 1;
                }
                st.close();
                con.close();
                rs.close();
            }catch(SQLException e15){
                JOptionPane.showMessageDialog(null,"Opec0078 - Erro 15 !"+" \n"+e15.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
            }catch(Exception e16){
                JOptionPane.showMessageDialog(null,"Opec0078 - Erro 16 !"+" \n"+e16.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
            }

        }
    }




    
   
    /**
     * The state of the lookup window. The frame and table model are rebuilt on each call to
     * criarTelaLookupFita. The two filter strings persist on this object between openings.
     */
    private JTable     jTableLookupFita                  = null;     
    private JScrollPane    jScrollLookupFita                     = null;
    private Vector      linhasLookupFita                        = null;
    private Vector      colunasLookupFita                       = null;
    private DefaultTableModel TableModelLookupFita    = null;
    private JFrame     JFrameLookupFita = null;
    private JTextField JFormTituloLookupFita = new JTextField("");
    private JTextField JFormEmissoraLookupFita = new JTextField("");
    /**
     * The filters last read by the Atualizar button. An empty value disables that filter in
     * MontagridPesquisaLookupFita.
     */
    private String TituloLookupFita = "";
    private String EmissoraLookupFita = "";
    
    
    /**
     * Opens a window listing opec0078 rows with filters for emissora and title. Exportar copies
     * the selected row's codigo and emissora into this object. When chamada is "JOpec9001",
     * Exportar also loads the full row and calls that form.
     */
    public void criarTelaLookupFita(final String chamada) {
       
        JFrameLookupFita = new JFrame();
        JPanel telaLookupFita = new JPanel();
        // A null layout means every component is placed by the setBounds calls below.
        telaLookupFita.setLayout(null);
        telaLookupFita.setVisible(true);
        
        

        // The table model shares these vectors and starts empty. MontagridPesquisaLookupFita fills
        // it at the end of this method.
        linhasLookupFita = new Vector();
        colunasLookupFita = new Vector();
        
        
        colunasLookupFita.add("Código");
        colunasLookupFita.add("Emissora");
        colunasLookupFita.add("Título");
        
        
        TableModelLookupFita  = new DefaultTableModel(linhasLookupFita, colunasLookupFita);

        jTableLookupFita = new JTable (TableModelLookupFita);

        jTableLookupFita.setVisible(true);
        jTableLookupFita.getTableHeader().setReorderingAllowed(false);
        jTableLookupFita.getTableHeader().setResizingAllowed(true);
        jTableLookupFita.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupFita.setForeground(Color.black);  
        jTableLookupFita.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupFita.setSelectionBackground(Color.green);
        jTableLookupFita.setGridColor(Color.lightGray);  
        jTableLookupFita.setShowHorizontalLines(true);
        jTableLookupFita.setShowVerticalLines(true);		
        jTableLookupFita.setEnabled(true);
        jTableLookupFita.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        // With sorting on, getSelectedRow and getValueAt both work in view coordinates, so the
        // export reads the row the user sees as selected.
        jTableLookupFita.setAutoCreateRowSorter(true);
        jTableLookupFita.setFont(new Font("Dialog",Font.PLAIN,11));


        // The widths total 560 pixels against a 400-pixel scroll pane. With auto-resize off, the
        // horizontal scroll bar gives access to the rest.
        jTableLookupFita.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupFita.getColumnModel().getColumn(1).setPreferredWidth(80);
        jTableLookupFita.getColumnModel().getColumn(2).setPreferredWidth(400);
        
        
        jTableLookupFita.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());          
        jTableLookupFita.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());          
        jTableLookupFita.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
        

        
        jScrollLookupFita = new JScrollPane(jTableLookupFita);        
        
        jScrollLookupFita.setVisible(true);        
        jScrollLookupFita.setBounds(20, 20, 400, 220);
        jScrollLookupFita.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);           
        jScrollLookupFita.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);        
        telaLookupFita.add(jScrollLookupFita);


        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(20, 250, 100, 20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new Font("Dialog",Font.PLAIN,12));
        lblemissora.setForeground(new Color(26,32,183));
        telaLookupFita.add(lblemissora);

        
        JFormEmissoraLookupFita.setBounds(20, 270, 50, 20);
        JFormEmissoraLookupFita.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
        JFormEmissoraLookupFita.setVisible(true);
        JFormEmissoraLookupFita.setHorizontalAlignment(JTextField.RIGHT);
        telaLookupFita.add(JFormEmissoraLookupFita);

        
        
        JLabel lbltitulo = new JLabel("Título");
        lbltitulo.setBounds(100, 250, 100, 20);
        lbltitulo.setVisible(true);
        lbltitulo.setFont(new Font("Dialog",Font.PLAIN,12));
        lbltitulo.setForeground(new Color(26,32,183));        
        telaLookupFita.add(lbltitulo);

        
        JFormTituloLookupFita.setBounds(100, 270, 300, 20);
        JFormTituloLookupFita.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
        JFormTituloLookupFita.setVisible(true);
        telaLookupFita.add(JFormTituloLookupFita);        

        
        
        JButton ButtonAtualizar = new JButton("Atualizar");
        ButtonAtualizar.setVisible(true);
        ButtonAtualizar.setBounds(20, 340, 140, 17);
        ButtonAtualizar.setFont(new Font("Dialog",Font.PLAIN,11));
        ButtonAtualizar.setForeground(new Color(26,32,183));
        ButtonAtualizar.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // The filters are copied from the text fields only here. Typing without pressing
                // Atualizar does not change the list.
                TituloLookupFita = JFormTituloLookupFita.getText().trim();
                EmissoraLookupFita = JFormEmissoraLookupFita.getText().trim();
                MontagridPesquisaLookupFita();                
            }
        });
        telaLookupFita.add(ButtonAtualizar);
        


        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(280, 340, 140, 17);
        ButtonExporta.setFont(new Font("Dialog",Font.PLAIN,11));
        ButtonExporta.setForeground(new Color(26,32,183));
        ButtonExporta.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                int ver_linha = 0;

                ver_linha = jTableLookupFita.getSelectedRow();

                // getSelectedRow returns -1 when no row is selected, so the method stops before
                // reading any cell.
                if  (ver_linha < 0 ){
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                int retorna = 0;
                
                Object obj = null;       
                obj = jTableLookupFita.getValueAt(jTableLookupFita.getSelectedRow(), 0);
                // Column 0 holds the Integer from rs.getInt, so its text always parses as an
                // integer.
                retorna = Integer.parseInt(obj.toString().trim());
                setcodigo(retorna); 
                
                retorna = 0;                
                obj = null;                
                obj = jTableLookupFita.getValueAt(jTableLookupFita.getSelectedRow(), 1);
                retorna = Integer.parseInt(obj.toString().trim());                
                setemissora(retorna); 
                
                
                // setcodigo runs before BuscarOpec0078 because the search reads the field. The
                // session emissora filter in that search can still leave the fields unchanged.
                if  (chamada.trim().equals("JOpec9001")){
                    BuscarOpec0078();
                                    JOpec9001 JOpec90011 = new JOpec9001();
                    JOpec90011.buscar();
                    JOpec90011.DesativaFormOpec9001();
                }                  
                
                // The window closes after any successful export, whatever chamada is.
                JFrameLookupFita.dispose();

            }
        });
        telaLookupFita.add(ButtonExporta);




        JFrameLookupFita.setSize(450,400);
        JFrameLookupFita.setTitle("Consulta Endereço Digital");
        // Closing the window only hides it. The listener below does nothing further.
        JFrameLookupFita.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupFita.setResizable(false);        
        JFrameLookupFita.add(telaLookupFita);
        JFrameLookupFita.setVisible(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupFita.getSize();
        // Centers the window. For example, a 1920x1080 screen and a 450x400 window give x = 735
        // and y = 340.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupFita.setLocation(x,y);  




        JFrameLookupFita.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e){
                windowClosed();
            }
            protected void windowClosed() {                             
               
            } 
        } );
        
        
         // The first fill uses the filters stored from any earlier Atualizar on this object. On a
         // fresh object both are empty, so every row with a positive codigo is listed.
         MontagridPesquisaLookupFita();

    }  
     

    /**
     * Refills the lookup table from opec0078 using the two stored filters. It has no session
     * emissora filter, so rows of every emissora appear.
     */
    public void MontagridPesquisaLookupFita(){
        
        // Removes the old rows first so that repeated refreshes do not append duplicates.
        TableModelLookupFita.setRowCount(0);               

        Connection con = null;
        con = Conexao.obterConexao();

        String q = "";
        q=q+" select codigo, emissora, titulo ";
        q=q+" from opec0078 ";
        // The fixed condition lets each optional filter be appended with a leading "and".
        q=q+" where codigo > 0 ";
        // Placeholders are appended in the same order in which they are bound below. For example,
        // with only the emissora filled there is one placeholder, and the emissora takes index 1.
        if  (!TituloLookupFita.equals("")){
            q=q+" and opec0078.titulo like ? ";
        }
        if  (!EmissoraLookupFita.equals("")){
            q=q+" and opec0078.emissora = ? ";
        }
        q=q+" order by emissora, codigo ; ";

        
        
        try {
            PreparedStatement st = con.prepareStatement(q);
            int indice = 1;
            if  (!TituloLookupFita.equals("")){
                // The title is wrapped in % for a substring match. For example, JORNAL matches O
                // JORNAL DA NOITE.
                st.setString(indice++, "%"+TituloLookupFita+"%");
            }
            if  (!EmissoraLookupFita.equals("")){
                // Non-numeric emissora text makes parseInt throw NumberFormatException, which the
                // second catch reports as Erro 18.
                st.setInt(indice++, Integer.parseInt(EmissoraLookupFita));
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()){

                Vector linhagrid1 = new Vector();
                
                linhagrid1.addElement(rs.getInt(1));
                linhagrid1.addElement(rs.getInt(2));
                // Titles are trimmed for display. The row order follows the SQL order by emissora
                // and then codigo, until the user sorts a column.
                linhagrid1.addElement(rs.getString(3).trim());
                TableModelLookupFita.addRow(linhagrid1);

            }
            
            TableModelLookupFita.fireTableDataChanged();            

            st.close();
            con.close();
            rs.close();
        }catch (SQLException e17){
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 17 !" + " \n" + e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }catch (Exception e18) {
            JOptionPane.showMessageDialog(null,"Opec0078 - Erro 18 !" + " \n" + e18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }
    
 



}
