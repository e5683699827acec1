/*
 * Holds one row of the opec0075 table in mutable fields and moves that row between the fields and
 * the database through JDBC. Callers fill the fields with the setters, call one database method,
 * then read getRetornoBancoOpec0075 and the getters. String setters uppercase and trim their
 * input, and the time setters strip ':', '.' and '_'. Each database method gets its own connection
 * from Conexao and first resets the status field to 0, then sets it to 1 only when the statement
 * ran or a row was loaded; the lookups other than VerificaExistOpec0075 copy all 39 selected
 * columns back into the same fields. The positioning methods order a day's rows for one emissora
 * by novohorario, so first, last, next and previous calls walk the rows by overwriting the current
 * state. Exceptions inside the database methods are not propagated; each one is shown in a Swing
 * dialog with a numbered message and leaves the status at 0.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Opec0075 {
	/**
	 * Starts at 1, and LimpaVariavelOpec0075 puts it back to 1 rather than 0; it is written into
	 * SQL as a quoted literal.
	 */
	private int rota = 1;
	private int emissora = 0;
	private String programa = "";
	/**
	 * Null until setdata_prog or a lookup fills it, and verificadata_prog rejects null. Every
	 * WHERE clause inlines it through toString(). After a lookup it holds the java.sql.Date from
	 * rs.getDate, whose text form is yyyy-mm-dd.
	 */
	private java.util.Date data_prog = null;
	private String m_tarde = "";
	private String horario_prog = "";
	private String fim_programacao = "";
	private int tempo_break = 0;
	/**
	 * The BigDecimal fields start at zero and are inlined into SQL through toString(), so their
	 * scale appears in the literal as it is stored.
	 */
	private BigDecimal livre_break = new BigDecimal(0);
	private String over_1 = "";
	private BigDecimal break_vendido = new BigDecimal(0);
	private String exec_confirmada = "";
	private BigDecimal valor_30 = new BigDecimal(0);
	private int duracao_break = 0;
	private int qdade_break = 0;
	private int duracao = 0;
	private String exibido = "";
	private String deixa_rotativo = "";
	private int inter = 0;
	private BigDecimal livre_inter = new BigDecimal(0);
	private int praca = 0;
	private BigDecimal livre_praca = new BigDecimal(0);
	private int tempo_com = 0;
	private String abertura = "";
	private int tot_local = 0;
	private String encerramento = "";
	private int inser_manha = 0;
	private int inser_tarde = 0;
	private int inser_noite = 0;
	private int inser_madru = 0;
	private String over_rota = "";
	private String prog_cancelado = "";
	private String usuario = "";
	private int tempo_net = 0;
	private BigDecimal livre_net = new BigDecimal(0);
	private String vendido = "";

	/**
	 * Filled by setdata_prog with the date as text in one of two Validacao formats.
	 */
	private String FormataData = null;
	private int RetornoBancoOpec0075 = 0;  // 1 = operacao no banco concluida / registro encontrado
	/**
	 * Ordering key built by setnovohorario from m_tarde followed by horario_prog. The first, last,
	 * next and previous lookups sort and compare on it.
	 */
	private String novohorario = ""; 
	private BigDecimal livre_inter_net = new BigDecimal(0);
	private int inter_net = 0;  
	

	/**
	 * Returns the record fields and the status flag to their starting values so one instance can
	 * be reused for the next record. Unlike the field initializer, prog_cancelado becomes "N" here
	 * instead of "". rota goes back to 1, and each BigDecimal gets a fresh zero instance.
	 */
	public void LimpaVariavelOpec0075(){
	   this.rota = 1; 
	   this.emissora = 0;
	   this.programa = "";
	   this.data_prog = null;
	   this.m_tarde = "";
	   this.horario_prog = "";
	   this.fim_programacao = "";
	   this.tempo_break = 0;
	   this.livre_break = new BigDecimal(0);
	   this.over_1 = "";
	   this.break_vendido = new BigDecimal(0);
	   this.exec_confirmada = "";
	   this.valor_30 = new BigDecimal(0);
	   this.duracao_break = 0;
	   this.qdade_break = 0;
	   this.duracao = 0;
	   this.exibido = "";
	   this.deixa_rotativo = "";
	   this.inter = 0;
	   this.livre_inter = new BigDecimal(0);
	   this.praca = 0;
	   this.livre_praca = new BigDecimal(0);
	   this.tempo_com = 0;
	   this.abertura = "";
	   this.tot_local = 0;
	   this.encerramento = "";
	   this.inser_manha = 0;
	   this.inser_tarde = 0;
	   this.inser_noite = 0;
	   this.inser_madru = 0;
	   this.over_rota = "";
	   this.prog_cancelado = "N";
	   this.usuario = "";
	   this.tempo_net = 0;
	   this.livre_net = new BigDecimal(0);
	   this.vendido = "";
	   this.FormataData = null;
	   this.livre_inter_net = new BigDecimal(0);
	   this.inter_net = 0;
	   this.RetornoBancoOpec0075 = 0;
	}
	
	public void setlivre_inter_net(BigDecimal livre_inter_net){
		this.livre_inter_net = livre_inter_net;
	}
	public BigDecimal getlivre_inter_net(){
		return(this.livre_inter_net);
	}	
	
	public void setinter_net(int inter_net){
		this.inter_net = inter_net;
	}
	public int getinter_net(){
		return(this.inter_net);
	}	

	
	
	public int getrota()             {
		return( this.rota);
	}
	
	public int getemissora()             {
		return( this.emissora);
	}
	
	public String getprograma()        {
		// The check against "" compares references, so it only matches the initial literal; any
		// other value is returned trimmed. Text loaded by the lookups, which rs.getString returns
		// untrimmed, therefore comes back without surrounding blanks.
		if(programa == ""){
			return("");			
		}
		else{
			return( this.programa.trim());
		}
	}
	
	public java.util.Date getdata_prog()          {
		return( this.data_prog);
	}
	
	public String getm_tarde()        {
		if(m_tarde == ""){
			return("");			
		}
		else{
			return( this.m_tarde.trim());
		}		
	}
	
	public String getnovohorario()        {
		if(novohorario == ""){
			return("");			
		}
		else{
			return( this.novohorario.trim());
		}		
	}

	
	/**
	 * Unlike the other string getters, this one guards against null. It also rewrites the stored
	 * field with ':', '.' and '_' removed, so reading it changes what AlterarOpec0075 or
	 * IncluirOpec0075 later write. For example, a loaded "08:30" becomes "0830" in the field.
	 */
	public String gethorario_prog()     {
		if(horario_prog == null){
			return("");			
		}
		else{
			this.horario_prog = horario_prog.replaceAll("[:._]",	"");
			return( this.horario_prog.trim());
		}	
		
	}
	
	public String getfim_programacao()               {
		if(fim_programacao == ""){
			return("");			
		}
		else{
			return( this.fim_programacao.trim());
		}		
	}
	
	public int gettempo_break()           {
		return( this.tempo_break);
	}
	
	public BigDecimal getlivre_break()           {
		return( this.livre_break);
	}
	
	public String getover_1()     {
		if(over_1 == ""){
			return("");			
		}
		else{
			return( this.over_1.trim());
		}			
	}
	
	public BigDecimal getbreak_vendido()      {
		return( this.break_vendido);
	}
	
	public String getexec_confirmada()               {
		if(exec_confirmada == ""){
			return("");			
		}
		else{
			return( this.exec_confirmada.trim());
		}		
	}
	
	public BigDecimal getvalor_30()           {
		return( this.valor_30);
	}
	
	public int getduracao_break()            {
		return( this.duracao_break);
	}
	
	public int getqdade_break()            {
		return( this.qdade_break);
	}
	
	public int getduracao()                  {
		return( this.duracao);
	}
	
	public String getexibido()                {
		if(exibido == ""){
			return("");			
		}
		else{
			return( this.exibido.trim());
		}		
	}
	
	public String getdeixa_rotativo()         {
		if(deixa_rotativo == ""){
			return("");			
		}
		else{
			return( this.deixa_rotativo.trim());
		}	
	}
	
	public int getinter()                   {
		return( this.inter);
	}
	
	public BigDecimal getlivre_inter()            {
		return( this.livre_inter);
	}
	
	public int getpraca()                    {
		return( this.praca);
	}
	
	public BigDecimal getlivre_praca()             {
		return( this.livre_praca);
	}
	
	public int gettempo_com()                {
		return( this.tempo_com);
	}
	
	public String getabertura()            {
		if(abertura == ""){
			return("");			
		}
		else{
			return( this.abertura.trim());
		}			
	}
	
	public int gettot_local()                {
		return( this.tot_local);
	}
	
	public String getencerramento()            {
		if(encerramento == ""){
			return("");			
		}
		else{
			return( this.encerramento.trim());
		}	
	}
	
	public int getinser_manha()              {
		return( this.inser_manha);
	}
	
	public int getinser_tarde()              {
		return( this.inser_tarde);
	}
	
	public int getinser_noite()              {
		return( this.inser_noite);
	}
	
	public int getinser_madru()              {
		return( this.inser_madru);
	}
	
	public String getover_rota()            {
		if(over_rota == ""){
			return("");			
		}
		else{
			return( this.over_rota.trim());
		}	
	}
	
	public String getprog_cancelado()      {
		if(prog_cancelado == ""){
			return("");			
		}
		else{
			return( this.prog_cancelado.trim());
		}	
	}
	
	public String getusuario()             {
		// Guards both null and the initial "" before trimming, because usuario can be null after a
		// lookup reads a NULL column.
		if(usuario == null || usuario == ""){
			return("");			
		}
		else{
			return( this.usuario.trim());
		}	
	}
	
	public int gettempo_net()               {
		return( this.tempo_net);
	}
	
	public BigDecimal getlivre_net()          {
		return( this.livre_net);
	}
	
	public String getvendido()                {
		if(vendido == ""){
			return("");			
		}
		else{
			return( this.vendido.trim());
		}	
	}
	
	/**
	 * Read after each database method: 1 means the statement ran or a row was loaded, 0 means no
	 * row or a failure.
	 */
	public int getRetornoBancoOpec0075(){
		return(this.RetornoBancoOpec0075);
	}
	
	
	
	public void setrota(int  rota)            {
		this.rota = rota;
	}
	
	public void setemissora(int  emissora)            {
		this.emissora = emissora;
	}
	
	public void setprograma(String  programa)      {
		// Uppercases first and then trims; for example " abc " is stored as "ABC". The argument
		// must not be null, since both calls dereference it. The other String setters follow the
		// same rule.
		this.programa = programa.toUpperCase().trim();
	}
	
	/**
	 * The date is stored unchanged. Formato 1 selects Validacao's user display format, and any
	 * other value selects the postgres format; only the formatted text goes to FormataData.
	 */
	public void setdata_prog(java.util.Date  data_prog, int Formato)          {
		this.data_prog = data_prog;

		if(Formato == 1){  // Formato Data do Usuario	
			this.FormataData = Validacao.formato_usuario_data.format(this.data_prog);  			
		}
		else{
			this.FormataData = Validacao.formato_postgres_data.format(this.data_prog);  			
		}
		
	}
	
	public void setm_tarde(String  m_tarde)      {
		this.m_tarde = m_tarde.toUpperCase().trim();
	}
	
	
	public void setnovohorario(String horario_prog, String m_tarde)      {
		// Trims each part, puts m_tarde in front of horario_prog, then strips ':', '.' and '_'.
		// For example, m_tarde "A" with horario " 10:30 " gives "A1030". Unlike setm_tarde it does
		// not uppercase, and it leaves the m_tarde and horario_prog fields untouched.
		this.novohorario = m_tarde.trim()+ horario_prog.trim();
		this.novohorario = this.novohorario.replaceAll("[:._]", "");
		this.novohorario = this.novohorario.trim();
	}
	
	
	public void sethorario_prog(String  horario_prog)     {
		// The character class removes every ':', '.' and '_' wherever it appears, then trims;
		// "10:30" and "10.3_0" both become "1030". No uppercasing is applied.
		this.horario_prog = horario_prog.replaceAll("[:._]", "");
		this.horario_prog = this.horario_prog.trim();
	}
	
	public void setfim_programacao(String  fim_programacao)               {
		this.fim_programacao = fim_programacao.toUpperCase().trim();
	}
	
	public void settempo_break(int  tempo_break)           {
		this.tempo_break = tempo_break;
	}
	
	public void setlivre_break(BigDecimal  livre_break)           {
		this.livre_break = livre_break;
	}
	
	public void setover_1(String  over_1)     {
		this.over_1 = over_1.toUpperCase().trim();
	}
	
	public void setbreak_vendido(BigDecimal  break_vendido)      {
		this.break_vendido = break_vendido;
	}
	
	public void setexec_confirmada(String  exec_confirmada)               {
		this.exec_confirmada = exec_confirmada.toUpperCase().trim();
	}
	
	public void setvalor_30(BigDecimal  valor_30)           {
		this.valor_30 = valor_30;
	}
	
	public void setduracao_break(int  duracao_break)            {
		this.duracao_break = duracao_break;
	}
	
	public void setqdade_break(int  qdade_break)            {
		this.qdade_break = qdade_break;
	}
	
	public void setduracao(int  duracao)                  {
		this.duracao = duracao;
	}
	
	public void setexibido(String  exibido)                {
		this.exibido = exibido.toUpperCase().trim();
	}
	
	public void setdeixa_rotativo(String  deixa_rotativo)         {
		this.deixa_rotativo = deixa_rotativo.toUpperCase().trim();
	}
	
	public void setinter(int  inter)                   {
		this.inter = inter;
	}
	
	public void setlivre_inter(BigDecimal  livre_inter)            {
		this.livre_inter = livre_inter;
	}
	
	public void setpraca(int  praca)                    {
		this.praca = praca;
	}
	
	public void setlivre_praca(BigDecimal  livre_praca)             {
		this.livre_praca = livre_praca;
	}
	
	public void settempo_com(int  tempo_com)                {
		this.tempo_com = tempo_com;
	}
	
	public void setabertura(String  abertura)              {
		this.abertura = abertura.toUpperCase().trim();
	}
	
	public void settot_local(int  tot_local)                {
		this.tot_local = tot_local;
	}
	
	public void setencerramento(String  encerramento)            {
		this.encerramento = encerramento.toUpperCase().trim();
	}
	
	public void setinser_manha(int  inser_manha)              {
		this.inser_manha = inser_manha;
	}
	
	public void setinser_tarde(int  inser_tarde)              {
		this.inser_tarde = inser_tarde;
	}
	
	public void setinser_noite(int  inser_noite)              {
		this.inser_noite = inser_noite;
	}
	
	public void setinser_madru(int  inser_madru)            {
		this.inser_madru = inser_madru;
	}
	
	public void setover_rota(String  over_rota)              {
		this.over_rota = over_rota.toUpperCase().trim();
	}
	
	public void setprog_cancelado(String prog_cancelado)        {
		this.prog_cancelado = prog_cancelado.toUpperCase().trim();
	}
	
	public void setusuario(String  usuario)             {
		this.usuario = usuario.toUpperCase().trim();
	}
	
	public void settempo_net(int  tempo_net)               {
		this.tempo_net = tempo_net;
	}
	
	public void setlivre_net(BigDecimal  livre_net)          {
		this.livre_net = livre_net;
	}
	
	public void setvendido(String  vendido)                {
		this.vendido = vendido.toUpperCase().trim();
	}
	


	
	/**
	 * Tests the emissora field, not the argument, whose incoming value is never read. It returns 0
	 * when the field is positive. For 0 or a negative value it returns 1 after a blocking error
	 * dialog with no parent window.
	 */
	public int verificaemissora(int emissora)  {
		int retorno = 0;
				
		
		if (this.getemissora() > 0 ){
			retorno = 0;			
		}
		else {
			JOptionPane.showMessageDialog(null, "Campo emissora irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			retorno = 1;					
		}						
		emissora = retorno;
		return emissora;
	}
	
	/**
	 * Same contract as verificaemissora. It fails with 1 when getprograma() yields "", which
	 * includes a programa set to blanks only, since the setter trims.
	 */
	public int verificaprograma(int programa)  {
		int retorno = 0;
		String texto = "";

		texto = this.getprograma();
		
		if(texto.equals("")){
			JOptionPane.showMessageDialog(null, "Campo programa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			retorno = 1;			
		}
		else{
		   retorno = 0;
		}
		
		programa = retorno;
		return programa;
	}
		
	/**
	 * Same contract: it returns 1 only when data_prog is null; any non-null date passes.
	 */
	public int verificadata_prog(int data_prog)  {
		int retorno = 0;
		java.util.Date data = this.getdata_prog();

		if(data == null){
			JOptionPane.showMessageDialog(null, "Campo data_prog irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			retorno = 1;		
		}
		else{
		   retorno = 0;
		}
		
		data_prog = retorno;
		return data_prog;
	}
	

/**
 * Lets callers preset or clear the flag; every database method overwrites it as its first step.
 */
public void setRetornoBancoOpec0075(int RetornoBancoOpec0075){
	this.RetornoBancoOpec0075 = RetornoBancoOpec0075;		
}
public void VerificaExistOpec0075(){
		// Tests existence by emissora and data_prog only, so any programa on that day counts. With
		// LIMIT 1 at most one row is read, and no field is copied from it.
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0075 = 0;
		String q = "";
		
		q = q + (" select * from opec0075 ");
		q = q + (" where emissora='" + this.emissora + "'");
		q = q + (" and data_prog='"  + this.data_prog + "'"); 
			
		q = q + (" offset 0 limit 1 ");
		
		try
		{
			// The scrollable, updatable type is not needed here, since only rs.next() is used.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			
			if(rs.next()){
				this.RetornoBancoOpec0075 = 1;	
			}
			st.close();
			con.close();
			rs.close();
			
		}
		catch (SQLException e)
		{
			// Messages 13 and 14 also appear in BuscarMaiorOpec0075's handlers, so the number
			// alone does not identify the method.
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 13 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}	
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 14 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}		
}
	
public void AlterarOpec0075(){
	// Locates the row by emissora, programa and data_prog, and rewrites all 39 columns from the
	// fields, including those key columns with their current values. Text columns go through
	// placeholders, while numbers and the date are inlined as quoted literals.
	Connection con = Conexao.obterConexao();
	this.RetornoBancoOpec0075 = 0;
	String q = "";
	
	q = q + (" update  Opec0075  ");
	q = q + (" set  rota = '"+this.rota+"',");
	q = q + (" emissora = '"+this.emissora+"',");
	// The '?' marks in this SET clause are bound by position 1 to 15 in the order they appear:
	// programa, m_tarde, horario_prog and so on down to novohorario. Adding or moving a text
	// column means renumbering every setString below.
	q = q + (" programa = ?,");
	q = q + (" data_prog = '"+this.data_prog+"',");
	q = q + (" m_tarde = ?,");
	q = q + (" horario_prog = ?,");
	q = q + (" fim_programacao = ?,");
	q = q + (" tempo_break = '"+this.tempo_break+"',");
	q = q + (" livre_break = '"+this.livre_break+"',");
	q = q + (" over_1 = ?,");
	q = q + (" break_vendido = '"+this.break_vendido+"',");
	q = q + (" exec_confirmada = ?,");
	q = q + (" valor_30 = '"+this.valor_30+"',");
	q = q + (" duracao_break = '"+this.duracao_break+"',");
	q = q + (" qdade_break = '"+this.qdade_break+"',");
	q = q + (" duracao = '"+this.duracao+"',");
	q = q + (" exibido = ?,");
	q = q + (" deixa_rotativo = ?,");
	q = q + (" inter = '"+this.inter+"',");
	q = q + (" livre_inter = '"+this.livre_inter+"',");
	q = q + (" praca = '"+this.praca+"',");
	q = q + (" livre_praca = '"+this.livre_praca+"',");
	q = q + (" tempo_com = '"+this.tempo_com+"',");
	q = q + (" abertura = ?,");
	q = q + (" tot_local = '"+this.tot_local+"',");
	q = q + (" encerramento = ?,");
	q = q + (" inser_manha = '"+this.inser_manha+"',");
	q = q + (" inser_tarde = '"+this.inser_tarde+"',");
	q = q + (" inser_noite = '"+this.inser_noite+"',");
	q = q + (" inser_madru = '"+this.inser_madru+"',");
	q = q + (" over_rota = ?,");
	q = q + (" prog_cancelado = ?,");
	q = q + (" usuario = ?,");
	q = q + (" tempo_net = '"+this.tempo_net+"',");
	q = q + (" livre_net = '"+this.livre_net+"',");
	q = q + (" vendido = ?,");
	q = q + (" novohorario = ?,");
	q = q + (" livre_inter_net = '"+this.livre_inter_net+"',");
	q = q + (" inter_net = '"+this.inter_net+"'");
	
	q = q + ("  where emissora='" + this.emissora + "'");
	// This is placeholder 16, bound to the same programa as placeholder 1. The row is therefore
	// found by its current programa, and this method cannot rename it.
	q = q + (" and programa=?");
	q = q + (" and data_prog='"  + this.data_prog + "'"); 
	
	
	try
	{
		PreparedStatement st = con.prepareStatement(q);
		st.setString(1, this.programa);
		st.setString(2, this.m_tarde);
		st.setString(3, this.horario_prog);
		st.setString(4, this.fim_programacao);
		st.setString(5, this.over_1);
		st.setString(6, this.exec_confirmada);
		st.setString(7, this.exibido);
		st.setString(8, this.deixa_rotativo);
		st.setString(9, this.abertura);
		st.setString(10, this.encerramento);
		st.setString(11, this.over_rota);
		st.setString(12, this.prog_cancelado);
		st.setString(13, this.usuario);
		st.setString(14, this.vendido);
		st.setString(15, this.novohorario);
		st.setString(16, this.programa);
		// The affected-row count is not checked, so the flag becomes 1 even when no row matched
		// the key.
		st.executeUpdate();
		this.RetornoBancoOpec0075 = 1;
	    st.close();
	    con.close();
	}
	catch (SQLException e)
	{
		// On failure the flag stays 0 from the reset above. The statement and connection are
		// closed only on the normal path.
		JOptionPane.showMessageDialog(null, "Opec0075 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}	
	catch (Exception ex)
	{
		JOptionPane.showMessageDialog(null, "Opec0075 - Erro 2 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}		
}	
	
	
public void IncluirOpec0075(){
		// Inserts one new row with all 39 columns from the fields. The column list and the values
		// list must line up position by position. The 15 '?' marks take the text fields in the
		// same order as AlterarOpec0075, without the trailing WHERE parameter.
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0075 = 0;
		String q = "";
		
		q = q + (" insert into Opec0075 (");
		q = q + ("rota,");
		q = q + ("emissora,");
		q = q + ("programa,");
		q = q + ("data_prog,");
		q = q + ("m_tarde,");
		q = q + ("horario_prog,");
		q = q + ("fim_programacao,");
		q = q + ("tempo_break,");
		q = q + ("livre_break,");
		q = q + ("over_1,");
		q = q + ("break_vendido,");
		q = q + ("exec_confirmada,");
		q = q + ("valor_30,");
		q = q + ("duracao_break,");
		q = q + ("qdade_break,");
		q = q + ("duracao,");
		q = q + ("exibido,");
		q = q + ("deixa_rotativo,");
		q = q + ("inter,");
		q = q + ("livre_inter,");
		q = q + ("praca,");
		q = q + ("livre_praca,");
		q = q + ("tempo_com,");
		q = q + ("abertura,");
		q = q + ("tot_local,");
		q = q + ("encerramento,");
		q = q + ("inser_manha,");
		q = q + ("inser_tarde,");
		q = q + ("inser_noite,");
		q = q + ("inser_madru,");
		q = q + ("over_rota,");
		q = q + ("prog_cancelado,");
		q = q + ("usuario,");
		q = q + ("tempo_net,");
		q = q + ("livre_net,");
		q = q + ("vendido,");
		q = q + ("novohorario,");
		q = q + (" livre_inter_net,");
		q = q + (" inter_net  ");
		q = q + (")   values   (");

		// Numeric and date values are written as quoted literals such as '1', and the database
		// converts them to the column types.
		q = q + ("'"+this.rota+"'"+ ",");
		q = q + ("'"+this.emissora+"'"+ ",");
		q = q + ("?,");
		q = q + ("'"+this.data_prog+"'"+ ",");
		q = q + ("?,");
		q = q + ("?,");
		q = q + ("?,");
		q = q + ("'"+this.tempo_break+"'" + ",");
		q = q + ("'"+this.livre_break+"'" + ",");
		q = q + ("?,");
		q = q + ("'"+this.break_vendido+"'" + ",");
		q = q + ("?,");
		q = q + ("'"+this.valor_30+"'" + ",");
		q = q + ("'"+this.duracao_break+"'" + ",");
		q = q + ("'"+this.qdade_break+"'" + ",");
		q = q + ("'"+this.duracao+"'" + ",");
		q = q + ("?,");
		q = q + ("?,");
		q = q + ("'"+this.inter+"'" + ",");
		q = q + ("'"+this.livre_inter+"'" + ",");
		q = q + ("'"+this.praca+"'" + ",");
		q = q + ("'"+this.livre_praca+"'" + ",");
		q = q + ("'"+this.tempo_com+"'" + ",");
		q = q + ("?,");
		q = q + ("'"+this.tot_local+"'" + ",");
		q = q + ("?,");
		q = q + ("'"+this.inser_manha+"'" + ",");
		q = q + ("'"+this.inser_tarde+"'" + ",");
		q = q + ("'"+this.inser_noite+"'" + ",");
		q = q + ("'"+this.inser_madru+"'" + ",");
		q = q + ("?,");
		q = q + ("?,");
		q = q + ("?,");
		q = q + ("'"+this.tempo_net+"'" + ",");
		q = q + ("'"+this.livre_net+"'" + ",");
		q = q + ("?,");
		q = q + ("?,");
		q = q + ("'"+this.livre_inter_net+"'" + ",");
		q = q + ("'"+this.inter_net+"'" + "");
		
		q = q + (")");
		
		try
		{
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.programa);
			st.setString(2, this.m_tarde);
			st.setString(3, this.horario_prog);
			st.setString(4, this.fim_programacao);
			st.setString(5, this.over_1);
			st.setString(6, this.exec_confirmada);
			st.setString(7, this.exibido);
			st.setString(8, this.deixa_rotativo);
			st.setString(9, this.abertura);
			st.setString(10, this.encerramento);
			st.setString(11, this.over_rota);
			st.setString(12, this.prog_cancelado);
			st.setString(13, this.usuario);
			st.setString(14, this.vendido);
			st.setString(15, this.novohorario);
			st.executeUpdate();
			// Reached only if executeUpdate did not throw. A row the database rejects ends in the
			// Erro 3 dialog with the flag still 0.
			this.RetornoBancoOpec0075 = 1;
		    st.close();
		    con.close();
		}
		catch (SQLException e)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 3 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}	
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 4 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}		
}	
	
public void BuscarOpec0075(){
	// Loads the row matching emissora, programa and data_prog into the fields. Zero matches leave
	// every field unchanged and the flag at 0.
	Connection con = Conexao.obterConexao();
	this.RetornoBancoOpec0075 = 0;
	String q = "";
	
	q = q + (" Select  ");
	q = q + ("rota,");
	q = q + ("emissora,");
	q = q + ("programa,");
	q = q + ("data_prog,");
	q = q + ("m_tarde,");
	q = q + ("horario_prog,");
	q = q + ("fim_programacao,");
	q = q + ("tempo_break,");
	q = q + ("livre_break,");
	q = q + ("over_1,");
	q = q + ("break_vendido,");
	q = q + ("exec_confirmada,");
	q = q + ("valor_30,");
	q = q + ("duracao_break,");
	q = q + ("qdade_break,");
	q = q + ("duracao,");
	q = q + ("exibido,");
	q = q + ("deixa_rotativo,");
	q = q + ("inter,");
	q = q + ("livre_inter,");
	q = q + ("praca,");
	q = q + ("livre_praca,");
	q = q + ("tempo_com,");
	q = q + ("abertura,");
	q = q + ("tot_local,");
	q = q + ("encerramento,");
	q = q + ("inser_manha,");
	q = q + ("inser_tarde,");
	q = q + ("inser_noite,");
	q = q + ("inser_madru,");
	q = q + ("over_rota,");
	q = q + ("prog_cancelado,");
	q = q + ("usuario,");
	q = q + ("tempo_net,");
	q = q + ("livre_net,");
	q = q + ("vendido,");
	q = q + ("novohorario,");
	q = q + ("livre_inter_net,");
	q = q + ("inter_net");	
		q = q + ("   from  Opec0075  ");
	
	q = q + ("  where emissora='" + this.emissora + "'");
	q = q + (" and programa=?");
	q = q + (" and data_prog='"  + this.data_prog + "'"); 
	q = q + (" order by  opec0075.emissora , opec0075.data_prog");
	
	try
	{
		PreparedStatement st = con.prepareStatement(q);
		st.setString(1, this.programa);
		ResultSet rs = st.executeQuery();
		
		// Each matching row overwrites the fields, so with several matches the last row delivered
		// wins. The ORDER BY columns are fixed by the filter, so the database decides which row
		// that is.
		while(rs.next()){
			// Indexes 1 to 39 follow the order of the select list above; adding a column means
			// shifting these indexes in every lookup method.
			this.rota  = rs.getInt(1);  
			this.emissora  = rs.getInt(2);
			// Strings are stored as read, with no uppercasing or trimming; the getters trim them
			// on the way out.
			this.programa  = rs.getString(3); 
			this.data_prog = rs.getDate(4);
			this.m_tarde  = rs.getString(5); 
			this.horario_prog  = rs.getString(6);
			this.fim_programacao  = rs.getString(7);
			this.tempo_break  = rs.getInt(8);  
			this.livre_break  = rs.getBigDecimal(9); 
			this.over_1  = rs.getString(10);
			this.break_vendido  = rs.getBigDecimal(11); 
			this.exec_confirmada  = rs.getString(12);
			this.valor_30  = rs.getBigDecimal(13); 
			this.duracao_break  = rs.getInt(14);  
			this.qdade_break  = rs.getInt(15);  
			this.duracao  = rs.getInt(16);  
			this.exibido  = rs.getString(17);
			this.deixa_rotativo  = rs.getString(18); 
			this.inter  = rs.getInt(19);  
			this.livre_inter  = rs.getBigDecimal(20); 
			this.praca  = rs.getInt(21);  
			this.livre_praca  = rs.getBigDecimal(22); 
			this.tempo_com  = rs.getInt(23);  
			this.abertura  = rs.getString(24);
			this.tot_local  = rs.getInt(25);  
			this.encerramento  = rs.getString(26);
			this.inser_manha  = rs.getInt(27);  
			this.inser_tarde  = rs.getInt(28);  
			this.inser_noite  = rs.getInt(29);  
			this.inser_madru  = rs.getInt(30);  
			this.over_rota  = rs.getString(31);
			this.prog_cancelado  = rs.getString(32);
			this.usuario  = rs.getString(33);
			this.tempo_net  = rs.getInt(34);  
			this.livre_net  = rs.getBigDecimal(35); 
			this.vendido  = rs.getString(36);
			this.novohorario  = rs.getString(37); 
			this.livre_inter_net  = rs.getBigDecimal(38); 
			this.inter_net  = rs.getInt(39);  
			
			
			this.RetornoBancoOpec0075 = 1;	 
		}
		st.close();
		con.close();
		rs.close();
		
	}
	catch (SQLException e)
	{
		JOptionPane.showMessageDialog(null, "Opec0075 - Erro 5 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}	
	catch (Exception ex)
	{
		JOptionPane.showMessageDialog(null, "Opec0075 - Erro 6 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}		
}	
	
	
	
public void deleteOpec0075(){
	// Deletes every row matching emissora, programa and data_prog. The flag becomes 1 once
	// executeUpdate returns, even if nothing was deleted.
	Connection con = Conexao.obterConexao();
	this.RetornoBancoOpec0075 = 0;
	String q = "";
	
	q = q + (" delete  ");
	q = q + ("   from  Opec0075  ");
	q = q + ("  where emissora='" + this.emissora + "'");
	q = q + (" and programa=?");
	q = q + (" and data_prog='"  + this.data_prog + "'"); 
		
	try
	{
		PreparedStatement st = con.prepareStatement(q);
		st.setString(1, this.programa);
		st.executeUpdate();
		this.RetornoBancoOpec0075 = 1;
	    st.close();
	    con.close();
	}
	catch (SQLException e)
	{
		JOptionPane.showMessageDialog(null, "Opec0075 - Erro 7 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}	
	catch (Exception ex)
	{
		JOptionPane.showMessageDialog(null, "Opec0075 - Erro 8 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}		
}

	
	
	
	// Retornar o arquivo a partir do 1º registro. ( Inicio do arquivo )
public void InicioarquivoOpec0075(){
		// Loads the row with the lowest novohorario for the current emissora and data_prog,
		// whatever its programa. This serves as the start of the day's walk, and
		// BuscarMenorOpec0075 also falls back to it. The first two ORDER BY columns are fixed by
		// the filter, so novohorario alone decides the order.
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0075 = 0;  
		String q = "";
		
		q = q + (" Select  ");
		q = q + ("rota,");
		q = q + ("emissora,");
		q = q + ("programa,");
		q = q + ("data_prog,");
		q = q + ("m_tarde,");
		q = q + ("horario_prog,");
		q = q + ("fim_programacao,");
		q = q + ("tempo_break,");
		q = q + ("livre_break,");
		q = q + ("over_1,");
		q = q + ("break_vendido,");
		q = q + ("exec_confirmada,");
		q = q + ("valor_30,");
		q = q + ("duracao_break,");
		q = q + ("qdade_break,");
		q = q + ("duracao,");
		q = q + ("exibido,");
		q = q + ("deixa_rotativo,");
		q = q + ("inter,");
		q = q + ("livre_inter,");
		q = q + ("praca,");
		q = q + ("livre_praca,");
		q = q + ("tempo_com,");
		q = q + ("abertura,");
		q = q + ("tot_local,");
		q = q + ("encerramento,");
		q = q + ("inser_manha,");
		q = q + ("inser_tarde,");
		q = q + ("inser_noite,");
		q = q + ("inser_madru,");
		q = q + ("over_rota,");
		q = q + ("prog_cancelado,");
		q = q + ("usuario,");
		q = q + ("tempo_net,");
		q = q + ("livre_net,");
		q = q + ("vendido,");
		q = q + ("novohorario,");
		q = q + ("livre_inter_net,");
		q = q + ("inter_net");	
		q = q + ("   from  Opec0075  ");
		
		q = q + (" where emissora='" + this.emissora + "'");
		q = q + (" and data_prog='"   + this.data_prog + "'"); 
		q = q + (" order by  opec0075.emissora , opec0075.data_prog ,novohorario asc" );
	
		q = q + (" offset 0 limit 1 ");
		
		try
		{ 
			// A scroll-insensitive type is required because rs.first() throws SQLException on a
			// forward-only result set.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
		    if (rs.first()) { //have rows
				this.rota  = rs.getInt(1);  
				this.emissora  = rs.getInt(2);
				this.programa  = rs.getString(3); 
				this.data_prog = rs.getDate(4);
				this.m_tarde  = rs.getString(5); 
				this.horario_prog  = rs.getString(6);
				this.fim_programacao  = rs.getString(7);
				this.tempo_break  = rs.getInt(8);  
				this.livre_break  = rs.getBigDecimal(9); 
				this.over_1  = rs.getString(10);
				this.break_vendido  = rs.getBigDecimal(11); 
				this.exec_confirmada  = rs.getString(12);
				this.valor_30  = rs.getBigDecimal(13); 
				this.duracao_break  = rs.getInt(14);  
				this.qdade_break  = rs.getInt(15);  
				this.duracao  = rs.getInt(16);  
				this.exibido  = rs.getString(17);
				this.deixa_rotativo  = rs.getString(18); 
				this.inter  = rs.getInt(19);  
				this.livre_inter  = rs.getBigDecimal(20); 
				this.praca  = rs.getInt(21);  
				this.livre_praca  = rs.getBigDecimal(22); 
				this.tempo_com  = rs.getInt(23);  
				this.abertura  = rs.getString(24);
				this.tot_local  = rs.getInt(25);  
				this.encerramento  = rs.getString(26);
				this.inser_manha  = rs.getInt(27);  
				this.inser_tarde  = rs.getInt(28);  
				this.inser_noite  = rs.getInt(29);  
				this.inser_madru  = rs.getInt(30);  
				this.over_rota  = rs.getString(31);
				this.prog_cancelado  = rs.getString(32);
				this.usuario  = rs.getString(33);
				this.tempo_net  = rs.getInt(34);  
				this.livre_net  = rs.getBigDecimal(35); 
				this.vendido  = rs.getString(36);
				this.novohorario  = rs.getString(37); 
				this.livre_inter_net  = rs.getBigDecimal(38); 
				this.inter_net  = rs.getInt(39);  
				
				this.RetornoBancoOpec0075 = 1;
		    }
		    
			st.close();
			con.close();
			rs.close();
			
		}
		catch (SQLException e)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 9 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}	
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 10 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}		
}	
	
// Existe programa no mes.
public void ExiteProgramaMesOpec0075(java.util.Date  Data_inicio, java.util.Date  DataFinal){
		// Checks whether the current programa has any row for the current emissora between the two
		// dates, both ends included. If so, it loads the earliest one by data_prog and then
		// novohorario. Both dates are inlined through toString(), so they must render as text the
		// database accepts as a date, such as a java.sql.Date's yyyy-mm-dd.
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0075 = 0;  
		String q = "";
		
		q = q + (" Select  ");
		q = q + ("rota,");
		q = q + ("emissora,");
		q = q + ("programa,");
		q = q + ("data_prog,");
		q = q + ("m_tarde,");
		q = q + ("horario_prog,");
		q = q + ("fim_programacao,");
		q = q + ("tempo_break,");
		q = q + ("livre_break,");
		q = q + ("over_1,");
		q = q + ("break_vendido,");
		q = q + ("exec_confirmada,");
		q = q + ("valor_30,");
		q = q + ("duracao_break,");
		q = q + ("qdade_break,");
		q = q + ("duracao,");
		q = q + ("exibido,");
		q = q + ("deixa_rotativo,");
		q = q + ("inter,");
		q = q + ("livre_inter,");
		q = q + ("praca,");
		q = q + ("livre_praca,");
		q = q + ("tempo_com,");
		q = q + ("abertura,");
		q = q + ("tot_local,");
		q = q + ("encerramento,");
		q = q + ("inser_manha,");
		q = q + ("inser_tarde,");
		q = q + ("inser_noite,");
		q = q + ("inser_madru,");
		q = q + ("over_rota,");
		q = q + ("prog_cancelado,");
		q = q + ("usuario,");
		q = q + ("tempo_net,");
		q = q + ("livre_net,");
		q = q + ("vendido,");
		q = q + ("novohorario,");
		q = q + ("livre_inter_net,");
		q = q + ("inter_net");	
		q = q + ("   from  Opec0075  ");
		
		q = q + (" where emissora='" + this.emissora + "'");
		q = q + (" and programa=?");
		q = q + (" and data_prog>='"   + Data_inicio + "'"); 
		q = q + (" and data_prog<='"   + DataFinal + "'"); 
		q = q + (" order by  opec0075.emissora , programa ,opec0075.data_prog ,novohorario asc" );

		q = q + (" offset 0 limit 1 ");
		
		try
		{ 
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			st.setString(1, this.programa);
			ResultSet rs = st.executeQuery();
		    // A hit replaces data_prog with the found row's date, which then drives later
		    // day-based lookups.
		    if (rs.first()) { //have rows
				this.rota  = rs.getInt(1);  
				this.emissora  = rs.getInt(2);
				this.programa  = rs.getString(3); 
				this.data_prog = rs.getDate(4);
				this.m_tarde  = rs.getString(5); 
				this.horario_prog  = rs.getString(6);
				this.fim_programacao  = rs.getString(7);
				this.tempo_break  = rs.getInt(8);  
				this.livre_break  = rs.getBigDecimal(9); 
				this.over_1  = rs.getString(10);
				this.break_vendido  = rs.getBigDecimal(11); 
				this.exec_confirmada  = rs.getString(12);
				this.valor_30  = rs.getBigDecimal(13); 
				this.duracao_break  = rs.getInt(14);  
				this.qdade_break  = rs.getInt(15);  
				this.duracao  = rs.getInt(16);  
				this.exibido  = rs.getString(17);
				this.deixa_rotativo  = rs.getString(18); 
				this.inter  = rs.getInt(19);  
				this.livre_inter  = rs.getBigDecimal(20); 
				this.praca  = rs.getInt(21);  
				this.livre_praca  = rs.getBigDecimal(22); 
				this.tempo_com  = rs.getInt(23);  
				this.abertura  = rs.getString(24);
				this.tot_local  = rs.getInt(25);  
				this.encerramento  = rs.getString(26);
				this.inser_manha  = rs.getInt(27);  
				this.inser_tarde  = rs.getInt(28);  
				this.inser_noite  = rs.getInt(29);  
				this.inser_madru  = rs.getInt(30);  
				this.over_rota  = rs.getString(31);
				this.prog_cancelado  = rs.getString(32);
				this.usuario  = rs.getString(33);
				this.tempo_net  = rs.getInt(34);  
				this.livre_net  = rs.getBigDecimal(35); 
				this.vendido  = rs.getString(36);
				this.novohorario  = rs.getString(37); 
				this.livre_inter_net  = rs.getBigDecimal(38); 
				this.inter_net  = rs.getInt(39);  
				
				this.RetornoBancoOpec0075 = 1;
		    }
		    
			st.close();
			con.close();
			rs.close();
			
		}
		catch (SQLException e)
		{
			// Messages 9 and 10 are shared with InicioarquivoOpec0075.
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 9 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}	
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 10 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}		
}	
	
	
public void FimarquivoOpec0075(){
		// Loads the row with the highest novohorario for the current emissora and data_prog. The
		// descending sort with LIMIT 1 leaves a single row, so rs.last() lands on that same row;
		// it needs the scrollable type for the same reason as rs.first().
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0075 = 0;
		String q = "";
		
		q = q + (" Select  ");
		q = q + ("rota,");
		q = q + ("emissora,");
		q = q + ("programa,");
		q = q + ("data_prog,");
		q = q + ("m_tarde,");
		q = q + ("horario_prog,");
		q = q + ("fim_programacao,");
		q = q + ("tempo_break,");
		q = q + ("livre_break,");
		q = q + ("over_1,");
		q = q + ("break_vendido,");
		q = q + ("exec_confirmada,");
		q = q + ("valor_30,");
		q = q + ("duracao_break,");
		q = q + ("qdade_break,");
		q = q + ("duracao,");
		q = q + ("exibido,");
		q = q + ("deixa_rotativo,");
		q = q + ("inter,");
		q = q + ("livre_inter,");
		q = q + ("praca,");
		q = q + ("livre_praca,");
		q = q + ("tempo_com,");
		q = q + ("abertura,");
		q = q + ("tot_local,");
		q = q + ("encerramento,");
		q = q + ("inser_manha,");
		q = q + ("inser_tarde,");
		q = q + ("inser_noite,");
		q = q + ("inser_madru,");
		q = q + ("over_rota,");
		q = q + ("prog_cancelado,");
		q = q + ("usuario,");
		q = q + ("tempo_net,");
		q = q + ("livre_net,");
		q = q + ("vendido,");
		q = q + ("novohorario,");
		q = q + ("livre_inter_net,");
		q = q + ("inter_net");	
		q = q + ("   from  Opec0075  ");
		
		q = q + (" where emissora='" + this.emissora + "'");
		q = q + (" and data_prog='"   + this.data_prog + "'"); 
		q = q + (" order by  opec0075.emissora , opec0075.data_prog ,novohorario desc" );
	
		q = q + (" offset 0 limit 1 ");
		
		try
		{ 
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
		    if (rs.last()) { //have rows
				this.rota  = rs.getInt(1);  
				this.emissora  = rs.getInt(2);
				this.programa  = rs.getString(3); 
				this.data_prog = rs.getDate(4);
				this.m_tarde  = rs.getString(5); 
				this.horario_prog  = rs.getString(6);
				this.fim_programacao  = rs.getString(7);
				this.tempo_break  = rs.getInt(8);  
				this.livre_break  = rs.getBigDecimal(9); 
				this.over_1  = rs.getString(10);
				this.break_vendido  = rs.getBigDecimal(11); 
				this.exec_confirmada  = rs.getString(12);
				this.valor_30  = rs.getBigDecimal(13); 
				this.duracao_break  = rs.getInt(14);  
				this.qdade_break  = rs.getInt(15);  
				this.duracao  = rs.getInt(16);  
				this.exibido  = rs.getString(17);
				this.deixa_rotativo  = rs.getString(18); 
				this.inter  = rs.getInt(19);  
				this.livre_inter  = rs.getBigDecimal(20); 
				this.praca  = rs.getInt(21);  
				this.livre_praca  = rs.getBigDecimal(22); 
				this.tempo_com  = rs.getInt(23);  
				this.abertura  = rs.getString(24);
				this.tot_local  = rs.getInt(25);  
				this.encerramento  = rs.getString(26);
				this.inser_manha  = rs.getInt(27);  
				this.inser_tarde  = rs.getInt(28);  
				this.inser_noite  = rs.getInt(29);  
				this.inser_madru  = rs.getInt(30);  
				this.over_rota  = rs.getString(31);
				this.prog_cancelado  = rs.getString(32);
				this.usuario  = rs.getString(33);
				this.tempo_net  = rs.getInt(34);  
				this.livre_net  = rs.getBigDecimal(35); 
				this.vendido  = rs.getString(36);
				this.novohorario  = rs.getString(37); 
				this.livre_inter_net  = rs.getBigDecimal(38); 
				this.inter_net  = rs.getInt(39);  
				
				this.RetornoBancoOpec0075 = 1;
		    }
		    
			st.close();
			con.close();
			rs.close();
			
		}
		catch (SQLException e)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 11 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}	
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 12 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}		
}	
	
	//Buscar o proximo novohorario maior que o posicionado no banco de dados.
public void BuscarMaiorOpec0075(){
		// Steps forward to the row whose novohorario is the smallest value greater than the
		// current one, for the same emissora and data_prog and any programa. A hit replaces
		// novohorario, so repeated calls walk the day. For example, with keys "A0800", "A1030" and
		// "B0100" and a current "A0800", it loads "A1030". From "B0100" nothing is found, the flag
		// stays 0 and the fields keep the current row.
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0075 = 0;
		String q = "";
		
		q = q + (" Select  ");
		q = q + ("rota,");
		q = q + ("emissora,");
		q = q + ("programa,");
		q = q + ("data_prog,");
		q = q + ("m_tarde,");
		q = q + ("horario_prog,");
		q = q + ("fim_programacao,");
		q = q + ("tempo_break,");
		q = q + ("livre_break,");
		q = q + ("over_1,");
		q = q + ("break_vendido,");
		q = q + ("exec_confirmada,");
		q = q + ("valor_30,");
		q = q + ("duracao_break,");
		q = q + ("qdade_break,");
		q = q + ("duracao,");
		q = q + ("exibido,");
		q = q + ("deixa_rotativo,");
		q = q + ("inter,");
		q = q + ("livre_inter,");
		q = q + ("praca,");
		q = q + ("livre_praca,");
		q = q + ("tempo_com,");
		q = q + ("abertura,");
		q = q + ("tot_local,");
		q = q + ("encerramento,");
		q = q + ("inser_manha,");
		q = q + ("inser_tarde,");
		q = q + ("inser_noite,");
		q = q + ("inser_madru,");
		q = q + ("over_rota,");
		q = q + ("prog_cancelado,");
		q = q + ("usuario,");
		q = q + ("tempo_net,");
		q = q + ("livre_net,");
		q = q + ("vendido,");
		q = q + ("novohorario,");
		q = q + ("livre_inter_net,");
		q = q + ("inter_net");	
		q = q + ("   from  Opec0075  ");
		
		q = q + (" where emissora='" + this.emissora + "'");
		q = q + (" and data_prog='"  + this.data_prog + "'"); 
		
		// The comparison is strict, so the current row itself is never returned again. The
		// database compares the column against the bound string.
		q = q + (" and novohorario > ?" ); 
					
		q = q + (" order by  opec0075.emissora , opec0075.data_prog ,novohorario asc" );
		
		q = q + (" offset 0 limit 1 ");
		
		try
		{ 
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			// The bound value must come from setnovohorario or from the previous lookup; otherwise
			// the walk starts from whatever novohorario holds.
			st.setString(1, this.novohorario);
			ResultSet rs = st.executeQuery();
		    if (rs.next()) { //have rows
				this.rota  = rs.getInt(1);  
				this.emissora  = rs.getInt(2);
				this.programa  = rs.getString(3); 
				this.data_prog = rs.getDate(4);
				this.m_tarde  = rs.getString(5); 
				this.horario_prog  = rs.getString(6);
				this.fim_programacao  = rs.getString(7);
				this.tempo_break  = rs.getInt(8);  
				this.livre_break  = rs.getBigDecimal(9); 
				this.over_1  = rs.getString(10);
				this.break_vendido  = rs.getBigDecimal(11); 
				this.exec_confirmada  = rs.getString(12);
				this.valor_30  = rs.getBigDecimal(13); 
				this.duracao_break  = rs.getInt(14);  
				this.qdade_break  = rs.getInt(15);  
				this.duracao  = rs.getInt(16);  
				this.exibido  = rs.getString(17);
				this.deixa_rotativo  = rs.getString(18); 
				this.inter  = rs.getInt(19);  
				this.livre_inter  = rs.getBigDecimal(20); 
				this.praca  = rs.getInt(21);  
				this.livre_praca  = rs.getBigDecimal(22); 
				this.tempo_com  = rs.getInt(23);  
				this.abertura  = rs.getString(24);
				this.tot_local  = rs.getInt(25);  
				this.encerramento  = rs.getString(26);
				this.inser_manha  = rs.getInt(27);  
				this.inser_tarde  = rs.getInt(28);  
				this.inser_noite  = rs.getInt(29);  
				this.inser_madru  = rs.getInt(30);  
				this.over_rota  = rs.getString(31);
				this.prog_cancelado  = rs.getString(32);
				this.usuario  = rs.getString(33);
				this.tempo_net  = rs.getInt(34);  
				this.livre_net  = rs.getBigDecimal(35); 
				this.vendido  = rs.getString(36);
				this.novohorario  = rs.getString(37); 
				this.livre_inter_net  = rs.getBigDecimal(38); 
				this.inter_net  = rs.getInt(39);   
				
				this.RetornoBancoOpec0075 = 1;
		    }
		    
			st.close();
			con.close();
			rs.close();
			
		}
		catch (SQLException e)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 13 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}	
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 14 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}		
}	
	
	
public void BuscarMenorOpec0075(){  //posicionar.
	
	// The choice between the two paths is made on horario_prog, while the comparison below uses
	// novohorario. An empty horario_prog jumps to the day's first row, via InicioarquivoOpec0075,
	// instead of looking for a previous one.
	if(this.horario_prog.equals("")){
		
		InicioarquivoOpec0075();
		
	}
	else {
		
	
		// Loads the row immediately before the current novohorario for the same emissora and
		// data_prog. A strict less-than test, a descending sort and LIMIT 1 pick the largest
		// smaller key. With keys "A0800" and "A1030" and a current "A1030", it loads "A0800". From
		// "A0800" nothing is found and the flag stays 0.
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0075 = 0;
		String q = "";
		
		q = q + (" Select  ");
		q = q + ("rota,");
		q = q + ("emissora,");
		q = q + ("programa,");
		q = q + ("data_prog,");
		q = q + ("m_tarde,");
		q = q + ("horario_prog,");
		q = q + ("fim_programacao,");
		q = q + ("tempo_break,");
		q = q + ("livre_break,");
		q = q + ("over_1,");
		q = q + ("break_vendido,");
		q = q + ("exec_confirmada,");
		q = q + ("valor_30,");
		q = q + ("duracao_break,");
		q = q + ("qdade_break,");
		q = q + ("duracao,");
		q = q + ("exibido,");
		q = q + ("deixa_rotativo,");
		q = q + ("inter,");
		q = q + ("livre_inter,");
		q = q + ("praca,");
		q = q + ("livre_praca,");
		q = q + ("tempo_com,");
		q = q + ("abertura,");
		q = q + ("tot_local,");
		q = q + ("encerramento,");
		q = q + ("inser_manha,");
		q = q + ("inser_tarde,");
		q = q + ("inser_noite,");
		q = q + ("inser_madru,");
		q = q + ("over_rota,");
		q = q + ("prog_cancelado,");
		q = q + ("usuario,");
		q = q + ("tempo_net,");
		q = q + ("livre_net,");
		q = q + ("vendido,");
		q = q + ("novohorario ,");
		q = q + ("livre_inter_net,");
		q = q + ("inter_net");	
		q = q + (" from  Opec0075 ");
		
		q = q + (" where emissora='" + this.emissora + "'");
		q = q + (" and data_prog='"  + this.data_prog + "'"); 
		
		q = q + (" and novohorario< ?" ); 
		
		q = q + (" order by  opec0075.emissora , opec0075.data_prog ,novohorario desc" );

		q = q + (" offset 0 limit 1 ");
		
		try
		{ 
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			// As in BuscarMaiorOpec0075, a hit replaces novohorario, so repeated calls walk the
			// day backwards.
			st.setString(1, this.novohorario);
			ResultSet rs = st.executeQuery();
		    if (rs.first()) { //have rows
				this.rota  = rs.getInt(1);  
				this.emissora  = rs.getInt(2);
				this.programa  = rs.getString(3); 
				this.data_prog = rs.getDate(4);
				this.m_tarde  = rs.getString(5); 
				this.horario_prog  = rs.getString(6);
				this.fim_programacao  = rs.getString(7);
				this.tempo_break  = rs.getInt(8);  
				this.livre_break  = rs.getBigDecimal(9); 
				this.over_1  = rs.getString(10);
				this.break_vendido  = rs.getBigDecimal(11); 
				this.exec_confirmada  = rs.getString(12);
				this.valor_30  = rs.getBigDecimal(13); 
				this.duracao_break  = rs.getInt(14);  
				this.qdade_break  = rs.getInt(15);  
				this.duracao  = rs.getInt(16);  
				this.exibido  = rs.getString(17);
				this.deixa_rotativo  = rs.getString(18); 
				this.inter  = rs.getInt(19);  
				this.livre_inter  = rs.getBigDecimal(20); 
				this.praca  = rs.getInt(21);  
				this.livre_praca  = rs.getBigDecimal(22); 
				this.tempo_com  = rs.getInt(23);  
				this.abertura  = rs.getString(24);
				this.tot_local  = rs.getInt(25);  
				this.encerramento  = rs.getString(26);
				this.inser_manha  = rs.getInt(27);  
				this.inser_tarde  = rs.getInt(28);  
				this.inser_noite  = rs.getInt(29);  
				this.inser_madru  = rs.getInt(30);  
				this.over_rota  = rs.getString(31);
				this.prog_cancelado  = rs.getString(32);
				this.usuario  = rs.getString(33);
				this.tempo_net  = rs.getInt(34);  
				this.livre_net  = rs.getBigDecimal(35); 
				this.vendido  = rs.getString(36);
				this.novohorario  = rs.getString(37); 
				this.livre_inter_net  = rs.getBigDecimal(38); 
				this.inter_net  = rs.getInt(39);  

				
				this.RetornoBancoOpec0075 = 1;
				
		    }
		    
			st.close();
			con.close();
			rs.close();
			
		}
		catch (SQLException e)
		{
			// Messages 15 and 16 are used only by this method.
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 15 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}	
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, "Opec0075 - Erro 16 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		
	}	
		
}	
	

	
}
