/*
 * Looks up a vehicle plate on a background thread and reports through broadcasts with the
 * ACTION_STRING_ACTIVITY_PLACA action, each carrying a success flag and a message. The Placa comes
 * from the "placa" extra and is kept in obPlaca, which the worker reads through
 * SerConsultarPlacaService.this. The worker first calls the WDAPI link; if that reply parses as
 * JSON, it is wrapped in a WebServicePlacaAPI marked 200, so the shared checks treat it like a
 * server reply. Otherwise the plate is posted to the configured plate server, and a successful
 * parse stores the reply in the Placa through PlacaDAO.
 */
package br.com.cyvanix.consultatabelafipe.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.object.PlacaJson;
import br.com.cyvanix.consultatabelafipe.utils.Config;
import br.com.cyvanix.consultatabelafipe.utils.Utils;
import br.com.cyvanix.consultatabelafipe.utils.WebServicePlacaAPI;

import org.json.JSONObject;

import java.net.HttpURLConnection;

public class SerConsultarPlacaService extends Service {

    public static final String TAG = "ConsultarPlacaService";
    public static final String KEY_INTENT_MESSEGE = "KEY_INTENT_MESSEGE_PLACA";
    public static final String KEY_INTENT_SUCCESS = "KEY_INTENT_SUCCESS_PLACA";

    public static final String ACTION_STRING_SERVICE_PLACA = "ToServicePlaca";
    public static final String ACTION_STRING_ACTIVITY_PLACA = "ToActivityPlaca";

    /**
     * The field is shared by onStartCommand and the worker; a later start replaces it, and a
     * worker still running sees the new value because it reads through the field.
     */
    public Placa obPlaca;

    public SerConsultarPlacaService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "create SerConsultarPlacaService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "destroy SerConsultarPlacaService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so clients must use startService with the
        // "placa" extra.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.obPlaca = ((Placa) intent.getSerializableExtra("placa"));
        // A missing plate ends the request with a failure broadcast before any thread starts.
        if (obPlaca == null) {
            sendBroadcast(false, "Placa vazia, Por favor preeencha a Placa");
            stopSelf();
            return START_STICKY;
        }
        // Progress is announced here on the main thread and again inside the worker when online,
        // so a receiver can see "PROCESSANDO" twice.
        sendBroadcast(false, "PROCESSANDO");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                String msg = "";
                if (Utils.isOnline(getApplicationContext())) {
                    sendBroadcast(false, "PROCESSANDO");
                    //WEB SERVICE
                    WebServicePlacaAPI ws = new WebServicePlacaAPI(Config.get_URL_API_PLACA(), TAG);

                    //API WDAPI
                    String resultadoAPI_Link = Config.get_URL_API_WDAPI() + SerConsultarPlacaService.this.obPlaca.getPlaca().replace("-", "").replace(" ", "") + "/YOUR_WDAPI_TOKEN";
                    // o token não vai para o log
                    Log.i(TAG, "resultadoAPI_Link: " + resultadoAPI_Link.substring(0, resultadoAPI_Link.lastIndexOf('/')));
                    // The plate goes in without its hyphen or the Mercosul mask's space, e.g. "ABC-1234"
                    // becomes "ABC1234" and "ABC 1D23" becomes "ABC1D23". Any
                    // failure to fetch or parse this reply falls through to the configured server.
                    String resultadoAPI_toString = Utils.fazerRequisicaoGET(resultadoAPI_Link);
                    Log.i(TAG, "resultadoAPI_toString: " + resultadoAPI_toString);
                    WebServicePlacaAPI wsApi = null;
                    // Any exception, not only a JSON error, leaves wsApi null and sends the lookup
                    // to the configured server.
                    try {
                        JSONObject resultadoApiJson = new JSONObject(resultadoAPI_toString);

                        // The wrapper has success true, via_api true, a message, and the raw API
                        // object under "json".
                        JSONObject placaJsonResult = new JSONObject();
                        placaJsonResult.put("success", true);
                        placaJsonResult.put("via_api", true);
                        placaJsonResult.put("msg", "Consulta da placa realizada com sucesso.");
                        placaJsonResult.put("json", resultadoApiJson);

                        Log.i(TAG, "string json: " + placaJsonResult.toString());

                        // The result fields are set directly and execute is not called on this
                        // wrapper, so no request is made with its empty URL.
                        wsApi = new WebServicePlacaAPI("", TAG);
                        wsApi.resultString = placaJsonResult.toString();
                        wsApi.codeServer = HttpURLConnection.HTTP_OK;
                    } catch (Exception ex) {
                    }

                    if (wsApi != null && wsApi.codeServer == HttpURLConnection.HTTP_OK) {
                        //está ok, passa para o if abaixo fazer as validações.
                        ws = wsApi;
                    } else {
                        // The fallback sends the plate exactly as typed, with hyphen and spaces,
                        // as the "placa" parameter.
                        ws.addParam("placa", SerConsultarPlacaService.this.obPlaca.getPlaca());
                        ws.execute();
                        Log.i(TAG, "resultadoto_String: " + ws.toString());
                        Log.i(TAG, "resultadoge_Error: " + ws.getError());
                        Log.i(TAG, "resultadoge_tCodeServer: " + ws.getCodeServer());
                    }

                    // Both the API wrapper and a server reply pass through these checks, and a
                    // null body counts as a failure.
                    if (ws.getCodeServer() == HttpURLConnection.HTTP_OK && ws.getResultString()!=null) {
                        Log.i(TAG, "Conectado: " + ws.getResultString());

                        // A 200 body can hold an upstream error text. The 406 text is reported as
                        // an invalid plate and the 405 text as a try-later message; both send
                        // their failure and return before the final broadcast.
                        if(ws.getResultString().contains("HTTP request failed! HTTP/1.1 406 NOT ACCEPTABLE")){
                            msg = "Placa inválida: "+SerConsultarPlacaService.this.obPlaca.getPlaca();
                            sendBroadcast(isSuccess, msg);
                            return;
                        }else if(ws.getResultString().contains("HTTP request failed! HTTP/1.1 405")){
                            msg = "Nos foi possível consultar a placa. Tente novamente mais tarde. ";
                            sendBroadcast(isSuccess, msg);
                            return;
                        }

                        PlacaJson placaJson = new PlacaJson(ws.getResultString());
                        Log.i(TAG, "MARCA.............:" + placaJson.MARCA);
                        Log.i(TAG, "MODELO............:" + placaJson.MODELO);
                        Log.i(TAG, "placaJson.........:" + placaJson.toString());
                        // On success the whole reply text is stored in the Placa before the DAO
                        // update; on failure the message is PlacaJson.ERROR_PARSE_JSON.
                        if (placaJson.success) {
                            SerConsultarPlacaService.this.obPlaca.setJson(ws.getResultString());
                            PlacaDAO.getInstance(getApplicationContext()).updade(SerConsultarPlacaService.this.obPlaca);
                            msg = "Consulta realizada com sucesso";
                            isSuccess = true;
                        } else {
                            msg = placaJson.ERROR_PARSE_JSON;
                        }
                    } else {
                        Log.i(TAG, "erro objeto(" + SerConsultarPlacaService.this.obPlaca.getPlaca() + ") ao conectar com servidor: Status: " + ws.getCodeServer() + " - msg" + Utils.nullToStr(ws.getError()));
                        // Java string concatenation turns a null body into the text "null" in this
                        // message.
                        msg = "Houve error ao conectar com servidor (" + ws.getCodeServer() + "). " + ws.getResultString();
                    }
                } else {
                    msg = "Sem conexão com a internet.";
                }
                // One final broadcast carries the outcome for every path that did not return
                // early.
                sendBroadcast(isSuccess, msg);
                stopSelf();
            }
        }).start();
        stopSelf();
        return START_STICKY;
    }

    /**
     * No request number is attached, only the flag and the message.
     */
    public void sendBroadcast(boolean success, String msg) {
        Log.i(TAG, "Enviar brodcast para quem quiser ouvir: " + msg);
        Intent intent = new Intent();
        intent.putExtra(KEY_INTENT_SUCCESS, success);
        intent.putExtra(KEY_INTENT_MESSEGE, msg);
        intent.setAction(ACTION_STRING_ACTIVITY_PLACA);
        sendBroadcast(intent);
    }

}
