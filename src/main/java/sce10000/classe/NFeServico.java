/*
 * Holds the data of one service invoice: lot and order numbers, issuer and recipient
 * identification and address, tax amounts, rates and codes, description and issue date. Every
 * field is static, so all instances, and any class in the same package, read and write one shared
 * set of values; the instance setters and getters reach those same fields through this. Callers
 * clear the set with LimparVariavelNFeServico, fill it through the setters, which trim text and,
 * for the issue date, also build a formatted copy, and then read it back through the getters.
 */
package sce10000.classe;

import geral.classe.Validacao;

import java.math.BigDecimal;
import java.util.Date;

public class NFeServico {
    /**
     * Package-private static fields hold one value for the whole program, so filling two invoices
     * at once through different instances mixes their data.
     */
    static int NumeroLote                                = 0;
    /**
     * Text fields start as "" rather than null, so the getters can call equals and trim on them
     * without a null check.
     */
    static String Cnpj                                   = "";
    static String InscricaoMunicipal                     = "";
    static int Numero_os                                 = 0;
    static String Serie_os                               = "";
    static String Tipo_os                                = "";
    static String NaturezaOperacao                       = "";
    static String RegimeEspecialTributacao               = "";
    static String OptanteSimplesNacional                 = "";
    static String IncentivadorCultural                   = "";
    static String Status                                 = "";
    /**
     * Stays null until setDataEmissao runs; getDataEmissao returns it as is, so callers must
     * handle null.
     */
    static Date DataEmissao                              = null;            
    /**
     * Monetary and rate values start at zero (a BigDecimal of scale 0) rather than null, so they
     * can be read or added before being set.
     */
    static BigDecimal ValorServicos                      = new BigDecimal(0);
    static BigDecimal ValorDeducoes                      = new BigDecimal(0);
    static BigDecimal ValorPis                           = new BigDecimal(0);
    static BigDecimal ValorCofins                        = new BigDecimal(0);
    static BigDecimal ValorInss                          = new BigDecimal(0);
    static BigDecimal ValorIr                            = new BigDecimal(0);
    static BigDecimal ValorCsll                          = new BigDecimal(0);
    /**
     * Defaults to 2 here and in LimparVariavelNFeServico, so an invoice that never calls
     * setIssRetido reports 2; the value is a plain int with no range check.
     */
    static int IssRetido                                 = 2;
    static BigDecimal ValorIss                           = new BigDecimal(0);
    static BigDecimal ValorIssRetido                     = new BigDecimal(0);
    static BigDecimal OutrasRetencoes                    = new BigDecimal(0);
    static BigDecimal BaseCalculo                        = new BigDecimal(0);
    static BigDecimal Aliquota                           = new BigDecimal(0);
    static BigDecimal ValorLiquidoNfse                   = new BigDecimal(0);
    static BigDecimal DescontoIncondicionado             = new BigDecimal(0);
    static BigDecimal DescontoCondicionado               = new BigDecimal(0);
    /**
     * Codes held as int start at 0 and are stored as given, without validation; leading zeros of a
     * code cannot be represented in an int.
     */
    static int ItemListaServico                          = 0;
    static int CodigoMunicipio                           = 0;
    static int NumeroEndereco                            = 0;
    static String Discriminacao                          = "";
    static String CnpjPrestador                          = "";
    static String InscricaoMunicipalPrestador            = "";
    static String CpfTomador                             = "";
    static String RazaoSocialTomador                     = "";
    static String CidadeTomador                          = "";
    static String Endereco                               = "";
    static String Complemento                            = "";
    static String Bairro                                 = "";
    static String UnidadeFederacao                       = "";
    static String Cep                                    = "";
    static String Telefone                               = "";
    static String Email                                  = "";
    static String HoraSistema                            = "";
    /**
     * Text form of DataEmissao, built only by setDataEmissao in the format it selects and set back
     * to null by LimparVariavelNFeServico.
     */
    static String FormataData                            = null;
    static int CodigoCnae                                = 0;
    static String CodigoTributacaoMunicipio              = "";
    static String Observacao                             = "";
    
    /**
     * Resets every shared field to the same initial values as the declarations, including
     * IssRetido back to 2 and the dates back to null. Call it before filling a new invoice,
     * because the setters only overwrite the fields they are given and anything not set keeps the
     * previous invoice's value.
     */
    public void LimparVariavelNFeServico(){
        NumeroLote                     = 0;  
        Cnpj                           = "";
        InscricaoMunicipal             = "";
        Numero_os                      = 0;
        Serie_os                       = "";
        Tipo_os                        = "";
        NaturezaOperacao               = "";
        RegimeEspecialTributacao       = "";   
        OptanteSimplesNacional         = "";
        IncentivadorCultural           = "";
        Status                         = "";
        DataEmissao                    = null;        
        ValorServicos                  = new BigDecimal(0);
        ValorDeducoes                  = new BigDecimal(0);
        ValorPis                       = new BigDecimal(0);
        ValorCofins                    = new BigDecimal(0);
        ValorInss                      = new BigDecimal(0);
        ValorIr                        = new BigDecimal(0);
        ValorCsll                      = new BigDecimal(0);
        IssRetido                         = 2;
        ValorIss                       = new BigDecimal(0);
        ValorIssRetido                 = new BigDecimal(0);
        OutrasRetencoes                = new BigDecimal(0);
        BaseCalculo                    = new BigDecimal(0);
        Aliquota                       = new BigDecimal(0);
        ValorLiquidoNfse               = new BigDecimal(0);
        DescontoIncondicionado         = new BigDecimal(0);
        DescontoCondicionado           = new BigDecimal(0);
        ItemListaServico               = 0;
        CodigoMunicipio                = 0;  
        NumeroEndereco                 = 0;
        Discriminacao                  = "";
        CnpjPrestador                  = "";  
        InscricaoMunicipalPrestador    = "";
        CpfTomador                     = "";
        RazaoSocialTomador             = "";
        CidadeTomador                  = "";
        Endereco                       = "";
        Complemento                    = "";  
        Bairro                         = "";
        UnidadeFederacao               = "";
        Cep                            = "";
        Telefone                       = "";  
        Email                          = "";
        HoraSistema                    = "";
        FormataData                    = null;
        CodigoCnae                     = 0;
        CodigoTributacaoMunicipio      = "";  
        Observacao                     = "";
    }
    
    //SET'S

    public void setNumeroLote(int NumeroLote){
        // Although written through this, the assignment targets the static field, so the value is
        // visible from every instance.
        this.NumeroLote = NumeroLote;
    }
    public void setCnpj(String Cnpj){
        // Text setters trim before storing, e.g. " 123 " becomes "123"; a null argument makes trim
        // throw a NullPointerException, so callers pass "" for absent values.
        this.Cnpj = Cnpj.trim();
    }
    public void setInscricaoMunicipal(String InscricaoMunicipal){
        this.InscricaoMunicipal = InscricaoMunicipal.trim();
    }
    public void setNumero_os(int Numero_os){
        this.Numero_os = Numero_os;
    }
    public void setSerie_os(String Serie_os){
        this.Serie_os = Serie_os.trim();
    }
    public void setTipo_os(String Tipo_os){
        this.Tipo_os = Tipo_os.trim();
    }
    public void setNaturezaOperacao(String NaturezaOperacao){
        this.NaturezaOperacao = NaturezaOperacao.trim();
    }
    public void setRegimeEspecialTributacao(String RegimeEspecialTributacao){
        this.RegimeEspecialTributacao = RegimeEspecialTributacao.trim();
    }
    public void setOptanteSimplesNacional(String OptanteSimplesNacional){
        this.OptanteSimplesNacional = OptanteSimplesNacional.trim();
    }
    public void setIncentivadorCultural(String IncentivadorCultural){
        this.IncentivadorCultural = IncentivadorCultural.trim();
    }
    public void setStatus(String Status){
        this.Status = Status.trim();
    }    
    
    public void setValorServicos(BigDecimal ValorServicos){
        // BigDecimal values are immutable, so storing the caller's reference is enough; a null
        // argument is stored as null and later returned by the getter.
        this.ValorServicos = ValorServicos;
    }
    public void setValorDeducoes(BigDecimal ValorDeducoes){
        this.ValorDeducoes = ValorDeducoes;
    }
    public void setValorPis(BigDecimal ValorPis){
        this.ValorPis = ValorPis;
    }
    public void setValorCofins(BigDecimal ValorCofins){
        this.ValorCofins = ValorCofins;
    }
    public void setValorInss(BigDecimal ValorInss){
        this.ValorInss = ValorInss;
    }
    public void setValorIr(BigDecimal ValorIr){
        this.ValorIr = ValorIr;
    }
    public void setValorCsll(BigDecimal ValorCsll){
        this.ValorCsll = ValorCsll;
    }
    public void setIssRetido(int IssRetido){
        this.IssRetido = IssRetido;
    }
    public void setValorIss(BigDecimal ValorIss){
        this.ValorIss = ValorIss;
    }
    public void setValorIssRetido(BigDecimal ValorIssRetido){
        this.ValorIssRetido = ValorIssRetido;
    }
    public void setOutrasRetencoes(BigDecimal OutrasRetencoes){
        this.OutrasRetencoes = OutrasRetencoes;
    }
    public void setBaseCalculo(BigDecimal BaseCalculo){
        this.BaseCalculo = BaseCalculo;
    }
    /**
     * The rate is stored as given; nothing here checks whether it is a fraction or a percentage,
     * or relates it to BaseCalculo and ValorIss.
     */
    public void setAliquota(BigDecimal Aliquota){
        this.Aliquota = Aliquota;
    }
    public void setValorLiquidoNfse(BigDecimal ValorLiquidoNfse){
        this.ValorLiquidoNfse = ValorLiquidoNfse;
    }
    public void setDescontoIncondicionado(BigDecimal DescontoIncondicionado){
        this.DescontoIncondicionado = DescontoIncondicionado;
    }
    public void setDescontoCondicionado(BigDecimal DescontoCondicionado){
        this.DescontoCondicionado = DescontoCondicionado;
    }
    public void setItemListaServico(int ItemListaServico){
        this.ItemListaServico = ItemListaServico;
    }
    public void setCodigoMunicipio(int CodigoMunicipio){
        this.CodigoMunicipio = CodigoMunicipio;
    }
    public void setNumeroEndereco(int NumeroEndereco){
        this.NumeroEndereco = NumeroEndereco;
    }
    public void setDiscriminacao(String Discriminacao){
        this.Discriminacao = Discriminacao.trim();
    }
    public void setCnpjPrestador(String CnpjPrestador){
        this.CnpjPrestador = CnpjPrestador.trim();
    }
    public void setInscricaoMunicipalPrestador(String InscricaoMunicipalPrestador){
        this.InscricaoMunicipalPrestador = InscricaoMunicipalPrestador.trim();
    }
    /**
     * Documents such as the CPF are only trimmed; punctuation or masks are kept exactly as passed.
     */
    public void setCpfTomador(String CpfTomador){
        this.CpfTomador = CpfTomador.trim();
    }
    public void setRazaoSocialTomador(String RazaoSocialTomador){
        this.RazaoSocialTomador = RazaoSocialTomador.trim();
    }
    public void setCidadeTomador(String CidadeTomador){
        this.CidadeTomador = CidadeTomador.trim();
    }
    public void setEndereco(String Endereco){
        this.Endereco = Endereco.trim();
    }
    public void setComplemento(String Complemento){
        this.Complemento = Complemento.trim();
    }
    public void setBairro(String Bairro){
        this.Bairro = Bairro.trim();
    }
    public void setUnidadeFederacao(String UnidadeFederacao){
        this.UnidadeFederacao = UnidadeFederacao.trim();
    }
    /**
     * The CEP, phone and e-mail are stored as trimmed text with no format check.
     */
    public void setCep(String Cep){
        this.Cep = Cep.trim();
    }
    public void setTelefone(String Telefone){
        this.Telefone = Telefone.trim();
    }
    public void setEmail(String Email){
        this.Email = Email.trim();
    }
    public void setHoraSistema(String HoraSistema){
        // HoraSistema is kept as trimmed text, separate from DataEmissao; nothing here combines
        // the two.
        this.HoraSistema = HoraSistema.trim();
    }
    /**
     * Stores the date and, in the same call, builds FormataData from it: formato 1 selects
     * Validacao.formato_usuario_data, and any other value, e.g. 0 or 2, selects
     * Validacao.formato_postgres_data. The date and its text therefore only stay in step when the
     * date is changed through this method.
     */
    public void setDataEmissao(Date DataEmissao,int formato){
        this.DataEmissao = DataEmissao;
          if (formato == 1){ FormataData = Validacao.formato_usuario_data.format(DataEmissao);
          } else {  FormataData   = Validacao.formato_postgres_data.format(DataEmissao); }   
    }
    public void setCodigoCnae(int CodigoCnae){
        this.CodigoCnae = CodigoCnae;
    }
    /**
     * Trimmed like the other text fields; unlike CodigoCnae and ItemListaServico, this code is
     * kept as text.
     */
    public void setCodigoTributacaoMunicipio(String CodigoTributacaoMunicipio){
        this.CodigoTributacaoMunicipio = CodigoTributacaoMunicipio.trim();
    }
    public void setObservacao(String Observacao){
        this.Observacao = Observacao.trim();
    }
    
    //GET'S
    
    public int getNumeroLote(){
        // Numeric getters return the stored value directly: 0 when never set or after
        // LimparVariavelNFeServico.
        return NumeroLote; 
    }
    public String getCnpj(){
         // Text getters return "" for an empty field and otherwise the trimmed value; since the
         // setters already trim, the result equals what was stored, and the extra trim only
         // matters for values assigned to the static field without a setter.
         if (Cnpj.equals("")){
            return "";
        }else {
            return Cnpj.trim();
        }
   
    }
    public String getInscricaoMunicipal(){
        if (InscricaoMunicipal.equals("")){
            return "";
        }else {
            return InscricaoMunicipal.trim();
        }   
     
    }
    public int getNumero_os(){
        return Numero_os; 
    }
    public String getSerie_os(){
        if (Serie_os.equals("")){
            return "";
        }else {
            return Serie_os.trim();
        }    
      
    }
    public String getTipo_os(){
        if (Tipo_os.equals("")){
            return "";
        }else {
            return Tipo_os.trim();
        }   
      
    }
    public String getNaturezaOperacao(){
        if (NaturezaOperacao.equals("")){
            return "";
        }else {
            return NaturezaOperacao.trim();
        }   
     
    }
    public String getRegimeEspecialTributacao(){
        if (RegimeEspecialTributacao.equals("")){
            return "";
        }else {
            return RegimeEspecialTributacao.trim();
        }    
      
    }
    public String getOptanteSimplesNacional(){
        if (OptanteSimplesNacional.equals("")){
            return "";
        }else {
            return OptanteSimplesNacional.trim();
        }
     
    }
    public String getIncentivadorCultural(){
        if (IncentivadorCultural.equals("")){
            return "";
        }else {
            return IncentivadorCultural.trim();
        }   
       
    }
    public String getStatus(){
        if (Status.equals("")){
            return "";
        }else {
            return Status.trim();
        }  
  
    }
    
    
    public Date getDataEmissao(){
        // Returns null until setDataEmissao has been called, and again after
        // LimparVariavelNFeServico.
        return DataEmissao; 
    }
    public BigDecimal getValorServicos(){
        // Returns the stored reference itself, zero by default; there is no rounding or scale
        // adjustment here, so the scale is whatever the caller passed in.
        return ValorServicos; 
    }
    public BigDecimal getValorDeducoes(){
        return ValorDeducoes; 
    }
    public BigDecimal getValorPis(){
        return ValorPis; 
    }
    public BigDecimal getValorCofins(){
        return ValorCofins; 
    }
    public BigDecimal getValorInss(){
        return ValorInss; 
    }
    public BigDecimal getValorIr(){
        return ValorIr; 
    }
    public BigDecimal getValorCsll(){
        return ValorCsll; 
    }
    public int getIssRetido(){
        // Returns 2 unless setIssRetido stored another value.
        return IssRetido; 
    }
    /**
     * ValorIss and ValorIssRetido are independent fields; neither getter looks at IssRetido to
     * choose between them.
     */
    public BigDecimal getValorIss(){
        return ValorIss; 
    }
    public BigDecimal getValorIssRetido(){
        return ValorIssRetido; 
    }
    public BigDecimal getOutrasRetencoes(){
        return OutrasRetencoes; 
    }
    public BigDecimal getBaseCalculo(){
        return BaseCalculo; 
    }
    public BigDecimal getAliquota(){
        return Aliquota; 
    }
    /**
     * Returned as stored; nothing in this class derives it from ValorServicos, the deductions or
     * the retentions, so callers keep it consistent with them.
     */
    public BigDecimal getValorLiquidoNfse(){
        return ValorLiquidoNfse; 
    }
    public BigDecimal getDescontoIncondicionado(){
        return DescontoIncondicionado; 
    }
    public BigDecimal getDescontoCondicionado(){
        return DescontoCondicionado; 
    }
    public int getItemListaServico(){
        return ItemListaServico; 
    }
    public int getCodigoMunicipio(){
        return CodigoMunicipio; 
    }
    public int getNumeroEndereco(){
        return NumeroEndereco; 
    }
    public String getDiscriminacao(){
        // Same empty-or-trimmed pattern as the other text getters; a value of only spaces can only
        // come from a direct field assignment, and it comes back as "" through the trim branch.
        if (Discriminacao.equals("")){
            return "";
        }else {
            return Discriminacao.trim();
        }  
     
    }
    public String getCnpjPrestador(){
        if (CnpjPrestador.equals("")){
            return "";
        }else {
            return CnpjPrestador.trim();
        }   
      
    }
    public String getInscricaoMunicipalPrestador(){
        if (InscricaoMunicipalPrestador.equals("")){
            return "";
        }else {
            return InscricaoMunicipalPrestador.trim();
        }    
     
    }
    public String getCpfTomador(){
        if (CpfTomador.equals("")){
            return "";
        }else {
            return CpfTomador.trim();
        }    
      
    }
    public String getRazaoSocialTomador(){
        if (RazaoSocialTomador.equals("")){
            return "";
        }else {
            return RazaoSocialTomador.trim();
        }   
 
    }
    public String getCidadeTomador(){
        if (CidadeTomador.equals("")){
            return "";
        }else {
            return CidadeTomador.trim();
        }    
    
    }
    public String getEndereco(){
        if (Endereco.equals("")){
            return "";
        }else {
            return Endereco.trim();
        }    
       
    }
    public String getComplemento(){
        if (Complemento.equals("")){
            return "";
        }else {
            return Complemento.trim();
        }  
     
    }
    public String getBairro(){
        if (Bairro.equals("")){
            return "";
        }else {
            return Bairro.trim();
        }   
      
    }
    public String getUnidadeFederacao(){
        if (UnidadeFederacao.equals("")){
            return "";
        }else {
            return UnidadeFederacao.trim();
        }    
      
    }
    public String getCep(){
        if (Cep.equals("")){
            return "";
        }else {
            return Cep.trim();
        }   
    
    }
    public String getTelefone(){
        if (Telefone.equals("")){
            return "";
        }else {
            return Telefone.trim();
        }   
   
    }
    public String getEmail(){
        if (Email.equals("")){
            return "";
        }else {
            return Email.trim();
        }    
      
    }
    public String getHoraSistema(){
        if (HoraSistema.equals("")){
            return "";
        }else {
            return HoraSistema.trim();
        }   
     
    }
    public int getCodigoCnae(){
        // Returns 0 when no CNAE code has been set.
        return CodigoCnae;
    }
    public String getCodigoTributacaoMunicipio(){
        if (CodigoTributacaoMunicipio.equals("")){
            return "";
        }else {
            return CodigoTributacaoMunicipio.trim();
        }
  
    }
    public String getObservacao(){
        // Like the others, it reads the static field, so it returns whatever the most recent
        // setObservacao call from any instance stored.
        if (Observacao.equals("")){
            return "";
        }else {
            return Observacao.trim();
        }  
       
    }    
}
