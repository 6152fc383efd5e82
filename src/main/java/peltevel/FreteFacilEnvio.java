package peltevel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

class FreteFacilEnvio {
        

    /**
     * Método para enviar o ciot para o frete facil
     *
     * @param frete
     * @throws java.io.IOException
     *
     */
    protected static String enviarFreteFacil(FreteFacil frete) throws IOException {
        // The date format must match the yyyy-MM-dd shape the endpoint receives for
        // dataInicioViagem and dataTerminoViagem.
        GsonBuilder gb = new GsonBuilder();
        gb.setDateFormat("yyyy-MM-dd");
        
        // Without this exclusion, the tokens and mensagemEnvio would also be serialized into the
        // request body.
        Gson gson = gb.excludeFieldsWithoutExposeAnnotation().create();
        DefaultHttpClient httpclient = new DefaultHttpClient();

        HttpPost httppost = new HttpPost(frete.isIsHomologacao() ? FreteFacil.LINK_HOMOLOGACAO : FreteFacil.LINK_PRODUCAO);
        httppost.addHeader("Authorization", "bearer " + frete.getTokenBearer());
        httppost.addHeader("APPLICATION_TOKEN", frete.getToken());
        httppost.addHeader("Content-type", "application/json; charset=utf-8");
        // Records the body being sent; because setMensagemEnvio keeps the first value, reusing
        // this object keeps the earlier payload.
        frete.setMensagemEnvio(gson.toJson(frete));
        // Serialized a second time; the result is the same as the recorded message since the
        // exposed fields have not changed in between.
        StringEntity postingString = new StringEntity(gson.toJson(frete), "UTF-8");

        httppost.setEntity(postingString);

        try {
            HttpResponse response = httpclient.execute(httppost);

            // The body is read whatever the HTTP status, so an error response is returned as a plain
            // string and no exception is thrown.
            InputStream instream = response.getEntity().getContent();
            return convertStreamToString(instream);
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

    }

    /**
     * Each line gets "\n" appended, so the result always ends with a newline unless it is empty. A
     * read error is thrown to the caller.
     */
    public static String convertStreamToString(InputStream is) throws IOException {

        // Reads UTF-8, the charset the request is sent in, whatever the platform default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

}
