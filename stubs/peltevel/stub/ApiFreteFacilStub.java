/*
 * Stand-in da API REST do Frete Fácil (importacao-ciot), só para os testes e o exemplo: não é a
 * API real. Escuta em 127.0.0.1 e aceita um único bearer token.
 *
 * Uso: ApiFreteFacilStub porta tokenBearer
 */
package peltevel.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import peltevel.EnumError;

public class ApiFreteFacilStub {

    public static void main(String[] args) throws IOException {
        iniciar(Integer.parseInt(args[0]), args[1]);
        System.out.println("Stand-in da API Frete Fácil em http://127.0.0.1:" + args[0] + "/");
    }

    /**
     * Sobe o stand-in. Um POST sem "bearer tokenBearer" ou sem APPLICATION_TOKEN recebe 401 com o
     * texto de EnumError.INVALID_TOKEN; os demais recebem 200 com o CT-e e o CIOT importados e o
     * caminho do link chamado.
     */
    public static HttpServer iniciar(int porta, String tokenBearer) throws IOException {
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/", troca -> {
            Headers cabecalhos = troca.getRequestHeaders();
            int status = 401;
            String resposta = EnumError.INVALID_TOKEN.getValor();
            if (("bearer " + tokenBearer).equals(cabecalhos.getFirst("Authorization"))
                    && cabecalhos.getFirst("APPLICATION_TOKEN") != null) {
                JsonObject recebido = JsonParser.parseReader(
                        new InputStreamReader(troca.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject importado = new JsonObject();
                importado.addProperty("mensagem", "CIOT importado");
                importado.add("numeroCte", recebido.get("numeroCte"));
                importado.add("codigoCiot", recebido.get("codigoCiot"));
                importado.addProperty("caminho", troca.getRequestURI().getPath());
                status = 200;
                resposta = importado.toString();
            }
            byte[] corpo = resposta.getBytes(StandardCharsets.UTF_8);
            troca.sendResponseHeaders(status, corpo.length);
            try (OutputStream saida = troca.getResponseBody()) {
                saida.write(corpo);
            }
        });
        servidor.start();
        return servidor;
    }
}
