package peltevel;

import br.com.gwsistemas.eutil.Validador;
import br.com.gwsistemas.eutil.excessoes.ExcecaoCampoObrigatorio;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FreteFacilValidacaoTest {

    /**
     * Frete com todos os campos obrigatórios; os opcionais ficam nulos e os valores em 0.0.
     */
    static FreteFacil freteCompleto(String tokenBearer, boolean isHomologacao) {
        FreteFacil frete = new FreteFacil(tokenBearer, isHomologacao);
        frete.setNumeroCte("1234");
        frete.setCodigoCiot("CIOT-99");
        frete.setCidadeOrigem(4106902);
        frete.setCidadeDestino(3550308);
        frete.setNaturezaCarga(101);
        frete.setContratanteCpfCnpj("11222333000181");
        frete.setContratadoNome("Transportes Exemplo");
        frete.setContratadoTelefone("4133334444");
        frete.setContratadoCpfCnpj("12345678909");
        frete.setMotoristaCpf("98765432100");
        frete.setMotoristaNome("João Motorista");
        frete.setMotoristaTelefone("41999998888");
        frete.setPlaca("ABC1D23");
        return frete;
    }

    @Test
    void campoObrigatorioVazioImpedeOEnvio() {
        FreteFacil semPlaca = freteCompleto("token", true);
        semPlaca.setPlaca("  ");
        ExcecaoCampoObrigatorio erro = assertThrows(ExcecaoCampoObrigatorio.class,
                () -> new FreteFacilFachada().enviar(semPlaca));
        assertTrue(erro.getMessage().contains("placa"), erro.getMessage());

        FreteFacil semOrigem = freteCompleto("token", true);
        semOrigem.setCidadeOrigem(0);
        erro = assertThrows(ExcecaoCampoObrigatorio.class,
                () -> new FreteFacilFachada().enviar(semOrigem));
        assertTrue(erro.getMessage().contains("cidadeOrigem"), erro.getMessage());
    }

    @Test
    void opcionaisNulosEValoresZeradosSaoAceitos() {
        assertDoesNotThrow(() -> new Validador().validar(freteCompleto("token", true)));
    }
}
