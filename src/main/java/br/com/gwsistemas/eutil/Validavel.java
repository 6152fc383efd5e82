package br.com.gwsistemas.eutil;

/**
 * Objeto cujos campos marcados com {@link ItemValidavel} são conferidos pelo {@link Validador}.
 */
public interface Validavel {

    /**
     * The annotated fields must be declared in the implementing class itself, because Validador
     * reads only its declared fields.
     */
    int getId();
}
