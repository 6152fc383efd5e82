package br.com.gwsistemas.eutil.excessoes;

/**
 * Lançada quando uma regra de negócio é violada.
 */
public class ExcecaoViolacaoNegocio extends Exception {

    /**
     * A checked exception. Callers must catch or declare it, and the message is passed through
     * unchanged.
     */
    public ExcecaoViolacaoNegocio(String mensagem) {
        super(mensagem);
    }
}
