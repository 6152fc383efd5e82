/*
 * Sends freights through FreteFacilFachada to a local HTTP server that ApiFreteFacilStub starts
 * once for the class on the homologation link's port. Each test checks the parsed server reply,
 * the JSON the freight keeps as its sent message, or both. That server echoes numeroCte,
 * codigoCiot and the request path, and answers with the INVALID_TOKEN text when the bearer token
 * is not TOKEN.
 */
package peltevel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import peltevel.stub.ApiFreteFacilStub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static peltevel.exemplo.ExemploEnvio.freteCompleto;

/**
 * Envios pela fachada ao stand-in da API, para onde o pom aponta os dois links.
 */
class FreteFacilEnvioTest {

    private static final String TOKEN = "token-de-teste";

    /**
     * Shared by all tests and stopped with no delay after the last one.
     */
    private static HttpServer api;

    @BeforeAll
    static void iniciarApi() throws Exception {
        // Only this one server runs, so the production link must reach this same port for the
        // production test to get an answer.
        api = ApiFreteFacilStub.iniciar(URI.create(FreteFacil.LINK_HOMOLOGACAO).getPort(), TOKEN);
    }

    @AfterAll
    static void pararApi() {
        api.stop(0);
    }

    /**
     * Parses the façade's text reply as a JSON object, which is why the refused-token test calls
     * the façade directly.
     */
    private static JsonObject enviar(FreteFacil frete) throws Exception {
        return JsonParser.parseString(new FreteFacilFachada().enviar(frete)).getAsJsonObject();
    }

    @Test
    void enviaOFreteEGuardaAMensagemEnviada() throws Exception {
        FreteFacil frete = freteCompleto(TOKEN, true);
        // The 15:30 start time is expected to be dropped, so the sent message carries only
        // 2026-12-12.
        frete.setDataInicioViagem(new GregorianCalendar(2026, Calendar.DECEMBER, 12, 15, 30).getTime());
        frete.setDataTerminoViagem(new GregorianCalendar(2026, Calendar.DECEMBER, 14).getTime());

        JsonObject resposta = enviar(frete);
        assertEquals("1234", resposta.get("numeroCte").getAsString());
        assertEquals("000012345678901234", resposta.get("codigoCiot").getAsString());

        JsonObject enviada = JsonParser.parseString(frete.getMensagemEnvio()).getAsJsonObject();
        assertEquals("1234", enviada.get("numeroCte").getAsString());
        assertEquals("2026-12-12", enviada.get("dataInicioViagem").getAsString());
        assertEquals("2026-12-14", enviada.get("dataTerminoViagem").getAsString());
        // Neither the token nor the sent message itself may be serialized into the body, and on
        // failure the whole message is shown.
        assertFalse(enviada.has("token") || enviada.has("tokenBearer") || enviada.has("mensagemEnvio"),
                frete.getMensagemEnvio());
    }

    @Test
    void homologacaoEProducaoTemLinksProprios() throws Exception {
        assertEquals(URI.create(FreteFacil.LINK_HOMOLOGACAO).getPath(),
                enviar(freteCompleto(TOKEN, true)).get("caminho").getAsString());
        assertEquals(URI.create(FreteFacil.LINK_PRODUCAO).getPath(),
                enviar(freteCompleto(TOKEN, false)).get("caminho").getAsString());
    }

    @Test
    void segundoEnvioMantemAPrimeiraMensagem() throws Exception {
        FreteFacil frete = freteCompleto(TOKEN, true);
        enviar(frete);
        String primeira = frete.getMensagemEnvio();

        // The server receives 5678, yet getMensagemEnvio must still return the body from the first
        // send.
        frete.setNumeroCte("5678");
        assertEquals("5678", enviar(frete).get("numeroCte").getAsString());
        assertEquals(primeira, frete.getMensagemEnvio());
    }

    @Test
    void tokenRecusadoVoltaComoTexto() throws Exception {
        // A 401 does not raise an exception: the façade returns the server's INVALID_TOKEN text,
        // which is compared after trimming.
        String resposta = new FreteFacilFachada().enviar(freteCompleto("token-errado", true));
        assertEquals(EnumError.INVALID_TOKEN.getValor(), resposta.trim());
    }
}
