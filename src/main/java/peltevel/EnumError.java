package peltevel;

/**
 * Mensagens de erro da integração com o Frete Fácil.
 */
public enum EnumError {

    /**
     * Message reported when the bearer token given for the Frete Fácil integration is rejected.
     */
    INVALID_TOKEN ("O Token informado está inválido.");

    private final String valor;

    EnumError(String valor) {
        this.valor = valor;
    }

    public String valueOf() {
        return valor;
    }

    public String getValor() {
        return valor;
    }
}
