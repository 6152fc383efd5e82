package br.com.gwsistemas.eutil;

import br.com.gwsistemas.eutil.excessoes.ExcecaoCampoObrigatorio;

import java.lang.reflect.Field;

/**
 * Confere os campos marcados com {@link ItemValidavel} de um objeto.
 */
public class Validador {

    /**
     * Método para conferir os campos obrigatórios do objeto
     *
     * @param objeto
     * @throws br.com.gwsistemas.eutil.excessoes.ExcecaoCampoObrigatorio
     *
     */
    public void validar(Validavel objeto) throws ExcecaoCampoObrigatorio {
        // getDeclaredFields sees only this class's own fields, so annotated fields inherited from
        // a superclass are never checked.
        for (Field campo : objeto.getClass().getDeclaredFields()) {
            ItemValidavel item = campo.getAnnotation(ItemValidavel.class);
            if (item == null || !item.obrigatorio()) {
                continue;
            }
            // Needed to read private fields.
            campo.setAccessible(true);
            Object valor;
            try {
                valor = campo.get(objeto);
            } catch (IllegalAccessException e) {
                // Wrapped unchecked so that validar declares only ExcecaoCampoObrigatorio.
                throw new IllegalStateException(e);
            }
            // Texto em branco (tipo 2) e código numérico zerado (tipo 8) contam como não informados.
            if (valor == null
                    || (item.type() == 2 && valor.toString().trim().isEmpty())
                    || (item.type() == 8 && ((Number) valor).longValue() == 0)) {
                // Stops at the first missing field. The message uses the Java field name, which
                // the tests match on.
                throw new ExcecaoCampoObrigatorio("O campo " + campo.getName() + " é obrigatório.");
            }
        }
    }
}
