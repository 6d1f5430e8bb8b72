/*
 * Sends one request and keeps its outcome in fields that callers read afterwards, through the
 * getters or the public fields. addParam must come before execute, because execute decides between
 * GET and POST from whether any params were added. getParamsEncoded builds the form body and ler
 * drains the reply stream.
 */
package br.com.cyvanix.consultatabelafipe.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One synchronous HTTP request, so it must run off the main thread. With params it is a POST of
 * the params form-encoded in UTF-8; without params it is a GET. The body is kept whatever the
 * status, also for an error status. A failure to connect or read sets error and leaves codeServer
 * at 0.
 */
public class WebServicePlacaAPI {

    private final String url;
    private final String tag;
    /**
     * LinkedHashMap sends the fields in the order addParam first saw them, and adding a name again
     * replaces its value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private String error;

    // Public so a caller can fill in a reply it got elsewhere (SerConsultarPlacaService).
    public String resultString;
    public int codeServer;

    public WebServicePlacaAPI(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public void execute() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 30 seconds, which ends in the IOException
            // branch.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (params.isEmpty()) {
                connection.setRequestMethod("GET");
            } else {
                // The body is encoded before the request is set up so its exact byte count can go
                // to setFixedLengthStreamingMode, which then requires exactly that many bytes to
                // be written.
                byte[] body = getParamsEncoded().getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            // Statuses from 400 up give their body through getErrorStream, which can be null when
            // there is no body, so the result becomes an empty string.
            InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            resultString = in == null ? "" : ler(in);
            codeServer = code;
            // Any status other than 200, such as 201 or 304, still sets error while resultString
            // keeps the body.
            if (code != HttpURLConnection.HTTP_OK) {
                error = "HTTP " + code + " " + Utils.nullToStr(connection.getResponseMessage());
            }
        } catch (IOException e) {
            // This branch does not set resultString, so after a failed first call a caller reads
            // null.
            error = e.toString();
            Log.i(tag, "Erro ao conectar com " + url + ": " + error);
        } finally {
            if (connection != null) {
                // Runs in every outcome, so the connection is released after both success and
                // failure.
                connection.disconnect();
            }
        }
    }

    private String getParamsEncoded() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(param.getKey(), "UTF-8"));
            sb.append('=');
            sb.append(URLEncoder.encode(Utils.nullToStr(param.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static String ler(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 only at end of stream, so the whole body is copied in chunks of up to
        // 4096 bytes.
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        // The bytes are decoded as UTF-8 whatever charset the reply declares.
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    public int getCodeServer() {
        return codeServer;
    }

    public String getResultString() {
        return resultString;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "WebServicePlacaAPI [" +
                "url=" + url +
                ",params=" + params +
                ",codeServer=" + codeServer +
                ",error=" + error +
                ",resultString=" + resultString +
                "]";
    }
}
