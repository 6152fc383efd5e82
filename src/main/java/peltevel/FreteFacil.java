/*
 * FreteFacil holds the data of one CIOT record for the Frete Fácil import API, along with the
 * credentials and the environment flag used to send it. FreteFacilFachada passes an instance to
 * Validador and then to FreteFacilEnvio. FreteFacilEnvio serializes it with Gson limited to
 * @Expose fields, so only the annotated record fields form the JSON body. FreteFacilEnvio also
 * reads the token getters for the request headers and isIsHomologacao to pick the URL, and it
 * stores the JSON sent through setMensagemEnvio.
 */
package peltevel;

import br.com.gwsistemas.eutil.ItemValidavel;
import br.com.gwsistemas.eutil.Validavel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Implementing Validavel is what lets FreteFacilFachada hand the object to Validador before any
 * request is built.
 */
public class FreteFacil  implements Serializable, Validavel{
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String numeroCte;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String codigoCiot;
    
    /**
     * As a primitive long this field is 0 until set, and Gson writes that 0 into the JSON instead
     * of leaving the field out.
     */
    @ItemValidavel(type = 8, obrigatorio = true)
    @Expose
    private long cidadeOrigem;
    
    @ItemValidavel(type = 8, obrigatorio = true)
    @Expose
    private long cidadeDestino;
    
    @ItemValidavel(type = 8, obrigatorio = true)
    @Expose
    private long naturezaCarga;
    
    /**
     * Primitive doubles such as this one start at 0.0 and are always serialized, so an unset
     * weight is sent as 0.0.
     */
    @ItemValidavel(type = 3, obrigatorio = true)
    @Expose
    private double peso;
    
    @ItemValidavel(type = 3, obrigatorio = true)
    @Expose
    private double valorBrutoDoFrete;
    
    @ItemValidavel(type = 3, obrigatorio = true)
    @Expose
    private double valorLiquidoDoFrete;
    
    @ItemValidavel(type = 3, obrigatorio = true)
    @Expose
    private double valorCarga;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String contratanteCpfCnpj;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String contratadoNome;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String contratadoTelefone;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String contratadoCpfCnpj;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String motoristaCpf;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String motoristaNome;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String motoristaTelefone;
    
    @ItemValidavel(type = 2, obrigatorio = true)
    @Expose
    private String placa;
    
    /**
     * Gson omits null fields by default, so optional strings left unset do not appear in the body
     * at all.
     */
    @ItemValidavel(type = 2, obrigatorio = false)
    @Expose
    private String contratanteNome;
    
    /**
     * Dates are written with the "yyyy-MM-dd" pattern configured in FreteFacilEnvio, so only the
     * calendar day reaches the API and any time of day is lost.
     */
    @ItemValidavel(type = 4, obrigatorio = false)
    @Expose
    private Date dataInicioViagem;
    
    @ItemValidavel(type = 4, obrigatorio = false)
    @Expose
    private Date dataTerminoViagem;
    
    @ItemValidavel(type = 2, obrigatorio = false)
    @Expose
    private String contratadoRntrc;
        
    @ItemValidavel(type = 2, obrigatorio = false)
    @Expose
    private String destinatarioCpfCnpj;
    
    @ItemValidavel(type = 2, obrigatorio = false)
    @Expose
    private String embarcadorCpfCnpj;
    
    private final String token = "YOUR_APPLICATION_TOKEN";

    /**
     * Sent as the Authorization header value, prefixed with "bearer " by FreteFacilEnvio; it is
     * fixed at construction.
     */
    private final String tokenBearer;

    /**
     * When true the request goes to LINK_HOMOLOGACAO, otherwise to LINK_PRODUCAO.
     */
    private final boolean isHomologacao;
    
    /**
     * Link para HOMOLOCAÇÃO da API REST para o envio dos ciot.
     * A propriedade de sistema fretefacil.link.homologacao, quando informada, o substitui.
     */
    protected static final String LINK_HOMOLOGACAO = System.getProperty("fretefacil.link.homologacao", "https://homologapi.redefretefacil.com.br/api/importacao-ciot/");
        
    /**
     * Link para PRODUÇÃO da API REST para o envio dos ciot.
     * A propriedade de sistema fretefacil.link.producao, quando informada, o substitui.
     */
    protected static final String LINK_PRODUCAO = System.getProperty("fretefacil.link.producao", "https://api.redefretefacil.com.br/api/importacao-ciot/");
    
    protected String mensagemEnvio;
    
    /**
     * Credentials and environment are final, so sending with a different token or to the other
     * environment requires a new instance.
     */
    public FreteFacil(String tokenBearer, boolean isHomologacao) {
        this.tokenBearer = tokenBearer;
        this.isHomologacao = isHomologacao;
    }
    
        
    public String getNumeroCte() {
        return numeroCte;
    }

    public void setNumeroCte(String numeroCte) {
        this.numeroCte = numeroCte;
    }

    public String getCodigoCiot() {
        return codigoCiot;
    }

    public void setCodigoCiot(String codigoCiot) {
        this.codigoCiot = codigoCiot;
    }

    public long getCidadeOrigem() {
        return cidadeOrigem;
    }

    public void setCidadeOrigem(long cidadeOrigem) {
        this.cidadeOrigem = cidadeOrigem;
    }

    public long getCidadeDestino() {
        return cidadeDestino;
    }

    public void setCidadeDestino(long cidadeDestino) {
        this.cidadeDestino = cidadeDestino;
    }

    public long getNaturezaCarga() {
        return naturezaCarga;
    }

    public void setNaturezaCarga(long naturezaCarga) {
        this.naturezaCarga = naturezaCarga;
    }

    public double getPeso() {
        return peso;
    }

    public void setPeso(double peso) {
        this.peso = peso;
    }

    public Date getDataInicioViagem() {
        return dataInicioViagem;
    }

    public void setDataInicioViagem(Date dataInicioViagem) {
        this.dataInicioViagem = dataInicioViagem;
    }

    public Date getDataTerminoViagem() {
        return dataTerminoViagem;
    }

    public void setDataTerminoViagem(Date dataTerminoViagem) {
        this.dataTerminoViagem = dataTerminoViagem;
    }

    public double getValorBrutoDoFrete() {
        return valorBrutoDoFrete;
    }

    public void setValorBrutoDoFrete(double valorBrutoDoFrete) {
        this.valorBrutoDoFrete = valorBrutoDoFrete;
    }

    public double getValorLiquidoDoFrete() {
        return valorLiquidoDoFrete;
    }

    public void setValorLiquidoDoFrete(double valorLiquidoDoFrete) {
        this.valorLiquidoDoFrete = valorLiquidoDoFrete;
    }

    public double getValorCarga() {
        return valorCarga;
    }

    public void setValorCarga(double valorCarga) {
        this.valorCarga = valorCarga;
    }

    public String getContratanteNome() {
        return contratanteNome;
    }

    public void setContratanteNome(String contratanteNome) {
        this.contratanteNome = contratanteNome;
    }

    public String getContratanteCpfCnpj() {
        return contratanteCpfCnpj;
    }

    public void setContratanteCpfCnpj(String contratanteCpfCnpj) {
        this.contratanteCpfCnpj = contratanteCpfCnpj;
    }

    public String getContratadoNome() {
        return contratadoNome;
    }

    public void setContratadoNome(String contratadoNome) {
        this.contratadoNome = contratadoNome;
    }

    public String getContratadoTelefone() {
        return contratadoTelefone;
    }

    public void setContratadoTelefone(String contratadoTelefone) {
        this.contratadoTelefone = contratadoTelefone;
    }

    public String getContratadoCpfCnpj() {
        return contratadoCpfCnpj;
    }

    public void setContratadoCpfCnpj(String contratadoCpfCnpj) {
        this.contratadoCpfCnpj = contratadoCpfCnpj;
    }

    public String getMotoristaCpf() {
        return motoristaCpf;
    }

    public void setMotoristaCpf(String motoristaCpf) {
        this.motoristaCpf = motoristaCpf;
    }

    public String getMotoristaNome() {
        return motoristaNome;
    }

    public void setMotoristaNome(String motoristaNome) {
        this.motoristaNome = motoristaNome;
    }

    public String getMotoristaTelefone() {
        return motoristaTelefone;
    }

    public void setMotoristaTelefone(String motoristaTelefone) {
        this.motoristaTelefone = motoristaTelefone;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getContratadoRntrc() {
        return contratadoRntrc;
    }

    public void setContratadoRntrc(String contratadoRntrc) {
        this.contratadoRntrc = contratadoRntrc;
    }

    public String getDestinatarioCpfCnpj() {
        return destinatarioCpfCnpj;
    }

    public void setDestinatarioCpfCnpj(String destinatarioCpfCnpj) {
        this.destinatarioCpfCnpj = destinatarioCpfCnpj;
    }

    public String getEmbarcadorCpfCnpj() {
        return embarcadorCpfCnpj;
    }

    public void setEmbarcadorCpfCnpj(String embarcadorCpfCnpj) {
        this.embarcadorCpfCnpj = embarcadorCpfCnpj;
    }

    /**
     * Read by FreteFacilEnvio for the APPLICATION_TOKEN header.
     */
    public String getToken() {
        return token;
    }

    public String getTokenBearer() {
        return tokenBearer;
    }

    /**
     * Read by FreteFacilEnvio to choose between the homologation and production URLs.
     */
    public boolean isIsHomologacao() {
        return isHomologacao;
    }    

    /**
     * Returns null until a send has stored a payload.
     */
    public String getMensagemEnvio() {
        return mensagemEnvio;
    }

    // Guarda apenas a primeira mensagem enviada
    public void setMensagemEnvio(String mensagemEnvio) {
        // A null or whitespace-only value counts as empty. For example, after setMensagemEnvio("
        // "), a later call still replaces it. Once a non-blank payload is stored, later calls are
        // ignored, so a reused instance keeps reporting the JSON of its first send.
        if(this.mensagemEnvio == null || this.mensagemEnvio.trim().equals("")){
            this.mensagemEnvio = mensagemEnvio;
        }
    }
    
    public int getId() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
