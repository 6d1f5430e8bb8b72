/*
 * Stand-in for the servers the app talks to and that cannot be had here: the app's own server
 * (remote config, FIPE API, plate API and e-mail relay, at the addresses of utils/Config) and the
 * WDAPI plate API. One HTTP server on loopback (the JDK's com.sun.net.httpserver). Every answer is
 * looked up from the request in the data file stubs/stubserver/dados.json:
 * <pre>
 *   GET  /config/                          ad settings read by LoadConfigService
 *   POST /fipe/    action=...              FIPE table (MARCAS, MODELOS, MODELO_ANOS, MODELO_VALOR,
 *                                          REFERENCIAS, REFERENCIAS_LAST_6_MESES)
 *   POST /placa/   placa=...               plate API of the app's server
 *   POST /email/   app, func, assunto, mensagem   e-mail relay; keeps each message in memory
 *   GET  /wdapi/placas/PLACA/TOKEN         WDAPI plate API
 * </pre>
 * Start: iniciarParaApp() (free port, sets Config's system properties to this server).
 */
package stubserver;

import br.com.cyvanix.consultatabelafipe.utils.Config;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServidorStub {

    private static final String ARQUIVO_DADOS = "stubs/stubserver/dados.json";

    private static ServidorStub instancia;

    private final HttpServer server;
    private final JSONObject dados;
    private final List<Map<String, String>> emails = new ArrayList<>();

    /** One answer: HTTP status and body. */
    private static class Resposta {
        final int status;
        final String corpo;

        Resposta(int status, String corpo) {
            this.status = status;
            this.corpo = corpo;
        }
    }

    /**
     * Starts the server once (on a free loopback port) and points Config at it; later calls point
     * Config at it again and return the same server.
     */
    public static synchronized ServidorStub iniciarParaApp() throws IOException {
        if (instancia == null) {
            instancia = new ServidorStub();
        }
        System.setProperty(Config.PROP_SERVIDOR, instancia.getEndereco());
        System.setProperty(Config.PROP_WDAPI, instancia.getEnderecoWdapi());
        return instancia;
    }

    private ServidorStub() throws IOException {
        try {
            dados = new JSONObject(lerDados());
        } catch (JSONException e) {
            throw new IOException(ARQUIVO_DADOS + ": " + e.getMessage(), e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::tratar);
        // Started from a daemon thread, so the server's own thread is a daemon too and never keeps
        // the JVM alive.
        Thread t = new Thread(server::start);
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Base address of the app's own server, e.g. "http://127.0.0.1:40123/". */
    public String getEndereco() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Base address of the WDAPI plate API; the plate and the token follow. */
    private String getEnderecoWdapi() {
        return getEndereco() + "wdapi/placas/";
    }

    /** The messages the e-mail relay received, oldest first (params app, func, assunto, mensagem). */
    public List<Map<String, String>> getEmails() {
        synchronized (emails) {
            return new ArrayList<>(emails);
        }
    }

    private void tratar(HttpExchange t) throws IOException {
        String caminho = t.getRequestURI().getPath();
        Resposta r;
        try {
            Map<String, String> p = lerParametros(t);
            if (caminho.equals("/config/")) {
                r = new Resposta(200, dados.getJSONObject("config").toString());
            } else if (caminho.equals("/fipe/")) {
                r = fipe(p);
            } else if (caminho.equals("/placa/")) {
                r = placa(p.get("placa"));
            } else if (caminho.equals("/email/")) {
                r = email(p);
            } else if (caminho.startsWith("/wdapi/placas/")) {
                r = wdapi(caminho.substring("/wdapi/placas/".length()));
            } else {
                r = new Resposta(404, "Not Found");
            }
        } catch (Exception e) {
            r = new Resposta(500, e.toString());
        }
        byte[] corpo = r.corpo.getBytes(StandardCharsets.UTF_8);
        boolean json = r.corpo.startsWith("{") || r.corpo.startsWith("[");
        t.getResponseHeaders().set("Content-Type", (json ? "application/json" : "text/html") + "; charset=utf-8");
        t.sendResponseHeaders(r.status, corpo.length == 0 ? -1 : corpo.length);
        OutputStream out = t.getResponseBody();
        out.write(corpo);
        out.close();
    }

    // ---------------------------------------------------------------- FIPE

    private Resposta fipe(Map<String, String> p) throws JSONException {
        String action = p.getOrDefault("action", "");
        if (action.equals("MARCAS")) {
            JSONObject marcas = new JSONObject();
            for (String categoria : new String[]{"carros", "motos", "caminhoes"}) {
                marcas.put(categoria, lista(dados.getJSONObject("marcas").getJSONArray(categoria), "codigo", "nome", "foto"));
            }
            return new Resposta(200, marcas.toString());
        }
        if (action.equals("REFERENCIAS")) {
            return sucesso("Referências carregadas.", dados.getJSONArray("referencias"));
        }
        JSONObject marca = buscar(dados.getJSONObject("marcas").optJSONArray(p.getOrDefault("categoria", "")), p.get("codigo_fipe_marca"));
        JSONObject modelo = marca == null ? null : buscar(marca.getJSONArray("modelos"), p.get("codigo_fipe_modelo"));
        JSONObject ano = modelo == null ? null : buscar(modelo.getJSONArray("anos"), p.get("codigo_fipe_modelo_ano"));
        if (action.equals("MODELOS")) {
            if (marca == null) {
                return erro(404, "Marca não encontrada.");
            }
            JSONObject data = new JSONObject().put("modelos", lista(marca.getJSONArray("modelos"), "codigo", "nome"));
            return sucesso("Modelos carregados.", data);
        }
        if (action.equals("MODELO_ANOS")) {
            if (modelo == null) {
                return erro(404, "Modelo não encontrado.");
            }
            return sucesso("Anos carregados.", lista(modelo.getJSONArray("anos"), "codigo", "nome"));
        }
        if (action.equals("MODELO_VALOR") || action.equals("REFERENCIAS_LAST_6_MESES")) {
            if (ano == null) {
                return erro(404, "Ano do modelo não encontrado.");
            }
            if (action.equals("MODELO_VALOR")) {
                return sucesso("Valor carregado.", valor(marca, modelo, ano, 0));
            }
            // The last n reference months, oldest first (left to right on the app's chart).
            int n = Math.min(Integer.parseInt(p.getOrDefault("total_ultimos_meses", "6")), dados.getJSONArray("referencias").length());
            JSONArray meses = new JSONArray();
            for (int i = n - 1; i >= 0; i--) {
                meses.put(valor(marca, modelo, ano, i));
            }
            return sucesso("Histórico carregado.", meses);
        }
        return erro(400, "Ação desconhecida: " + action);
    }

    /** Value of a model year in reference month i (0 = newest), in the FIPE API's field names. */
    private JSONObject valor(JSONObject marca, JSONObject modelo, JSONObject ano, int i) throws JSONException {
        DecimalFormatSymbols simbolos = new DecimalFormatSymbols(Locale.ROOT);
        simbolos.setDecimalSeparator(',');
        simbolos.setGroupingSeparator('.');
        JSONObject v = new JSONObject();
        v.put("Valor", "R$ " + new DecimalFormat("#,##0.00", simbolos).format(ano.getJSONArray("valores").getDouble(i)));
        v.put("Marca", marca.getString("nome"));
        v.put("Modelo", modelo.getString("nome"));
        v.put("AnoModelo", Integer.parseInt(ano.getString("codigo").split("-")[0]));
        v.put("Combustivel", ano.getString("combustivel"));
        v.put("CodigoFipe", modelo.getString("codigo_fipe"));
        v.put("MesReferencia", dados.getJSONArray("referencias").getJSONObject(i).getString("Mes").replace("/", " de "));
        return v;
    }

    // ---------------------------------------------------------------- plates

    /** Plate API of the app's own server; the typed plate may carry "-" or a space. */
    private Resposta placa(String placaDigitada) throws JSONException {
        String placa = placaDigitada == null ? "" : placaDigitada.replace("-", "").replace(" ", "").toUpperCase(Locale.ROOT);
        if (!placaValida(placa)) {
            // The server passes on the upstream failure as text, with status 200.
            return new Resposta(200, "<b>Warning</b>: file_get_contents(): failed to open stream: HTTP request failed! HTTP/1.1 406 NOT ACCEPTABLE");
        }
        JSONObject veiculo = veiculo(placa, "servidor");
        if (veiculo == null) {
            return new Resposta(200, new JSONObject().put("success", false).put("msg", "Placa " + placa + " não encontrada.").toString());
        }
        return sucessoJson(veiculo);
    }

    private Resposta wdapi(String resto) throws JSONException {
        String[] partes = resto.split("/");
        if (partes.length < 2 || partes[1].isEmpty()) {
            return new Resposta(401, new JSONObject().put("message", "Token inválido.").toString());
        }
        String placa = partes[0].toUpperCase(Locale.ROOT);
        if (!placaValida(placa)) {
            return new Resposta(406, new JSONObject().put("message", "Placa inválida.").toString());
        }
        JSONObject veiculo = veiculo(placa, "wdapi");
        if (veiculo == null) {
            return new Resposta(404, new JSONObject().put("message", "Placa não encontrada.").toString());
        }
        return new Resposta(200, veiculo.toString());
    }

    /** Old style (ABC1234) or Mercosul (ABC1D23). */
    private static boolean placaValida(String placa) {
        return placa.matches("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}");
    }

    /** The vehicle of a plate known to the given source ("servidor" or "wdapi"), with its FIPE data. */
    private JSONObject veiculo(String placa, String fonte) throws JSONException {
        JSONArray placas = dados.getJSONArray("placas");
        for (int i = 0; i < placas.length(); i++) {
            JSONObject item = placas.getJSONObject(i);
            JSONObject veiculo = item.getJSONObject("veiculo");
            if (item.getBoolean(fonte) && veiculo.getString("placa").equals(placa)) {
                veiculo = new JSONObject(veiculo.toString());
                JSONArray fipe = new JSONArray().put(dadosFipe(item.getJSONObject("fipe")));
                veiculo.put("fipe", new JSONObject().put("dados", fipe));
                return veiculo;
            }
        }
        return null;
    }

    /** One entry of the plate's "fipe.dados", from the FIPE table. */
    private JSONObject dadosFipe(JSONObject ref) throws JSONException {
        String categoria = ref.getString("categoria");
        JSONObject marca = buscar(dados.getJSONObject("marcas").getJSONArray(categoria), ref.getString("marca"));
        JSONObject modelo = buscar(marca.getJSONArray("modelos"), ref.getString("modelo"));
        JSONObject ano = buscar(modelo.getJSONArray("anos"), ref.getString("ano"));
        JSONObject v = valor(marca, modelo, ano, 0);
        JSONObject d = new JSONObject();
        d.put("ano_modelo", v.get("AnoModelo"));
        d.put("codigo_fipe", v.get("CodigoFipe"));
        d.put("codigo_marca", marca.get("codigo"));
        d.put("codigo_modelo", modelo.get("codigo"));
        d.put("combustivel", v.get("Combustivel"));
        d.put("mes_referencia", v.get("MesReferencia"));
        d.put("referencia_fipe", dados.getJSONArray("referencias").getJSONObject(0).get("Codigo"));
        d.put("sigla_combustivel", v.getString("Combustivel").substring(0, 1));
        d.put("texto_marca", v.get("Marca"));
        d.put("texto_modelo", v.get("Modelo"));
        d.put("texto_valor", v.get("Valor"));
        d.put("tipo_modelo", categoria.equals("carros") ? 1 : categoria.equals("motos") ? 2 : 3);
        return d;
    }

    // ---------------------------------------------------------------- e-mail relay

    private Resposta email(Map<String, String> p) {
        if (!"getFuncEmail".equals(p.get("func"))) {
            return new Resposta(400, "false");
        }
        synchronized (emails) {
            emails.add(p);
        }
        return new Resposta(200, "true");
    }

    // ---------------------------------------------------------------- helpers

    private static Resposta sucesso(String msg, Object data) throws JSONException {
        return new Resposta(200, new JSONObject().put("success", true).put("msg", msg).put("data", data).toString());
    }

    private static Resposta sucessoJson(JSONObject json) throws JSONException {
        return new Resposta(200, new JSONObject().put("success", true).put("msg", "Consulta da placa realizada com sucesso.").put("json", json).toString());
    }

    private static Resposta erro(int status, String msg) throws JSONException {
        return new Resposta(status, new JSONObject().put("success", false).put("msg", msg).toString());
    }

    /** The entry of the list whose "codigo" equals codigo, or null. */
    private static JSONObject buscar(JSONArray lista, String codigo) throws JSONException {
        for (int i = 0; lista != null && i < lista.length(); i++) {
            if (lista.getJSONObject(i).getString("codigo").equals(codigo)) {
                return lista.getJSONObject(i);
            }
        }
        return null;
    }

    /** The list with only the given keys of each entry. */
    private static JSONArray lista(JSONArray origem, String... chaves) throws JSONException {
        JSONArray lista = new JSONArray();
        for (int i = 0; i < origem.length(); i++) {
            JSONObject item = new JSONObject();
            for (String chave : chaves) {
                item.put(chave, origem.getJSONObject(i).get(chave));
            }
            lista.put(item);
        }
        return lista;
    }

    /** Params of the query string and of a form-encoded body. */
    private static Map<String, String> lerParametros(HttpExchange t) throws IOException {
        Map<String, String> p = new HashMap<>();
        String corpo = new String(t.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String texto : new String[]{t.getRequestURI().getRawQuery(), corpo}) {
            if (texto == null || texto.isEmpty()) {
                continue;
            }
            for (String par : texto.split("&")) {
                int i = par.indexOf('=');
                String nome = URLDecoder.decode(i < 0 ? par : par.substring(0, i), StandardCharsets.UTF_8);
                p.put(nome, i < 0 ? "" : URLDecoder.decode(par.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    /** The data file, under the working directory (the project's root when Maven runs the tests). */
    private static String lerDados() throws IOException {
        return new String(Files.readAllBytes(Paths.get(ARQUIVO_DADOS)), StandardCharsets.UTF_8);
    }
}
