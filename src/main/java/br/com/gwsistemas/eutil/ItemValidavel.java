package br.com.gwsistemas.eutil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca um campo a ser conferido pelo {@link Validador}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ItemValidavel {

    /**
     * Tipo do campo: 2 texto, 3 decimal, 4 data, 8 código numérico.
     */
    int type();

    /**
     * When false, Validador skips the field entirely, whatever its type.
     */
    boolean obrigatorio();
}
