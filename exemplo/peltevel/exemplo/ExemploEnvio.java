package peltevel.exemplo;

import java.util.Date;

import peltevel.FreteFacil;
import peltevel.FreteFacilFachada;

/**
 * Exemplo: envia um CIOT para o link de homologação e mostra a resposta e a mensagem enviada.
 *
 * Uso: ExemploEnvio tokenBearer
 */
public class ExemploEnvio {

    public static void main(String[] args) throws Exception {
        // args[0] is the bearer token and is required. true selects the homologation link.
        FreteFacil frete = freteCompleto(args[0], true);
        frete.setPeso(12500.5);
        frete.setValorBrutoDoFrete(4800.0);
        frete.setValorLiquidoDoFrete(4350.0);
        frete.setValorCarga(98000.0);
        frete.setDataInicioViagem(new Date());

        // enviar checks the mandatory fields first and throws ExcecaoCampoObrigatorio if one is
        // missing. Otherwise it returns the reply body as text.
        System.out.println("Resposta: " + new FreteFacilFachada().enviar(frete));
        // The JSON that was sent is read back from the object after enviar.
        System.out.println("Mensagem enviada: " + frete.getMensagemEnvio());
    }

    /**
     * Frete com os campos obrigatórios de texto e de código preenchidos; os valores ficam em 0.0 e
     * os opcionais nulos.
     */
    public static FreteFacil freteCompleto(String tokenBearer, boolean isHomologacao) {
        // Decimal values stay 0.0 here. That passes validation, because zero is rejected only for
        // type-8 codes.
        FreteFacil frete = new FreteFacil(tokenBearer, isHomologacao);
        frete.setNumeroCte("1234");
        frete.setCodigoCiot("000012345678901234");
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
}
