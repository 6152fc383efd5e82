package br.com.gwsistemas.eutil.excessoes;

/**
 * Lançada quando um campo obrigatório não foi informado.
 */
public class ExcecaoCampoObrigatorio extends Exception {

    /**
     * A checked exception. Validador builds the message as "O campo <field> é obrigatório."
     */
    public ExcecaoCampoObrigatorio(String mensagem) {
        super(mensagem);
    }
}
