/*
 * Checks the required-field rules that Validador applies to freights built by freteCompleto, both
 * through FreteFacilFachada.enviar and by calling Validador directly.
 */
package peltevel;

import br.com.gwsistemas.eutil.Validador;
import br.com.gwsistemas.eutil.excessoes.ExcecaoCampoObrigatorio;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static peltevel.exemplo.ExemploEnvio.freteCompleto;

class FreteFacilValidacaoTest {

    @Test
    void campoObrigatorioVazioImpedeOEnvio() {
        FreteFacil semPlaca = freteCompleto("token", true);
        // Validador rejects a required text field that is blank after trimming, and its message
        // names the field.
        semPlaca.setPlaca("  ");
        ExcecaoCampoObrigatorio erro = assertThrows(ExcecaoCampoObrigatorio.class,
                () -> new FreteFacilFachada().enviar(semPlaca));
        assertTrue(erro.getMessage().contains("placa"), erro.getMessage());

        FreteFacil semOrigem = freteCompleto("token", true);
        // For numeric-code fields, zero counts as not informed, so a city code of 0 fails just as
        // a null would.
        semOrigem.setCidadeOrigem(0);
        erro = assertThrows(ExcecaoCampoObrigatorio.class,
                () -> new FreteFacilFachada().enviar(semOrigem));
        assertTrue(erro.getMessage().contains("cidadeOrigem"), erro.getMessage());
    }

    @Test
    void opcionaisNulosEValoresZeradosSaoAceitos() {
        // Validador checks only for null, blank text and zero codes on required fields, so the 0.0
        // amounts and the null optional fields pass.
        assertDoesNotThrow(() -> new Validador().validar(freteCompleto("token", true)));
    }
}
